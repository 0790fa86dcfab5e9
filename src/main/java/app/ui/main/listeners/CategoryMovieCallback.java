package app.ui.main.listeners;

import com.privobex.s10edge.data.model.ItemCategoryMovie;
import com.privobex.s10edge.data.model.ItemVideoWallPaper;
import com.privobex.s10edge.data.model.LoadMovie;
import com.privobex.s10edge.ui.main.MainViewModel;

import app.theme.task.ThemeRepository;

import f.a.a.b.o;
import f.a.a.c.c_2;

import java.util.List;

@SuppressWarnings("unchecked")
public class CategoryMovieCallback implements o {
    public final MainViewModel viewModel;

    public CategoryMovieCallback(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a(c_2 info) {
        this.viewModel.disposables.b(info);
    }

    @Override
    public void b(Throwable t) {
        // On failure, only videoLoading is set to false. The error itself is not logged.
        this.viewModel.videoLoading.postValue(false);
    }

    @Override
    public void onSuccess(Object data) {
        // Only the first category is used, so an empty list throws at get(0).
        List<ItemCategoryMovie> categoryList = (List) data;

        MainViewModel vm = this.viewModel;
        ThemeRepository repo = vm.repository;

        String categoryName = categoryList.get(0).getNameCategory();
        List<ItemVideoWallPaper> videos = categoryList.get(0).getItemVideoWallPapers();
        List<ItemCategoryMovie> existingCategories = this.viewModel.categories;

        // The first category's name and videos are placed into the view model's existing category
        // list. The result is posted with index -1.
        repo.placeMovieCategory(categoryName, videos, null, existingCategories);
        vm.categories = existingCategories;
        this.viewModel.movieLoadResult.postValue(new LoadMovie(-1, this.viewModel.categories));
        this.viewModel.videoLoading.postValue(true);
    }
}
