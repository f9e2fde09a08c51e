/*
 * Supplies Italian labels, tooltips, mnemonic codes, keyboard shortcuts and toolbar image paths
 * for the text editor through ListResourceBundle. The static table is built once during class
 * initialisation. While it is built, getImageResourceFullPath supplies the image paths and
 * isMacOSX chooses the Exit shortcut. getContents exposes that table to the ResourceBundle
 * machinery, getInstance keeps one lazily created instance, and getDefaultResourceBundleName gives
 * the fully qualified class name for loading by name.
 */
package com.qualara.java_client.ui.texteditor.resources;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * This resource bundle provides Italian strings of all text it presents to the User
 */
public class TextEditorResBundle_it extends ListResourceBundle {

    /**
     * Rows pair a key string with a String, Integer or KeyStroke value, and looking up a key
     * missing from this bundle and its parents throws MissingResourceException. Mnemonic values
     * are char codes widened to int, so 'H' for Exit yields 72, equal to KeyEvent.VK_H. Shortcut
     * rows read the platform menu mask during class initialisation, which throws HeadlessException
     * in a headless environment; FindNext alone passes 0 for a bare F3. Image rows join the folder
     * path and a file name. "Ri " and "Col " keep a trailing space before the line and column
     * numbers.
     */
    private static final Object[][] contents = {

        { "text_editor_title", "Output testuale" },

        { "File", "File" },
        { "File_TOOLTIP", "Menu File" },
        { "File_KEY", Integer.valueOf( 'F' )},
        { "Edit", "Modifica" },
        { "Edit_TOOLTIP", "Menu Modifica" },
        { "Edit_KEY", Integer.valueOf( 'M' )},
        { "View", "Visualizza" },
        { "View_TOOLTIP", "Menu Visualizza" },
        { "View_KEY", Integer.valueOf( 'V' )},
        { "Insert", "Inserisci" },
        { "Insert_TOOLTIP", "Menu Inserisci" },
        { "Insert_KEY", Integer.valueOf( 'I' )},
        { "Format", "Formato" },
        { "Format_TOOLTIP", "Menu Formato" },
        { "Format_KEY", Integer.valueOf( 'O' )},
        { "Help", "Aiuto" },
        { "Help_TOOLTIP", "Menu Aiuto" },
        { "Help_KEY", Integer.valueOf( 'A' )},
        { "SaveText", "Salva testo" },
        { "SaveText_KEY", Integer.valueOf( 'S' )},
        { "Exit", "Chiudi" },
        { "Exit_KEY", Integer.valueOf( 'H' )},
        { "Exit_SHORTCUT", KeyStroke.getKeyStroke( isMacOSX() ? KeyEvent.VK_W : KeyEvent.VK_F4, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},

        { "Undo", "Annulla" },
        { "Undo_KEY", Integer.valueOf( 'A' )},
        { "Undo_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_Z, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},
        { "Redo", "Ripeti" },
        { "Redo_KEY", Integer.valueOf( 'E' )},
        { "Redo_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_Y, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},
        { "Cut", "Taglia" },
        { "Cut_KEY", Integer.valueOf( 'T' )},
        { "Cut_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_X, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},
        { "Copy", "Copia" },
        { "Copy_KEY", Integer.valueOf( 'C' )},
        { "Copy_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},
        { "Paste", "Incolla" },
        { "Paste_KEY", Integer.valueOf( 'I' )},
        { "Paste_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},
        { "Find", "Trova in testo..." },
        { "Find_KEY", Integer.valueOf( 'F' )},
        { "Find_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_F, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},
        { "FindNext", "Trova successivo" },
        { "FindNext_KEY", Integer.valueOf( 'X' )},
        { "FindNext_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_F3, 0 )},
        { "Replace", "Sostituisci..." },
        { "Replace_KEY", Integer.valueOf( 'S' )},
        { "Replace_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_H, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},
        { "SelectAll", "Seleziona tutto" },
        { "SelectAll_KEY", Integer.valueOf( 'S' )},
        { "SelectAll_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_A, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},
        { "Toolbar", "Barra degli strumenti" },
        { "Toolbar_KEY", Integer.valueOf( 'B' )},
        { "FormatingToolbar", "Barra di formattazione" },
        { "FormatingToolbar_KEY", Integer.valueOf( 'F' )},
        { "StatusBar", "Barra di stato" },
        { "StatusBar_KEY", Integer.valueOf( 'A' )},
        { "InsertPageBreak", "Inserisci interruzione di pagina" },
        { "InsertPageBreak_KEY", Integer.valueOf( 'I' )},
        { "AlignLeft", "Allinea a sinistra" },
        { "AlignLeft_KEY", Integer.valueOf( 'S' )},
        { "AlignLeft_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_L, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},
        { "AlignCenter", "Centra" },
        { "AlignCenter_KEY", Integer.valueOf( 'C' )},
        { "AlignCenter_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_E, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},
        { "AlignRight", "Allinea a destra" },
        { "AlignRight_KEY", Integer.valueOf( 'D' )},
        { "AlignRight_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_R, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},
        { "Italic", "Corsivo" },
        { "Italic_KEY", Integer.valueOf( 'O' )},
        { "Italic_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_I, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},
        { "Bold", "Grassetto" },
        { "Bold_KEY", Integer.valueOf( 'G' )},
        { "Bold_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_B, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},
        { "Underline", "Sottolineato" },
        { "Underline_KEY", Integer.valueOf( 'S' )},
        { "Underline_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_U, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},
        { "Font", "Carattere..." },
        { "Font_KEY", Integer.valueOf( 'A' )},
        { "Topics", "Argomenti" },
        { "Topics_KEY", Integer.valueOf( 'P' )},
        { "Tutorial", "Esercitazione" },
        { "Tutorial_KEY", Integer.valueOf( 'E' )},
        { "Technical Support", "Supporto tecnico" },
        { "Technical Support_KEY", Integer.valueOf( 'S' )},


        { "DeleteEx", "Elimina" },
        { "DeleteEx_KEY", Integer.valueOf( 'E' )},
        { "CutEx", "Taglia" },
        { "CutEx_KEY", Integer.valueOf( 'T' )},
        { "CopyEx", "Copia" },
        { "CopyEx_KEY", Integer.valueOf( 'C' )},
        { "PasteEx", "Incolla" },
        { "PasteEx_KEY", Integer.valueOf( 'I' )},

        { "FormatToolBarTitle", "Barra degli strumenti di formattazione" },
        { "EditToolbarTitle", "Barra degli strumenti di modifica" },

        { "ToolBarUndo_IMAGE", getImageResourceFullPath() + "undo.png" },
        { "ToolBarUndo_TOOLTIP", "Annulla" },
        { "ToolBarRedo_IMAGE", getImageResourceFullPath() + "redo.png" },
        { "ToolBarRedo_TOOLTIP", "Ripeti" },
        { "ToolBarPvCtrl_IMAGE", getImageResourceFullPath() + "pivotCtrl.png" },
        { "ToolBarPvCtrl_TOOLTIP", "Controlli pivot" },
        { "ToolBarBold_IMAGE", getImageResourceFullPath() + "bold.png" },
        { "ToolBarBold_TOOLTIP", "Grassetto" },
        { "ToolBarItalic_IMAGE", getImageResourceFullPath() + "italic.png" },
        { "ToolBarItalic_TOOLTIP", "Corsivo" },
        { "ToolBarUnderline_IMAGE", getImageResourceFullPath() + "underline.png" },
        { "ToolBarUnderline_TOOLTIP", "Sottolineato" },

        { "ToolbarTextColorSampleChar", "A" },

        { "ToolBarAlignMixed_IMAGE", getImageResourceFullPath() + "alignMixed.png" },
        { "ToolBarAlignMixed_TOOLTIP", "Allineamento misto" },
        { "ToolBarAlignLeft_IMAGE", getImageResourceFullPath() + "alignLeft.png" },
        { "ToolBarAlignLeft_TOOLTIP", "Allinea a sinistra" },
        { "ToolBarAlignCenter_IMAGE", getImageResourceFullPath() + "alignCenter.png" },
        { "ToolBarAlignCenter_TOOLTIP", "Centra" },
        { "ToolBarAlignRight_IMAGE", getImageResourceFullPath() + "alignRight.png" },
        { "ToolBarAlignRight_TOOLTIP", "Allinea a destra" },
        { "ToolbarTextColorSampleChar", "A" },

        { "ToolBarGlossary_TOOLTIP", "Glossario" },
        { "ToolBarGlossary_IMAGE", getImageResourceFullPath() + "glossary.png" },
        { "ToolBarPageUp_TOOLTIP", "Pagina precedente" },
        { "ToolBarPageUp_IMAGE", getImageResourceFullPath() + "pageUp.png" },
        { "ToolBarPageDown_TOOLTIP", "Pagina successiva" },
        { "ToolBarPageDown_IMAGE", getImageResourceFullPath() + "pageDown.png" },

        { "ToolBarFind_TOOLTIP", "Trova in testo..." },
        { "ToolBarFind_IMAGE", getImageResourceFullPath() + "find.png" },

        //Status Line Items
        {"TextStatusLine", "Ri " },
        {"TextStatusLColumn", "Col " }
    };

    /**
     * Returns the shared static array, not a copy; ListResourceBundle reads its pairs into its own
     * lookup the first time a key is requested.
     */
    @Override
    protected Object [][] getContents()
    {
        return contents;
    }

    /**
     * Cached instance, null until getInstance first runs.
     */
    private static TextEditorResBundle_it sResBundle;
    /**
     * The first call constructs the bundle and later calls return that same object; it is not the
     * object ResourceBundle.getBundle would return for this class.
     */
    public static TextEditorResBundle_it getInstance()
    {
        if (sResBundle == null)
            sResBundle = new TextEditorResBundle_it();
        return sResBundle;
    }

    /**
     *  return the fully qualified name of this bundle class
     */
    public static String getDefaultResourceBundleName()
    {
        // Kept as a literal, so it stays correct only while the class keeps this package and name;
        // a mismatch makes any load by this name fail.
        final String class_name = "com.qualara.java_client.ui.texteditor.resources.TextEditorResBundle_it";
        
        return class_name;
    }

    /**
     * Classpath folder without a leading slash and ending in a slash, so "find.png" becomes
     * "com/qualara/java_client/ui/texteditor/resources/images/find.png".
     */
    public static String getImageResourceFullPath() {
        return "com/qualara/java_client/ui/texteditor/resources/images/";
    }

    /**
     * Chooses between W and F4 for the Exit shortcut; either key is combined with the menu mask.
     */
    private static boolean isMacOSX() {
        boolean isMac = false;
        // An absent os.name falls back to "Windows", which fails the prefix test; lower-casing
        // first lets "Mac OS X" match "mac os x".
        if ( System.getProperty("os.name", "Windows").toLowerCase().startsWith("mac os x") ) {
            isMac = true;
        }
        return isMac;
    }
}
