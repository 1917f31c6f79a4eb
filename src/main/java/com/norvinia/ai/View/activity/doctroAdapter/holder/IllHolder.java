/*
 * Renders one String option as a toggleable SeletedTextView and reports taps to an
 * OnIllSelectedListener. bindItem first resets the view to the plain look, then switches it to the
 * highlighted look if the item appears in the selected list given at construction. A tap flips
 * between the two looks and hands the view itself to the listener. The holder never edits the
 * selected list, so keeping it in step with taps is left to the listener's side.
 */
package com.norvinia.ai.View.activity.doctroAdapter.holder;

import android.app.Activity;
import android.view.View;

import butterknife.BindView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.norvinia.ai.R;
import com.norvinia.ai.View.activity.doctroAdapter.IllSelectAdapter;
import com.norvinia.ai.base.basic.RecyclerBaseAdapter;
import com.norvinia.ai.base.basic.RecyclerItemHolder;
import com.norvinia.ai.defined.SeletedTextView;
import com.norvinia.ai.tools.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class IllHolder extends RecyclerItemHolder<String> {
    public static ChangeQuickRedirect patchRedirect;
    private IllSelectAdapter.OnIllSelectedListener listener;
    @BindView(R.id.tv_ill) SeletedTextView tvIll;
    /**
     * A reference to the caller's list, so entries added later show on the next bind; the
     * constructor's cast means the list passed in must be an ArrayList or null.
     */
    private ArrayList<String> selected;


    public IllHolder(View itemView, final IllSelectAdapter.OnIllSelectedListener illListener, List<String> selected) {
        super(itemView);
        this.listener = illListener;
        this.selected = (ArrayList<String>) selected;
    }

    @Override
    public void bindItem(Activity context, final String item, int position, boolean isTail, boolean isHead, List items, RecyclerBaseAdapter mAdapter) {
        if (PatchProxy.proxy(new Object[]{context, item, new Integer(position), new Byte(isTail ? (byte) 1 : (byte) 0), new Byte(isHead ? (byte) 1 : (byte) 0), items, mAdapter}, this, patchRedirect, false, 1359, new Class[]{Activity.class, String.class, Integer.TYPE, Boolean.TYPE, Boolean.TYPE, List.class, RecyclerBaseAdapter.class}, Void.TYPE).isSupported) {
            return;
        }
        super.bindItem(context, item, position, isTail, isHead, items, mAdapter);
        // In this class the flag set to true goes with black text and the null background, and
        // false with white text and the blue background; the click handler relies on the same
        // pairing.
        tvIll.setSeleted(true);
        tvIll.setTextColor(AppUtils.getColor2(R.color.black33));
        tvIll.setBackgroundResource(R.drawable.blue_goodat_share_null);

        // Example: item "a" with selected ["b","a"]: "b" does not match, "a" does, so the row
        // turns white on blue and the loop stops. A null list leaves every row plain.
        if (selected != null)
            for (String str : selected) {
                if (item.equals(str)) {
                    tvIll.setSeleted(false);
                    tvIll.setTextColor(AppUtils.getColor2(R.color.white));
                    tvIll.setBackgroundResource(R.drawable.blue_goodat_share);
                    break;
                }
            }

        tvIll.setText(item);

        // Set again on every bind, so the handler always acts on the view as it holds this row's
        // item.
        tvIll.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 1360, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Reads the flag as left by the last bind or tap: true (plain) becomes
                // highlighted, false (highlighted) becomes plain.
                if (tvIll.isSeleted()) {
                    tvIll.setSeleted(false);
                    tvIll.setTextColor(AppUtils.getColor2(R.color.white));
                    tvIll.setBackgroundResource(R.drawable.blue_goodat_share);
                } else {

                    tvIll.setSeleted(true);
                    tvIll.setTextColor(AppUtils.getColor2(R.color.black33));
                    tvIll.setBackgroundResource(R.drawable.blue_goodat_share_null);
                }
                // Called after the flag changes, so isSeleted() already gives the new state when
                // the listener reads it.
                listener.onSelected(tvIll);
            }
        });

    }
}
