package unnamed;

/**
 * Marker presenter contract of WorkExperiencePresenter.
 */
public interface WorkExperienceView extends Presenter {
}
