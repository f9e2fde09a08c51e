/*
 * Supplies the Italian labels, titles and messages for the interactive output views as a
 * ListResourceBundle. The base class calls getContents on its first lookup and builds its
 * key-to-value map from the shared array, so callers read entries through the standard
 * ResourceBundle methods. Most values are Strings, but one key holds a String array. Two static
 * helpers give callers the classpath folder for images and the locale-free base name used to load
 * this bundle family.
 */
package com.qualara.java_client.ui.interactive.res;

import java.util.ListResourceBundle;

/**
 * The "_it" suffix on the base name is what lets ResourceBundle.getBundle pick this class for an
 * Italian locale; keys not found here are looked up in its parent bundle, if the runtime finds
 * one.
 */
public class InteractiveResBundle_it extends ListResourceBundle {

	/**
	 * Each row is a {key, value} pair, and a null key or value makes the first lookup fail with a
	 * NullPointerException. The word-cloud sort entry is a String[] whose five labels follow the
	 * order of the IDS_STEM_RULES_CONFIDENCE through IDS_STEM_RULES_DEPLOYABILITY entries, so it
	 * must be read with getStringArray or getObject; getString on it throws ClassCastException.
	 * "Serie {0} non trovata" has a MessageFormat placeholder, so formatting it with "A" gives
	 * "Serie A non trovata". Values such as "Top " and "Regione selezionata: " end in a space or
	 * colon because text is placed right after them.
	 */
	private static final Object[][] contents = {
		{"IDS_INTERACTIVE_OUTPUT_TITLE", "Output interattivo"},
		{"IDS_INTERACTIVE_OUTPUT_TITLE_SEP", " - "},
		{"IDS_INTERACTIVE_COPY_TO_VIEWER_TOOLTIP", "Copia nel visualizzatore"},
		{"IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT_ARRARY", new String[] {"Confidenza","Supporto regola","Guadagno cumulativo","Supporto condizione","Distribuibilità"}},
		{"IDS_STEM_RULES_MAP", "Mappa delle regole"},
		{"IDS_STEM_RULES_MAP_SORT", "Ordina:"},
		{"IDS_STEM_RULES_WORD_CLOUD", "Cloud di termini delle regole"},
		{"IDS_STEM_RULES_WORD_CLOUD_CONFIDENCE", "Cloud di termini delle regole - Confidenza"},
		{"IDS_STEM_RULES_WORD_CLOUD_SUPPORT", "Cloud di termini delle regole - Supporto regola"},
		{"IDS_STEM_RULES_WORD_CLOUD_LIFT", "Cloud di termini delle regole - Guadagno cumulativo"},
		{"IDS_STEM_RULES_WORD_CLOUD_ANT_SUPPORT", "Cloud di termini delle regole - Supporto condizione"},
		{"IDS_STEM_RULES_WORD_CLOUD_DEPLOYABILITY", "Cloud di termini delle regole - Distribuibilità"},
		{"IDS_STEM_RULES_WORD_CLOUD_SORT", "Ordina:"},
		{"IDS_STEM_RULES_CONFIDENCE", "Confidenza"},
		{"IDS_STEM_RULES_SUPPORT", "Supporto regola"},
		{"IDS_STEM_RULES_LIFT", "Guadagno cumulativo"},
		{"IDS_STEM_RULES_ANT_SUPPORT", "Supporto condizione"},
		{"IDS_STEM_RULES_DEPLOYABILITY", "Distribuibilità"},

		{"IDS_TCM_CHART", "Grafico"},
		{"IDS_TCM_HISTOGRAM", "Istogramma"},
		{"IDS_TCM_DOTPLOT", "Grafico a punti"},
		{"IDS_TCM_MAP", "Mappa"},
		{"IDS_TCM_TABLE", "Tabella"},
		{"IDS_TCM_IMAGE", "Immagine"},
		{"IDS_TCM_OVERALL_MODEL_SYSTEM", "Sistema del modello generale"},
		{"IDS_TCM_OVERALL_MODEL_SYSTEM_RELATIONS", "Evidenzia relazioni per:"},
		{"IDS_TCM_OVERALL_MODEL_SYSTEM_TOP_MODELS", "Modelli migliori"},
		{"IDS_TCM_OVERALL_MODEL_SYSTEM_SINGLE_SERIES", "Serie singola"},
		{"IDS_TCM_OVERALL_MODEL_SYSTEM_ALL_SERIES", "Tutte le serie"},
		{"IDS_TCM_OVERALL_MODEL_SYSTEM_NO_INPUTS", "Modelli senza input"},
		{"IDS_TCM_OVERALL_MODEL_SYSTEM_SERIES_NAME", "Nome serie:"},
		{"IDS_TCM_OVERALL_MODEL_SYSTEM_HIDE_LINKS", "Nascondi collegamenti con valore di significatività maggiore di:"},
		{"IDS_TCM_OVERALL_MODEL_SYSTEM_MODEL_FIT_STATISTICS", "Statistica di adattamento dei modelli"},
		{"IDS_TCM_OVERALL_MODEL_SYSTEM_SERIES_WITH_OUTLIERS", "Serie con valori anomali"},
		{"IDS_TCM_OVERALL_MODEL_SYSTEM_FIT_STATISTICS_FOR_SINGLE_SERIES", "Statistiche di adattamento per modelli associati con "},
		{"IDS_TCM_NO_MODEL_FIT_STATISTICS_WARNING", "Le statistiche di adattamento del modello non sono disponibili per la serie selezionata."},
		{"IDS_TCM_OVERALL_MODEL_QUALITY", "Qualità del modello generale"},
		{"IDS_TCM_OVERALL_MODEL_QUALITY_FIND_MODEL", "Trova modello per obiettivo:"},
		{"IDS_TCM_OVERALL_MODEL_QUALITY_FIND_MODEL_DEFAULT", "(digitare per trovare l'obiettivo)"},
		{"IDS_TCM_OVERALL_MODEL_QUALITY_FIND_SERIES", "(digitare per trovare la serie)"},
		{"IDS_TCM_OVERALL_MODEL_QUALITY_NOTFOUND_SERIES_MSG", "Serie {0} non trovata"},
		{"IDS_TCM_OVERALL_MODEL_QUALITY_AIC", "AIC"},
		{"IDS_TCM_OVERALL_MODEL_QUALITY_BIC", "BIC"},
		{"IDS_TCM_OVERALL_MODEL_QUALITY_NBIC", "NBIC"},
		{"IDS_TCM_OVERALL_MODEL_QUALITY_RMSE", "RMSE"},
		{"IDS_TCM_OVERALL_MODEL_QUALITY_RMSPE", "RMSPE"},
		{"IDS_TCM_OVERALL_MODEL_QUALITY_R_SQUARED", "R-quadrato"},
		{"IDS_TCM_OUTLIER_DISTRIBUTION", "Distribuzione valore anomalo"},
		{"IDS_TCM_OUTLIER_ROOT_CAUSE", "Analisi causa origine valore anomalo"},
		{"IDS_TCM_OUTLIER_ROOT_CAUSE_OUTLIERS_TABLE", "Tabella"},
		{"IDS_TCM_NO_OUTLIERS_WARNING", "Non sono presenti valori anomali associati alla serie selezionata."},
		{"IDS_TCM_IMPACT_DIAGRAM", "Diagramma di impatto"},
		{"IDS_TCM_IMPACT_DIAGRAM_CAUSES", "Cause"},
		{"IDS_TCM_IMPACT_DIAGRAM_EFFECTS", "Effetti"},
		{"IDS_TCM_IMPACT_DIAGRAM_SERIES_OF_INTEREST", "Serie di interesse:"},
		{"IDS_TCM_IMPACT_DIAGRAM_SHOW", "Mostra:"},
        {"IDS_TCM_IMPACT_DIAGRAM_SHOW_EFFECTS", "Effetti della serie"},
        {"IDS_TCM_IMPACT_DIAGRAM_SHOW_CAUSES", "Cause della serie"},
		{"IDS_TCM_IMPACT_DIAGRAM_NUMBER_OF_LEVELS", "Numero di livelli da visualizzare:"},
        {"IDS_TCM_CREATE_IMPACT_DIAGRAM", "Crea diagramma di impatto"},
        {"IDS_TCM_CREATE_IMPACT_DIAGRAM_ERROR", "Impossibile creare il diagramma di impatto"},
		{"IDS_TCM_SCENARIO_ANALYSIS", "Analisi scenario"},
		{"IDS_TCM_SCENARIO_ANALYSIS_SCENARIO_DEFINITION", "Definizione scenario"},
		{"IDS_TCM_SCENARIO_ANALYSIS_FORECASTED_VALUES", "Valori previsti"},
		{"IDS_TCM_SEQUENCE_DIAGRAM", "Diagramma di sequenza"},
		{"IDS_TCM_SEQUENCE", "Sequenza"},
		{"IDS_OUTLIER_CLUSTERS", "Cluster valori anomali"},
		{"IDS_ACROSS_CLUSTER_FEATURE_IMPORTANCE", "Importanza della funzione nel cluster"},
		{"IDS_AT_NEAREST_REGULAR_CLUSTER", "Al più vicino cluster regolare"},
	    {"IDS_STP_CLUSTERS_MAP_BY_CLOSENESS", "Associa per vicinanza"},
	    {"IDS_STP_CLUSTERS_MAP_BY_SIZE", "Associa per dimensione"},
	    {"IDS_STP_CORRELATIONS_HEAT_MAP", "Mappa termina correlazioni"},
	    {"IDS_STP_CORRELATIONS_MAP", "Mappa correlazioni"},
	    {"IDS_STP_CORRELATION", "Correlazione"},
	    {"IDS_STP_COVARIANCE", "Covarianza"},
	    {"IDS_STP_SPATIAL_CORRELATION_MATRIX", "Matrice di correlazione spaziale"},
	    {"IDS_STP_SPATIAL_COVARIANCE_MATRIX", "Matrice covarianza spaziale"},
	    {"IDS_STP_TIME_SERIES", "Serie storica"},
	    {"IDS_STP_TABLE_FILTER_TOP", "Top "},
	    {"IDS_STP_TABLE_FILTER_RELATED_REGIONS", "Regioni correlate"},
	    {"IDS_STP_TABLE_FILTER_SELECTED_REGION", "Regione selezionata: "},

		// common
		{"IDS_PERFORMING_REQUESTED_ACTION", "Esecuzione dell'azione richiesta."}
	};

	/**
	 * The path uses slashes, not dots, and ends in a slash, the form used for classpath resource
	 * lookup, so a file name can be appended directly, e.g. IMAGES_DIR + "name.png".
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/interactive/res/images/";
	
	/**
	 * Static and independent of locale: every caller gets the same folder, whatever bundle was
	 * selected.
	 */
	public static String getImageFolder() {
		return IMAGES_DIR;
	}

	/**
	 * Base name without a locale suffix, passed to ResourceBundle.getBundle so the runtime chooses
	 * this class or a sibling for the current locale. The concatenation yields
	 * "com.qualara.java_client.ui.interactive.res.InteractiveResBundle" and must match this package.
	 */
	public static String getDefaultResourceBundleName() {
		return "com.qualara.java_client.ui.interactive.res" + ".InteractiveResBundle";
	}
	
	/**
	 * Returning the array itself rather than a copy is enough because the base class reads it only
	 * to fill its own lookup map.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}

}
