/*
 * Fills one row of a health record list whose kind is picked by the recordType label passed to the
 * constructor. bind casts obj to the model class for that label, picks a status icon from the
 * model's state or code, and writes a value line into tvData and a reformatted time into tvDate.
 * Every branch parses dates in the pattern yyyy年MM月dd日 HH时mm分ss秒. It shows them as MM-dd HH:mm, or
 * as MM-dd for sleep and steps. Callers must pass objects of the class matching recordType, since
 * the casts are unchecked.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.Module.AtrialListModule;
import com.norvinia.ai.Module.BloodPressureRecord;
import com.norvinia.ai.Module.ElectrocardioMeasureListModule;
import com.norvinia.ai.Module.HeartRateListModule;
import com.norvinia.ai.Module.SleepListModule;
import com.norvinia.ai.Module.StepCountListModule;
import com.norvinia.ai.R;
import com.norvinia.ai.base.basic.ListItemHolder;
import com.norvinia.ai.tools.AppUtils;
import com.norvinia.ai.tools.DateUtils;
import com.norvinia.ai.tools.StringUtils;

public class RecordHolder extends ListItemHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.tv_date)
    TextView tvDate;

    /**
     * Set once per holder and never changed, so one holder serves only one kind of record.
     */
    private final String recordType;

    public RecordHolder(Activity activity, String recordType) {
        super(activity);
        this.recordType = recordType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_record;
    }

    @Override
    public void bind(Activity activity, Object obj) {
        // Here the guard is an early return: a supported redirect replaces the whole bind.
        if (PatchProxy.proxy(new Object[]{activity, obj}, this, changeQuickRedirect, false, 1125,
                new Class[]{Activity.class, Object.class}, void.class).isSupported) {
            return;
        }
        // When recordType matches no case, nothing below writes to either view.
        String str = "";
        // record_lv is the fallback icon for any state or code that no inner case matches.
        Drawable drawable = AppUtils.getDrawable2(R.drawable.record_lv);
        // A null recordType makes this string switch throw NullPointerException. A null state or
        // code does the same in the inner switches, except the atrial status, which is checked
        // first.
        switch (recordType) {
            case "心率测量":
                HeartRateListModule.FutureBean futureBean = (HeartRateListModule.FutureBean) obj;
                // Three known states pick record_huang, record_lv and record_hong; any other state
                // keeps the default.
                switch (futureBean.getState()) {
                    case "过缓":
                        drawable = AppUtils.getDrawable2(R.drawable.record_huang);
                        break;
                    case "正常":
                        drawable = AppUtils.getDrawable2(R.drawable.record_lv);
                        break;
                    case "过快":
                        drawable = AppUtils.getDrawable2(R.drawable.record_hong);
                        break;
                }
                // setCompoundDrawables draws the drawable with the bounds it already has, so
                // setBounds to its minimum size must come first or the icon would not show. The
                // padding is 7 pixels.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvData.setCompoundDrawables(drawable, null, null, null);
                tvData.setCompoundDrawablePadding(7);


                String value = futureBean.getValue();
                String state = futureBean.getState();
                // For example, state 正常 and value 72 give 正常 72次/分钟.
                str = state + " " + value + "次/分钟";
                tvData.setText(StringUtils.emptyIfInvalid(str));

                String measurationDate = futureBean.getMeasurationDate();
                // The stored time is parsed with the long date pattern and reprinted with only
                // month, day, hour and minute.
                String s = DateUtils.formatDate("MM-dd HH:mm", DateUtils.parseDate("yyyy年MM月dd日 HH时mm分ss秒", measurationDate));
                tvDate.setText(StringUtils.emptyIfInvalid(s));
                break;
            case "血压测量":
                BloodPressureRecord.FutureBean futureBean1 = (BloodPressureRecord.FutureBean) obj;
                // Seven blood pressure states each map to their own icon; an unknown state keeps
                // record_lv.
                switch (futureBean1.getState()) {
                    case "低血压":
                        drawable = AppUtils.getDrawable2(R.drawable.record_di);
                        break;
                    case "正常":
                        drawable = AppUtils.getDrawable2(R.drawable.record_zc);
                        break;
                    case "正常偏高血压":
                        drawable = AppUtils.getDrawable2(R.drawable.record_zhengcpg);
                        break;
                    case "轻度高血压":
                        drawable = AppUtils.getDrawable2(R.drawable.record_huang);
                        break;
                    case "高血压前期":
                        drawable = AppUtils.getDrawable2(R.drawable.record_gaoqianqi);
                        break;
                    case "高血压":
                        drawable = AppUtils.getDrawable2(R.drawable.record_hong);
                        break;
                    case "理想血压":
                        drawable = AppUtils.getDrawable2(R.drawable.record_lv);
                        break;
                }
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvData.setCompoundDrawables(drawable, null, null, null);
                tvData.setCompoundDrawablePadding(7);
                String state1 = futureBean1.getState();
                String highPressure = futureBean1.getHighPressure();
                String lowPressure = futureBean1.getLowPressure();
                // Six spaces separate the state from the reading, as in 正常      120/80 mmHg for
                // high 120 and low 80.
                str = state1 + "      " + highPressure + "/" + lowPressure + " mmHg";
                tvData.setText(StringUtils.emptyIfInvalid(str));

                String measurationDate1 = futureBean1.getMeasurationDate();
                String s1 = DateUtils.formatDate("MM-dd HH:mm", DateUtils.parseDate("yyyy年MM月dd日 HH时mm分ss秒", measurationDate1));
                tvDate.setText(StringUtils.emptyIfInvalid(s1));
                break;
            case "安心睡眠":
                SleepListModule.FutureBean futureBean2 = (SleepListModule.FutureBean) obj;
                // Three quality grades map to icons; an unknown grade keeps record_lv.
                switch (futureBean2.getState()) {
                    case "差":
                        drawable = AppUtils.getDrawable2(R.drawable.record_hong);
                        break;
                    case "一般":
                        drawable = AppUtils.getDrawable2(R.drawable.record_huang);
                        break;
                    case "好":
                        drawable = AppUtils.getDrawable2(R.drawable.record_lv);
                        break;
                }
                // sleep time is in seconds, shown in whole hours
                int i = Integer.parseInt(futureBean2.getSleepTime()) / 60 / 60;

                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvData.setCompoundDrawables(drawable, null, null, null);
                tvData.setCompoundDrawablePadding(7);
                String sleepTime = futureBean2.getState();
                // i is whole hours: 27000 seconds gives 27000/60/60 = 7, because integer division
                // drops the half hour. Text that is not a plain integer makes parseInt above throw
                // NumberFormatException.
                str = "睡眠质量：" + sleepTime + "      " + i + " h";
                tvData.setText(StringUtils.emptyIfInvalid(str));

                String measurationDate2 = futureBean2.getStartTime();
                // Sleep rows show only month and day, taken from the start time rather than a
                // measurement time.
                String s2 = DateUtils.formatDate("MM-dd", DateUtils.parseDate("yyyy年MM月dd日 HH时mm分ss秒", measurationDate2));
                tvDate.setText(StringUtils.emptyIfInvalid(s2));
                break;
            case "健康计步":
                StepCountListModule.FutureBean futureBean3 = (StepCountListModule.FutureBean) obj;
                // Steps have no state, so the icon is always record_pabu and the default drawable
                // goes unused.
                Drawable drawable1 = AppUtils.getDrawable2(R.drawable.record_pabu);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                tvData.setCompoundDrawables(drawable1, null, null, null);
                tvData.setCompoundDrawablePadding(7);
                String step = futureBean3.getSteps();
                // The steps string is appended as is, so 8000 becomes 8000步 and a null count
                // becomes null步.
                tvData.setText(StringUtils.emptyIfInvalid(step + "步"));

                String measurationDate3 = futureBean3.getMeasurationDate();
                String s3 = DateUtils.formatDate("MM-dd", DateUtils.parseDate("yyyy年MM月dd日 HH时mm分ss秒", measurationDate3));
                tvDate.setText(StringUtils.emptyIfInvalid(s3));
                break;
            case "心电测量":
                ElectrocardioMeasureListModule.FutureBean futureBean4 = (ElectrocardioMeasureListModule.FutureBean) obj;
                String hrvEnum = futureBean4.getHRVEnum();
                // The HRV code is replaced by its label and an icon; an unknown code is shown raw
                // with the default icon.
                switch (hrvEnum) {
                    case "HRVEnum_0":
                        hrvEnum = "正常";
                        drawable = AppUtils.getDrawable2(R.drawable.electrocardio_measure_three_c);
                        break;
                    case "HRVEnum_1":
                        hrvEnum = "兴奋";
                        drawable = AppUtils.getDrawable2(R.drawable.electrocardio_measure_one_c);
                        break;
                    case "HRVEnum_2":
                        hrvEnum = "良好";
                        drawable = AppUtils.getDrawable2(R.drawable.electrocardio_measure_five_c);
                        break;
                    case "HRVEnum_3":
                        hrvEnum = "焦虑";
                        drawable = AppUtils.getDrawable2(R.drawable.electrocardio_measure_two_c);
                        break;
                    case "HRVEnum_4":
                        hrvEnum = "抑郁";
                        drawable = AppUtils.getDrawable2(R.drawable.electrocardio_measure_four_c);
                        break;
                }
                // Unlike the other branches, the icon is forced to 20 dp square via dpToPx instead
                // of its own minimum size.
                drawable.setBounds(0, 0, AppUtils.dpToPx(20.0), AppUtils.dpToPx(20.0));
                tvData.setCompoundDrawables(drawable, null, null, null);
                tvData.setCompoundDrawablePadding(7);

                String pressureIndex = futureBean4.getPressureIndex();
                // For example, pressure index 45 with HRVEnum_0 gives 压力指数：45 正常.
                str = "压力指数：" + pressureIndex + " " + hrvEnum;
                tvData.setText(StringUtils.emptyIfInvalid(str));

                String measurationDate4 = futureBean4.getMeasurationDate();
                String s4 = DateUtils.formatDate("MM-dd HH:mm", DateUtils.parseDate("yyyy年MM月dd日 HH时mm分ss秒", measurationDate4));
                tvDate.setText(StringUtils.emptyIfInvalid(s4));
                break;
            case "房颤测量":
                AtrialListModule.AtrialListBean atrialListBean = (AtrialListModule.AtrialListBean) obj;

                String statu = atrialListBean.getStatus();
                // Null or empty status skips the mapping, leaving record_lv and the raw status in
                // the text. Codes 0, 1 and 2 become labels with their icons, and any other code
                // stays as is.
                if (!TextUtils.isEmpty(statu)) {
                    switch (statu) {
                        case "0":
                            statu = "正常";
                            drawable = AppUtils.getDrawable2(R.drawable.record_lv);
                            break;
                        case "1":
                            statu = "心率不齐";
                            drawable = AppUtils.getDrawable2(R.drawable.record_huang);
                            break;
                        case "2":
                            statu = "疑似房颤";
                            drawable = AppUtils.getDrawable2(R.drawable.record_hong);
                            break;
                        default:
                            break;
                    }
                }
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvData.setCompoundDrawables(drawable, null, null, null);
                tvData.setCompoundDrawablePadding(7);

                String heartData = atrialListBean.getHeartData();
                // For heart data 80 and status 2 the line reads 心率：80 疑似房颤.
                str = "心率：" + heartData + " " + statu;
                tvData.setText(StringUtils.emptyIfInvalid(str));

                String measurationDate5 = atrialListBean.getMeasurationDate();
                // Atrial rows show the time to the minute, like the heart rate, blood pressure and
                // ECG rows.
                String s5 = DateUtils.formatDate("MM-dd HH:mm", DateUtils.parseDate("yyyy年MM月dd日 HH时mm分ss秒", measurationDate5));
                tvDate.setText(StringUtils.emptyIfInvalid(s5));
                break;
        }
    }
}
