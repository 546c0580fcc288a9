/*
 * Shows one result slot of the Ferris wheel game: an icon loaded from a CDN URL, a multiplier
 * text, a running prize total with a currency icon, and finger, hot and shadow overlays. Either
 * setData overload fills the slot from its bean, resets the running total and calls startRet(0) so
 * the win visuals match that total. Later startRet calls add winnings on top. The constructor
 * sizes the item and icon from the screen width and picks the currency icon from the current game
 * id, so the Context must be an Activity. The show* methods and startRet both drive the same
 * shadow view, so whichever call runs last decides it.
 */
package com.chat.voice.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.R;
import com.chat.common.bean.GameListBean;
import com.chat.common.bean.WheelInitBean;
import com.chat.voice.databinding.ViewFerrisWheelBinding;

import app.config.CdnUrls;
import app.chat.im.ImSocketManager;
import app.util.AppUtils;
import app.util.GradientDrawables;

public class FerrisWheelView extends FrameLayout {

    private final ViewFerrisWheelBinding binding;

    /**
     * True when currentValue was positive at the last startRet call, false otherwise.
     */
    private boolean hasRet;

    public boolean isHasRet() {
        return hasRet;
    }

    public void showFinger(boolean isShow) {
        if (isShow) {
            binding.ivRetFinger.setVisibility(VISIBLE);
        } else {
            binding.ivRetFinger.setVisibility(GONE);
        }
    }

    public void showHot(boolean isShow) {
        if (isShow) {
            binding.ivRetHot.setVisibility(VISIBLE);
        } else {
            binding.ivRetHot.setVisibility(GONE);
        }
    }

    /**
     * The flag is inverted: true hides the dark shadow and false shows it. startRet also sets this
     * shadow, so a later startRet overrides it.
     */
    public void showLight(boolean isShow) {
        if (isShow) {
            binding.retViewShadow.setVisibility(GONE);
        } else {
            binding.retViewShadow.setVisibility(VISIBLE);
        }
    }

    /**
     * Running prize total shown in tvRetCount. setData replaces it, and startRet only adds to it.
     */
    private int currentValue;

    // 中奖
    public void startRet(int ret_value) {
        // Only positive amounts are added, while zero or negative amounts just refresh the
        // display. For example, setData with value 0, then startRet(30) and startRet(20), shows
        // "50" with the win effect.
        if (ret_value > 0) {
            currentValue += ret_value;
        }
        if (currentValue > 0) {
            hasRet = true;
            binding.retViewShadow.setVisibility(VISIBLE);
            binding.tvRetCount.setText(String.valueOf(currentValue));
            //中奖的效果
            binding.flRetBg.setVisibility(VISIBLE);
            binding.ivGoldRing.setVisibility(VISIBLE);
        } else {
            hasRet = false;
            binding.retViewShadow.setVisibility(GONE);
            //中奖的效果
            binding.flRetBg.setVisibility(GONE);
            binding.ivGoldRing.setVisibility(GONE);
        }
    }


    /**
     * Result id copied from the bean by setData, and 0 until then.
     */
    private int fruit;

    public int getFruit() {
        return fruit;
    }

    public void setData(GameListBean.GameRetBean ret) {
        if (ret != null) {
            fruit = ret.fruit;
            // The bean's times value is substituted into the placeholder of the string resource to
            // form the multiplier label.
            binding.tvRetValue.setText(AppUtils.replacePlaceholder(getContext().getString(R.string.HU_APP_KEY_954), ret.times));
            //记录中奖金额
            currentValue = ret.value;
            // Adds nothing and only applies the win or no-win visuals for the total just loaded.
            startRet(0);
            //好了，把数据加载出来
            ILFactory.getLoader().loadNet(binding.ivRetIcon, CdnUrls.getIconUrl(ret.getName(), "ferrisWheel"), ILoader.Options.defaultCenterOptions());
        }
    }

    /**
     * Same steps as the GameRetBean overload, for the WheelInitBean result type, so changes to one
     * likely belong in both.
     */
    public void setData(WheelInitBean.WheelRetBean ret) {
        if (ret != null) {
            fruit = ret.fruit;
            binding.tvRetValue.setText(AppUtils.replacePlaceholder(getContext().getString(R.string.HU_APP_KEY_954), ret.times));
            //记录中奖金额
            currentValue = ret.value;
            startRet(0);
            //好了，把数据加载出来
            ILFactory.getLoader().loadNet(binding.ivRetIcon, CdnUrls.getIconUrl(ret.getName(), "ferrisWheel"), ILoader.Options.defaultCenterOptions());
        }
    }

    public FerrisWheelView(@NonNull Context context) {
        this(context, null);
    }

    public FerrisWheelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FerrisWheelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the parent attaches the layout and returns this frame, and bind
        // then finds the children inside it.
        View inflate = LayoutInflater.from(context).inflate(com.chat.voice.R.layout.view_ferris_wheel, this);
        binding = ViewFerrisWheelBinding.bind(inflate);
        binding.retViewShadow.setBackground(GradientDrawables.solidOval(Color.parseColor("#80000000")));
        //适配这家伙的宽度
        ViewGroup.LayoutParams layoutParams = binding.flWheelItem.getLayoutParams();
        // Sizes scale from a 375-wide design. On a 1080-pixel-wide screen the item is 1080*88/375
        // = 253 px square, and the icon below is 1080*44/375 = 126 px. The Activity cast throws
        // ClassCastException for any other Context.
        layoutParams.height = layoutParams.width = (int) (AppUtils.getRealScreenWidth((Activity) context) * 88 / 375.0f);
        binding.flWheelItem.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams1 = binding.ivRetIcon.getLayoutParams();
        layoutParams1.width = (int) (AppUtils.getRealScreenWidth((Activity) context) * 44 / 375.0f);
        layoutParams1.height = (int) (AppUtils.getRealScreenWidth((Activity) context) * 44 / 375.0f);
        binding.ivRetIcon.setLayoutParams(layoutParams1);
        //这里要区分一下
        int radius = AppUtils.dipToPixel(200);
        // The free game variant shows a green coin next to the total, and every other game id
        // shows the diamond drawable.
        boolean isFree = TextUtils.equals(ImSocketManager.getInstance().getGameId(), "freeFerrisWheel");
        if (isFree) {
            Drawable coinIcon = ContextCompat.getDrawable(context, R.drawable.icon_coin_green);
            if (coinIcon != null) {
                coinIcon.setBounds(0, 0, AppUtils.dipToPixel(16), AppUtils.dipToPixel(16));
                binding.tvRetCount.setCompoundDrawablesWithIntrinsicBounds(null, null, coinIcon, null);
            }
        } else {
            binding.tvRetCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_diamond_small, 0);
        }
        // The 200dp radius fills six of the eight corner-radius entries, and the other two are 0.
        binding.flRetBg.setBackground(GradientDrawables.solidRadii(Color.parseColor("#33000000"), new float[]{radius, 0, 0, radius, radius, radius, radius, radius}));
    }
}
