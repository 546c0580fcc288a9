/*
 * Shows one result slot of the guess-animals game: an icon fetched by name under a caller-given
 * CDN key, a multiplier label, and a running prize total with a coin or diamond icon. fruit starts
 * from the XML attribute ret and is replaced by setData. setData resets the total and calls
 * startRet(0), and later startRet calls add winnings and show or hide the shadow and count
 * together. showLight drives the same shadow, so the last call decides it.
 */
package com.chat.voice.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.R;
import com.chat.common.bean.GameListBean;
import com.chat.voice.databinding.ViewGuessAnimalWheelBinding;

import app.config.CdnUrls;
import app.chat.im.ImSocketManager;
import app.util.AppUtils;
import app.util.GradientDrawables;

public class GuessAnimalWheelView extends ConstraintLayout {

    private final ViewGuessAnimalWheelBinding vb;

    /**
     * Mirrors whether currentValue was positive at the last startRet call.
     */
    private boolean hasRet;

    public boolean isHasRet() {
        return hasRet;
    }

    /**
     * Running prize total. setData replaces it, and startRet only adds to it.
     */
    private int currentValue;

    private int fruit;

    public int getFruit() {
        return fruit;
    }

    public GuessAnimalWheelView(@NonNull Context context) {
        this(context, null);
    }

    public GuessAnimalWheelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuessAnimalWheelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(com.chat.voice.R.layout.view_guess_animal_wheel, this);
        vb = ViewGuessAnimalWheelBinding.bind(view);
        vb.retViewShadow.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#80000000"), AppUtils.dipToPixel(6)));
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GuessAnimalWheelView, 0, 0);
        try {
            // Each slot can be tagged with its result id in XML before any data arrives. The
            // default is 1.
            fruit = typedArray.getInteger(R.styleable.GuessAnimalWheelView_ret, 1);
        } finally {
            typedArray.recycle();
        }
        // The free variant shows a green coin next to the total, and every other game id shows the
        // diamond drawable.
        boolean isFree = TextUtils.equals(ImSocketManager.getInstance().getGameId(), "freeGuessAnimals");
        if (isFree) {
            Drawable coinIcon = ContextCompat.getDrawable(context, R.drawable.icon_coin_green);
            if (coinIcon != null) {
                coinIcon.setBounds(0, 0, AppUtils.dipToPixel(16), AppUtils.dipToPixel(16));
                vb.tvRetCount.setCompoundDrawablesWithIntrinsicBounds(null, null, coinIcon, null);
            }
        } else {
            vb.tvRetCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_diamond_small, 0);
        }
    }

    /**
     * key is the CDN path segment passed with the result name to build the icon URL. A null bean
     * is ignored and leaves the previous state shown.
     */
    public void setData(GameListBean.GameRetBean ret, String key) {
        if (ret != null) {
            fruit = ret.fruit;
            vb.tvRetValue.setText(AppUtils.replacePlaceholder(getContext().getString(R.string.HU_APP_KEY_954), ret.times));
            currentValue = ret.value;
            // Adds nothing and only applies the visibility for the total just loaded.
            startRet(0);
            ILFactory.getLoader().loadNet(vb.ivRetIcon, CdnUrls.getIconUrl(ret.getName(), key), ILoader.Options.defaultCenterOptions());
        }
    }

    public void showFinger(boolean isShow) {
        if (isShow) {
            vb.ivRetFinger.setVisibility(VISIBLE);
        } else {
            vb.ivRetFinger.setVisibility(GONE);
        }
    }

    public void showHot(boolean isShow) {
        if (isShow) {
            vb.ivRetHot.setVisibility(VISIBLE);
        } else {
            vb.ivRetHot.setVisibility(GONE);
        }
    }

    /**
     * The flag is inverted: true hides the shadow and false shows it. startRet sets the same
     * shadow.
     */
    public void showLight(boolean isShow) {
        if (isShow) {
            vb.retViewShadow.setVisibility(GONE);
        } else {
            vb.retViewShadow.setVisibility(VISIBLE);
        }
    }

    public void startRet(int ret_value) {
        // Only positive amounts are added. For example, setData with value 10, then startRet(5),
        // shows "15" with the shadow. With value 0 and startRet(0), the count and shadow are
        // hidden.
        if (ret_value > 0) currentValue += ret_value;
        if (currentValue > 0) {
            hasRet = true;
            vb.retViewShadow.setVisibility(VISIBLE);
            vb.tvRetCount.setVisibility(VISIBLE);
            vb.tvRetCount.setText(String.valueOf(currentValue));
        } else {
            hasRet = false;
            vb.retViewShadow.setVisibility(GONE);
            vb.tvRetCount.setVisibility(GONE);
        }
    }

}
