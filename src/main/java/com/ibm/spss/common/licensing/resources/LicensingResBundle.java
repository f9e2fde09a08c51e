/*
 * Supplies the English dialog texts, log and trace message templates, and keyboard mnemonic codes
 * for the licensing and product-update code, through Java's standard ListResourceBundle lookup.
 * ResourceBundle calls getContents to build its key map, and callers then fetch values by key. The
 * two static helpers give the base name to pass to getBundle and a classpath prefix for images.
 * Dialog texts use MessageFormat-style {0} and {1} placeholders, while log and status texts use
 * Formatter-style %s, %d and %1$.2f, so each value must go through the matching formatter.
 */
package com.ibm.spss.common.licensing.resources;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * This class is used to store the message bundle for common-licensing
 */
public class LicensingResBundle extends ListResourceBundle   {
	
	/**
	 * Each row is a {key, value} pair. Most values are Strings, but the IDK_ rows hold int key
	 * codes from KeyEvent that are autoboxed to Integer, so they must be read with getObject;
	 * getString on them throws ClassCastException. A null key or value makes the map build fail
	 * with NullPointerException, and a repeated key silently replaces the earlier row. The map is
	 * built once and cached, so edits to this array after the first lookup do not show in a loaded
	 * bundle. Strings without an html wrapper render their br and a tags in Swing only if the
	 * caller adds one. For example, IDS_STATUS_DOWNLOAD_STATUS formatted with 1.5, "MB/s" and "2
	 * min" gives "Download speed: 1.50 MB/s, Time remaining: 2 min".
	 */
	static Object[][] contents = {
			{"IDS_SIGN_IN_DIALOG_TITLE", "Sign In"},
			{"IDS_SIGN_OUT_DIALOG_TITLE", "Sign Out"},
			{"IDS_SIGN_OUT_DIALOG", "Are you sure you want to sign out of your account <br><b>{0}</b>?<br><br>Your account will be removed from this device and <br>you can sign in from another device."},
			{"IDS_SIGN_OUT_PROGRESS_DIALOG_TITLE", "Signing Out"},
			{"IDS_SIGN_OUT_PROGRESS_DIALOG", "Signing out your account <b>{0}</b> from {1}, please wait..."},
			{"IDS_SUBSCRIPTION_DEACTIVATION_ERROR_TITLE", "Sign Out Error"},
			{"IDS_SUBSCRIPTION_DEACTIVATION_ERROR", "We cannot currently sign out of your account <b>{0}</b>. <br>To deactivate this device, visit <a href=\"https://myibm.ibm.com/products-services/\">IBM Product and Services</a>."},
			{"IDS_TRIAL_EXPIRED_TITLE", "Trial Expired"},
			{"IDS_TRIAL_EXPIRED_CONTENT", "This trial of {0} has expired. Please go to the<br><a href=\"https://www.ibm.com/marketplace/{1}/\">IBM Marketplace</a> to buy a monthly subscription."},
			{"IDS_NO_IBM_ID_TITLE", "No IBMid"},
			{"IDS_NO_IBM_ID", "We could not validate your IBMid."},
			{"IDS_TIME_MISMATCH_TITLE", "Offline Usage Warning"},
			{"IDS_TIME_MISMATCH", "Your local computer does not appear to be correct.  This may affect your ability to <br>work offline. Please correct your date/time to ensure offline usage continues to work."},
			{"IDS_NO_SUBSCRIPTION_TITLE", "No Subscription"},
			{"IDS_NO_SUBSCRIPTION", "Your IBMid is not authorized for {0}. Go to the<br><a href=\"https://www.ibm.com/marketplace/{1}/\">IBM Marketplace</a> to purchase a monthly subscription."},
			{"IDS_SUBSCRIPTION_ACTIVATION_ERROR_TITLE", "Activation Error"},
			{"IDS_SUBSCRIPTION_ACTIVATION_ERROR", "You have already activated {0} on a machine. Please go to <br><a href=\"https://myibm.ibm.com/products-services/\">IBM Product and Services</a> to deactivate the machine then retry."},
			{"IDS_SUBSCRIPTION_DEACTIVATED_ERROR", "Your subscription has been deactivated on this machine, please restart the application to sign in."},
			{"IDS_SUBSCRIPTION_ACTIVATION_DENIED_TITLE", "Activation Denied"},
			{"IDS_SUBSCRIPTION_ACTIVATION_DENIED", "Sorry, you have already used an {0} trial on this machine. To <br>use {0}, you will have to purchase a copy. Please visit the <br><a href=\"https://www.ibm.com/marketplace/{1}/\">IBM Marketplace</a> to review purchasing options."},
			{"IDS_SUBSCRIPTION_TRIAL_EXPIRED_TITLE", "Trial Expired"},
			{"IDS_SUBSCRIPTION_TRIAL_EXPIRED", "Your trial of {0} has expired. Log into your <br><a href=\"https://myibm.ibm.com/products-services/\">IBM account</a> to view your options and purchase a subscription plan."},
			{"IDS_SUBSCRIPTION_TRIAL_EXPIRED_STATISTICS", "Your trial of {0} has expired. Log into your <br><a href=\"https://myibm.ibm.com/products-services/\">IBM account</a> to view your options and purchase a subscription plan.<br><br>Visit our <a href=\"https://www.ibm.com/products/spss-statistics/pricing/\">Pricing</a> page to purchase SPSS Statistics, including any optional<br>add-ons.<br><br>Students and faculty can visit the <a href=\"https://www.ibm.com/products/spss-statistics-gradpack/details/\">student and faculty pricing site</a>."},
			{"IDS_SUBSCRIPTION_PAID_EXPIRED_TITLE", "Subscription Expired"},
			{"IDS_SUBSCRIPTION_PAID_EXPIRED", "Your {0} has expired. Visit the<br><a href=\"https://www.ibm.com/marketplace/{1}/purchase\">IBM Marketplace</a> to repurchase a subscription."},
			{"IDS_SUBSCRIPTION_OFFLINE_EXPIRING_TITLE", "Offline Usage Expiring"},
			{"IDS_SIGN_IN_ERROR_DIALOG_TITLE", "Sign-In Error"},
			{"IDS_SIGN_IN_ERROR", "{0} requires access to the internet to validate the product license.<br>Please connect to the internet and restart {0}.<br><br>"},
			{"IDS_NO_INTERNET_ACCESS_DIALOG_TITLE", "Sign-In Error"},
			{"IDS_NO_INTERNET_ACCESS", "License verification failed. Ensure you have Internet access and click Retry.<br><br>If you already have Internet access, the SPSS License Server may need to be allowlisted from <br>your corporate firewall. <br><br>Refer to your firewall documentation or contact your system administrator &nbsp;&nbsp;<br>and add the following URL to allowlist: {0}. For other cases, please <br>refer to this <a href='https://www.ibm.com/support/pages/spss-statistics-subscription-sign-error'>link</a> for more information."},
			{"IDS_OFFLINE_EXPIRED", "{0} requires internet access to authenticate your usage.<br> Please ensure you have internet access and retry.<br><br>If you already have internet access see your firewall documentation for<br>instructions on how to allowlist an application. Or consult your system<br>administrator (and communicate the following URL to them:<br> {1}).<br><br>"},
			{"IDS_NO_OFFLINE_FOR_TRIAL", "{0} trial requires access to the internet.<br>Please connect and try again.<br><br>"},
			{"IDS_OFFLINE_EXPIRING", "Your offline usage will expire in {0} days. You will need to connect to the <br>internet and restart the application to ensure continued use.<br><br>"},
			{"IDS_GETINPUTSTREAM_FAILED", "No internet connection : urlConnect.getInputStream() failed : CODE = %d"},
			{"IDS_GETINPUTSTREAM_MSG", "No internet connection : ErrorStream Contents: "},
			{"IDS_GETCONTENT_FAILED", "No internet connection : urlConnect.getContent() failed"},
			{"IDS_UPDATE_DIALOG_TITLE", "Update"},
			{"IDS_UPDATE_SET_DIRECTORY_TITLE", "Set Directory"},
			{"IDK_UPDATE_SET_DIRECTORY_TITLE_KEY", KeyEvent.VK_S},
			{"IDS_CANCEL_DOWNLOAD_DIALOG_TITLE", "Cancel Download"},
			{"IDS_LABEL_CONFIRM_CANCEL_DOWNLOAD", "Are you sure you want to cancel your download?"},
			{"IDS_LABEL_WHATS_NEW", "What's new:"},
			{"IDS_LABEL_SHOW_UPDATE_DETAILS", "Show update details"},
			{"IDK_LABEL_SHOW_UPDATE_DETAILS_KEY", KeyEvent.VK_S},
			{"IDS_LABEL_DOWNLOAD_LOCATION", "Download location:"},
			{"IDS_LABEL_APPLICATION_UP_TO_DATE", "%s is fully up to date."},
			{"IDS_STATUS_UPDATE_AVAILABLE", "An update is available."},
			{"IDS_STATUS_DOWNLOAD_COMPLETE", "<html>The download is complete. If you choose to install now the application will close.<br><br>If you do not want to install the update now, you can return to the download<br>location you selected to launch the installer at any time.<br><br>Download location: %s<br></html>"},
			{"IDS_STATUS_DOWNLOAD_STATUS", "Download speed: %1$.2f %2$s, Time remaining: %3$s"},
			{"IDS_UPDATE_STATUS_MANDATORY", "Required"},
			{"IDS_UPDATE_STATUS_OPTIONAL", "Recommended"},
			{"IDS_LABEL_BUILD_STATUS_NONE_MANDATORY", "Version %1s "},
			{"IDS_LABEL_BUILD_STATUS", "Version %1s (%2s update)"},
			{"IDS_LICENSE_MANAGER_ERROR_TITLE", "License Server Error"},
			{"IDS_VERY_LONG_TIME_ESTIMATE", "%1$d days"},
			{"IDS_COMMUNICATION_ERROR_DIALOG_TITLE", "Communication Error"},
			{"IDS_LABEL_CONFIRM_RETRY_DOWNLOAD", "No response received from the download server.\nDo you wish to retry?"},
			{"IDS_DOWNLOAD_SPEED_MEGABYTES_PER_SECOND", "MB/s"},
			{"IDS_DOWNLOAD_SPEED_KILOBYTES_PER_SECOND", "KB/s"},
			{"IDS_EXIT_DIALOG_OPTION", "Exit"},
			{"IDS_CONTINUE_DIALOG_OPTION", "Continue"},
			{"IDS_CANCEL_DIALOG_OPTION", "Cancel"},
			{"IDK_CANCEL_DIALOG_OPTION_KEY", KeyEvent.VK_C},
			{"IDS_CLOSE_DIALOG_OPTION", "Close"},
			{"IDS_DOWNLOAD_DIALOG_OPTION", "Download"},
			{"IDK_DOWNLOAD_DIALOG_OPTION_KEY", KeyEvent.VK_D},
			{"IDS_NOT_NOW_DIALOG_OPTION", "Not now"},
			{"IDK_NOT_NOW_DIALOG_OPTION_KEY", KeyEvent.VK_N},
			{"IDS_INSTALL_DIALOG_OPTION", "Install"},
			{"IDK_INSTALL_DIALOG_OPTION_KEY", KeyEvent.VK_I},
			{"IDS_BROWSE_DIALOG_OPTION", "Browse..."},
			{"IDK_BROWSE_DIALOG_OPTION_KEY", KeyEvent.VK_B},
			{"IDS_RETRY_DIALOG_OPTION", "Retry"},
			{"IDS_SWITCH_USER_DIALOG_OPTION", "Switch ID"},
			{"IDS_YES_DIALOG_OPTION", "Yes"},
			{"IDS_NO_DIALOG_OPTION", "No"},
			{"IDS_TRACE_RECEIVED_JSON", "Received JSON content from License Server: %s"},
			{"IDS_TRACE_SENDING_JSON", "Sending JSON content to License Server: %s"},
			{"IDS_TRACE_RECEIVED_CONTENT", "Received the following from the License Server. Mime type: \"%1s\", Content: \"%2s\""},
			{"IDS_TRACE_START_USER_AUTHENTICATION", "Performing user authentication"},
			{"IDS_TRACE_USER_NOT_AUTENTICATED", "User has not been authenticated"},
			{"IDS_TRACE_START_GET_LICENSE_STATUS", "Performing license check"},
			{"IDS_TRACE_START_SEND_ACTIVATION_REQUEST", "Performing license \"%s\" request"},
			{"IDS_TRACE_START_GET_EXPIRY_DATE", "Checking expiry date of the feature \"%s\"."},
			{"IDS_TRACE_START_CHECK_PRODUCT_UPDATE", "Checking for product updates for \"%1s\", current version = %2s."},
			{"IDS_ERROR_UNEXPECTED_SERVER_RESPONSE", "Unexpected response received from the license server : \"%s\"."},
			{"IDS_ERROR_INVALID_TRANSACTIONID_RECEIVED", "Response from license server has been ignored as it contains an invalid transaction id."},
			{"IDS_WARNING_API_VERSION_MISMATCH", "License server API version mismatch. Expected version: \"%1s\" Received version: \"%2s\"."},
			{"IDS_ERROR_LICENSE_SERVER_TIMEOUT", "No response received from the license server while attempting to %s"},
			{"IDS_LICENSE_SERVER_ACTION_CHECK_LICENSE", "check the license status of a feature."},
			{"IDS_LICENSE_SERVER_ACTION_ACTIVATE", "activate the subscription."},
			{"IDS_LICENSE_SERVER_ACTION_DEACTIVATE", "deactivate the subscription."},
			{"IDS_LICENSE_SERVER_ACTION_REACTIVATE", "reactivate the subscription."},
			{"IDS_LICENSE_SERVER_ACTION_CHECK_UPDATE", "check whether a product update is available."},
			{"IDS_ERROR_DOWNLOAD_NOT_STARTED", "Failed to download, URL = \"%s\""},
			{"IDS_ERROR_NO_INSTALLER_HANDLER", "Unable to install product update as no installation handler has been registered."},
			{"IDS_ERROR_CERTIFICATE_VALIDATION_FAILED", "Failed to validate license server certificate: %s"},
			{"IDS_ERROR_CERTIFICATE_INVALID", "Response from license server has been ignored as the server certificate is not valid"},
			{"IDS_ERROR_CLEARING_REGISTRY_FAILED", "Failed to clear registry. %s"},
			{"IDS_ERROR_DOWNLOAD_LOCATION_INVALID", "The selected folder does not exist or is not writable.  Please select a new folder location."},
			{"IDS_ERROR_DOWNLOAD_NO_INTERNET_CONNECTED", "%s cannot connect to the update server.\nThe server may be busy, or there may be a problem with your internet connection.\nPlease ensure you are connected to the internet and try again."},
            // English texts the built code asks this bundle for, that it lacked (third scan: written from the translations, or moved here from the bundle that held them)
            { "IDS_GETINPUTSTREAM_FAILED_MSG", "Reading the response failed: " },
            // (end of the third scan's texts)
	};	
	/**
	 * This is a slash-separated classpath resource prefix ending in "/", so callers can append a
	 * file name directly, e.g. IMAGES_DIR + "x.png" gives ".../resources/images/x.png".
	 */
	private static final String IMAGES_DIR="com/ibm/spss/common/licensing/resources/images/";	
	
	/**
	 * Returns the classpath prefix for this bundle's images; the value is a resource path, not a
	 * file-system directory.
	 */
	public static String getImageFolder(){
		// The prefix has no leading slash, which suits ClassLoader.getResource. Class.getResource
		// would instead resolve such a path relative to the calling class's package, so callers
		// using that method need to prepend "/".
		return IMAGES_DIR;
	}
	
	/**
	 * The base name must match this class's fully qualified name so that ResourceBundle.getBundle
	 * can load it; renaming or moving the class without updating this string makes the lookup
	 * throw MissingResourceException. Locale variants would be found by the usual suffix rule,
	 * e.g. LicensingResBundle_de.
	 */
	public static String getDefaultResourceBundleName(){
		// A typical call is ResourceBundle.getBundle with this name, which looks for a class or
		// properties file for the default locale and falls back to this class when none exists.
		return "com.ibm.spss.common.licensing.resources.LicensingResBundle";
	}

	 /** 
     * Getter method to retrieve the resources of this class.
     * 
     * @return an array of key-value pairs.
     */
	@Override
	public Object[][] getContents() {
		// This returns the shared static array itself, not a copy.
		return contents;
	}

}
