/*
 * Contract every presenter implements: detachView lets go of the presenter's view.
 */
package unnamed;

public interface Presenter {
    void detachView();
}
