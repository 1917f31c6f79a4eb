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

public class EcgAlgorithm 
{
	private static final String DEBUG_TAG = "ObroZoECGAlgorithm"; 
	private Context context;
	private static EcgCallback callback;
	private ConfigurationProfile licenseChecker;
	private boolean initialized;
	private boolean afibEnabled;
	private boolean smoothedOutputEnabled;
	private boolean debugLog = false;
	private int lastError;
	private String userId;
    private int rrCount=0;
    private int afibResult=-1;
    private boolean profileSet=false;
    private boolean fileCreated=false;
    /* user profile parameters passed to the native computations */
    private int gender;
    private int age;
    private int stressParamX;
    private int stressParamY;
    private int[] profile;// 128 profile values
	
	private File dataDir;
	private File dataFile;
	private String fileName;
	private String dataDirPath = "";
	
	/** ========================================================
	 * PUBLIC API:
	 ========================================================*/
    public static final int EVENT_BEAT_DETECTED = 400;
    public static final int EVENT_HEART_RATE_ROBUST = 401;
    public static final int EVENT_HEART_RATE = 402;
    public static final int EVENT_HRV = 406;
	public static final int EVENT_RR_INTERVAL = 405;
    public static final int EVENT_SAMPLE_OUTPUT = 404;
    public static final int EVENT_RR_COUNT = 407;
    public static final int EVENT_SIGNAL_QUALITY = 408;
    public static final int EVENT_OVERALL_SIGNAL_QUALITY = 409;
    
    private static int sampleRate;// input raw signal sampling rate

    /** Creates the algorithm object.
     * @param context: Android Context used by the ConfigurationProfile.
     * @param callback: Algorithm callback functions for events and errors.*/
    public EcgAlgorithm(Context context, EcgCallback callback)
    {
    	// With a null argument nothing is stored, and the object stays uninitialized.
    	if(context == null || callback == null) 
    	{
    		/* Invalid inputs */
			this.initialized = false;
			this.afibEnabled = false;
			if(context == null)
			{
				Log.w(DEBUG_TAG, "Invalid Context input");
			}
			if(callback == null)
			{
				Log.w(DEBUG_TAG, "Invalid Callback input");
			}
			return;
		}
		else
		{
			/* Inputs are valid */
			this.context = context;
			// callback is static, so events and errors from every instance go to the callback of
			// the most recently constructed one.
			this.callback = callback;
			licenseChecker = new ConfigurationProfile(this.context);
		}
    }
    
    
    /** Method to check initialization of the algorithm object. */
    private boolean checkInitialized() 
    {
		if(!this.initialized) 
		{
			reportError(EcgCallback.ERROR_NOT_INITIALIZED);
			Log.w(DEBUG_TAG, "ObroZoECG Algorithm SDK has not been initialized yet");
			return false;
		}
		else
		{
			return true;
		}
	}
    
