// Stand-in for the ECG SDK's com.obrozo.rsa helpers, which no registry serves: DES with a Base64
// key, texts in and out as Base64.
package com.obrozo.rsa;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DESUtils {
    private final javax.crypto.SecretKey key;

    public DESUtils(String base64Key) throws Exception {
        key = SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(Base64.decode(base64Key, Base64.DEFAULT)));
    }

    public String encrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return Base64.encodeToString(cipher.doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
    }

    public String decrypt(String base64Text) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        return new String(cipher.doFinal(Base64.decode(base64Text, Base64.DEFAULT)), "UTF-8");
    }
}
