package app.ui.adapter;

import android.view.View;

/**
 * Handles a click on a NameListAdapter row, using the position captured at bind time.
 */
public class ItemClickListener implements View.OnClickListener {
    public final NameListAdapter adapter;
    public final int position;

    /** Инициализация обработчика клика */
    public ItemClickListener(NameListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The listener is told first, even when the row is already selected.
        adapter.listener.onPositionClick(position);
        // A negative selectedPosition means no row is selected, so there is no old row to redraw.
        if (adapter.selectedPosition >= 0) {
            adapter.notifyItemChanged(adapter.selectedPosition); // Обновляем старое выделение
        }
        // Если нажимаем на уже выделенный элемент — ничего не делаем
        if (adapter.selectedPosition != position) {
            adapter.selectedPosition = position; // Запоминаем новый выбранный элемент
            adapter.notifyItemChanged(position); // Обновляем новый элемент
        }
    }
}