    /** This function initializes the ECG algorithm.
     * @param licenseKey: The license code checked by the ConfigurationProfile.
     * @param sampleRate: ECG data sampling rate. Valid range: [150, 1200] Hz.
	 * @param options: An integer code for algorithm options, including 
	 * 	- Digital filtering: 1 enables the filter, 
	 * 						 50 or 60 enable the filter with the given powerline frequency, 
	 * 						 any other value disables the smoothed output.*/
    public void initialize(String licenseKey, int sampleRate, int options) 
    {
    	// Cleared first so that any failed check below leaves the object uninitialized, even if an
    	// earlier initialize() had succeeded.
    	this.initialized = false;
    	// -1: invalid license, -2: expired license
		int licenseStatus = this.licenseChecker.setSDKProfile(licenseKey);
		// A status below -2 matches none of these branches, so no error is reported and the object
		// stays uninitialized.
		if(licenseStatus == -1)
		{
			Log.w(DEBUG_TAG, "Invalid input license");
			reportError(EcgCallback.ERROR_INVALID_LICENSE);
		}
		else if(licenseStatus == -2)
		{
			Log.w(DEBUG_TAG, "License expired");
			reportError(EcgCallback.ERROR_LICENSE_EXPIRED);
		}
		else if(licenseStatus >= 0)
		{
			// check validity of sampleRate
			if(sampleRate < 150 || sampleRate > 1200)
			{
				reportError(EcgCallback.ERROR_INVALID_SAMPLE_RATE);
			}
			else
			{
				if(NativeECG.libraryLoadFailed == 1)
				{
					this.initialized = false;
					reportError(EcgCallback.ERROR_MISSING_LIBRARY);
					Log.w(DEBUG_TAG, "Missing libObroZoECG.so library");
				}
				else
				{
	    			if( (licenseStatus == 1)
            				&& this.afibEnabled )
		            {
		            	this.afibEnabled = true;
		            }
		            else
		            {
		            	this.afibEnabled = false;
		            }
	    			
	    			// filtering mode
		            if(options == 50 || options == 60)
		            {
		            	this.smoothedOutputEnabled = true;
		            	NativeECG.nskECGSetFilterFlag(2);
		            	NativeECG.nskECGSetPowerlineFreg(options);
		            }
		            else if(options == 1)
		            {
		            	this.smoothedOutputEnabled = true;
		            	NativeECG.nskECGSetFilterFlag(1);
		            }
		            else
		            {
		            	this.smoothedOutputEnabled = false;
		            }
		            
		            // Must be set before startAlgorithm(), which returns early while the object is
		            // uninitialized.
		            this.initialized = true;
		            // sampleRate is static, so the last successful initialize() sets the rate used
		            // by every instance's processSample().
		            this.sampleRate = sampleRate;
		            NativeECG.nskECGSetRawSampleRate(this.sampleRate);
		    		startAlgorithm();
				}
			}
		}
    }
    
    
    /** This function should be called to provide the user's profile information to the
     * algorithm after algorithm initialization. If a value is invalid, an error is
     * reported and the remaining steps are skipped.
     * @param userId: id associated with the user; also names the profile file.
     * @param male: gender for user, true means male, false means female.
     * @param age: age of the user. Valid range: [16, 90].
     * @param stressParamX: profile parameter. Valid range: (0, 300].
     * @param stressParamY: profile parameter. Valid range: (0, 300].
     * @param dirPath: User data saving directory. */
    public void setUserProfile(String userId, boolean male, int age, int stressParamX, int stressParamY, String dirPath)
    {
    	// Fields are updated in order, and a failed check returns at once. Values stored before
    	// it, such as userId and gender, stay changed, and profileSet keeps its earlier value.
    	if(checkInitialized() == false)
    	{
    		return;
    	}
    	
    	// (1) update parameters and check parameters validity
    	if(userId.isEmpty())
    	{// invalid user id
    		reportError(EcgCallback.ERROR_INVALID_USER_ID);
    		return;
    	}
    	else
    	{
    		this.userId = userId;
    		this.fileName = this.userId + ".txt";
    	}
    	
    	if(male)
    	{
    		this.gender = 1;
    	}
    	else
		{
			this.gender = 0;
		}
    	
    	if(age < 16 || age > 90)
		{// invalid age
			reportError(EcgCallback.ERROR_INVALID_GENDER);
			return;
		}
		else
		{
			this.age = age;
		}
    	
    	if(stressParamX <= 0 || stressParamX > 300)
    	{
    		reportError(EcgCallback.ERROR_INVALID_AGE);
    		return;
    	}
    	else
    	{
    		this.stressParamX = stressParamX;
    	}
    	
    	if(stressParamY <= 0 || stressParamY > 300)
		{
			reportError(EcgCallback.ERROR_INVALID_HEIGHT);
			return;
		}
		else
		{
			this.stressParamY = stressParamY;
		}
    	
    	/* if dirPath is set to ""(empty), the data is kept on external storage */
    	if(dirPath.isEmpty())
    	{// set default data dir
    		reportError(EcgCallback.ERROR_STORAGE_PATH);
    		String state = Environment.getExternalStorageState();
    		if (Environment.MEDIA_MOUNTED.equals(state))
    		{// We can read and write the media
    		    this.dataDirPath = Environment.getExternalStorageDirectory() + "/Android/data/com.obrozo.ecg/files/ECG";
    		}
    	}
    	else
    	{
    		this.dataDirPath = dirPath;
    	}
    	
    	if(!dataDirPath.isEmpty())
		{// make directory if necessary
			dataDir = new File(this.dataDirPath);
			// mkdirs() returns false when the directory already exists, so isDirectory() covers
			// that case.
			boolean dirCreated = dataDir.mkdirs();
			if(dirCreated || dataDir.isDirectory())
			{
				if(debugLog)
					Log.i(DEBUG_TAG, "Directory created successfully: " + this.dataDirPath);
			}
		}
    	
    	// second load profile
    	profile = new int[128];
		dataFile = new File(dataDir, this.fileName);
		
		// A new file means no stored history, so the profile starts at zero instead of being
		// loaded.
		if(!dataFile.exists())
		{// create a new file
			try
			{
				dataFile.createNewFile();
				if(debugLog)
					Log.i(DEBUG_TAG, "create new file: " + this.fileName);
				clearProfile(0, 128);
				fileCreated = true;
			}
			catch(IOException e)
			{
				reportError(EcgCallback.ERROR_CREATE_FILE);
				Log.w(DEBUG_TAG, "Create new file error: " + this.fileName);
			}
		}
		else
		{
			if(debugLog)
				Log.i(DEBUG_TAG, "file exsits, load data");
			fileCreated = true;
			loadProfile();
		}
		
		// Set even when file creation failed. Later saves are then skipped because fileCreated is
		// not set.
		profileSet = true;
    	
    }
    
    
    /** Enables or disables debug logging.
     * @param enableLog: debugLog flag.*/
    public void setDebugLog(boolean enableLog)
    {
    	if(checkInitialized() == false)
    	{
    		return;
    	}
    	
    	this.debugLog = enableLog;
    }
    
