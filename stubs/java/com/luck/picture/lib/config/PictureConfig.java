/**
 * Stand-in for PictureSelector 2.x's PictureConfig (not served by any registry): request code and
 * selection modes.
 */
package com.luck.picture.lib.config;

public final class PictureConfig {

    public static final int CHOOSE_REQUEST = 188;
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    /** Extra of the picker's answer: the list of LocalMedia. */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";
    /** Extra of the picker's request: the PictureSelectionConfig. */
    public static final String EXTRA_CONFIG = "extra_config";
    /** Extra of the picker's request: the LocalMedia picked before. */
    public static final String EXTRA_SELECTION_MEDIA = "extra_selection_media";
}
