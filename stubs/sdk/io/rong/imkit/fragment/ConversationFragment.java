// Stand-in for the RongCloud IM SDK (io.rong.*), which no registry serves: the kit's conversation
// view, plainly: the messages between this user and the one the conversation link names, and a box
// to send one.
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class ConversationFragment extends Fragment implements Runnable {
    private ArrayAdapter<String> lines;
    private String targetId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Uri link = getActivity().getIntent().getData();
        targetId = link == null ? null : link.getQueryParameter("targetId");
        LinearLayout view = new LinearLayout(getActivity());
        view.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(getActivity());
        lines = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(lines);
        view.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        final RongExtension bar = new RongExtension(getActivity());
        final EditText input = new EditText(getActivity());
        input.setId(android.R.id.edit);
        bar.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(getActivity());
        send.setId(android.R.id.button1);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                if (!TextUtils.isEmpty(text) && targetId != null) {
                    RongIMClient.getInstance().sendMessage(targetId, TextMessage.obtain(text));
                    input.setText("");
                }
            }
        });
        bar.addView(send);
        view.addView(bar);
        // the extension modules' plugins, each a button with its title
        LinearLayout plugins = new LinearLayout(getActivity());
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            // This stub always asks for the plugins of a private conversation, whatever type the
            // link names; the real kit asks with the open conversation's own type.
            for (final IPluginModule plugin : module.getPluginModules(Conversation.ConversationType.PRIVATE)) {
                Button button = new Button(getActivity());
                button.setText(plugin.obtainTitle(getActivity()));
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        plugin.onClick(ConversationFragment.this, bar);
                    }
                });
                plugins.addView(button);
            }
        }
        view.addView(plugins);
        RongIMClient.getInstance().addConversationView(this);
        run();
        return view;
    }

    /**
     * Shows the conversation as the service holds it now.
     */
    @Override
    public void run() {
        List<String> shown = new ArrayList<>();
        for (Message message : RongIMClient.getInstance().getHistory(targetId)) {
            // Every message is read as a TextMessage here, while the real kit renders each content
            // type with its own template.
            String text = ((TextMessage) message.getContent()).getContent();
            shown.add(message.getSenderUserId().equals(RongIMClient.getInstance().getCurrentUserId()) ? "我：" + text : text);
        }
        lines.clear();
        lines.addAll(shown);
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().removeConversationView(this);
        super.onDestroyView();
    }
}