    /** Start algorithm: initializes the native algorithm and resets the RR count and AFib result.*/
    public void startAlgorithm()
    {
    	if(checkInitialized() == false)
    	{
    		return;
    	}
    	
    	// Resets native state. Because rrCount returns to 0, mood, heart age and stress again need
    	// 30 new RR intervals.
    	NativeECG.nskECGInit();
    	this.rrCount = 0;
        this.afibResult = -1;
    }

    /** The function gets called typically once per sample.
     * @param rawData: Raw ECG ADC reading.
     * @param signalQuality: Only a value of 200 feeds the sample to the algorithm;
     * a value of 0 emits a zero sample output when the smoothed output is enabled.*/
    public void processSample(int rawData, int signalQuality)
    {
    	if(checkInitialized() == false)
    	{// not loaded
    		return;
    	}
    	
    	// Only quality 200 reaches the native update. Quality 0 still emits a zero output to keep
    	// the sample stream going. Any other value emits nothing.
    	if(signalQuality != 200)
    	{
    		if(signalQuality == 0 && smoothedOutputEnabled)
        	{
        		callback.onEvent(EVENT_SAMPLE_OUTPUT, 0);
        	}
    		return;
    	}
    	
    	NativeECG.nskECGUpdate(rawData);
    	
    	if(smoothedOutputEnabled)
    	{
    		// Example: at 250 Hz the threshold is 621.5, so smoothed values start at sample 622.
    		// Before that the raw input is echoed, so every accepted sample still produces exactly
    		// one EVENT_SAMPLE_OUTPUT.
    		if(NativeECG.nskECGGetSampleCount() > sampleRate * 2.486)
    		{// take into account the filter delay time: start from the index 2.486*sampleRate
            	int sampleOutput = NativeECG.nskECGGetSmoothedRaw();
            	callback.onEvent(EVENT_SAMPLE_OUTPUT, sampleOutput);
            }
            else
        	{//NOTE: this is not a real smoothed output
        		callback.onEvent(EVENT_SAMPLE_OUTPUT, rawData);
        	}
    	}
    	
    	int beatDetected;
		// All beat-related events are sent only on the sample where the native side reports a new
		// beat, and in this fixed order.
		if((beatDetected = NativeECG.nskECGIsNewBeat()) == 1) 
    	{// R peak detected
    		int rrInt = NativeECG.nskECGGetRRint();
    		int rrCountUpdate = NativeECG.nskECGGetRRintCount();
            callback.onEvent(EVENT_BEAT_DETECTED, beatDetected);
            callback.onEvent(EVENT_RR_INTERVAL, rrInt);
            // 'Now' functions...
            int heartRateNow = NativeECG.nskECGComputeHeartRateNow();
            callback.onEvent(EVENT_HEART_RATE, heartRateNow);
            callback.onEvent(EVENT_HEART_RATE_ROBUST, NativeECG.nskECGGetHRRobust());
            callback.onEvent(EVENT_SIGNAL_QUALITY, NativeECG.nskECGGetSignalQuality());
            callback.onEvent(EVENT_OVERALL_SIGNAL_QUALITY, NativeECG.nskECGGetOverallSignalQuality());
            
            // AFibDetectNow
            if(afibResult != 1 && this.afibEnabled)
            {// check only if there hasn't been a positive result already
                int tmpRes = NativeECG.nskECGAfibDetect(rrInt);
                if(tmpRes != -1)
                {
                    afibResult = tmpRes;
                }
            }
            
            // HRV (when RR count updates)
            if(rrCount != rrCountUpdate)
            {
                rrCount = rrCountUpdate;
                callback.onEvent(EVENT_RR_COUNT, rrCount);
                if(rrCount > 30)
                {
                	callback.onEvent(EVENT_HRV, NativeECG.nskECGComputeHRVNow());
                }
            }
    	}
    }
    
