/*
 * Declares the client-side contract for the app's HTTP backend. Each method maps one remote
 * operation to a POST under the zhjk/control/restful/ path, and Retrofit turns the interface into
 * a working implementation. Inputs travel as form fields, field maps, headers or multipart parts.
 * Every reply is parsed into an HttpResult that wraps a payload type specific to the method, and
 * it is delivered through an RxJava 1 Observable. Several paths are reached by more than one
 * method, and these differ only in the fields they send or the payload class they parse into.
 * Choosing the method therefore fixes both the request shape and how the reply is read.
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
import com.norvinia.ai.Module.DoctorStateModule;
import com.norvinia.ai.Module.ElectrocardioMeasureListModule;
import com.norvinia.ai.Module.ElectrocardioMeasureModule;
import com.norvinia.ai.Module.ElectrocardioModule;
import com.norvinia.ai.Module.ElectrocardioReportModule;
import com.norvinia.ai.Module.EquipmentList;
import com.norvinia.ai.Module.EquipmentMapModule;
import com.norvinia.ai.Module.ExaminingReportModule;
import com.norvinia.ai.Module.ExpertTimeModule;
import com.norvinia.ai.Module.FamilyLoveModule;
import com.norvinia.ai.Module.FindParentModule;
import com.norvinia.ai.Module.FlexibleModule;
import com.norvinia.ai.Module.GameModule;
import com.norvinia.ai.Module.HeartRateListModule;
import com.norvinia.ai.Module.HeartRateModule;
import com.norvinia.ai.Module.HeartRateReportModule;
import com.norvinia.ai.Module.HomeModule;
import com.norvinia.ai.Module.HospitalNameModule;
import com.norvinia.ai.Module.Housekeep;
import com.norvinia.ai.Module.ImportPicUrl;
import com.norvinia.ai.Module.InfoModule;
import com.norvinia.ai.Module.InquiryFilter;
import com.norvinia.ai.Module.LocationModule;
import com.norvinia.ai.Module.MemberRightsCondition;
import com.norvinia.ai.Module.NewsModule;
import com.norvinia.ai.Module.OrderDetailModule;
import com.norvinia.ai.Module.OrderListModule;
import com.norvinia.ai.Module.PayCharge;
import com.norvinia.ai.Module.PwdISModule;
import com.norvinia.ai.Module.RealOneModule;
import com.norvinia.ai.Module.RealSuccessModule;
import com.norvinia.ai.Module.RedModule;
import com.norvinia.ai.Module.RemindList;
import com.norvinia.ai.Module.RemindModule;
import com.norvinia.ai.Module.ReportFormsAF;
import com.norvinia.ai.Module.SearchHistory;
import com.norvinia.ai.Module.SleepListModule;
import com.norvinia.ai.Module.SleepModule;
import com.norvinia.ai.Module.SleepReportModule;
import com.norvinia.ai.Module.StepCountListModule;
import com.norvinia.ai.Module.StepCountModule;
import com.norvinia.ai.Module.StepReportModule;
import com.norvinia.ai.Module.User;
import com.norvinia.ai.Module.VideoStateModule;
import com.norvinia.ai.Module.WaitingQueueModule;
import com.norvinia.ai.Module.WaitingVideoModule;
import com.norvinia.ai.Module.WatchScan;
import com.norvinia.ai.Module.WeiXinModule;
import com.norvinia.ai.Module.doctor.PatientModule;
import com.norvinia.ai.Module.doctor.PriceHistoryModule;
import com.norvinia.ai.bean.DoctroBean;
import com.norvinia.ai.bean.IllBean;
import com.norvinia.ai.bean.PleaseVedioModule;
import com.norvinia.ai.bean.ShareRegisterModule;
import com.norvinia.ai.bean.UpdateBean;
import com.norvinia.ai.bean.Vesion;
import com.norvinia.ai.bean.ZhichengBean;
import com.norvinia.ai.bean.videoCallbackAfterBean;
import com.norvinia.ai.rxhttp.entity.HttpResult;

import java.util.ArrayList;
import java.util.HashMap;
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
import retrofit2.http.PartMap;

import rx.Observable;

/**
 * Retrofit builds the implementation at runtime from these annotations and resolves each relative
 * path against the base URL of the Retrofit instance that creates it. With the RxJava call
 * adapter, every method returns a cold Observable: nothing is sent until it is subscribed, and
 * each new subscription sends a fresh request. A method marked FormUrlEncoded must declare at
 * least one Field or FieldMap parameter, or Retrofit rejects it. That is why the parameterless
 * calls here, such as shareRegister or getUserBadge, carry no encoding annotation and post an
 * empty body.
 */
public interface ApiService {

    //根据手机号获取验证码
    @FormUrlEncoded
    @POST("zhjk/control/restful/sendVerificationCode")
    Observable<HttpResult<String>> getSecureCode(@FieldMap Map<String, Object> params);

