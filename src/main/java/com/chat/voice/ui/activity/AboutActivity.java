/*
 * About screen: shows the app version, opens two web pages from links, and asks for confirmation
 * before deleting the account. The binding created in getViewBinding is read by initData, and the
 * confirmed delete goes through the presenter's deleteUser.
 */
package com.chat.voice.ui.activity;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chat.common.bean.TxtConfig;
import com.chat.common.dialog.TwoButtonDialog;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityAboutBinding;

import app.api.H5Urls;
import app.config.ConfigManager;
import app.auth.LinkDispatcher;
import app.presenter.AboutPresenter;
import app.chat.SessionManager;
import app.util.AppUtils;

public class AboutActivity extends XActivity<AboutPresenter> {
    private ActivityAboutBinding binding;

    @Override
    public ViewBinding getViewBinding() {
        // Stores the binding in the field before returning it; initData reads this field, so it
        // depends on this method having run first.
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setLayoutDirection(binding.llContainer);
        // append keeps the layout's existing text in front of the version name.
        binding.tvVersion.append(AppUtils.getVersionName(context));
        binding.llUnregister.setOnClickListener(view -> {
            TxtConfig txtConfig = ConfigManager.getInstance().getTxtConfig();
            // With no text config loaded, a tap on unregister does nothing and no dialog appears.
            if (txtConfig != null) {
                TwoButtonDialog.create(context)
                        .setHint(txtConfig.deleteTips)
                        .setSureListener(v -> getP().deleteUser())
                        .show();
            }
        });
        binding.tvTerms.setOnClickListener(v -> LinkDispatcher.openWebPage(context, H5Urls.privacyPolicyUrl));

        binding.tvPrivacy.setOnClickListener(v -> LinkDispatcher.openWebPage(context, H5Urls.privacyPolicyAddUrl));
        // Both links are underlined through their Paint flags rather than through styled text.
        binding.tvTerms.getPaint().setUnderlineText(true);
        binding.tvPrivacy.getPaint().setUnderlineText(true);

    }

    @Override
    public AboutPresenter newP() {
        return new AboutPresenter();
    }

    public void deleteUser() {
        // logout is passed this activity as its context.
        SessionManager.getInstance().logout(context);
    }
}
