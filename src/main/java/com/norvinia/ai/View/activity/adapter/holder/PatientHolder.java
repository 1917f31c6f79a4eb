/*
 * Binds one PatientModule.FutureBean to a patient row and wires the row's two taps. Each bind
 * loads the avatar with Glide, fills the name, the consult and video counts and the comment count,
 * and sets rb from focusEnum. It then replaces both click listeners so they capture this row's
 * activity and obj: the row opens PatientDataAvtivity, and ivClick sends the follow change through
 * RetrofitClient and updates rb only after the server result arrives. rb is both the shown follow
 * state and the input that decides which value ivClick sends.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.Module.RedModule;
import com.norvinia.ai.Module.doctor.PatientModule;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.PatientDataAvtivity;
import com.norvinia.ai.base.basic.RecyclerItemHolder;
import com.norvinia.ai.defined.CircleImageView;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.StringUtils;

public class PatientHolder extends RecyclerItemHolder<PatientModule.FutureBean> {
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_discuss)
    TextView tvDiscuss;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rb)
    RadioButton rb;
    @BindView(R.id.iv_click)
    ImageView ivClick;

    public PatientHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(final Activity activity, final PatientModule.FutureBean obj) {
        // If a redirect takes the call, none of the binding below runs, listener setup included,
        // so the row keeps any listeners from its previous bind.
        if (!PatchProxy.proxy(new Object[]{activity, obj}, this, changeQuickRedirect, false, 1119,
                new Class[]{Activity.class, PatientModule.FutureBean.class}, void.class).isSupported) {
            super.bindData(activity, obj);
            // Glide ties the load to the activity's lifecycle and replaces any earlier request on
            // civHead, which matters when the row is recycled.
            Glide.with(activity).load(obj.getHeadPortraitUrl()).into(civHead);
            tvName.setText(StringUtils.emptyIfInvalid(obj.getNickName()));
            String advisoryCount = obj.getAdvisoryCount();
            String videoCount = obj.getVideoCount();
            String estimateCount = obj.getEstimateCount();
            // Empty or null counts print as 0. For example, advisoryCount "3" and videoCount ""
            // give "共3次咨询 0次视频 ", trailing space included.
            String str = new StringBuilder().append("共")
                    .append(TextUtils.isEmpty(advisoryCount) ? "0" : advisoryCount).append("次咨询 ")
                    .append(TextUtils.isEmpty(videoCount) ? "0" : videoCount).append("次视频 ").toString();
            tvInfo.setText(str);
            // estimateCount "12" shows "12条评论"; null or empty shows "0条评论".
            tvDiscuss.setText(new StringBuilder().append(TextUtils.isEmpty(estimateCount) ? "0" : estimateCount)
                    .append("条评论").toString());
            String focusEnum = obj.getFocusEnum();
            // Only the exact value "whetherEnum_0" checks rb. "whetherEnum_1", any other value,
            // null and empty all leave it unchecked, so every bind resets the recycled button.
            if(!TextUtils.isEmpty(focusEnum)){
                if("whetherEnum_0".equals(focusEnum)){
                    rb.setChecked(true);
                }else if("whetherEnum_1".equals(focusEnum)){
                    rb.setChecked(false);
                }else{
                    rb.setChecked(false);
                }
            }else{
                rb.setChecked(false);
            }
            // A tap on the row opens the patient's data, as the video queue hands it on: WATCH_ID
            // empty and AGENT the patient's IM id, which is the party id
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("WATCH_ID", "");
                    bundle.putString("AGENT", obj.getPatientId());
                    AppUtils.navigateToWithArgs(activity, PatientDataAvtivity.class, false, bundle);
                }
            });
            // Toggles the follow state on the server
            ivClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is replaced on every bind, so it captures this row's obj. It
                    // sends the opposite of the shown state: checked sends "whetherEnum_1",
                    // unchecked sends "whetherEnum_0". rb shows the new state once the server has
                    // it, and onNext casts the result to RedModule.
                    if(rb.isChecked()){
                        // In this class rb is set only by bindData and the two handleResult
                        // methods, so if no result arrives rb keeps its old state and the next tap
                        // sends the same value again.
                        RetrofitClient.getFService().docPatientFocus(obj.getPatientId(), "whetherEnum_1")
                                .compose(new ResultTransformer<>())
                                .subscribe(new ProgressSubscriber(activity) {
                                    @Override
                                    public void onNext(Object onNext) {
                                       handleResult((RedModule) onNext);
                                    }

                                    // handleResult is an added method, not an override, and runs
                                    // only through onNext. It ignores the RedModule it gets and
                                    // uses the result only as the signal to flip rb; a result of
                                    // another type makes the cast in onNext throw
                                    // ClassCastException.
                                    public void handleResult(RedModule onNext) {
                                        rb.setChecked(false);
                                    }

                                });
                    }else{
                        // Sends "whetherEnum_0", the value that bindData maps to a checked rb, and
                        // checks rb once the result arrives.
                        RetrofitClient.getFService().docPatientFocus(obj.getPatientId(), "whetherEnum_0")
                                .compose(new ResultTransformer<>())
                                .subscribe(new ProgressSubscriber(activity) {
                                    @Override
                                    public void onNext(Object onNext) {
                                        handleResult((RedModule) onNext);
                                    }

                                    public void handleResult(RedModule onNext) {
                                        rb.setChecked(true);
                                    }
                                });
                    }

                }
            });
        }
    }
}
