/*
 * Holds the Japanese texts for the same keys as the other locale classes. ListResourceBundle
 * serves them once ResourceBundle.getBundle resolves, for a Japanese locale, the base name that
 * getDefaultResourceBundleName returns.
 */
package com.qualara.java_client.ui.DAC.resources;

import java.util.ListResourceBundle;

public class DacResBundle_ja extends ListResourceBundle
{
    /**
     * ListResourceBundle throws on a null key or value in these rows. The
     * ERR_INVALID_CELL_RANGE_MSG and ERR_BAD_CELL_RANGE_MSG texts keep a %s for the caller to
     * fill.
     */
    static Object [][] contents =
    {
        { "IDS_OPEN_XLS_TITLE"            , "Excel データ ソースを開く" },
        { "IDS_READ_VAR_NAMES"            , "データの最初の行から変数名を読み込む" },
        { "IDS_WORKSHEET_COLON"           , "ワークシート:" },
        { "IDS_RANGE_COLON"               , "範囲:" },
        { "IDS_MAX_STRING_WIDTH"          , "文字型列の最大幅:" },
        { "IDS_OK"                        , "OK" },
        { "IDS_CANCEL"                    , "キャンセル" },
        { "IDS_HELP"                      , "ヘルプ" },
        { "ERR_MAX_WIDTH_ERROR_MSG"       , "最大幅は32767 以下の正の整数である必要があります。" },
        { "ERR_INVALID_CELL_RANGE_MSG"    , "無効なセル範囲 [%s] を指定しました" },
        { "ERR_BAD_CELL_RANGE_MSG"        , "範囲 [%s] がシートのセル範囲に含まれていません。" },
        { "ERR_FILE_ACCESS_ERROR_MSG"     , "Excel ファイルへのアクセス時にエラーが発生しました。別のアプリケーションでファイルが開いている場合は、ファイルを閉じてから再試行してください。" },
        { "ERR_JVM_CREATE_ERROR_MSG"      , "Java Virtual Machine の起動に失敗しました;ファイルを開けません:" },
        { "IDS_FILE_OPT_TITLE"            , "ファイルを開く: オプション" },
        { "IDS_OPT_READ_VAR_NAMES"        , "変数名を読み込む" }
    };
    /**
     * Classpath-relative folder with a trailing slash, so an image file name can be appended to it
     * directly.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/DAC/resources/images/";

    public static String getImageFolder() {
        return IMAGES_DIR;
    }

    public static String getDefaultResourceBundleName() {
        return "com.qualara.java_client.ui.DAC.resources.DacResBundle";
    }

    public Object[][] getContents() {
        return contents;
    }
}
