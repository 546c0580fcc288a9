package com.chat.common.helper;

import android.app.Application;

import cn.droidlover.xdroidmvp.MvpApp;

import app.callback.ActivityCallBack;

/**
 * Set-up of the common module at the start of the app: hands the app's callbacks (the language
 * list, activity results) to the MVP framework.
 */
public class AppInitHelper {
    private static AppInitHelper instance;

    public static synchronized AppInitHelper getInstance() {
        if (instance == null) {
            instance = new AppInitHelper();
        }
        return instance;
    }

    public void init(Application app) {
        MvpApp.setCallBack(new ActivityCallBack());
    }
}
