// Stand-in for the ECG SDK's com.obrozo.rsa helpers, which no registry serves: RSA through the
// platform's java.security and javax.crypto.
package com.obrozo.rsa;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtils {

    /** A PKCS#8 private key in Base64; throws when the text is no such key. */
    public static PrivateKey loadPrivateKey(String privateKeyText) throws Exception {
        PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(Base64Utils.decode(privateKeyText));
        return KeyFactory.getInstance("RSA").generatePrivate(spec);
    }

    /** The plain bytes, or null when the data can't be decrypted with this key (or there is no key). */
    public static byte[] decryptData(byte[] encryptedData, PrivateKey privateKey) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            return cipher.doFinal(encryptedData);
        } catch (Exception e) {
            return null;
        }
    }
}
