/*
 * Supplies the Brazilian Portuguese labels, messages, mnemonic key codes and string arrays for a
 * family of utility dialogs through the standard ListResourceBundle mechanism. ResourceBundle
 * lookups call getContents, index the key/value pairs, and then answer getString, getObject or
 * getStringArray by key. Values come in three kinds: String labels and messages, Integer key codes
 * boxed from KeyEvent constants (mostly under IDK_ keys), and String[] lists. Callers must read
 * each value with the accessor that matches its type. Two static helpers return the bundle's class
 * name and the image folder path without needing an instance.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * This class exposes the string resources of the UtilitiesDialog package.
 * These strings are localizable. This class is for the pt_BR locale.
 */

public class UtilitiesResBundle_pt_BR extends ListResourceBundle {

    /** Relative path to images directory. */
    private static final String IMAGES_DIR =
        "com/qualara/java_client/ui/dialogs/base/utilities/res/images/";

    /**
     * This array lists pairs or resource values with their
     * associated keys.
     */
    private static final Object[][] contents = {
        {"IDS_OMS_IDENTIFIERS_TITLE",       "Identificadores de OMS"},
        {"IDS_DIALOG_DESCRIPTION",          "Esta caixa de diálogo exibe os identificadores OMS para comandos e subtipos de tabela de saída "
            + " que são usados na criação da sintaxe OMS."},
        {"IDS_OMS_IDENTIFIERS_OMSEND_SYNTAX_TITLE", "OMSEND"},
        {"IDS_OMS_IDENTIFIERS_OMS_SYNTAX_TITLE", "OMS"},
        {"IDS_COMMAND_IDENTIFIERS",         "Identificadores de comando:"},
        {"IDK_COMMAND_IDENTIFIERS_KEY",     KeyEvent.VK_C},
        {"IDS_TABLE_SUBTYPE_IDENTIFIERS",   "Identificadores de subtipo da tabela:"},
        {"IDK_TABLE_SUBTYPE_IDENTIFIERS_KEY", KeyEvent.VK_T},
        {"IDS_TABLE_COLUMN1",               "Sintaxe"},
        {"IDS_TABLE_COLUMN2",               "Identificadores"},
        {"IDS_PASTE_COMMANDS",              "Colar comandos"},
        {"IDK_PASTE_COMMANDS_KEY",          KeyEvent.VK_C},
        {"IDS_PASTE_SUBTYPES",              "Colar subtipos"},
        {"IDK_PASTE_SUBTYPES_KEY",          KeyEvent.VK_S},
        {"IDS_CLOSE",                       "Fechar"},
        {"IDS_CANCEL_DESC",                 "Fecha a janela"},
        {"IDS_CYCLE",                       "Ciclo:"},
        {"IDS_YEARS",                       "Ano:"},
        {"IDS_QUARTERS",                    "Trimestre:"},
        {"IDS_MONTHS",                      "Mês:"},
        {"IDS_DAYS",                        "Dia:"},
        {"IDS_WEEKS",                       "Semana:"},
        {"IDS_HOURS",                       "Hora:"},
        {"IDS_MINUTES",                     "Minuto:"},
        {"IDS_SECONDS",                     "Segundo:"},
        {"IDS_OBSERVATIONS",				"Observação:"},
        {"IDS_UTILITIES_VARIABLES_TITLE",   "Variáveis"},
        {"IDS_UTILITIES_VARIABLES_SOURCE_LIST_LABEL", ""},
        {"IDK_UTILITIES_VARIABLES_SOURCE_LIST_LABEL _KEY",KeyEvent.VK_END},
        {"IDS_UTILITIES_VARIABLES_INFO_LABEL", "Informações da variável:"},
        {"IDS_UTILITIES_VARIABLES_CLOSE_BUTTON", "Fechar"},
        {"IDS_UTILITIES_VARIABLES_CLOSE_BUTTON_DESC", "Fechar a janela"},
        {"IDS_UTILITIES_VARIABLES_GOTO_BUTTON", "Ir para"},
        {"IDS_UTILITIES_VARIABLES_GOTO_BUTTON_DESC", "Realça a variável selecionada na Visualização de dados do Editor de dados do SPSS Statistics "},
        {"IDK_UTILITIES_VARIABLES_GOTO_BUTTON_KEY", KeyEvent.VK_R},
        {"IDS_UTILITIES_VARIABLES_VARINFO_CONTEXT_MSG", "Informações de definição de variável para a variável atualmente selecionada. Você pode definir códigos e rótulos de valor e de variável descritivos que representem dados faltantes com Definir variável no menu Dados."},
        {"IDS_UTILITIES_VARIABLES_VISIBLE_COL", "Visível"},
        {"IDS_UTILITIES_VARIABLES_VARIABLE_COL", "Variável"},
        {"IDS_UTILITIES_VARIABLES_SOURCE_CONTEXT_MSG", "Exibe as variáveis numéricas e de sequência no arquivo de dados."},
        {"IDS_UTILITIES_VARIABLES_VARINFO_NONE", "nenhum"},
        {"IDS_DATA_FILE_COMMENTS_TITLE", "Comentários do arquivo de dados"},
        {"IDS_DATA_FILE_COMMENTS_DISPLAY", "Exibir comentários na saída"},
        {"IDK_DATA_FILE_COMMENTS_DISPLAY_KEY", KeyEvent.VK_D},
        {"IDS_DATA_FILE_COMMENTS_LABEL", "Comentários:"},
        {"IDK_DATA_FILE_COMMENTS_LABEL_KEY", KeyEvent.VK_C},
        {"IDS_DATA_FILE_COMMENTS_COL_NUM_LABEL", "Número da coluna:"},
        {"ERR_DATA_FILE_COMMENTS_WARNING_MSG", "Todos os comentários do arquivo de dados existente serão excluídos."},
        {"IDS_OMS_IDENTIFIERS_SYNTAX_TITLE", "OMSLOG"},

        // Strings for the OMS dialog (Control Panel):

        {"IDS_OMS_CONTROL_TITLE",                 "Painel de controle do sistema de gerenciamento de saída"},
        {"IDS_OMS_OUTPUT_TYPES",                  "Tipos de saída:"},
		{"IDK_OMS_OUTPUT_TYPES_KEY",              KeyEvent.VK_S},
        {"IDS_OMS_REQUEST_LABEL_COLON",           "Solicitações:"},
		{"IDK_OMS_REQUEST_LABEL_COLON_KEY",       KeyEvent.VK_O},
        {"IDS_OMS_TOOLTIP_LIST", new String[] {"", "Status", "Identificador", "Tipos de saída", "Identificadores de comando",   "Subtipos de tabela", "Rótulos de tabela",     "Destino da saída",
                                               "Formato da saída",  "Pivôs da tabela",  "Exibir no visualizador", "Numerar tabelas",  "Imagem incluindo status", "Destino da imagem"}},
        {"IDS_OMS_COMMAND_IDENTIFIERS",           "Identificadores de comando:"},
        {"IDK_OMS_COMMAND_IDENTIFIERS_KEY",    KeyEvent.VK_C},
        {"IDS_OMS_TABLE_SUBTYPE",                 "Subtipos de tabela para comandos selecionados:"},
        {"IDK_OMS_TABLE_SUBTYPE_KEY",          KeyEvent.VK_T},
        {"IDS_OMS_ID",                            "ID:"},
        {"IDK_OMS_ID_KEY",                     KeyEvent.VK_I},
        {"IDS_LABELS_BUTTON",                     "Rótulos..."},
        {"IDK_LABELS_BUTTON_KEY",              KeyEvent.VK_L},
        {"IDS_OMS_LABEL_TITLE",                   "OMS: Rótulos"},
        {"IDS_OMS_OUTPUT_DESTINATION",            "Destinos de saída:"},
        {"IDS_OMS_NONE_RADIO",                    "Nenhum"},
        {"IDS_OMS_FILE_RADIO",                    "Arquivo:"},
        {"IDK_OMS_FILE_RADIO_KEY",                     KeyEvent.VK_A},
        {"IDS_OMS_OBJECT_NAME_RADIO",             "Com base em nomes de objeto"},
        {"IDK_OMS_OBJECT_NAME_RADIO_KEY",      KeyEvent.VK_C},
        {"IDS_OMS_DATASET_RADIO",                 "Novo conjunto de dados:"},
        {"IDK_OMS_DATASET_RADIO_KEY",          KeyEvent.VK_V},
        {"IDS_OMS_FOLDER",                        "Pasta:"},
        {"IDS_OMS_EXCLUDE_VIEWER_CHECK",          "Excluir do Visualizador"},
        {"IDK_OMS_EXCLUDE_VIEWER_CHECK_KEY",   KeyEvent.VK_X},
        {"IDS_OMS_FOLDER_BROWSE_BUTTON",          "Navegar..."},
        {"IDK_OMS_FOLDER_BROWSE_BUTTON_KEY",      KeyEvent.VK_N},
        {"IDS_OMS_FOLDER_FILTER",                 "Mostrar apenas as pastas"},
        {"IDS_OMS_FILE_BROWSE_BUTTON",            "Navegar..."},
        {"IDK_OMS_FILE_BROWSE_BUTTON_KEY",        KeyEvent.VK_N},
        {"IDS_OMS_FILE_BROWSE_TITLE",             "OMS: Pesquisar pelo arquivo de saída"},
        {"IDS_OMS_FOLDER_BROWSE_TITLE",           "OMS: Pesquisar pela pasta de saída"},
        {"IDS_OMS_ADD_BUTTON",                    "Adicionar"},
        {"IDK_OMS_ADD_BUTTON_KEY",                KeyEvent.VK_A},
        {"IDS_OMS_SUMMARY_BUTTON",                "Resumo"},
        {"IDK_OMS_SUMMARY_BUTTON_KEY",            KeyEvent.VK_S},
        {"IDS_OMS_COLUMN_IMAGE_PATH",             "ImageColumn.png"},
        {"IDS_OMS_BROWSE_FOLDER_APPROVE_BUTTON_TEXT", "Selecionar"},
        {"IDK_OMS_BROWSE_FOLDER_APPROVE_BUTTON_KEY", KeyEvent.VK_L},

        // ID's for JTable header names.
        {"IDS_OMS_TABLE_HEADER_STATUS",           "Status"},
        {"IDS_OMS_TABLE_HEADER_ID",               "ID"},
        {"IDS_OMS_TABLE_HEADER_TYPES",            "Tipos"},
        {"IDS_OMS_TABLE_HEADER_COMMANDS",         "Comandos"},
        {"IDS_OMS_TABLE_HEADER_SUBTYPES",         "Subtipos"},
        {"IDS_OMS_TABLE_HEADER_LABELS",           "Rótulos"},
        {"IDS_OMS_TABLE_HEADER_DEST",             "Destino"},
        {"IDS_OMS_TABLE_HEADER_FORMAT",           "Formato"},
        {"IDS_OMS_TABLE_HEADER_COLUMN",           "Colunas"},
        {"IDS_OMS_TABLE_HEADER_VIEWER",           "Visualizador"},
        {"IDS_OMS_TABLE_HEADER_NUMBER",           "Número"},
        {"IDS_OMS_TABLE_HEADER_IMAGES",           "Imagens"},
        {"IDS_OMS_TABLE_HEADER_IMAGEDE",          "Destinos da imagem"},

        // These are the types of OMS output that appear in the listbox.
        {"IDS_OMS_OUTPUT_CHART",                  "Gráficos"},
        {"IDS_OMS_OUTPUT_LOG",                    "Logs"},
        {"IDS_OMS_OUTPUT_TABLE",                  "Tabelas"},
        {"IDS_OMS_OUTPUT_TEXT",                   "Textos"},
        {"IDS_OMS_OUTPUT_HEADING",                "Cabeçalhos"},
        {"IDS_OMS_OUTPUT_WARNING",                "Advertências"},
        {"IDS_OMS_OUTPUT_TREE",                   "Árvores"},
        {"IDS_OMS_OUTPUT_MODEL",                  "Modelos"},
        {"IDS_OMS_OUTPUT_ALL",                    "TODOS"},

        {"IDS_OMS_NEW_REQUEST",                   "Nova solicitação"},
        {"IDS_OMS_REQUEST_LABEL",                 "Para adicionar uma solicitação, selecione um ou mais itens nas listas "
        + "abaixo e quaisquer outras propriedades desejadas, e pressione Adicionar. "
        + "Os subtipos de tabela exibem apenas os subtipos disponíveis para pelo menos um dos procedimentos selecionados."},
        {"IDS_OMS_REQUEST_TIP",                   "Dica: É possível usar Ctrl+A para selecionar todas as entradas em uma lista."},
        {"IDS_OMS_REQUEST_TIP_MAC",               "Dica: É possível usar Comando+A para selecionar todas as entradas em uma lista."},

        {"IDS_OMS_LABELS_LABEL_COLON",            "Rótulo:"},
        {"IDK_OMS_LABELS_LABEL_COLON_KEY",     KeyEvent.VK_L},
        {"IDS_OMS_LABELS_SELECTED_LABELS_COLON",  "Rótulos selecionados:"},
        {"IDK_OMS_LABELS_SELECTED_LABELS_COLON_KEY", KeyEvent.VK_S},
        {"IDS_OMS_LABELS_NOTE",                   "Dica: É possível copiar um rótulo do Visualizador clicando com o botão direito em uma tabela "
        + "e escolhendo \"Copiar rótulo OMS\" no menu pop-up."},
        {"IDS_OMS_LOGGING_BUTTON",                "Fazendo log..."},
        {"IDK_OMS_LOGGING_BUTTON_KEY",         KeyEvent.VK_F},
        {"IDS_OMS_DELETE_BUTTON",                 "Excluir"},
        {"IDK_OMS_DELETE_BUTTON_KEY",          KeyEvent.VK_E},
        {"IDS_OMS_END_ALL_BUTTON",                "Encerrar tudo"},
        {"IDK_OMS_END_ALL_BUTTON_KEY",         KeyEvent.VK_N},
        {"IDS_OMS_END_BUTTON",                    "Fim"},
        {"IDK_OMS_END_BUTTON_KEY",             KeyEvent.VK_F},
        {"IDS_OMS_RESTORE_BUTTON",                "Restaurar"},
        {"IDS_OMS_OPTION_BUTTON",                 "Opções..."},
        {"IDK_OMS_OPTION_BUTTON_KEY",          KeyEvent.VK_S},
        {"ERR_OMS_ID", "A ID solicitada já está sendo usada. Escolha uma ID diferente."},

        //
        // The states that a request can be in. These are displayed in the summary box.
        //
        {"IDS_ACTIVE",                            "ativo"},
        {"IDS_NEW",                               "novo"},
        {"IDS_END",                               "fim"},

        //
        // Strings for the OMS Format Options Dialog:
        //

        {"IDS_OMS_OXML_FILE_FILTER",              "XML de saída (*.xml)"},
        {"IDS_OMS_OXML_FILE_EXTENSION",           ".xml"},
        {"IDS_OMS_TAB_FILE_FILTER",               "Texto tabulado (*.txt)"},
        {"IDS_OMS_TAB_FILE_EXTENSION",            ".txt"},
        {"IDS_OMS_HTML_FILE_FILTER",              "HTML (*.html;*.htm)"},
        {"IDS_OMS_HTML_FILE_EXTENSION",           ".html"},
        {"IDS_OMS_HTML_SAVE_FILE_EXTENSION",      ".html"},
        {"IDS_OMS_TEXT_FILE_FILTER",              "TEXTO (*.txt;*.csv)"},
        {"IDS_OMS_TEXT_FILE_EXTENSION",           ".txt"},
        {"IDS_OMS_TEXT_SAVE_FILE_EXTENSION",      ".txt"},
        {"IDS_OMS_SAV_FILE_FILTER",               "SPSS Statistics (*.sav)"},
        {"IDS_OMS_SAV_FILE_EXTENSION",            ".sav"},
        {"IDS_OMS_ALL_FILES_FILTER",              "Todos os arquivos (*.*)"},
        {"IDS_OMS_ALL_FILES_EXTENSION",           ""},

        {"IDS_OMS_XLS_FILES_FILTER",              "Excel (*.xls)"},
        {"IDS_OMS_XLS_FILES_EXTENSION",           ".xls"},
        {"IDS_OMS_PDF_FILES_FILTER",              "PDF (*.pdf)"},
        {"IDS_OMS_PDF_FILES_EXTENSION",           ".pdf"},
        {"IDS_OMS_SPW_FILES_FILTER",              "Relatórios da Web do SPSS Statistics (*.spw)"},
        {"IDS_OMS_SPW_FILES_EXTENSION",           ".spw"},
        {"IDS_OMS_DOC_FILES_FILTER",              "Word/RTF (*.doc)"},
        {"IDS_OMS_DOC_FILES_EXTENSION",           ".doc"},

        {"IDS_OMS_OPTIONS_TITLE",                 "OMS: Opções"},
        {"IDS_OMS_FORMAT_COMBO",                  "Formato:"},
        {"IDK_OMS_FORMAT_COMBO_KEY",           KeyEvent.VK_F},

        {"IDS_OMS_FORMAT_OXML",                   "XML de saída"},
        {"IDS_OMS_FORMAT_HTML",                   "HTML"},
        {"IDS_OMS_FORMAT_SPSS",                   "Arquivo de dados do SPSS Statistics"},
        {"IDS_OMS_FORMAT_TXT",                    "Texto"},
        {"IDS_OMS_FORMAT_TAB",                    "Texto tabulado"},
        {"IDS_OMS_FORMAT_SPV",                    "Arquivo do Visualizador do SPSS Statistics"},
        {"IDS_OMS_FORMAT_XLS",                    "Excel"},
        {"IDS_OMS_FORMAT_PDF",                    "PDF"},
        {"IDS_OMS_FORMAT_SPW",                    "Arquivo de relatórios da Web do SPSS Statistics"},
        {"IDS_OMS_FORMAT_DOC",                    "Word/RTF"},

        {"IDS_OMS_GRAPHICS_IMAGES_TITLE",         "Imagens gráficas"},
        {"IDS_OMS_IMAGE_FORMAT",                  "Formato:"},
        {"IDK_OMS_IMAGE_FORMAT_KEY",           KeyEvent.VK_O},
        {"IDS_OMS_IMAGE_FORMAT_COMBO_ITEMS",      new String[] {"JPG", "PNG", "BMP", "EMF", "VML"}},
        {"IDS_OMS_INCLUDE_IMAGES_CHECK",          "Incluir imagens"},
        {"IDK_OMS_INCLUDE_IMAGES_CHECK_KEY",   KeyEvent.VK_I},
        {"IDS_OMS_INCLUDE_IMAGEMAPS_CHECK",       "Incluir mapas de imagem"},
        {"IDK_OMS_INCLUDE_IMAGEMAPS_CHECK_KEY", KeyEvent.VK_M},
        {"IDS_OMS_STATIC_TABLES_CHECK",           "Tabelas estáticas"},
        {"IDK_OMS_STATIC_TABLES_CHECK_KEY",    KeyEvent.VK_C},
        {"IDS_OMS_SIZE",                          "Tamanho:"},
        {"IDK_OMS_SIZE_KEY",                      KeyEvent.VK_T},

        {"IDS_OMS_TABLE_PIVOTS_TITLE",            "Pivôs de tabela"},
        {"IDS_OMS_TABLE_NONE_RADIO",              "Nenhum"},
        {"IDK_OMS_TABLE_NONE_RADIO_KEY",           KeyEvent.VK_N},
        {"IDS_OMS_ALL_DIMENSION_RADIO",           "Todas as dimensões em uma única linha"},
        {"IDK_OMS_ALL_DIMENSION_RADIO_KEY",      KeyEvent.VK_A},
        {"IDS_OMS_LIST_POSITION_RADIO",           "Lista de posições"},
        {"IDK_OMS_LIST_POSITION_RADIO_KEY",      KeyEvent.VK_L},
        {"IDS_OMS_LIST_DIMENSION_RADIO",          "Lista de nomes de dimensão"},
        {"IDK_OMS_LIST_DIMENSION_RADIO_KEY",     KeyEvent.VK_D},
        {"IDS_OMS_LIST_POSITION",                 "Lista:"},
        {"IDK_OMS_LIST_POSITION_KEY",          KeyEvent.VK_S},
        {"IDS_OMS_LIST_DIMENSION",                "Lista:"},
        {"IDK_OMS_LIST_DIMENSION_KEY",         KeyEvent.VK_T},
        {"IDS_OMS_PERCENT_LABEL",                 "%"},
        {"IDS_OMS_TABLE_NUBER_VARIABLE",          "Variável de número da tabela:"},
        {"IDK_OMS_TABLE_NUBER_VARIABLE_KEY",   KeyEvent.VK_V},

        //
        // Strings for the various OMS format dialogs
        //
        {"ERR_OMS_IMAGE_SIZE",          "O valor do tamanho da imagem deve estar entre 10 e 200."},
        {"ERR_OMS_TABLE_NUBER",         "Nome da variável de número de tabela inválido"},
        {"ERR_OMS_LIST_COLUMN",         "Deseja descartar a solicitação que não foi adicionada?"},
        {"ERR_OMS_LABEL_PENDING", "Última operação de Adicionar ou Alterar não foi concluída e será descartada. Clique em Cancelar para retornar para a caixa de diálogo e concluir a operação."},

        //
        // Strings for the Logging dialog:
        //

        {"IDS_OMS_LOGGING_TITLE",                 "OMS: Arquivo de log"},
        {"IDS_OMS_LOG_ACTIVITY_CHECK",            "Log da atividade de OMS"},
        {"IDK_OMS_LOG_ACTIVITY_CHECK_KEY",     KeyEvent.VK_L},
        {"IDS_OMS_FILE",                          "Arquivo:"},
        {"IDK_OMS_FILE_KEY",                   KeyEvent.VK_A},
        {"IDS_OMS_LOGGING_FILE_BROWSE_BUTTON",    "Navegar..."},
        {"IDK_OMS_LOGGING_FILE_BROWSE_BUTTON_KEY", KeyEvent.VK_N},
        {"IDS_OMS_FORMAT_TITLE",                  "Formato"},
        {"IDS_OMS_LOGGING_XML_RADIO",             "XML"},
        {"IDK_OMS_LOGGING_XML_RADIO_KEY",      KeyEvent.VK_X},
        {"IDS_OMS_LOGGING_TEXT_RADIO",            "Texto"},
        {"IDK_OMS_LOGGING_TEXT_RADIO_KEY",     KeyEvent.VK_T},
        {"IDS_OMS_SAVE_FILE_TITLE",               "OMS: Pesquisar pela saída do arquivo de log"},
        {"ERR_OMS_DATASET", "O formato do Arquivo de Dados do SPSS Statistics somente pode ser usado com o tipo de saída de TABELAS. "
        + "Altere o formato ou inclua TABELAS nos tipos de saída."},
        {"ERR_OMS_COMBINATION", "A solicitação não pode ser adicionada porque a combinação especificada de tipos e formatos de saída "
        + "nunca criaria uma saída."},

        {"IDS_OMS_SUMMARY_OK", "OK"},
        {"IDS_OMS_SUMMARY_CANCEL", "CANCELAR"},
        {"IDS_OMS_SUMMARY_TITLE", "Painel de controle do OMS: Resumo"},
        {"IDS_OMS_SUMMARY_LABEL", "Resumo de solicitação de OMS"},
        {"IDS_OMS_ACTIVE_SUMMARY_LABEL", "Número de solicitações ativas no momento:"},
        {"IDS_OMS_END_SUMMARY_LABEL", "Número de solicitações a serem encerradas:"},
        {"IDS_OMS_CREATE_SUMMARY_LABEL", "Número de solicitações a serem criadas:"},
        {"IDS_OMS_LOGGING_SUMMARY_LABEL", "Log do OMS:"},
        {"IDS_OMS_LOGGING_ENABLED", " ativado"},
        {"IDS_OMS_LOGGING_DISABLED", " desativado"},
        {"IDS_OMS_SUMMARY_NOTE_LABEL", "Dica: As solicitações do OMS permanecem ativas até que você as encerre ou encerre sua sessão. "
        + "Você deve encerrar uma solicitação antes que qualquer saída de arquivo seja produzida para ela."},

        // ****************************************************************
        // STARTS: RESOURCES FOR SCORING WIZARD (ALL PAGES)
        // ****************************************************************
        {"IDS_SCORING_WIZARD_TITLE",                    "Assistente de pontuação"},
        {"ERR_SCORING_WIZARD_FINISH_WARNING",           "Os conjuntos dos dados originais ainda estarão sendo usados nos dados reestruturados. Abra a caixa de diálogo Conjuntos em uso para ajustar os conjuntos que estão sendo usados."},

        // Resource for ModelType
        {"IDS_SCORING_WIZARD_MODEL_TYPE_UNKNOWN",                   "Desconhecido"},
        {"IDS_SCORING_WIZARD_MODEL_TYPE_MLR",                       "Regressão logística multinomial"},
        {"IDS_SCORING_WIZARD_MODEL_TYPE_CLR",                       "Regressão logística condicional"},
        {"IDS_SCORING_WIZARD_MODEL_TYPE_LR",                        "Regressão linear"},
        {"IDS_SCORING_WIZARD_MODEL_TYPE_BLR",                       "Regressão logística binária"},
        {"IDS_SCORING_WIZARD_MODEL_TYPE_GLR",                       "Modelo linear geral"},
        {"IDS_SCORING_WIZARD_MODEL_TYPE_GZLR",                      "Modelo de regressão linear generalizado"},
        {"IDS_SCORING_WIZARD_MODEL_TYPE_OR",                        "Regressão multinomial ordinal"},
        {"IDS_SCORING_WIZARD_MODEL_TYPE_DA",                        "Discriminante"},
        {"IDS_SCORING_WIZARD_MODEL_TYPE_CLUSTER_TWOSTEP",           "Agrupamento de duas etapas"},
        {"IDS_SCORING_WIZARD_MODEL_TYPE_CLUSTER_KMEANS",            "Agrupamento por K médias"},
        {"IDS_SCORING_WIZARD_MODEL_TYPE_CLUSTER_KOHONEN",           "Kohonen"},
        {"IDS_SCORING_WIZARD_MODEL_TYPE_ASSOCIATION",               "Modelo de estrutura de associação"},
        {"IDS_SCORING_WIZARD_MODEL_TYPE_ASSOCIATIONRULE",           "Modelo de regra de associação"},
        {"IDS_SCORING_WIZARD_MODEL_TYPE_SEQUENTIAL",                "Modelo sequencial"},
        {"IDS_SCORING_WIZARD_MODEL_TYPE_TREE_PMML",                 "Árvore"},
        {"IDS_SCORING_WIZARD_MODEL_TYPE_TREE_RULESET",              "Árvore -- Conjunto de regras"},
        {"IDS_SCORING_WIZARD_MODEL_TYPE_TREE_BOOSTED",              "Árvore ampliada (C5.0)"},
        {"IDS_SCORING_WIZARD_MODEL_TYPE_NNETWORK_MLP",              "Rede neural MLP"},
        {"IDS_SCORING_WIZARD_MODEL_TYPE_NNETWORK_RBF",              "RBF de rede neural"},
        {"IDS_SCORING_WIZARD_MODEL_TYPE_NNETWORK_SOM",              "SOM de rede neural"},
        {"IDS_SCORING_WIZARD_MODEL_TYPE_NAIVE_BAYES",               "Naive Bayes"},
        {"IDS_SCORING_WIZARD_MODEL_TYPE_ANOMALYDETECTION",          "Detecção de anomalia"},
        {"IDS_SCORING_WIZARD_MODEL_TYPE_RULESET",                   "Conjunto de regras"},
        {"IDS_SCORING_WIZARD_MODEL_TYPE_RULESET_DL",                "Modelo de conjunto de regras exportado da lista de decisão"},
        {"IDS_SCORING_WIZARD_MODEL_TYPE_SELF_LEARNING",             "Modelo de autoaprendizado"},
        {"IDS_SCORING_WIZARD_MODEL_TYPE_COXREG",                    "Regressão de Cox"},
        {"IDS_SCORING_WIZARD_MODEL_TYPE_CSCOXREG",                  "Modelo de regressão de Cox CS"},
        {"IDS_SCORING_WIZARD_MODEL_TYPE_SVM_CSVC",                  "Modelo de máquina de vetor de suporte -- C-SVC"},
        {"IDS_SCORING_WIZARD_MODEL_TYPE_BAYESNET",                  "Modelo de rede Bayesiano"},
        {"IDS_SCORING_WIZARD_MODEL_TYPE_SVM_EPSILONSVR",            "Modelo de máquina de vetor de suporte -- Epsílon-SVR"},
        {"IDS_SCORING_WIZARD_MODEL_TYPE_KNN_CLS",                   "Modelo do vizinho mais próximo -- Classificação"},
        {"IDS_SCORING_WIZARD_MODEL_TYPE_KNN_REG",                   "Modelo do vizinho mais próximo -- Múltipla resposta"},
        {"IDS_SCORING_WIZARD_MODEL_TYPE_KNN_MULRES",                "Modelo do vizinho mais próximo -- Regressão"},
        {"IDS_SCORING_WIZARD_MODEL_TYPE_KNN_NORESP",                "Modelo do vizinho mais próximo -- Sem resposta"},
        {"IDS_SCORING_WIZARD_MODEL_TYPE_MINING_CLS",                "Modelo de mineração -- Classificação"},
        {"IDS_SCORING_WIZARD_MODEL_TYPE_MINING_REG",                "Modelo de mineração -- Regressão"},
        {"IDS_SCORING_WIZARD_MODEL_TYPE_EXTENDED",                  "Extendido"},

        // Resource for FieldRole
        {"IDS_SCORING_WIZARD_ROLE_PREDICTOR",                       "Preditor"},
        {"IDS_SCORING_WIZARD_ROLE_RECORD_ID",                       "Gravar ID"},
        {"IDS_SCORING_WIZARD_ROLE_SPLIT",                           "Dividir"},
        {"IDS_SCORING_WIZARD_ROLE_UNSUPPORTED",                     "Sem suporte no SPSS"},

        // Resource for ScoringType
        {"IDS_SCORING_WIZARD_SCORING_TYPE_DATE",                    "Data"},
        {"IDS_SCORING_WIZARD_SCORING_TYPE_NUMERIC",                 "Numérico"},
        {"IDS_SCORING_WIZARD_SCORING_TYPE_STRING",                  "Sequência"},
        {"IDS_SCORING_WIZARD_SCORING_TYPE_TIME",                    "Hora"},
        {"IDS_SCORING_WIZARD_SCORING_TYPE_TIMESTAMP",               "Carimbo de data e hora"},
        {"IDS_SCORING_WIZARD_SCORING_TYPE_UNKNOWN",                 "Desconhecido"},

        // Resource for MeasurementType
        {"IDS_SCORING_WIZARD_MEASURMENT_TYPE_FLAG",                 "Sinalizador"},
        {"IDS_SCORING_WIZARD_MEASURMENT_TYPE_CONTINUOUS",           "Contínuo"},
        {"IDS_SCORING_WIZARD_MEASURMENT_TYPE_NOMINAL",              "Nominal"},
        {"IDS_SCORING_WIZARD_MEASURMENT_TYPE_ORDINAL",              "Ordinal"},
        {"IDS_SCORING_WIZARD_MEASURMENT_TYPE_TYPELESS",             "Sem tipo"},
        {"IDS_SCORING_WIZARD_MEASURMENT_TYPE_UNKNOWN",              "desconhecido"},


        // ****************************************************************
        // STARTS: RESOURCES FOR SCORING WIZARD FIRST PAGE
        // ****************************************************************
        {"IDS_SCORING_WIZARD_P1_SELECT_MODEL_LIST_LABEL",           "Selecione um modelo de pontuação:"},
        {"IDK_SCORING_WIZARD_P1_SELECT_MODEL_LIST_LABEL_KEY",       KeyEvent.VK_S},
        {"IDS_SCORING_WIZARD_P1_MODEL_DETAILS_LIST_LABEL",          "Detalhes do modelo:"},
        {"IDK_SCORING_WIZARD_P1_MODEL_DETAILS_LIST_LABEL_KEY",      KeyEvent.VK_M},
        {"IDS_SCORING_WIZARD_P1_BROWSE_BUTTON",                     "Navegar..."},
        {"IDK_SCORING_WIZARD_P1_BROWSE_BUTTON_KEY",                 KeyEvent.VK_R},
        {"IDS_SCORING_WIZARD_P1_CHANGE_DIRECTORY_TITLE",            "Procurar por modelo de pontuação"},
        {"IDS_SCORING_WIZARD_P1_CHANGE_DIRECTORY_FILTER",           "Modelos de pontuação (*.xml, *.zip)"},
        {"IDS_SCORING_WIZARD_P1_CHANGE_DIRECTORY_APPROVE_BUTTON_TEXT", "Selecionar"},
        {"IDK_SCORING_WIZARD_P1_CHANGE_DIRECTORY_APPROVE_BUTTON_TEXT_KEY", KeyEvent.VK_L},
        {"IDS_SCORING_WIZARD_P1_READ_ONLY_EDIT_STRING",             "edição somente leitura"},

        // ****************************************************************
        // STARTS: RESOURCES FOR SCORING WIZARD SECOND PAGE
        // ****************************************************************
        {"IDS_SCORING_WIZARD_P2_TABLE_LABEL",                       "Combinar campos do modelo com o conjunto de dados:"},
        {"IDK_SCORING_WIZARD_P2_TABLE_LABEL_KEY",                   KeyEvent.VK_M},
        {"IDS_SCORING_WIZARD_P2_MODEL_NAME_LABEL",                  "Nome do modelo: {0}"},
        {"IDS_SCORING_WIZARD_P2_MODEL_TYPE_LABEL",                  "Tipo de modelo: {0}"},
        {"IDS_SCORING_WIZARD_P2_TABLE_COL1_LABEL",                  "Campos de conjunto de dados"},
        {"IDS_SCORING_WIZARD_P2_TABLE_COL2_LABEL",                  "Campos do modelo"},
        {"IDS_SCORING_WIZARD_P2_TABLE_COL3_LABEL",                  "Função"},
        {"IDS_SCORING_WIZARD_P2_TABLE_COL4_LABEL",                  "Medir"},
        {"IDS_SCORING_WIZARD_P2_TABLE_COL5_LABEL",                  "Tipo"},
        {"IDS_SCORING_WIZARD_P2_MISSING_VALUES_RADIO_GROUP_LABEL",  "Valores ausentes"},
        {"IDS_SCORING_WIZARD_P2_USE_VALUE_SUBSTITUTION_RADIO",      "Usar reposição de valor"},
        {"IDK_SCORING_WIZARD_P2_USE_VALUE_SUBSTITUTION_RADIO_KEY",  KeyEvent.VK_U},
        {"IDS_SCORING_WIZARD_P2_USE_SYSTEM_MISSING_RADIO",          "Usar ausente do sistema"},
        {"IDK_SCORING_WIZARD_P2_USE_SYSTEM_MISSING_RADIO_KEY",      KeyEvent.VK_S},

        // Resources of value alert box
        {"IDS_VAR_FIELD_TYPE_MISMATCH",                             "Campos de modelo combinados e campos do conjunto de dados devem ter o mesmo tipo."},
        {"IDS_VARIABLE_ALREADY_ASSIGNED",                           "O campo {0} já está atribuído a {1}.\nDeseja mover a correspondência para este campo?"},
        {"IDS_NOT_A_VALID_MODEL",                                   "O modelo não é válido ou não é suportado pelo SPSS Statistics."},
        {"IDS_MODEL_MISSING_REQUIRED_INFO",                         "As informações obrigatórias estão ausentes no modelo."},

        // Resource for model details list item
        {"IDS_MODEL_DETAILS",                                       "Método do modelo : {0}" + "\n" + "\n" +
            "Método de montagem: {1}" + "\n" + "\n" +
            "Aplicação: {2}" + "\n" + "\n" +
            "Destino : {3}" + "\n" + "\n" +
            "Divisão : {4}" + "\n" + "\n" +
            "Preditor : {5}" + "\n" + "\n"},

        // ****************************************************************
        // STARTS: RESOURCES FOR SCORING WIZARD THIRD PAGE
        // ****************************************************************
        {"IDS_SCORING_WIZARD_P3_TABLE_SAVE_COL",                    "Função"},
        {"IDS_SCORING_WIZARD_P3_TABLE_VALUE_COL",                   "Valor"},
        {"IDS_SCORING_WIZARD_P3_TABLE_NAME_COL",                    "Nomes de campo"},
        {"IDS_SCORING_WIZARD_P3_HEAD",                              "Selecionar funções de pontuação:"},
        {"IDK_SCORING_WIZARD_P3_HEAD_KEY",                          KeyEvent.VK_S},
        {"IDS_SCORING_WIZARD_P3_SUBHEAD",                           "Cada função selecionada criará um novo campo no conjunto de dados."},

        {"IDS_SCORING_WIZARD_P3_VARIABLE_NAME_INVALID",             "Os nomes devem ser nomes de variável válidos."},
        {"IDS_SCORING_WIZARD_P3_FIELD_NAME_INVALID",                "Nomes de campo duplicados foram definidos, crie um nome exclusivo."},
        {"IDS_SCORING_WIZARD_P3_DUPLICATE_VARIABLE_NAMES",          "Os campos a seguir já estão no conjunto de dados:\n\n{0}\n\nDeseja substituir os campos pelos novos valores da função de pontuação?"},

        // Resource for score function
        {"IDS_SCORING_WIZARD_ROLE_SCORE_PRED_PROBABLITY",           "Probabilidade da categoria prevista"},
        {"IDS_SCORING_WIZARD_ROLE_SCORE_SEL_PROBABLITY",            "Probabilidade da categoria selecionada"},
        {"IDS_SCORING_WIZARD_ROLE_SCORE_PREDICTED_VALUE",           "Valor previsto"},
        {"IDS_SCORING_WIZARD_ROLE_SCORE_CONFIDENCE",                "Confiança"},
        {"IDS_SCORING_WIZARD_ROLE_SCORE_CUM_HAZARD",                "Risco acumulativo"},
        {"IDS_SCORING_WIZARD_ROLE_SCORE_NODE_NUMBER",               "Número do nó"},
        {"IDS_SCORING_WIZARD_ROLE_SCORE_STD_ERROR",                 "Erro padrão"},
        {"IDS_SCORING_WIZARD_ROLE_SCORE_DISTANCE_NN",               "Distância do vizinho mais próximo"},
        {"IDS_SCORING_WIZARD_ROLE_SCORE_DISTANCE_KNN",              "Distância do kº vizinho mais próximo"},
        {"IDS_SCORING_WIZARD_ROLE_SCORE_NEAREST_KNEIGHBOR",         "Kº do vizinho mais próximo"},
        {"IDS_SCORING_WIZARD_ROLE_SCORE_NEAREST_NEIGHBOR",          "Vizinho mais próximo"},

        // ****************************************************************
        // STARTS: RESOURCES FOR SCORING WIZARD FOURTH PAGE
        // ****************************************************************
        {"IDS_SCORING_WIZARD_P4_FINISH_RADIO_LABEL",                "Concluir"},
        {"IDS_SCORING_WIZARD_P4_FINISH_RADIO_LABEL_MAC",            "Concluído"},
        {"IDS_SCORING_WIZARD_P4_SCORE_RADIO",                       "Estabelecer pontuação para o conjunto de dados ativo"},
        {"IDK_SCORING_WIZARD_P4_SCORE_RADIO_KEY",                   KeyEvent.VK_S},
        {"IDS_SCORING_WIZARD_P4_PASTE_RADIO",                       "Colar a sintaxe no Editor de sintaxe"},
        {"IDK_SCORING_WIZARD_P4_PASTE_RADIO_KEY",                   KeyEvent.VK_C},

        // ****************************************************************
        // STARTS: RESOURCES FOR MERGE XML DIALOG
        // ****************************************************************
        {"IDS_MERGE_XML_FILE_CHOOSE_TITLE",                         "Escolha um arquivo XML"},
        {"IDS_MERGE_XML_FILE_FILTER",                               "Arquivo XML (*.xml)"},
        {"IDS_MERGE_XML_FILE_EXTENSION",                            "xml"},

        {"IDS_MERGE_XML_OR_ZIP_FILE_CHOOSE_TITLE",                  "Escolha um arquivo XML ou ZIP"},
        {"IDS_MERGE_XML_OR_ZIP_FILE_FILTER",                        "Arquivo XML ou ZIP (*.xml, *.zip)"},
        {"IDS_MERGE_XML_OR_ZIP_FILE_EXTENSION",                     "xml:zip"},

        {"IDS_MERGE_XML_FILE_SAVE_TITLE",                           "Salvar um arquivo XML mesclado"},

        {"ERR_MERGE_XML_INVALID_FILE_PATH",                         "Localização de arquivo inválida."},
        {"ERR_MERGE_XML_INVALID_SAVE_FILE_PATH",                    "Não é possível salvar na pasta especificada. Escolha outra localização."},
        {"ERR_MERGE_XML_ZIP_FILE_IS_NOT_SUPPORTED",                 "O arquivo ZIP selecionado não é compatível."},
        {"ERR_MERGE_XML_INVALID_FILE_SPECIFICATION",                "Especificação de arquivo inválida."},

        {"IDS_MERGE_XML_TITLE",                                     "Mesclar XML"},
        {"IDS_MERGE_MESSAGE_LABEL",                                 "Mesclar um arquivo de modelo XML e um arquivo XML de transformação em um único arquivo XML."},

        {"IDS_MERGE_XML_IMPUT_XML_GROUPBOX_LABEL",                  "Imputar arquivos XML"},
        {"IDS_MERGE_XML_MODEL_LABEL",                               "Arquivo XML de modelo"},
        {"IDK_MERGE_XML_MODEL_LABEL_KEY",                           KeyEvent.VK_M},
        {"IDS_MERGE_XML_MODEL_BROWSE_BUTTON",                       "Navegar"},
        {"IDK_MERGE_XML_MODEL_BROWSE_BUTTON_KEY",                   KeyEvent.VK_N},

        {"IDS_MERGE_XML_TRANSFORMATION_LABEL",                      "Arquivo XML de transformação"},
        {"IDK_MERGE_XML_TRANSFORMATION_LABEL_KEY",                  KeyEvent.VK_T},
        {"IDS_MERGE_XML_TRANSFORMATION_BROWSE_BUTTON",              "Navegar"},
        {"IDK_MERGE_XML_TRANSFORMATION_BROWSE_BUTTON_KEY",          KeyEvent.VK_V},

        {"IDS_MERGE_XML_SAVED_MERGE_LABEL",                         "Arquivo XML mesclado salvo"},
        {"IDK_MERGE_XML_SAVED_MERGE_LABEL_KEY",                     KeyEvent.VK_S},
        {"IDS_MERGE_XML_SAVED_BROWSE_BUTTON",                       "Navegar"},
        {"IDK_MERGE_XML_SAVED_BROWSE_BUTTON_KEY",                   KeyEvent.VK_N},

        // ****************************************************************
        // STARTS: RESOURCES FOR DEFINE SETS DIALOG
        // ****************************************************************
        {"IDS_DEFINE_SETS_TITLE",                                   "Definir conjuntos de variável"},
        {"IDS_DEFINE_SETS_SRCLIST_LABEL",                           ""},
        {"IDK_DEFINE_SETS_SRCLIST_LABEL_KEY",                       KeyEvent.VK_END},
        {"IDS_DEFINE_SETS_VARIABLES_SET",                           "Variáveis no conjunto:"},
        {"IDK_DEFINE_SETS_VARIABLES_SET_KEY",                       KeyEvent.VK_V},
        {"IDS_DEFINE_SETS_VARIABLE_SET_IDENTIFIER",                 "VariableSetIdentifier"},
        {"ERR_DEFINE_SETS_ERR_MESSAGE_PENDING_OPERATIONS_WILL_BE_LOST", "Última operação de Adicionar ou Alterar não foi concluída e será descartada. Clique em Cancelar para retornar para a caixa de diálogo e concluir a operação."},
        {"IDS_CLOSE",                                               "Fechar"},
        {"IDK_CLOSE_KEY",                                           KeyEvent.VK_END},
        {"IDS_CLOSE_DESC",                                          "Fechar a janela"},

        // ****************************************************************
        // STARTS: RESOURCES FOR USE VAR SETS DIALOG
        // ****************************************************************
        {"IDS_USE_VAR_SETS_TITLE",                                  "Usar conjuntos de variável"},
        {"IDS_USE_VAR_SETS_SELECT_VAR_LABEL",                       "Selecionar conjuntos de variável para aplicar"},
        {"IDK_USE_VAR_SETS_SELECT_VAR_LABEL_KEY",                   KeyEvent.VK_S},
        {"IDS_USE_VAR_SETS_CHECK_ALL_BUTTON",                       "Marcar todos"},
        {"IDK_USE_VAR_SETS_CHECK_ALL_BUTTON_KEY",                   KeyEvent.VK_A},
        {"IDS_USE_VAR_SETS_CHECK_ALL_BUTTON_DESC",                  "Marca todas as caixas de seleção na lista"},
        {"IDS_USE_VAR_SETS_UNCHECK_ALL_BUTTON",                     "Desmarcar todos"},
        {"IDK_USE_VAR_SETS_UNCHECK_ALL_BUTTON_KEY",                 KeyEvent.VK_D},
        {"IDS_USE_VAR_SETS_UNCHECK_ALL_BUTTON_DESC",                "Desmarca todas as caixas de seleção na lista"},

        {"IDS_USE_VAR_SETS_MULTILINE_LABEL",                        "Apenas as variáveis nos conjuntos selecionados aparecerão no Editor de dados e nas caixas de diálogo."},
        {"IDS_USE_VAR_SETS_OK_BUTTON",                              "OK"},
        {"IDS_USE_VAR_SETS_OK_BUTTON_DESC",                         "Salvar a seleção e fechar a janela"},
        {"IDS_USE_VAR_SETS_CANCEL_BUTTON",                          "Cancelar"},
        {"IDS_USE_VAR_SETS_CANCEL_BUTTON_DESC",                     "Cancelar e fechar a janela"},

        // ****************************************************************
        // STARTS: RESOURCES FOR CREATE EXTENSION BUNDLE DIALOG
        // ****************************************************************
        {"IDS_EXTENSION_BUNDLE_TITLE",                                   "Criar pacote de extensão"},

        {"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TITLE",                      "Opcional"},

        {"IDS_EXTENSION_BUNDLE_RUN",                                     "Executar tarefa"},
        {"IDK_EXTENSION_BUNDLE_RUN_KEY",                                 KeyEvent.VK_E},
        {"IDS_SAVE",                                                     "Salvar"},

        {"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_TITLE",                      "Exigido"},
        {"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_INFO_TEXT",                  "Pacotes de extensão facilitam a distribuição de componentes personalizados a outros usuários. "
            + "Esta caixa de diálogo permite que você especifique o nome e o conteúdo do seu pacote. Os valores nesta guia são obrigatórios."},
        {"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_NAME",                       "Nome:"},
        {"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_NAME_KEY",                   KeyEvent.VK_N},
        {"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_FILES",                      "Arquivos:"},
        {"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_FILES_KEY",                  KeyEvent.VK_A},
        {"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_ADD",                        "Adicionar..."},
        {"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_ADD_KEY",                    KeyEvent.VK_D},
        {"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_REMOVE",                     "Remover"},
        {"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_REMOVE_KEY",                 KeyEvent.VK_M},
        {"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SUMMARY",                    "Resumo:"},
        {"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_SUMMARY_KEY",                KeyEvent.VK_S},
        {"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_DESCRIPTION",                "Descrição:"},
        {"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_DESCRIPTION_KEY",            KeyEvent.VK_D},
        {"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_AUTHOR",                     "Autor:"},
        {"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_AUTHOR_KEY",                 KeyEvent.VK_U},
        {"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION",                    "Versão:"},
        {"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION_KEY",                KeyEvent.VK_V},
        {"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_PASW_STATISTICS_VERSION",    "Versão mínima do SPSS Statistics:"},
        {"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_PASW_STATISTICS_VERSION_KEY", KeyEvent.VK_P},
        {"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_TARGET_FILE",                "Arquivo de destino para pacote de extensão"},
        {"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_TARGET_FILE_KEY",            KeyEvent.VK_T},
        {"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_BROWSE",                     "Navegar..."},
        {"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_BROWSE_KEY",                 KeyEvent.VK_N},
        {"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_CATEGORIES",                 "Categorias:"},
        {"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_CATEGORIES_KEY",             KeyEvent.VK_C},
        {"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION_NUMBERS",            "18,19,20"},
        {"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_OPEN_DIALOG_FILTER",         "Todos os arquivos (*.*)"},
        {"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_OPEN_DIALOG_EXTENSION",      ""},
        {"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_OPEN_DIALOG_TITLE",          "Selecionar arquivo"},
        {"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SPE_DIALOG_FILTER",          "Arquivos do pacote de extensão (*.spe)"},
        {"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SPE_DIALOG_EXTENSION",       ".spe"},
        {"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SPE_DIALOG_TITLE",           "Salvar um pacote de extensão"},
        {"ERR_EXTENSION_BUNDLE_REQUIRED_TAB_NAME_THREE_WORDS_LIMIT",     "O nome está limitado a três palavras que consistem em caracteres ascii de 7 bits."},
        {"ERR_EXTENSION_BUNDLE_REQUIRED_TAB_SPD_FILE_DUPLICATION",       "Um pacote pode incluir somente um arquivo de especificação de caixa de diálogo personalizado (.spd)."},
        {"ERR_EXTENSION_BUNDLE_REQUIRED_TAB_FILE_DUPLICATION",           "O nome de arquivo especificado já foi adicionado ao pacote."},
        {"ERR_EXTENSION_BUNDLE_REQUIRED_TAB_REQUIRED_FILES",             "Um pacote deve conter um arquivo de especificação de caixa de diálogo personalizado (.spd), \n"
            + "um arquivo de especificação XML para um comando de extensão ou ambos."},
        {"ERR_EXTENSION_BUNDLE_REQUIRED_TAB_REQUIRED_SUB_FILES",         "Um pacote que inclui um arquivo de especificação XML deve incluir também \n"
        + "pelo menos um arquivo do tipo .py, .pyc, .pyp ou .R."},
        {"ERR_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION",                    "A versão deve estar no formato x, x.x, ou x.x.x."},
        {"ERR_EXTENSION_BUNDLE_REQUIRED_TAB_FILE_NOT_FOUND_MSG",         "Arquivo não encontrado."},
        {"ERR_EXTENSION_BUNDLE_REQUIRED_TAB_ACCESS_DENIED",              "Acesso negado."},
        {"ERR_EXTENSION_BUNDLE_REQUIRED_TAB_ENTER_FILE",                 "Localização de alvo inválida."},

        {"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TITLE",                      "Opcional"},

        {"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_INFORMATIONAL_FIELDS",       "Campos de informações"},
        {"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_RELEASE_DATE",               "Data do release:"},
        {"IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_RELEASE_DATE_KEY",           KeyEvent.VK_D},
        {"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_LINKS",                      "Ligações:"},
        {"IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_LINKS_KEY",                  KeyEvent.VK_L},
        {"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_CATEGORIES",                 "Categorias:"},
        {"IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_CATEGORIES_KEY",             KeyEvent.VK_C},

        {"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_DEPENDENCIES",               "Dependências"},
        {"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_CHECKBOX",            "Plug-in de integração para Python obrigatório"},
        {"IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_CHECKBOX_KEY",        KeyEvent.VK_P},
        {"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_R_CHECKBOX",                 "Plug-in de integração para R obrigatório"},
        {"IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_R_CHECKBOX_KEY",             KeyEvent.VK_U},
        {"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_R_PACKAGES_LIST",            "Pacotes R exigidos:"},
        {"IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_R_PACKAGES_LIST_KEY",        KeyEvent.VK_X},
        {"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_MODULES_LIST",        "Módulos Python exigidos:"},
        {"IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_MODULES_LIST_KEY",    KeyEvent.VK_M},
        {"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TRANSLATION_CATALOGUES_FOLDER",    "Pasta de catálogos de conversão:"},
        {"IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_TRANSLATION_CATALOGUES_FOLDER_KEY", KeyEvent.VK_P},
        {"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_BROWSE",                     "Navegar..."},
        {"IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_BROWSE_KEY",                 KeyEvent.VK_N},
        {"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TCF_DIALOG_FILTER",          "Mostrar apenas as pastas"},
        {"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TCF_DIALOG_EXTENSION",       ""},
        {"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TCF_DIALOG_TITLE",           "Procurar por pastas de catálogo de conversão"},

        // ****************************************************************
        // STARTS: RESOURCES FOR VIEW INSTALLED EXTENSIONS BUNDLES DIALOGS
        // ****************************************************************
        {"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_TITLE", "Pacotes de extensão instalados"},
        {"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_INFO_TEXT1", "Os seguintes pacotes de extensão estão instalados:"},
        {"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_INFO_TEXT2", "Caixas de diálogo personalizadas e comandos de extensões que não foram instalados como parte de um pacote de extensão não são mostrados."},
        {"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DAILOG2_TITLE", "Detalhes do pacote de extensão"},

        // dialog 1 elements
        {"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_NAME",           "Nome"},
        {"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_SUMMARY",        "Resumo"},
        {"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_RESTART_REQ",    "(Reinicie o SPSS Statistics para visualizar)"},

        // dialog 2 extra elements
        {"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_DETAILS",        "Detalhes"},
        {"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_COMPONENTS",     "Componentes"},
        {"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_CUSTDLG",        "Caixa de diálogo personalizada:"},
        {"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_EXTCMDS",        "Comando(s) de extensão:"},
        {"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_MENU_LOC",       "Localização do menu"},
        {"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_PYTH_REQ",       "O plug-in do Python é obrigatório:"},
        {"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_R_REQ",          "O plug-in de R é obrigatório:"},
        {"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_PYTH_MODS",      "Módulos Python:"},
        {"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_R_PKGS",         "Pacotes de R:"},
        {"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_VIEWREADME",     "Visualizar Leia-me..."},
        {"IDK_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_VIEWREADME_KEY", KeyEvent.VK_R},
        {"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_YES",            "Sim"},
        {"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_NO",             "Não"},

        // dialog 3 elements
        {"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DAILOG3_TITLE",          ": Leia-me"},
        {"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_README",         "Informações do arquivo Leia-me"},



        // ****************************************************************
        // ****************************************************************
        // STARTS: RESOURCES FOR MISSING ADD ONS WARNING DIALOG
        // ****************************************************************
        {"IDS_MISSING_ADD_ONS_TITLE",           "Complemento obrigatório ausente"},
        {"IDS_MISSING_ADD_ONS_MSG1",            "Os seguintes complementos são necessários, mas não estão instalados no momento:"},
        {"IDS_MISSING_ADD_ONS_MSG2",            "Pressione \"Continuar\" para continuar com a operação atual mesmo assim."},

        // ****************************************************************
        // ****************************************************************
        // STARTS: RESOURCES FOR PRODUCTION MODE CONSOLE DIALOG
        // ****************************************************************
        {"IDS_PRODUCTION_MODE_CONSOLE_TITLE", "Instalação de produção"},
        {"IDS_PRODUCTION_MODE_CONSOLE_FILENAME_TITLE", "Instalação de produção"},

        // ****************************************************************
        // STARTS: RESOURCES FOR PRODUCTION MODE CONSOLE - BACKGROUND JOB
        // ****************************************************************
        {"IDS_PRODUCTION_GENERAL_TAB_TITLE", "Minhas tarefas"},

        // ****************************************************************
        // STARTS: RESOURCES FOR BACKGROUND JOB PANE
        // ****************************************************************
        {"IDS_PRODUCTION_BK_JOB_STATUS", "Status da tarefa no plano de fundo"},

        // ****************************************************************
        // ****************************************************************
        // STARTS: RESOURCES FOR PRODUCTION MODE CONSOLE - PRODUCTION JOB
        // ****************************************************************
        {"IDS_PRODUCTION_RUN", "Executar tarefa"},
        {"IDK_PRODUCTION_RUN_KEY", KeyEvent.VK_E},
        {"IDS_PRODUCTION_STOP", "Cancelar"},
        {"IDK_PRODUCTION_STOP_KEY", KeyEvent.VK_C},

        // ****************************************************************
        // STARTS: RESOURCES FOR GENERAL TAB PANE
        // ****************************************************************
        {"IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_DIALOG_FILTER", "Mostrar apenas as pastas"},
        {"IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_DIALOG_EXTENSION", ""},
        {"IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_DIALOG_TITLE", "Procurar tarefas de produção"},
        {"IDS_PRODUCTION_JOB_GENERAL_TAB_CLICK_NEW_MSG", ""},
        {"IDS_PRODUCTION_JOB_GENERAL_TAB_FILE_COLUMN_TITLE", "Arquivo"},
        {"IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FILES_GROUP", "Arquivos de sintaxe"},
        {"IDK_PRODUCTION_JOB_GENERAL_TAB_BROWSE_BUTTON_LABEL_KEY", KeyEvent.VK_S},
        {"IDS_PRODUCTION_JOB_GENERAL_TAB_RELATIVE_PATH_NOTE", "Caminhos de arquivo relativos são interpretados com relação ao servidor."},
        {"IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_LABEL", "Formato de sintaxe:"},
        {"IDK_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_LABEL_KEY", KeyEvent.VK_F},
        {"IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_OPTION_0", "Interativo"},
        {"IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_OPTION_1", "Lote"},
        {"IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_LABEL", "Erro ao processar:"},
        {"IDK_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_LABEL_KEY", KeyEvent.VK_R},
        {"IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_OPTION_0", "Continuar processamento após erros"},
        {"IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_OPTION_1", "Parar de processar imediatamente"},
        {"IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_FIELD_LABEL", "Localização dos arquivos do trabalho de produção:"},
        {"IDK_PRODUCTION_JOB_GENERAL_TAB_LOCATION_FIELD_LABEL_KEY", KeyEvent.VK_L},
        {"IDS_PRODUCTION_JOB_GENERAL_TAB_OUTPUT_GROUP", "Saída"},
        {"IDS_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_LABEL", "Nome:"},
        {"IDK_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_KEY", KeyEvent.VK_N},
        {"IDK_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_BROWSE_KEY", KeyEvent.VK_W},
        {"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_LABEL", "Formato:"},
        {"IDK_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_LABEL_KEY", KeyEvent.VK_F},
        {"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_0", "Arquivo do Visualizador (*.spv)"},
        {"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_1", "Arquivo do Visualizador (.spv) para o Repositório PES"},
        {"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_2", "Relatórios da Web (*.spw)"},
        {"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_3", "HTML (.htm)"},
        {"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_4", "Excel (.xls)"},
        {"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_5", "Word/RTF (.doc)"},
        {"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_6", "PowerPoint (.ppt)"},
        {"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_7", "Formato de documento portátil (.pdf)"},
        {"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_8", "Texto simples (.txt)"},
        {"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_9", "Texto Unicode UTF-8 (.txt)"},
        {"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_10", "Texto Unicode UTF-16 (.txt)"},
        {"IDS_PRODUCTION_JOB_GENERAL_TAB_PRINT_NOTE", "Observação: Imprimir não é uma opção ao executar uma tarefa no segundo plano em um servidor."},
        {"IDS_PRODUCTION_JOB_GENERAL_TAB_PRINT_ON_COMPLETION_CHECK_BOX", "Imprimir o arquivo do Visualizador do SPSS Statistics após a conclusão"},
        {"IDK_PRODUCTION_JOB_GENERAL_TAB_PRINT_ON_COMPLETION_CHECK_BOX_KEY", KeyEvent.VK_V},
        {"IDS_PRODUCTION_JOB_GENERAL_TAB_JOB_LIST_LABEL", "Selecione uma tarefa ou crie uma nova:"},
        {"IDK_PRODUCTION_JOB_GENERAL_TAB_JOB_LIST_LABEL_KEY", KeyEvent.VK_C},
        {"IDS_PRODUCTION_JOB_GENERAL_TAB_BROWSE_BUTTON_LABEL", "Navegar..."},
        {"IDS_PRODUCTION_JOB_GENERAL_TAB_OPTIONS_BUTTON_LABEL", "Opções..."},
        {"IDK_PRODUCTION_JOB_GENERAL_TAB_OPTIONS_BUTTON_LABEL_KEY", KeyEvent.VK_O},
        {"IDS_PRODUCTION_JOB_GENERAL_TAB_RUNTIME_VALUES_GROUP", "Valores de tempo de execução"},
        {"IDS_PRODUCTION_JOB_GENERAL_TAB_NEW_BUTTON", "Novo"},
        {"IDK_PRODUCTION_JOB_GENERAL_TAB_NEW_BUTTON_KEY", KeyEvent.VK_N},
        {"IDS_PRODUCTION_JOB_GENERAL_TAB_OPEN_BUTTON", "Abrir..."},
        {"IDK_PRODUCTION_JOB_GENERAL_TAB_OPEN_BUTTON_LABEL_KEY", KeyEvent.VK_A},
        {"IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_BUTTON", "Salvar"},
        {"IDK_PRODUCTION_JOB_GENERAL_TAB_SAVE_BUTTON_KEY", KeyEvent.VK_S},
        {"IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_BUTTON", "Salvar como..."},
        {"IDK_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_BUTTON_KEY", KeyEvent.VK_A},
        {"IDS_PRODUCTION_JOB_GENERAL_TAB_RUN_BUTTON", "Executar..."},
        {"IDK_PRODUCTION_JOB_GENERAL_TAB_RUN_BUTTON_KEY", KeyEvent.VK_U},
        {"IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_SPJ_DIALOG_TITLE", "Salvar trabalho de produção como"},
        {"IDS_PRODUCTION_JOB_GENERAL_TAB_OPEN_SPJ_DIALOG_TITLE", "Abrir trabalho de produção"},
        {"IDS_PRODUCTION_JOB_GENERAL_TAB_SELECT_DIALOG_TITLE", "Selecionar arquivo"},
        {"IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_CHANGES_MSG", "Salvar as alterações a %s?"},
        {"IDS_PRODUCTION_JOB_GENERAL_TAB_NEW_JOB", "nova tarefa"},
        {"IDS_PRODUCTION_JOB_GENERAL_TAB_DISCARD_CHANGES_MSG", "Descartar %s?"},
        {"IDS_PRODUCTION_GENERAL_TAB_NEW_FILENAME", "StatisticsJob%d"},
        {"IDS_PRODUCTION_JOB_GENRAL_TAB_HTM_EXTN", ".htm"},
        {"IDS_PRODUCTION_JOB_GENRAL_TAB_PPT_EXTN", ".ppt"},
        {"IDS_PRODUCTION_JOB_GENRAL_TAB_SPV_EXTN", ".spv"},
        {"IDS_PRODUCTION_JOB_GENRAL_TAB_SPW_EXTN", ".spw"},
        {"IDS_PRODUCTION_JOB_GENRAL_TAB_XLS_EXTN", ".xls"},
        {"IDS_PRODUCTION_JOB_GENRAL_TAB_DOC_EXTN", ".doc"},
        {"IDS_PRODUCTION_JOB_GENRAL_TAB_PDF_EXTN", ".pdf"},
        {"IDS_PRODUCTION_JOB_GENRAL_TAB_TXT_EXTN", ".txt"},
        {"IDS_PRODUCTION_JOB_GENRAL_TAB_SPJ_EXTN", ".spj"},
        {"ERR_PRODUCTION_JOB_GENERAL_TAB_LEGACY_PRODUCTION_JOB_MSG", "Tarefas de produção com formato mais antigo não são compatíveis. Use o prodconvert para convertê-las."},

        // ****************************************************************
        // STARTS: RESOURCES FOR RUNTIME VALUES TAB PANE
        // ****************************************************************
        {"IDS_PRODUCTION_JOB_GENERAL_TAB_TITLE", "Valores de tempo de execução"},
        {"IDS_PRODUCTION_JOB_GENERAL_TAB_NOTE", "Um valor de tempo de execução é substituído por um símbolo usado na sintaxe. Um símbolo inicia com um sinal de @ e não deve conter nenhum caractere especial ou espaços. Se nenhum valor padrão for especificado, não use a palavra-chave da linha de comando 'silêncio' ao executar a tarefa a partir da linha de comando."},
        {"IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_1", "Símbolo"},
        {"IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_2", "Valor padrão"},
        {"IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_3", "Lembrete do usuário"},
        {"IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_4", "Valor entre vírgulas"},
        {"ERR_PRODUCTION_JOB_GENERAL_TAB_SYMBOL_ERROR", "Símbolo inválido. O símbolo deve iniciar com @ e não conter caracteres especiais ou espaços."},
        {"IDS_PRODUCTION_JOB_SPS_FILE_EXTENSION", ".sps"},
        {"IDS_PRODUCTION_JOB_SPS_FILE_FILTER", "Sintaxe (*.sps)"},
        {"IDS_PRODUCTION_JOB_SPJ_FILE_EXTENSION", ".spj"},
        {"IDS_PRODUCTION_JOB_SPJ_FILE_FILTER", "Trabalho de produção do SPSS Statistics (*.spj)"},

        // ****************************************************************
        // STARTS: RUN OPTIONS DIALOG
        // ****************************************************************
        {"IDS_RUN_OPTIONS_TITLE", "Opções de execução"},
        {"IDS_RUN_OPTIONS_TOP_LABEL", "Escolha como executar o trabalho de produção:"},
        {"IDS_RUN_OPTIONS_INTERACTIVELY", "Interativamente"},
        {"IDK_RUN_OPTIONS_INTERACTIVELY_KEY", KeyEvent.VK_T},
        {"IDS_RUN_OPTIONS_INTERACTIVELY_HELP_MSG", "Use esta opção para monitorar a tarefa enquanto ela é executada e obter a saída imediatamente."},
        {"IDS_RUN_OPTIONS_BACKGROUND", "No segundo plano em um servidor"},
        {"IDK_RUN_OPTIONS_BACKGROUND_KEY", KeyEvent.VK_P},
        {"IDS_RUN_OPTIONS_BACKGROUND_HELP_MSG", "Use esta opção para enviar uma tarefa ao SPSS Statistics Server e desconectar. O status da tarefa e a saída estão acessíveis a partir da guia Status da tarefa em segudno plano na Instalação de Produção."},
        {"IDS_RUN_OPTIONS_STATISTICS_SERVER_LABEL", "Servidor do Statistics:"},
        {"IDK_RUN_OPTIONS_STATISTICS_SERVER_LABEL_KEY", KeyEvent.VK_S},
        {"IDS_RUN_OPTIONS_SELECT_SERVER_BUTTON", "Selecione o servidor..."},
        {"IDK_RUN_OPTIONS_SELECT_SERVER_BUTTON_KEY", KeyEvent.VK_S},
        {"IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_TITLE", "Enviando tarefa"},
        {"IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_SUBMITTED", "Tentando conectar-se a {1}..."},
        {"IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_END_MSG", "Enviando a tarefa {0}"},
        {"IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_SUCCESS_CONNECT", "{0} foi enviado para {1}.\n\nEscolha a guia Status da tarefa em segundo plano na Instalação de Produção para ver o andamento da tarefa."},
        {"ERR_RUN_OPTIONS_BACKGROUND_PROGRESS_FAILED_CONNECT", "Falha na tentativa de conexão a {0}"},
        {"IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_CLOSE", "Fechar"},

        // ****************************************************************
        // STARTS: RESOURCES FOR BACKGROUND JOB PANE
        // ****************************************************************
        {"IDS_PRODUCTION_BK_JOB_STATUS_SERVER_NAME", "Nome do servidor: "},
        {"IDK_PRODUCTION_BK_JOB_STATUS_SERVER_NAME_KEY", KeyEvent.VK_N},
        {"IDS_PRODUCTION_BK_JOB_SELECT_SERVER_BUTTON", "Selecione o servidor..."},
        {"IDK_PRODUCTION_BK_JOB_SELECT_SERVER_BUTTON_KEY", KeyEvent.VK_S},
        {"IDS_PRODUCTION_BK_JOB_STATUS_LAST_UPDATED", "Última atualização:"},
        {"IDS_PRODUCTION_BK_JOB_STATUS_OUTPUT_FILE_EXISTS", "{0} já existe.\n\nDeseja substituir?"},
        {"IDS_PRODUCTION_BK_JOB_STATUS_OUTPUT_FOLDER_DOES_NOT_EXIST", "Não é possível salvar na pasta especificada.\n\nEscolha outra localização."},
        {"IDS_PRODUCTION_BK_JOB_STATUS_REMOVE_ARE_YOU_SURE", "Tem certeza de que deseja remover esta tarefa da lista?\n\nCaso a tarefa seja concluída com sucesso, não será possível recuperar sua saída."},
        {"IDS_DELETE_PRODUCTIONJOB_ERROR_4", "Ocorreu um erro ao tentar remover o trabalho de produção.\n\nSe você ainda não puder remover a tarefa após várias tentativas, entre em contato com seu administrador para obter assistência."},
        {"IDS_PRODUCTIONJOBDIR_NOTFOUND_ERROR_5 ", "A localização do diretório especificado para esse trabalho de produção não pode ser encontrada.\n\nCertifique-se de que o servidor está acessível e que o diretório existe."},
        {"IDS_PRODUCTIONJOBFILE_NOTFOUND_ERROR_6", "O arquivo do trabalho de produção não pode ser encontrado.\n\nCertifique-se de que o servidor esteja acessível e que o arquivo de tarefa existe."},
        {"IDS_OUTPUTFILE_NOTFOUND_ERROR_7", "O arquivo de saída para este trabalho de produção não pode ser encontrado. \n\nCertifique-se de que o servidor esteja acessível, que a tarefa foi concluída com sucesso e que o arquivo de saída existe."},
        {"IDS_PRODUCTIONJOBSYNTAX_NOTFOUND_ERROR_8 ", "A sintaxe para esse trabalho de produção não pode ser encontrada. \n\nEntre em contato com seu administrador para obter assistência ou tente reenviar a tarefa de produção. "},
        {"IDS_CANCEL_PRODUCTIONJOB_ERROR_9", "O trabalho de produção não pode ser cancelado.\n\nVocê pode tentar cancelar a tarefa novamente, tentar remover o trabalho de produção, ou entrar em contato com seu administrador para obter assistência."},
        {"IDS_PRODUCTION_BK_JOBS_COMPLETED_TEXT", "{0} concluído com {1} trabalhos."},
        {"IDS_PRODUCTION_BK_PROGRESS_TITLE", "Atualizando tarefas no agrupamento"},
        {"IDS_PRODUCTION_BK_PROGRESS_CLOSE", "Fechar"},
        {"IDS_PRODUCTION_BK_PROGRESS_AUTOCLOSE", "Fecha automaticamente a janela após atualizar as tarefas."},
        {"IDK_PRODUCTION_BK_PROGRESS_AUTOCLOSE_KEY", KeyEvent.VK_A},
        {"IDS_GET_JOB_OUTPUT_PROGRESS_SAVING_TO", "Salvando saída para {0}..."},
        {"IDS_GET_JOB_OUTPUT_PROGRESS_TITLE", "Obtendo saída para {0}"},
        {"IDS_GET_JOB_OUTPUT_PROGRESS_COMPLETE_TITLE", "Saída recuperada para {0}"},
        {"IDS_GET_JOB_OUTPUT_PROGRESS_CLOSE", "Fechar"},
        {"IDS_GET_JOB_OUTPUT_PROGRESS_CLOSE_AUTOCLOSE", "Automaticamente fecha esta janela quando o download for concluído."},
        {"IDK_GET_JOB_OUTPUT_PROGRESS_CLOSE_AUTOCLOSE_KEY", KeyEvent.VK_A},
        {"IDS_GET_JOB_OUTPUT_ERROR_INFO", "Ocorreu um erro ao fazer o download da saída: {0}"},
        {"IDS_GET_JOB_OUTPUT_SUCCESS", "A saída foi transferida por download com sucesso."},
        {"IDS_PRODUCTION_BK_JOBS_ERR_CONNECTING_TO_ALL_SERVERS_IN_CLUSTER", "Erro ao se conectar com todos os servidores no agrupamento.\nO status é exibido apenas para tarefas nos servidores em que o acesso é permitido."},
        {"IDS_PRODUCTION_BK_JOB_SPV", "Arquivos do visualizador"},
        {"IDS_PRODUCTION_BK_JOB_SPW", "Relatórios da Web"},
        {"IDS_PRODUCTION_BK_JOB_HTM", "HTML"},
        {"IDS_PRODUCTION_BK_JOB_XLS", "Excel"},
        {"IDS_PRODUCTION_BK_JOB_DOC", "Word/RTF"},
        {"IDS_PRODUCTION_BK_JOB_PPF", "PowerPoint"},
        {"IDS_PRODUCTION_BK_JOB_PDF", "Portable Document Format"},
        {"IDS_PRODUCTION_BK_JOB_TXT", "Texto simples"},

        // These are used in the "GET JOB OUTPUT, REMOVE JOB etc." popup menu
        // inside the job status table.
        {"IDS_JOB_STATUS_TABLE.Sort_MENU", "Classificar"},
        {"IDK_JOB_STATUS_TABLE.Sort_MENU_KEY", Integer.valueOf(KeyEvent.VK_S)},
        {"IDS_JOB_STATUS_TABLE.SortAscending", "Ascendente"},
        {"IDK_JOB_STATUS_TABLE.SortAscending_KEY", Integer.valueOf(KeyEvent.VK_A)},
        {"IDS_JOB_STATUS_TABLE.SortDescending", "Descendente"},
        {"IDK_JOB_STATUS_TABLE.SortDescending_KEY", Integer.valueOf(KeyEvent.VK_E)},
        {"IDS_JOB_STATUS_TABLE.SortOriginal", "Original"},
        {"IDK_JOB_STATUS_TABLE.SortOriginal_KEY", Integer.valueOf(KeyEvent.VK_O)},
        {"IDS_JOB_STATUS_TABLE.Refresh_MENU", "Atualizar"},
        {"IDK_JOB_STATUS_TABLE.Refresh_MENU_KEY", Integer.valueOf(KeyEvent.VK_R)},
        {"IDS_JOB_STATUS_TABLE.GetJobOutput_MENU", "Obter saída da tarefa"},
        {"IDK_JOB_STATUS_TABLE.GetJobOutput_MENU_KEY", Integer.valueOf(KeyEvent.VK_G)},
        {"IDS_JOB_STATUS_TABLE.CancelJob_MENU", "Cancelar tarefa"},
        {"IDK_JOB_STATUS_TABLE.CancelJob_MENU_KEY", Integer.valueOf(KeyEvent.VK_C)},
        {"IDS_JOB_STATUS_TABLE.RemoveJob_MENU", "Remover tarefa"},
        {"IDK_JOB_STATUS_TABLE.RemoveJob_MENU_KEY", Integer.valueOf(KeyEvent.VK_F)},
        {"IDS_BK_JOB_STATUS_REFRESH",    "Atualizar"},
        {"IDK_BK_JOB_STATUS_REFRESH_KEY",    KeyEvent.VK_R},
        {"IDS_BK_JOB_STATUS_GET_OUTPUT",     "Obter saída da tarefa"},
        {"IDK_BK_JOB_STATUS_GET_OUTPUT_KEY", KeyEvent.VK_G},
        {"IDS_BK_JOB_STATUS_CANCEL_JOB",     "Cancelar tarefa"},
        {"IDK_BK_JOB_STATUS_CANCEL_JOB_KEY", KeyEvent.VK_C},
        {"IDS_BK_JOB_STATUS_REMOVE_JOB",     "Remover tarefa"},
        {"IDK_BK_JOB_STATUS_REMOVE_JOB_KEY", KeyEvent.VK_F},
        {"IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_1", "ID da tarefa"},
        {"IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_2", "Trabalho de produção"},
        {"IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_3", "Status"},
        {"IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_4", "Hora de início"},
        {"IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_5", "Hora de término"},

        // ****************************************************************
        // STARTS: RESOURCES FOR OUTPUT OPTIONS DIALOGS
        // ****************************************************************
        {"ERR_PRODUCTION_JOB_RUNTIME_VALUES_TAB_SYMBOL_ERROR", "Símbolo inválido. O símbolo deve iniciar com @ e não conter caracteres especiais ou espaços."},

        // ****************************************************************
        // STARTS: RESOURCES FOR OUTPUT TABLE OPTIONS DIALOGS
        // ****************************************************************
        {"IDS_PRODUCTION_TABLE_OPTIONS_TITLE", "Opções da tabela"},

        // ****************************************************************
        // STARTS: RESOURCES FOR OUTPUT IMAGE OPTIONS DIALOGS
        // ****************************************************************
        {"IDS_PRODUCTION_IMAGE_OPTIONS_TITLE", "Opções de imagem"},
        {"IDS_PRODUCTION_IMAGE_TYPE", "Tipo:"},
        {"IDK_PRODUCTION_IMAGE_TYPE_KEY", KeyEvent.VK_T},
        {"IDS_PRODUCTION_IMAGE_SIZE", "Tamanho (%):"},
        {"IDK_PRODUCTION_IMAGE_SIZE_KEY", KeyEvent.VK_T},

        // ****************************************************************
        // STARTS: RESOURCES FOR OUTPUT HTML OPTIONS DIALOGS
        // ****************************************************************
        {"IDS_PRODUCTION_HTML_OPTIONS_TITLE", "Opções de saída para o formato HTML"},
        {"ERR_PRODUCTION_HTML_TABLE_OPTION_MESG", "Nenhuma opção está disponível para esse formato de saída."},

        // ****************************************************************
        // STARTS: RESOURCES FOR OUTPUT PPT OPTIONS DIALOGS
        // ****************************************************************
        {"IDS_PRODUCTION_PPT_OPTIONS_TITLE", "Opções de saída para o formato PowerPoint"},
        {"IDS_PRODUCTION_SLIDE_TITLE", "Usar entradas de esboço do Visualizador como títulos do slide"},
        {"IDK_PRODUCTION_SLIDE_TITLE_KEY", KeyEvent.VK_U},

        // ****************************************************************
        // STARTS: RESOURCES FOR OUTPUT PDF OPTIONS DIALOGS
        // ****************************************************************
        {"IDS_PRODUCTION_PDF_OPTIONS_TITLE", "Opções de saída para o formato PDF"},
        {"IDS_PRODUCTION_PDF_EMBED_BOOKMARKS", "Marcadores integrados"},
        {"IDK_PRODUCTION_PDF_EMBED_BOOKMARKS_KEY", KeyEvent.VK_E},
        {"IDS_PRODUCTION_PDF_EMBED_FONTS", "Fontes integradas"},
        {"IDK_PRODUCTION_PDF_EMBED_FONTS_KEY", KeyEvent.VK_F},
        {"IDS_PRODUCTION_PDF_TABLE_OPTIONS_MESG", "Os marcadores correspondem às entradas de esboço do visualizador. \n"
        + "Integrá-las pode ajudar os usuários a navegar em \num documento grande."},
        {"ERR_PRODUCTION_PDF_IMAGE_OPTION_MESG", "Nenhuma opção está disponível porque as imagens estão integradas no arquivo de saída."},

        // ****************************************************************
        // STARTS: RESOURCES FOR OUTPUT TEXT OPTIONS DIALOGS
        // ****************************************************************
        {"IDS_PRODUCTION_TEXT_OPTIONS_TITLE", "Opções de saída para formato de texto"},
        {"IDS_PRODUCTION_TEXT_COLUMN_SEP", "Separadores da coluna:"},
        {"IDK_PRODUCTION_TEXT_COLUMN_SEP_KEY", KeyEvent.VK_C},
        {"IDS_PRODUCTION_TEXT_ROW_BORDER_CHAR", "Caractere de borda da linha:"},
        {"IDK_PRODUCTION_TEXT_ROW_BORDER_CHAR_KEY", KeyEvent.VK_R},
        {"IDS_PRODUCTION_TEXT_COLUMN_BORDER_CHAR", "Caractere de borda da coluna:"},
        {"IDK_PRODUCTION_TEXT_COLUMN_BORDER_CHAR_KEY", KeyEvent.VK_B},
        {"IDS_PRODUCTION_TEXT_COLUMN_WIDTH", "Largura da coluna:"},
        {"IDK_PRODUCTION_TEXT_COLUMN_WIDTH_KEY", KeyEvent.VK_L},
        {"IDS_PRODUCTION_TEXT_COLUMN_AUTOFIT", "Ajuste automático"},
        {"IDK_PRODUCTION_TEXT_COLUMN_AUTOFIT_KEY", KeyEvent.VK_A},
        {"IDS_PRODUCTION_TEXT_COLUMN_CUSTOM", "Personalizado"},
        {"IDK_PRODUCTION_TEXT_COLUMN_CUSTOM_KEY", KeyEvent.VK_P},
        {"IDS_PRODUCTION_TEXT_COLUMN_NUM_CHARS", "Número de caracteres:"},
        {"IDK_PRODUCTION_TEXT_COLUMN_NUM_CHARS_KEY", KeyEvent.VK_N},
        {"IDS_PRODUCTION_TEXT_COLUMN_SEPARATORS", new String[]{"Espaços", "Tabulações"}},

        // ****************************************************************
        // STARTS: RESOURCES FOR PRODUCTION USER PROMPT DIALOG
        // ****************************************************************
        {"IDS_PRODUCTION_USER_PROMPTS_TITLE", "Lembretes do usuário para %s"},

        // ****************************************************************
        // STARTS: RESOURCES FOR RUNNING A PRODUCTION JOB
        // ****************************************************************
        {"IDS_PRODUCTION_RUN_JOB_START", "Iniciando a tarefa %s em uma nova sessão."},
        {"IDS_PRODUCTION_RUN_JOB_FINISH", "A tarefa %s está concluída."},
        {"IDS_PRODUCTION_RUN_JOB_TERMINATED", "A tarefa %1$s terminou com o código de saída %2$d."},

        // ****************************************************************
        // STARTS: RESOURCES FOR SPELL CHECKER
        // ****************************************************************
        // Main spelling dialog strings
        {"IDS_SPELLING_TITLE",                "Ortografia"},
        {"IDS_NOT_IN_DICTIONARY",             "Não está no Dicionário:"},
        {"IDS_CHANGE_TO",                     "Alterar para:"},
        {"IDK_CHANGE_TO_KEY",                 KeyEvent.VK_A},
        {"IDS_SUGGESTIONS",                   "Sugestões:"},
        {"IDK_SUGGESTIONS",                   KeyEvent.VK_S},
        {"IDS_BADWORD_SEARCH",                "Pesquisando itens com erros ortográficos..."},
        {"ERR_WORD_NOT_IN_DICTIONARY",         "A palavra ''{0}'' não aparece no dicionário. Deseja adicioná-la ao dicionário?"},
        {"IDS_ADD_TO_DICTIONARY",             "Adicionar ao dicionário"},
        {"IDK_ADD_TO_DICTIONARY_KEY",         KeyEvent.VK_A},
        {"IDS_SPELLING_OPTIONS",              "Alterar dicionário"},
        {"IDK_SPELLING_OPTIONS_KEY",          KeyEvent.VK_D},
        {"IDS_CHANGE",                        "Alterar"},
        {"IDK_CHANGE_KEY",                    KeyEvent.VK_T},
        {"IDS_IGNORE",                        "Ignorar"},
        {"IDK_IGNORE_KEY",                    KeyEvent.VK_I},
        {"IDS_IGNOREALL",                     "Ignorar todos"},
        {"IDK_IGNOREALL_KEY",                 KeyEvent.VK_G},
        // Options sub-dialog
        {"IDS_SPELLING_OPTIONS_TITLE",        "Alterar dicionário"},
        {"IDS_DICTIONARY",                    "Dicionário:"},
        {"IDK_DICTIONARY_KEY",                KeyEvent.VK_D},
        {"IDS_US_ENGLISH",                    "Inglês americano"},
        {"IDS_UK_ENGLISH",                    "Inglês britânico"},
        {"IDS_US_UK_ENGLISH",                 "Inglês americano e britânico"},
        {"IDS_GERMAN",                        "Alemão"},
        {"IDS_SPANISH",                       "Espanhol"},
        {"IDS_FRENCH",                        "Francês"},
        {"IDS_ITALIAN",                       "Italiano"},
        {"IDS_DUTCH",                         "Holandês"},
        {"IDS_SWISS_GERMAN",                  "Alemão da Suíça"},
        {"IDS_PORTUGUESE",                    "Português"},
        {"IDS_BRAZIL_PORTUGUESE",             "Português brasileiro"},
    };


