/*
 * Map screen that shows the user's position on an AMap view and offers two actions: opening a
 * nearby POI search, or opening the navigation route page to a fixed destination. onCreate
 * forwards the saved state to the navigation view and the map view, then fetches the map and
 * styles its location layer, then wires the buttons. onStart takes one position fix from the
 * application-wide LocationHelper and stops it at the first update. onPause and onDestroy pause
 * and stop that helper and release the map. Every method first asks PatchProxy whether a redirect
 * handles the call, and skips its own body if so.
 */
package com.norvinia.ai.View.activity.map;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.INaviInfoCallback;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.umeng.analytics.MobclickAgent;
import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseApplication;
import com.norvinia.ai.base.basic.BaseLocationNaviActivity;
import com.norvinia.ai.tools.amap.location.LocationHelper;

public class LocationActivity extends BaseLocationNaviActivity implements INaviInfoCallback {
	/**
	 * Redirect hook consulted by every method of this activity; each anonymous listener below has
	 * its own patchRedirect.
	 */
	public static ChangeQuickRedirect patchRedirect7;
	private MapView mapView;
	private LocationHelper locationHelper;
	private Button definedButton;
	private Button searchButton;
	private Button extraButton;
	private AMap aMap;
	private Context context;


	/**
	 * Alpha 180 of 255 (about 71% opaque) blue is used for the border of the accuracy circle; the
	 * fill below uses alpha 10, so it is almost transparent.
	 */
	private static final int strokeColor = Color.argb(180, 3, 145, 255);
	// 填充颜色
	private static final int fillColor = Color.argb(10, 0, 0, 180);

	LatLng pointB = new LatLng(39.993266, 116.473193);
	LatLng pointC = new LatLng(39.917337, 116.397056);
	LatLng pointD = new LatLng(39.904556, 116.427231);
	LatLng pointE = new LatLng(39.773801, 116.368984);
	// 驾车路线规划终点
	LatLng destination = new LatLng(40.041986, 116.414496);


	@Override
	public void onCreate(Bundle icicle) {
		// When the redirect handles onCreate, super.onCreate and all view setup are skipped as
		// well.
		if (PatchProxy.proxy(new Object[]{icicle}, this, patchRedirect7, false, 1508, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		super.onCreate(icicle);
		setContentView(R.layout.activity_location);

		context = this;
		/**
		 * 导航启动页面
		 */
		naviView = (AMapNaviView) findViewById(R.id.navi_view);
		// The navigation view receives the saved-state bundle so it can restore itself, and this
		// activity is registered as its view listener.
		naviView.onCreate(icicle);
		naviView.setAMapNaviViewListener(this);

		mapView = (MapView) findViewById(R.id.mapView);
		// mapView.onCreate must run before initViews, because initViews calls mapView.getMap().
		mapView.onCreate(icicle);

		// initViews must come first: it finds the buttons that setupClickListeners attaches
		// listeners to, and those fields would still be null otherwise.
		initViews();
		setupClickListeners();
	}

	private void setupClickListeners() {
		if (!PatchProxy.proxy(new Object[0], this, patchRedirect7, false, 1509, new Class[0], Void.TYPE).isSupported) {
			searchButton.setOnClickListener(new View.OnClickListener() {
				public static ChangeQuickRedirect patchRedirect;

				@Override
				public void onClick(View v) {
					if (PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 1517, new Class[]{View.class}, Void.TYPE).isSupported) {
						return;
					}

					// Opens the nearby POI search screen and leaves this activity on the back
					// stack.
					Intent intent = new Intent(LocationActivity.this, PoiAroundSearchActivity.class);
					startActivity(intent);
				}
			});

			definedButton.setOnClickListener(new View.OnClickListener() {
				public static ChangeQuickRedirect patchRedirect;

				@Override
				public void onClick(View v) {
					if (PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 1518, new Class[]{View.class}, Void.TYPE).isSupported) {
						return;
					}

					final AmapNaviPage amapPage = AmapNaviPage.getInstance();
					// Only an end point is passed (the fixed destination field, labelled as the
					// watch), with no start point, no waypoints and driving mode.
					final AmapNaviParams params = new AmapNaviParams(null, null, new Poi("腕表", destination, ""), AmapNaviType.DRIVER);
					// This activity is passed as the INaviInfoCallback that receives events from
					// the route page.
					amapPage.showRouteActivity(getApplicationContext(), params, LocationActivity.this);
				}
			});
		}
	}

