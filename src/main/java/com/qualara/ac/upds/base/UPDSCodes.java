package com.qualara.ac.upds.base;

/**
*
* Codes of the Update Dataset Summaries Component.
*/

public class UPDSCodes {
	public String copyright() {
		return "Copyright Acme Software 2011";
    }

	/**
	 * Not referenced by the settings parser, which reports failures through
	 * Messages.FailToParseSettings instead.
	 */
	public static final int kUPDS_Error_FailToParseSettings = 1;

}
