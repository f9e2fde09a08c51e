/*
 * Supplies the text editor's Japanese UI resources as a ListResourceBundle. These are menu
 * captions, tooltips, mnemonic key codes, accelerator KeyStrokes, toolbar icon paths and
 * status-bar labels, keyed by a base name plus a suffix such as _TOOLTIP, _KEY, _SHORTCUT or
 * _IMAGE. Values have mixed types (String, boxed Integer key codes, KeyStroke), so a caller must
 * cast according to the suffix. The contents table is built once when the class initializes, and
 * building it calls isMacOSX and getImageResourceFullPath and asks the default AWT toolkit for the
 * menu shortcut modifier mask. getInstance hands out one cached bundle whose lookups read that
 * table through getContents.
 */
package com.qualara.java_client.ui.texteditor.resources;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Resource bundle for the text editor Japanese locale.
 * 
 */
public class TextEditorResBundle_ja extends ListResourceBundle {

	/**
	 * Static list of localized resources.
	 */
	private static final Object[][] contents = {

		
		// ------------------------------------------------------------------
		// Localized string resources.
		//
		{ "text_editor_title",					"テキスト出力" },
		
		// top level menu.
		{ "File", 								"ファイル(F)" },
		{ "File_TOOLTIP", 						"メニュー ファイル" },
		{ "File_KEY", 							KeyEvent.VK_F  },
		
		{ "Edit",  								"編集(E)" },	
		{ "Edit_TOOLTIP",  						"メニューの編集..." },			
		{ "Edit_KEY",  							KeyEvent.VK_E },		
    	
		{ "View",  								"表示(V)" },	
    	{ "View_TOOLTIP",  						"メニューの表示" },		
    	{ "View_KEY",  							KeyEvent.VK_V },	
		
		{ "Insert", 							"挿入(I)" },
		{ "Insert_TOOLTIP", 					"メニューの挿入" },
		{ "Insert_KEY", 						KeyEvent.VK_I },
		
		{ "Format", 							"書式(O)" },
		{ "Format_TOOLTIP", 					"メニューの書式" },
		{ "Format_KEY", 						KeyEvent.VK_O },
		
		{ "Help",  								"ヘルプ(H)" },
		{ "Help_TOOLTIP",  						"ヘルプのメニュー" },		
    	{ "Help_KEY",  							KeyEvent.VK_H },
		
		// File menu.
		{ "SaveText",  							"テキスト保存(S)" },
		{ "SaveText_KEY",  						KeyEvent.VK_S },
		
		{ "Exit",  								"閉じる(C)"	},			
    	{ "Exit_KEY",  							KeyEvent.VK_C},
    	{ "Exit_SHORTCUT",  					KeyStroke.getKeyStroke(isMacOSX()?KeyEvent.VK_W:KeyEvent.VK_F4,java.awt.Toolkit.getDefaultToolkit ().getMenuShortcutKeyMask()) },
		
		// Edit menu.
		{ "Undo",  								"元に戻す(U)" },
		{ "Undo_KEY",  							KeyEvent.VK_U },
		{ "Undo_SHORTCUT",  					KeyStroke.getKeyStroke(KeyEvent.VK_Z,java.awt.Toolkit.getDefaultToolkit ().getMenuShortcutKeyMask()) },	
		
		{ "Redo",  								"やり直し(E)" },
		{ "Redo_KEY",  							KeyEvent.VK_E },		
		{ "Redo_SHORTCUT",  					KeyStroke.getKeyStroke(KeyEvent.VK_Y,java.awt.Toolkit.getDefaultToolkit ().getMenuShortcutKeyMask()) },

		{ "Cut",  								"切り取り(T)" },
		{ "Cut_KEY",  							KeyEvent.VK_T },		
		{ "Cut_SHORTCUT",  						KeyStroke.getKeyStroke(KeyEvent.VK_X,java.awt.Toolkit.getDefaultToolkit ().getMenuShortcutKeyMask()) },		
		
		{ "Copy",  								"コピー(C)" },
		{ "Copy_KEY",  							KeyEvent.VK_C  },  
		{ "Copy_SHORTCUT",  					KeyStroke.getKeyStroke(KeyEvent.VK_C,java.awt.Toolkit.getDefaultToolkit ().getMenuShortcutKeyMask()) },
		
		{ "Paste",  							"貼り付け(P)" },
		{ "Paste_KEY",  						KeyEvent.VK_P },		
       	{ "Paste_SHORTCUT",  					KeyStroke.getKeyStroke(KeyEvent.VK_V,java.awt.Toolkit.getDefaultToolkit ().getMenuShortcutKeyMask()) },
    	
		{ "Find",  								"テキストの検索(F)..." },
		{ "Find_KEY",  							KeyEvent.VK_F }, 
	    { "Find_SHORTCUT",  					KeyStroke.getKeyStroke(KeyEvent.VK_F,java.awt.Toolkit.getDefaultToolkit ().getMenuShortcutKeyMask()) },	    	
    	
    	{ "FindNext",  							"次を検索(X)" }, 		
    	{ "FindNext_KEY",  						KeyEvent.VK_X },  
	    { "FindNext_SHORTCUT",  				KeyStroke.getKeyStroke(KeyEvent.VK_F3,0) },	
    	
		{ "Replace",  							"文字列の置換(R)..." },
		{ "Replace_KEY",  						KeyEvent.VK_R },		
	    { "Replace_SHORTCUT",  					KeyStroke.getKeyStroke(KeyEvent.VK_H,java.awt.Toolkit.getDefaultToolkit ().getMenuShortcutKeyMask()) },
    	
		{ "SelectAll",  						"すべて選択(S)" },
		{ "SelectAll_KEY",  					KeyEvent.VK_S }, 
	    { "SelectAll_SHORTCUT",  				KeyStroke.getKeyStroke(KeyEvent.VK_A,java.awt.Toolkit.getDefaultToolkit ().getMenuShortcutKeyMask()) },	

    	// View menu.
    	{ "Toolbar",  							"ツールバー(T)" },		
    	{ "Toolbar_KEY",  						KeyEvent.VK_T },

    	{ "FormatingToolbar",  					"書式ツールバー(F)" },		
    	{ "FormatingToolbar_KEY",  				KeyEvent.VK_F },

    	{ "StatusBar",  						"ステータス バー(S)" },		
    	{ "StatusBar_KEY",  					KeyEvent.VK_S },
    	
    	// Insert menu.
    	{ "InsertPageBreak",  					"ページ区切りを挿入(I)" },
    	{ "InsertPageBreak_KEY",  				KeyEvent.VK_I },  

    	
     	// Format menu.
    	{ "AlignLeft",  						"左位置合わせ(L)" },
    	{ "AlignLeft_KEY",  					KeyEvent.VK_L },  
    	{ "AlignLeft_SHORTCUT",  				KeyStroke.getKeyStroke(KeyEvent.VK_L,java.awt.Toolkit.getDefaultToolkit ().getMenuShortcutKeyMask()) },
		
    	{ "AlignCenter",  						"中央揃え(C)" },
    	{ "AlignCenter_KEY",  					KeyEvent.VK_C },  
    	{ "AlignCenter_SHORTCUT",  				KeyStroke.getKeyStroke(KeyEvent.VK_E,java.awt.Toolkit.getDefaultToolkit ().getMenuShortcutKeyMask()) },
		
    	{ "AlignRight",  						"右揃位置合わせ(R)" },
    	{ "AlignRight_KEY",  					KeyEvent.VK_R },  
    	{ "AlignRight_SHORTCUT",  				KeyStroke.getKeyStroke(KeyEvent.VK_R,java.awt.Toolkit.getDefaultToolkit ().getMenuShortcutKeyMask()) },

    	{ "Italic",  							"斜体(I)" },
    	{ "Italic_KEY",  						KeyEvent.VK_I },  
    	{ "Italic_SHORTCUT",  					KeyStroke.getKeyStroke(KeyEvent.VK_I,java.awt.Toolkit.getDefaultToolkit ().getMenuShortcutKeyMask()) },

    	{ "Bold",  								"太字(B)" },
    	{ "Bold_KEY",  							KeyEvent.VK_B },  
    	{ "Bold_SHORTCUT",  					KeyStroke.getKeyStroke(KeyEvent.VK_B,java.awt.Toolkit.getDefaultToolkit ().getMenuShortcutKeyMask()) },

    	{ "Underline",  						"下線(U)" },
    	{ "Underline_KEY",  					KeyEvent.VK_U },  
    	{ "Underline_SHORTCUT",  				KeyStroke.getKeyStroke(KeyEvent.VK_U,java.awt.Toolkit.getDefaultToolkit ().getMenuShortcutKeyMask()) },

    	{ "Font",  								"フォント(F)..." },
    	{ "Font_KEY",  							KeyEvent.VK_F },  
    	
       	// Help menu.
    	{ "Topics",  							"トピック(P)" },
    	{ "Topics_KEY",  						KeyEvent.VK_P },  		

    	{ "Tutorial",  							"チュートリアル(T)" },
    	{ "Tutorial_KEY",  						KeyEvent.VK_T },  		

    	{ "Technical Support",                  "テクニカル サポート" },
    	{ "Technical Support_KEY",              KeyEvent.VK_S },

    	//
    	// End of Menu
    	//

    	// Pop-up menu.
    	{ "DeleteEx",							"削除(D)" },
    	{ "DeleteEx_KEY",  						KeyEvent.VK_D },  
    	
    	{ "CutEx",  							"切り取り(T)" },
    	{ "CutEx_KEY",  						KeyEvent.VK_T },  
      
    	{ "CopyEx",  							"コピー(C)" },
    	{ "CopyEx_KEY",  						KeyEvent.VK_C },  
    	
    	{ "PasteEx",  							"貼り付け(P)" },
    	{ "PasteEx_KEY",  						KeyEvent.VK_P },  
    	
      	// Tool bar
		{ "FormatToolBarTitle", 				"ツールバーの書式設定" },
		{ "EditToolbarTitle", 					"ツールバーの編集" },	
    	
      	{ "ToolBarUndo_IMAGE",					getImageResourceFullPath() + "undo.png"  },
      	{ "ToolBarUndo_TOOLTIP",				"元に戻す"  },	
      	
      	{ "ToolBarRedo_IMAGE",					getImageResourceFullPath() + "redo.png"  },
      	{ "ToolBarRedo_TOOLTIP",				"やり直し"  },	
      	
      	{ "ToolBarPvCtrl_IMAGE",				getImageResourceFullPath() + "pivotCtrl.png"  },
      	{ "ToolBarPvCtrl_TOOLTIP",				"ピボット制御"  },	
  
     	{ "ToolBarBold_IMAGE",					getImageResourceFullPath() + "bold.png"  },
     	{ "ToolBarBold_TOOLTIP",				"太字"  },	
      	      	
      	{ "ToolBarItalic_IMAGE",				getImageResourceFullPath() + "italic.png"  },
      	{ "ToolBarItalic_TOOLTIP",				"斜体"  },	
      	  
      	{ "ToolBarUnderline_IMAGE",				getImageResourceFullPath() + "underline.png"  },
      	{ "ToolBarUnderline_TOOLTIP",			"下線"  },	
      	
    	{ "ToolbarTextColorSampleChar",			"A"},	
		
		{ "ToolBarAlignMixed_IMAGE",			getImageResourceFullPath() + "alignMixed.png"  },
      	{ "ToolBarAlignMixed_TOOLTIP",			"混合揃え"  },	
      	  
      	{ "ToolBarAlignLeft_IMAGE",				getImageResourceFullPath() + "alignLeft.png"  },
      	{ "ToolBarAlignLeft_TOOLTIP",			"左詰め"  },	
      	
      	{ "ToolBarAlignCenter_IMAGE",			getImageResourceFullPath() + "alignCenter.png"  },
      	{ "ToolBarAlignCenter_TOOLTIP",			"中央揃え"  },	
      	
      	{ "ToolBarAlignRight_IMAGE",			getImageResourceFullPath() + "alignRight.png"  },
      	{ "ToolBarAlignRight_TOOLTIP",			"右詰め"  },	
		
    	{ "ToolbarTextColorSampleChar",			"A"},	

      	{ "ToolBarGlossary_TOOLTIP",			"用語集"  },
      	{ "ToolBarGlossary_IMAGE",				getImageResourceFullPath() + "glossary.png"  },

      	{ "ToolBarPageUp_TOOLTIP",				"ページ 上へ"  },
      	{ "ToolBarPageUp_IMAGE",				getImageResourceFullPath() + "pageUp.png"  },

      	{ "ToolBarPageDown_TOOLTIP",			"ページ 下へ"  },
      	{ "ToolBarPageDown_IMAGE",				getImageResourceFullPath() + "pageDown.png"  },

      	{ "ToolBarFind_TOOLTIP",				"テキストの検索..."  },
      	{ "ToolBarFind_IMAGE",					getImageResourceFullPath() + "find.png"  },
      	
      	// Status Bar
      	{ "TextStatusLine",  					"Ln "  },
      	{ "TextStatusLColumn",					"列 "  }
      	
    	};
	
