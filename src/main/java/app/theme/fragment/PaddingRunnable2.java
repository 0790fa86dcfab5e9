/*
 * Sets the content root layout's bottom padding to the navigation bar height and the other three
 * sides to zero. requireContext throws if the fragment is detached when this runs.
 */
package app.theme.fragment;

import app.util.AppUtils;

public final class PaddingRunnable2 implements Runnable {
    public final BaseThemeFragment fragment;

    public PaddingRunnable2(BaseThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.contentBinding.rootLayout.setPadding(0, 0, 0, AppUtils.getNavigationBarHeight(this.fragment.requireContext()));
    }
}
