/*
 * Add-agent screen: the user types an id to add an agent, and browses a paged list of agents with
 * an edit mode for deleting them. Refresh and load-more both go through getMyAgent, which sets the
 * page and asks the presenter to load it. Results are applied through infoResult, which replaces
 * or extends the adapter's data and records whether more pages exist. The title icon toggles
 * isEdit, which the adapter reads when it binds rows.
 */
package com.chat.voice.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.AgentHistoryBean;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityAddAgentBinding;
import com.chat.voice.databinding.ItemMyAgentBinding;

import java.util.List;

import app.callback.SimpleTextWatcher;
import app.presenter.AddAgentPresenter;
import app.util.AppUtils;
import app.util.GradientDrawables;

/**
 * 添加代理
 */
public class AddAgentActivity extends BaseActivity<ActivityAddAgentBinding, AddAgentPresenter> {
    private MyAgentAdapter agentAdapter;
    private boolean isEdit;
    private int page;
    /**
     * Starts true so the first load-more is allowed; infoResult overwrites it after each page.
     */
    private boolean hasMore = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_agent;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        vb.llId.setBackground(GradientDrawables.horizontalStrokedRect(
                AppUtils.dipToPixel(5), Color.parseColor("#CCCCCC"), 1));

        vb.etId.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString())) {
                    vb.tvAdd.setEnabled(true);
                    vb.tvAdd.setBackgroundResource(com.chat.common.R.drawable.shape_btn_theme);
                } else {
                    vb.tvAdd.setEnabled(false);
                    vb.tvAdd.setBackgroundResource(com.chat.common.R.drawable.shape_btn_gray);
                }
            }
        });
        // Disabled up front because the watcher only runs when the text changes, so the button
        // starts off before any change has fired.
        vb.tvAdd.setEnabled(false);
        vb.tvAdd.setOnClickListener(v -> getP().addAgent(vb.etId.getText().toString()));

        vb.refreshLayout.setOnRefreshListener(refreshLayout -> getMyAgent(true));
        vb.refreshLayout.setOnLoadMoreListener(refreshLayout -> getMyAgent(false));
        agentAdapter = new MyAgentAdapter(context, null);
        // Deletion goes to the presenter by user id, and the adapter also removes the row itself
        // right after this listener returns.
        agentAdapter.setListener(bean -> getP().deleteAgent(bean.userid));
        vb.recycleView.setAdapter(agentAdapter);
        vb.titleView.setRightIcon(com.chat.common.R.drawable.icon_agent_delete, view -> {
            isEdit = !isEdit;
            // Half alpha on the icon marks edit mode as on.
            vb.titleView.getRightIv().setAlpha(isEdit ? 0.5f : 1.0f);
            agentAdapter.updateEditStatus(isEdit);
        });
        getMyAgent(true);
    }

    private void getMyAgent(boolean refresh) {
        if (refresh) {
            page = 1;
            // finishRefresh is called as the request starts, so the pull-to-refresh indicator
            // closes without waiting for the result.
            vb.refreshLayout.finishRefresh();
        } else {
            // With no more pages, the call returns before changing page. Example: a refresh sets
            // page 1 and two load-mores make it 3; a further load-more after the final page leaves
            // it at 3.
            if (!hasMore) return;
            page++;
        }
        getP().loadAgentHistory(page);
    }

    public void infoResult(boolean refresh, boolean more, List<AgentHistoryBean> list) {
        this.hasMore = more;
        if (refresh) {
            agentAdapter.setNewData(list);
        } else {
            agentAdapter.addData(list);
        }
        // more false puts the layout into its no-more-data state, which matches hasMore blocking
        // further requests in getMyAgent.
        if (more) {
            vb.refreshLayout.finishLoadMore();
        } else {
            vb.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    public void addSuccess() {
        vb.etId.setText("");
    }


    public static class MyAgentAdapter extends BaseVbAdapter<ItemMyAgentBinding, AgentHistoryBean> {
        private boolean isEdit;

        public MyAgentAdapter(Context context, @Nullable List<AgentHistoryBean> data) {
            super(context, R.layout.item_my_agent, data);
        }

        public void updateEditStatus(boolean isEdit) {
            this.isEdit = isEdit;
            // Rebinds every row so convert shows or hides the delete icon for the new mode.
            notifyItemRangeChanged(0, getData().size());
        }

        @Override
        protected void convert(ItemMyAgentBinding vb, AgentHistoryBean item, int position) {
            ILFactory.getLoader().loadCircle(item.avatar, vb.ivAgentHead);
            vb.tvAgentName.setText(item.nickname);
            vb.tvAgentAmount.setText(item.agentCoins);

            vb.ivAgentHead.setOnClickListener(v -> ChatServiceLocator.openProfile(mContext, String.valueOf(item.userid)));

            if (isEdit) {
                vb.ivDelete.setVisibility(View.VISIBLE);
                vb.ivDelete.setOnClickListener(v -> {
                    if (simpleListener != null) {
                        simpleListener.onCallBack(item);
                    }
                    remove(position);
                });
            } else {
                // INVISIBLE keeps the icon's space, so rows do not shift when edit mode toggles.
                vb.ivDelete.setVisibility(View.INVISIBLE);
            }
        }
    }
}
