/*
 * Opens a support web page in the browser, chosen by the key given at construction. The forums key
 * opens one fixed page. Any other key opens a support page whose path contains a region-language
 * segment taken from the interface locale.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.uitools.help.BrowserLaunch;

import java.awt.event.ActionEvent;
import java.util.Locale;

public class HelpSpssForumsAction extends SpssAction {

	/**
	 * Key given at construction; it decides which page actionPerformed opens.
	 */
	private String mActionKey;
	
	/**
	 * Create a new HelpSpssForumsAction object.
	 */
	public HelpSpssForumsAction(String actionKey)
	{	
		super(actionKey);						
		configureAction(false);
		mActionKey = actionKey;
	}
	@Override
	public void actionPerformed(ActionEvent e)
	{
		setDialogMilestone();
		BrowserLaunch bl = BrowserLaunch.getBrowserLaunch();
		// Computed on every call, even when the forums branch does not use it.
		String langPart = getLangPart();
		// Compared ignoring case, so any other key, including a differently spelled one, takes the
		// localized branch.
		if (mActionKey.equalsIgnoreCase("help_spss_forums"))
		{
			bl.openURL("https://www.ibm.com/mysupport/s/forumsproduct?language=en_US&name=SPSS+Statistics&id=0TO500000001yjtGAA");
		}
		else
		{		
		bl.openURL("https://www.ibm.com/" + langPart + "/products/spss-statistics/support");
		}
	}
	/**
	 * Maps the interface language to a region-first segment, for example French to "fr-fr" and
	 * Japanese to "jp-ja". Any language not listed gives an empty string, which leaves an empty
	 * segment in the path.
	 */
	private String getLangPart()
	{
		Locale locale = ComponentState.getILangLocale();
		String language = locale.getLanguage();
		String langPart = "";
		if (language.equalsIgnoreCase("fr"))
		{
			langPart = "fr-fr";
		}
		else if (language.equalsIgnoreCase("de"))
		{
			langPart = "de-de";
		}
		else if (language.equalsIgnoreCase("it"))
		{
			langPart = "it-it";
		}
		else if (language.equalsIgnoreCase("ja"))
		{
			langPart = "jp-ja";
		}
		else if (language.equalsIgnoreCase("ko"))
		{
			langPart = "kr-ko";
		}
		else if (language.equalsIgnoreCase("pl"))
		{
			langPart = "pl-pl";
		}
		else if (language.equalsIgnoreCase("ru"))
		{
			langPart = "ru-ru";
		}
		else if (language.equalsIgnoreCase("es"))
		{
			langPart = "es-es";
		}
		else if (language.equalsIgnoreCase("zh"))
		{
			// Chinese splits on country: CN gives "cn-zh", and any other country, including none,
			// gives "tw-zh".
			String country = locale.getCountry();
			if (country.equalsIgnoreCase("CN"))
				langPart = "cn-zh";
			else
				langPart = "tw-zh";
		}
		return langPart;
	}
	
}
