/*
 * View contract that declares nothing beyond what BaseView declares.
 */
package unnamed;

public interface CompanyView extends BaseView {


}
