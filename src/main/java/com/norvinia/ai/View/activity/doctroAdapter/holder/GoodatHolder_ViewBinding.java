/*
 * Connects GoodatHolder's tv field to the R.id.tv view of a row and later releases it. The
 * constructor needs the row view holding that id, and unbind works only once: it clears the stored
 * target, so a second call throws IllegalStateException.
 */
package com.norvinia.ai.View.activity.doctroAdapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;

public class GoodatHolder_ViewBinding<T extends GoodatHolder> implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    protected T target;

    @UiThread public GoodatHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming field 'tv', when the view is missing from source
        // or is not a TextView.
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    }

    @Override
    @CallSuper public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1358, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Dropping the holder's reference to the view before clearing target means the holder no
        // longer points at a released layout.
        target.tv = null;

        this.target = null;
    }
}
