/*
 * Turns an incoming intent into an optional Link and opens SplashActivity, finishing at once
 * without showing anything of its own. Parameters come from the data URI's query when a URI is
 * present, and otherwise from the extras converted to strings. Only the "link" parameter is used:
 * it is decoded from Base64, parsed with Gson as a Link, and forwarded under "PARCELABLE". A
 * missing link or any decode or parse error falls back to launching Splash with no extras.
 */
package com.chat.voice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.kit.Codec;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.bean.Link;
import com.chat.voice.App;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class SchemeActivity extends Activity {

    void handleSchemeLink() {

        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        Uri uri = intent.getData();
        Bundle bundle = intent.getExtras();
        Map<String, String> parameters;
        // A data URI takes priority, so when one is present the extras are ignored entirely.
        if (uri != null) {
            Set<String> parameterSet = uri.getQueryParameterNames();
            XLog.d("SchemeActivity", " parameterSet : " + App.getGson().toJson(parameterSet));
            // The size*4/3+1 capacity holds every entry under HashMap's default 0.75 load factor
            // without a resize; for example, 6 names give 24/3+1 = 9.
            parameters = new HashMap<>(((parameterSet.size() << 2) / 3) + 1);
            for (String key : parameterSet) {
                String value = uri.getQueryParameter(key);
                // Names whose value comes back null are left out here, while the extras path below
                // keeps null values.
                if (value != null) {
                    parameters.put(key, value);
                    XLog.d("SchemeActivity", " key : " + key + "  value : " + value);
                }
            }
        } else {
            if (bundle != null) {
                parameters = new HashMap<>(((bundle.size() << 2) / 3) + 1);
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    // Extras of any type are flattened with toString, so a "link" extra only needs
                    // to print as Base64 text.
                    parameters.put(key, value == null ? null : value.toString());
                    XLog.d("SchemeActivity", " key : " + key + "  value : " + value);
                }
            } else {
                // An empty map lets the lookup below run without a null check and leads to the
                // plain Splash launch.
                parameters = new HashMap<>(0);
            }
        }
        String linkStr = parameters.get("link");
        XLog.d("SchemeActivity", " linkStr : " + linkStr);
        if (!TextUtils.isEmpty(linkStr)) {
            // If the text does not decode and parse as a Link, the exception is swallowed and
            // Splash opens with no extras.
            try {
                // the link parameter carries Base64-encoded JSON
                linkStr = new String(Codec.BASE64.decode(linkStr));
                XLog.d("SchemeActivity", " linkStr BASE64: " + linkStr);
                Link link = App.getGson().fromJson(linkStr, Link.class);
                Router.newIntent(this).putParcelable("PARCELABLE", link).to(SplashActivity.class).launch();
            } catch (Exception e) {
                e.printStackTrace();
                Router.newIntent(this).to(SplashActivity.class).launch();
            }
        } else {
            Router.newIntent(this).to(SplashActivity.class).launch();
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If there is no intent, handleSchemeLink returns early and nothing is launched, but
        // finish still runs.
        handleSchemeLink();
        XLog.d("post", "SchemeActivity key : ");
        // Finishing immediately keeps this pass-through screen off the back stack.
        finish();
    }

}
