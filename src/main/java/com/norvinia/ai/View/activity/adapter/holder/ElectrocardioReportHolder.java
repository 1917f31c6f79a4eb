/*
 * Binds one entry of a weekly ECG report list: the row's position gives the weekday and the item's
 * text gives the state. bindItem does all the work after the patch check and the base call. It
 * labels positions 0 to 6 as 周一 to 周日 and picks a state icon by matching item.toString() against
 * five labels. Finally it writes the state text, showing 暂无 when the item equals the null_sj
 * string resource. bindData has an empty body, so only bindItem fills the views.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;
import com.norvinia.ai.base.basic.ItemListAdapter;
import com.norvinia.ai.base.basic.ListItemHolder;
import com.norvinia.ai.tools.AppUtils;

import java.util.List;

/*
 *  描述 : 心电测量
 */
public class ElectrocardioReportHolder extends ListItemHolder {
    public static ChangeQuickRedirect changeRedirect;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_week)
    TextView tvWeek;

    public ElectrocardioReportHolder(Activity context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_electrocardio_report;
    }

    @Override
    public void bindItem(Activity context, Object item, int position, boolean isFirst, boolean isLast, List list, ItemListAdapter adapter) {
        // The booleans are boxed as Byte 1 or 0 and the int as an Integer, so all seven arguments
        // fit the Object array the patch hook receives. A handled call returns early.
        if (PatchProxy.proxy(new Object[]{context, item, new Integer(position), new Byte(isFirst ? (byte) 1 : (byte) 0),
                new Byte(isLast ? (byte) 1 : (byte) 0), list, adapter}, this, changeRedirect, false, 1054,
                new Class[]{Activity.class, Object.class, int.class, boolean.class, boolean.class, List.class, ItemListAdapter.class},
                Void.TYPE).isSupported) {
            return;
        }
        super.bindItem(context, item, position, isFirst, isLast, list, adapter);
        // Position alone sets the weekday, so the list has to be in Monday-first order. Positions
        // outside 0–6 match no case, and tvWeek keeps whatever text it already had.
        switch (position){
            case 0:
                tvWeek.setText("周一");
                break;
            case 1:
                tvWeek.setText("周二");
                break;
            case 2:
                tvWeek.setText("周三");
                break;
            case 3:
                tvWeek.setText("周四");
                break;
            case 4:
                tvWeek.setText("周五");
                break;
            case 5:
                tvWeek.setText("周六");
                break;
            case 6:
                tvWeek.setText("周日");
                break;
        }

        // Icons are chosen by exact text. For example, an item whose toString() is 兴奋 gets
        // electrocardio_measure_one_c. Any text outside the five labels leaves the current
        // background unchanged.
        switch (item.toString()) {
            case "焦虑":
                ivState.setBackgroundResource(R.drawable.electrocardio_measure_two_c);
                break;
            case "兴奋":
                ivState.setBackgroundResource(R.drawable.electrocardio_measure_one_c);
                break;
            case "正常":
                ivState.setBackgroundResource(R.drawable.electrocardio_measure_three_c);
                break;
            case "抑郁":
                ivState.setBackgroundResource(R.drawable.electrocardio_measure_four_c);
                break;
            case "良好":
                ivState.setBackgroundResource(R.drawable.electrocardio_measure_five_c);
                break;
                default:
                    break;
        }

        // The comparison uses the resolved string resource, so an item holding that placeholder
        // text is shown as 暂无. Every other item is shown as it is.
        if (item.toString().equals(AppUtils.getString2(R.string.null_sj))) {
            tvState.setText("暂无");
        } else {
            tvState.setText(item.toString());
        }
    }

    @Override
    public void bindData(Activity context, Object item) {

    }
}
