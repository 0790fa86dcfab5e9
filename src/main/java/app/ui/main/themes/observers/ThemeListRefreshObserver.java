/*
 * Copies the delivered theme list into the fragment's cache and asks the view model to prepare the
 * theme whose id was given at construction. It then binds the cache to the visualizer adapter.
 */
package app.ui.main.themes.observers;

import androidx.lifecycle.Observer;

import com.privobex.s10edge.data.model.ThemeModel;
import com.privobex.s10edge.ui.main.themes.ThemeFragment;

import java.util.List;

public final class ThemeListRefreshObserver implements Observer {
    public final int themeId;
    public final ThemeFragment fragment;

    public ThemeListRefreshObserver(ThemeFragment fragment, int themeId) {
        this.fragment = fragment;
        this.themeId = themeId;
    }

    @Override
    public final void onChanged(Object obj) {
        ThemeFragment fragment = this.fragment;
        List list = (List) obj;
        fragment.cachedThemes.clear();
        fragment.cachedThemes.addAll(list);
        // Every item with a matching id is prepared, so duplicate ids cause more than one call,
        // and no match means no call at all.
        for (int i = 0; i < list.size(); i++) {
            if (((ThemeModel) list.get(i)).getId() == themeId) {
                fragment.mainViewModel.prepareTheme((ThemeModel) list.get(i));
            }
        }
        fragment.bindThemes(fragment.adapterVisualizer, fragment.cachedThemes);
    }
}
