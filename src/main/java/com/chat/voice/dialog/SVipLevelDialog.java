/*
 * Dialog that previews one SVIP item. bindItem plays the item's SVGA animation when it has an
 * svgaDir. Otherwise it loads the static image with 30dp padding. It then sets the description and
 * shows the dialog, and the OK button closes it.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.R;
import com.chat.common.bean.SVipItemBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.dialog.BaseDialog;
import com.chat.common.helper.SvgaPlayerManager;
import com.chat.voice.databinding.DialogSVipLevelBinding;

import app.util.AppUtils;
import app.util.GradientDrawables;

/**
 * svip等级弹窗
 */
public class SVipLevelDialog extends BaseDialog<String> {

	private DialogSVipLevelBinding binding;

	public SVipLevelDialog(Activity activity) {
		super(activity, R.style.intro_dialog);
	}

	@Override
	protected ViewBinding createBinding() {
		// Keeps the inflated binding in the field so initViews and bindItem can reach the views.
		return binding = DialogSVipLevelBinding.inflate(activity.getLayoutInflater());
	}

	@Override
	protected void initViews() {
		binding.tvOk.setBackground(GradientDrawables.roundedGradientDrawable(Color.parseColor("#FDDC83"), Color.parseColor("#C5AA62"), AppUtils.dipToPixel(18)));

		binding.tvOk.setOnClickListener(this::onCloseClick);
	}

	private void onCloseClick(View v) {
		dismissDialog();
	}

	public void bindItem(SVipItemBean item) {
		// A null item returns before show(), so nothing is displayed.
		if (item == null) {
			return;
		}
		// The static image is used when there is no animation or its svgaDir is empty. The 30dp
		// padding is applied only on that path.
		if (item.animateShow == null || TextUtils.isEmpty(item.animateShow.svgaDir)) {
			ILFactory.getLoader().loadNet(binding.ivIcon, item.getImg(), ILoader.Options.defaultCenterOptions());
			int padding = AppUtils.dipToPixel(30);
			binding.ivIcon.setPadding(padding, padding, padding, padding);
		} else {
			SvgaPlayerManager.getInstance().play(SvgBean.build(item.animateShow), binding.ivIcon);
		}
		binding.tvDesc.setText(item.desc);
		show();
	}
}
