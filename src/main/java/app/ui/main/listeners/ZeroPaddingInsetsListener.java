/*
 * Window insets listener, shared through INSTANCE, that sets all four paddings of the view to zero
 * each time insets arrive and returns the insets it received.
 */
package app.ui.main.listeners;

import android.view.View;
import android.view.WindowInsets;

public final class ZeroPaddingInsetsListener implements View.OnApplyWindowInsetsListener {
    public static final ZeroPaddingInsetsListener INSTANCE = new ZeroPaddingInsetsListener();

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        view.setPadding(0, 0, 0, 0);
        return insets;
    }

}
