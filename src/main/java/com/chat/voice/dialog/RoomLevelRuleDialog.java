/*
 * Bottom dialog that fetches the room level rules from the server and lists each one as a bold
 * title followed by its text lines. The request starts in initViews. The dialog is shown only
 * after a response with a non-null rule list has been turned into views, so a failed or empty
 * response leaves it hidden.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;
import app.util.AppUtils;
import app.util.GradientDrawables;

import com.chat.common.bean.InfoResult;
import com.chat.common.bean.RuleBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogRoomLevelRuleBinding;

import java.util.List;

public class RoomLevelRuleDialog extends BaseVbDialog<DialogRoomLevelRuleBinding,String> {


    public RoomLevelRuleDialog(Activity context) {
        super(context);
        initBottomStyle();
    }


    @Override
    protected void initViews() {
        binding.ivClose.setOnClickListener(this::onCloseClick);

        float radius = AppUtils.dipToPixel(12);
        // The radius goes into the first two x/y corner pairs of the eight-value array, and zero
        // goes into the last two.
        binding.clBg.setBackground(GradientDrawables.solidRadii(-1, new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));

        loadRules();

    }

    private void loadRules() {
        // Requests the init data under the "roomLevelRule" key. Only onNext is overridden, and it
        // shows the rules only when both the model and its data are present.
        ApiClient.getApiService().getAppDataInitByUser("roomLevelRule", 0L)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<InfoResult>>() {
                    @Override
                    public void onNext(BaseModel<InfoResult> dataBaseModel) {
                        if (dataBaseModel != null && dataBaseModel.data != null) {
                            showRules(dataBaseModel.data.roomLevelRule);
                        }
                    }
                });

    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    /**
     * Removes earlier rows first so a repeated call does not duplicate them. Each rule adds two
     * TextViews: its bold title, and one view holding all of its txt lines, each followed by a
     * newline, plus one extra blank line for spacing. The text size and colour are set inside the
     * line loop, so a rule with no lines gets a view with default styling.
     */
    private void showRules(List<RuleBean> rules) {
        if (null != rules) {
            binding.llRules.removeAllViews();
            for (RuleBean rule : rules) {
                TextView tvTle = new TextView(activity);
                tvTle.setTextSize(14);
                tvTle.setTextColor(Color.parseColor("#333333"));
                tvTle.setText(rule.tle);
                tvTle.setTypeface(Typeface.DEFAULT_BOLD);

                binding.llRules.addView(tvTle);

                TextView tvTxt = new TextView(activity);
                for (String txt : rule.txt) {
                    tvTxt.setTextSize(14);
                    tvTxt.setTextColor(Color.parseColor("#333333"));
                    tvTxt.append(txt);
                    tvTxt.append("\n");
                }
                tvTxt.append("\n");
                binding.llRules.addView(tvTxt);
            }
            show();
        }
    }
}
