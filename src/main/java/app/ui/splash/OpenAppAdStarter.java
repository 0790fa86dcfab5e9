/*
 * Logs and posts event code 7 on the default EventBus; one shared stateless instance serves as the
 * Runnable.
 */
package app.ui.splash;

import app.text.StringHelper;
import org.greenrobot.eventbus.EventBus;
import timber.log.Timber;

public final class OpenAppAdStarter implements Runnable {
    public static final OpenAppAdStarter INSTANCE = new OpenAppAdStarter();

    @Override
    public final void run() {
        Timber.d("EVENT_START_SHOW_ADS_OPEN_APP11111");
        // Posts event code 7
        StringHelper.dispatchEvent(7, EventBus.getDefault());
    }
}
