/*
 * Supplies the Italian text, keyboard mnemonics and option lists for the transformation dialogs
 * through the standard ListResourceBundle lookup. The single static table of key/value pairs is
 * handed to the ResourceBundle machinery by getContents. Lookups then go through the inherited
 * getObject, getString and getStringArray methods. Keys starting with IDS_ hold labels and titles,
 * keys starting with ERR_ hold warning or error text, and keys starting with IDK_ hold Integer key
 * codes used as mnemonics for the matching IDS_ entry. Two static helpers give callers the image
 * folder path and this bundle's fully qualified name without needing an instance.
 */
package com.qualara.java_client.ui.dialogs.base.transform.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Italian-language resource bundle for SPSS Statistics Java frontend
 */

public class TransformResBundle_it extends ListResourceBundle {

	/**
	 * Classpath-style path with slashes rather than dots and a trailing slash, so a bare file name
	 * can be appended directly to form a resource path. For example, the IDS_DNTW_INFO_DOT_IMAGE
	 * value "DE_icon_active.png" would become ".../res/images/DE_icon_active.png" with no
	 * separator added in between.
	 */
	private final static String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/transform/res/images/";

	/**
	 * Static accessor, so a caller can find the images folder before or without loading the bundle
	 * through ResourceBundle. It returns the same constant on every call.
	 */
	static public String getImageFolder() {
		return IMAGES_DIR;
	}

	/**
	 * Returns the dotted binary name of this exact class, the form ResourceBundle.getBundle
	 * expects for class-based bundles. The _it suffix is already part of the string, so the name
	 * points at this Italian table itself rather than at a locale-neutral base name. If the class
	 * or package is renamed, this literal must be changed to match, because nothing derives it
	 * from the class.
	 */
	static public String getDefaultResourceBundleName() {
		return "com.qualara.java_client.ui.dialogs.base.transform.res.TransformResBundle_it";
	}

	/**
	 * Provide an interface to the String resources defined in this class, so
	 * that code can get the resources in a general way. The String resources
	 * are key-identified; the keys are in String format.
	 */
	@Override
	public Object[][] getContents() {
		// Hands back the shared static array itself, not a copy. ListResourceBundle reads it when
		// it builds its key map on the first lookup and answers later lookups from that map. Every
		// row must be a two-element array of a non-null String key and a non-null value, or the
		// superclass fails while building the map.
		return contents;
	}