    //根据手机号获取验证码（登录页按User解析）
    @FormUrlEncoded
    @POST("zhjk/control/restful/sendVerificationCode")
    Observable<HttpResult<User>> getSms(@FieldMap Map<String, Object> params);

    //登录
    @POST("zhjk/control/restful/ajaxLoginPhone")
    Observable<HttpResult<User>> UserLogin(@Header("USERNAME") String userName,@Header("PASSWORD") String password );

    //用户登录
    @FormUrlEncoded
    @POST("zhjk/control/restful/ajaxUserLogin")
    Observable<HttpResult<User>> ajaxUserLogin(@FieldMap Map<String, Object> params);

    //获取字典表里的数据接口
    @FormUrlEncoded
    @POST("zhjk/control/restful/getEnumInfo")
    Observable<HttpResult<AccurateModule>> getDictionaryEnum( @Field("transferType") String transferType );

    /**
     * Posts the same transferType form field to the same getEnumInfo path as getDictionaryEnum
     * above. The only difference is that the reply's payload is deserialized into ZhichengBean
     * instead of AccurateModule. Which class is used depends solely on which method the caller
     * invokes, not on anything in the reply. If transferType is null, Retrofit omits the field, so
     * the request goes out with an empty form body.
     */
    @FormUrlEncoded
    @POST("zhjk/control/restful/getEnumInfo")
    Observable<HttpResult<ZhichengBean>> getZhicheng( @Field("transferType") String transferType );

    /**
     * 获取心率
     */
    @FormUrlEncoded
    @POST("zhjk/control/restful/getHeartRateInfo")
    Observable<HttpResult<HeartRateModule>> getHeartRate(@Field("watchId") String watchId, @Field("flag") String flag);

    /**
     * 获取血压
     */
    @FormUrlEncoded
    @POST("zhjk/control/restful/getBloodPressure")
    Observable<HttpResult<BloodPressure>> getBloodPressure(@Field("watchId") String watchId, @Field("flag") String flag);


    /**
     * 获取手机信息,主要用来获取手机号的真实姓名
     */
    @FormUrlEncoded
    @POST("zhjk/control/restful/getParty")
    Observable<HttpResult<User>> getPartyInfo( @FieldMap Map<String, Object> params );

    /**
     * 会员介绍
     */
    @FormUrlEncoded
    @POST("zhjk/control/restful/memberRightsCondition")
    Observable<HttpResult<MemberRightsCondition>> memberRightsCondition(@Field("rightsId" ) String rightsId );

    /**
     * 查看给医生的评价
     */
    @FormUrlEncoded
    @POST("zhjk/control/restful/getPartyEstimateAll")
    Observable<HttpResult<AppraiseModule>> getPartyEstimateAll(@FieldMap Map<String, Object> params);

    /**
     * 提交评价
     */
    @FormUrlEncoded
    @POST("zhjk/control/restful/setPartyEstimateData")
    Observable<HttpResult<InfoModule>> setPartyEstimateData(@FieldMap Map<String, Object> params);

    /**
     *  1修改患者信息（Y）
     */
    @FormUrlEncoded
    @POST("zhjk/control/restful/updateParty")
    Observable<HttpResult<InfoModule>> partyUpdate( @FieldMap Map<String, Object> params );

    /**
     *  修改患者单个信息（Y）
     *  pfsnalTitleEnum:((1医生，2患者))
     *  deptId:科室的主键id
     *  nickName:昵称
     */
    @FormUrlEncoded
    @POST("zhjk/control/restful/updateParty")
    Observable<HttpResult<UpdateBean>> updatePartyNickName(@Field("partyId") String partyId,  @Field("nickName") String nickName );
    /**
     * Like updatePartyNickName above, this targets updateParty but sends only two form fields,
     * partyId and pfsnalTitleEnum. Retrofit drops a Field whose value is null, so passing null for
     * pfsnalTitleEnum posts partyId alone. By contrast, a null value inside a FieldMap, as in
     * partyUpdate, makes Retrofit raise an IllegalArgumentException when the request is built. The
     * reply is parsed as UpdateBean, whereas partyUpdate parses the same path into InfoModule.
     */
    @FormUrlEncoded
    @POST("zhjk/control/restful/updateParty")
    Observable<HttpResult<UpdateBean>> updatePartyTitle(@Field("partyId") String partyId,  @Field("pfsnalTitleEnum") String pfsnalTitleEnum );
    /**
     * Third single-field variant of updateParty, carrying partyId together with deptId. Each of
     * these variants posts exactly one of nickName, pfsnalTitleEnum or deptId alongside partyId.
     * Updating two attributes this way takes two separate requests, each subscribed on its own;
     * partyUpdate sends several keys at once through its map. For example, updatePartyDept("p1",
     * "d2") posts the form-encoded body partyId=p1&deptId=d2.
     */
    @FormUrlEncoded
    @POST("zhjk/control/restful/updateParty")
    Observable<HttpResult<UpdateBean>> updatePartyDept(@Field("partyId") String partyId,  @Field("deptId") String deptId );

