/*
 * Empty view model that gives PolicyFragment its typed BaseViewModel class.
 */
package com.privobex.s10edge.ui.main.policy;

import app.theme.fragment.BaseViewModel;

public class PolicyViewModel extends BaseViewModel {
}
