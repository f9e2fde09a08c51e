package com.qualara.pev.driver.odbc.sql;

import com.qualara.pev.driver.Copyright;

/**
 * SQL constants of the ODBC call level interface.
 */
@Copyright("\r\n\r\n" +
					"Licensed Materials - Property of Examplecorp\r\n\r\n" +
					"Examplecorp Analytics Products: Collaboration and Deployment Services\r\n\r\n" +
					"© Copyright Examplecorp Corp. 2000, 2011\r\n\r\n" +
					"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n" +
					"Schedule Contract with Examplecorp Corp.\r\n\r\n")
public final class SQL_Constants {

	/**SQL 'INVALID HANDLE'*/
	public static final short	SQL_INVALID_HANDLE					= -2;

	/**SQL 'ERROR'*/
	public static final short	SQL_ERROR							= -1;

	/**SQL 'SUCCESS'*/
	public static final short	SQL_SUCCESS							= 0;

	/**SQL 'SUCCESS WITH INFO'*/
	public static final short	SQL_SUCCESS_WITH_INFO				= 1;

	/**SQL 'STILL EXECUTING'*/
	public static final short	SQL_STILL_EXECUTING					= 2;

	/**SQL 'SQL_NEED_DATA'*/
	public static final short	SQL_NEED_DATA						= 99;

	/**SQL 'NO DATA'*/
	public static final short	SQL_NO_DATA							= 100;

	/**SQL 'ALL CATALOGS'*/
	public static final String	SQL_ALL_CATALOGS					= "%";

	/**SQL 'ALL SCHEMAS' */
	public static final String	SQL_ALL_SCHEMAS						= "%";

	/**SQL 'ALL TABLE TYPES'*/
	public static final String	SQL_ALL_TABLE_TYPES					= "%";

	/**SQL 'ADD DSN'*/
	public static final int		SQL_ADD_DSN							= 1;

	/**SQL 'CONFIG DSN'*/
	public static final int		SQL_CONFIG_DSN						= 2;

	/**SQL 'REMOVE DSN'*/
	public static final int		SQL_REMOVE_DSN						= 3;

	/**SQL 'ADD SYS DSN'*/
	public static final int		SQL_ADD_SYS_DSN						= 4;

	/**SQL 'CONFIG SYS DSN'*/
	public static final int		SQL_CONFIG_SYS_DSN					= 5;

	/**SQL 'REMOVE SYS DSN'*/
	public static final int		SQL_REMOVE_SYS_DSN					= 6;

	/**SQL 'REMOVE DEFAULT DSN'*/
	public static final int		SQL_REMOVE_DEFAULT_DSN				= 7;

	/**SQL 'HANDLE ENV'*/
	public static final int		SQL_HANDLE_ENV						= 1;

	/**SQL 'HANDLE DBC'*/
	public static final int		SQL_HANDLE_DBC						= 2;

	/**SQL 'HANDLE STMT'*/
	public static final int		SQL_HANDLE_STMT						= 3;

	/**SQL 'HANDLE DESC'*/
	public static final int		SQL_HANDLE_DESC						= 4;

	/**SQL 'NULL DATA'*/
	public static final int		SQL_NULL_DATA						= -1;

	/**SQL 'ODBC VERSION 2'*/
	public static final int		SQL_OV_ODBC2						= 2;

	/**SQL 'ODBC VERSION 3'*/
	public static final int		SQL_OV_ODBC3						= 3;

	/**SQL 'ATTR ODBC VERSION'*/
	public static final int		SQL_ATTR_ODBC_VERSION				= 200;

	/**SQL 'ATTR CURSOR SENSITIVITY'*/
	public static final int		SQL_ATTR_CURSOR_SENSITIVITY			= -2;

	/**SQL 'ATTR CURSOR SCROLLABLE'*/
	public static final int		SQL_ATTR_CURSOR_SCROLLABLE			= -1;

	//STMT ATTRIBUTES
	/**SQL 'ATTR QUERY TIME OUT'*/
	public static final int		SQL_ATTR_QUERY_TIMEOUT				= 0;

	/**SQL 'ATTR MAX ROWS'*/
	public static final int		SQL_ATTR_MAX_ROWS					= 1;

	/**SQL 'ATTR NOSCAN'*/
	public static final int		SQL_ATTR_NOSCAN						= 2;

	/**SQL 'ATTR MAX LENGTH'*/
	public static final int		SQL_ATTR_MAX_LENGTH					= 3;

	/**SQL 'ATTR ASYNC ENABLE'*/
	public static final int		SQL_ATTR_ASYNC_ENABLE				= 4;

	/**SQL 'ATTR ROW BIND TYPE'*/
	public static final int		SQL_ATTR_ROW_BIND_TYPE				= 5;

	/**SQL 'ATTR CURSOR TYPE'*/
	public static final int		SQL_ATTR_CURSOR_TYPE				= 6;

	/**SQL 'ATTR CONCURRENCY'*/
	public static final int		SQL_ATTR_CONCURRENCY				= 7;

	/**SQL 'ATTR KEYSET SIZE'*/
	public static final int		SQL_ATTR_KEYSET_SIZE				= 8;

	/**SQL 'ATTR SIMULATE CURSOR'*/
	public static final int		SQL_ATTR_SIMULATE_CURSOR			= 10;

	/**SQL 'ATTR RETRIEVE DATA'*/
	public static final int		SQL_ATTR_RETRIEVE_DATA				= 11;

	/**SQL 'ATTR USE BOOKMARKS'*/
	public static final int		SQL_ATTR_USE_BOOKMARKS				= 12;

	/**SQL 'ATTR ROW NUMBER'*/
	public static final int		SQL_ATTR_ROW_NUMBER					= 14;

	/**SQL 'ATTR ENABLE AUTO IPD'*/
	public static final int		SQL_ATTR_ENABLE_AUTO_IPD			= 15;

	/**SQL 'ATTR FETCH BOOKMARK PTR'*/
	public static final int		SQL_ATTR_FETCH_BOOKMARK_PTR			= 16;

	/**SQL 'ATTR PARAM BIND OFFSET PTR'*/
	public static final int		SQL_ATTR_PARAM_BIND_OFFSET_PTR		= 17;

	/**SQL 'ATTR PARAM BIND TYPE'*/
	public static final int		SQL_ATTR_PARAM_BIND_TYPE			= 18;

	/**SQL 'ATTR PARAM OPERATION PTR'*/
	public static final int		SQL_ATTR_PARAM_OPERATION_PTR		= 19;

	/**SQL 'ATTR PARAM STATUS PTR'*/
	public static final int		SQL_ATTR_PARAM_STATUS_PTR			= 20;

	/**SQL 'ATTR PARAMS PROCESSED PTR'*/
	public static final int		SQL_ATTR_PARAMS_PROCESSED_PTR		= 21;

	/**SQL 'ATTR PARAMSET SIZE'*/
	public static final int		SQL_ATTR_PARAMSET_SIZE				= 22;

	/**SQL 'ATTR ROW BIND OFFSET PTR'*/
	public static final int		SQL_ATTR_ROW_BIND_OFFSET_PTR		= 23;

	/**SQL 'ATTR ROW OPERATION PTR'*/
	public static final int		SQL_ATTR_ROW_OPERATION_PTR			= 24;

	/**SQL 'ATTR ROW STATUS PTR'*/
	public static final int		SQL_ATTR_ROW_STATUS_PTR				= 25;

	/**SQL 'ATTR ROWS FETCHED PTR'*/
	public static final int		SQL_ATTR_ROWS_FETCHED_PTR			= 26;

	/**SQL 'ATTR ROW ARRAY SIZE'*/
	public static final int		SQL_ATTR_ROW_ARRAY_SIZE				= 27;

	/**SQL 'ATTR ANSI APP'*/
	public static final int		SQL_ATTR_ANSI_APP					= 115;

	// Connect attributes
	/**SQL 'ATTR READ MODE'*/
	public static final int		SQL_ATTR_READ_MODE					= 25000;

	/**SQL 'ATTR NATIVE DSN'*/
	public static final int		SQL_ATTR_NATIVE_DSN					= 25001;

	/**SQL 'ATTR NATIVE UID'*/
	public static final int		SQL_ATTR_NATIVE_UID					= 25002;

	// Descriptor handle attributes
	/**SQL 'ATTR APP ROW DESC'*/
	public static final int		SQL_ATTR_APP_ROW_DESC				= 10010;

	/**SQL 'ATTR APP PARAM DESC'*/
	public static final int		SQL_ATTR_APP_PARAM_DESC				= 10011;

	/**SQL 'ATTR IMP ROW DESC'*/
	public static final int		SQL_ATTR_IMP_ROW_DESC				= 10012;

	/**SQL 'ATTR IMP PARAM DESC'*/
	public static final int		SQL_ATTR_IMP_PARAM_DESC				= 10013;

	/**SQL 'ATTR METADATA ID'*/
	public static final int		SQL_ATTR_METADATA_ID				= 10014;

	/**SQL 'ATTR UCS2'*/
	public static final int		SQL_ATTR_UCS2						= 10035;

	/**SQL 'ROWSET SIZE'*/
	public static final int		SQL_ROWSET_SIZE						= 9;

