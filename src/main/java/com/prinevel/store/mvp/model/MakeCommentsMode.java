/*
 * Carries one comment attachment: a picture string, a path string and a video flag, set through
 * any of four constructors or the setters.
 */
package com.prinevel.store.mvp.model;

//发表评论
public class MakeCommentsMode {
    //是否是 视频
    boolean isVideo;

    //图片
    String picture;
    //图片或视频的 地址
    String  path;


    public MakeCommentsMode(String picture, String path, boolean isVideo) {
        this.picture = picture;
        this.path = path;
        this.isVideo = isVideo;
    }

    public String getPath() {
        return path;
    }

    public String getPicture() {
        return picture;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    /**
     * Leaves out isVideo, so entries that differ only in that flag print the same.
     */
    @Override
    public String toString() {
        return "MakeCommentsMode{" +
                "picture='" + picture + '\'' +
                ", path='" + path + '\'' +
                '}';
    }


    /**
     * path stays null.
     */
    public MakeCommentsMode(String picture, boolean isVideo) {
        this.picture = picture;
        this.isVideo = isVideo;
    }

    /**
     * path stays null and isVideo false.
     */
    public MakeCommentsMode(String picture) {
        this.picture = picture;
    }

    /**
     * Every field starts null or false.
     */
    public MakeCommentsMode() {
    }
}
