package com.chat.voice.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.AddPhotoBean;
import com.chat.voice.R;

import java.util.List;

import app.callback.Callback;
import app.util.AppUtils;

/**
 * The photo row of the profile editor: the photos, one being uploaded (a spinner) and, as the
 * entry with no path, the add button. The listener gets 1 for the add button and 2 when a photo
 * was removed.
 */
public class AddPhotoAdapter extends BaseQuickAdapter<AddPhotoBean, BaseViewHolder> {
    private Callback<Integer> listener;

    public AddPhotoAdapter(@Nullable List<AddPhotoBean> data) {
        super(R.layout.item_add_photo, data);
    }

    public void setListener(Callback<Integer> listener) {
        this.listener = listener;
    }

    /**
     * The photos' paths joined with commas, as the profile is saved with them.
     */
    public String getPicPath() {
        StringBuilder paths = new StringBuilder();
        for (AddPhotoBean bean : getData()) {
            if (!TextUtils.isEmpty(bean.path)) {
                if (paths.length() > 0) {
                    paths.append(',');
                }
                paths.append(bean.path);
            }
        }
        return paths.toString();
    }

    @Override
    protected void convert(BaseViewHolder helper, AddPhotoBean item) {
        ImageView ivPhoto = helper.getView(R.id.ivPhoto);
        View ivDelete = helper.getView(R.id.ivPhotoDelete);
        View pbLoading = helper.getView(R.id.pbPhotoLoading);
        pbLoading.setVisibility(item.uploading ? View.VISIBLE : View.GONE);
        if (TextUtils.isEmpty(item.path)) {
            ivDelete.setVisibility(View.GONE);
            if (item.uploading) {
                ivPhoto.setImageResource(0);
                ivPhoto.setOnClickListener(null);
            } else {
                ivPhoto.setImageResource(com.chat.common.R.drawable.icon_club_add);
                ivPhoto.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onCallBack(1);
                    }
                });
            }
        } else {
            ILFactory.getLoader().loadCorner(item.path, ivPhoto, AppUtils.dipToPixel(10));
            ivPhoto.setOnClickListener(null);
            ivDelete.setVisibility(View.VISIBLE);
            ivDelete.setOnClickListener(v -> {
                int index = getData().indexOf(item);
                if (index >= 0) {
                    remove(index);
                    if (listener != null) {
                        listener.onCallBack(2);
                    }
                }
            });
        }
    }
}
