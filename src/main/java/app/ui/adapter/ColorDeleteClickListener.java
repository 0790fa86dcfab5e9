/*
 * Handler for a swatch's delete icon. With more than two colours, it removes the entry from the
 * fragment's colorHolders, rebuilds the fragment's int colour array from what is left, applies it
 * and refreshes the adapter. Otherwise it shows a centred custom toast with the cannot_delete
 * message.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.gson.types.IntHolder;
import app.theme.fragment.BaseThemeFragment;
import app.util.AppUtils;

import com.privobex.s10edge.R;

public class ColorDeleteClickListener implements View.OnClickListener {
    public final ColorAdapter adapter;
    public final int position;

    public ColorDeleteClickListener(
            ColorAdapter adapter,
            int position
    ) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Context context = adapter.context;

        // at least two colours must remain
        if (adapter.items.size() > 2) {
            ColorAdapter.ColorSelectListener listener = adapter.listener;
            BaseThemeFragment fragment = (BaseThemeFragment) listener;
            // Removal goes through the fragment's list, and the array is rebuilt from it
            // afterwards; for example, holders [red, green, blue] minus index 1 give colors {red,
            // blue}.
            fragment.colorHolders.remove(this.position);
            fragment.colors = new int[fragment.colorHolders.size()];
            for (int i = 0; i < fragment.colorHolders.size(); i++) {
                fragment.colors[i] = ((IntHolder) fragment.colorHolders.get(i)).value;
            }
            fragment.applyColors(fragment.colors);
            fragment.colorAdapter.updateItems(fragment.colorHolders);

            adapter.notifyItemRemoved(this.position);

        } else {
            // The toast content comes from an inflated customtoast layout rather than
            // Toast.makeText, so its size and text are set on the toast_text view.
            String message = context.getResources().getString(R.string.cannot_delete);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.customtoast, null);
            TextView text = (TextView) view.findViewById(R.id.toast_text);
            // The toast text is a quarter of the screen height wide and four text heights tall.
            text.setWidth(AppUtils.getScreenHeight() / 4);
            text.setText(message);
            text.setHeight((int) text.getTextSize() * 4);
            Toast toast = new Toast(context);
            toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
            toast.setView(view);
            toast.show();
            toast.setDuration(Toast.LENGTH_SHORT);
        }
    }
}
