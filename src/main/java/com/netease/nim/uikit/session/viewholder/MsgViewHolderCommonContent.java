/*
 * Renders a centered, pill-shaped content message from CommonContentAttachment. When no clr is
 * given, the content string is read as HTML that may contain inline <img ...>url</img> tags.
 * setPart appends the text before the first tag, loads that image with Glide, appends it as an
 * ImageSpan sized from the tag, and then recurses on the rest, so text and images keep their
 * order. Each bind bumps bindGeneration, and each Glide callback checks it, so image loads started
 * for an earlier message stop instead of appending into the reused TextView. When clr is given,
 * the content is shown as plain text in that color.
 */
package com.netease.nim.uikit.session.viewholder;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.log.XLog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chat.common.bean.Link;
import com.chat.common.helper.ChatServiceLocator;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.model.IconBean;
import com.netease.nim.uikit.session.attchment.CommonContentAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.util.AppUtils;
import app.util.GradientDrawables;

public class MsgViewHolderCommonContent extends MsgViewHolderBase {

    private TextView tv_text;
    private ImageView iv_icon;
    private LinearLayout ll_parent;
    private View distance;
    /**
     * Holds the layout's original text color, which is restored when a message without clr follows
     * one that set a custom color.
     */
    private ColorStateList defaultTextColor;
    /**
     * A counter bumped on every bind. A Glide callback captures the value and gives up if it has
     * changed, which stops image chains from an earlier bind.
     */
    private int bindGeneration;

    public MsgViewHolderCommonContent(BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_common_content;
    }

    @Override
    protected void inflateContentView() {
        ll_parent = findViewById(R.id.ll_parent);
        tv_text = findViewById(R.id.tv_text);
        iv_icon = findViewById(R.id.iv_icon);
        distance = findViewById(R.id.distance);
        // Runs on every bind, so the layout's color is taken only on the first one.
        if (defaultTextColor == null) {
            defaultTextColor = tv_text.getTextColors();
        }
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    /**
     * Attribute prefixes searched for inside an img tag; each value runs up to the next double
     * quote.
     */
    public static final String WIDTH = "width=\"";
    public static final String HEIGHT = "height=\"";

    private static final String IMG_START = "<img";
    private static final String IMG_END = "</img>";


    /**
     * Appends cnt to tv_text piece by piece, handling only the first img tag in each call. The
     * rest is handled by a recursive call once the image has loaded. For example, "a<img
     * width="20" height="10">u</img>b" appends "a", loads u, appends the image scaled to 20dp by
     * 10dp, and then calls setPart("b").
     */
    private void setPart(String cnt) {
        if (cnt.contains(IMG_START)) {
            int imgS = cnt.indexOf(IMG_START);
            int imgE = cnt.indexOf(IMG_END);
            String pre = cnt.substring(0, imgS);
            tv_text.append(Html.fromHtml(pre));
            String img = cnt.substring(imgS, imgE + IMG_END.length());
            int width_start = img.indexOf(WIDTH) + WIDTH.length();
            String width_ = img.substring(width_start);
            int width_end = width_.indexOf("\"");
            // A width with no closing quote becomes empty, and imageDimension then falls back to
            // the bitmap's own width.
            String width = width_end >= 0 ? width_.substring(0, width_end) : "";

            int height_start = img.indexOf(HEIGHT) + HEIGHT.length();
            String height_ = img.substring(height_start);
            int height_end = height_.indexOf("\"");
            String height = height_end >= 0 ? height_.substring(0, height_end) : "";


            // The URL is the text between the first '>' of the tag and </img>.
            int image_start = img.indexOf(">") + 1;
            int image_end = img.indexOf(IMG_END);
            String imageUrl = img.substring(image_start, image_end);
            XLog.d("post", " bindContentView   width: " + width + " height: " + height + "  imageUrl : " + imageUrl);
            // The generation is captured so the callback can tell whether the holder was bound
            // again while the image loaded.
            final int generation = bindGeneration;


            Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(  @NonNull Bitmap resource,   @Nullable Transition<? super Bitmap> transition) {
                            if (generation != bindGeneration) {
                                return;
                            }
                            // The ImageSpan replaces this one-character string, so the bitmap is
                            // drawn in its place.
                            SpannableString spannableString = new SpannableString("图");
                            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                            // The tag sizes are read in dp and clamped to the screen. For example,
                            // width "20" at density 3 gives 60px, and a missing or non-positive
                            // value falls back to the bitmap's own size.
                            int targetWidth = imageDimension(width, resource.getWidth(), metrics.widthPixels);
                            int targetHeight = imageDimension(height, resource.getHeight(), metrics.heightPixels);
                            Bitmap bitmap = AppUtils.scaleBitmapExact(resource, targetWidth, targetHeight);
                            int aa = 0, bb = 1;
                            ImageSpan img = new ImageSpan(context, bitmap);
                            spannableString.setSpan(img, aa, bb, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


                            tv_text.append(spannableString);

                            // Whatever follows this tag's </img> is processed only after this
                            // image has been appended, which keeps the source order.
                            String pos = cnt.substring(imgE+IMG_END.length());

                            if(!TextUtils.isEmpty(pos)){
                                setPart(pos);
                            }
                        }
                    });
        } else {
            // Text with no img tag is appended as HTML in one step, which ends the chain.
            tv_text.append(Html.fromHtml(cnt));
            // Cleared when a part without images is reached. Each bind also clears it and makes
            // any pending image chain from an earlier bind stop.
            hasFinish=false;
        }
    }

