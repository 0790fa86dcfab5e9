/*
 * Empty view model that gives SettingFragment its typed BaseViewModel class.
 */
package com.privobex.s10edge.ui.main.setting;

import app.theme.fragment.BaseViewModel;

public class SettingViewModel extends BaseViewModel {
}
