package com.chat.common.bean;

public class MedalFetchResult {
    public MedalBean medal;
}
