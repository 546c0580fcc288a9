package com.chat.common.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import com.chat.common.R;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

/**
 * Dialog fragment whose content is the binding named by the first type argument. T is the type
 * of the value the dialog hands back.
 */
public abstract class BaseDialogFragment<VB extends ViewBinding, T> extends DialogFragment {

    protected VB vb;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.intro_dialog);
    }

    /**
     * The binding class is read from the direct superclass, so a subclass must extend this class
     * with a concrete binding class. A binding that can't be made leaves the dialog empty.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            Class<VB> clazz = (Class<VB>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            vb = (VB) method.invoke(null, inflater, container, false);
        } catch (Exception e) {
            e.fillInStackTrace();
            return null;
        }
        initView();
        return vb.getRoot();
    }

    protected abstract void initView();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        vb = null;
    }
}
