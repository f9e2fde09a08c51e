package com.qualara.java_client.ui.dialogs.ctables.res;

import java.util.ListResourceBundle;

/** Brazilian Portuguese strings and image names for Custom Tables.
 *
 *  <P>Resource names follow these prefixes:
 *
 *  <OL>
 *  <LI><B>IDS_</B> The text of a label, title or message.
 *  <LI><B>IDK_</B> The mnemonic key code for a control.
 *  <LI><B>IDI_</B> The file name of an icon image.
 *  <LI><B>ERR_</B> The text of an error message.
 *  </OL>
 */
public class CTablesResBundle_pt_BR extends ListResourceBundle {

    /**
     * Returns a path with '/' separators and a trailing '/', so a caller can append a file name
     * from an IDI_ entry directly, e.g. "title.png" gives ".../res/images/title.png". The path
     * names the shared images folder, so every locale resolves icons from the same place.
     */
    public static String getImageFolder() { return IMAGES_DIR; }
        
    /**
     * Slash-separated and without a leading '/', the form used for class-loader resource lookups.
     * Keep the trailing '/' because callers join it to a bare file name with no separator of their
     * own.
     */
    private static final String IMAGES_DIR = 
        "com/qualara/java_client/ui/dialogs/ctables/res/images/";
        
    /**
     * Returns the dotted base name of the bundle family, without the "_pt_BR" suffix. Passing it
     * to ResourceBundle.getBundle with a locale lets the standard lookup pick this class for pt_BR
     * and fall back to the base bundle for any key this class lacks.
     */
    public static String getDefaultResourceBundleName() {
        return "com.qualara.java_client.ui.dialogs.ctables.res.CTablesResBundle";
    }
    
