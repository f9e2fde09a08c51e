/*
 * Supplies the text editor's Korean UI resources through ListResourceBundle. It holds a static
 * table of menu labels, tooltips, mnemonic key codes, accelerator KeyStrokes, toolbar image paths
 * and status-bar prefixes, with keys grouped by a base name and a suffix like _KEY, _SHORTCUT,
 * _TOOLTIP or _IMAGE. Because the values are Strings, boxed Integer key codes or KeyStrokes,
 * callers cast by suffix. Initializing the class builds that table once, which calls isMacOSX and
 * getImageResourceFullPath and queries the default AWT toolkit's menu shortcut mask. getInstance
 * returns a single cached bundle that serves lookups from the table via getContents.
 */
package com.qualara.java_client.ui.texteditor.resources;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Resource bundle for the text editor Korean locale.
 * 
 */
public class TextEditorResBundle_ko extends ListResourceBundle {

	/**
	 * Static list of localized resources.
	 */
	private static final Object[][] contents = {

		
		// ------------------------------------------------------------------
		// Localized string resources.
		//
		{ "text_editor_title",					"텍스트 출력" },
		
		// top level menu.
		{ "File", 								"파일(F)" },
		{ "File_TOOLTIP", 						"파일 메뉴" },
		{ "File_KEY", 							KeyEvent.VK_F  },
		
		{ "Edit",  								"편집(E)" },	
		{ "Edit_TOOLTIP",  						"편집 메뉴" },			
		{ "Edit_KEY",  							KeyEvent.VK_E },		
    	
		{ "View",  								"보기(V)" },	
    	{ "View_TOOLTIP",  						"보기 메뉴" },		
    	{ "View_KEY",  							KeyEvent.VK_V },	
		
		{ "Insert", 							"삽입(I)" },
		{ "Insert_TOOLTIP", 					"삽입 메뉴" },
		{ "Insert_KEY", 						KeyEvent.VK_I },
		
		{ "Format", 							"형식(O)" },
		{ "Format_TOOLTIP", 					"형식 메뉴" },
		{ "Format_KEY", 						KeyEvent.VK_O },
		
		{ "Help",  								"도움말(H)" },
		{ "Help_TOOLTIP",  						"도움말 메뉴" },		
    	{ "Help_KEY",  							KeyEvent.VK_H },
		
		// File menu.
		{ "SaveText",  							"텍스트 저장(S)" },
		{ "SaveText_KEY",  						KeyEvent.VK_S },
		
		{ "Exit",  								"닫기(C)"	},			
    	{ "Exit_KEY",  							KeyEvent.VK_C},
    	{ "Exit_SHORTCUT",  					KeyStroke.getKeyStroke(isMacOSX()?KeyEvent.VK_W:KeyEvent.VK_F4,java.awt.Toolkit.getDefaultToolkit ().getMenuShortcutKeyMask()) },
		
		// Edit menu.
		{ "Undo",  								"복구(U)" },
		{ "Undo_KEY",  							KeyEvent.VK_U },
		{ "Undo_SHORTCUT",  					KeyStroke.getKeyStroke(KeyEvent.VK_Z,java.awt.Toolkit.getDefaultToolkit ().getMenuShortcutKeyMask()) },	
		
		{ "Redo",  								"재실행(E)" },
		{ "Redo_KEY",  							KeyEvent.VK_E },		
		{ "Redo_SHORTCUT",  					KeyStroke.getKeyStroke(KeyEvent.VK_Y,java.awt.Toolkit.getDefaultToolkit ().getMenuShortcutKeyMask()) },

		{ "Cut",  								"잘라내기(T)" },
		{ "Cut_KEY",  							KeyEvent.VK_T },		
		{ "Cut_SHORTCUT",  						KeyStroke.getKeyStroke(KeyEvent.VK_X,java.awt.Toolkit.getDefaultToolkit ().getMenuShortcutKeyMask()) },		
		
		{ "Copy",  								"복사(C)" },
		{ "Copy_KEY",  							KeyEvent.VK_C  },  
		{ "Copy_SHORTCUT",  					KeyStroke.getKeyStroke(KeyEvent.VK_C,java.awt.Toolkit.getDefaultToolkit ().getMenuShortcutKeyMask()) },
		
		{ "Paste",  							"붙여넣기(P)" },
		{ "Paste_KEY",  						KeyEvent.VK_P },		
       	{ "Paste_SHORTCUT",  					KeyStroke.getKeyStroke(KeyEvent.VK_V,java.awt.Toolkit.getDefaultToolkit ().getMenuShortcutKeyMask()) },
    	
		{ "Find",  								"텍스트에서 찾기(F)..." },
		{ "Find_KEY",  							KeyEvent.VK_F }, 
	    { "Find_SHORTCUT",  					KeyStroke.getKeyStroke(KeyEvent.VK_F,java.awt.Toolkit.getDefaultToolkit ().getMenuShortcutKeyMask()) },	    	
    	
    	{ "FindNext",  							"다음 찾기(X)" }, 		
    	{ "FindNext_KEY",  						KeyEvent.VK_X },  
	    { "FindNext_SHORTCUT",  				KeyStroke.getKeyStroke(KeyEvent.VK_F3,0) },	
    	
		{ "Replace",  							"바꾸기(R)..." },
		{ "Replace_KEY",  						KeyEvent.VK_R },		
	    { "Replace_SHORTCUT",  					KeyStroke.getKeyStroke(KeyEvent.VK_H,java.awt.Toolkit.getDefaultToolkit ().getMenuShortcutKeyMask()) },
    	
		{ "SelectAll",  						"모두 선택(S)" },
		{ "SelectAll_KEY",  					KeyEvent.VK_S }, 
	    { "SelectAll_SHORTCUT",  				KeyStroke.getKeyStroke(KeyEvent.VK_A,java.awt.Toolkit.getDefaultToolkit ().getMenuShortcutKeyMask()) },	

    	// View menu.
    	{ "Toolbar",  							"도구모음(T)" },		
    	{ "Toolbar_KEY",  						KeyEvent.VK_T },

    	{ "FormatingToolbar",  					"서식 도구모음(F)" },		
    	{ "FormatingToolbar_KEY",  				KeyEvent.VK_F },

    	{ "StatusBar",  						"상태 표시줄(S)" },		
    	{ "StatusBar_KEY",  					KeyEvent.VK_S },
    	
    	// Insert menu.
    	{ "InsertPageBreak",  					"쪽구분 삽입(I)" },
    	{ "InsertPageBreak_KEY",  				KeyEvent.VK_I },  

    	
     	// Format menu.
    	{ "AlignLeft",  						"왼쪽 맞춤(L)" },
    	{ "AlignLeft_KEY",  					KeyEvent.VK_L },  
    	{ "AlignLeft_SHORTCUT",  				KeyStroke.getKeyStroke(KeyEvent.VK_L,java.awt.Toolkit.getDefaultToolkit ().getMenuShortcutKeyMask()) },
		
    	{ "AlignCenter",  						"가운데 맞춤(C)" },
    	{ "AlignCenter_KEY",  					KeyEvent.VK_C },  
    	{ "AlignCenter_SHORTCUT",  				KeyStroke.getKeyStroke(KeyEvent.VK_E,java.awt.Toolkit.getDefaultToolkit ().getMenuShortcutKeyMask()) },
		
    	{ "AlignRight",  						"오른쪽 맞춤(R)" },
    	{ "AlignRight_KEY",  					KeyEvent.VK_R },  
    	{ "AlignRight_SHORTCUT",  				KeyStroke.getKeyStroke(KeyEvent.VK_R,java.awt.Toolkit.getDefaultToolkit ().getMenuShortcutKeyMask()) },

    	{ "Italic",  							"기울임꼴(I)" },
    	{ "Italic_KEY",  						KeyEvent.VK_I },  
    	{ "Italic_SHORTCUT",  					KeyStroke.getKeyStroke(KeyEvent.VK_I,java.awt.Toolkit.getDefaultToolkit ().getMenuShortcutKeyMask()) },

    	{ "Bold",  								"굵게(B)" },
    	{ "Bold_KEY",  							KeyEvent.VK_B },  
    	{ "Bold_SHORTCUT",  					KeyStroke.getKeyStroke(KeyEvent.VK_B,java.awt.Toolkit.getDefaultToolkit ().getMenuShortcutKeyMask()) },

    	{ "Underline",  						"밑줄(U)" },
    	{ "Underline_KEY",  					KeyEvent.VK_U },  
    	{ "Underline_SHORTCUT",  				KeyStroke.getKeyStroke(KeyEvent.VK_U,java.awt.Toolkit.getDefaultToolkit ().getMenuShortcutKeyMask()) },

    	{ "Font",  								"글꼴(F)..." },
    	{ "Font_KEY",  							KeyEvent.VK_F },  
    	
       	// Help menu.
    	{ "Topics",  							"항목(P)" },
    	{ "Topics_KEY",  						KeyEvent.VK_P },  		

    	{ "Tutorial",  							"자습서(T)" },
    	{ "Tutorial_KEY",  						KeyEvent.VK_T },  		

    	{ "Technical Support",                  "기술 지원" },
    	{ "Technical Support_KEY",              KeyEvent.VK_S },

    	//
    	// End of Menu
    	//

    	// Pop-up menu.
    	{ "DeleteEx",							"삭제(D)" },
    	{ "DeleteEx_KEY",  						KeyEvent.VK_D },  
    	
    	{ "CutEx",  							"잘라내기(T)" },
    	{ "CutEx_KEY",  						KeyEvent.VK_T },  
      
    	{ "CopyEx",  							"복사(C)" },
    	{ "CopyEx_KEY",  						KeyEvent.VK_C },  
    	
    	{ "PasteEx",  							"붙여넣기(P)" },
    	{ "PasteEx_KEY",  						KeyEvent.VK_P },  
    	
      	// Tool bar
		{ "FormatToolBarTitle", 				"서식 도구 모음" },
		{ "EditToolbarTitle", 					"편집 도구 모음" },	
    	
      	{ "ToolBarUndo_IMAGE",					getImageResourceFullPath() + "undo.png"  },
      	{ "ToolBarUndo_TOOLTIP",				"복구"  },	
      	
      	{ "ToolBarRedo_IMAGE",					getImageResourceFullPath() + "redo.png"  },
      	{ "ToolBarRedo_TOOLTIP",				"재실행"  },	
      	
      	{ "ToolBarPvCtrl_IMAGE",				getImageResourceFullPath() + "pivotCtrl.png"  },
      	{ "ToolBarPvCtrl_TOOLTIP",				"피벗 제어"  },	
  
     	{ "ToolBarBold_IMAGE",					getImageResourceFullPath() + "bold.png"  },
     	{ "ToolBarBold_TOOLTIP",				"굵게"  },	
      	      	
      	{ "ToolBarItalic_IMAGE",				getImageResourceFullPath() + "italic.png"  },
      	{ "ToolBarItalic_TOOLTIP",				"기울임꼴"  },	
      	  
      	{ "ToolBarUnderline_IMAGE",				getImageResourceFullPath() + "underline.png"  },
      	{ "ToolBarUnderline_TOOLTIP",			"밑줄"  },	
      	
    	{ "ToolbarTextColorSampleChar",			"A"},	
		
		{ "ToolBarAlignMixed_IMAGE",			getImageResourceFullPath() + "alignMixed.png"  },
      	{ "ToolBarAlignMixed_TOOLTIP",			"혼합 맞춤"  },	
      	  
      	{ "ToolBarAlignLeft_IMAGE",				getImageResourceFullPath() + "alignLeft.png"  },
      	{ "ToolBarAlignLeft_TOOLTIP",			"왼쪽 맞춤"  },	
      	
      	{ "ToolBarAlignCenter_IMAGE",			getImageResourceFullPath() + "alignCenter.png"  },
      	{ "ToolBarAlignCenter_TOOLTIP",			"가운데 맞춤"  },	
      	
      	{ "ToolBarAlignRight_IMAGE",			getImageResourceFullPath() + "alignRight.png"  },
      	{ "ToolBarAlignRight_TOOLTIP",			"오른쪽 맞춤"  },	
		
    	{ "ToolbarTextColorSampleChar",			"A"},	

      	{ "ToolBarGlossary_TOOLTIP",			"용어"  },
      	{ "ToolBarGlossary_IMAGE",				getImageResourceFullPath() + "glossary.png"  },

      	{ "ToolBarPageUp_TOOLTIP",				"페이지 위로"  },
      	{ "ToolBarPageUp_IMAGE",				getImageResourceFullPath() + "pageUp.png"  },

      	{ "ToolBarPageDown_TOOLTIP",			"페이지 아래로"  },
      	{ "ToolBarPageDown_IMAGE",				getImageResourceFullPath() + "pageDown.png"  },

      	{ "ToolBarFind_TOOLTIP",				"텍스트에서 찾기..."  },
      	{ "ToolBarFind_IMAGE",					getImageResourceFullPath() + "find.png"  },
      	
      	// Status Bar
      	{ "TextStatusLine",  					"줄 "  },
      	{ "TextStatusLColumn",					"열 "  }
      	
    	};
	
