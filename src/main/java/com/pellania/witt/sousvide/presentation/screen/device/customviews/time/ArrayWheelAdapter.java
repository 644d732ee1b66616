/*
 * Adapts an array to the wheel's adapter interface. The count is the array length, each item's
 * text is its element's toString(), and the maximum length is the longest of those texts.
 */
package com.pellania.witt.sousvide.presentation.screen.device.customviews.time;

/** The array's items, shown by toString(). */
public class ArrayWheelAdapter<T> implements WheelAdapter {
    private final T[] items;

    public ArrayWheelAdapter(T[] items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    public String getItem(int index) {
        return items[index].toString();
    }

    @Override
    public int getMaximumLength() {
        int max = 0;
        for (T item : items) max = Math.max(max, item.toString().length());
        return max;
    }
}
