/*
 * Activity base that sets up a data-binding layout and a view model before handing control to
 * subclasses. Subclasses supply the layout id and view model class and implement initData and
 * setupViews.
 */
package app.theme.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseDataBindingActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity {
    public B binding;
    public VM viewModel;

    public BaseDataBindingActivity() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, where the context-available listener has injected the
        // activity. initData and setupViews come only after binding and viewModel are both set, so
        // they may use them.
        this.binding = DataBindingUtil.setContentView(this, this.getLayoutId());
        this.viewModel = (VM) (new ViewModelProvider(this)).get(this.getViewModelClass());
        this.initData(savedInstanceState);
        this.setupViews();
    }

    public abstract int getLayoutId();

    public abstract Class<VM> getViewModelClass();

    public abstract void initData(Bundle savedInstanceState);

    public abstract void setupViews();

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
