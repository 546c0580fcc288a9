/*
 * Dialog whose window gets the translucent status bar flag before the standard creation runs.
 */
package com.chat.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

public class TranslucentStatusDialog extends Dialog {
    public TranslucentStatusDialog(@NonNull Context context, @StyleRes int style) {
        super(context, style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // If the window is missing, the flag is skipped and creation still proceeds.
        if (getWindow() != null) {
            //translucent status bar
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        super.onCreate(savedInstanceState);
    }
}
