/*
 * Supplies German user-interface text for complex-samples dialogs and wizards as one fixed table
 * of key/value pairs, handed to the Java ListResourceBundle machinery. The superclass calls
 * getContents once it needs a lookup, and from then on answers getString, getObject and
 * getStringArray by key. Values come in three shapes: String text, autoboxed Integer values, and
 * String arrays that fill multi-choice controls. Two static helpers expose path strings with no
 * link to the table: a slash-separated resource folder for the image file names stored in it, and
 * the dotted base bundle name. All state is static and final, so every instance serves the same
 * table.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.res;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden, so lookup, key enumeration and fallback to parent bundles all
 * come from ListResourceBundle. A caller must fetch each value with the accessor that fits its
 * stored type. getString casts to String and throws ClassCastException on the Integer or String[]
 * entries. getStringArray likewise fails on plain strings. getObject returns any of the three. The
 * class name ends in _de, which is the locale suffix ResourceBundle.getBundle appends to a base
 * name when it searches for a German bundle.
 */
public class ComplexSamplesResBundle_de  extends ListResourceBundle{

	/**
	 * ResourceBundle.getBundle creates bundle classes by reflection and needs a public no-argument
	 * constructor. This empty one meets that need; no setup is required because the whole table is
	 * a static final field built when the class loads.
	 */
	public ComplexSamplesResBundle_de()
	{
		
	}
	//images directory name
		private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/complex_samples/res/images/";

		/**
		 * Returns a fixed classpath-style folder, slash-separated and ending in a slash, so a bare
		 * file name from the table can be appended directly. For example, the
		 * IDS_SW_LOCKED_IMAGE_URL value lock.png gives the folder string followed by lock.png with
		 * no extra separator. The slash form suits Class or ClassLoader resource lookups, not file
		 * system paths.
		 */
		public static String getImageFolder(){
			// The literal is the package path with dots turned into slashes plus images/, so it
			// has to change along with the package name or the image folder. It is a new literal
			// here, so a change to one copy of the path does not reach the other.
			return "com/qualara/java_client/ui/dialogs/complex_samples/res/images/";
		}
		
		/**
		 * Returns the base name without a locale suffix, in dotted class-name form as
		 * ResourceBundle.getBundle expects. Given this name and a German locale, the standard
		 * lookup tries the name followed by _de, which is this class. Other locales resolve to
		 * other suffixes or to the bare base name.
		 */
		public static String getDefaultResourceBundleName(){
			// Dots rather than slashes are needed here: getBundle treats the name as a fully
			// qualified class or properties base name. A slash form such as the one from
			// getImageFolder would not resolve.
			return "com.qualara.java_client.ui.dialogs.complex_samples.res.ComplexSamplesResBundle";
		}
	
