/*
 * Holds the Brazilian Portuguese strings, mnemonics, accelerators and toolbar icon paths for the
 * text editor in a ListResourceBundle. Class initialization fills one static key/value table,
 * asking isMacOSX which Exit accelerator to use and getImageResourceFullPath for the folder that
 * prefixes each icon name. getContents passes that table to the base class, which serves getObject
 * and getString lookups from it. getInstance caches a single bundle object created on first use,
 * and getDefaultResourceBundleName returns the class name for use as a bundle base name.
 */
package com.qualara.java_client.ui.texteditor.resources;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
* Resource bundle for Brazilian Portuguese locale (pt-BR)
*/

public class TextEditorResBundle_pt_BR extends ListResourceBundle {
    
    /**
     * Rows are {key, value}. Keys ending in _KEY hold Integer mnemonic codes, _SHORTCUT keys hold
     * KeyStroke accelerators built from the platform menu shortcut mask (Ctrl on Windows and
     * Linux, Command on macOS), _IMAGE keys hold icon paths, and the rest hold display Strings.
     * Only the String values can be read with getString; the others need getObject and a cast. The
     * status texts "Ln " and "Col " end in a space, so appending a number gives "Ln 12". Building
     * this array calls Toolkit.getMenuShortcutKeyMask, which throws HeadlessException when AWT
     * runs headless, so loading the class then fails.
     */
    private static final Object[][] contents = {  
        {"text_editor_title",           "Saída de texto"},
        // Menu Items       
        {"File",                   "Arquivo"},
        {"File_TOOLTIP",           "Menu Arquivo"},
        {"File_KEY",               KeyEvent.VK_A},
        {"Edit",                   "Editar"},
        {"Edit_TOOLTIP",           "Menu Editar"},
        {"Edit_KEY",               KeyEvent.VK_E},
        {"View",                   "Visualizar"},
        {"View_TOOLTIP",           "Menu Visualizar"},
        {"View_KEY",               KeyEvent.VK_V},
        {"Insert",                 "Inserir"},
        {"Insert_TOOLTIP",         "Menu Inserir"},
        {"Insert_KEY",             KeyEvent.VK_I},
        {"Format",                 "Formato"},
        {"Format_TOOLTIP",         "Menu Formatar"},
        {"Format_KEY",             KeyEvent.VK_O},
        {"Help",                   "Ajuda"},
        {"Help_TOOLTIP",           "Menu Ajuda"},
        {"Help_KEY",               KeyEvent.VK_A},
        {"SaveText",               "Salvar texto"},
        {"SaveText_KEY",           KeyEvent.VK_S},
        {"Exit",                   "Fechar"},
        {"Exit_KEY",               KeyEvent.VK_C},
        {"Exit_SHORTCUT",          KeyStroke.getKeyStroke(isMacOSX() ? KeyEvent.VK_W : KeyEvent.VK_F4, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        {"Undo",                   "Desfazer"},
        {"Undo_KEY",               KeyEvent.VK_D},
        {"Undo_SHORTCUT",          KeyStroke.getKeyStroke(KeyEvent.VK_Z, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        {"Redo",                   "Refazer"},
        {"Redo_KEY",               KeyEvent.VK_E},
        {"Redo_SHORTCUT",          KeyStroke.getKeyStroke(KeyEvent.VK_Y, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        {"Cut",                    "Cortar"},
        {"Cut_KEY",                KeyEvent.VK_T},
        {"Cut_SHORTCUT",           KeyStroke.getKeyStroke(KeyEvent.VK_X, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        {"Copy",                   "Copiar"},
        {"Copy_KEY",               KeyEvent.VK_C},
        {"Copy_SHORTCUT",          KeyStroke.getKeyStroke(KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        {"Paste",                  "Colar"},
        {"Paste_KEY",              KeyEvent.VK_L},
        {"Paste_SHORTCUT",         KeyStroke.getKeyStroke(KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        {"Find",                   "Localizar no texto..."},
        {"Find_KEY",               KeyEvent.VK_T},
        {"Find_SHORTCUT",          KeyStroke.getKeyStroke(KeyEvent.VK_F, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        {"FindNext",               "Localizar próximo"},
        {"FindNext_KEY",           KeyEvent.VK_X},
        {"FindNext_SHORTCUT",      KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0)},
        {"Replace",                "Substituir..."},
        {"Replace_KEY",            KeyEvent.VK_R},
        {"Replace_SHORTCUT",       KeyStroke.getKeyStroke(KeyEvent.VK_H, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        {"SelectAll",              "Selecionar tudo"},
        {"SelectAll_KEY",          KeyEvent.VK_S},
        {"SelectAll_SHORTCUT",     KeyStroke.getKeyStroke(KeyEvent.VK_A, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        {"Toolbar",                "Barra de ferramentas"},
        {"Toolbar_KEY",            KeyEvent.VK_T},
        {"FormatingToolbar",       "Barra de ferramentas de formatação"},
        {"FormatingToolbar_KEY",   KeyEvent.VK_F},
        {"StatusBar",              "Barra de status"},
        {"StatusBar_KEY",          KeyEvent.VK_S},
        {"InsertPageBreak",        "Inserir quebra de página"},
        {"InsertPageBreak_KEY",    KeyEvent.VK_I},
        {"AlignLeft",              "Alinhar à esquerda"},
        {"AlignLeft_KEY",          KeyEvent.VK_L},
        {"AlignLeft_SHORTCUT",     KeyStroke.getKeyStroke(KeyEvent.VK_L, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        {"AlignCenter",            "Alinhar ao centro"},
        {"AlignCenter_KEY",        KeyEvent.VK_C},
        {"AlignCenter_SHORTCUT",   KeyStroke.getKeyStroke(KeyEvent.VK_E, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        {"AlignRight",             "Alinhar à direita"},
        {"AlignRight_KEY",         KeyEvent.VK_R},
        {"AlignRight_SHORTCUT",    KeyStroke.getKeyStroke(KeyEvent.VK_R, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        {"Italic",                 "Itálico"},
        {"Italic_KEY",             KeyEvent.VK_I},
        {"Italic_SHORTCUT",        KeyStroke.getKeyStroke(KeyEvent.VK_I, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        {"Bold",                   "Negrito"},
        {"Bold_KEY",               KeyEvent.VK_N},
        {"Bold_SHORTCUT",          KeyStroke.getKeyStroke(KeyEvent.VK_B, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        {"Underline",              "Sublinhar"},
        {"Underline_KEY",          KeyEvent.VK_U},
        {"Underline_SHORTCUT",     KeyStroke.getKeyStroke(KeyEvent.VK_U, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        {"Font",                   "Fonte..."},
        {"Font_KEY",               KeyEvent.VK_F},
        {"Topics",                 "Tópicos"},
        {"Topics_KEY",             KeyEvent.VK_P},
        {"Tutorial",               "Tutorial"},
        {"Tutorial_KEY",           KeyEvent.VK_T},
        {"Technical Support",      "Suporte técnico"},
        {"Technical Support_KEY",  KeyEvent.VK_S},
       {"DeleteEx",               "Excluir"},
        {"DeleteEx_KEY",           KeyEvent.VK_X},
        {"CutEx",                  "Cortar"},
        {"CutEx_KEY",              KeyEvent.VK_T},
        {"CopyEx",                 "Copiar"},
        {"CopyEx_KEY",             KeyEvent.VK_C},
        {"PasteEx",                "Colar"},
        {"PasteEx_KEY",            KeyEvent.VK_L},
          // Edit Bar UI Strings
        {"FormatToolBarTitle",                 "Barra de ferramentas de formatação"},
        {"EditToolbarTitle",                    "Barra de ferramentas de edição"},
        {"ToolBarUndo_IMAGE",                  getImageResourceFullPath() + "undo.png"},
        {"ToolBarUndo_TOOLTIP",                "Desfazer"},
        {"ToolBarRedo_IMAGE",                  getImageResourceFullPath() + "redo.png"},
        {"ToolBarRedo_TOOLTIP",                "Refazer"},
        {"ToolBarPvCtrl_IMAGE",                getImageResourceFullPath() + "pivotCtrl.png"},
        {"ToolBarPvCtrl_TOOLTIP",              "Controles dinâmicos"},
        {"ToolBarBold_IMAGE",                  getImageResourceFullPath() + "bold.png"},
        {"ToolBarBold_TOOLTIP",                "Negrito"},
        {"ToolBarItalic_IMAGE",               getImageResourceFullPath() + "italic.png"},
        {"ToolBarItalic_TOOLTIP",              "Itálico"},
        {"ToolBarUnderline_IMAGE",            getImageResourceFullPath()+ "underline.png"},
        {"ToolBarUnderline_TOOLTIP",          "Sublinhar"},
        {"ToolbarTextColorSampleChar",         "A"},
        {"ToolBarAlignMixed_IMAGE",             getImageResourceFullPath() + "alignMixed.png"},
        {"ToolBarAlignMixed_TOOLTIP",           "Alinhamento misto"},
        {"ToolBarAlignLeft_IMAGE",             getImageResourceFullPath() + "alignLeft.png"},
        {"ToolBarAlignLeft_TOOLTIP",           "Alinhar à esquerda"},
        {"ToolBarAlignCenter_IMAGE",           getImageResourceFullPath() + "alignCenter.png"},
        {"ToolBarAlignCenter_TOOLTIP",         "Alinhar ao centro"},
        {"ToolBarAlignRight_IMAGE",            getImageResourceFullPath()+ "alignRight.png"},
        {"ToolBarAlignRight_TOOLTIP",          "Alinhar à direita"},
        {"ToolbarTextColorSampleChar",         "A"},
        {"ToolBarGlossary_TOOLTIP",            "Glossário"},
        {"ToolBarGlossary_IMAGE",              getImageResourceFullPath()+ "glossary.png"},
        {"ToolBarPageUp_TOOLTIP",              "Página para cima"},
        {"ToolBarPageUp_IMAGE",                getImageResourceFullPath()+ "pageUp.png"},
        {"ToolBarPageDown_TOOLTIP",            "Página para baixo"},
        {"ToolBarPageDown_IMAGE",              getImageResourceFullPath()+ "pageDown.png"},
        {"ToolBarFind_TOOLTIP",                "Localizar no texto..."},
        {"ToolBarFind_IMAGE",                 getImageResourceFullPath()+ "find.png"},
        {"TextStatusLine",                    "Ln "},
        {"TextStatusLColumn",                 "Col "}, 
    };

    /**
     * The base class invokes this on the first lookup or keySet call and indexes the returned
     * pairs itself; later lookups read that index rather than the array.
     */
    @Override
    protected Object[][] getContents() {
        // Hands over the shared static array rather than a fresh one, so every instance sees the
        // same values, including the Exit KeyStroke chosen once at class initialization.
        return contents;
    }
    /**
    * Gets the singleton instance of TextEditorResBundle_pt_BR
    * @return TextEditorResBundle_pt_BR
    *
    */
    
     private static TextEditorResBundle_pt_BR sResBundle;
     /**
      * Lazily creates one instance and then reuses it. Because construction bypasses
      * ResourceBundle.getBundle, the object's parent is null. getObject or getString on a key not
      * in the table therefore throws MissingResourceException rather than consulting a fallback
      * bundle.
      */
     public static TextEditorResBundle_pt_BR getInstance() {
         // True only before the first call has stored an instance; afterwards the cached object is
         // returned without building another.
         if (sResBundle == null) {
            sResBundle = new TextEditorResBundle_pt_BR();
         }
         return sResBundle;
     } 
     /**
      * Gives the fully qualified class name. As a getBundle base name it identifies this pt_BR
      * bundle, although getBundle first tries that name with locale suffixes appended.
      */
     public static String getDefaultResourceBundleName() {
         return "com.qualara.java_client.ui.texteditor.resources.TextEditorResBundle_pt_BR";
     }
     /**
      * Icon folder prefix with no leading slash and a trailing slash, the form ClassLoader
      * resource lookups take; for example, it plus "find.png" gives
      * ".../resources/images/find.png". The contents initializer calls it during class
      * initialization, which works because it reads no static state.
      */
     public static String getImageResourceFullPath() {
         return "com/qualara/java_client/ui/texteditor/resources/images/";
     }
     
     // For Mac OS X
     private static boolean isMacOSX() {
                  
        // Runs inside the contents initializer, so it can rely only on the system property, not on
        // static fields of this class.
        boolean isMac = false;
        // A missing os.name falls back to "Windows", which fails the test. Lowercasing lets "Mac
        // OS X" match "mac os x". A true result makes Exit_SHORTCUT mask+W, which is Command+W on
        // macOS, while "Linux" gives mask+F4, which is Ctrl+F4 with the usual Ctrl mask.
        if (System.getProperty("os.name", "Windows").toLowerCase().startsWith("mac os x")) {
            isMac = true;
        }
        return isMac;
   }

}
