/*
 * Decides when to ask the user for usage-data consent and for a feedback survey, and builds the
 * browser links those prompts open. Persistent state lives in two Preferences nodes, one per
 * major.minor version, both two levels above the core user prefs: the consent node holds the
 * answer, the last prompt time and a first-launch time, and the survey node holds the opt-out
 * flag, its own first-launch time and the last trigger time. isTriggerFeedless runs the survey
 * gates in order, callers then use notifyAllListeners, and openBrowser resolves a link through
 * getUrlByType. Static flags record, for the running session, whether listeners were notified,
 * whether the dialog was shown, and whether the last click came from a menu.
 */
package com.qualara.java_client.core.nps_feedless;

import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.DefaultSettingReader;
import com.qualara.java_client.core.common.LicenseOption;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.license.LicenseManager;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.licensing.SPSSLic;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.help.BrowserLaunch;
import com.qualara.uitools.util.TraceSettings;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.GregorianCalendar;
import java.util.Vector;
import java.util.prefs.Preferences;

public class UserInfoUtil {
    
    private static final String NPSTRIGGERDATE = "nps_triggerdate";
    private static final String FIRSTLAUNCHDATE = "firstLaunchDate";
    
    /**
     * Intervals are in seconds and are compared with elapsed seconds taken from millisecond
     * timestamps divided by 1000; 60 days is 60*60*24*60 = 5,184,000 and 180 days is 15,552,000,
     * both well inside int range.
     */
    private static final long firstenterval  = 60 * 60 * 24 * 60; // 60 days;
    private static final long nextenterval  = 60 * 60 * 24 * 180; //180 days
    private static final long swichLinkenterval  = 60 * 60 * 24 * 30; //30 days
    
    private static final int consentPopDays = 180;
    /**
     * Seconds that must pass after a declined consent prompt before isPopConsent asks again:
     * 15,552,000, the same as 180 days.
     */
    private static final long consentPopInterval  = 60 * 60 * 24 * 180;
    private static final String INSTALLTIME = "InstallDateTime";
    
    
    /**
     * Sent as the offeringId query parameter; getFeedlessUrl picks the on-prem value when the
     * application is on-prem and the other value otherwise.
     */
    private static final String OFFERINGID_SAAS = "5737B94";
    private static final String OFFERINGID_PREM = "5725A54";
    
    /**
     * Sent as touchpointType by getTouchPoint: 4 for a trial license, 6 for anything else.
     */
    private static final int TOUCHPOINTTYPE_PAID = 6;
    private static final int TOUCHPOINTTYPE_TRAIL = 4;
    
    /**
     * Sent as productType: 1 for subscription, 2 for on-prem.
     */
    private static final int PRODUCTTYPE_SAAS = 1;
    private static final int PRODUCTTYPE_PREM = 2;
    
    /**
     * Keys read from the credentials JSON that the license manager loads from the registry.
     */
    private static final String IBM_LOGIN_ID = "ibmLoginId";
    private static final String LAST_NAME = "last_name";
    private static final String FIRST_NAME = "first_name";
    private static final String IBM_UNIQUE_ID = "ibmUniqueId";
    
  //Instrument consent node config
    private static final String ISCONSENT = "isconsent";
    private static final String CONSENTPOPDATE = "consentpopdate";
    private static final String INSTRUMENTCONSENT = "instrument";
    
    //Instrument nps node config
    private static final String NPSCONSENT = "npsconsent";
    private static final String NPSFIRSTLAUNCH = "firstlaunch_date";
    private static final String NPSOPTIONOUT = "npsoptionout";
    
    /**
     * Listeners are called in registration order; Vector.add does not check for duplicates, so a
     * listener added twice is notified twice, and remove drops only the first match.
     */
    private static Vector<INpsTriggerListener> triggerListeners = new Vector<INpsTriggerListener>();
    
    private static boolean mTestFlag = false;
    /**
     * One-letter prefixes that open the account-type string: new UI versus classic UI.
     */
    private static String NEWUI = "N";
    private static String CLASSICUI = "C";
    
    /**
     * Caches of the last credentials read; each getter overwrites its field and getFeedlessUrl
     * appends the field right after calling the getter.
     */
    private static String userEmail = "";
    private static String userFirstName = "";
    private static String userLastName = "";
    private static String mPolicyLinkAddressHead = "https://www.ibm.com/privacy/";
    
    private static boolean onceNpsDialogShowed = false;
    
    private static boolean onceNotifiedAllListeners = false;
    
    /**
     * Starts true, so the click-source segment of the account type is "_M" until
     * setIsClickedFromMenu(false) is called.
     */
    private static boolean isClickedFromMenu = true;
    
