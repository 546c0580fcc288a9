/*
 * Shows a three-card hand either at once or with a staggered deal animation. bindCards pads the
 * list to three and gives one card to each card view in order. With animation it hides all three
 * and calls showNextCard(0), and each card's 1000 ms delayed callback deals the next, so the cards
 * land one per second. setCards in group mode flips the first card at once, flips the second after
 * 200 ms and sets the third without a flip. animateCardIn casts the context to Activity, so the
 * animated path needs an Activity context.
 */
package com.chat.voice.ui.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chat.common.bean.PokerBean;
import com.chat.voice.R$layout;
import com.chat.voice.databinding.ViewPokerCardBinding;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

public class PokerCardView extends FrameLayout {

    private final ViewPokerCardBinding binding;

    public PokerCardView(@NonNull Context context) {
        this(context, null);
    }

    public PokerCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PokerCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches the layout to this FrameLayout, and bind then finds
        // the three card children inside it.
        binding = ViewPokerCardBinding.bind(LayoutInflater.from(context).inflate(R$layout.view_poker_card, this));
    }

    /**
     * Runs from the 200 ms delay in setCards, which only schedules it when the list has at least
     * two cards.
     */
    private void revealSecondCard(List<PokerBean> cards) {
        binding.poker2.flipTo(cards.get(1));
    }

    /**
     * Receives the index that was just dealt, so the first card passes 0 and the second card is
     * dealt next.
     */
    private void onCard1Shown(int index) {
        showNextCard(index + 1);
    }

    private void onCard2Shown(int index) {
        showNextCard(index + 1);
    }

    /**
     * Ends the chain, and only the third card has its dealing flag cleared here.
     */
    private void onCard3Shown() {
        binding.poker3.setDealing(false);
    }

    /**
     * Indexes 0, 1 and 2 map to the three card views, and any other index does nothing. Index 0
     * also makes this whole view visible, because it may have been hidden before the deal.
     */
    private void showNextCard(int index) {
        if (index == 0) {
            setVisibility(View.VISIBLE);
            binding.poker1.setVisibility(View.VISIBLE);
            binding.poker1.setDealing(true);
            animateCardIn(binding.poker1);
            // Passing the same index lets the callback request index + 1. The 1000 ms delay is
            // longer than the 800 ms entry animation, so each card settles before the next one
            // starts.
            binding.poker1.postDelayed(() -> onCard1Shown(index), 1000);
        } else if (index == 1) {
            binding.poker2.setVisibility(View.VISIBLE);
            binding.poker2.setDealing(true);
            animateCardIn(binding.poker2);
            binding.poker2.postDelayed(() -> onCard2Shown(index), 1000);
        } else if (index == 2) {
            binding.poker3.setVisibility(View.VISIBLE);
            binding.poker3.setDealing(true);
            animateCardIn(binding.poker3);
            binding.poker3.postDelayed(this::onCard3Shown, 1000);
        }
    }

    private void animateCardIn(View cardView) {
        // The start offset is half the real screen width minus the card's left edge on screen, so
        // the card starts at the horizontal centre of the screen. For example, with a 1080 px
        // screen and the card at x = 200, src = 540 − 200 = 340, and the card slides from 340 px
        // right back to 0.
        int src = AppUtils.getRealScreenWidth((Activity) getContext()) / 2;
        cardView.setVisibility(View.VISIBLE);
        int[] location = new int[2];
        cardView.getLocationOnScreen(location);
        src -= location[0];
        ObjectAnimator translationX = ObjectAnimator.ofFloat(cardView, TRANSLATION_X, src, 0);
        translationX.setDuration(800).start();
        // All five animators run together for 800 ms. The card drops from 150 dp above, turns once
        // and grows from zero to full size.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(cardView, TRANSLATION_Y, -AppUtils.dipToPixel(150), 0);
        translationY.setDuration(800).start();
        ObjectAnimator rotation = ObjectAnimator.ofFloat(cardView, ROTATION, 0, 360);
        rotation.setDuration(800).start();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(cardView, SCALE_X, 0f, 1f);
        scaleX.setDuration(800).start();
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(cardView, SCALE_Y, 0f, 1f);
        scaleY.setDuration(800).start();
    }

    /**
     * In group mode, a null or empty list leaves the cards unchanged. In the other mode, bindCards
     * shows the cards without animation.
     */
    public void setCards(List<PokerBean> cards, boolean showCardGroup) {
        if (showCardGroup) {
            if (cards != null) {
                int count = cards.size();
                if (count > 0) {
                    binding.poker1.flipTo(cards.get(0));
                }
                if (count > 1) {
                    binding.poker2.postDelayed(() -> revealSecondCard(cards), 200);
                }
                if (count > 2) {
                    // The third card gets setData without a flip, unlike the first two.
                    binding.poker3.setData(cards.get(2));
                }
            }
        } else {
            bindCards(cards, false);
        }
    }

    /**
     * Blanks are inserted into the list that was passed in, so the caller's list grows. A null
     * list becomes three blank cards.
     */
    public void bindCards(List<PokerBean> cards, boolean animation) {
        if (cards == null) {
            cards = new ArrayList<>();
        }
        setVisibility(View.VISIBLE);
        int count = cards.size();
        //先补全3张卡片
        int diff = 3 - count;
        // Blanks go at the front so that real cards fill the last slots. With one card, diff = 2
        // and the list becomes [blank, blank, card], so the card shows in poker3. With more than
        // three cards, diff is negative, and cards past index 2 are ignored by the switch.
        for (int i = 0; i < diff; i++) {
            cards.add(0, new PokerBean());
        }

        count = cards.size();
        for (int i = 0; i < count; i++) {
            PokerBean card = cards.get(i);
            switch (i) {
                case 0: {
                    binding.poker1.setData(card);
                }
                break;
                case 1: {
                    binding.poker2.setData(card);
                }
                break;
                case 2: {
                    binding.poker3.setData(card);
                }
                break;
            }
        }
        if (animation) {
            // Hiding all three first means each card appears only when its turn in the deal chain
            // makes it visible.
            binding.poker1.setVisibility(View.INVISIBLE);
            binding.poker2.setVisibility(View.INVISIBLE);
            binding.poker3.setVisibility(View.INVISIBLE);
            showNextCard(0);
        }
    }
}
