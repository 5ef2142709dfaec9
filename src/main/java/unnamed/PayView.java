package unnamed;

/**
 * View contract for payment screens.
 */
public interface PayView extends BaseView {

    void showMoney(String hasMoneyStr, String needMoneyStr);

    void enablePayButton();
}