	/**SQL 'CURSOR FORWARD ONLY'*/
	public static final int		SQL_CURSOR_FORWARD_ONLY				= 0;

	/**SQL 'CONCUR READ ONLY'*/
	public static final int		SQL_CONCUR_READ_ONLY				= 1;

	/**SQL code year*/
	public static final short	SQL_CODE_YEAR						= 1;

	/**SQL code month*/
	public static final short	SQL_CODE_MONTH						= 2;

	/**SQL code day*/
	public static final short	SQL_CODE_DAY						= 3;

	/**SQL code hour*/
	public static final short	SQL_CODE_HOUR						= 4;

	/**SQL code minute*/
	public static final short	SQL_CODE_MINUTE						= 5;

	/**SQL code second*/
	public static final short	SQL_CODE_SECOND						= 6;

	/**SQL code year to month*/
	public static final short	SQL_CODE_YEAR_TO_MONTH				= 7;

	/**SQL code day to hour*/
	public static final short	SQL_CODE_DAY_TO_HOUR				= 8;

	/**SQL code day to minute*/
	public static final short	SQL_CODE_DAY_TO_MINUTE				= 9;

	/**SQL code day to second*/
	public static final short	SQL_CODE_DAY_TO_SECOND				= 10;

	/**SQL code hour to minute*/
	public static final short	SQL_CODE_HOUR_TO_MINUTE				= 11;

	/**SQL code hour to second*/
	public static final short	SQL_CODE_HOUR_TO_SECOND				= 12;

	/**SQL code minute to second*/
	public static final short	SQL_CODE_MINUTE_TO_SECOND			= 13;

	/**SQL GUID*/
	public static final short	SQL_GUID							= -11;

	/**SQL wide long varchar */
	public static final short	SQL_WLONGVARCHAR					= -10;

	/**SQL wide varchar */
	public static final short	SQL_WVARCHAR						= -9;

	/**SQL wide character */
	public static final short	SQL_WCHAR							= -8;

	/**SQL bit*/
	public static final short	SQL_BIT								= -7;

	/**SQL tiny int*/
	public static final short	SQL_TINYINT							= -6;

	/**SQL big int*/
	public static final short	SQL_BIGINT							= -5;

	/**SQL long var binary */
	public static final short	SQL_LONGVARBINARY					= -4;

	/**SQL var binary */
	public static final short	SQL_VARBINARY						= -3;

	/**SQL binary */
	public static final short	SQL_BINARY							= -2;

	/**SQL long varchar*/
	public static final short	SQL_LONGVARCHAR						= -1;

	/**SQL all types*/
	public static final short	SQL_ALL_TYPES						= 0;

	/**SQL unknown types*/
	public static final short	SQL_UNKNOWN_TYPE					= 0;

	/**SQL char*/
	public static final short	SQL_CHAR							= 1;

	/**SQL numeric*/
	public static final short	SQL_NUMERIC							= 2;

	/**SQL decimal*/
	public static final short	SQL_DECIMAL							= 3;

	/**SQL integer*/
	public static final short	SQL_INTEGER							= 4;

	/**SQL small int*/
	public static final short	SQL_SMALLINT						= 5;

	/**SQL float*/
	public static final short	SQL_FLOAT							= 6;

	/**SQL real*/
	public static final short	SQL_REAL							= 7;

	/**SQL double*/
	public static final short	SQL_DOUBLE							= 8;

	/**SQL datetime*/
	public static final short	SQL_DATETIME						= 9;

	/**SQL interval*/
	public static final short	SQL_INTERVAL						= 10;

	/**SQL timestamp*/
	public static final short	SQL_TIMESTAMP						= 11;

	/**SQL varchar*/
	public static final short	SQL_VARCHAR							= 12;

	/**SQL type date*/
	public static final short	SQL_TYPE_DATE						= 91;

	/**SQL type time*/
	public static final short	SQL_TYPE_TIME						= 92;

	/**SQL type timestamp*/
	public static final short	SQL_TYPE_TIMESTAMP					= 93;

	/**SQL interval year*/
	public static final short	SQL_INTERVAL_YEAR					= 101;

	/**SQL interval month*/
	public static final short	SQL_INTERVAL_MONTH					= 102;

	/**SQL interval day*/
	public static final short	SQL_INTERVAL_DAY					= 103;

	/**SQL interval hour*/
	public static final short	SQL_INTERVAL_HOUR					= 104;

	/**SQL interval minute*/
	public static final short	SQL_INTERVAL_MINUTE					= 105;

	/**SQL interval second*/
	public static final short	SQL_INTERVAL_SECOND					= 106;

	/**SQL interval year to month*/
	public static final short	SQL_INTERVAL_YEAR_TO_MONTH			= 107;

	/**SQL interval day to hour*/
	public static final short	SQL_INTERVAL_DAY_TO_HOUR			= 108;

	/**SQL interval day to minute*/
	public static final short	SQL_INTERVAL_DAY_TO_MINUTE			= 109;

	/**SQL interval day to second*/
	public static final short	SQL_INTERVAL_DAY_TO_SECOND			= 110;

	/**SQL interval hour to minute*/
	public static final short	SQL_INTERVAL_HOUR_TO_MINUTE			= 111;

	/**SQL interval hour to second*/
	public static final short	SQL_INTERVAL_HOUR_TO_SECOND			= 112;

	/**SQL interval minute to second*/
	public static final short	SQL_INTERVAL_MINUTE_TO_SECOND		= 113;

	/**SQL date*/
	public static final short	SQL_DATE							= 9;

	/**SQL time*/
	public static final short	SQL_TIME							= 10;


	/**SQL ASYNC MODE*/
	public static final short	SQL_ASYNC_MODE						= 10021;

	/**SQL AM NONE*/
	public static final short	SQL_AM_NONE							= 0;

	/**SQL AM CONNECTION*/
	public static final short	SQL_AM_CONNECTION					= 1;

	/**SQL AM STATEMENT*/
	public static final short	SQL_AM_STATEMENT					= 2;

	/**SQL code date*/
	public static final short	SQL_CODE_DATE						= 1;

	/**SQL code time*/
	public static final short	SQL_CODE_TIME						= 2;

	/**SQL code timestamp*/
	public static final short	SQL_CODE_TIMESTAMP					= 3;

	//############################
	//###SQLColAttributes defines
	//###Constant definitions for the fIDefType argument to the SQLColAttributes function
	/**SQL COL COUNT*/
	public static final int		SQL_COLUMN_COUNT					= 0;

	/**SQL COL NAME*/
	public static final int		SQL_COLUMN_NAME						= 1;

	/**SQL COL TYPE*/
	public static final int		SQL_COLUMN_TYPE						= 2;

	/**SQL COL LENGTH*/
	public static final int		SQL_COLUMN_LENGTH					= 3;

	/**SQL COL PRECISION*/
	public static final int		SQL_COLUMN_PRECISION				= 4;

	/**SQL COL SCALE*/
	public static final int		SQL_COLUMN_SCALE					= 5;

	/**SQL COL DISPLAY SIZE*/
	public static final int		SQL_COLUMN_DISPLAY_SIZE				= 6;

	/**SQL COL NULLABLE*/
	public static final int		SQL_COLUMN_NULLABLE					= 7;

	/**SQL COL UNSIGNED*/
	public static final int		SQL_COLUMN_UNSIGNED					= 8;

	/**SQL COL MONEY*/
	public static final int		SQL_COLUMN_MONEY					= 9;

	/**SQL COL UPDATABLE*/
	public static final int		SQL_COLUMN_UPDATABLE				= 10;

	/**SQL COL AUTO INCREMENT*/
	public static final int		SQL_COLUMN_AUTO_INCREMENT			= 11;

	/**SQL COL CASE SENSITIVE*/
	public static final int		SQL_COLUMN_CASE_SENSITIVE			= 12;

	/**SQL COL SEARCHABLE*/
	public static final int		SQL_COLUMN_SEARCHABLE				= 13;

	/**SQL COL TYPE NAME*/
	public static final int		SQL_COLUMN_TYPE_NAME				= 14;

	/**SQL COL TABLE NAME*/
	public static final int		SQL_COLUMN_TABLE_NAME				= 15;

	/**SQL COL OWNER NAME*/
	public static final int		SQL_COLUMN_OWNER_NAME				= 16;

	/**SQL COL QUALIFIER NAME*/
	public static final int		SQL_COLUMN_QUALIFIER_NAME			= 17;

	/**SQL COL LABEL*/
	public static final int		SQL_COLUMN_LABEL					= 18;

	/**SQL UNSEARCHABLE*/
	public static final int		SQL_UNSEARCHABLE					= 0;

	/**SQL LIKE ONLY*/
	public static final int		SQL_LIKE_ONLY						= 1;

	/**SQL ALL EXCEPT LIKE*/
	public static final int		SQL_ALL_EXCEPT_LIKE					= 2;

	/**SQL SEARCHABLE*/
	public static final int		SQL_SEARCHABLE						= 3;

	/**SQL DESC ARRAY SIZE*/
	public static final int		SQL_DESC_ARRAY_SIZE					= 20;

	/**SQL DESC ARRAY STATUS PTR*/
	public static final int		SQL_DESC_ARRAY_STATUS_PTR			= 21;

