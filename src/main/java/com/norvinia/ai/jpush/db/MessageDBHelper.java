package com.norvinia.ai.jpush.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.JsonSyntaxException;
import com.norvinia.ai.Module.NotificationInfo;
import com.norvinia.ai.tools.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide store of received push notifications in message.db. getInstance opens one writable
 * connection and keeps it.
 */
public class MessageDBHelper {

	/**
	 * 数据库版本
	 */
	private final static int DATABASE_VERSION = 2;
	/**
	 * 数据库文件名
	 */
	private final static String DATABASE_NAME = "message." + "db";
	private final static String TABLE_NAME = "NOTIFICATION";

	private SQLiteDatabase mMessageDB;
	private static MessageDBHelper mDBInstance;
	private Context mContext;

	/**
	 * Synchronized, so only one instance and one connection are created. The first context passed
	 * is the one kept.
	 */
	public synchronized static MessageDBHelper getInstance(Context context) {
		if (mDBInstance == null) {
			mDBInstance = new MessageDBHelper(context);
			mDBInstance.open();
		}
		return mDBInstance;
	}

	/**
	 * Opens a new handle only when there is none or it was closed.
	 */
	private void open() {
		if (mMessageDB == null || !mMessageDB.isOpen()) {
			NotificationSQLiteOpenHelper uso = new NotificationSQLiteOpenHelper();
			mMessageDB = uso.getWritableDatabase();
		}
	}

	/**
	 * info_read is written as "1" or "0". Its boolean type gives numeric affinity, so it is stored
	 * as 1 or 0 and read back with getInt.
	 */
	private final static String CREAT_TABLE_SQL = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_NAME
			+ " ( '_id' integer primary key autoincrement,"
			+ "'info_title' TEXT," + "'info_content' TEXT, 'info_extra' TEXT, "
			+ "'info_time' long, 'info_read' boolean, 'user_id' TEXT,"
			+ "'info_msg_id' TEXT);";

	/**
	 * An upgrade drops the table and recreates it, so raising DATABASE_VERSION loses every saved
	 * notification.
	 */
	private final static String UPDATE_TABLE_SQL = "DROP TABLE IF EXISTS "
			+ TABLE_NAME + ";";

	class NotificationSQLiteOpenHelper extends SQLiteOpenHelper {

		public NotificationSQLiteOpenHelper() {
			super(mContext, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL(CREAT_TABLE_SQL);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			db.execSQL(UPDATE_TABLE_SQL);
			onCreate(db);
		}
	}

	public MessageDBHelper(Context context) {
		this.mContext = context;
	}

	public void saveNotificationInfo(NotificationInfo bean) {
		// A message whose info_msg_id is already stored is not inserted again.
		if (bean != null && !isExits(bean)) {
			mMessageDB.beginTransaction();
			try {
				ContentValues cv = new ContentValues();
				// An empty title falls back to the title in the extras object.
				if (StringUtils.isEmpty(bean.getTitle())) {
					cv.put("info_title", bean.getExtrasObj().title);
				} else {
					cv.put("info_title", bean.getTitle());
				}
				cv.put("info_content", bean.getContent());
				cv.put("info_extra", bean.getExtraStr());
				cv.put("info_time", bean.getReceiveTime());
				cv.put("info_read", bean.isRead() ? "1" : "0");
				cv.put("user_id", bean.getUser_id());
				cv.put("info_msg_id", bean.getMsgId());
				mMessageDB.insert(TABLE_NAME, null, cv);
				mMessageDB.setTransactionSuccessful();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				mMessageDB.endTransaction();
			}
		}
	}

	public List<NotificationInfo> selectPageLimit(int user_id, int page,
												 int offset) {
		// Keeps only the last 30 days: 30 × 86,400,000 = 2,592,000,000 ms. The 30l makes this long
		// math, so it cannot overflow int.
		long isShowTime = System.currentTimeMillis() - 30l * getDayLong();
		// The limit is "skip,count": page is zero-based and offset is the page size. For example,
		// page 2 with offset 10 gives rows 20 to 29.
		Cursor cur = mMessageDB.query(TABLE_NAME, null,
				"info_time > ? and user_id = ?", new String[]{String.valueOf(isShowTime), String.valueOf(user_id)}, null, null,
				"info_time desc", page*offset + "," + offset);
		return parseInfo(cur);
	}

