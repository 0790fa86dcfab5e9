/*
 * Empty view model that CreateEdgeFragment returns from getViewModelClass, so all behavior is
 * inherited from BaseViewModel.
 */
package com.privobex.s10edge.ui.main.edge;

import app.theme.fragment.BaseViewModel;

public class CreateEdgeViewModel extends BaseViewModel {
}
