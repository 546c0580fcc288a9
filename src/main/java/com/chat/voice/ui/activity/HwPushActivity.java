/*
 * Handles a tap on a push notification: it turns the payload into a string map, forwards it to
 * SplashActivity and finishes at once. Values come from the data URI's query parameters when a URI
 * is present, and from the intent extras otherwise. The "link" value is parsed as JSON into a Link
 * and passed along with "userId".
 */
package com.chat.voice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.bean.Link;
import com.chat.voice.App;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class HwPushActivity extends Activity {

    void handlePushIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        Map<String, String> keys = null;
        Uri uri = intent.getData();
        Bundle extras = intent.getExtras();
        // A data URI takes precedence; the extras are then ignored even if present.
        if (uri != null) {
            Set<String> parameterNames = uri.getQueryParameterNames();
            // The capacity is size*4/3+1, so all entries fit under the default 0.75 load factor
            // without resizing. For example, 3 parameters give 12/3+1 = 5.
            keys = new HashMap<>((parameterNames.size() << 2) / 3 + 1);
            for (String name : parameterNames) {
                String value = uri.getQueryParameter(name);
                if (null == value) {
                    continue;
                }
                keys.put(name, value);
                XLog.d("HwPushActivity", " key : " + name + "  value : " + value);
            }
        } else if (extras != null) {
            keys = new HashMap<>((extras.size() << 2) / 3 + 1); Set<String> extrasKeys = extras.keySet();
            for (String name : extrasKeys) {
                // Extras values of any type are stored as their toString(); null values are kept
                // as null.
                Object value = extras.get(name); keys.put(name, (value == null) ? null : value.toString());
                XLog.d("HwPushActivity", " key : " + name + "  value : " + value);
            }
        } else {
            // With neither source the map is empty, so both lookups below return null.
            keys = new HashMap<>(0);
        }
        String linkStr = keys.get("link");
        XLog.d("HwPushActivity", " linkStr : " + linkStr);
        // Any exception from parsing or launching falls to the catch, which still opens
        // SplashActivity.
        try {
            Link link = App.getGson().fromJson(linkStr, Link.class);
            String userId = keys.get("userId");
            Router.newIntent(this)
                    .putString("USER_ID", userId)
                    .putParcelable("PARCELABLE", link)
                    .to(SplashActivity.class)
                    .launch();
        } catch (Exception e) {
            // A parse failure is swallowed and Splash opens with no extras.
            e.fillInStackTrace();
            Router.newIntent(this).to(SplashActivity.class).launch();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // No layout is set; the activity only forwards the payload and then finishes within the
        // same onCreate.
        super.onCreate(savedInstanceState); handlePushIntent();
        XLog.d("post", "HwPushActivity key : ");
        finish();
    }
}
