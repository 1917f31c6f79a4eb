/*
 * Shows one doctor's profile and lets the user book or continue a paid video or chat consultation.
 * The doctor id and search mode come from the launch intent, are sent to getDoctorDetail, and the
 * reply goes through bindDetail, which fills the header, price, online badge, biography and review
 * list, then picks the action button's label from the pay and online fields. bindPartyGv must run
 * before that label choice, because it sets `online`. Clicks on btn_video branch on the search
 * mode and on the button's current label. They read the partyGv, orderInfo and doctorDetail fields
 * left by the last load to open the order page, the pay dialog, the video queue or a RongIM
 * private chat.
 */
package com.norvinia.ai.View.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.norvinia.ai.Module.DoctorDetail;
import com.norvinia.ai.Module.VideoStateModule;
import com.norvinia.ai.R;
import com.norvinia.ai.constant.AppConfig;
import com.norvinia.ai.View.activity.adapter.AppraiseAdapter;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.base.BaseApplication;
import com.norvinia.ai.defined.CircleImageView;
import com.norvinia.ai.defined.DividerItemDecoration;
import com.norvinia.ai.defined.ExpandableTextView;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.exception.HttpException2;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.PayDialog;
import com.norvinia.ai.tools.PermissionHelper;
import com.norvinia.ai.tools.StringUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * 专家详情
 */
public class DoctorDetailActivity extends BaseActivity implements View.OnClickListener {
  @BindView(R.id.fl_one) FrameLayout flOne;
  @BindView(R.id.civ_head) CircleImageView civHead;
  @BindView(R.id.tv_name) TextView tvName;
  @BindView(R.id.tv_hold) TextView tvHold;
  @BindView(R.id.tv_skill) TextView tvSkill;
  @BindView(R.id.tv_director) TextView tvDirector;
  @BindView(R.id.tv_tumour) TextView tvTumour;
  @BindView(R.id.tv_social) TextView tvSocial;
  @BindView(R.id.tv_price) TextView tvPrice;
  @BindView(R.id.ll_one) RelativeLayout llOne;
  @BindView(R.id.tv_consult) TextView tvConsult;
  @BindView(R.id.ll_consult) LinearLayout llConsult;
  @BindView(R.id.tv_favourable) TextView tvFavourable;
  @BindView(R.id.ll_favourable) LinearLayout llFavourable;
  @BindView(R.id.tv_grade) TextView tvGrade;
  @BindView(R.id.ll_grade) LinearLayout llGrade;
  @BindView(R.id.tv_assess) TextView tvAssess;
  @BindView(R.id.tv_look) TextView tvLook;
  @BindView(R.id.rl_one) RelativeLayout rlOne;
  @BindView(R.id.rv) RecyclerView rv;
  @BindView(R.id.btn_bespoke) Button btnBespoke;
  @BindView(R.id.btn_video) Button btnVideo;
  @BindView(R.id.tv_price_info) TextView tvPriceInfo;
  @BindView(R.id.expandable_text) TextView expandableText;
  @BindView(R.id.expand_collapse) ImageButton expandCollapse;
  @BindView(R.id.rl_two) RelativeLayout rlTwo;
  @BindView(R.id.ebtv)
  ExpandableTextView ebtv;


  /**
   * Read once from the launch intent in initParam. Both are sent to getDoctorDetail on every load,
   * and searchIs also picks which price/online pair and which button labels are used.
   */
  private String doctorId;
  private String searchIs;
  /**
   * Null until the first successful load that carries party data. The tv_look click checks it and
   * does nothing while it is null.
   */
  private DoctorDetail.PartyGvBean partyGv;
  private String price;//价格
  private String online;//在线
  /**
   * Set only when pay is "true", or when pay is "false" and the doctor is not busy; otherwise it
   * keeps the value from an earlier load.
   */
  private DoctorDetail.OrderInfoBean orderInfo;//订单信息（去支付的时候使用）
  /**
   * Assigned only in the unpaid "false" branch of bindDetail, the same branch that sets the pay
   * label, which is the only click path that reads it.
   */
  private DoctorDetail doctorDetail;//如果是去付款需要传到另外页面使用

  @Override public int loadStateBar() {
    return 0;
  }

  @Override public int getLayout() {
    return R.layout.activity_doctor_detail;
  }

