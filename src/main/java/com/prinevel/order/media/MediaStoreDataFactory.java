/*
 * Serves as the LoaderManager callback for a CursorLoader over external images. Each finished load
 * rebuilds the folders from the cursor, compares them with the previous load, and reports the
 * changes through the two optional callbacks. Between loads it keeps the folder map, the image
 * count of each folder, and the image list filtered by the selected folder path. selectFolder
 * changes only the filter and rebuilds that list from the last load without reporting anything, so
 * the next load's picture diff is taken against the newly selected folder.
 */
package com.prinevel.order.media;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.text.TextUtils;

import com.prinevel.order.media.Bean.Image;
import com.prinevel.order.media.Bean.ImageFolder;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 监视系统相册（MediaStore）的图片：每次相册数据变化重新读取，与上一次比较后报告
 * 当前文件夹（selectFolder 选中的，路径为空表示全部照片）中新增、删除的图片，以及新增、删除、图片数变化的文件夹。
 */
public class MediaStoreDataFactory implements LoaderManager.LoaderCallbacks<Cursor> {

    private static final String[] PROJECTION = {MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media._ID};

    private final Context mContext;
    private final PictureSourceCallback mPictureCallback;
    private final FolderSourceCallback mFolderCallback;
    /**
     * An empty path means no filter: imagesOf then takes images from every folder.
     */
    private String mSelectedFolderPath = "";
    private List<Image> mImages = new ArrayList<>();
    private Map<String, Integer> mFolderSizes = new LinkedHashMap<>();
    private Map<String, ImageFolder> mFolders = new LinkedHashMap<>();

    public MediaStoreDataFactory(Context context, PictureSourceCallback pictureCallback, FolderSourceCallback folderCallback) {
        mContext = context;
        mPictureCallback = pictureCallback;
        mFolderCallback = folderCallback;
    }

    /** 之后只报告这个文件夹中的图片变化 */
    public void selectFolder(ImageFolder folder) {
        mSelectedFolderPath = folder == null || folder.getPath() == null ? "" : folder.getPath();
        // Before any load mFolders is empty, so this yields an empty list.
        mImages = imagesOf(mFolders.values());
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Rows come newest first by DATE_ADDED; onLoadFinished relies on this order for each
        // folder's cover and for the order of the folders.
        return new CursorLoader(mContext, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // A null cursor leaves all state and callbacks untouched.
        if (data == null) {
            return;
        }
        Map<String, ImageFolder> folders = new LinkedHashMap<>();
        if (data.moveToFirst()) {
            do {
                String path = data.getString(data.getColumnIndexOrThrow(PROJECTION[0]));
                if (path == null) {
                    // A continue inside a do-while still runs the moveToNext condition, so a row
                    // without a file path is skipped instead of ending the loop.
                    continue;
                }
                Image image = new Image();
                image.setPath(path);
                image.setName(data.getString(data.getColumnIndexOrThrow(PROJECTION[1])));
                image.setDate(data.getLong(data.getColumnIndexOrThrow(PROJECTION[2])));
                image.setId(data.getInt(data.getColumnIndexOrThrow(PROJECTION[3])));
                File folderFile = new File(path).getParentFile();
                // Images are grouped by parent directory; a path with no parent goes into a folder
                // whose path and name are empty.
                String folderPath = folderFile == null ? "" : folderFile.getAbsolutePath();
                ImageFolder folder = folders.get(folderPath);
                if (folder == null) {
                    folder = new ImageFolder();
                    folder.setPath(folderPath);
                    folder.setName(folderFile == null ? "" : folderFile.getName());
                    // The first image seen for a folder becomes its cover, which, because rows
                    // come newest first, is its most recent image.
                    folder.setAlbumPath(path);
                    folders.put(folderPath, folder);
                }
                image.setFolderName(folder.getName());
                folder.getImages().add(image);
            } while (data.moveToNext());
        }

        List<ImageFolder> added = new ArrayList<>();
        List<ImageFolder> updated = new ArrayList<>();
        List<ImageFolder> removed = new ArrayList<>();
        Map<String, Integer> sizes = new LinkedHashMap<>();
        // Example: previous counts {A=3, B=2} and new folders A with 4 images and C with 1 give
        // added [C] and updated [A]; the loop below adds B to removed. A folder whose count stays
        // the same is not reported, even if its images changed.
        for (ImageFolder folder : folders.values()) {
            sizes.put(folder.getPath(), folder.getImages().size());
            Integer oldSize = mFolderSizes.get(folder.getPath());
            if (oldSize == null) {
                added.add(folder);
            } else if (oldSize != folder.getImages().size()) {
                updated.add(folder);
            }
        }
        for (Map.Entry<String, ImageFolder> old : mFolders.entrySet()) {
            if (!folders.containsKey(old.getKey())) {
                removed.add(old.getValue());
            }
        }
        // The maps are swapped in only after the removed loop above has read the previous folder
        // map.
        mFolders = folders;
        mFolderSizes = sizes;

        List<Image> images = imagesOf(folders.values());
        List<Image> addedImages = new ArrayList<>(images);
        // Both picture diffs use removeAll, so they depend on how Image defines equality. Because
        // the filter is applied first, only images of the selected folder, or of all folders, are
        // compared.
        addedImages.removeAll(mImages);
        List<Image> removedImages = new ArrayList<>(mImages);
        removedImages.removeAll(images);
        mImages = images;

        // Callbacks fire in a fixed order: folders added, removed and updated, then pictures added
        // and removed. Empty lists are never sent.
        if (mFolderCallback != null) {
            if (!added.isEmpty()) mFolderCallback.onFolderAdded(added);
            if (!removed.isEmpty()) mFolderCallback.onFolderRemoved(removed);
            if (!updated.isEmpty()) mFolderCallback.onFolderUpdated(updated);
        }
        if (mPictureCallback != null) {
            if (!addedImages.isEmpty()) mPictureCallback.onPictureAdded(addedImages);
            if (!removedImages.isEmpty()) mPictureCallback.onPictureRemoved(removedImages);
        }
    }

    private List<Image> imagesOf(Iterable<ImageFolder> folders) {
        List<Image> images = new ArrayList<>();
        for (ImageFolder folder : folders) {
            if (TextUtils.isEmpty(mSelectedFolderPath) || mSelectedFolderPath.equals(folder.getPath())) {
                images.addAll(folder.getImages());
            }
        }
        return images;
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    public interface PictureSourceCallback {
        void onPictureAdded(List<Image> images);

        void onPictureRemoved(List<Image> images);
    }

    public interface FolderSourceCallback {
        void onFolderAdded(List<ImageFolder> folders);

        void onFolderRemoved(List<ImageFolder> folders);

        void onFolderUpdated(List<ImageFolder> folders);
    }
}
