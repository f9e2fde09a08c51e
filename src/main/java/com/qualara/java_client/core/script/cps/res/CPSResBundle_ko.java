/*
 * Supplies the Korean texts for the script error keys as a ListResourceBundle, so a ResourceBundle
 * lookup by key returns the message to show for that error. A static initializer fills one shared
 * key-to-text table when the class is loaded, and getContents hands that table to the
 * ListResourceBundle base, which uses it to answer lookups.
 */
package com.qualara.java_client.core.script.cps.res;

import java.util.ListResourceBundle;

public class CPSResBundle_ko extends ListResourceBundle
{
	/**
	 * Rows of key and message pairs; static, so every instance of this bundle shares the one
	 * array.
	 */
	static Object[][] contents;
	
	/**
	 * Returns this class's own fully qualified name, locale suffix included, as a string literal,
	 * so renaming or moving the class means editing this text by hand.
	 */
	public static String getDefaultResourceBundleName()
	{
		return "com.qualara.java_client.core.script.cps.res.CPSResBundle_ko";
		
	}
	
	static 
	{
		// The Hangul text sits in the source as raw characters, so the compiler must read this
		// file in an encoding that keeps them, such as UTF-8.
		contents = new Object[][] {
			{ "ERR_NoError", "오류 없음."},
			{ "ERR_CPS_UIAgentUnpluged", "UI를 사용할 수 없습니다."},
			{ "ERR_CPS_IndexOutOfBounds", "지수가 범위를 벗어났습니다."},
			{ "ERR_CPS_OperationNotSupported", "이 작업은 현재 개체에서 지원하지 않습니다."},
			{ "ERR_CPS_InvalidArgument", "유효한 인수 값이 아닙니다."},
			{ "ERR_CPS_InvalidPassword", "암호는 1자 이상이어야 합니다."},
			{ "ERR_CPS_NoPassword", "파일에 암호가 필요합니다."},
			{ "ERR_CPS_WrongPassword", "유효하지 않은 암호입니다."},
			{ "ERR_CPS_NotAFile", "파일이 아닙니다."},
			{ "ERR_CPS_FileNotFound", "파일이 없습니다."},
			{ "ERR_CPS_FileNotReadable", "파일을 읽을 수 없습니다. 권한이 없을 수 있습니다."},
			{ "ERR_CPS_InvalidDirectoryPath", "경로 지정이 잘못되었습니다."},
			{ "ERR_CPS_InvalidDatasetName", "지정한 데이터 집합 이름에 잘못된 문자가 포함되어 있거나 비어 있습니다."},
			{ "ERR_CPS_NotAConfiguredServer", "지정한 서버가 구성된 목록에 있지 않습니다."},
			{ "ERR_CPS_Invalid_Menupath", "메뉴 경로가 존재하지 않습니다."},
			{ "ERR_CPS_UnableToInvokeDialog", "지정한 대화 상자를 열 수 없습니다."},
			{ "ERR_CPS_UnavailableHeaderItem", "지정한 헤더 항목이 트리에 없습니다."},
			{ "ERR_CPS_ConnectionFailed", "클라이언트 서버 연결에 실패했습니다."},
			{ "ERR_CPS_UnableToSetXML", "XML을 설정할 수 없습니다."},
			{ "ERR_CPS_InvalidExportFormatException", "잘못된 내보내기 형식이 지정되었습니다."},
			{ "ERR_CPS_OptionSetFailed", "옵션 저장 실패로 인해 옵션을 저장할 수 없습니다."},
			{ "ERR_CPS_OptionGetFailed", "옵션 저장 실패로 인해 옵션을 검색할 수 없습니다."},
			{ "ERR_CPS_PivotTableError", "피벗 테이블에 오류가 발생했습니다."},
			{ "ERR_CPS_SpssClientError", "SPSS Statistics 클라이언트에서 오류가 발생했습니다."},
			{ "ERR_CPS_ViewerError", "SPSS Statistics 뷰어에 오류가 발생했습니다."},
			{ "ERR_CPS_DocumentOpeningFailed", "문서 열기 실패."},
			{ "ERR_CPS_InvalidLevelValue", "항목의 수준 입력 값이 잘못되었습니다."},
			{ "ERR_CPS_UnableCallRunSyntax", "RunSyntax api는 스크립트가 SCRIPT 명령문에 의해 호출될 때는 사용될 수 없습니다."},
			{ "ERR_CPS_PowerPointNotInstalled", "PowerPoint(PPT) 형식으로 내보내려면 PowerPoint가 설치되어 있어야 합니다."},
		};

	}

	/**
	 * Gives the base class the shared table itself; a row with a null key or a null message makes
	 * the base class throw NullPointerException when it loads the pairs.
	 */
	public Object[][] getContents() 
	{
		return contents;
		
	}
	
}
