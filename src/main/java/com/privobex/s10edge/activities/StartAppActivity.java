/*
 * Start screen that moves to ShowThemesActivity only after both a tap on the start text and events
 * from EventBus. isClickStart records the tap, and isOpeningApp records that a type 6 or 7 event
 * came before it. Depending on which comes first, either the tap or the event triggers
 * showAdsOpenApp, or a type 6 event navigates. isGotoTheme makes navigation happen at most once.
 */
package com.privobex.s10edge.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.privobex.s10edge.App;
import com.privobex.s10edge.R;
import com.privobex.s10edge.databinding.ActivityStartAppBinding;
import com.privobex.s10edge.models.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StartAppActivity extends AppCompatActivity {

    private ActivityStartAppBinding binding;

    private boolean isOpeningApp = false;
    private boolean isGotoTheme = false;
    private boolean isClickStart = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);

        // Resets and then fetches open-app ad state on every creation of this screen.
        App.getInstance().resetConfigOpenAds();
        App.getInstance().fetchAdsOpenApp();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_start_app);

        binding.txtStartApp.setOnClickListener(view -> {
            isClickStart = true;
            binding.txtStartApp.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);
            // If an event already arrived before the tap, the ad is shown now. Otherwise the later
            // event handles it.
            if (isOpeningApp) {
                App.getInstance().showAdsOpenApp(this);
            }
        });
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(MessageEvent event) {
        switch (event.getType()) {
            // With the tap already done it navigates after a 200 ms delay. Otherwise it only
            // records the event, so the tap will call showAdsOpenApp.
            case 6:
                binding.progressBar.setVisibility(View.GONE);
                if (isClickStart) {
                    new Handler().postDelayed(() -> gotoShowThemeActivity(), 200);
                } else {
                    isOpeningApp = true;
                }
                break;
            case 7:
                if (!isOpeningApp) {
                    isOpeningApp = true;
                }
                if (isClickStart) {
                    App.getInstance().showAdsOpenApp(this);
                }
                break;
        }
    }

    public void gotoShowThemeActivity() {
        // Several event paths can call this, so the flag keeps it to one activity start and one
        // finish.
        if (isGotoTheme) {
            return;
        }
        isGotoTheme = true;
        Intent intent = new Intent(this, ShowThemesActivity.class);
        startActivity(intent);
        finish();
    }
}
