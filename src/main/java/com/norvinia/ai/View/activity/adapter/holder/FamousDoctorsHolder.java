/*
 * Binds a list row that shows one doctor's picture and opens the doctor detail screen when tapped.
 * bindData turns the bound name into an index with one switch and uses that index in a second
 * switch to pick the picture. It then captures the index for the click listener, which chooses the
 * name sent to FamousDoctorsActivity from DETAIL_NAMES.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.FamousDoctorsActivity;
import com.norvinia.ai.base.basic.ListItemHolder;

public class FamousDoctorsHolder extends ListItemHolder<String> {
    public static ChangeQuickRedirect quickRedirect;
    @BindView(R.id.iv)
    ImageView iv;

    public FamousDoctorsHolder(Activity context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_famous_doctors_two;
    }

    /**
     * Indexed by the value chosen in bindData, so its order must stay in step with both switches
     * there: index i picks a picture and DETAIL_NAMES[i] together.
     */
    private static final String[] DETAIL_NAMES = {"曹容贵（会长）", "李乘伊（博士）", "殷大奎（教授）", "支修益（会长）",
            "许明炎（博士）", "闫长祥（教授）", "郑加生（主任）", "王世宏（教授）", "刘爱华（教授）", "谷现恩（教授）"};

    @Override
    public void bindData(Activity activity, String doctorName) {
        if (PatchProxy.proxy(new Object[]{activity, doctorName}, this, quickRedirect, false, 1075, new Class[]{Activity.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // -1 remains for a name that matches no case, and the click listener checks for it. For
        // example, a name mapped to 4 shows doc_xmy and sends DETAIL_NAMES[4]. A null name throws
        // NullPointerException in the String switch.
        int i = -1;
        switch (doctorName) {
            case "医生甲（教授）":
                i = 2;
                break;
            case "医生乙（主任）":
                i = 6;
                break;
            case "医生丙（教授）":
                i = 8;
                break;
            case "医生丁（教授）":
                i = 5;
                break;
            case "医生戊（博士）":
                i = 4;
                break;
            case "医生己（教授）":
                i = 7;
                break;
            case "医生庚（会长）":
                i = 0;
                break;
            case "医生辛（会长）":
                i = 3;
                break;
            case "医生壬（博士）":
                i = 1;
                break;
            case "医生癸（教授）":
                i = 9;
                break;
            default:
                break;
        }
        // Only indices 1 and 3 to 9 set a background; for 0, 2 and -1, the ImageView keeps
        // whatever background it already had.
        switch (i) {
            case 0:
                break;
            case 1:
                iv.setBackgroundResource(R.drawable.lichengyijiaoshou);
                break;
            case 3:
                iv.setBackgroundResource(R.drawable.zhixiuyijiaoshou);
                break;
            case 4:
                iv.setBackgroundResource(R.drawable.doc_xmy);
                break;
            case 5:
                iv.setBackgroundResource(R.drawable.doc_ycx);
                break;
            case 6:
                iv.setBackgroundResource(R.drawable.doctors_zhengjias);
                break;
            case 7:
                iv.setBackgroundResource(R.drawable.doctors_wangshih);
                break;
            case 8:
                iv.setBackgroundResource(R.drawable.doctors_liuaihh);
                break;
            case 9:
                iv.setBackgroundResource(R.drawable.doctors_guxiana);
                break;
        }
        // Copied into a final local so the anonymous listener can read it; the listener also
        // captures the activity and name passed to bindData.
        final int index = i;
        iv.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect quickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, quickRedirect, false, 1076, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                Intent intent = new Intent(activity, FamousDoctorsActivity.class);
                // The detail page knows each doctor by the name at the same index; a name that
                // matched no case is passed on as it is.
                intent.putExtra("FAMOUS_DOCTORS", index >= 0 ? DETAIL_NAMES[index] : doctorName);
                activity.startActivity(intent);
            }
        });
    }
}
