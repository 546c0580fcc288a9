/*
 * Lets the user pick a tally type and a time value, then sends them through RoomManager.
 * loadTallyConfig fetches the configuration and, on a non-null result, builds one row per type and
 * shows the dialog. Tapping a row fills a grid of time entries for that type and switches to the
 * confirm panel. The grid's adapter reports whichever entry is marked selected into tallyTime each
 * time that entry is bound. Confirm sends tallyType, tallyTime and the trimmed amount text, then
 * dismisses. A keyboard layout listener is attached during view setup and detached by the dismiss
 * callback.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.adapter.BaseAdapter;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.RoomConfigResult;
import com.chat.common.bean.TallyConfigBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogGiftCountBinding;
import com.chat.voice.databinding.ItemGiftCountBinding;
import com.chat.voice.ui.view.ItemDecoration;

import java.util.List;

import app.api.ApiClient;
import app.callback.Callback;
import app.callback.KeyboardLayoutListener;
import app.callback.SimpleTextWatcher;
import app.chat.SessionManager;
import app.util.AppUtils;
import app.util.GradientDrawables;

import app.auth.RoomManager;

/**
 * 礼物计数弹窗
 */
public class GiftCountDialog extends BaseVbDialog<DialogGiftCountBinding, String> {
    public GiftCountDialog(Activity activity) {
        super(activity);
        setFullWidth();
        setFullScreenHeight();
    }

    private KeyboardLayoutListener layoutListener;
    private int tallyType;
    private int tallyTime;

