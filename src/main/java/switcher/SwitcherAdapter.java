package switcher;

import android.view.View;

import java.util.List;

/**
 * Items of an AdvertSwitcher. The switcher makes its item views with makeView and shows item i in
 * one with bindView(view, getItem(i)). New data takes effect on the switcher's next refresh.
 */
public abstract class SwitcherAdapter<T> {

    public abstract int getCount();

    public abstract T getItem(int index);

    public abstract View makeView();

    public abstract void bindView(View view, T item);

    /**
     * Replaces the items; the adapters keep their own list.
     */
    public void setData(List<T> data) {
    }

    public void setItems(List<T> items) {
        setData(items);
    }
}
