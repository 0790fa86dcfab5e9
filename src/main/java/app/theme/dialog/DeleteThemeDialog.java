/*
 * Shows a two-button delete prompt whose cancel and delete texts are wired to DeleteCancelListener
 * and DeleteConfirmListener. Both read callback when tapped.
 */
package app.theme.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.privobex.s10edge.R;

public class DeleteThemeDialog extends Dialog {
    /**
     * Both listeners cast this to OpacityDialogListener and reach its fragment, so it must be set
     * to one before a tap; neither listener dismisses this dialog.
     */
    public DeleteCallback callback;
    public TextView cancelView;
    public TextView deleteView;

    public interface DeleteCallback {
    }

    public DeleteThemeDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_delete_theme);
        getWindow().setBackgroundDrawableResource(17170445);
        this.cancelView = findViewById(R.id.txtCancelTheme);
        this.deleteView = findViewById(R.id.txtDelete);
        this.cancelView.setOnClickListener(new DeleteCancelListener(this));
        this.deleteView.setOnClickListener(new DeleteConfirmListener(this));
    }
}
