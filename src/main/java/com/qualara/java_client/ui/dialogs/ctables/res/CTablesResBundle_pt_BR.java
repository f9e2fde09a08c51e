/*
 * Supplies the Brazilian Portuguese text, keyboard mnemonics, image file names and error messages
 * for a custom tables dialog and its summary statistics, categories and totals, computed category
 * and reset sub-dialogs. Entries follow a prefix scheme: IDS_ values are display strings, IDK_
 * values are Integer character codes, IDI_ values are image file names, and ERR_ values are
 * messages. Some messages carry {0} placeholders in java.text.MessageFormat style and others %1$s
 * %2$s placeholders in String.format style, so each must be filled by the matching formatter.
 * ResourceBundle reads the whole table through getContents. The two static helpers give the image
 * folder and the family base name, and neither depends on the locale.
 */
package com.qualara.java_client.ui.dialogs.ctables.res;

import java.util.ListResourceBundle;

/**
 * CTables resource bundle containing user interface resource strings supporting
 * Brazilian Portuguese.
 * 
 */
public class CTablesResBundle_pt_BR extends ListResourceBundle {
    // Store UI strings for Brazilian Portuguese 
    private static final Object[][] contents = {
        {"IDS_ROWS", "Linhas"},
        {"IDK_ROWS_KEY", Integer.valueOf('W')},
        {"IDS_COLUMNS", "Colunas"},
        {"IDK_COLUMNS_KEY", Integer.valueOf('O')},
        {"IDS_LAYERS_HEADER", "Camadas"},
        {"IDK_LAYERS_HEADER_KEY", Integer.valueOf('Y')},
        {"IDS_CATEGORICAL", "Categórico"},
        {"IDS_SCALE", "Escala"},
        {"IDS_LARGE_TABLE_TITLE", "Tabela grande"},
        {"IDS_LARGE_TABLE_MSG", "<HTML>Isso irá gerar uma tabela muito grande na Visualização Normal.<BR>É recomendada a Visualização Compacta.<BR><BR>Deseja alternar para o modo de Visualização Compacta?</HTML>"}, //$NON-NLS-1$
        {"IDS_DONT_SHOW_AGAIN", "Não mostrar esta caixa de diálogo no futuro"},
        {"IDK_DONT_SHOW_AGAIN_KEY", Integer.valueOf('D')},
        {"IDS_YES", "Sim"},
        {"IDK_YES_KEY", Integer.valueOf('Y')},
        {"IDS_NO", "Não"},
        {"IDK_NO_KEY", Integer.valueOf('N')},
        {"IDS_DESCRIPTION", "Para o uso ideal desta caixa de diálogo, os rótulos de valor devem ser definidos para todas as variáveis de categoria, e seus níveis de medição devem ser definidos corretamente"},
        {"IDS_DEFINE_DESCRIPTION", "\n\nDefinir Propriedades da Variável pode ajudá-lo a realizar esta tarefa."},
        {"IDS_DONT_SHOW_DIALOG", "Não mostrar esta caixa de diálogo novamente"},
        {"IDS_CTABLES_WINDOW_TITLE", "Tabelas personalizadas"},
        {"IDS_ASSIGN_VARS_TAB_TITLE", "Tabela"},
        {"IDS_TITLES_TAB_TITLE", "Títulos"},
        {"IDS_TEST_STATS_TAB_TITLE", "Estatísticas de teste"},
        {"IDS_OPTIONS_TAB_TITLE", "Opções"},
        {"IDS_VAR_LABEL", "Variáveis:"},
        {"IDK_VAR_LABEL_KEY", Integer.valueOf('V')},
        {"IDS_CATEGORIES_LABEL", "Categorias:"},
        {"IDS_DEFINE_GROUP", "Definir"},
        {"IDS_SUM_STATS_GROUP", "Estatísticas de resumo"},
        {"IDS_NORMAL", "Normal"},
        {"IDK_NORMAL_KEY", Integer.valueOf('A')},
        {"IDI_NORMAL_VIEW_ENABLED_IMAGE", "normal_view_enabled.png"},
        {"IDI_NORMAL_VIEW_DISABLED_IMAGE", "normal_view_disabled.png"},
        {"IDS_COMPACT", "Compacto"},
        {"IDK_COMPACT_KEY", Integer.valueOf('M')},
        {"IDI_COMPACT_VIEW_ENABLED_IMAGE", "compact_view_enabled.png"},
        {"IDI_COMPACT_VIEW_DISABLED_IMAGE", "compact_view_disabled.png"},
        {"IDS_LAYERS", "Camadas"},
        {"IDK_LAYERS_KEY", Integer.valueOf('L')},
        {"IDI_LAYERS_VIEW_ENABLED_IMAGE", "layers_view_enabled.png"},
        {"IDI_LAYERS_VIEW_DISABLED_IMAGE", "layers_view_disabled.png"},
        {"IDI_LAYERS_VIEW_CHECKED_IMAGE", "layers_view_checked.png"},
        {"IDS_SUMM_DLG_LABEL", "Estatísticas de resumo..."},
        {"IDK_SUMM_DLG_LABEL_KEY", Integer.valueOf('S')},
        {"IDI_SUMM_DLG_ENABLED_IMAGE", "summary_dlg_enabled.png"},
        {"IDI_SUMM_DLG_DISABLED_IMAGE", "summary_dlg_disabled.png"},
        {"IDS_CATS_DLG_LABEL", "Categorias e totais..."},
        {"IDK_CATS_DLG_LABEL_KEY", Integer.valueOf('C')},
        {"IDI_CATS_DLG_ENABLED_IMAGE", "cats_dlg_enabled.png"},
        {"IDI_CATS_DLG_DISABLED_IMAGE", "cats_dlg_disabled.png"},
        {"IDS_STAT_POS_LABEL", "Posição:"},
        {"IDK_STAT_POS_LABEL_KEY", Integer.valueOf('I')},
        {"IDS_STAT_SRC_LABEL", "Origem:"},
        {"IDK_STAT_SRC_LABEL_KEY", Integer.valueOf('U')},
        {"IDS_HIDE", "Ocultar"},
        {"IDS_HIDE_TIP", "Ocultar rótulos de estatísticas"},
        {"IDK_HIDE_KEY", Integer.valueOf('H')},
        {"IDS_CAT_POS_LABEL", "Posição da categoria:"},
        {"IDS_CAT_POS_DEFAULT", "Padrão"},
        {"IDS_CAT_POS_ROW", "Rótulos de linha em colunas"},
        {"IDS_CAT_POS_COL", "Rótulos de coluna nas linhas"},
        {"IDK_CAT_POS_LABEL_KEY", Integer.valueOf('E')},
        {"IDS_LAYER_GROUP", "Saída da camada"},
        {"IDS_LAYER_EACH", "Mostrar cada categoria como uma camada"},
        {"IDK_LAYER_EACH_KEY", Integer.valueOf('T')},
        {"IDS_LAYER_COMB", "Mostrar cada combinação de categorias como uma camada"},
        {"IDK_LAYER_COMB_KEY", Integer.valueOf('N')},
        {"IDS_ROW_VARIABLES", "Variáveis de linha"},
        {"IDS_COLUMN_VARIABLES", "Variáveis de coluna"},
        {"IDS_LAYER_VARIABLES", "Variáveis de camada"},
        {"IDS_DATE_LABEL", "Data"},
        {"IDK_DATE_LABEL_KEY", Integer.valueOf('D')},
        {"IDI_DATE_ENABLED_IMAGE", "date_enabled.png"},
        {"IDS_TIME_LABEL", "Hora"},
        {"IDK_TIME_LABEL_KEY", Integer.valueOf('M')},
        {"IDI_TIME_ENABLED_IMAGE", "time_enabled.png"},
        {"IDS_TABLE_EX_LABEL", "Expressão da tabela"},
        {"IDK_TABLE_EX_LABEL_KEY", Integer.valueOf('E')},
        {"IDI_TABLE_EX_ENABLED_IMAGE", "table_ex_enabled.png"},
        {"IDS_TITLE", "Título:"},
        {"IDK_TITLE_KEY", Integer.valueOf('T')},
        {"IDI_TITLE_IMAGE", "title.png"},
        {"IDS_CAPTION", "Legenda:"},
        {"IDK_CAPTION_KEY", Integer.valueOf('C')},
        {"IDI_CAPTION_IMAGE", "caption.png"},
        {"IDS_CORNER", "Canto:"},
        {"IDK_CORNER_KEY", Integer.valueOf('O')},
        {"IDI_CORNER_IMAGE", "corner.png"},
        {"IDS_DATE_INSERTION", "&[Data atual]"},
        {"IDS_TABLE_EX_INSERTION", "&[Expressão da tabela]"},
        {"IDS_TIME_INSERTION", "&[Hora atual]"},
        {"IDS_CHI_SQUARE_CHECK", "Testes de independência (qui-quadrado)"},
        {"IDK_CHI_SQUARE_CHECK_KEY", Integer.valueOf('T')},
        {"IDS_ALPHA", "Alfa:"},
        {"IDK_CHI_SQUARE_ALPHA_KEY", Integer.valueOf('A')},
        {"IDK_T_TESTS_ALPHA_KEY", Integer.valueOf('L')},
        {"IDK_Z_TESTS_ALPHA_KEY", Integer.valueOf('H')},
        {"IDS_T_TESTS_CHECK", "Comparar médias de coluna (testes t)"},
        {"IDK_T_TESTS_CHECK_KEY", Integer.valueOf('M')},
        {"IDS_T_TESTS_ADJUST_CHECK", "Ajustar valores p para comparações múltiplas (método de Bonferroni)"},
        {"IDK_T_TESTS_ADJUST_CHECK_KEY", Integer.valueOf('D')},
        {"IDS_TESTS_ESTIMATE_CHECK", "Estimar variância apenas a partir de categorias comparadas (sempre feito por variáveis de múltiplas respostas)"},
        {"IDK_TESTS_ESTIMATE_CHECK_KEY", Integer.valueOf('E')},
        {"IDS_Z_TESTS_CHECK", "Comparar proporções de coluna (testes z)"},
        {"IDK_Z_TESTS_CHECK_KEY", Integer.valueOf('N')},
        {"IDS_Z_TESTS_ADJUST_CHECK", "Ajustar valores p para comparações múltiplas (método de Bonferroni)"},
        {"IDK_Z_TESTS_ADJUST_CHECK_KEY", Integer.valueOf('J')},
        {"IDS_USE_SUBTOTALS_CHECK", "Usar subtotais em vez de categorias subtotalizadas"},
        {"IDK_USE_SUBTOTALS_CHECK_KEY", Integer.valueOf('U')},
        {"IDS_INCLUDE_MULTI_CHECK", "Incluir variáveis de múltiplas respostas nos testes"},
        {"IDK_INCLUDE_MULTI_CHECK_KEY", Integer.valueOf('I')},
        {"IDS_TEST_INFO", "- Os testes de qui-quadrado e de proporções da coluna se aplicam a tabelas nas quais existem variáveis categóricas nas linhas e colunas.\n- Os testes de médias da coluna se aplicam a tabelas nas quais existem variáveis de escala nas linhas e variáveis categóricas nas colunas.\n- Os testes não foram executados para tarefas nas quais os rótulos de categoria foram movidos para fora de sua dimensão de tabela padrão.\n- Os totais foram excluídos de todos os testes. Os subtotais serão usados apenas se as categorias às quais eles se aplicam estiverem ocultas ou se especificadas acima.\n- As categorias calculadas serão excluídas de testes de significância."},
        {"IDS_SIG_TITLE", "Identificar diferenças significativas"},
        {"IDS_SIG_SEP_TBL_RADIO", "Em uma tabela separada"},
        {"IDK_SIG_SEP_TBL_RADIO_KEY", Integer.valueOf('S')},
        {"IDS_SIG_MAIN_TBL_RADIO", "Na tabela principal usando assinaturas estilo APA"},
        {"IDK_SIG_MAIN_TBL_RADIO_KEY", Integer.valueOf('M')},
        {"IDS_DATA_CELL_GROUP", "Aparência da célula de dados"},
        {"IDS_DATA_COLUMN_GROUP", "Largura para a coluna de dados"},
        {"IDS_MISSING_VALUES_GROUP", "Valores ausentes para variáveis de escala"},
        {"IDS_EMPTY_CELLS", "Células vazias:"},
        {"IDS_ZERO_RADIO", "Zero"},
        {"IDK_ZERO_RADIO_KEY", Integer.valueOf('Z')},
        {"IDS_BLANK_RADIO", "Em branco"},
        {"IDK_BLANK_RADIO_KEY", Integer.valueOf('B')},
        {"IDS_TEXT_RADIO", "Texto"},
        {"IDK_TEXT_RADIO_KEY", Integer.valueOf('T')},
        {"IDS_TABLELOOK_RADIO", "Configurações do TableLook"},
        {"IDK_TABLELOOK_RADIO_KEY", Integer.valueOf('L')},
        {"IDS_CUSTOM_RADIO", "Personalizado"},
        {"IDK_CUSTOM_RADIO_KEY", Integer.valueOf('C')},
        {"IDS_MIN_LABEL", "Mínimo:"},
        {"IDK_MIN_LABEL_KEY", Integer.valueOf('N')},
        {"IDS_MAX_LABEL", "Máximo:"},
        {"IDK_MAX_LABEL_KEY", Integer.valueOf('X')},
        {"IDS_UNITS_LABEL", "Unidades:"},
        {"IDK_UNITS_LABEL_KEY", Integer.valueOf('U')},
        {"IDS_POINTS", "Pontos"},
        {"IDS_INCHES", "Polegadas"},
        {"IDS_CENTIMETERS", "Centímetros"},
        {"IDS_VAR_BY_VAR_RADIO", "Maximizar o uso dos dados disponíveis (exclusão por variável)"},
        {"IDK_VAR_BY_VAR_RADIO_KEY", Integer.valueOf('M')},
        {"IDS_LISTWISE_RADIO", "Usar Banco de Dados consistente através de variáveis de escala (exclusão de lista)"},
        {"IDK_LISTWISE_RADIO_KEY", Integer.valueOf('O')},
        {"IDS_STATS_NOT_COMP", "Estatísticas que não podem ser calculadas:"},
        {"IDK_STATS_NOT_COMP_KEY", Integer.valueOf('S')},
        {"IDS_COUNT_DUP_CHECK", "Contar respostas duplicadas para conjuntos de múltiplas categorias"},
        {"IDK_COUNT_DUP_CHECK_KEY", Integer.valueOf('D')},
        {"IDS_HIDE_SMALL", "Ocultar contagens pequenas"},
        {"IDK_HIDE_SMALL_KEY", Integer.valueOf('H')},
        {"IDS_LESS_THAN", "Inferior a"},
        {"ERR_MIN_MAX_VALID", "O mínimo não pode ser superior ao máximo."},
        {"ERR_MIN_TOO_LOW", "O mínimo não pode ser inferior a %1$s %2$s."},
        {"ERR_MAX_TOO_HIGH", "O valor máximo não pode ser superior a %1$s %2$s."},
        {"ERR_MIN_EMPTY", "O campo Mínimo está vazio. Insira um número"},
        {"ERR_MAX_EMPTY", "Insira um número"},
        {"ERR_LESS_THAN_EMPTY", "Insira um número inteiro positivo"},

        // Summary Statistics Dialog
        {"IDS_SUMMARY_STAT_TITLE", "Estatísticas de resumo: "},
        {"IDS_SELECTED_VAR_LABEL", "Variável Selecionada: {0}"},
        {"IDS_MULTIPLE_VARS", "(Diversas variáveis)"},
        {"IDS_STAT_LIST", "Estatísticas:"},
        {"IDK_STAT_LIST_KEY", Integer.valueOf('T')},
        {"IDK_STAT_LIST_TOTAL_KEY", Integer.valueOf('I')},
        {"IDS_DISPLAY", "Exibir:"},
        {"IDK_DISPLAY_KEY", Integer.valueOf('D')},
        {"IDK_DISPLAY_TOTAL_KEY", Integer.valueOf('Y')},

        {"IDS_STAT_NAME", "Estatísticas"},
        {"IDS_STAT_LABEL", "Rótulo"},
        {"IDS_STAT_FORMAT", "Formato"},
        {"IDS_STAT_DECIMALS", "Decimais"},

        {"IDS_TOTAL_CHECK", "Estatísticas de resumo personalizadas para totais e subtotais"},
        {"IDK_TOTAL_CHECK_KEY", Integer.valueOf('C')},
        {"IDS_APPLY_SELECTION", "Aplicar à seleção"},
        {"IDK_APPLY_SELECTION_KEY", Integer.valueOf('S')},
        {"IDS_APPLY_ALL", "Aplicar a todos"},
        {"IDK_APPLY_ALL_KEY", Integer.valueOf('A')},
        {"IDS_CLOSE", "Fechar"},

        // Categories and Totals Dialog
        {"IDS_CATSTOTALS_TITLE", "Categorias e totais"},
        {"IDS_CATSTOTALS_MULCAT_SET", "(Conjunto de múltiplas categorias)"},
        {"IDS_CATSTOTALS_MULDICH_SET", "(Conjunto de múltiplas dicotomias)"},
        {"IDS_CATSTOTALS_MULTIVAR", "As configurações são mostradas para a primeira variável selecionada ({0})"},
        {"IDS_CATSTOTALS_DISPLAY", "Exibir"},
        {"IDS_CATSTOTALS_VALUES", "Valor(es)"},
        {"IDS_CATSTOTALS_VALUE_LABEL", "Valores"},
        {"IDK_CATSTOTALS_VALUE_LABEL_KEY", Integer.valueOf('U')},
        {"IDS_CATSTOTALS_COL_LABEL", "Rótulo"},
        {"IDS_DEFINE_SUBTOTAL_TITLE", "Definir subtotal"},
        {"IDS_CATSTOTALS_SUBTOTAL", "Novo subtotal"},
        {"IDS_CATSTOTALS_SUBTOTAL_CC", "Subtotais e categorias calculadas"},
        {"IDS_CATSTOTALS_LABEL", "Rótulo:"},
        {"IDK_CATSTOTALS_LABEL_KEY", Integer.valueOf('L')},
        {"IDK_CATSTOTALS_TOTAL_LABEL_KEY", Integer.valueOf('E')},
        {"IDK_CATSTOTALS_LABEL_KEY", Integer.valueOf('L')},
        {"IDS_CATSTOTALS_HIDECAT_CHECK", "Ocultar categorias"},
        {"IDK_CATSTOTALS_HIDECAT_CHECK_KEY", Integer.valueOf('C')},
        {"IDS_CATSTOTALS_HIDECAT_CHECK1", "Ocultar categorias subtotalizadas da tabela"},
        {"IDK_CATSTOTALS_HIDECAT_CHECK1_KEY", Integer.valueOf('H')},
        {"IDS_CATSTOTALS_INSERT", "Inserir"},
        {"IDK_CATSTOTALS_INSERT_KEY", Integer.valueOf('I')},
        {"IDS_CATSTOTALS_ADDSUBTOTAL", "Adicionar subtotal..."},
        {"IDK_CATSTOTALS_ADDSUBTOTAL_KEY", Integer.valueOf('S')},
        {"IDS_CATSTOTALS_ADDCATEGORY", "Adicionar categoria..."},
        {"IDK_CATSTOTALS_ADDCATEGORY_KEY", Integer.valueOf('C')},
        {"IDS_CATSTOTALS_EDIT", "Editar..."},
        {"IDK_CATSTOTALS_EDIT_KEY", Integer.valueOf('I')},
        {"IDS_CATSTOTALS_CATOMIT", "Categorias omitidas de todos os subtotais: {0}"},
        {"IDS_CATSTOTALS_DELETE", "Excluir subtotal"},
        {"IDK_CATSTOTALS_DELETE_KEY", Integer.valueOf('D')},
        {"IDS_CATSTOTALS_DELETE1", "Excluir"},
        {"IDK_CATSTOTALS_DELETE1_KEY", Integer.valueOf('D')},
        {"IDS_CATSTOTALS_SORT", "Classificar categorias"},
        {"IDS_CATSTOTALS_BY", "Por:"},
        {"IDK_CATSTOTALS_BY_KEY", Integer.valueOf('B')},
        {"IDS_CATSTOTALS_BY_VALUE", "Valor"},
        {"IDS_CATSTOTALS_BY_LABEL", "Rótulo"},
        {"IDS_CATSTOTALS_BY_COUNT", "Contagem"},
        {"IDS_CATSTOTALS_BY_SET", "<Definir ordem>"},
        {"IDS_CATSTOTALS_ORDER", "Ordem:"},
        {"IDK_CATSTOTALS_ORDER_KEY", Integer.valueOf('O')},
        {"IDS_CATSTOTALS_ASCENDING", "Ascendente"},
        {"IDS_CATSTOTALS_DESCENDING", "Descendente"},
        {"IDS_CATSTOTALS_BY_COUNT_INFO", "A grade pode não refletir a ordem na qual as categorias aparecerão na tabela."},
        {"IDS_CATSTOTALS_SHOW", "Mostrar"},
        {"IDS_CATSTOTALS_TOTAL", "Total"},
        {"IDK_CATSTOTALS_TOTAL_KEY", Integer.valueOf('T')},
        {"IDS_CATSTOTALS_MISS", "Valores ausentes"},
        {"IDK_CATSTOTALS_MISS_KEY", Integer.valueOf('M')},
        {"IDS_CATSTOTALS_EMPTY", "Categorias vazias"},
        {"IDK_CATSTOTALS_EMPTY_KEY", Integer.valueOf('P')},
        {"IDS_CATSTOTALS_OTHER", "Outros valores encontrados quando os dados são verificados"},
        {"IDK_CATSTOTALS_OTHER_KEY", Integer.valueOf('F')},
        {"IDS_CATSTOTALS_EXCLUDE", "Excluir"},
        {"IDK_CATSTOTALS_EXCLUDE_KEY", Integer.valueOf('X')},
        {"IDS_CATSTOTALS_APPEAR", "Totais e subtotais aparecem"},
        {"IDS_CATSTOTALS_ABOVE", "Categorias acima às quais eles se aplicam"},
        {"IDK_CATSTOTALS_ABOVE_KEY", Integer.valueOf('V')},
        {"IDS_CATSTOTALS_BELOW", "As seguintes categorias às quais se aplicam"},
        {"IDK_CATSTOTALS_BELOW_KEY", Integer.valueOf('W')},
        {"IDS_CATSTOTALS_HIDECAT", "(Nenhum)"},
        {"IDI_CATSTOTALS_SUBTOTAL_HIDE_IMAGE", "totals_hid.png"},
        {"IDI_CATSTOTALS_SUBTOTAL_IMAGE", "totals_c.png"},
        {"IDI_CATSTOTALS_COMPCAT_IMAGE", "comp_cat.png"},
        {"IDI_CATSTOTALS_COMPCAT_HIDE_IMAGE", "comp_cat_hid.png"},
        {"IDS_CATSTOTALS_APPLY", "Aplicar"},
        {"IDK_CATSTOTALS_APPLY_KEY", Integer.valueOf('A')},

        // Error messages for Categories and Totals Dialog
        {"ERR_CATSTOTALS_DELETE_MSG", "Excluir {0} itens?"},
        {"ERR_EMPTY_SUBTOTALS", "A grade contém um ou mais subtotais vazios."},
        {"ERR_EMPTY_SUBTOTALS_FORCOMP", "Não é possível criar uma categoria calculada quando a grade contém um ou mais subtotais vazios"},
        {"ERR_EMPTY_SUBTOTALS_COMPCAT", "Um rótulo deve ser definido para cada subtotal/categoria."},
        {"ERR_VALUES_SCANNED_MSG", "Outros valores encontrados durante a verificação dos dados não serão incluídos na tabela."},
        {"ERR_EXCLUDE_AFFECT_MSG", "{0} categorias calculadas se tornarão inválidas. Deseja descartá-las?"},

        // Define Computed Category Dialog
        {"IDS_DEFINE_COMPCAT_TITLE", "Definir categoria calculada"},
        {"IDS_EXPRESS_TAB_TITLE", "Expressão"},
        {"IDS_FORMATS_TAB_TITLE", "Exibir formatos"},

        // Expression Tab
        {"IDS_EXPRESS_TAB_COMPCAT_LABEL", "Rótulo para categoria calculada:"},
        {"IDK_EXPRESS_TAB_COMPCAT_LABEL_KEY", Integer.valueOf('L')},
        {"IDS_EXPRESS_TAB_CAT_LABEL", "Categorias:"},
        {"IDK_EXPRESS_TAB_CAT_LABEL_KEY", Integer.valueOf('C')},
        {"IDS_EXPRESS_TAB_TOTALS_LABEL", "Totais e Subtotais:"},
        {"IDK_EXPRESS_TAB_TOTALS_LABEL_KEY", Integer.valueOf('T')},
        {"IDS_EXPRESS_TAB_EXPRESS_LABEL", "Expressão para categoria calculada:"},
        {"IDK_EXPRESS_TAB_EXPRESS_LABEL_KEY", Integer.valueOf('E')},
        {"IDS_EXPRESS_TAB_OPERATOR", "Operadores"},
        {"IDS_EXPRESS_TAB_HIDE_CAT", "Ocultar categorias usadas na expressão da tabela"},
        {"IDK_EXPRESS_TAB_HIDE_CAT_KEY", Integer.valueOf('H')},
        {"IDI_EXPRESS_TAB_TOTAL_IMAGE", "total.png"},
        {"IDI_EXPRESS_TAB_OTHER_IMAGE", "other.png"},

        {"ERR_EXPRESS_TAB_MSG", "A expressão é inválida."},
        {"ERR_EXPRESS_TAB_NOEXCLUDED", "Há pelo menos uma categoria excluída na expressão."},
        {"ERR_EXPRESS_TAB_NOTQuoted", "O valor de categoria da variável de Sequência de caracteres deve estar entre aspas."},

        // Format Tab of Computed Category Dialog
        {"IDS_FORMAT_TAB_FORMAT_LABEL", "Exibir formatos:"},

        // Reset Query to Custom Tables Dialog
        {"IDS_RESET_QUERY_TITLE", "Redefinir para tabelas personalizadas"},
        {"IDS_ALL_TABS", "Todas as guias"},
        {"IDK_ALL_TABS_KEY", Integer.valueOf('A')},
        {"IDS_CURRENT_TAB", "Guia atual"},
        {"IDK_CURRENT_TAB_KEY", Integer.valueOf('C')},
        {"IDS_RESET_QUERY_TEXT", "Gostaria de redefinir todas as guias nesta janela ou apenas a guia atual?"},
        {"IDS_CANCEL", "Cancelar"}
     };
    
