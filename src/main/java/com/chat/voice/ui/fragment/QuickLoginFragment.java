/*
 * Login screen offering Huawei (only on the huawei channel), Google, Facebook and email sign-in,
 * plus one-tap reuse of a saved account. The third-party buttons depend on the agreement flag that
 * ivAgree toggles, and show a toast instead when it is off. Saved accounts come from
 * SessionManager. The first one fills the account card, AccountDialog can swap it through
 * setLoginInfo, and tapping the card hands the stored result to LoginActivity.loginSuccess.
 */
package com.chat.voice.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.base.BaseFragment;
import com.chat.common.bean.LoginResult;
import com.chat.voice.App;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentQuickLoginBinding;
import com.chat.voice.dialog.AccountDialog;
import com.chat.voice.dialog.ServerSwitchDialog;
import com.chat.voice.ui.activity.LoginActivity;
import com.chat.voice.ui.activity.LoginEmailActivity;

import java.util.List;

import app.chat.SessionManager;
import app.util.AppUtils;
import app.util.GradientDrawables;
import app.util.ToastUtil;

public class QuickLoginFragment extends BaseFragment<FragmentQuickLoginBinding, XPresent<?>> {

    /**
     * Set only when the context is a LoginActivity; the provider buttons and the account card call
     * it directly.
     */
    private LoginActivity activity;
    /**
     * Agreement checkbox state; it starts checked, so login buttons work until the user unticks
     * it.
     */
    private boolean isSelect = true;
    private List<LoginResult> loginAccounts;
    private LoginResult result;//选择的登录信息

    /**
     * Opens the server switch dialog and returns true so the long press is consumed.
     */
    private boolean onLongClickOpenServerSwitch(View view) {
        new ServerSwitchDialog(context).show();
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_quick_login;
    }

    private void hideKeyboardOnClick(View v) {
        AppUtils.hideKeyboard(context);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (context instanceof LoginActivity) {
            activity = (LoginActivity) context;
            activity.showTermsAndPolicy(vb.tvTermsAndPolicy);
        }

        setTextDirection(vb.etPhone);

        vb.etPhone.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#f0f0f0"), AppUtils.dipToPixel(22)));

        // The Huawei button is shown and wired only when the app channel equals "huawei".
        if (TextUtils.equals("huawei", AppUtils.getChannel(App.getAppContext()))) {
            //华为登录按钮
            vb.ivHwLogin.setVisibility(View.VISIBLE);
            vb.ivHwLogin.setOnClickListener(v -> {
                if (isSelect) {
                    activity.startHwLogin();
                } else {
                    ToastUtil.showToast(context, getString(com.chat.common.R.string.HU_APP_KEY_319));
                }
            });
        } else {
            vb.ivHwLogin.setVisibility(View.GONE);
        }

        //邮箱登录按钮
        vb.ivEmailLogin.setOnClickListener(view -> Router.newIntent(context).to(LoginEmailActivity.class).launch());
        //谷歌登录
        vb.ivGoogleLogin.setOnClickListener(v -> {
            if (isSelect) {
                activity.startGoogleLogin();
            } else {
                ToastUtil.showToast(context, getString(com.chat.common.R.string.HU_APP_KEY_319));
            }
        });
        //facebook登录
        vb.ivFacebookLogin.setOnClickListener(v -> {
            if (isSelect) {
                activity.startFacebookLogin();
            } else {
                ToastUtil.showToast(context, getString(com.chat.common.R.string.HU_APP_KEY_319));
            }
        });
        // The phone field is styled above but kept hidden on this screen.
        vb.etPhone.setVisibility(View.GONE);

        vb.ivAgree.setOnClickListener(v -> {
            isSelect = !isSelect;
            if (isSelect) {
                vb.ivAgree.setImageResource(com.chat.common.R.drawable.icon_agree_select_login);
            } else {
                vb.ivAgree.setImageResource(com.chat.common.R.drawable.icon_agree_select_login_cancel);
            }
        });

        vb.flAccount.setBackground(GradientDrawables.solidRoundRect(0x4DEBEBEB, AppUtils.dipToPixel(28)));
        // When the saved list is empty, no account is shown and neither the account button nor the
        // card gets a click handler.
        loginAccounts = SessionManager.getInstance().getAccountList();
        //如果不为空，则获取列表的第一个显示
        if (!loginAccounts.isEmpty()) {
            setLoginInfo(loginAccounts.get(0));

            //打开账号列表弹窗
            vb.ivAccount.setOnClickListener(v -> {
                AccountDialog accountDialog = new AccountDialog(context);
                accountDialog.setCallback(result -> setLoginInfo(result));
                accountDialog.showAccounts(loginAccounts);

            });

            //直接登录
            vb.flAccount.setOnClickListener(v -> {
                // result stays null if setLoginInfo never accepted an entry.
                if (result != null) {
                    activity.loginSuccess(result);
                }
            });
        }
    }

    private void setLoginInfo(LoginResult res) {
        // An entry without userInfo hides the card and returns early, so result keeps whatever it
        // held before.
        if(res == null||res.userInfo==null){
            vb.flAccount.setVisibility(View.GONE);
            return;
        }
        this.result = res;
        ILFactory.getLoader().loadCircle(result.userInfo.avatar, vb.ivLoginHead);
        vb.tvLoginName.setText(result.userInfo.nickname);
        vb.flAccount.setVisibility(View.VISIBLE);

    }
}
