/*
 * Builds a two-button question dialog whose question and button labels come from the constructor.
 * Taps go through CancelClickListener and OkClickListener to the ConfirmCallback held in callback.
 */
package app.theme.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.privobex.s10edge.R;

public class ConfirmDialog extends Dialog {
    /**
     * Must be assigned after construction and before a tap, since both click listeners dereference
     * it without a null check and neither dismisses the dialog.
     */
    public ConfirmCallback callback;
    public TextView cancelView;
    public TextView okView;
    public TextView queryText;

    public interface ConfirmCallback {
        void onCancel();

        void onOk();
    }

    public ConfirmDialog(@NonNull Context context, String query, String cancel, String ok) {
        super(context);
        setContentView(R.layout.dialog_cancel);
        getWindow().setBackgroundDrawableResource(17170445);
        this.queryText = findViewById(R.id.query);
        this.cancelView = findViewById(R.id.txtCancel);
        this.okView = findViewById(R.id.txtOk);
        this.queryText.setText(query);
        this.cancelView.setText(cancel);
        this.okView.setText(ok);
        this.cancelView.setOnClickListener(new CancelClickListener(this));
        this.okView.setOnClickListener(new OkClickListener(this));
    }
}
