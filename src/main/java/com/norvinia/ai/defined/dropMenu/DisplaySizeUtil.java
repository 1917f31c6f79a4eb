/*
 * Returns the default display's size in pixels as a Point. On HONEYCOMB_MR2 and later it uses
 * Display.getSize, and below that it uses the older getWidth and getHeight.
 */
package com.norvinia.ai.defined.dropMenu;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class DisplaySizeUtil {
	public static ChangeQuickRedirect patchRedirect;

	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
	public static Point getScreenSize(Context context) {
		// The method is static, so the patch lookup gets null as the target and true for the
		// static flag.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, patchRedirect, true, 2388, new Class[]{Context.class}, Point.class);
		if (result.isSupported) {
			return (Point) result.result;
		}
		// context must be non-null, because its window service supplies the display.
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
	    Display d = wm.getDefaultDisplay();
	    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2)
	    {
	        // Display.getSize is not available below API 13, so the older width and height getters
	        // are used there.
	        return new Point(d.getWidth(), d.getHeight());
	    } 
	    else 
	    {
	        Point p = new Point();
	        d.getSize(p);
	        return p;
	    }
	}
}
