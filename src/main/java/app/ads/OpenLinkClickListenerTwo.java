/*
 * Click listener that opens the market page for a fixed url in the activity App reports as current
 * when clicked.
 */
package app.ads;

import android.view.View;

import app.util.AppUtils;

import com.privobex.s10edge.App;

public final class OpenLinkClickListenerTwo implements View.OnClickListener {

    public final String url;

    @Override
    public final void onClick(View v) {
        AppUtils.openMarketPage(App.instance.getCurrentActivity(), url);
    }

    public OpenLinkClickListenerTwo(String url) {
        this.url = url;
    }
}
