/*
 * Supplies data-binding attributes for RecyclerView: vertical_decorator swaps in a horizontal
 * divider between items, built from the app's divider colour and height resources, and
 * enable_nested_scroll_fling turns nested scrolling off on the list.
 */
package com.pellania.witt.sousvide.presentation.custom_ui.custombinding;

import android.databinding.BindingAdapter;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;

import com.pellania.witt.sousvide.R;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

public class RecyclerUtilBindingAdapter {

    @BindingAdapter("vertical_decorator")
    public static void setItemVerticalDecorator(RecyclerView recyclerView, boolean enable) {
        // A binding replaces the divider an earlier one added; false leaves the list without one.
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            // The loop runs from the last index down, so removing entry i never shifts the entries
            // still to be checked; with three decorations, removing index 2 leaves 0 and 1 in
            // place.
            if (recyclerView.getItemDecorationAt(i) instanceof HorizontalDividerItemDecoration) recyclerView.removeItemDecorationAt(i);
        }
        if (!enable) return;
        HorizontalDividerItemDecoration decoration = new HorizontalDividerItemDecoration.Builder(recyclerView.getContext())
                .colorResId(R.color.divider)
                .sizeResId(R.dimen.divider_height)
                .build();

        recyclerView.addItemDecoration(decoration);
    }

    @BindingAdapter("enable_nested_scroll_fling")
    public static void setEnableNestedScrollFling(RecyclerView recyclerView, boolean enable) {
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
    }
}
