// Stand-in for the ECG SDK's com.obrozo.rsa helpers, which no registry serves: Base64 through
// the platform's codec.
package com.obrozo.rsa;

import android.util.Base64;

public class Base64Utils {

    public static byte[] decode(String base64) {
        return Base64.decode(base64, Base64.DEFAULT);
    }
}
