/*
 * Draws a wide banner card for BannerAttachment messages. inflateContentView sizes and styles the
 * views and keeps them in fields, and bindContentView then fills in the text and image and sets up
 * the click. The click hint shows, and the card opens the attachment's link, only when a link with
 * hasLink() true is present. Otherwise the hint is hidden and the click listener is removed.
 */
package com.netease.nim.uikit.session.viewholder;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.helper.ChatServiceLocator;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.attchment.BannerAttachment;

import app.util.AppUtils;
import app.util.GradientDrawables;

public class MsgViewHolderBanner extends MsgViewHolderBase {

    private TextView tv_desc, tv_click_hint;
    private ImageView iv_banner;
    private View ll_banner;

    public MsgViewHolderBanner(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected void bindContentView() {
        // The cast assumes the adapter gives this holder only BannerAttachment messages; a null
        // attachment skips binding entirely.
        BannerAttachment attachment = ((BannerAttachment) message.getAttachment());
        if (attachment != null) {
            if(attachment.link!=null&&attachment.link.hasLink()){
                tv_click_hint.setVisibility(View.VISIBLE);
                ll_banner.setOnClickListener(v->{
                    ChatServiceLocator.openLink(context,attachment.link);
                });
            }else{
                tv_click_hint.setVisibility(View.GONE);
                // Removing the listener keeps a holder that earlier showed a linked banner from
                // keeping that click action.
                ll_banner.setOnClickListener(null);
            }
            if (attachment.bean != null) {
                tv_desc.setText(attachment.bean.txt1);
                // txt2 becomes the hint text even when the hint is hidden because there is no
                // link.
                tv_click_hint.setText(attachment.bean.txt2);
                // An empty image URL hides the image, so the card holds only its text.
                if(TextUtils.isEmpty(attachment.bean.img)){
                    iv_banner.setVisibility(View.GONE);
                }else{
                    iv_banner.setVisibility(View.VISIBLE);
                    ILFactory.getLoader().loadNet(iv_banner,attachment.bean.img,ILoader.Options.defaultCenterOptions());
                }
            }
        }
    }

    @Override
    protected int getContentResId() {

        return R.layout.nim_message_item_banner;
    }

    @Override
    protected void inflateContentView() {
        DisplayMetrics outMetrics=context.getResources().getDisplayMetrics();
        ll_banner=findViewById(R.id.ll_banner);
        // The card is the screen width minus 30dp; for example, a 1080px screen at density 3 gives
        // 1080 - 90 = 990px.
        ll_banner.setLayoutParams(new FrameLayout.LayoutParams(outMetrics.widthPixels-AppUtils.dipToPixel(30), ViewGroup.LayoutParams.WRAP_CONTENT));
        tv_desc=findViewById(R.id.tv_desc);
        iv_banner=findViewById(R.id.iv_banner);
        // The image is 30dp narrower than the card (the screen width minus 60dp) and a fixed 150dp
        // tall.
        iv_banner.setLayoutParams(new LinearLayout.LayoutParams(outMetrics.widthPixels-AppUtils.dipToPixel(60), AppUtils.dipToPixel(150)));
        tv_click_hint=findViewById(R.id.tv_click_hint);
        ll_banner.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#D2ECFF"),AppUtils.dipToPixel(10)));
        // The language helper sets the card's layout direction for the current locale.
        LanguageChangeHelper.getHelper(context).setLayoutDirection(ll_banner);
    }
}
