/*
 * Turns a locale string such as "zh_TW" into a Locale and installs it as the shared ResUtil locale
 * when constructed. It then resolves message keys through ResUtil, which returns the key itself
 * when no bundle or entry is found.
 */
package com.qualara.ac.output.aobase;

import com.qualara.ac.output.common.LocalizationProcessorBase;

import java.util.Locale;

public class LocalizationProcessor extends LocalizationProcessorBase {
    
    private static final String UNDER_SCORE = "_";
    
    /**
     * Constructing an instance replaces the static ResUtil labels bundle, so it changes every
     * later ResUtil lookup in the process.
     */
    public LocalizationProcessor(String locale) {
        super();
        Locale innerLocale = null;
        if(locale != null && !locale.isEmpty()) {
            // For "en_US" this gives ["en","US"] and Locale("en","US",""); a string with four or
            // more parts matches no branch and yields Locale("","","").
            String[] array = locale.split(UNDER_SCORE);
            String language = "";
            String country = "";
            String variant = "";
            
            if(array.length == 3) {
                language = array[0];
                country = array[1];
                variant = array[2];
                
            } else if (array.length == 2) {
                language = array[0];
                country = array[1];
                
            } else if(array.length == 1) {
                language = array[0];
            }
            
            innerLocale = new Locale(language, country, variant);
        } else {
            // Null or empty input falls back to English.
            innerLocale = new Locale("en");
        }
        ResUtil.setLocale(innerLocale);
    }

    /*
     * Maps a language/country pair to a three-letter locale code, falling back to "en".
     */
    @Deprecated
    Locale getLocale(String language, String country, String variant) {
        // A "zh" language returns here whatever the country: "TW" gives "cht" and any other
        // country gives "chs"; the variant is never read.
        if (language.equals("zh"))
            if (country.equals("TW"))
                return new Locale("cht");
            else
                return new Locale("chs");
        if (language.equals("de"))
            return new Locale("deu");
        if (language.equals("es"))
            return new Locale("esp");
        if (language.equals("fr"))
            return new Locale("fra");
        if (language.equals("it"))
            return new Locale("ita");
        if (language.equals("ja"))
            return new Locale("jpn");
        if (language.equals("ko"))
            return new Locale("kor");
        if (language.equals("pl"))
            return new Locale("pol");
        if (language.equals("pt"))
            return new Locale("ptb");
        if (language.equals("ru"))
            return new Locale("rus");
        return new Locale("en");
    }

    @Override
	public String process(String pKey) {
		return ResUtil.getString(pKey);
	}

}