  /**
   * Reports success at once; the real data arrives asynchronously through initData and loadDetail.
   */
  @Override public LoadingPage.PageState load() {
    return LoadingPage.PageState.SUCCEED;
  }

  @Override public void initParam(Bundle savedInstanceState) {
    super.initParam(savedInstanceState);
    Intent intent = getIntent();
    // With no intent both fields stay null and are sent to the server as is.
    if (intent != null) {
      doctorId = intent.getStringExtra("DOCTOR_ID");
      searchIs = intent.getStringExtra("SEARCH_IS");
    }
  }

  @Override public View initView(View rootView) {
    initEmpty();
    BaseApplication.addActivity(this);
    assignTitle(1, 0, 0);
    // Only these two views get this activity as their click listener.
    tvLook.setOnClickListener(this);
    btnVideo.setOnClickListener(this);
    return rootView;
  }

  @Override public void initData() {
    loadDetail();
  }

  @Override public void sonClick(int id) {
    switch (id) {
      case R.id.tv_look: {
        // Guards against a tap before the first detail response has arrived.
        if (partyGv == null) break;
        Bundle bundle = new Bundle();
        bundle.putString("targetId", partyGv.getPartyId());
        AppUtils.navigateToWithArgs(this, PatientAppraiseActivity.class, false, bundle);
        break;
      }
      case R.id.btn_video:
        // Only the two known search modes lead to an action; any other value, or none, makes the
        // tap do nothing.
        if (!TextUtils.isEmpty(searchIs)) {
          switch (searchIs) {
            case "searchPlaceEnum_1"://视频
            case "searchPlaceEnum_2"://专家会话
              // The action depends on the label that bindDetail last set from string resources, so
              // these literals must equal those resource texts. A label that matches no case makes
              // the tap do nothing.
              switch (btnVideo.getText().toString().trim()) {
                case "去视频"://排队中...
                  enterVideoQueue();
                  break;
                case "视频咨询":
                case "专家咨询":
                  Bundle bundle1 = new Bundle();
                  bundle1.putString("DOCTORID", partyGv.getPartyId());
                  bundle1.putString("SEARCH_IS", searchIs);
                  AppUtils.navigateToWithArgs(this, OrderPayActivity.class, false, bundle1);
                  break;
                case "去付款":
                  // Reached only after bindDetail's unpaid branch, which stores both doctorDetail
                  // and orderInfo and sets the pay label.
                  PayDialog.showPayDialog(this, searchIs, doctorDetail.getAcceptsMembers(),
                      orderInfo.getOrderId(), orderInfo.getOrderNo(), new PayDialog.PayCallback() {
                        @Override public void onPayResult(boolean isPaySuccess) {
                          if (isPaySuccess){
                            // After payment, video mode opens the state screen with the whole
                            // detail object. Chat mode opens a private conversation keyed by
                            // partyId and nickname, then closes this screen.
                            if (searchIs.equals("searchPlaceEnum_1")){//视频专家
                              Bundle bundle = new Bundle();
                              bundle.putSerializable("DOCTOR_DETAIL_STATE", doctorDetail);
                              AppUtils.navigateToWithArgs(DoctorDetailActivity.this, StateDetailActivity.class, true, bundle);
                            }else {//会话专家
                              RongIM.getInstance().setMessageAttachedUserInfo(true);
                              Bundle bundle = new Bundle();
                              bundle.putString("ORDERID", doctorDetail.getOrderInfo().getOrderId());
                              bundle.putString("SEARCH_IS", searchIs);//searchPlaceEnum_2
                              RongIM.getInstance()
                                  .startConversation(DoctorDetailActivity.this, Conversation.ConversationType.PRIVATE, doctorDetail.getPartyGv().getPartyId(), doctorDetail.getPartyGv().getNikeName(),
                                      bundle);
                              finish();
                            }

                          }

                        }
                      });
                  break;
                case "去咨询":
                  // Opens the paid chat with the doctor's RongIM id and display name, passing the
                  // order id and search mode along as extras.
                  RongIM.getInstance().setMessageAttachedUserInfo(true);
                  Bundle bundle = new Bundle();
                  bundle.putString("ORDERID", orderInfo.getOrderId());
                  bundle.putString("SEARCH_IS", searchIs);
                  RongIM.getInstance()
                      .startConversation(DoctorDetailActivity.this, Conversation.ConversationType.PRIVATE, partyGv.getRongId(), partyGv.getName(), bundle);
                  break;
              }
              break;
          }
        }
        break;
    }
  }

