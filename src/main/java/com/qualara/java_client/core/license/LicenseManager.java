package com.qualara.java_client.core.license;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LicenseOption;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.messages.DataMsgWrapper;
import com.qualara.java_client.core.server.messages.IDataMsg;
import com.qualara.java_client.core.server.messages.SyncDataMsg;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgCommandUsage;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgQueryDaemon;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgQueryOption;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgValidateOption;
import com.qualara.java_client.core.server.packages.BackendPkg;
import com.qualara.java_client.core.server.packages.IPackage;
import com.qualara.java_client.core.server.packages.IPackageListener;
import com.qualara.java_client.core.server.packages.PackageMgr;
import com.qualara.java_client.licensing.SPSSLic;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.util.TraceSettings;

import java.lang.reflect.Array;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Hashtable;

/**
 * Manage all license-related tasks.  A single "LicenseManager" object per process should suffice.
 */
public final class LicenseManager implements ILicenseManager, IPackageListener {

	// ==============================
	// State-based variables
	// ==============================

	/**
	 * The reference to the backend package
	 */
	private IPackage mBackendPackage = null;
	
	/**
	 * The list of options queried previously
	 */
	private static final Object mOptionsLock = new Object();
	private final Hashtable<LicenseOption, OptionInformation> mOptions = new Hashtable<LicenseOption, OptionInformation>(32);
	
	/**
	 * The max number of options
	 */
	private static final int MAX_OPTIONS = 32;
	
	/**
	 * Is the client licensed.
	 */
	private static boolean sLicensed = false;
	private static boolean sInitializationStarted = false;
	private static boolean sInitialized = false;
	private static Object sInitializedProtect = new Object();
	private static CommandUsage sCommandUsage = new CommandUsage();
	
	
	// ==============================
	// Constructor and initialization
	// ==============================
    
    /**
     * Get instance of LicenseManager.
     * @return an instance of LicenseManager
     */
    public synchronized static LicenseManager getLicenseManager() {
        // The holder class is loaded on first call, so the private constructor, which registers
        // with the package manager, runs once per process.
        return LicenseManagerHolder.LICENSE_MANAGER;
    }

	/**
	 * This method indicates if the Client is licensed.
	 * @return 		True if the client is licensed, otherwise false
	 */
	public static boolean isInitialized() {
		// Reports the licensed flag, not the initialized flag; a finished initialization whose
		// daemon search failed reads as false here.
		return sLicensed;
	}
	
	/**
	 * Check if the LM is connected to a backend
	 */
	public final boolean isConnected() {
		return mBackendPackage != null;
	}
	
