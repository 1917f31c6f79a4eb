/*
 * Ties eighteen views of the find page to a FindFragment. They are a BannerViewPager with its
 * ZoomIndicator, seven text views, two RecyclerViews, the app's ScrollViewLv, a PtrFrameLayout, an
 * ImageButton, and a RadioGroup with three RadioButtons. The constructor resolves them one by one
 * from source by id, each cast to its listed class. It stops with an error naming the field at the
 * first missing id or wrong type; fields assigned before that point stay set. unbind nulls the
 * same eighteen fields and then target, and a second call throws.
 */
package com.norvinia.ai.View.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.norvinia.ai.R;
import com.norvinia.ai.defined.ScrollViewLv;
import com.zhengsr.viewpagerlib.indicator.ZoomIndicator;
import com.zhengsr.viewpagerlib.view.BannerViewPager;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class FindFragment_ViewBinding<T extends FindFragment> implements Unbinder {
    protected T target;

    @UiThread
    public FindFragment_ViewBinding(T target, View source) {
        this.target = target;

        // bvp and zi come from an external view-pager library, so their classes in the layout must
        // be BannerViewPager and ZoomIndicator or subclasses of them.
        target.bvp = Utils.findRequiredViewAsType(source, R.id.bvp, "field 'bvp'", BannerViewPager.class);
        target.zi = Utils.findRequiredViewAsType(source, R.id.zi, "field 'zi'", ZoomIndicator.class);
        target.tvInformation = Utils.findRequiredViewAsType(source, R.id.tv_information, "field 'tvInformation'", TextView.class);
        target.tvHealthCheck = Utils.findRequiredViewAsType(source, R.id.tv_health_check, "field 'tvHealthCheck'", TextView.class);
        target.tvHealthCheckOne = Utils.findRequiredViewAsType(source, R.id.tv_health_check_one, "field 'tvHealthCheckOne'", TextView.class);
        target.tvHealthVideo = Utils.findRequiredViewAsType(source, R.id.tv_health_video, "field 'tvHealthVideo'", TextView.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
        // lv is bound as ScrollViewLv, the app's own class, not as a plain ListView.
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ScrollViewLv.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // refresh must be an in.srain PtrFrameLayout or a subclass of it in the layout.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", PtrFrameLayout.class);
        target.ibFamous = Utils.findRequiredViewAsType(source, R.id.ib_famous, "field 'ibFamous'", ImageButton.class);
        target.rbFinger = Utils.findRequiredViewAsType(source, R.id.rb_finger, "field 'rbFinger'", RadioButton.class);
        target.rbWx = Utils.findRequiredViewAsType(source, R.id.rb_wx, "field 'rbWx'", RadioButton.class);
        target.rbWatch = Utils.findRequiredViewAsType(source, R.id.rb_watch, "field 'rbWatch'", RadioButton.class);
        // The three RadioButtons and their RadioGroup are bound separately, and this binding
        // attaches no check listener to them.
        target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.bvp = null;
        target.zi = null;
        target.tvInformation = null;
        target.tvHealthCheck = null;
        target.tvHealthCheckOne = null;
        target.tvHealthVideo = null;
        target.tvMore = null;
        target.tvDate = null;
        target.rv = null;
        target.rvVideo = null;
        target.lv = null;
        target.tvTitle = null;
        target.refresh = null;
        target.ibFamous = null;
        target.rbFinger = null;
        target.rbWx = null;
        target.rbWatch = null;
        target.rg = null;

        this.target = null;
    }
}
