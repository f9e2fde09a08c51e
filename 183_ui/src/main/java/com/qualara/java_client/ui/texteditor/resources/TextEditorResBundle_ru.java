/*
 * Supplies the Russian-locale strings, key codes, key strokes and image paths for a Swing text
 * editor's menus, toolbars, popup menu and status bar through the standard ListResourceBundle
 * lookup. All entries live in one static two-column table, built when the class initializes.
 * getContents hands that table to ListResourceBundle, which indexes it by key on first lookup.
 * getInstance keeps one shared bundle, while getImageResourceFullPath and isMacOSX are called from
 * inside the table initializer to prefix icon file names and to pick the exit shortcut. Key
 * suffixes mark the value type: plain and _TOOLTIP keys hold Strings, _KEY holds Integers,
 * _SHORTCUT holds KeyStroke objects and _IMAGE holds resource paths.
 */
package com.qualara.java_client.ui.texteditor.resources;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Extends ListResourceBundle, so getString, getObject, getKeys and keySet are all served from the
 * table below, and only getContents has to be supplied.
 */
public class TextEditorResBundle_ru extends ListResourceBundle
{
    /**
     * Holds the single instance handed out by getInstance; it is null until the first call to that
     * method and is never reset afterwards.
     */
    private static TextEditorResBundle_ru sResBundle;
	
