/*
 * Binds task rows: a title with an optional highlighted completion suffix, a row of rewards, an
 * icon, and a status button. The button's text, colours, click action and enabled state depend on
 * the task's status. Status 0 sends the task's link to LinkDispatcher, status 1 passes the task to
 * the base adapter's simpleListener, and status 2 shows a grey disabled button.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.bean.TaskBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemTaskBinding;

import app.util.AppUtils;
import app.util.GradientDrawables;

import app.auth.LinkDispatcher;

public class TaskAdapter extends BaseVbAdapter<ItemTaskBinding, TaskBean> {

    public TaskAdapter(Context context) {
        super(context, R.layout.item_task);
    }

    @Override
    protected void convert(ItemTaskBinding binding, TaskBean item, int position) {
        binding.clItem.setBackground(GradientDrawables.hexSolid("#ffffff", 12));
        // Two spaces separate the title from the completion text appended after it.
        binding.tvTaskTitle.setText(item.title.concat("  "));
        if (!TextUtils.isEmpty(item.complete)) {
            try {
                SpannableString completeStr = new SpannableString(item.complete);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#F48D19"));
                // The span covers the whole completion text, so only that suffix takes the orange
                // colour.
                completeStr.setSpan(colorSpan, 0, item.complete.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvTaskTitle.append(completeStr);
            } catch (Exception e) {
                e.fillInStackTrace();
            }
        }

        // Rewards are rebuilt on every bind because recycled rows reuse the container.
        binding.llRewardList.removeAllViews();
        if (item.reward != null && !item.reward.isEmpty()) {
            for (RewardItemBean rewardBean : item.reward) {
                // A reward without an icon still shows its value; with an icon, a 4dp spacer
                // separates the icon from the value.
                if (!TextUtils.isEmpty(rewardBean.icon)) {
                    ImageView iv = new ImageView(mContext);
                    iv.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dipToPixel(16), AppUtils.dipToPixel(16)));
                    ILFactory.getLoader().loadNet(iv, rewardBean.icon, ILoader.Options.defaultCenterOptions());
                    binding.llRewardList.addView(iv);

                    TextView marginTv = new TextView(mContext);
                    marginTv.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dipToPixel(4), 1));
                    binding.llRewardList.addView(marginTv);
                }

                TextView tv = new TextView(mContext);
                tv.setText(rewardBean.value);
                tv.setTypeface(Typeface.DEFAULT_BOLD);
                tv.setTextSize(12);
                tv.setTextColor(Color.parseColor("#FF6A25"));
                binding.llRewardList.addView(tv);

                // Every value is followed by a 10dp spacer, including the last one.
                TextView marginTv = new TextView(mContext);
                marginTv.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dipToPixel(10), 1));
                binding.llRewardList.addView(marginTv);
            }
        }


        ILFactory.getLoader().loadNet(binding.ivIcon, item.icon, ILoader.Options.defaultCenterOptions());

        // 0 前往, 1 领取, 2 已领取
        binding.tvTaskStatus.setEnabled(true);
        // The button is re-enabled before the switch because status 2 disables it and views are
        // recycled. A disabled button delivers no clicks, so a listener left from an earlier bind
        // cannot fire on a status 2 row. Statuses other than 0, 1 or 2 keep the text, colour and
        // background the view last had.
        switch (item.status) {
            case 0:
                // The link is dispatched only when present; with a null link the tap does nothing.
                binding.tvTaskStatus.setOnClickListener(v -> {
                    if (item.link != null) {
                        LinkDispatcher.handleLink(mContext, item.link);
                    }
                });
                binding.tvTaskStatus.setText(mContext.getString(com.chat.common.R.string.HU_APP_KEY_215));
                binding.tvTaskStatus.setTextColor(Color.parseColor("#FF6A25"));
                binding.tvTaskStatus.setBackground(GradientDrawables.horizontalStrokedRect(AppUtils.dipToPixel(50),
                        Color.parseColor("#FF6A25"), 3));
                break;
            case 1:
                binding.tvTaskStatus.setOnClickListener(v -> {
                    // The claim is reported through the base adapter's callback; nothing changes
                    // here until the row is rebound with a new status.
                    if (simpleListener != null) {
                        simpleListener.onCallBack(item);
                    }
                });
                binding.tvTaskStatus.setText(mContext.getString(com.chat.common.R.string.HU_APP_KEY_758));
                binding.tvTaskStatus.setTextColor(Color.WHITE);
                binding.tvTaskStatus.setBackground(GradientDrawables.hexHorizontalGradient("#FFA635",
                        "#FF6A09", 50));
                break;
            case 2:
                binding.tvTaskStatus.setText(mContext.getString(com.chat.common.R.string.HU_APP_KEY_513));
                binding.tvTaskStatus.setTextColor(Color.WHITE);
                binding.tvTaskStatus.setBackground(GradientDrawables.hexSolid("#9F9F9F", 50));
                binding.tvTaskStatus.setEnabled(false);
                break;
        }
    }
}
