/*
 * Builds the login choice screen, where Google, Facebook and (on the huawei channel) Huawei
 * buttons start sign-in through the hosting LoginActivity only while the agreement toggle is on,
 * and show a toast otherwise. The email icon opens LoginEmailActivity instead.
 */
package com.chat.voice.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.base.BaseFragment;
import com.chat.voice.App;
import com.chat.voice.databinding.FragmentLoginBinding;
import com.chat.voice.dialog.ServerSwitchDialog;
import com.chat.voice.ui.activity.LoginActivity;
import com.chat.voice.ui.activity.LoginEmailActivity;

import app.util.AppUtils;
import app.util.GradientDrawables;
import app.util.ToastUtil;

public class LoginFragment extends BaseFragment<FragmentLoginBinding, XPresent<?>> {
    private LoginActivity activity;
    /**
     * Agreement toggle read by every third-party login click. It starts true, so sign-in works
     * until the user unticks the agreement icon.
     */
    private boolean isSelect = true;

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.fragment_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // activity is assigned only when the host is a LoginActivity; the login click handlers
        // call it without a null check.
        if (context instanceof LoginActivity) {
            activity = (LoginActivity) context;
            activity.showTermsAndPolicy(vb.tvTermsAndPolicy);
        }
        setTextDirection(vb.etPhone);
        vb.tvGoogle.setBackground(GradientDrawables.hexSolid("#4dEBEBEB", 50.0F));
        vb.tvFacebook.setBackground(GradientDrawables.hexSolid("#4dEBEBEB", 50.0F));
        vb.etPhone.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#f0f0f0"), AppUtils.dipToPixel(22)));
        // Huawei sign-in is offered only when the build channel equals "huawei". Otherwise the
        // button is set GONE, so it takes no space in the layout.
        if (TextUtils.equals("huawei", AppUtils.getChannel(App.getAppContext()))) {
            vb.tvHuaWei.setBackground(GradientDrawables.hexSolid("#4dEBEBEB", 50.0F));
            vb.tvHuaWei.setVisibility(View.VISIBLE);
            vb.tvHuaWei.setOnClickListener(v -> {
                if (isSelect) {
                    activity.startHwLogin();
                } else {
                    ToastUtil.showToast(context, getString(R.string.HU_APP_KEY_319));
                }
            });
        } else {
            vb.tvHuaWei.setVisibility(View.GONE);
        }
        vb.ivEmailLogin.setOnClickListener(v -> Router.newIntent(context).to(LoginEmailActivity.class).launch());
        vb.tvGoogle.setOnClickListener(v -> {
            if (isSelect) {
                activity.startGoogleLogin();
            } else {
                ToastUtil.showToast(context, getString(R.string.HU_APP_KEY_319));
            }
        });
        vb.tvFacebook.setOnClickListener(v -> {
            if (isSelect) {
                activity.startFacebookLogin();
            } else {
                ToastUtil.showToast(context, getString(R.string.HU_APP_KEY_319));
            }
        });
        // The phone field is styled and given a text direction above but is then hidden here.
        vb.etPhone.setVisibility(View.GONE);
        vb.ivAgree.setOnClickListener(view -> {
            // Each tap flips the agreement state and swaps the icon to match. For example, true
            // becomes false, the cancel icon shows, and the login buttons show the toast instead.
            isSelect = !isSelect;
            if (isSelect) {
                vb.ivAgree.setImageResource(R.drawable.icon_agree_select);
            } else {
                vb.ivAgree.setImageResource(R.drawable.icon_agree_select_cancel);
            }
        });
    }

    /**
     * 隐藏键盘
     */
    private void onHideKeyboard(View v) {
        AppUtils.hideKeyboard(context);
    }

    /**
     * 长按弹出服务器切换对话框
     */
    private boolean onServerLongClick(View v) {
        // Returning true consumes the long press, so no ordinary click is delivered after it.
        new ServerSwitchDialog(context).show();
        return true;
    }
}