	/**
	 * Reads every cursor row into a list. An empty cursor gives an empty list.
	 */
	private List<NotificationInfo> parseInfo(Cursor cur){
		List<NotificationInfo> infos = new ArrayList<>();
		cur.moveToFirst();
		while (!cur.isAfterLast()) {
			NotificationInfo notifyInfo = new NotificationInfo();
			notifyInfo.setTitle(cur.getString(cur.getColumnIndex("info_title")));
			notifyInfo.setContent(cur.getString(cur
					.getColumnIndex("info_content")));
			notifyInfo.setExtras(cur.getString(cur.getColumnIndex("info_extra")));
			notifyInfo.setReceiveTime(cur.getLong(cur.getColumnIndex("info_time")));
			notifyInfo.setRead(cur.getInt(cur.getColumnIndex("info_read")) == 1);
			notifyInfo.setId(cur.getInt(cur.getColumnIndex("_id")));
			notifyInfo.setMsgId(cur.getString(cur.getColumnIndex("info_msg_id")));
			infos.add(notifyInfo);
			cur.moveToNext();
		}
		return infos;
	}

	public boolean hasNoReadMsg(int user_id) {
		Cursor cursor = mMessageDB.query(TABLE_NAME, null, "user_id = ? and info_read = ?",
				new String[]{String.valueOf(user_id), "0"}, null, null, null);
		// True when at least one unread row exists for this user.
		return cursor == null ? false : cursor.moveToNext();
	}

	public int hasNoReadMsgSum(int user_id) {
		Cursor cursor = mMessageDB.query(TABLE_NAME, null, "user_id = ? and info_read = ?",
				new String[]{String.valueOf(user_id), "0"}, null, null, null);
		return cursor.getCount();
	}

	/**
	 * The duplicate check matches by info_msg_id alone.
	 */
	private boolean isExits(NotificationInfo bean) {
		Cursor cursor = mMessageDB.query(TABLE_NAME, null, "info_msg_id = ?",
				new String[] { bean.getMsgId() }, null, null, null);
		return cursor.moveToNext();
	}

	public NotificationInfo selectByMsgId(String msgId){
		if(!StringUtils.isEmpty(msgId)){
			// When several rows share the id, the first one is returned.
			List<NotificationInfo> infos = parseInfo(mMessageDB.query(TABLE_NAME, null, "info_msg_id = ?", new String[]{msgId}, null, null, null));
			return infos!=null&&infos.size()>0?infos.get(0):null;
		}else{
			return null;
		}
	}

	/**
	 * Defaults to 30 days.
	 */
	public List<NotificationInfo> selectRecentlyMonth() {
		return selectRecentlyMonth(30);
	}
	/**
	 * 查询最近一个月消息
	 *
	 * @return
	 */
	public List<NotificationInfo> selectRecentlyMonth(int recentDay) {
		Cursor cur = null;
		List<NotificationInfo> Infos = new ArrayList<NotificationInfo>();
		try {
			// The age filter runs in Java over all rows of all users, not in the query.
			cur = mMessageDB.query(TABLE_NAME, null, null, null, null, null,
					"info_time desc");
			cur.moveToFirst();
			while (!cur.isAfterLast()) {
				long receivetime = cur.getLong(cur.getColumnIndex("info_time"));
				// int times long gives long math. For example, 7 days is 604,800,000 ms.
				if (System.currentTimeMillis() - receivetime < recentDay * getDayLong()) {
					NotificationInfo notifyInfo = new NotificationInfo();
					notifyInfo.setTitle(cur.getString(cur.getColumnIndex("info_title")));
					notifyInfo.setContent(cur.getString(cur.getColumnIndex("info_content")));
					notifyInfo.setExtras(cur.getString(cur.getColumnIndex("info_extra")));
					notifyInfo.setReceiveTime(receivetime);
					notifyInfo.setRead(cur.getInt(cur.getColumnIndex("info_read")) == 1);
					notifyInfo.setId(cur.getInt(cur.getColumnIndex("_id")));
					Infos.add(notifyInfo);
				}
				cur.moveToNext();
			}

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		} finally {
			if (cur != null) {
				cur.close();
			}
		}
		return Infos;
	}

	/**
	 * 更新推送信息读取状态
	 *
	 * @param isRead
	 * @return
	 */
	public int updateInfoRead(boolean isRead, int infoId) {
		ContentValues values = new ContentValues();
		values.put("info_read", isRead ? "1" : "0");
		// _id is the autoincrement key, which the select methods pass to setId.
		return mMessageDB.update(TABLE_NAME, values, "_id = ?", new String[] { infoId+"" });
	}

	public int updateInfoAllReaded(int user_id) {
		ContentValues values = new ContentValues();
		// Marks every message of one user as read and returns the number of rows changed.
		values.put("info_read", "1");
		return mMessageDB.update(TABLE_NAME, values, "user_id = ?", new String[]{String.valueOf(user_id)});
	}

	/**
	 * 删除推送信息
	 *
	 * @param time
	 * @return
	 */
	public int deleteByReceiveTime(String time) {
		// info_time is matched against this string, so pass the millisecond value as text. Every
		// row with that time is deleted.
		return mMessageDB.delete(TABLE_NAME, "info_time = ?",
				new String[] { time });
	}

	private long getDayLong(){
		// Milliseconds per day: 3,600,000 × 24 = 86,400,000, which is within int range.
		return 3600000 * 24;
	}

}
