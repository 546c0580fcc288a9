/*
 * Lets the user arrange their worn medals in numbered slots, edit the arrangement locally and then
 * save it. The grid starts with ten placeholder beans. loadOwnedMedals is followed by ownList,
 * which fills three lists: wearMedalList is the saved baseline, temWearMedalList is the working
 * set of worn medals, and medalList holds the owned medals grouped by type. Tapping a filled slot
 * shows the remove and change buttons. Tapping an empty slot, or pressing change, opens
 * MyMedalDialog, whose callback puts the chosen medal into the slot at clickPos. Unsaved changes
 * are found by comparing getKeyStr of the grid with getKeyStr of the baseline, both in checkStatus
 * and in finish.
 */
package com.chat.voice.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.MedalBean;
import com.chat.common.bean.MedalOwnResult;
import com.chat.common.bean.MedalTypeBean;
import com.chat.common.dialog.TwoButtonDialog;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityMyMedalBinding;
import com.chat.voice.databinding.ItemMyMedalBinding;
import com.chat.voice.dialog.MyMedalDialog;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.util.GradientDrawables;

import app.presenter.MyMedalPresenter;

public class MyMedalActivity extends BaseActivity<ActivityMyMedalBinding, MyMedalPresenter> {

    private MedalAdapter medalAdapter;

    private MyMedalDialog myMedalDialog;

    /**
     * Index of the slot last tapped; the remove button and the dialog callback both read it when
     * they run, not when they are set up.
     */
    private int clickPos;

    public List<MedalBean> wearMedalList;
    public List<MedalTypeBean> medalList;