    /**
     * Method to return the bundle name.
     *
     * @return String    ResourceBundle name
     */
    public static String getDefaultResourceBundleName() {
        // The returned text is exactly this class's fully qualified name, including the _pt_BR
        // suffix, so it must be kept in step if the class is renamed or moved to another package.
        // When this name is passed to ResourceBundle.getBundle, the loader can find this class as
        // a candidate bundle. A key that is absent from contents is then looked up in whatever
        // parent bundle the loader attaches. If no bundle in that chain has the key, the lookup
        // throws MissingResourceException.
        return "com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle_pt_BR";
    }


    /**
     * Method to return contents of the bundle.
     *
     * @return  The contents of the Object[][] containing pair values.
     */
    @Override
    public Object[][] getContents(){

        // ListResourceBundle calls this lazily, on the first key lookup, and copies the pairs into
        // a map. A key listed twice, such as IDS_CLOSE, keeps the later value. The static array
        // itself is returned, not a copy. Each value keeps its stored type, so getString on an
        // IDK_ entry throws ClassCastException because KeyEvent.VK_C is boxed to Integer.
        // IDS_OMS_IMAGE_FORMAT_COMBO_ITEMS must be read with getStringArray. Entries with {0}
        // follow MessageFormat syntax, where ''{0}'' with argument x prints 'x'. Entries with %s
        // or %1$s follow String.format syntax.
        return contents;
    }


    /**
     * Get path to images folder (relative to root).
     * @return the images folder
     */
    public static String getImageFolder() {
        // IMAGES_DIR uses forward slashes, no leading slash and a trailing slash, which is the
        // form ClassLoader.getResource expects for a classpath-relative name. A file name can
        // therefore be appended directly: with the value of IDS_OMS_COLUMN_IMAGE_PATH this gives
        // com/qualara/java_client/ui/dialogs/base/utilities/res/images/ImageColumn.png. The folder
        // is a static constant rather than a bundle entry, so key lookups through the bundle do
        // not see it.
        return IMAGES_DIR;
    }


}
