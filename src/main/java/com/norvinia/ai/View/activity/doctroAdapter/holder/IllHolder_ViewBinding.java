/*
 * Connects IllHolder's tvIll field to the R.id.tv_ill view of a row and later releases it. The
 * constructor needs the row view containing that id, and unbind may run only once, since it clears
 * target and a second call throws IllegalStateException.
 */
package com.norvinia.ai.View.activity.doctroAdapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;
import com.norvinia.ai.defined.SeletedTextView;

public class IllHolder_ViewBinding<T extends IllHolder> implements Unbinder {
    public static ChangeQuickRedirect patchRedirect;
    protected T target;

    @UiThread public IllHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Throws, naming field 'tvIll', when source has no tv_ill view or that view is not a
        // SeletedTextView.
        target.tvIll = Utils.findRequiredViewAsType(source, R.id.tv_ill, "field 'tvIll'", SeletedTextView.class);
    }

    @Override
    @CallSuper public void unbind() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1361, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // After this, the holder's tvIll is null, so IllHolder must not bind again until it is
        // bound anew.
        target.tvIll = null;

        this.target = null;
    }
}
