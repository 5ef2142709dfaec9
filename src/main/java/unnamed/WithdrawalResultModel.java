package unnamed;

/**
 * Model of the static withdrawal result screen; it holds nothing.
 */
public class WithdrawalResultModel {
}
