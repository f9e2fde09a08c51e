/*
 * Supplies English message text for error identifiers through the standard Java resource bundle
 * mechanism. ListResourceBundle reads the key/value table from getContents and answers lookups
 * such as getString("ERR_CPS_NotAFile") with "Not a file.". The static name method gives the base
 * name under which ResourceBundle.getBundle can load this class.
 */
package com.qualara.java_client.core.script.cps.res;

import java.util.ListResourceBundle;

/**
 * Default-locale bundle; ListResourceBundle looks up keys only in the table that getContents
 * returns.
 */
public class CPSResBundle extends ListResourceBundle {
	/**
	 * Each row is a {key, message} pair, so every key here needs a message. Keys must be Strings
	 * and should be unique. The trailing comma after the last row is legal in a Java array
	 * initializer.
	 */
	static Object[][] contents = { 
			{ "ERR_NoError",			"No error." },

			{ "ERR_CPS_UIAgentUnpluged" ,                   "UI is not available." } ,
			{ "ERR_CPS_IndexOutOfBounds" ,                  "The index is out of bounds." } ,
			{ "ERR_CPS_OperationNotSupported" ,             "This operation is not supported by the current object." } ,
			{ "ERR_CPS_InvalidArgument" ,                   "Not a valid argument value." } ,
			{ "ERR_CPS_InvalidPassword" ,                   "The password must have at least one character." } ,
			{ "ERR_CPS_NoPassword" ,                        "The file requires a password." } ,
			{ "ERR_CPS_WrongPassword" ,                     "Wrong password." } ,
			{ "ERR_CPS_NotAFile" ,                          "Not a file." } ,
			{ "ERR_CPS_FileNotFound" ,                      "File not found." } ,
			{ "ERR_CPS_FileNotReadable" ,                   "File not readable. Might not have the permissions." } , 
			{ "ERR_CPS_InvalidDirectoryPath" ,              "The path specification is invalid." } ,
			{ "ERR_CPS_InvalidDatasetName" ,                "The specified Dataset name either contains illegal characters or it is blank." } ,
			{ "ERR_CPS_NotAConfiguredServer" ,              "The specified server is not from the configured list." } ,
			{ "ERR_CPS_Invalid_Menupath" ,                  "Menu path does not exist." } ,
			{ "ERR_CPS_UnableToInvokeDialog" ,              "Unble to invoke the specified dialog." } ,
			{ "ERR_CPS_UnavailableHeaderItem" ,             "The specified header item is not present in the tree." } ,
			{ "ERR_CPS_ConnectionFailed" ,                  "Client server connection failed." } ,
			{ "ERR_CPS_UnableToSetXML" ,                    "Unable to set the XML." } ,
			{ "ERR_CPS_InvalidExportFormatException" ,      "Invalid Export format is specifed." } ,
			{ "ERR_CPS_OptionSetFailed" ,                   "Options could not be saved due to Options store failure." } ,
			{ "ERR_CPS_OptionGetFailed" ,                   "Options could not be retrieved due to Options store failure." } ,
            { "ERR_CPS_PivotTableError" ,                   "An error occured in the Pivot Table." } ,
			{ "ERR_CPS_SpssClientError" ,                   "An error occured in the SPSS Statistics client." } ,
			{ "ERR_CPS_ViewerError" ,                       "An error occured in SPSS Statistics Viewer." } ,
			{ "ERR_CPS_DocumentOpeningFailed" ,             "Failed to open document." } ,
			{ "ERR_CPS_InvalidLevelValue" ,                 "Invalid level input value for item." } ,
			{ "ERR_CPS_UnableCallRunSyntax" ,               "The RunSyntax api cannot be used when a script is invoked by the SCRIPT command." } ,
			{ "ERR_CPS_PowerPointNotInstalled" ,           "In order to export to PowerPoint (PPT) format, PowerPoint must be installed." },

	};

	/**
	 * Must stay equal to this class's fully qualified name, because ResourceBundle.getBundle
	 * resolves the base name to a class. After a rename or package move, lookups would throw
	 * MissingResourceException.
	 */
	public static String getDefaultResourceBundleName() {
		return "com.qualara.java_client.core.script.cps.res.CPSResBundle";
	}

	/**
	 * Returns the shared static array itself. ListResourceBundle copies its rows into its own
	 * lookup map the first time a key is requested, so rows changed later are not seen by that
	 * bundle instance.
	 */
	public Object[][] getContents() {
		return contents;
	}

}