  private void initEmpty(){

  }


  /**
   * Reloading on every resume refreshes the pay and online state after returning from the order,
   * payment or chat screens. initData makes the first load, once the page is built.
   */
  @Override public void onResume() {
    super.onResume();
    // ebtv is null while the views are unbound, so no reload runs then and nothing touches missing
    // views.
    if (ebtv != null) loadDetail();
  }

  /**
   * ResultTransformer turns the raw response into a DoctorDetail, and ProgressSubscriber handles
   * progress display. Each result goes to bindDetail; errors are left to the base subscriber.
   */
  private void loadDetail() {
    RetrofitClient.getFService()
        .getDoctorDetail(doctorId, searchIs)
        .compose(new ResultTransformer<DoctorDetail>())
        .subscribe(new ProgressSubscriber<DoctorDetail>(this) {
          @Override public void onNext(DoctorDetail t) {
            bindDetail(t);
          }

          @Override public void onError(HttpException2 exception) {
            super.onError(exception);
          }
        });
  }

  /**
   * Example in chat mode: pay "true" gives the consult label whatever the online state; pay
   * "false" with online "1" stores the order and detail and shows the pay label; online "0" with
   * pay not "true" shows the busy label on a grey background and leaves orderInfo unchanged. If
   * the reply lacks party data, `online` keeps its value from the previous load.
   */
  private void bindDetail(DoctorDetail detail) {
    if (detail == null) return;
    DoctorDetail.PartyGvBean tpartyGv = detail.getPartyGv();
    if (tpartyGv != null) {
      bindPartyGv(tpartyGv);
    }
    if ("searchPlaceEnum_2".equals(searchIs))  {
      if("true".equals(detail.getPay())){//支付过
        orderInfo = detail.getOrderInfo();
        btnVideo.setText(AppUtils.getString2(R.string.state_consult));
      }else {
        if("0".equals(online)) {
          btnVideo.setText(AppUtils.getString2(R.string.state_busy));
          btnVideo.setBackgroundColor(AppUtils.getColor2(R.color.blackdd));
        }else if ("false".equals(detail.getPay())){
          orderInfo = detail.getOrderInfo();
          doctorDetail = detail;
          btnVideo.setText(AppUtils.getString2(R.string.doctor_pay));
        }else{
          btnVideo.setText(AppUtils.getString2(R.string.doctro_online));
        }
      }
    } else {
      if("true".equals(detail.getPay())){//支付过
        orderInfo = detail.getOrderInfo();
        btnVideo.setText(AppUtils.getString2(R.string.state_vedio));
      }else {
        if("0".equals(online)) {
          btnVideo.setText(AppUtils.getString2(R.string.state_busy));
          btnVideo.setBackgroundColor(AppUtils.getColor2(R.color.blackdd));
        }else if ("false".equals(detail.getPay())){
          orderInfo = detail.getOrderInfo();
          doctorDetail = detail;
          btnVideo.setText(AppUtils.getString2(R.string.doctor_pay));
        }else {
          btnVideo.setText(AppUtils.getString2(R.string.doctor_inquiry));
        }
      }
    }
    //解析评论
    List<DoctorDetail.PartyEstimateListBean> estimateList = detail.getPartyEstimateList();
    // A null or empty list keeps whatever adapter an earlier load installed.
    if (estimateList == null || estimateList.size() == 0) return;
    initEstimateList(estimateList);
  }

  /**
   * Called again on every resume, so a new adapter replaces the old one each time.
   */
  private void initEstimateList(List<DoctorDetail.PartyEstimateListBean> estimateList) {
    AppraiseAdapter appraiseAdapter = new AppraiseAdapter(estimateList, this);
    rv.setLayoutManager(new LinearLayoutManager(this));
    rv.setNestedScrollingEnabled(false);
    rv.setItemAnimator(new DefaultItemAnimator());//设置RecyclerView动画
    // The divider is added only while no adapter is set, so repeated reloads do not stack
    // dividers.
    if (rv.getAdapter() == null) rv.addItemDecoration(new DividerItemDecoration(this, 1));
    rv.setAdapter(appraiseAdapter);
  }

