/*
 * Shared names, formats and request parameter constants for the crash report classes in this
 * package. The interface is package-private, and its fields are implicitly public, static and
 * final.
 */
package com.qualara.java_client.core.report;

/**
 * Several constants using in crash report
 */
interface ICrashReportConstants {
	// File name
	static final String 		CRASH_DETECT_KEY = "CrashDetect";   // The key created for crash detection
	
	/**
	 * File names of the command journal and the client events journal.
	 */
	static final String			COMMAND_FILE_NAME = "command.jnl";
	static final String			CLIENT_EVENTS_FILE_NAME = "clientEvents.jnl";
	
	/**
	 * The two names below are this pattern with %g replaced by 0 and 1.
	 */
	static final String			CLIENT_TRACE_LOG_PATTERN = "statistics_client_trace%g.log";
	static final String			CLIENT_TRACE_LOG_ONE = "statistics_client_trace0.log";
	static final String			CLIENT_TRACE_LOG_TWO = "statistics_client_trace1.log";
	static final String			CLIENT_INFO_JSON = "statistics_client_info.json";
	
	/* For memory information */
	static final String			MEMORY_FORMAT = "%.2fGB";
	/**
	 * 1073741824 still fits in an int, so the product is computed without overflow before widening
	 * to long. With MEMORY_FORMAT, 3758096384 bytes divided by this value prints 3.50GB.
	 */
	static final long			GIGA_BYTE = 1024 * 1024 * 1024;
	static final long			MEGA_BYTE = 1024 * 1024;
	static final long			KILO_BYTE = 1024;
	
	/* For URL access*/
	static final String			CRASH_REPORT_WITH_FILES_URL = "https://reports.example/rfe/process/rfes/user/submitRequestWithFiles";
	/**
	 * HTTP method name for sending the report to the address above.
	 */
	static final String			POST_REQUEST = "POST";
	
	/* For sending files to server */
	static final String			LINE_FEED = "\r\n";
	
	/* Parameters */
	static final String			LIC_IBM_UNIQUE_ID = "ibmUniqueId";

	/**
	 * File name given to the attachment sent with a report.
	 */
	static final String			ATTACHED_FILE_NAME = "attachment.zip";
	/**
	 * Each KEY constant names a request parameter, and the VALUE constant next to it holds that
	 * parameter's fixed text.
	 */
	static final String			USER_ID_KEY = "USER_ID";
	static final String			USER_ID_VALUE = "YOUR_USER_ID";
	static final String			HEADLINE_KEY = "HEADLINE";
	static final String			COMPANY_KEY = "COMPANY";
	static final String			COMPANY_VALUE = "Example Company";
	static final String			PRI_ID_KEY = "PRI_ID";
	static final String			PRI_ID_VALUE = "1";

	static final String			BRAND_ID_KEY = "BRAND_ID";
	static final String			BRAND_ID_VALUE = "1265";
	static final String			PROD_FAM_ID_KEY = "PROD_FAM_ID";
	static final String			PROD_FAM_ID_VALUE = "1630";
	static final String			PROD_ID_KEY = "PROD_ID";
	static final String			PROD_ID_VALUE = "2165";
	static final String			COMP_ID_KEY = "COMP_ID";
	static final String			COMP_ID_VALUE = "921";
	
	static final String			OS_ID_KEY = "OS_ID";	// IDS for operating system type
	
	static final String			INDUSTRY_ID_KEY = "INDUSTRY_ID";
	static final String			INDUSTRY_ID_VALUE = "1";
	static final String			SOURCE_ID_KEY = "SOURCE_ID";
	static final String			SOURCE_ID_VALUE = "167";
	static final String			PMR_ID_KEY = "PMR_ID";		// PMR Number
	// customer Id
	static final String			CUSTOMER_ID_KEY = "CUSTOMER_ID";
	
	static final String			DESCRIPTION_KEY = "DESCRIPTION";
	static final String			USE_CASE_KEY = "USE_CASE";
	static final String			BIZ_JUST_KEY = "BIZ_JUST";
	
	/**
	 * These lower-case keys differ in style from the upper-case ones above, so the text must be
	 * kept exactly as written.
	 */
	static final String			VISIBILITY_KEY = "visibility";
	static final String			VISIBILITY_VALUE = "1";
	
	static final String			ATTACH_TO_KEY = "attach-to";
	static final String			ATTACH_TO_VALUE = "Description";
	static final String			UPLOAD_FILE_KEY = "upload_file";
}
