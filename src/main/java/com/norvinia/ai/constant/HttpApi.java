/*
 * Retrofit service contract for the app's backend: every method posts to a path under the same
 * restful prefix and returns an rx Observable that emits the server's HttpResult envelope, typed
 * to the module or bean the response body is mapped into. Most calls send form-encoded fields,
 * either named one by one or as a caller-built map. Logins, party profile, orders and payment,
 * video consultation queues, medication reminders and device readings all go through it. Several
 * endpoints appear more than once with different parameters, so one path can be read into
 * different result types depending on which method the caller picks.
 */
package com.norvinia.ai.constant;

import com.norvinia.ai.Module.AccurateModule;
import com.norvinia.ai.Module.AlipayModule;
import com.norvinia.ai.Module.AppraiseModule;
import com.norvinia.ai.Module.AtrialListModule;
import com.norvinia.ai.Module.AtrialModule;
import com.norvinia.ai.Module.BloodPressure;
import com.norvinia.ai.Module.BloodPressureRecord;
import com.norvinia.ai.Module.DiseaseList;
import com.norvinia.ai.Module.DoctorDetail;
import com.norvinia.ai.Module.DoctorList;
import com.norvinia.ai.Module.ElectrocardioModule;
import com.norvinia.ai.Module.EquipmentList;
import com.norvinia.ai.Module.ExaminingReportModule;
import com.norvinia.ai.Module.FamilyLoveModule;
import com.norvinia.ai.Module.GameModule;
import com.norvinia.ai.Module.HeartRateListModule;
import com.norvinia.ai.Module.HeartRateModule;
import com.norvinia.ai.Module.HomeModule;
import com.norvinia.ai.Module.Housekeep;
import com.norvinia.ai.Module.ImportPicUrl;
import com.norvinia.ai.Module.InfoModule;
import com.norvinia.ai.Module.InquiryFilter;
import com.norvinia.ai.Module.LocationModule;
import com.norvinia.ai.Module.OrderDetailModule;
import com.norvinia.ai.Module.OrderListModule;
import com.norvinia.ai.Module.PayCharge;
import com.norvinia.ai.Module.RemindList;
import com.norvinia.ai.Module.RemindModule;
import com.norvinia.ai.Module.ReportFormsAF;
import com.norvinia.ai.Module.SearchHistory;
import com.norvinia.ai.Module.SleepListModule;
import com.norvinia.ai.Module.SleepModule;
import com.norvinia.ai.Module.StepCountListModule;
import com.norvinia.ai.Module.StepCountModule;
import com.norvinia.ai.Module.User;
import com.norvinia.ai.Module.VideoStateModule;
import com.norvinia.ai.Module.WaitingQueueModule;
import com.norvinia.ai.Module.WaitingVideoModule;
import com.norvinia.ai.Module.WatchScan;
import com.norvinia.ai.bean.DoctroBean;
import com.norvinia.ai.bean.IllBean;
import com.norvinia.ai.bean.PleaseVedioModule;
import com.norvinia.ai.bean.UpdateBean;
import com.norvinia.ai.bean.UserBean;
import com.norvinia.ai.bean.Vesion;
import com.norvinia.ai.bean.ZhichengBean;
import com.norvinia.ai.bean.videoCallbackAfterBean;
import com.norvinia.ai.rxhttp.entity.HttpResult;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

public interface HttpApi {

    // 根据扫码绑定设备（手表）
    @FormUrlEncoded
    @POST("zhjk/control/restful/byQRBindEquipment")
    Observable<HttpResult<WatchScan>> byQRBindEquipment(@Field("uniqueCode") String uniqueCode);

    // 根据类型获取枚举列表
    @FormUrlEncoded
    @POST("zhjk/control/restful/getEnumInfo")
    Observable<HttpResult<AccurateModule>> getAccurateModule(@Field("transferType") String transferType);

    // 微信登录
    @FormUrlEncoded
    @POST("zhjk/control/restful/wxUserLogin")
    Observable<HttpResult<User>> wxUserLogin(@Field("wxCode") String wxCode);

