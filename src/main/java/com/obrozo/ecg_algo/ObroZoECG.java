/*
 * Wraps the native ECG routines of NativeECG in a callback-driven API: construct with a context
 * and callback, call setupSDKProperty with license, sample rate and power-line setting, then feed
 * samples to requestECGAnalysis, which pushes results to the callback by message code. Most public
 * methods check initialized and, when it is false, report ECG_SDK_HAS_NOT_BEEN_INITIALIZED and
 * return a default. Heart age and stress also need setUserProfile, which binds a per-user file of
 * 128 comma-separated integers that is loaded into profileData and rewritten from native data
 * after each such computation.
 */
package com.obrozo.ecg_algo;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class ObroZoECG {

	/*--- User Profiles ---*/
	private Context context;
	/**
	 * Points to "<userName>.txt" inside dataDir; set by setUserProfile and used by the load and
	 * save methods.
	 */
	private File dataFile;
	private File dataDir;
	private String userName;
	private int userGender;
	private int userAge;
	private int userHeight;
	private int userWeight;
	private int errorCode;
	/**
	 * 128 ints allocated in setUserProfile, filled from the user file and passed to the native
	 * heart age and stress calls.
	 */
	private int[] profileData;
	private String dataPath;
	private String dataFileName;

	/*--- Message Type ---*/
	public static final int MSG_ECG_RPEAK_DETECTED = 400;
	public static final int MSG_ECG_ROBUST_HEART_RATE = 401;
	public static final int MSG_ECG_HEART_RATE = 402;
	public static final int MSG_ECG_SMOOTHED_WAVE = 404;
	public static final int MSG_ECG_R2R_INTERVAL = 405;
	public static final int MSG_ECG_HRV = 406;
	public static final int MSG_ECG_R2R_COUNT = 407;
	public static final int MSG_ECG_SIGNAL_QUALITY = 408;
	public static final int MSG_ECG_OVERALL_SIGNAL_QUALITY = 409;

	/*--- Initialization Status ---*/
	private boolean initialized;
	private boolean logEnabled = false;
	private boolean filterEnabled;
	private boolean userProfileSet = false;
	private boolean afibEnabled;
	/**
	 * Set by setUserProfile once a user file exists or was created; saveProfileFile writes nothing
	 * while it is false.
	 */
	private boolean shouldSave = false;

	/*--- Calculator States ---*/
	private int beatCount = 0;
	/* -1 = Unknown, 0 = Normal State, 1 = Afib State */
	private int afibState = -1; 
	
	/*--- License Dependent Manager ---*/
	private ConfigurationProfile configProfile; 

	/**
	 * Constructor of ObroZoECG	
	 * @param c application context
	 * @param cb ObroZoECGCallback instance
	 */
	public ObroZoECG(Context c, ObroZoECGCallback cb) {
		dataPath="";
		// With a null argument this instance sets no context, callback or configProfile and stays
		// uninitialized.
		if (c == null || cb == null) {
			initialized = false;
			afibEnabled = false;
			if (c == null)
				Log.w("ObroZoECGAlgorithm", "Invalid Context input");

			if (cb == null)
				Log.w("ObroZoECGAlgorithm", "Invalid Callback input");
		} else {
			context = c;
			callback = cb;
			configProfile = new ConfigurationProfile(context);
		}
	}
	
	/**
	 * Error report method - report error code to SDK Callback and set the error code for detailed description
	 * @param code Define error code
	 */
	private void reportError(int code) {
		// Keeps the code for later inspection and forwards it to the shared static callback.
		errorCode = code;
		callback.ecgException(errorCode);		
	}
	
	/**
	 * Check SDK initialization status
	 * @return Return SDK initialization status
	 */
	private boolean isInitialized() {
		// Reporting happens here, so each gated public call made before a successful setup
		// produces one ecgException.
		if (!initialized) {
			reportError(ObroZoECGCallback.ECG_SDK_HAS_NOT_BEEN_INITIALIZED);
			Log.w("ObroZoECGAlgorithm", "ObroZoECG Algorithm SDK has not been initialized yet");
			return false;
		}
		return true;
	}

	/**
	 * Initial all user profiles
	 * @param start start of the index
	 * @param end end of the index
	 */
	private void clearProfile(int start, int end) {
		for (int i = 0; i < 128; i++)
			profileData[i] = 0;
	}
	
	/**
	 * Load user profiles to array
	 */
	private void loadProfileFile() {
		FileReader reader = null;
		BufferedReader bufferDataReader = null;
		
		if (!dataFile.exists()) {
			clearProfile(0, 128);
		} else {
			String line = "";
			try {
				reader = new FileReader(dataFile);
				bufferDataReader = new BufferedReader(reader);

				try {
					String tmp;
					// Every line is read but only the last is kept; saveProfileFile writes a
					// single line, so that line is the whole record.
					while ((tmp = bufferDataReader.readLine()) != null) {
						line = tmp;
					}
				} catch (IOException e) {
					Log.w("ObroZoECGAlgorithm", "file BufferedReader read file error");
				}
				
				String read = line;
				if (read.isEmpty()) {
					Log.w("ObroZoECGAlgorithm", "empty file, fill all 0");
					clearProfile(0, 128);
					reportError(ObroZoECGCallback.ECG_USER_PROFILE_EMPTY_FILE);
				} else {
					int i = 0;
					String [] res = read.split(",");
					int check = res.length;
					// saveProfileFile ends with a trailing comma, which String.split drops, so 128
					// written values give exactly 128 parts; e.g. "4,7," splits into two.
					if (check == 128) {
						try {
							while (i < res.length) {
								profileData[i] = Integer.parseInt(res[i]);
								i++;
							}
						} catch (NumberFormatException e) {
							Log.w("ObroZoECGAlgorithm", "invalid number in data, probably corrupted, fill all 0");
							// A bad number partway through leaves earlier entries already parsed,
							// so the array is zeroed as a whole.
							clearProfile(0, 128);
							reportError(ObroZoECGCallback.ECG_USER_PROFILE_CORRUPTED_DATA);
						}
					} else { // something wrong, fill data as initial empty data
						Log.w("ObroZoECGAlgorithm", "wrong size of data, probably corrupted, fill all 0");
						clearProfile(0, 128);
						reportError(ObroZoECGCallback.ECG_USER_PROFILE_CORRUPTED_DATA);
					}
				}
				
			} catch (FileNotFoundException e) {
				Log.w("ObroZoECGAlgorithm", "no such a file exists: " + userName);
			}
		}
		
		// reader is always set when bufferDataReader is, so both close here; for a missing file
		// neither was created.
		if (bufferDataReader != null) {
			try {
				bufferDataReader.close();
				reader.close();
			} catch (IOException e) {
				Log.w("ObroZoECGAlgorithm", "close file reader error");
			}
		}
	}
	
	/**
	 * Save user profiles to local record
	 */
	private void saveProfileFile() {
		PrintWriter writer = null;
		FileWriter fileWriter = null;
		BufferedWriter bufferWriter = null;
		
		if (shouldSave) {
			try {
				fileWriter = new FileWriter(dataFile, false);
				bufferWriter = new BufferedWriter(fileWriter);
				writer = new PrintWriter(bufferWriter);
				// The written values are fetched from the native side via
				// nskECGGetUpdatedProfileData, not taken from profileData.
				int [] dataToUpdate = NativeECG.nskECGGetUpdatedProfileData();
				String tmp = "";
				for(int tmpData : dataToUpdate)
					tmp += String.format("%d,", tmpData);
				Log.i("ObroZoECGAlgorithm", "Updated profile data: " + tmp);
				writer.print(tmp);
			} catch (IOException e) {
				Log.w("ObroZoECGAlgorithm", "init file writer error");
			}
			
			if (writer != null) {
				writer.flush();
				writer.close();
				try {
					bufferWriter.close();
					fileWriter.close();
				} catch (IOException e) {
					Log.w("ObroZoECGAlgorithm", "close file writer error");
				}
			}
		} else {
			if (logEnabled)
				Log.i("ObroZoECGAlgorithm", "File does not exsit");
		}
	}
	
	/**
	 * This and the following methods down to setStressParameters only log a deprecation message;
	 * the getters always return 0.
	 */
	public int getOverallSignalQuality() {
		Log.i("ObroZoECGAlgorithm", "Deprecated function - getOverallSignalQuality has been invoked.");
		return 0;
	}
	
	public int getSignalQuality() {
		Log.i("ObroZoECGAlgorithm", "Deprecated function - getSinglaQuality has been invoked.");
		return 0;
	}

	public int getTotalRRintNum() {
		Log.i("ObroZoECGAlgorithm", "Deprecated function - getTotalRRintNum has been invoked.");
		return 0;
	}

	public void setHeartAgeOutputPoint(int point) {
		Log.i("ObroZoECGAlgorithm", "Deprecated function - setHeartAgeOutputPoint has been invoked.");
	}

	public void setHRVOutputInterval(int interval) {
		Log.i("ObroZoECGAlgorithm", "Deprecated function - setHRVOutputInterval has been invoked.");
	}

	public void setMoodOutputPoint(int point) {
		Log.i("ObroZoECGAlgorithm", "Deprecated function - setMoodOutputPoint has been invoked.");
	}

	public void setStressOutputPoint(int point) {
		Log.i("ObroZoECGAlgorithm", "Deprecated function - setStressOutputPoint has been invoked.");
	}
	
	public void resetStress() {
		Log.i("ObroZoECGAlgorithm", "Deprecated function - resetStress has been invoked.");
	}

	public int computeHeartRateNow() {
		Log.i("ObroZoECGAlgorithm", "Deprecated function - computeHeartRateNow has been invoked.");
		return 0;
	}

	public int computeHRVNow() {
		Log.i("ObroZoECGAlgorithm", "Deprecated function - computeHRVNow has been invoked.");
		return 0;
	}

	public void resetHeartAge() {
		Log.i("ObroZoECGAlgorithm", "Deprecated function - resetHeartAge has been invoked.");
	}

	public void setStressParameters(int parameters) {
		Log.i("ObroZoECGAlgorithm", "Deprecated function - setStressParameters has been invoked.");
	}
	
	/*
	 * Enable log message output
	 * @param state Enable state
	 */
	public void enableLogCatMessages(boolean state) {
		if (isInitialized())
			logEnabled = state;
	}
	
	public void setupSDKProperty(String license, int samplePerSecond, int powerFrequency) {
		int tmp = -1;
		// Cleared first, so any failed check below leaves the SDK uninitialized even if an earlier
		// call had succeeded.
		initialized = false;
		// Flags from setSDKProfile: -1 invalid license, -2 expired, and 0, 1 or 2 for an accepted
		// license level.
		tmp = configProfile.setSDKProfile(license);
		if (tmp == -1) {
			Log.w("ObroZoECGAlgorithm", "Invalid input license");
			reportError(ObroZoECGCallback.ECG_INVALID_INPUT_LICENSE);
		} else if (tmp == -2) {
			Log.w("ObroZoECGAlgorithm", "License expired");
			reportError(ObroZoECGCallback.ECG_EXCEPTION_LICENSE_EXPIRED);
		} else if (tmp >= 0) {
			// Accepted rates run from 150 to 1200 samples per second inclusive.
			if (samplePerSecond < 150 || samplePerSecond > 1200) {
				reportError(ObroZoECGCallback.ECG_INVALID_INPUT_SAMPLE_RATE);
			} else {
				if (NativeECG.loadLibraryException == 1) {
					initialized = false;
					reportError(ObroZoECGCallback.ECG_MISS_SHARED_LIBRARY);
					Log.w("ObroZoECGAlgorithm", "Missing libObroZoECG.so library");
					return;
				}
				
				// afibEnabled stays true only for license flag 1 when it was already true; any
				// other flag turns it off.
				if (tmp == 1 && afibEnabled)
					afibEnabled = true;
				else
					afibEnabled = false;
				
				// 50 or 60 selects native filter flag 2 plus that power-line frequency, 1 selects
				// flag 1 alone, and any other value disables filtering and with it all
				// smoothed-wave messages.
				if (powerFrequency == 50 || powerFrequency == 60) {
					filterEnabled = true;
					NativeECG.nskECGSetFilterFlag(2);
					NativeECG.nskECGSetPowerlineFreg(powerFrequency);
				} else if (powerFrequency == 1) {
					filterEnabled = true;
					NativeECG.nskECGSetFilterFlag(1);
				} else {
					filterEnabled = false;
				}
				
				// Set before resetECGAnalysis, which is gated by isInitialized; setting it
				// afterwards would skip nskECGInit and report an error.
				initialized = true;
				sampleRate = samplePerSecond;
				NativeECG.nskECGSetRawSampleRate(samplePerSecond);
				resetECGAnalysis();
			}
		}
	}

	/**
	 * Reset Algorithm
	 */
	public void resetECGAnalysis() {
		if (isInitialized()) {
			NativeECG.nskECGInit();
			beatCount = 0;
			afibState = -1;
		}

	}
	
	/**
	 * Pass ECG raw signal to algorithm
	 * @param rawData ECG raw signal
	 * @param invaliedData 200 for valid signal, 0 for not
	 */
	public void requestECGAnalysis(int rawData, int invaliedData) {
		if (isInitialized()) {
			// 200 feeds the sample to the native code; 0 only emits a zero smoothed sample when
			// filtering is on; any other value is ignored.
			if (invaliedData == 200) {
				NativeECG.nskECGUpdate(rawData);
				if (filterEnabled) {
					// Raw samples are echoed until the native sample count exceeds sampleRate ×
					// 2.486; e.g. at 512 samples per second the threshold is 1272.83, so smoothed
					// output begins at count 1273.
					if (NativeECG.nskECGGetSampleCount() > sampleRate * 2.486)
						callback.obrozoECGDataReceived(MSG_ECG_SMOOTHED_WAVE, NativeECG.nskECGGetSmoothedRaw());
					else 
						callback.obrozoECGDataReceived(MSG_ECG_SMOOTHED_WAVE, rawData);
				}
				
				// On a new beat (label 1) six messages go out in a fixed order: peak, interval,
				// heart rate, robust heart rate, signal quality and overall quality.
				int currentLabel = NativeECG.nskECGIsNewBeat();
				if (currentLabel == 1) {
					int rrInterval = NativeECG.nskECGGetRRint();
					int heartBeatCount = NativeECG.nskECGGetRRintCount();
					callback.obrozoECGDataReceived(MSG_ECG_RPEAK_DETECTED, currentLabel);
					callback.obrozoECGDataReceived(MSG_ECG_R2R_INTERVAL, rrInterval);
					callback.obrozoECGDataReceived(MSG_ECG_HEART_RATE, NativeECG.nskECGComputeHeartRateNow());
					callback.obrozoECGDataReceived(MSG_ECG_ROBUST_HEART_RATE, NativeECG.nskECGGetHRRobust());
					callback.obrozoECGDataReceived(MSG_ECG_SIGNAL_QUALITY, NativeECG.nskECGGetSignalQuality());
					callback.obrozoECGDataReceived(MSG_ECG_OVERALL_SIGNAL_QUALITY, NativeECG.nskECGGetOverallSignalQuality());
					
					// Detection stops once state 1 is reached, so that state holds until
					// resetECGAnalysis; a native result of -1 leaves the state unchanged.
					if (afibState != 1 && afibEnabled) { // 1 -> Afib state, 0 -> no Afib
						int stateTmp = NativeECG.nskECGAfibDetect(rrInterval);
						if (stateTmp != -1)
							afibState = stateTmp;
					}
					
					// The count message fires only when the native count changes, and HRV only
					// from the 31st beat on.
					if (beatCount != heartBeatCount) {
						beatCount = heartBeatCount;
						callback.obrozoECGDataReceived(MSG_ECG_R2R_COUNT, beatCount);
						if (beatCount > 30)
							callback.obrozoECGDataReceived(MSG_ECG_HRV, NativeECG.nskECGComputeHRVNow());
					}
				}
			} else if (invaliedData == 0) {
				if (filterEnabled)
					callback.obrozoECGDataReceived(MSG_ECG_SMOOTHED_WAVE, 0);
			}
		}
	}
	
	/**
	 * Get algorithm version
	 * @return Algorithm version string
	 */
	public String getAlgoVersion() {
		// Returns the four-character string "null", not a null reference, before setup.
		if (!isInitialized())
			return "null";
		else 
			return NativeECG.nskECGGetAlgoVersion();
	}
	
	/**
	 * Get SDK version
	 * @return SDK version
	 */
	public String getVersion() {
		if (!isInitialized())
			return "null";
		else
			return "204";
	}
	
	public int getHeartAge() {
		if (isInitialized()) {
			// Needs at least 30 counted beats and a user profile; the profile file is rewritten
			// after each native computation.
			if (beatCount < 30) {
				reportError(ObroZoECGCallback.ECG_INSUFFICIENT_DATA);
				return -1;
			}
			if (!userProfileSet) {
				Log.i("HeartAge", "User profile has not set up yet");
				reportError(ObroZoECGCallback.ECG_USER_PROFILE_HAS_NOT_BEEN_SET_UP);
				return -1;
			}
			int heartAge = NativeECG.nskECGComputeHeartAge(userAge, profileData);
			saveProfileFile();
			return heartAge;
		} else {
			return -1;
		}
	}
	
	/**
	 * Mood analysis API
	 * @return Mood result
	 */
	public int getMood() {
		// Needs 30 beats like getHeartAge but no user profile, and saves nothing.
		if (isInitialized()) {
			if (beatCount < 30) {
				reportError(ObroZoECGCallback.ECG_INSUFFICIENT_DATA);
				return -1;
			}
			
			return NativeECG.nskECGComputeMoodNow();
		} else {
			return -1;
		}
	}
	
	/**
	 * Stress analysis API
	 * @return Stress result
	 */
	public int getStress() {
		if (isInitialized()) {
			if (beatCount < 30) {
				reportError(ObroZoECGCallback.ECG_INSUFFICIENT_DATA);
				return -1;
			}
			if (!userProfileSet) {
				reportError(ObroZoECGCallback.ECG_USER_PROFILE_HAS_NOT_BEEN_SET_UP); 
				return -1;
			}
			
			int stress = NativeECG.nskECGComputeStress(0, userGender, userAge, userHeight, userWeight, profileData);
			saveProfileFile();
			return stress;
		} else {
			return -1;
		}
	}
	
	/**
	 * Shared callback and raw sample rate
	 */
	private static ObroZoECGCallback callback;
	/**
	 * Static, so setupSDKProperty on any instance changes the smoothing threshold of every
	 * instance; callback above is shared the same way and replaced by each valid construction.
	 */
	private static int sampleRate; 
	
	/**
	 * Setting User Profiles
	 * @param name user name
	 * @param isMale gender
	 * @param age user age
	 * @param height user height
	 * @param weight user weight
	 * @param path file path
	 */
	public void setUserProfile(String name, boolean isMale, int age, int height, int weight, String path) {
		// Checks run in order and each failure returns at once, so fields accepted before the
		// failing one stay updated; accepted ranges are age 16–90, height and weight 1–300.
		if (!isInitialized())
			return;
		if (name.isEmpty()) {
			reportError(ObroZoECGCallback.ECG_INVALID_INPUT_NAME);
			return;
		} else {
			userName = name;
			dataFileName = userName + ".txt";
		}
	
		if (isMale)
			userGender = 1;
		else 
			userGender = 0;
		
		if (age < 16 || age > 90) {
			reportError(ObroZoECGCallback.ECG_INVALID_INPUT_AGE);
			return;
		} else 
			userAge = age;

		if (height <= 0 || height > 300) {
			reportError(ObroZoECGCallback.ECG_INVALID_INPUT_HEIGHT);
			return;
		} else
			userHeight = height;

		if (weight <= 0 || weight > 300) {
			reportError(ObroZoECGCallback.ECG_INVALID_INPUT_WEIGHT);
			return;
		} else
			userWeight = weight;
		
		// An empty path is reported yet not fatal: a mounted external storage supplies a default
		// directory, otherwise dataPath keeps its previous value, initially empty.
		if (!path.isEmpty()) 
			dataPath = path;
		else {
			reportError(ObroZoECGCallback.ECG_INVALID_INPUT_PATH);
			if ("mounted".equals(Environment.getExternalStorageState()))
				dataPath = Environment.getExternalStorageDirectory() + "/Android/data/com.obrozo.ecg/files/ECG";
		}
		
		if (!dataPath.isEmpty()) {
			dataDir = new File(dataPath);
			boolean result = dataDir.mkdirs();
			if (result || dataDir.isDirectory()) {
				if (logEnabled)
					Log.i("ObroZoECGAlgorithm", "Directory created successfully: " + dataPath);
			}
		}

		// A fresh array per call drops any previous user's values before the file is loaded.
		profileData = new int[128];
		
		// When dataPath is empty, dataDir keeps its earlier value, null on the first call, and
		// File then resolves the bare file name.
		dataFile = new File(dataDir, dataFileName);
		if (!dataFile.exists()) {
			try {
				dataFile.createNewFile();
				if (logEnabled)
					Log.i("ObroZoECGAlgorithm", "create new file: " + dataFileName);
				clearProfile(0, 128);
				// A new file stays empty until the next heart age or stress call saves the native
				// profile into it.
				shouldSave = true;
			} catch (IOException e) {
				reportError(ObroZoECGCallback.ECG_INVALID_CREATE_FILE);
				Log.w("ObroZoECGAlgorithm", "Create new file error: " + dataFileName);
			}
		} else {
			if (logEnabled)
				Log.i("ObroZoECGAlgorithm", "file exsits, load data");
			shouldSave = true;
			loadProfileFile();
		}

		userProfileSet = true;
	}
}
