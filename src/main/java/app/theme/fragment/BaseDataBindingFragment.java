/*
 * Fragment base that inflates a data-binding layout from getLayoutId. Once the view exists, it
 * fetches the view models and the host activity and then calls the subclass's setupViews.
 * MainViewModel comes from a provider scoped to the activity, so every fragment of the same
 * activity gets the same MainViewModel instance.
 */
package app.theme.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.privobex.s10edge.ui.main.MainViewModel;

 public abstract class BaseDataBindingFragment<B extends ViewDataBinding, T extends BaseViewModel> extends BaseFragment {
	 public rate.dialog.RateAppDialog navigator;
	 public FragmentActivity hostActivity;
	 public MainViewModel mainViewModel;
	 public B binding;
	 public PopupWindow popupWindow;

	 public BaseDataBindingFragment() {
	 }

	 @Override
	 @Nullable
	 public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
	 	// The false flag leaves attaching to the container to the fragment manager, and the
	 	// binding root becomes the fragment's view.
	 	this.binding = DataBindingUtil.inflate(inflater, this.getLayoutId(), container, false);
	 	return this.binding.getRoot();
	 }

	 @Override
	 public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
	 	super.onViewCreated(view, savedInstanceState);
	 	BaseViewModel viewModel = new ViewModelProvider(this).get(this.getViewModelClass());
	 	this.mainViewModel = new ViewModelProvider(this.requireActivity()).get(MainViewModel.class);
		this.hostActivity = this.getActivity();
	 	// setupViews runs last so subclasses can rely on binding, mainViewModel and hostActivity
	 	// already being set.
	 	this.setupViews(view, savedInstanceState);
	 }

	 public abstract int getLayoutId();

	 public abstract Class<T> getViewModelClass();

	 public abstract void setupViews(View view, Bundle savedInstanceState);
 }
