/*
 * Holds the Brazilian Portuguese strings, menu mnemonics, accelerator keystrokes and toolbar icon
 * paths that the text editor reads by key. Class initialization fills the contents array once,
 * calling isMacOSX to choose the Exit accelerator and getImageResourceFullPath to build each icon
 * path. Both helpers therefore have to work from a static context before any instance exists.
 * ListResourceBundle reads the array through getContents and answers getObject and getString from
 * it. The remaining static methods give a lazily created shared bundle, the base bundle name and
 * the image folder.
 */
package com.qualara.java_client.ui.texteditor.resources;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * For a pt_BR locale, getBundle tries the base name with _pt_BR, then _pt, then the bare base
 * name, and links them as parents, so a key absent here is looked up further along that chain.
 */
public class TextEditorResBundle_pt_BR extends ListResourceBundle {

  /**
   * The value type follows the key suffix: _KEY rows hold autoboxed KeyEvent codes, _SHORTCUT rows
   * hold KeyStroke objects and _IMAGE rows hold path strings. Most accelerators use the platform
   * menu mask, for example Command+Z on macOS and Ctrl+Z elsewhere for Undo. FindNext_SHORTCUT
   * uses modifier 0, a plain F3. Exit_SHORTCUT switches its key between W on macOS and F4 on other
   * systems while keeping the same mask.
   */
  private static final Object[][] contents = { { "text_editor_title", "Saída de texto" },
      { "File", "Arquivo" }, { "File_TOOLTIP", "Menu Arquivo" }, { "File_KEY", KeyEvent.VK_F }, { "Edit", "Editar" },
      { "Edit_TOOLTIP", "Menu Editar" }, { "Edit_KEY", KeyEvent.VK_E }, { "View", "Visualizar" },
      { "View_TOOLTIP", "Menu Visualizar" }, { "View_KEY", KeyEvent.VK_V }, { "Insert", "Inserir" },
      { "Insert_TOOLTIP", "Menu Inserir" }, { "Insert_KEY", KeyEvent.VK_I }, { "Format", "Formato" },
      { "Format_TOOLTIP", "Menu Formatar" }, { "Format_KEY", KeyEvent.VK_O }, { "Help", "Ajuda" },
      { "Help_TOOLTIP", "Menu Ajuda" }, { "Help_KEY", KeyEvent.VK_H }, { "SaveText", "Salvar texto" },
      { "SaveText_KEY", KeyEvent.VK_S }, { "Exit", "Fechar" }, { "Exit_KEY", KeyEvent.VK_C }, { "Exit_SHORTCUT",
          KeyStroke.getKeyStroke(isMacOSX() ? KeyEvent.VK_W : KeyEvent.VK_F4, Toolkit.getDefaultToolkit()
              .getMenuShortcutKeyMask()) }, { "Undo", "Desfazer" }, { "Undo_KEY", KeyEvent.VK_U },
      { "Undo_SHORTCUT",
          KeyStroke.getKeyStroke(KeyEvent.VK_Z, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, { "Redo", "Refazer" },
      { "Redo_KEY", KeyEvent.VK_E }, { "Redo_SHORTCUT",
          KeyStroke.getKeyStroke(KeyEvent.VK_Y, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, { "Cut", "Cortar" },
      { "Cut_KEY", KeyEvent.VK_T }, { "Cut_SHORTCUT",
          KeyStroke.getKeyStroke(KeyEvent.VK_X, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, { "Copy", "Copiar" },
      { "Copy_KEY", KeyEvent.VK_C }, { "Copy_SHORTCUT",
          KeyStroke.getKeyStroke(KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, { "Paste", "Colar" },
      { "Paste_KEY", KeyEvent.VK_P }, { "Paste_SHORTCUT",
          KeyStroke.getKeyStroke(KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, { "Find", "Localizar no texto..." },
      { "Find_KEY", KeyEvent.VK_F }, { "Find_SHORTCUT",
          KeyStroke.getKeyStroke(KeyEvent.VK_F, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, { "FindNext", "Localizar próximo" },
      { "FindNext_KEY", KeyEvent.VK_X }, { "FindNext_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0) }, { "Replace", "Substituir..." }, { "Replace_KEY", KeyEvent.VK_R }, { "Replace_SHORTCUT",
          KeyStroke.getKeyStroke(KeyEvent.VK_H, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, { "SelectAll", "Selecionar tudo" },
      { "SelectAll_KEY", KeyEvent.VK_S }, { "SelectAll_SHORTCUT",
          KeyStroke.getKeyStroke(KeyEvent.VK_A, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, { "Toolbar", "Barra de ferramentas" }, { "Toolbar_KEY", KeyEvent.VK_T },
      { "FormatingToolbar", "Barra de ferramentas de formatação" }, { "FormatingToolbar_KEY", KeyEvent.VK_F }, { "StatusBar", "Barra de status" },
      { "StatusBar_KEY", KeyEvent.VK_S }, { "InsertPageBreak", "Inserir quebra de página" }, { "InsertPageBreak_KEY", KeyEvent.VK_I }, { "AlignLeft", "Alinhar à esquerda" },
      { "AlignLeft_KEY", KeyEvent.VK_L }, { "AlignLeft_SHORTCUT",
          KeyStroke.getKeyStroke(KeyEvent.VK_L, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, { "AlignCenter", "Alinhar ao centro" },
      { "AlignCenter_KEY", KeyEvent.VK_C }, { "AlignCenter_SHORTCUT",
          KeyStroke.getKeyStroke(KeyEvent.VK_E, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, { "AlignRight", "Alinhar à direita" },
      { "AlignRight_KEY", KeyEvent.VK_R }, { "AlignRight_SHORTCUT",
          KeyStroke.getKeyStroke(KeyEvent.VK_R, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, { "Italic", "Itálico" },
      { "Italic_KEY", KeyEvent.VK_I }, { "Italic_SHORTCUT",
          KeyStroke.getKeyStroke(KeyEvent.VK_I, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, { "Bold", "Negrito" },
      { "Bold_KEY", KeyEvent.VK_B }, { "Bold_SHORTCUT",
          KeyStroke.getKeyStroke(KeyEvent.VK_B, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, { "Underline", "Sublinhar" },
      { "Underline_KEY", KeyEvent.VK_U }, { "Underline_SHORTCUT",
          KeyStroke.getKeyStroke(KeyEvent.VK_U, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, { "Font", "Fonte..." },
      { "Font_KEY", KeyEvent.VK_F }, { "Topics", "Tópicos" }, { "Topics_KEY", KeyEvent.VK_P }, { "Tutorial", "Tutorial" },
      { "Tutorial_KEY", KeyEvent.VK_T }, { "Technical Support", "Suporte técnico" }, { "Technical Support_KEY", KeyEvent.VK_S }, { "DeleteEx", "Excluir" },
      { "DeleteEx_KEY", KeyEvent.VK_D }, { "CutEx", "Cortar" }, { "CutEx_KEY", KeyEvent.VK_T }, { "CopyEx", "Copiar" },
      { "CopyEx_KEY", KeyEvent.VK_C }, { "PasteEx", "Colar" }, { "PasteEx_KEY", KeyEvent.VK_P },

      { "FormatToolBarTitle", "Barra de ferramentas de formatação" }, { "EditToolbarTitle", "Barra de ferramentas de edição" },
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

      { "ToolBarUndo_TOOLTIP", "Desfazer" }, { "ToolBarRedo_TOOLTIP", "Refazer" }, { "ToolBarPvCtrl_TOOLTIP", "Controles dinâmicos" },
      { "ToolBarBold_TOOLTIP", "Negrito" }, { "ToolBarItalic_TOOLTIP", "Itálico" }, { "ToolBarUnderline_TOOLTIP", "Sublinhar" },
      { "ToolbarTextColorSampleChar", "A" }, { "ToolBarAlignMixed_TOOLTIP", "Alinhamento misto" }, { "ToolBarAlignLeft_TOOLTIP", "Alinhar à esquerda" },
      { "ToolBarAlignCenter_TOOLTIP", "Alinhar ao centro" }, { "ToolBarAlignRight_TOOLTIP", "Alinhar à direita" },
      { "ToolbarTextColorSampleChar", "A" }, { "ToolBarGlossary_TOOLTIP", "Glossário" }, { "ToolBarPageUp_TOOLTIP", "Página para cima" },
      { "ToolBarPageDown_TOOLTIP", "Página para baixo" }, { "ToolBarFind_TOOLTIP", "Localizar no texto..." },

      { "TextStatusLine", "Ln " }, { "TextStatusLColumn", "Col "} };

  /**
   * Returns the static array built at class load. ListResourceBundle reads it when first queried,
   * so every instance shares this one table.
   */
  @Override
  protected Object[][] getContents() {
    return contents;
  }

  /**
   * Cache for getInstance; it is null until the first request and then holds the one bundle
   * created there.
   */
  private static TextEditorResBundle sResBundle = null;

  /**
   * Returns the cached bundle and creates it only when the field is still null, so repeated calls
   * yield the same object. The object is a TextEditorResBundle, not this pt_BR subclass.
   */
  public static TextEditorResBundle getInstance() {
    if (sResBundle == null) {
      sResBundle = new TextEditorResBundle();
    }
    return sResBundle;
  }

  public static String getDefaultResourceBundleName() {
    // The base name that getBundle combines with a locale, for example base plus "_pt_BR" to reach
    // this class.
    return "com.qualara.java_client.ui.texteditor.resources.TextEditorResBundle";
  }

  /**
   * Ends in a slash and has no leading slash, so each _IMAGE row simply concatenates a file name,
   * for example "find.png" gives ".../resources/images/find.png".
   */
  public static String getImageResourceFullPath() {
    return "com/qualara/java_client/ui/texteditor/resources/images/";
  }

  /**
   * Used only while the contents array is built, to choose between W and F4 for the Exit
   * accelerator.
   */
  private static boolean isMacOSX() {
      boolean isMac = false;
      // When os.name is unset, the fallback "Windows" makes the test false; a value such as "Mac
      // OS X", once lower-cased, matches the "mac os x" prefix and gives true.
      if (System.getProperty("os.name", "Windows").toLowerCase().startsWith("mac os x")) {
          isMac = true;
      }
      return isMac;
  }
}
