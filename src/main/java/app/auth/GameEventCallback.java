/*
 * Joy SDK game listener attached when a game is picked in the Joy hall dialog; it keeps that
 * dialog and activity so that code 20001 reshows the hall before the SDK state is released.
 */
package app.auth;

import android.app.Activity;

import com.chat.voice.dialog.CoinVipDialog;
import com.chat.voice.dialog.JoyGameHallDialog;
import com.joysdk.android.JoyCallBackListener;
import com.joysdk.android.JoySDK;

/** Joy 游戏事件回调：退出游戏时重新显示大厅，余额不足时打开充值弹窗。*/
class GameEventCallback extends JoyCallBackListener.OnJoyGameEventListener {
    final JoyGameHallDialog dialog;
    final Activity activity;

    GameEventCallback(JoyGameHallDialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void callback(int code, String msg) {
        if (code == 20001) {
            dialog.show();
            LinkDispatcher.onJoyGameClosed();
        } else if (code == 20003) {
            // Whatever string the coin dialog passes back is ignored; each callback asks the SDK
            // to refresh the game balance.
            CoinVipDialog.create(activity).setCallback(GameEventCallback::refreshBalance);
        }
    }

    private static void refreshBalance(String act) {
        JoySDK.getInstance().refreshGameBalance();
    }
}
