/*
 * Supplies view binding to dialogs by reflection. createBinding reads the first type argument a
 * subclass gives BaseVbDialog, calls that binding class's static inflate(LayoutInflater) with the
 * activity's inflater, and caches the result in binding. initBottomStyle is a shared preset for
 * sheets pinned to the bottom of the screen.
 */
package com.chat.common.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.chat.common.R;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseVbDialog<VB extends ViewBinding, T> extends BaseDialog<T> {

    protected VB binding;

    public BaseVbDialog(Activity activity) {
        this(activity, R.style.intro_dialog);
    }

    public BaseVbDialog(Activity activity, int theme) {
        super(activity, theme);
    }

    @Override
    protected VB createBinding() {
        // Reflection runs only once; later calls return the cached binding.
        if (binding == null) {
            // Only the direct superclass is read, so the runtime class must extend BaseVbDialog
            // itself with concrete type arguments, as BottomSelectDialog does.
            Type superclass = getClass().getGenericSuperclass();
            ParameterizedType pType = (ParameterizedType) superclass;
            Type[] actualTypeArguments = pType.getActualTypeArguments();
            try {
                Class<VB> clazz = (Class<VB>) actualTypeArguments[0];
                Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class);
                // inflate is static, so the clazz receiver is ignored; any failure is printed and
                // leaves binding null.
                binding = (VB) method.invoke(clazz, activity.getLayoutInflater());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return binding;
    }

    protected void initBottomStyle() {
        setFullWidth();
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.dialogBottomAnim);
    }

}
