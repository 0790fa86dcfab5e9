/*
 * Shows a list of image items, loading each one with Glide from the item's title field and caching
 * it on disk. One position at a time can be marked by selectedPosition, which swaps the item's
 * background drawable. The click listener receives the adapter and the position to act on. Each
 * item requests focus when it is attached to the window.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseImageBinding;
import app.gson.types.TextValue;

import com.privobex.s10edge.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class EmojiAdapter extends RecyclerView.Adapter {

    /**
     * Stored as given, not copied, so changes the caller makes to the list show only after a
     * notify call.
     */
    public List<TextValue> items;
    public Callback listener;
    /**
     * -1 marks none; the value is compared with positions at bind, so a change takes effect only
     * when the affected items are rebound.
     */
    public int selectedPosition = -1;
    public interface Callback{

    }

    public EmojiAdapter(List<TextValue> items, Callback listener) {
        this.listener = listener;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        EmojiHolder theHolder = (EmojiHolder) holder;

        // pick the request manager of the view, walking up the hierarchy to the fragment that hosts it
        View view = theHolder.binding.image;
        RequestManager requestManager = Glide.with(view);

        // The title string is the load source; DiskCacheStrategy.ALL keeps both the source data
        // and the decoded image on disk.
        requestManager.load(items.get(position).title).diskCacheStrategy(DiskCacheStrategy.ALL).into(theHolder.binding.image);

        if (selectedPosition == position) {
            theHolder.binding.image.setBackgroundResource(R.drawable.round_line_click);
        } else {
            theHolder.binding.image.setBackgroundResource(R.drawable.round_line2);
        }

        theHolder.binding.image.setOnClickListener(new ShapeClickListener(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_emoji2, parent, false, DataBindingUtil.getDefaultComponent());
        return new EmojiHolder(binding);
    }

    /**
     * Every newly attached item takes focus, so during scrolling focus moves to the most recently
     * attached view.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        ((EmojiHolder) holder).itemView.requestFocus();
        super.onViewAttachedToWindow(holder);
    }

    public class EmojiHolder extends RecyclerView.ViewHolder {

        public BaseImageBinding binding;

        public EmojiHolder(@NonNull BaseImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
