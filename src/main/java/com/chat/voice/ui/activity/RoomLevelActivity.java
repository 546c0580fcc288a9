package com.chat.voice.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.RoomGradeResult;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityRoomLevelBinding;
import com.chat.voice.databinding.ItemSsVipPrivilegeBinding;
import com.chat.voice.dialog.RoomLevelPrivilegeDialog;
import com.chat.voice.dialog.RoomLevelRuleDialog;

import app.presenter.RoomLevelPresenter;

/**
 * The level of a voice room (its id comes as "ID"): the current medal with the progress toward
 * the next, the privileges it gives, and every medal level, each opening its privilege sheet.
 */
public class RoomLevelActivity extends BaseActivity<ActivityRoomLevelBinding, RoomLevelPresenter> {
    private static final int LEVEL_COLOR = Color.parseColor("#5C42F7");
    private RoomClassPrivilegeAdapter privilegeAdapter;
    private LevelAdapter levelAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_room_level;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        vb.titleView.setRightIcon(com.chat.common.R.drawable.icon_question, v -> new RoomLevelRuleDialog(context));
        vb.rvPrivilege.setLayoutManager(new LinearLayoutManager(context));
        privilegeAdapter = new RoomClassPrivilegeAdapter(context);
        vb.rvPrivilege.setAdapter(privilegeAdapter);
        vb.rvLevels.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        levelAdapter = new LevelAdapter(context);
        levelAdapter.setListener(bean -> new RoomLevelPrivilegeDialog(context).bindLevel(LEVEL_COLOR, bean));
        vb.rvLevels.setAdapter(levelAdapter);
        getP().loadRoomGrade(getIntent().getStringExtra("ID"));
    }

    public void roomGrade(RoomGradeResult result) {
        levelAdapter.setNewData(result.list);
        vb.llProgress.removeAllViews();
        if (result.progress != null) {
            for (RoomGradeResult.DescriptionItem item : result.progress) {
                TextView tv = new TextView(context);
                tv.setTextColor(Color.WHITE);
                tv.setText(ChatRoomUiHelper.formatCountPair(item.value, item.total));
                vb.llProgress.addView(tv);
            }
        }
        if (result.list != null) {
            for (RoomGradeResult.MedalBean medal : result.list) {
                if (medal.medalLv == result.level) {
                    ILFactory.getLoader().loadNet(vb.ivMedal, medal.icon);
                    vb.tvLevel.setText(medal.tle);
                    privilegeAdapter.setMedalLevel(medal.medalLv);
                    privilegeAdapter.setNewData(medal.privilege);
                }
            }
        }
    }

    /**
     * The privileges of a medal level; those the level does not reach yet are dimmed.
     */
    public static class RoomClassPrivilegeAdapter extends BaseVbAdapter<ItemSsVipPrivilegeBinding, RoomGradeResult.PrivilegeBean> {
        private int medalLevel;

        public RoomClassPrivilegeAdapter(Activity activity) {
            super(activity, R.layout.item_ss_vip_privilege, null);
        }

        public void setMedalLevel(int medalLevel) {
            this.medalLevel = medalLevel;
        }

        @Override
        protected void convert(ItemSsVipPrivilegeBinding binding, RoomGradeResult.PrivilegeBean item, int position) {
            ILFactory.getLoader().loadNet(binding.ivItemIcon, item.icon);
            binding.tvDesc.setText(item.tle);
            binding.tvItemApply.setVisibility(View.GONE);
            binding.getRoot().setAlpha(item.lv <= medalLevel ? 1f : 0.4f);
        }
    }

    private static class LevelAdapter extends BaseVbAdapter<ItemSsVipPrivilegeBinding, RoomGradeResult.MedalBean> {
        LevelAdapter(Context context) {
            super(context, R.layout.item_ss_vip_privilege, null);
        }

        @Override
        protected void convert(ItemSsVipPrivilegeBinding binding, RoomGradeResult.MedalBean item, int position) {
            ILFactory.getLoader().loadNet(binding.ivItemIcon, item.icon);
            binding.tvDesc.setText(item.tle);
            binding.tvItemApply.setVisibility(View.GONE);
            binding.getRoot().setOnClickListener(v -> {
                if (simpleListener != null) {
                    simpleListener.onCallBack(item);
                }
            });
        }
    }
}