	/**SQL DESC AUTO UNIQUE VALUE*/
	public static final int		SQL_DESC_AUTO_UNIQUE_VALUE			= 11;

	/**SQL DESC BASE COLUMN NAME*/
	public static final int		SQL_DESC_BASE_COLUMN_NAME			= 22;

	/**SQL DESC BASE TABLE NAME*/
	public static final int		SQL_DESC_BASE_TABLE_NAME			= 23;

	/**SQL DESC BIND OFFSET PTR*/
	public static final int		SQL_DESC_BIND_OFFSET_PTR			= 24;

	/**SQL DESC BIND TYPE*/
	public static final int		SQL_DESC_BIND_TYPE					= 25;

	/**SQL DESC CASE SENSITIVE*/
	public static final int		SQL_DESC_CASE_SENSITIVE				= 12;

	/**SQL DESC CATALOG NAME*/
	public static final int		SQL_DESC_CATALOG_NAME				= 17;

	/**SQL DESC CONCISE TYPE*/
	public static final int		SQL_DESC_CONCISE_TYPE				= 2;

	/**SQL DESC DATETIME INTERVAL PRECISION*/
	public static final int		SQL_DESC_DATETIME_INTERVAL_PRECISION	= 26;

	/**SQL DESC DISPLAY SIZE*/
	public static final int		SQL_DESC_DISPLAY_SIZE				= 6;

	/**SQL DESC FIXED PREC SCALE*/
	public static final int		SQL_DESC_FIXED_PREC_SCALE			= 9;

	/**SQL DESC LABEL*/
	public static final int		SQL_DESC_LABEL						= 18;

	/**SQL DESC LITERAL PREFIX*/
	public static final int		SQL_DESC_LITERAL_PREFIX				= 27;

	/**SQL DESC LITERAL SUFFIX*/
	public static final int		SQL_DESC_LITERAL_SUFFIX				= 28;

	/**SQL DESC LOCAL TYPE NAME*/
	public static final int		SQL_DESC_LOCAL_TYPE_NAME			= 29;

	/**SQL DESC MAXIMUM SCALE*/
	public static final int		SQL_DESC_MAXIMUM_SCALE				= 30;

	/**SQL DESC MINIMUM SCALE*/
	public static final int		SQL_DESC_MINIMUM_SCALE				= 31;

	/**SQL DESC NUM PREC RADIX*/
	public static final int		SQL_DESC_NUM_PREC_RADIX				= 32;

	/**SQL DESC PARAMETER TYPE*/
	public static final int		SQL_DESC_PARAMETER_TYPE				= 33;

	/**SQL DESC ROWS PROCESSED PTR*/
	public static final int		SQL_DESC_ROWS_PROCESSED_PTR			= 34;

	/**SQL DESC ROWVER*/
	public static final int		SQL_DESC_ROWVER						= 35;

	/**SQL DESC SCHEMA NAME*/
	public static final int		SQL_DESC_SCHEMA_NAME				= 16;

	/**SQL DESC SEARCHABLE*/
	public static final int		SQL_DESC_SEARCHABLE					= 13;

	/**SQL DESC TYPE NAME*/
	public static final int		SQL_DESC_TYPE_NAME					= 14;

	/**SQL DESC TABLE NAME*/
	public static final int		SQL_DESC_TABLE_NAME					= 15;

	/**SQL DESC UNSIGNED*/
	public static final int		SQL_DESC_UNSIGNED					= 8;

	/**SQL DESC UPDATABLE*/
	public static final int		SQL_DESC_UPDATABLE					= 10;

	/**SQL DESC COUNT*/
	public static final int		SQL_DESC_COUNT						= 1001;

	/**SQL DESC TYPE*/
	public static final int		SQL_DESC_TYPE						= 1002;

	/**SQL DESC LENGTH*/
	public static final int		SQL_DESC_LENGTH						= 1003;

	/**SQL DESC OCTET LENGTH PTR*/
	public static final int		SQL_DESC_OCTET_LENGTH_PTR			= 1004;

	/**SQL DESC PRECISION*/
	public static final int		SQL_DESC_PRECISION					= 1005;

	/**SQL DESC SCALE*/
	public static final int		SQL_DESC_SCALE						= 1006;

	/**SQL DESC DATETIME INTERVAL CODE*/
	public static final int		SQL_DESC_DATETIME_INTERVAL_CODE		= 1007;

	/**SQL DESC NULLABLE*/
	public static final int		SQL_DESC_NULLABLE					= 1008;

	/**SQL DESC INDICATOR PTR*/
	public static final int		SQL_DESC_INDICATOR_PTR				= 1009;

	/**SQL DESC DATA PTR*/
	public static final int		SQL_DESC_DATA_PTR					= 1010;

	/**SQL DESC NAME*/
	public static final int		SQL_DESC_NAME						= 1011;

	/**SQL DESC UNNAMED*/
	public static final int		SQL_DESC_UNNAMED					= 1012;

	/**SQL DESC OCTET LENGTH*/
	public static final int		SQL_DESC_OCTET_LENGTH				= 1013;

	/**SQL DESC ALLOC TYPE*/
	public static final int		SQL_DESC_ALLOC_TYPE					= 1099;

	/**SQL DESC ALLOC AUTO*/
	public static final int		SQL_DESC_ALLOC_AUTO					= 1;

	/**SQL DESC ALLOC USER*/
	public static final int		SQL_DESC_ALLOC_USER					= 2;

	/**SQL BIND BY COLUMN*/
	public static final int		SQL_BIND_BY_COLUMN					= 0;

	/**SQL DIAG COLUMN NUMBER*/
	public static final int		SQL_DIAG_COLUMN_NUMBER				= -1247;

	/**SQL DIAG ROW NUMBER*/
	public static final int		SQL_DIAG_ROW_NUMBER					= -1248;

	/**SQL DIAG CURSOR ROW COUNT*/
	public static final int		SQL_DIAG_CURSOR_ROW_COUNT			= -1249;

	/**SQL DIAG RETURNCODE*/
	public static final int		SQL_DIAG_RETURNCODE					= 1;

	/**SQL DIAG NUMBER*/
	public static final int		SQL_DIAG_NUMBER						= 2;

	/**SQL DIAG ROW COUNT*/
	public static final int		SQL_DIAG_ROW_COUNT					= 3;

	/**SQL DIAG SQLSTATE*/
	public static final int		SQL_DIAG_SQLSTATE					= 4;

	/**SQL DIAG NATIVE*/
	public static final int		SQL_DIAG_NATIVE						= 5;

	/**SQL DIAG MESSAGE TEXT*/
	public static final int		SQL_DIAG_MESSAGE_TEXT				= 6;

	/**SQL DIAG DYNAMIC FUNCTION*/
	public static final int		SQL_DIAG_DYNAMIC_FUNCTION			= 7;

	/**SQL DIAG CLASS ORIGIN*/
	public static final int		SQL_DIAG_CLASS_ORIGIN				= 8;

	/**SQL DIAG SUBCLASS ORIGIN*/
	public static final int		SQL_DIAG_SUBCLASS_ORIGIN			= 9;

	/**SQL DIAG CONNECTION NAME*/
	public static final int		SQL_DIAG_CONNECTION_NAME			= 10;

	/**SQL DIAG SERVER NAME*/
	public static final int		SQL_DIAG_SERVER_NAME				= 11;

	/**SQL DIAG DYNAMIC FUNCTION CODE*/
	public static final int		SQL_DIAG_DYNAMIC_FUNCTION_CODE		= 12;

	/**SQL DIAG UNKNOWN STATEMENT*/
	public static final int		SQL_DIAG_UNKNOWN_STATEMENT			= 0;

	/**SQL NO ROW NUMBER*/
	public static final int		SQL_NO_ROW_NUMBER					= -1;

	/**SQL NO COLUMN NUMBER*/
	public static final int		SQL_NO_COLUMN_NUMBER				= -1;

	/**SQL ROW NUMBER UNKNOWN*/
	public static final int		SQL_ROW_NUMBER_UNKNOWN				= -2;

	/**SQL COLUMN NUMBER UNKNOWN*/
	public static final int		SQL_COLUMN_NUMBER_UNKNOWN			= -2;

	/**SQL NO TOTAL*/
	public static final int		SQL_NO_TOTAL						= -4;

	/**SQL NO NULLS*/
	public static final short	SQL_NO_NULLS						= 0;

	/**SQL NULLABLE*/
	public static final short	SQL_NULLABLE						= 1;

	/**SQL NULLABLE UNKNOWN*/
	public static final short	SQL_NULLABLE_UNKNOWN				= 2;

	//Define C data type for the application
	/**SQL C CHAR*/
	public static final short	SQL_C_CHAR							= 1;

	/**SQL C LONG*/
	public static final short	SQL_C_LONG							= 4;

	/**SQL C SLONG*/
	public static final short	SQL_C_SLONG							= -16;

	/**SQL C ULONG*/
	public static final short	SQL_C_ULONG							= -18;

	/**SQL C SHORT*/
	public static final short	SQL_C_SHORT							= 5;

	/**SQL C SSHORT*/
	public static final short	SQL_C_SSHORT						= -15;

	/**SQL C USHORT*/
	public static final short	SQL_C_USHORT						= -17;

	/**SQL C BIT*/
	public static final short	SQL_C_BIT							= -7;

