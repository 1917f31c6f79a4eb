/*
 * Reads and writes one private SharedPreferences file named "config". Its handle is cached lazily
 * in a static field on first use, from the Context passed in or from BaseApplication.getContext().
 * Every write goes through commit(), which blocks the calling thread until the value is stored,
 * and its success flag is discarded.
 */
package com.norvinia.ai.tools;

import android.content.Context;
import android.content.SharedPreferences;

import com.norvinia.ai.base.BaseApplication;

public class PreferenceUtils {

	/**
	 * Set by whichever method runs first. Afterwards the Context arguments of later calls are
	 * ignored.
	 */
	private static SharedPreferences prefs;
	public static final String PREFS_NAME = "config";

	public static void saveBoolean(Context context, String name, boolean value) {

		if (prefs == null) {
			prefs = context.getSharedPreferences(PREFS_NAME,
					Context.MODE_PRIVATE);
		}

		// commit() writes synchronously on the caller's thread, and the returned boolean is
		// dropped.
		prefs.edit().putBoolean(name, value).commit();
	}

	public static void saveInt(Context context, String name, int value) {

		if (prefs == null) {
			prefs = context.getSharedPreferences(PREFS_NAME,
					Context.MODE_PRIVATE);
		}

		prefs.edit().putInt(name, value).commit();
	}

	/**
	 * Despite its name, this reads an int; the int default separates it from the String overloads.
	 */
	public static int getString(Context context, String key, int defaultValue) {
		if (prefs == null) {
			prefs = context.getSharedPreferences(PREFS_NAME,
					Context.MODE_PRIVATE);
		}
		return prefs.getInt(key, defaultValue);
	}

	/**
	 * Before prefs is set, this needs BaseApplication.getContext() to be usable.
	 */
	public static int getInt(String key, int defaultValue) {
		if (prefs == null) {
			// Overloads without a Context obtain one from BaseApplication.getContext().
			prefs = BaseApplication.getContext().getSharedPreferences(PREFS_NAME,
					Context.MODE_PRIVATE);
		}
		return prefs.getInt(key, defaultValue);
	}

	public static void saveInt(String name, int value) {
		if (prefs == null) {
			prefs = BaseApplication.getContext().getSharedPreferences(PREFS_NAME,
					Context.MODE_PRIVATE);
		}
		prefs.edit().putInt(name, value).commit();
	}

	/**
	 * value is unboxed for putLong, so passing null throws NullPointerException.
	 */
	public static void saveLong(Context context, String name, Long value) {

		if (prefs == null) {
			prefs = context.getSharedPreferences(PREFS_NAME,
					Context.MODE_PRIVATE);
		}

		prefs.edit().putLong(name, value).commit();
	}

	/**
	 * defaultValue is unboxed too, so a null default throws even when the key exists. The result
	 * is boxed again.
	 */
	public static Long getLong(Context context, String key, Long defaultValue) {
		if (prefs == null) {
			prefs = context.getSharedPreferences(PREFS_NAME,
					Context.MODE_PRIVATE);
		}
		return prefs.getLong(key, defaultValue);
	}

	public static boolean getBoolean(Context context, String key,
			boolean defaultValue) {
		if (prefs == null) {
			prefs = context.getSharedPreferences(PREFS_NAME,
					Context.MODE_PRIVATE);
		}
		return prefs.getBoolean(key, defaultValue);
	}

	public static void saveString(Context context, String key, String value) {
		if (prefs == null) {
			prefs = context.getSharedPreferences(PREFS_NAME,
					Context.MODE_PRIVATE);
		}
		prefs.edit().putString(key, value).commit();
	}

	public static void saveString(String key, String value) {
		if (prefs == null) {
			prefs = BaseApplication.getContext().getSharedPreferences(PREFS_NAME,
					Context.MODE_PRIVATE);
		}
		prefs.edit().putString(key, value).commit();
	}

	public static String getString(Context context, String key,
			String defaultValue) {
		if (prefs == null) {
			prefs = context.getSharedPreferences(PREFS_NAME,
					Context.MODE_PRIVATE);
		}
		return prefs.getString(key, defaultValue);
	}

	public static String getString(String key, String defaultValue) {
		if (prefs == null) {
			prefs = BaseApplication.getContext().getSharedPreferences(PREFS_NAME,
					Context.MODE_PRIVATE);
		}
		return prefs.getString(key, defaultValue);
	}

	/**
	 * Behaves the same as saveString(Context, String, String).
	 */
	public static void saveString2(Context context, String key, String value) {
		if (prefs == null) {
			prefs = context.getSharedPreferences(PREFS_NAME,
					Context.MODE_PRIVATE);
		}
		prefs.edit().putString(key, value).commit();
	}

	/**
	 * Deletes one key and commits immediately; a missing key leaves the file unchanged.
	 */
	public static void remove2(String key) {
		if (prefs == null) {
			prefs = BaseApplication.getContext().getSharedPreferences(PREFS_NAME,
					Context.MODE_PRIVATE);
		}
		prefs.edit().remove(key).commit();
	}

	/**
	 * Removes every key in the "config" file, including values written by any other method here.
	 */
	public static void clear2() {
		if (prefs == null) {
			prefs = BaseApplication.getContext().getSharedPreferences(PREFS_NAME,
					Context.MODE_PRIVATE);
		}
		prefs.edit().clear().commit();
	}
}
