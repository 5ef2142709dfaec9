package unnamed;

/**
 * Marker view contract of CropperImageActivity.
 */
public interface CropperImageView extends BaseView {
}
