/*
 * Stand-in for the PictureSelector library (image/video picker with camera, crop and
 * compression). No picker is available here: forResult() opens nothing and says so in a toast,
 * so the screen's onActivityResult is not called and nothing is selected.
 * obtainMultipleResult() reads the selection from a result intent (PictureConfig's
 * EXTRA_RESULT_SELECTION); without one it is empty.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    private final Context context;

    private PictureSelector(Context context) {
        this.context = context;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity());
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(context);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(context);
    }

    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        if (data != null) {
            Serializable result = data.getSerializableExtra(PictureConfig.EXTRA_RESULT_SELECTION);
            if (result instanceof List) {
                return (List<LocalMedia>) result;
            }
        }
        return new ArrayList<>();
    }

    /**
     * The picker's options. They are kept for the picker, which does not exist here.
     */
    public static final class PictureSelectionModel {

        private final Context context;

        PictureSelectionModel(Context context) {
            this.context = context;
        }

        public PictureSelectionModel maxSelectNum(int maxSelectNum) {
            return this;
        }

        public PictureSelectionModel isCamera(boolean isCamera) {
            return this;
        }

        public PictureSelectionModel compress(boolean compress) {
            return this;
        }

        public PictureSelectionModel enableCrop(boolean enableCrop) {
            return this;
        }

        public PictureSelectionModel scaleEnabled(boolean scaleEnabled) {
            return this;
        }

        public PictureSelectionModel circleDimmedLayer(boolean circleDimmedLayer) {
            return this;
        }

        public PictureSelectionModel previewEggs(boolean previewEggs) {
            return this;
        }

        public PictureSelectionModel isDragFrame(boolean isDragFrame) {
            return this;
        }

        public PictureSelectionModel showCropFrame(boolean showCropFrame) {
            return this;
        }

        public PictureSelectionModel showCropGrid(boolean showCropGrid) {
            return this;
        }

        public PictureSelectionModel freeStyleCropEnabled(boolean freeStyleCropEnabled) {
            return this;
        }

        public PictureSelectionModel withAspectRatio(int x, int y) {
            return this;
        }

        public void forResult(int requestCode) {
            if (context != null) {
                Toast.makeText(context, "没有可用的图片选择器", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
