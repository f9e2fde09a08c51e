/*
 * A Polish-locale ListResourceBundle that maps IDS_ keys to the display texts of the interactive
 * report views, such as rule maps, word clouds, model-system and outlier views, impact diagrams
 * and decision-rule tables. The standard ResourceBundle machinery reads the key/value table
 * through getContents. Two static helpers expose the image folder path and the base bundle name,
 * so callers can locate resources without building an instance.
 */
package com.qualara.java_client.ui.interactive.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a Polish locale because its name is the base name
 * plus the _pl suffix. On the first key lookup, ListResourceBundle builds its lookup map from
 * getContents. A key missing here is then looked for in the parent bundle that getBundle chains
 * in, which is the base bundle when one exists.
 */
public class InteractiveResBundle_pl extends ListResourceBundle {

	/**
	 * Each row is a {key, value} pair, and keys are looked up by exact match. Most values are
	 * Strings, but IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT_ARRARY holds a String[] whose five
	 * labels match the five IDS_STEM_RULES_* metric labels in the same order, so it must be read
	 * with getStringArray or getObject, because getString would throw ClassCastException. The
	 * IDS_TCM_OVERALL_MODEL_QUALITY_NOTFOUND_SERIES_MSG text holds a {0} placeholder in
	 * MessageFormat syntax, so it needs formatting before display. Several values carry leading or
	 * trailing spaces or colons, such as "Reguła " and "z ", because they are joined with other
	 * text.
	 */
	private static final Object[][] contents = new Object[][] { 
				
			{"IDS_INTERACTIVE_OUTPUT_TITLE","Raport interaktywny"},
			{"IDS_INTERACTIVE_OUTPUT_TITLE_SEP"," - "},
			{"IDS_INTERACTIVE_COPY_TO_VIEWER_TOOLTIP","Kopiuj do okna raportów"},	
					
			{"IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT_ARRARY", new String[] { "Ufność", "Pokrycie reguł", "Przyrost", "Pokrycie warunków", "Wdrażalność" } },
			{"IDS_STEM_RULES_MAP", "Mapa reguł"},
			{"IDS_STEM_RULES_MAP_SORT","Sortuj:"},
			{"IDS_STEM_RULES_WORD_CLOUD","Chmura słów reguł"},
			{"IDS_STEM_RULES_WORD_CLOUD_CONFIDENCE","Chmura słów reguł - ufność"},
			{"IDS_STEM_RULES_WORD_CLOUD_SUPPORT","Chmura słów reguł - pokrycie reguły"},
			{"IDS_STEM_RULES_WORD_CLOUD_LIFT","Chmura słów reguł - wzrost"},
			{"IDS_STEM_RULES_WORD_CLOUD_ANT_SUPPORT","Chmura słów reguł - pokrycie warunku"},
			{"IDS_STEM_RULES_WORD_CLOUD_DEPLOYABILITY","Chmura słów reguł - wdrażalność"},
			{"IDS_STEM_RULES_WORD_CLOUD_SORT","Sortowanie:"},
			{"IDS_STEM_RULES_CONFIDENCE","Ufność"},
			{"IDS_STEM_RULES_SUPPORT","Pokrycie reguł"},
			{"IDS_STEM_RULES_LIFT","Przyrost"},
			{"IDS_STEM_RULES_ANT_SUPPORT","Pokrycie warunków"},
			{"IDS_STEM_RULES_DEPLOYABILITY","Wdrażalność"},
			{"IDS_STEM_RULE_PREFIX","Reguła "},		
			
			{"IDS_TCM_CHART","Wykres"},
			{"IDS_TCM_HISTOGRAM","Histogram"},
			{"IDS_TCM_DOTPLOT","Wykres punktowy"},
			{"IDS_TCM_MAP","Mapa"},
			{"IDS_TCM_TABLE","Tabela"},
			{"IDS_TCM_IMAGE","Obraz"},
			
			{"IDS_TCM_OVERALL_MODEL_SYSTEM","Ogólny system modelu"},
			{"IDS_TCM_OVERALL_MODEL_SYSTEM_RELATIONS","Podświetl relacje dla:"},
			{"IDS_TCM_OVERALL_MODEL_SYSTEM_TOP_MODELS","Najlepsze modele"},
			{"IDS_TCM_OVERALL_MODEL_SYSTEM_SINGLE_SERIES","Jeden szereg"},
			{"IDS_TCM_OVERALL_MODEL_SYSTEM_ALL_SERIES","Wszystkie szeregi"},
			{"IDS_TCM_OVERALL_MODEL_SYSTEM_NO_INPUTS","Modele bez danych wejśc."},
			{"IDS_TCM_OVERALL_MODEL_SYSTEM_SERIES_NAME","Nazwa szeregu:"},
			{"IDS_TCM_OVERALL_MODEL_SYSTEM_HIDE_LINKS","Ukryj połączenia o istotności większej niż:"},
			{"IDS_TCM_OVERALL_MODEL_SYSTEM_MODEL_FIT_STATISTICS","Statystyki dopasowania modelu"},
			{"IDS_TCM_OVERALL_MODEL_SYSTEM_SERIES_WITH_OUTLIERS","Szereg z wartościami odstającymi"},
			{"IDS_TCM_OVERALL_MODEL_SYSTEM_FIT_STATISTICS_FOR_SINGLE_SERIES","Statystyki dopasowania dla modeli powiązanych z "},
			{"IDS_TCM_NO_MODEL_FIT_STATISTICS_WARNING","Statystyki dopasowania modelu nie są dostępne dla wybranego szeregu."},
				
			{"IDS_TCM_OVERALL_MODEL_QUALITY","Ogólna jakość modelu"},
			{"IDS_TCM_OVERALL_MODEL_QUALITY_FIND_MODEL","Znajdź model dla zmiennej przewidywanej:"},
			{"IDS_TCM_OVERALL_MODEL_QUALITY_FIND_MODEL_DEFAULT","(Wpisz, aby znaleźć zmienną przewidywaną)"},
			{"IDS_TCM_OVERALL_MODEL_QUALITY_FIND_SERIES","(Wpisz, aby znaleźć szereg)"},
			{"IDS_TCM_OVERALL_MODEL_QUALITY_NOTFOUND_SERIES_MSG","Nie znaleziono szeregu {0}"},
			{"IDS_TCM_OVERALL_MODEL_QUALITY_AIC","AIC"},
			{"IDS_TCM_OVERALL_MODEL_QUALITY_BIC","BIC"},
			{"IDS_TCM_OVERALL_MODEL_QUALITY_NBIC","NBIC"},			
			{"IDS_TCM_OVERALL_MODEL_QUALITY_RMSE","RMSE"},
			{"IDS_TCM_OVERALL_MODEL_QUALITY_RMSPE","RMSPE"},
			{"IDS_TCM_OVERALL_MODEL_QUALITY_R_SQUARED","R-kwadrat:"},
			
			{"IDS_TCM_OUTLIER_DISTRIBUTION","Rozkład wartości odstających"},			
			{"IDS_TCM_OUTLIER_ROOT_CAUSE","Analiza podstawowych przyczyn wartości odstających"},
			{"IDS_TCM_OUTLIER_ROOT_CAUSE_OUTLIERS_TABLE","Tabela"},
			
			{"IDS_TCM_NO_OUTLIERS_WARNING","Z wybranym szeregiem nie są skojarzone żadne wartości odstające."},
			
			{"IDS_TCM_IMPACT_DIAGRAM","Diagram wpływu"},
			{"IDS_TCM_IMPACT_DIAGRAM_CAUSES","Przyczyny"},
			{"IDS_TCM_IMPACT_DIAGRAM_EFFECTS","Efekty"},
			{"IDS_TCM_IMPACT_DIAGRAM_SERIES_OF_INTEREST","Interesujący szereg:"},
			{"IDS_TCM_IMPACT_DIAGRAM_SHOW","Pokaż:"},
			{"IDS_TCM_IMPACT_DIAGRAM_SHOW_EFFECTS","Efekty szeregu"},
			{"IDS_TCM_IMPACT_DIAGRAM_SHOW_CAUSES","Przyczyny szeregu"},
			{"IDS_TCM_IMPACT_DIAGRAM_NUMBER_OF_LEVELS","Liczba poziomów do wyświetlenia:"},
			{"IDS_TCM_CREATE_IMPACT_DIAGRAM","Utwórz Diagram wpływu"},
			{"IDS_TCM_CREATE_IMPACT_DIAGRAM_ERROR","Nie można utworzyć diagramu wpływu"},
			
			{"IDS_TCM_SCENARIO_ANALYSIS","Analiza scenariusz"},			
			{"IDS_TCM_SCENARIO_ANALYSIS_SCENARIO_DEFINITION","Definicja scenariusza"},
			{"IDS_TCM_SCENARIO_ANALYSIS_FORECASTED_VALUES","Prognozowane wartości"},
			
			{"IDS_TCM_SEQUENCE_DIAGRAM","Diagram sekwencji"},
			{"IDS_TCM_SEQUENCE","Numer"},
			{"IDS_TCM_SERIES_PLOTS","Wykresy szeregów"},
			{ "IDS_OUTLIER_CLUSTERS", "Skupienia odstające"},
			{ "IDS_ACROSS_CLUSTER_FEATURE_IMPORTANCE", "Ważność predyktora między grupami"},
			{ "IDS_AT_NEAREST_REGULAR_CLUSTER", "Przy najbliższym skupieniu regularnym"},

			{ "IDS_STP_CLUSTERS_MAP_BY_CLOSENESS", "Mapa wg bliskości"},
			{ "IDS_STP_CLUSTERS_MAP_BY_SIZE", "Mapa wg wielkości"},
			{ "IDS_STP_CORRELATIONS_HEAT_MAP", "Mapa natężeń korelacji"},
			{ "IDS_STP_CORRELATIONS_MAP", "Mapa korelacji"},
			{ "IDS_STP_CORRELATION", "Korelacja"},
			{ "IDS_STP_COVARIANCE", "Kowariancja"},
			{ "IDS_STP_SPATIAL_CORRELATION_MATRIX", "Macierz korelacji przestrzennej"},
			{ "IDS_STP_SPATIAL_COVARIANCE_MATRIX", "Macierz kowariancji przestrzennej"},
			{ "IDS_STP_TIME_SERIES", "Szeregi czasowe"},
			{ "IDS_STP_TABLE_FILTER_TOP", "Górne "},
			{ "IDS_STP_TABLE_FILTER_RELATED_REGIONS", "Pokrewne regiony"},
			{ "IDS_STP_TABLE_FILTER_SELECTED_REGION", "Wybrany region: "},
			
			{"IDS_PERFORMING_REQUESTED_ACTION",     		"Wykonywanie żądanej czynności."},
			
			{"IDS_TREES_TOP_DECISION_RULES", "Najważniejsze reguły decyzyjne"},
			{"IDS_TREES_TABLE_CONTENTS", "Zawartość tabeli:"},
			{"IDS_TREES_TOP_RULES", "Najważniejsze reguły decyzyjne"},
			{"IDS_TREES_TOP_RULES_BY_CATEGORY", "Najważniejsze reguły wg kategorii"},
			{"IDS_TREES_ALL_RULES", "Wszystkie reguły"},
			{"IDS_TREES_TARGET_CATEGORY", "Kategoria przewidywana:"},
			{"IDS_TREES_FIND_RULE_BY_ID", "Znajdź regułę wg identyfikatora:"},
			{"IDS_TREES_PAGE", "Strona:"},
			{"IDS_TREES_PAGE_OF", "z "},
			{"IDS_PREDICTOR_IMPORTANCE", "Ważność predyktorów"},
			{"IDS_PREDICTOR_LEAST", "Najmniej ważne"},
			{"IDS_PREDICTOR_MOST", "Najważniejsze"},
			{"IDS_INVALID_PAGE_TITLE", "Wyświetl stronę"},
			{"IDS_INVALID_PAGE_NUMBER", "Podano nieprawidłowy numer strony."},
			{"IDS_FIND_RULE_TITLE", "Znajdź regułę"},
			{"IDS_RULE_ID_NOT_FOUND", "Nie znaleziono reguły o podanym identyfikatorze."},
		};
	
