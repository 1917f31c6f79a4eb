/*
 * Builds a user-profile JSON string by hand and sends JSON bodies with HTTP PUT.
 * buildUserProfileJson escapes each string field through quote, which relies on JSONObject.quote,
 * and writes the two category ids as quoted strings; its output fits the json argument of
 * sendPutRequest. Both public methods first let PatchProxy supply a result, and when it does, they
 * skip their own work.
 */
package com.norvinia.ai.tools;

import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpJsonUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    public HttpJsonUtils() {
    }

    /**
     * Sets the headers, writes the whole body, then reads the status code; the request goes out
     * when getOutputStream is called, and getResponseCode waits for the reply. Only the connect
     * timeout is set (5000 ms); the read timeout keeps the connection's default.
     */
    public static void sendPutRequest(String path, String json) throws IOException, JSONException {
        if (!PatchProxy.proxy(new Object[]{path, json}, null, changeQuickRedirect, true, 3351, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            // new URL runs before the try, so its MalformedURLException reaches the caller; every
            // other IOException is caught below.
            URL urlStr = new URL(path);

            HttpURLConnection httpConn = null;
            try {
                httpConn = (HttpURLConnection) urlStr.openConnection();
                httpConn.setRequestProperty("content-type", "application/json");
                httpConn.setDoInput(true);
                httpConn.setDoOutput(true);
                httpConn.setConnectTimeout(5000);
                httpConn.setRequestMethod("PUT");
                httpConn.setRequestProperty("Content-Type", "application/json");
                httpConn.setRequestProperty("Accept", "application/json");
                httpConn.setRequestProperty("Charset", "UTF-8");


                OutputStream outputStream = httpConn.getOutputStream();
                // getBytes() uses the platform default charset, which is UTF-8 on Android.
                outputStream.write(json.toString().getBytes());
                outputStream.flush();
                outputStream.close();

                // Only status 200 reads the body; any other code, including 201 or 204, is just
                // logged under the tag ContentValues.
                if (httpConn.getResponseCode() == 200) {
                    InputStreamReader in = new InputStreamReader(httpConn.getInputStream());
                    BufferedReader buffer = new BufferedReader(in);
                    String inputLine = "";

                    StringBuffer sb = new StringBuffer("");
                    // readLine drops the line breaks, so the lines are joined without them.
                    while ((inputLine = buffer.readLine()) != null) {
                        inputLine = new String(inputLine.getBytes(), "utf-8");
                        sb.append(inputLine);
                    }
                    buffer.close();

                } else {
                    Log.i("ContentValues", "请求失败" + httpConn.getResponseCode());
                }

                httpConn.disconnect();

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // disconnect runs here even when an exception was caught above.
                if (httpConn != null) {
                    httpConn.disconnect();
                }
            }
        }
    }

    /**
     * Produces one JSON object with thirteen fields in a fixed order. The string fields go through
     * quote, so quotes and control characters are escaped. The two int ids are wrapped in quotes,
     * so business_category_id 3 is written as "3" and not as a number.
     */
    public static String buildUserProfileJson(String nick_name, String age, String gender, String marriage, int business_category_id, int education_category_id, String district_code, String tags, String specialty, String hobby, String contact_email, String introduction, String babies) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{nick_name, age, gender, marriage, new Integer(business_category_id), new Integer(education_category_id), district_code, tags, specialty, hobby, contact_email, introduction, babies}, null, changeQuickRedirect, true, 3352, new Class[]{String.class, String.class, String.class, String.class, Integer.TYPE, Integer.TYPE, String.class, String.class, String.class, String.class, String.class, String.class, String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            StringBuilder jsonSb = new StringBuilder("");
            jsonSb.append("{");//开始拼接json
            jsonSb.append("\"nick_name\":" + quote(nick_name) + ",");
            jsonSb.append("\"age\":" + quote(age) + ",");
            jsonSb.append("\"gender\":" + quote(gender) + ",");
            jsonSb.append("\"marriage\":" + quote(marriage) + ",");
            jsonSb.append("\"business_category_id\":\"" + business_category_id + "\",");
            jsonSb.append("\"education_category_id\":\"" + education_category_id + "\",");
            jsonSb.append("\"district_code\":" + quote(district_code) + ",");
            jsonSb.append("\"tags\":" + quote(tags) + ",");
            jsonSb.append("\"specialty\":" + quote(specialty) + ",");
            jsonSb.append("\"hobby\":" + quote(hobby) + ",");
            jsonSb.append("\"contact_email\":" + quote(contact_email) + ",");
            jsonSb.append("\"introduction\":" + quote(introduction) + ",");
            // The last field has no trailing comma, which keeps the object valid.
            jsonSb.append("\"babies\":" + quote(babies));
            jsonSb.append("}");//结束拼接json
            return jsonSb.toString();
        }
    }

    // 转义后加引号，null 按字符串 "null" 输出
    private static String quote(String value) {
        // JSONObject.quote adds the surrounding quotes and backslash escapes, for example turning
        // a"b into "a\"b".
        return JSONObject.quote(String.valueOf(value));
    }
}
