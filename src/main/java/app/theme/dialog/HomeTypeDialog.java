/*
 * Shows a full-window chooser inflated through data binding, offering edge-theme or lighting-theme
 * creation plus a close icon. The two create listeners cast callback to MainFragment and navigate
 * from it, so the caller must set callback before showing. Window background and size are applied
 * in onCreate, which runs when the dialog is first shown.
 */
package app.theme.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.databinding.IconTextBinding;

import com.privobex.s10edge.R;

public class HomeTypeDialog extends Dialog {
    public Activity activity;
    /**
     * Cast to MainFragment by both create listeners; it must be set to one before either text is
     * tapped.
     */
    public HomeCallback callback;
    public IconTextBinding iconTextBinding;

    public interface HomeCallback {
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Color 0 has zero alpha, so the window's own background draws nothing behind the inflated
        // layout.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(-1, -1);
    }

    @Override

    public void onStop() {
        super.onStop();
    }

    public HomeTypeDialog(@NonNull Activity context) {
        super(context);
        this.activity = context;
        // Must come before setContentView, since a window feature can't be requested once content
        // has been added.
        requestWindowFeature(1);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        this.iconTextBinding = (IconTextBinding) DataBindingUtil.inflate(inflater, R.layout.custom_dialog_type_home, null, false);
        setContentView(this.iconTextBinding.getRoot());
        this.activity.getFragmentManager();
        // secondText starts lighting creation, firstText starts edge creation, and iconImage
        // closes the dialog subject to AdThrottle.
        this.iconTextBinding.secondText.setOnClickListener(new CreateLightThemeListener(this));
        this.iconTextBinding.firstText.setOnClickListener(new CreateEdgeThemeListener(this));
        this.iconTextBinding.iconImage.setOnClickListener(new DismissIfAllowedListener(this));
    }
}