	/**SQL C STINYINT*/
	public static final short	SQL_C_STINYINT						= -26;

	/**SQL C TINYINT*/
	public static final short	SQL_C_TINYINT						= -6;

	/**SQL C UTINYINT*/
	public static final short	SQL_C_UTINYINT						= -28;

	/**SQL C SBIGINT*/
	public static final short	SQL_C_SBIGINT						= -25;

	/**SQL C UBIGINT*/
	public static final short	SQL_C_UBIGINT						= -27;

	/**SQL C FLOAT*/
	public static final short	SQL_C_FLOAT							= 7;

	/**SQL C DOUBLE*/
	public static final short	SQL_C_DOUBLE						= 8;

	/**SQL C VARCHAR*/
	public static final short	SQL_C_VARCHAR						= 12;

	/**SQL C BINARY*/
	public static final short	SQL_C_BINARY						= -2;

	/**SQL C TYPE DATE*/
	public static final short	SQL_C_TYPE_DATE						= 91;

	/**SQL C TYPE TIME*/
	public static final short	SQL_C_TYPE_TIME						= 92;

	/**SQL C TYPE TIMESTAMP*/
	public static final short	SQL_C_TYPE_TIMESTAMP				= 93;

	/**SQL C INTERVAL YEAR*/
	public static final short	SQL_C_INTERVAL_YEAR					= 101;

	/**SQL C INTERVAL MONTH*/
	public static final short	SQL_C_INTERVAL_MONTH				= 102;

	/**SQL C INTERVAL DAY*/
	public static final short	SQL_C_INTERVAL_DAY					= 103;

	/**SQL C INTERVAL HOUR*/
	public static final short	SQL_C_INTERVAL_HOUR					= 104;

	/**SQL C INTERVAL MINUTE*/
	public static final short	SQL_C_INTERVAL_MINUTE				= 105;

	/**SQL C INTERVAL SECOND*/
	public static final short	SQL_C_INTERVAL_SECOND				= 106;

	/**SQL C INTERVAL YEAR TO MONTH*/
	public static final short	SQL_C_INTERVAL_YEAR_TO_MONTH		= 107;

	/**SQL C INTERVAL DAY TO HOUR*/
	public static final short	SQL_C_INTERVAL_DAY_TO_HOUR			= 108;

	/**SQL C INTERVAL DAY TO MINUTE*/
	public static final short	SQL_C_INTERVAL_DAY_TO_MINUTE		= 109;

	/**SQL C INTERVAL DAY TO SECOND*/
	public static final short	SQL_C_INTERVAL_DAY_TO_SECOND		= 110;

	/**SQL C INTERVAL HOUR TO MINUTE*/
	public static final short	SQL_C_INTERVAL_HOUR_TO_MINUTE		= 111;

	/**SQL C INTERVAL HOUR TO SECOND*/
	public static final short	SQL_C_INTERVAL_HOUR_TO_SECOND		= 112;

	/**SQL C INTERVAL MINUTE TO SECOND*/
	public static final short	SQL_C_INTERVAL_MINUTE_TO_SECOND		= 113;

	/**SQL C NUMERIC*/
	public static final short	SQL_C_NUMERIC						= 2;

	/**SQL C DEFAULT*/
	public static final short	SQL_C_DEFAULT						= 99;

	/**SQL PRED SEARCHABLE*/
	public static final int		SQL_PRED_SEARCHABLE					= 3;

	/**SQL PRED BASIC*/
	public static final int		SQL_PRED_BASIC						= 2;

	/**SQL PRED NONE*/
	public static final int		SQL_PRED_NONE						= 0;

	/**SQL ATTR READONLY*/
	public static final int		SQL_ATTR_READONLY					= 0;

	/**SQL ATTR WRITE*/
	public static final int		SQL_ATTR_WRITE						= 1;

	/**SQL ATTR READWRITE UNKNOWN*/
	public static final int		SQL_ATTR_READWRITE_UNKNOWN			= 2;

	/**SQL FALSE*/
	public static final int		SQL_FALSE							= 0;

	/**SQL TRUE*/
	public static final int		SQL_TRUE							= 1;

	/**SQL NAMED*/
	public static final int		SQL_NAMED							= 0;

	/**SQL UNNAMED*/
	public static final int		SQL_UNNAMED							= 1;

	/**SQL SCOPE CURROW*/
	public static final int		SQL_SCOPE_CURROW					= 0;

	/**SQL SCOPE TRANSACTION*/
	public static final int		SQL_SCOPE_TRANSACTION				= 1;

	/**SQL SCOPE SESSION*/
	public static final int		SQL_SCOPE_SESSION					= 2;

	//Attributes for SQL Connect
	/**SQL ATTR ACCESS MODE*/
	public static final int		SQL_ATTR_ACCESS_MODE				= 101;

	/**SQL ATTR AUTO IPD*/
	public static final int		SQL_ATTR_AUTO_IPD					= 10001;

	/**SQL ATTR AUTOCOMMIT*/
	public static final int		SQL_ATTR_AUTOCOMMIT					= 102;

	/**SQL ATTR CONNECTION TIMEOUT*/
	public static final int		SQL_ATTR_CONNECTION_TIMEOUT			= 113;

	/**SQL ATTR LOGIN TIMEOUT*/
	public static final int		SQL_ATTR_LOGIN_TIMEOUT				= 103;

	/**SQL ATTR ODBC CURSORS*/
	public static final int		SQL_ATTR_ODBC_CURSORS				= 110;

	/**SQL ATTR PACKET SIZE*/
	public static final int		SQL_ATTR_PACKET_SIZE				= 112;

	/**SQL ATTR QUIET MODE*/
	public static final int		SQL_ATTR_QUIET_MODE					= 111;

	/**SQL ATTR TRACE*/
	public static final int		SQL_ATTR_TRACE						= 104;

	/**SQL ATTR TRANSLATE OPTION*/
	public static final int		SQL_ATTR_TRANSLATE_OPTION			= 107;

	/**SQL ATTR TXN ISOLATION*/
	public static final int		SQL_ATTR_TXN_ISOLATION				= 108;

	/**SQL ATTR CURRENT CATALOG*/
	public static final int		SQL_ATTR_CURRENT_CATALOG			= 109;

	/**SQL ATTR TRACEFILE*/
	public static final int		SQL_ATTR_TRACEFILE					= 105;

	/**SQL ATTR TRANSLATE LIB*/
	public static final int		SQL_ATTR_TRANSLATE_LIB				= 106;

	//Info types for SQLGetInfo

	//Driver information
	/**SQL MAX DRIVER CONNECTIONS*/
	public static final short	SQL_MAX_DRIVER_CONNECTIONS			= 0;

	/**SQL MAX CONCURRENT ACTIVITIES*/
	public static final short	SQL_MAX_CONCURRENT_ACTIVITIES		= 1;

	/**SQL DATA SOURCE NAME*/
	public static final short	SQL_DATA_SOURCE_NAME				= 2;

	/**SQL DRIVER NAME*/
	public static final short	SQL_DRIVER_NAME						= 6;

	/**SQL FETCH DIRECTION*/
	public static final short	SQL_FETCH_DIRECTION					= 8;

	/**SQL ODBC API CONFORMANCE*/
	public static final short	SQL_ODBC_API_CONFORMANCE			= 9;

	/**SQL SERVER NAME*/
	public static final short	SQL_SERVER_NAME						= 13;

	/**SQL SEARCH PATTERN ESCAPE*/
	public static final short	SQL_SEARCH_PATTERN_ESCAPE			= 14;

	/**SQL ODBC SQL CONFORMANCE*/
	public static final short	SQL_ODBC_SQL_CONFORMANCE			= 15;

	//Specific DBMS information:

	/**SQL DATABASE NAME*/
	public static final short	SQL_DATABASE_NAME					= 16;

	/**SQL DBMS NAME*/
	public static final short	SQL_DBMS_NAME						= 17;

	/**SQL DBMS VER*/
	public static final short	SQL_DBMS_VER						= 18;

	//Support information:

	/**SQL ACCESSIBLE TABLES*/
	public static final short	SQL_ACCESSIBLE_TABLES				= 19;

	/**SQL ACCESSIBLE PROCEDURES*/
	public static final short	SQL_ACCESSIBLE_PROCEDURES			= 20;

	/**SQL PROCEDURES*/
	public static final short	SQL_PROCEDURES						= 21;

	// SQL syntax information:

	/**SQL CONCAT NULL BEHAVIOR*/
	public static final short	SQL_CONCAT_NULL_BEHAVIOR			= 22;

	/**SQL CURSOR COMMIT BEHAVIOR*/
	public static final short	SQL_CURSOR_COMMIT_BEHAVIOR			= 23;

	/**SQL CURSOR ROLLBACK BEHAVIOR*/
	public static final short	SQL_CURSOR_ROLLBACK_BEHAVIOR		= 24;

	/**SQL DATA SOURCE READ ONLY*/
	public static final short	SQL_DATA_SOURCE_READ_ONLY			= 25;

	/**SQL DEFAULT TXN ISOLATION*/
	public static final short	SQL_DEFAULT_TXN_ISOLATION			= 26;

	/**SQL EXPRESSIONS IN ORDERBY*/
	public static final short	SQL_EXPRESSIONS_IN_ORDERBY			= 27;

