package unnamed;

/**
 * Marker view contract of PickImageActivity.
 */
public interface PickImageView extends BaseView {
}
