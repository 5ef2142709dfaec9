package unnamed;

/**
 * Marker view contract of BusinessCooperationActivity.
 */
public interface BusinessCooperationView extends BaseView {
}
