/*
 * Loads a module description cached as JSON in preferences and hands it to one registered
 * callback, fetching it from the server when the cache is empty. loadAccurateModuleWithCallback
 * stores the listener and reads the cache. A short cache triggers the request, whose result is
 * serialized, written under the same preference key, and read back through loadCachedModule.
 * loadCachedModule parses the JSON with Gson and notifies the listener.
 */
package com.norvinia.ai.tools;

import android.content.Context;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.Module.AccurateModule;
import com.norvinia.ai.rxhttp.api.RetrofitClient;
import com.norvinia.ai.rxhttp.subscriber.ProgressSubscriber;
import com.norvinia.ai.rxhttp.transform.ResultTransformer;

public class AccurateModuleLoader {

	public static ChangeQuickRedirect changeQuickRedirect;

	//载入精准模块
	public static void loadAccurateModule(final Context context)
	{
		if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 3274,
				new Class[]{Context.class}, void.class).isSupported) {
			return;
		}
		// The request result arrives in onNext and is cast to AccurateModule before saving.
		RetrofitClient.getFService().getDictionaryEnum("0")
				.compose(new ResultTransformer<>())
				.subscribe(new ProgressSubscriber(context){
					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public void onNext(Object o) {
						saveModule((AccurateModule) o);
					}

					public void saveModule(AccurateModule item)
					{
						if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 3278,
								new Class[]{AccurateModule.class}, void.class).isSupported) {
							return;
						}
						String json= JsonUtils.toJson(item,1);
						saveModuleJson(context,json);
					}


				});



	}


	//保存Json
	private static void saveModuleJson(Context context,String json)
	{
		if (PatchProxy.proxy(new Object[]{context, json}, null, changeQuickRedirect, true, 3275,
				new Class[]{Context.class, String.class}, void.class).isSupported) {
			return;
		}
		PreferenceUtils.remove2("SP_ACCURATEMODULE_LOGIN");
		PreferenceUtils.saveString("SP_ACCURATEMODULE_LOGIN",json);
		// Saved JSON shorter than 10 characters is not read back, so the request cannot repeat in
		// a loop, and the listener is then not called.
		if(json!=null && json.length()>=10)
		{
			loadCachedModule(context);
		}
	}


	//读取已缓存的数据
	private static void loadCachedModule(Context context)
	{
		if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 3276,
				new Class[]{Context.class}, void.class).isSupported) {
			return;
		}
		String json= PreferenceUtils.getString("SP_ACCURATEMODULE_LOGIN","{}");
		// Fewer than 10 characters, such as the 2-character default "{}", counts as no cached
		// module and starts a server request.
		if(json.length()<10)
		{
			loadAccurateModule(context);
		}else {
			Gson gson = new Gson();
			AccurateModule item = gson.fromJson(json, AccurateModule.class);
			if(listener!=null)
			{
				listener.onModuleLoaded(item);
			}
		}

	}

	//载入完成后，回调函数
	private static ModuleCallback listener;
	public interface ModuleCallback
	{
		void onModuleLoaded(AccurateModule item);
	}
	public static  void loadAccurateModuleWithCallback(final Context context,ModuleCallback m)
	{
		if (PatchProxy.proxy(new Object[]{context, m}, null, changeQuickRedirect, true, 3277,
				new Class[]{Context.class, ModuleCallback.class}, void.class).isSupported) {
			return;
		}
		// Only one listener is kept in a static field. A later call replaces it, and a request
		// still in flight then notifies the newer listener.
		listener=m;
		loadCachedModule(context);
	}






}
