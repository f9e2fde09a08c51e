/*
 * Supplies the Italian strings, image file names, keyboard key codes and combo-box item arrays
 * used by the decision tree dialogs, as a Java ListResourceBundle. ListResourceBundle calls
 * getContents to fill its lookup table on the first lookup, and getObject(key) then returns the
 * value stored with that key. Values of three kinds share one table: plain Strings, Integer
 * objects built from chars under IDK_ keys, and String arrays for combo items. Calling getString
 * on an Integer or array entry throws ClassCastException, so those entries must be read with
 * getObject or getStringArray. The two static helpers give the image folder and the base bundle
 * name.
 */
package com.qualara.java_client.ui.dialogs.trees.res;

import java.util.ListResourceBundle;

/**
 * Lingua: Italiano
 */
public class TreeResBundle_it extends ListResourceBundle
{

	/** DIRECTORY dell'immagine della classe. */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/trees/res/images/";

	/**
	 * Ritorna la directory dove risiedono le immagini della classe
	 * 
	 * @return la directory dove risiedono le immagini
	 */
	public static String getImageFolder() {
	// The folder is a slash-separated relative path ending in a slash, so an image value from the
	// table can be appended to it directly. For example, appending normal_cat.png gives
	// com/qualara/java_client/ui/dialogs/trees/res/images/normal_cat.png. That is the form
	// class-loader resource lookups take, not a dotted package name. A path built without the
	// trailing slash would join the last folder name and the file name.
	return IMAGES_DIR;
	}

	/**
	 * Ritorna il nome completo della tabella delle risorse predefinita
	 * 
	 * @return il nome della tabella delle risorse predefinita
	 */
	public static String getDefaultResourceBundleName() {
	// Returns the dotted base name without a locale suffix. ResourceBundle.getBundle with this
	// name and an Italian locale resolves to a class named base plus "_it", which matches this
	// class's name. The unsuffixed base bundle is the parent in the lookup chain, so a key missing
	// from this table falls back to the value held there.
	return "com.qualara.java_client.ui.dialogs.trees.res.TreeResBundle";
	}

	/**
	 * Ritorna il contenuto del bundle.
	 * 
	 * @return le coppie chiave/valore del bundle
	 */
	@Override
	public Object[][] getContents() {
	// Hands back the static array itself rather than a copy. ListResourceBundle reads each pair as
	// key at index 0 and value at index 1, and a null key or value there makes it throw
	// NullPointerException when it builds its table. Keys in the table come from this array in
	// order, so if a key were repeated, the later pair would overwrite the earlier one. Entries
	// with %s, such as ERR_FILE_OVERWRITE, are returned with the placeholder text as written. The
	// substitution only happens if the caller formats the string. IDK_ values are char codes boxed
	// as Integer, so 'D' is stored as 68 and 'V' as 86.
	return contents;
	}

