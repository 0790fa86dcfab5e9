/*
 * Runs when the config task completes, and only on success does it copy the ad unit ids and ad
 * timing values into storage through RemoteConfigManager. String keys are stored only when
 * non-empty and are also cached in memory, while long keys are always written. A failed task
 * changes nothing here.
 */
package app.core;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ConfigCompleteListener implements OnCompleteListener {
    public final RemoteConfigManager helper;

    public ConfigCompleteListener(RemoteConfigManager helper) {
        this.helper = helper;
    }

    @Override
    public final void onComplete(Task task) {
        RemoteConfigManager helper = this.helper;

        if (task.isSuccessful()) {
            helper.fetchStringAndStore("admob_native_id_item_theme");
            helper.fetchStringAndStore("admob_native_id_create_theme");
            helper.fetchStringAndStore("admob_ads_full_id");
            helper.fetchStringAndStore("admob_ads_open_app");

            helper.fetchLongAndStore("time_between_show_ads_full");
            helper.fetchLongAndStore("time_between_show_ads_native");
            helper.fetchLongAndStore("time_between_show_ads_open");
            helper.fetchLongAndStore("time_interval_refresh_ads_native");

            helper.fetchLongAndStore("admob_ads_native_position_detail");
            helper.fetchLongAndStore("time_interval_refresh_ads_native");
        }
    }
}
