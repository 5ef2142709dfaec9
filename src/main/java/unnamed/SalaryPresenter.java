/*
 * Presenter contract that adds nothing beyond the inherited detachView.
 */
package unnamed;

public interface SalaryPresenter extends Presenter{

}
