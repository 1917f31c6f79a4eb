package com.obrozo.ecg_algo;

/** This is the interface for handling callback events and errors for the EcgAlgorithm class.
 * Reference this interface via: implements EcgCallback */
public interface EcgCallback 
{
	// Algorithm events (codes are the EcgAlgorithm.EVENT_* constants):
	void onEvent(int eventCode, Object value);
	
	// Algorithm errors:
	// Main categories:
	int ERROR_MISSING_LIBRARY = 100;// (cannot load dynamic library)
	int ERROR_NOT_INITIALIZED = 101;// (algorithm object not initialized yet)
	int ERROR_NO_PROFILE = 102;// (user profile not set for algorithm object)
	int ERROR_CORRUPT_DATA = 104;// (wrong or corrupt profile data)
	int ERROR_EMPTY_FILE = 105;// (empty profile data)
	// Sub categories:
	// UserProfile
	int ERROR_INVALID_GENDER = 106;
	int ERROR_INVALID_USER_ID = 107;
	int ERROR_INVALID_AGE = 108;
	int ERROR_INVALID_HEIGHT = 109;
	// Data storage
	int ERROR_STORAGE_PATH = 114;
	int ERROR_CREATE_FILE = 115;
	// Algorithm
	int ERROR_INSUFFICIENT_DATA = 117;// fewer than 30 RR intervals for mood, heart age and stress
	// Input arguments
	int ERROR_INVALID_SAMPLE_RATE = 118;
	// License
	int ERROR_INVALID_LICENSE = 119;
	int ERROR_LICENSE_EXPIRED = 120;
	
	/**
	 * Called by EcgAlgorithm with one of the codes above, after the object has stored it as its
	 * last error.
	 */
	void onError(int errorCode);
}
