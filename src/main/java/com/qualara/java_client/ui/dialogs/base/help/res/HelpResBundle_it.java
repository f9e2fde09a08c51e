/*
 * Holds the Italian entries of a ListResourceBundle family: the base class reads getContents to
 * build its key lookup on first access, and the static helpers give callers the image folder and
 * the bundle base name.
 */
package com.qualara.java_client.ui.dialogs.base.help.res;

import java.util.ListResourceBundle;

public class HelpResBundle_it extends ListResourceBundle {

	/**
	 * Each row is a key and its value, and neither may be null. IDK_SPSS_IMAGE_KEY maps to a boxed
	 * Integer, so it must be read with getObject, because getString would throw
	 * ClassCastException.
	 */
	private static final Object[][] contents = {
		{ "IDS_SPSS_LOGO", "logo.png"},
		{ "IDS_SMARTREADER_LOGO", "smartreaderlogo.png"},
		{ "IDS_STATISTICS_ABOUT_IMAGE", "Statistics_About.png" },
		{ "IDS_DEVELOPER_ABOUT_IMAGE", "Developer_About.png" },
		{ "IDS_STUDENT_ABOUT_IMAGE", "Student_About.png" },
		{ "IDS_SMARTREADER_ABOUT_IMAGE", "Smartreader_About.png" },
		{ "IDS_LEGAL_NOTICE", "Questo prodotto utilizza WinWrap Basic, Copyright 1993-2007 Polar Engineering e Consulting, http://www.winwrap.com/." },
		{ "IDS_SMARTREADER_LEGAL_NOTICE", "" },
		{ "IDS_LICENSE_WARNING", " Avvertenza: questo programma per computer è protetto dalle leggi e dai trattati internazionali in materia di copyright. La riproduzione o la distribuzione non autorizzata del programma, o di parte di esso, sarà perseguibile civilmente e penalmente nella misura massima consentita dalla legge in vigore." },	
		{ "IDS_SPSS_IMAGE", "" }, 
		{"IDK_SPSS_IMAGE_KEY", java.awt.event.KeyEvent.VK_S },
		{"IDS_HELP_RELEASE_INFO", "Release %1$s (%2$s)"},
	};

	/**
	 * A slash-separated classpath folder ending in a slash, so prefixing it to an image file name
	 * from the table, such as logo.png, yields a resource path that can be loaded.
	 */
	private final static String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/help/res/images/";
	public static String getImageFolder() {
		return IMAGES_DIR; 
	}

	public static String getDefaultResourceBundleName() { 
		return "com.qualara.java_client.ui.dialogs.base.help.res.HelpResBundle"; }

	@Override
	public Object[][] getContents() { 
		return contents; 
	}
}