	private void initViews() {
		if (!PatchProxy.proxy(new Object[0], this, patchRedirect7, false, 1510, new Class[0], Void.TYPE).isSupported) {
			definedButton = (Button) findViewById(R.id.btn_defined);
			searchButton = (Button) findViewById(R.id.btn_search);
			// The null check makes the map fetch and the location-layer setup happen only once,
			// even if initViews runs again.
			if (aMap == null) {
				aMap = mapView.getMap();
				initMap();
			} // end of if
		}
	}

	private void initMap() {
		if (!PatchProxy.proxy(new Object[0], this, patchRedirect7, false, 1511, new Class[0], Void.TYPE).isSupported) {
			aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
			aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位,false表示隐藏定位层并不可触发定位,默认是false

			configureLocationStyle();
		}
	}

	private void configureLocationStyle() {
		if (!PatchProxy.proxy(new Object[0], this, patchRedirect7, false, 1512, new Class[0], Void.TYPE).isSupported) {
			MyLocationStyle myLocationStyle = new MyLocationStyle();
			// The user's position is drawn with the gps_point drawable inside a circle 8 pixels
			// wide, using the two colour constants above.
			myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.gps_point));
			myLocationStyle.strokeColor(strokeColor);// 设置圆形的边框颜色
			myLocationStyle.strokeWidth(8.f);
			myLocationStyle.radiusFillColor(fillColor);
			aMap.setMyLocationStyle(myLocationStyle);
		}
	}

	@Override
	public void onStart() {
		if (!PatchProxy.proxy(new Object[0], this, patchRedirect7, false, 1513, new Class[0], Void.TYPE).isSupported) {
			super.onStart();

			/**
			 * 定位
			 */
			locationHelper = BaseApplication.getLocationHelper();
			locationHelper.setLocationListener(new AMapLocationListener() {
				public static ChangeQuickRedirect patchRedirect;

				@Override
				public void onLocationChanged(AMapLocation aMapLocation) {
					if (!PatchProxy.proxy(new Object[]{aMapLocation}, this, patchRedirect, false, 1519, new Class[]{AMapLocation.class}, Void.TYPE).isSupported) {
						// Location is stopped on the first update, so each onStart produces a
						// single fix; the map's own location layer keeps showing the position.
						locationHelper.stopLocation();
					}
				}
			});

			locationHelper.startLocation();
		}
	}

	@Override
	public void onResume() {
		if (!PatchProxy.proxy(new Object[0], this, patchRedirect7, false, 1514, new Class[0], Void.TYPE).isSupported) {
			super.onResume();
			// The page name is a non-empty literal, so this check always passes and onPageStart
			// always runs; onPause closes the same page name with onPageEnd.
			if (!TextUtils.isEmpty("用户端-测试位置")) {
				MobclickAgent.onPageStart("用户端-测试位置");
			}
			MobclickAgent.onResume(this);
		}
	}

	@Override
	public void onPause() {
		if (!PatchProxy.proxy(new Object[0], this, patchRedirect7, false, 1515, new Class[0], Void.TYPE).isSupported) {
			super.onPause();
			// This relies on onStart having set locationHelper; onPause always follows onStart in
			// the activity lifecycle.
			locationHelper.pauseLocation();
			if (!TextUtils.isEmpty("用户端-测试位置")) {
				MobclickAgent.onPageEnd("用户端-测试位置");
			}
			MobclickAgent.onPause(this);
		}
	}

	@Override
	public void onDestroy() {
		if (!PatchProxy.proxy(new Object[0], this, patchRedirect7, false, 1516, new Class[0], Void.TYPE).isSupported) {
			super.onDestroy();
			// ttsHelper is a field from the base activity; it is released together with the
			// location updates and the map view.
			ttsHelper.destroy();
			locationHelper.stopLocation();
			mapView.onDestroy();
		}
	}


}
