/**
 * Stand-in for PictureSelector 2.x's PictureSelectionConfig (not served by any registry): what the
 * picker screen is asked to do.
 */
package com.luck.picture.lib.config;

import java.io.Serializable;

public class PictureSelectionConfig implements Serializable {

    public int mimeType = PictureMimeType.ofImage();
    public boolean camera;
    public int selectionMode = PictureConfig.MULTIPLE;
    public int maxSelectNum = 9;
    public boolean enableCrop;
    public int aspectRatioX;
    public int aspectRatioY;
    public boolean isCompress;
    /** In KB: smaller pictures are not re-encoded. */
    public int minimumCompressSize = 100;
}
