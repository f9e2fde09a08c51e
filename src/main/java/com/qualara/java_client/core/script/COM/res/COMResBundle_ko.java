/*
 * Supplies Korean message text for the error and validation keys of the COM scripting layer
 * through the standard ResourceBundle lookup. The _ko suffix on the class name is what
 * ResourceBundle.getBundle matches when the requested locale's language is Korean. The base name
 * it resolves against comes from getDefaultResourceBundleName. ListResourceBundle pulls the
 * key-value table from getContents and answers getString calls from it.
 */
package com.qualara.java_client.core.script.COM.res;

import java.util.ListResourceBundle;

public class COMResBundle_ko extends ListResourceBundle {

	/**
	 * Returns the base bundle name, without any locale suffix, so a caller can pass it to
	 * ResourceBundle.getBundle and let the locale choose this class or a sibling. Because it is
	 * static, the name is available before any bundle instance exists.
	 */
	static public String getDefaultResourceBundleName() {
		return "com.qualara.java_client.core.script.COM.res.COMResBundle";
	}

	 /**
	  * Each row is a two-element pair {key, message}. The keys must match exactly the strings
	  * callers look up, so renaming one here breaks lookup for that message in Korean only. A row
	  * with a null key or null message makes ListResourceBundle throw NullPointerException when it
	  * builds its map. The array is static, so every instance of this class shares one table. Most
	  * messages are single lines, but the invalid-margin entry embeds a newline so that it shows
	  * as two lines.
	  */
	 static Object[][] contents = {
	    	{"IDS_OAE_BAD_MEASUREMENTSYSTEM", "측정 시스템 값이 잘못되었습니다."},
	     	{"IDS_OAE_BAD_OUTPUT_BEEP", "출력 비프 값이 잘못되었습니다."},
	     	{"IDS_OAE_BAD_OUTPUT_SOUND_FILENAME", "지정한 출력 사운드 파일이 존재하지 않습니다."},
	     	{"IDS_OAE_BAD_OUTLINE_FONT", "지정한 외곽선 글꼴을 찾을 수 없습니다."},
	     	{"IDS_OAE_BAD_CHART_ASPECT_RATIO", "잘못된 도표 종횡비"},
	     	{"IDS_OAE_BAD_CHART_EXPORT_FORMAT", "잘못된 도표 내보내기 형식"},
	     	{"IDS_OAE_BAD_COPY_SPECIAL_FORMAT", "잘못된 복사본 특정 형식"},
	     	{"IDS_OAE_BAD_DEF_ITEM_JUSTIFICATION", "잘못된 기본 개체 양쪽 맞춤 값"},
	     	{"IDS_OAE_BAD_ITEM_JUSTIFICATION", "잘못된 개체 양쪽 맞춤 값"},
	     	{"IDS_OAE_VALUE_TRUE_FALSE", "입력 값은 True 또는 False여야 합니다."},
	     	{"IDS_AUTO_UNKNOWN_ERROR", "알 수 없는 내부 오류"},
	     	{"IDS_AUTO_INVALID_MENUPATH", "메뉴 경로가 존재하지 않습니다."},
	     	{"ERR_COM_UIAgentUnpluged", "UI를 사용할 수 없습니다."},
	     	{"ERR_COM_OptionGetFailed", "옵션 저장 실패로 인해 옵션을 검색할 수 없습니다."},
	     	{"ERR_COM_OptionSetFailed", "옵션 저장 실패로 인해 옵션을 저장할 수 없습니다."},
	     	{"ERR_COM_ToolBarStateSetFailed", "도구 모음 저장 실패로 인해 도구 모음 표시를 저장할 수 없습니다."},
	     	{"ERR_COM_IndexOutOfBound", "지수가 범위를 벗어났습니다."},
	     	{"ERR_COM_NullDataDocuemnt", "주어진 지수에 널 데이터 문서가 있습니다."},
	     	{"ERR_COM_NullVariable", "주어진 지수에 널 변수가 있습니다."},
	     	{"ERR_COM_InvalidDirectoryPath", "지정한 디렉토리 경로가 잘못되었습니다."},
	     	{"ERR_COM_InvalidHeightValue", "창 높이 입력 값이 잘못되었습니다."},
	     	{"ERR_COM_InvalidWidthValue", "창 너비 입력 값이 잘못되었습니다."},
	     	{"ERR_COM_InvalidTopValue", "창 상단 입력 값이 잘못되었습니다."},
	     	{"ERR_COM_InvalidLeftValue", "창 왼쪽 입력 값이 잘못되었습니다."},
	     	{"ERR_COM_DocumentOpeningFailed", "문서 열기 실패."},
	     	{"ERR_COM_UnableToInvokeDialog", "지정한 대화 상자를 열 수 없습니다."},
	     	{"ERR_COM_InvalidVariableName", "잘못된 변수 이름."},
	     	{"ERR_COM_InvalidRowNumber", "행 번호가 잘못되었습니다."},
	     	{"ERR_COM_RTFConversionError", "RTF 변환 오류."},
	     	{"ERR_COM_UnableToActivateTableItem", "표 개체를 활성화할 수 없습니다."},
	     	{"ERR_COM_InvalidObject", "개체 양쪽 맞춤 값이 잘못되었습니다!"},
	     	{"ERR_COM_InvalidOrientation", "용지 방향 값이 잘못되었습니다."},
	     	{"ERR_COM_InvalidWindowState", "창 상태 입력 값이 잘못되었습니다."},
	     	{"ERR_COM_InvalidSplitterPositionValue", "분할 위치 값이 잘못되었습니다."},
	     	{"ERR_COM_ParseException", "옵션 값이 잘못되었습니다."},
	     	{"ERR_COM_InvalidChartSize", "도표 크기 값이 잘못되었습니다."},
	     	{"ERR_COM_InvalidSpaceBetweenItemsValue", "항목 값 사이의 공간이 잘못되었습니다."},
	     	{"ERR_COM_InvalidStartingPageValue", "시작 페이지 번호 값이 잘못되었습니다."},
	    	{"ERR_COM_FailedToSave", "문서 저장 실패."},
	     	{"ERR_COM_MethodNotSupported", "메소드는 지원되지 않습니다."},
	     	{"ERR_COM_InvalidExportTextColumnWidth", "내보내기 텍스트 열 너비 값이 잘못되었습니다."},
	     	{"ERR_COM_InvalidExportTextRowSeparator", "내보내기 텍스트 행 구분자 값이 잘못되었습니다."},
	     	{"ERR_COM_InvalidExportTextColumnSeparator", "내보내기 텍스트 열 구분자 값이 잘못되었습니다."},
	     	{"ERR_COM_InvalidExportTextDelimiter", "내보내기 텍스트 구분 기호 값이 잘못되었습니다."},
	     	{"ERR_COM_NotActivateObject", "개체를 활성화할 수 없거나 개체가 OLE 개체가 아닙니다."},
	     	{"ERR_COM_NotGetObjectsDispatch", "개체 디스패치를 가져올 수 없습니다!"},
	     	{"ERR_COM_InvalidExportTextCellFormatting", "내보내기 텍스트 셀 서식 값이 잘못되었습니다."},
	     	{"ERR_COM_InvalidPaperSize", "용지 크기 값이 잘못되었습니다."},
	     	{"ERR_COM_InvalidValueForValueAt", "특성 ValueAt에 할당된 변형은 BSTR이어야 합니다."},
	     	{"ERR_COM_GenericError", "메소드 예외에서 오류가 발생했습니다."},
	     	{"ERR_COM_InvalidTreeExportType", "잘못된 나무 내보내기 유형"},
	     	{"ERR_COM_PivotTableError", "피벗표 라이브러리에 오류가 발생했습니다."},
	     	{"ERR_COM_RtfError", "rtf 라이브러리에서 오류가 발생했습니다."},
	     	{"ERR_COM_SpsswinError", "spsswin 라이브러리에서 오류가 발생했습니다."},
	     	{"ERR_COM_TreeviewError", "treeview 라이브러리에서 오류가 발생했습니다."},
	     	{"ERR_COM_VischartError", "vischart 라이브러리에서 오류가 발생했습니다."},
	     	{"ERR_COM_InvalidReturnValue", "반환 값이 잘못되었습니다."},
	     	{"ERR_COM_SpssScriptContextError", "SpssScriptContext에서 오류가 발생했습니다."},
	     	{"ERR_COM_NotDeactivateObject", "개체를 비활성화할 수 없거나 개체가 OLE 개체가 아닙니다."},
	     	{"ERR_COM_UnableToActivateTextItem", "텍스트 개체를 활성화할 수 없습니다."},
	     	{"ERR_COM_UnableToActivateChartItem", "도표 개체를 활성화할 수 없습니다."},
	     	{"ERR_COM_Invalid_Margin_Value", "여백 값이 잘못되었습니다! \n인쇄 가능 영역이 너무 작아집니다."},
	     	{"ERR_COM_Invalid_Width_Value", "항목의 너비 입력 값이 잘못되었습니다."},
	     	{"ERR_COM_Invalid_Height_Value", "항목의 높이 입력 값이 잘못되었습니다."},
	     	{"ERR_COM_Invalid_Level_Value", "항목의 수준 입력 값이 잘못되었습니다."},
	     	{"ERR_COM_InvalidLowerMargin", "용지의 인쇄 옵션에 대한 아래 여백 값이 잘못되었습니다."},
	     	{"ERR_COM_InvalidPaperSource", "용지 공급 장치 값이 잘못되었습니다."},
	     	{"ERR_COM_BadParameter", "함수에 잘못된 매개변수가 전달되었습니다."},
	     	{"ERR_COM_PowerPointNotInstalled", "PowerPoint(PPT) 형식으로 내보내려면 PowerPoint가 설치되어 있어야 합니다."},
	     	{"ERR_COM_NoPassword", "파일에 비밀번호가 필요합니다."},
	     	{"ERR_COM_WrongPassword", "유효하지 않은 비밀번호입니다."},
	     	{"ERR_COM_InvalidPassword", "비밀번호는 1자 이상이어야 합니다."}

	     };

		/**
		 * ListResourceBundle calls this method lazily, on the first key lookup, and copies the
		 * pairs into its own hash map. After that first lookup, later changes to the contents
		 * array are not seen by that bundle instance.
		 */
		@Override
		public Object[][] getContents() {
			// Hands back the shared static array itself, not a copy.
			return contents;
		}

}
