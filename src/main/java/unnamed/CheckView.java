/*
 * View contract that declares nothing beyond what BaseView declares.
 */
package unnamed;

public interface CheckView extends BaseView {
}
