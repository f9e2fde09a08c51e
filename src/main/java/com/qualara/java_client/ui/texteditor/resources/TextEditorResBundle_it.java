/*
 * Italian-language resource table for the text editor's menus, toolbars and status bar. Each entry
 * maps a string key to one of five kinds of value: a translated label, a tooltip, a mnemonic key
 * code, an accelerator KeyStroke or a classpath image path. ListResourceBundle reads the pairs
 * through getContents, and callers look values up by key, so renaming a key here breaks every
 * lookup that uses it. The table is built once during static initialization, and that is when the
 * platform check and the image-path helper run, so the accelerators reflect the operating system
 * and toolkit of the running JVM.
 */
package com.qualara.java_client.ui.texteditor.resources;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
*  Keys & Accelerators
*      File & F
*
*  Reserved Common Accelerators
* 		Exit		: Ctrl+F4 (Apple+W)
*		Undo 		: Ctrl+Z
*		Redo 		: Ctrl+Y
*		Cut 		: Ctrl+X
*		Copy 		: Ctrl+C
*		Paste 		: Ctrl+V
*		Delete 		: Ctrl+D
*		Find		: Ctrl+F
* 		Replace		: Ctrl+H
*		Select All	: Ctrl+A
*      
*  Reserved Formatting Accelerators (Mac will map Ctrl to Apple key)
* 		Align Left	: Ctrl+L
*		Align Right	: Ctrl+R
*		Center		: Ctrl+E
* 		Italic 		: Ctrl+I
*		Bold		: Ctrl+B
*		Underline	: Ctrl+U
*/

public class TextEditorResBundle_it extends ListResourceBundle {
	
