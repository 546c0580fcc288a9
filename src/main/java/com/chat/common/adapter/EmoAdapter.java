/*
 * Binds each emoticon cell in a grid, choosing how to load the image from the file extension in
 * FaceBean.name. On low-memory devices, animated .webp and .svga files are replaced by a static
 * .png of the same name. The CDN URL is built from the name plus a module directory. Taps are
 * forwarded through this class's own listener field.
 */
package com.chat.common.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R;
import com.chat.common.bean.FaceBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.databinding.ItemEmoBinding;
import com.chat.common.helper.SvgaPlayerManager;

import app.config.CdnUrls;

import java.util.List;

import app.callback.Callback;

import app.util.AppUtils;

public class EmoAdapter extends BaseVbAdapter<ItemEmoBinding, FaceBean> {
    public EmoAdapter(Context context, @Nullable List<FaceBean> data) {
        super(context, R.layout.item_emo, data);
    }

    public final static String PNG = ".png";
    public final static String SVG = ".svga";
    public final static String WEBP = ".webp";

    /**
     * This field is separate from BaseAdapter.simpleListener. setListener is overridden to store
     * here, so the inherited field stays unset.
     */
    private Callback<FaceBean> listener;

    @Override
    public void setListener(Callback<FaceBean> listener) {
        this.listener = listener;
    }

    private String getModule(FaceBean bean){
        // Only beans that report isExtensive use their own moduleDir; all others resolve under the
        // "others" directory.
        String module = "others";
        if (bean.isExtensive()){
            module = bean.moduleDir;
        }
        return module;
    }

    @Override
    protected void convert(ItemEmoBinding holder, FaceBean bean, int position) {
        if (bean.name.endsWith(WEBP)){
            if (AppUtils.isLowMemory(mContext)){
                // String.replace swaps every occurrence of the extension, so "smile.webp" becomes
                // "smile.png".
                ILFactory.getLoader().loadNet(holder.ivEmoSelect, CdnUrls.getUrl(bean.name.replace(WEBP, PNG), getModule(bean)));
            } else {
                ILFactory.getLoader().loadWebp(CdnUrls.getUrl(bean.name, getModule(bean)), holder.ivEmoSelect);
            }
        } else if (bean.name.endsWith(SVG)){
            if (AppUtils.isLowMemory(mContext)){
                ILFactory.getLoader().loadNet(holder.ivEmoSelect, CdnUrls.getUrl(bean.name.replace(SVG, PNG), getModule(bean)));
            } else {
                SvgaPlayerManager.getInstance().play(SvgBean.build(CdnUrls.getUrl(bean.name, getModule(bean))), holder.ivEmoSelect);
            }
        } else if (bean.name.endsWith(PNG)){
            // A name with none of the three extensions loads no image, but the click listener
            // below is still attached.
            ILFactory.getLoader().loadNet(holder.ivEmoSelect, CdnUrls.getUrl(bean.name, getModule(bean)));
        }

        // The listener is read at tap time, so a listener set after binding still receives the
        // click.
        holder.ivEmoSelect.setOnClickListener(v -> {
            if (listener != null){
                listener.onCallBack(bean);
            }
        });
    }
}
