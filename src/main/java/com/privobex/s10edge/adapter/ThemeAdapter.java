/*
 * Shows theme previews mixed with ad slots in one list. An entry whose id is Integer.MIN_VALUE is
 * an ad slot: it gets the native-ad layout and is filled by OnLoadAdsListener. Every other entry
 * gets a half-scale EdgeLightView preview, a background and a use button. id holds the in-use
 * theme's id, not its position, with -1 meaning none. changeId, setOff and setAllOff update it and
 * refresh only the affected rows. Edit opens MainActivity in "update" mode.
 */
package com.privobex.s10edge.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privobex.s10edge.R;
import com.privobex.s10edge.activities.MainActivity;
import com.privobex.s10edge.lisener.LisenerGetPostion;
import com.privobex.s10edge.models.Theme;
import com.privobex.s10edge.ultis.MySharePreferences;
import com.privobex.s10edge.views.EdgeLightView;
import com.privobex.s10edge.views.RadioImageView;

import java.util.List;

public class ThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public static final int ITEM_THEM = 0;
	public static final int ITEM_ADS = 1;

	private List<Theme> themeArrayList;
	private LisenerGetPostion lisenerGetPostion;
	private OnLoadAdsListener mLoadAdsListener;
	private Context context;

	private int id = -1;

	public ThemeAdapter(List<Theme> themeArrayList, Context context, LisenerGetPostion lisenerGetPostion, OnLoadAdsListener mLoadAdsListener) {
		this.themeArrayList = themeArrayList;
		this.lisenerGetPostion = lisenerGetPostion;
		this.mLoadAdsListener = mLoadAdsListener;
		this.context = context;
	}

	public void changeList(List<Theme> themeArrayList) {
		this.themeArrayList = themeArrayList;
		notifyDataSetChanged();
	}

	/**
	 * Finds the rows of the new and the current theme id, skipping ad slots, and refreshes just
	 * those two. Example: ids [3, ad, 7] with id 3, then changeId(7), gives positonBefore 0 and
	 * positonOfCur 2, so rows 0 and 2 rebind.
	 */
	public void changeId(int id) {
		int positonBefore = -1;
		int positonOfCur = -1;
		for (int i = 0; i < themeArrayList.size(); i++) {
			if (themeArrayList.get(i).getId() != Integer.MIN_VALUE) {
				if (themeArrayList.get(i).getId() == id) {
					positonOfCur = i;
				}
				if (themeArrayList.get(i).getId() == this.id) {
					positonBefore = i;
				}
			}
		}
		this.id = id;
		notifyItemChanged(positonOfCur);
		notifyItemChanged(positonBefore);
	}

	/**
	 * Clears the in-use id and refreshes each theme row whose id equals idThemeOff, so every such
	 * row goes back to "use now".
	 */
	public void setAllOff(int idThemeOff) {
		id = -1;
		for (int i = 0; i < themeArrayList.size(); i++) {
			if (themeArrayList.get(i).getId() != Integer.MIN_VALUE && themeArrayList.get(i).getId() == idThemeOff) {
				notifyItemChanged(i);
			}
		}
	}

	/**
	 * If several rows share the current id, the loop keeps the last match, and only that row is
	 * refreshed.
	 */
	public void setOff() {
		int positonBefore = -1;
		for (int i = 0; i < themeArrayList.size(); i++) {
			if (themeArrayList.get(i).getId() != Integer.MIN_VALUE && themeArrayList.get(i).getId() == id) {
				positonBefore = i;
			}
		}
		id = -1;
		notifyItemChanged(positonBefore);
	}

	public class GetViewHolder extends RecyclerView.ViewHolder {

		private EdgeLightView edgeLightView;
		private TextView txtUse;
		private RadioImageView radioImageView;
		private ImageView imgEditTheme;

		public GetViewHolder(View itemView) {
			super(itemView);
			edgeLightView = itemView.findViewById(R.id.itemThemeEdlighting);
			txtUse = itemView.findViewById(R.id.txtItemUse);
			radioImageView = itemView.findViewById(R.id.imgBackground);
			imgEditTheme = itemView.findViewById(R.id.imgEditTheme);
		}
	}

	public class UnifiedNativeAdViewHolder extends RecyclerView.ViewHolder {

		public UnifiedNativeAdViewHolder(View itemView) {
			super(itemView);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if(viewType != ITEM_ADS){
			final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
			final View view = layoutInflater.inflate(R.layout.item_theme, parent, false);
			return new GetViewHolder(view);
		}else{
			final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
			final View view = layoutInflater.inflate(R.layout.ads_admob_native_litst_theme, parent, false);
			return new UnifiedNativeAdViewHolder(view);
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Marks each holder non-recyclable so RecyclerView does not reuse its view for another
		// position. This also keeps an ad view tied to its row.
		holder.setIsRecyclable(false);
		bindData(holder, position);
	}

	@Override
	public int getItemViewType(int position) {
		// ad items are marked with Integer.MIN_VALUE as id
		if (themeArrayList.get(position).getId() == Integer.MIN_VALUE) {
			return ITEM_ADS;
		} else {
			return ITEM_THEM;
		}
	}

	private void bindData(RecyclerView.ViewHolder holder, int position) {
		if (getItemViewType(position) != ITEM_ADS) {
			GetViewHolder itemHolder = (GetViewHolder) holder;
			final Theme theme = themeArrayList.get(position);
			// The preview passes half of each stored dimension, for example a hole X of 300 is
			// drawn at 150, so the phone outline fits the list item.
			itemHolder.edgeLightView.changeCustomTheme(theme.getSpeed(), theme.getSize() / 2, theme.getCornerTop(),
					theme.getColor(), theme.getShape());
			itemHolder.edgeLightView.changeHole(theme.getHoleShape(), theme.getHoleX() / 2, theme.getHoleY() / 2,
					theme.getHoleRadiusX() / 2, theme.getHoleRadiusY() / 2, theme.getHoleCorner() / 2);
			itemHolder.edgeLightView.changeInfility(theme.getInfilityShape(), theme.getInfilityWidth() / 2, theme.getInfilityHeight() / 2,
					theme.getInfilityRadiusTop() / 2, theme.getInfilityRadiusBottom() / 2);
			itemHolder.edgeLightView.changeNotch(theme.isNotchCheck(), theme.getNotchTop() / 2, theme.getNotchBottom() / 2,
					theme.getNotchHeight() / 2, theme.getNotchRadiusTop() / 2, theme.getNotchRadiusBottom() / 2);
			itemHolder.radioImageView.changeBitmap(theme.getCheckBackground(), theme.getColorBg(), theme.getLinkBg());

			// Compares the theme id with id, not the position, so the "using" state follows the
			// theme when the list order changes.
			if (themeArrayList.get(position).getId() == id) {
				itemHolder.txtUse.setText(R.string.txt_using);
				itemHolder.txtUse.setBackgroundResource(R.drawable.bg_green_radius_20);
			} else {
				itemHolder.txtUse.setText(R.string.txt_use_now);
				itemHolder.txtUse.setBackgroundResource(R.drawable.bg_red_radius_20);
			}
			itemHolder.imgEditTheme.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context, MainActivity.class);
					Bundle bundle = new Bundle();
					bundle.putSerializable("theme", theme);
					intent.putExtra("bundle", bundle);
					intent.putExtra("active", "update");
					context.startActivity(intent);
					// Sets CHECKRUN so the next ShowThemesActivity.onStop skips its "run"
					// broadcast. That onStop then clears the flag.
					MySharePreferences.putBoolean(MySharePreferences.CHECKRUN, true, context);
				}
			});
			itemHolder.txtUse.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Reports the adapter position captured at bind time. The caller maps it to a
					// theme.
					lisenerGetPostion.getPosition(position);
				}
			});
		} else {
			UnifiedNativeAdViewHolder adsHolder = (UnifiedNativeAdViewHolder) holder;
			if (mLoadAdsListener != null) {
				// The cast requires the root of the ad layout to be a FrameLayout. With no
				// listener set, the slot stays empty.
				mLoadAdsListener.onLoadAdsItem((FrameLayout) adsHolder.itemView, position);
			}
		}
	}

	@Override
	public int getItemCount() {
		return themeArrayList.size();
	}

	public interface OnLoadAdsListener {
		void onLoadAdsItem(FrameLayout layout, int position);
	}
}
