/*
 * Empty view model that gives MyThemeFragment its typed BaseViewModel class.
 */
package com.privobex.s10edge.ui.main.mythemes;

import app.theme.fragment.BaseViewModel;

public class MyThemeViewModel extends BaseViewModel {
}