	/**
	 * Cached bundle returned by getInstance; it stays null until the first call and then holds the
	 * single instance for as long as the class is loaded.
	 */
	private static TextEditorResBundle_ja sResBundle = null;
	
	//---------------------------------------------------------------------
	//
	// Public interface.
	//
	//---------------------------------------------------------------------

	/**
	 * Implement abstract method of ListResourceBundle to return localized
	 * resources.
	 */
	@Override
	protected Object[][] getContents() {
		// Returns the shared static table itself. ListResourceBundle copies it into its own lookup
		// map on the first key lookup, so each row must pair a String key with a non-null value or
		// that load throws NullPointerException. A row appearing later in the table replaces an
		// earlier row with the same key.
		return contents;
	}
	
	
	/**
	 * Creates the bundle with new rather than through ResourceBundle.getBundle, so it has no
	 * parent bundle. Asking it for a key absent from contents makes getObject throw
	 * MissingResourceException instead of falling back to another locale.
	 */
	public static TextEditorResBundle_ja getInstance() {
		// Only the first call finds sResBundle null, so a bundle is built and cached then; every
		// later call skips this branch.
		if (sResBundle == null) {
			sResBundle = new TextEditorResBundle_ja();
		}
		
		// Every call after the first returns the same cached object, so all callers share one
		// lookup map.
		return sResBundle;
	}
	
