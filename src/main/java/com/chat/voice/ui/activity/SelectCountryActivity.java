/*
 * Lets the user pick a country from an alphabetical list with a side index bar, a prefix search
 * box and an optional header of recommended countries. initData sets up the list and calls the
 * presenter's loadRegions. areaInfo takes all countries and hot countries, builds the header,
 * gives each country an index letter, sorts the list and passes it to the adapter. Tapping a
 * country in either list opens a dialog showing the current and the chosen country; confirming
 * calls selectCountry, and success stores the new country and closes the screen.
 */
package com.chat.voice.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.common.adapter.BaseAdapter;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.SelectCountryBean;
import com.chat.common.dialog.TwoButtonDialog;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivitySelectCountryBinding;
import com.chat.voice.databinding.ItemCountryRecommendBinding;
import com.chat.voice.dialog.LoadingDialog;
import com.chat.voice.ui.adapter.SelectCountryAdapter;
import com.netease.nim.uikit.contact.core.query.PinYin;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.callback.Callback;
import app.callback.SimpleTextWatcher;

import app.util.GradientDrawables;
import app.util.AppUtils;

import app.chat.SessionManager;

import app.auth.RoomManager;

import app.presenter.SelectCountryPresenter;

public class SelectCountryActivity extends BaseActivity<ActivitySelectCountryBinding, SelectCountryPresenter> {

    /**
     * Main list adapter; its data is the sorted allCountries, with the recommended header, when
     * present, placed before it.
     */
    private SelectCountryAdapter areaAdapter;
    /**
     * Entry whose country equals the saved country; it stays null if none matched. The dialog
     * shows it as the current country.
     */
    private SelectCountryBean oldBean;
    private String countryName;
    /**
     * 1 after setHeader adds the header row, otherwise 0; added to data indices when scrolling to
     * a name match.
     */
    private int headerCount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_country;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        vb.llSearch.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#F8F8F8"), AppUtils.dipToPixel(20)));
        vb.rvList.setHasFixedSize(true);
        vb.rvList.setLayoutManager(new LinearLayoutManager(context));
        areaAdapter = new SelectCountryAdapter(null);
        areaAdapter.setListener(this::confirmCountry);
        vb.rvList.setAdapter(areaAdapter);
        // Scrolls to the first item whose index letter equals the letter tapped on the side bar;
        // nothing happens when no item has that letter.
        vb.sideBar.setOnSelectIndexItemListener(index -> {
            int size = areaAdapter.getData().size();
            for (int i = 0; i < size; i++) {
                String itemIndex = areaAdapter.getData().get(i).index;
                if (TextUtils.equals(itemIndex, index)) {
                    ((LinearLayoutManager) Objects.requireNonNull(vb.rvList.getLayoutManager()))
                            .scrollToPositionWithOffset(i, 0);
                    break;
                }
            }
        });

