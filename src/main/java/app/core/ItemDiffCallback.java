/*
 * Compares two lists of IntHolder items for RecyclerView's DiffUtil, treating items as the same
 * and as unchanged exactly when their value fields are equal.
 */
package app.core;

import androidx.recyclerview.widget.DiffUtil;

import app.gson.types.IntHolder;

import java.util.List;

public class ItemDiffCallback extends DiffUtil.Callback {

    public final List<IntHolder> oldList;
    public final List<IntHolder> newList;

    /**
     * Argument order is new list first, then old list.
     */
    public ItemDiffCallback(List<IntHolder> newList, List<IntHolder> oldList) {
        this.newList = newList;
        this.oldList = oldList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return newList.get(newItemPosition).value == oldList.get(oldItemPosition).value;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Identity and content use the same test, so DiffUtil reports only inserts, removes and
        // moves, never an in-place change.
        return newList.get(newItemPosition).value == oldList.get(oldItemPosition).value;
    }
}
