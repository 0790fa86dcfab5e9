package rate.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.privobex.s10edge.R;

/**
 * The in-house rate dialog; the PIN dialog reports through the same callback.
 * "Rate now" stores key_is_rate, opens the app's store page and calls onHideRateApp; "Later"
 * closes it and, when finishOnLater is set, also finishes the activity that showed it.
 */
public class RateAppDialog {

    public interface RateCallback {
        void onHideRateApp();
    }

    public final Context context;
    public final String title;
    public final RateCallback callback;
    public final boolean finishOnLater;
    public final SharedPreferences preferences;
    public AlertDialog dialog;

    public RateAppDialog(Context context, String title, RateCallback callback, boolean finishOnLater) {
        this.context = context;
        this.title = title;
        this.callback = callback;
        this.finishOnLater = finishOnLater;
        preferences = context.getSharedPreferences("rate_app_dialog", Context.MODE_PRIVATE);
    }

    public void show() {
        dialog = new AlertDialog.Builder(context)
                .setTitle(title.isEmpty() ? context.getString(R.string.rate_app_title) : title)
                .setMessage(R.string.rate_app_message)
                .setPositiveButton(R.string.rate_now, (d, which) -> {
                    preferences.edit().putBoolean("key_is_rate", true).apply();
                    openStorePage();
                    callback.onHideRateApp();
                })
                .setNegativeButton(R.string.later, (d, which) -> {
                    if (finishOnLater && context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                })
                .show();
    }

    public void openStorePage() {
        String pkg = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
        }
    }
}
