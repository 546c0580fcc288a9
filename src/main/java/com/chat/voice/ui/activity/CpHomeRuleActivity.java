/*
 * Asks the presenter for the couple-home rules and, when they arrive in rule, builds the page in
 * code. Each rule adds a bold title, then one text view per entry of txt, then an image when pic
 * is set, all appended to llContent in order.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.LoverHomeRuleBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityCpHomeRuleBinding;

import java.util.List;

import app.util.AppUtils;

import app.presenter.CpHomeRulePresenter;

public class CpHomeRuleActivity extends BaseActivity<ActivityCpHomeRuleBinding, CpHomeRulePresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_cp_home_rule;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getP().loadHomeRule();
    }

    /**
     * A null list leaves the page empty; views are appended, not replaced, so a second call would
     * duplicate the content.
     */
    public void rule(List<LoverHomeRuleBean> ruleBeanList) {
        if (ruleBeanList != null) {
            int size = ruleBeanList.size();
            for (int i = 0; i < size; i++) {
                LoverHomeRuleBean bean = ruleBeanList.get(i);
                TextView tvTitle = new TextView(context);
                tvTitle.setTextColor(Color.parseColor("#FF48A4"));
                // The first title sits at the top; each later title gets 30dp above it to separate
                // sections.
                if (i > 0) {
                    tvTitle.setPadding(0, AppUtils.dipToPixel(30), 0, 0);
                }
                tvTitle.setTextSize(16);
                tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
                tvTitle.setText(bean.tle);
                vb.llContent.addView(tvTitle);
                if (bean.txt != null) {
                    for (String text : bean.txt) {
                        TextView tvContent = new TextView(context);
                        tvContent.setPadding(0, AppUtils.dipToPixel(12), 0, 0);
                        tvContent.setTextColor(Color.parseColor("#810F4C"));
                        tvContent.setTextSize(14);
                        tvContent.setText(text);
                        vb.llContent.addView(tvContent);
                    }
                }
                if (!TextUtils.isEmpty(bean.pic)) {
                    ImageView ivImg = new ImageView(context);
                    // Height follows the width at a 375:723 ratio; for a 1080px screenWidth, 1080
                    // * 723 / 375 = 2082.24, truncated to 2082px.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (screenWidth * 723 / 375f));
                    params.topMargin = AppUtils.dipToPixel(30);
                    ivImg.setLayoutParams(params);
                    ILFactory.getLoader().loadNet(ivImg, bean.pic, ILoader.Options.defaultCenterOptions());
                    vb.llContent.addView(ivImg);
                }
            }
        }
    }
}
