/*
 * Tracks the timing and consent state behind a usage-data consent prompt and a feedback survey,
 * and builds the URLs those prompts open. Dates and flags persist in two Preferences nodes that
 * sit beside the core user preferences node: one holds consent state and a first-launch date, the
 * other holds the survey opt-out flag, first-launch time and last-trigger time. License state,
 * build, OS, locale and stored account credentials are read again on each call and joined into
 * query strings, so a URL reflects the session at the moment it is built. Registered listeners are
 * told to show the survey pop-up through notifyAllListeners, and openBrowser launches whichever
 * URL the action type selects.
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
	 * Intervals are in seconds and are compared against millisecond timestamps divided by 1000; 60
	 * days is 60*24*60*60 = 5,184,000 seconds.
	 */
	private static final long firstenterval = 60*24*60*60; //60 days in second
	private static final long firstenterval_reactUI = 30*24*60*60; //30 days in second
	private static final long nextenterval = 180*24*60*60; // 180 days in second
	/**
	 * 30 days, or 2,592,000 seconds; isLinkToMedallia uses it as its threshold, and
	 * getFirstenterval returns it under the React UI.
	 */
	private static final long swichLinkenterval = 30*24*60*60;
	private static final int consentPopDays = 180;
	private static final long consentPopInterval = (long)consentPopDays*24*60*60; //180 days in second
	
	private static final String INSTALLTIME = "InstallDateTime";
	
	/**
	 * Offering ids are chosen by deployment type in the classic survey URL: on-prem takes the PREM
	 * value and every other deployment takes the SAAS value.
	 */
	private static final String OFFERINGID_SAAS = "5737B94";
	private static final String OFFERINGID_PREM = "5725A54";
	
	/**
	 * Touchpoint codes are sent as touchpointType: a trial license gives 4 and anything else gives
	 * 6.
	 */
	private static final int TOUCHPOINTTYPE_PAID = 6;
	private static final int TOUCHPOINTTYPE_TRAIL = 4;

	private static final int PRODUCTTYPE_SAAS = 1;
	private static final int PRODUCTTYPE_PREM = 2;
	
	private static final String IBM_LOGIN_ID = "ibmLoginId";
	private static final String LAST_NAME = "last_name";
	private static final String FIRST_NAME = "first_name";
	
	private static final String IBM_UNIQUE_ID = "ibmUniqueId";
	
	private static final String ISCONSENT = "isconsent";
	private static final String CONSENTPOPDATE = "consentpopdate";
	private static final String INSTRUMENTCONSENT = "instrument";
	
	private static final String NPSCONSENT = "npsconsent";
	private static final String NPSFIRSTLAUNCH = "firstlaunch_date";
	private static final String NPSOPTIONOUT = "npsoptionout";
	
	/**
	 * Listeners that receive notifyTriggerPopUp; a Vector synchronizes each add and remove call on
	 * its own.
	 */
	private static Vector<INpsTriggerListener> triggerListeners = new Vector<>();
	
	private static boolean mTestFlag = false;
	
	/**
	 * Single-letter prefixes that start the account-type string: N for the React UI and C for the
	 * classic UI.
	 */
	private static String NEWUI = "N";
	private static String CLASSICUI = "C";
	
	/**
	 * Caches of the last credential values read. Each getter overwrites its field only when
	 * credentials exist; otherwise it returns the earlier value, which starts as empty.
	 */
	private static String userEmail = "";
	private static String userFirstName = "";
	private static String userLastName = "";
	/**
	 * Base of the privacy policy link; getPrivacyPolicyLinkUrl appends a country/language path to
	 * it.
	 */
	private static String mPolicyLinkAddressHead = "https://www.ibm.com/privacy/";
	
	/**
	 * Session-only flags: they are static and never persisted, so they start false on each JVM
	 * start.
	 */
	private static boolean onceNpsDialogShowed = false;
	
	private static boolean onceNotifiedAllListeners = false;
	
	/**
	 * Selects the trigger suffix that getAccountType appends: true gives "_M" and false gives
	 * "_P". It defaults to the menu case.
	 */
	private static boolean isClickedFromMenu = true;
	
	public enum npsActionType 
	{
		GIVE_FEEDBACK, IBM_POLICY_LINK
	}
	
	/**
	 * On-prem asks the license manager whether the license is temporary; any other deployment uses
	 * the cached trial flag.
	 */
	private static boolean isTrial()
	{
		if ( VersionInfo.IsApplicationOnPrem()){
			return LicenseManager.getLicenseManager().isTemporaryLicense();
		}else {
			return SPSSLic.getCachedIsTrialLicense();
		}
	}
	
	/**
	 * On-prem, the base option's license type must equal 4. Elsewhere paid simply means not trial,
	 * so off-prem isPaid and isTrial are always opposites.
	 */
	public static boolean isPaid()
	{
		if ( VersionInfo.IsApplicationOnPrem()){
			long type = LicenseManager.getLicenseManager().getClientOptionLicenseType(LicenseOption.BASE);
			return type==4;
		}else {
			return !SPSSLic.getCachedIsTrialLicense();
		}
	}
	/**
	 * Reads the opt-out flag from the survey node, defaulting to false when it was never written.
	 */
	public static boolean isOptionOut()
	{
		return getNpsNode().getBoolean(NPSOPTIONOUT, false);
	}
	public static void setFeedlessOptionOut(boolean option)
	{
		getNpsNode().putBoolean(NPSOPTIONOUT, option);
	}
	
	/**
	 * Returns -1 when no trigger has been recorded, and callers treat that value as the first
	 * time.
	 */
	private static long getLastTriggerTime()
	{
		Preferences npsNode = getNpsNode();
		if (npsNode == null)
			return -1;
		try {
			// Preferences throws IllegalStateException when the node itself has been removed; both
			// catch paths fall back to the "never triggered" value.
			return npsNode.getLong(NPSTRIGGERDATE, -1);
		} 
		catch (IllegalStateException isE)  //key has been removed; 
		{
			ComponentState.trace("Warning: key \"" + NPSTRIGGERDATE + "\" has been removed from Preferences: " + npsNode.absolutePath());
		    return -1;
		}
		catch (NumberFormatException nfE)
		{
			ComponentState.trace("Warning: key \"" + NPSTRIGGERDATE + "\" has improper number format in Preferences: " + npsNode.absolutePath());
			return -1;
		}
	}
	/**
	 * Stores the current time in milliseconds as the last trigger, which isLinkToMedallia then
	 * measures its 30 days from.
	 */
	public static void resetTriggerTime()
	{
		GregorianCalendar calendar = new GregorianCalendar();
		long time = calendar.getTimeInMillis();
		Preferences npsNode = getNpsNode();
		if (npsNode == null)
			return;
		try {
			npsNode.putLong(NPSTRIGGERDATE, time);
		} 
		catch (IllegalStateException isE)  //key has been removed; 
		{
			ComponentState.trace("Warning: write key \"" + NPSTRIGGERDATE + "\" failed: " + npsNode.absolutePath());
		}
		catch (NumberFormatException nfE)
		{
			ComponentState.trace("Warning: write key \"" + NPSTRIGGERDATE + "\" failed with number format: " + npsNode.absolutePath());
		}
	}
	/**
	 * Once this date is written, isPopConsent stops returning true, because it only pops the
	 * prompt while the date is unset.
	 */
	public static void setConsentpopdate()
	{
		GregorianCalendar calendar = new GregorianCalendar();
		long time = calendar.getTimeInMillis();
		
		Preferences consentNode = getConsentNode();
		if (consentNode == null)
			return;
		try {
			consentNode.putLong(CONSENTPOPDATE, time);
		} 
		catch (IllegalStateException isE)  //key has been removed; 
		{
			ComponentState.trace("Warning: write key \"" + CONSENTPOPDATE + "\" failed: " + consentNode.absolutePath());
		}
		catch (NumberFormatException nfE)
		{
			ComponentState.trace("Warning: write key \"" + CONSENTPOPDATE + "\" failed with number format: " + consentNode.absolutePath());
		}
	}
	/**
	 * Returns -1 when the consent prompt has never been recorded as shown.
	 */
	public static long getConsentPopDate() {
		return getConsentNode().getLong(CONSENTPOPDATE, -1L);
	}
	/**
	 * A missing node or missing key both count as not consented.
	 */
	public static boolean isConsented(){
		Preferences consentNode = getConsentNode();
		if (consentNode != null){
			return consentNode.getBoolean(ISCONSENT, false);
		}else {
			return false;
		}
	}
    
	/**
	 * Preferences.node creates the child if it is absent, so the sibling "instrument" node comes
	 * into being on first use.
	 */
	public static Preferences getConsentNode()
    {
        StringBuffer sb = new StringBuffer(INSTRUMENTCONSENT);
        return PrefsMgr.getPrefsMgr().getCoreUserPrefs().parent().node(sb.toString());
    }
	
	/**
	 * Same lookup as getConsentNode, but for the sibling "npsconsent" node that holds the survey
	 * keys.
	 */
	private static Preferences getNpsNode()
	{
		StringBuffer sb = new StringBuffer(NPSCONSENT);
        return PrefsMgr.getPrefsMgr().getCoreUserPrefs().parent().node(sb.toString());
	}
    
	public static void setConsented(boolean consented){
		Preferences consentNode = getConsentNode();
		if (consentNode != null){
			consentNode.putBoolean(ISCONSENT, consented);
		}
	}
	
	private static boolean hasInternetConnection(){
		boolean isConnected = true;
		
		try{
		  URL url = new URL("https://survey.medallia.eu"); 
		  HttpURLConnection urlConnect =(HttpURLConnection)url.openConnection();
		  urlConnect.setConnectTimeout(3 * 1000); 
		  Object o = urlConnect.getContent();
		  
		  try{
			 InputStream in = urlConnect.getInputStream();
		  }
		  catch(java.io.IOException e){
			 if (urlConnect instanceof HttpURLConnection) {
				  HttpURLConnection httpConn = (HttpURLConnection) urlConnect;
				  int rc = httpConn.getResponseCode();
				  TraceSettings.trace1 ("No internet connection : urlConnect.getInputStream() failed : CODE = " + rc, 536870912);
				  
				  if(rc != HttpURLConnection.HTTP_OK){
					  InputStream errstream = httpConn.getErrorStream();
					  TraceSettings.trace1 ("No internet connection : ErrorStream Contents"+rc, 536870912);
					  for (int i = 0; i < errstream.available(); i++){
						  int errChar= errstream.read();
						  TraceSettings.trace1 ("    "+errChar, 536870912);
					  }
				  }
			 }
		  }
		}
		catch(Exception e){
			isConnected = false;
			TraceSettings.trace1 ("No internet connection : urlConnect.getContent() failed", 536870912);
		}
		
		return isConnected;
	}
	
	/**
	 * A security user is one whose default settings disable connections; isPopConsent never
	 * prompts such users.
	 */
	public static boolean isSecurityUser(){
		return !DefaultSettingReader.isConnectionsEnabled();
	}
	
	/**
	 * Writes the first launch date only once: an existing non-negative value is kept, so repeated
	 * calls never move the date forward.
	 */
	private static void setInstrumentFirstLaunchDate()
    {
        Preferences consentNode = getConsentNode();
        if (consentNode != null){
        	long lastLaunchTime = consentNode.getLong(FIRSTLAUNCHDATE, -1L);
        	
        	if (lastLaunchTime < 0L){
        		GregorianCalendar calendar = new GregorianCalendar();
        		long time = calendar.getTimeInMillis();
        		consentNode.putLong(FIRSTLAUNCHDATE, time);
        	}
        }
    }
	
	/**
	 * Returns -1 until setInstrumentFirstLaunchDate has run.
	 */
	private static long getInstrumentFirstLaunchDate()
	{
		Preferences consentPref = getConsentNode();
		return consentPref.getLong(FIRSTLAUNCHDATE, -1L);
	}
	
	private static long getNpsFirstLaunchDate()
	{
		return getNpsNode().getLong(NPSFIRSTLAUNCH, -1L);
	}
	
	private static void setNpsFirstLaunchDate()
	{
		GregorianCalendar calendar = new GregorianCalendar();
		long time = calendar.getTimeInMillis();
		
		Preferences npsNode = getNpsNode();
		if (npsNode == null)
			return;
		try {
			npsNode.putLong(NPSFIRSTLAUNCH, time);
		} catch (IllegalStateException isE)  //key has been removed; 
		{
			ComponentState.trace("Warning: write nps key \"" + NPSFIRSTLAUNCH + "\" failed: " + npsNode.absolutePath());
		}
		catch (NumberFormatException nfE)
		{
			ComponentState.trace("Warning: write nps key \"" + NPSFIRSTLAUNCH + "\" failed with number format: " + npsNode.absolutePath());
		}
	}
	
	private static boolean isTriggerTime(){
		long lastTime = getLastTriggerTime();
		GregorianCalendar calendar = new GregorianCalendar();
		long currentTime = calendar.getTimeInMillis();
		if (lastTime < 0L) { //First
			Preferences npsNode = getNpsNode();
			if (npsNode != null)
			{
				long firstLaunchTime = getNpsFirstLaunchDate();
				if ((currentTime/1000 - firstLaunchTime/1000) >= getFirstenterval())
					return true;
			}
		}
		else {
			if ((currentTime/1000 - lastTime/1000) >= getNextenterval())
				return true;
		}
		
		return false;
	}
	
	/**
	 * Returns true once 30 days have passed since the last trigger or, when there has never been a
	 * trigger, since the survey first-launch date. That date is recorded on the first call if it
	 * is missing.
	 */
	public static boolean isLinkToMedallia(){
		long lastTime = getLastTriggerTime();
		GregorianCalendar calendar = new GregorianCalendar();
		long currentTime = calendar.getTimeInMillis();
		if (lastTime < 0L) { //First
			Preferences npsNode = getNpsNode();
			if (npsNode != null)
			{
				long firstLaunchTime = getNpsFirstLaunchDate();
				// On a first call with no dates stored, the time is set to now, so the difference
				// is 0 and the result is false; the same check returns true 30 days later.
				if (firstLaunchTime < 0L)
					setNpsFirstLaunchDate();
				lastTime = getNpsFirstLaunchDate();
			}
		}
		// For example, a last trigger 29 days ago gives 2,505,600 seconds, which is below
		// 2,592,000, so the result is false.
		if ((currentTime/1000 - lastTime/1000) >= swichLinkenterval)
			return true;
		return false;
	}
	
	/**
	 * The React UI waits 30 days for the first trigger instead of the classic 60.
	 */
	private static long getFirstenterval(){
		if (VersionInfo.IsApplicationReactUI())
			return swichLinkenterval;
		else
			return firstenterval;
	}
	
	private static long getNextenterval(){
		return nextenterval;
	}
	
	/**
	 * On-prem and subscription builds strip the dots from the version, so "1.2.3" becomes "123".
	 * Other builds keep the text after the last dot of the build number, so "a.b.456" becomes
	 * "456".
	 */
	private static String getBuildNumber(){
		StringBuffer buildSB = new StringBuffer();
		if ((VersionInfo.IsApplicationOnPrem()) || (VersionInfo.IsSPSSSubscription())){
			buildSB.append(VersionInfo.getVersionString().replaceAll("\\.", ""));
		}
		else {
			String temp = VersionInfo.getBuildNumberString();
			
			int index = temp.lastIndexOf(".");
			// A build number with no dot is used whole.
			if (index > -1)
				buildSB.append(temp.substring(index+1));
			else
				buildSB.append(temp);
		}
		return buildSB.toString();
	}
	public static String getAccountType(){
		return getAccountType(true);
	}
	/**
	 * Format is <UI>_<build>_<OS>_<bits> with an optional _M or _P trigger suffix. For example,
	 * the React UI with build "123" on 64-bit Windows, opened from the menu, gives "N_123_W_64_M".
	 */
	public static String getAccountType(boolean withTrigger){
		StringBuffer accSB = new StringBuffer();
		
		if (VersionInfo.IsApplicationReactUI())
			accSB.append(NEWUI + "_" + getBuildNumber() + "_");
		else
			accSB.append(CLASSICUI + "_" + getBuildNumber() + "_");
		
		
		accSB.append(getOSInfo());
		
		if(withTrigger){
			if (isClickedFromMenu)
				accSB.append("_M");
			else
				accSB.append("_P");
		}
		return accSB.toString();
	}
	
	/**
	 * Returns "" when no credentials are stored, so callers can safely test its length.
	 */
	private static String getIbmUniqueId(){ //IBM_UNIQUE_ID
		String uid = "";
		
		JSONObject credentails = SPSSLic.getLicenseManager().getCredentialsJSONFromRegistry();
		if (credentails != null){
			uid = (String)credentails.get(IBM_UNIQUE_ID);
		}
		return uid;
	}
	
	/**
	 * Refreshes the userEmail cache from the stored credentials before returning it.
	 */
	public static String getUserEmail() {
		JSONObject credentails = SPSSLic.getLicenseManager().getCredentialsJSONFromRegistry();
		if (credentails != null){
			userEmail = (String)credentails.get(IBM_LOGIN_ID);
		}
		return userEmail;
	}
	
	private static String getUserFirstName() {
		JSONObject credentails = SPSSLic.getLicenseManager().getCredentialsJSONFromRegistry();
		if (credentails != null){
			userFirstName = (String)credentails.get(FIRST_NAME);
		}
		return userFirstName;	
	}
	
	private static String getUserLastName() {
		JSONObject credentails = SPSSLic.getLicenseManager().getCredentialsJSONFromRegistry();
		if (credentails != null){
			userLastName = (String)credentails.get(LAST_NAME);
		}
		return userLastName;
	}
	
	/**
	 * Only zh_CN and pt_BR are cut to their two-letter language. Other locales such as zh_TW or
	 * fr_FR keep their full form.
	 */
	private static String getLanguage(){
		String locale = ComponentState.getILangLocale().toString();
		if (locale.startsWith("zh_CN") || locale.startsWith("pt_BR"))
			locale = locale.substring(0, 2);
		
		return locale;
	}
	
	/**
	 * Produces the survey locale: zh_CN becomes "zh", zh_TW becomes "zh-tw" and pt_BR becomes
	 * "pt-br"; any other locale string is returned unchanged.
	 */
	private static String getGLocale(){
		String locale = ComponentState.getILangLocale().toString();
		if (locale.startsWith("zh_CN"))
			locale = locale.substring(0, 2);
		if (locale.startsWith("zh_TW"))
			locale = "zh-tw";
		if (locale.startsWith("pt_BR"))
			locale = "pt-br";
		
		return locale;
	}
	
	private static int getTouchPoint(){
		
		if (isTrial()){
			return TOUCHPOINTTYPE_TRAIL;
		}
		return TOUCHPOINTTYPE_PAID;
	}
	
	/**
	 * The country comes from the system locale, not from the application language locale used by
	 * getLanguage.
	 */
	private static String getCountry(){
		return ComponentState.getSystemLocale().getCountry();
	}
	
	private static String getOSType(){
		String type = "0"; // UNKOWN OS
		
		if (OSInfo.getOSType() == OSInfo.OSType.WIN){
			
			if (OSInfo.is64Bit())
				type = "2"; // 64bit
			else
				type = "1"; // 32bit
		}
		
		if (OSInfo.getOSType() == OSInfo.OSType.MAC){
			type = "3"; // MAC
		}
		return type;
	}	
	
	/**
	 * Produces one letter per OS type followed by the bitness, so 64-bit Linux gives "L_64".
	 */
	private static String getOSInfo(){
		StringBuffer buffer = new StringBuffer();
		switch (OSInfo.getOSType())
	    {
	      case SOLARIS:
	    	  buffer.append("S");
	        break;
	      case AIX:
	    	  buffer.append("A");
	        break;
	      case HPUX:
	    	  buffer.append("H");
	        break;
	      case LINUX:
	    	  buffer.append("L");
	        break;
	      case WIN:
	    	  buffer.append("W");
	        break;
	      case MAC:
	    	  buffer.append("M");
	        break;
	      case UNKNOWN:
	    	  buffer.append("U");
	        break;
	      default:
	        break;
	    }
		if (OSInfo.is64Bit())
			buffer.append("_64");
		else
			buffer.append("_32");
		
		return buffer.toString();
	}
	
	/**
	 * Matches on the whole lowercased result of getLanguage. "zh_TW" becomes "zh_tw", giving
	 * "tw/zh", and "zh_CN" is already cut to "zh", giving "cn/zh". Any other full locale, such as
	 * "fr_FR", falls through to "us/en".
	 */
	public static String getPrivacyPolicyLinkUrl(){
		String language = getLanguage();
		String testlanguage = language.toLowerCase();
		String countryCode = "";
		switch(testlanguage){
			case "zh_tw":
				countryCode = "tw/zh";
				break;
			case "zh":
				countryCode = "cn/zh";
				break;
			case "en":
				countryCode = "us/en";
				break;	
			case "fr":
				countryCode = "fr/fr";
				break;
			case "de":
				countryCode = "de/de";
				break;
			case "it":
				countryCode = "it/it";
				break;
			case "ja":
				countryCode = "jp/ja";
				break;
			case "ko":
				countryCode = "kr/ko";
				break;
			case "pt":
				countryCode = "br/pt";
				break;
			case "ru":
				countryCode = "ru/ru";
				break;
			case "es":
				countryCode = "es/es";
				break;
			case "pl":
				countryCode = "pl/pl";
				break;
			default:
				countryCode = "us/en";
				break;
		}
		return (mPolicyLinkAddressHead + countryCode);
	}
	
	
	/**
	 * Returns false after a crash, for unlicensed users, for security users and in production
	 * runs. Otherwise the decision depends on the stored first-launch and pop dates.
	 */
	public static boolean isPopConsent(){
		if (CrashReportMgr.getCrashReportMgr().isCrashed())
			return false;
		if ( !(isPaid() || isTrial()) )
			return false;
		if ((isSecurityUser()) || (CommandLine.isProduction()))
			return false;
		boolean ret = false;
		// The first qualifying call only records the first launch date and returns false. From the
		// next call on, the result is true until setConsentpopdate has stored a pop date.
		long firstPopDate = UserInfoUtil.getInstrumentFirstLaunchDate();
		//check if the consent window need to trigger
		if (firstPopDate > 0L){
			//pop only if the consent window has never been shown
			if (getConsentPopDate() < 0L){
				ret = true;
			}
		}else {
			setInstrumentFirstLaunchDate();
		}
		
		
		return ret;
	}
	
	static boolean isTriggerFeedless() {
		return false;
	}
	
	private static String getTestFlag(){
		if (mTestFlag)
			return "Yes";
		else
			return "No";
	}
	
	/**
	 * Reads the "lservrc" file from the license home, which is a system property on macOS and the
	 * statistics home elsewhere. It keeps distinct trimmed lines that are not comments, not a
	 * quoted blank and longer than one character. An IOException is printed to stderr and yields
	 * "".
	 */
	private static String getLicString(){
		String licString = "";
		String licFileHome = "";
		Object licFileLocation = null;
		if ( OSInfo.getOSType() == OSInfo.OSType.MAC){
			licFileHome = System.getProperty("mac_activation.home");
		}
		else {
			licFileHome = VersionInfo.getStatisticsHome();
		}
		
        Vector allLicString = new Vector();
        	
        try {
            licFileLocation = licFileHome + File.separator + "lservrc";
            FileInputStream fstream = new FileInputStream((String) licFileLocation);
            DataInputStream in = new DataInputStream(fstream);
            BufferedReader br = new BufferedReader(new InputStreamReader(in));
            String strLine;
            while ((strLine = br.readLine()) != null) 
            {
                String trimedLine = strLine.trim();
                if((!trimedLine.startsWith("#")) && (trimedLine.length() > 1) && (!trimedLine.equals("\" \"")) && (!trimedLine.startsWith("\" \"")) ){
                	if(!allLicString.contains(trimedLine)){
                		allLicString.add(trimedLine);
                    }
                }
                
            }
        }catch (IOException io) 
        {
    	        System.err.println (io);
    	        return licString;
        }

        if(allLicString.size()>0){
        	// Keeps only the text of the first kept line before its first '#', so "ABC123#xyz"
        	// gives "ABC123".
        	licString = ((String) allLicString.get(0)).substring(0, ((String) allLicString.get(0)).indexOf("#"));
        }
        
		return licString;
	}
	
	public static void setmTestFlag(boolean mTestFlag) {
		UserInfoUtil.mTestFlag = mTestFlag;
	}
	
	public static void addTriggerListener(INpsTriggerListener listener){
		triggerListeners.add(listener);
	}
	
	public static void removeTriggerListerner(INpsTriggerListener listener){
		triggerListeners.remove(listener);
	}
	
	/**
	 * The React UI builds a general-feedback survey query. Every other UI builds the classic
	 * survey query with offering, product type, trial, account, country and touchpoint fields,
	 * plus credential fields for subscriptions and a license-file id on-prem.
	 */
	private static String getFeedlessUrl()
	{
		String url = null;
		if (VersionInfo.IsApplicationReactUI()){
			// The lic parameter is 1 for a trial license and 2 otherwise.
			url = "https://www.surveygizmo.com/s3/5509999/General-Feedback?ver=" + VersionInfo.getBuildNumberString()
			+ "&os=" + getOSType() + "&lic=" + (isTrial() ? 1:2)
			+ "&lan=" + getLanguage() + "&con=" + getCountry()
			+ "&sglocale=" + getGLocale();
			
			// The unique id is appended only when stored credentials supply a non-empty value.
			if (getIbmUniqueId().length() > 0)
				url += "&iuid=" + getIbmUniqueId();
		}
		else {
			url = "https://survey.medallia.eu/?ibm-onprem-offering&offeringId=";
			
			if (VersionInfo.IsApplicationOnPrem())
				url += OFFERINGID_PREM;
			else
				url += OFFERINGID_SAAS;
			
			url += "&lang=" + getLanguage();
					
			url += "&productType=";
			if (VersionInfo.IsApplicationOnPrem()){
				url += PRODUCTTYPE_PREM;
			}
			else {
				url += PRODUCTTYPE_SAAS;
			}
			
			url += "&testFlag=" + getTestFlag();
			
			url += "&trailUser=" + ((isTrial()) ? "Yes" : "No");
			
			url += "&accountType=" + getAccountType();
			
			url += "&country=" + getCountry();
			//touch point type
			url += "&touchpointType=" + getTouchPoint();
			
			// Each getter call in these conditions refreshes its cache field first, so the field
			// appended next holds the value just read.
			if(VersionInfo.IsSPSSSubscription()){
				if (getIbmUniqueId().length() > 0)
					url += "&iuid=" + getIbmUniqueId();
				
				if(getUserEmail().length() > 0)
					url += "&userEmail=" + userEmail;
				
				if(getUserFirstName().length() > 0)
					url += "&userFirstName=" + userFirstName;
				
				if(getUserLastName().length() > 0)
					url += "&userLastName=" + userLastName;
			}
			
			// On-prem builds always send uniqueId, using the literal "NULL" when the license file
			// yields nothing.
			if (VersionInfo.IsApplicationOnPrem()){
				String uniqueID = getLicString();
				if (uniqueID.length() > 0)
					url += "&uniqueId=" + uniqueID;
				else
					url += "&uniqueId=" + "NULL";
			}
		}
        
        return url;
	}
	
	/**
	 * The flag is set before any listener runs, so isOnceNotified already reads true inside the
	 * callbacks.
	 */
	public static void notifyAllListeners() {
		onceNotifiedAllListeners = true;
		
		for (INpsTriggerListener listener : triggerListeners) {
			listener.notifyTriggerPopUp();
		}
	}
	
	/**
	 * Action types that map to no URL open no browser.
	 */
	public static void openBrowser(npsActionType type) {
		String url = getUrlByType(type);
		if (url == null)
			return;
		
		BrowserLaunch.getBrowserLaunch().openURL(url);
	}
	
	/**
	 * A type matching neither constant, including null, returns null.
	 */
	public static String getUrlByType(npsActionType type) {
		String url = null;
		if (type == npsActionType.GIVE_FEEDBACK){
			url = getFeedlessUrl();
		}
		else if (type == npsActionType.IBM_POLICY_LINK) {
			url = getPrivacyPolicyLinkUrl();
		}
        return url;
	}

	public static boolean isOnceNotified() {
		return onceNotifiedAllListeners;
	}
	
	public static boolean isOnceNpsDialogShowed() {
		return onceNpsDialogShowed;
	}
	
	public static void setOnceNpsDialogShowed(boolean onceNpsDialogShowed) {
		UserInfoUtil.onceNpsDialogShowed = onceNpsDialogShowed;
	}

	/**
	 * Only changes the suffix that getAccountType adds to later URLs, so it must be set before
	 * openBrowser builds the feedback URL.
	 */
	public static void setIsClickedFromMenu(boolean isClickedFromMenu) {
		UserInfoUtil.isClickedFromMenu = isClickedFromMenu;
	}
}
