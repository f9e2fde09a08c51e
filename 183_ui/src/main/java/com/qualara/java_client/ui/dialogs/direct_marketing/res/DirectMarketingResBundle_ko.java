/*
 * Supplies Korean text, image file names and one keyboard mnemonic for the direct marketing
 * dialogs as a ListResourceBundle. Java's ResourceBundle lookup picks this class for a Korean
 * locale because its name is the base name from getDefaultResourceBundleName plus the _ko suffix.
 * It then reads the key/value pairs through getContents. The static helpers give callers the image
 * folder and the base name without loading the bundle.
 */
package com.qualara.java_client.ui.dialogs.direct_marketing.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

public class DirectMarketingResBundle_ko extends ListResourceBundle{
	/**
	 * Slash-separated resource path ending in a slash; the image entries below hold only file
	 * names, such as RFMAnalysis.png, with no folder part.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/direct_marketing/res/images/";
	
	public static String getImageFolder(){
		return IMAGES_DIR;
	}
	
	/**
	 * Base name with no locale suffix; passing it to ResourceBundle.getBundle with a Korean locale
	 * makes the lookup try this class by appending _ko.
	 */
	public static String getDefaultResourceBundleName() {
		return "com.qualara.java_client.ui.dialogs.direct_marketing.res.DirectMarketingResBundle";
	}
	
	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself; ListResourceBundle reads it on first lookup into
		// its own key map.
		return contents;
	}
	
	/**
	 * Each row is a key followed by its value. Every value is a String except the last, where
	 * KeyEvent.VK_D is autoboxed to an Integer, so it must be read with getObject because
	 * getString would throw ClassCastException. Keys are matched exactly, spelling included.
	 */
	private static final Object[][] contents = {
		{"IDS_DIRECT_MARETING_TITLE", "다이렉트 마케팅"},
		{"IDS_DIRECT_MARETING_RFM_ANALYSIS_IMAGE", "RFMAnalysis.png"},
		{"IDS_DIRECT_MARETING_SEGMENT_CONTACT_IMAGE", "segmentContact.png"},
		{"IDS_DIRECT_MARETING_PROFILE_IMAGE", "profile.png"},
		{"IDS_DIRECT_MARETING_POSTAL_CODE_IMAGE", "postalcodes.png"},
		{"IDS_DIRECT_MARETING_PURCHASE_IMAGE", "puchase.png"},
		{"IDS_DIRECT_MARETING_CONTROL_PACKAGE_IMAGE", "controlPackage.png"},
		{"IDS_DIRECT_MARETING_SCORING_IMAGE", "scoring.png"},
		{"IDS_DIRECT_MARETING_RFM_ANALYSIS_LABEL", "내 가장 좋은 연락처 식별 도움말(RFM 분석)"},
		{"IDS_DIRECT_MARETING_SEGMENT_CONTACT_LABEL", "내 연락처를 군집으로 세그먼트화"},
		{"IDS_DIRECT_MARETING_PROFILE_LABEL", "제공에 반응한 내 연락처 프로파일 생성"},
		{"IDS_DIRECT_MARETING_POSTAL_CODE_LABEL", "가장 먼저 반응하는 우편번호 식별"},
		{"IDS_DIRECT_MARETING_PURCHASE_LABEL", "구매할 가능성이 가장 높은 연락처 선택"},
		{"IDS_DIRECT_MARETING_CONTROL_PACKAGE_LABEL", "캠페인 효과 비교(패키지 검정 제어)"},
		{"IDS_DIRECT_MARETING_SCORING_LABEL", "모형 파일의 점수 적용"},
		{"IDS_DIRECT_MARETING_DESCRIPTION", "다음 기법 중 하나를 선택하십시오."},
		{"IDS_DIRECT_MARETING_SUB_TITLE1", "내 연락처 이해"},
		{"IDS_DIRECT_MARETING_SUB_TITLE2", "내 마케팅 캠페인 향상"},
		{"IDS_DIRECT_MARKETING_SUB_TITLE3", "내 데이터 점수"},
		
		{"IDS_DIRECT_MARETING_RFM_FORMAT_TITLE", "RFM 분석: 데이터 형식"},
		{"IDS_DIRECT_MARETING_RFM_FORMAT_MYDATA_LABEL", "내 데이터:"},
		{"IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_IMAGE","RFMTransactionDataLarge.png"},
		{"IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_IMAGE","RFMCustomerDataLarge.png"},
		{"IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_DATA", "트랜잭션 데이터"},
		{"IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_DATA_DESC", "각 행에는 한 트랜잭션에 대한 데이터가 포함되어 있습니다. 트랜잭션은 분석을 위해 고객별로 통합됩니다."},
		{"IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_DATA", "고객 데이터"},
		{"IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_DATA_DESC", "각 행에 한 고객의 데이터가 포함되어 있습니다.데이터가 이미 트랜잭션에 결합되어 있습니다."},
		
		{"IDS_DIRECT_MARETING_MLEVEL_TITLE", "측정 수준"},
		{"IDS_DIRECT_MARETING_MLEVEL_NOMINAL_IMAGE", "nominalField.png"},
		{"IDS_DIRECT_MARETING_MLEVEL_ORDINAL_IMAGE", "ordinalField.png"},
		{"IDS_DIRECT_MARETING_MLEVEL_SCALE_IMAGE", "scaleField.png"},
		{"IDS_DIRECT_MARETING_MLEVEL_GENERAL_INFORMATION", "최적의 결과를 위해서는 이 대화 상자를 사용하기 전에 분석에서 각 필드의 측정 수준을 설정해야 합니다."},
		{"IDS_DIRECT_MARETING_MLEVEL_NORMINAL_INFORMATION", "명목형 측정 수준은 비순위 범주를 포함하는 필드용입니다(예를 들어, 지역 또는 우편번호). 이 값들은 문자열 또는 숫자일 수 있습니다."},
		{"IDS_DIRECT_MARETING_MLEVEL_ORDIANL_INFORMATION", "순서형 측정 수준은 순위 범주를 포함하는 필드용입니다(예를 들어, 등급(1=낮음, 2=보통, 3=높음)). 이 값들은 숫자여야 합니다."},
		{"IDS_DIRECT_MARETING_MLEVEL_SCALE_INFORMATION", "연속형 측정 수준은 값 간 거리 비교가 적합한 필드용입니다(예를 들어, 연령 또는 수입). 이 값은 항상 숫자입니다."},
		{"IDS_DIRECT_MARETING_MLEVEL_REMINDER_INFO","측정 수준을 설정하는 방법을 익히려면 도움말 단추를 누르십시오."},
		{"IDS_DONT_SHOW_DIALOG" , "이 대화 상자를 다시 표시 안함(D)"},
		{"IDS_DONT_SHOW_DIALOG_KEY" , KeyEvent.VK_D},
	
	};

}
