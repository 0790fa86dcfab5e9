/*
 * Empty view model that gives MainFragment its typed BaseViewModel class.
 */
package com.privobex.s10edge.ui.main.mainfragment;

import app.theme.fragment.BaseViewModel;

public class MainViewModel extends BaseViewModel {
}
