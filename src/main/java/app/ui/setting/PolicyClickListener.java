/*
 * When AdThrottle.isAllowedWithin(800) passes, navigates to policyFragment through the nav
 * controller found from the binding's root view.
 */
package app.ui.setting;

import android.view.View;

import androidx.navigation.Navigation;

import com.privobex.s10edge.R;
import com.privobex.s10edge.ui.main.setting.SettingFragment;

import app.core.AdThrottle;

public final class PolicyClickListener implements View.OnClickListener {
    public final SettingFragment fragment;

    public PolicyClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        SettingFragment fragment = this.fragment;
        if (AdThrottle.isAllowedWithin(800)) {
            // findNavController searches up from the root view, so that view must sit inside a
            // navigation host or the call throws.
            Navigation.findNavController(fragment.binding.getRoot()).navigate(R.id.policyFragment, null);
        }
    }
}
