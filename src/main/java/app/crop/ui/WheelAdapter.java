/*
 * RecyclerView adapter for a row of mode icons. Each bind maps a ScrollMode name to a drawable,
 * tints the item at selected white and the others gray, and attaches a WheelItemClickListener
 * carrying the position. That listener changes selected and requests rebinds, and it casts host to
 * UCropActivity.ModeListHost, so host must be set to one before any click. The first and last
 * items get outer margins sized so they can scroll to the screen center.
 */
package app.crop.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.crop.ui.model.ScrollMode;

import com.privobex.s10edge.R;

import java.util.ArrayList;

public class WheelAdapter extends RecyclerView.Adapter {
    /**
     * getItemCount treats a null list as empty, but onBindViewHolder reads options directly.
     */
    public ArrayList<ScrollMode> options= new ArrayList<>();
    public WheelAdapter.ScrollHost host;
    /**
     * selected is the index of the one item tinted white. WheelItemClickListener writes it.
     */
    public int selected = 0;
    public LayoutInflater inflater;
    public Activity activity;

    public WheelAdapter(Context context, Activity activity) {
        inflater = LayoutInflater.from(context);
        this.activity = activity;
    }

    public interface ScrollHost{

    }

    public class WheelViewHolder extends RecyclerView.ViewHolder{
        public static final int viewType = 0;
        public ImageView icon;

        public WheelViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.im_image);

        }

    }

    @Override
    public int getItemCount() {
        return options==null?0:options.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WheelViewHolder vh = (WheelViewHolder)holder;
        ScrollMode mode = options.get(position);
        // A name outside the three checked here leaves the icon unchanged, which on a recycled
        // holder is the previous item's image.
        if(mode.name.equals("rotate")){
            vh.icon.setImageResource(R.drawable.ic_rotate_wheel);
        }else if(mode.name.equals("vertical")) {
            vh.icon.setImageResource(R.drawable.ic_wheel_vertical);
        }else if(mode.name.equals("horizontal")) {
            vh.icon.setImageResource(R.drawable.ic_wheel_horizontal);
        }
        if(selected == position){
            vh.icon.setColorFilter(Color.WHITE);
        }else{
            vh.icon.setColorFilter(Color.parseColor("#515054"));
        }
        // Each bind makes a new listener that holds the position at bind time.
        vh.icon.setOnClickListener(new WheelItemClickListener(this,position));
        int len = options.size();
        View view = vh.itemView;
        Activity activity = this.activity;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        // outer margins let the first and last items reach the screen center
        if(position==0){
            // A measure spec of 0 is an unspecified size, so the item reports its wrap-content
            // width before layout.
            view.measure(0,0);
            // The margin is half of screen width minus item width. On a 1080-pixel screen with a
            // 120-pixel item, that gives 480 so the item's center meets the screen center. With a
            // single item only this left margin applies.
            params.setMargins((int)WheelMetrics.computeCenterOffset(
                     view.getMeasuredWidth(),activity),0,0,0);

        }else if(position == len-1){
            view.measure(0,0);
            params.setMargins(0,0,(int)WheelMetrics.computeCenterOffset(
                    view.getMeasuredWidth(),activity),0);
        }else{
            // Middle items are reset to zero margins because holders are recycled and may carry an
            // end item's margin.
            params.setMargins(0,0,0,0);
        }
        view.setLayoutParams(params);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The item is inflated with attachToRoot false so that RecyclerView can attach it.
        View view = inflater.inflate(R.layout.item_option,parent,false);
        return new WheelViewHolder(view);
    }

}
