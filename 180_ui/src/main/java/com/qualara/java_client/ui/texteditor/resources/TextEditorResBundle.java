package com.qualara.java_client.ui.texteditor.resources;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Resource Bundle content of the Text Editor dialog.
 *
 */
public class TextEditorResBundle extends ListResourceBundle {

    private static final Object[][] contents = {
            {"text_editor_title", "Text Output"},    // $NON-NLS$
            // File Menu
            {"File", "File"},    // $NON-NLS$
            {"File_TOOLTIP", "File menu"},    // $NON-NLS$
            {"File_KEY", KeyEvent.VK_F},    // $NON-NLS$

            {"Edit", "Edit"},    // $NON-NLS$
            {"Edit_TOOLTIP", "Edit menu"},    // $NON-NLS$
            {"Edit_KEY", KeyEvent.VK_E},    // $NON-NLS$

            {"View", "View"},    // $NON-NLS$
            {"View_TOOLTIP", "View menu"},    // $NON-NLS$
            {"View_KEY", KeyEvent.VK_V},    // $NON-NLS$

            {"Insert", "Insert"},    // $NON-NLS$
            {"Insert_TOOLTIP", "Insert menu"},    // $NON-NLS$
            {"Insert_KEY", KeyEvent.VK_I},    // $NON-NLS$

            {"Format", "Format"},    // $NON-NLS$
            {"Format_TOOLTIP", "Format menu"},    // $NON-NLS$
            {"Format_KEY", KeyEvent.VK_O},    // $NON-NLS$

            {"Help", "Help"},    // $NON-NLS$
            {"Help_TOOLTIP", "Help menu"},    // $NON-NLS$
            {"Help_KEY", KeyEvent.VK_H},    // $NON-NLS$

            {"SaveText", "Save Text"},    // $NON-NLS$
            {"SaveText_KEY", KeyEvent.VK_S},    // $NON-NLS$

            {"Exit", "Close"},    // $NON-NLS$
            {"Exit_KEY", KeyEvent.VK_C},    // $NON-NLS$
            {"Exit_SHORTCUT",
                    KeyStroke.getKeyStroke(isMacOSX()?KeyEvent.VK_W:KeyEvent.VK_F4,
                                            Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},    // $NON-NLS$
            // Edit menu
            {"Undo", "Undo"},    // $NON-NLS$
            {"Undo_KEY", KeyEvent.VK_U},    // $NON-NLS$
            {"Undo_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Z, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},    // $NON-NLS$

            {"Redo", "Redo"},    // $NON-NLS$
            {"Redo_KEY", KeyEvent.VK_E},    // $NON-NLS$
            {"Redo_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Y, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},    // $NON-NLS$

            {"Cut", "Cut"},    // $NON-NLS$
            {"Cut_KEY", KeyEvent.VK_T},    // $NON-NLS$
            {"Cut_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_X, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},    // $NON-NLS$

            {"Copy", "Copy"},    // $NON-NLS$
            {"Copy_KEY", KeyEvent.VK_C},    // $NON-NLS$
            {"Copy_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},    // $NON-NLS$

            {"Paste", "Paste"},    // $NON-NLS$
            {"Paste_KEY", KeyEvent.VK_P},    // $NON-NLS$
            {"Paste_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},    // $NON-NLS$

            // Search (Find) menu elements
            {"Find", "Find in Text..."},    // $NON-NLS$
            {"Find_KEY", KeyEvent.VK_F},    // $NON-NLS$
            {"Find_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},    // $NON-NLS$

            {"FindNext", "Find Next"},    // $NON-NLS$
            {"FindNext_KEY", KeyEvent.VK_X},    // $NON-NLS$
            {"FindNext_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0)},    // $NON-NLS$


            {"Replace", "Replace..."},    // $NON-NLS$
            {"Replace_KEY", KeyEvent.VK_R},    // $NON-NLS$
            {"Replace_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_H, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},    // $NON-NLS$

            {"SelectAll", "Select All"},    // $NON-NLS$
            {"SelectAll_KEY", KeyEvent.VK_S},    // $NON-NLS$
            {"SelectAll_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_A, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},    // $NON-NLS$

            // View Menu elements
            {"Toolbar", "Toolbar"},    // $NON-NLS$
            {"Toolbar_KEY", KeyEvent.VK_T},    // $NON-NLS$

            {"FormatingToolbar", "Formatting Toolbar"},    // $NON-NLS$
            {"FormatingToolbar_KEY", KeyEvent.VK_F},    // $NON-NLS$

            {"StatusBar", "Status Bar"},    // $NON-NLS$
            {"StatusBar_KEY", KeyEvent.VK_S},    // $NON-NLS$

            // Insertion menu elements
            {"InsertPageBreak", "Insert Page Break"},    // $NON-NLS$
            {"InsertPageBreak_KEY", KeyEvent.VK_I},    // $NON-NLS$

            // Format menu elements
            {"AlignLeft", "Align Left"},    // $NON-NLS$
            {"AlignLeft_KEY", KeyEvent.VK_L},    // $NON-NLS$
            {"AlignLeft_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_L, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},    // $NON-NLS$

            {"AlignCenter", "Align Center"},    // $NON-NLS$
            {"AlignCenter_KEY", KeyEvent.VK_C},    // $NON-NLS$
            {"AlignCenter_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_E, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},    // $NON-NLS$

            {"AlignRight", "Align Right"},    // $NON-NLS$
            {"AlignRight_KEY", KeyEvent.VK_R},    // $NON-NLS$
            {"AlignRight_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_R, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},    // $NON-NLS$

            {"Italic", "Italic"},    // $NON-NLS$
            {"Italic_KEY", KeyEvent.VK_I},    // $NON-NLS$
            {"Italic_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_I, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},    // $NON-NLS$

            {"Bold", "Bold"},    // $NON-NLS$
            {"Bold_KEY", KeyEvent.VK_B},    // $NON-NLS$
            {"Bold_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_B, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},    // $NON-NLS$

            {"Underline", "Underline"},    // $NON-NLS$
            {"Underline_KEY", KeyEvent.VK_U},    // $NON-NLS$
            {"Underline_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_U, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},    // $NON-NLS$

            {"Font", "Font..."},    // $NON-NLS$
            {"Font_KEY", KeyEvent.VK_F},    // $NON-NLS$


            // Help menu elements
            {"Topics", "Topics"},    // $NON-NLS$
            {"Topics_KEY", KeyEvent.VK_P},    // $NON-NLS$

            {"Tutorial", "Tutorial"},    // $NON-NLS$
            {"Tutorial_KEY", KeyEvent.VK_T},    // $NON-NLS$

            {"Technical Support", "Technical Support"},    // $NON-NLS$
            {"Technical Support_KEY", KeyEvent.VK_S},    // $NON-NLS$

            // Edit menu elements
            {"DeleteEx", "Delete"},    // $NON-NLS$
            {"DeleteEx_KEY", KeyEvent.VK_D},    // $NON-NLS$

            {"CutEx", "Cut"},    // $NON-NLS$
            {"CutEx_KEY", KeyEvent.VK_T},    // $NON-NLS$

            {"CopyEx", "Copy"},    // $NON-NLS$
            {"CopyEx_KEY", KeyEvent.VK_C},    // $NON-NLS$

            {"PasteEx", "Paste"},    // $NON-NLS$
            {"PasteEx_KEY", KeyEvent.VK_P},    // $NON-NLS$

            // Toolbars tooltips...
            {"FormatToolBarTitle", "Formatting toolbar"},    // $NON-NLS$
            {"EditToolbarTitle", "Edit toolbar"},    // $NON-NLS$

            {"ToolBarUndo_IMAGE", getImageResourceFullPath()+"undo.png"},    // $NON-NLS$
            {"ToolBarUndo_TOOLTIP", "Undo"},    // $NON-NLS$

            {"ToolBarRedo_IMAGE", getImageResourceFullPath()+"redo.png"},    // $NON-NLS$
            {"ToolBarRedo_TOOLTIP", "Redo"},    // $NON-NLS$

            {"ToolBarPvCtrl_IMAGE", getImageResourceFullPath()+"pivotCtrl.png"},    // $NON-NLS$
            {"ToolBarPvCtrl_TOOLTIP", "Pivot Controls"},    // $NON-NLS$

            {"ToolBarBold_IMAGE", getImageResourceFullPath()+"bold.png"},    // $NON-NLS$
            {"ToolBarBold_TOOLTIP", "Bold"},    // $NON-NLS$

            {"ToolBarItalic_IMAGE", getImageResourceFullPath()+"italic.png"},    // $NON-NLS$
            {"ToolBarItalic_TOOLTIP", "Italic"},    //$NON-NLS$

            {"ToolBarUnderline_IMAGE", getImageResourceFullPath()+"underline.png"},    //$NON-NLS$
            {"ToolBarUnderline_TOOLTIP", "Underline"},    // $NON-NLS$

            {"ToolbarTextColorSampleChar", "A"},    // $NON-NLS$

            {"ToolBarAlignMixed_IMAGE", getImageResourceFullPath()+"alignMixed.png"},    // $NON-NLS$
            {"ToolBarAlignMixed_TOOLTIP", "Align Mixed"},    // $NON-NLS$

            {"ToolBarAlignLeft_IMAGE", getImageResourceFullPath()+"alignLeft.png"},    // $NON-NLS$
            {"ToolBarAlignLeft_TOOLTIP", "Align Left"},    // $NON-NLS$

            {"ToolBarAlignCenter_IMAGE", getImageResourceFullPath()+"alignCenter.png"},    //$NON-NLS$
            {"ToolBarAlignCenter_TOOLTIP", "Align Center"},    // $NON-NLS$

            {"ToolBarAlignRight_IMAGE", getImageResourceFullPath()+"alignRight.png"},    // $NON-NLS$
            {"ToolBarAlignRight_TOOLTIP", "Align Right"},    // $NON-NLS$

            {"ToolbarTextColorSampleChar", "A"},    // $NON-NLS$

            {"ToolBarGlossary_TOOLTIP", "Glossary"},    // $NON-NLS$
            {"ToolBarGlossary_IMAGE", getImageResourceFullPath()+"glossary.png"},    // $NON-NLS$

            {"ToolBarPageUp_TOOLTIP", "Page Up"},    // $NON-NLS$
            {"ToolBarPageUp_IMAGE", getImageResourceFullPath()+"pageUp.png"},    // $NON-NLS$

            {"ToolBarPageDown_TOOLTIP", "Page Down"},   // $NON-NLS$
            {"ToolBarPageDown_IMAGE", getImageResourceFullPath()+"pageDown.png"},    //$NON-NLS$

            {"ToolBarFind_TOOLTIP", "Find in Text..."},    // $NON-NLS$
            {"ToolBarFind_IMAGE", getImageResourceFullPath()+"find.png"},    // $NON-NLS$

            // Status line
            {"TextStatusLine", "Ln "},    // $NON-NLS$
            {"TextStatusLColumn", "Col "},    // $NON-NLS$

    };

    /**
     * Created lazily by getInstance. Until the first call it is null, and after that the same
     * object is returned each time.
     */
    private static TextEditorResBundle sResBundle = null;

    /**
     * Get resource contents.
     *
     * @return  Resource content
     */
    protected Object[][] getContents() {
        // Returns the static array itself, not a copy. ListResourceBundle converts it into its
        // lookup map on first access and does not re-read it afterwards.
        return contents;
    }

    /**
     * Get default instance of the resource bundle
     *
     * @return Shared instance of the resource bundle
     */
    public static TextEditorResBundle getInstance() {
        // The instance is created directly with new instead of through ResourceBundle.getBundle.
        // It therefore always serves these English entries, whatever the default locale is, and
        // has no parent bundle.
        if (sResBundle == null) {
            sResBundle = new TextEditorResBundle();
        }

        return sResBundle;

    }

    /**
     * Return default resource bundle name.
     *
     * @return Default resource bundle name
     */
    public static String getDefaultResourceBundleName() {
        // Must stay equal to this class's fully qualified name so ResourceBundle.getBundle can
        // locate it and any localized variants named after it.
        return "com.qualara.java_client.ui.texteditor.resources.TextEditorResBundle"; // $NON-NLS$
    }

    /**
     * Returns full path to the image resources.
     *
     * @return Full path to the image resources
     */
    public static String getImageResourceFullPath() {
        // A class-loader-relative path with no leading slash. It must keep the trailing slash
        // because the _IMAGE entries concatenate file names onto it directly.
        return "com/qualara/java_client/ui/texteditor/resources/images/";
    }

    /**
     * Finds out, if Mac OS X or non - OS X OS is used
     *
     * @return true if running on Mac OS X
     */
    private static boolean isMacOSX() {
        // When "os.name" is absent, the "Windows" default makes the method return false, so Exit
        // gets Ctrl+F4 instead of Cmd+W.
        String os = System.getProperty("os.name", "Windows").toLowerCase();
        boolean isMac = false;

        // Only an os.name that starts with "mac os x" after lowercasing counts as Mac. Any other
        // value, including an empty string, gives false.
        if(os.startsWith("mac os x")){
            isMac = true;
        }

        return isMac;
    }
}