    @Override
    protected void initViews() {
        binding.ivClose.setOnClickListener(this::onCloseClick);
        // radius (16 dp) fills the first four entries of llBg's radii array, and the last four
        // entries are zero.
        int radius = AppUtils.dipToPixel(16);
        // The confirm panel starts hidden; only onTypeSelected makes it visible.
        binding.llConfirm.setVisibility(View.GONE);

        binding.etChallengeAmount.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#F6F6F6"), AppUtils.dipToPixel(21)));
        binding.llBg.setBackground(GradientDrawables.solidRadii(Color.WHITE, new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));
        binding.tvConfirm.setOnClickListener(this::onConfirmClick);
        // Confirm is enabled only while the amount field is non-empty; onTypeSelected sets its
        // starting state whenever a type is chosen.
        binding.etChallengeAmount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    binding.tvConfirm.setEnabled(false);
                    binding.tvConfirm.setAlpha(0.5f);
                } else {
                    binding.tvConfirm.setEnabled(true);
                    binding.tvConfirm.setAlpha(1.0f);
                }
            }
        });
        // The listener registered here is removed through the dismiss callback, so it does not
        // stay on the view tree observer after the dialog closes.
        setupLayoutListener();
        setDismissCallback(this::removeLayoutListener);
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    private void onConfirmClick(View v) {
        // tallyTime holds the last entry reported by the adapter, or zero if none has been. The
        // amount text is read even when its field is hidden for types other than 2.
        AppUtils.hideSoftInput(activity, binding.etChallengeAmount);
        RoomManager.getInstance().sendTally(tallyType, tallyTime,
                binding.etChallengeAmount.getText().toString().trim());
        dismissDialog();
    }

    public void loadTallyConfig() {
        ApiClient.getApiService().getAppDataInitWithRoom("tallyConfig", SessionManager.getInstance().getUserInfo().userid, "")
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<RoomConfigResult>>() {
                    @Override
                    public void onNext(BaseModel<RoomConfigResult> model) {
                        // A null model or null data leaves the dialog unshown; otherwise it is
                        // shown even when no type rows were built.
                        if (model == null || model.data == null) {
                            return;
                        }
                        // Resetting both panels and clearing the old rows makes a repeated call
                        // start again from the type list instead of appending duplicates.
                        binding.llTypes.setVisibility(View.VISIBLE);
                        binding.llConfirm.setVisibility(View.GONE);
                        binding.llTypes.removeAllViews();
                        TallyConfigBean tallyConfig = model.data.tallyConfig;
                        if (tallyConfig != null && tallyConfig.typeConfig != null) {
                            int height = AppUtils.dipToPixel(74);
                            int margin = AppUtils.dipToPixel(24);
                            int childCount = tallyConfig.typeConfig.size();
                            for (int i = 0; i < childCount; i++) {
                                TallyConfigBean.TallyBean typeConfig = tallyConfig.typeConfig.get(i);
                                View child = ChatRoomUiHelper.inflateView(activity, R.layout.item_tally_view);
                                // A row gets a gradient only when bgColor has exactly two entries.
                                // If Color.parseColor rejects either string, the catch absorbs the
                                // exception, so the row keeps its layout background and the loop
                                // goes on.
                                if (typeConfig.bgColor != null && typeConfig.bgColor.length == 2) {
                                    try {
                                        child.findViewById(R.id.llTallyItem).setBackground(GradientDrawables.roundedGradientDrawable(
                                                Color.parseColor(typeConfig.bgColor[0]),
                                                Color.parseColor(typeConfig.bgColor[1]), AppUtils.dipToPixel(16)));
                                    } catch (Exception e) {
                                        e.fillInStackTrace();
                                    }

                                }
                                ImageView ivTallyIcon = child.findViewById(R.id.ivTallyIcon);
                                ILFactory.getLoader().loadNet(ivTallyIcon, typeConfig.icon);
                                TextView tvTallyTitle = child.findViewById(R.id.tvTallyTitle);
                                tvTallyTitle.setText(typeConfig.name);
                                // Each row captures the same response and its own typeConfig, so
                                // the handler sees the time list from that response.
                                child.setOnClickListener(v -> onTypeSelected(model, typeConfig, v));
                                // Rows are 74 dp tall with a 24 dp gap below each.
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                                params.bottomMargin = margin;
                                child.setLayoutParams(params);
                                binding.llTypes.addView(child);
                            }
                        }
                        show();
                    }

                    private void onTypeSelected(BaseModel<RoomConfigResult> model, TallyConfigBean.TallyBean typeConfig, View view) {
                        if (model.data.tallyConfig != null) {
                            // A new adapter is built per selection because its colors depend on
                            // the chosen type; its constructor also marks the first time entry
                            // selected.
                            BaseAdapter adapter = new GiftCountAdapter(activity, typeConfig.type, model.data.tallyConfig.timeConfig);
                            // Typed as a Callback of TallyTimeBean so that the adapter's
                            // selected-entry report lands in onTimeSelected.
                            adapter.setListener((Callback<TallyConfigBean.TallyTimeBean>) this::onTimeSelected);
                            // rvTimes is reused across selections, so the spacing decoration is
                            // added only once; adding it on every tap would stack the spacing.
                            if (binding.rvTimes.getItemDecorationCount() == 0) {
                                binding.rvTimes.addItemDecoration(new ItemDecoration(8));
                            }
                            binding.rvTimes.setAdapter(adapter);
                        }
                        tallyType = typeConfig.type;
                        binding.llTypes.setVisibility(View.GONE);
                        binding.llConfirm.setVisibility(View.VISIBLE);
                        // Type 2 needs a typed amount, so confirm starts disabled until the text
                        // watcher sees input. Any other type hides the field and enables confirm
                        // at once.
                        if (tallyType == 2) {
                            binding.etChallengeAmount.setVisibility(View.VISIBLE);
                            binding.tvConfirm.setAlpha(0.5f);
                            binding.tvConfirm.setEnabled(false);
                        } else {
                            binding.etChallengeAmount.setVisibility(View.GONE);
                            binding.tvConfirm.setAlpha(1.0f);
                            binding.tvConfirm.setEnabled(true);
                        }
                    }

                    // Called whenever the adapter binds the selected entry, so the value from the
                    // most recent bind wins.
                    private void onTimeSelected(TallyConfigBean.TallyTimeBean time) {
                        tallyTime = time.time;
                    }
                });
    }

    /**
     * The listener is given flRoot and llBg and reacts to global layout changes as the soft
     * keyboard opens and closes.
     */
    private void setupLayoutListener() {
        // 动态监听软键盘
        FrameLayout rootView = binding.flRoot;
        LinearLayout childView = binding.llBg;
        layoutListener = new KeyboardLayoutListener(rootView, childView);
        binding.flRoot.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    // 在需要的地方移除监听
    private void removeLayoutListener() {
        // Removal works only with the same instance that setupLayoutListener registered, which is
        // why it is kept in a field.
        binding.flRoot.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    /**
     * Grid of time entries for one tally type; the selection lives in each bean's isSelect flag,
     * not in the adapter.
     */
    public static class GiftCountAdapter extends BaseVbAdapter<ItemGiftCountBinding, TallyConfigBean.TallyTimeBean> {
        public GiftCountAdapter(Context context, int type, @Nullable List<TallyConfigBean.TallyTimeBean> data) {
            super(context, R.layout.item_gift_count, data);
            this.type = type;
            // Preselects the first entry, so a time value is reported as soon as that entry binds,
            // even without a tap.
            if (!getData().isEmpty()) getData().get(0).isSelect = true;
        }

        private final int type;

        @Override
        protected void convert(ItemGiftCountBinding binding, TallyConfigBean.TallyTimeBean item, int pos) {
            // Type 2 gets one color set for the unit text and the tab gradient; every other type
            // gets the second set.
            if (type == 2) {
                binding.tvUnit.setTextColor(Color.parseColor("#5AC83B"));
                binding.llTab.setBackground(GradientDrawables.roundedGradientDrawable(
                        Color.parseColor("#97D03A"), Color.parseColor("#38C33B"),
                        AppUtils.dipToPixel(8)));
            } else {
                binding.tvUnit.setTextColor(Color.parseColor("#e147bb"));
                binding.llTab.setBackground(GradientDrawables.roundedGradientDrawable(
                        Color.parseColor("#DD3EEA"), Color.parseColor("#E45090"),
                        AppUtils.dipToPixel(8)));
            }
            binding.tvTab.setText(String.valueOf(item.time));
            binding.llTab.setOnClickListener(v -> {
                // A tap clears every flag, marks this item and rebinds all rows, which repaints
                // them and calls the listener again for the new selection.
                for (TallyConfigBean.TallyTimeBean datum : getData()) {
                    datum.isSelect = false;
                }
                item.isSelect = true;
                notifyItemRangeChanged(0, getData().size());
            });
            // A selected entry reports to the listener on every bind, not only on a tap, and shows
            // white text over a transparent llTabItem. Unselected entries get a white llTabItem
            // with text in the type's color.
            if (item.isSelect) {
                if (simpleListener != null) simpleListener.onCallBack(item);
                binding.tvUnit.setTextColor(Color.parseColor("#99ffffff"));
                binding.llTabItem.setBackground(GradientDrawables.solidRoundRect(Color.TRANSPARENT, AppUtils.dipToPixel(8)));
                binding.tvTab.setTextColor(Color.WHITE);
            } else {
                if (type == 1) {
                    binding.tvUnit.setTextColor(Color.parseColor("#e147bb"));
                    binding.tvTab.setTextColor(Color.parseColor("#e147bb"));
                } else {
                    binding.tvTab.setTextColor(Color.parseColor("#5AC83B"));
                    binding.tvUnit.setTextColor(Color.parseColor("#5AC83B"));
                }
                binding.llTabItem.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(8)));
            }
        }
    }
}
