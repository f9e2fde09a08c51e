/*
 * Provides the Polish entries for the help bundle as a ListResourceBundle, so the base class
 * serves lookups from the table below, while the static helpers expose the image folder and base
 * name without needing an instance.
 */
package com.qualara.java_client.ui.dialogs.base.help.res;

import java.util.ListResourceBundle;

public class HelpResBundle_pl extends ListResourceBundle {

	/**
	 * The release pattern uses positional format arguments: String.format with 2.0 and 7 gives
	 * "Wydanie 2.0 (7)". The translated text must keep both %1$s and %2$s, or one of the values is
	 * dropped.
	 */
	private static final Object[][] contents = {
		{ "IDS_SPSS_LOGO", "logo.png"},
		{ "IDS_SMARTREADER_LOGO", "smartreaderlogo.png"},
		{ "IDS_STATISTICS_ABOUT_IMAGE", "Statistics_About.png" },
		{ "IDS_DEVELOPER_ABOUT_IMAGE", "Developer_About.png" },
		{ "IDS_STUDENT_ABOUT_IMAGE", "Student_About.png" },
		{ "IDS_SMARTREADER_ABOUT_IMAGE", "Smartreader_About.png" },
		{ "IDS_LEGAL_NOTICE", "Produkt używa oprogramowania WinWrap Basic, Copyright 1993-2007 Polar Engineering and Consulting, http://www.winwrap.com." },
		{ "IDS_SMARTREADER_LEGAL_NOTICE", "" },
		{ "IDS_LICENSE_WARNING", " Ostrzeżenie: Niniejszy program jest chroniony prawem autorskim i traktatami międzynarodowymi. Nieautoryzowane kopiowanie lub dystrybucja niniejszego programu bądź jakiejkolwiek jego części może skutkować surowymi karami cywilnymi i karnymi oraz będzie ścigane w maksymalnym zakresie dopuszczalnym przez prawo." },	
		{ "IDS_SPSS_IMAGE", "" }, 
		{"IDK_SPSS_IMAGE_KEY", java.awt.event.KeyEvent.VK_S },
		{"IDS_HELP_RELEASE_INFO", "Wydanie %1$s (%2$s)"},
	};

	private final static String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/help/res/images/";
	public static String getImageFolder() {
		return IMAGES_DIR; 
	}

	/**
	 * Returns the dotted base name rather than a file path, because getBundle requires that form;
	 * each locale class here returns the same string.
	 */
	public static String getDefaultResourceBundleName() { 
		return "com.qualara.java_client.ui.dialogs.base.help.res.HelpResBundle"; }

	@Override
	public Object[][] getContents() { 
		return contents; 
	}
}
