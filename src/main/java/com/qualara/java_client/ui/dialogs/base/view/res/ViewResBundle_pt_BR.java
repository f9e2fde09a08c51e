/*
 * Provides the Brazilian Portuguese texts, mnemonic key codes and combo-box item lists used by the
 * menu editor, toolbar customization, new-tool and popup-menu dialogs, all as one
 * ListResourceBundle keyed by string IDs. Data flows one way: the ResourceBundle machinery calls
 * getContents, which hands over the static table, and the two static helpers give callers the
 * bundle name and the image folder so they need not build either themselves. The only state is the
 * static table and the folder constant, and the bundle's own lazy first lookup is the only
 * ordering involved. Several values are patterns in java.util.Formatter syntax, with %s or
 * numbered %1$s and %2$s arguments, so a translation can reorder its arguments without any change
 * to the calling code. The JPEG extension entry holds two extensions in one string, separated by a
 * comma, rather than a single extension like the other extension entries.
 */
package com.qualara.java_client.ui.dialogs.base.view.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Localized string resources for view/ui/dialogs packages.
 */
public class ViewResBundle_pt_BR extends ListResourceBundle {
    /**
     * This is a class-path resource prefix, not a file-system path. It has no leading slash and
     * ends with a slash, so an image file name can be appended directly and resolved through a
     * ClassLoader.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/view/res/images/";

    /**
     * ListResourceBundle calls this lazily, on the first lookup, and caches the result. Later
     * changes to the array are therefore not reliably seen by lookups.
     */
    @Override
    public Object[][] getContents() {
        // This returns the shared static table itself rather than a copy.
        return contents;
    }

    /*
    * This method enables components to access the default
    * localized bundle without having to know the specific
    * language of the bundle.
    */
    public static String getDefaultResourceBundleName() {
        // This string must match this class's package and simple name exactly. It is handed on as
        // a bundle name, and a mismatch makes ResourceBundle loading fail with
        // MissingResourceException. Because the name already carries the pt_BR suffix, loading by
        // this name reaches this class whatever the default locale is.
        return "com.qualara.java_client.ui.dialogs.base.view.res.ViewResBundle_pt_BR";
    }

    /**
     * This gives the same folder for every locale's bundle of this family, so images need no
     * per-language copies.
     */
    public static String getImageFolder() {
        // The prefix is meant for ClassLoader lookups, for example
        // ClassLoader.getResource(IMAGES_DIR + "name.png"). Passing the same concatenation to
        // Class.getResource would go wrong, because a name without a leading slash is resolved
        // relative to that class's own package, which would repeat the package path and miss the
        // file.
        return IMAGES_DIR;
    }

