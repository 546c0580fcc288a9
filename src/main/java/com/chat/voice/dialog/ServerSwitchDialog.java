/*
 * Dialog that switches the app between two server types: type 1 from tvTest and type 2 from
 * tvProduct, with the current type read from SessionManager in initViews. Picking the current type
 * only shows a toast. Picking the other type resets the API client and cache, stores the new type
 * and logs the user out.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.R;
import com.chat.common.dialog.BaseDialog;
import com.chat.voice.databinding.DialogSwitchServerBinding;

import app.api.ApiClient;
import app.chat.SessionManager;
import app.util.AppUtils;
import app.util.GradientDrawables;
import app.util.ToastUtil;

public class ServerSwitchDialog extends BaseDialog {

    /**
     * Server type read once in initViews; the click handlers compare against it.
     */
    private int env;
    private DialogSwitchServerBinding binding;

    public ServerSwitchDialog(Activity activity) {
        super(activity, R.style.intro_dialog);
        setFullWidth();
    }

    private void onTestClick(View v) {
        if (env == 1) {
            ToastUtil.showToast(activity, "当前是测试环境");
        } else {
            switchEnvironment(1);
        }
    }

    private void onProductClick(View v) {
        if (env == 2) {
            ToastUtil.showToast(activity, "当前是正式环境");
        } else {
            switchEnvironment(2);
        }
    }

    /**
     * The API service is reset and the XApi cache cleared before the new type is stored, and
     * logout runs last with the activity.
     */
    private void switchEnvironment(int serverType) {
        ApiClient.resetApiService();
        XApi.clearCache();
        SessionManager.getInstance().setServerType(serverType);
        SessionManager.getInstance().logout(activity);
    }

    @Override
    protected ViewBinding createBinding() {
        return binding = DialogSwitchServerBinding.inflate(activity.getLayoutInflater());
    }

    @Override
    protected void initViews() {
        binding.llContainer.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(10)));

        // Values other than 1 and 2 leave the description text as it is in the layout.
        env = SessionManager.getInstance().getServerType();
        if (env == 1) {
            binding.tvDesc.setText("当前为测试环境");
        } else if (env == 2) {
            binding.tvDesc.setText("当前为正式环境");
        }

        binding.tvTest.setOnClickListener(v -> onTestClick(v));
        binding.tvProduct.setOnClickListener(v -> onProductClick(v));
    }
}
