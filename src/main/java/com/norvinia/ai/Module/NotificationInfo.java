/*
 * Holds one notification's title, content, raw extras string, read flag and receive metadata, and
 * turns the extras JSON into an ExtraMsgObj with Gson on demand. Several methods first ask
 * PatchProxy and return its result when marked supported, otherwise run their own body.
 * getServerTimeStr builds on getExtrasObj: a positive send_time is formatted, any other case falls
 * back to the local receive time.
 */
package com.norvinia.ai.Module;

import android.app.Activity;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.norvinia.ai.base.basic.ViewPos;
import com.norvinia.ai.tools.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class NotificationInfo extends ViewPos {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = -3636063630344277316L;
    /**
     * Defaults to the device clock in milliseconds when the object is built; setReceiveTime
     * overrides it, and getReceiveTimeStr formats it.
     */
    private long receiveTime = System.currentTimeMillis();
    private int id;
    private String title;
    private String content;
    private String extras;
    /**
     * Holds the last successful parse of extras; setExtras does not clear it, so it lags behind
     * extras until getExtrasObj runs again.
     */
    private ExtraMsgObj extraMsgObj;
    private boolean isRead;
    private String user_id;
    private String msgId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ExtraMsgObj getExtrasObj() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28, new Class[0], ExtraMsgObj.class);
        if (proxyResult.isSupported) {
            return (ExtraMsgObj) proxyResult.result;
        }

        try {
            // Parses extras again on every call instead of reusing the cached object, so a later
            // setExtras takes effect on the next read.
            extraMsgObj = new Gson().fromJson(extras, ExtraMsgObj.class);
        } catch (Exception e) {
            // unparsable extras keep the previously parsed object
        }
        return extraMsgObj;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public String getExtraStr() {
        return extras;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    @Override
    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }

        // Gson writes the instance fields, including the cached extraMsgObj; static fields such as
        // changeQuickRedirect are skipped by Gson's default rules.
        return new Gson().toJson(this);
    }

    public long getReceiveTime() {
        return receiveTime;
    }

    public String getServerTimeStr() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }

        // send_time is in seconds and is a long, so multiplying by 1000 stays in long arithmetic:
        // a send_time of 90 becomes 90000 milliseconds. A send_time of 0 or below, or no parsed
        // extras, selects getReceiveTimeStr; each getExtrasObj call here parses again, up to three
        // times per call.
        return getExtrasObj() != null && getExtrasObj().send_time > 0 ? new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(getExtrasObj().send_time * 1000)) : getReceiveTimeStr();
    }

    public String getReceiveTimeStr() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }

        // SimpleDateFormat uses the JVM default time zone and locale; a new formatter per call
        // avoids sharing this non-thread-safe class.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(receiveTime));
    }

    public void setReceiveTime(long receiveTime) {
        this.receiveTime = receiveTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }


    public class ExtraMsgObj extends ViewPos {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final long serialVersionUID = -3740977909212986471L;
        public String type;
        public String notice_type;
        public int id;
        public String state_name;
        public String info;
        public boolean has_link;
        public long send_time;
        public String link_style;
        public String title;

        public Class<? extends Activity> getJumpAct() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32, new Class[0], Class.class);
            if (proxyResult.isSupported) {
                return (Class<? extends Activity>) proxyResult.result;
            }

            if (StringUtils.isAnyBlank(new String[]{type}))
                return null;
            return null;
        }


    }
}
