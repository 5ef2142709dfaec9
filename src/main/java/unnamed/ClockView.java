package unnamed;

/**
 * Marker view contract of ClockFragment.
 */
public interface ClockView extends BaseView {
}
