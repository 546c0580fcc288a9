package com.chat.voice.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chat.common.bean.PokerBean;

import app.util.AppUtils;
import app.util.GradientDrawables;

/**
 * One playing card of PokerCardView. The face shows the card's value over its suit; a card
 * without a value, or one that is being dealt, shows its back.
 */
public class PokerView extends FrameLayout {

    /** Suits 1 to 4; hearts and diamonds are drawn red. */
    private static final String[] SUITS = {"", "♠", "♥", "♣", "♦"};

    private final TextView tvFace;
    private PokerBean data;
    private boolean dealing;

    public PokerView(@NonNull Context context) {
        this(context, null);
    }

    public PokerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PokerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tvFace = new TextView(context);
        tvFace.setGravity(Gravity.CENTER);
        tvFace.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        addView(tvFace, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showCard();
    }

    /** Shows bean's face at once and ends dealing. */
    public void setData(PokerBean bean) {
        data = bean;
        dealing = false;
        showCard();
    }

    /** While dealing the back is shown; afterwards the face of the current card. */
    public void setDealing(boolean dealing) {
        this.dealing = dealing;
        showCard();
    }

    /**
     * Turns the card edge-on in 150 ms, swaps in bean's face and turns it back in another 150 ms.
     */
    public void flipTo(PokerBean bean) {
        ObjectAnimator turnAway = ObjectAnimator.ofFloat(this, ROTATION_Y, 0f, 90f);
        turnAway.setDuration(150);
        turnAway.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setData(bean);
                ObjectAnimator.ofFloat(PokerView.this, ROTATION_Y, -90f, 0f).setDuration(150).start();
            }
        });
        turnAway.start();
    }

    private void showCard() {
        int radius = AppUtils.dipToPixel(4);
        int stroke = AppUtils.dipToPixel(1);
        if (dealing || data == null || TextUtils.isEmpty(data.value)) {
            tvFace.setText("");
            setBackground(GradientDrawables.solidStrokedRect(radius, Color.parseColor("#3B5BDB"), Color.WHITE, stroke));
            return;
        }
        String suit = data.suit > 0 && data.suit < SUITS.length ? SUITS[data.suit] : "";
        tvFace.setText(data.value.concat("\n").concat(suit));
        tvFace.setTextColor(data.suit == 2 || data.suit == 4 ? Color.parseColor("#D32F2F") : Color.BLACK);
        setBackground(GradientDrawables.solidStrokedRect(radius, Color.WHITE, Color.parseColor("#9E9E9E"), stroke));
    }
}
