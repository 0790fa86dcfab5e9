/*
 * Click listener that opens the market page for a fixed url in whichever activity App reports as
 * current at click time.
 */
package app.ads;

import android.view.View;

import app.util.AppUtils;

import com.privobex.s10edge.App;

public final class OpenLinkClickListener implements View.OnClickListener {

    public final String url;

    @Override
    public final void onClick(View v) {
        AppUtils.openMarketPage(App.instance.getCurrentActivity(), url);
    }

    public OpenLinkClickListener(String url) {
        this.url = url;
    }
}
