/*
 * Supplies the Brazilian Portuguese entries of a Java resource bundle: user-visible text, image
 * file names, mnemonic key codes and menu keyboard shortcuts, each looked up by a string key. The
 * key/value table is built on the first getContents call and kept in a static field, so later
 * calls on any instance return that same array. Before building the table, the code asks the AWT
 * toolkit for the platform's menu shortcut modifier, because the KeyStroke entries are created
 * with it. Two static helpers give callers the base bundle name and the folder that image file
 * names are relative to, without creating an instance.
 */
package com.qualara.uitools.res;

import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Found through the standard ResourceBundle naming rule: asking for the base name with a locale
 * whose language is pt and country is BR selects this class, and keys missing here are looked up
 * in the parent bundles along the locale chain. Values have mixed types, so key codes and
 * KeyStroke entries must be read with getObject and a cast; calling getString on one of them
 * throws ClassCastException.
 */
public class UIToolResBundle_pt_BR extends ListResourceBundle
{
 /**
  * Null until getContents first runs, then holds the whole table for the life of the class; being
  * static, it is shared by every instance rather than rebuilt per bundle object.
  */
 static Object[][] contents = null;

 /**
  * Returns a constant relative path ending in a slash, so an image entry is resolved by plain
  * concatenation: IDS_DOWN_ARROW_IMAGE holds "smallDown.gif", which becomes
  * "com/qualara/uitools/res/images/smallDown.gif". The constant is declared below this method,
  * which Java allows because the field is only read inside a method body.
  */
 public static String getImageFolder ()
 { return IMAGES_DIR;}

 /**
  * Returns the fully qualified base name with no locale suffix; passing it to
  * ResourceBundle.getBundle with a pt_BR locale makes the lookup append "_pt_BR" and load this
  * class. The name is a literal, so moving or renaming the base bundle means editing this string
  * as well.
  */
 public static String getDefaultResourceBundleName() {
    return "com.qualara.uitools.res.UIToolResBundle";
  }

