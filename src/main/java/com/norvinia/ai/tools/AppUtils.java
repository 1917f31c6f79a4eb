/*
 * Static helpers shared across the app: posting work to the main thread, resource and unit lookups
 * on the application context, a single reused toast, activity navigation, pull-to-refresh header
 * setup on a PtrFrameLayout, status-bar layout changes and a two-part styled span. Most methods
 * first ask PatchProxy whether a redirect is registered on changeQuickRedirect under that method's
 * own index; if so they return the dispatched value and skip their body. The resource, unit, toast
 * and navigation helpers go through getAppContext or getResources2, so BaseApplication's instance
 * must exist before they run. Toast state lives in static fields that showToastMessage only
 * touches on the main thread.
 */
package com.norvinia.ai.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.support.v4.view.ViewCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.R;
import com.norvinia.ai.base.BaseApplication;
import com.norvinia.ai.defined.loading.refreshHead.PullToViewHeader;
import com.norvinia.ai.defined.loading.refreshHead.RefreshViewHeader;
import com.norvinia.ai.defined.loading.refreshHead.SmileyLoadingViewHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.header.MaterialHeader;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AppUtils {
    /**
     * Redirect target handed to every PatchProxy check in this class; the static methods pass null
     * as the instance because they have none.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Mode values read by setStatusBarMode and setStatusBarModeWithColor; any other value matches
     * neither switch case, so only the shared lookups of the window, the content child and the
     * status-bar height run.
     */
    public static final int STATUS_BAR_MODE_OVERLAY = 0x66;
    public static final int STATUS_BAR_MODE_TINT = 0x67;

    public static boolean isMainThread() {
        // True only when the calling thread's Linux thread id equals the id held by
        // BaseApplication, so the answer depends on that stored id being the main thread's.
        return PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 3553, new Class[0], Boolean.TYPE) ? ((Boolean) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 3553, new Class[0], Boolean.TYPE)).booleanValue() : Process.myTid() == BaseApplication.getMainThreadId();
    }

    public static Handler getMainHandler() {
        return PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 3554, new Class[0], Handler.class) ? (Handler) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 3554, new Class[0], Handler.class) : BaseApplication.getMainHandler();
    }

    /**
     * Returns the Handler's own result: false means the task was not queued, for example when the
     * looper is quitting. The delay is in milliseconds from now.
     */
    public static boolean postDelayedOnMainThread(Runnable task, long delay) {
        return PatchProxy.isSupport(new Object[]{task, new Long(delay)}, null, changeQuickRedirect, true, 3555, new Class[]{Runnable.class, Long.TYPE}, Boolean.TYPE) ? ((Boolean) PatchProxy.accessDispatch(new Object[]{task, new Long(delay)}, null, changeQuickRedirect, true, 3555, new Class[]{Runnable.class, Long.TYPE}, Boolean.TYPE)).booleanValue() : getMainHandler().postDelayed(task, delay);
    }

    public static boolean postOnMainThread(Runnable runnable) {
        if (PatchProxy.isSupport(new Object[]{runnable}, null, changeQuickRedirect, true, 3556, new Class[]{Runnable.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{runnable}, null, changeQuickRedirect, true, 3556, new Class[]{Runnable.class}, Boolean.TYPE)).booleanValue();
        }
        return getMainHandler().post(runnable);
    }

    /**
     * On the main thread the task runs synchronously, so its effects are visible when this
     * returns. From any other thread it is only queued and runs later, and the boolean from the
     * post is dropped, so the caller can't tell whether it was queued.
     */
    public static void runOnMainThread(Runnable runnable) {
        if (PatchProxy.isSupport(new Object[]{runnable}, null, changeQuickRedirect, true, 3560, new Class[]{Runnable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{runnable}, null, changeQuickRedirect, true, 3560, new Class[]{Runnable.class}, Void.TYPE);
        } else if (isMainThread()) {
            runnable.run();
        } else {
            postOnMainThread(runnable);
        }
    }

    public static Context getAppContext() {
        return PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 3557, new Class[0], Context.class) ? (Context) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 3557, new Class[0], Context.class) : BaseApplication.getInstance();
    }

    /**
     * Resolves against the application context's Resources through the single-argument
     * getDrawable, so no activity theme is applied to themed attributes in the drawable.
     */
    public static Drawable getDrawable2(int drawable) {
        return PatchProxy.isSupport(new Object[]{new Integer(drawable)}, null, changeQuickRedirect, true, 3558, new Class[]{Integer.TYPE}, Drawable.class) ? (Drawable) PatchProxy.accessDispatch(new Object[]{new Integer(drawable)}, null, changeQuickRedirect, true, 3558, new Class[]{Integer.TYPE}, Drawable.class) : getResources2().getDrawable(drawable);
    }

    /**
     * Like getDrawable2, this uses the single-argument lookup on the application's Resources, so
     * theme-dependent color state is not resolved against any activity theme.
     */
    public static int getColor2(int color) {
        return PatchProxy.isSupport(new Object[]{new Integer(color)}, null, changeQuickRedirect, true, 3559, new Class[]{Integer.TYPE}, Integer.TYPE) ? ((Integer) PatchProxy.accessDispatch(new Object[]{new Integer(color)}, null, changeQuickRedirect, true, 3559, new Class[]{Integer.TYPE}, Integer.TYPE)).intValue() : getResources2().getColor(color);
    }

    /**
     * Copies every installed package name into a list and does a linear contains, so the cost
     * grows with the number of installed packages. A null result from the package manager leaves
     * the list empty and the method returns false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        if (PatchProxy.isSupport(new Object[]{context, packageName}, null, changeQuickRedirect, true, 3561, new Class[]{Context.class, String.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{context, packageName}, null, changeQuickRedirect, true, 3561, new Class[]{Context.class, String.class}, Boolean.TYPE)).booleanValue();
        }
        List<PackageInfo> pkgs = context.getPackageManager().getInstalledPackages(0);
        List<String> pkgNames = new ArrayList<>();
        if (pkgs != null) {
            for (int i = 0; i < pkgs.size(); i++) {
                pkgNames.add(pkgs.get(i).packageName);
            }
        }
        return pkgNames.contains(packageName);
    }

    public static boolean isNetworkAvailable(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true, 3562, new Class[]{Context.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{context}, null, changeQuickRedirect, true, 3562, new Class[]{Context.class}, Boolean.TYPE)).booleanValue();
        }
        // The string is the value behind Context.CONNECTIVITY_SERVICE. A missing manager is
        // treated as offline rather than as an error.
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService("connectivity");
        if (connectivity == null) {
            return false;
        }
        // Checks that an active network exists and is connected.
        if (connectivity.getActiveNetworkInfo() == null || !connectivity.getActiveNetworkInfo().isConnected()) {
            return false;
        }
        return true;
    }

    /**
     * Rounds half up by adding 0.5 before the int cast truncates. At density 2.75, 15 dp gives
     * 41.25 + 0.5 = 41.75 and becomes 41 px. For negative input the cast truncates toward zero
     * instead: -1 dp at density 2 gives -1.5 and becomes -1.
     */
    public static int dpToPx(double dp) {
        return PatchProxy.isSupport(new Object[]{new Double(dp)}, null, changeQuickRedirect, true, 3563, new Class[]{Double.TYPE}, Integer.TYPE) ? ((Integer) PatchProxy.accessDispatch(new Object[]{new Double(dp)}, null, changeQuickRedirect, true, 3563, new Class[]{Double.TYPE}, Integer.TYPE)).intValue() : (int) ((getAppContext().getResources().getDisplayMetrics().density * dp) + 0.5d);
    }

    public static int pxToDp(int px) {
        // Inverse of dpToPx with the same rounding. At density 2.75, 41 px gives 14.91 + 0.5 =
        // 15.41 and becomes 15 dp, so the 15 dp example round-trips.
        return PatchProxy.isSupport(new Object[]{new Integer(px)}, null, changeQuickRedirect, true, 3564, new Class[]{Integer.TYPE}, Integer.TYPE) ? ((Integer) PatchProxy.accessDispatch(new Object[]{new Integer(px)}, null, changeQuickRedirect, true, 3564, new Class[]{Integer.TYPE}, Integer.TYPE)).intValue() : (int) ((((float) px) / getAppContext().getResources().getDisplayMetrics().density) + 0.5f);
    }

    public static View inflateView(int res) {
        // Inflates with no parent, so layout_ attributes on the layout's root are not turned into
        // LayoutParams, and the view is styled with the application context's theme.
        return PatchProxy.isSupport(new Object[]{new Integer(res)}, null, changeQuickRedirect, true, 3565, new Class[]{Integer.TYPE}, View.class) ? (View) PatchProxy.accessDispatch(new Object[]{new Integer(res)}, null, changeQuickRedirect, true, 3565, new Class[]{Integer.TYPE}, View.class) : LayoutInflater.from(getAppContext()).inflate(res, (ViewGroup) null);
    }

    public static View inflateListItemView(int res, ListView listView) {
        // Passing the ListView as root with attachToRoot false builds the root's LayoutParams for
        // the list while leaving the view detached, ready for an adapter to return it.
        return PatchProxy.isSupport(new Object[]{new Integer(res), listView}, null, changeQuickRedirect, true, 3566, new Class[]{Integer.TYPE, ListView.class}, View.class) ? (View) PatchProxy.accessDispatch(new Object[]{new Integer(res), listView}, null, changeQuickRedirect, true, 3566, new Class[]{Integer.TYPE, ListView.class}, View.class) : LayoutInflater.from(getAppContext()).inflate(res, listView, false);
    }

    /**
     * Filled on the first getInputMethodManager call and reused for every later call.
     */
    static InputMethodManager inputMethodManager = null;

    /**
     * The context passed on the first call decides which manager is cached, and later context
     * arguments are ignored. The check-then-set is unsynchronized, so concurrent first calls may
     * each look one up.
     */
    public static InputMethodManager getInputMethodManager(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true, 3567, new Class[]{Context.class}, InputMethodManager.class)) {
            return (InputMethodManager) PatchProxy.accessDispatch(new Object[]{context}, null, changeQuickRedirect, true, 3567, new Class[]{Context.class}, InputMethodManager.class);
        }
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) context.getSystemService("input_method");
        }
        return inputMethodManager;
    }

    /**
     * Shared lookup behind getDrawable2, getColor2, getString2 and the span and header builders,
     * all of which read the application's resources.
     */
    public static Resources getResources2() {
        return PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 3568, new Class[0], Resources.class) ? (Resources) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 3568, new Class[0], Resources.class) : getAppContext().getResources();
    }

    public static String getString2(int resId) {
        return PatchProxy.isSupport(new Object[]{new Integer(resId)}, null, changeQuickRedirect, true, 3569, new Class[]{Integer.TYPE}, String.class) ? (String) PatchProxy.accessDispatch(new Object[]{new Integer(resId)}, null, changeQuickRedirect, true, 3569, new Class[]{Integer.TYPE}, String.class) : getResources2().getString(resId);
    }

    /**
     * Global switch read by showToastMessage. While it is false, messages are dropped rather than
     * held, so they do not appear after toasts are turned back on.
     */
    public static void setToastEnabled(boolean toastEnabled) {
        AppUtils.toastEnabled = toastEnabled;
    }

    public static void showToast(final int msgResId) {
        if (PatchProxy.isSupport(new Object[]{new Integer(msgResId)}, null, changeQuickRedirect, true, 3570, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(msgResId)}, null, changeQuickRedirect, true, 3570, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            // The string is resolved on the calling thread before any hop to the main thread.
            showToastMessage(getString2(msgResId));
        }
    }

    /**
     * Starts true, so toasts show until setToastEnabled(false) is called.
     */
    private static boolean toastEnabled = true;

    public static void showToastMessage(final String message) {
        if (PatchProxy.proxy(new Object[]{message}, null, changeQuickRedirect, true,
                3571, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        // Toast and the shared toast fields are only touched on the main thread. Off that thread,
        // the message is captured in a posted runnable and shown later.
        if (toastEnabled) {
            if (isMainThread()) {
                showToastNow(message);
            } else {
                postOnMainThread(new Runnable() {
                    // The anonymous runnable carries its own redirect field and passes itself as
                    // the instance in its PatchProxy check, unlike the static methods.
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                                3590, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        showToastNow(message);
                    }
                });
            }
        }
    }

    /**
     * One Toast is created lazily and then reused, so a new message replaces the text of the
     * existing toast instead of stacking a second one.
     */
    private static Toast toast = null;
    /**
     * Millisecond timestamps and the last text shown drive showToastNow's repeat check.
     */
    private static long lastToastTime;
    private static long currentToastTime;
    private static String lastToastMessage;

    private static void showToastNow(String message) {

        if(PatchProxy.proxy(new Object[]{message},null,changeQuickRedirect,true,3572,new Class[]{String.class},Void.TYPE).isSupported) {
            return;
        }


        // The first call creates the toast against the application instance rather than any
        // activity, shows it at once and records the time.
        if (toast == null) {
            toast = Toast.makeText(BaseApplication.getInstance(), message, Toast.LENGTH_SHORT);
            toast.show();
            lastToastTime = System.currentTimeMillis();
        } else {
            currentToastTime = System.currentTimeMillis();
            // TextUtils.equals treats two nulls as equal, so a repeated null message takes the
            // same-text branch. Changed text is shown at once.
            if (!TextUtils.equals(message, lastToastMessage)) {
                lastToastMessage = message;
                toast.setText(message);
                toast.show();
            } else {
                // Times are in milliseconds, so any same-text repeat more than 1 ms after
                // lastToastTime shows again. For example, 1000 and 1005 give 5 > 1.
                if ((currentToastTime - lastToastTime) > 1) {
                    toast.show();
                }
            }
        }
        lastToastTime = currentToastTime;
    }



    /**
     * Delegates with no extras. Passing close = true finishes the source only when it is an
     * Activity.
     */
    public static void navigateTo(Context from, Class to, boolean close) {
        if (PatchProxy.proxy(new Object[]{from, to, close ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true,
                3573, new Class[]{Context.class, Class.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        navigateToWithArgs(from, to, close, null);
    }

    public static void navigateToWithArgs(Context from, Class to, boolean close, Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{from, to, close ? (byte) 1 : (byte) 0, bundle}, null, changeQuickRedirect, true,
                3575, new Class[]{Context.class, Class.class, Boolean.TYPE, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Returns silently when either end is null, so nothing starts and nothing is finished.
        if (from == null || to == null) {
            return;
        }
        Intent intent = new Intent(from, to);
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK. An
        // activity source keeps the default task behaviour.
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        from.startActivity(intent);
        // finish runs only after startActivity has been called, and only for an Activity source.
        // For any other context, close has no effect.
        if (close) {
            if (from instanceof Activity) {
                Activity o = (Activity) from;
                o.finish();
            }
        }
    }

    public static void navigateFromAppContext(Class to, boolean close) {
        if (PatchProxy.proxy(new Object[]{to, close ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 3574,
                new Class[]{Class.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Starts from getAppContext. Unless that context is an Activity, navigateToWithArgs adds
        // FLAG_ACTIVITY_NEW_TASK and close finishes nothing.
        navigateToWithArgs(getAppContext(), to, close, null);
    }

    public static MaterialHeader createMaterialHeader(Activity activity, PtrFrameLayout hostFrame) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity, hostFrame}, null, changeQuickRedirect, true,
                3576, new Class[]{Activity.class, PtrFrameLayout.class}, MaterialHeader.class);
        if (result.isSupported) {

            return (MaterialHeader) result.result;
        }

        // The -1 and -2 arguments are MATCH_PARENT width and WRAP_CONTENT height. The header gets
        // 15 dp of vertical padding and is bound to hostFrame, and the frame keeps the header
        // during refresh and ignores horizontal drags. It is not set as the frame's header view or
        // added as a UI handler here.
        MaterialHeader materialHeader = new MaterialHeader(activity);
        int[] colors = getResources2().getIntArray(R.array.google_colors);
        materialHeader.setColorSchemeColors(colors);
        materialHeader.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        materialHeader.setPadding(0, dpToPx(15), 0, dpToPx(15));
        materialHeader.setPtrFrameLayout(hostFrame);
        hostFrame.setKeepHeaderWhenRefresh(true);
        hostFrame.disableWhenHorizontalMove(true);
        return materialHeader;
    }


    public static MaterialHeader createSimpleMaterialHeader(Activity activity, PtrFrameLayout hostFrame) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity, hostFrame}, null, changeQuickRedirect, true,
                3577, new Class[]{Activity.class, PtrFrameLayout.class}, MaterialHeader.class);
        if (result.isSupported) {
            return (MaterialHeader) result.result;
        }
        // Builds the same header as createMaterialHeader but leaves the frame's keep-header and
        // horizontal-move settings as they were.
        MaterialHeader materialHeader = new MaterialHeader(activity);
        int[] colors = getResources2().getIntArray(R.array.google_colors);
        materialHeader.setColorSchemeColors(colors);
        materialHeader.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        materialHeader.setPadding(0, dpToPx(15), 0, dpToPx(15));
        materialHeader.setPtrFrameLayout(hostFrame);
        return materialHeader;
    }

    /**
     * 加载动画效果头部 和底部
     */
    public static PtrFrameLayout attachSmileyLoadingHeader(Activity activity, PtrFrameLayout hostFrame, boolean hasFooter) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity, hostFrame, hasFooter ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true,
                3578, new Class[]{Activity.class, PtrFrameLayout.class, Boolean.TYPE}, PtrFrameLayout.class);
        if (result.isSupported) {
            return (PtrFrameLayout) result.result;
        }


        // One header instance is created and, when hasFooter is set, a second instance of the same
        // type serves as footer. Each is registered with addPtrUIHandler so it receives the
        // frame's pull and refresh callbacks. The same hostFrame is returned for chaining.
        SmileyLoadingViewHeader header = new SmileyLoadingViewHeader(activity);
        hostFrame.setHeaderView(header);
        hostFrame.addPtrUIHandler(header);
        if (hasFooter) {
            SmileyLoadingViewHeader footer = new SmileyLoadingViewHeader(activity);
            hostFrame.setFooterView(footer);
            hostFrame.addPtrUIHandler(footer);
        }
        hostFrame.setKeepHeaderWhenRefresh(true);
        hostFrame.disableWhenHorizontalMove(true);
        return hostFrame;
    }

    /**
     * 刷新头部顶部
     */
    public static PtrFrameLayout attachRefreshHeader(Activity activity, PtrFrameLayout hostFrame, boolean hasFooter) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity, hostFrame, hasFooter ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true,
                3579, new Class[]{Activity.class, PtrFrameLayout.class, Boolean.TYPE},
                PtrFrameLayout.class);
        if (result.isSupported) {
            return (PtrFrameLayout) result.result;
        }


        // Uses RefreshViewHeader on top and, when hasFooter is set, a PullToViewHeader at the
        // bottom. Both are registered as UI handlers, and the frame settings match
        // attachSmileyLoadingHeader.
        RefreshViewHeader header = new RefreshViewHeader(activity);
        hostFrame.setHeaderView(header);
        hostFrame.addPtrUIHandler(header);

        if (hasFooter) {
            PullToViewHeader footer = new PullToViewHeader(activity);
            hostFrame.setFooterView(footer);
            hostFrame.addPtrUIHandler(footer);
        }
        hostFrame.setKeepHeaderWhenRefresh(true);
        hostFrame.disableWhenHorizontalMove(true);
        return hostFrame;
    }


    public static int getScreenWidth(Activity activity) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 3580,
                new Class[]{Activity.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        // Display.getMetrics reports the area available to the app, which can leave out system
        // decorations such as the navigation bar, so this can be less than the panel's physical
        // width.
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getScreenHeight(Activity activity) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 3581,
                new Class[]{Activity.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        // Same lookup as getScreenWidth. heightPixels can likewise exclude system bars.
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static void showDefaultMessage() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3582,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // showMessage ignores its activity argument, so only the null message reaches showToastMessage.
        showMessage((Activity) null, null);
    }

    /**
     * The activity is unused. The message goes through showToastMessage, so the enable switch, the
     * thread hop and the repeat check all apply, and it can be called off the main thread.
     */
    public static void showMessage(Activity activity, String message) {
        if (PatchProxy.proxy(new Object[]{activity, message}, null, changeQuickRedirect, true, 3583,
                new Class[]{Activity.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        showToastMessage(message);
    }


    public static void startNewTaskActivity(Intent intent) {
        if (PatchProxy.proxy(new Object[]{intent}, null, changeQuickRedirect, true, 3584,
                new Class[]{Intent.class}, Void.TYPE).isSupported) {
            return;
        }

        // The caller's intent is changed in place. The flag is needed because the start comes from
        // getAppContext rather than from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getAppContext().startActivity(intent);
    }

    public static String formatDate(long unix_time) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{unix_time}, null, changeQuickRedirect, true, 3585,
                new Class[]{Long.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        // The input is seconds since the epoch, multiplied by 1000 for Date's milliseconds: 86400
        // becomes 86400000 ms, one day after the epoch. Formatting uses the device's default time
        // zone and locale, so the same input can print a different day on another device. Inputs
        // above Long.MAX_VALUE / 1000 overflow the multiply.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        long time = unix_time * 1000;
        return sdf.format(new Date(time));
    }


    public static int getStatusBarHeight(Context context) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 3586,
                new Class[]{Context.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        int statusBarHeight = 0;
        // Looks up the platform's status_bar_height dimension by name. getIdentifier returns 0
        // when there is no such resource, so the method then returns 0 instead of throwing. The
        // size found is converted to whole pixels.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    //状态栏透明化
    public static void setStatusBarMode(Activity act, int mode) {

        if (PatchProxy.proxy(new Object[]{act, mode}, null, changeQuickRedirect, true, 3587,
                new Class[]{Activity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Both modes act on the first child of the content frame and treat any child whose height
        // equals the status-bar height as the spacer that tint adds. That child's LayoutParams are
        // cast to FrameLayout.LayoutParams, so they must be that type. Overlay removes the spacer
        // and takes the bar height back off the content's top margin, so content draws under the
        // translucent bar. Tint pushes the content down and keeps a blue1e spacer at index 0.
        Window window = act.getWindow();
        ViewGroup group = ((ViewGroup) act.findViewById(android.R.id.content));
        View view = group.getChildAt(0);
        int statusBarHeight = getStatusBarHeight(act);
        // Trace with a bar height of 63 and content margin 0. Tint sets the margin to 63 and adds
        // a spacer at index 0. Tint again sees the spacer first, whose height is 63, so nothing
        // shifts and the spacer is recoloured. Overlay then removes the spacer and cuts the margin
        // from 63 to 0. The margin checks keep repeated calls from shifting content twice.
        switch (mode) {
            case STATUS_BAR_MODE_OVERLAY:
                if (view != null)
                    ViewCompat.setFitsSystemWindows(view, false);
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                if (view != null && view.getLayoutParams() != null && view.getLayoutParams().height == statusBarHeight) {
                    group.removeView(view);
                    view = group.getChildAt(0);
                }
                if (view != null) {
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
                    if (lp != null && lp.topMargin >= statusBarHeight) {
                        lp.topMargin -= statusBarHeight;
                        view.setLayoutParams(lp);
                    }
                }
                break;
            case STATUS_BAR_MODE_TINT:
                // On Lollipop and later the window draws its own system bar backgrounds. On N and
                // later, a DecorView field is also set through reflection; if the class or field
                // can't be found or set, the error is only printed and the mode carries on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        try {
                            Class<?> decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                            Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                            field.setAccessible(true);
                            field.setInt(window.getDecorView(), Color.TRANSPARENT);  //改为透明
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (NoSuchFieldException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // FLAG_TRANSLUCENT_STATUS lets the content extend under the status bar. The top
                // margin added below and the spacer fill that strip.
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                if (view != null) {
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
                    if (lp != null && lp.topMargin < statusBarHeight && lp.height != statusBarHeight) {
                        ViewCompat.setFitsSystemWindows(view, false);
                        lp.topMargin += statusBarHeight;
                        view.setLayoutParams(lp);
                    }
                }
                // Child 0 is read again because the steps above may have changed it. An existing
                // spacer is recoloured instead of adding a second one.
                view = group.getChildAt(0);
                if (view != null && view.getLayoutParams() != null && view.getLayoutParams().height == statusBarHeight) {
                    view.setBackgroundColor(AppUtils.getColor2(R.color.blue1e));
                } else {
                    view = new View(act);
                    ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
                    view.setBackgroundColor(AppUtils.getColor2(R.color.blue1e));
                    group.addView(view, 0, lp);
                }
                break;
        }
    }

    public static void setStatusBarModeWithColor(Activity activity, int mode, int colorId) {
        if (PatchProxy.proxy(new Object[]{activity, mode, colorId}, null, changeQuickRedirect, true, 3588, new Class[]{Activity.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Follows the same steps as setStatusBarMode, with colorId (a color resource id passed to
        // getColor2) painting the spacer. Tint here skips the Lollipop flag and the reflective
        // DecorView step, applying only the translucent flag, the margin and the spacer.
        Window window = activity.getWindow();
        ViewGroup group = ((ViewGroup) activity.findViewById(android.R.id.content));
        View view = group.getChildAt(0);
        int statusBarHeight = getStatusBarHeight(activity);
        switch (mode) {
            case STATUS_BAR_MODE_OVERLAY:
                if (view != null)
                    ViewCompat.setFitsSystemWindows(view, false);
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                if (view != null && view.getLayoutParams() != null && view.getLayoutParams().height == statusBarHeight) {
                    group.removeView(view);
                    view = group.getChildAt(0);
                }
                if (view != null) {
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
                    if (lp != null && lp.topMargin >= statusBarHeight) {
                        lp.topMargin -= statusBarHeight;
                        view.setLayoutParams(lp);
                    }
                }
                break;
            case STATUS_BAR_MODE_TINT:
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                if (view != null) {
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
                    if (lp != null && lp.topMargin < statusBarHeight && lp.height != statusBarHeight) {
                        ViewCompat.setFitsSystemWindows(view, false);
                        lp.topMargin += statusBarHeight;
                        view.setLayoutParams(lp);
                    }
                }
                view = group.getChildAt(0);
                if (view != null && view.getLayoutParams() != null && view.getLayoutParams().height == statusBarHeight) {
                    view.setBackgroundColor(AppUtils.getColor2(colorId));
                } else {
                    view = new View(activity);
                    ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
                    view.setBackgroundColor(AppUtils.getColor2(colorId));
                    group.addView(view, 0, lp);
                }
                break;
        }
    }

    public static Spannable buildTwoSizeColoredSpannable(String str,
                                                         int splitIndex,
                                                         int sizeInDp1,
                                                         int sizeInDp2,
                                                         int... colorsInResId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{str, splitIndex, sizeInDp1, sizeInDp2, colorsInResId},
                null, changeQuickRedirect, true, 3589, new Class[]{String.class, Integer.TYPE, Integer.TYPE,
                        Integer.TYPE, int[].class}, Spannable.class);
        if (result.isSupported) {
            return (Spannable) result.result;
        }

        // first part [0, splitIndex) and second part [splitIndex, end) get their own size and color
        int length = str.length();
        Spannable spannable = new SpannableString(str);
        spannable.setSpan(new AbsoluteSizeSpan(dpToPx(sizeInDp1)), 0, splitIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(getColor2(colorsInResId[0])), 0, splitIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(dpToPx(sizeInDp2)), splitIndex, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(getColor2(colorsInResId[1])), splitIndex, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