    /**
     * On-prem a temporary license counts as trial; otherwise the cached trial flag from the
     * subscription license is used.
     */
    private static boolean isTrial()
    {
        if(VersionInfo.IsApplicationOnPrem())
        {
            return LicenseManager.getLicenseManager().isTemporaryLicense();
        }
        else
        {
            return SPSSLic.getCachedIsTrialLicense();
        }
    }
    
    /**
     * On-prem the BASE option must report license type 4; for subscriptions it is the negation of
     * the trial flag, so there exactly one of isPaid and isTrial holds, while on-prem both can be
     * false.
     */
    public static boolean isPaid()
    {
        if(VersionInfo.IsApplicationOnPrem())
        {
            return LicenseManager.getLicenseManager().getClientOptionLicenseType(LicenseOption.BASE) == 4L;
           
        }
        else
        {
            return !SPSSLic.getCachedIsTrialLicense();
        }
    }
    
    /**
     * An absent key reads as false, so a user who never chose is not opted out.
     */
    public static boolean isOptionOut()
    {
        return getNpsNode().getBoolean(NPSOPTIONOUT, false);
    }
    
    public static void setFeedlessOptionOut(boolean optOut)
    {
        getNpsNode().putBoolean(NPSOPTIONOUT, optOut);
    }
    
   
    
    /**
     * Returns -1 when the node is null, the key was never written, or the read fails; failures are
     * only traced, so callers treat them like "never triggered".
     */
    private static long getLastTriggerTime()
    {
        long ret = -1;
        Preferences npsNode = getNpsNode();
        if (npsNode == null)
            return ret;
        try
        {
            ret = npsNode.getLong(NPSTRIGGERDATE, -1);
        }
        catch (IllegalStateException ex)
        {
            ComponentState.trace(
                    "Warning: key \"" + NPSTRIGGERDATE + "\" has been removed from Preferences: " + npsNode.absolutePath());
        }
        catch (NumberFormatException nfe)
        {
            ComponentState.trace(
                    "Warning: key \"" + NPSTRIGGERDATE + "\" has improper number format in Preferences: " + npsNode.absolutePath());
        }

        return ret;
    }
    
    /**
     * Stores the current time in milliseconds; isTriggerTime then waits the 180-day interval
     * measured from this value.
     */
    public static void resetTriggerTime()
    {
        long currentTime = new GregorianCalendar().getTimeInMillis();
        Preferences npsNode = getNpsNode();
        if (npsNode == null)
            return;
        try
        {
        	npsNode.putLong(NPSTRIGGERDATE, currentTime);
        }
        catch (IllegalStateException ex)
        {
            ComponentState.trace("Warning: write key \"" + NPSTRIGGERDATE + "\" failed: " + npsNode.absolutePath());
        }
        catch (NumberFormatException nfe)
        {
            ComponentState.trace("Warning: write key \"" + NPSTRIGGERDATE + "\" failed with number format: " + npsNode.absolutePath());
        }
    }
    
    //Consented pop date
  	public static void setConsentpopdate() {
  		// Stores the current time in milliseconds as the last consent prompt; isPopConsent
  		// measures its 180-day retry interval from it and treats a negative value as "never
  		// prompted".
  		long currentTime = new GregorianCalendar().getTimeInMillis();

  		Preferences instrument = getConsentNode();

  		if (instrument == null)
  			return;

  		try
        {
  			instrument.putLong(CONSENTPOPDATE, currentTime);
        }

        catch (IllegalStateException ex)

        {
            ComponentState.trace("Warning: write key \"" + CONSENTPOPDATE + "\" failed: " + instrument.absolutePath());
        }
        catch (NumberFormatException nfe)
        {
            ComponentState.trace("Warning: write key \"" + CONSENTPOPDATE + "\" failed with number format: " + instrument.absolutePath());
        }
  	  
  	}
  	
  	public static long getConsentPopDate()
    {
		 // Returns -1 when no prompt time has been stored.
		 return getConsentNode().getLong(CONSENTPOPDATE, -1);
   }
  	
  //read consent
 	public static boolean isConsented() {
 		// Defaults to false when the node is null or no answer was stored.
 		boolean isConsent  = false;

 		Preferences node = getConsentNode();

 		if (node != null) {
 			isConsent = node.getBoolean(ISCONSENT, false);
 		}
 		return isConsent;
 	}
 	
 	/**
 	 * Path is "instrument/<major.minor>" under the grandparent of the core user prefs, so each
 	 * version keeps its own consent; Preferences.node creates missing nodes.
 	 */
 	public static Preferences getConsentNode()
    {
        StringBuffer key = new StringBuffer(INSTRUMENTCONSENT);
        key.append("/").append(VersionInfo.getMajorMinorVersionString());
        return PrefsMgr.getPrefsMgr().getCoreUserPrefs().parent().parent().node(key.toString());
    }
 	