    /**
     *  手环解绑
     */
    @FormUrlEncoded
    @POST("zhjk/control/restful/relieveWatchEquipment")
    Observable<HttpResult<InfoModule>> relieveWatchEquipment(@FieldMap HashMap<String, Object> params );

    /**
     * 手环解绑
     */
    @FormUrlEncoded
    @POST("zhjk/control/restful/relieveWatchEquipment")
    Observable<HttpResult<InfoModule>> watchEquipmentRelief( @Field("watchId") String watchId, @Field("slaveId") String slaveId, @Field("operaPartyId") String operaPartyId );

    /**
     * 修改手环联系人
     */
    @FormUrlEncoded
    @POST("zhjk/control/restful/updWatchContact")
    Observable<HttpResult<InfoModule>> updateWatchContact(@FieldMap Map<String, Object> params );

    /**
     * 获取手环联系人
     */
    @FormUrlEncoded
    @POST("zhjk/control/restful/getWatchContactInfo")
    Observable<HttpResult<FamilyLoveModule>> getWatchContactInfo(@Field("watchId") String watchId, @Field("rows") String rows);

    /**
     * 获取血压记录
     */
    @FormUrlEncoded
    @POST("zhjk/control/restful/getBloodPressure")
    Observable<HttpResult<BloodPressureRecord>> getBloodPressure(@Field("watchId") String watchId, @Field("flag") String flag, @Field("rows") String rows, @Field("page") int page, @Field("startTime") String startTime);

    /**
     * 获取步数汇总
     */
    @FormUrlEncoded
    @POST("zhjk/control/restful/getPassometerInfo")
    Observable<HttpResult<StepCountModule>> getPassometer(@Field("watchId") String watchId,@Field("flag") String flag);

    /**
     * 获取步数列表
     */
    @FormUrlEncoded
    @POST("zhjk/control/restful/getPassometerInfo")
    Observable<HttpResult<StepCountListModule>> getPassLst(@Field("watchId") String watchId,@Field("flag") String flag,@Field("rows") String rows, @Field("page") int page,@Field("startTime") String startTime);

    /**
     * 获取心率记录
     */
    @FormUrlEncoded
    @POST("zhjk/control/restful/getHeartRateInfo")
    Observable<HttpResult<HeartRateListModule>> getHeartRate(@Field("watchId") String watchId, @Field("flag") String flag, @Field("rows") String rows, @Field("page") int page, @Field("startTime") String startTime);

    /**
     * 获取房颤汇总
     */
    @FormUrlEncoded
    @POST("zhjk/control/restful/getAtrialFibrillation")
    Observable<HttpResult<AtrialModule>> getAtrial(@Field("watchId") String watchId, @Field("flag") String flag);

    /**
     * 获取《房颤记录》
     */
    @FormUrlEncoded
    @POST("zhjk/control/restful/getAtrialFibrillation")
    Observable<HttpResult<AtrialListModule>> getAtrialList(@Field("watchId") String watchId, @Field("flag") String flag, @Field("rows") String rows, @Field("page") int page, @Field("startTime") String startTime);

    /**
     * 获取睡眠记录
     */
    @FormUrlEncoded
    @POST("zhjk/control/restful/getSleepRecordInfo")
    Observable<HttpResult<SleepListModule>> getSleepRecord(@Field("watchId") String watchId, @Field("flag") String flag, @Field("rows") String rows, @Field("page") int page,@Field("startTime") String startTime);

    /**
     * 获取汇总中的睡眠
     */
    @FormUrlEncoded
    @POST("zhjk/control/restful/getSleepRecordInfo")
    Observable<HttpResult<SleepModule>> getSleepModule(@Field("watchId") String watchId, @Field("flag") String flag);

    /**
     * 获取心电数据 《心电监测列表》
     */
    @FormUrlEncoded
    @POST("zhjk/control/restful/getElectrocardio")
    Observable<HttpResult<ElectrocardioMeasureListModule>> getElectrocardio(@Field("watchId") String watchId, @Field("flag") String flag, @Field("rows") String rows, @Field("page") int page, @Field("startTime") String startTime);

    /**
     * 获取心电数据 《心电监测详情》
     */
    @FormUrlEncoded
    @POST("zhjk/control/restful/getElectrocardio")
    Observable<HttpResult<ElectrocardioMeasureModule>> getElectrocardioMeasure(@Field("watchId") String watchId, @Field("flag") String flag);