	/**
	 * The path is slash-separated and ends with a slash, which is the form that class-loader
	 * resource lookups expect, so a file name can be appended directly, for example IMAGES_DIR +
	 * "x.png".
	 */
	private static final String IMAGES_DIR="com/qualara/java_client/ui/interactive/res/images/";
	
	/**
	 * ResourceBundle.getBundle creates bundle classes through a public no-argument constructor, so
	 * this constructor must stay public and take no parameters; it holds no state of its own.
	 */
	public InteractiveResBundle_pl(){		
		super();					
	}	
	
	/**
	 * This returns the same static array on every call. ListResourceBundle copies the pairs into
	 * its own map the first time a key is requested, so the array is read again only by callers
	 * that invoke getContents directly.
	 */
	@Override
	public Object[][] getContents() {		
		return contents;
	}
	
	/**
	 * @return the imagesDir
	 */
	public static String getImageFolder() {
		// The folder is static and does not depend on the locale, so every locale variant that
		// returns this constant shares one image set.
		return IMAGES_DIR;
	}
	
	/**
	 * The name is dot-separated and has no locale suffix, which is the form
	 * ResourceBundle.getBundle expects. Passing it together with a Polish locale resolves to this
	 * class, and other locales resolve to their own suffixed classes or to the base bundle.
	 */
	public static String getDefaultResourceBundleName() {
		return "com.qualara.java_client.ui.interactive.res.InteractiveResBundle";
	}
}
