/*
 * Opens a browser on one of two web pages, chosen by the action key passed to the constructor. The
 * key help_spss_forums, matched ignoring case, selects a fixed forum page. Any other key selects a
 * localized support page whose path starts with a language-region segment from getLangPart, and a
 * tracking parameter is added for trial licenses.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.dialogs.base.WelcomeInfo;
import com.qualara.uitools.help.BrowserLaunch;

import java.awt.event.ActionEvent;
import java.util.Locale;

/**
 * Opens the user default web browser and navigates to the forums or the support page
 */
public class HelpSpssForumsAction extends SpssAction {

    private String mActionKey = null;
    
    /*---------------------------------------------------------------------------------------*
     * class constructor
     *---------------------------------------------------------------------------------------*/
    public HelpSpssForumsAction (String key) {
        super(key);
        configureAction(false);
        mActionKey = key;
    }

	/*---------------------------------------------------------------------------------------*
  	 * actionPerformed
  	 *---------------------------------------------------------------------------------------*/
	public void actionPerformed(ActionEvent ae) {    
        setDialogMilestone();
        BrowserLaunch browserLaunch = BrowserLaunch.getBrowserLaunch();

        String url;
        // The key must not be null, because equalsIgnoreCase is called on it.
        if (mActionKey.equalsIgnoreCase("help_spss_forums")) {
            url = "https://www.ibm.com/mysupport/s/forumsproduct?language=en_US&name=SPSS+Statistics&id=0TO500000001yjtGAA";
        } else {
            final boolean displayTrialUrl = WelcomeInfo.isTrialLicense();
            String langPart = getLangPart();
            // For French the address is the site root, then fr-fr, then the support path. For a
            // language with no match, the empty part leaves nothing between the two slashes.
            url = "https://www.ibm.com/" + langPart + "/products/spss-statistics/support";
            if (displayTrialUrl) {
                url += "?utm_id=trial_welcome";
            }
        }
        
        browserLaunch.openURL(url);
	}

    /**
     * Maps the language of the interface locale to a site segment and returns the empty string for
     * any language with no match. Chinese is also split by country: zh with CN gives cn-zh, and zh
     * with TW or any other country gives tw-zh.
     */
    private String getLangPart() {
        String langPart = "";

        Locale iLangLocale = ComponentState.getILangLocale();

        // Get code for language
        String langCode = iLangLocale.getLanguage();
        if (langCode.equalsIgnoreCase("fr")) {
            langPart = "fr-fr";
        } else if (langCode.equalsIgnoreCase("de")) {
            langPart = "de-de";
        } else if (langCode.equalsIgnoreCase("it")) {
            langPart = "it-it";
        } else if (langCode.equalsIgnoreCase("ja")) {
            langPart = "jp-ja";
        } else if (langCode.equalsIgnoreCase("ko")) {
            langPart = "kr-ko";
        } else if (langCode.equalsIgnoreCase("pl")) {
            langPart = "pl-pl";
        } else if (langCode.equalsIgnoreCase("ru")) {
            langPart = "ru-ru";
        } else if (langCode.equalsIgnoreCase("es")) {
            langPart = "es-es";
        } else if (langCode.equalsIgnoreCase("zh")) {
            String regionCode = iLangLocale.getCountry();
            if (regionCode.equalsIgnoreCase("CN")) {
                langPart = "cn-zh";
            } else {
                langPart = "tw-zh";
            }
        }
        return langPart;
    }
}
