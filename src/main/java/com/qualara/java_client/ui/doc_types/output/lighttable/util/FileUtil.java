package com.qualara.java_client.ui.doc_types.output.lighttable.util;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;

import java.awt.Toolkit;
import java.io.File;

import javax.swing.JOptionPane;

/**
 * This class contains useful routines to manipulate file names 
 */
public class FileUtil
{
    static String copyright()
    {
        return "\n\n(C) Copyright Example Vendor 1989, 2011.\n\n";
    }

    public static final char BACK_SLASH_CHAR = '\\';
    public static final char FORWARD_SLASH_CHAR = '/';

	/**
	 * Removes the extension from a filename
	 * 
	 * @param fileName The string containing the filename
	 * @return The substring of fileName up to its last dot if there was a dot
	 *         an no directory separators between the last dot and the end of
	 *         the string. The fileName unchanged otherwise 
	 */
    public static String removeExtension(String fileName)
    {
        // A dot at index 0, as in ".profile", is kept, because a leading dot is not taken as an
        // extension.
        String newName = fileName;
		int dot = fileName.lastIndexOf('.');
		
		// The dot must come after every separator, so in "dir.v1/file" the directory's dot is
		// ignored.
		if (dot >= 1 && fileName.lastIndexOf('/') <= dot && fileName.lastIndexOf('\\') <= dot)
			newName = fileName.substring(0, dot);
		
		return newName;
    }

    /**
     * Gets the  extension for the given fileName string.
     *
     * @param fileName File name to return the extension of
     * @param includeDot To include the dot as part of the extension or not
     * @return  Found extension as a string. If there is  no extension,
     *             returns an empty string.
     */
    public static String getExtension(String fileName, boolean includeDot)
    {
        String extension = ""; //$NON-NLS-1$
		String onlyName = getBaseNameAndExtension(fileName);
		int dot = onlyName.lastIndexOf('.');

        // With the dot, "a." gives "."; without it, the dot must not be the last character, so
        // "a." gives "".
        if(includeDot && dot > 0) {
			extension = onlyName.substring(dot);
        }
        else if(!includeDot && dot > 0 && dot+1 < onlyName.length()) {
			extension = onlyName.substring(dot+1);
        }

        return extension;
    }
    

    /**
     * Given a fileName, it extracts the file name and extension from a
     * absolute file and path name.  
     * @param fileName the file name to extract the base name and extension from
     * @return the base name of the given file
     */
    public static String getBaseNameAndExtension(String fileName)
    { 
        String baseName = null;

		// Cut after the last backslash (on PC)
		int lastSlash = fileName.lastIndexOf('\\');
		
		// Cut after the last slash (in general)
		if (lastSlash < fileName.lastIndexOf('/'))
			lastSlash = fileName.lastIndexOf('/');
		
		// Extract name if we have something left after the last path separator
		if (lastSlash >= -1)
			baseName = fileName.substring(lastSlash + 1);
		else
			baseName = fileName;
        return baseName;
    }

    /**
     * Given a fileName, it extracts the file name without the extension from a
     * absolute file and path name.  
     * @param fileName the file name to extract the base name from
     * @return the base name of the given file
     */
    public static String getFileNameWithoutExtension(String fileName)
    {
        String baseName = null;
        String onlyName = getBaseNameAndExtension(fileName);
        
        // An empty name yields null rather than an empty string.
        if(onlyName != null && onlyName.length() > 0)
            baseName = FileUtil.removeExtension(onlyName);
        
        return baseName;
    }
    
    /**
     * Given a File, it extracts the file name without the extension from a
     * absolute file and path name.  
     * @param file the file object to extract the base name from
     * @return the base name of the given file
     */
    public static String getFileNameWithoutExtension(File file)
    {
        String baseName = null;
        String fileName = file.getName();
        String extension = getExtension(fileName,true); 
        
        // A name with no extension yields null rather than the name.
        if(extension != null && extension.length() > 0)
            baseName = FileUtil.removeExtension(fileName);
        
        return baseName;
    }

	/**
	 * Validates saving with the given file
	 * 
	 * @param fileName
	 *                Normally the file name of the file to be saved
	 * @param fileExtension
	 *                Extension appended to fileName if it does not end with it
	 * @return true if the file does not exist or the user confirmed overwriting it
	 */
	public static boolean validateSave(String fileName, String fileExtension) {
		boolean doSave = true;
		String saveName = fileName;
		// The extension is appended only when missing, so "out.txt" with ".txt" is not doubled.
		if (!saveName.endsWith(fileExtension))
			saveName += fileExtension;

		File f = new File(saveName);
		if (f.exists()) {
			Toolkit.getDefaultToolkit().beep();
			int answer = JOptionPane.showConfirmDialog(null, saveName + "\n" //$NON-NLS-1$
					+ LtResUtil.getString("FileExistMessage"), //$NON-NLS-1$
							LtResUtil.getString("FileExistTitle"), //$NON-NLS-1$
							JOptionPane.YES_NO_OPTION);
			// Closing the dialog counts as No, so the save is refused.
			doSave = (answer == JOptionPane.YES_OPTION);
		}
		return doSave;
	}
}
