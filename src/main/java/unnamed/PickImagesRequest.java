package unnamed;

/**
 * The input of the photo picker launcher: which media to offer.
 */
public final class PickImagesRequest {
    public MediaType mediaType = MediaType.IMAGE_AND_VIDEO;
}
