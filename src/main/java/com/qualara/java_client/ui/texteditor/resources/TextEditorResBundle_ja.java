/*
 * Japanese-language counterpart of the text editor resource table, with the same keys as
 * TextEditorResBundle_it and Japanese strings as values. Most menu labels show their mnemonic
 * letter in parentheses, such as "(F)" on File, and the matching _KEY entry holds that letter's
 * KeyEvent code. Accelerators and image paths are built the same way as in the Italian table,
 * during static initialization, using the platform menu shortcut mask and isMacOSX.
 */
package com.qualara.java_client.ui.texteditor.resources;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * ResourceBundle.getBundle selects this class for a Japanese locale because of the _ja suffix on
 * the shared base name and package.
 */
public class TextEditorResBundle_ja extends ListResourceBundle {
	
	/**
	 * The key suffix sets the value type: _KEY holds an Integer mnemonic code, _SHORTCUT a
	 * KeyStroke, _IMAGE a classpath path, and every other key a String. Toolbar tooltips leave out
	 * the parenthesized letters that menu labels carry. The status-bar prefixes "Ln " and "列 "
	 * keep a trailing space, and removing it would join them to whatever text is placed after
	 * them.
	 */
	private static final Object[][] contents = {
		{"text_editor_title",			"テキスト出力"},
		{"File", 						"ファイル(F)"},
		{"File_TOOLTIP", 				"メニュー ファイル"},
		{"File_KEY",					KeyEvent.VK_F},
		
		{"Edit",						"編集(E)"},
		{"Edit_TOOLTIP",				"メニューの編集..."},
		{"Edit_KEY", 					KeyEvent.VK_E },
		
		{"View",						"表示(V)"},
		{"View_TOOLTIP",				"メニューの表示"},
		{"View_KEY", 					KeyEvent.VK_V },
		
		{"Insert",						"挿入(I)"},
		{"Insert_TOOLTIP",				"メニューの挿入"},
		{"Insert_KEY", 					KeyEvent.VK_I },
		
		{"Format",						"形式(O)"},
		{"Format_TOOLTIP",				"メニューの書式"},
		{"Format_KEY", 					KeyEvent.VK_O },
		
		{"Help",						"ヘルプ(H)"},
		{"Help_TOOLTIP",				"ヘルプのメニュー"},
		{"Help_KEY", 					KeyEvent.VK_H },
        
        {"SaveText",                    "テキスト保存(S)"},
        {"SaveText_KEY",               KeyEvent.VK_S},
		
		{"Exit", 						"閉じる(C)"},
		{"Exit_KEY",					KeyEvent.VK_C},
		{"Exit_SHORTCUT",				KeyStroke.getKeyStroke(isMacOSX() ? KeyEvent.VK_W : KeyEvent.VK_F4, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		
		{"Undo",						"元に戻す(U)"},
		{"Undo_KEY",					KeyEvent.VK_U },
		{"Undo_SHORTCUT",				KeyStroke.getKeyStroke(KeyEvent.VK_Z, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		
		{"Redo",						"やり直し(R)"},
		{"Redo_KEY",					KeyEvent.VK_E },
		{"Redo_SHORTCUT",				KeyStroke.getKeyStroke(KeyEvent.VK_Y, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		
		{"Cut", 						"切り取り(T)"},
		{"Cut_KEY", 					KeyEvent.VK_T},
		{"Cut_SHORTCUT", 				KeyStroke.getKeyStroke(KeyEvent.VK_X, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		
		{"Copy",						"コピー(C)"},
		{"Copy_KEY",					KeyEvent.VK_C },
		{"Copy_SHORTCUT",				KeyStroke.getKeyStroke(KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		
		{"Paste",						"貼り付け(P)"},
		{"Paste_KEY",					KeyEvent.VK_P },
		{"Paste_SHORTCUT",				KeyStroke.getKeyStroke(KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		
		{"Delete",						"Delete"},
		{"Delete_KEY",					KeyEvent.VK_D },
		{"Delete_SHORTCUT",				KeyStroke.getKeyStroke(KeyEvent.VK_D, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		
		{"Find",						"テキストの検索(F)..."},
		{"Find_KEY",					KeyEvent.VK_F },
		{"Find_SHORTCUT",				KeyStroke.getKeyStroke(KeyEvent.VK_F, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        
        {"FindNext",                    "次を検索(X)"},
        {"FindNext_KEY",                KeyEvent.VK_X },
        {"FindNext_SHORTCUT",           KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0)},  //doesn't need modifier key        
		
		{"Replace",						"文字列の置換(R)..."},
		{"Replace_KEY",					KeyEvent.VK_R },
		{"Replace_SHORTCUT",			KeyStroke.getKeyStroke(KeyEvent.VK_H, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		
		{"SelectAll",					"すべて選択(S)"},
		{"SelectAll_KEY",				KeyEvent.VK_S },
		{"SelectAll_SHORTCUT",			KeyStroke.getKeyStroke(KeyEvent.VK_A, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		
		{"Toolbar",						"ツールバーの編集"},
		{"Toolbar_KEY",					KeyEvent.VK_T },
		
		{"FormatingToolbar",			"「書式」ツールバー(F)"},
		{"FormatingToolbar_KEY",		KeyEvent.VK_F},
		
		{"StatusBar",					"ステータス バー(S)"},
		{"StatusBar_KEY",				KeyEvent.VK_S},
		
		{"InsertPageBreak",				"ページ区切りを挿入(I)"},
		{"InsertPageBreak_KEY",			KeyEvent.VK_I},
		
		{"AlignLeft",					"左位置合わせ(L)" },
		{"AlignLeft_KEY",				KeyEvent.VK_L },
		{"AlignLeft_SHORTCUT",			KeyStroke.getKeyStroke(KeyEvent.VK_L, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		
		{"AlignCenter",					"中央揃え"},
		{"AlignCenter_KEY",				KeyEvent.VK_C },
		{"AlignCenter_SHORTCUT",		KeyStroke.getKeyStroke(KeyEvent.VK_E, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		
		{"AlignRight",					"右位置合わせ(R)" },
		{"AlignRight_KEY",				KeyEvent.VK_R },
		{"AlignRight_SHORTCUT",			KeyStroke.getKeyStroke(KeyEvent.VK_R, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		
		{"Italic",						"斜体" },
		{"Italic_KEY",					KeyEvent.VK_I },
		{"Italic_SHORTCUT",				KeyStroke.getKeyStroke(KeyEvent.VK_I, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		
		{"Bold",						"太字" },
		{"Bold_KEY",					KeyEvent.VK_B},
		{"Bold_SHORTCUT",				KeyStroke.getKeyStroke(KeyEvent.VK_B, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		
		{"Underline",					"下線" },
		{"Underline_KEY",				KeyEvent.VK_U },
		{"Underline_SHORTCUT",			KeyStroke.getKeyStroke(KeyEvent.VK_U, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		
		{"Font",                		"フォント(F)..." },
		{"Font_KEY",                	KeyEvent.VK_F },
		
		{"Topics",              		"トピック(P)" },
		{"Topics_KEY",        			KeyEvent.VK_P },
		
		{"Tutorial",       				"チュートリアル(T)"},
		{"Tutorial_KEY", 				KeyEvent.VK_T },
		
		{"Technical Support",			"テクニカル サポート(S)"},
		{"Technical Support_KEY",		KeyEvent.VK_S },

		{"DeleteEx",					"削除(D)" },
		{"DeleteEx_KEY",				KeyEvent.VK_D },
		
		{"CutEx",						"切り取り(T)" },
		{"CutEx_KEY",					KeyEvent.VK_T },
		
		{"CopyEx",						"コピー(C)" },
		{"CopyEx_KEY",					KeyEvent.VK_C },
		
		{"PasteEx",						"貼り付け(P)" },
		{"PasteEx_KEY",					KeyEvent.VK_P },
		
		{"FormatToolBarTitle",			"ツールバーの書式設定"},
		{"EditToolbarTitle",			"ツールバーの編集"},
		{"ToolBarUndo_IMAGE",           getImageResourceFullPath() + "undo.png" },
	 	{"ToolBarRedo_IMAGE",           getImageResourceFullPath() + "redo.png"},
	 	{"ToolBarPvCtrl_IMAGE",			getImageResourceFullPath() + "pivotCtrl.png"},
        {"ToolBarBold_IMAGE",           getImageResourceFullPath() + "bold.png"},
        {"ToolBarItalic_IMAGE",         getImageResourceFullPath() + "italic.png"},
        {"ToolBarUnderline_IMAGE",      getImageResourceFullPath() + "underline.png"},
        {"ToolBarAlignMixed_IMAGE",     getImageResourceFullPath() + "alignMixed.png"},
        {"ToolBarAlignLeft_IMAGE",      getImageResourceFullPath() + "alignLeft.png"},
        {"ToolBarAlignCenter_IMAGE",    getImageResourceFullPath() + "alignCenter.png"},
        {"ToolBarAlignRight_IMAGE",     getImageResourceFullPath() + "alignRight.png"},
		{"ToolBarGlossary_IMAGE", 		getImageResourceFullPath() + "glossary.png"},
		{"ToolBarPageUp_IMAGE",			getImageResourceFullPath() + "pageUp.png"},
		{"ToolBarPageDown_IMAGE", 		getImageResourceFullPath() + "pageDown.png"},
		{"ToolBarFind_IMAGE", 			getImageResourceFullPath() + "find.png"},
		{"ToolBarFormatSizeUp_IMAGE",	getImageResourceFullPath() + "fontSizeUp.png" },
		{"ToolBarFormatSizeDown_IMAGE",	getImageResourceFullPath() + "fontSizeDown.png" },
		
		{"ToolBarUndo_TOOLTIP",			"元に戻す"},
	 	{"ToolBarRedo_TOOLTIP",			"やり直し"},
	 	{"ToolBarPvCtrl_TOOLTIP",		"ピボット制御"},
		{"ToolBarFormatSizeUp_TOOLTIP",	"フォントサイズを大きくする" },
		{"ToolBarFormatSizeDown_TOOLTIP","フォントサイズを小さくする" },
		{"ToolBarBold_TOOLTIP",			"太字"},
		{"ToolBarItalic_TOOLTIP",		"斜体"},
		{"ToolBarUnderline_TOOLTIP",	"下線"},
		{"ToolbarTextColorSampleChar",	"A"},
		{"ToolBarAlignMixed_TOOLTIP",	"混合揃え"},
		{"ToolBarAlignLeft_TOOLTIP",	"左揃え" },
		{"ToolBarAlignCenter_TOOLTIP",	"中央揃え"},
		{"ToolBarAlignRight_TOOLTIP",	"右揃え" },
		{"ToolBarGlossary_TOOLTIP",		"用語集"},
		{"ToolBarPageUp_TOOLTIP",		"ページ 上へ"},
		{"ToolBarPageDown_TOOLTIP",		"ページ 下へ"},
		{"ToolBarFind_TOOLTIP",			"テキストの検索..."},
		
		{"TextStatusLine",				"Ln "},
		{"TextStatusLColumn",			"列 "},
		{"ComboFontFace",				"フォント フェイス"},
		
	};
		
	/**
	 * Holds the object getInstance hands out; it stays null until the first call.
	 */
	private static TextEditorResBundle sResBundle;
	
	/**
	 * Supplies the pairs that ListResourceBundle indexes. Integer and KeyStroke values must be
	 * fetched with getObject and cast, because getString throws ClassCastException on a non-String
	 * value.
	 */
	protected Object[][] getContents() {
		return contents;
	}
	
	/**
	 * Returns one cached TextEditorResBundle, created on first use. The returned object is a
	 * TextEditorResBundle, not an instance of this Japanese class.
	 */
	public static TextEditorResBundle getInstance ()
    {
        // Creation happens only while the cache is still null; every later call returns the stored
        // object.
        if(sResBundle==null)
		{
        	// Uses the no-argument constructor, so this table's contents are not involved in
        	// building the cached object here.
        	sResBundle = new TextEditorResBundle ();
		}
        
        // Every call after the first returns this same reference.
        return sResBundle;
    }

	/**
	 * Returns the same base name as the Italian table, so either class supplies the name needed
	 * for ResourceBundle.getBundle lookups.
	 */
	public static String getDefaultResourceBundleName(){
		return "com.qualara.java_client.ui.texteditor.resources.TextEditorResBundle";
	}

	/**
	 * Images are shared across locales: this prefix matches the Italian table's, and each _IMAGE
	 * entry here appends the same file names to it.
	 */
	public static String getImageResourceFullPath(){
		return "com/qualara/java_client/ui/texteditor/resources/images/";
	}

    /**
     * Called from the contents initializer while the class loads, to pick W or F4 for the Exit
     * accelerator.
     */
    private static boolean isMacOSX() {
	boolean isMacX = false;
		// Case-insensitive prefix test on os.name, with "Windows" as the default. "Mac OS X" gives
		// true, while "Windows 11" or a missing property gives false.
		if (System.getProperty("os.name", "Windows").toLowerCase().startsWith("mac os x"))
		{
			isMacX = true;		
		}
	// Returns false unless the prefix test above matched.
	return isMacX;
	}
}
