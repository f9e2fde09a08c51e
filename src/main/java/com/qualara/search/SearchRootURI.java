/*
 * Holds three repository URIs as public static fields that differ only in the last characters of
 * their id parameter. The fields are not final, so any code can reassign them, and every later
 * reader sees the change.
 */
package com.qualara.search;

@Copyright("\r\n\r\nLicensed Materials - Property of Acme\r\n\r\nAcme Analytics Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Acme Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Acme Corp.\r\n\r\n")
public class SearchRootURI
{

	@SuppressWarnings("nls")
	public static String FOLDERS_ROOT_URI = "spsscr:///?id=0000000000000000000000000000000000ca";
	@SuppressWarnings("nls")
	public static String TOPICS_ROOT_URI = "spsscr:///?id=0000000000000000000000000000000000c9";
	@SuppressWarnings("nls")
	public static String SUBMITTED_ROOT_URI = "spsscr:///?id=0000000000000000000000000000000000e3";

}
