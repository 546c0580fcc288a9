/*
 * Binds local video entries into list items that show a rounded thumbnail and a duration label.
 * The thumbnail is loaded from the media-store content URI built from the item's id. Tapping an
 * item passes that item's file path to the selection listener, if one has been set.
 */
package com.chat.voice.ui.adapter;

import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.LocalVideoBean;
import com.chat.voice.R;

import java.util.List;

import app.util.AppUtils;

public class VideoAdapter extends BaseQuickAdapter<LocalVideoBean, BaseViewHolder> {

    public VideoAdapter(List<LocalVideoBean> data) {
        super(R.layout.item_video_select, data);
    }

    // Formats a duration in milliseconds as hh:mm:ss
    public String formatMillisec(long times) {
        // Leftover milliseconds are truncated and hours are not wrapped at 24; for example,
        // 3725000 ms gives 3725 s, 62 min and 1 h, then 2 min and 5 s, which formats as
        // "01:02:05".
        long totalSeconds = times / 1000;
        long min = totalSeconds / 60;
        long hour = min / 60;
        min = min % 60;
        totalSeconds = totalSeconds % 60;
        String unitFormat;
        if (hour >= 10) {
            unitFormat = "" + hour + ":";
        } else {
            unitFormat = "" + "0" + hour + ":";
        }

        if (min >= 10) {
            unitFormat = unitFormat + min + ":";
        } else {
            unitFormat = unitFormat + "0" + min + ":";
        }
        if (totalSeconds >= 10) {
            unitFormat = unitFormat + totalSeconds;
        } else {
            unitFormat = unitFormat + "0" + totalSeconds;
        }
        return unitFormat;
    }

    /**
     * Appends the id as the last path segment of the external video content URI, so the thumbnail
     * loader can resolve it through the media store.
     */
    public Uri getUri(String id) {
        return Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
    }

    /**
     * Stays null until set, and clicks are ignored while it is null.
     */
    OnSelectListener listener;

    public void setOnSelectChangedListener(OnSelectListener listener) {
        this.listener = listener;
    }


    public interface OnSelectListener {
        void onSelect(String path);
    }

    @Override
    protected void convert(BaseViewHolder holder, LocalVideoBean item) {
        ImageView ivCover = holder.getView(R.id.iv_media_video);
        TextView tvDuration = holder.getView(R.id.tv_duration);
        tvDuration.setText(formatMillisec(item.duration));
        ILFactory.getLoader().loadCorner(getUri(item.id), ivCover, AppUtils.dipToPixel(5));
        // The field is read at click time, so a listener set after binding still takes effect.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelect(item.path);
            }
        });
    }
}
