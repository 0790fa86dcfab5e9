/*
 * Shows a list of image strings loaded with Glide and tinted white, with one highlighted entry. id
 * is the highlighted position, starting at -1 so nothing is highlighted. A tap reports the
 * position through LisenerGetPostion and moves the highlight. changeId and changeList let the
 * owner set the selection or swap the list, and both rebind everything.
 */
package com.privobex.s10edge.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privobex.s10edge.R;
import com.privobex.s10edge.lisener.LisenerGetPostion;
import com.privobex.s10edge.views.SquareImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.GetViewHolder> {

    private ArrayList<String> stringArrayList;
    private Context context;
    private LisenerGetPostion lisenerGetPostion;
    private int id = -1;

    public EmojiAdapter(ArrayList<String> stringArrayList, Context context,LisenerGetPostion lisenerGetPostion) {
        this.stringArrayList = stringArrayList;
        this.context = context;
        this.lisenerGetPostion = lisenerGetPostion;
    }

    public void changeId(int postion){
        this.id = postion;
        // Rebinds every row, since both the old and the new highlighted rows need redrawing.
        notifyDataSetChanged();
    }
    public void changeList(ArrayList<String> stringArrayList){
        this.stringArrayList = stringArrayList;
        notifyDataSetChanged();
    }
    @Override
    public GetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final View view = layoutInflater.inflate(R.layout.item_emoji, parent, false);
        return new GetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GetViewHolder holder, final int position) {
        final String item = stringArrayList.get(position);
        // Glide loads the string as its source. The white filter then recolours whatever image
        // arrives.
        Glide.with(context).load(item).into(holder.imgEmoji);
        holder.imgEmoji.setColorFilter(Color.WHITE);
        // The background is set on both branches, because a reused holder may still carry the
        // highlight from another position.
        if(id == position){
            holder.imgEmoji.setBackgroundResource(R.color.colorAccent);
        }else {
            holder.imgEmoji.setBackgroundColor(Color.parseColor("#39696969"));
        }
        holder.imgEmoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener fires even when the tapped item is already selected. Only a change
                // of selection triggers a full rebind.
                lisenerGetPostion.getPosition(position);
                if(id != position){
                    id = position;
                    notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return stringArrayList.size();
    }

    public class GetViewHolder extends RecyclerView.ViewHolder {

        private SquareImageView imgEmoji;

        public GetViewHolder(View itemView) {
            super(itemView);
            imgEmoji = itemView.findViewById(R.id.imgEmoji);
        }
    }
}
