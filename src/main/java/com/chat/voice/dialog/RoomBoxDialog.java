/*
 * Shows room treasure boxes one at a time, with arrows to move between them. setBoxes copies the
 * list, binds the first box and starts a one-second countdown for the first box not yet open.
 * pageIndex is the box on screen and boxIndex is the box being counted down. The timer writes the
 * remaining seconds into that box and refreshes the view only when the two indices match; at zero
 * an open button appears. Opening reports the box id through the callback, and the timer is
 * cancelled when the dialog is dismissed.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.util.AppUtils;
import app.util.GradientDrawables;
import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.R;
import com.chat.common.bean.BoxBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogRoomBoxBinding;

import java.util.ArrayList;
import java.util.List;

public class RoomBoxDialog extends BaseVbDialog<DialogRoomBoxBinding, String> {

    private List<BoxBean> boxes;
    private CountDownTimer countDownTimer;
    private int pageIndex;
    private int boxIndex;

    public RoomBoxDialog(Activity context) {
        super(context);
    }

    @Override
    protected void initViews() {
        // Cancelling on dismiss keeps the timer from ticking into a hidden dialog.
        setDismissCallback(this::cancelCountdown);
        // In Arabic locales the arrow images are mirrored by flipping them around the vertical
        // axis.
        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            binding.ivBoxLeft.setRotationY(180);
            binding.ivBoxRight.setRotationY(180);
        }
        binding.ivBoxLeft.setBackground(GradientDrawables.solidOval(Color.parseColor("#1affffff")));
        binding.ivBoxRight.setBackground(GradientDrawables.solidOval(Color.parseColor("#1affffff")));
        binding.ivBoxLeft.setOnClickListener(this::onPrevClick);
        binding.ivBoxRight.setOnClickListener(this::onNextClick);
        // The list is created here, and setBoxes returns early while binding is still null, so
        // boxes are only taken after the views exist.
        boxes = new ArrayList<>();
        binding.ivBoxHead.setBackground(GradientDrawables.ovalGradientColors(new int[]{
                Color.parseColor("#FFC63B"), Color.parseColor("#FFFC76"), Color.parseColor("#F3B439")
        }));
    }

    private void onNextClick(View view) {
        moveBox(true);
    }

    private void onPrevClick(View view) {
        moveBox(false);
    }

    public void setBoxes(List<BoxBean> boxBeans) {
        // Reset before the guard, so even an ignored call moves the pager back to the first box.
        pageIndex = 0;
        if (null == binding || null == boxBeans || boxBeans.isEmpty()) {
            return;
        }
        boxes.clear();
        boxes.addAll(boxBeans);
        bindBoxWithUser(boxBeans.get(0));

        // With one box both arrows stay hidden; with more, only the forward arrow shows because
        // the pager starts at the first box.
        if (boxBeans.size() > 1) {
            binding.ivBoxRight.setVisibility(View.VISIBLE);
        } else {
            binding.ivBoxRight.setVisibility(View.INVISIBLE);
        }
        binding.ivBoxLeft.setVisibility(View.INVISIBLE);
        startFirstClosedBox();
        show();
    }

    private void startFirstClosedBox() {
        cancelCountdown();
        // Stops at the first box whose isOpen is false; if every box is open no timer runs and
        // boxIndex keeps its previous value.
        for (int i = 0, size = boxes.size(); i < size; i++) {
            if (!boxes.get(i).isOpen){
                boxIndex = i;
                startCountdown(boxes.get(i).otime);
                break;
            }
        }
    }

    private void moveBox(boolean next) {
        if (next) {
            pageIndex++;
            // Clamps at the last index and hides the forward arrow there. With three boxes, going
            // next from page 1 gives 2, which equals size - 1, so the right arrow hides and the
            // left one shows.
            if (pageIndex >= boxes.size() - 1) {
                pageIndex = boxes.size() - 1;
                binding.ivBoxRight.setVisibility(View.INVISIBLE);
            }
            binding.ivBoxLeft.setVisibility(View.VISIBLE);
        } else {
            pageIndex--;
            if (pageIndex <= 0) {
                pageIndex = 0;
                binding.ivBoxLeft.setVisibility(View.INVISIBLE);
            }
            binding.ivBoxRight.setVisibility(View.VISIBLE);
        }
        // Only reached for an empty list, where the clamps leave the index at -1 or 0.
        if (pageIndex < 0 || pageIndex >= boxes.size()) {
            return;
        }
        bindBoxWithUser(boxes.get(pageIndex));
    }

    private void bindBoxWithUser(BoxBean boxBean) {
        // The avatar and description are filled only when the box carries user info; bindBox then
        // decides whether they are visible.
        if (null != boxBean.userInfo) {
            ILFactory.getLoader().loadCircle(boxBean.userInfo.avatar, binding.ivBoxHead);
            binding.tvBoxDesc.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HU_APP_KEY_694), boxBean.userInfo.nickname));
            applyTextColor(binding.tvBoxDesc, boxBean.clr);
        }
        bindBox(boxBean);
    }

    private void bindBox(BoxBean boxBean) {
        // Only big boxes show the owner avatar and text; for other boxes these are invisible but
        // keep their layout space.
        if (boxBean.isBigBox()) {
            binding.ivBoxHead.setVisibility(View.VISIBLE);
            binding.tvBoxDesc.setVisibility(View.VISIBLE);
        } else {
            binding.ivBoxHead.setVisibility(View.INVISIBLE);
            binding.tvBoxDesc.setVisibility(View.INVISIBLE);
        }
        applyTextColor(binding.tvBoxTime, boxBean.clr);
        ILFactory.getLoader().loadNet(
                binding.ivBg,
                boxBean.bgImg);
        binding.tvBoxTime.setText(AppUtils.formatHourMinSec(boxBean.otime));
        ILFactory.getLoader().loadNet(
                binding.ivBox,
                boxBean.boxs,
                ILoader.Options.defaultCenterOptions());
        // A box with no time left gets an open button bound to its own id; a box still counting
        // hides the button.
        if (boxBean.otime > 0) {
            binding.tvOpen.setVisibility(View.INVISIBLE);
        } else {
            binding.tvOpen.setVisibility(View.VISIBLE);
            binding.tvOpen.setOnClickListener(v -> onOpenBoxClick(boxBean, v));
        }
    }

    private void applyTextColor(TextView textView, String color) {
        try {
            // An empty colour leaves the current text colour. A string that Color.parseColor
            // rejects throws, and the exception is caught, so the colour stays as it was.
            if (!TextUtils.isEmpty(color)) {
                textView.setTextColor(Color.parseColor(color));
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    private void onOpenBoxClick(BoxBean boxBean, View view) {
        if (callback != null) {
            callback.onCallBack(boxBean.boxid);
        }
    }

    private void onOpenCurrentClick(View view) {
        if (callback != null) {
            // Uses boxIndex, the box whose countdown reached zero, rather than the page shown;
            // updateCountdown only shows this button when the two match.
            callback.onCallBack(boxes.get(boxIndex).boxid);
        }
    }

    private void startCountdown(long otime) {
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        // otime is in seconds. The extra 300 ms keeps the first tick's whole seconds at otime: for
        // otime 5 the timer runs 5300 ms, and the first tick divides about 5300 by 1000 to get 5.
        countDownTimer = new CountDownTimer((otime * 1000) + 300, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateCountdown(millisUntilFinished/1000);
            }

            @Override
            public void onFinish() {
                updateCountdown(0);
            }
        };
        countDownTimer.start();
    }

    private void cancelCountdown() {
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
    }

    // only refreshes the view while the counting box is the one shown
    private void updateCountdown(long otime) {
        if (boxIndex >= boxes.size() || pageIndex != boxIndex) {
            return;
        }
        // The remaining seconds are stored in the bean, so paging away and back shows the value
        // from the last refresh.
        boxes.get(boxIndex).otime = otime;
        binding.tvBoxTime.setText(AppUtils.formatHourMinSec(otime));
        if (otime > 0) {
            binding.tvOpen.setVisibility(View.INVISIBLE);
        } else {
            binding.tvOpen.setVisibility(View.VISIBLE);
            binding.tvOpen.setOnClickListener(v -> onOpenCurrentClick(v));
        }
    }
}
