/*
 * Handles the result of a check for whether a theme name already exists. A true result shows the
 * name-exists toast and leaves every dialog open so another name can be entered. A false result
 * completes the fragment's theme, inserts it in the background and posts event 110 to the view
 * model and sticky event 101 on EventBus. It then closes the dialogs, returns to the main fragment
 * and offers an interstitial.
 */
package app.ui.main.listeners;

import android.app.Dialog;

import app.gson.types.Settings2;
import app.theme.fragment.BaseThemeFragment;
import app.theme.fragment.ThemeCallback;
import app.theme.task.ThemeRepository;
import app.util.AppUtils;

import com.privobex.s10edge.R;
import com.privobex.s10edge.data.model.ThemeModel;
import com.privobex.s10edge.ui.main.MainActivity;
import com.privobex.s10edge.ui.main.MainViewModel;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Objects;
import java.util.concurrent.Callable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.EventBus;

public class ThemeNameCheckCallback implements SingleObserver {
    public final MainViewModel viewModel;
    public final MainViewModel.Marker target;

    public ThemeNameCheckCallback(MainViewModel viewModel, MainViewModel.Marker target) {
        this.viewModel = viewModel;
        this.target = target;
    }

    @Override
    public void onSubscribe(Disposable info) {
        this.viewModel.disposables.add(info);
    }

    @Override
    public void onError(Throwable t) {
        t.printStackTrace();
    }

    @Override
    public void onSuccess(Object data) {
        Boolean exists = (Boolean) data;
        // target must be a ThemeCallback, or this cast throws ClassCastException.
        ThemeCallback callback = (ThemeCallback) this.target;
        
        // Unboxing the result means a null value would throw here.
        if (exists) {
            AppUtils.showToast(callback.fragment.requireActivity(), callback.fragment.getResources().getString(R.string.Enter_theme_name_exis), false);
            return;
        }

        // --- Handle Success Logic ---
        BaseThemeFragment fragment = callback.fragment;
        
        // Cập nhật thông tin theme trước khi lưu
        fragment.theme.setTitle(fragment.themeName);
        // getBackground() must return non-null for this step.
        fragment.theme.getBackground().setType(fragment.backgroundType);
        fragment.theme.setCategoryId(1);

        // Lưu theme vào Database qua ViewModel
        MainViewModel themeViewModel = fragment.viewModel;
        ThemeModel model = fragment.theme;
        ThemeRepository repo = themeViewModel.repository;
        Objects.requireNonNull(repo);
        // The insert runs on the IO scheduler and its result is observed on the main thread. The
        // steps below do not wait for it, so events and navigation go ahead before the save
        // finishes.
        Callable callable = () -> repo.insertTheme(model);
        Single.fromCallable(callable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ThemeSaveCallback(themeViewModel));

        // Thông báo cho các thành phần khác biết là đã có thay đổi
        fragment.viewModel.events.postValue(new Settings2(110));

        // Đóng các dialog đang hiện
        Dialog dialog = fragment.exitDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        // Being sticky, event 101 is also delivered to subscribers that register after this post.
        EventBus.getDefault().postSticky(new Settings2(101));

        // Điều hướng về màn hình chính
        ((MainActivity) fragment.activity).popToMainFragment();

        // The interstitial is offered only while the fragment is attached to a MainActivity;
        // getActivity returns null once the fragment is detached.
        if (fragment.getActivity() instanceof MainActivity) {
            ((MainActivity) fragment.getActivity()).showInterstitialOrSkip();
        }

        // This dialog is dismissed last and must be non-null.
        callback.fragment.dialog.dismiss();
    }
}