  private void bindPartyGv(DoctorDetail.PartyGvBean b) {
    partyGv = b;
    Glide.with(this)
        .load(StringUtils.emptyIfInvalid(b.getHeadPortraitUrl()))
        .placeholder(R.drawable.tx)
        .into(civHead);
    tvName.setText(StringUtils.emptyIfInvalid(b.getName()));
    tvHold.setText(StringUtils.emptyIfInvalid(b.getHospitalName()));
    tvSkill.setText(StringUtils.emptyIfInvalid(b.getSpecialBusineEs()));
    tvConsult.setText(StringUtils.emptyIfInvalid(b.getConsultingNumber()));
    tvFavourable.setText(StringUtils.emptyIfInvalid(b.getFavorableRate()));
    tvGrade.setText(StringUtils.emptyIfInvalid(b.getOverallRating()));
    tvDirector.setText(StringUtils.emptyIfInvalid(b.getPfsnalTitleEnumDes()));
    tvTumour.setText(StringUtils.emptyIfInvalid(b.getDeptName()));
    // Reset first so that a mode matching neither branch leaves both empty instead of stale.
    price = "";
    online = "";
    if (searchIs.equals("searchPlaceEnum_2")) {
      price = b.getInquiryPrice();
      online = b.getInquiryOnline();
    } else if (searchIs.equals("searchPlaceEnum_1")) {
      price = b.getVideoPrice();
      online = b.getVideoOnline();
    }
    // An online value other than "1" or "0" still shows the inherited right view, but with no
    // background drawable.
    if (!TextUtils.isEmpty(online)) {//"1"--可咨询 "0":--排队中
      Drawable drawable = null;
      if ("1".equals(online)) {
        drawable = AppUtils.getDrawable2(R.drawable.doctor_detail_ksp);
      } else if ("0".equals(online)) {
        drawable = AppUtils.getDrawable2(R.drawable.doctor_detail_wzx);
      }
      right.setText("");
      right.setBackground(drawable);
      right.setVisibility(View.VISIBLE);
    }
    // Both "0" and "0.0" count as free. Any other value, including an empty one, is shown as a
    // per-visit price.
    if ("0.0".equals(price) || "0".equals(price)) {
      tvPriceInfo.setText("限时免费");
      tvPriceInfo.setTextSize(22);
      tvPriceInfo.setTextColor(AppUtils.getColor2(R.color.orangeff));
    } else {
      SpannableString s = new SpannableString(
          "￥"+price+"/次");
      // The split index covers the currency sign and the amount. For price "50", "￥50" has length
      // 3, so the span change falls just before "/次".
      int length = ("￥"+price).length();
      tvPriceInfo.setText(AppUtils.buildTwoSizeColoredSpannable(s.toString(), length, 22, 11, R.color.orangeff, R.color.black99));
    }
    // The review count is appended in parentheses after the label, e.g. "(12)".
    tvAssess.setText(AppUtils.getString2(R.string.doctor_assess_sum)+"("+StringUtils.emptyIfInvalid(b.getPartyEstimateCount())+")");
    ebtv.setText(StringUtils.emptyIfInvalid(b.getBiography()));
  }

  //进入视频的排队页面时也需要检查权限
  private void enterVideoQueue() {
    AppUtils.showToastMessage("进入排队页面中...");
      // Uses the order and party ids from the last load.
      RetrofitClient.getFService()
          .goVideo(orderInfo.getOrderId(), partyGv.getPartyId())
          .compose(new ResultTransformer<VideoStateModule>())
          .subscribe(new ProgressSubscriber<VideoStateModule>(this) {
            @Override public void onNext(VideoStateModule t) {
              navigateToQueue(t);
            }

            private void navigateToQueue(VideoStateModule t) {
              // Navigation happens only when checkAndRequest returns true; otherwise this response
              // opens no screen.
              if (PermissionHelper.checkAndRequest(DoctorDetailActivity.this,
                  AppConfig.CAMERA_AUDIO_PERMISSIONS, "摄像头和录音", true)){
                Bundle bundle = new Bundle();
                // The queue screen gets the server's video state together with the order and
                // doctor ids.
                bundle.putSerializable("AGENT", t);
                bundle.putString("ORDERID", orderInfo.getOrderId());
                bundle.putString("DOCTORID", partyGv.getPartyId());
                AppUtils.navigateToWithArgs(DoctorDetailActivity.this, WaitActivity.class, false, bundle);
              }
            }
          });
  }

}
