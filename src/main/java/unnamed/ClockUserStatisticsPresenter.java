/*
 * Loads a user's clock statistics screen: user info through a login call, plus week and month
 * settlement figures from ClockStatisticsModel. Each settlement loader shows the model's cached
 * figure for the requested needsAutoSelect value when one exists; otherwise it fetches one. The
 * figure is labelled with the model's week label or date text, read at display time. The panel
 * show and hide methods flip the model's current-month or current-week flag and reload only when
 * that flag actually changes, so repeated calls do nothing.
 */
package unnamed;

import com.elvatix.luck.happywork.bean.ClockSettlementBean;
import com.elvatix.luck.happywork.ui.activity.cclient.clock.ClockUserStatisticsActivity;

public class ClockUserStatisticsPresenter extends BasePresenter<ClockUserStatisticsActivity> implements ClockUserStatisticsContract {
    private ClockStatisticsModel model;

    public ClockUserStatisticsPresenter(ClockUserStatisticsActivity view) {
        super(view);

        model = new ClockStatisticsModel(viewRef.get());
    }

    @Override
    public void refreshAll() {
        // All three loads run with needsAutoSelect false and isCurrentMonth true, so a cached
        // settlement is shown again rather than fetched.
        loadUserInfo();
        loadBaseSettlement(false, true);
        loadExtraSettlement(false, true);
    }

    @Override
    public void loadUserInfo() {
        if (!isViewAttached()) {
            return;
        }

        // 首先加载用户的信息
        model.login(new ResultCallback<Boolean>() {
            public void onResult(Boolean result) {
                if (!isViewAttached()) {
                    return;
                }

                // The Boolean result isn't read; any success just makes the activity redraw its
                // user info.
                viewRef.get().updateUserInfo();
            }

            @Override
            public void onError(ApiError error) {
                super.onError(error);
                // Checks the attachment like the other callbacks.
                if (!isViewAttached()) {
                    return;
                }
                // On failure the activity's setupRefresh runs instead of updateUserInfo.
                viewRef.get().setupRefresh();
            }
        });
    }

    @Override
    public void loadBaseSettlement(final boolean needsAutoSelect, boolean isCurrentMonth) {
        if (!isViewAttached()) {
            return;
        }

        // Asks the model for a figure already held for this needsAutoSelect value; only when it
        // has none does the fetch below run.
        if (model.getWeekSettlement(needsAutoSelect) != null) {
            viewRef.get().showWeekStatistics(
                    model.getWeekSettlement(needsAutoSelect),
                    model.getWeekLabel(needsAutoSelect));
        } else {
            model.loadWeekSettlement(new ResultCallback<ClockSettlementBean>() {
                @Override
                public void onResult(ClockSettlementBean result) {
                    if (!isViewAttached()) {
                        return;
                    }

                    viewRef.get().showWeekStatistics(
                            result,
                            model.getWeekLabel(needsAutoSelect));
                }
            }, needsAutoSelect, isCurrentMonth);
        }
    }

    @Override
    public void loadExtraSettlement(final boolean needsAutoSelect, boolean isCurrentMonth) {
        if (!isViewAttached()) {
            return;
        }

        if (model.getMonthSettlement(needsAutoSelect) != null) {
            viewRef.get().showMonthStatistics(
                    model.getMonthSettlement(needsAutoSelect),
                    model.getDateText(needsAutoSelect));
        } else {
            model.loadMonthSettlement(new ResultCallback<ClockSettlementBean>() {
                @Override
                public void onResult(ClockSettlementBean result) {
                    if (!isViewAttached()) {
                        return;
                    }

                    viewRef.get().showMonthStatistics(
                            result,
                            model.getDateText(needsAutoSelect));
                }
            }, needsAutoSelect, isCurrentMonth);
        }
    }

    @Override
    public void showFirstPanel() {
        if (!isViewAttached()) {
            return;
        }

        // Acts only on a change: outside current-month mode it switches the flag and reloads the
        // week settlement with auto select on, so a second call does nothing.
        if (!model.isCurrentMonth()) {
            model.setCurrentMonth(true);
            loadBaseSettlement(true, false);
        }
    }

    @Override
    public void hideFirstPanel() {
        if (!isViewAttached()) {
            return;
        }

        // Mirrors showFirstPanel: leaving current-month mode reloads the week settlement with auto
        // select off.
        if (model.isCurrentMonth()) {
            model.setCurrentMonth(false);
            loadBaseSettlement(false, false);
        }
    }

    @Override
    public void showSecondPanel() {
        if (!isViewAttached()) {
            return;
        }

        // Same pattern for the current-week flag, which drives the month settlement instead.
        if (!model.isCurrentWeek()) {
            model.setCurrentWeek(true);
            loadExtraSettlement(true, false);
        }
    }

    @Override
    public void hideSecondPanel() {
        if (!isViewAttached()) {
            return;
        }

        if (model.isCurrentWeek()) {
            model.setCurrentWeek(false);
            loadExtraSettlement(false, false);
        }
    }
}