    // 获取登录头像、姓名、部门、职称
    @FormUrlEncoded
    @POST("zhjk/control/restful/getParty")
    Observable<HttpResult<UserBean>> getUser(@FieldMap Map<String, Object> options);

    // 手机号登录
    @POST("zhjk/control/restful/ajaxLoginPhone")
    Observable<HttpResult<User>> getLoadingUser(@Header("USERNAME") String USERNAME, @Header("PASSWORD") String PASSWORD);

    // 发送短信验证码接口
    @FormUrlEncoded
    @POST("zhjk/control/restful/sendVerificationCode")
    Observable<HttpResult<String>> getSMSCode(@FieldMap Map<String, Object> options);

    // 获取枚举信息 --- 职称列表endum
    @FormUrlEncoded
    @POST("zhjk/control/restful/getEnumInfo")
    Observable<HttpResult<ZhichengBean>> getEnumInfo(@Field("transferType") String transferType);

    // 获取疾病列表
    @FormUrlEncoded
    @POST("zhjk/control/restful/getDiseaseAll")
    Observable<HttpResult<IllBean>> getDisease(@Field("parentId") String parentId);

    // 修改科室
    @FormUrlEncoded
    @POST("zhjk/control/restful/updateParty")
    Observable<HttpResult<UpdateBean>> updatedeptName(@Field("partyId") String partyId,
                                                      @Field("deptId") String deptId);


    // 修改职称
    @FormUrlEncoded
    @POST("zhjk/control/restful/updateParty")
    Observable<HttpResult<UpdateBean>> updateprofession(@Field("partyId") String partyId,
                                                        @Field("pfsnalTitleEnum") String pfsnalTitleEnum
    );

    // 检查版本更新
    @FormUrlEncoded
    @POST("zhjk/control/restful/getVersionInfo")
    Observable<HttpResult<Vesion>> getVersionInfo(@Field("appTypeEnum") String appTypeEnum,
                                                  @Field("iphoneTypeEnum") String iphoneTypeEnum);

    // 上传登录修改昵称
    @FormUrlEncoded
    @POST("zhjk/control/restful/updateParty")
    Observable<HttpResult<UpdateBean>> updateParty(@Field("partyId") String partyId,
                                                   @Field("nickName") String nickName);

    // 修改个人信息
    @FormUrlEncoded
    @POST("zhjk/control/restful/updateParty")
    Observable<HttpResult<InfoModule>> setParty(@FieldMap Map<String, Object> options);

    // 获取科室详情
    @POST("zhjk/control/restful/getDept")
    Observable<HttpResult<InquiryFilter>> getDept();

    // 获取科室详情
    @POST("zhjk/control/restful/getDept")
    Observable<HttpResult<InquiryFilter>> getInquiryFilter();

    // 获取科室对应的医生列表
    @FormUrlEncoded
    @POST("zhjk/control/restful/getServeDoctor")
    Observable<HttpResult<DoctorList>> getDoctorList(@FieldMap Map<String, Object> params);

    // 获取用户信息
    @FormUrlEncoded
    @POST("zhjk/control/restful/getParty")
    Observable<HttpResult<DoctroBean>> getParty(@Field("partyId") String userId,
                                                @Field("appTypeEnum") String appTypeEnum);

    // 获取个人信息
    @FormUrlEncoded
    @POST("zhjk/control/restful/getParty")
    Observable<HttpResult<User>> getUserInfo(@FieldMap Map<String, Object> params);

    // 获取我的预约--视频问诊
    @FormUrlEncoded
    @POST("zhjk/control/restful/getReservationInfo")
    Observable<HttpResult<PleaseVedioModule>> getReservationInfo(@Field("rows") String rows,
                                                                 @Field("page") int page);

    // 获取热门搜索、最近搜索
    @FormUrlEncoded
    @POST("zhjk/control/restful/getSearchHistory")
    Observable<HttpResult<SearchHistory>> getSearchHistory(@Field("partyId") String partyId,
                                                           @Field("searchPlaceEnum") String searchPlaceEnum);

    // 快速搜索医生接口
    @FormUrlEncoded
    @POST("zhjk/control/restful/searchDoctor")
    Observable<HttpResult<DoctorList>> searchDoctor(@Field("searchPlaceEnum") String searchPlaceEnum,
                                                    @Field("searchInfo") String searchInfo);

