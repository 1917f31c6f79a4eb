/*
 * Base navigation screen that wires AMapNavi, an AMapNaviView and the NaviManager speech helper
 * into the activity lifecycle. onCreate hides the title and fixes the orientation. It then sets up
 * speech, obtains the navigation engine and registers both this activity and the speech helper as
 * navigation listeners. onResume, onPause and onDestroy forward to naviView, which a subclass must
 * assign. Most navigation, view and navi-info callbacks have empty bodies. Those with code report
 * route failures, pass spoken text and stop requests to the speech helper, and close the screen on
 * cancel.
 */
package com.norvinia.ai.base.basic;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.tools.amap.navi.NaviErrorMessages;
import com.norvinia.ai.tools.amap.navi.NaviManager;

import java.util.ArrayList;
import java.util.List;

public class BaseLocationNaviActivity extends Activity implements AMapNaviListener, AMapNaviViewListener, INaviInfoCallback {
   public static ChangeQuickRedirect patchRedirect;
   /**
    * Never assigned in this class. A subclass must set it before onResume, which calls
    * naviView.onResume() without a null check.
    */
   protected AMapNaviView naviView;
   protected AMapNavi aMapNavi;
   /**
    * The speech helper is also registered as a navigation listener, and it receives text and stop
    * calls from this class.
    */
   protected NaviManager ttsHelper;
   protected List<NaviLatLng> routePoints;
   /**
    * Alpha 180 of 255 makes the route line about 71% opaque blue. The shadow colour below uses
    * alpha 10, so it is nearly transparent.
    */
   protected static final int routeLineColor = Color.argb(180, 3, 145, 255);
   protected static final int routeShadowColor = Color.argb(10, 0, 0, 180);
   /**
    * Private and never changed here, so onCreate always requests portrait.
    */
   private boolean landscape = false;
   protected NaviLatLng startPoint;
   protected NaviLatLng endPoint;
   /**
    * Each list holds exactly one point after onCreate. Reassigning startPoint or endPoint
    * afterwards does not update the lists.
    */
   protected final List<NaviLatLng> endPointList;
   protected final List<NaviLatLng> startPointList;

   public BaseLocationNaviActivity() {
      // Default coordinates, given in latitude, longitude order.
      this.startPoint = new NaviLatLng(40.084894D, 116.603039D);
      this.endPoint = new NaviLatLng(39.825934D, 116.342972D);
      this.endPointList = new ArrayList();
      this.startPointList = new ArrayList();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      if(!PatchProxy.proxy(new Object[]{savedInstanceState}, this, patchRedirect, false, 2027, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
         super.onCreate(savedInstanceState);
         // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before any content view
         // is set.
         this.requestWindowFeature(1);
         if(this.landscape) {
            // In the ActivityInfo screen orientation constants, 0 is landscape and 1 is portrait.
            this.setRequestedOrientation(0);
         } else {
            this.setRequestedOrientation(1);
         }

         this.ttsHelper = NaviManager.getInstance(this.getApplicationContext());
         // Selects IFLYTTS as the engine and then calls init().
         this.ttsHelper.setTtsEngine(NaviManager.TtsEngineType.IFLYTTS);
         this.ttsHelper.init();
         try {
            this.aMapNavi = AMapNavi.getInstance(this.getApplicationContext());
         } catch (com.amap.api.maps.AMapException e) {
            // AMapNavi 10 refuses to start before the privacy consent that BaseApplication gives
            throw new IllegalStateException(e);
         }
         // Both listeners receive the same navigation events. The speech helper additionally gets
         // spoken text through onGetNavigationText below.
         this.aMapNavi.addAMapNaviListener(this);
         this.aMapNavi.addAMapNaviListener(this.ttsHelper);
         // Speed used when navigation runs in emulator mode.
         this.aMapNavi.setEmulatorNaviSpeed(75);
         // The lists are filled here rather than in the constructor, so a subclass constructor can
         // replace startPoint or endPoint before they are added.
         this.endPointList.add(this.endPoint);
         this.startPointList.add(this.startPoint);
      }
   }

   @Override
   public void onResume() {
      if(!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2028, new Class[0], Void.TYPE).isSupported) {
         super.onResume();
         this.naviView.onResume();
      }
   }

