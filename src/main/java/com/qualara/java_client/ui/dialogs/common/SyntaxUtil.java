package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.PassEncrypt;
import com.qualara.java_client.core.comp_util.SyntaxCrypt;
import com.qualara.java_client.core.documents.data.SaveSyntaxGenerator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.syntax.ISyntaxDocument;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.base.file.EncryptionEnterPasswordDlg;
import com.qualara.uitools.util.IOptionConstants;
import com.qualara.uitools.util.PASWFileUtil;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Static helpers that build command syntax as text, one piece at a time. Subcommand builders
 * prefix two spaces and a slash, and return an empty buffer rather than null when a required input
 * is missing, so callers can append the result without checking it.
 */
public class SyntaxUtil
{
	//=========================================================================
	/**
	 * Start fresh to generate the syntax.
	 */
	public static StringBuffer startSyntax()
	{
		 return new StringBuffer() ;
	} // end method startSyntax()

	/**
	 * Get the main command.
	 *
	 * @param text The main command text.
	 * @return The main command text as a line.
	 */
	public static StringBuffer getMainCommand(String text)
	{
		StringBuffer result = new StringBuffer("") ;

		// Blank or whitespace-only text yields an empty buffer, so an unset command adds nothing
		// to the syntax.
		if (text != null && text.trim().length() != 0)
		{
			result.append(text) ;
		}
		return result ;
	} // end method getMainCommand()

	/**
	 * Get the main command parameters.
	 *
	 * @param text The main command parameters.
	 * @return The main command parameter text as a line.
	 */
	public static StringBuffer getMainCommandParamters(String text)
	{
		StringBuffer result = new StringBuffer("") ;

		// The leading space separates the parameters from the main command they follow; blank text
		// adds nothing, not even the space.
		if (text != null && text.trim().length() != 0)
		{
			result.append(" ") ;
			result.append(text) ;
		}

		return result ;
	} // end method getMainCommandParamters()

	/**
	 * Get the sub command.
	 *
	 * @param text The auxiliary command text.
	 * @return The auxiliary command text as a line.
	 */
	public static StringBuffer getSubCommand(String text)
	{
		StringBuffer result = new StringBuffer("") ;

		if (text != null && text.trim().length() != 0)
		{
			// Two spaces indent the subcommand under its main command.
			result.append("  ") ;
			result.append(text) ;
		}

		return result ;
	} // end method getSubCommand()

	/**
	 * Generic command generation method.
	 *
	 * @param text The command text
	 * @param newLine Whether or not to append a newline.
	 * @return The command text as a line.
	 */
	public static StringBuffer getCommand(String text, boolean newLine)
	{
		StringBuffer result = new StringBuffer("") ;

		// Not really sure what to do for null text.  For now, I'll just
		// return an empty string.
		if (text == null){
			return result ;
		}
		// Unlike the other builders, empty or blank text is appended as is; only null is skipped.
		result.append(text) ;

		if (newLine) {
			result.append("\n") ;
		}

		return result ;
	} // end method getCommand()

	/**
	 * Method to return string containing text followed by a newline.
	 * @param text string to which we add a newline
	 * @return stringbuffer contaning the text and a newline
	 */
	public static StringBuffer getCommand(String text){
        return SyntaxUtil.getCommand(text, true) ;
	}

	/**
	 * Generate the subcommand from multiple parameters
	 * eg. /ST NORMAL SD VAR .
	 * @param subCmd the subcommand name
	 * @param parms the parameters; null entries are skipped
	 * @param newLine whether or not to append a newline
	 * @return the subcommand, or an empty buffer if subCmd or parms is null
	 */
	public static StringBuffer getMultiParameterSubCommand(String subCmd, List<String> parms, boolean newLine)
	{
		StringBuffer result = new StringBuffer("") ;	// Return at least empty string
		if((subCmd == null) || (parms == null)){
			return result;
		}

		// No indent is added here, unlike the other subcommand builders. Example: "ST" with
		// ["NORMAL", null, "SD"] gives "/ST NORMAL SD".
		result.append("/");
		result.append( subCmd );

		// An empty list still produces "/" plus the name with no parameters.
		for( String str : parms )
		{
			if( str == null ){
				continue;
			}

			result.append(" ").append( str );
		}

		if( newLine )
		{
			result.append("\n");
		}

		return result ;
	}