 /**
  * The ListResourceBundle hook that supplies the key/value pairs, which the base class turns into
  * its lookup table. Each inner array must hold exactly a String key followed by its value, and a
  * null key or value makes that table building fail. When a key appears more than once, the later
  * pair overwrites the earlier one in the lookup table, so a repeated key must carry the same
  * value in both places.
  */
 public Object[][] getContents()
 {
   // Only the first call builds the table; later calls go straight to the return, so the toolkit
   // query below runs once and its result stays fixed in the KeyStroke entries.
   if (contents == null)
   {
     // Modifier bits used by the Cut, Copy, Paste, Undo and Redo KeyStroke entries; it must be set
     // before the array literal because those entries read it while the array is being
     // constructed.
     int SHORTCUT_KEY_MASK = 0;
     try {
       // Asks the default toolkit for the platform's menu accelerator modifier, so shortcuts
       // follow the platform convention, for example Command on macOS and Control on most other
       // systems. Without a display this call throws HeadlessException, which the catch below
       // handles.
       SHORTCUT_KEY_MASK = Toolkit.getDefaultToolkit().getMenuShortcutKeyMask();
     }
     catch (Throwable t) {
       // Any Throwable, such as a headless environment or a toolkit that cannot load, falls back
       // to the Control modifier, so the table is still built and the shortcuts become Control+X,
       // Control+C, Control+V, Control+Z and Control+Y.
       SHORTCUT_KEY_MASK = InputEvent.CTRL_MASK;
     }

     // Values are of three kinds: Strings holding display text or image file names, Integer
     // virtual key codes from KeyEvent under keys starting with IDK_, and KeyStroke objects under
     // keys ending in _SHORTCUT. The Delete shortcut is built with modifiers 0, so it fires on the
     // bare Delete key. Some texts use %s placeholders and others use {0} and {1}, so each caller
     // must substitute with the matching syntax; for example ERR_WARNING_MESSAGE filled with 0 and
     // 100 reads "O valor de entrada deve ser um número entre 0 e 100." Accented letters are
     // written as Unicode escapes, which the compiler turns into characters, so the file's own
     // encoding does not change them.
     contents = new Object[][]{
       {"IDS_BUTTON_SAMPLE_CHAR", "A"},
       {"IDS_DOWN_ARROW_IMAGE","smallDown.gif"},
       {"LOCK_IMAGE","lock.gif"},
       {"ERR_BROWSER_LAUNCH_MSG", "Erro ao tentar iniciar o navegador da Web."},
       {"ERR_HELP_LAUNCH_MSG", "Erro ao iniciar o sistema de ajuda."},
       {"ERR_CHM_LAUNCH_MSG", "Erro ao tentar iniciar a ajuda do CHM no Windows."},
       {"IDS_ERROR_HELP_TITLE", "Sistema de ajuda"},
       {"ERR_HELP_NO_FILE_MSG", "O arquivo de ajuda n\u00E3o foi localizado:\n%s"},
       {"ERR_HELP_NO_HELP_ID_MSG", "A ID de Ajuda n\u00E3o est\u00E1 definida para esta caixa de di\u00E1logo."},
       {"IDS_HELP_PROGRESS_LABEL", "Carregando Sistema de Ajuda. Aguarde..."},
       {"IDS_CONTINUE", "Continuar"},
       {"IDS_OK", "OK"},
       {"IDS_CANCEL", "Cancelar"},
       {"IDK_CANCEL_KEY", Integer.valueOf(KeyEvent.VK_END)},
       {"IDS_HELP", "Ajuda"},
       {"IDK_HELP_KEY", Integer.valueOf(KeyEvent.VK_END)},
       {"IDS_CANT_UNDO", "N\u00E3o \u00E9 poss\u00EDvel desfazer"},
       {"IDS_CANT_REDO", "N\u00E3o \u00E9 poss\u00EDvel refazer"},
       {"IDS_85", "% da contagem de coluna de camada (Base: Respostas)"},
       {"IDS_1","Contagem n\u00E3o ponderada"},
       {"IDS_0","Contagem"},
       {"IDS_2","% de N da linha"},
       {"IDS_3","% de N da coluna"},
       {"IDS_4","% de N da tabela"},
       {"IDS_5","% de N da subtabela"},
       {"IDS_6","% de N da camada"},
       {"IDS_32","M\u00E1ximo"},
       {"IDS_33","M\u00E9dia"},
       {"IDS_34","Mediana"},
       {"IDS_35","M\u00EDnimo"},
       {"IDS_36","Omisso"},
       {"IDS_43","Amplitude"},
       {"IDS_45","Erro Desvio"},
       {"IDS_37","Moda"},
       {"IDS_5","% de N da subtabela"},
       {"IDS_6","% de N da camada"},
       {"IDS_38","Percentil 05"},
       {"IDS_39","Percentil 25"},
       {"IDS_40","Percentil 75"},
       {"IDS_41","Percentil 95"},
       {"IDS_42","Percentil 99"},
       {"IDS_44","Erro padr\u00E3o da m\u00E9dia"},
       {"IDS_46","Soma"},
       {"IDS_48","N v\u00E1lido"},
       {"IDS_49","Vari\u00E2ncia"},
       {"IDS_50","% da soma da linha"},
       {"IDS_51","% da soma da coluna"},
       {"IDS_52","% da soma da tabela"},
       {"IDS_7","% de N da linha da camada"},
       {"IDS_8","% de N da coluna da camada"},
       {"IDS_9","% de N v\u00E1lida da linha"},
       {"IDS_10","% de N v\u00E1lida da coluna"},
       {"IDS_11","% de N v\u00E1lida da tabela"},
       {"IDS_53","% da soma da subtabela"},
       {"IDS_54","% da soma da camada"},
       {"IDS_9","% de N v\u00E1lida da linha"},
       {"IDS_10","% de N v\u00E1lida da coluna"},
       {"IDS_11","% de N v\u00E1lida da tabela"},
       {"IDS_12","% de N v\u00E1lida da subtabela"},
       {"IDS_13","% de N v\u00E1lida da camada"},
       {"IDS_64","Respostas"},
       {"IDS_65","% de respostas da linha"},
       {"IDS_66","% de respostas da coluna"},
       {"IDS_67","% de respostas da tabela"},
       {"IDS_68","% de respostas da subtabela"},
       {"IDS_69","% de respostas da camada"},
       {"IDS_7","% de N da linha da camada"},
       {"IDS_8","% de N da coluna da camada"},
       {"IDS_14","% de N v\u00E1lida da linha da camada"},
       {"IDS_15","% de N v\u00E1lida da coluna da camada"},
       {"IDS_16","% de N total da linha"},
       {"IDS_17","% N total da coluna"},
       {"IDS_18","% N total da tabela"},
       {"IDS_19","% N total da subtabela"},
       {"IDS_20","% N total da camada"},
       {"IDS_21", "% N total da linha da camada"},
       {"IDS_22", "% N total da coluna da camada"},
       {"IDS_47","N total"},
       {"IDS_55","% da soma da linha da camada"},
       {"IDS_56","% da soma da coluna da camada"},
       {"IDS_70","% de respostas da linha da camada"},
       {"IDS_71","% de respostas da coluna da camada"},
       {"IDS_72","% de respostas da linha (Base: Contagem)"},
       {"IDS_73","% de respostas da coluna (Base: Contagem)"},
       {"IDS_74","% de respostas da tabela (Base: Contagem)"},
       {"IDS_75","% de respostas da subtabela (Base: Contagem)"},
       {"IDS_76","% de respostas da camada (Base: Contagem)"},
       {"IDS_77","% de respostas da linha da camada (Base: Contagem)"},
       {"IDS_78","% de respostas da coluna da camada (Base: Contagem)"},
       {"IDS_79","% da contagem de linha (Base: Respostas)"},
       {"IDS_80","% da contagem de coluna (Base: Respostas)"},
       {"IDS_81","% da contagem da tabela (Base: Respostas)"},
       {"IDS_82","% da contagem da subtabela (Base: Respostas)"},
       {"IDS_83","% da contagem de camada (Base: Respostas)"},
       {"IDS_84","% da contagem de linha de camada (Base: Respostas)"},
       {"IDS_NEG_VALUE", " (valor neg.)"},
       //table / cell formats
       {"IDS_AUTO_FORMAT", "Autom\u00E1tico"},
       //Generic Strings
       {"IDS_RESET", "Reconfigurar"},
       {"IDK_RESET_KEY", Integer.valueOf(KeyEvent.VK_R)},
       {"IDS_DEF_CAT_NAME", "Categoria"},
       {"IDS_SUBTOTAL", "Subtotal"},
       {"IDS_TOTAL", "Total"},
       {"IDS_MISSING_VALUE", "Valor omisso"},
       {"IDS_MISSING_VALUES", "Valores omissos"},
       //Dimensions menu strings
       {"IDS_CANVASMENU_SWAP_ROWCOL_VARS", "Trocar vari\u00E1veis de linha e de coluna"},
       {"IDK_CANVASMENU_SWAP_ROWCOL_VARS_KEY", Integer.valueOf(KeyEvent.VK_W)},
       {"IDS_CANVASMENU_SELECT_ROW_VARS", "Selecionar todas as vari\u00E1veis de linha"},
       {"IDK_CANVASMENU_SELECT_ROW_VARS_KEY", Integer.valueOf(KeyEvent.VK_R)},
       {"IDS_CANVASMENU_SELECT_COL_VARS", "Selecionar todas as vari\u00E1veis da coluna"},
       {"IDK_CANVASMENU_SELECT_COL_VARS_KEY", Integer.valueOf(KeyEvent.VK_M)},
       {"IDS_CANVASMENU_SELECT_LAYER_VARS", "Selecionar todas as vari\u00E1veis de camada"},
       {"IDK_CANVASMENU_SELECT_LAYER_VARS_KEY", Integer.valueOf(KeyEvent.VK_L)},
       //UNDO types
       {"IDS_CANVASMENU_UNDO_ADDVARS", "Incluir vari\u00E1veis"},
       {"IDS_CANVASMENU_UNDO_MOVEVARS", "Mover vari\u00E1veis"},
       {"IDS_CANVASMENU_UNDO_REMOVEVARS", "Remover vari\u00E1veis"},
       {"IDS_CANVASMENU_UNDO_STATS", "Alterar resumos"},
       {"IDS_CANVASMENU_UNDO_SUMSRC", "Alterar a origem dos resumos"},
       {"IDS_CANVASMENU_UNDO_VIS", "Alterar visibilidade dos resumos"},
       {"IDS_CANVASMENU_UNDO_POS", "Alterar a posi\u00E7\u00E3o dos resumos"},
       {"IDS_CANVASMENU_UNDO_CATPOS", "Alterar a posi\u00E7\u00E3o das categorias"},
       {"IDS_CANVASMENU_UNDO_CAT", "Alterar as categorias"},
       {"IDS_CANVASMENU_UNDO_SWAP", "Trocar vari\u00E1veis de linha e de coluna"},
       {"IDS_CANVASMENU_CUT", "Cortar"},
       {"IDK_CANVASMENU_CUT_KEY", Integer.valueOf(KeyEvent.VK_T)},
       {"IDS_CANVASMENU_CUT_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_X, SHORTCUT_KEY_MASK)},
       {"IDS_CANVASMENU_COPY", "Copiar"},
       {"IDK_CANVASMENU_COPY_KEY", Integer.valueOf(KeyEvent.VK_C)},
       {"IDS_CANVASMENU_COPY_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_C, SHORTCUT_KEY_MASK)},
       {"IDS_CANVASMENU_PASTE", "Colar"},
       {"IDK_CANVASMENU_PASTE_KEY", Integer.valueOf(KeyEvent.VK_P)},
       {"IDS_CANVASMENU_PASTE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_V, SHORTCUT_KEY_MASK)},
       {"IDS_CANVASMENU_PASTE_ABOVE", "Acima"},
       {"IDK_CANVASMENU_PASTE_ABOVE_KEY", Integer.valueOf(KeyEvent.VK_A)},
       {"IDS_CANVASMENU_PASTE_BELOW", "Abaixo"},
       {"IDK_CANVASMENU_PASTE_BELOW_KEY", Integer.valueOf(KeyEvent.VK_B)},
       {"IDS_CANVASMENU_PASTE_LEFT", "Esquerdo"},
       {"IDK_CANVASMENU_PASTE_LEFT_KEY", Integer.valueOf(KeyEvent.VK_L)},
       {"IDS_CANVASMENU_PASTE_RIGHT", "Direito"},
       {"IDK_CANVASMENU_PASTE_RIGHT_KEY", Integer.valueOf(KeyEvent.VK_R)},
       {"IDS_CANVASMENU_PASTE_REPLACE", "Substituir"},
       {"IDK_CANVASMENU_PASTE_REPLACE_KEY", Integer.valueOf(KeyEvent.VK_P)},
       {"IDS_CANVASMENU_DELETE", "Excluir"},
       {"IDK_CANVASMENU_DELETE_KEY", Integer.valueOf(KeyEvent.VK_D)},
       {"IDS_CANVASMENU_DELETE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0)},
       {"IDS_CANVASMENU_SHOW_NAME", "Mostrar nome de vari\u00E1vel"},
       {"IDK_CANVASMENU_SHOW_NAME_KEY", Integer.valueOf(KeyEvent.VK_N)},
       {"IDS_CANVASMENU_SHOW_LABEL", "Mostrar r\u00F3tulo de vari\u00E1veis"},
       {"IDK_CANVASMENU_SHOW_LABEL_KEY", Integer.valueOf(KeyEvent.VK_B)},
       //accessibility keys
       {"IDK_UNDO_KEY", Integer.valueOf(KeyEvent.VK_U)},
       {"IDK_REDO_KEY", Integer.valueOf(KeyEvent.VK_E)},
       {"IDS_UNDO_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Z, SHORTCUT_KEY_MASK)},
       {"IDS_REDO_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Y, SHORTCUT_KEY_MASK)},
       //Warning Dialog
       {"IDS_WARNING_TITLE", "Entrada inv\u00E1lida"},
       {"ERR_WARNING_MESSAGE", "O valor de entrada deve ser um n\u00FAmero entre {0} e {1}."},
       {"ERR_WARNING_INVALID_NUMBER", "Valor num\u00E9rico inv\u00E1lido."},
       {"ERR_WARNING_MSG_INCLUDE_MIN", "O valor de entrada deve ser um n\u00FAmero maior ou igual a {0} e menor que {1}."},
       {"ERR_WARNING_MSG_INCLUDE_MIN_NOT_MAX", "O valor de entrada deve ser um n\u00FAmero maior ou igual a {0}."},
       {"ERR_WARNING_MSG_INCLUDE_MAX", "O valor de entrada deve ser um n\u00FAmero maior que {0} e menor ou igual a {1}."},
       {"ERR_WARNING_MSG_INCLUDE_MAX_NOT_MIN", "O valor de entrada deve ser um n\u00FAmero menor ou igual a {0}."},
       {"ERR_WARNING_MSG_INCLUDE_NONE", "O valor de entrada deve ser um n\u00FAmero maior que {0} e menor que {1}."},
       //ColorTable menu items
       {"IDS_COLOR_RADIO_BUTTON_BLACK", "Preto"},
       {"IDS_COLOR_RADIO_BUTTON_WHITE", "Branco"},
       {"IDS_COLOR_RADIO_BUTTON_NONE", "Transparente"},
       {"IDS_COLOR_WELL_PANEL_RESET", "Reconfigurar"},
       {"IDK_COLOR_WELL_PANEL_RESET_KEY", Integer.valueOf(KeyEvent.VK_R)},
       {"IDS_COLOR_WELL_PANEL_EDIT", "Editar"},
       {"IDK_COLOR_WELL_PANEL_EDIT_KEY", Integer.valueOf(KeyEvent.VK_E)},
       {"IDS_UNDO", "Desfazer"},
       {"IDS_REDO", "Refazer"},
       {"IDS_CUT", "Cortar"},
       {"IDS_COPY", "Copiar"},
       {"IDS_PASTE", "Colar"},
       {"IDS_DELETE", "Excluir"},
       {"IDS_SELECTALL", "Selecionar tudo"},
       {"IDS_COLOR_OTHER", "Outro..."},
       {"IDK_COLOR_OTHER_KEY", Integer.valueOf(KeyEvent.VK_O)},
       {"IDS_COLOR_CHOOSER_COLOR", "Selecione uma cor"},

       //Date chooser
       {"IDS_CALENDAR_SELECT_DATE", "Selecionar data"},
       {"IDS_CALENDAR_JANUARY","Janeiro"},
       {"IDS_CALENDAR_FEBRUARY","Fevereiro"},
       {"IDS_CALENDAR_MARCH","Mar\u00E7o"},
       {"IDS_CALENDAR_APRIL","Abril"},
       {"IDS_CALENDAR_MAY","Maio"},
       {"IDS_CALENDAR_JUNE","Junho"},
       {"IDS_CALENDAR_JULY","Julho"},
       {"IDS_CALENDAR_AUGUST","Agosto"},
       {"IDS_CALENDAR_SEPTEMBER","Setembro"},
       {"IDS_CALENDAR_OCTOBER","Outubro"},
       {"IDS_CALENDAR_NOVEMBER","Novembro"},
       {"IDS_CALENDAR_DECEMBER","Dezembro"},
       {"IDS_CALENDAR_SUNDAY","Dom"},
       {"IDS_CALENDAR_MONDAY","Seg"},
       {"IDS_CALENDAR_TUESDAY","Ter"},
       {"IDS_CALENDAR_WEDNESDAY","Qua"},
       {"IDS_CALENDAR_THURSDAY","Qui"},
       {"IDS_CALENDAR_FRIDAY","Sex"},
       {"IDS_CALENDAR_SATURDAY","S\u00E1b"},

       //Dimensions Data Types
       {"IDS_DIMENSIONS_VARTYPE_NONE","Nenhum"},
       {"IDS_DIMENSIONS_VARTYPE_LONG","Longo"},
       {"IDS_DIMENSIONS_VARTYPE_TEXT","Texto"},
       {"IDS_DIMENSIONS_VARTYPE_CATEGORICAL","Categ\u00F3rico"},
       {"IDS_DIMENSIONS_VARTYPE_OBJECT","Objeto"},
       {"IDS_DIMENSIONS_VARTYPE_DATE","Data"},
       {"IDS_DIMENSIONS_VARTYPE_DOUBLE","Dobro"},
       {"IDS_DIMENSIONS_VARTYPE_BOOLEAN","Booleano"},
       {"IDS_DIMENSIONS_VARTYPE_LEVEL","N\u00EDvel"},

       //Variable Type Icons
       {"IDS_DIMENSIONS_VARTYPE_NONE_ICON","DimensionsDataTypeInformation.png"},
       {"IDS_DIMENSIONS_VARTYPE_LONG_ICON","DimensionsDataTypeNumeric.png"},
       {"IDS_DIMENSIONS_VARTYPE_TEXT_ICON","DimensionsDataTypeText.png"},
       {"IDS_DIMENSIONS_VARTYPE_SINGLE_CATEGORICAL_ICON","DimensionsDataTypeSingleCategorical.png"},
       {"IDS_DIMENSIONS_VARTYPE_MULTI_CATEGORICAL_ICON","DimensionsDataTypeMultiCategorical.png"},
       {"IDS_DIMENSIONS_VARTYPE_OBJECT_ICON","DimensionsDataTypeObject.png"},
       {"IDS_DIMENSIONS_VARTYPE_DATE_ICON","DimensionsDataTypeDate.png"},
       {"IDS_DIMENSIONS_VARTYPE_DOUBLE_ICON","DimensionsDataTypeNumeric.png"},
       {"IDS_DIMENSIONS_VARTYPE_BOOLEAN_ICON","DimensionsDataTypeBoolean.png"},
       {"IDS_DIMENSIONS_VARTYPE_LEVEL_ICON","" },

       //Text conversion error messages
       {"ERR_STRING_OVERFLOW_MSG", "Valor de texto extenso demais para a localidade do servidor atual"},
       {"ERR_STRING_UNMAPPABLE_MSG", "Valor de texto n\u00E3o mape\u00E1vel na localidade atual do servidor"},
       {"IDS_DEF_EXTENSION_NAME", "caixa de di\u00E1logo"},
       {"IDS_DEF_BROWSE_TITLE", "Pesquisar..."},
       {"IDS_DEF_OPEN_TITLE", "Abrir"},
       {"IDS_DEF_SAVE_TITLE", "Salvar"},
       {"IDS_DEF_ID_PREFIX", "item_"},
       {"IDS_DEF_WARNING_TITLE", "Insira um Valor"},
       {"IDS_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL","Registrar a transforma\u00E7\u00E3o em atributos"},
       {"IDK_AUTOATTRIB_RECORD_XFORMS_CHECK_LABEL_KEY",Integer.valueOf(KeyEvent.VK_R)},
       {"ERR_INVALID_STYLESHEET", "Folha de estilo %s n\u00E3o \u00E9 um nome de folha de estilo v\u00E1lido"},
       {"ERR_INVALID_TEMPLATE", "O modelo de visualiza\u00E7\u00E3o %s n\u00E3o \u00E9 um nome de modelo de visualiza\u00E7\u00E3o v\u00E1lido"},

       //Calendar View string
       {"CellDateTimeQuarter", "A"},
       {"CellDateTimeWeek", "WK"},
       {"CellFormatPercent", "%"},
       {"CellFormatCurrencyDolor", "R$"},

       //Filter dialog strings
       {"Filter_OK_Action" ,"OK"},
       {"Filter_Paste_Action" ,"Colar"},
       {"Filter_Cancel_Action" ,"Cancelar"},
       {"Filter_Help_Action" ,"Ajuda"},
       {"Insert_Filter_Var" ,"filter_$"},
       {"Invalid_Name_Error" ,"O nome de vari\u00E1vel cont\u00E9m caracteres inv\u00E1lidos."},
       {"Duplicate_Name_Error" ,"A vari\u00E1vel j\u00E1 existe no conjunto de dados.\nDeseja sobrescrever com a nova vari\u00E1vel?"},
       {"No_Variable_Name_Error" ,"Atribua um nome \u00E0 nova vari\u00E1vel"},

       //Version warning
       {"IDS_V17_WARNING_TEXT","Esse di\u00E1logo foi criado usando uma vers\u00E3o mais recente do IBM SPSS Statistics\\n" +
                         "e certos recursos podem n\u00E3o funcionar como desejado."},

       {"IDS_CANT_WRITE_FILE","N\u00E3o pode gravar para arquivo: %s."},
       {"IDS_CANT_WRITE_DOM","N\u00E3o pode gravar XML no arquivo: %s."},
       {"IDS_CANT_WRITE_LANG_FILE","N\u00E3o foi poss\u00EDvel gravar arquivo de idioma: %s."},

       {"IDS_REUIRED_FOR_EXECUTION", "O valor \u00E9 necess\u00E1rio para execu\u00E7\u00E3o."},
    };
   }
   // Returns the shared static array itself rather than a copy, so writing into it would change
   // what every instance returns. The base class reads it when it first builds its lookup table
   // for a bundle object.
   return contents;
 }

 /**
  * A relative resource path with a trailing slash, so a file name can be appended directly, as in
  * "com/qualara/uitools/res/images/lock.gif".
  */
 private static final String IMAGES_DIR = "com/qualara/uitools/res/images/";
};
