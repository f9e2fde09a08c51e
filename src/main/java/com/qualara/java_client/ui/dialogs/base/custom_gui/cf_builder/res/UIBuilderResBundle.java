/*
 * Supplies the custom dialog builder's UI text, keyboard mnemonics and menu shortcuts as a Java
 * resource bundle. Entries pair a string key with a value: IDS_ keys hold display text, and IDK_
 * keys hold either an Integer key code for a mnemonic or a KeyStroke accelerator. ResourceBundle
 * reads the table through getContents, and static helpers expose the bundle's base name and the
 * classpath folder for images.
 */
package com.qualara.java_client.ui.dialogs.base.custom_gui.cf_builder.res;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

@SuppressWarnings("serial")
public class UIBuilderResBundle extends ListResourceBundle {

    /**
     * Each row is a {key, value} pair. Values are built once, when the class is initialised, so
     * the shortcut KeyStrokes combine a letter with the platform's menu modifier (Ctrl on Windows,
     * Command on macOS) as it stands at that moment.
     */
    static Object[][] sContents = {
        {"IDS_FILE", "File"},
        {"IDK_FILE_KEY", Integer.valueOf(KeyEvent.VK_F)},
    
        {"IDS_EDIT", "Edit"},
        {"IDK_EDIT_KEY", Integer.valueOf(KeyEvent.VK_E)},
        
        {"IDS_VIEW", "View"},
        {"IDK_VIEW_KEY", Integer.valueOf(KeyEvent.VK_V)},

        {"IDS_RECENTLY_USED", "Recently Used"},
        {"IDK_RECENTLY_USED_KEY", Integer.valueOf(KeyEvent.VK_R)},
        
        {"IDS_FEATURE", "Feature"},
        
        {"IDS_DISCARD_CHANGES_QUERY", 
            "This action will discard changes made to the dialog.\n\nOK to continue?"},
            
        {"IDS_CLOSE_CHANGES_QUERY", 
            "Closing the Custom Dialog Builder will discard changes made to the dialog.\n\nOK to continue?"},

        {"IDS_UIBUILDER_TITLE", "Custom Dialog Builder"},

        {"IDS_UNTITLED", "(Untitled)"},
        {"IDS_FILE_EXIST_WARNING_MESSAGE", "already exists. Do you want to replace it?"},
        {"IDS_DEPLOYED", "installed"},
        {"IDS_BAD_CLEF_FILE_MSG", "Error reading custom dialog specification"},

        {"IDS_OPEN_SPEC", "Open a saved extension"},
        {"IDS_OPEN", "Open"},
        {"IDK_OPEN_KEY", Integer.valueOf(KeyEvent.VK_O)},
        {"IDK_OPEN_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_O, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},        
        {"IDS_OPEN_CLEF_DLG_TITLE", "Open Extension"},
        {"IDS_BAD_CLEF_FILE_MSG", "Error reading custom dialog specification"},
        
        
        {"IDS_SAVE_SPEC", "Save the current extension"},    
        {"IDS_SAVE", "Save"},
        {"IDK_SAVE_KEY", Integer.valueOf(KeyEvent.VK_S)},
        {"IDK_SAVE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_S, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},        
        {"IDS_SAVE_CLEF_DLG_TITLE", "Save Extension"},

        {"IDS_VIEW_TOOLBOX_DESC", "View Tools palette"},
        {"IDS_VIEW_TOOLBOX", "Tools Palette"},
        {"IDK_VIEW_TOOLBOX_KEY", Integer.valueOf(KeyEvent.VK_P)},

        {"IDS_VIEW_CELLS_DESC", "View panel cells"},
        {"IDS_VIEW_CELLS", "Panel Cells"},
        {"IDK_VIEW_CELLS_KEY", Integer.valueOf(KeyEvent.VK_C)},

        {"IDS_VIEW_TOOLBAR_DESC", "View toolbar"},
        {"IDS_VIEW_TOOLBAR", "Toolbar"},
        {"IDK_VIEW_TOOLBAR_KEY", Integer.valueOf(KeyEvent.VK_T)},

        {"IDS_TEST_DLG", "Preview Dialog..."},
        {"IDK_TEST_DLG_KEY", Integer.valueOf(KeyEvent.VK_V)},
        {"IDS_TEST_DLG_TIP", "Preview the current dialog specification"},

        {"IDS_RESET", "Reset Canvas"},
        {"IDK_RESET_KEY", Integer.valueOf(KeyEvent.VK_R)},
        {"IDS_RESET_TIP", "Clear the current specification"},

        {"IDS_SYNTAX_DLG", "Syntax Diagam Dialog"},
        {"IDK_SYNTAX_DLG_KEY", Integer.valueOf(KeyEvent.VK_S)},
        {"IDS_SYNTAX_DLG_TIP", "Open the Syntax Diagam Dialog"},
        
        {"IDS_CLOSE", "Close"},
        {"IDK_CLOSE_KEY", Integer.valueOf(KeyEvent.VK_C)},

        // Description strings used in file dialogs.
        {"IDS_PKG_FILE_DESC", "Custom dialog package files (*.cfe)"},
        {"IDS_UNJARRED_FILE_DESC", "Extension files (*.xml)"}
    };

    @Override
    public Object[][] getContents() {
       // Returns the shared static array itself. ListResourceBundle builds its lookup from these
       // rows the first time a key is requested.
       return sContents;
    }

    /**
     * The fully qualified class name is the base name ResourceBundle.getBundle expects. Locale
     * variants would be classes named UIBuilderResBundle_<locale> in this same package.
     */
    public static String getDefaultResourceBundleName() {
        return UIBuilderResBundle.class.getName();
    }
    
    /**
     * @return String the path for the images directory.
     */
    public static String getImageFolder() {
        // Callers append an image file name to this folder path and load the result as a classpath
        // resource.
        return IMAGES_DIR;
    }

    /**
     * Slash-separated, with no leading slash and with a trailing slash, so a plain file name can
     * be concatenated directly.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/custom_gui/cf_builder/res/images/";

}
