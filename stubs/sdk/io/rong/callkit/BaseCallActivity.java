// Stand-in for the RongCloud IM SDK (io.rong.*), which no registry serves: a plain IM service
// that lets the app connect, receive and open conversations; nothing goes over a network.
// The call screen: says who is called and hangs up; the call itself is the IM service's part.
package io.rong.callkit;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.calllib.IRongCallListener;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

public class BaseCallActivity extends Activity {
    private RongCallSession session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String targetId = getIntent().getStringExtra("targetId");
        session = new RongCallSession(targetId, "CALL_MEDIA_TYPE_AUDIO".equals(getIntent().getStringExtra("mediaType"))
                ? RongCallCommon.CallMediaType.AUDIO : RongCallCommon.CallMediaType.VIDEO);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView who = new TextView(this);
        final boolean incoming = getIntent().getBooleanExtra("incoming", false);
        who.setText((incoming ? "来电 " : "正在呼叫 ") + targetId);
        if (incoming) {
            Button answer = new Button(this);
            answer.setText("接听");
            answer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Answering here only reports onCallConnected to the registered listener
                    // itself; in RongCloud's SDK a call is answered through RongCallClient's
                    // acceptCall, and the listener hears from its call engine.
                    IRongCallListener listener = RongCallClient.getInstance().getCallListener();
                    if (listener != null) {
                        listener.onCallConnected(session, null);
                    }
                }
            });
            root.addView(answer);
        }
        Button hangUp = new Button(this);
        hangUp.setText("挂断");
        hangUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hanging up likewise only reports HANGUP to the listener; there is no hangUpCall
                // and no engine to end.
                IRongCallListener listener = RongCallClient.getInstance().getCallListener();
                if (listener != null) {
                    listener.onCallDisconnected(session, RongCallCommon.CallDisconnectedReason.HANGUP);
                }
                finish();
            }
        });
        root.addView(who);
        root.addView(hangUp);
        setContentView(root);
        IRongCallListener listener = RongCallClient.getInstance().getCallListener();
        if (listener != null && !incoming) {
            listener.onCallOutgoing(session, null);
        }
    }
}
