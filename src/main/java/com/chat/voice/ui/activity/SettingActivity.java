/*
 * Drives the settings screen: each row's click handler either opens another screen, flips a stored
 * switch and redraws its icon, or hands work to the SettingPresenter. Email binding runs as a
 * round trip. The dialog's callbacks call the presenter, and the presenter's results come back
 * through showBindEmailInfo, bindEmail and getCodeFail. The animation cache size is measured on a
 * ThreadPool thread, and only then is the UI updated and the clear-cache action wired. The
 * floating-window flag is shared by the switch handler, the overlay permission callback and
 * onResume; isRequestFloat keeps these from overwriting each other.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.BindEmailBean;
import com.chat.common.bean.SwitchResult;
import com.chat.common.dialog.TwoButtonDialog;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.voice.databinding.ActivitySettingBinding;
import com.chat.voice.dialog.BindEmailDialog;
import com.chat.voice.dialog.LoadingDialog;
import com.netease.nimlib.sdk.NIMClient;

import app.chat.SessionManager;
import app.config.ConfigManager;
import app.presenter.SettingPresenter;
import app.util.AppUtils;
import app.util.GradientDrawables;
import app.util.ThreadPool;

import resource.AnimResourceManager;

import permission.OverlayPermission;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingPresenter> {

    /**
     * Floating-window switch state as shown; it is saved under "APP_FLOAT" by saveFloat and
     * re-derived in onResume.
     */
    private boolean isOpenFloating;
    /**
     * Set only while an overlay permission request is in flight, so that the next onResume skips
     * re-reading the stored flag once.
     */
    private boolean isRequestFloat;
    /**
     * Animation cache size in MB. It is written on a background thread, read on the UI thread, and
     * set to 0 once the user confirms clearing.
     */
    private double cacheSize;
    /**
     * Last binding info from the presenter; bindEmail updates its email and reads its coins for
     * the reward display.
     */
    private BindEmailBean emailBean;
    /**
     * Built lazily on the first tap and reused while a binding is in progress; it is set back to
     * null after a successful bind, so the next tap builds a fresh dialog.
     */
    private BindEmailDialog emailDialog;

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        vb.llTestAdUser.setVisibility(View.GONE);

        vb.llWebViewCache.setVisibility(View.GONE);

        vb.llBindEmail.setOnClickListener(v -> {
            if (emailDialog == null) {
                emailDialog = new BindEmailDialog(context).setListener(new BindEmailDialog.BindEmailListener() {
                    @Override
                    public void onCodeSent(String email) {
                        getP().requestBindCode(email);
                    }

                    @Override
                    public void onBind(String email, String code, String pwd) {
                        // The loading dialog shown here is closed in bindEmail when the presenter
                        // reports the result.
                        LoadingDialog.show(getSupportFragmentManager());
                        getP().submitBindEmail(email, code, pwd);
                    }
                });
            }
            // Shows the dialog with whatever emailBean holds; before loadBindEmailInfo has
            // answered, that is null.
            emailDialog.showBindInfo(emailBean);
        });

        vb.llAboutUs.setOnClickListener(v -> Router.newIntent(context).to(AboutActivity.class).launch());

        vb.tvVersion.setText(AppUtils.getVersionName(context));
        vb.tvLogout.setBackground(GradientDrawables.horizontalStrokedRect(AppUtils.dipToPixel(22), Color.parseColor("#666666"), 1));

        vb.llLanguage.setOnClickListener(v -> Router.newIntent(context).to(ChangeLanguageActivity.class).launch());
        vb.llBlacklist.setOnClickListener(v -> Router.newIntent(context).to(BlackListActivity.class).launch());

        vb.tvLogout.setOnClickListener(v -> TwoButtonDialog.create(context).setHintRes(R.string.HU_APP_KEY_647)
                .setSureCancelTextRes(R.string.HU_APP_KEY_66, R.string.HU_APP_KEY_29).setSureListener(v1 -> SessionManager.getInstance().logout(context)).show());

        vb.llFeedback.setOnClickListener(v -> {
            ChatServiceLocator.openFeedback(context);
        });

        // The stored preference, the icon and the NIM SDK notification toggle are all driven from
        // the same inverted value, so they stay in step.
        vb.ivNotificationSwitch.setOnClickListener(view -> {
            boolean isOn = SessionManager.getInstance().isMsgNotifyOn();
            SessionManager.getInstance().setMsgNotify(!isOn);
            updateStatus(vb.ivNotificationSwitch, !isOn);
            NIMClient.toggleNotification(!isOn);
        });
        // Three cases: turning off needs no permission; turning on with overlay permission saves
        // at once; otherwise the permission result decides the saved state.
        vb.ivFloatSwitch.setOnClickListener(view -> {
            if (isOpenFloating) {
                isOpenFloating = false;
                saveFloat();
            } else if (OverlayPermission.canDrawOverlays(context)) {
                isOpenFloating = true;
                saveFloat();
            } else {
                // Marked before the request so that the onResume on return from the permission
                // screen does not reset isOpenFloating from preferences before the callback saves
                // the result.
                isRequestFloat = true;
                OverlayPermission.requestPermission(context, result -> {
                    isOpenFloating = result;
                    saveFloat();
                });
            }
        });
        setLanguageChange();
        try {
            // Measuring the cache directory touches the file system, so it runs off the UI thread.
            // The view work is posted back, and vb is checked in case the screen is gone by then.
            ThreadPool.execute(() -> {
                if (AnimResourceManager.getInstance().getCacheDir() != null) {
                    cacheSize = AppUtils.getFileSizeMb(AnimResourceManager.getInstance().getCacheDir().getAbsolutePath());
                    SettingActivity.this.runOnUiThread(() -> {
                        if (vb != null) {
                            // The clear action is wired only when there is something to clear. A
                            // size of 0 instead clears the caches straight away, and the label
                            // then reads "0.0MB" from the double concatenation.
                            if (cacheSize > 0) {
                                vb.llClearCache.setOnClickListener(v -> {
                                    // Checked again at tap time: after one confirmed clear,
                                    // cacheSize is 0 and later taps do nothing.
                                    if (cacheSize > 0) {
                                        // The "{^#^}" placeholder in the hint is replaced by the
                                        // size. For example, 12.5 gives "12.5".
                                        TwoButtonDialog.create(context).setHint(getString(R.string.HU_APP_KEY_65).replace("{^#^}", cacheSize + ""))
                                                .setSureCancelTextRes(R.string.HU_APP_KEY_66, R.string.HU_APP_KEY_29).setSureListener(v1 -> {
                                                    cacheSize = 0;
                                                    vb.tvCacheCount.setText("0MB");
                                                    clearCache();
                                                }).show();
                                    }
                                });
                            } else {
                                clearCache();
                            }
                            vb.tvCacheCount.setText(cacheSize + "MB");
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.fillInStackTrace();
        }

        showMysteriousSwitch();
        vb.ivMysteriousSwitch.setOnClickListener(view -> {
            setMysteriousSwitch();
        });

        getP().loadBindEmailInfo();
    }

    /**
     * 神秘的开关
     */
    public void setMysteriousSwitch(int rankInvisible) {
        ConfigManager.getInstance().setRankInvisible(rankInvisible);
        showMysteriousSwitch();
    }

    /**
     * Toggles between 0 and 1, where 0 is drawn as on by showMysteriousSwitch. Nothing happens
     * when no switch config is loaded, and the new value goes to the presenter rather than
     * straight to ConfigManager.
     */
    private void setMysteriousSwitch() {
        SwitchResult switchBean = ConfigManager.getInstance().getSwitchResult();
        if (switchBean == null) return;
        int rankInvisible;
        if (switchBean.rankInvisible == 0) {
            rankInvisible = 1;
        } else {
            rankInvisible = 0;
        }
        getP().updateRankInvisible(rankInvisible);
    }

    /**
     * 保存悬浮窗状态
     */
    private void saveFloat() {
        // Persisted on every change so that onResume can restore it; showFloatSwitch then redraws
        // from the field.
        SharedPref.getInstance(context).putBoolean("APP_FLOAT", isOpenFloating);
        showFloatSwitch();
    }

    private void showFloatSwitch() {
        if (vb != null) {
            if (isOpenFloating) {
                vb.ivFloatSwitch.setImageResource(R.drawable.icon_switch_on);
            } else {
                vb.ivFloatSwitch.setImageResource(R.drawable.icon_switch_off);
            }
        }
    }

    /**
     * Applies layout direction to the container and syncs the notification icon with the stored
     * setting.
     */
    private void setLanguageChange() {
        setLayoutDirection(vb.llContainer);
        updateStatus(vb.ivNotificationSwitch, SessionManager.getInstance().isMsgNotifyOn());
    }

    private void updateStatus(ImageView iv, boolean status) {
        if (status) {
            iv.setImageResource(R.drawable.icon_switch_on);
        } else {
            iv.setImageResource(R.drawable.icon_switch_off);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After a permission request this read is skipped once. Otherwise the stored flag counts
        // only while overlay permission is still granted, so revoking it outside the app shows the
        // switch as off and saves that.
        if (!isRequestFloat) {
            boolean isOpen = SharedPref.getInstance(context).getBoolean("APP_FLOAT", false);
            isOpenFloating = isOpen && OverlayPermission.canDrawOverlays(context);
            saveFloat();
        }
        isRequestFloat = false;
    }

    /**
     * File deletion and the image loader's disk cache clear run on a pool thread, while the memory
     * cache is cleared on the calling thread.
     */
    private void clearCache() {
        ThreadPool.execute(() -> {
            AppUtils.deleteFileRecursively(AnimResourceManager.getInstance().getCacheDir());
            ILFactory.getLoader().clearDiskCache(context);
        });
        ILFactory.getLoader().clearMemoryCache(context);
    }

    private void onWebViewCacheClick(View view) {
        SessionManager.getInstance().setWebViewCache(!SessionManager.getInstance().isWebViewCache());
        if (SessionManager.getInstance().isWebViewCache()) {
            vb.ivWebViewCacheSwitch.setImageResource(R.drawable.icon_switch_on);
        } else {
            vb.ivWebViewCacheSwitch.setImageResource(R.drawable.icon_switch_off);
        }
    }

    private void onAppConfigClick(View view) {
        getP().updateAppConfig();
    }

    /**
     * The title and the red dot both follow whether result.email is empty, and the bound flag is
     * stored in ConfigManager so that showEmailHint can read it.
     */
    public void showBindEmailInfo(BindEmailBean result) {
        this.emailBean = result;
        vb.tvEmailHint.setText(result.email);
        if (TextUtils.isEmpty(result.email)) {
            vb.tvEmailTitle.setText(getString(R.string.HU_APP_KEY_964));

        } else {
            vb.tvEmailTitle.setText(getString(R.string.HU_APP_KEY_973));
        }
        ConfigManager.getInstance().setEmailBound(!TextUtils.isEmpty(result.email));
        showEmailHint();
    }

    /**
     * 显示邮箱绑定提示
     */
    private void showEmailHint() {
        if (ConfigManager.getInstance().isEmailBound()) {
            vb.viewDot.setVisibility(View.GONE);
        } else {
            vb.viewDot.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An empty email means the bind failed; the send button is re-enabled via getCodeFail. On
     * success the dialog's timer stops, the reward from emailBean.coins is shown, and the dialog
     * reference is dropped.
     */
    public void bindEmail(String email) {
        LoadingDialog.close(getSupportFragmentManager());
        vb.tvEmailHint.setText(email);

        ConfigManager.getInstance().setEmailBound(!TextUtils.isEmpty(email));
        showEmailHint();
        if (TextUtils.isEmpty(email)) {
            getCodeFail();
        } else {
            if (emailBean != null) {
                emailBean.email = email;
            }
            if (emailDialog != null) {
                emailDialog.cancelTimer();
                if (emailBean != null) {
                    emailDialog.showReward(emailBean.coins);
                }
                emailDialog = null;
            }
        }

    }

    /**
     * Lets the user request another code after a failed send or bind; it does nothing when no
     * dialog exists.
     */
    public void getCodeFail() {
        if (emailDialog != null) {
            emailDialog.setSendEnabled(true);
        }
    }

    /**
     * rankInvisible 2 hides the row and its divider; 0 shows the switch as on; any other value
     * shows it as off. Nothing changes when no switch config is loaded.
     */
    private void showMysteriousSwitch() {
        SwitchResult switchBean = ConfigManager.getInstance().getSwitchResult();
        if (switchBean != null) {
            if (switchBean.rankInvisible == 2) {
                vb.llMysterious.setVisibility(View.GONE);
                vb.mysteriousLine.setVisibility(View.GONE);
            } else {
                vb.llMysterious.setVisibility(View.VISIBLE);
                vb.mysteriousLine.setVisibility(View.VISIBLE);
                if (switchBean.rankInvisible == 0) {
                    vb.ivMysteriousSwitch.setImageResource(R.drawable.icon_switch_on);
                } else {
                    vb.ivMysteriousSwitch.setImageResource(R.drawable.icon_switch_off);
                }
            }
        }
    }

}
