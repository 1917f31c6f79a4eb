/*
 * Shows one user in a chat list and opens a private RongIM conversation with that user on tap.
 * bind loads the avatar, name and send time. When the stored LOADING_STYLE preference is
 * appTypeEnum_0, bind also adds or clears a member badge to the right of the name. A tap connects
 * to RongIM with the current user's token. On success the callback sets the video and user-info
 * options and starts the conversation through the activity that bind saved in context.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.norvinia.ai.Module.User;
import com.norvinia.ai.R;
import com.norvinia.ai.base.basic.RecyclerBaseAdapter;
import com.norvinia.ai.base.basic.RecyclerItemHolder;
import com.norvinia.ai.defined.CircleImageView;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.PreferenceUtils;
import com.norvinia.ai.tools.UserSessionManager;

import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

public class TakeHolder extends RecyclerItemHolder<User> {
    @BindView(R.id.iv_icon)
    CircleImageView ivIcon;

    @BindView(R.id.tv_name)
    TextView tvName;


    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.lt)
    LinearLayout lt;
    @BindView(R.id.rt)
    RelativeLayout rt;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Set on each bind and read later by the connect callback, so bind must run before a row can
     * be tapped.
     */
    Context context;

    public TakeHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(final Activity activity, final User item, int position,
                     boolean isSelected, boolean isOpened, List items, RecyclerBaseAdapter clickListener) {
        super.bind(activity, item, position, isSelected, isOpened, items, clickListener);
        context = activity;
        Glide.with(activity).
                load(item.getHeadPortraitUrl()).into(ivIcon);
        tvName.setText(item.getNickName());
        // appTypeEnum_1 is the default when the preference is unset, and in that case the badge
        // code is skipped completely.
        String loadingStyle = PreferenceUtils.getString("LOADING_STYLE", "appTypeEnum_1");
        if ("appTypeEnum_0".equals(loadingStyle)) {
            String whetherMember = item.getWhetherMember();
            // In this mode only the exact string true shows the badge. false, any other text,
            // empty or null clear both the drawable and the padding.
            if(!TextUtils.isEmpty(whetherMember)) {
                if ("true".equals(whetherMember)) {
                    Drawable drawable = AppUtils.getDrawable2(R.drawable.associator_vip);
                    // setCompoundDrawables draws using the bounds already set on the drawable, so
                    // the bounds are set first, here to the drawable's minimum size.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvName.setCompoundDrawables(null, null, drawable, null);//只放右边
                    tvName.setCompoundDrawablePadding(7);
                } else {
                    tvName.setCompoundDrawables(null, null, null, null);
                    tvName.setCompoundDrawablePadding(0);
                }
            }else {
                tvName.setCompoundDrawables(null, null, null, null);
                tvName.setCompoundDrawablePadding(0);
            }
        }
        tvTime.setText(item.getSendTime());
        rt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The token is read when the row is tapped, not during bind, so it comes from the
                // session that is current at the time of the click.
                connectRongIm(UserSessionManager.getCurrentUser().getToken(), item);
            }
        });
    }
    /**
     * Each tap starts a new RongIM.connect. The callback captures item, so the conversation opens
     * for the row that was tapped.
     */
    private void connectRongIm(String token, User item) {
        RongIM.connect(token, new RongIMClient.ConnectCallback(){
            @Override
            public void onSuccess(String userId) {
                startChat(userId);
            }

            // The conversation target and title come from item's RongId and nickname. The PARTY_ID
            // and SEARCH_IS values travel in the bundle.
            void startChat(String token){
                // The 720P video profile and attached user info are set on every successful
                // connect, before the conversation starts.
                RongCallClient.getInstance().setVideoProfile(RongCallCommon.CallVideoProfile.VIDEO_PROFILE_720P);
                RongIM.getInstance().setMessageAttachedUserInfo(true);
                Bundle bundle = new Bundle();
                bundle.putString("PARTY_ID",item.getPartyId());
                bundle.putString("SEARCH_IS","searchPlaceEnum_2");
                RongIM.getInstance().startConversation(context, Conversation.ConversationType.PRIVATE, item.getRongId(), item.getNickName(), bundle);

            }
            // A connection error and a rejected token are only logged under the RongYun tag, and
            // no conversation is opened in either case.
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                {
                    Log.d("RongYun", "--onError" + errorCode);
                }
            }

            @Override
            public void onTokenIncorrect() {
                Log.d("RongYun", "--Token 错误");
            }
        });
    }

}
