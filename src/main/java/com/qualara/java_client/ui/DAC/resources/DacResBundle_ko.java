/*
 * Provides the Korean texts for the dialog labels, buttons and error messages, keyed the same as
 * the other locale classes. Any key missing here is looked up in the base bundle instead.
 */
package com.qualara.java_client.ui.DAC.resources;

import java.util.ListResourceBundle;

public class DacResBundle_ko extends ListResourceBundle
{
    /**
     * Key/value rows read by ListResourceBundle. Keys must match the ones the other locales use,
     * and the cell-range messages must keep their %s placeholder.
     */
    static Object [][] contents =
    {
        { "IDS_OPEN_XLS_TITLE"            , "Excel 데이터 소스 열기" },
        { "IDS_READ_VAR_NAMES"            , "데이터 첫 행에서 변수 이름 읽어오기" },
        { "IDS_WORKSHEET_COLON"           , "워크시트:" },
        { "IDS_RANGE_COLON"               , "범위:" },
        { "IDS_MAX_STRING_WIDTH"          , "문자열 열의 최대 자리수:" },
        { "IDS_OK"                        , "확인" },
        { "IDS_CANCEL"                    , "취소" },
        { "IDS_HELP"                      , "도움말" },
        { "ERR_MAX_WIDTH_ERROR_MSG"       , "최대 너비는 32767보다 크지 않은 양의 정수여야 합니다" },
        { "ERR_INVALID_CELL_RANGE_MSG"    , "잘못된 셀 범위, [%s], 지정됨" },
        { "ERR_BAD_CELL_RANGE_MSG"        , "범위 [%s]이(가) 시트의 셀 범위 안에 있지 않습니다" },
        { "ERR_FILE_ACCESS_ERROR_MSG"     , "Excel 파일에 액세스 오류가 발생했습니다. 다른 애플리케이션에서 파일을 연 경우 닫고 다시 시도하십시오." },
        { "ERR_JVM_CREATE_ERROR_MSG"      , "Java Virtual Machine을 시작하는 중 오류가 발생했습니다. 파일을 열 수 없습니다:" },
        { "IDS_FILE_OPT_TITLE"            , "파일 열기 옵션" },
        { "IDS_OPT_READ_VAR_NAMES"        , "변수 이름 읽어오기" }

    };
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/DAC/resources/images/";

    public static String getImageFolder() {
        return IMAGES_DIR;
    }

    /**
     * getBundle finds this class for a Korean locale only because its name is this base name plus
     * the _ko suffix, so renaming either breaks the lookup.
     */
    public static String getDefaultResourceBundleName() {
        return "com.qualara.java_client.ui.DAC.resources.DacResBundle";
    }

    public Object[][] getContents() {
        return contents;
    }
}
