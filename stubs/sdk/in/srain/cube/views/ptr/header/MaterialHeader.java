// Stand-in for the load-more fork of ultra-ptr (in.srain.cube.views.ptr): a plain header that
// shows the first of its colours while a refresh runs.
package in.srain.cube.views.ptr.header;

import android.content.Context;
import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class MaterialHeader extends View implements PtrUIHandler {
    private int[] colors = {0xFF2196F3};

    public MaterialHeader(Context context) {
        super(context);
    }

    public void setColorSchemeColors(int[] colors) {
        if (colors != null && colors.length > 0) {
            this.colors = colors;
        }
    }

    public void setPtrFrameLayout(PtrFrameLayout frame) {
        frame.addPtrUIHandler(this);
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        setBackgroundColor(0);
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        setBackgroundColor(colors[0]);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame, boolean isSuccess) {
        setBackgroundColor(0);
    }

    /**
     * This stub ignores the pull distance, while the library's MaterialHeader redraws its progress
     * ring as the header is pulled.
     */
    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
    }
}