	/**
	 * Process a message sent from the server.
	 * This is a callback expecting to be called when messages arrive
	 * @param message DataMsgWrapper Received message
	 * @return 		boolean Was the message processed
	 */
	public final boolean processMessage(DataMsgWrapper message) {
		// Stays false for asynchronous messages, non-call types and unknown signatures, so the
		// caller sees the message as unhandled.
		boolean ok = false;
		if (message.isSynchronous() == true){
			// Only call messages of type 2 carry a request that needs a synchronous reply.
			if (message.getMessageType() == 2) {
				SyncDataMsg syncMsg = (SyncDataMsg) message.getDataMsg();
				IDataMsg msg = syncMsg.getCallMessage(); //Work on the call message received
			
				// Each signature maps to one request kind. The reply must be sent before
				// returning, or the backend's synchronous call is left waiting.
				final String identifier = msg.signature();
				if (identifier.equals("VSerializable::SpsswMsgClientTaskStatus")) {
					// The request is cast to the validate-option type, so a message with this
					// signature must carry that payload or a ClassCastException is thrown.
					final SpsswMsgValidateOption request = (SpsswMsgValidateOption) msg;
					SpsswMsgValidateOption response = new SpsswMsgValidateOption();
					response.initialize();
					final LicenseOption option = LicenseOption.getOption(request.getOption());
		            byte challenge[] = request.getChallenge();
		            int secret = request.getSecret();
		            
					// The challenge and secret are echoed back unchanged alongside the token, so
					// the backend can pair the response with its request.
					final Token token = acquireToken(option, challenge, secret);
					response.setOption(option.getValue()); //Populate response with data from request and token
		            response.setErrorCode(token.mErrorcode);
					response.setSubCode(token.mSubcode);
					response.setChallenge(challenge);
					response.setSecret(secret);
					response.setResponse(token.mResp);
					// mBackendPackage must be set by initializePackage or the BackendPkg
					// constructor, or this throws a NullPointerException.
					ok = mBackendPackage.sendSynchronousResponse(response); //Send the response
					ComponentState.trace1("Send SYNC SpsswMsgValidateOption response to backend success=" + ok + " bytes=" + response.messageContentSize(), 3840);
				}
				else {
					if (identifier.equals("VSerializable::SpsswMsgServerTaskStatus")) {
						final SpsswMsgQueryOption request = (SpsswMsgQueryOption) msg;
						SpsswMsgQueryOption response = new SpsswMsgQueryOption();
						response.initialize();
						final LicenseOption option = LicenseOption.getOption(request.getOption());
						// This reads the local licensing component directly and skips the cache,
						// so the backend always gets a fresh answer.
						final OptionInformation result = queryClientOption(option);
						response.setMaximumRelease(result.mProduct);
						response.setOption(option.getValue());
						response.setLicenseType(result.mLicensetype);
						response.setExpirationType(result.mExpirationtype);
						response.setExpirationDay(result.mExpirationday);
						response.setGraceDays(result.mGracedays);
						response.setSimultaneous(result.mSimultaneous);
						response.setMaximumVariables(result.mVariables);
						response.setMaximumCases(result.mCases);
						response.setOemCode(result.mOemcode);
						response.setSubExpirationDay(result.mSubExpiryDays);
						response.setFeature(VersionInfo.getFeatureCode().getValue());
						response.setLicense(result.mLicensed);
						response.setNetwork(result.mNetwork);
						
						ok = mBackendPackage.sendSynchronousResponse(response); //Send the response
					}
					else {
						if (identifier.equals("VSerializable::SpsswMsgClientWorkingDirectory")) {
							SpsswMsgQueryDaemon response = new SpsswMsgQueryDaemon();
							response.initialize();
							// Only the network flag of the base option is used, and only off the
							// Mac.
							final OptionInformation results = queryClientOption(LicenseOption.BASE);
							final String daemongName = VersionInfo.getLicenseDaemonHostName();
							// On a Mac, if someone set the LSHOST or LSFORCEHOST environment variables, report a daemon
							// to the backend, even if the frontend does not have access to a daemon.
							if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
								// On the Mac a daemon is reported whenever a daemon name other
								// than "no-net" was kept, or either environment variable is set,
								// even if the base query found no network license.
								response.setHasDaemon(!daemongName.contentEquals("no-net") || System.getenv("LSHOST") != null || System.getenv("LSFORCEHOST") != null);
							}
							else {
								response.setHasDaemon(results.mNetwork);
							}
							response.setStrDaemonName(daemongName);
							response.setStrLicDir(VersionInfo.getStatisticsHome());
							ok = mBackendPackage.sendSynchronousResponse(response); //Send the response
						} else if (identifier.equals("VSerializable::SpsswMsgCommandUsage")) {
							// Command usage calls are acknowledged without a reply; their data
							// arrives through addCommandData and setCommandUsageHasLoaded.
							ok = true;
						}
					}
				}
			}
		}
		return ok;
	}
	
	
	// ==============================
	// Worker methods
	// ==============================
	
	/**
	 * Get the current status of the specific option.
	 * @param 		option LicenseOption A license option
	 * @return 		Status Status of the specific option
	 */
	public final Status getStatus(final LicenseOption option) {
		// If the option is MAPX, return NONE status since the option is unavilable.
		if (option == LicenseOption.MAPX) {
			return Status.NONE;
		}
		if (VersionInfo.getFeatureCode() == VersionInfo.FeatureCode.SMARTREADER) {
			// For SmartReader, only the BASE and PES options are licensed.
			if ((option == LicenseOption.BASE) || (option == LicenseOption.PES)) {
				return Status.VALID;
			}
			else {
				return Status.NONE;
			}
		}

		// INVALID is filtered out before the lookup so it is never cached or sent to the backend.
		if (option==LicenseOption.INVALID){
			ComponentState.trace1("LM - Ignored license check requested for " + LicenseOption.INVALID, 32);
			return Status.NONE;
		}

		// This may block for up to about 15 seconds while another thread finishes initialize().
		OptionInformation result = queryOption(option);
		Status st = Status.VALID; 
		
		if(LicenseManager.isPlayingUriahHeep()) {
			return st;
		}
		
		// A null result means the base option is not licensed, so every option reports NONE.
		if ((result == null) || (result.mLicensed == false)) {
			st = Status.NONE;
		}
		else if ((result.mExpirationtype != ExpirationType.SPSSLV_EXP_PERPETUAL.getValue()) && (result.mExpirationday + result.mGracedays < daysSince1970())) {
			st = Status.EXPIRED;
		}
		return st;
	}

	/**
	 * Returns the count of whole days from 1970-01-01 to today's local date. Example: 1970-01-01
	 * gives 0, and 2000-03-01 gives 730486 - 719469 = 11017.
	 */
	public static long daysSince1970()
	{
		long day, month, year;
		GregorianCalendar gregCal = new GregorianCalendar();
		day = gregCal.get(Calendar.DAY_OF_MONTH);
		month = gregCal.get(Calendar.MONTH) + 1;
		year = gregCal.get(Calendar.YEAR);
		// Count the year from March so that the leap day falls at its end
		if(month > 2)
		{
			month -= 3;
		}
		else
		{
			month += 9;
			// January and February become months 10 and 11 of the previous year. For 1970-01-01
			// this gives year 1969 and month 10, which sums to 719469.
			year--;
		}
		long century = year/ 100L;
		// 146097 is the number of days in a 400-year Gregorian cycle. Dividing by 4 gives days per
		// century, and the leap centuries come out of the integer division.
		long result = century * 146097L / 4L;
		
		// 1461 is the number of days in four years, so this adds 365.25 days per year of the
		// century, truncated.
		result += (((year - (100L * century))) * 1461L / 4L);
		// Gives the days before the shifted month, for months 0 through 11 counted from March. For
		// example, month 10 gives 306.
		result += ((153L * month + 2L) / 5L);
		result += day;
		// 719469 is the value the sum reaches for 1970-01-01, so subtracting it makes that date
		// day 0.
		result -= 719469L;
		return result;
	}
	
	/**
	 * Initializes the licensing component with the location of the license files and the product
	 * version, then tries to locate a license for the base option.
	 */
    public static boolean initialize() {
	
    	// Returns the initialized flag, which can be true even when no base license was found.
    	TraceSettings.trace1("Checking license initialization.", 32);
	if(LicenseManager.isPlayingUriahHeep()) {
		LicenseManager.sInitialized = true;
    		LicenseManager.sLicensed = true;
    }
    	// Waiting threads in queryOption watch sInitializationStarted, so it is set under the lock
    	// before any work is done.
    	synchronized(sInitializedProtect) {
    		sInitializationStarted = true;
    		// Initialization runs only once until terminate() clears the flag. Later calls just
    		// return the stored result.
    		if(sInitialized == false){
    			// Initialize the license manager with the path to the license files.
    			String pathToLicensesFiles = "";

    				if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
    					pathToLicensesFiles = System.getProperty("mac_activation.home");
    				}
    				else {
    					pathToLicensesFiles = VersionInfo.getStatisticsHome();
    				}

    				// It is safe to ignore the return code of OCmn
    				SPSSLic.OCmn(pathToLicensesFiles);
    			
    			// Pass the feature code and the major/minor version.
    			SPSSLic.MCmn(VersionInfo.getFeatureCode().getValue(), VersionInfo.getMajorMinorVersion());
    			
			if (VersionInfo.IsApplicationOnPrem()) {
				//If daemon names are provided, iterate through the list of names and attempt to locate the daemon.
				String[] hostnames = VersionInfo.getLicenseDaemonHostNames();
				// An empty host list with LSHOST or LSFORCEHOST set is kept empty here, but the
				// next check still replaces it with "no-net".
				if ((Array.getLength(hostnames) == 0) && (System.getenv("LSHOST") == null) && (System.getenv("LSFORCEHOST") == null)) 
				{
					// Without any daemon name, fall back to "no-net".
					hostnames = new String[] {"no-net"};
				}
				if (Array.getLength(hostnames) == 0) {
					hostnames = new String[] {"no-net"};
				}
				// Daemons are tried in order. The first one that licenses the base option is
				// recorded, and a later one is never tried.
				for (final String daemon : hostnames) {
					SPSSLic.P(daemon);
					if ( locateDaemon() ) {
						VersionInfo.setLicenseDaemonHostName(daemon);
						break;
					}
				}
				// On-premises mode counts as initialized even if no daemon licensed the base
				// option; sLicensed carries that outcome.
				sInitialized = true;
			} else {
				String ibmid = "ibmid";
				SPSSLic.PP(ibmid);
				if ( locateDaemon() ) {
					VersionInfo.setLicenseDaemonHostName(ibmid);
				}
				// In cloud mode the initialized flag comes from the licensing component, so a
				// failure leaves it false and queryOption will retry.
				sInitialized = SPSSLic.isCloudLicMgrInitialized();	
			}
			if (sLicensed) {
				TraceSettings.trace1("license initialization completed and initialization succeeded.", 32);
			} else {
				TraceSettings.trace1("license initialization completed but initialization failed.", 32);
			}

	    	}
    	}


		
		return sInitialized;
		
	}
    
	/*
	 * Checks whether the base option is licensed with the current daemon setting.
	 */
	private static boolean locateDaemon() {
	   	if(LicenseManager.isPlayingUriahHeep()) {
	   		LicenseManager.sLicensed = true;
	   			return sLicensed;
	   	}
		
		// Sets the option to be tested for the current daemon setting before the error and subcode
		// are read.
		SPSSLic.scTest(LicenseOption.BASE.getValue());

		//Check to see if the client is licensed.
		final long error = SPSSLic.QCmn();
		// Zero means success. Any other code leaves sLicensed false and logs the error together
		// with its subcode.
		if (error == 0L) {
			TraceSettings.trace1("Base client license initialization succeeded.", 32);
			sLicensed = true;
		} else {
			final long subcode = SPSSLic.GCmn();
			TraceSettings.trace1("Base client license initialization failed. Error: " + String.valueOf(error) + "; Subcode: " +
					String.valueOf(subcode), 32);
			sLicensed = false;
		}
		return (sLicensed);
	}
	
	/**
	 * Close all files holding license information in memory.
     */
	public static void terminate()
	{
            if(!LicenseManager.isPlayingUriahHeep()) 
		SPSSLic.KCmn();
            // Both flags are cleared, so the next queryOption or initialize() runs the full
            // initialization again.
            sLicensed = false;
            sInitialized = false;
	}

	
	// ==============================
	// Implement IPackageListener
	// ==============================
	    /**
     * Initialize the LicenseManager with the backend package, with the intent of monitoring package messages.
     * @param packageName   String
     */
	@Override
    public final void initializePackage(final String packageName) {
	    
    	if (packageName.equals("SpsswPackage")) {
    	    
    			// Any cached results are cleared, so options are queried again against this
    			// backend.
    			mBackendPackage = PackageMgr.getPkgMgr().getPackage(null, "SpsswPackage");
    		mBackendPackage.addPackageListener(this);
    		
    		// Initialize our internal data.
    		synchronized (mOptionsLock) {
    			mOptions.clear();
    		}
    	}
    	
    	return;
    }
	   
	@Override
    public final void closePackage(final String packageName) {
	    
    	if (packageName.equals("SpsswPackage")) {
    		if (mBackendPackage != null) {
    			mBackendPackage.removePackageListener(this);
    			mBackendPackage = null;
    		}
    	}
    	
    	return;
    }

    
	// ==============================
	// Public methods
	// ==============================
    
    /**
     * Get the case limit.
     * @return 		long The case limit
     */
    public long getCaseLimit() {
		// Returns 0 when the base option is not licensed, -1 when there is no limit, and otherwise
		// the limit.
		OptionInformation info = queryOption(LicenseOption.BASE);
		
		if (info == null) {
			return 0;
		}
		
		// If there is no limit, return -1;
		if (info.mCases == 0) {
			return -1;
		}
		
		return info.mCases;
	}
	
    /**
     * Get the variable limit.
     * @return 		long The variable limit
     */
	public long getVariableLimit() {
		// Returns 0 when the base option is not licensed, -1 when there is no limit, and otherwise
		// the limit.
		OptionInformation info = queryOption(LicenseOption.BASE);

		if (info == null) {
			return 0;
		}
		
		// If there is no limit, return -1;
		if (info.mVariables == 0) {
			return -1;
		}
		
		return info.mVariables;
	}

	/**
	 * Get the command usage.
	 * @return CommandUsage The command usage
	 */
	public CommandUsage getCommandUsage() {
		return queryCommandUsage();
	}

	public void setCommandUsageHasLoaded(boolean hasLoaded) {
		sCommandUsage.setHasLoaded(hasLoaded);
	}

	public void addCommandData(CommandUsage.CommandData addedUsage) {
		sCommandUsage.addCommandData(addedUsage);
	}

	public CommandUsage.CommandData createCommandData(String command, String subcommand, String group, int count,
			CommandUsage.CommandUsageStatus status) {
		return sCommandUsage.createCommandData(command, subcommand, group, count, status);
	}
	public boolean isClientOptionPerpetual(LicenseOption option) {
		if ( LicenseManager.isPlayingUriahHeep() ){
			return true;
		} else {
			// This bypasses the cache and reads the licensing component on every call.
			return (queryClientOption(option).getmExpirationtype() == ExpirationType.SPSSLV_EXP_PERPETUAL.getValue());
		}
	}

	public long getClientOptionExpirationday(LicenseOption option) {
		return queryClientOption(option).mExpirationday;
	}
	
	public long getClientOptionLicenseType(LicenseOption option) {
		return queryClientOption(option).mLicensetype;
	}

	/**
	 * Checks whether the base option has a known license type.
	 * @return true if the base license type is between 1 and 4
	 */
	public boolean isBaseLicensed() {
		
		LicenseManager lmgr = getLicenseManager();
		long i = lmgr.getClientOptionLicenseType(LicenseOption.BASE);
		// Types 1 through 4 are the LicenseType values, from temporary to normal.
		if ( i >= 1 && i <= 4) {
			return true;
		}
		return false;
	}
	
	/**
	 * Checks whether the base option has a temporary license.
	 * @return true if the base license type is temporary
	 * @see getClientOptionLicenseType
	 */
	public boolean isTemporaryLicense() {
		
		LicenseManager lmgr = getLicenseManager();
		long i = lmgr.getClientOptionLicenseType(LicenseOption.BASE);
		if ( i == 1 ) {
			return true;
		}
		return false;
	}
	
	public long getTemporaryLicenseDaysLeft() {
		
		if ( isTemporaryLicense() ) {
			long toDay = LicenseManager.daysSince1970();
			LicenseManager lmgr = getLicenseManager();
			long expiryDay  = lmgr.getClientOptionExpirationday(LicenseOption.BASE);
			// This can be zero or negative once the expiry day is reached. Grace days are not
			// counted here.
			long i = expiryDay - toDay;
			return i;
		}
		return -1;
	}
	public boolean hasTemporaryLicenseExpired() {

		// A temporary license counts as expired on its expiry day itself, because fewer than 1 day
		// is left.
		return (isTemporaryLicense() && getTemporaryLicenseDaysLeft() < 1);
	}
	
	public long getClientOptionGracedays(LicenseOption option) {
		return queryClientOption(option).mGracedays;
	}
	
	// ==============================
	// Private methods
	// ==============================
	
	/**
	 * Default constructor.
	 */
	private LicenseManager() {
		ComponentState.trace1("LM - constructor.", 32);
		
    	// Registering as a package-manager listener lets initializePackage attach to the backend
    	// once it is available.
    	PackageMgr.getPkgMgr().addPkgMgrListener(this);
    	
		ComponentState.trace1("LM - constructor done.", 32);
	}
	
	public LicenseManager(BackendPkg backendPackage) {
		mBackendPackage = backendPackage;
		mBackendPackage.addPackageListener(this);
		
		// Initialize our internal data.
		synchronized (mOptionsLock) {
			mOptions.clear();
		}
	}
	
	/**
	 * Obtains a security token for the option using the key information provided in the challenge. The
	 * token is a byte array.
	 * 
	 * @param 	option The license option
	 * @param 	challenge The challenge
	 * @param 	secret The secret
	 * @return 	Token The token
	 */
	private static Token acquireToken(final LicenseOption option, final byte challenge[], final int secret) {
		final Token results = new Token();
		
		// Call the licensing method to acquire the token, then read the error and subcode.
		SPSSLic.scTestExt(option.getValue(), secret, challenge);
		// The error and subcode are read right after scTestExt, so they describe this call.
		results.mErrorcode = (int) SPSSLic.QCmn();
		results.mSubcode = (int) SPSSLic.GCmn();
		results.mResp = SPSSLic.S();
		return (results);
	}
	
	/**
	 * Obtain license information for an option, using the cached value if the option was
	 * queried before.
	 * 
	 * @param 	option The option
	 * @return 	OptionInformation The license information, or null if base is not licensed
	 */
	private OptionInformation queryOption(final LicenseOption option) {
		OptionInformation result = null;
		
		// If initialization hasn't completed yet, let the caller wait on it.
		if (sInitialized == false && sInitializationStarted) {
			ComponentState.trace1("Waiting for initialization to complete...", 32);
			int total = 0;
			while (sInitialized == false && total < 150) {
				try {
					total++;
					Thread.sleep(100);
				}
				catch(Exception e) {
					
				}
			}
		}
		
		if (sInitialized == false) {
			try {
				LicenseManager.initialize();
			} catch (UnsatisfiedLinkError e) {
				// without the native licensing library nothing is licensed (sLicensed stays
				// false), and no later query waits for an initialization that cannot finish
				sInitializationStarted = false;
			}
		}
		
		// Base must be licensed for an option to be licensed.
		if (sLicensed == false) {
			ComponentState.trace1("Base is not licensed. Returned null.", 32);
			return null;
		}
		
		// First, check to see if we have this option cached locally.
		synchronized(mOptionsLock) {
			if (mOptions.containsKey(option)) {
				result = mOptions.get(option);
			}
			else {
				ComponentState.trace1("Option " + option + " was not previously queried. Call queryClientOption.", 32);
				result = queryClientOption(option);
				
				// On a remote connection, also ask the backend whether the option is licensed there.
				if (!CommandLine.isExternalCaller() && DataServerProxy.getDataProxy().isRemoteConnection()) {
					final OptionInformation remoteInfo = queryBackendOption(option);
					
					// Make sure the option is licensed locally *and* in the backend.
					result.mLicensed &= remoteInfo.mLicensed;
				}
				
				// Log the result for informational purposes.
				ComponentState.trace1("Option " + option + " is" + ((result.mLicensed == true) ? " " : " not ") + "licensed.", 32);
				
				// Add this result to the table.
				mOptions.put(option, result);
			}
		}
		return (result);
	}
	
	private OptionInformation queryClientOption(final LicenseOption option) {
		// UCmn is called before any option reads, so the values that follow belong to this query.
		SPSSLic.UCmn();

		OptionInformation results = new OptionInformation(option, LicenseType.SPSSLV_TYPE_NORMAL.getValue(), ExpirationType.SPSSLV_EXP_FIXED.getValue());
		
		//If licensing is bypassed, send valid data for whatever option is requested
		if(isPlayingUriahHeep()) {
			buildOptionInfo(results);
			results.mOption = option;
			results.mFeature = results.mFeature + option.getValue(); //Feature code plus option code
			return results;
		}
		

		
		// Test if there is a valid license for the requested option, then read the option's details.
		final boolean isLicensed;
		try {
			isLicensed = SPSSLic.LCmn(results.mOption.getValue()) != 0;
		} catch (UnsatisfiedLinkError e) {
			// without the native licensing library no option is licensed and it has no licence type
			return new OptionInformation(option, 0, 0);
		}
		results.mProduct = (double)VersionInfo.getMajorMinorVersion();
		results.mLicensetype = (int)SPSSLic.ICmn(StatusValue.LS_LIC_TYPE.getValue());
		results.mExpirationtype = (int)SPSSLic.JCmn();
		results.mExpirationday = (int)SPSSLic.ICmn(StatusValue.LS_EXP_DAY.getValue());
		results.mGracedays = (int)SPSSLic.ICmn(StatusValue.LS_GRACE_DAYS.getValue());
		results.mSimultaneous = (int)SPSSLic.ICmn(StatusValue.LS_MAX_SIM_US.getValue());
		results.mVariables = (int)SPSSLic.ICmn(StatusValue.LS_MAX_VARS.getValue());
		results.mCases = (int)SPSSLic.ICmn(StatusValue.LS_MAX_CASES.getValue());
		results.mOemcode = (int)SPSSLic.ICmn(StatusValue.LS_OEM_CODE.getValue());
		results.mFeature = (int)SPSSLic.ICmn(StatusValue.LS_FEATURE.getValue());
		results.mLicensed = isLicensed;
		results.mSubExpiryDays = (int)SPSSLic.ICmn(StatusValue.LS_SUB_EXP_DAYS.getValue());
		// A license location of 2 is treated as a network license.
		results.mNetwork = ((int)SPSSLic.ICmn(StatusValue.LS_LIC_LOC.getValue())) == 2 ? true : false;
		
		return (results);
	}

	/**
	 * Query the backend for information about a particular option.
	 * @param option	The option to query for
	 * @return	OptionInformation
	 */
	private OptionInformation queryBackendOption(final LicenseOption option) {
		OptionInformation results = new OptionInformation(LicenseOption.INVALID, 0, 0);
		
		//If licensing is bypassed, send back valid data for the requested option
		if(LicenseManager.isPlayingUriahHeep()) {
			buildOptionInfo(results);
			results.mFeature = option.getIntValue();
			return results;
		}

        if(isConnected()){
			final SpsswMsgQueryOption requestMessage = new SpsswMsgQueryOption();
			requestMessage.initialize(); //Initialize instance variables to defaults
			requestMessage.setOption(option.getValue());
			
			String responseType = "VSerializable::SpsswMsgServerTaskStatus";
			// A null reply or a reply of another type leaves the defaults, which are unlicensed
			// with INVALID as the option.
			final DataMsgWrapper wrapped = mBackendPackage.sendSynchronousMessage(requestMessage, responseType);
			if ( wrapped != null && wrapped.getDataMsg() instanceof SpsswMsgQueryOption) {
				final SpsswMsgQueryOption response = (SpsswMsgQueryOption) wrapped.getDataMsg();
				results.mProduct = response.getMaximumRelease();
				results.mLicensetype = (int) response.getLicenseType();
				results.mExpirationtype = (int) response.getExpirationType();
				results.mExpirationday = (int) response.getExpirationDay();
				results.mGracedays = (int) response.getGraceDays();
				results.mSimultaneous = (int) response.getSimultaneous();
				results.mVariables = (int) response.getMaximumVariables();
				results.mCases = (int) response.getMaximumCases();
				results.mOemcode = (int) response.getOemCode();
				results.mSubExpiryDays = (int) response.getSubExpirationDay();
				// The feature is sent as the feature code plus the option code, matching the local
				// bypass path.
				results.mFeature = (int) response.getFeature() + (int) response.getOption(); //Feature code plus option code
				results.mLicensed = response.getLicense();
				results.mNetwork = response.getNetwork();
				}
			} 
		return (results);
	}
	
	/**
	 * Query the backend for the command usage.
	 */
	private CommandUsage queryCommandUsage() {
		// The first call asks the backend with a 5-second timeout. The cached usage is returned
		// only if the backend replies with the right type.
		if (isConnected() && sCommandUsage.hasLoaded() == false) {
			final SpsswMsgCommandUsage requestMessage = new SpsswMsgCommandUsage();
			requestMessage.initialize(); //Initialize instance variables to defaults
			final String responseType = "VSerializable::SpsswMsgCommandUsage";
			final DataMsgWrapper wrapped = mBackendPackage.sendSynchronousMessage(requestMessage, responseType, 5000);
			if (wrapped != null && wrapped.getDataMsg() instanceof SpsswMsgCommandUsage) {
				final SpsswMsgCommandUsage response = (SpsswMsgCommandUsage) wrapped.getDataMsg();
				// The reply itself is not read; sCommandUsage is filled separately through
				// addCommandData.
				return sCommandUsage;
			}
		} else if (isConnected() && sCommandUsage.hasLoaded()) {
			return sCommandUsage;
		}

		// Return null since we have not received the command usage from the backend yet.
		return null; 
	}
	/**
	 * Tells whether license checks are bypassed.
	 * @return boolean Always false
	 */
	public static boolean isPlayingUriahHeep() {
		// This always returns false here.
		return false;
	}
	
	/**
	 * Clear out the license cache
	 */
	public void clearCache() {
		synchronized(mOptionsLock) {
			mOptions.clear();
		}
	}
	
	/**
	 * Fill the option information with valid default values.
	 * @param info
	 */
	private static void buildOptionInfo(OptionInformation info) {
		info.mCases = 0; //Unlimited cases
		// Sets the expiry 60 days after today's daysSince1970 value.
		info.mExpirationday = (int)(LicenseManager.daysSince1970() + 60); //60 days from today
		info.mExpirationtype = ExpirationType.SPSSLV_EXP_FIXED.getValue();
		info.mFeature = 1200;
		info.mGracedays = 30; //30 days
		info.mLicensed = true;
		info.mLicensetype = LicenseType.SPSSLV_TYPE_NORMAL.getValue();
		info.mNetwork = false;
		info.mOemcode = 0;
		info.mProduct = (double)VersionInfo.getMajorMinorVersion();
		info.mSimultaneous = 1; //1 concurrent license
		info.mVariables = 0; //Unlimited vars
	}
	
	/**
	 * The license status of an option.
	 * <ul>
	 *     <li>VALID (0). Valid license.</li>
	 *     <li>NONE (1). No license.</li>
	 *     <li>EXPIRED (2) Expired license.</li>
	 * </ul>
	 */
	public enum Status {
		VALID(0),
		NONE(1),
		EXPIRED(2);
		
		private final int value;
		
		/**
		 * The constructor for the enumeration.
		 * @param value		Integer
		 */
		Status(final int value) {
			this.value = value;
		}
		
		/**
		 * Get the value of the enumeration element.
		 * @return 	int The value
		 */
		public int getValue() {
			return (this.value);
		}
	} // END public enum Status {
	
	/**
	 * Enumeration class for the different types of licenses.
	 */
	private enum LicenseType {
	    /**
	     * A temporary license.
	     */
	    SPSSLV_TYPE_TEMPORARY (1),
	    /**
	     * A demonstration license.
	     */
	    SPSSLV_TYPE_DEMO (2),
	    /**
	     * A graduate-pack license.
	     */
	    SPSSLV_TYPE_GRADPAK (3),
	    /**
	     * A regular license.
	     */
	    SPSSLV_TYPE_NORMAL (4);
				
		private final int value;
		
		/**
		 * Constructor for the enumeration
		 * @param value		The integer value to convert
		 */
		LicenseType(final int value){
			this.value = value;
		}

		/**
		 * Get the converted value of the enumeration.
		 * @return 	int The value associated with the type
		 */
		public int getValue() {
			return (this.value);
		}
	} // enum LicenseType
	
	/**
	 * Enumeration class for the types of license expirations.
	 */
	private enum ExpirationType {
	    /**
	     * The license does not expire.
	     */
	    SPSSLV_EXP_PERPETUAL (1),
	    /**
	     * The license has a fixed expiration date.
	     */
		SPSSLV_EXP_FIXED (2),
			/**
	     * The license has an interval expiration.
	     */
		SPSSLV_EXP_INTERVAL (3);
				
		private final int value;
		
		/**
		 * Constructor for the enumeration
		 * @param value		The integer value to convert
		 */
		ExpirationType(final int value){
			this.value = value;
		}

		/**
		 * Get the converted value of the enumeration.
		 * @return 	int The value associated with the type
		 */
		public int getValue() {
			return (this.value);
		}
	} // enum ExpirationType
	
	/**
	 * Status values that can be queried from the licensing component for an option.
	 */
	private enum StatusValue {
	    LS_SIZE (0),
	    LS_LIC_VER (1),
	    LS_LIC_LOC (2),
	    LS_LIC_TYPE (3),
	    LS_FEATURE (4),
	    LS_OPT_INCLUDED (5),
	    LS_PROD_VER_MAJOR (6),
			LS_PROD_VER_MINOR (7),
			LS_EXP_TYPE (8),
			LS_LOCK_TYPE (9),
			LS_TERM_SRV_OK (10),
			LS_DONGLED (11),
			LS_TODAY (12),
			LS_EXP_DAY (13),
			LS_GRACE_DAYS (14),
			LS_EXP_IMMINENT (15),
			LS_EXPIRED (16),
			LS_MAX_VARS (17),
			LS_MAX_CASES (18),
			LS_OEM_CODE (19),
			LS_MAX_SIM_US (20),
			LS_MAX_CPUS (21),
			LS_WEB_CONNECTS (22),
			LS_SUB_EXP_DAYS (23);
			
		private final int value;
		
		/**
		 * Constructor for the enumeration
		 * @param value	The integer value
		 */
		StatusValue(final int value){
			this.value = value;
		}

		/**
		 * Get the converted value of the enumeration.
		 * @return 	int The value associated with the type
		 */
		public int getValue() {
			return (value);
		}
	} // enum StatusValue
	
	
	// ==============================
	// Nested types
	// ==============================

	
	/**
	 * License information about an option.
	 */
	private static final class OptionInformation {
		 double mProduct = 0.0;
		 LicenseOption mOption = LicenseOption.INVALID;
		 int mLicensetype = 0;
		 int mExpirationtype = 0;
		 int mExpirationday = 0;
		 int mGracedays = 0;
		 int mSimultaneous = 0;
		 int mVariables = 0;
		 int mCases = 0;
		 int mOemcode = 0;
		 int mSubExpiryDays = 0;
		 int mFeature = 0;
		 boolean mLicensed = false;
		 boolean mNetwork = false;
		 
		/**
		 * Constructor to build the option information.
		 * @param option		LicenseOption
		 * @param licenseType	Integer
		 * @param expirationType Integer
		 */
		OptionInformation(final LicenseOption option, final int licenseType, final int expirationType) {
			this.mOption = option;
			this.mLicensetype = licenseType;
			this.mExpirationtype = expirationType;
		}

		public int getmExpirationtype() {
			return mExpirationtype;
		}
	} // END private static final class OptionInformation {
	
	/**
	 * Class for holding all the values used to grant or deny permission to use a given option.
	 */
	private static final class Token {
		 int mErrorcode = 0;
		 int mSubcode = 0;
		 byte mResp[] = null;
	} // END private static final class Token {
	
    private static final class LicenseManagerHolder { 
        /**
         * This instance is built lazily and only once, by JVM class initialization.
         */
        static final LicenseManager LICENSE_MANAGER = new LicenseManager();
    }
    
} // END public final class LicenseManager implements ILicenseManager, IPackageListener {
