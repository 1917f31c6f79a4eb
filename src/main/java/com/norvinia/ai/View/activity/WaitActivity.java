/*
 * Shows a patient waiting in a doctor's video queue and reacts to the order status reported by the
 * server. The bundle supplies the queue state under "AGENT", the order id and the doctor id, and
 * initData renders the estimated wait. A local broadcast sets callReceived when a call connects,
 * and each pause clears it again. checkOrderStatus fetches the order and either opens the
 * appraisal screen, asks whether to leave the queue, or asks whether to finish the consultation.
 * Which of these happens depends on the status and on whether the user triggered the check or a
 * resume did.
 */
package com.norvinia.ai.View.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinia.ai.Module.VideoStateModule;
import com.norvinia.ai.Module.WaitingQueueModule;
import com.norvinia.ai.Module.WaitingVideoModule;
import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseActivity;
import com.norvinia.ai.base.BaseApplication;
import com.norvinia.ai.bean.videoCallbackAfterBean;
import com.norvinia.ai.defined.LoadingPage;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.DialogUtils;
import com.norvinia.ai.tools.StringUtils;

public class WaitActivity extends BaseActivity implements View.OnClickListener {
  @BindView(R.id.title_info)
  TextView titleInfo;
  @BindView(R.id.title_left)
  TextView titleLeft;
  @BindView(R.id.title_right)
  TextView titleRight;
  @BindView(R.id.tv_state)
  TextView tvState;
  @BindView(R.id.tv_state_info)
  TextView tvStateInfo;
  @BindView(R.id.ll_two)
  LinearLayout llTwo;

  private String orderId;
  private String doctorId;
  private String nickName;
  private VideoStateModule stateModule;
  private VideoStateModule currentState;
  private boolean callReceived = false;
  /**
   * This flag is set by the "com.norvinia.ai.user.call" broadcast and reset on every pause. On
   * resume it is true only if a call broadcast arrived after the last pause.
   */
  private BroadcastReceiver callReceiver = new BroadcastReceiver() {
    @Override public void onReceive(Context context, Intent intent) {
      callReceived = true;
    }
  };

  @Override
  public int loadStateBar() {
    return 0;
  }

  @Override public int getLayout() {
    return R.layout.activity_wait;
  }

  @Override public LoadingPage.PageState load() {
    return LoadingPage.PageState.SUCCEED;
  }

  @Override public void initParam(Bundle bundle) {
    super.initParam(bundle);
    stateModule = (VideoStateModule) bundle.getSerializable("AGENT");
    orderId = bundle.getString("ORDERID");
    doctorId = bundle.getString("DOCTORID");
  }

  @Override public View initView(View view) {
    setTitleVisbility(false);
    BaseApplication.finishActivities(this);
    LocalBroadcastManager instance = LocalBroadcastManager.getInstance(WaitActivity.this);
    // Unregistering first keeps the receiver from being registered twice if initView runs again.
    // LocalBroadcastManager ignores a receiver that isn't registered.
    instance.unregisterReceiver(callReceiver);
    instance.registerReceiver(callReceiver, new IntentFilter("com.norvinia.ai.user.call"));  // 注册接收通话接通
    return view;
  }

  @Override public void initData() {
    showWaitingState(stateModule);
  }

  @Override public void sonClick(int i) {

  }

  /**
   * Resumes after the first one pass "" to checkOrderStatus. A completed order then still opens
   * the appraisal screen, but a paid order can only offer to finish the consultation, never to
   * cancel.
   */
  private boolean resumedOnce = false;

  @Override public void onResume() {
    super.onResume();
    if (resumedOnce) {  // 首次 onResume 不检查订单状态
      checkOrderStatus("");
    }
    resumedOnce = true;
  }

  @Override public void onPause() {
    super.onPause();
    callReceived = false;
  }

  @Override public void onDestroy() {
    // Unregistering before super means no broadcast can set callReceived on an activity that is
    // being destroyed.
    LocalBroadcastManager.getInstance(WaitActivity.this).unregisterReceiver(callReceiver);
    super.onDestroy();
  }

  // 医生排队状况
  private void showWaitingState(VideoStateModule state) {
    if (state == null) return;
    currentState = state;
    titleInfo.setVisibility(View.INVISIBLE);
    titleRight.setVisibility(View.INVISIBLE);
    titleLeft.setText(AppUtils.getString2(R.string.state_cacel));
    titleLeft.setOnClickListener(this);
    tvState.setText(StringUtils.emptyIfInvalid("医生预计"+state.getWaitingTime() + "与您视频通话"));
  }

