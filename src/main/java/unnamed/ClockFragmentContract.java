package unnamed;

/**
 * Presenter contract of the clock-in tab.
 */
public interface ClockFragmentContract extends Presenter {

    void refreshClock();

    void loadClockInfo();

    void locateAndClock(boolean needsDialog);

    void checkAuthentication();

    void loadClockResult();
}
