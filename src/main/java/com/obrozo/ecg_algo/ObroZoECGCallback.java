/*
 * Declares the two callbacks the ECG wrapper reports through: result values tagged with its
 * message codes, and the error codes listed here.
 */
package com.obrozo.ecg_algo;

public interface ObroZoECGCallback {
	/**
	 * Interface fields are implicitly public static final, so these are plain constants; the
	 * numbers are not contiguous and not listed in numeric order.
	 */
	final int ECG_MISS_SHARED_LIBRARY = 100;
	final int ECG_SDK_HAS_NOT_BEEN_INITIALIZED = 101;
	final int ECG_USER_PROFILE_HAS_NOT_BEEN_SET_UP = 102;
	final int ECG_USER_PROFILE_CORRUPTED_DATA = 104;
	final int ECG_USER_PROFILE_EMPTY_FILE = 105;
	final int ECG_INVALID_INPUT_AGE = 106;
	final int ECG_INVALID_INPUT_NAME = 107;
	final int ECG_INVALID_INPUT_HEIGHT = 108;
	final int ECG_INVALID_INPUT_WEIGHT = 109;
	final int ECG_INVALID_CREATE_FILE = 115;
	final int ECG_EXCEPTION_LICENSE_EXPIRED = 120;
	final int ECG_INVALID_INPUT_LICENSE = 119;
	final int ECG_INVALID_INPUT_PATH = 114;
	final int ECG_INVALID_INPUT_SAMPLE_RATE = 118;
	final int ECG_INSUFFICIENT_DATA = 117;
	
	void obrozoECGDataReceived(int dataType, Object data);
	void ecgException(int errorCode);
}
