/*
 * Bottom sheet listing image tags that hands the tapped tag to the callback. The first showTags
 * call creates the adapter, and later calls refill it with setNewData, so the sheet keeps one
 * adapter across shows.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;

import com.chat.common.R;
import com.chat.common.bean.ImageTagBean;
import com.chat.common.dialog.BaseVbDialog;
import app.util.AppUtils;
import app.util.GradientDrawables;
import com.chat.voice.databinding.DialogMyTitleBinding;
import com.chat.voice.ui.activity.TagsActivity;

import java.util.List;

public class TagPickerDialog extends BaseVbDialog<DialogMyTitleBinding, ImageTagBean> {
    private TagsActivity.TagsAdapter tagsAdapter;

    public TagPickerDialog(Activity activity) {
        super(activity);
        initBottomStyle();
    }

    private void onTagSelected(ImageTagBean bean) {
        // Dismisses before passing the tag on; with no callback set, a tap only closes the sheet.
        dismissDialog();
        if (callback != null)
            callback.onCallBack(bean);
    }

    @Override
    protected void initViews() {
        binding.clBg.setBackground(GradientDrawables.hexGradientDrawable("#0C1E25", "#060D08", 0));
    }

    public void showTags(List<ImageTagBean> data) {
        // A null list returns before show, so the sheet stays hidden.
        if (data == null) return;

        String title = AppUtils.replacePlaceholder(activity.getString(R.string.HU_APP_KEY_1428), "");
        binding.tvAllTitle.setText(GradientDrawables.gradientTextRange(AppUtils.dipToPixel(20), title, Color.parseColor("#FFE785"), Color.parseColor("#FFFAE7")));

        if (tagsAdapter == null) {
            // The click listener is attached only when the adapter is created; later calls reuse
            // both the adapter and the listener.
            tagsAdapter = new TagsActivity.TagsAdapter(activity, screenWidth, data);
            tagsAdapter.setListener(item -> onTagSelected(item));
            binding.rvTags.setAdapter(tagsAdapter);
        } else {
            tagsAdapter.setNewData(data);
        }
        show();
    }
}
