/*
 * An avatar with an optional head-wear frame layered over it. updateHead loads the circular
 * avatar, then either plays an SVGA head-wear animation through SvgaPlayerManager or loads a
 * static head-wear image. avatarUrl and headWear remember what is shown, so repeated calls with
 * the same data skip reloading. The other setters wrap updateHead and pick a border colour, border
 * size and padding. An empty avatar URL or a null bean resets that state and hides the whole view.
 */
package com.chat.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.R;
import com.chat.common.bean.AnimBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.databinding.ViewHeadImageBinding;
import com.chat.common.helper.SvgaPlayerManager;
import com.chat.common.helper.ChatServiceLocator;
import com.opensource.svgaplayer.SVGADrawable;

import app.util.GradientDrawables;
import app.util.AppUtils;

public class HeadWearImageView extends FrameLayout {

    private final ViewHeadImageBinding binding;
    /**
     * The last head-wear animation played, compared against each new one so the same animation is
     * not restarted.
     */
    private AnimBean headWear;
    private String avatarUrl;
    private String nickname;
    /**
     * Read only when refreshHeadWear builds the SvgBean, so a change applies from the next play.
     */
    private boolean needCache;
    private boolean showBigHead;

    public HeadWearImageView(@NonNull Context context) {
        this(context, null);
    }

    public HeadWearImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadWearImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View root = LayoutInflater.from(context).inflate(R.layout.view_head_image, this);
        binding = ViewHeadImageBinding.bind(root);

    }

    private void refreshHeadWear() {
        if (headWear != null) {
            // Fills an empty text with the nickname by writing into the AnimBean the caller
            // supplied.
            if (TextUtils.isEmpty(headWear.text)) {
                headWear.text = nickname;
            }
            SvgaPlayerManager.getInstance().play(SvgBean.build(headWear, needCache), binding.ivUserHeadWear);
        }
    }

    public void setUserInfo(UserInfoBean bean, int bgColor) {
        // Uses a 1dp border and 10dp head-wear padding.
        setUserInfoWithSize(bean, bgColor, 1, 10);
    }

    public void setUserInfoWithSize(UserInfoBean bean, int bgColor, int borderSize, int headWearPadding) {
        if (bean != null) {
            updateHead(bean.avatar, bean.headWear, bean.nickname, bean.headWearAnimate, bgColor, borderSize, headWearPadding);
        } else {
            avatarUrl = null;
            headWear = null;
            binding.ivUserHeadWear.stopAnimation(true);
            binding.ivUserHeadWear.clear();
            setVisibility(GONE);
        }
    }

    public void setHeadWear(String avatarUrl, String headWearUrl, String nickname, AnimBean headWearAnimate) {
        updateHead(avatarUrl, headWearUrl, nickname, headWearAnimate, Color.WHITE, 1, 10);
    }

    public void updateHead(String avatarUrl, String headWearUrl, String nickname, AnimBean headWearAnimate, int bgColor, int borderSize, int headWearPadding) {
        if (!TextUtils.isEmpty(avatarUrl)) {
            setVisibility(VISIBLE);
            this.nickname = nickname;
            int borderPx = AppUtils.dipToPixel(borderSize);
            int headWearPaddingPx = AppUtils.dipToPixel(headWearPadding);
            // The border padding and background are rebuilt only when the URL changes. A new
            // bgColor or borderSize alone is not applied while the URL stays the same.
            if (!TextUtils.equals(this.avatarUrl, avatarUrl)) {
                this.avatarUrl = avatarUrl;
                binding.ivUserHead.setPadding(borderPx, borderPx, borderPx, borderPx);
                binding.ivUserHead.setBackground(GradientDrawables.solidOvalStroked(Color.TRANSPARENT, bgColor, borderPx));
                ILFactory.getLoader().loadCircle(this.avatarUrl, binding.ivUserHead);
            }

            if (headWearAnimate != null && !TextUtils.isEmpty(headWearAnimate.svgaDir)) {
                // A different animation stops the current one before the new one plays.
                if (this.headWear == null || !(headWearAnimate.isTheHeadWearSame(this.headWear))) {
                    this.headWear = headWearAnimate;
                    binding.ivUserHeadWear.stopAnimation(true);
                    refreshHeadWear();
                } else {
                    Drawable drawable = binding.ivUserHeadWear.getDrawable();
                    // The head wear is the same, but the loaded entity's image map is empty, so
                    // the animation is played again.
                    if (drawable instanceof SVGADrawable && ((SVGADrawable) drawable).getVideoItem().getImageMap$com_opensource_svgaplayer().isEmpty()) {
                        refreshHeadWear();
                    }
                }
                binding.ivUserHeadWear.setVisibility(VISIBLE);
            } else {
                headWear = null;
                if (TextUtils.isEmpty(headWearUrl)) {
                    // INVISIBLE rather than GONE keeps the head-wear slot's space in the layout.
                    binding.ivUserHeadWear.setVisibility(INVISIBLE);
                } else {
                    binding.ivUserHeadWear.setVisibility(VISIBLE);
                    ILFactory.getLoader().loadNet(binding.ivUserHeadWear, headWearUrl, ILoader.Options.defaultCenterOptions());
                }
            }
            // The avatar is inset by the padding on all four sides so the head wear can surround
            // it. The start and end margins follow the layout direction.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.ivUserHead.getLayoutParams();
            layoutParams.topMargin = headWearPaddingPx;
            layoutParams.setMarginEnd(headWearPaddingPx);
            layoutParams.bottomMargin = headWearPaddingPx;
            layoutParams.setMarginStart(headWearPaddingPx);
            binding.ivUserHead.setLayoutParams(layoutParams);
        } else {
            avatarUrl = null;
            headWear = null;
            // The head-wear animation is stopped and cleared before the view hides.
            binding.ivUserHeadWear.stopAnimation(true);
            binding.ivUserHeadWear.clear();
            setVisibility(GONE);
        }
    }

    public void setBackgroundRes(int backgroundRes) {
        // Forces both the view and the head-wear layer visible, whatever their earlier state.
        setVisibility(VISIBLE);
        binding.ivUserHeadWear.setVisibility(VISIBLE);
        binding.ivUserHeadWear.setBackgroundResource(backgroundRes);
    }

    public void setClearsAfterDetached(boolean isClear) {
        binding.ivUserHeadWear.setClearsAfterDetached(isClear);
    }

    public void setData(UserInfoBean bean) {
        int borderColor = Color.WHITE;
        // The current user's avatar gets a distinct border colour instead of white.
        if (bean != null && ChatServiceLocator.isCurrentUser(bean.userid)) {
            borderColor = Color.parseColor("#FFA526");
        }
        setUserInfoWithSize(bean, borderColor, 1, 10);
    }

    public void setNeedCache(boolean needCache) {
        this.needCache = needCache;
    }

    public void setShowBigHead(boolean showBigHead) {
        this.showBigHead = showBigHead;
    }

}
