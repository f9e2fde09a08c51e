/*
 * Supplies the German texts for the statistics dialogs as a Java ListResourceBundle, covering
 * nonlinear regression, probit, multinomial logistic, two-stage least squares, weight estimation,
 * linear regression, quantile regression and kernel ridge regression. All data sits in one static
 * key/value table that getContents hands to the ResourceBundle machinery, which then answers
 * lookups by key. Besides plain strings, the table holds Integer values under the IDK_ keys and
 * String arrays for combo-box style lists, so each caller must read a key with the accessor that
 * matches its stored type. Two static helpers give the shared image folder path and the base
 * bundle name that this locale variant belongs to.
 */
package com.qualara.java_client.ui.dialogs.pro_stats.res;

import java.util.ListResourceBundle;

/**
 * The German variant of the base bundle whose name getDefaultResourceBundleName returns: under the
 * standard ResourceBundle naming rule, a bundle requested with that base name and a German locale
 * resolves to this class through its _de suffix, and keys missing here fall back to the parent
 * bundle. Extending ListResourceBundle means this class only has to supply getContents, because
 * lookup, key enumeration and parent fallback are all inherited from the JDK class.
 */
public class ProStatsResBundle_de extends ListResourceBundle {
	private static final Object[][] contents = new Object[][] {
		{"IDS_NONLINEAR_REGRESSION_SOURCE_LIST_LABEL", " "},
		{"IDK_NONLINEAR_REGRESSION_SOURCE_LIST_LABEL_KEY",Integer.valueOf(35)},
		

		{"IDS_NONLINEAR_REGRESSION", "Nicht lineare Regression"},
		          
	    {"IDS_NONLINEAR_PARAMETERS_3DOT", "Parameter..."},
	   	{"IDK_NONLINEAR_PARAMETERS_3DOT_KEY",Integer.valueOf(65)},

		{"IDS_NONLINEAR_DEPENDENT_COLON", "Abh\u00E4ngige Variable:"},
		{"IDK_NONLINEAR_DEPENDENT_COLON_KEY",Integer.valueOf(68)},
		
		{"IDS_NONLINEAR_MODEL_EXP_COLON", "Modellformel:"},
		{"IDK_NONLINEAR_MODEL_EXP_COLON_KEY",Integer.valueOf(77)},
		
		
		{"IDS_NONLINEAR_MODEL_FUNCTIONS_COLON", "Funktionen:"},
		{"IDK_NONLINEAR_MODEL_FUNCTIONS_COLON_KEY",Integer.valueOf(70)},
		
		{"IDS_NONLINEAR_REGRESSION_SYNTAX_TITLE", "Nicht lineare Regression"},
		
		{"IDS_NONLINEAR_LOSS_SOURCE_LIST_LABEL", " "},
		{"IDK_NONLINEAR_LOSS_SOURCE_LIST_LABEL_KEY",Integer.valueOf(35)},
		
		
		//Accelerator for the Reg NonLin dialog...
		{"IDS_NONLINEAR_LOSS_3DOT", "Verlust..."},
		{"IDK_NONLINEAR_LOSS_3DOT_KEY",Integer.valueOf(76)},
			   
		{"IDS_NONLINEAR_CONSTRAINTS_3DOT", "Nebenbed. ..."},
		{"IDK_NONLINEAR_CONSTRAINTS_3DOT_KEY",Integer.valueOf(67)},
		
		{"IDS_NONLINEAR_PARAM_CONS_TITLE", "Nicht lineare Regression: Nebenbedingungen f\u00FCr Parameter"},
		{"IDS_NONLINEAR_PARAM_CONS_PARAMETERS_COLON", "Parameter:"},
		{"IDK_NONLINEAR_PARAM_CONS_PARAMETERS_COLON_KEY",Integer.valueOf(80)},
		
		{"IDS_NONLINEAR_PARAM_CONS_UNCONSTRAINED_RADIO", "Ohne Nebenbedingungen"},
		{"IDK_NONLINEAR_PARAM_CONS_UNCONSTRAINED_RADIO_KEY",Integer.valueOf(85)},
		
		{"IDS_NONLINEAR_PARAM_CONS_DEFINE_CONS_RADIO", "Nebenbedingungen f\u00FCr Parameter definieren:"},
		{"IDK_NONLINEAR_PARAM_CONS_DEFINE_CONS_RADIO_KEY",Integer.valueOf(68)},
		
		
		{"ERR_NO_PARAM_INVOLVED_WARNING", "In dieser Nebenbedingung sind keine Parameter enthalten."},
		
		{"ERR_NOT_DEFINED_PARAM_WARNING", "Dieser Parameter ist nicht definiert."},
		
		/*========================================================================*/
		/*    Nonlinear SAVE Sub dialog  */
		/*========================================================================*/
		
		{"IDS_NONLINEAR_SAVE_TITLE", "Nicht lineare Regression: Neue Variablen speichern"},
		
		{"IDS_NONLINEAR_SAVE_PREDICTED_CHECK", "Vorhergesagte Werte"},
		{"IDK_NONLINEAR_SAVE_PREDICTED_CHECK_KEY",Integer.valueOf(80)},
		
		{"IDS_NONLINEAR_SAVE_RESIDUALS_CHECK", "Residuen"},
		{"IDK_NONLINEAR_SAVE_RESIDUALS_CHECK_KEY",Integer.valueOf(82)},
		
		{"IDS_NONLINEAR_SAVE_DERIVATIVES_CHECK", "Ableitungen"},
		{"IDK_NONLINEAR_SAVE_DERIVATIVES_CHECK_KEY",Integer.valueOf(68)},
		
		{"IDS_NONLINEAR_SAVE_LOSS_CHECK", "Werte der Verlustfunktion"},
		{"IDK_NONLINEAR_SAVE_LOSS_CHECK_KEY",Integer.valueOf(76)},
		

		/*========================================================================*/
		/*    Nonlinear OPTIONS Sub dialog  */
		/*========================================================================*/
		
		
		{"IDS_NONLINEAR_OPTIONS_TITLE", "Nicht lineare Regression: Optionen"},
		
		{"IDS_NONLINEAR_OPTIONS_BOOTSTRAP_CHECK", "Bootstrap-Sch\u00E4tzungen des Standardfehlers"},
		{"IDK_NONLINEAR_OPTIONS_BOOTSTRAP_CHECK_KEY",Integer.valueOf(66)},
		
		{"IDS_NONLINEAR_OPTIONS_EST_METHOD", "Sch\u00E4tzmethode"},
		
		{"IDS_NONLINEAR_OPTIONS_SEQ_PROGRA_RADIO", "Sequenzielle quadratische Optimierung"},
		{"IDK_NONLINEAR_OPTIONS_SEQ_PROGRA_RADIO_KEY",Integer.valueOf(83)},
		
		{"IDS_NONLINEAR_OPTIONS_LEVEN_MARQ_RADIO", "Levenberg-Marquardt"},
		{"IDK_NONLINEAR_OPTIONS_LEVEN_MARQ_RADIO_KEY",Integer.valueOf(76)},
		
	    
		{"IDS_NONLINEAR_OPTIONS_SEQ_PROGRA", "Sequenzielle quadratische Optimierung"},
		
	    
		{"IDS_NONLINEAR_OPTIONS_LEVEN_MARQ", "Levenberg-Marquardt"},
		
		
	    
		{"IDS_NONLINEAR_OPTIONS_SEQ_MAX_ITER_COLON_LABEL", "Maximalzahl der Iterationen:"},
		{"IDK_NONLINEAR_OPTIONS_SEQ_MAX_ITER_COLON_LABEL_KEY",Integer.valueOf(77)},
		
		{"IDS_NONLINEAR_OPTIONS_STEP_LIMIT_COLON_LABEL", "Schrittweite:"},
		{"IDK_NONLINEAR_OPTIONS_STEP_LIMIT_COLON_LABEL_KEY",Integer.valueOf(84)},
		
		{"IDS_NONLINEAR_OPTIONS_OPT_TOL_COLON_LABEL", "Optimalit\u00E4tstoleranz:"},
		{"IDK_NONLINEAR_OPTIONS_OPT_TOL_COLON_LABEL_KEY",Integer.valueOf(79)},
		
		{"IDS_NONLINEAR_OPTIONS_FUNCT_PREC_COLON_LABEL", "Funktionsgenauigkeit:"},
		{"IDK_NONLINEAR_OPTIONS_FUNCT_PREC_COLON_LABEL_KEY",Integer.valueOf(70)},
		
		{"IDS_NONLINEAR_OPTIONS_INFINITE_STEP_COLON_LABEL", "Unendliche Schrittweite:"},
		{"IDK_NONLINEAR_OPTIONS_INFINITE_STEP_COLON_LABEL_KEY",Integer.valueOf(73)},
		
		
		
		{"IDS_NONLINEAR_OPTIONS_LEVEN_MAX_ITER_COLON_LABEL", "Maximalzahl der Iterationen:"},
		{"IDK_NONLINEAR_OPTIONS_LEVEN_MAX_ITER_COLON_LABEL_KEY",Integer.valueOf(88)},
		  
		{"IDS_NONLINEAR_OPTIONS_SUM_SQR_COLON_LABEL", "Konvergenz der Quadratsummen:"},
		{"IDK_NONLINEAR_OPTIONS_SUM_SQR_COLON_LABEL_KEY",Integer.valueOf(81)},
		
		
		{"IDS_NONLINEAR_OPTIONS_PARAM_CONV_COLON_LABEL", "Parameterkonvergenz:"},
		{"IDK_NONLINEAR_OPTIONS_PARAM_CONV_COLON_LABEL_KEY",Integer.valueOf(67)},
		
		
		   
		{"IDS_NONLINEAR_OPTIONS_SSC+1", "1E-2"},
		{"IDS_NONLINEAR_OPTIONS_SSC+2", "1E-3"},
		{"IDS_NONLINEAR_OPTIONS_SSC+3", "1E-4"},
		{"IDS_NONLINEAR_OPTIONS_SSC+4", "1E-5"},
		{"IDS_NONLINEAR_OPTIONS_SSC+5", "1E-6"},
		{"IDS_NONLINEAR_OPTIONS_SSC+6", "1E-7"},
		{"IDS_NONLINEAR_OPTIONS_SSC+7", "1E-8"},
		{"IDS_NONLINEAR_OPTIONS_SSC+8", "1E-9"},
		{"IDS_NONLINEAR_OPTIONS_SSC+9", "1E-10"},
		{"IDS_NONLINEAR_OPTIONS_SSC+10", "Inaktivieren"},
		
		{"IDS_NONLINEAR_OPTIONS_PARC+1", "1E-2"},
		{"IDS_NONLINEAR_OPTIONS_PARC+2", "1E-3"},
		{"IDS_NONLINEAR_OPTIONS_PARC+3", "1E-4"},
		{"IDS_NONLINEAR_OPTIONS_PARC+4", "1E-5"},
		{"IDS_NONLINEAR_OPTIONS_PARC+5", "1E-6"},
		{"IDS_NONLINEAR_OPTIONS_PARC+6", "1E-7"},
		{"IDS_NONLINEAR_OPTIONS_PARC+7", "1E-8"},
		{"IDS_NONLINEAR_OPTIONS_PARC+8", "1E-9"},
		{"IDS_NONLINEAR_OPTIONS_PARC+9", "1E-10"},
		{"IDS_NONLINEAR_OPTIONS_PARC+10", "Inaktivieren"},
		
		{"IDS_NONLINEAR_OPTIONS_OPT+1", "Standard"},
		{"IDS_NONLINEAR_OPTIONS_OPT+2",  "1"},
		{"IDS_NONLINEAR_OPTIONS_OPT+3",  "1E-1"},
		{"IDS_NONLINEAR_OPTIONS_OPT+4",  "1E-2"},
		{"IDS_NONLINEAR_OPTIONS_OPT+5",  "1E-3"},
		{"IDS_NONLINEAR_OPTIONS_OPT+6",  "1E-4"},
		{"IDS_NONLINEAR_OPTIONS_OPT+7",  "1E-5"},
		{"IDS_NONLINEAR_OPTIONS_OPT+8",  "1E-6"},
		{"IDS_NONLINEAR_OPTIONS_OPT+9",  "1E-7"},
		{"IDS_NONLINEAR_OPTIONS_OPT+10", "1E-8"},
		{"IDS_NONLINEAR_OPTIONS_OPT+11", "1E-9"},
		{"IDS_NONLINEAR_OPTIONS_OPT+12", "1E-10"},
		{"IDS_NONLINEAR_OPTIONS_OPT+13", "1E-11"},
		{"IDS_NONLINEAR_OPTIONS_OPT+14", "1E-12"},
		{"IDS_NONLINEAR_OPTIONS_OPT+15", "1E-13"},
		{"IDS_NONLINEAR_OPTIONS_OPT+16", "1E-14"},
		{"IDS_NONLINEAR_OPTIONS_OPT+17", "1E-15"},
		
		{"IDS_NONLINEAR_OPTIONS_FUN+1", "Standard"},
		{"IDS_NONLINEAR_OPTIONS_FUN+2",  "1E-1"},
		{"IDS_NONLINEAR_OPTIONS_FUN+3",  "1E-2"},
		{"IDS_NONLINEAR_OPTIONS_FUN+4",  "1E-3"},
		{"IDS_NONLINEAR_OPTIONS_FUN+5",  "1E-4"},
		{"IDS_NONLINEAR_OPTIONS_FUN+6",  "1E-5"},
		{"IDS_NONLINEAR_OPTIONS_FUN+7",  "1E-6"},
		{"IDS_NONLINEAR_OPTIONS_FUN+8",  "1E-7"},
		{"IDS_NONLINEAR_OPTIONS_FUN+9",  "1E-8"},
		{"IDS_NONLINEAR_OPTIONS_FUN+10", "1E-9"},
		{"IDS_NONLINEAR_OPTIONS_FUN+11", "1E-10"},
		{"IDS_NONLINEAR_OPTIONS_FUN+12", "1E-11"},
		{"IDS_NONLINEAR_OPTIONS_FUN+13", "1E-12"},
		{"IDS_NONLINEAR_OPTIONS_FUN+14", "1E-13"},
		{"IDS_NONLINEAR_OPTIONS_FUN+15", "1E-14"},
		{"IDS_NONLINEAR_OPTIONS_FUN+16", "1E-15"},
		{"IDS_NONLINEAR_OPTIONS_FUN+17", "Inaktivieren"},
		
		{"IDS_NONLINEAR_OPTIONS_ISTEP+1",  "1E+20"},
		{"IDS_NONLINEAR_OPTIONS_ISTEP+2",  "1E+19"},
		{"IDS_NONLINEAR_OPTIONS_ISTEP+3",  "1E+18"},
		{"IDS_NONLINEAR_OPTIONS_ISTEP+4",  "1E+17"},
		{"IDS_NONLINEAR_OPTIONS_ISTEP+5",  "1E+16"},
		{"IDS_NONLINEAR_OPTIONS_ISTEP+6",  "1E+15"},
		{"IDS_NONLINEAR_OPTIONS_ISTEP+7",  "1E+14"},
		{"IDS_NONLINEAR_OPTIONS_ISTEP+8",  "1E+13"},
		{"IDS_NONLINEAR_OPTIONS_ISTEP+9",  "1E+12"},
		{"IDS_NONLINEAR_OPTIONS_ISTEP+10", "1E+11"},
		{"IDS_NONLINEAR_OPTIONS_ISTEP+11", "1E+10"},
		
		
		/*========================================================================*/
		/*    Nonlinear PARAMETER Sub dialog  */
		/*========================================================================*/
		
		{"IDS_NONLINEAR_PARAM_TITLE", "Nicht lineare Regression: Parameter"},
		
		
		{"IDS_NONLINEAR_PARAM_NAME_COLON", "Name:  "},
		
		{"IDK_NONLINEAR_PARAM_NAME_COLON_KEY",Integer.valueOf(78)},
		{"IDS_NONLINEAR_PARAM_VALUE_COLON", "Anfangswert:"},
		{"IDK_NONLINEAR_PARAM_VALUE_COLON_KEY",Integer.valueOf(83)},
		
		{"IDS_NONLINEAR_PARAM_USE_START_VALUE_PREV_ANA_CHECK", "Anfangswerte aus voriger Analyse verwenden"},
		{"IDK_NONLINEAR_PARAM_USE_START_VALUE_PREV_ANA_CHECK_KEY",Integer.valueOf(85)},
		
		
		{"ERR_NONLINEAR_PARAM_DELETE_CONS_OPTION", "Sollen die Nebenbedingungen im Zusammenhang mit diesem Parameter gel\u00F6scht werden?"},
		
		{"ERR_NONLINEAR_PARAM_DELETE_LOSS_OPTION", "Dieser Parameter wird in der benutzerdefinierten Verlustfunktion verwendet. Soll diese Funktion gel\u00F6scht werden?"},
		
		{"ERR_NONLINEAR_PARAM_NAME_INVALID", "Ung\u00FCltiger Parametername"},
		
		
		/*========================================================================*/
		/*    Nonlinear LOSS Sub dialog  */
		/*========================================================================*/
		
		{"IDS_NONLINEAR_LOSS_TITLE", "Nicht lineare Regression: Verlustfunktion"},
		
		{"IDS_NONLINEAR_LOSS_PARAMETERS_COLON", "Parameter:"},
		{"IDK_NONLINEAR_LOSS_PARAMETERS_COLON_KEY",Integer.valueOf(80)},
		
		
		{"IDS_NONLINEAR_LOSS_SUM_SQRD_RES_RADIO", "Summe der quadrierten Residuen"},
		{"IDK_NONLINEAR_LOSS_SUM_SQRD_RES_RADIO_KEY",Integer.valueOf(83)},
		
		
		{"IDS_NONLINEAR_LOSS_FUNCTION_COLON_RADIO", "Benutzerdefinierte Verlustfunktion:"},
		{"IDK_NONLINEAR_LOSS_FUNCTION_COLON_RADIO_KEY",Integer.valueOf(85)},
		
		{"IDS_NONLINEAR_LOSS_FUNCTIONS_COLON", "Funktionen:"},
		{"IDK_NONLINEAR_LOSS_FUNCTIONS_COLON_KEY",Integer.valueOf(70)},
		
		//Error msgs
		{"ERR_NONLINEAR_USE_SEQUENTIAL_QUA_PROG_OPTION", "Sie haben Parameternebenbedingungen oder eine Verlustfunktion angegeben. Diese Optionen sind beim voreingestellten Levenberg-Marquardt Algorithmus nicht m\u00F6glich. Soll der sequenzielle, quadratische Programmieralgorithmus verwendet werden?"},
	
		{"ERR_NONLINEAR_DUPLICATE_NAME", "Dieser Variablenname wird bereits f\u00FCr eine andere zu erstellende Variable verwendet."},
		
		{"ERR_NONLINEAR_PARAM_CHANGES_PENDING", "\u00C4nderungen anstehend."},
	
		
		//PROBIT
		{"IDS_PROBIT_RES_FREQ", "Antworth\u00E4ufigkeit:"},
		{"IDK_PROBIT_RES_FREQ_KEY",Integer.valueOf(83)},
		
		{"IDS_PROBIT_TOTAL", "Beobachtete Gesamtzahl:"},
		{"IDK_PROBIT_TOTAL_KEY",Integer.valueOf(84)},
		
		{"IDS_PROBIT_FACTOR", "Faktor:"},
		{"IDK_PROBIT_FACTOR_KEY",Integer.valueOf(70)},
		
		
		{"IDS_PROBIT_DEFINE", "Spannweite definieren..."},
		{"IDK_PROBIT_DEFINE_KEY",Integer.valueOf(69)},
		
		
		{"IDS_PROBIT_COVARIATE", "Kovariate(n)"},
		{"IDK_PROBIT_COVARIATE_KEY",Integer.valueOf(67)},
		
		{"IDS_PROBIT_TRANSFORM", "Transformation:"},
		{"IDK_PROBIT_TRANSFORM_KEY",Integer.valueOf(78)},
		
		{"IDS_PROBIT_PROBIT", "Probit"},
		{"IDK_PROBIT_PROBIT_KEY",Integer.valueOf(66)},
		
		{"IDS_PROBIT_LOGIT", "Logit"},
		{"IDK_PROBIT_LOGIT_KEY",Integer.valueOf(76)},
		
		{"IDS_PROBIT_MODEL", "Modell"},
		{"IDS_PROBIT_ANALYSIS", "Probit-Analyse"},
		
		{"IDS_PROBIT_MODEL_VALUES", new String[]{"Ohne","Logarithmus zur Basis 10","Nat\u00FCrl. Log"}},
		
		{"IDS_PROBIT_DEFINE_RANGE", "Probit-Analyse: Spannweite definieren"},
		
		
		{"IDS_PROBIT_OPT_TITLE", "Probit-Analyse: Optionen"},
		
		
		{"IDS_PROBIT_STATISTICS", "Statistiken"},
		
		{"IDS_PROBIT_NATURAL_RESPONSE", "Nat\u00FCrliche R\u00FCcklaufquote"},
		
		{"IDS_PROBIT_CRITERIA", "Kriterien"},
		
		{"IDS_PROBIT_FREQUECIES", "H\u00E4ufigkeiten"},
		{"IDK_PROBIT_FREQUECIES_KEY",Integer.valueOf(70)},
		
		{"IDS_PROBIT_MEDIAN", "Mittlere effektive Dosis"},
		{"IDK_PROBIT_MEDIAN_KEY",Integer.valueOf(82)},
		
		{"IDS_PROBIT_PARALLELISM", "Parallelit\u00E4tstest"},
		{"IDK_PROBIT_PARALLELISM_KEY",Integer.valueOf(80)},
		
		{"IDS_PROBIT_FIDUCIAL", "Fiduzial-Konfidenzintervalle"},
		{"IDK_PROBIT_FIDUCIAL_KEY",Integer.valueOf(68)},
		
		{"IDS_PROBIT_SIGNIFICANCE", "Signifikanzniveau zur Verwendung des Heterogenit\u00E4tsfaktors:"},
		{"IDK_PROBIT_SIGNIFICANCE_KEY",Integer.valueOf(76)},
		
		{"IDS_PROBIT_NONE", "Ohne"},
		{"IDK_PROBIT_NONE_KEY",Integer.valueOf(78)},
		
		
		{"IDS_PROBIT_CAL_DATA", "Aus den Daten berechnen"},
		{"IDK_PROBIT_CAL_DATA_KEY",Integer.valueOf(67)},
		
		{"IDS_PROBIT_VALUE", "Wert:"},
		{"IDK_PROBIT_VALUE_KEY",Integer.valueOf(86)},
		
		{"IDS_PROBIT_MAX_ITERATIONS", "Maximalzahl der Iterationen:"},
		{"IDK_PROBIT_MAX_ITERATIONS_KEY",Integer.valueOf(77)},
		
		{"IDS_PROBIT_STEP_LIMIT", "Schrittweite:"},
		{"IDK_PROBIT_STEP_LIMIT_KEY",Integer.valueOf(83)},
		
		{"IDS_PROBIT_OPTIMALITY", "Optimalit\u00E4tstoleranz:"},
		{"IDK_PROBIT_OPTIMALITY_KEY",Integer.valueOf(79)},
		
		{"IDS_PROBIT_OPT_TOLERANCE_VALUES",new String[]{"Standard","1","1E-1","1E-2","1E-3","1E-4","1E-5","1E-6","1E-7","1E-8","1E-9","1E-10","1E-11","1E-12","1E-13","1E-14","1E-15"}},
		{"IDS_PROBIT_SOURCE_LABEL", ""},
		{"IDK_PROBIT_SOURCE_LABEL_KEY",Integer.valueOf(35)},
		
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_TITLE", "Multinomiale logistische Regression"},
		
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_SOURCE_LIST_LABEL", ""},
		{"IDK_MULTINOMIAL_LOGISTIC_REGRESSION_SOURCE_LIST_LABEL_KEY",Integer.valueOf(35)},
		
		{"IDS_CRITERIA_3DOT", "Kriterien..."},
		{"IDK_CRITERIA_3DOT_KEY",Integer.valueOf(69)},
		
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_SAVE_3DOT", "Speichern..."},
		{"IDK_MULTINOMIAL_LOGISTIC_REGRESSION_SAVE_3DOT_KEY",Integer.valueOf(86)},
		
		{"IDS_DEPENDENT", "Abh\u00E4ngige Variable:"},
		{"IDK_DEPENDENT_KEY",Integer.valueOf(68)},
		
		{"IDS_REFERENCE_CATEGORY_3DOT", "Referenzkategorie..."},
		{"IDK_REFERENCE_CATEGORY_3DOT_KEY",Integer.valueOf(78)},
		
		{"IDS_REFERENCE_CATEGORY_LAST", "Letzter Wert"},
		{"IDS_REFERENCE_CATEGORY_FIRST", "Erster Wert"},
		{"IDS_REFERENCE_CATEGORY_CUSTOM", "Benutzerdefiniert"},
		
		{"IDS_FACTORS", "Faktor(en):"},
		{"IDK_FACTORS_KEY",Integer.valueOf(70)},
		
		{"IDK_COVARIATE_KEY",Integer.valueOf(67)},
		
		
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_COVARIATE", "Kovariate(n):"},
		{"IDK_MULTINOMIAL_LOGISTIC_REGRESSION_COVARIATE_KEY",Integer.valueOf(67)},
		
	
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_TITLE", "Multinomiale logistische Regression: Modell"},
		
		{"IDS_SPECIFY_MODEL", "Modell angeben"},
		{"IDS_MAIN_EFFECTS", "Haupteffekte"},
		{"IDK_MAIN_EFFECTS_KEY", Integer.valueOf(77)},
		
		{"IDS_FULL_FACTORIAL", "Ges\u00E4ttigtes Modell"},
		{"IDK_FULL_FACTORIAL_KEY", Integer.valueOf(65)},
		
		{"IDS_CUSTOM_STEPWISE", "Benutzerdefiniert/Schrittweise"},
		{"IDK_CUSTOM_STEPWISE_KEY", Integer.valueOf(67)},
		
		
		{"IDS_FACTORS_AND_COVARIATES", "Faktoren und Kovariaten:"},
		{"IDK_FACTORS_AND_COVARIATES_KEY", Integer.valueOf(70)},
	
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS", "Terme erstellen"},
		
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION1", "Interaktion"},
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION2", "Haupteffekte"},
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION3", "Alle 2-Wege"},
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION4", "Alle 3-Wege"},
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION5", "Alle 4-Wege"},
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION6", "Alle 5-Wege"},
		
		
		
		
		{"IDS_FORCED_ENTRY_TERMS", "Terme f\u00FCr erzwungenen Einschluss:"},
		{"IDK_FORCED_ENTRY_TERMS_KEY", Integer.valueOf(79)},
		
		{"IDS_STEPWISE_TERMS", "Terme f\u00FCr schrittweisen Einschluss:"},
		{"IDK_STEPWISE_TERMS_KEY", Integer.valueOf(83)},
		
		{"IDS_STEPWISE_METHOD", "Schrittweise Methode:"},
		{"IDK_STEPWISE_METHOD_KEY", Integer.valueOf(87)},
		
		{"IDS_STEPWISE_METHOD_OPTION1", "Vorw\u00E4rtsauswahl"},
		{"IDS_STEPWISE_METHOD_OPTION2", "R\u00FCckw\u00E4rtselimination"},
		{"IDS_STEPWISE_METHOD_OPTION3", "Schrittweise vorw\u00E4rts"},
		{"IDS_STEPWISE_METHOD_OPTION4", "Schrittweise r\u00FCckw\u00E4rts"},
		
		
		
		{"IDS_INSTERCEPT_IN_MODEL", "Konstanten Term in Modell einschlie\u00DFen"},
		{"IDK_INSTERCEPT_IN_MODEL_KEY", Integer.valueOf(78)},
		
		{"ERR_UNIQUE_TERMS_ERROR","Mindestens einer der hinzugef\u00FCgten Terme wurde bereits an einer anderen Position im Modell angegeben. Alle Terme, die f\u00FCr erzwungenen Einschluss und schrittweise Auswahl eingegeben werden, m\u00FCssen eindeutig sein."},
				
			
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_STATISTICS_TITLE", "Multinomiale logistische Regression: Statistiken"},
		
		{"IDS_CASE_PROCESSING_SUMMARY", "Zusammenfassung der Fallverarbeitung"},
		{"IDK_CASE_PROCESSING_SUMMARY_KEY", Integer.valueOf(83)},
	
		{"IDS_MULTINOMIAL_LOGISTIC_MODEL", "Modell"},
		
		
			
		{"IDS_PSEUDO_R_SQUARE", "Pseudo-R-Quadrat"},
		{"IDK_PSEUDO_R_SQUARE_KEY", Integer.valueOf(80)},
		
		{"IDS_STEP_SUMMARY", "Zusammenfassung der Schritte"},
		{"IDK_STEP_SUMMARY_KEY", Integer.valueOf(77)},
		
		{"IDS_MODEL_FITTING_INFORMATION", "Informationen zur Modellanpassung"},
		{"IDK_MODEL_FITTING_INFORMATION_KEY", Integer.valueOf(68)},
		
		{"IDS_INFORMATION_CRITERIA", "Informationskriterien"},
		{"IDK_INFORMATION_CRITERIA_KEY", Integer.valueOf(73)},
		
		{"IDS_CELL_PROBABLITIES", "Zellwahrscheinlichkeiten"},
		{"IDK_CELL_PROBABLITIES_KEY", Integer.valueOf(66)},
		
		{"IDS_CLASSIFICATION_TABLE", "Klassifikationstabelle"},
		{"IDK_CLASSIFICATION_TABLE_KEY", Integer.valueOf(84)},
		
		{"IDS_GOODNESS_OF_FIT", "Anpassungsg\u00FCte"},
		{"IDK_GOODNESS_OF_FIT_KEY", Integer.valueOf(71)},
		
		{"IDS_MONOTONICITY_MEASURE", "Monotonizit\u00E4tsma\u00DFe"},
		{"IDK_MONOTONICITY_MEASURE_KEY", Integer.valueOf(79)},
		
		{"IDS_MULTINOMIAL_LOGISTIC_PARAMETERS", "Parameter"},
		
		{"IDS_PARAMETER_ESTIMATES", "Sch\u00E4tzungen"},
		{"IDK_PARAMETER_ESTIMATES_KEY", Integer.valueOf(69)},
		
		{"IDS_LIKELIHOOD_RATIO_TESTS", "Tests f\u00FCr Likelihood-Quotienten"},
		{"IDK_LIKELIHOOD_RATIO_TESTS_KEY", Integer.valueOf(76)},
		
		{"IDS_ASMPTOTIC_CORRELATIONS", "Asymptotische Korrelationen"},
		{"IDK_ASMPTOTIC_CORRELATIONS_KEY", Integer.valueOf(65)},
		
		{"IDS_ASMPTOTIC_COVARIANCES", "Asymptotische Kovarianzen"},
		{"IDK_ASMPTOTIC_COVARIANCES_KEY", Integer.valueOf(67)},
		
		{"IDS_PARAMETER_CONFIDENCE_INTERVAL", "Konfidenzintervall(%):"},
		{"IDK_PARAMETER_CONFIDENCE_INTERVAL_KEY", Integer.valueOf(78)},
		
	
		{"IDS_DEFINE_SUBPOPULATIONS", "Teilgesamtheiten definieren"},
		
		{"IDS_PATTERNS_BY_FACTORS", "Faktoren und Kovariaten definieren Kovariatenstruktur"},
		{"IDK_PATTERNS_BY_FACTORS_KEY", Integer.valueOf(70)},
		
		
		{"IDS_PATTERNS_BY_GIVEN_LIST", "Folgende Variablenliste definiert Kovariatenstruktur"},
		{"IDK_PATTERNS_BY_GIVEN_LIST_KEY", Integer.valueOf(86)},
		
		
		{"IDS_SUBPOPULATIONS", "Teilgesamtheiten:"},
		{"IDK_SUBPOPULATIONS_KEY", Integer.valueOf(85)},
		
		
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_TITLE", "Multinomiale logistische Regression: Konvergenzkriterien"},
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_ITERATIONS", "Iterationen"},
		
		{"IDS_MAXIMUM_ITERATIONS", "Maximalzahl der Iterationen:"},
		{"IDK_MAXIMUM_ITERATIONS_KEY", Integer.valueOf(77)},
		
		
		{"IDS_MAXIMUM_STEP_HALVING", "Maximalzahl f\u00FCr Schritthalbierung:"},
		{"IDK_MAXIMUM_STEP_HALVING_KEY", Integer.valueOf(88)},
		
		
		{"IDS_LOG_LIKELIHOOD_CONVERGENCE", "Log-Likelihood-Konvergenz:"},
		{"IDK_LOG_LIKELIHOOD_CONVERGENCE_KEY", Integer.valueOf(76)},
		
		
		{"IDS_PARAMETER_CONVERGENCE", "Parameterkonvergenz:"},
		{"IDK_PARAMETER_CONVERGENCE_KEY", Integer.valueOf(80)},
		
		
		{"IDS_ITERATION_HISTORY", "Iterationsverlauf ausgeben alle"},
		{"IDK_ITERATION_HISTORY_KEY", Integer.valueOf(72)},
		
		
		{"IDS_ITERATION_HISTORY_STEPS", "Schritt(e)"},
		
		{"IDS_CHECK_DATA_POINT_SEPARATION", "Pr\u00FCfen der Datenpunkttrennung ab Iteration"},
		{"IDK_CHECK_DATA_POINT_SEPARATION_KEY", Integer.valueOf(67)},
		
		{"IDS_CHECK_DATA_POINT_SEPARATION_ITERATION", "Vorw\u00E4rts"},
		
		{"IDS_DELTA", "Delta:"},
		{"IDK_DELTA_KEY", Integer.valueOf(68)},
		
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_SINGULARITY_TOLERANCE", "Toleranz f\u00FCr Pr\u00FCfung auf Singularit\u00E4t:"},
		{"IDK_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_SINGULARITY_TOLERANCE_KEY", Integer.valueOf(83)},
	
		
		{"IDK_SINGULARITY_TOLERANCE_KEY", Integer.valueOf(83)},
		
		
		{"ERR_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_OUT_OF_RANGE","Ein Wert in einem Textfeld liegt au\u00DFerhalb der Spannweite."},
				
		
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_OPTIONS_TITLE", "Multinomiale logistische Regression: Optionen"},
		
		
		{"IDS_DISPERSION_SCALE", "Streuungsma\u00DFstab"},
		
		{"IDS_SCALE", "Skala:"},
		{"IDK_SCALE_KEY", Integer.valueOf(76)},
		
		
		{"IDS_SCALE_OPTION_NONE", "Ohne"},
		{"IDS_SCALE_OPTION_USER_DEFINED", "Benutzerdefiniert"},
		{"IDS_SCALE_OPTION_PEARSON", "Pearson"},
		{"IDS_SCALE_OPTION_DEVIANCE", "Abweichung"},
		
		{"IDS_SCALE_VALUE", "Wert:"},
		
		{"IDK_SCALE_VALUE_KEY", Integer.valueOf(86)},
		
		
		{"IDS_STEPWISE_OPTIONS", "Schrittweise Optionen"},
		
		{"IDS_CONTRAINT_ENTRY", "Einschluss und Ausschluss von Termen hierarchisch einschr\u00E4nken"},
		{"IDK_CONTRAINT_ENTRY_KEY", Integer.valueOf(72)},
		
		{"IDS_COVARIATES_LIKE_FACTORS", "Kovariaten zum Zwecke der Hierarchiebestimmung wie Faktoren behandeln"},
		{"IDK_COVARIATES_LIKE_FACTORS_KEY", Integer.valueOf(84)},
		
		{"IDS_FACTORIAL_TERMS", "Nur faktorielle Terme bei der Hierarchiebestimmung ber\u00FCcksichtigen; alle Terme mit Kovariaten k\u00F6nnen jederzeit aufgenommen werden"},
		{"IDK_FACTORIAL_TERMS_KEY", Integer.valueOf(67)},
		
		{"IDS_COVARIATE_EFFECTS", "Innerhalb von Kovariateneffekten nur faktorielle Terme bei der Hierarchiebestimmung ber\u00FCcksichtigen"},
		{"IDK_COVARIATE_EFFECTS_KEY", Integer.valueOf(87)},
		
		{"IDS_ENTRY_PROBABLITY", "Wahrscheinlichkeit f\u00FCr Einschluss:"},
		{"IDK_ENTRY_PROBABLITY_KEY", Integer.valueOf(69)},
		
		{"IDS_ENTRY_TEST", "Einschlusstest:"},
		{"IDK_ENTRY_TEST_KEY", Integer.valueOf(78)},
		
		{"IDS_ENTRY_TEST_OPTION1", "Likelihood-Quotient"},
		{"IDS_ENTRY_TEST_OPTION2", "Score"},
		
		
		{"IDS_REMOVAL_PROBABLITY", "Wahrscheinlichkeit f\u00FCr Ausschluss:"},
		{"IDK_REMOVAL_PROBABLITY_KEY", Integer.valueOf(82)},
		
		{"IDS_REMOVAL_TEST", "Ausschlusstest:"},
		{"IDK_REMOVAL_TEST_KEY", Integer.valueOf(83)},
		
		{"IDS_REMOVAL_TEST_OPTION1", "Likelihood-Quotient"},
		{"IDS_REMOVAL_TEST_OPTION2", "Wald"},
		
		{"IDS_MINIMUM_STEPPED_EFFECTS", "Mindestanzahl schrittweise ermittelter Effekte im Modell (bei r\u00FCckw\u00E4rts verlaufenden Methoden)"},
		{"IDK_MINIMUM_STEPPED_EFFECTS_KEY", Integer.valueOf(77)},
		
		{"IDS_MAXIMUM_STEPPED_EFFECTS", "Maximale Anzahl schrittweise ermittelter Effekte im Modell (bei vorw\u00E4rts verlaufenden Methoden)"},
		{"IDK_MAXIMUM_STEPPED_EFFECTS_KEY", Integer.valueOf(88)},
		
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_SAVE_TITLE", "Multinomiale logistische Regression: Speichern"},
		
		{"IDS_SAVED_VARIABLES", "Gespeicherte Variablen"},
		
		{"IDS_ESTIMATED_RESPONSE_PROBABLITIES", "Gesch\u00E4tzte Wahrscheinlichkeiten f\u00FCr abh\u00E4ngige Variable"},
		{"IDK_ESTIMATED_RESPONSE_PROBABLITIES_KEY", Integer.valueOf(69)},
		
		{"IDS_PREDICTED_CATEGORY", "Vorhergesagte Kategorie"},
		{"IDK_PREDICTED_CATEGORY_KEY", Integer.valueOf(68)},
		
		{"IDS_PREDICTED_CATEGORY_PROBABILITY", "Vorhergesagte Kategoriewahrscheinlichkeit"},
		{"IDK_PREDICTED_CATEGORY_PROBABILITY_KEY", Integer.valueOf(80)},
		
		{"IDS_ACTUAL_CATEGORY_PROBABILITY", "Tats\u00E4chliche Kategoriewahrscheinlichkeit"},
		{"IDK_ACTUAL_CATEGORY_PROBABILITY_KEY", Integer.valueOf(65)},
		
		
		
		{"IDS_EXPORT_TO_XML_FILE", "Modellinformationen in XML-Datei exportieren"},
		{"IDS_BROWSE", "Durchsuchen..."},
		{"IDK_BROWSE_KEY", Integer.valueOf(66)},
		
		{"IDS_INCLUDE_COVARIANCE_MATRIX", "Kovarianzmatrix speichern"},
		{"IDK_INCLUDE_COVARIANCE_MATRIX_KEY", Integer.valueOf(73)},
		
		
		
		{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_FILE_CHOOSER_TITLE", "Multinomiale logistische Regression: In Datei speichern"},
		
	
		 
		{"IDS_FILE_SAVE", "Speichern"},	
		
		
		{"IDS_XML_FILE_FILTER", "Extensible Markup Language (*.xml)"},
		
    	{"IDS_XML_FILE_FILTER_EXTENSION", ".xml"},
    	   
    	{"ERR_DIR_MISSING","Das Verzeichnis %s existiert nicht. M\u00F6chten Sie es anlegen?"},
    			
    	{"ERR_FILE_OVERWRITE","Die Datei %s ist bereits vorhanden.\nErsetzen?"},
    			
    	{"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_REFERENCE_CATEGORY_TITLE", "Multinomiale logistische Regression: Referenzkategorie"},
    	
    	{"IDS_REFERENCE_CATEGORY", "Referenzkategorie"},
    	{"IDS_FIRST_CATEGORY", "Erste Kategorie"},
    	{"IDK_FIRST_CATEGORY_KEY", Integer.valueOf(70)},
    	{"IDS_LAST_CATEGORY", "Letzte Kategorie"},
    	{"IDK_LAST_CATEGORY_KEY", Integer.valueOf(76)},
    	{"IDS_CUSTOM_CATEGORY", "Benutzerdefiniert"},
    	
    	{"IDK_CUSTOM_CATEGORY_KEY", Integer.valueOf(67)},
    	{"IDS_CUSTOM_CATEGORY_VALUE", "Wert"},
    	{"IDK_CUSTOM_CATEGORY_VALUE_KEY", Integer.valueOf(86)},
    	{"IDS_CATEGORY_ORDER", "Kategoriereihenfolge"},
    	{"IDS_CATEGORY_ORDER_ASCENDING", "Aufsteigend"},
    	{"IDK_CATEGORY_ORDER_ASCENDING_KEY", Integer.valueOf(65)},
    	{"IDS_CATEGORY_ORDER_DESCENDING", "Absteigend"},
    	{"IDK_CATEGORY_ORDER_DESCENDING_KEY", Integer.valueOf(68)},
    	
    	{"IDS_TWO_STAGE_SOURCE_LIST_LABEL", " "},
		{"IDK_TWO_STAGE_SOURCE_LIST_LABEL_KEY",Integer.valueOf(35)},
		
		
		{"IDS_TWO_STAGE_LEAST_SQUARES", "Zweistufige kleinste Quadrate"},
		
		{"IDS_DEPENDENT_COLON", "Abh\u00E4ngige Variable:"},
		{"IDK_DEPENDENT_COLON_KEY",Integer.valueOf(68)},
	    		
		{"IDS_EXPLANATORY_COLON", "Erkl\u00E4rende Variablen:"},
		{"IDK_EXPLANATORY_COLON_KEY",Integer.valueOf(69)},
	    		
		{"IDS_INSTRUMENTAL_COLON", "Instrumentalvariablen:"},
		{"IDK_INSTRUMENTAL_COLON_KEY",Integer.valueOf(73)},
	
		//incldue cnst chk
		{"IDS_INCLUDE_CONSTANT_CHECK", "Konstante in Gleichung einschlie\u00DFen"},
		{"IDK_INCLUDE_CONSTANT_CHECK_KEY",Integer.valueOf(78)},
	
		{"ERR_WARNING_MSG_FOR_LISTS","Es muss mindestens genauso viele Instrumental-Variablen wie erkl\u00E4rende Variablen geben, um die zweistufige Kleinste-Quadrate-Gleichung zu sch\u00E4tzen."},
		
		{"ERR_CONFIRM_MSG_NEW_VARS","Mit der Spezifikation werden der Datendatei %1$d Variablen hinzugef\u00FCgt. Klicken Sie auf \"OK\", um alle %2$d Variablen zu speichern."},
		
		//Syntax title
		{"IDS_TWO_STAGE_LEAST_SQUARES_SYNTAX_TITLE", "Zweistufige kleinste Quadrate"},
			
		
		//Frame title
		{"IDS_TWO_STAGE_OPTIONS_TITLE", "Zweistufige kleinste Quadrate: Optionen"},
			
		
		//SAVE border title
		{"IDS_SAVE_NEW_VARIABLES", "Neue Variablen speichern"},
		
		//check box
		{"IDS_PREDICTED_CHECK", "Vorhergesagt"},
		{"IDK_PREDICTED_CHECK_KEY",Integer.valueOf(80)},
	    		
		{"IDS_RESIDUALS_CHECK", "Residuen"},
		{"IDK_RESIDUALS_CHECK_KEY",Integer.valueOf(82)},
	    		
		{"IDS_COVARIANCE_CHECK", "Kovarianz der Parameter anzeigen"},
		{"IDK_COVARIANCE_CHECK_KEY",Integer.valueOf(68)},
	    		
		
		
		{"IDS_WEIGHT_ESTIMATION_TITLE", "Gewichtungssch\u00E4tzung"},
		{"IDS_WEIGHT_ESTIMATION_SRCLIST_LABEL", ""},
		{"IDK_WEIGHT_ESTIMATION_SRCLIST_LABEL_KEY",Integer.valueOf(35)},
		
		{"IDS_WEIGHT_ESTIMATION_OPTIONS_TITLE", "Gewichtungssch\u00E4tzung: Optionen"},
		
		
		//Options frame
		{"IDS_WEIGHT_ESTIMATION_WEIGHT_FUNCTION_TITLE", "Gewichtungsfunktion ist 1/(Gewichtungsvar) ** Testst\u00E4rke"},
		
		
		{"IDS_WEIGHT_ESTIMATION_DISPLAY_ANOVA_TITLE", "ANOVA und Sch\u00E4tzungen anzeigen"},
		
		
		{"IDS_WEIGHT_ESTIMATION_OPTIONS_BEST_POWER", "F\u00FCr beste Testst\u00E4rke"},
		{"IDK_WEIGHT_ESTIMATION_OPTIONS_BEST_POWER_KEY",Integer.valueOf(66)},
	    		
		{"IDS_WEIGHT_ESTIMATION_OPTIONS_EACH_POWER_VALUE", "F\u00FCr jeden Wert der Testst\u00E4rke"},
		{"IDK_WEIGHT_ESTIMATION_OPTIONS_EACH_POWER_VALUE_KEY",Integer.valueOf(69)},
	    		
		
		{"IDS_WEIGHT_ESTIMATION_OPTIONS_SAVE_BEST_WEIGHT", "Beste Gewichtung als neue Variable speichern"},
		{"IDK_WEIGHT_ESTIMATION_OPTIONS_SAVE_BEST_WEIGHT_KEY",Integer.valueOf(83)},
	    		
		
		//labels for combo boxes
		{"IDS_WEIGHT_ESTIMATION_DEPENDENT", "Abh\u00E4ngige Variable:"},
		{"IDK_WEIGHT_ESTIMATION_DEPENDENT_KEY",Integer.valueOf(68)},
	    		
		{"IDS_WEIGHT_ESTIMATION_INDEPENDENT", "Unabh\u00E4ngige:"},
		{"IDK_WEIGHT_ESTIMATION_INDEPENDENT_KEY",Integer.valueOf(73)},
	    		
		{"IDS_WEIGHT_ESTIMATION_WEIGHT_VARIABLE", "Gewichtungsvariable:"},
		{"IDK_WEIGHT_ESTIMATION_WEIGHT_VARIABLE_KEY",Integer.valueOf(87)},
	    		
		
		{"IDS_WEIGHT_ESTIMATION_INCLUDE_CONSTANT", "Konstante in Gleichung einschlie\u00DFen"},
		{"IDK_WEIGHT_ESTIMATION_INCLUDE_CONSTANT_KEY",Integer.valueOf(67)},
	    		
		{"IDS_WEIGHT_ESTIMATION_POWER_RANGE", "Spannweite der Testst\u00E4rke:"},
		{"IDK_WEIGHT_ESTIMATION_POWER_RANGE_KEY",Integer.valueOf(78)},
	    		
		{"IDS_WEIGHT_ESTIMATION_THROUGH", "bis:"},
		{"IDK_WEIGHT_ESTIMATION_THROUGH_KEY",Integer.valueOf(84)},
	    		
		{"IDS_WEIGHT_ESTIMATION_BY", "Inkrement:"},
		{"IDK_WEIGHT_ESTIMATION_BY_KEY",Integer.valueOf(66)},
	    		
		
		{"ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_ASSOCIATED_TEXTVAL_SMALLER", "Der Wert in dem Textfeld muss kleiner-gleich dem Wert in dem verbundenen Textfeld sein."},
		{"ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_BY_TEXTVAL_SMALLER", "Die Schrittweite muss kleiner-gleich der Differenz der beiden vorhergehenden Textfelder sein."},
		{"ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_RANGE_LIMIT", "Die Spannweite f\u00FCr die Werte der Testst\u00E4rke darf maximal 150 Werte ergeben. Diese Spannweite muss ge\u00E4ndert werden."},
	
		{"ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_SPECIFICATION", "Mit dieser Spezifikation wird der Datendatei 1 Variable hinzugef\u00FCgt. Soll 1 Variable gespeichert werden."},
		
		{"ERR_WEIGHT_ESTIMATION_DEPENDENT_INDEPENDENT_MESSAGE", "Eine Variable kann nicht abh\u00E4ngig und zugleich unabh\u00E4ngig sein."},
		
		
		{"IDS_WEIGHT_ESTIMATION_SYNTAX_TITLE", "Gewichtungssch\u00E4tzung"},
			
		
		{"IDS_REG_LINEAR_TITLE","Lineare Regression"},
	    		
			
	   		
		{"IDK_REG_LINEAR_SAVE_BUTTON_KEY",Integer.valueOf(65)},
	    		
			
		{"IDS_REG_LINEAR_DEP_VAR_LIST_LABEL","Abh\u00E4ngige Variable:"},
		{"IDK_REG_LINEAR_DEP_VAR_LIST_LABEL_KEY",Integer.valueOf(68)},
	    		
		{"IDS_REG_LINEAR_SEL_VAR_LIST_LABEL","Auswahlvariable:"},
		{"IDK_REG_LINEAR_SEL_VAR_LIST_LABEL_KEY",Integer.valueOf(69)},
	    		
		{"IDS_REG_LINEAR_RULE_BUTTON","Bedingung..."},
		{"IDK_REG_LINEAR_RULE_BUTTON_KEY",Integer.valueOf(85)},
	  		
			
		{"IDS_REG_LINEAR_LAYER_METHOD_LABEL","Methode:"},
		{"IDK_REG_LINEAR_LAYER_METHOD_LABEL_KEY",Integer.valueOf(77)},
	    		
		{"IDS_REG_LINEAR_LAYER_LIST_LABEL","Unabh\u00E4ngige Variable(n):"},
		{"IDK_REG_LINEAR_LAYER_LIST_LABEL_KEY",Integer.valueOf(73)},
	    		
		{"IDS_REG_LINEAR_LAYERED_TITLE","Block "},
		{"IDK_REG_LINEAR_LAYERED_TITLE_KEY",Integer.valueOf(66)},
	    		
		{"IDS_REG_LINEAR_CASE_VAR_LIST_LABEL","Fallbeschriftungen:"},
		{"IDK_REG_LINEAR_CASE_VAR_LIST_LABEL_KEY",Integer.valueOf(67)},
	    		
		{"IDS_REG_LINEAR_WLS_VAR_LIST_LABEL","WLS-Gewichtung:"},
		{"IDK_REG_LINEAR_WLS_VAR_LIST_LABEL_KEY",Integer.valueOf(72)},
	    		
		{"IDS_REG_LINEAR_METHOD_COMBO",new String[]{"Einschluss","Schrittweise","Entfernen","R\u00FCckw\u00E4rts","Vorw\u00E4rts"}},
			

		//rules dlg
		{"IDS_REG_LINEAR_SOURCE_LABEL"," "},
		{"IDK_REG_LINEAR_SOURCE_LABEL_KEY",Integer.valueOf(35)},
	  			
	    		
		{"IDS_REG_LINEAR_RULES_TITLE","Lineare Regression: Bedingung aufstellen"},
	    		
	    		
		{"IDS_REG_LINEAR_RULES_DEFINE_LABEL","Auswahlregel definieren"},
		{"IDK_REG_LINEAR_RULES_DEFINE_LABEL_KEY",Integer.valueOf(68)},
			   
			
		{"IDS_REG_LINEAR_RULES_VALUE_LABEL","Wert:"},
		{"IDK_REG_LINEAR_RULES_VALUE_LABEL_KEY",Integer.valueOf(86)},
			
			
		{"IDS_REG_LINEAR_RULES_RULES_COMBO",
				new String[]{"gleich","ungleich",
			    			"kleiner als","kleiner-gleich",
			    			"gr\u00F6\u00DFer als","gr\u00F6\u00DFer-gleich"}},
		
		
		{"IDS_REG_LINEAR_RULES_RULES_STRING_COMBO",
			new String[]{"gleich","ungleich"
		    			}},	
			
		
		{"ERR_REG_LINEAR_RULES_INVALID_VAL_MSG","Ung\u00FCltiger numerischer Wert"},
	    		
	    		
	  			
		//save - dlg
	    		
		{"IDS_REG_LINEAR_SAVE_TITLE","Lineare Regression: Speichern"},
			
		{"IDS_REG_LINEAR_SAVE_PROBABILITIES_BORDER_TITLE","Vorhergesagte Werte"},
	    		
		{"IDS_REG_LINEAR_SAVE_RESIDUAL_BORDER_TITLE","Residuen"},
		
		{"IDS_REG_LINEAR_SAVE_INFLUENECE_BORDER_TITLE","Einflussstatistiken"},
	  		
		{"IDS_REG_LINEAR_SAVE_DISTANCES_BORDER_TITLE","Distanzen"},
	  		
		{"IDS_REG_LINEAR_SAVE_PREDICTION_INTERVAL_BORDER_TITLE","Vorhersageintervalle"},
	   		
	    		
		{"IDS_REG_LINEAR_SAVE_EXPORT_BORDER_TITLE","Modellinformationen in XML-Datei exportieren"},
	   		
		{"IDS_REG_LINEAR_SAVE_UNSTANDARD_PREDICTED_CHECK","Nicht standardisiert"},
		{"IDK_REG_LINEAR_SAVE_UNSTANDARD_PREDICTED_CHECK_KEY",Integer.valueOf(85)},
	  		
		{"IDS_REG_LINEAR_SAVE_STANDARD_PREDICTED_CKECK","Standardisiert"},
		{"IDK_REG_LINEAR_SAVE_STANDARD_PREDICTED_CKECK_KEY",Integer.valueOf(82)},
			
		{"IDS_REG_LINEAR_SAVE_ADJUSTED_CKECK","Angepasst"},
		{"IDK_REG_LINEAR_SAVE_ADJUSTED_CKECK_KEY",Integer.valueOf(74)},
		
		{"IDS_REG_LINEAR_SAVE_SE_OF_MEAN_CKECK","Standardfehler des Mittelwerts"},
		{"IDK_REG_LINEAR_SAVE_SE_OF_MEAN_CKECK_KEY",Integer.valueOf(80)},
	    		
	    		
		{"IDS_REG_LINEAR_SAVE_UNSTANDARD_RESIDUALS_CHECK","Nicht standardisiert"},
		{"IDK_REG_LINEAR_SAVE_UNSTANDARD_RESIDUALS_CHECK_KEY",Integer.valueOf(78)},
	  		
		{"IDS_REG_LINEAR_SAVE_STANDARD_RESIDUALS_CKECK","Standardisiert"},
		{"IDK_REG_LINEAR_SAVE_STANDARD_RESIDUALS_CKECK_KEY",Integer.valueOf(65)},
			
		{"IDS_REG_LINEAR_SAVE_STUDENTIZED_CKECK","Studentisiert"},
		{"IDK_REG_LINEAR_SAVE_STUDENTIZED_CKECK_KEY",Integer.valueOf(83)},
		
		{"IDS_REG_LINEAR_SAVE_DELETED_CKECK","Ausgeschlossen"},
		{"IDK_REG_LINEAR_SAVE_DELETED_CKECK_KEY",Integer.valueOf(76)},
	  		
		{"IDS_REG_LINEAR_SAVE_STUDENTIZED_DELETED_CKECK","Studentisiert, ausgeschlossen "},
		{"IDK_REG_LINEAR_SAVE_STUDENTIZED_DELETED_CKECK_KEY",Integer.valueOf(69)},
	   		
	    		
		{"IDS_REG_LINEAR_SAVE_MAHALANOBIS_CKECK","Mahalanobis"},
		{"IDK_REG_LINEAR_SAVE_MAHALANOBIS_CKECK_KEY",Integer.valueOf(72)},
	  		
		{"IDS_REG_LINEAR_SAVE_COOKS_CKECK","Cook"},
		{"IDK_REG_LINEAR_SAVE_COOKS_CKECK_KEY",Integer.valueOf(75)},
			
		{"IDS_REG_LINEAR_SAVE_LEVERAGE_CKECK","Hebelwerte"},
		{"IDK_REG_LINEAR_SAVE_LEVERAGE_CKECK_KEY",Integer.valueOf(71)},
		
		{"IDS_REG_LINEAR_SAVE_DFBETA_CKECK","DfBetas"},
		{"IDK_REG_LINEAR_SAVE_DFBETA_CKECK_KEY",Integer.valueOf(66)},
	    		
		{"IDS_REG_LINEAR_SAVE_STANDARD_DFBETA_CKECK","Standardisierte DfBetas"},
		{"IDK_REG_LINEAR_SAVE_STANDARD_DFBETA_CKECK_KEY",Integer.valueOf(90)},
		{"IDS_REG_LINEAR_SAVE_DFFIT_CKECK","DfFits"},
		{"IDK_REG_LINEAR_SAVE_DFFIT_CKECK_KEY",Integer.valueOf(70)},
	  		
		{"IDS_REG_LINEAR_SAVE_STANDARD_DFFIT_CKECK","Standardisierte DfFits"},
		{"IDK_REG_LINEAR_SAVE_STANDARD_DFFIT_CKECK_KEY",Integer.valueOf(84)},
	  		
		{"IDS_REG_LINEAR_SAVE_COVARIANCE_CKECK","Kovarianzverh\u00E4ltnisse"},
		{"IDK_REG_LINEAR_SAVE_COVARIANCE_CKECK_KEY",Integer.valueOf(86)},
	  		
		{"IDS_REG_LINEAR_SAVE_MEAN_CKECK","Mittelwert"},
		{"IDK_REG_LINEAR_SAVE_MEAN_CKECK_KEY",Integer.valueOf(77)},
		
		{"IDS_REG_LINEAR_SAVE_INDIVIDUAL_CKECK","Individuell"},
		{"IDK_REG_LINEAR_SAVE_INDIVIDUAL_CKECK_KEY",Integer.valueOf(73)},
		
		{"IDS_REG_LINEAR_SAVE_INCLUDE_CKECK","Kovarianzmatrix speichern"},
		{"IDK_REG_LINEAR_SAVE_INCLUDE_CKECK_KEY",Integer.valueOf(88)},
	  			
		{"IDS_REG_LINEAR_SAVE_CONFIDENCE_LABEL","Konfidenzintervall:"},
		{"IDK_REG_LINEAR_SAVE_CONFIDENCE_LABEL_KEY",Integer.valueOf(67)},
	    	
	    
		{"IDS_REG_LINEAR_SAVE_BROWSE_BUTTON","Durchsuchen..."},
		{"IDK_REG_LINEAR_SAVE_BROWSE_BUTTON_KEY",Integer.valueOf(87)},
			
		{"IDS_REG_LINEAR_SAVE_FILE_TITLE","Lineare Regression: in Datei speichern"},
		
		{"IDS_REG_LINEAR_SAVE_FILE_DESC","Extensible Markup Language (*.xml)"},
		
		{"IDS_REG_LINEAR_SAVE_FILE_DESC_SAV","SPSS Statistics (*.sav)"},
			
		{"IDS_REG_LINEAR_SAVE_FILE_EXT",".xml"},
		
		{"IDS_REG_LINEAR_SAVE_FILE_EXT_SAV",".sav"},
		
		
		{"IDS_REG_LINEAR_SAVE_PERCENTAGE_LABEL","%"},
		
		{"IDS_REG_LINEAR_SAVE_EXPORT_TO_XML_FILE","Modellinformationen in XML-Datei exportieren"},
			
		{"IDS_REG_LINEAR_SAVE_COEFFICIENT_STAT_TITLE","Koeffizientenstatistik"},
			
		{"IDS_REG_LINEAR_SAVE_CREATE_COEFFICIENT_STAT_CKECK","Koeffizientenstatistik erstellen"},
		{"IDK_REG_LINEAR_SAVE_CREATE_COEFFICIENT_STAT_CKECK_KEY",Integer.valueOf(79)},
			   
		{"IDS_REG_LINEAR_SAVE_CREATE_DATASET_RADIO","Neues Dataset erstellen"},
		{"IDK_REG_LINEAR_SAVE_CREATE_DATASET_RADIO_KEY",Integer.valueOf(35)},
			
		{"IDS_REG_LINEAR_SAVE_WRITE_DATASET_RADIO","Neue Datendatei schreiben"},
		{"IDK_REG_LINEAR_SAVE_WRITE_DATASET_RADIO_KEY",Integer.valueOf(35)},
			
			
		{"IDS_REG_LINEAR_SAVE_DATASET_NAME_LABEL","Datasetname:"},
		{"IDK_REG_LINEAR_SAVE_DATASET_NAME_LABEL_KEY",Integer.valueOf(68)},
			   
		{"IDS_REG_LINEAR_SAVE_FILE_BUTTON","Datei..."},
		{"IDK_REG_LINEAR_SAVE_FILE_BUTTON_KEY",Integer.valueOf(76)},
			
		{"ERR_OS_ERR_MESSAGE_DATASET_INUSE","Der Name des neuen Datasets wird bereits f\u00FCr das andere ge\u00F6ffnete Dataset verwendet. M\u00F6chten Sie die Werte im Dataset durch die Werte ersetzen, die von der Prozedur generiert werden?"},
			
		{"ERR_OS_ERR_MESSAGE_CHOOSE_NEWDATASET","Das neue Dataset darf nicht denselben Namen haben wie das Arbeitsdataset. W\u00E4hlen Sie f\u00FCr das neue Dataset einen anderen Namen aus."},
			
			
		//   OPTIONS REG LINEAR	
			  	    		
			  	    		
		{"IDS_REG_LINEAR_OPTIONS_TITLE","Lineare Regression: Optionen"},
		
		{"ERR_LINEAR_REG_OPTIONS_ERR_MSG","Der Wert in dem Textfeld muss kleiner als der Wert in dem verbundenen Textfeld sein."},
		
		{"IDS_LINEAR_REG_OPTIONS_STEPPING_METHOD_TITLE","Kriterien f\u00FCr schrittweise Methode"},
			  	    		
		{"IDS_LINEAR_REG_OPTIONS_MISSING_VALUE_TITLE","Fehlende Werte"},
			  	    
		{"IDS_LINEAR_REG_OPTIONS_USE_PROBAB_RADIO","F-Wahrscheinlichkeit verwenden"},
		{"IDK_LINEAR_REG_OPTIONS_USE_PROBAB_RADIO_KEY",Integer.valueOf(79)},
		 	    		
		{"IDS_LINEAR_REG_OPTIONS_USE_F_VALUE_RADIO","F-Wert verwenden"},
		{"IDK_LINEAR_REG_OPTIONS_USE_F_VALUE_RADIO_KEY",Integer.valueOf(86)},
		 	    		
		{"IDS_LINEAR_REG_OPTIONS_INCLUDE_CONSTANT_CHECK","Konstante in Gleichung einschlie\u00DFen"},
		{"IDK_LINEAR_REG_OPTIONS_INCLUDE_CONSTANT_CHECK_KEY",Integer.valueOf(73)},
		 	    		
		{"IDS_LINEAR_REG_OPTIONS_LISTWISE_RADIO","F\u00E4lle listenweise ausschlie\u00DFen"},
		{"IDK_LINEAR_REG_OPTIONS_LISTWISE_RADIO_KEY",Integer.valueOf(76)},
		 	    		
		{"IDS_LINEAR_REG_OPTIONS_PAIRWISE_RADIO","Paarweiser Fallausschluss"},
		{"IDK_LINEAR_REG_OPTIONS_PAIRWISE_RADIO_KEY",Integer.valueOf(80)},
		 	    		
		{"IDS_LINEAR_REG_OPTIONS_REPLACE_MEAN_RADIO","Durch Mittelwert ersetzen"},
		{"IDK_LINEAR_REG_OPTIONS_REPLACE_MEAN_RADIO_KEY",Integer.valueOf(82)},
		 	    		
		{"IDS_LINEAR_REG_OPTIONS_USE_PROBAB_ENTRY_LBL","Einschluss:"},
		{"IDK_LINEAR_REG_OPTIONS_USE_PROBAB_ENTRY_LBL_KEY",Integer.valueOf(69)},
		 	    		
		{"IDS_LINEAR_REG_OPTIONS_USE_PROBAB_REMOVAL_LBL","Ausschluss:"},
		{"IDK_LINEAR_REG_OPTIONS_USE_PROBAB_REMOVAL_LBL_KEY",Integer.valueOf(77)},
		 	    		
		{"IDS_LINEAR_REG_OPTIONS_USE_F_VAL_ENTRY_LBL","Einschluss:"},
		{"IDK_LINEAR_REG_OPTIONS_USE_F_VAL_ENTRY_LBL_KEY",Integer.valueOf(78)},
		 	    		
		{"IDS_LINEAR_REG_OPTIONS_USE_F_VAL_REMOVAL_LBL","Ausschluss:"},
		{"IDK_LINEAR_REG_OPTIONS_USE_F_VAL_REMOVAL_LBL_KEY",Integer.valueOf(65)},
		   
		   
		{"IDS_REG_LINEAR_INDEPENDENT_LABEL","Unabh\u00E4ngige:"},
		{"IDK_REG_LINEAR_INDEPENDENT_LABEL_KEY",Integer.valueOf(73)},
			
		{"IDS_REG_LINEAR_STATISTICS_DLG_TITLE","Lineare Regression: Statistiken"},
			  	    	
			  	    		
		{"IDS_REG_LINEAR_STATISTICS_REG_COEFF_PANEL","Regressionskoeffizienten"},
	 	    		
	 	    		
		{"IDS_REG_LINEAR_STATISTICS_RESIDUALS_PANEL","Residuen"},
			  	    		
			  	  
		{"IDS_REG_LINEAR_STATISTICS_ESTIMATES_CHECKBOX","Sch\u00E4tzungen"},
		{"IDK_REG_LINEAR_STATISTICS_ESTIMATES_CHECKBOX_KEY",Integer.valueOf(69)},
		 	    		
		{"IDS_REG_LINEAR_STATISTICS_CONFIDENCE_INTERVALS_CHECKBOX","Konfidenzintervalle"},
		{"IDK_REG_LINEAR_STATISTICS_CONFIDENCE_INTERVALS_CHECKBOX_KEY",Integer.valueOf(78)},
		 	    		
		{"IDS_REG_LINEAR_STATISTICS_LEVEL_LABEL","Stufe (%):"},
		{"IDK_REG_LINEAR_STATISTICS_LEVEL_LABEL_KEY",Integer.valueOf(519)},
		 	    		
		{"IDS_REG_LINEAR_STATISTICS_COVARIANCE_MATRIX_CHECKBOX","Kovarianzmatrix"},
		{"IDK_REG_LINEAR_STATISTICS_COVARIANCE_MATRIX_CHECKBOX_KEY",Integer.valueOf(86)},
		 	    		
		{"IDS_REG_LINEAR_STATISTICS_MODEL_FIT_CHECKBOX","Anpassungsg\u00FCte des Modells"},
		{"IDK_REG_LINEAR_STATISTICS_MODEL_FIT_CHECKBOX_KEY",Integer.valueOf(77)},
		 	    		
		{"IDS_REG_LINEAR_STATISTICS_R_SQUARED_CHECKBOX","\u00C4nderung in R-Quadrat"},
		{"IDK_REG_LINEAR_STATISTICS_R_SQUARED_CHECKBOX_KEY",Integer.valueOf(83)},
		 	    		
		{"IDS_REG_LINEAR_STATISTICS_DESCRIPTIVES_CHECKBOX","Deskriptive Statistik"},
		{"IDK_REG_LINEAR_STATISTICS_DESCRIPTIVES_CHECKBOX_KEY",Integer.valueOf(68)},
	    		
	    		
		{"IDS_REG_LINEAR_STATISTICS_PART_AND_PARTIAL_CHECKBOX","Teil- und partielle Korrelationen"},
		{"IDK_REG_LINEAR_STATISTICS_PART_AND_PARTIAL_CHECKBOX_KEY",Integer.valueOf(80)},
		 	    		
		{"IDS_REG_LINEAR_STATISTICS_COLLINEARITY_CHECKBOX","Kollinearit\u00E4tsdiagnose"},
		{"IDK_REG_LINEAR_STATISTICS_COLLINEARITY_CHECKBOX_KEY",Integer.valueOf(76)},
		 	    		
		{"IDS_REG_LINEAR_STATISTICS_DURBIN_WATSON_CHECKBOX","Durbin-Watson"},
		{"IDK_REG_LINEAR_STATISTICS_DURBIN_WATSON_CHECKBOX_KEY",Integer.valueOf(85)},
		 	    		
		{"IDS_REG_LINEAR_STATISTICS_CASEWISE_DIAGNOSTICS_CHECKBOX","Fallweise Diagnose"},
		{"IDK_REG_LINEAR_STATISTICS_CASEWISE_DIAGNOSTICS_CHECKBOX_KEY",Integer.valueOf(67)},
		 	    		
		{"IDS_REG_LINEAR_STATISTICS_OUTLIERS_OUTSIDE_RADIOBUTTON","Ausrei\u00dfer au\u00dferhalb"},
		{"IDK_REG_LINEAR_STATISTICS_OUTLIERS_OUTSIDE_RADIOBUTTON_KEY",Integer.valueOf(79)},
		 	    		
		{"IDS_REG_LINEAR_STATISTICS_ALL_CASES_RADIOBUTTON","Alle F\u00E4lle"},
		{"IDK_REG_LINEAR_STATISTICS_ALL_CASES_RADIOBUTTON_KEY",Integer.valueOf(65)},
		 	    		
		{"IDS_REG_LINEAR_STATISTICS_STD_DEVIATION_LABEL","Standardabweichungen"},
		{"IDK_REG_LINEAR_STATISTICS_STD_DEVIATION_LABEL_KEY",'#'},
		 	    		
		   	
			  	    		
		{"IDS_REG_LINEAR_PLOTS_DLG_TITLE","Lineare Regression: Diagramme"},
			  	    		
		{"IDS_REG_LINEAR_PLOTS_SCATTER_PANEL","Streudiagramm"},
			  	    	
		{"IDS_REG_LINEAR_PLOTS_SCATTER_OF_PANEL","von"},
			  	    		
		{"IDS_REG_LINEAR_PLOTS_STD_RESIDUALS_PANEL","Diagramme der standardisierten Residuen"},
			  	   
			  	    		
		{"IDS_REG_LINEAR_PLOTS_X_LABEL","X:"},
		{"IDK_REG_LINEAR_PLOTS_X_LABEL_KEY",Integer.valueOf(88)},
		 	    		
		{"IDS_REG_LINEAR_PLOTS_Y_LABEL","Y:"},
		{"IDK_REG_LINEAR_PLOTS_Y_LABEL_KEY",Integer.valueOf(89)},
		 	    		
		{"IDS_REG_LINEAR_PLOTS_HISTOGRAM_CHECKBOX","Histogramm"},
		{"IDK_REG_LINEAR_PLOTS_HISTOGRAM_CHECKBOX_KEY",Integer.valueOf(72)},
		 		
		{"IDS_REG_LINEAR_PLOTS_NORMAL_CHECKBOX","Normalverteilungsdiagramm"},
		{"IDK_REG_LINEAR_PLOTS_NORMAL_CHECKBOX_KEY",Integer.valueOf(82)},
		 	    		
		{"IDS_REG_LINEAR_PLOTS_PRODUCE_CHECKBOX","Alle partiellen Diagramme erzeugen"},
		{"IDK_REG_LINEAR_PLOTS_PRODUCE_CHECKBOX_KEY",Integer.valueOf(80)},
		 	    		
		{"IDS_REG_LINEAR_PLOTS_SOURCE_LIST_CONTENTS",
											new String[]{
												"DEPENDNT",		/* VAR_DEPVAR */
												"*ZPRED",
												"*ZRESID",
												"*DRESID",
												"*ADJPRED",
												"*SRESID",
												"*SDRESID"
												}},	
			//Quantile regression            
			{"IDS_QUANTILE_REGRESSION_TITLE","Quantilregression"},
			{"IDS_QUANTILE_REGRESSION_SOURCE_LIST_LABEL",""},
			{"IDK_QUANTILE_REGRESSION_SOURCE_LIST_LABEL_KEY",Integer.valueOf(35)},
			{"IDS_QUANTILE_TARGET","Zielvariable:"},
			{"IDK_QUANTILE_TARGET_KEY",Integer.valueOf(84)},
			{"IDS_QUANTILE_WEIGHT","Gewichtungsvariable:"},
			{"IDK_QUANTILE_WEIGHT_KEY",Integer.valueOf(87)},
			{"IDS_QUANTILE_REGRESSION_CONSERVE","Hauptspeicher f\u00FCr komplexe Analyse oder gro\u00DFe Datasets sparen"},
			{"IDK_QUANTILE_REGRESSION_CONSERVE_KEY",Integer.valueOf(88)},
			{"IDS_QUANTILE_CRITERIA_3DOT","Kriterien..."},
			{"IDK_QUANTILE_CRITERIA_3DOT_KEY",Integer.valueOf(73)},
			{"IDS_QUANTILE_DISPLAY_3DOT","Anzeigen..."},
			{"IDK_QUANTILE_DISPLAY_3DOT_KEY",Integer.valueOf(68)},
			{"IDS_QUANTILE_EXPORT_3DOT","Exportieren..."},
			{"IDK_QUANTILE_EXPORT_3DOT_KEY",Integer.valueOf(79)},
			{"IDS_QUANTILE_REGRESSION_CRITERIA_TITLE","Quantilregression: Kriterien"},
			{"IDS_QUANTILE_REGRESSION_MODEL_TITLE","Quantilregression: Modell"},
			{"IDS_QUANTILE_REGRESSION_DISPLAY_TITLE","Quantilregression: Anzeigen"},
			{"IDS_QUANTILE_REGRESSION_SAVE_TITLE","Quantilregression: Speichern"},
			{"IDS_QUANTILE_REGRESSION_EXPORT_TITLE","Quantilregression: Exportieren"},
			{"IDS_QUANTILE_VALUES_TITLE","Quantil"},
			{"IDS_QUANTILE_VALUES_SINGLE_CHECK","Einzelne Quantile angeben"},
			{"IDK_QUANTILE_VALUES_SINGLE_CHECK_KEY",Integer.valueOf(70)},
			{"IDS_QUANTILE_VALUES_LABEL","Wert(e):"},
			{"IDK_QUANTILE_VALUES_LABEL_KEY",Integer.valueOf(83)},
			{"IDK_QUANTILE_VALUES_ADD_KEY",Integer.valueOf(68)},
			{"IDK_QUANTILE_VALUES_CHANGE_KEY",Integer.valueOf(71)},
			{"IDK_QUANTILE_VALUES_REMOVE_KEY",Integer.valueOf(77)},
			{"IDS_QUANTILE_VALUES_GRID_CHECK","Rasterquantile angeben"},
			{"IDK_QUANTILE_VALUES_GRID_CHECK_KEY",Integer.valueOf(81)},
			{"IDS_QUANTILE_VALUES_FROM_LABEL","Start:"},
			{"IDK_QUANTILE_VALUES_FROM_LABEL_KEY",Integer.valueOf(82)},
			{"IDS_QUANTILE_VALUES_TO_LABEL","Ende:"},
			{"IDK_QUANTILE_VALUES_TO_LABEL_KEY",Integer.valueOf(78)},
			{"IDS_QUANTILE_VALUES_BY_LABEL","Schritt:"},
			{"IDK_QUANTILE_VALUES_BY_LABEL_KEY",Integer.valueOf(89)},
			{"IDS_ESTIMATION_TITLE","Sch\u00E4tzmethode"},
			{"IDS_ESTIMATION_AUTO_RADIO","Automatisch vom Programm ausgew\u00E4hlt"},
			{"IDK_ESTIMATION_AUTO_RADIO_KEY",Integer.valueOf(76)},
			{"IDS_ESTIMATION_SIMPLEX_RADIO","Simplex-Algorithmus"},
			{"IDK_ESTIMATION_SIMPLEX_RADIO_KEY",Integer.valueOf(80)},
			{"IDS_ESTIMATION_INTERIOR_POINT_RADIO","Frisch-Newton f\u00FCr nicht lineare Optimierung innerer Punkte"},
			{"IDK_ESTIMATION_INTERIOR_POINT_RADIO_KEY",Integer.valueOf(87)},
			{"IDS_POSTESTIMATION_TITLE","Nach der Sch\u00E4tzung"},
			{"IDS_POSTESTIMATION_IID","Annahme, dass F\u00E4lle IID sind"},
			{"IDK_POSTESTIMATION_IID_KEY",Integer.valueOf(85)},
			{"IDS_BANDWIDTH_TITLE","Bandbreitentyp:"},
			{"IDS_POSTESTIMATION_BOFINGER_RADIO","Bofinger"},
			{"IDK_POSTESTIMATION_BOFINGER_RADIO_KEY",Integer.valueOf(66)},
			{"IDS_POSTESTIMATION_HALLSHEATHER_RADIO","Hall-Sheather"},
			{"IDK_POSTESTIMATION_HALLSHEATHER_RADIO_KEY",Integer.valueOf(72)},
			{"IDS_QUANTILE_NUMERICAL_TITLE","Numerische Methode"},
			{"IDS_QUANTILE_TOLERANCE_LABEL","Toleranz f\u00FCr Pr\u00FCfung auf Singularit\u00E4t:"},
			{"IDK_QUANTILE_TOLERANCE_LABEL_KEY",Integer.valueOf(84)},
			{"IDS_QUANTILE_CONVERGENCE_LABEL","Konvergenz:"},
			{"IDK_QUANTILE_CONVERGENCE_LABEL_KEY",Integer.valueOf(86)},
			{"IDS_QUANTILE_ITERATION_LABEL","Maximalzahl der Iterationen:"},
			{"IDK_QUANTILE_ITERATION_LABEL_KEY",Integer.valueOf(69)},
			{"IDS_QUANTILE_MISSING_TITLE","Fehlende Werte"},
			{"IDS_MISSING_EXCLUDE","Benutzer- und systemdefiniert fehlende Werte ausschlie\u00DFen"},
			{"IDK_MISSING_EXCLUDE_KEY",Integer.valueOf(88)},
			{"IDS_MISSING_INCLUDE","Benutzerdefiniert fehlende Werte sind g\u00FCltig"},
			{"IDK_MISSING_INCLUDE_KEY",Integer.valueOf(73)},
			{"IDS_QUANTILE_INTEVAL_LABEL","Konfidenzintervall %:"},
			{"IDK_QUANTILE_INTEVAL_LABEL_KEY",Integer.valueOf(79)},
			{"ERR_FROM_VALUE_OUT_OF_RANGE","Der Anfangswert muss kleiner-gleich der Endwert sein."},
			{"ERR_DUPLICATE_QUANTILE_VALUE","Dieser Quantilwert ist bereits vorhanden, entweder in der Liste oder im Raster."},
			{"ERR_DUPLICATE_QUANTILE_REMOVE_VALUE","Alle doppelten Quantilwerte wurden entfernt."},
			{"IDS_QUANTILE_SPECIFY_MODEL_TITLE","Modelleffekte angeben"},
			{"IDS_QUANTILE_MODEL_MAINEFFECTS","Haupteffekte"},
			{"IDK_QUANTILE_MODEL_MAINEFFECTS_KEY",Integer.valueOf(69)},
			{"IDS_QUANTILE_MODEL_TERM_LIST","Modell"},
			{"IDK_QUANTILE_MODEL_TERM_LIST_KEY",Integer.valueOf(77)},
			{"IDS_QUANTILE_INCLUDE_INTERCEPT","Konstanten Term in Modell einschlie\u00DFen"},
			{"IDK_QUANTILE_INCLUDE_INTERCEPT_KEY",Integer.valueOf(73)},
			{"IDS_QUANTILE_PRINT_TITLE","Drucken"},
			{"IDS_QUANTILE_PESTIMATE","Parametersch\u00E4tzungen"},
			{"IDK_QUANTILE_PESTIMATE_KEY",Integer.valueOf(77)},
			{"IDS_QUANTILE_COVMATRIX","Kovarianzmatrix der Parametersch\u00E4tzungen"},
			{"IDK_QUANTILE_COVMATRIX_KEY",Integer.valueOf(86)},
			{"IDS_QUANTILE_CORMATRIX","Korrelationsmatrix der Parametersch\u00E4tzungen"},
			{"IDK_QUANTILE_CORMATRIX_KEY",Integer.valueOf(65)},
			{"IDS_QUANTILE_PLOT_TABULATE_TITLE","Darstellen und tabulieren"},
			{"IDS_QUANTILE_PLOTCHECK","Parametersch\u00E4tzungen darstellen f\u00FCr"},
			{"IDK_QUANTILE_PLOTCHECK_KEY",Integer.valueOf(82)},
			{"IDS_QUANTILE_PARAMEST_PART","Oben"},
			{"IDK_QUANTILE_PARAMEST_PART_KEY",Integer.valueOf(79)},
			{"IDS_QUANTILE_EFFECTS_LABEL","Effekte"},
			{"IDK_QUANTILE_EFFECTS_LABEL1_KEY",Integer.valueOf(69)},
			{"IDK_QUANTILE_EFFECTS_LABEL2_KEY",Integer.valueOf(70)},
			{"IDS_QUANTILE_PARAMEST_ALL","Alle Effekte im Modell"},
			{"IDK_QUANTILE_PARAMEST_ALL_KEY",Integer.valueOf(73)},
			{"IDS_QUANTILE_OBSERVED","Diagramm f\u00FCr vorhergesagt/beobachtet anzeigen"},
			{"IDK_QUANTILE_OBSERVED_KEY",Integer.valueOf(66)},
			{"IDS_QUANTILE_PREDICTMODEL","Effekte im Modell vorhersagen"},
			{"IDK_QUANTILE_PREDICTMODEL_KEY",Integer.valueOf(68)},
			{"IDS_QUANTILE_MODEL_TOP","Anfang darstellen oder tabulieren"},
			{"IDK_QUANTILE_MODEL_TOP_KEY",Integer.valueOf(80)},
			{"IDS_QUANTILE_MODEL_USER","Benutzerdefinierte Effekte darstellen oder tabulieren"},
			{"IDK_QUANTILE_MODEL_USER_KEY",Integer.valueOf(85)},
			{"IDS_QUANTILE_MODEL_EFFECTS_LABEL","Modelleffekte"},
			{"IDK_QUANTILE_MODEL_EFFECTS_LABEL_KEY",Integer.valueOf(70)},
			{"IDS_QUANTILE_LINES_LABEL","Vorhersagezeilen"},
			{"IDK_QUANTILE_LINES_LABEL_KEY",Integer.valueOf(76)},
			{"IDS_QUANTILE_TABLES_LABEL","Vorhersagetabellen"},
			{"IDK_QUANTILE_TABLES_LABEL_KEY",Integer.valueOf(84)},
			{"IDS_QUANTILE_PLOT_MAXIMUM1","Maximal"},
			{"IDK_QUANTILE_PLOT_MAXIMUM1_KEY",Integer.valueOf(88)},
			{"IDS_QUANTILE_PLOT_MAXIMUM2","Kategorien oder Kombinationen von Kategorien in gemischtem Effekt darstellen"},
			{"IDS_QUANTILE_STATIS_COLUMN0_NAME","Speichern"},
			{"IDS_QUANTILE_STATIS_COLUMN1_NAME","Zu speicherndes Element"},
			{"IDS_QUANTILE_STATIS_COLUMN2_NAME","Angepasster Variablenname oder Stammname"},
			{"IDS_QUANTILE_SAVE_PREDICTED","Vorhergesagter Wert der Antwort"},
			{"IDS_QUANTILE_SAVE_RESIDUAL","Residuum"},
			{"IDS_QUANTILE_SAVE_LOWER","Untergrenze des Vorhersageintervalls"},
			{"IDS_QUANTILE_SAVE_UPPER","Obergrenze des Vorhersageintervalls"},
			{"ERR_QUANTILE_SAVE_DUPLICATE_VALUE_MSG","Der Variablenname ist mit einem anderen Namen identisch."},
			{"ERR_QUANTILE_SAVE_EXIST_VALUE_MSG","Der Variablenname {0} im Unterdialogfeld ''Speichern'' ist im aktuellen Dataset bereits vorhanden."},
			{"ERR_QUANTILE_SAVE_VALID_VALUE_MSG","Geben Sie einen g\u00FCltigen Variablennamen ein."},
			{"IDS_QUANTILE_MATRIX_CHECK0","Kovarianzmatrix der Parametersch\u00E4tzungen"},
			{"IDK_QUANTILE_MATRIX_CHECK0_KEY",Integer.valueOf(86)},
			{"IDS_QUANTILE_MATRIX_CHECK1","Korrelationsmatrix der Parametersch\u00E4tzungen"},
			{"IDK_QUANTILE_MATRIX_CHECK1_KEY",Integer.valueOf(82)},
			{"IDS_QUANTILE_DESTINATION_TITLE","Ziel"},
			{"IDS_QUANTILE_DATASET_RADIO","Dataset"},
			{"IDK_QUANTILE_DATASET_RADIO0_KEY",Integer.valueOf(68)},
			{"IDK_QUANTILE_DATASET_RADIO1_KEY",Integer.valueOf(65)},
			{"IDS_QUANTILE_DATASET_LABEL","Name:"},
			{"IDK_QUANTILE_DATASET_LABEL0_KEY",Integer.valueOf(78)},
			{"IDK_QUANTILE_DATASET_LABEL1_KEY",Integer.valueOf(69)},
			{"IDS_QUANTILE_DATAFILE_RADIO","Datendatei"},
			{"IDK_QUANTILE_DATAFILE_RADIO0_KEY",Integer.valueOf(84)},
			{"IDK_QUANTILE_DATAFILE_RADIO1_KEY",Integer.valueOf(70)},
			{"IDK_BROWSE0_KEY",Integer.valueOf(66)},
			{"IDK_BROWSE1_KEY",Integer.valueOf(79)},
			{"IDK_BROWSE2_KEY",Integer.valueOf(87)},
			{"IDS_QUANTILE_FILESAVE_SINGLE_CHECK","Die Kovarianz-/Korrelationsmatrix wird in einem einzelnen Dataset oder einer externen Datendatei bei Vorhandensein mehrerer Regressionsquantile gespeichert"},
			{"IDK_QUANTILE_FILESAVE_SINGLE_CHECK_KEY",Integer.valueOf(83)},
			{"IDS_QUANTILE_EXPORTMODEL_CHECK","Modellinformationen in XML-Datei exportieren"},
			{"IDK_QUANTILE_EXPORTMODEL_CHECK_KEY",Integer.valueOf(88)},
			{"IDS_QUANTILE_EXPORTASXML_TITLE","Als XML exportieren"},
			{"IDS_QUANTILE_MODEL_RADIO","Parametersch\u00E4tzungen und Kovarianzmatrix"},
			{"IDK_QUANTILE_MODEL_RADIO_KEY",Integer.valueOf(77)},
			{"IDS_QUANTILE_PARAM_RADIO","Nur Parametersch\u00E4tzungen"},
			{"IDK_QUANTILE_PARAM_RADIO_KEY",Integer.valueOf(89)},
			{"IDS_QUANTILE_EXPORT_XML_FILE_FILTER","Extensible Markup Language (*.xml)"},
			{"IDS_QUANTILE_EXPORT_XML_FILE_FILTER_EXTN",".xml"},
			{"IDS_QUANTILE_SPSS_DATA_FILE_FILTER","SPSS Statistics Data (*.sav)"},
			{"IDS_QUANTILE_SPSS_DATA_FILE_FILTER_EXTN",".sav"},
			{"ERR_QUANTILE_EXPORT_SPECIFY_DATAFILE_MSG","Geben Sie eine Datendatei an."},
			{"ERR_QUANTILE_EXPORT_SPECIFY_DATASET_MSG","Geben Sie ein Dataset an."},
			{"ERR_QUANTILE_EXPORT_SPECIFY_XMLFILE_MSG","Geben Sie eine XML-Datei an."},
			{"ERR_QUANTILE_EXPORT_SAME_DATASET_MSG","Das neue Dataset darf nicht denselben Namen wie ein anderes Dataset haben. W\u00E4hlen Sie f\u00FCr das Dataset einen anderen Namen aus."},
			{"ERR_QUANTILE_EXPORT_SAME_DATAFILE_MSG","Die Datendatei darf nicht dieselbe wie eine andere sein. W\u00E4hlen Sie eine andere Datendatei aus"},
			//Kernel Ridge Regression
			{"IDS_KRR_TITLE", "Kernel-Ridge-Regression"},
			{"IDS_KRR_SOURCE_LIST_LABEL", "Variablen:"},
			{"IDK_KRR_SOURCE_LIST_LABEL_KEY",Integer.valueOf(86)}, //'V'
			{"IDS_KRR_MODE_ARRAY",new String[]{"Einzelnes Modell","Modellauswahl"}},
			{"IDS_KRR_MODE_LABEL", "Modus:"},
			{"IDK_KRR_MODE_LABEL_KEY",Integer.valueOf(77)},//M
			{"IDS_KRR_MODEL_TABLE_LABEL", "Kern(e):"},
			{"IDK_KRR_MODEL_TABLE_LABEL_KEY",Integer.valueOf(75)},//k
			{"IDS_KRR_TBL_KERNEL_COLUMN", "Kern"},
			{"IDS_KRR_TBL_ALPHA_COLUMN", "Alpha"},
			{"IDS_KRR_TBL_GAMMA_COLUMN", "Gamma"},
			{"IDS_KRR_TBL_COEFF_COLUMN", "Koef0"},
			{"IDS_KRR_TBL_DEGREE_COLUMN", "Grad"},
			{"IDS_KRR_KERNEL_NAME_ARRAY",new String[]{"Additive_CHI2","CHI2","Kosinus","Laplace","Linear","Polynomial","RBF","Sigmoid"}},
			{"IDS_KRR_MISSING_ALERT", "Das Dialogfeld 'Kernel Ridge Regression' ist eine Erweiterungsprozedur, f\u00FCr die das Erweiterungsmodul 'Kernel Ridge Regression' installiert sein muss.\n\nSie k\u00F6nnen das Erweiterungsmodul von dem Extension Hub herunterladen."},
			{"ERR_KRR_MSG_EMPTY_VALUE_WARNING","Ein numerischer Eingabewert ist erforderlich."},
			{"IDS_KRR_KERNEL_PARAMS_TITLE","Kernparameter"},
			{"IDS_KRR_VALUES_SINGLE_CHECK","Einzelne Parameter angeben"},
			{"IDK_KRR_VALUES_SINGLE_CHECK_KEY",Integer.valueOf(70)},//F
			{"IDS_KRR_VALUES_GRID_CHECK","Rasterparameter angeben"},
			{"IDK_KRR_VALUES_GRID_CHECK_KEY",Integer.valueOf(80)},//P
			{"IDS_KRR_VALUES_LABEL","Wert(e):"},
			{"IDK_KRR_VALUES_LABEL_KEY",Integer.valueOf(83)},//S
			{"IDK_KRR_VALUES_ADD_KEY",Integer.valueOf(68)},//D
			{"IDK_KRR_VALUES_CHANGE_KEY",Integer.valueOf(71)},//G
			{"IDK_KRR_VALUES_REMOVE_KEY",Integer.valueOf(77)},//M
			{"IDS_KRR_VALUES_FROM_LABEL","Start:"},
			{"IDK_KRR_VALUES_FROM_LABEL_KEY",Integer.valueOf(82)},//R
			{"IDS_KRR_VALUES_TO_LABEL","Ende:"},
			{"IDK_KRR_VALUES_TO_LABEL_KEY",Integer.valueOf(78)},//N
			{"IDS_KRR_VALUES_BY_LABEL","Schritt:"},
			{"IDK_KRR_VALUES_BY_LABEL_KEY",Integer.valueOf(89)},//Y
			{"ERR_KRR_DUPLICATE_PARAM_VALUE","Dieser Parameterwert ist bereits vorhanden, entweder in der Liste oder im Raster."},
			{"ERR_KRR_DUPLICATE_PARAM_REMOVE_VALUE","Alle doppelten Parameterwerte wurden entfernt."},
			
			{"IDS_KRR_OPTIONS_TITLE", "Kernel-Ridge-Regression: Optionen"},
			{"IDS_KRR_CROSSVALID_LABEL", "Anzahl der Aufteilungen der Kreuzvalidierung:"},
			{"IDK_KRR_CROSSVALID_LABEL_KEY",Integer.valueOf(78)},//N
			{"IDS_KRR_DISPLAY_TITLE", "Anzeige"},
			{"IDS_KRR_DISPLAY_BEST", "Beste L\u00F6sung"},
			{"IDK_KRR_DISPLAY_BEST_KEY",Integer.valueOf(66)},//B
			{"IDS_KRR_DISPLAY_COMPARE", "Vergleichen"},
			{"IDK_KRR_DISPLAY_COMPARE_KEY",Integer.valueOf(77)},//M
			{"IDS_KRR_DISPLAY_VERBOSE", "Modelle und Aufteilungen vergleichen"},
			{"IDK_KRR_DISPLAY_VERBOSE_KEY",Integer.valueOf(70)},//F
			
			{"IDS_KRR_PLOT_TITLE", "Diagramm"},
			{"IDS_KRR_PLOT_OBSERVED", "Beobachtet vs. Vorhergesagt"},
			{"IDK_KRR_PLOT_OBSERVED_KEY",Integer.valueOf(79)},//O
			{"IDS_KRR_PLOT_RESIDUAL", "Residuen vs. Vorhergesagt"},
			{"IDK_KRR_PLOT_RESIDUAL_KEY",Integer.valueOf(82)},//R
			
			{"IDS_KRR_SAVE_COLUMN_ARRAY", new String[] {"Speichern", "Zu speicherndes Element", "Benutzerdefinierter Variablenname"}},
			{"IDS_KRR_SAVE_TITLE", "Speichern"},
			{"IDS_KRR_SAVE_PRED", "Vorhergesagte Werte"},
			{"IDS_KRR_SAVE_RESID", "Residuen"},
			{"IDS_KRR_SAVE_DUAL", "Dualkoeffizienten"},
			//Time Limit	
			{"IDS_KRR_TIMELIMIT_LABEL", "Zeitlimit:"},
			{"IDK_KRR_TIMELIMIT_LABEL_KEY",84},
			{"IDS_KRR_MINUTES_LABEL", "Minuten"},
			
	};
		   
		 /**
		  * Slash-separated and without a leading slash, with a trailing slash so that a file name
		  * can be appended directly. For example, appending a.png gives
		  * com/qualara/java_client/ui/dialogs/pro_stats/res/images/a.png, the form that
		  * ClassLoader resource lookups expect.
		  */
		 private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/pro_stats/res/images/";
		
	    
		/**
		 * Static, so callers can get the folder without loading the bundle. It returns the same
		 * constant that this class's package path is built on, so moving the package or the images
		 * means updating IMAGES_DIR to keep the two in step.
		 */
		public static String getImageFolder() {
		    return IMAGES_DIR;
		}

	    /**
	     * Returns the base name with no locale suffix, which is the form ResourceBundle.getBundle
	     * expects. Passing this class's own name, with the _de suffix, would pin lookups to German
	     * and skip normal locale resolution. The string must stay equal to the package plus
	     * ProStatsResBundle, or resolution will fail with MissingResourceException.
	     */
	    public static String getDefaultResourceBundleName() {
	    	return "com.qualara.java_client.ui.dialogs.pro_stats.res.ProStatsResBundle";
	    }
	      /**
	     * Returns the l10n resources in a 2-dimensional Object array
	     * 
	     * @return the resources
	     */
	    @Override
    public Object[][] getContents() {
	        // Returns the shared static array itself rather than a copy. The JDK's
	        // ListResourceBundle calls this once, on the first lookup, and then serves every later
	        // lookup from its own map, so rows added to the array after that point are never seen
	        // by the bundle.
	        return contents;
	    }

	

	 }