	/**
	 * Holds the one bundle handed out by getInstance; it is null until that method is first
	 * called.
	 */
	private static TextEditorResBundle_ko sResBundle = null;
	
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
		// Hands back the static table itself rather than a copy. ListResourceBundle loads it into
		// a lookup map the first time a key is requested, so every row needs a String key and a
		// non-null value or the load fails with NullPointerException. For a repeated key, the
		// later row overwrites the earlier.
		return contents;
	}
	
	
	/**
	 * The bundle is constructed directly, not obtained from ResourceBundle.getBundle, so it has no
	 * parent. A key missing from contents therefore makes getObject throw MissingResourceException
	 * with no fallback locale.
	 */
	public static TextEditorResBundle_ko getInstance() {
		if (sResBundle == null) {
			// Runs on the first call only; after this assignment the null check fails on every
			// later call.
			sResBundle = new TextEditorResBundle_ko();
		}
		
		// Returns the cached bundle, so every caller shares one instance and one lookup map.
		return sResBundle;
	}
	
	/**
	 * Return the full package-qualified name of this resource bundle.
	 */
	public static String getDefaultResourceBundleName() {
		// Must equal this class's fully qualified name, whose _ko suffix follows the
		// ResourceBundle naming rule for the Korean locale. It has to be edited together with any
		// package move or class rename.
		return "com.qualara.java_client.ui.texteditor.resources.TextEditorResBundle_ko";
	}
	
	/**
	 * Return the full path of the images resource directory in package
	 * format.
	 */
	public static String getImageResourceFullPath() {
		// Uses slashes, no leading slash and a trailing slash, so a file name can be appended
		// directly: find.png becomes
		// com/qualara/java_client/ui/texteditor/resources/images/find.png. The contents
		// initializer calls this during class initialization; that is sound because it only
		// returns a literal and touches no static field.
		return "com/qualara/java_client/ui/texteditor/resources/images/";
	}
	/**
	 * @return TRUE if this running on Mac OS/X
	 */
	private static boolean isMacOSX(){
		// False unless the test below passes, which keeps the Exit shortcut as F4 plus the menu
		// modifier for every non-Mac name.
		boolean result = false;
		// A missing os.name falls back to Windows, whose lowercase form windows does not start
		// with mac os x. The value Mac OS X lowercases to mac os x and matches, while Windows 10
		// does not.
		if (System.getProperty("os.name", "Windows").toLowerCase().startsWith("mac os x")){
			// Set only for a Mac OS X name, which makes the contents initializer bind Exit to W
			// with the menu modifier.
			result = true;
		}
		// Computed once, because the contents initializer is the only caller of this private
		// method and runs once per class load.
		return result;
	}
}