    /** List of keys and values for each resource of the Custom Tables client.
      * 
      *  <p>Comments are used to separate subsets of the list.
     */
     private final static Object[][] RESOURCES = {
        // Common to all Custom Tables dialogs
        
        { "IDS_ROWS", "Linhas" }, // rows
        { "IDK_ROWS_KEY", new Integer( 87 ) }, // W
        
        { "IDS_COLUMNS", "Colunas" }, // columns
        { "IDK_COLUMNS_KEY", new Integer( 79 ) }, // O
        
        { "IDS_LAYERS_HEADER", "Camadas" }, // layers
        { "IDK_LAYERS_HEADER_KEY", new Integer( 89 ) }, // Y
    
        { "IDS_CATEGORICAL", "Categórico" }, // categorical
        { "IDS_SCALE", "Escala" }, // scale
        
        // Large table warning dialog
        { "IDS_LARGE_TABLE_TITLE", "Tabela grande" }, // large table
        { "IDS_LARGE_TABLE_MSG",
            "<HTML>Isso irá gerar uma tabela muito grande na Visualização normal.<BR>" +
            "É recomendada a Visualização compacta.<BR><BR>Deseja alternar para o modo de Visualização compacta?</HTML>" },
        { "IDS_DONT_SHOW_AGAIN", "Não mostrar este diálogo no futuro" }, // don't show this dialog in the future
        { "IDK_DONT_SHOW_AGAIN_KEY", new Integer( 68 ) }, // D
        { "IDS_YES", "Sim" }, // yes 
        { "IDK_YES_KEY", new Integer( 89 ) }, // Y
        { "IDS_NO", "Não" }, // no
        { "IDK_NO_KEY", new Integer( 78 ) }, // N

        // Variable information dialog
        { "IDS_DESCRIPTION", // description
        "Para o uso ideal desse diálogo, os rótulos de valor devem ser definidos para todas as variáveis categóricas e seus níveis " +
        "de medição devem ser configurados corretamente" }, // Value labels and measurement levels should be set for categorical variables
        { "IDS_DEFINE_DESCRIPTION", // define description
        "\n\nDefinir propriedades de variável pode ajudá-lo a fazer isso." }, // \n\nDefine Variable Properties can help you do this.
        { "IDS_DONT_SHOW_DIALOG", "Não mostrar esta caixa de diálogo novamente" }, // don't show this dialog again

       /*
        *  The following belong to the main dialog.
        */
        { "IDS_CTABLES_WINDOW_TITLE", "Tabelas customizadas" }, // Custom Tables
        
              /*
               *  The main dialog consists of four tabbed panes.
               */
        { "IDS_ASSIGN_VARS_TAB_TITLE", "Tabela" }, // Table
        { "IDS_TITLES_TAB_TITLE", "Títulos" }, //  Titles
        { "IDS_TEST_STATS_TAB_TITLE", "Estatísticas de teste" }, // Test Statistics
        { "IDS_OPTIONS_TAB_TITLE", "Opções" }, // Options
        
        /*
         *   Table tab: handling variables.
         */
        
                 // label preceding source list
        { "IDS_VAR_LABEL", "Variáveis:" }, // Variables:
        { "IDK_VAR_LABEL_KEY", new Integer( 86 ) }, // V
        { "IDS_CATEGORIES_LABEL", "Categorias:" }, // Categories
             
        { "IDS_DEFINE_GROUP", "Definir" }, // Define
                 
                 // Summary button dialog and pane
        { "IDS_SUM_STATS_GROUP", "Estatísticas básicas" }, // Basic Statistics
        
        { "IDS_NORMAL", "Normal" }, // Normal
        { "IDK_NORMAL_KEY", new Integer( 65 ) }, // A
        { "IDI_NORMAL_VIEW_ENABLED_IMAGE", "normal_view_enabled.png" },
        { "IDI_NORMAL_VIEW_DISABLED_IMAGE", "normal_view_disabled.png" },
        
        { "IDS_COMPACT", "Compacto" }, // Compact
        { "IDK_COMPACT_KEY", new Integer( 77 ) }, // M
        { "IDI_COMPACT_VIEW_ENABLED_IMAGE", "compact_view_enabled.png" },
        { "IDI_COMPACT_VIEW_DISABLED_IMAGE", "compact_view_disabled.png" },
        
        { "IDS_LAYERS", "Camadas" }, // Layers
        { "IDK_LAYERS_KEY", new Integer( 76 ) }, // L
        { "IDI_LAYERS_VIEW_ENABLED_IMAGE", "layers_view_enabled.png" },
        { "IDI_LAYERS_VIEW_DISABLED_IMAGE", "layers_view_disabled.png" },
        { "IDI_LAYERS_VIEW_CHECKED_IMAGE", "layers_view_checked.png" },
        
        { "IDS_SUMM_DLG_LABEL", "Estatísticas de sumarização..." }, // Summary statistics...
        { "IDK_SUMM_DLG_LABEL_KEY", new Integer( 83 ) }, // S
        { "IDI_SUMM_DLG_ENABLED_IMAGE", "summary_dlg_enabled.png" },
        { "IDI_SUMM_DLG_DISABLED_IMAGE", "summary_dlg_disabled.png" },
        
        { "IDS_CATS_DLG_LABEL", "Categorias e totais..." }, // Categories and Totals...
        { "IDK_CATS_DLG_LABEL_KEY", new Integer( 67 ) }, // C
        { "IDI_CATS_DLG_ENABLED_IMAGE", "cats_dlg_enabled.png" },
        { "IDI_CATS_DLG_DISABLED_IMAGE", "cats_dlg_disabled.png" },
        
        { "IDS_STAT_POS_LABEL", "Posição:" }, // Position
        { "IDK_STAT_POS_LABEL_KEY", new Integer( 73 ) }, // I
        { "IDS_STAT_SRC_LABEL", "Origem:" }, // Source:
        { "IDK_STAT_SRC_LABEL_KEY", new Integer( 85 ) }, // U
        
        { "IDS_HIDE", "Ocultar" }, // Hide 
        { "IDS_HIDE_TIP", "Ocultar rótulos de estatísticas" }, // Hide the statistics labels
        { "IDK_HIDE_KEY", new Integer( 72 ) }, // H
        
        { "IDS_CAT_POS_LABEL", "Posição da categoria:" }, // Category Position:
        { "IDS_CAT_POS_DEFAULT", "Padrão" }, // Default
        { "IDS_CAT_POS_ROW", "Rótulos de linha em colunas" }, // Row labels in columns
        { "IDS_CAT_POS_COL", "Rótulos de coluna nas linhas" }, // Column labels in rows
        { "IDK_CAT_POS_LABEL_KEY", new Integer( 69 ) }, // E
        
        { "IDS_LAYER_GROUP", "Saída da camada" }, // Layer Output
        { "IDS_LAYER_EACH", "Mostrar cada categoria como uma camada" }, // Show each category as a layer
        { "IDK_LAYER_EACH_KEY", new Integer( 84 ) }, // T
        { "IDS_LAYER_COMB", "Mostrar cada combinação de categorias como uma camada" }, // Show each combination of categories as a layer
        { "IDK_LAYER_COMB_KEY", new Integer( 78 ) }, // N
        
        { "IDS_ROW_VARIABLES", "Variáveis de linha" }, // Row Variables
        { "IDS_COLUMN_VARIABLES", "Variáveis da coluna" }, // Column Variables
        { "IDS_LAYER_VARIABLES", "Variáveis de camada" }, // Layer Variables
            
        
         // date, time, table expression, title, caption, corner
        { "IDS_DATE_LABEL", "Data" }, // Date
        { "IDK_DATE_LABEL_KEY", new Integer( 68 ) }, // D
        { "IDI_DATE_ENABLED_IMAGE", "date_enabled.png" },

        { "IDS_TIME_LABEL", "Hora" }, // Time
        { "IDK_TIME_LABEL_KEY", new Integer( 77 ) }, // M
        { "IDI_TIME_ENABLED_IMAGE", "time_enabled.png" },
        
        { "IDS_TABLE_EX_LABEL", "Expressão de tabela" }, // Table Expression
        { "IDK_TABLE_EX_LABEL_KEY", new Integer( 69 ) }, // E
        { "IDI_TABLE_EX_ENABLED_IMAGE", "table_ex_enabled.png" },
        
        { "IDS_TITLE", "Título:" }, // Title
        { "IDK_TITLE_KEY", new Integer( 84 ) }, // T
        { "IDI_TITLE_IMAGE", "title.png" },
        
        { "IDS_CAPTION", "Legenda:" }, // Caption
        { "IDK_CAPTION_KEY", new Integer( 67 ) }, // C
        { "IDI_CAPTION_IMAGE", "caption.png" },    
        
        { "IDS_CORNER", "Canto:" }, // Corner
        { "IDK_CORNER_KEY", new Integer( 79 ) }, // O
        { "IDI_CORNER_IMAGE", "corner.png" },
        
        { "IDS_DATE_INSERTION", "&[Data atual]" }, // [Current date]
        { "IDS_TABLE_EX_INSERTION", "&[Expressão de tabela]" }, // [Table Expression]
        { "IDS_TIME_INSERTION", "&[Hora atual]" }, // [Current time]
        
        /*
         *   Test Statistics tab.
         */
                 
        { "IDS_COLUMN_TITLE", "Médias de coluna e Proporções da coluna" }, // Column means and column proportions
        { "IDS_COLUMN_TESTS_TITLE", "Testes" }, // Tests
                 
        { "IDS_CHI_SQUARE_CHECK", "Testes de independência (qui-quadrado)" }, // Tests of independence (chi-square)
        { "IDK_CHI_SQUARE_CHECK_KEY", new Integer( 84 ) }, // T
        { "IDS_SIG_LEVEL", "Nível de significância:" }, // Significance level
        { "IDK_SIG_LEVEL_KEY0", new Integer( 71 ) }, // G
        { "IDK_SIG_LEVEL_KEY1", new Integer( 76 ) }, // L 
        { "IDS_T_TESTS_CHECK", "Comparar médias de colunas" }, // Compare column means
        { "IDK_T_TESTS_CHECK_KEY", new Integer( 67 ) }, // C
        { "IDS_T_TESTS_ADJUST_CHECK", "Ajustar valores p para comparações múltiplas" }, // Adjust p-values for multiple comparisons
        { "IDK_T_TESTS_ADJUST_CHECK_KEY", new Integer( 74 ) }, // J
        { "IDS_TESTS_ESTIMATE_CHECK", 
            "Estimar variância apenas a partir das categorias comparadas (sempre feito para variáveis com respostas múltiplas)" }, // Estimate variance from compared categories only
        { "IDK_TESTS_ESTIMATE_CHECK_KEY", new Integer( 69 ) }, // E
        { "IDS_Z_TESTS_CHECK", "Comparar proporções da coluna" }, // Compare column proportions
        { "IDK_Z_TESTS_CHECK_KEY", new Integer( 79 ) }, // O
        { "IDS_Z_TESTS_ADJUST_CHECK", "Ajustar valores p para comparações múltiplas (método de Bonferroni)" }, // Adjust p-values for multiple comparisons (Bonferroni method)
        { "IDK_Z_TESTS_ADJUST_CHECK_KEY", new Integer( 74 ) }, // J
        { "IDS_COLUMN_ADJUST_BONF", "Bonferroni" }, // Bonferroni
        { "IDK_COLUMN_ADJUST_BONF_KEY", new Integer( 66 ) }, // B
        { "IDS_COLUMN_ADJUST_BENJ", "Benjamini-Hochberg" }, // Benjamini-Hochberg
        { "IDK_COLUMN_ADJUST_BENJ_KEY", new Integer( 72 ) }, // H
        
        { "IDS_USE_SUBTOTALS_CHECK", "Usar subtotais em vez de categorias subtotalizadas" }, // Use subtotals instead of subtotaled categories
        { "IDK_USE_SUBTOTALS_CHECK_KEY", new Integer( 85 ) }, // U
                 
        { "IDS_INCLUDE_MULTI_CHECK", "Incluir variáveis com respostas múltiplas nos testes" }, // Include multiple response variables in tests
        { "IDK_INCLUDE_MULTI_CHECK_KEY", new Integer( 73 ) }, // I
        
    
        { "IDS_TEST_INFO", // Info
             "Os testes qui-quadrado e de proporções da coluna se aplicam a tabelas nas quais existem variáveis categóricas nas linhas e colunas.\n" 
                + "Os testes de média de coluna se aplicam a tabelas nas quais existem variáveis de escala nas linhas e variáveis categóricas nas colunas.\n" 
                + "Os testes não são executados para tabelas nas quais os rótulos de categoria são movidos para fora de sua dimensão de tabela padrão.\n" 
                + "Os totais são excluídos de todos os testes. Os subtotais serão usados somente se as categorias às quais eles se aplicam estiverem " 
                + "ocultas ou se forem especificadas acima.\nAs categorias calculadas são excluídas dos testes " 
                + "de significância." },

        /* 
         *   Options tab.
         */
         
        { "IDS_SIG_TITLE", "Identificar diferenças significativas" }, // Identify significant differences
        { "IDS_SIG_SEP_TBL_RADIO", "Em uma tabela separada" }, // In a separate table
        { "IDK_SIG_SEP_TBL_RADIO_KEY", new Integer( 83 ) }, // S
        { "IDS_SIG_MAIN_TBL_RADIO", "Na tabela principal" }, // In the main table
        { "IDK_SIG_MAIN_TBL_RADIO_KEY", new Integer( 77 ) }, // M
        { "IDS_SIG_SEP_TBL_CHECK", "Exibir valores de significância" }, // Display significance values
        { "IDK_SIG_SEP_TBL_CHECK_KEY", new Integer( 68 ) }, // D
        { "IDS_SIG_USE_APA_CHECK", "Usar subscritos de estilo APA" }, // Use APA-style subscripts
        { "IDK_SIG_USE_APA_CHECK_KEY", new Integer( 65 ) }, // A
        { "IDS_SIG_TWO_VALUES_ALERT", "Os dois valores de significância não podem ser iguais." }, // The two significance values may not be equal
                 
        // Cell appearance, column width, missing values
        { "IDS_DATA_CELL_GROUP", "Aparência da célula de dados" }, // Data cell appearance
        { "IDS_DATA_COLUMN_GROUP", "Largura para colunas de dados" }, // Width for data columns
        { "IDS_MISSING_VALUES_GROUP", "Valores omissos para variáveis de escala" }, // Missing values for scale variables
        { "IDS_EMPTY_CELLS", "Células vazias:" }, // Empty cells:
        { "IDS_ZERO_RADIO", "Zero" }, // Zero
        { "IDK_ZERO_RADIO_KEY", new Integer( 90 ) }, // Z
        { "IDS_BLANK_RADIO", "Em branco" }, // Blank
        { "IDK_BLANK_RADIO_KEY", new Integer( 66 ) }, // B
        { "IDS_TEXT_RADIO", "Texto" }, // Text
        { "IDK_TEXT_RADIO_KEY", new Integer( 84 ) }, // T
        { "IDS_TABLELOOK_RADIO", "Configurações do TableLook" }, // TableLook settings
        { "IDK_TABLELOOK_RADIO_KEY", new Integer( 76 ) }, // L
        { "IDS_CUSTOM_RADIO", "Customizado" }, // Custom
        { "IDK_CUSTOM_RADIO_KEY", new Integer( 67 ) }, // C
        { "IDS_MIN_LABEL", "Mínimo:" }, // Minimum
        { "IDK_MIN_LABEL_KEY", new Integer( 78 ) }, // N
        { "IDS_MAX_LABEL", "Máximo:" }, // Maximum
        { "IDK_MAX_LABEL_KEY", new Integer( 88 ) }, // X
        { "IDS_UNITS_LABEL", "Unidades:" }, // Units
        { "IDK_UNITS_LABEL_KEY", new Integer( 85 ) }, // U
        { "IDS_POINTS", "Pontos" }, // Points
        { "IDS_INCHES", "Polegadas" }, // Inches
        { "IDS_CENTIMETERS", "Centímetros" }, // Centimeters
     
        // Missing Values for scale variables
        { "IDS_VAR_BY_VAR_RADIO", "Maximizar o uso dos dados disponíveis (exclusão variável por variável)" }, // Maximize use of available data (variable by variable exclusion)
        { "IDK_VAR_BY_VAR_RADIO_KEY", new Integer( 77 ) }, // M
        { "IDS_LISTWISE_RADIO", "Usar base de casos consistente através de variáveis de escala (exclusão de lista)" }, // Use consistent case base across scale variables (listwise exclusion)
        { "IDK_LISTWISE_RADIO_KEY", new Integer( 79 ) }, // O
        
        // Effective Base
        
        { "IDS_EFFECTIVE_BASE_GROUP", "Base Efetiva" }, // Effective Base
        { "IDS_USE_EFF_VAR_CHECK", "Usar variável de ponderação de base efetiva" }, // Use an effective base weighting variable
        
        { "IDK_USE_EFF_VAR_CHECK_KEY", new Integer( 85 ) }, // U
        { "IDS_USE_EFF_SRCVAR_LABEL", "Variáveis" }, // Variables
        { "IDK_USE_EFF_SRCVAR_LABEL_KEY", new Integer( 86 ) }, // V
        { "IDS_USE_EFF_TARGETVAR_LABEL", "Variável de Ponderação" }, // Weighting Variable
        { "IDK_USE_EFF_TARGETVAR_LABEL_KEY", new Integer( 87 ) }, // W
        
        // Statistics that cannot be calculated
         
        { "IDS_STATS_NOT_COMP", "Estatísticas que não podem ser calculadas:" }, // Statistics that cannot be computed:
        { "IDK_STATS_NOT_COMP_KEY", new Integer( 83 ) }, // S
        
        // Misc
        { "IDS_COUNT_DUP_CHECK", "Contar respostas duplicadas para conjuntos de categorias múltiplas" }, // Count duplicate responses for multiple category sets
        { "IDK_COUNT_DUP_CHECK_KEY", new Integer( 68 ) }, // D
        
        { "IDS_HIDE_SMALL", "Ocultar contagens pequenas" }, // Hide small counts
        { "IDK_HIDE_SMALL_KEY", new Integer( 76 ) }, // L
        { "IDS_LESS_THAN", "Menores que" }, // Less than
        
        
        // Error messages
        { "ERR_MIN_MAX_VALID", "O mínimo não pode ser maior que o máximo." }, // Minimum may not be greater than maximum.
        { "ERR_MIN_TOO_LOW", "O mínimo não pode ser menor que %1$s %2$s." }, // Minimum may not be less than %1$s %2$s.
        { "ERR_MAX_TOO_HIGH", "O valor máximo não pode ser maior que %1$s %2$s." }, // Maximum may not be greater than %1$s %2$s.
        { "ERR_MIN_EMPTY", "O campo Mínimo está vazio. Insira um número" }, // The Minimum field is empty. Enter a number
        { "ERR_MAX_EMPTY", "Insira um número" }, // Enter a number
        { "ERR_LESS_THAN_EMPTY", "Insira um número inteiro positivo" }, // Enter a positive whole number
        { "ERR_WEIGHT_VAR_EMPTY", "Selecione uma variável de ponderação ou cancele a seleção (desmarque) Usar variável de ponderação efetiva." }, // Please select a weight variable or unselect (uncheck) Use an effective weighting variable.
        
        { "IDS_TABLE_STYLE_BUTTON_CTABLES", "Estilo da tabela..." }, // Table Style
        { "IDK_TABLE_STYLE_BUTTON_CTABLES_KEY", new Integer( 89 ) }, // Y
         
         
        // Summary Statistics dialog
         
        { "IDS_SUMMARY_STAT_TITLE", "Estatísticas de sumarização: " }, // Summary Statistics:
        { "IDS_SELECTED_VAR_LABEL", "Variável selecionada: {0}" }, // Selected variable: {0}      
        { "IDS_MULTIPLE_VARS", "(Variáveis múltiplas)" }, // (Multiple variables)
        
        { "IDS_STAT_LIST", "Estatísticas:" }, // Statistics:
        { "IDK_STAT_LIST_KEY", new Integer( 84 ) }, // T
        { "IDK_STAT_LIST_TOTAL_KEY", new Integer( 73 ) }, // I
         
        { "IDS_DISPLAY", "Exibir:" }, // Display
        { "IDK_DISPLAY_KEY", new Integer( 68 ) }, // D
        { "IDK_DISPLAY_TOTAL_KEY", new Integer( 89 ) }, // Y
         
        { "IDS_STAT_NAME", "Estatísticas" }, // Statistics
        { "IDS_STAT_LABEL", "Rótulo" }, // Label
        { "IDS_STAT_FORMAT", "Formatar" }, // Format
        { "IDS_STAT_DECIMALS", "Decimais" }, // Decimals
        
        { "IDS_TOTAL_CHECK", "Estatísticas de sumarização customizadas para totais e subtotais" }, // Custom Summary Statistics for Totals and Subtotals
        { "IDK_TOTAL_CHECK_KEY", new Integer( 67 ) }, // C
        
        { "IDS_APPLY_SELECTION", "Aplicar à seleção" }, // Apply to Selection
        { "IDK_APPLY_SELECTION_KEY", new Integer( 83 ) }, // S
        { "IDS_APPLY_ALL", "Aplicar a todos" }, // Apply to All
        { "IDK_APPLY_ALL_KEY", new Integer( 65 ) }, // A
        { "IDS_CLOSE", "Fechar" }, // Close
                 
                 
        { "IDS_CONFI_INTERVALS_GROUP", "Intervalos de confiança" }, // Confidence Intervals
        { "IDS_CONFI_INTERVALS_LEVEL", "Nível (%):" }, // Level(%):
        { "IDK_CONFI_INTERVALS_LEVEL_KEY", new Integer( 86 ) }, // V
         
        { "IDS_NOT_APPLY_ALERT_MSG", // alert 
            "As mudanças nas estatísticas básicas não foram aplicadas. " // The summary statistic changes were not applied. 
            + "Clique em Cancelar para aplicar as mudanças e, em seguida, clique em Aplicar à Seleção ou Aplicar a Todos." }, // Click Cancel to apply the changes and then click Apply to Selection or Apply to All
            
        /*
         *   Dialog for categories and totals
         */
         
        { "IDS_CATSTOTALS_TITLE", "Categorias e totais" }, // Categories and Totals
        { "IDS_CATSTOTALS_MULCAT_SET", "(Conjunto de categorias múltiplas)" }, // (Multiple Category Set)
        { "IDS_CATSTOTALS_MULDICH_SET", "(Conjunto de múltiplas dicotomias)" }, // (Multiple Dichotomy Set)
        
        { "IDS_CATSTOTALS_MULTIVAR",
            "As configurações são mostradas para a primeira variável selecionada ({0})" }, // Settings shown for first selected variable ({0}) 
        { "IDS_CATSTOTALS_DISPLAY", "Exibir" }, // Display
        { "IDS_CATSTOTALS_VALUES", "Valor(es)" }, // Value(s)
          
          // table columns
        { "IDS_CATSTOTALS_VALUE_LABEL", "Valores" }, // Values
        { "IDK_CATSTOTALS_VALUE_LABEL_KEY", new Integer( 85 ) }, // U
        { "IDS_CATSTOTALS_COL_LABEL", "Rótulo" }, // Label
        
        { "IDS_DEFINE_SUBTOTAL_TITLE", "Definir subtotal" }, // Define Subtotal
        
        { "IDS_CATSTOTALS_SUBTOTAL", "Novo subtotal" }, // New Subtotal
        { "IDS_CATSTOTALS_SUBTOTAL_CC", "Subtotais e categorias calculadas" }, // Subtotals and Computed Categories
        
                 // labels
        { "IDS_CATSTOTALS_LABEL", "Rótulo:" }, // Label:
        { "IDK_CATSTOTALS_LABEL_KEY", new Integer( 76 ) }, // L
        { "IDK_CATSTOTALS_TOTAL_LABEL_KEY", new Integer( 69 ) }, // E
         
         
        { "IDS_CATSTOTALS_HIDECAT_CHECK", "Ocultar categorias" }, // Hide categories
        { "IDK_CATSTOTALS_HIDECAT_CHECK_KEY", new Integer( 67 ) }, // C
        { "IDS_CATSTOTALS_HIDECAT_CHECK1",
            "Ocultar categorias subtotalizadas da tabela" }, // Hide subtotaled categories from the table
        { "IDK_CATSTOTALS_HIDECAT_CHECK1_KEY", new Integer( 72 ) }, // H
        
                 // insert
        { "IDS_CATSTOTALS_INSERT", "Inserir" }, // Insert
        { "IDK_CATSTOTALS_INSERT_KEY", new Integer( 73 ) }, // I
        
        { "IDS_CATSTOTALS_ADDSUBTOTAL", "Incluir subtotal..." }, // Add Subtotal
        { "IDK_CATSTOTALS_ADDSUBTOTAL_KEY", new Integer( 83 ) }, // S
        
        { "IDS_CATSTOTALS_ADDCATEGORY", "Incluir categoria..." }, // Add Category
        { "IDK_CATSTOTALS_ADDCATEGORY_KEY", new Integer( 67 ) }, // C
        
                 // edit
        { "IDS_CATSTOTALS_EDIT", "Editar..." }, // Edit
        { "IDK_CATSTOTALS_EDIT_KEY", new Integer( 73 ) }, // I
        { "IDS_CATSTOTALS_CATOMIT", "Categorias omitidas de todos os subtotais: {0}" }, // Categories omitted from all subtotals: {0}
                 
        // Delete
        { "IDS_CATSTOTALS_DELETE", "Excluir subtotal" }, // Delete Subtotal
        { "IDK_CATSTOTALS_DELETE_KEY", new Integer( 68 ) }, // D
                 
        { "IDS_CATSTOTALS_DELETE1", "Excluir" }, // Delete
        { "IDK_CATSTOTALS_DELETE1_KEY", new Integer( 68 ) }, // D
        
                 // order
        { "IDS_CATSTOTALS_SORT", "Ordenar categorias" }, // Sort categories
        { "IDS_CATSTOTALS_BY", "Por:" }, // by
        { "IDK_CATSTOTALS_BY_KEY", new Integer( 66 ) }, // B
        { "IDS_CATSTOTALS_BY_VALUE", "Valor" }, // Value
        { "IDS_CATSTOTALS_BY_LABEL", "Rótulo" }, // Label
        { "IDS_CATSTOTALS_BY_COUNT", "Contagem" }, // Count
        { "IDS_CATSTOTALS_BY_SET", "<Configurar ordem>" }, // <Setup Order>
        { "IDS_CATSTOTALS_ORDER", "Ordem:" }, // order:
        { "IDK_CATSTOTALS_ORDER_KEY", new Integer( 79 ) }, // O
        { "IDS_CATSTOTALS_ASCENDING", "Crescente" }, // Ascending
        { "IDS_CATSTOTALS_DESCENDING", "Decrescente" }, // Descending
        { "IDS_CATSTOTALS_BY_COUNT_INFO", 
            "A grade pode não refletir a ordem na qual as categorias aparecerão na tabela." }, // The grid may not reflect the order in which categories appear in the table.
        
                 // Show
        { "IDS_CATSTOTALS_SHOW", "Mostrar" }, // Show
        { "IDS_CATSTOTALS_TOTAL", "Total" }, // Total
        { "IDK_CATSTOTALS_TOTAL_KEY", new Integer( 84 ) }, // T
                 
        { "IDS_CATSTOTALS_MISS", "Valores omissos" }, // Missing values
        { "IDK_CATSTOTALS_MISS_KEY", new Integer( 77 ) }, // M
        { "IDS_CATSTOTALS_EMPTY", "Categorias vazias" }, // Empty categories
        { "IDK_CATSTOTALS_EMPTY_KEY", new Integer( 80 ) }, // P
        { "IDS_CATSTOTALS_OTHER", "Outros valores encontrados quando os dados são verificados" }, // Other values found when the data is scanned
        { "IDK_CATSTOTALS_OTHER_KEY", new Integer( 70 ) }, // F
                 
        { "IDS_CATSTOTALS_EXCLUDE", "Excluir" }, // Exclude
        { "IDK_CATSTOTALS_EXCLUDE_KEY", new Integer( 88 ) }, // X
        
                 // top, bottom
        { "IDS_CATSTOTALS_APPEAR", "Totais e subtotais aparecem" }, // Totals and subtotals appear
        { "IDS_CATSTOTALS_ABOVE", "Categorias acima às quais eles se aplicam" }, // Above categories to which they apply
        { "IDK_CATSTOTALS_ABOVE_KEY", new Integer( 86 ) }, // V
                 
        { "IDS_CATSTOTALS_BELOW", "As seguintes categorias às quais eles se aplicam" }, // Below categories to which they apply
        { "IDK_CATSTOTALS_BELOW_KEY", new Integer( 87 ) }, // W
                 
        { "IDS_CATSTOTALS_HIDECAT", "(Nenhum)" }, // (none)
        
                 //icons                
         
        { "IDI_CATSTOTALS_SUBTOTAL_HIDE_IMAGE", "totals_hid.png" },
        { "IDI_CATSTOTALS_SUBTOTAL_IMAGE", "totals_c.png" },
        { "IDI_CATSTOTALS_COMPCAT_IMAGE", "comp_cat.png" },
        { "IDI_CATSTOTALS_COMPCAT_HIDE_IMAGE", "comp_cat_hid.png" },
                 
        { "IDS_CATSTOTALS_APPLY", "Aplicar" }, // Apply
        { "IDK_CATSTOTALS_APPLY_KEY", new Integer( 65 ) }, // A
                 
        // Error messages
                 
        { "ERR_CATSTOTALS_DELETE_MSG", "Excluir {0} itens?" }, // Delete {0} items?
        { "ERR_EMPTY_SUBTOTALS", "A grade contém um ou mais subtotais vazios." }, // The grid contains one or more empty subtotals.
              
        { "ERR_EMPTY_SUBTOTALS_FORCOMP", 
            "Não é possível criar uma categoria calculada quando a grade contém um ou mais subtotais vazios" }, 
        { "ERR_EMPTY_SUBTOTALS_COMPCAT", "Um rótulo deve ser definido para cada subtotal/categoria." }, // A label must be defined for each subtotal/category.
            
        { "ERR_VALUES_SCANNED_MSG",
            "Outros valores encontrados durante a verificação dos dados não serão incluídos na tabela." }, // Other values found while scanning the data will not be included in the table.
        { "ERR_EXCLUDE_AFFECT_MSG",
           "{0} categorias calculadas se tornarão inválidas. Deseja descartá-las?" }, // {0} computed categories will become invalid. Do you want to discard them?
                
        { "IDS_DEFINE_COMPCAT_TITLE", "Definir categoria calculada" }, // Define Computed Category 
    
        { "IDS_EXPRESS_TAB_TITLE", "Expressão" }, // Expression
    
        { "IDS_FORMATS_TAB_TITLE", "Formatos de exibição" }, // Display Formats
        { "IDS_EXPRESS_TAB_COMPCAT_LABEL", "Rótulo para categoria calculada:" }, // Label for Computed Category 
        { "IDK_EXPRESS_TAB_COMPCAT_LABEL_KEY", new Integer( 76 ) }, // L
        { "IDS_EXPRESS_TAB_CAT_LABEL", "Categorias:" }, // Categories
        { "IDK_EXPRESS_TAB_CAT_LABEL_KEY", new Integer( 67 ) }, // C
    
        { "IDS_EXPRESS_TAB_TOTALS_LABEL", "Totais e subtotais:" }, // Totals and Subtotals
        { "IDK_EXPRESS_TAB_TOTALS_LABEL_KEY", new Integer( 84 ) }, // T
        { "IDS_EXPRESS_TAB_EXPRESS_LABEL", "Expressão para categoria calculada:" }, // Expression for Computed Category 
        { "IDK_EXPRESS_TAB_EXPRESS_LABEL_KEY", new Integer( 69 ) }, // E
        { "IDS_EXPRESS_TAB_OPERATOR", "Operadores" }, // Operators
    
        { "IDS_EXPRESS_TAB_HIDE_CAT", "Ocultar categorias usadas na expressão da tabela" }, 
                // Hide categories used in expression in Table
        { "IDK_EXPRESS_TAB_HIDE_CAT_KEY", new Integer( 72 ) }, // H
    
        { "IDI_EXPRESS_TAB_TOTAL_IMAGE", "total.png" },
        { "IDI_EXPRESS_TAB_OTHER_IMAGE", "other.png" },
        { "ERR_EXPRESS_TAB_MSG", "A expressão é inválida." }, // The expression is invalid.
        { "ERR_EXPRESS_TAB_NOEXCLUDED", "Há pelo menos uma categoria excluída na expressão." }, // There is at least one excluded category in the expression.
        { "ERR_EXPRESS_TAB_NOTQuoted", 
            "O valor de categoria da variável de Sequência de caracteres deve estar entre aspas." }, 
                // String variable's category value must be between quotes   
        { "IDS_FORMAT_TAB_FORMAT_LABEL", "Formatos de exibição:" }, // Display Formats
    
        { "IDS_RESET_QUERY_TITLE", "Reconfigurar para tabelas customizadas" }, // Reset for Custom Tables
        { "IDS_ALL_TABS", "Todas as guias" }, // All tabs
        { "IDK_ALL_TABS_KEY", new Integer( 65 ) }, // A
        { "IDS_CURRENT_TAB", "Guia atual" }, // Current tab
        { "IDK_CURRENT_TAB_KEY", new Integer( 67 ) }, // C
        { "IDS_RESET_QUERY_TEXT", "Deseja reconfigurar todas as guias nesta janela ou apenas a guia atual?" }, 
                // Do you want to reset all tabs in this window or only the current tab?
        { "IDS_CANCEL", "Cancelar" },
        }; // End RESOURCES   

    /**
     * ListResourceBundle calls this to build its key lookup. Each row must be a two-element {key,
     * value} pair with a String key, or the bundle fails when it is first used. IDS_ and ERR_
     * values are Strings, IDK_ values are Integers holding key codes (the uppercase ASCII code of
     * the letter in the trailing comment, e.g. 87 is 'W'), and IDI_ values are file names inside
     * getImageFolder(). A caller that casts a value to the wrong type gets a ClassCastException.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy. ListResourceBundle reads it
        // once to fill its own table, so changing the array after the bundle has loaded has no
        // effect on lookups.
        return RESOURCES;
    }
}