	/**
	 * Generate the subcommand followed by a newline
	 * eg. /ST NORMAL SD VAR .
	 * @param subCmd the subcommand name
	 * @param parms the parameters; null entries are skipped
	 * @return the subcommand
	 */
	public static StringBuffer getMultiParameterSubCommand( String subCmd, List<String> parms )
	{
		return SyntaxUtil.getMultiParameterSubCommand( subCmd, parms, true ) ;
	}
	/**
	 * /NPPLOT TYPE = DETRENDED.
	 * @param subCmd the subcommand name
	 * @param parm the parameter
	 * @param newLine whether or not to append a newline
	 * @return the subcommand, or an empty buffer if subCmd or parm is null or empty
	 */
	public static StringBuffer getSingleParameterSubCommand(String subCmd, String parm, boolean newLine)
	{
		StringBuffer result = new StringBuffer("") ;

		// Empty strings are treated like null, so a subcommand without a parameter is never
		// emitted.
		if(( null == subCmd ) || ( null == parm ) ||
		   subCmd.equals("") || parm.equals(""))
			return result;

		result.append("  ")
			  .append("/")
			  .append( subCmd )
			  .append(" ").append( parm );

		if(newLine)
		{
			result.append("\n") ;
		}
		return result ;
	}

	/**
	 * /NPPLOT TYPE = DETRENDED.
	 * @param subCmd the subcommand name
	 * @param parm the parameter
	 * @return the subcommand followed by a newline
	 */
	public static StringBuffer getSingleParameterSubCommand(String subCmd, String parm)
	{
		return SyntaxUtil.getSingleParameterSubCommand( subCmd, parm, true ) ;
	}

	/**
	 * Generate a command like: /SCATTERPLOT=VAR1 WITH VAR2 VAR2 WITH VAR3
	 * where name would be "SCATTERPLOT" and values would be a list
	 * containing strings "VAR1 WITH VAR2" & "VAR2 WITH VAR3".
	 *
	 * @param name - subcommand name
	 * @param values - values separated by spaces
	 * @param newLine - whether or not to put in a newline
	 * @return The command
	 */
	public static StringBuffer getMultiValueSubCommand(String name, List<String> values, boolean newLine)
	{
		StringBuffer result = new StringBuffer("") ;

		// Not really sure what to do for null text.  For now, I'll just
		// return an empty string.
		if ((name == null) || (values == null)){
			return result ;
		}

		// so we have something such as /SCATTERPLOT=VAR1 WITH VAR2 VAR3 WITH VAR4
		String multVarStr = "";		// this will be built up from the values
		String spaceComma = " ";	// separator
		for(String str : values)
		{
			if( str == null )
			{
				continue;
			}
			// Every value gets a leading space, and the trim below drops the first one. Example:
			// ["A WITH B", "C WITH D"] gives "A WITH B C WITH D".
			multVarStr += spaceComma;
			multVarStr += str;
		}

		multVarStr = multVarStr.trim();
		// If every value is null or blank, nothing is emitted, not even the subcommand name.
		if(multVarStr.length() > 0)
		{
			result.append("  ") ;
			result.append("/") ;
			result.append(name).append("=") ;
			result.append(multVarStr) ;
			if (newLine) {
				result.append("\n") ;
			}
		}
		return result ;
	}

	/**
	 * Generate a command like: /SCATTERPLOT=VAR1 WITH VAR2 VAR2 WITH VAR3
	 * where name would be "SCATTERPLOT" and values would be a list
	 * containing strings "VAR1 WITH VAR2" & "VAR2 WITH VAR3".
	 *
	 * @param name - subcommand name
	 * @param values - values separated by spaces
	 * @return The command
	 */
	public static StringBuffer getMultiValueSubCommand(String name, List<String> values)
	{
        return SyntaxUtil.getMultiValueSubCommand(name, values, true);
	}