	/**SQL IDENTIFIER CASE*/
	public static final short	SQL_IDENTIFIER_CASE					= 28;

	/**SQL IDENTIFIER QUOTE CHAR*/
	public static final short	SQL_IDENTIFIER_QUOTE_CHAR			= 29;

	/**SQL MAX COLUMN NAME LEN*/
	public static final short	SQL_MAX_COLUMN_NAME_LEN				= 30;

	/**SQL MAX CURSOR NAME LEN*/
	public static final short	SQL_MAX_CURSOR_NAME_LEN				= 31;

	/**SQL MAX SCHEMA NAME LEN*/
	public static final short	SQL_MAX_SCHEMA_NAME_LEN				= 32;

	/**SQL MAX QUALIFIER NAME LEN*/
	public static final short	SQL_MAX_QUALIFIER_NAME_LEN			= 34;

	/**SQL MAX TABLE NAME LEN*/
	public static final short	SQL_MAX_TABLE_NAME_LEN				= 35;

	/**SQL MULT RESULT SETS*/
	public static final short	SQL_MULT_RESULT_SETS				= 36;

	/**SQL OUTER JOINS*/
	public static final short	SQL_OUTER_JOINS						= 38;

	/**SQL SCHEMA TERM*/
	public static final short	SQL_SCHEMA_TERM						= 39;

	/**SQL PROCEDURE TERM*/
	public static final short	SQL_PROCEDURE_TERM					= 40;

	/**SQL CATALOG NAME SEPARATOR*/
	public static final short	SQL_CATALOG_NAME_SEPARATOR			= 41;

	/**SQL CATALOG TERM*/
	public static final short	SQL_CATALOG_TERM					= 42;

	/**SQL SCROLL CONCURRENCY*/
	public static final short	SQL_SCROLL_CONCURRENCY				= 43;

	/**SQL SCROLL OPTIONS*/
	public static final short	SQL_SCROLL_OPTIONS					= 44;

	/**SQL TABLE TERM*/
	public static final short	SQL_TABLE_TERM						= 45;

	/**SQL TXN CAPABLE*/
	public static final short	SQL_TXN_CAPABLE						= 46;

	/**SQL USER NAME*/
	public static final short	SQL_USER_NAME						= 47;

	/**SQL CONVERT FUNCTIONS*/
	public static final short	SQL_CONVERT_FUNCTIONS				= 48;

	/**SQL NUMERIC FUNCTIONS*/
	public static final short	SQL_NUMERIC_FUNCTIONS				= 49;

	/**SQL STRING FUNCTIONS*/
	public static final short	SQL_STRING_FUNCTIONS				= 50;

	/**SQL SYSTEM FUNCTIONS*/
	public static final short	SQL_SYSTEM_FUNCTIONS				= 51;

	/**SQL TIMEDATE FUNCTIONS*/
	public static final short	SQL_TIMEDATE_FUNCTIONS				= 52;

	/**SQL CONVERT BIGINT*/
	public static final short	SQL_CONVERT_BIGINT					= 53;

	/**SQL CONVERT BINARY*/
	public static final short	SQL_CONVERT_BINARY					= 54;

	/**SQL CONVERT BIT*/
	public static final short	SQL_CONVERT_BIT						= 55;

	/**SQL CONVERT CHAR*/
	public static final short	SQL_CONVERT_CHAR					= 56;

	/**SQL CONVERT DATE*/
	public static final short	SQL_CONVERT_DATE					= 57;

	/**SQL CONVERT DECIMAL*/
	public static final short	SQL_CONVERT_DECIMAL					= 58;

	/**SQL CONVERT DOUBLE*/
	public static final short	SQL_CONVERT_DOUBLE					= 59;

	/**SQL CONVERT FLOAT*/
	public static final short	SQL_CONVERT_FLOAT					= 60;

	/**SQL CONVERT INTEGER*/
	public static final short	SQL_CONVERT_INTEGER					= 61;

	/**SQL CONVERT LONGVARCHAR*/
	public static final short	SQL_CONVERT_LONGVARCHAR				= 62;

	/**SQL CONVERT NUMERIC*/
	public static final short	SQL_CONVERT_NUMERIC					= 63;

	/**SQL CONVERT REAL*/
	public static final short	SQL_CONVERT_REAL					= 64;

	/**SQL CONVERT SMALLINT*/
	public static final short	SQL_CONVERT_SMALLINT				= 65;

	/**SQL CONVERT TIME*/
	public static final short	SQL_CONVERT_TIME					= 66;

	/**SQL CONVERT TIMESTAMP*/
	public static final short	SQL_CONVERT_TIMESTAMP				= 67;

	/**SQL CONVERT TINYINT*/
	public static final short	SQL_CONVERT_TINYINT					= 68;

	/**SQL CONVERT VARBINARY*/
	public static final short	SQL_CONVERT_VARBINARY				= 69;

	/**SQL CONVERT VARCHAR*/
	public static final short	SQL_CONVERT_VARCHAR					= 70;

	/**SQL CONVERT LONGVARBINARY*/
	public static final short	SQL_CONVERT_LONGVARBINARY			= 71;

	/**SQL TXN ISOLATION OPTION*/
	public static final short	SQL_TXN_ISOLATION_OPTION			= 72;

	/**SQL ODBC SQL OPT IEF*/
	public static final short	SQL_ODBC_SQL_OPT_IEF				= 73;

	/**SQL CORRELATION NAME*/
	public static final short	SQL_CORRELATION_NAME				= 74;

	/**SQL NON NULLABLE COLUMNS*/
	public static final short	SQL_NON_NULLABLE_COLUMNS			= 75;

	/**SQL DRIVER ODBC VER*/
	public static final short	SQL_DRIVER_ODBC_VER					= 77;

	/**SQL POS OPERATIONS*/
	public static final short	SQL_POS_OPERATIONS					= 79;

	/**SQL GETDATA EXTENSIONS*/
	public static final short	SQL_GETDATA_EXTENSIONS				= 81;

	/**SQL FILE USAGE*/
	public static final short	SQL_FILE_USAGE						= 84;

	/**SQL NULL COLLATION*/
	public static final short	SQL_NULL_COLLATION					= 85;

	/**SQL COLUMN ALIAS*/
	public static final short	SQL_COLUMN_ALIAS					= 87;

	/**SQL GROUP BY*/
	public static final short	SQL_GROUP_BY						= 88;

	/**SQL ORDER BY COLUMNS IN SELECT*/
	public static final short	SQL_ORDER_BY_COLUMNS_IN_SELECT		= 90;

	/**SQL SCHEMA USAGE*/
	public static final short	SQL_SCHEMA_USAGE					= 91;

	/**SQL CATALOG USAGE*/
	public static final short	SQL_CATALOG_USAGE					= 92;

	/**SQL QUOTED IDENTIFIER CASE*/
	public static final short	SQL_QUOTED_IDENTIFIER_CASE			= 93;

	/**SQL SPECIAL CHARACTERS*/
	public static final short	SQL_SPECIAL_CHARACTERS				= 94;

	/**SQL SUBQUERIES*/
	public static final short	SQL_SUBQUERIES						= 95;

	/**SQL MAX COLUMNS IN GROUP BY*/
	public static final short	SQL_MAX_COLUMNS_IN_GROUP_BY			= 97;

	/**SQL MAX COLUMNS IN INDEX*/
	public static final short	SQL_MAX_COLUMNS_IN_INDEX			= 98;

	/**SQL MAX COLUMNS IN ORDER BY*/
	public static final short	SQL_MAX_COLUMNS_IN_ORDER_BY			= 99;

	/**SQL MAX COLUMNS IN SELECT*/
	public static final short	SQL_MAX_COLUMNS_IN_SELECT			= 100;

	/**SQL MAX COLUMNS IN TABLE*/
	public static final short	SQL_MAX_COLUMNS_IN_TABLE			= 101;

	/**SQL MAX INDEX SIZE*/
	public static final short	SQL_MAX_INDEX_SIZE					= 102;

	/**SQL MAX ROW SIZE INCLUDES LONG*/
	public static final short	SQL_MAX_ROW_SIZE_INCLUDES_LONG		= 103;

	/**SQL MAX ROW SIZE*/
	public static final short	SQL_MAX_ROW_SIZE					= 104;

	/**SQL MAX TABLES IN SELECT*/
	public static final short	SQL_MAX_TABLES_IN_SELECT			= 106;

	/**SQL MAX USER NAME LENGTH*/
	public static final short	SQL_MAX_USER_NAME_LENGTH			= 107;

	/**SQL TIMEDATE ADD INTERVALS*/
	public static final short	SQL_TIMEDATE_ADD_INTERVALS			= 109;

	/**SQL TIMEDATE DIFF INTERVALS*/
	public static final short	SQL_TIMEDATE_DIFF_INTERVALS			= 110;

	/**SQL NEED LONG DATA LEN*/
	public static final short	SQL_NEED_LONG_DATA_LEN				= 111;

	/**SQL LIKE ESCAPE CLAUSE*/
	public static final short	SQL_LIKE_ESCAPE_CLAUSE				= 113;

	/**SQL CATALOG LOCATION*/
	public static final short	SQL_CATALOG_LOCATION				= 114;