    /**
     * 获取心电数据 《心电数据汇总》
     */
    @FormUrlEncoded
    @POST("zhjk/control/restful/getElectrocardio")
    Observable<HttpResult<ElectrocardioModule>> getElectrocardioC(@Field("watchId") String watchId);



    /**
     * 获取上传的图片
     */
    @Multipart
    @POST("zhjk/control/restful/ajaxImportPicUrl")
    Observable<HttpResult<ImportPicUrl>> ajaxImportPicUrl(@Part MultipartBody.Part file, @Part("alyOssPathEnum") RequestBody alyOssPathEnum);

    /**
     * 获取充值信息
     */
    @FormUrlEncoded
    @POST("zhjk/control/restful/getCharge")
    Observable<HttpResult<PayCharge>> getCharge(@FieldMap Map<String, Object> params);

    /**
     * 充值接口
     */
    @FormUrlEncoded
    @POST("zhjk/control/restful/getCharge")
    Observable<HttpResult<InfoModule>> chargeRequest(@FieldMap Map<String, Object> params);

    /**
     * 获取支付宝签名字符串
     */
    @FormUrlEncoded
    @POST("zhjk/control/restful/aliypaySignature")
    Observable<HttpResult<AlipayModule>> aliypaySignature(@Field("orderId") String orderId);

    /**
     * 获取微信支付签名字符串
     */
    @FormUrlEncoded
    @POST("zhjk/control/restful/weixinPaySignature")
    Observable<HttpResult<WeiXinModule>> weixinPaySignature(@Field("orderId")String orderId );

    /**
     * 获取校验结果微信
     */
    @FormUrlEncoded
    @POST("zhjk/control/restful/getWxPaymentResults")
    Observable<HttpResult<InfoModule>> getWxPaymentResults(@Field("orderNo") String orderNo );

    /**
     * 获取校验结果
     */
    @FormUrlEncoded
    @POST("zhjk/control/restful/getPaymentResults")
    Observable<HttpResult<InfoModule>> getPaymentResults(@Field("orderNo") String orderNo );

    /**
     * 获取退款结果
     */
    @FormUrlEncoded
    @POST("zhjk/control/restful/getPaymentRefund")
    Observable<HttpResult<InfoModule>> getPaymentRefund(@Field("orderNo") String orderNo );

    /**
     * 用户登录,需要用密码
     */
    @FormUrlEncoded
    @POST("zhjk/control/restful/pwdUserLogin")
    Observable<HttpResult<User>> pwdUserLogin(@FieldMap Map<String, Object> params );

    /**
     * 用户注册-设置密码
     */
    @FormUrlEncoded
    @POST("zhjk/control/restful/updateUserPassword")
    Observable<HttpResult<InfoModule>> updateUserPassword(@FieldMap HashMap<String, Object> params );

    /**
     * 用户修改密码
     */
    @FormUrlEncoded
    @POST("zhjk/control/restful/updateUserPassword")
    Observable<HttpResult<User>> updatePass( @FieldMap Map<String, Object> params );

    /**
     * 设置-账号安全进入获取用户信息
     */
    @FormUrlEncoded
    @POST("zhjk/control/restful/getParty")
    Observable<HttpResult<User>> getParty( @FieldMap Map<String, Object> params );

    /**
     * 按应用类型获取医生信息
     */
    @FormUrlEncoded
    @POST("zhjk/control/restful/getParty")
    Observable<HttpResult<DoctroBean>> getDoctorInfo(@Field("appTypeEnum") String appTypeEnum);

    /**
     * 获取推广的信息
     */
    @POST("zhjk/control/restful/shareRegister")
    Observable<HttpResult<ShareRegisterModule>> shareRegister();

    /**
     * 启动时检查系统是否升级
     */
    @FormUrlEncoded
    @POST("zhjk/control/restful/getVersionInfo")
    Observable<HttpResult<Vesion>> getVersionInfo(@Field("appTypeEnum") String appTypeEnum,@Field("iphoneTypeEnum") String iphoneTypeEnum );

    //首页
    @FormUrlEncoded
    @POST("zhjk/control/restful/ajaxLoginPhone")
    Observable<HttpResult<HomeModule>> ajaxLoginPhone( @Field("partyId") String partyId );

    //banner轮播图
    @POST("zhjk/control/restful/getAdvertisingData")
    Observable<HttpResult<FlexibleModule>> getAdvertisingData();

    //收到、全部、新消息的个数
    @POST("zhjk/control/restful/getUserBadge")
    Observable<HttpResult<RedModule>> getUserBadge();

    //设置是否需要显示推荐医生
    @POST("zhjk/control/restful/getUserSettingData")
    Observable<HttpResult<DoctorStateModule>> getUserSettingData();
    //修改设置状态
    @FormUrlEncoded
    @POST("zhjk/control/restful/updateSettingState")
    Observable<HttpResult<InfoModule>> updateSettingState(@Field("settingEnum") String settingEnum,  @Field("onoffEnum") String onoffEnum);

