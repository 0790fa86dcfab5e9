/*
 * RecyclerView adapter that shows colour swatches, each tinted with an IntHolder value. Each bind
 * attaches fresh click, long-click and delete listeners that carry the row position and call back
 * into the fragment behind listener. editMode, which the long-click handler turns on, decides
 * whether each row's delete icon is shown. updateItems replaces the whole list.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ItemDiffCallback;
import app.databinding.ImagePairBaseBinding;
import app.gson.types.IntHolder;

import java.util.ArrayList;
import java.util.List;

public class ColorAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<IntHolder> items;
    /**
     * Receives row actions; the click listeners cast it to BaseThemeFragment, so it must be one.
     */
    public ColorSelectListener listener;
    /**
     * When true, every bound row shows its delete icon; rows only pick up a change when they are
     * rebound.
     */
    public boolean editMode = false;


    @SuppressLint("NotifyDataSetChanged")
    public void updateItems(List<IntHolder> newItemList) {
        // The diff is worked out between newItemList and the current items before items is
        // replaced.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ItemDiffCallback(newItemList, items));
        diffResult.dispatchUpdatesTo(this);
        this.items = newItemList;
        notifyDataSetChanged();
    }

    public ColorAdapter(ColorSelectListener listener, Context context) {
        // Starts empty, so getItemCount returns 0 until updateItems supplies a list.
        this.items = new ArrayList<>();
        this.listener = listener;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        ColorViewHolder holder = (ColorViewHolder) viewHolder;
        int value = items.get(i).value;
        holder.binding.colorImage.setColorFilter(value);

        if (editMode) {
            holder.binding.deleteImage.setVisibility(View.VISIBLE);
        } else {
            holder.binding.deleteImage.setVisibility(View.GONE);
        }

        // Listeners are rebuilt on each bind, so the captured position matches the row being
        // bound.
        holder.binding.colorImage.setOnClickListener(
                new ColorClickListener(this, i)

        );

        holder.binding.colorImage.setOnLongClickListener(
                new ColorLongClickListener(this, i)

        );

        holder.binding.deleteImage.setOnClickListener(
                new ColorDeleteClickListener(this, i)

        );
    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        ImagePairBaseBinding binding = ImagePairBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);


        return new ColorViewHolder(binding);
    }

    public class ColorViewHolder extends RecyclerView.ViewHolder {
        public ImagePairBaseBinding binding;

        public ColorViewHolder(@androidx.annotation.NonNull ImagePairBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Clipping to the outline makes the swatch follow the shape of its background.
            this.binding.colorImage.setClipToOutline(true);
        }
    }


    public interface ColorSelectListener {}
}
