/*
 * Supplies a locale-specific ResourceBundle whose single static table maps string keys to message
 * text, HTML fragments, format patterns and keyboard mnemonic codes. ResourceBundle.getBundle
 * finds this class when the base name from getDefaultResourceBundleName is requested for the zh_TW
 * locale, because the loader appends the locale suffix to the base name. ListResourceBundle calls
 * getContents and turns the returned rows into its own lookup map, and getString or getObject then
 * read from that map. Two static helpers hand out the base bundle name and a classpath folder for
 * images, and neither needs an instance.
 */
package com.ibm.spss.common.licensing.resources;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Values follow two placeholder schemes that callers must match. Keys such as IDS_SIGN_OUT_DIALOG
 * use MessageFormat indices {0} and {1}, where a repeated {0}, as in IDS_SIGN_IN_ERROR, puts one
 * argument in both places. Keys such as IDS_TRACE_SENDING_JSON use String.format conversions like
 * %s and %d. Feeding a pattern to the other formatter leaves its placeholders unfilled. Most text
 * breaks lines with <br> tags, but IDS_LABEL_CONFIRM_RETRY_DOWNLOAD and
 * IDS_ERROR_DOWNLOAD_NO_INTERNET_CONNECTED use \n. Only IDS_STATUS_DOWNLOAD_COMPLETE carries its
 * own <html> wrapper, which Swing needs before it renders a component's text as HTML.
 */
