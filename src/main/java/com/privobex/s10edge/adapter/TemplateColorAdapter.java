package com.privobex.s10edge.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privobex.s10edge.R;
import com.privobex.s10edge.lisener.LisenerGetPostion;
import com.privobex.s10edge.models.TemplateColor;
import com.privobex.s10edge.views.EdgeLightView;

import java.util.ArrayList;

/**
 * Lists colour templates, each drawn as a live EdgeLightView preview from the template's speed,
 * size, corner and colour, with its title below. id is the selected position and starts at 0, so
 * the first template is marked before any tap. The selected title is red and the others white. A
 * tap selects the item, reports the position to the listener and rebinds all rows so the colours
 * follow the new id.
 */
public class TemplateColorAdapter extends RecyclerView.Adapter<TemplateColorAdapter.GetViewHolder> {

    private ArrayList<TemplateColor> templateColors;
    private LisenerGetPostion lisenerGetPostion;
    private int id = 0;

    public TemplateColorAdapter(ArrayList<TemplateColor> templateColors, LisenerGetPostion lisenerGetPostion) {
        this.templateColors = templateColors;
        this.lisenerGetPostion = lisenerGetPostion;
    }

    public void changeId(int postion){
        this.id = postion;
        // Only id changes here. The listener is not called, so the owner can sync the selection
        // without feedback.
        notifyDataSetChanged();
    }
    @Override
    public GetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final View view = layoutInflater.inflate(R.layout.item_template_color, parent, false);
        return new GetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GetViewHolder holder, final int position) {
        final TemplateColor templateColor = templateColors.get(position);
        holder.txtTitle.setText(templateColor.getTitle());
        holder.edgeLightView.changeCustomTemplate(templateColor.getSpeed(), templateColor.getSize(),
                                        templateColor.getCorner(), templateColor.getColor());
        // Both colours are set explicitly, so a reused holder never keeps red from an earlier
        // selection.
        if(id == position){
            holder.txtTitle.setTextColor(Color.RED);
        }else{
            holder.txtTitle.setTextColor(Color.WHITE);
        }
        holder.edgeLightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The colour set here is replaced right away by the notifyDataSetChanged rebind
                // below, which applies the id rule to every row.
                if(id == position){
                    holder.txtTitle.setTextColor(Color.RED);
                }else{
                    holder.txtTitle.setTextColor(Color.WHITE);
                    id = position;
                }
                // The listener is called on every tap, including a tap on the already selected
                // item.
                lisenerGetPostion.getPosition(position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return templateColors.size();
    }

    public class GetViewHolder extends RecyclerView.ViewHolder {

        private EdgeLightView edgeLightView;
        private TextView txtTitle;
        public GetViewHolder(View itemView) {
            super(itemView);
            edgeLightView = itemView.findViewById(R.id.itemEdlight);
            txtTitle = itemView.findViewById(R.id.txtTitle);
        }
    }
}
