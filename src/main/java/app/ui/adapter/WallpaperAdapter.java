/*
 * Shows one category row's wallpaper thumbnails, marking each one as not downloaded, loading, or
 * in use. activeWallpaperId controls the progress indicator and selectedWallpaperId the in-use
 * label, and selectWallpaper and setActiveWallpaper refresh only the items whose ids match. Items
 * arrive through addWallpapers, which expects each later list to repeat the earlier items and
 * appends only the extra tail.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DownloadItemBaseBinding;
import app.util.AppUtils;

import com.privobex.s10edge.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.privobex.s10edge.data.model.ItemVideoWallPaper;

import java.util.ArrayList;
import java.util.List;

public class WallpaperAdapter extends RecyclerView.Adapter {

    public Callback listener;

    /**
     * Set once, from the holder's layout position, when CategoryAdapter first binds the row.
     */
    public int rowPosition;
    public int selectedWallpaperId = -1;
    public int activeWallpaperId = -1;
    public Context context;
    public List<ItemVideoWallPaper> wallpapers = new ArrayList<>();

    public interface Callback {

    }

    public WallpaperAdapter(Context context, int rowPosition, Callback listener) {

        this.context = context;
        this.rowPosition = rowPosition;
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void selectWallpaper(int wallpaperId) {

        // Both the old and the new item need redrawing. The loop stops once both are found, or
        // after one match when there was no previous selection; for example, moving from id 5 to
        // id 9 refreshes those two items, while moving from -1 to 9 stops at item 9.
        int prev = selectedWallpaperId;
        selectedWallpaperId = wallpaperId;

        int changed = 0;
        for (int i = 0; i < wallpapers.size(); i++) {

            if (wallpapers.get(i).getIdWallpaper() == selectedWallpaperId ||
                    wallpapers.get(i).getIdWallpaper() == prev) {

                notifyItemChanged(i);

                if (++changed == 2 && prev != -1) {

                    break;
                } else if (changed == 1 && prev == -1) {

                    break;
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addWallpapers(List<ItemVideoWallPaper> newWallpapers) {

        // Null or empty input changes nothing.
        if (newWallpapers != null && newWallpapers.size() > 0) {

            // The first list is copied in whole and followed by a full redraw.
            if (wallpapers.size() == 0) {

                wallpapers.addAll(newWallpapers);
                notifyDataSetChanged();
            } else {

                // Later lists are read from index wallpapers.size() onward, so earlier items are
                // assumed unchanged. For example, holding 10 and given 25 appends items 10 to 24
                // with one insert notice each, while a list of 10 or fewer adds nothing.
                for (int i = wallpapers.size(); i < newWallpapers.size(); i++) {

                    wallpapers.add(newWallpapers.get(i));
                    notifyItemInserted(i);
                }
            }
        }
    }

    public void setActiveWallpaper(int wallpaperId) {

        // Only items that carry the new id are refreshed here; the previously active item is not
        // notified by this method.
        activeWallpaperId = wallpaperId;
        for (int i = 0; i < wallpapers.size(); i++) {

            if (wallpapers.get(i).getIdWallpaper() == activeWallpaperId) {

                notifyItemChanged(i);
            }
        }
    }

    @Override
    public int getItemCount() {
        return wallpapers.size();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        WallpaperHolder h = (WallpaperHolder) holder;

        // The item is looked up by the holder's adapter position, while the click listener below
        // receives the bind position.
        ItemVideoWallPaper wallpaper = wallpapers.get(h.getAdapterPosition());

        // set image thumbnail
        Glide.with(context)
                .load(wallpaper.getThumbLink())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_loading)
                .into(h.binding.thumbnailImage);

        // set download status
        if (!AppUtils.isMovieDownloaded(context, wallpaper.getIdWallpaper())) {

            h.binding.noDownloadImage.setVisibility(View.VISIBLE);
        } else {

            // A downloaded item also hides the progress indicator, clearing any that a recycled
            // view still shows.
            h.binding.loadingProgress.setVisibility(View.GONE);
            h.binding.noDownloadImage.setVisibility(View.GONE);
        }

        // set loading
        if (wallpaper.getIdWallpaper() == activeWallpaperId) {

            // An active item hides the not-downloaded mark and shows progress, whatever its
            // download state.
            h.binding.noDownloadImage.setVisibility(View.GONE);
            h.binding.loadingProgress.setVisibility(View.VISIBLE);
        } else {

            // Any other item recomputes the download mark and always hides progress, which undoes
            // a loading state left on a recycled view.
            if (!AppUtils.isMovieDownloaded(context, wallpaper.getIdWallpaper())) {

                h.binding.noDownloadImage.setVisibility(View.VISIBLE);
            } else {

                h.binding.noDownloadImage.setVisibility(View.GONE);
            }

            h.binding.loadingProgress.setVisibility(View.GONE);
        }


        // select wallpaper
        if (wallpaper.getIdWallpaper() == selectedWallpaperId) {

            // Selection overrides both earlier states, so a selected item shows only the in-use
            // label.
            h.binding.itemUseText.setVisibility(View.VISIBLE);
            h.binding.noDownloadImage.setVisibility(View.GONE);
            h.binding.loadingProgress.setVisibility(View.GONE);
        } else {

            h.binding.itemUseText.setVisibility(View.GONE);
        }

        // The listener receives this adapter and the position this item was bound at.
        h.itemView.setOnClickListener(new VideoWallpaperClickListener(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DownloadItemBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_list_movie_wallpaper, parent, false);
        return new WallpaperHolder(binding);
    }

    public class WallpaperHolder extends RecyclerView.ViewHolder {

        public DownloadItemBaseBinding binding;

        public WallpaperHolder(@NonNull DownloadItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