	/**SQL OUTER JOIN CAPABILITIES*/
	public static final short	SQL_OUTER_JOIN_CAPABILITIES			= 115;

	/**SQL FORWARD ONLY CURSOR ATTRIBUTES1*/
	public static final short	SQL_FORWARD_ONLY_CURSOR_ATTRIBUTES1	= 146;

	/**SQL FORWARD ONLY CURSOR ATTRIBUTES2*/
	public static final short	SQL_FORWARD_ONLY_CURSOR_ATTRIBUTES2	= 147;

	/**SQL SQL92 RELATIONAL JOIN OPERATORS*/
	public static final short	SQL_SQL92_RELATIONAL_JOIN_OPERATORS	= 161;

	/**SQL STATIC CURSOR ATTRIBUTES1*/
	public static final short	SQL_STATIC_CURSOR_ATTRIBUTES1		= 167;

	/**SQL STATIC CURSOR ATTRIBUTES2*/
	public static final short	SQL_STATIC_CURSOR_ATTRIBUTES2		= 168;

	//Defines for SQLGetInfo
	/**SQL XOPEN CLI YEAR*/
	public static final short	SQL_XOPEN_CLI_YEAR					= 10000;

	/**SQL CURSOR SENSITIVITY*/
	public static final short	SQL_CURSOR_SENSITIVITY				= 10001;

	/**SQL DESCRIBE PARAMETER*/
	public static final short	SQL_DESCRIBE_PARAMETER				= 10002;

	/**SQL CATALOG NAME*/
	public static final short	SQL_CATALOG_NAME					= 10003;

	/**SQL COLLATION SEQ*/
	public static final short	SQL_COLLATION_SEQ					= 10004;

	/**SQL MAX IDENTIFIER LEN*/
	public static final short	SQL_MAX_IDENTIFIER_LEN				= 10005;

	//Additional defines for SQLGetInfo
	/**SQL MAXIMUM IDENTIFIER LENGTH*/
	public static final short	SQL_MAXIMUM_IDENTIFIER_LENGTH		= 10005;

	//SQL_ODBC_API_CONFORMANCE values
	/**SQL OAC LEVEL1*/
	public static final short	SQL_OAC_LEVEL1						= 1;

	/**SQL OAC LEVEL2*/
	public static final short	SQL_OAC_LEVEL2						= 2;

	//SQL_CURSOR_COMMIT_BEHAVIOR values
	/**SQL CB PRESERVE*/
	public static final short	SQL_CB_PRESERVE						= 2;

	/**SQL CB CLOSE*/
	public static final short	SQL_CB_CLOSE						= 1;

	//SQL_CONCAT_NULL_BEHAVIOR
	/**SQL CN ANY*/
	public static final short	SQL_CN_ANY							= 2;

	/**SQL CN NONE*/
	public static final short	SQL_CN_NONE							= 0;

	//SQL_NON_NULLABLE_COLUMNS
	/**SQL NNC NON NULL*/
	public static final short	SQL_NNC_NON_NULL					= 1;

	/**SQL NNC NULL*/
	public static final short	SQL_NNC_NULL						= 0;

	//SQL_FILE_USAGE
	/**SQL FILE TABLE*/
	public static final short	SQL_FILE_TABLE						= 1;

	/**SQL FILE CATALOG*/
	public static final short	SQL_FILE_CATALOG					= 2;

	/**SQL FILE NOT SUPPORTED*/
	public static final short	SQL_FILE_NOT_SUPPORTED				= 0;

	//SQL_IDENTIFIER_CASE
	/**SQL IC UPPER*/
	public static final short	SQL_IC_UPPER						= 1;		// Regular identifiers stored in upper case

	/**SQL IC LOWER*/
	public static final short	SQL_IC_LOWER						= 2;		// Regular identifiers stored in lower case

	/**SQL IC SENSITIVE*/
	public static final short	SQL_IC_SENSITIVE					= 3;		// Regular identifiers stored in mixed case

	/**SQL IC MIXED*/
	public static final short	SQL_IC_MIXED						= 4;		// Regular identifiers insensitive to case

	//SQL_TXN_CAPABLE
	/**SQL TC NONE*/
	public static final short	SQL_TC_NONE							= 0;	// DML and DDL are not supported in txn

	/**SQL TC DML*/
	public static final short	SQL_TC_DML							= 1;		// DML -- not DDL -- supported in a txn

	/**SQL TC ALL*/
	public static final short	SQL_TC_ALL							= 2;		// both DML and DDL are supported in a txn

	/**SQL CB NULL*/
	public static final short	SQL_CB_NULL							= 0;

	/**SQL FN STR CONCAT*/

	public static final int		SQL_FN_STR_CONCAT					= 0x00000001;

	/**SQL FN STR INSERT*/
	public static final int		SQL_FN_STR_INSERT					= 0x00000002;

	/**SQL FN STR LEFT*/
	public static final int		SQL_FN_STR_LEFT						= 0x00000004;

	/**SQL FN STR LTRIM*/
	public static final int		SQL_FN_STR_LTRIM					= 0x00000008;

	/**SQL FN STR LENGTH*/
	public static final int		SQL_FN_STR_LENGTH					= 0x00000010;

	/**SQL FN STR LOCATE*/
	public static final int		SQL_FN_STR_LOCATE					= 0x00000020;

	/**SQL FN STR LCASE*/
	public static final int		SQL_FN_STR_LCASE					= 0x00000040;

	/**SQL FN STR REPEAT*/
	public static final int		SQL_FN_STR_REPEAT					= 0x00000080;

	/**SQL FN STR REPLACE*/
	public static final int		SQL_FN_STR_REPLACE					= 0x00000100;

	/**SQL FN STR RIGHT*/
	public static final int		SQL_FN_STR_RIGHT					= 0x00000200;

	/**SQL FN STR RTRIM*/
	public static final int		SQL_FN_STR_RTRIM					= 0x00000400;

	/**SQL FN STR SUBSTRING*/
	public static final int		SQL_FN_STR_SUBSTRING				= 0x00000800;

	/**SQL FN STR UCASE*/
	public static final int		SQL_FN_STR_UCASE					= 0x00001000;

	/**SQL FN STR ASCII*/
	public static final int		SQL_FN_STR_ASCII					= 0x00002000;

	/**SQL FN STR CHAR*/
	public static final int		SQL_FN_STR_CHAR						= 0x00004000;

	/**SQL FN STR DIFFERENCE*/
	public static final int		SQL_FN_STR_DIFFERENCE				= 0x00008000;

	/**SQL FN STR LOCATE 2*/
	public static final int		SQL_FN_STR_LOCATE_2					= 0x00010000;

	/**SQL FN STR SOUNDEX*/
	public static final int		SQL_FN_STR_SOUNDEX					= 0x00020000;

	/**SQL FN STR SPACE*/
	public static final int		SQL_FN_STR_SPACE					= 0x00040000;

	/**SQL FN STR BIT LENGTH*/
	public static final int		SQL_FN_STR_BIT_LENGTH				= 0x00080000;

	/**SQL FN STR CHAR LENGTH*/
	public static final int		SQL_FN_STR_CHAR_LENGTH				= 0x00100000;

	/**SQL FN STR CHARACTER LENGTH*/
	public static final int		SQL_FN_STR_CHARACTER_LENGTH			= 0x00200000;

	/**SQL FN STR OCTET LENGTH*/
	public static final int		SQL_FN_STR_OCTET_LENGTH				= 0x00400000;

	/**SQL FN STR POSITION*/
	public static final int		SQL_FN_STR_POSITION					= 0x00800000;

	/**SQL FN NUM ABS*/
	public static final int		SQL_FN_NUM_ABS						= 0x00000001;

	/**SQL FN NUM ACOS*/
	public static final int		SQL_FN_NUM_ACOS						= 0x00000002;

	/**SQL FN NUM ASIN*/
	public static final int		SQL_FN_NUM_ASIN						= 0x00000004;

	/**SQL FN NUM ATAN*/
	public static final int		SQL_FN_NUM_ATAN						= 0x00000008;

	/**SQL FN NUM ATAN2*/
	public static final int		SQL_FN_NUM_ATAN2					= 0x00000010;

	/**SQL FN NUM CEILING*/
	public static final int		SQL_FN_NUM_CEILING					= 0x00000020;

	/**SQL FN NUM COS*/
	public static final int		SQL_FN_NUM_COS						= 0x00000040;

	/**SQL FN NUM COT*/
	public static final int		SQL_FN_NUM_COT						= 0x00000080;

	/**SQL FN NUM EXP*/
	public static final int		SQL_FN_NUM_EXP						= 0x00000100;

	/**SQL FN NUM FLOOR*/
	public static final int		SQL_FN_NUM_FLOOR					= 0x00000200;

	/**SQL FN NUM LOG*/
	public static final int		SQL_FN_NUM_LOG						= 0x00000400;

	/**SQL FN NUM MOD*/
	public static final int		SQL_FN_NUM_MOD						= 0x00000800;

	/**SQL FN NUM SIGN*/
	public static final int		SQL_FN_NUM_SIGN						= 0x00001000;

	/**SQL FN NUM SIN*/
	public static final int		SQL_FN_NUM_SIN						= 0x00002000;