	/**
	 * /SIZE = 500
	 * @param name the subcommand name
	 * @param value the value
	 * @param newLine whether or not to append a newline
	 * @param useSlash whether or not to put a slash before the name
	 * @return the subcommand, or an empty buffer if name or value is null or empty
	 */
	public static StringBuffer getSingleValueSubCommand(String name, String value, boolean newLine, boolean useSlash)
	{
		StringBuffer result = new StringBuffer("") ;

		// Not really sure what to do for empty or null Strings.
		if( null == name  ||
			null == value ||
			name.equals("") ||
			value.equals(""))
		{
			return result; // returning an empty string
		}

		// With useSlash false the name is still indented, which suits a keyword=value pair inside
		// a subcommand.
		if (useSlash) {
			result.append("  ").append("/") ;
		} else {
			result.append("  ");
		}
		
		result.append(name).append("=") ;
		result.append(value) ;

		if(newLine)
			result.append("\n");

		return result ;
	}
	public static StringBuffer getSingleValueSubCommand(String name, String value, boolean newLine)
	{
		return getSingleValueSubCommand(name, value, newLine, true);
	}
	public static StringBuffer getSingleValueSubCommand(String name, String value)
	{
        return SyntaxUtil.getSingleValueSubCommand(name, value, true);
	}


		/**
		 * Generate a command like: /SCATTERPLOT=VAR1(VAR2)
		 *
		 * @param name - subcommand name
		 * @param text - value
		 * @param tiedText - bracket contents
		 * @return The command
		 */
		public static StringBuffer getBracedSingleValueSubCommand(
				String name, String text, String tiedText)
		{
            return SyntaxUtil.getBracedSingleValueSubCommand(name, text, tiedText, true);
		} // end method getBracedSingleValueSubCommand()

		/**
		 * Generate a command like: /SCATTERPLOT=VAR1(VAR2)
		 *
		 * @param name - subcommand name
		 * @param text - value
		 * @param tiedText - bracket contents
		 * @return The command
		 */
		public static StringBuffer getBracedSingleValueSubCommand(
				String name, String text, String tiedText, boolean newline)
		{
			StringBuffer result = new StringBuffer("") ;

			// Not really sure what to do for null text.  For now, I'll just
			// return an empty string.
			if (name == null || text == null || tiedText == null ||
					name.equals("") || text.equals("") ||
					tiedText.equals(""))
				return result ;
				result.append("  ") ;
				result.append("/") ;
				result.append(name).append("=") ;
				result.append(text) ;
				result.append("(").append(tiedText).append(")") ;
				if(newline)
					result.append("\n"); ;
				return result ;
		} // end method getBracedSingleValueSubCommand()

		//=====================================================================
		/**
		 * Join the non-empty items of a list with a delimiter.
		 *
		 * @param list - the items
		 * @param delimiter - placed between the items
		 *
		 * @return The joined string, or null if it is empty.
		 */
		public static String getDelimitedStringFromStringList(
				ArrayList<String> list, String delimiter){
            return SyntaxUtil.getDelimitedStringFromStringList(list, delimiter, null);
		} // end method getDelimitedStringFromStringList()

		//=====================================================================
		/**
		 * Join the non-empty items of a list with a delimiter, optionally
		 * wrapping each item in a quotelike character.
		 *
		 * @param list - the items
		 * @param delimiter - placed between the items
		 * @param qoutelike - character to wrap each item in, or null
		 *
		 * @return The joined string, or null if it is empty.
		 */
		public static String getDelimitedStringFromStringList(
				ArrayList<String> list, String delimiter, Character qoutelike){
			StringBuffer strBuf = new StringBuffer();
			// A null list throws NullPointerException.
			for (int i=0; i < list.size(); i++){
				String item = list.get(i);
				if (item != null && item.length() > 0){
					if (qoutelike != null)
						item = wrapText(item, qoutelike);
					strBuf.append(item);
					// The delimiter is decided by position, not by whether a later item is kept.
					// Example: ["A", "B", ""] with "," gives "A,B," because B is not the last
					// entry.
					if (i+1 < list.size())
						strBuf.append(delimiter);
				}
			}
			// Returns null, not "", when nothing was appended, so callers must check for null.
			return (strBuf.toString().length()>0) ? strBuf.toString() : null;
		} // end method getDelimitedStringFromStringList()

