/*
 * Serves as one category row's wallpaper callback and keeps that row's holder.
 */
package app.ui.adapter;

public class MovieRowListener implements WallpaperAdapter.Callback{

   public final CategoryAdapter.CategoryHolder holder;

   public MovieRowListener(CategoryAdapter.CategoryHolder holder) {

       this.holder = holder;
   }

}
