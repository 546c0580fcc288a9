package com.chat.voice.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.adapter.BaseAdapter;
import com.chat.common.bean.ActivityBean;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.voice.R;

import java.util.List;

import app.api.ApiClient;
import app.util.AppUtils;

/**
 * Room events of the event centre: picture, name, text, time and room. A tap on the event goes to
 * its room; its button reserves it, and the row then shows the event as the server returns it.
 */
public class ActivityAdapter extends BaseAdapter<ActivityBean> {
    private final int imageWidth;

    public ActivityAdapter(Context context, int screenWidth, @Nullable List<ActivityBean> data) {
        super(context, R.layout.item_activity, data);
        // The picture fills the row less its 15dp margins, 16:9 like the event editor crops it.
        imageWidth = screenWidth - AppUtils.dipToPixel(30);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityBean item, int position) {
        ImageView ivImg = helper.getView(R.id.ivEventImg);
        ViewGroup.LayoutParams params = ivImg.getLayoutParams();
        params.width = imageWidth;
        params.height = imageWidth * 9 / 16;
        ivImg.setLayoutParams(params);
        ILFactory.getLoader().loadCorner(item.img, ivImg, AppUtils.dipToPixel(10));
        ((TextView) helper.getView(R.id.tvEventName)).setText(item.name);
        ((TextView) helper.getView(R.id.tvEventDesc)).setText(item.txt);
        ((TextView) helper.getView(R.id.tvEventTime)).setText(item.getLocalTime());
        ((TextView) helper.getView(R.id.tvEventRoom)).setText(item.roomid);
        TextView tvReserve = helper.getView(R.id.tvEventReserve);
        tvReserve.setEnabled(!item.isReserved);
        tvReserve.setOnClickListener(v -> reserve(item));
        helper.itemView.setOnClickListener(v -> ChatServiceLocator.enterRoom(item.roomid, ""));
    }

    private void reserve(ActivityBean item) {
        ApiClient.getApiService().reserveVeroomActivity(item.aid)
                .compose(XApi.<BaseModel<ActivityBean>>getApiTransformer())
                .compose(XApi.<BaseModel<ActivityBean>>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<ActivityBean>>() {
                    @Override
                    public void onNext(BaseModel<ActivityBean> result) {
                        int index = getData().indexOf(item);
                        if (result != null && result.data != null && index >= 0) {
                            setData(index, result.data);
                        }
                    }
                });
    }
}
