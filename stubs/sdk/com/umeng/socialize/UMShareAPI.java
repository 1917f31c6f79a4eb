// Stand-in for Umeng Share (com.umeng.socialize), which no registry serves: a share hands the link
// to the system's share sheet and reports to the listener; no platform SDK is reached.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static final UMShareAPI instance = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return instance;
    }

    /**
     * The system share sheet reports nothing back, so there is no result to take.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
