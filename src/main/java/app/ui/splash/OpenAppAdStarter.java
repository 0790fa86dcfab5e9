package app.ui.splash;

import app.text.StringHelper;
import k.a.a.c_2;
import m.a.a_2;

public final class OpenAppAdStarter implements Runnable {
    /**
     * Stateless, so every post can reuse this one shared instance.
     */
    public static final OpenAppAdStarter INSTANCE = new OpenAppAdStarter();

    @Override
    public final void run() {
        a_2.b("EVENT_START_SHOW_ADS_OPEN_APP11111");
        // Posts event code 7
        StringHelper.dispatchEvent(7, c_2.b());
    }
}
