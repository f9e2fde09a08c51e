/*
 * Supplies Simplified Chinese text for the sign-in, sign-out, subscription, offline-use and
 * product-update dialogs, plus trace and error messages, all looked up by key through the standard
 * ResourceBundle machinery. The static contents table pairs each key with its value, and
 * getContents hands that table to ListResourceBundle, which builds its lookup map from it on first
 * use. Most values are strings, some with HTML markup and with placeholders in either
 * MessageFormat style ({0}, {1}) or Formatter style (%s, %1$d), so each caller must format a value
 * with the API that matches its placeholders. Keys starting with IDK_ map to integer key codes
 * used as mnemonics rather than to text. Two static helpers return the base bundle name and the
 * image resource folder.
 */
package com.ibm.spss.common.licensing.resources;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a zh_CN locale because its name is the base name
 * plus the _zh_CN suffix; if a less specific bundle for the same base name is loaded as its
 * parent, keys not found here are searched there. Each IDS_ label that shows a letter in
 * parentheses, such as "设置目录(S)", is paired with an IDK_ entry holding the matching key code, here
 * KeyEvent.VK_S, so the underlined letter and the mnemonic agree. Formatter placeholders are
 * numbered where the order matters: IDS_STATUS_DOWNLOAD_STATUS with 1.5, "MB/s" and a time string
 * yields "下载速度：1.50 MB/s，剩余时间：..." because %1$.2f rounds the first argument to two decimals. The
 * (int) casts on some key codes do not change the stored type, since every VK_ constant is already
 * an int and is boxed to Integer in the Object array.
 */
public class LicensingResBundle_zh_CN extends ListResourceBundle {