 	/**
 	 * Same layout as getConsentNode but under the survey key, so survey state is also kept per
 	 * major.minor version.
 	 */
 	private static Preferences getNpsNode()
    {
        StringBuffer key = new StringBuffer(NPSCONSENT);
        key.append("/").append(VersionInfo.getMajorMinorVersionString());
        return PrefsMgr.getPrefsMgr().getCoreUserPrefs().parent().parent().node(key.toString());
    }
 	
 	//save consent value to preferences node
 	public static void setConsented(boolean consented) {
 		Preferences node = getConsentNode();

 		if (node != null) {
 			node.putBoolean(ISCONSENT, consented);
 		}
 	}
 	
    //Check for Internet Connection 
    private static boolean hasInternetConnection() {
        // Probes the survey host with a 3-second connect timeout; any exception from opening or
        // reading the content makes the result false, while an IOException from getInputStream is
        // caught inside and only traced, leaving the result true.
        boolean isInternet = true;
        try {
            URL url = new URL("https://survey.medallia.eu");
            
            HttpURLConnection urlConnect = (HttpURLConnection)url.openConnection();
            // Bounds only the connect phase; no read timeout is set here.
            urlConnect.setConnectTimeout(3000); //3 secs
            Object objData = urlConnect.getContent();
            InputStream in = null;
            try
            {
                in = urlConnect.getInputStream();
            }
            catch (IOException ex)
            {
                if (urlConnect instanceof HttpURLConnection)
                {
                    HttpURLConnection httpConn = urlConnect;
                    int respCode = httpConn.getResponseCode();
                    TraceSettings.trace1("No internet connection : urlConnect.getInputStream() failed : CODE = " + respCode, Integer.MAX_VALUE);

                    if (respCode != 200)
                    {
                        InputStream error = httpConn.getErrorStream();
                        TraceSettings.trace1("No internet connection : ErrorStream Contents" + respCode, Integer.MAX_VALUE);
                        // Traces the error body one byte at a time, up to the count that
                        // available() reports.
                        for (int i = 0; i < error.available(); i++)
                        {
                            TraceSettings.trace1("    " + error.read(), Integer.MAX_VALUE);
                        }
                    }
                }
            }
        } catch (Exception e) {
            TraceSettings.trace1("No internet connection : urlConnect.getContent() failed", Integer.MAX_VALUE);
            isInternet = false;
        }
        return isInternet;
    }
    
    /**
     * On-prem this is always false; otherwise a user counts as a security user when the default
     * settings disable connections.
     */
    public static boolean isSecurityUser() {
        boolean isSecurity = false;

        if ( ! VersionInfo.IsApplicationOnPrem()) {
            isSecurity = ! DefaultSettingReader.isConnectionsEnabled(); 
        }
        return isSecurity; 
    }
 	
    /**
     * Write-once: if a first-launch time already exists it is kept, so later calls do not move it.
     */
    private static void setInstrumentFirstLaunchDate()
    {
        Preferences node = getConsentNode();
        if (node != null)
        {
            long fldate = node.getLong(FIRSTLAUNCHDATE, -1);
            if (fldate < 0) //first launch
            {
            	fldate = new GregorianCalendar().getTimeInMillis(); //in milis secs
                node.putLong(FIRSTLAUNCHDATE, fldate);
            }
        }
        
    }
    
    /**
     * Returns -1 when no first-launch time has been stored on the consent node.
     */
    private static long getInstrumentFirstLaunchDate()
    {
    	long fldate = -1;
    	fldate = getConsentNode().getLong(FIRSTLAUNCHDATE, -1);
    	return fldate;
    }
    
    /**
     * Returns -1 when no first-launch time has been stored on the survey node.
     */
    private static long getNpsFirstLaunchDate()
    {
    	long fldate = -1;
    	fldate = getNpsNode().getLong(NPSFIRSTLAUNCH, -1);
    	return fldate;
    }
    
    /**
     * Overwrites unconditionally; both callers only call it after reading a negative value, which
     * keeps the first stored value.
     */
    private static void setNpsFirstLaunchDate()
    {
    	long currentTime = new GregorianCalendar().getTimeInMillis();

    	Preferences npsNode = getNpsNode();

  		if (npsNode == null)
  			return;
  		try
        {
  			npsNode.putLong(NPSFIRSTLAUNCH, currentTime);
        }

        catch (IllegalStateException ex)

        {
            ComponentState.trace("Warning: write nps key \"" + NPSFIRSTLAUNCH + "\" failed: " + npsNode.absolutePath());
        }
        catch (NumberFormatException nfe)
        {
            ComponentState.trace("Warning: write nps key \"" + NPSFIRSTLAUNCH + "\" failed with number format: " + npsNode.absolutePath());
        }
  	  
    }
    
