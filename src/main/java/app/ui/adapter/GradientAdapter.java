/*
 * RecyclerView adapter that shows gradient swatches. Each item's text is split on dots into colour
 * strings, parsed with Color.parseColor and painted behind the row as a rounded, left-to-right
 * gradient rectangle. The row at selectedPosition shows the selected image. A tap goes to
 * NameClickListener, which applies the colours through listener and moves the selection.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SelectedItemBaseBinding;
import app.gson.types.FlaggedText;

import com.privobex.s10edge.R;

import java.util.ArrayList;
import java.util.List;

public class GradientAdapter extends RecyclerView.Adapter {

    /**
     * Default empty list, replaced by the constructor argument.
     */
    public List<FlaggedText> items = new ArrayList<>();
    /**
     * Stays -1 until a row is tapped, so no swatch starts marked.
     */
    public int selectedPosition = -1;
    public GradientAdapter.GradientSelectListener listener;

    public GradientAdapter(List<FlaggedText> items, GradientAdapter.GradientSelectListener listener) {
        this.items = items;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        GradientAdapter.GradientViewHolder holder = (GradientAdapter.GradientViewHolder) viewHolder;

        // the item text holds the gradient colours separated by dots
        String[] colorStrings = items.get(position).text.split("\\.");
        int[] colors = new int[colorStrings.length];
        for (int i = 0; i < colorStrings.length; i++) {
            // For example, text "#FF0000.#0000FF" gives red and blue; a part that Color.parseColor
            // cannot read makes it throw IllegalArgumentException, and the bind fails.
            colors[i] = Color.parseColor(colorStrings[i]);
        }
        View rootLayout = holder.binding.rootLayout;
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        drawable.setShape(GradientDrawable.RECTANGLE);
        // The corner radius is 25 px; GradientDrawable takes pixels, so the rounding does not
        // scale with screen density.
        drawable.setCornerRadius(25.0F);
        rootLayout.setBackground(drawable);

        if (this.selectedPosition == position) {
            holder.binding.selectedImage.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the marker's space, so every row keeps the same
            // layout.
            holder.binding.selectedImage.setVisibility(View.INVISIBLE);
        }

        holder.itemView.setOnClickListener(
                new NameClickListener(this, position)
        );
    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        // The item_color_gradient layout is inflated with DataBindingUtil and used as a
        // SelectedItemBaseBinding.
        SelectedItemBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_color_gradient, parent, false);


        return new GradientAdapter.GradientViewHolder(binding);
    }

    @Override
    public void onViewAttachedToWindow(@androidx.annotation.NonNull RecyclerView.ViewHolder holder) {
        GradientViewHolder viewHolder = (GradientViewHolder) holder;
        // Each row asks for focus as it is attached, before the base call runs.
        viewHolder.itemView.requestFocus();
        super.onViewAttachedToWindow(viewHolder);
    }

    public interface GradientSelectListener {
    }

    public class GradientViewHolder extends RecyclerView.ViewHolder {
        public static final int $stable = 0;
        public SelectedItemBaseBinding binding;

        public GradientViewHolder(@androidx.annotation.NonNull SelectedItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