	/**
	 * Rows are {key, value} pairs, and the key suffix decides the value type. A bare key or a
	 * _TOOLTIP key holds a String, _KEY holds a KeyEvent VK_ code autoboxed to Integer for use as
	 * a mnemonic, _SHORTCUT holds a KeyStroke, and _IMAGE holds a path string. Most shortcuts pair
	 * a letter with Toolkit's menu shortcut mask, so the same entry gives Ctrl+Z on Windows and
	 * Command+Z on Mac. Exit picks W on Mac and F4 elsewhere through isMacOSX, and FindNext uses a
	 * bare F3 with modifiers 0.
	 */
	private static final Object[][] contents = {
		{"text_editor_title",			"Output di testo"},
		{"File", 						"File"},
		{"File_TOOLTIP", 				"Menu File"},
		{"File_KEY",					KeyEvent.VK_F},
		
		{"Edit",						"Modifica"},
		{"Edit_TOOLTIP",				"Menu Modifica"},
		{"Edit_KEY", 					KeyEvent.VK_D },
		
		{"View",						"Visualizza"},
		{"View_TOOLTIP",				"Menu Visualizza"},
		{"View_KEY", 					KeyEvent.VK_V },
		
		{"Insert",						"Inserisci"},
		{"Insert_TOOLTIP",				"Menu Inserisci"},
		{"Insert_KEY", 					KeyEvent.VK_I },
		
		{"Format",						"Formato"},
		{"Format_TOOLTIP",				"Menu Formato"},
		{"Format_KEY", 					KeyEvent.VK_O },
		
		{"Help",						"Guida"},
		{"Help_TOOLTIP",				"Menu Guida"},
		{"Help_KEY", 					KeyEvent.VK_G },

		{"SaveText",					"Salva testo"},
		{"SaveText_KEY", 				KeyEvent.VK_T},
		
		{"Exit", 						"Chiudi"},
		{"Exit_KEY",					KeyEvent.VK_C},
		{"Exit_SHORTCUT",				KeyStroke.getKeyStroke(isMacOSX() ? KeyEvent.VK_W : KeyEvent.VK_F4, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		
		{"Undo",						"Annulla"},
		{"Undo_KEY",					KeyEvent.VK_U },
		{"Undo_SHORTCUT",				KeyStroke.getKeyStroke(KeyEvent.VK_Z, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		
		{"Redo",						"Ripeti"},
		{"Redo_KEY",					KeyEvent.VK_D },
		{"Redo_SHORTCUT",				KeyStroke.getKeyStroke(KeyEvent.VK_Y, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		
		{"Cut", 						"Taglia"},
		{"Cut_KEY", 					KeyEvent.VK_T},
		{"Cut_SHORTCUT", 				KeyStroke.getKeyStroke(KeyEvent.VK_X, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		
		{"Copy",						"Copia"},
		{"Copy_KEY",					KeyEvent.VK_S },
		{"Copy_SHORTCUT",				KeyStroke.getKeyStroke(KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		
		{"Paste",						"Incolla"},
		{"Paste_KEY",					KeyEvent.VK_L },
		{"Paste_SHORTCUT",				KeyStroke.getKeyStroke(KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		
		{"Delete",						"Delete"},
		{"Delete_KEY",					KeyEvent.VK_D },
		{"Delete_SHORTCUT",				KeyStroke.getKeyStroke(KeyEvent.VK_D, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		
		{"Find",						"Trova nel testo..."},
		{"Find_KEY",					KeyEvent.VK_R },
		{"Find_SHORTCUT",				KeyStroke.getKeyStroke(KeyEvent.VK_F, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        
        {"FindNext",                    "Trova successivo"},
        {"FindNext_KEY",                KeyEvent.VK_S },
        {"FindNext_SHORTCUT",           KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0)},
		
		{"Replace",						"Sostituisci..."},
		{"Replace_KEY",					KeyEvent.VK_S },
		{"Replace_SHORTCUT",			KeyStroke.getKeyStroke(KeyEvent.VK_H, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		
		{"SelectAll",					"Seleziona tutto"},
		{"SelectAll_KEY",				KeyEvent.VK_T },
		{"SelectAll_SHORTCUT",			KeyStroke.getKeyStroke(KeyEvent.VK_A, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		
		{"Toolbar",						"Barra degli strumenti di modifica"},
		{"Toolbar_KEY",					KeyEvent.VK_T },
		
		{"FormatingToolbar",			"Barra degli strumenti Formato"},
		{"FormatingToolbar_KEY",		KeyEvent.VK_R},
		
		{"StatusBar",					"Barra di stato"},
		{"StatusBar_KEY",				KeyEvent.VK_T},
		
		{"InsertPageBreak",				"Inserisci interruzione di pagina"},
		{"InsertPageBreak_KEY",			KeyEvent.VK_I},
		
		{"AlignLeft",					"Allinea a sinistra" },
		{"AlignLeft_KEY",				KeyEvent.VK_D },
		{"AlignLeft_SHORTCUT",			KeyStroke.getKeyStroke(KeyEvent.VK_L, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		
		{"AlignCenter",					"Centro"},
		{"AlignCenter_KEY",				KeyEvent.VK_C },
		{"AlignCenter_SHORTCUT",		KeyStroke.getKeyStroke(KeyEvent.VK_E, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		
		{"AlignRight",					"Allinea a destra" },
		{"AlignRight_KEY",				KeyEvent.VK_S },
		{"AlignRight_SHORTCUT",			KeyStroke.getKeyStroke(KeyEvent.VK_R, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		
		{"Italic",						"Corsivo" },
		{"Italic_KEY",					KeyEvent.VK_I },
		{"Italic_SHORTCUT",				KeyStroke.getKeyStroke(KeyEvent.VK_I, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		
		{"Bold",						"Grassetto" },
		{"Bold_KEY",					KeyEvent.VK_M},
		{"Bold_SHORTCUT",				KeyStroke.getKeyStroke(KeyEvent.VK_B, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		
		{"Underline",					"Sottolineato" },
		{"Underline_KEY",				KeyEvent.VK_U },
		{"Underline_SHORTCUT",			KeyStroke.getKeyStroke(KeyEvent.VK_U, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		
		{"Font",         				"Carattere..." },
		{"Font_KEY",                	KeyEvent.VK_C },
		
		{"Topics",       				"Argomenti"},
		{"Topics_KEY",         			KeyEvent.VK_I },

		{"Tutorial",     				"Esercitazione"},
		{"Tutorial_KEY",       			KeyEvent.VK_T },

		{"Technical Support", 			"Supporto tecnico"},
		{"Technical Support_KEY", 		KeyEvent.VK_T },

		{"DeleteEx",					"Elimina" },
		{"DeleteEx_KEY",				KeyEvent.VK_I },
		
		{"CutEx",						"Taglia" },
		{"CutEx_KEY",					KeyEvent.VK_T },
		
		{"CopyEx",						"Copia" },
		{"CopyEx_KEY",					KeyEvent.VK_C },
		
		{"PasteEx",						"Incolla" },
		{"PasteEx_KEY",					KeyEvent.VK_I },
		
		{"FormatToolBarTitle",			"Barra degli strumenti di formattazione"},
		{"EditToolbarTitle",			"Barra degli strumenti di modifica"},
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
		
		{"ToolBarUndo_TOOLTIP",			"Annulla"},
	 	{"ToolBarRedo_TOOLTIP",			"Ripeti"},
	 	{"ToolBarPvCtrl_TOOLTIP",		"Controlli pivot"},
		{"ToolBarFormatSizeUp_TOOLTIP",	"Aumenta dimensione carattere" },
		{"ToolBarFormatSizeDown_TOOLTIP","Diminuisci dimensione carattere" },
		{"ToolBarBold_TOOLTIP",			"Grassetto"},
		{"ToolBarItalic_TOOLTIP",		"Corsivo"},
		{"ToolBarUnderline_TOOLTIP",	"Sottolineato"},
		{"ToolbarTextColorSampleChar",	"A"},
		{"ToolBarAlignMixed_TOOLTIP",	"Allineamento misto"},
		{"ToolBarAlignLeft_TOOLTIP",	"Allinea a sinistra" },
		{"ToolBarAlignCenter_TOOLTIP",	"Centra"},
		{"ToolBarAlignRight_TOOLTIP",	"Allinea a destra" },
		{"ToolBarGlossary_TOOLTIP",		"Glossario"},
		{"ToolBarPageUp_TOOLTIP",		"Pagina su"},
		{"ToolBarPageDown_TOOLTIP",		"Pagina giù"},
		{"ToolBarFind_TOOLTIP",			"Trova nel testo..."},
		
		{"TextStatusLine",				"Ln "},
		{"TextStatusLColumn",			"Col "},
		{"ComboFontFace",				"Tipo di carattere"},
		
	};
		
	/**
	 * Cached object handed out by getInstance; it starts null and is set on the first call. Its
	 * type is TextEditorResBundle, not this Italian class.
	 */
	private static TextEditorResBundle sResBundle;
	
	/**
	 * ListResourceBundle calls this to build its key lookup and then answers getString and
	 * getObject from it. The shared static array itself is returned, not a copy.
	 */
	protected Object[][] getContents() {
		return contents;
	}
	
	/**
	 * Lazily creates a TextEditorResBundle and returns that same object on every later call. It is
	 * built with its no-argument constructor rather than through ResourceBundle.getBundle.
	 */
	public static TextEditorResBundle getInstance ()
    {
        // The first call finds null and creates the object; later calls skip creation and reuse
        // it.
        if(sResBundle==null)
		{
        	sResBundle = new TextEditorResBundle ();
		}
        
        return sResBundle;
    }

	/**
	 * Base name for ResourceBundle.getBundle. With an Italian locale, the _it suffix makes this
	 * class the matching candidate for that name, which works only while both share this package.
	 */
	public static String getDefaultResourceBundleName(){
		return "com.qualara.java_client.ui.texteditor.resources.TextEditorResBundle";
	}

	/**
	 * Slash-separated classpath prefix ending in '/', so appending a file name yields a full
	 * resource path; for example, "undo.png" becomes .../resources/images/undo.png. The contents
	 * initializer calls this method, so it has to keep working without relying on any static field
	 * of this class.
	 */
	public static String getImageResourceFullPath(){
		return "com/qualara/java_client/ui/texteditor/resources/images/";
	}

    /**
     * Chooses the Exit accelerator while contents is being initialized, so the result is fixed for
     * as long as the class is loaded.
     */
    private static boolean isMacOSX() {
	boolean isMacX = false;
		// A missing os.name falls back to "Windows", which gives false. For example, "Mac OS X"
		// lowercases to "mac os x" and matches the prefix, giving true, while "Linux" gives false.
		if (System.getProperty("os.name", "Windows").toLowerCase().startsWith("mac os x"))
		{
			isMacX = true;		
		}
	// Only the matching branch above changes this from its false default.
	return isMacX;
	}
}