		/**
		* Returns the contents of this <code>ResourceBundle</code>.  
		*  
		* Each item in the <code>ResourceBundle</code> is an array
		* of <code>Object</code> in which the first element of the
		* array is the resource name as a <code>String</code> and the
		* second element is the resource itself, as an <code>Object</code>.
		* 
		**/
	public Object[][] getContents()
	{
      // Returns the same static array on every call, not a new one. ListResourceBundle reads it to
      // build its own key map when the first lookup happens. Changes made to the array after that
      // point would not show in lookups already served from the map. Every row must have exactly
      // two elements, key first, and neither may be null, because the superclass throws
      // NullPointerException when it meets a null key or value while loading.
      return contents;
	}

	
	private static final Object[][] contents =
	{
	
////----------------------------------------------------------------------------------------------------------------------------------------------------------------------	
//	/** COMMON PANELS	*/
////----------------------------------------------------------------------------------------------------------------------------------------------------------------------	
		//complex samples common I18N Keys
		{"IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_TITLE_REGRESSION",										"Logistische Regression für komplexe Stichproben"},
		{"IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_TITLE_GLM",											"Allgemeines lineares Modell für komplexe Stichproben"},
		{"IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_MSG",													"Geben Sie einen Kategoriewert für die Teilgesamtheitsvariable ein."},
		{"IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_SUBPOPULATION_TITLE",									"Teilgesamtheit"},
		{"ERR_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_ARROW_BUTTON_VALID_MSG",								"Im Modell können keine Planvariablen verwendet werden."},
	
		//Plan Title I18N Keys	
		{"IDS_CS_PLAN_GLM_TITLE" 																		,"Plan für komplexe Stichproben für allgemeines lineares Modell"},
		{"IDS_CS_PLAN_LOGISTIC_TITLE"																	,"Plan für komplexe Stichproben für logistische Regression"},
		{"IDS_CS_PLAN_COXREG_TITLE"																		,"Plan für komplexe Stichproben für Cox-Regression"},
		
		//Complex Samples Common I18N Keys
		{"IDS_COMPSAMP_VARIABLES_LABEL"																	,"Variablen:"},
		{"IDK_COMPSAMP_VARIABLES_LABEL_KEY"																	,86},
		{"IDS_COMPSAMP_STATS"																	,"Statistik"},
		
		//Complex Samples Common I18N Keys
		{"IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_VARIABLES_LABEL"										,"Variablen:"},
		{"IDK_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_VARIABLES_LABEL_KEY"									,86},	
		{"IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_DEPENDENT_VARIABLE_LABEL"								,"Abhängige Variable:"},
		{"IDK_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_DEPENDENT_VARIABLE_LABEL_KEY"							,68},
		{"IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_FACTORS_LABEL"											,"Faktoren:"},
		{"IDK_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_FACTORS_LABEL_KEY"										,70},
		{"IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_COVARIATES_LABEL"										,"Kovariaten:"},
		{"IDK_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_COVARIATES_LABEL_KEY"									,75},
		{"IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_SUBPOPULATION_VARIABLE_LABEL"							,"Variable:"},
		{"IDK_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_SUBPOPULATION_VARIABLE_LABEL_KEY"						,65},
		{"IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_SUBPOPULATION_CATEGORY_LABEL"							,"Kategorie:"},
		{"IDK_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_SUBPOPULATION_CATEGORY_LABEL_KEY"						,71},
		{"IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_REFERENCE_BUTTON"										,"Referenzkategorie..."},
		{"IDK_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_REFERENCE_BUTTON_KEY"									,78},
		{"IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_HYPOTHESIS_BUTTON"										,"Hypothesentests..."},
		{"IDK_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_HYPOTHESIS_BUTTON_KEY"								,72},
		{"IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_ODDS_RATIOS_BUTTON"									,"Odds-Verhältnisse..."},
		{"IDK_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_ODDS_RATIOS_BUTTON_KEY"								,90},
		{"IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_ESTIMATED_BUTTON"										,"Geschätzte Mittelwerte"},
		{"IDK_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_ESTIMATED_BUTTON_KEY"									,77},
		{"IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_SAVE_BUTTON"											,"Speichern..."},
		{"IDK_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_SAVE_BUTTON_KEY"										,83},
		{"ERR_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_INCONSISTENT_CATEGORY_VALUE"							,"Der Wert ist nicht mit dem Typ oder Format der Teilgesamtheitsvariablen konsistent."},
	
	
		{"IDS_COMPLEX_SAMPLES_LOGISTICS_REGRESSION_SYNTAX_TITLE"										,"Logistische Regression für komplexe Stichproben"},
	
		{"IDS_COMPLEX_SAMPLES_RATIO_SYNTAX_TITLE"														,"Verhältnisse für komplexe Stichproben"},
	
		//common model I18N Keys
		{"IDS_COMPLEX_SAMPLES_COMMON_MODEL_TITLE"														,"Logistische Regression für komplexe Stichproben: Modell"},
		{"IDS_COMPLEX_SAMPLES_COMMON_MODEL_GLM_TITLE"													,"Allgemeines lineares Modell für komplexe Stichproben: Modell"},
		{"IDS_COMPLEX_SAMPLES_COMMON_MODEL_SPECIFY_LABEL"												,"Modelleffekte angeben"},
		{"IDS_COMPLEX_SAMPLES_COMMON_MODEL_NESTED_LABEL"												,"Verschachtelter Term"},
		{"IDS_COMPLEX_SAMPLES_COMMON_MODEL_INTERCEPT_LABEL"												,"Konstanter Term"},
		{"IDS_COMPLEX_SAMPLES_COMMON_MODEL_MAINEFFECTS_RADIOBUTTON"										,"Haupteffekte"},
		{"IDK_COMPLEX_SAMPLES_COMMON_MODEL_MAINEFFECTS_RADIOBUTTON_KEY"									,77},
		{"IDS_COMPLEX_SAMPLES_COMMON_MODEL_CUSTOM_RADIOBUTTON"											,"Benutzerdefiniert"},
		{"IDK_COMPLEX_SAMPLES_COMMON_MODEL_CUSTOM_RADIOBUTTON_KEY"										,85},
		{"IDS_COMPLEX_SAMPLES_COMMON_MODEL_FACTORS_LABEL"												,"Faktoren und Kovariaten:"},
		{"IDK_COMPLEX_SAMPLES_COMMON_MODEL_FACTORS_LABEL_KEY"											,70},
		{"IDS_COMPLEX_SAMPLES_COMMON_MODEL_MODEL_LABEL"													,"Modell:"},
		{"IDK_COMPLEX_SAMPLES_COMMON_MODEL_MODEL_LABEL_KEY"												,79},
		{"IDS_COMPLEX_SAMPLES_COMMON_MODEL_TERM_LABEL"													,"Term:"},
		{"IDK_COMPLEX_SAMPLES_COMMON_MODEL_TERM_LABEL_KEY"												,83},
		{"IDS_COMPLEX_SAMPLES_COMMON_MODEL_INTERACTION_BUTTON"											,"Interaktion"},
		{"IDK_COMPLEX_SAMPLES_COMMON_MODEL_INTERACTION_BUTTON_KEY"										,73},
		{"IDS_COMPLEX_SAMPLES_COMMON_MODEL_NESTING_BUTTON"												,"Verschachteln"},
		{"IDK_COMPLEX_SAMPLES_COMMON_MODEL_NESTING_BUTTON_KEY"											,78},
		{"IDS_COMPLEX_SAMPLES_COMMON_MODEL_ADDTOMODEL_BUTTON"											,"Zum Modell hinzufügen"},
		{"IDK_COMPLEX_SAMPLES_COMMON_MODEL_ADDTOMODEL_BUTTON_KEY"										,65},
		{"IDS_COMPLEX_SAMPLES_COMMON_MODEL_CLEAR_BUTTON"												,"Löschen"},
		{"IDK_COMPLEX_SAMPLES_COMMON_MODEL_CLEAR_BUTTON_KEY"											,76},
		{"IDS_COMPLEX_SAMPLES_COMMON_MODEL_BUILD_TERM_TITLE"											,"Term(e) erstellen"},
		{"IDS_COMPLEX_SAMPLES_COMMON_MODEL_TYPE_LABEL"													,"Typ:"},
		{"IDK_COMPLEX_SAMPLES_COMMON_MODEL_TYPE_LABEL_KEY"												,84},
	
		//the logistic regression statistics dialog box I18N Keys
		{"IDS_LOGISTIC_REGRESSION_STATISTICS_TITLE"														,"Logistische Regression für komplexe Stichproben: Statistik"},
		{"IDS_LOGISTIC_REGRESSION_STATISTICS_MODEL_FIT_LABEL"											,"Anpassungsgüte des Modells"},
		{"IDK_LOGISTIC_REGRESSION_STATISTICS_MODEL_FIT_LABEL_KEY"										,77},
		{"IDS_LOGISTIC_REGRESSION_STATISTICS_PARAMETERS_LABEL"											,"Parameter"},
		{"IDS_LOGISTIC_REGRESSION_STATISTICS_PSEUDO_CHECKBOX"											,"Pseudo-R-Quadrat"},
		{"IDK_LOGISTIC_REGRESSION_STATISTICS_PSEUDO_CHECKBOX_KEY"										,80},
		{"IDS_LOGISTIC_REGRESSION_STATISTICS_CLASSIFICATION_CHECKBOX"									,"Klassifikationstabelle"},
		{"IDK_LOGISTIC_REGRESSION_STATISTICS_CLASSIFICATION_CHECKBOX_KEY"								,76},
		{"IDS_LOGISTIC_REGRESSION_STATISTICS_EXP_ESTIMATE_CHECKBOX"										,"Potenzierte Schätzung"},
		{"IDK_LOGISTIC_REGRESSION_STATISTICS_EXP_ESTIMATE_CHECKBOX_KEY"									,88},
		{"IDS_LOGISTIC_REGRESSION_STATISTICS_SUMMARY_CHECKBOX"											,"Auswertungsstatistik für Modellvariablen"},
		{"IDK_LOGISTIC_REGRESSION_STATISTICS_SUMMARY_CHECKBOX_KEY"										,85},
		{"IDS_LOGISTIC_REGRESSION_STATISTICS_SAMPLE_CHECKBOX"											,"Informationen zum Stichprobendesign"},
		{"IDK_LOGISTIC_REGRESSION_STATISTICS_SAMPLE_CHECKBOX_KEY"										,65},	
	
		{"IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_ESTIMATE_CHECKBOX"										,"Schätzer"},
		{"IDK_COMPLEX_SAMPLES_COMMON_STATISTICS_ESTIMATE_CHECKBOX_KEY"									,83},
		{"IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_STD_ERROR_CHECKBOX"										,"Standardfehler"},
		{"IDK_COMPLEX_SAMPLES_COMMON_STATISTICS_STD_ERROR_CHECKBOX_KEY"									,83},
		{"IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_CONFIDENCE_INTERVAL_CHECKBOX"							,"Konfidenzintervall"},
		{"IDK_COMPLEX_SAMPLES_COMMON_STATISTICS_CONFIDENCE_INTERVAL_CHECKBOX_KEY"						,75},
		{"IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_T_TEST_CHECKBOX"										,"t-Test"},
		{"IDK_COMPLEX_SAMPLES_COMMON_STATISTICS_T_TEST_CHECKBOX_KEY"									,84},
		{"IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_COVARIANCE_CHECKBOX"									,"Kovarianzen der Parameterschätzungen"},
		{"IDK_COMPLEX_SAMPLES_COMMON_STATISTICS_COVARIANCE_CHECKBOX_KEY"								,86},
		{"IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_CORRELATION_CHECKBOX"									,"Korrelationen der Parameterschätzungen"},
		{"IDK_COMPLEX_SAMPLES_COMMON_STATISTICS_CORRELATION_CHECKBOX_KEY"								,82},
		{"IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_DESIGN_CHECKBOX"										,"Effekt des Stichprobendesigns"},
		{"IDK_COMPLEX_SAMPLES_COMMON_STATISTICS_DESIGN_CHECKBOX_KEY"									,68},
		{"IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_SQUAREROOT_CHECKBOX"									,"Quadratwurzel aus dem Effekt des Stichprobendesigns"},
		{"IDK_COMPLEX_SAMPLES_COMMON_STATISTICS_SQUAREROOT_CHECKBOX_KEY"								,81},
		
		//general linear statistics
		{"IDS_GENERAL_LINEAR_STATISTICS_PARAMETERS_LABEL"												,"Modellparameter"},
		
		// General linear model statistic I18N Keys
		{"IDS_GENERAL_LINEAR_MODEL_STATISTIC_TITLE"														,"Allgemeines lineares Modell für komplexe Stichproben: Statistik"},
		{"IDS_GENERAL_LINEAR_MODEL_POPULATION_CHECK"													,"Grundgesamtheitsmittelwerte der abhängigen Variablen und der Kovariaten"},
		{"IDK_GENERAL_LINEAR_MODEL_POPULATION_CHECK_KEY"												,80},
		
		//complex samples common hypothesis I18N Keys
		{"IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_TITLE"													,"Logistische Regression für komplexe Stichproben: Hypothesentest"},
		{"IDS_COMPLEX_SAMPLES_COMMON_GLM_HYPOTHESIS_TITLE"												,"Allgemeines lineares Modell für komplexe Stichproben: Hypothesentest"},
		{"IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_TEST_STATISTICS_LABEL"									,"Teststatistik"},
		{"IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_SAMPLING_DEGREES_LABEL"									,"Stichprobenziehung: Freiheitsgrade"},
		{"IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_ADJUSTMENT_LABEL"										,"Anpassung für Mehrfachvergleiche"},
		{"ERR_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_TEXTFIELD_ERROR_MESSAGE"								,"Geben Sie eine positive ganze Zahl ein."},
		{"IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_F_RADIOBUTTON"											,"F"},
		{"IDK_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_F_RADIOBUTTON_KEY"										,70},
		{"IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_ADJUSTED_F_RADIOBUTTON"									,"F (angepasst)"},
		{"IDK_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_ADJUSTED_F_RADIOBUTTON_KEY"								,65},
		{"IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_CHISQUARE_RADIOBUTTON"									,"Chi-Quadrat"},
		{"IDK_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_CHISQUARE_RADIOBUTTON_KEY"								,75},
		{"IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_ADJUSTED_CHISQUARE_RADIOBUTTON"							,"Angepasstes Chi-Quadrat"},
		{"IDK_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_ADJUSTED_CHISQUARE_RADIOBUTTON_KEY"						,74},
		{"IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_BASED_RADIOBUTTON"										,"Basierend auf dem Stichprobendesign"},
		{"IDK_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_BASED_RADIOBUTTON_KEY"									,78},
		{"IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_FIXED_RADIOBUTTON"										,"Fest"},
		{"IDK_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_FIXED_RADIOBUTTON_KEY"									,88},
		{"IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_VALUE_LABEL"											,"Wert:"},
		{"IDK_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_VALUE_LABEL_KEY"										,86},
		{"IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_LEAST_RADIOBUTTON"										,"Geringste signifikante Differenz"},
		{"IDK_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_LEAST_RADIOBUTTON_KEY"									,76},
		{"IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_SEQUENTIAL_SIDAK_RADIOBUTTON"							,"Sidak (sequenziell)"},
		{"IDK_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_SEQUENTIAL_SIDAK_RADIOBUTTON_KEY"						,83},
		{"IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_SEQUENTIAL_BONFERRONI_RADIOBUTTON"						,"Bonferroni sequenziell"},
		{"IDK_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_SEQUENTIAL_BONFERRONI_RADIOBUTTON_KEY"					,81},
		{"IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_SIDAK_RADIOBUTTON"										,"Sidak"},
		{"IDK_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_SIDAK_RADIOBUTTON_KEY"									,68},
		{"IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_BONFERRONI_RADIOBUTTON"									,"Bonferroni"},
		{"IDK_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_BONFERRONI_RADIOBUTTON_KEY"								,66},
	
		//complex samples common save dialog box I18N Keys
		{"IDS_COMPLEX_SAMPLES_COMMON_SAVE_TITLE"														,"Logistische Regression für komplexe Stichproben: Speichern"},
		{"IDS_COMPLEX_SAMPLES_COMMON_SAVE_SAVE_VARIABLES_LABEL"											,"Variablen speichern"},
		{"IDS_COMPLEX_SAMPLES_COMMON_SAVE_EXPORT_MODEL_SPSS_LABEL"										,"Modell als SPSS Statistics-Daten exportieren"},
		{"IDS_COMPLEX_SAMPLES_COMMON_SAVE_EXPORT_MODEL_XML_LABEL"										,"Modell als XML exportieren"},
		{"IDS_COMPLEX_SAMPLES_COMMON_SAVE_PREDICTED_CAT_CHECKBOX"										,"Vorhergesagte Kategorie"},
		{"IDK_COMPLEX_SAMPLES_COMMON_SAVE_PREDICTED_CAT_CHECKBOX_KEY"									,80},
		{"IDS_COMPLEX_SAMPLES_COMMON_SAVE_PREDICTED_PROB_CHECKBOX"										,"Geschätzte Wahrscheinlichkeiten (eine pro Kategorie der abhängigen Variablen)"},
		{"IDK_COMPLEX_SAMPLES_COMMON_SAVE_PREDICTED_PROB_CHECKBOX_KEY"									,82},
		{"IDS_COMPLEX_SAMPLES_COMMON_SAVE_FILE_LABEL"													,"Datei:"},
		{"IDK_COMPLEX_SAMPLES_COMMON_SAVE_FILE_LABEL_KEY"												,70},
		{"IDS_COMPLEX_SAMPLES_COMMON_SAVE_FILE_LABEL1"													,"Datei:"},
		{"IDK_COMPLEX_SAMPLES_COMMON_SAVE_FILE_LABEL1_KEY"												,76},
		{"IDS_COMPLEX_SAMPLES_COMMON_SAVE_DATA_BROWSE_BUTTON"											,"Durchsuchen..."},
		{"IDK_COMPLEX_SAMPLES_COMMON_SAVE_DATA_BROWSE_BUTTON_KEY"										, 66},
		{"IDS_COMPLEX_SAMPLES_COMMON_SAVE_XML_BROWSE_BUTTON"											,"Durchsuchen..."},
		{"IDK_COMPLEX_SAMPLES_COMMON_SAVE_XML_BROWSE_BUTTON_KEY"										,87},
		{"IDS_COMPLEX_SAMPLES_COMMON_SAVE_PARAMETER_COVARIANCE_SPSS_RADIOBUTTON"						,"Parameterschätzungen und Kovarianzmatrix"},
		{"IDK_COMPLEX_SAMPLES_COMMON_SAVE_PARAMETER_COVARIANCE_SPSS_RADIOBUTTON_KEY"					,77},
		{"IDS_COMPLEX_SAMPLES_COMMON_SAVE_PARAMETER_CORRELATION_RADIOBUTTON"							,"Parameterschätzungen und Korrelationsmatrix"},
		{"IDK_COMPLEX_SAMPLES_COMMON_SAVE_PARAMETER_CORRELATION_RADIOBUTTON_KEY"						,84},
		{"IDS_COMPLEX_SAMPLES_COMMON_SAVE_PARAMETER_COVARIANCE_XML_RADIOBUTTON"							,"Parameterschätzungen und Kovarianzmatrix"},
		{"IDK_COMPLEX_SAMPLES_COMMON_SAVE_PARAMETER_COVARIANCE_XML_RADIOBUTTON_KEY"						,75},
		{"IDS_COMPLEX_SAMPLES_COMMON_SAVE_PARAMETER_ESTIMATES_ONLY_RADIOBUTTON"							,"Nur Parameterschätzungen"},
		{"IDK_COMPLEX_SAMPLES_COMMON_SAVE_PARAMETER_ESTIMATES_ONLY_RADIOBUTTON_KEY"					,83},
		{"IDS_COMPLEX_SAMPLES_COMMON_SAVE_SPSS_FILE_DIALOG_TITLE"										,"SPSS Statistics-Datendatei angeben"},
		{"IDS_COMPLEX_SAMPLES_COMMON_SAVE_SPSS_FILE_FILTER"												,"SPSS Statistics (*.sav)"},
		{"IDS_COMPLEX_SAMPLES_COMMON_SAVE_SPSS_FILE_EXTENSION"											,".sav"},
		{"IDS_COMPLEX_SAMPLES_COMMON_SAVE_XML_FILE_DIALOG_TITLE"										,"Modelldatei angeben"},
		{"IDS_COMPLEX_SAMPLES_COMMON_SAVE_XML_FILE_FILTER"												,"Extensible Markup Language (*.xml)"},
		{"IDS_COMPLEX_SAMPLES_COMMON_SAVE_XML_FILE_EXTENSION"											,".xml"},

		//Complex samples GLM save dialog box I18N Keys
		{"IDS_COMPLEX_SAMPLES_GLM_SAVE_TITLE"															,"Allgemeines lineares Modell für komplexe Stichproben: Speichern"},
		{"IDS_COMPLEX_SAMPLES_GENERAL_LINEAR_SAVE_PREDICTED_VALUES_CHECKBOX"							,"Vorhergesagte Werte"},
		{"IDK_COMPLEX_SAMPLES_GENERAL_LINEAR_SAVE_PREDICTED_VALUES_CHECKBOX_KEY"						,80},
		{"IDS_COMPLEX_SAMPLES_GENERAL_LINEAR_SAVE_RESIDUALS_CHECKBOX"									,"Residuen"},
		{"IDK_COMPLEX_SAMPLES_GENERAL_LINEAR_SAVE_RESIDUALS_CHECKBOX_KEY"								,82},
	
		{"ERR_PROXSCAL_EXISTING_ERROR_MESSAGE"															,"Die Datei %s ist bereits vorhanden. Ersetzen?"},	
		
		//Complex samples common syntax title I18N Keys
		{"IDS_COMPLEX_SAMPLES_GLM_SYNTAX_TITLE"															,"Allgemeines lineares Modell für komplexe Stichproben"},
	
		//the logistic regression option dialog box I18N Keys
		{"IDS_LOGISTIC_REGRESSION_OPTIONS_TITLE"														,"Logistische Regression für komplexe Stichproben: Optionen"},
		{"IDS_LOGISTIC_REGRESSION_OPTIONS_ESTIMATION_LABEL"												,"Schätzung"},
		{"IDS_LOGISTIC_REGRESSION_OPTIONS_MAX_ITERATION_LABEL"											,"Maximalzahl der Iterationen"},
		{"IDK_LOGISTIC_REGRESSION_OPTIONS_MAX_ITERATION_LABEL_KEY"										,77},
		{"IDS_LOGISTIC_REGRESSION_OPTIONS_MAX_STEP_LABEL"												,"Maximalzahl für Schritthalbierung:"},
		{"IDK_LOGISTIC_REGRESSION_OPTIONS_MAX_STEP_LABEL_KEY"											,83},
		{"IDS_LOGISTIC_REGRESSION_OPTIONS_LIMIT_ITERATIONS_PARA_ESTIMATES_CHECKBOX"						,"Iterationen auf der Grundlage der Änderung bei den Parameterschätzern begrenzen"},
		{"IDK_LOGISTIC_REGRESSION_OPTIONS_LIMIT_ITERATIONS_PARA_ESTIMATES_CHECKBOX_KEY"				,76},
		{"IDS_LOGISTIC_REGRESSION_OPTIONS_MIN_CHANGE_PARA_LABEL"										,"Minimale Veränderung:"},
		{"IDK_LOGISTIC_REGRESSION_OPTIONS_MIN_CHANGE_PARA_LABEL_KEY"									,72},
		{"IDS_LOGISTIC_REGRESSION_OPTIONS_MIN_CHANGE_LOG_LABEL"											,"Minimale Veränderung:"},
		{"IDK_LOGISTIC_REGRESSION_OPTIONS_MIN_CHANGE_LOG_LABEL_KEY"										,71},
		{"IDS_LOGISTIC_REGRESSION_OPTIONS_TYPE1_LABEL"													,"Typ:"},
		{"IDK_LOGISTIC_REGRESSION_OPTIONS_TYPE1_LABEL_KEY"												,89},
		{"IDS_LOGISTIC_REGRESSION_OPTIONS_TYPE2_LABEL"													,"Typ:"},
		{"IDK_LOGISTIC_REGRESSION_OPTIONS_TYPE2_LABEL_KEY"												,80},
		{"IDS_LOGISTIC_REGRESSION_OPTIONS_TYPE_COMBO"													,new String[] {"Relativ", "Absolut" }},
		{"IDS_LOGISTIC_REGRESSION_OPTIONS_LIMIT_ITERATIONS_LOG_CHECKBOX"								,"Iterationen auf der Grundlage der Log-Likelihood-Änderung begrenzen."},
		{"IDK_LOGISTIC_REGRESSION_OPTIONS_LIMIT_ITERATIONS_LOG_CHECKBOX_KEY"							,84},
		{"IDS_LOGISTIC_REGRESSION_OPTIONS_CHECK_DATAPOINTS_CHECKBOX"									,"Prüfung auf vollständige Trennung der Datenpunkte"},
		{"IDK_LOGISTIC_REGRESSION_OPTIONS_CHECK_DATAPOINTS_CHECKBOX_KEY"								,75},
		{"IDS_LOGISTIC_REGRESSION_OPTIONS_START_ITERATION_LABEL"										,"Beginn der Iteration:"},
		{"IDK_LOGISTIC_REGRESSION_OPTIONS_START_ITERATION_LABEL_KEY"									,82},
		{"IDS_LOGISTIC_REGRESSION_OPTIONS_DISPLAY_ITERATION_CHECKBOX"									,"Iterationsverlauf anzeigen"},
		{"IDK_LOGISTIC_REGRESSION_OPTIONS_DISPLAY_ITERATION_CHECKBOX_KEY"								,68},
		{"IDS_LOGISTIC_REGRESSION_OPTIONS_INCREMENT_LABEL"												,"Inkrement:"},
		{"IDK_LOGISTIC_REGRESSION_OPTIONS_INCREMENT_LABEL_KEY"											,78},
		{"IDS_LOGISTIC_REGRESSION_OPTIONS_GENERAL_LABEL"												,"Diese Einstellung gilt für Kategoriale Designvariablen und Modellvariablen."},
	
		//Complex Samples Common Options I18N Keys
		{"IDS_COMPLEX_SAMPLES_COMMON_OPTIONS_USER_MISSING_VALUES_LABEL"									,"Benutzerdefiniert fehlende Werte"},
		{"IDS_COMPLEX_SAMPLES_COMMON_OPTIONS_INVALID_RADIOBUTTON"										,"Als ungültig behandeln"},
		{"IDK_COMPLEX_SAMPLES_COMMON_OPTIONS_INVALID_RADIOBUTTON_KEY"									,73},
		{"IDS_COMPLEX_SAMPLES_COMMON_OPTIONS_VALID_RADIOBUTTON"											,"Als gültig behandeln"},
		{"IDK_COMPLEX_SAMPLES_COMMON_OPTIONS_VALID_RADIOBUTTON_KEY"										,86},
		{"IDS_COMPLEX_SAMPLES_COMMON_OPTIONS_CONFIDENCE_LABEL"											,"Konfidenzintervall(%):"},
		{"IDK_COMPLEX_SAMPLES_COMMON_OPTIONS_CONFIDENCE_LABEL_KEY"										,75},
		{"ERR_COMPLEX_SAMPLES_COMMON_OPTIONS_MISSING_VALUES_PRESENT_ERROR"								,"Bei mindestens einer Kategorie für Teilgesamtheiten oder Referenzen handelt es sich um einen benutzerdefiniert fehlenden Wert. Sollen die benutzerdefiniert fehlenden Kategorien für Teilgesamtheiten und Referenzen auf den Standardwert zurückgesetzt werden?"},
	
		//GLMS-Options
		{"IDS_GENERAL_LINEAR_OPTIONS_GENERAL_LABEL"														,"Diese Einstellung gilt für Faktoren, Teilgesamtheitsvariablen und kategoriale Designvariablen."},
		{"IDS_GENERAL_LINEAR_MODEL_OPTIONS_TITLE"														,"Allgemeines lineares Modell für komplexe Stichproben: Optionen"},
	
		//the logistic regression reference category dialog box I18N Keys
		{"IDS_LOGISTIC_REGRESSION_REF_CAT_TITLE"														,"Logistische Regression für komplexe Stichproben: Referenzkategorie"},
		{"IDS_LOGISTIC_REGRESSION_REF_CAT_LABEL"														,"Referenzkategorie"},
		{"IDS_LOGISTIC_REGRESSION_REF_CAT_HIGHEST_VALUE_RADIOBUTTON"									,"Größtem Wert"},
		{"IDK_LOGISTIC_REGRESSION_REF_CAT_HIGHEST_VALUE_RADIOBUTTON_KEY"								,72},
		{"IDS_LOGISTIC_REGRESSION_REF_CAT_LOWEST_VALUE_RADIOBUTTON"										,"Kleinstem Wert"},
		{"IDK_LOGISTIC_REGRESSION_REF_CAT_LOWEST_VALUE_RADIOBUTTON_KEY"									,76},
		{"IDS_LOGISTIC_REGRESSION_REF_CAT_CUSTOM_RADIOBUTTON"											,"Benutzerdefiniert"},
		{"IDK_LOGISTIC_REGRESSION_REF_CAT_CUSTOM_RADIOBUTTON_KEY"										,75},
		{"IDS_LOGISTIC_REGRESSION_REF_CAT_VALUE_LABEL"													,"Wert:"},
		{"IDK_LOGISTIC_REGRESSION_REF_CAT_VALUE_LABEL_KEY"												,86},
		{"ERR_LOGISTIC_REGRESSION_REF_CAT_WARNING_MESSAGE"												,"Geben Sie eine Referenzkategorie ein."},
  
		//the logistic regression odds ratios dialog box I18N Keys
		{"IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_TITLE"													,"Logistische Regression für komplexe Stichproben: Odds-Verhältnis"},
		{"IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_FACTORS_LABEL"											,"Faktoren:"},
		{"IDK_LOGISTIC_REGRESSION_ODDS_RATIOS_FACTORS_LABEL_KEY"										,70},
		{"IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_COMPARING_FACTORS_LABEL"									,"Odds-Verhältnisse für den Vergleich von Faktorstufen:"},
		{"IDK_LOGISTIC_REGRESSION_ODDS_RATIOS_COMPARING_FACTORS_LABEL_KEY"								,79},
		{"IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_COVARIATES_LABEL"											,"Kovariaten:"},
		{"IDK_LOGISTIC_REGRESSION_ODDS_RATIOS_COVARIATES_LABEL_KEY"										,75},
		{"IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_COVARIATES_VALUES_LABEL"									,"Odds-Verhältnisse für Veränderungen der Variablenwerte:"},
		{"IDK_LOGISTIC_REGRESSION_ODDS_RATIOS_COVARIATES_VALUES_LABEL_KEY"								,82},
		{"IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_FACTOR_COLUMN_LABEL"										,"Faktor"},
		{"IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_REF_CAT_COLUMN_LABEL"										,"Referenzkategorie"},
		{"IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_COVARIATE_COLUMN_LABEL"									,"Kovariate"},
		{"IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_UNITSOFCHANGE_COLUMN_LABEL"								,"Änderungseinheiten"},
		{"IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_GENERAL_LABEL"											,"Für jede Variable wird in den Rastern für die Odds-Verhältnisse genau ein Set kumulativer Odds-Verhältnisse erstellt. Für jedes Set werden alle anderen Faktoren im Modell auf der höchsten Ebene ausgewertet; alle anderen Kovariaten werden bei ihrem Mittelwert ausgewertet."},
		{"IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_COMBOBOX_HIGHEST_OPTION"									,"(Größter Wert)"},
		{"IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_COMBOBOX_LOWEST_OPTION"									,"(Kleinster Wert)"},
		{"ERR_LOGISTIC_REGRESSION_ODDS_RATIOS_INVALID_NUMBER_MESSAGE"									,"Geben Sie einen Wert ungleich 0 ein."},
		{"ERR_LOGISTIC_REGRESSION_ODDS_RATIOS_DUPLICATE_TABLE_ELEMENTS_MESSAGE"							,"Doppelte Spezifikationen im Raster verwerfen?"},
  
		//Complex Samples Estimated Mean Dialogs I18N Keys
		{"IDS_STATISTIC_BUTTON"																			, "Statistik"},
		{"IDK_STATISTIC_BUTTON_KEY"																		,83},
		{"IDS_ESTIMATE_BUTTON"																			, "Schätzer"},
		{"IDK_ESTIMATE_BUTTON_KEY"																		,83},
	
		//General linear method estimated mean
		{"IDS_GLM_ESTIMTE_MEANS_SIMPLE_VALUE"															, "Einfach"},
		{"IDS_GLM_ESTIMTE_MEANS_DEVIATION_VALUE"														, "Abweichung"},
	
		{"IDS_GLM_ESTIMATE_MEANS_TITLE"																	, "Allgemeines lineares Modell für komplexe Stichproben: Geschätzte Mittelwerte"},
		{"IDS_GLM_DISPLAY_MEAN_CHECK"																	, "Mittelwert für Grundgesamtheit anzeigen"},
		{"IDK_GLM_DISPLAY_MEAN_CHECK_KEY"																,79},
		{"IDS_GLM_FACTOR_LABEL"																			, "Faktoren und Interaktionen:"},
		{"IDK_GLM_FACTOR_LABEL_KEY"																		,70},
		{"IDS_GLM_DISPLAY_LABEL"																		, "Mittelwerte anzeigen für:"},
		{"IDK_GLM_DISPLAY_LABEL_KEY"																	,68},
		{"IDS_GLM_COLUMN1"																				, "Term"},
		{"IDS_GLM_COLUMN2"																				, "Kontrast"},
		{"IDS_GLM_COLUMN3"																				, "Referenzkategorie"},
		{"ERR_GLM_TABLE_PANEL_DUPLICATE_MESSAGE"														, "Doppelte Spezifikationen im Raster verwerfen?"},
		{"IDS_GLM_COMBO_VALUES"																			, new String[] {"Ohne", "Einfach", "Abweichung", "Differenz", "Helmert", "Wiederholt", "Polynomial"}},
		
		{"ERR_GLM_REFERENCE_CATEGORY_ERROR"																, "Geben Sie eine Referenzkategorie ein"},
		{"IDS_GLM_COLUMN3"																				, "Referenzkategorie"},
	
		{"ERR_ESTIMATED_MEANS_CATEGORY_VALUE_ERROR_MESSAGE"												,"Der Wert der Referenzkategorie ist nicht mit dem Typ oder dem Format der Faktorvariablen konsistent."},
	
		
	
////----------------------------------------------------------------------------------------------------------------------------------------------------------------------	
//	/** COMplex Samples plan file definition	*/
////----------------------------------------------------------------------------------------------------------------------------------------------------------------------	
	
		/* Plan panel errors */
		{"ERR_CS_PLAN_FILE_NOT_FOUND"																					,"Plandatei nicht gefunden: %s"},
		{"ERR_CS_PLAN_NOT_VALID_PLAN"																					,"Die Plandatei ist nicht gültig."},
		{"ERR_CS_PLAN_VARIABLES_REQUIRED_NUMERIC"																		,"Folgende Planvariablen müssen numerisch sein: %s."},
		{"ERR_CS_PLAN_VARIABLES_DO_NOT_MATCH"																			,"Folgende Planvariablen sind nicht in der Arbeitsdatendatei vorhanden:\n%s.\nÜberprüfen Sie, ob die richtige Plandatei angegeben wurde."},
		{"ERR_CS_PLAN_JOINT_PROBABILITIES_FILE_NOT_FOUND"																,"Datei für gemeinsame Wahrscheinlichkeiten (%s) wurde nicht gefunden."},
		{"ERR_CS_PLAN_WR_PLAN_JOINT_PROBABILITIES_FILE_IGNORE"															, "Die Datei für gemeinsame Wahrscheinlichkeiten wird ignoriert, da für den Plan keine Schätzung für ungleiche Wahrscheinlichkeiten OZ erforderlich ist."},
		{"ERR_CS_PLAN_JOINT_PROBABILITIES_FILE_SPECIFY"																	,"Eine Datei für gemeinsame Wahrscheinlichkeiten muss angegeben werden, da für den Plan eine Schätzung für ungleiche Wahrscheinlichkeiten OZ erforderlich ist."},	

		{"IDS_CS_PLAN_TEXT"                             ,"Wenn Sie nicht über eine Plandatei für Ihre komplexe Stichprobe verfügen, können Sie eine Plandatei mithilfe des Analysevorbereitungsassistenten erstellen. Wählen Sie im Menü \"Komplexe Stichproben\" die Option \"Für Analyse vorbereiten\", um den Assistenten aufzurufen. "},
		{"IDS_CS_JOINT_PROB_PANEL"                      ,"Gemeinsame Wahrscheinlichkeiten"},
		{"IDS_CS_JOINT_PROB_TEXT"                       ,"Gemeinsame Wahrscheinlichkeiten sind erforderlich, wenn für den Plan eine Schätzung für ungleiche Wahrscheinlichkeiten OZ erforderlich ist. Andernfalls werden sie ignoriert."},

      
		/* Plan file descriptions */
		{"IDS_CS_BROWSE_TYPE_DESC_FILTER"                															,"SPSS Statistics (*.sav)"},
		{"IDS_CS_PLAN_TYPE_DESC_FILTER"																							,"KS-Plan (*.csplan, *.csaplan)"},
		{"IDS_CS_PLAN_TYPE_DESC_FILE_EXTENSION"																			,".csplan,.csaplan"},
		
		
		//anzeige fur teilgesamtheiten
		{"IDS_COMPLEX_SAMPLES_OPTIONS_BORDER"																										,"Anzeige für Teilgesamtheiten"},
		{"IDS_COMPLEX_SAMPLES_RADIO_SAME_TABLE"																									,"Alle in derselben Tabelle"},
		{"IDK_COMPLEX_SAMPLES_RADIO_SAME_TABLE_KEY"																								,65},
		{"IDS_COMPLEX_SAMPLES_RADIO_SEPARATE_TABLE"																								,"Jeweils in einer eigenen Tabelle"},
		{"IDK_COMPLEX_SAMPLES_RADIO_SEPARATE_TABLE_KEY"																							,83},
		
		
////----------------------------------------------------------------------------------------------------------------------------------------------------------------------	
//	/** Complex FREQUENCIES		*/
////----------------------------------------------------------------------------------------------------------------------------------------------------------------------	
		/* Frequencies titles */	
		{"IDS_CS_FREQUENCY_TITLE" 																					,"Plan für komplexe Stichproben für Verhältnisanalyse"},
		{"IDS_CS_FREQUENCY_GENERATE_SYNTAX"																			,"Häufigkeiten für komplexe Stichproben"},
	
		/* Frequencies options 		*/
		{"IDS_CS_FREQUENCY_OPTIONS_TITLE"																			,"Häufigkeiten für komplexe Stichproben: Optionen"},
		{"IDS_CS_FREQUENCY_SOURCE_LIST_LABEL"                       												,"Variablen:"},
		{"IDK_CS_FREQUENCY_SOURCE_LIST_LABEL_KEY"                       										,86},
		{"ERR_CS_FREQUENCY_TARGET_LIST_ERROR"	                  													,"In der Liste \"Häufigkeitstabellen\" sind keine Planvariablen zulässig."},
		{"IDS_CS_FREQUENCY_TARGET_LIST1_LABEL"                       									,"Häufigkeitstabellen:"},
		{"IDK_CS_FREQUENCY_TARGET_LIST1_LABEL_KEY"                       								,70},
		{"IDS_CS_FREQUENCY_TARGET_LIST2_LABEL"                       									,"Teilgesamtheiten:"},
		{"IDK_CS_FREQUENCY_TARGET_LIST2_LABEL_KEY"                       								,66},
		{"IDS_CS_FREQUENCY_EACH_COMBINATIONS"		                										,"Jede Kombination von Kategorien definiert eine Teilgesamtheit."},
	
	
		/* statistics dialog box */
		{"IDS_CS_FREQUENCY_STATISTICS_TITLE"                       																	,"Häufigkeiten für komplexe Stichproben: Statistiken"},
		{"IDS_CS_FREQUENCY_CELL_BORDER"			                  														,"Zellen"},
		{"IDS_CS_FREQUENCY_STATISTICS_BORDER"			                  													,"Statistik"},
		{"IDS_CS_FREQUENCY_CHECK_POPULATION"			                  													,"Umfang der Grundgesamtheit"},
		{"IDK_CS_FREQUENCY_CHECK_POPULATION_KEY"			                  										,80},
		{"IDS_CS_FREQUENCY_CHECK_TABLE"	                  																	,"Tabellenprozente"},
		{"IDK_CS_FREQUENCY_CHECK_TABLE_KEY"	                  																,84},
		{"IDS_CS_FREQUENCY_CHECK_STANDARD"			                  													,"Standardfehler"},
		{"IDK_CS_FREQUENCY_CHECK_STANDARD_KEY"			                  												,83},
		{"IDS_CS_FREQUENCY_CHECK_CONFIDENCE"			                  													,"Konfidenzintervall"},
		{"IDK_CS_FREQUENCY_CHECK_CONFIDENCE_KEY"			                  											,70},
		{"IDS_CS_FREQUENCY_CHECK_COEFFICIENT"			                  													,"Variationskoeffizient"},
		{"IDK_CS_FREQUENCY_CHECK_COEFFICIENT_KEY"			                  											,73},
		{"IDS_CS_FREQUENCY_CHECK_TEST"			                  															,"Test auf gleiche Spaltenanteile"},
		{"IDK_CS_FREQUENCY_CHECK_TEST_KEY"			                  													,83},
		{"IDS_CS_FREQUENCY_CHECK_UNWEIGHTED"			                  													,"Ungewichtete Anzahl"},
		{"IDK_CS_FREQUENCY_CHECK_UNWEIGHTED_KEY"			                  											,85},
		{"IDS_CS_FREQUENCY_CHECK_DESIGN"			                  														,"Effekt des Stichprobendesigns"},
		{"IDK_CS_FREQUENCY_CHECK_DESIGN_KEY"			                  													,68},
		{"IDS_CS_FREQUENCY_CHECK_SQUARE"			                  														,"Quadratwurzel aus dem Effekt des Stichprobendesigns"},
		{"IDK_CS_FREQUENCY_CHECK_SQUARE_KEY"			                  													,81},
		{"IDS_CS_FREQUENCY_CHECK_CUMULATIVE"			                  													,"Kumulative Werte"},
		{"IDK_CS_FREQUENCY_CHECK_CUMULATIVE_KEY"			                  											,75},
		{"IDS_CS_FREQUENCY_LEVEL_LABEL"			                  															,"Stufe (%):"},
		{"IDK_CS_FREQUENCY_LEVEL_LABBEL_KEY"			                  													,86},
		{"ERR_CS_FREQUENCY_STATISTICS_CELLS_ERROR"	                  														,"In der Gruppe \"Zellen\" muss mindestens ein Item ausgewählt sein."},
		{"ERR_CS_FREQUENCY_STATISTICS_STATISTICS_ERROR"	                  														,"In der Gruppe \"Statistiken\" muss mindestens ein Item ausgewählt sein."},

		/* Missing Values dialog box */
		{"IDS_CS_FREQUENCY_MISSING_TITLE"			                  														,"Häufigkeiten für komplexe Stichproben: Fehlende Werte"},
		{"IDS_CS_FREQUENCY_MISSING_TABLE_BORDER"                       											,"Tabellen"},
		{"IDS_CS_FREQUENCY_MISSING_DESIGN_BORDER"                       										,"Kategoriale Designvariablen"},
		{"IDS_CS_FREQUENCY_RADIO_USE_TABLE"                       													,"Alle verfügbaren Daten verwenden (tabellenweiser Ausschluss)"},
		{"IDK_CS_FREQUENCY_RADIO_USE_TABLE_KEY"                       													,65},
		{"IDS_CS_FREQUENCY_RADIO_USE_LISTWISE"                       													,"Einheitliche Fallbasis für alle metrischen Variablen (listenweiser Ausschluss)"},
		{"IDK_CS_FREQUENCY_RADIO_USE_LISTWISE_KEY"                       												,75},
		{"IDS_CS_FREQUENCY_RADIO_USE_USER_INVALID"		                  												,"Benutzerdefiniert fehlende Werte sind ungültig"},
		{"IDK_CS_FREQUENCY_RADIO_USE_USER_INVALID_KEY"		                  											,73},
		{"IDS_CS_FREQUENCY_RADIO_USE_USER_VALID"		                  													,"Benutzerdefiniert fehlende Werte sind gültig"},
		{"IDK_CS_FREQUENCY_RADIO_USE_USER_VALID_KEY"		                  											,86},
	
		/* case description */
		{"IDS_CS_FREQUENCY_CASES_DESCRIPTION"		                  														,"Fälle mit ungültigen Daten für eine kategoriale Designvariable werden aus der Analyse ausgeschlossen."},
	
	
////----------------------------------------------------------------------------------------------------------------------------------------------------------------------	
//	/** Complex descriptive-		*/
////----------------------------------------------------------------------------------------------------------------------------------------------------------------------	

		/* Descriptive soure panel I18N keys*/
		{"IDS_CS_DESC_TITLE"                                               									,"Plan für komplexe Stichproben für deskriptive Analyse"},
		{"IDS_CS_PLAN_FILE_LABEL"                                          									,"Datei:"},
		{"IDK_CS_PLAN_FILE_LABEL_KEY"                                      									,70},
		{"IDS_CS_PLAN_BROWSE_BUTTON"                                       									,"Durchsuchen..."},
		{"IDK_CS_PLAN_BROWSE_BUTTON_KEY"                                   									,66},
		{"IDS_CS_USE_DEF_FILE_TEXT"                                        									,"(anhand des Namens der Plandatei)"},
	
		// Dataset/user-specified plan file support
		{"IDS_CS_OPEN_DATASET_RADIO"																				,"Ein offenes Dataset"},
		{"IDK_CS_OPEN_DATASET_RADIO_KEY"																			,79},
		{"IDS_CS_CUSTOM_FILE_RADIO"																					,"Benutzerdefinierte Datei"},
		{"IDK_CS_CUSTOM_FILE_RADIO_KEY"																				,75},
		{"IDS_CS_CUSTOM_FILE_LABEL"																					,"Datei:"},
		{"IDK_CS_CUSTOM_FILE_LABEL_KEY"																				,76},
		{"IDS_CS_CUSTOM_BROWSE_BUTTON"																				,"Durchsuchen..."},
		{"IDK_CS_CUSTOM_BROWSE_BUTTON_KEY"																			,82},
		{"IDS_CS_BROWSE_TYPE_FILE_TITLE"																			,"Datei für gemeinsame Wahrscheinlichkeiten öffnen"},
		{"IDS_CS_PLAN_TYPE_FILE_TITLE"																				,"Plandatei öffnen"},

		// syntax title for descriptive
		{"IDS_CS_DESC_SYNTAX_TITLE"                                        									,"Deskriptive Statistiken für komplexe Stichproben"},

		/* 2. the title for complex samples descriptive */
		{"IDS_COMP_SAMP_DESC_TITLE"                                										,"Deskriptive Statistiken für komplexe Stichproben"},

		//descriptive 
		{"IDS_COMP_SAMP_DESC_SOURCE_LIST_LABEL"                                            					,"Variablen:"},
		{"IDK_COMP_SAMP_DESC_SOURCE_LIST_LABEL_KEY"                                        					,86},
		{"IDS_COMP_SAMP_DESC_TARGET_LIST1_LABEL"                                           					,"Maße:"},
		{"IDK_COMP_SAMP_DESC_TARGET_LIST1_LABEL_KEY"                                       					,83},
		{"IDS_COMP_SAMP_DESC_TARGET_LIST2_LABEL"                                           					,"Teilgesamtheiten:"},
		{"IDK_COMP_SAMP_DESC_TARGET_LIST2_LABEL_KEY"                                       					,66},
	
		//descriptive ---options
		{"IDS_COMP_SAMP_DESC_OPTIONS_TITLE"                                           						,"Deskriptive Statistiken für komplexe Stichproben: Optionen"},
		{"ERR_COMP_SAMP_DESC_MEASURES_MSG"	                  																,"In der Liste \"Maße\" können keine Planvariablen verwendet werden."},
	
		//Descriptive -- statistics 
		{"IDS_COMP_SAMP_DESC_STATISTICS_TITLE"                                           					,"Deskriptive Statistiken für komplexe Stichproben: Statistiken"},
	
		{"IDS_COMP_SAMP_DESC_SUM_BORDER"			                  										,"Auswertungen"},
		{"IDS_COMP_SAMP_DESC_MEAN_TEST_CHECK"			                  										,"t-Test"},
		{"IDK_COMP_SAMP_DESC_MEAN_TEST_CHECK_KEY"			                  									,84},
		{"IDS_COMP_SAMP_DESC_SUM_TEST_CHECK"			                  										,"t-Test"},
		{"IDK_COMP_SAMP_DESC_SUM_TEST_CHECK_KEY"			                  									,83},
		{"IDS_COMP_SAMP_DESC_MEAN_TEST_LABEL"			                  											,"Testwert"},
		{"IDK_COMP_SAMP_DESC_MEAN_TEST_LABEL_KEY"			                  									,76},
		{"IDS_COMP_SAMP_DESC_SUM_TEST_LABEL"			                  											,"Testwert"},
		{"IDK_COMP_SAMP_DESC_SUM_TEST_LABEL_KEY"			                  									,65},
		{"IDS_COMP_SAMP_DESC_STATISTICS_BORDER"			                  										,"Statistik"},
		{"IDS_COMP_SAMP_DESC_MEAN_CHECK"			                  												,"Mittelwert"},
		{"IDK_COMP_SAMP_DESC_MEAN_CHECK_KEY"			                  											,77},
		{"IDS_COMP_SAMP_DESC_SUM_CHECK"			                  													,"Summe"},
		{"IDK_COMP_SAMP_DESC_SUM_CHECK_KEY"			                  												,85},
		{"IDS_COMP_SAMP_DESC_STANDARD_CHECK"			                  											,"Standardfehler"},
		{"IDK_COMP_SAMP_DESC_STANDARD_CHECK_KEY"			                  											,83},
		{"IDS_COMP_SAMP_DESC_CONFIDENCE_CHECK"			                  										,"Konfidenzintervall"},
		{"IDK_COMP_SAMP_DESC_CONFIDENCE_CHECK_KEY"			                  										,70},
		{"IDS_COMP_SAMP_DESC_COEFFICIENT_CHECK"			                  										,"Variationskoeffizient"},
		{"IDK_COMP_SAMP_DESC_COEFFICIENT_CHECK_KEY"			                  										,73},
		{"IDK_COMP_SAMP_FREQ_CHECK_TEST_KEY"			                  											,83},
		{"IDS_COMP_SAMP_DESC_UNWEIGHTED_CHECK"			                  											,"Ungewichtete Anzahl"},
		{"IDK_COMP_SAMP_DESC_UNWEIGHTED_CHECK_KEY"			                  										,78},
		{"IDS_COMP_SAMP_DESC_DESIGN_CHECK"			                  												,"Effekt des Stichprobendesigns"},
		{"IDK_COMP_SAMP_DESC_DESIGN_CHECK_KEY"			                  											,68},
		{"IDS_COMP_SAMP_DESC_SQUARE_CHECK"			                  												,"Quadratwurzel aus dem Effekt des Stichprobendesigns"},
		{"IDK_COMP_SAMP_DESC_SQUARE_CHECK_KEY"			                  											,81},
		{"IDS_COMP_SAMP_DESC_POPULATION_CHECK"			                  											,"Umfang der Grundgesamtheit"},
		{"IDK_COMP_SAMP_DESC_POPULATION_CHECK_KEY"			                  										,80},
		{"IDS_COMP_SAMP_DESC_LEVEL_LABEL"			                  												,"Stufe (%):"},
		{"IDK_COMP_SAMP_DESC_LEVEL_LABEL_KEY"			                  											,86},
		{"ERR_COMP_SAMP_FREQ_STATISTICS_CELLS_ERROR"	                  											,"In der Gruppe \"Auswertungen\" muss mindestens ein Item ausgewählt sein"},
		{"ERR_COMP_SAMP_FREQ_STATISTICS_STATISTICS_ERROR"	                  										,"In der Gruppe \"Statistiken\" muss mindestens ein Item ausgewählt sein"},

		//Descriptive -- Missing Values
		{"IDS_COMP_SAMP_DESC_MISSING_VALUES_TITLE"                                         					,"Deskriptive Statistiken für komplexe Stichproben.: Fehlende Werte"},
		{"IDS_COMP_SAMP_DESC_STAT_BORDER_TITLE"                                         					,"Statistiken für Maßvariablen"},
		{"IDS_COMP_SAMP_FREQ_MISSING_DESIGN_BORDER"                       									,"Kategoriale Designvariablen"},
		{"IDS_COMP_SAMP_DESC_RADIO_USE_ALL_VARIABLE"                   										,"Alle verfügbaren Daten verwenden (variablenweiser Ausschluss)"},
		{"IDK_COMP_SAMP_DESC_RADIO_USE_ALL_VARIABLE_KEY"               										,65},
		{"IDS_COMP_SAMP_DESC_RADIO_USE_LISTWISE"                 											,"Einheitliche Fallbasis gewährleisten (listenweiser Ausschluss)"},
		{"IDK_COMP_SAMP_DESC_RADIO_USE_LISTWISE_KEY"                 										,75},
		{"IDS_COMP_SAMP_DESC_RADIO_USE_USER_INVALID"		                  									,"Benutzerdefiniert fehlende Werte sind ungültig"},
		{"IDK_COMP_SAMP_DESC_RADIO_USE_USER_INVALID_KEY"		                  								,73},
		{"IDS_COMP_SAMP_DESC_RADIO_USE_USER_VALID"		                  										,"Benutzerdefiniert fehlende Werte sind gültig"},
		{"IDK_COMP_SAMP_DESC_RADIO_USE_USER_VALID_KEY"		                  									,86},
		
////----------------------------------------------------------------------------------------------------------------------------------------------------------------------	
//	/** C Sheet Crosstabs		*/
////----------------------------------------------------------------------------------------------------------------------------------------------------------------------	

		/* CrossTabs titles */	
		{"IDS_COMPLEX_SAMPLE_CROSSTABS_TITLE"																								, "Plan für komplexe Stichproben für Kreuztabellenanalyse"},
		{"IDS_CS_PLAN_PANEL"																																				, "Plan"},
		{"IDS_CS_USE_DEF_FILE_RADIO"																																				, "Standarddatei verwenden"},
		{"IDK_CS_USE_DEF_FILE_RADIO_KEY"																																			, 68},
		{"IDS_CS_BROWSE_TYPE_DESC_FILE_EXTENSION"                      																	,".sav"},

		/* 2. the title for complex samples crosstabs */
		{"IDS_COMP_SAMP_CROSSTABS_TITLE"                                									,"Kreuztabellen für komplexe Stichproben"},

		/* Crosstabs options 		*/
		{"IDS_COMP_SAMP_CROSSTABS_OPTIONS_TITLE"							                  					,"Kreuztabellen für komplexe Stichproben: Optionen"},
		{"IDS_COMP_SAMP_CROSSTABS_SOURCE_LIST_LABEL"														,"Variablen:"},
		{"IDK_COMP_SAMP_CROSSTABS_SOURCE_LIST_LABEL_KEY"								                 	,86},
		{"IDS_COMP_SAMP_CROSSTABS_ROW_LIST_LABEL"														,"Zeilen:"},
		{"IDK_COMP_SAMP_CROSSTABS_ROW_LIST_LABEL_KEY"													,87},
		{"IDS_COMP_SAMP_CROSSTABS_COLUMN_LIST_LABEL"													,"Spalte:"},
		{"IDK_COMP_SAMP_CROSSTABS_COLUMN_LIST_LABEL_KEY"											  	,75},
		{"IDS_COMP_SAMP_CROSSTABS_SUBPOPULATION_LIST_LABEL"								          ,"Teilgesamtheiten:"},
		{"IDK_COMP_SAMP_CROSSTABS_SUBPOPULATION_LIST_LABEL_KEY"							            ,66},
		{"IDS_COMP_SAMP_CROSSTABS_EACH_COMBINATIONS"											          ,"Jede Kombination von Kategorien definiert eine Teilgesamtheit."},

		/* Missing values dialog box */
		{"IDS_COMP_SAMP_CROSSTABS_MISSING_TITLE"			                  										,"Kreuztabellen für komplexe Stichproben: Fehlende Werte"},
		{"IDS_COMP_SAMP_CROSSTABS_MISSING_TABLE_BORDER"                       							,"Tabellen"},
		{"IDS_COMP_SAMP_CROSSTABS_MISSING_DESIGN_BORDER"                       							,"Kategoriale Designvariablen"},
		{"IDS_COMP_SAMP_CROSSTABS_RADIO_USE_TABLE"                       										,"Alle verfügbaren Daten verwenden (tabellenweiser Ausschluss)"},
		{"IDK_COMP_SAMP_CROSSTABS_RADIO_USE_TABLE_KEY"                       								,65},
		{"IDS_COMP_SAMP_CROSSTABS_RADIO_USE_LISTWISE"                       								,"Einheitliche Fallbasis für alle metrischen Variablen (listenweiser Ausschluss)"},
		{"IDK_COMP_SAMP_CROSSTABS_RADIO_USE_LISTWISE_KEY"                       						,75},
		{"IDS_COMP_SAMP_CROSSTABS_RADIO_USE_USER_INVALID"		                  					,"Benutzerdefiniert fehlende Werte sind ungültig"},
		{"IDK_COMP_SAMP_CROSSTABS_RADIO_USE_USER_INVALID_KEY"		                  			,73},
		{"IDS_COMP_SAMP_CROSSTABS_RADIO_USE_USER_VALID"		                  							,"Benutzerdefiniert fehlende Werte sind gültig"},
		{"IDK_COMP_SAMP_CROSSTABS_RADIO_USE_USER_VALID_KEY"		                  					,86},

		/* case description */
		{"IDS_COMP_SAMP_CROSSTABS_CASES_DESCRIPTION"		                  								,"Fälle mit ungültigen Daten für eine kategoriale Designvariable werden aus der Analyse ausgeschlossen."},
			
		/* CrossTabs statistics */
		{"IDS_COMP_SAMP_CROSSTABS_STATISTICS_TITLE" 														,"Kreuztabellen für komplexe Stichproben: Statistiken"},
		{"IDS_COMP_SAMP_CROSSTABS_CELL_BORDER"			                  										,"Zellen"},
		{"IDS_COMP_SAMP_CROSSTABS_STATISTICS_BORDER"			                  								,"Statistik"},
		{"IDS_COMP_SAMP_CROSSTABS_POPULATION_CHECK"			                  									,"Umfang der Grundgesamtheit"},
		{"IDK_COMP_SAMP_CROSSTABS_POPULATION_CHECK_KEY"			                  							,80},
		{"IDS_COMP_SAMP_CROSSTABS_TABLE_PERCENT_CHECK"			                  							,"Tabellenprozente"},
		{"IDK_COMP_SAMP_CROSSTABS_TABLE_PERCENT_CHECK_KEY"	         								,84},
		{"IDS_COMP_SAMP_CROSSTABS_ROW_PERCENT_CHECK"			                  								,"Zeilenprozent"},
		{"IDK_COMP_SAMP_CROSSTABS_ROW_PERCENT_CHECK_KEY"	         									,82},
		{"IDS_COMP_SAMP_CROSSTABS_COLUMN_PERCENT_CHECK"			                  							,"Spaltenprozent"},
		{"IDK_COMP_SAMP_CROSSTABS_COLUMN_PERCENT_CHECK_KEY"	         									,75},
		{"IDS_COMP_SAMP_CROSSTABS_CHECK_STANDARD"			                  									,"Standardfehler"},
		{"IDK_COMP_SAMP_CROSSTABS_CHECK_STANDARD_KEY"	         												,83},
		{"IDS_COMP_SAMP_CROSSTABS_CHECK_CONFIDENCE"			                  									,"Konfidenzintervall"},
		{"IDK_COMP_SAMP_CROSSTABS_CHECK_CONFIDENCE_KEY"	         									    ,70},
		{"IDS_COMP_SAMP_CROSSTABS_CHECK_COEFFICIENT"			                  							,"Variationskoeffizient"},
		{"IDK_COMP_SAMP_CROSSTABS_CHECK_COEFFICIENT_KEY"	   					      								,73},
		{"IDS_COMP_SAMP_CROSSTABS_TEST_INDEPENDENCE_CHECK"			                  					,"Test auf Unabhängigkeit von Zeilen und Spalten"},
		{"IDK_COMP_SAMP_CROSSTABS_TEST_INDEPENDENCE_CHECK_KEY"	  							    		,83},
		{"IDS_COMP_SAMP_CROSSTABS_CHECK_UNWEIGHTED"			                  								,"Ungewichtete Anzahl"},
		{"IDK_COMP_SAMP_CROSSTABS_CHECK_UNWEIGHTED_KEY"	        											,85},
		{"IDS_COMP_SAMP_CROSSTABS_CHECK_DESIGN"			                  										,"Effekt des Stichprobendesigns"},
		{"IDK_COMP_SAMP_CROSSTABS_CHECK_DESIGN_KEY"	   	      												,68},
		{"IDS_COMP_SAMP_CROSSTABS_CHECK_SQUARE"			                  										,"Quadratwurzel aus dem Effekt des Stichprobendesigns"},
		{"IDK_COMP_SAMP_CROSSTABS_CHECK_SQUARE_KEY"	    	     												,81},

		{"IDS_COMP_SAMP_CROSSTABS_RESIDUALS_CHECK"			                  									,"Residuen"},
		{"IDK_COMP_SAMP_CROSSTABS_RESIDUALS_CHECK_KEY"	   													,76},
		{"IDS_COMP_SAMP_CROSSTABS_EXPECTED_VALUES_CHECK"			                 					,"Erwartete Werte"},
		{"IDK_COMP_SAMP_CROSSTABS_EXPECTED_VALUES_CHECK_KEY"	       	 								,88},
		{"IDS_COMP_SAMP_CROSSTABS_ADJUSTED_RESIDUALS_CHECK"			                  				,"Angepasste Residuen"},
		{"IDK_COMP_SAMP_CROSSTABS_ADJUSTED_RESIDUALS_CHECK_KEY"	         							,74},
		{"IDS_COMP_SAMP_CROSSTABS_LEVEL_LABEL"			                 										,"Niveau {%}:"},
		{"IDK_COMP_SAMP_CROSSTABS_LEVEL_LABBEL_KEY"	          												,86},
		{"IDS_COMP_SAMP_CROSSTABS_SUMMARIES_PANEL_BORDER"	          						  						    ,"Auswertungen für 2x2-Tabellen"},
		{"IDS_COMP_SAMP_CROSSTABS_ODDS_RATIO_CHECK"			                  									,"Odds-Verhältnis"},
		{"IDK_COMP_SAMP_CROSSTABS_ODDS_RATIO_CHECK_KEY"	        											,79},
		{"IDS_COMP_SAMP_CROSSTABS_RISK_DIFF_CHECK"			                 									,"Risikodifferenz"},
		{"IDK_COMP_SAMP_CROSSTABS_RISK_DIFF_CHECK_KEY"	           									    ,78},
		{"IDS_COMP_SAMP_CROSSTABS_RELATIVE_RISK_CHECK"			                  							,"Relatives Risiko"},
		{"IDK_COMP_SAMP_CROSSTABS_RELATIVE_RISK_CHECK_KEY"	    	       							        ,75},

		{"ERR_COMP_SAMP_CROSSTABS_PLAN_VAR_NOT_ALLOWED_IN_ROWS_LIST_MSG"		              		,"In der Liste \"Zeilen\" können keine Planvariablen verwendet werden."},
		{"ERR_COMP_SAMP_CROSSTABS_PLAN_VAR_NOT_ALLOWED_IN_COLUMN_LIST_MSG"		              		,"In der Liste \"Spalten\" können keine Planvariablen verwendet werden."},
		{"ERR_COMP_SAMP_CROSSTABS_STATISTICS_CELLS_ERROR"                         							,"In der Gruppe \"Zellen\" muss mindestens ein Item ausgewählt sein."},	
		{"ERR_COMP_SAMP_CROSSTABS_STATISTICS_STATISTICS_ERROR"                   								,"In der Gruppe \"Statistiken\" muss mindestens ein Item ausgewählt sein."},


////----------------------------------------------------------------------------------------------------------------------------------------------------------------------	
//	/** Complex Sample Ratios       	*/
////----------------------------------------------------------------------------------------------------------------------------------------------------------------------	
	
		/* Ratios titles */
		{"IDS_CS_TITLE"																						,"Plan für komplexe Stichproben für Verhältnisanalyse"},
		{"IDS_CS_RATIOS_TITLE"																		,"Verhältnisse für komplexe Stichproben"},

		{"IDS_CS_RATIOS_VAR_LABEL"                                          										,"Variablen:"},
		{"IDK_CS_RATIOS_VAR_LABEL_KEY"                                    										,86},
		{"IDS_CS_RATIOS_NUM_LABEL"                                          										,"Zähler:"},
		{"IDK_CS_RATIOS_NUM_LABEL_KEY"                                      									,78},
		{"IDS_CS_RATIOS_DEN_LABEL"                                       											,"Nenner:"},
		{"IDK_CS_RATIOS_DEN_LABEL_KEY"                                       									,68},
		{"IDS_CS_RATIOS_SUBPOP_LABEL"																							,"Teilgesamtheiten:"},
		{"IDK_CS_RATIOS_SUBPOP_LABEL_KEY"																					,66},
		{"IDS_CS_RATIOS_EACH_COMB_LABEL"																				,"Jede Kombination von Kategorien definiert eine Teilgesamtheit."},

		{"ERR_CS_RATIOS_NUM_LIST_WARNING"	                  													,"In der Liste \"Zähler\" können keine Planvariablen verwendet werden."},
		{"ERR_CS_RATIOS_DENOM_LIST_WARNING"	                  													,"In der Liste \"Nenner\" können keine Planvariablen verwendet werden."},

		{"IDS_CS_RATIOS_STAT_TITLE"																											,"Verhältnisse für komplexe Stichproben: Statistiken"},
		{"IDS_CS_RATIOS_STAT_STATISTICS_PANEL"																					,"Statistik"},

		{"IDS_CS_RATIOS_STAT_STD_ERROR_CHECK"                                          							,"Standardfehler"},
		{"IDK_CS_RATIOS_STAT_STD_ERROR_CHECK_KEY"                                   								,83},
		{"IDS_CS_RATIOS_STAT_CONF_INT_CHECK"                                          							,"Konfidenzintervall"},
		{"IDK_CS_RATIOS_STAT_CONF_INT_CHECK_KEY"                                   									,70},
		{"IDS_CS_RATIOS_STAT_LEVEL_LABEL"                                          									,"Stufe (%):"},
		{"IDK_CS_RATIOS_STAT_LEVEL_LABEL_KEY"                                   										,86},
		{"IDS_CS_RATIOS_STAT_COEFF_OF_VAR_CHECK"                                          					,"Variationskoeffizient"},
		{"IDK_CS_RATIOS_STAT_COEFF_OF_VAR_CHECK_KEY"                                   							,73},
		{"IDS_CS_RATIOS_STAT_UNWT_COUNT_CHECK"                                   								,"Ungewichtete Anzahl"},
		{"IDK_CS_RATIOS_STAT_UNWT_COUNT_CHECK_KEY"																					,78},
		{"IDS_CS_RATIOS_STAT_POPLN_SIZE_CHECK"                                          						,"Umfang der Grundgesamtheit"},
		{"IDK_CS_RATIOS_STAT_POPLN_SIZE_CHECK_KEY"                                          				,80},
		{"IDS_CS_RATIOS_STAT_DESIGN_EFFECT_CHECK"                                          					,"Effekt des Stichprobendesigns"},
		{"IDK_CS_RATIOS_STAT_DESIGN_EFFECT_CHECK_KEY"                                          			,68},
		{"IDS_CS_RATIOS_STAT_SQRT_DESIGN_EFFECT_CHECK"                                         			,"Quadratwurzel aus dem Effekt des Stichprobendesigns"},
		{"IDK_CS_RATIOS_STAT_SQRT_DESIGN_EFFECT_CHECK_KEY"                                          ,81},
		{"IDS_CS_RATIOS_STAT_TTEST_CHECK"                                          									,"t-Test"},
		{"IDK_CS_RATIOS_STAT_TTEST_CHECK_KEY"                                          							,84},
		{"IDS_CS_RATIOS_STAT_TEST_VAL_LABEL"                                          							,"Testwert:"},
		{"IDK_CS_RATIOS_STAT_TEST_VAL_LABEL_KEY"                                          					,76},
		{"ERR_CS_RATIOS_STAT_CHECKBOX_SELECTION_WARNING"                                  					,"In der Gruppe \"Statistiken\" muss mindestens ein Item ausgewählt sein."},

		{"IDS_CS_RATIOS_MV_TITLE"																																	,"Verhältnisse für komplexe Stichproben: Fehlende Werte"},
		{"IDS_CS_RATIOS_MV_RATIOS_PANEL"                                          													,"Verhältnisse"},
		{"IDS_CS_RATIOS_MV_USE_ALL_AVAIL_DATA_RADIO"                                                       ,"Alle verfügbaren Daten verwenden (verhältnisweiser Ausschluss)"},
		{"IDK_CS_RATIOS_MV_USE_ALL_AVAIL_DATA_RADIO_KEY"                                                   ,65},
		{"IDS_CS_RATIOS_MV_ENSURE_CONSISTENT_RADIO"                                                     		,"Einheitliche Fallbasis gewährleisten (listenweiser Ausschluss)"},
		{"IDK_CS_RATIOS_MV_ENSURE_CONSISTENT_RADIO_KEY" 																								,75},
		{"IDS_CS_RATIOS_MV_CAT_DESIGN_VAR_PANEL"											                                  		,"Kategoriale Designvariablen"},
		{"IDS_CS_RATIOS_MV_USER_MISSING_INVALID_RADIO"                                                     ,"Benutzerdefiniert fehlende Werte sind ungültig"},
		{"IDK_CS_RATIOS_MV_USER_MISSING_INVALID_RADIO_KEY"  									                              ,73},
		{"IDS_CS_RATIOS_MV_USER_MISSING_VALID_RADIO"                                                    		,"Benutzerdefiniert fehlende Werte sind gültig"},
		{"IDK_CS_RATIOS_MV_USER_MISSING_VALID_RADIO_KEY"									                                ,86},
		{"IDS_CS_RATIOS_MV_CASES_WITH_INVALID_LABEL"                                               ,"Fälle mit ungültigen Daten für eine kategoriale Designvariable werden aus der Analyse ausgeschlossen."},
		{"IDS_CS_RATIOS_OPTIONS_TITLE"                                               											,"Verhältnisse für komplexe Stichproben: Optionen"},

		

////----------------------------------------------------------------------------------------------------------------------------------------------------------------------	
//	/** stichprobenassistent  */
////----------------------------------------------------------------------------------------------------------------------------------------------------------------------	
	
		{"IDS_SW_CLOSE_THE_WIZARD",               							"Die Änderungen werden verworfen. Möchten Sie den Assistenten wirklich beenden?"},

   	/* Default Variable names */
   	{"IDS_SW_SAMPLE_WEIGHT_FINAL_VAR_NAME",         "SampleWeight_Final_"},
   	{"IDS_SW_INCLUSION_PROBABILITY_VAR_NAME",       "InclusionProbability_"},
   	{"IDS_SW_SAMPLE_WEIGHT_CUMULATIVE_VAR_NAME",    "SampleWeightCumulative_"},
   	{"IDS_SW_POPULATION_SIZE_VAR_NAME",             "PopulationSize_"},
   	{"IDS_SW_SAMPLE_SIZE_VAR_NAME",              		"SampleSize_"},
   	{"IDS_SW_SAMPLING_RATE_VAR_NAME",            		 "SamplingRate_"},
   	{"IDS_SW_SAMPLE_WEIGHT_VAR_NAME",             "SampleWeight_"},
   	{"IDS_SW_INDEX_VAR_NAME",                     "Index_"},

   	//wizard titles	
   	{"IDS_SW_SELECT_A_SAMPLE_WIZARD",             "Stichprobenassistent"},
   	//Complex Sample Wizard I18N Keys
   	//Welcome screen   	
   	{"IDS_SW_WELCOME_PAGE_TITLE_LABEL",           "Willkommen beim Stichprobenassistenten"},
   	{"IDS_SW_WELCOME_PAGE_FIRST_LABEL",           "Der Stichprobenassistent unterstützt Sie bei Entwurf und Auswahl einer komplexen Stichprobe. Ihre Auswahlentscheidungen werden in einer Plandatei gespeichert, die Sie während der Analyse verwenden können, um anzugeben, wie die Datenstichprobe gezogen wurde."},
   	{"IDS_SW_WELCOME_PAGE_SECOND_LABEL",          "Mit dem Assistenten können Sie außerdem einen Stichprobenplan bearbeiten oder eine Stichprobe anhand eines bestehenden Plans ziehen."},
   	{"IDS_SW_WELCOME_QUESTION_LABEL",             "Wie möchten Sie vorgehen?"},
   	{"IDS_SW_DESIGN_SAMPLE",                      "Stichprobe entwerfen"},
   	{"IDK_SW_DESIGN_SAMPLE_KEY",                  	68},
   	{"IDS_SW_DESIGN_LABEL",                       "Wählen Sie diese Option aus, wenn Sie keine Plandatei erstellt haben. Sie haben dann die Möglichkeit, die Stichprobe zu ziehen."},
   	{"IDS_SW_DESIGN_FILE_LABEL",                  "Datei:"},
   	{"IDK_SW_DESIGN_FILE_LABEL_KEY",              	73},
   	{"IDS_SW_DESIGN_BROWSE",                      "Durchsuchen..."},
   	{"IDK_SW_DESIGN_BROWSE_KEY",                  	82},

   	{"IDS_SW_EDIT_SAMPLE",                        "Stichprobendesign bearbeiten"},
   	{"IDK_SW_EDIT_SAMPLE_KEY",                    	83},
   	{"IDS_SW_EDIT_LABEL",                         "Wählen Sie diese Option aus, wenn Sie Stufen eines bestehenden Plans hinzufügen, entfernen oder bearbeiten möchten. Sie haben dann die Möglichkeit, die Stichprobe zu ziehen."},
   	{"IDS_SW_EDIT_FILE_LABEL",                    "Datei:"},
   	{"IDK_SW_EDIT_FILE_LABEL_KEY",                	76},
   	{"IDS_SW_EDIT_BROWSE",                        "Durchsuchen..."},
   	{"IDK_SW_EDIT_BROWSE_KEY",                    	79},

   	{"IDS_SW_DRAW_SAMPLE",                        "Stichprobe ziehen"},
   	{"IDK_SW_DRAW_SAMPLE_KEY",                    	83},
   	{"IDS_SW_DRAW_LABEL",                         "Wählen Sie diese Option aus, wenn Sie bereits über eine Plandatei verfügen und eine Stichprobe ziehen möchten."},
   	{"IDS_SW_DRAW_FILE_LABEL",                    "Datei:"},
   	{"IDK_SW_DRAW_FILE_LABEL_KEY",                	70},
   	{"IDS_SW_DRAW_BROWSE",                        "Durchsuchen..."},
   	{"IDK_SW_DRAW_BROWSE_KEY",                    	87},

   	{"IDS_SW_SAVE_FILE_CHOOSER_TITLE",            "Stichprobenplandatei angeben"},
   	{"IDS_SW_OPEN_FILE_CHOOSER_TITLE",            "Stichprobenplandatei öffnen"},
   	{"IDS_SW_PLAN_FILE_FILTER_DESC",              "CS Plan (*.csplan)"},
   	{"IDS_SW_PLAN_FILE_EXTENSION",                ".csplan"},
   	{"IDS_SW_INCOMPLETE_SECTION_LABEL",           " = unvollständiger Abschnitt"},
   	{"ERR_SW_PLAN_FILE_NOT_VALID",                "Die Plandatei ist nicht gültig."},
   	{"ERR_SW_SAMPLE_DESIGN_MISSING_IN_PLAN_FILE", "Die Plandatei enthält keine Angaben zur Stichprobenziehung. Überprüfen Sie, ob die richtige Datei angegeben wurde."},

   	/* Syntax Title String for Select a Sample Wizard */
   	{"IDS_SW_SELECT_A_SAMPLE_SYNTAX_TITLE",       "Stichprobenassistent"},

   	/* Stage 1: Design Variables screen */
   	{"IDS_SW_DESIGN_VAR_PAGE_TITLE_LABEL",                  "Stufe 1: Designvariablen"},
   	{"IDS_SW_DESIGN_VAR_PAGE_FIRST_LABEL_NOT_LOCKED",       "In dieser Anzeige können Sie die Stichprobe schichten oder Cluster definieren. Außerdem können Sie eine Beschriftung für die Stufe angeben, die in der Ausgabe verwendet wird."},
   	{"IDS_SW_DESIGN_VAR_PAGE_SECOND_LABEL_NOT_LOCKED",      "Wenn Stichprobengewichtungen aus einer früheren Stufe des Stichprobendesigns vorliegen, können Sie diese als Eingabedaten für die aktuelle Stufe verwenden."},
   	{"IDS_SW_DESIGN_VAR_PAGE_FIRST_LABEL_LOCKED",           "Da die Stichprobenziehung für diese Stufe bereits erfolgt ist, sind die Steuerelemente in diesem Feld, um Änderungen zu verhindern."},
   	{"IDS_SW_VARIABLES_LABEL",                              "Variablen:"},
   	{"IDK_SW_VARIABLES_LABEL_KEY",                          86},
   	{"IDS_SW_STRATIFY_LABEL",                               "Schichten nach:"},
   	{"IDK_SW_STRATIFY_LABEL_KEY",                           83},
   	{"IDS_SW_CLUSTERS_LABEL",                               "Cluster:"},
   	{"IDK_SW_CLUSTERS_LABEL_KEY",                           75},
   	{"IDS_SW_INPUT_SAMPLE_WT_LABEL",                        "Eingabestichprobengewichtung:"},
   	{"IDK_SW_INPUT_SAMPLE_WT_LABEL_KEY",                    73},	
   	{"IDS_SW_STAGE_LABEL",                                  "Stufenbeschriftung:"},
   	{"IDK_SW_STAGE_LABEL_KEY",                              76},
   	{"ERR_SW_RESET_METHOD_TO_SRS",                          "Die Methode der Stichprobenziehung (%s) kann nur verwendet werden, wenn eine Clustervariable definiert wurde. Soll stattdessen eine Zufallsstichprobenziehung durchgeführt werden?"},
   	{"ERR_SW_CLUSTER_VAR_NECESSARY_FOR_COUNT_DATA_RECORDS", "Die im Feld \"Methode der Stichprobenziehung\" ausgewählte Option \"Datensätze zählen\" ist nur verfügbar, wenn eine Clustervariable definiert wurde. \nSollen die Einstellungen für \"Maß für die Größe der Einheiten (MOS)\" zurückgesetzt werden?"},

   	/* Stage 1: Method of Sampling screen */
   	{"IDS_SW_METHOD_PAGE_TITLE_LABEL",            "Stufe 1: Methode der Stichprobenziehung"},
   	{"IDS_SW_METHOD_PAGE_FIRST_LABEL_NOT_LOCKED", "In diesem Dialogfeld können Sie festlegen, wie Items aus den Arbeitsdatendateien ausgewählt werden sollen. Wenn Sie eine PPS-Methode (PPS: Probability Proportional To Size; Wahrscheinlichkeit proportional zur Größe) auswählen, müssen Sie auch ein Maß für die Größe der Einheiten (MOS) angeben."},
   	{"IDS_SW_METHOD_PAGE_FIRST_LABEL_LOCKED",     "Da die Stichprobenziehung für diese Stufe bereits erfolgt ist, sind die Steuerelemente in diesem Feld, um Änderungen zu verhindern."},

   	{"IDS_SW_METHOD_LABEL",         	"Methode"},
   	{"IDS_SW_TYPE_LABEL",           	"Typ:"},
   	{"IDK_SW_TYPE_LABEL_KEY",       		84},
   	{"IDS_SW_WITHOUT_REPLACEMENT",  	"Ohne Zurücklegen (OZ)"},
   	{"IDK_SW_WITHOUT_REPLACEMENT_KEY",  	87},
   	{"IDS_SW_WITH_REPLACEMENT",     	"Mit Zurücklegen (MZ)"},
   	{"IDK_SW_WITH_REPLACEMENT_KEY",     	80},
   	{"IDS_SW_USE_WR_ESTIMATION",    	"MZ-Schätzung für Analyse verwenden"},
   	{"IDK_SW_USE_WR_ESTIMATION_KEY",    	85},
   	{"IDS_SW_MEASURE_LABEL",        	"Maß für die Größe der Einheiten (MOS)"},
   	{"IDS_SW_READ_FROM_VAR",        	"Aus Variable lesen::"},
   	{"IDK_SW_READ_FROM_VAR_KEY",    		82},
   	{"IDS_SW_COUNT_DATA_RECORDS",   	"Datensätze zählen"},
   	{"IDK_SW_COUNT_DATA_RECORDS_KEY", 	68},
   	{"IDS_SW_MIN_LABEL",            	"Minimum:"},
   	{"IDK_SW_MIN_LABEL_KEY",        		73},
   	{"IDS_SW_MAX_LABEL",            	"Maximum:"},
   	{"IDK_SW_MAX_LABEL_KEY",        		88},

   	{"IDS_SW_METHOD_NAMES",         	new String[] {
   		"Einfache Zufallsstichprobenziehung", 
   		"Einfach systematisch", 
   		"Einfach sequenziell",
   		"PPS",
   		"PPS systematisch",
   		"PPS sequenziell",
   		"PPS Brewer",
   		"PPS Murthy",
   		"PPS Sampford"
   	}},

   	{"ERR_SW_TEXT_CANNOT_BE_ZERO",                    	"Geben Sie einen Wert größer als 0 ein."},
   	{"ERR_SW_RANGE_INVALID",                          	"Der Maximalwert darf nicht unter dem Mindestwert liegen."},
   	{"ERR_SW_SAMPLING_RATES_CANNOT_EXCEED_ONE",       	"Die Stichprobenquoten dürfen den Wert 1 nicht überschreiten, wenn die Stichprobe ohne Zurücklegen (OZ) gezogen wurde. Sollen die Stichprobenquoten auf 1 abgeschnitten werden?"},
   	{"ERR_SW_DISCARD_SUBSEQUENT_STAGES_WR_SELECTED", 	"Die darauf folgenden Stufen werden verworfen, wenn Stichprobenziehung mit Zurücklegen (MZ) ausgewählt ist. Sollen alle darauf folgenden Stufen verworfen werden?"},

   	{"IDS_SW_SIMPLE_RANDOM_SAMPLING", "Einfache Zufallsstichprobenziehung"},
   	{"IDS_SW_SIMPLE_SYSTEMATIC",      "Einfach systematisch"},
   	{"IDS_SW_SIMPLE_SEQUENTIAL",      "Einfach sequenziell"},
   	{"IDS_SW_PPS",                    "PPS"},
   	{"IDS_SW_PPS_SYSTEMATIC",         "PPS systematisch"},
   	{"IDS_SW_PPS_SEQUENTIAL",         "PPS sequenziell"},
   	{"IDS_SW_PPS_BREWER",             "PPS Brewer"},
   	{"IDS_SW_PPS_MURTHY",             "PPS Murthy"},
   	{"IDS_SW_PPS_SAMPFORD",           "PPS Sampford"},
   	{"IDS_SW_WOR",                    "OZ"},
   	{"IDS_SW_WR",                     "MZ"},
   	{"IDS_SW_VARIES_BY_STRATUM",      "Variiert nach Schicht"},
   	{"IDS_SW_READ_FROM",              "Lesen aus "},

   	/* Stage 1: Size of Sample screen */
   	{"IDS_SW_SAMPLE_SIZE_PAGE_TITLE_LABEL",        "Stufe 1: Umfang der Stichprobe"},
   	{"IDS_SW_SAMPLE_SIZE_PAGE_FIRST_LABEL_NOT_LOCKED", "In diesem Dialogfeld geben Sie die Anzahl oder den Anteil der in der aktuellen Stufe als Stichprobe zu ziehenden Einheiten an. Der Stichprobenumfang kann über die Schichten hinweg gleich bleiben oder für die verschiedenen Schichten variieren."},
   	{"IDS_SW_SAMPLE_SIZE_PAGE_SECOND_LABEL_NOT_LOCKED", "Wenn Sie die Stichprobenumfänge als Anteile angegeben haben, können Sie außerdem die Mindest- bzw. Höchstzahl der zu ziehenden Einheiten festlegen."},
   	{"IDS_SW_SAMPLE_SIZE_PAGE_FIRST_LABEL_LOCKED", "Da die Stichprobenziehung für diese Stufe bereits erfolgt ist, sind die Steuerelemente in diesem Feld, um Änderungen zu verhindern."},	

   	{"IDS_SW_UNITS_COMBO_VALUES",           new String[] {"Häufigkeiten", "Anteile"}},
   	{"IDS_SW_UNITS_LABEL_COLON",            "Einheiten:"},
   	{"IDK_SW_UNITS_LABEL_COLON_KEY",        85},
   	{"IDS_SW_VALUE_LABEL_COLON",            "Wert:"},
   	{"IDK_SW_VALUE_LABEL_COLON_KEY",        65},
   	{"IDS_SW_UNEQUAL_VALUES_FOR_STRATA_LABEL_COLON","Ungleiche Werte für Schichten:"},
   	{"IDK_SW_UNEQUAL_VALUES_FOR_STRATA_LABEL_COLON_KEY", 83},
   	{"IDS_SW_DEFINE_COLON",                 "Definieren"},
   	{"IDK_SW_DEFINE_COLON_KEY",             68},
   	{"IDS_SW_READ_VALUES_FROM_VAR_LABEL_COLON","Werte aus Variable lesen:"},
   	{"IDK_SW_READ_VALUES_FROM_VAR_LABEL_COLON_KEY", 82},
   	{"IDS_SW_MIN_COUNT_LABEL_COLON",        "Mindestzahl:"},
   	{"IDK_SW_MIN_COUNT_LABEL_COLON_KEY",    73},
   	{"IDS_SW_MAX_COUNT_LABEL_COLON",        "Höchstzahl:"},
   	{"IDK_SW_MAX_COUNT_LABEL_COLON_KEY",    88},
   	{"IDS_SW_SIZE_VALUE_LABEL",             "Der Wert für den Umfang gilt für jede Schicht."},
   	{"ERR_SW_SAMPLING_PROPORTION_MORE_THAN_ONE", "Der Stichprobenanteil darf bei einer Stichprobenziehung ohne Zurücklegen (OZ) den Wert 1 nicht überschreiten."},

   	{"ERR_SW_SAMPLE_SIZE_VALUE_CANNOT_BE_ZERO",                   	"Der Wert muss größer als 0 sein."},

   	/* Unequal Size Statification wizard secreen */
   	{"IDS_SW_DEFINE_DIALOG_TITLE",                  	"Ungleiche Umfänge definieren"},
   	{"IDS_SW_PROPORTION",                           	"Anteil"},
   	{"IDS_SW_COUNT",                                	"Anzahl"},
   	{"IDS_SW_SIZE_SPECS_LABEL",                     	"Spezifikationen für Umfang:"},
   	{"IDK_SW_SIZE_SPECS_LABEL_KEY",                 	83},
   	{"IDS_SW_LABELS_BUTTON",                        	"Beschriftungen"},
   	{"IDK_SW_LABELS_BUTTON_KEY",                    	76},
   	{"IDS_SW_VALUES_BUTTON",                        	"Werte"},
   	{"IDK_SW_VALUES_BUTTON_KEY",                    	86},
   	{"IDS_SW_MOVE_LEFT_BUTTON",                     	"Nach links verschieben"},
   	{"IDK_SW_MOVE_LEFT_BUTTON_KEY",                 	70},
   	{"IDS_SW_MOVE_RIGHT_BUTTON",                    	"Nach rechts verschieben"},
   	{"IDK_SW_MOVE_RIGHT_BUTTON_KEY",                	82},
   	{"IDS_SW_REFRESH_STRATA_BUTTON",                	"Schichten aktualisieren"},
   	{"IDK_SW_REFRESH_STRATA_BUTTON_KEY",            	83},
   	{"IDS_SW_EXCLUDE_COLON",                        	"Ausschließen:"},
   	{"IDK_SW_EXCLUDE_COLON_KEY",                    	88},

   	{"ERR_SW_INCOMPLETE_ROW_MSG",             			"Mindestens eine Zeile ist unvollständig. Unvollständige Zeilen verwerfen? "},
   	{"ERR_SW_INCLUSION_PROP_MSG",             			"Einschlusswahrscheinlichkeiten müssen zwischen 0 und 1 liegen."},
   	{"ERR_SW_DUPLICATE_ROWS_MSG",                                        "Mindestens zwei Zeilen weisen dieselbe Kategorie auf. Duplikate verwerfen?"},
   	{"ERR_SW_DEFINE_DIALOG_WARN_MSG",     				"Die im Raster \"Ungleiche Umfänge\" angegebenen Umfänge werden verworfen. Möchten Sie die Variablen wirklich löschen?"},
   	{"ERR_SW_DEFINE_DIALOG_ZERO_WARN_MSG", 				"Die Anzahl kann nicht null sein."},
   	{"ERR_SW_UNEQUAL_SIZES_WARN_MSG", 					"Die im Dialogfeld \"Ungleiche Umfänge\" definierten Umfänge verwerfen?"},
   	{"ERR_SW_DEFINE_DIALOG_CANCEL_WARN_MSG", 			"Die Änderungen werden verworfen. Möchten Sie wirklich abbrechen?"},

   	/* Output Variables Screen */ 
   	{"IDS_SW_OUTPUT_VAR_PAGE_TITLE_LABEL",        "Stufe 1: Ausgabevariablen"},
   	{"IDS_SW_OUTPUT_VAR_PAGE_FIRST_LABEL_NOT_LOCKED", "In diesem Dialogfeld können Sie Variablen auswählen, die beim Ziehen der Stichprobe gespeichert werden sollen. Die Variablen enthalten Informationen über die Stichprobe oder die Grundgesamtheit für die aktuelle Stufe. Wenn die Stichprobe geschichtet ist, enthalten die Variablen Daten für die einzelnen Schichten."},
   	{"IDS_SW_OUTPUT_VAR_PAGE_FIRST_LABEL_LOCKED", "Da die Stichprobenziehung für diese Stufe bereits erfolgt ist, sind die Steuerelemente in diesem Feld, um Änderungen zu verhindern."},
   	{"IDS_SW_OUTPUT_VAR_QUESTION_LABEL",          "Welche Variablen sollen gespeichert werden?"},
   	{"IDS_SW_POPULATION_SIZE",                    "Umfang der Grundgesamtheit"},
   	{"IDK_SW_POPULATION_SIZE_KEY",                	80},
   	{"IDS_SW_SAMPLE_SIZE",                        "Stichprobenumfang"},
   	{"IDK_SW_SAMPLE_SIZE_KEY",                    	83},
   	{"IDS_SW_SAMPLE_PROPORTION",                  "Stichprobenanteil"},
   	{"IDK_SW_SAMPLE_PROPORTION_KEY",              	77},
   	{"IDS_SW_SAMPLE_WEIGHT",                      "Stichprobengewichtung"},
   	{"IDK_SW_SAMPLE_WEIGHT_KEY",                  	87},
   	{"IDS_SW_INCLUSION_LABEL",                    "Einschlusswahrscheinlichkeiten, kumulative Stichprobengewichtungen und endgültige Stichprobengewichtungen werden immer gespeichert."},
   	{"IDS_SW_DUPLICATION_LABEL",                  "Duplizierungsindizes werden automatisch erstellt, wenn der Plan eine Stichprobenziehung mit Zurücklegen vorsieht."},

   	/* Stage 1 Summary Screen */
   	{"IDS_SW_SUMMARY_PAGE_TITLE_LABEL",        "Stufe 1: Planübersicht"},
   	{"IDS_SW_SUMMARY_PAGE_FIRST_LABEL_TYPE_ONE",  "In diesem Dialogfeld wird der bisherige Stichprobenplan zusammengefasst. Sie können eine weitere Stufe zum Design hinzufügen." },
   	{"IDS_SW_SUMMARY_PAGE_FIRST_LABEL_TYPE_TWO",  "In diesem Dialogfeld wird der bisherige Stichprobenplan zusammengefasst. Sie können die nächste Stufe im Design anzeigen."},
   	{"IDS_SW_SUMMARY_PAGE_SECOND_LABEL_TYPE_ONE", "Wenn Sie keine weitere Stufe hinzufügen möchten, besteht der nächste Schritt darin, Optionen für die Stichprobenziehung festzulegen."},
   	{"IDS_SW_SUMMARY_PAGE_SECOND_LABEL_TYPE_TWO", "Wenn Sie die nächste Stufe im Plan nicht anzeigen möchten, besteht der nächste Schritt darin, die Optionen für die Stichprobenziehung festzulegen."},
   	{"IDS_SW_SUMMARY_QUESTION_LABEL_ADD_STAGE_TWO","Möchten Sie Stufe 2 hinzufügen?"},
   	{"IDS_SW_SUMMARY_QUESTION_LABEL_VIEW_STAGE_TWO","Soll Stufe 2 jetzt angezeigt werden?"},
   	{"IDS_SW_SUMMARY_LABEL",                      "Zusammenfassung:"},
   	{"IDK_SW_SUMMARY_LABEL_KEY",                  	83},
   	{"IDS_SW_COLUMN_NAMES",                       new String[] {"Stufe", "Beschriftung", "Schicht", "Cluster", "Größe", "Methode"}},
   	{"IDS_SW_ADD_STAGE_TWO",                      "Ja, Stufe 2 jetzt hinzufügen"},
   	{"IDK_SW_ADD_STAGE_TWO_KEY",                  	89},
   	{"IDS_SW_VIEW_STAGE_TWO",                     "Ja"},
   	{"IDK_SW_VIEW_STAGE_TWO_KEY",                 	89},
   	{"IDS_SW_DO_NOT_ADD_STAGE_TWO",               "Nein, jetzt keine weitere Stufe\n hinzufügen"},
   	{"IDK_SW_DO_NOT_ADD_STAGE_TWO_KEY",           	79},
   	{"IDS_SW_DO_NOT_VIEW_STAGE_TWO",              "Nein"},
   	{"IDK_SW_DO_NOT_VIEW_STAGE_TWO_KEY",          	79},
   	{"IDS_SW_ADD_STAGE_TWO_LABEL",                "Wählen Sie diese Option aus, wenn die Arbeitsdatendatei Daten für Stufe 2 enthält."},
   	{"IDS_SW_DO_NOT_ADD_STAGE_TWO_LABEL",         "Wählen Sie diese Option aus, wenn die Daten von Stufe 2 noch nicht verfügbar sind oder wenn Ihr Stichprobendesign nur aus einer einzigen Stufe besteht."},
   	{"ERR_SW_STAGE1_CLUSTER_VAR_NECESSARY_VIA_NEXT", "Sie können nur dann eine weitere Stufe hinzufügen oder anzeigen, wenn eine Clustervariable für diese Stufe definiert wurde."},

   	{"IDS_SW_LABEL_NONE",        		"(Keine)"},
   	{"IDS_SW_NA_SIZE_STR",       		"(n. v.)"},
   	{"IDS_SW_PER_STRATUM_STR",   	"pro Schicht"},
   	{"ERR_SW_DISACRD_STAGE_TWO", 		"Stufe 2 ist unvollständig. Stufe verwerfen?"},

   	{"IDS_SW_SUMMARY_QUESTION_LABEL_ADD_STAGE_THREE", "Möchten Sie Stufe 3 hinzufügen?"},
   	{"IDS_SW_SUMMARY_QUESTION_LABEL_VIEW_STAGE_THREE", "Soll Stufe 3 jetzt angezeigt werden?"},
   	{"IDS_SW_ADD_STAGE_THREE",                     "Ja, Stufe 3 jetzt hinzufügen"},
   	{"IDK_SW_ADD_STAGE_THREE_KEY",                 	89},
   	{"IDS_SW_VIEW_STAGE_THREE",                    "Ja"},
   	{"IDK_SW_VIEW_STAGE_THREE_KEY",                	89},
   	{"IDS_SW_DO_NOT_ADD_STAGE_THREE",              "Nein, jetzt keine weitere Stufe\n hinzufügen"},
   	{"IDK_SW_DO_NOT_ADD_STAGE_THREE_KEY",          	79},
   	{"IDS_SW_DO_NOT_VIEW_STAGE_THREE",             "Nein"},
   	{"IDK_SW_DO_NOT_VIEW_STAGE_THREE_KEY",         	79},
   	{"IDS_SW_ADD_STAGE_THREE_LABEL",               "Wählen Sie diese Option aus, wenn die Arbeitsdatendatei Daten für Stufe 3 enthält."},
   	{"IDS_SW_DO_NOT_ADD_STAGE_THREE_LABEL",        "Wählen Sie diese Option aus, wenn die Daten von Stufe 3 noch nicht verfügbar sind oder wenn Ihr Stichprobendesign nur aus zwei Stufen besteht."},
   	{"ERR_SW_DISACRD_STAGE_THREE",                 "Stufe 3 ist unvollständig. Stufe verwerfen?"},

   	{"IDS_SW_DESIGN_VAR_PAGE_FIRST_LABEL",	           	"In dieser Anzeige können Sie die Stichprobe schichten oder Cluster definieren. Außerdem können Sie eine Beschriftung für die Stufe angeben, die in der Ausgabe verwendet wird."},
   	{"IDS_SW_DESIGN_VAR_PAGE_SECOND_LABEL",         "Wenn Stichprobengewichtungen aus einer früheren Stufe des Stichprobendesigns vorliegen, können Sie diese als Eingabedaten für die aktuelle Stufe verwenden."},
   	{"IDS_SW_STAGE3_SUMMARY_PAGE_FIRST_LABEL",      "In diesem Dialogfeld wird der bisherige Stichprobenplan zusammengefasst. Im nächsten Schritt legen Sie Optionen für das Ziehen der Stichprobe fest."},

   	{"IDS_SW_SELECTION_OPTIONS_PAGE_TITLE_LABEL", 	"Stichprobe ziehen: Auswahloptionen"},
   	{"IDS_SW_SELECTION_OPTIONS_PAGE_FIRST_LABEL", 	"In diesem Dialogfeld können Sie festlegen, ob eine Stichprobe gezogen werden soll. Sie können festlegen, welche Stufen extrahiert werden sollen, und andere Optionen für die Stichprobenziehung festlegen, beispielsweise den für die Generierung von Zufallszahlen verwendeten Startwert."},

   	{"IDS_SW_SELECTION_OPTIONS_PAGE_FIRST_LABEL_DRAW_SAMPLE",			"In diesem Dialogfeld können Sie auswählen, welche Stufen extrahiert werden sollen, und andere Optionen für die Stichprobenziehung festlegen, beispielsweise den für die Generierung von Zufallszahlen verwendeten Startwert."},
   	{"IDS_SW_DRAW_SAMPLE_QUESTION_LABEL", 			"Möchten Sie eine Stichprobe ziehen?"},
   	{"IDS_SW_WHICH_STAGES_SAMPLE_QUESTION_LABEL", 	"Für welche Stufen soll die Stichprobenziehung erfolgen?"},
   	{"IDS_SW_YES",                                	"Ja"},
   	{"IDK_SW_YES_KEY",                            	89},
   	{"IDS_SW_NO",                                 	"Nein"},
   	{"IDK_SW_NO_KEY",                             	79},
   	{"IDS_SW_STAGES_LABEL",                       	"Stufen:"},
   	{"IDK_SW_STAGES_LABEL_KEY",                   	83},
   	{"IDS_SW_SEED_VALUE_QUESTION_LABEL",          	"Welche Art von Startwert soll verwendet werden?"},
   	{"IDS_SW_RANDOMLY_CHOSEN_NUM",                	"Zufällig ausgewählte Zahl"},
   	{"IDK_SW_RANDOMLY_CHOSEN_NUM_KEY",            	82},
   	{"IDS_SW_CUSTOM_VALUE",                       	"Benutzerdefinierter Wert:"},
   	{"IDK_SW_CUSTOM_VALUE_KEY",                   	75},
   	{"IDS_SW_CUSTOM_SEED_VALUE_LABEL",            	"Geben Sie einen Startwert ein, wenn Sie die Stichprobe später reproduzieren möchten."},
   	{"IDS_SW_INCLUDE",                            	"In den Stichprobenumfang Fälle mit benutzerdefiniert fehlenden Schichtungs- oder Clustervariablen aufnehmen"},
   	{"IDK_SW_INCLUDE_KEY",                        	73},
   	{"IDS_SW_WORKING",                            	"Arbeitsdaten sind nach Schichtungsvariablen sortiert (vorsortierte Daten können die Verarbeitung beschleunigen)"},
   	{"IDK_SW_WORKING_KEY",                        	87},
   	{"ERR_SW_SEED_VALUE_CANNOT_BE_ZERO",				"Geben Sie einen Startwert größer als 0 ein."},
   	{"IDS_SW_ALL",                                	"Alle"},

   	/* Output Files Screen */
   	{"IDS_SW_OUTPUT_FILES_PAGE_TITLE_LABEL",      "Stichprobe ziehen: Ausgabedateien"},
   	{"IDS_SW_OUTPUT_FILES_PAGE_FIRST_LABEL",           	"In diesem Dialogfeld wählen Sie aus, wo die Stichprobendaten gespeichert werden. Sie müssen die Fälle in der Stichprobe in einer externen Datei speichern, wenn die Stichprobenziehung mit Zurücklegen erfolgt. Wenn das Ziel ein neues Dataset oder eine neue Datei ist, werden neben den Variablen die ausgewählten Fälle gespeichert."},
   	{"IDS_SW_OUTPUT_FILES_PAGE_SECOND_LABEL",          	"Gemeinsame Wahrscheinlichkeiten werden gespeichert, wenn Sie eine PPS-Stichprobenziehung ohne Zurücklegen verwenden. Sie werden für Schätzungen von PPS-Designs OZ benötigt."},
   	{"IDS_SW_SAVE_SAMPLE_DATA_QUESTION_LABEL",    "Wo sollen die Stichprobendaten gespeichert werden?"},
   	{"IDS_SW_ACTIVE_DATASET",                     "Aktives Dataset"},
   	{"IDK_SW_ACTIVE_DATASET_KEY",                 	65},
   	{"IDS_SW_NEW_DATASET",                        "Neues Dataset:"},
   	{"IDK_SW_NEW_DATASET_KEY",                    	83},
   	{"IDS_SW_EXTERNAL_FILE",                      	"Externe Datei:"},
   	{"IDK_SW_EXTERNAL_FILE_KEY",                  	88},
   	{"IDS_SW_EXTERNAL_FILE_BROWSE",               	"Durchsuchen..."},
   	{"IDK_SW_EXTERNAL_FILE_BROWSE_KEY",           	82},
   	{"IDS_SW_SAVE_PROBABILITIES_QUESTION_LABEL",  	"Wo sollen die gemeinsamen Wahrscheinlichkeiten gespeichert werden?"},
   	{"IDS_SW_FILE_LABEL",                         	"Datei:"},
   	{"IDK_SW_FILE_LABEL_KEY",                     	70},
   	{"IDS_SW_FILE_BROWSE",                        	"Durchsuchen..."},
   	{"IDK_SW_FILE_BROWSE_KEY",                    	79},
   	{"IDS_SW_FILE_DEFAULT",                       	"Standard..."},
   	{"IDK_SW_FILE_DEFAULT_KEY",                   	68},
   	{"IDS_SW_SAVE_CASE_SELECTION",                 	"Fallauswahlregeln speichern"},
   	{"IDK_SW_SAVE_CASE_SELECTION_KEY",             	83},
   	{"IDS_SW_SAVE_CASE_FILE_LABEL",               	"Datei:"},
   	{"IDK_SW_SAVE_CASE_FILE_LABEL_KEY",           	73},
   	{"IDS_SW_SAVE_CASE_BROWSE",                   	"Durchsuchen..."},
   	{"IDK_SW_SAVE_CASE_BROWSE_KEY",               	87},
   	{"IDS_SW_EXTERNAL_FILE_CHOOSER_TITLE",        	"Beispieldatendatei angeben"},
   	{"IDS_SW_SAV_FILE_EXTENSION",                 	".sav"},
   	{"IDS_SW_SAV_FILE_FILTER_DESC",               	"SPSS Statistics (*.sav)"},
   	{"IDS_SW_JOINT_PROBABILITIES_FILE_CHOOSER_TITLE","Datei für gemeinsame Wahrscheinlichkeiten angeben"},
   	{"IDS_SW_CASE_SELECTION_FILE_CHOOSER_TITLE",  	"Datei für Fallauswahlregeln angeben"},
   	{"IDS_SW_TXT_FILE_EXTENSION",                 	".txt"},
   	{"IDS_SW_TXT_FILE_FILTER_DESC",               	"Text-Datei (*.txt)"},
   	{"ERR_SW_JT_PROB_CANNOT_BE_WRITTEN_TO_WORKING_DATA_FILE", "Gemeinsame Wahrscheinlichkeiten können nicht in die Arbeitsdatendatei geschrieben werden. Geben Sie eine andere Datei an."},

   	/* Completion Screen */
   	{"IDS_SW_COMPLETION_PAGE_TITLE_LABEL",        "Abschließen des Stichprobenassistenten"},
   	{"IDS_SW_COMPLETION_PAGE_FIRST_LABEL_DESIGN_SELECTED", "Sie haben alle Informationen bereitgestellt, die für die Erstellung eines Stichprobendesigns und für das Ziehen einer Stichprobe erforderlich sind."},
   	{"IDS_SW_COMPLETION_PAGE_FIRST_LABEL_EDIT_SELECTED", "Sie haben alle Informationen bereitgestellt, die für die Veränderung eines Stichprobendesigns und das Ziehen einer Stichprobe erforderlich sind."},
   	{"IDS_SW_COMPLETION_PAGE_FIRST_LABEL_DRAW_SELECTED", "Sie haben alle Informationen bereitgestellt, die für das Ziehen einer Stichprobe erforderlich sind."},
   	{"IDS_SW_COMPLETION_PAGE_SECOND_LABEL",       	"Sie können später zum Stichprobenassistenten zurückkehren, wenn Sie Stufen hinzufügen oder bearbeiten müssen. Nach der Stichprobenziehung für alle Stufen können Sie die Plandatei in jedem Analyseverfahren für komplexe Stichproben verwenden, um anzugeben, wie die Stichprobe gezogen wurde."},
   	{"IDS_SW_COMPLETION_QUESTION_LABEL",          	"Folgende Möglichkeiten stehen Ihnen zur Verfügung:"},
   	{"IDS_SW_SAVE_DESIGN",                        	"Plan in einer Plandatei speichern und die Stichprobe ziehen"},
   	{"IDK_SW_SAVE_DESIGN_KEY",                    	83},
   	{"IDK_SW_SAVE_DESIGN_FOR_DRAW_SAMPLE_KEY",      	68},
   	{"IDS_SW_PASTE_SYNTAX",                       	"Vom Assistenten generierte Syntax in ein Syntaxfenster einfügen"},
   	{"IDK_SW_PASTE_SYNTAX_KEY",                   	80},
   	{"IDS_SW_FINISH_LABEL",                       	"Um diesen Assistenten zu schließen, klicken Sie auf \"Fertigstellen\"."},
   	{"IDS_SW_FINISH_LABEL_MAC",                       "Um diesen Assistenten zu schließen, klicken Sie auf \"Fertig\"."},
   	{"IDS_SW_DRAW_SAMPLE","Stichprobe ziehen"},

   	/* Edit Old Plan Wizard */
   	{"IDS_SW_STATE_CHANGE_LABEL",                 	"Um versehentliche Änderungen an bestehenden Stufen zu verhindern, sollten Sie Ihre Angaben in einer neuen Datei speichern. Wohin sollen die Änderungen geschrieben werden?"},
   	{"IDS_SW_NEW_PLAN_FILE",                      	"Neue Plandatei"},
   	{"IDK_SW_NEW_PLAN_FILE_KEY",                  	87},
   	{"IDS_SW_EXISTING_PLAN_FILE",                 	"Bestehende Plandatei"},
   	{"IDK_SW_EXISTING_PLAN_FILE_KEY",             	83},
   	{"IDS_SW_NEW_FILE_BROWSE",                    	"Durchsuchen..."},
   	{"IDK_SW_NEW_FILE_BROWSE_KEY",                	79},

   	//Plan Summary Screen
   	{"IDS_SW_PLAN_SUMMARY_PAGE_TITLE_LABEL",          "Planübersicht"},
   	{"IDS_SW_PLAN_SUMMARY_PAGE_FIRST_LABEL_EDIT_SELECTED", "In diesem Dialogfeld wird der Stichprobenplan zusammengefasst. Geben Sie alle Stufen an, für die bereits die Stichprobenziehung erfolgt ist. Diese Stufen werden im Assistenten gesperrt, um versehentliche Änderungen zu verhindern. Eine erneute Stichprobenziehung ist erst möglich, nachdem die Sperre aufgehoben wurde."},
   	{"IDS_SW_PLAN_SUMMARY_PAGE_SECOND_LABEL_EDIT_SELECTED", "Sie können bestehende Stufen auch aus dem Plan löschen."},
   	{"IDS_SW_PLAN_SUMMARY_PAGE_FIRST_LABEL_DRAW_SELECTED", "In diesem Dialogfeld wird der Stichprobenplan zusammengefasst. Geben Sie alle Stufen an, für die bereits die Stichprobenziehung erfolgt ist und für die keine erneute Stichprobenziehung erfolgen soll."},
   	{"IDS_SW_PLAN_SUMMARY_PAGE_SECOND_LABEL_DRAW_SELECTED", ""},
   	{"IDS_SW_STAGES_SAMPLED_QUESTION_LABEL",          "Für welche Stufen ist die Stichprobenziehung bereits erfolgt?"},
   	{"IDS_SW_SAMPLED_STAGES_LABEL",                   "Stufen:"},
   	{"IDK_SW_SAMPLED_STAGES_LABEL_KEY",               84},
   	{"IDS_SW_REMOVED_STAGES_LABEL",                   "Stufen:"},
   	{"IDK_SW_REMOVED_STAGES_LABEL_KEY",               71},
   	{"IDS_SW_REMOVE_STAGES",                          "Stufen aus dem Plan entfernen:"},
   	{"IDK_SW_REMOVE_STAGES_KEY",                      82},
   	{"ERR_SW_DELETE_SUBSEQUENT_STAGES",             	"Gelöschte Stufen können nicht wiederhergestellt werden. Soll(en) die Stufe(n) wirklich gelöscht werden?"},

   	{"IDS_SW_NONE",                                 "Ohne"},

   	/* Stage 2: Design Variables */
   	{"IDS_SW_STAGE2_DESIGN_VAR_PAGE_TITLE_LABEL",   "Stufe 2: Designvariablen"},

   	/* Stage 2: Method of Sampling */
   	{"IDS_SW_STAGE2_METHOD_PAGE_TITLE_LABEL",       "Stufe 2: Methode der Stichprobenziehung"},

   	/* Stage 2: Size of Sample */
   	{"IDS_SW_STAGE2_SAMPLE_SIZE_PAGE_TITLE_LABEL",  "Stufe 2: Stichprobenumfang"},

   	/* Stage 2: Output Variables */
   	{"IDS_SW_STAGE2_OUTPUT_VAR_PAGE_TITLE_LABEL",   "Stufe 2: Ausgabevariablen"},

   	/* Stage 2: Summary */
   	{"IDS_SW_STAGE2_SUMMARY_PAGE_TITLE_LABEL",      "Stufe 2: Planübersicht"},	

   	/* Stage 3: Design Variables */
   	{"IDS_SW_STAGE3_DESIGN_VAR_PAGE_TITLE_LABEL",   "Stufe 3: Designvariablen"},

   	/* Stage 3: Method of Sampling */
   	{"IDS_SW_STAGE3_METHOD_PAGE_TITLE_LABEL",       "Stufe 3: Methode der Stichprobenziehung"},

   	/* Stage 3: Size of Sample */
   	{"IDS_SW_STAGE3_SAMPLE_SIZE_PAGE_TITLE_LABEL",  "Stufe 3: Gr\u00f6\u00dfe der Stichprobe"},

   	/* Stage 3: Output Variables */
   	{"IDS_SW_STAGE3_OUTPUT_VAR_PAGE_TITLE_LABEL",   "Stufe 3: Ausgabevariablen"},

   	/* Stage 3: Summary */
   	{"IDS_SW_STAGE3_SUMMARY_PAGE_TITLE_LABEL",      "Stufe 3: Planübersicht"},	

   	/* Strings for image file names */
   	{"IDS_SW_WELCOME_IMAGE",                      	"Welcome_image.png"},
   	{"IDS_SW_DEFAULT_IMAGE_URL",                  	"lightarrow.png"},
   	{"IDS_SW_SELECTED_IMAGE_URL",                 	"redarrow.png"},
   	{"IDS_SW_EMPTY_IMAGE_URL",                    	"blank_transparent.png"},
   	{"IDS_SW_LOCKED_IMAGE_URL",                   	"lock.png"},
   	{"IDS_SW_INCOMPLETE_SECTION_IMAGE_URL",       	"warning.png"},
   	/* Strings for Error messages */
   	{"ERR_SW_STAGE1_CLUSTER_VAR_NECESSARY","In Stufe 1 muss zunächst eine Clustervariable definiert werden, bevor Sie eine weitere Stufe hinzufügen können."},
   	{"ERR_SW_STAGE2_CLUSTER_VAR_NECESSARY","In Stufe 2 muss zunächst eine Clustervariable definiert werden, bevor Sie eine weitere Stufe hinzufügen können."},
   	{"ERR_SW_REMOVE_ALL_STAGES_AFTER_CURRENT",        "Darauf folgende Stufen können nicht vorhanden sein, solange keine Clustervariable für die aktuelle Stufe ausgewählt ist. Alle Stufen nach der aktuellen Stufe entfernen?"},
   	/* Strings for Conflict Dialog Box */
   	{"IDS_SW_VAR_NAME_CONFLICTS_TITLE",           "Stichprobenassistent"},
   	{"IDS_SW_VAR_NAME_CONFLICTS_TITLE_LABEL",         "Der Name mindestens einer der im Stichprobenplan angeforderten Ausgabevariablen steht in Konflikt mit einem Variablennamen in der Arbeitsdatendatei."},
   	{"IDS_SW_RENAME_DELETE_CANCEL_LABEL",         "Mit 'Umbenennen' werden die Namen der Variablen in der Arbeitsdatendatei so abgewandelt, dass kein Konflikt mehr besteht. Wählen Sie die Option 'Umbenennen', wenn Sie beide Ausgabevariablensets behalten möchten.\n\nMit 'Löschen' werden Variablen aus der Arbeitsdatendatei entfernt, um einen Konflikt zu beheben. Wählen Sie die Option 'Löschen', wenn Sie nur die neuen Ausgabevariablen behalten möchten. \n\nMit 'Abbrechen' wird dieses Alertfenster geschlossen und Sie kehren zum Stichprobenassistenten zurück. Wählen Sie 'Abbrechen', wenn Sie stufenweise Ausgabevariablen entfernen möchten."},
   	{"IDS_SW_VAR_NAME_CONFLICTS_COLUMN_NAMES",    	new String[] {"Name", "Beschreibung"}},
   	{"IDS_SW_RENAME_BUTTON",                          "Umbenennen"},
   	{"IDK_SW_RENAME_BUTTON_KEY",                      82},
   	{"IDS_SW_DELETE_BUTTON",                          "Löschen"},
   	{"IDK_SW_DELETE_BUTTON_KEY",                      68},
   	{"IDS_SW_CANCEL_BUTTON",                          "Abbrechen"},

   	{"IDS_SW_SAMPLE_WEIGHT_FINAL",             "Endgültige Stichprobengewichtungen"},
   	{"IDS_SW_INCLUSION_PROB",                  "Einschlusswahrscheinlichkeiten(Stufe "},
   	{"IDS_SW_SAMPLE_WEIGHT_CUMULATIVE",        "Kumulierte Stichprobengewichtungen (Stufe "},
   	{"IDS_SW_DUPLICATE_INDEX",                 "Duplizierungsindizes (Stufe "},
   	{"IDS_SW_POPULATION_SIZES",                "Umfang der Grundgesamtheiten (Stufe "},
   	{"IDS_SW_SAMPLE_SIZES",                    "Stichprobenumfänge (Stufe "},
   	{"IDS_SW_SAMPLING_PROPORTIONS",            "Stichprobenanteile (Stufe "},
   	{"IDS_SW_STAGEWISE_SAMPLING_WEIGHT",       "Stufenweise Stichprobengewichtungen (Stufe "},

   	/* the panes list node names */
   	{"IDS_SW_WELCOME_NODE",                      	"Willkommen"},
   	{"IDS_SW_DESIGN_VARIABLES_NODE",              "Designvariablen"},
   	{"IDS_SW_SAMPLING_METHOD_NODE",               "Methode"},
   	{"IDS_SW_SAMPLE_SIZE_NODE",                   "Umfang der Stichprobe"},
   	{"IDS_SW_OUTPUT_VARIABLES_NODE",              "Ausgabevariablen"},
   	{"IDS_SW_SUMMARY_NODE",                       "Übersicht"},
   	{"IDS_SW_DRAW_SAMPLE_NODE",                   "Stichprobe ziehen"},
   	{"IDS_SW_SELECTION_OPTIONS_NODE",      "Auswahloptionen"},
   	{"IDS_SW_OUTPUT_FILES_NODE",           "Ausgabedateien"},
   	{"IDS_SW_COMPLETION_NODE",                    "Abschluss"},
      
   	{"IDS_SW_PLAN_SUMARY_NODE",                   "Planübersicht"},
   	{"IDS_SW_STAGE_ONE_NODE",                     "Stufe 1"},
   	{"IDS_SW_STAGE_TWO_NODE",                     "Stufe 2"},
   	{"IDS_SW_STAGE_THREE_NODE",                   "Stufe 3"},
   	{"IDS_SW_ADD_STAGE_TWO_NODE",                 "Stufe 2 hinzufügen"},
   	{"IDS_SW_ADD_STAGE_THREE_NODE",               "Stufe 3 hinzufügen"},
   	{"ERR_SW_CANNOT_ADD_STAGE_WHEN_WR_SELECTED",       "Sie können keine weitere Stufe hinzufügen, da für die aktuelle Stufe eine Stichprobenziehung mit Zurücklegen (MZ) angefordert wurde."},
   	{"ERR_SW_STAGEWISE_WEIGHT_VAR_NEEDED",       "Die stufenweise Gewichtungsvariable %s ist für die Berechnung der endgültigen Stichprobengewichtungen erforderlich, ist jedoch nicht in der Arbeitsdatendatei vorhanden. Sie sollten überprüfen, ob die Gewichtungsvariable gelöscht oder umbenannt wurde."},
   
//----------------------------------------------------------------------------------------------------------------------------------------------------------------------		
//	/** Prepare for Analysis Wizard Title		*/
////----------------------------------------------------------------------------------------------------------------------------------------------------------------------	
		{"IDS_PFA_PREPARE_FOR_ANALYSIS_WIZARD", "Analysevorbereitungsassistent"},

		////----------------------------------------------------------------------------------------------------------------------------------------------------------------------	
		//	/** PFA Wizard Welcome screen	*/
		//// ---------------------------------------------------------------------------------------------------------------------------------------------------------------------	
  		{"IDS_PFA_WELCOME",                        				"Willkommen"},
  		{"IDS_PFA_WELCOME_PAGE_TITLE",                        	"Willkommen beim Analysevorbereitungsassistenten"},
  		{"IDS_PFA_WELCOME_PAGE_FIRST_LABEL",                   	"Der Analysevorbereitungsassistent unterstützt Sie bei der Beschreibung Ihrer komplexen Stichprobe und bei der Auswahl einer Schätzmethode. Sie werden aufgefordert, Stichprobengewichtungen und andere Informationen bereitzustellen, die für eine genaue Schätzung der Standardfehler erforderlich sind."},
  		{"IDS_PFA_WELCOME_PAGE_SECOND_LABEL",                   	"Die getroffene Auswahl wird in einer Plandatei gespeichert, die Sie bei allen Analyseverfahren der Option \"Komplexe Stichproben\" verwenden können."},
  		{"IDS_PFA_WELCOME_QUESTION_LABEL",                		"Wie möchten Sie vorgehen?"},
  		{"IDS_PFA_CREATE_PLAN_FILE",                          		"Plandatei erstellen"},
  		{"IDK_PFA_CREATE_PLAN_FILE_KEY",                        	75},
  		{"IDS_PFA_CREATE_LABEL",                              	"Wählen Sie diese Option aus, wenn Sie über Stichprobendaten verfügen, jedoch noch keine Plandatei erstellt haben."},
  		{"IDS_PFA_INFO_LABEL",                           	    "Wenn Sie bereits über eine Plandatei verfügen, können Sie den Analysevorbereitungsassistenten übergehen und direkt mit einer der Analyseprozeduren in der Option \"Komplexe Stichproben\" fortfahren, um Ihre Stichprobe zu analysieren."},
  		{"IDS_PFA_CREATE_FILE_LABEL",                            	"Datei:"},
  		{"IDK_PFA_CREATE_FILE_LABEL_KEY",                      		73},
  		{"IDS_PFA_CREATE_BROWSE",                         			"Durchsuchen..."},
  		{"IDK_PFA_CREATE_BROWSE_KEY",                          		82},
  		{"IDS_PFA_EDIT_PLAN_FILE",                           		"Plandatei bearbeiten"},
  		{"IDK_PFA_EDIT_PLAN_FILE_KEY",                        		83},
  		{"IDS_PFA_EDIT_LABEL",                               		"Wählen Sie diese Option aus, wenn Sie Stufen eines bestehenden Plans hinzufügen, entfernen oder bearbeiten möchten."},
  		{"IDS_PFA_EDIT_FILE_LABEL",                             	"Datei:"},
  		{"IDK_PFA_EDIT_FILE_LABEL_KEY",                       		76},
  		{"IDS_PFA_EDIT_BROWSE",                            		 	"Durchsuchen..."},
  		{"IDK_PFA_EDIT_BROWSE_KEY",                            		79},
  		{"IDS_PFA_IMAGE_URL",                         				"infodot.jpg"},
  		{"ERR_PFA_PLAN_FILE_NOT_VALID",                       		"Die Plandatei ist nicht gültig."},

		////----------------------------------------------------------------------------------------------------------------------------------------------------------------------	
		//	/** PFA Wizard file types	*/
		////----------------------------------------------------------------------------------------------------------------------------------------------------------------------	
 		{"IDS_PFA_SPSS_DATAFILE_FILTER", 				"KS-Analyseplan (*.csaplan)"},
  		{"IDS_PFA_SPSS_DATAFILE_EXT", 					"csaplan"},
  		{"IDS_PFA_SPSS_DATAFILE_OPEN", 					"Öffnen"},
  		{"IDS_PFA_OPEN_FILE", 							"Datei öffnen"},
  		{"IDS_PFA_SPSS_DATAFILE_SAVE", 					"Speichern"},
  		{"IDS_PFA_SAVE_DATA_AS", 						"Daten speichern als"},

		////----------------------------------------------------------------------------------------------------------------------------------------------------------------------	
		//	/** PFA Wizard Syntax Title	*/
		////----------------------------------------------------------------------------------------------------------------------------------------------------------------------	
		{"IDS_PFA_PREPARE_FOR_ANALYSIS_SYNTAX_TITLE", 	"Analysevorbereitungsassistent"},

		////----------------------------------------------------------------------------------------------------------------------------------------------------------------------	
		//	/** 	PFA Wizard Multistage Screen Names  	*/
		////----------------------------------------------------------------------------------------------------------------------------------------------------------------------	
		{"IDS_PFA_DESIGN_VAR_PAGE_TITLE_LABEL",   		"Stufe 1: Designvariablen"},
		{"IDS_PFA_ESTIMATION_METHOD_PAGE_TITLE_LABEL",	"Stufe 1: Schätzmethode"},
		{"IDS_PFA_STAGE1_SIZE_PAGE_TITLE_LABEL",		"Stufe 1: Größe"},

		{"IDS_PFA_DESIGN_VAR_STAGE2_PAGE_TITLE_LABEL",	"Stufe 2: Designvariablen"},
		{"IDS_PFA_ESTIMATION_METHOD_STAGE2_PAGE_TITLE_LABEL",	"Stufe 2: Schätzmethode"},
		{"IDS_PFA_STAGE2_SIZE_PAGE_TITLE_LABEL",		"Stufe 2: Größe"},
		{"IDS_PFA_STAGE2_SUMMARY_PAGE_TITLE_LABEL",		"Stufe 2: Planübersicht"},

		{"IDS_PFA_DESIGN_VAR_STAGE3_PAGE_TITLE_LABEL",	"Stufe 3: Designvariablen"},
		{"IDS_PFA_ESTIMATION_METHOD_STAGE3_PAGE_TITLE_LABEL",	"Stufe 3: Schätzmethode"},
		{"IDS_PFA_STAGE3_SIZE_PAGE_TITLE_LABEL",		"Stufe 3: Größe"},
		{"IDS_PFA_SUMMARY_STAGE3_PAGE_TITLE_LABEL",			"Stufe 3: Planübersicht"},

		// list item names for left pane
  		{"IDS_PFA_STAGE1", 								"Stufe 1"},
  		{"IDS_PFA_STAGE2", 								"Stufe 2"},
  		{"IDS_PFA_STAGE3", 								"Stufe 3"},
  		{"IDS_PFA_ADD_STAGE2", 							"Stufe 2 hinzufügen"},
  		{"IDS_PFA_ADD_STAGE3", 							"Stufe 3 hinzufügen"},

		////----------------------------------------------------------------------------------------------------------------------------------------------------------------------	
		//	/** PFA Wizard Page 1 (Stufe 1/1)-Design variables Page  	*/
		//// ---------------------------------------------------------------------------------------------------------------------------------------------------------------------	
		{"IDS_PFA_DESIGN_VARS", 						"Designvariablen"},
		{"IDS_PFA_DESIGN_VAR_PAGE_FIRST_LABEL", 		"In diesem Dialogfeld können Sie Variablen auswählen, mit denen Schichten oder Cluster definiert werden. Eine Gewichtungsvariable für die Stichprobe muss in der ersten Stufe ausgewählt werden."},
		{"IDS_PFA_DESIGN_VAR_PAGE_SECOND_LABEL", 		"Außerdem können Sie eine Beschriftung für die Stufe angeben, die in der Ausgabe verwendet wird."},
		{"IDS_PFA_VARIABLES_LABEL", 					"Variablen:"},
		{"IDK_PFA_VARIABLES_LABEL_KEY", 				86},
		{"IDS_PFA_STRATIFY_LABEL", 						"Schichten:"},
		{"IDK_PFA_STRATIFY_LABEL_KEY", 					83},
		{"IDS_PFA_CLUSTERS_LABEL", 						"Cluster:"},
		{"IDK_PFA_CLUSTERS_LABEL_KEY", 					75},
		{"IDS_PFA_INPUT_SAMPLE_WT_LABEL", 				"Stichprobengewichtung:"},
		{"IDK_PFA_INPUT_SAMPLE_WT_LABEL_KEY", 			65},
		{"IDS_PFA_STAGE_LABEL", 						"Stufenbeschriftung:"},
		{"IDK_PFA_STAGE_LABEL_KEY", 					76},

		////----------------------------------------------------------------------------------------------------------------------------------------------------------------------	
		//	/** PFA Wizard Page 2 (Stufe 1/1)-Estimation Method Page	  	*/
		//// ---------------------------------------------------------------------------------------------------------------------------------------------------------------------	
		{"IDS_PFA_ESTIMATION_METHOD_PAGE_FIRST_LABEL", 	"In diesem Dialogfeld können Sie eine Methode zum Schätzen der Standardfehler auswählen."},
		{"IDS_PFA_ESTIMATION_METHOD_PAGE_SECOND_LABEL", "Die Schätzmethode hängt von den Annahmen darüber ab, wie die Stichprobe gezogen wurde."},
		{"IDS_PFA_EST_METHOD", 							"Schätzmethode"},
		{"IDS_PFA_WR", 									"MZ"},
		{"IDS_PFA_EQUAL_WOR", 							"OZ gleich"},
		{"IDS_PFA_UNEQUAL_WOR", 						"OZ ungleich"},
		{"IDS_PFA_WR_LABEL", 							"Wenn Sie diese Option auswählen, können Sie keine weiteren Stufen hinzufügen. Alle Stichprobenstufen nach der aktuellen Stufe werden bei der Datenanalyse ignoriert."},
		{"IDS_PFA_EQUAL_WOR_LABEL", 					"Im nächsten Dialogfeld werden Sie aufgefordert, Einschlusswahrscheinlichkeiten oder die Umfänge der Grundgesamtheiten anzugeben."},
		{"IDS_PFA_UNEQUAL_WOR_LABEL", 					"Für die Analyse der Stichprobendaten sind gemeinsame Wahrscheinlichkeiten erforderlich. Diese Option ist nur in Stufe 1 verfügbar."},	
		{"IDS_PFA_SAMPLE_DESIGNS_LABEL", 				"Welcher der folgenden Stichprobenpläne soll für die Schätzung angenommen werden?"},
		{"IDS_PFA_WR_RADIO", 							"MZ (Stichprobenziehung mit Zurücklegen)"},
		{"IDK_PFA_WR_RADIO_KEY", 						87},
		{"IDS_PFA_EQUAL_WOR_RADIO", 					"OZ gleich (Stichprobenziehung mit gleicher Wahrscheinlichkeit ohne Zurücklegen)"},
		{"IDK_PFA_EQUAL_WOR_RADIO_KEY", 				83},
		{"IDS_PFA_UNEQUAL_WOR_RADIO", 					"OZ ungleich (Stichprobenziehung mit ungleicher Wahrscheinlichkeit ohne Zurücklegen)"},
		{"IDK_PFA_UNEQUAL_WOR_RADIO_KEY", 				85},
		{"IDS_PFA_NOT_APPLICABLE", 						"(n. v.)"},
		{"IDS_PFA_USE_CHECK_BOX", 						"Endlichkeitskorrektur (Finite Population Correction, FPC) beim Schätzen der Varianz unter der Annahme einer einfachen Zufallsstichprobenziehung verwenden"},
		{"IDK_PFA_USE_CHECK_BOX_KEY", 					70},
		{"IDS_PFA_SIZE", 								"Größe"},

		////----------------------------------------------------------------------------------------------------------------------------------------------------------------------	
		//	/**PFA Wizard Page 3 (Stufe 1/1)-Size Page	*/
		////----------------------------------------------------------------------------------------------------------------------------------------------------------------------	
		{"IDS_PFA_SIZE_PAGE_FIRST_LABEL", 				"In diesem Dialogfeld geben Sie die Einschlusswahrscheinlichkeiten bzw. den Umfang der Grundgesamtheiten für die aktuelle Stufe an."},
		{"IDS_PFA_SIZE_PAGE_SECOND_LABEL", 				"Sie können einen Umfang angeben, der über die Schichten hinweg gleich bleibt, oder verschiedene Umfänge für die verschiedenen Schichten."},
		{"IDS_PFA_UNITS_COLON", 						"Einheiten:"},
		{"IDK_PFA_UNITS_COLON_KEY", 					85},
		{"IDS_PFA_UNITS_COMBO_VALUES", 					new String[] { "Umfang der Grundgesamtheiten", "Einschlusswahrscheinlichkeiten" } },
		{"IDS_PFA_VALUE_COLON", 						"Wert:"},
		{"IDK_PFA_VALUE_COLON_KEY", 					65},
		{"IDS_PFA_UNEQUAL_VALUES_COLON", 				"Ungleiche Werte für Schichten:"},
		{"IDK_PFA_UNEQUAL_VALUES_COLON_KEY", 			83},
		{"IDS_PFA_DEFINE_3_DOTS", 						"Definieren..."},
		{"IDK_PFA_DEFINE_3_DOTS_KEY", 					68},
		{"IDS_PFA_READ_VALUES_FROM_VAR_COLON", 			"Werte aus Variable lesen:"},
		{"IDK_PFA_READ_VALUES_FROM_VAR_COLON_KEY", 		82},
		{"IDS_PFA_VARIABLES_LABEL", 					"Variablen:"},
		{"IDK_PFA_VARIABLES_LABEL_KEY", 				86},

		// modal dialog name	
		{"IDS_PFA_DEFINE_DIALOG_TITLE", 				"Ungleiche Umfänge definieren"},
		// list labels in comboboxes
		{"IDS_PFA_PROPORTION", 							"Anteil"},
		{"IDS_PFA_COUNT", 								"Anzahl"},
		{"IDS_PFA_SIZE_SPECS_LABEL", 					"Spezifikationen für Umfang:"},
		{"IDK_PFA_SIZE_SPECS_LABEL_KEY", 				83},
		{"IDS_PFA_LABELS_BUTTON", 						"Beschriftungen"},
		{"IDK_PFA_LABELS_BUTTON_KEY", 					76},
		{"IDS_PFA_VALUES_BUTTON", 						"Werte"},
		{"IDK_PFA_VALUES_BUTTON_KEY", 					86},
		{"IDS_PFA_MOVE_LEFT_BUTTON", 					"Nach links verschieben"},
		{"IDK_PFA_MOVE_LEFT_BUTTON_KEY", 				70},
		{"IDS_PFA_MOVE_RIGHT_BUTTON", 					"Nach rechts verschieben"},
		{"IDK_PFA_MOVE_RIGHT_BUTTON_KEY", 				82},
		{"IDS_PFA_REFRESH_STRATA_BUTTON", 				"Schichten aktualisieren"},
		{"IDK_PFA_REFRESH_STRATA_BUTTON_KEY", 			83},
		{"IDS_PFA_EXCLUDE_COLON", 						"Ausschließen:"},
		{"IDK_PFA_EXCLUDE_COLON_KEY", 					88},

		////----------------------------------------------------------------------------------------------------------------------------------------------------------------------	
		//	/***PFA Wizard Page 4 (Stufe 1/1)-Row Incomplete Error Messages   	 */
		////----------------------------------------------------------------------------------------------------------------------------------------------------------------------	
		{"ERR_PFA_ROW_INCOMPLETE_WARN_MSG", 				"Mindestens eine Zeile ist unvollständig. Unvollständige Zeilen verwerfen? "},
		{"ERR_PFA_INCLUSION_PROP_WARN_MSG", 				"Einschlusswahrscheinlichkeiten müssen zwischen 0 und 1 liegen."},
		{"ERR_PFA_DUPLICATE_ROWS_WARN_MSG", 				"Mindestens zwei Zeilen weisen dieselbe Kategorie auf. Duplikate verwerfen?"},
		{"ERR_PFA_DEFINE_DIALOG_WARN_MSG", 					"Die im Raster \"Ungleiche Umfänge\" angegebenen Umfänge werden verworfen. Möchten Sie die Variablen wirklich löschen?"},
		{"ERR_PFA_UNEQUAL_SIZES_WARN_MSG", 					"Die im Dialogfeld \"Ungleiche Umfänge\" definierten Umfänge verwerfen?"},
		{"ERR_PFA_DEFINE_DIALOG_CANCEL_WARN_MSG", 			"Die Änderungen werden verworfen. Möchten Sie wirklich abbrechen?"},
		{"ERR_PFA_DEFINE_DIALOG_SIZE_WARN_MSG", 			"Für das Raster sind maximal 5 Variablen zulässig."},

		////----------------------------------------------------------------------------------------------------------------------------------------------------------------------	
		//	/**PFA Wizard Page 5 (Stufe 1/1)-Summary Page   	 */
		////----------------------------------------------------------------------------------------------------------------------------------------------------------------------	
		{"IDS_PFA_SUMMARY", 							"Übersicht"},
		{"IDS_PFA_SUMMARY_PAGE_TITLE_LABEL", 			"Stufe 1: Planübersicht"},
		{"IDS_PFA_SUMMARY_IF_WR_METHOD_FIRST_LABEL", 	"In diesem Dialogfeld wird der bisherige Plan zusammengefasst. Der nächste Schritt ist das Abschlussdialogfeld."},
		{"IDS_PFA_SUMMARY_FIRST_LABEL", 				"In diesem Dialogfeld wird der bisherige Plan zusammengefasst. Sie können eine weitere Stufe zum Plan hinzufügen."},
		{"IDS_PFA_SUMMARY_IF_NEXT_STAGE_FIRST_LABEL", 	"In diesem Dialogfeld wird der bisherige Plan zusammengefasst. Sie können die nächste Stufe des Plans anzeigen."},
		{"IDS_PFA_SUMMARY_SECOND_LABEL", 				"Wenn Sie keine Stufe hinzufügen, wird als nächstes das Abschlussdialogfeld angezeigt."},
		{"IDS_PFA_FILE_COLON", 							"Datei:"},
		{"IDK_PFA_FILE_COLON_KEY", 						70},
		{"IDS_PFA_SUMMARY_LABEL", 						"Zusammenfassung:"},
		{"IDK_PFA_SUMMARY_LABEL_KEY", 					83},
		{"IDS_PFA_ADD_STAGE2_QUESTION", 				"Möchten Sie Stufe 2 hinzufügen?"},
		{"IDS_PFA_YES_ADD_STAGE2", 						"Ja, Stufe 2 jetzt hinzufügen"},
		{"IDK_PFA_YES_ADD_STAGE2_KEY", 					89},
		{"IDS_PFA_DO_NOT_ADD_STAGE2", 					"Nein, jetzt keine weitere Stufe\n hinzufügen"},
		{"IDK_PFA_DO_NOT_ADD_STAGE2_KEY", 				79},
		{"IDS_PFA_ADD_STAGE3_QUESTION", 				"Möchten Sie Stufe 3 hinzufügen?"},
		{"IDS_PFA_YES_ADD_STAGE3", 						"Ja, Stufe 3 jetzt hinzufügen"},
		{"IDK_PFA_YES_ADD_STAGE3_KEY", 					89},
		{"IDS_PFA_VIEW_STAGE2_QUESTION", 				"Soll Stufe 2 jetzt angezeigt werden?"},
		{"IDS_PFA_VIEW_STAGE3_QUESTION", 				"Soll Stufe 3 jetzt angezeigt werden?"},
		{"IDS_PFA_YES", 								"Ja"},
		{"IDS_PFA_NO", 									"Nein"},
		{"IDS_PFA_VARIES_BY_STRATUM", 					"(Variiert nach Schicht)"},
		{"IDS_PFA_READ_FROM", 							"Lesen aus "},	//Blank after "from "is intentional - do not remove.
		{"IDS_PFA_NONE", 								"(Keine)"},
		{"IDS_PFA_SUMMARY_STAGE_TWO_WANT_TO VIEW_STAGE_THREE",			"Soll Stufe 3 jetzt angezeigt werden?"},
		
		////----------------------------------------------------------------------------------------------------------------------------------------------------------------------	
		//	/**  	PFA Wizard Page 2 (Stufe 2 und 3)-Design Variables Page  */
		//// ---------------------------------------------------------------------------------------------------------------------------------------------------------------------
		{"IDS_PFA_ANOTHER_STAGE", 		"W\u00e4hlen Sie diese Option aus, wenn die Stichprobe eine weitere Stufe enthält."},
		{"IDS_PFA_LAST_STAGE", 			"Wählen Sie diese Option aus, wenn dies die letzte Stufe der Stichprobe ist."},

		//// ---------------------------------------------------------------------------------------------------------------------------------------------------------------------
		////PFA Wizard Page 6 (Stufe 1 und 3)-Stufe 2 Hinzufügen Page
		////----------------------------------------------------------------------------------------------------------------------------------------------------------------------		

		////list names on pfa first page	
		{"IDS_PFA_PLAN_SUMMARY", 						"Plan\u00fcbersicht"},
		////dialog name
		{"IDS_PFA_PLAN_SUMMARY_TITLE", 					"Plan\u00fcbersicht"},
		////dialog content
		{"IDS_PFA_PLAN_SUMMARY_FIRST_LABEL", 			"In diesem Dialogfeld wird der Plan zusammengefasst. Sie haben die Möglichkeit, Stufen zu löschen, bevor Sie fortfahren."},
		{"IDS_PFA_SUMMARY_COLON", 						"Zusammenfassung:"},
		{"IDK_PFA_SUMMARY_COLON_KEY", 					83},
		{"IDS_PFA_REMOVE_STAGES", 						"Stufen aus dem Plan entfernen:"},
		{"IDK_PFA_REMOVE_STAGES_KEY", 					82},
		// table header	
		{"IDS_PFA_STAGES_COLON", 						"Stufen:"},
		{"IDK_PFA_STAGES_COLON_KEY", 					71},
		{"IDS_PFA_TABLE_COLUMN1", 						"Stufe"},
		{"IDS_PFA_TABLE_COLUMN2", 						"Beschriftung"},
		{"IDS_PFA_TABLE_COLUMN3", 						"Schicht"},
		{"IDS_PFA_TABLE_COLUMN4", 						"Cluster"},
		{"IDS_PFA_TABLE_COLUMN5", 						"Gewichtungen"},
		{"IDS_PFA_TABLE_COLUMN6", 						"Größe"},
		{"IDS_PFA_TABLE_COLUMN7", 						"Methode"},

		////----------------------------------------------------------------------------------------------------------------------------------------------------------------------	
		//	/**PFA WIZARD LAST STAGE- ACCESS Completion page	*/
		////---------------------------------------------------------------------------------------------------------------------------------------------------------------------- 		

		/////list item name
		{"IDS_PFA_COMPLETION", 							"Abschluss"},
		////dialog name
		{"IDS_PFA_COMPLETION_PAGE_TITLE_LABEL", 		"Abschlie\u00dfen des Analyseassistenten"},
		////dialog content
		{"IDS_PFA_COMPLETION_PAGE_FIRST_LABEL", 		"Sie haben alle Informationen angegeben, die zum Erstellen eines Plans erforderlich sind."},
		{"IDS_PFA_COMPLETION_PAGE_SECOND_LABEL", 		"Sie können die Plandatei bei jedem Analyseverfahren für komplexe Stichproben verwenden, wenn Sie soweit sind, die Daten zu analysieren"},
		{"IDS_PFA_COMPLETION_QUESTION_LABEL",  			"Folgende Möglichkeiten stehen Ihnen zur Verfügung:"},
		{"IDS_PFA_EDIT_AVOID_FIRST_LABEL", 				"Um versehentliche Änderungen an bestehenden Stufen zu verhindern, sollten Sie Ihre"},
		{"IDS_PFA_EDIT_AVOID_SECOND_LABEL", 			"Angaben in einer neuen Datei speichern. Wohin sollen die Änderungen geschrieben werden?"},
		{"IDS_PFA_EDIT_NEW_PLAN_FILE", 					"Neue Plandatei"},
		{"IDK_PFA_EDIT_NEW_PLAN_FILE_KEY", 				87},
		{"IDS_PFA_EDIT_EXISTING_PLAN", 					"Bestehende Plandatei"},
		{"IDK_PFA_EDIT_EXISTING_PLAN_KEY", 				83},
		{"IDS_PFA_SAVE_DESIGN", 						"Speichern Sie Ihre Angaben in einer Plandatei"},
		{"IDK_PFA_SAVE_DESIGN_KEY", 					83},
		{"IDS_PFA_PASTE_SYNTAX", 						"Vom Assistenten generierte Syntax in ein Syntaxfenster einfügen"},
		{"IDK_PFA_PASTE_SYNTAX_KEY", 					80},
		{"IDS_PFA_FINISH_LABEL", 						"Um diesen Assistenten zu schließen, klicken Sie auf \"Fertigstellen\"."},
		{"IDS_PFA_FINISH_LABEL_MAC", 						"Um diesen Assistenten zu schließen, klicken Sie auf \"Fertig\"."},

		////----------------------------------------------------------------------------------------------------------------------------------------------------------------------	
		//	/**  	PFA Wizard Images path 	*/
		//// ---------------------------------------------------------------------------------------------------------------------------------------------------------------------	
		{"IDS_PREPARE_FOR_ANALYSIS_IMAGE", 				"welcome_aw.png"},
		{"IDS_PFA_DEFAULT_IMAGE_URL", 					"lightarrow.png"},
		{"IDS_PFA_SELECTED_IMAGE_URL", 					"redarrow.png"},
		{"IDS_PFA_EMPTY_IMAGE_URL", 					"blank_transparent.png"},
		{"IDS_PFA_INCOMPLETE_IMAGE_URL", 				"warning.png"},
		{"IDS_PFA_INCOMPLETE_IMAGE_LABEL", 				" = unvollständiger Abschnitt"},

		/// Strings for Error Messages
		{"ERR_PFA_CLUST_VAR_NECESSORY", 				"Sie können nur dann eine weitere Stufe hinzufügen oder anzeigen, wenn eine Clustervariable für diese Stufe definiert wurde."},
		{"ERR_PFA_STAGE1_CLUST_VAR_NECESSORY", 			"In Stufe 1 muss zunächst eine Clustervariable definiert werden, bevor Sie eine weitere Stufe hinzufügen können."},
		{"ERR_PFA_STAGE2_CLUST_VAR_NECESSORY", 			"In Stufe 2 muss zunächst eine Clustervariable definiert werden, bevor Sie eine weitere Stufe hinzufügen können."},
		{"ERR_PFA_REMOVE_ALL_STAGES_AFTER_CURR_STAGE", 	"Darauf folgende Stufen können nicht vorhanden sein, solange keine Clustervariable für die aktuelle Stufe ausgewählt ist. Alle Stufen nach der aktuellen Stufe entfernen?"},
		{"ERR_PFA_WR_METHOD_SELECTED", 					"Die darauf folgenden Stufen werden verworfen, wenn Stichprobenziehung mit Zurücklegen (MZ) ausgewählt ist. Sollen alle darauf folgenden Stufen verworfen werden?"},
		{"ERR_PFA_STAGE2_DISCARD_STAGE", 				"Stufe 2 ist unvollständig. Stufe verwerfen?"},
		{"ERR_PFA_STAGE3_DISCARD_STAGE", 				"Stufe 3 ist unvollständig. Stufe verwerfen?"},
		{"ERR_PFA_CLOSE_WIZARD", 						"Die Änderungen werden verworfen. Möchten Sie den Assistenten wirklich beenden?"},
		{"ERR_PFA_UNEQUAL_WOR_CANNOT_BE_USED", 			"Eine Schätzung für ungleiche Wahrscheinlichkeiten OZ ist nur verfügbar, wenn eine Clustervariable definiert wurde. Soll stattdessen eine Schätzung MZ durchgeführt werden?"},
		{"ERR_PFA_SURE_TO_DELETE_THE_STAGE", 			"Gelöschte Stufen können nicht wiederhergestellt werden. Soll(en) die Stufe(n) wirklich gelöscht werden?"},

		////----------------------------------------------------------------------------------------------------------------------------------------------------------------------	
		//	/**  	PFA Wizard Strings for Error Message Warnings 	*/
		////----------------------------------------------------------------------------------------------------------------------------------------------------------------------	
		{"ERR_PFA_VALUE_MUST_BE_GREATER_THAN_ZERO", 	"Der Wert muss größer als 0 sein."},
		{"ERR_PFA_INT_MUST_NOT_EXCEED_WARNING", 		"Der Wert darf nicht größer als {0} sein."},
		{"ERR_PFA_ERR_INCLUSION_PROBABILITIES_LIMIT", 	"Einschlusswahrscheinlichkeiten müssen zwischen 0 und 1 liegen."},
		{"ERR_PFA_PLAN_FILE_NOT_FOUND", 				"Plandatei nicht gefunden: \n%s\n"},
		{"ERR_PFA_PLAN_FILE_READ_ONLY", 				"Plandatei ist schreibgeschützt:\n%s\n"
		},
		{"ERR_PFA_PLAN_VARIABLES_DO_NOT_MATCH", 		"Folgende Planvariablen sind nicht in der Arbeitsdatendatei vorhanden: %s.\nÜberprüfen Sie, ob die richtige Plandatei angegeben wurde."},
		{"ERR_PFA_PLAN_DOES_NOT_CONTAIN_ANALYSIS_PLAN", "Die Plandatei enth\u00E4lt keine Analyseangaben. \u00DCberpr\u00FCfen Sie, ob die richtige Datei angegeben wurde."},
		
		////----------------------------------------------------------------------------------------------------------------------------------------------------------------------	
		//	/**  	Complex Samples Design Sheet Section Strings 	*/
		////----------------------------------------------------------------------------------------------------------------------------------------------------------------------	

		{"IDS_CS_DEFINE_CUT", 					"Ausschneiden"},
		{"IDS_CS_DEFINE_CUT_KEY", 				84},
		{"IDS_CS_DEFINE_COPY", 					"Kopieren"},
		{"IDS_CS_DEFINE_COPY_KEY", 				75},
		{"IDS_CS_DEFINE_PASTE", 				"Einfügen"},
		{"IDS_CS_DEFINE_PASTE_KEY", 			80},
		{"IDS_CS_DEFINE_DELETE", 				"Löschen"},
		{"IDS_CS_DEFINE_DELETE_KEY", 			76},
		{"IDS_CS_DEFINE_UNDO", 					"Rückgängig"},
		{"IDS_CS_DEFINE_UNDO_KEY", 				85},
		{"IDS_CS_DEFINE_REDO", 					"Wiederholen"},

		{"IDS_CS_DEFINE_REDO_KEY", 				82},

		{"IDS_CS_DEFINE_UNDO_PASTE", 			"Rückgängig: Einfügen."},
		{"IDS_CS_DEFINE_UNDO_PASTE_KEY", 		85},
		{"IDS_CS_DEFINE_REDO_PASTE", 			"Wiederholen: Einfügen."},
		{"IDS_CS_DEFINE_REDO_PASTE_KEY", 		82},
		{"IDS_CS_DEFINE_UNDO_CUT_DATA", 		"Rückgängig: Daten ausschneiden."},
		{"IDS_CS_DEFINE_UNDO_CUT_DATA_KEY", 	85},
		{"IDS_CS_DEFINE_REDO_CUT_DATA", 		"Wiederholen: Daten ausschneiden."},
		{"IDS_CS_DEFINE_REDO_CUT_DATA_KEY", 	82},
		{"IDS_CS_DEFINE_UNDO_CLEAR_CELLS", 		"Rückgängig: Zellinhalt löschen"},
		{"IDS_CS_DEFINE_UNDO_CLEAR_CELLS_KEY", 	85},
		{"IDS_CS_DEFINE_REDO_CLEAR_CELLS", 		"Wiederholen: Zellinhalt löschen"},
		{"IDS_CS_DEFINE_REDO_CLEAR_CELLS_KEY", 	82},
		{"IDS_CS_DEFINE_UNDO_INSERT_ROWS", 		"Rückgängig: Zeilen einfügen"},
		{"IDS_CS_DEFINE_UNDO_INSERT_ROWS_KEY", 	85},
		{"IDS_CS_DEFINE_REDO_INSERT_ROWS", 		"Wiederholen: Zeilen einfügen"},
		{"IDS_CS_DEFINE_REDO_INSERT_ROWS_KEY", 	82},
		{"IDS_CS_DEFINE_SORT_BY", 				"Sortieren nach "},
		{"IDS_CS_DEFINE_ASCENDING", 			" Aufsteigend"},
		{"IDS_CS_DEFINE_ASCENDING_KEY", 		65},
		{"IDS_CS_DEFINE_DSCENDING", 			" Absteigend"},
		{"IDS_CS_DEFINE_DSCENDING_KEY", 		68},
		{"IDS_CS_PERCENTAGE_S", " %s"},

		////----------------------------------------------------------------------------------------------------------------------------------------------------------------------  
		//  /**  Ordinal Regression  */
		////----------------------------------------------------------------------------------------------------------------------------------------------------------------------  
		//Ordnial Regression Plan file Title
		{"IDS_CS_PLAN_ORDINAL_TITLE", 		"Plan für komplexe Stichproben für ordinale Regression"},
		//Ordnial Regression main dialog title
		{"IDS_CS_ORDINAL_COMMON_MAIN_DIALOG_TITLE", 		"Ordinale Regression für komplexe Stichproben"},
		//Ordinal Regression Dialog box
		{"IDS_ORDINAL_REGRESSION_REF_CAT_TITLE", 		"Ordinale Regression für komplexe Stichproben: Antwortwahrscheinlichkeiten"},
		//Ordinal Regression Dialog box
		{"IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_PROBABILITY_BUTTON", 		"Antwortwahrscheinlichkeiten..."},
		{"IDK_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_PROBABILITY_BUTTON_KEY", 		78},
		//Ordinal Regression Dialog box
		{"IDS_CS_ORDINAL_LOWEST_RADIO", 		"Vom niedrigsten zum höchsten Wert der abhängigen Variablen akkumulieren"},
		{"IDK_CS_ORDINAL_LOWEST_RADIO_KEY", 		65},
		{"IDS_CS_ORDINAL_HIGHEST_RADIO", 		"Vom höchsten zum niedrigsten Wert der abhängigen Variablen akkumulieren"},
		{"IDK_CS_ORDINAL_HIGHEST_RADIO_KEY", 		75},
		{"IDS_PROBABILITY_PANEL_TITLE", 		"Kumulierte Antwortwahrscheinlichkeiten"},
		//Ordinal Regression Dialog box
		{"IDS_CS_ORDINAL_LINK_COMBO_VALUES", new String[] { "Logit", "Cauchit", "Log-Log komplementär", "Log-Log negativ", "Probit" }	},
		{"IDS_CS_ORDINAL_LINK_LABEL", 		"Verknüpfungsfunktion:"},
		{"IDK_CS_ORDINAL_LINK_LABEL_KEY", 		76},
		//Ordinal Regression Syntax Generate Title
		{"IDS_CS_PLAN_ORDINAL_SYNTAX_TITLE", 		"Ordinale Regression für komplexe Stichproben"},
		//Ordinal Statistics Dialog Box
		{"IDS_ORDINAL_REGRESSION_STATISTICS_TITLE", 		"Ordinale Regression für komplexe Stichproben: Statistiken"},
		//Ordinal Statistics Dialog Box
		{"IDS_CS_ORDINAL_STATISTICS_WALD_CHECKBOX", 		"Wald-Test auf gleiche Neigungen"},
		{"IDK_CS_ORDINAL_STATISTICS_WALD_CHECKBOX_KEY", 		87},
		//Ordinal Statistics Dialog Box
		{"IDS_CS_ORDINAL_STATISTICS_PARAMETER_CHECKBOX", 		"Parameterschätzungen für verallgemeinertes Modell (Neigungen ungleich)"},
		{"IDK_CS_ORDINAL_STATISTICS_PARAMETER_CHECKBOX_KEY", 		90},
		//Ordinal Statistics Dialog Box
		{"IDS_CS_ORDINAL_STATISTICS_GENERALIZED_CHECKBOX", 		"Kovarianzen der Parameterschätzungen für verallgemeinertes Modell (Neigungen ungleich)"},
		{"IDK_CS_ORDINAL_STATISTICS_GENERALIZED_CHECKBOX_KEY", 		79},
		//Ordinal Statistics Dialog Box
		{"IDS_CS_ORDINAL_STATISTICS_PARALLEL_PANEL_LABEL", 		"Parallele Linien"},
		//Ordinal Options Dialog Box
		{"IDS_CS_ORDINAL_OPTIONS_TITLE", 		"Ordinale Regression für komplexe Stichproben: Optionen"},
		//Ordinal Options Dialog Box
		{"IDS_CS_ORDINAL_OPTIONS_METHOD_PANEL", 		"Schätzmethode"},
		{"IDS_CS_ORDINAL_NEWTON_RADIO", 		"Newton-Raphson"},
		{"IDK_CS_ORDINAL_NEWTON_RADIO_KEY", 		87},
		{"IDS_CS_ORDINAL_FISHER_RADIO", 		"Fisher-Scoring"},
		{"IDK_CS_ORDINAL_FISHER_RADIO_KEY", 		70},
		{"IDS_CS_ORDINAL_NEW_FISHER_RADIO", 		"Fisher-Scoring dann Newton-Raphson"},
		{"IDK_CS_ORDINAL_NEW_FISHER_RADIO_KEY", 		71},
		{"IDS_CS_ORDINAL_MAX_ITERATION_LABEL", 		"Maximale Anzahl an Iterationen vor dem Wechseln:"},
		{"IDK_CS_ORDINAL_MAX_ITERATION_LABEL_KEY", 		66},
		//Ordinal Options Dialog Box
		{"IDS_CS_ORDINAL_OPTIONS_CONFI_EMPTY_FIELD_ERROR", 		"Geben Sie einen Wert ein (mindestens 50 und kleiner als 100)."},
		{"ERR_CS_ORDINAL_OPTIONS_EMPTY_FIELD_ERROR1", 		"   Geben Sie einen Wert ein."},
		{"ERR_CS_ORDINAL_OPTIONS_EMPTY_FIELD_ERROR2", 		"   Geben Sie eine positive ganze Zahl ein"},
		//Ordinal Options Dialog Box
		{"IDS_CS_ORDINAL_OPTIONS_ESTIMATION_CRITERIA_PANEL", 		"Schätzkriterien"},
		//Ordinal Options Dialog Box
		{"IDS_CS_ORDINAL_OPTIONS_TEXT_FIELD0", 		"VorhergesagterWert"},
		{"IDS_CS_ORDINAL_OPTIONS_TEXT_FIELD1", 		"PredictedValueProbability"},
		{"IDS_CS_ORDINAL_OPTIONS_TEXT_FIELD2", 		"ObservedValueProbability"},
		{"IDS_CS_ORDINAL_OPTIONS_TEXT_FIELD3", 		"CumulativeProbability"},
		{"IDS_CS_ORDINAL_OPTIONS_TEXT_FIELD4", 		"PredictedProbability"},
		//Ordninal Save Dialog Box
		{"IDS_CS_ORDINAL_SAVE_DIALOG_TITLE", 		"Ordinale Regression bei komplexen Stichproben: Speichern"},
		{"IDS_CS_ORDINAL_SAVE_CHECK0", 		"Vorhergesagte Kategorie"},
		{"IDK_CS_ORDINAL_SAVE_CHECK0_KEY", 		80},
		{"IDS_CS_ORDINAL_SAVE_CHECK1", 		"Wahrscheinlichkeit der vorhergesagten Kategorie"},
		{"IDK_CS_ORDINAL_SAVE_CHECK1_KEY", 		89},
		{"IDS_CS_ORDINAL_SAVE_CHECK2", 		"Wahrscheinlichkeit der beobachteten Kategorie"},
		{"IDK_CS_ORDINAL_SAVE_CHECK2_KEY", 		66},
		{"IDS_CS_ORDINAL_SAVE_CHECK3", 		"Kumulative Wahrscheinlichkeiten (eine Variable pro Kategorie)"},
		{"IDK_CS_ORDINAL_SAVE_CHECK3_KEY", 		85},
		{"IDS_CS_ORDINAL_SAVE_CHECK4", 		"Vorhergesagte Wahrscheinlichkeiten (eine Variable pro Kategorie)"},
		{"IDK_CS_ORDINAL_SAVE_CHECK4_KEY", 		71},
		{"IDS_CS_ORDINAL_SAVE_NAME_LABEL1", 		"Name:"},
		{"IDK_CS_ORDINAL_SAVE_NAME_LABEL1_KEY", 		65},
		{"IDS_CS_ORDINAL_SAVE_NAME_LABEL2", 		"Name:"},
		{"IDK_CS_ORDINAL_SAVE_NAME_LABEL2_KEY", 		83},
		{"IDS_CS_ORDINAL_SAVE_NAME_LABEL3", 		"Name:"},
		{"IDK_CS_ORDINAL_SAVE_NAME_LABEL3_KEY", 		77},
		{"IDS_CS_ORDINAL_SAVE_ROOT_LABEL1", 		"Stammname:"},
		{"IDK_CS_ORDINAL_SAVE_ROOT_LABEL1_KEY", 		78},
		{"IDS_CS_ORDINAL_SAVE_ROOT_LABEL2", 		"Stammname:"},
		{"IDK_CS_ORDINAL_SAVE_ROOT_LABEL2_KEY", 		79},
		{"IDS_CS_ORDINAL_SAVE_REPLACE_CHECK", 		"Bestehende Variablen ersetzen, die denselben Namen oder Stammnamen aufweisen"},
		{"IDK_CS_ORDINAL_SAVE_REPLACE_CHECK_KEY", 		72},
		{"IDS_CS_ORDINAL_SAVE_EXPORT_MODEL_CHECK", 		"Modell als Daten exportieren"},
		{"IDK_CS_ORDINAL_SAVE_EXPORT_MODEL_CHECK_KEY", 		83},
		{"IDS_CS_ORDINAL_SAVE_EXPORT_XML_CHECK", 		"Modell als XML exportieren"},
		{"IDK_CS_ORDINAL_SAVE_EXPORT_XML_CHECK_KEY", 		76},
		{"IDS_CS_ORDINAL_SAVE_CREATE_DATA_RADIO", 		"Neues Dataset erstellen"},
		{"IDK_CS_ORDINAL_SAVE_CREATE_DATA_RADIO_KEY", 		75},
		{"IDS_CS_ORDINAL_SAVE_WRITE_DATA_RADIO", 		"Neue Datendatei schreiben"},
		{"IDK_CS_ORDINAL_SAVE_WRITE_DATA_RADIO_KEY", 		87},
		{"IDS_CS_ORDINAL_SAVE_COVARIANCE_RADIO", 		"Parameterschätzungen und Kovarianzmatrix"},
		{"IDK_CS_ORDINAL_SAVE_COVARIANCE_RADIO_KEY", 		82},
		{"IDS_CS_ORDINAL_SAVE_CORRELATION_RADIO", 		"Parameterschätzungen und Korrelationsmatrix"},
		{"IDK_CS_ORDINAL_SAVE_CORRELATION_RADIO_KEY", 		88},
		{"IDS_CS_ORDINAL_SAVE_XML_COVARIANCE_RADIO", 		"Parameterschätzungen und Kovarianzmatrix"},
		{"IDK_CS_ORDINAL_SAVE_XML_COVARIANCE_RADIO_KEY", 		86},
		{"IDS_CS_ORDINAL_SAVE_PARAMETER_ONLY_RADIO", 		"Nur Parameterschätzungen"},
		{"IDK_CS_ORDINAL_SAVE_PARAMETER_ONLY_RADIO_KEY", 		84},
		{"IDS_CS_ORDINAL_SAVE_DATA_NAME_LABEL", 		"Datasetname:"},
		{"IDK_CS_ORDINAL_SAVE_DATA_NAME_LABEL_KEY", 		68},
		{"IDS_CS_ORDINAL_SAVE_DATASET_FILE_BUTTON", 		"Datei..."},
		{"IDK_CS_ORDINAL_SAVE_DATASET_FILE_BUTTON_KEY", 		70},
		{"IDS_CS_ORDINAL_SAVE_XML_FILE_BUTTON", 		"Datei..."},
		{"IDK_CS_ORDINAL_SAVE_XML_FILE_BUTTON_KEY", 		73},
		{"IDS_EXPORT_MODEL_PANEL_TITLE", 		"Modell exportieren"},
		//Save File Extensions
		{"IDS_CS_ORDINAL_FILE_EXTENSION", 		".sav"},
		{"IDS_CS_ORDINAL_FILTER_NAME_TYPE", 		"SPSS Statistics (*.sav)"},
		{"IDS_CS_ORDINAL_FILE_DIALOG_TITLE", 		"SPSS Statistics-Datendatei angeben"},
		{"IDS_CS_ORDINAL_XML_FILE_EXTENSION", 		".xml"},
		{"IDS_CS_ORDINAL_XML_FILTER_NAME_TYPE", 		"Extensible Markup Language (*.xml)"},
		{"IDS_CS_ORDINAL_XML_FILE_DIALOG_TITLE", 		"Modelldatei angeben"},
		//Various Ordinal Errors
		{"ERR_CS_ORDINAL_DUPLICATE_FIELD_VALUE_ERROR", 		"Der Variablenname ist mit einem anderen Namen identisch."},
		{"ERR_CS_ORDINAL_SAVE_FILE_FILED_EMPTY_ERROR", 		"Geben Sie eine Datei an."},
		{"ERR_CS_ORDINAL_SAVE_FILE_ALREADY_EXISTS", 		"Die Datei %s ist bereits vorhanden.\nErsetzen?"},
		//Source variable duplication
		{"IDS_CS_ORDINAL_SOURCE_VAR_DUPLICATE_TITLE", 		"Ordinale Regression für komplexe Stichproben"},
		{"ERR_CS_ORDINAL_SAVE_SRC_VAR_DUPLICATE_ERROR", 		"Folgende Variablen werden ersetzt:"},
		//Ordinal Regression Odds Dialog title
		{"IDS_CS_ORDINAL_ODDS_RATIOS_TITLE", 		"Ordinale Regression für komplexe Stichproben: Odds-Verhältnisse"},
		{"IDS_CS_ORDINAL_ODD_RATIOS_FACTOR_TABLE_TITLE", 		"Kumulative Odds-Verhältnisse für den Vergleich von Faktorstufen:"},
		{"IDK_CS_ORDINAL_ODD_RATIOS_FACTOR_TABLE_TITLE_KEY", 		79},
		{"IDS_CS_ORDINAL_ODD_RATIOS_COVARIATE_TABLE_TITLE", 		"Kumulative Odds-Verhältnisse für Veränderungen der Kovariatenwerte:"},
		{"IDK_CS_ORDINAL_ODD_RATIOS_COVARIATE_TABLE_TITLE_KEY", 		82},
		{"IDS_CS_ORDINAL_ODD_RATIOS_GENERAL_LEVEL_COMMENT", 		"Für jede Variable wird in den Rastern für die Odds-Verhältnisse genau ein Set von kumulativen Odds-Verhältnissen erstellt. Für jedes Set werden alle anderen Faktoren im Modell auf der höchsten Ebene ausgewertet; alle anderen Kovariaten werden bei ihrem Mittelwert ausgewertet."},
		//Ordinal Regression Hypotest Dialog Title                  
		{"IDS_CS_ORDINAL_HYPO_TEXT_TITLE", 		"Ordinale Regression für komplexe Stichproben: Hypothesentests"},
		//Ordinal Regression probability Dialog Title               
		{"IDS_CS_ORDINAL_RESPONSE_PROBABILITY_TITLE", 		"Ordinale Regression für komplexe Stichproben: Antwortwahrscheinlichkeiten"},
		//Ordinal Regression Model Dialog Title                                       
		{"IDS_CS_ORDINAL_MODEL_TITLE", 		"Ordinale Regression für komplexe Stichproben: Modell"},

		// Cox Regression
	    {"IDS_CS_COXREG_MAIN_TITLE","Cox-Regression für komplexe Stichproben"}, 
	    {"IDS_CSCOX_TIME_EVENT_TAB","Zeit und Ereignis"}, 
	    {"IDS_CSCOX_PREDICTORS_TAB","Prädiktoren"}, 
	    {"IDS_CSCOX_SUBGROUPS_TAB","Untergruppen"}, 
	    {"IDS_CSCOX_MODEL_TAB","Modell"}, 
	    {"IDS_CSCOX_PLOTS_TAB","Diagramme"}, 
	    {"IDS_CSCOX_HTESTS_TAB","Hypothesentests"}, 
	    {"IDS_CSCOX_EXPORT_TAB","Exportieren"}, 
	    {"IDS_CSCOX_OPTIONS_TAB","Optionen"},
	    {"IDS_CSCOX_RESET_BUTTON_LABELS",new String[]{ "Alle Registerkarten", "Aktuelle Registerkarte", "Abbrechen" }},
	    {"ERR_CSCOX_RESET_WARNING","Sollen alle Registerkarte in diesem Fenster oder nur die aktuelle Registerkarte zurückgesetzt werden?"},


	    {"IDS_CSCOX_STAT_EVENT_CHECK","Ereignis- und Zensierungsauswertung"}, 
	    {"IDK_CSCOX_STAT_EVENT_CHECK_KEY", 89},
	    {"IDS_CSCOX_STAT_RISKSET_CHECK", "Risikoset zum Ereigniszeitpunkt"}, 
	    {"IDK_CSCOX_STAT_RISKSET_CHECK_KEY", 75},
	    {"IDS_CSCOX_STAT_PROPHAZ_CHECK", "Test für proportionale Hazards"}, 
	    {"IDK_CSCOX_STAT_PROPHAZ_CHECK_KEY", 90},
	    {"IDS_CSCOX_STAT_BASELINE_CHECK", "Basisüberlebensfunktion und kumulative Hazardfunktion"}, 
	    {"IDK_CSCOX_STAT_BASELINE_CHECK_KEY",66},
	    {"IDS_CSCOX_STAT_MODEL_LABEL","Modellannahmen:"}, 

	    {"IDS_CSCOX_STAT_PARESTIM_CHECK", "Parameterschätzungen für alternatives Modell"}, 
	    {"IDK_CSCOX_STAT_PARESTIM_CHECK_KEY", 77},
	    {"IDS_CSCOX_STAT_COVMATRIX_CHECK", "Kovarianzmatrix für alternatives Modell"}, 
	    {"IDK_CSCOX_STAT_COVMATRIX_CHECK_KEY",76},

	    {"IDS_CSCOX_STAT_TIMEFUNC_COMBO", new String[]{ "Kaplan-Meier", "Identität", "Log", "Rang" }},
	    {"IDS_CSCOX_STAT_TIMEFUNC_LABEL", "Zeitfunktion:"}, 
	    {"IDK_CSCOX_STAT_TIMEFUNC_LABEL_KEY", 85},

	    {"IDS_CSCOX_PLOT_SURV_CHECK", "Überlebensfunktion"},
	    {"IDK_CSCOX_PLOT_SURV_CHECK_KEY", 83},
	    {"IDS_CSCOX_PLOT_HAZ_CHECK", "Hazardfunktion"}, 
	    {"IDK_CSCOX_PLOT_HAZ_CHECK_KEY", 72},
	    {"IDS_CSCOX_PLOT_LGM_CHECK", "Log-minus-Log-Überlebensfunktion"},
	    {"IDK_CSCOX_PLOT_LGM_CHECK_KEY",76},
	    {"IDS_CSCOX_PLOT_ONE_CHECK", "Ein-minus-Überlebensfunktion"},
	    {"IDK_CSCOX_PLOT_ONE_CHECK_KEY", 79},
	    {"IDS_CSCOX_PLOT_DISP_CHECK", "Konfidenzintervalle in ausgewählten Diagrammen darstellen"},
	    {"IDK_CSCOX_PLOT_DISP_CHECK_KEY", 68},
	    {"IDS_CSCOX_PLOT_FACTORS", "Faktoren im Diagramm darstellen in:"}, 
	    {"IDK_CSCOX_PLOT_FACTORS_KEY", 70}, 
	    {"IDS_CSCOX_PLOT_COVARS", "Kovariaten im Diagramm darstellen in:"},
	    {"IDK_CSCOX_PLOT_COVARS_KEY", 75},
	    {"IDS_CSCOX_PLOT_NOTE","Kovariaten im Modell werden standardmäßig an ihren Mittelwerten und Faktoren im Modell auf ihrem höchsten Niveau bewertet. Sie können den Wert, bei dem ein Modellprädiktor bewertet wird, ändern und separate Linien für jedes Niveau eines Prädiktors im Diagramm darstellen."},

	    {"IDS_CSCOX_PLOT_LEVEL", "Niveau"}, 
	    {"IDS_CSCOX_PLOT_LINES", "Separate Linien"}, 
	    {"IDS_CSCOX_PLOT_VALUE", "Wert"}, 
	    {"IDS_CSCOX_PLOT_HLVL", "(Höchstes Niveau)"}, 
	    {"IDS_CSCOX_PLOT_MEAN", "(Mean)"}, 
	    {"IDS_CSCOX_PLOT_VAL_ERR", "Der Wert ist nicht mit dem Typ oder dem Format der Variablen konsistent."},

	    {"IDS_CSCOX_EXPORT_MODEL_CHECK", "Modell als SPSS Statistics-Daten exportieren"}, 
	    {"IDK_CSCOX_EXPORT_MODEL_CHECK_KEY", 68},
	    {"IDS_CSCOX_EXPORT_NEWDS_MOD_RADIO", "Neues Dataset"},
	    {"IDK_CSCOX_EXPORT_NEWDS_MOD_RADIO_KEY", 87},
	    {"IDS_CSCOX_EXPORT_EXFILE_MOD_RADIO", "Externe Datei"},
	    {"IDK_CSCOX_EXPORT_EXFILE_MOD_RADIO_KEY",88}, 
	    {"IDS_CSCOX_EXPORT_NAME_MOD_LABEL", "Name:"}, 
	    {"IDK_CSCOX_EXPORT_NAME_MOD_LABEL_KEY",78}, 
	    {"IDS_CSCOX_EXPORT_FUNC_CHECK","Überlebensfunktion als SPSS Statistics-Daten exportieren"}, 
	    {"IDK_CSCOX_EXPORT_FUNC_CHECK_KEY",83}, 
	    {"IDS_CSCOX_EXPORT_NEWDS_FUNC_RADIO", "Neues Dataset"},
	    {"IDK_CSCOX_EXPORT_NEWDS_FUNC_RADIO_KEY", 83},
	    {"IDS_CSCOX_EXPORT_EXFILE_FUNC_RADIO", "Externe Datei"},
	    {"IDK_CSCOX_EXPORT_EXFILE_FUNC_RADIO_KEY", 82},
	    {"IDS_CSCOX_EXPORT_NAME_FUNC_LABEL", "Name:"},
	    {"IDK_CSCOX_EXPORT_NAME_FUNC_LABEL_KEY",65},
	    {"IDS_CSCOX_EXPORT_FILE_FUNC_BUT", "Datei..."},
	    {"IDK_CSCOX_EXPORT_FILE_FUNC_BUT_KEY", 76},

	    {"IDS_CSCOX_EXPORT_NOTE_LABEL","Die Überlebensfunktion wird bei den Prädiktorwerten, die in der Registerkarte \"Diagramme\" angegeben werden, bewertet."},

	    {"IDS_CSCOX_EXPORT_XML_CHECK", "Modell als XML exportieren"}, 
	    {"IDK_CSCOX_EXPORT_XML_CHECK_KEY", 80},
	    {"IDS_CSCOX_EXPORT_FILE_XML_BUT", "Datei..."}, 
	    {"IDK_CSCOX_EXPORT_FILE_XML_BUT_KEY", 73},
	    {"IDS_CSCOX_EXPORT_DEST_LABEL", "Ziel"}, 
	    {"IDS_CSCOX_EXPORT_CONTENTS_LABEL", "Inhalt"}, 
	    {"IDS_CSCOX_EXPORT_SAVE_TITLE","Cox-Regression für komplexe Stichproben: In Datei speichern"}, 
	    {"ERR_CSCOX_EXPORT_DATASET_ERR", "Geben Sie ein Dataset an."},
	    {"ERR_CSCOX_EXPORT_UNIQF_ERR", "Die Namen von externen Dateien müssen eindeutig sein."},
	    {"ERR_CSCOX_EXPORT_UNIQD_ERR", "Die Namen von neuen Datasets müssen eindeutig sein."},

	    {"IDS_CSCOX_PREDICTOR_TIME_VAR", "Zeitabhängige Prädiktoren:"},
	    {"IDK_CSCOX_PREDICTOR_TIME_VAR_KEY",84},
	    {"IDS_CSCOX_PREDICTOR_BUTTON_NEW", "Neu..."},
	    {"IDS_CSCOX_PREDICTOR_BUTTON_EDIT", "Bearbeiten..."},
	    {"IDS_CSCOX_PREDICTOR_BUTTON_DELETE", "Löschen"},
	    {"IDS_CSCOX_PREDICTOR_TDP_TITLE","Cox-Regression für komplexe Stichproben: zeitabhängiger Prädiktor definieren"}, 
	    {"IDS_CSCOX_PREDICTOR_TDP_NAME", "Name:   "},
	    {"IDK_CSCOX_PREDICTOR_TDP_NAME_KEY", 78},
	    {"IDS_CSCOX_PREDICTOR_TDP_NUMERIC_EXPR", "Numerischer Ausdruck:"},
	    {"IDK_CSCOX_PREDICTOR_TDP_NUMERIC_EXPR_KEY", 83},
	    {"IDS_CSCOX_PREDICTOR_TDP_CALCULATOR_TITLE", "Operatoren und Zahlen"},
	    {"IDS_CSCOX_PREDICTOR_TDP_FUNCTIONS_LIST", "Funktionen und Sondervariablen"},

	    {"IDS_CSCOX_PREDICTOR_TDP_FUNCTION", "Funktion:"}, 
	    {"IDK_CSCOX_PREDICTOR_TDP_FUNCTION_KEY", 70}, 
	    {"IDS_CSCOX_PREDICTOR_TDP_DESCRIPTION", "Beschreibung:"}, 
	    {"IDK_CSCOX_PREDICTOR_TDP_DESCRIPTION_KEY", 68}, 
	    {"IDS_CSCOX_PREDICTOR_TDP_DISPLAY", "Anzeigen:"}, 
	    {"IDK_CSCOX_PREDICTOR_TDP_DISPLAY_KEY", 80}, 
	    {"IDS_CSCOX_PREDICTOR_TDP_INSERT", "Einfügen"}, 
	    {"IDK_CSCOX_PREDICTOR_TDP_INSERT_KEY", 73}, 

	    {"ERR_CSCOX_PREDICTOR_MESG1", "%d zeitabhängige Prädiktoren löschen?"}, 	    
	    {"ERR_CSCOX_PREDICTOR_MESG2", "In der Liste sind nur numerische Variablen zulässig."},
	    {"ERR_CSCOX_PREDICTOR_MESG3", "Im Modell können keine Planvariablen verwendet werden."}, 	    
	    {"ERR_CSCOX_TDP_MESG1", "Geben Sie einen gültigen Variablennamen an."},
	    {"ERR_CSCOX_TDP_MESG2", "Dieser Name wird durch eine andere Variable verwendet. Geben Sie einen eindeutigen Namen ein."},
	    {"ERR_CSCOX_TDP_MESG3", "In diesem Ausdruck muss die integrierte Zeitvariable verwendet werden."},

	    {"IDS_CSCOX_SBG_STRATA_NOTE", "Aus jeder Schicht werden getrennte Überlebens- und Hazardfunktionen berechnet."},
	    {"IDS_CSCOX_SBG_SUBPOP_NOTE", "Wählen Sie eine Teilgesamtheitsvariable, um Ihre Analyse auf eine bestimmte Gruppe (Teilgesamtheit) zu begrenzen."},
	    {"IDS_CSCOX_SBG_STRATA_TITLE", "Basisschichten:"}, 
	    {"IDK_CSCOX_SBG_STRATA_TITLE_KEY", 66},	    
	    {"IDS_CSCOX_SBG_SUBPOP_TITLE", "Teilgesamtheitsvariable:"}, 
	    {"IDK_CSCOX_SBG_SUBPOP_TITLE_KEY", 83},	    
	    {"ERR_CSCOX_SBG_PLAN_ERR","Eine Stichprobenplanvariable kann nicht als Schichtungsvariable verwendet werden."},


	    {"IDS_CSCOX_TIME_EVENT_SURVIVAL_TITLE", "Überlebenszeit"},	    
	    {"IDS_CSCOX_TIME_EVENT_START_INTERVALL_TITLE", "Beginn des Intervalls (Eintreten des Risikos)"},
	    {"IDS_CSCOX_TIME_EVENT_TIME_0", "Zeit 0"},
	    {"IDK_CSCOX_TIME_EVENT_TIME_0_KEY", 84},
	    {"IDS_CSCOX_TIME_EVENT_TIME_VARIES", "Variiert nach Subjekt"},
	    {"IDK_CSCOX_TIME_EVENT_TIME_VARIES_KEY", 66},
	    {"IDS_CSCOX_TIME_EVENT_TIME_START_VAR", "Startvariable:"}, 
	    {"IDK_CSCOX_TIME_EVENT_TIME_START_VAR_KEY", 65},	   
	    {"IDS_CSCOX_TIME_EVENT_END_INTERVALL_TITLE", "Ende des Intervalls"}, 
	    {"IDS_CSCOX_TIME_EVENT_TIME_END_VAR", "Endvariable:"},
	    {"IDK_CSCOX_TIME_EVENT_TIME_END_VAR_KEY", 83},	  
	    {"IDS_CSCOX_TIME_EVENT_EVENT_TITLE", "Ereignis"}, 
	    {"IDS_CSCOX_TIME_EVENT_STATUS_VAR", "Statusvariable:"}, 
	    {"IDK_CSCOX_TIME_EVENT_STATUS_VAR_KEY", 83},	 
	    {"IDS_CSCOX_TIME_EVENT_INFO", "Werte, die das Eintreten eines Ereignisses anzeigen:"},
	    {"IDS_CSCOX_TIME_EVENT_INFO_DEF_VALUE", "[kein]"},
	    {"IDS_CSCOX_TIME_EVENT_DEFINE", "Ereignis definieren..."},
	    {"IDK_CSCOX_TIME_EVENT_DEFINE_KEY", 70},
	    {"IDS_CSCOX_TIME_EVENT_SUBJECT_ID", "Subjekt-ID:"}, 
	    {"IDK_CSCOX_TIME_EVENT_SUBJECT_ID_KEY",73},
	    {"IDS_CSCOX_TIME_EVENT_INFO1", "Wählen Sie ID-Variablen für die Befragten, wenn es mehrere Fälle pro Befragten gibt."},

	    {"IDS_CSCOX_DEFINE_EVENT_TITLE", "Ereignis definieren"},
	    {"IDS_CSCOX_DEFINE_EVENT_PANEL_TITLE", "Werte, die das Eintreten eines Ereignisses anzeigen"},
	    {"ERR_CSCOX_TIME_EVENT_MESG1", "Wählen Sie eine Variable für das Startintervall."}, 
	    {"ERR_CSCOX_TIME_EVENT_MESG2", "In die Liste können keine Datumsvariablen aufgenommen werden. Sie können den Assistenten für Datum und Uhrzeit verwenden, um aus den Datumsvariablen die Überlebenszeit zu berechnen."},

	    {"ERR_CSCOX_TIME_EVENT_MESG3", "In der Liste sind nur numerische Variablen zulässig."},
	    {"ERR_CSCOX_TIME_EVENT_MESG4", "In dieser Liste sind keine Planvariablen zulässig."},


	    {"IDS_CSCOX_TIME_EVENT_ARRAY", new String[]{ "Assistent für Datum und Uhrzeit...", "Abbrechen" } },
	    {"IDS_CSCOX_DEFINE_EVENT_INDIVIDUAL_VALUE", "Einzelne(r) Wert(e)"},
	    {"IDK_CSCOX_DEFINE_EVENT_INDIVIDUAL_VALUE_KEY", 73},	    
	    {"IDS_CSCOX_DEFINE_EVENT_SPECIFY_VALUE", "Geben Sie einen oder mehrere Werte an:"},
	    {"IDK_CSCOX_DEFINE_EVENT_SPECIFY_VALUE_KEY", 83},	    
	    {"IDS_CSCOX_DEFINE_EVENT_RANGE_VALUE", "Wertebereich"},
	    {"IDK_CSCOX_DEFINE_EVENT_RANGE_VALUE_KEY", 82},	    
	    {"IDS_CSCOX_DEFINE_EVENT_MIN", "Minimum:"}, 
	    {"IDK_CSCOX_DEFINE_EVENT_MIN_KEY", 77},
	    {"IDS_CSCOX_DEFINE_EVENT_MAX", "Maximum:"},
	    {"IDK_CSCOX_DEFINE_EVENT_MAX_KEY", 88},	    
	    {"ERR_CSCOX_DEFINE_EVENT_MESG1", "Der gleiche Wert wurde bereits mehr als einmal verwendet. Sollen die Duplikate verworfen werden?"},
	    {"ERR_CSCOX_DEFINE_EVENT_MESG2", "Das Minimum muss kleiner als das Maximum sein."},
	    {"ERR_CSCOX_DEFINE_EVENT_MESG3", "Der Wert ist nicht mit dem Typ oder dem Format der Statusvariablen konsistent."},

	    {"IDS_CSCOX_OPT_TIE_EFRON_RADIO", "Efron"},
	    {"IDK_CSCOX_OPT_TIE_EFRON_RADIO_KEY", 70},	    
	    {"IDS_CSCOX_OPT_TIE_BRESLOW_RADIO", "Breslow"},
	    {"IDK_CSCOX_OPT_TIE_BRESLOW_RADIO_KEY", 87},	    
	    {"IDS_CSCOX_OPT_USER_MIS_NOTE", "Diese Einstellung gilt für alle kategorialen Modell- und Stichprobendesignvariablen."},
	    {"IDS_CSCOX_OPT_MET_EFRON_RADIO", "Efron-Methode"},
	    {"IDK_CSCOX_OPT_MET_EFRON_RADIO_KEY", 79},	    
	    {"IDS_CSCOX_OPT_MET_BRESLOW_RADIO", "Breslow-Methode"},
	    {"IDK_CSCOX_OPT_MET_BRESLOW_RADIO_KEY", 66},	    
	    {"IDS_CSCOX_OPT_PROD_LIMIT_RADIO", "Produktgrenzwertmethode"},
	    {"IDK_CSCOX_OPT_PROD_LIMIT_RADIO_KEY", 75},
	    {"IDS_CSCOX_OPT_CONF_TRANS_RADIO", "Auf der Grundlage der transformierten Überlebensfunktion berechnen, anschließend in originale Einheiten zurücktransformieren"},
	    {"IDK_CSCOX_OPT_CONF_TRANS_RADIO_KEY", 75},
	    {"IDS_CSCOX_OPT_CONF_ORIG_RADIO", "Auf der Grundlage der originalen Einheiten der Überlebensfunktion berechnen"},
	    {"IDK_CSCOX_OPT_CONF_ORIG_RADIO_KEY",85},

	    {"IDS_CSCOX_OPT_TRANSFORM_LABEL", "Transformation:"}, 
	    {"IDK_CSCOX_OPT_TRANSFORM_LABEL_KEY", 65},	    
	    {"IDS_CSCOX_OPT_TRANSFORM_COMBO", new String[]{ "Log", "Log-minus-Log" }},

	    {"IDS_CSCOX_OPT_SURVIVAL_TITLE", "Überlebensfunktionen"},
	    {"IDS_CSCOX_OPT_METHOD_LABEL","Schätzmethode für Basisüberlebensfunktion:"},	    
	    {"IDS_CSCOX_OPT_CONF_INT_LABEL", "Konfidenzintervalle der Überlebensfunktionen:"},
	    {"IDS_CSCOX_OPT_TIE_BREAK_LABEL", "Entscheidungsmethode für die Parameterschätzung:"},	    
	    {"IDS_CSCOX_OPT_CONF_LABEL", "Konfidenzintervall(%):"},
	    {"IDK_CSCOX_OPT_CONF_LABEL_KEY", 83},	    
	    {"ERR_CSCOX_OPT_MIS_VAL", "Sie möchten, dass benutzerdefiniert fehlende Werte als ungültig behandelt werden, aber mindestens ein Ereigniswert, eine Kategorie der Teilgesamtheit oder ein durch die Registerkarte \"Diagramme\" angegebener Wert ist benutzerdefiniert fehlend. Sollen Ereignis, Teilgesamtheiten und Steuerung der Diagramme auf den Standardwert zurückgesetzt werden?"}, 	    

	    {"IDS_CSCOX_SAV_ITEM_HEADER", "Zu speicherndes Element"},
	    {"IDS_CSCOX_SAV_ROOT_HEADER", "Variablenname/Stammname"},
	    {"IDS_CSCOX_SAV_AUTO_RADIO","Automatisch eindeutige Namen generieren"},	
	    {"IDK_CSCOX_SAV_AUTO_RADIO_KEY", 65},	    
	    {"IDS_CSCOX_SAV_CUSTOM_RADIO", "Benutzerdefinierte Namen"},	
	    {"IDK_CSCOX_SAV_CUSTOM_RADIO_KEY", 75},	    
	    //note for auto default names
	    {"IDS_CSCOX_SAV_AUTO_NOTE","Wählen Sie diese Option aus, wenn Sie bei jeder Analyse ein neues Set Modellvariablen zu Ihrem Dataset hinzufügen möchten."},	    
	    //note for custom names
	    {"IDS_CSCOX_SAV_CUSTOM_NOTE","Geben Sie Namen in den Variablenlisten an. Bei Auswahl dieser Option werden bei jeder Analyse alle bestehenden Variablen mit demselben Namen bzw. Stammnamen ersetzt."},	    

	    //Saved variables name table title
	    {"IDS_CSCOX_SAV_NAMES_TITLE","Namen der gespeicherten Variablen"},	    
	    {"IDS_CSCOX_SAV_SURV_DES", "Überlebensfunktion"}, 
	    {"IDS_CSCOX_SAV_SURV_ROOT", "Überleben"},	
	    {"IDS_CSCOX_SAV_LSURV_DES", "Untergrenze des Konfidenzintervalls für die Überlebensfunktion"},  
	    {"IDS_CSCOX_SAV_LSURV_ROOT", "LCL_Survival"},	
	    {"IDS_CSCOX_SAV_USURV_DES", "Obergrenze des Konfidenzintervalls für die Überlebensfunktion"},   
	    {"IDS_CSCOX_SAV_USURV_ROOT", "UCL_Survival"},
	    {"IDS_CSCOX_SAV_HAZARD_DES", "Kumulative Hazardfunktion"},	
	    {"IDS_CSCOX_SAV_HAZARD_ROOT", "CumHazard"},	    
	    {"IDS_CSCOX_SAV_LHAZARD_DES", "Untergrenze des Konfidenzintervalls für die kumulative Hazardfunktion"},	
	    {"IDS_CSCOX_SAV_LHAZARD_ROOT", "LCL_CumHazard"},	    
	    {"IDS_CSCOX_SAV_UHAZARD_DES", "Obergrenze des Konfidenzintervalls für die kumulative Hazardfunktion"},	
	    {"IDS_CSCOX_SAV_UHAZARD_ROOT","UCL_CumHazard"},	    

	    {"IDS_CSCOX_SAV_XB_DES","Vorhergesagter Wert für den linearen Prädiktor"},	
	    {"IDS_CSCOX_SAV_XB_ROOT","XBeta"},	    
	    {"IDS_CSCOX_SAV_RESSC_DES","Schoenfeld-Residuum (eine Variable pro Modellparameter)"},	
	    {"IDS_CSCOX_SAV_RESSC_ROOT","Resid_Schoenfeld"},	    

	    {"IDS_CSCOX_SAV_RESMR_DES","Martingale-Residuum"},
	    {"IDS_CSCOX_SAV_RESMR_ROOT","Resid_Martingale"},
	    {"IDS_CSCOX_SAV_RESD_DES","Abweichungsresiduum"},
	    {"IDS_CSCOX_SAV_RESD_ROOT","Resid_Deviance"},
	    {"IDS_CSCOX_SAV_RESCOX_DES","Cox-Snell-Residuum"},
	    {"IDS_CSCOX_SAV_RESCOX_ROOT","Resid_CoxSnell"},
	    {"IDS_CSCOX_SAV_RESSCO_DES","Scoreresiduum (eine Variable pro Modellparameter)"},
	    {"IDS_CSCOX_SAV_RESSCO_ROOT","Resid_Score"},
	    {"IDS_CSCOX_SAV_RESDF_DES","DFBeta-Residuum (eine Variable pro Modellparameter)"},
	    {"IDS_CSCOX_SAV_RESDF_ROOT","Resid_DFBeta"},
	    {"IDS_CSCOX_SAV_ARM_DES","Aggregiertes Martingal-Residuum"},
	    {"IDS_CSCOX_SAV_ARM_ROOT","AggResid_Martingale"},
	    {"IDS_CSCOX_SAV_ARD_DES","Aggregiertes Abweichungsresiduum"},
	    {"IDS_CSCOX_SAV_ARD_ROOT","AggResid_Deviance"},
	    {"IDS_CSCOX_SAV_ARCS_DES","Aggregiertes Cox-Snell-Residuum"},  
	    {"IDS_CSCOX_SAV_ARCS_ROOT","AggResid_CoxSnell"},
	    {"IDS_CSCOX_SAV_ARSCO_DES","Aggregiertes Scoreresiduum (eine Variable pro Modellparameter)"},
	    {"IDS_CSCOX_SAV_ARSCO_ROOT","AggResid_Score"},
	    {"IDS_CSCOX_SAV_ARDF_DES","Aggregiertes DFBeta-Residuum (eine Variable pro Modellparameter)"}, 
	    {"IDS_CSCOX_SAV_ARDF_ROOT","AggResid_DFBeta"},
	    {"IDS_CSCOX_SAV_LNG_ERR","Variablennamen dürfen nicht länger sein als %d Zeichen."},


	    {"IDS_CSCOX_MODEL_INTERACTION", "Interaktion"}, 
	    {"IDS_CSCOX_MODEL_MAIN_EFFECTS", "Haupteffekte"}, 
	    {"IDS_CSCOX_MODEL_2_WAY", "Alle 2-Wege"}, 
	    {"IDS_CSCOX_MODEL_3_WAY", "Alle 3-Wege"}, 
	    {"IDS_CSCOX_MODEL_4_WAY", "Alle 4-Wege"}, 
	    {"IDS_CSCOX_MODEL_5_WAY", "Alle 5-Wege"}, 

	    {"ERR_CSCOX_MODEL_DUPLICATE_MSG1","Die Terme im Modell müssen eindeutig sein."},
	    
	    //error in Model
	    {"ERR_COMPLEX_SAMPLES_COMMON_MODEL_FACTOR_UNIQUE_MSG","Jeder Faktor muss eindeutig sein."},
	    
	    //error in Model
	    {"ERR_COMPLEX_SAMPLES_COMMON_MODEL_NO_NESTING_COVAR_MSG","Ein Effekt darf nicht in einer Kovariaten verschachtelt sein."},
	    
	    //error in Model
	    {"ERR_COMPLEX_SAMPLES_COMMON_MODEL_ONLY_ONE_VAR_MSG","Es kann jeweils nur eine einzige Variable kopiert werden."},
	    
	    //error in Model
	    {"ERR_COMPLEX_SAMPLES_COMMON_MODEL_NO_OPERATOR_MSG","Diese Variable kann nur hinzugefügt werden, wenn zuvor der Interaktions- oder Verschachtelungsoperator angegeben wurde."},
	    
	    
	    

	};
}
