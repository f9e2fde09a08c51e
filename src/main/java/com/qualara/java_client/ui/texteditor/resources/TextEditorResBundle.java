/*
 * Supplies the English labels, mnemonic key codes, keyboard shortcuts and toolbar image paths for
 * a text editor's menus and toolbars as a string-keyed ListResourceBundle. Keys follow one
 * pattern: the base key holds the label, "_KEY" an int KeyEvent code for the mnemonic, "_SHORTCUT"
 * a KeyStroke, "_TOOLTIP" tooltip text, and "_IMAGE" a class-loader path made from
 * getImageResourceFullPath plus a file name. The whole table is built once, when the class is
 * initialized, so the platform check and the toolkit's shortcut modifier are read at that moment.
 * Callers reach it through the shared instance from getInstance or through the name from
 * getDefaultResourceBundleName.
 */
package com.qualara.java_client.ui.texteditor.resources;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Values in the table have mixed types: "_KEY" entries are autoboxed Integers and "_SHORTCUT"
 * entries are KeyStrokes, so callers must use getObject and cast, because getString on those keys
 * throws ClassCastException. Building the shortcuts calls
 * Toolkit.getDefaultToolkit().getMenuShortcutKeyMask(), which throws HeadlessException in a
 * headless JVM, so loading this class needs a display. That modifier is Ctrl on Windows and Linux
 * and Command on macOS; for example, Copy_SHORTCUT becomes Ctrl+C or Command+C. FindNext_SHORTCUT
 * passes 0 as its modifier, so it is plain F3.
 */
public class TextEditorResBundle extends ListResourceBundle {

	// DO NOT LOCALIZE THIS - is required for internal code
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/texteditor/resources/images/";

