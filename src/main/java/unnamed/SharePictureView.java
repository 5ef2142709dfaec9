package unnamed;

/**
 * Marker presenter contract of GenerateSharePicturesPresenter.
 */
public interface SharePictureView extends Presenter {
}
