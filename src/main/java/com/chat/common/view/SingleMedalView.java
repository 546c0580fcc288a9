package com.chat.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.R;
import com.chat.common.bean.AnimBean;
import com.chat.common.bean.ImageTagBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.helper.SvgaPlayerManager;
import com.opensource.svgaplayer.SVGAImageView;

import app.api.ApiClient;
import app.callback.Callback;

/**
 * A medal or tag shown large over the screen (view_single_medal); a tap anywhere closes it.
 */
public class SingleMedalView extends FrameLayout {
    private final SVGAImageView ivMedal;
    private Callback<Boolean> listener;

    public SingleMedalView(Context context) {
        this(context, null);
    }

    public SingleMedalView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_single_medal, this);
        ivMedal = findViewById(R.id.ivMedal);
        setOnClickListener(v -> dismiss());
    }

    /**
     * Told with true when the view closes.
     */
    public void setListener(Callback<Boolean> listener) {
        this.listener = listener;
    }

    public SingleMedalView setData(String url) {
        return setData(url, null);
    }

    /**
     * Shows the medal at url; an animation plays, with the texts of mix put in when given.
     */
    public SingleMedalView setData(String url, String mix) {
        if (!TextUtils.isEmpty(url)) {
            if (url.contains(".svga")) {
                SvgBean bean = TextUtils.isEmpty(mix) ? SvgBean.build(url, true) : SvgBean.build(url, AnimBean.getTagEditAnim(mix), true);
                SvgaPlayerManager.getInstance().play(bean, ivMedal);
            } else {
                ILFactory.getLoader().loadNet(ivMedal, url, ILoader.Options.defaultCenterOptions());
            }
        }
        setVisibility(VISIBLE);
        return this;
    }

    public void showTagDetail(ImageTagBean bean) {
        if (bean != null) {
            setData(bean.icon, bean.mix);
        }
    }

    /**
     * Loads the tag of the given type, id and level from the server and shows it.
     */
    public void getTagDetail(int type, String tid, int level) {
        ApiClient.getApiService().getImageTagDetail(type, tid, level)
                .compose(XApi.<BaseModel<ImageTagBean>>getApiTransformer())
                .compose(XApi.<BaseModel<ImageTagBean>>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<ImageTagBean>>() {
                    @Override
                    public void onNext(BaseModel<ImageTagBean> result) {
                        if (result != null) {
                            showTagDetail(result.data);
                        }
                    }
                });
    }

    public void dismiss() {
        setVisibility(GONE);
        ivMedal.stopAnimation(true);
        if (listener != null) {
            listener.onCallBack(true);
        }
    }
}
