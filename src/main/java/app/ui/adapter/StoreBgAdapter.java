/*
 * Shows wallpaper thumbnails stored in the app's assets, each loaded by Glide from an asset URI
 * built from the item's thumbnail path. The card whose index equals selectedPosition shows
 * chooseBgImage, and every other card hides it. Each card's click goes to an AssetClickListener
 * built with this adapter and the bound position. Each holder also requests focus when it is
 * attached to the window.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ThemeItemBaseBinding;
import app.gson.types.WallpaperItem;

import com.privobex.s10edge.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class StoreBgAdapter extends RecyclerView.Adapter {
    public Context context ;
    public List<WallpaperItem> items = new ArrayList<>();
    /**
     * -1 matches no index, so no thumbnail is marked until the field is set to a real position.
     */
    public int selectedPosition = -1;
    public StoreBgListener listener;
    public StoreBgAdapter(Context context, List<WallpaperItem> items, StoreBgListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        StoreBgHolder storeBgHolder = (StoreBgHolder)holder;

        WallpaperItem wallpaper = items.get(position);

        Glide.with(this.context)
                .load("file:///android_asset/" + wallpaper.getPathThumb())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(storeBgHolder.binding.thumbnailImage);
        if (selectedPosition == position) {
            storeBgHolder.binding.chooseBgImage.setVisibility(View.VISIBLE);
        } else {
            // GONE drops the marker's space entirely, unlike a hidden view that keeps its size.
            storeBgHolder.binding.chooseBgImage.setVisibility(View.GONE);
        }

        // The listener keeps the position from this bind, and the @SuppressLint on the parameter
        // silences lint's warning about storing a fixed position.
        holder.itemView.setOnClickListener(new AssetClickListener(this, position));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ThemeItemBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_list_store_bg, parent, false);

        return new StoreBgAdapter.StoreBgHolder(binding);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        StoreBgHolder holderSelected = (StoreBgHolder) holder;
        // Runs each time RecyclerView attaches a card, before the base class handles the attach.
        holderSelected.itemView.requestFocus();
        super.onViewAttachedToWindow(holderSelected);
    }

    public class StoreBgHolder extends RecyclerView.ViewHolder {
        public ThemeItemBaseBinding binding;

        public StoreBgHolder(@NonNull ThemeItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }



    public interface StoreBgListener {
    }

}
