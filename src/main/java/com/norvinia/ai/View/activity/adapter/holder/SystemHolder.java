/*
 * Shows one system news item. bind copies the content text and turns the creation stamp into a
 * date-only string.
 */
package com.norvinia.ai.View.activity.adapter.holder;

import java.util.Date;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.norvinia.ai.Module.NewsModule;
import com.norvinia.ai.R;
import com.norvinia.ai.base.basic.RecyclerItemHolder;
import com.norvinia.ai.tools.DateUtils;
import com.norvinia.ai.tools.StringUtils;

public class SystemHolder extends RecyclerItemHolder<NewsModule.NewsListBean> {
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_time)
    TextView tvTime;

    public SystemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(final Activity activity, final NewsModule.NewsListBean future) {
        super.bind(activity, future);
        // emptyIfInvalid guards the content text before it is shown.
        tvInfo.setText(StringUtils.emptyIfInvalid(future.getContent()));
        // The stamp is parsed with a year-month-day hour-minute-second pattern that uses Chinese
        // unit markers. It is then reformatted as yyyy-MM-dd, which drops the time of day.
        Date date = DateUtils.parseDate("yyyy年MM月dd日 HH时mm分ss秒",future.getCreatedStamp());
        String time = DateUtils.formatDate("yyyy-MM-dd", date);
        tvTime.setText(time);
    }
}
