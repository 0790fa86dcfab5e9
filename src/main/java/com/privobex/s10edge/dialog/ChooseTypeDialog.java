/*
 * Shows a two-row chooser for a theme and hands the tap to a DialogClick callback. setData stores
 * the theme and position, and the constructor inflates the layout and wires both rows. Each tap
 * calls the matching callback method with the stored values and then dismisses the dialog.
 */
package com.privobex.s10edge.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.privobex.s10edge.R;
import com.privobex.s10edge.models.Theme;

public class ChooseTypeDialog extends Dialog {
    private DialogClick dialogClick;
    private RelativeLayout rlWallPaper, rlOverlayApp;
    private Theme theme;
    private int position;

    public void setData(Theme theme, int position) {
        this.theme = theme;
        this.position = position;
    }

    public void setDialogClick(DialogClick dialogClick) {
        this.dialogClick = dialogClick;
    }

    public ChooseTypeDialog(Context context) {
        super(context, R.style.ThemeDialog);
        setContentView(R.layout.dialog_choose_type);
        rlWallPaper = findViewById(R.id.rl_wall_paper);
        rlOverlayApp = findViewById(R.id.rl_overlay_app);
        init();
        listener();
    }

    /**
     * Both handlers read theme and position when the tap happens, so setData may be called after
     * construction. setDialogClick must be called before either row can be tapped.
     */
    private void listener() {
        rlWallPaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogClick.wallpaper(theme, position);
                dismiss();
            }
        });
        rlOverlayApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogClick.overlayApp(theme, position);
                dismiss();
            }
        });
    }

    private void init() {

    }

    public interface DialogClick {
        void overlayApp(Theme theme, int position);

        void wallpaper(Theme theme, int position);
    }

}