public class LicensingResBundle_zh_TW extends ListResourceBundle
{
	/**
	 * Each row pairs a String key with its value. ListResourceBundle throws NullPointerException
	 * for a null key or value while building its map, and it keeps the later value when a key
	 * appears twice. Rows named IDK_..._KEY hold KeyEvent.VK_ int constants, autoboxed to Integer,
	 * so they must be read with getObject, because getString on them throws ClassCastException.
	 * Each mnemonic sits next to the IDS_ label that shows its letter in parentheses, for example
	 * VK_C beside the cancel label ending in (C). The field is static and not final, so all
	 * instances share this one array.
	 */
	static Object[][] contents = {
		{ "IDS_SIGN_IN_DIALOG_TITLE",                   "\u767b\u5165" },
		{ "IDS_SIGN_OUT_DIALOG_TITLE",                  "\u767b\u51fa" },
		{ "IDS_SIGN_OUT_DIALOG",                        "\u60a8\u78ba\u5b9a\u8981\u767b\u51fa\u60a8\u7684\u5e33\u6236 <br><b>{0}</b> \u55ce\uff1f<br><br>\u60a8\u7684\u5e33\u6236\u5c07\u5f9e\u6b64\u88dd\u7f6e\u4e2d\u79fb\u9664\uff0c<br>\u60a8\u53ef\u4ee5\u5f9e\u53e6\u4e00\u500b\u88dd\u7f6e\u767b\u5165\u3002" },
		{ "IDS_SIGN_OUT_PROGRESS_DIALOG_TITLE",         "\u6b63\u5728\u767b\u51fa" },
		{ "IDS_SIGN_OUT_PROGRESS_DIALOG",               "\u6b63\u5728\u5f9e {1} \u767b\u51fa\u60a8\u7684\u5e33\u6236 <b>{0}</b>\uff0c\u8acb\u7a0d\u5019..." },
		{ "IDS_SUBSCRIPTION_DEACTIVATION_ERROR_TITLE",  "\u767b\u51fa\u932f\u8aa4" },
		{ "IDS_SUBSCRIPTION_DEACTIVATION_ERROR",        "\u76ee\u524d\u7121\u6cd5\u767b\u51fa\u60a8\u7684\u5e33\u6236 <b>{0}</b>\u3002 <br>\u82e5\u8981\u53d6\u6d88\u555f\u52d5\u6b64\u88dd\u7f6e\uff0c\u8acb\u9020\u8a2a <a href=\"https://myibm.ibm.com/products-services/\">IBM \u7522\u54c1\u8207\u670d\u52d9</a>\u3002" },
		{ "IDS_TRIAL_EXPIRED_TITLE",                    "\u8a66\u7528\u904e\u671f" },
		{ "IDS_TRIAL_EXPIRED_CONTENT",                  "{0} \u7684\u6b64\u6b21\u8a66\u7528\u5df2\u904e\u671f\u3002 \u8acb\u524d\u5f80 <br><a href=\"https://www.ibm.com/marketplace/{1}/\">IBM Marketplace</a> \u8cfc\u8cb7\u6bcf\u6708\u8a02\u95b1\u3002" },
		{ "IDS_NO_IBM_ID_TITLE",                        "\u7121 IBMid" },
		{ "IDS_NO_IBM_ID",                              "\u6211\u5011\u7121\u6cd5\u9a57\u8b49\u60a8\u7684 IBMid\u3002" },
		{ "IDS_TIME_MISMATCH_TITLE",                    "\u96e2\u7dda\u4f7f\u7528\u8b66\u544a" },
		{ "IDS_TIME_MISMATCH",                          "\u60a8\u7684\u672c\u7aef\u96fb\u8166\u4f3c\u4e4e\u4e0d\u6b63\u78ba\u3002\u9019\u53ef\u80fd\u6703\u5f71\u97ff\u60a8\u96e2\u7dda\u5de5\u4f5c\u7684\u80fd\u529b\u3002<br> \u8acb\u66f4\u6b63\u65e5\u671f/\u6642\u9593\u4ee5\u78ba\u4fdd\u80fd\u5920\u7e7c\u7e8c\u96e2\u7dda\u4f7f\u7528\u3002" },
		{ "IDS_NO_SUBSCRIPTION_TITLE",                  "\u7121\u8a02\u95b1" },
		{ "IDS_NO_SUBSCRIPTION",                        "\u60a8\u7684 IBMid \u672a\u7372\u6388\u6b0a\u4f7f\u7528 {0}\u3002 \u79fb\u81f3<br><a href=\"https://www.ibm.com/marketplace/{1}/\">IBM Marketplace</a> \u4ee5\u8cfc\u8cb7\u6bcf\u6708\u8a02\u95b1\u3002" },
		{ "IDS_SUBSCRIPTION_ACTIVATION_ERROR_TITLE",    "\u555f\u52d5\u932f\u8aa4" },
		{ "IDS_SUBSCRIPTION_ACTIVATION_ERROR",          "\u60a8\u5df2\u5728\u6a5f\u5668\u4e0a\u555f\u52d5 {0}\u3002 \u8acb\u524d\u5f80 <br><a href=\"https://myibm.ibm.com/products-services/\">IBM \u7522\u54c1\u8207\u670d\u52d9</a>\u4ee5\u53d6\u6d88\u555f\u52d5\u6a5f\u5668\uff0c\u7136\u5f8c\u91cd\u8a66\u3002" },
		{ "IDS_SUBSCRIPTION_DEACTIVATED_ERROR",         "\u5df2\u5728\u6b64\u6a5f\u5668\u4e0a\u95dc\u9589\u60a8\u7684\u8a02\u95b1\uff0c\u8acb\u91cd\u65b0\u555f\u52d5\u61c9\u7528\u7a0b\u5f0f\u4ee5\u9032\u884c\u767b\u5165\u3002" },
		{ "IDS_SUBSCRIPTION_ACTIVATION_DENIED_TITLE",   "\u5df2\u62d2\u7d55\u555f\u52d5" },
		{ "IDS_SUBSCRIPTION_ACTIVATION_DENIED",         "\u5f88\u62b1\u6b49\uff0c\u60a8\u5df2\u5728\u6b64\u6a5f\u5668\u4e0a\u4f7f\u7528 {0} \u8a66\u7528\u3002\u82e5\u8981\u4f7f\u7528<br> {0}\uff0c\u60a8\u5c07\u9700\u8981\u8cfc\u8cb7\u526f\u672c\u3002 \u8acb\u9020\u8a2a <br><a href=\"https://www.ibm.com/marketplace/{1}/\">IBM Marketplace</a> \u4ee5\u6aa2\u95b1\u63a1\u8cfc\u9078\u9805\u3002" },
		{ "IDS_SUBSCRIPTION_TRIAL_EXPIRED_TITLE",       "\u8a66\u7528\u904e\u671f" },
		{ "IDS_SUBSCRIPTION_TRIAL_EXPIRED",             "\u60a8\u7684 {0} \u8a66\u7528\u5df2\u904e\u671f\u3002\u8acb\u767b\u5165 <br><a href=\"https://myibm.ibm.com/products-services/\">IBM \u5e33\u6236</a>\u4ee5\u6aa2\u8996\u60a8\u7684\u9078\u9805\u4e26\u8cfc\u8cb7\u8a02\u95b1\u65b9\u6848\u3002" },
		{ "IDS_SUBSCRIPTION_TRIAL_EXPIRED_STATISTICS",  "\u60a8\u7684 {0} \u8a66\u7528\u5df2\u904e\u671f\u3002 \u767b\u5165 <br><a href=\"https://myibm.ibm.com/products-services/\">IBM \u5e33\u6236</a> \u4ee5\u6aa2\u8996\u60a8\u7684\u9078\u9805\u4e26\u8cfc\u8cb7\u8a02\u95b1\u65b9\u6848\u3002\"+\"<br><br>\u9020\u8a2a\u6211\u5011\u7684<a href=\"https://www.ibm.com/products/spss-statistics/pricing/\">\u5b9a\u50f9</a>\u9801\u9762\u4ee5\u8cfc\u8cb7 SPSS Statistics\uff0c\u5305\u62ec\u4efb\u4f55\u9078\u7528\u7684<br>\u9644\u52a0\u7a0b\u5f0f\u3002<br><br>\u5b78\u751f\u548c\u6559\u8077\u54e1\u53ef\u4ee5\u9020\u8a2a<a href=\"https://www.ibm.com/products/spss-statistics-gradpack/details/\">\u5b78\u751f\u8207\u6559\u8077\u54e1\u5b9a\u50f9\u7db2\u7ad9</a>\u3002" },
		{ "IDS_SUBSCRIPTION_PAID_EXPIRED_TITLE",        "\u8a02\u95b1\u904e\u671f" },
		{ "IDS_SUBSCRIPTION_PAID_EXPIRED",              "\u60a8\u7684 {0} \u5df2\u904e\u671f\u3002 \u8acb\u9020\u8a2a<br><a href=\"https://www.ibm.com/marketplace/{1}/purchase\">IBM Marketplace</a> \u4ee5\u91cd\u65b0\u8cfc\u8cb7\u8a02\u95b1\u3002" },
		{ "IDS_SUBSCRIPTION_OFFLINE_EXPIRING_TITLE",    "\u96e2\u7dda\u4f7f\u7528\u5230\u671f" },
		
		{ "IDS_SIGN_IN_ERROR_DIALOG_TITLE",             "\u767b\u5165\u932f\u8aa4" },
		{ "IDS_SIGN_IN_ERROR",                          "{0} \u9700\u8981\u5b58\u53d6\u7db2\u969b\u7db2\u8def\u624d\u80fd\u9a57\u8b49\u7522\u54c1\u6388\u6b0a\u3002<br>\u8acb\u9023\u63a5\u7db2\u969b\u7db2\u8def\uff0c\u7136\u5f8c\u91cd\u65b0\u555f\u52d5 {0}\u3002<br><br>" },
		{ "IDS_NO_INTERNET_ACCESS_DIALOG_TITLE",        "\u767b\u5165\u932f\u8aa4" },
		{ "IDS_NO_INTERNET_ACCESS",                     "\u6388\u6b0a\u9a57\u8b49\u5931\u6557\u3002\u8acb\u78ba\u4fdd\u60a8\u53ef\u4ee5\u5b58\u53d6\u7db2\u969b\u7db2\u8def\u4e26\u6309\u4e00\u4e0b\u300c\u91cd\u8a66\u300d\u3002<br><br>\u5982\u679c\u60a8\u5df2\u7d93\u80fd\u5920\u5b58\u53d6\u7db2\u969b\u7db2\u8def\uff0c\u5247\u53ef\u80fd\u9700\u8981\u5c07 SPSS \u6388\u6b0a\u4f3a\u670d\u5668\u5217\u5165<br>\u60a8\u516c\u53f8\u9632\u706b\u7246\u7684\u5bb9\u8a31\u6e05\u55ae\u4e2d\u3002\u8acb\u53c3\u95b1\u9632\u706b\u7246\u8aaa\u660e\u6587\u4ef6\u6216\u806f\u7d61\u60a8\u7684\u7cfb\u7d71\u7ba1\u7406\u8005&nbsp;&nbsp;<br>\u4e26\u5c07\u4e0b\u5217 URL \u65b0\u589e\u81f3\u5bb9\u8a31\u6e05\u55ae\uff1a{0}\u5176\u4ed6\u60c5\u6cc1<br>\u8acb\u53c3\u95b1\u9019\u500b<a href='https://www.ibm.com/support/pages/spss-statistics-subscription-sign-error'>\u93c8\u7d50</a>\u4ee5\u77ad\u89e3\u76f8\u95dc\u8cc7\u8a0a\u3002" },
		{ "IDS_OFFLINE_EXPIRED",                        "{0} \u9700\u8981\u5b58\u53d6\u7db2\u969b\u7db2\u8def\u624d\u80fd\u9451\u5225\u60a8\u7684\u4f7f\u7528\u3002<br> \u8acb\u78ba\u4fdd\u60a8\u80fd\u5920\u5b58\u53d6\u7db2\u969b\u7db2\u8def\uff0c\u7136\u5f8c\u91cd\u8a66\u3002<br><br>\u5982\u679c\u60a8\u5df2\u6709\u7db2\u969b\u7db2\u8def\u5b58\u53d6\u6b0a\uff0c\u8acb\u53c3\u95b1\u9632\u706b\u7246\u6587\u4ef6\u4ee5\u53d6\u5f97<br>\u5982\u4f55\u5c07\u61c9\u7528\u7a0b\u5f0f\u52a0\u5165\u5bb9\u8a31\u6e05\u55ae\u7684\u6307\u793a\u3002\u6216\u8005\uff0c\u8aee\u8a62\u60a8\u7684\u7cfb\u7d71<br>\u7ba1\u7406\u8005\uff08\u4e26\u5c07\u4e0b\u5217 URL \u50b3\u7d66\u4ed6\u5011\uff1a<br> {1}\uff09\u3002<br><br>" },
		{ "IDS_NO_OFFLINE_FOR_TRIAL",                   "{0} \u8a66\u7528\u9700\u8981\u5b58\u53d6\u7db2\u969b\u7db2\u8def\u3002<br>\u8acb\u9023\u63a5\uff0c\u7136\u5f8c\u518d\u8a66\u4e00\u6b21\u3002<br><br>" },
		{ "IDS_OFFLINE_EXPIRING",                       "\u60a8\u7684\u96e2\u7dda\u4f7f\u7528\u5c07\u5728 {0} \u5929\u5f8c\u5230\u671f\u3002\u60a8\u9700\u8981\u9023\u63a5\u81f3<br>\u7db2\u969b\u7db2\u8def\uff0c\u7136\u5f8c\u91cd\u65b0\u555f\u52d5\u61c9\u7528\u7a0b\u5f0f\u4ee5\u78ba\u4fdd\u7e7c\u7e8c\u4f7f\u7528\u3002<br><br>" },
		{ "IDS_GETINPUTSTREAM_FAILED",                  "\u6c92\u6709\u7db2\u969b\u7db2\u8def\u9023\u7dda\uff1aurlConnect.getInputStream() \u5931\u6557\uff1a\u7a0b\u5f0f\u78bc = %d" },
		{ "IDS_GETINPUTSTREAM_MSG",                    "\u6c92\u6709\u7db2\u969b\u7db2\u8def\u9023\u7dda\uff1aErrorStream \u5167\u5bb9\uff1a " },
		{ "IDS_GETCONTENT_FAILED",                      "\u6c92\u6709\u7db2\u969b\u7db2\u8def\u9023\u7dda\uff1aurlConnect.getContent() \u5931\u6557" },
		{ "IDS_UPDATE_DIALOG_TITLE",                    "\u66f4\u65b0" },
		{ "IDS_UPDATE_SET_DIRECTORY_TITLE",             "\u8a2d\u5b9a\u76ee\u9304(S)" },
		{ "IDK_UPDATE_SET_DIRECTORY_TITLE_KEY",         KeyEvent.VK_S },
		{ "IDS_CANCEL_DOWNLOAD_DIALOG_TITLE",           "\u53d6\u6d88\u4e0b\u8f09" },
		{ "IDS_LABEL_CONFIRM_CANCEL_DOWNLOAD",          "\u78ba\u5b9a\u8981\u53d6\u6d88\u4e0b\u8f09\u55ce\uff1f" },
		{ "IDS_LABEL_WHATS_NEW",                        "\u65b0\u589e\u529f\u80fd\uff1a" },
		{ "IDS_LABEL_SHOW_UPDATE_DETAILS",              "\u986f\u793a\u66f4\u65b0\u8a73\u7d30\u8cc7\u6599(S)" },
		{ "IDK_LABEL_SHOW_UPDATE_DETAILS_KEY",          KeyEvent.VK_S },
		{ "IDS_LABEL_DOWNLOAD_LOCATION",                "\u4e0b\u8f09\u4f4d\u7f6e\uff1a" },
		{ "IDS_LABEL_APPLICATION_UP_TO_DATE",           "%s \u5df2\u5b8c\u5168\u70ba\u6700\u65b0\u3002" },
		{ "IDS_STATUS_UPDATE_AVAILABLE",                "\u66f4\u65b0\u53ef\u7528\u3002" },
		{ "IDS_STATUS_DOWNLOAD_COMPLETE",               "<html>\u4e0b\u8f09\u5b8c\u6210\u3002 \u5982\u679c\u60a8\u9078\u64c7\u7acb\u5373\u5b89\u88dd\uff0c\u5247\u61c9\u7528\u7a0b\u5f0f\u5c07\u6703\u95dc\u9589\u3002<br><br>\u5982\u679c\u60a8\u4e0d\u60f3\u8981\u7acb\u5373\u5b89\u88dd\u66f4\u65b0\uff0c\u5247\u53ef\u4ee5\u56de\u5230\u6240\u9078\u7684\u4e0b\u8f09<br>\u4f4d\u7f6e\uff0c\u4ee5\u4fbf\u96a8\u6642\u555f\u52d5\u5b89\u88dd\u7a0b\u5f0f\u3002<br><br>\u4e0b\u8f09\u4f4d\u7f6e\uff1a%s<br></html>"},
		{ "IDS_STATUS_DOWNLOAD_STATUS",                 "\u4e0b\u8f09\u901f\u5ea6\uff1a%1$.2f %2$s\uff0c\u5269\u9918\u6642\u9593\uff1a%3$s" },
		{ "IDS_UPDATE_STATUS_MANDATORY",                "\u5fc5\u8981" },
		{ "IDS_UPDATE_STATUS_OPTIONAL",                 "\u5efa\u8b70" },
		{ "IDS_LABEL_BUILD_STATUS_NONE_MANDATORY",      "\u5efa\u7f6e %1s " },
		{ "IDS_LABEL_BUILD_STATUS",                     "\u7248\u672c %1s\uff08%2s \u66f4\u65b0\uff09" },
		{ "IDS_LICENSE_MANAGER_ERROR_TITLE",            "\u6388\u6b0a\u4f3a\u670d\u5668\u932f\u8aa4" },
		{ "IDS_VERY_LONG_TIME_ESTIMATE",                "%1$d \u5929" },
		{ "IDS_COMMUNICATION_ERROR_DIALOG_TITLE",       "\u901a\u8a0a\u932f\u8aa4" },
		{ "IDS_LABEL_CONFIRM_RETRY_DOWNLOAD",           "\u6c92\u6709\u5f9e\u4e0b\u8f09\u4f3a\u670d\u5668\u6536\u5230\u56de\u61c9\u3002\n\u8981\u91cd\u8a66\u55ce\uff1f" },
		{ "IDS_DOWNLOAD_SPEED_MEGABYTES_PER_SECOND",    "MB/\u79d2" },
		{ "IDS_DOWNLOAD_SPEED_KILOBYTES_PER_SECOND",    "KB/\u79d2" },
		{ "IDS_EXIT_DIALOG_OPTION",                     "\u7d50\u675f" },
		{ "IDS_CONTINUE_DIALOG_OPTION",                 "\u7e7c\u7e8c" },
		{ "IDS_CANCEL_DIALOG_OPTION",                   "\u53d6\u6d88(C)" },
		{ "IDK_CANCEL_DIALOG_OPTION_KEY",               KeyEvent.VK_C },
		{ "IDS_CLOSE_DIALOG_OPTION",                    "\u95dc\u9589" },
		{ "IDS_DOWNLOAD_DIALOG_OPTION",                 "\u4e0b\u8f09(D)" },
		{ "IDK_DOWNLOAD_DIALOG_OPTION_KEY",               KeyEvent.VK_D },
		{ "IDS_NOT_NOW_DIALOG_OPTION",                  "\u4e0d\u662f\u73fe\u5728(N)" },
		{ "IDK_NOT_NOW_DIALOG_OPTION_KEY",              KeyEvent.VK_N },
		{ "IDS_INSTALL_DIALOG_OPTION",                  "\u5b89\u88dd(I)" },
		{ "IDK_INSTALL_DIALOG_OPTION_KEY",                KeyEvent.VK_I },
		{ "IDS_BROWSE_DIALOG_OPTION",                   "\u700f\u89bd(B)..." },
		{ "IDK_BROWSE_DIALOG_OPTION_KEY",                 KeyEvent.VK_B },
		{ "IDS_RETRY_DIALOG_OPTION",                    "\u91cd\u8a66" },
		{ "IDS_SWITCH_USER_DIALOG_OPTION",              "\u4ea4\u63db\u5668 ID" },
		{ "IDS_YES_DIALOG_OPTION",                      "\u662f" },
		{ "IDS_NO_DIALOG_OPTION",                       "\u5426" },
		{ "IDS_TRACE_RECEIVED_JSON",                    "\u5df2\u5f9e\u6388\u6b0a\u4f3a\u670d\u5668 %s \u63a5\u6536\u5230 JSON \u5167\u5bb9" },
		{ "IDS_TRACE_SENDING_JSON",                     "\u6b63\u5728\u5c07 JSON \u5167\u5bb9\u50b3\u9001\u7d66\u6388\u6b0a\u4f3a\u670d\u5668\uff1a%s" },
		{ "IDS_TRACE_RECEIVED_CONTENT",                 "\u5df2\u5f9e\u6388\u6b0a\u4f3a\u670d\u5668\u63a5\u6536\u5230\u4e0b\u5217\u5167\u5bb9\u3002 MIME \u985e\u578b\uff1a\"%1s\"\uff0c\u5167\u5bb9\uff1a\"%2s\""},
		{ "IDS_TRACE_START_USER_AUTHENTICATION",        "\u6b63\u5728\u57f7\u884c\u4f7f\u7528\u8005\u9451\u5225" },
		{ "IDS_TRACE_USER_NOT_AUTENTICATED",            "\u5c1a\u672a\u9451\u5225\u4f7f\u7528\u8005" },
		{ "IDS_TRACE_START_GET_LICENSE_STATUS",         "\u6b63\u5728\u57f7\u884c\u6388\u6b0a\u6aa2\u67e5" },
		{ "IDS_TRACE_START_SEND_ACTIVATION_REQUEST",    "\u6b63\u5728\u57f7\u884c\u6388\u6b0a \"%s\" \u8981\u6c42" },
		{ "IDS_TRACE_START_GET_EXPIRY_DATE",            "\u6b63\u5728\u6aa2\u67e5\u529f\u80fd\u300c%s\u300d\u7684\u5230\u671f\u65e5\u671f\u3002" },
		{ "IDS_TRACE_START_CHECK_PRODUCT_UPDATE",			"\u6b63\u5728\u6aa2\u67e5\u300c%1s\u300d\u7684\u7522\u54c1\u66f4\u65b0\uff0c\u73fe\u884c\u7248\u672c = %2s\u3002" },
		{ "IDS_ERROR_UNEXPECTED_SERVER_RESPONSE",       "\u5f9e\u6388\u6b0a\u4f3a\u670d\u5668 \"%s\" \u63a5\u6536\u5230\u975e\u9810\u671f\u7684\u56de\u61c9\u3002" },
		{ "IDS_ERROR_INVALID_TRANSACTIONID_RECEIVED",   "\u5df2\u5ffd\u7565\u6388\u6b0a\u4f3a\u670d\u5668\u7684\u56de\u61c9\uff0c\u56e0\u70ba\u5b83\u5305\u542b\u7121\u6548\u7684\u4ea4\u6613 ID\u3002" },
		{ "IDS_WARNING_API_VERSION_MISMATCH",           "\u6388\u6b0a\u4f3a\u670d\u5668 API \u7248\u672c\u4e0d\u7b26\u3002 \u9810\u671f\u7248\u672c\uff1a\"%1s\" \u63a5\u6536\u7684\u7248\u672c\uff1a\"%2s\"\u3002" },
		{ "IDS_ERROR_LICENSE_SERVER_TIMEOUT",           "\u5617\u8a66 %s \u6642\u5f9e\u6388\u6b0a\u4f3a\u670d\u5668\u672a\u6536\u5230\u4efb\u4f55\u56de\u61c9" },
		{ "IDS_LICENSE_SERVER_ACTION_CHECK_LICENSE",	 "\u6aa2\u67e5\u529f\u80fd\u7684\u6388\u6b0a\u72c0\u614b\u3002" },
        { "IDS_LICENSE_SERVER_ACTION_ACTIVATE",         "\u555f\u52d5\u8a02\u95b1\u3002" },
        { "IDS_LICENSE_SERVER_ACTION_DEACTIVATE",       "\u53d6\u6d88\u555f\u52d5\u8a02\u95b1\u3002" },
        { "IDS_LICENSE_SERVER_ACTION_REACTIVATE",       "\u91cd\u65b0\u555f\u52d5\u8a02\u95b1\u3002" },
        { "IDS_LICENSE_SERVER_ACTION_CHECK_UPDATE",		"\u6aa2\u67e5\u7522\u54c1\u66f4\u65b0\u662f\u5426\u53ef\u7528\u3002" },
        { "IDS_ERROR_DOWNLOAD_NOT_STARTED",				"\u7121\u6cd5\u4e0b\u8f09\uff0cURL = \"%s\"" },
		{ "IDS_ERROR_NO_INSTALLER_HANDLER",				"\u7121\u6cd5\u5b89\u88dd\u7522\u54c1\u66f4\u65b0\uff0c\u56e0\u70ba\u5c1a\u672a\u767b\u9304\u4efb\u4f55\u5b89\u88dd\u8655\u7406\u7a0b\u5f0f\u3002" },
		{ "IDS_ERROR_CERTIFICATE_VALIDATION_FAILED",	"\u7121\u6cd5\u9a57\u8b49\u6388\u6b0a\u4f3a\u670d\u5668\u6191\u8b49\uff1a%s" },
		{ "IDS_ERROR_CERTIFICATE_INVALID",				"\u5df2\u5ffd\u7565\u6388\u6b0a\u4f3a\u670d\u5668\u50b3\u56de\u7684\u56de\u61c9\uff0c\u56e0\u70ba\u4f3a\u670d\u5668\u6191\u8b49\u7121\u6548" },
		{ "IDS_ERROR_CLEARING_REGISTRY_FAILED",			"\u7121\u6cd5\u6e05\u9664\u767b\u9304\u3002 %s" },
		{ "IDS_ERROR_DOWNLOAD_LOCATION_INVALID",		"\u9078\u53d6\u7684\u8cc7\u6599\u593e\u4e0d\u5b58\u5728\u6216\u4e0d\u53ef\u5beb\u5165\u3002  \u8acb\u9078\u53d6\u65b0\u7684\u8cc7\u6599\u593e\u4f4d\u7f6e\u3002" },
		{ "IDS_ERROR_DOWNLOAD_NO_INTERNET_CONNECTED",	"%s \u7121\u6cd5\u9023\u63a5\u81f3\u66f4\u65b0\u4f3a\u670d\u5668\u3002\n\u4f3a\u670d\u5668\u53ef\u80fd\u5f88\u7e41\u5fd9\uff0c\u4e5f\u53ef\u80fd\u662f\u7db2\u969b\u7db2\u8def\u9023\u7dda\u6709\u554f\u984c\u3002\n\u8acb\u78ba\u4fdd\u60a8\u5df2\u9023\u63a5\u81f3\u7db2\u969b\u7db2\u8def\uff0c\u7136\u5f8c\u518d\u8a66\u4e00\u6b21\u3002" }
	};
	
