/*
 * Single observer for a list of movie categories. It hands the first category's name and videos to
 * the repository's placeMovieCategory, along with the view model's existing categories list. It
 * then publishes that list in a LoadMovie tagged -1 and sets videoLoading to true. Errors set
 * videoLoading to false without publishing anything.
 */
package app.ui.main.listeners;

import com.privobex.s10edge.data.model.ItemCategoryMovie;
import com.privobex.s10edge.data.model.ItemVideoWallPaper;
import com.privobex.s10edge.data.model.LoadMovie;
import com.privobex.s10edge.ui.main.MainViewModel;

import app.theme.task.ThemeRepository;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

@SuppressWarnings("unchecked")
public class CategoryMovieCallback implements SingleObserver {
    public final MainViewModel viewModel;

    public CategoryMovieCallback(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable info) {
        this.viewModel.disposables.add(info);
    }

    @Override
    public void onError(Throwable t) {
        this.viewModel.videoLoading.postValue(false);
    }

    @Override
    public void onSuccess(Object data) {
        // Only the first category is used; an empty list ends loading as a failure does.
        List<ItemCategoryMovie> categoryList = (List) data;
        if (categoryList.isEmpty()) {
            this.viewModel.videoLoading.postValue(false);
            return;
        }

        MainViewModel vm = this.viewModel;
        ThemeRepository repo = vm.repository;

        String categoryName = categoryList.get(0).getNameCategory();
        List<ItemVideoWallPaper> videos = categoryList.get(0).getItemVideoWallPapers();
        List<ItemCategoryMovie> existingCategories = this.viewModel.categories;

        // The same list object is stored back in vm.categories and then published, so the
        // LoadMovie carries whatever that list holds after placeMovieCategory returns.
        repo.placeMovieCategory(categoryName, videos, null, existingCategories);
        vm.categories = existingCategories;
        this.viewModel.movieLoadResult.postValue(new LoadMovie(-1, this.viewModel.categories));
        this.viewModel.videoLoading.postValue(true);
    }
}