    /** @return "204" once the algorithm is initialized, "null" otherwise.*/
    public String getStatus()
    {
    	// When uninitialized, this also sends ERROR_NOT_INITIALIZED to the callback.
    	return !checkInitialized() ? "null" : "204";
    }

    /** This function returns the version of the algorithm.
     * @return:
     * A string, containing the version of the algorithm, or "null" if not initialized.*/
    public String getAlgoVersion()
    {
    	return !checkInitialized() ? "null" : NativeECG.nskECGGetAlgoVersion();
    }
    
    /** Deprecated; only logs the call. */
    public void setMoodOutputPoint(int timeDelay)
    {
    	Log.i(DEBUG_TAG, "Deprecated function - setMoodOutputPoint has been invoked.");
    }

    /** This function directly computes the mood score with up-to-date RR intervals.
     *  At least 30 RR intervals are required, otherwise -1 is returned. */
    public int computeMoodNow()
    {
    	if(checkInitialized() == false)
    	{// not loaded
    		return -1;
    	}
    	
    	// Exactly 30 intervals is enough here, while HRV output needs 31.
    	if(rrCount < 30)
        {
            reportError(EcgCallback.ERROR_INSUFFICIENT_DATA);
            return -1;
        }
        return NativeECG.nskECGComputeMoodNow();
    }

    /** Deprecated; only logs the call. */
    public void setStressParameters(int dataCountRequested)
    {
    	Log.i(DEBUG_TAG, "Deprecated function - setStressParameters has been invoked.");
    }
    
    /** Deprecated; only logs the call. */
    public void resetHeartAge()
    {
    	Log.i(DEBUG_TAG, "Deprecated function - resetHeartAge has been invoked.");
    }
    
