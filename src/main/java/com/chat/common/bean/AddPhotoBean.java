package com.chat.common.bean;

public class AddPhotoBean {
    public String path;
    public boolean uploading;

    public AddPhotoBean(String path) {
        this.path = path;
    }

    public AddPhotoBean(String path, boolean uploading) {
        this.path = path;
        this.uploading = uploading;
    }
}
