/*
 * Reports the outcome of sending an IM message: a success flag plus the result.
 */
package app.callback;

import com.chat.common.bean.ImSendResult;

public interface ImSendCallback {
    void onSendResult(boolean success, ImSendResult result);
}
