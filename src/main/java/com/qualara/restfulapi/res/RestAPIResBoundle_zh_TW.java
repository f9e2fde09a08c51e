/*
 * Supplies the zh_TW locale's messages for the REST API's message keys as a Java
 * ListResourceBundle, parallel to the zh_CN bundle. ResourceBundle.getBundle selects this class
 * when the requested locale is zh_TW, after appending that suffix to the base name from
 * getResBoundleName. Lookups go through getContents, which exposes the key/value table below. Both
 * locale tables list the same keys in the same order, so a caller's key works with either one.
 */
package com.qualara.restfulapi.res;

import java.util.ListResourceBundle;

public class RestAPIResBoundle_zh_TW extends ListResourceBundle {

	/**
	 * Rows are {key, message} pairs of Strings; getString casts the second element to String, so
	 * any other type fails with ClassCastException at lookup time. A lookup for a key not in this
	 * table goes to the parent bundle when one is set, and otherwise throws
	 * MissingResourceException. Keep this key list in step with the zh_CN table so neither locale
	 * misses a message.
	 */
	static Object[][] contents = {
		
		{"IDS_INVALID_CONNECTION_ID", "\u9023\u7dda ID \u7121\u6548\u3002"},
		{"IDS_INVALID_HTTP_SESSION", "HTTP \u7528\u6236\u7aef\u968e\u6bb5\u4f5c\u696d\u7121\u6548\u3002"},
		{"IDS_NO_CONNECTION_ID", "\u627e\u4e0d\u5230\u9023\u7dda ID\u3002\u8acb\u6307\u5b9a\u6709\u6548\u7684\u9023\u7dda ID\u3002"},
		{"IDS_INVALID_OUTPUT_TYPE", "\u8f38\u51fa\u985e\u578b\u7121\u6548\u3002"},
		{"IDS_INVALID_OLANG_MESSAGE", "\u8f38\u51fa\u8a9e\u8a00\u7121\u6548\u3002"},
		{"IDS_NO_OUTPUT_TYPE", "\u8f38\u51fa\u985e\u578b\u662f\u5fc5\u8981\u7684\u3002"},
		{"IDS_INVALID_HOST_NAME", "\u4e0d\u660e\u4e3b\u6a5f\u540d\u7a31\u3002"},
		{"IDS_NO_HOST_NAME", "\u4e3b\u6a5f\u540d\u7a31\u662f\u5fc5\u8981\u7684\u3002"},
		{"IDS_INVALID_PORT_NUMBER", "\u57e0\u865f\u7121\u6548\u3002"},
		{"IDS_NO_PORT_NUMBER", "\u57e0\u865f\u662f\u5fc5\u8981\u7684\u3002"},
		{"IDS_INVALID_SSL_OPTION", "SSL \u9078\u9805\u503c\u7121\u6548\u3002\u8acb\u6307\u5b9a 'true' \u6216 'false'\u3002"},
		{"IDS_INVALID_USER_NAME", "\u4f7f\u7528\u8005\u540d\u7a31\u7121\u6548\u3002"},
		{"IDS_INVALID_COP_USER_NAME", "COP \u4f7f\u7528\u8005\u540d\u7a31\u7121\u6548\u3002"},
		{"IDS_NO_USER_NAME", "\u4f7f\u7528\u8005\u540d\u7a31\u662f\u5fc5\u8981\u7684\u3002"},
		{"IDS_NO_COP_USER_NAME", "COP \u4f7f\u7528\u8005\u540d\u7a31\u662f\u5fc5\u8981\u7684\u3002"},
		{"IDS_INVALID_PASS_WORD", "\u4f7f\u7528\u8005\u5bc6\u78bc\u7121\u6548\u3002"},
		{"IDS_INVALID_COP_PASS_WORD", "COP \u5bc6\u78bc\u7121\u6548\u3002"},
		{"IDS_NO_PASS_WORD", "\u5bc6\u78bc\u662f\u5fc5\u8981\u7684\u3002"},
		{"IDS_NO_COP_PASS_WORD", "COP \u5bc6\u78bc\u662f\u5fc5\u8981\u7684\u3002"},
		{"IDS_INTERNAL_ERROR_MESSAGE", "\u767c\u751f\u5167\u90e8\u932f\u8aa4\u3002\u8acb\u91cd\u65b0\u555f\u52d5\u61c9\u7528\u7a0b\u5f0f\u3002"},
		{"IDS_NO_SYNTAX_MESSAGE", "\u8a9e\u6cd5\u53c3\u6578\u662f\u5fc5\u8981\u7684\uff0c\u4f46\u672a\u6307\u5b9a\u3002"},
		{"IDS_NO_OUTPUT_MESSAGE", "\u6c92\u6709\u53ef\u7528\u7684\u8f38\u51fa\u3002\u8acb\u9996\u5148\u63d0\u4ea4\u8a9e\u6cd5\u3002"},
		{"IDS_CORE_LOAD_FAILED", "\u7121\u6cd5\u8d77\u59cb\u8a2d\u5b9a RESTful API\u3002"},
		{"IDS_SERVER_CONNECT_FAILED", "\u7121\u6cd5\u9023\u63a5\u81f3\u9060\u7aef Statistics \u4f3a\u670d\u5668\u3002"},
		{"IDS_CERTIFICATE_GEN_FAILED", "\u7121\u6cd5\u7522\u751f\u6191\u8b49\u3002"},
		{"IDS_SERVER_DISCONNECT_FAILED", "\u7121\u6cd5\u4e2d\u65b7\u8207\u9060\u7aef Statistics \u4f3a\u670d\u5668\u7684\u9023\u7dda\u3002"},
		{"IDS_SYNTAX_SUBMIT_FAILED", "\u7121\u6cd5\u5c07\u8a9e\u6cd5\u63d0\u4ea4\u81f3\u9060\u7aef Statistics \u4f3a\u670d\u5668\u3002"},
		{"IDS_INVALID_VARIABLE_DEFINITION", "\u8b8a\u6578\u5b9a\u7fa9\u7121\u6548\u3002"},
		{"IDS_NO_VARIABLE_DEFINITION", "\u8b8a\u6578\u5b9a\u7fa9\u662f\u5fc5\u8981\u7684\u3002"},
		{"IDS_OPEN_SOCKET_STATUS_OK", "Socket \u5df2\u958b\u555f\u3002"},
		{"IDS_OPEN_SOCKET_STATUS_FAILURE", "\u7121\u6cd5\u958b\u555f Socket\u3002"},
		{"IDS_NO_COP_PROVIDER", "COP \u63d0\u4f9b\u8005\u662f\u5fc5\u8981\u7684\u3002"},
		{"IDS_INVALID_COP_PROVIDER", "COP \u63d0\u4f9b\u8005\u7121\u6548\u3002"},
		{"IDS_NO_CLUSTER_NAME", "\u53e2\u96c6\u540d\u7a31\u662f\u5fc5\u8981\u7684\u3002"},
		{"IDS_INVALID_CLUSTER_NAME", "\u53e2\u96c6\u540d\u7a31\u7121\u6548\u3002"},
		{"IDS_INVALID_TIME_OUT", "\u903e\u6642\u7121\u6548\u3002"},
		{"IDS_INVALID_DATA", "\u8cc7\u6599\u7121\u6548\u3002"},
		{"IDS_NO_DATA_DEFINITION", "\u8cc7\u6599\u5b9a\u7fa9\u662f\u5fc5\u8981\u7684\u3002"}
	};
	
	/**
	 * Returns the same base name as the zh_CN bundle, because getBundle adds the locale part
	 * itself. For example, this name plus Locale.TRADITIONAL_CHINESE (zh_TW) resolves to
	 * RestAPIResBoundle_zh_TW. Being static, it can be called without holding a bundle instance.
	 */
	public static String getResBoundleName()
	{
		// always return the fully qualified base name of this resource bundle
		return "com.qualara.restfulapi.res.RestAPIResBoundle";
	}

	/**
	 * Returns the static array directly rather than a copy, so all instances of this bundle share
	 * one table.
	 */
	protected Object[][] getContents() {
		return contents;
	}
}
