/*
 * Shows a full-screen dialog fragment that hosts a single medal view. Callers use one of two
 * static show methods: one passes a URL and mix data, the other a type, id and level.
 * onViewCreated reads whichever set of arguments is present and either hands the URL to the view
 * or asks it to load tag details. Any event from the view's listener dismisses the dialog.
 */
package com.chat.voice.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.chat.common.dialog.BaseDialogFragment;
import com.chat.voice.databinding.DialogSingleMedalBinding;

import app.util.AppUtils;

public class SingleMedalDialog extends BaseDialogFragment<DialogSingleMedalBinding, String> {

    private static final String TAG = "SingleMedalDialog";
    private static final String KEY_URL = "url";
    private static final String KEY_MIX = "mix";
    private static final String KEY_TYPE = "type";
    private static final String KEY_TID = "tid";
    private static final String KEY_LEVEL = "level";

    /**
     * Any exception thrown by dialog.show is caught; fillInStackTrace only refreshes the trace, so
     * the caller just sees no dialog.
     */
    public static void show(@NonNull FragmentManager fm, String url, String mix) {
        SingleMedalDialog dialog = new SingleMedalDialog();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_URL, url);
        bundle.putString(KEY_MIX, mix);
        dialog.setArguments(bundle);
        try {
            dialog.show(fm, TAG);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    public static void show(@NonNull FragmentManager fm, int type, String id, int level) {
        SingleMedalDialog dialog = new SingleMedalDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        bundle.putString(KEY_TID, id);
        bundle.putInt(KEY_LEVEL, level);
        dialog.setArguments(bundle);
        try {
            dialog.show(fm, TAG);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    @Override
    protected void initView() {
        // The state-loss variant lets the dismiss go through even if the host has already saved
        // its state.
        vb.singleMedalView.setListener(b -> dismissAllowingStateLoss());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The window is resized to the real screen size on every resume, after the window exists.
        if (getActivity() != null && getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(AppUtils.getRealScreenWidth(getActivity()), AppUtils.getRealScreenHeight(getActivity()));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Both flags let the window lay out over the whole screen instead of stopping at the
            // system bars.
            getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            // The URL form is checked first. The type form needs all three of its keys, otherwise
            // the view gets no data.
            if (bundle.containsKey(KEY_URL)) {
                String url = bundle.getString(KEY_URL);
                String mixData = bundle.getString(KEY_MIX);
                vb.singleMedalView.setData(url, mixData);
            } else if (bundle.containsKey(KEY_TYPE) && bundle.containsKey(KEY_TID) && bundle.containsKey(KEY_LEVEL)) {
                int category = bundle.getInt(KEY_TYPE);
                String id = bundle.getString(KEY_TID);
                int level = bundle.getInt(KEY_LEVEL);
                vb.singleMedalView.getTagDetail(category, id, level);
            }
        }
    }

}
