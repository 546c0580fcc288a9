/*
 * Fills the framework's BaseCallBack hooks: languages come from a string-array resource, and
 * activity results go to ChatServiceLocator unchanged.
 */
package app.callback;

import android.app.Activity;
import android.content.Intent;

import cn.droidlover.xdroidmvp.listener.BaseCallBack;

import com.chat.common.R$array;
import com.chat.common.helper.ChatServiceLocator;

import java.util.Arrays;
import java.util.List;

public class ActivityCallBack implements BaseCallBack {
    @Override
    public List<String> getLanguageList(Activity activity) {
        // Arrays.asList returns a fixed-size list backed by the resource array, so callers cannot
        // add or remove entries.
        return Arrays.asList(activity.getResources().getStringArray(R$array.language));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ChatServiceLocator.forwardActivityResult(requestCode, resultCode, data);
    }
}
