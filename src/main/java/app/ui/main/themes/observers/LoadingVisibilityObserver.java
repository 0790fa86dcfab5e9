/*
 * Switches the theme screen between loading and loaded states from a Boolean LiveData value. True
 * reveals the scroll view and hides the spinner and failure text; false shows the spinner and
 * hides the content.
 */
package app.ui.main.themes.observers;

import android.view.View;

import androidx.lifecycle.Observer;


import com.privobex.s10edge.ui.main.themes.ThemeFragment;

public class LoadingVisibilityObserver implements Observer {
    public final ThemeFragment fragment;

    public LoadingVisibilityObserver(ThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            this.fragment.binding.progressBar.setVisibility(View.GONE);
            this.fragment.binding.showThemeFailText.setVisibility(View.GONE);
            this.fragment.binding.scrollView.setVisibility(View.VISIBLE);
            return;
        }
        // The false branch leaves the failure text's visibility unchanged.
        this.fragment.binding.progressBar.setVisibility(View.VISIBLE);
        this.fragment.binding.scrollView.setVisibility(View.GONE);
    }
}
