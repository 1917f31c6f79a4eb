/*
 * Builds the chat input-panel plugin list for a conversation type by taking the default list and
 * removing audio and video call plugins. A Robust patch proxy is consulted first, and if it
 * reports the call as supported, its result is returned in place of the default filtering.
 */
package com.norvinia.ai.defined.extension;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.rong.callkit.AudioPlugin;
import io.rong.callkit.VideoPlugin;
import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.Iterator;
import java.util.List;

/**
 * Chat extension that keeps the default plugins except audio and video calls, and adds no button
 * of its own.
 */
public class NoCallExtensionModule extends DefaultExtensionModule {
    /**
     * Static, so every instance shares it; it is passed to each PatchProxy.proxy call in this
     * class.
     */
    public static ChangeQuickRedirect changeRedirect;

    public NoCallExtensionModule() {
    }

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{conversationType}, this, changeRedirect, false, 2217, new Class[]{Conversation.ConversationType.class}, List.class);
        if (result.isSupported) {
            return (List<IPluginModule>) result.result;
        } else {
            List<IPluginModule> pluginModuleList = super.getPluginModules(conversationType);
            // Removing through the iterator avoids ConcurrentModificationException. Every other
            // default plugin keeps its order.
            Iterator<IPluginModule> it = pluginModuleList.iterator();
            while (it.hasNext()) {
                IPluginModule module = it.next();
                // A module matching either type is dropped, so a list of [Image, Audio, Video,
                // File] becomes [Image, File].
                if (module instanceof VideoPlugin) {
                    it.remove();
                }
                if (module instanceof AudioPlugin) {
                    it.remove();
                }
            }
            // The list from super is changed in place and returned, so it must be modifiable.
            return pluginModuleList;
        }
    }
}