	//---------------------------------------------
	//
	// Block declaration of resource strings (grep key string)
	//
	//---------------------------------------------
	static Object[][] contents =
	{
		//Dialog to sign in.
		{"IDS_SIGN_IN_DIALOG_TITLE",								"登录"},
		//Dialog to sign out.
		{"IDS_SIGN_OUT_DIALOG_TITLE", 								"注销"},
		{"IDS_SIGN_OUT_DIALOG",										"确定要注销您的帐户 <br><b>{0}</b> 吗？<br><br>这样将从该设备移除您的帐户，<br>您可以从其他设备登录。"},
		{"IDS_SIGN_OUT_PROGRESS_DIALOG_TITLE",						"正在注销"},
		{"IDS_SIGN_OUT_PROGRESS_DIALOG", 							"正从 {1} 注销您的帐户 <b>{0}</b>，请稍候..."},
		{"IDS_SUBSCRIPTION_DEACTIVATION_ERROR_TITLE",				"注销错误"},
		{"IDS_SUBSCRIPTION_DEACTIVATION_ERROR", "当前我们无法注销您的 <b>{0}</b> 帐户。<br>要取消激活此设备，请访问 <a href=\"https://myibm.ibm.com/products-services/\">IBM 产品和服务</a>。"},
		{"IDS_TRIAL_EXPIRED_TITLE",									"试用已到期"},
		{"IDS_TRIAL_EXPIRED_CONTENT",								"此 {0} 试用已到期。请转至 <br><a href=\"https://www.ibm.com/marketplace/{1}/\">IBM Marketplace</a> 以购买每月预订。"},
		{"IDS_NO_IBM_ID_TITLE",										"无 IBMid"},
		{"IDS_NO_IBM_ID", 											"我们无法验证您的 IBMid。"},
		{"IDS_TIME_MISMATCH_TITLE",									"离线使用警告"},
		{"IDS_TIME_MISMATCH",										"您的本地计算机看起来不正确。这可能会影响您的<br>脱机工作能力。请更正您的日期/时间，以确保离线使用继续正常工作。"},
		{"IDS_NO_SUBSCRIPTION_TITLE",								"无预订"},
        {"IDS_NO_SUBSCRIPTION",										"您的 IBMid 无权使用 {0}。 请转到<br><a href=\"https://www.ibm.com/marketplace/{1}/\">IBM Marketplace</a> 购买每月预订。"},
		{"IDS_SUBSCRIPTION_ACTIVATION_ERROR_TITLE",					"激活错误"},
		{"IDS_SUBSCRIPTION_ACTIVATION_ERROR",						"您已在一台机器上激活 {0}。请转至 <br><a href=\"https://myibm.ibm.com/products-services/\">IBM 产品和服务</a>以取消激活机器，然后重试。"},
		{"IDS_SUBSCRIPTION_DEACTIVATED_ERROR", 						"已在此机器上取消激活您的预订，请重新启动应用程序以登录。"},
		{"IDS_SUBSCRIPTION_ACTIVATION_DENIED_TITLE",				"激活被拒绝"},
        {"IDS_SUBSCRIPTION_ACTIVATION_DENIED", 						"抱歉，您已在这台机器上使用过 {0} 试用版。要<br>使用 {0}，您将需要购买副本。请访问 <br><a href=\"https://www.ibm.com/marketplace/{1}/\">IBM Marketplace</a> 以查看购买选项。"},
        {"IDS_SUBSCRIPTION_TRIAL_EXPIRED_TITLE",					"试用已到期"},
        {"IDS_SUBSCRIPTION_TRIAL_EXPIRED",							"您的 {0} 试用已到期。请登录您的 <br><a href=\"https://myibm.ibm.com/products-services/\">IBM 帐户</a>以查看您的选项，并购买预订套餐。"},
        {"IDS_SUBSCRIPTION_TRIAL_EXPIRED_STATISTICS",				"您的 {0} 试用已到期。 登录到您的 <br><a href=\"https://myibm.ibm.com/products-services/\">IBM 帐户</a>以查看您的选项并购买订阅计划。" +
																	"<br><br>访问我们的<a href=\"https://www.ibm.com/products/spss-statistics/pricing/\">“定价”</a>页面以购买 SPSS Statistics，包括任何可选的<br>附加组件。<br><br>学生和教师可以访问<a href=\"https://www.ibm.com/products/spss-statistics-gradpack/details/\">学生和教师定价站点</a>。"},
        {"IDS_SUBSCRIPTION_PAID_EXPIRED_TITLE",						"预订已到期"},
        {"IDS_SUBSCRIPTION_PAID_EXPIRED", 							"您的 {0} 已到期。 请访问<br><a href=\"https://www.ibm.com/marketplace/{1}/purchase\">IBM Marketplace</a> 以重新购买预订。"},
        {"IDS_SUBSCRIPTION_OFFLINE_EXPIRING_TITLE",					"离线使用到期"},

        //Dialog to retry sign in after internet connection issue.
		{"IDS_SIGN_IN_ERROR_DIALOG_TITLE",							"登录错误"},
		{"IDS_SIGN_IN_ERROR", 										"{0} 需要访问因特网以验证产品许可证。<br>请连接到因特网并重新启动 {0}。<br><br>"},

		{"IDS_NO_INTERNET_ACCESS_DIALOG_TITLE",						"登录错误"},
		{"IDS_NO_INTERNET_ACCESS", 									"验证许可证失败。请确保您有因特网访问权，并单击“重试”。<br><br>如果您已有因特网访问权，那么表明可能需要从企业防火墙<br>将 SPSS License Server 列入白名单。请参阅防火墙文档，或者与系统管理员联系，<br>并将以下 URL 添加到白名单中：{0}。对于其他情况，<br>请参阅此<a href='https://www.ibm.com/support/pages/spss-statistics-subscription-sign-error'>链接</a>以获取更多信息。"},
        {"IDS_OFFLINE_EXPIRED",										"{0} 需要访问因特网以认证您的使用情况。<br>请确保您能够访问因特网并重试。<br><br>如果已具有因特网访问，请参阅防火墙文档<br>以了解有关如何将应用程序加入白名单的指示信息。或者咨询系统<br>管理员（并将以下 URL 告知他们：<br> {1}）。<br><br>"},
        {"IDS_NO_OFFLINE_FOR_TRIAL",								"{0} 试用需要对因特网的访问权。<br>请连接并重试。<br><br>"},
        {"IDS_OFFLINE_EXPIRING",									"您的离线使用将在 {0} 天内到期。您需要连接到<br>因特网并重新启动应用程序以确保继续使用。<br><br>"},
        
        {"IDS_GETINPUTSTREAM_FAILED", 								"无因特网连接：urlConnect.getInputStream() 失败：CODE = %d"},
        {"IDS_GETINPUTSTREAM_MSG", 									"无因特网连接：错误流内容："},
        {"IDS_GETCONTENT_FAILED",									"无因特网连接：urlConnect.getContent() 失败"},

		{"IDS_UPDATE_DIALOG_TITLE",																	"更新"},
		{"IDS_UPDATE_SET_DIRECTORY_TITLE",															"设置目录(S)"},
		{"IDK_UPDATE_SET_DIRECTORY_TITLE_KEY",														KeyEvent.VK_S},
		{"IDS_CANCEL_DOWNLOAD_DIALOG_TITLE",														"取消下载"},
		{"IDS_LABEL_CONFIRM_CANCEL_DOWNLOAD",														"确定要取消下载吗？"},
		{"IDS_LABEL_WHATS_NEW",																		"新增内容："},
		{"IDS_LABEL_SHOW_UPDATE_DETAILS",															"显示更新详细信息(S)"},
		{"IDK_LABEL_SHOW_UPDATE_DETAILS_KEY",														KeyEvent.VK_S},
		{"IDS_LABEL_DOWNLOAD_LOCATION",																"下载位置："},
		{"IDS_LABEL_APPLICATION_UP_TO_DATE",														"%s 为最新版。"},
		{"IDS_STATUS_UPDATE_AVAILABLE",																"有可用更新。"},
		{"IDS_STATUS_DOWNLOAD_COMPLETE",															"<html>下载已完成。如果选择立即安装，那么应用程序将关闭。<br><br>如果现在不想安装更新，那么可随时返回至<br>选中的下载位置以启动安装程序。<br><br>下载位置：%s<br></html>"},
		{"IDS_STATUS_DOWNLOAD_STATUS",																"下载速度：%1$.2f %2$s，剩余时间：%3$s"},
        {"IDS_UPDATE_STATUS_MANDATORY",																"必需"},
		{"IDS_UPDATE_STATUS_OPTIONAL",																"建议"},
		{"IDS_LABEL_BUILD_STATUS_NONE_MANDATORY",													"构建 %1s "},
		{"IDS_LABEL_BUILD_STATUS",																	"构建版 %1s（%2s 更新）"},
		{"IDS_LICENSE_MANAGER_ERROR_TITLE",															"许可证服务器错误"},
		{"IDS_VERY_LONG_TIME_ESTIMATE",																"%1$d 天"},
		{"IDS_COMMUNICATION_ERROR_DIALOG_TITLE",													"通信错误"},
		{"IDS_LABEL_CONFIRM_RETRY_DOWNLOAD",														"未从下载服务器收到响应。\n想要重试吗？"},
		{"IDS_DOWNLOAD_SPEED_MEGABYTES_PER_SECOND",													"MB/s"},
		{"IDS_DOWNLOAD_SPEED_KILOBYTES_PER_SECOND",													"KB/s"},
		// notification popup controls
        {"IDS_EXIT_DIALOG_OPTION", 						"退出"},
		{"IDS_CONTINUE_DIALOG_OPTION", 					"继续"},
		{"IDS_CANCEL_DIALOG_OPTION", 					"取消(C)"},
		{"IDK_CANCEL_DIALOG_OPTION_KEY", 				(int)KeyEvent.VK_C},
		{"IDS_CLOSE_DIALOG_OPTION", 					"关闭"},
		{"IDS_DOWNLOAD_DIALOG_OPTION", 					"下载(D)"},
		{"IDK_DOWNLOAD_DIALOG_OPTION_KEY", 				(int)KeyEvent.VK_D},
		{"IDS_NOT_NOW_DIALOG_OPTION", 					"现在不行(N)"},
		{"IDK_NOT_NOW_DIALOG_OPTION_KEY", 				(int)KeyEvent.VK_N},
		{"IDS_INSTALL_DIALOG_OPTION", 					"安装(I)"},
		{"IDK_INSTALL_DIALOG_OPTION_KEY", 				(int)KeyEvent.VK_I},
		{"IDS_BROWSE_DIALOG_OPTION", 					"浏览(B)..."},
		{"IDK_BROWSE_DIALOG_OPTION_KEY", 				(int)KeyEvent.VK_B},
		{"IDS_RETRY_DIALOG_OPTION", 					"重试"},
        {"IDS_SWITCH_USER_DIALOG_OPTION", 				"切换标识"},
        {"IDS_YES_DIALOG_OPTION", 						"是"},
        {"IDS_NO_DIALOG_OPTION", 						"否"},

        // traces
        {"IDS_TRACE_RECEIVED_JSON",						"从许可证服务器收到 JSON 内容：%s"},
        {"IDS_TRACE_SENDING_JSON",						"正在将 JSON 内容发送到许可证服务器：%s"},
        {"IDS_TRACE_RECEIVED_CONTENT",					"从许可证服务器收到以下项。Mime 类型：“%1s”，内容：“%2s”"},
        {"IDS_TRACE_START_USER_AUTHENTICATION", 		"正在执行用户认证"},
        {"IDS_TRACE_USER_NOT_AUTENTICATED", 			"尚未认证用户"},
        {"IDS_TRACE_START_GET_LICENSE_STATUS", 			"正在执行许可证检查"},
        {"IDS_TRACE_START_SEND_ACTIVATION_REQUEST", 	"正在执行许可证“%s”请求"},
        {"IDS_TRACE_START_GET_EXPIRY_DATE", 			"正在检查功能部件“%s”到期日期。"},
        {"IDS_TRACE_START_CHECK_PRODUCT_UPDATE", 		"正在检查“%1s”的产品更新，当前版本 = %2s。"},

        // errors
        {"IDS_ERROR_UNEXPECTED_SERVER_RESPONSE", 		"从许可证服务器收到意外的响应：“%s”。"},
        {"IDS_ERROR_INVALID_TRANSACTIONID_RECEIVED", 	"已忽略来自许可证服务器的响应，因为其中包含无效的事务标识。"},
        {"IDS_WARNING_API_VERSION_MISMATCH", 			"许可证服务器 API 版本不匹配。期望的版本：“%1s”收到的版本：“%2s”。"},
        {"IDS_ERROR_LICENSE_SERVER_TIMEOUT", 			"在尝试连接到 %s 时未收到来自许可证服务器的响应"},
        {"IDS_LICENSE_SERVER_ACTION_CHECK_LICENSE", 	"检查功能部件的许可证状态。"},
        {"IDS_LICENSE_SERVER_ACTION_ACTIVATE", 			"激活预订。"},
        {"IDS_LICENSE_SERVER_ACTION_DEACTIVATE", 		"取消激活预订。"},
        {"IDS_LICENSE_SERVER_ACTION_REACTIVATE", 		"重新激活预订。"},
        {"IDS_LICENSE_SERVER_ACTION_CHECK_UPDATE", 		"检查产品更新是否可用。"},
        {"IDS_ERROR_DOWNLOAD_NOT_STARTED", 				"未能下载，URL =“%s”"},
        {"IDS_ERROR_NO_INSTALLER_HANDLER", 				"无法安装产品更新，因为未注册任何安装处理程序。"},
        {"IDS_ERROR_CERTIFICATE_VALIDATION_FAILED", 	"无法验证许可证服务器证书：%s"},
        {"IDS_ERROR_CERTIFICATE_INVALID", 				"已忽略来自许可证服务器的响应，因为服务器证书无效"},

		{"IDS_ERROR_CLEARING_REGISTRY_FAILED", 			"清除注册表失败。%s"},
		{"IDS_ERROR_DOWNLOAD_LOCATION_INVALID", 		"所选文件夹不存在或不可写。请选择新的文件夹位置。"},
		{"IDS_ERROR_DOWNLOAD_NO_INTERNET_CONNECTED",	"%s 无法连接到更新服务器。\n服务器可能繁忙，或者因特网连接可能有问题。\n请确保您已连接到因特网并重试。"},
		
    };