    /**
     * Never triggered: fires once 60 days have passed since the survey first-launch time;
     * otherwise fires 180 days after the last trigger. Example: first launch on day 0, now day 59
     * gives 5,097,600 s < 5,184,000, so false; on day 60 it is equal, so true.
     */
    private static boolean isTriggerTime()
    {
        boolean isTrigger = false;
        long trDate;
        trDate = getLastTriggerTime();

        long ctMillis = new GregorianCalendar().getTimeInMillis(); 
        
        if (trDate < 0) // means that never triggered            
        {
        	 Preferences npsnode = getNpsNode();
        	 
        	 if(npsnode != null) //if current logonId has valid nps node
        	 {
        		 long fldate = getNpsFirstLaunchDate();
        	 
        		 // Each timestamp is cut to whole seconds before subtracting, so the elapsed value
        		 // can differ by one second from dividing the difference.
        		 if( ((ctMillis / 1000) - (fldate / 1000)) >= getFirstenterval())
        		 {
        			 isTrigger = true;
        		 }
        		 else
        		 {
        			 isTrigger = false;
        		 }       	 
        	 } 
        }
        else
        {       	
        	if (((ctMillis / 1000) - (trDate / 1000) ) >= getNextenterval())
            {
        		isTrigger = true;
            }
        	else
        	{
        		isTrigger = false;
        	}
        }
              
        return isTrigger;
    }
    
    /**
     * Chooses which of the two links getFeedlessUrl returns: true once 30 days (2,592,000 s) have
     * passed since the last trigger or, if never triggered, since the survey first launch. A
     * missing first-launch time is set to now first, which makes that call return false; at 29
     * days elapsed is 2,505,600 s, also false.
     */
    public static boolean isLinkToMedallia()
    {
    	long trDate;
        trDate = getLastTriggerTime();

        long ctMillis = new GregorianCalendar().getTimeInMillis(); 
        
        if (trDate < 0) // means that never triggered            
        {        	 	 
        	Preferences npsnode = getNpsNode();        	 
        	if(npsnode != null) //if current logonId has valid nps node
        	{	 
        		 // Writing the first-launch time here also starts the 60-day wait that
        		 // isTriggerTime uses.
        		 if(getNpsFirstLaunchDate() < 0)
        		 {
        			 setNpsFirstLaunchDate(); 
        		 }
        		 
        		 trDate = getNpsFirstLaunchDate();
        	}        	
        }
        
        if( ((ctMillis / 1000) - (trDate / 1000)) >= swichLinkenterval)
   		{
   			 return true;
   		}
   		else
   		{
   			 return false;
   		}
    }
    
    private static long getFirstenterval()
    {
    	return firstenterval;
    }
    
    private static long getNextenterval()
    {
        return nextenterval;
    }
    
    /**
     * On-prem the version string has its dots removed, e.g. "a.b.c" becomes "abc"; otherwise only
     * the text after the last dot of the build number is kept, or the whole string when it has no
     * dot.
     */
    private static String getBuildNumber()
    {
        StringBuffer result = new StringBuffer();
        
        if(VersionInfo.IsApplicationOnPrem()) {
        	String str = VersionInfo.getVersionString().replaceAll("\\.", "");
            result.append(str);           
        } else {
             String buidNumberStr = VersionInfo.getBuildNumberString();
             int i = buidNumberStr.lastIndexOf(".");
             if (i > -1) {
                 buidNumberStr = buidNumberStr.substring(i+1);
             }             
             result.append(buidNumberStr);
        }
        return result.toString();
    }
    
    public static String getAccountType()   // Account type is a string of segments delimited by _ :
									 //   New or classic UI_Build Number_Operating System_Bitness_Click source
    {
    	// Includes the click-source segment.
    	return getAccountType(true);
    }
    
