/*
 * Supplies the chat input's plugin list. It takes the default list for the conversation type,
 * removes every audio and video call plugin, and appends an end-consultation plugin. The same
 * EndConsultPlugin instance, made in the constructor, is added on each call.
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

public class CustomExtensionModule extends DefaultExtensionModule {
    private EndConsultPlugin endConsultPlugin;
    public static ChangeQuickRedirect changeRedirect;

    public CustomExtensionModule() {
        endConsultPlugin = new EndConsultPlugin();
    }

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{conversationType}, this, changeRedirect, false, 2216, new Class[]{Conversation.ConversationType.class}, List.class);
        if (result.isSupported) {
            return (List<IPluginModule>) result.result;
        } else {
            // Plugins are removed through the iterator, because removing from the list directly
            // while iterating it would throw ConcurrentModificationException.
            List<IPluginModule> pluginModuleList = super.getPluginModules(conversationType);
            Iterator<IPluginModule> it = pluginModuleList.iterator();
            while (it.hasNext()) {
                IPluginModule module = it.next();
                if (module instanceof VideoPlugin) {
                    it.remove();
                }
                if (module instanceof AudioPlugin) {
                    it.remove();
                }
            }
            // Added after the filtering, so it ends up last in the returned list.
            pluginModuleList.add(endConsultPlugin);
            return pluginModuleList;
        }
    }
}