        // Scrolls to the first country whose name starts with the input, ignoring case, shifted by
        // headerCount. E.g. "ge" matching data item 5 with a header scrolls to position 6. Empty
        // input matches the first item.
        vb.etArea.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString();
                for (int i = 0, size = areaAdapter.getData().size(); i < size; i++) {
                    SelectCountryBean bean = areaAdapter.getData().get(i);
                    if (bean.name.toLowerCase().startsWith(input.toLowerCase())) {
                        ((LinearLayoutManager) Objects.requireNonNull(vb.rvList.getLayoutManager()))
                                .scrollToPositionWithOffset(i + headerCount, 0);
                        break;
                    }
                }
            }
        });
        // Read before loadRegions so that areaInfo can find oldBean.
        this.countryName = SessionManager.getInstance().getDiyCountry();
        getP().loadRegions();
    }

    private void confirmCountry(SelectCountryBean bean) {
        TwoButtonDialog.create(context)
                .setHint(getString(com.chat.common.R.string.HU_APP_KEY_506))
                .setCountries(oldBean, bean)
                .setClickListeners(v -> getP().selectCountry(bean.country), null).show();
    }

    public void areaInfo(List<SelectCountryBean> allCountries, List<SelectCountryBean> hotCountries) {
        // A null list changes nothing. An empty list skips the header, indexing and sorting but
        // still replaces the adapter data.
        if (allCountries == null) return;
        if (!allCountries.isEmpty()) {
            setHeader(hotCountries);
            // Entries with empty names are removed so that indexing and the sort comparator can
            // read name safely.
            for (Iterator<SelectCountryBean> it = allCountries.iterator(); it.hasNext(); ) {
                if (TextUtils.isEmpty(it.next().name)) it.remove();
            }
            for (SelectCountryBean countryBean : allCountries) {
                if (TextUtils.isEmpty(countryBean.name)) continue;
                if (TextUtils.equals(countryName, countryBean.country)) {//当前国家
                    oldBean = countryBean;
                }
                for (int i = 0; i < countryBean.name.length(); i++) {
                    char first = countryBean.name.charAt(0);
                    String leading = PinYin.getLeadingUp(first);
                    // The pinyin leading letter of the first character is used when it is A to Z.
                    // Otherwise the name's own uppercase first letter is used if it is A to Z, and
                    // "#" if not.
                    if (TextUtils.isEmpty(leading) || (leading.charAt(0) < 'A' || leading.charAt(0) > 'Z')) {
                        countryBean.index = countryBean.name.toUpperCase().charAt(0) >= 'A' && countryBean.name.toUpperCase().charAt(0) <= 'Z' ? countryBean.name.substring(0, 1).toUpperCase() : "#";
                    } else {
                        countryBean.index = leading;
                    }
                }
            }
            // Sorts by index letter with "#" always last, and by name within the same letter; e.g.
            // indexes A, B and # come out as A, B, #.
            Collections.sort(allCountries, (o1, o2) -> {
                if (o1.index.equals(o2.index)) {
                    return o1.name.compareTo(o2.name);
                } else {
                    if ("#".equals(o1.index)) {
                        return 1;
                    } else if ("#".equals(o2.index)) {
                        return -1;
                    }
                    return o1.index.compareTo(o2.index);
                }
            });
        }
        areaAdapter.setNewData(allCountries);
    }

    private void setHeader(List<SelectCountryBean> recommendCountries) {
        // With no recommended countries there is no header, and headerCount stays 0.
        if (recommendCountries == null || recommendCountries.isEmpty()) return;
        View headView = ChatRoomUiHelper.inflateView(context, R.layout.view_area_head);
        RecyclerView rvCountryList = headView.findViewById(R.id.rvCountryList);
        BaseAdapter recommendAdapter = new CountryRecommendAdapter(context, recommendCountries);
        // Recommended items go through the same confirmCountry path as the main list.
        recommendAdapter.setListener((Callback<SelectCountryBean>) this::confirmCountry);
        rvCountryList.setAdapter(recommendAdapter);
        areaAdapter.setHeaderView(headView);
        headerCount = 1;
    }

    /**
     * Shows each recommended country's flag image and its country field. A click hands the entry
     * to the listener set on the adapter.
     */
    private static class CountryRecommendAdapter extends BaseVbAdapter<ItemCountryRecommendBinding, SelectCountryBean> {

        public CountryRecommendAdapter(Context context, @Nullable List<SelectCountryBean> data) {
            super(context, R.layout.item_country_recommend, data);
        }

        @Override
        protected void convert(ItemCountryRecommendBinding vb, SelectCountryBean bean, int pos) {
            vb.ivSelectCountryImg.loadFlag(bean.img);
            vb.tvSelectCountryName.setText(bean.country);
            vb.llCountryItem.setOnClickListener(v -> {
                if (simpleListener != null) {
                    simpleListener.onCallBack(bean);
                }
            });
        }
    }

    /**
     * The loading dialog is closed in every case. Only on success are the room menus cleared, the
     * chosen country stored and the screen finished; on failure the user stays on the list.
     */
    public void success(boolean success, String succCountry) {
        LoadingDialog.close(getSupportFragmentManager());
        if (success) {
            RoomManager.getInstance().clearMenus();
            SessionManager.getInstance().setDiyCountry(succCountry);
            finish();
        }
    }
}
