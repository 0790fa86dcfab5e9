/*
 * Binds a list of theme items into cards, each showing an image that Glide loads from the item's
 * resource id and the item's name. The card at selectedPosition shows its edit image. Each card's
 * click goes to a ThemeClickListener, which gets this adapter, the bound position and the item.
 * The fields are public, so that listener can move selectedPosition and then refresh the list.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ThemeEditBinding;

import com.privobex.s10edge.R;
import com.privobex.s10edge.data.model.ItemThemes;
import com.bumptech.glide.Glide;

import java.util.List;

public class EdgeStyleAdapter extends RecyclerView.Adapter {
    public List<ItemThemes> themes;
    public EdgeStyleListener listener;
    /**
     * Starts at 0, so the first card is shown as selected before any tap; ThemeClickListener
     * overwrites it.
     */
    public int selectedPosition = 0;
    public Context context;
    public interface EdgeStyleListener {
    }

    public EdgeStyleAdapter(List<ItemThemes> themes, Context context, EdgeStyleListener listener) {
        this.themes = themes;
        this.listener = listener;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return themes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EdgeStyleAdapter.EdgeStyleHolder edgeStyleHolder = (EdgeStyleAdapter.EdgeStyleHolder) holder;
        // With recycling turned off for this holder, RecyclerView does not hand it to another
        // position while the flag stays false.
        edgeStyleHolder.setIsRecyclable(false);
        ItemThemes item = themes.get(position);


        Glide.with(context).load(item.getResId()).into(edgeStyleHolder.binding.themeImage);
        // Each underscore becomes two spaces, e.g. "Chase_Around" is shown as "Chase  Around".
        edgeStyleHolder.binding.lineText.setText(item.getTvNameTheme().replaceAll("_", "  "));
        // A new listener is built on every bind, so it holds the position and item from the most
        // recent bind.
        holder.itemView.setOnClickListener(new ThemeClickListener(this,
                position, item));

        if (position == selectedPosition) {
            edgeStyleHolder.binding.editImage.setVisibility(View.VISIBLE);


        } else {
            // INVISIBLE rather than GONE keeps the edit image's space, so selected and unselected
            // cards keep the same layout.
            edgeStyleHolder.binding.editImage.setVisibility(View.INVISIBLE);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        ThemeEditBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_style_edge, parent, false);

        return new EdgeStyleHolder(binding);
    }



    public class EdgeStyleHolder extends  RecyclerView.ViewHolder {
        public ThemeEditBinding binding;

        public EdgeStyleHolder(@NonNull ThemeEditBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
