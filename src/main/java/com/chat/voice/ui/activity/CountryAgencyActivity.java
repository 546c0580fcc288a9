/*
 * Shows an agency earnings summary and a paged, filterable list of agencies with add and delete
 * actions. The presenter reloads the summary on each onResume and delivers it to initAgencyData.
 * List pages are requested by requestList using the shared currentType and page, and come back
 * through list, which also records hasMore. setType drives a small dropdown that swaps the filter
 * and restarts paging. Deletes are removed locally by the adapter before its listener asks the
 * presenter to remove them; adds go through an invite-code dialog and addAgencySuccess.
 */
package com.chat.voice.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.AgencyBean;
import com.chat.common.bean.AgencyResult;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.dialog.TwoButtonDialog;
import com.chat.voice.databinding.ActivityCountryAgencyBinding;
import com.chat.voice.databinding.ItemAgencyBinding;
import com.chat.voice.dialog.InviteCodeDialog;
import com.chat.voice.dialog.BoardRuleDialog;

import java.util.ArrayList;
import java.util.List;

import app.util.GradientDrawables;
import app.util.AppUtils;

import app.presenter.CountryAgencyPresenter;

public class CountryAgencyActivity extends BaseActivity<ActivityCountryAgencyBinding, CountryAgencyPresenter> {
    /**
     * Parallel to typeStr: label typeStr[i] requests type typeArr[i]. Both are filled in initData.
     */
    private int[] typeArr;
    private String[] typeStr;
    private int currentType;
    /**
     * Copied from each list response; while false, load-more requests are skipped.
     */
    private boolean hasMore = true;
    private AgencyAdapter agencyAdapter;
    /**
     * 1-based: reset to 1 on refresh and incremented before each load-more.
     */
    private int page;
    /**
     * Builds a fake header row holding the column captions in the same fields data rows use;
     * isTitle makes the adapter style it as a header with no delete.
     */
    private AgencyBean getTitleBean() {
        AgencyBean titleBean = new AgencyBean();
        titleBean.cash = getString(R.string.HU_APP_KEY_885);
        titleBean.userInfo = new UserInfoBean();
        titleBean.userInfo.chatid = getString(R.string.HU_APP_KEY_883);
        titleBean.userInfo.nickname = getString(R.string.HU_APP_KEY_884);
        titleBean.member = getString(R.string.HU_APP_KEY_248);
        titleBean.isTitle = true;
        return titleBean;
    }

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_country_agency;
    }

    /**
     * Null leaves the summary views untouched. The rule icon does nothing when rule is null.
     */
    public void initAgencyData(AgencyResult agencyResult) {
        if (agencyResult != null) {
            vb.titleView.setRightIcon(R.drawable.icon_lover_introduce, view -> {
                if (agencyResult.rule != null) {
                    BoardRuleDialog dialog = new BoardRuleDialog(context);
                    dialog.setTitleAndRules(agencyResult.rule.tle, agencyResult.rule.txt);
                }
            });
            vb.tvTotalAmount.setText(agencyResult.valueStr);
            vb.tvThisMonthAmount.setText(agencyResult.month);
            vb.tvLastMonthAmount.setText(agencyResult.last);
            vb.tvAgencyCount.setText(AppUtils.replacePlaceholder(getString(R.string.HU_APP_KEY_880), agencyResult.nums));
            // Passes total as a long under "ID" and the bank card as a parcelable to
            // MyProfitActivity.
            vb.tvWithdraw.setOnClickListener(view ->
                    Router.newIntent(context)
                            .putLong("ID", agencyResult.total)
                            .putParcelable("PARCELABLE", agencyResult.bankCard)
                            .to(MyProfitActivity.class)
                            .launch());
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Index 0 starts selected: label typeStr[0], request type 1.
        typeArr = new int[]{1, 2, 0};
        typeStr = new String[]{getString(R.string.HU_APP_KEY_481), getString(R.string.HU_APP_KEY_482), getString(R.string.HU_APP_KEY_475)};
        vb.llAmount.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#2E3547"), AppUtils.dipToPixel(10)));
        vb.llCurrentType.setBackground(GradientDrawables.horizontalStrokedRect(AppUtils.dipToPixel(6), Color.parseColor("#7592F6"), 1));
        vb.llOtherType.setBackground(GradientDrawables.solidStrokedRect(AppUtils.dipToPixel(6), Color.parseColor("#f7f7f7"), Color.parseColor("#cccccc"), AppUtils.dipToPixel(1)));
        // All three views hand their current text to setType: the first tap opens the dropdown,
        // and a later tap on any of them chooses that label.
        vb.llCurrentType.setOnClickListener(view -> setType(vb.tvCurrentType.getText().toString()));
        vb.tvLastMonth.setOnClickListener(view -> setType(vb.tvLastMonth.getText().toString()));
        vb.tvTotal.setOnClickListener(view -> setType(vb.tvTotal.getText().toString()));
        vb.tvCurrentType.setText(typeStr[0]);
        currentType = typeArr[0];
        vb.llOtherType.setVisibility(View.GONE);
        agencyAdapter = new AgencyAdapter(context);
        // Called after the adapter has already dropped the row; a row without userInfo is removed
        // on screen only.
        agencyAdapter.setListener(data -> {
            if (data.userInfo != null) {
                getP().removeAgency(data.userInfo.userid);
            }
        });
        vb.rvData.setAdapter(agencyAdapter);
        vb.refreshLayout.setOnRefreshListener(refreshLayout -> requestList(true));
        vb.refreshLayout.setOnLoadMoreListener(refreshLayout -> requestList(false));
        vb.tvAddAgency.setOnClickListener(view -> {
            new InviteCodeDialog(context).setInputCallback(s -> getP().addAgency(s)).showNumericInput();
        });
        vb.llBg.setOnClickListener(view -> vb.llOtherType.setVisibility(View.GONE));
        // First page load; later pages come from load-more, and a refresh restarts at page 1.
        requestList(true);
    }

    /**
     * The refresh animation ends at once, before the response arrives. Example: after a refresh
     * (page 1), two load-mores request pages 2 and 3; if the last response had hasMore false,
     * nothing is requested.
     */
    private void requestList(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            vb.refreshLayout.finishRefresh();
        } else {
            if (!hasMore) {
                return;
            }
            page++;
        }
        getP().loadAgencies(currentType, page);
    }

    /**
     * Toggles the dropdown. When it is open, the label is looked up in typeStr; a different type
     * sets currentType, reloads from page 1 and shows the label, while the same type only closes
     * it. When closed, it opens with the two other labels in typeStr order: for typeStr[1] the
     * options become typeStr[0] and typeStr[2].
     */
    private void setType(String label) {
        if (vb.llOtherType.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < typeStr.length; i++) {
                if (TextUtils.equals(label, typeStr[i])) {
                    int targetType = typeArr[i];
                    if (currentType != targetType) {
                        currentType = targetType;
                        requestList(true);
                        vb.tvCurrentType.setText(label);
                    }
                    break;
                }
            }
            vb.llOtherType.setVisibility(View.GONE);
            vb.ivArrow.setRotation(180);
        } else {
            vb.ivArrow.setRotation(0);
            vb.llOtherType.setVisibility(View.VISIBLE);
            if (TextUtils.equals(typeStr[0], label)) {
                vb.tvLastMonth.setText(typeStr[1]);
                vb.tvTotal.setText(typeStr[2]);
            } else if (TextUtils.equals(typeStr[1], label)) {
                vb.tvLastMonth.setText(typeStr[0]);
                vb.tvTotal.setText(typeStr[2]);
            } else if (TextUtils.equals(typeStr[2], label)) {
                vb.tvLastMonth.setText(typeStr[0]);
                vb.tvTotal.setText(typeStr[1]);
            }
        }
    }

    /**
     * Called by the presenter. A refresh replaces the rows, turning null into an empty list; a
     * load-more appends data as given. The footer shows the no-more state when hasMore is false.
     */
    public void list(boolean isRefresh, boolean hasMore, List<AgencyBean> data) {
        this.hasMore = hasMore;
        if (isRefresh) {
            if (data == null) {
                data = new ArrayList<>();
            }
            if (!data.isEmpty()) {
                // Inserted into the list passed in, and only when it has rows, so an empty result
                // shows no header.
                data.add(0, getTitleBean());
            }
            agencyAdapter.setNewData(data);
        } else {
            agencyAdapter.addData(data);
        }
        if (hasMore) {
            vb.refreshLayout.finishLoadMore();
        } else {
            vb.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    public void addAgencySuccess() {
        // Reloads from page 1 so the new agency appears.
        requestList(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first open and on every return, for example coming back from the withdraw
        // screen, so the totals stay current.
        getP().loadAgencyInfo();
    }

    /**
     * Renders the header row and agency rows from one layout, switching style on isTitle.
     */
    private static class AgencyAdapter extends BaseVbAdapter<ItemAgencyBinding, AgencyBean> {

        public AgencyAdapter(Context context) {
            super(context, com.chat.voice.R.layout.item_agency);
        }

        @Override
        protected void convert(ItemAgencyBinding binding, AgencyBean data, int position) {
            // The header bean also carries a UserInfoBean, so its captions fill the id and name
            // columns.
            if (data.userInfo != null) {
                binding.tvAgencyId.setText(data.userInfo.chatid);
                binding.tvAgencyName.setText(data.userInfo.nickname);
            }
            // Rows are recycled, so both branches set the visibility, text colours and padding the
            // other branch changes.
            if (data.isTitle) {
                binding.dataLine.setVisibility(View.INVISIBLE);
                binding.tvAgencyDelete.setVisibility(View.INVISIBLE);
                binding.tvAgencyIncome.setTextColor(Color.parseColor("#333333"));
                binding.tvAgencyId.setTextColor(Color.parseColor("#333333"));
                binding.llAgencyItem.setPadding(0, AppUtils.dipToPixel(15), 0, 0);
            } else {
                binding.dataLine.setVisibility(View.VISIBLE);
                binding.llAgencyItem.setPadding(0, AppUtils.dipToPixel(15), 0, AppUtils.dipToPixel(15));
                binding.tvAgencyId.setTextColor(Color.parseColor("#666666"));
                binding.tvAgencyDelete.setVisibility(View.VISIBLE);
                binding.tvAgencyIncome.setTextColor(Color.parseColor("#ffad0c"));
                binding.tvAgencyDelete.setOnClickListener(view -> confirmDelete(data, view));
            }
            binding.tvAgencyMember.setText(data.member);
            binding.tvAgencyIncome.setText(data.cash);
        }

        private void confirmDelete(AgencyBean item, View view) {
            // Casts mContext to Activity, so the adapter must be built with an Activity context;
            // only the confirm button deletes.
            TwoButtonDialog.create((Activity) mContext)
                    .setHint(mContext.getString(R.string.HU_APP_KEY_862))
                    .setSureListener(view1 -> deleteItem(item, view1))
                    .show();
        }

        /**
         * The row is removed and the whole list redrawn before the listener runs, so it disappears
         * whatever the server later does.
         */
        private void deleteItem(AgencyBean data, View view) {
            getData().remove(data);
            notifyDataSetChanged();
            if (simpleListener != null) {
                simpleListener.onCallBack(data);
            }
        }
    }
}