		/**
		 * Wrap text within two single quotation mark.
		 *
		 * @param text - The command text
		 *
		 * @return The text wrapped in single quotation marks.
		 */
		public static String wrapTextSingleQuotes(String text){
			return SyntaxUtil.wrapText(text, '\'', '\'');
		} // end method wrapTextSingleQuotes()

		/**
		 * Wrap text within two double quotation mark.
		 *
		 * @param text - The command text
		 *
		 * @return The text wrapped in double quotation marks.
		 */
		public static String wrapTextDoubleQuotes(String text){
			return SyntaxUtil.wrapText(text, '"', '"');
		} // end method wrapTextDoubleQuotes()

		/**
		 * Wrap text within two quotation marks.
		 *
		 * @param text - The command text
		 * @param quoteTypeCharacter the character that defines the quotation type returned.
		 *
		 * @return The text wrapped in the quotation character.
		 */
		public static String wrapText(String text, char quoteTypeCharacter){
			return SyntaxUtil.wrapText(text, quoteTypeCharacter, quoteTypeCharacter);
		} // end method wrapText()

		/**
		 * Wrap text within leading and trailing quotelike characters.
		 *
		 * @param text - string to be wrapped by quotelike character
		 * @param leftQuoteType character used for the leading character, eg '[', '(', '{', '"', etc; starting character for the wrap
		 * @param rightQuoteType character used for the trailing character, eg ']', ')', '}', '"', etc; ending character for the wrap
		 *
		 * @return The wrapped text.
		 */
		public static String wrapText(String text, char leftQuoteType, char rightQuoteType){
			// Null text is appended as the four characters "null".
			StringBuffer strBuf = new StringBuffer("");
			strBuf.append(leftQuoteType);
			strBuf.append(text);
			strBuf.append(rightQuoteType);
			return strBuf.toString();
		} // end method wrapText()

		/**
		 * Quote text, then wrap it within leading and trailing quotelike characters.
		 *
		 * @param text - string to be quoted and wrapped
		 * @param useSingleQuoteType single quotes if true, double quotes otherwise.
		 * @param leftQuoteType character used for the leading character, eg '[', '(', '{', '"', etc; starting character for the wrap
		 * @param rightQuoteType character used for the trailing character, eg ']', ')', '}', '"', etc; ending character for the wrap
		 *
		 * @return The quoted and wrapped text.
		 */
		public static String quoteAndWrapText(String text, boolean useSingleQuoteType, char leftQuoteType, char rightQuoteType){
			// The quote goes inside the brackets. Example: "x", true, '(' and ')' give "('x')".
			char quoteType = (useSingleQuoteType) ? '\'' : '"';
			text = SyntaxUtil.wrapText(text, quoteType);
			return SyntaxUtil.wrapText(text, leftQuoteType, rightQuoteType);
		} // end method quoteAndWrapText()

