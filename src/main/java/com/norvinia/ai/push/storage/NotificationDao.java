/*
 * Stores received push notifications in a single SQLite table and answers per-user queries about
 * them. getInstance creates one shared DAO, and ensureOpen opens a writable connection through the
 * inner helper, which builds the table and, on a version change, drops and rebuilds it. Every read
 * and write method then runs directly on that one connection. insert skips notifications whose
 * message id is already stored, the page and day-window queries turn rows into NotificationInfo
 * objects, and the update and delete methods return the number of rows they changed.
 */
package com.norvinia.ai.push.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.JsonSyntaxException;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.Module.NotificationInfo;
import com.norvinia.ai.tools.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class NotificationDao {
    public static ChangeQuickRedirect patchRedirect;
    private static final String dbFileName = "message.db";
    private static final String tableName = "NOTIFICATION";
    /**
     * The inner helper compares this with the file's stored version; a higher value runs
     * onUpgrade, which drops every stored notification.
     */
    private static final int dbVersion = 2;

    private static NotificationDao instance;
    /**
     * Opened once by ensureOpen and shared by every query; it stays null for an instance built
     * directly with the constructor.
     */
    private SQLiteDatabase database;
    private Context context;

    /**
     * info_time holds epoch milliseconds and is compared against System.currentTimeMillis() by the
     * time queries. info_read holds 1 for read and 0 for unread, written as the strings "1" and
     * "0". user_id is TEXT, so user ids are bound as decimal strings.
     */
    private static final String createTableSql = "CREATE TABLE IF NOT EXISTS " + tableName + " ( '_id' integer primary key autoincrement," +
            "'info_title' TEXT," +
            "'info_content' TEXT, " +
            "'info_extra' TEXT, " +
            "'info_time' long, " +
            "'info_read' boolean, " +
            "'user_id' TEXT," +
            "'info_msg_id' TEXT);";

    private static final String dropTableSql = "DROP TABLE IF EXISTS " + tableName + ";";



    /**
     * Inner, non-static class: its constructor passes the outer DAO's context field to the
     * superclass, so that field must be set before a helper is made, which the constructor
     * followed by ensureOpen guarantees.
     */
    class NotificationDbHelper extends SQLiteOpenHelper{

        public NotificationDbHelper() {
            super(context, dbFileName, null, dbVersion);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            if (PatchProxy.proxy(new Object[]{db}, this, patchRedirect, false, 3196, new Class[]{SQLiteDatabase.class}, Void.TYPE).isSupported) {
                return;
            }
            db.execSQL(createTableSql);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            if (PatchProxy.proxy(new Object[]{db, new Integer(oldVersion), new Integer(newVersion)}, this, patchRedirect, false, 3197, new Class[]{SQLiteDatabase.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Upgrading discards the old rows instead of migrating them, then recreates the empty
            // table through onCreate.
            db.execSQL(dropTableSql);
            onCreate(db);
        }
    }


    public void insert(NotificationInfo notification){
        if (PatchProxy.proxy(new Object[]{notification}, this, patchRedirect, false, 3182, new Class[]{NotificationInfo.class}, Void.TYPE).isSupported) {
            return;
        }
		// Null and already-stored notifications are skipped silently; exists matches on
		// info_msg_id only, so a second push with the same message id is not stored again through
		// this path.
		if (notification!=null && !exists(notification)){
            database.beginTransaction();
            try {
                ContentValues contentValues = new ContentValues();
                // A blank title falls back to the title from the parsed extras object.
                if (StringUtils.isAnyBlank(notification.getTitle()))
                    contentValues.put("info_title", notification.getExtrasObj().title);
                else
                    contentValues.put("info_title",notification.getTitle());
                contentValues.put("info_content",notification.getContent());
                contentValues.put("info_extra",notification.getExtraStr());
                contentValues.put("info_time",notification.getReceiveTime());
                // The read flag is stored as "1" or "0", and readNotifications reads it back with
                // getInt(...) == 1.
                contentValues.put("info_read", notification.isRead()?"1":"0");
                contentValues.put("user_id",notification.getUser_id());
                contentValues.put("info_msg_id",notification.getMsgId());
                database.insert(tableName,null,contentValues);
                database.setTransactionSuccessful();
            }catch (Exception e){
                // The exception is printed and swallowed; because setTransactionSuccessful was not
                // reached, endTransaction rolls the row back and the caller gets no signal.
                e.printStackTrace();
            }finally {
                database.endTransaction();
            }

		}
	}

    public List<NotificationInfo> getNotificationPage(int user_id, int pageIndex, int pageSize) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(user_id), new Integer(pageIndex), new Integer(pageSize)}, this, patchRedirect, false, 3183, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        // Keeps only the last 30 days: 30 × 86,400,000 = 2,592,000,000 ms, computed as a long
        // because of the 30L.
        long limitDate = System.currentTimeMillis() - 30L*getDayMillis();
        SQLiteDatabase database = this.database;
        // The limit string is "offset,count", and rows come newest first; for example, pageIndex 2
        // and pageSize 20 give "40,20", which skips 40 rows and returns rows 41 to 60.
        Cursor cursor = database.query(tableName,null,"info_time > ? and user_id = ?",new String[]{limitDate+"",user_id+""},null,null,"info_time desc",pageIndex*pageSize+","+pageSize+"");
        try {
            return readNotifications(cursor);
        } finally {
            cursor.close();
        }
    }

    /**
     * Converts every row of the cursor into a NotificationInfo; an empty cursor gives an empty
     * list because moveToFirst leaves it after the last row. The caller owns and closes the
     * cursor.
     */
    private List<NotificationInfo> readNotifications(Cursor cursor) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{cursor}, this, patchRedirect, false, 3184, new Class[]{Cursor.class}, List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        List<NotificationInfo> list = new ArrayList<>();
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String title = cursor.getString(cursor.getColumnIndex("info_title"));
            String content = cursor.getString(cursor.getColumnIndex("info_content"));
            String extras = cursor.getString(cursor.getColumnIndex("info_extra"));
            long receiveTime = cursor.getLong(cursor.getColumnIndex("info_time"));
            // Any stored value other than 1, including 0, counts as unread.
            boolean isRead = cursor.getInt(cursor.getColumnIndex("info_read")) == 1;
            int id = cursor.getInt(cursor.getColumnIndex("_id"));
            String msgId = cursor.getString(cursor.getColumnIndex("info_msg_id"));
            NotificationInfo notification = new NotificationInfo();
            notification.setTitle(title);
            notification.setContent(content);
            notification.setExtras(extras);
            notification.setReceiveTime(receiveTime);
            notification.setRead(isRead);
            notification.setId(id);
            notification.setMsgId(msgId);
            list.add(notification);
            cursor.moveToNext();
        }
        return list;
    }

    public boolean hasUnread(int user_id) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(user_id)}, this, patchRedirect, false, 3185, new Class[]{Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        boolean bResult = false;
        SQLiteDatabase database = this.database;
        // Only whether at least one unread row exists matters, so the first moveToNext answers it;
        // ids are matched as strings, so user 7 binds "7".
        Cursor cursor = database.query(tableName,null,"user_id = ? and info_read = ?",new String[]{user_id+"","0"},null,null,null);
        if (cursor!=null) {
            bResult = cursor.moveToNext();
            cursor.close();
        }
        return bResult;
    }

    public int getUnreadCount(int user_id) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(user_id)}, this, patchRedirect, false, 3186, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        SQLiteDatabase database = this.database;
        Cursor cursor = database.query(tableName,null,"user_id = ? and info_read = ?",new String[]{user_id+"","0"},null,null,null);
        try {
            // The count covers every unread row for the user, with no 30-day limit, unlike
            // getNotificationPage.
            return cursor.getCount();
        } finally {
            cursor.close();
        }
    }

    private boolean exists(NotificationInfo notice) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{notice}, this, patchRedirect, false, 3187, new Class[]{NotificationInfo.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        SQLiteDatabase database = this.database;
        // Duplicate check used by insert: true when any stored row has the same message id.
        Cursor cursor = database.query(tableName,null,"info_msg_id = ?",new String[]{notice.getMsgId()},null,null,null);
        try {
            return cursor.moveToNext();
        } finally {
            cursor.close();
        }
    }

    public NotificationInfo findByMsgId(String msgId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{msgId}, this, patchRedirect, false, 3188, new Class[]{String.class}, NotificationInfo.class);
        if (proxyResult.isSupported) {
            return (NotificationInfo) proxyResult.result;
        }
        // When StringUtils.isAnyBlank reports the id blank, null is returned without a query; an
        // id with no stored row also gives null.
        if (StringUtils.isAnyBlank(msgId))
            return null;
        SQLiteDatabase database = this.database;
        Cursor cursor = database.query(tableName,null,"info_msg_id = ?",new String[]{msgId},null,null,null);
        List<NotificationInfo> list;
        try {
            list = readNotifications(cursor);
        } finally {
            cursor.close();
        }
        // If several rows share the message id, the first one the cursor returns is used.
        return list!=null&&list.size()>0?list.get(0):null;
    }

    public List<NotificationInfo> getLatestNotifications() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3189, new Class[0], List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        // Same 30-day window as getNotificationPage, but across all users and without paging.
        return getNotificationsWithinDays(30);
    }

    public List<NotificationInfo> getNotificationsWithinDays(int days) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(days)}, this, patchRedirect, false, 3190, new Class[]{Integer.TYPE}, List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        List<NotificationInfo> noticeList = new ArrayList<>();
        SQLiteDatabase db = this.database;
        Cursor cursor = null;
        try {
            // All rows are read newest first and the age filter runs in Java rather than in SQL,
            // so every row is scanned.
            cursor = db.query(tableName, null, null, null, null, null, "info_time desc");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                long timestamp = cursor.getLong(cursor.getColumnIndex("info_time"));
                if (System.currentTimeMillis() - timestamp < days * getDayMillis()) {
                    String title = cursor.getString(cursor.getColumnIndex("info_title"));
                    String content = cursor.getString(cursor.getColumnIndex("info_content"));
                    String extras = cursor.getString(cursor.getColumnIndex("info_extra"));
                    boolean isRead = cursor.getInt(cursor.getColumnIndex("info_read")) == 1;
                    int id = cursor.getInt(cursor.getColumnIndex("_id"));
                    NotificationInfo notification = new NotificationInfo();
                    notification.setTitle(title);
                    notification.setContent(content);
                    notification.setExtras(extras);
                    notification.setReceiveTime(timestamp);
                    notification.setRead(isRead);
                    notification.setId(id);
                    noticeList.add(notification);
                }
                cursor.moveToNext();
            }
        } catch (JsonSyntaxException e) {
            // Only a JsonSyntaxException is caught; the list built up to that row is still
            // returned, and the cursor is closed either way.
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return noticeList;
    }


	/**
	 * @param isRead true or false
     * @param id SQLite record id
     */

    public int setReadState(boolean isRead, int id) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(isRead ? (byte) 1 : 0), new Integer(id)}, this, patchRedirect, false, 3191, new Class[]{Boolean.TYPE, Integer.TYPE}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        int result = 0;
        ContentValues cv = new ContentValues();
        cv.put("info_read",isRead ? "1":"0");
        SQLiteDatabase database = this.database;
        // Matches the autoincrement _id, not the message id; the result is the number of rows
        // changed, 0 when no row has that id.
        result = database.update(tableName, cv, "_id = ?", new String[]{id + ""});
        return result;
    }

    public int markAllRead(int userId){
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(userId)}, this, patchRedirect, false, 3192, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        int result = 0;
        ContentValues cv = new ContentValues();
        cv.put("info_read","1");
        SQLiteDatabase database = this.database;
        // Marks every row of the user read, whatever its age; the result is the number of rows
        // updated.
        result = database.update(tableName, cv, "user_id = ?", new String[]{userId + ""});
        return result;
    }

    /**
     * @param  time, time stamp
     * @return int
     */
    public int deleteByTime(String time) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{time}, this, patchRedirect, false, 3193, new Class[]{String.class}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        SQLiteDatabase database = this.database;
        // Deletes only rows whose info_time equals the given value exactly, not rows older than
        // it; the result is the number deleted.
        return database.delete(tableName,"info_time = ?",new String[]{time});
    }

    private long getDayMillis() {
        // 86,400,000 ms per day, which still fits in an int.
        return 1000*60*60*24;
    }

    public NotificationDao(Context aContext) {
        this.context = aContext;
    }

    public synchronized static NotificationDao getInstance(Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, null, patchRedirect, true, 3194, new Class[]{Context.class}, NotificationDao.class);
        if (proxyResult.isSupported) {
            return (NotificationDao) proxyResult.result;
        }
        // The first caller's context is kept for every later call; the synchronized method keeps
        // two threads from creating two instances.
        if (instance == null) {
            instance = new NotificationDao(context);
            instance.ensureOpen();
        }
        return instance;
    }

    private void ensureOpen(){
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3195, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Opens the connection if it was never opened or has been closed; getWritableDatabase runs
        // onCreate or onUpgrade on the first open.
        if(this.database == null || !this.database.isOpen()){
            this.database = new NotificationDbHelper().getWritableDatabase();
        }
    }

}