    //空间
    //获取新闻列表
    @FormUrlEncoded
    @POST("zhjk/control/restful/getNewsInfo")
    Observable<HttpResult<NewsModule>> getNewsInfo(@Field("newsTypeEnum") String newsTypeEnum, @Field("rows") String rows, @Field("page") int page);

    //医学文章√
    @FormUrlEncoded
    @POST("zhjk/control/restful/getArticle")
    Observable<HttpResult<FindParentModule>> getArticle(@Field("atcTypeEnum") String atcTypeEnum,@Field("rows") String rows, @Field("page") int page);
    //医学视频
    @FormUrlEncoded
    @POST("zhjk/control/restful/getHealthVideo")
    Observable<HttpResult<FindParentModule>> getHealthVideo(@Field("rows") String rows, @Field("page") int page);

    //我的家人
    //用户信息，地址管理的新增修改删除√
    @FormUrlEncoded
    @POST("zhjk/control/restful/handleAddressManagement")
    Observable<HttpResult<InfoModule>> handleAddressManagement(@FieldMap Map<String, Object> params);

    //绑定家人联系人
    @FormUrlEncoded
    @POST("zhjk/control/restful/familyContactBindParty")
    Observable<HttpResult<InfoModule>> familyContactBindParty(@FieldMap HashMap<String, Object> params);

    //服务
    //智能健康管理手环监测
    @FormUrlEncoded
    @POST("zhjk/control/restful/deviceHome")
    Observable<HttpResult<Housekeep>> deviceHome(@Field("watchId") String watchId);
    //关注患者
    @FormUrlEncoded
    @POST("zhjk/control/restful/docPatientFocus")
    Observable<HttpResult<RedModule>> docPatientFocus(@Field("docPatientId") String docPatientId, @Field("focusEnum") String focusEnum );

    //专家问诊
    //就诊与收藏(single)科室(筛选)
    @POST("zhjk/control/restful/getDept")
    Observable<HttpResult<InquiryFilter>> getDept();

    //科室筛选
    @POST("zhjk/control/restful/getDept")
    Observable<HttpResult<InquiryFilter>> getDeptFilter();

    //就诊与收藏(single)获取专科疾病关系(筛选)
    @FormUrlEncoded
    @POST("zhjk/control/restful/getDisease")
    Observable<HttpResult<DiseaseList>> getDisease(@Field("parentId") String spID);
    //获取专科疾病关系(已签约病患添加)
    @FormUrlEncoded
    @POST("zhjk/control/restful/getDiseaseAll")
    Observable<HttpResult<IllBean>> getDiseaseAll(@Field("parentId") String parentId);
    //获取医生的患者列表
    @FormUrlEncoded
    @POST("zhjk/control/restful/getDocPatient")
    Observable<HttpResult<PatientModule>> getDocPatient(@Field("focusEnum") String focusEnum,@Field("rows") String rows, @Field("page") int page);

    //获取查询医生列表√searchPlaceEnum:((1查看全部，2关注医生，3签约医生，4专科，5本地、、、))
    @FormUrlEncoded
    @POST("zhjk/control/restful/searchDoctor")
    Observable<HttpResult<DoctorList>> searchDoctor(@Field("searchPlaceEnum") String searchPlaceEnum, @Field("searchInfo") String searchInfo);

    //获取服务医生列表
    @FormUrlEncoded
    @POST("zhjk/control/restful/getServeDoctor")
    Observable<HttpResult<DoctorList>> getServeDoctor(@FieldMap Map<String, Object> params);

    //获取搜索历史记录
    @FormUrlEncoded
    @POST("zhjk/control/restful/getSearchHistory")
    Observable<HttpResult<SearchHistory>> getSearchHistory(@Field("partyId") String partyId,@Field("searchPlaceEnum") String searchPlaceEnum );

    //清空搜索历史记录√
    @FormUrlEncoded
    @POST("zhjk/control/restful/emptyPartySearchHis")
    Observable<HttpResult<SearchHistory>> emptyPartySearchHis(@Field("partyId") String partyId,@Field("searchPlaceEnum") String searchPlaceEnum );


    //根据地区和名称获取医院列表
    @FormUrlEncoded
    @POST("zhjk/control/restful/getHospital")
    Observable<HttpResult<HospitalNameModule>> getHospital(@Field("geoId") String geoId, @Field("hospitalName") String hospitalName );

    /**
     * 提交订单
     */
    @FormUrlEncoded
    @POST("zhjk/control/restful/setOrderInfo")
    Observable<HttpResult<OrderDetailModule>> setOrderInfo(@Field("doctorId")String doctorId,@Field("orderTypeEnum")String orderTypeEnum,@Field("subject")String subject );

