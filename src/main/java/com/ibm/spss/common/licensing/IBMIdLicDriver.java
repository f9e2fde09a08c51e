/*
 * Command-line entry point that runs a license check in its own process and reports the result as
 * the exit code. main maps flag and value pairs into an array indexed by ARGS_LABELS ordinals and
 * strips surrounding quotes. It exits early when the temp directory or preferences path is
 * missing, and fills defaults for the rest. It then builds a LicenseManager from these values,
 * marks it as running separately, and asks isBaseLicensedCheckWithUI about the base feature and
 * the F1 to F4 feature list. Exit code 0 means licensed, 1 not licensed, 2 no -tempdir, and 3 no
 * -prefs.
 */
package com.ibm.spss.common.licensing;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.prefs.Preferences;

public class IBMIdLicDriver {
	
	/**
	 * UNKNOWN must stay last: the value array is sized values().length-1 and indexed by ordinal,
	 * so UNKNOWN has no slot.
	 */
	enum ARGS_LABELS {
		
		PREFS,
        TEMPDIR,
        PRODNAME,
		PRODVER,
		APPTYPE,
		FORCE,
		BASE,
		F1,
        F2,
        F3,
        F4,
        UNKNOWN
    }

    public static void main(String[] argv) throws InterruptedException {

    	/*
    	 * set up local variables for LicenseManger class
    	 */

    	File tempDirectory = null;
		Preferences prefs = null;
		String productName;
		String productVersion;
		final boolean isBrandedDebug = false;
		int productKey = 0;
		boolean brandedTrialDebug = false;
		 
		// Set up the logger
		LicenseManager.setLogger(new StdoutLogger());
		
        System.out.println("LicenseManger main started...");
        
    	// Every slot starts as an empty string, so a length of 0 later means the flag was never
    	// given.
    	String[] ALS = new String[ARGS_LABELS.values().length-1];
    	for (int i = 0; i < ARGS_LABELS.values().length-1; i++) 
    		ALS[i] = "";
        int il = 0;

        // Holds the flag waiting for its value; UNKNOWN means no flag is pending.
        ARGS_LABELS args = ARGS_LABELS.UNKNOWN;

        for (String a: argv) {
        	il++;
        	
        	LicenseManager.getLogger().logTrace("arg " + il + ") \"" + a + "\"");
        	
    		//types of arguments to look for and keep pointing to until satisfied
    		//parameter, value
        	
    	    switch(a){

	    	    case "-prefs":				args = ARGS_LABELS.PREFS; break;
	        	case "-tempdir": 			args = ARGS_LABELS.TEMPDIR; break;
	            case "-prodname": 			args = ARGS_LABELS.PRODNAME; break;
	            case "-prodver":			args = ARGS_LABELS.PRODVER; break;
	            case "-apptype": 			args = ARGS_LABELS.APPTYPE; break;
	            case "-force":				args = ARGS_LABELS.FORCE; break;
	            case "-base":				args = ARGS_LABELS.BASE; break;
	            case "-f1": 				args = ARGS_LABELS.F1; break;
	            case "-f2": 				args = ARGS_LABELS.F2; break;
	            case "-f3": 				args = ARGS_LABELS.F3; break;
	            case "-f4": 				args = ARGS_LABELS.F4; break;
	            		            		
	    		default :
	    			//we found a parameter (known), so this next arg is its value
	    			if (args != ARGS_LABELS.UNKNOWN) {
		       			// Example: "-prodver 1.2" stores "1.2" in the PRODVER slot. A flag right
		       			// after another flag replaces the pending one, a value with no pending
		       			// flag is ignored, and a repeated flag keeps its last value.
		       			ALS[args.ordinal()] = a;
		       			args = ARGS_LABELS.UNKNOWN;
	    			}
	    		break;
	          }
        }
        
        /*
         * Get rid of "s (quotes) around our args
         */
        
       	for (ARGS_LABELS ival : ARGS_LABELS.values())
    		 
        	if (ival != ARGS_LABELS.UNKNOWN) {
        		// Example: the value "\"C:\\tmp\"" splits into "" and "C:\\tmp", and the second
        		// part is kept.
        		if (ALS[ival.ordinal()].length() > 0 && ALS[ival.ordinal()].charAt(0) == '\"') {
	        		String[] val = ALS[ival.ordinal()].split("\"");
	        		ALS[ival.ordinal()] = val[1];
	        	}
        	}
        /*
         * go to spss api compatible setup here
         */
        
        if (ALS[ARGS_LABELS.TEMPDIR.ordinal()].length() == 0) System.exit(2);
        // Both required paths are checked, exiting with 2 or 3, before any LicenseManager is
        // built.
        if (ALS[ARGS_LABELS.PREFS.ordinal()].length() == 0) System.exit(3); 
        if (ALS[ARGS_LABELS.PRODNAME.ordinal()].length() == 0) ALS[ARGS_LABELS.PRODNAME.ordinal()] = 
        		"IBM SPSS Statistics Subscription";
        if (ALS[ARGS_LABELS.PRODVER.ordinal()].length() == 0) ALS[ARGS_LABELS.PRODVER.ordinal()] = "29.0.0.0";
        if (ALS[ARGS_LABELS.APPTYPE.ordinal()].length() == 0) ALS[ARGS_LABELS.APPTYPE.ordinal()] = "1";
        if (ALS[ARGS_LABELS.FORCE.ordinal()].length() == 0) ALS[ARGS_LABELS.FORCE.ordinal()] = "false";
        if (ALS[ARGS_LABELS.BASE.ordinal()].length() == 0) ALS[ARGS_LABELS.BASE.ordinal()] = "statistics-base";
        // F1 falls back to the same default as the base feature, so the feature list passed to the
        // check always has at least one entry.
        if (ALS[ARGS_LABELS.F1.ordinal()].length() == 0) ALS[ARGS_LABELS.F1.ordinal()] = "statistics-base";
        
        tempDirectory = new File(ALS[ARGS_LABELS.TEMPDIR.ordinal()]);
        
        // The -prefs value is used as a node path under the user preferences root.
        prefs = Preferences.userRoot().node(ALS[ARGS_LABELS.PREFS.ordinal()]);
        
        productName = ALS[ARGS_LABELS.PRODNAME.ordinal()];
        productVersion = ALS[ARGS_LABELS.PRODVER.ordinal()];
        // A non-numeric -apptype value throws NumberFormatException and ends main without a
        // defined exit code.
        productKey = Integer.parseInt(ALS[ARGS_LABELS.APPTYPE.ordinal()]);
        // Only "true", in any letter case, yields true; any other -force value yields false.
        brandedTrialDebug = Boolean.parseBoolean(ALS[ARGS_LABELS.FORCE.ordinal()]);

    	LicenseManager licenseManager = new LicenseManager(tempDirectory,
    			productName, productVersion, prefs, isBrandedDebug, productKey, null, brandedTrialDebug);
    	
    	// Called before the license check so the manager is already in this mode when the check
    	// runs.
    	licenseManager.setRunningAsSeparateProcess();

    	List<String> fList = new ArrayList<String>();
    	
		fList.clear();
		// Features are added in F1 to F4 order, skipping any left empty.
		if (ALS[ARGS_LABELS.F1.ordinal()].length() > 0) fList.add(ALS[ARGS_LABELS.F1.ordinal()]);
		if (ALS[ARGS_LABELS.F2.ordinal()].length() > 0) fList.add(ALS[ARGS_LABELS.F2.ordinal()]);
		if (ALS[ARGS_LABELS.F3.ordinal()].length() > 0) fList.add(ALS[ARGS_LABELS.F3.ordinal()]);
		if (ALS[ARGS_LABELS.F4.ordinal()].length() > 0) fList.add(ALS[ARGS_LABELS.F4.ordinal()]);
		

    	boolean licensed = 
    			licenseManager.isBaseLicensedCheckWithUI(
    					null, ALS[ARGS_LABELS.BASE.ordinal()], fList);
    	
    	String slicensed = String.valueOf(licensed).toUpperCase();
    	
    	LicenseManager.getLogger().logTrace("IBMIdLicDriver ===========================================");
    	LicenseManager.getLogger().logTrace("IBMIdLicDriver " + ALS[ARGS_LABELS.BASE.ordinal()] + " is licensed = " + slicensed);

    	//read with %errorlevel% in windows, $? in mac
    	int exitcode = (licensed)? 0 : 1;
    	
    	LicenseManager.getLogger().logTrace("IBMIdLicDriver exitcode =" + exitcode);
    	LicenseManager.getLogger().logTrace("IBMIdLicDriver windows: echo %ERRORLEVEL%");
    	LicenseManager.getLogger().logTrace("IBMIdLicDriver mac: echo $?");
    	LicenseManager.getLogger().logTrace("IBMIdLicDriver ===========================================");

        // 0 when licensed, 1 otherwise, for the caller to read as the process status.
        System.exit(exitcode);
    }
    
}
