/*
 * Acts on IM results that were not successful: it opens a link, shows a common two-button dialog
 * or a room PK dialog on the current activity, or logs the user out. Dialogs are kept in a weak
 * map by kind, so a new dialog of one kind can dismiss the previous one.
 */
package app.chat.im;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.chat.common.bean.ErrorResult;
import com.chat.common.bean.im.BaseImResult;
import com.chat.common.dialog.TwoButtonDialog;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.voice.App;

import app.auth.LinkDispatcher;
import app.chat.SessionManager;

import java.util.WeakHashMap;

public class ImResultDialogs {
    private static WeakHashMap<String, Dialog> dialogCache;


    /**
     * The D payload becomes an ErrorResult by serializing it to JSON and parsing it back. Only the
     * first matching flag, in the order link, common dialog, PK, invalid token, is acted on. A
     * result that matches none does nothing.
     */
    public static void showResultDialog(Context context, BaseImResult result) {
        ErrorResult errorResult = App
                .getGson()
                .fromJson(
                        App.getGson()
                                .toJson(result.D),
                        ErrorResult.class
                );

        if (result.isGoLink()) {
            if (errorResult != null) LinkDispatcher.handleLink(context, errorResult.link);
        } else if (result.isCommonDialog()) {
            // Nothing is shown without a payload or a live current activity.
            if (errorResult == null) {
                return;
            }

            Activity activity = ActivityManager.getInstance().currentActivity();

            if (activity == null || activity.isDestroyed()) {
                return;
            }

            Dialog dialog = getDialogCache().get("COMMON");

            // A cached dialog without an owner activity is left alone. Otherwise it is dismissed
            // so the new one replaces it.
            if (dialog != null
                    && dialog.getOwnerActivity() != null) {
                dialog.dismiss();
            }

            // false is passed to createWithCancelable. The hint and buttons come from the server
            // payload.
            TwoButtonDialog twoButtonDialog =
                    TwoButtonDialog.createWithCancelable(activity, false);

            twoButtonDialog.setHint(errorResult.txt)
                    .setButtons(errorResult.btns)
                    .show();

            getDialogCache().put(
                    "COMMON",
                    twoButtonDialog.getDialog()
            );
        } else if (result.isPkJoined()) {
            showPkDialog(errorResult);
        } else if (result.isTokenInvalid()) {
            SessionManager
                    .getInstance()
                    .logout(App.getAppContext());
        }
    }


    /**
     * Uses the same replace-by-kind logic as the common dialog, under its own key. The confirm
     * button enters the room id from the payload.
     */
    public static void showPkDialog(final ErrorResult errorResult) {
        if (errorResult == null) return;

        Activity activity = ActivityManager.getInstance().currentActivity();
        if (activity == null || activity.isDestroyed()) return;

        Dialog dialog = getDialogCache().get("ROOM_PK");
        if (dialog != null && dialog.getOwnerActivity() != null) {
            dialog.dismiss();
        }

        TwoButtonDialog twoButtonDialog = TwoButtonDialog.create(activity);
        twoButtonDialog.setPkMode()
                .setSureListener(view -> enterRoom(errorResult, view))
                .show();

        getDialogCache().put("ROOM_PK", twoButtonDialog.getDialog());
    }

    private static WeakHashMap<String, Dialog> getDialogCache() {
        if (dialogCache == null) {
            dialogCache = new WeakHashMap<>();
        }
        return dialogCache;
    }


    private static void enterRoom(ErrorResult errorResult, View view) {
        ChatServiceLocator.enterRoom(errorResult.roomid);
    }
}
