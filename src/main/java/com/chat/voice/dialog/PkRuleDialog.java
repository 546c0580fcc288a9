/*
 * Bottom sheet that loads the PK rule from the server and shows itself once the data arrives.
 * initViews styles the sheet and sends the request. The subscriber passes pkRule to showRule,
 * which fills the views and calls show itself.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.InfoResult;
import com.chat.common.bean.PkRuleBean;
import com.chat.common.dialog.BaseVbDialog;
import app.api.ApiClient;
import app.util.AppUtils;
import app.util.GradientDrawables;
import com.chat.voice.databinding.DialogRoomPkRuleBinding;

public class PkRuleDialog extends BaseVbDialog<DialogRoomPkRuleBinding, String> {
    public PkRuleDialog(Activity activity) {
        super(activity);
        initBottomStyle();
        // Height scales with screen width at a 650:375 ratio; a 1080 px wide screen gives 1872 px,
        // and the cast drops any fraction.
        setHeight((int) (screenWidth * 650f / 375));
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    private void showRule(PkRuleBean pkRule) {
        // A missing rule leaves the dialog unshown, because show is reached only after this check.
        if (pkRule == null) return;
        binding.tvTitle.setText(pkRule.tle);
        ILFactory.getLoader().loadNet(binding.ivIcon, pkRule.img, ILoader.Options.defaultCenterOptions());
        String[] txt = pkRule.txt;
        if (txt != null) {
            // Each entry is followed by two newlines, so a blank line separates entries; ["a","b"]
            // appends "a", two newlines, "b", two newlines. The text is appended to whatever
            // tvDesc already holds.
            for (String s : txt) {
                binding.tvDesc.append(s);
                binding.tvDesc.append("\n");
                binding.tvDesc.append("\n");
            }
        }
        show();
    }

    @Override
    protected void initViews() {
        // When isArbLocale is true the close icon is mirrored horizontally.
        if (LanguageChangeHelper.getHelper().isArbLocale())
            binding.ivClose.setRotationY(180f);
        int dimension = AppUtils.dipToPixel(15);
        binding.clGift.setBackground(GradientDrawables.gradientWithCornerRadii(Color.parseColor("#2C0F70"), Color.parseColor("#311C63"), new float[]{
                dimension, dimension, dimension, dimension,
                0, 0, 0, 0
        }));
        binding.ivClose.setOnClickListener(this::onCloseClick);
        ApiClient.getApiService().getAppDataInitByUser("pkRule", 0L)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<InfoResult>>() {
                    @Override
                    public void onNext(BaseModel<InfoResult> infoResultBaseModel) {
                        // A null model or null data drops the response, and the dialog stays
                        // hidden.
                        if (infoResultBaseModel == null || infoResultBaseModel.data == null) return;
                        showRule(infoResultBaseModel.data.pkRule);
                    }
                });
    }
}