   /**
    * Each row must be a two-element array of a String key and a non-null value. ListResourceBundle
    * throws NullPointerException on a null key or value when it first builds its lookup table.
    * Values keep their Java type: IDS_ entries are Strings, IDK_ entries are Integers, and the
    * *_ITEMS entries are String arrays. Callers must fetch IDK_ entries with getObject and cast to
    * Integer, and array entries with getStringArray. Calling getString on either throws
    * ClassCastException.
    */
   private static final Object[][] contents = {
           {"IDS_MENU_EDITOR_TITLE",                "Editor de menu"},
           {"IDS_MENU_LABEL",                       "Menu"},
           {"IDK_MENU_LABEL_KEY",                   68+1},
           {"IDS_APPLY_TO_LABEL",                   "Aplicar a:"},
           {"IDK_APPLY_TO_LABEL_KEY",               KeyEvent.VK_P},
           {"IDS_APPLY_TO_COMBO_ITEMS", new String[] {"Editor de dados", "Visualizador", "Sintaxe"}},
           {"IDS_OK",                               "OK"},
           {"IDK_OK_KEY",                           KeyEvent.VK_K},
           {"IDS_CANCEL",                           "Cancelar"},
           {"IDK_CANCEL_KEY",                       KeyEvent.VK_C},
           {"IDS_INSERT_ITEM",                      "Inserir item"},
           {"IDK_INSERT_ITEM_KEY",                  KeyEvent.VK_I},
           {"IDS_INSERT_MENU",                      "Menu Inserir"},
           {"IDK_INSERT_MENU_KEY",                  KeyEvent.VK_M},
           {"IDS_INSERT_SEPARATOR",                 "Inserir separador"},
           {"IDK_INSERT_SEPARATOR_KEY",             KeyEvent.VK_S},
           {"IDS_DELETE",                           "Excluir"},
           {"IDK_DELETE_KEY",                       68+1},
           {"IDS_HELP",                             "Ajuda"},
           {"IDK_HELP_KEY",                         64+1},
           {"IDS_FILE_TYPE_PANEL_BORDER",           "Tipo de arquivo"},
           {"IDS_SEND_DATA_TYPE_LABEL",             "Enviar dados como tipo:"},
           {"IDK_SEND_DATA_TYPE_LABEL_KEY",         KeyEvent.VK_T},
           {"IDS_DATA_TYPE_COMBO_ITEMS", new String[] {"Nenhum", "Arquivo de dados estatísticos SPSS", "XLS - Arquivos Excel", "SYLK", "Lotus 1-2-3 - Versão 3", "Delimitado por tabulação", "dBase - IV"}},
           {"IDS_APPLICATION",                      "Aplicação"},
           {"IDK_APPLICATION_KEY",                  64+1},
           {"IDS_SYNTAX",                           "Sintaxe"},
           {"IDK_SYNTAX_KEY",                       KeyEvent.VK_X},
           {"IDS_SCRIPT",                           "Script"},
           {"IDK_SCRIPT_KEY",                       KeyEvent.VK_C},
           {"IDS_FILE_NAME_LABEL",                  "Nome do arquivo:"},
           {"IDK_FILE_NAME_LABEL_KEY",              KeyEvent.VK_D},
           {"IDS_BROWSE_BUTTON",                    "Navegar..."},
           {"IDK_BROWSE_BUTTON_KEY",                KeyEvent.VK_N},
           {"IDS_POPUP_UNDO_MENU",                  "Desfazer"},
           {"IDS_POPUP_CUT_MENU",                   "Cortar"},
           {"IDS_POPUP_COPY_MENU",                  "Copiar"},
           {"IDS_POPUP_PASTE_MENU",                 "Colar"},
           {"IDS_POPUP_DELETE_MENU",                "Excluir"},
           {"IDS_POPUP_RENAME_MENU",                "Renomear"},
           {"IDS_POPUP_SELECT_ALL_MENU",            "Selecionar tudo"},
           {"IDS_POPUP_CLEAR_ERROR_TABLE_MENU",     "Eliminar "},
           {"IDS_POPUP_RUN_ALL_MENU",               "Executar tudo"},
           {"IDS_POPUP_RUN_SELECTION_MENU",         "Executar seleção"},
           {"IDS_POPUP_RUN_TO_END_MENU",            "Executar até o final"},
           {"IDS_POPUP_RUN_STEP_THROUGH",           "Avançar"},
           {"IDS_POPUP_RUN_STEP_FROM_START",        "Do início"},
           {"IDS_POPUP_RUN_STEP_FROM_CURRENT",      "Do atual"},
           {"IDS_POPUP_SYNTAX_HELP_MENU",           "Ajuda"},
           {"IDS_POPUP_RUN_CONTINUE_MENU",          "Continuar"},
           {"IDS_POPUP_SELECT_COMMAND_MENU",        "Selecionar comando"},
           {"IDS_POPUP_BREAKPOINT_MENU",            "Alternar ponto de interrupção"},
           {"IDS_POPUP_BOOKMARK_MENU",              "Alternar marcador"},
           {"IDS_POPUP_RENAME_BOOKMARK_MENU",       "Renomear marcador"},
           {"ERR_DELETE_MENUITEM_MESSAGE_FORMAT",   "Excluir item '%s'?"},
           {"ERR_DELETE_MENU_MESSAGE_FORMAT",       "Excluir menu '%s' e todos os seus itens de menu?"},
           {"IDS_APPLICATION_FILE",                 "Aplicativos (*.exe)"},
           {"IDS_APPLICATION_FILE_EXTENSION",       ".exe"},
           {"IDS_SYNTAX_FILE",                      "Arquivos de sintaxe (*.sps)"},
           {"IDS_SYNTAX_FILE_EXTENSION",            ".sps"},
           {"ERR_NAME_CONFLICT_MESSAGE",            "A legenda do menu já está sendo usada por outro item."},
           {"ERR_NO_FILENAME_SPECIFIED_MESSAGE",    "Especifique um nome de arquivo para executar para '%s'."},
           {"ERR_NO_MENUITEM_IN_USER_MENU_MESSAGE", "O item '%1$s' no menu %2$s deve conter pelo menos um item de menu executável."},
           {"ERR_FILE_NAME_DOESNOT_EXIST_MESSAGE",  "O nome de arquivo especificado não existe."},
           {"ERR_BAD_MENU_TITLE",                   "Título de menu inválido, o título não pode conter o caractere '>'."},
           {"IDS_MENU_EDITOR_NEW_MENU",             "Novo menu"},
           {"IDS_MENU_EDITOR_NEW_MENU_ITEM",        "Novo item de menu",},
           {"IDS_MENU_EDITOR_END_OF_MENU",           "(Final do Menu %s)"},
           {"IDS_MENU_EDITOR_ACCELERATOR_DUPLICATE_DIALOG_TITLE",            "Chave do acelerador duplicada"},
           {"ERR_MENU_EDITOR_ACCELERATOR_DUPLICATE_MESSAGE",            "A chave do acelerador usada nesta legenda já está em uso"},
           {"IDS_TB_SHOW_TOOLBARS_TITLE",             "Mostrar barras de ferramentas"},
           {"IDS_TB_WINDOW",                          "Janela:"},
           {"IDK_TB_WINDOW_KEY",                      KeyEvent.VK_J},
           {"IDS_TB_WINDOW_OPTIONS", new String[] {"Todos", "Editor de dados", "Sintaxe", "Saída"}},
           {"IDS_TB_TOOLBARS",                "Barras de ferramentas:"},
           {"IDK_TB_TOOLBARS_KEY",            KeyEvent.VK_T},
           {"IDS_TB_TOOLBARS_SHOW_HEADER",    "Mostrar"},
           {"IDS_TB_TOOLBARS_NAME_HEADER",    "Nome"},
           {"IDS_TB_SHOW_TOOLTIPS",           "Mostrar dicas de ferramentas"},
           {"IDK_TB_SHOW_TOOLTIPS_KEY",       KeyEvent.VK_S},
           {"IDS_TB_LARGE_BUTTONS",           "Botões grandes"},
           {"IDK_TB_LARGE_BUTTONS_KEY",       KeyEvent.VK_B},
           {"IDS_TB_NEW",                     "Novo..."},
           {"IDK_TB_NEW_KEY",                 KeyEvent.VK_N},
           {"IDS_TB_EDIT",                    "Editar..."},
           {"IDK_TB_EDIT_KEY",                KeyEvent.VK_E},
           {"IDS_TB_DELETE",                  "Excluir"},
           {"IDS_TB_DELETE_KEY",              KeyEvent.VK_L},
           {"ERR_TB_WARNING_DELETE",          "Tem certeza de que deseja excluir '%s' da barra de ferramentas?"},
           {"IDS_TOOLBAR_PROPERTIES_TITLE",   "Propriedades da barra de ferramentas"},
           {"IDS_TOOLBAR_NAME_LABEL",         "Nome da barra de ferramentas:"},
           {"IDK_TOOLBAR_NAME_LABEL_KEY",     KeyEvent.VK_T},
           {"IDS_TOOLBAR_WINDOW_PANEL",       "Exibir nas seguintes janelas"},
           {"IDS_TOOLBAR_DATA_EDITOR_CHECK",  "Editor de dados"},
           {"IDK_TOOLBAR_DATA_EDITOR_CHECK_KEY",  KeyEvent.VK_D},
           {"IDS_TOOLBAR_VIEWER_CHECK",       "Visualizador"},
           {"IDK_TOOLBAR_VIEWER_CHECK_KEY",   KeyEvent.VK_V},
           {"IDS_TOOLBAR_SYNTAX_CHECK",       "Sintaxe"},
           {"IDK_TOOLBAR_SYNTAX_CHECK_KEY",   KeyEvent.VK_S},
           {"IDS_EDIT_TOOLBAR_TITLE",         "Barra de ferramentas de edição"},
           {"IDS_TB_NEW_TOOL",                "Nova ferramenta..."},
           {"IDK_TB_NEW_TOOL_KEY",            KeyEvent.VK_N},
           {"IDS_TB_REMOVE_TOOL_BUTTON",      "Remover ferramenta"},
           {"IDK_TB_REMOVE_TOOL_BUTTON_KEY",  KeyEvent.VK_V},
           {"IDS_TB_CATEGORIES_LABEL",        "Categorias:"},
           {"IDK_TB_CATEGORIES_LABEL_KEY",    KeyEvent.VK_C},
           {"IDS_TB_TOOLS_LABEL",             "Ferramentas:"},
           {"IDK_TB_TOOLS_LABEL_KEY",         KeyEvent.VK_T},
           {"IDS_TB_CUSTOMIZE_TOOLBAR",       "Personalizando a barra de ferramentas:"},
           {"ERR_TB_DUPLICATE_TB_NAME",       "Uma barra de ferramentas chamada '%s' já existe."},
           {"ERR_TB_ITEM_ALREADY_EXISTS",     "O item já existe nesta barra de ferramentas."},
           {"IDS_TB_CHANGE_IMAGE_BUTTON",   "Alterar a imagem..."},
           {"IDK_TB_CHANGE_IMAGE_BUTTON_KEY",  KeyEvent.VK_A},
           {"IDS_TB_RESET_TOOLBAR_BUTTON",  "Redefinir barra de ferramentas"},
           {"IDK_TB_RESET_TOOLBAR_BUTTON_KEY",   KeyEvent.VK_R},
           {"IDS_TB_CLEAR_TOOLBAR_BUTTON",  "Limpar barra de ferramentas"},
           {"IDK_TB_CLEAR_TOOLBAR_BUTTON_KEY",   KeyEvent.VK_S},
           {"IDS_TB_PROPERTIES_BUTTON",   "Propriedades da barra de ferramentas..."},
           {"IDK_TB_PROPERTIES_BUTTON_KEY",  KeyEvent.VK_P},
           {"IDS_TB_USER_DEFINED_TOOL_CAT", "Definido pelo usuário"},
           {"IDS_TB_OTHERS_CAT",            "Outros"},
           {"IDS_TB_COPY_TOOL",             "Copiar"},
           {"IDK_TB_COPY_TOOL_KEY",         KeyEvent.VK_C},
           {"IDS_TB_ADD_TO_TOOLBAR",        "Adicionar à barra de ferramentas"},
           {"IDK_TB_ADD_TO_TOOLBAR_KEY",    KeyEvent.VK_A},
           {"IDS_TB_CUT_TOOL",              "Cortar"},
           {"IDK_TB_CUT_TOOL_KEY",          KeyEvent.VK_C},
           {"IDS_TB_PASTE_TOOL",            "Colar"},
           {"IDK_TB_PASTE_TOOL_KEY",        KeyEvent.VK_O},
           {"IDS_TB_DELETE_TOOL",           "Excluir"},
           {"IDK_TB_DELETE_TOOL_KEY",       KeyEvent.VK_E},
           {"IDS_TB_OPEN_IMAGE_FILE",       "Abrir arquivo de imagem"},
           {"IDS_TB_BMP_FILE",              "Bitmap (*.bmp)"},
           {"IDS_TB_BMP_FILE_EXTENSION",    ".bmp"},
           {"IDS_TB_PNG_FILE",              "Gráficos de rede portáteis (*.png)"},
           {"IDS_TB_PNG_FILE_EXTENSION",    ".png"},
           {"IDS_TB_GIF_FILE",              "Formato para intercâmbio de gráficos (*.gif)"},
           {"IDS_TB_GIF_FILE_EXTENSION",    ".gif"},
           {"IDS_TB_JPEG_FILE",             "JPEG (*.jpg, *.jpeg)"},
           {"IDS_TB_JPEG_FILE_EXTENSION",   ".jpg,.jpeg"},
           {"ERR_TB_FILE_DOES_NOT_EXIST_WARNING",   "O nome de arquivo especificado não existe."},
           {"ERR_TB_FILE_ERROR_READING_FILE",       "O arquivo especificado não pode ser aberto."},
           {"IDS_TB_NEW_TOOL_TITLE",                  "Criar nova ferramenta" },
           {"IDS_TB_NEW_TOOL_DESCRIPTION_TITLE",      "Descrição" },
           {"IDS_TB_NEW_TOOL_LABEL_LABEL",            "Rótulo:"},
           {"IDK_TB_NEW_TOOL_LABEL_LABEL_KEY",        KeyEvent.VK_L},
           {"IDS_TB_NEW_TOOL_ACTION_TITLE",           "Ação"},
           {"IDS_TB_NEW_TOOL_APPPLICATION_RADIO",     "Aplicação"},
           {"IDK_TB_NEW_TOOL_APPPLICATION_RADIO_KEY", 64+1},
           {"IDS_TB_NEW_TOOL_SYNTAX_RADIO",           "Sintaxe"},
           {"IDK_TB_NEW_TOOL_SYNTAX_RADIO_KEY",       KeyEvent.VK_X},
           {"IDS_TB_NEW_TOOL_SCRIPT_RADIO",           "Script"},
           {"IDK_TB_NEW_TOOL_SCRIPT_RADIO_KEY",       KeyEvent.VK_S},
           {"IDS_TB_NEW_TOOL_SEND_DATA_LABEL",        "Enviar dados como tipo:"},
           {"IDK_TB_NEW_TOOL_SEND_DATA_LABEL_KEY",    KeyEvent.VK_T},
           {"IDS_TB_NEW_TOOL_DATA_TYPE_COMBO_ITEMS", new String[] {"Nenhum", "Arquivo de dados estatísticos SPSS", "XLS - Arquivos Excel", "SYLK", "Lotus 1-2-3 - Versão 3", "Delimitado por tabulação", "dBase - IV"}},
           {"IDS_TB_NEW_TOOL_FILENAME_LABEL",                 "Nome do arquivo:"},
           {"IDK_TB_NEW_TOOL_FILENAME_LABEL_KEY", 64+1},
           {"IDS_TB_NEW_TOOL_BROWSE_BUTTON",                   "Navegar..."},
           {"IDK_TB_NEW_TOOL_BROWSE_BUTTON_KEY",               KeyEvent.VK_N},
           {"IDS_TB_NEW_TOOL_APPLICATION_FILE",                 "Aplicativo (*.exe)"},
           {"IDS_TB_NEW_TOOL_APPLICATION_FILE_EXTENSION",       ".exe"},
           {"IDS_TB_NEW_TOOL_SYNTAX_FILE",                      "Arquivos de sintaxe (*.sps)"},
           {"IDS_TB_NEW_TOOL_SYNTAX_FILE_EXTENSION",            ".sps"},
           {"IDS_TB_NEW_TOOL_LANGUAGE_LABEL",                 "Idioma:"},
           {"IDK_TB_NEW_TOOL_LANGUAGE_LABEL_KEY",             KeyEvent.VK_M},
   };
}