	/**
	 * Return the full package-qualified name of this resource bundle.
	 */
	public static String getDefaultResourceBundleName() {
		// The literal must match this class's package and simple name exactly, including the _ja
		// suffix by which ResourceBundle naming selects the Japanese locale. Moving or renaming
		// the class without updating it leaves this name pointing at no class.
		return "com.qualara.java_client.ui.texteditor.resources.TextEditorResBundle_ja";
	}
	
	/**
	 * Return the full path of the images resource directory in package
	 * format.
	 */
	public static String getImageResourceFullPath() {
		// Slash-separated, with no leading slash and with a trailing slash, so appending a file
		// name gives a full path: adding undo.png yields
		// com/qualara/java_client/ui/texteditor/resources/images/undo.png. The contents
		// initializer calls this while the class is still initializing; that works because it
		// returns a literal and reads no static field.
		return "com/qualara/java_client/ui/texteditor/resources/images/";
	}
	/**
	 * @return TRUE if this running on Mac OS/X
	 */
	private static boolean isMacOSX(){
		// Starts false, so any OS name that fails the test below selects the non-Mac Exit
		// shortcut, which is F4 with the menu modifier instead of W.
		boolean result = false;
		// If os.name is unset, the default Windows is used; it lowercases to windows and fails the
		// prefix test. A value such as Mac OS X lowercases to mac os x and matches, while Linux
		// does not.
		if (System.getProperty("os.name", "Windows").toLowerCase().startsWith("mac os x")){
			// Reached only for a Mac OS X name; the contents initializer then binds Exit to W with
			// the menu shortcut modifier.
			result = true;
		}
		// Evaluated once per class initialization, since the only caller of this private method is
		// the contents initializer.
		return result;
	}
}