    //医生详情
    @FormUrlEncoded
    @POST("zhjk/control/restful/getDoctorDetail")
    Observable<HttpResult<DoctorDetail>> getDoctorDetail(@Field("doctorId") String doctorId, @Field("searchPlaceEnum") String spID);

    //查看订单
    @FormUrlEncoded
    @POST("zhjk/control/restful/getOrderListByStatus")
    Observable<HttpResult<OrderListModule>> getOrderList(@Field("orderStatusEnum") String spID, @Field("rows") String rows,  @Field("page") int page);

    //删除订单
    @FormUrlEncoded
    @POST("zhjk/control/restful/delOrderInfo")
    Observable<HttpResult<InfoModule>> delOrderInfo(@Field("orderId") String orderId);


    // 1 提交订单(获取预约时间（问诊）)
    @FormUrlEncoded
    @POST("zhjk/control/restful/getAdvisoryResidueTime")
    Observable<HttpResult<ExpertTimeModule>> getAdvisoryResidueTime(@Field("orderId") String orderId, @Field("appTypeEnum") String appTypeEnum, @Field("rongId") String rongId);
    /**
     * Shares the getAdvisoryResidueTime path and the ExpertTimeModule payload with the method
     * above, but identifies the request by partyId rather than orderId; both send appTypeEnum and
     * rongId. Retrofit omits null Field values. If the distinguishing id is null, both methods
     * therefore post the same body, with only appTypeEnum and rongId.
     */
    @FormUrlEncoded
    @POST("zhjk/control/restful/getAdvisoryResidueTime")
    Observable<HttpResult<ExpertTimeModule>> getAdvisoryTime(@Field("appTypeEnum") String appTypeEnum, @Field("partyId") String partyId, @Field("rongId") String rongId);

    //提交退款原因√
    @Multipart
    @POST("zhjk/control/restful/uploadRefundCause")
    Observable<HttpResult<InfoModule>> uploadRefundCause(@Part("orderNo") RequestBody orderNo, @Part("rfReason") RequestBody rfReason, @Part ArrayList<MultipartBody.Part> partList);



    //查看报告
    @FormUrlEncoded
    @POST("zhjk/control/restful/getReportFormsJB")
    Observable<HttpResult<StepReportModule>> getReportFormsJB(@FieldMap Map<String, Object> params);

    /**
     * Sends the caller's map as form fields to getReportFormsSM and parses the reply into
     * SleepReportModule. As with the other getReportForms calls in this group, the path and
     * payload class are fixed per method, and every request parameter comes from the map. Retrofit
     * URL-encodes each key and each value's toString form. A null key or value in the map raises
     * an IllegalArgumentException while the request is being built after subscription, so it
     * reaches the subscriber as an error rather than being thrown at the call site.
     */
    @FormUrlEncoded
    @POST("zhjk/control/restful/getReportFormsSM")
    Observable<HttpResult<SleepReportModule>> getReportFormsSM(@FieldMap Map<String, Object> params);

    /**
     * Posts the supplied map's entries as form fields to getReportFormsXL and parses the reply
     * into HeartRateReportModule. Because the map is typed Map<String, Object>, numbers or other
     * objects can go in directly. Retrofit converts each value with toString, so an Integer 7 is
     * sent as the field value "7".
     */
    @FormUrlEncoded
    @POST("zhjk/control/restful/getReportFormsXL")
    Observable<HttpResult<HeartRateReportModule>> getReportFormsXL(@FieldMap Map<String, Object> params);

    /**
     * Same pattern against getReportFormsXY, with the reply parsed into ExaminingReportModule. An
     * empty map is accepted: declaring a FieldMap parameter is enough to satisfy the form-encoding
     * requirement, and Retrofit then posts an empty form body.
     */
    @FormUrlEncoded
    @POST("zhjk/control/restful/getReportFormsXY")
    Observable<HttpResult<ExaminingReportModule>> getReportFormsXY(@FieldMap Map<String, Object> params);

    /**
     * Posts the map to getReportFormsXD and reads the reply as ElectrocardioReportModule. The
     * generic parameter of HttpResult is what tells the converter which class to build from the
     * reply's payload, so changing that type changes how this path's replies are read for every
     * caller.
     */
    @FormUrlEncoded
    @POST("zhjk/control/restful/getReportFormsXD")
    Observable<HttpResult<ElectrocardioReportModule>> getReportFormsXD(@FieldMap Map<String, Object> params);

