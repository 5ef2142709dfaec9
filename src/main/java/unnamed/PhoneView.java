package unnamed;

/**
 * Marker view contract of BindingPhoneActivity.
 */
public interface PhoneView extends BaseView {
}
