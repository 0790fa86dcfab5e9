/*
 * Observes the theme list and copies it into the fragment. A non-empty list hides the empty text,
 * replaces themeItems and refreshes the adapter, then scrolls to and selects the theme whose id
 * matches the themeId given at construction. An empty list shows the empty text and refreshes the
 * adapter with a cleared themeItems.
 */
package app.ui.mythemes.handlers;

import android.view.View;

import androidx.lifecycle.Observer;

import com.privobex.s10edge.ui.main.mythemes.MyThemeFragment;

import java.util.List;

public final class ThemeListObserver implements Observer {
    public final MyThemeFragment themeFragment;
    public final int themeId;

    public ThemeListObserver(MyThemeFragment themeFragment, int themeId) {
        this.themeFragment = themeFragment;
        this.themeId = themeId;
    }

    @Override
    public final void onChanged(Object o) {
        MyThemeFragment fragment = themeFragment;
        int id = themeId;
        List items = (List) o;
        if (items.size() > 0) {
            fragment.binding.emptyText.setVisibility(View.GONE);
            fragment.themeItems.clear();
            fragment.themeItems.addAll(items);
            fragment.themeAdapter.updateThemes(fragment.themeItems);
            // The loop does not stop at the first match, so if several items share the id, the
            // list ends up scrolled to the last of them.
            for (int i = 0; i < fragment.themeItems.size(); i++) {
                if (id == fragment.themeItems.get(i).getId()) {
                    fragment.binding.themeList.scrollToPosition(i);
                    fragment.themeAdapter.selectTheme(id);
                }
            }
        } else {
            fragment.binding.emptyText.setVisibility(View.VISIBLE);
            fragment.themeItems.clear();
            fragment.themeAdapter.updateThemes(fragment.themeItems);
        }
    }
}
