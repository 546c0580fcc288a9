/*
 * A bottom input panel over a full-size, click-to-cancel frame, in one of two forms chosen by the
 * XML attribute type. Type 1 is a notice editor with a confirm button and a character counter. Any
 * other value, including the default 2, is a chat bar with a send button. Exactly one binding is
 * set, and every method branches on which one it is. show makes the panel visible and raises the
 * keyboard. Confirm, send and tapping the frame hide it, and confirm and send pass the text to the
 * callback. detach drops the callback and the keyboard layout listener. The Context must be an
 * Activity.
 */
package com.chat.voice.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chat.common.R;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.databinding.ViewLiveInputBinding;
import com.chat.voice.databinding.ViewReadyInputBinding;

import app.callback.Callback;
import app.callback.KeyboardLayoutListener;
import app.callback.SimpleTextWatcher;

import app.util.AppUtils;
import app.util.GradientDrawables;

public class InputView extends FrameLayout {

    private final int type;
    private View rootView;
    /**
     * Used only in the counter text. Nothing in this class limits the input length.
     */
    private int maxLength = 40;
    private ViewReadyInputBinding readyBinding;
    private ViewLiveInputBinding liveBinding;

    public InputView(@NonNull Context context) {
        this(context, null);
    }

    public InputView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputView, 0, 0);
        try {
            type = typedArray.getInteger(R.styleable.InputView_type, 2);
            // Runs after type is assigned because it branches on type.
            initInputLayout();
        } finally {
            typedArray.recycle();
        }
        addLayoutListener();
        // Clicks that reach this frame itself close the panel and the keyboard.
        setOnClickListener(this::onCancelClick);
        // Starts hidden until show or setContent is called.
        setVisibility(GONE);
    }

    private KeyboardLayoutListener listener;

    private void addLayoutListener() {
        // The null check stops the listener from being registered twice. detach clears it, so a
        // later registration becomes possible again.
        if (listener == null) {
            listener = new KeyboardLayoutListener(this, rootView, true);
            getViewTreeObserver().addOnGlobalLayoutListener(listener);
        }
    }

    private void initInputLayout() {
        if (type == 1) {
            rootView = ChatRoomUiHelper.inflateView(getContext(), com.chat.voice.R.layout.view_ready_input);
            readyBinding = ViewReadyInputBinding.bind(rootView);
            int radius = AppUtils.dipToPixel(12);
            // Only the first four radius entries are 12dp, and the remaining four are 0.
            readyBinding.llViewReadyInputView.setBackground(GradientDrawables.solidRadii(Color.WHITE, new float[]{radius, radius, radius, radius, 0f, 0f, 0f, 0f}));
            readyBinding.viewNoticeLine.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#EDEDED"), AppUtils.dipToPixel(3)));
            readyBinding.etNoticeContent.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#F8F8F8"), AppUtils.dipToPixel(4)));
            readyBinding.tvSetNotice.setOnClickListener(this::onConfirmClick);
            readyBinding.etNoticeContent.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // An empty notice only dims the button. The button stays clickable, and
                    // onConfirmClick still sends the empty text.
                    if (TextUtils.isEmpty(s.toString())) {
                        readyBinding.tvSetNotice.setAlpha(0.6f);
                    } else {
                        readyBinding.tvSetNotice.setAlpha(1f);
                    }
                    // The counter is written as a hint, for example "5/40" after five characters.
                    readyBinding.tvNoticeCount.setHint(s.toString().length() + "/" + maxLength);
                }
            });
        } else {
            rootView = ChatRoomUiHelper.inflateView(getContext(), com.chat.voice.R.layout.view_live_input);
            liveBinding = ViewLiveInputBinding.bind(rootView);
            liveBinding.ivLiveSendMsg.setOnClickListener(this::onSendClick);
            liveBinding.etLiveMsg.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (TextUtils.isEmpty(s.toString())) {
                        liveBinding.ivLiveSendMsg.setImageResource(R.drawable.icon_video_send_msg_gray);
                    } else {
                        liveBinding.ivLiveSendMsg.setImageResource(R.drawable.icon_video_send_msg_light);
                    }
                }
            });
            int radius = AppUtils.dipToPixel(12);
            liveBinding.llLiveInputView.setBackground(GradientDrawables.solidRadii(Color.WHITE, new float[]{radius, radius, radius, radius, 0f, 0f, 0f, 0f}));
            liveBinding.etLiveMsg.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#f8f8f8"), AppUtils.dipToPixel(19)));
        }
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        // The panel is added full width and pinned to the bottom of this frame.
        addView(rootView, layoutParams);
    }

    private void onCancelClick(View view) {
        hideInput();
    }

    private Callback<String> callback;


    private void onConfirmClick(View view) {
        hideInput();
        if (callback != null) {
            // Hides first, then delivers the notice text, which may be empty.
            callback.onCallBack(readyBinding.etNoticeContent.getText().toString());
        }
    }

    private void onSendClick(View view) {
        String msg = liveBinding.etLiveMsg.getText().toString();
        // Empty messages do nothing: no callback, no clearing and no hiding. Sent text is cleared
        // so the next show starts empty.
        if (!TextUtils.isEmpty(msg)) {
            if (callback != null) {
                callback.onCallBack(msg);
            }
            liveBinding.etLiveMsg.setText("");
            hideInput();
        }
    }

    private void hideInput() {
        if (readyBinding != null) {
            // The keyboard is hidden for whichever field exists, and the whole view then goes
            // GONE.
            AppUtils.hideSoftInput((Activity) getContext(), readyBinding.etNoticeContent);
        } else if (liveBinding != null) {
            AppUtils.hideSoftInput((Activity) getContext(), liveBinding.etLiveMsg);
        }
        setVisibility(GONE);
    }

    public String getText() {
        if (readyBinding != null) {
            return readyBinding.etNoticeContent.getText().toString();
        } else if (liveBinding != null) {
            return liveBinding.etLiveMsg.getText().toString();
        }
        // Reached only if neither binding exists, which initInputLayout prevents by setting one in
        // every case.
        return "";
    }

    /**
     * Should be called when the host is torn down. It clears the callback and unregisters the
     * global layout listener added in the constructor.
     */
    public void detach() {
        callback = null;
        if (listener != null) {
            getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
        listener = null;
    }

    public void show() {
        setVisibility(VISIBLE);
        if (readyBinding != null) {
            AppUtils.showSoftInput((Activity) getContext(), readyBinding.etNoticeContent);
        } else if (liveBinding != null) {
            AppUtils.showSoftInput((Activity) getContext(), liveBinding.etLiveMsg);
        }
    }

    public void setContent(String content) {
        // A non-empty content becomes the chat field's hint. The notice form ignores it, and the
        // panel is shown in either case.
        if (!TextUtils.isEmpty(content) && liveBinding != null) {
            liveBinding.etLiveMsg.setHint(content);
        }
        show();
    }

    public void setSimpleListener(Callback<String> listener) {
        this.callback = listener;
    }
}
