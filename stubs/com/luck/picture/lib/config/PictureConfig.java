/*
 * Stand-in for the PictureSelector library's PictureConfig: the usual request code, and the
 * result extra that PictureSelector.obtainMultipleResult() reads.
 */
package com.luck.picture.lib.config;

public final class PictureConfig {

    public static final int CHOOSE_REQUEST = 188;

    /** Extra of a picker result: an ArrayList of LocalMedia (Serializable). */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";
}
