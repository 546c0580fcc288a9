/*
 * Renders a compact row of user badges: a level badge loaded from a URL and sized from the icon's
 * reported dimensions, SVIP and SSVIP icons, a family medal and a tappable medal icon. The view
 * starts hidden and is shown by setUserInfo, setLevel, showLevel or showVipOnly. showLevel always
 * hides both VIP icons, so the callers that want them call setVipIcons after it. Tapping the medal
 * icon adds a SingleMedalView to the current activity.
 */
package com.chat.common.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.R;
import com.chat.common.bean.LevelInfoBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.databinding.ViewLevelBinding;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.common.helper.SvgaPlayerManager;

import app.util.AppUtils;

public class LevelView extends LinearLayout {

    private final ViewLevelBinding binding;

    /**
     * Opens the medal popup only when the view's context is an Activity; in any other context the
     * tap does nothing.
     */
    private void showMedal(String url, View view) {
        Context context = getContext();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            SingleMedalView singleMedalView = new SingleMedalView(activity).setData(url);
            ChatRoomUiHelper.addViewToCurrentActivity(singleMedalView);
        }
    }

    /**
     * The badge is shown only when size holds exactly two values, icon width then height;
     * otherwise the badge frame keeps its current visibility. It is 18dp tall and its width keeps
     * the icon's aspect ratio, e.g. size {92, 36} gives 18dp * 92 / 36 = 46dp, and a height of
     * zero or less falls back to 46dp.
     */
    public void showLevel(int level, String icon, int[] size) {
        if (size != null && size.length == 2) {
            binding.flLevel.setVisibility(View.VISIBLE);
            int height = AppUtils.dipToPixel(18);
            int width = AppUtils.dipToPixel(46);
            int originHeight = size[1];
            if (originHeight > 0) {
                width = (int) (height * size[0] * 1f / originHeight);
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
            layoutParams.setMarginEnd(AppUtils.dipToPixel(2));
            binding.flLevel.setLayoutParams(layoutParams);

            binding.tvLeveL.setText(String.valueOf(level));
            FrameLayout.LayoutParams levelLayoutParams = (FrameLayout.LayoutParams) binding.tvLeveL.getLayoutParams();
            // Non-zero levels below 100 get a 7dp end margin on the number; zero and levels of 100
            // or more get 5dp.
            if (level != 0 && level < 100) {
                levelLayoutParams.setMarginEnd(AppUtils.dipToPixel(7));
            } else {
                levelLayoutParams.setMarginEnd(AppUtils.dipToPixel(5));
            }
            binding.tvLeveL.setLayoutParams(levelLayoutParams);
            ILFactory.getLoader().loadNet(binding.ivLevel, icon, ILoader.Options.defaultCenterOptions());
        }
        // Because both VIP icons are cleared here, they must be set after this call, not before.
        binding.ivSVipLevel.setVisibility(View.GONE);
        binding.ivSSVipLevel.setVisibility(View.GONE);
        setVisibility(View.VISIBLE);
    }

    /**
     * A null user hides the whole view. An empty medalUrl hides the medal icon; a non-empty one
     * loads it and opens the medal popup on tap.
     */
    public void setUserInfo(UserInfoBean userInfoBean , String medalUrl) {
        if (userInfoBean != null) {
            setVisibility(View.VISIBLE);
            LevelInfoBean levelInfoBean = userInfoBean.levelInfo;
            if (levelInfoBean != null) {
                showLevel(levelInfoBean.level, levelInfoBean.icon, levelInfoBean.size);
            }
            if (userInfoBean.hasFamily()) {
                binding.ivFamilyMedal.setVisibility(VISIBLE);
            } else {
                binding.ivFamilyMedal.setVisibility(GONE);
            }

            setVipIcons(ChatRoomUiHelper.getSvipPngUrl(userInfoBean.svip), ChatRoomUiHelper.getSsvipSvgaUrl(userInfoBean.ssvip));

            if (TextUtils.isEmpty(medalUrl)){
                binding.ivAuth.setVisibility(GONE);
            }else {
                binding.ivAuth.setVisibility(VISIBLE);
                binding.ivAuth.setOnClickListener(v-> showMedal(medalUrl,v));
                ILFactory.getLoader().loadNet(binding.ivAuth, medalUrl, ILoader.Options.defaultCenterOptions());
            }
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
    }

    public void showVipOnly(String svipUrl , String ssvipUrl){
        setVisibility(View.VISIBLE);
        binding.flLevel.setVisibility(View.GONE);
        setVipIcons(svipUrl, ssvipUrl);
    }

    /**
     * An empty or null URL hides its icon. The SVIP URL is loaded as a still image, while the
     * SSVIP URL is played as an SVGA animation.
     */
    public void setVipIcons(String svip , String ssvip){
        if (TextUtils.isEmpty(svip)) {
            binding.ivSVipLevel.setVisibility(View.GONE);
        } else {
            ILFactory.getLoader().loadNet(binding.ivSVipLevel, svip, ILoader.Options.defaultCenterOptions());
            binding.ivSVipLevel.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(ssvip)) {
            binding.ivSSVipLevel.setVisibility(View.GONE);
        } else {
            binding.ivSSVipLevel.setVisibility(View.VISIBLE);
            SvgaPlayerManager.getInstance().play(SvgBean.build(ssvip, true), binding.ivSSVipLevel);
        }
    }
    /**
     * Passes an empty medal URL, so the medal icon is always hidden.
     */
    public void setLevel(UserInfoBean userInfoBean) {
        setUserInfo(userInfoBean,"");
    }

    /**
     * A null user changes nothing, and the family medal and medal icon are never touched. A
     * positive ssvip wins over svip. When neither is positive, the VIP icons are hidden only if
     * levelInfo was present, because showLevel does the hiding.
     */
    public void setLevelAndVipOrSvip(UserInfoBean userInfoBean) {
        if (userInfoBean != null) {
            LevelInfoBean levelInfoBean = userInfoBean.levelInfo;
            if (levelInfoBean != null) {
                showLevel(levelInfoBean.level, levelInfoBean.icon, levelInfoBean.size);
            }
            if (userInfoBean.ssvip > 0) {
                setVipIcons("", ChatRoomUiHelper.getSsvipSvgaUrl(userInfoBean.ssvip));
            } else if (userInfoBean.svip > 0) {
                setVipIcons(ChatRoomUiHelper.getSvipPngUrl(userInfoBean.svip), "");
            }

        }
    }

    public LevelView(Context context) {
        this(context, null);
    }

    public LevelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout into this view, keeps the family medal and the whole view hidden until
     * data is set, and mirrors the level icon when isArbLocale() is true.
     */
    public LevelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewLevelBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_level, this));
        binding.ivFamilyMedal.setVisibility(GONE);
        if(LanguageChangeHelper.getHelper().isArbLocale()) {
            binding.ivLevel.setRotationY(180.f);
        }
        setVisibility(GONE);
    }
}
