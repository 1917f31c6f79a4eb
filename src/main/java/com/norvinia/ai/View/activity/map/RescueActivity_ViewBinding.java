/*
 * Binds a rescue screen into a RescueActivity: three title text views, a MapView, name and address
 * text views and two LinearLayouts. Each view is located by id in source and checked against its
 * class, failing fast with the field name. unbind clears all eight fields and the target
 * reference, and throws if it is repeated.
 */
package com.norvinia.ai.View.activity.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.amap.api.maps.MapView;
import com.norvinia.ai.R;

public class RescueActivity_ViewBinding<T extends RescueActivity> implements Unbinder {
    protected T target;

    @UiThread
    public RescueActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.titleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'titleLeft'", TextView.class);
        target.titleInfo = Utils.findRequiredViewAsType(source, R.id.title_info, "field 'titleInfo'", TextView.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
        // mapView comes from the AMap maps library; the binding only assigns the field and does
        // not drive that view's lifecycle.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.llCall = Utils.findRequiredViewAsType(source, R.id.ll_call, "field 'llCall'", LinearLayout.class);
        target.llNavi = Utils.findRequiredViewAsType(source, R.id.ll_navi, "field 'llNavi'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleLeft = null;
        target.titleInfo = null;
        target.titleRight = null;
        target.mapView = null;
        target.tvName = null;
        target.tvAddress = null;
        target.llCall = null;
        target.llNavi = null;

        // Nulling target last makes a second unbind hit the guard above and throw instead of
        // running twice.
        this.target = null;
    }
}
