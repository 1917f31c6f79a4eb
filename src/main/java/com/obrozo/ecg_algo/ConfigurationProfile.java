/*
 * Checks an RSA-encrypted license and keeps a use counter in default shared preferences, encrypted
 * with a DES key stored beside it. The constructor loads the private key and reuses or generates
 * the DES key; setSDKProfile decrypts the license, maps its level to a flag, bumps the counter and
 * saves counter and key.
 */
package com.obrozo.ecg_algo;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;

import com.obrozo.rsa.Base64Utils;
import com.obrozo.rsa.DESUtils;
import com.obrozo.rsa.RSAUtils;

import java.security.PrivateKey;

import javax.crypto.KeyGenerator;

public class ConfigurationProfile {
	public int sdkFlag;
	public int sdkTimeBound;
	private String desKey;
	private PrivateKey privateKey;
	private DESUtils desUtils;
	private SharedPreferences preferences;
	private SharedPreferences.Editor preferencesEditor;
	
	public ConfigurationProfile(Context context) {
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
		preferencesEditor = preferences.edit();
		
		try {
			String privateKeyText = "<RSA_PRIVATE_KEY_PLACEHOLDER>";
			//load private key
			privateKey = RSAUtils.loadPrivateKey(privateKeyText);
			
			//Load DES Key
			if (preferences.contains("NSK000-002"))
				desKey = preferences.getString("NSK000-002", "");
			else {
				KeyGenerator keyGenerator = KeyGenerator.getInstance("DES");
				byte[] tempKey = keyGenerator.generateKey().getEncoded();
				desKey = Base64.encodeToString(tempKey, Base64.DEFAULT);
			}
			desUtils = new DESUtils(desKey);
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("ObroZoECGAlgorithm", "Load Key Fail");
		}
	}
	
	public int setSDKProfile(String input) {
		int flag = -1;
		int timeBound = 0;
		
		byte[] plain = RSAUtils.decryptData(Base64Utils.decode(input), privateKey);
		String decrypted = plain == null ? null : new String(plain);
		if (decrypted != null && decrypted.contains("NSK"))
			decrypted=decrypted.substring(decrypted.indexOf("NSK"));
		
		// Returns -1 when decryption gives nothing or none of the three accepted marker
		// combinations appears.
		if (decrypted == null || decrypted.isEmpty() ||
				(!decrypted.contains("NSK-CUSTOMER%EVA$2015@") && 
				!(decrypted.contains("NSK@") && decrypted.contains("-CUSTOMER$2015%FUL")) &&
				!(decrypted.contains("NSK-CUSTOMER@") && decrypted.contains("%ADV$2015")))) {
			return flag;
		}
		
		if (preferences.contains("NSK000-001")) {
			String nskDec =""; //NSK000-001
			try {
				nskDec = desUtils.decrypt(preferences.getString("NSK000-001", ""));
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			int idx = nskDec.indexOf('$');
			// The stored count is the four characters after the first '$' of the saved text, which
			// the replaceAll below wrote.
			timeBound = Integer.parseInt(nskDec.substring(idx+1, idx+5));
		}
		
		int idx = decrypted.indexOf('%');
		// The level is the four characters from the first '%', e.g. "%ADV" maps to flag 1.
		String level = decrypted.substring(idx, idx+4);
		if (level.equals("%EVA")) {
			flag = 0;
		} else if (level.equals("%ADV")) {
			flag = 1;
		} else if (level.equals("%FUL")) {
			flag = 2;
		}
		
		// Example: a stored count of 2999 gives 3000 and passes; 3000 gives 3001 and turns an
		// evaluation flag 0 into -2.
		if (flag == 0 && timeBound + 1 > 3000)
			flag = -2;
		timeBound++;
		
		// Every "2015" becomes the zero-padded new count, e.g. 7 becomes "0007", so the next call
		// reads it back after the '$'.
		decrypted=decrypted.replaceAll("2015", String.format("%04d", timeBound));
		String encrypted = "";
		try {
			encrypted=desUtils.encrypt(decrypted);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		preferencesEditor.putString("NSK000-001", encrypted);
		preferencesEditor.putString("NSK000-002", desKey);
		preferencesEditor.commit();
		return flag;
	}
}
