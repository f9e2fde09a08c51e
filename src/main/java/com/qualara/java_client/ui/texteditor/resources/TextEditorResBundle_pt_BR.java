package com.qualara.java_client.ui.texteditor.resources;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Brazilian Portuguese resource bundle for the text editor; keys absent here are looked up in the
 * parent bundle for the same base name.
 */
public class TextEditorResBundle_pt_BR extends ListResourceBundle {

  /**
   * Keys must match the other locale tables exactly, since code reads them by name; "_KEY" values
   * are Integer key codes, and "_SHORTCUT" values are KeyStroke objects built with the platform
   * menu modifier from Toolkit, so creating this table needs a working AWT toolkit.
   */
  private static final Object[][] contents = { { "text_editor_title", "Saída de texto" },
      { "File", "Arquivo" }, { "File_TOOLTIP", "Menu Arquivo" }, { "File_KEY", 70 }, { "Edit", "Editar" },
      { "Edit_TOOLTIP", "Menu Editar" }, { "Edit_KEY", 69 }, { "View", "Visualizar" },
      { "View_TOOLTIP", "Menu Visualizar" }, { "View_KEY", 86 }, { "Insert", "Inserir" },
      { "Insert_TOOLTIP", "Menu Inserir" }, { "Insert_KEY", 73 }, { "Format", "Formato" },
      { "Format_TOOLTIP", "Menu Formatar" }, { "Format_KEY", 79 }, { "Help", "Ajuda" },
      { "Help_TOOLTIP", "Menu Ajuda" }, { "Help_KEY", 72 }, { "SaveText", "Salvar texto" },
      { "SaveText_KEY", 83 }, { "Exit", "Fechar" }, { "Exit_KEY", 67 }, { "Exit_SHORTCUT",
          KeyStroke.getKeyStroke(isMacOSX() ? KeyEvent.VK_W : KeyEvent.VK_F4, Toolkit.getDefaultToolkit()
              .getMenuShortcutKeyMask()) }, { "Undo", "Desfazer" }, { "Undo_KEY", 85 },
      { "Undo_SHORTCUT",
          KeyStroke.getKeyStroke(KeyEvent.VK_Z, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, { "Redo", "Refazer" },
      { "Redo_KEY", 69 }, { "Redo_SHORTCUT",
          KeyStroke.getKeyStroke(KeyEvent.VK_Y, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, { "Cut", "Cortar" },
      { "Cut_KEY", 84 }, { "Cut_SHORTCUT",
          KeyStroke.getKeyStroke(KeyEvent.VK_X, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, { "Copy", "Copiar" },
      { "Copy_KEY", 67 }, { "Copy_SHORTCUT",
          KeyStroke.getKeyStroke(KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, { "Paste", "Colar" },
      { "Paste_KEY", 80 }, { "Paste_SHORTCUT",
          KeyStroke.getKeyStroke(KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, { "Find", "Localizar no texto..." },
      { "Find_KEY", 70 }, { "Find_SHORTCUT",
          KeyStroke.getKeyStroke(KeyEvent.VK_F, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, { "FindNext", "Localizar próximo" },
      { "FindNext_KEY", 88 }, { "FindNext_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0) }, { "Replace", "Substituir..." }, { "Replace_KEY", 82 }, { "Replace_SHORTCUT",
          KeyStroke.getKeyStroke(KeyEvent.VK_H, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, { "SelectAll", "Selecionar tudo" },
      { "SelectAll_KEY", 83 }, { "SelectAll_SHORTCUT",
          KeyStroke.getKeyStroke(KeyEvent.VK_A, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, { "Toolbar", "Barra de ferramentas" }, { "Toolbar_KEY", 84 },
      { "FormatingToolbar", "Barra de ferramentas de formatação" }, { "FormatingToolbar_KEY", 70 }, { "StatusBar", "Barra de status" },
      { "StatusBar_KEY", 83 }, { "InsertPageBreak", "Inserir quebra de página" }, { "InsertPageBreak_KEY", 73 }, { "AlignLeft", "Alinhar à esquerda" },
      { "AlignLeft_KEY", 76 }, { "AlignLeft_SHORTCUT",
          KeyStroke.getKeyStroke(KeyEvent.VK_L, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, { "AlignCenter", "Alinhar ao centro" },
      { "AlignCenter_KEY", 67 }, { "AlignCenter_SHORTCUT",
          KeyStroke.getKeyStroke(KeyEvent.VK_E, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, { "AlignRight", "Alinhar à direita" },
      { "AlignRight_KEY", 82 }, { "AlignRight_SHORTCUT",
          KeyStroke.getKeyStroke(KeyEvent.VK_R, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, { "Italic", "Itálico" },
      { "Italic_KEY", 73 }, { "Italic_SHORTCUT",
          KeyStroke.getKeyStroke(KeyEvent.VK_I, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, { "Bold", "Negrito" },
      { "Bold_KEY", 66 }, { "Bold_SHORTCUT",
          KeyStroke.getKeyStroke(KeyEvent.VK_B, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, { "Underline", "Sublinhar" },
      { "Underline_KEY", 85 }, { "Underline_SHORTCUT",
          KeyStroke.getKeyStroke(KeyEvent.VK_U, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, { "Font", "Fonte..." },
      { "Font_KEY", 70 }, { "Topics", "Tópicos" }, { "Topics_KEY", 80 }, { "Tutorial", "Tutorial" },
      { "Tutorial_KEY", 84 }, { "Technical Support", "Suporte técnico" }, { "Technical Support_KEY", 83 }, { "DeleteEx", "Excluir" },
      { "DeleteEx_KEY", 68 }, { "CutEx", "Cortar" }, { "CutEx_KEY", 84 }, { "CopyEx", "Copiar" },
      { "CopyEx_KEY", 67 }, { "PasteEx", "Colar" }, { "PasteEx_KEY", 80 },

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
   * Returns the shared static array; the superclass builds its lookup map from it, and the later
   * of two duplicate keys, such as ToolbarTextColorSampleChar, is the one kept.
   */
  @Override
  protected Object[][] getContents() {
    return contents;
  }

  /**
   * Typed as the base TextEditorResBundle, not this class, so this bundle's own strings are not
   * what getInstance hands out.
   */
  private static TextEditorResBundle sResBundle = null;

  /**
   * Lazy creation without synchronization: concurrent first calls can build more than one instance
   * before the field settles on one.
   */
  public static TextEditorResBundle getInstance() {
    if (sResBundle == null) {
      sResBundle = new TextEditorResBundle();
    }
    return sResBundle;
  }

  /**
   * Base name to give ResourceBundle.getBundle; with locale pt_BR it resolves to this class by its
   * "_pt_BR" suffix, then falls back through "_pt" and the base.
   */
  public static String getDefaultResourceBundleName() {
    return "com.qualara.java_client.ui.texteditor.resources.TextEditorResBundle";
  }

  /**
   * Slash-separated classpath prefix ending in "/", so each image entry is this prefix plus a file
   * name, for example ".../images/" plus "find.png".
   */
  public static String getImageResourceFullPath() {
    return "com/qualara/java_client/ui/texteditor/resources/images/";
  }

  /**
   * Evaluated during static initialization of the table; the lower-cased os.name must begin with
   * "mac os x" for Exit to use W, otherwise F4 is used, including when the property is absent.
   */
  private static boolean isMacOSX() {
      boolean isMac = false;
      if (System.getProperty("os.name", "Windows").toLowerCase().startsWith("mac os x")) {
          isMac = true;
      }
      return isMac;
  }
}
