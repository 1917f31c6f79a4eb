/*
 * Lets the user place a circular fence for one device or a list of devices and send it to the
 * server. The centre comes from the device's stored fence, from a one-shot location fix, from
 * dragging the marker, or from tapping a place search result. The radius comes from a ruler read
 * in kilometres. Every change of centre or radius goes through showCircleAt, which redraws the
 * circle and marker and sets currentLatLng and scopeMeters. The confirm button sends those two
 * values, and when one device is being edited, its updated bean is returned with result code 4.
 */
package com.norvinia.ai.View.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.umeng.analytics.MobclickAgent;
import com.norvinia.ai.Module.EquipmentList;
import com.norvinia.ai.Module.EquipmentMapModule;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.adapter.MapHistoryAdapter;
import com.norvinia.ai.base.BaseApplication;
import com.norvinia.ai.base.basic.BaseLocationNaviActivity;
import com.norvinia.ai.constant.Logger;
import com.norvinia.ai.defined.ContainsEmojiEditText;
import com.norvinia.ai.defined.RulerView;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.SlideAnimations;
import com.norvinia.ai.tools.amap.location.LocationHelper;
import com.norvinia.ai.tools.amap.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 电子围栏
 * 定位
 * 范围
 */
public class EquipmentMapActivity extends BaseLocationNaviActivity implements View.OnClickListener,
        AMap.OnMarkerDragListener, PoiSearch.OnPoiSearchListener {

    @BindView(R.id.title_left)
    TextView titleLeft;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_pace_number)
    TextView tvPaceNumber;
    @BindView(R.id.rulerView_height)
    RulerView rulerViewHeight;
    @BindView(R.id.tv_search)
    ContainsEmojiEditText tvSearch;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.navi_view)
    AMapNaviView naviView;
    @BindView(R.id.ibtn_change)
    ImageButton ibtn_change;
    @BindView(R.id.ibtn_relocation)
    ImageButton ibtnRelocation;
    @BindView(R.id.ibtn_scale_add)
    ImageButton ibtn_scale_add;
    @BindView(R.id.ibtn_scale_desc)
    ImageButton ibtn_scale_desc;
    @BindView(R.id.lv)
    ListView lv;
    /**
     * Device ids used when no single device bean was passed; on confirm they are joined into one
     * comma-separated string.
     */
    private ArrayList<String> watchIds;
    private AMap aMap;
    /**
     * When present, its stored centre and scope set up the screen, and after a save it is filled
     * with the server's values and handed back to the caller.
     */
    private EquipmentList.FutureBean equipmentFuture;
    private MarkerOptions markerOptions;
    /**
     * The single draggable centre marker; showCircleAt replaces it on every redraw.
     */
    private Marker positionMarker;
    /**
     * Fence centre. It stays null until a stored position, a location fix, a marker drag or a
     * tapped search result sets it, and confirm refuses to save while it is null.
     */
    private LatLng currentLatLng;
    /**
     * The latest query sent. onPoiSearched drops any result whose query does not equal this one,
     * so replies to older keystrokes are ignored.
     */
    private PoiSearch.Query poiQuery;
    private PoiSearch poiSearch;
    private PoiResult poiResult;//poi返回的结果
    private ArrayList<PoiItem> poiItems;// poi数据
    /**
     * Radius in metres sent as "scope"; showCircleAt recomputes it as ruler value × 1000, so 0.5
     * on the ruler gives 500.
     */
    private float scopeMeters = 0;
    private MapHistoryAdapter adapter;//搜索列表
    private String keyword;
    /**
     * Reset to 0 on every search, so only the first page of results is ever requested.
     */
    private int pageNum;// 第一页默认从0开始，poi搜索结果的当前页

    /**
     * initMap must run before initLocation, because initLocation may call showCircleAt, which
     * draws on aMap. The navigation view is also stored in the superclass field, and both map
     * views are given onCreate with the saved state, as the map SDK views require.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equipment_map);
        ButterKnife.bind(this);
        loadExtras();
        AppUtils.setStatusBarMode(this, 103);
        naviView = super.naviView = (AMapNaviView) findViewById(R.id.navi_view);
        naviView.onCreate(savedInstanceState);
        naviView.setAMapNaviViewListener(this);
        mapView = (MapView) findViewById(R.id.mapView);
        mapView.onCreate(savedInstanceState);
        titleLeft.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        ibtnRelocation.setOnClickListener(this);
        ibtn_scale_add.setOnClickListener(this);
        ibtn_scale_desc.setOnClickListener(this);
        ibtn_change.setOnClickListener(this);
        initMap();
        initLocation();
        tvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit starts a new search; searchPoi skips the request when the text is
                // empty.
                searchPoi(s);
            }
        });
    }

    /**
     * Both extras are optional: "AGENT_EM" carries one device being edited and "AGENT" a list of
     * ids. With no bundle, both fields stay null.
     */
    private void loadExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            equipmentFuture = (EquipmentList.FutureBean) bundle.getSerializable("AGENT_EM");
            watchIds = bundle.getStringArrayList("AGENT");
        }
    }

    /**
     * Taken from the application on first use in initLocation, which also installs its listener.
     */
    private LocationHelper locationService;

    /**
     * Sets the ruler to the stored radius and picks the starting centre. The stored scope is in
     * metres, as it is sent, so "1500" shows "1.5km" and gives 1500 m. The ruler runs from 0 to
     * 10 km in 0.1 steps and defaults to 0.5 km.
     */
    private void initLocation() {
        if (equipmentFuture != null) {
            String scope = equipmentFuture.getScope();
            if (!TextUtils.isEmpty(scope)) {
                try {
                    float data = Float.parseFloat(scope) / 1000;
                    tvPaceNumber.setText(data + "km");
                    scopeMeters = data * 1000;
                    rulerViewHeight.setValue(scope == null ? 0.5F : data, 0.0F, 10.0F, 0.1F);
                } catch (Exception e) {
                    int data = Integer.parseInt(scope);
                    tvPaceNumber.setText(data + "km");
                    scopeMeters = data * 1000;
                    rulerViewHeight.setValue(scope == null ? 0.5F : data, 0.0F, 10.0F, 0.1F);
                }
            } else {
                // With no stored scope the ruler starts at 0.5 km, and scopeMeters stays 0 until
                // showCircleAt reads the ruler.
                rulerViewHeight.setValue(0.5F, 0.0F, 10.0F, 0.1F);
            }
        } else {
            rulerViewHeight.setValue(0.5F, 0.0F, 10.0F, 0.1F);
        }
        rulerViewHeight.setOnValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            public void onValueChanged(float value) {
                // The circle is redrawn only once a centre exists; before that only the label
                // changes, and scopeMeters keeps its old value until a later redraw.
                tvPaceNumber.setText(value + "km");
                if (currentLatLng != null) {
                    showCircleAt(currentLatLng);
                }
            }
        });

        if (locationService == null) {
            locationService = BaseApplication.getLocationHelper();
            locationService.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    // Stopping on the first callback makes each start a one-shot fix; the
                    // relocation button starts it again.
                    locationService.stopLocation();
                    currentLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    showCircleAt(currentLatLng);

                }
            });
        }
        // A non-empty stored latitude means the stored centre is shown straight away, and no
        // location fix is requested.
        if (equipmentFuture != null) {
            String latitude = equipmentFuture.getLatitude();
            if (!TextUtils.isEmpty(latitude)) {
                currentLatLng = new LatLng(Double.parseDouble(latitude),
                        Double.parseDouble(equipmentFuture.getLongitude()));
                showCircleAt(currentLatLng);
            } else {
                locationService.startLocation();
            }
        } else {
            locationService.startLocation();
        }
    }

    private CircleOptions circleOptions;

    /**
     * When a camera move finishes, the marker is dropped into place. Because showCircleAt always
     * animates the camera, each redraw ends with the drop animation.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        aMap.getUiSettings().setZoomControlsEnabled(false); //隐藏默认的缩放按钮
        aMap.getUiSettings().setTiltGesturesEnabled(true); //倾斜手势
        aMap.setOnMarkerDragListener(this);
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                if (positionMarker != null) {
                    dropMarker(positionMarker);//掉落动画
                }
            }
        });


    }

    /**
     * 跳动动画
     *
     * @param marker
     */
    public void jumpMarker(final Marker marker) {
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        Projection proj = aMap.getProjection();
        final LatLng latLng = marker.getPosition();
        Point startPoint = proj.toScreenLocation(latLng);
        // A negative y offset moves the start point up the screen; it is turned back into a map
        // position so the marker moves in map coordinates.
        startPoint.offset(0, -100);
        final LatLng startLatLng = proj.fromScreenLocation(startPoint);
        final Interpolator interpolator = new BounceInterpolator();
        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                float t = interpolator.getInterpolation((float) elapsed / (float) 1500);
                double lng = t * latLng.longitude + (1 - t) * startLatLng.longitude;
                double lat = t * latLng.latitude + (1 - t) * startLatLng.latitude;
                marker.setPosition(new LatLng(lat, lng));
                if (t < 1.0) {
                    handler.postDelayed(this, 16);
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty("用户端-电子围栏"))
            MobclickAgent.onPageStart("用户端-电子围栏");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Location updates are paused while the screen is not in the foreground.
        locationService.pauseLocation();
        if (!TextUtils.isEmpty("用户端-电子围栏"))
            MobclickAgent.onPageEnd("用户端-电子围栏");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // ttsHelper is inherited from the base navigation activity and is released here together
        // with location and the map view.
        ttsHelper.destroy();
        locationService.stopLocation();
        mapView.onDestroy();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.btn_confirm:
                // Without a centre the save is skipped and a please-wait toast is shown.
                if (currentLatLng == null) {
                    AppUtils.showToastMessage("正在定位，请稍候");
                    break;
                }
                HashMap<String, Object> maps = new HashMap<>();
                String watchId = "";
                if (equipmentFuture == null) {
                    // For example ["a","b"] becomes "a,b," with a trailing comma.
                    StringBuilder stringBuilder = new StringBuilder();
                    for (String id : watchIds) {
                        stringBuilder.append(id + ",");
                    }
                    watchId = stringBuilder.toString();
                } else {
                    watchId = equipmentFuture.getWatchId();
                }
                maps.put("watchIds", watchId);
                maps.put("longitude", currentLatLng.longitude);
                maps.put("latitude", currentLatLng.latitude);
                // The scope is in metres, so a ruler value of 1.5 gives 1500.0.
                maps.put("scope", scopeMeters);
                RetrofitClient.getFService().setElectronicFence(maps)
                        .compose(new ResultTransformer<EquipmentMapModule>())
                        .subscribe(new ProgressSubscriber<EquipmentMapModule>(this) {
                            @Override
                            public void onNext(EquipmentMapModule data) {
                                handleSaved(data);

                            }

                            // Copies the centre, place and scope returned by the server into the
                            // bean and sets result code 4 with it under "AGENT_EM". Without a
                            // bean, the screen finishes with no result set.
                            public void handleSaved(EquipmentMapModule data) {
                                AppUtils.showToastMessage(AppUtils.getString2(R.string.em_save_success));
                                if (equipmentFuture != null) {
                                    Intent intent=new Intent();
                                    equipmentFuture.setLatitude(data.getLatitude());
                                    equipmentFuture.setLongitude(data.getLongitude());
                                    equipmentFuture.setFenceLocation(data.getLocation());
                                    equipmentFuture.setScope(data.getScope());
                                    Bundle bundle=new Bundle();
                                    bundle.putSerializable("AGENT_EM",equipmentFuture);
                                    intent.putExtras(bundle);
                                    setResult(4,intent);
                                }
                                finish();
                            }
                        });
                break;
            case R.id.tv_search:
                // Tapping the search field makes it focusable so it can take typed input.
                tvSearch.setFocusable(true);
                break;
            case R.id.ibtn_relocation:
                locationService.startLocation();
                break;
            case R.id.ibtn_scale_add:
                // The argument 1 zooms in and 0 zooms out; see zoomBy.
                zoomBy(1);
                break;
            case R.id.ibtn_scale_desc:
                zoomBy(0);
                break;
            case R.id.ibtn_change:
                // Switches between the satellite and normal map types on each press.
                if (aMap.getMapType() == AMap.MAP_TYPE_SATELLITE) {
                    aMap.setMapType(AMap.MAP_TYPE_NORMAL);
                } else {
                    aMap.setMapType(AMap.MAP_TYPE_SATELLITE);//卫星地图
                }
                break;
        }
    }

    @Override
    public void onMarkerDragStart(Marker marker) {

    }


    /**
     * Redraws everything for a new centre. It clears the map, adds one circle whose radius is the
     * ruler value × 1000, creates a new draggable marker with its info window, and animates the
     * camera to zoom 15. The circle style is built once and reused.
     */
    private void showCircleAt(LatLng latLng) {
        if (circleOptions == null) {
            circleOptions = new CircleOptions();
            circleOptions.strokeColor(AppUtils.getColor2(R.color.blue1e));
            circleOptions.strokeWidth(3.0f);
            circleOptions.fillColor(AppUtils.getColor2(R.color.blue3f));
        }
        float getmSelectorValue = rulerViewHeight.getmSelectorValue();
        circleOptions.center(latLng);
        scopeMeters = getmSelectorValue * 1000;
        circleOptions.radius(scopeMeters);
        Logger.logDebugObject("刻度尺:" + getmSelectorValue + "\n最后米数:" + scopeMeters);
        // Clearing first removes the previous circle and marker, so only one fence is ever drawn.
        aMap.clear();
        aMap.addCircle(circleOptions);
        if (positionMarker != null) {
            positionMarker.remove();
        }
        markerOptions = new MarkerOptions();
        markerOptions.draggable(true);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                getResources(), R.drawable.poi_xiao)));
        markerOptions.anchor(0.5f, 0.5f);
        markerOptions.setFlat(true);// 设置marker平贴地图效果
        positionMarker = aMap.addMarker(markerOptions);
        positionMarker.setPosition(latLng);
        positionMarker.setTitle("长按");
        String DRAG = "拖动";
        positionMarker.setSnippet(DRAG);
        // DRAG is a non-empty literal, so the info window is always shown.
        if (!TextUtils.isEmpty(DRAG))
            positionMarker.showInfoWindow();
        mapView.invalidate();
        // Keeps the current tilt and bearing. When this animation ends, onCameraChangeFinish
        // starts dropMarker.
        CameraUpdate cameraUpdate = buildCameraUpdate(latLng, 15);
        aMap.animateCamera(cameraUpdate);
    }

    /**
     * 掉落动画
     *
     * @param marker
     */
    private void dropMarker(final Marker marker) {
        final android.os.Handler handler = new android.os.Handler();
        final long start = SystemClock.uptimeMillis();
        final LatLng latLng = marker.getPosition();

        Projection proj = aMap.getProjection();
        Point startPoint = proj.toScreenLocation(latLng);
        startPoint.offset(0, 30);
        final LatLng startLatLng = proj.fromScreenLocation(startPoint);
        final Interpolator interpolator = new AccelerateInterpolator();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                float t = interpolator.getInterpolation((float) elapsed / (float) 800);
                double lng = t * latLng.longitude + (1 - t) * startLatLng.longitude;
                double lat = t * latLng.latitude + (1 - t) * startLatLng.latitude;
                marker.setPosition(new LatLng(lat, lng));
                if (t < 1.0) {
                    handler.postDelayed(this, 16);
                }
            }
        }, 500);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes a visible search list, and only otherwise leaves the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && lv.getVisibility() == View.VISIBLE) {
            hideSearchList();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 放大缩小
     *
     * @param level 0 缩小 1放大
     */
    private void zoomBy(int level) {
        // The cast truncates the zoom, so 15.7 becomes 15. Zooming out then goes to 14 and zooming
        // in to 16, and the min and max levels are never passed.
        int zoomLeven = (int) aMap.getCameraPosition().zoom;
        switch (level) {
            case 0:
                aMap.animateCamera(CameraUpdateFactory.zoomTo(zoomLeven <= aMap.getMinZoomLevel() ? zoomLeven : --zoomLeven)); //改变视角高度
                break;
            case 1:
                aMap.animateCamera(CameraUpdateFactory.zoomTo(zoomLeven >= aMap.getMaxZoomLevel() ? zoomLeven : ++zoomLeven)); //改变视角高度
                break;
        }

    }

    private void hideSearchList() {
        hideKeyboard();
        // The slide-out animation is started before the list is set to GONE so the animation is
        // still seen.
        TranslateAnimation trans = SlideAnimations.createSlideOutUp();
        lv.startAnimation(trans);
        lv.setVisibility(View.GONE);
    }

    /**
     * Moves to the target at the given zoom while keeping the camera's current tilt and bearing.
     */
    private CameraUpdate buildCameraUpdate(LatLng target, float zoom) {
        return CameraUpdateFactory.newCameraPosition(new CameraPosition(target, zoom, aMap.getCameraPosition().tilt, aMap.getCameraPosition().bearing));
    }

    @Override
    public void onMarkerDrag(Marker marker) {
    }


    /**
     * 拖动停止后回调
     */
    @Override
    public void onMarkerDragEnd(Marker marker) {
        // The dragged position becomes the new fence centre, and the circle is redrawn around it.
        currentLatLng = marker.getPosition();
        showCircleAt(currentLatLng);
    }


    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        // Any code other than 1000 shows the error toast. A null result or query shows the
        // no-result toast.
        if (rcode == 1000) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                if (result.getQuery().equals(poiQuery)) {// 是否是同一条
                    poiResult = result;
                    poiItems = poiResult.getPois();//获取关键字poi的信息列表
                    List<SuggestionCity> suggestionCities = poiResult.getSearchSuggestionCitys(); // 当搜索不到时获取建议的城市信息

                    if (poiItems != null && poiItems.size() > 0) {
                        // The list slides in only when hidden, so a newer result refreshes the
                        // list without animating it again.
                        if (lv.getVisibility() == View.GONE) {//隐藏就显示
                            TranslateAnimation trans = SlideAnimations.createSlideInFromTop();
                            lv.startAnimation(trans);
                            lv.setVisibility(View.VISIBLE);
                        }

                        // The captured list stays tied to the adapter built on the next line.
                        final ArrayList<PoiItem> shownItems = poiItems;
                        adapter = new MapHistoryAdapter(poiItems, this);
                        lv.setAdapter(adapter);
                        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // The items given to this adapter are read when the item is
                                // tapped, so the position still matches the list on screen.
                                LatLonPoint latLonPoint = shownItems.get(position).getLatLonPoint();
                                currentLatLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                                showCircleAt(currentLatLng);

                                hideSearchList();
                            }
                        });
                    } else if (suggestionCities != null && suggestionCities.size() > 0) {
                        ToastUtil.show(this, R.string.no_result);
                    }
                }
            } else {
                ToastUtil.show(this, R.string.no_result);
            }
        } else {
            ToastUtil.show(this, R.string.no_result_error);
        }

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }


    /**
     * Runs an asynchronous place search on the trimmed text, with empty type and city strings, 20
     * items per page and page 0. The answer arrives in onPoiSearched.
     */
    public void searchPoi(Editable keyWord) {
        keyword = keyWord.toString().trim();
        if (!TextUtils.isEmpty(keyWord)) {
            pageNum = 0;
            poiQuery = new PoiSearch.Query(keyword, "", "");
            poiQuery.setPageSize(20);// 设置每页最多返回多少条poiitem
            poiQuery.setPageNum(pageNum);// 设置查第一页
            try {
                // A failure to build the search is rethrown as an unchecked exception.
                poiSearch = new PoiSearch(this, poiQuery);
            } catch (com.amap.api.services.core.AMapException e) {
                // AMap search 9 refuses to start before the privacy consent that BaseApplication gives
                throw new IllegalStateException(e);
            }
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();

        }

    }
}
