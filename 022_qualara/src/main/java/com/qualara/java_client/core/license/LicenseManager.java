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

import java.util.GregorianCalendar;
import java.util.Hashtable;

/**
 * LicenseManager manages the retrieval of product authorization data.
 */
public final class LicenseManager implements ILicenseManager,
    IPackageListener
{
    
    /** The backend client package */
    private IPackage mBackendPackage = null;
    
    /**
     * MAX_OPTIONS is a compile-time constant, so it is already 32 here even though it is declared
     * below. It sets the initial capacity, not a hard limit.
     */
    private final Hashtable<LicenseOption, OptionInformation> mOptions =
        new Hashtable<LicenseOption, OptionInformation>(MAX_OPTIONS);
    
    // the maximum options allowed in the LM
    private static final int MAX_OPTIONS = 32;

    /** Whether the base client license initialization succeeded */
    private static boolean sInitialized = false;
    
    /** Sync. object for preventing queries during initialization. */
    private static final StringBuffer sSynchronizedInit = new StringBuffer("no");
    
    /**
     * Command usage is shared by all LicenseManager instances, because the field is static.
     */
    private static CommandUsage sCommandUsage = new CommandUsage();
    
    /**
     * Retrieves the singleton instance of the LicenseManager
     *
     * @return the LicenseManager instance
     */
    public static synchronized LicenseManager getLicenseManager()
    {
        return LicenseManagerHolder.LICENSE_MANAGER;
    }
    
    /**
     * Determines if the LicenseManager has been initialized
     *
     * @return <code>true</code> if the LicenseManager has been initialized
     */
    public static synchronized boolean isInitialized()
    {
        return sInitialized;
    }

    /**
     * Indicates if the LicenseManager is connected to the backend server
     *
     * @return <code>true</code> if a connection to the server exists 
     */
    public final synchronized boolean isConnected()
    {
        return mBackendPackage != null;
    }

	/**
	 * Process a message received from the backend server or client.
     * It is public because its prototype is defined
     * by the IPackageListener interface.
     *
     * @param msgWrapper the server data message
     * @return <code>true</code> if the message was processed 
	 */
	public final synchronized boolean processMessage(
        DataMsgWrapper msgWrapper)
	{
	    boolean processed = false;
            
        // respond to synchronous messages which have no listeners
        if (msgWrapper.isSynchronous() && msgWrapper.getMessageType()
            == 2)
        {
            // respond appropriately using the message signature
            IDataMsg sentMsg = ((SyncDataMsg)
                    msgWrapper.getDataMsg()).getCallMessage();
            String signature = sentMsg.signature();

            if (signature.equals("VSerializable::SpsswMsgClientTaskStatus"))
            {
                SpsswMsgValidateOption query =
                    (SpsswMsgValidateOption) sentMsg;
                SpsswMsgValidateOption response =
                    new SpsswMsgValidateOption();

                response.initialize();
                LicenseOption option = LicenseOption.getOption(query.getOption());
                byte[] challenge = query.getChallenge();
                int secret = query.getSecret();
                // The challenge and secret from the query are passed to the token call and echoed
                // back unchanged in the response. The response therefore carries the same pair it
                // answers.
                Token token = acquireToken(option, challenge, secret);
                response.setOption(option.getValue());
                response.setErrorCode(token.mErrorcode);
                response.setSubCode(token.mSubcode);
                response.setChallenge(challenge);
                response.setSecret(secret);
                response.setResponse(token.mResp);

                // mBackendPackage is set whenever this listener is registered. The connect and
                // close handlers add and remove the listener together with the field.
                processed = mBackendPackage.sendSynchronousResponse(response);

                ComponentState.trace1("Send SYNC " + "SpsswMsgValidateOption response to"
                		+ " backend success=" + processed + " "
                		+ "bytes=" + response.messageContentSize(),
                		3840 );
			} else if (signature.equals("VSerializable::SpsswMsgServerTaskStatus"))
			{
				SpsswMsgQueryOption query = (SpsswMsgQueryOption) sentMsg;
				SpsswMsgQueryOption response = new SpsswMsgQueryOption();

				response.initialize();
				LicenseOption option = LicenseOption.getOption(query.getOption());
				// Uses fresh client-side data, not the mOptions cache, so this answer never
				// includes the backend's licensed flag.
				OptionInformation info = queryClientOption(option);

				response.setMaximumRelease(info.mProduct);
				response.setOption(option.getValue());
				response.setLicenseType(info.mLicensetype);
				response.setExpirationType(info.mExpirationtype);
				response.setExpirationDay(info.mExpirationday);
				response.setGraceDays(info.mGracedays);
				response.setSimultaneous(info.mSimultaneous);
				response.setMaximumVariables(info.mVariables);
				response.setMaximumCases(info.mCases);
				response.setOemCode(info.mOemcode);
				response.setFeature(VersionInfo.getFeatureCode().getValue());
				response.setLicense(info.mLicensed);
				response.setNetwork(info.mNetwork);

				processed = mBackendPackage.sendSynchronousResponse(response);
			}
            else if (signature.equals(
                "VSerializable::SpsswMsgClientWorkingDirectory"))
            {
                SpsswMsgQueryDaemon response =
                    new SpsswMsgQueryDaemon();

                response.initialize();
                OptionInformation info = queryClientOption(LicenseOption.BASE);
				// if they are Mac
            	String licHostName = VersionInfo.getLicenseDaemonHostName();
            	// On Mac, the daemon flag comes from the configured host name, and "no-net" means
            	// no daemon. Other platforms use the network flag of the BASE option.
            	if (OSCheck.getOSType() == OSInfo.OSType.MAC)
            	{
                	response.setHasDaemon(!licHostName.contentEquals("no-net"));
            	}
            	else
            	{
                	response.setHasDaemon(info.mNetwork);
            	}
                response.setStrDaemonName(licHostName);
                response.setStrLicDir(System.getProperty("statistics.home"));

                processed = mBackendPackage.sendSynchronousResponse(response);
            }
            else if (signature.equals(
                	"VSerializable::SpsswMsgCommandUsage"))
            {
            	// acknowledged without sending a response
            	processed = true;
            }
        }
        
        return processed;
	}
	
    /**
     * Gets the status for a specified license option
     *
     * @param option the license option
     * @return the status for the specified option 
     */
    public final synchronized Status getStatus(LicenseOption option)
    {
    	
    	// Checked before the initialization wait, so MAPX returns NONE immediately even while init
    	// is running.
    	if (option == LicenseOption.MAPX)
    	{
    		return Status.NONE;    // MAPX option is never licensed.
    	}
    	// Determine if we are running in SmartReader mode and handle that.
    	if (VersionInfo.getFeatureCode() == VersionInfo.FeatureCode.SMARTREADER)
    	{
    		// In SmartReader mode only BASE and PES are reported VALID. No license data is
    		// consulted and no wait for init takes place.
    		if ((option == LicenseOption.BASE) || (option == LicenseOption.PES))
    		{
    			return Status.VALID;
    		}
    		else
    		{
    			return Status.NONE;
    		}
    	}

        // Force a wait for the license manager in case we are still doing 
        // initialization.
        if (!sInitialized)
        {
        	// The flag is read outside the lock. It changes from "no" to "yes" only inside the
        	// init thread's synchronized block, and that block also calls notify. Once it reads
        	// "yes", callers never wait.
        	if (sSynchronizedInit.charAt(0) == 'n')
        	{
        		try
				{
					ComponentState.trace1("LM - query option before init completed. Waiting for init to complete...", 32);
	        		synchronized (sSynchronizedInit)
	        		{
	        			// If interrupted, the code logs the exception and continues without a
	        			// completed initialization.
	        			sSynchronizedInit.wait();
	        		}
					ComponentState.trace1("LM - ...Init completed.", 32);
				}
				catch (InterruptedException e)
				{
					e.printStackTrace();
				}
        	}
        }
        
        // An invalid option is never authorized, but a log entry is
        // written so that the request can be tracked.
        if (option == LicenseOption.INVALID)
        {
			ComponentState.trace1("LM - Ignored license check requested for " + LicenseOption.INVALID, 32);
        	return Status.NONE;
        }

		// Fills the mOptions cache if needed. The lookup below then reads the cached entry instead
		// of asking the license library again.
		queryOption(option);
		Status authorizationStatus = Status.VALID;

		// If we were able to retrieve the data for the specified option
		OptionInformation info = mOptions.get(option);
		if (info != null && info.mLicensed)
		{
			// Only non-perpetual licensed options can expire. A licensed perpetual option stays
			// VALID.
			if (info.mExpirationtype != ExpirationType.SPSSLV_EXP_PERPETUAL.
		    		getValue())
		    {
		        long current = daysSince1970();
		        	
		        // determine if the license is currently expired
		        if ((info.mExpirationday + info.mGracedays) < current)
		        {
		            authorizationStatus = Status.EXPIRED;
		        }
		    }
		}
		else
		{
			// Either no response was retrieved, or the option is not licensed 
			// for the client.
			authorizationStatus = Status.NONE;
		}

        return authorizationStatus;
    }

    /**
     * Calculates the current date as a number of days elapsed since
     * Jan 1, 1970.
     *
     * @return the number of days from Jan 1, 1970 to the present date
     */
    public static long daysSince1970()
    {
        GregorianCalendar jcal = new GregorianCalendar();
        long day = jcal.get(GregorianCalendar.DATE);
        long month = jcal.get(GregorianCalendar.MONTH) + 1;
        long year = jcal.get(GregorianCalendar.YEAR);

        // Shifts to a year that starts in March so the leap day falls last and month lengths
        // follow a fixed pattern. March becomes 0 and February becomes 11 of the previous year.
        // For 1 Jan 1970, month 1 becomes 10 and the year becomes 1969.
        if (month > 2) month -= 3;
        else
        {
            month += 9;
            year--;
        }

        // Splits the year into centuries and years within the century. For 1969, epoch is 19 and
        // year is 69.
        long epoch = year / 100;
        year -= 100 * epoch;
        // For 1 Jan 1970 this gives 693960 + 25202 + 306 + 1 = 719469, and subtracting 719469
        // leaves 0. Each later day adds 1, and the local calendar decides which day "today" is.
        return (146097 * epoch) / 4 + (1461 * year) / 4
            + (153 * month + 2) / 5 + day - 719469;
    }

    /**
     * Initializes the LicenseManager for usage
     *
     * @return <code>true</code> if the initialization was successful
     */
    public static synchronized boolean initialize()
    {
        // This is never set false, so the method returns true even when license initialization
        // failed. Use isInitialized for the actual outcome.
        boolean result = true;
        TraceSettings.trace1("Starting license initialization", 32);
        LicInitThread licInitThread = new LicInitThread();
        licInitThread.start();
        
        // wait for the license init thread to complete
        if (!sInitialized)
        {
        	try
			{
        		// Using 'join' for synchronization.  We want the initialize
        		// thread to block until the License thread completes.
        		TraceSettings.trace1("LicenseManager.initialize() " +
        				"waiting for license init thread to complete...", 32);
				// Blocks the caller until the init thread finishes. initialize is synchronized on
				// the class, so overlapping calls run one after another.
				licInitThread.join();
        		TraceSettings.trace1("LicenseManager.initialize() " +
        				"license init thread completed.", 32);
			}
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}
        }
        
        return result;
    }

    /**
     * Releases any resources used by the LicenseManager
     */
    public static void terminate()
    {
        // Resets only the flag. sSynchronizedInit stays "yes", so later queries do not block
        // waiting for a new initialization.
        SPSSLic.K();
        sInitialized = false;
    }
    
    public final synchronized void initializePackage(String id)
    {
        if (id.equals("SpsswPackage"))
        {
            // Each open event replaces the package and clears the cache. Options queried against
            // an earlier connection are fetched again.
            mBackendPackage = PackageMgr.getPkgMgr().getPackage(null,
                "SpsswPackage");
            mBackendPackage.addPackageListener(this);
            mOptions.clear();
        }
    }

    public final synchronized void closePackage(String id)
    {
        if (id.equals("SpsswPackage"))
        {
            // Clearing the field makes isConnected false. Backend queries then fall back to their
            // unlicensed defaults.
            if (mBackendPackage != null)
            {
                mBackendPackage.removePackageListener(this);
                // future option queries must not take place until an
                // 'open' event has been raised
                mBackendPackage = null;
            }
        }
    }
    
    public final synchronized long getCaseLimit()
    {
    	OptionInformation info = queryOption(LicenseOption.BASE);
        // A stored limit of 0 is reported as -1, for example no case limit gives -1 rather than 0.
        return info.mCases == 0 ? -1 : info.mCases; 
    }
    
    public final synchronized long getVariableLimit()
    {
    	OptionInformation info = queryOption(LicenseOption.BASE);
        return info.mVariables == 0 ? -1 : info.mVariables; 
    }
    
    public final synchronized CommandUsage getCommandUsage()
    {
    	return queryCommandUsage();
    }
    
    public void setCommandUsageHasLoaded(boolean commandUsageHasLoaded) {
    	sCommandUsage.setHasLoaded(commandUsageHasLoaded);
	}

	public void addCommandData(CommandUsage.CommandData commandData) {
		sCommandUsage.addCommandData(commandData);
	}

	public CommandUsage.CommandData createCommandData(String name, String location,
			String version, int level, CommandUsage.CommandUsageStatus status) {
		return sCommandUsage.createCommandData(name, location, version, level, status);
	}

	/**
	 * Specifies whether the specified license option expires.
	 * @param option The license option.
	 * @return true - The option does not expire. 
	 * 		   false - The option expires.
	 */
	public boolean isClientOptionPerpetual(LicenseOption option)
	{
		// Reads the client daemon directly on every call. It bypasses the cache and any backend
		// result.
		OptionInformation info = queryClientOption(option);
		if (info.getmExpirationtype() == ExpirationType.SPSSLV_EXP_PERPETUAL
				.getValue())
		{
			return true;
		}
		return false;
	}
	
	/**
	 * The number of days since January 1, 1970, on which the 
	 * specified LicenseOption expires.
	 * @param option the license option
	 * @return the expiration day
	 */
	public long getClientOptionExpirationday(LicenseOption option)
	{
		OptionInformation info = queryClientOption(option);
		return info.mExpirationday;
	}
        
    /**
	 * The "grace period" in which the license option will continue to work 
	 * after its expiration day has passed.
	 * @param option the license option
	 * @return the number of grace days
	 */
	public long getClientOptionGracedays(LicenseOption option)
	{
		OptionInformation info = queryClientOption(option);
		return info.mGracedays;
	}
	
    /**
     * Constructs an "empty" LicenseManager instance.
     */
    private LicenseManager()
    {
        // Registering here makes initializePackage and closePackage receive the open and close
        // events for the backend package.
        ComponentState.trace1("LM - constructor.", 32);
        // register to receive package manager events
        PackageMgr.getPkgMgr().addPkgMgrListener(this);
    }

    /**
     * Constructs a LicenseManager instance bound to the given
     * backend package.
     */
    public LicenseManager(BackendPkg backendpkg)
    {   
        // Unlike the singleton, this instance does not register with PackageMgr. It only sees
        // messages from the given package.
        mBackendPackage = backendpkg;
        mBackendPackage.addPackageListener(this);
        mOptions.clear();
    }
    
    /**
     * Returns the token for the requested option and challenge using the
     * specified secret key.
     *
     * @param option the option
     * @param challenge the challenge
     * @param secret the secret key
     * @return the token for the requested option and challenge
     */
    private static Token acquireToken(LicenseOption option,
        byte[] challenge, int secret)
    {
        Token token = new Token();

        // The error code, subcode and response are read from the library straight after this test
        // call, with no other license call in between.
        SPSSLic.scTestExt(option.getValue(), secret, challenge);
        token.mErrorcode = SPSSLic.Q();
        token.mSubcode = SPSSLic.G();
        token.mResp = SPSSLic.S();

        return token;
    }
    
	/**
	 * Returns the current license option information for the
	 * specified option ID.
	 *
	 * @param option the option ID
	 * @return the license option information
	 */
	private OptionInformation queryOption(LicenseOption option)
	{
        // Force a wait for the license manager in case we are still doing 
        // initialization.
        if (!sInitialized)
        {
        	// Uses the same wait-for-init rule as getStatus. Every cached option is therefore
        	// filled after the license library has been primed.
        	if (sSynchronizedInit.charAt(0) == 'n')
        	{
        		try
				{
					ComponentState.trace1("LM - query option before init completed. Waiting for init to complete...", 32);
	        		synchronized (sSynchronizedInit)
	        		{
	        			sSynchronizedInit.wait();
	        		}
					ComponentState.trace1("LM - ...Init completed.", 32);
				}
				catch (InterruptedException e)
				{
					e.printStackTrace();
				}
        	}
        }
        
		OptionInformation info;
		// Add option to table if it is not already present
		if (mOptions.containsKey(option))
		{
			info = mOptions.get(option);
		}
		else
		{
			info = queryClientOption(option);

			// Retrieve client-side daemon info regardless but only retrieve
			// backend info over a remote connection.
			if (!CommandLine.isExternalCaller() &&
					DataServerProxy.getDataProxy().isRemoteConnection())
			{
				OptionInformation beInfo = queryBackendOption(option);
				// Only the licensed flag is combined. All other fields keep the client-side
				// values.
				info.mLicensed &= beInfo.mLicensed;
			}

			mOptions.put(option, info);
		}
		return info;
	}
    
    /**
	 * Returns the current license option information for the
	 * specified option ID for the client-side license daemon.
	 *
	 * @param option the option ID
	 * @return the license option information
	 */
	private OptionInformation queryClientOption(LicenseOption option)
	{
		OptionInformation info = new OptionInformation(
            option, LicenseType.SPSSLV_TYPE_NORMAL.getValue(),
		            ExpirationType.SPSSLV_EXP_FIXED.getValue());
        
		// check authorization
		boolean licensed = SPSSLic.L(
            info.mOption.getValue()) != 0;
        
		info.mProduct = VersionInfo.getMajorMinorVersion();
		info.mLicensetype = SPSSLic.I(
            StatusValue.LS_LIC_TYPE.getValue());
		info.mExpirationtype = SPSSLic.J();
		info.mExpirationday = SPSSLic.I(
            StatusValue.LS_EXP_DAY.getValue());
		info.mGracedays = SPSSLic.I(StatusValue.LS_GRACE_DAYS
            .getValue());
		info.mSimultaneous = SPSSLic.I(
            StatusValue.LS_MAX_SIM_US.getValue());
		info.mVariables = SPSSLic.I(StatusValue.LS_MAX_VARS
            .getValue());
		info.mCases = SPSSLic.I(StatusValue.LS_MAX_CASES.getValue());
		info.mOemcode = SPSSLic.I(StatusValue.LS_OEM_CODE.getValue());
		info.mFeature = SPSSLic.I(StatusValue.LS_FEATURE.getValue());
		info.mLicensed = licensed;
		// A license location value of 2 marks the license as network; every other value marks it
		// as not network.
		info.mNetwork = SPSSLic.I(StatusValue.LS_LIC_LOC.getValue()) 
		    == 2;

		return info;
	}
	
	/**
	 * Returns the current license option information for the
	 * specified option ID from the backend server.
	 *
	 * @param option the option ID
	 * @return the license option information
	 */
	private OptionInformation queryBackendOption(LicenseOption option)
	{
		// The defaults give INVALID with mLicensed false. This is what comes back when there is no
		// connection or the reply has the wrong type.
		OptionInformation info =
            new OptionInformation(LicenseOption.INVALID, 0, 0);
		if (isConnected())
		{
			SpsswMsgQueryOption query = new SpsswMsgQueryOption();
			query.initialize();
			query.setOption(option.getValue());

            DataMsgWrapper retObj = mBackendPackage.sendSynchronousMessage(query,
                "VSerializable::SpsswMsgServerTaskStatus");

            if (retObj != null && retObj.getDataMsg()
                    instanceof SpsswMsgQueryOption)
            {
                SpsswMsgQueryOption response =
                    (SpsswMsgQueryOption) retObj.getDataMsg();
				info.mProduct = response.getMaximumRelease();
				info.mLicensetype = response.getLicenseType();
				info.mExpirationtype = response.getExpirationType();
				info.mExpirationday = response.getExpirationDay();
				info.mGracedays = response.getGraceDays();
				info.mSimultaneous = response.getSimultaneous();
				info.mVariables = response.getMaximumVariables();
				info.mCases = response.getMaximumCases();
				info.mOemcode = response.getOemCode();
				// Feature and option are added together into one value. It is not the plain
				// feature code.
				info.mFeature = response.getFeature() + response.getOption();
				info.mLicensed = response.getLicense();
				info.mNetwork = response.getNetwork();
			}
		}
		return info;
	}
	
	private CommandUsage queryCommandUsage()
	{
		// Returns null when not connected, or when the reply is missing or of another type.
		// Callers must handle null.
		if (isConnected() && !sCommandUsage.hasLoaded())
		{
			SpsswMsgCommandUsage query = new SpsswMsgCommandUsage();
			query.initialize();

            DataMsgWrapper retObj = mBackendPackage.sendSynchronousMessage(query,
                "VSerializable::SpsswMsgCommandUsage");
            if (retObj != null && retObj.getDataMsg()
                    instanceof SpsswMsgCommandUsage)
            {
                SpsswMsgCommandUsage response = (SpsswMsgCommandUsage) retObj
				.getDataMsg();

            	// Nothing to do since this one is acquired
            	// differently.
                return sCommandUsage;
			}
		}
		else if(isConnected() && sCommandUsage.hasLoaded())
		{
			return sCommandUsage;
		}
		return null;
	}

    /**
     * This enumeration defines the Status values
     */
    private static enum StatusValue {
        /**
         * The explicit numbers, not the declaration order, are what get passed to SPSSLic.I.
         */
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
        ;
        private final int value;
        private StatusValue(int value) {
            this.value = value;
        }
        /**
         * For internal use only.
         *
         * @return the corresponding integer value
         */
        public int getValue() {
            return value;
        }
    }

    /**
     * This enumeration defines the ExpirationType values
     */
    private static enum ExpirationType {
        SPSSLV_EXP_PERPETUAL (1),
        SPSSLV_EXP_FIXED (2),
        SPSSLV_EXP_INTERVAL (3),
        ;
        private final int value;
        private ExpirationType(int value) {
            this.value = value;
        }
        /**
         * For internal use only.
         *
         * @return the corresponding integer value
         */
        public int getValue() {
            return value;
        }
    }
    
    /**
     * This enumeration defines the LicenseType values
     */
    private static enum LicenseType {
        SPSSLV_TYPE_TEMPORARY (1),
        SPSSLV_TYPE_DEMO (2),
        SPSSLV_TYPE_GRADPAK (3),
        SPSSLV_TYPE_NORMAL (4),
        ;
        private final int value;
        private LicenseType(int value) {
            this.value = value;
        }
        /**
         * For internal use only.
         *
         * @return the corresponding integer value
         */
        public int getValue() {
            return value;
        }
    }

    /**
     * Enum to indicate the authorization status for a license option.
     */
    public static enum Status
    {
        /**
         * The integer values are fixed explicitly, so reordering the constants does not change
         * them.
         */
        VALID (0),
        NONE (1),
        EXPIRED (2)
        ;
        private final int value;
        private Status(int value) {
            this.value = value;
        }
        /**
         * For internal use only.
         *
         * @return the corresponding integer value
         */
        public int getValue() {
            return value;
        }
    }
    
    /**
     * This class implements the Holder pattern for a singleton instance of a
     * class.
     */
    private static final class LicenseManagerHolder
    {
        /** The lone instance of the LicenseManager */
        static final LicenseManager LICENSE_MANAGER = new LicenseManager();
    }
    
    /**
     * This class encapsulates license option information.
     */
    private static final class OptionInformation
    {
        /** Software version information */
        double mProduct = 0.0;
        /** License Option */
        LicenseOption mOption = LicenseOption.INVALID;
        /** Type of License */
        int mLicensetype = 0;
        /** Type of Expiration for License */
        int mExpirationtype = 0;
        /** Day Expiration occurs */
        int mExpirationday = 0;
        /** Grace period for License */
        int mGracedays = 0;
        /** Number of simultaneous uses */
        int mSimultaneous = 0;
        /** Maximum number of variables which can be used (if any) */
        int mVariables = 0;
        /** Maximum number of cases  which can be used (if any) */
        int mCases = 0;
        /** OEM Code associated with the License */
        int mOemcode = 0;
        /** Edition of the product which is licensed */
        int mFeature = 0;
        /** License Status */
        boolean mLicensed = false;
        /** Signifies whether the License is singleline or network */
        boolean mNetwork = false;

        /**
         * Constructs an option object.
         *
         * @param opt the license option
         * @param ltype the license type as an integer
         * @param extype the expiration type as an integer
         */
        OptionInformation(LicenseOption opt, int ltype, int extype)
        {
            mOption = opt;
            mLicensetype = ltype;
            mExpirationtype = extype;
        }

        public int getmExpirationtype()
        {
            return mExpirationtype;
        }
    }
    
    /**
     * This class encapsulates access token information.
     */
    private static final class Token
    {
        /** Error code returned by a token request */
        int mErrorcode = 0;
        /** Error subcode returned by a token request */
        int mSubcode = 0;
        /** Encrypted information returned by a token request */
        byte[] mResp = null;
    }

    /**
     * Thread that performs the license initialization.
     */
    private static final class LicInitThread extends Thread
    {
    	LicInitThread()
    	{
    	}
    	
    	public void run()
    	{
    	    // Prime lib with absolute path to product
    	    SPSSLic.O(System.getProperty("statistics.home"));

            // Set daemon name to use, if one is configured.
    	    String hostname = VersionInfo.getLicenseDaemonHostName();
    	    // An empty host name leaves the daemon setting unchanged.
    	    if ( hostname.length() != 0 )
    	        SPSSLic.P( hostname );

    	    // Initialize license options
    	    SPSSLic.M( VersionInfo.getFeatureCode().getValue(), 
    	           VersionInfo.getMajorMinorVersion() );

            // Initialization must take place in a synchronization 
    	    //   block.  All threads/clients are blocked until the init has
    	    //   completed.
            synchronized (sSynchronizedInit)
            {
		        // Check base-product license authorization to 
        	    //   ensure that it is available
        	    SPSSLic.scTest(LicenseOption.BASE.getValue());
        	    // An error code of 0 is the only result that marks initialization as succeeded.
        	    long errorCode = SPSSLic.Q();
        	    if (errorCode == 0)
        	    {
                    TraceSettings.trace1("Base client license " +
                        "initialization succeeded.", 32);
        	        sInitialized = true;
        	    }
        	    else
        	    {
                    TraceSettings.trace1("Base client license " +
                    		"initialization failed: " + errorCode,
                            32);
        	        sInitialized = false;
        	    }
        	    // Update the lock object value and notify any clients that
        	    //   may be waiting for the initialization to complete.
        	    sSynchronizedInit.delete(0, sSynchronizedInit.length())
        	        .append("yes");
        	    sSynchronizedInit.notify();
            }
    	}
    }

}
