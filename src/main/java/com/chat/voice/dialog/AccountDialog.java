/*
 * Shows the saved login accounts in a rounded white list and reports the chosen account through
 * the dialog's callback. showAccounts builds an AccountAdapter over the given list and passes
 * onAccountSelected as its listener. As a result, tapping a row and deleting an account both close
 * the dialog and forward a LoginResult. A delete removes the entry from the adapter's list and
 * from SessionManager, then reports the new first account, or null when none remain. A null or
 * empty list shows nothing.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.LoginResult;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogAccountBinding;
import com.chat.voice.databinding.ItemAccountInfoBinding;

import java.util.List;

import app.callback.Callback;
import app.chat.SessionManager;
import app.util.AppUtils;
import app.util.GradientDrawables;

public class AccountDialog extends BaseVbDialog<DialogAccountBinding, LoginResult> {

    public AccountDialog(Activity activity) {
        super(activity);
    }

    /**
     * The dialog is dismissed before the callback runs. result is null when the last account was
     * deleted, so callers must accept null.
     */
    private void onAccountSelected(LoginResult result) {
        dismissDialog();
        if (callback != null) {
            callback.onCallBack(result);
        }
    }

    @Override
    protected void initViews() {
        binding.rvAccount.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#FFFFFF"), AppUtils.dipToPixel(15)));
    }

    public void showAccounts(List<LoginResult> data) {
        if (data != null && !data.isEmpty()) {
            // Cap the list height when there are many accounts
            if (data.size() > 5) {
                // With six or more accounts the list is fixed at 396 dp and scrolls; with five or
                // fewer it keeps the layout's own height. The cast requires the list's parent to
                // be a FrameLayout.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.rvAccount.getLayoutParams();
                layoutParams.height = AppUtils.dipToPixel( 396);
                binding.rvAccount.setLayoutParams(layoutParams);
            }
            // The same list object becomes the adapter data, so deletes in the adapter change the
            // caller's list too.
            binding.rvAccount.setAdapter(new AccountAdapter(activity, data, this::onAccountSelected));
            show();
        }
    }

    private static class AccountAdapter extends BaseVbAdapter<ItemAccountInfoBinding, LoginResult> {

        /**
         * Receives the account to switch to, or null after the last account is deleted.
         */
        private final Callback<LoginResult> listener;

        public AccountAdapter(Context context, @Nullable List<LoginResult> data, Callback<LoginResult> listener) {
            super(context, R.layout.item_account_info, data);
            this.listener = listener;
        }

        /**
         * Only reachable for rows with non-null userInfo, since convert wires the delete button
         * only then. The item leaves the backing list before SessionManager drops it by userid.
         * With rows left, the list is redrawn and the first remaining account is reported;
         * deleting the first of three reports the former second.
         */
        private void onDeleteClick(LoginResult item, View v) {
            getData().remove(item);
            SessionManager.getInstance().removeAccount(item.userInfo.userid);
            if (listener != null) {
                if (!getData().isEmpty()) {
                    notifyDataSetChanged();
                    listener.onCallBack(getData().get(0));
                }else {
                    listener.onCallBack(null);
                }
            }
        }

        private void onItemClick(LoginResult item, View v) {
            if (listener != null) {
                listener.onCallBack(item);
            }
        }

        @Override
        protected void convert(ItemAccountInfoBinding binding, LoginResult item, int position) {
            if(item.userInfo!=null) {
                ILFactory.getLoader().loadCircle(item.userInfo.avatar, binding.ivAccountHead);
                binding.tvAccountName.setText(item.userInfo.nickname);
                binding.ivAccountDelete.setOnClickListener(v -> onDeleteClick(item, v));
                binding.llAccountItem.setOnClickListener(v -> onItemClick(item, v));
            } else {
                binding.ivAccountHead.setImageDrawable(null);
                binding.tvAccountName.setText("");
                binding.ivAccountDelete.setOnClickListener(null);
                binding.llAccountItem.setOnClickListener(null);
            }
        }
    }
}
