/*
 * Connects SuggestionFeedbackActivity's six annotated fields, including the two emoji-aware edit
 * texts, the two image views, the submit button and the parent layout, to views found by resource
 * id in the inflated layout. The constructor assigns them all at once, and unbind sets each one
 * back to null. The binding keeps its reference to the activity until unbind clears it, so it
 * should be unbound only once.
 */
package com.norvinia.ai.View.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;
import com.norvinia.ai.defined.ContainsEmojiEditText;

public class SuggestionFeedbackActivity_ViewBinding<T extends SuggestionFeedbackActivity> implements Unbinder {
  public static ChangeQuickRedirect patchRedirect;
  protected T target;

  @UiThread
  public SuggestionFeedbackActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not the stated class,
    // so layout and field types must stay in step.
    target.ed = Utils.findRequiredViewAsType(source, R.id.ed, "field 'ed'", ContainsEmojiEditText.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'ivTwo'", ImageView.class);
    target.edNumber = Utils.findRequiredViewAsType(source, R.id.ed_number, "field 'edNumber'", ContainsEmojiEditText.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The body runs only when PatchProxy reports that no patch handled this call.
    if(!PatchProxy.proxy(new Object[0],this,patchRedirect,false,901,new Class[0],void.class).isSupported){
    T target = this.target;
    // This guard makes a second unbind fail loudly rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ed = null;
    target.iv = null;
    target.ivTwo = null;
    target.edNumber = null;
    target.btn = null;
    target.parent = null;

    // Dropping the activity reference last is what makes the guard above trip on any later call.
    this.target = null;
    }
  }
}
