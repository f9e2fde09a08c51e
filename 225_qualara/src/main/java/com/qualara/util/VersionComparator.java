package com.qualara.util;

import java.util.Comparator;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Compares two version numbers and returns the following:<br>
 * <ul>
 * <li>0 if two versions are identical
 * <li>1 if the first version is newer than the second
 * <li>-1 if the first version is older than the second
 * </ul>
 */
@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM SPSS Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright IBM Corp. 2000, 2016\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with IBM Corp.\r\n\r\n")
public class VersionComparator implements Comparator<String> {
     private static final Logger LOGGER = 
             LogManager.getLogger(VersionComparator.class);
    /**
     * Compares the two arguments and returns their relation.
     * 
     * @return  0 if the two arguments are equivalent<br>
     *          1 if version1 is newer than version2<br>
     *          -1 if version1 is older than version2
     */
    @Override
    public int compare(String version1, String version2) {
        
        // Both arguments are checked before any parsing, so a null gives NullPointerException and
        // a malformed string gives VersionFormatException rather than a parse failure in the
        // wrapper.
        validateVersionNumber(version1);
        validateVersionNumber(version2);
        
        int ret = 0;
        VersionWrapper version1Wrapped = new VersionWrapper(version1);
        VersionWrapper version2Wrapped = new VersionWrapper(version2);
        
        LOGGER.debug("Version 1 original string: " 
                + version1Wrapped.getOriginalVersion());
        LOGGER.debug("Version 2 original string: " 
                + version2Wrapped.getOriginalVersion());
        LOGGER.debug("Version 1 parsed version: " 
                + version1Wrapped.getFullVersion());
        LOGGER.debug("Version 2 parsed version: " 
                + version2Wrapped.getFullVersion());
        
        // Compare the version parts
        int i = 0;
        // Stops at the first differing part or at the end of the shorter version; i is kept for
        // the trailing-part checks below.
        for (i = 0; i < version1Wrapped.getCount()
                && i < version2Wrapped.getCount() && ret == 0; i++) {
            // The difference is taken as a long, so two parts at the extremes of the part type
            // cannot wrap round and flip the sign of the result.
            long diff = version1Wrapped.getVersion(i)
                    - version2Wrapped.getVersion(i);
            if (diff < 0) {
                ret = -1;
            } else if (diff > 0) {
                ret = 1;
            } else {
                ret = 0;
            }
        }
        // If all the same so far, check whether the longer version supplies
        // additional non-zero version parts; otherwise the versions are equal.
        if (ret == 0 && version1Wrapped.getCount() > version2Wrapped.getCount()) {
            for (; i < version1Wrapped.getCount(); i++) {
                if (version1Wrapped.getVersion(i) > 0) {
                    ret = 1;
                    break;
                }
            }
        } else if (ret == 0 && version2Wrapped.getCount() > version1Wrapped
                .getCount()) {
            for (; i < version2Wrapped.getCount(); i++) {
                if (version2Wrapped.getVersion(i) > 0) {
                    ret = -1;
                    break;
                }
            }
        }

        return ret;
    }
    
    /**
     * Validates the given string version number.
     * 
     * @param version (String) version number to validate
     * @throws NullPointerException if the version is null
     * @throws VersionFormatException if the value is not a valid version
     */
    private static void validateVersionNumber(String version) {
    	if (version == null) {
    		throw new NullPointerException();
    	}
        if (!VersionUtil.isValidVersion(version)) {
        	throw new VersionFormatException("Invalid version format: " + version);
        }
    }
    
    
    /**
     * Determines whether we can use the number comparison to compare the 2
     * versions. This method can be replaced by VersionUtil.isValidVersion
     * @param version (String)
     * @return true if the given version string is a valid format version
     */
    public static boolean isNumericVersion(String version) {
        // Any exception from validation, including the NullPointerException for null, is turned
        // into false.
        try {
        	validateVersionNumber(version);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