		/**
		 * Generate a command like: /SCATTERPLOT=VAR2(VAR1) VAR3(VAR1) -> where name is "SCATTERPLOT",
		 * values holds "VAR2" & "VAR3" and parent holds "VAR1" & "VAR1".
		 *
		 * @param name - subcommand name
		 * @param values - values
		 * @param parent - bracket contents for each value
		 * @return The command
		 */
		public static StringBuffer getBracedMultiValueSubCommand(String name,
				ArrayList<String> values, ArrayList<String> parent, boolean newline)
		{
			StringBuffer result = new StringBuffer("") ;
			String subLst = "";

			// Not really sure what to do for null text.  For now, I'll just
			// return an empty string.
			if( name == null || values == null || parent == null ||
				name.equals(""))
				return result ;

			//  this will be built up of value(parent) pairs
				String spaceLftRght = " ";	// separator
				// parent must have at least as many entries as values, or get() throws
				// IndexOutOfBoundsException. Extra parent entries are ignored.
				for(int i = 0; i < values.size(); i++)
				{
					String valName = values.get(i);		// get the value
					String valParent = parent.get(i);	// get the parent

					// A pair is dropped if either side is null or empty, so the two lists stay
					// aligned by index.
					if( valName == null || valParent == null || valName.equals("") || valParent.equals(""))
					{	// dont do anything with nulls or empties
						continue;
					}
					subLst += spaceLftRght;
					subLst += valName;			// append
					subLst += "(";
					subLst += valParent;
					subLst += ")";
				}

				// Example: values ["V2", "V3"] with parents ["V1", "V1"] gives "V2(V1) V3(V1)".
				subLst = subLst.trim();			// Clean off the spaces on left and right
				if(subLst.length() > 0)			// If there is something there
				{
					result.append("  ") ;
					result.append("/") ;
					result.append(name).append("=") ;
					result.append( subLst );
					if (newline) {
						result.append("\n") ;
					}
				}

			return result ;

		} // end method getBracedMultiValueSubCommand()

		/**
		 * Generate a command like: /SCATTERPLOT=VAR2(VAR1) VAR3(VAR1) -> where name is "SCATTERPLOT",
		 * values holds "VAR2" & "VAR3" and parent holds "VAR1" & "VAR1".
		 *
		 * @param name - subcommand name
		 * @param values - values
		 * @param parent - bracket contents for each value
		 * @return The command
		 */
		public static StringBuffer getBracedMultiValueSubCommand(String name, ArrayList<String> values, ArrayList<String> parent)
		{
            return SyntaxUtil.getBracedMultiValueSubCommand(name, values, parent, true);
		}

		//=====================================================================
		/**
		 * Terminate the syntax.
		 */
		public static StringBuffer terminateSyntax()
		{
			// The period ends the command; the newline keeps the next command on its own line.
			return new StringBuffer( ".\n" ) ;
		} // end method terminateSyntax()

		/**
		 * Joins the names of the given variables with single spaces, skipping null entries.
		 *
		 * @param varList The variables.
		 * @return The names, e.g. "age dose"; an empty array gives "".
		 */
		public static String getSyntaxVarString(ISpssVariable[] varList)
		{
			StringBuilder names = new StringBuilder();
			for (ISpssVariable var : varList)
			{
				if (var != null)
				{
					names.append(var.getName()).append(' ');
				}
			}
			return names.toString().trim();
		} // end method getSyntaxVarString()

		/**
		 * True only when the stored transformation-merge preference equals the first listed option
		 * value. The default is used when no preference is stored.
		 */
		public static boolean readTransformationMergePrefs() {
			String mergeMethod =
				PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("data").get("transformation_merge", PrefDefaults.DEF_TRANSFORMATION_MERGE_OPTION);
			return mergeMethod.equals(IOptionConstants.TRANSFORMATION_MERGE_OPTIONS_VALUES[0]);
		}

		//=========================================================================
		/**
		 * Prepare float value for syntax creation.
		 * 
		 * US locale must be used so that the decimal separator will always be 
		 * a period "." - used as separator in syntax.
		 * At least two decimal places are displayed.
		 */
		public static String prepareFloatForSyntax(float floatVal, int numDecimalsToUse)
		{
			// Use at least 2 decimals
			if( numDecimalsToUse < 2 )
			{
				// Example: 1.5f with 0 requested decimals gives "1.50". Only a minimum is set, so
				// the formatter's default maximum of three fraction digits still rounds longer
				// values.
				numDecimalsToUse = 2;
			}
			// The decimal separator used by the syntax generation will be a period "."
			//  so use US locale to get a DecimalFormat
			DecimalFormat decFormat = (DecimalFormat)NumberFormat.getInstance(Locale.US);
			decFormat.setMinimumFractionDigits(numDecimalsToUse);
			decFormat.setGroupingUsed(false);
			return decFormat.format(floatVal);
		}

