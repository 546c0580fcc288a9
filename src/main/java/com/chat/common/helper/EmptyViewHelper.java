package com.chat.common.helper;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chat.common.R;

/**
 * The view a list shows while it has no items: a picture and a hint (view_empty_common).
 */
public class EmptyViewHelper {

    public static View createEmptyView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.view_empty_common, null);
    }

    public static View getEmptyView(Context context) {
        return createEmptyView(context);
    }

    /**
     * With its own hint; an empty one keeps the default.
     */
    public static View createEmptyView(Context context, String hint) {
        View view = createEmptyView(context);
        if (!TextUtils.isEmpty(hint)) {
            ((TextView) view.findViewById(R.id.tv_empty_hint)).setText(hint);
        }
        return view;
    }

    /**
     * With the hint of a string resource; 0 keeps the default.
     */
    public static View create(Context context, int hintRes) {
        return createEmptyView(context, hintRes == 0 ? null : context.getString(hintRes));
    }
}
