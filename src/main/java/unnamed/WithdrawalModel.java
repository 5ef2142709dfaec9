package unnamed;

/**
 * Model of the withdrawal screen. It holds nothing: confirming only opens the result screen, with
 * no request.
 */
public class WithdrawalModel {
}
