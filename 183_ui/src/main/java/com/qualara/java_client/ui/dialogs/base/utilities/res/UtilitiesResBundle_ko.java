/*
 * Supplies the Korean text, keyboard mnemonic codes and string lists used by the utility dialogs
 * as a java.util.ListResourceBundle. These dialogs include OMS control, scoring wizard, XML merge,
 * variable sets, extension bundles, production jobs, background job status and spelling. The
 * static contents table is the single source of data: the library obtains it through getContents
 * and builds its key lookup from it the first time any value or the key set is requested. Callers
 * then read values through the usual ResourceBundle getters. Two static helpers return the
 * classpath folder holding the dialogs' images and the dotted name of this class, so neither has
 * to be hard-coded elsewhere.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.res;

import java.util.ListResourceBundle;

/**
 * Because the class extends ListResourceBundle, getContents is the only override it needs; the
 * superclass supplies handleGetObject and getKeys over the pairs that method returns. The table
 * holds three kinds of value, and each needs the matching getter. Text goes through getString. The
 * Integer values under IDK_ keys need getObject, because getString casts to String and would throw
 * ClassCastException. The String arrays under IDS_OMS_TOOLTIP_LIST,
 * IDS_OMS_IMAGE_FORMAT_COMBO_ITEMS and IDS_PRODUCTION_TEXT_COLUMN_SEPARATORS need getStringArray.
 * A key absent here is looked up in the parent bundle, if loading set one, and getObject throws
 * MissingResourceException when no bundle in the chain has it.
 */
public class UtilitiesResBundle_ko extends ListResourceBundle {

	/**
	 * Classpath resource path written with forward slashes, the separator resource names use, with
	 * no leading slash and with a trailing slash so a bare file name can be appended directly. For
	 * example, appending ImageColumn.png, the value stored under IDS_OMS_COLUMN_IMAGE_PATH, gives
	 * com/qualara/java_client/ui/dialogs/base/utilities/res/images/ImageColumn.png. Dropping the
	 * trailing slash would glue the file name onto the last folder name and the lookup would miss.
	 */
	private static final String	IMAGES_DIR	= "com/qualara/java_client/ui/dialogs/base/utilities/res/images/";

	/**
	 * Static, so callers can get the image folder without first loading or instantiating the
	 * bundle. It returns the constant unchanged, trailing slash included, so callers must not add
	 * a separator of their own.
	 */
	public static String getImageFolder() {
		return IMAGES_DIR;
	}

	/**
	 * Returns the fully qualified binary name of this class in the dotted form that
	 * ResourceBundle.getBundle takes as a base name. Because the name already carries the _ko
	 * suffix, it names this Korean class itself rather than a locale-neutral family. A loader
	 * given it therefore ends on these Korean pairs whenever no more specific variant of that name
	 * is found on the classpath.
	 */
	public static String getDefaultResourceBundleName() {
		// The literal must match the package declaration and class name exactly. If either is
		// renamed without updating this string, getBundle cannot find a class or properties file
		// of that name and throws MissingResourceException.
		return "com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle_ko";
	}

