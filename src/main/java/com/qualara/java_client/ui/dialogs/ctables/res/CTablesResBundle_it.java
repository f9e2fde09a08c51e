package com.qualara.java_client.ui.dialogs.ctables.res;

import java.util.ListResourceBundle;

/**
 * Italian member of the CTablesResBundle family. ResourceBundle.getBundle picks this class for an
 * Italian locale, and any key missing here is looked up in the parent bundle of the family. The
 * keys must match the base bundle exactly, while the values may differ.
 */
public class CTablesResBundle_it extends ListResourceBundle
{
    /**
     * Uses a slash-separated path with a trailing slash, so an IDI_ file name from the table can
     * be appended directly, e.g. IMAGES_DIR + "title.png", and resolved as a class-path resource.
     * Dots would not work here because this is a resource path, not a class name.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/ctables/res/images/";

    /**
     * Static, so callers can build image paths without loading the bundle. It returns the same
     * folder as the other members of the family, so the IDI_ file names must exist there.
     */
    public static String getImageFolder()
    {
        // The name has no locale suffix, so every locale shares one image folder. Only the image
        // file names come from the bundle.
        return IMAGES_DIR;
    }

    /**
     *	Returns the base name of this resource bundle family.
     *
     * @return  Default name of this resource bundle
     */
    public static String getDefaultResourceBundleName()
    {
        // Dotted base name without the "_it" suffix, as ResourceBundle.getBundle expects. The
        // locale suffix is added by the lookup, so passing this class's own name would skip
        // fallback to the other locales.
        return ("com.qualara.java_client.ui.dialogs.ctables.res.CTablesResBundle");
    }