	static private final Object[][] contents = {

			{ "IDS_COMPUTE_DIALOG_TITLE", "Calcola variabile" },
			{ "IDS_COMPUTE_TARGET_VARIABLE_LABEL", "Variabile di destinazione:" },
			{ "IDK_COMPUTE_TARGET_VARIABLE_LABEL_KEY", (int) 'V' },
			{ "IDS_COMPUTE_NUMERIC_EXPRESSION_LABEL",
					"Espressione numerica:" },
			{ "IDK_COMPUTE_NUMERIC_EXPRESSION_LABEL_KEY", KeyEvent.VK_N },
			{ "IDS_COMPUTE_TYPE_LABEL_BUTTON", "Inserisci & etichetta..." },
			{ "IDK_COMPUTE_TYPE_LABEL_BUTTON_KEY", KeyEvent.VK_N },
			{ "IDS_COMPUTE_FUNCTION_GROUP_LABEL", "Gruppo di funzioni:" },
			{ "IDK_COMPUTE_FUNCTION_GROUP_LABEL_KEY", KeyEvent.VK_G },
			{ "IDS_COMPUTE_FUNCTIONS_SPECIAL_VARIABLES_LABEL",
					"Funzioni e variabili speciali:" },
			{ "IDK_COMPUTE_FUNCTIONS_SPECIAL_VARIABLES_LABEL_KEY", KeyEvent.VK_F },
			{ "IDS_COMPUTE_OPTIONAL_CASE_SELECTION_LABEL",
					"(condizione di selezione dei casi facoltativa)" },
			{ "ERR_COMPUTE_CHANGE_VARIABLE_ERROR",
					"Cambiare la variabile esistente?" },
			{ "IDS_COMPUTE_STRING_EXPRESSION_LABEL", "Espressione stringa:" },
			{ "IDK_COMPUTE_STRING_EXPRESSION_LABEL_KEY", KeyEvent.VK_G },
			{ "IDS_COMPUTE_TYPELABEL_DIALOG_TITLE",
					"Calcola variabile: Tipo ed etichetta" },
			{ "IDS_COMPUTE_TYPELABEL_LABEL_PANEL", "Etichetta" },
			{ "IDS_COMPUTE_TYPELABEL_LABEL_RADIO", "Etichetta:" },
			{ "IDK_COMPUTE_TYPELABEL_LABEL_RADIO_KEY", KeyEvent.VK_H },
			{ "IDS_COMPUTE_TYPELABEL_USE_EXPRESSION_RADIO",
					"Usa l'espressione come etichetta" },
			{ "IDK_COMPUTE_TYPELABEL_USE_EXPRESSION_RADIO_KEY", KeyEvent.VK_U },
			{ "IDS_COMPUTE_TYPELABEL_TYPE_PANEL", "Tipo" },
			{ "IDS_COMPUTE_TYPELABEL_NUMERIC_RADIO", "Numerica" },
			{ "IDK_COMPUTE_TYPELABEL_NUMERIC_RADIO_KEY", KeyEvent.VK_N },
			{ "IDS_COMPUTE_TYPELABEL_STRING_RADIO", "Stringa" },
			{ "IDK_COMPUTE_TYPELABEL_STRING_RADIO_KEY", KeyEvent.VK_S },
			{ "IDS_COMPUTE_TYPELABEL_WIDTH_LABEL", "Lunghezza:" },
			{ "IDK_COMPUTE_TYPELABEL_WIDTH_LABEL_KEY", KeyEvent.VK_H },

			// Transformations - Transform Case Compute Dialog
			{ "IDS_TC_ALL_CASES", "Includi tutti i casi" },
			{ "IDK_TC_ALL_CASES_KEY", KeyEvent.VK_T },
			{ "IDS_TC_INCLUDE_IF", "Includi se il caso soddisfa la condizione:" },
			{ "IDK_TC_INCLUDE_IF_KEY", KeyEvent.VK_S },
			{ "IDS_TC_COMPUTEIF_TITLE", "Calcola variabile: Condizioni" },
			{ "IDS_TC_FUNCTION_GROUP_LABEL", "Gruppo di funzioni:" },
			{ "IDK_TC_FUNCTION_GROUP_LABEL_KEY", KeyEvent.VK_G },
			{ "IDS_TC_FUNCTION_SPECIAL_VARIBLES_LABEL",
					"Funzioni e variabili speciali:" },
			{ "IDK_TC_FUNCTION_SPECIAL_VARIBLES_LABEL_KEY", KeyEvent.VK_F },

			// Transformations Create Time Series Dialog
			{ "IDS_CREATE_TIME_SERIES_SOURCE_LIST_LABEL", "" },
			{ "IDK_CREATE_TIME_SERIES_SOURCE_LIST_LABEL_KEY", 35 },
			{ "IDS_CREATE_TIME_SERIES", "Crea serie storica" },
			{ "IDS_NAME_FUNCTION", "Nome e funzione" },
			{ "IDS_FUNCTION", "Funzione:" }, { "IDK_FUNCTION_KEY", KeyEvent.VK_F },
			{ "IDS_NAME", "Nome:" }, { "IDK_NAME_KEY", KeyEvent.VK_A },
			{ "IDS_ORDER", "Ordine:" }, { "IDK_ORDER_KEY", KeyEvent.VK_D },
			{ "IDS_SPAN", "Estensione:" }, { "IDK_SPAN_KEY", KeyEvent.VK_S },

			{ "IDS_PERIODICITY", "Periodicità corrente:" },
			{ "IDS_NONE", "Nessuna" },
			{ "IDS_VARIABLES_COLON", "Nuove variabili:" },
			{ "IDK_VARIABLES_COLON_KEY", KeyEvent.VK_N },
			{ "IDS_FUNC_DIFF", "Differenza" },
			{ "IDS_FUNC_SDIFF", "Differenza stagionale" },
			{ "IDS_FUNC_MA", "Media mobile centrata" },
			{ "IDS_FUNC_PMA", "Media mobile sui precedenti" },
			{ "IDS_FUNC_RMED", "Mediane mobili" },
			{ "IDS_FUNC_CSUM", "Somma cumulata" },
			{ "IDS_FUNC_LAG", "Ritardo" },
			{ "IDS_FUNC_LEAD", "Anticipo" },
			{ "IDS_FUNC_SMOOTH", "Livellamento" },

			{ "ERR_DUPLICATE_VARIABLE_MSG", "Duplica nuove variabili." },
			{ "ERR_SAVE_CHANGES_WARNING",
					"Qualsiasi operazione di cambiamento in sospeso sarà persa." },
			{ "ERR_EMPTY_ORDER_SPAN_MSG",
					"Il valore di input deve essere un numero compreso tra 1 e 999." },
			{
					"ERR_NO_PERIODICITY_WARNING_MSG",
					"La funzione di differenza stagionale viene specificata per una nuova variabile ma non viene "
							+ "definita una periodicità per il file di dati di lavoro. Utilizzare Definisci date per "
							+ "specificare nuovamente le date o eliminare la nuova variabile." },

			/* Transformations - Shift Values */
			{ "IDS_SHIFT_VALUES_SOURCE_LIST_LABEL", "" },
			{ "IDK_SHIFT_VALUES_SOURCE_LIST_LABEL_KEY", 35 },
			{ "IDS_SHIFT_VALUES", "Sposta valori" },
			{ "IDS_NAME_METHOD", "Nome e metodo" },
			{ "IDS_METHOD", "Metodo:" }, { "IDK_METHOD_KEY", KeyEvent.VK_M },
			{ "IDS_NAME", "Nome:" }, { "IDK_NAME_KEY", KeyEvent.VK_N },
			{ "IDS_METHOD_LAG_RADIO", "Ottieni valore da caso precedente (Ritardo)" },
			{ "IDK_METHOD_LAG_RADIO_KEY", KeyEvent.VK_R },
			{ "IDS_METHOD_LEAD_RADIO", "Ottieni valore da caso successivo (Anticipo)" },
			{ "IDK_METHOD_LEAD_RADIO_KEY", KeyEvent.VK_A },
			{ "IDS_NUM_CASES_SHIFT", "Numero di casi da spostare:" },
			{ "IDK_NUM_CASES_SHIFT_KEY", KeyEvent.VK_U },
			{ "IDS_VARIABLES_COLON", "Variabile-> Nuovo nome" },
			{ "IDK_VARIABLES_COLON_KEY", KeyEvent.VK_V },

			{ "IDS_METHOD_LAG", "Ritardo" },
			{ "IDS_METHOD_LEAD", "Anticipo" },

			{ "ERR_DUPLICATE_VARIABLE_MSG", "Duplica nuove variabili." },
			{
					"ERR_DUPLICATE_SRC_VARIABLE_MSG",
					"Il nome di questa variabile è uguale al nome di una variabile esistente." },
			{ "ERR_SAVE_CHANGES_WARNING",
					"Qualsiasi operazione di cambiamento in sospeso sarà persa." },
			{ "ERR_EMPTY_CASES_TO_SHIFT_MSG",
					"Il valore di input deve essere un numero maggiore o uguale a 0." },

			/* Transformations - Automatic Recode */
			{ "IDS_AUTOMATIC_RECODE_TRANSFORM", "Ricodifica automatica" },
			{ "IDS_AUTOMATIC_RECODE_TRANSFORM_SOURCE_LABEL", "" },
			{ "IDK_AUTOMATIC_RECODE_TRANSFORM_SOURCE_LABEL_KEY", 35 },
			{ "IDS_VARIABLES_NEW_NAME", "Variabile-> Nuovo nome" },
			{ "IDK_VARIABLES_NEW_NAME_KEY", KeyEvent.VK_V },
			{ "IDS_NEW_NAME_LABEL", "Nuovo nome:" },
			{ "IDK_NEW_NAME_LABEL_KEY", KeyEvent.VK_N },
			{ "IDS_LOWEST_VALUE_RADIO", "Valore più basso" },
			{ "IDS_HIGHEST_VALUE_RADIO", "Valore più alto" },
			{ "IDK_HIGHEST_VALUE_RADIO_KEY", KeyEvent.VK_A },
			{ "IDK_LOWEST_VALUE_RADIO_KEY", KeyEvent.VK_B },

			{ "IDS_RADIO", "Ricodifica partendo da" },
			{ "IDS_USE_SAME_CHECK",
					"Usa lo stesso schema di ricodifica per tutte le variabili" },
			{ "IDK_USE_SAME_CHECK_KEY", KeyEvent.VK_U },
			{
					"IDS_TREAT_BLANK_CHECK",
					"Considera valori delle stringhe vuote come mancanti definiti dall'utente" },
			{ "IDK_TREAT_BLANK_CHECK_KEY", KeyEvent.VK_C },
			{ "IDS_APPLY_TEMPLATE_CHECK", "Applica modello da:" },
			{ "IDK_APPLY_TEMPLATE_CHECK_KEY", KeyEvent.VK_M },
			{ "IDS_SAVE_TEMPLATE_CHECK", "Salva modello come:" },
			{ "IDK_SAVE_TEMPLATE_CHECK_KEY", KeyEvent.VK_S },
			{ "IDS_NEW_NAME_BUTTON", "Aggiungi nuovo nome" },
			{ "IDK_NEW_NAME_BUTTON_KEY", KeyEvent.VK_A },
			{ "IDS_TEMPLATE", "Modello" },
			{ "IDS_FILE", "File..." },
			{ "IDK_FILE_KEY", KeyEvent.VK_F },
			{ "IDS_FILET", "File..." },
			{ "IDK_FILET_KEY", KeyEvent.VK_I },
			{ "IDS_FILTER_DESCRIPTION", "Modello di ricodifica automatica (*.sat)" },
			{ "IDS_FILE_EXTENSION", ".sat" },
			{ "IDS_SAV_FILE_EXTENSION", ".sav" },
			{ "IDS_FILE_DIALOG_TITLE", "Ricodifica automatica: Applica modello" },
			{ "IDS_FILE_DIALOG_SAVE_TITLE", "Ricodifica automatica: Salva modello" },
			{ "ERR_DUPLICATE_ERROR_MESSAGE",
					"Il nome di questa variabile è uguale al nome di una variabile esistente." },
			{ "ERR_FILE_MESSAGE", "Il file %s non è un file di dati SPSS Statistics" },

			/* Transformations - Rank Cases */
			{ "IDS_RANKCASES", "Classifica casi" },
			{ "IDS_RANKCASES_ASSIGNSMALLEST", "Valore più piccolo" },
			{ "IDK_RANKCASES_ASSIGNSMALLEST_KEY", KeyEvent.VK_L },
			{ "IDS_RANKCASES_ASSIGNLARGEST", "Valore più grande" },
			{ "IDK_RANKCASES_ASSIGNLARGEST_KEY", KeyEvent.VK_G },
			{ "IDS_RANKCASES_VARLIST_COLON", "Variabili:" },
			{ "IDK_RANKCASES_VARLIST_COLON_KEY", KeyEvent.VK_A },
			{ "IDS_RANKCASES_BY_COLON", "Per:" },
			{ "IDK_RANKCASES_BY_COLON_KEY", KeyEvent.VK_P },
			{ "IDS_RANKCASES_ASSIGN", "Assegna rango 1 al" },
			{ "IDS_RANKCASES_RANKTYPES_3DOTS", "Tipo di classifica..." },
			{ "IDK_RANKCASES_RANKTYPES_3DOTS_KEY", KeyEvent.VK_S },
			{ "IDS_RANKCASES_TIES_3DOTS", "Parità..." },
			{ "IDK_RANKCASES_TIES_3DOTS_KEY", KeyEvent.VK_T },
			{ "IDS_RANKCASES_DISPSUMMARY", "Visualizza tabelle riassuntive" },
			{ "IDK_RANKCASES_DISPSUMMARY_KEY", KeyEvent.VK_B },
			{ "IDS_RANKCASES_TYPES", "Classifica casi: Tipi" },
			{ "IDS_RANKCASES_TYPES_PROPORTIONEST", "Formula di stima della proporzione" },
			{ "IDS_RANKCASES_TYPES_BLOM", "Blom" },
			{ "IDK_RANKCASES_TYPES_BLOM_KEY", KeyEvent.VK_B },
			{ "IDS_RANKCASES_TYPES_TUKEY", "Tukey" },
			{ "IDK_RANKCASES_TYPES_TUKEY_KEY", KeyEvent.VK_K },
			{ "IDS_RANKCASES_TYPES_RANKIT", "Rankit" },
			{ "IDK_RANKCASES_TYPES_RANKIT_KEY", KeyEvent.VK_A },
			{ "IDS_RANKCASES_TYPES_VANDERW", "Van der Waerden" },
			{ "IDK_RANKCASES_TYPES_VANDERW_KEY", KeyEvent.VK_V },
			{ "IDS_RANKCASES_TYPES_RANK", "Rango" },
			{ "IDK_RANKCASES_TYPES_RANK_KEY", KeyEvent.VK_R },
			{ "IDS_RANKCASES_TYPES_SAVAGESCORE", "Punteggio esponenziale" },
			{ "IDK_RANKCASES_TYPES_SAVAGESCORE_KEY", KeyEvent.VK_P },
			{ "IDS_RANKCASES_TYPES_FRACTRANK", "Rango frazionario" },
			{ "IDK_RANKCASES_TYPES_FRACTRANK_KEY", KeyEvent.VK_F },
			{ "IDS_RANKCASES_TYPES_FRACTRANKPERC", "Rango frazionario come %" },
			{ "IDS_RANKCASES_TYPES_SUMOFCASE", "Somma dei pesi di caso" },
			{ "IDK_RANKCASES_TYPES_SUMOFCASE_KEY", KeyEvent.VK_C },
			{ "IDS_RANKCASES_TYPES_NTILES", "N percentili:" },
			{ "IDK_RANKCASES_TYPES_NTILES_KEY", KeyEvent.VK_N },
			{ "IDS_RANKCASES_TYPES_PROPEST", "Stime di proporzione" },
			{ "IDK_RANKCASES_TYPES_PROPEST_KEY", KeyEvent.VK_S },
			{ "IDS_RANKCASES_TYPES_NORMALSCORES", "Punteggi normali" },
			{ "IDK_RANKCASES_TYPES_NORMALSCORES_KEY", KeyEvent.VK_O },
			{ "IDS_RANKCASES_TIES", "Classifica casi: Pari merito" },
			{ "IDS_RANKCASES_TIES_RANKASSIGNED",
					"Rango assegnato ai casi pari merito" },
			{ "IDS_RANKCASES_TIES_MEAN", "Media" },
			{ "IDK_RANKCASES_TIES_MEAN_KEY", KeyEvent.VK_D },
			{ "IDS_RANKCASES_TIES_LOW", "Min" },
			{ "IDK_RANKCASES_TIES_LOW_KEY", KeyEvent.VK_M },
			{ "IDS_RANKCASES_TIES_HIGH", "Max" },
			{ "IDK_RANKCASES_TIES_HIGH_KEY", KeyEvent.VK_X },
			{ "IDS_RANKCASES_TIES_SEQUENTIAL",
					"Ranghi successivi a valori distinti" },
			{ "IDK_RANKCASES_TIES_SEQUENTIAL_KEY", KeyEvent.VK_R },

			/* Transformations - Random Number Generators */
			{ "IDS_RANNUMGENEATORS", "Generatori di numeri casuali" },
			{ "IDS_RANNUMGENEATORS_ACTIVE", "Generatore attivo" },
			{ "IDS_RANNUMGENEATORS_ACTIVE_CHECK", "Imposta generatore attivo" },
			{ "IDK_RANNUMGENEATORS_ACTIVE_CHECK_KEY", KeyEvent.VK_G },
			{ "IDS_RANNUMGENEATORS_SPSS_RADIO", "Compatibile con SPSS 12" },
			{ "IDK_RANNUMGENEATORS_SPSS_RADIO_KEY", KeyEvent.VK_S },
			{ "IDS_RANNUMGENEATORS_TWISTER_RADIO", "Mersenne Twister" },
			{ "IDK_RANNUMGENEATORS_TWISTER_RADIO_KEY", KeyEvent.VK_M },
			{ "IDS_RANNUMGENEATORS_INITIALIZATION",
					"Inizializzazione generatore attivo" },
			{ "IDS_RANNUMGENEATORS_INITIALIZATION_CHECK", "Imposta punto iniziale" },
			{ "IDK_RANNUMGENEATORS_INITIALIZATION_CHECK_KEY", KeyEvent.VK_A },
			{ "IDS_RANNUMGENEATORS_RANDOM_RADIO", "Casuale" },
			{ "IDK_RANNUMGENEATORS_RANDOM_RADIO_KEY", KeyEvent.VK_C },
			{ "IDS_RANNUMGENEATORS_FIXED_RADIO", "Valore fisso" },
			{ "IDK_RANNUMGENEATORS_FIXED_RADIO_KEY", KeyEvent.VK_F },
			{ "IDS_RANNUMGENERATORS_VAL_COLON", "Valore:" },
			{ "IDK_RANNUMGENERATORS_VAL_COLON_KEY", KeyEvent.VK_V },
			{ "IDS_RANNUMGENERATORS_CURRENT_COLON",
					"Generatore attivo corrente:" },
			{
					"IDS_RANNUMGENERATORS_LONGLABLE_COLON",
					"L'impostazione del generatore attivo verrà applicata immediatamente e alle sessioni future.\n\n"
							+ "Alcune procedure dispongono di generatori di numeri casuali interni. Per un elenco completo vedere l'Aiuto." },

			{ "IDS_RISV", "Ricodifica nelle stesse variabili" },
			{ "IDS_RISV_SRCLIST_LABEL", "" },
			{ "IDK_RISV_SRCLIST_LABEL_KEY", 35 },
			{ "IDS_RISV_VARIABLES", "Variabili:" },
			{ "IDK_RISV_VARIABLES_KEY", KeyEvent.VK_A },
			{ "IDS_RISV_NUMERIC_VARIABLES", "Variabili numeriche:" },
			{ "IDS_RISV_STRING_VARIABLES", "Variabili stringa:" },
			{ "IDS_RISV_OLD_AND_NEW_VALUES_BUTTON", "Valori vecchi e nuovi..." },
			{ "IDK_RISV_OLD_AND_NEW_VALUES_BUTTON_KEY", KeyEvent.VK_O },
			{ "IDS_RISV_IF_CONDITION",
					"(condizione di selezione dei casi facoltativa)" },
			{ "IDS_RISV_CLEAR_OLD_NEW_WARNING", "Cancellazione dei valori vecchi e nuovi." },
			{
					"IDS_RISV_DIFF_LENGTH_WARNING",
					"Avviso: le variabili stringa registrate hanno lunghezze diverse. La ricodifica "
							+ "potrebbe essere inadeguata per alcune variabili." },
			{
					"IDS_RISV_PADDING_WARNING",
					"La ricodifica specifica un valore da ricodificare che supera la lunghezza di una o più variabili "
							+ "nella ricodifica. I valori inferiori saranno integrati con caratteri vuoti "
							+ "ai fini di un confronto." },
			{
					"IDS_RISV_TRUNCATE_WARNING",
					"La ricodifica specifica un valore da assegnare che supera la lunghezza di una o più variabili nella "
							+ "ricodifica. I valori saranno troncati." },
			{
					"IDS_RISV_LIST_FILTER_INFO_MESSAGE",
					"L'elenco accetta variabili numeriche o di stringa." },

			{ "IDS_RISV_OANV", "Ricodifica nelle stesse variabili: Valori vecchi e nuovi" },
			{ "IDS_RISV_OANV_OLD_VALUE", "Vecchio valore" },
			{ "IDS_RISV_OANV_VALUE_OLD_RADIO", "Valore:" },
			{ "IDK_RISV_OANV_VALUE_OLD_RADIO_KEY", KeyEvent.VK_V },
			{ "IDS_RISV_OANV_SYSTEM_MISSING_OLD_RADIO", "Mancante di sistema" },
			{ "IDK_RISV_OANV_SYSTEM_MISSING_OLD_RADIO_KEY", KeyEvent.VK_S },
			{ "IDS_RISV_OANV_SYSTEM_OR_USER_MISSING_RADIO",
					"Mancante di sistema o definito dall'utente" },
			{ "IDK_RISV_OANV_SYSTEM_OR_USER_MISSING_RADIO_KEY", KeyEvent.VK_C },
			{ "IDS_RISV_OANV_RANGE_RADIO", "Intervallo:" },
			{ "IDK_RISV_OANV_RANGE_RADIO_KEY", KeyEvent.VK_N },
			{ "IDS_RISV_OANV_THROUGH", "a:" },
			{ "IDK_RISV_OANV_THROUGH_KEY", KeyEvent.VK_A },
			{ "IDS_RISV_OANV_RANGE_LOWEST_THROUGH_VALUE_RADIO",
					"Intervallo, valore dal PIÙ PICCOLO a:" },
			{ "IDK_RISV_OANV_RANGE_LOWEST_THROUGH_VALUE_RADIO_KEY", KeyEvent.VK_I },
			{ "IDS_RISV_OANV_RANGE_VALUE_THROUGH_HIGHEST_RADIO",
					"Intervallo, valore al PIÙ GRANDE:" },
			{ "IDK_RISV_OANV_RANGE_VALUE_THROUGH_HIGHEST_RADIO_KEY", KeyEvent.VK_V },
			{ "IDS_RISV_OANV_ALL_OTHER_VALUES_RADIO", "Tutti gli altri valori" },
			{ "IDK_RISV_OANV_ALL_OTHER_VALUES_RADIO_KEY", KeyEvent.VK_T },
			{ "IDS_RISV_OANV_NEW_VALUE", "Nuovo valore" },
			{ "IDS_RISV_OANV_VALUE_NEW_RADIO", "Valore:" },
			{ "IDK_RISV_OANV_VALUE_NEW_RADIO_KEY", KeyEvent.VK_A },
			{ "IDS_RISV_OANV_SYSTEM_MISSING_NEW_RADIO", "Mancante di sistema" },
			{ "IDK_RISV_OANV_SYSTEM_MISSING_NEW_RADIO_KEY", KeyEvent.VK_D },
			{ "IDS_RISV_OANV_OLD_NEW", "Vecchio --> Nuovo:" },
			{ "IDK_RISV_OANV_OLD_NEW_KEY", KeyEvent.VK_H },
			{ "ERR_RISV_OANV_VAL_EXIST_WARNING",
					"Questo valore esiste già nella lista." },
			{ "ERR_RISV_OANV_RANGE_WARNING",
					"Il limite inferiore di un intervallo è maggiore o uguale al corrispondente limite superiore." },

			// Recode Dialog Boxes
			{ "IDS_RECODE_SAME_IF_CASES", "Ricodifica nelle stesse variabili: Condizioni" },
			{ "IDS_RECODE_DIFFERENT_IF_CASES", "Ricodifica in variabili differenti: Condizioni" },
			{ "IDS_IF_CASES_INCLUDE_ALL_CASES_RADIO", "Includi tutti i casi" },
			{ "IDK_IF_CASES_INCLUDE_ALL_CASES_RADIO_KEY", KeyEvent.VK_T },
			{ "IDS_IF_CASES_INCLUDE_IF_CASE_SATISFIES_CONDITION",
					"Includi se il caso soddisfa la condizione:" },
			{ "IDK_IF_CASES_INCLUDE_IF_CASE_SATISFIES_CONDITION_KEY", KeyEvent.VK_S },
			{ "IDS_IF_CASES_FUNCTION_LABEL", "Funzioni:" },
			{ "IDK_IF_CASES_FUNCTION_LABEL_KEY", KeyEvent.VK_F },

			// Transformations -- Count Dialog message
			{ "IDS_COUNT_OCCURRENCES_TITLE",
					"Conteggia occorrenze di valori all'interno dei casi" },
			{ "IDS_COUNT_SRCLIST_LABEL", " " },
			{ "IDK_COUNT_SRCLIST_LABEL_KEY", 35 },
			{ "IDS_COUNT_TARGET_VARIABLE_LABEL", "Variabile di destinazione:" },
			{ "IDK_COUNT_TARGET_VARIABLE_LABEL_KEY", KeyEvent.VK_V },
			{ "IDS_COUNT_TARGET_LABEL", "Etichetta destinazione:" },
			{ "IDK_COUNT_TARGET_LABEL_KEY", KeyEvent.VK_T },
			{ "IDS_COUNT_VARIABLES_LABEL", "Variabili:" },
			{ "IDK_COUNT_VARIABLES_LABEL_KEY", KeyEvent.VK_A },
			{ "IDS_COUNT_DEFINE_VALUES", "Definisci valori..." },
			{ "IDK_COUNT_DEFINE_VALUES_KEY", KeyEvent.VK_D },
			{ "IDS_COUNT_OPTIONAL_CASE_SELECTION",
					"(condizione di selezione dei casi facoltativa)" },
			{ "IDS_COUNT_NUMERIC_VARIABLES", "Variabili numeriche:" },
			{ "IDS_COUNT_STRING_VARIABLES", "Variabili stringa:" },
			{ "ERR_COUNT_INFO_CLEARING_VALUES_TO_COUNT_LIST",
					"Cancellazione dell'elenco Valori da contare" },
			{ "ERR_COUNT_WARNING_CHANGE_EXISTING_VARIABLE",
					"Cambiare la variabile esistente?" },
			{
					"ERR_COUNT_LIST_FILTER_INFO_MESSAGE",
					"L'elenco accetta variabili numeriche o stringa." },
			{
					"ERR_COUNT_LONG_VALUE_ERROR_MESSAGE",
					"Il conteggio specifica un valore più lungo di alcune variabili contenute nel conteggio. I "
							+ "valori più corti verranno riempiti con spazi vuoti per il confronto." },

			// CountFrame Message
			{ "IDS_COUNT_IF", "Conta ricorrenze: Condizioni" },

			// CountValuesFrame Message
			{ "IDS_COUNT_VALUES", "Conteggia valori all'interno dei casi: Valori da conteggiare" },
			{ "IDS_COUNT_VALUE_PANEL", "Valore" },
			{ "IDS_COUNT_VALUE", "Valore:" },
			{ "IDK_COUNT_VALUE_KEY", KeyEvent.VK_V },
			{ "IDS_COUNT_SYSTEM_MISSING", "Mancante di sistema" },
			{ "IDK_COUNT_SYSTEM_MISSING_KEY", KeyEvent.VK_S },
			{ "IDS_COUNT_SYSTEM_OR_USER_MISSING",
					"Mancante di sistema o definito dall'utente" },
			{ "IDK_COUNT_SYSTEM_OR_USER_MISSING_KEY", KeyEvent.VK_C },
			{ "IDS_COUNT_RANGE", "Intervallo:" },
			{ "IDK_COUNT_RANGE_KEY", KeyEvent.VK_N },
			{ "IDS_COUNT_RANGE_LOWEST", "Intervallo, valore dal PIÙ PICCOLO a:" },
			{ "IDK_COUNT_RANGE_LOWEST_KEY", KeyEvent.VK_T },
			{ "IDS_COUNT_RANGE_HIGHEST", "Intervallo, valore al PIÙ GRANDE:" },
			{ "IDK_COUNT_RANGE_HIGHEST_KEY", KeyEvent.VK_V },
			{ "IDS_COUNT_THROUGH", "Max:" },
			{ "IDK_COUNT_THROUGH_KEY", KeyEvent.VK_A },
			{ "IDS_COUNT_VALUES_TO_COUNT", "Valori da conteggiare:" },
			{ "IDK_COUNT_VALUES_TO_COUNT_KEY", KeyEvent.VK_L },
			{ "ERR_COUNT_WARNING_VALUE_ALREADY_EXISTS",
					"Questo valore esiste già nella lista." },
			{
					"ERR_COUNT_WARNING_INVALID_RANGE",
					"Il limite inferiore di un intervallo è maggiore o uguale al corrispondente limite superiore." },
			{ "ERR_COUNT_WARNING_PENDING_OPERATION_LOST",
					"Ogni operazione Aggiungi o Cambia in sospeso andrà perduta." },

			// Transformation -- DND Dialog Message
			{ "IDS_DATE_AND_TIME_WIZARD", "Impostazione guidata data e ora" },
			{ "IDS_DNTW_LEARN",
					"Visualizzare informazioni sulla rappresentazione di date e ore in SPSS Statistics" },
			{ "IDK_DNTW_LEARN_KEY", KeyEvent.VK_V },
			{ "IDS_DNTW_CRT_DATE_STR",
					"Creare una variabile di data/ora da una stringa contenente una data o un'ora" },
			{ "IDK_DNTW_CRT_DATE_STR_KEY", KeyEvent.VK_S },
			{
					"IDS_DNTW_CRT_PART",
					"Crea una variabile di data/ora dalle variabili che contengono parti di date e di orari" },
			{ "IDK_DNTW_CRT_PART_KEY", KeyEvent.VK_V },
			{ "IDS_DNTW_CAL_DATE", "Eseguire calcoli con date e ore" },
			{ "IDK_DNTW_CAL_DATE_KEY", KeyEvent.VK_E },
			{ "IDS_EXTRACT_PART_DATE", "Estrarre una parte di una variabile di data o ora" },
			{ "IDK_EXTRACT_PART_DATE_KEY", KeyEvent.VK_P },
			{
					"IDS_ASSIGN_TO_DATABASE",
					"Assegna la periodicità a un set di dati (per i dati temporali). Questa operazione conclude la "
							+ "procedura guidata e apre la finestra di dialogo Definisci date." },
			{ "IDK_ASSIGN_TO_DATABASE_KEY", KeyEvent.VK_A },
			// Transformation -- DateAndTimeWizard dialog labels

			{ "IDS_DATE_AND_TIME_WIZARD", "Impostazione guidata data e ora" },
			{ "IDS_DNTW_WELCOME", "Benvenuti nell'Impostazione guidata data e ora" },
			{ "IDS_DNTW_LIKE", "Operazioni che è possibile eseguire" },
			{ "ERR_DNTW_INFO_MSG",
					"Nessuna variabile del tipo appropriato per questa operazione." },

			{ "IDS_CDNTW_CREATE",
					"Crea una variabile di data/ora da una variabile stringa\n\n"
							+ "Selezionare la variabile stringa che contiene la data o l'ora da convertire.\n\n"
							+ "Selezionare il modello appropriato e fare clic su Avanti. Se la stringa non corrisponde a un modello, non "
							+ "sarà possibile convertire la variabile." },
			{
					"IDS_CDNTW_CREATE_MAC",
					"Crea una variabile di data/ora da una variabile stringa\n\n"
							+ "Selezionare la variabile stringa che contiene la data o l'ora da convertire.\n\n"
							+ "Selezionare il modello appropriato e fare clic su Continua. Se la stringa non corrisponde a un modello, non "
							+ "sarà possibile convertire la variabile." },
			{ "IDS_CDNTW_CREATE_DATE_WITH_STRING",
					"Creare una variabile di data/ora da una variabile stringa" },
			{ "IDS_CDNTW_VARIABLES_DOT", "Variabili:" },
			{ "IDK_CDNTW_VARIABLES_DOT_KEY", KeyEvent.VK_A },
			{ "IDS_CDNTW_SAMPLE_VALUE", "Valori campione:" },
			{ "IDK_CDNTW_SAMPLE_VALUE_KEY", KeyEvent.VK_C },
			{ "IDS_CDNTW_PATTERNS", "Modelli:" },
			{ "IDK_CDNTW_PATTERNS_KEY", KeyEvent.VK_M },
			{ "IDS_CDNTW_TITLE", "Impostazione guidata data e ora - Passo 1 di 2" },

			{ "IDS_DD_DASH_MMM_DASH_YYYY", "gg-mmm-aaaa" },
			{ "IDS_DD_DASH_MMM_DASH_YY", "gg-mmm-aa" },
			{ "IDS_DD_DASH_MM_DASH_YYYY", "gg-mm-aaaa" },
			{ "IDS_DD_DASH_MM_DASH_YY", "gg-mm-aa" },
			{ "IDS_DD_SLASH_MM_SLASH_YYYY", "mm/gg/aaaa" },
			{ "IDS_DD_SLASH_MM_SLASH_YY", "mm/gg/aa" },
			{ "IDS_DD_DOT_MM_DOT_YYYY", "gg.mm.aaaa" },
			{ "IDS_DD_DOT_MM_DOT_YY", "gg.mm.aa" },
			{ "IDS_YYDDD", "aaggg" },
			{ "IDS_YYYYDDD", "aaaaggg" },
			{ "IDS_Q_Q_YYYY", "t T aaaa" },
			{ "IDS_Q_Q_YY", "t T aa" },
			{ "IDS_MMM_YYYY", "mmm aaaa" },
			{ "IDS_MMM_YY", "mmm aa" },
			{ "IDS_WW_WK_YYYY", "ss ST aaaa" },
			{ "IDS_WW_WK_YY", "ss ST aa" },
			{ "IDS_DD_DASH_MMM_DASH_YYYY_HH_COLON_MM", "gg-mmmm-aaaa hh:mm" },
			{ "IDS_DD_DASH_MMM_DASH_YYYY_HH_COLON_MM_COLON_SS",
					"gg-mmm-aaaa hh:mm:ss" },
			{ "IDS_DD_DASH_MMM_DASH_YYYY_HH_COLON_MM_COLON_SS_DOT_S",
					"gg-mmm-aaaa hh:mm:ss" },
			{ "IDS_HH_COLON_MM", "hh:mm" },
			{ "IDS_HH_COLON_MM_COLON_SS", "hh:mm:ss" },
			{ "IDS_HH_COLON_MM_COLON_SS_DOT_S", "hh:mm:ss.s" },
			{ "IDS_DDD_HH_COLON_MM", "ggg hh:mm" },
			{ "IDS_DDD_HH_COLON_MM_COLON_SS", "ggg hh:mm:ss" },
			{ "IDS_DDD_HH_COLON_MM_COLON_SS_DOT_S", "ggg hh:mm:ss.s" },
			{ "IDS_YYYY_SLASH_MM_SLASH_DD", "aaaa/mm/gg" },
			{ "IDS_YYYY_SLASH_MMM_SLASH_DD", "aaaa/mmm/gg" },
			{ "IDS_YY_SLASH_MM_SLASH_DD", "aa/mm/gg" },
			{ "IDS_YYYYMMDD", "aaaammgg" },
			{ "IDS_YYMMDD", "aammgg" },
			{ "IDS_DDMMYYYY", "ggmmaaaa" },
			{ "IDS_DDMMYY", "ggmmaa" },
			{ "IDS_MMDDYYYY", "mmggaaaa" },
			{ "IDS_MMDDYY", "mmggaa" },
			{ "IDS_HHMM", "hhmm" },
			{ "IDS_HHMMSS", "hhmmss" },

			{ "ERR_CDNTW_WRN_MSG",
					"Si è scelto un formato di data con due sole cifre per l''anno, che pertanto verrà interpretato in base all''intervallo "
							+ "di secoli specificato in Opzioni/Dati. Le impostazioni correnti sono\n"
							+ "Anno iniziale: {0}\n"
							+ "Anno finale: {1}" },

			// Transformations -- CDNTW2 dialog

			{ "IDS_CDNTW2_COMPLETE_STRING",
					"Completare o modificare le specifiche per la nuova variabile" },
			{ "IDS_CDNTW2_INPUT_VAR", "Variabile di input:" },
			{ "IDK_CDNTW2_INPUT_VAR_KEY", KeyEvent.VK_V },
			{ "IDS_CDNTW2_IN_FORMAT", "Formato di input:" },
			{ "IDK_CDNTW2_IN_FORMAT_KEY", KeyEvent.VK_F },
			{ "IDS_CDNTW2_RES_VAR", "Variabile risultante:" },
			{ "IDK_CDNTW2_RES_VAR_KEY", KeyEvent.VK_R },
			{ "IDS_CDNTW2_OUT_FORMAT", "Formato di output:" },
			{ "IDK_CDNTW2_OUT_FORMAT_KEY", KeyEvent.VK_O },
			{ "IDS_CDNTW2_VAR_LABEL", "Etichetta variabile:" },
			{ "IDK_CDNTW2_VAR_LABEL_KEY", KeyEvent.VK_E },
			{ "IDS_CDNTW2_CRT_VAR", "Crea la variabile ora" },
			{ "IDK_CDNTW2_CRT_VAR_KEY", KeyEvent.VK_C },
			{ "IDS_CDNTW2_PASTE_SYNTAX", "Incolla la sintassi nell'apposita finestra" },
			{ "IDK_CDNTW2_PASTE_SYNTAX_KEY", KeyEvent.VK_I },
			{ "IDS_CDNTW2_TITLE", "Impostazione guidata data e ora - Passo 2 di 2" },
			{ "IDS_CDNTW2_EXECUTION", "Esecuzione" },

			{
					"ERR_CDNTW2_SAME_NAME",
					"Il nome della variabile di destinazione corrisponde a quello della variabile di input. "
							+ "Specificare un altro nome." },
			{ "ERR_CDNTW2_ALREADY_EXIST",
					"Sostituire la variabile esistente?" },
			{ "ERR_CDNTW2_FORMAT_REQUIRED",
					"Selezionare un formato di output." },

			// Transformations -- CDNTP Dialogs
			{ "IDS_CDNTP1_VARIABLE_DOT", "Variabili:" },
			{ "IDK_CDNTP1_VARIABLE_DOT_KEY", KeyEvent.VK_A },
			{ "IDS_CDNTP1_YEAR_DOT", "Anno:" },
			{ "IDK_CDNTP1_YEAR_DOT_KEY", KeyEvent.VK_A },
			{ "IDS_CDNTP1_MONTH_DOT", "Mese:" },
			{ "IDK_CDNTP1_MONTH_DOT_KEY", KeyEvent.VK_M },
			{ "IDS_CDNTP1_DAY_OF_MONTH", "Giorno del mese:" },
			{ "IDK_CDNTP1_DAY_OF_MONTH_KEY", KeyEvent.VK_G },
			{ "IDS_CDNTP1_DAY_OF_YEAR", "Giorno dell'anno:" },
			{ "IDK_CDNTP1_DAY_OF_YEAR_KEY", KeyEvent.VK_E },
			{ "IDS_CDNTP1_DAYS", "Giorni:" },
			{ "IDK_CDNTP1_DAYS_KEY", KeyEvent.VK_I },
			{ "IDS_CDNTP1_HOURS", "Ore:" },
			{ "IDK_CDNTP1_HOURS_KEY", KeyEvent.VK_O },
			{ "IDS_CDNTP1_MINUTES", "Minuti:" },
			{ "IDK_CDNTP1_MINUTES_KEY", KeyEvent.VK_U },
			{ "IDS_CDNTP1_SECONDS", "Secondi:" },
			{ "IDK_CDNTP1_SECONDS_KEY", KeyEvent.VK_S },
			{ "IDS_CDNTP1_RES_VAR_TYPE_UNKWOWN",
					"Tipo di variabile risultante:    Sconosciuto" },
			{ "IDS_CDNTP1_RES_VAR_TYPE_DATE",
					"Tipo di variabile risultante:    Data" },
			{ "IDS_CDNTP1_RES_VAR_TYPE_DTIME",
					"Tipo di variabile risultante:    Data/ora" },
			{ "IDS_CDNTP1_RES_VAR_TYPE_DURATION",
					"Tipo di variabile risultante:    Durata" },
			{
					"IDS_CDNTP1_CRT_PART_LABEL",
					"È possibile creare una variabile di data/ora o di durata dalle variabili numeriche che "
							+ "contengono parti relative ad anni, mesi e ore. Queste parti (tranne i secondi) non "
							+ "devono essere già variabili di data/ora o di durata." },
			{ "IDS_CDNTP1_SELECT_VAR",
					"Selezionare le variabili appropriate e fare clic su Avanti" },
			{ "IDS_CDNTP1_SELECT_MAC_VAR",
					"Selezionare in basso le variabili appropriate e fare clic su Continua" },
			{ "IDS_CDNTP2_SELECT_VAR",
					"È possibile specificare un nome e un'etichetta per la variabile e assegnare un formato "
							+ "appropriato" },
			{ "ERR_CDNTP_RES_MSG",
					"Il nome della variabile contiene un carattere non ammesso" },
			{ "ERR_CDNTP_DAYS_MSG", "I giorni possono essere combinati solo con:\n" + "- Ore\n" + "- Minuti\n"
					+ "- Secondi" },
			{
					"ERR_CDNTP_DAY_OF_YEAR_MSG",
					"Il valore Giorno dell'anno non può essere combinato con:\n" + "- Mese\n" + "- Giorno del mese" },

			// Transformations -- DNTL Dialog
			{ "IDS_DNTL_LEARN_TITLE", "Impostazione guidata data e ora - Passo 1 di 1" },
			{ "IDS_DNTL_LEARN",
					"Le variabili di data/ora in SPSS Statistics rappresentano date, ore e durate." },
			{
					"IDS_DNTL_LEARN_DESCRIPTION",
					"Sono variabili numeriche con formati di visualizzazione speciali che possono essere modificati.\n\n"
							+ "Il valore numerico di una data o di un'ora corrisponde al numero di secondi dalla mezzanotte del 14 ottobre 1582.\n\n"
							+ "Possono essere utilizzate nelle trasformazioni e nelle procedure.\n\n"
							+ "$TIME è una variabile speciale che può essere utilizzata nelle trasformazioni e contiene la data e l'ora correnti.\n\n"
							+ "È possibile estrarre parti di date, come l'anno o l'ora, per creare date da unità di calendario.\n\n"
							+ "È possibile eseguire la conversione da stringhe di date a valori di dati numerici e viceversa." },
			{
					"IDS_DNTW_ADD_OR_SUBTRACT",
					"Aggiungere o sottrarre una durata dalla data (ad esempio, aggiungere un mese a un periodo o "
							+ "aggiungere una variabile oraria a una variabile di data/ora) " },
			{ "IDK_DNTW_ADD_OR_SUBTRACT_KEY", KeyEvent.VK_A },
			{
					"IDS_DNTW_CALCULATE_THE_NUBER",
					"Calcolare il numero di unità di tempo tra due date (ad esempio, calcolare un periodo in anni "
							+ "da una data di nascita a un'altra)" },
			{ "IDK_DNTW_CALCULATE_THE_NUBER_KEY", KeyEvent.VK_C },
			{
					"IDS_DNTW_SUBSTRACT_TWO_DURATIONS",
					"Sottrarre due durate (ad esempio il tempo lavorato dal tempo di trasferimento)" },
			{ "IDK_DNTW_SUBSTRACT_TWO_DURATIONS_KEY", KeyEvent.VK_S },
			{ "IDS_DNTW_INFO_DOT_IMAGE", "DE_icon_active.png" },
			{
					"IDS_DNTW_DO_CALCULATIONS_LABEL",
					" Esegui calcoli sulle date\n\n"
							+ "Scegliere una delle seguenti operazioni e fare clic su Avanti" },
			{
					"IDS_DNTW_DO_CALCULATIONS_LABEL_MAC",
					" Esegui calcoli sulle date\n\nScegliere una delle seguenti operazioni "
							+ "e fare clic su Continua" },
			{ "IDS_DNTW_ADD_TO_LABEL",
					"Aggiungi o sottrai da una variabile di data o di data/ora\n\n"
							+ "Scegliere una variabile di data o di data/ora. Scegliere una variabile di durata "
							+ "o una variabile normale oppure immettere una costante; Impostare le unità di "
							+ "durata e l'operazione scelta, quindi fare clic su Avanti." },
			{ "IDS_DNTW_ADD_TO_LABEL_MAC",
					"Aggiungi o sottrai da una variabile di data o di data/ora\n\n"
							+ "Scegliere una variabile di data o di data/ora. Scegliere una variabile di durata "
							+ "o una variabile normale oppure immettere una costante; Impostare le unità di "
							+ "durata e l'operazione scelta, quindi fare clic su Continua." },
			{ "IDS_DNTW_SOURCE_VARIABLES", "Variabili:" },
			{ "IDK_DNTW_SOURCE_VARIABLES_KEY", KeyEvent.VK_A },
			{ "IDS_DNTW_DATE_LABEL", "Data:" },
			{ "IDK_DNTW_DATE_LABEL_KEY", KeyEvent.VK_D },
			{ "IDS_DNTW_DURATION_LABEL", "Variabile di durata:" },
			{ "IDK_DNTW_DURATION_LABEL_KEY", KeyEvent.VK_R },
			{ "IDS_DNTW_DURATION_CONSTANT_LABEL", "Costante di durata:" },
			{ "IDK_DNTW_DURATION_CONSTANT_LABEL_KEY", KeyEvent.VK_C },
			{ "IDS_DNTW_OPERATION_TITLE", "Operazione" },
			{ "IDS_DNTW_OPERATION_SUBSTRACTION", "Sottrazione" },
			{ "IDK_DNTW_OPERATION_SUBSTRACTION_KEY", KeyEvent.VK_S },
			{ "IDS_DNTW_OPERATION_ADDITION", "Addizione" },
			{ "IDK_DNTW_OPERATION_ADDITION_KEY", KeyEvent.VK_A },
			{ "IDS_DNTW_UNITS_LABEL", "Unità:" },
			{ "IDK_DNTW_UNITS_LABEL_KEY", KeyEvent.VK_U },
			{ "IDS_DNTW_TIME_LABEL", "$TIME rappresenta la data e l'ora correnti." },
			{ "IDS_DNTW_ADD_OR_SUBTRACT_STEP_THIRD_TITLE",
					"Impostazione guidata data e ora - Passo 3 di 3" },
			{ "IDS_DNTW_ENTER_NAME_LABEL",
					"Immettere un nome per la variabile risultante e, facoltativamente, un'etichetta. Il "
							+ "formato della variabile di data/ora di inputverrà applicato alla variabile risultante." },
			{ "IDS_DNTW_CALCULATION_LABEL", "Calcolo:" },
			{ "IDS_DNTW_EXTRACT_CALCULATION_LABEL", "Calcolo:" },
			{ "IDS_DNTW_CALCULATION_SAME_LINE_LABEL", "Calcolo:" },
			{ "IDS_DNTW_RESULT_VARIABLE_LABEL", "Variabile risultante:" },
			{ "IDK_DNTW_RESULT_VARIABLE_LABEL_KEY", KeyEvent.VK_R },
			{ "IDS_DNTW_VARIABLE_LABEL", "Etichetta variabile:" },
			{ "IDK_DNTW_VARIABLE_LABEL_KEY", KeyEvent.VK_E },
			{ "IDS_DNTW_EXECUTION_TITLE", "Esecuzione" },
			{ "IDS_DNTW_CREATE_VARIABLE", "Crea la variabile ora" },
			{ "IDK_DNTW_CREATE_VARIABLE_KEY", KeyEvent.VK_C },
			{ "IDS_DNTW_PASTE_SYNTAX", "Incolla la sintassi nell'apposita finestra" },
			{ "IDK_DNTW_PASTE_SYNTAX_KEY", KeyEvent.VK_I },

			{ "IDS_DNTW_CALCULATE_THE_NUMBER_TITLE",
					"Impostazione guidata data e ora - Passo 2 di 3" },
			{ "IDS_DNTW_DATE1_LABEL", "Data1:" },
			{ "IDK_DNTW_DATE1_LABEL_KEY", KeyEvent.VK_D },
			{ "IDS_DNTW_MINUS_DATE2_LABEL", "meno Data2:" },
			{ "IDK_DNTW_MINUS_DATE2_LABEL_KEY", KeyEvent.VK_M },
			{ "IDS_DNTW_UNIT_LABEL", "Unità:" },
			{ "IDK_DNTW_UNIT_LABEL_KEY", KeyEvent.VK_U },
			{
					"IDS_DNTW_CALCULATE_THE_NUMBER",
					"Calcolare il numero di unità di tempo tra due variabili di data o di data/ora.\n\n"
							+ "Il risultato sarà una variabile a numero intero. Tutte le parti frazionarie di un'unità verranno scartate. "
							+ "Il risultato sarà una variabile di durata. L'elenco di variabili sottostante visualizza solo le variabili di durata." },
			{
					"IDS_DNTW_CALCULATE_DIFFRENCE_LABEL",
					"Calcolare la differenza tra due variabili di durata.\n\n"
							+ "Il risultato sarà una variabile di durata. L'elenco delle variabili sottostante visualizza solo le variabili di durata." },
			{ "IDS_DNTW_DURATION1_LABEL", "Durata1:" },
			{ "IDK_DNTW_DURATION1_LABEL_KEY", KeyEvent.VK_D },
			{ "IDS_DNTW_MINUS_DURATION2_LABEL", "meno Durata2:" },
			{ "IDK_DNTW_MINUS_DURATION2_LABEL_KEY", KeyEvent.VK_U },
			{ "IDS_DNTW_OUTPUT_FORMAT_LABEL", "Formato di output:" },
			{ "IDK_DNTW_OUTPUT_FORMAT_LABEL_KEY", KeyEvent.VK_O },
			{ "IDS_DNTW_UNITS_LABEL", "Unità:" },
			{ "IDK_DNTW_UNITS_LABEL_KEY", KeyEvent.VK_U },

			{ "IDS_DNTW_STEP_ONE_OF_THREE_TITLE",
					"Impostazione guidata data e ora - Passo 1 di 3" },
			{ "IDS_DNTW_STEP_TWO_OF_THREE_TITLE",
					"Impostazione guidata data e ora - Passo 2 di 3" },
			{ "IDS_DNTW_STEP_THREE_OF_THREE_TITLE",
					"Impostazione guidata data e ora - Passo 3 di 3" },
			{ "IDS_DNTW_STEP_ONE_OF_TWO_TITLE",
					"Impostazione guidata data e ora - Passo 1 di 2" },
			{ "IDS_DNTW_STEP_TWO_OF_TWO_TITLE",
					"Impostazione guidata data e ora - Passo 2 di 2" },

			{ "IDS_DNTW_OUTPUT_FORMAT_VALUES",
					new String[] { "hh:mm", "hh:mm:ss.ss", "hh:mm:ss.s", "ggg hh:mm", "ggg hh:mm:ss", "ggg hh:mm:ss.s", } },

			{
					"IDS_DNTW_UNITS_COMBO_VALUES",
					new String[] { "Durata", "Anni", "Mesi", "Giorni", "Ore", "Minuti", "Secondi",
							"Trimestri", "Settimane", } },

			{
					"IDS_DNTW_UNITS_TO_EXTRACT",
					new String[] { "Anni", "Mesi", "Giorni", "Ore", "Minuti", "Secondi", "Trimestri",
							"Settimane", "Parte di data", "Parte di ora", "Giorno della settimana",
							"Giorno dell'anno" } },

			{
					"IDS_DNTW_CALCULATE_THE_NUMBER_UNITS",
					new String[] { "Anni", "Mesi", "Settimane", "Giorni", "Ore", "Minuti", "Secondi" } },

			{
					"IDS_DNTW_PATTERNS_OUTPUT_VALUES",
					new String[] { "gg-mmm-aaaa", "gg-mmm-aa", "mm/gg/aaaa", "mm/gg/aa",
							"gg.mm.aaaa", "gg.mm.aa", "aaggg", "aaaaggg", "t T aaaa", "t T aa",
							"mmm aaaa", "mmm aa", "ss SS aaaa", "ss SS aa", "gg-mmm-aaaa hh:mm",
							"gg-mmm-aaaa hh:mm:ss", "gg-mmm-aaaa hh:mm:ss.s", "aaaa/mm/gg",
							"aa/mm/gg" } },

			{
					"IDS_DNTW_GET_PART_LABEL",
					"Recupera parte di una data o di un'ora come variabile numerica normale.\n\n"
							+ "Scegliere una variabile e il componente della data o dell'ora da estrarre." },
			{ "IDS_DNTW_DATE_OR_TIME_LABEL", "Data o ora:" },
			{ "IDK_DNTW_DATE_OR_TIME_LABEL_KEY", KeyEvent.VK_D },
			{ "IDS_DNTW_FORMAT_LABEL", "Formato:" },
			{ "IDS_DNTW_UNKNOWN_LABEL", "Sconosciuto" },
			{ "IDS_DNTW_UNITS_TO_EXTRACT_LABEL", "Unità da estrarre:" },
			{ "IDK_DNTW_UNITS_TO_EXTRACT_LABEL_KEY", KeyEvent.VK_U },
			{ "IDS_DNTW_INPUT_VARIABLE_LABEL", "Variabile di input:" },
			{ "IDS_DNTW_UNIT_EXTRACTED_LABEL", "Unità estratta:" },
			{ "IDS_DNTW_EXTRACT_ENTER_NAME_LABEL",
					"Immettere un nome per la variabile risultante e, facoltativamente, un'etichetta." },
			{
					"ERR_DNTW_UNITS_WARNNING_MESSAGE",
					"Le variabili di durata devono essere utilizzate solo con unità di durata, le quali non "
							+ "devono essere utilizzate con altri tipi di variabili" },
			{ "ERR_DNTW_ILLEGAL_MSG_WARNNING_MESSAGE",
					"Il nome della variabile contiene un carattere non ammesso" },
			{ "IDS_DNTW_DATE_OR_TIME_FORMAT", "Sconosciuto" },
			{ "ERR_DNTW_UNITS_WARNNING_MESSAGE_FOR_CONSTANT",
					"L'unità per una costante non può essere una durata" },
			{
					"ERR_DNTW_SAME_VARIABLE_WARNNING_MESSAGE",
					"Il nome della variabile di destinazione corrisponde a quello della variabile di input. "
							+ "Specificare un altro nome." },
			{ "IDS_DNTW_SUBTRACT_DURATION_STEP_THREE",
					"Sottrazione di due durate - Passo 3" },
			{ "ERR_DNTW_OK_TO_REPLACE_OPTION_MESSAGE",
					"Sostituire la variabile esistente?" },
			{ "IDS_DNTW_CURRENT_DATE_AND_TIME", "Data e ora correnti" },
			{ "IDS_DNTW_TIME", "$TIME" },
			{ "IDS_DNTW_RESULT_TREATMENT", "Trattamento risultato" },
			{ "IDS_DNTW_TRUNC_TO_INT", "Tronca a numero intero" },
			{ "IDK_DNTW_TRUNC_TO_INT_KEY", KeyEvent.VK_T },
			{ "IDS_DNTW_ROUND_TO_INT", "Arrotonda a numero intero" },
			{ "IDK_DNTW_ROUND_TO_INT_KEY", KeyEvent.VK_R },
			{ "IDS_DNTW_RETAIN_FRACTION", "Mantieni parte frazionaria" },
			{ "IDK_DNTW_RETAIN_FRACTION_KEY", KeyEvent.VK_F },
			{
					"IDS_DNTW_MONTH_YEAR_UNITS",
					"Per le  unità di mese e anno, il risultato è basato sulla lunghezza media dell'unità, a meno che "
							+ "non venga utilizzato il troncamento." },

			/* Transformations - Replace missing values */
			{ "IDS_RMV_TITLE", "Sostituisci valori mancanti" },
			{ "IDS_RMV_SRCLIST_LABEL", " " },
			{ "IDK_RMV_SRCLIST_LABEL_KEY", 35 },
			{ "IDS_RMV_NEW_VARIABLES_LABEL", "Nuove variabili:" },
			{ "IDK_RMV_NEW_VARIABLES_LABEL_KEY", KeyEvent.VK_N },
			{ "IDS_RMV_NAME_LABEL", "Nome:" },
			{ "IDK_RMV_NAME_LABEL_KEY", KeyEvent.VK_A },
			{ "IDS_RMV_METHOD_LABEL", "Metodo:" },
			{ "IDK_RMV_METHOD_LABEL_KEY", KeyEvent.VK_M },
			{ "IDS_RMV_SPAN_OF_NEARBY_PT_LABEL", "Estensione di punti vicini:" },
			{ "IDS_RMV_NUMBER_RADIO", "Numero:" },
			{ "IDK_RMV_NUMBER_RADIO_KEY", KeyEvent.VK_U },
			{ "IDS_RMV_ALL_RADIO", "Tutto" },
			{ "IDK_RMV_ALL_RADIO_KEY", KeyEvent.VK_L },
			{ "IDS_RMV_NAME_AND_METHOD_PANEL_TITLE", "Nome e metodo" },

			{ "IDS_RMV_METHOD_NAMES", new String[] {
					"Media della serie", "Media di punti vicini", "Mediana di punti vicini",
					"Interpolazione lineare", "Trend lineare in quel punto" } },

			{ "ERR_RMV_DUPLICATE_NEW_VARIABLES", "Duplica nuove variabili." },
			{ "ERR_RMV_VALUE_OUT_OF_RANGE",
					"Un valore di una casella di testo è fuori intervallo." },
			{ "ERR_RMV_WARNING_PENDING_OPERATION_LOST",
					"Qualsiasi operazione di cambiamento in sospeso sarà persa." },
			{ "ERR_RMV_WARNING_CHANGE_EXISTING_VARIABLE",
					"Cambiare le variabili esistenti?" },

			/* Transformations - Recode Into Different Variables */

			{ "IDS_RIDV", "Ricodifica in variabili differenti" },
			{ "IDS_RIDV_SRCLIST_LABEL", "" },
			{ "IDK_RIDV_SRCLIST_LABEL_KEY", 35 },
			{ "IDS_RIDV_INPUT_OUTPUT_VAR", "Variabile di input -> Variabile di output" },
			{ "IDK_RIDV_INPUT_OUTPUT_VAR_KEY", KeyEvent.VK_V },
			{ "IDS_RIDV_NUMERIC_OUTPUT_VAR","Variabile numerica -> Variabile di output"},
			{ "IDS_RIDV_STRING_OUTPUT_VAR","Variabile stringa -> Variabile di output"},
			{ "IDS_RIDV_OLD_AND_NEW_VALUES_BUTTON", "Valori vecchi e nuovi..." },
			{ "IDK_RIDV_OLD_AND_NEW_VALUES_BUTTON_KEY", KeyEvent.VK_O },
			{ "IDS_RIDV_IF_CONDITION","(condizione di selezione dei casi facoltativa)"},
			{ "IDS_RIDV_OUTPUT_VAR","Variabile di output"},
			{ "IDS_RIDV_NAME_LABEL", "Nome:" },
			{ "IDK_RIDV_NAME_LABEL_KEY", KeyEvent.VK_N },
			{ "IDS_RIDV_LABEL_LABEL", "Etichetta:" },
			{ "IDK_RIDV_LABEL_LABEL_KEY", KeyEvent.VK_H },
			{ "ERR_RIDV_CLEAR_OLD_NEW_WARNING", "Cancellazione dei valori vecchi e nuovi." },
			{
					"ERR_RIDV_DIFF_LENGTH_WARNING",
					"Avviso: le variabili stringa registrate hanno lunghezze diverse. La ricodifica "
							+ "potrebbe essere inadeguata per alcune variabili." },
			{
					"ERR_RIDV_PADDING_WARNING",
					"La ricodifica specifica un valore da ricodificare che supera la lunghezza di una o più "
							+ "variabili nella ricodifica. I valori inferiori saranno integrati con caratteri "
							+ "vuoti ai fini di un confronto." },
			{
					"ERR_RIDV_TRUNCATE_WARNING",
					"La ricodifica specifica un valore da assegnare che supera la lunghezza di una o più "
							+ "variabili nella ricodifica. I valori saranno troncati." },
			{
					"ERR_RIDV_DUPLICATE_VARIABLE_CREATION_WARNING",
					"Il nome di questa variabile è uguale al nome di un'altra variabile che si sta creando." },
			{
					"ERR_RIDV_TYPE_MISMATCH_WARNING",
					"Errore: ricodifica specifica un tipo per una variabile di output esistente (%s) "
							+ "differente dal suo tipo attuale." },
			{ "ERR_RIDV_LIST_FILTER_INFO_MESSAGE",
					"L'elenco accetta variabili numeriche o di stringa." },

			{ "IDS_RIDV_OANV", "Ricodifica in variabili differenti: Valori vecchi e nuovi" },
			{ "IDS_RIDV_OANV_OLD_VALUE", "Vecchio valore" },
			{ "IDS_RIDV_OANV_VALUE_OLD_RADIO", "Valore:" },
			{ "IDK_RIDV_OANV_VALUE_OLD_RADIO_KEY", KeyEvent.VK_V },
			{ "IDS_RIDV_OANV_SYSTEM_MISSING_OLD_RADIO", "Mancante di sistema" },
			{ "IDK_RIDV_OANV_SYSTEM_MISSING_OLD_RADIO_KEY", KeyEvent.VK_S },
			{ "IDS_RIDV_OANV_SYSTEM_OR_USER_MISSING_RADIO",
					"Mancante di sistema o definito dall'utente" },
			{ "IDK_RIDV_OANV_SYSTEM_OR_USER_MISSING_RADIO_KEY", KeyEvent.VK_C },
			{ "IDS_RIDV_OANV_RANGE_RADIO", "Intervallo:" },
			{ "IDK_RIDV_OANV_RANGE_RADIO_KEY", KeyEvent.VK_N },
			{ "IDS_RIDV_OANV_THROUGH", "a:" },
			{ "IDK_RIDV_OANV_THROUGH_KEY", KeyEvent.VK_A },
			{ "IDS_RIDV_OANV_RANGE_LOWEST_THROUGH_VALUE_RADIO",
					"Intervallo, valore dal PIÙ PICCOLO a:" },
			{ "IDK_RIDV_OANV_RANGE_LOWEST_THROUGH_VALUE_RADIO_KEY", KeyEvent.VK_I },
			{ "IDS_RIDV_OANV_RANGE_VALUE_THROUGH_HIGHEST_RADIO",
					"Intervallo, valore al PIÙ GRANDE:" },
			{ "IDK_RIDV_OANV_RANGE_VALUE_THROUGH_HIGHEST_RADIO_KEY", KeyEvent.VK_V },
			{ "IDS_RIDV_OANV_ALL_OTHER_VALUES_RADIO", "Tutti gli altri valori" },
			{ "IDK_RIDV_OANV_ALL_OTHER_VALUES_RADIO_KEY", KeyEvent.VK_T },
			{ "IDS_RIDV_OANV_NEW_VALUE", "Nuovo valore" },
			{ "IDS_RIDV_OANV_VALUE_NEW_RADIO", "Valore:" },
			{ "IDK_RIDV_OANV_VALUE_NEW_RADIO_KEY", KeyEvent.VK_A },
			{ "IDS_RIDV_OANV_SYSTEM_MISSING_NEW_RADIO", "Mancante di sistema" },
			{ "IDK_RIDV_OANV_SYSTEM_MISSING_NEW_RADIO_KEY", KeyEvent.VK_D },
			{ "IDS_RIDV_OANV_COPY_OLD_VALUE_RADIO", "Copia i vecchi valori" },
			{ "IDK_RIDV_OANV_COPY_OLD_VALUE_RADIO_KEY", KeyEvent.VK_P },
			{ "IDS_RIDV_OANV_OLD_NEW", "Vecchio --> Nuovo:" },
			{ "IDK_RIDV_OANV_OLD_NEW_KEY", KeyEvent.VK_H },
			{ "IDS_RIDV_OANV_OUTPUT_VAR_STR_CHECK",	"Le variabili di output sono stringhe"},
			{ "IDK_RIDV_OANV_OUTPUT_VAR_STR_CHECK_KEY", KeyEvent.VK_E },
			{ "IDS_RIDV_OANV_WIDTH_LABEL", "Lunghezza:"},
			{ "IDK_RIDV_OANV_WIDTH_LABEL_KEY", KeyEvent.VK_H },
			{ "IDS_RIDV_OANV_CONVERT_NUMSTRING_TO_NUM","Converti stringhe numeriche in numeri ('5'->5)"},
			{ "IDK_RIDV_OANV_CONVERT_NUMSTRING_TO_NUM_KEY",KeyEvent.VK_M},
			{ "ERR_RIDV_OANV_VAL_EXIST_WARNING",
					"Questo valore esiste già nella lista." },
			{ "ERR_RIDV_OANV_PENDING_ADD_CHANGE_WARNING",
					"L'ultima operazione di aggiunta o modifica non è stata completata e sarà annullata. Fare clic "
							+ "su Annulla per tornare alla finestra di dialogo e completare l'operazione." },
			{ "ERR_RIDV_OANV_INAPPROPRIATE_OUTPUT_WARNING", "Cancellare i valori di output non idonei?" },	
			{ "ERR_RIDV_OANV_WIDTH_RANGE_WARNING","Un valore di una casella di testo è fuori intervallo."},

			/* Transformation - Categorize Variables -- Labels */
			{ "IDS_VISUAL_BANDER_TITLE", "Categorizzazione visuale" },
			{ "IDS_VB_LABEL1", "Selezionare le variabili i cui valori verranno raggruppati in intervalli. "
					+ "I dati verranno esaminati quando si fa clic su Continua." },
			{ "IDS_VB_LABEL2","L'elenco in basso contiene tutte le variabili numeriche ordinal"
					+ "i e di scala." },
			{ "IDS_VB_VARLIST_LABEL","Variabili:"},
			{ "IDK_VB_VARLIST_LABEL_KEY", KeyEvent.VK_A },
			{ "IDS_VB_BANDLIST_LABEL","Variabili da categorizzare:"},
			{ "IDK_VB_BANDLIST_LABEL_KEY", KeyEvent.VK_R },
			{ "IDS_VB_LIMIT_CASES","Limita il numero di casi esaminati a:" },
			{ "IDK_VB_LIMIT_CASES_KEY", KeyEvent.VK_L },
			{ "IDS_VISUAL_BANDER_SYNTAX_TITLE", "Categorizzazione visuale"},
			{ "IDS_VB_GRID_DESC","Inserire i punti di divisione dell'intervallo o fare clic su C"
					+ "rea punti divisione per gli intervalli automatici. Un valo"
					+ "re del punto di divisione di 10, per esempio, definisce un "
					+ "intervallo che inizia sopra a quello precedente e termina "
					+ "a 10." },
			{ "IDS_SCANNING_CASES", "Analisi dei casi in corso"},
			{ "IDS_VB_SCANNED_VARLIST_LABEL","Elenco delle variabili esaminate:"},
			{ "IDK_VB_SCANNED_VARLIST_LABEL_KEY", KeyEvent.VK_C },
			{ "IDS_VB_COPY_BANDS","Copia intervalli"}, 
			{ "IDS_VB_FROM_ANOTHER_VAR_BUTTON","Da un'altra variabile..."},
			{ "IDK_VB_FROM_ANOTHER_VAR_BUTTON_KEY", KeyEvent.VK_U },
			{ "IDS_VB_TO_OTHER_VAR_BUTTON","Ad altre variabili..."},
			{ "IDK_VB_TO_OTHER_VAR_BUTTON_KEY", KeyEvent.VK_T },
			{ "IDS_VB_CASES_SCANNED", "Casi esaminati:"},
			{ "IDS_VB_MISSING_VALUES", "Valori mancanti:"},
			{ "IDS_VB_NAME","Nome:"},
			{ "IDS_VB_LABEL","Etichetta:"},
			{ "IDS_VB_CURRENT_VAR","Variabile corrente:"},
			{ "IDS_VB_BANDED_VAR","Variabile categorizzata:"},
			{ "IDK_VB_BANDED_VAR_KEY", KeyEvent.VK_V },
			{ "IDS_VB_MINIMUM_VALUE","Minimo:"},
			{ "IDS_VB_MAXIMUM_VALUE","Massimo:"},
			{ "IDS_VB_NONMISSING_VALUE","Valori non mancanti"},
			{ "IDS_VB_GRID_LABEL","Griglia:"},
			{ "IDK_VB_GRID_LABEL_KEY", KeyEvent.VK_G },
			{ "IDS_VB_UPPER_ENDPOINTS","Punti finali superiori"},
			{ "IDS_VB_ENDPOINTS_INCLUDED","Inclusi (<=)"},
			{ "IDK_VB_ENDPOINTS_INCLUDED_KEY", KeyEvent.VK_L },
			{ "IDS_VB_ENDPOINTS_EXCLUDED","Esclusi (<)"},
			{ "IDK_VB_ENDPOINTS_EXCLUDED_KEY", KeyEvent.VK_E },
			{ "IDS_VB_MAKE_CUTPOINTS_BUTTON","Crea punti divisione..."}, 
			{ "IDK_VB_MAKE_CUTPOINTS_BUTTON_KEY", KeyEvent.VK_U },
			{ "IDS_VB_MAKE_LABELS_BUTTON","Crea etichette"},
			{ "IDK_VB_MAKE_LABELS_BUTTON_KEY", KeyEvent.VK_A },
			{ "IDS_VB_REVERSE_SCALE_CHECK","Scala inversa"},
			{ "IDK_VB_REVERSE_SCALE_CHECK_KEY", KeyEvent.VK_S },
			{ "IDS_VB_MAKE_CUTPOINTS","Crea punti divisione"},
			{ "IDS_VB_BRACKET_BINNED","(Categorizzato)"},
			{ "IDS_VB_CUTPOINT_OVERLAPED_MSG","Tutti i valori devono essere diversi."},
			{ "ERR_VB_CLEAR_LABELS_MSG","Cancellare le etichette?"},
			{ "ERR_VB_CLEAR_VALUE_LABELS_MSG","Cancellare i valori e le etichette?"},
			{ "IDS_VB_GRID_HIGH_VALUE","ALTO"},
			{ "IDS_VB_APPLY_BUTTON","Applica"},
			{ "IDK_VB_APPLY_BUTTON_KEY", KeyEvent.VK_A },
			{ "IDS_VB_EQUAL_WIDTH_INTERVALS","Intervalli di larghezza uguale"},
			{ "IDK_VB_EQUAL_WIDTH_INTERVALS_KEY", KeyEvent.VK_E },
			{ "IDS_VB_EQUAL_PERCENTILES_BASED_ON_SCANNED_CASES","Percentili uguali basati sui cas"
					+ "i esaminati"},
			{ "IDK_VB_EQUAL_PERCENTILES_BASED_ON_SCANNED_CASES_KEY", KeyEvent.VK_U },
			{ "IDS_VB_CUTPOINTS_AT_MEAN_AND_SELECTED_STANDARD_DEVIATIONS_BASED_ON_SCANNED_CASES","Punti di divisione alla me"
					+ "dia e deviazioni standard selezionati in base ai casi esam"
					+ "inati"},
			{ "IDK_VB_CUTPOINTS_AT_MEAN_AND_SELECTED_STANDARD_DEVIATIONS_BASED_ON_SCANNED_CASES_KEY", KeyEvent.VK_C },
			{ "IDS_VB_INTERVALS_FILL_IN_AT_LEAST_TWO_FIELDS","Intervalli - inserire dati in alm"
					+ "eno due campi"},
			{ "IDS_VB_FIRST_CUTPOINT_LOCATION","Posizione primo punto"+
					" divisione:"},
			{ "IDK_VB_FIRST_CUTPOINT_LOCATION_KEY", KeyEvent.VK_P },
			{ "IDS_VB_NUMBER_OF_CUTPOINTS","Numero punti di divisione:"},
			{ "IDK_VB_NUMBER_OF_CUTPOINTS_KEY", KeyEvent.VK_D },
			{ "IDS_VB_WIDTH","Lunghezza:"},
			{ "IDK_VB_WIDTH_KEY", KeyEvent.VK_H },
			{ "IDS_VB_LAST_CUTPOINT_LOCATION","Posizione ultimo punto div"
					+ "isione:"},
			{ "IDS_VB_INTERVALS_FILL_IN_EITHER_FIELD","Intervalli - inserire dati in ent"
					+ "rambi i campi"},
			{ "IDS_VB_NUMBER_OF_CUTPOINTS(%)","Numero punti di divisione:"},
			{ "IDK_VB_NUMBER_OF_CUTPOINTS(%)_KEY", KeyEvent.VK_N },
			{ "IDS_VB_WIDTH(%)","Larghezza (%):"},
			{ "IDK_VB_WIDTH(%)_KEY", KeyEvent.VK_W },
			{ "IDS_VB_+/-_1_STD_DEVIATION","Deviazione standard +/- 1"},
			{ "IDK_VB_+/-_1_STD_DEVIATION_KEY", KeyEvent.VK_1 },
			{ "IDS_VB_+/-_2_STD_DEVIATION","Deviazione standard +/- 2"},
			{ "IDK_VB_+/-_2_STD_DEVIATION_KEY", KeyEvent.VK_2 },
			{ "IDS_VB_+/-_3_STD_DEVIATION","Deviazione standard +/- 3"},
			{ "IDK_VB_+/-_3_STD_DEVIATION_KEY", KeyEvent.VK_3 },
			{ "IDS_APPLY_DESC","Applica sostituir"+
					"à le definizioni di punt"+
					"i di divisione correnti co"+
					"n questa impostazione.\nUn intervallo fi"+
					"nale includerà tutti i valori rimanenti: N punti di divisione creano N+1 intervalli."},
			{ "IDS_VB_LEVEL","Livello"},
			{ "IDS_VB_VARIABLE","Variabile"},
			{ "IDS_VB_LABEL_TB","Etichetta"},
			{ "IDS_VB_VALUE","Valore"},
			{ "ERR_VB_EXISTING_CUTPOINTS_REPLACED","Le definizioni di punti di divisione correnti verranno sostituite."},
			{ "ERR_VB_WIDTH_TOO_SMALL","L'ampiezza specificata implica pi\u00f9 di "
					+ "500 intervalli. Scegliere un "
					+ "valore di ampiezza maggiore."},
			{ "IDS_VB_COPY_TO_DESC","Selezionare le variabili da categorizzare come la variabile corrente."},
			{ "IDS_VB_COPY_FROM_DESC","Selezionare la variabile la cui mappa di categorizzazione verr\u00e0 copiata"+
						" nella variabile attuale."},
			{ "ERR_VB_LESS_CUTPOINTS_GENERATED","Verranno generati solo %d punti di divisione a causa della granularit\u00e0 dei dati."},
			{ "ERR_VB_KEY_DUPLICATE_MESSAGE","Tutti i valori devono essere diversi."},
			{ "IDS_VB_DELETE_ROW_MENUITEM","Elimina la riga"},
			{ "IDS_VB_DELETE_LABELS_MENUITEM","Elimina tutte le etichette"},
			{ "IDS_VB_DELETE_CUTPOINTS_MENUITEM","Elimina tutti i punti di divisione"},
			{ "IDS_VB_COPY_BUTTON","Copia"},
			{ "IDK_VB_COPY_BUTTON_KEY", KeyEvent.VK_C },
			{ "IDS_VB_COPY_FROM_TITLE","Copia intervalli a corrente"},
			{ "IDS_VB_COPY_TO_TITLE","Copia intervalli da corrente"},
			{ "IDS_VB_COPY_VARIABLE","Variabili:"},
			{ "IDK_VB_COPY_VARIABLE_KEY", KeyEvent.VK_A },
			{ "ERR_VB_DUPLICATED_BANDEDVAR_MESSAGE","Lo stesso nome \u00e8 stato specificato per due variabili categorizzate. Scegliere un altro nome."},
			{ "ERR_VB_VARIABLE_WEIGHT_OR_FILTER","La variabile viene utilizzata come peso o come filtro. Scegliere un altro nome."},
			{ "ERR_VB_VARIABLE_IN_SCAN_LIST","Potrebbero esserci specifiche di categorizzazione per la variabile di output. Sostituire la variabile esistente"+
					" e scartare le specifiche?"},
			{ "ERR_VB_VARIABLE_EXIST","Sostituire la variabile esistente?"},
			{ "ERR_VB_VARIABLE_SELECTED_NOT_VALID","Sono state selezionate una o pi\u00f9 variabili che non esistono pi\u00f9 o"+
					" che ora sono di un tipo non appropriato. Verranno rimosse dall'elenco."},
			{ "ERR_VB_M_OF_N_LABELS_CREATED","Verranno create %1$d di %2$d etichette."},
			{ "ERR_VB_MISSING_NAME_OR_CUTPT","Nelle specifiche di categorizzazione per la variabile o le"+
						" variabili (%s) mancano un nome di variabile raggruppata o i punti divisione. Ignorare?"},
			{ "ERR_VB_VARIABLE_CREATED_COUNT","Le specifiche di categorizzazione creeranno %d variabili."},
			{ "ERR_VB_DISCARD_CHANGES","Scartare le modifiche?"},
			{ "ERR_VB_DISCARD_ALL_CHANGES","Scartare le modifiche a tutte le variabili?"},
			{ "ERR_VB_MISSING_SPEC_CHANGED","Nota: i codici dei valori mancanti per alcune variabili di output "+
					"sono diversi dai codici di input in modo da distinguerli dai valori di categorizzazione."},
			{ "ERR_VB_ALL_VALUES_ARE_MISSING","Tutti i valori per la variabile sono definiti come mancanti. Impossibile categorizzare la variabile."},
			{ "IDS_VB_NO_DATA_FOR_HISTOGRAM","Nessun dato o variabile costante"},
			{ "ERR_VB_NUMBER_TOO_SMALL_OR_MANY","Il numero di intervalli deve essere positivo e non pu\u00f2 essere superiore a 500."},
			{ "ERR_VB_AUTO_LABEL_NO_LONGER_CORRECT","\u00c8 possibile che le etichette generate automaticamente non siano pi\u00f9 corrette"},
			{ "ERR_VB_BIN_WIDTH_POSITIVE","La larghezza dei bin deve essere positiva."},
			{ "ERR_VB_BIN_WIDTH_PTILE_POSITIVE","La larghezza dei bin deve essere positiva e non maggiore di 50."},

			/* Transformation -- Load Model -- Labels */
			
			{"IDS_PREPAREMODEL_LOADMODEL","Prepara modello: Carica modello"},
			{"IDS_PREPAREMODEL_LOADMODEL_NAME","Nome:"},
			{"IDK_PREPAREMODEL_LOADMODEL_NAME_KEY",KeyEvent.VK_N},
			{"IDS_PREPAREMODEL_LOADMODEL_FILE","File..."},
			{"IDK_PREPAREMODEL_LOADMODEL_FILE_KEY",KeyEvent.VK_F},
			{"IDS_PREPAREMODEL_LOADMODEL_MISSING","Valori mancanti"},
			{"IDS_PREPAREMODEL_LOADMODEL_SUBSTITUTE","Usa sostituzione valori"},
			{"IDK_PREPAREMODEL_LOADMODEL_SUBSTITUTE_KEY",KeyEvent.VK_V},
			{"IDS_PREPAREMODEL_LOADMODEL_SYSMISSING","Usa mancanti di sistema"},
			{"IDK_PREPAREMODEL_LOADMODEL_SYSMISSING_KEY",KeyEvent.VK_S},
			{"IDS_PREPAREMODEL_LOADMODEL_LONGLABLE_COLON", "Per applicare questo modello, " +
					"utilizzare solo le funzioni di SPSS Statistics Server: " +
					" "+
					"ApplyModel o StrApplyModel disponibili nella funzione di calcolo della trasformazione. "},			
			{"IDS_PREPAREMODEL_LOADMODEL_OPEN_XML_FILE_DIALOG_TITLE","Apri file del modello"},
			{"IDS_PREPAREMODEL_LOADMODEL_OPEN_XML_FILE_FILTER","File PMML (*.xml)"},
			{"IDS_PREPAREMODEL_LOADMODEL_OPEN_XML_FILE_EXTENSION","."+"xml"},
			{"ERR_PREPAREMODEL_LOADMODEL_SCRATCH_VAR_NAME_MESSAGE","Il nome non può essere il nome di una variabile scratch."},
			{"ERR_PREPAREMODEL_LOADMODEL_VAR_NAME_MESSAGE","Il nome dell'handle modello deve contenere 1 - 64 byte."},
			{"ERR_PREPAREMODEL_LOADMODEL_RES_NAME_MESSAGE","Il nome non può contenere una variabile riservata."},
			{"ERR_PREPAREMODEL_LOADMODEL_DATASET_NAME_NOT_VALID_MESSAGE","Il nome del nuovo handle di modello non è valido. I nomi degli handle di modello " +
					"devono seguire le stesse regole dei nomi di variabile."},
			{"ERR_PREPAREMODEL_LOADMODEL_FIRST_BADCHAR_MESSAGE", "Il nome dell'handle modello contiene un carattere iniziale non valido."},
			{"ERR_PREPAREMODEL_LOADMODEL_LAST_BADCHAR_MESSAGE", "Il nome dell'handle modello contiene un carattere finale non valido."},
			{"ERR_PREPAREMODEL_LOADMODEL_SYSTEM_MESSAGE","Il nome non può essere il nome di una variabile di sistema."},
			{"IDS_PREPAREMODEL_LOADMODEL_OPEN_MML_FILE_FILTER","File PMML (*.mml)"},
			{"IDS_PREPAREMODEL_LOADMODEL_OPEN_MML_FILE_EXTENSION","."+"mml"},
			{"IDS_PREPAREMODEL_LOADMODEL_SYNTAX_TITLE","Carica modello"},			
			
			/* Transformations - Optimal Binning */
			{"IDS_OPTIMAL_BINNING_TITLE","Categorizzazione ottimale"},		
			{"ERR_OPTIMAL_BINNING_OUTPUT_SAVE_SELECTION_WARNING","Selezionare uno o pi\u00f9 elementi nella scheda Output o Salva."},
			{"IDS_OPTIMAL_BINNING_VARIABLE_REPLACE_WARNING_LABEL","Verranno sostituite le seguenti variabili:"},
			{"IDK_OPTIMAL_BINNING_VARIABLE_REPLACE_WARNING_LABEL_KEY", KeyEvent.VK_L },
			
			{"IDS_OPTIMAL_BINNING_SYNTAX_TITLE","Categorizzazione ottimale"},
					
			{"IDS_OPTIMAL_BINNING_VARIABLES_CAPTION","Variabili"},
			{"IDS_OPTIMAL_BINNING_VARIABLES_VAR_LABEL","Variabili:"},
			{"IDK_OPTIMAL_BINNING_VARIABLES_VAR_LABEL_KEY",KeyEvent.VK_A},			
			{"IDS_OPTIMAL_BINNING_VARIABLES_VARS_TO_BIN_LABEL","Variabili da categorizzare:"},
			{"IDK_OPTIMAL_BINNING_VARIABLES_VARS_TO_BIN_LABEL_KEY",KeyEvent.VK_R},
			{"IDS_OPTIMAL_BINNING_VARIABLES_OPTIMIZE_BINS_LABEL","Ottimizza intervalli con Rispetto a:"},
			{"IDK_OPTIMAL_BINNING_VARIABLES_OPTIMIZE_BINS_LABEL_KEY",KeyEvent.VK_O},
			{"IDS_OPTIMAL_BINNING_VARIABLES_MULTILINE_ONE_MESSAGE","Scegliere una o pi\u00f9 variabili di scala "
				+"da categorizzare e una variabile di ottimizzazione"
				+" nominale.\nGli intervalli selezionati massimizzano l'associazione "
				+"tra la variabile raggruppata e quella di ottimizzazione."},
			{"IDS_OPTIMAL_BINNING_VARIABLES_MULTILINE_TWO_MESSAGE","\u00c8 possibile salvare variabili contenenti valori "
				+"di dati raggruppati e/o regole di categorizzazione nella scheda Salva."},			
			
			{"IDS_OPTIMAL_BINNING_OUTPUT_CAPTION","Output"},
			{"IDS_OPTIMAL_BINNING_OUTPUT_DISPLAY_PANEL","Visualizza"},
			{"IDS_OPTIMAL_BINNING_OUTPUT_ENDPOINTS_FOR_BINS_CHECK","Punti finali per gli intervalli"},
			{"IDK_OPTIMAL_BINNING_OUTPUT_ENDPOINTS_FOR_BINS_CHECK_KEY",KeyEvent.VK_P},	
			{"IDS_OPTIMAL_BINNING_OUTPUT_DESCRIPTIVE_STATS_CHECK","Statistiche descrittive per le variabili che"+" sono raggruppate"},
			{"IDK_OPTIMAL_BINNING_OUTPUT_DESCRIPTIVE_STATS_CHECK_KEY",KeyEvent.VK_D},	
			{"IDS_OPTIMAL_BINNING_OUTPUT_MODEL_ENTROPY_CHECK","Entropia del modello per le variabili che sono categorizzate"},
			{"IDK_OPTIMAL_BINNING_OUTPUT_MODEL_ENTROPY_CHECK_KEY",KeyEvent.VK_M},	
			
			{"IDS_OPTIMAL_BINNING_OPTIONS_CAPTION","Opzioni"},
			{"IDS_OPTIMAL_BINNING_OPTIONS_PREPROCESSING_TITLE","Preprocesso"},
			{"IDS_OPTIMAL_BINNING_OPTIONS_PRE_BIN_CHECK","Pre-categorizza le variabili per migliorare le prestazioni con insiemi di dati grandi"}, 
			{"IDK_OPTIMAL_BINNING_OPTIONS_PRE_BIN_CHECK_KEY",KeyEvent.VK_P},			
			{"IDS_OPTIMAL_BINNING_OPTIONS_MAX_BIN_LABEL","Specificare il numero massimo di intervalli con il "
				+"quale ogni variabile dovrebbe terminare dopo il preprocesso."},
			{"IDS_OPTIMAL_BINNING_OPTIONS_MAX_BIN_TEXT","Numero massimo di intervalli:"},
			{"IDK_OPTIMAL_BINNING_OPTIONS_MAX_BIN_TEXT_KEY",KeyEvent.VK_N},					
			{"IDS_OPTIMAL_BINNING_OPTIONS_SPARSELY_TITLE","Intervalli scarsamente popolati"},
			{"IDS_OPTIMAL_BINNING_OPTIONS_MERGE_BIN_CHECK","Unisci intervalli che hanno conteggi di casi relat"+"ivamente bassi con il vicino pi\u00f9 grande"},
			{"IDK_OPTIMAL_BINNING_OPTIONS_MERGE_BIN_CHECK_KEY",KeyEvent.VK_U},
			{"IDS_OPTIMAL_BINNING_OPTIONS_THRESHOLD_RATIO_TEXT","Soglia (rapporto):"},
			{"IDK_OPTIMAL_BINNING_OPTIONS_THRESHOLD_RATIO_TEXT_KEY",KeyEvent.VK_S},
			{"IDS_OPTIMAL_BINNING_OPTIONS_MERGE_BIN_LABEL","Un intervallo viene unito se il rapporto delle "
				+"sue dimensioni (numero di casi) rispetto a quelle di un intervallo "
				+"vicino \u00e8 pi\u00f9 piccolo della soglia specificata. Soglie pi\u00f9 ampie "
				+"tendono a generare unioni maggiori."},
			{"IDS_OPTIMAL_BINNING_OPTIONS_BIN_ENDPOINTS_TITLE","Punti finali intervallo"},
			{"IDS_OPTIMAL_BINNING_OPTIONS_LOWER_INCLUSIVE_RADIO","Il punto finale pi\u00f9 basso \u00e8 inclusivo,"
				+" il punto pi\u00f9 in alto \u00e8 esclusivo (pi\u00f9 basso <= x < pi\u00f9 alto)"},
			{"IDK_OPTIMAL_BINNING_OPTIONS_LOWER_INCLUSIVE_RADIO_KEY",KeyEvent.VK_B},
			{"IDS_OPTIMAL_BINNING_OPTIONS_LOWER_EXLUSIVE_RADIO","Il punto finale pi\u00f9 basso \u00e8 esclusivo, il punto pi\u00f9 in alto \u00e8 inclusivo (pi\u00f9 basso < x <= pi\u00f9 alto)"},
			{"IDK_OPTIMAL_BINNING_OPTIONS_LOWER_EXLUSIVE_RADIO_KEY",KeyEvent.VK_E},	
			{"IDS_OPTIMAL_BINNING_OPTIONS_FIRST_BIN_TITLE","Primo intervallo (pi\u00f9 basso)"},
			{"IDS_OPTIMAL_BINNING_OPTIONS_FIRST_UNBOUNDED_RADIO","Illimitato (si estende a infinito negativo)"},
			{"IDK_OPTIMAL_BINNING_OPTIONS_FIRST_UNBOUNDED_RADIO_KEY",KeyEvent.VK_I},
			{"IDS_OPTIMAL_BINNING_OPTIONS_FIRST_BOUNDED_RADIO","Limitato dal valore di dati pi\u00f9 basso"},
			{"IDK_OPTIMAL_BINNING_OPTIONS_FIRST_BOUNDED_RADIO_KEY",KeyEvent.VK_L},
			{"IDS_OPTIMAL_BINNING_OPTIONS_LAST_BIN_TITLE","Ultimo intervallo (pi\u00f9 alto)"},
			{"IDS_OPTIMAL_BINNING_OPTIONS_LAST_UNBOUNDED_RADIO","Illimitato (si estende a infinito positivo)"},
			{"IDK_OPTIMAL_BINNING_OPTIONS_LAST_UNBOUNDED_RADIO_KEY",KeyEvent.VK_T},
			{"IDS_OPTIMAL_BINNING_OPTIONS_LAST_BOUNDED_RADIO","Limitato dal valore di dati pi\u00f9 alto"},
			{"IDK_OPTIMAL_BINNING_OPTIONS_LAST_BOUNDED_RADIO_KEY",KeyEvent.VK_M},			
			
			{"IDS_OPTIMAL_BINNING_MISSING_VALUE_CAPTION","Valori mancanti"},
			{"IDS_OPTIMAL_BINNING_MISSING_VALUE_TITLE","Escludi casi con valori mancanti"},
			{"IDS_OPTIMAL_BINNING_MISSING_VALUE_PAIRWISE_RADIO","A coppie"},
			{"IDK_OPTIMAL_BINNING_MISSING_VALUE_PAIRWISE_RADIO_KEY",KeyEvent.VK_A},
			{"IDS_OPTIMAL_BINNING_MISSING_VALUE_LISTWISE_RADIO","Listwise"},
			{"IDK_OPTIMAL_BINNING_MISSING_VALUE_LISTWISE_RADIO_KEY",KeyEvent.VK_L},
			{"IDS_OPTIMAL_BINNING_MISSING_VALUE_PAIRWISE_LABEL","Utilizza il maggior numero possibi"+"le di casi quando vengono categorizzate variabili multiple."},
			{"IDS_OPTIMAL_BINNING_MISSING_VALUE_LIKEWISE_LABEL","Assicura che venga utilizzata una base consistente di "+
					"casi quando vengono categorizzate pi\u00f9 variabili."},
			{"IDS_OPTIMAL_BINNING_MISSING_VALUE_USERWISE_LABEL","I valori mancanti definiti dall'utente vengono sempre "+
					"considerati come non validi."},
			
			{"IDS_OPTIMAL_BINNING_SAVE_CAPTION","Salva"},
			{"IDS_OPTIMAL_BINNING_SAVE_ACTIVA_DATASHEET_TITLE","Salva variabili all'insieme di dati attivo"},
			{"IDS_OPTIMAL_BINNING_SAVE_BINNED_DATA_CHECK","Crea variabili che contengono valori di dati categorizzati"},
			{"IDK_OPTIMAL_BINNING_SAVE_BINNED_DATA_CHECK_KEY",KeyEvent.VK_C},
			{"IDS_OPTIMAL_BINNING_SAVE_SUFFIX_TEXT","Suffisso per le variabili di output:"},
			{"IDK_OPTIMAL_BINNING_SAVE_SUFFIX_TEXT_KEY",KeyEvent.VK_U},
			{"IDS_OPTIMAL_BINNING_SAVE_ONE_LABEL","Viene creata una variabile per ogni variabile"+
					" categorizzata. I nomi delle variabili di output vengono creati aggiungendo un carattere di "+
					"sottolineatura e il suffisso al nome della variabile originale; per esempio, Cat_Anni."},
			{"IDS_OPTIMAL_BINNING_SAVE_REPLACE_CHECK","Sostituisci variabili esistenti che hanno lo stesso nome"},
			{"IDK_OPTIMAL_BINNING_SAVE_REPLACE_CHECK_KEY",KeyEvent.VK_O},
			{"IDS_OPTIMAL_BINNING_SAVE_RULE_TITLE","Salva regole di categorizzazione come sintassi"},
			{"IDS_OPTIMAL_BINNING_SAVE_FILE_FILETEXT","File:"},
			{"IDK_OPTIMAL_BINNING_SAVE_FILE_FILETEXT_KEY",KeyEvent.VK_F},
			{"IDS_OPTIMAL_BINNING_SAVE_BROWSE_BUTTON","Sfoglia"},
			{"IDK_OPTIMAL_BINNING_SAVE_BROWSE_BUTTON_KEY",KeyEvent.VK_F},
			{"IDS_OPTIMAL_BINNING_SAVE_SPECIFY_FILE_LABEL","Per salvare le regole di categorizzazione, spec"+
					"ificare un file. \u00c8 possibile utilizzare la sintassi salvata "+
					"per raggruppare i casi che non sono disponibili quando vengono creati gli "+
					"intervalli."},
			{"IDS_OPTIMAL_BINNING_SAVE_DIALOG_TITLE","Specifica file di regole"},
			{"IDS_OPTIMAL_BINNING_SAVE_SPSS_EXTENSION",".sps"},
			{"IDS_OPTIMAL_BINNING_SAVE_SPSS_FILTER","Sintassi (*.sps)"},
			{"ERR_OPTIMAL_BINNING_SAVE_WARNING","Il suffisso deve essere un nome di variabile valido."},
			{"ERR_OPTIMAL_BINNING_SAVE_EXCEED_VARIABLE_NAME_WARNING","I nomi di variabili non possono"+" superare i 64 byte. Immettere un "+
					"suffisso pi\u00f9 breve."},
			
			{"IDS_OPTIMAL_BINNING_SAVE_BIN_VALUE","intervallo"},			  
			
			/* Transformation -- Back Transform Score */
			{"IDS_BF_SCORE_TITLE","Trasforma all'indietro i punteggi"},
			{"IDS_BTS_SRC_VARLIST_LABEL","Campi:"},
			{"IDK_BTS_SRC_VARLIST_LABEL_KEY", KeyEvent.VK_C },
			{"IDS_BTS_TARGET_VAR_LABEL","Campo da trasformare all'indietro:"},
			{"IDK_BTS_TARGET_VAR_LABEL_KEY", KeyEvent.VK_P },
			{"IDS_BTS_NEW_FIELD_SUFFIX_LABEL","Suffisso per nuovo campo:"},
			{"IDK_BTS_NEW_FIELD_SUFFIX_LABEL_KEY", KeyEvent.VK_S },
			{"IDS_BTS_NEW_FIELD_SUFFIX_DEFAULT","_backtransformed"},
			{"IDS_BTS_XML_FILE_LABEL","File XML:"},
			{"IDK_BTS_XML_FILE_LABEL_KEY", KeyEvent.VK_X },
			{"IDS_BTS_XML_FILE_FILTER","Extensible Markup Language (*.xml)"},
			{"IDS_BTS_XML_FILE_EXT","xml"},
			{"ERR_BTS_SUFFIX_WARNING1","Immettere un'estensione nome di campo valida."},
			{"ERR_BTS_SUFFIX_WARNING2","Le estensioni nomi di campo non possono superare i 63 caratteri."},
			{"ERR_BTS_XML_FILE_NOT_EXISTS","File inesistente."},
			{"IDS_BTS_MESG","Se i dati sono stati trasformati utilizzando la preparazione automatica o interattiva dei "+
								  "dati, utilizzare questa finestra di dialogo dopo la modellazione "+
								  "per trasformare all'indietro i valori previsti nelle rispettive unit\u00e0 originarie."}
	};
}
