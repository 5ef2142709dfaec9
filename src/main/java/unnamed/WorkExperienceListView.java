package unnamed;

/**
 * Marker presenter contract of WorkExperienceListPresenter.
 */
public interface WorkExperienceListView extends Presenter {
}
