/*
 * Constants shared by the crash report classes: file names inside a crash report directory, the
 * format and binary units for printing memory sizes, upload request settings, and the keys and
 * fixed values of the client info JSON. Every field is an implicit static final constant of this
 * package-private interface.
 */
package com.qualara.java_client.core.report;

interface ICrashReportConstants {
    
    public static final String CRASH_DETECT_KEY = "CrashDetect";
    /**
     * Zipped with the client info JSON by ReportSenderThread.createZipFile when it exists in the
     * active pid directory.
     */
    public static final String COMMAND_FILE_NAME = "command.jnl";
    /**
     * "%g" is the java.util.logging FileHandler placeholder for the generation number. The two
     * names below are this pattern with generations 0 and 1.
     */
    public static final String CLIENT_TRACE_LOG_PATTERN = "statistics_client_trace%g.log";
    public static final String CLIENT_TRACE_LOG_ONE = "statistics_client_trace0.log";
    public static final String CLIENT_TRACE_LOG_TWO = "statistics_client_trace1.log";
    public static final String CLIENT_INFO_JSON = "statistics_client_info.json";
    
    /**
     * Prints two decimals then "GB"; the callers divide first, so 1.5 prints as "1.50GB".
     */
    public static final String MEMORY_FORMAT = "%.2fGB";
    /**
     * Binary multiples: GIGA_BYTE is 1073741824, MEGA_BYTE is 1048576 and KILO_BYTE is 1024.
     */
    public static final long GIGA_BYTE = 1024L*1024L*1024L;
    public static final long MEGA_BYTE = 1024L*1024L;
    public static final long KILO_BYTE = 1024L;
    
    public static final String CRASH_REPORT_WITH_FILES_URL = "https://reports.example/rfe/process/rfes/user/submitRequestWithFiles";
    
    public static final String POST_REQUEST = "POST";
    // Defines the end-of-line characters
    public static final String LINE_FEED = "\r\n";

    public static final String LIC_IBM_UNIQUE_ID = "ibmUniqueId";
    /**
     * The zip is written into the active pid directory and is the file handed to the store client.
     */
    public static final String ATTACHED_FILE_NAME = "attachment.zip";

    // Keys and values of the crash report
    public static final String USER_ID_KEY = "USER_ID";
    /**
     * writeClientInfoFile pairs COMPANY, PRI_ID, BRAND_ID, PROD_FAM_ID, PROD_ID, COMP_ID,
     * INDUSTRY_ID and SOURCE_ID with their _VALUE constants. It takes USER_ID, HEADLINE, OS_ID,
     * DESCRIPTION and USE_CASE from the sender's fields.
     */
    public static final String USER_ID_VALUE = "YOUR_USER_ID";
    public static final String HEADLINE_KEY = "HEADLINE";
    public static final String COMPANY_KEY = "COMPANY";
    public static final String COMPANY_VALUE = "ExampleCorp";
    public static final String PRI_ID_KEY = "PRI_ID";
    public static final String PRI_ID_VALUE = "1";
    public static final String BRAND_ID_KEY = "BRAND_ID";
    public static final String BRAND_ID_VALUE = "1265";
    public static final String PROD_FAM_ID_KEY = "PROD_FAM_ID";
    public static final String PROD_FAM_ID_VALUE = "1630";
    public static final String PROD_ID_KEY = "PROD_ID";
    public static final String PROD_ID_VALUE = "2165";
    public static final String COMP_ID_KEY = "COMP_ID";
    public static final String COMP_ID_VALUE = "921";
    public static final String OS_ID_KEY = "OS_ID";
    public static final String INDUSTRY_ID_KEY = "INDUSTRY_ID";
    public static final String INDUSTRY_ID_VALUE = "1";
    public static final String SOURCE_ID_KEY = "SOURCE_ID";
    public static final String SOURCE_ID_VALUE = "166";
    public static final String PMR_ID_KEY = "PMR_ID";
    public static final String CUSTOMER_ID_KEY = "CUSTOMER_ID";
    public static final String DESCRIPTION_KEY = "DESCRIPTION";
    public static final String USE_CASE_KEY = "USE_CASE";
    public static final String BIZ_JUST_KEY = "BIZ_JUST";
    public static final String VISIBILITY_KEY = "visibility";
    public static final String VISIBILITY_VALUE = "1";
    public static final String ATTACH_TO_KEY = "attach-to";
    public static final String ATTACH_TO_VALUE = "Description";
    public static final String UPLOAD_FILE_KEY = "upload_file";
}
