/*
 * Runs the message list screen by sending load and clear requests to MessageModel and passing the
 * results to MsgActivity, but only while the view is still attached. refreshMessages first makes
 * sure today's position-update message is stored in the local database, then reloads from the
 * first page. A call with isClear false asks for the next page and is ignored on the last page or
 * while a load is still running. Each callback checks attachment again because it runs after the
 * model answers.
 */
package unnamed;

import com.elvatix.luck.happywork.R;
import com.elvatix.luck.happywork.bean.MsgBean;
import com.elvatix.luck.happywork.ui.activity.cclient.mine.MsgActivity;

import java.util.List;

public class MsgPresenter2 extends BasePresenter<MsgActivity> implements MsgContract {

    private MessageModel messageModel;

    public MsgPresenter2(MsgActivity view) {
        super(view);
        // The model is created once and kept, so its paging and loading state carries over between
        // calls.
        messageModel = new MessageModel(viewRef.get());
    }

    public void loadMessages(boolean isClear, boolean showLoading, boolean isRefresh) {
        if (!isViewAttached()) return;
        // Resetting happens before the guard below, so a clearing load is never blocked by a
        // previous last page or a load still in flight.
        if (isClear) {
            messageModel.resetPage();
        }
        if (!isClear && (messageModel.isLastPage() || messageModel.isLoading())) return;

        ResultCallback<List<MsgBean>> callback = new ResultCallback<List<MsgBean>>() {
            @Override
            public void onError(ApiError error) {
                super.onError(error);
                if (isViewAttached()) viewRef.get().showRetryState();
            }

            @Override
            public void onResult(List<MsgBean> dataList) {
                if (isViewAttached()) {
                    // The last-page flag is read after the page has loaded, so it covers the page
                    // just received.
                    viewRef.get().showMsgList(dataList, messageModel.isLastPage());
                }
            }
        };
        messageModel.loadMessages(callback, showLoading, isRefresh);
    }

    public void clearMessages() {
        if (!isViewAttached()) return;
        ResultCallback<Boolean> callback = new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                if (isViewAttached()) {
                    // After clearing, the view is sent null with the last-page flag set, using the
                    // same call that shows loaded pages.
                    viewRef.get().showMsgList(null, true);
                }
            }
        };
        messageModel.clearMessages(callback);
    }

    public void refreshMessages() {
        if (!isViewAttached()) return;
        // This runs synchronously before the reload starts, so today's entry is already stored
        // when the first page is requested.
        addPositionUpdateMessage();
        loadMessages(true, false, true);
    }

    // Stores one position-update message for today if none exists yet
    private void addPositionUpdateMessage() {
        // The same midnight timestamp is both the lookup key and the stored messageTime. A second
        // call on the same day therefore finds the row and inserts nothing.
        String time = DateUtils.getToday() + " 00:00:00";
        HappyJobDbHelper dbHelper = HappyJobDbHelper.getInstance();
        dbHelper.openDatabase();
        MsgBean today = dbHelper.getMsgDao().findByMessageTime(time);
        if (today == null) {
            MsgBean msg = new MsgBean();
            // The id is the current time in milliseconds, written as a decimal string.
            msg.setId(System.currentTimeMillis() + "");
            msg.setType(3);
            msg.setContent(viewRef.get().getString(R.string.position_update_content));
            msg.setMessageTime(time);
            dbHelper.getMsgDao().insertMsg(msg);
        }
        dbHelper.closeDatabase();
    }
}