	/**
	 * Slash-separated classpath prefix ending in a slash, so a file name can be appended directly
	 * to form a resource path under the resources/images folder for a class loader lookup.
	 */
	private static final String IMAGES_DIR = "com/ibm/spss/common/licensing/resources/images/" + "";


	/**
	 * Returns the default resource bundle name. The default resource bundle name
	 * is the fully qualified class name without the language extension.
	 *
	 * @return The default resource bundle name
	 */
	public static String getDefaultResourceBundleName()
	{		
		// Dotted, class-style name without any locale suffix, unlike the slash path of the image
		// folder, because getBundle takes a base name and appends candidate suffixes itself; with
		// a Simplified Chinese locale it tries the _zh_CN name first and so reaches this class.
		// The method is static, so the result does not depend on which locale variant it is called
		// through.
		return "com.ibm.spss.common.licensing.resources" +
			 ".LicensingResBundle";
	}

	/**
	 * Returns the name of the folder that contains the images.
	 *
	 * @return The name of the image folder
	 */
	public static String getImageFolder()
	{
		// Returns the same constant string on every call.
		return IMAGES_DIR;
	}

	/**
	 * ListResourceBundle calls this when it builds its lookup map. Every pair must have a non-null
	 * key and value, or that loading throws NullPointerException, and if a key appears twice the
	 * later pair replaces the earlier one. The Integer values under IDK_ keys must be read with
	 * getObject, because getString casts the value to String and would throw ClassCastException
	 * for them.
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the shared static array itself rather than a copy, so every instance of this
		// class reads the same table. Once a bundle has built its lookup map it keeps using that
		// map, so later changes to contents are not seen by that bundle.
		return contents;
	}

}
