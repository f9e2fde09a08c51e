/*
 * Supplies the Italian text, keyboard mnemonics and option lists for the data-transformation
 * dialogs and wizards, as a single static key/value table handed to the standard
 * ListResourceBundle machinery. When ResourceBundle.getBundle is asked for the base name with an
 * Italian locale, it instantiates this class through its implicit public no-argument constructor
 * and later calls getContents once, lazily, to build its own lookup map. Keys not found here fall
 * back through the parent chain to the base bundle, so a dialog still gets text for any key this
 * table leaves out. The two static helpers give callers the base bundle name and the image folder
 * without loading any bundle first.
 */
package com.qualara.java_client.ui.dialogs.base.transform.res;

import java.util.ListResourceBundle;

/**
 * Must stay public with a usable no-argument constructor and keep the base name plus the "_it"
 * suffix, because ResourceBundle.getBundle finds locale variants by composing that class name and
 * creating it reflectively. Renaming it or adding only constructors with parameters would make
 * Italian lookups fall back silently to the parent bundle. The keys follow a visible convention:
 * IDS_ entries are display strings, IDK_ entries are Integer mnemonic codes for the matching
 * control, and ERR_ entries are warning or error texts. A caller must read each with the accessor
 * that fits its value type.
 */
public class TransformResBundle_it extends ListResourceBundle
{
	/**
	 * Each row is a two-element {key, value} array. A trailing comma inside a row, as in
	 * {"IDS_NONE","Nessuno",}, is legal Java and does not add a third element, so every row keeps
	 * length 2. Values come in three types: String for labels and messages; Integer for mnemonics,
	 * where new Integer('T') stores the character code 84; and String[] for combo-box and list
	 * choices. getString casts to String, so calling it on an Integer or String[] entry throws
	 * ClassCastException; mnemonics need getObject and a cast, and arrays need getStringArray.
	 */
	static private final Object[][] contents =
	{
			{"IDS_COMPUTE_DIALOG_TITLE","Calcola variabile"},//menu=Transform/Compute variable
			{"IDS_COMPUTE_TARGET_VARIABLE_LABEL","Variabile obiettivo:"},
			{"IDK_COMPUTE_TARGET_VARIABLE_LABEL_KEY",new Integer('T')},
			{"IDS_COMPUTE_NUMERIC_EXPRESSION_LABEL","Espressione numerica:"},
			{"IDK_COMPUTE_NUMERIC_EXPRESSION_LABEL_KEY",new Integer('E')},
			{"IDS_COMPUTE_TYPE_LABEL_BUTTON","Tipo ed etichetta..."},
			{"IDK_COMPUTE_TYPE_LABEL_BUTTON_KEY",new Integer('T')},
			{"IDS_COMPUTE_FUNCTION_GROUP_LABEL","Gruppo di funzioni:"},
			{"IDK_COMPUTE_FUNCTION_GROUP_LABEL_KEY",new Integer('G')},
			{"IDS_COMPUTE_FUNCTIONS_SPECIAL_VARIABLES_LABEL","Funzioni e variabili speciali:"},
			{"IDK_COMPUTE_FUNCTIONS_SPECIAL_VARIABLES_LABEL_KEY",new Integer('F')},
			{"IDS_COMPUTE_OPTIONAL_CASE_SELECTION_LABEL","(condizione di selezione dei casi facoltativa)"},
			{"ERR_COMPUTE_CHANGE_VARIABLE_ERROR","Modificare la variabile esistente?"},
			{"IDS_COMPUTE_STRING_EXPRESSION_LABEL","Espressione stringa:"},
			{"IDK_COMPUTE_STRING_EXPRESSION_LABEL_KEY",new Integer('G')},
			{"IDS_COMPUTE_INCLUDE_CHECK","Includi descrizione"},
			{"IDK_COMPUTE_INCLUDE_CHECK_KEY",new Integer('I')},

			{"IDS_COMPUTE_TYPELABEL_DIALOG_TITLE","Calcola variabile: Tipo ed etichetta"},//menu=Transform/Compute variable/Type&Label button
			{"IDS_COMPUTE_TYPELABEL_LABEL_PANEL","Etichetta"},
			{"IDS_COMPUTE_TYPELABEL_LABEL_RADIO","Etichetta:"},
			{"IDK_COMPUTE_TYPELABEL_LABEL_RADIO_KEY",new Integer('T')},
			{"IDS_COMPUTE_TYPELABEL_USE_EXPRESSION_RADIO","Utilizza espressione come etichetta"},
			{"IDK_COMPUTE_TYPELABEL_USE_EXPRESSION_RADIO_KEY",new Integer('U')},
			{"IDS_COMPUTE_TYPELABEL_TYPE_PANEL","Tipo"},
			{"IDS_COMPUTE_TYPELABEL_NUMERIC_RADIO","Numerico"},
			{"IDK_COMPUTE_TYPELABEL_NUMERIC_RADIO_KEY",new Integer('N')},
			{"IDS_COMPUTE_TYPELABEL_STRING_RADIO","Stringa"},
			{"IDK_COMPUTE_TYPELABEL_STRING_RADIO_KEY",new Integer('S')},
			{"IDS_COMPUTE_TYPELABEL_WIDTH_LABEL","Larghezza:"},
			{"IDK_COMPUTE_TYPELABEL_WIDTH_LABEL_KEY",new Integer('L')},
			{"IDS_TC_ALL_CASES","Includi tutti i casi"},//menu=Transform/Compute variable/IF button/ALL cases radio
			{"IDK_TC_ALL_CASES_KEY",new Integer('A')},
			{"IDS_TC_INCLUDE_IF","Includi se il caso soddisfa la condizione:"},
			{"IDK_TC_INCLUDE_IF_KEY",new Integer('I')},
			{"IDS_TC_COMPUTEIF_TITLE","Calcola variabile: Condizioni"},
			{"IDS_TC_FUNCTION_GROUP_LABEL","Gruppo di funzioni:"},
			{"IDK_TC_FUNCTION_GROUP_LABEL_KEY",new Integer('G')},
			{"IDS_TC_FUNCTION_SPECIAL_VARIBLES_LABEL","Funzioni e variabili speciali:"},
			{"IDK_TC_FUNCTION_SPECIAL_VARIBLES_LABEL_KEY",new Integer('F')},

			{"IDS_CREATE_TIME_SERIES_SOURCE_LIST_LABEL","",},
			{"IDK_CREATE_TIME_SERIES_SOURCE_LIST_LABEL_KEY",new Integer(35),},
			{"IDS_CREATE_TIME_SERIES","Crea serie storiche",},
			{"IDS_NAME_FUNCTION","Nome e funzione",},//menu=Transform/Create time series	functions pane title
			{"IDS_FUNCTION","Funzione:",},
			{"IDK_FUNCTION_KEY",new Integer('F'),},
			{"IDS_ORDER","Ordine:",},
			{"IDK_ORDER_KEY",new Integer('O'),},
			{"IDS_SPAN","Estensione:",},
			{"IDK_SPAN_KEY",new Integer('S'),},
			{"IDS_PERIODICITY","Periodicità corrente:",},
			{"IDS_NONE","Nessuno",},//menu=Transform/Create time series // periodicity combox box item No Periodicity
			{"IDS_FUNC_DIFF","Differenza",},//menu=Transform/Create time series function combo box: Differenza
			{"IDS_FUNC_SDIFF","Differenza stagionale",},//menu=Transform/Create time series function combo box: Differenza stagionale
			{"IDS_FUNC_MA","Media mobile centrata",},//menu=Transform/Create time series function combo box: Centered moving average
			{"IDS_FUNC_PMA","Media mobile probabilità a priori",},//menu=Transform/Create time series function combo box: Prior centered moving average
			{"IDS_FUNC_RMED","Mediane mobili",},//menu=Transform/Create time series function combo box: Running Medians
			{"IDS_FUNC_CSUM","Somma cumulativa",},//menu=Transform/Create time series function combo box: Cumulative sum
			{"IDS_FUNC_LAG","Ritardo",},//menu=Transform/Create time series function combo box: Lag
			{"IDS_FUNC_LEAD","Anticipo",},//menu=Transform/Create time series function combo box: Lead
			{"IDS_FUNC_SMOOTH","Livellamento",},//menu=Transform/Shift Values function combo box: Smoothing

			{"ERR_DUPLICATE_VARIABLE_MSG","Duplica nuove variabili.",},// New variable names are duplicated
			{"ERR_SAVE_CHANGES_WARNING","Le operazioni di modifica in sospeso verranno perse.",},// Lose pending edit or add ?
			{"ERR_EMPTY_ORDER_SPAN_MSG","Il valore di input deve essere un numero compreso tra 1 e 999.",},
			{"ERR_NO_PERIODICITY_WARNING_MSG","La funzione Differenza stagionale viene specificata per una nuova variabile, ma non viene definita una periodicità per il file di dati di lavoro. Utilizzare Definisci date per specificare nuovamente le date o eliminare la nuova variabile.",},
			{"IDS_SHIFT_VALUES_SOURCE_LIST_LABEL","",},
			{"IDK_SHIFT_VALUES_SOURCE_LIST_LABEL_KEY",new Integer(35),},
			{"IDS_SHIFT_VALUES","Sposta valori",},//menu=Transform/Shift values
			{"IDS_NAME_METHOD","Nome e metodo",},
			{"IDS_METHOD","Metodo:",},
			{"IDK_METHOD_KEY",new Integer('M'),},
			{"IDS_NAME","Nome:",},
			{"IDK_NAME_KEY",new Integer('N'),},
			{"IDS_METHOD_LAG_RADIO","Ottieni valore da caso precedente (Ritardo)",},
			{"IDK_METHOD_LAG_RADIO_KEY",new Integer('E'),},
			{"IDS_METHOD_LEAD_RADIO","Ottieni valore da caso successivo (Anticipo)",},
			{"IDK_METHOD_LEAD_RADIO_KEY",new Integer('T'),},
			{"IDS_NUM_CASES_SHIFT","Numero di casi da spostare:",},
			{"IDK_NUM_CASES_SHIFT_KEY",new Integer('U'),},
			{"IDS_VARIABLES_COLON","Variabile-> Nuovo nome",},
			{"IDK_VARIABLES_COLON_KEY",new Integer('A'),},
			{"IDS_METHOD_LAG","Ritardo",},//menu1=Transform/Shift Values
			{"IDS_METHOD_LEAD","Anticipo",},//menu2=Transform/Shift Values
			{"ERR_DUPLICATE_SRC_VARIABLE_MSG","Il nome di questa variabile è uguale al nome di una variabile esistente.",},// New variable names are duplicated
			{"ERR_EMPTY_CASES_TO_SHIFT_MSG","Il valore di input deve essere un numero superiore o uguale a 0.",},

			{"IDS_AUTOMATIC_RECODE_TRANSFORM","Ricodifica automatica",},//menu=Transform/AutomaticRecode
			{"IDS_AUTOMATIC_RECODE_TRANSFORM_SOURCE_LABEL","",},
			{"IDK_AUTOMATIC_RECODE_TRANSFORM_SOURCE_LABEL_KEY",new Integer(35),},
			{"IDS_VARIABLES_NEW_NAME","Variabile-> Nuovo nome",},
			{"IDK_VARIABLES_NEW_NAME_KEY",new Integer('V'),},
			{"IDS_NEW_NAME_LABEL","Nuovo nome:",},
			{"IDK_NEW_NAME_LABEL_KEY",new Integer('N'),},
			{"IDS_LOWEST_VALUE_RADIO","Valore più basso",},
			{"IDS_HIGHEST_VALUE_RADIO","Valore più alto",},
			{"IDK_HIGHEST_VALUE_RADIO_KEY",new Integer('V'),},
			{"IDK_LOWEST_VALUE_RADIO_KEY",new Integer('L'),},
			{"IDS_RADIO","Ricodifica partendo da",},//menu=Transform/AutomaticRecode/
			{"IDS_USE_SAME_CHECK","Usa lo stesso schema di ricodifica per tutte le variabili",},
			{"IDK_USE_SAME_CHECK_KEY",new Integer('U'),},
			{"IDS_TREAT_BLANK_CHECK","Considera valori delle stringhe vuote come mancanti definiti dall'utente",},
			{"IDK_TREAT_BLANK_CHECK_KEY",new Integer('C'),},
			{"IDS_APPLY_TEMPLATE_CHECK","Applica modello da:   ",},
			{"IDK_APPLY_TEMPLATE_CHECK_KEY",new Integer('T'),},
			{"IDS_SAVE_TEMPLATE_CHECK","Salva modello come:   ",},
			{"IDK_SAVE_TEMPLATE_CHECK_KEY",new Integer('S'),},
			{"IDS_NEW_NAME_BUTTON","Aggiungi nuovo nome",},
			{"IDK_NEW_NAME_BUTTON_KEY",new Integer('A'),},
			{"IDS_TEMPLATE","Modello",},
			{"IDS_FILE","File...",},//menu=Transform/AutomaticRecode/ File browser button
			{"IDK_FILE_KEY",new Integer('F'),},
			{"IDS_FILET","File...",},//Tooltip
			{"IDK_FILET_KEY",new Integer('I'),},
			{"IDS_FILTER_DESCRIPTION","Modello di ricodifica automatica (*.sat)",},
			{"IDS_FILE_EXTENSION",".sat",},
			{"IDS_SAV_FILE_EXTENSION",".sav",},
			{"IDS_FILE_DIALOG_TITLE","Ricodifica automatica: Applica modello",},//menu=TRANSFORM/AutomaticRecode/File Browser dialog title
			{"IDS_FILE_DIALOG_SAVE_TITLE","Ricodifica automatica: Salva modello",},
			{"ERR_DUPLICATE_ERROR_MESSAGE","Il nome di questa variabile è uguale al nome di una variabile esistente.",},// New variable names are duplicated
			{"ERR_FILE_MESSAGE","Il file %s non è un file di dati SPSS Statistics",},

			{"IDS_RANKCASES","Classifica casi",},
			{"IDS_RANKCASES_ASSIGNSMALLEST","Valore più piccolo",},
			{"IDK_RANKCASES_ASSIGNSMALLEST_KEY",new Integer('V'),},
			{"IDS_RANKCASES_ASSIGNLARGEST","Valore più grande",},
			{"IDK_RANKCASES_ASSIGNLARGEST_KEY",new Integer('R'),},
			{"IDS_RANKCASES_VARLIST_COLON","Variabili:",},
			{"IDK_RANKCASES_VARLIST_COLON_KEY",new Integer('V'),},
			{"IDS_RANKCASES_BY_COLON","Per:",},
			{"IDK_RANKCASES_BY_COLON_KEY",new Integer('P'),},
			{"IDS_RANKCASES_ASSIGN","Assegna rango 1 a",},
			{"IDS_RANKCASES_RANKTYPES_3DOTS","Tipi di rango...",},
			{"IDK_RANKCASES_RANKTYPES_3DOTS_KEY",new Integer('C'),},
			{"IDS_RANKCASES_TIES_3DOTS","Correlazioni...",},
			{"IDK_RANKCASES_TIES_3DOTS_KEY",new Integer('C'),},
			{"IDS_RANKCASES_DISPSUMMARY","Visualizza tabelle di riepilogo",},
			{"IDK_RANKCASES_DISPSUMMARY_KEY",new Integer('V'),},
			{"IDS_RANKCASES_TYPES","Classifica casi: Tipi",},		// DIAG Rank cases types dialog
			{"IDS_RANKCASES_TYPES_PROPORTIONEST","Formula di stima della proporzione",},
			{"IDS_RANKCASES_TYPES_BLOM","Blom",},
			{"IDK_RANKCASES_TYPES_BLOM_KEY",new Integer('B'),},
			{"IDS_RANKCASES_TYPES_TUKEY","Tukey",},
			{"IDK_RANKCASES_TYPES_TUKEY_KEY",new Integer('T'),},
			{"IDS_RANKCASES_TYPES_RANKIT","Rankit",},
			{"IDK_RANKCASES_TYPES_RANKIT_KEY",new Integer('K'),},
			{"IDS_RANKCASES_TYPES_VANDERW","Van der Waerden",},
			{"IDK_RANKCASES_TYPES_VANDERW_KEY",new Integer('V'),},
			{"IDS_RANKCASES_TYPES_RANK","Rango",},
			{"IDK_RANKCASES_TYPES_RANK_KEY",new Integer('R'),},
			{"IDS_RANKCASES_TYPES_SAVAGESCORE","Punteggio esponenziale",},
			{"IDK_RANKCASES_TYPES_SAVAGESCORE_KEY",new Integer('P'),},
			{"IDS_RANKCASES_TYPES_FRACTRANK","Rango frazionario",},
			{"IDK_RANKCASES_TYPES_FRACTRANK_KEY",new Integer('F'),},
			{"IDS_RANKCASES_TYPES_FRACTRANKPERC","Rango frazionario come %",},
			{"IDS_RANKCASES_TYPES_SUMOFCASE","Somma dei pesi dei casi",},
			{"IDK_RANKCASES_TYPES_SUMOFCASE_KEY",new Integer('C'),},
			{"IDS_RANKCASES_TYPES_NTILES","N percentili:",},
			{"IDK_RANKCASES_TYPES_NTILES_KEY",new Integer('N'),},
			{"IDS_RANKCASES_TYPES_PROPEST","Stime della proporzione",},
			{"IDK_RANKCASES_TYPES_PROPEST_KEY",new Integer('E'),},
			{"IDS_RANKCASES_TYPES_NORMALSCORES","Punteggi normali",},
			{"IDK_RANKCASES_TYPES_NORMALSCORES_KEY",new Integer('O'),},
			{"IDS_RANKCASES_TIES","Classifica casi: Correlazioni",},		// DIAG Rank cases ties dialog
			{"IDS_RANKCASES_TIES_RANKASSIGNED","Rango assegnato alle correlazioni",},
			{"IDS_RANKCASES_TIES_MEAN","Medio",},
			{"IDK_RANKCASES_TIES_MEAN_KEY",new Integer('M'),},
			{"IDS_RANKCASES_TIES_LOW","Basso",},
			{"IDK_RANKCASES_TIES_LOW_KEY",new Integer('B'),},
			{"IDS_RANKCASES_TIES_HIGH","Alto",},
			{"IDK_RANKCASES_TIES_HIGH_KEY",new Integer('A'),},
			{"IDS_RANKCASES_TIES_SEQUENTIAL","Ranghi sequenziali a valori univoci",},
			{"IDK_RANKCASES_TIES_SEQUENTIAL_KEY",new Integer('S'),},

			{"IDS_RANNUMGENEATORS","Generatori di numeri casuali",},//menu=Transform/RandomNumber Generators
			{"IDS_RANNUMGENEATORS_ACTIVE","Generatore attivo",},
			{"IDS_RANNUMGENEATORS_ACTIVE_CHECK","Imposta generatore attivo",},
			{"IDK_RANNUMGENEATORS_ACTIVE_CHECK_KEY",new Integer('G'),},
			{"IDS_RANNUMGENEATORS_SPSS_RADIO","Compatibile con SPSS 12",},
			{"IDK_RANNUMGENEATORS_SPSS_RADIO_KEY",new Integer('S'),},
			{"IDS_RANNUMGENEATORS_TWISTER_RADIO","Mersenne Twister",},
			{"IDK_RANNUMGENEATORS_TWISTER_RADIO_KEY",new Integer('M'),},
			{"IDS_RANNUMGENEATORS_INITIALIZATION","Inizializzazione generatore attivo",},
			{"IDS_RANNUMGENEATORS_INITIALIZATION_CHECK","Imposta punto iniziale",},
			{"IDK_RANNUMGENEATORS_INITIALIZATION_CHECK_KEY",new Integer('I'),},
			{"IDS_RANNUMGENEATORS_RANDOM_RADIO","Casuale",},
			{"IDK_RANNUMGENEATORS_RANDOM_RADIO_KEY",new Integer('C'),},
			{"IDS_RANNUMGENEATORS_FIXED_RADIO","Valore fisso",},
			{"IDK_RANNUMGENEATORS_FIXED_RADIO_KEY",new Integer('F'),},
			{"IDS_RANNUMGENERATORS_VAL_COLON","Valore:",},
			{"IDK_RANNUMGENERATORS_VAL_COLON_KEY",new Integer('V'),},
			{"IDS_RANNUMGENERATORS_CURRENT_COLON","Generatore attivo corrente:",},
			{"IDS_RANNUMGENERATORS_LONGLABLE_COLON","L'impostazione del generatore attivo verrà applicata immediatamente e alle sessioni future.\n\nAlcune procedure dispongono di generatori di numeri casuali interni.  Per un elenco completo vedere la guida.",},

			{"IDS_RISV","Ricodifica nelle stesse variabili",},
			{"IDS_RISV_SRCLIST_LABEL","",},
			{"IDK_RISV_SRCLIST_LABEL_KEY",new Integer(35),},
			{"IDS_RISV_VARIABLES","Variabili:",},
			{"IDK_RISV_VARIABLES_KEY",new Integer('V'),},
			{"IDS_RISV_NUMERIC_VARIABLES","Variabili numeriche:",},
			{"IDS_RISV_STRING_VARIABLES","Variabili stringa:",},
			{"IDS_RISV_OLD_AND_NEW_VALUES_BUTTON","Valori vecchi e nuovi...",},
			{"IDK_RISV_OLD_AND_NEW_VALUES_BUTTON_KEY",new Integer('O'),},
			{"IDS_RISV_IF_CONDITION","(condizione di selezione dei casi facoltativa)",},
			{"IDS_RISV_CLEAR_OLD_NEW_WARNING","Cancellazione dei valori vecchi e nuovi.",},
			{"IDS_RISV_DIFF_LENGTH_WARNING","Avviso: le variabili stringa ricodificate hanno lunghezze diverse. La ricodifica potrebbe essere inadeguata per alcune variabili.",},
			{"IDS_RISV_PADDING_WARNING","La ricodifica specifica un valore da ricodificare che supera la lunghezza di una o più variabili nella ricodifica. I valori inferiori saranno integrati con spazi ai fini di un confronto.",},
			{"IDS_RISV_TRUNCATE_WARNING","La ricodifica specifica un valore da assegnare che supera la lunghezza di una o più variabili nella ricodifica. I valori verranno troncati.",},
			{"IDS_RISV_LIST_FILTER_INFO_MESSAGE","L'elenco accetta variabili numeriche o stringa.",},
			{"IDS_RISV_OANV","Ricodifica nelle stesse variabili: Valori vecchi e nuovi",},
			{"IDS_RISV_OANV_OLD_VALUE","Vecchio valore",},
			{"IDS_RISV_OANV_VALUE_OLD_RADIO","Valore:",},
			{"IDK_RISV_OANV_VALUE_OLD_RADIO_KEY",new Integer('V'),},
			{"IDS_RISV_OANV_SYSTEM_MISSING_OLD_RADIO","Mancante del sistema",},
			{"IDK_RISV_OANV_SYSTEM_MISSING_OLD_RADIO_KEY",new Integer('S'),},
			{"IDS_RISV_OANV_SYSTEM_OR_USER_MISSING_RADIO","Mancante del sistema o definito dall'utente",},
			{"IDK_RISV_OANV_SYSTEM_OR_USER_MISSING_RADIO_KEY",new Integer('M'),},
			{"IDS_RISV_OANV_RANGE_RADIO","Intervallo:",},
			{"IDK_RISV_OANV_RANGE_RADIO_KEY",new Integer('N'),},
			{"IDS_RISV_OANV_THROUGH","fino a",},
			{"IDK_RISV_OANV_THROUGH_KEY",new Integer('A'),},
			{"IDS_RISV_OANV_RANGE_LOWEST_THROUGH_VALUE_RADIO","Intervallo, valore dal PIÙ PICCOLO a:",},
			{"IDK_RISV_OANV_RANGE_LOWEST_THROUGH_VALUE_RADIO_KEY",new Integer('I'),},
			{"IDS_RISV_OANV_RANGE_VALUE_THROUGH_HIGHEST_RADIO","Intervallo, valore al PIÙ GRANDE:",},
			{"IDK_RISV_OANV_RANGE_VALUE_THROUGH_HIGHEST_RADIO_KEY",new Integer('E'),},
			{"IDS_RISV_OANV_ALL_OTHER_VALUES_RADIO","Tutti gli altri valori",},
			{"IDK_RISV_OANV_ALL_OTHER_VALUES_RADIO_KEY",new Integer('O'),},
			{"IDS_RISV_OANV_NEW_VALUE","Nuovo valore",},
			{"IDS_RISV_OANV_VALUE_NEW_RADIO","Valore:",},
			{"IDK_RISV_OANV_VALUE_NEW_RADIO_KEY",new Integer('L'),},
			{"IDS_RISV_OANV_SYSTEM_MISSING_NEW_RADIO","Mancante del sistema",},
			{"IDK_RISV_OANV_SYSTEM_MISSING_NEW_RADIO_KEY",new Integer('M'),},
			{"IDS_RISV_OANV_OLD_NEW","Vecchio --> Nuovo:",},
			{"IDK_RISV_OANV_OLD_NEW_KEY",new Integer('V'),},
			{"ERR_RISV_OANV_VAL_EXIST_WARNING","Questo valore esiste già nell'elenco.",},
			{"ERR_RISV_OANV_RANGE_WARNING","Il valore nella casella di testo deve essere più piccolo del valore nella casella di testo associata.",},

			{"IDS_RECODE_SAME_IF_CASES","Ricodifica nelle stesse variabili: Condizioni",},
			{"IDS_RECODE_DIFFERENT_IF_CASES","Ricodifica in variabili differenti: Condizioni",},
			{"IDS_IF_CASES_INCLUDE_ALL_CASES_RADIO","Includi tutti i casi",},
			{"IDK_IF_CASES_INCLUDE_ALL_CASES_RADIO_KEY",new Integer('A'),},
			{"IDS_IF_CASES_INCLUDE_IF_CASE_SATISFIES_CONDITION","Includi se il caso soddisfa la condizione:",},
			{"IDK_IF_CASES_INCLUDE_IF_CASE_SATISFIES_CONDITION_KEY",new Integer('I'),},
			{"IDS_IF_CASES_FUNCTION_LABEL","Funzioni:",},
			{"IDK_IF_CASES_FUNCTION_LABEL_KEY",new Integer('F'),},

			{"IDS_COUNT_OCCURRENCES_TITLE","Conta ricorrenze di valori all'interno dei casi"},
			{"IDS_COUNT_SRCLIST_LABEL"," ",},
			{"IDK_COUNT_SRCLIST_LABEL_KEY",new Integer(35),},
			{"IDS_COUNT_TARGET_VARIABLE_LABEL","Variabile obiettivo:",},
			{"IDK_COUNT_TARGET_VARIABLE_LABEL_KEY",new Integer('T'),},
			{"IDS_COUNT_TARGET_LABEL","Etichetta obiettivo:",},
			{"IDK_COUNT_TARGET_LABEL_KEY",new Integer('E'),},
			{"IDS_COUNT_VARIABLES_LABEL","Variabili:",},
			{"IDK_COUNT_VARIABLES_LABEL_KEY",new Integer('V'),},
			{"IDS_COUNT_DEFINE_VALUES","Definisci valori...",},
			{"IDK_COUNT_DEFINE_VALUES_KEY",new Integer('V'),},
			{"IDS_COUNT_OPTIONAL_CASE_SELECTION","(condizione di selezione dei casi facoltativa)",},
			{"IDS_COUNT_NUMERIC_VARIABLES","Variabili numeriche:",},
			{"IDS_COUNT_STRING_VARIABLES","Variabili stringa:",},
			{"ERR_COUNT_INFO_CLEARING_VALUES_TO_COUNT_LIST","Cancellazione dell'elenco Valori da contare",},
			{"ERR_COUNT_WARNING_CHANGE_EXISTING_VARIABLE","Modificare la variabile esistente?",},
			{"ERR_COUNT_LIST_FILTER_INFO_MESSAGE","L'elenco accetta variabili numeriche o stringa.",},
			{"ERR_COUNT_LONG_VALUE_ERROR_MESSAGE","Il conteggio specifica un valore da conteggiare che è più lungo di alcune variabili presenti nel conteggio. I valori inferiori saranno integrati con spazi ai fini di un confronto.",},// New value is wider than some source var (User selects add in Value list field),

			{"IDS_COUNT_IF","Conta ricorrenze: Condizioni",},
			{"IDS_COUNT_VALUES","Conta valori all'interno dei casi: Valori da conteggiare",},
			{"IDS_COUNT_VALUE_PANEL","Valore",},
			{"IDS_COUNT_VALUE","Valore:",},
			{"IDK_COUNT_VALUE_KEY",new Integer('V'),},
			{"IDS_COUNT_SYSTEM_MISSING","Mancante del sistema",},
			{"IDK_COUNT_SYSTEM_MISSING_KEY",new Integer('S'),},
			{"IDS_COUNT_SYSTEM_OR_USER_MISSING","Mancante del sistema o definito dall'utente",},
			{"IDK_COUNT_SYSTEM_OR_USER_MISSING_KEY",new Integer('D'),},
			{"IDS_COUNT_RANGE","Intervallo:",},
			{"IDK_COUNT_RANGE_KEY",new Integer('N'),},
			{"IDS_COUNT_RANGE_LOWEST","Intervallo, valore dal PIÙ PICCOLO a:",},
			{"IDK_COUNT_RANGE_LOWEST_KEY",new Integer('T'),},
			{"IDS_COUNT_RANGE_HIGHEST","Intervallo, valore al PIÙ GRANDE:",},
			{"IDK_COUNT_RANGE_HIGHEST_KEY",new Integer('E'),},
			{"IDS_COUNT_THROUGH","fino a:",},
			{"IDK_COUNT_THROUGH_KEY",new Integer('F'),},
			{"IDS_COUNT_VALUES_TO_COUNT","Valori da conteggiare:",},
			{"IDK_COUNT_VALUES_TO_COUNT_KEY",new Integer('O'),},
			{"ERR_COUNT_WARNING_VALUE_ALREADY_EXISTS","Questo valore esiste già nell'elenco.",},
			{"ERR_COUNT_WARNING_INVALID_RANGE","Il valore nella casella di testo deve essere più piccolo del valore nella casella di testo associata.",},
			{"ERR_COUNT_WARNING_PENDING_OPERATION_LOST","Le operazioni di aggiungi o di modifica che sono in sospeso verranno perse.",},
			{"IDS_DATE_AND_TIME_WIZARD","Procedura guidata Data e ora",},
			{"IDS_DNTW_LEARN","Visualizzare informazioni sulla rappresentazione di date e ore in SPSS Statistics",},
			{"IDK_DNTW_LEARN_KEY",new Integer('L'),},
			{"IDS_DNTW_CRT_DATE_STR","Creare una variabile di data/ora da una stringa contenente una data o un'ora",},//menu Transform/Create date/time variable/..from string containing a date or time format
			{"IDK_DNTW_CRT_DATE_STR_KEY",new Integer('S'),},
			{"IDS_DNTW_CRT_PART","Creare una variabile di data/ora dalle variabili che contengono parti di date o ore",},//menu Transform/Create date/time variable/..from variables that contain parts of dates or times
			{"IDK_DNTW_CRT_PART_KEY",new Integer('V'),},
			{"IDS_DNTW_CAL_DATE","Eseguire calcoli con date e ore",},
			{"IDK_DNTW_CAL_DATE_KEY",new Integer('C'),},
			{"IDS_EXTRACT_PART_DATE","Estrarre una parte di una variabile di data o ora",},
			{"IDK_EXTRACT_PART_DATE_KEY",new Integer('P'),},
			{"IDS_ASSIGN_TO_DATABASE","Assegnare la periodicità a un dataset (per i dati di serie storiche). Questa operazione conclude la procedura guidata e apre la finestra di dialogo Definisci date",},
			{"IDK_ASSIGN_TO_DATABASE_KEY",new Integer('A'),},
			{"IDS_DNTW_WELCOME","Benvenuti nella procedura guidata Data e ora",},
			{"IDS_DNTW_LIKE","Come si desidera procedere?",},
			{"ERR_DNTW_INFO_MSG","Nessuna variabile del tipo appropriato per questa attività.",},//NoVars message
			{"IDS_CDNTW_CREATE","Creare una variabile data/ora da una variabile stringa\n\nSelezionare la variabile stringa che contiene la data o l'ora da convertire.\n\nSelezionare il modello appropriato e premere Avanti. Se nessun modello corrisponde alla stringa, la procedura guidata non può convertire questa variabile.",},
			{"IDS_CDNTW_CREATE_MAC","Creare una variabile data/ora da una variabile stringa\n\nSelezionare la variabile stringa che contiene la data o l'ora da convertire.\n\nSelezionare il modello appropriato e premere Continua. Se nessun modello corrisponde alla stringa, la procedura guidata non può convertire questa variabile.",},
			{"IDS_CDNTW_CREATE_DATE_WITH_STRING","Creare una variabile data/ora da una variabile stringa",},
			{"IDS_CDNTW_VARIABLES_DOT","Variabili:",},
			{"IDK_CDNTW_VARIABLES_DOT_KEY",new Integer('V'),},
			{"IDS_CDNTW_SAMPLE_VALUE","Valori campione:",},
			{"IDK_CDNTW_SAMPLE_VALUE_KEY",new Integer('V'),},
			{"IDS_CDNTW_PATTERNS","Modelli:",},
			{"IDK_CDNTW_PATTERNS_KEY",new Integer('M'),},
			{"IDS_CDNTW_TITLE","Procedura guidata Data e ora - Fase 1 di 2",},
			{"IDS_CDNTW_INFO_TEXT","I modelli per le date non sono limitati ai delimitatori visualizzati. È possibile utilizzare trattini, punti, virgole o spazi come delimitatori nei valori di input per le date.",},
			{"IDS_DD_DASH_MMM_DASH_YYYY","gg-mmm-aaaa",},
			{"IDS_DD_DASH_MMM_DASH_YY","gg-mmm-aa",},
			{"IDS_DD_DASH_MM_DASH_YYYY","gg-mm-aaaa",},
			{"IDS_DD_DASH_MM_DASH_YY","gg-mm-aa",},
			{"IDS_DD_SLASH_MM_SLASH_YYYY","mm/gg/aaaa",},
			{"IDS_DD_SLASH_MM_SLASH_YY","mm/gg/aa",},
			{"IDS_DD_DOT_MM_DOT_YYYY","gg.mm.aaaa",},
			{"IDS_DD_DOT_MM_DOT_YY","gg.mm.aa",},
			{"IDS_YYDDD","aaggg",},
			{"IDS_YYYYDDD","aaaaggg",},
			{"IDS_Q_Q_YYYY","q Q aaaa",},
			{"IDS_Q_Q_YY","q Q aa",},
			{"IDS_MMM_YYYY","mmm aaaa",},
			{"IDS_MMM_YY","mmm aa",},
			{"IDS_WW_WK_YYYY","ss ST aaaa",},//WK replaced by ST
			{"IDS_WW_WK_YY","ss ST aa",},//WK replaced by ST
			{"IDS_DD_DASH_MMM_DASH_YYYY_HH_COLON_MM","gg-mmm-aaaa hh:mm",},
			{"IDS_DD_DASH_MMM_DASH_YYYY_HH_COLON_MM_COLON_SS","gg-mmm-aaaa hh:mm:ss",},
			{"IDS_DD_DASH_MMM_DASH_YYYY_HH_COLON_MM_COLON_SS_DOT_S","gg-mmm-aaaa hh:mm:ss.ss",},

			{"IDS_HH_COLON_MM","hh:mm",},
			{"IDS_HH_COLON_MM_COLON_SS","hh:mm:ss",},
			{"IDS_HH_COLON_MM_COLON_SS_DOT_S","hh:mm:ss.s",},
			{"IDS_DDD_HH_COLON_MM","ggg hh:mm",},
			{"IDS_DDD_HH_COLON_MM_COLON_SS","ggg hh:mm:ss",},
			{"IDS_DDD_HH_COLON_MM_COLON_SS_DOT_S","ggg hh:mm:ss.s",},

			{"IDS_YYYY_SLASH_MM_SLASH_DD","aaaa/mm/gg",},
			{"IDS_YYYY_SLASH_MMM_SLASH_DD","aaaa/mmm/gg",},
			{"IDS_YY_SLASH_MM_SLASH_DD","aa/mm/gg",},

			{"IDS_YYYYMMDD","aaaammgg",},
			{"IDS_YYMMDD","aammgg",},

			{"IDS_DDMMYYYY","ggmmaaaa",},
			{"IDS_DDMMYY","ggmmaa",},

			{"IDS_MMDDYYYY","mmggaaaa",},
			{"IDS_MMDDYY","mmggaa",},

			{"IDS_HHMM","hhmm",},
			{"IDS_HHMMSS","hhmmss",},

			{"IDS_MTIME5","mm:ss",},
			{"IDS_MTIME8_2","mm:ss.ss",},

			{"IDS_YMDHMS16","aaaa-mm-gg hh:mm",},
			{"IDS_YMDHMS19","aaaa-mm-gg hh:mm.ss",},
			{"IDS_YMDHMS22_2","aaaa-mm-gg hh:mm.ss.ss",},
			{"ERR_CDNTW_WRN_MSG","Si è scelto un formato di data con due sole cifre per l''anno. L''anno verrà interpretato in base all''intervallo di secoli specificato in Opzioni/Dati. Le impostazioni correnti sono\nAnno iniziale: {0}\nAnno finale: {1}",},		         	// step 1 warning message: year has only 2 digits its value will be determined by the century range defined in Edit->Options
			{"IDS_CDNTW2_COMPLETE_STRING","Completare o modificare le specifiche per la nuova variabile",},		         	// step 2 upper panel title
			{"IDS_CDNTW2_INPUT_VAR","Variabile di input:",},		         	// step 2 Input Variable Label
			{"IDK_CDNTW2_INPUT_VAR_KEY",new Integer('V'),},
			{"IDS_CDNTW2_IN_FORMAT","Formato di input:",},		         	//step2 Input Format label
			{"IDK_CDNTW2_IN_FORMAT_KEY",new Integer('F'),},
			{"IDS_CDNTW2_RES_VAR","Variabile risultato:",},		         	// step 2 Result Variable Label
			{"IDK_CDNTW2_RES_VAR_KEY",new Integer('R'),},
			{"IDS_CDNTW2_OUT_FORMAT","Formato di output:",},		         	// step 2 Output Format Label
			{"IDK_CDNTW2_OUT_FORMAT_KEY",new Integer('O'),},
			{"IDS_CDNTW2_VAR_LABEL","Etichetta di variabile:",},		         	// step 2 Variable Label Label
			{"IDK_CDNTW2_VAR_LABEL_KEY",new Integer('E'),},
			{"IDS_CDNTW2_CRT_VAR","Crea la variabile ora",},// step 2 execution option
			{"IDK_CDNTW2_CRT_VAR_KEY",new Integer('C'),},
			{"IDS_CDNTW2_PASTE_SYNTAX","Incolla la sintassi nell'apposita finestra",},// step 2 execution option
			{"IDK_CDNTW2_PASTE_SYNTAX_KEY",new Integer('P'),},
			{"IDS_CDNTW2_TITLE","Procedura guidata Data e ora - Fase 2 di 2",},		       	// step 2 title
			{"IDS_CDNTW2_EXECUTION","Esecuzione",},
			{"ERR_CDNTW2_SAME_NAME","Il nome della variabile di destinazione corrisponde a quello della variabile di input. Specificare un altro nome.",},		         	// step 2 error message 1 = Same Name
			{"ERR_CDNTW2_ALREADY_EXIST","Sostituire una variabile esistente?",},		         	// step 2 error message 2 = Var Exists
			{"ERR_CDNTW2_FORMAT_REQUIRED","È necessario selezionare un formato di output.",},		         	// step 2 error message No format
			{"IDS_CDNTP1_VARIABLE_DOT","Variabili:",},	// step 1 Variable:
			{"IDK_CDNTP1_VARIABLE_DOT_KEY",new Integer('V'),},
			{"IDS_CDNTP1_YEAR_DOT","Anno:",},	 // step 1 Year:
			{"IDK_CDNTP1_YEAR_DOT_KEY",new Integer('M'),},
			{"IDS_CDNTP1_MONTH_DOT","Mese:",},		/// step 1 Month:
			{"IDK_CDNTP1_MONTH_DOT_KEY",new Integer('M'),},
			{"IDS_CDNTP1_DAY_OF_MONTH","Giorno del mese:",},	//step 1 Day of Month
			{"IDK_CDNTP1_DAY_OF_MONTH_KEY",new Integer('G'),},
			{"IDS_CDNTP1_DAY_OF_YEAR","Giorno dell'anno:",},		//	step 1 Day of Year
			{"IDK_CDNTP1_DAY_OF_YEAR_KEY",new Integer('A'),},
			{"IDS_CDNTP1_DAYS","Giorni:",},	// step 1 Days
			{"IDK_CDNTP1_DAYS_KEY",new Integer('R'),},
			{"IDS_CDNTP1_HOURS","Ore:",},//	step 1 Hours
			{"IDK_CDNTP1_HOURS_KEY",new Integer('O'),},
			{"IDS_CDNTP1_MINUTES","Minuti:",},	//step 1 Minutes
			{"IDK_CDNTP1_MINUTES_KEY",new Integer('U'),},
			{"IDS_CDNTP1_SECONDS","Secondi:",},//step 1 Seconds
			{"IDK_CDNTP1_SECONDS_KEY",new Integer('S'),},

			{"IDS_CDNTP1_RES_VAR_TYPE_UNKWOWN", "Tipo di variabile risultato: Sconosciuto", },	// step 1 Result Variable Type
			{"IDS_CDNTP1_RES_VAR_TYPE_DATE", "Tipo di variabile risultato: Data", },	// step 1 Result Variable Type
			{"IDS_CDNTP1_RES_VAR_TYPE_DTIME", "Tipo di variabile risultato: Data/ora", },	// step 1 Result Variable Type
			{"IDS_CDNTP1_RES_VAR_TYPE_DURATION", "Tipo di variabile risultato: Durata",},	// step 1 Result Variable Type

			{"IDS_CDNTP1_CRT_PART_LABEL","È possibile creare una variabile data/ora o durata dalle variabili numeriche che contengono parti di informazioni, come anni, mesi e ore. Queste parti (tranne i secondi) non devono essere già variabili data/ora o durata.", },	// step 1 title Create New date/time or duration variable
			{"IDS_CDNTP1_SELECT_VAR","Selezionare le variabili appropriate e fare clic su Avanti", },	// step 1 title Select Appropriate Variables and click Next
			{"IDS_CDNTP1_SELECT_MAC_VAR","Selezionare in basso le variabili appropriate e fare clic su Continua", },	// step 1 title Select Appropriate Variables and click Next
			{"IDS_CDNTP2_SELECT_VAR","È possibile specificare un nome e un'etichetta per la variabile risultato e assegnare un formato appropriato", },	// step 2 title You can specify a name and label for result var and assign an appropriate format
			{"ERR_CDNTP_RES_MSG","Il nome della variabile contiene un carattere non valido", },	// step 1 msg invalid char in res name
			{"ERR_CDNTP_DAYS_MSG","I giorni possono essere combinati solo con:\n- Ore\n- Minuti\n- Secondi", },	// step 1 msg days can only be combined with
			{"ERR_CDNTP_DAY_OF_YEAR_MSG","Il valore Giorno dell'anno non può essere combinato con:\n- Mese\n- Giorno del mese", },	// step 1 msg day of year can't combine with months , days of the month


			{"IDS_DNTL_LEARN_TITLE","Procedura guidata Data e ora - Fase 1 di 1", },
			{"IDS_DNTL_LEARN","Le variabili data/ora in SPSS Statistics rappresentano date, ore e durate.", },
			{"IDS_DNTL_LEARN_DESCRIPTION","Sono variabili numeriche con formati di visualizzazione speciali che possono essere modificati.\n\nIl valore numerico di una data o di un'ora corrisponde al numero di secondi dalla mezzanotte del 14 ottobre 1582.\n\nPossono essere utilizzate nelle trasformazioni e nelle procedure.\n\n$TIME è una variabile speciale che può essere utilizzata nelle trasformazioni e contiene la data e l'ora correnti.\n\nÈ possibile estrarre parti di una data, come l'anno o l'ora, per creare date da unità di calendario.\n\nÈ possibile eseguire la conversione da stringhe di date a valori dei dati numerici e viceversa.", },

			{"IDS_DNTW_ADD_OR_SUBTRACT","Aggiungere o sottrarre una durata da una data (ad esempio, aggiungere un mese a un periodo o aggiungere una variabile ora a una variabile data/ora) ", },	// step 1 Add or Subtract Duration from date(number of months from a period), or add an hour to a date/time )
			{"IDK_DNTW_ADD_OR_SUBTRACT_KEY",new Integer('A'), },	// step 1 Add or Subtract Duration from date
			{"IDS_DNTW_CALCULATE_THE_NUBER","Calcolare il numero di unità di tempo tra due date (ad esempio, calcolare un periodo in anni da una data di nascita a un'altra)", },	// step 1 Calculate the Number of time units
			{"IDK_DNTW_CALCULATE_THE_NUBER_KEY",new Integer('C'), },	// step 1 Calculate the Number of time units
			{"IDS_DNTW_SUBSTRACT_TWO_DURATIONS","Sottrarre due durate (ad esempio, il tempo lavorato dal tempo di trasferimento)", },	// step 1 Substract Two Durations (e.g working time from turning time)
			{"IDK_DNTW_SUBSTRACT_TWO_DURATIONS_KEY",new Integer('S'), },	//	step 1 Substract Two durations
			{"IDS_DNTW_INFO_DOT_IMAGE","DE_icon_active.png", },	// step 1 Info picture
			{"IDS_DNTW_DO_CALCULATIONS_LABEL"," Esegui calcoli sulle date\n\n Scegliere una delle seguenti attività e premere Avanti",},	//step 1 Do Calculations on Date Wizard Description label
			{"IDS_DNTW_DO_CALCULATIONS_LABEL_MAC"," Esegui calcoli sulle date\n\n Scegliere una delle seguenti attività e premere Continua",},	//step 1 Do Calculations on Date Wizard Description label
			{"IDS_DNTW_ADD_TO_LABEL","Aggiungi o sottrai da una variabile data o data/ora\n\nScegliere una variabile data o data/ora. Scegliere una variabile di durata o una variabile normale oppure immettere una costante; impostare le unità di durata e l'operazione scelta, quindi fare clic su Avanti.",},	//step 1 Add or Subtract to date wizard description label
			{"IDS_DNTW_ADD_TO_LABEL_MAC","Aggiungi o sottrai da una variabile di data o di data/ora\n\nScegliere una variabile di data o di data/ora. Scegliere una variabile di durata o una variabile normale oppure immettere una costante; impostare le unità di durata e l'operazione scelta, quindi fare clic su Continua.",},	//step 1 Add or Subtract to date wizard description label
			{"IDS_DNTW_SOURCE_VARIABLES","Variabili:",},			//	step 2
			{"IDK_DNTW_SOURCE_VARIABLES_KEY",new Integer('V'),},			//	step 2
			{"IDS_DNTW_DATE_LABEL","Data:",},//	step 2
			{"IDK_DNTW_DATE_LABEL_KEY",new Integer('D'),},			//	step 2
			{"IDS_DNTW_DURATION_LABEL","Variabile di durata:",},//	step 2
			{"IDK_DNTW_DURATION_LABEL_KEY",new Integer('R'),},			//	 step 2
			{"IDS_DNTW_DURATION_CONSTANT_LABEL","Costante di durata:",},			//	step 2
			{"IDK_DNTW_DURATION_CONSTANT_LABEL_KEY",new Integer('C'),},			//	 step 2
			{"IDS_DNTW_OPERATION_TITLE","Operazione",},//step 2	Operation
			{"IDS_DNTW_OPERATION_SUBSTRACTION","Sottrazione",},			// step 2	substraction
			{"IDK_DNTW_OPERATION_SUBSTRACTION_KEY",new Integer('S'),},			// step 2	substraction
			{"IDS_DNTW_OPERATION_ADDITION","Aggiunta",},	//step 2: addition
			{"IDK_DNTW_OPERATION_ADDITION_KEY",new Integer('A'),},			////step 2: addition
			{"IDS_DNTW_UNITS_LABEL","Unità:",},		//step 2	units
			{"IDK_DNTW_UNITS_LABEL_KEY",new Integer('U'),},			////step 2	units
			{"IDS_DNTW_TIME_LABEL","$TIME rappresenta la data e l'ora correnti.",},		//step 2

			{"IDS_DNTW_ADD_OR_SUBTRACT_STEP_THIRD_TITLE","Procedura guidata Data e ora - Fase 3 di 3",},// step 3 add and subtract
			{"IDS_DNTW_ENTER_NAME_LABEL","Immettere un nome per la variabile risultato e, facoltativamente, un'etichetta. Il formato per la variabile data/ora di input verrà applicato alla variabile risultato.",},		//step 3	enter name label
			{"IDS_DNTW_CALCULATION_LABEL","Calcolo:",},		//step 3	calculation
			{"IDS_DNTW_EXTRACT_CALCULATION_LABEL","Calcolo:",},		//step 3	calculation
			{"IDS_DNTW_CALCULATION_SAME_LINE_LABEL","    Calcolo:",},		//step 3	calculation
			{"IDS_DNTW_RESULT_VARIABLE_LABEL","Variabile risultato:",},		//step 3
			{"IDK_DNTW_RESULT_VARIABLE_LABEL_KEY",new Integer('R'),},		//step 3
			{"IDS_DNTW_VARIABLE_LABEL","Etichetta di variabile:",},		//step 3
			{"IDK_DNTW_VARIABLE_LABEL_KEY",new Integer('L'),},		//step 3

			{"IDS_DNTW_EXECUTION_TITLE","Esecuzione",},		//step 3
			{"IDS_DNTW_CREATE_VARIABLE","Crea la variabile ora",},		//step 3
			{"IDK_DNTW_CREATE_VARIABLE_KEY",new Integer('C'),},		//step 3
			{"IDS_DNTW_PASTE_SYNTAX","Incolla la sintassi nell'apposita finestra",},			//step 3
			{"IDK_DNTW_PASTE_SYNTAX_KEY",new Integer('P'),},		//step 3
			{"IDS_DNTW_CALCULATE_THE_NUMBER_TITLE","Procedura guidata Data e ora - Fase 2 di 3",},

			{"IDS_DNTW_DATE1_LABEL","Data1:",},
			{"IDK_DNTW_DATE1_LABEL_KEY",new Integer('D'),},
			{"IDS_DNTW_MINUS_DATE2_LABEL","meno Data2:",},
			{"IDK_DNTW_MINUS_DATE2_LABEL_KEY",new Integer('M'),},
			{"IDS_DNTW_UNIT_LABEL","Unità:",},
			{"IDK_DNTW_UNIT_LABEL_KEY",new Integer('U'),},

			{"IDS_DNTW_CALCULATE_THE_NUMBER","Calcolare il numero di unità di tempo tra due variabili data o data/ora.\n\nIl risultato sarà una variabile numero intero. Tutte le parti frazionarie di un'unità verranno scartate. Il risultato sarà una variabile di durata. Nell'elenco di variabili riportato di seguito vengono visualizzate solo variabili di durata.",},//step 2	information label
			{"IDS_DNTW_CALCULATE_DIFFRENCE_LABEL","Calcolare la differenza tra due variabili di durata.\n\nIl risultato sarà una variabile di durata. Nell'elenco di variabili riportato di seguito vengono visualizzate solo variabili di durata.",},//step 2	information label
			{"IDS_DNTW_DURATION1_LABEL","Durata1:",},
			{"IDK_DNTW_DURATION1_LABEL_KEY",new Integer('D'),},
			{"IDS_DNTW_MINUS_DURATION2_LABEL","meno Durata2:",},
			{"IDK_DNTW_MINUS_DURATION2_LABEL_KEY",new Integer('U'),},
			{"IDS_DNTW_OUTPUT_FORMAT_LABEL","Formato di output:",},
			{"IDK_DNTW_OUTPUT_FORMAT_LABEL_KEY",new Integer('O'),},

			{"IDS_DNTW_STEP_ONE_OF_THREE_TITLE","Procedura guidata Data e ora - Fase 1 di 3",},
			{"IDS_DNTW_STEP_TWO_OF_THREE_TITLE","Procedura guidata Data e ora - Fase 2 di 3",},
			{"IDS_DNTW_STEP_THREE_OF_THREE_TITLE","Procedura guidata Data e ora - Fase 3 di 3",},
			{"IDS_DNTW_STEP_ONE_OF_TWO_TITLE","Procedura guidata Data e ora - Fase 1 di 2",},
			{"IDS_DNTW_STEP_TWO_OF_TWO_TITLE","Procedura guidata Data e ora - Fase 2 di 2",},
			{"IDS_DNTW_OUTPUT_FORMAT_VALUES",new String[]{"hh:mm","hh:mm:ss","hh:mm:ss.s","ggg hh:mm","ggg hh:mm:ss","ggg hh:mm:ss.s"},},//step2 output format values
			{"IDS_DNTW_UNITS_COMBO_VALUES",new String[]{"Durata","Anni", "Mesi", "Giorni", "Ore", "Minuti", "Secondi","Trimestri","Settimane"},},
			{"IDS_DNTW_UNITS_TO_EXTRACT",new String[]{"Anni", "Mesi", "Giorni", "Ore", "Minuti", "Secondi","Trimestri","Settimane","Parte di data","Parte di ora","Giorno della settimana","Giorno dell'anno"},},
			{"IDS_DNTW_CALCULATE_THE_NUMBER_UNITS",new String[]{"Anni", "Mesi", "Settimane", "Giorni", "Ore", "Minuti", "Secondi"},},
			{"IDS_DNTW_PATTERNS_OUTPUT_VALUES",new String[]{"gg-mmm-aaaa","gg-mmm-aa","mm/gg/aaaa","mm/gg/aa","gg.mm.aaaa","gg.mm.aa","aaggg","aaaaggg","q Q aaaa","q Q aa","mmm aaaa","mmm aa","ss ST aaaa","ss ST aa","gg-mmm-aaaa hh:mm","gg-mmm-aaaa hh:mm:ss","gg-mmm-aaaa hh:mm:ss.s","aaaa/mm/gg","aa/mm/gg",},},//step2 output pattern values
			{"IDS_DNTW_GET_PART_LABEL","Recupera parte di una data o di un'ora come una variabile numerica normale.\n\nScegliere una variabile e il componente della data o dell'ora da estrarre.",},//step 2	get part
			{"IDS_DNTW_DATE_OR_TIME_LABEL","Data o ora:",},//step 2	get part
			{"IDK_DNTW_DATE_OR_TIME_LABEL_KEY",new Integer('V'),},//step 2	get part
			{"IDS_DNTW_FORMAT_LABEL","Formato:",},//step 2	get part
			{"IDS_DNTW_UNKNOWN_LABEL","Sconosciuto",},//step 2	get part
			{"IDS_DNTW_UNITS_TO_EXTRACT_LABEL","Unità da estrarre:",},//step 2	get part
			{"IDK_DNTW_UNITS_TO_EXTRACT_LABEL_KEY",new Integer('U'),},//step 2	get part
			{"IDS_DNTW_INPUT_VARIABLE_LABEL","Variabile di input:",},//step 3	get part
			{"IDS_DNTW_UNIT_EXTRACTED_LABEL","Unità estratta:",},//step 3	get part
			{"IDS_DNTW_EXTRACT_ENTER_NAME_LABEL","Immettere un nome per la variabile risultato e, facoltativamente, un'etichetta.",},//step 2	get part
			{"ERR_DNTW_UNITS_WARNNING_MESSAGE","Le variabili di durata devono essere utilizzate solo con unità di durata, le quali non devono essere utilizzate con altri tipi di variabili",},//step 2 add/sub2dates
			{"ERR_DNTW_ILLEGAL_MSG_WARNNING_MESSAGE","Il nome della variabile contiene un carattere non valido",},//step 3 illegal char
			{"IDS_DNTW_DATE_OR_TIME_FORMAT","Sconosciuto",},	//step 3
			{"ERR_DNTW_UNITS_WARNNING_MESSAGE_FOR_CONSTANT","L'unità per una costante non può essere una durata",},		//	step 3
			{"ERR_DNTW_SAME_VARIABLE_WARNNING_MESSAGE","Il nome della variabile di destinazione corrisponde a quello della variabile di input. Specificare un altro nome.",},//step 3
			{"IDS_DNTW_SUBTRACT_DURATION_STEP_THREE","Sottrazione di due durate - Fase 3",},		//	step 3
			{"ERR_DNTW_OK_TO_REPLACE_OPTION_MESSAGE","Sostituire una variabile esistente?",},//step 3

			{"IDS_DNTW_CURRENT_DATE_AND_TIME","Data e ora correnti",},
			{"IDS_DNTW_TIME","$TIME",},
			{"IDS_DNTW_RESULT_TREATMENT","Trattamento risultato",},
			{"IDS_DNTW_TRUNC_TO_INT","Tronca a intero",},
			{"IDK_DNTW_TRUNC_TO_INT_KEY",new Integer('T'),},
			{"IDS_DNTW_ROUND_TO_INT","Arrotonda a intero",},
			{"IDK_DNTW_ROUND_TO_INT_KEY",new Integer('R'),},
			{"IDS_DNTW_RETAIN_FRACTION","Mantieni parte frazionaria",},
			{"IDK_DNTW_RETAIN_FRACTION_KEY",new Integer('F'),},
			{"IDS_DNTW_MONTH_YEAR_UNITS","Per le  unità di mese e anno, il risultato è basato sulla lunghezza media dell'unità, a meno che non venga utilizzato il troncamento.",},//Advanced tab: Results must be based on average length of the unit for month/year mode, unless truncation is used.

			{"IDS_RMV_TITLE","Sostituisci valori mancanti",},//menu=Transform/Replace missing values

			{"IDS_RMV_SRCLIST_LABEL","",},
			{"IDK_RMV_SRCLIST_LABEL_KEY",new Integer(35),},
			{"IDS_RMV_NEW_VARIABLES_LABEL","Nuove variabili:",},
			{"IDK_RMV_NEW_VARIABLES_LABEL_KEY",new Integer('N'),},
			{"IDS_RMV_NAME_LABEL","Nome:",},
			{"IDK_RMV_NAME_LABEL_KEY",new Integer('A'),},
			{"IDS_RMV_METHOD_LABEL","Metodo:",},
			{"IDK_RMV_METHOD_LABEL_KEY",new Integer('M'),},
			{"IDS_RMV_SPAN_OF_NEARBY_PT_LABEL","Estensione di punti vicini:",},
			{"IDS_RMV_NUMBER_RADIO","Numero:",},
			{"IDK_RMV_NUMBER_RADIO_KEY",new Integer('U'),},
			{"IDS_RMV_ALL_RADIO","Tutto",},
			{"IDK_RMV_ALL_RADIO_KEY",new Integer('T'),},

			{"IDS_RMV_NAME_AND_METHOD_PANEL_TITLE","Nome e metodo",},
			{"IDS_RMV_METHOD_NAMES",new String[]{"Media della serie","Media di punti vicini","Mediana di punti vicini","Interpolazione lineare","Tendenza lineare in quel punto",},},

			{"ERR_RMV_DUPLICATE_NEW_VARIABLES","Duplica nuove variabili.",},
			{"ERR_RMV_VALUE_OUT_OF_RANGE","Un valore in una casella di testo non è compreso nell'intervallo.",},// Value out of range/invalid type for Number of nearby points
			{"ERR_RMV_WARNING_PENDING_OPERATION_LOST","Le operazioni di modifica in sospeso verranno perse.",},// Lose pending edit or add ?
			{"ERR_RMV_WARNING_CHANGE_EXISTING_VARIABLE","Cambiare le variabili esistenti?",},

			{"IDS_RIDV","Ricodifica in variabili differenti",},//menu=Transform/Recode into different variables
			{"IDS_RIDV_SRCLIST_LABEL","",},
			{"IDK_RIDV_SRCLIST_LABEL_KEY",new Integer(35),},
			{"IDS_RIDV_INPUT_OUTPUT_VAR","Variabile di input -> Variabile di output:",},
			{"IDK_RIDV_INPUT_OUTPUT_VAR_KEY",new Integer('V'),},
			{"IDS_RIDV_NUMERIC_OUTPUT_VAR","Variabile numerica -> Variabile di output:",},//if all selected are numeric type
			{"IDS_RIDV_STRING_OUTPUT_VAR","Variabile stringa -> Variabile di output:",},//if all selected are string type
			{"IDS_RIDV_OLD_AND_NEW_VALUES_BUTTON","Valori vecchi e nuovi...",},
			{"IDK_RIDV_OLD_AND_NEW_VALUES_BUTTON_KEY",new Integer('O'),},
			{"IDS_RIDV_IF_CONDITION","(condizione di selezione dei casi facoltativa)",},
			{"IDS_RIDV_OUTPUT_VAR","Variabile di output",},
			{"IDS_RIDV_NAME_LABEL","Nome:",},
			{"IDK_RIDV_NAME_LABEL_KEY",new Integer('N'),},
			{"IDS_RIDV_LABEL_LABEL","Etichetta:",},
			{"IDK_RIDV_LABEL_LABEL_KEY",new Integer('E'),},
			{"ERR_RIDV_CLEAR_OLD_NEW_WARNING","Cancellazione dei valori vecchi e nuovi.",},
			{"ERR_RIDV_DIFF_LENGTH_WARNING","Avviso: le variabili stringa ricodificate hanno lunghezze diverse. La ricodifica potrebbe essere inadeguata per alcune variabili.",},
			{"ERR_RIDV_PADDING_WARNING","La ricodifica specifica un valore da ricodificare che supera la lunghezza di una o più variabili nella ricodifica. I valori inferiori saranno integrati con spazi ai fini di un confronto.",},
			{"ERR_RIDV_TRUNCATE_WARNING","La ricodifica specifica un valore da assegnare che supera la lunghezza di una o più variabili nella ricodifica. I valori verranno troncati.",},
			{"ERR_RIDV_DUPLICATE_VARIABLE_CREATION_WARNING","Il nome di questa variabile è uguale al nome di un'altra variabile che si sta creando.",},
			{"ERR_RIDV_TYPE_MISMATCH_WARNING","Errore: la ricodifica specifica un tipo per una variabile di output esistente (%s) differente dal suo tipo attuale.",},
			{"ERR_RIDV_LIST_FILTER_INFO_MESSAGE","L'elenco accetta variabili numeriche o stringa.",},

			{"IDS_RIDV_OANV","Ricodifica in variabili differenti: Valori vecchi e nuovi",},
			{"IDS_RIDV_OANV_OLD_VALUE","Vecchio valore",},
			{"IDS_RIDV_OANV_VALUE_OLD_RADIO","Valore:",},
			{"IDK_RIDV_OANV_VALUE_OLD_RADIO_KEY",new Integer('V'),},
			{"IDS_RIDV_OANV_SYSTEM_MISSING_OLD_RADIO","Mancante del sistema",},
			{"IDK_RIDV_OANV_SYSTEM_MISSING_OLD_RADIO_KEY",new Integer('S'),},
			{"IDS_RIDV_OANV_SYSTEM_OR_USER_MISSING_RADIO","Mancante del sistema o definito dall'utente",},
			{"IDK_RIDV_OANV_SYSTEM_OR_USER_MISSING_RADIO_KEY",new Integer('U'),},
			{"IDS_RIDV_OANV_RANGE_RADIO","Intervallo:",},
			{"IDK_RIDV_OANV_RANGE_RADIO_KEY",new Integer('N'),},
			{"IDS_RIDV_OANV_THROUGH","fino a",},
			{"IDK_RIDV_OANV_THROUGH_KEY",new Integer('A'),},
			{"IDS_RIDV_OANV_RANGE_LOWEST_THROUGH_VALUE_RADIO","Intervallo, valore dal PIÙ PICCOLO a:",},
			{"IDK_RIDV_OANV_RANGE_LOWEST_THROUGH_VALUE_RADIO_KEY",new Integer('G'),},
			{"IDS_RIDV_OANV_RANGE_VALUE_THROUGH_HIGHEST_RADIO","Intervallo, valore al PIÙ GRANDE:",},
			{"IDK_RIDV_OANV_RANGE_VALUE_THROUGH_HIGHEST_RADIO_KEY",new Integer('E'),},
			{"IDS_RIDV_OANV_ALL_OTHER_VALUES_RADIO","Tutti gli altri valori",},
			{"IDK_RIDV_OANV_ALL_OTHER_VALUES_RADIO_KEY",new Integer('O'),},
			{"IDS_RIDV_OANV_NEW_VALUE","Nuovo valore",},
			{"IDS_RIDV_OANV_VALUE_NEW_RADIO","Valore:",},
			{"IDK_RIDV_OANV_VALUE_NEW_RADIO_KEY",new Integer('L'),},
			{"IDS_RIDV_OANV_SYSTEM_MISSING_NEW_RADIO","Mancante del sistema",},
			{"IDK_RIDV_OANV_SYSTEM_MISSING_NEW_RADIO_KEY",new Integer('M'),},
			{"IDS_RIDV_OANV_COPY_OLD_VALUE_RADIO","Copia i vecchi valori",},
			{"IDK_RIDV_OANV_COPY_OLD_VALUE_RADIO_KEY",new Integer('C'),},
			{"IDS_RIDV_OANV_OLD_NEW","Vecchio --> Nuovo:",},
			{"IDK_RIDV_OANV_OLD_NEW_KEY",new Integer('V'),},
			{"IDS_RIDV_OANV_OUTPUT_VAR_STR_CHECK","Le variabili di output sono stringhe",},
			{"IDK_RIDV_OANV_OUTPUT_VAR_STR_CHECK_KEY",new Integer('B'),},
			{"IDS_RIDV_OANV_WIDTH_LABEL","Larghezza:",},
			{"IDK_RIDV_OANV_WIDTH_LABEL_KEY",new Integer('L'),},
			{"IDS_RIDV_OANV_CONVERT_NUMSTRING_TO_NUM","Converti stringhe numeriche in numeri ('5'->5)",},
			{"IDK_RIDV_OANV_CONVERT_NUMSTRING_TO_NUM_KEY",new Integer('M'),},
			{"ERR_RIDV_OANV_VAL_EXIST_WARNING","Questo valore esiste già nell'elenco.",},
			{"ERR_RIDV_OANV_PENDING_ADD_CHANGE_WARNING","L'ultima operazione di aggiunta o modifica non è stata completata e verrà eliminata. Fare clic su Annulla per ritornare alla finestra di dialogo e completare l'operazione.",},
			{"ERR_RIDV_OANV_INAPPROPRIATE_OUTPUT_WARNING","Cancellare i valori di output non idonei?",},
			{"ERR_RIDV_OANV_WIDTH_RANGE_WARNING","Un valore in una casella di testo non è compreso nell'intervallo.",},

			{"IDS_VISUAL_BANDER_TITLE","Raccolta visuale", },//Menu Transform/Visual Binning
			{"IDS_VB_LABEL1","Selezionare le variabili i cui valori verranno raggruppati in bin. I dati verranno scansionati quando si fa clic su Continua.", },
			{"IDS_VB_LABEL2","L'elenco in basso contiene tutte le variabili numeriche ordinali e di scala.", },
			{"IDS_VB_VARLIST_LABEL","Variabili:", },
			{"IDK_VB_VARLIST_LABEL_KEY",new Integer('V'), },
			{"IDS_VB_BANDLIST_LABEL","Variabili da raccogliere:", },
			{"IDK_VB_BANDLIST_LABEL_KEY",new Integer('B'), },
			{"IDS_VB_LIMIT_CASES","Limita numero di casi scansionati a:", },
			{"IDK_VB_LIMIT_CASES_KEY",new Integer('L'), },
			{"IDS_VISUAL_BANDER_SYNTAX_TITLE","Raccolta visuale", },
			{"IDS_VB_GRID_DESC","Inserire i punti di divisione dell'intervallo o fare clic su Crea punti divisione per gli intervalli automatici. Un valore del punto di divisione 10, ad esempio, definisce un intervallo che inizia sopra a quello precedente e termina a 10.", },
			{"IDS_SCANNING_CASES","Scansione dei casi", },
			{"IDS_VB_SCANNED_VARLIST_LABEL","Elenco di variabili scansionate:", },
			{"IDK_VB_SCANNED_VARLIST_LABEL_KEY",new Integer('C'), },
			{"IDS_VB_COPY_BANDS","Copia bin", },
			{"IDS_VB_FROM_ANOTHER_VAR_BUTTON","Da un'altra variabile...", },
			{"IDK_VB_FROM_ANOTHER_VAR_BUTTON_KEY",new Integer('V'), },
			{"IDS_VB_TO_OTHER_VAR_BUTTON","Ad altre variabili...", },
			{"IDK_VB_TO_OTHER_VAR_BUTTON_KEY",new Integer('T'), },
			{"IDS_VB_CASES_SCANNED","Casi scansionati:", },
			{"IDS_VB_MISSING_VALUES","Valori mancanti:", },
			{"IDS_VB_NAME","Nome:", },
			{"IDS_VB_LABEL","Etichetta:", },
			{"IDS_VB_CURRENT_VAR","Variabile corrente:", },
			{"IDS_VB_BANDED_VAR","Variabile raccolta:", },
			{"IDK_VB_BANDED_VAR_KEY",new Integer('B'), },
			{"IDS_VB_MINIMUM_VALUE","Minimo:", },
			{"IDS_VB_MAXIMUM_VALUE","Massimo:", },
			{"IDS_VB_NONMISSING_VALUE","Valori non mancanti", },
			{"IDS_VB_GRID_LABEL","Griglia:", },
			{"IDK_VB_GRID_LABEL_KEY",new Integer('G'), },
			{"IDS_VB_UPPER_ENDPOINTS","Punti finali superiori", },
			{"IDS_VB_ENDPOINTS_INCLUDED","Inclusi (<=)", },
			{"IDK_VB_ENDPOINTS_INCLUDED_KEY",new Integer('I'), },
			{"IDS_VB_ENDPOINTS_EXCLUDED","Esclusi (<)", },
			{"IDK_VB_ENDPOINTS_EXCLUDED_KEY",new Integer('E'), },
			{"IDS_VB_MAKE_CUTPOINTS_BUTTON","Crea punti divisione...", },
			{"IDK_VB_MAKE_CUTPOINTS_BUTTON_KEY",new Integer('C'), },
			{"IDS_VB_MAKE_LABELS_BUTTON","Crea etichette", },
			{"IDK_VB_MAKE_LABELS_BUTTON_KEY",new Integer('E'), },
			{"IDS_VB_REVERSE_SCALE_CHECK","Scala inversa", },
			{"IDK_VB_REVERSE_SCALE_CHECK_KEY",new Integer('S'), },
			{"IDS_VB_MAKE_CUTPOINTS","Crea punti divisione", },
			{"IDS_VB_BRACKET_BINNED"," (Raccolto)", },
			{"IDS_VB_CUTPOINT_OVERLAPED_MSG","Tutti i valori devono essere distinti.",},
			{"ERR_VB_CLEAR_LABELS_MSG","Cancellare le etichette?",},
			{"ERR_VB_CLEAR_VALUE_LABELS_MSG","Cancellare i valori e le etichette?",},
			{"IDS_VB_GRID_HIGH_VALUE","ALTO",},
			{"IDS_VB_APPLY_BUTTON","Applica", },
			{"IDK_VB_APPLY_BUTTON_KEY",new Integer('A'), },
			{"IDS_VB_EQUAL_WIDTH_INTERVALS","Intervalli di larghezza uguale", },
			{"IDK_VB_EQUAL_WIDTH_INTERVALS_KEY",new Integer('E'), },
			{"IDS_VB_EQUAL_PERCENTILES_BASED_ON_SCANNED_CASES","Percentili uguali basati sui casi scansionati", },
			{"IDK_VB_EQUAL_PERCENTILES_BASED_ON_SCANNED_CASES_KEY",new Integer('U'), },
			{"IDS_VB_CUTPOINTS_AT_MEAN_AND_SELECTED_STANDARD_DEVIATIONS_BASED_ON_SCANNED_CASES","Punti di divisione alla media e deviazioni standard selezionati in base ai casi scansionati", },
			{"IDK_VB_CUTPOINTS_AT_MEAN_AND_SELECTED_STANDARD_DEVIATIONS_BASED_ON_SCANNED_CASES_KEY",new Integer('C'), },
			{"IDS_VB_INTERVALS_FILL_IN_AT_LEAST_TWO_FIELDS","Intervalli - inserire dati in almeno due campi", },
			{"IDS_VB_FIRST_CUTPOINT_LOCATION","Ubicazione primo punto divisione:", },
			{"IDK_VB_FIRST_CUTPOINT_LOCATION_KEY",new Integer('B'), },
			{"IDS_VB_NUMBER_OF_CUTPOINTS","Numero punti di divisione:", },
			{"IDK_VB_NUMBER_OF_CUTPOINTS_KEY",new Integer('N'), },
			{"IDS_VB_WIDTH","Larghezza:", },
			{"IDK_VB_WIDTH_KEY",new Integer('L'), },
			{"IDS_VB_LAST_CUTPOINT_LOCATION","Ubicazione ultimo punto di divisione:", },
			{"IDS_VB_INTERVALS_FILL_IN_EITHER_FIELD","Intervalli - inserire dati in entrambi i campi", },
			{"IDS_VB_NUMBER_OF_CUTPOINTS(%)","Numero punti di divisione:", },
			{"IDK_VB_NUMBER_OF_CUTPOINTS(%)_KEY",new Integer('N'), },
			{"IDS_VB_WIDTH(%)","Larghezza (%):", },
			{"IDK_VB_WIDTH(%)_KEY",new Integer('L'), },
			{"IDS_VB_+/-_1_STD_DEVIATION","Deviazione standard +/- 1", },
			{"IDK_VB_+/-_1_STD_DEVIATION_KEY",new Integer('1'), },
			{"IDS_VB_+/-_2_STD_DEVIATION","Deviazione standard +/- 2", },
			{"IDK_VB_+/-_2_STD_DEVIATION_KEY",new Integer('2'), },
			{"IDS_VB_+/-_3_STD_DEVIATION","Deviazione standard +/- 3", },
			{"IDK_VB_+/-_3_STD_DEVIATION_KEY",new Integer('3'), },
			{"IDS_APPLY_DESC", "L'opzione Applica consente di sostituire le definizioni di punti di divisione correnti con questa specifica.\nUn intervallo finale includerà tutti i valori rimanenti: N punti di divisione creano N+1 intervalli.", },
			{"IDS_VB_LEVEL", "Livello", },
			{"IDS_VB_VARIABLE", "Variabile", },
			{"IDS_VB_LABEL_TB", "Etichetta", },
			{"IDS_VB_VALUE", "Valore", },

			{"ERR_VB_EXISTING_CUTPOINTS_REPLACED", "Le definizioni di punti di divisione correnti verranno sostituite.", },
			{"ERR_VB_WIDTH_TOO_SMALL", "La larghezza specificata implica più di 500 bin.  Scegliere un valore di larghezza maggiore.", },
			{"IDS_VB_COPY_TO_DESC", "Selezionare le variabili da raccogliere come la variabile corrente.", },
			{"IDS_VB_COPY_FROM_DESC", "Selezionare la variabile il cui mapping di raccolta verrà copiato nella variabile attuale.", },
			{"ERR_VB_LESS_CUTPOINTS_GENERATED", "Verranno generati solo %d punti di divisione a causa della granularità dei dati.", },
			{"ERR_VB_KEY_DUPLICATE_MESSAGE", "Tutti i valori devono essere distinti.",},
			{"IDS_VB_DELETE_ROW_MENUITEM", "Elimina riga", },
			{"IDS_VB_DELETE_LABELS_MENUITEM", "Elimina tutte le etichette", },
			{"IDS_VB_DELETE_CUTPOINTS_MENUITEM", "Elimina tutti i punti di divisione", },
			{"IDS_VB_COPY_BUTTON", "Copia", },
			{"IDK_VB_COPY_BUTTON_KEY",new Integer('C'), },
			{"IDS_VB_COPY_FROM_TITLE", "Copia bin nel corrente", },
			{"IDS_VB_COPY_TO_TITLE", "Copia bin dal corrente", },
			{"IDS_VB_COPY_VARIABLE", "Variabili:", },
			{"IDK_VB_COPY_VARIABLE_KEY",new Integer('V'), },
			{"ERR_VB_DUPLICATED_BANDEDVAR_MESSAGE", "Lo stesso nome è stato specificato per due variabili raccolte.  Scegliere un altro nome.", },
			{"ERR_VB_VARIABLE_WEIGHT_OR_FILTER", "La variabile è utilizzata come peso o come filtro.  Scegliere un altro nome.", },
			{"ERR_VB_VARIABLE_IN_SCAN_LIST", "Potrebbero esserci specifiche di raccolta per la variabile di output.  Sostituire la variabile esistente e scartare le specifiche?", },
			{"ERR_VB_VARIABLE_EXIST", "Sostituire la variabile esistente?", },
			{"ERR_VB_VARIABLE_SELECTED_NOT_VALID", "Sono state selezionate una o più variabili che non esistono più o che ora sono di un tipo non appropriato. Verranno rimosse dall'elenco.", },
			{"ERR_VB_M_OF_N_LABELS_CREATED", "Verranno create %1$d di %2$d etichette.", },
			{"ERR_VB_MISSING_NAME_OR_CUTPT", "Nelle specifiche di raccolta per la variabile o le variabili (%s) mancano un nome di variabile di raccolta o i punti divisione.  Ignorare?", },
			{"ERR_VB_VARIABLE_CREATED_COUNT", "Le specifiche di raccolta creeranno %d variabili.", },
			{"ERR_VB_DISCARD_CHANGES", "Eliminare le modifiche?", },
			{"ERR_VB_DISCARD_ALL_CHANGES", "Eliminare le modifiche apportate a tutte le variabili?", },
			{"ERR_VB_MISSING_SPEC_CHANGED", "Nota: i codici dei valori mancanti per alcune variabili di output sono diversi dai codici di input in modo da distinguerli dai valori di raccolta.", },
			{"ERR_VB_ALL_VALUES_ARE_MISSING", "Tutti i valori per la variabile sono definiti come mancanti.  Impossibile raccogliere la variabile.", },
			{"IDS_VB_NO_DATA_FOR_HISTOGRAM", "Nessun dato o nessuna variabile costante", },
			{"ERR_VB_NUMBER_TOO_SMALL_OR_MANY", "Il numero di intervalli deve essere positivo e non può essere superiore a 500.", },
			{"ERR_VB_AUTO_LABEL_NO_LONGER_CORRECT", "È possibile che le etichette generate automaticamente non siano più corrette", },
			{"ERR_VB_BIN_WIDTH_POSITIVE", "La larghezza dei bin deve essere positiva.", },
			{"ERR_VB_BIN_WIDTH_PTILE_POSITIVE", "La larghezza dei bin deve essere positiva e non maggiore di 50.", },

			{"IDS_PREPAREMODEL_LOADMODEL", "Prepara modello: Carica modello", },//menu=Transform/Prepare model for scoring/"Load model" button
			{"IDS_PREPAREMODEL_LOADMODEL_NAME", "Nome:", },//menu=Transform/Prepare model for scoring/Name:
			{"IDK_PREPAREMODEL_LOADMODEL_NAME_KEY",new Integer('N'), },//menu=Transform/Prepare model for scoring/Name:
			{"IDS_PREPAREMODEL_LOADMODEL_FILE", "File...", },//menu=Transform/Prepare model for scoring/"Load model" button/openFile chooser
			{"IDK_PREPAREMODEL_LOADMODEL_FILE_KEY",new Integer('F'), },
			{"IDS_PREPAREMODEL_LOADMODEL_MISSING", "Valori mancanti", },//menu=TRANSFORM/Prepare model for scoring/Load model/missing values
			{"IDS_PREPAREMODEL_LOADMODEL_SUBSTITUTE", "Usa sostituzione valori", },//menu=TRANSFORM/Prepare model for scoring/Load model/missing values/Use substitute values
			{"IDK_PREPAREMODEL_LOADMODEL_SUBSTITUTE_KEY",new Integer('V'), },
			{"IDS_PREPAREMODEL_LOADMODEL_SYSMISSING", "Usa mancanti del sistema", },//menu=TRANSFORM/Prepare model for scoring/Load model/missing values/Use system missing
			{"IDK_PREPAREMODEL_LOADMODEL_SYSMISSING_KEY",new Integer('S'), },
			{"IDS_PREPAREMODEL_LOADMODEL_LONGLABLE_COLON", "Per applicare questo modello, utilizzare solo le funzioni di SPSS Statistics Server:  ApplyModel o StrApplyModel disponibili nella funzione di calcolo della trasformazione. ", },			//Your concurrence to use only the server scoring functions
			{"IDS_PREPAREMODEL_LOADMODEL_OPEN_XML_FILE_DIALOG_TITLE", "Apri file del modello", },//menu=TRANSFORM/Prepare model for scoring/Load model/Open file dialog title
			{"IDS_PREPAREMODEL_LOADMODEL_OPEN_XML_FILE_FILTER", "File PMML (*.xml)", },//filter for PMML files (*.xml)
			{"IDS_PREPAREMODEL_LOADMODEL_OPEN_XML_FILE_EXTENSION", ".xml", },

			{"ERR_PREPAREMODEL_LOADMODEL_SCRATCH_VAR_NAME_MESSAGE", "Il nome non può essere il nome di una variabile scratch.", },// Name can't be a scratch variable
			{"ERR_PREPAREMODEL_LOADMODEL_VAR_NAME_MESSAGE", "Il nome dell'handle modello deve contenere da 1 a 64 byte.", },// Handle name can't be more than 64 bytes
			{"ERR_PREPAREMODEL_LOADMODEL_RES_NAME_MESSAGE", "Il nome non può contenere una variabile riservata.", },// Name can't be a reserved variable
			{"ERR_PREPAREMODEL_LOADMODEL_DATASET_NAME_NOT_VALID_MESSAGE", "Il nome del nuovo handle di modello non è valido. I nomi degli handle di modello devono seguire le stesse regole dei nomi delle variabili.", },	//Model handle names must follow the rules for variable names
			{"ERR_PREPAREMODEL_LOADMODEL_FIRST_BADCHAR_MESSAGE", "Il nome dell'handle modello contiene un carattere iniziale non valido.", },//model handle name has an invalid first character
			{"ERR_PREPAREMODEL_LOADMODEL_LAST_BADCHAR_MESSAGE", "Il nome dell'handle modello contiene un carattere finale non valido.", },//model handle name has an invalid last character
			{"ERR_PREPAREMODEL_LOADMODEL_SYSTEM_MESSAGE", "Il nome non può essere il nome di una variabile di sistema.", },//model handle is also a system name

			{"IDS_PREPAREMODEL_LOADMODEL_OPEN_MML_FILE_FILTER", "File PMML (*.mml)", },//filter for PMML files (*.mml)
			{"IDS_PREPAREMODEL_LOADMODEL_OPEN_MML_FILE_EXTENSION", ".mml", },
			{"IDS_PREPAREMODEL_LOADMODEL_SYNTAX_TITLE", "Carica modello", },	//Transform/Prepare Model for Scoring Load Model Syntax Output Log
			{"IDS_OPTIMAL_BINNING_TITLE", "Raccolta ottimale", },
			{"ERR_OPTIMAL_BINNING_OUTPUT_SAVE_SELECTION_WARNING", "Selezionare uno o più elementi nella scheda Output o Salva.", },
			{"IDS_OPTIMAL_BINNING_VARIABLE_REPLACE_WARNING_LABEL", "Le seguenti variabili verranno sostituite:",},
			{"IDK_OPTIMAL_BINNING_VARIABLE_REPLACE_WARNING_LABEL_KEY",new Integer('T'), },
			{"IDS_OPTIMAL_BINNING_SYNTAX_TITLE", "Raccolta ottimale", },
			{"IDS_OPTIMAL_BINNING_VARIABLES_CAPTION", "Variabili",  },
			{"IDS_OPTIMAL_BINNING_VARIABLES_VAR_LABEL", "Variabili:", },
			{"IDK_OPTIMAL_BINNING_VARIABLES_VAR_LABEL_KEY",new Integer('V'), },
			{"IDS_OPTIMAL_BINNING_VARIABLES_VARS_TO_BIN_LABEL", "Variabili da raccogliere:", },
			{"IDK_OPTIMAL_BINNING_VARIABLES_VARS_TO_BIN_LABEL_KEY",new Integer('B'), },
			{"IDS_OPTIMAL_BINNING_VARIABLES_OPTIMIZE_BINS_LABEL", "Ottimizza bin rispetto a:", },
			{"IDK_OPTIMAL_BINNING_VARIABLES_OPTIMIZE_BINS_LABEL_KEY",new Integer('O'), },
			{"IDS_OPTIMAL_BINNING_VARIABLES_MULTILINE_ONE_MESSAGE", "Scegliere una o più variabili di scala da raccogliere e una variabile di ottimizzazione nominale.\nI bin selezionati massimizzano l'associazione tra la variabile raccolta e quella di ottimizzazione.", },
			{"IDS_OPTIMAL_BINNING_VARIABLES_MULTILINE_TWO_MESSAGE", "È possibile salvare le variabili contenenti i valori dei dati raccolti e/o le regole di raccolta nella scheda Salva.", },
			{"IDS_OPTIMAL_BINNING_OUTPUT_CAPTION", "Output",  },
			{"IDS_OPTIMAL_BINNING_OUTPUT_DISPLAY_PANEL", "Visualizza", },
			{"IDS_OPTIMAL_BINNING_OUTPUT_ENDPOINTS_FOR_BINS_CHECK", "Punti finali per i bin", },
			{"IDK_OPTIMAL_BINNING_OUTPUT_ENDPOINTS_FOR_BINS_CHECK_KEY",new Integer('E'), },
			{"IDS_OPTIMAL_BINNING_OUTPUT_DESCRIPTIVE_STATS_CHECK", "Statistiche descrittive per le variabili che sono raccolte", },
			{"IDK_OPTIMAL_BINNING_OUTPUT_DESCRIPTIVE_STATS_CHECK_KEY",new Integer('V'), },
			{"IDS_OPTIMAL_BINNING_OUTPUT_MODEL_ENTROPY_CHECK", "Entropia del modello per le variabili che sono raccolte", },
			{"IDK_OPTIMAL_BINNING_OUTPUT_MODEL_ENTROPY_CHECK_KEY",new Integer('M'), },
			{"IDS_OPTIMAL_BINNING_OPTIONS_CAPTION", "Opzioni", },
			{"IDS_OPTIMAL_BINNING_OPTIONS_PREPROCESSING_TITLE", "Preelaborazione", },
			{"IDS_OPTIMAL_BINNING_OPTIONS_PRE_BIN_CHECK", "Pre-raccoglie le variabili per migliorare la prestazione con dataset grandi", },
			{"IDK_OPTIMAL_BINNING_OPTIONS_PRE_BIN_CHECK_KEY",new Integer('P'), },
			{"IDS_OPTIMAL_BINNING_OPTIONS_MAX_BIN_LABEL", "Specificare il numero massimo di bin con cui deve terminare ogni variabile dopo la preelaborazione.", },
			{"IDS_OPTIMAL_BINNING_OPTIONS_MAX_BIN_TEXT", "Numero massimo di bin:", },
			{"IDK_OPTIMAL_BINNING_OPTIONS_MAX_BIN_TEXT_KEY",new Integer('S'), },
			{"IDS_OPTIMAL_BINNING_OPTIONS_SPARSELY_TITLE", "Bin scarsamente popolati", },
			{"IDS_OPTIMAL_BINNING_OPTIONS_MERGE_BIN_CHECK", "Unisci bin che hanno conteggi di casi relativamente bassi con il vicino più grande", },
			{"IDK_OPTIMAL_BINNING_OPTIONS_MERGE_BIN_CHECK_KEY",new Integer('M'), },
			{"IDS_OPTIMAL_BINNING_OPTIONS_THRESHOLD_RATIO_TEXT", "Soglia (rapporto): ", },
			{"IDK_OPTIMAL_BINNING_OPTIONS_THRESHOLD_RATIO_TEXT_KEY",new Integer('T'), },
			{"IDS_OPTIMAL_BINNING_OPTIONS_MERGE_BIN_LABEL", "Un bin viene unito se il rapporto delle sue dimensioni (numero di casi) rispetto a quelle di un bin vicino è più piccolo della soglia specificata. Soglie più ampie tendono a generare unioni maggiori.", },
			{"IDS_OPTIMAL_BINNING_OPTIONS_BIN_ENDPOINTS_TITLE", "Punti finali bin", },
			{"IDS_OPTIMAL_BINNING_OPTIONS_LOWER_INCLUSIVE_RADIO", "Il punto finale più basso è inclusivo, il punto più in alto è esclusivo (più basso <= x < più alto)",	},
			{"IDK_OPTIMAL_BINNING_OPTIONS_LOWER_INCLUSIVE_RADIO_KEY",new Integer('L'), },
			{"IDS_OPTIMAL_BINNING_OPTIONS_LOWER_EXLUSIVE_RADIO", "Il punto finale più basso è esclusivo, il punto più in alto è inclusivo (più basso < x <= più alto)"	,},
			{"IDK_OPTIMAL_BINNING_OPTIONS_LOWER_EXLUSIVE_RADIO_KEY",new Integer('L'), },
			{"IDS_OPTIMAL_BINNING_OPTIONS_FIRST_BIN_TITLE", "Primo bin (più basso)", },
			{"IDS_OPTIMAL_BINNING_OPTIONS_FIRST_UNBOUNDED_RADIO", "Illimitato (si estende a infinito negativo)",	},
			{"IDK_OPTIMAL_BINNING_OPTIONS_FIRST_UNBOUNDED_RADIO_KEY",new Integer('I'), },
			{"IDS_OPTIMAL_BINNING_OPTIONS_FIRST_BOUNDED_RADIO", "Limitato dal valore dei dati più basso",	},
			{"IDK_OPTIMAL_BINNING_OPTIONS_FIRST_BOUNDED_RADIO_KEY",new Integer('L'), },
			{"IDS_OPTIMAL_BINNING_OPTIONS_LAST_BIN_TITLE", "Ultimo bin (più alto)", },
			{"IDS_OPTIMAL_BINNING_OPTIONS_LAST_UNBOUNDED_RADIO", "Illimitato (si estende a infinito positivo)",	},
			{"IDK_OPTIMAL_BINNING_OPTIONS_LAST_UNBOUNDED_RADIO_KEY",new Integer('N'), },
			{"IDS_OPTIMAL_BINNING_OPTIONS_LAST_BOUNDED_RADIO", "Limitato dal valore dei dati più alto",	},
			{"IDK_OPTIMAL_BINNING_OPTIONS_LAST_BOUNDED_RADIO_KEY",new Integer('O'), },
			{"IDS_OPTIMAL_BINNING_MISSING_VALUE_CAPTION", "Valori mancanti",  },
			{"IDS_OPTIMAL_BINNING_MISSING_VALUE_TITLE", "Escludi casi con valori mancanti", },
			{"IDS_OPTIMAL_BINNING_MISSING_VALUE_PAIRWISE_RADIO", "Pairwise", },
			{"IDK_OPTIMAL_BINNING_MISSING_VALUE_PAIRWISE_RADIO_KEY",new Integer('A'), },
			{"IDS_OPTIMAL_BINNING_MISSING_VALUE_LISTWISE_RADIO", "Listwise",  },
			{"IDK_OPTIMAL_BINNING_MISSING_VALUE_LISTWISE_RADIO_KEY",new Integer('L'), },
			{"IDS_OPTIMAL_BINNING_MISSING_VALUE_PAIRWISE_LABEL", "Utilizza il maggior numero possibile di casi quando vengono raccolte variabili multiple.", },
			{"IDS_OPTIMAL_BINNING_MISSING_VALUE_LIKEWISE_LABEL", "Assicura che venga utilizzata una base congruente di casi quando vengono raccolte variabili multiple.", },
			{"IDS_OPTIMAL_BINNING_MISSING_VALUE_USERWISE_LABEL", "I valori mancanti definiti dall'utente vengono sempre considerati come non validi.", },
			{"IDS_OPTIMAL_BINNING_SAVE_CAPTION", "Salva", },
			{"IDS_OPTIMAL_BINNING_SAVE_ACTIVA_DATASHEET_TITLE", "Salva variabili nel dataset attivo", },
			{"IDS_OPTIMAL_BINNING_SAVE_BINNED_DATA_CHECK", "Crea variabili che contengono valori dei dati raccolti", },
			{"IDK_OPTIMAL_BINNING_SAVE_BINNED_DATA_CHECK_KEY",new Integer('C'), },
			{"IDS_OPTIMAL_BINNING_SAVE_SUFFIX_TEXT", "Suffisso per le variabili di output: ", },
			{"IDK_OPTIMAL_BINNING_SAVE_SUFFIX_TEXT_KEY",new Integer('S'), },
			{"IDS_OPTIMAL_BINNING_SAVE_ONE_LABEL", "Viene creata una variabile per ogni variabile raccolta. I nomi delle variabili di output vengono creati aggiungendo un carattere di sottolineatura e il suffisso al nome della variabile originale; ad esempio, Cat_Anni.", },
			{"IDS_OPTIMAL_BINNING_SAVE_REPLACE_CHECK", "Sostituisci variabili esistenti che hanno lo stesso nome", },
			{"IDK_OPTIMAL_BINNING_SAVE_REPLACE_CHECK_KEY",new Integer('E'), },
			{"IDS_OPTIMAL_BINNING_SAVE_RULE_TITLE", "Salva regole di raccolta come sintassi", },
			{"IDS_OPTIMAL_BINNING_SAVE_FILE_FILETEXT", "File: ", },
			{"IDK_OPTIMAL_BINNING_SAVE_FILE_FILETEXT_KEY",new Integer('F'), },
			{"IDS_OPTIMAL_BINNING_SAVE_BROWSE_BUTTON", "Sfoglia...", },
			{"IDK_OPTIMAL_BINNING_SAVE_BROWSE_BUTTON_KEY",new Integer('S'), },
			{"IDS_OPTIMAL_BINNING_SAVE_SPECIFY_FILE_LABEL", "Per salvare le regole di raccolta, specificare un file. È possibile utilizzare la sintassi salvata per raccogliere i casi che non sono disponibili quando vengono creati i bin.", },
			{"IDS_OPTIMAL_BINNING_SAVE_DIALOG_TITLE", "Specifica file di regole", },
			{"IDS_OPTIMAL_BINNING_SAVE_SPSS_EXTENSION",".sps", },
			{"IDS_OPTIMAL_BINNING_SAVE_SPSS_FILTER","Sintassi (*.sps)", },

			{"ERR_OPTIMAL_BINNING_SAVE_WARNING","Il suffisso deve essere un nome di variabile valido.", },
			{"ERR_OPTIMAL_BINNING_SAVE_EXCEED_VARIABLE_NAME_WARNING","I nomi delle variabili non possono contenere più di 64 byte. Immettere un suffisso più corto.", },
			{"IDS_OPTIMAL_BINNING_SAVE_BIN_VALUE", "bin", },

			{"IDS_BF_SCORE_TITLE", "Trasforma all'indietro i punteggi", },
			{"IDS_BTS_SRC_VARLIST_LABEL","Campi:", },
			{"IDK_BTS_SRC_VARLIST_LABEL_KEY",new Integer('C'), },
			{"IDS_BTS_TARGET_VAR_LABEL","Campo da trasformare all'indietro:", },
			{"IDK_BTS_TARGET_VAR_LABEL_KEY",new Integer('A'), },
			{"IDS_BTS_NEW_FIELD_SUFFIX_LABEL","Suffisso per nuovo campo:", },
			{"IDK_BTS_NEW_FIELD_SUFFIX_LABEL_KEY",new Integer('S'), },
			{"IDS_BTS_NEW_FIELD_SUFFIX_DEFAULT","_backtransformed", },
			{"IDS_BTS_XML_FILE_LABEL","File XML:", },
			{"IDK_BTS_XML_FILE_LABEL_KEY",new Integer('X'), },
			{"IDS_BTS_XML_FILE_FILTER","Extensible Markup Language (*.xml)",},
			{"IDS_BTS_XML_FILE_EXT","xml",},
			{"ERR_BTS_SUFFIX_WARNING1","Immettere un'estensione del nome del campo valida.", },
			{"ERR_BTS_SUFFIX_WARNING2","Le estensioni dei nomi di campo non possono superare i 63 caratteri.", },
			{"ERR_BTS_XML_FILE_NOT_EXISTS","Il file non esiste.", },
			{"IDS_BTS_MESG","Se i dati sono stati trasformati utilizzando la preparazione automatica o interattiva dei dati, utilizzare questa finestra di dialogo dopo la modellazione per trasformare all'indietro i valori previsti nelle rispettive unità originarie.", },

	}
	/**
	 * The table is built once, when the class is initialised, and shared by every instance. Row
	 * order does not matter for lookups, because ListResourceBundle copies the rows into a hash
	 * map keyed by the first element. If a key appears twice, the later row overwrites the earlier
	 * one in that map. Some message values are format patterns. The %s, %d and %1$d entries follow
	 * java.util.Formatter syntax. The entry with {0} and {1} uses MessageFormat escaping, where a
	 * doubled apostrophe prints as one. A translation must keep each entry's placeholders and
	 * quoting style, or the formatted text will lose its arguments.
	 */
	;

