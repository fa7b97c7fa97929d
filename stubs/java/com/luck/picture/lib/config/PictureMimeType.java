/**
 * Stand-in for PictureSelector 2.x's PictureMimeType (not served by any registry): the media kinds
 * as numbers.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    public static int ofAudio() {
        return 3;
    }

    /**
     * "video/mp4" gives ofVideo(), "audio/..." ofAudio(), anything else ofImage().
     */
    public static int isPictureType(String pictureType) {
        if (pictureType != null && pictureType.startsWith("video")) {
            return ofVideo();
        }
        if (pictureType != null && pictureType.startsWith("audio")) {
            return ofAudio();
        }
        return ofImage();
    }

    /**
     * The MIME filter of the system picker for a kind.
     */
    public static String toFilter(int mimeType) {
        switch (mimeType) {
            case 1:
                return "image/*";
            case 2:
                return "video/*";
            case 3:
                return "audio/*";
            default:
                return "*/*";
        }
    }
}