    /** compute heart age with given profile parameters and save the updated profile. */
    public int computeHeartAge()
    {
    	if(checkInitialized() == false)
    	{// not loaded
    		return -1;
    	}
    	
        if(rrCount < 30)
        {// insufficient input data
            reportError(EcgCallback.ERROR_INSUFFICIENT_DATA);
            return -1;
        }
        else if(profileSet == false)
        {// profile not set
        	Log.i("HeartAge", "User profile has not set up yet");
            reportError(EcgCallback.ERROR_NO_PROFILE);
            return -1;
        }
        else
        {
        	
        	// Writes the updated profile to the file only after the native computation.
        	int heartAge = NativeECG.nskECGComputeHeartAge(this.age, this.profile);
        	
        	saveProfile();
        	
            return heartAge;
        }
    }

    /** Deprecated; only logs the call. */
    public void resetStress()
    {
    	Log.i(DEBUG_TAG, "Deprecated function - resetStress has been invoked.");
    }
    
    /** compute stress with given profile parameters and save the updated profile. */
    
    public int computeStress()
    {
    	if(checkInitialized() == false)
    	{// not loaded
    		return -1;
    	}
    	
    	// Checked before the profile, so with too few intervals ERROR_INSUFFICIENT_DATA is
    	// reported even when no profile is set.
    	if(rrCount < 30)
        {// insufficient input data
            reportError(EcgCallback.ERROR_INSUFFICIENT_DATA);
            return -1;
        }
        else if(!profileSet)
        {// profile not set
            reportError(EcgCallback.ERROR_NO_PROFILE);
            return -1;
        }
        else
        {
            int stress = NativeECG.nskECGComputeStress(0, this.gender, this.age, this.stressParamX, this.stressParamY, this.profile);
        	saveProfile();
            return stress;
        }
    }

    public void setStressOutputPoint(int delay)
    {
    	Log.i(DEBUG_TAG, "Deprecated function - setStressOutputPoint has been invoked.");
    }
    
    public void setHeartAgeOutputPoint(int delay)
    {
    	Log.i(DEBUG_TAG, "Deprecated function - setHeartAgeOutputPoint has been invoked.");
    }

    /** Deprecated; only logs the call and returns 0. */
    public int getTotalRRintNum()
    {
    	Log.i(DEBUG_TAG, "Deprecated function - getTotalRRintNum has been invoked.");
    	return 0;
    }
    
    public void setHrvOutputInterval(int interval)
    {
    	Log.i(DEBUG_TAG, "Deprecated function - setHRVOutputInterval has been invoked.");
    }

    /** Deprecated; only logs the call and returns 0. */
    public int getSignalQuality()
    {
    	Log.i(DEBUG_TAG, "Deprecated function - getSinglaQuality has been invoked.");
    	return 0;
    }

    /** Deprecated; only logs the call and returns 0. */
    public int getOverallSignalQuality()
    {
    	Log.i(DEBUG_TAG, "Deprecated function - getOverallSignalQuality has been invoked.");
    	return 0;
    }

    /** Deprecated; only logs the call and returns 0. */
    public int computeHeartRateNow()
    {
    	Log.i(DEBUG_TAG, "Deprecated function - computeHeartRateNow has been invoked.");
    	return 0;
    }
    
    /** Deprecated; only logs the call and returns 0. */
    public int computeHRVNow()
    {
    	Log.i(DEBUG_TAG, "Deprecated function - computeHRVNow has been invoked.");
    	return 0;
    }
    
    /** ========================================================
	 * PRIVATE FUNCTIONS:
	 ========================================================*/
    
    /** report errors. */
	private void reportError(int errorCode) 
	{
		// Stored before notifying so lastError already matches when onError runs.
		this.lastError = errorCode;
		callback.onError(lastError);
	}
    
    /** clean-up the in-memory user profile. */
    private void clearProfile(int startPos, int endPos)
    {
    	for(int idx = 0; idx < 128; idx++)
    	{
    		this.profile[idx] = 0;
    	}
    }
    
