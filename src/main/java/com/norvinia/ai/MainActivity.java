/*
 * Runs the main screen: four tab fragments in a ViewPager that stays in step with a RadioGroup of
 * tab buttons. A main-thread Handler handles three kinds of work: it resets the back-press window,
 * it processes incoming IM messages, and it acts on version-check results. For an IM message, the
 * handler fetches the sender from the server, merges them into a JSON list stored under
 * SPECIALIST_USER, raises an unread counter and broadcasts REFRESH_LIST_USER. For a version
 * result, it may open RefreshActivity. onCreate builds the fragments, then the pager, then the
 * tabs, then the IM session, so each step finds its inputs ready. Most methods first ask
 * PatchProxy whether a redirect handles the call, and skip their own body when it does.
 */
package com.norvinia.ai;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.meituan.robust.patch.annotaion.Modify;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.norvinia.ai.Module.User;
import com.norvinia.ai.View.activity.RefreshActivity;
import com.norvinia.ai.View.fragment.FindNewFragment;
import com.norvinia.ai.View.fragment.HealthNewFragment;
import com.norvinia.ai.View.fragment.HomeNewFragment;
import com.norvinia.ai.View.fragment.MineFragment;
import com.norvinia.ai.base.basic.UriDeserializer;
import com.norvinia.ai.base.basic.UriSerializer;
import com.norvinia.ai.bean.UserBeanList;
import com.norvinia.ai.bean.Vesion;
import com.norvinia.ai.defined.extension.NoCallExtensionModule;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.exception.HttpException2;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.DateUtils;
import com.norvinia.ai.tools.PreferenceUtils;
import com.norvinia.ai.tools.UserSessionManager;
import com.norvinia.ai.tools.im.RongConnector;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MainActivity
  extends FragmentActivity
{
  /**
   * Passed to PatchProxy.proxy together with a method index that differs per method; when the
   * returned result reports isSupported, the method returns without running its own body.
   */
  public static ChangeQuickRedirect changeRedirect;
  /**
   * Counts back presses within the current two-second window; case 1 of messageHandler resets it
   * to 0, and onBackPressed exits once it reaches 2.
   */
  protected int backPressCount;
  
  /**
   * Pages for the ViewPager, filled by initFragments; the adapter's getItem and getCount read it
   * directly, so it must be filled before setupViewPager runs.
   */
  private ArrayList<Fragment> fragments;
  /**
   * Must equal the case 1 label in messageHandler, because the delayed message sent with this code
   * is what resets backPressCount.
   */
  protected int exitMessageWhat = 1;
  /**
   * The no-argument Handler binds to the looper of the thread that constructs the activity, the
   * main thread, so cases 2 and 6 update preferences and start activities there. Codes: 1 resets
   * back presses, 2 is an IM message, 6 is version info.
   */
  protected Handler messageHandler = new Handler()
  {
    public static ChangeQuickRedirect changeRedirect;
    
    @Override
    public void handleMessage(Message message)
    {
      if (PatchProxy.proxy(new Object[] { message }, this, changeRedirect, false, 12, new Class[] { Message.class }, Void.TYPE).isSupported) {
        return;
      }
      super.handleMessage(message);
      switch (message.what)
      {
      case 1: 
        // the back-press window has expired
        MainActivity.this.backPressCount = 0;
        break;
      case 2: 
        {
          // obj is set by the receive listener in onCreate, which posts only non-null messages.
          final io.rong.imlib.model.Message rongMessage = (io.rong.imlib.model.Message)message.obj;
          HashMap<String, Object> params = new HashMap<>();
          String targetId = rongMessage.getTargetId();
          // messages from the customer-service accounts are not added to the specialist list
          if ((!"KEFU_ID_PLACEHOLDER_1".equals(targetId)) && (!"KEFU_ID_PLACEHOLDER_2".equals(targetId)))
          {
            params.put("rongId", targetId);
            params.put("appTypeEnum", "appTypeEnum_0");
            // Fetches the sender's User record by IM id; the reply reaches onNext, which passes it
            // to handleUser.
            RetrofitClient.getFService().getParty((Map)params).compose(new ResultTransformer<>()).subscribe(new ProgressSubscriber(MainActivity.this, false, false)
            {
              public static ChangeQuickRedirect changeRedirect;
              
              @Override
              public void onNext(Object value)
              {
                // onNext has no patch check of its own; handleUser performs it.
                handleUser((User)value);
              }
              
              // Stamps the send time on the fetched user, merges the user into the stored list so
              // they end up first, raises one unread counter and tells listeners to reload.
              public void handleUser(User user)
              {
                if (PatchProxy.proxy(new Object[] { user }, this, changeRedirect, false, 13, new Class[] { User.class }, Void.TYPE).isSupported) {
                  return;
                }
                List<User> users = new ArrayList<>();
                // The message's sent time is formatted to minute precision for display in the
                // list.
                user.setSendTime(DateUtils.formatDate("yyyy-MM-dd HH:mm", DateUtils.toDate(Long.valueOf(rongMessage.getSentTime()))));
                users.add(user);
                // Uri needs its own adapter for writing; reading at 145 uses the matching
                // UriDeserializer, so both must change together.
                Gson gson = new GsonBuilder().registerTypeAdapter(Uri.class, new UriSerializer()).create();
                // "{}" serves both as the default and as the marker for no stored list yet.
                String storedJson = PreferenceUtils.getString("SPECIALIST_USER", "{}");
                if (storedJson.equals("{}"))
                {
                  UserBeanList userBeanList = new UserBeanList();
                  userBeanList.setList(users);
                  String json = gson.toJson(userBeanList);
                  // The key is removed before it is saved, the same pattern used for the counters
                  // below.
                  PreferenceUtils.remove2("SPECIALIST_USER");
                  PreferenceUtils.saveString("SPECIALIST_USER", json);
                }
                else
                {
                  UserBeanList userBeanList = new GsonBuilder().registerTypeAdapter(Uri.class, new UriDeserializer()).create().fromJson(storedJson, UserBeanList.class);
                  List<User> storedUsers = userBeanList.getList();
                  boolean found = false;
                  // move an already stored sender to the top of the list
                  for (int i = storedUsers.size() - 1; i > -1; i--)
                  {
                    User storedUser = storedUsers.get(i);
                    // user.getRongId() is dereferenced, so the server reply must carry a rongId.
                    if (user.getRongId().equals(storedUser.getRongId()))
                    {
                      storedUsers.remove(storedUser);
                      storedUsers.add(0, user);
                      found = true;
                    }
                  }
                  // Both branches copy storedUsers into users. When found, users is cleared first
                  // so the incoming user is not stored twice. Otherwise the incoming user stays at
                  // index 0, so stored [A,C] plus new B becomes [B,A,C].
                  if (found)
                  {
                    users.clear();
                    for (User storedUser : storedUsers) {
                      users.add(storedUser);
                    }
                    userBeanList.setList(users);
                  }
                  else
                  {
                    for (User storedUser : storedUsers) {
                      users.add(storedUser);
                    }
                    userBeanList.setList(users);
                  }
                  String json = gson.toJson(userBeanList);
                  PreferenceUtils.remove2("SPECIALIST_USER");
                  PreferenceUtils.saveString("SPECIALIST_USER", json);
                }
                // onCreate sets LOADING_STYLE to appTypeEnum_1, so NEWS_USER is the counter raised
                // here unless another screen changes that preference.
                if ("appTypeEnum_1".equals(PreferenceUtils.getString("LOADING_STYLE", "appTypeEnum_1")))
                {
                  int count = PreferenceUtils.getInt("NEWS_USER", 0) + 1;
                  PreferenceUtils.remove2("NEWS_USER");
                  PreferenceUtils.saveInt("NEWS_USER", count);
                }
                else
                {
                  int count = PreferenceUtils.getInt("NEWS_DOCTOR", 0) + 1;
                  PreferenceUtils.remove2("NEWS_DOCTOR");
                  PreferenceUtils.saveInt("NEWS_DOCTOR", count);
                }
                // Receivers registered with LocalBroadcastManager for REFRESH_LIST_USER reload the
                // list and counters just written.
                LocalBroadcastManager.getInstance(MainActivity.this).sendBroadcast(new Intent("REFRESH_LIST_USER"));
              }
              
              @Override
              public void onCompleted()
              {
                if (PatchProxy.proxy(new Object[0], this, changeRedirect, false, 14, new Class[0], Void.TYPE).isSupported) {
                  return;
                }
                // Completion handling is left entirely to ProgressSubscriber.
                super.onCompleted();
              }
              
              @Override
              public void onError(HttpException2 error)
              {
                if (PatchProxy.proxy(new Object[] { error }, this, changeRedirect, false, 15, new Class[] { HttpException2.class }, Void.TYPE).isSupported) {
                  return;
                }
                // Lookup failures are left to ProgressSubscriber; the message is then not added to
                // the stored list.
                super.onError(error);
              }
            });
          }
          break;
        }
      case 6: 
        {
          // obj is set by handleVersion in onResume.
          Vesion version = (Vesion)message.obj;
          // Only results of updateTypeEnum_1 are compared; other update types are ignored.
          if ("updateTypeEnum_1".equals(version.getUpdateType()))
          {
            String inVersionNum = version.getInVersionNum();
            try
            {
              // For example, inVersionNum "18" is greater than VERSION_CODE 17 and opens
              // RefreshActivity with the Vesion under "AGENT", while "17" does nothing. onResume
              // checks every time, so a newer version prompts again on each resume.
              if (Integer.parseInt(inVersionNum) > BuildConfig.VERSION_CODE)
              {
                Bundle bundle = new Bundle();
                bundle.putSerializable("AGENT", version);
                AppUtils.navigateToWithArgs(MainActivity.this, RefreshActivity.class, false, bundle);
              }
            }
            catch (Exception e)
            {
              // a malformed version number means no update prompt
            }
          }
          break;
        }
      default: 
        break;
      }
    }
  };
  
  /**
   * Registered for OUT_LOADING in setupUserSession and unregistered in onDestroy; receiving that
   * broadcast closes this activity.
   */
  private BroadcastReceiver finishReceiver = new BroadcastReceiver()
  {
    public static ChangeQuickRedirect changeRedirect;
    
    @Override
    public void onReceive(Context context, Intent intent)
    {
      if (PatchProxy.proxy(new Object[] { context, intent }, this, changeRedirect, false, 16, new Class[] { Context.class, Intent.class }, Void.TYPE).isSupported) {
        return;
      }
      MainActivity.this.finish();
    }
  };
  
  /**
   * Both views are null until ButterKnife.bind in onCreate, so the setup methods must run after
   * binding.
   */
  @BindView(R.id.rg_parent)
  RadioGroup rgParent;
  
  @BindView(R.id.vp)
  ViewPager vp;
  
  /**
   * Swaps the first registered DefaultExtensionModule for NoCallExtensionModule; nothing changes
   * when the list is null or holds no such module.
   */
  private void initExtensionModules()
  {
    if (PatchProxy.proxy(new Object[0], this, changeRedirect, false, 2, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    List<IExtensionModule> modules = RongExtensionManager.getInstance().getExtensionModules();
    if (modules != null)
    {
      // replace the default extension module with the app's own one
      IExtensionModule defaultModule = null;
      Iterator<IExtensionModule> iterator = modules.iterator();
      while (iterator.hasNext())
      {
        IExtensionModule module = iterator.next();
        if (module instanceof DefaultExtensionModule)
        {
          defaultModule = module;
          // The module is unregistered after the loop, so the list is not changed while it is
          // being iterated.
          break;
        }
      }
      if (defaultModule != null)
      {
        RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
        RongExtensionManager.getInstance().registerExtensionModule(new NoCallExtensionModule());
      }
    }
  }
  
  /**
   * Wires the tab buttons: the checked button is disabled and turns blue and moves the pager, and
   * the others are enabled and turn black. Every child of rgParent must be a RadioButton.
   */
  private void setupTabs()
  {
    if (PatchProxy.proxy(new Object[0], this, changeRedirect, false, 7, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    rgParent.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
    {
      public static ChangeQuickRedirect changeRedirect;
      
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId)
      {
        if (PatchProxy.proxy(new Object[] { group, new Integer(checkedId) }, this, changeRedirect, false, 23, new Class[] { RadioGroup.class, Integer.TYPE }, Void.TYPE).isSupported) {
          return;
        }
        // Child index i doubles as the pager position, so the button order in the layout must
        // match the order of the fragments.
        for (int i = 0; i < MainActivity.this.rgParent.getChildCount(); i++)
        {
          RadioButton button = (RadioButton)MainActivity.this.rgParent.getChildAt(i);
          if (checkedId == button.getId())
          {
            if (button.isEnabled()) {
              button.setEnabled(false);
            }
            // Moving the pager fires onPageSelected, which checks the same button again;
            // RadioGroup ignores a check of the already checked id, so the two listeners do not
            // loop.
            MainActivity.this.vp.setCurrentItem(i, true);
            button.setTextColor(AppUtils.getColor2(R.color.blue1e));
          }
          else
          {
            if (!button.isEnabled()) {
              button.setEnabled(true);
            }
            button.setTextColor(AppUtils.getColor2(R.color.black33));
          }
        }
      }
    });
    // Must come after the listener is set, so that checking the first button selects page 0 and
    // applies the colours.
    rgParent.check(rgParent.getChildAt(0).getId());
    // The same status-bar mode that onPageSelected applies for position 0.
    AppUtils.setStatusBarMode(this, 102);
  }
  
  /**
   * Needs a current user from UserSessionManager: connects IM with their token and sets the push
   * alias to their rongId.
   */
  private void setupUserSession()
  {
    if (PatchProxy.proxy(new Object[0], this, changeRedirect, false, 5, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // Unregistering first keeps finishReceiver from being registered twice if this runs again.
    LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver);
    LocalBroadcastManager.getInstance(this).registerReceiver(finishReceiver, new IntentFilter("OUT_LOADING"));
    User user = UserSessionManager.getCurrentUser();
    RongConnector.connect(user.getToken());
    MiPushClient.setAlias(this, user.getRongId(), null);
  }
  
  private void setupViewPager()
  {
    if (PatchProxy.proxy(new Object[0], this, changeRedirect, false, 6, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager())
    {
      public static ChangeQuickRedirect changeRedirect;
      
      @Override
      public Fragment getItem(int position)
      {
        PatchProxyResult result = PatchProxy.proxy(new Object[] { new Integer(position) }, this, changeRedirect, false, 20, new Class[] { Integer.TYPE }, Fragment.class);
        if (result.isSupported) {
          return (Fragment)result.result;
        }
        // Serves the prebuilt instances, so each position always shows the same fragment object.
        return MainActivity.this.fragments.get(position);
      }
      
      @Override
      public int getCount()
      {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeRedirect, false, 21, new Class[0], Integer.TYPE);
        if (result.isSupported) {
          return ((Integer)result.result).intValue();
        }
        return MainActivity.this.fragments.size();
      }
    });
    vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
    {
      public static ChangeQuickRedirect changeRedirect;
      
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
      
      @Override
      public void onPageSelected(int position)
      {
        if (PatchProxy.proxy(new Object[] { new Integer(position) }, this, changeRedirect, false, 22, new Class[] { Integer.TYPE }, Void.TYPE).isSupported) {
          return;
        }
        // Page 0 uses mode 102 and every other page uses 103.
        if (position == 0) {
          AppUtils.setStatusBarMode(MainActivity.this, 102);
        } else {
          AppUtils.setStatusBarMode(MainActivity.this, 103);
        }
        for (int i = 0; i < MainActivity.this.rgParent.getChildCount(); i++)
        {
          RadioButton button = (RadioButton)MainActivity.this.rgParent.getChildAt(i);
          // Every button is made clickable on each page change, whatever its previous state.
          button.setClickable(true);
          if (position == i)
          {
            if (button.isEnabled()) {
              button.setEnabled(false);
            }
            // Keeps the tabs in step when the user swipes; the resulting onCheckedChanged only
            // asks for the page already shown.
            MainActivity.this.rgParent.check(button.getId());
            button.setTextColor(AppUtils.getColor2(R.color.blue1e));
          }
          else
          {
            if (!button.isEnabled()) {
              button.setEnabled(true);
            }
            button.setTextColor(AppUtils.getColor2(R.color.black33));
          }
        }
      }
      
      @Override
      public void onPageScrollStateChanged(int state) {}
    });
    // A limit of 4 covers the three pages not on screen, so all four fragments stay alive once
    // created.
    vp.setOffscreenPageLimit(4);
  }
  
  /**
   * Appends the four pages without clearing, so a second call would double the list and the page
   * count.
   */
  @Modify
  public void initFragments()
  {
    if (PatchProxy.proxy(new Object[0], this, changeRedirect, false, 8, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    if (fragments == null) {
      fragments = new ArrayList<>();
    }
    // The order here fixes each page's tab position.
    fragments.add(HomeNewFragment.initStateViews());
    fragments.add(HealthNewFragment.initStateViews());
    fragments.add(FindNewFragment.initStateViews());
    fragments.add(MineFragment.initStateViews());
  }
  
  /**
   * Steps run in dependency order: the views are bound before fragments, pager and tabs use them;
   * the fragments exist before the adapter reads them; and the tabs are set up after the pager
   * they move.
   */
  @Override
  @Modify
  public void onCreate(Bundle savedInstanceState)
  {
    if (PatchProxy.proxy(new Object[] { savedInstanceState }, this, changeRedirect, false, 1, new Class[] { Bundle.class }, Void.TYPE).isSupported) {
      return;
    }
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    // Reset on every creation; handleUser reads this value to choose which unread counter to
    // raise.
    PreferenceUtils.remove2("LOADING_STYLE");
    PreferenceUtils.saveString("LOADING_STYLE", "appTypeEnum_1");
    ButterKnife.bind(this);
    PushAgent.getInstance(this).onAppStart();
    initFragments();
    setupViewPager();
    setupTabs();
    setupUserSession();
    if (Build.VERSION.SDK_INT >= 23) {
      // Request code 123; the results are not acted on, since onRequestPermissionsResult is empty.
      ActivityCompat.requestPermissions(this, new String[] { "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION", "android.permission.CALL_PHONE", "android.permission.READ_LOGS", "android.permission.READ_PHONE_STATE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.SET_DEBUG_APP", "android.permission.SYSTEM_ALERT_WINDOW", "android.permission.GET_ACCOUNTS", "android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.WRITE_APN_SETTINGS" }, 123);
    }
    initExtensionModules();
    // incoming IM messages are handed to the main-thread handler
    RongIM.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener()
    {
      public static ChangeQuickRedirect changeRedirect;
      
      @Override
      public boolean onReceived(io.rong.imlib.model.Message receivedMessage, int left)
      {
        // The listener's own body always returns false; only a patch result can change it.
        boolean handled = false;
        PatchProxyResult result = PatchProxy.proxy(new Object[] { receivedMessage, new Integer(left) }, this, changeRedirect, false, 17, new Class[] { io.rong.imlib.model.Message.class, Integer.TYPE }, Boolean.TYPE);
        if (result.isSupported)
        {
          handled = ((Boolean)result.result).booleanValue();
        }
        else if (receivedMessage != null)
        {
          // Posting moves the processing onto messageHandler's thread; a pooled Message from
          // obtain avoids an allocation per message.
          Message message = Message.obtain();
          message.obj = receivedMessage;
          message.what = 2;
          MainActivity.this.messageHandler.sendMessage(message);
        }
        return handled;
      }
    });
  }
  
  /**
   * Empty, so a denied permission changes nothing here.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {}
  
  /**
   * On every resume, starts analytics for the page and requests version info; the result reaches
   * messageHandler as code 6.
   */
  @Override
  public void onResume()
  {
    if (PatchProxy.proxy(new Object[0], this, changeRedirect, false, 3, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    super.onResume();
    MobclickAgent.onPageStart("首页");
    MobclickAgent.onResume(this);
    RetrofitClient.getFService().getVersionInfo("appTypeEnum_1", "iphoneTypeEnum_1").compose(new ResultTransformer<>()).subscribe(new ProgressSubscriber(this, false)
    {
      public static ChangeQuickRedirect changeRedirect;
      
      @Override
      public void onNext(Object value)
      {
        handleVersion((Vesion)value);
      }
      
      public void handleVersion(Vesion version)
      {
        if (PatchProxy.proxy(new Object[] { version }, this, changeRedirect, false, 18, new Class[] { Vesion.class }, Void.TYPE).isSupported) {
          return;
        }
        // Passes the result to case 6, which decides whether to show the update screen.
        Message message = Message.obtain();
        message.what = 6;
        message.obj = version;
        MainActivity.this.messageHandler.sendMessage(message);
      }
      
      @Override
      public void onError(HttpException2 error)
      {
        if (PatchProxy.proxy(new Object[] { error }, this, changeRedirect, false, 19, new Class[] { HttpException2.class }, Void.TYPE).isSupported) {
          return;
        }
        super.onError(error);
      }
    });
  }
  
  /**
   * Ends the analytics session that onResume began.
   */
  @Override
  public void onPause()
  {
    if (PatchProxy.proxy(new Object[0], this, changeRedirect, false, 4, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    super.onPause();
    MobclickAgent.onPause(this);
    MobclickAgent.onPageEnd("首页");
  }
  
  /**
   * Adds any fragment not yet added to the R.id.fm container, shows the one at index and hides the
   * rest, all in one transaction.
   */
  public void showFragment(int index)
  {
    if (PatchProxy.proxy(new Object[] { new Integer(index) }, this, changeRedirect, false, 9, new Class[] { Integer.TYPE }, Void.TYPE).isSupported) {
      return;
    }
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    for (int i = 0; i < fragments.size(); i++)
    {
      Fragment fragment = fragments.get(i);
      if (!fragment.isAdded()) {
        transaction.add(R.id.fm, fragment);
      }
      if (i == index) {
        transaction.show(fragment);
      } else {
        transaction.hide(fragment);
      }
    }
    // commitAllowingStateLoss does not throw after the state has been saved, but the change may
    // then be lost when the activity is restored.
    transaction.commitAllowingStateLoss();
  }
  
  /**
   * Press at 0 ms: count 1, a toast, reset scheduled at 2000 ms. Press again at 1500 ms: count 2,
   * exit. Pressing at 2500 ms instead finds the count already reset, so it counts as a first press
   * again.
   */
  @Override
  public void onBackPressed()
  {
    if (PatchProxy.proxy(new Object[0], this, changeRedirect, false, 10, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // a second press within two seconds exits the app
    backPressCount += 1;
    if (backPressCount < 2)
    {
      AppUtils.showToastMessage(AppUtils.getString2(R.string.key_stop));
      messageHandler.sendEmptyMessageDelayed(exitMessageWhat, 2000L);
      return;
    }
    // Cancels the pending reset before the process is killed.
    messageHandler.removeMessages(exitMessageWhat);
    RongIM.getInstance().disconnect();
    android.os.Process.killProcess(android.os.Process.myPid());
    System.exit(0);
  }
  
  /**
   * Undoes what onCreate and setupUserSession set up: the receiver, the IM listener and the
   * connection.
   */
  @Override
  public void onDestroy()
  {
    if (PatchProxy.proxy(new Object[0], this, changeRedirect, false, 11, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    super.onDestroy();
    LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver);
    RongIM.setOnReceiveMessageListener(null);
    // A null token removes every pending message and callback, including a pending back-press
    // reset or version result.
    messageHandler.removeCallbacksAndMessages(null);
    RongIM.getInstance().disconnect();
  }
}
