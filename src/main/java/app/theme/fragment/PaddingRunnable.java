/*
 * Runnable that sets the root layout's bottom padding to the navigation bar height and the other
 * three sides to zero.
 */
package app.theme.fragment;

import app.util.AppUtils;

public final class PaddingRunnable implements Runnable {
    public final BaseThemeFragment fragment;

    public PaddingRunnable(BaseThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // requireContext throws if the fragment is not attached when this runs.
        fragment.contentBinding.rootLayout.setPadding(0, 0, 0, AppUtils.getNavigationBarHeight(fragment.requireContext()));
    }
}
