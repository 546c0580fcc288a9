/*
 * Shows a full-screen loading animation as a DialogFragment registered under one tag, so the
 * static show and close helpers can look it up in a FragmentManager. show reuses an instance found
 * under the tag and re-shows it, and close dismisses and removes it. Tapping the content or
 * pressing back closes it only while canCancel is true, which canCancel(false) switches off for
 * three seconds.
 */
package com.chat.voice.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.chat.common.bean.SvgBean;
import com.chat.common.helper.SvgaPlayerManager;
import com.chat.voice.R;
import com.opensource.svgaplayer.SVGAImageView;

import app.util.AppUtils;

public class LoadingDialog extends DialogFragment {

    public static final String LOADING_DIALOG = "LoadingDialog";
    private boolean canCancel = true;

    /**
     * Dismisses, then removes the fragment explicitly if it is still added; any exception is
     * printed, not thrown.
     */
    public static void close(FragmentManager manager) {
        try {
            LoadingDialog pop = (LoadingDialog) manager.findFragmentByTag(LOADING_DIALOG);
            if (pop != null) {
                pop.dismiss();
                if (pop.isAdded()) {
                    manager.beginTransaction().remove(pop).commit();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取一个对象
     */
    private static LoadingDialog getInstance() {
        LoadingDialog instance = new LoadingDialog();
        instance.setStyle(DialogFragment.STYLE_NORMAL, com.chat.common.R.style.intro_dialog);
        return instance;
    }

    /**
     * An instance found under the tag is dismissed and removed if added, then shown again; only
     * the first show is wrapped in a try.
     */
    public static LoadingDialog show(FragmentManager manager) {
        LoadingDialog pop = (LoadingDialog) manager.findFragmentByTag(LOADING_DIALOG);
        if (pop == null) {
            pop = LoadingDialog.getInstance();
            try {
                pop.show(manager, LOADING_DIALOG);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (pop.isAdded()) {
                pop.dismiss();
                manager.beginTransaction().remove(pop).commit();
            }
            pop.show(manager, LOADING_DIALOG);
        }
        return pop;

    }

    public void canCancel(boolean cancel) {
        this.canCancel = cancel;
        if (!cancel) {
            try {
                // The no-argument Handler binds to the calling thread's Looper and throws where
                // there is none; the catch keeps canCancel false in that case.
                new Handler().postDelayed(() -> this.canCancel = true, 3 * 1000L);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_loading, container, false);
        // A tap on the root closes the dialog only while canceling is allowed; state loss is
        // allowed so it cannot fail after the state is saved.
        view.setOnClickListener(v -> {
            if (canCancel) {
                dismissAllowingStateLoss();
            }
        });

        SVGAImageView iv = view.findViewById(R.id.iv_loading_v);
        SvgaPlayerManager.getInstance().play(SvgBean.build("loading_data.svga"), iv);

        if (getDialog() == null) return view;

        // Returning true consumes the key, so back is blocked only while canCancel is false and
        // handled normally otherwise.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && !canCancel);


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getDialog() == null) return;
        if (getActivity() == null) return;
        Window window = getDialog().getWindow();
        if (window == null) return;
        // The window is resized to the real screen size on every resume so the dialog covers the
        // whole screen.
        window.setLayout(AppUtils.getRealScreenWidth(getActivity()), AppUtils.getRealScreenHeight(getActivity()));
    }


}
