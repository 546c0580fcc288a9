/*
 * Shows the signed-in user's level page. initData styles the header, loads the user's avatar from
 * the session, and asks the presenter for level info. That info comes back through levelInfo,
 * which fills in the experience values, level text and progress bar. levelInfo also attaches two
 * lists, privileges and level-up entries, each drawn by its own adapter from a LevelBean's img,
 * tle and txt fields. Tapping a privilege opens a detail dialog bound to that entry.
 */
package com.chat.voice.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.LevelBean;
import com.chat.common.bean.LevelItemBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityNewLevelBinding;
import com.chat.voice.databinding.ItemLevelPrivilegeBinding;
import com.chat.voice.databinding.ItemLevelUpBinding;
import com.chat.voice.dialog.LevelDetailDialog;

import java.util.List;

import app.util.AppUtils;
import app.util.GradientDrawables;

import app.chat.SessionManager;

import app.presenter.NewLevelPresenter;

public class NewLevelActivity extends BaseActivity<ActivityNewLevelBinding, NewLevelPresenter> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_new_level;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        AppUtils.applyScaleToView(vb.ivBgTop, AppUtils.dipToPixelFloat( 375),AppUtils.dipToPixelFloat(276), AppUtils.dipToPixelFloat(375));
        vb.ivRing.setBackground(GradientDrawables.solidOval(Color.parseColor("#80ffffff")));
        // The avatar comes from the session's cached user info, not from the level response.
        ILFactory.getLoader().loadCircle(SessionManager.getInstance().getUserInfo().avatar, vb.ivHead);
        vb.ivHead.setBackground(GradientDrawables.solidOval(Color.parseColor("#febf59")));
        vb.rvPrivileges.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#FEF3E8"),AppUtils.dipToPixel(16)));
        vb.rvLevelUp.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#FEF3E8"),AppUtils.dipToPixel(16)));
        getP().loadLevelInfo();
    }

    public void levelInfo(LevelItemBean item) {
        if(item !=null){
            // Without experienceInfo the header values stay as laid out, but both lists are still
            // filled below.
            if(item.experienceInfo !=null){
                vb.tvCurrentExpValue.setText(String.valueOf(item.experienceInfo.experience));
                vb.tvNextExpValue.setText(String.valueOf(item.experienceInfo.nextExperience));
                vb.tvLevel.setText(item.getLevel());
                vb.pbLevel.setCurrentCount(item.getProgress());
            }
            // Each call builds new adapters, replacing whatever lists were shown before.
            vb.rvPrivileges.setAdapter(new LevelPrivilegeAdapter(context,item.levelReward));
            vb.rvLevelUp.setAdapter(new LevelUpAdapter(context,item.levelUp));
        }
    }

    /**
     * Only displays each level-up entry's icon, title and text; it has no click handling.
     */
    private static class LevelUpAdapter extends BaseVbAdapter<ItemLevelUpBinding, LevelBean> {


        public LevelUpAdapter(Context context, @Nullable List<LevelBean> list) {
            super(context, R.layout.item_level_up, list);
        }

        @Override
        protected void convert(ItemLevelUpBinding vb, LevelBean item, int position) {
            ILFactory.getLoader().loadNet(vb.ivLevelUpIcon, item.img, ILoader.Options.defaultCenterOptions());
            vb.tvLevelUpTitle.setText(item.tle);
            vb.tvLevelUpDesc.setText(item.txt);
        }
    }

    /**
     * Like the level-up list, but each row also opens a detail dialog when tapped.
     */
    private static class LevelPrivilegeAdapter extends BaseVbAdapter<ItemLevelPrivilegeBinding, LevelBean> {

        public LevelPrivilegeAdapter(Context context, @Nullable List<LevelBean> list) {
            super(context, R.layout.item_level_privilege, list);
        }

        @Override
        protected void convert(ItemLevelPrivilegeBinding vb, LevelBean item, int position) {
            ILFactory.getLoader().loadNet(vb.ivLevelIcon, item.img, ILoader.Options.defaultCenterOptions());
            vb.tvLevelDesc1.setText(item.tle);
            vb.tvLevelDesc2.setText(item.txt);
            vb.llPrivilegeItem.setOnClickListener(v-> onPrivilegeClick(item,v));
        }
        private void onPrivilegeClick(LevelBean item, View v) {
            // The cast requires this adapter to have been built with an Activity context. The
            // dialog is bound to the tapped bean.
            new LevelDetailDialog((Activity) mContext).bindLevel(item);
        }
    }
}
