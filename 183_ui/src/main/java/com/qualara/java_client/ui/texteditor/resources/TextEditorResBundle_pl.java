/*
 * Supplies the Polish text-editor resources as a ListResourceBundle: one static table pairs each
 * key with a menu label, tooltip, mnemonic key code, KeyStroke accelerator or toolbar image path.
 * The table is built once when the class initializes. Building it calls isMacOSX to choose the
 * Exit accelerator and getImageResourceFullPath to prefix image file names. getContents hands the
 * table to the ListResourceBundle base class, which answers key lookups from it. getInstance keeps
 * one lazily created bundle, and getDefaultResourceBundleName gives the class's own name as a
 * bundle base name.
 */
package com.qualara.java_client.ui.texteditor.resources;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
* Resource bundle for Polish languages
*/

public class TextEditorResBundle_pl extends ListResourceBundle {
    
    /**
     * Each row is a {key, value} pair, and the key's suffix sets the value's type: a bare key or
     * _TOOLTIP maps to a display String, _KEY to a KeyEvent mnemonic code boxed as Integer,
     * _SHORTCUT to a KeyStroke, and _IMAGE to a resource path String. Because the types are mixed,
     * _KEY and _SHORTCUT entries must be read with getObject and a cast; ResourceBundle.getString
     * casts to String and throws ClassCastException on them. This initializer calls
     * Toolkit.getMenuShortcutKeyMask, which throws HeadlessException in a headless environment, so
     * the class cannot load without a display.
     */
    private static final Object[][] contents = {  
        {"text_editor_title",           "IBM SPSS Statistics Wynik tekstowy"},
        // Menu Items       
        {"File",                   "Plik"},
        {"File_TOOLTIP",           "Menu Plik"},
        {"File_KEY",               KeyEvent.VK_P},
        {"Edit",                   "Edycja"},
        {"Edit_TOOLTIP",           "Menu Edycja"},
        {"Edit_KEY",               KeyEvent.VK_E},
        {"View",                   "Widok"},
        {"View_TOOLTIP",           "Menu Widok"},
        {"View_KEY",               KeyEvent.VK_W},
        {"Insert",                 "Wstaw"},
        {"Insert_TOOLTIP",         "Menu Wstaw"},
        {"Insert_KEY",             KeyEvent.VK_A},
        {"Format",                 "Format"},
        {"Format_TOOLTIP",         "Menu Format"},
        {"Format_KEY",             KeyEvent.VK_F},
        {"Help",                   "Pomoc"},
        {"Help_TOOLTIP",           "Menu Pomoc"},
        {"Help_KEY",               KeyEvent.VK_P},
        {"SaveText",               "Zapisz tekst"},
        {"SaveText_KEY",           KeyEvent.VK_Z},
        {"Exit",                   "Zamknij"},
        {"Exit_KEY",               KeyEvent.VK_M},
        {"Exit_SHORTCUT",          KeyStroke.getKeyStroke(isMacOSX() ? KeyEvent.VK_W : KeyEvent.VK_F4, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        {"Undo",                   "Cofnij"},
        {"Undo_KEY",               KeyEvent.VK_C},
        {"Undo_SHORTCUT",          KeyStroke.getKeyStroke(KeyEvent.VK_Z, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        {"Redo",                   "Powtórz"},
        {"Redo_KEY",               KeyEvent.VK_W},
        {"Redo_SHORTCUT",          KeyStroke.getKeyStroke(KeyEvent.VK_Y, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        {"Cut",                    "Wytnij"},
        {"Cut_KEY",                KeyEvent.VK_T},
        {"Cut_SHORTCUT",           KeyStroke.getKeyStroke(KeyEvent.VK_X, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        {"Copy",                   "Kopiuj"},
        {"Copy_KEY",               KeyEvent.VK_K},
        {"Copy_SHORTCUT",          KeyStroke.getKeyStroke(KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        {"Paste",                  "Wklej"},
        {"Paste_KEY",              KeyEvent.VK_E},
        {"Paste_SHORTCUT",         KeyStroke.getKeyStroke(KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        {"Find",                   "Znajdź w tekście..."},
        {"Find_KEY",               KeyEvent.VK_Z},
        {"Find_SHORTCUT",          KeyStroke.getKeyStroke(KeyEvent.VK_F, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        {"FindNext",               "Znajdź następny"},
        {"FindNext_KEY",           KeyEvent.VK_N},
        {"FindNext_SHORTCUT",      KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0)},
        {"Replace",                "Zamień..."},
        {"Replace_KEY",            KeyEvent.VK_M},
        {"Replace_SHORTCUT",       KeyStroke.getKeyStroke(KeyEvent.VK_H, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        {"SelectAll",              "Zaznacz wszystko"},
        {"SelectAll_KEY",          KeyEvent.VK_A},
        {"SelectAll_SHORTCUT",     KeyStroke.getKeyStroke(KeyEvent.VK_A, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        {"Toolbar",                "Pasek narzędzi"},
        {"Toolbar_KEY",            KeyEvent.VK_N},
        {"FormatingToolbar",       "Pasek formatowania"},
        {"FormatingToolbar_KEY",   KeyEvent.VK_F},
        {"StatusBar",              "Pasek stanu"},
        {"StatusBar_KEY",          KeyEvent.VK_S},
        {"InsertPageBreak",        "Podział strony"},
        {"InsertPageBreak_KEY",    KeyEvent.VK_P},
        {"AlignLeft",              "Do lewej"},
        {"AlignLeft_KEY",          KeyEvent.VK_L},
        {"AlignLeft_SHORTCUT",     KeyStroke.getKeyStroke(KeyEvent.VK_L, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        {"AlignCenter",            "Wyśrodkuj"},
        {"AlignCenter_KEY",        KeyEvent.VK_O},
        {"AlignCenter_SHORTCUT",   KeyStroke.getKeyStroke(KeyEvent.VK_E, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        {"AlignRight",             "Do prawej"},
        {"AlignRight_KEY",         KeyEvent.VK_R},
        {"AlignRight_SHORTCUT",    KeyStroke.getKeyStroke(KeyEvent.VK_R, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        {"Italic",                 "Kursywa"},
        {"Italic_KEY",             KeyEvent.VK_K},
        {"Italic_SHORTCUT",        KeyStroke.getKeyStroke(KeyEvent.VK_I, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        {"Bold",                   "Pogrubienie"},
        {"Bold_KEY",               KeyEvent.VK_P},
        {"Bold_SHORTCUT",          KeyStroke.getKeyStroke(KeyEvent.VK_B, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        {"Underline",              "Podkreślenie"},
        {"Underline_KEY",          KeyEvent.VK_D},
        {"Underline_SHORTCUT",     KeyStroke.getKeyStroke(KeyEvent.VK_U, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        {"Font",                   "Czcionka..."},
        {"Font_KEY",               KeyEvent.VK_C},
        {"Topics",                 "Spis treści i indeks"},
        {"Topics_KEY",             KeyEvent.VK_P},
        {"Tutorial",               "Samouczek"},
        {"Tutorial_KEY",           KeyEvent.VK_A},
        {"Technical Support",      "Wsparcie techniczne"},
        {"Technical Support_KEY",  KeyEvent.VK_S},
        {"DeleteEx",               "Usuń"},
        {"DeleteEx_KEY",           KeyEvent.VK_U},
        {"CutEx",                  "Wytnij"},
        {"CutEx_KEY",              KeyEvent.VK_T},
        {"CopyEx",                 "Kopiuj"},
        {"CopyEx_KEY",             KeyEvent.VK_K},
        {"PasteEx",                "Wklej"},
        {"PasteEx_KEY",            KeyEvent.VK_E},
        // Edit Bar UI Strings
        {"FormatToolBarTitle",                 "Formatowanie paska narzędzi"},
        {"EditToolbarTitle",                   "Edytuj pasek narzędzi"},
        {"ToolBarUndo_IMAGE",                  getImageResourceFullPath() + "undo.png"},
        {"ToolBarUndo_TOOLTIP",                "Cofnij"},
        {"ToolBarRedo_IMAGE",                  getImageResourceFullPath() + "redo.png"},
        {"ToolBarRedo_TOOLTIP",                "Powtórz"},
        {"ToolBarPvCtrl_IMAGE",                getImageResourceFullPath() + "pivotCtrl.png"},
        {"ToolBarPvCtrl_TOOLTIP",              "Kontrola obrotu"},
        {"ToolBarBold_IMAGE",                  getImageResourceFullPath() + "bold.png"},
        {"ToolBarBold_TOOLTIP",                "Pogrubienie"},
        {"ToolBarItalic_IMAGE",                getImageResourceFullPath() + "italic.png"},
        {"ToolBarItalic_TOOLTIP",              "Kursywa"},
        {"ToolBarUnderline_IMAGE",             getImageResourceFullPath()+ "underline.png"},
        {"ToolBarUnderline_TOOLTIP",           "Podkreślenie"},
        {"ToolbarTextColorSampleChar",         "A"},
        {"ToolBarAlignMixed_IMAGE",            getImageResourceFullPath() + "alignMixed.png"},
        {"ToolBarAlignMixed_TOOLTIP",          "Wyrównaj różne"},
        {"ToolBarAlignLeft_IMAGE",             getImageResourceFullPath() + "alignLeft.png"},
        {"ToolBarAlignLeft_TOOLTIP",           "Wyrównanie do lewej"},
        {"ToolBarAlignCenter_IMAGE",           getImageResourceFullPath() + "alignCenter.png"},
        {"ToolBarAlignCenter_TOOLTIP",         "Wyśrodkowanie"},
        {"ToolBarAlignRight_IMAGE",            getImageResourceFullPath()+ "alignRight.png"},
        {"ToolBarAlignRight_TOOLTIP",          "Wyrównanie do prawej"},
        {"ToolbarTextColorSampleChar",         "A"},
        {"ToolBarGlossary_TOOLTIP",            "Słownik"},
        {"ToolBarGlossary_IMAGE",              getImageResourceFullPath()+ "glossary.png"},
        {"ToolBarPageUp_TOOLTIP",              "Poprzednia strona"},
        {"ToolBarPageUp_IMAGE",                getImageResourceFullPath()+ "pageUp.png"},
        {"ToolBarPageDown_TOOLTIP",            "Następna strona"},
        {"ToolBarPageDown_IMAGE",              getImageResourceFullPath()+ "pageDown.png"},
        {"ToolBarFind_TOOLTIP",                "Znajdź w tekście..."},
        {"ToolBarFind_IMAGE",                 getImageResourceFullPath()+ "find.png"},
        {"TextStatusLine",                    "Linia "},
        {"TextStatusLColumn",                 "Kol "}, 
    };

    /**
     * ListResourceBundle calls this lazily, on the first key lookup or key-set request, and
     * indexes the pairs in its own lookup table; later lookups use that table, not the array.
     */
    @Override
    protected Object[][] getContents() {
        // Returns the static array itself, so all instances share the same rows. Values such as
        // the KeyStroke objects and the chosen Exit accelerator were fixed when the class loaded,
        // not per call.
        return contents;
    }
    /**
    * Gets the singleton instance of TextEditorResBundle_pl
    * @return TextEditorResBundle_pl
    *
    */
    
     private static TextEditorResBundle_pl sResBundle;
     /**
      * Creates the bundle on the first call and returns that same object afterwards. The instance
      * is built with new, not through ResourceBundle.getBundle, so it has no parent bundle.
      * Looking up a key that is absent from the table therefore throws MissingResourceException
      * instead of falling back to another locale.
      */
     public static TextEditorResBundle_pl getInstance() {
         // Null only until the first call assigns it; later calls skip construction and reuse the
         // cached object.
         if (sResBundle == null) {
            sResBundle = new TextEditorResBundle_pl();
         }
         return sResBundle;
     } 
     /**
      * Returns this class's fully qualified name. Passed to ResourceBundle.getBundle as a base
      * name, it identifies this Polish bundle, though getBundle first tries candidate names with
      * the requested locale's suffixes appended.
      */
     public static String getDefaultResourceBundleName() {
         return "com.qualara.java_client.ui.texteditor.resources.TextEditorResBundle_pl";
     }
     /**
      * Prefix for every _IMAGE value: slash-separated, with no leading slash and with a trailing
      * slash, the form ClassLoader resource lookups take. For example, the prefix plus "undo.png"
      * names undo.png inside the images folder. It is called while contents is being initialized,
      * which works because it reads no static field; a helper that did would see that field's
      * default value at that point.
      */
     public static String getImageResourceFullPath() {
         return "com/qualara/java_client/ui/texteditor/resources/images/";
     }
     
     // For Mac OS X
     private static boolean isMacOSX() {
                  
        // Called from the contents initializer during class loading, so like
        // getImageResourceFullPath it can rely only on the system property, not on static fields
        // of this class.
        boolean isMac = false;
        // If os.name is unset, the default "Windows" is tested and the result is false.
        // Lowercasing makes the test case-insensitive: "Mac OS X" becomes "mac os x" and matches,
        // while "Linux" does not. A true result selects the mask+W Exit accelerator (Command+W on
        // macOS) over mask+F4.
        if (System.getProperty("os.name", "Windows").toLowerCase().startsWith("mac os x")) {
            isMac = true;
        }
        return isMac;
   }

}
