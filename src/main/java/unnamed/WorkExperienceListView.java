package unnamed;

/**
 * Marker presenter contract of WorkExperienceListPresenter2.
 */
public interface WorkExperienceListView extends Presenter {
}
