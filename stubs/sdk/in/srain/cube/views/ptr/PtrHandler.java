// Stand-in for the load-more fork of ultra-ptr (in.srain.cube.views.ptr) that the app is written
// for; the served ultra-ptr 1.0.11 lacks its footer and load-more half.
package in.srain.cube.views.ptr;

import android.view.View;

public interface PtrHandler {
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    void onRefreshBegin(PtrFrameLayout frame);
}
