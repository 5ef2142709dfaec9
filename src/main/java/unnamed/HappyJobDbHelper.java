/*
 * Per-user SQLite helper shared as a lazily created singleton, with one MsgDao that builds the
 * schema and runs every message query. The file name comes from the current user id when the
 * singleton is first built, so it stays fixed after that. Callers bracket work with openDatabase
 * and closeDatabase. A counter opens the writable database on the first open and hands it to the
 * MsgDao. On the last close it closes the database and clears the MsgDao's handle, so MsgDao
 * queries only work between the two calls.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.elvatix.luck.happywork.MyApplication;

import java.util.concurrent.atomic.AtomicInteger;

public class HappyJobDbHelper extends SQLiteOpenHelper {

    private static HappyJobDbHelper instance; // 数据库帮助者对象

    private SQLiteDatabase database; // 数据库对象

    private MsgDao msgDao; // 消息数据库操作对象

    /**
     * Counts open calls not yet matched by a close; for example open, open, close leaves 1 and
     * keeps the database open.
     */
    private AtomicInteger openCount = new AtomicInteger(); // 打开数据库个数

    private HappyJobDbHelper(Context context) {
        // Schema version 1; any higher version makes onUpgrade drop and recreate the message
        // table.
        super(context, buildDbName(), null, 1);
        this.msgDao = new MsgDao(context);
    }

    public static synchronized HappyJobDbHelper getInstance() {
        if (instance == null) {
            instance = new HappyJobDbHelper(MyApplication.getInstance().getApplicationContext());
        }
        return instance;
    }

    public synchronized void openDatabase() {
        // Opens only when the count goes from zero to one; nested opens stack and the last close
        // ends access.
        if (openCount.incrementAndGet() == 1) {
            this.database = this.getWritableDatabase();
            msgDao.setDatabase(this.database);
        }
    }

    public synchronized void closeDatabase() {
        // The > 0 check stops an extra close from driving the count below zero.
        if (openCount.intValue() > 0 && openCount.decrementAndGet() == 0) {
            this.database.close();
            this.database = null;
            msgDao.setDatabase(null);
        }
    }

    private static String buildDbName() {
        UserManager um = UserManager.getInstance();
        String dbName = um.getUserId() + "_happy_job.db";
        return dbName;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        this.msgDao.createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        this.msgDao.recreateTable(db, oldVersion, newVersion);
    }

    public MsgDao getMsgDao() {
        return msgDao;
    }
}
