package com.qualara.tree.treemodel.imp;

import com.qualara.tree.copyright.Copyright;
import com.qualara.tree.treemodel.exceptions.TreeModelException;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Helper methods to deal with localization, message formatting, etc.
 */
@Copyright
public class TMUtil {
	
	/**
	 * @return a <code>ResourceBundle</code> for the specified <code>baseName</code> and <code>locale</code>.
	 * @param baseName the base name of the ResourceBundle, a fully qualified class name
	 * @param locale the locale for which a resource bundle is desired
	 * @throws TreeModelException
	 */
	public static ResourceBundle getBundle(String baseName, Locale locale) {
		
		// A null locale is replaced with the default locale, because ResourceBundle.getBundle
		// throws on null.
		ResourceBundle retVal = null;
		
		// Method 'getBundle' below needs non-null value, so default it to the default locale
		if(locale == null) {
			locale = Locale.getDefault();
		}
		
		try {
			// A missing bundle is rethrown as TreeModelException with a null message; the original
			// exception is kept as the cause.
			retVal = ResourceBundle.getBundle(baseName, locale);
		} catch (MissingResourceException ex) {
			
			String msg = null;
			
			// No message; the cause carries the details.
			throw new TreeModelException(msg, ex);
		}
		
		return retVal;
	}
	
	/**
	 * @return the localized string corresponding to <code>key</code> from <code>resourceBundle</code>.
	 * @param bundle the <code>ResourceBundle</code> to get a localized string from
	 * @param key the key of the localized string to return.
	 * @throws TreeModelException
	 */
	public static String getString(ResourceBundle bundle, String key) {
		
		String retVal = null;
		
		try {
			// A missing key is also wrapped with the lookup exception as the cause. A null bundle
			// or key throws NullPointerException, which is not wrapped.
			retVal = bundle.getString(key);
		} catch (MissingResourceException ex) {
			
			String msg = null;
			
			// No message; the cause carries the details.
			throw new TreeModelException(msg, ex);
		}
		
		return retVal;
	}
	
	/**
	 * Formats a string (taken from resource bundle) to include the rest of exception arguments,
	 * then throws a <code>TreeModelException</code> with a new message containing the formatted string.
	 * 
	 * @param resourceBundle ResourceBundle to get the exception message from
	 * @param msgId string id corresponding to a message in resource bundle
	 * @param msgParams parameters to format the exception message 
	 * @param reasonInnerEx inner exception
	 * @throws TreeModelException
	 */
	public static void Throw(ResourceBundle resourceBundle, String msgId, Object[] msgParams, Throwable reasonInnerEx) {
		
		try {
			// If the key lookup fails, the outer wrapper contains a TreeModelException that in
			// turn wraps the MissingResourceException.
			String msgOutter = getString(resourceBundle, msgId);
			
			String msgToShow = MessageFormat.format(msgOutter, msgParams);
			
			// Throw a chained exception
			throw new TreeModelException(msgToShow, reasonInnerEx);
		} catch(Exception ex) {
			
			// Throw a more general exception
			throw new TreeModelException(ex);
		}
	}
	
	/**
	 * Formats a string (taken from resource bundle) to include the rest of exception arguments,
	 * then throws <code>TreeModelException</code> with a new message containing the formatted string.
	 * 
	 * @param baseName the base name of the ResourceBundle, a fully qualified class name
	 * @param locale the locale for which a resource bundle is desired
	 * @param msgId string id corresponding to a message in resource bundle
	 * @param msgParams parameters to format the actual exception message 
	 * @param inEx the inner exception
	 * @throws TreeModelException
	 */
	public static void Throw(String baseName, Locale locale, String msgId, Object[] msgParams, Throwable inEx) {
		
		try {
			// Unlike getBundle above, a null locale is passed straight to
			// ResourceBundle.getBundle. Its NullPointerException is then caught and wrapped.
			String msgOutter = getString(ResourceBundle.getBundle(baseName, locale), msgId);
			
			String msgToShow = MessageFormat.format(msgOutter, msgParams);
			
			// Throw a chained exception
			throw new TreeModelException(msgToShow, inEx);
		} catch(Exception ex) {
			
			// Throw a more general exception
			throw new TreeModelException(ex);
		}	
	}
	
	/**
	 * @return a formatted string retrieved from a resource bundle.
	 * @param bundle the <code>ResourceBundle</code> to get a formatted string from.
	 * @param key the key of the formatted string to return.
	 * @param msgParams the <code>Object</code> array of message parameters to pass to <code>MessageFormat</code>.
	 * @throws TreeModelException
	 */
	public static String formatResourceString(ResourceBundle bundle, String key, Object[] msgParams) {
		
		String retVal = null;
				
		String msgOutter = getString(bundle, key);
		
		// Uses MessageFormat syntax: a pattern "{0} failed" with params {"load"} gives "load
		// failed".
		retVal = MessageFormat.format(msgOutter, msgParams);
		
		return retVal;
	}
}
