// Stand-in for viewpagerlib (com.zhengsr.viewpagerlib), which no registry serves: a banner of
// pages built from a layout and a list of data, with a row of dots under it.
package com.zhengsr.viewpagerlib.callback;

import android.view.View;

public interface PageHelperListener {
    void getItemView(View view, Object data);
}