    /**
     * Segments are UI letter, build number, OS letter and bitness, and optionally click source;
     * e.g. classic UI, build "abc", 64-bit Windows, opened from a menu gives "C_abc_W_64_M".
     */
    public static String getAccountType(boolean withClickSource)   // Account type is a string of segments delimited by _ :
    {
    	String accountType = "";
    	
    	if(VersionInfo.IsApplicationReactUI()) {
    		//New UI
    		accountType = NEWUI + "_" + getBuildNumber() + "_";
           
    	} else {  		   
    		accountType = CLASSICUI + "_" + getBuildNumber() + "_";
    	}
    	
    	accountType = accountType + getOSInfo();
    	
    	if(withClickSource) {
    		// "_M" when the prompt came from a menu click, "_P" otherwise.
    		accountType = accountType + (isClickedFromMenu?"_M":"_P");
    	}
    	
    	return accountType;
    }
    
    
    /**
     * Returns "" when no credentials are stored; otherwise whatever the unique-id key holds.
     */
    private static String getIbmUniqueId()
    {
        String uid = "";
        JSONObject jobj = SPSSLic.getLicenseManager().getCredentialsJSONFromRegistry();
        if (jobj != null)
        {
            uid = (String) jobj.get(IBM_UNIQUE_ID);
        }
        return uid;
    }
    
    /**
     * Refreshes the cached email from the stored credentials; when none are stored the previously
     * cached value, initially "", is returned.
     */
    public static String getUserEmail()
    {
        JSONObject jobj = SPSSLic.getLicenseManager().getCredentialsJSONFromRegistry();
        if (jobj != null)
        {
            userEmail = (String) jobj.get(IBM_LOGIN_ID);
        }
        return userEmail;
    }
    
    /**
     * Same refresh-and-cache pattern as getUserEmail, for the first name.
     */
    private static String getUserFirstName()
    {
        JSONObject jobj = SPSSLic.getLicenseManager().getCredentialsJSONFromRegistry();
        if (jobj != null)
        {
            userFirstName = (String) jobj.get(FIRST_NAME);
        }
        return userFirstName;
    }
    
    /**
     * Same refresh-and-cache pattern as getUserEmail, for the last name.
     */
    private static String getUserLastName()
    {
        JSONObject jobj = SPSSLic.getLicenseManager().getCredentialsJSONFromRegistry();
        if (jobj != null)
        {
            userLastName = (String) jobj.get(LAST_NAME);
        }
        return userLastName;
    }
    
    /**
     * Returns the UI locale string, with only zh_CN and pt_BR cut to two letters; zh_TW is left
     * whole, so it lowercases to "zh_tw" for getPrivacyPolicyLinkUrl.
     */
    private static String getLanguage()
    {
        String ilanguage = "";
        
        ilanguage = ComponentState.getILangLocale().toString();
        
        if(ilanguage.startsWith("zh_CN") || ilanguage.startsWith("pt_BR")){
             ilanguage = ilanguage.substring(0, 2);
        }
        return ilanguage;
    }
    
    /**
     * zh_CN becomes "zh", zh_TW becomes "zh-tw" and pt_BR becomes "pt-br"; every other locale
     * string passes through unchanged.
     */
    private static String getGLocale()
    {
        String ssgLocal = "";
        ssgLocal = ComponentState.getILangLocale().toString();
        if(ssgLocal.startsWith("zh_CN"))
        {
            ssgLocal = ssgLocal.substring(0, 2);
        }
        if(ssgLocal.startsWith("zh_TW"))
        {
           ssgLocal = "zh-tw";
        }
        if(ssgLocal.startsWith("pt_BR"))
        {
        	ssgLocal = "pt-br";
        }
        return ssgLocal;        
    }
    
    /**
     * Trial licenses map to 4, everything else, including an unpaid non-trial on-prem license,
     * maps to 6.
     */
    private static int  getTouchPoint()
    {
        if (isTrial()) // trial
        {
            return TOUCHPOINTTYPE_TRAIL;
        }
        return TOUCHPOINTTYPE_PAID; // paid
    }
    //Country info
    private static String  getCountry() {
        return ComponentState.getSystemLocale().getCountry();
    }
    /**
     * Numeric OS code for the "os" parameter: "1" 32-bit Windows, "2" 64-bit Windows, "3" Mac, "0"
     * anything else.
     */
    private static String getOSType()
    {
        String ostype = "0"; // 0 for other OS
        
        if (OSInfo.getOSType() == OSInfo.OSType.WIN)
        {
            if(OSInfo.is64Bit())
                ostype = "2"; // 2 for windows 64
            else 
               ostype = "1"; // 1 for windows 32
        }
        if (OSInfo.getOSType() == OSInfo.OSType.MAC )
        {
            ostype = "3"; // 3 for Mac
        }
        
        return ostype;
    }
    
