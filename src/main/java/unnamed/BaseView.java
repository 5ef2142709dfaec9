package unnamed;

/**
 * Root of the MVP view types: BasePresenter only holds views of this type. It declares nothing,
 * because presenters call their concrete screen directly.
 */
public interface BaseView {
}
