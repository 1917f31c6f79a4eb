/*
 * Creates the pushms table used by PushMessageDao when the database file is first made.
 */
package com.norvinia.ai.push.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class PushMessageDbHelper extends SQLiteOpenHelper{
	public static ChangeQuickRedirect patchRedirect;

	private Context context;
	public PushMessageDbHelper(Context context, String name,
			SQLiteDatabase.CursorFactory factory, int version) {
		// The factory argument is ignored and null is passed, so the default cursor factory is
		// used.
		super(context, name, null, version);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
        if (PatchProxy.proxy(new Object[]{db}, this, patchRedirect, false, 3198, new Class[]{SQLiteDatabase.class}, Void.TYPE).isSupported) {
            return;
        }
		db.execSQL("create table pushms ( userid varchar(200) primary key," +
				"title varchar(200),content varchar(200)," +
				"description varchar(20),time varchar(200)) ");
	}

	/**
	 * Left empty, so raising the version changes no schema and keeps existing rows.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}

}