    /**
     * One OS letter plus bitness, e.g. 64-bit Linux gives "L_64"; an OS type outside the listed
     * cases adds no letter, so the result starts with "_".
     */
    private static String getOSInfo()
    {
        StringBuffer osInfo = new StringBuffer();
        
        switch (OSInfo.getOSType() )
        {      
            
            case MAC:                
                osInfo.append("M");                
                break;
            case WIN:
                osInfo.append("W");
                break;
            case LINUX:
                osInfo.append("L");
                break;
            case SOLARIS:
                osInfo.append("S");
                break;
            case HPUX:
                osInfo.append("H");
                break;
            case AIX:
                osInfo.append("A");
                break;
            case UNKNOWN:
                osInfo.append("U");
                break;
            default:
                break;
        }
        if(OSInfo.is64Bit())
        {
            osInfo.append("_64");
        }
        else
        {
            osInfo.append("_32");
        }
        
        return osInfo.toString();
    }  
    
    /**
     * Maps the lowercased language to a country/language path appended to the policy head; only
     * exact matches map, e.g. "fr" gives "fr/fr", and anything unmatched falls back to "us/en".
     */
    public static String getPrivacyPolicyLinkUrl(){
        
        String language = "us/en";
        switch(getLanguage().toLowerCase()){      
            case "en":
                language = "us/en";
                break;      
            case "zh":
                language = "cn/zh";
                break;
            case "zh_tw":
                language = "tw/zh";
                break;
            case "fr":
                language = "fr/fr";
                break;
            case "de":
                language = "de/de";
                break;
            case "it":
                language = "it/it";
                break;
            case "ja":
                language = "jp/ja";
                break;
            case "ko":
                language = "kr/ko";
                break;
            case "pt":
                language = "br/pt";
                break;
            case "ru":
                language = "ru/ru";
                break;
            case "es":
                language = "es/es";
                break;
            case "pl":
                language = "pl/pl";
                break;
            default:
               language = "us/en";
        }
        
        String result = mPolicyLinkAddressHead + language;
        
        return result;
    }
    
    /**
     * Gates in order: a crash report, a license that is neither paid nor trial, a security user or
     * a production run each return false. The first call only records the first-launch time and
     * returns false, so consent is never asked on the very first launch. After that, on-prem asks
     * until an answer is stored; subscriptions ask if never prompted, or again 180 days after the
     * last prompt while the stored answer is false.
     */
    public static boolean isPopConsent()
    {
        if(CrashReportMgr.getCrashReportMgr().isCrashed())
            return false;
        
    	boolean isPopConsent = false;
        if((! isPaid()) && (! isTrial()))
        	return false;        
    	
    	if(isSecurityUser() || CommandLine.isProduction())    	
    		return false;
    	
    	//get consent node
    	Preferences consentnode = getConsentNode();
    	//check whether first launch date already set or not.
    	
    	if(getInstrumentFirstLaunchDate() > 0) //not first launch
    	{
    		// get with a null default tells "no answer stored" apart from a stored false, which
    		// getBoolean cannot do.
    		if(VersionInfo.IsApplicationOnPrem() && consentnode.get(ISCONSENT, null) == null) //no consent answer stored yet
    		{
    			isPopConsent = true;
    		}
    		else
    		{
                if (VersionInfo.IsSPSSSubscription())
                {
                    if (getConsentPopDate() < 0) //first cousnet popup
                    {
                        isPopConsent = true;
                    }
                    else if (consentnode.getBoolean(ISCONSENT, false) == false) // consent is false, pop dialog again once consentPopInterval has passed
                    {
                        try
                        {
                            long trDate = getConsentPopDate();
                            long ctMillis = new GregorianCalendar().getTimeInMillis();
                            if (((ctMillis / 1000) - (trDate / 1000)) >= consentPopInterval)
                            {
                                isPopConsent = true;
                            }
                        }

                        catch (IllegalStateException ex)
                        {
                            ComponentState.trace("Warning: key \"" + CONSENTPOPDATE + "\" has been removed from Preferences: " + consentnode.absolutePath());
                        }
                        catch (NumberFormatException nfe)
                        {
                            ComponentState.trace("Warning: key \"" + CONSENTPOPDATE + "\" has improper number format in Preferences: " + consentnode.absolutePath());
                        }
                    }
                }
    		}
    	}
    	else //first launch date is not set yet
    	{
    		setInstrumentFirstLaunchDate();
    	}
    	
    	return isPopConsent;
    }
    
    /**
     * Order matters: the survey first-launch time is recorded before the security check and that
     * call returns false, so the first survey waits the full 60 days; the network probe runs last
     * because it is the slowest gate.
     */
    static boolean isTriggerFeedless()
    {
        // 0.check option out, if it is true no need check the following
        if(isOptionOut())
        	return false;
        
        // 1. check paid
        if(!isPaid())
            return false;
        //first launch date time
        if(getNpsFirstLaunchDate() < 0)
        {
        	 setNpsFirstLaunchDate();
        	 return false;
        }
        // 2. check security user
        if(isSecurityUser())
            return false;
        
        // 3. check last trigger time
        if(!isTriggerTime())
            return false;
        
        // 4. check internet connection
        if(!hasInternetConnection())
            return false;
       
        if(VersionInfo.IsApplicationReactUI()){
            try {		
                 		// Blocks the calling thread for 30,000 ms before reporting true; an
                 		// interrupt only prints the stack trace and still returns true.
                 		Thread.sleep(30000);
            } catch (InterruptedException e) {
                 		e.printStackTrace();
            }
        }        
        
        return true;
    }
    
