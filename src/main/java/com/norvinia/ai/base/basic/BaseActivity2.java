/*
 * Abstract base screen that fixes the order in which subclasses set themselves up, and reports
 * each visible period of the screen to MobclickAgent analytics. onCreate calls the hooks
 * initBeforeLayout, getLayoutId, initData, initViews and initListeners in that order. onResume and
 * onPause bracket a page with onPageStart and onPageEnd under a name built from pageName or, when
 * that is empty, from a short class name. Each non-empty method first offers its call to
 * PatchProxy with its own method number and runs its body only when the proxy result is not
 * supported. Clicks that reach onClick are handed to the abstract Click.
 */
package com.norvinia.ai.base.basic;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity2 extends AppCompatActivity implements View.OnClickListener {
   /**
    * Shared by all instances and passed to every PatchProxy.proxy call; the isSupported flag of
    * that call's result decides whether the method body runs.
    */
   public static ChangeQuickRedirect patchRedirect;
   private boolean translucentStatus = false;
   private boolean actionBarVisible = false;
   private boolean fullScreen = false;
   /**
    * Analytics page name that subclasses set before onResume. The empty default makes onResume and
    * onPause fall back to a short class name.
    */
   protected String pageName = "";
   /**
    * True between onResume and onPause, false otherwise.
    */
   private boolean resumed = false;

   public BaseActivity2() {
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      if(!PatchProxy.proxy(new Object[]{savedInstanceState}, this, patchRedirect, false, 2004, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
         super.onCreate(savedInstanceState);
         // Runs before setContentView, so a subclass can apply window setup such as setFullScreen
         // or setTranslucentStatus before the layout is inflated.
         this.initBeforeLayout();
         this.setContentView(this.getLayoutId());
         // initData runs after the layout is set but before initViews, so it cannot rely on
         // anything that initViews assigns.
         this.initData();
         this.initViews();
         this.initListeners();
      }
   }

   public void initBeforeLayout() {
   }

   public abstract int getLayoutId();

   public abstract void initViews();

   public abstract void initData();

   public abstract void initListeners();

   public abstract void Click(View view);

   @Override
   public void onResume() {
      if(!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2005, new Class[0], Void.TYPE).isSupported) {
         super.onResume();
         this.resumed = true;
         if(!TextUtils.isEmpty(this.pageName)) {
            // Example: pageName "Home" gives the fixed prefix followed by "Home". onPause must
            // build the identical string so that the start and end events pair up.
            MobclickAgent.onPageStart("\u533b\u751f\u7aef:" + this.pageName);
         } else {
            ActivityManager manager = (ActivityManager)this.getSystemService("activity");
            // Falls back to the top activity of the current task. getShortClassName drops the
            // package prefix, so com.example.app.MainActivity in package com.example.app becomes
            // ".MainActivity".
            ActivityManager.RunningTaskInfo info = (ActivityManager.RunningTaskInfo)manager.getRunningTasks(1).get(0);
            String shortName = info.topActivity.getShortClassName();
            String className = info.topActivity.getClassName();
            String packageName = info.topActivity.getPackageName();
            MobclickAgent.onPageStart("\u533b\u751f\u7aef:" + shortName);
         }

         // The session-level resume is reported after the page start in both branches.
         MobclickAgent.onResume(this);
      }
   }

   @Override
   public void onPause() {
      if(!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2006, new Class[0], Void.TYPE).isSupported) {
         super.onPause();
         this.resumed = false;
         if(!TextUtils.isEmpty(this.pageName)) {
            MobclickAgent.onPageEnd("\u533b\u751f\u7aef:" + this.pageName);
         } else {
            ActivityManager manager = (ActivityManager)this.getSystemService("activity");
            ActivityManager.RunningTaskInfo info = (ActivityManager.RunningTaskInfo)manager.getRunningTasks(1).get(0);
            // The short name here is taken from this activity's own component name.
            String shortName = this.getComponentName().getShortClassName();
            String className = info.topActivity.getClassName();
            String packageName = info.topActivity.getPackageName();
            MobclickAgent.onPageEnd("\u533b\u751f\u7aef:" + shortName);
         }

         // The session-level pause comes after the page end in both branches, mirroring onResume.
         MobclickAgent.onPause(this);
      }
   }

   public void setTranslucentStatus(boolean translucentStatus) {
      if(!PatchProxy.proxy(new Object[]{Byte.valueOf(translucentStatus?(byte)1:0)}, this, patchRedirect, false, 2007, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
         this.translucentStatus = translucentStatus;
         // 67108864 is WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, which exists from API
         // 19; on older releases the value is only stored. Passing false never clears a flag that
         // was already added.
         if(this.translucentStatus && Build.VERSION.SDK_INT >= 19) {
            this.getWindow().addFlags(67108864);
         }

      }
   }

   public void setActionBarVisible(boolean actionBarVisible) {
      if(!PatchProxy.proxy(new Object[]{Byte.valueOf(actionBarVisible?(byte)1:0)}, this, patchRedirect, false, 2008, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
         this.actionBarVisible = actionBarVisible;
         if(this.actionBarVisible) {
            // getSupportActionBar() is dereferenced directly, so the theme must provide an action
            // bar.
            this.getSupportActionBar().show();
         } else {
            this.getSupportActionBar().hide();
         }

      }
   }

   public void setFullScreen(boolean fullScreen) {
      if(!PatchProxy.proxy(new Object[]{Byte.valueOf(fullScreen?(byte)1:0)}, this, patchRedirect, false, 2009, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
         this.fullScreen = fullScreen;
         if(this.fullScreen) {
            // 1024 is FLAG_FULLSCREEN. As with the translucent flag, passing false only records
            // the value and leaves an added flag in place.
            this.getWindow().addFlags(1024);
         }

      }
   }

   @Override
   public void onClick(View view) {
      if(!PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 2010, new Class[]{View.class}, Void.TYPE).isSupported) {
         // Forwards to the abstract Click, so subclasses register this activity as the listener
         // and handle all their clicks in one method.
         this.Click(view);
      }
   }

   public void showToast(String content) {
      if(!PatchProxy.proxy(new Object[]{content}, this, patchRedirect, false, 2011, new Class[]{String.class}, Void.TYPE).isSupported) {
         // Duration 0 is Toast.LENGTH_SHORT.
         Toast.makeText(this, content, 0).show();
      }
   }

   public void openActivity(Class<?> targetClass) {
      if(!PatchProxy.proxy(new Object[]{targetClass}, this, patchRedirect, false, 2012, new Class[]{Class.class}, Void.TYPE).isSupported) {
         this.startActivity(new Intent(this, targetClass));
      }
   }

   public void openActivityWithBundle(Class<?> targetClass, Bundle bundle) {
      if(!PatchProxy.proxy(new Object[]{targetClass, bundle}, this, patchRedirect, false, 2013, new Class[]{Class.class, Bundle.class}, Void.TYPE).isSupported) {
         Intent intent = new Intent(this, targetClass);
         // The bundle's entries become intent extras that the target activity can read.
         intent.putExtras(bundle);
         this.startActivity(intent);
      }
   }

   @Override
   public void onDestroy() {
      if(!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2014, new Class[0], Void.TYPE).isSupported) {
         super.onDestroy();
      }
   }
}