	/**
	 * A slash-separated classpath path with no leading slash and a trailing slash, so a file name
	 * taken from the table can be appended directly. For example, IMAGES_DIR +
	 * "DE_icon_active.png" gives the full resource path for the IDS_DNTW_INFO_DOT_IMAGE value.
	 * Because there is no leading slash, ClassLoader.getResource resolves it from the classpath
	 * root. Class.getResource would instead resolve it relative to the calling class's own
	 * package.
	 */
	static private final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/transform/res/images/";

	/**
	 * Static, so code can build image paths without getting a bundle instance. It always returns
	 * the same constant, with the trailing slash already included.
	 */
	static public String getImageFolder() {return IMAGES_DIR;}

	/**
	 * Returns the dot-separated base name, without any locale suffix, which is the form
	 * ResourceBundle.getBundle expects. With an Italian locale, getBundle resolves this name to
	 * the present class. With other locales it picks their own variants, or falls back to the base
	 * class. The string is a hard-coded literal, so moving or renaming the base bundle requires
	 * updating it here, or lookups fail with MissingResourceException.
	 */
	static public String getDefaultResourceBundleName() {return "com.qualara.java_client.ui.dialogs.base.transform.res.TransformResBundle";}

	/**
	 * Overrides the protected abstract method of ListResourceBundle and widens it to public, which
	 * Java allows. ListResourceBundle calls it the first time a key is looked up or the keys are
	 * enumerated, not at construction. While building its map, it throws NullPointerException if
	 * any row has a null key or value, and ClassCastException if a key is not a String.
	 */
	@Override
	public Object[][] getContents() 
	{
		// Returns the same static array on every call, so no new table is allocated per bundle
		// instance or per call.
		return contents;
	}
}