    /**
     * "Yes" or "No" for the testFlag parameter, following setmTestFlag.
     */
    private static String getTestFlag() {
		String result = null;
		if (mTestFlag)
			result = "Yes";
		else
			result = "No";

		return result;
    }
	

    /**
     * Reads the lservrc file from the activation home on Mac or the statistics home elsewhere,
     * skipping comment lines, lines of at most one character and lines starting with a quoted
     * space, and ignoring duplicates. Returns "" on an IOException or when nothing is kept.
     */
    private static String getLicString() {
		String result = "";
		String dataPath;
		if (OSInfo.getOSType() == OSInfo.OSType.MAC)
			dataPath = System.getProperty("mac_activation.home");
		else
			dataPath = VersionInfo.getStatisticsHome();

		Vector<String> vLic = new Vector<String>();
		try {
			FileInputStream fstream = new FileInputStream(dataPath + File.separator + "lservrc");
			DataInputStream in = new DataInputStream(fstream);
			BufferedReader br = new BufferedReader(new InputStreamReader(in));

			String strLine;

			// Read File Line By Line
			while ((strLine = br.readLine()) != null) {
				strLine = strLine.trim();
				if (strLine.startsWith("#") || (strLine.length() <= 1) || strLine.equals("\" \"")
						|| strLine.startsWith("\" \"")) {
					continue;
				}

				if (!vLic.contains(strLine)) {
					vLic.add(strLine);
				}
			}
		} catch (IOException e) {
			System.err.println(e);
			return result;
		}

		if (vLic.size() > 0 ) 
		{
			int hashIndex = vLic.get(0).indexOf("#");
			// Lines starting with '#' were skipped, so a found '#' is inside the line and cuts a
			// trailing note: "ABC # x" gives "ABC " with the space kept.
			result = hashIndex >= 0 ? vLic.get(0).substring(0, hashIndex) : vLic.get(0);
						
		}

		return result;

	}

    
    
    public static void setmTestFlag(boolean mTestFlag) {
		// Affects the testFlag parameter of links built afterwards.
		UserInfoUtil.mTestFlag = mTestFlag;
	}

    public static void addTriggerListener(INpsTriggerListener triggerListener)
    {
        // Listeners are notified by notifyAllListeners.
        triggerListeners.add(triggerListener);
    }
    
    public static void removeTriggerListerner(INpsTriggerListener triggerListener)
    {
        triggerListeners.remove(triggerListener);
    }
    
