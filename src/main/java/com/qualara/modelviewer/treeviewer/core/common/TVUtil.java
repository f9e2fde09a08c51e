package com.qualara.modelviewer.treeviewer.core.common;

import com.qualara.modelviewer.common.exceptions.ModelViewerException;
import com.qualara.modelviewer.common.util.ViewerUtil;
import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.exceptions.TreeViewerException;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Utility class for TreeViewer core projects.
 * This is a collection of static utility functions.
 * 
 */
@Copyright
public class TVUtil extends ViewerUtil {

    /**
     * Two characters, a backslash followed by 'n', as they appear in resource text. They are not a
     * line break.
     */
    static String mNewLine = "\\n";
    /**
     * A real line feed. It replaces each mNewLine sequence.
     */
    static String mTrueNewLine = "\n";
	
    /**
     * Load the specified resource bundle.
     * 
     * @param pBundle resource bundle.  Defaults to com.qualara.modelviewer.treeviewer.core.res.TreeViewerRes
     * @param pLocale requested locale.  Defaults to Locale.getDefault()
     * @return specified resource bundle
     * @throws TreeViewerException wraps ModelViewerException
     */
    public static ResourceBundle getBundle(String pBundle, Locale pLocale) {
        
        ResourceBundle rb = null;

        // This is the default bundle, used when pBundle is null or empty.
        String bundleName = "com.qualara.modelviewer.treeviewer.core.res.TreeViewerRes";  // NOI18N
        // Both a null and an empty name fall back to the default bundle name.
        if(pBundle != null && !pBundle.equals("")) {  // NOI18N
            bundleName = pBundle;
        }
        
        Locale locale = pLocale;
        // A null locale means the JVM default locale.
        if(pLocale == null) {
            locale = Locale.getDefault();
        }
        
        try {
            // The standard library throws MissingResourceException when no bundle matches the
            // name.
            rb = ResourceBundle.getBundle(bundleName, locale);
        } catch(ModelViewerException e) {
            throw new TreeViewerException(null, e);
        }
        return rb;
    }


    /**
     * Loads the resource bundle string by key.
     * 
     * @param pResourceBundle used to get the string
     * @param pKey resource string key.
     * @return resource string.
     * @throws TreeViewerException wraps ModelViewerException
     */
    public static String getString( ResourceBundle pResourceBundle, String pKey ) {
        
        String str = null;
        
        try {
            // The lookup is delegated to ViewerUtil. Any ModelViewerException it raises is
            // rethrown as a TreeViewerException with no message of its own.
            str = ViewerUtil.getString(pResourceBundle, pKey);
        } catch(ModelViewerException e) {
            throw new TreeViewerException(null, e);
        }

        return str;
    }

    
    /**
     * Create and throw a TreeViewerException
     * 
     * @param pResourceBundle resource bundle used to format message
     * @param pKey resource bundle key
     * @param pArgs parameters to localized message specified by pKey
     * @param pCause for exception chaining.  May be null
     * @throws TreeViewerException wraps pCause if not null and contains formatted
     *         message specified by pKey
     * @throws TreeViewerException if exception occurs while creating TreeViewerException.
     */
    public static void Throw(
    	ResourceBundle pResourceBundle,
        String pKey, 
        Object[] pArgs, 
        Throwable pCause) {

        String msg = null;
        try {
            msg = getString(pResourceBundle, pKey);
            // MessageFormat treats a single quote as a quoting character, so resource text needs
            // doubled apostrophes. Placeholders with no matching argument are left as literal
            // text.
            msg = MessageFormat.format(msg, pArgs);
            throw new TreeViewerException(msg, pCause);
        } catch (Exception e) {
            throw new TreeViewerException(e);
        }
    }


    /**
     * Create and throw a TreeViewerException
     * @param pBundleName name of Bundle where message keys are defined
     * @param pLocale locale to use for Bundle
     * @param pKey resource bundle key
     * @param pArgs parameters to localized message specified by pKey
     * @param pCause for exception chaining.  May be null
     * @throws TreeViewerException wraps pCause
     * @throws TreeViewerException if exception occurs while creating TreeViewerException.
     */
    public static void Throw(
        String pBundleName,
        Locale pLocale,
        String pKey, 
        Object[] pArgs, 
        Throwable pCause) {

        String msg = null;
        try {
            // This overload loads its bundle by name with no defaulting. It does not apply the
            // fallbacks that getBundle applies.
            ResourceBundle rb = ResourceBundle.getBundle(pBundleName, pLocale);
            msg = getString(rb, pKey);         
            msg = MessageFormat.format( msg, pArgs );
            throw new TreeViewerException(msg, pCause);
        } catch (Exception e) {
            throw new TreeViewerException(e);
        }
    }


    /**
     * Returns root message string.
     * 
     * @param pResourceBundle
     *            supplies the message
     * @param pKey
     *            resource bundle key
     * @param pArgs
     *            parameters to localized message specified by pKey
     * @return message string with internal values substituted.
     */
    public static String formatResourceString( ResourceBundle pResourceBundle, String pKey, Object[] pArgs ) {
        // Formatting errors raised by MessageFormat are not wrapped here. They reach the caller
        // unchanged.
        String msg = getString(pResourceBundle, pKey);
        return MessageFormat.format( msg, pArgs );
    }
    
    /**
     * Replaces each occurrence of the two-character sequence '\\n' with a real newline
     * @param pString in which to replace
     * @return result string; Will never be null.
     */
    public static String replaceWithNewLine(String pString)
    {
    	String result = pString;
    	
    	// A null input yields an empty string, so callers never receive null.
    	if (pString == null) {
    		return "";
    	}
    	
    	// Nothing to do
    	if (pString.indexOf(mNewLine) < 0) {
    		// When there is nothing to replace, the same string instance is returned.
    		return pString;
    	}

    	// Replaces all occurrences
    	StringBuffer sb = new StringBuffer(pString);
    	int index = sb.indexOf(mNewLine);
    	
    	while (index >= 0) {
    		// Each pass turns two characters into one. For example, the 4 characters a, \, n, b
    		// become the 3 characters a, newline, b. The search restarts at the beginning, and a
    		// line feed cannot form a new sequence, so the loop ends.
    		sb = sb.replace(index, index + mNewLine.length(), mTrueNewLine);
    		index = sb.indexOf(mNewLine);
    	}
    	result = sb.toString();
    	
    	return result;

    }
    
  
}
