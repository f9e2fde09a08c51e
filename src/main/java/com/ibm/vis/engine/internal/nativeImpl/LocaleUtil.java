/*
 * Converts locale strings of the form language[_country[_variant]] to Locale objects and supplies
 * locale-related helpers: an exponent separator, a fixed fallback locale string, a check against
 * the JVM's available locales, and the locale string taken from a LocalizationSpec.
 */
package com.ibm.vis.engine.internal.nativeImpl;

import com.ibm.icu.text.DecimalFormatSymbols;
import com.ibm.vis.spec.internal.LocalizationSpec;

import java.util.Locale;

@Copyright("\r\n" +
	 "\r\n" +
	 "Licensed Materials - Property of IBM\r\n" +
	 "\r\n" +
	 "IBM Business Analytics: Rapidly Adaptive Visualization Engine\r\n" +
	 "\r\n" +
	 "(C) Copyright IBM Corp. 2011,2012\r\n" +
	 "\r\n" +
	 "US Government Users Restricted Rights - Use, duplication or\r\n" +
	 "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n" +
	 "\r\n")
public class LocaleUtil{ 


	// Parses a locale string of the form language[_country[_variant]]
	public static Locale getLocaleFromString(String localeString) {
		
		// Null, or default in any letter case after trimming, gives the JVM default locale. Only
		// the first two underscores split the string, so a_b_c_d gives variant c_d, and an empty
		// string gives a Locale with an empty language.
		if (localeString == null){
			return Locale.getDefault();
		}
		localeString = localeString.trim();
		if (localeString.toLowerCase().equals("default")){
			return Locale.getDefault();
		}
		
		int i1 = localeString.indexOf('_');
		
		if (i1 == -1) {
			return new Locale(localeString, "");		// en translates to new Locale("en", "");
		}
		else {
			String language = localeString.substring(0, i1);
			String country = null;
			String variant = null;
			
			int i2 = localeString.indexOf('_', i1 + 1);
			if (i2 == -1) {
				country = localeString.substring(i1 + 1);
				return new Locale(language, country);
			}
			else {
				country = localeString.substring(i1 + 1, i2);
				variant = localeString.substring(i2 + 1);
				return new Locale(language, country, variant);
			}
		}
	}
	

	public static String getExponentSeparator(String localeString){
		Locale locale = getLocaleFromString(localeString);
		DecimalFormatSymbols localizationOptions = DecimalFormatSymbols.getInstance(locale);
		String ret = null;
	    ret = localizationOptions.getExponentSeparator();
	    // Falls back to E when ICU gives no separator.
	    if(ret == null){
	    	ret = "E";
	    }	    
	    return ret;  
	}

	//returns the fixed default locale string
	public static String getDefaultLocale(){
		// This value is fixed regardless of the JVM locale; DateUtil uses it when no locale is
		// given.
		return "en_US";
	}
	
	
	/**
	 * Checks for an exact, case-sensitive match against Locale.toString, so en_US passes and en-US
	 * fails; a null argument throws NullPointerException.
	 */
	public static boolean isValid(String localeString){
		Locale[] locales = java.util.Locale.getAvailableLocales();
        for( Locale locale : locales ){
            if (localeString.equals(locale.toString())){
            	return true;
            }
        }
		return false;
	}
	
	/**
	 * Returns null when either the spec or its locale is null.
	 */
	public static String getLocaleStringFromSpec(LocalizationSpec localizationSpec)
	{
		String locale = null;
		if ((localizationSpec != null) && (localizationSpec.locale != null) ) {
			locale = localizationSpec.locale;
		}
		return locale;
	}
}
