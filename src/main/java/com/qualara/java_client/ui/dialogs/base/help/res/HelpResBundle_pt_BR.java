package com.qualara.java_client.ui.dialogs.base.help.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * The help resource bundle for Portuguese - Brazil, holding the images and
 * texts of the About dialog.
 */
public class HelpResBundle_pt_BR extends ListResourceBundle {

	/**
	 * Key and value rows for Brazilian Portuguese. The image values are file names relative to
	 * IMAGES_DIR. IDK_SPSS_IMAGE_KEY is an Integer, not a String, so getObject must be used;
	 * getString would throw ClassCastException. The keys should match the other locale bundles.
	 */
	private static final Object[][] contents = {

			{ "IDS_SPSS_LOGO", "logo.png" },
			{ "IDS_SMARTREADER_LOGO", "smartreaderlogo.png" },
			{ "IDS_STATISTICS_ABOUT_IMAGE", "Statistics_About.png" },
			{ "IDS_DEVELOPER_ABOUT_IMAGE", "Developer_About.png" },
			{ "IDS_STUDENT_ABOUT_IMAGE", "Student_About.png" },
			{ "IDS_SMARTREADER_ABOUT_IMAGE", "Smartreader_About.png" },
			{ "IDS_LEGAL_NOTICE",
					"Este produto usa WinWrap Basic, Copyright 1993-2007 "
							+ "Polar Engineering and Consulting, "
							+ "http://www.winwrap.com/." },

			{ "IDS_SMARTREADER_LEGAL_NOTICE", "" },

			{ "IDS_LICENSE_WARNING",
					" Aviso: este programa de computador é protegido "
							+ "por leis de direitos autorais e tratados internacionais. "
							+ "A reprodução ou distribuição não autorizada deste "
							+ "programa ou de qualquer parte dele pode resultar em "
							+ "graves penalidades civis e criminais, e será "
							+ "processada na máxima extensão possível sob a lei." },

			{ "IDS_SPSS_IMAGE", "" },
			{ "IDK_SPSS_IMAGE_KEY", Integer.valueOf(KeyEvent.VK_S) },
			{ "IDS_HELP_RELEASE_INFO", "Versão %1$s (%2$s)" }

	};

	/**
	 * Ending in a slash, this path joins directly with an image name like "logo.png" to form a
	 * classpath resource.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/help/res/images/";

	public static String getImageFolder() {
		return IMAGES_DIR;
	}

	/**
	 * Returns the fully qualified name of this resource bundle.
	 * 
	 * @return the default resource bundle name
	 */
	public static String getDefaultResourceBundleName() {

		StringBuilder name = new StringBuilder();
		// The package-qualified class name, usable as the base name for ResourceBundle.getBundle.
		name.append(HelpResBundle_pt_BR.class.getName());
		return name.toString();

	}

	/**
	 * Returns an array of key/value pairs for the help resource bundle for
	 * Portuguese - Brazil.
	 * 
	 * @return the array of key/value pairs
	 */
	@Override
	public Object[][] getContents() {
		// The release-info text holds positional specifiers, so callers must pass two arguments in
		// the order %1$s, %2$s.
		return contents;
	}
}
