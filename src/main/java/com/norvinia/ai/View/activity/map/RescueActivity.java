/*
 * Shows where a watch is on a map and lets the user call it or navigate to it. onCreate binds the
 * views, reads the watch id from the launching Intent and sets up the title bar and map. On each
 * onStart a single position fix from the shared LocationHelper triggers a server request for the
 * watch's location. showWatchLocation parses the reply, stores it in locationModule and
 * watchLatLng, enables the navigate action, and draws a marker with the phone number and address.
 * onClick reads that stored state, so the call and navigate actions work only after a successful
 * load.
 */
package com.norvinia.ai.View.activity.map;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.umeng.analytics.MobclickAgent;
import com.norvinia.ai.Module.LocationModule;
import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseApplication;
import com.norvinia.ai.base.basic.BaseLocationNaviActivity;
import com.norvinia.ai.constant.AppConfig;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.DialogUtils;
import com.norvinia.ai.tools.PermissionHelper;
import com.norvinia.ai.tools.amap.location.LocationHelper;

public class RescueActivity extends BaseLocationNaviActivity implements View.OnClickListener {
	// 定位圆的边框色与填充色
	private static final int locationStrokeColor = Color.argb(180, 3, 145, 255);
	private static final int locationFillColor = Color.argb(10, 0, 0, 180);
    /**
     * Redirect hook checked by every method of this activity; anonymous listeners carry their own.
     */
    public static ChangeQuickRedirect patchRedirect8;
    @BindView(R.id.title_left)
    TextView titleLeft;
    @BindView(R.id.title_info)
    TextView titleInfo;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_call)
    LinearLayout llCall;
    @BindView(R.id.ll_navi)
    LinearLayout llNavi;

    private AMap aMap;
    private LocationHelper locationHelper;
    private LatLng watchLatLng;
    private String watchId;
    private LocationModule locationModule;

    @Override
    public void onCreate(Bundle icicle) {
        if (!PatchProxy.proxy(new Object[]{icicle}, this, patchRedirect8, false, 1546, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onCreate(icicle);
            setContentView(R.layout.activity_rescue);
			AppUtils.setStatusBarMode(this, 103);
			// bind must follow setContentView, since it looks the ids up in the layout that has
			// just been set.
			ButterKnife.bind(this);

			/**
			 * 导航启动页面
			 */
			naviView = (AMapNaviView) findViewById(R.id.navi_view);
			naviView.onCreate(icicle);
			naviView.setAMapNaviViewListener(this);
			// This looks up the same R.id.mapView view that ButterKnife has already bound to this
			// field.
			mapView = (MapView) findViewById(R.id.mapView);
			// The map view gets the saved state before initViews calls getMap() on it.
			mapView.onCreate(icicle);
			// watchId has to be read here because the fetch that uses it runs later, from the
			// first location update after onStart.
			readWatchIdFromIntent();
			initViews();
		}
	}


	private void loadWatchLocation() {
		if (!PatchProxy.proxy(new Object[0], this, patchRedirect8, false, 1547, new Class[0], Void.TYPE).isSupported) {
			// The watch location is requested by watchId, and the reply is passed through
			// ResultTransformer before it reaches the ProgressSubscriber created with this
			// activity.
			RetrofitClient.getFService().getWatchLocationInfo(watchId).compose(new ResultTransformer<>()).subscribe(new ProgressSubscriber(this) {
				public static ChangeQuickRedirect patchRedirect;

				public void onLocationLoaded(LocationModule locationModule) {
					if (!PatchProxy.proxy(new Object[]{locationModule}, this, patchRedirect, false, 1557, new Class[]{LocationModule.class}, Void.TYPE).isSupported) {
						showWatchLocation(locationModule);
					}
				}

				@Override
				public void onNext(Object locationModule) {
					// The raw subscriber delivers Object, so each item is cast to LocationModule
					// and handed to showWatchLocation.
					onLocationLoaded((LocationModule) locationModule);
				}
			});
		}
	}

	private void readWatchIdFromIntent() {
		if (!PatchProxy.proxy(new Object[0], this, patchRedirect8, false, 1548, new Class[0], Void.TYPE).isSupported) {
			Intent contentIntent = getIntent();
			if (contentIntent != null) {
				// Bundle.getString returns null when there is no WATCH_ID extra, and that null
				// would then be sent as the id in the request.
				watchId = contentIntent.getExtras().getString("WATCH_ID");
			}
		}
	}

	/**
	 * 界面初始化
	 */
	private void initViews() {
		if (!PatchProxy.proxy(new Object[0], this, patchRedirect8, false, 1549, new Class[0], Void.TYPE).isSupported) {
			titleLeft.setOnClickListener(this);
			titleInfo.setText(AppUtils.getString2(R.string.rescue_title));
			titleRight.setVisibility(View.INVISIBLE);

			llCall.setOnClickListener(this);
			if (aMap == null) {
				aMap = mapView.getMap();
			}
		}
	}

	/**
	 * 在地图上显示腕表当前位置
	 */
	private void showWatchLocation(LocationModule locationModule) {
		if (!PatchProxy.proxy(new Object[]{locationModule}, this, patchRedirect8, false, 1550, new Class[]{LocationModule.class}, Void.TYPE).isSupported) {
			String latitude = locationModule.getGpsLatitude();
			// A null latitude, or a latitude or longitude that parseDouble rejects below, is
			// handled with a toast.
			if (latitude == null) {

				AppUtils.showToastMessage("未获取到腕表位置,请重试!");

			} else {// end of if

				LatLng parsedLatLng;
				try {
					// A coordinate string such as "22.5" parses to 22.5, while an empty or
					// non-numeric string throws NumberFormatException and ends the method after
					// the toast.
					parsedLatLng = new LatLng(Double.parseDouble(locationModule.getGpsLatitude()), Double.parseDouble(locationModule.getGpsLongitude()));
				} catch (NumberFormatException e) {
					AppUtils.showToastMessage("未获取到腕表位置,请重试!");
					return;
				}

				// Fields are stored only after both coordinates parse, so onClick never sees a
				// module without a matching position.
				this.locationModule = locationModule;
				watchLatLng = parsedLatLng;
				// The navigate listener is attached only here, which keeps the ll_navi case from
				// running while watchLatLng is still null.
				llNavi.setOnClickListener(this);

				aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
				aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位,false表示隐藏定位层并不可触发定位,默认是false

				// 配置定位样式
				configureLocationStyle();

				// 创建标记
				aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.gps_point))).position(watchLatLng));
				// The name row shows the watch's phone number, which is the same value the call
				// action later dials.
				tvName.setText(locationModule.getWatchPhone());
				tvAddress.setText(locationModule.getGpsAddress());
			} // end of else
		}
	}

	/**
	 * 配置当前位置风格
	 */
	private void configureLocationStyle() {
		if (!PatchProxy.proxy(new Object[0], this, patchRedirect8, false, 1551, new Class[0], Void.TYPE).isSupported) {
			MyLocationStyle myLocationStyle = new MyLocationStyle();
			// The user's own position uses the dingwei icon, so it looks different from the
			// watch's gps_point marker.
			myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.dingwei));
			myLocationStyle.strokeColor(locationStrokeColor);// 设置圆形的边框颜色
			myLocationStyle.strokeWidth(8.f);
			myLocationStyle.radiusFillColor(locationFillColor);
			aMap.setMyLocationStyle(myLocationStyle);
		}
	}

	@Override
	public void onStart() {
		if (!PatchProxy.proxy(new Object[0], this, patchRedirect8, false, 1552, new Class[0], Void.TYPE).isSupported) {
			super.onStart();

			/**
			 * 定位
			 */
			locationHelper = BaseApplication.getLocationHelper();
			locationHelper.setLocationListener(new AMapLocationListener() {
				public static ChangeQuickRedirect patchRedirect;

				@Override
				public void onLocationChanged(AMapLocation aMapLocation) {
					if (!PatchProxy.proxy(new Object[]{aMapLocation}, this, patchRedirect, false, 1558, new Class[]{AMapLocation.class}, Void.TYPE).isSupported) {
						// Location is stopped before the fetch, so each onStart yields one fix and
						// one server request for the watch's location.
						locationHelper.stopLocation();
						loadWatchLocation();
					}
				}
			});

			locationHelper.startLocation();
		}
	}

	@Override
	public void onResume() {
		if (!PatchProxy.proxy(new Object[0], this, patchRedirect8, false, 1553, new Class[0], Void.TYPE).isSupported) {
			super.onResume();
			// The literal is non-empty, so the page is always reported to MobclickAgent under this
			// name; onPause ends the same page.
			if (!TextUtils.isEmpty("用户端-救援定位")) {
				MobclickAgent.onPageStart("用户端-救援定位");
			}
			MobclickAgent.onResume(this);
		}
	}

	@Override
	public void onPause() {
		if (!PatchProxy.proxy(new Object[0], this, patchRedirect8, false, 1554, new Class[0], Void.TYPE).isSupported) {
			super.onPause();
			// locationHelper is set in onStart, which always runs before onPause.
			locationHelper.pauseLocation();
			if (!TextUtils.isEmpty("用户端-救援定位")) {
				MobclickAgent.onPageEnd("用户端-救援定位");
			}
			MobclickAgent.onPause(this);
		}
	}

	@Override
	public void onDestroy() {
		if (!PatchProxy.proxy(new Object[0], this, patchRedirect8, false, 1555, new Class[0], Void.TYPE).isSupported) {
			// The map view is destroyed before super.onDestroy, and the shared location helper is
			// stopped last.
			mapView.onDestroy();
			super.onDestroy();
			ttsHelper.destroy();
			locationHelper.stopLocation();
		}
	}

	@Override
	public void onClick(View v) {
		if (!PatchProxy.proxy(new Object[]{v}, this, patchRedirect8, false, 1556, new Class[]{View.class}, Void.TYPE).isSupported) {
			switch (v.getId()) {
				case R.id.title_left:
					finish();
					break;

				case R.id.ll_call:
					// the watch's phone number is only known once its location has loaded
					if (locationModule != null && PermissionHelper.checkAndRequest(this, AppConfig.CALL_PERMISSIONS, "拨打电话", true)) {
						// When the permission check returns false, no dialog is shown; otherwise
						// the user confirms the number in the dialog before any call is placed.
						DialogUtils.showTitledDeleteDialog(this, null, String.format(AppUtils.getString2(R.string.tel_info_null), locationModule.getWatchPhone()), "取消", "呼叫", new DialogUtils.DialogListener() {
							public static ChangeQuickRedirect patchRedirect;

							@Override
							public void onConfirm() {
								if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1559, new Class[0], Void.TYPE).isSupported) {
									// ACTION_CALL dials at once, without opening the dialler, with
									// a URI of the form "tel:" followed by the watch's phone
									// number.
									startActivity(new Intent(Intent.ACTION_CALL, android.net.Uri.parse("tel:" + locationModule.getWatchPhone())));
								}
							}

							@Override
							public void onCancel() {
							}
						});
					}
					break;

				// 打开腕表导航
				case R.id.ll_navi:
					final AmapNaviPage amapPage = AmapNaviPage.getInstance();
					// watchLatLng is the parsed watch position set in showWatchLocation; the route
					// page gets only this end point, in driving mode.
					final AmapNaviParams params = new AmapNaviParams(null, null, new Poi("腕表", watchLatLng, ""), AmapNaviType.DRIVER);
					amapPage.showRouteActivity(getApplicationContext(), params, this);
					break;
			}
		}
	}
}
