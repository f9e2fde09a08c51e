package com.qualara.shared.ui_tools.res;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

public class UIToolResBundle_ko extends ListResourceBundle
{
    static Object[][] contents =
    {
	    { "IDS_BUTTON_SAMPLE_CHAR",				"A" }, // Character sample
        { "IDS_DOWN_ARROW_IMAGE",				"smallDown.gif" }, // Image file used for a pop-down button
        { "LOCK_IMAGE",                         "lock.gif" }, // Image file used for a locked icon

		{ "ERR_BROWSER_LAUNCH_MSG",				"웹 브라우저를 시작하는 동안 오류가 발생했습니다." }, // Error while launching browser
        { "ERR_CHM_LAUNCH_MSG",                 "Windows에서 CHM 도움말을 시작하는 동안 오류가 발생했습니다." }, // Error while launching chm doc file
		
		// Start help
        { "IDS_ERROR_HELP_TITLE",				"도움말 시스템" }, // Help system title
        { "ERR_HELP_NO_FILE_MSG",				"도움말 파일이 없습니다:\n%s" }, // Help file not found: %s
        { "ERR_HELP_NO_HELP_ID_MSG",			"이 대화 상자에 대한 도움말 ID가 정의되어 있지 않습니다." }, // Help topic not defined for this dialog
		// End help
		
		// Start ButtonBar
		{ "IDS_CANCEL",							"취소" }, // "Cancel"
        { "IDK_CANCEL_KEY",						KeyEvent.VK_END, }, // "Cancel"

		{ "IDS_HELP",							"도움말" }, // "Help"
        { "IDK_HELP_KEY",						KeyEvent.VK_END, }, // Help

		// End ButtonBar

        // Start CanvasListeners Undo/Redo
        {"IDS_CANT_UNDO", "실행 취소할 수 없음"},
        {"IDS_CANT_REDO", "다시 실행할 수 없음"},
        // End CanvasListeners Undo/Redo
        
	// Start StatisticsDialog (DiscreteStatisticsDialog and ContinuousStatisticsDialog).
       	{ "IDS_85",            	              "레이어 열 빈도 % (기준: 응답)"}, 
       	
		{ "IDS_1",            	              "가중되지 않은 빈도"}, // Unweighted count
	    { "IDS_0",            	              "빈도"}, // Weighted count

	    { "IDS_2",            	              "행 N %"}, 
   	    { "IDS_3",            	              "열 N %"},
	    { "IDS_4",           	              "표 N %"},
	    { "IDS_5",              	          "부표 N %"},
	    { "IDS_6",           	              "레이어 N %"},

   	    { "IDS_32",           	              "최대값"},
   	    { "IDS_33",           	              "평균"},
   	    { "IDS_34",           	              "중위수"},
   	    { "IDS_35",           	              "최소값"},
   	    { "IDS_36",           	              "결측값"},
   	    
		{ "IDS_43", 	                      "범위"},
 		{ "IDS_45", 	                      "표준편차"},
	   	{ "IDS_37",           	              "최빈값"},
   	    { "IDS_5",              	          "부표 N %"},
	    { "IDS_6",           	              "레이어 N %"},
	    		
   	    { "IDS_38",           	              "백분위수 05"},
   	    { "IDS_39",           	              "백분위수 25"},
   	    { "IDS_40",           	              "백분위수 75"},
   	    { "IDS_41",           	              "백분위수 95"},
   	    { "IDS_42",           	              "백분위수 99"},
   	    { "IDS_44",           	              "평균의 표준오차"},
   	    	
   	    { "IDS_46",           	              "합계"},
   	    	
   	    { "IDS_48",           	              "유효수"},
   	    { "IDS_49",           	              "분산"},

		// Continuous Statistics Dialog
		{ "IDS_50",	                          "행 합계 %"}, // Row % ( T total N)
    	{ "IDS_51",			                  "열 합계 %"}, // Column % (total N)
    	{ "IDS_52",			                  "표 합계 %"}, // Table % (total N)
	    { "IDS_7",				              "레이어 행 N %"}, // Layer row % (layerSubPop N)
	    { "IDS_8",				              "레이어 열 N %"}, // Layer column % (layerSubPop N)
		{ "IDS_9",				              "행-유효수 %"}, // Row % (total validbaseCount)
		{ "IDS_10",				              "열-유효수 %"}, // Column % (total validbaseCount)
		{ "IDS_11",				              "표-유효수 %"}, // Table % (total validbaseCount)
		{ "IDS_53",				              "부표 합계 %"}, // Subtable % (Subtable total N)
		{ "IDS_54",				              "레이어 합계 %"}, // Layer % (Layer total N)
	    { "IDS_9",				              "행-유효수 %"}, // Row % (total validbaseCount)
		{ "IDS_10",				              "열-유효수 %"}, // Column % (total validbaseCount)
		{ "IDS_11",				              "표-유효수 %"}, // Table % (total validbaseCount)
		{ "IDS_12",				              "부표-유효수 %"}, // Subtable % (total validbaseCount)
		{ "IDS_13",				              "레이어-유효수%"}, // Layer % (total validbaseCount)

		// Discrete Statistics Dialog		
		{ "IDS_64",				              "응답"}, // Response
		{ "IDS_65",				              "행-응답 %"}, // Row % (total response)
		{ "IDS_66",				              "열-응답 %"}, // Column % (total response)
		{ "IDS_67",				              "표-응답 %"}, // Table % (total response)
		{ "IDS_68",				              "부표-응답 %"}, // Subtable % (total response)
		{ "IDS_69",				              "레이어-응답 %"}, // Layer % (total response)
	    { "IDS_7",				              "레이어 행 N %"}, // Layer row % (layerSubPop N)
	    { "IDS_8",				              "레이어 열 N %"}, // Layer column % (layerSubPop N)

	    { "IDS_14",				              "레이어 행-유효수 %"}, // Layer row % (total validbaseCount)
		{ "IDS_15",				              "레이어 열-유효수 %"}, // Layer column % (total validbaseCount)
		{ "IDS_16",				              "행 합계 N %"}, // Row % ( T total N)
		{ "IDS_17",				              "열 합계 N %"}, // Column % (total N)
		{ "IDS_18",				              "표 합계 N %"}, // Table % (total N)
		{ "IDS_19",				              "부표 합계 N %"}, // Subtable % (Subtable total N)
		{ "IDS_20",				              "레이어 합계 N %"}, // Layer % (Layer total N)
		{ "IDS_21",				              "레이어 행 합계 N %"}, // Layer row %
		{ "IDS_22",				              "레이어 열 합계 N %"}, // Layer column %
		{ "IDS_47",				              "합계 N"},
		
		{ "IDS_55",				              "레이어 행 합계 %"}, // Layer row % (total N)
    	{ "IDS_56",			                  "레이어 열 합계 %"}, // Layer column % (total N)
    	{ "IDS_70",				              "레이어 행-응답 %"}, // Layer row % (total response)
		{ "IDS_71",				              "레이어 열-응답 %"}, // Layer column % (total response)

		{ "IDS_72",				              "행-응답 % (기준: 빈도)"}, // "Row-Response % (base: Count)",
		{ "IDS_73",				              "열-응답 % (기준: 빈도)"}, // "Column-Response % (base: Count)",
		{ "IDS_74",				              "표-응답 % (기준: 빈도)"}, // "Table-Response % (base: Count)",
		{ "IDS_75",				              "부표-응답 % (기준: 빈도)"}, // "Subtable-Response % (base: Count)",
		{ "IDS_76",				              "레이어-응답 % (기준: 빈도)"}, // "Layer-Response % (base: Count)",
		{ "IDS_77",				              "레이어 행-응답 % (기준: 빈도)"}, // "Layer Row-Response (base: Count)",
		{ "IDS_78",				              "레이어 열-응답 % (기준: 빈도)"}, // "Layer Column-Response % (base: Count)",
		
		{ "IDS_79",				              "행 빈도 % (기준: 응답)"}, // "Row Frequency % (base: Response)",
		{ "IDS_80",				              "열 빈도 % (기준: 응답)"}, // "Column Frequency % (base: Response)",
		{ "IDS_81",				              "표 빈도 % (기준: 응답)"}, // "Table Frequency % (base: Response)",	
		{ "IDS_82",				              "부표 빈도 % (기준: 응답)"}, // "Subtable Frequency % (base: Response)",
		{ "IDS_83",				              "레이어 빈도 % (기준: 응답)"}, // "Layer Frequency % (base: Response)",
    	{ "IDS_84",            	              "레이어 행 빈도 % (기준: 응답)"}, // "LayerRow Frequency % (base: Response)"		

    	
		{ "IDS_NEG_VALUE",				      "(음수 값)"},
		// End StatisticsDialog section

		{ "IDS_AUTO_FORMAT",                  "자동"}, // Auto Formatting 

        { "IDS_RESET",                        "재설정(R)"}, // Reset
		{ "IDK_RESET_KEY",                    KeyEvent.VK_R}, // Mnemonic "R".
		
		{ "IDS_DEF_CAT_NAME",	              "범주"}, // Default Categories Name
		{ "IDS_SUBTOTAL",	              "소계"},
		{ "IDS_TOTAL",	              "전체"},

		{ "IDS_MISSING_VALUE",				"결측값"}, // Missing value

		{ "IDS_MISSING_VALUES",				"결측값"}, // Missing values

        // Canvas Popup Menu
        {"IDS_CANVASMENU_SWAP_ROWCOL_VARS", "행 및 열 변수 바꾸기(W)"}, // English: "Swap &Rows and Columns Variables" Korean: "행 및 열 변수 바꾸기(&W)"
        {"IDK_CANVASMENU_SWAP_ROWCOL_VARS_KEY", KeyEvent.VK_W}, 
        {"IDS_CANVASMENU_SELECT_ROW_VARS", "모든 행 변수 선택(A)"}, // English: "Select &All Row Variables" Korean "모든 행 변수 선택(&A)"
        {"IDK_CANVASMENU_SELECT_ROW_VARS_KEY", KeyEvent.VK_A}, 
        {"IDS_CANVASMENU_SELECT_COL_VARS", "모든 열 변수 선택(O)"}, // English: "Select A&ll Column Variables" Korean: "모든 열 변수 선택(&O)"
        {"IDK_CANVASMENU_SELECT_COL_VARS_KEY", KeyEvent.VK_O}, 
        {"IDS_CANVASMENU_SELECT_LAYER_VARS", "모든 레이어 변수 선택(A)"}, // English: "Select &All Layer Variables" Korean: "모든 레이어 변수 선택(&A)"
        {"IDK_CANVASMENU_SELECT_LAYER_VARS_KEY", KeyEvent.VK_A}, 

        // Canvas Menu Undo Strings
        {"IDS_CANVASMENU_UNDO_ADDVARS", "변수 추가"}, 
        {"IDS_CANVASMENU_UNDO_MOVEVARS", "변수 이동"}, 
        {"IDS_CANVASMENU_UNDO_REMOVEVARS", "변수 제거"}, 
        {"IDS_CANVASMENU_UNDO_STATS", "요약값 변경"}, 
        {"IDS_CANVASMENU_UNDO_SUMSRC", "요약값 소스 변경"}, 
        {"IDS_CANVASMENU_UNDO_VIS", "요약값 표시 옵션 변경"}, 
        {"IDS_CANVASMENU_UNDO_POS", "요약값 위치 변경"}, 
        {"IDS_CANVASMENU_UNDO_CATPOS", "범주 위치 변경"}, 
        {"IDS_CANVASMENU_UNDO_CAT", "범주 변경"}, 
        {"IDS_CANVASMENU_UNDO_SWAP", "행과 열 변수 바꾸기"}, 

        // Canvas Menu
        {"IDS_CANVASMENU_CUT", "잘라내기(T)"}, // English: "Cu&t" Korean: "잘라내기(&T)"
        {"IDK_CANVASMENU_CUT_KEY", KeyEvent.VK_T}, 
        {"IDS_CANVASMENU_CUT_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_X, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())}, 

        {"IDS_CANVASMENU_COPY", "복사(C)"}, // English: "&Copy" Korean: "복사(&C)"
        {"IDK_CANVASMENU_COPY_KEY", KeyEvent.VK_C}, 
        {"IDS_CANVASMENU_COPY_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())}, 

        {"IDS_CANVASMENU_PASTE", "붙여넣기(P)"}, // English: "&Paste" Korean: "붙여넣기(&P)"
        {"IDK_CANVASMENU_PASTE_KEY", KeyEvent.VK_P}, 
        {"IDS_CANVASMENU_PASTE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())}, 

        {"IDS_CANVASMENU_PASTE_ABOVE", "위(A)"}, // English: "&Above" Korean: "위(&A)"
        {"IDK_CANVASMENU_PASTE_ABOVE_KEY", KeyEvent.VK_A}, 

        {"IDS_CANVASMENU_PASTE_BELOW", "아래(B)"}, // English: "Be&low" Korean: "아래(&B)"
        {"IDK_CANVASMENU_PASTE_BELOW_KEY", KeyEvent.VK_B}, 

        {"IDS_CANVASMENU_PASTE_LEFT", "왼쪽(L)"}, // English: "&Left" Korean: "왼쪽(&L)"
        {"IDK_CANVASMENU_PASTE_LEFT_KEY", KeyEvent.VK_L}, 

        {"IDS_CANVASMENU_PASTE_RIGHT", "오른쪽(R)"}, // English: "&Right" Korean: "오른쪽(&R)"
        {"IDK_CANVASMENU_PASTE_RIGHT_KEY", KeyEvent.VK_R}, 

        {"IDS_CANVASMENU_PASTE_REPLACE", "바꾸기(P)"}, // English: "&Replace" Korean: "바꾸기(&P)"
        {"IDK_CANVASMENU_PASTE_REPLACE_KEY", KeyEvent.VK_P}, 

        {"IDS_CANVASMENU_DELETE", "삭제(D)"}, // English: "&Delete" Korean: "삭제(&D)"
        {"IDK_CANVASMENU_DELETE_KEY", KeyEvent.VK_D}, 
        {"IDS_CANVASMENU_DELETE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0)}, 

        {"IDS_CANVASMENU_SHOW_NAME", "변수 이름 보이기(N)"}, // English: "Show Variable &Names" Korean: "변수 이름 보이기(&N)"
        {"IDK_CANVASMENU_SHOW_NAME_KEY", KeyEvent.VK_N}, 
        {"IDS_CANVASMENU_SHOW_LABEL", "변수 설명 보이기(L)"}, // English: "Show Variable &Labels" Korean: "변수 설명 보이기(&L)"
        {"IDK_CANVASMENU_SHOW_LABEL_KEY", KeyEvent.VK_L}, 
        // End CanvasMenu

        {"IDK_UNDO_KEY", KeyEvent.VK_U},
        {"IDK_REDO_KEY", KeyEvent.VK_E},
        {"IDS_UNDO_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Z, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        {"IDS_REDO_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Y, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        
        { "IDS_WARNING_TITLE",				  "잘못된 입력"}, // Warning message title (invalid input)
        { "ERR_WARNING_MESSAGE",			  "입력 값은 {0}과(와) {1} 사이의 숫자이어야 합니다." },
        { "ERR_WARNING_INVALID_NUMBER",		  "잘못된 숫자 값입니다." },
        { "ERR_WARNING_MSG_INCLUDE_MIN",	  "입력 값은 {0}보다 크거나 같고 {1}보다 작은 숫자이어야 합니다." },
        { "ERR_WARNING_MSG_INCLUDE_MAX",	  "입력 값은 {0}보다 크고 {1}보다 작거나 같은 숫자이어야 합니다." },
        { "ERR_WARNING_MSG_INCLUDE_NONE",	  "입력 값은 {0}보다 크고 {1}보다 작은 숫자이어야 합니다." },

		//Colorwell
        { "IDS_COLOR_RADIO_BUTTON_BLACK",	"검은색" }, // "Black"
        { "IDS_COLOR_RADIO_BUTTON_WHITE",	"흰색" }, // "White"
        { "IDS_COLOR_RADIO_BUTTON_NONE",	"투명" }, // "Transparent"
        { "IDS_COLOR_WELL_PANEL_RESET",	    "재설정(R)" }, // "Reset"
        { "IDK_COLOR_WELL_PANEL_RESET_KEY",	KeyEvent.VK_R }, // "Reset" mnemonic
        { "IDS_COLOR_WELL_PANEL_EDIT",	    "편집(E)" }, // "Edit"
        { "IDK_COLOR_WELL_PANEL_EDIT_KEY",	KeyEvent.VK_E }, // "Edit" mnemonic

		// Start Properties DialogTab
		{ "IDS_UNDO",	    	    "복구" },
		{ "IDS_REDO",	    	    "재실행" },
		{ "IDS_CUT",                "잘라내기" },
		{ "IDS_COPY",               "복사" },
		{ "IDS_PASTE",              "붙여넣기" },
		{ "IDS_DELETE",             "삭제" },
		{ "IDS_SELECTALL",          "모두 선택" },
		{ "IDS_COLOR_OTHER",        "기타(O)..." },  // src =  "O&ther..."
        { "IDK_COLOR_OTHER_KEY",	KeyEvent.VK_O }, // src:  "O&ther..." mnemonic
        { "IDS_COLOR_CHOOSER_COLOR","색 선택" },

        { "IDS_CALENDAR_SELECT_DATE",          "날짜 선택" },
        { "IDS_CALENDAR_JANUARY",              "1월" },
        { "IDS_CALENDAR_FEBRUARY",             "2월" },
        { "IDS_CALENDAR_MARCH",                "3월" },
        { "IDS_CALENDAR_APRIL",                "4월" },
        { "IDS_CALENDAR_MAY",                  "5월" },
        { "IDS_CALENDAR_JUNE",                 "6월" },
        { "IDS_CALENDAR_JULY",                 "7월" },
        { "IDS_CALENDAR_AUGUST",               "8월" },
        { "IDS_CALENDAR_SEPTEMBER",            "9월" },
        { "IDS_CALENDAR_OCTOBER",              "10월" },
        { "IDS_CALENDAR_NOVEMBER",             "11월" },
        { "IDS_CALENDAR_DECEMBER",             "12월" },
        { "IDS_CALENDAR_SUNDAY",               "일" },
        { "IDS_CALENDAR_MONDAY",               "월" },
        { "IDS_CALENDAR_TUESDAY",              "화" },
        { "IDS_CALENDAR_WEDNESDAY",            "수" },
        { "IDS_CALENDAR_THURSDAY",             "목" },
        { "IDS_CALENDAR_FRIDAY",               "금" },
        { "IDS_CALENDAR_SATURDAY",             "토" },

		{ "IDS_DIMENSIONS_VARTYPE_NONE",			    "없음"},
		{ "IDS_DIMENSIONS_VARTYPE_LONG",			   "Long"},
		{ "IDS_DIMENSIONS_VARTYPE_TEXT",			   "텍스트"},
		{ "IDS_DIMENSIONS_VARTYPE_CATEGORICAL",		    "범주형"},
		{ "IDS_DIMENSIONS_VARTYPE_OBJECT",			    "개체"},
		{ "IDS_DIMENSIONS_VARTYPE_DATE",			   "날짜"},
		{ "IDS_DIMENSIONS_VARTYPE_DOUBLE",			   "Double"},
		{ "IDS_DIMENSIONS_VARTYPE_BOOLEAN",			   "부울"},
		{ "IDS_DIMENSIONS_VARTYPE_LEVEL",			   "수준"},

		{ "IDS_DIMENSIONS_VARTYPE_NONE_ICON",			   "DimensionsDataTypeInformation.png"},
		{ "IDS_DIMENSIONS_VARTYPE_LONG_ICON",			   "DimensionsDataTypeNumeric.png"},
		{ "IDS_DIMENSIONS_VARTYPE_TEXT_ICON",			   "DimensionsDataTypeText.png"},
		{ "IDS_DIMENSIONS_VARTYPE_SINGLE_CATEGORICAL_ICON",    "DimensionsDataTypeSingleCategorical.png"},
		{ "IDS_DIMENSIONS_VARTYPE_MULTI_CATEGORICAL_ICON",    "DimensionsDataTypeMultiCategorical.png"},
		{ "IDS_DIMENSIONS_VARTYPE_OBJECT_ICON",			    "DimensionsDataTypeObject.png"},
		{ "IDS_DIMENSIONS_VARTYPE_DATE_ICON",			   "DimensionsDataTypeDate.png"},
		{ "IDS_DIMENSIONS_VARTYPE_DOUBLE_ICON",			   "DimensionsDataTypeNumeric.png"},
		{ "IDS_DIMENSIONS_VARTYPE_BOOLEAN_ICON",			   "DimensionsDataTypeBoolean.png"},
		{ "IDS_DIMENSIONS_VARTYPE_LEVEL_ICON",			   ""},

		// String overflow message
        { "ERR_STRING_OVERFLOW_MSG", "현재 서버 로케일에 대해 텍스트 값이 너무 깁니다"},

		// Unmappable string message
        { "ERR_STRING_UNMAPPABLE_MSG", "현재 서버 로케일에서 텍스트 값을 매핑할 수 없습니다"},

		// Start Publishing
        { "IDS_DEF_EXTENSION_NAME", "대화 상자"}, // Dialog box
        { "IDS_DEF_ID_PREFIX", "item_"},
		// End Publishing

		// Start AutomaticAttributesTab
        { "IDS_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL", "속성의 레코드 변환(A)"},
        { "IDK_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL_KEY", KeyEvent.VK_R}, // src = "Reco&rd Transformations" mnemonic
		// End AutomaticAttributesTab
        { "ERR_INVALID_STYLESHEET", "스타일시트 %s은(는) 유효한 스타일시트 이름이 아닙니다."},
        
        // Start CellFormat 
        { "CellDateTimeQuarter", "Q"},
        { "CellDateTimeWeek", "WK"},
        { "CellFormatPercent", "%"},
        { "CellFormatCurrencyDolor", "$"},
        // End CellFormat
     };

    /**
     * Relative classpath path with a trailing slash, so callers can append an image name such as
     * "lock.gif" directly to form a resource path.
     */
    private static final String IMAGES_DIR = "com/qualara/shared/ui_tools/res/images/";
    
    /**
     * Returns the fixed classpath folder for the image names listed in this bundle; the value is
     * the same for every locale variant that uses this class.
     */
    public static String getImageFolder()
    {
           return IMAGES_DIR;
    }   
    
    /**
     * ListResourceBundle calls this lazily on first lookup; returning the shared static array
     * means duplicate keys resolve as described above and changes made to the array before that
     * first lookup are reflected.
     */
    @Override
	public Object[][] getContents() {
		return contents;
	}
	
	/**
	 * Gives the base name including the _ko suffix, so ResourceBundle.getBundle with this name
	 * loads this Korean class directly instead of falling back through the default locale chain.
	 */
	public static String getDefaultResourceBundleName()
	{
		return "com.qualara.shared.ui_tools.res.UIToolResBundle_ko"; // NOI18N
	}

}
