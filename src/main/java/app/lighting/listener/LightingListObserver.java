/*
 * Receives the list of border style image paths, stores it on the fragment and builds a three-row
 * horizontal grid to show them. It then marks the entry that matches the theme's current shape and
 * scrolls to it.
 */
package app.lighting.listener;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

import java.util.List;

import app.ui.adapter.EmojiAdapter;
import app.util.AppUtils;

public final class LightingListObserver implements Observer {
    public final CreateLightingFragment fragment;

    public LightingListObserver(CreateLightingFragment createLightingFragment) {
        this.fragment = createLightingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        CreateLightingFragment createLightingFragment = this.fragment;
        // Unchecked cast: the observed value must be a List, or a ClassCastException is thrown.
        List list = (List) obj;
        createLightingFragment.imagePaths = list;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(createLightingFragment.getContext(), 3);
        // Horizontal, so the 3 spans form rows and the grid scrolls sideways.
        gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        createLightingFragment.borderStyleBinding.borderStyleList.setItemAnimator(null);
        createLightingFragment.borderStyleBinding.borderStyleList.setLayoutManager(gridLayoutManager);
        EmojiAdapter emojiAdapter = new EmojiAdapter(list, createLightingFragment);
        // The adapter is stored on the fragment before the loop below, which reaches it through
        // that field.
        createLightingFragment.emojiAdapter = emojiAdapter;
        createLightingFragment.borderStyleBinding.borderStyleList.setAdapter(emojiAdapter);
        createLightingFragment.borderStyleBinding.borderStyleList.setHasFixedSize(true);
        for (int i = 0; i < list.size(); i++) {
            // A position matches if its path equals the theme shape as stored or the asset-path
            // form of that shape. Every match is marked and scrolled to, so with duplicates the
            // last match is the one left showing.
            if (createLightingFragment.theme.getShape().equals(createLightingFragment.getImagePath(i)) || createLightingFragment.getImagePath(i).equals(AppUtils.getAssetPath(createLightingFragment.theme.getShape()))) {
                createLightingFragment.emojiAdapter.selectedPosition = i;
                createLightingFragment.emojiAdapter.notifyItemChanged(i);
                createLightingFragment.borderStyleBinding.borderStyleList.scrollToPosition(i);
            }
        }
    }
}
