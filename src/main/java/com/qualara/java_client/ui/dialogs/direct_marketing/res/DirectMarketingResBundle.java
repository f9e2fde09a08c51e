/*
 * Supplies the English strings, image file names and one key code that the direct-marketing
 * dialogs look up by string key, as a ListResourceBundle. ResourceBundle.getBundle loads the table
 * returned by getContents and answers getString or getObject calls from it. The two static helpers
 * give the folder to prefix onto the image entries and the dotted class name to use as a base
 * name. Entries cover option labels, titles, longer help texts for the data-format and
 * measurement-level pages, and PNG names.
 */
package com.qualara.java_client.ui.dialogs.direct_marketing.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

public class DirectMarketingResBundle extends ListResourceBundle
{
	/**
	 * Slash-separated class-path folder that ends in a slash, so appending an image entry such as
	 * RFMAnalysis.png gives a full resource path with no extra separator.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/direct_marketing/res/images/"; //$NON-NLS-1$
	
	/**
	 * Static, so callers can get the folder without loading a bundle first.
	 */
	public static String getImageFolder()
	{
		return IMAGES_DIR;
	}
	
	/**
	 * Dotted fully qualified name of this class, the form ResourceBundle.getBundle takes as a base
	 * name before trying locale suffixes such as _de and _fr against it.
	 */
	public static String getDefaultResourceBundleName()
	{
		return "com.qualara.java_client.ui.dialogs.direct_marketing.res.DirectMarketingResBundle"; //$NON-NLS-1$
	}
	
	/**
	 * Each row is a key and its value, and keys must match the callers' strings exactly, spelling
	 * included. ListResourceBundle throws NullPointerException on a null key or value when it
	 * builds its lookup. Every value is a String except IDS_DONT_SHOW_DIALOG_KEY, an Integer key
	 * code that must be read with getObject, because getString casts to String and would throw
	 * ClassCastException.
	 */
	private static final Object[][] contents = {
			/** The resources for this class. */ 
			{"IDS_DIRECT_MARETING_TITLE", "Direct Marketing"}, //$NON-NLS-1$  //$NON-NLS-2$
			{"IDS_DIRECT_MARETING_RFM_ANALYSIS_IMAGE","RFMAnalysis.png"},
			{"IDS_DIRECT_MARETING_SEGMENT_CONTACT_IMAGE", "segmentContact.png"},
			{"IDS_DIRECT_MARETING_PROFILE_IMAGE", "profile.png"},
			{"IDS_DIRECT_MARETING_POSTAL_CODE_IMAGE", "postalcodes.png"},
			{"IDS_DIRECT_MARETING_PURCHASE_IMAGE", "puchase.png"},
			{"IDS_DIRECT_MARETING_CONTROL_PACKAGE_IMAGE", "controlPackage.png"},
			{"IDS_DIRECT_MARETING_RFM_ANALYSIS_LABEL", "Help identify my best contacts (RFM Analysis)"},
			{"IDS_DIRECT_MARETING_SEGMENT_CONTACT_LABEL", "Segment my contacts into clusters"},
			{"IDS_DIRECT_MARETING_PROFILE_LABEL", "Generate profiles of my contacts who responded to an offer"},
			{"IDS_DIRECT_MARETING_POSTAL_CODE_LABEL", "Identify the top responding postal codes"},
			{"IDS_DIRECT_MARETING_PURCHASE_LABEL", "Select contacts most likely to purchase"},
			{"IDS_DIRECT_MARETING_CONTROL_PACKAGE_LABEL", "Compare effectiveness of campaigns (Control Package Test)"},
			{"IDS_DIRECT_MARETING_DESCRIPTION", "Choose one of the following techniques:"},	
			{"IDS_DIRECT_MARETING_SUB_TITLE1", "Understand My Contacts"},
			{"IDS_DIRECT_MARETING_SUB_TITLE2", "Improve My Marketing Campaigns"},
			{"IDS_DIRECT_MARETING_RFM_FORMAT_TITLE", "RFM Analysis: Data Format"},
			{"IDS_DIRECT_MARETING_RFM_FORMAT_MYDATA_LABEL", "My data are:"},
			{"IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_IMAGE", "RFMTransactionDataLarge.png"},
			{"IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_IMAGE", "RFMCustomerDataLarge.png"},
			{"IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_DATA", "Transaction data"},
			{"IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_DATA_DESC", "Each row contains data for one transaction. For the analysis, transactions will be combined by customer identifiers."},
			{"IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_DATA", "Customer data"},
			{"IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_DATA_DESC", "Each row contains data for one customer.The data have already been combined by customer over transactions."},
			{"IDS_DIRECT_MARETING_MLEVEL_TITLE", "Measurement Level"},
			{"IDS_DIRECT_MARETING_MLEVEL_NOMINAL_IMAGE", "nominalField.png"},
			{"IDS_DIRECT_MARETING_MLEVEL_ORDINAL_IMAGE", "ordinalField.png"},
			{"IDS_DIRECT_MARETING_MLEVEL_SCALE_IMAGE", "scaleField.png"},
			{"IDS_DIRECT_MARETING_MLEVEL_GENERAL_INFORMATION", "For optimal results, be sure to set the measurement level of each field in your analysis before using this dialog."},
			{"IDS_DIRECT_MARETING_MLEVEL_NORMINAL_INFORMATION", "Nominal measurement level is for fields containing unranked categories, for example region or postal code. They can be either string or numeric."},
			{"IDS_DIRECT_MARETING_MLEVEL_ORDIANL_INFORMATION", "Ordinal measurement level is for fields containing ranked categories, for example ratings (1=low, 2=medium, 3=high). They should be numeric."},
			{"IDS_DIRECT_MARETING_MLEVEL_SCALE_INFORMATION", "Continuous measurement level is for fields where distance comparisons between values are appropriate, for example age in years or income in dollars. They are always numeric."},
			{"IDS_DIRECT_MARETING_MLEVEL_REMINDER_INFO", "Click the Help button to learn how to set measurement levels."},
			{"IDS_DONT_SHOW_DIALOG", "Don't show this dialog again."},
			{"IDS_DONT_SHOW_DIALOG_KEY", new Integer(KeyEvent.VK_D)}, //$NON-NLS-1$

            // English texts of the keys the dialogs look up (worded from the keys, the code and the translations)
            { "IDS_DIRECT_MARETING_SCORING_IMAGE", "scoring.png" },
            { "IDS_DIRECT_MARETING_SCORING_LABEL", "Apply scores from a model file" },
            { "IDS_DIRECT_MARKETING_SUB_TITLE3", "Score my data" },
            // (end of the English texts)
    };

	/**
	 * Returns the same static array on every call; the superclass copies its rows into a map on
	 * the first lookup and answers later lookups from that map.
	 */
	public Object[][] getContents(){
		return contents;
	}
}
