package com.chat.common.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.chat.common.view.SendGiftView;
import com.chat.voice.dialog.LoadingDialog;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.callback.Callback;

/**
 * Base of the app's screens. The binding and the presenter are made from the two type arguments,
 * so a subclass names them once: {@code extends BaseActivity<ActivityXBinding, XPresenter>}.
 */
public abstract class BaseActivity<VB extends ViewBinding, P> extends XActivity<P> {

    public VB vb;
    private final Handler timerHandler = new Handler(Looper.getMainLooper());
    private SendGiftView giftView;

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
        while (clazz.getSuperclass() != BaseActivity.class) {
            clazz = clazz.getSuperclass();
        }
        return ((ParameterizedType) clazz.getGenericSuperclass()).getActualTypeArguments()[index];
    }

    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager());
    }

    public void dismissLoading() {
        LoadingDialog.close(getSupportFragmentManager());
    }

    /**
     * Runs the task once on the main thread after the delay in ms. Pending tasks are dropped by
     * cancelTimer and when the screen is destroyed.
     */
    public void timer(long delay, Runnable task) {
        timerHandler.postDelayed(task, delay);
    }

    public void cancelTimer() {
        timerHandler.removeCallbacksAndMessages(null);
    }

    public void addFragment(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().add(containerId, fragment).commitAllowingStateLoss();
    }

    public void showFragment(int containerId, Fragment show, Fragment hide) {
        showFragment(containerId, show, hide, false);
    }

    /**
     * Shows one fragment of the container and hides the other; the shown one is added the first
     * time. With now, the change is made at once instead of on the next frame.
     */
    public void showFragment(int containerId, Fragment show, Fragment hide, boolean now) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (hide != null && hide.isAdded()) {
            transaction.hide(hide);
        }
        if (show.isAdded()) {
            transaction.show(show);
        } else {
            transaction.add(containerId, show);
        }
        if (now) {
            transaction.commitNowAllowingStateLoss();
        } else {
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Opens the gift panel over this screen to send a gift to one user; sceneType picks the gift
     * list, targetId is sent with the gift (e.g. the post it is for). The callback runs after a
     * gift was sent, and the sent gift flies to animView.
     */
    public void showGiftView(int sceneType, String userId, String nickName, String targetId, ImageView animView, Callback<String> callback) {
        if (giftView == null) {
            giftView = new SendGiftView(this);
            ((ViewGroup) findViewById(android.R.id.content)).addView(giftView,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        giftView.setAnimCallback(animView, callback);
        giftView.showGiftPanel(sceneType, userId, nickName, targetId);
    }

    @Override
    protected void onDestroy() {
        timerHandler.removeCallbacksAndMessages(null);
        if (giftView != null) {
            giftView.release();
        }
        super.onDestroy();
        vb = null;
    }
}
