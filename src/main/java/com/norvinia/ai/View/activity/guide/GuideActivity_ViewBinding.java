/*
 * Connects nine views of the guide screen to a GuideActivity: text views, a plain View, two
 * LinearLayouts, a Button and the app's ContainsEmojiEditText. Each view is fetched from source by
 * id and cast to its listed class. A missing id or a different class throws an error that names
 * the field. unbind sets every one of these fields and the target to null, and it must run only
 * once per binding.
 */
package com.norvinia.ai.View.activity.guide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.norvinia.ai.R;
import com.norvinia.ai.defined.ContainsEmojiEditText;

public class GuideActivity_ViewBinding<T extends GuideActivity> implements Unbinder {
    protected T target;

    @UiThread
    public GuideActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.stvOne = Utils.findRequiredViewAsType(source, R.id.stv_one, "field 'stvOne'", TextView.class);
        // Typed as plain View, so any widget class with the id line passes the lookup.
        target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", View.class);
        target.stvTwo = Utils.findRequiredViewAsType(source, R.id.stv_two, "field 'stvTwo'", TextView.class);
        target.stvThree = Utils.findRequiredViewAsType(source, R.id.stv_three, "field 'stvThree'", TextView.class);
        target.llTwo = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'llTwo'", LinearLayout.class);
        target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
        target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
        // The field ed_nike matches the id ed_nike, and the layout must use the custom
        // ContainsEmojiEditText class, or a subclass, for it.
        target.ed_nike = Utils.findRequiredViewAsType(source, R.id.ed_nike, "field 'ed_nike'", ContainsEmojiEditText.class);
        target.tvOffwards = Utils.findRequiredViewAsType(source, R.id.tv_offwards, "field 'tvOffwards'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.stvOne = null;
        target.line = null;
        target.stvTwo = null;
        target.stvThree = null;
        target.llTwo = null;
        target.llOne = null;
        target.btn = null;
        target.ed_nike = null;
        target.tvOffwards = null;

        this.target = null;
    }
}
