/*
 * Supplies French text, mnemonic codes, keyboard shortcuts and toolbar image paths for the text
 * editor through the standard ListResourceBundle lookup. All values sit in one static table built
 * when the class is initialised. Building that table calls the static helpers for the image folder
 * and the Mac check, so those helpers must not rely on other static fields. getContents hands the
 * table to ListResourceBundle, getInstance offers one shared instance, and
 * getDefaultResourceBundleName gives the class name for loading the bundle by name.
 */
package com.qualara.java_client.ui.texteditor.resources;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * This resource bundle provides French strings of all text it presents to the User
 */
public class TextEditorResBundle_fr extends ListResourceBundle {

    /**
     * Each row pairs a key with a String label, tooltip or image path, an Integer mnemonic, or a
     * KeyStroke shortcut. A mnemonic such as Integer.valueOf('F') widens the char to 70, the same
     * code as KeyEvent.VK_F, so only upper-case letters line up with VK codes this way. Shortcuts
     * add the platform menu mask, so Undo is Ctrl+Z on Windows and Command+Z on a Mac, while
     * FindNext passes 0 for a bare F3. Toolkit.getMenuShortcutKeyMask throws HeadlessException in
     * a headless environment, so initialising this class fails there. "Ln " and "Col " end with a
     * space so a number can follow directly.
     */
    private static final Object[][] contents = {

        { "text_editor_title", "Résultats texte" },

        { "File", "Fichier" },
        { "File_TOOLTIP", "Menu Fichier" },
        { "File_KEY", Integer.valueOf( 'F' )},
        { "Edit", "Edition" },
        { "Edit_TOOLTIP", "Menu Edition" },
        { "Edit_KEY", Integer.valueOf( 'E' )},
        { "View", "Affichage" },
        { "View_TOOLTIP", "Menu Affichage" },
        { "View_KEY", Integer.valueOf( 'V' )},
        { "Insert", "Insérer" },
        { "Insert_TOOLTIP", "Menu Insérer" },
        { "Insert_KEY", Integer.valueOf( 'I' )},
        { "Format", "Format" },
        { "Format_TOOLTIP", "Menu Format" },
        { "Format_KEY", Integer.valueOf( 'O' )},
        { "Help", "Aide" },
        { "Help_TOOLTIP", "Menu Aide" },
        { "Help_KEY", Integer.valueOf( 'H' )},
        { "SaveText", "Enregistrer le texte" },
        { "SaveText_KEY", Integer.valueOf( 'S' )},
        { "Exit", "Fermer" },
        { "Exit_KEY", Integer.valueOf( 'F' )},
        { "Exit_SHORTCUT", KeyStroke.getKeyStroke( isMacOSX() ? KeyEvent.VK_W : KeyEvent.VK_F4, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},

        { "Undo", "Annuler" },
        { "Undo_KEY", Integer.valueOf( 'U' )},
        { "Undo_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_Z, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},
        { "Redo", "Rétablir" },
        { "Redo_KEY", Integer.valueOf( 'E' )},
        { "Redo_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_Y, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},
        { "Cut", "Couper" },
        { "Cut_KEY", Integer.valueOf( 'P' )},
        { "Cut_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_X, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},
        { "Copy", "Copier" },
        { "Copy_KEY", Integer.valueOf( 'C' )},
        { "Copy_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},
        { "Paste", "Coller" },
        { "Paste_KEY", Integer.valueOf( 'L' )},
        { "Paste_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},
        { "Find", "Rechercher dans le texte..." },
        { "Find_KEY", Integer.valueOf( 'F' )},
        { "Find_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_F, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},
        { "FindNext", "Rechercher suivant" },
        { "FindNext_KEY", Integer.valueOf( 'V' )},
        { "FindNext_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_F3, 0 )},
        { "Replace", "Remplacer..." },
        { "Replace_KEY", Integer.valueOf( 'R' )},
        { "Replace_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_H, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},
        { "SelectAll", "Sélectionner tout" },
        { "SelectAll_KEY", Integer.valueOf( 'S' )},
        { "SelectAll_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_A, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},
        { "Toolbar", "Barre d'outils" },
        { "Toolbar_KEY", Integer.valueOf( 'T' )},
        { "FormatingToolbar", "Formatage de la barre d'outils" },
        { "FormatingToolbar_KEY", Integer.valueOf( 'F' )},
        { "StatusBar", "Barre d'état" },
        { "StatusBar_KEY", Integer.valueOf( 'S' )},
        { "InsertPageBreak", "Insérer un saut de page" },
        { "InsertPageBreak_KEY", Integer.valueOf( 'I' )},
        { "AlignLeft", "Aligner à gauche" },
        { "AlignLeft_KEY", Integer.valueOf( 'L' )},
        { "AlignLeft_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_L, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},
        { "AlignCenter", "Aligner au centre" },
        { "AlignCenter_KEY", Integer.valueOf( 'C' )},
        { "AlignCenter_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_E, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},
        { "AlignRight", "Aligner à droite" },
        { "AlignRight_KEY", Integer.valueOf( 'R' )},
        { "AlignRight_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_R, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},
        { "Italic", "Italique" },
        { "Italic_KEY", Integer.valueOf( 'I' )},
        { "Italic_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_I, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},
        { "Bold", "Gras" },
        { "Bold_KEY", Integer.valueOf( 'G' )},
        { "Bold_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_B, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},
        { "Underline", "Underline" },
        { "Underline_KEY", Integer.valueOf( 'U' )},
        { "Underline_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_U, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() )},
        { "Font", "Polices" },
        { "Font_KEY", Integer.valueOf( 'F' )},
        { "Topics", "Rubriques" },
        { "Topics_KEY", Integer.valueOf( 'B' )},
        { "Tutorial", "Didacticiel" },
        { "Tutorial_KEY", Integer.valueOf( 'T' )},
        { "Technical Support", "Support technique" },
        { "Technical Support_KEY", Integer.valueOf( 'S' )},


        { "DeleteEx", "Suppr" },
        { "DeleteEx_KEY", Integer.valueOf( 'D' )},
        { "CutEx", "Couper" },
        { "CutEx_KEY", Integer.valueOf( 'P' )},
        { "CopyEx", "Copier" },
        { "CopyEx_KEY", Integer.valueOf( 'C' )},
        { "PasteEx", "Coller" },
        { "PasteEx_KEY", Integer.valueOf( 'L' )},

        { "FormatToolBarTitle", "Barre d'outils de formatage" },
        { "EditToolbarTitle", "Barre d'outils Modifier" },

        { "ToolBarUndo_IMAGE", getImageResourceFullPath() + "undo.png" },
        { "ToolBarUndo_TOOLTIP", "Annuler" },
        { "ToolBarRedo_IMAGE", getImageResourceFullPath() + "redo.png" },
        { "ToolBarRedo_TOOLTIP", "Rétablir" },
        { "ToolBarPvCtrl_IMAGE", getImageResourceFullPath() + "pivotCtrl.png" },
        { "ToolBarPvCtrl_TOOLTIP", "Contrôles de rotation" },
        { "ToolBarBold_IMAGE", getImageResourceFullPath() + "bold.png" },
        { "ToolBarBold_TOOLTIP", "Gras" },
        { "ToolBarItalic_IMAGE", getImageResourceFullPath() + "italic.png" },
        { "ToolBarItalic_TOOLTIP", "Italique" },
        { "ToolBarUnderline_IMAGE", getImageResourceFullPath() + "underline.png" },
        { "ToolBarUnderline_TOOLTIP", "Underline" },

        { "ToolbarTextColorSampleChar", "A" },

        { "ToolBarAlignMixed_IMAGE", getImageResourceFullPath() + "alignMixed.png" },
        { "ToolBarAlignMixed_TOOLTIP", "Aligner diversement" },
        { "ToolBarAlignLeft_IMAGE", getImageResourceFullPath() + "alignLeft.png" },
        { "ToolBarAlignLeft_TOOLTIP", "Aligner à gauche" },
        { "ToolBarAlignCenter_IMAGE", getImageResourceFullPath() + "alignCenter.png" },
        { "ToolBarAlignCenter_TOOLTIP", "Aligner au centre" },
        { "ToolBarAlignRight_IMAGE", getImageResourceFullPath() + "alignRight.png" },
        { "ToolBarAlignRight_TOOLTIP", "Aligner à droite" },
        { "ToolbarTextColorSampleChar", "A" },

        { "ToolBarGlossary_TOOLTIP", "Glossaire" },
        { "ToolBarGlossary_IMAGE", getImageResourceFullPath() + "glossary.png" },
        { "ToolBarPageUp_TOOLTIP", "Page précédente" },
        { "ToolBarPageUp_IMAGE", getImageResourceFullPath() + "pageUp.png" },
        { "ToolBarPageDown_TOOLTIP", "Page suivante" },
        { "ToolBarPageDown_IMAGE", getImageResourceFullPath() + "pageDown.png" },

        { "ToolBarFind_TOOLTIP", "Rechercher dans le texte..." },
        { "ToolBarFind_IMAGE", getImageResourceFullPath() + "find.png" },

        //Status Line Items
        {"TextStatusLine", "Ln " },
        {"TextStatusLColumn", "Col " }
    };

    /**
     * ListResourceBundle calls this to build its key lookup on first use; it returns the static
     * table itself rather than a copy, so every instance reads the same rows.
     */
    @Override
    protected Object [][] getContents()
    {
        return contents;
    }

    /**
     * Holds the instance made by the first getInstance call and stays null until then.
     */
    private static TextEditorResBundle_fr sResBundle;
    /**
     * Creates the bundle on the first call and returns that same object on later calls; it is a
     * separate object from the one ResourceBundle.getBundle would create and cache for this class.
     */
    public static TextEditorResBundle_fr getInstance()
    {
        if (sResBundle == null)
            sResBundle = new TextEditorResBundle_fr();
        return sResBundle;
    }

    /**
     *  return the fully qualified name of this bundle class
     */
    public static String getDefaultResourceBundleName()
    {
        // The literal must match this class's package and name exactly; moving or renaming the
        // class without updating it makes loading by this name fail with MissingResourceException.
        final String class_name = "com.qualara.java_client.ui.texteditor.resources.TextEditorResBundle_fr";
        
        return class_name;
    }

    /**
     * Returns a slash-separated classpath folder with no leading slash and with a trailing slash,
     * so table rows append a bare file name: "undo.png" becomes
     * "com/qualara/java_client/ui/texteditor/resources/images/undo.png".
     */
    public static String getImageResourceFullPath() {
        return "com/qualara/java_client/ui/texteditor/resources/images/";
    }

    /**
     * Picks the Exit shortcut while the table is built: true gives the menu mask plus W, false
     * gives the menu mask plus F4.
     */
    private static boolean isMacOSX() {
        boolean isMac = false;
        // When os.name is unset the default "Windows" makes the test false; otherwise the name is
        // lower-cased before the prefix test, so "Mac OS X" becomes "mac os x" and matches, while
        // "Windows 10" does not.
        if ( System.getProperty("os.name", "Windows").toLowerCase().startsWith("mac os x") ) {
            isMac = true;
        }
        return isMac;
    }
}
