// Stand-in for cn.droidlover.xdroidmvp.listener.BaseCallBack (the app's fork of the XDroidMvp
// framework, not served by any registry): the app-side callbacks the framework asks for.
package cn.droidlover.xdroidmvp.listener;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

public interface BaseCallBack {
    List<String> getLanguageList(Activity activity);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
