/*
 * Presenter contract that adds nothing beyond the inherited detachView.
 */
package unnamed;

public interface CompanyPresenter extends Presenter{


}
