/*
 * Supplies the English labels, tooltips, menu key codes, keyboard accelerators and toolbar image
 * paths for the text editor as one static key/value table. Keys follow a naming scheme: a plain
 * key holds display text, "_TOOLTIP" holds hover text, "_KEY" holds an integer key code,
 * "_SHORTCUT" holds a KeyStroke, and "_IMAGE" holds a classpath image path. getContents hands that
 * table to ListResourceBundle, and getInstance returns one shared bundle. The accelerators are
 * built once, when the class initializes, from the platform's menu shortcut modifier and an
 * operating-system check.
 */
package com.qualara.java_client.ui.texteditor.resources;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Because the table values are plain Objects, a lookup returns an Integer for "_KEY" entries and a
 * KeyStroke for "_SHORTCUT" entries. Callers must use getObject and cast for those, since
 * getString on a non-String value throws ClassCastException.
 */
public class TextEditorResBundle extends ListResourceBundle {

    //--- STATIC DATA -------------------------------------------------------//

    private static TextEditorResBundle sResBundle;

    //--- PRIVATE DATA ------------------------------------------------------//

    private final static Object[][] contents = {
        // Text editor fixed strings
        { "text_editor_title", "Text Output" },
        
        { "File", "File" },
        { "File_TOOLTIP", "File menu" },
        { "File_KEY", 0x46 },
        { "Edit", "Edit" },
        { "Edit_TOOLTIP", "Edit menu" },
        { "Edit_KEY", 0x45 },
        { "View", "View" },
        { "View_TOOLTIP", "View menu" },
        { "View_KEY", 0x56 },
        { "Insert", "Insert" },
        { "Insert_TOOLTIP", "Insert menu" },
        { "Insert_KEY", 0x49 },
        { "Format", "Format" },
        { "Format_TOOLTIP", "Format menu" },
        { "Format_KEY", 0x4F },
        { "Help", "Help" },
        { "Help_TOOLTIP", "Help menu" },
        { "Help_KEY", 0x48 },

        { "SaveText", "Save Text" },
        { "SaveText_KEY", 0x53 }, // 'S' key
        { "Exit", "Close" },
        { "Exit_KEY", 0x43 },
        { "Exit_SHORTCUT", KeyStroke.getKeyStroke(
                isMacOSX() ? KeyEvent.VK_W : KeyEvent.VK_F4,
                Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

        { "Undo", "Undo" },
        { "Undo_KEY", 0x55 },
        { "Undo_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Z,
                Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        { "Redo", "Redo" },
        { "Redo_KEY", 0x45 },
        { "Redo_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Y,
                Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        { "Cut", "Cut" },
        { "Cut_KEY", 0x54 },
        { "Cut_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_X,
                Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        { "Copy", "Copy" },
        { "Copy_KEY", 0x43 },
        { "Copy_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_C,
                Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        { "Paste", "Paste" },
        { "Paste_KEY", 0x50 },
        { "Paste_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_V,
                Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        { "Find", "Find in Text..." },
        { "Find_KEY", 0x46 },
        { "Find_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F,
                 Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        { "FindNext", "Find Next" },
        { "FindNext_KEY", 0x58 },
        { "FindNext_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0) },
        { "Replace", "Replace..." },
        { "Replace_KEY", 0x52 },
        { "Replace_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_H,
                Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        { "SelectAll", "Select All" },
        { "SelectAll_KEY", 0x53 },
        { "SelectAll_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_A,
                Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

        { "Toolbar", "Edit Toolbar" },
        { "Toolbar_KEY", 0x54},
        { "FormatingToolbar", "Format Toolbar" },
        { "FormatingToolbar_KEY", 0x46},
        { "StatusBar", "Status Bar" },
        { "StatusBar_KEY", 0x53},

        { "InsertPageBreak", "Insert Page Break" },
        { "InsertPageBreak_KEY", 0x49 },

        { "AlignLeft", "Align Left" },
        { "AlignLeft_KEY", 0x4C },
        { "AlignLeft_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_L,
                Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        { "AlignCenter", "Align Center" },
        { "AlignCenter_KEY", 0x43 },
        { "AlignCenter_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_E,
                Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        { "AlignRight", "Align Right" },
        { "AlignRight_KEY", 0x52 },
        { "AlignRight_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_R,
                Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

        { "Italic", "Italic" },
        { "Italic_KEY", 0x49 },
        { "Italic_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_I,
                Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        { "Bold", "Bold" },
        { "Bold_KEY", 0x42 },
        { "Bold_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_B,
                Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        { "Underline", "Underline" },
        { "Underline_KEY", 0x55 },
        { "Underline_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_U,
                Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
        { "Font", "Font..." },
        { "Font_KEY", 0x46 },

        { "Topics", "Topics" },
        { "Topics_KEY", 0x50 },
        { "Tutorial", "Tutorial" },
        { "Tutorial_KEY", 0x54 },
        { "Technical Support", "Technical Support" },
        { "Technical Support_KEY", 0x53 },

        { "DeleteEx", "Delete" },
        { "DeleteEx_KEY", 0x44 },
        { "CutEx", "Cut" },
        { "CutEx_KEY", 0x54 },
        { "CopyEx", "Copy" },
        { "CopyEx_KEY", 0x43 },
        { "PasteEx", "Paste" },
        { "PasteEx_KEY", 0x50 },
        
        // UI Strings
        { "FormatToolBarTitle", "Formatting toolbar" },
        { "EditToolbarTitle", "Edit toolbar" },

        // Tool bar button icons
        { "ToolBarUndo_IMAGE", getImageResourceFullPath() + "undo.png" },
        { "ToolBarRedo_IMAGE", getImageResourceFullPath() + "redo.png" },
        { "ToolBarPvCtrl_IMAGE", getImageResourceFullPath() + "pivotCtrl.png" },
        { "ToolBarBold_IMAGE", getImageResourceFullPath() + "bold.png" },
        { "ToolBarItalic_IMAGE", getImageResourceFullPath() + "italic.png" },
        { "ToolBarUnderline_IMAGE", getImageResourceFullPath() + "underline.png" },
        { "ToolBarAlignMixed_IMAGE", getImageResourceFullPath() + "alignMixed.png" },
        { "ToolBarAlignLeft_IMAGE", getImageResourceFullPath() + "alignLeft.png" },
        { "ToolBarAlignCenter_IMAGE", getImageResourceFullPath() + "alignCenter.png" },
        { "ToolBarAlignRight_IMAGE", getImageResourceFullPath() + "alignRight.png" },
        { "ToolBarGlossary_IMAGE", getImageResourceFullPath() + "glossary.png" },
        { "ToolBarPageUp_IMAGE", getImageResourceFullPath() + "pageUp.png" },
        { "ToolBarPageDown_IMAGE", getImageResourceFullPath() + "pageDown.png" },
        { "ToolBarFind_IMAGE", getImageResourceFullPath() + "find.png" },
        { "ToolBarFormatSizeUp_IMAGE", getImageResourceFullPath() + "fontSizeUp.png" },
        { "ToolBarFormatSizeDown_IMAGE", getImageResourceFullPath() + "fontSizeDown.png" },

        // Tool bar button Tool tips
        { "ToolBarUndo_TOOLTIP", "Undo" },
        { "ToolBarRedo_TOOLTIP", "Redo" },
        { "ToolBarPvCtrl_TOOLTIP", "Pivot Controls" },
        { "ToolBarFormatSizeUp_TOOLTIP", "Increase Font Size" },
        { "ToolBarFormatSizeDown_TOOLTIP", "Decrease Font Size" },
        { "ToolBarBold_TOOLTIP", "Bold" },
        { "ToolBarItalic_TOOLTIP", "Italic" },
        { "ToolBarUnderline_TOOLTIP", "Underline" },
        { "ToolbarTextColorSampleChar", "A" },
        { "ToolBarAlignMixed_TOOLTIP", "Align Mixed" },
        { "ToolBarAlignLeft_TOOLTIP", "Align Left" },
        { "ToolBarAlignCenter_TOOLTIP", "Align Center" },
        { "ToolBarAlignRight_TOOLTIP", "Align Right" },
        { "ToolbarTextColorSampleChar", "A" },
        { "ToolBarGlossary_TOOLTIP", "Glossary" },
        { "ToolBarPageUp_TOOLTIP", "Page Up" },
        { "ToolBarPageDown_TOOLTIP", "Page Down" },
        { "ToolBarFind_TOOLTIP", "Find in Text..." },

        { "TextStatusLine", "Ln " },
        { "TextStatusLColumn", "Col " },

        { "ComboFontFace", "Font Face" }

    };

    //--- GETTERS/SETTERS ---------------------------------------------------//

    /**
     * Returns keyed contents.
     */
    protected Object[][] getContents() {
        // ListResourceBundle builds its key map from this array, so every row must be a String key
        // followed by a non-null value. A null in either position makes the first lookup fail with
        // a NullPointerException.
        return contents;
    }

    /**
     * Returns resource bundle instance.
     */
    public static TextEditorResBundle getInstance() {
        // The bundle is created on the first call, and each later call returns that same instance.
        // Construction is cheap because the table already exists once the class is initialized.
        if (sResBundle == null) {
            sResBundle = new TextEditorResBundle();
        }
        return sResBundle;
    }

    /**
     * Returns module resource bundle name.
     */
    public static String getDefaultResourceBundleName() {
        // This string has to equal the fully qualified name of this class.
        // ResourceBundle.getBundle loads the bundle class by this name, so moving or renaming the
        // class without updating the string breaks the lookup.
        return "com.qualara.java_client.ui.texteditor.resources.TextEditorResBundle";
    }

    /**
     * Returns image resource base path.
     */
    public static String getImageResourceFullPath() {
        // The table's "_IMAGE" entries call this method while the class is still initializing,
        // before the field declared below is reached in text order. It still returns the path
        // because that field is a static final compile-time constant, which is set before ordinary
        // static initializers run. If it were computed at runtime, the image entries would begin
        // with "null".
        return sImageResourceFullPath;
    }

    //--- SUPPORT -----------------------------------------------------------//

    /**
     * Returns 'true' if running on OSX.
     */
    private static boolean isMacOSX() {
        boolean isMac = false;
        // When os.name is unset, the fallback "Windows" makes the check below false. Lowercasing
        // lets a value such as "Mac OS X" match the lowercase prefix.
        String os = System.getProperty("os.name", "Windows").toLowerCase();
        // This is a prefix test, so "Mac OS X" becomes "mac os x" and matches, while "Windows 10"
        // or "Linux" do not.
        if (os.startsWith("mac os x")) {
            isMac = true;
        }
        // The only caller is the Exit_SHORTCUT entry, evaluated once during class initialization.
        // A true result gives the menu modifier with W, and a false result gives the menu modifier
        // with F4.
        return isMac;
    }

    //--- STATIC DATA -------------------------------------------------------//

    private static final String sImageResourceFullPath =
        "com/qualara/java_client/ui/texteditor/resources/images/";

} // TextEditorResBundle