  /**
   * super.onBackPressed is never called. Back goes through the same status check as the cancel
   * button, so the screen only closes through navigation or leaveQueue.
   */
  @Override public void onBackPressed() {
    checkOrderStatus("IS");
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.title_left:
        checkOrderStatus("IS");
        break;
    }
  }

  /**
   * s is "IS" when the user asks to cancel and "" when called from onResume. On "订单完成" the
   * appraisal screen opens with the doctor and order ids. On "已付款" a user request asks whether to
   * leave the queue. A resume instead offers to finish the consultation, but only if a video start
   * time exists and a call broadcast arrived since the last pause. For any other status, only a
   * user request prompts.
   */
  private void checkOrderStatus(String s) {
    RetrofitClient.getFService().getWaitingVideoInfo(orderId).compose(new ResultTransformer<>()).subscribe(new ProgressSubscriber<WaitingVideoModule>(this) {
      @Override public void onNext(WaitingVideoModule waitingVideoModule) {
        switch (waitingVideoModule.getOrderStatus()) {
          case "订单完成":
            Intent intent = new Intent(WaitActivity.this, AppraiseActivity.class);
            intent.putExtra("targetId", doctorId);
            intent.putExtra("ORDERID", orderId);
            startActivity(intent);
            BaseApplication.finishActivities();
            break;
          case "已付款":
            if ("IS".equals(s)) {
              confirmCancel();
            } else if (!TextUtils.isEmpty(waitingVideoModule.getViedoStartTime())){
              // Because onPause resets the flag, this dialog appears only when a connected call
              // happened between leaving this screen and coming back to it.
              if(callReceived){
                DialogUtils.showConfirmDialog(WaitActivity.this, null, "您确定完成本次咨询吗？", "取消", "确定", new DialogUtils.DialogListener() {
                  @Override public void onConfirm() {
                    cancelOrder("1");
                  }
                  @Override public void onCancel() {
                  }
                });
              }
            }
            break;
          default:
            if ("IS".equals(s)) {
              confirmCancel();
            }
            break;
        }
      }
    });
  }

  private void cancelOrder(String type) {
    // A null order id is sent as "", and the same substitution is used for the appraisal extra. A
    // successful response always leads to the appraisal screen.
    RetrofitClient.getFService().videoCallbackAfter(orderId == null ? "" : orderId, type).compose(new ResultTransformer<>()).subscribe(new ProgressSubscriber<videoCallbackAfterBean>(this, false, false) {
      @Override public void onNext(videoCallbackAfterBean r) {
        Intent intent = new Intent(WaitActivity.this, AppraiseActivity.class);
        intent.putExtra("targetId", doctorId);
        intent.putExtra("ORDERID", orderId == null ? "" : orderId);
        startActivity(intent);
        BaseApplication.finishActivities();
      }
      @Override public void onCompleted() {
        super.onCompleted();
      }
      @Override public void onError(Throwable e) {
        super.onError(e);
      }
    });
  }

  /**
   * Confirming leads to leaveQueue. Dismissing leaves the activity and its queue place unchanged.
   */
  private void confirmCancel() {
    DialogUtils.showConfirmDialog(WaitActivity.this, null, AppUtils.getString2(R.string.state_cacel_dialog), "取消", "确定", new DialogUtils.DialogListener() {
      @Override public void onConfirm() {
        leaveQueue();
      }
      @Override public void onCancel() {
      }
    });
  }

  private void leaveQueue() {
    // The queue id comes from the state last shown by showWaitingState.
    RetrofitClient.getFService().quiteWaitingQueue(currentState.getQueueId()).compose(new ResultTransformer<>()).subscribe(new ProgressSubscriber<WaitingQueueModule>(this) {
      @Override public void onNext(WaitingQueueModule waitingQueueModule) {
        AppUtils.showToastMessage("您已退出等待队列!");
      }
      @Override public void onCompleted() {
        super.onCompleted();
        // Finishing in onCompleted rather than onNext closes the screen only after a successful
        // response. An error ends the stream through onError, so the activity stays open.
        WaitActivity.this.finish();
      }
      @Override public void onError(Throwable e) {
        super.onError(e);
      }
    });
  }
}