		/**
		 *	Get the number of decimal digits.
		 *	The parameter is a string containing a numeric value.
		 *  If this is put into a locale where the decimal separator is a comma instead
		 *  of a period, the period must be used.  Alternately, the number can be put into
		 *  US locale using a NumberFormat.parse() call.
		 */
		public static int getDecimalDigits(String number)
		{
		   // Only a period is recognized. "1,25" returns 0, and "3." returns 0 because nothing
		   // follows the point.
		   int indexOfPoint = number.indexOf('.');
		   if(indexOfPoint == -1) return 0;
		   return number.length() - indexOfPoint-1;
		}

		/**
		 * Remove leading '0's from a string
		 */
		public static String removeLeadingZeros( String str )
		{
			int index = 0;

			// A string made only of zeros, such as "000", becomes "", not "0". A null string
			// throws NullPointerException.
			while( index < str.length() && str.charAt(index) == '0' )
				index++;

			if( 0 != index )
				str = str.substring(index);

			return str;
		}

		/**
		 * Asks for a password, decrypts the file into a temporary .sps file and opens that file.
		 * Returns null if the user cancels, the temp file can't be created or decryption fails.
		 */
		public static ISyntaxDocument openEncryptedSyntaxDocument( File syntaxFile ) {
			EncryptionEnterPasswordDlg enterPasswordDlg = null;
			File theEncryptedFile = syntaxFile; // the encrypted file
			String textFilePath = getCanonicalPath(theEncryptedFile);
			String tempPath = PrefsMgr.getPrefsMgr().getTempPath();
			String encryptPassword = null;
			enterPasswordDlg = new EncryptionEnterPasswordDlg( SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame(), syntaxFile.getName() );
			enterPasswordDlg.setVisible(true);

			if (enterPasswordDlg.isOkSelected()) {
				encryptPassword = enterPasswordDlg.getEncryptFilePassword();
			} else
				return null;

			File tmpCTFile = null;
			String tmpTextFilePath = "";
			try
			{
				// The decrypted text goes into the temp directory and is deleted when the JVM
				// exits.
				tmpCTFile = PASWFileUtil.createTempFile("decrypt", ".sps", new File(tempPath));
				tmpTextFilePath = tmpCTFile.getAbsolutePath();
				tmpCTFile.deleteOnExit();
			}
			catch( java.io.IOException exp )
			{
				exp.printStackTrace();
				return null;
			}
			
			// A false result is reported to the user as a wrong password.
			if (!SyntaxCrypt.decrypt(encryptPassword, textFilePath, tmpTextFilePath)) {
				String errorText = CoreResUtil.getString("ERR_FILE_OPEN_PASSWORD_FAILED");
				String message = String.format(ComponentState.getSPSSLocale(), errorText);
				SpssAlertOptionPane.showErrorMessageDialog(SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame(), message, VersionInfo.getAppVersionString());
				return null;
			}

			// Both the encrypted file and the decrypted temp copy are passed to the opener.
			ISyntaxDocument syntaxDoc = SyntaxMgr.getSyntaxMgr().openSyntaxDocument(syntaxFile, tmpCTFile);
			if (syntaxDoc != null && encryptPassword != null)
				syntaxDoc.setPassword(encryptPassword, false);
			return syntaxDoc;
		}
		
		private static String getCanonicalPath(File file) {
			try {
				return file.getCanonicalPath();
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			}
		}

		/**
		 * The bytes come from the platform default charset. The quote characters passed to the
		 * encrypter appear to be characters the printable output must avoid, so the result can sit
		 * inside quoted syntax.
		 */
		public static String getEncryptPasswordSyntax(String encryptFilePassword) {
			PassEncrypt encrypter = new PassEncrypt();
			byte[] encryptedBytes = encryptFilePassword.getBytes();
            encryptedBytes = encrypter.encryptPrintableString(encryptedBytes, "\'\"");
			return SaveSyntaxGenerator.getEncryptFileSyntax(new String(encryptedBytes), true);
		}

}
