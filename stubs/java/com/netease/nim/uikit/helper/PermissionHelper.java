// Stand-in for the UI kit's com.netease.nim.uikit.helper.PermissionHelper: checks runtime
// permissions and calls back true when all are granted. Missing ones are asked for through a
// headless fragment of the activity, which calls back with the user's answer; with no activity
// to ask from, the answer is false.
package com.netease.nim.uikit.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.callback.Callback;

public class PermissionHelper {
    public static void checkStoragePermission(Context context, Callback<Boolean> callback) {
        check(context, storage(), callback);
    }

    public static void checkStorageAndCameraPermission(Context context, Callback<Boolean> callback) {
        List<String> permissions = storage();
        permissions.add(Manifest.permission.CAMERA);
        check(context, permissions, callback);
    }

    public static void checkPermission(Activity activity, String permission, Callback<Boolean> callback) {
        List<String> permissions = new ArrayList<>();
        permissions.add(permission);
        check(activity, permissions, callback);
    }

    /** Reading pictures: the media permission from API 33, external storage before. */
    private static List<String> storage() {
        List<String> permissions = new ArrayList<>();
        permissions.add(Build.VERSION.SDK_INT >= 33
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE);
        return permissions;
    }

    private static void check(Context context, List<String> permissions, Callback<Boolean> callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onCallBack(true);
            return;
        }
        FragmentManager manager = context instanceof FragmentActivity
                ? ((FragmentActivity) context).getSupportFragmentManager() : null;
        if (manager == null || manager.isStateSaved()) {
            callback.onCallBack(false);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = missing.toArray(new String[0]);
        fragment.callback = callback;
        manager.beginTransaction().add(fragment, "nim_permission").commitAllowingStateLoss();
    }

    /** Asks for the permissions once it is started, answers, and removes itself. */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        Callback<Boolean> callback;
        private boolean asked;
        private final ActivityResultLauncher<String[]> launcher =
                registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        @Override
        public void onStart() {
            super.onStart();
            if (permissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else if (!asked) {
                asked = true;
                launcher.launch(permissions);
            }
        }

        private void onResult(Map<String, Boolean> result) {
            boolean granted = !result.isEmpty() && !result.containsValue(false);
            if (callback != null) {
                callback.onCallBack(granted);
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