	/**
	 * This is a relative classpath path with no leading slash, in the form ClassLoader.getResource
	 * expects. It ends with a slash so a file name can be appended directly: "logo.png" gives a
	 * path ending in images/logo.png. The marker comment keeps string-externalization tooling from
	 * flagging this literal for translation.
	 */
	private static final String IMAGES_DIR =  "com/ibm/spss/common/licensing/resources/images/"; //$NON-NLS-1$
    /**
     * Static, so callers get the folder without loading any bundle. The value does not vary with
     * the bundle's locale, because it is a constant and not a table entry, and getObject cannot
     * reach it under any key.
     */
    public static String getImageFolder() {
    	return IMAGES_DIR;
    }
    /**
     * Returns the base bundle name without a locale suffix, which is the form
     * ResourceBundle.getBundle expects. With Locale("zh", "TW") the loader tries the name plus
     * _zh_TW, which is this class, then _zh, then the default locale's candidates, and finally the
     * bare base name. Other locales resolve through the same candidate list to their own classes.
     */
    public static String getDefaultResourceBundleName()
    {
    	// The string must equal this class's package and name minus the _zh_TW suffix. If the
    	// package or class is renamed without updating it, getBundle throws
    	// MissingResourceException once no candidate class or properties file is found.
    	return "com.ibm.spss.common.licensing.resources.LicensingResBundle"; //$NON-NLS-1$
    }

	/**
	 * Patterns written as %1s and %2s, as in IDS_LABEL_BUILD_STATUS and
	 * IDS_TRACE_RECEIVED_CONTENT, are minimum widths, not argument indices. Arguments are
	 * therefore taken in order and short ones are left-padded: String.format with "12" and "x"
	 * puts "12" and " x" in their places. Positional forms like %1$.2f in
	 * IDS_STATUS_DOWNLOAD_STATUS do pick by index and need a float or double, so 1.234 prints as
	 * 1.23, while an Integer argument throws IllegalFormatConversionException. %1$d in
	 * IDS_VERY_LONG_TIME_ESTIMATE and %d in IDS_GETINPUTSTREAM_FAILED likewise need integral
	 * values.
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy. A change to it or to any of its rows
		// is seen by every caller of getContents and by any code in this package that reads the
		// field. ListResourceBundle reads the rows once per instance to build its map, so edits
		// made after an instance's first lookup do not reach that instance.
		return contents;
	}
}
