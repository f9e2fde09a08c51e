/*
 * Supplies Simplified Chinese text, mnemonics, keyboard accelerators and toolbar image paths for a
 * text editor's menus, right-click popup, toolbars and status line, as a ListResourceBundle keyed
 * by plain strings. All values sit in one static key/value array that is filled when the class
 * initializes. getContents hands that array to ListResourceBundle, which builds its lookup map
 * from it on the first lookup. Several values are computed during that initialization:
 * accelerators read the platform's menu shortcut modifier, the Exit accelerator depends on
 * isMacOSX, and image entries prepend getImageResourceFullPath. Callers can reach the bundle
 * through ResourceBundle loading, which uses the public constructor, or through the cached
 * getInstance.
 */
package com.qualara.java_client.ui.texteditor.resources;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Values have mixed types, so only the plain text entries can be read with getString. The _KEY
 * entries (Integer) and _SHORTCUT entries (KeyStroke) must be read with getObject and cast,
 * because getString would throw ClassCastException on them. Class initialization calls
 * Toolkit.getDefaultToolkit().getMenuShortcutKeyMask(), which throws HeadlessException in a
 * headless JVM, so the class cannot be loaded there.
 */
public class TextEditorResBundle_zh_CN extends ListResourceBundle
{
	/**
	 * Each row is {key, value}. A bare key holds the label, with its mnemonic letter in
	 * parentheses, and the matching _KEY holds that letter's key code: "File" is "文件(F)" and
	 * File_KEY is VK_F. Mnemonic and accelerator are independent; AlignCenter has mnemonic C but
	 * its accelerator is the shortcut mask plus E. The mask is Command on macOS and Ctrl
	 * elsewhere. FindNext passes modifiers 0, so it is bare F3. Exit is mask+W on macOS and
	 * mask+F4 otherwise. ToolbarTextColorSampleChar is listed twice, so the map keeps one value;
	 * both copies hold "A".
	 */
	private static final Object[][] contents = {
			{ "text_editor_title", "文本输出" },
	        /** File menu */
	        {"File",                        "文件(F)"},
	        {"File_TOOLTIP",           		"文件菜单"},
	        {"File_KEY",                     new Integer(KeyEvent.VK_F)},
			/** Edit menu */
	        {"Edit",                        "编辑(E)"},
	        {"Edit_TOOLTIP",           		"编辑菜单"},
	        {"Edit_KEY",             new Integer(KeyEvent.VK_E)},
	        /** View menu */
	        {"View",                        "视图(V)"},
	        {"View_TOOLTIP",           		"查看菜单"},
	        {"View_KEY",             new Integer(KeyEvent.VK_V)},
	        /** Insert menu */
	        {"Insert",                        "插入(I)"},
	        {"Insert_TOOLTIP",           		"插入菜单"},
	        {"Insert_KEY",             new Integer(KeyEvent.VK_I)},
	        /** Format menu */
	        {"Format",                        "格式(O)"},
	        {"Format_TOOLTIP",           		"格式菜单"},
	        {"Format_KEY",             new Integer(KeyEvent.VK_O)},
	        /** Help menu */
	        {"Help",                        "帮助(H)"},
	        {"Help_TOOLTIP",           		"帮助菜单"},
	        {"Help_KEY",             new Integer(KeyEvent.VK_H)},
	
	        /** File menu items */
	        {"SaveText",                          "保存文本(S)"},
	        {"SaveText_KEY",                    new Integer(KeyEvent.VK_S)},
	        {"Exit",                          "关闭(C)"},
	        {"Exit_KEY",                     	new Integer(KeyEvent.VK_C)},
	        {"Exit_SHORTCUT",                    KeyStroke.getKeyStroke(isMacOSX() ? KeyEvent.VK_W : KeyEvent.VK_F4,
	                                               			Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
	
	        /** Edit menu items */
	        {"Undo",                          "撤消(U)"},
	        {"Undo_KEY",                     	new Integer(KeyEvent.VK_U)},
	        {"Undo_SHORTCUT",                    KeyStroke.getKeyStroke(KeyEvent.VK_Z, 
	        		                        				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
	        {"Redo",                          "重复(E)"},
	        {"Redo_KEY",                     	new Integer(KeyEvent.VK_E)},
	        {"Redo_SHORTCUT",                    KeyStroke.getKeyStroke(KeyEvent.VK_Y, 
	        		                        				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
	        {"Cut",                          "剪切(T)"},
	        {"Cut_KEY",                     	new Integer(KeyEvent.VK_T)},
	        {"Cut_SHORTCUT",                    KeyStroke.getKeyStroke(KeyEvent.VK_X, 
	        		                        				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
	        {"Copy",                          	 "复制(C)"},
	        {"Copy_KEY",                     	new Integer(KeyEvent.VK_C)},
	        {"Copy_SHORTCUT",                    KeyStroke.getKeyStroke(KeyEvent.VK_C,
	        		                       					Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
	        {"Paste",                          	"粘贴(P)"},
	        {"Paste_KEY",                     	new Integer(KeyEvent.VK_P)},
	        {"Paste_SHORTCUT",                   KeyStroke.getKeyStroke(KeyEvent.VK_V,
	        		                    				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
	        {"Find",                          "在文本中查找..."},
	        {"Find_KEY",                     	new Integer(KeyEvent.VK_F)},
	        {"Find_SHORTCUT",                    KeyStroke.getKeyStroke(KeyEvent.VK_F, 
	        		                        				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
	        {"FindNext",                   		"查找下一个(X)"},
	        {"FindNext_KEY",                 	new Integer(KeyEvent.VK_X)},
	        {"FindNext_SHORTCUT",                KeyStroke.getKeyStroke(KeyEvent.VK_F3,
	        		 				  				0) },
	        {"Replace",                          "替换(R)..."},
	        {"Replace_KEY",                     	new Integer(KeyEvent.VK_R)},
	        {"Replace_SHORTCUT",                    KeyStroke.getKeyStroke(KeyEvent.VK_H, 
	        		                        				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
	        {"SelectAll",                   		"全选(S)"},
	        {"SelectAll_KEY",                 	new Integer(KeyEvent.VK_S)},
	        {"SelectAll_SHORTCUT",                KeyStroke.getKeyStroke(KeyEvent.VK_A,
	        		Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
	
	
	        /** View menu items */
	        {"Toolbar",                   		"工具栏(T)"},
	        {"Toolbar_KEY",                 	new Integer(KeyEvent.VK_T)},
	        {"FormatingToolbar",                   		"设置工具栏格式(F)"},
	        {"FormatingToolbar_KEY",                 	new Integer(KeyEvent.VK_F)},
	        {"StatusBar",                   		"状态栏(S)"},
	        {"StatusBar_KEY",                 	new Integer(KeyEvent.VK_S)},
	        
			/** Insert menu items */
	        {"InsertPageBreak",                   		"插入分页符(I)"},
	        {"InsertPageBreak_KEY",                 	new Integer(KeyEvent.VK_I)},
	
	        /** Format Menu items */
	        {"AlignLeft",                   		"左对齐(L)"},
	        {"AlignLeft_KEY",                  		new Integer(KeyEvent.VK_L)},
	        {"AlignLeft_SHORTCUT",                 	KeyStroke.getKeyStroke(KeyEvent.VK_L,
	        		Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
	        {"AlignCenter",                   		"居中(C)"},
	        {"AlignCenter_KEY",                  	new Integer(KeyEvent.VK_C)},
	        {"AlignCenter_SHORTCUT",               KeyStroke.getKeyStroke(KeyEvent.VK_E,
	        		Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
	        {"AlignRight",                   		"右对齐(R)"},
	        {"AlignRight_KEY",                  	new Integer(KeyEvent.VK_R)},
	        {"AlignRight_SHORTCUT",               KeyStroke.getKeyStroke(KeyEvent.VK_R,
	        		Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
	        {"Italic",                   		"斜体(I)"},
	        {"Italic_KEY",                  	new Integer(KeyEvent.VK_I)},
	        {"Italic_SHORTCUT",                KeyStroke.getKeyStroke(KeyEvent.VK_I,
	        		Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
	        {"Bold",                   		"粗体(B)"},
	        {"Bold_KEY",                  	new Integer(KeyEvent.VK_B)},
	        {"Bold_SHORTCUT",                KeyStroke.getKeyStroke(KeyEvent.VK_B,
	        		Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
	        {"Underline",                   		"下划线(U)"},
	        {"Underline_KEY",                  	new Integer(KeyEvent.VK_U)},
	        {"Underline_SHORTCUT",                KeyStroke.getKeyStroke(KeyEvent.VK_U,
	        		Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
	        {"Font",                          "字体(F)..."},
	        {"Font_KEY",                     	new Integer(KeyEvent.VK_F)},
	
	        /** Help menu items */
	        {"Topics",                         "主题(P)"},
	        {"Topics_KEY",                     	new Integer(KeyEvent.VK_P)},
	        {"Tutorial",                         "教程(T)"},
	        {"Tutorial_KEY",                     	new Integer(KeyEvent.VK_T)},
	        {"Technical Support",                         "技术支持"},
	        {"Technical Support_KEY",                     	new Integer(KeyEvent.VK_S)},
	        
	        /** Entries used by other components */
	        /** The entries used for Menu popup(Right-click menu) */
	        {"DeleteEx",                    "删除(D)"},
	        {"DeleteEx_KEY",                new Integer(KeyEvent.VK_D)},
	        {"CutEx",                       "剪切(T)"},
	        {"CutEx_KEY",                   new Integer(KeyEvent.VK_T)},
	        {"CopyEx",                      "复制(C)"},
	        {"CopyEx_KEY",                  new Integer(KeyEvent.VK_C)},
	        {"PasteEx",                     "粘贴(P)"},
	        {"PasteEx_KEY",                 new Integer(KeyEvent.VK_P)},
	        
	        /** The entries used for tool bars */
	        // Format toolbar
	        {"FormatToolBarTitle",				"格式化工具栏"},

	        // Text edit toolbar
	        {"EditToolbarTitle", "编辑工具栏"},

	        // Undo text edit button
	        {"ToolBarUndo_IMAGE", getImageResourceFullPath() + "undo.png"},
	        {"ToolBarUndo_TOOLTIP", "撤消"},

	        // Redo text edit button
	        {"ToolBarRedo_IMAGE", getImageResourceFullPath() + "redo.png"},
	        {"ToolBarRedo_TOOLTIP", "重复"},

	        // Pivot control button
	        {"ToolBarPvCtrl_IMAGE", getImageResourceFullPath() + "pivotCtrl.png"},
	        {"ToolBarPvCtrl_TOOLTIP", "翻转控制"},

	        // Format text - bold button
	        {"ToolBarBold_IMAGE", getImageResourceFullPath() + "bold.png"},
	        {"ToolBarBold_TOOLTIP", "粗体"},
	        
	        // Format text - italic button
	        {"ToolBarItalic_IMAGE", getImageResourceFullPath() + "italic.png"},
	        {"ToolBarItalic_TOOLTIP", "斜体"},
	        
	        // Format text - underline button
	        {"ToolBarUnderline_IMAGE", getImageResourceFullPath() + "underline.png"},
	        {"ToolBarUnderline_TOOLTIP", "下划线"},
	        {"ToolbarTextColorSampleChar", "A"},
	        
	        // Text alignment - mixed
	        {"ToolBarAlignMixed_IMAGE", getImageResourceFullPath() + "alignMixed.png"},
	        {"ToolBarAlignMixed_TOOLTIP", "对齐混合"},
	        
	        // Text alignment - flush left
	        {"ToolBarAlignLeft_IMAGE", getImageResourceFullPath() + "alignLeft.png"},
	        {"ToolBarAlignLeft_TOOLTIP", "左对齐"},
	        
	        // Text alignment - centered
	        {"ToolBarAlignCenter_IMAGE", getImageResourceFullPath() + "alignCenter.png"},
	        {"ToolBarAlignCenter_TOOLTIP", "居中"},

	        // Text alignment - flush right
	        {"ToolBarAlignRight_IMAGE", getImageResourceFullPath() + "alignRight.png"},
	        {"ToolBarAlignRight_TOOLTIP", "右对齐"},
	        
	        {"ToolbarTextColorSampleChar", "A"},
	        
	        // Glossary button
	        {"ToolBarGlossary_TOOLTIP", "术语表"},
	        {"ToolBarGlossary_IMAGE", getImageResourceFullPath() + "glossary.png"},
	        
	        // Page up
	        {"ToolBarPageUp_TOOLTIP", "上一页"},
	        {"ToolBarPageUp_IMAGE", getImageResourceFullPath() + "pageUp.png"},
	        
	        // Page down
	        {"ToolBarPageDown_TOOLTIP", "下一页"},
	        {"ToolBarPageDown_IMAGE", getImageResourceFullPath() + "pageDown.png"},
	        
	        // Find
	        {"ToolBarFind_TOOLTIP", "在文本中查找..."},
	        {"ToolBarFind_IMAGE", getImageResourceFullPath() + "find.png"},
	        
	        {"TextStatusLine", "行"},
	        {"TextStatusLColumn", "列"},
	};

	/**
	 * Cache for getInstance. It is null until the first call and then keeps that instance for the
	 * life of the class. Bundles created by ResourceBundle.getBundle are separate objects and are
	 * never stored here.
	 */
	private static TextEditorResBundle_zh_CN sResBundle = null;

	/**
	 * ResourceBundle.getBundle instantiates a class-based bundle through its public no-argument
	 * constructor. Removing this constructor or narrowing its access would stop locale lookup from
	 * loading the class.
	 */
	public TextEditorResBundle_zh_CN() {
        // The ListResourceBundle constructor reads no data. The key map is built later, on the
        // first lookup.
        super();
    }

	/**
	 * Returns the shared static array itself, not a copy, so every instance reads the same rows.
	 * ListResourceBundle calls this once per instance, when it first needs its map.
	 */
	protected Object[][] getContents() {
		return contents;
	}

	/**
	 * Creates one instance on the first call and returns that same instance on every later call.
	 * The check and the assignment use no locking, so two threads making the first call together
	 * may each construct an instance, and the field keeps the one written last. This does no harm
	 * to the data, because both read the static contents.
	 */
	public static TextEditorResBundle_zh_CN getInstance() {
		if (sResBundle == null) {
			// An instance created with new has no parent bundle. Looking up a key that is absent
			// from contents therefore throws MissingResourceException instead of falling back to
			// another locale's bundle.
			sResBundle = new TextEditorResBundle_zh_CN();
		}
		return sResBundle;
	}
	
	/**
	 * Returns the fully qualified name of this class, locale suffix included. This is the string
	 * form ResourceBundle.getBundle takes as a base name.
	 */
	public static String getDefaultResourceBundleName() {
	    return "com.qualara.java_client.ui.texteditor.resources.TextEditorResBundle_zh_CN";
	}

	/**
	 * Returns a relative, slash-separated prefix that ends in "/" and has no leading slash. Each
	 * _IMAGE entry appends a file name: "undo.png" gives
	 * "com/qualara/java_client/ui/texteditor/resources/images/undo.png". The contents initializer
	 * calls this before later static fields are set, which works because it reads no static state.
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
        // The result stays false unless the prefix test below matches.
        boolean bMacOX = false;
        // If os.name is unset, the fallback "Windows" is used. It fails the test, so the method
        // returns false.
        String sOS = System.getProperty("os.name", "Windows");

        // Lowercasing first makes the prefix test ignore case. "Mac OS X" becomes "mac os x" and
        // matches, while "Windows 10" or "Linux" do not.
        if (sOS.toLowerCase().startsWith("mac os x")) 
        {
            bMacOX = true;
        }

        // Inside this class, only the Exit_SHORTCUT entry uses this result, to choose W or F4.
        return bMacOX;
    }
}
