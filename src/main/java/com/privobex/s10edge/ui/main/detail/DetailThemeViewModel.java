/*
 * Empty view model that DetailThemeFragment returns from getViewModelClass, so all behavior is
 * inherited from BaseViewModel.
 */
package com.privobex.s10edge.ui.main.detail;

import app.theme.fragment.BaseViewModel;

public class DetailThemeViewModel extends BaseViewModel {
}
