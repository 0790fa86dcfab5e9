/*
 * RecyclerView adapter that lists NameValue names as text rows. Each name is shown with its first
 * letter upper case and the rest lower case. The row at selectedPosition gets a gradient in
 * AppUtils.getColors, and the other rows get arrayColorWhite. Each bind sets a fresh
 * ItemClickListener carrying the row position on the text.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemNameBorderStyleBinding;
import app.gson.types.NameValue;
import app.util.AppUtils;

import com.privobex.s10edge.R;

import java.util.List;

public class NameListAdapter extends RecyclerView.Adapter {

    public List<NameValue> items;
    public Context context;
    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    public int selectedPosition = 0;
    public NameListAdapter.PositionClickListener listener;

    public NameListAdapter(NameListAdapter.PositionClickListener listener, List<NameValue> items, Context context) {
        this.listener = listener;
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        NameListAdapter.NameViewHolder holder = (NameListAdapter.NameViewHolder) viewHolder;

        // Viết hoa chữ cái đầu tiên
        String capitalizedName = items.get(position).name.substring(0, 1).toUpperCase()
                + items.get(position).name.substring(1).toLowerCase();
        // For example, "rAINBOW" is shown as "Rainbow", and a one-letter name shows just that
        // letter in upper case; an empty name makes substring(0, 1) throw.
        holder.binding.textView.setText(capitalizedName);

        // Both branches set the text paint, so a recycled holder never keeps another row's
        // gradient.
        if (this.selectedPosition == position) {
            AppUtils.applyGradientText(holder.binding.textView, AppUtils.getColors(context));
        } else {
            AppUtils.applyGradientText(holder.binding.textView, context.getResources().getIntArray(R.array.arrayColorWhite));
        }

        holder.binding.textView.setOnClickListener(
                new ItemClickListener(this, position)
        );
    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        ItemNameBorderStyleBinding binding = ItemNameBorderStyleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new NameViewHolder(binding);
    }

    /**
     * Single-method listener that takes the position of a row.
     */
    public interface PositionClickListener {
        void onPositionClick(int position);
    }

    public class NameViewHolder extends RecyclerView.ViewHolder {
        public ItemNameBorderStyleBinding binding;

        public NameViewHolder(@androidx.annotation.NonNull ItemNameBorderStyleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
