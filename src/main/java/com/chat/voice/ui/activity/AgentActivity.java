/*
 * Shows a list of agents returned by the presenter's loadAgentList; list() installs a new adapter
 * each time it is called. Each row shows the agent's avatar, nickname, phone and a nested list of
 * countries with flags. Tapping a row opens the agent's profile when user info is present, and
 * tapping the phone copies it to the clipboard with a toast on success.
 */
package com.chat.voice.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.AgentResult;
import com.chat.common.bean.SelectCountryBean;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityAgentBinding;
import com.chat.voice.databinding.ItemAgentBinding;
import com.chat.voice.databinding.ItemAgentCountryBinding;

import java.util.List;

import app.util.AppUtils;
import app.util.GradientDrawables;
import app.util.ToastUtil;

import app.presenter.AgentPresenter;

public class AgentActivity extends BaseActivity<ActivityAgentBinding, AgentPresenter> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_agent;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getP().loadAgentList();
    }

    public void list(List<AgentResult.AgentBean> agentBeans) {
        vb.rvAgent.setAdapter(new AgentAdapter(context, agentBeans));
    }

    private static class AgentAdapter extends BaseVbAdapter<ItemAgentBinding, AgentResult.AgentBean> {
        public AgentAdapter(Context context, @Nullable List<AgentResult.AgentBean> data) {
            super(context, R.layout.item_agent, data);
        }

        /**
         * Rows without userInfo get their avatar, name and click handler cleared, so nothing from
         * an earlier binding of the same row remains.
         */
        @Override
        protected void convert(ItemAgentBinding binding, AgentResult.AgentBean item, int position) {
            binding.llItem.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#f6f6f6"), AppUtils.dipToPixel(5)));
            if (item.userInfo != null) {
                ILFactory.getLoader().loadCircle(item.userInfo.avatar, binding.ivHead);
                binding.tvName.setText(item.userInfo.nickname);
                binding.llItem.setOnClickListener(v -> {
                    openProfile(item, v);
                });
            } else {
                binding.ivHead.setImageDrawable(null);
                binding.tvName.setText("");
                binding.llItem.setOnClickListener(null);
            }
            binding.tvPhone.setOnClickListener(v -> {
                copyPhone(item, v);
            });
            binding.tvPhone.setText(item.phone);
            // The arrow is flipped horizontally for the Arabic locale so it points the other way.
            if (LanguageChangeHelper.getHelper().isArbLocale()) {
                binding.ivArrow.setRotationY(180f);
            }
            // A fresh country adapter is built on every bind from item.country.
            binding.rvCountry.setAdapter(new AgentCountryAdapter(mContext, item.country));
        }

        //打开个人中心
        private void openProfile(AgentResult.AgentBean item, View view) {
            // Only reached from the click set in the userInfo branch of convert, so userInfo is
            // not null here.
            ChatServiceLocator.openProfile(mContext, String.valueOf(item.userInfo.userid));
        }

        //复制联系号码
        private void copyPhone(AgentResult.AgentBean item, View view) {
            // The toast appears only when copyToClipboard reports success.
            if (AppUtils.copyToClipboard(mContext, item.phone)) {
                ToastUtil.showToast(mContext, mContext.getString(com.chat.common.R.string.HU_APP_KEY_216));
            }
        }
    }

    private static class AgentCountryAdapter extends BaseVbAdapter<ItemAgentCountryBinding, SelectCountryBean> {
        public AgentCountryAdapter(Context context, @Nullable List<SelectCountryBean> data) {
            super(context, R.layout.item_agent_country, data);
        }

        @Override
        protected void convert(ItemAgentCountryBinding binding, SelectCountryBean item, int position) {
            binding.tvCountry.setText(item.name);
            binding.ivCountryImg.loadFlag(item.img);
        }
    }
}
