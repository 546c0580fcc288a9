/*
 * A bottom sheet that lists draw results, with a button that closes it and reports back through
 * the callback so the caller can start another draw.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chat.common.R;
import com.chat.common.bean.SweetDrawResult;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogRoomSweetResultBinding;
import com.chat.voice.ui.adapter.RoomSweetResultAdapter;

import java.util.List;

import app.util.AppUtils;
import app.util.GradientDrawables;

public class SweetResultDialog extends BaseVbDialog<DialogRoomSweetResultBinding, String> {

    public SweetResultDialog(Activity activity) {
        super(activity);
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.dialogBottomAnim);
        setFullWidth();
    }

    @Override
    protected void initViews() {
        binding.ivTop.setOnClickListener(this::onCloseClick);
        binding.tvTurnAgain.setOnClickListener(this::onAgainClick);
        binding.tvTurnAgain.setBackground(GradientDrawables.horizontalGradient(Color.parseColor("#FF6699"), Color.parseColor("#FF3377"), AppUtils.dipToPixel(22)));

    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    private void onAgainClick(View v) {
        dismissDialog();
        // Dismisses first, then notifies with an empty string; without a callback the button only
        // closes the dialog.
        if (null != callback) {
            callback.onCallBack("");
        }
    }

    public SweetResultDialog setResults(List<SweetDrawResult.SweetDrawResultReward> list) {
        if (null != list) {
            int size = list.size();
            // The column count follows the result count: 1 result uses a single list column, 2 or
            // 3 use two columns, and anything else, including 0, uses three. For example, 4
            // results fill one row of three and a second row of one.
            if (size == 1) {
                binding.rvResult.setLayoutManager(new LinearLayoutManager(activity));
            } else if (size == 2 || size == 3) {
                binding.rvResult.setLayoutManager(new GridLayoutManager(activity, 2));
            } else {
                binding.rvResult.setLayoutManager(new GridLayoutManager(activity, 3));
            }
            binding.rvResult.setAdapter(new RoomSweetResultAdapter(activity, list));
            show();
        }
        // Returns this for chaining; a null list leaves the dialog hidden.
        return this;
    }
}
