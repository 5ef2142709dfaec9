/*
 * Shows AlertDialog item lists, built either from given strings or from beans' names, and hands
 * the tapped index to the click listener.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.elvatix.luck.happywork.bean.BaseInformationBean;

import java.util.List;

/**
 * 对话框工具类
 */
public class DialogUtils {

    /**
     * Items方式对话框
     *
     * @param title 标题
     * @param item  内容
     */
    public static void showItemsDialog(Context context, String title, String[] item, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context).setTitle(title)
                .setItems(item, listener).create().show();
    }

    /**
     * bean逐个弹出
     */
    public static void showBeanItemsDialog(Context context, String title, List<BaseInformationBean> beans,
                                           DialogInterface.OnClickListener listener) {
        // Null or empty lists show no dialog at all.
        if (beans == null || beans.isEmpty()) {
            return;
        }
        // Names are copied in list order, so the index passed to the listener maps straight back
        // to beans.get(index).
        String[] items = new String[beans.size()];
        for (int i = 0; i < beans.size(); i++) {
            items[i] = beans.get(i).getName();
        }

        new AlertDialog.Builder(context).setTitle(title)
                .setItems(items, listener).create().show();
    }

}