    /**
     * Last of the report calls, posting to getReportFormsFC and parsing into ReportFormsAF. All
     * six report methods in this group share the same shape, a FieldMap in and an HttpResult out,
     * and differ only in path and payload class. Adding another report means adding another method
     * of this shape rather than altering an existing one.
     */
    @FormUrlEncoded
    @POST("zhjk/control/restful/getReportFormsFC")
    Observable<HttpResult<ReportFormsAF>> getReportFormsFC(@FieldMap Map<String, Object> params);


    //修改目标数量
    @FormUrlEncoded
    @POST("zhjk/control/restful/updateTargetQty")
    Observable<HttpResult<InfoModule>> updateTargetQty(@Field("watchId") String watchId, @Field("targetQty") String targetQty);
    //解绑多个手环
    @FormUrlEncoded
    @POST("zhjk/control/restful/relieveMultiWatchEquipment")
    Observable<HttpResult<InfoModule>> delDiseaseData(@Field("watchIds") String watchIds);
    //添加疾病数据
    @FormUrlEncoded
    @POST("zhjk/control/restful/setDiseaseData")
    Observable<HttpResult<InfoModule>> setDiseaseData(@Field("partyId") String partyId, @Field("DiseaseInfo") String DiseaseInfo,  @Field("parentId") String parentId );

    //微信绑定登录
    @FormUrlEncoded
    @POST("zhjk/control/restful/wxBindingUserLogin")
    Observable<HttpResult<User>> wxBindingUserLogin(@FieldMap Map<String, Object> params);
    //微信登录
    @FormUrlEncoded
    @POST("zhjk/control/restful/wxUserLogin")
    Observable<HttpResult<User>> wxUserLogin(@Field("wxCode") String code );

    //会员中心
    //申请优惠
    @FormUrlEncoded
    @POST("zhjk/control/restful/preferentialOrder")
    Observable<HttpResult<InfoModule>> preferentialOrder(@Field("orderId") String orderId );

    //活动管理
    @POST("zhjk/control/restful/actMngementLoad")
    Observable<HttpResult<PwdISModule>> actMngementLoad();

    //扫码绑定手环
    @FormUrlEncoded
    @POST("zhjk/control/restful/byQRBindEquipment")
    Observable<HttpResult<WatchScan>> byQRBindEquipment(@Field("uniqueCode") String uniqueCode,  @Field("deviceFirmEnum") String deviceFirmEnum );
    //扫描二维码
    @FormUrlEncoded
    @POST("zhjk/control/restful/scanQRCode")
    Observable<HttpResult<InfoModule>> scanQRCode(@Field("codeValue") String codeValue );


    //签约
    //上传信息√
    @Multipart
    @POST("zhjk/control/restful/uploadSigningDoctorData")
    Observable<HttpResult<InfoModule>> uploadSigningDoctorData(@PartMap HashMap<String, RequestBody> params, @Part MultipartBody.Part Pic, @Part MultipartBody.Part PicA, @Part MultipartBody.Part PicB );

    //收藏医生√
    @FormUrlEncoded
    @POST("zhjk/control/restful/clickAssist")
    Observable<HttpResult<InfoModule>> clickAssist(@Field("assistTypeEnum") String assistTypeEnum, @Field("foreignKeyId") String foreignKeyId );

    //取消收藏
    @FormUrlEncoded
    @POST("zhjk/control/restful/cancelAssist")
    Observable<HttpResult<InfoModule>> cancelAssist(@Field("assistTypeEnum") String assistTypeEnum, @Field("foreignKeyId") String foreignKeyId );

    //系统功能
    //校验亲情码
    @FormUrlEncoded
    @POST("zhjk/control/restful/verificationFamilyCode")
    Observable<HttpResult<InfoModule>> verificationFamilyCode(@FieldMap HashMap<String, Object> params );

    //定时提醒
    @FormUrlEncoded
    @POST("zhjk/control/restful/setRegularlyRemind")
    Observable<HttpResult<RemindModule>> setRegularlyRemind(@FieldMap Map<String, Object> params );

    //修改定时提醒
    @FormUrlEncoded
    @POST("zhjk/control/restful/upRegularlyRemindInfo")
    Observable<HttpResult<RemindModule>> upRegularlyRemindInfo(@FieldMap Map<String, Object> params );

    //定时提醒获取历史数据
    @FormUrlEncoded
    @POST("zhjk/control/restful/getRegularlyRemindHis")
    Observable<HttpResult<RemindList>> getRegularlyRemindHis(@Field("searchDate") String searchDate, @Field("rows") String rows, @Field("page") int page);

    //设置电子围栏√
    @FormUrlEncoded
    @POST("zhjk/control/restful/setElectronicFence")
    Observable<HttpResult<EquipmentMapModule>> setElectronicFence(@FieldMap Map<String, Object> params );

    //获取位置信息√
    @FormUrlEncoded
    @POST("zhjk/control/restful/getWatchLocationInfo")
    Observable<HttpResult<LocationModule>> getWatchLocationInfo(@Field("watchId") String watchId );


