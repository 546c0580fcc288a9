package com.chat.common.bean;

public class LocalSongBean {
    public String artist;
    public int curPosition;
    public long duration;
    public int id;
    public boolean isPlay;
    public boolean isSelect;
    public String name;
    public String path;
    public String album;

    /**
     * The file's size in MB.
     */
    public float size;

    /**
     * The name in pinyin, for sorting, and the file's MD5, which tells copies apart.
     */
    public String pinyin;
    public String md5;

    public LocalSongBean() {
    }

    public LocalSongBean(String name, String path, String album, String artist, float size, long duration, int id, String pinyin, String md5) {
        this.name = name;
        this.path = path;
        this.album = album;
        this.artist = artist;
        this.size = size;
        this.duration = duration;
        this.id = id;
        this.pinyin = pinyin;
        this.md5 = md5;
    }
}
