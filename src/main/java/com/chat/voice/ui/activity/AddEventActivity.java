/*
 * Form screen that creates a new event or edits one passed in the intent, with name, description,
 * room id, cover image, time and a type chosen from server-supplied chips. initData pre-fills from
 * the edited bean, wires watchers, the date picker and the confirm button, then calls the
 * presenter's loadActivityInfo; actInit takes the resulting configuration and applies limits,
 * price, the image picker and the chips. Every input change ends in changeBtnStatus, which gates
 * the confirm button. Image picking runs through the shared ClubHelper singleton, whose result
 * lands in onActivityResult and is uploaded before img is set; finish releases that helper.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.ActivityAddResult;
import com.chat.common.bean.ActivityBean;
import com.chat.common.helper.AvatarUploader;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.common.helper.ClubHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityAddEventBinding;
import com.chat.voice.dialog.SelectDateDialog;
import com.netease.nim.uikit.helper.PermissionHelper;

import java.util.List;

import app.callback.SimpleTextWatcher;

import app.util.AppUtils;
import app.util.GradientDrawables;

import app.presenter.AddEventPresenter;

public class AddEventActivity extends BaseActivity<ActivityAddEventBinding, AddEventPresenter> {

    /**
     * Event being edited, read from the intent; null means create mode, which picks addEvent over
     * editEvent on confirm and starts the length counters at zero.
     */
    private ActivityBean bean;
    /**
     * Type value of the selected chip, copied from TypeConfig.type; 0 means nothing chosen and
     * keeps the confirm button disabled.
     */
    private int selectType;
    /**
     * Event time in seconds: the picker result is divided by 1000 and bean.time is multiplied by
     * 1000 to seed the picker; 0 keeps confirm disabled.
     */
    private long actTime;
    /**
     * Uploaded cover URL; set to empty while an upload is running so confirm stays disabled until
     * the upload callback stores the new URL.
     */
    private String img;
    /**
     * Maximum lengths from the configuration, used as counter denominators; both stay 0 until
     * actInit runs.
     */
    private int nameSize;
    private int txtSize;

    /**
     * Enabled state and alpha change together: full opacity only when all six inputs are present,
     * half opacity otherwise. Called after each text edit, chip pick, time pick and upload step.
     */
    private void changeBtnStatus() {
        if (!TextUtils.isEmpty(vb.etName.getText().toString())
                && !TextUtils.isEmpty(vb.etActRoomId.getText().toString())
                && !TextUtils.isEmpty(vb.etDesc.getText().toString())
                && !TextUtils.isEmpty(img)
                && actTime > 0
                && selectType > 0) {
            vb.tvConfirm.setAlpha(1.0f);
            vb.tvConfirm.setEnabled(true);
        } else {
            vb.tvConfirm.setEnabled(false);
            vb.tvConfirm.setAlpha(0.5f);
        }
    }

    /**
     * Restyles every chip in the row: the one at index gets white text on the brand gradient, all
     * others grey text in a grey outline. selectType changes only when index is inside config, so
     * an out-of-range index leaves the previous type. Exceptions, such as a child that cannot be
     * cast to TextView, are printed and dropped.
     */
    private void selectItem(int index, List<ActivityAddResult.TypeConfig> config) {
        try {
            int count = vb.flType.getChildCount();
            for (int i = 0; i < count; i++) {
                TextView textView = (TextView) vb.flType.getChildAt(i);
                if (index == i) {
                    if (i < config.size()) {
                        selectType = config.get(i).type;
                    }
                    textView.setTextColor(Color.WHITE);
                    textView.setBackground(GradientDrawables.brandGradient(AppUtils.dipToPixel(17)));
                } else {
                    textView.setTextColor(Color.parseColor("#a6a6a6"));
                    textView.setBackground(GradientDrawables.horizontalStrokedRect(AppUtils.dipToPixel(17), Color.parseColor("#A6A6A6"), AppUtils.dipToPixel(1)));
                }
            }
            changeBtnStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing for a null result. The image click opens the gallery directly on Tiramisu or
     * later; older systems first need storage permission, then open the cropper at screen width by
     * width times getWhRate, e.g. 1080 and 0.5 give a 1080x540 crop.
     */
    public void actInit(ActivityAddResult result) {
        if (result != null) {
            vb.ivImg.setOnClickListener(v -> {
                if (AppUtils.isTiramisuOrLater()) {
                    ClubHelper.getInstance().openGallery();
                } else {
                    PermissionHelper.checkStoragePermission(context, granted -> {
                        if (granted) {
                            ClubHelper.getInstance().setShowCamera(false).setCrop(true).openCrop(context, screenWidth, (int) (screenWidth * result.getWhRate()));
                        }
                    });
                }
            });
            nameSize = result.getNameSize();
            txtSize = result.getTxtSize();
            vb.tvPrice.setText(result.price);
            vb.etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(result.getNameSize())});
            vb.etDesc.setFilters(new InputFilter[]{new InputFilter.LengthFilter(result.getTxtSize())});
            // In edit mode counters start from the existing text, e.g. a 7-character name with
            // nameSize 20 shows "7/20".
            if (bean != null) {
                vb.tvNameLimit.setText(bean.name.length() + "/" + nameSize);
                vb.tvDescLimit.setText(bean.txt.length() + "/" + txtSize);
            } else {
                vb.tvNameLimit.setText("0/" + nameSize);
                vb.tvDescLimit.setText("0/" + txtSize);
            }
            if (result.typeConfig != null) {
                // Old chips are removed so a repeated call rebuilds the row instead of appending
                // to it.
                vb.flType.removeAllViews();
                vb.flType.setSpacing(AppUtils.dipToPixel(10), AppUtils.dipToPixel(10));
                int lPadding = AppUtils.dipToPixel(18);
                int size = result.typeConfig.size();
                // Defaults to the first chip; in edit mode the chip whose type equals the stored
                // selectType wins. If none matches, chip 0 is selected and its type replaces
                // selectType.
                int select = 0;
                for (int i = 0; i < size; i++) {
                    // Copied to a final local so each click lambda keeps its own index.
                    final int position = i;
                    ActivityAddResult.TypeConfig config = result.typeConfig.get(position);
                    if (selectType > 0 && selectType == config.type) {
                        select = i;
                    }
                    TextView textView = new TextView(context);
                    textView.setGravity(Gravity.CENTER);
                    textView.setText(config.name);
                    textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, AppUtils.dipToPixel(34)));
                    textView.setPadding(lPadding, 0, lPadding, 0);
                    vb.flType.addView(textView);
                    textView.setOnClickListener(v -> {
                        selectItem(position, result.typeConfig);
                    });
                }
                // Runs after all chips are added, so selectItem sees every child, and it also
                // refreshes the confirm button.
                selectItem(select, result.typeConfig);
            }
        }
    }

    /**
     * Passes the updated bean to ChatRoomUiHelper, then closes; finish also releases ClubHelper.
     */
    public void editSuccess(ActivityBean bean) {
        ChatRoomUiHelper.dispatchActivityEvent(bean);
        finish();
    }

    @Override
    public void finish() {
        // ClubHelper is a singleton configured in initData and actInit, so its state is released
        // here when the screen closes.
        super.finish();
        ClubHelper.getInstance().release();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_event;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The extra key must match the one the launching screen uses.
        bean = getIntent().getParcelableExtra("PARCELABLE");

        // The text watchers are added further down, so these setText calls change neither counters
        // nor the button; actInit sets the counters from the bean lengths.
        if (bean != null) {
            selectType = bean.type;
            actTime = bean.time;
            img = bean.img;
            vb.etName.setText(bean.name);
            vb.etDesc.setText(bean.txt);
            vb.etActRoomId.setText(bean.roomid);
            vb.tvActTime.setText(bean.getLocalTime());
            ILFactory.getLoader().loadCorner(bean.img, vb.ivImg, AppUtils.dipToPixel(10));
        }

        vb.tvActTime.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#f6f6f6"), AppUtils.dipToPixel(10)));
        vb.llRoomId.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#f6f6f6"), AppUtils.dipToPixel(10)));
        vb.etName.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#f6f6f6"), AppUtils.dipToPixel(10)));
        vb.etDesc.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#f6f6f6"), AppUtils.dipToPixel(10)));

        // Both paths send the current field text plus the stored type, time and image; the edit
        // path also sends bean.aid.
        vb.tvConfirm.setOnClickListener(v -> {
            if (bean != null) {
                getP().editEvent(bean.aid, vb.etActRoomId.getText().toString(), selectType, actTime, vb.etName.getText().toString(), vb.etDesc.getText().toString(), img);
            } else {
                getP().addEvent(vb.etActRoomId.getText().toString(), selectType, actTime, vb.etName.getText().toString(), vb.etDesc.getText().toString(), img);
            }
        });

        // Counter shows current length over nameSize; the length filter from actInit keeps it from
        // passing the limit.
        vb.etName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                vb.tvNameLimit.setText(editable.length() + "/" + nameSize);
                changeBtnStatus();
            }
        });

        vb.etActRoomId.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                changeBtnStatus();
            }
        });

        vb.etDesc.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                vb.tvDescLimit.setText(editable.length() + "/" + txtSize);
                changeBtnStatus();
            }
        });

        vb.tvActTime.setOnClickListener(v -> {
            SelectDateDialog selectDateDialog = new SelectDateDialog(context);
            // Single-digit parts are zero-padded before parsing and display, e.g. month "3" and
            // day "5" become "03" and "05", so the label reads year, then "03-05", then
            // hour:minute.
            selectDateDialog.setOnTimeListener((year, month, day, hour, minute) -> {
                if (month.length() == 1) {
                    month = "0" + month;
                }
                if (day.length() == 1) {
                    day = "0" + day;
                }
                if (hour.length() == 1) {
                    hour = "0" + hour;
                }
                if (minute.length() == 1) {
                    minute = "0" + minute;
                }
                // event time is kept in seconds
                actTime = AppUtils.parseDateTime(year, month, day, hour, minute) / 1000;
                vb.tvActTime.setText(year + " " + month + "-" + day + " " + hour + ":" + minute);
                changeBtnStatus();
            });
            // Seeds the picker with the edited event's time converted back to milliseconds, or the
            // current time when creating.
            selectDateDialog.setDate(bean != null ? bean.time * 1000L : System.currentTimeMillis());
        });

        getP().loadActivityInfo();

        // Default crop is 16:9, e.g. width 1080 gives height 607; actInit's image click passes its
        // own ratio from the configuration.
        ClubHelper.getInstance().initCrop(context, screenWidth, (int) (screenWidth * 9 / 16f));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The callback gets the local image path; img is cleared and the progress view shown, then
        // AvatarUploader's callback hides the progress, shows the uploaded image with rounded
        // corners and stores its URL.
        ClubHelper.getInstance().handleActivityResult(resultCode, data, originalPath -> {
            img = "";
            changeBtnStatus();
            vb.headPg.setVisibility(View.VISIBLE);
            AvatarUploader.upload(this, "25", originalPath, imgUrl -> {
                vb.headPg.setVisibility(View.GONE);
                ILFactory.getLoader().loadCorner(imgUrl, vb.ivImg, AppUtils.dipToPixel(10));
                img = imgUrl;
                changeBtnStatus();
            });
        });
    }
}
