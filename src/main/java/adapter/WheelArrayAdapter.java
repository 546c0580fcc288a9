package adapter;

import android.app.Activity;

/**
 * Texts of a WheelView from an array; each item shows as its toString unless getItemText is
 * overridden.
 */
public class WheelArrayAdapter<T> extends WheelTextAdapter {
    private final T[] items;

    public WheelArrayAdapter(Activity activity, T[] items) {
        super(activity);
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    public CharSequence getItemText(int index) {
        return String.valueOf(items[index]);
    }
}
