/*
 * Provides the Korean resources for the table editor: window title, layer prefix, menu labels with
 * tooltips, mnemonic key codes, accelerator keystrokes and the text of two warnings. Values are
 * Strings, Integers from KeyEvent constants, or KeyStrokes, so lookups must match the stored type.
 * The array is filled during class initialisation, which is when isMacOS picks W or F4 for the
 * close accelerator.
 */
package com.qualara.java_client.ui.resources;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * @FileName	: LtResBundle_ko.java <br>
 * @Description	: LightTableEditor 韓国語リソースデータ <br>
 * <br>
 * <br>
 */
public class LtResBundle_ko extends ListResourceBundle {
	/**
	 * Returns this bundle's own qualified name, _ko suffix included, for use as a getBundle base
	 * name.
	 */
	public static String getDefaultResourceBundleName(){
		return "com.qualara.java_client.ui.resources.LtResBundle_ko";
	}

	/**
	 * Path to the shared images relative to the classpath root, with a trailing slash for
	 * appending file names.
	 */
	public static String getImageResourceFullPath(){
		return "com/qualara/java_client/ui/resources/images/";
	}

	/**
	 * Returns the static table that ListResourceBundle turns into its lookup; a _KEY value must be
	 * read with getObject and cast to Integer, since getString would throw ClassCastException.
	 */
	protected Object[][] getContents(){
		return contents;
	}

	/**
	 * Each shortcut combines a virtual key with the platform menu modifier from Toolkit, for
	 * example C plus that modifier for copy and V plus it for paste after.
	 */
	static final Object[][] contents = {
		{ "TableEditorFrameTitle", "피벗 테이블" },  // window title
		{ "Layer", "레이어" }, // layer identification prefix

		// MenuBar menu item labels
		{ "File", "파일(F)" },
		{ "File_TOOLTIP", "파일 메뉴" },
		{ "File_KEY", KeyEvent.VK_F },

		{ "Edit", "편집(E)" },
		{ "Edit_TOOLTIP", "편집 메뉴" },
		{ "Edit_KEY", KeyEvent.VK_E},

		{ "Help", "도움말" },
		{ "Help_TOOLTIP", "도움말 메뉴" },
		{ "Help_KEY", KeyEvent.VK_H },

		// Service menu items
		{ "Close", "닫기(C)" },
		{ "Close_TOOLTIP", "메뉴 항목 닫기" },
		{ "Close_KEY", KeyEvent.VK_C },
		{ "Close_SHORTCUT", KeyStroke.getKeyStroke( isMacOS() ? KeyEvent.VK_W : KeyEvent.VK_F4, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},

		// Edit menu items
		{ "Copy", "복사(C)" },
		{ "Copy_TOOLTIP", "복사(C)" },
		{ "Copy_KEY", KeyEvent.VK_C },
		{ "Copy_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},


		{ "PasteAfter", "뒤에 붙여넣기(P)" },
		{ "PasteAfter_TOOLTIP", "뒤에 붙여넣기(P)" },
		{ "PasteAfter_KEY", KeyEvent.VK_P },
		{ "PasteAfter_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},

		// Edit > Select submenu items
		{ "Select", "선택(E)" },
		{ "Select_TOOLTIP", "선택(E)" },
		{ "Select_KEY", KeyEvent.VK_S },

		{ "SelectTable", "표(T)" },
		{ "SelectTable_TOOLTIP", "표(T)" },
		{ "SelectTable_KEY", KeyEvent.VK_T },

		{ "SelectTableBody", "표 내용(B)" },
		{ "SelectTableBody_TOOLTIP", "표 내용(B)" },
		{ "SelectTableBody_KEY", KeyEvent.VK_B },

		{ "SelectDataCells", "데이터 셀(A)" },
		{ "SelectDataCells_TOOLTIP", "데이터 셀(A)" },
		{ "SelectDataCells_KEY", KeyEvent.VK_A },

		{ "SelectLabelCells", "데이터 및 설명 셀(L)" },
		{ "SelectLabelCells_TOOLTIP", "데이터 및 설명 셀(L)" },
		{ "SelectLabelCells_KEY", KeyEvent.VK_L },

		// Help menu items
		{ "ConvertTable", "편집 활성화" },
		{ "ConvertTable_KEY", KeyEvent.VK_E },

		{ "help_pt_Topics", "항목(T)" },
		{ "help_pt_Topics_TOOLTIP", "항목(T)" },
		{ "help_pt_Topics_KEY", KeyEvent.VK_T },

		{ "WhatIsThis", "설명(W)" },
		{ "WhatIsThis_TOOLTIP", "설명(W)" },
		{ "WhatIsThis_KEY", KeyEvent.VK_W },

		{ "WarningMessageTitle", "가벼운 표" },

		{ "NonContiguousCopyWarning", "해당 명령문은 다중 선택에 사용될 수 없습니다." },
		{ "TableLongRowLabelMsg", "이 피벗 테이블에는 매우 긴 행 레이블이 포함되어 있습니다. 테이블은 겹칠 수 없으며 \u201c있는 그대로\u201c 내보내졌습니다." },
	};

	/**
	 * OS が mac であるかを判断する
	 * @return boolean mac の場合は true を返す
	 */
	static boolean isMacOS(){
		boolean result = false;

		// An absent os.name defaults to Windows, so only a value whose lowercase form starts with
		// mac os x returns true.
		if( System.getProperty( "os.name", "Windows" ).toLowerCase().startsWith( "mac os x" ))
			result = true;

		return result;
	}
}
