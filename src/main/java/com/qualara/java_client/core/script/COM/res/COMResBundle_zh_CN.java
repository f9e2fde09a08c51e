/*
 * Supplies the Simplified Chinese message texts for the IDS_ and ERR_COM_ keys through the
 * standard ListResourceBundle mechanism. Callers fetch a text with getString or getObject on a
 * loaded instance. The base class reads the key and value pairs from getContents and resolves
 * lookups against them. A key missing here and in any parent bundle makes getString throw
 * MissingResourceException.
 */
package com.qualara.java_client.core.script.COM.res;

import java.util.ListResourceBundle;

/**
 * The zh_CN suffix on the class name is what lets ResourceBundle.getBundle choose this class for
 * the Simplified Chinese locale. The name must therefore stay in step with the locale it serves.
 */
public class COMResBundle_zh_CN extends ListResourceBundle {
	
	/**
	 * Returns a string equal to this class's fully qualified name, so a loader given it reaches
	 * exactly this bundle. Renaming or moving the class without updating the string breaks that
	 * link.
	 */
	public static String getDefaultResourceBundleName(){
		return "com.qualara.java_client.core.script.COM.res.COMResBundle_zh_CN";
	}
	
	/**
	 * Each row is a two-element pair: the lookup key first, then its message text. Keys must match
	 * the identifiers callers pass in exactly, including case. The "\n" inside the margin message
	 * splits that text over two lines when it is shown.
	 */
	static Object[][] contents =
	{
	  {"IDS_OAE_BAD_MEASUREMENTSYSTEM","无效的测量系统值。"},
	  {"IDS_OAE_BAD_OUTPUT_BEEP","无效的输出 Beep 值。"},
	  {"IDS_OAE_BAD_OUTPUT_SOUND_FILENAME", "指定的输出声音文件不存在。"},  
	  {"IDS_OAE_BAD_OUTLINE_FONT","无法找到指定的轮廓字体。"},
	  {"IDS_OAE_BAD_CHART_ASPECT_RATIO","无效的图表宽高比。"},
	  {"IDS_OAE_BAD_CHART_EXPORT_FORMAT","无效的图表导出格式"},
	  {"IDS_OAE_BAD_COPY_SPECIAL_FORMAT","无效的复制特殊格式"},
	  {"IDS_OAE_BAD_DEF_ITEM_JUSTIFICATION","无效的缺省对象对齐值"},
	  {"IDS_OAE_BAD_ITEM_JUSTIFICATION","无效的对象对齐值"},    
	  {"IDS_OAE_VALUE_TRUE_FALSE","输入值必须为 True 或 False。"},
	  {"IDS_AUTO_UNKNOWN_ERROR", "未知的内部错误"}, 
	  {"IDS_AUTO_INVALID_MENUPATH", "菜单路径不存在。"},
	  
	  {"ERR_COM_UIAgentUnpluged","用户界面不可用"},
	  {"ERR_COM_OptionGetFailed","由于选项存储失败，选项无法检索。"},
	  {"ERR_COM_OptionSetFailed","由于选项存储失败，选项无法保存。"},
	  {"ERR_COM_ToolBarStateSetFailed","由于工具栏存储失败，工具栏可见性无法保存。"},
	  {"ERR_COM_IndexOutOfBound","索引超出限制。"},
	  {"ERR_COM_NullDataDocuemnt","给定索引中存在无效的数据文档。"},
	  {"ERR_COM_NullVariable","给定索引中存在无效的变量。"},
	  {"ERR_COM_InvalidDirectoryPath","指定的目录路径无效。"},
	  {"ERR_COM_InvalidHeightValue","无效的窗口高度输入值。"},
	  {"ERR_COM_InvalidWidthValue","无效的窗口宽度输入值。"},
	  {"ERR_COM_InvalidTopValue","无效的窗口顶部输入值。"},
	  {"ERR_COM_InvalidLeftValue","无效的窗口左侧输入值。"},
	  {"ERR_COM_DocumentOpeningFailed","无法打开文档。"},
	  {"ERR_COM_UnableToInvokeDialog","无法调用指定的对话框。"},
	  {"ERR_COM_InvalidVariableName","变量名无效。"},
	  {"ERR_COM_InvalidRowNumber","无效的行数。"},
	  {"ERR_COM_RTFConversionError","RTF 转换错误。"},
	  {"ERR_COM_UnableToActivateTableItem","无法激活表格对象。"},
	  {"ERR_COM_InvalidObject","无效的对象对齐值。"},
	  {"ERR_COM_InvalidOrientation","无效的纸张方向值。"},
	  {"ERR_COM_InvalidWindowState","无效的窗口状态输入值。"},
	  {"ERR_COM_InvalidSplitterPositionValue","无效的切分位置值。"},
	  {"ERR_COM_ParseException","无效选项值。"},
	  {"ERR_COM_InvalidChartSize","无效的图表大小值。"},
	  {"ERR_COM_InvalidSpaceBetweenItemsValue","无效的项目间空格值。"},
	  {"ERR_COM_InvalidStartingPageValue","无效的初始页码值。"},
	  {"ERR_COM_FailedToSave","保存文档失败。"},
	  {"ERR_COM_MethodNotSupported","不支持此方法。"},
	  {"ERR_COM_InvalidExportTextColumnWidth","无效的导出文本列宽值。"},
	  {"ERR_COM_InvalidExportTextRowSeparator","无效的导出文本分行值。"},
	  {"ERR_COM_InvalidExportTextColumnSeparator","无效的导出文本分列值。"},
	  {"ERR_COM_InvalidExportTextDelimiter","无效的导出文本分隔符值。"},
	  {"ERR_COM_NotActivateObject","无法激活对象或对象不是 OLE 对象！"},
	  {"ERR_COM_NotGetObjectsDispatch","无法获取对象调度！"},
	  {"ERR_COM_InvalidExportTextCellFormatting","无效的导出文本单元格格式化值。"},
	  {"ERR_COM_InvalidPaperSize","无效的纸张大小值。"},
	  {"ERR_COM_InvalidValueForValueAt", "指定到属性 ValueAt 的变量必须是一个 BSTR。"},
	  {"ERR_COM_GenericError","方法执行时发生错误。"},
	  {"ERR_COM_InvalidTreeExportType","无效的树导出类型"},
	  {"ERR_COM_PivotTableError","透视表库发生错误。"},
	  {"ERR_COM_RtfError","rtf 库发生错误。"},
	  {"ERR_COM_SpsswinError","spsswin 库发生错误。"},
	  {"ERR_COM_TreeviewError","treeview 库发生错误。"},
	  {"ERR_COM_VischartError","vischart 库发生错误。"},
	  {"ERR_COM_InvalidReturnValue","无效返回值。"},
	  {"ERR_COM_SpssScriptContextError","SpssScriptContext 发生错误。"},
	  {"ERR_COM_NotDeactivateObject","无法去激活对象或对象不是 OLE 对象。"},
	  {"ERR_COM_UnableToActivateTextItem","无法激活文本对象。"},
	  {"ERR_COM_UnableToActivateChartItem","无法激活图表对象。"},
	  {"ERR_COM_Invalid_Margin_Value","无效的边际值。\n可打印区域太小。"},
	  {"ERR_COM_Invalid_Width_Value","无效的项目宽度输入值。"},
	  {"ERR_COM_Invalid_Height_Value","无效的项目高度输入值。"},
	  {"ERR_COM_Invalid_Level_Value","无效的项目水平输入值。"},
	  {"ERR_COM_InvalidLowerMargin","无效的较低纸张打印选项边距值。"},
	  {"ERR_COM_InvalidPaperSource","无效的纸张源值。"},
	  {"ERR_COM_BadParameter","为函数传递了错误的参数。"},
	  {"ERR_COM_PowerPointNotInstalled","要导出为 PowerPoint (PPT) 格式，必须安装 PowerPoint。"},
	  {"ERR_COM_NoPassword","文件需要密码。"},
	  {"ERR_COM_WrongPassword","密码无效。"},
	  {"ERR_COM_InvalidPassword","密码必须至少有一个字符。"}
	};

	/**
	 * Hands the base class the shared static array itself rather than a copy. Every instance
	 * therefore sees the same rows, and any change made to the array is visible to all of them.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}

}
