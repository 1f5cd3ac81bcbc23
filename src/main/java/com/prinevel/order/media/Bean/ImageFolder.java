/*
 * Keeps one gallery folder as a serializable value whose identity is its path alone. equals and
 * hashCode read only the path, so two folders built separately from the same directory match in
 * maps and list lookups, whatever their names, covers or images.
 */
package com.prinevel.order.media.Bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 本地相册中的一个文件夹：名称、路径、封面图（albumPath）和其中的图片。路径相同即视为同一个文件夹。
 */
public class ImageFolder implements Serializable {

    private String name;
    private String path;
    private String albumPath;
    /**
     * Created empty with the object and returned as is by getImages, so callers fill the folder by
     * adding to this list.
     */
    private ArrayList<Image> images = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getAlbumPath() {
        return albumPath;
    }

    public void setAlbumPath(String albumPath) {
        this.albumPath = albumPath;
    }

    public ArrayList<Image> getImages() {
        return images;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageFolder)) {
            return false;
        }
        // A folder whose path is null equals no other folder; only the identity check above
        // matches it.
        String other = ((ImageFolder) o).path;
        return path != null && path.equals(other);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