	/**SQL FN NUM SQRT*/
	public static final int		SQL_FN_NUM_SQRT						= 0x00004000;

	/**SQL FN NUM TAN*/
	public static final int		SQL_FN_NUM_TAN						= 0x00008000;

	/**SQL FN NUM PI*/
	public static final int		SQL_FN_NUM_PI						= 0x00010000;

	/**SQL FN NUM RAND*/
	public static final int		SQL_FN_NUM_RAND						= 0x00020000;

	/**SQL FN NUM DEGREES*/
	public static final int		SQL_FN_NUM_DEGREES					= 0x00040000;

	/**SQL FN NUM LOG10*/
	public static final int		SQL_FN_NUM_LOG10					= 0x00080000;

	/**SQL FN NUM POWER*/
	public static final int		SQL_FN_NUM_POWER					= 0x00100000;

	/**SQL FN NUM RADIANS*/
	public static final int		SQL_FN_NUM_RADIANS					= 0x00200000;

	/**SQL FN NUM ROUND*/
	public static final int		SQL_FN_NUM_ROUND					= 0x00400000;

	/**SQL FN NUM TRUNCATE*/
	public static final int		SQL_FN_NUM_TRUNCATE					= 0x00800000;

	/**SQL FN TD NOW*/
	public static final int		SQL_FN_TD_NOW						= 0x00000001;

	/**SQL FN TD CURDATE*/
	public static final int		SQL_FN_TD_CURDATE					= 0x00000002;

	/**SQL FN TD DAYOFMONTH*/
	public static final int		SQL_FN_TD_DAYOFMONTH				= 0x00000004;

	/**SQL FN TD DAYOFWEEK*/
	public static final int		SQL_FN_TD_DAYOFWEEK					= 0x00000008;

	/**SQL FN TD DAYOFYEAR*/
	public static final int		SQL_FN_TD_DAYOFYEAR					= 0x00000010;

	/**SQL FN TD MONTH*/
	public static final int		SQL_FN_TD_MONTH						= 0x00000020;

	/**SQL FN TD QUARTER*/
	public static final int		SQL_FN_TD_QUARTER					= 0x00000040;

	/**SQL FN TD WEEK*/
	public static final int		SQL_FN_TD_WEEK						= 0x00000080;

	/**SQL FN TD YEAR*/
	public static final int		SQL_FN_TD_YEAR						= 0x00000100;

	/**SQL FN TD CURTIME*/
	public static final int		SQL_FN_TD_CURTIME					= 0x00000200;

	/**SQL FN TD HOUR*/
	public static final int		SQL_FN_TD_HOUR						= 0x00000400;

	/**SQL FN TD MINUTE*/
	public static final int		SQL_FN_TD_MINUTE					= 0x00000800;

	/**SQL FN TD SECOND*/
	public static final int		SQL_FN_TD_SECOND					= 0x00001000;

	/**SQL FN TD TIMESTAMPADD*/
	public static final int		SQL_FN_TD_TIMESTAMPADD				= 0x00002000;

	/**SQL FN TD TIMESTAMPDIFF*/
	public static final int		SQL_FN_TD_TIMESTAMPDIFF				= 0x00004000;

	/**SQL FN TD DAYNAME*/
	public static final int		SQL_FN_TD_DAYNAME					= 0x00008000;

	/**SQL FN TD MONTHNAME*/
	public static final int		SQL_FN_TD_MONTHNAME					= 0x00010000;

	/**SQL FN TD CURRENT DATE*/
	public static final int		SQL_FN_TD_CURRENT_DATE				= 0x00020000;

	/**SQL FN TD CURRENT TIME*/
	public static final int		SQL_FN_TD_CURRENT_TIME				= 0x00040000;

	/**SQL FN TD CURRENT TIMESTAMP*/
	public static final int		SQL_FN_TD_CURRENT_TIMESTAMP			= 0x00080000;

	/**SQL FN TD EXTRACT*/
	public static final int		SQL_FN_TD_EXTRACT					= 0x00100000;

	/**SQL FN SYS USERNAME*/
	public static final int		SQL_FN_SYS_USERNAME					= 0x00000001;

	/**SQL FN SYS DBNAME*/
	public static final int		SQL_FN_SYS_DBNAME					= 0x00000002;

	/**SQL FN SYS IFNULL*/
	public static final int		SQL_FN_SYS_IFNULL					= 0x00000004;

	/**SQL FN CVT CONVERT*/
	public static final int		SQL_FN_CVT_CONVERT					= 0x00000001;

	/**SQL FN CVT CAST*/
	public static final int		SQL_FN_CVT_CAST						= 0x00000002;

	/**SQL SO FORWARD ONLY*/
	public static final int		SQL_SO_FORWARD_ONLY					= 0x00000001;

	/**SQL SO KEYSET DRIVEN*/
	public static final int		SQL_SO_KEYSET_DRIVEN				= 0x00000002;

	/**SQL SO DYNAMIC*/
	public static final int		SQL_SO_DYNAMIC						= 0x00000004;

	/**SQL SO MIXED*/
	public static final int		SQL_SO_MIXED						= 0x00000008;

	/**SQL SO STATIC*/
	public static final int		SQL_SO_STATIC						= 0x00000010;

	/**SQL FD FETCH NEXT*/
	public static final int		SQL_FD_FETCH_NEXT					= 0x00000001;

	/**SQL FD FETCH FIRST*/
	public static final int		SQL_FD_FETCH_FIRST					= 0x00000002;

	/**SQL FD FETCH LAST*/
	public static final int		SQL_FD_FETCH_LAST					= 0x00000004;

	/**SQL FD FETCH PRIOR*/
	public static final int		SQL_FD_FETCH_PRIOR					= 0x00000008;

	/**SQL FD FETCH ABSOLUTE*/
	public static final int		SQL_FD_FETCH_ABSOLUTE				= 0x00000010;

	/**SQL FD FETCH RELATIVE*/
	public static final int		SQL_FD_FETCH_RELATIVE				= 0x00000020;

	/**SQL QU DML STATEMENTS*/
	public static final int		SQL_QU_DML_STATEMENTS				= 0x00000001;

	/**SQL QU PROCEDURE INVOCATION*/
	public static final int		SQL_QU_PROCEDURE_INVOCATION			= 0x00000002;

	/**SQL QU TABLE DEFINITION*/
	public static final int		SQL_QU_TABLE_DEFINITION				= 0x00000004;

	/**SQL QU INDEX DEFINITION*/
	public static final int		SQL_QU_INDEX_DEFINITION				= 0x00000008;

	/**SQL QU PRIVILEGE DEFINITION*/
	public static final int		SQL_QU_PRIVILEGE_DEFINITION			= 0x00000010;

	/**SQL SU DML STATEMENTS*/
	public static final int		SQL_SU_DML_STATEMENTS				= 0x00000001;

	/**SQL SU PROCEDURE INVOCATION*/
	public static final int		SQL_SU_PROCEDURE_INVOCATION			= 0x00000002;

	/**SQL SU TABLE DEFINITION*/
	public static final int		SQL_SU_TABLE_DEFINITION				= 0x00000004;

	/**SQL SU INDEX DEFINITION*/
	public static final int		SQL_SU_INDEX_DEFINITION				= 0x00000008;

	/**SQL SU PRIVILEGE DEFINITION*/
	public static final int		SQL_SU_PRIVILEGE_DEFINITION			= 0x00000010;

	/**SQL GB NOT SUPPORTED*/
	public static final short	SQL_GB_NOT_SUPPORTED				= 0x0000;

	/**SQL GB GROUP BY EQUALS SELECT*/
	public static final short	SQL_GB_GROUP_BY_EQUALS_SELECT		= 0x0001;

	/**SQL GB GROUP BY CONTAINS SELECT*/
	public static final short	SQL_GB_GROUP_BY_CONTAINS_SELECT		= 0x0002;

	/**SQL GB NO RELATION*/
	public static final short	SQL_GB_NO_RELATION					= 0x0003;

	/**SQL GB COLLATE*/
	public static final short	SQL_GB_COLLATE						= 0x0004;

	/**SQL SQ COMPARISON*/
	public static final int		SQL_SQ_COMPARISON					= 0x00000001;

	/**SQL SQ EXISTS*/
	public static final int		SQL_SQ_EXISTS						= 0x00000002;

	/**SQL SQ IN*/
	public static final int		SQL_SQ_IN							= 0x00000004;

	/**SQL SQ QUANTIFIED*/
	public static final int		SQL_SQ_QUANTIFIED					= 0x00000008;

	/**SQL SQ CORRELATED SUBQUERIES*/
	public static final int		SQL_SQ_CORRELATED_SUBQUERIES		= 0x00000010;

	/**SQL INDEX UNIQUE*/
	public static final int		SQL_INDEX_UNIQUE					= 0;

	/**SQL INDEX ALL*/
	public static final int		SQL_INDEX_ALL						= 1;

	/**SQL COMMIT*/
	public static final short	SQL_COMMIT							= 0;

	/**SQL ROLLBACK*/
	public static final short	SQL_ROLLBACK						= 1;

	/**SQL PARAM INPUT*/
	public static final short	SQL_PARAM_INPUT						= 1;

	//SQLDriverConnect defines
	/**SQL DRIVER NOPROMPT*/
	public static final short	SQL_DRIVER_NOPROMPT					= 0;