    // 清空搜索历史记录
    @FormUrlEncoded
    @POST("zhjk/control/restful/emptyPartySearchHis")
    Observable<HttpResult<SearchHistory>> emptyPartySearchHis(@Field("partyId") String partyId);

    // 获取订单列表
    @FormUrlEncoded
    @POST("zhjk/control/restful/getOrderListByStatus")
    Observable<HttpResult<OrderListModule>> getOrderListByStatus(@Field("orderStatusEnum") String orderStatusEnum,
                                                                 @Field("rows") String rows,
                                                                 @Field("page") int page
    );

    // 根据医生ID查询详细信息
    @FormUrlEncoded
    @POST("zhjk/control/restful/getDoctorDetail")
    Observable<HttpResult<DoctorDetail>> getDoctorDetail(@Field("doctorId") String doctorId);

    // 提交订单信息
    @FormUrlEncoded
    @POST("zhjk/control/restful/setOrderInfo")
    Observable<HttpResult<OrderDetailModule>> setOrderInfo(@Field("doctorId") String doctorId,
                                                           @Field("orderTypeEnum") String orderTypeEnum,
                                                           @Field("subject") String subject
    );


    // 上传图片
    @Multipart
    @POST("zhjk/control/restful/ajaxImportPicUrl")
    Observable<HttpResult<ImportPicUrl>> setIcon(@Part MultipartBody.Part file,
                                                 @Part("alyOssPathEnum") RequestBody alyOssPathEnum);

    // 添加常用地址
    @FormUrlEncoded
    @POST("zhjk/control/restful/handleAddressManagement")
    Observable<HttpResult<InfoModule>> addAddressManagement(@FieldMap Map<String, Object> options);


    // 获取支付宝的签名
    @FormUrlEncoded
    @POST("zhjk/control/restful/aliypaySignature")
    Observable<HttpResult<AlipayModule>> getAliypaySignature(@Field("orderId") String orderId);


    // 支付成功，修改订单状态
    @FormUrlEncoded
    @POST("zhjk/control/restful/getCharge")
    Observable<HttpResult<InfoModule>> getCharge(@FieldMap Map<String, Object> options);


    // 获取微信、支付宝的签名成功后获取订单支付信息
    @FormUrlEncoded
    @POST("zhjk/control/restful/getCharge")
    Observable<HttpResult<PayCharge>> getPayCharge(@FieldMap Map<String, Object> options);

    // 取消订单
    @FormUrlEncoded
    @POST("zhjk/control/restful/delOrderInfo")
    Observable<HttpResult<InfoModule>> delOrderInfo(@Field("orderId") String orderId);

    // 获取等待视频问诊信息
    @FormUrlEncoded
    @POST("zhjk/control/restful/getWaitingVideoInfo")
    Observable<HttpResult<WaitingVideoModule>> getWaitingVideoInfo(@Field("orderId") String orderId);

    // 获取视频问诊状态
    @FormUrlEncoded
    @POST("zhjk/control/restful/goVideo")
    Observable<HttpResult<VideoStateModule>> goVideo(@Field("orderId") String orderId,
                                                     @Field("doctorId") String doctorId
    );

    // 视频回调
    @FormUrlEncoded
    @POST("zhjk/control/restful/videoCallbackAfter")
    Observable<HttpResult<videoCallbackAfterBean>> videoCallbackAfter(@FieldMap Map<String, Object> options);


    // 退出等待队列
    @FormUrlEncoded
    @POST("zhjk/control/restful/quiteWaitingQueue")
    Observable<HttpResult<WaitingQueueModule>> quiteWaitingQueue(@Field("queueId") String queueId);


    // 结束视频问诊
    @FormUrlEncoded
    @POST("zhjk/control/restful/videoCallbackAfter")
    Observable<HttpResult<videoCallbackAfterBean>> videoCallbackAfter2(@Field("orderId") String orderId,
                                                                       @Field("operation") String operation
    );