    // Path to images located in package
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/ctables/res/images/"; //$NON-NLS-1$
    
    /**
     * Returns name of folder where image files reside.
     * @return relative path to image resource directory.
     */
    public static String getImageFolder() {
        // The path uses slashes with no leading slash and ends in a slash, so a file name from an
        // IDI_ entry can be appended directly. For example, IMAGES_DIR + "title.png" gives
        // "com/qualara/java_client/ui/dialogs/ctables/res/images/title.png". A path without a leading
        // slash is read from the classpath root by ClassLoader.getResource. Class.getResource
        // would resolve it against the caller's package instead, so callers of that method must
        // add a leading "/". The value is the same for every locale, so all locales share one set
        // of images.
        return IMAGES_DIR;
    }
    
    /**
     * Returns name of default resource bundle
     * @return bundle name
     */
    public static String getDefaultResourceBundleName() {
        // Returns the family base name with no locale suffix. Appending "_pt_BR" gives this
        // class's own fully qualified name, which is how ResourceBundle.getBundle finds it for
        // Locale("pt", "BR"). For any other locale, getBundle looks for other suffixed classes or
        // properties under the same base name. When a key is missing from this table,
        // ResourceBundle.getObject consults the parent bundle that getBundle attached. If no
        // parent has the key either, getObject throws MissingResourceException. Because the method
        // is static, the base name is the same whichever locale bundle is in use.
        return "com.qualara.java_client.ui.dialogs.ctables.res.CTablesResBundle"; //$NON-NLS-1$
    }

    /**
     * Return the contents as a two dimensional array of objects.
     *
     * @return The contents.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy, so every instance and every caller
        // sees the same rows. ListResourceBundle calls this method once, on the first lookup, and
        // copies each row into a map with column 0 as the String key and column 1 as the value. A
        // null key or value in any row makes that load throw NullPointerException. A key listed
        // twice keeps its later value, and IDK_CATSTOTALS_LABEL_KEY appears twice with the same
        // 'L'. IDK_ values are Integers, so getObject must be used for them, because getString
        // casts the value to String and would throw ClassCastException. For example,
        // Integer.valueOf('W') holds 87, which equals java.awt.event.KeyEvent.VK_W, since the VK_
        // codes for letters match their uppercase ASCII values.
        return contents;
    }
    
}
