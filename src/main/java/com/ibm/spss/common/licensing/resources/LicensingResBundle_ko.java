/*
 * Supplies the Korean text for the licensing, sign-in, subscription, offline-use and
 * product-update dialogs and trace messages, as a ListResourceBundle. ResourceBundle lookup calls
 * getContents once to build its key-to-value table, then answers getString or getObject from that
 * table. Most values are Strings, some holding HTML fragments with line breaks and links, while
 * each IDK key holds an Integer character code that matches the letter shown in brackets in its
 * IDS label. Two static helpers return the classpath folder for images and the base bundle name
 * that callers pass to ResourceBundle.getBundle.
 */
package com.ibm.spss.common.licensing.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle reaches this class by appending the Korean locale suffix to the base
 * name, so the class name must keep that exact form; a key not found here is looked up in the
 * parent bundle, if getBundle linked one.
 */
public class LicensingResBundle_ko extends ListResourceBundle {

	/**
	 * Each row is a key and its value. ListResourceBundle loads the rows into a hash map, so a
	 * repeated key keeps only the later row's value, and a null key or value makes the first
	 * lookup throw NullPointerException. The texts use two placeholder styles. Texts with {0} or
	 * {1} are meant for MessageFormat, where for example {0} becomes the product name in
	 * IDS_SIGN_IN_ERROR. Texts with %s, %d or %1$.2f are meant for String.format, as in
	 * IDS_STATUS_DOWNLOAD_STATUS, where 1.5 and "MB/s" give a rate shown with two decimals. A
	 * caller must use the formatter that matches the key. Under MessageFormat an apostrophe starts
	 * quoted text, so edits to the {n} texts have to allow for that. Integer.valueOf('S') and the
	 * other IDK values store the code of the mnemonic character, not a String, so those keys must
	 * be read with getObject rather than getString.
	 */
	static Object[][] contents = {
			{ "IDS_SIGN_IN_DIALOG_TITLE", "로그인" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_SIGN_OUT_DIALOG_TITLE", "로그아웃" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_SIGN_OUT_DIALOG", "다음 계정을 로그아웃하시겠습니까? <br><b>{0}</b><br><br>계정이 이 장치에서 제거되고 <br>다른 장치에서 로그인할 수 있습니다." }, //$NON-NLS-1$
			{ "IDS_SIGN_OUT_PROGRESS_DIALOG_TITLE", "로그아웃" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_SIGN_OUT_PROGRESS_DIALOG", "{1}에서 <b>{0}</b> 계정을 로그아웃하는 중입니다. 기다려 주십시오..." }, //$NON-NLS-1$ //$NON-NLS-2$
	
			{ "IDS_SUBSCRIPTION_DEACTIVATION_ERROR_TITLE", "로그아웃 오류" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_SUBSCRIPTION_DEACTIVATION_ERROR",
				"현재 <b>{0}</b> 계정을 로그아웃할 수 없습니다. <br>이 장치를 비활성화하려면 <a href=\"https://myibm.ibm.com/products-services/\">IBM 제품 및 서비스</a>로 이동하십시오." }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "IDS_TRIAL_EXPIRED_TITLE", "평가판이 만료됨" },
			{ "IDS_TRIAL_EXPIRED_CONTENT", "{0}의 이 평가판이 만료되었습니다. 월간 구독을 구매하려면 <br><a href=\"https://www.ibm.com/marketplace/{1}/\">IBM Marketplace</a>로 이동하십시오." },

			{ "IDS_NO_IBM_ID_TITLE", "IBMid가 없음" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_NO_IBM_ID", "IBMid를 검증하지 못했습니다." }, //$NON-NLS-1$ //$NON-NLS-2$

			{ "IDS_TIME_MISMATCH_TITLE", "오프라인 사용 경고" },
			{ "IDS_TIME_MISMATCH", "로컬 컴퓨터가 정확하지 않습니다. 이로 인해 <br>오프라인 작업에 영향을 미칠 수 있습니다. 오프라인 사용이 계속 작동하도록 날짜/시간을 정정하십시오." }, //$NON-NLS-1$

			{ "IDS_NO_SUBSCRIPTION_TITLE", "구독이 없음" },
			{ "IDS_NO_SUBSCRIPTION", "IBMid에 {0}에 대한 권한이 부여되지 않았습니다. <br><a href=\"https://www.ibm.com/marketplace/{1}/\">IBM Marketplace</a>로 이동하여 매월 구독을 구매하십시오." },
			

			{"IDS_SUBSCRIPTION_ACTIVATION_ERROR_TITLE", "활성화 오류"},
			{
				"IDS_SUBSCRIPTION_ACTIVATION_ERROR",
				"시스템에서 {0}이(가) 이미 활성화되어 있습니다. <br><a href=\"https://myibm.ibm.com/products-services/\">IBM 제품 및 서비스</a>로 이동하여 시스템을 비활성화한 다음 재시도하십시오." }, //$NON-NLS-1$
			
			{ "IDS_SUBSCRIPTION_DEACTIVATED_ERROR","이 시스템에서 구독이 비활성화되었습니다. 로그인하려면 애플리케이션을 다시 시작하십시오." },
			
			{"IDS_SUBSCRIPTION_ACTIVATION_DENIED_TITLE", "활성화가 거부됨"},
			{
				"IDS_SUBSCRIPTION_ACTIVATION_DENIED",
				"죄송합니다. 이 시스템에서 이미 {0} 평가판을 사용했습니다. <br>{0}을(를) 사용하려면 사본을 구매해야 합니다. 구매 옵션을 검토하려면 <br><a href=\"https://www.ibm.com/marketplace/{1}/\">IBM Marketplace</a>를 방문하십시오."}, //$NON-NLS-1$
			{"IDS_SUBSCRIPTION_TRIAL_EXPIRED_TITLE","평가판이 만료됨"}, //$NON-NLS-2$ //$NON-NLS-3$
			
			{"IDS_SUBSCRIPTION_TRIAL_EXPIRED",
				"{0}의 평가판이 만료되었습니다. <br><a href=\"https://myibm.ibm.com/products-services/\">IBM 계정</a>에 로그인하여 옵션을 보고 구독 플랜을 구매하십시오." }, //$NON-NLS-1$
			
			{"IDS_SUBSCRIPTION_TRIAL_EXPIRED_STATISTICS",
				"{0}의 평가판이 만료되었습니다. <br><a href=\"https://myibm.ibm.com/products-services/\">IBM 계정</a>에 로그인하여 옵션을 보고 구독 플랜을 구매하십시오. \"+\"" //$NON-NLS-1$
				+ "<br><br>선택적<br> 추가 기능을 포함하여 SPSS Statistics를 구매하려면 <a href=\"https://www.ibm.com/products/spss-statistics/pricing/\">가격</a> 페이지를 방문하십시오." //$NON-NLS-1$ 
				+ "<br><br>학생 및 교직원은 <a href=\"https://www.ibm.com/products/spss-statistics-gradpack/details/\">학생 및 교직원 가격 책정 사이트</a>를 방문할 수 있습니다." }, //$NON-NLS-1$
			{"IDS_SUBSCRIPTION_PAID_EXPIRED_TITLE","구독 만료"},
			
			{"IDS_SUBSCRIPTION_PAID_EXPIRED",
				"{0}이(가) 만료되었습니다. 구독을 다시 구매하려면 <br><a href=\"https://www.ibm.com/marketplace/{1}/purchase\">IBM Marketplace </a>를 방문하십시오." }, 
			{"IDS_SUBSCRIPTION_OFFLINE_EXPIRING_TITLE","오프라인 사용 만료"},

			{ "IDS_SIGN_IN_ERROR_DIALOG_TITLE", "사인인 오류" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_SIGN_IN_ERROR",
					"제품 사용권을 검증하려면 {0}이(가) 인터넷에 액세스해야 합니다.<br>인터넷에 연결한 다음 {0}을(를) 다시 시작하십시오.<br><br>" }, //$NON-NLS-1$
			

			{ "IDS_NO_INTERNET_ACCESS_DIALOG_TITLE", "사인인 오류" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_NO_INTERNET_ACCESS",
					"라이센스 확인에 실패했습니다. 인터넷에 액세스할 수 있는지 확인하고 재시도를 클릭하십시오.<br><br>이미 인터넷에 액세스할 수 있으면 회사 방화벽에서 SPSS 라이센스 서버를 허용 목록에 <br>포함시켜야 합니다. 방화벽 문서를 참조하거나 시스템 관리자에게 문의하여 &nbsp;&nbsp;<br>다음 URL을 허용 목록에 추가하십시오. {0}. 다른 경우 <br>자세한 정보는 이 <a href='https://www.ibm.com/support/pages/spss-statistics-subscription-sign-error'>링크</a>를 참조하십시오." }, //$NON-NLS-1$
			
			{ "IDS_OFFLINE_EXPIRED",
					"{0}에서 사용을 인증하려면 인터넷에 액세스해야 합니다.<br>인터넷 액세스 권한이 있는지 확인하고 재시도하십시오.<br><br>이미 인터넷에 액세스할 수 있는 경우, 방화벽 문서에서 <br>애플리케이션을 허용 목록에 포함시키는 방법을 참조하십시오. 또는 시스템 관리자에게 문의하십시오<br>(그리고 다음 URL을 통해 통신하십시오: <br> {1}).<br><br>" }, //$NON-NLS-1$
			
			{ "IDS_NO_OFFLINE_FOR_TRIAL",
					"{0} 평가판에서는 인터넷에 액세스해야 합니다.<br>연결한 후 다시 시도하십시오.<br><br>" }, //$NON-NLS-1$
			
			{ "IDS_OFFLINE_EXPIRING",
					"{0}일 후 오프라인 사용이 만료됩니다. 계속 사용하려면 <br>인터넷에 연결하고 애플리케이션을 다시 시작해야 합니다.<br><br>" }, //$NON-NLS-1$

			

			{ "IDS_GETINPUTSTREAM_FAILED",
					"인터넷이 연결되지 않음: urlConnect.getInputStream() 실패: 코드 = %d" }, //$NON-NLS-1$
			{ "IDS_GETINPUTSTREAM_MSG", "인터넷이 연결되지 않음: ErrorStream Contents: " }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_GETCONTENT_FAILED",
					"인터넷이 연결되지 않음: urlConnect.getContent() 실패" }, //$NON-NLS-1$

			{ "IDS_UPDATE_DIALOG_TITLE", "업데이트" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_UPDATE_SET_DIRECTORY_TITLE", "디렉토리 설정(S)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_UPDATE_SET_DIRECTORY_TITLE_KEY", Integer.valueOf('S') }, //$NON-NLS-1$
			{ "IDS_CANCEL_DOWNLOAD_DIALOG_TITLE", "다운로드 취소" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_LABEL_CONFIRM_CANCEL_DOWNLOAD", "다운로드를 취소하시겠습니까?" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_LABEL_WHATS_NEW", "새로운 기능:" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_LABEL_SHOW_UPDATE_DETAILS", "업데이트 세부사항 표시(S)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_LABEL_SHOW_UPDATE_DETAILS_KEY", Integer.valueOf('S') }, //$NON-NLS-1$
			{ "IDS_LABEL_DOWNLOAD_LOCATION", "다운로드 위치:" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_LABEL_APPLICATION_UP_TO_DATE", "%s이(가) 최신 상태입니다." }, //$NON-NLS-1$
			{ "IDS_STATUS_UPDATE_AVAILABLE", "업데이트가 사용 가능합니다." }, //$NON-NLS-1$
			{ "IDS_STATUS_DOWNLOAD_COMPLETE",
					"<html>다운로드가 완료되었습니다. 지금 설치하도록 선택하면 애플리케이션이 닫힙니다.<br><br>지금 업데이트를 설치하지 않으려면 선택한 다운로드 위치로<br>돌아가서 언제든지 설치 프로그램을 실행할 수 있습니다.<br><br>다운로드 위치: %s<br></html>" }, //$NON-NLS-1$
			{
					"IDS_STATUS_DOWNLOAD_STATUS",
					"다운로드 속도: %1$.2f %2$s, 남은 시간: %3$s" }, //$NON-NLS-1$
			{ "IDS_UPDATE_STATUS_MANDATORY", "필수" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_UPDATE_STATUS_OPTIONAL", "권장됨" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_LABEL_BUILD_STATUS_NONE_MANDATORY", "%1s 작성 " }, //$NON-NLS-1$
			{ "IDS_LABEL_BUILD_STATUS", "%1s 작성(%2s 업데이트)" }, //$NON-NLS-1$
			{ "IDS_LICENSE_MANAGER_ERROR_TITLE", "사용권 서버 오류" }, //$NON-NLS-1$
			{ "IDS_VERY_LONG_TIME_ESTIMATE", "%1$d일" }, //$NON-NLS-1$
			{ "IDS_COMMUNICATION_ERROR_DIALOG_TITLE", "통신 오류" }, //$NON-NLS-1$ //$NON-NLS-2$
			{
					"IDS_LABEL_CONFIRM_RETRY_DOWNLOAD",
					"다운로드 서버에서 응답이 수신되지 않았습니다.\n재시도 하시겠습니까?" }, //$NON-NLS-1$
			{ "IDS_DOWNLOAD_SPEED_MEGABYTES_PER_SECOND", "MB/s" }, //$NON-NLS-1$
			{ "IDS_DOWNLOAD_SPEED_KILOBYTES_PER_SECOND", "KB/s" }, //$NON-NLS-1$

			{ "IDS_EXIT_DIALOG_OPTION", "종료" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_CONTINUE_DIALOG_OPTION", "계속" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_CANCEL_DIALOG_OPTION", "취소(C)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_CANCEL_DIALOG_OPTION_KEY", Integer.valueOf('C') }, //$NON-NLS-1$
			{ "IDS_CLOSE_DIALOG_OPTION", "닫기" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_DOWNLOAD_DIALOG_OPTION", "다운로드(D)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_DOWNLOAD_DIALOG_OPTION_KEY", Integer.valueOf('D') }, //$NON-NLS-1$
			{ "IDS_NOT_NOW_DIALOG_OPTION", "지금 아님(N)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_NOT_NOW_DIALOG_OPTION_KEY", Integer.valueOf('N') }, //$NON-NLS-1$
			{ "IDS_INSTALL_DIALOG_OPTION", "설치(I)" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDK_INSTALL_DIALOG_OPTION_KEY", Integer.valueOf('I') }, //$NON-NLS-1$
			{ "IDS_BROWSE_DIALOG_OPTION", "찾아보기(B)..." }, //$NON-NLS-1$
			{ "IDK_BROWSE_DIALOG_OPTION_KEY", Integer.valueOf('B') }, //$NON-NLS-1$
			{ "IDS_RETRY_DIALOG_OPTION", "재시도" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_SWITCH_USER_DIALOG_OPTION", "ID 전환" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_YES_DIALOG_OPTION", "예" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_NO_DIALOG_OPTION", "아니오" }, //$NON-NLS-1$ //$NON-NLS-2$

			{
					"IDS_TRACE_RECEIVED_JSON",
					"라이센스 서버에서 JSON 컨텐츠를 수신함: %s" }, //$NON-NLS-1$ //$NON-NLS-2$
			{
					"IDS_TRACE_SENDING_JSON",
					"라이센스 서버에 JSON 컨텐츠를 전송함: %s" }, //$NON-NLS-1$ //$NON-NLS-2$
			{
					"IDS_TRACE_RECEIVED_CONTENT",
					"라이센스 서버에서 다음을 수신했습니다. MIME 유형: \"%1s\", 컨텐츠: \"%2s\"" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_TRACE_START_USER_AUTHENTICATION", "사용자 인증 수행" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_TRACE_USER_NOT_AUTENTICATED", "사용자가 인증되지 않음" }, //$NON-NLS-1$ //$NON-NLS-2$
			{ "IDS_TRACE_START_GET_LICENSE_STATUS", "라이센스 검사 수행" }, //$NON-NLS-1$ //$NON-NLS-2$
			{
					"IDS_TRACE_START_SEND_ACTIVATION_REQUEST",
					"사용권 \"%s\" 요청 수행" }, //$NON-NLS-1$
			{
					"IDS_TRACE_START_GET_EXPIRY_DATE",
					"기능 \"%s\"의 만료 날짜를 확인하는 중입니다." }, //$NON-NLS-1$
			{
					"IDS_TRACE_START_CHECK_PRODUCT_UPDATE",
					"\"%1s\"의 제품 업데이트를 확인하는 중입니다. 현재 버전 = %2s." }, //$NON-NLS-1$
			{
					"IDS_ERROR_UNEXPECTED_SERVER_RESPONSE",
					"라이센스 서버에서 예상치 못한 응답을 수신함: \"%s\"." }, //$NON-NLS-1$
			{
					"IDS_ERROR_INVALID_TRANSACTIONID_RECEIVED",
					"사용권 서버에 올바르지 않은 트랜잭션 ID가 있으므로 이 서버의 응답이 무시됩니다." }, //$NON-NLS-1$
			{
					"IDS_WARNING_API_VERSION_MISMATCH",
					"라이센스 서버 API 버전이 불일치합니다. 예상 버전: \"%1s\", 수신 버전: \"%2s\"." }, //$NON-NLS-1$
			{
					"IDS_ERROR_LICENSE_SERVER_TIMEOUT",
					"%s 시도 중에 사용권 서버에서 응답이 수신되지 않음" }, //$NON-NLS-1$

			{
					"IDS_LICENSE_SERVER_ACTION_CHECK_LICENSE",
					"기능의 사용권 상태를 확인하십시오." }, //$NON-NLS-1$
			{
					"IDS_LICENSE_SERVER_ACTION_ACTIVATE",
					"구독을 활성화합니다." }, //$NON-NLS-1$
			{
					"IDS_LICENSE_SERVER_ACTION_DEACTIVATE",
					"구독을 비활성화합니다." }, //$NON-NLS-1$
			{
					"IDS_LICENSE_SERVER_ACTION_REACTIVATE",
					"구독을 다시 활성화합니다." }, //$NON-NLS-1$
			{
					"IDS_LICENSE_SERVER_ACTION_CHECK_UPDATE",
					"제품 업데이트가 사용 가능한지 여부를 확인하십시오." }, //$NON-NLS-1$

			{
					"IDS_ERROR_DOWNLOAD_NOT_STARTED",
					"다운로드하지 못했습니다. URL = \"%s\"" }, //$NON-NLS-1$
			{
					"IDS_ERROR_NO_INSTALLER_HANDLER",
					"설치 핸들러가 등록되지 않았으므로 제품 업데이트를 설치할 수 없습니다." }, //$NON-NLS-1$
			{
					"IDS_ERROR_CERTIFICATE_VALIDATION_FAILED",
					"사용권 서버 인증서 검증에 실패함: %s" }, //$NON-NLS-1$
			{
					"IDS_ERROR_CERTIFICATE_INVALID",
					"서버 인증서가 유효하지 않으므로 사용권 서버의 응답이 무시됩니다." }, //$NON-NLS-1$
			{
					"IDS_ERROR_CLEARING_REGISTRY_FAILED",
					"레지스트리 지우기에 실패했습니다. %s" }, //$NON-NLS-1$
			{
					"IDS_ERROR_DOWNLOAD_LOCATION_INVALID",
					"선택한 폴더가 존재하지 않거나 쓸 수 없는 폴더입니다. 새 폴더 위치를 선택하십시오." }, //$NON-NLS-1$
			{
					"IDS_ERROR_DOWNLOAD_NO_INTERNET_CONNECTED",
					"%s을(를) 업데이트 서버에 연결할 수 없습니다.\n서버가 사용 중이거나 인터넷 연결에 문제점이 있을 수 있습니다.\n인터넷에 연결되어 있는지 확인한 후 다시 시도하십시오." } //$NON-NLS-1$
	};
	/**
	 * The path uses slashes and ends in a slash, as a classpath resource path does, so a caller
	 * can append a file name directly; for example, a name such as icon.png gives
	 * com/ibm/spss/common/licensing/resources/images/icon.png.
	 */
	static final private String IMAGES_DIR = "com/ibm/spss/common/licensing/resources/images/";//$NON-NLS-1$

	/**
	 * Returns the folder where the images are stored.
	 * 
	 * @return the image folder path
	 */
	public static String getImageFolder() {
		// Being static, it can be called without loading the bundle, and every caller gets the
		// same constant.
		return IMAGES_DIR;
	}

	/**
	 * This is the only method ListResourceBundle requires a subclass to supply. The base class
	 * calls it lazily, on the first key lookup or key enumeration, and then keeps the map it
	 * built.
	 */
	@Override
	public Object[][] getContents() {
		// It hands back the shared static array itself rather than a copy. A change to the array
		// after the first lookup is therefore not seen by a bundle instance that has already built
		// its map.
		return contents;
	}

	/**
	 * Returns the default ResourceBundle name.
	 * 
	 * @return the fully qualified base name of the resource bundle
	 */
	public static String getDefaultResourceBundleName() {
		// The name is dotted and has no locale suffix, which is the form getBundle expects.
		// getBundle then tries locale-specific classes, such as this one with the Korean suffix,
		// before falling back to the base class of this name.
		return "com.ibm.spss.common.licensing.resources.LicensingResBundle"; //$NON-NLS-1$
	}
}