    // 获取近期用药提醒记录
    @FormUrlEncoded
    @POST("zhjk/control/restful/getRegularlyRemindHis")
    Observable<HttpResult<RemindList>> getRegularlyRemindHis(@Field("searchDate") String searchDate);


    // 获取健康管家数据
    @POST("zhjk/control/restful/getHealthManagerInfo")
    Observable<HttpResult<EquipmentList>> getHealthManagerInfo();

    // 添加用药提醒
    @FormUrlEncoded
    @POST("zhjk/control/restful/setRegularlyRemind")
    Observable<HttpResult<RemindModule>> setRegularlyRemind(@FieldMap Map<String, Object> options);


    // 删除用药提醒
    @FormUrlEncoded
    @POST("zhjk/control/restful/delRegularlyRemindInfo")
    Observable<HttpResult<RemindModule>> delRegularlyRemindInfo(@Field("remindIds") String remindIds);


    // 获取报告单
    @POST("zhjk/control/restful/getReportFormsXY")
    Observable<HttpResult<ExaminingReportModule>> getReportFormsXY();

    // 获取报告单
    @POST("zhjk/control/restful/getReportFormsFC")
    Observable<HttpResult<ReportFormsAF>> getReportFormsFC();

    // 修改用药提醒
    @FormUrlEncoded
    @POST("zhjk/control/restful/upRegularlyRemindInfo")
    Observable<HttpResult<RemindModule>> upRegularlyRemindInfo(@FieldMap Map<String, Object> options);

    // 获取设备首页数据
    @FormUrlEncoded
    @POST("zhjk/control/restful/deviceHome")
    Observable<HttpResult<Housekeep>> deviceHome(@Field("watchId") String watchId);

    // 通过手表ID查询定位信息
    @FormUrlEncoded
    @POST("zhjk/control/restful/getWatchLocationInfo")
    Observable<HttpResult<LocationModule>> getWatchLocationInfo(@Field("watchId") String watchId);

    // 通过手表ID查询亲情号
    @FormUrlEncoded
    @POST("zhjk/control/restful/getWatchContactInfo")
    Observable<HttpResult<FamilyLoveModule>> getWatchContactInfo(@Field("watchId") String watchId);


    // 获取游戏跳转链接
    @POST("zhjk/control/restful/ajax24Url")
    Observable<HttpResult<GameModule>> getGameModule();

    // 修改目标步数
    @FormUrlEncoded
    @POST("zhjk/control/restful/updateTargetQty")
    Observable<HttpResult<InfoModule>> updateTargetQty(@Field("watchId") String watchId,
                                                       @Field("targetQty") String targetQty
    );

    // 解除设备绑定
    @FormUrlEncoded
    @POST("zhjk/control/restful/relieveWatchEquipment")
    Observable<HttpResult<InfoModule>> relieveWatchEquipment(@Field("watchId") String watchId);

    // 修改设备控制
    @FormUrlEncoded
    @POST("zhjk/control/restful/updateDeviceInfo")
    Observable<HttpResult<InfoModule>> updateDeviceInf(@FieldMap Map<String, Object> options);


    // 检查手机号是否注册
    @FormUrlEncoded
    @POST("zhjk/control/restful/ajaxUserLogin")
    Observable<HttpResult<User>> getCheckUser(@FieldMap Map<String, Object> options);

    // 获取疾病信息
    @FormUrlEncoded
    @POST("zhjk/control/restful/getDisease")
    Observable<HttpResult<DiseaseList>> getDiseaseList(@Field("parentId") String parentId);

    // 设置疾病信息
    @FormUrlEncoded
    @POST("zhjk/control/restful/setDiseaseData")
    Observable<HttpResult<InfoModule>> setDiseaseData(@Field("partyId") String partyId,
                                                      @Field("DiseaseInfo") String DiseaseInfo,
                                                      @Field("parentId") String parentId
    );

    // 手表获取心率数据
    @FormUrlEncoded
    @POST("zhjk/control/restful/getHeartRateInfo")
    Observable<HttpResult<HeartRateListModule>> getHeartRateInfo(@Field("watchId") String watchId,
                                                                 @Field("flag") String flag,
                                                                 @Field("rows") String rows,
                                                                 @Field("page") int page
    );

