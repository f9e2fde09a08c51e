/*
 * Supplies Traditional Chinese labels, mnemonics, keyboard accelerators and toolbar icon paths for
 * a text editor, packaged as a ListResourceBundle. It holds the same keys, in the same order, as
 * the Simplified Chinese bundle beside it, so code that looks up a key works with either locale.
 * The static contents array is built once, at class initialization; that step calls isMacOSX,
 * getImageResourceFullPath and the AWT toolkit. The array is then served through getContents.
 * getInstance offers a lazily cached instance as an alternative to ResourceBundle.getBundle.
 */
package com.qualara.java_client.ui.texteditor.resources;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * TextEditorResBundle_zh_TW for resources
 * 
 */
public class TextEditorResBundle_zh_TW extends ListResourceBundle 
{
    /**
     * The key suffix tells the value's type. A bare key is a String label whose letter in
     * parentheses matches its _KEY Integer key code: "Edit" is "編輯(E)" with VK_E. _TOOLTIP is a
     * String, and _SHORTCUT is a KeyStroke built from the platform menu modifier. _IMAGE is a
     * classpath-style path. AlignCenter pairs mnemonic C with accelerator modifier+E, and FindNext
     * uses F3 with no modifier. Because the toolkit call throws HeadlessException in headless
     * mode, initializing the class fails there. The duplicated ToolbarTextColorSampleChar row
     * collapses to one map entry, and both copies are "A". The trailing space in "Ln " and "Col "
     * is part of the stored value.
     */
    private static final Object[][] contents = {
        { "text_editor_title", "文字輸出" },
        /** File menu */
        {"File",                 		"檔案(F)"},
        {"File_TOOLTIP",           		"「檔案」功能表"},
        {"File_KEY",             new Integer(KeyEvent.VK_F)},
        
        /** Edit menu */
        {"Edit",                        "編輯(E)"},
        {"Edit_TOOLTIP",           		"「編輯」功能表"},
        {"Edit_KEY",             new Integer(KeyEvent.VK_E)},
        /** View menu */
        {"View",                        "檢視(V)"},
        {"View_TOOLTIP",           		"「檢視」功能表"},
        {"View_KEY",             new Integer(KeyEvent.VK_V)},
        /** Insert menu */
        {"Insert",                        "插入(I)"},
        {"Insert_TOOLTIP",           		"「插入」功能表"},
        {"Insert_KEY",             new Integer(KeyEvent.VK_I)},
        /** Format menu */
        {"Format",                        "格式(O)"},
        {"Format_TOOLTIP",           		"「格式」功能表"},
        {"Format_KEY",             new Integer(KeyEvent.VK_O)},
        /** Help menu */
        {"Help",                        "說明(H)"},
        {"Help_TOOLTIP",           		"「說明」功能表"},
        {"Help_KEY",             new Integer(KeyEvent.VK_H)},
        
        /** File menu items */
        {"SaveText", "儲存文字(S)"},
        {"SaveText_KEY",                new Integer(KeyEvent.VK_S)},
        {"Exit", "關閉檔案(C)"},
        {"Exit_KEY",                    new Integer(KeyEvent.VK_C)},
        {"Exit_SHORTCUT",                    KeyStroke.getKeyStroke(isMacOSX() ? KeyEvent.VK_W
        														  : KeyEvent.VK_F4,
                                               			Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        
        /** Edit menu items */
        {"Undo", "還原(U)"},
        {"Undo_KEY",                    new Integer(KeyEvent.VK_U)},
        {"Undo_SHORTCUT",                    KeyStroke.getKeyStroke(KeyEvent.VK_Z, 
        		                        									Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        {"Redo", "取消復原(E)"},
        {"Redo_KEY",                    new Integer(KeyEvent.VK_E)},
        {"Redo_SHORTCUT",                    KeyStroke.getKeyStroke(KeyEvent.VK_Y, 
        		                        				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        {"Cut",                          "剪下(T)"},
        {"Cut_KEY",                     new Integer(KeyEvent.VK_T)},
        {"Cut_SHORTCUT",                    KeyStroke.getKeyStroke(KeyEvent.VK_X, 
        		                        		Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        {"Copy",                          	 "複製(C)"},
        {"Copy_KEY",                     new Integer(KeyEvent.VK_C)},
        {"Copy_SHORTCUT",                    KeyStroke.getKeyStroke(KeyEvent.VK_C,
        		                      Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        {"Paste", "貼上之後(P)"},
        {"Paste_KEY",                    new Integer(KeyEvent.VK_P)},
        {"Paste_SHORTCUT",                   KeyStroke.getKeyStroke(KeyEvent.VK_V,
        		                    Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        {"Find",                          "在文字中尋找(F)..."},
        {"Find_KEY",                     new Integer(KeyEvent.VK_F)},
        {"Find_SHORTCUT",                    KeyStroke.getKeyStroke(KeyEvent.VK_F, 
        		                        				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        {"FindNext",                   		"尋找下一個(X)"},
        {"FindNext_KEY",                 	new Integer(KeyEvent.VK_X)},
        {"FindNext_SHORTCUT",                KeyStroke.getKeyStroke(KeyEvent.VK_F3,
        															0) },
        {"Replace",                          "取代(R)..."},
        {"Replace_KEY",                    	 new Integer(KeyEvent.VK_R)},
        {"Replace_SHORTCUT",                   KeyStroke.getKeyStroke(KeyEvent.VK_H,
        		Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        {"SelectAll",                   		"全部選擇(S)"},
        {"SelectAll_KEY",                 	new Integer(KeyEvent.VK_S)},
        {"SelectAll_SHORTCUT",                KeyStroke.getKeyStroke(KeyEvent.VK_A,
        							Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        
        /** View menu items */
        {"Toolbar",                   		"工具列(T)"},
        {"Toolbar_KEY",                 	new Integer(KeyEvent.VK_T)},
        {"FormatingToolbar",                   		"格式設定工具列(F)"},
        {"FormatingToolbar_KEY",                 	new Integer(KeyEvent.VK_F)},
        {"StatusBar",                   		"狀態列(S)"},
        {"StatusBar_KEY",                 	new Integer(KeyEvent.VK_S)},
        
        /** Insert menu items */
        {"InsertPageBreak",                   		"插入分頁(I)"},
        {"InsertPageBreak_KEY",                 	new Integer(KeyEvent.VK_I)},
        
        /** Format Menu items */
        {"AlignLeft",                   		"靠左對齊(L)"},
        {"AlignLeft_KEY",                  		new Integer(KeyEvent.VK_L)},
        {"AlignLeft_SHORTCUT",                 	KeyStroke.getKeyStroke(KeyEvent.VK_L,
        		Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        {"AlignCenter",                   		"置中對齊(C)"},
        {"AlignCenter_KEY",                  	new Integer(KeyEvent.VK_C)},
        {"AlignCenter_SHORTCUT",               KeyStroke.getKeyStroke(KeyEvent.VK_E,
        		Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        {"AlignRight",                   		"靠右對齊(R)"},
        {"AlignRight_KEY",                  	new Integer(KeyEvent.VK_R)},
        {"AlignRight_SHORTCUT",               KeyStroke.getKeyStroke(KeyEvent.VK_R,
        		Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        {"Italic",                   		"斜體的(I)"},
        {"Italic_KEY",                  	new Integer(KeyEvent.VK_I)},
        {"Italic_SHORTCUT",                KeyStroke.getKeyStroke(KeyEvent.VK_I,
        		Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        {"Bold",                   		"粗體的(B)"},
        {"Bold_KEY",                  	new Integer(KeyEvent.VK_B)},
        {"Bold_SHORTCUT",                KeyStroke.getKeyStroke(KeyEvent.VK_B,
        		Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        {"Underline",                   		"加底線的(U)"},
        {"Underline_KEY",                  	new Integer(KeyEvent.VK_U)},
        {"Underline_SHORTCUT",                KeyStroke.getKeyStroke(KeyEvent.VK_U,
        		Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        {"Font",                          "字型(F)..."},
        {"Font_KEY",                     	new Integer(KeyEvent.VK_F)},
        
        /** Help menu items */
        {"Topics",                         "主題(P)"},
        {"Topics_KEY",                     	new Integer(KeyEvent.VK_P)},
        {"Tutorial",                         "輔導簡介(T)"},
        {"Tutorial_KEY",                     	new Integer(KeyEvent.VK_T)},
        {"Technical Support",                         "技術支援"},
        {"Technical Support_KEY",                     	new Integer(KeyEvent.VK_S)},
        /** The entries used for Menu popup(Right-click menu) */
        {"DeleteEx",                     "刪除(D)"},
        {"DeleteEx_KEY",                 new Integer(KeyEvent.VK_D)},
        {"CutEx", "剪下(T)"},
        {"CutEx_KEY",                 	 new Integer(KeyEvent.VK_T)},
        {"CopyEx",                     	 "複製(C)"},
        {"CopyEx_KEY",                 	 new Integer(KeyEvent.VK_C)},
        {"PasteEx", "貼上之後(P)"},
        {"PasteEx_KEY",                  new Integer(KeyEvent.VK_P)},

        /** The entries used for tool bars */
        // Format toolbar
        {"FormatToolBarTitle",				"格式化工具列"},

        // Text edit toolbar
        {"EditToolbarTitle", "編輯工具列"},

        // Undo text edit button
        {"ToolBarUndo_IMAGE", getImageResourceFullPath() + "undo.png"},
        {"ToolBarUndo_TOOLTIP", "復原"},

        // Redo text edit button
        {"ToolBarRedo_IMAGE", getImageResourceFullPath() + "redo.png"},
        {"ToolBarRedo_TOOLTIP", "取消復原"},

        // Pivot control button
        {"ToolBarPvCtrl_IMAGE", getImageResourceFullPath() + "pivotCtrl.png"},
        {"ToolBarPvCtrl_TOOLTIP", "樞軸控制項"},

        // Format text - bold button
        {"ToolBarBold_IMAGE", getImageResourceFullPath() + "bold.png"},
        {"ToolBarBold_TOOLTIP", "粗體的"},
        
        // Format text - italic button
        {"ToolBarItalic_IMAGE", getImageResourceFullPath() + "italic.png"},
        {"ToolBarItalic_TOOLTIP", "斜體字"},
        
        // Format text - underline button
        {"ToolBarUnderline_IMAGE", getImageResourceFullPath() + "underline.png"},
        {"ToolBarUnderline_TOOLTIP", "底線"},
        {"ToolbarTextColorSampleChar", "A"},
        
        // Text alignment - mixed
        {"ToolBarAlignMixed_IMAGE", getImageResourceFullPath() + "alignMixed.png"},
        {"ToolBarAlignMixed_TOOLTIP", "對齊 (混合)"},
        
        // Text alignment - flush left
        {"ToolBarAlignLeft_IMAGE", getImageResourceFullPath() + "alignLeft.png"},
        {"ToolBarAlignLeft_TOOLTIP", "靠左對齊"},
        
        // Text alignment - centered
        {"ToolBarAlignCenter_IMAGE", getImageResourceFullPath() + "alignCenter.png"},
        {"ToolBarAlignCenter_TOOLTIP", "置中對齊"},

        // Text alignment - flush right
        {"ToolBarAlignRight_IMAGE", getImageResourceFullPath() + "alignRight.png"},
        {"ToolBarAlignRight_TOOLTIP", "靠右對齊"},
        
        {"ToolbarTextColorSampleChar", "A"},
        
        // Glossary button/tooltip 
        {"ToolBarGlossary_TOOLTIP", "詞彙"},
        {"ToolBarGlossary_IMAGE", getImageResourceFullPath() + "glossary.png"},
        
        // Page up
        {"ToolBarPageUp_TOOLTIP", "上一頁"},
        {"ToolBarPageUp_IMAGE", getImageResourceFullPath() + "pageUp.png"},
        
        // Page down
        {"ToolBarPageDown_TOOLTIP", "下一頁"},
        {"ToolBarPageDown_IMAGE", getImageResourceFullPath() + "pageDown.png"},

        // Find
        {"ToolBarFind_TOOLTIP", "在文字中尋找..."},
        {"ToolBarFind_IMAGE", getImageResourceFullPath() + "find.png"},
        
        {"TextStatusLine", "Ln "},
        {"TextStatusLColumn", "Col "}
    };
    
	/**
	 * Holds the instance that getInstance returns. It starts as null and is set on the first
	 * getInstance call. Instances loaded through ResourceBundle.getBundle do not pass through this
	 * field.
	 */
	private static TextEditorResBundle_zh_TW sResBundle = null;
	
	/**
	 * A public no-argument constructor lets ResourceBundle.getBundle create this bundle
	 * reflectively. Without it, that lookup could not instantiate the class.
	 */
	public TextEditorResBundle_zh_TW() {
	    // Nothing is loaded here. ListResourceBundle builds its key map from getContents on the
	    // first key lookup.
	    super();
	}
	
    /**
     * Hands back the static array directly, with no copy, so all instances share one set of rows.
     * ListResourceBundle reads it once per instance to fill its map.
     */
    protected Object[][] getContents() {
        return contents;
    }

    /**
     * Builds the instance on the first call and reuses it afterwards. Without synchronization,
     * concurrent first calls can each build one, and the field ends with the last one assigned.
     * The instances carry the same data either way.
     */
    public static TextEditorResBundle_zh_TW getInstance() {
        if (sResBundle == null) {
            // A bundle constructed directly has no parent. Missing keys therefore raise
            // MissingResourceException rather than resolving through a fallback bundle.
            sResBundle = new TextEditorResBundle_zh_TW();
        }
        return sResBundle;
    }
    
    /**
     * Returns this class's own fully qualified name, including its zh_TW suffix.
     * ResourceBundle.getBundle can take this string as a base name.
     */
    public static String getDefaultResourceBundleName() {
        return "com.qualara.java_client.ui.texteditor.resources.TextEditorResBundle_zh_TW";
    }

	/**
	 * Returns the shared icon directory as a relative path ending in "/" with no leading slash.
	 * For example, "find.png" becomes
	 * "com/qualara/java_client/ui/texteditor/resources/images/find.png". It depends on no static
	 * field, so the contents initializer can call it while later fields are still unset.
	 */
	public static String getImageResourceFullPath() {
		return "com/qualara/java_client/ui/texteditor/resources/images/"; 
	}

    /**
     * Utility method to decide whether we are running on the Mac OS X
     * Operating System.
     *
     * @return true if we are running on Mac OS X.
     */
    private static boolean isMacOSX()
    {
        // The result defaults to false and changes only if the prefix test succeeds.
        boolean bMacOX = false;
        // When os.name is missing, the fallback "Windows" makes the method return false.
        String sOS = System.getProperty("os.name", "Windows");

        // The name is lowercased before the prefix test, so "Mac OS X" matches as "mac os x".
        // Names such as "Linux" or "Windows 11" do not match.
        if (sOS.toLowerCase().startsWith("mac os x")) 
        {
            bMacOX = true;
        }

        // The only caller in this class is the Exit_SHORTCUT entry, where true selects W and false
        // selects F4.
        return bMacOX;
    }
}
