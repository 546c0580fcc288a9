package adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Texts of a WheelView: the whole numbers min..max, each shown through format when one is given.
 * Subclasses give other texts by overriding getItemsCount and getItemText.
 */
public class WheelTextAdapter {
    protected final Activity activity;
    private int min;
    private int max;
    private String format;
    private int itemResource;
    private int textColor = 0xFF999999;
    private int selectedTextColor = 0xFF333333;

    public WheelTextAdapter(Activity activity, int min, int max, String format) {
        this.activity = activity;
        this.min = min;
        this.max = max;
        this.format = format;
    }

    protected WheelTextAdapter(Activity activity) {
        this.activity = activity;
    }

    public int getItemsCount() {
        return max - min + 1;
    }

    public CharSequence getItemText(int index) {
        int value = min + index;
        return TextUtils.isEmpty(format) ? String.valueOf(value) : String.format(format, value);
    }

    /**
     * The layout of one item: a TextView, or a layout holding one.
     */
    public void setItemResource(int itemResource) {
        this.itemResource = itemResource;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getSelectedTextColor() {
        return selectedTextColor;
    }

    /**
     * A new TextView for drawing items, from the item layout when one is set.
     */
    public TextView createItemView() {
        if (itemResource != 0) {
            View view = LayoutInflater.from(activity).inflate(itemResource, null);
            TextView textView = findText(view);
            if (textView != null) {
                return textView;
            }
        }
        TextView textView = new TextView(activity);
        textView.setGravity(android.view.Gravity.CENTER);
        return textView;
    }

    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView textView = findText(group.getChildAt(i));
                if (textView != null) {
                    return textView;
                }
            }
        }
        return null;
    }
}
