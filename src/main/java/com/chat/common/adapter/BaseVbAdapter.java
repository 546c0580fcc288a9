/*
 * Adds view binding on top of BaseAdapter. On each bind it finds the concrete VB class from the
 * subclass's generic superclass and calls that class's static bind(View) on the row's item view by
 * reflection. The binding then goes to an abstract convert along with the holder's layout
 * position. The VB class is resolved once and cached in clazz. A helper sets text direction from
 * the current locale.
 */
package com.chat.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.helper.ChatServiceLocator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public abstract class BaseVbAdapter<VB extends ViewBinding, T> extends BaseAdapter<T> {
    public BaseVbAdapter(Context context, int resId, @Nullable List<T> data) {
        super(context, resId, data);
    }

    public BaseVbAdapter(Context context, int resId, @Nullable List<T> data, boolean hasEmptyView) {
        super(context, resId, data, hasEmptyView);
    }

    public BaseVbAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    public BaseVbAdapter(Context context, int layoutResId, boolean hasEmptyView) {
        super(context, layoutResId, hasEmptyView);
    }

    public BaseVbAdapter(Context context) {
        super(context);
    }

    /**
     * Filled on the first getVb call from getClass(), so it reflects the type arguments of the
     * concrete subclass.
     */
    private Class<VB> clazz;
    private VB getVb(View view) {
        if (clazz == null) {
            // Only the direct superclass is read, so VB must be its first type argument. For
            // example, EmoAdapter extends BaseVbAdapter<ItemEmoBinding, FaceBean>, which resolves
            // to ItemEmoBinding.
            Type type = getClass().getGenericSuperclass();
            ParameterizedType parameterizedType = (ParameterizedType) type;
            Type[] types = parameterizedType.getActualTypeArguments();
            try {
                if (types.length > 0) {
                    clazz = (Class<VB>) types[0];
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            //noinspection all
            Method method = clazz.getDeclaredMethod("bind", View.class);
            // bind is static, so the receiver passed to invoke is ignored. Reflection failures are
            // printed and yield null, and convert then skips the row.
            return (VB) method.invoke(clazz, view);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        return null;
    }

    protected abstract void convert(VB binding, T item, int position);

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        VB vb = getVb(helper.itemView);
        if (vb != null) {
            // Passes the holder's layout position, not the indexOf-based position that BaseAdapter
            // computed.
            convert(vb, item, helper.getLayoutPosition());
        }
    }

    protected void setTextDirection(TextView... textViews){
        if (textViews == null){
            return;
        }
        for (TextView textView : textViews) {
            // The locale is checked for each view: an Arabic locale gives RTL, and any other
            // locale gives LTR.
            if (ChatServiceLocator.isArbLocale()){
                textView.setTextDirection(View.TEXT_DIRECTION_RTL);
            } else {
                textView.setTextDirection(View.TEXT_DIRECTION_LTR);
            }
        }
    }
}
