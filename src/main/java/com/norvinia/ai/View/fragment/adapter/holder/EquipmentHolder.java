/*
 * Binds a device name string to a list row. A switch on the exact name picks the row's icon
 * drawable, sets the title to that same name, and attaches a click action to the row's button.
 * Only the first named case navigates, opening HousekeepActivity; the other three cases show a
 * toast instead. The holder keeps no state beyond the views held in the annotated fields.
 */
package com.norvinia.ai.View.fragment.adapter.holder;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.HousekeepActivity;
import com.norvinia.ai.base.basic.RecyclerItemHolder;
import com.norvinia.ai.tools.AppUtils;

public class EquipmentHolder extends RecyclerItemHolder<String> {

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.btn)
    Button btn;

    public EquipmentHolder(View itemView) {
        super(itemView);

    }

    /**
     * Matching uses exact string equality, so a name with extra spaces or different characters
     * hits no case. In that case the icon, title and button listener stay as this holder last set
     * them. tvInfo is never written here.
     */
    @Override
    public void bindData(final Activity activity, String item) {
        super.bindData(activity, item);
        String hardwareName = item;
        switch (hardwareName){
            case "健康管家":
                ivIcon.setBackground(AppUtils.getDrawable2(R.drawable.shoubiao));
                tvTitle.setText("健康管家");
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppUtils.navigateTo(activity,HousekeepActivity.class,false);
                    }
                });
                break;
            case "卫心医生":
                ivIcon.setBackground(AppUtils.getDrawable2(R.drawable.wxys));
                tvTitle.setText("卫心医生");
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppUtils.showToastMessage("敬请期待!");
                    }
                });
                break;
            case "颐指护士":
                ivIcon.setBackground(AppUtils.getDrawable2(R.drawable.jgggj));
                tvTitle.setText("颐指护士");
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppUtils.showToastMessage("敬请期待！");
                    }
                });
                break;
            case "A1智能手表":
                // This case uses the same drawable as the case above, so the two rows differ only
                // in their title.
                ivIcon.setBackground(AppUtils.getDrawable2(R.drawable.jgggj));
                tvTitle.setText("A1智能手表");
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppUtils.showToastMessage("敬请期待！");
                    }
                });
                break;
        }
    }
}
