/*
 * CategoryAdapter adds one of these to each row when it binds, passing that row's holder and
 * category. When scrolling goes idle, it builds a pagination request from the category's last
 * evaluated key and hands it to the fragment's view model. It then sets the row's expandedStates
 * flag, so no second request goes out until updateMovies clears the flag.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privobex.s10edge.data.model.ItemCategoryMovie;
import com.privobex.s10edge.data.model.LastEvaluatedKey;
import com.privobex.s10edge.data.model.PaginationVideoWallpaper;
import com.privobex.s10edge.ui.main.videowallpaper.VideoWallPaperFragment;

/**
 * 监听器用于监听 列表行视频是否滚动到最右侧 如果是 则请求下一页的数据
 */
public class PaginationScrollListener extends RecyclerView.OnScrollListener{

   public final ItemCategoryMovie movie;
   public final CategoryAdapter.CategoryHolder holder;

   public PaginationScrollListener(CategoryAdapter.CategoryHolder holder, ItemCategoryMovie movie) {

       this.holder = holder;
       this.movie = movie;
   }

   @Override
   public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

       super.onScrollStateChanged(recyclerView, newState);

       if (newState == RecyclerView.SCROLL_STATE_IDLE) {

           try {

               // First visible position plus visible child count gives roughly one past the last
               // visible index; for example, first visible 7 with 3 children gives 10, which
               // reaches a 10-item category and triggers a request.
               int movieCount = movie.getItemVideoWallPapers().size();
               int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager())
                                             .findFirstVisibleItemPosition()+recyclerView.getChildCount();

               if (lastVisibleItemPosition > 0 && (lastVisibleItemPosition >= movieCount)) {

                   // A null key means no further page exists; the row flag blocks repeat requests
                   // while one is pending.
                   if (movie.getLastEvaluatedKey() != null &&
                           !holder.adapter.expandedStates.get(holder.getLayoutPosition())) {

                       LastEvaluatedKey lastEvaluatedKey = movie.getLastEvaluatedKey();

                       // The adapter's listener must be the fragment's CategoryCallback, whose
                       // fragment's view model performs the load.
                       PaginationVideoWallpaper pagination = new PaginationVideoWallpaper(
                               lastEvaluatedKey.getSort_key(),
                               lastEvaluatedKey.getId_category(),
                               lastEvaluatedKey.getId_wallpaper());

                       ((VideoWallPaperFragment.CategoryCallback) holder.adapter.listener)
                               .fragment.mainViewModel.loadVideoWallpapers(pagination, false);

                       holder.adapter.expandedStates.set(holder.getLayoutPosition(), true);
                   }
               }
           } catch (Throwable e) {

               // Any failure, such as a failed cast, a null list or an out-of-range row index, is
               // caught and printed, and the row flag stays as it was.
               e.printStackTrace();
           }
       }
   }
}
