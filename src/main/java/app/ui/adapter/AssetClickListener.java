package app.ui.adapter;

import android.view.View;

import app.theme.fragment.ColorViewCallback;

public final class AssetClickListener implements View.OnClickListener {
    public final StoreBgAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        StoreBgAdapter adapter = this.adapter;
        int position = this.position;
        StoreBgAdapter.StoreBgListener listener = adapter.listener;
        String url = new StringBuilder("file:///android_asset/").append(adapter.items.get(position).getPathBackground()).toString();
        ((ColorViewCallback) listener).fragment.applyBackgroundLink(url);
        // Redraw the previously selected row first so its highlight clears; a negative
        // selectedPosition means nothing was selected.
        if (adapter.selectedPosition >= 0) {
            adapter.notifyItemChanged(adapter.selectedPosition);
        }

        if (adapter.selectedPosition != position) {
            adapter.selectedPosition = position;
            adapter.notifyItemChanged(position);
        }
    }

    public AssetClickListener(StoreBgAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