	/**
	 * Each row is a key followed by its value. The _SHORTCUT rows call
	 * Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() during class initialization, so
	 * touching the class at all, even through getDefaultResourceBundleName, needs a display; in a
	 * headless JVM that call throws HeadlessException and initialization fails. The _KEY values
	 * are ints autoboxed to Integer, so read them with getObject, because getString would throw
	 * ClassCastException. The shortcut mask follows the platform, so Undo_SHORTCUT is Ctrl+Z on
	 * Windows and Command+Z on macOS, while FindNext_SHORTCUT passes modifier 0 and is plain F3.
	 */
	private static final Object[][] contents =
	{
        // Text editor default title.
        { "text_editor_title", "\u0422\u0435\u043A\u0441\u0442\u043E\u0432\u044B\u0439 \u0432\u044B\u0432\u043E\u0434" },
        
        // File menu
        { "File", "\u0424\u0430\u0439\u043B" },
        { "File_TOOLTIP", "\u041C\u0435\u043D\u044E \u00AB\u0424\u0430\u0439\u043B\u00BB" },
        { "File_KEY", 1060 },
        
        // Edit menu
        { "Edit", "\u041F\u0440\u0430\u0432\u043A\u0430" },
        { "Edit_TOOLTIP", "\u041C\u0435\u043D\u044E \u00AB\u041F\u0440\u0430\u0432\u043A\u0430\u00BB" },
        { "Edit_KEY", 1055 },
        
        // View menu
        { "View", "\u0412\u0438\u0434" },
        { "View_TOOLTIP", "\u041C\u0435\u043D\u044E \u00AB\u0412\u0438\u0434\u00BB" },
        { "View_KEY", 1042 },
        
        // Insert menu
        { "Insert", "\u0412\u0441\u0442\u0430\u0432\u043A\u0430" },
        { "Insert_TOOLTIP", "\u041C\u0435\u043D\u044E \u00AB\u0412\u0441\u0442\u0430\u0432\u043A\u0430\u00BB" },
        { "Insert_KEY", 1040 },
        
        // Format menu
        { "Format", "\u0424\u043E\u0440\u043C\u0430\u0442" },
        { "Format_TOOLTIP", "\u041C\u0435\u043D\u044E \u00AB\u0424\u043E\u0440\u043C\u0430\u0442\u00BB" },
        { "Format_KEY", KeyEvent.VK_O },
        
        // Help menu
        { "Help", "\u0421\u043F\u0440\u0430\u0432\u043A\u0430" },
        { "Help_TOOLTIP", "\u041C\u0435\u043D\u044E \u00AB\u0421\u043F\u0440\u0430\u0432\u043A\u0430\u00BB" },
        { "Help_KEY", 1057 },
        
        // File menu options
        { "SaveText", "\u0421\u043E\u0445\u0440\u0430\u043D\u0438\u0442\u044C \u0442\u0435\u043A\u0441\u0442" },
        { "SaveText_KEY", KeyEvent.VK_S },
        { "Exit", "\u0417\u0430\u043A\u0440\u044B\u0442\u044C" },
        { "Exit_KEY", 1047 },
        { "Exit_SHORTCUT", KeyStroke.getKeyStroke(isMacOSX() ? KeyEvent.VK_W : KeyEvent.VK_F4, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        
        // Edit menu options
        { "Undo", "\u041E\u0442\u043C\u0435\u043D\u0438\u0442\u044C" },
        { "Undo_KEY", 1054 },
        { "Undo_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Z, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        { "Redo", "\u041F\u043E\u0432\u0442\u043E\u0440\u0438\u0442\u044C" },
        { "Redo_KEY", KeyEvent.VK_E },
        { "Redo_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Y, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        
        { "Cut", "\u0412\u044B\u0440\u0435\u0437\u0430\u0442\u044C" },
        { "Cut_KEY", KeyEvent.VK_T },
        { "Cut_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_X, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        
        { "Copy", "\u041A\u043E\u043F\u0438\u0440\u043E\u0432\u0430\u0442\u044C" },
        { "Copy_KEY", 1050 },
        { "Copy_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        
        { "Paste", "\u0412\u0441\u0442\u0430\u0432\u043A\u0430" },
        { "Paste_KEY", 1042 },
        { "Paste_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        
        { "Find", "\u041D\u0430\u0439\u0442\u0438 \u0432 \u0442\u0435\u043A\u0441\u0442\u0435..." },
        { "Find_KEY", KeyEvent.VK_F },
        { "Find_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        
        { "FindNext", "\u041D\u0430\u0439\u0442\u0438 \u0434\u0430\u043B\u0435\u0435" },
        { "FindNext_KEY", KeyEvent.VK_X },
        { "FindNext_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0) },
        
        { "Replace", "\u0417\u0430\u043C\u0435\u043D\u0438\u0442\u044C..." },
        { "Replace_KEY", 1047 },
        { "Replace_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_H, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        
        { "SelectAll", "\u0412\u044B\u0434\u0435\u043B\u0438\u0442\u044C \u0432\u0441\u0435" },
        { "SelectAll_KEY", KeyEvent.VK_S },
        { "SelectAll_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_A, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        
        // View menu options
        { "Toolbar", "\u041F\u0430\u043D\u0435\u043B\u044C \u0438\u043D\u0441\u0442\u0440\u0443\u043C\u0435\u043D\u0442\u043E\u0432" },
        { "Toolbar_KEY", 1040 },
        
        { "FormatingToolbar", "\u041F\u0430\u043D\u0435\u043B\u044C \u0444\u043E\u0440\u043C\u0430\u0442\u0438\u0440\u043E\u0432\u0430\u043D\u0438\u044F" },
        { "FormatingToolbar_KEY", 1040 },
        
        { "StatusBar", "\u0421\u0442\u0440\u043E\u043A\u0430 \u0441\u043E\u0441\u0442\u043E\u044F\u043D\u0438\u044F" },
        { "StatusBar_KEY", 1057 },
        
        // Insert menu options
        { "InsertPageBreak", "\u0412\u0441\u0442\u0430\u0432\u0438\u0442\u044C \u0440\u0430\u0437\u0440\u044B\u0432 \u0441\u0442\u0440\u0430\u043D\u0438\u0446\u044B" },
        { "InsertPageBreak_KEY", 1042 },
        
        // Format menu options
        { "AlignLeft", "\u041F\u043E \u043B\u0435\u0432\u043E\u043C\u0443 \u043A\u0440\u0430\u044E" },
        { "AlignLeft_KEY", 1051 },
        { "AlignLeft_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_L, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        
        { "AlignCenter", "\u041F\u043E \u0446\u0435\u043D\u0442\u0440\u0443" },
        { "AlignCenter_KEY", 1062 },
        { "AlignCenter_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_E, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        
        { "AlignRight", "\u041F\u043E \u043F\u0440\u0430\u0432\u043E\u043C\u0443 \u043A\u0440\u0430\u044E" },
        { "AlignRight_KEY", 1055 },
        { "AlignRight_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_R, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        
        { "Italic", "\u041A\u0443\u0440\u0441\u0438\u0432" },
        { "Italic_KEY", 1050 },
        { "Italic_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_I, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        
        { "Bold", "\u041F\u043e\u043b\u0443\u0436\u0438\u0440\u043d\u044b\u0439" },
        { "Bold_KEY", 1055 },
        { "Bold_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_B, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        
        { "Underline", "\u041F\u043E\u0434\u0447\u0435\u0440\u043A\u043D\u0443\u0442\u044B\u0439" },
        { "Underline_KEY", 1063 },
        { "Underline_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_U, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        
        { "Font", "\u0428\u0440\u0438\u0444\u0442..." },
        { "Font_KEY", 1064 },
        
        // Help menu options
        { "Topics", "\u0422\u0435\u043C\u044B" },
        { "Topics_KEY", KeyEvent.VK_P },
        
        { "Tutorial", "\u0423\u0447\u0435\u0431\u043D\u0438\u043A" },
        { "Tutorial_KEY", 1059 },
        
        { "Technical Support", "\u0422\u0435\u0445\u043D\u0438\u0447\u0435\u0441\u043A\u0430\u044F \u043F\u043E\u0434\u0434\u0435\u0440\u0436\u043A\u0430" },
        { "Technical Support_KEY", KeyEvent.VK_S },
        
        
        // Pop up menu options
        // Edit menu options
        { "DeleteEx", "\u0423\u0434\u0430\u043B\u0438\u0442\u044C" },
        { "DeleteEx_KEY", 1040 },
        
        { "CutEx", "\u0412\u044B\u0440\u0435\u0437\u0430\u0442\u044C" },
        { "CutEx_KEY", KeyEvent.VK_T },
        
        { "CopyEx", "\u041A\u043E\u043F\u0438\u0440\u043E\u0432\u0430\u0442\u044C" },
        { "CopyEx_KEY", 1050 },
        
        { "PasteEx", "\u0412\u0441\u0442\u0430\u0432\u043A\u0430" },
        { "PasteEx_KEY", 1042 },
		
		
		// Toolbar titles
		{ "FormatToolBarTitle", "\u041F\u0430\u043D\u0435\u043B\u044C \u0438\u043D\u0441\u0442\u0440\u0443\u043C\u0435\u043D\u0442\u043E\u0432 \u00AB\u0424\u043E\u0440\u043C\u0430\u0442\u0438\u0440\u043E\u0432\u0430\u043D\u0438\u0435\u00BB" },
        { "EditToolbarTitle", "\u041F\u0430\u043D\u0435\u043B\u044C \u0438\u043D\u0441\u0442\u0440\u0443\u043C\u0435\u043D\u0442\u043E\u0432 \u00AB\u041F\u0440\u0430\u0432\u043A\u0430\u00BB" },
		
		
		// Toolbar
		{ "ToolBarUndo_IMAGE", getImageResourceFullPath() + "undo.png" },
        { "ToolBarUndo_TOOLTIP", "\u041E\u0442\u043C\u0435\u043D\u0438\u0442\u044C" },
        { "ToolBarRedo_IMAGE", getImageResourceFullPath() + "redo.png" },
        { "ToolBarRedo_TOOLTIP", "\u041F\u043E\u0432\u0442\u043E\u0440\u0438\u0442\u044C" },
		
        { "ToolBarPvCtrl_IMAGE", getImageResourceFullPath() + "pivotCtrl.png" },
        { "ToolBarPvCtrl_TOOLTIP", "\u042D\u043B\u0435\u043C\u0435\u043D\u0442\u044B \u0443\u043F\u0440\u0430\u0432\u043B\u0435\u043D\u0438\u044F \u043C\u043E\u0431\u0438\u043B\u044C\u043D\u044B\u043C\u0438 \u0442\u0430\u0431\u043B\u0438\u0446\u0430\u043C\u0438" },
        
        { "ToolBarBold_IMAGE", getImageResourceFullPath() + "bold.png" },
        { "ToolBarBold_TOOLTIP", "\u041F\u043E\u043B\u0443\u0436\u0438\u0440\u043D\u044B\u0439" },
        { "ToolBarItalic_IMAGE", getImageResourceFullPath() + "italic.png" },
        { "ToolBarItalic_TOOLTIP", "\u041A\u0443\u0440\u0441\u0438\u0432" },
        { "ToolBarUnderline_IMAGE", getImageResourceFullPath() + "underline.png" },
        { "ToolBarUnderline_TOOLTIP", "\u041F\u043E\u0434\u0447\u0435\u0440\u043A\u043D\u0443\u0442\u044B\u0439" },
		
        { "ToolbarTextColorSampleChar", "A" },
        { "ToolBarAlignMixed_IMAGE", getImageResourceFullPath() + "alignMixed.png" },
        { "ToolBarAlignMixed_TOOLTIP", "\u0421\u043C\u0435\u0448\u0430\u043D\u043D\u043E\u0435 \u0432\u044B\u0440\u0430\u0432\u043D\u0438\u0432\u0430\u043D\u0438\u0435" },
        { "ToolBarAlignLeft_IMAGE", getImageResourceFullPath() + "alignLeft.png" },
        { "ToolBarAlignLeft_TOOLTIP", "\u0412\u044B\u0440\u043E\u0432\u043D\u044F\u0442\u044C \u043F\u043E \u043B\u0435\u0432\u043E\u043C\u0443 \u043A\u0440\u0430\u044E" },
        { "ToolBarAlignCenter_IMAGE", getImageResourceFullPath() + "alignCenter.png" },
        { "ToolBarAlignCenter_TOOLTIP", "\u0412\u044B\u0440\u043E\u0432\u043D\u044F\u0442\u044C \u043F\u043E \u0446\u0435\u043D\u0442\u0440\u0443" },
        { "ToolBarAlignRight_IMAGE", getImageResourceFullPath() + "alignRight.png" },
        { "ToolBarAlignRight_TOOLTIP", "\u0412\u044B\u0440\u043E\u0432\u043D\u044F\u0442\u044C \u043F\u043E \u043F\u0440\u0430\u0432\u043E\u043C\u0443 \u043A\u0440\u0430\u044E" },
		
        { "ToolbarTextColorSampleChar", "A" },
		
		{"ToolBarGlossary_TOOLTIP", "Glossary"},
		{"ToolBarGlossary_IMAGE",getImageResourceFullPath() + "glossary.png"},
		
		{"ToolBarPageUp_TOOLTIP", "\u041D\u0430 \u043F\u0440\u0435\u0434\u044B\u0434\u0443\u0449\u0443\u044E \u0441\u0442\u0440\u0430\u043D\u0438\u0446\u0443"},
		{"ToolBarPageUp_IMAGE",getImageResourceFullPath() + "pageUp.png"},
		{"ToolBarPageDown_TOOLTIP", "\u041D\u0430 \u0441\u043B\u0435\u0434\u0443\u044E\u0449\u0443\u044E \u0441\u0442\u0440\u0430\u043D\u0438\u0446\u0443"},
		{"ToolBarPageDown_IMAGE",getImageResourceFullPath() + "pageDown.png"},
		
		{"ToolBarFind_TOOLTIP", "\u041D\u0430\u0439\u0442\u0438 \u0432 \u0442\u0435\u043A\u0441\u0442\u0435..."},
		{"ToolBarFind_IMAGE",getImageResourceFullPath() + "find.png"},
		
		
		/* Status bar */
        { "TextStatusLine", "\u0421\u0442\u0440\u043E\u043A\u0430 " },
        { "TextStatusLColumn", "\u0421\u0442\u043E\u043B\u0431\u0435\u0446 " }
	
	};
	
	/**
	 * Return contents of the resource bundle.
	 * @return resource bundle contents.
	 */
	@Override
	protected Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy. ListResourceBundle reads it once per
		// instance, on the first lookup, into its own key map, so changes to the array after that
		// do not reach lookups. A null key or value in any row makes that first lookup throw
		// NullPointerException.
		return contents;
	}
	
	/**
	 * Return class instance.
	 * @return instance of this class.
	 */
    public static TextEditorResBundle_ru getInstance()
	{
        // Creates the instance lazily on the first call; later calls skip this branch and return
        // the same object, so its key map is built only once.
        if (sResBundle==null)
		{
            // Constructing the bundle directly bypasses ResourceBundle.getBundle, so this instance
            // has no parent bundle. A key missing from the table therefore raises
            // MissingResourceException instead of falling back to another locale.
            sResBundle= new TextEditorResBundle_ru();
		}
        // Every caller shares this one instance, and with it the lookup map that
        // ListResourceBundle builds on first use.
        return sResBundle;
	}
	
	/**
	 * Return resource class full name.
     * @return resource class full name.
	 */
    public static String getDefaultResourceBundleName()
	{
        // Returns this class's fully qualified name as a plain literal, equal to what
        // getClass().getName() gives now. Renaming or moving the class means updating this string
        // by hand, since nothing derives it.
        return "com.qualara.java_client.ui.texteditor.resources.TextEditorResBundle_ru";
	}
	
	/**
	 * Return images resource full path.
     * @return images resource full path.
	 */
    public static String getImageResourceFullPath()
	{
        // Returns a classpath-relative folder with forward slashes, no leading slash and a
        // trailing slash, so the table can append a bare file name. For example, appending
        // "undo.png" gives com/qualara/java_client/ui/texteditor/resources/images/undo.png. A name
        // without a leading slash is the form ClassLoader.getResource expects, whereas
        // Class.getResource would resolve it relative to the class's own package.
        return "com/qualara/java_client/ui/texteditor/resources/images/";
	}
	
	/**
	 * Return true if current OS is Mac OSX.
	 * @return true if current OS is Mac OSX.
	 */
	private static boolean isMacOSX()
	{
		// Starts false, so any name that fails the prefix test below, including the fallback
		// value, reports not macOS.
		boolean isMac = false;
		
		// Falls back to "Windows" when os.name is unset; that lowercases to "windows" and fails
		// the test. Lowercasing lets a reported "Mac OS X" match the all-lowercase prefix.
		String osName = System.getProperty("os.name", "Windows").toLowerCase();
		// Uses a prefix match, so any os.name that starts with "Mac OS X", whatever follows,
		// counts as macOS. The result decides whether Exit_SHORTCUT uses W or F4 with the menu
		// shortcut mask.
		if (osName.startsWith("mac os x"))
		{
			isMac = true;
		}
		
		// This method's only caller is the table initializer, so it runs once at class
		// initialization and its result stays fixed for the life of the class, even if os.name
		// changes later.
		return isMac;
	}
	
}