	/**SQL DRIVER COMPLETE*/
	public static final short	SQL_DRIVER_COMPLETE					= 1;

	/**SQL DRIVER PROMPT*/
	public static final short	SQL_DRIVER_PROMPT					= 2;

	/**SQL DRIVER COMPLETE REQUIRED*/
	public static final short	SQL_DRIVER_COMPLETE_REQUIRED		= 3;

	//SQL ASYNC ENABLE
	/**SQL ASYNC ENABLE OFF*/
	public static final int		SQL_ASYNC_ENABLE_OFF				= 0;

	/**SQL ASYNC ENABLE ON*/
	public static final int		SQL_ASYNC_ENABLE_ON					= 1;

	/**SQL ASYNC ENABLE DEFAULT*/
	public static final int		SQL_ASYNC_ENABLE_DEFAULT			= SQL_ASYNC_ENABLE_OFF;

	/**SQL AUTOCOMMIT OFF*/
	public static final int		SQL_AUTOCOMMIT_OFF					= 0;

	/**SQL AUTOCOMMIT ON*/
	public static final int		SQL_AUTOCOMMIT_ON					= 1;

	/**SQL AUTOCOMMIT DEFAULT*/
	public static final int		SQL_AUTOCOMMIT_DEFAULT				= SQL_AUTOCOMMIT_ON;

	/**SQL MODE READ WRITE*/
	public static final int		SQL_MODE_READ_WRITE					= 0;

	/**SQL MODE READ ONLY*/
	public static final int		SQL_MODE_READ_ONLY					= 1;

	/**SQL MODE DEFAULT*/
	public static final int		SQL_MODE_DEFAULT					= SQL_MODE_READ_WRITE;

	/**SQL OSC MINIMUM*/
	public static final short	SQL_OSC_MINIMUM						= 0;

	/**SQL OSC CORE*/
	public static final short	SQL_OSC_CORE						= 1;

	/**SQL OSC EXTENDED*/
	public static final short	SQL_OSC_EXTENDED					= 2;

	/**SQL CLOSE*/
	public static final short	SQL_CLOSE							= 0;

	/**SQL DROP*/
	public static final short	SQL_DROP							= 1;

	/**SQL UNBIND*/
	public static final short	SQL_UNBIND							= 2;

	/**SQL RESET PARAMS*/
	public static final short	SQL_RESET_PARAMS					= 3;

	//SQL_OUTER_JOIN_CAPABILITIES

	/**SQL OJ LEFT*/
	public static final int		SQL_OJ_LEFT							= 0x00000001;

	/**SQL OJ RIGHT*/
	public static final int		SQL_OJ_RIGHT						= 0x00000002;

	/**SQL OJ FULL*/
	public static final int		SQL_OJ_FULL							= 0x00000004;

	/**SQL OJ NESTED*/
	public static final int		SQL_OJ_NESTED						= 0x00000008;

	/**SQL OJ NOT ORDERED*/
	public static final int		SQL_OJ_NOT_ORDERED					= 0x00000010;

	/**SQL OJ INNER*/
	public static final int		SQL_OJ_INNER						= 0x00000020;

	/**SQL OJ ALL COMPARISON OPS*/
	public static final int		SQL_OJ_ALL_COMPARISON_OPS			= 0x00000040;

	/**SQL SRJO CORRESPONDING CLAUSE*/
	public static final int		SQL_SRJO_CORRESPONDING_CLAUSE		= 0x00000001;

	/**SQL SRJO CROSS JOIN*/
	public static final int		SQL_SRJO_CROSS_JOIN					= 0x00000002;

	/**SQL SRJO EXCEPT JOIN*/
	public static final int		SQL_SRJO_EXCEPT_JOIN				= 0x00000004;

	/**SQL SRJO FULL OUTER JOIN*/
	public static final int		SQL_SRJO_FULL_OUTER_JOIN			= 0x00000008;

	/**SQL SRJO INNER JOIN*/
	public static final int		SQL_SRJO_INNER_JOIN					= 0x00000010;

	/**SQL SRJO INTERSECT JOIN*/
	public static final int		SQL_SRJO_INTERSECT_JOIN				= 0x00000020;

	/**SQL SRJO LEFT OUTER JOIN*/
	public static final int		SQL_SRJO_LEFT_OUTER_JOIN			= 0x00000040;

	/**SQL SRJO NATURAL JOIN*/
	public static final int		SQL_SRJO_NATURAL_JOIN				= 0x00000080;

	/**SQL SRJO RIGHT OUTER JOIN*/
	public static final int		SQL_SRJO_RIGHT_OUTER_JOIN			= 0x00000100;

	/**SQL SRJO UNION JOIN*/
	public static final int		SQL_SRJO_UNION_JOIN					= 0x00000200;

	/**SQL NC END*/
	public static final short	SQL_NC_END							= 4;

	/**SQL NC HIGH*/
	public static final short	SQL_NC_HIGH							= 0;

	/**SQL NC LOW*/
	public static final short	SQL_NC_LOW							= 1;

	/**SQL NC START*/
	public static final short	SQL_NC_START						= 2;

	/**SQL QL START*/
	public static final short	SQL_QL_START						= 0x0001;

	/**SQL QL END*/
	public static final short	SQL_QL_END							= 0x0002;

	/**SQL FN TSI FRAC SECOND*/
	public static final int		SQL_FN_TSI_FRAC_SECOND				= 0x00000001;

	/**SQL FN TSI SECOND*/
	public static final int		SQL_FN_TSI_SECOND					= 0x00000002;

	/**SQL FN TSI MINUTE*/
	public static final int		SQL_FN_TSI_MINUTE					= 0x00000004;

	/**SQL FN TSI HOUR*/
	public static final int		SQL_FN_TSI_HOUR						= 0x00000008;

	/**SQL FN TSI DAY*/
	public static final int		SQL_FN_TSI_DAY						= 0x00000010;

	/**SQL FN TSI WEEK*/
	public static final int		SQL_FN_TSI_WEEK						= 0x00000020;

	/**SQL FN TSI MONTH*/
	public static final int		SQL_FN_TSI_MONTH					= 0x00000040;

	/**SQL FN TSI QUARTER*/
	public static final int		SQL_FN_TSI_QUARTER					= 0x00000080;

	/**SQL FN TSI YEAR*/
	public static final int		SQL_FN_TSI_YEAR						= 0x00000100;

	/**SQL GD ANY COLUMN*/
	public static final int		SQL_GD_ANY_COLUMN					= 0x00000001;

	/**SQL GD ANY ORDER*/
	public static final int		SQL_GD_ANY_ORDER					= 0x00000002;

	/**SQL GD BLOCK*/
	public static final int		SQL_GD_BLOCK						= 0x00000004;

	/**SQL GD BOUND*/
	public static final int		SQL_GD_BOUND						= 0x00000008;

	/**SQL TXN READ UNCOMMITTED*/
	public static final int		SQL_TXN_READ_UNCOMMITTED			= 0x00000001;

	/**SQL TXN READ COMMITTED*/
	public static final int		SQL_TXN_READ_COMMITTED				= 0x00000002;

	/**SQL TXN REPEATABLE READ*/
	public static final int		SQL_TXN_REPEATABLE_READ				= 0x00000004;

	/**SQL TXN SERIALIZABLE*/
	public static final int		SQL_TXN_SERIALIZABLE				= 0x00000008;

	/**SQL POS POSITION*/
	public static final int		SQL_POS_POSITION					= 0x00000001;

	/**SQL POS REFRESH*/
	public static final int		SQL_POS_REFRESH						= 0x00000002;

	/**SQL POS UPDATE*/
	public static final int		SQL_POS_UPDATE						= 0x00000004;

	/**SQL POS DELETE*/
	public static final int		SQL_POS_DELETE						= 0x00000008;

	/**SQL POS ADD*/
	public static final int		SQL_POS_ADD							= 0x00000010;

	/**SQL FETCH NEXT*/
	public static final int		SQL_FETCH_NEXT						= 1;

	/**SQL FETCH FIRST*/
	public static final int		SQL_FETCH_FIRST						= 2;

	/**SQL FETCH LAST*/
	public static final int		SQL_FETCH_LAST						= 3;

	/**SQL FETCH PRIOR*/
	public static final int		SQL_FETCH_PRIOR						= 4;

	/**SQL FETCH ABSOLUTE*/
	public static final int		SQL_FETCH_ABSOLUTE					= 5;

	/**SQL FETCH RELATIVE*/
	public static final int		SQL_FETCH_RELATIVE					= 6;

	/**SQL FETCH RESUME*/
	public static final int		SQL_FETCH_RESUME					= 7;

	/**SQL FETCH BOOKMARK*/
	public static final int		SQL_FETCH_BOOKMARK					= 8;

	/**SQL POSITION*/
	public static final int		SQL_POSITION						= 0;

	/**SQL REFRESH*/
	public static final int		SQL_REFRESH							= 1;

	/**SQL UPDATE*/
	public static final int		SQL_UPDATE							= 2;

	/**SQL DELETE*/
	public static final int		SQL_DELETE							= 3;

	/**SQL ADD*/
	public static final int		SQL_ADD								= 4;

	/**Constructor disabled*/
	private SQL_Constants() {

	}

}
