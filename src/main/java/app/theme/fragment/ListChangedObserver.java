/*
 * Reacts to a new list of color items by storing it on the fragment and showing it in a two-row
 * horizontal grid with a fresh GradientAdapter. It then marks and scrolls to any item whose
 * dot-separated text matches the current theme's colors.
 */
package app.theme.fragment;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;

import app.gson.types.FlaggedText;
import app.ui.adapter.GradientAdapter;

public final class ListChangedObserver implements Observer {
    public final BaseThemeFragment fragment;

    public ListChangedObserver(BaseThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        // The unchecked cast expects an ArrayList of FlaggedText; any other value fails here with
        // ClassCastException.
        fragment.colorItems = (ArrayList<FlaggedText>) o;

        GridLayoutManager layoutManager = new GridLayoutManager(fragment.getContext(), 2);
        layoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        fragment.layoutBinding.recyclerView.setItemAnimator(null);
        fragment.layoutBinding.recyclerView.setLayoutManager(layoutManager);
        fragment.shapeAdapter = new GradientAdapter(fragment.colorItems,
                new ColorAdapterCallback(fragment));
        fragment.layoutBinding.recyclerView.setAdapter(fragment.shapeAdapter);
        fragment.layoutBinding.recyclerView.setHasFixedSize(true);

        // An empty list leaves no item selected and no scroll.
        for (int i = 0; i < fragment.colorItems.size(); i++) {
            String[] colors;
            if (fragment.themeType == 1) {
                // For theme type 1 the last color is dropped before comparing, so theme colors
                // {a,b,c} are compared as {a,b}.
                colors = Arrays.copyOf(fragment.theme.getColor(), fragment.theme.getColor().length - 1);
            } else {
                colors = fragment.theme.getColor();
            }
            // The text is split on literal dots, so "a.b" matches only {"a","b"}. The loop does
            // not stop at a match, so when several items match, the last one ends up selected and
            // scrolled to.
            if (Arrays.equals(colors,
                    ((FlaggedText) fragment.colorItems.get(i)).text.split("\\."))) {
                fragment.shapeAdapter.selectedPosition = i;
                fragment.shapeAdapter.notifyItemChanged(i);
                fragment.layoutBinding.recyclerView.scrollToPosition(i);
            }
        }
    }
}
