/*
 * RecyclerView adapter that lists cut-out types, each row showing the model's drawable and name.
 * The row at selectedPosition gets the clicked marker, no vertical padding on its image and a
 * gradient name in AppUtils.getColors. Other rows hide the marker, pad the image by p at top and
 * bottom and paint the name from arrayColorWhite. Taps go to CutOutTypeClickListener, which
 * applies the type to the fragment behind listener and moves selectedPosition.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseCutOutBinding;
import app.util.AppUtils;

import com.privobex.s10edge.R;
import com.privobex.s10edge.data.model.CutOutModel;

import java.util.List;

public class CutOutAdapter extends RecyclerView.Adapter {

    public List<CutOutModel> items;
    public final Context context;
    /**
     * -1 means no row is selected, so no row starts highlighted.
     */
    public int selectedPosition = -1;
    /**
     * CutOutTypeClickListener casts this to CreateLightingFragment.
     */
    public CutOutSelectListener listener;
    /**
     * 5 dp converted to pixels once at construction, used as the top and bottom image padding of
     * unselected rows.
     */
    public int p = AppUtils.dpToPx(5);

    public CutOutAdapter(Context context, CutOutSelectListener listener, List<CutOutModel> items) {

        this.context = context;
        this.listener = listener;
        this.items = items;
    }


    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        CutOutViewHolder holder = (CutOutViewHolder) viewHolder;

        holder.binding.cutOutImage.setImageResource((items.get(position)).getDrawable());
        holder.binding.nameText.setText((items.get(position)).getNameDrawable());
        // Both branches set the padding, marker and name colours, so a recycled holder never keeps
        // the previous row's look.
        if (this.selectedPosition == position) {
            holder.binding.cutOutImage.setPadding(0, 0, 0, 0);
            holder.binding.clickedImage.setVisibility(View.VISIBLE);
            AppUtils.applyGradientText(holder.binding.nameText, AppUtils.getColors(context));


        } else {
            holder.binding.clickedImage.setVisibility(View.GONE);
            holder.binding.cutOutImage.setPadding(0, p, 0, p);
            AppUtils.applyGradientText(holder.binding.nameText, context.getResources().getIntArray(R.array.arrayColorWhite));

        }

        holder.binding.cutOutImage.setOnClickListener(
                new CutOutTypeClickListener(this, position)

        );
    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {

        BaseCutOutBinding binding = BaseCutOutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CutOutViewHolder(binding);
    }

    public interface CutOutSelectListener {

    }

    public static class CutOutViewHolder extends RecyclerView.ViewHolder {
        public BaseCutOutBinding binding;

        public CutOutViewHolder(@androidx.annotation.NonNull BaseCutOutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
