/*
 * Shows a list of countries in a rounded white dialog, marks the row whose code matches the given
 * country, and reports a tapped row to the dialog's callback. showCountries builds a
 * CountryAdapter, points its listener back at onCountrySelected, scrolls to the matching row and
 * then shows the dialog. Tapping a row dismisses the dialog and forwards that row's bean. Null or
 * empty data returns early, so nothing is shown.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import app.callback.Callback;
import app.util.AppUtils;
import app.util.GradientDrawables;
import com.chat.common.R$drawable;
import com.chat.common.adapter.BaseAdapter;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.SelectCountryBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.R$layout;
import com.chat.voice.databinding.DialogConfirmCountryBinding;
import com.chat.voice.databinding.ItemConfirmCountryBinding;

import java.util.List;

/**
 * 选择国家
 */
public class CountrySelectDialog extends BaseVbDialog<DialogConfirmCountryBinding, SelectCountryBean> {
    public CountrySelectDialog(Activity context) {
        super(context);
    }

    @Override
    protected void initViews() {
        // The card's corner radius is 15dp, converted to pixels for the current screen density.
        binding.llBg.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(15)));
        binding.ivClose.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    /**
     * The dialog is dismissed before the callback runs; with no callback set, the tap just closes
     * it.
     */
    private void onCountrySelected(SelectCountryBean it) {
        dismissDialog();
        if (callback != null) {
            callback.onCallBack(it);
        }
    }

    public void showCountries(String country, List<SelectCountryBean> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        BaseAdapter adapter = new CountryAdapter(activity, country, data);
        adapter.setListener((Callback<SelectCountryBean>) this::onCountrySelected);
        binding.rvCountry.setAdapter(adapter);
        // The index stays 0 when no entry matches, so the list then starts at the top. If the
        // match is the fourth item, the index becomes 3 and the list scrolls there.
        int index = 0;
        for (int i = 0, size = data.size(); i < size; i++) {
            SelectCountryBean it = data.get(i);
            if (TextUtils.equals(country, it.country)) {
                index = i;
                break;
            }
        }
        binding.rvCountry.scrollToPosition(index);
        show();
    }

    private static class CountryAdapter extends BaseVbAdapter<ItemConfirmCountryBinding, SelectCountryBean> {
        /**
         * This country code is compared with each row to choose the selected or normal icon. It is
         * fixed for the adapter's lifetime, so a different selection needs a new adapter.
         */
        private final String selectedCountry;

        public CountryAdapter(Context context, String selectedCountry, @Nullable List<SelectCountryBean> data) {
            super(context, R$layout.item_confirm_country, data);
            this.selectedCountry = selectedCountry;
        }

        @Override
        protected void convert(ItemConfirmCountryBinding binding, SelectCountryBean it, int position) {
            if (TextUtils.equals(selectedCountry, it.country)) {
                binding.ivSelect.setImageResource(R$drawable.icon_pay_select);
            } else {
                binding.ivSelect.setImageResource(R$drawable.icon_pay_normal);
            }
            binding.ivCountryImg.loadFlag(it.img);
            binding.tvCountry.setText(it.name);
            // Each bind installs a fresh listener that captures this row's bean, so a recycled
            // view reports the item it currently shows.
            binding.llItem.setOnClickListener(view -> {
                if (simpleListener != null) {
                    simpleListener.onCallBack(it);
                }
            });
        }
    }
}
