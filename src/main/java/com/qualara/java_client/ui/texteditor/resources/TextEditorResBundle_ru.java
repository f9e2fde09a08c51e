/*
 * Supplies the Russian labels, tooltips, mnemonic key codes, keyboard shortcuts and toolbar image
 * paths that a text editor looks up by key through the ListResourceBundle mechanism. Keys follow
 * one pattern: a base key holds the label, and the suffixes _TOOLTIP, _KEY (a KeyEvent code),
 * _SHORTCUT (a KeyStroke) and _IMAGE (an image location) hold the related values. The table is
 * built once, when the class is initialised, so the platform check and the shortcut modifier are
 * fixed from then on. Static helpers also give a shared bundle instance, the default bundle base
 * name and the image folder prefix.
 */
package com.qualara.java_client.ui.texteditor.resources;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Values in the table are of mixed types, so a caller reads _KEY and _SHORTCUT entries with
 * getObject and casts them; ResourceBundle.getString on those entries throws ClassCastException.
 */
public class TextEditorResBundle_ru extends ListResourceBundle {

    /**
     * Most shortcuts use getMenuShortcutKeyMask, which is Command on macOS and Ctrl elsewhere. For
     * example, Exit becomes Command+W on macOS but Ctrl+F4 on other systems, while FindNext passes
     * modifier 0, so plain F3 triggers it. A few _KEY entries call getExtendedKeyCodeForChar with
     * a character code instead of a VK_ constant, so those mnemonics follow that character's key.
     * Each _IMAGE value joins the folder prefix with a file name, so "undo.png" becomes the images
     * folder path ending in undo.png.
     */
    private static final Object contents[][] = {{"text_editor_title", "Текстовый вывод"}, {"File", "Файл"}, {"File_TOOLTIP", "Меню Файл"}, {"File_KEY", KeyEvent.VK_F}, {"Edit", "Правка"}, {"Edit_TOOLTIP", "Меню Правка"}, {"Edit_KEY", KeyEvent.VK_E}, {"View", "Вид"}, {"View_TOOLTIP", "Меню Вид"}, {"View_KEY", KeyEvent.getExtendedKeyCodeForChar(1042)}, {"Insert", "Вставка"}, {"Insert_TOOLTIP", "Меню Вставка"}, {"Insert_KEY", KeyEvent.VK_I}, {"Format", "Формат"}, {"Format_TOOLTIP", "Меню Формат"}, {"Format_KEY", KeyEvent.VK_O}, {"Help", "Справка"}, {"Help_TOOLTIP", "Меню Справка"}, {"Help_KEY", KeyEvent.VK_H}, {"SaveText", "Сохранить текст"}, {"SaveText_KEY", KeyEvent.VK_S}, {"Exit", "Закрыть"}, {"Exit_KEY", KeyEvent.VK_C}, {"Exit_SHORTCUT", KeyStroke.getKeyStroke(isMacOSX() ? KeyEvent.VK_W : KeyEvent.VK_F4, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())}, {"Undo", "Откат"}, {"Undo_KEY", KeyEvent.getExtendedKeyCodeForChar(1054)}, {"Undo_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Z, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())}, {"Redo", "Повторить"}, {"Redo_KEY", KeyEvent.VK_E}, {"Redo_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Y, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())}, {"Cut", "Вырезать"}, {"Cut_KEY", KeyEvent.VK_T}, {"Cut_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_X, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())}, {"Copy", "Копировать"}, {"Copy_KEY", KeyEvent.getExtendedKeyCodeForChar(1061)}, {"Copy_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())}, {"Paste", "Вставить"}, {"Paste_KEY", KeyEvent.getExtendedKeyCodeForChar(1057)}, {"Paste_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())}, {"Delete", "Delete"}, {"Delete_KEY", KeyEvent.VK_D}, {"Delete_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_D, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())}, {"Find", "Найти в тексте..."}, {"Find_KEY", KeyEvent.VK_F}, {"Find_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())}, {"FindNext", "Найти далее"}, {"FindNext_KEY", KeyEvent.VK_X}, {"FindNext_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0)}, {"Replace", "Заменить..."}, {"Replace_KEY", KeyEvent.VK_R}, {"Replace_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_H, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())}, {"SelectAll", "Выделить все"}, {"SelectAll_KEY", KeyEvent.VK_S}, {"SelectAll_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_A, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())}, {"Toolbar", "Изменить панель инструментов"}, {"Toolbar_KEY", KeyEvent.VK_T}, {"FormatingToolbar", "Панель инструментов форматирования"}, {"FormatingToolbar_KEY", KeyEvent.VK_F}, {"StatusBar", "Строка состояния"}, {"StatusBar_KEY", KeyEvent.VK_S}, {"InsertPageBreak", "Вставить разрыв страницы"}, {"InsertPageBreak_KEY", KeyEvent.VK_I}, {"AlignLeft", "Выравнять по левому краю"}, {"AlignLeft_KEY", KeyEvent.VK_L}, {"AlignLeft_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_L, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())}, {"AlignCenter", "Выравнять по центру"}, {"AlignCenter_KEY", KeyEvent.VK_C}, {"AlignCenter_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_E, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())}, {"AlignRight", "Выравнять по правому краю"}, {"AlignRight_KEY", KeyEvent.VK_R}, {"AlignRight_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_R, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())}, {"Italic", "Курсив"}, {"Italic_KEY", KeyEvent.VK_I}, {"Italic_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_I, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())}, {"Bold", "Полужирный"}, {"Bold_KEY", KeyEvent.VK_B}, {"Bold_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_B, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())}, {"Underline", "Подчеркнутый"}, {"Underline_KEY", KeyEvent.VK_U}, {"Underline_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_U, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())}, {"Font", "Шрифт..."}, {"Font_KEY", KeyEvent.VK_F}, {"Topics", "Темы"}, {"Topics_KEY", KeyEvent.VK_P}, {"Tutorial", "Учебник"}, {"Tutorial_KEY", KeyEvent.VK_T}, {"Technical Support", "Техническая поддержка"}, {"Technical Support_KEY", KeyEvent.VK_S}, {"DeleteEx", "Удалить"}, {"DeleteEx_KEY", KeyEvent.VK_D}, {"CutEx", "Вырезать"}, {"CutEx_KEY", KeyEvent.VK_T}, {"CopyEx", "Копировать"}, {"CopyEx_KEY", KeyEvent.VK_C}, {"PasteEx", "Вставить"}, {"PasteEx_KEY", KeyEvent.VK_P}, {"FormatToolBarTitle", "Панель инструментов Форматирование"}, {"EditToolbarTitle", "Панель инструментов Правка"}, 
 {"ToolBarUndo_IMAGE", getImageResourceFullPath() + "undo.png"}, {"ToolBarRedo_IMAGE", getImageResourceFullPath() + "redo.png"}, {"ToolBarPvCtrl_IMAGE", getImageResourceFullPath() + "pivotCtrl.png"}, {"ToolBarBold_IMAGE", getImageResourceFullPath() + "bold.png"}, {"ToolBarItalic_IMAGE", getImageResourceFullPath() + "italic.png"}, {"ToolBarUnderline_IMAGE", getImageResourceFullPath() + "underline.png"}, {"ToolBarAlignMixed_IMAGE", getImageResourceFullPath() + "alignMixed.png"}, {"ToolBarAlignLeft_IMAGE", getImageResourceFullPath() + "alignLeft.png"}, {"ToolBarAlignCenter_IMAGE", getImageResourceFullPath() + "alignCenter.png"}, {"ToolBarAlignRight_IMAGE", getImageResourceFullPath() + "alignRight.png"}, {"ToolBarGlossary_IMAGE", getImageResourceFullPath() + "glossary.png"}, {"ToolBarPageUp_IMAGE", getImageResourceFullPath() + "pageUp.png"}, {"ToolBarPageDown_IMAGE", getImageResourceFullPath() + "pageDown.png"}, {"ToolBarFind_IMAGE", getImageResourceFullPath() + "find.png"}, {"ToolBarFormatSizeUp_IMAGE", getImageResourceFullPath() + "fontSizeUp.png"}, {"ToolBarFormatSizeDown_IMAGE", getImageResourceFullPath() + "fontSizeDown.png"}, {"ToolBarUndo_TOOLTIP", "Откат"}, {"ToolBarRedo_TOOLTIP", "Повторить"}, {"ToolBarPvCtrl_TOOLTIP", "Элементы управления мобильными таблицами"}, {"ToolBarFormatSizeUp_TOOLTIP", "Увеличить размер шрифта"}, {"ToolBarFormatSizeDown_TOOLTIP", "Уменьшить размер шрифта"}, {"ToolBarBold_TOOLTIP", "Полужирный"}, {"ToolBarItalic_TOOLTIP", "Курсив"}, {"ToolBarUnderline_TOOLTIP", "Подчеркнутый"}, {"ToolbarTextColorSampleChar", "В"}, {"ToolBarAlignMixed_TOOLTIP", "Смешанное выравнивание"}, {"ToolBarAlignLeft_TOOLTIP", "Выравнять по левому краю"}, {"ToolBarAlignCenter_TOOLTIP", "Выравнять по центру"}, {"ToolBarAlignRight_TOOLTIP", "Выравнять по правому краю"}, {"ToolBarGlossary_TOOLTIP", "Глоссарий"}, {"ToolBarPageUp_TOOLTIP", "На предыдущую страницу"}, {"ToolBarPageDown_TOOLTIP", "На следующую страницу"}, {"ToolBarFind_TOOLTIP", "Найти в тексте..."}, {"TextStatusLine", "Строка "}, {"TextStatusLColumn", "Столбец "}, {"ComboFontFace", "Начертание шрифта"}};
    /**
     * Holds the object that getInstance returns; it stays null until the first call to
     * getInstance.
     */
    private static TextEditorResBundle sResBundle = null;

    /**
     * ListResourceBundle calls this to build its key lookup; it returns the shared static array
     * itself, not a copy.
     */
    protected Object[][] getContents() {
        return contents;
    }

    /**
     * Creates the bundle on the first call and returns that same object on every later call, so
     * all callers share one instance.
     */
    public static TextEditorResBundle getInstance() {
        if (sResBundle == null) {
            sResBundle = new TextEditorResBundle();
        }
        return sResBundle;
    }

    /**
     * Base name without a locale suffix; ResourceBundle.getBundle appends suffixes such as _ru to
     * it when it picks a bundle for a locale.
     */
    public static String getDefaultResourceBundleName() {
        return "com.qualara.java_client.ui.texteditor.resources.TextEditorResBundle";
    }

    /**
     * Ends with a slash and has no leading slash, so an image file name can be appended directly,
     * as the _IMAGE entries in the table do.
     */
    public static String getImageResourceFullPath() {
        return "com/qualara/java_client/ui/texteditor/resources/images/";
    }

    /**
     * The contents table calls this during class initialisation to choose the Exit key. If os.name
     * is unset, the default "Windows" makes the result false. Lowercasing first means a value such
     * as "Mac OS X" matches the prefix "mac os x", and only names that start with that prefix
     * count as macOS.
     */
    private static boolean isMacOSX() {
        boolean osMacOSX = false;
        String osName = System.getProperty("os.name", "Windows");
        osName = osName.toLowerCase();
        if (osName.startsWith("mac os x")) {
            osMacOSX = true;
        }
        return osMacOSX;
    }
}