    /** load user profile. */
    private void loadProfile()
    {
    	String fileContent = "";
    	String readedValue = "";
    	FileReader fileReader = null;
    	BufferedReader bufferedReader = null;
    	if(!dataFile.exists())
    	{
    		clearProfile(0, 128);
    		return;
    	}
    	try
		{
    		fileReader = new FileReader(dataFile);// FileNotFoundException
    		bufferedReader = new BufferedReader(fileReader);
    		try
    		{
    			// Only the last line is used. saveProfile() writes the whole profile as one line.
    			while((readedValue = bufferedReader.readLine()) != null)
    			{// keep the last line of the file
    				fileContent = readedValue;     
    			}
    		}
    		catch (IOException e) 
		    {
		    	Log.w(DEBUG_TAG, "file BufferedReader read file error");
		    }
    			
			// An empty or all-blank last line resets the profile to zeros and reports
			// ERROR_EMPTY_FILE.
			if(fileContent.isEmpty())
			{// if the content file is empty
				Log.w(DEBUG_TAG, "empty file, fill all 0");
				clearProfile(0, 128);
				reportError(EcgCallback.ERROR_EMPTY_FILE);
			}
			else
			{
				// check data length:
				String[] curValues = fileContent.split(",");
            	int dataLen = curValues.length;
            	// Any other count zeroes the whole profile instead of using part of it.
            	if(dataLen != 128)
            	{// wrong size of data
            		Log.w(DEBUG_TAG, "wrong size of data, probably corrupted, fill all 0");
            		clearProfile(0, 128);
            		reportError(EcgCallback.ERROR_CORRUPT_DATA);
            	}
            	else
            	{
            		// parse data in file
    				for(int idx = 0; idx < dataLen; idx++)
                	{
                		int curSample = Integer.parseInt(curValues[idx]);
                		this.profile[idx] = curSample;
                	}
            	}
			}
		}
		catch (FileNotFoundException e) 
		{
			Log.w(DEBUG_TAG, "no such a file exists: " + this.userId);
		}
		finally
		{
			try
			{
				// fileReader is only non-null here when bufferedReader is too. Closing the
				// BufferedReader also closes the FileReader, so the second close changes nothing.
				if(bufferedReader != null)
				{
					bufferedReader.close();
					fileReader.close();
				}
			}
			catch(IOException e)
			{
				Log.w(DEBUG_TAG, "close file reader error");
			}
		}
    }
    
    /** save user profile. */
    private void saveProfile()
    {// <--> loadProfile()
    	FileWriter fileWriter = null;
		BufferedWriter bufferedWriter = null;
		PrintWriter printWriter = null;
    	if(fileCreated)// file exsits
    	{
	    	try
	    	{
	    		// false opens the file for overwrite, so each save replaces the previous line
	    		// rather than appending.
	    		fileWriter = new FileWriter(dataFile, false);// overwrite
	    		bufferedWriter = new BufferedWriter(fileWriter);
	    		printWriter = new PrintWriter(bufferedWriter);
	    		// The file gets the native updated profile. The in-memory profile array is not
	    		// changed here and only picks up this data on the next loadProfile().
	    		int[] profileData = NativeECG.nskECGGetUpdatedProfileData();
	    		String print = "";
	    		for(int item: profileData)
	    		{
	    			print += String.format("%d,", item);
	    		}
	    		Log.i(DEBUG_TAG, "Updated profile data: " + print);
	    		printWriter.print(print);
	    	}
	    	catch(IOException e)
	    	{
	    		Log.w(DEBUG_TAG, "init file writer error");
	    	}
	    	// printWriter is null only if opening the writer failed, in which case nothing was
	    	// written.
	    	if(printWriter != null)
	    	{
	    		printWriter.flush();
	    		printWriter.close();
	    		try
	    		{
	    			bufferedWriter.close();
	    			fileWriter.close();
	    		}
	    		catch(IOException e)
	    		{
	    			Log.w(DEBUG_TAG, "close file writer error");
	    		}
	    	}
    	}
    	else
    	{
    		if(debugLog)
				Log.i(DEBUG_TAG, "File does not exsit");
    	}
    }
}
