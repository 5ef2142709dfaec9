package unnamed;

/**
 * Marker presenter contract of PersonalDataPresenter.
 */
public interface PersonalDataContract extends Presenter {
}
