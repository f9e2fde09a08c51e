package com.qualara.ae.security;

import com.qualara.utilities.config.Config;

import java.util.ArrayList;
import java.util.Collection;

/**
 * KerberosHelper contains code to help with Kerberos functionality
 *
 */
public class KerberosHelper {
	private static String KDC_REALM_KEY = "as.kdc.realms";
	private static String REALM_DELIMITER = ",";
	
	public static String REALM_REQUEST_PARAMETER_NAME = "realm";

    /**
     * the security provider will use this string to indicate kerberos is
     * enabled
     */
    public static String SECURITY_PROVIDER_KERBEROS_INDICATION = "kerberos.enabled=true";

    /**
     * the security provider will use this string to indicate kerberos is
     * disabled
     */
    public static String SECURITY_PROVIDER_NONKERBEROS_INDICATION = "kerberos.enabled=false";
    
    /**
     * Get the configured realms 
     * 
     * @return collection of realms
     */
	public static Collection<String> getRealms() {
		// A missing key yields an empty list, never null.
		Collection<String> realmList = new ArrayList<String>();
		String realms = Config.getString(KDC_REALM_KEY);
		if (realms == null) {
			return realmList;
		}
		// With a comma, each part is trimmed: "A, B" gives ["A", "B"], and "A,,B" keeps an empty
		// middle entry. A value without a comma is added as is, untrimmed.
		if (realms.contains(REALM_DELIMITER)) {
			String[] parsedRealms = realms.split(REALM_DELIMITER);
			for (String realm : parsedRealms) {
				realmList.add(realm.trim());
			}
		} else {
			realmList.add(realms);
		}
		return realmList;
	}

}
