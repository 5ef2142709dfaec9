package unnamed;

/**
 * Presenter contract of the job address list.
 */
public interface JobAddressListContract extends Presenter {

    void loadAddresses();
}