    // 手表获取心率数据
    @FormUrlEncoded
    @POST("zhjk/control/restful/getHeartRateInfo")
    Observable<HttpResult<HeartRateModule>> getHeartRateInfo(@Field("watchId") String watchId,
                                                             @Field("flag") String flag
    );

    // 手表获取最新步数数据
    @FormUrlEncoded
    @POST("zhjk/control/restful/getPassometerInfo")
    Observable<HttpResult<StepCountModule>> getPassometerInfo(@Field("watchId") String watchId,
                                                              @Field("flag") String flag
    );

    // 手表获取步数数据
    @FormUrlEncoded
    @POST("zhjk/control/restful/getPassometerInfo")
    Observable<HttpResult<StepCountListModule>> getPassometerInfo(@Field("watchId") String watchId,
                                                                  @Field("flag") String flag,
                                                                  @Field("rows") String rows,
                                                                  @Field("page") int page
    );

    // 手表获取最新睡眠数据
    @FormUrlEncoded
    @POST("zhjk/control/restful/getSleepRecordInfo")
    Observable<HttpResult<SleepModule>> getSleepRecordInfo(@Field("watchId") String watchId,
                                                           @Field("flag") String flag
    );

    // 手表获取睡眠数据
    @FormUrlEncoded
    @POST("zhjk/control/restful/getSleepRecordInfo")
    Observable<HttpResult<SleepListModule>> getSleepRecordInfo(@Field("watchId") String watchId,
                                                               @Field("flag") String flag,
                                                               @Field("rows") String rows,
                                                               @Field("page") int page
    );

    // 手表获取血压数据
    @FormUrlEncoded
    @POST("zhjk/control/restful/getBloodPressure")
    Observable<HttpResult<BloodPressureRecord>> getBloodPressure(@Field("watchId") String watchId,
                                                                 @Field("flag") String flag,
                                                                 @Field("rows") String rows,
                                                                 @Field("page") int page
    );

    // 手表获取最新血压数据
    @FormUrlEncoded
    @POST("zhjk/control/restful/getBloodPressure")
    Observable<HttpResult<BloodPressure>> getBloodPressure(@Field("watchId") String watchId,
                                                           @Field("flag") String flag
    );

    // 心电图---查询设备数据信息
    @FormUrlEncoded
    @POST("zhjk/control/restful/getElectrocardio")
    Observable<HttpResult<ElectrocardioModule>> getElectrocardio(
            @Field("watchId") String watchId            // 设备ID
    );

    // 手表首页信息
    @FormUrlEncoded
    @POST("zhjk/control/restful/ajaxLoginPhone")
    Observable<HttpResult<HomeModule>> getHome(@Field("partyId") String partyId);

    // 退款结果查询接口
    @FormUrlEncoded
    @POST("zhjk/control/restful/getPaymentRefund")
    Observable<HttpResult<InfoModule>> getPaymentRefund(@Field("orderNo") String orderNo);

    // 获取评价列表
    @FormUrlEncoded
    @POST("zhjk/control/restful/getPartyEstimateAll")
    Observable<HttpResult<AppraiseModule>> getPartyEstimateAll(@FieldMap Map<String, Object> params);

    // 手表获取房颤数据
    @FormUrlEncoded
    @POST("zhjk/control/restful/getAtrialFibrillation")
    Observable<HttpResult<AtrialListModule>> getAtrialFibrillation(@Field("watchId") String watchId,
                                                                   @Field("flag") String flag,
                                                                   @Field("rows") String rows,
                                                                   @Field("page") int page
    );

    // 手表获取最新房颤数据
    @FormUrlEncoded
    @POST("zhjk/control/restful/getAtrialFibrillation")
    Observable<HttpResult<AtrialModule>> getAtrialFibrillation(@Field("watchId") String watchId,
                                                               @Field("flag") String flag
    );


    // 提交评价
    @FormUrlEncoded
    @POST("zhjk/control/restful/setPartyEstimateData")
    Observable<HttpResult<InfoModule>> setPartyEstimateData(@FieldMap Map<String, Object> params);
}
