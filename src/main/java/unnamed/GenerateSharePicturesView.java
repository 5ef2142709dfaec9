package unnamed;

/**
 * Marker view contract of GenerateSharePicturesActivity.
 */
public interface GenerateSharePicturesView extends BaseView {
}