    //医生
    //添加项目备案
    @FormUrlEncoded
    @POST("zhjk/control/restful/addPriceAudit")
    Observable<HttpResult<InfoModule>> addPriceAudit(@FieldMap HashMap<String, Object> params );

    //查看项目备案
    @FormUrlEncoded
    @POST("zhjk/control/restful/getPriceAudit")
    Observable<HttpResult<PriceHistoryModule>> getPriceAudit(@FieldMap HashMap<String, Object> params );

    //上传身份证
    @Multipart
    @POST("zhjk/control/restful/uploadIdentityCard")
    Observable<HttpResult<InfoModule>> uploadIdentityCard( @Part("alyOssPathEnum") RequestBody alyOssPathEnum,  @Part MultipartBody.Part Pic, @Part MultipartBody.Part PicA );

    //获取健康管理设备列表
    @POST("zhjk/control/restful/getHealthManagerInfo")
    Observable<HttpResult<EquipmentList>> getHealthManagerInfo();

    //修改设备信息
    @FormUrlEncoded
    @POST("zhjk/control/restful/updateDeviceInfo")
    Observable<HttpResult<InfoModule>> updateDeviceInfo(@FieldMap Map<String, Object> params );

    //意见反馈
    @Multipart
    @POST("zhjk/control/restful/addCoupleBack")
    Observable<HttpResult<InfoModule>> addCoupleBack(@PartMap HashMap<String, RequestBody> params,@Part MultipartBody.Part Pic, @Part MultipartBody.Part PicA);

    //定时提醒删除
    @FormUrlEncoded
    @POST("zhjk/control/restful/delRegularlyRemindInfo")
    Observable<HttpResult<RemindModule>> delRegularlyRemindInfo(@Field("remindIds") String remindIds);
    //等待视频回调接口
    @FormUrlEncoded
    @POST("zhjk/control/restful/getWaitingVideoInfo")
    Observable<HttpResult<WaitingVideoModule>> getWaitingVideoInfo(@Field("orderId") String orderId);

    //获取预约信息
    @FormUrlEncoded
    @POST("zhjk/control/restful/getReservationInfo")
    Observable<HttpResult<PleaseVedioModule>> getReservationInfo(@Field("rows") String rows, @Field("page") int page);

    //进入视频 goVideo√
    @FormUrlEncoded
    @POST("zhjk/control/restful/goVideo")
    Observable<HttpResult<VideoStateModule>> goVideo(@Field("orderId") String orderId, @Field("doctorId") String doctorId);
    //取消队列接口
    @FormUrlEncoded
    @POST("zhjk/control/restful/quiteWaitingQueue")
    Observable<HttpResult<WaitingQueueModule>> quiteWaitingQueue(@Field("queueId") String queueId);

    //激活会员卡
    @FormUrlEncoded
    @POST("zhjk/control/restful/activateMemberCombo")
    Observable<HttpResult<InfoModule>> activateMemberCombo(@Field("serialNo") String serialNo,@Field("serialPwd") String serialPwd);

    //订单完成状态回调
    @FormUrlEncoded
    @POST("zhjk/control/restful/videoCallbackAfter")
    Observable<HttpResult<videoCallbackAfterBean>> videoCallbackAfter( @Field("orderId") String orderId, @Field("operation") String operation);




    //实名认证
    @FormUrlEncoded
    @POST("zhjk/control/restful/verifyIdNumber")
    Observable<HttpResult<RealOneModule>> verificationReal(@FieldMap HashMap<String, Object> params );

    /**
     * Second way to reach videoCallbackAfter. The overload above sends exactly orderId and
     * operation, while this one posts whatever entries the map holds and parses into the same
     * videoCallbackAfterBean. Java picks the overload from the argument types, so passing a Map
     * selects this one, and Retrofit treats each overload as a separate method with its own
     * annotations. For example, a map holding orderId=o1 and operation=x yields the same fields as
     * videoCallbackAfter("o1", "x"), with field order following the map's iteration order.
     */
    @FormUrlEncoded
    @POST("zhjk/control/restful/videoCallbackAfter")
    Observable<HttpResult<videoCallbackAfterBean>> videoCallbackAfter(@FieldMap Map<String, Object> params );

    /**
     * 获取认证状态
     */
    @POST("zhjk/control/restful/getApproveInfo")
    Observable<HttpResult<RealSuccessModule>> getApproveInfo();

    /**
     * Posts to the ajax24Url path with no parameters and parses the reply into GameModule. It has
     * no FormUrlEncoded annotation, so Retrofit sends the POST with an empty body, just as it does
     * for the other parameterless calls such as getApproveInfo.
     */
    @POST("zhjk/control/restful/ajax24Url")
    Observable<HttpResult<GameModule>> getGameInfo();

}
