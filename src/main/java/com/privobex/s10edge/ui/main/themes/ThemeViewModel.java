/*
 * Adds no members to BaseViewModel; ThemeFragment names it as its view model class.
 */
package com.privobex.s10edge.ui.main.themes;

import app.theme.fragment.BaseViewModel;

public class ThemeViewModel extends BaseViewModel {
    public ThemeViewModel() {
        super();
    }
}