    /**
     * Each row is a {key, value} pair. Prefixes follow a pattern: IDS_ and ERR_ values are display
     * Strings, IDI_ values are image file names relative to getImageFolder(), and IDK_ values are
     * mnemonic key codes. An IDK_ entry is an autoboxed Integer of the character code, e.g. (int)
     * 'W' is 87, so it must be read with getObject and cast. getString would throw
     * ClassCastException for these entries. A mnemonic letter is chosen against the Italian label,
     * which is why it can differ from the English initial; e.g. "Righe" takes 'W'. Some texts
     * contain MessageFormat placeholders ({0}), String.format placeholders (%1$s %2$s), HTML
     * markup or "\n" line breaks. Callers depend on those markers, so translations must keep them
     * in the same form and count. The "&[...]" insertion strings are inserted into title text as
     * given. If a key appears twice, the later row replaces the earlier one when the bundle builds
     * its lookup map.
     */
    private static final Object[][] contents =
    {

        // General ones
        { "IDS_ROWS", "Righe" },														// "Rows",
        { "IDK_ROWS_KEY", (int) 'W' },
        { "IDS_COLUMNS", "Colonne" },													// "Columns",
        { "IDK_COLUMNS_KEY", (int) 'O' },
        { "IDS_LAYERS_HEADER", "Livelli" },												// "Layers",
        { "IDK_LAYERS_HEADER_KEY", (int) 'Y' },
        { "IDS_CATEGORICAL", "Categoriale" },											// "Categorical",
        { "IDS_SCALE", "Scala" },														// "Scale",

        { "IDS_LARGE_TABLE_TITLE", "Tabella grande" },									// "Large Table",
        { "IDS_LARGE_TABLE_MSG",
          "<HTML>Questa opzione genererà una tabella molto grande in vista normale.<BR>Si consiglia la vista compatta.<BR><BR>Passare alla modalità vista compatta?</HTML>" },
        {
          "IDS_DONT_SHOW_AGAIN", "Non visualizzare più questa finestra"
        },							// "Don't show this message again",
        { "IDK_DONT_SHOW_AGAIN_KEY", (int) 'D' },
        { "IDS_YES", "Sì" },															// "Yes",
        { "IDK_YES_KEY", (int) 'Y' },
        { "IDS_NO", "No" },																// "No",
        { "IDK_NO_KEY", (int) 'N' },

        {
          "IDS_DESCRIPTION",
          "Per un uso ottimale di questa finestra di dialogo, è necessario definire le etichette valori per tutte le variabili categoriali e impostare i livelli di misurazione corrispondenti correttamente"
        },
        {
          "IDS_DEFINE_DESCRIPTION",
          "\n\nA tale scopo può essere utile definire le proprietà delle variabili."
        },
        {
          "IDS_DONT_SHOW_DIALOG", "Non mostrare più la finestra di dialogo"
        },			// "Don't show dialog again.",

        //Main dialog
        { "IDS_CTABLES_WINDOW_TITLE", "Tabelle personalizzate" },						// "Custom Tables"
        { "IDS_ASSIGN_VARS_TAB_TITLE", "Tabella" },										// "Table"
        { "IDS_TITLES_TAB_TITLE", "Titoli" },											// "Titles"
        { "IDS_TEST_STATS_TAB_TITLE", "Statistiche del test" },							// "Test Statistics"
        { "IDS_OPTIONS_TAB_TITLE", "Opzioni" },											// "Options"

        //Assign variables tab page
        { "IDS_VAR_LABEL", "Variabili:" },												// "Variables:",
        { "IDK_VAR_LABEL_KEY", (int) 'V' },
        { "IDS_CATEGORIES_LABEL", "Categorie:" },										// "Categories:",
        { "IDS_DEFINE_GROUP", "Definisci" },											// "Define",
        { "IDS_SUM_STATS_GROUP", "Statistiche di riepilogo" },							// "Summary Statistics",

        { "IDS_NORMAL", "Normale" },													// "Normal",
        { "IDK_NORMAL_KEY", (int) 'A' },
        { "IDI_NORMAL_VIEW_ENABLED_IMAGE", "normal_view_enabled.png" },
        { "IDI_NORMAL_VIEW_DISABLED_IMAGE", "normal_view_disabled.png" },

        { "IDS_COMPACT", "Compatto" },													// "Compact",
        { "IDK_COMPACT_KEY", (int) 'M' },
        { "IDI_COMPACT_VIEW_ENABLED_IMAGE", "compact_view_enabled.png" },
        { "IDI_COMPACT_VIEW_DISABLED_IMAGE", "compact_view_disabled.png" },

        { "IDS_LAYERS", "Livelli" },													// "Layers",
        { "IDK_LAYERS_KEY", (int) 'L' },
        { "IDI_LAYERS_VIEW_ENABLED_IMAGE", "layers_view_enabled.png" },
        { "IDI_LAYERS_VIEW_DISABLED_IMAGE", "layers_view_disabled.png" },
        { "IDI_LAYERS_VIEW_CHECKED_IMAGE", "layers_view_checked.png" },

        { "IDS_SUMM_DLG_LABEL", "Statistiche di riepilogo" },							// "Summary Statistics",
        { "IDK_SUMM_DLG_LABEL_KEY", (int) 'S' },
        { "IDI_SUMM_DLG_ENABLED_IMAGE", "summary_dlg_enabled.png" },
        { "IDI_SUMM_DLG_DISABLED_IMAGE", "summary_dlg_disabled.png" },

        { "IDS_CATS_DLG_LABEL", "Categorie e totali..." },								// "Categories and Totals...",
        { "IDK_CATS_DLG_LABEL_KEY", (int) 'C' },
        { "IDI_CATS_DLG_ENABLED_IMAGE", "cats_dlg_enabled.png" },
        { "IDI_CATS_DLG_DISABLED_IMAGE", "cats_dlg_disabled.png" },
        { "IDS_STAT_POS_LABEL", "Posizione:" },											// "Position:",
        { "IDK_STAT_POS_LABEL_KEY", (int) 'I' },
        { "IDS_STAT_SRC_LABEL", "Origine:" },											// "Source:",
        { "IDK_STAT_SRC_LABEL_KEY", (int) 'U' },
        { "IDS_HIDE", "Nascondi" },														// "Hide",
        { "IDS_HIDE_TIP", "Nascondi le etichette delle statistiche" },					// "Hide statistic labels",
        { "IDK_HIDE_KEY", (int) 'H' },
        { "IDS_CAT_POS_LABEL", "Posizione categoria:" },								// "Category Position:",
        { "IDS_CAT_POS_DEFAULT", "Impostazione predefinita" },							// "Default",
        { "IDS_CAT_POS_ROW", "Etichette di riga nelle colonne" },						// "Row labels in columns",
        { "IDS_CAT_POS_COL", "Etichette di colonna nelle righe" },						// "Column labels in rows",
        { "IDK_CAT_POS_LABEL_KEY", (int) 'E' },
        { "IDS_LAYER_GROUP", "Output livello" },										// "Layer Output",
        { "IDS_LAYER_EACH",
          "Mostra ogni categoria come livello" },										// "Show Each Category as a Layer",
        { "IDK_LAYER_EACH_KEY", (int) 'T' },
        { "IDS_LAYER_COMB",
          "Mostra ogni combinazione di categorie come livello" },						// "Show Each Combination of Categories as a Layer",
        { "IDK_LAYER_COMB_KEY", (int) 'N' },

        { "IDS_ROW_VARIABLES", "Variabili di riga" },									// "Row Variables",
        { "IDS_COLUMN_VARIABLES", "Variabili di colonna" },								// "Column Variables",
        { "IDS_LAYER_VARIABLES", "Variabili di livello" },								// "Layer Variables",

        // Titles tab page
        { "IDS_DATE_LABEL", "Data" },													// "Date",
        { "IDK_DATE_LABEL_KEY", (int) 'D' },
        { "IDI_DATE_ENABLED_IMAGE", "date_enabled.png" },

        { "IDS_TIME_LABEL", "Ora" },													// "Time",
        { "IDK_TIME_LABEL_KEY", (int) 'M' },
        { "IDI_TIME_ENABLED_IMAGE", "time_enabled.png" },

        { "IDS_TABLE_EX_LABEL", "Espressione tabella" },								// "Table Expression",
        { "IDK_TABLE_EX_LABEL_KEY", (int) 'E' },
        { "IDI_TABLE_EX_ENABLED_IMAGE", "table_ex_enabled.png" },

        { "IDS_TITLE", "Titolo:" },														// "Title:",
        { "IDK_TITLE_KEY", (int) 'T' },
        { "IDI_TITLE_IMAGE", "title.png" },
        { "IDS_CAPTION", "Didascalia:" },												// "Caption:",
        { "IDK_CAPTION_KEY", (int) 'C' },
        { "IDI_CAPTION_IMAGE", "caption.png" },
        { "IDS_CORNER", "Angolo:" },													// "Corner:",
        { "IDK_CORNER_KEY", (int) 'O' },
        { "IDI_CORNER_IMAGE", "corner.png" },

        { "IDS_DATE_INSERTION", "&[Data corrente]" },									// "&[Current Date]",
        { "IDS_TABLE_EX_INSERTION", "&[Espressione tabella]" },						// "&[Table Expression]",
        { "IDS_TIME_INSERTION", "&[Ora corrente]" },									// "&[Current Time]",

        // Tests statistics tab page
        { "IDS_CHI_SQUARE_CHECK",
          "Test di indipendenza (Chi-quadrato)" },										// "Independence Test (Chi-Squared)",
        { "IDK_CHI_SQUARE_CHECK_KEY", (int) 'T' },
        { "IDS_ALPHA", "Alfa:" },														// "Alpha:",
        { "IDK_CHI_SQUARE_ALPHA_KEY", (int) 'A' },
        { "IDK_T_TESTS_ALPHA_KEY", (int) 'L' },
        { "IDK_Z_TESTS_ALPHA_KEY", (int) 'H' },
        { "IDS_T_TESTS_CHECK",
          "Confronta medie di colonna (test t)" },										// "Compare Column Means (t-Tests)",
        { "IDK_T_TESTS_CHECK_KEY", (int) 'M' },
        {
          "IDS_T_TESTS_ADJUST_CHECK",
          "Adatta valori P per comparazioni multiple (metodo Bonferroni)"
        },
        // "Adjust P values for multiple comparisons (Bonferroni method)",
        { "IDK_T_TESTS_ADJUST_CHECK_KEY", (int) 'D' },
        {
          "IDS_TESTS_ESTIMATE_CHECK",
          "Stima varianza solo dalle categorie confrontate (sempre per le variabili a risposte multiple)"
        },
        // "Estimate variance from compared categories only (always for multiple response variables)",
        { "IDK_TESTS_ESTIMATE_CHECK_KEY", (int) 'E' },
        {
          "IDS_Z_TESTS_CHECK",
          "Confronta proporzioni di colonna (test z)"
        },
        { "IDK_Z_TESTS_CHECK_KEY", (int) 'N' },
        {
          "IDS_Z_TESTS_ADJUST_CHECK",
          "Adatta valori P per comparazioni multiple (metodo Bonferroni)"
        },
        // "Adjust P values for multiple comparisons (Bonferroni method)",
        { "IDK_Z_TESTS_ADJUST_CHECK_KEY", (int) 'J' },
        {
          "IDS_USE_SUBTOTALS_CHECK",
          "Usa i totali parziali anziché le categorie contenenti i totali parziali"
        },
        // "Use subtotals instead of categories which contain subtotals",
        { "IDK_USE_SUBTOTALS_CHECK_KEY", (int) 'U' },
        {
          "IDS_INCLUDE_MULTI_CHECK",
          "Includi le variabili a risposta multipla nei test"
        },
        // "Include multiple response variables in tests",
        { "IDK_INCLUDE_MULTI_CHECK_KEY", (int) 'I' },
        {
          "IDS_TEST_INFO",
          "- I test del chi-quadrato e delle proporzioni di colonna si applicano alle tabelle in cui le variabili categoriali esistono sia nelle righe che nelle colonne.\n- I test delle medie di colonna si applicano alle tabelle in cui le variabili di scala esistono nelle righe e le variabili categoriali esistono nelle colonne.\n- I test non vengono eseguiti per le tabelle in cui le etichette delle categorie vengono spostate dalla relativa dimensione di tabella predefinita.\n- I totali sono esclusi da tutti i test. I totali parziali vengono utilizzati solo se le categorie a cui si applicano sono nascoste o se specificati in precedenza.\n- Le categorie calcolate sono escluse dai test di significatività."
        },

        // Options tab page
        { "IDS_SIG_TITLE", "Identifica differenze significative" },						// "Indicate significant differences by",
        { "IDS_SIG_SEP_TBL_RADIO", "In una tabella separata" },							// "In a separate table",
        { "IDK_SIG_SEP_TBL_RADIO_KEY", (int) 'S' },
        { "IDS_SIG_MAIN_TBL_RADIO",
          "Nella tabella principale utilizzando i pedici di tipo APA" },				// "In the main table using APA-style subscripts",
        { "IDK_SIG_MAIN_TBL_RADIO_KEY", (int) 'M' },
        { "IDS_DATA_CELL_GROUP", "Aspetto cella dati" },								// "Data Cell Appearance",
        {
          "IDS_DATA_COLUMN_GROUP", "Larghezza delle colonne di dati"
        },	// "Data Column Width",
        {
          "IDS_MISSING_VALUES_GROUP",
          "Valori mancanti di variabili di scala"
        }, // "Missing Values for Scale Variables",
        { "IDS_EMPTY_CELLS", "Celle vuote:" },											// "Empty Cells:",
        { "IDS_ZERO_RADIO", "Zero" },													// "Zero",
        { "IDK_ZERO_RADIO_KEY", (int) 'Z' },
        { "IDS_BLANK_RADIO", "Vuoto" },													// "Blank",
        { "IDK_BLANK_RADIO_KEY", (int) 'B' },
        { "IDS_TEXT_RADIO", "Testo" },													// "Text",
        { "IDK_TEXT_RADIO_KEY", (int) 'T' },
        {
          "IDS_TABLELOOK_RADIO", "Impostazioni TableLook"
        },		// "TableLook Settings",
        { "IDK_TABLELOOK_RADIO_KEY", (int) 'L' },
        { "IDS_CUSTOM_RADIO", "Personalizzato" },										// "Custom",
        { "IDK_CUSTOM_RADIO_KEY", (int) 'C' },
        { "IDS_MIN_LABEL", "Minimo:" },													// "Minimum:",
        { "IDK_MIN_LABEL_KEY", (int) 'N' },
        { "IDS_MAX_LABEL", "Massimo:" },												// "Maximum:",
        { "IDK_MAX_LABEL_KEY", (int) 'X' },
        { "IDS_UNITS_LABEL", "Unità:" },												// "Units:",
        { "IDK_UNITS_LABEL_KEY", (int) 'U' },
        { "IDS_POINTS", "Punti" },														// "Points"
        { "IDS_INCHES", "Pollici" },													// "Inches"
        { "IDS_CENTIMETERS", "Centimetri" },											// "Centimeters"

        {
          "IDS_VAR_BY_VAR_RADIO",
          "Massimizza l'uso dei dati disponibili (eliminazione variabile per variabile)"
        },
        // "Maximize use of available data (pairwise deletion)",
        { "IDK_VAR_BY_VAR_RADIO_KEY", (int) 'M' },
        {
          "IDS_LISTWISE_RADIO",
          "Usa base dei casi congruente sulle variabili di scala (cancellazione a livello di elenco)"
        },
        // "Use a consistent case base across scale variables (listwise deletion)"
        { "IDK_LISTWISE_RADIO_KEY", (int) 'O' },
        {
          "IDS_STATS_NOT_COMP", "Statistiche che non possono essere calcolate:"
        },
        // "Statistics that cannot be computed:",
        { "IDK_STATS_NOT_COMP_KEY", (int) 'S' },
        {
          "IDS_COUNT_DUP_CHECK",
          "Conta risposte duplicate per gli insiemi di categoria multipli"
        },
        // "Count duplicate responses for multiple category sets",
        { "IDK_COUNT_DUP_CHECK_KEY", (int) 'D' },
        { "IDS_HIDE_SMALL", "Nascondi conteggi piccoli" },								// "Hide small counts",
        { "IDK_HIDE_SMALL_KEY", (int) 'H' },
        { "IDS_LESS_THAN", "Minore di" },												// "Less than",
        {
          "ERR_MIN_MAX_VALID", "Il valore minimo non può essere maggiore del valore massimo."
        },
        //"Minimum value cannot be greater than maximum value.",
        {
          "ERR_MIN_TOO_LOW", "Il valore minimo non può essere minore di %1$s %2$s."
        },
        // "Minimum value cannot be less than %1$s %2$s.",
        {
          "ERR_MAX_TOO_HIGH", "Il valore massimo non può essere maggiore di %1$s %2$s."
        },
        //"Maximum value cannot be greater than %1$s %2$s.",
        // "Min field is empty.  Please enter a number"
        { "ERR_MIN_EMPTY", "Il campo Minimo è vuoto. Immettere un numero" },
        { "ERR_MAX_EMPTY", "Immettere un numero" },										// "Please enter a number.",
        {
          "ERR_LESS_THAN_EMPTY", "Immettere un intero positivo"
        },
        // "Please enter a positive integer.",
        // resources for the Apply Table Style button

        { "IDS_TABLE_STYLE_BUTTON_CTABLES", "Stile tabella..." },						// "Table Style",
        { "IDK_TABLE_STYLE_BUTTON_CTABLES_KEY", (int) 'Y' },

        // strings for Summary Statistics and Categories and Totals dialogs
        {
          "IDS_SUMMARY_STAT_TITLE",
          "Statistiche di riepilogo: "
        },
        // use to get dialog title, followed by variable label
        {
          "IDS_SELECTED_VAR_LABEL", "Variabile selezionata: {0}"
        },
        // "Selected variable: {0}",
        { "IDS_MULTIPLE_VARS", "(Variabili multiple)" },							// "(Multiple Variables)",
        { "IDS_STAT_LIST", "Statistiche:" },										// "Statistics:",
        { "IDK_STAT_LIST_KEY", (int) 'S' },
        { "IDK_STAT_LIST_TOTAL_KEY", (int) 'I' },
        { "IDS_DISPLAY", "Visualizza:" },											// "Display:",
        { "IDK_DISPLAY_KEY", (int) 'D' },
        { "IDK_DISPLAY_TOTAL_KEY", (int) 'Y' },
        { "IDS_STAT_NAME", "Statistiche" },											// "Statistics",
        { "IDS_STAT_LABEL", "Etichetta" },											// "Label",
        { "IDS_STAT_FORMAT", "Formato" },											// "Format",
        { "IDS_STAT_DECIMALS", "Decimali" },										// "Decimals",
        {
          "IDS_TOTAL_CHECK",
          "Statistiche di riepilogo personalizzate per totali e totali parziali"
        },
        { "IDK_TOTAL_CHECK_KEY", (int) 'C' },
        {
          "IDS_APPLY_SELECTION", "Applica alla selezione"
        },
        { "IDK_APPLY_SELECTION_KEY", (int) 'S' },
        {
          "IDS_APPLY_ALL", "Applica a tutto"
        },
        { "IDK_APPLY_ALL_KEY", (int) 'A' },
        { "IDS_CLOSE", "Chiudi" },													// "Close",

        // Categories and Totals dialog
        { "IDS_CATSTOTALS_TITLE", "Categorie e totali" },
        {
          "IDS_CATSTOTALS_MULCAT_SET",
          "(Insieme a categorie multiple)"
        },
        {
          "IDS_CATSTOTALS_MULDICH_SET",
          "(Insieme a dicotomie multiple)"
        },
        {
          "IDS_CATSTOTALS_MULTIVAR",
          "Vengono visualizzate le impostazioni per la prima variabile selezionata ({0})"
        },
        { "IDS_CATSTOTALS_DISPLAY", "Visualizza" },							// "Display",
        { "IDS_CATSTOTALS_VALUES", "Valore/i" },							// "Values",
        { "IDS_CATSTOTALS_VALUE_LABEL", "Valori" },							// "Values",
        { "IDK_CATSTOTALS_VALUE_LABEL_KEY", (int) 'U' },
        { "IDS_CATSTOTALS_COL_LABEL", "Etichetta" },						// "Label",
        { "IDS_DEFINE_SUBTOTAL_TITLE", "Definisci totale parziale" },
        {
          "IDS_CATSTOTALS_SUBTOTAL", "Nuovo totale parziale"
        },
        {
          "IDS_CATSTOTALS_SUBTOTAL_CC",
          "Totali parziali e categorie calcolate"
        },
        { "IDS_CATSTOTALS_LABEL", "Etichetta:" },							// "Label:",
        { "IDK_CATSTOTALS_LABEL_KEY", (int) 'L' },
        { "IDK_CATSTOTALS_TOTAL_LABEL_KEY", (int) 'E' },
        { "IDK_CATSTOTALS_LABEL_KEY", (int) 'L' },
        { "IDS_CATSTOTALS_HIDECAT_CHECK", "Nascondi categorie" },			// "Hide categories",
        { "IDK_CATSTOTALS_HIDECAT_CHECK_KEY", (int) 'C' },
        {
          "IDS_CATSTOTALS_HIDECAT_CHECK1",
          "Nascondi categorie con totali parziali dalla tabella"
        },
        { "IDK_CATSTOTALS_HIDECAT_CHECK1_KEY", (int) 'H' },
        { "IDS_CATSTOTALS_INSERT", "Inserisci" },							// "Insert",
        { "IDK_CATSTOTALS_INSERT_KEY", (int) 'I' },
        { "IDS_CATSTOTALS_ADDSUBTOTAL", "Aggiungi totale parziale..." },
        { "IDK_CATSTOTALS_ADDSUBTOTAL_KEY", (int) 'S' },
        { "IDS_CATSTOTALS_ADDCATEGORY", "Aggiungi categoria..." },
        { "IDK_CATSTOTALS_ADDCATEGORY_KEY", (int) 'C' },
        { "IDS_CATSTOTALS_EDIT", "Modifica..." },							// "Edit...",
        { "IDK_CATSTOTALS_EDIT_KEY", (int) 'I' },
        {
          "IDS_CATSTOTALS_CATOMIT",
          "Categorie omesse da tutti i totali parziali: {0}"
        },
        { "IDS_CATSTOTALS_DELETE", "Elimina totale parziale" }, // "Delete subtotal",
        { "IDK_CATSTOTALS_DELETE_KEY", (int) 'D' },
        { "IDS_CATSTOTALS_DELETE1", "Elimina" },			// "Delete",
        { "IDK_CATSTOTALS_DELETE1_KEY", (int) 'D' },
        { "IDS_CATSTOTALS_SORT", "Ordina categorie" },		// "Sort Categories",
        { "IDS_CATSTOTALS_BY", "Per:" },					// "By:",
        { "IDK_CATSTOTALS_BY_KEY", (int) 'B' },
        { "IDS_CATSTOTALS_BY_VALUE", "Valore" },			// "Value",
        { "IDS_CATSTOTALS_BY_LABEL", "Etichetta" },			// "Label",
        { "IDS_CATSTOTALS_BY_COUNT", "Conteggio" },			// "Count",
        { "IDS_CATSTOTALS_BY_SET", "<Imposta ordine>" }, 			// "<Set Order>",
        { "IDS_CATSTOTALS_ORDER", "Ordina:" },			// "Order:",
        { "IDK_CATSTOTALS_ORDER_KEY", (int) 'O' },
        { "IDS_CATSTOTALS_ASCENDING", "Crescente" },		// "Ascending",
        { "IDS_CATSTOTALS_DESCENDING", "Decrescente" },		// "Descending",
        {
          "IDS_CATSTOTALS_BY_COUNT_INFO",
          "La griglia può non riflettere l'ordine di visualizzazione delle categorie nella tabella"
        }, // "The grid may not reflect the order in which categories are displayed in the table",
        { "IDS_CATSTOTALS_SHOW", "Mostra" },				// "Show",
        { "IDS_CATSTOTALS_TOTAL", "Totale" },				// "Total",
        { "IDK_CATSTOTALS_TOTAL_KEY", (int) 'T' },
        { "IDS_CATSTOTALS_MISS", "Valori mancanti" }, // "Missing values",
        { "IDK_CATSTOTALS_MISS_KEY", (int) 'M' },
        { "IDS_CATSTOTALS_EMPTY", "Categorie vuote" }, 			// "Empty categories",
        { "IDK_CATSTOTALS_EMPTY_KEY", (int) 'P' },
        {
          "IDS_CATSTOTALS_OTHER",
          "Altri valori rilevati durante la scansione dei dati"
        },
        { "IDK_CATSTOTALS_OTHER_KEY", (int) 'F' },
        { "IDS_CATSTOTALS_EXCLUDE", "Escludi:" },			// "Exclude:",
        { "IDK_CATSTOTALS_EXCLUDE_KEY", (int) 'X' },
        {
          "IDS_CATSTOTALS_APPEAR", "Visualizza totali e totali parziali"
        },
        { "IDS_CATSTOTALS_ABOVE", "Categorie precedenti alle quali si applicano" }, // "Categories above to which they apply"
        { "IDK_CATSTOTALS_ABOVE_KEY", (int) 'V' },
        { "IDS_CATSTOTALS_BELOW", "Categorie successive alle quali si applicano" }, // "Categories below to which they apply",
        { "IDK_CATSTOTALS_BELOW_KEY", (int) 'W' },
        { "IDS_CATSTOTALS_HIDECAT", "(Nessuno)" },	// "(None)",
        { "IDI_CATSTOTALS_SUBTOTAL_HIDE_IMAGE", "totals_hid.png" },
        { "IDI_CATSTOTALS_SUBTOTAL_IMAGE", "totals_c.png" },
        { "IDI_CATSTOTALS_COMPCAT_IMAGE", "comp_cat.png" },
        {
          "IDI_CATSTOTALS_COMPCAT_HIDE_IMAGE",
          "comp_cat_hid.png"
        },
        { "IDS_CATSTOTALS_APPLY", "Applica" },		// "Apply",
        { "IDK_CATSTOTALS_APPLY_KEY", (int) 'A' },

        { "ERR_CATSTOTALS_DELETE_MSG", "Eliminare {0} elementi?" },	// "Delete {0} items?",
        { "ERR_EMPTY_SUBTOTALS", "La griglia contiene uno o più totali parziali vuoti." }, 			// "The grid contains one or more empty subtotals.",
        {
          "ERR_EMPTY_SUBTOTALS_FORCOMP",
          "Impossibile creare una categoria calcolata quando la griglia contiene uno o più totali parziali vuoti"
        },
        // "Unable to create a computed category when the grid contains one or more empty subtotals",
        { "ERR_EMPTY_SUBTOTALS_COMPCAT", "Per ogni totale parziale/categoria deve essere definita un'etichetta." }, // "Each subtotal/category must be labeled.",
        {
          "ERR_VALUES_SCANNED_MSG",
          "Gli altri valori trovati durante la scansione dei dati non verranno inclusi nella tabella."
        },
        { "ERR_EXCLUDE_AFFECT_MSG", "{0} categorie calcolate non saranno più valide. Eliminare?" }, // "{0} computed categories will no longer be valid. Delete?",

        // add compute category dialog
        { "IDS_DEFINE_COMPCAT_TITLE", "Definisci categoria calcolata" },		// "Define Computed Category",
        { "IDS_EXPRESS_TAB_TITLE", "Espressione" },
        { "IDS_FORMATS_TAB_TITLE", "Formati di visualizzazione" },				// "Display Formats",
        { "IDS_EXPRESS_TAB_COMPCAT_LABEL", "Etichetta per categoria calcolata:" }, // "Label for computed category:",
        { "IDK_EXPRESS_TAB_COMPCAT_LABEL_KEY", (int) 'L' },
        { "IDS_EXPRESS_TAB_CAT_LABEL", "Categorie:" },			// "Categories:",
        { "IDK_EXPRESS_TAB_CAT_LABEL_KEY", (int) 'C' },
        { "IDS_EXPRESS_TAB_TOTALS_LABEL", "Totali e totali parziali:" }, // "Totals and subtotals:",
        { "IDK_EXPRESS_TAB_TOTALS_LABEL_KEY", (int) 'T' },
        { "IDS_EXPRESS_TAB_EXPRESS_LABEL", "Espressione per categoria calcolata:" }, // "Expression for computed category:",
        { "IDK_EXPRESS_TAB_EXPRESS_LABEL_KEY", (int) 'E' },
        { "IDS_EXPRESS_TAB_OPERATOR", "Operatori" },			// "Operators",
        { "IDS_EXPRESS_TAB_HIDE_CAT", "Nascondi categorie utilizzate nell'espressione da tabella" }, // "Hide categories used in expression from table",
        { "IDK_EXPRESS_TAB_HIDE_CAT_KEY", (int) 'H' },
        { "IDI_EXPRESS_TAB_TOTAL_IMAGE", "total.png" },
        { "IDI_EXPRESS_TAB_OTHER_IMAGE", "other.png" },
        { "ERR_EXPRESS_TAB_MSG", "L'espressione non è valida." },
        { "ERR_EXPRESS_TAB_NOEXCLUDED", "Nell'espressione è presente almeno una categoria esclusa." }, // "The expression contains one or more excluded categories.",
        { "ERR_EXPRESS_TAB_NOTQuoted", "Il valore di categoria della variabile stringa deve essere tra virgolette." }, // "The category value of a string variable must be quoted.",

        // format tab
        { "IDS_FORMAT_TAB_FORMAT_LABEL", "Formati di visualizzazione:" },							// "Display Formats:",

        // Reset query dialog
        { "IDS_RESET_QUERY_TITLE", "Reimposta per tabelle personalizzate" },
        { "IDS_ALL_TABS", "Tutte le schede" },
        { "IDK_ALL_TABS_KEY", (int) 'A' },
        { "IDS_CURRENT_TAB", "Scheda corrente" },
        { "IDK_CURRENT_TAB_KEY", (int) 'C' },
        {
          "IDS_RESET_QUERY_TEXT",
          "Si desidera reimpostare tutte le schede di questa finestra o reimpostare solo la scheda corrente?"
        },
        { "IDS_CANCEL", "Annulla" }

    };

    /**
     * Override getContents and provide an array, where each item in the array is a pair of
     * objects. The first element of each pair is the key, which must be a String, and the
     * second element is the value associated with that key
     * @return  An object containing an array of contents.
     */
    @Override
    public Object[][] getContents()
    {
        // ListResourceBundle calls this lazily and copies the pairs into its own lookup map. The
        // static array itself is returned as is, not a copy, so every instance shares it. A null
        // key or value in any row would make bundle loading throw.
        return contents;
    }
}