   @Override
   public void onPause() {
      if(!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2029, new Class[0], Void.TYPE).isSupported) {
         super.onPause();
         this.naviView.onPause();
         // Stops any speech in progress when the screen leaves the foreground.
         this.ttsHelper.stopSpeaking();
      }
   }

   @Override
   public void onDestroy() {
      if(!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2030, new Class[0], Void.TYPE).isSupported) {
         super.onDestroy();
         // Teardown runs in order: first the view, then navigation is stopped before the engine is
         // destroyed, and last the speech helper.
         this.naviView.onDestroy();
         this.aMapNavi.stopNavi();
         this.aMapNavi.destroy();
         this.ttsHelper.destroy();
      }
   }

   public void showKeyboard() {
      if(!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2031, new Class[0], Void.TYPE).isSupported) {
         // Without a focused view there is nothing to show the keyboard for, so nothing is shown.
         if(this.getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager)this.getSystemService("input_method");
            imm.showSoftInput(this.getCurrentFocus(), 0);
         }

      }
   }

   public void hideKeyboard() {
      if(!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2032, new Class[0], Void.TYPE).isSupported) {
         InputMethodManager imm = (InputMethodManager)this.getSystemService("input_method");
         if(this.getCurrentFocus() != null) {
            // Hides the keyboard attached to the focused view's window; with no focused view,
            // nothing happens.
            imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
         }

      }
   }

   @Override
   public Resources getResources() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2033, new Class[0], Resources.class);
      // Resources come from the base context rather than from the activity's own lookup.
      return proxyResult.isSupported?(Resources)proxyResult.result:this.getBaseContext().getResources();
   }

   @Override
   public void onInitNaviFailure() {
      if(!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2034, new Class[0], Void.TYPE).isSupported) {
         // Duration 0 is Toast.LENGTH_SHORT.
         Toast.makeText(this, "init navi Failed", 0).show();
      }
   }

   @Override
   public void onInitNaviSuccess() {
   }

   @Override
   public void onStartNavi(int type) {
   }

   @Override
   public void onTrafficStatusUpdate() {
   }

   @Override
   public void onLocationChange(AMapNaviLocation location) {
   }

   @Override
   public void onGetNavigationText(int type, String text) {
      if(!PatchProxy.proxy(new Object[]{Integer.valueOf(type), text}, this, patchRedirect, false, 2035, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
         // Hands the text to the speech helper; the String-only overload below does nothing.
         this.ttsHelper.onGetNavigationText(type, text);
      }
   }

   @Override
   public void onGetNavigationText(String s) {
   }

   @Override
   public void onEndEmulatorNavi() {
   }

   @Override
   public void onArriveDestination() {
   }

   @Override
   public void onCalculateRouteFailure(int errorCode) {
      if(!PatchProxy.proxy(new Object[]{Integer.valueOf(errorCode)}, this, patchRedirect, false, 2036, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
         Log.e("dm", "--------------------------------------------");
         // The error text comes from NaviErrorMessages for the given code. The same code and
         // message are logged and then shown in a long toast (duration 1).
         Log.i("dm", "路线计算失败：错误码=" + errorCode + "," + "Error Message= " + NaviErrorMessages.getErrorMessage(errorCode));
         Log.i("dm", "错误码详细链接见：http://lbs.amap.com/api/android-navi-sdk/guide/tools/errorcode/");
         Log.e("dm", "--------------------------------------------");
         Toast.makeText(this, "errorInfo：" + errorCode + ",Message：" + NaviErrorMessages.getErrorMessage(errorCode), 1).show();
      }
   }

   @Override
   public void onReCalculateRouteForYaw() {
   }

   @Override
   public void onReCalculateRouteForTrafficJam() {
   }

   @Override
   public void onArrivedWayPoint(int wayID) {
   }

   @Override
   public void onGpsOpenStatus(boolean enabled) {
   }

   @Override
   public void onNaviSetting() {
   }

   @Override
   public void onNaviMapMode(int isLock) {
   }

   @Override
   public void onNaviCancel() {
      if(!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2037, new Class[0], Void.TYPE).isSupported) {
         // Closing the navigation UI finishes this activity.
         this.finish();
      }
   }

   @Override
   public void onNaviTurnClick() {
   }

   @Override
   public void onNextRoadClick() {
   }

   @Override
   public void onScanViewButtonClick() {
   }

   @Override
   public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {
   }

   @Override
   public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {
   }

   @Override
   public void onServiceAreaUpdate(AMapServiceAreaInfo[] amapServiceAreaInfos) {
   }

   @Override
   public void onNaviInfoUpdate(NaviInfo naviInfo) {
   }

   @Override
   public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {
   }

   @Override
   public void showCross(AMapNaviCross aMapNaviCross) {
   }

   @Override
   public void hideCross() {
   }

   @Override
   public void showModeCross(AMapModelCross aMapModelCross) {
   }

   @Override
   public void hideModeCross() {
   }

   @Override
   public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {
   }

   @Override
   public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {
   }

   @Override
   public void hideLaneInfo() {
   }

   @Override
   public void onCalculateRouteSuccess(int[] ints) {
   }

   @Override
   public void notifyParallelRoad(int i) {
   }

   @Override
   public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {
   }

   @Override
   public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {
   }

   @Override
   public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {
   }

   @Override
   public void onPlayRing(int i) {
   }

   @Override
   public void onLockMap(boolean b) {
   }

   @Override
   public void onNaviViewLoaded() {
      if(!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2038, new Class[0], Void.TYPE).isSupported) {
         // Only logs, changing no state.
         Log.d("wlx", "导航页面加载成功");
         Log.d("wlx", "请不要使用AMapNaviView.getMap().setOnMapLoadedListener();会overwrite导航SDK内部画线逻辑");
      }
   }

   @Override
   public boolean onNaviBackClick() {
      // Returns false and takes no action of its own.
      return false;
   }

   @Override
   public void onArriveDestination(boolean b) {
   }

   @Override
   public void onStopSpeaking() {
      if(!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2039, new Class[0], Void.TYPE).isSupported) {
         // Stop requests from the navigation UI silence the speech helper.
         this.ttsHelper.stopSpeaking();
      }
   }

   @Override
   public void onReCalculateRoute(int i) {
   }

   @Override
   public void onExitPage(int i) {
   }

   @Override
   public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {
   }

   @Override
   public void onGpsSignalWeak(boolean b) {
   }

   @Override
   public void onStrategyChanged(int i) {
   }

   @Override
   public void onMapTypeChanged(int i) {
   }

   @Override
   public void onNaviDirectionChanged(int i) {
   }

   @Override
   public void onDayAndNightModeChanged(int i) {
   }

   @Override
   public void onBroadcastModeChanged(int i) {
   }

   @Override
   public void onScaleAutoChanged(boolean b) {
   }

   @Override
   public void onNaviViewShowMode(int i) {
   }

   @Override
   public View getCustomMiddleView() {
      return null;
   }

   @Override
   public View getCustomNaviView() {
      return null;
   }

   @Override
   public View getCustomNaviBottomView() {
      return null;
   }

   @Override
   public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
   }

   @Override
   public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
      // Delegates to the int overload, so both failure callbacks produce the same log and toast.
      onCalculateRouteFailure(aMapCalcRouteResult.getErrorCode());
   }
}
