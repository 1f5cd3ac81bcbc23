/*
 * Holds one video's id, path, thumbnail, title, resolution, size, date and duration, as given to
 * the full constructor, which stores each value as passed. Only path, thumbnail, size and duration
 * can be read back.
 */
package com.prinevel.provincialagent.model.newproducts;

import android.graphics.Bitmap;

/**
 * 本机相册里的一个视频(VideoListActivity 从 MediaStore 读出)
 */
public class Video {
    private int id;
    private String path;
    private Bitmap img;
    private String title;
    private String resolution;
    private long size;
    private long date;
    private long duration;

    /**
     * Leaves every field null or 0.
     */
    public Video() {
    }

    public Video(int id, String path, Bitmap img, String title, String resolution, long size, long date, long duration) {
        this.id = id;
        this.path = path;
        // The thumbnail is kept by reference, not copied.
        this.img = img;
        this.title = title;
        this.resolution = resolution;
        this.size = size;
        this.date = date;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public Bitmap getImg() {
        return img;
    }

    public long getSize() {
        return size;
    }

    public long getDuration() {
        return duration;
    }
}
