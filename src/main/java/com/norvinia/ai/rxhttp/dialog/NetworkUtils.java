/*
 * Answers questions about the device's connectivity from Android's ConnectivityManager and
 * TelephonyManager. It covers whether a network is active, its transport and radio type, the local
 * IP address, and a status code that also probes a remote host. All methods are static and keep no
 * state beyond the status constants and the timeout. getNetworkStatus is the only caller of the
 * private reachability probe. Each method first lets PatchProxy return a replacement result and
 * otherwise runs its own body.
 */
package com.norvinia.ai.rxhttp.dialog;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.util.Enumeration;

public class NetworkUtils {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Codes returned by getNetworkStatus. The fields are not final, so a reassignment elsewhere
     * changes what getNetworkStatus returns.
     */
    public static int STATUS_CONNECTED = 1;
    public static int STATUS_UNREACHABLE = 2;
    public static int STATUS_DISCONNECTED = 3;
    public static int STATUS_UNKNOWN = 4;

    // 连接超时 = 3 秒
    private static int CONNECT_TIMEOUT_MS = 3000;

    public static boolean isNetworkAvailable(Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 3264,
                new Class[]{Context.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Starts true and is cleared when there is no ConnectivityManager, no active network, or
        // the active network reports it is not available. Unlike getNetworkStatus, this does not
        // check isConnected.
        boolean result = true;

        ConnectivityManager con = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (con == null) {
            result = false;
        } else {
            NetworkInfo workNetworkInfo = con.getActiveNetworkInfo();

            if ((workNetworkInfo == null) || (!workNetworkInfo.isAvailable())) {
                result = false;
            }
        }
        return result;
    }


    public static String getLocalIpAddress() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3265,
                new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Stays empty when no non-loopback address exists or when listing the interfaces throws
        // SocketException.
        String result = "";
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface networkInterface = en.nextElement();
                for (Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses(); inetAddresses.hasMoreElements(); ) {
                    InetAddress inetAddress = inetAddresses.nextElement();
                    // Each match overwrites result, so the last non-loopback address in
                    // enumeration order wins, and it may be IPv4 or IPv6.
                    if (!inetAddress.isLoopbackAddress()) {
                        result = inetAddress.getHostAddress().toString();
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        return result;
    }

    public static int getNetworkStatus(Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 3266,
                new Class[]{Context.class}, int.class);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        }
        // 0 marks that no branch below assigned a code; it is turned into STATUS_UNKNOWN at the
        // end.
        int result = 0;
        try {
            ConnectivityManager connectivity = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity != null) {
                NetworkInfo info = connectivity.getActiveNetworkInfo();
                if (info != null) {
                    // Only a network that is both available and connected is probed. The probe
                    // opens a real connection, so this call can block for up to
                    // CONNECT_TIMEOUT_MS.
                    if (info.isAvailable() && info.isConnected()) {
                        if (!canReachInternet()) {
                            result = STATUS_UNREACHABLE;
                        } else {
                            result = STATUS_CONNECTED;
                        }
                    } else {
                        result = STATUS_DISCONNECTED;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Still 0 when the service is missing, when there is no active network, or when an
        // exception was caught; all three report STATUS_UNKNOWN.
        if (result == 0) {
            result = STATUS_UNKNOWN;
        }
        return result;
    }

    /**
     * Counts the internet as reachable when connect() to a fixed HTTP host succeeds within
     * CONNECT_TIMEOUT_MS; no response is read or checked. Any IOException, including a timeout or
     * a failed name lookup, gives false.
     */
    private static boolean canReachInternet() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3267,
                new Class[0], boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        boolean result = true;

        HttpURLConnection urlc = null;
        try {
            urlc = (HttpURLConnection) new URL("http://www.baidu.com")
                    .openConnection();
            urlc.setConnectTimeout(CONNECT_TIMEOUT_MS);
            urlc.connect();
        } catch (IOException e1) {
            result = false;
        } finally {
            // The connection is released whether or not connect succeeded.
            if (urlc != null) {
                urlc.disconnect();
            }
        }
        return result;
    }

    /**
     * True only when an active network exists and its type is TYPE_WIFI.
     */
    public static boolean isWifi(Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 3269,
                new Class[]{Context.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetInfo != null
                && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * True only when an active network exists and its type is TYPE_MOBILE.
     */
    public static boolean isMobile(Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 3268,
                new Class[]{Context.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetInfo != null
                && activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE;

    }


    public static boolean is2GNetwork(Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 3270,
                new Class[]{Context.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Starts true and stays true only for the CDMA, GPRS and EDGE subtypes of the active
        // network. No active network, or any other subtype, clears it.
        boolean result = true;
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo == null) {
            result = false;
        } else {
            switch (activeNetInfo.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_GPRS:
                // The empty block followed by break leaves result true for these three subtypes.
                case TelephonyManager.NETWORK_TYPE_EDGE: {
                }
                break;
                default:
                    result = false;
            }
        }
        return result;
    }


    /**
     * Checks if the device is connected or, if not connected, connected via
     * 3G.
     *
     * @return <code>true</code> if the device is connected (or 3G connected),
     * <code>false</code> if not.
     */
    public static boolean isConnectedOr3G(Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 3271,
                new Class[]{Context.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // True when the active network's state is CONNECTED. Otherwise it falls back to the
        // telephony network type and is true only for UMTS, so a device with no connected network
        // but a UMTS radio still returns true.
        boolean result = true;
        ConnectivityManager check = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (check.getActiveNetworkInfo() != null && check.getActiveNetworkInfo().getState() == NetworkInfo.State.CONNECTED) {
            result = true;
        } else {
            int networkType = mTelephonyManager.getNetworkType();
            if (networkType == TelephonyManager.NETWORK_TYPE_UMTS) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

}
