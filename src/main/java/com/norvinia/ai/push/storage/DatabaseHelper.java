/*
 * Provides one shared SQLite helper whose tables are defined by a list of model classes rather
 * than by fixed SQL. getInstance builds it once, storing the model list and an optional
 * initializer. When the platform first creates or upgrades the database file, onCreate and
 * onUpgrade ask each model for its SQL by reflection and run all of it in one transaction.
 * deleteDatabaseFile removes the file under the same name that getInstance uses.
 */
package com.norvinia.ai.push.storage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.base.basic.BaseContext;
import com.norvinia.ai.constant.Logger;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;

public final class DatabaseHelper extends SQLiteOpenHelper{
    public static ChangeQuickRedirect patchRedirect;

	/**
	 * Created by the first getInstance call and kept for the life of the process;
	 * getExistingInstance returns null until then.
	 */
	private static DatabaseHelper instance = null;
	/**
	 * Read only inside onCreate, so replacing it has an effect only before the database file is
	 * first created.
	 */
	private DbInitializer initializer;

	private static String dbName = "default";

	public static void setDbName(String dbName){
		DatabaseHelper.dbName = dbName;
	}
	private SQLiteDatabase database;
	private int pendingCount = 0;
	private int openCount = 0;

	public static DatabaseHelper getInstance(BaseContext context,List<Class> dbModels,DbInitializer initializer){
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, dbModels, initializer}, null, patchRedirect, true, 3176, new Class[]{BaseContext.class, List.class, DbInitializer.class}, DatabaseHelper.class);
        if (proxyResult.isSupported) {
            return (DatabaseHelper) proxyResult.result;
        }
		// Only the first call builds the helper; later calls return it and ignore their model list
		// and initializer.
		if(instance==null){
			Logger.logDebugObject("DatabaseHelper getInstance db version = "+context.getPushAppId()+"");
			for(Class clazz:dbModels){
				Logger.logDebugObject("load dbmodel "+clazz.getSimpleName());
			}
			// The file name is the package name plus ".db", and the schema version passed to the
			// helper is the value of getPushAppId(), so a higher value makes the platform call
			// onUpgrade on the next open.
			instance = new DatabaseHelper(context, context.getPackageName().replace("\\.", "_")+".db", context.getPushAppId());
			instance.dbModels = dbModels;
			instance.initializer = initializer;

			Logger.logErrorObject("DatabaseHelper getInstance "+context.getPushAppId());
		}
		return instance;
	}

	public static void deleteDatabaseFile(Context context){
        if (PatchProxy.proxy(new Object[]{context}, null, patchRedirect, true, 3177, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
			// The path must match the file name built in getInstance. The file is removed right
			// away.
			File databaseFile = context.getDatabasePath(context.getPackageName().replace("\\.", "_")+".db");
			// A missing path, or a path that is a directory, is only logged and nothing is
			// deleted.
			if(!databaseFile.exists()||!databaseFile.isFile())
			{
				Logger.logDebugObject("db not exist");
				return;
			}
			databaseFile.delete();
			Logger.logDebugObject("remove db from "+databaseFile.getPath());
	}
	public static DatabaseHelper getExistingInstance(){
		return instance;
	}

	private List<Class> dbModels;

	private DatabaseHelper(Context context, String name,
			SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);  
	}
	private DatabaseHelper(Context context,String name,int version){
		this(context,name,null,version);
	}
	// 当数据库第一次被创建的时候调用；
		@Override
		public void onCreate(SQLiteDatabase db) {
            // Each model class needs a public no-arg constructor and a public onCreate() that
            // returns a CREATE statement, or null to skip. Any exception is logged and
            // rethrown.
            if (PatchProxy.proxy(new Object[]{db}, this, patchRedirect, false, 3178, new Class[]{SQLiteDatabase.class}, Void.TYPE).isSupported) {
                return;
            }
			Logger.logDebugObject("###onCreate db###");
			// 把所有对数据库的改变都放到事务处理中去
			db.beginTransaction();
		    // One transaction wraps every model's table and the initializer's data, so an
		    // exception in any step rolls all of them back and leaves no partial schema.
		    try {
				Logger.logDebugObject("onCreate=>");
				for(Class clazz:dbModels){
					Object dbModel = clazz.newInstance();
					Method onCreate = clazz.getMethod("onCreate");
					String sql = (String) onCreate.invoke(dbModel);
					Logger.logDebugObject("sql="+sql);
					if(sql!=null)
						db.execSQL(sql);
				}
				// The initializer runs after every model table exists, so it can fill any of them.
				if(initializer!=null){
					initializer.initData(db);
				}
				// 一定要记得有commit提交放在最后，否则所有数据库的操作会无效
				db.setTransactionSuccessful();
				Logger.logDebugObject("initDBData=>");
			} catch (Exception e) {
				Logger.logException("DatabaseHelper", e);
				throw new RuntimeException(e);
			} finally {
				db.endTransaction();
			}
		}

		// 当数据库的版本改变的时候调用，这个方法中可以执行add table ,alter table
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            if (PatchProxy.proxy(new Object[]{db, new Integer(oldVersion), new Integer(newVersion)}, this, patchRedirect, false, 3179, new Class[]{SQLiteDatabase.class, int.class, int.class}, Void.TYPE).isSupported) {
                return;
            }
			Logger.logDebugObject("###onUpgrade### oldVersion="+oldVersion+",newVersion="+newVersion);
			db.beginTransaction();
			try {
				// Each model's onUpgrade(int, int) gets both versions and returns its statements,
				// or null for none; for example, a model returning two ALTER statements for 1 to 2
				// has both run in list order.
				for(Class clazz:dbModels){
					Object dbModel = clazz.newInstance();
					Method onUpgrade = clazz.getMethod("onUpgrade",int.class,int.class);
					@SuppressWarnings("unchecked")
					List<String> sql = (List<String>) onUpgrade.invoke(dbModel,oldVersion,newVersion);
					if(sql!=null)
						for(String s:sql)
							db.execSQL(s);
				}
				// Reached only when every statement ran; otherwise endTransaction rolls the whole
				// upgrade back.
				db.setTransactionSuccessful();
			} catch (Exception e) {
				Logger.logException("DatabaseHelper", e);
				throw new RuntimeException(e);
			} finally {
				db.endTransaction();
			}
		}
		@Override
		public synchronized SQLiteDatabase getReadableDatabase() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3180, new Class[0], SQLiteDatabase.class);
            if (proxyResult.isSupported) {
                return (SQLiteDatabase) proxyResult.result;
            }
	        // Synchronized on the helper, so concurrent callers open the database one at a time;
	        // the first open is what triggers onCreate or onUpgrade.
	        return super.getReadableDatabase();   
		}
		@SuppressLint("NewApi")
		@Override
		public synchronized SQLiteDatabase getWritableDatabase() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3181, new Class[0], SQLiteDatabase.class);
            if (proxyResult.isSupported) {
                return (SQLiteDatabase) proxyResult.result;
            }
	        return super.getWritableDatabase();  
		}

	public void setInitializer(DbInitializer initializer){
		this.initializer = initializer;
	}
	/**
	 * Callback for seeding rows; it receives the database inside onCreate's open transaction.
	 */
	public static interface DbInitializer{
		void initData(SQLiteDatabase db);
	}
}