    /**
     * Under the new UI it returns one survey link at once, carrying build, OS code, lic 1 for
     * trial or 2 otherwise, language, country, locale and an optional iuid. Otherwise it builds
     * two candidates with the same base parameters: subscriptions add the credential fields to
     * both, on-prem adds uniqueId from the license file or the literal NULL, and isLinkToMedallia
     * picks which one is returned.
     */
    private static String getFeedlessUrl()
    {
        int productType; // 1: saas, 2:prem
        String offeringID;
        
        String result;
        String uniqueid;
        
        if(VersionInfo.IsApplicationReactUI())
        {
        	result = "https://www.surveygizmo.com/s3/5020045/SPSS-Statistics-Feedback-Survey-2019?ver="
                     + VersionInfo.getBuildNumberString() + "&os=" + getOSType() + "&lic="
                     + (isTrial()? 1: 2) + "&lan=" + getLanguage() + "&con=" + getCountry() + "&sglocale=" + getGLocale();
        // Each call to getIbmUniqueId reads the stored credentials again.
        if(getIbmUniqueId().length() > 0){
            result += "&iuid=" + getIbmUniqueId();
        }
        return result;
        }

        if (VersionInfo.IsApplicationOnPrem())
        {
            offeringID = OFFERINGID_PREM;
            productType = PRODUCTTYPE_PREM;
        } else {
        	
        	offeringID = OFFERINGID_SAAS;
            productType = PRODUCTTYPE_SAAS;
        }       
        
        result = "https://survey.medallia.eu/?ibm-onprem-offering&offeringId=" + offeringID + 
        		"&lang=" + getLanguage() + "&productType=" + productType + "&testFlag=" + getTestFlag() + 
        		"&trailUser=" + (isTrial() ? "Yes" : "No") + "&accountType=" + getAccountType() +
        		"&country=" + getCountry() + "&touchpointType=" + getTouchPoint();
        
        
        if(VersionInfo.IsSPSSSubscription())
        {
            if (getIbmUniqueId().length() > 0)
            {
                uniqueid = getIbmUniqueId();
                result += "&iuid=" + uniqueid;
            }
            if (getUserEmail().length() > 0)
            {
                // Appends the static field that getUserEmail refreshed in the check just above.
                result += "&userEmail=" + UserInfoUtil.userEmail;
            }
            if (getUserFirstName().length() > 0)
            {
                result += "&userFirstName=" + UserInfoUtil.userFirstName;
            }
            if (getUserLastName().length() > 0)
            {
                result += "&userLastName=" + UserInfoUtil.userLastName;
            }
        }
        
        String onPremResult = "https://www.surveygizmo.com/s3/5461265/SPSS-Statistics-Feedback-Survey?ibm-onprem-offering&offeringId=" + offeringID + 
                "&lang=" + getLanguage() + "&productType=" + productType + "&testFlag=" + getTestFlag() + 
                "&trailUser=" + (isTrial() ? "Yes" : "No") + "&accountType=" + getAccountType() +
                "&country=" + getCountry() + "&touchpointType=" + getTouchPoint();
        
        
        if (VersionInfo.IsApplicationOnPrem())
        {
        	uniqueid = getLicString();
        	
        	if(uniqueid.length() > 0) 
        	{        		
        		result += "&uniqueId=" + uniqueid;
        		onPremResult += "&uniqueId=" + uniqueid;
        	}	
        	else
        	{
        		result += "&uniqueId=" + "NULL";
        		onPremResult += "&uniqueId=" + "NULL";
        	}
        }
         if (VersionInfo.IsSPSSSubscription())
        {
            //add iuid, user email, user first name and last name to the link
            if (getIbmUniqueId().length() > 0)
            {
                uniqueid = getIbmUniqueId();
                onPremResult += "&iuid=" + uniqueid;
            }
            if (getUserEmail().length() > 0)
            {
                onPremResult += "&userEmail=" + UserInfoUtil.userEmail;
            }
            if (getUserFirstName().length() > 0)
            {
                onPremResult += "&userFirstName=" + UserInfoUtil.userFirstName;
            }
            if (getUserLastName().length() > 0)
            {
                onPremResult += "&userLastName=" + UserInfoUtil.userLastName;
            }
        }
        
        // True once 30 days have passed since the last trigger or the survey first launch.
        if(isLinkToMedallia())
        {
            return result;
        }
        else
        {
            return onPremResult;
        }
    }
    
    /**
     * The flag is set before any listener runs, and nothing in this class resets it; listeners run
     * in registration order on the caller's thread.
     */
    public static void notifyAllListeners()
    {
    	onceNotifiedAllListeners = true;
        for (INpsTriggerListener triggerListener : triggerListeners)
        {
            triggerListener.notifyTriggerPopUp();
        }        
    }
    
    /**
     * Selects which link getUrlByType builds.
     */
    public enum npsActionType
    {
        GIVE_FEEDBACK, IBM_POLICY_LINK
    }
    
    /**
     * Returns without opening a browser when no link was resolved.
     */
    public static void openBrowser(npsActionType type)
    {
        String linkUrl = getUrlByType(type);
        if (linkUrl == null)
        {
            return;
        }
        BrowserLaunch.getBrowserLaunch().openURL(linkUrl);
    }
    
    public static String getUrlByType(npsActionType type)
    {
        // Stays null for a null type, since neither branch matches.
        String linkUrl = null;
        
        if (type == npsActionType.GIVE_FEEDBACK)
        {
            linkUrl = getFeedlessUrl();
        }
        else if (type == npsActionType.IBM_POLICY_LINK)
        {
            linkUrl = UserInfoUtil.getPrivacyPolicyLinkUrl();
        }
        
        return linkUrl;
    }
    
    public static boolean isOnceNotified()
    {
    	// True after notifyAllListeners has run once in this session.
    	return onceNotifiedAllListeners;
    	
    }
    
    public static boolean isOnceNpsDialogShowed() {
		// Session flag set only through setOnceNpsDialogShowed.
		return onceNpsDialogShowed;
	}

	public static void setOnceNpsDialogShowed(boolean onceNpsDialogShowed) {
		UserInfoUtil.onceNpsDialogShowed = onceNpsDialogShowed;
	}

	public static void setIsClickedFromMenu(boolean isClickedMenu) {
		// Read by getAccountType to choose the "_M" or "_P" click-source segment.
		isClickedFromMenu = isClickedMenu;
	}

}
