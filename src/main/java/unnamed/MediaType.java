/*
 * Each constant carries the picker's visual media type, so a picker request can be built from the
 * chosen constant through visualMediaType.
 */
package unnamed;

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia;

/**
 * Which media the system photo picker offers.
 */
public enum MediaType {
    IMAGE_ONLY(PickVisualMedia.ImageOnly.INSTANCE),
    VIDEO_ONLY(PickVisualMedia.VideoOnly.INSTANCE),
    IMAGE_AND_VIDEO(PickVisualMedia.ImageAndVideo.INSTANCE);

    public final PickVisualMedia.VisualMediaType visualMediaType;

    MediaType(PickVisualMedia.VisualMediaType visualMediaType) {
        this.visualMediaType = visualMediaType;
    }
}
