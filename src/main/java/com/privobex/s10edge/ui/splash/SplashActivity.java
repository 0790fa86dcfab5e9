/*
 * Plays a Lottie splash animation while an app-open ad loads, then shows the ad and moves on.
 * adState steps from 0 to 3: the animation ending moves it to 1, event type 7 on the bus moves it
 * to 2 and sets adReady, and event type 6 moves it to 3 and sets navigateNext; both LiveData
 * values are handled by observers set in setupViews. Each step is guarded so repeated callbacks or
 * events cannot move the state back. The bus subscription lives from onCreate to onDestroy.
 */
package com.privobex.s10edge.ui.splash;

import android.animation.Animator;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import app.ads.AppOpenAdManager;
import app.databinding.LottieBinding;
import app.gson.types.Settings2;
import app.theme.fragment.BaseDataBindingActivity;
import app.ui.splash.OpenAppAdStarter;
import app.ui.splash.SplashLoadObserver;
import app.ui.splash.SplashReadyObserver;

import com.privobex.s10edge.App;
import com.privobex.s10edge.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import timber.log.Timber;

public class SplashActivity extends BaseDataBindingActivity<LottieBinding, SplashViewModel> {

    public boolean isActive = true;
    /**
     * 0 until the animation ends, 1 waiting for the ad, 2 ad ready to show, 3 navigation
     * requested; each check below uses it to run a step at most once.
     */
    public int adState = 0;

    @Override
    public Class<SplashViewModel> getViewModelClass() {
        return SplashViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void setupViews() {
        viewModel.adReady.observe(this, new SplashReadyObserver(this));
        viewModel.navigateNext.observe(this, new SplashLoadObserver(this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            viewModel.adReady.setValue(false);
            viewModel.navigateNext.setValue(false);
        }
        binding.lottieView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs only on the first animation end; the 300 ms post is skipped when an ad is
                // already on screen.
                if (adState < 1) {
                    adState = 1;
                    if (!App.instance.isAdShowing()) {
                        new Handler().postDelayed(OpenAppAdStarter.INSTANCE, 300);
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        isActive = false;
        // Back is swallowed while an ad is showing, but isActive is still cleared.
        if (!App.instance.isAdShowing()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

        // The manager may be absent, so each call checks for null; its state is reset before a
        // fresh ad load.
        AppOpenAdManager manager = App.instance.appOpenAdManager;
        if (manager != null) {
            manager.resetState();
        }

        AppOpenAdManager manager2 = App.instance.appOpenAdManager;
        if (manager2 != null) {
            manager2.loadAd();
        }

        // Enable immersive mode
        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE;
        decorView.setSystemUiVisibility(uiOptions);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(Settings2 settings2) {
        int eventType = settings2.primary;
        if (eventType == 7) {
            Timber.d("EVENT_START_SHOW_ADS_OPEN_APP" + adState);
            Boolean isReady = viewModel.adReady.getValue();
            AppOpenAdManager manager = App.instance.appOpenAdManager;
            // Moves to 2 only after the animation ended, while the manager's state is not 1 and
            // adReady has not already been set true.
            if (adState == 1
                    && (manager == null || manager.state != 1)
                    && (isReady == null || !isReady)) {
                Timber.d("EVENT_START_SHOW_ADS_OPEN_APP");
                adState = 2;
                viewModel.adReady.setValue(true);
            }
        } else if (eventType == 6) {
            Timber.d("EVENT_NEXT_SCREEN_AFTER_OPEN_ADS " + adState);
            // A finishing activity or a state already at 3 ignores the event, so navigation is
            // requested once.
            if (!isFinishing() && adState < 3) {
                adState = 3;
                viewModel.navigateNext.setValue(true);
            }
        }
    }

    @Override
    public void onStart() {
        isActive = true;
        super.onStart();
        Boolean isReady = viewModel.adReady.getValue();
        // Covers the case where the ad became ready while the activity was stopped: on return it
        // is shown if nothing is already on screen.
        if (isReady != null && isReady && adState == 2 && !App.instance.isAdShowing()) {
            App.instance.showAppOpenAd(SplashActivity.this);
        }
    }

    @Override
    public void onStop() {
        isActive = false;
        super.onStop();
    }
}
