/*
 * Shows the game-level rule text, optionally on a background colour passed in the intent. Rules
 * come from the "PARCELABLE" string-array extra; if that is missing or empty the presenter is
 * asked instead. GameLevelActivity launches this screen with no extras, so that path always uses
 * the presenter.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.chat.common.base.BaseActivity;
import com.chat.voice.R$layout;
import com.chat.voice.databinding.ActivityGameLevelRuleBinding;

import app.presenter.GameLevelRulePresenter;

public class GameLevelRuleActivity extends BaseActivity<ActivityGameLevelRuleBinding, GameLevelRulePresenter> {
    @Override
    public int getLayoutId() {
        return R$layout.activity_game_level_rule;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        String[] rules = getIntent().getStringArrayExtra("PARCELABLE");
        String bgColor = getIntent().getStringExtra("TYPE");
        // Color.parseColor throws on a malformed string; catching it leaves the layout's default
        // background.
        try {
            if (!TextUtils.isEmpty(bgColor)) {
                vb.scrollView.setBackgroundColor(Color.parseColor(bgColor));
            }
        }catch (Exception e){
            e.fillInStackTrace();
        }
        if (null != rules && rules.length > 0) {
            rule(rules);
        } else {
            getP().loadGameLevelRule();
        }
    }
    /**
     * Appends each rule followed by a blank line; because it appends, calling it twice shows the
     * rules twice.
     */
    public void rule(String[] rules){
        if (null != rules) {
            for (String rule : rules) {
                vb.tvDesc.append(rule);
                vb.tvDesc.append("\n");
                vb.tvDesc.append("\n");
            }
        }
    }
}
