/*
 * Supplies simplified Chinese (zh_CN) user interface resources through the standard
 * ListResourceBundle mechanism. One static key/value table, handed out by getContents, maps string
 * keys to display text, image file names, mnemonic character codes and menu accelerator
 * KeyStrokes. ResourceBundle reads that table once and then answers lookups by key from its own
 * map, so the type of each value decides how callers must fetch it. Two static helpers return the
 * folder that image names in the table are resolved against and this class's own qualified name.
 * The KeyStroke entries are built while the class initializes, so the AWT toolkit is queried when
 * the bundle is first loaded, and in a headless runtime getMenuShortcutKeyMask throws
 * HeadlessException.
 */
package com.qualara.shared.ui_tools.res;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * ResourceBundle.getBundle finds this class for the zh_CN locale through the _zh_CN suffix on its
 * name. Any key not listed here falls through to a parent bundle in the lookup chain, if one
 * exists.
 */
public class UIToolResBundle_zh_CN extends ListResourceBundle {

	/**
	 * Each row is a key followed by its value, and not every value is a string. IDK_ rows hold a
	 * char code boxed to Integer, so getString on them throws ClassCastException; they must be
	 * read with getObject and cast, so IDK_RESET_KEY yields Integer 82 for 'R'. Text uses two
	 * placeholder styles, %s for String.format and {0}/{1} for MessageFormat, so
	 * ERR_WARNING_MESSAGE formatted with 1 and 10 puts both numbers into the range sentence. When
	 * a key occurs in more than one row, the map built from this array keeps the later row.
	 */
	static Object[][] contents = new Object[][] {
			/* General Resources */
			{ "IDS_BUTTON_SAMPLE_CHAR", "A" },
			{ "IDS_DOWN_ARROW_IMAGE", "smallDown.gif" },
			{ "LOCK_IMAGE", "lock.gif" },

			/* HTML help display */
			{ "ERR_BROWSER_LAUNCH_MSG",
					"试图启动 web 浏览器时发生错误。" },
			{ "ERR_CHM_LAUNCH_MSG",
					"试图在 Windows 中启动 CHM 帮助时发生错误。" },
			{ "IDS_ERROR_HELP_TITLE", "帮助系统" },
			{ "ERR_HELP_NO_FILE_MSG", "帮助文件未找到：\n%s " },
			{ "ERR_HELP_NO_HELP_ID_MSG", "此对话框未定义帮助 ID。" },

			/* Dialogs */
			{ "IDS_CANCEL", "取消" },
			{ "IDK_CANCEL_KEY", (int) '#' },

			{ "IDS_HELP", "帮助" },
			{ "IDK_HELP_KEY", (int) '#' },

			/* Undo Menu items */
			{ "IDS_CANT_UNDO", "无法撤消" },
			{ "IDS_CANT_REDO", "无法重复" },

			/* Summary display */
			{ "IDS_85", "分层列计数 %（基准: 响应）" },
			{ "IDS_1", "未加权的计数" },
			{ "IDS_0", "计数" },
			{ "IDS_2", "行 N %" },
			{ "IDS_3", "列 N %" },
			{ "IDS_4", "表 N %" },
			{ "IDS_5", "子表 N %" },
			{ "IDS_6", "层 N %" },
			{ "IDS_32", "最大值" },
			{ "IDS_33", "均值" },
			{ "IDS_34", "中位数" },
			{ "IDS_35", "最小值" },
			{ "IDS_36", "缺失" },
			{ "IDS_43", "范围" },
			{ "IDS_45", "标准差" },
			{ "IDS_37", "众数" },
			{ "IDS_5", "子表 N %" },
			{ "IDS_6", "层 N %" },
			{ "IDS_38", "百分位数 05" },
			{ "IDS_39", "百分位数 25" },
			{ "IDS_40", "百分位数 75" },
			{ "IDS_41", "百分位数 95" },
			{ "IDS_42", "百分位数 99" },
			{ "IDS_44", "标准平均误差" },
			{ "IDS_46", "合计" },
			{ "IDS_48", "有效 N" },
			{ "IDS_49", "方差" },
			{ "IDS_50", "行和 %" },
			{ "IDS_51", "列合计 %" },
			{ "IDS_52", "表和 %" },
			{ "IDS_7", "层行 N %" },
			{ "IDS_8", "层列 N %" },
			{ "IDS_9", "行有效 N %" },
			{ "IDS_10", "列有效 N %" },
			{ "IDS_11", "表有效 N %" },
			{ "IDS_53", "子表合计 %" },
			{ "IDS_54", "层和 %" },
			{ "IDS_9", "行有效 N %" },
			{ "IDS_10", "列有效 N %" },
			{ "IDS_11", "表有效 N %" },
			{ "IDS_12", "子表有效 N %" },
			{ "IDS_13", "层有效 N %" },
			{ "IDS_64", "响应" },
			{ "IDS_65", "行响应 %" },
			{ "IDS_66", "列响应 %" },
			{ "IDS_67", "表格响应 %" },
			{ "IDS_68", "子表响应 %" },
			{ "IDS_69", "层响应 %" },
			{ "IDS_7", "层行 N %" },
			{ "IDS_8", "层列 N %" },
			{ "IDS_14", "分层行有效 N %" },
			{ "IDS_15", "分层列有效 N %" },
			{ "IDS_16", "行总计 N %" },
			{ "IDS_17", "列总计 N %" },
			{ "IDS_18", "表格总计 N %" },
			{ "IDS_19", "子表总计 N %" },
			{ "IDS_20", "层总计 N %" },
			{ "IDS_21", "分层行总计 N %" },
			{ "IDS_22", "分层列总计 N %" },
			{ "IDS_47", "总计 N" },
			{ "IDS_55", "分层行合计 %" },
			{ "IDS_56", "分层列合计 %" },
			{ "IDS_70", "分层行响应 %" },
			{ "IDS_71", "分层列响应 %" },
			{ "IDS_72", "行响应 %（基准: 计数）" },
			{ "IDS_73", "列响应 %（基准: 计数）" },
			{ "IDS_74", "表格响应 %（基准: 计数）" },
			{ "IDS_75", "子表响应 %（基准: 计数）" },
			{ "IDS_76", "层响应 %（基准: 计数）" },
			{ "IDS_77", "分层行响应 %（基准: 计数）" },
			{ "IDS_78", "分层列响应 %（基准: 计数）" },
			{ "IDS_79", "行计数 %（基准: 响应）" },
			{ "IDS_80", "列计数 %（基准: 响应）" },
			{ "IDS_81", "表格计数 %（基准: 响应）" },
			{ "IDS_82", "子表计数 %（基准: 响应）" },
			{ "IDS_83", "层计数 %（基准: 响应）" },
			{ "IDS_84", "分层行计数 %（基准: 响应）" },
			{ "IDS_NEG_VALUE", "（负值）" },

			/* Style Menu */
			{ "IDS_AUTO_FORMAT", "自动" },
			{ "IDS_RESET", "重新设置(R)" },
			{ "IDK_RESET_KEY", (int) 'R' },

			/* Variable transform menu */
			{ "IDS_DEF_CAT_NAME", "类别" },
			{ "IDS_SUBTOTAL", "小计" },
			{ "IDS_TOTAL", "总计" },

			{ "IDS_MISSING_VALUE", "缺失值" },
			{ "IDS_MISSING_VALUES", "缺失值" },

			/* Popup menu */
			{ "IDS_CANVASMENU_SWAP_ROWCOL_VARS",
					"对调行与列变量(W)" },
			{ "IDK_CANVASMENU_SWAP_ROWCOL_VARS_KEY", (int) 'W' },

			{ "IDS_CANVASMENU_SELECT_ROW_VARS",
					"选择所有行变量(A)" },
			{ "IDK_CANVASMENU_SELECT_ROW_VARS_KEY", (int) 'R' },

			{ "IDS_CANVASMENU_SELECT_COL_VARS", "选择所有列变量(O)" },
			{ "IDK_CANVASMENU_SELECT_COL_VARS_KEY", (int) 'M' },

			{ "IDS_CANVASMENU_SELECT_LAYER_VARS",
					"选择所有层变量(A)" },
			{ "IDK_CANVASMENU_SELECT_LAYER_VARS_KEY", (int) 'L' },

			/* Undo strings */
			{ "IDS_CANVASMENU_UNDO_ADDVARS", "添加变量" },
			{ "IDS_CANVASMENU_UNDO_MOVEVARS", "移动变量" },
			{ "IDS_CANVASMENU_UNDO_REMOVEVARS", "删除变量" },
			{ "IDS_CANVASMENU_UNDO_STATS", "更改摘要" },
			{ "IDS_CANVASMENU_UNDO_SUMSRC", "更改摘要源" },
			{ "IDS_CANVASMENU_UNDO_VIS", "更改摘要可见性" },
			{ "IDS_CANVASMENU_UNDO_POS", "更改摘要位置" },
			{ "IDS_CANVASMENU_UNDO_CATPOS", "更改类别位置" },
			{ "IDS_CANVASMENU_UNDO_CAT", "更改类别" },
			{ "IDS_CANVASMENU_UNDO_SWAP", "对调行与列变量" },

			/* Copy and Paste actions */
			{ "IDS_CANVASMENU_CUT", "剪切(T)" },
			{ "IDK_CANVASMENU_CUT_KEY", (int) 'T' },
			{ "IDS_CANVASMENU_CUT_SHORTCUT", KeyStroke.getKeyStroke(
					KeyEvent.VK_X, Toolkit.getDefaultToolkit()
							.getMenuShortcutKeyMask()) },
			{ "IDS_CANVASMENU_COPY", "复制(C)" },
			{ "IDK_CANVASMENU_COPY_KEY", (int) 'C' },
			{ "IDS_CANVASMENU_COPY_SHORTCUT", KeyStroke.getKeyStroke(
					KeyEvent.VK_C, Toolkit.getDefaultToolkit()
							.getMenuShortcutKeyMask()) },
			{ "IDS_CANVASMENU_PASTE", "粘贴(P)" },
			{ "IDK_CANVASMENU_PASTE_KEY", (int) 'P' },
			{ "IDS_CANVASMENU_PASTE_SHORTCUT", KeyStroke.getKeyStroke(
					KeyEvent.VK_V, Toolkit.getDefaultToolkit()
							.getMenuShortcutKeyMask()) },
			{ "IDS_CANVASMENU_PASTE_ABOVE", "上(A)" },
			{ "IDK_CANVASMENU_PASTE_ABOVE_KEY", (int) 'A' },
			{ "IDS_CANVASMENU_PASTE_BELOW", "向下(B)" },
			{ "IDK_CANVASMENU_PASTE_BELOW_KEY", (int) 'B' },
			{ "IDS_CANVASMENU_PASTE_LEFT", "左(L)" },
			{ "IDK_CANVASMENU_PASTE_LEFT_KEY", (int) 'L' },
			{ "IDS_CANVASMENU_PASTE_RIGHT", "右(R)" },
			{ "IDK_CANVASMENU_PASTE_RIGHT_KEY", (int) 'R' },
			{ "IDS_CANVASMENU_PASTE_REPLACE", "替换(P)" },
			{ "IDK_CANVASMENU_PASTE_REPLACE_KEY", (int) 'P' },

			/* Delete menu item */
			{ "IDS_CANVASMENU_DELETE", "删除(D)" },
			{ "IDK_CANVASMENU_DELETE_KEY", (int) 'D' },
			{ "IDS_CANVASMENU_DELETE_SHORTCUT", KeyStroke
					.getKeyStroke(KeyEvent.VK_DELETE, 0) },

			{ "IDS_CANVASMENU_SHOW_NAME", "显示变量名称(N)" },
			{ "IDK_CANVASMENU_SHOW_NAME_KEY", (int) 'N' },
			{ "IDS_CANVASMENU_SHOW_LABEL", "显示变量标签(L)" },
			{ "IDK_CANVASMENU_SHOW_LABEL_KEY", (int) 'B' },

			/* Undo/redo actions */
			{ "IDK_UNDO_KEY", (int) 'U' },
			{ "IDK_REDO_KEY", (int) 'E' },
			{ "IDS_UNDO_SHORTCUT", KeyStroke.getKeyStroke(
					KeyEvent.VK_Z, Toolkit.getDefaultToolkit()
							.getMenuShortcutKeyMask()) },
			{ "IDS_REDO_SHORTCUT", KeyStroke.getKeyStroke(
					KeyEvent.VK_Y, Toolkit.getDefaultToolkit()
							.getMenuShortcutKeyMask()) },

			/* Invalid data entered warning */
			{ "IDS_WARNING_TITLE", "无效输入" },
			{
					"ERR_WARNING_MESSAGE",
					"输入值必须为介于 {0} 与 {1} 之间的数字。" },
			{ "ERR_WARNING_INVALID_NUMBER", "数字值无效。" },
			{
					"ERR_WARNING_MSG_INCLUDE_MIN",
					"输入值必须为大于或等于 {0} 且小于 {1} 的数字。" },
			{
					"ERR_WARNING_MSG_INCLUDE_MAX",
					"输入值必须为大于 {0} 且小于或等于 {1} 的数字。" },
			{
					"ERR_WARNING_MSG_INCLUDE_NONE",
					"输入值必须为大于 {0} 且小于 {1} 的数字。" },

			/* Color panel */
			{ "IDS_COLOR_RADIO_BUTTON_BLACK", "黑色" },
			{ "IDS_COLOR_RADIO_BUTTON_WHITE", "白色" },
			{ "IDS_COLOR_RADIO_BUTTON_NONE", "透明" },
			{ "IDS_COLOR_WELL_PANEL_RESET", "重新设置(R)" },
			{ "IDK_COLOR_WELL_PANEL_RESET_KEY", (int) 'R' },
			{ "IDS_COLOR_WELL_PANEL_EDIT", "编辑(E)" },
			{ "IDK_COLOR_WELL_PANEL_EDIT_KEY", (int) 'E' },

			/* Edit Menu */
			{ "IDS_UNDO", "撤消" },
			{ "IDS_REDO", "重复" },
			{ "IDS_CUT", "剪切" },
			{ "IDS_COPY", "复制" },
			{ "IDS_PASTE", "粘贴" },
			{ "IDS_DELETE", "删除" },
			{ "IDS_SELECTALL", "全选" },

			/* Color picker */
			{ "IDS_COLOR_OTHER", "其他..." },
			{ "IDK_COLOR_OTHER_KEY", (int) 'O' },
			{ "IDS_COLOR_CHOOSER_COLOR", "选择颜色" },

			/* Calendar */
			{ "IDS_CALENDAR_SELECT_DATE", "选择日期" },

			{ "IDS_CALENDAR_JANUARY", "一月" },
			{ "IDS_CALENDAR_FEBRUARY", "二月" },
			{ "IDS_CALENDAR_MARCH", "三月" },
			{ "IDS_CALENDAR_APRIL", "四月" },
			{ "IDS_CALENDAR_MAY", "五月" },
			{ "IDS_CALENDAR_JUNE", "六月" },
			{ "IDS_CALENDAR_JULY", "七月" },
			{ "IDS_CALENDAR_AUGUST", "八月" },
			{ "IDS_CALENDAR_SEPTEMBER", "九月" },
			{ "IDS_CALENDAR_OCTOBER", "十月" },
			{ "IDS_CALENDAR_NOVEMBER", "十一月" },
			{ "IDS_CALENDAR_DECEMBER", "十二月" },

			{ "IDS_CALENDAR_SUNDAY", "星期日" },
			{ "IDS_CALENDAR_MONDAY", "星期一" },
			{ "IDS_CALENDAR_TUESDAY", "星期二" },
			{ "IDS_CALENDAR_WEDNESDAY", "星期三" },
			{ "IDS_CALENDAR_THURSDAY", "星期四" },
			{ "IDS_CALENDAR_FRIDAY", "星期五" },
			{ "IDS_CALENDAR_SATURDAY", "星期六" },

			/* Variable type names */
			{ "IDS_DIMENSIONS_VARTYPE_NONE", "无" },
			{ "IDS_DIMENSIONS_VARTYPE_LONG", "长" },
			{ "IDS_DIMENSIONS_VARTYPE_TEXT", "文本" },
			{ "IDS_DIMENSIONS_VARTYPE_CATEGORICAL", "类别" },
			{ "IDS_DIMENSIONS_VARTYPE_OBJECT", "对象" },
			{ "IDS_DIMENSIONS_VARTYPE_DATE", "日期" },
			{ "IDS_DIMENSIONS_VARTYPE_DOUBLE", "双" },
			{ "IDS_DIMENSIONS_VARTYPE_BOOLEAN", "布尔逻辑" },
			{ "IDS_DIMENSIONS_VARTYPE_LEVEL", "水平" },

			/* Variable type icons */
			{ "IDS_DIMENSIONS_VARTYPE_NONE_ICON", "DimensionsDataTypeInformation.png" },
			{ "IDS_DIMENSIONS_VARTYPE_LONG_ICON", "DimensionsDataTypeNumeric.png" },
			{ "IDS_DIMENSIONS_VARTYPE_TEXT_ICON", "DimensionsDataTypeText.png" },
			{ "IDS_DIMENSIONS_VARTYPE_SINGLE_CATEGORICAL_ICON", "DimensionsDataTypeSingleCategorical.png" },
			{ "IDS_DIMENSIONS_VARTYPE_MULTI_CATEGORICAL_ICON", "DimensionsDataTypeMultiCategorical.png" },
			{ "IDS_DIMENSIONS_VARTYPE_OBJECT_ICON", "DimensionsDataTypeObject.png" },
			{ "IDS_DIMENSIONS_VARTYPE_DATE_ICON", "DimensionsDataTypeDate.png" },
			{ "IDS_DIMENSIONS_VARTYPE_DOUBLE_ICON", "DimensionsDataTypeNumeric.png" },
			{ "IDS_DIMENSIONS_VARTYPE_BOOLEAN_ICON", "DimensionsDataTypeBoolean.png" },
			{ "IDS_DIMENSIONS_VARTYPE_LEVEL_ICON", "" },

			/* Text value errors */
			{ "ERR_STRING_OVERFLOW_MSG",
					"对当前服务器区域而言，文本值过长" },
			{ "ERR_STRING_UNMAPPABLE_MSG",
					"文本值在当前服务器区域不可映射" },

			/* Default strings */
			{ "IDS_DEF_EXTENSION_NAME", "对话框" },
			{ "IDS_DEF_ID_PREFIX", "item_" },

			/* Attribute recording option */
			{ "IDS_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL",
					"记录属性转换" },
			{ "IDK_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL_KEY",
					(int) 'R' },

			/* Style sheet checking */
			{ "ERR_INVALID_STYLESHEET",
					"样式表 %s 不是有效的样式表名称" },

			/* Date and number format strings */
			{ "CellDateTimeQuarter", "Q" }, { "CellDateTimeWeek", "WK" },
			{ "CellFormatPercent", "%" }, { "CellFormatCurrencyDolor", "$" } };

