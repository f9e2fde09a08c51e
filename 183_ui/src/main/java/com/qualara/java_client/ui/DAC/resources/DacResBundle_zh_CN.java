/*
 * Holds the simplified Chinese DAC dialog strings; ResourceBundle.getBundle loads it for a zh_CN
 * locale and reads the pairs from getContents.
 */
package com.qualara.java_client.ui.DAC.resources;

import java.util.ListResourceBundle;

//This class contains localized strings user by the DAC controls

public class DacResBundle_zh_CN extends ListResourceBundle
{
    /**
     * Each row pairs a lookup key with its text, and keys must match the other locale bundles; %s
     * marks where the cell range is formatted in.
     */
    static Object contents[][] =
    {
        { "IDS_OPEN_XLS_TITLE", "打开 Excel 数据源"},
		{ "IDS_READ_VAR_NAMES", "从第一行数据中读取变量名"},
        { "IDS_WORKSHEET_COLON", "工作表：" },
		{ "IDS_RANGE_COLON", "范围："},
		{ "IDS_MAX_STRING_WIDTH", "字符串列的最大宽度："},
		{ "IDS_OK", "确定"},
		{ "IDS_CANCEL", "取消" },
		{ "IDS_HELP", "帮助"},
		{ "ERR_MAX_WIDTH_ERROR_MSG", "最大宽度应为不大于 32767 的正整数"},
		{ "ERR_INVALID_CELL_RANGE_MSG", "指定了无效的单元格范围 [%s]"},
		{ "ERR_BAD_CELL_RANGE_MSG", "范围 [%s] 不在工作表的单元格范围内"},
		{ "ERR_FILE_ACCESS_ERROR_MSG", "访问 Excel 文件时出错。如果已在另一个应用程序中打开此文件，请将其关闭，然后重试。"},
		{ "ERR_JVM_CREATE_ERROR_MSG", "启动 Java 虚拟机时发生错误；无法打开文件："},
        { "IDS_FILE_OPT_TITLE", "打开文件选项"},
		{ "IDS_OPT_READ_VAR_NAMES", "读取变量名"}
     };

	private static final String IMAGES_DIR = "com/qualara/java_client/ui/DAC/resources/images/";

	/**
	 * Slash-separated classpath path with a trailing slash, so an image file name can be appended
	 * directly.
	 */
	public static String getImageFolder() {
		return IMAGES_DIR;
	}


	/**
	 * Dotted base name without a locale suffix, for passing to ResourceBundle.getBundle.
	 */
	public static String getDefaultResourceBundleName()
	{
		return "com.qualara.java_client.ui.DAC.resources.DacResBundle";
	}	

    public Object[][] getContents()
    {
        return contents;
    }        
}
