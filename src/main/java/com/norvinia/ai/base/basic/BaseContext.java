/*
 * Abstract application class that installs MultiDex when the base context is attached. When a
 * subclass supplies push receivers, it sets up the push database through DatabaseHelper. It also
 * moves the app's cache directory to external storage when that storage is usable. It passes
 * itself to DatabaseHelper as the DbInitializer, with an empty initData(db) that subclasses can
 * override.
 */
package com.norvinia.ai.base.basic;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.push.storage.DatabaseHelper;

import java.io.File;
import java.util.List;

public abstract class BaseContext extends MultiDexApplication implements DatabaseHelper.DbInitializer {
   public static ChangeQuickRedirect patchRedirect;

   public BaseContext() {
   }

   @Override
   public void attachBaseContext(Context base) {
      if(!PatchProxy.proxy(new Object[]{base}, this, patchRedirect, false, 2023, new Class[]{Context.class}, Void.TYPE).isSupported) {
         super.attachBaseContext(base);
         // MultiDex.install runs after super.attachBaseContext because it needs the attached base
         // context.
         MultiDex.install(this);
      }
   }

   @Override
   public void onCreate() {
      if(!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2024, new Class[0], Void.TYPE).isSupported) {
         super.onCreate();
         // A null list skips database setup entirely. getPushReceivers() is called once for the
         // check and again for the argument.
         if(this.getPushReceivers() != null) {
            DatabaseHelper.getInstance(this, this.getPushReceivers(), this);
         }

      }
   }

   @Override
   public File getCacheDir() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2025, new Class[0], File.class);
      // Every caller of getCacheDir on this application gets the external cache directory when one
      // is usable.
      return proxyResult.isSupported?(File)proxyResult.result:this.getSampleCacheDir();
   }

   // Prefers the external cache dir when storage is mounted, else the internal one.
   private File getSampleCacheDir() {
      Log.i("getCacheDir", "cache sdcard state: " + Environment.getExternalStorageState());
      File cacheDir;
      if(Environment.getExternalStorageState().equals("mounted") && (cacheDir = this.getExternalCacheDir()) != null && (cacheDir.exists() || cacheDir.mkdirs())) {
         Log.i("getCacheDir", "cache dir: " + cacheDir.getAbsolutePath());
         return cacheDir;
      } else {
         // super.getCacheDir() returns the internal directory; calling this.getCacheDir() here
         // would recurse back into the override.
         cacheDir = super.getCacheDir();
         Log.i("getCacheDir", "cache dir: " + cacheDir.getAbsolutePath());
         return cacheDir;
      }
   }

   public abstract List<Class> getPushReceivers();

   public abstract int getPushAppId();

   @Override
   public void initData(SQLiteDatabase db) {
   }
}
