package unnamed;

/**
 * Marker presenter contract of PersonalResumePresenter.
 */
public interface PersonalResumeContract extends Presenter {
}
