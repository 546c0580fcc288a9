package com.chat.voice.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.FruitSlotResult;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityFruitSlotBinding;
import com.chat.voice.dialog.BetGameHelper;
import com.chat.voice.dialog.FruitSlotRuleDialog;

import app.presenter.FruitSlotPresenter;

/**
 * The fruit slot machine (link "fruitSlot", also from a voice room, whose id comes as "ID"). A
 * spin bets the chosen chip; a winning spin may be played on through one of the guesses the
 * server offers, staking the win.
 */
public class FruitSlotActivity extends BaseActivity<ActivityFruitSlotBinding, FruitSlotPresenter> {
    private String roomId;
    private final BetGameHelper betGame = new BetGameHelper();
    private FruitSlotResult current;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fruit_slot;
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        roomId = getIntent().getStringExtra("ID");
        if (roomId == null) {
            roomId = "";
        }
        vb.titleView.setRightIcon(com.chat.common.R.drawable.icon_question_white, v -> new FruitSlotRuleDialog(context).show());
        vb.tvStart.setOnClickListener(v -> {
            if (betGame.chip > 0) {
                vb.tvStart.setEnabled(false);
                vb.llGuess.setVisibility(View.GONE);
                getP().startFruitSlot(String.valueOf(betGame.chip), roomId);
            }
        });
        getP().loadFruitSlot();
    }

    /**
     * type 1 is the init, 2 a spin and 3 a guess.
     */
    public void fruitSlot(int type, FruitSlotResult result) {
        current = result;
        vb.tvBalance.setText(result.balance);
        if (type == 1) {
            betGame.showChips(vb.llChips, result.prices);
        }
        showReels(result.fruits);
        boolean won = !TextUtils.isEmpty(result.reward) && !"0".equals(result.reward);
        vb.tvWin.setText(type == 1 ? "" : won ? "+" + result.reward : "0");
        vb.tvStart.setEnabled(true);
        showGuesses(won ? result.guess : null);
    }

    public void fail() {
        vb.tvStart.setEnabled(true);
    }

    private void showReels(int[] fruits) {
        if (fruits == null) {
            return;
        }
        vb.llReels.removeAllViews();
        for (int fruit : fruits) {
            ImageView iv = new ImageView(context);
            iv.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            iv.setImageResource(ChatRoomUiHelper.getFruitIcon(fruit));
            vb.llReels.addView(iv);
        }
    }

    /**
     * One button per guess; guess i is sent as type i + 1 with the won coins of the last draw.
     */
    private void showGuesses(String[] guesses) {
        vb.llGuess.removeAllViews();
        vb.llGuess.setVisibility(guesses == null || guesses.length == 0 ? View.GONE : View.VISIBLE);
        if (guesses == null) {
            return;
        }
        for (int i = 0; i < guesses.length; i++) {
            final int guessType = i + 1;
            TextView tv = BetGameHelper.newCell(context, guesses[i]);
            tv.setOnClickListener(v -> {
                vb.llGuess.setVisibility(View.GONE);
                getP().playFruitSlot(guessType, roomId, current.drawId, current.reward);
            });
            vb.llGuess.addView(tv);
        }
    }
}
