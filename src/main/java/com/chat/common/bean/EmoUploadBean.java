package com.chat.common.bean;

public class EmoUploadBean {
    public int userCount;

    /**
     * 1 when the user's emoji collection is full and the upload was refused.
     */
    public int full;

    /**
     * 1 for the user's first upload.
     */
    public int first;

    public boolean isFull() {
        return full == 1;
    }

    public boolean isFirstUpload() {
        return first == 1;
    }
}
