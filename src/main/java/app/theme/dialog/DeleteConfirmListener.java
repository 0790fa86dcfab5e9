/*
 * Handles the delete confirmation in DeleteThemeDialog for the detail fragment's theme2. If a
 * wallpaper service is running and the session's current theme has theme2's id, it only closes the
 * loading dialog and shows a refusal toast. Otherwise it starts the repository delete in the
 * background, closes the loading dialog, leaves the detail screen and shows a success toast
 * without waiting for the delete to finish.
 */
package app.theme.dialog;

import android.view.View;
import android.widget.Toast;

import app.core.AdThrottle;
import app.theme.task.ThemeDeleteTask;
import app.theme.task.ThemeRepository;
import app.ui.detail.listeners.OpacityDialogListener;
import app.ui.main.listeners.BooleanCallback;
import app.util.AppUtils;

import com.privobex.s10edge.App;
import com.privobex.s10edge.R;
import com.privobex.s10edge.service.MyWallpaperService;
import com.privobex.s10edge.service.MyWallpaperWindowMService;
import com.privobex.s10edge.ui.main.MainActivity;
import com.privobex.s10edge.ui.main.MainViewModel;
import com.privobex.s10edge.ui.main.detail.DetailThemeFragment;

import java.util.Objects;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class DeleteConfirmListener implements View.OnClickListener {
    public final DeleteThemeDialog dialog;

    @Override
    public final void onClick(View v) {
        OpacityDialogListener opacityDialogListener = (OpacityDialogListener) this.dialog.callback;
        Objects.requireNonNull(opacityDialogListener);
        // Nothing happens when AdThrottle.isAllowed() is false or the fragment has no theme2 to
        // delete.
        if (!AdThrottle.isAllowed() || opacityDialogListener.fragment.theme2 == null) {
            return;
        }
        // A theme that a running wallpaper service currently shows can't be deleted.
        boolean windowServiceRunning = AppUtils.isServiceRunning(MyWallpaperWindowMService.class, opacityDialogListener.fragment.activity);
        boolean wallpaperServiceRunning = AppUtils.isServiceRunning(MyWallpaperService.class, opacityDialogListener.fragment.activity);
        // This parses as (window && same id) || (wallpaper && same id), so the ids must match and
        // at least one service must run. With only the window service running and ids 7 and 7,
        // deletion is refused; with ids 7 and 8, it goes ahead. Because of short-circuiting,
        // currentTheme is read only when a service is running.
        if (windowServiceRunning && App.instance.sessionHelper.currentTheme.getId() == opacityDialogListener.fragment.theme2.getId() || wallpaperServiceRunning && App.instance.sessionHelper.currentTheme.getId() == opacityDialogListener.fragment.theme2.getId()) {
            if (opacityDialogListener.fragment.loadingDialog != null) {
                opacityDialogListener.fragment.loadingDialog.dismiss();
            }
            // An attached fragment uses the AppUtils.showToast helper; a detached one falls back
            // to a short plain Toast on the application context.
            if (opacityDialogListener.fragment.isAdded()) {
                DetailThemeFragment detailThemeFragment = opacityDialogListener.fragment;
                AppUtils.showToast(detailThemeFragment.activity, detailThemeFragment.activity.getResources().getString(R.string.toast_no_delete), true);
            } else {
                Toast.makeText(App.appContext, opacityDialogListener.fragment.activity.getResources().getString(R.string.toast_no_delete), Toast.LENGTH_SHORT).show();
            }
        } else {
            DetailThemeFragment detailThemeFragment2 = opacityDialogListener.fragment;
            MainViewModel mainViewModel = detailThemeFragment2.viewModel;
            ThemeRepository themeRepository = mainViewModel.repository;
            Objects.requireNonNull(themeRepository);
            // ThemeDeleteTask runs on the io scheduler, and its Boolean result is delivered on the
            // main thread to a BooleanCallback holding the view model; the steps below do not wait
            // for it.
            Single.fromCallable(new ThemeDeleteTask(themeRepository, detailThemeFragment2.theme2.getId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BooleanCallback(mainViewModel));
            Objects.requireNonNull((MainActivity) opacityDialogListener.fragment.activity);
            if (opacityDialogListener.fragment.loadingDialog != null) {
                opacityDialogListener.fragment.loadingDialog.dismiss();
            }
            // Leaves the detail screen at once, possibly before the background delete has
            // completed.
            opacityDialogListener.fragment.activity.onBackPressed();
            // Uses the same attached or detached toast choice as the refusal branch, but with the
            // deleted-theme message.
            if (opacityDialogListener.fragment.isAdded()) {
                DetailThemeFragment detailThemeFragment3 = opacityDialogListener.fragment;
                AppUtils.showToast(detailThemeFragment3.activity, detailThemeFragment3.activity.getResources().getString(R.string.toast_delete_theme), true);
            } else {
                Toast.makeText(App.appContext, opacityDialogListener.fragment.activity.getResources().getString(R.string.toast_delete_theme), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public DeleteConfirmListener(DeleteThemeDialog dialog) {
        this.dialog = dialog;
    }
}
