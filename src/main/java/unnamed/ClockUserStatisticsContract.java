/*
 * Declares the presenter operations for the clock statistics screen: a full refresh, loading the
 * user info, loading the base and extra settlements, and showing or hiding two panels.
 */
package unnamed;

/**
 * Presenter contract of the user clock statistics screen.
 */
public interface ClockUserStatisticsContract extends Presenter {

    void refreshAll();

    void loadUserInfo();

    void loadBaseSettlement(boolean needsAutoSelect, boolean isCurrentMonth);

    void loadExtraSettlement(boolean needsAutoSelect, boolean isCurrentMonth);

    void showFirstPanel();

    void hideFirstPanel();

    void showSecondPanel();

    void hideSecondPanel();
}
