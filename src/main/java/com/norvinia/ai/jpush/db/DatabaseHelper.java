/*
 * Keeps one process-wide SQLiteOpenHelper whose schema comes from a list of model classes.
 * getInstance builds it once and stores the class list and listener. The platform later calls
 * onCreate or onUpgrade when the database is first opened or its version rises. Both callbacks
 * reflectively ask each model class for SQL and run all of it in one transaction, so a failure in
 * any class rolls back the whole step. The version number comes from BaseContext.getDBVersion.
 */
package com.norvinia.ai.jpush.db;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.norvinia.ai.base.basic.BaseContext;
import com.norvinia.ai.constant.CDLog;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;

public final class DatabaseHelper extends SQLiteOpenHelper {

	private List<Class> list;
	private SQLiteDatabase rsdb;
	private int isRead=0;
	private int isWrite=0;
	private static DatabaseHelper dh;
	private DataBaseObserverListener mListener;
	
	private static String dbId = "default";
	
	public static void registerDbId(String _dbId){
		dbId = _dbId;
	}
	
	/**
	 * Only the first call builds the helper; later calls return it and ignore their context, class
	 * list and listener. The list must be set before any database is opened, because onCreate and
	 * onUpgrade iterate it.
	 */
	public static DatabaseHelper getInstance(BaseContext context, List<Class> clist, DataBaseObserverListener mListener) {
		if (dh == null) {
			CDLog.debug("DatabaseHelper getInstance db version = " + context.getDBVersion());
			for(Class clazz : clist) {
				CDLog.debug("load dbmodel " + clazz.getSimpleName());
			}
			dh = new DatabaseHelper(context,
					context.getPackageName().replace("\\.", "_") + ".db", context.getDBVersion());
			dh.list = clist;
			dh.mListener = mListener;
			CDLog.e("DatabaseHelper getInstance "	+ context.getDBVersion());
		}
		return dh;
	}
	
	/**
	 * Deletes the file at a path built from the package name only when it exists as a regular
	 * file. Either outcome is only logged, and no error is raised.
	 */
	public static void removeDb(Context context){
		String path = "/data/data/" + context.getPackageName() + "/"+ context.getPackageName().replace("\\.", "_") + ".db";
		File file = new File(path);
		if(file.exists() && file.isFile()){
			file.delete();
			CDLog.debug("remove db from " + path);
		}else{
			CDLog.debug("db not exist");
		}
	}
	
	/**
	 * Returns null until the public getInstance has run.
	 */
	protected static DatabaseHelper getInstance() {
		return dh;
	}

	private DatabaseHelper(Context context, String name,
						   SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
	}

	private DatabaseHelper(Context context, String name, int version) {
		this(context, name, null, version);
	}

	/**
	 * 通过反射调用每个模型类的 onCreate() 获取建表语句并执行
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		try {
			CDLog.debug("###onCreate db###");
			db.beginTransaction();
			CDLog.debug("onCreate=>");
            // Each class needs a public no-argument constructor and a public onCreate() that
            // returns a String. Classes run in list order, and a null result is skipped.
            for (Class clazz : list) {
                Object o = clazz.newInstance();
                Method m = clazz.getMethod("onCreate");
                String sql = (String) m.invoke(o);
                CDLog.debug("sql=" + sql);
                if (sql != null) {
                    db.execSQL(sql);
                }
            }
			// The listener runs inside the same transaction after every table exists, so a failure
			// there also rolls back creation.
			if(mListener!=null)
				mListener.onCreate(db);
			db.setTransactionSuccessful();
			CDLog.debug("initDBData=>");
		} catch (Exception e) {
			// Without setTransactionSuccessful, endTransaction in finally rolls everything back;
			// the rethrow makes the open fail instead of leaving a partial schema.
			CDLog.d(DatabaseHelper.class.getSimpleName(), e);
			throw new RuntimeException(e);
		} finally {
			db.endTransaction();
		}
	}

	/**
	 * 通过反射调用每个模型类的 onUpgrade(int, int) 获取升级语句并执行
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		try {
			CDLog.debug("###onUpgrade### oldVersion=" + oldVersion + ",newVersion=" + newVersion);
			db.beginTransaction();
            // Each class needs onUpgrade(int, int) returning a list of SQL statements, run in
            // order; a null list means nothing runs for that class. The listener is not called on
            // upgrade.
            for (Class clazz : list) {
                Object o = clazz.newInstance();
                Method m = clazz.getMethod("onUpgrade", int.class, int.class);
                List<String> sqls = (List<String>) m.invoke(o, oldVersion,
                        newVersion);
                if (sqls != null) {
                    for (String sql : sqls) {
                        db.execSQL(sql);
                    }
                }
            }
			db.setTransactionSuccessful();
		} catch (Exception e) {
			CDLog.d(DatabaseHelper.class.getSimpleName(), e);
			throw new RuntimeException(e);
		} finally {
			db.endTransaction();
		}
	}

	@Override
	public synchronized SQLiteDatabase getReadableDatabase() {
		return super.getReadableDatabase();
	}

	@SuppressLint("NewApi")
	@Override
	public synchronized SQLiteDatabase getWritableDatabase() {
		return super.getWritableDatabase();
	}

	/**
	 * Only an onCreate that runs after this call sees the new listener.
	 */
	public void setListener(DataBaseObserverListener mListener) {
		this.mListener = mListener;
	}

	public interface DataBaseObserverListener{
		public void onCreate(SQLiteDatabase db);
	}
}
