/*
 * Language picker. A cached list under "LANGUAGE_LIST" in shared preferences is shown at once if
 * present and non-empty. The presenter's loadLanguages result then comes in through dataList,
 * which orders rows by the local code array and marks the current language through getRealList.
 * The title's right icon applies the adapter's chosen language, notifies ConfigManager, closes
 * every activity and starts MainActivity again.
 */
package com.chat.voice.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.chat.common.R$array;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.LanguageBean;
import com.chat.voice.App;
import com.chat.voice.R$layout;
import com.chat.voice.databinding.ActivityChangeLanguageBinding;
import com.chat.voice.ui.adapter.ChangeLanguageAdapter;
import com.google.gson.reflect.TypeToken;

import app.config.ConfigManager;

import java.util.ArrayList;
import java.util.List;

import app.presenter.ChangeLanguagePresenter;

public class ChangeLanguageActivity extends BaseActivity<ActivityChangeLanguageBinding, ChangeLanguagePresenter> {

    private ChangeLanguageAdapter languageAdapter;

    /**
     * Output follows the order of the language code array. Without a fetched list, rows come from
     * local arrays matched by index, so language_name needs at least one entry per code.
     * With one, codes lacking an entry are skipped and the first match per code is used. The
     * current language is marked selected on the given objects.
     */
    private List<LanguageBean> getRealList(String language, List<LanguageBean> list, String[] languageCodes) {
        if (list == null || list.isEmpty()) {
            List<LanguageBean> languageList = new ArrayList<>();
            String[] nameArr = getResources().getStringArray(R$array.language_name);
            // For example, with codes "en" and "ar" and current language "ar", two rows are built
            // and the second is selected.
            for (int i = 0; i < languageCodes.length; i++) {
                LanguageBean bean = new LanguageBean();
                bean.language = languageCodes[i];
                bean.name = nameArr[i];
                if (TextUtils.equals(languageCodes[i], language)) {
                    bean.isSelect = true;
                }
                languageList.add(bean);
            }
            return languageList;
        }
        List<LanguageBean> languageList = new ArrayList<>();
        // Each code is searched for in the list in turn, so the row order follows the code array
        // and not the fetched list.
        for (String code : languageCodes) {
            int size = list.size();
            for (int j = 0; j < size; j++) {
                LanguageBean bean = list.get(j);
                if (TextUtils.equals(bean.language, code)) {
                    if (TextUtils.equals(code, language)) {
                        list.get(j).isSelect = true;
                    }
                    languageList.add(list.get(j));
                    break;
                }
            }
        }
        return languageList;
    }

    public void dataList(List<LanguageBean> list) {
        // The current language comes from the language helper, and the code array decides order
        // and membership.
        String language = LanguageChangeHelper.getHelper().getLanguage();
        String[] languageCodes = getResources().getStringArray(R$array.language);
        languageAdapter.setNewData(getRealList(language, list, languageCodes));
    }

    @Override
    public int getLayoutId() {
        return R$layout.activity_change_language;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        vb.languageRv.setHasFixedSize(true);
        vb.languageRv.setLayoutManager(new LinearLayoutManager(context));
        languageAdapter = new ChangeLanguageAdapter(context);
        vb.languageRv.setAdapter(languageAdapter);
        vb.titleView.getRightIv().setOnClickListener(view -> {
            // The steps run in order: notify the language change, update the config, finish all
            // activities, then start MainActivity fresh, so screens already open do not stay in
            // the old language.
            getChangeHelper().notifyLanguageChange(languageAdapter.getLanguage());
            ConfigManager.getInstance().onLanguageChanged();
            ActivityManager.getInstance().finishAllActivity();
            Router.newIntent(context).to(MainActivity.class).launch();
        });
        String json = SharedPref.getInstance(context).getString("LANGUAGE_LIST", "");
        // An empty or missing cache skips straight to the network request.
        if (!TextUtils.isEmpty(json)) {
            List<LanguageBean> list = App.getGson().fromJson(json, new TypeToken<List<LanguageBean>>() {
            }.getType());
            if (list != null && list.size() > 0) {
                dataList(list);
            }
        }
        // A fresh list is always requested; its result arrives through dataList.
        getP().loadLanguages();
    }
}
