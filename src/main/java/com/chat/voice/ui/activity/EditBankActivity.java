/*
 * Edits a bank payout record made up of name, account, phone and email, starting from an optional
 * BankCard passed in. Four text watchers copy each field into its member and re-run setStatus,
 * which enables saving only when all four are non-empty. The save button passes the members to the
 * presenter, and editSuccess returns them to the caller as a new BankCard.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;

import com.chat.common.R$drawable;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.BankCard;
import com.chat.voice.R$layout;
import com.chat.voice.databinding.ActivityEditBankBinding;

import app.callback.SimpleTextWatcher;

import app.presenter.EditBankPresenter;

public class EditBankActivity extends BaseActivity<ActivityEditBankBinding, EditBankPresenter> {
    /**
     * Each field mirrors its EditText. It is set from the incoming card first, because the
     * watchers are attached only after the initial setText calls.
     */
    private String name;
    private String phone;
    private String account;
    private String email;

    @Override
    public int getLayoutId() {
        return R$layout.activity_edit_bank;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        BankCard bankCard = getIntent().getParcelableExtra("PARCELABLE");
        if (bankCard != null) {
            name = bankCard.name;
            account = bankCard.account;
            phone = bankCard.mobile;
            email = bankCard.email;
            vb.etName.setText(name);
            vb.etAccount.setText(bankCard.account);
            vb.etMail.setText(bankCard.email);
            vb.etPhone.setText(bankCard.mobile);
        }
        vb.etName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                name = s.toString();
                setStatus();
            }
        });
        vb.etPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                phone = s.toString();
                setStatus();
            }
        });
        vb.etMail.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                email = s.toString();
                setStatus();
            }
        });
        vb.etAccount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                account = s.toString();
                setStatus();
            }
        });
        setStatus();
        vb.tvSave.setOnClickListener(v -> getP().saveBank(account, name, phone, email));
    }

    private void setStatus() {
        // An unset (null) field counts as empty, so with no card passed in the button starts gray
        // and disabled.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) ||
                TextUtils.isEmpty(account) || TextUtils.isEmpty(email)) {
            vb.tvSave.setEnabled(false);
            vb.tvSave.setBackgroundResource(R$drawable.shape_btn_gray);
        } else {
            vb.tvSave.setEnabled(true);
            vb.tvSave.setBackgroundResource(R$drawable.shape_btn_theme);
        }
    }

    /**
     * Builds the result from the current field values rather than re-reading the views, and
     * returns it under the same PARCELABLE key used for input.
     */
    public void editSuccess() {
        BankCard bankCard = new BankCard();
        bankCard.name = name;
        bankCard.account = account;
        bankCard.email = email;
        bankCard.mobile = phone;
        Intent intent = new Intent();
        intent.putExtra("PARCELABLE", bankCard);
        setResult(RESULT_OK, intent);
        finish();
    }
}
