/*
 * A Serializable photo record with an id, two paths, a folder, a name, a date and a selection
 * flag. equals and hashCode depend only on path, so the other fields, including isSelect, never
 * affect set or map lookups.
 */
package com.prinevel.order.media.Bean;

import java.io.Serializable;

/**
 * 本地相册中的一张图片。两张图片路径相同即视为同一张。
 */
public class Image implements Serializable {

    private int id;
    private String path;
    private String thumbPath;
    private boolean isSelect;
    private String folderName;
    private String name;
    private long date;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        // Changing the path of an Image that is already in a HashSet or used as a HashMap key
        // changes its hash, so it can no longer be found there.
        this.path = path;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Image)) {
            return false;
        }
        String other = ((Image) o).path;
        // An image with a null path equals only itself, because the identity check above returns
        // true first. Two distinct images that both have null paths are unequal.
        return path != null && path.equals(other);
    }

    @Override
    public int hashCode() {
        // A null path hashes to 0. This is consistent with equals, since such an image equals only
        // itself.
        return path == null ? 0 : path.hashCode();
    }
}
