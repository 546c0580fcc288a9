package com.chat.common.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.chat.voice.dialog.LoadingDialog;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the app's fragments. The binding and the presenter are made from the two type
 * arguments: {@code extends BaseFragment<FragmentXBinding, XPresenter>}.
 */
public abstract class BaseFragment<VB extends ViewBinding, P> extends XFragment<P> {

    protected VB vb;
    private final Handler timerHandler = new Handler(Looper.getMainLooper());

    /**
     * Inflates the binding through the static inflate(LayoutInflater) of the first type argument.
     */
    @Override
    public ViewBinding getViewBinding() {
        if (vb == null) {
            Type type = typeArgument(0);
            if (type instanceof Class) {
                try {
                    Method method = ((Class<?>) type).getDeclaredMethod("inflate", LayoutInflater.class);
                    vb = (VB) method.invoke(null, getLayoutInflater());
                } catch (Exception e) {
                    throw new IllegalStateException("Cannot inflate view binding " + type, e);
                }
            }
        }
        return vb;
    }

    /**
     * Makes the presenter from the second type argument; a type that is not a presenter gives none.
     */
    @Override
    public P newP() {
        Type type = typeArgument(1);
        if (type instanceof ParameterizedType) {
            type = ((ParameterizedType) type).getRawType();
        }
        if (type instanceof Class && XPresent.class.isAssignableFrom((Class<?>) type)) {
            try {
                return (P) ((Class<?>) type).getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("Cannot create presenter " + type, e);
            }
        }
        return null;
    }

    private Type typeArgument(int index) {
        Class<?> clazz = getClass();
        while (clazz.getSuperclass() != BaseFragment.class) {
            clazz = clazz.getSuperclass();
        }
        return ((ParameterizedType) clazz.getGenericSuperclass()).getActualTypeArguments()[index];
    }

    /**
     * Called by the hosting screen when this page should bring its data up to date; the flag says
     * whether a full reload is asked for.
     */
    public void onRefresh(boolean isRefresh) {
    }

    public void showLoading() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            LoadingDialog.show(activity.getSupportFragmentManager());
        }
    }

    public void dismissLoading() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            LoadingDialog.close(activity.getSupportFragmentManager());
        }
    }

    /**
     * Runs the task once on the main thread after the delay in ms, unless the view is destroyed
     * first.
     */
    public void timer(long delay, Runnable task) {
        timerHandler.postDelayed(task, delay);
    }

    public void cancelTimer() {
        timerHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroyView() {
        timerHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
        vb = null;
    }
}
