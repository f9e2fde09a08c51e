/*
 * Holds the Japanese text and key bindings for the table editor's frame title, menu bar, edit and
 * select menus, help items and warning messages, served through ListResourceBundle. Keys pair a
 * label with _TOOLTIP text, an Integer mnemonic under _KEY and, for close, copy and paste, a
 * KeyStroke under _SHORTCUT. Many labels show their mnemonic letter in parentheses, for example
 * File (F) matching VK_F.
 */
package com.qualara.java_client.ui.resources;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * @FileName	: LtResBundle_ja.java <br>
 * @Description	: LightTableEditor 日本語リソースデータ <br>
 * <br>
 * <br>
 */
public class LtResBundle_ja extends ListResourceBundle {
	/**
	 * Gives the full class name including _ja, usable directly as the base name for
	 * ResourceBundle.getBundle.
	 */
	public static String getDefaultResourceBundleName(){
		return "com.qualara.java_client.ui.resources.LtResBundle_ja";
	}

	/**
	 * Same classpath-relative image folder as the other locale bundles, ending in a slash so file
	 * names can be appended.
	 */
	public static String getImageResourceFullPath(){
		return "com/qualara/java_client/ui/resources/images/";
	}

	/**
	 * Hands the static array to ListResourceBundle, which builds its key lookup from it on first
	 * use.
	 */
	protected Object[][] getContents(){
		return contents;
	}

	/**
	 * Evaluated once at class initialisation: the menu shortcut mask is read from the default AWT
	 * toolkit and isMacOS runs then, so every accelerator is fixed for as long as the class stays
	 * loaded.
	 */
	static final Object[][] contents = {
		{ "TableEditorFrameTitle", "ピボット テーブル" },  // window title
		{ "Layer", "層" }, // layer identification prefix

		// MenuBar menu item labels
		{ "File", "ファイル(F)" },
		{ "File_TOOLTIP", "メニュー ファイル" },
		{ "File_KEY", KeyEvent.VK_F },

		{ "Edit", "編集(E)" },
		{ "Edit_TOOLTIP", "メニューの編集..." },
		{ "Edit_KEY", KeyEvent.VK_E},

		{ "Help", "ヘルプ" },
		{ "Help_TOOLTIP", "ヘルプのメニュー" },
		{ "Help_KEY", KeyEvent.VK_H },

		// Service menu items
		{ "Close", "閉じる(C)" },
		{ "Close_TOOLTIP", "メニュー項目を閉じる" },
		{ "Close_KEY", KeyEvent.VK_C },
		{ "Close_SHORTCUT", KeyStroke.getKeyStroke( isMacOS() ? KeyEvent.VK_W : KeyEvent.VK_F4, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},

		// Edit menu items
		{ "Copy", "コピー(C)" },
		{ "Copy_TOOLTIP", "コピー(C)" },
		{ "Copy_KEY", KeyEvent.VK_C },
		{ "Copy_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},


		{ "PasteAfter", "後に貼り付け(P)" },
		{ "PasteAfter_TOOLTIP", "後に貼り付け(P)" },
		{ "PasteAfter_KEY", KeyEvent.VK_P },
		{ "PasteAfter_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},

		// Edit > Select submenu items
		{ "Select", "選択(E)" },
		{ "Select_TOOLTIP", "選択(E)" },
		{ "Select_KEY", KeyEvent.VK_S },
		{ "SelectTable", "テーブル(T)" },
		{ "SelectTable_TOOLTIP", "テーブル(T)" },
		{ "SelectTable_KEY", KeyEvent.VK_T },
		{ "SelectTableBody", "テーブルの内容(B)" },
		{ "SelectTableBody_TOOLTIP", "テーブルの内容(B)" },
		{ "SelectTableBody_KEY", KeyEvent.VK_B },
		{ "SelectDataCells", "データ セル(A)" },
		{ "SelectDataCells_TOOLTIP", "データ セル(A)" },
		{ "SelectDataCells_KEY", KeyEvent.VK_A },
		{ "SelectLabelCells", "データとラベルのセル(L)" },
		{ "SelectLabelCells_TOOLTIP", "データとラベルのセル(L)" },
		{ "SelectLabelCells_KEY", KeyEvent.VK_L },

		// Help menu items
		{ "ConvertTable", "編集の有効化" },
		{ "ConvertTable_KEY", KeyEvent.VK_E },

		{ "help_pt_Topics", "トピック(T)" },
		{ "help_pt_Topics_TOOLTIP", "トピック(T)" },
		{ "help_pt_Topics_KEY", KeyEvent.VK_T },

		{ "WhatIsThis", "用語のヘルプ(W)" },
		{ "WhatIsThis_TOOLTIP", "用語のヘルプ(W)" },
		{ "WhatIsThis_KEY", KeyEvent.VK_W },

		{ "WarningMessageTitle", "軽量テーブル" },

		{ "NonContiguousCopyWarning", "複数の項目を選択するにはこのコマンドは使用できません。" },
		{ "TableLongRowLabelMsg", "このピボット テーブルには非常に長い行ラベルが含まれています。テーブルを折り返せないため、そのままエクスポートされました。" },
	};

	/**
	 * OS が mac であるかを判断する
	 * @return boolean mac の場合は true を返す
	 */
	static boolean isMacOS(){
		boolean result = false;

		// Only the lowercased os.name prefix is checked: Mac OS X gives true, while Windows 10,
		// Linux or an unset property (defaulting to Windows) give false.
		if( System.getProperty( "os.name", "Windows" ).toLowerCase().startsWith( "mac os x" ))
			result = true;

		return result;
	}

}
