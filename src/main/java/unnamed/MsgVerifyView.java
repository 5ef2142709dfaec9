package unnamed;

/**
 * Marker view contract of MsgVerifyActivity.
 */
public interface MsgVerifyView extends BaseView {
}
