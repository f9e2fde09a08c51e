/*
 * Supplies the zh_CN locale's messages for the REST API's message keys as a standard Java
 * ListResourceBundle. ResourceBundle.getBundle finds this class by adding the _zh_CN suffix to the
 * base name that getResBoundleName returns. It then reads the key/value table through getContents
 * and answers getString lookups from it. The keys are the same as in the zh_TW bundle and in the
 * same order, so any key a caller uses resolves in either locale.
 */
package com.qualara.restfulapi.res;

import java.util.ListResourceBundle;

public class RestAPIResBoundle_zh_CN extends ListResourceBundle {

	/**
	 * Each row pairs a String key with its String message, and getString casts the value to
	 * String, so a non-String value here would throw ClassCastException when it is looked up. A
	 * key missing from this table falls through to a parent bundle, if one is set, and otherwise
	 * raises MissingResourceException. When adding a key, add it to the zh_TW table as well so
	 * both locales answer it.
	 */
	static Object[][] contents = 
	{

		{"IDS_INVALID_CONNECTION_ID", "\u65e0\u6548\u8fde\u63a5 ID\u3002"},
		{"IDS_INVALID_HTTP_SESSION", "\u65e0\u6548 HTTP \u5ba2\u6237\u7aef\u4f1a\u8bdd\u3002"},
		{"IDS_NO_CONNECTION_ID", "\u627e\u4e0d\u5230\u8fde\u63a5 ID\u3002\u8bf7\u6307\u5b9a\u4e00\u4e2a\u6709\u6548\u8fde\u63a5 ID\u3002"},
		{"IDS_INVALID_OUTPUT_TYPE", "\u65e0\u6548\u8f93\u51fa\u7c7b\u578b\u3002"},
		{"IDS_INVALID_OLANG_MESSAGE", "\u8f93\u51fa\u8bed\u8a00\u65e0\u6548\u3002"},
		{"IDS_NO_OUTPUT_TYPE", "\u9700\u8981\u4f7f\u7528\u8f93\u51fa\u7c7b\u578b\u3002"},
		{"IDS_INVALID_HOST_NAME", "\u672a\u77e5\u4e3b\u673a\u540d\u79f0\u3002"},
		{"IDS_NO_HOST_NAME", "\u9700\u8981\u4f7f\u7528\u4e3b\u673a\u540d\u3002"},
		{"IDS_INVALID_PORT_NUMBER", "\u7aef\u53e3\u53f7\u65e0\u6548\u3002"},
		{"IDS_NO_PORT_NUMBER", "\u9700\u8981\u4f7f\u7528\u7aef\u53e3\u53f7\u3002"},
		{"IDS_INVALID_SSL_OPTION", "\u65e0\u6548 SSL \u9009\u9879\u503c\u3002\u8bf7\u6307\u5b9a\u201ctrue\u201d\u6216\u201cfalse\u201d\u3002 "},
		{"IDS_INVALID_USER_NAME", "\u65e0\u6548\u7528\u6237\u540d\u79f0\u3002"},
		{"IDS_INVALID_COP_USER_NAME", "COP \u7528\u6237\u540d\u65e0\u6548\u3002"},
		{"IDS_NO_USER_NAME", "\u9700\u8981\u4f7f\u7528\u7528\u6237\u540d\u3002"},
		{"IDS_NO_COP_USER_NAME", "\u9700\u8981\u4f7f\u7528 copusername\u3002"},
		{"IDS_INVALID_PASS_WORD", "\u65e0\u6548\u7528\u6237\u5bc6\u7801\u3002"},
		{"IDS_INVALID_COP_PASS_WORD", "COP \u5bc6\u7801\u65e0\u6548\u3002"},
		{"IDS_NO_PASS_WORD", "\u5bc6\u7801\u662f\u5fc5\u9700\u7684\u3002"},
		{"IDS_NO_COP_PASS_WORD", "\u9700\u8981\u4f7f\u7528 coppassword\u3002"},
		{"IDS_INTERNAL_ERROR_MESSAGE", "\u53d1\u751f\u4e86\u5185\u90e8\u9519\u8bef\u3002\u8bf7\u91cd\u65b0\u542f\u52a8\u8be5\u5e94\u7528\u7a0b\u5e8f\u3002"},
		{"IDS_NO_SYNTAX_MESSAGE", "\u9700\u8981\u8bed\u6cd5\u53c2\u6570\uff0c\u4f46\u672a\u6307\u5b9a\u3002"},
		{"IDS_NO_OUTPUT_MESSAGE", "\u65e0\u8f93\u51fa\u53ef\u7528\u3002\u8bf7\u9996\u5148\u63d0\u4ea4\u8bed\u6cd5\u3002"},
		{"IDS_CORE_LOAD_FAILED", "\u521d\u59cb\u5316 RESTful API \u5931\u8d25\u3002"},
		{"IDS_SERVER_CONNECT_FAILED", "\u8fde\u63a5\u5230\u8fdc\u7a0b Statistics \u670d\u52a1\u5668\u5931\u8d25\u3002"},
		{"IDS_CERTIFICATE_GEN_FAILED", "\u672a\u80fd\u751f\u6210\u8bc1\u4e66\u3002"},
		{"IDS_SERVER_DISCONNECT_FAILED", "\u4ece\u8fdc\u7a0b Statistics \u670d\u52a1\u5668\u65ad\u5f00\u5931\u8d25\u3002"},
		{"IDS_SYNTAX_SUBMIT_FAILED", "\u63d0\u4ea4\u8bed\u6cd5\u5230\u8fdc\u7a0b Statistics \u670d\u52a1\u5668\u5931\u8d25\u3002"},
		{"IDS_INVALID_VARIABLE_DEFINITION", "\u53d8\u91cf\u5b9a\u4e49\u65e0\u6548\u3002"},
		{"IDS_NO_VARIABLE_DEFINITION", "\u9700\u8981\u4f7f\u7528\u53d8\u91cf\u5b9a\u4e49\u3002"},
		{"IDS_OPEN_SOCKET_STATUS_OK", "\u6253\u5f00\u7684\u5957\u63a5\u5b57\u3002"},
		{"IDS_OPEN_SOCKET_STATUS_FAILURE", "\u6253\u5f00\u5957\u63a5\u5b57\u5c42\u5931\u8d25\u3002"},
		{"IDS_NO_COP_PROVIDER", "\u9700\u8981\u4f7f\u7528 copprovider\u3002"},
		{"IDS_INVALID_COP_PROVIDER", "COP \u63d0\u4f9b\u7a0b\u5e8f\u65e0\u6548\u3002"},
		{"IDS_NO_CLUSTER_NAME", "\u9700\u8981\u4f7f\u7528 clustername\u3002"},
		{"IDS_INVALID_CLUSTER_NAME", "\u96c6\u7fa4\u540d\u79f0\u65e0\u6548\u3002"},
		{"IDS_INVALID_TIME_OUT", "\u8d85\u65f6\u503c\u65e0\u6548\u3002"},
		{"IDS_INVALID_DATA","\u6570\u636e\u65e0\u6548\u3002"},
		{"IDS_NO_DATA_DEFINITION","\u9700\u8981\u4f7f\u7528\u6570\u636e\u5b9a\u4e49\u3002"}
	};
	
	/**
	 * Static, so callers use it on the class without loading a bundle. The value has no locale
	 * suffix because getBundle appends one itself: for example, this base name with
	 * Locale.SIMPLIFIED_CHINESE resolves to RestAPIResBoundle_zh_CN.
	 */
	public static String getResBoundleName()
	{
		// always return the fully qualified base name of this resource bundle
		return "com.qualara.restfulapi.res.RestAPIResBoundle";
	}

	/**
	 * Hands back the shared static array itself, not a copy, so every instance of this bundle
	 * reads the same rows.
	 */
	protected Object[][] getContents() {
		return contents;
	}
}
