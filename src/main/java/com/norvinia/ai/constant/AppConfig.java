/*
 * Holds the storage paths, the permission groups requested per feature, and tab titles whose array
 * index is the tab position.
 */
package com.norvinia.ai.constant;

import android.Manifest;
import android.os.Environment;

/**
 * 全局配置：存储目录、各功能所需权限、各页签标题
 */
public class AppConfig {
    /**
     * Computed once, when the class loads, from the external storage root, so the path stays fixed
     * for the process.
     */
    public static final String EXTERNAL_ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/norvinia";
    /**
     * CACHE_DIR is built from EXTERNAL_ROOT_DIR, so its declaration must stay below it. A forward
     * reference would not compile.
     */
    public static final String CACHE_DIR = EXTERNAL_ROOT_DIR + "/cache";

    public static final String[] SMS_PERMISSIONS = {Manifest.permission.SEND_SMS};
    public static final String[] CALL_PERMISSIONS = {Manifest.permission.CALL_PHONE};
    public static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};
    public static final String[] CAMERA_AUDIO_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    public static final String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    public static final String[] STORAGE_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Coarse location is included because Bluetooth scanning on Android 6 and later needs a
     * location permission.
     */
    public static final String[] BLUETOOTH_PERMISSIONS = {Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_COARSE_LOCATION};

    // 登录页：第0页患者(appTypeEnum_1)，第1页医生(appTypeEnum_0)
    public static final String[] USER_ROLES = {"患者", "医生"};
    // OrderFragment按标题换成订单状态
    public static final String[] ORDER_STATUS_FILTERS = {"全部", "未付款", "未完成", "未评价"};
    // FindParentFragment按标题换成文章类型
    public static final String[] NEWS_CATEGORIES = {"主惠资讯", "健康养生", "健康视频"};
    public static final String[] DATA_TYPES = {"基本信息", "健康数据"};
    public static final String[] MEAL_TIMES = {"早餐", "午餐", "晚餐"};
    public static final String[] TRANSACTION_FILTERS = {"全部", "收入", "支出", "提现"};
    public static final String[] CONSULT_FILTERS = {"科室", "职称"};
}
