/*
 * Shows one row per video-wallpaper category, and each row holds its own horizontal wallpaper
 * list. A nested WallpaperAdapter is built the first time a row position is bound and is kept in
 * wallpaperAdapters, so later binds reuse it and later pages reach it through updateMovies.
 * Selection state lives here: the chosen item id applies only to the row at
 * selectedCategoryPosition, and a selectedWallpaperId of -1 clears a row's active item when the
 * row binds. expandedStates holds one flag per row, which PaginationScrollListener sets when it
 * requests the next page and updateMovies clears when that page arrives.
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

import app.data.DataHelper;
import app.databinding.ThemeCategoryBinding;

import com.privobex.s10edge.R;
import com.privobex.s10edge.data.model.ItemCategoryMovie;
import com.privobex.s10edge.data.model.LoadMovie;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter {

   public Callback listener;
   public ArrayList<Boolean> expandedStates = new ArrayList<>();
   public DataHelper dataHelper;
   public Context context;
   /**
    * Indexed directly by category position, so rows 0 to 7 can hold a cached nested adapter; each
    * entry stays null until its row is first bound.
    */
   public WallpaperAdapter[] wallpaperAdapters;
   public List<ItemCategoryMovie> categories = new ArrayList<>();
   /**
    * -1 means nothing is chosen; selectedItemId is a wallpaper id and selectedCategoryPosition is
    * the row it belongs to.
    */
   public int selectedItemId = -1;
   public int selectedWallpaperId = -1;
   public int selectedCategoryPosition = -1;

   public interface Callback {

   }

   public CategoryAdapter(Context context, DataHelper dataHelper, Callback listener) {

       this.context = context;
       this.dataHelper = dataHelper;
       this.listener = listener;
       wallpaperAdapters = new WallpaperAdapter[8];
   }

   /**
    * Null or empty lists are ignored. A positionChange of -1 means a full load: the category list
    * is taken as given, one false flag is appended per category and every row is redrawn. Any
    * other value names the single row whose next page arrived: its flag is cleared so scrolling
    * may request again, and the row's cached adapter receives that category's whole wallpaper
    * list, from which it appends only the new tail.
    */
   @SuppressLint("NotifyDataSetChanged")
   public void updateMovies(LoadMovie loadMovie) {

       if (loadMovie.getItemLiveDataListVideo() != null &&
               loadMovie.getItemLiveDataListVideo().size() > 0) {

           categories = loadMovie.getItemLiveDataListVideo();

           if (loadMovie.getPositionChange() == -1) {

               for (int i=0; i<categories.size(); i++) {

                   expandedStates.add(false);
               }

               notifyDataSetChanged();
           } else {

               // Skipped until a full load has created the flags; the row's cached adapter must
               // already exist, meaning the row was bound at least once.
               if (expandedStates.size() > 0) {

                   int positionChange = loadMovie.getPositionChange();

                   expandedStates.set(positionChange, false);

                   wallpaperAdapters[positionChange].
                           addWallpapers(loadMovie.getItemLiveDataListVideo().get(positionChange).getItemVideoWallPapers());
               }
           }
       }
   }

   /**
    * Drops the chosen item and its row, then rebinds every row so that each nested adapter is told
    * -1.
    */
   @SuppressLint("NotifyDataSetChanged")
   public void clearSelection() {

       selectedItemId = -1;
       selectedCategoryPosition = -1;
       notifyDataSetChanged();
   }

    /**
     * Rebinding with this at -1 makes each bound row call setActiveWallpaper(-1).
     */
    @SuppressLint("NotifyDataSetChanged")
   public void clearWallpaperSelection() {

       selectedWallpaperId = -1;
       notifyDataSetChanged();
   }

   @Override
   public int getItemCount() {
       return categories.size();
   }

   @SuppressLint("RecyclerView")
   @Override
   public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,final int position) {

       CategoryHolder h = (CategoryHolder) holder;

       ItemCategoryMovie temp = categories.get(position);

       // The failure text shows when the category's wallpaper list is null or empty.
       if (temp.getItemVideoWallPapers() == null || temp.getItemVideoWallPapers().size() == 0) {

           h.binding.loadFailedText.setVisibility(View.VISIBLE);
       } else {

           h.binding.loadFailedText.setVisibility(View.INVISIBLE);
       }

       h.binding.titleText.setText(temp.getNameCategory());

       // init wallpaper adapter
       WallpaperAdapter wallpaperAdapter;
       if (h.adapter.wallpaperAdapters[position] == null) {

           // The row position passed in is the holder's layout position at first bind, and the
           // callback keeps this holder.
           wallpaperAdapter = new WallpaperAdapter(h.adapter.context, h.getLayoutPosition(), new MovieRowListener(h));

           wallpaperAdapter.addWallpapers(temp.getItemVideoWallPapers());

           h.adapter.wallpaperAdapters[position] = wallpaperAdapter;
       } else {

           wallpaperAdapter = h.adapter.wallpaperAdapters[position];
       }

       // Only the row at selectedCategoryPosition shows the chosen item; every other row is told
       // -1, so a selection that moves to another row is cleared here.
       if (h.adapter.selectedItemId == -1) {

           wallpaperAdapter.selectWallpaper(-1);
       } else {

           if (h.adapter.selectedCategoryPosition == position) {

               wallpaperAdapter.selectWallpaper(h.adapter.selectedItemId);
           } else {

               wallpaperAdapter.selectWallpaper(-1);
           }
       }

       if (h.adapter.selectedWallpaperId == -1) {

           wallpaperAdapter.setActiveWallpaper(-1);
       }

       h.binding.wallpaperList.setAdapter(wallpaperAdapter);

       // Clearing first stops a recycled holder from also paging the category it showed before.
       h.binding.wallpaperList.clearOnScrollListeners();
       h.binding.wallpaperList.addOnScrollListener(new PaginationScrollListener(h, temp));
   }

   @NonNull
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       ThemeCategoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
               R.layout.item_list_store_movie, parent, false);
       return new CategoryHolder(binding);
   }

   public class CategoryHolder extends  RecyclerView.ViewHolder {

       /**
        * onCreateViewHolder ignores viewType and always builds this holder.
        */
       public static final int VIEW_TYPE = 0;
       public ThemeCategoryBinding binding;
       // the adapter that created this holder
       public final CategoryAdapter adapter = CategoryAdapter.this;

       public CategoryHolder(@NonNull ThemeCategoryBinding binding) {
           super(binding.getRoot());
           this.binding = binding;
       }
   }
}