	// LOCALIZE THIS - The user visible strings
	private static final Object[][] contents = {
		// English texts added by a second scan of the built code: keys it looks up that this bundle lacked (worded from the keys, the code and the translations)
		{ "Delete", "Delete" },
		// (end of the second scan's texts)
		{"text_editor_title", "Text Output"},
		{"File", "File"},
		{"File_TOOLTIP", "File menu"},
		{"File_KEY", KeyEvent.VK_F},
		{"Edit", "Edit"},
		{"Edit_TOOLTIP", "Edit menu"},
		{"Edit_KEY", KeyEvent.VK_E},
		{"View", "View"},
		{"View_TOOLTIP", "View menu"},
		{"View_KEY", KeyEvent.VK_V},
		{"Insert", "Insert"},
		{"Insert_TOOLTIP", "Insert menu"},
		{"Insert_KEY", KeyEvent.VK_I},
		{"Format", "Format"},
		{"Format_TOOLTIP", "Format menu"},
		{"Format_KEY", KeyEvent.VK_O},
		{"Help", "Help"},
		{"Help_TOOLTIP", "Help menu"},
		{"Help_KEY", KeyEvent.VK_H},
		{"Print", "Print..."},
		{"Print_KEY", KeyEvent.VK_P},
		{"Print_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_P, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{"PrintPreview", "Print Preview"},
		{"PrintPreview_KEY", KeyEvent.VK_V},
		{"PrintSetup", "Page Setup..."},
		{"PrintSetup_KEY", KeyEvent.VK_R},
		{"SaveText", "Save Text"},
		{"SaveText_KEY", KeyEvent.VK_S},
		{"Exit", "Close"},
		{"Exit_KEY", KeyEvent.VK_C},
		{"Exit_SHORTCUT", KeyStroke.getKeyStroke(isMacOSX() ? KeyEvent.VK_W : KeyEvent.VK_F4, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{"Undo", "Undo"},
		{"Undo_KEY", KeyEvent.VK_U},
		{"Undo_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Z, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{"Redo", "Redo"},
		{"Redo_KEY", KeyEvent.VK_E},
		{"Redo_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Y, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{"Cut", "Cut"},
		{"Cut_KEY", KeyEvent.VK_T},
		{"Cut_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_X, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{"Copy", "Copy"},
		{"Copy_KEY", KeyEvent.VK_C},
		{"Copy_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{"Paste", "Paste"},
		{"Paste_KEY", KeyEvent.VK_P},
		{"Paste_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{"Find", "Find in Text..."},
		{"Find_KEY", KeyEvent.VK_F},
		{"Find_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{"FindNext", "Find Next"},
		{"FindNext_KEY", KeyEvent.VK_X},
		{"FindNext_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0)},
		{"Replace", "Replace..."},
		{"Replace_KEY", KeyEvent.VK_R},
		{"Replace_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_H, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{"SelectAll", "Select All"},
		{"SelectAll_KEY", KeyEvent.VK_S},
		{"SelectAll_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_A, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{"Toolbar", "Toolbar"},
		{"Toolbar_KEY", KeyEvent.VK_T},
		{"FormatingToolbar", "Formatting Toolbar" },
		{"FormatingToolbar_KEY", KeyEvent.VK_F},
		{"StatusBar", "Status Bar"},
		{"StatusBar_KEY", KeyEvent.VK_S},
		{"InsertPageBreak", "Insert Page Break"},
		{"InsertPageBreak_KEY", KeyEvent.VK_I},
		{"AlignLeft", "Align Left"},
		{"AlignLeft_KEY", KeyEvent.VK_L},
		{"AlignLeft_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_L, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{"AlignCenter", "Align Center"},
		{"AlignCenter_KEY", KeyEvent.VK_C},
		{"AlignCenter_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_E, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{"AlignRight", "Align Right"},
		{"AlignRight_KEY", KeyEvent.VK_R},
		{"AlignRight_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_R, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{"Italic", "Italic"},
		{"Italic_KEY", KeyEvent.VK_I},
		{"Italic_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_I, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{"Bold", "Bold"},
		{"Bold_KEY", KeyEvent.VK_B},
		{"Bold_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_B, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{"Underline", "Underline"},
		{"Underline_KEY", KeyEvent.VK_U},
		{"Underline_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_U, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
		{"Font", "Font..."},
		{"Font_KEY", KeyEvent.VK_F},
		{"Topics", "Topics"},
		{"Topics_KEY", KeyEvent.VK_P},
		{"Tutorial", "Tutorial"},
		{"Tutorial_KEY", KeyEvent.VK_T},
		{"Technical Support", "Technical Support"},
		{"Technical Support_KEY", KeyEvent.VK_S},
		{"DeleteEx", "Delete"},
		{"DeleteEx_KEY", KeyEvent.VK_D},
		{"CutEx", "Cut"},
		{"CutEx_KEY", KeyEvent.VK_T},
		{"CopyEx", "Copy"},
		{"CopyEx_KEY", KeyEvent.VK_C},
		{"PasteEx", "Paste"},
		{"PasteEx_KEY", KeyEvent.VK_P},
		{"FormatToolBarTitle", "Formatting toolbar"},
		{"EditToolbarTitle", "Edit toolbar"},
		{"ToolBarUndo_IMAGE", getImageResourceFullPath() + "undo.png"},
		{"ToolBarUndo_TOOLTIP", "Undo"},
		{"ToolBarRedo_IMAGE", getImageResourceFullPath() + "redo.png"},
		{"ToolBarRedo_TOOLTIP", "Redo"},
		{"ToolBarPvCtrl_IMAGE", getImageResourceFullPath() + "pivotCtrl.png"},
		{"ToolBarPvCtrl_TOOLTIP", "Pivot Controls"},
		{"ToolBarBold_IMAGE", getImageResourceFullPath() + "bold.png"},
		{"ToolBarBold_TOOLTIP", "Bold"},
		{"ToolBarItalic_IMAGE", getImageResourceFullPath() + "italic.png"},
		{"ToolBarItalic_TOOLTIP", "Italic"},
		{"ToolBarUnderline_IMAGE", getImageResourceFullPath() + "underline.png"},
		{"ToolBarUnderline_TOOLTIP", "Underline"},
		{"ToolbarTextColorSampleChar", "A"},

		{"ToolBarAlignMixed_IMAGE", getImageResourceFullPath() + "alignMixed.png"},
		{"ToolBarAlignMixed_TOOLTIP", "Align Mixed"},

		{"ToolBarAlignLeft_IMAGE", getImageResourceFullPath() + "alignLeft.png"},
		{"ToolBarAlignLeft_TOOLTIP", "Align Left"},

		{"ToolBarAlignCenter_IMAGE", getImageResourceFullPath() + "alignCenter.png"},
		{"ToolBarAlignCenter_TOOLTIP", "Align Center"},

		{"ToolBarAlignRight_IMAGE", getImageResourceFullPath() + "alignRight.png"},
		{"ToolBarAlignRight_TOOLTIP", "Align Right"},
		{"ToolbarTextColorSampleChar", "A"},

		{"ToolBarGlossary_TOOLTIP", "Glossary"},
		{"ToolBarGlossary_IMAGE", getImageResourceFullPath() + "glossary.png"},
		{"ToolBarPageUp_TOOLTIP", "Page Up"},
		{"ToolBarPageUp_IMAGE", getImageResourceFullPath() + "pageUp.png" },
		{"ToolBarPageDown_TOOLTIP", "Page Down" },
		{"ToolBarPageDown_IMAGE", getImageResourceFullPath() + "pageDown.png" },
		{"ToolBarFind_TOOLTIP", "Find in Text..." },
		{"ToolBarFind_IMAGE", getImageResourceFullPath() + "find.png" },
		{"TextStatusLine", "Ln " },
		{"TextStatusLColumn", "Col " },
	};

	/**
	 * Holds the bundle handed out by getInstance; it stays null until the first call and is never
	 * cleared afterwards.
	 */
	private static TextEditorResBundle sResBundle = null;

	@Override
	protected Object[][] getContents() {
		// Returns the static array itself, not a copy. The base class reads it to build its key
		// lookup, so every instance sees the same entries.
		return contents;
	}

	/**
	 * Creates the bundle on the first call and returns that same object on every later call.
	 * Because it calls the constructor directly instead of going through ResourceBundle.getBundle,
	 * the result always holds these English values, whatever the default locale is.
	 */
	public static TextEditorResBundle getInstance() {
		if (sResBundle == null) {
			sResBundle = new TextEditorResBundle();
		}
		return sResBundle;
	}

	// DO NOT LOCALIZE THIS METHOD - is required for internal code
	public static String getDefaultResourceBundleName() {
		// Derived from the class itself, so it yields
		// "com.qualara.java_client.ui.texteditor.resources.TextEditorResBundle" and stays correct
		// if the class is renamed or moved. This is the base-name form that
		// ResourceBundle.getBundle takes.
		return TextEditorResBundle.class.getName();
	}

	// DO NOT LOCALIZE THIS METHOD - is required for internal code
	public static String getImageResourceFullPath() {
		// The path is relative to the class loader root and ends in a slash, so callers append a
		// bare file name. Example: "undo.png" becomes
		// "com/qualara/java_client/ui/texteditor/resources/images/undo.png".
		return IMAGES_DIR;
	}

	/**
	 * Used only while the contents table is built, to choose the key for Exit_SHORTCUT: W on
	 * macOS, matching Command+W, and F4 elsewhere, matching Ctrl+F4.
	 */
	private static boolean isMacOSX() {
		boolean isMacOSX = false;
		// The default "Windows" applies when os.name is unset, which makes the result false.
		// Lowercasing makes the prefix test ignore case; for example, "Mac OS X" becomes "mac os
		// x" and matches, while "Windows 10" does not.
		if (System.getProperty("os.name", "Windows").toLowerCase().startsWith("mac os x")) {
			isMacOSX = true;
		}
		return isMacOSX;
	}
}
