package com.qualara.shared.extensionmanager.utilities;

import java.util.Locale;

/**
 * Enable product layer to communicate changes in Statistics locale to the
 * Extension Manager code.
 * 
 */
public interface ILocaleListener {

	/**
	 * Notify caller of SPSS locale change. Caller should get updated gettext
	 * translations from translation DLL, or other localization text source.
	 * 
	 * @param toLocale New SPSS locale.
	 */
	public void notifySpssLocaleChange(Locale toLocale);

	/**
	 * Notify caller that the Statistics code page has changed.
	 * 
	 * @param toIbmCharset New IBM charset value.
	 */
	public void notifyCharsetChange(String toIbmCharset);
	
	/**
	 * Notify caller that the user interface language has changed.
	 * 
	 * @param uiLocale New user interface locale.
	 */
	public void notifyILangChange(Locale uiLocale);
}
