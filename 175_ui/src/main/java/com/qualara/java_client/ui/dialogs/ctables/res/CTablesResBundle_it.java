package com.qualara.java_client.ui.dialogs.ctables.res;

import java.util.ListResourceBundle;

public class CTablesResBundle_it extends ListResourceBundle{
       
    private static final Object[][] contents = {
        {"IDS_ROWS","Righe"}, // NLS MARKER
        {"IDK_ROWS_KEY", 66}, // NLS MARKER
        
        {"IDS_COLUMNS","Colonne"}, // NLS MARKER
        {"IDK_COLUMNS_KEY", 79}, // NLS MARKER
        {"IDS_LAYERS_HEADER","Strati"}, // NLS MARKER
        {"IDK_LAYERS_HEADER_KEY", 83}, // NLS MARKER
        
        {"IDS_CATEGORICAL","Categoriale"}, // NLS MARKER
        {"IDS_SCALE","Scala"}, // NLS MARKER
        {"IDS_LARGE_TABLE_TITLE", "Tabella grande"}, // NLS MARKER
        {"IDS_LARGE_TABLE_MSG", "<HTML>Questa opzione genererà una tabella molto grande nella vista normale.<BR>Si consiglia la vista compatta.<BR><BR>Passare alla modalità vista compatta?</HTML>"}, // NLS MARKER
        {"IDS_DONT_SHOW_AGAIN", "Non mostrare più questa finestra di dialogo"}, // NLS MARKER
        {"IDK_DONT_SHOW_AGAIN_KEY", 77}, // NLS MARKER
        {"IDS_YES", "Sì"}, // NLS MARKER
        {"IDK_YES_KEY", 83}, // NLS MARKER
        {"IDS_NO", "No"}, // NLS MARKER
        {"IDK_NO_KEY", 78}, // NLS MARKER
        {"IDS_DESCRIPTION","Per un uso ottimale di questa finestra di dialogo, è necessario definire le etichette valori per tutte le variabili categoriali e impostare correttamente i livelli di misurazione corrispondenti"}, // NLS MARKER
        {"IDS_DEFINE_DESCRIPTION","\n\nA tale scopo può essere utile definire le proprietà delle variabili."},
        {"IDS_DONT_SHOW_DIALOG","Non mostrare più questa finestra di dialogo"}, // NLS MARKER
        {"IDS_CTABLES_WINDOW_TITLE","Tabelle personalizzate"}, // NLS MARKER
        {"IDS_ASSIGN_VARS_TAB_TITLE","Tabella"}, // NLS MARKER
        {"IDS_TITLES_TAB_TITLE","Titoli"}, // NLS MARKER
        {"IDS_TEST_STATS_TAB_TITLE","Statistiche del test"}, // NLS MARKER
        {"IDS_OPTIONS_TAB_TITLE","Opzioni"}, // NLS MARKER
        
		{"IDS_VAR_LABEL", "Variabili:"}, // NLS MARKER
		{"IDK_VAR_LABEL_KEY", 86}, // NLS MARKER
        {"IDS_CATEGORIES_LABEL", "Categorie:"}, //NLS MARKER
        

        //Summary Statistics Group
        {"IDS_DEFINE_GROUP", "Definisci"}, // NLS MARKER
        {"IDS_SUM_STATS_GROUP", "Statistiche di riepilogo"}, // NLS MARKER

		//View Menu
        {"IDS_NORMAL", "Normale"}, // NLS MARKER
		{"IDK_NORMAL_KEY", 65}, // NLS MARKER
        {"IDI_NORMAL_VIEW_ENABLED_IMAGE", "normal_view_enabled.png"}, // NLS MARKER
        {"IDI_NORMAL_VIEW_DISABLED_IMAGE", "normal_view_disabled.png"}, // NLS MARKER
        {"IDS_COMPACT", "Compatto"}, // NLS MARKER
		{"IDK_COMPACT_KEY", 77}, // NLS MARKER
        {"IDI_COMPACT_VIEW_ENABLED_IMAGE", "compact_view_enabled.png"}, // NLS MARKER
        {"IDI_COMPACT_VIEW_DISABLED_IMAGE", "compact_view_disabled.png"}, // NLS MARKER
        {"IDS_LAYERS", "Strati"}, // NLS MARKER
		{"IDK_LAYERS_KEY", 83}, // NLS MARKER
        {"IDI_LAYERS_VIEW_ENABLED_IMAGE", "layers_view_enabled.png"}, // NLS MARKER
        {"IDI_LAYERS_VIEW_DISABLED_IMAGE", "layers_view_disabled.png"}, // NLS MARKER
        {"IDI_LAYERS_VIEW_CHECKED_IMAGE", "layers_view_checked.png"}, // NLS MARKER
        
        {"IDS_SUMM_DLG_LABEL", "Statistica di riepilogo..."}, // NLS MARKER
        {"IDK_SUMM_DLG_LABEL_KEY", 83}, // NLS MARKER
        {"IDI_SUMM_DLG_ENABLED_IMAGE", "summary_dlg_enabled.png"}, // NLS MARKER
        {"IDI_SUMM_DLG_DISABLED_IMAGE", "summary_dlg_disabled.png"}, // NLS MARKER
        {"IDS_CATS_DLG_LABEL", "Categorie e totali..."}, // NLS MARKER
        {"IDK_CATS_DLG_LABEL_KEY", 67}, // NLS MARKER
        {"IDI_CATS_DLG_ENABLED_IMAGE", "cats_dlg_enabled.png"}, // NLS MARKER
        {"IDI_CATS_DLG_DISABLED_IMAGE", "cats_dlg_disabled.png"}, // NLS MARKER
        {"IDS_STAT_POS_LABEL", "Posizione:"}, // NLS MARKER
        {"IDK_STAT_POS_LABEL_KEY", 73}, // NLS MARKER
        {"IDS_STAT_SRC_LABEL", "Origine:"}, // NLS MARKER
        {"IDK_STAT_SRC_LABEL_KEY", 85}, // NLS MARKER
        {"IDS_HIDE", "Nascondi"}, // NLS MARKER
        {"IDS_HIDE_TIP", "Nascondi etichette delle statistiche"}, // NLS MARKER
        {"IDK_HIDE_KEY", 78}, // NLS MARKER
        {"IDS_CAT_POS_LABEL", "Posizione categoria:"}, // NLS MARKER
        {"IDS_CAT_POS_DEFAULT","Impostazione predefinita"}, // NLS MARKER
        {"IDS_CAT_POS_ROW","Etichette di riga nelle colonne"}, // NLS MARKER
        {"IDS_CAT_POS_COL","Etichette di colonna nelle righe"}, // NLS MARKER
        {"IDK_CAT_POS_LABEL_KEY", 69}, // NLS MARKER
        {"IDS_LAYER_GROUP", "Output strato"}, // NLS MARKER
        {"IDS_LAYER_EACH", "Mostra ogni categoria come uno strato"}, // NLS MARKER
        {"IDK_LAYER_EACH_KEY", 84}, // NLS MARKER
        {"IDS_LAYER_COMB", "Mostra ogni combinazione di categorie come uno strato"}, // NLS MARKER
        {"IDK_LAYER_COMB_KEY", 78}, // NLS MARKER

        //general
        {"IDS_ROW_VARIABLES", "Variabili di riga"}, // NLS MARKER
        {"IDS_COLUMN_VARIABLES", "Variabili di colonna"}, // NLS MARKER
        {"IDS_LAYER_VARIABLES", "Variabili di strato"},
        {"IDS_DATE_LABEL", "Data"}, // NLS MARKER
        {"IDK_DATE_LABEL_KEY", 84}, // NLS MARKER
        {"IDI_DATE_ENABLED_IMAGE", "date_enabled.png"}, // NLS MARKER
        {"IDS_TIME_LABEL", "Ora"}, // NLS MARKER
        {"IDK_TIME_LABEL_KEY", 79}, // NLS MARKER
        {"IDI_TIME_ENABLED_IMAGE", "time_enabled.png"}, // NLS MARKER
        {"IDS_TABLE_EX_LABEL", "Espressione di tabella"}, // NLS MARKER
        {"IDK_TABLE_EX_LABEL_KEY", 69}, // NLS MARKER
        {"IDI_TABLE_EX_ENABLED_IMAGE", "table_ex_enabled.png"}, // NLS MARKER
        {"IDS_TITLE", "Titolo:"}, // NLS MARKER
        {"IDK_TITLE_KEY", 84}, // NLS MARKER
        {"IDI_TITLE_IMAGE", "title.png"}, // NLS MARKER
        {"IDS_CAPTION", "Didascalia:"}, // NLS MARKER
        {"IDK_CAPTION_KEY", 67}, // NLS MARKER
        {"IDI_CAPTION_IMAGE", "caption.png"}, // NLS MARKER
        {"IDS_CORNER", "Angolo:"}, // NLS MARKER
        {"IDK_CORNER_KEY", 79}, // NLS MARKER
        {"IDI_CORNER_IMAGE", "corner.png"}, // NLS MARKER
        {"IDS_DATE_INSERTION","&[Data corrente]"}, // NLS MARKER
        {"IDS_TABLE_EX_INSERTION","&[Espressione di tabella]"}, // NLS MARKER
        {"IDS_TIME_INSERTION","&[Ora corrente]"}, // NLS MARKER
        //end general
        
        //Test Statisics
        {"IDS_COLUMN_TITLE", "Medie di colonna e proporzioni di colonna"}, // NLS MARKER
        {"IDS_COLUMN_TESTS_TITLE", "Test"}, // NLS MARKER
        {"IDS_CHI_SQUARE_CHECK", "Test di indipendenza (Chi-quadrato)"}, // NLS MARKER
        {"IDK_CHI_SQUARE_CHECK_KEY", 84}, // NLS MARKER
        {"IDS_SIG_LEVEL", "Livello di significatività:"}, // NLS MARKER
        {"IDK_SIG_LEVEL_KEY0", 70}, // NLS MARKER
        {"IDK_SIG_LEVEL_KEY1", 80}, // NLS MARKER
        {"IDS_T_TESTS_CHECK", "Confronta medie di colonna"}, // NLS MARKER
        {"IDK_T_TESTS_CHECK_KEY", 78}, // NLS MARKER
        {"IDS_T_TESTS_ADJUST_CHECK", "Adatta valori P per confronti multipli"}, // NLS MARKER
        {"IDK_T_TESTS_ADJUST_CHECK_KEY", 71}, // NLS MARKER
        {"IDS_TESTS_ESTIMATE_CHECK","Stima varianza solo dalle categorie confrontate (sempre per le variabili a risposta multipla)"}, // NLS MARKER
        {"IDK_TESTS_ESTIMATE_CHECK_KEY", 69}, // NLS MARKER
        {"IDS_Z_TESTS_CHECK", "Confronta proporzioni di colonna"}, // NLS MARKER
        {"IDK_Z_TESTS_CHECK_KEY", 85}, // NLS MARKER
        {"IDS_Z_TESTS_ADJUST_CHECK", "Adatta valori P per confronti multipli (metodo Bonferroni)"}, // NLS MARKER
        {"IDK_Z_TESTS_ADJUST_CHECK_KEY", 68}, // NLS MARKER
        {"IDS_COLUMN_ADJUST_BONF", "Bonferroni"}, // NLS MARKER
        {"IDK_COLUMN_ADJUST_BONF_KEY", 85}, // NLS MARKER
        {"IDS_COLUMN_ADJUST_BENJ", "Benjamini-Hochberg"}, // NLS MARKER
        {"IDK_COLUMN_ADJUST_BENJ_KEY", 69}, // NLS MARKER
        {"IDS_USE_SUBTOTALS_CHECK", "Usa i totali parziali anziché le categorie subtotalizzate"}, // NLS MARKER
        {"IDK_USE_SUBTOTALS_CHECK_KEY", 85}, // NLS MARKER
        {"IDS_INCLUDE_MULTI_CHECK", "Includi variabili a risposta multipla nei test"}, // NLS MARKER
        {"IDK_INCLUDE_MULTI_CHECK_KEY", 73}, // NLS MARKER
        {"IDS_TEST_INFO", "I test del chi-quadrato e delle proporzioni di colonna si applicano alle tabelle in cui le variabili categoriali esistono sia nelle righe che nelle colonne.\nI test delle medie di colonna si applicano alle tabelle in cui le variabili di scala esistono nelle righe e le variabili categoriali esistono nelle colonne.\nI test non vengono eseguiti per le tabelle in cui le etichette delle categorie vengono spostate dalla relativa dimensione di tabella predefinita.\nI totali sono esclusi da tutti i test. I totali parziali vengono utilizzati solo se le categorie a cui si applicano sono nascoste o se specificati in precedenza.\nLe categorie calcolate sono escluse dai test di significatività."}, // NLS MARKER
        {"IDS_SIG_TITLE", "Identifica differenze significative"}, // NLS MARKER
        {"IDS_SIG_SEP_TBL_RADIO", "In una tabella separata"}, // NLS MARKER
        {"IDK_SIG_SEP_TBL_RADIO_KEY", 83}, // NLS MARKER
        {"IDS_SIG_MAIN_TBL_RADIO", "Nella tabella principale"}, // NLS MARKER
        {"IDK_SIG_MAIN_TBL_RADIO_KEY", 78}, // NLS MARKER
        {"IDS_SIG_SEP_TBL_CHECK", "Visualizza valori di significatività"}, // NLS MARKER
        {"IDK_SIG_SEP_TBL_CHECK_KEY", 71}, // NLS MARKER
        {"IDS_SIG_USE_APA_CHECK", "Utilizza indici stile APA"}, // NLS MARKER
        {"IDK_SIG_USE_APA_CHECK_KEY", 78}, // NLS MARKER
        {"IDS_SIG_TWO_VALUES_ALERT","I due valori di significatività devono coincidere."},
        //Options
        {"IDS_DATA_CELL_GROUP", "Aspetto cella dati"}, // NLS MARKER
        {"IDS_DATA_COLUMN_GROUP", "Larghezza delle colonne dati"}, // NLS MARKER
        {"IDS_MISSING_VALUES_GROUP", "Valori mancanti per le variabili di scala"}, // NLS MARKER
        {"IDS_EMPTY_CELLS", "Celle vuote:"}, // NLS MARKER
        {"IDS_ZERO_RADIO", "Zero"}, // NLS MARKER
        {"IDK_ZERO_RADIO_KEY", 90}, // NLS MARKER
        {"IDS_BLANK_RADIO", "Vuoto"}, // NLS MARKER
        {"IDK_BLANK_RADIO_KEY", 86}, // NLS MARKER
        {"IDS_TEXT_RADIO", "Testo"}, // NLS MARKER
        {"IDK_TEXT_RADIO_KEY", 84}, // NLS MARKER
        {"IDS_TABLELOOK_RADIO", "Impostazioni TableLook"}, // NLS MARKER
        {"IDK_TABLELOOK_RADIO_KEY", 76}, // NLS MARKER
        {"IDS_CUSTOM_RADIO", "Personalizzato"}, // NLS MARKER
        {"IDK_CUSTOM_RADIO_KEY", 67}, // NLS MARKER
        {"IDS_MIN_LABEL", "Minimo:"}, // NLS MARKER
        {"IDK_MIN_LABEL_KEY", 78}, // NLS MARKER
        {"IDS_MAX_LABEL", "Massimo:"}, // NLS MARKER
        {"IDK_MAX_LABEL_KEY", 83}, // NLS MARKER
        {"IDS_UNITS_LABEL", "Unità:"}, // NLS MARKER
        {"IDK_UNITS_LABEL_KEY", 85}, // NLS MARKER
        {"IDS_POINTS", "Punti"}, // NLS MARKER
        {"IDS_INCHES", "Pollici"}, // NLS MARKER
        {"IDS_CENTIMETERS", "Centimetri"}, // NLS MARKER
        {"IDS_VAR_BY_VAR_RADIO", "Massimizza l'uso dei dati disponibili (eliminazione variabile per variabile)"}, // NLS MARKER
        {"IDK_VAR_BY_VAR_RADIO_KEY", 77}, // NLS MARKER
        {"IDS_LISTWISE_RADIO", "Usa base dei casi congruente nelle variabili di scala (eliminazione listwise)"}, // NLS MARKER
        {"IDK_LISTWISE_RADIO_KEY", 79}, // NLS MARKER
        {"IDS_EFFECTIVE_BASE_GROUP", "Base effettiva"}, // NLS MARKER
        {"IDS_USE_EFF_VAR_CHECK", "Utilizzare la variabile peso base effettiva"}, // NLS MARKER
        {"IDK_USE_EFF_VAR_CHECK_KEY", 65}, // NLS MARKER
        {"IDS_USE_EFF_SRCVAR_LABEL", "Variabili"}, // NLS MARKER
        {"IDK_USE_EFF_SRCVAR_LABEL_KEY", 76}, // NLS MARKER
        {"IDS_USE_EFF_TARGETVAR_LABEL", "Variabile peso"}, // NLS MARKER
        {"IDK_USE_EFF_TARGETVAR_LABEL_KEY", 78}, // NLS MARKER
        {"IDS_STATS_NOT_COMP", "Impossibile calcolare le statistiche:"}, // NLS MARKER
        {"IDK_STATS_NOT_COMP_KEY", 83}, // NLS MARKER
        {"IDS_COUNT_DUP_CHECK", "Conta risposte duplicate per gli insiemi a categorie multiple"}, // NLS MARKER
        {"IDK_COUNT_DUP_CHECK_KEY", 77}, // NLS MARKER
        {"IDS_HIDE_SMALL", "Nascondi conteggi piccoli"}, // NLS MARKER
        {"IDK_HIDE_SMALL_KEY", 78}, // NLS MARKER
        {"IDS_LESS_THAN", "Minore di"}, // NLS MARKER
        {"ERR_MIN_MAX_VALID", "Il minimo non può essere superiore al massimo."} , // NLS MARKER
        {"ERR_MIN_TOO_LOW", "Il minimo non può essere inferiore a %1$s %2$s."} , // NLS MARKER
        {"ERR_MAX_TOO_HIGH", "Il valore massimo non può essere superiore a %1$s %2$s."} , // NLS MARKER
        {"ERR_MIN_EMPTY", "Il campo Minimo è vuoto. Immettere un numero."} , // NLS MARKER
        {"ERR_MAX_EMPTY", "Immettere un numero."}, // NLS MARKER
        {"ERR_LESS_THAN_EMPTY", "Immettere un intero positivo"}, // NLS MARKER
        {"ERR_WEIGHT_VAR_EMPTY", "Selezionare una variabile peso o deselezionare la variabile peso Base effettiva."}, // NLS MARKER
        //end Options
        
        //IDS_TABLE_STYLE_BUTTON
        {"IDS_TABLE_STYLE_BUTTON_CTABLES", "Stile tabella..."}, // NLS MARKER
        {"IDK_TABLE_STYLE_BUTTON_CTABLES_KEY", 83}, // NLS MARKER
        
        //Summary Statistics Dialog
        {"IDS_SUMMARY_STAT_TITLE", "Statistiche di riepilogo: "}, // NLS MARKER
        {"IDS_SELECTED_VAR_LABEL", "Variabile selezionata: {0}"}, // NLS MARKER
        {"IDS_MULTIPLE_VARS", "(Variabili multiple)"}, // NLS MARKER
        
        {"IDS_STAT_LIST", "Statistiche:"}, // NLS MARKER
        {"IDK_STAT_LIST_KEY", 84}, // NLS MARKER
        {"IDK_STAT_LIST_TOTAL_KEY", 73}, // NLS MARKER
        {"IDS_DISPLAY", "Visualizza:"}, // NLS MARKER
        {"IDK_DISPLAY_KEY", 77}, // NLS MARKER
        {"IDK_DISPLAY_TOTAL_KEY", 67}, // NLS MARKER
        
        {"IDS_STAT_NAME", "Statistiche"}, // NLS MARKER
        {"IDS_STAT_LABEL", "Etichetta"}, // NLS MARKER
        {"IDS_STAT_FORMAT", "Formato"}, // NLS MARKER
        {"IDS_STAT_DECIMALS", "Decimali"}, // NLS MARKER
        
        {"IDS_TOTAL_CHECK", "Statistiche di riepilogo personalizzate per totali e totali parziali"}, // NLS MARKER
        {"IDK_TOTAL_CHECK_KEY", 67}, // NLS MARKER
        {"IDS_APPLY_SELECTION", "Applica a selezione"}, // NLS MARKER
        {"IDK_APPLY_SELECTION_KEY", 83}, // NLS MARKER
        {"IDS_APPLY_ALL", "Applica a tutto"}, // NLS MARKER
        {"IDK_APPLY_ALL_KEY", 65}, // NLS MARKER
        {"IDS_CLOSE", "Chiudi"}, // NLS MARKER
        //end Summary Statistics Dialog

        //Confidence Interval
        {"IDS_CONFI_INTERVALS_GROUP", "Intervalli di confidenza"}, // NLS MARKER
        {"IDS_CONFI_INTERVALS_LEVEL","Livello (%):"}, // NLS MARKER
        {"IDK_CONFI_INTERVALS_LEVEL_KEY", 76}, // NLS MARKER
        {"IDS_NOT_APPLY_ALERT_MSG", "Le modifiche alle statistiche di riepilogo non sono state applicate. Fare clic su Annulla per applicare le modifiche e poi su Applica alla selezione o su Applica a tutto."}, // NLS MARKER
        //end Confidence Interval
        
        
        //CATEGORIES AND TOTALS
        {"IDS_CATSTOTALS_TITLE", "Categorie e totali"}, // NLS MARKER
        {"IDS_CATSTOTALS_MULCAT_SET", "(Insieme a categorie multiple)"}, // NLS MARKER
        {"IDS_CATSTOTALS_MULDICH_SET", "(Insieme di dicotomie multiple)"}, // NLS MARKER
        {"IDS_CATSTOTALS_MULTIVAR", "Le impostazioni vengono mostrate per la prima variabile selezionata ({0})"}, // NLS MARKER
        {"IDS_CATSTOTALS_DISPLAY", "Visualizza"}, // NLS MARKER
        {"IDS_CATSTOTALS_VALUES", "Valori"}, // NLS MARKER
        {"IDS_CATSTOTALS_VALUE_LABEL", "Valori"}, // NLS MARKER
        {"IDK_CATSTOTALS_VALUE_LABEL_KEY", 85}, // NLS MARKER
        {"IDS_CATSTOTALS_COL_LABEL", "Etichetta"}, // NLS MARKER
        
        {"IDS_DEFINE_SUBTOTAL_TITLE", "Definisci totale parziale"}, // NLS MARKER
        {"IDS_CATSTOTALS_SUBTOTAL", "Nuovo totale parziale"}, // NLS MARKER
        {"IDS_CATSTOTALS_SUBTOTAL_CC", "Totali parziali e categorie calcolate"}, // NLS MARKER
        {"IDS_CATSTOTALS_LABEL", "Etichetta:"}, // NLS MARKER
        {"IDK_CATSTOTALS_LABEL_KEY", 76}, // NLS MARKER
        { "IDK_CATSTOTALS_TOTAL_LABEL_KEY", 69}, // NLS MARKER
        
        {"IDS_CATSTOTALS_HIDECAT_CHECK", "Nascondi categorie"}, // NLS MARKER
        {"IDK_CATSTOTALS_HIDECAT_CHECK_KEY", 67}, // NLS MARKER
        {"IDS_CATSTOTALS_HIDECAT_CHECK1", "Nascondi categorie subtotalizzate dalla tabella"}, // NLS MARKER
        {"IDK_CATSTOTALS_HIDECAT_CHECK1_KEY", 78}, // NLS MARKER
        {"IDS_CATSTOTALS_INSERT", "Inserisci"}, // NLS MARKER
        {"IDK_CATSTOTALS_INSERT_KEY", 73}, // NLS MARKER
        {"IDS_CATSTOTALS_ADDSUBTOTAL", "Aggiungi totale parziale..."}, // NLS MARKER
        {"IDK_CATSTOTALS_ADDSUBTOTAL_KEY", 65}, // NLS MARKER
        {"IDS_CATSTOTALS_ADDCATEGORY", "Aggiungi categoria..."}, // NLS MARKER
        {"IDK_CATSTOTALS_ADDCATEGORY_KEY", 67}, // NLS MARKER
        {"IDS_CATSTOTALS_EDIT", "Modifica..."}, // NLS MARKER
        {"IDK_CATSTOTALS_EDIT_KEY", 73}, // NLS MARKER
        {"IDS_CATSTOTALS_CATOMIT", "Categorie omesse da tutti i totali parziali: {0}"}, // NLS MARKER
        {"IDS_CATSTOTALS_DELETE", "Elimina totale parziale"}, // NLS MARKER
        {"IDK_CATSTOTALS_DELETE_KEY", 77}, // NLS MARKER
        {"IDS_CATSTOTALS_DELETE1", "Elimina"}, // NLS MARKER
        {"IDK_CATSTOTALS_DELETE1_KEY", 77}, // NLS MARKER
        {"IDS_CATSTOTALS_SORT", "Ordina categorie"}, // NLS MARKER
        {"IDS_CATSTOTALS_BY", "Per:"}, // NLS MARKER
        {"IDK_CATSTOTALS_BY_KEY", 86}, // NLS MARKER
        {"IDS_CATSTOTALS_BY_VALUE", "Valore"}, // NLS MARKER
        {"IDS_CATSTOTALS_BY_LABEL", "Etichetta"}, // NLS MARKER
        {"IDS_CATSTOTALS_BY_COUNT", "Conteggio"}, // NLS MARKER
        {"IDS_CATSTOTALS_BY_SET", "<Imposta ordine>"}, // NLS MARKER
        {"IDS_CATSTOTALS_ORDER", "Ordina:"}, // NLS MARKER
        {"IDK_CATSTOTALS_ORDER_KEY", 79}, // NLS MARKER
        {"IDS_CATSTOTALS_ASCENDING", "Crescente"}, // NLS MARKER
        {"IDS_CATSTOTALS_DESCENDING", "Decrescente"}, // NLS MARKER
        {"IDS_CATSTOTALS_BY_COUNT_INFO", "La griglia non può riflettere l'ordine di visualizzazione delle categorie nella tabella"}, // NLS MARKER
        {"IDS_CATSTOTALS_SHOW", "Mostra"}, // NLS MARKER
        {"IDS_CATSTOTALS_TOTAL", "Totale"}, // NLS MARKER
        {"IDK_CATSTOTALS_TOTAL_KEY", 84}, // NLS MARKER
        {"IDS_CATSTOTALS_MISS", "Valori mancanti"}, // NLS MARKER
        {"IDK_CATSTOTALS_MISS_KEY", 77}, // NLS MARKER
        {"IDS_CATSTOTALS_EMPTY", "Categorie vuote"}, // NLS MARKER
        {"IDK_CATSTOTALS_EMPTY_KEY", 67}, // NLS MARKER
        {"IDS_CATSTOTALS_OTHER", "Altri valori rilevati durante la scansione dei dati"}, // NLS MARKER
        {"IDK_CATSTOTALS_OTHER_KEY", 83}, // NLS MARKER
        {"IDS_CATSTOTALS_EXCLUDE", "Escludi:"}, // NLS MARKER
        {"IDK_CATSTOTALS_EXCLUDE_KEY", 83}, // NLS MARKER
        {"IDS_CATSTOTALS_APPEAR", "Visualizza totali e totali parziali"}, // NLS MARKER
        {"IDS_CATSTOTALS_ABOVE", "Categorie precedenti alle quali si applicano"}, // NLS MARKER
        {"IDK_CATSTOTALS_ABOVE_KEY", 80}, // NLS MARKER
        {"IDS_CATSTOTALS_BELOW", "Categorie successive alle quali si applicano"}, // NLS MARKER
        {"IDK_CATSTOTALS_BELOW_KEY", 83}, // NLS MARKER
         {"IDS_CATSTOTALS_HIDECAT", "(Nessuno)"}, // NLS MARKER
        //IMAGE FILENAMES
        {"IDI_CATSTOTALS_SUBTOTAL_HIDE_IMAGE", "totals_hid.png"}, // NLS MARKER
        {"IDI_CATSTOTALS_SUBTOTAL_IMAGE", "totals_c.png"}, // NLS MARKER
        {"IDI_CATSTOTALS_COMPCAT_IMAGE", "comp_cat.png"}, // NLS MARKER
        {"IDI_CATSTOTALS_COMPCAT_HIDE_IMAGE", "comp_cat_hid.png"}, // NLS MARKER
        
        //General
        {"IDS_CATSTOTALS_APPLY", "Applica"}, // NLS MARKER
        {"IDK_CATSTOTALS_APPLY_KEY", 65}, // NLS MARKER

        {"ERR_CATSTOTALS_DELETE_MSG", "Eliminare {0} elementi?"}, // NLS MARKER
        {"ERR_EMPTY_SUBTOTALS", "La griglia contiene uno o più totali parziali vuoti."}, // NLS MARKER
        {"ERR_EMPTY_SUBTOTALS_FORCOMP", "Impossibile creare una categoria calcolata quando la griglia contiene uno o più totali parziali vuoti"}, // NLS MARKER
        {"ERR_EMPTY_SUBTOTALS_COMPCAT", "Per ogni totale parziale/categoria deve essere definita un'etichetta."}, // NLS MARKER
        {"ERR_VALUES_SCANNED_MSG", "Gli altri valori trovati durante la scansione dei dati non verranno inclusi nella tabella."}, // NLS MARKER
        {"ERR_EXCLUDE_AFFECT_MSG", "{0} categorie calcolate diventeranno non valide. Eliminarle?"}, // NLS MARKER
        //END CATEGORIES AND TOTALS
        
        {"IDS_DEFINE_COMPCAT_TITLE", "Definisci categoria calcolata"}, // NLS MARKER
        {"IDS_EXPRESS_TAB_TITLE", "Espressione"}, // NLS MARKER
        {"IDS_FORMATS_TAB_TITLE", "Visualizza formati"}, // NLS MARKER
        
        
        {"IDS_EXPRESS_TAB_COMPCAT_LABEL", "Etichetta per categoria calcolata:"}, // NLS MARKER
        {"IDK_EXPRESS_TAB_COMPCAT_LABEL_KEY", 69}, // NLS MARKER
        {"IDS_EXPRESS_TAB_CAT_LABEL", "Categorie:"}, // NLS MARKER
        {"IDK_EXPRESS_TAB_CAT_LABEL_KEY", 67}, // NLS MARKER
        { "IDS_EXPRESS_TAB_TOTALS_LABEL", "Totali e totali parziali:"}, // NLS MARKER
        { "IDK_EXPRESS_TAB_TOTALS_LABEL_KEY", 84}, // NLS MARKER
        {"IDS_EXPRESS_TAB_EXPRESS_LABEL", "Espressione per categoria calcolata:"}, // NLS MARKER
        {"IDK_EXPRESS_TAB_EXPRESS_LABEL_KEY", 69}, // NLS MARKER
        
        {"IDS_EXPRESS_TAB_OPERATOR", "Operatori"}, // NLS MARKER
        {"IDS_EXPRESS_TAB_HIDE_CAT", "Nascondi dalla tabella le categorie utilizzate nell'espressione"}, // NLS MARKER
        {"IDK_EXPRESS_TAB_HIDE_CAT_KEY", 78}, // NLS MARKER
        
        //IMAGES FOR TOTAL AND OTHER
        {"IDI_EXPRESS_TAB_TOTAL_IMAGE", "total.png"}, // NLS MARKER
        {"IDI_EXPRESS_TAB_OTHER_IMAGE", "other.png"}, // NLS MARKER

        {"ERR_EXPRESS_TAB_MSG", "L'espressione non è valida."}, // NLS MARKER
        {"ERR_EXPRESS_TAB_NOEXCLUDED", "Nell'espressione è presente almeno una categoria esclusa."}, // NLS MARKER
        {"ERR_EXPRESS_TAB_NOTQuoted", "Il valore di categoria della variabile stringa deve essere tra apici."}, // NLS MARKER
         
        {"IDS_FORMAT_TAB_FORMAT_LABEL", "Visualizza formati:"}, // NLS MARKER
        {"IDS_RESET_QUERY_TITLE", "Reimposta per tabelle personalizzate"},
        {"IDS_ALL_TABS", "Tutte le schede"}, // NLS MARKER
        {"IDK_ALL_TABS_KEY", 65}, // NLS MARKER
        {"IDS_CURRENT_TAB", "Scheda corrente"}, // NLS MARKER
        {"IDK_CURRENT_TAB_KEY", 67}, // NLS MARKER
        {"IDS_RESET_QUERY_TEXT", "Si desidera reimpostare tutte le schede di questa finestra o solo la scheda corrente?"}, // NLS MARKER
        {"IDS_CANCEL", "Annulla"} // NLS MARKER

    };
    /**
     * Path separators are slashes and the path ends with one, so a caller can append an IDI_ file
     * name directly and hand the result to a class loader resource lookup; a dotted or
     * unterminated path would not resolve.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/ctables/res/images/";
    /**
     * Returns the folder shared by every IDI_ image name in this bundle. The images are the same
     * for every locale, so this value must stay identical across the localized variants of the
     * bundle.
     */
    public static String getImageFolder() {
        return IMAGES_DIR;
    }
    /**
     * Gives the base name without a locale suffix, which is the name ResourceBundle.getBundle
     * expects; the runtime then chooses the _it variant or the default itself. Passing this
     * class's own name would lock the lookup to Italian and skip locale fallback.
     */
    public static String getDefaultResourceBundleName() {
        return "com.qualara.java_client.ui.dialogs.ctables.res.CTablesResBundle";
    }
    /**
     * Hands the shared static array to the ListResourceBundle machinery, which reads it once while
     * building its lookup table. Since the same array is returned on every call, a caller that
     * writes into it would change what every later reader sees.
     */
    @Override
    public Object[][] getContents() {
            return contents;
    }

}