    /**
     * Converts a dp string to pixels. It uses fallback when the string is not an integer or gives
     * zero or less, then clamps the result to the range 1..max. For example, "500" at density 3
     * gives 1500px, capped to 1080 on a 1080px-wide screen; "abc" with a 200px bitmap gives 200.
     */
    private static int imageDimension(String value, int fallback, int max) {
        int px;
        try {
            px = AppUtils.dipToPixel(Integer.parseInt(value.trim()));
        } catch (NumberFormatException e) {
            px = fallback;
        }
        if (px <= 0) {
            px = fallback;
        }
        return Math.max(1, Math.min(px, max));
    }

    /**
     * Reset to false on each bind and set to true just before the content chain starts.
     */
    private boolean hasFinish;

    @Override
    protected void bindContentView() {
        CommonContentAttachment attachment = ((CommonContentAttachment) message.getAttachment());
        if (attachment != null) {
            if (attachment.bean != null) {
                // An empty bgc leaves the background unchanged; a bgc that fails to parse is
                // caught and also changes nothing.
                if (!TextUtils.isEmpty(attachment.bean.bgc)) {
                    try {
                        ll_parent.setBackground(GradientDrawables.solidRoundRect(Color.parseColor(attachment.bean.bgc), AppUtils.dipToPixel(100)));
                    } catch (Exception e) {
                        e.fillInStackTrace();
                    }
                }
                // Bumping the generation first makes any image callbacks still pending from the
                // previous message return without appending.
                bindGeneration++;
                hasFinish = false;
                // The text is cleared because setPart only appends to it.
                tv_text.setText("");
                if (TextUtils.isEmpty(attachment.bean.clr)) {
                    tv_text.setTextColor(defaultTextColor);
                    if (!TextUtils.isEmpty(attachment.bean.cnt) && !hasFinish) {
                        hasFinish = true;
                        setPart(attachment.bean.cnt);
                    }
                    IconBean icon = attachment.bean.ico;

                    if (icon != null && !TextUtils.isEmpty(icon.url)) {
                        iv_icon.setVisibility(View.VISIBLE);
                        distance.setVisibility(View.VISIBLE);
                        // The icon size comes from the icon's w and h, taken in dp.
                        iv_icon.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dipToPixel(attachment.bean.ico.w), AppUtils.dipToPixel(attachment.bean.ico.h)));
                        ILFactory.getLoader().loadNet(iv_icon, attachment.bean.ico.url, ILoader.Options.defaultCenterOptions());
                    } else {
                        iv_icon.setVisibility(View.GONE);
                        distance.setVisibility(View.GONE);
                    }
                } else {
                    try {
                        tv_text.setTextColor(Color.parseColor(attachment.bean.clr));
                    } catch (Exception e) {
                        e.fillInStackTrace();
                    }
                    // With clr set, the content goes in as a plain string, so HTML and img tags
                    // show as literal text.
                    tv_text.setText(attachment.bean.cnt);
                }
                // The listener is set on every bind; a tap does nothing when the bean has no link.
                ll_parent.setOnClickListener(v -> {
                    Link link = attachment.bean.link;
                    if (link != null) {
                        ChatServiceLocator.openLink(context, link);
                    }
                });
            }
        }
    }

}
