/*
 * Reads and writes message rows in table hj_msg, mapping each row to a MsgBean and back.
 * createTable and recreateTable run on the database handed to the helper's onCreate and onUpgrade.
 * The other methods use the handle set through setDatabase, so they only work while the helper
 * holds it open. saveMsg upserts by id. findByMessageTime and listMsgs select by messageTime,
 * which is stored as TEXT and compared as text.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.elvatix.luck.happywork.bean.MsgBean;

import java.util.ArrayList;

public class MsgDao {

    /**
     * Columns passed to each query; rows are read back by column name, so their order here does
     * not matter.
     */
    private static final String[] columns = { "id", "positionId", "positionCategory",
            "positionName","messageTime", "content", "type", "isRead"};

    private final Context context;

    /**
     * Null until the helper's first openDatabase sets it, and set back to null on the matching
     * last closeDatabase.
     */
    private SQLiteDatabase database; // 数据库对象

    public MsgDao(Context context) {
        this.context = context;
    }

    public void setDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public void createTable(SQLiteDatabase db) {
        // type and isRead get numeric affinity through NUMBER; isRead holds 1 or 0.
        String sql = "CREATE TABLE IF NOT EXISTS hj_msg (id TEXT,positionId TEXT,positionCategory TEXT,"
                + "positionName TEXT,messageTime TEXT,content TEXT,type NUMBER,isRead NUMBER);";
        db.execSQL(sql);
    }

    public void recreateTable(SQLiteDatabase db, int oldVersion,
                              int newVersion) {
        // oldVersion and newVersion are not consulted, so every upgrade drops all stored messages
        // before the table is rebuilt.
        String sql = "DROP TABLE IF EXISTS hj_msg";
        db.execSQL(sql);
        this.createTable(db);
    }

    public void saveMsg(MsgBean msg) {
        // Updates rows with a matching id first and inserts only when none matched, so a new id
        // adds one row and a known id is overwritten in place.
        int updateCount = this.updateMsg(msg);
        if (updateCount == 0) {
            this.insertMsg(msg);
        }
    }

    public void insertMsg(MsgBean msg) {
        ContentValues values = new ContentValues();
        values.put("id", msg.getId());
        values.put("positionId", msg.getPositionId());
        values.put("positionCategory", msg.getPositionCategory());
        values.put("positionName", msg.getPositionName());
        values.put("messageTime", msg.getMessageTime());
        values.put("content", msg.getContent());
        values.put("type", msg.getType());
        // Booleans are stored as 1 or 0, and the readers treat only 1 as read.
        values.put("isRead", msg.getIsRead() ? 1 : 0);
        database.insert("hj_msg", null, values);
    }

    public int updateMsg(MsgBean msg) {
        ContentValues values = new ContentValues();
        values.put("id", msg.getId());
        values.put("positionId", msg.getPositionId());
        values.put("positionCategory", msg.getPositionCategory());
        values.put("positionName", msg.getPositionName());
        values.put("messageTime", msg.getMessageTime());
        values.put("content", msg.getContent());
        values.put("type", msg.getType());
        values.put("isRead", msg.getIsRead() ? 1 : 0);
        // Returns how many rows matched the id, which saveMsg uses to decide whether to insert.
        return database.update("hj_msg", values, "id=?",
                new String[] { msg.getId() });
    }

    public MsgBean findByMessageTime(String msgTime) {
        // Exact text match; if several rows share the time, readOne keeps only the first row the
        // cursor returns.
        Cursor cursor = database.query("hj_msg", columns, "messageTime =?",
                new String[] { msgTime }, null, null, null);
        return readOne(cursor);
    }

    public ArrayList<MsgBean> listMsgs(String upperMsgTime, String lowerMsgTime) {
        Cursor cursor = null;
        // With no lower bound, returns every message strictly before upperMsgTime; otherwise it
        // returns times from lowerMsgTime inclusive up to upperMsgTime exclusive. Because bounds
        // compare as text, times must share one sortable format; for example "9" sorts after "10".
        // No orderBy is given, so row order is not guaranteed.
        if (TextUtils.isEmpty(lowerMsgTime)) {
            cursor = database.query("hj_msg", columns,
                    "messageTime<?", new String[] { upperMsgTime }, null, null,
                    null);
        } else if (!TextUtils.isEmpty(lowerMsgTime)) {
            cursor = database.query("hj_msg", columns,
                    "messageTime <? AND messageTime>=?", new String[] {
                            upperMsgTime, lowerMsgTime }, null, null, null);
        }
        // When no rows match, the result is an empty list rather than null.
        return cursor != null ? readList(cursor) : null;
    }

    private ArrayList<MsgBean> readList(Cursor cursor) {
        ArrayList<MsgBean> msgList = new ArrayList<MsgBean>();
        try {
            // The cursor starts before the first row, so moveToNext visits each row exactly once.
            while (cursor.moveToNext()) {
                MsgBean msg = new MsgBean();

                msg.setId(cursor.getString(cursor.getColumnIndex("id")));
                msg.setPositionId(cursor.getString(cursor.getColumnIndex("positionId")));
                msg.setPositionCategory(cursor.getString(cursor.getColumnIndex("positionCategory")));
                msg.setPositionName(cursor.getString(cursor.getColumnIndex("positionName")));
                msg.setMessageTime(cursor.getString(cursor.getColumnIndex("messageTime")));
                msg.setContent(cursor.getString(cursor.getColumnIndex("content")));
                msg.setType(cursor.getInt(cursor.getColumnIndex("type")));

                int isRead = cursor.getInt(cursor.getColumnIndex("isRead"));
                // Any stored value other than 1, such as 0, maps to false.
                msg.setIsRead(1 == isRead ? true : false);
                msgList.add(msg);
            }
        } finally {
            // Closing in finally releases the cursor even if a column read throws.
            cursor.close();
        }
        return msgList;
    }

    /**
     * Returns null when the cursor is null or has no rows; at most the first row is read.
     */
    private MsgBean readOne(Cursor cursor) {
        MsgBean msg = null;
        if (cursor != null) {
            try {
                if (cursor.moveToNext()) {
                    msg = new MsgBean();

                    msg.setId(cursor.getString(cursor.getColumnIndex("id")));
                    msg.setPositionId(cursor.getString(cursor.getColumnIndex("positionId")));
                    msg.setPositionCategory(cursor.getString(cursor.getColumnIndex("positionCategory")));
                    msg.setPositionName(cursor.getString(cursor.getColumnIndex("positionName")));
                    msg.setMessageTime(cursor.getString(cursor.getColumnIndex("messageTime")));
                    msg.setContent(cursor.getString(cursor.getColumnIndex("content")));
                    msg.setType(cursor.getInt(cursor.getColumnIndex("type")));

                    int isRead = cursor.getInt(cursor.getColumnIndex("isRead"));
                    msg.setIsRead(1 == isRead ? true : false);
                }
            } finally {
                cursor.close();
            }
        }

        return msg;
    }

    public void deleteAll() {
        // A null where clause deletes every row, but the table itself is kept.
        database.delete("hj_msg", null, null);
    }

}
