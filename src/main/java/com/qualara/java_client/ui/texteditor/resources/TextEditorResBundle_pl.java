/*
 * Supplies the Polish menu labels, tooltips, mnemonic key codes, keyboard accelerators and toolbar
 * icon paths that the text editor looks up by string key. The whole table is built once when the
 * class initializes. That step calls the static helpers below to choose the platform's close
 * shortcut and to put the image folder in front of each icon file name. ListResourceBundle then
 * answers lookups from the array that getContents returns. A key's suffix shows its value type:
 * plain and _TOOLTIP keys map to strings, _KEY to a KeyEvent code boxed as Integer, _SHORTCUT to a
 * KeyStroke and _IMAGE to a resource path.
 */
package com.qualara.java_client.ui.texteditor.resources;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * The _pl suffix on the base name from getDefaultResourceBundleName lets ResourceBundle.getBundle
 * pick this class for a Polish locale.
 */
public class TextEditorResBundle_pl extends ListResourceBundle {

  /**
   * Each shortcut pairs a key with Toolkit.getMenuShortcutKeyMask, which is Command on macOS and
   * Control on most other systems, so one row serves every platform. FindNext passes modifier 0
   * and so is a bare F3. Exit becomes mask+W when isMacOSX is true and mask+F4 otherwise. Because
   * the mask is read during static initialization, loading the class needs a non-headless toolkit;
   * in a headless environment that call throws HeadlessException.
   */
  private static final Object[][] contents = { { "text_editor_title", "Wynik tekstowy" },
      { "File", "Plik" }, { "File_TOOLTIP", "Menu Plik" }, { "File_KEY", KeyEvent.VK_F },
      { "Edit", "Edycja" }, { "Edit_TOOLTIP", "Menu Edycja" }, { "Edit_KEY", KeyEvent.VK_E },
      { "View", "Widok" }, { "View_TOOLTIP", "Menu Widok" }, { "View_KEY", KeyEvent.VK_V },
      { "Insert", "Wstaw" }, { "Insert_TOOLTIP", "Menu Wstaw" }, { "Insert_KEY", KeyEvent.VK_I },
      { "Format", "Format" }, { "Format_TOOLTIP", "Menu Format" }, { "Format_KEY", KeyEvent.VK_O },
      { "Help", "Pomoc" }, { "Help_TOOLTIP", "Menu Pomoc" }, { "Help_KEY", KeyEvent.VK_H },
      { "SaveText", "Zapisz tekst" }, { "SaveText_KEY", KeyEvent.VK_S },
      { "Exit", "Zamknij" }, { "Exit_KEY", KeyEvent.VK_C },
      { "Exit_SHORTCUT", KeyStroke.getKeyStroke(isMacOSX() ? KeyEvent.VK_W : KeyEvent.VK_F4, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
      { "Undo", "Cofnij" }, { "Undo_KEY", KeyEvent.VK_U },
      { "Undo_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Z, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
      { "Redo", "Powtórz" }, { "Redo_KEY", KeyEvent.VK_E },
      { "Redo_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Y, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
      { "Cut", "Wytnij" }, { "Cut_KEY", KeyEvent.VK_T },
      { "Cut_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_X, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
      { "Copy", "Kopiuj" }, { "Copy_KEY", KeyEvent.VK_C },
      { "Copy_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
      { "Paste", "Wklej" }, { "Paste_KEY", KeyEvent.VK_P },
      { "Paste_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
      { "Find", "Znajdź w tekście..." }, { "Find_KEY", KeyEvent.VK_F },
      { "Find_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
      { "FindNext", "Znajdź następny" }, { "FindNext_KEY", KeyEvent.VK_X },
      { "FindNext_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0) },
      { "Replace", "Zamień..." }, { "Replace_KEY", KeyEvent.VK_R },
      { "Replace_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_H, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
      { "SelectAll", "Wybierz wszystkie" }, { "SelectAll_KEY", KeyEvent.VK_S },
      { "SelectAll_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_A, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
      { "Toolbar", "Pasek narzędzi" }, { "Toolbar_KEY", KeyEvent.VK_T },
      { "FormatingToolbar", "Pasek formatowania" }, { "FormatingToolbar_KEY", KeyEvent.VK_F },
      { "StatusBar", "Pasek stanu" }, { "StatusBar_KEY", KeyEvent.VK_S },
      { "InsertPageBreak", "Podział strony" }, { "InsertPageBreak_KEY", KeyEvent.VK_I },
      { "AlignLeft", "Wyrównanie do lewej" }, { "AlignLeft_KEY", KeyEvent.VK_L },
      { "AlignLeft_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_L, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
      { "AlignCenter", "Wyśrodkowanie" }, { "AlignCenter_KEY", KeyEvent.VK_C },
      { "AlignCenter_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_E, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
      { "AlignRight", "Wyrównanie do prawej" }, { "AlignRight_KEY", KeyEvent.VK_R },
      { "AlignRight_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_R, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
      { "Italic", "Kursywa" }, { "Italic_KEY", KeyEvent.VK_I },
      { "Italic_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_I, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
      { "Bold", "Pogrubienie" }, { "Bold_KEY", KeyEvent.VK_B },
      { "Bold_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_B, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
      { "Underline", "Podkreślenie" }, { "Underline_KEY", KeyEvent.VK_U },
      { "Underline_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_U, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
      { "Font", "Czcionka..." }, { "Font_KEY", KeyEvent.VK_F },
      { "Topics", "Tematy" }, { "Topics_KEY", KeyEvent.VK_P },
      { "Tutorial", "Samouczek" }, { "Tutorial_KEY", KeyEvent.VK_T },
      { "Technical Support", "Wsparcie techniczne" }, { "Technical Support_KEY", KeyEvent.VK_S },
      { "DeleteEx", "Usuń" }, { "DeleteEx_KEY", KeyEvent.VK_D },
      { "CutEx", "Wytnij" }, { "CutEx_KEY", KeyEvent.VK_T },
      { "CopyEx", "Kopiuj" }, { "CopyEx_KEY", KeyEvent.VK_C },
      { "PasteEx", "Wklej" }, { "PasteEx_KEY", KeyEvent.VK_P },

      { "FormatToolBarTitle", "Pasek formatowania" }, { "EditToolbarTitle", "Edytuj pasek narzędzi"},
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

      { "ToolBarUndo_TOOLTIP", "Cofnij" }, { "ToolBarRedo_TOOLTIP", "Powtórz" },
      { "ToolBarPvCtrl_TOOLTIP", "Obsługa tabeli przestawnej" }, { "ToolBarBold_TOOLTIP", "Pogrubienie" },
      { "ToolBarItalic_TOOLTIP", "Kursywa" }, { "ToolBarUnderline_TOOLTIP", "Podkreślenie" },
      { "ToolbarTextColorSampleChar", "A" }, { "ToolBarAlignMixed_TOOLTIP", "Wyrównanie mieszane" },
      { "ToolBarAlignLeft_TOOLTIP", "Wyrównanie do lewej" }, { "ToolBarAlignCenter_TOOLTIP", "Wyśrodkowanie" },
      { "ToolBarAlignRight_TOOLTIP", "Wyrównanie do prawej" }, { "ToolbarTextColorSampleChar", "A" },
      { "ToolBarGlossary_TOOLTIP", "Słownik" }, { "ToolBarPageUp_TOOLTIP", "Poprzednia strona" },
      { "ToolBarPageDown_TOOLTIP", "Następna strona" }, { "ToolBarFind_TOOLTIP", "Znajdź w tekście..." },

      { "TextStatusLine", "Linia " }, { "TextStatusLColumn", "Kol "}
    };

  /**
   * ListResourceBundle calls this on first access to build its key lookup; the method hands back
   * the shared static array itself, not a copy.
   */
  @Override
  protected Object[][] getContents() {
    return contents;
  }

  /**
   * Holds the bundle returned by getInstance; it stays null until the first call.
   */
  private static TextEditorResBundle sResBundle = null;

  /**
   * The first call creates a TextEditorResBundle and later calls return that same object. The
   * declared type is the base-named bundle class, not this Polish subclass.
   */
  public static TextEditorResBundle getInstance() {
    if (sResBundle == null) {
      sResBundle = new TextEditorResBundle();
    }
    return sResBundle;
  }

  public static String getDefaultResourceBundleName() {
    // Fully qualified base name; getBundle adds the locale suffix to it, so base plus "_pl" names
    // this class.
    return "com.qualara.java_client.ui.texteditor.resources.TextEditorResBundle";
  }

  /**
   * A classpath folder written with slashes, with no leading slash and a trailing slash, so
   * appending a bare name gives a full resource path: "undo.png" becomes
   * ".../resources/images/undo.png", as in the _IMAGE rows above.
   */
  public static String getImageResourceFullPath() {
    return "com/qualara/java_client/ui/texteditor/resources/images/";
  }

  /**
   * Its only caller is the Exit_SHORTCUT row, which runs during static initialization, so it
   * relies on no instance state.
   */
  private static boolean isMacOSX() {
      boolean isMac = false;
      // os.name falls back to "Windows" when unset and is lower-cased before the prefix test: "Mac
      // OS X" gives true, while "Windows 10" or an unset property gives false.
      if (System.getProperty("os.name", "Windows").toLowerCase().startsWith("mac os x")) {
          isMac = true;
      }
      return isMac;
  }
}
