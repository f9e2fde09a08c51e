/*
 * Holds the Korean strings, image file names and one mnemonic key code for the direct marketing
 * dialog, the RFM data format dialog and the measurement level dialog. ListResourceBundle turns
 * the pairs into lookups. ResourceBundle.getBundle selects this class for a Korean locale from the
 * base name returned by getDefaultResourceBundleName and falls back to the parent bundle for
 * absent keys. getImageFolder gives the folder path that goes in front of the bare image names.
 */
package com.qualara.java_client.ui.dialogs.direct_marketing.res;

import java.util.ListResourceBundle;

/**
 * Holds no per-instance data, so each instance serves the same static table.
 */
public class DirectMarketingResBundle_ko extends ListResourceBundle {

	/**
	 * Rows are {key, value} pairs. IDS_DONT_SHOW_DIALOG_KEY is the one non-String value: an
	 * Integer of 68 from (int)'D'. Fetch it with getObject, because getString would throw
	 * ClassCastException. Callers must pass each key with exactly the spelling used here. A null
	 * key or value makes the first lookup throw NullPointerException, and the parent bundle
	 * answers only for keys absent here.
	 */
	private final static Object[][] contents = new Object[][] {
		
        // The direct marketing dialog
		{ "IDS_DIRECT_MARETING_TITLE", "다이렉트 마케팅" },
		{ "IDS_DIRECT_MARETING_RFM_ANALYSIS_IMAGE", "RFMAnalysis.png" },
		{ "IDS_DIRECT_MARETING_SEGMENT_CONTACT_IMAGE", "segmentContact.png" },
		{ "IDS_DIRECT_MARETING_PROFILE_IMAGE", "profile.png" },
		{ "IDS_DIRECT_MARETING_POSTAL_CODE_IMAGE", "postalcodes.png" },
		{ "IDS_DIRECT_MARETING_PURCHASE_IMAGE", "puchase.png" },
		{ "IDS_DIRECT_MARETING_CONTROL_PACKAGE_IMAGE", "controlPackage.png" },
		{ "IDS_DIRECT_MARETING_SCORING_IMAGE", "scoring.png" },
		{ "IDS_DIRECT_MARETING_RFM_ANALYSIS_LABEL", "내 가장 좋은 연락처 식별 도움말(RFM 분석)" },
		{ "IDS_DIRECT_MARETING_SEGMENT_CONTACT_LABEL", "내 연락처를 군집으로 세그먼트화" },
		{ "IDS_DIRECT_MARETING_PROFILE_LABEL", "오퍼에 반응한 내 연락처 프로파일 생성" },
		{ "IDS_DIRECT_MARETING_POSTAL_CODE_LABEL", "가장 먼저 반응하는 우편번호 식별" },
		{ "IDS_DIRECT_MARETING_PURCHASE_LABEL", "구매할 가능성이 가장 높은 연락처 선택" },
		{ "IDS_DIRECT_MARETING_CONTROL_PACKAGE_LABEL", "캠페인 효과 비교(패키지 검정 제어)" },
		{ "IDS_DIRECT_MARETING_SCORING_LABEL", "모형 파일의 스코어 적용" },
		{ "IDS_DIRECT_MARETING_DESCRIPTION", "다음 기법 중 하나를 선택하십시오." },
		{ "IDS_DIRECT_MARETING_SUB_TITLE1", "내 연락처 이해" },
		{ "IDS_DIRECT_MARETING_SUB_TITLE2", "내 마케팅 캠페인 향상" },
		{ "IDS_DIRECT_MARKETING_SUB_TITLE3", "내 데이터 스코어" },

		// RFM Analysis dialog
		{ "IDS_DIRECT_MARETING_RFM_FORMAT_TITLE", "RFM 분석: 데이터 형식" },
		{ "IDS_DIRECT_MARETING_RFM_FORMAT_MYDATA_LABEL", "내 데이터:" },
		{ "IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_IMAGE", "RFMTransactionDataLarge.png" },
		{ "IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_IMAGE", "RFMCustomerDataLarge.png" },
		{ "IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_DATA", "트랜잭션 데이터" },
		{ "IDS_DIRECT_MARETING_RFM_FORMAT_TRANSACTION_DATA_DESC", "각 행에는 한 트랜잭션에 대한 데이터가 포함되어 있습니다. 트랜잭션은 분석을 위해 고객별로 통합됩니다." },
		{ "IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_DATA", "고객 데이터" },
		{ "IDS_DIRECT_MARETING_RFM_FORMAT_CUSTOMER_DATA_DESC", "각 행에 한 고객의 데이터가 포함되어 있습니다.데이터가 이미 트랜잭션에 결합되어 있습니다." },
		
		// The measurement level dialog
		{ "IDS_DIRECT_MARETING_MLEVEL_TITLE", "측정 수준" },
		{ "IDS_DIRECT_MARETING_MLEVEL_NOMINAL_IMAGE", "nominalField.png" },
		{ "IDS_DIRECT_MARETING_MLEVEL_ORDINAL_IMAGE", "ordinalField.png" },
		{ "IDS_DIRECT_MARETING_MLEVEL_SCALE_IMAGE", "scaleField.png" },
		{ "IDS_DIRECT_MARETING_MLEVEL_GENERAL_INFORMATION", "최적의 결과를 위해서는 이 대화 상자를 사용하기 전에 분석에서 각 필드의 측정 수준을 설정해야 합니다." },
		{ "IDS_DIRECT_MARETING_MLEVEL_NORMINAL_INFORMATION", "명목 측정 수준은 비순위 범주를 포함하는 필드용입니다(예를 들어, 지역 또는 우편번호). 이 값은 문자열 또는 숫자일 수 있습니다.." },
		{ "IDS_DIRECT_MARETING_MLEVEL_ORDIANL_INFORMATION", "순서 측정 수준은 순위 범주를 포함하는 필드용입니다(예를 들어, 등급(1=낮음, 2=보통, 3=높음)). 이 값은 숫자여야 합니다." },
		{ "IDS_DIRECT_MARETING_MLEVEL_SCALE_INFORMATION", "연속형 측정 수준은 값 간 거리 비교가 적합한 필드용입니다(예를 들어, 연령 또는 수입). 이 값은 항상 숫자입니다." },
		{ "IDS_DIRECT_MARETING_MLEVEL_REMINDER_INFO", "측정 수준을 설정하는 방법을 익히려면 도움말 단추를 누르십시오." },

		// Common to some dialogs
		{ "IDS_DONT_SHOW_DIALOG", "이 대화 상자를 다시 보이지 않음(D)" },
		{ "IDS_DONT_SHOW_DIALOG_KEY", (int)'D' },

	};
	
	/**
	 * Ends in a slash, so concatenating an image name such as profile.png yields a resource path
	 * ending in images/profile.png without adding a separator.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/" + 
		"direct_marketing/res/images/";
	
	public static String getImageFolder() {
		return IMAGES_DIR;
	}
	
	/**
	 * Omits the _ko suffix so that getBundle can resolve whichever locale variant applies instead
	 * of always loading Korean.
	 */
	public static String getDefaultResourceBundleName() {
		return "com.qualara.java_client.ui.dialogs.direct_marketing.res" +
			".DirectMarketingResBundle";
	}

	/**
	 * ListResourceBundle reads this once to build its key map, and later lookups use that map
	 * rather than the array.
	 */
	public Object[][] getContents() {
		return contents;
	}

}
