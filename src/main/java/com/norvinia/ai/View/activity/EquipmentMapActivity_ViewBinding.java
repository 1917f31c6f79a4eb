/*
 * Connects an EquipmentMapActivity to the views of its inflated layout and later releases them.
 * The constructor looks up twelve views by resource id and writes each one into the matching
 * activity field, so the activity can use those fields once binding has run. unbind sets the same
 * fields, and the stored target, back to null. The two calls must come in that order, and unbind
 * succeeds at most once per binding.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.amap.api.navi.AMapNaviView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;
import com.norvinia.ai.defined.ContainsEmojiEditText;
import com.norvinia.ai.defined.RulerView;

public class EquipmentMapActivity_ViewBinding<T extends EquipmentMapActivity> implements Unbinder {
    /**
     * PatchProxy consults this static hook in unbind. When it reports the call as supported, the
     * method body is skipped.
     */
    public static ChangeQuickRedirect patchRedirect;
    protected T target;

    @UiThread
    public EquipmentMapActivity_ViewBinding(T t, View view) {
        this.target = t;
        // Each lookup throws an exception quoting the given field description if the id is absent
        // from the view or the view has another type. A layout change that drops or retypes one of
        // these ids therefore fails here, at binding time.
        t.mapView = Utils.findRequiredViewAsType(view, R.id.mapView, "field 'mapView'", MapView.class);
        t.titleLeft = Utils.findRequiredViewAsType(view, R.id.title_left, "field 'titleLeft'", TextView.class);
        t.tvSearch = Utils.findRequiredViewAsType(view, R.id.tv_search, "field 'tvSearch'", ContainsEmojiEditText.class);
        t.btnConfirm = Utils.findRequiredViewAsType(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        t.naviView = Utils.findRequiredViewAsType(view, R.id.navi_view, "field 'naviView'", AMapNaviView.class);
        t.tvPaceNumber = Utils.findRequiredViewAsType(view, R.id.tv_pace_number, "field 'tvPaceNumber'", TextView.class);
        t.rulerViewHeight = Utils.findRequiredViewAsType(view, R.id.rulerView_height, "field 'rulerViewHeight'", RulerView.class);
        t.ibtnRelocation = Utils.findRequiredViewAsType(view, R.id.ibtn_relocation, "field 'ibtnRelocation'", ImageButton.class);
        t.ibtn_scale_add = Utils.findRequiredViewAsType(view, R.id.ibtn_scale_add, "field 'ibtn_scale_add'", ImageButton.class);
        t.ibtn_scale_desc = Utils.findRequiredViewAsType(view, R.id.ibtn_scale_desc, "field 'ibtn_scale_desc'", ImageButton.class);
        t.ibtn_change = Utils.findRequiredViewAsType(view, R.id.ibtn_change, "field 'ibtn_change'", ImageButton.class);
        t.lv = Utils.findRequiredViewAsType(view, R.id.lv, "field 'lv'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Unless the patch hook takes over, this clears every bound field so the activity stops
        // holding its views. target is nulled last, so a second call reaches the
        // IllegalStateException below.
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 374, new Class[0], Void.TYPE).isSupported) {
            T t = this.target;
            if (t == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            t.mapView = null;
            t.titleLeft = null;
            t.tvSearch = null;
            t.btnConfirm = null;
            t.naviView = null;
            t.tvPaceNumber = null;
            t.rulerViewHeight = null;
            t.ibtnRelocation = null;
            t.ibtn_scale_add = null;
            t.ibtn_scale_desc = null;
            t.ibtn_change = null;
            t.lv = null;
            this.target = null;
        }
    }
}