	/**
	 * ListResourceBundle calls this lazily, on the first value lookup or key listing, and copies
	 * the pairs into a map in array order. When a key occurs twice, the later pair replaces the
	 * earlier one. IDS_CLOSE and IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TITLE each occur twice here
	 * with identical text, so either copy yields the same value. A null key or null value in any
	 * row would make that first load throw NullPointerException rather than skip the row.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself, not a copy, so every instance of this class
		// reads the same pairs. The static initializer has already filled the array before any
		// instance method can run, even though the field is declared below this method.
		return contents;
	}

	/**
	 * Each row is a two-element array: a String key, then its value. Keys match character for
	 * character, including case, dots and any spaces. Empty-string values, such as the source-list
	 * labels and the all-files extensions, are found and return "" rather than causing a
	 * missing-key error. IDK_ values are built from character literals, so new Integer('C') holds
	 * 67 and Integer.valueOf('#') holds 35, the characters' code points. Texts with {0} or {1} are
	 * MessageFormat patterns, in which a doubled apostrophe prints one, so the ''{0}'' in
	 * ERR_WORD_NOT_IN_DICTIONARY shows the word inside single quotes. Texts with %s, %d or %1$s
	 * and %2$d are String.format patterns: StatisticsJob%d formatted with 3 gives StatisticsJob3.
	 */
	private static final Object[][] contents = {

	{ "IDS_OMS_IDENTIFIERS_TITLE", "OMS 식별자" },
			{
					"IDS_DIALOG_DESCRIPTION",
					"이 대화상자에는 명령문에 대한 OMS 식별자 및 OMS 명령문 작성에 사용되는 출력결과 표 하위유형이 표시됩니다." },
			{ "IDS_OMS_IDENTIFIERS_OMSEND_SYNTAX_TITLE", "OMSEND" },
			{ "IDS_OMS_IDENTIFIERS_OMS_SYNTAX_TITLE", "OMS" },
			{ "IDS_COMMAND_IDENTIFIERS", "명령문 식별자(C):" },
			{ "IDK_COMMAND_IDENTIFIERS_KEY", new Integer( 'C' ) },
			{ "IDS_TABLE_SUBTYPE_IDENTIFIERS", "표 하위유형 식별자(T):" },
			{ "IDK_TABLE_SUBTYPE_IDENTIFIERS_KEY", new Integer( 'T' ) },
			{ "IDS_TABLE_COLUMN1", "명령문" },
			{ "IDS_TABLE_COLUMN2", "식별자" },
			{ "IDS_PASTE_COMMANDS", "명령문 붙여넣기(P)" },
			{ "IDK_PASTE_COMMANDS_KEY", new Integer( 'P' ) },
			{ "IDS_PASTE_SUBTYPES", "하위유형 붙여넣기(S)" },
			{ "IDK_PASTE_SUBTYPES_KEY", new Integer( 'S' ) },
			{ "IDS_CLOSE", "닫기" },
			{ "IDS_CANCEL_DESC", "창 닫기" },
			{ "IDS_CYCLE", "순환:" },
			{ "IDS_YEARS", "년:" },
			{ "IDS_QUARTERS", "분기:" },
			{ "IDS_MONTHS", "월:" },
			{ "IDS_DAYS", "일:" },
			{ "IDS_WEEKS", "주:" },
			{ "IDS_HOURS", "시:" },
			{ "IDS_MINUTES", "분:" },
			{ "IDS_SECONDS", "초:" },
			{ "IDS_OBSERVATIONS", "관측값:" },
			{
					"IDS_UTILITIES_VARIABLES_TITLE", "변수" },
			{
					"IDS_UTILITIES_VARIABLES_SOURCE_LIST_LABEL", "" },
			{
					"IDK_UTILITIES_VARIABLES_SOURCE_LIST_LABEL _KEY", Integer.valueOf( '#' ) },
			{
					"IDS_UTILITIES_VARIABLES_INFO_LABEL",
					"변수 정보:" },
			{
					"IDS_UTILITIES_VARIABLES_CLOSE_BUTTON", "닫기" },
			{
					"IDS_UTILITIES_VARIABLES_CLOSE_BUTTON_DESC", "창 닫기" },
			{
					"IDS_UTILITIES_VARIABLES_GOTO_BUTTON", "이동(G)" },
			{
					"IDS_UTILITIES_VARIABLES_GOTO_BUTTON_DESC",
					"SPSS Statistics 데이터 편집기의 데이터 보기에서 선택한 변수를 강조 표시" },
			{
					"IDK_UTILITIES_VARIABLES_GOTO_BUTTON_KEY", new Integer( 'G' ) },
			{
					"IDS_UTILITIES_VARIABLES_VARINFO_CONTEXT_MSG",
					"현재 선택한 변수에 대한 변수 정의 정보입니다. 데이터 메뉴에서 변수 정의를 사용하여 결측값을 나타내는 설명 변수 및 값 레이블과 코드를 정의할 수 있습니다." },
			{
					"IDS_UTILITIES_VARIABLES_VISIBLE_COL", "보이기(V)" },
			{
					"IDS_UTILITIES_VARIABLES_VARIABLE_COL", "변수" },
			{
					"IDS_UTILITIES_VARIABLES_SOURCE_CONTEXT_MSG",
					"데이터 파일에 숫자와 문자 변수를 표시합니다." },
			{
					"IDS_UTILITIES_VARIABLES_VARINFO_NONE", "없음" },
			{
					"IDS_DATA_FILE_COMMENTS_TITLE", "데이터 파일 설명" },
			{
					"IDS_DATA_FILE_COMMENTS_DISPLAY", "출력결과에 설명 표시(D)" },
			{
					"IDK_DATA_FILE_COMMENTS_DISPLAY_KEY", new Integer( 'D' ) },
			{
					"IDS_DATA_FILE_COMMENTS_LABEL", "설명(C):" },
			{
					"IDK_DATA_FILE_COMMENTS_LABEL_KEY", new Integer( 'C' ) },
			{
					"IDS_DATA_FILE_COMMENTS_COL_NUM_LABEL", "열 번호:" },
			{
					"ERR_DATA_FILE_COMMENTS_WARNING_MSG",
					"기존 데이터 파일 설명이 모두 삭제됩니다." },
			{
					"IDS_OMS_IDENTIFIERS_SYNTAX_TITLE", "OMSLOG" },
			{
					"IDS_OMS_CONTROL_TITLE", "출력결과 관리 시스템 제어판" },
			{
					"IDS_OMS_OUTPUT_TYPES", "출력결과 유형(O):" },
			{
					"IDK_OMS_OUTPUT_TYPES_KEY", new Integer( 'O' ) },
			{
					"IDS_OMS_REQUEST_LABEL_COLON", "요청(U):" },
			{
					"IDK_OMS_REQUEST_LABEL_COLON_KEY", new Integer( 'U' ) },
			{
					"IDS_OMS_TOOLTIP_LIST",
					new String[] {
							" ",
							"상태",
							"식별자",
							"출력결과 유형",
							"명령문 식별자",
							"표 하위유형",
							"표 설명",
							"출력결과 대상",
							"출력유형 형식",
							"피벗표",
							"뷰어에 표시",
							"숫자표",
							"상태를 포함한 이미지",
							"이미지 대상" } },
			{
					"IDS_OMS_COMMAND_IDENTIFIERS", "명령문 식별자(C):" },
			{
					"IDK_OMS_COMMAND_IDENTIFIERS_KEY", new Integer( 'C' ) },
			{
					"IDS_OMS_TABLE_SUBTYPE", "선택한 명령문의 표 하위 유형:" },
			{
					"IDK_OMS_TABLE_SUBTYPE_KEY", new Integer( 'T' ) },
			{
					"IDS_OMS_ID", "ID(I):" },
			{
					"IDK_OMS_ID_KEY", new Integer( 'I' ) },
			{
					"IDS_LABELS_BUTTON", "설명(L)..." },
			{
					"IDK_LABELS_BUTTON_KEY", new Integer( 'L' ) },
			{
					"IDS_OMS_LABEL_TITLE", "OMS: 설명" },
			{
					"IDS_OMS_OUTPUT_DESTINATION", "출력결과 대상:" },
			{
					"IDS_OMS_NONE_RADIO", "없음" },
			{
					"IDS_OMS_FILE_RADIO", "파일(F):" },
			{
					"IDK_OMS_FILE_RADIO_KEY", new Integer( 'F' ) },
			{
					"IDS_OMS_OBJECT_NAME_RADIO", "개체 이름 기준(J)" },
			{
					"IDK_OMS_OBJECT_NAME_RADIO_KEY", new Integer( 'J' ) },
			{
					"IDS_OMS_DATASET_RADIO", "새 데이터 집합(W):" },
			{
					"IDK_OMS_DATASET_RADIO_KEY", new Integer( 'W' ) },
			{
					"IDS_OMS_FOLDER", "폴더:" },
			{
					"IDS_OMS_EXCLUDE_VIEWER_CHECK", "뷰어에서 제외(X)" },
			{
					"IDK_OMS_EXCLUDE_VIEWER_CHECK_KEY", new Integer( 'X' ) },
			{
					"IDS_OMS_FOLDER_BROWSE_BUTTON", "찾아보기(B)..." },
			{
					"IDK_OMS_FOLDER_BROWSE_BUTTON_KEY", new Integer( 'B' ) },
			{
					"IDS_OMS_FOLDER_FILTER", "폴더만 표시" },
			{
					"IDS_OMS_FILE_BROWSE_BUTTON", "찾아보기(B)..." },
			{
					"IDK_OMS_FILE_BROWSE_BUTTON_KEY", new Integer( 'B' ) },
			{
					"IDS_OMS_FILE_BROWSE_TITLE", "OMS: 출력 파일 찾아보기" },
			{
					"IDS_OMS_FOLDER_BROWSE_TITLE", "OMS: 출력결과 폴더 찾아보기" },
			{
					"IDS_OMS_ADD_BUTTON", "추가(A)" },
			{
					"IDK_OMS_ADD_BUTTON_KEY", new Integer( 'A' ) },
			{
					"IDS_OMS_SUMMARY_BUTTON", "요약(S)" },
			{
					"IDK_OMS_SUMMARY_BUTTON_KEY", new Integer( 'S' ) },
			{
					"IDS_OMS_COLUMN_IMAGE_PATH", "ImageColumn.png" },
			{
					"IDS_OMS_BROWSE_FOLDER_APPROVE_BUTTON_TEXT", "선택" },
			{
					"IDK_OMS_BROWSE_FOLDER_APPROVE_BUTTON_KEY", new Integer( 'L' ) },
			{
					"IDS_OMS_TABLE_HEADER_STATUS", "상태" },
			{
					"IDS_OMS_TABLE_HEADER_ID", "ID" },
			{
					"IDS_OMS_TABLE_HEADER_TYPES", "유형" },
			{
					"IDS_OMS_TABLE_HEADER_COMMANDS", "명령문" },
			{
					"IDS_OMS_TABLE_HEADER_SUBTYPES", "하위유형" },
			{
					"IDS_OMS_TABLE_HEADER_LABELS", "설명" },
			{
					"IDS_OMS_TABLE_HEADER_DEST", "대상" },
			{
					"IDS_OMS_TABLE_HEADER_FORMAT", "형식" },
			{
					"IDS_OMS_TABLE_HEADER_COLUMN", "열" },
			{
					"IDS_OMS_TABLE_HEADER_VIEWER", "뷰어" },
			{
					"IDS_OMS_TABLE_HEADER_NUMBER", "숫자" },
			{
					"IDS_OMS_TABLE_HEADER_IMAGES", "이미지" },
			{
					"IDS_OMS_TABLE_HEADER_IMAGEDE", "이미지 대상" },
			{
					"IDS_OMS_OUTPUT_CHART", "도표" },
			{
					"IDS_OMS_OUTPUT_LOG", "로그" },
			{
					"IDS_OMS_OUTPUT_TABLE", "표" },
			{
					"IDS_OMS_OUTPUT_TEXT", "텍스트" },
			{
					"IDS_OMS_OUTPUT_HEADING", "머리말" },
			{
					"IDS_OMS_OUTPUT_WARNING", "경고" },
			{
					"IDS_OMS_OUTPUT_TREE", "트리" },
			{
					"IDS_OMS_OUTPUT_MODEL", "모형" },
			{
					"IDS_OMS_OUTPUT_ALL", "모두" },
			{
					"IDS_OMS_NEW_REQUEST", "새 요청" },
			{
					"IDS_OMS_REQUEST_LABEL",
					"요청을 추가하려면 아래 목록에서 하나 이상의 항목과 기타 원하는 특성을 선택하고 '추가'를 누르십시오. 하나 이상의 선택된 프로시저에 대해 사용 가능한 하위유형만 표 하위유형에 표시됩니다." },
			{
					"IDS_OMS_REQUEST_TIP", "팁: Ctrl+A를 사용하여 목록의 모든 항목을 선택할 수 있습니다." },
			{
					"IDS_OMS_REQUEST_TIP_MAC",
					"팁: Command+A를 사용하여 목록의 모든 항목을 선택할 수 있습니다." },
			{
					"IDS_OMS_LABELS_LABEL_COLON", "설명(L):" },
			{
					"IDK_OMS_LABELS_LABEL_COLON_KEY", new Integer( 'L' ) },
			{
					"IDS_OMS_LABELS_SELECTED_LABELS_COLON", "선택한 설명(S):" },
			{
					"IDK_OMS_LABELS_SELECTED_LABELS_COLON_KEY", new Integer( 'S' ) },
			{
					"IDS_OMS_LABELS_NOTE",
					"팁: 표를 마우스 오른쪽 단추로 클릭하고 팝업 메뉴에서 \"OMS 레이블 복사\"를 선택하여 뷰어에서 레이블을 복사할 수 있습니다." },
			{
					"IDS_OMS_LOGGING_BUTTON", "로그(G)..." },
			{
					"IDK_OMS_LOGGING_BUTTON_KEY", new Integer( 'G' ) },
			{
					"IDS_OMS_DELETE_BUTTON", "삭제(D)" },
			{
					"IDK_OMS_DELETE_BUTTON_KEY", new Integer( 'D' ) },
			{
					"IDS_OMS_END_ALL_BUTTON", "모두 종료(N)" },
			{
					"IDK_OMS_END_ALL_BUTTON_KEY", new Integer( 'N' ) },
			{
					"IDS_OMS_END_BUTTON", "종료(E)" },
			{
					"IDK_OMS_END_BUTTON_KEY", new Integer( 'E' ) },
			{
					"IDS_OMS_RESTORE_BUTTON", "복원" },
			{
					"IDS_OMS_OPTION_BUTTON", "옵션(I)..." },
			{
					"IDK_OMS_OPTION_BUTTON_KEY", new Integer( 'I' ) },
			{
					"ERR_OMS_ID",
					"요청 ID를 이미 사용하고 있습니다. 다른 ID를 선택하십시오." },
			{
					"IDS_ACTIVE", "활성" },
			{
					"IDS_NEW", "새로 만들기" },
			{
					"IDS_END", "종료" },
			{
					"IDS_OMS_OXML_FILE_FILTER", "출력 XML (*.xml)" },
			{
					"IDS_OMS_OXML_FILE_EXTENSION", ".xml" },
			{
					"IDS_OMS_TAB_FILE_FILTER", "탭 구분 텍스트 (*.txt)" },
			{
					"IDS_OMS_TAB_FILE_EXTENSION", ".txt" },
			{
					"IDS_OMS_HTML_FILE_FILTER", "HTML (*.html;*.htm)" },
			{
					"IDS_OMS_HTML_FILE_EXTENSION", ".html" },
			{
					"IDS_OMS_HTML_SAVE_FILE_EXTENSION", ".html" },
			{
					"IDS_OMS_TEXT_FILE_FILTER", "텍스트 (*.txt;*.csv)" },
			{
					"IDS_OMS_TEXT_FILE_EXTENSION", ".txt" },
			{
					"IDS_OMS_TEXT_SAVE_FILE_EXTENSION", ".txt" },
			{
					"IDS_OMS_SAV_FILE_FILTER", "SPSS Statistics(*.sav)" },
			{
					"IDS_OMS_SAV_FILE_EXTENSION", ".sav" },
			{
					"IDS_OMS_ALL_FILES_FILTER", "모든 파일(*.*)" },
			{
					"IDS_OMS_ALL_FILES_EXTENSION", "" },
			{
					"IDS_OMS_XLS_FILES_FILTER", "Excel (*.xls)" },
			{
					"IDS_OMS_XLS_FILES_EXTENSION", ".xls" },
			{
					"IDS_OMS_PDF_FILES_FILTER", "PDF (*.pdf)" },
			{
					"IDS_OMS_PDF_FILES_EXTENSION", ".pdf" },
			{
					"IDS_OMS_SPW_FILES_FILTER", "SPSS Statistics 웹 보고서(*.spw)" },
			{
					"IDS_OMS_SPW_FILES_EXTENSION", ".spw" },
			{
					"IDS_OMS_DOC_FILES_FILTER", "Word/RTF (*.doc)" },
			{
					"IDS_OMS_DOC_FILES_EXTENSION", ".doc" },
			{
					"IDS_OMS_OPTIONS_TITLE", "OMS: 옵션" },
			{
					"IDS_OMS_FORMAT_COMBO", "형식(F):" },
			{
					"IDK_OMS_FORMAT_COMBO_KEY", new Integer( 'F' ) },
			{
					"IDS_OMS_FORMAT_OXML", "출력결과 XML" },
			{
					"IDS_OMS_FORMAT_HTML", "HTML" },
			{
					"IDS_OMS_FORMAT_SPSS", "SPSS Statistics 데이터 파일" },
			{
					"IDS_OMS_FORMAT_TXT", "텍스트" },
			{
					"IDS_OMS_FORMAT_TAB", "탭 텍스트" },
			{
					"IDS_OMS_FORMAT_SPV", "SPSS Statistics 뷰어 파일" },
			{
					"IDS_OMS_FORMAT_XLS", "Excel" },
			{
					"IDS_OMS_FORMAT_PDF", "PDF" },
			{
					"IDS_OMS_FORMAT_SPW", "SPSS Statistics 웹 보고서 파일" },
			{
					"IDS_OMS_FORMAT_DOC", "Word/RTF" },
			{
					"IDS_OMS_GRAPHICS_IMAGES_TITLE", "그래픽 이미지" },
			{
					"IDS_OMS_IMAGE_FORMAT", "형식(O):" },
			{
					"IDK_OMS_IMAGE_FORMAT_KEY", new Integer( 'O' ) },
			{
					"IDS_OMS_IMAGE_FORMAT_COMBO_ITEMS", new String[] {
							"JPG",
							"PNG",
							"BMP",
							"EMF",
							"VML" } },
			{
					"IDS_OMS_INCLUDE_IMAGES_CHECK", "이미지 포함(I)" },
			{
					"IDK_OMS_INCLUDE_IMAGES_CHECK_KEY", new Integer( 'I' ) },
			{
					"IDS_OMS_INCLUDE_IMAGEMAPS_CHECK", "이미지맵 포함(M)" },
			{
					"IDK_OMS_INCLUDE_IMAGEMAPS_CHECK_KEY", new Integer( 'M' ) },
			{
					"IDS_OMS_STATIC_TABLES_CHECK", "정적 표(C)" },
			{
					"IDK_OMS_STATIC_TABLES_CHECK_KEY", new Integer( 'C' ) },
			{
					"IDS_OMS_SIZE", "크기(Z):" },
			{
					"IDK_OMS_SIZE_KEY", new Integer( 'Z' ) },
			{
					"IDS_OMS_TABLE_PIVOTS_TITLE", "피벗표" },
			{
					"IDS_OMS_TABLE_NONE_RADIO", "지정않음(N)" },
			{
					"IDK_OMS_TABLE_NONE_RADIO_KEY", new Integer( 'N' ) },
			{
					"IDS_OMS_ALL_DIMENSION_RADIO", "단일 행의 모든 차원(A)" },
			{
					"IDK_OMS_ALL_DIMENSION_RADIO_KEY", new Integer( 'A' ) },
			{
					"IDS_OMS_LIST_POSITION_RADIO", "위치 목록(L)" },
			{
					"IDK_OMS_LIST_POSITION_RADIO_KEY", new Integer( 'L' ) },
			{
					"IDS_OMS_LIST_DIMENSION_RADIO", "차원 이름 목록(N)" },
			{
					"IDK_OMS_LIST_DIMENSION_RADIO_KEY", new Integer( 'N' ) },
			{
					"IDS_OMS_LIST_POSITION", "목록(S):" },
			{
					"IDK_OMS_LIST_POSITION_KEY", new Integer( 'S' ) },
			{
					"IDS_OMS_LIST_DIMENSION", "목록(S):" },
			{
					"IDK_OMS_LIST_DIMENSION_KEY", new Integer( 'S' ) },
			{
					"IDS_OMS_PERCENT_LABEL", "%의 케이스 추출" },
			{
					"IDS_OMS_TABLE_NUBER_VARIABLE", "표 숫자변수(V):" },
			{
					"IDK_OMS_TABLE_NUBER_VARIABLE_KEY", new Integer( 'V' ) },
			{
					"ERR_OMS_IMAGE_SIZE", "이미지 크기 값은 10과 200 사이어야 합니다." },
			{
					"ERR_OMS_TABLE_NUBER",
					"잘못된 표 숫자 변수 이름" },
			{
					"ERR_OMS_LIST_COLUMN", "추가되지 않은 요청을 삭제하시겠습니까?" },
			{
					"ERR_OMS_LABEL_PENDING",
					"마지막 추가 또는 변경 작업이 완료되지 않아 삭제됩니다. 취소를 클릭하여 대화상자로 돌아간 다음 작업을 완료하십시오." },
			{
					"IDS_OMS_LOGGING_TITLE", "OMS: 로그 파일" },
			{
					"IDS_OMS_LOG_ACTIVITY_CHECK", "OMS 활동 로그(L)" },
			{
					"IDK_OMS_LOG_ACTIVITY_CHECK_KEY", new Integer( 'L' ) },
			{
					"IDS_OMS_FILE", "파일(F):" },
			{
					"IDK_OMS_FILE_KEY", new Integer( 'F' ) },
			{
					"IDS_OMS_LOGGING_FILE_BROWSE_BUTTON", "찾아보기(B)..." },
			{
					"IDK_OMS_LOGGING_FILE_BROWSE_BUTTON_KEY", new Integer( 'B' ) },
			{
					"IDS_OMS_FORMAT_TITLE", "형식" },
			{
					"IDS_OMS_LOGGING_XML_RADIO", "XML(X)" },
			{
					"IDK_OMS_LOGGING_XML_RADIO_KEY", new Integer( 'X' ) },
			{
					"IDS_OMS_LOGGING_TEXT_RADIO", "텍스트(T)" },
			{
					"IDK_OMS_LOGGING_TEXT_RADIO_KEY", new Integer( 'T' ) },
			{
					"IDS_OMS_SAVE_FILE_TITLE", "OMS: 로그 파일 출력결과 찾아보기" },
			{
					"ERR_OMS_DATASET",
					"SPSS Statistics 데이터 파일 형식은 TABLES 출력 유형으로만 사용할 수 있습니다.  형식을 변경하거나 TABLES을 출력 유형에 포함하십시오." },
			{
					"ERR_OMS_COMBINATION",
					"지정된 출력결과 유형과 형식 조합으로는 출력결과가 작성되지 않으므로 요청을 추가할 수 없습니다." },
			{
					"IDS_OMS_SUMMARY_OK", "확인" },
			{
					"IDS_OMS_SUMMARY_CANCEL", "CANCEL" },
			{
					"IDS_OMS_SUMMARY_TITLE", "OMS 제어판: 요약" },
			{
					"IDS_OMS_SUMMARY_LABEL", "OMS 요청 요약" },
			{
					"IDS_OMS_ACTIVE_SUMMARY_LABEL", "현재 활성 요청 수: " },
			{
					"IDS_OMS_END_SUMMARY_LABEL", "종료할 요청 수: " },
			{
					"IDS_OMS_CREATE_SUMMARY_LABEL", "작성할 요청 수: " },
			{
					"IDS_OMS_LOGGING_SUMMARY_LABEL", "OMS 로깅:" },
			{
					"IDS_OMS_LOGGING_ENABLED", "사용" },
			{
					"IDS_OMS_LOGGING_DISABLED", "사용 안 함" },
			{
					"IDS_OMS_SUMMARY_NOTE_LABEL",
					"팁: OMS 요청을 종료하거나 세션을 종료할 때까지 OMS 요청은 활성화되어 있습니다. 파일 출력 결과가 생성되기 전에 요청을 종료해야 합니다." },
			{
					"IDS_SCORING_WIZARD_TITLE", "점수화 마법사" },
			{
					"ERR_SCORING_WIZARD_FINISH_WARNING",
					"원래 데이터의 변수군은 구조 변환된 데이터에 사용됩니다. 사용 중인 변수군을 조정하려면 변수군 사용 대화 상자를 여십시오." },
			{
					"IDS_SCORING_WIZARD_MODEL_TYPE_UNKNOWN", "알 수 없음" },
			{
					"IDS_SCORING_WIZARD_MODEL_TYPE_MLR",
					"다항 로지스틱 회귀분석" },
			{
					"IDS_SCORING_WIZARD_MODEL_TYPE_CLR",
					"조건 로지스틱 회귀분석" },
			{
					"IDS_SCORING_WIZARD_MODEL_TYPE_LR", "선형 회귀분석" },
			{
					"IDS_SCORING_WIZARD_MODEL_TYPE_BLR",
					"이분형 로지스틱 회귀분석" },
			{
					"IDS_SCORING_WIZARD_MODEL_TYPE_GLR",
					"일반 선형 모형" },
			{
					"IDS_SCORING_WIZARD_MODEL_TYPE_GZLR",
					"일반화된 선형회귀분석 모형" },
			{
					"IDS_SCORING_WIZARD_MODEL_TYPE_OR", "순서 다항 회귀분석" },
			{
					"IDS_SCORING_WIZARD_MODEL_TYPE_DA", "판별분석" },
			{
					"IDS_SCORING_WIZARD_MODEL_TYPE_CLUSTER_TWOSTEP",
					"이단계 군집" },
			{
					"IDS_SCORING_WIZARD_MODEL_TYPE_CLUSTER_KMEANS",
					"K-평균 군집분석" },
			{
					"IDS_SCORING_WIZARD_MODEL_TYPE_CLUSTER_KOHONEN",
					"코호넨" },
			{
					"IDS_SCORING_WIZARD_MODEL_TYPE_ASSOCIATION",
					"연관성격자모형" },
			{
					"IDS_SCORING_WIZARD_MODEL_TYPE_ASSOCIATIONRULE",
					"연관성규칙모형" },
			{
					"IDS_SCORING_WIZARD_MODEL_TYPE_SEQUENTIAL", "순차모형" },
			{
					"IDS_SCORING_WIZARD_MODEL_TYPE_TREE_PMML", "나무" },
			{
					"IDS_SCORING_WIZARD_MODEL_TYPE_TREE_RULESET",
					"나무 -- 규칙집합" },
			{
					"IDS_SCORING_WIZARD_MODEL_TYPE_TREE_BOOSTED",
					"boosting 나무(C5.0)" },
			{
					"IDS_SCORING_WIZARD_MODEL_TYPE_NNETWORK_MLP",
					"신경망 MLP" },
			{
					"IDS_SCORING_WIZARD_MODEL_TYPE_NNETWORK_RBF",
					"신경망 RBF" },
			{
					"IDS_SCORING_WIZARD_MODEL_TYPE_NNETWORK_SOM",
					"신경망 SOM" },
			{
					"IDS_SCORING_WIZARD_MODEL_TYPE_NAIVE_BAYES", "단순 베이즈" },
			{
					"IDS_SCORING_WIZARD_MODEL_TYPE_ANOMALYDETECTION",
					"예외 발견" },
			{
					"IDS_SCORING_WIZARD_MODEL_TYPE_RULESET", "규칙집합" },
			{
					"IDS_SCORING_WIZARD_MODEL_TYPE_RULESET_DL",
					"의사결정목록에서 내보낸 규칙집합 모형" },
			{
					"IDS_SCORING_WIZARD_MODEL_TYPE_SELF_LEARNING",
					"자가학습 모형" },
			{
					"IDS_SCORING_WIZARD_MODEL_TYPE_COXREG", "Cox 회귀모형" },
			{
					"IDS_SCORING_WIZARD_MODEL_TYPE_CSCOXREG",
					"CS Cox 회귀분석 모형" },
			{
					"IDS_SCORING_WIZARD_MODEL_TYPE_SVM_CSVC",
					"벡터 시스템 모형 지원 -- C-SVC" },
			{
					"IDS_SCORING_WIZARD_MODEL_TYPE_BAYESNET",
					"베이지안 신경망 모형" },
			{
					"IDS_SCORING_WIZARD_MODEL_TYPE_SVM_EPSILONSVR",
					"벡터 시스템 모형 지원 -- 엡실런-SVR" },
			{
					"IDS_SCORING_WIZARD_MODEL_TYPE_KNN_CLS",
					"가장 가까운 이웃 모형 -- 분류" },
			{
					"IDS_SCORING_WIZARD_MODEL_TYPE_KNN_REG",
					"가장 가까운 이웃 모형 --  다중응답" },
			{
					"IDS_SCORING_WIZARD_MODEL_TYPE_KNN_MULRES",
					"가장 가까운 이웃 모형 -- 회귀분석" },
			{
					"IDS_SCORING_WIZARD_MODEL_TYPE_KNN_NORESP",
					"가장 가까운 이웃 모형 -- 응답 없음" },
			{
					"IDS_SCORING_WIZARD_MODEL_TYPE_MINING_CLS",
					"모형 마이닝 -- 분류" },
			{
					"IDS_SCORING_WIZARD_MODEL_TYPE_MINING_REG",
					"모형 마이닝 -- 회귀분석" },
			{
					"IDS_SCORING_WIZARD_MODEL_TYPE_EXTENDED", "확장" },
			{
					"IDS_SCORING_WIZARD_ROLE_PREDICTOR", "예측자" },
			{
					"IDS_SCORING_WIZARD_ROLE_RECORD_ID", "레코드 ID" },
			{
					"IDS_SCORING_WIZARD_ROLE_SPLIT", "분할" },
			{
					"IDS_SCORING_WIZARD_ROLE_UNSUPPORTED",
					"SPSS에서 지원하지 않음" },
			{
					"IDS_SCORING_WIZARD_SCORING_TYPE_DATE", "날짜" },
			{
					"IDS_SCORING_WIZARD_SCORING_TYPE_NUMERIC", "숫자" },
			{
					"IDS_SCORING_WIZARD_SCORING_TYPE_STRING", "문자" },
			{
					"IDS_SCORING_WIZARD_SCORING_TYPE_TIME", "시간" },
			{
					"IDS_SCORING_WIZARD_SCORING_TYPE_TIMESTAMP", "타임 스탬프" },
			{
					"IDS_SCORING_WIZARD_SCORING_TYPE_UNKNOWN", "알 수 없음" },
			{
					"IDS_SCORING_WIZARD_MEASURMENT_TYPE_FLAG", "별표시" },
			{
					"IDS_SCORING_WIZARD_MEASURMENT_TYPE_CONTINUOUS", "연속" },
			{
					"IDS_SCORING_WIZARD_MEASURMENT_TYPE_NOMINAL", "명목" },
			{
					"IDS_SCORING_WIZARD_MEASURMENT_TYPE_ORDINAL", "순서" },
			{
					"IDS_SCORING_WIZARD_MEASURMENT_TYPE_TYPELESS",
					"유형 없음" },
			{
					"IDS_SCORING_WIZARD_MEASURMENT_TYPE_UNKNOWN", "알 수 없음" },
			{
					"IDS_SCORING_WIZARD_P1_SELECT_MODEL_LIST_LABEL",
					"점수화 모형 선택(S):" },
			{
					"IDK_SCORING_WIZARD_P1_SELECT_MODEL_LIST_LABEL_KEY",
					new Integer( 'S' ) },
			{
					"IDS_SCORING_WIZARD_P1_MODEL_DETAILS_LIST_LABEL",
					"모형 세부사항(M):" },
			{
					"IDK_SCORING_WIZARD_P1_MODEL_DETAILS_LIST_LABEL_KEY",
					new Integer( 'M' ) },
			{
					"IDS_SCORING_WIZARD_P1_BROWSE_BUTTON", "찾아보기(R)..." },
			{
					"IDK_SCORING_WIZARD_P1_BROWSE_BUTTON_KEY",
					new Integer( 'R' ) },
			{
					"IDS_SCORING_WIZARD_P1_CHANGE_DIRECTORY_TITLE",
					"점수화 모형 찾아보기" },
			{
					"IDS_SCORING_WIZARD_P1_CHANGE_DIRECTORY_FILTER",
					"점수화 모형(*.xml, *.zip)" },
			{
					"IDS_SCORING_WIZARD_P1_CHANGE_DIRECTORY_APPROVE_BUTTON_TEXT",
					"선택(L)" },
			{
					"IDK_SCORING_WIZARD_P1_CHANGE_DIRECTORY_APPROVE_BUTTON_TEXT_KEY",
					new Integer( 'L' ) },
			{
					"IDS_SCORING_WIZARD_P1_READ_ONLY_EDIT_STRING",
					"읽기 전용 편집" },
			{
					"IDS_SCORING_WIZARD_P2_TABLE_LABEL",
					"모형 필드를 데이터 집합에 연결(M):" },
			{
					"IDK_SCORING_WIZARD_P2_TABLE_LABEL_KEY", new Integer( 'M' ) },
			{
					"IDS_SCORING_WIZARD_P2_MODEL_NAME_LABEL",
					"모형 이름: {0}" },
			{
					"IDS_SCORING_WIZARD_P2_MODEL_TYPE_LABEL",
					"모형 유형: {0}" },
			{
					"IDS_SCORING_WIZARD_P2_TABLE_COL1_LABEL",
					"데이터 집합 필드" },
			{
					"IDS_SCORING_WIZARD_P2_TABLE_COL2_LABEL",
					"모형 필드" },
			{
					"IDS_SCORING_WIZARD_P2_TABLE_COL3_LABEL",
					"역할" },
			{
					"IDS_SCORING_WIZARD_P2_TABLE_COL4_LABEL",
					"측도" },
			{
					"IDS_SCORING_WIZARD_P2_TABLE_COL5_LABEL",
					"유형" },
			{
					"IDS_SCORING_WIZARD_P2_MISSING_VALUES_RADIO_GROUP_LABEL",
					"결측값" },
			{
					"IDS_SCORING_WIZARD_P2_USE_VALUE_SUBSTITUTION_RADIO",
					"값 대체 사용(V)" },
			{
					"IDK_SCORING_WIZARD_P2_USE_VALUE_SUBSTITUTION_RADIO_KEY",
					new Integer( 'V' ) },
			{
					"IDS_SCORING_WIZARD_P2_USE_SYSTEM_MISSING_RADIO",
					"시스템-결측값 사용(S)" },
			{
					"IDK_SCORING_WIZARD_P2_USE_SYSTEM_MISSING_RADIO_KEY",
					new Integer( 'S' ) },
			{
					"IDS_VAR_FIELD_TYPE_MISMATCH",
					"일치한 모형 필드와 데이터 집합 필드는 같은 유형이어야 합니다." },
			{
					"IDS_VARIABLE_ALREADY_ASSIGNED",
					"{0} 필드가 이미 {1}에 할당되었습니다.\n이 필드에 대한 일치를 이동하시겠습니까?" },
			{
					"IDS_NOT_A_VALID_MODEL",
					"유효하지 않은 모형이거나 SPSS Statistics가 지원하는 모형이 아닙니다." },
			{
					"IDS_MODEL_MISSING_REQUIRED_INFO", "모형의 필수 정보가 없습니다." },
			{
					"IDS_MODEL_DETAILS",
					"모형 방법: {0}\n\n앙상블 방법: {1}\n\n응용: {2}\n\n대상: {3}\n\n분할: {4}\n\n예측자: {5}\n\n" },
			{
					"IDS_SCORING_WIZARD_P3_TABLE_SAVE_COL", "함수" },
			{
					"IDS_SCORING_WIZARD_P3_TABLE_VALUE_COL", "값" },
			{
					"IDS_SCORING_WIZARD_P3_TABLE_NAME_COL", "필드 이름" },
			{
					"IDS_SCORING_WIZARD_P3_HEAD", "점수화 함수 선택(S):" },
			{
					"IDK_SCORING_WIZARD_P3_HEAD_KEY", new Integer( 'S' ) },
			{
					"IDS_SCORING_WIZARD_P3_SUBHEAD",
					"선택한 각 함수가 데이터 집합의 새 필드를 만듭니다." },
			{
					"IDS_SCORING_WIZARD_P3_VARIABLE_NAME_INVALID",
					"이름은 유효한 변수 이름이어야 합니다." },
			{
					"IDS_SCORING_WIZARD_P3_FIELD_NAME_INVALID",
					"필드 이름이 중복되었습니다. 고유한 이름을 만드십시오." },
			{
					"IDS_SCORING_WIZARD_P3_DUPLICATE_VARIABLE_NAMES",
					"다음 필드는 이미 데이터 집합에 있습니다.\n\n{0}\n\n새 점수화 함수 값으로 필드를 덮어쓰시겠습니까?" },
			{
					"IDS_SCORING_WIZARD_ROLE_SCORE_PRED_PROBABLITY",
					"예측 범주의 확률" },
			{
					"IDS_SCORING_WIZARD_ROLE_SCORE_SEL_PROBABLITY",
					"선택한 범주의 확률" },
			{
					"IDS_SCORING_WIZARD_ROLE_SCORE_PREDICTED_VALUE",
					"예측값" },
			{
					"IDS_SCORING_WIZARD_ROLE_SCORE_CONFIDENCE", "신뢰" },
			{
					"IDS_SCORING_WIZARD_ROLE_SCORE_CUM_HAZARD",
					"누적위험함수" },
			{
					"IDS_SCORING_WIZARD_ROLE_SCORE_NODE_NUMBER", "노드 수" },
			{
					"IDS_SCORING_WIZARD_ROLE_SCORE_STD_ERROR", "표준오차" },
			{
					"IDS_SCORING_WIZARD_ROLE_SCORE_DISTANCE_NN",
					"가장 가까운 이웃과의 거리" },
			{
					"IDS_SCORING_WIZARD_ROLE_SCORE_DISTANCE_KNN",
					"가장 가까운 K번째 이웃과의 거리" },
			{
					"IDS_SCORING_WIZARD_ROLE_SCORE_NEAREST_KNEIGHBOR",
					"K번째 가장 가까운 이웃" },
			{
					"IDS_SCORING_WIZARD_ROLE_SCORE_NEAREST_NEIGHBOR",
					"가장 가까운 이웃" },
			{
					"IDS_SCORING_WIZARD_P4_FINISH_RADIO_LABEL", "마침" },
			{
					"IDS_SCORING_WIZARD_P4_FINISH_RADIO_LABEL_MAC", "완료" },
			{
					"IDS_SCORING_WIZARD_P4_SCORE_RADIO",
					"활성 데이터 집합 점수화(S)" },
			{
					"IDK_SCORING_WIZARD_P4_SCORE_RADIO_KEY", new Integer( 'S' ) },
			{
					"IDS_SCORING_WIZARD_P4_PASTE_RADIO",
					"구문 편집기에 구문 붙여넣기(P)" },
			{
					"IDK_SCORING_WIZARD_P4_PASTE_RADIO_KEY", new Integer( 'P' ) },
			{
					"IDS_MERGE_XML_FILE_CHOOSE_TITLE", "XML 파일 선택" },
			{
					"IDS_MERGE_XML_FILE_FILTER", "XML 파일(*.xml)" },
			{
					"IDS_MERGE_XML_FILE_EXTENSION", "xml" },
			{
					"IDS_MERGE_XML_OR_ZIP_FILE_CHOOSE_TITLE",
					"XML 또는 ZIP 파일 선택" },
			{
					"IDS_MERGE_XML_OR_ZIP_FILE_FILTER", "XML 또는 ZIP 파일(*.xml, *.zip)" },
			{
					"IDS_MERGE_XML_OR_ZIP_FILE_EXTENSION", "xml:zip" },
			{
					"IDS_MERGE_XML_FILE_SAVE_TITLE", "합친 XML 파일 저장" },
			{
					"ERR_MERGE_XML_INVALID_FILE_PATH", "잘못된 파일 위치입니다." },
			{
					"ERR_MERGE_XML_INVALID_SAVE_FILE_PATH",
					"지정한 폴더에 저장할 수 없습니다. 다른 위치를 선택하십시오." },
			{
					"ERR_MERGE_XML_ZIP_FILE_IS_NOT_SUPPORTED",
					"선택한 ZIP 파일은 지원되지 않습니다." },
			{
					"ERR_MERGE_XML_INVALID_FILE_SPECIFICATION",
					"파일 지정이 잘못되었습니다." },
			{
					"IDS_MERGE_XML_TITLE", "XML 합치기" },
			{
					"IDS_MERGE_MESSAGE_LABEL",
					"모형 XML 파일과 변환 XML 파일을 하나의 XML 파일에 합칩니다." },
			{
					"IDS_MERGE_XML_IMPUT_XML_GROUPBOX_LABEL", "XML 파일 대입" },
			{
					"IDS_MERGE_XML_MODEL_LABEL", "모형 XML 파일" },
			{
					"IDK_MERGE_XML_MODEL_LABEL_KEY", new Integer( 'M' ) },
			{
					"IDS_MERGE_XML_MODEL_BROWSE_BUTTON", "찾아보기(B)" },
			{
					"IDK_MERGE_XML_MODEL_BROWSE_BUTTON_KEY",
					new Integer( 'B' ) },
			{
					"IDS_MERGE_XML_TRANSFORMATION_LABEL", "변환 XML 파일(T)" },
			{
					"IDK_MERGE_XML_TRANSFORMATION_LABEL_KEY", new Integer( 'T' ) },
			{
					"IDS_MERGE_XML_TRANSFORMATION_BROWSE_BUTTON", "찾아보기(W)" },
			{
					"IDK_MERGE_XML_TRANSFORMATION_BROWSE_BUTTON_KEY",
					new Integer( 'W' ) },
			{
					"IDS_MERGE_XML_SAVED_MERGE_LABEL",
					"저장한 합친 XML 파일(S)" },
			{
					"IDK_MERGE_XML_SAVED_MERGE_LABEL_KEY", new Integer( 'S' ) },
			{
					"IDS_MERGE_XML_SAVED_BROWSE_BUTTON", "찾아보기(O)" },
			{
					"IDK_MERGE_XML_SAVED_BROWSE_BUTTON_KEY", new Integer( 'O' ) },
			{
					"IDS_DEFINE_SETS_TITLE", "변수군 정의" },
			{
					"IDS_DEFINE_SETS_SRCLIST_LABEL", "" },
			{
					"IDK_DEFINE_SETS_SRCLIST_LABEL_KEY", new Integer( '#' ) },
			{
					"IDS_DEFINE_SETS_VARIABLES_SET",
					"변수군에 포함된 변수(V):" },
			{
					"IDK_DEFINE_SETS_VARIABLES_SET_KEY", new Integer( 'V' ) },
			{
					"IDS_DEFINE_SETS_VARIABLE_SET_IDENTIFIER",
					"VariableSetIdentifier" },
			{
					"ERR_DEFINE_SETS_ERR_MESSAGE_PENDING_OPERATIONS_WILL_BE_LOST",
					"마지막 추가 또는 변경 작업이 완료되지 않아 삭제됩니다. 취소를 클릭하여 대화상자로 돌아간 다음 작업을 완료하십시오." },
			{
					"IDS_CLOSE", "닫기" },
			{
					"IDK_CLOSE_KEY", new Integer( '#' ) },
			{
					"IDS_CLOSE_DESC", "창 닫기" },
			{
					"IDS_USE_VAR_SETS_TITLE", "변수군 사용" },
			{
					"IDS_USE_VAR_SETS_SELECT_VAR_LABEL",
					"적용할 변수군 선택(S)" },
			{
					"IDK_USE_VAR_SETS_SELECT_VAR_LABEL_KEY",
					new Integer( 'S' ) },
			{
					"IDS_USE_VAR_SETS_CHECK_ALL_BUTTON", "모두 선택(A)" },
			{
					"IDK_USE_VAR_SETS_CHECK_ALL_BUTTON_KEY",
					new Integer( 'A' ) },
			{
					"IDS_USE_VAR_SETS_CHECK_ALL_BUTTON_DESC",
					"목록에 있는 모든 확인란 선택" },
			{
					"IDS_USE_VAR_SETS_UNCHECK_ALL_BUTTON",
					"모두 선택 취소(U)" },
			{
					"IDK_USE_VAR_SETS_UNCHECK_ALL_BUTTON_KEY",
					new Integer( 'U' ) },
			{
					"IDS_USE_VAR_SETS_UNCHECK_ALL_BUTTON_DESC",
					"목록에 있는 모든 확인란 선택 취소" },
			{
					"IDS_USE_VAR_SETS_MULTILINE_LABEL",
					"선택한 변수군의 변수만 데이터 편집기와 대화 상자에 나타냅니다." },
			{
					"IDS_USE_VAR_SETS_OK_BUTTON", "확인" },
			{
					"IDS_USE_VAR_SETS_OK_BUTTON_DESC", "선택 내용을 저장하고 창 닫기" },
			{
					"IDS_USE_VAR_SETS_CANCEL_BUTTON", "취소" },
			{
					"IDS_USE_VAR_SETS_CANCEL_BUTTON_DESC", "취소하고 창 닫기" },
			{
					"IDS_EXTENSION_BUNDLE_TITLE", "확장 번들 작성" },
			{
					"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TITLE", "선택적" },
			{
					"IDS_EXTENSION_BUNDLE_RUN", "작업 실행(J)" },
			{
					"IDK_EXTENSION_BUNDLE_RUN_KEY", new Integer( 'J' ) },
			{
					"IDS_SAVE", "저장" },
			{
					"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_TITLE", "필수" },
			{
					"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_INFO_TEXT",
					"확장 번들을 사용하면 사용자 정의 구성요소를 다른 사용자에게 쉽게 배포할 수 있습니다. "
							+ "이 대화상자를 통해 번들의 이름과 내용을 지정할 수 있습니다. 이 탭의 값은 필수입니다." },
			{
					"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_NAME", "이름(N):" },
			{
					"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_NAME_KEY",
					new Integer( 'N' ) },
			{
					"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_FILES", "파일(F):" },
			{
					"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_FILES_KEY", new Integer( 'F' ) },
			{
					"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_ADD", "추가(A)..." },
			{
					"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_ADD_KEY",
					new Integer( 'A' ) },
			{
					"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_REMOVE", "제거(M)" },
			{
					"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_REMOVE_KEY",
					new Integer( 'M' ) },
			{
					"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SUMMARY", "요약(S):" },
			{
					"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_SUMMARY_KEY",
					new Integer( 'S' ) },
			{
					"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_DESCRIPTION", "해설(D):" },
			{
					"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_DESCRIPTION_KEY",
					new Integer( 'D' ) },
			{
					"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_AUTHOR", "저자(U):" },
			{
					"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_AUTHOR_KEY",
					new Integer( 'U' ) },
			{
					"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION", "버전(V):" },
			{
					"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION_KEY",
					new Integer( 'V' ) },
			{
					"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_PASW_STATISTICS_VERSION",
					"최소 SPSS Statistics 버전:" },
			{
					"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_PASW_STATISTICS_VERSION_KEY",
					new Integer( 'P' ) },
			{
					"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_TARGET_FILE",
					"확장 번들의 대상 파일(T)" },
			{
					"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_TARGET_FILE_KEY",
					new Integer( 'T' ) },
			{
					"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_BROWSE", "찾아보기(B)..." },
			{
					"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_BROWSE_KEY",
					new Integer( 'B' ) },
			{
					"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_CATEGORIES", "범주(C):" },
			{
					"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_CATEGORIES_KEY",
					new Integer( 'C' ) },
			// Comma-separated list of version numbers
			{
					"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION_NUMBERS",
					"18,19,20" },
			{
					"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_OPEN_DIALOG_FILTER",
					"모든 파일 (*.*)" },
			{
					"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_OPEN_DIALOG_EXTENSION",
					"" },
			{
					"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_OPEN_DIALOG_TITLE",
					"파일 선택" },
			{
					"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SPE_DIALOG_FILTER",
					"확장 번들 파일(*.spe)" },
			{
					"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SPE_DIALOG_EXTENSION",
					".spe" },
			{
					"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SPE_DIALOG_TITLE",
					"확장 번들 저장" },
			{
					"ERR_EXTENSION_BUNDLE_REQUIRED_TAB_NAME_THREE_WORDS_LIMIT",
					"이름은 7비트 ASCII 문자로 구성된 3개 단어로 제한됩니다." },
			{
					"ERR_EXTENSION_BUNDLE_REQUIRED_TAB_SPD_FILE_DUPLICATION",
					"번들 하나에 사용자 정의 대화상자 지정(.spd) 파일을 하나만 포함할 수 있습니다." },
			{
					"ERR_EXTENSION_BUNDLE_REQUIRED_TAB_FILE_DUPLICATION",
					"지정된 파일은 번들에 이미 추가되었습니다." },
			{
					"ERR_EXTENSION_BUNDLE_REQUIRED_TAB_REQUIRED_FILES",
					"번들에는 사용자 정의 대화상자 지정(.spd) 파일, \n"
							+ "확장 명령문의 XML 지정 파일 또는 둘 다 있어야 합니다." },
			{
					"ERR_EXTENSION_BUNDLE_REQUIRED_TAB_REQUIRED_SUB_FILES",
					"XML 지정 파일이 포함된 번들에는 \n"
							+ ".py, .pyc, .pyp 또는 .R 유형의 파일도 하나 이상 포함되어 있어야 합니다." },
			{
					"ERR_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION",
					"버전 형태는 x, x.x 또는 x.x.x이어야 합니다." },
			{
					"ERR_EXTENSION_BUNDLE_REQUIRED_TAB_FILE_NOT_FOUND_MSG",
					"파일이 없습니다." },
			{
					"ERR_EXTENSION_BUNDLE_REQUIRED_TAB_ACCESS_DENIED",
					"액세스가 거부되었습니다." },
			{
					"ERR_EXTENSION_BUNDLE_REQUIRED_TAB_ENTER_FILE",
					"유효하지 않은 대상 위치입니다." },
			{
					"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TITLE", "선택적" },
			{
					"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_INFORMATIONAL_FIELDS",
					"정보 필드" },
			{
					"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_RELEASE_DATE",
					"릴리스 날짜(D):" },
			{
					"IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_RELEASE_DATE_KEY",
					new Integer( 'D' ) },
			{
					"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_LINKS", "연결(L):" },
			{
					"IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_LINKS_KEY",
					new Integer( 'L' ) },
			{
					"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_CATEGORIES", "범주(C):" },
			{
					"IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_CATEGORIES_KEY",
					new Integer( 'C' ) },
			{
					"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_DEPENDENCIES", "종속성" },
			{
					"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_CHECKBOX",
					"Python 통합 플러그인 필요" },
			{
					"IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_CHECKBOX_KEY",
					new Integer( 'P' ) },
			{
					"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_R_CHECKBOX",
					"R 통합 플러그인 필요" },
			{
					"IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_R_CHECKBOX_KEY",
					new Integer( 'U' ) },
			{
					"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_R_PACKAGES_LIST",
					"필수 R 패키지(Q):" },
			{
					"IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_R_PACKAGES_LIST_KEY",
					new Integer( 'Q' ) },
			{
					"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_MODULES_LIST",
					"필수 Python 모듈(M):" },
			{
					"IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_MODULES_LIST_KEY",
					new Integer( 'M' ) },
			{
					"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TRANSLATION_CATALOGUES_FOLDER",
					"변환 카탈로그 폴더(F):" },
			{
					"IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_TRANSLATION_CATALOGUES_FOLDER_KEY",
					new Integer( 'F' ) },
			{
					"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_BROWSE", "찾아보기(B)..." },
			{
					"IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_BROWSE_KEY",
					new Integer( 'B' ) },
			{
					"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TCF_DIALOG_FILTER",
					"폴더만 표시" },
			{
					"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TCF_DIALOG_EXTENSION",
					"" },
			{
					"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TCF_DIALOG_TITLE",
					"변환 카탈로그 폴더 찾아보기" },
			{
					"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_TITLE",
					"설치된 확장 번들" },
			{
					"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_INFO_TEXT1",
					"다음과 같은 확장 번들이 설치되어 있습니다." },
			{
					"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_INFO_TEXT2",
					"확장 번들의 일부로 설치되지 않은 사용자 정의 대화상자와 확장 명령문이 표시되지 않습니다." },
			{
					"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DAILOG2_TITLE",
					"확장 번들 세부사항" },
			{
					"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_NAME",
					"이름" },
			{
					"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_SUMMARY",
					"요약" },
			{
					"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_RESTART_REQ",
					"(SPSS Statistics 다시 시작하여 보기)" },
			{
					"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_DETAILS",
					"세부사항" },
			{
					"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_COMPONENTS",
					"구성요소" },
			{
					"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_CUSTDLG",
					"사용자 정의 대화상자:" },
			{
					"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_EXTCMDS",
					"확장 명령문:" },
			{
					"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_MENU_LOC",
					"메뉴 위치" },
			{
					"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_PYTH_REQ",
					"Python 플러그인 필수:" },
			{
					"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_R_REQ",
					"R 플러그인 필수:" },
			{
					"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_PYTH_MODS",
					"Python 모듈:" },
			{
					"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_R_PKGS",
					"R 패키지:" },
			{
					"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_VIEWREADME",
					"Readme 보기..." },
			{
					"IDK_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_VIEWREADME_KEY",
					new Integer( 'R' ) },
			{
					"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_YES", "예" },
			{
					"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_NO",
					"아니요" },
			// Readme viewer dialog -- this is the dialog title etc
			{
					"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DAILOG3_TITLE",
					": ReadMe" },
			// Readme viewer dialog -- this is the prompt message right above
			// the readme file viewer
			{
					"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_README",
					"ReadMe 정보" },
			{
					"IDS_MISSING_ADD_ONS_TITLE", "필수 추가 기능 없음" },
			{
					"IDS_MISSING_ADD_ONS_MSG1",
					"다음 추가 기능이 필요하지만 현재 설치되어 있지 않습니다." },
			{
					"IDS_MISSING_ADD_ONS_MSG2",
					"현재 작업을 계속하려면 \"계속\"을 누르십시오." },

			{
					"IDS_PRODUCTION_MODE_CONSOLE_TITLE", "생산 기능" },
			{
					"IDS_PRODUCTION_MODE_CONSOLE_FILENAME_TITLE", "생산 기능" },

			{
					"IDS_PRODUCTION_GENERAL_TAB_TITLE", "내 작업" },

			{
					"IDS_PRODUCTION_BK_JOB_STATUS", "배경 작업 상태" },
			{
					"IDS_PRODUCTION_RUN", "작업 실행(J)" },
			{
					"IDK_PRODUCTION_RUN_KEY", new Integer( 'J' ) },
			{
					"IDS_PRODUCTION_STOP", "취소(C)" },
			{
					"IDK_PRODUCTION_STOP_KEY", new Integer( 'C' ) },

			{
					"IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_DIALOG_FILTER",
					"폴더만 표시" },
			{
					"IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_DIALOG_EXTENSION",
					"" },
			{
					"IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_DIALOG_TITLE",
					"생산 작업 찾아보기" },
			{
					"IDS_PRODUCTION_JOB_GENERAL_TAB_CLICK_NEW_MSG",
					"" },

			{
					"IDS_PRODUCTION_JOB_GENERAL_TAB_FILE_COLUMN_TITLE",
					"파일" },
			{
					"IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FILES_GROUP",
					"구문 파일" },
			{
					"IDK_PRODUCTION_JOB_GENERAL_TAB_BROWSE_BUTTON_LABEL_KEY",
					new Integer( 'B' ) },
			{
					"IDS_PRODUCTION_JOB_GENERAL_TAB_RELATIVE_PATH_NOTE",
					"상대 파일 경로는 서버에 따라 해석됩니다." },
			{
					"IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_LABEL",
					"명령문 형식(Y):" },
			{
					"IDK_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_LABEL_KEY",
					new Integer( 'Y' ) },
			{
					"IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_OPTION_0",
					"대화형 도표" },
			{
					"IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_OPTION_1",
					"Batch" },

			{
					"IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_LABEL",
					"오류 처리(R):" },
			{
					"IDK_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_LABEL_KEY",
					new Integer( 'R' ) },
			{
					"IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_OPTION_0",
					"오류 발생 후에 처리 계속" },
			{
					"IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_OPTION_1",
					"즉시 처리 중지" },

			{
					"IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_FIELD_LABEL",
					"생산 작업 파일 위치:" },
			{
					"IDK_PRODUCTION_JOB_GENERAL_TAB_LOCATION_FIELD_LABEL_KEY",
					new Integer( 'L' ) },

			// START::Output group

			{
					"IDS_PRODUCTION_JOB_GENERAL_TAB_OUTPUT_GROUP", "출력결과" },
			{
					"IDS_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_LABEL",
					"이름:" },
			{
					"IDK_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_KEY",
					new Integer( 'N' ) },
			{
					"IDK_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_BROWSE_KEY",
					new Integer( 'W' ) },
			{
					"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_LABEL",
					"형식(F):" },
			{
					"IDK_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_LABEL_KEY",
					new Integer( 'F' ) },
			{
					"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_0",
					"뷰어 파일(*.spv)" },
			{
					"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_1",
					"뷰어 파일(.spv)에서 PES 리포지토리로" },
			{
					"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_2",
					"웹 보고서(*.spw)" },
			{
					"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_3",
					"HTML (.htm)" },
			{
					"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_4",
					"Excel (.xls)" },
			{
					"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_5",
					"Word/RTF (.doc)" },
			{
					"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_6",
					"PowerPoint (.ppt)" },
			{
					"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_7",
					"Portable Document Format (.pdf)" },
			{
					"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_8",
					"일반 텍스트 (.txt)" },
			{
					"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_9",
					"유니코드 UTF-8 텍스트 (.txt)" },
			{
					"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_10",
					"유니코드 UTF-16 텍스트 (.txt)" },
			{
					"IDS_PRODUCTION_JOB_GENERAL_TAB_PRINT_NOTE",
					"참고: 서버 배경에서 작업을 실행 중일 때는 인쇄를 선택할 수 없습니다." },
			{
					"IDS_PRODUCTION_JOB_GENERAL_TAB_PRINT_ON_COMPLETION_CHECK_BOX",
					"완료되면 SPSS Statistics 뷰어 파일 인쇄" },
			{
					"IDK_PRODUCTION_JOB_GENERAL_TAB_PRINT_ON_COMPLETION_CHECK_BOX_KEY",
					new Integer( 'V' ) },

			// END::Output group

			// START :: Job List Pane
			{
					"IDS_PRODUCTION_JOB_GENERAL_TAB_JOB_LIST_LABEL",
					"작업 선택 또는 새 작업 만들기:" },
			{
					"IDK_PRODUCTION_JOB_GENERAL_TAB_JOB_LIST_LABEL_KEY",
					new Integer( 'C' ) },
			{
					"IDS_PRODUCTION_JOB_GENERAL_TAB_BROWSE_BUTTON_LABEL",
					"찾아보기..." },
			{
					"IDS_PRODUCTION_JOB_GENERAL_TAB_OPTIONS_BUTTON_LABEL",
					"옵션(I)..." },
			{
					"IDK_PRODUCTION_JOB_GENERAL_TAB_OPTIONS_BUTTON_LABEL_KEY",
					new Integer( 'I' ) },
			// END :: Job List Pane

			// RUN TIME VALUES TAB
			{
					"IDS_PRODUCTION_JOB_GENERAL_TAB_RUNTIME_VALUES_GROUP",
					"런타임 값" },
			{
					"IDS_PRODUCTION_JOB_GENERAL_TAB_NEW_BUTTON",
					"새로 만들기(E)" },
			{
					"IDK_PRODUCTION_JOB_GENERAL_TAB_NEW_BUTTON_KEY",
					new Integer( 'E' ) },
			{
					"IDS_PRODUCTION_JOB_GENERAL_TAB_OPEN_BUTTON",
					"열기(O)..." },
			{
					"IDK_PRODUCTION_JOB_GENERAL_TAB_OPEN_BUTTON_LABEL_KEY",
					new Integer( 'O' ) },
			{
					"IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_BUTTON", "저장(S)" },
			{
					"IDK_PRODUCTION_JOB_GENERAL_TAB_SAVE_BUTTON_KEY",
					new Integer( 'S' ) },
			{
					"IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_BUTTON",
					"다른 이름으로 저장(A)..." },
			{
					"IDK_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_BUTTON_KEY",
					new Integer( 'A' ) },
			{
					"IDS_PRODUCTION_JOB_GENERAL_TAB_RUN_BUTTON", "실행..." },
			{
					"IDK_PRODUCTION_JOB_GENERAL_TAB_RUN_BUTTON_KEY",
					new Integer( 'U' ) },

			{
					"IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_SPJ_DIALOG_TITLE",
					"생산 작업을 다른 이름으로 저장" },
			{
					"IDS_PRODUCTION_JOB_GENERAL_TAB_OPEN_SPJ_DIALOG_TITLE",
					"생산 작업 열기" },
			{
					"IDS_PRODUCTION_JOB_GENERAL_TAB_SELECT_DIALOG_TITLE",
					"파일 선택" },

			// Message string that lets the user know that there are
			// unsaved changes in this job.
			{
					"IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_CHANGES_MSG",
					"변경 내용을 %s에 저장하시겠습니까?" },
			{
					"IDS_PRODUCTION_JOB_GENERAL_TAB_NEW_JOB", "새 작업" },
			{
					"IDS_PRODUCTION_JOB_GENERAL_TAB_DISCARD_CHANGES_MSG",
					"%s을(를) 삭제하시겠습니까?" },

			// START::Types of new files
			{
					"IDS_PRODUCTION_GENERAL_TAB_NEW_FILENAME",
					"StatisticsJob%d" },
			{
					"IDS_PRODUCTION_JOB_GENRAL_TAB_HTM_EXTN", ".htm" },
			{
					"IDS_PRODUCTION_JOB_GENRAL_TAB_PPT_EXTN", ".ppt" },
			{
					"IDS_PRODUCTION_JOB_GENRAL_TAB_SPV_EXTN", ".spv" },
			{
					"IDS_PRODUCTION_JOB_GENRAL_TAB_SPW_EXTN", ".spw" },
			{
					"IDS_PRODUCTION_JOB_GENRAL_TAB_XLS_EXTN", ".xls" },
			{
					"IDS_PRODUCTION_JOB_GENRAL_TAB_DOC_EXTN", ".doc" },
			{
					"IDS_PRODUCTION_JOB_GENRAL_TAB_PDF_EXTN", ".pdf" },
			{
					"IDS_PRODUCTION_JOB_GENRAL_TAB_TXT_EXTN", ".txt" },
			{
					"IDS_PRODUCTION_JOB_GENRAL_TAB_SPJ_EXTN", ".spj" },
			// END::Types of new files

			{
					"ERR_PRODUCTION_JOB_GENERAL_TAB_LEGACY_PRODUCTION_JOB_MSG",
					"오래된 형식의 생산 작업은 지원되지 않습니다. prodconvert를 사용하여 변환합니다." },
			// ---------------------- ProductionJobRunTimeValuesTab--------------
			{
					"IDS_PRODUCTION_JOB_GENERAL_TAB_TITLE", "런타임 값" },
			{
					"IDS_PRODUCTION_JOB_GENERAL_TAB_NOTE",
					"런타임 값은 구문에서 사용되는 기호를 대체합니다. 기호는 @ 부호로 시작하며 특별한 문자나 공백을 포함해서는 안 됩니다. 기본값이 지정된 경우 명령줄에서 작업을 실행할 때는 'silent' 명령줄 키워드를 사용하지 마십시오." },
			{
					"IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_1",
					"기호" },
			{
					"IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_2",
					"기본값" },
			{
					"IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_3",
					"사용자 프롬프트" },
			{
					"IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_4",
					"인용 값" },
			{
					"ERR_PRODUCTION_JOB_GENERAL_TAB_SYMBOL_ERROR",
					"기호가 잘못되었습니다. 기호는 @로 시작하고 특별한 문자나 공백을 포함해서는 안 됩니다." },

			{
					"IDS_PRODUCTION_JOB_SPS_FILE_EXTENSION", ".sps" },
			{
					"IDS_PRODUCTION_JOB_SPS_FILE_FILTER", "명령문 (*.sps)" },
			{
					"IDS_PRODUCTION_JOB_SPJ_FILE_EXTENSION", ".spj" },
			{
					"IDS_PRODUCTION_JOB_SPJ_FILE_FILTER", "SPSS Statistics 생산 작업(*.spj)" },

			/* Run options dialog strings */
			{
					"IDS_RUN_OPTIONS_TITLE", "옵션 실행" },
			{
					"IDS_RUN_OPTIONS_TOP_LABEL", "생산 작업 실행 방법 선택:" },
			{
					"IDS_RUN_OPTIONS_INTERACTIVELY", "대화형" },
			{
					"IDK_RUN_OPTIONS_INTERACTIVELY_KEY", new Integer( 'I' ) },
			{
					"IDS_RUN_OPTIONS_INTERACTIVELY_HELP_MSG",
					"이 옵션을 사용하면 작업이 실행될 때 모니터링하고 출력결과를 즉시 가져옵니다." },
			{
					"IDS_RUN_OPTIONS_BACKGROUND", "서버의 배경에서" },
			{
					"IDK_RUN_OPTIONS_BACKGROUND_KEY", new Integer( 'B' ) },
			{
					"IDS_RUN_OPTIONS_BACKGROUND_HELP_MSG",
					"이 옵션을 사용하면 작업을 SPSS Statistics Server에 제출하고 연결 해제합니다. 작업 상태 및 출력결과는 생산 기능의 배경 작업 상태 탭에서 액세스할 수 있습니다." },
			{
					"IDS_RUN_OPTIONS_STATISTICS_SERVER_LABEL", "통계 서버:" },
			{
					"IDK_RUN_OPTIONS_STATISTICS_SERVER_LABEL_KEY",
					new Integer( 'S' ) },
			{
					"IDS_RUN_OPTIONS_SELECT_SERVER_BUTTON", "서버 선택..." },
			{
					"IDK_RUN_OPTIONS_SELECT_SERVER_BUTTON_KEY",
					new Integer( 'S' ) },
			// Title for the progress dialog
			{
					"IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_TITLE",
					"작업 제출 중" },
			// Progress indicator
			{
					"IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_SUBMITTED",
					"{1}에 연결 시도 중..." },
			{
					"IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_END_MSG",
					"작업 {0} 제출 중" },
			{
					"IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_SUCCESS_CONNECT",
					"{0}이(가) {1}에 제출되었습니다.\n\n작업 진행 상황을 보려면 생산 기능의 배경 작업 상태 탭을 선택하십시오." },
			// Message displayed when connecting to the server fails
			{
					"ERR_RUN_OPTIONS_BACKGROUND_PROGRESS_FAILED_CONNECT",
					"{0}에 연결 시도 실패." },
			{
					"IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_CLOSE", "닫기(C)" },

			/**
			 * Background job status utility
			 */
			// Server name label
			{
					"IDS_PRODUCTION_BK_JOB_STATUS_SERVER_NAME", "서버 이름: " },
			{
					"IDK_PRODUCTION_BK_JOB_STATUS_SERVER_NAME_KEY", new Integer( 'N' ) },

			// Button to change servers
			{
					"IDS_PRODUCTION_BK_JOB_SELECT_SERVER_BUTTON",
					"서버 선택..." },
			{
					"IDK_PRODUCTION_BK_JOB_SELECT_SERVER_BUTTON_KEY",
					new Integer( 'S' ) },

			{
					"IDS_PRODUCTION_BK_JOB_STATUS_LAST_UPDATED",
					"마지막 업데이트:" },
			{
					"IDS_PRODUCTION_BK_JOB_STATUS_OUTPUT_FILE_EXISTS",
					"{0}이(가) 이미 존재합니다.\n\n바꾸시겠습니까?" },
			{
					"IDS_PRODUCTION_BK_JOB_STATUS_OUTPUT_FOLDER_DOES_NOT_EXIST",
					"지정한 폴더에 저장할 수 없습니다.\n\n다른 위치를 선택해 주십시오." },
			{
					"IDS_PRODUCTION_BK_JOB_STATUS_REMOVE_ARE_YOU_SURE",
					"목록에서 이 작업을 제거하시겠습니까t?\n\n작업이 성공적으로 완료될 경우 출력결과를 검색할 수 없게 됩니다." },
			{
					"IDS_DELETE_PRODUCTIONJOB_ERROR_4",
					"생산 작업을 제거하려다 오류가 발생했습니다.\n\n다시 시도한 후에도 작업을 제거할 수 없을 경우 관리자에게 도움을 요청하십시오." },
			{
					"IDS_PRODUCTIONJOBDIR_NOTFOUND_ERROR_5 ",
					"이 생산 작업에 지정된 디렉토리 위치를 찾지 못했습니다.\n\n서버에 액세스할 수 있는지와 해당 디렉토리가 존재하는지 확인하십시오." },
			{
					"IDS_PRODUCTIONJOBFILE_NOTFOUND_ERROR_6",
					"생산 작업 파일을 찾지 못했습니다.\n\n서버에 액세스할 수 있는지와 해당 작업 파일이 존재하는지 확인하십시오." },
			{
					"IDS_OUTPUTFILE_NOTFOUND_ERROR_7",
					"이 생산 작업에 대한 출력결과 파일을 찾지 못했습니다. \n\n서버에 액세스할 수 있는지, 작업이 성공적으로 완료되었는지 및 해당 출력결과 파일이 존재하는지 확인하십시오." },
			{
					"IDS_PRODUCTIONJOBSYNTAX_NOTFOUND_ERROR_8 ",
					"이 생산 작업에 대한 구문을 찾지 못했습니다. \n\n관리자에게 도움을 요청하거나 생산 작업을 다시 제출하십시오. " },
			{
					"IDS_CANCEL_PRODUCTIONJOB_ERROR_9",
					"생산 작업을 취소하지 못했습니다.\n\n작업 취소를 다시 시도하거나 생산 작업을 제거해 보십시오. 아니면 관리자에게 도움을 요청하십시오. " },

			// Message informing user which jobs have completed
			{
					"IDS_PRODUCTION_BK_JOBS_COMPLETED_TEXT",
					"{0}이(가) {1} 작업으로 완료되었습니다." },
			// Title for the progress dialog
			{
					"IDS_PRODUCTION_BK_PROGRESS_TITLE",
					"클러스터에서 작업 새로 고침" },
			{
					"IDS_PRODUCTION_BK_PROGRESS_CLOSE", "닫기" },
			{
					"IDS_PRODUCTION_BK_PROGRESS_AUTOCLOSE",
					"새로 고침 작업 후 창이 자동으로 닫힙니다." },
			{
					"IDK_PRODUCTION_BK_PROGRESS_AUTOCLOSE_KEY",
					new Integer( 'A' ) },
			{
					"IDS_GET_JOB_OUTPUT_PROGRESS_SAVING_TO",
					"{0}에 출력결과 저장 중..." },
			{
					"IDS_GET_JOB_OUTPUT_PROGRESS_TITLE",
					"{0}에 대한 출력결과 가져오기" },
			{
					"IDS_GET_JOB_OUTPUT_PROGRESS_COMPLETE_TITLE",
					"{0}에 대해 검색한 출력결과" },
			{
					"IDS_GET_JOB_OUTPUT_PROGRESS_CLOSE", "닫기" },
			{
					"IDS_GET_JOB_OUTPUT_PROGRESS_CLOSE_AUTOCLOSE",
					"다운로드가 완료되면 이 창은 자동으로 닫힙니다." },
			{
					"IDK_GET_JOB_OUTPUT_PROGRESS_CLOSE_AUTOCLOSE_KEY",
					new Integer( 'A' ) },
			{
					"IDS_GET_JOB_OUTPUT_ERROR_INFO",
					"출력결과를 다운로드하던 중 오류 발생: {0}" },
			{
					"IDS_GET_JOB_OUTPUT_SUCCESS",
					"출력결과를 다운로드했습니다." },
			// Error when connecting to the servers in the cluster
			{
					"IDS_PRODUCTION_BK_JOBS_ERR_CONNECTING_TO_ALL_SERVERS_IN_CLUSTER",
					"클러스터에 있는 모든 서버와의 연결에 오류가 발생했습니다.\n상태는 액세스할 수 있는 서버의 작업만 나타냅니다." },
			// ---------------------------Output formats for getJobOutput-begin
			{
					"IDS_PRODUCTION_BK_JOB_SPV", "뷰어 파일" },
			{
					"IDS_PRODUCTION_BK_JOB_SPW", "웹 보고서" },
			{
					"IDS_PRODUCTION_BK_JOB_HTM", "HTML" },
			{
					"IDS_PRODUCTION_BK_JOB_XLS", "Excel" },
			{
					"IDS_PRODUCTION_BK_JOB_DOC", "Word/RTF" },
			{
					"IDS_PRODUCTION_BK_JOB_PPF", "PowerPoint" },
			{
					"IDS_PRODUCTION_BK_JOB_PDF", "포터블 문서 형식" },
			{
					"IDS_PRODUCTION_BK_JOB_TXT", "일반 텍스트" },
			{
					"IDS_JOB_STATUS_TABLE.Sort_MENU", "정렬" },
			{
					"IDK_JOB_STATUS_TABLE.Sort_MENU_KEY",
					new Integer( 'S' ) },
			{
					"IDS_JOB_STATUS_TABLE.SortAscending", "오름차순" },
			{
					"IDK_JOB_STATUS_TABLE.SortAscending_KEY",
					new Integer( 'A' ) },
			{
					"IDS_JOB_STATUS_TABLE.SortDescending", "내림차순" },
			{
					"IDK_JOB_STATUS_TABLE.SortDescending_KEY",
					new Integer( 'D' ) },
			{
					"IDS_JOB_STATUS_TABLE.SortOriginal", "원본" },
			{
					"IDK_JOB_STATUS_TABLE.SortOriginal_KEY",
					new Integer( 'O' ) },
			{
					"IDS_JOB_STATUS_TABLE.Refresh_MENU", "새로 고침" },
			{
					"IDK_JOB_STATUS_TABLE.Refresh_MENU_KEY",
					new Integer( 'R' ) },
			{
					"IDS_JOB_STATUS_TABLE.GetJobOutput_MENU",
					"작업 출력결과 얻기" },
			{
					"IDK_JOB_STATUS_TABLE.GetJobOutput_MENU_KEY",
					new Integer( 'G' ) },
			{
					"IDS_JOB_STATUS_TABLE.CancelJob_MENU", "작업 취소" },
			{
					"IDK_JOB_STATUS_TABLE.CancelJob_MENU_KEY",
					new Integer( 'C' ) },
			{
					"IDS_JOB_STATUS_TABLE.RemoveJob_MENU", "작업 제거" },
			{
					"IDK_JOB_STATUS_TABLE.RemoveJob_MENU_KEY",
					new Integer( 'J' ) },
			// Button labels for Background Job Status
			{
					"IDS_BK_JOB_STATUS_REFRESH", "새로 고침" },
			{
					"IDK_BK_JOB_STATUS_REFRESH_KEY", new Integer( 'R' ) },
			{
					"IDS_BK_JOB_STATUS_GET_OUTPUT", "작업 출력결과 얻기" },
			{
					"IDK_BK_JOB_STATUS_GET_OUTPUT_KEY",
					new Integer( 'G' ) },
			{
					"IDS_BK_JOB_STATUS_CANCEL_JOB", "작업 취소" },
			{
					"IDK_BK_JOB_STATUS_CANCEL_JOB_KEY",
					new Integer( 'C' ) },
			{
					"IDS_BK_JOB_STATUS_REMOVE_JOB", "작업 제거" },
			{
					"IDK_BK_JOB_STATUS_REMOVE_JOB_KEY",
					new Integer( 'J' ) },
			// Job Status Column title

			{
					"IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_1", "작업 ID" },
			{
					"IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_2", "생산 작업" },

			{
					"IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_3", "상태" },
			{
					"IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_4", "시작 시각" },

			{
					"IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_5", "종료 시각" },

			{
					"ERR_PRODUCTION_JOB_RUNTIME_VALUES_TAB_SYMBOL_ERROR",
					"기호가 잘못되었습니다. 기호는 @로 시작하고 특별한 문자나 공간을 포함해서는 안 됩니다." },

			{
					"IDS_PRODUCTION_TABLE_OPTIONS_TITLE", "표 옵션" },
			{
					"IDS_PRODUCTION_IMAGE_OPTIONS_TITLE", "이미지 옵션" },

			{
					"IDS_PRODUCTION_IMAGE_TYPE", "유형(T):" },
			{
					"IDK_PRODUCTION_IMAGE_TYPE_KEY", new Integer( 'T' ) },

			{
					"IDS_PRODUCTION_IMAGE_SIZE", "크기(%)(S):" },
			{
					"IDK_PRODUCTION_IMAGE_SIZE_KEY", new Integer( 'S' ) },

			{
					"IDS_PRODUCTION_HTML_OPTIONS_TITLE",
					"HTML 형식의 출력 옵션" },
			{
					"ERR_PRODUCTION_HTML_TABLE_OPTION_MESG",
					"이 출력 형식에는 옵션을 사용할 수 없습니다." },
			{
					"IDS_PRODUCTION_PPT_OPTIONS_TITLE",
					"PowerPoint 형식의 출력 옵션" },
			{
					"IDS_PRODUCTION_SLIDE_TITLE",
					"뷰어 개요 항목을 슬라이드 제목으로 사용(U)" },
			{
					"IDK_PRODUCTION_SLIDE_TITLE_KEY", new Integer( 'U' ) },
			{
					"IDS_PRODUCTION_PDF_OPTIONS_TITLE",
					"PDF 형식의 출력 옵션" },

			{
					"IDS_PRODUCTION_PDF_EMBED_BOOKMARKS", "책갈피 포함(E)" },
			{
					"IDK_PRODUCTION_PDF_EMBED_BOOKMARKS_KEY",
					new Integer( 'E' ) },

			{
					"IDS_PRODUCTION_PDF_EMBED_FONTS", "글꼴 포함(F)" },
			{
					"IDK_PRODUCTION_PDF_EMBED_FONTS_KEY", new Integer( 'F' ) },

			{
					"IDS_PRODUCTION_PDF_TABLE_OPTIONS_MESG",
					"책갈피는 뷰어 개요 항목에 해당합니다. \n이것을 포함하면 사용자가 큰 문서를 탐색하는 데\n 도움이 될 수 있습니다." },
			{
					"ERR_PRODUCTION_PDF_IMAGE_OPTION_MESG",
					"이미지는 출력 파일 내에 포함되어 있기 때문에 옵션을 사용할 수 없습니다." },
			{
					"IDS_PRODUCTION_TEXT_OPTIONS_TITLE", "텍스트 형식의 출력 옵션" },
			{
					"IDS_PRODUCTION_TEXT_COLUMN_SEP", "열 구분자(C):" },
			{
					"IDK_PRODUCTION_TEXT_COLUMN_SEP_KEY", new Integer( 'C' ) },

			{
					"IDS_PRODUCTION_TEXT_ROW_BORDER_CHAR", "행 테두리 문자(R):" },
			{
					"IDK_PRODUCTION_TEXT_ROW_BORDER_CHAR_KEY",
					new Integer( 'R' ) },

			{
					"IDS_PRODUCTION_TEXT_COLUMN_BORDER_CHAR",
					"열 테두리 문자(B):" },
			{
					"IDK_PRODUCTION_TEXT_COLUMN_BORDER_CHAR_KEY",
					new Integer( 'B' ) },

			{
					"IDS_PRODUCTION_TEXT_COLUMN_WIDTH", "열 너비(W):" },
			{
					"IDK_PRODUCTION_TEXT_COLUMN_WIDTH_KEY",
					new Integer( 'W' ) },

			{
					"IDS_PRODUCTION_TEXT_COLUMN_AUTOFIT", "자동맞춤(A)" },
			{
					"IDK_PRODUCTION_TEXT_COLUMN_AUTOFIT_KEY",
					new Integer( 'A' ) },

			{
					"IDS_PRODUCTION_TEXT_COLUMN_CUSTOM", "사용자 정의(U)" },
			{
					"IDK_PRODUCTION_TEXT_COLUMN_CUSTOM_KEY",
					new Integer( 'U' ) },

			{
					"IDS_PRODUCTION_TEXT_COLUMN_NUM_CHARS", "문자 수(N):" },
			{
					"IDK_PRODUCTION_TEXT_COLUMN_NUM_CHARS_KEY",
					new Integer( 'N' ) },

			{
					"IDS_PRODUCTION_TEXT_COLUMN_SEPARATORS", new String[] {
							"공백(P)",
							"탭(B)" } },

			// -------------------------------USER PROMPTS--------------

			{
					"IDS_PRODUCTION_USER_PROMPTS_TITLE",
					"%s에 대한 사용자 프롬프트" },

			{
					"IDS_PRODUCTION_RUN_JOB_START",
					"새 세션에서 작업 %s을(를) 시작합니다." },

			{
					"IDS_PRODUCTION_RUN_JOB_FINISH", "작업 %s이(가) 완료되었습니다." },

			{
					"IDS_PRODUCTION_RUN_JOB_TERMINATED",
					"%1$s 작업이 종료 코드 %2$d(으)로 종료됩니다." },

			{
					"IDS_SPELLING_TITLE", "맞춤법" },
			{
					"IDS_NOT_IN_DICTIONARY", "사전에 없음: " },
			{
					"IDS_CHANGE_TO", "변경 대상(H): " },
			{
					"IDK_CHANGE_TO_KEY", new Integer( 'H' ) },
			{
					"IDS_SUGGESTIONS", "제안(S):" },
			{
					"IDK_SUGGESTIONS", new Integer( 'S' ) },
			{
					"IDS_BADWORD_SEARCH", "철자가 틀린 항목 검색 중..." },
			{
					"ERR_WORD_NOT_IN_DICTIONARY",
					"단어 ''{0}''이(가) 사전에 나타나지 않습니다. 사전에 추가하시겠습니까?" },
			{
					"IDS_ADD_TO_DICTIONARY", "사전에 추가(A)" },
			{
					"IDK_ADD_TO_DICTIONARY_KEY", new Integer( 'A' ) },
			{
					"IDS_SPELLING_OPTIONS", "사전 변경(D)" },
			{
					"IDK_SPELLING_OPTIONS_KEY", new Integer( 'D' ) },
			{
					"IDS_CHANGE", "바꾸기(C)" },
			{
					"IDK_CHANGE_KEY", new Integer( 'C' ) },
			{
					"IDS_IGNORE", "무시(I)" },
			{
					"IDK_IGNORE_KEY", new Integer( 'I' ) },
			{
					"IDS_IGNOREALL", "모두 무시(G)" },
			{
					"IDK_IGNOREALL_KEY", new Integer( 'G' ) },
			{
					"IDS_SPELLING_OPTIONS_TITLE", "사전 변경" },
			{
					"IDS_DICTIONARY", "사전(D):" },
			{
					"IDK_DICTIONARY_KEY", new Integer( 'D' ) },
			{
					"IDS_US_ENGLISH", "미국 영어" },
			{
					"IDS_UK_ENGLISH", "영국 영어" },
			{
					"IDS_US_UK_ENGLISH", "미국 및 영국 영어" },
			{
					"IDS_GERMAN", "독일어" },
			{
					"IDS_SPANISH", "스페인어" },
			{
					"IDS_FRENCH", "프랑스어" },
			{
					"IDS_ITALIAN", "이탈리아어" },
			{
					"IDS_DUTCH", "네덜란드어" },
			{
					"IDS_SWISS_GERMAN", "스위스 독일어" },
			{
					"IDS_PORTUGUESE", "포르투갈어" },
			{
					"IDS_BRAZIL_PORTUGUESE", "브라질 포르투갈어" } };
}
