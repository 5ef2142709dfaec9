package unnamed;

/**
 * Marker view contract of MeFragment.
 */
public interface MeView extends BaseView {
}