    /**
     * Working set of worn medals, passed to the dialog, kept apart from wearMedalList so the
     * baseline stays unchanged until a save.
     */
    public List<MedalBean> temWearMedalList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_medal;
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        vb.tvRemove.setBackground(GradientDrawables.hexSolid("#152A2E", 50.0F));
        vb.tvChange.setBackground(GradientDrawables.hexHorizontalGradient("#FFD466", "#C5810B", 50));
        vb.tvUseMedal.setText(GradientDrawables.gradientTextRange(AppUtils.dipToPixel(16), getString(com.chat.common.R.string.HU_APP_KEY_831), Color.parseColor("#FFE785"), Color.parseColor("#FFFAE7")));
        vb.vieTopBg.setBackground(GradientDrawables.hexGradientDrawable("#043D38", "#060D08", 0.0F));
        AppUtils.applyScaleToView(vb.clBg, AppUtils.dipToPixelFloat(343.0F), AppUtils.dipToPixelFloat(177.0F), AppUtils.dipToPixelFloat(375.0F));
        // ten empty slots until the worn medals are loaded
        List<MedalBean> tempList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            MedalBean bean = new MedalBean();
            tempList.add(bean);
        }
        medalAdapter = new MedalAdapter(context, tempList);
        medalAdapter.setOnClickItemListener((pos, hasMedal) -> {
            clickPos = pos;
            if (hasMedal) {
                vb.tvRemove.setVisibility(View.VISIBLE);
                vb.tvChange.setVisibility(View.VISIBLE);
            } else {
                showMyMedal();
            }
        });
        vb.rvMedal.setAdapter(medalAdapter);
        vb.tvChange.setOnClickListener(v -> {
            showMyMedal();
        });
        vb.tvRemove.setOnClickListener(v -> {
            hideAction();
            // The adapter data can be replaced in ownList by a list of a different length, so a
            // stale clickPos past its end is ignored.
            if (clickPos < medalAdapter.getData().size()) {
                int removeType = medalAdapter.getData().get(clickPos).type;
                // The break right after remove stops the for-each before its iterator can throw
                // ConcurrentModificationException.
                for (MedalBean bean : temWearMedalList) {
                    if (bean.type == removeType) {
                        temWearMedalList.remove(bean);
                        break;
                    }
                }
                // An empty bean marks the slot free, so convert draws the add marker and a later
                // tap opens the dialog.
                medalAdapter.getData().set(clickPos, new MedalBean());
                medalAdapter.notifyItemChanged(clickPos);
                checkStatus();
                // free the slot of the removed medal in the owned list
                for (MedalTypeBean bean : medalList) {
                    boolean hasMedal = false;
                    for (MedalBean medalBean : bean.list) {
                        if (medalBean.type == removeType) {
                            medalBean.slot = 0;
                            hasMedal = true;
                            break;
                        }
                    }
                    if (hasMedal) {
                        break;
                    }
                }
            }
        });
        medalList = new ArrayList<>();
        // Copying the placeholders makes the baseline equal the grid before loading, so leaving
        // early shows no unsaved-changes prompt.
        wearMedalList = new ArrayList<>(tempList);
        temWearMedalList = new ArrayList<>();
        vb.titleView.setRightTextClick(v -> {
            String keyMedal = getKeyStr(medalAdapter.getData());
            // A differing key saves through the presenter, and saveSuccess is what closes the
            // screen afterwards. An equal key closes at once.
            if (!TextUtils.equals(keyMedal, getKeyStr(wearMedalList))) {
                getP().saveMedal(keyMedal);
            } else {
                // Setting canFinish lets the overridden finish skip its comparison.
                canFinish = true;
                finish();
            }
        });
        hideAction();
        getP().loadOwnedMedals();
    }

    private boolean canFinish;

    @Override
    public void finish() {
        // For example, grid types 3,7 against baseline 3,5 give keys "3,7" and "3,5", which
        // differ, so the confirm dialog appears instead of closing.
        if (canFinish || TextUtils.equals(getKeyStr(medalAdapter.getData()), getKeyStr(wearMedalList))) {
            super.finish();
        } else {
            TwoButtonDialog.create(context).setHint(getString(com.chat.common.R.string.HU_APP_KEY_648))
                    .setSureCancelTextRes(com.chat.common.R.string.HU_APP_KEY_5, com.chat.common.R.string.HU_APP_KEY_29)
                    .setSureListener(v -> {
                        // canFinish is set before calling finish again so the second call passes
                        // the check and really closes.
                        canFinish = true;
                        finish();
                    }).show();
        }
    }

    private void showMyMedal() {
        hideAction();
        // The dialog and its callback are built once and reused; later calls only refresh its
        // data.
        if (myMedalDialog == null) {
            myMedalDialog = new MyMedalDialog(context);
            myMedalDialog.setCallback(bean -> {
                // Clears the dialog's selection flag so the slot does not draw the selected marker
                // for the new medal.
                bean.isSelect = false;
                MedalBean oldBean = medalAdapter.getData().get(clickPos);
                // Replacing a different medal releases the old one from the working set and resets
                // its slot in the owned list; choosing the same type skips this.
                if (oldBean.hasMedal() && oldBean.type != bean.type) {
                    for (MedalBean medalBean : temWearMedalList) {
                        if (medalBean.type == oldBean.type) {
                            temWearMedalList.remove(medalBean);
                            break;
                        }
                    }
                    for (MedalTypeBean typeBean : medalList) {
                        boolean found = false;
                        for (MedalBean medalBean : typeBean.list) {
                            if (medalBean.type == oldBean.type) {
                                medalBean.slot = 0;
                                found = true;
                                break;
                            }
                        }
                        if (found) {
                            break;
                        }
                    }
                }
                medalAdapter.getData().set(clickPos, bean);
                medalAdapter.notifyItemChanged(clickPos);
                checkStatus();
                boolean hasMedal = false;
                // The chosen medal joins the working set only if no medal of its type is already
                // there, so re-picking it adds no duplicate.
                for (MedalBean medalBean : temWearMedalList) {
                    if (medalBean.type == bean.type) {
                        hasMedal = true;
                        break;
                    }
                }
                if (!hasMedal) {
                    temWearMedalList.add(bean);
                }
            });
        }
        myMedalDialog.setData(temWearMedalList, medalList);
    }

    private void checkStatus() {
        if (TextUtils.equals(getKeyStr(medalAdapter.getData()), getKeyStr(wearMedalList))) {
            vb.titleView.getRightTv().setTextColor(Color.parseColor("#999999"));
        } else {
            // -1 is opaque white as an ARGB int, marking the save action as active when the grid
            // differs from the baseline.
            vb.titleView.getRightTv().setTextColor(-1);
        }
    }

    private void hideAction() {
        vb.tvRemove.setVisibility(View.GONE);
        vb.tvChange.setVisibility(View.GONE);
    }

    public void ownList(MedalOwnResult bean) {
        if (bean != null) {
            // A null result leaves the placeholders and the empty baseline in place.
            wearMedalList.clear();
            // Baseline and working set each get their own ArrayList copy of the worn medals.
            wearMedalList.addAll(bean.useList);
            temWearMedalList.addAll(bean.useList);
            medalAdapter.setNewData(bean.useList);
            medalList.clear();
            medalList.addAll(bean.medals);
        }
    }

    public void saveSuccess() {
        canFinish = true;
        finish();
    }

    private static class MedalAdapter extends BaseVbAdapter<ItemMyMedalBinding, MedalBean> {

        public MedalAdapter(Context context, @Nullable List<MedalBean> data) {
            super(context, R.layout.item_my_medal, data, false);
        }

        private OnClickItemListener listener;

        public interface OnClickItemListener {
            void onItemClick(int pos, boolean hasMedal);
        }

        @Override
        protected void convert(ItemMyMedalBinding helper, MedalBean item, int pos) {
            // Slot numbers shown to the user are 1-based.
            helper.tvPos.setText(String.valueOf(pos + 1));
            if (item.isSelect) {
                helper.ivSelect.setVisibility(View.VISIBLE);
            } else {
                helper.ivSelect.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(item.icon)) {
                helper.ivAdd.setVisibility(View.VISIBLE);
                helper.ivAdd.setBackground(GradientDrawables.solidOvalStroked(Color.parseColor("#1fF4DAA3"), Color.parseColor("#F4DAA3"), AppUtils.dipToPixel(1)));
                // Resource id 0 clears any image left from a recycled row.
                helper.ivMedal.setImageResource(0);
            } else {
                helper.ivAdd.setVisibility(View.INVISIBLE);
                ILFactory.getLoader().loadNet(helper.ivMedal, item.icon, ILoader.Options.defaultCenterOptions());
            }
            helper.ivMedal.setOnClickListener(v -> {
                if (listener != null) {
                    // Tapping clears every selection, then selects this item only if it holds a
                    // medal, and redraws all rows so the old marker goes away.
                    for (MedalBean bean : getData()) {
                        bean.isSelect = false;
                    }
                    if (item.hasMedal()) {
                        item.isSelect = true;
                    }
                    notifyItemRangeChanged(0, getData().size());
                    // pos is the position captured when this row was bound.
                    listener.onItemClick(pos, item.hasMedal());
                }
            });
        }

        public void setOnClickItemListener(OnClickItemListener listener) {
            this.listener = listener;
        }
    }

    // comma-separated medal types, used to detect unsaved changes
    private String getKeyStr(List<MedalBean> list) {
        // For example, types 3, 0 and 7 give "3,0,7"; an empty list gives "".
        StringBuilder key = new StringBuilder();
        int len = list.size();
        for (int i = 0; i < len; i++) {
            key.append(list.get(i).type);
            if (i < len - 1) {
                key.append(",");
            }
        }
        return key.toString();
    }
}
