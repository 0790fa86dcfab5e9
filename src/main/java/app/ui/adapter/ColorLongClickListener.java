/*
 * Long-press handler that puts the BaseThemeFragment into edit mode. It shows editModeView, hides
 * normalModeView, requests a full rebind and turns on the adapter's editMode so rebound rows show
 * their delete icons.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import app.theme.fragment.BaseThemeFragment;

public class ColorLongClickListener implements View.OnLongClickListener {
    public final ColorAdapter adapter;
    public final int position;

    public ColorLongClickListener(
            ColorAdapter adapter,
            int position
    ) {
        this.adapter = adapter;
        this.position = position;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public boolean onLongClick(View v) {
        ColorAdapter.ColorSelectListener listener = adapter.listener;
        BaseThemeFragment fragment = (BaseThemeFragment) listener;
        fragment.layoutBinding.editModeView.setVisibility(View.VISIBLE);
        fragment.layoutBinding.normalModeView.setVisibility(View.GONE);
        // notifyDataSetChanged only schedules the rebind, so editMode, set on the next line, is
        // already true when the rows are bound again.
        adapter.notifyDataSetChanged();
        adapter.editMode = true;
        return true; // returning true = consume the long click event
    }
}
