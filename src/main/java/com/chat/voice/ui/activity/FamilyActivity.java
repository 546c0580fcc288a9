/*
 * Shows a family's details: cover, name, id, member count, notice, balance, and an optional rank
 * shortcut. The FamilyResult comes from the "PARCELABLE" extra, or from the presenter when that
 * extra is absent, and onNewIntent repeats the same path. The familyResult field holds the latest
 * data, which the edit button and the withdraw dialog read when tapped. Invite and withdraw both
 * open an InviteCodeDialog whose input goes to the presenter's joinFamily or withdrawFamily.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.FamilyResult;
import com.chat.voice.databinding.ActivityFamilyBinding;
import com.chat.voice.dialog.InviteCodeDialog;
import com.chat.voice.dialog.BoardRuleDialog;

import app.util.GradientDrawables;
import app.util.AppUtils;

import app.auth.LinkDispatcher;

import app.presenter.FamilyPresenter;

public class FamilyActivity extends BaseActivity<ActivityFamilyBinding, FamilyPresenter> {
    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_family;
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        parseIntent(getIntent());
        // Top padding equals the status bar height, so the background reaches the top while the
        // content starts below the status bar.
        vb.llFamilyBg.setPadding(0, AppUtils.getStatusBarHeight(context), 0, 0);
        vb.tvInvite.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(15)));
        vb.tvFamilyCount.setBackground(GradientDrawables.horizontalStrokedRect(AppUtils.dipToPixel(10), Color.parseColor("#F7F7F7"), 1));
        vb.tvWithdraw.setBackground(GradientDrawables.horizontalStrokedRect(AppUtils.dipToPixel(15), Color.parseColor("#BFBFBF"), 1));
        // The value typed in the numeric dialog is passed straight to joinFamily.
        vb.tvInvite.setOnClickListener(v -> new InviteCodeDialog(context)
                .setInputCallback(chatId -> getP().joinFamily(chatId))
                .showNumericInput());
        vb.ivFamilyEdit.setOnClickListener(v -> {
            // Editing does nothing until family data has arrived.
            if (familyResult != null) {
                Router.newIntent(context).putParcelable("PARCELABLE", familyResult.familyInfo).to(EditFamilyActivity.class).launch();
            }
        });
        vb.llHost.setOnClickListener(v -> Router.newIntent(context).to(FamilyDataActivity.class).launch());
    }

    @Override
    protected void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        parseIntent(intent);
    }

    private void parseIntent(Intent intent) {
        // The extra always replaces the field, even with null, which triggers a fresh load
        // instead.
        familyResult = intent.getParcelableExtra("PARCELABLE");
        if (familyResult == null) {
            getP().loadFamily();
        } else {
            familyData(familyResult);
        }
    }

    private FamilyResult familyResult;

    public void familyData(FamilyResult result) {
        // The result is stored before the null check, so a null call clears familyResult,
        // disabling edit, and leaves the views untouched.
        this.familyResult = result;
        if (result != null) {
            // The rank icon appears only when the result carries a usable link, and tapping it
            // passes that link to LinkDispatcher.
            if (result.link != null && result.link.hasLink()) {
                vb.ivFamilyRank.setVisibility(View.VISIBLE);
                vb.ivFamilyRank.setOnClickListener(v -> {
                    LinkDispatcher.handleLink(context, result.link);
                });
            } else {
                vb.ivFamilyRank.setVisibility(View.GONE);
            }
            if (result.familyInfo != null) {
                ILFactory.getLoader().loadCorner(result.familyInfo.img, vb.ivCover, AppUtils.dipToPixel(10));
                vb.tvName.setText(result.familyInfo.name);
                vb.tvId.setText(AppUtils.replacePlaceholder(getString(R.string.HU_APP_KEY_1096), result.familyInfo.familyId));
                vb.tvFamilyCount.setText(result.familyInfo.memberCount);
                // The label is set first and the intro is appended as a span colored #dddddd over
                // its whole length. An empty intro leaves just the label.
                String notice = getString(R.string.HU_APP_KEY_458) + ": ";
                vb.tvAnnounce.setText(notice);
                String familyIntro = result.familyInfo.intro;
                if (!TextUtils.isEmpty(familyIntro)) {
                    SpannableString span = new SpannableString(familyIntro);
                    span.setSpan(new ForegroundColorSpan(Color.parseColor("#dddddd")), 0, familyIntro.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    vb.tvAnnounce.append(span);
                }
            }
            vb.tvBalance.setText(getString(R.string.HU_APP_KEY_464) + result.balance);
            vb.ivFamilyRule.setOnClickListener(v -> {
                if (result.ruleInfo != null) {
                    BoardRuleDialog dialog = new BoardRuleDialog(context);
                    dialog.setTitleAndRules(result.ruleInfo.title, result.ruleInfo.txts);
                }
            });
            // This is a plain string comparison, so only exactly "$0" skips the listener; "$0.00"
            // would still attach it. The dialog reads familyResult.balance at tap time, meaning
            // the latest stored result.
            if (!TextUtils.equals(result.balance, "$0")) {
                vb.tvWithdraw.setOnClickListener(v -> new InviteCodeDialog(context)
                        .setInputCallback(amount -> getP().withdrawFamily(amount))
                        .showWithdrawCount(familyResult.balance));
            }
        }
    }
}
