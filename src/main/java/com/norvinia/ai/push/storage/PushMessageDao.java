/*
 * Writes and reads push messages in the pushms table through a connection opened once in the
 * constructor. insert adds one row per message, and getAll turns every stored row back into a
 * MyMessageBean. Both rely on the column order set by PushMessageDbHelper: userid, title, content,
 * description, time.
 */
package com.norvinia.ai.push.storage;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.bean.MyMessageBean;

import java.util.ArrayList;
import java.util.List;

public class PushMessageDao {
    public static ChangeQuickRedirect patchRedirect;

    private SQLiteDatabase database;

    private Context context;

    public  PushMessageDao(Context context,PushMessageDbHelper helper){
        this.context = context;
        // Opening the database through the given helper happens here, so constructing this
        // DAO creates the file or opens it on disk.
        database =  helper.getWritableDatabase();
    }


    public  void  insert(MyMessageBean myMessageBean){
        if (PatchProxy.proxy(new Object[]{myMessageBean}, this, patchRedirect, false, 3199, new Class[]{MyMessageBean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Values are bound by position, so their order must match the table's columns; userid is
        // the primary key, so inserting a second message with the same userid makes execSQL throw.
        database.execSQL("insert into pushms values(?,?,?,?,?)",new Object[]{myMessageBean.getUserid(),myMessageBean.getTitle(),myMessageBean.getContent(),myMessageBean.getDescription(),
                myMessageBean.getTime()});
    }

    public  List<MyMessageBean> getAll(){
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 3200, new Class[0], List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        List<MyMessageBean> myMessageBeans = new ArrayList<MyMessageBean>();
        Cursor cursor =  database.rawQuery("select * from pushms",null);
        while (cursor.moveToNext()){
            MyMessageBean myMessageBean1 = new MyMessageBean();
            // Columns are read by index 0 to 4 in creation order, so reordering the table's
            // columns would shift every field.
            myMessageBean1.setUserid(cursor.getString(0));
            myMessageBean1.setTitle(cursor.getString(1));
            myMessageBean1.setContent(cursor.getString(2));
            myMessageBean1.setDescription(cursor.getString(3));
            myMessageBean1.setTime(cursor.getString(4));
            myMessageBeans.add(myMessageBean1);
        }
        cursor.close();
        return myMessageBeans;
    }

}