	/**
	 * Contenuto del bundle. Si tratta di un array a due dimensioni contenente i contenuti del bundle.
	 * Il primo elemento di ogni coppia è la chiave, il secondo è il valore. La chiave
	 * è una stringa che specifica quale risorsa caricare, mentre il secondo è il contenuto.
	 */
	private static final Object[][] contents = {

			{ "IDS_TREE_DESCRIPTION",
					"Prima di utilizzare questa finestra di dialogo, impostare correttamente il livello di misurazione per ogni variabile dell'analisi. Se la variabile dipendente è categoriale, è inoltre necessario definire etichette valori per ogni categoria." },
			{ "IDS_TREE_DEFINE_DESCRIPTION", "\n\nFare clic su Definisci proprietà variabili per impostare il livello di misurazione o definire le etichette per le variabili del modello." },
			{ "IDS_TREE_OK_DESCRIPTION", "\n\nFare clic su OK per definire il modello della struttura ad albero." },
			{ "IDS_DONT_SHOW_DIALOG", "Non mostrare più la finestra di dialogo" },

			{ "IDK_TREE_DONT_SHOW_DIALOG_KEY", new Integer('D') },
			{ "IDK_TREE_DEFINE_VAR_PROPERTIES_KEY", new Integer('V') },
			{ "IDS_TREE_CATEGORIES_TABLW_IMAGE", "normal_cat.png" },
			{ "IDS_TREE_CATEGORIES_TABLW_MISSING_IMAGE", "missing_cat.png" },

			{ "IDS_TREE_TITLE", "Struttura ad albero delle decisioni" },
			{ "IDS_TREE_VARIABLES", "Variabili:" },
			{ "IDK_TREE_VARIABLES_KEY", new Integer('V') },
			{ "IDS_TREE_DEPENDENT_VARIABLES", "Variabile dipendente:" },
			{ "IDK_TREE_DEPENDENT_VARIABLES_KEY", new Integer('D') },
			{ "IDS_TREE_INDEPENDENT_VARIABLES", "Variabili indipendenti:" },
			{ "IDK_TREE_INDEPENDENT_VARIABLES_KEY", new Integer('I') },
			{ "IDS_TREE_CATEGORIES", "Categorie..." },
			{ "IDK_TREE_CATEGORIES_KEY", new Integer('C') },
			{ "IDS_TREE_FORCE_FIRST_VARIABLE", "Forza prima variabile" },
			{ "IDK_TREE_FORCE_FIRST_VARIABLE_KEY", new Integer('F') },
			{ "IDS_TREE_INFLUENCE_VARIABLES", "Variabile di influenza:" },
			{ "IDK_TREE_INFLUENCE_VARIABLES_KEY", new Integer('N') },
			{ "IDS_TREE_GROWING_METHOD", "Metodo di crescita:" },
			{ "IDK_TREE_GROWING_METHOD_KEY", new Integer('W') },
			{ "IDS_TREE_SYNTAX_TITLE", "Struttura ad albero delle decisioni" },
			{ "IDS_TREE_VALIDATION_BUTTON", "Convalida..." },
			{ "IDK_TREE_VALIDATION_BUTTON_KEY", new Integer('L') },
			{ "IDS_TREE_CRITERIA_BUTTON", "Criteri..." },
			{ "IDK_TREE_CRITERIA_BUTTON_KEY", new Integer('T') },

			{ "IDS_TREE_GROWING_METHOD_CHAID_ITEM", "CHAID" },
			{ "IDS_TREE_GROWING_METHOD_ECHAID_ITEM", "CHAID esaustivo" },
			{ "IDS_TREE_GROWING_METHOD_CRT_ITEM", "CRT" },
			{ "IDS_TREE_GROWING_METHOD_QUEST_ITEM", "QUEST" },

			// Convalida della struttura ad albero
			{ "IDS_TREE_VAILDATION_CASES_LABEL", "I casi con valore 1 vengono assegnati al campione di " +
					"training. Tutti gli altri vengono utilizzati nel campione di test." },
	
			// Salvataggio della struttura ad albero
			{ "IDS_TREE_SAVE_TITLE", "Struttura ad albero delle decisioni: Salva" },
			{ "ERR_TREE_SAVE_WRNING_MSG", "I nomi file per i modelli di training e test devono essere univoci." },
			{ "IDS_TREE_SAVE_FILE_TRAINING", "File:" },
			{ "IDK_TREE_SAVE_FILE_TRAINING_KEY", new Integer('F') },
			{ "IDS_TREE_SAVE_FILE_TEST", "File:" },
			{ "IDK_TREE_SAVE_FILE_TEST_KEY", new Integer('I') },
			{ "IDS_TREE_SAVE_SAVED_VARIABLE", "Variabili salvate" },
			{ "IDS_TREE_SAVE_EXPORT_TREE_MODEL_XML", "Esporta modello della struttura ad albero come XML" },
			{ "IDS_TREE_SAVE_TERMINAL_NODE", "Numero nodo terminale" },
			{ "IDK_TREE_SAVE_TERMINAL_NODE_KEY", new Integer('T') },
			{ "IDS_TREE_SAVE_PREDICTED_VALUE", "Valore previsto" },
			{ "IDK_TREE_SAVE_PREDICTED_VALUE_KEY", new Integer('P') },
			{ "IDS_TREE_SAVE_PREDICTED_PROBABILITIES", "Probabilità previste" },
			{ "IDK_TREE_SAVE_PREDICTED_PROBABILITIES_KEY", new Integer('R') },
			{ "IDS_TREE_SAVE_SAMPLE_ASSIGNMENT", "Assegnazione campione (training/test)" },
			{ "IDK_TREE_SAVE_SAMPLE_ASSIGNMENT_KEY", new Integer('S') },
			{ "IDS_TREE_SAVE_TRAINING_SAMPLE", "Campione di training" },
			{ "IDK_TREE_SAVE_TRAINING_SAMPLE_KEY", new Integer('A') },
			{ "IDS_TREE_SAVE_IDS_TEST_SAMPLE", "Campione di test" },
			{ "IDK_TREE_SAVE_IDS_TEST_SAMPLE_KEY", new Integer('M') },
			{ "IDS_TREE_SAVE_XML_FILE_FILTER", "Extensible Markup Language(*.xml)" },
	
	
		   // Convalida della struttura ad albero
			{ "IDS_TREE_VALIDATION_TITLE", "Struttura ad albero delle decisioni: Convalida" },
			{ "IDS_TREE_VALIDATION_CASE_ALLOCATION", "Allocazione casi" },
			{ "IDS_TREE_VALIDATION_NONE_RADIO", "Nessuno" },
			{ "IDK_TREE_VALIDATION_NONE_RADIO_KEY", new Integer('N') },
			{ "IDS_TREE_VALIDATION_CROSSVALIDATION_RADIO", "Convalida incrociata" },
			{ "IDK_TREE_VALIDATION_CROSSVALIDATION_RADIO_KEY", new Integer('C') },
			{ "IDS_TREE_VALIDATION_SPLIT_SAMPLE_RADIO", "Convalida del campione suddiviso" },
			{ "IDK_TREE_VALIDATION_SPLIT_SAMPLE_RADIO_KEY", new Integer('S') },
			{ "IDS_TREE_VALIDATION_USE_RANDOM_RADIO", "Usa assegnazione random" },
			{ "IDK_TREE_VALIDATION_USE_RANDOM_RADIO_KEY", new Integer('R') },
			{ "IDS_TREE_VALIDATION_USE_VARIABLE_RADIO", "Usa variabile" },
			{ "IDK_TREE_VALIDATION_USE_VARIABLE_RADIO_KEY", new Integer('V') },
			{ "IDS_TREE_VALIDATION_TRAINING_TEST_RADIO", "Campioni di training e test" },
			{ "IDK_TREE_VALIDATION_TRAINING_TEST_RADIO_KEY", new Integer('A') },
			{ "IDS_TREE_VALIDATIONTEST_SAMPLE_RADIO", "Solo campo di test" },
			{ "IDK_TREE_VALIDATIONTEST_SAMPLE_RADIO_KEY", new Integer('E') },
			{ "IDS_TREE_VAILDATION_NUMBER_SAMPLE", "Numero di occorrenze campioni:" },
			{ "IDK_TREE_VAILDATION_NUMBER_SAMPLE_KEY", new Integer('U') },
			{ "IDS_TREE_VAILDATION_TRAINING_SAMPLE", "Campione di training (%):" },
			{ "IDS_TREE_VAILDATION_VARIABLE", "Variabili:" },
			{ "IDK_TREE_VAILDATION_VARIABLE_KEY", new Integer('B') },
			{ "IDS_TREE_VAILDATION_TEST_SAMPLE", "Campione di test: %s" },
			{ "IDS_TREE_VAILDATION_SPLIT_SAMPLE", "Suddividi campione per:" },
			{ "IDK_TREE_VAILDATION_SPLIT_SAMPLE_KEY", new Integer('P') },
			{ "IDS_TREE_VALIDATION_DISPLAY_RESULT", "Visualizza risultati per" },
			{ "ERR_TREE_VALIDATION_WARNNING_MESSAGE", "Immettere un valore positivo minore di 100." },
			{ "ERR_TREE_VALIDATION_SPLIT_WARNNING_MSG", "Selezionare una variabile per suddividere il campione." },
			{ "ERR_TREE_VALIDATION_SAMPLE_FOLD_WARNNING_MSG", "Immettere un valore compreso tra 2 e 25." },
	
		   // Dialogo Categorie
			{ "IDS_TREE_CATE_TITLE", "Struttura ad albero delle decisioni: Categorie" },
			{ "IDS_TREE_CATE_DEP_VAR_CATE", "Categorie variabile dipendente" },
			{ "IDS_TREE_CATE_VAR", "Variabile:" },
			{ "IDS_TREE_CATE_USE_IN", "Usa nell'analisi:" },
			{ "IDK_TREE_CATE_USE_IN_KEY", new Integer('U') },
			{ "IDS_TREE_CATE_CATEGORY", "Categoria" },
			{ "IDS_TREE_CATE_TARGET", "Destinazione" },
			{ "IDS_TREE_CATE_EXCLUDE", "Escludi:" },
			{ "IDK_TREE_CATE_EXCLUDE_KEY", new Integer('E') },
	
	
		   // Dialogo Criteri
			{ "IDS_CRI_GLTAB_TITLE", "Limiti di crescita" },
			{ "IDS_TREE_CRI_VARIABLE", "Variabile" },
			{ "IDS_TREE_CRI_INTERVALS", "Intervalli" },
			{ "IDS_TREE_CRI_TITLE", "Struttura ad albero delle decisioni: Criteri" },
			{ "IDS_TREE_CRI_GL_MAX_DEPTH", "Massima profondità struttura ad albero" },
			{ "IDS_TREE_CRI_GL_MIN_CASES", "Numero minimo di casi" },
			{ "IDS_TREE_CRI_GL_VALUE", "Valore:" },
			{ "IDK_TREE_CRI_GL_VALUE_KEY", new Integer('V') },
			{ "IDS_TREE_CRI_GL_PARENT_NODE", "Nodo padre:" },
			{ "IDK_TREE_CRI_GL_PARENT_NODE_KEY", new Integer('P') },
			{ "IDS_TREE_CRI_GL_CHILD_NODE", "Nodo figlio:" },
			{ "IDK_TREE_CRI_GL_CHILD_NODE_KEY", new Integer('H') },
			{ "IDS_TREE_CRI_GL_AUTOMATIC", "Automatico" },
			{ "IDK_TREE_CRI_GL_AUTOMATIC_KEY", new Integer('A') },
			{ "IDS_TREE_CRI_GL_CUSTOM", "Personalizzato" },
			{ "IDK_TREE_CRI_GL_CUSTOM_KEY", new Integer('C') },
			{ "IDS_TREE_CRI_GL_MAX_CASES", "Numero minimo di casi" },
			{ "IDS_TREE_CRI_GL_MAX_NO", "Il numero massimo di livelli è 3 per CHAID; 5 per CRT e QUEST." },
			{ "ERR_TREE_CRI_GL_WRNING_MSG", "Immettere un intero positivo." },
			{ "ERR_TREE_CRI_GL_PARENT_CHILD_MSG", "Il numero minimo di casi per il nodo padre non può essere inferiore al numero minimo per i nodi figlio." },

			// Dialogo CHAID
			{ "IDS_CRI_CHAIDTAB_TITLE", "CHAID" },
			{ "ERR_TREE_CRI_CHAID_SPLIT_WRNING_MSG", "Immettere un valore maggiore di zero e minore di uno." },
			{ "ERR_TREE_CRI_CHAID_MERG_WRNING_MSG", "Immettere un valore maggiore di zero e minore o uguale a uno." },
			{ "ERR_TREE_CRI_GL_MAX_NO_WRN_MSG", "Immettere un intero maggiore di zero." },
			{ "IDS_TREE_CRI_CHAID_SIGN_LEVEL", "Livello di significatività per" },
			{ "IDS_TREE_CRI_CHAID_SPLIT_NODE", "Nodi di suddivisione:" },
			{ "IDK_TREE_CRI_CHAID_SPLIT_NODE_KEY", new Integer('S') },
			{ "IDS_TREE_CRI_CHAID_MERG_CATE", "Categorie di unione:" },
			{ "IDK_TREE_CRI_CHAID_MERG_CATE_KEY", new Integer('M') },
			{ "IDS_TREE_CRI_CHAID_CHI_SQUARE", "Statistica chi-quadrato" },
			{ "IDS_TREE_CATE_LABEL", "Utilizzare le caselle di controllo per selezionare una categoria " +
					"(o più categorie) d'interesse primario. Ad esempio, se si cerca di identificare le " +
					"caratteristiche delle persone che hanno maggiori probabilità di rispondere a un " +
					"invio postale, la categoria di destinazione deve essere 'risposta'." },
			{ "IDS_TREE_CRI_CHAID_PEARSON", "Pearson" },
			{ "IDK_TREE_CRI_CHAID_PEARSON_KEY", new Integer('P') },
			{ "IDS_TREE_CRI_CHAID_LIKELIHOOD", "Rapporto di verosimiglianza" },
			{ "IDK_TREE_CRI_CHAID_LIKELIHOOD_KEY", new Integer('L') },
			{ "IDS_TREE_CRI_CHAID_MAX_NO_ITERATION1", "Numero massimo di iterazioni:" },
			{ "IDK_TREE_CRI_CHAID_MAX_NO_ITERATION1_KEY", new Integer('X') },
			{ "IDS_TREE_CRI_CHAID_MIN_CHANGES1", "Modifica minima nelle frequenze di cella previste:" },
			{ "IDK_TREE_CRI_CHAID_MIN_CHANGES1_KEY", new Integer('N') },
			{ "IDS_TREE_CRI_CHAID_MODEL_ESTIMATION", "Stima del modello" },
			{ "IDS_TREE_CRI_CHAID_ADJUST_CHECK", "Adatta i valori di significatività utilizzando il metodo Bonferroni" },
			{ "IDK_TREE_CRI_CHAID_ADJUST_CHECK_KEY", new Integer('A') },
			{ "IDS_TREE_CRI_CHAID_ALLOW_CHECK", "Consenti la risuddivisione delle categorie unite all'interno di un nodo" },
			{ "IDK_TREE_CRI_CHAID_ALLOW_CHECK_KEY", new Integer('W') },
	
	
		   // Dialogo Surrogati
			{ "IDS_CRI_SGATETAB_TITLE", "Surrogati" },
			{ "IDS_TREE_CRI_SGATES_MAX_SGATES", "Numero massimo di surrogati" },
			{ "IDS_TREE_CRI_SGATES_VALUE_LABEL", "Valore:" },
			{ "IDK_TREE_CRI_SGATES_VALUE_LABEL_KEY", new Integer('V') },
			{ "IDS_TREE_CRI_SGATES_AUTOMATIC_RADIO", "Automatico (uno in meno rispetto al numero di " +
					"variabili indipendenti)" },
			{ "IDK_TREE_CRI_SGATES_AUTOMATIC_RADIO_KEY", new Integer('A') },
			{ "IDS_TREE_CRI_SGATES_CUSTOM_RADIO", "Personalizzato:" },
			{ "IDK_TREE_CRI_SGATES_CUSTOM_RADIO_KEY", new Integer('C') },
			{ "IDS_TREE_CRI_SGATES_ARE_USED_LABEL", "I surrogati vengono utilizzati per classificare i " +
					"casi con valori mancanti sulle variabili indipendenti utilizzate nella struttura " +
					"ad albero. Specificare il numero massimo di surrogati da calcolare per ogni " +
					"suddivisione." },
	
		   // Dialogo QUEST
			{ "IDS_CRI_QUESTTAB_TITLE", "QUEST" },
			{ "IDS_TREE_CRI_QUEST_SIGN_LABEL", "Livello di significatività per nodi di suddivisione:" },
			{ "IDK_TREE_CRI_QUEST_SIGN_LABEL_KEY", new Integer('S') },
	
	
		   // Dialogo Riduzione
			{ "IDS_CRI_PRUNETAB_TITLE", "Riduzione" },
			{ "ERR_TREE_CRI_PRUN_MAX_DIFF_WRNING_MSG", "Immettere un valore negli errori standard." },
			{ "IDS_TREE_CRI_PRUN_MAX_DIFF_LABEL", "Differenza massima in rischio (in errori standard):" },
			{ "IDK_TREE_CRI_PRUN_MAX_DIFF_LABEL_KEY", new Integer('M') },
			{ "IDS_TREE_CRI_PRUN_PRUNE_TREE_CHECK", "Riduci la struttura ad albero per evitare il sovradattamento" },
			{ "IDK_TREE_CRI_PRUN_PRUNE_TREE_CHECK_KEY", new Integer('P') },
			{ "IDS_TREE_CRI_PRUN_TEXT", "Quando la struttura ad albero ha raggiunto la profondità massima," +
						" la riduzione la rende la sottostruttura ad albero più piccola e presenta un " +
						"valore di rischio accettabile.\n\nImmettere la differenza di rischio massima " +
						"accettabile tra la struttura ad albero ridotta e la sottostruttura ad albero con " +
						"il rischio più basso.\n\nPer produrre una struttura ad albero più semplice, " +
						"aumentare la differenza massima. Per selezionare la sottostruttura ad albero " +
						"con il rischio più basso, immettere 0." },
	
	
		   // Dialogo CRT
			{ "IDS_CRI_CRTTAB_TITLE", "CRT" },
			{ "ERR_TREE_CRI_CRT_MIN_CHNG_WRNING_MSG", "Immettere un valore maggiore di zero." },
			{ "IDS_TREE_CRI_CRT_GINI_RADIO", "Gini" },
			{ "IDK_TREE_CRI_CRT_GINI_RADIO_KEY", new Integer('G') },
			{ "IDS_TREE_CRI_CRT_TWOING_RADIO", "Twoing" },
			{ "IDK_TREE_CRI_CRT_TWOING_RADIO_KEY", new Integer('T') },
			{ "IDS_TREE_CRI_CRT_SPLIT_LABEL", "È stato rilevato che le suddivisioni massimizzano " +
						"l'omogeneità dei nodi figlio rispetto al valore della variabile di destinazione." },
			{ "IDS_TREE_CRI_CRT_CATE_LABEL", "Le categorie della variabile dipendente sono raggruppate " +
						"in due sottoclassi. È stato rilevato che le suddivisioni separano meglio i " +
						"due gruppi." },
			{ "IDS_TREE_CRI_CRT_SIMIALR_LABEL", "Simile a Twoing, con la differenza che è possibile " +
						"raggruppare solo le categorie adiacenti. Questa misura è disponibile solo per " +
						"le variabili dipendenti ordinali." },
			{ "IDS_TREE_CRI_ORDER_RADIO", "Twoing ordinato" },
			{ "IDK_TREE_CRI_ORDER_RADIO_KEY", new Integer('O') },
			{ "IDS_TREE_CRI_CRT_IMPURITY_TITLE", "Misura di impurità" },
			{ "IDS_TREE_CRI_CRT_MIN_CHANGE", "Variazione minima in miglioramento:" },
			{ "IDK_TREE_CRI_CRT_MIN_CHANGE_KEY", new Integer('M') },
			{ "IDS_TREE_CRI_CRT_LARGE_VAL", "Valori alti generano strutture ad albero più piccole." },
	
	
		   // Dialogo Intervalli
			{ "IDS_CRI_INVALS_TAB_TITLE", "Intervalli" },
			{ "ERR_TREE_CRI_INVALS_RANGE_WRNING_MSG", "Il numero di intervalli deve essere compreso tra 2 e 64." },
			{ "IDS_TREE_CRI_INVALS_FIXED", "Numero fisso" },
			{ "IDK_TREE_CRI_INVALS_FIXED_KEY", new Integer('F') },
			{ "IDS_TREE_CRI_INVALS_CUSTOM", "Personalizzato" },
			{ "IDK_TREE_CRI_INVALS_CUSTOM_KEY", new Integer('C') },
			{ "IDS_TREE_CRI_INVALS_VALUE", "Valore:" },
			{ "IDK_TREE_CRI_INVALS_VALUE_KEY", new Integer('V') },
			{ "IDS_TREE_CRI_INVALS_INTERVALS_TITLE", "Intervalli per variabili indipendenti dalla scala" },
			{ "IDS_TREE_CRI_INVALS_INTERVALS", "Intervalli" },
			{ "IDK_TREE_CRI_INVALS_INTERVALS_KEY", new Integer('I') },
	
	
			// Testo descrittivo QUEST
			{ "IDS_TREE_CRI_QUEST_AN_INDEPENDENT", "Non è possibile utilizzare una variabile indipendente " +
					"per separare un nodo, a meno che il suo valore di significatività non sia minore " +
					"o uguale al livello specificato." },
	
	
		   // Dialogo Opzioni
			{ "IDS_TREE_OPT_TITLE", "Struttura ad albero delle decisioni: Opzioni" },
			{ "IDS_TREE_OPT_USER_MISSING_TITLE", "Valori mancanti definiti dall'utente di variabili nominali indipendenti" },
			{ "IDS_TREE_OPT_TREAT_AS_MISSING", "Considera come valori mancanti" },
			{ "IDK_TREE_OPT_TREAT_AS_MISSING_KEY", new Integer('M') },
			{ "IDS_TREE_OPT_TREAT_AS_VALID", "Considera come valori validi" },
			{ "IDK_TREE_OPT_TREAT_AS_VALID_KEY", new Integer('V') },
			{ "IDS_TREE_OPT_TREATMENT", "Il trattamento dei casi con valori mancanti di " +
						"variabili indipendenti dipende dal metodo di crescita.\n\n" +
						"Per CHAID i valori mancanti sono inclusi nel processo di crescita " +
						"della struttura ad albero come categoria mobile, che può unirsi ad " +
						"altre categorie nei nodi della struttura ad albero.\n\nPer CRT " +
						"e QUEST i valori mancanti sono esclusi dal processo di crescita " +
						"della struttura ad albero ma sono classificati utilizzando i surrogati." },
			{ "IDS_TREE_OPT_MIS_PREDICT", "Categoria prevista:" },
			{ "IDS_TREE_OPT_MIS_ACTUAL", "Reale" },
	
		   // Dialogo della matrice dei costi
			{ "IDS_TREE_OPT_MIS_CATEGORY", "Categoria:" },

			{ "IDS_TREE_OPT_EQUAL", "Uguale tra categorie" },
			{ "IDK_TREE_OPT_EQUAL_KEY", new Integer('E') },
			{ "IDS_TREE_OPT_DUP_LOWER", "Duplica triangolo inferiore" },
			{ "IDK_TREE_OPT_DUP_LOWER_KEY", new Integer('L') },
			{ "IDS_TREE_OPT_DUP_UPPER", "Duplica triangolo superiore" },
			{ "IDK_TREE_OPT_DUP_UPPER_KEY", new Integer('U') },
			{ "IDS_TREE_OPT_USE_USE", "Usa valori medi di cella" },
			{ "IDK_TREE_OPT_USE_USE_KEY", new Integer('S') },

			{ "ERR_TREE_OPT_REPLACE_VALS_UPPER_TRIANGLE", "Sostituire i valori nel triangolo superiore?" },
			{ "ERR_TREE_OPT_REPLACE_VALS_LOWER_TRIANGLE", "Sostituire i valori nel triangolo inferiore?" },
			{ "ERR_TREE_OPT_REPLACE_EXISTING_VALS", "Sostituire i valori esistenti?" },
			{ "IS_TREE_OPT_FILL_MATRIX_TITLE", "Matrice riempimento" },


		   // Dialogo della matrice dei profitti
			{ "IDS_TREE_OPT_PROFIT_ENTER", "Immettere i valori di ricavi e di spesa per ogni " +
						"categoria. I profitti vengono calcolati automaticamente" },

			{ "IDS_TREE_OPT_PROFIT_CUSTOM", "Personalizzato" },
			{ "IDK_TREE_OPT_PROFIT_CUSTOM_KEY", new Integer('C') },
			{ "IDS_TREE_OPT_PROFIT_NONE", "Nessuno" },
			{ "IDK_TREE_OPT_PROFIT_NONE_KEY", new Integer('N') },

			{ "IDS_TREE_OPT_MIS_REVENUE", "Valori di ricavi e spese:" },
			{ "IDK_TREE_OPT_MIS_REVENUE_KEY", new Integer('R') },
			{ "IDS_TREE_OPT_PROFIT_REVENUE", "Ricavo" },
			{ "IDS_TREE_OPT_PROFIT_EXPENSE", "Spesa" },
			{ "IDS_TREE_OPT_PROFIT", "Profitto" },

	
		   // Dialogo dei punteggi
			{ "IDS_TREE_OPT_SCR_USE_ORDINAL", "Usa classificazione ordinale per ogni categoria" },
			{ "IDK_TREE_OPT_SCR_USE_ORDINAL_KEY", new Integer('U') },
			{ "IDS_TREE_OPT_SCR_CATEGORY", "Punteggi categoria" },
			{ "IDK_TREE_OPT_SCR_CATEGORY_KEY", new Integer('S') },


		   // Dialogo delle probabilità a priori
			{ "IDS_TREE_OPT_PP_OBTAIN", "Ottieni da campione di training (probabilità a priori empirica)" },
			{ "IDK_TREE_OPT_PP_OBTAIN_KEY", new Integer('O') },
			{ "IDS_TREE_OPT_PP_EQUAL", "Uguale tra categorie" },
			{ "IDK_TREE_OPT_PP_EQUAL_KEY", new Integer('E') },
			{ "IDS_TREE_OPT_PP_CUSTOM", "Personalizzato" },
			{ "IDK_TREE_OPT_PP_CUSTOM_KEY", new Integer('C') },
			{ "IDS_TREE_OPT_PP_ADJUST", "Adatta le probabilità a priori utilizzando i costi di errata classificazione" },
			{ "IDK_TREE_OPT_PP_ADJUST_KEY", new Integer('A') },
	
	
		   // Dialogo Opzioni
		   { "IDS_TREE_OPT_MISSINGVAL_TITLE","Valori mancanti" },
		   { "IDS_TREE_OPT_MISSCLASS_TITLE","Costi classificazione errata" },
		   { "IDS_TREE_OPT_PROFITS_TITLE","Profitti" },
		   { "IDS_TREE_OPT_SCORES_TITLE","Punteggi" },
		   { "IDS_TREE_OPT_PPT_TITLE","Probabilità a priori" },

		   // Finestra di dialogo degli utenti -> Punteggi
		   { "IDS_TREE_OPT_SCORES_VALUE","Valore" },
		   { "IDS_TREE_OPT_SCORES_LABEL","I punteggi devono essere univoci in tutte le categorie." },
		   { "IDS_BROWSE_3DOT","Sfoglia..." },		
		   { "IDK_BROWSE_3DOT_KEY", new Integer('O') },

		   { "IDK_BROWSE_3_DOT_KEY",new Integer('B') },
		   { "IDS_BROWSE_3_DOT","Sfoglia..." },		

		   // Finestra di dialogo degli utenti ->Probabilità a priori
		   { "IDS_TREE_OPT_PPT_PRIORS","Probabilità a priori:" },
		   { "IDK_TREE_OPT_PPT_PRIORS_KEY", new Integer('P') },
		   { "IDS_TREE_OPT_PPT_SUM","Somma di valori:" },
		   { "IDS_TREE_OPT_PPT_VALUES","I valori vengono normalizzati automaticamente" },
		   { "IDS_TREE_POT_CUSTOM","Personalizzato" },
		   { "IDK_TREE_POT_CUSTOM_KEY", new Integer('C') },
	
	
		   // Dialogo Output
			{ "IDS_TREE_OUTPUT_TITLE", "Struttura ad albero delle decisioni: Output" },
	
	
			// Messaggi di errore generali
			{ "ERR_TREE_WRNING_MSG", "Il metodo QUEST accetta solo variabili nominali dipendenti." },
			{ "IDS_TREE_GROWING_METHOD_ARRAY", new String[] { "CHAID", "CHAID esaustivo", "CRT", "QUEST" } },
			{ "ERR_TREE_CRI_SGATE_WRNING_MSG", "Il numero massimo di surrogati è uno meno il numero di " +
					"variabili indipendenti. Nel caso corrente il valore massimo consentito è %s" },
			{ "ERR_TREE_OPUT_TREE_WRNING_MSG", "Immettere una percentuale compresa tra 10 e 200." },
			{ "ERR_TREE_OPUT_RULES_NODES_MSG", "Immettere un intero positivo." },
			{ "ERR_TREE_OPUT_RULES_PTAGE_MSG", "Immettere un valore positivo minore di 100." },
			{ "ERR_TREE_OPUT_RULES_INDEX_MSG", "Immettere un valore non negativo." },
			{ "ERR_TREE_CRI_QUEST_WRNING_MSG", "Immettere un valore maggiore di zero e minore di uno." },
			{ "ERR_TREE_QUEST_WRNING_MSG", "Il metodo QUEST non accetta variabili di influenza. " +
					"Rimuovere la variabile di influenza?" },

			{ "IDK_TREE_OPT_MIS_ACTUAL_KEY", new Integer('A') },
			{ "IDS_TREE_OPT_SCR_CUSTOM", "Personalizzato" },
			{ "IDK_TREE_OPT_SCR_CUSTOM_KEY", new Integer('C') },
			{ "ERR_TREE_ENTER_NUMBER_MSG", "Immettere un numero." },
			{ "ERR_TREE_NON_NEGATE_MSG", "Immettere un valore non negativo." },
			{ "ERR_TREE_UNIQUE_MSG", "I punteggi devono essere univoci." },
			{ "IDS_TREE_OUTPUT_STATISTICS", "Statistiche" },
			{ "IDS_TREE_OUTPUT_MODEL", "Modello" },
	
	
		   // Dialogo Output
			{ "IDS_TREE_OUTPUT_SUMMARY", "Riepilogo" },
			{ "IDK_TREE_OUTPUT_SUMMARY_KEY", new Integer('S') },
			{ "IDS_TREE_OUTPUT_RISK", "Rischio" },
			{ "IDK_TREE_OUTPUT_RISK_KEY", new Integer('R') },
			{ "IDS_TREE_OUTPUT_CLASSIFICATION_TABLE", "Tabella di classificazione" },
			{ "IDK_TREE_OUTPUT_CLASSIFICATION_TABLE_KEY", new Integer('C') },
			{ "IDS_TREE_OUTPUT_COST_PRIOR_PROBABILITY_SCORE_AND_PROFIT_VALUES", "Valori di costo, di probabilità a priori, di punteggio e di profitto" },
			{ "IDK_TREE_OUTPUT_COST_PRIOR_PROBABILITY_SCORE_AND_PROFIT_VALUES_KEY", new Integer('O') },
			{ "IDS_TREE_OUTPUT_INDEPENDENT_VARIABLES", "Variabili indipendenti" },
			{ "IDS_TREE_OUTPUT_IMPORTANCE_TO_MODEL", "Importanza per il modello" },
			{ "IDK_TREE_OUTPUT_IMPORTANCE_TO_MODEL_KEY", new Integer('I') },
			{ "IDS_TREE_OUTPUT_SURROGATES_BY_SPLIT", "Surrogati per suddivisione" },
			{ "IDK_TREE_OUTPUT_SURROGATES_BY_SPLIT_KEY", new Integer('U') },
	
	
	
		   // Dialogo Output
			{ "IDS_TREE_OUTPUT_SUMMARY_NP", "Riepilogo" },
			{ "IDK_TREE_OUTPUT_SUMMARY_NP_KEY", new Integer('M') },
			{ "IDS_TREE_OUTPUT_BY_TARGET_CATEGORY", "Per categoria di destinazione" },
			{ "IDK_TREE_OUTPUT_BY_TARGET_CATEGORY_KEY", new Integer('B') },
			{ "IDS_TREE_OUTPUT_ROWS", "Righe:" },
			{ "IDK_TREE_OUTPUT_ROWS_KEY", new Integer('W') },
			{ "IDS_TREE_OUTPUT_SORT_ORDER", "Criterio di ordinamento:" },
			{ "IDK_TREE_OUTPUT_SORT_ORDER_KEY", new Integer('T') },
			{ "IDS_TREE_OUTPUT_PERCENTILE_INCREMENT", "Incremento percentile:" },
			{ "IDK_TREE_OUTPUT_PERCENTILE_INCREMENT_KEY", new Integer('P') },	
			{ "IDS_TREE_OUTPUT_DISPLAY_CUMULATIVE_STATISTICS", "Visualizza statistiche cumulative" },
			{ "IDK_TREE_OUTPUT_DISPLAY_CUMULATIVE_STATISTICS_KEY", new Integer('D') },
			{ "IDS_TREE_OUTPUT_ROWS_COMBO_ITEMS", new String[] { "Nodi terminali", "Percentili", "Entrambi" } },
			{ "IDS_TREE_OUTPUT_SORT_ORDER_COMBO_ITEMS", new String[] { "Decrescente", "Crescente" } },
	
	
	
		   // Dialogo Output
			{ "IDS_TREE_OUTPUT_TREE", "Struttura ad albero" },
			{ "IDK_TREE_OUTPUT_TREE_KEY", new Integer('T') },
			{ "IDS_TREE_OUTPUT_DISPLAY", "Visualizza" },
			{ "IDS_TREE_OUTPUT_ORIENTATION", "Orientamento:" },
			{ "IDS_TREE_OUTPUT_TOP_DOWN", "Dall'alto verso il basso" },
			{ "IDK_TREE_OUTPUT_TOP_DOWN_KEY", new Integer('D') },
			{ "IDS_TREE_OUTPUT_LEFT_TO_RIGHT", "Da sinistra verso destra" },
			{ "IDK_TREE_OUTPUT_LEFT_TO_RIGHT_KEY", new Integer('L') },
			{ "IDS_TREE_OUTPUT_RIGHT_TO_LEFT", "Da destra verso sinistra" },
			{ "IDK_TREE_OUTPUT_RIGHT_TO_LEFT_KEY", new Integer('R') },
			{ "IDS_TREE_OUTPUT_NODE_CONTENTS", "Contenuto nodi:" },
			{ "IDS_TREE_OUTPUT_TABLE", "Tabella" },
			{ "IDK_TREE_OUTPUT_TABLE_KEY", new Integer('B') },
			{ "IDS_TREE_OUTPUT_CHART", "Grafico" },
			{ "IDK_TREE_OUTPUT_CHART_KEY", new Integer('C') },
			{ "IDS_TREE_OUTPUT_TABLE_AND_CHART", "Tabella e grafico" },
			{ "IDK_TREE_OUTPUT_TABLE_AND_CHART_KEY", new Integer('A') },
			{ "IDS_TREE_OUTPUT_SCALE", "Scala:" },
			{ "IDS_TREE_OUTPUT_AUTOMATIC_REDUCES_SCALE_FOR_LARGE_TREES", "Automatica (riduce la scala per strutture ad albero grandi)" },
			{ "IDK_TREE_OUTPUT_AUTOMATIC_REDUCES_SCALE_FOR_LARGE_TREES_KEY", new Integer('O') },
			{ "IDS_TREE_OUTPUT_CUSTOM", "Personalizzato" },
			{ "IDK_TREE_OUTPUT_CUSTOM_KEY", new Integer('U') },
			{ "IDS_TREE_OUTPUT_PERCENT", "Percentuale:" },
			{ "IDK_TREE_OUTPUT_PERCENT_KEY", new Integer('P') },
	
	
		   // Dialogo Output
			{ "IDS_TREE_OUTPUT_INDEPENDENT_VARIABLE_STATISTICS", "Statistiche variabili indipendenti" },
			{ "IDK_TREE_OUTPUT_INDEPENDENT_VARIABLE_STATISTICS_KEY", new Integer('S') },
			{ "IDS_TREE_OUTPUT_NODE_DEFINITIONS", "Definizioni nodi" },
			{ "IDK_TREE_OUTPUT_NODE_DEFINITIONS_KEY", new Integer('N') },
			{ "IDS_TREE_OUTPUT_TREE_IN_TABLE_FORMAT", "Struttura ad albero in formato tabella" },
			{ "IDK_TREE_OUTPUT_TREE_IN_TABLE_FORMAT_KEY", new Integer('F') },
	
	
		   // Dialogo Output
			{ "IDS_TREE_OUTPUT_PLOTS", "Grafici" },
			{ "IDS_TREE_OUTPUT_INDEPENDENT_VARIABLE_IMPORTANCE_TO_MODEL", "Importanza variabile indipendente per il modello" },
			{ "IDK_TREE_OUTPUT_INDEPENDENT_VARIABLE_IMPORTANCE_TO_MODEL_KEY", new Integer('I') },
			{ "IDS_TREE_OUTPUT_NODE_PERFORMANCE", "Prestazione nodo" },
			{ "IDS_TREE_OUTPUT_GAIN", "Guadagno" },
			{ "IDK_TREE_OUTPUT_GAIN_KEY", new Integer('G') },
			{ "IDS_TREE_OUTPUT_INDEX", "Indice" },
			{ "IDK_TREE_OUTPUT_INDEX_KEY", new Integer('N') },
			{ "IDS_TREE_OUTPUT_RESPONSE", "Risposta" },
			{ "IDK_TREE_OUTPUT_RESPONSE_KEY", new Integer('E') },
			{ "IDS_TREE_OUTPUT_MEAN", "Media" },
			{ "IDK_TREE_OUTPUT_MEAN_KEY", new Integer('M') },
			{ "IDS_TREE_OUTPUT_AVERAGE_PROFIT", "Profitto medio" },
			{ "IDK_TREE_OUTPUT_AVERAGE_PROFIT_KEY", new Integer('V') },
			{ "IDS_TREE_OUTPUT_RETURN_ON_INVESTMENT_(ROI)", "Ritorno dell'investimento (ROI)" },
			{ "IDK_TREE_OUTPUT_RETURN_ON_INVESTMENT_(ROI)_KEY", new Integer('R') },
			{ "IDS_TREE_OUTPUT_PLOTS_PERCENTILE_INCREMENT", "Incremento percentile:" },
			{ "IDK_TREE_OUTPUT_PLOTS_PERCENTILE_INCREMENT_KEY", new Integer('P') },	
	
	
		   // Dialogo Output
			{ "IDS_TREE_OUTPUT_RULES", "Regole" },
			{ "IDS_TREE_OUTPUT_GENERATE_CLASSIFICATION_RULES", "Genera regole di classificazione" },
			{ "IDK_TREE_OUTPUT_GENERATE_CLASSIFICATION_RULES_KEY", new Integer('G') },
			{ "IDS_TREE_OUTPUT_SYNTAX", "Sintassi" },
			{ "IDS_TREE_OUTPUT_SPSS", "SPSS Statistics" },
			{ "IDK_TREE_OUTPUT_SPSS_KEY", new Integer('S') },
			{ "IDS_TREE_OUTPUT_SQL", "SQL" },
			{ "IDK_TREE_OUTPUT_SQL_KEY", new Integer('Q') },
			{ "IDS_TREE_OUTPUT_SIMPLE_TEXT", "Testo semplice" },
			{ "IDK_TREE_OUTPUT_SIMPLE_TEXT_KEY", new Integer('M') },
			{ "IDS_TREE_OUTPUT_USE_VARIABLE_AND_VALUE_LABELS", "Usa etichette di variabili e di valori" },
			{ "IDK_TREE_OUTPUT_USE_VARIABLE_AND_VALUE_LABELS_KEY", new Integer('U') },
			{ "IDS_TREE_OUTPUT_TYPE", "Tipo" },
			{ "IDS_TREE_OUTPUT_ASSIGN_VALUES_TO_CASES", "Assegna valori ai casi" },
			{ "IDK_TREE_OUTPUT_ASSIGN_VALUES_TO_CASES_KEY", new Integer('A') },
			{ "IDS_TREE_OUTPUT_SELECT_CASES", "Seleziona casi" },
			{ "IDK_TREE_OUTPUT_SELECT_CASES_KEY", new Integer('L') },
			{ "IDS_TREE_OUTPUT_INCLUDE_SURROGATES_IN_SPSS_AND_SQL_RULES", "Includi surrogati in regole SPSS Statistics e SQL" },
			{ "IDK_TREE_OUTPUT_INCLUDE_SURROGATES_IN_SPSS_AND_SQL_RULES_KEY", new Integer('I') },
			{ "IDS_TREE_OUTPUT_NODES", "Nodi" },
			{ "IDS_TREE_OUTPUT_ALL_TERMINAL_NODES", "Tutti i nodi terminali" },
			{ "IDK_TREE_OUTPUT_ALL_TERMINAL_NODES_KEY", new Integer('T') },
			{ "IDS_TREE_OUTPUT_BEST_TERMINAL_NODES", "Nodi terminali migliori" },
			{ "IDK_TREE_OUTPUT_BEST_TERMINAL_NODES_KEY", new Integer('B') },
			{ "IDS_TREE_OUTPUT_BEST_TERMINAL_NODES_UP_TO_A_SPECIFIED_PERCENTAGE_OF_CASES", "Nodi terminali migliori fino a una percentuale specificata di casi" },
			{ "IDK_TREE_OUTPUT_BEST_TERMINAL_NODES_UP_TO_A_SPECIFIED_PERCENTAGE_OF_CASES_KEY", new Integer('E') },
			{ "IDS_TREE_OUTPUT_TERMINAL_NODES_WHOSE_INDEX_VALUE_MEETS_OR_EXCEEDS_A_CUTOFF_VALUE", "Nodi terminali il cui valore di indice soddisfa o supera un valore di interruzione" },
			{ "IDK_TREE_OUTPUT_TERMINAL_NODES_WHOSE_INDEX_VALUE_MEETS_OR_EXCEEDS_A_CUTOFF_VALUE_KEY", new Integer('R') },
			{ "IDS_TREE_OUTPUT_ALL_NODES", "Tutti i nodi" },
			{ "IDK_TREE_OUTPUT_ALL_NODES_KEY", new Integer('O') },
			{ "IDS_TREE_OUTPUT_NUMBER_OF_NODES", "Numero di nodi:" },
			{ "IDK_TREE_OUTPUT_NUMBER_OF_NODES_KEY", new Integer('N') },
			{ "IDS_TREE_OUTPUT_PERCENTAGE", "Percentuale:" },
			{ "IDK_TREE_OUTPUT_PERCENTAGE_KEY", new Integer('P') },
			{ "IDS_TREE_OUTPUT_MINIMUM_INDEX_VALUE", "Valore di indice minimo:" },
			{ "IDK_TREE_OUTPUT_MINIMUM_INDEX_VALUE_KEY", new Integer('V') },
			{ "IDS_TREE_OUTPUT_EXPORT_RULES_TO_A_FILE", "Esporta regole in un file" },
			{ "IDK_TREE_OUTPUT_EXPORT_RULES_TO_A_FILE_KEY", new Integer('X') },
			{ "IDS_TREE_OUTPUT_FILE", "File:" },
			{ "IDK_TREE_OUTPUT_FILE_KEY", new Integer('F') },
			{ "IDS_TREE_OUTPUT_BROWSE", "Sfoglia..." },
			{ "IDK_TREE_OUTPUT_BROWSE_KEY", new Integer('W') },
	
	
			{ "IDS_TREE_OUTPUT_RULES_FILE_DLG_TITLE", "Specifica file di regole di classificazione" },
			{ "IDS_TREE_OUTPUT_SYNTAX_FILTER", "File di sintassi (*.sps)" },
			{ "IDS_TREE_OUTPUT_SYNTAX_FILTER_EXTN", ".sps" },
			{ "IDS_TREE_OUTPUT_SQL_FILTER", "File SQL (*.sql)" },
			{ "IDS_TREE_OUTPUT_SQL_FILTER_EXTN", ".sql" },
			{ "IDS_TREE_OUTPUT_TEXT_FILE_FILTER", "File di testo (*.txt)" },
			{ "IDS_TREE_OUTPUT_TEXT_FILE_FILTER_EXTN", ".txt" },
	
	
	
			// Messaggi di errore generali
			{ "ERR_TREE_CATEGORIES_WRNING_MSG", "L'analisi consente un massimo di 64 categorie. " +
					"Escludere alcune categorie." },
	
			{ "ERR_TREE_CRI_SGATE_WRNING_MSG1", "Il numero massimo di surrogati è di un'unità minore " +
					"rispetto al numero di variabili indipendenti. Nel caso corrente, non esistono " +
					"variabili indipendenti." },

			{ "IDK_TREE_VAILDATION_TRAINING_SAMPLE_KEY", new Integer('G') },

			{ "IDS_TREE_CONTEXT_MENU_DESC_LABEL", "Fare clic con il pulsante destro del mouse su " +
					"una variabile per modificarne il livello di misurazione nell'elenco delle variabili" },

			{ "IDS_TREE_ORDINAL_STRING_NOT_ACCEPTED_WRNING_MSG", "Impossibile utilizzare una " +
					"variabile stringa ordinale nel modello." },
	
			// Messaggio di overflow categorie
			{ "IDS_TREE_CATE_MAX_TITLE", "Numero massimo categorie dipendenti" },
			{ "ERR_TREE_CATE_MAX_MESSAGE", "L'analisi ammette un massimo di 64 categorie per la variabile dipendente.\n\n" +
					"Scegliere Definisci categorie per escluderne alcune.\n\nScegliere Annulla per " +
					"tornare alla finestra principale.\n" },
	
			{ "IDS_TREE_CATE_MAX_DEFINE_CATEGORIES", "Definisci categorie" },
			{ "IDK_TREE_CATE_MAX_DEFINE_CATEGORIES_KEY", new Integer('D') },
			{ "IDS_TREE_CATE_MAX_DEFINE_CATEGORIES_CANCEL", "Annulla" },
			{ "IDK_TREE_CATE_MAX_DEFINE_CATEGORIES_CANCEL_KEY", new Integer('#') },		
	
			// Messaggi di esclusione categoria
			{ "ERR_TREE_CATE_MESSAGE", "Se si includono le categorie nell'analisi, le specifiche %s " +
						"saranno incomplete." },
			{ "IDS_TREE_CATE_MESSAGE_PART_COST", "Costo" },
			{ "IDS_TREE_CATE_MESSAGE_PART_PROFIT", "Profitto" },
			{ "IDS_TREE_CATE_MESSAGE_PART_PPT", "Probabilità a priori" },
			{ "IDS_TREE_CATE_MESSAGE_PART_SCORE", "Punteggio" },
			{ "IDS_TREE_CATE_MESSAGE_PART_AND", "e" },
	
	
			// Messaggio di modifica della variabile dipendente
			{ "ERR_TREE_CUSTOM_CATE_DEP_VAR_LOST_MSG", "Le specifiche di categoria personalizzate per " +
						"la variabile dipendente andranno perse, compresi gli eventuali costi, le " +
						"probabilità a priori, i punteggi e i profitti. Eliminare la variabile?" },
	
	
	
			{ "IDS_TREE_CRI_CHAID_BONFE_LABEL", "Metodo Bonferroni" },
			{ "IDS_TREE_CRI_CHAID_CATE_LABEL", "categorie all'interno di un nodo" },

			{ "IDS_TREE_SAVE_FILE_TITLE" , "Specifica file del modello" },

		   // Reimposta finestra di dialogo 
			{ "ERR_TREE_RESET", "Le seguenti variabili utilizzate nell'analisi della struttura " +
						"ad albero non esistono più oppure ne sono state modificate le proprietà. " +
						"Rimuovere queste variabili dalla struttura ad albero oppure premere Reimposta " +
						"e specificare nuovamente l'analisi della struttura ad albero.\n%s" },

		   // Messaggi di salvataggio del file
		   { "ERR_DIR_MISSING","La directory %s non esiste. Crearla?" }, 
		   { "ERR_FILE_OVERWRITE","Il file %s esiste già.\nSostituirlo?" },

			// Warnning message for force first variable check
		   { "ERR_FORCE_VARIABLE_CHECK","La convalida incrociata non è disponibile se viene forzato un predittore " +
		   		"nel modello. Disattivare la convalida incrociata?" }
	};

}