	/**
	 * This is a classpath-style path with forward slashes and a trailing slash. Appending an image
	 * name from the table, such as lock.gif, gives
	 * com/qualara/shared/ui_tools/res/images/lock.gif.
	 */
	private final static String IMAGES_DIR = "com/qualara/shared/ui_tools/res/images/";

	/**
	 * Returns the path to the image resources.
	 * 
	 * @return the path to the image resources
	 */
	public static String getImageFolder() {
		// The constant is returned as is, so the result depends neither on locale nor on the
		// contents of the table.
		return IMAGES_DIR;
	}

	/**
	 * Returns the fully qualified name of the resource bundle.
	 * 
	 * @return the fully qualified name of the resource bundle
	 */
	public static String getDefaultResourceBundleName() {
		// Class.getName gives the binary name including the _zh_CN suffix, here
		// com.qualara.shared.ui_tools.res.UIToolResBundle_zh_CN. The result therefore names this
		// locale's class, not a base name without the suffix.
		return com.qualara.shared.ui_tools.res.UIToolResBundle_zh_CN.class
				.getName();
	}

	/**
	 * ResourceBundle calls this when it first needs the table and builds its lookup map from the
	 * returned rows. Each row needs a String key at index 0 and a non-null value at index 1; a
	 * null key or value makes loading throw NullPointerException, and a shorter row fails on the
	 * index.
	 */
	@Override
	public Object[][] getContents() {
		// The static array is returned directly, so every instance shares it. Once a bundle has
		// built its map, later edits to the array do not show in that bundle's lookups.
		return contents;
	}
}
