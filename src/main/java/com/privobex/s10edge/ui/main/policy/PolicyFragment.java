/*
 * Shows a web page in a WebView, with the address taken from the link_policy string resource.
 */
package com.privobex.s10edge.ui.main.policy;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.WebViewBinding;
import app.theme.fragment.BaseDataBindingFragment;

import com.privobex.s10edge.R;

public class PolicyFragment extends BaseDataBindingFragment<WebViewBinding, PolicyViewModel>
        implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_policy;
    }

    @Override
    public Class<PolicyViewModel> getViewModelClass() {
        return PolicyViewModel.class;
    }

    @Override
    public void setupViews(View rootView, Bundle savedInstanceState) {
        // The page is loaded on every view setup, so returning to this fragment with a new view
        // fetches it again.
        binding.webView.loadUrl(getString(R.string.link_policy));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onClick(View v) {

    }

}
