/*
 * Shows a prize image: showPrizeIcon loads the icon URL into the image view and then shows the
 * dialog, and the close button dismisses it.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.view.View;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogCpHousePrizeItemBinding;

public class CpHousePrizeDialog extends BaseVbDialog<DialogCpHousePrizeItemBinding,String> {

    public CpHousePrizeDialog(Activity activity) {
        super(activity);
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }


    @Override
    protected void initViews() {
        binding.ivClose.setOnClickListener(this::onCloseClick);
    }

    public void showPrizeIcon(String prizeIcon) {
        ILFactory.getLoader().loadNet(binding.ivIcon,prizeIcon,  ILoader.Options.defaultCenterOptions());
        show();
    }
}
