/*
 * Supplies German display text, integer mnemonic codes (mostly KeyEvent virtual key constants),
 * option lists and image file names for a set of statistics dialogs: categorical regression,
 * correspondence analysis, optimal scaling, OVERALS, categorical principal components, multiple
 * correspondence analysis, multidimensional unfolding and scaling, and distance measures.
 * ResourceBundle lookup creates the bundle and calls getContents, and after that callers read the
 * static table by key through getString, getObject or getStringArray. Entries whose names end in
 * _IMAGE hold bare file names that become classpath paths only when joined to getImageFolder().
 * Some messages carry java.util.Formatter placeholders such as %1$d or %s, so whoever formats them
 * must pass arguments of matching type and position.
 */
package com.qualara.java_client.ui.dialogs.market_research.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * German locale variant of the market research dialog resources. ResourceBundle.getBundle picks it
 * by the "_de" suffix on the class name, so the class name must keep that suffix and stay in this
 * package. Keys that are missing here are looked up in the parent bundle, if one is set.
 */
public class MarketResearchResBundle_de extends ListResourceBundle {
    /**
     * Each row is a {String key, Object value} pair. ListResourceBundle reads this table once, on
     * first lookup, into a hash map. A null key or value there throws NullPointerException. If a
     * key appears twice, the later row replaces the earlier one. IDK_*_KEY values are boxed
     * Integers, so read them with getObject and cast; getString on them throws ClassCastException.
     * Rows holding a String[] are read with getStringArray, and their element order is the order
     * the callers see.
     */
    private static final Object[][] contents = {
            /*************** Optimal Scaling dialog */
            { "IDS_OS_OPTIMAL_SCALING_TITLE", "Kategoriale Regression"},

            // for Dependent Var Panel
            { "IDS_OS_SRCLIST_LABEL", ""},
            { "IDK_OS_SRCLIST_LABEL_KEY", 35},
            { "IDS_OS_DEPENDENT_VARIABLE_LABEL", "Abh\u00e4ngige Variable:"},
            { "IDK_OS_DEPENDENT_VARIABLE_LABEL_KEY", KeyEvent.VK_A},

            // for I/D var Panel
            { "IDS_OS_INDEPENDENT_VARIABLE_LABEL", "Unabh\u00e4ngige Variable(n):"},
            { "IDK_OS_INDEPENDENT_VARIABLE_LABEL_KEY", KeyEvent.VK_B},

            // for Dependent var definescale button
            { "IDS_OS_DEPENDENT_DEFINE_SCALE", "Skala definieren..." },
            { "IDK_OS_DEPENDENT_DEFINE_SCALE_KEY", KeyEvent.VK_E },
            { "IDS_OS_INDEPENDENT_DEFINE_SCALE", "Skala definieren..." },
            { "IDK_OS_INDEPENDENT_DEFINE_SCALE_KEY", KeyEvent.VK_E},
            // Discretize button
            { "IDS_OS_DISCRETIZE", "In diskrete umwandeln..." },
            { "IDK_OS_DISCRETIZE_KEY", KeyEvent.VK_K },
            // Missing button
            { "IDS_OS_MISSING", "Fehlende Werte..." },
            { "IDK_OS_MISSING_KEY", KeyEvent.VK_H},
            // Save button
            { "IDS_OS_SAVE", "Speichern..." },
            { "IDK_OS_SAVE_KEY", KeyEvent.VK_P },
            //Error message if the 'add' button on the def scale dialog is enabled and
            // and the user presses ok, this error message is given
            { "ERR_OS_PENDING_ADD_CHANGE_ERR", "Letzte Operation vom Typ 'Hinzuf\u00FCgen' bzw. '\u00C4ndern' wurde nicht abgeschlossen und wird verworfen. Klicken Sie auf 'Abbrechen', um zum Dialogfeld zur\u00FCckzukehren und die Operation abzuschlie\u00DFen."},

            // for Define Scale modal dialog
            { "IDS_OS_DEFINE_SCALE_TITLE", "Kategoriale Regression: Skala definieren"},
            // for Level Panel
            { "IDS_OS_OPTIMAL_SCALING_LEVEL_PANEL_TITLE", "Messniveau der optimalen Skalierung"},
            // for Spline Panel
            { "IDS_OS_SPLINE_PANEL_TITLE", "Spline"},

            // for Level Panel
            { "IDS_OS_SPLINE_ORDINAL", "Spline ordinal"},
            { "IDK_OS_SPLINE_ORDINAL_KEY", KeyEvent.VK_S},
            { "IDS_OS_SPLINE_NOMINAL", "Spline nominal"},
            { "IDK_OS_SPLINE_NOMINAL_KEY", KeyEvent.VK_P},
            { "IDS_OS_NUMERIC", "Numerisch"},
            { "IDK_OS_NUMERIC_KEY", KeyEvent.VK_U},
            { "IDS_OS_ORDINAL", "Ordinal"},
            { "IDK_OS_ORDINAL_KEY", KeyEvent.VK_O},
            { "IDS_OS_NOMINAL", "Nominal"},
            { "IDK_OS_NOMINAL_KEY", KeyEvent.VK_N},

           // for Spline Panel
            { "IDS_OS_DEGREE_LABEL", "Grad:"},
            { "IDK_OS_DEGREE_LABEL_KEY", KeyEvent.VK_G},
            { "IDS_OS_INTERIOR_KNOTS_LABEL", "Innere Knoten:"},
            { "IDK_OS_INTERIOR_KNOTS_LABEL_KEY", KeyEvent.VK_I},
            { "ERR_OS_VALUE_OUT_OF_RANGE", "Der Wert in einem Textfeld liegt au\u00DFerhalb des zul\u00E4ssigen Bereichs."},

            // for Discretization modal dialog
            { "IDS_OS_DISCRETIZE_TITLE", "Kategoriale Regression: Diskretisierung"},
            // for Grouping Panel
            { "IDS_OS_GROUPING_PANEL_TITLE", "Gruppieren"},

           // for Grouping Panel
            { "IDS_OS_VARIABLES_LABEL", "Variablen:"},
            { "IDK_OS_VARIABLES_LABEL_KEY", KeyEvent.VK_V},
            { "IDS_OS_METHOD_LABEL", "Methode:"},
            { "IDK_OS_METHOD_LABEL_KEY", KeyEvent.VK_M},
            { "IDS_OS_CHANGE_BUTTON", "\u00C4ndern"},
            { "IDK_OS_CHANGE_BUTTON_KEY", KeyEvent.VK_H},
            { "IDS_OS_NUM_OF_CATEGORIES_LABEL", "Anzahl Kategorien:"},
            { "IDK_OS_NUM_OF_CATEGORIES_LABEL_KEY", KeyEvent.VK_M},
            { "IDS_OS_DISTRIBUTION_LABEL", "Verteilung:"},
            { "IDS_OS_NORMAL", "Normalverteilung"},
            { "IDK_OS_NORMAL_KEY", KeyEvent.VK_N},
            { "IDS_OS_UNIFORM", "Gleichverteilung"},
            { "IDK_OS_UNIFORM_KEY", KeyEvent.VK_G},
            { "IDS_OS_EQUAL_INTERVALS", "Gleiche Intervalle:"},
            { "IDK_OS_EQUAL_INTERVALS_KEY", KeyEvent.VK_L},

            // Discretization method names.
            // these are the values that are written to syntax.
            { "IDS_OS_METHOD_NAMES", new String[] {
                "Nicht angegeben",
                "Gruppieren",
                "R\u00E4nge verwenden",
                "Multiplizieren"
            }},

            // Discretization method names that are displayed to the user
            // these aren't necessarily the same as those names that are written to syntax.
            { "IDS_OS_UNSPECIFIED_DISPLAY_TEXT", "Nicht angegeben"},
            { "IDS_OS_GROUPING_DISPLAY_TEXT", "Gruppieren"},
            { "IDS_OS_RANKING_DISPLAY_TEXT", "R\u00E4nge verwenden"},
            { "IDS_OS_MULTIPLYING_DISPLAY_TEXT", "Multiplizieren"},
            { "IDS_OS_NORMAL_DISPLAY_TEXT", "Normalverteilung"},
            { "IDS_OS_UNIFORM_DISPLAY_TEXT", "Gleichverteilung"},
            { "IDS_OS_EXCLUDE_DISPLAY_TEXT", "Ausschlie\u00DFen"},
            { "IDS_OS_NUMERIC_DISPLAY_TEXT", "Numerisch"},
            { "IDS_OS_ORDINAL_DISPLAY_TEXT", "Ordinal"},
            { "IDS_OS_NOMINAL_DISPLAY_TEXT", "Nominal"},
            { "IDS_OS_SPLINE_ORDINAL_DISPLAY_TEXT", "Spline ordinal"},
            { "IDS_OS_SPLINE_NOMINAL_DISPLAY_TEXT", "Spline nominal"},
            { "IDS_OS_IMPUTE_MODE_DISPLAY_TEXT", "Modus vorschreiben"},
            { "IDS_OS_IMPUTE_EXTRA_CATEGORY_DISPLAY_TEXT", "Zusatzkategorie vorschreiben"},

            //string used to reset the spline display value.
            { "IDS_OS_SPLINE_ORDINAL_DISPLAY_TEXT_DEFAULT", "Spline ordinal 2 2"},

            // for Missing Modal Dialog
            { "IDS_OS_MISSING_TITLE", "Kategoriale Regression: Fehlende Werte"},
            { "IDS_OS_ANALYSIS_VARIABLES_LABEL", "Analysevariablen:"},
            { "IDK_OS_ANALYSIS_VARIABLES_LABEL_KEY", KeyEvent.VK_A},

            { "IDS_OS_EXCLUDE", "Objekte mit fehlenden Werten f\u00FCr diese Variable ausschlie\u00DFen."},
            { "IDK_OS_EXCLUDE_KEY", KeyEvent.VK_B},
            { "IDS_OS_IMPUTE", "Fehlende Werte ersetzen."},
            { "IDK_OS_IMPUTE_KEY", KeyEvent.VK_F},
            { "IDS_OS_MODE", "Modalwert"},
            { "IDK_OS_MODE_KEY", KeyEvent.VK_D},
            { "IDS_OS_EXTRA_CATEGORY", "Zusatzkategorie"},
            { "IDK_OS_EXTRA_CATEGORY_KEY", KeyEvent.VK_Z},
            { "IDS_OS_MISSING_VALUE_STRATEGY_PANEL_TITLE", "Strategie f\u00FCr fehlende Werte"},

            // for Strategy Panel
            { "IDS_OS_STRATEGY_PANEL_TITLE", "Strategie"},

            // for Options dialog
            { "IDS_OS_OPTIONS_TITLE", "Kategoriale Regression: Optionen"},
            { "IDS_OS_RANGE_OF_CASES", "Bereich von F\u00E4llen"},
            { "IDK_OS_RANGE_OF_CASES_KEY", KeyEvent.VK_F},
            { "IDS_OS_FIRST_LABEL", "Erster:"},
            { "IDK_OS_FIRST_LABEL_KEY", KeyEvent.VK_S},
            { "IDS_OS_LAST_LABEL", "Letzter:"},
            { "IDK_OS_LAST_LABEL_KEY", KeyEvent.VK_Z},
            { "IDS_OS_SINGLE_CASE", "Einzelner Fall:"},
            { "IDK_OS_SINGLE_CASE_KEY", KeyEvent.VK_I},


            { "IDS_OS_CASES_TO_TREAT", "Als Zusatz zu behandelnde F\u00E4lle"},
            { "IDS_OS_NUMERICAL", "Numerisch"},
            { "IDK_OS_NUMERICAL_KEY", KeyEvent.VK_U},
            { "IDS_OS_RANDOM", "Zuf\u00E4llig"},
            { "IDK_OS_RANDOM_KEY", KeyEvent.VK_G},
            { "IDS_OS_MULTIPLE", "Mehrere systematische Starts"},
            { "IDK_OS_MULTIPLE_KEY", KeyEvent.VK_S},
            { "IDS_OS_USEFIXED", "Feste Vorzeichen f\u00FCr Regressionskoeffizienten verwenden"},
            { "IDK_OS_USEFIXED_KEY", KeyEvent.VK_F},
            { "IDS_OS_PATTERNS_TO_TEST", "Zu testende Muster"},
            { "IDS_OS_ALL_POSSIBLE", "Alle m\u00F6glichen Vorzeichenmuster"},
            { "IDK_OS_ALL_POSSIBLE_KEY", KeyEvent.VK_M},
            { "IDS_OS_REDUCED_NUM", "Reduzierte Anzahl an Vorzeichenmustern"},
            { "IDS_OS_LOSS_OF_VARIANCE", "Varianzverlust-Schwellenwert (%):"},
            { "IDK_OS_LOSS_OF_VARIANCE_KEY", KeyEvent.VK_Z},
            { "IDS_OS_REDUCED_SET_DESC", "Das reduzierte Set besteht aus Mustern, bei denen negative Vorzeichen "+
                    "nur f\u00FCr Variablen mit einem Prozentverlust der Varianz \u00FCber dem "+
                    "Schwellenwert zul\u00E4ssig sind."},
            { "IDS_OS_SIGNS_OF_REGRESSION", "Vorzeichen der Regressionskoeffizienten"},
            { "IDS_OS_READ_DATASET", "Aus Daten-Set lesen"},
            { "IDS_OS_DATASET_NAME", "Daten-Set-Name:"},
            { "IDK_OS_DATASET_NAME_KEY", KeyEvent.VK_D},
            { "IDS_OS_READ_DATAFILE", "Aus Datendatei lesen"},
            { "IDS_OS_DS_FILE", "Datei..."},
            { "IDK_OS_DS_FILE_KEY", KeyEvent.VK_I},

            // for File Chooser
            { "IDS_OS_SPSS_DATAFILE_FILTER", "SPSS Statistics (*.sav)"},
            { "IDS_OS_SPSS_DATAFILE_EXT", ".sav"},
            { "IDS_OS_SPSS_DATAFILE_OPEN", "\u00D6ffnen"},
            { "IDS_OS_SPECIFY_FILE_ERR", "Geben Sie eine Datei an."},
            { "IDS_OS_CONVERGENCE_LABEL", "Konvergenz:"},
            { "IDK_OS_CONVERGENCE_LABEL_KEY", KeyEvent.VK_K},
            { "IDS_OS_MAX_ITERATIONS_LABEL", "Maximalzahl der Iterationen:"},
            { "IDK_OS_MAX_ITERATIONS_LABEL_KEY", KeyEvent.VK_I},
            { "IDS_OS_VARIABLE_LABELS", "Variablen- oder Wertelabels"},
            { "IDK_OS_VARIABLE_LABELS_KEY", KeyEvent.VK_R},
            { "IDS_OS_LIMIT_FOR_LENGTH_LABEL", "L\u00E4ngenbegrenzung f\u00FCr Beschriftungen:"},
            { "IDK_OS_LIMIT_FOR_LENGTH_LABEL_KEY", KeyEvent.VK_L},
            { "IDS_OS_VARIABLE_NAMES", "Variablennamen oder Werte"},
            { "IDK_OS_VARIABLE_NAMES_KEY", KeyEvent.VK_B},

            { "IDS_OS_SUPPLEMENTARY_OBJECTS_PANEL_TITLE", "Zusatzobjekte"},
            { "IDS_OS_INITIAL_CONFIGURATION_PANEL_TITLE", "Ausgangskonfiguration"},
            { "IDS_OS_CRITERIA_PANEL_TITLE", "Kriterien"},
            { "IDS_OS_LABEL_PLOTS_BY_PANEL_TITLE", "Diagramme beschriften mit"},
            { "ERR_OS_WARNING_INVALID_RANGE", "Der Wert in dem Textfeld muss kleiner oder gleich dem "+
                    "Wert in dem verbundenen Textfeld sein."},
            { "IDS_OS_OPT_CASE_NUM_OF_SIGN_PATTERN", "Fallnummer des zu verwendenden Vorzeichenmusters:"},
            { "IDK_OS_OPT_CASE_NUM_OF_SIGN_PATTERN_KEY", KeyEvent.VK_I},

            // for Output
            { "IDS_OS_OUTPUT_TITLE", "Kategoriale Regression: Ausgabe"},
            { "IDS_OS_CATEGORY_QUANTIFICATION_LABEL", "Kategorienquantifikationen:"},
            { "IDK_OS_CATEGORY_QUANTIFICATION_LABEL_KEY", KeyEvent.VK_K},
            { "IDS_OS_DESCRIPTIVE_STATISTICS_LABEL", "Deskriptive Statistik:"},
            { "IDK_OS_DESCRIPTIVE_STATISTICS_LABEL_KEY", KeyEvent.VK_D},

            { "IDS_OS_MULTIPLE_R", "Multiples R"},
            { "IDK_OS_MULTIPLE_R_KEY", KeyEvent.VK_M},
            { "IDS_OS_CO_EFFICIENTS", "Koeffizienten"},
            { "IDK_OS_CO_EFFICIENTS_KEY", KeyEvent.VK_O},
            { "IDS_OS_ITERATION_HISTORY", "Iterationsprotokoll"},
            { "IDK_OS_ITERATION_HISTORY_KEY", KeyEvent.VK_T},
            { "IDS_OS_CORRELATION_ORIG_VARS", "Korrelationen der Originalvariablen"},
            { "IDK_OS_CORRELATION_ORIG_VARS_KEY", KeyEvent.VK_R},
            { "IDS_OS_CORRELATION_TRANS_VARS", "Korrelationen der transformierten Variablen"},
            { "IDK_OS_CORRELATION_TRANS_VARS_KEY", KeyEvent.VK_E},
            { "IDS_OS_ANOVA", "ANOVA"},
            { "IDK_OS_ANOVA_KEY", KeyEvent.VK_N},

            { "IDS_OS_TABLES_PANEL_TITLE", "Tabellen"},
            { "IDS_OS_OUTPUT_REGULARIZED_MODELS", "Normalisierte Modelle und Koeffizienten"},
            { "IDK_OS_OUTPUT_REGULARIZED_MODELS_KEY", KeyEvent.VK_S},
            { "IDS_OS_OUTPUT_RESAMPLING", "Neue Stichprobenziehung"},
            { "IDS_OS_OUTPUT_NONE", "Keine"},
            { "IDK_OS_OUTPUT_NONE_KEY", KeyEvent.VK_K},
            { "IDS_OS_OUTPUT_CROSSVALIDATION", "Kreuzvalidierung"},
            { "IDK_OS_OUTPUT_CROSSVALIDATION_KEY", KeyEvent.VK_Z},
            { "IDS_OS_OUTPUT_NUM_FOLDS", "Anzahl der Aufteilungen:"},
            { "IDK_OS_OUTPUT_NUM_FOLDS_KEY", KeyEvent.VK_Z},
            { "IDS_OS_OUTPUT_632_BOOTSTRAP", ".632 Bootstrap"},
            { "IDK_OS_OUTPUT_632_BOOTSTRAP_KEY", KeyEvent.VK_B},
            { "IDS_OS_OUTPUT_NUM_SAMPLES", "Anzahl der Stichproben:"},
            { "IDK_OS_OUTPUT_NUM_SAMPLES_KEY", KeyEvent.VK_A},
            { "ERR_ENTER_A_VAL_FOLDS", "Geben Sie einen Wert f\u00FCr die Anzahl der Aufteilungen ein."},
            { "ERR_FOLDS_POS_INTEGER", "Die Anzahl der Aufteilungen muss eine positive Ganzzahl sein."},
            { "ERR_ENTER_A_VAL_SAMPLES", "Geben Sie einen Wert f\u00FCr die Anzahl der Stichproben ein."},
            { "ERR_SAMPLES_POS_INTEGER", "Die Anzahl der Stichproben muss eine positive Ganzzahl sein."},

            // for Save
            { "IDS_OS_SAVE_TITLE", "Kategoriale Regression: Speichern"},
            { "IDS_OS_SAVE_PREDICTED_VALUES", "Vorhergesagte Werte in Arbeitsdatei speichern"},
            { "IDK_OS_SAVE_PREDICTED_VALUES_KEY", KeyEvent.VK_O},
            { "IDS_OS_SAVE_RESIDUALS", "Residuen in Arbeitsdatei speichern"},

            { "IDK_OS_SAVE_RESIDUALS_KEY", KeyEvent.VK_R},
            { "IDS_OS_CREATE_DISCRETIZED_DATA", "Diskretisierte Daten erstellen"},
            { "IDK_OS_CREATE_DISCRETIZED_DATA_KEY", KeyEvent.VK_S},
            { "IDS_OS_SAVE_TRANSFORMED_VARS", "Transformierte Variablen in Arbeitsdatei speichern"},
            { "IDK_OS_SAVE_TRANSFORMED_VARS_KEY", KeyEvent.VK_F},
            { "IDS_OS_CREATE_TRANSFORMED_VARS", "Transformierte Variablen in neues Daten-Set bzw. neue Datei speichern"},
            { "IDK_OS_CREATE_TRANSFORMED_VARS_KEY", KeyEvent.VK_R},

            { "IDS_OS_DISCRETIZED_CREATE_NEW_DATASET", "Neues Datenblatt erstellen"},
            { "IDK_OS_DISCRETIZED_CREATE_NEW_DATASET_KEY", KeyEvent.VK_N},
            { "IDS_OS_TRANSFROMED_CREATE_NEW_DATASET", "Neues Datenblatt erstellen"},
            { "IDK_OS_TRANSFROMED_CREATE_NEW_DATASET_KEY", KeyEvent.VK_A},

            { "IDS_OS_DISCRETIZED_WRITE_NEW_DATA_FILE", "Neue Datendatei schreiben"},
            { "IDK_OS_DISCRETIZED_WRITE_NEW_DATA_FILE_KEY", KeyEvent.VK_A},
            { "IDS_OS_TRANSFORMED_WRITE_NEW_DATA_FILE", "Neue Datendatei schreiben"},
            { "IDK_OS_TRANSFORMED_WRITE_NEW_DATA_FILE_KEY", KeyEvent.VK_E},

            { "IDS_OS_DISCRETIZED_DATASET_NAME_LABEL", "Datenblatt-Name:"},
            { "IDK_OS_DISCRETIZED_DATASET_NAME_LABEL_KEY", KeyEvent.VK_T},
            { "IDS_OS_TRANSFORMED_DATASET_NAME_LABEL", "Datenblatt-Name:"},
            { "IDK_OS_TRANSFORMED_DATASET_NAME_LABEL_KEY", KeyEvent.VK_M},

            { "IDS_OS_DISCRETIZED_FILE", "Durchsuchen..."},
            { "IDK_OS_DISCRETIZED_FILE_KEY", KeyEvent.VK_D},
            { "IDS_OS_TRANSFORMED_FILE", "Durchsuchen..."},
            { "IDK_OS_TRANSFORMED_FILE_KEY", KeyEvent.VK_U},
            { "IDS_OS_DISCRETIZED_DATA_PANEL_TITLE", "Diskretisierte Daten"},
            { "IDS_OS_TRANSFORMED_VARS_PANEL_TITLE", "Transformierte Variablen"},

            // file chooser
            { "IDS_OS_FILE_CHOOSER_TITLE", "Kategoriale Regression: In Datei speichern"},
            { "IDS_OS_FILE_FILTER_DESC",  "SPSS Statistics (*.sav)"},
            { "IDS_OS_SAVE_FILE_EXTENSION", ".sav"},

            { "IDS_OS_SAVE_REGULARIZED_MODELS_LABEL", "Normalisierte Modelle und Koeffizienten"},
            { "IDS_OS_SAVE_CREATE_REGULARIZED_MODELS_CHECK", "Normalisierte Modelle und Koeffizienten erstellen"},
            { "IDK_OS_SAVE_CREATE_REGULARIZED_MODELS_CHECK_KEY", KeyEvent.VK_R},

            { "IDS_OS_SAVE_REGU_CREATE_NEW_DATASET", "Neues Daten-Set erstellen"},
            { "IDK_OS_SAVE_REGU_CREATE_NEW_DATASET_KEY", KeyEvent.VK_N},
            { "IDS_OS_SAVE_REGU_DATASET_NAME", "Daten-Set-Name:"},
            { "IDK_OS_SAVE_REGU_DATASET_NAME_KEY", KeyEvent.VK_S},

            { "IDS_OS_SAVE_REGU_WRITE_NEW_DATA_FILE", "Neue Datendatei schreiben"},
            { "IDK_OS_SAVE_REGU_WRITE_NEW_DATA_FILE_KEY", KeyEvent.VK_E},
            { "IDS_OS_SAVE_REGU_FILE", "Durchsuchen..."},
            { "IDK_OS_SAVE_REGU_FILE_KEY", KeyEvent.VK_S},
            { "IDS_OS_SAVE_SIGNS_OF_REGRESSION_COEFF_LABEL", "Vorzeichen der Regressionskoeffizienten"},
            { "IDS_OS_SAVE_CREATE_SIGNS_REGRESSION_CHECK", "Vorzeichen der Regressionskoeffizienten erstellen"},
            { "IDK_OS_SAVE_CREATE_SIGNS_REGRESSION_CHECK_KEY", KeyEvent.VK_V},

            { "IDS_OS_SAVE_REG_CREATE_NEW_DATASET", "Neues Daten-Set erstellen"},
            { "IDK_OS_SAVE_REG_CREATE_NEW_DATASET_KEY", KeyEvent.VK_E},
            { "IDS_OS_SAVE_REG_DATASET_NAME", "Daten-Set-Name:"},
            { "IDK_OS_SAVE_REG_DATASET_NAME_KEY", KeyEvent.VK_D},

            { "IDS_OS_SAVE_REG_WRITE_NEW_DATA_FILE", "Neue Datendatei schreiben"},
            { "IDK_OS_SAVE_REG_WRITE_NEW_DATA_FILE_KEY", KeyEvent.VK_S},
            { "IDS_OS_SAVE_REG_FILE", "Durchsuchen..."},
            { "IDK_OS_SAVE_REG_FILE_KEY", KeyEvent.VK_D},

            // for Plots
            { "IDS_OS_PLOTS_TITLE", "Kategoriale Regression: Diagramme"},
            { "IDS_OS_VARIABLELIST_LABEL", ""},
            { "IDK_OS_VARIABLELIST_LABEL_KEY", 35},
            { "IDS_OS_TRANSFORMATION_PLOTS_LABEL", "Transformationsdiagramme:"},
            { "IDK_OS_TRANSFORMATION_PLOTS_LABEL_KEY", KeyEvent.VK_T},
            { "IDS_OS_RESIDUAL_PLOTS_LABEL", "Residuen-Diagramme:"},
            { "IDK_OS_RESIDUAL_PLOTS_LABEL_KEY", KeyEvent.VK_R},

            { "ERR_OS_RESIDUAL_PLOTS_DEPENDENT_VAR_INFO_MESSAGE", "Residuen-Diagramme stehen f\u00FCr die abh\u00E4ngige Variable nicht zur Verf\u00FCgung."},

            //Regularization
            { "IDS_OS_REG_TITLE", "Kategoriale Regression: Regularisierung"},
            { "IDS_OS_REG_METHOD_LABEL", "Methode"},
            { "IDS_OS_REG_NONE_LABEL", "Keine"},
            { "IDK_OS_REG_NONE_LABEL_KEY", KeyEvent.VK_N},
            { "IDS_OS_REG_RIDGE_REGRESSION", "Ridge-Regression"},
            { "IDK_OS_REG_RIDGE_REGRESSION_KEY", KeyEvent.VK_R},
            { "IDS_OS_REG_MINIMUM", "Minimum:"},
            { "IDK_OS_REG_MINIMUM_KEY", KeyEvent.VK_M},
            { "IDS_OS_REG_MAXIMUM", "Maximum:"},
            { "IDK_OS_REG_MAXIMUM_KEY", KeyEvent.VK_X},
            { "IDS_OS_REG_INCREMENT", "Inkrement:"},
            { "IDK_OS_REG_INCREMENT_KEY", KeyEvent.VK_N},
            { "IDS_OS_REG_LASSO", "Lasso"},
            { "IDK_OS_REG_LASSO_KEY", KeyEvent.VK_L},
            { "IDS_OS_REG_ELASTIC_NET", "Elastic Net"},
            { "IDK_OS_REG_ELASTIC_NET_KEY", KeyEvent.VK_C},

            { "IDS_OS_REG_RIDGE_REGRESSION_COLON", "Ridge-Regression:"},
            { "IDK_OS_REG_RIDGE_REGRESSION_COLON_KEY", KeyEvent.VK_D},
            { "IDS_OS_REG_LASSO_COLON", "Lasso:"},
            { "IDK_OS_REG_LASSO_COLON_KEY", KeyEvent.VK_S},
            { "IDS_OS_REG_DISPLAY_REG_PLOTS", "Regularisierungsdiagramme anzeigen"},
            { "IDK_OS_REG_DISPLAY_REG_PLOTS_KEY", KeyEvent.VK_G},
            { "IDS_OS_REG_ELASTIC_NET_PLOTS", "Elastic Net-Diagramme"},
            { "IDS_OS_REG_PRODUCE_ALL", "Alle m\u00F6glichen Elastic Net-Diagramme erzeugen"},
            { "IDK_OS_REG_PRODUCE_ALL_KEY", KeyEvent.VK_D},
            { "IDS_OS_REG_PRODUCE_SOME", "Elastic Net-Diagramme f\u00FCr einige Ridge-Strafen erzeugen"},
            { "IDK_OS_REG_PRODUCE_SOME_KEY", KeyEvent.VK_E},
            { "IDS_OS_REG_RANGE_OF_VALUES", "Wertebereich"},
            { "IDK_OS_REG_RANGE_OF_VALUES_KEY", KeyEvent.VK_W},
            { "IDS_OS_REG_FIRST", "Erster:"},
            { "IDK_OS_REG_FIRST_KEY", KeyEvent.VK_E},
            { "IDS_OS_REG_LAST", "Letzter:"},
            { "IDK_OS_REG_LAST_KEY", KeyEvent.VK_L},
            { "IDS_OS_REG_SINGLE_VALUE", "Einzelner Wert"},
            { "IDK_OS_REG_SINGLE_VALUE_KEY", KeyEvent.VK_Z},
            { "IDS_OS_REG_VALUE", "Wert:"},
            { "IDK_OS_REG_VALUE_KEY", KeyEvent.VK_W},

            { "IDS_OS_REG_RIDGE_PENALTY", "Ridge-Strafwerte"},
            { "IDS_OS_REG_LIST_OF_PENALTY_VALS", "Liste der Strafwerte"},
            { "IDK_OS_REG_LIST_OF_PENALTY_VALS_KEY", KeyEvent.VK_S},
            { "ERR_PENALTY_VALUE_OUT_OF_RANGE", "Der Wert muss sich in der durch Minimum-, Maximum- und "+
                    "Inkrementwerte der Ridge-Regression definierten Wertemenge befinden."},
            { "ERR_PENALTY_LIST_OUT_OF_RANGE", "Ein oder mehrere Werte in der Liste der Strafwerte "+
                    "befinden sich nicht in der durch Minimum-, Maximum- und Inkrementwerte der "+
                    "Ridge-Regression definierten Wertemenge der Strafengruppe."},
            { "ERR_MIN_VALUE_OUT_OF_RANGE", "Das Minimum muss kleiner oder gleich dem Maximum sein."},
            { "ERR_NO_MIN_VALUE", "Geben Sie einen Wert f\u00FCr das Minimum ein."},
            { "ERR_MAX_VALUE_OUT_OF_RANGE", "Das Maximum muss gr\u00F6\u00DFer oder gleich dem Minimum sein."},
            { "ERR_NO_MAX_VALUE", "Geben Sie einen Wert f\u00FCr das Maximum ein."},
            { "ERR_INCR_VALUE_OUT_OF_RANGE", "Der Inkrementwert muss gr\u00F6\u00DFer oder gleich 0 sein."},
            { "ERR_NO_INCR_VALUE", "Geben Sie einen Wert f\u00FCr den Inkrementwert ein."},
            { "ERR_NO_RIDGE_PENALTY_VALUES", "Geben Sie mindestens einen Ridge-Strafwert ein."},

            /*************** Optimal Scaling dialog */

            /*************** Correspondence Analysis Main Dialog */
            // for Label for Correspondence Analysis Source list
            { "IDS_CORR_ANA_SOURCE_LIST_LABEL", " " },
            { "IDK_CORR_ANA_SOURCE_LIST_LABEL_KEY", 35},

            // corresponce analysis dialog title
            { "IDS_CORRES_ANALYSIS", "Korrespondenzanalyse" },

             /*************** Correspondence Analysis sub Dialog */
            // for Correspondence Analysis SubDialog
            { "IDS_DEFINE_3DOT_ROW", "Bereich definieren..." },
            { "IDK_DEFINE_3DOT_ROW_KEY", KeyEvent.VK_H  },
            { "IDS_DEFINE_3DOT_COL", "Bereich definieren..." },
            { "IDK_DEFINE_3DOT_COL_KEY", KeyEvent.VK_H },
            { "IDS_ROW", "Zeile:"},
            { "IDK_ROW_KEY", KeyEvent.VK_I},
            { "IDS_COL", "Spalte:"},
            { "IDK_COL_KEY", KeyEvent.VK_S},
            { "ERR_INVALID_DIM_MSG", "Ung\u00FCltiger Dimensionswert"},

            // for Label for Correspondence Analysis Source list
            { "IDS_CORRESPOND_ANALYSIS_SOURCE_LABEL", "" },
            { "IDK_CORRESPOND_ANALYSIS_SOURCE_LABEL_KEY", 35},
            { "IDS_MIN_VALUE_DOT", "Minimalwert:"},
            { "IDK_MIN_VALUE_DOT_KEY", KeyEvent.VK_M},
            { "IDS_MAX_VALUE_DOT", "Maximalwert:"},
            { "IDK_MAX_VALUE_DOT_KEY", KeyEvent.VK_A},
            { "IDS_UPDATE", "Aktualisieren"},
            { "IDK_UPDATE_KEY", KeyEvent.VK_U},
            { "IDS_NONE_CONS", "Keine"},
            { "IDK_NONE_CONS_KEY", KeyEvent.VK_I},
            { "IDS_CATEGORY_EQ", "Kategorien m\u00FCssen gleich sein"},
            { "IDK_CATEGORY_EQ_KEY", KeyEvent.VK_O},
            { "IDS_CATEGORY_SUPP", "Erg\u00E4nzende Kategorie"},
            { "IDK_CATEGORY_SUPP_KEY", KeyEvent.VK_G},

            { "IDS_DEFINE_RANGE_ROW", "Korrespondenzanalyse: Zeilenbereich definieren"},
            { "IDS_CATEGORY_CONS", "Nebenbedingungen f\u00FCr Kategorien"},
            { "IDS_CATEGORY_RANGE", "Kategorienbereich f\u00FCr Zeilenvariable:"},

            { "ERR_RANGE_EQUAL_MSG", "Die Werte in diesen Textfeldern d\u00FCrfen nicht gleich sein"},
            { "ERR_OUT_OF_RANGE_MSG", "Ein Wert im Text liegt au\u00DFerhalb des zul\u00E4ssigen Bereichs"},
            { "ERR_OUT_OF_LIMIT_MSG", "Der Bereich enth\u00E4lt zu viele Kategorien. Die Grenze liegt bei 3000. Weitere Kategorien k\u00F6nnen mittels Syntax bestimmt werden"},
            { "ERR_EQUAL_CONS_TWO", "Wenn die Nebenbedingung \"Gleich\" angegeben wurde, muss diese f\u00FCr "+
                    "mindestens zwei Kategorien gelten."},
            { "ERR_EQUAL_CONS_ONE", "Wenn die Nebenbedingung \"Gleich\" angegeben wurde, muss mindestens eine "+
                    "weitere Kategorie nicht erg\u00E4nzend sein."},
            { "ERR_EQUAL_NOT_CONS_TWO", "Wenn die Nebenbedingung \"Gleich\" nicht angegeben wurde, m\u00FCssen "+
                    "mindestens zwei Kategorien nicht erg\u00E4nzend sein."},
            { "IDS_DOT_EQUAL", ":Gleich" },
            { "IDS_DOT_SUPPLEMENTAL", ":Erg\u00E4nzend" },

            //Column dialog
            { "IDS_COL_MIN_VALUE_DOT", "Minimalwert:"},
            { "IDK_COL_MIN_VALUE_DOT_KEY", KeyEvent.VK_M},
            { "IDS_COL_MAX_VALUE_DOT", "Maximalwert:"},
            { "IDK_COL_MAX_VALUE_DOT_KEY", KeyEvent.VK_A},
            { "IDS_COL_UPDATE", "Aktualisieren"},
            { "IDK_COL_UPDATE_KEY", KeyEvent.VK_U},
            { "IDS_COL_NONE_CONS", "Keine"},
            { "IDK_COL_NONE_CONS_KEY", KeyEvent.VK_I},
            { "IDS_COL_CATEGORY_EQ", "Kategorien m\u00FCssen gleich sein"},
            { "IDK_COL_CATEGORY_EQ_KEY", KeyEvent.VK_O},
            { "IDS_COL_CATEGORY_SUPP", "Erg\u00E4nzende Kategorie"},
            { "IDK_COL_CATEGORY_SUPP_KEY", KeyEvent.VK_G},
            { "IDS_COL_CATEGORY_CONS", "Nebenbedingungen f\u00FCr Kategorien"},
            { "IDS_DEFINE_RANGE_COL", "Korrespondenzanalyse: Spaltenbereich definieren"},
            { "IDS_COL_CATEGORY_RANGE", "Kategorienbereich f\u00FCr Spaltenvariable:"},

            // Correspondence Analysis Statistics subdialogue
            { "IDS_CORR_STATS", "Korrespondenzanalyse: Statistiken" },
            { "IDS_CORR_TABLE", "Korrespondenztabelle" },
            { "IDK_CORR_TABLE_KEY", KeyEvent.VK_K },
            { "IDS_ROW_POINTS", "\u00DCbersicht der Zeilenpunkte" },
            { "IDK_ROW_POINTS_KEY", KeyEvent.VK_R },
            { "IDS_COL_POINTS", "\u00DCbersicht der Spaltenpunkte" },
            { "IDK_COL_POINTS_KEY", KeyEvent.VK_L },
            { "IDS_ROW_PROFILE", "Zeilenprofile" },
            { "IDK_ROW_PROFILE_KEY", KeyEvent.VK_O },
            { "IDS_COL_PROFILE", "Spaltenprofile" },
            { "IDK_COL_PROFILE_KEY", KeyEvent.VK_P },

            { "IDS_PERMUTATIONS_CORR", "Permutationen der Korrespondenztabelle" },
            { "IDK_PERMUTATIONS_CORR_KEY", KeyEvent.VK_Z },
            { "IDS_MAX_DIMENSION_PER", "H\u00F6chste Dimension f\u00FCr Permutationen:" },
            { "IDK_MAX_DIMENSION_PER_KEY", KeyEvent.VK_H},
            { "IDS_CONF_STATS", "Konfidenzstatistiken f\u00FCr" },
            { "IDS_STAT_ROW_POINTS", "Zeilenpunkte" },
            { "IDK_STAT_ROW_POINTS_KEY", KeyEvent.VK_P },
            { "IDS_STAT_COL_POINTS", "Spaltenpunkte" },
            { "IDK_STAT_COL_POINTS_KEY", KeyEvent.VK_K },

            { "ERR_STAT_DIM_MSG", "Die Dimension f\u00FCr Permutationen darf nicht gr\u00F6\u00DFer sein als " +
                    "die Anzahl der Dimensionen in der L\u00F6sung." },

           // Correspondence Analysis Model subdialogue

            { "IDS_CORR_MODEL", "Korrespondenzanalyse: Modell" },
            { "IDS_DIMENSIONS_SOL", "Dimensionen in der L\u00F6sung:" },
            { "IDK_DIMENSIONS_SOL_KEY", KeyEvent.VK_D },
            { "IDS_DIS_MEASURE", "Distanzma\u00DF" },
            { "IDS_CHI_SQUARE", "Chi-Quadrat" },
            { "IDK_CHI_SQUARE_KEY", KeyEvent.VK_H },
            { "IDS_ECLIDEAN_MODEL", "Euklidisch" },
            { "IDK_ECLIDEAN_MODEL_KEY", KeyEvent.VK_E },
            { "IDS_STAND_METHOD", "Standardisierungsmethode" },
            { "IDS_RNC_REMOVED", "Zeilen- und Spaltenmittel werden entfernt" },
            { "IDK_RNC_REMOVED_KEY", KeyEvent.VK_T },
            { "IDS_ROW_REMOVED", "Zeilenmittel werden entfernt" },
            { "IDK_ROW_REMOVED_KEY", KeyEvent.VK_R},
            { "IDS_COL_REMOVED", "Spaltenmittel werden entfernt" },
            { "IDK_COL_REMOVED_KEY", KeyEvent.VK_I },
            { "IDS_ROW_EQUALIZED", "Zeilensummen werden angeglichen und Mittelwerte entfernt" },
            { "IDK_ROW_EQUALIZED_KEY", KeyEvent.VK_Z },
            { "IDS_COL_EQUALIZED", "Spaltensummen werden angeglichen und Mittelwerte entfernt" },
            { "IDK_COL_EQUALIZED_KEY", KeyEvent.VK_M},

            { "IDS_NORM_METHOD", "Normalisierungsmethode" },
            { "IDS_SYMMETRICAL", "Symmetrisch" },
            { "IDK_SYMMETRICAL_KEY", KeyEvent.VK_S },
            { "IDS_ROW_PRINCIPAL", "Zeilenprinzipal" },
            { "IDK_ROW_PRINCIPAL_KEY", KeyEvent.VK_N },
            { "IDS_CUSTOM", "Anpassen" },
            { "IDK_CUSTOM_KEY", KeyEvent.VK_A },
            { "IDS_PRINCIPAL", "Prinzipal" },
            { "IDK_PRINCIPAL_KEY", KeyEvent.VK_P },
            { "IDS_COL_PRINCIPAL", "Spaltenprinzipal" },
            { "IDK_COL_PRINCIPAL_KEY", KeyEvent.VK_L},

            { "ERR_MODEL_WARNING_MESSAGE", "Die Steuerungen f\u00FCr die Diagrammdimensionen im Dialogfeld"
                    +" \"Optionen\" werden zur\u00FCckgesetzt." },

                     /* Correspondence Analysis plots subdialogue */

                    { "IDS_CORR_PLOT", "Korrespondenzanalyse: Diagramme" },
                    { "IDS_SCATTERPLOTS", "Streudiagramme" },
                    { "IDS_LINE_PLOTS", "Liniendiagramme" },
                    { "IDS_PLOT_DIMENSIONS", "Diagrammdimensionen" },
                    { "IDS_ID_SCATTERPLOT", "Breite f\u00FCr Beschriftungen:" },
                    { "IDS_ID_LINE_PLOTS", "Breite f\u00FCr Beschriftungen:" },
                    { "IDS_BIPLOT", "Biplot" },
                    { "IDK_BIPLOT_KEY", KeyEvent.VK_B },
                    { "IDS_ROW_PTS", "Zeilenpunkte" },
                    { "IDK_ROW_PTS_KEY", KeyEvent.VK_P },
                    { "IDS_COL_PTS", "Spaltenpunkte" },
                    { "IDK_COL_PTS_KEY", KeyEvent.VK_K },
                    { "IDS_TRANS_ROW_CATEG", "Transformierte Zeilenkategorien" },
                    { "IDK_TRANS_ROW_CATEG_KEY", KeyEvent.VK_T },
                    { "IDS_TRANS_COL_CATEG", "Transformierte Spaltenkategorien" },
                    { "IDK_TRANS_COL_CATEG_KEY", KeyEvent.VK_A },
                    { "IDS_DISPLAY_ALL", "Alle Dimensionen in der L\u00F6sung anzeigen" },
                    { "IDK_DISPLAY_ALL_KEY", KeyEvent.VK_D },
                    { "IDS_RESTRICT_DIM", "Anzahl der Dimensionen beschr\u00E4nken" },
                    { "IDK_RESTRICT_DIM_KEY", KeyEvent.VK_Z },
                    { "IDS_LOWEST_DIM", "Niedrigste Dimension:" },
                    { "IDK_LOWEST_DIM_KEY", KeyEvent.VK_N },
                    { "IDS_HIGHEST_DIM", "H\u00F6chste Dimension:" },
                    { "IDK_HIGHEST_DIM_KEY", KeyEvent.VK_S },
            /*************** Correspondence Analysis Main Dialog */

             /**************** New Optimal Scaling dialog *****************/
                      { "IDS_OPTIMAL_SCALING_TITLE", "Optimale Skalierung", },

                      { "IDS_DROS_DEFINE_BUTTON", "Definieren" },
                      { "IDS_DROS_OPT_SCALING_LEVEL", "Messniveau der optimalen Skalierung" },
                      { "IDS_DORS_NUMBER_SETS_VARS", "Anzahl der Variablen-Sets" },
                      { "IDS_DORS_SELECTED_ANALYSIS", "Ausgew\u00E4hlte Analyse" },
                      { "IDS_DROS_ALL_VARS_MULTI_NOMINAL", "Alle Variablen sind mehrfach nominal" },
                      { "IDK_DROS_ALL_VARS_MULTI_NOMINAL_KEY", KeyEvent.VK_A },
                      { "IDS_DROS_SOME_VARS_NOT_MUTLI_NOMINAL", "Einige Variablen sind nicht mehrfach nominal" },
                      { "IDK_DROS_SOME_VARS_NOT_MUTLI_NOMINAL_KEY", KeyEvent.VK_S },
                      { "IDS_DROS_ONE_SET", "Ein Set" },
                      { "IDK_DROS_ONE_SET_KEY", KeyEvent.VK_E },
                      { "IDS_DROS_MULTIPLE_SETS", "Mehrere Sets" },
                      { "IDK_DROS_MULTIPLE_SETS_KEY", KeyEvent.VK_M },
                      { "IDS_DROS_MUTLIPLE_CORRES_ANA", "Mehrfachkorrespondenzanalyse" },
                      { "IDS_DROS_CAT_PRIN_COMPS", "Kategoriale Hauptkomponenten" },
                      { "IDS_DROS_NONLIN_CAN_CAT", "Nichtlineare kanonische Korrelation" },


                      { "ERR_DROS_TOO_MANY_VARS_MSG","Es wurden zu viele Zusatzvariablen angegeben. "
                      +"Es wurden zu viele Zusatzvariablen angegeben. Es d\u00FCrfen h\u00F6chstens zwei Zusatzvariablen "
                      +"weniger als Analysevariablen angegeben werden." },
            /**************** New Optimal Scaling dialog *****************/

                      /**************** OVERALS Main Dialog *****************/
                      { "IDS_OVERALS_TITLE", "Nichtlineare kanonische Korrelationsanalyse (OVERALS)" },
                      { "IDS_OVERALS_SET_PANEL_TITLE", "Set %1$d  von %2$d" },
                      { "IDS_OVERALS_LABEL_OBJECT_SCORES_PLOT_BY", "Beschriftung f\u00FCr Diagramme der Objektwerte:" },
                      { "IDK_OVERALS_LABEL_OBJECT_SCORES_PLOT_BY_KEY", KeyEvent.VK_E },
                      { "IDS_OVERALS_DIMENSIONS_IN_SOL_COLON", "Dimensionen in der L\u00F6sung:" },
                      { "IDK_OVERALS_DIMENSIONS_IN_SOL_COLON_KEY", KeyEvent.VK_M },
                      { "IDS_OVERALS_OPTIONS", "Optionen..." },
                      { "IDK_OVERALS_OPTIONS_KEY", KeyEvent.VK_O },
                      { "IDS_OVERALS_DEFINE_RANGE_3DOT", "Bereich definieren..." },
                      { "IDK_OVERALS_DEFINE_RANGE_3DOT_KEY", KeyEvent.VK_H },
                      { "IDS_OVERALS_DEFINE_RANGE_AND_SCALE_3DOT", "Bereich und Skala definieren..." },
                      { "IDK_OVERALS_DEFINE_RANGE_AND_SCALE_3DOT_KEY", KeyEvent.VK_S},
                      { "IDS_OVERALS_PREVIOUS", "Zur\u00FCck" },
                      { "IDK_OVERALS_PREVIOUS_KEY", KeyEvent.VK_V },
                      { "IDS_OVERALS_NEXT", "Weiter" },
                      { "IDK_OVERALS_NEXT_KEY", KeyEvent.VK_I },
                      { "IDS_OVERALS_VARIABLES_COLON", "Variablen:" },
                      { "IDK_OVERALS_VARIABLES_COLON_KEY", KeyEvent.VK_B },



                      { "IDS_OVERALS_DEFINE_RANGE_AND_SCALE_TITLE", "OVERALS: Bereich und Skala definieren"},
                      { "IDS_OVERALS_DEFINE_RANGE_TITLE", "OVERALS: Bereich definieren"},

                      { "IDS_OVERALS_DEF_RANGE_MINIMUM", "Minimum:"},
                      { "IDK_OVERALS_DEF_RANGE_MINIMUM_KEY", KeyEvent.VK_I},
                      { "IDS_OVERALS_DEF_RANGE_MAXIMUM", "Maximum:"},
                      { "IDK_OVERALS_DEF_RANGE_MAXIMUM_KEY", KeyEvent.VK_A},

                      { "IDS_OVERALS_DEF_RANGE_MEAS_TITLE", "Messniveau"},
                      { "IDS_OVERALS_DEF_RANGE_ORDINAL", "Ordinal"},
                      { "IDK_OVERALS_DEF_RANGE_ORDINAL_KEY", KeyEvent.VK_O},
                      { "IDS_OVERALS_DEF_RANGE_SNOMINAL", "Einzeln nominal"},
                      { "IDK_OVERALS_DEF_RANGE_SNOMINAL_KEY", KeyEvent.VK_E},
                      { "IDS_OVERALS_DEF_RANGE_MNOMINAL", "Mehrfach nominal"},
                      { "IDK_OVERALS_DEF_RANGE_MNOMINAL_KEY", KeyEvent.VK_M},
                      { "IDS_OVERALS_DEF_RANGE_NUMERIC", "Diskret numerisch"},
                      { "IDK_OVERALS_DEF_RANGE_NUMERIC_KEY", KeyEvent.VK_D},

                      { "IDS_OVERALS_DEF_RANGE_ORDINAL_REP", "Ordinal"},
                      { "IDS_OVERALS_DEF_RANGE_SNOMINAL_REP", "S.Nominal"},
                      { "IDS_OVERALS_DEF_RANGE_MNOMINAL_REP", "M.Nominal"},
                      { "IDS_OVERALS_DEF_RANGE_NUMERIC_REP", "Numerisch"},

                      { "ERR_OVERALS_MAX_FIVE_VARS_MSG", "Die Liste der Zielvariablen darf nur %1$d Variablen enthalten und enth\u00E4lt bereits %2$d Variablen. Nur die ersten %3$d der %4$d ausgew\u00E4hlten Variablen aufnehmen?"},

                      /**************** OVERALS Main Dialog *****************/

                      /**************** OVERALS Option Dialog *****************/
                      { "IDS_OVERALS_OPT_NONLINEAR_OPTION_TITLE", "OVERALS: Optionen"},

                      { "IDS_OVERALS_OPT_DISPLAY", "Anzeige"},
                      { "IDS_OVERALS_OPT_FREQ", "H\u00E4ufigkeiten"},
                      { "IDK_OVERALS_OPT_FREQ_KEY", KeyEvent.VK_H},
                      { "IDS_OVERALS_OPT_SING_MULT", "Einfache und mehrfache Anpassung"},
                      { "IDK_OVERALS_OPT_SING_MULT_KEY", KeyEvent.VK_F},
                      { "IDS_OVERALS_OPT_CENTROID", "Zentroide"},
                      { "IDK_OVERALS_OPT_CENTROID_KEY", KeyEvent.VK_Z},

                      { "IDS_OVERALS_OPT_CATEGORY_QUANT", "Kategorienquantifikationen"},
                      { "IDK_OVERALS_OPT_CATEGORY_QUANT_KEY", KeyEvent.VK_K},
                      { "IDS_OVERALS_OPT_ITER_HISTORY", "Iterationsprotokoll"},
                      { "IDK_OVERALS_OPT_ITER_HISTORY_KEY", KeyEvent.VK_T},
                      { "IDS_OVERALS_OPT_OBJ_SCORE", "Objektwerte"},
                      { "IDK_OVERALS_OPT_OBJ_SCORE_KEY", KeyEvent.VK_O},
                      { "IDS_OVERALS_OPT_WEIGHT_COMPLOAD", "Gewichte und Komponentenladungen"},
                      { "IDK_OVERALS_OPT_WEIGHT_COMPLOAD_KEY", KeyEvent.VK_G},

                      { "IDS_OVERALS_OPT_PLOT", "Diagramm"},
                      { "IDS_OVERALS_OPT_CATEG_COORD", "Kategorienkoordinaten"},
                      { "IDK_OVERALS_OPT_CATEG_COORD_KEY", KeyEvent.VK_A},
                      { "IDS_OVERALS_OPT_CATEG_CENTROID", "Kategorienzentroide"},
                      { "IDK_OVERALS_OPT_CATEG_CENTROID_KEY", KeyEvent.VK_T},
                      { "IDS_OVERALS_OPT_PLOT_OBJ_SCORE", "Objektwerte"},
                      { "IDK_OVERALS_OPT_PLOT_OBJ_SCORE_KEY", KeyEvent.VK_B},
                      { "IDS_OVERALS_OPT_TRANS", "Transformationen"},
                      { "IDK_OVERALS_OPT_TRANS_KEY", KeyEvent.VK_R},
                      { "IDS_OVERALS_OPT_COMPLOAD", "Komponentenladungen"},
                      { "IDK_OVERALS_OPT_COMPLOAD_KEY", KeyEvent.VK_M},

                      { "IDS_OVERALS_OPT_SAVE_OBJSCORE", "Objektwerte speichern"},
                      { "IDK_OVERALS_OPT_SAVE_OBJSCORE_KEY", KeyEvent.VK_W},
                      { "IDS_OVERALS_OPT_USE_RANDCONF", "Zuf\u00E4llige Anfangskonfiguration verwenden"},
                      { "IDK_OVERALS_OPT_USE_RANDCONF_KEY", KeyEvent.VK_U},
                      { "IDS_OVERALS_OPT_CRITERIA", "Kriterien"},
                      { "IDS_OVERALS_OPT_MAX_ITER", "Anzahl der Iterationen:"},
                      { "IDK_OVERALS_OPT_MAX_ITER_KEY",KeyEvent.VK_I},
                      { "IDS_OVERALS_OPT_CONV", "Konvergenz:"},
                      { "IDK_OVERALS_OPT_CONV_KEY", KeyEvent.VK_K},
                      /**************** OVERALS Option Dialog *****************/

                      /**************** Categorical Principal Component Analysis Dialog *****************/
                { "IDS_CATPCA_TITLE", "Kategoriale Hauptkomponenten"},
                { "IDS_CATPCA_ANALYSIS_VARIABLES_COLON", "Analysevariablen:"},
                { "IDK_CATPCA_ANALYSIS_VARIABLES_COLON_KEY", KeyEvent.VK_A},
                { "IDS_CATPCA_SUPPLEMENTARY_VARIABLES_COLON", "Zusatzvariablen::"},
                { "IDK_CATPCA_SUPPLEMENTARY_VARIABLES_COLON_KEY", KeyEvent.VK_S},
                { "IDS_CATPCA_LABELING_VARIABLES_COLON", "Beschriftungsvariablen:"},
                { "IDK_CATPCA_LABELING_VARIABLES_COLON_KEY", KeyEvent.VK_C},
                { "IDS_CATPCA_DIMENSIONS_IN_SOLUTION_COLON", "Dimensionen in der L\u00F6sung:"},
                { "IDK_CATPCA_DIMENSIONS_IN_SOLUTION_COLON_KEY", KeyEvent.VK_D},
                { "IDS_CATPCA_DEFINE_SCALE_AND_WEIGHT_3DOT", "Skala und Gewicht definieren..."},
                { "IDK_CATPCA_DEFINE_SCALE_AND_WEIGHT_3DOT_KEY", KeyEvent.VK_S},
                { "IDS_CATPCA_DEFINE_SCALE_3DOT", "Skala definieren..."},
                { "IDK_CATPCA_DEFINE_SCALE_3DOT_KEY", KeyEvent.VK_E},
                { "IDS_CATPCA_PLOTS_TITLE", "Diagramme"},
                { "IDS_CATPCA_DISCRETIZE_3DOT", "In diskrete umwandeln..."},
                { "IDK_CATPCA_DISCRETIZE_3DOT_KEY", KeyEvent.VK_K},
                { "IDS_CATPCA_MISSING_3DOT", "Fehlend..."},
                { "IDK_CATPCA_MISSING_3DOT_KEY", KeyEvent.VK_H},
                { "IDS_CATPCA_OPTIONS_3DOT", "Optionen..."},
                { "IDK_CATPCA_OPTIONS_3DOT_KEY", KeyEvent.VK_I},
                { "IDS_CATPCA_OUTPUT_3DOT", "Ausgabe..."},
                { "IDK_CATPCA_OUTPUT_3DOT_KEY", KeyEvent.VK_A},
                { "IDS_CATPCA_SAVE_3DOT", "Speichern..."},
                { "IDK_CATPCA_SAVE_3DOT_KEY", KeyEvent.VK_P},
                { "IDS_CATPCA_OBJECT_3DOT", "Objekt..."},
                { "IDK_CATPCA_OBJECT_3DOT_KEY", KeyEvent.VK_B},
                { "IDS_CATPCA_CATEGORY_3DOT", "Kategorie..."},
                { "IDK_CATPCA_CATEGORY_3DOT_KEY", KeyEvent.VK_G},
                { "IDS_CATPCA_LOADING_3DOT", "Ladung..."},
                { "IDK_CATPCA_LOADING_3DOT_KEY", KeyEvent.VK_L},

                { "ERR_CATPCA_DIMENSIONS_OUT_OF_RANGE", "Es k\u00F6nnen nicht mehr Dimensionen gespeichert oder geplotted werden als die Analyse Dimensionen beinhaltet."},

                { "IDS_CATPCA_DEFINE_SCALE_AND_WEIGHT_TITLE", "Kategoriale Hauptkomponenten: Skala und Gewichtung definieren"},
                { "IDS_CATPCA_DEFINE_SCALE_TITLE", "Kategoriale Hauptkomponenten: Skala definieren"},

                { "IDS_CATPCA_SCALING_LEVEL_SPLINE_ORDINAL", "Spline ordinal"},
                { "IDK_CATPCA_SCALING_LEVEL_SPLINE_ORDINAL_KEY", KeyEvent.VK_S},

                { "IDS_CATPCA_SCALING_LEVEL_SPLINE_NOMINAL", "Spline nominal"},
                { "IDK_CATPCA_SCALING_LEVEL_SPLINE_NOMINAL_KEY", KeyEvent.VK_P},

                { "IDS_CATPCA_SCALING_LEVEL_MULTIPLE_NOMINAL", "Mehrfach nominal"},
                { "IDK_CATPCA_SCALING_LEVEL_MULTIPLE_NOMINAL_KEY", KeyEvent.VK_M},

                { "IDS_CATPCA_SCALING_LEVEL_ORDINAL", "Ordinal"},
                { "IDK_CATPCA_SCALING_LEVEL_ORDINAL_KEY", KeyEvent.VK_O},

                { "IDS_CATPCA_SCALING_LEVEL_NOMINAL", "Nominal"},
                { "IDK_CATPCA_SCALING_LEVEL_NOMINAL_KEY", KeyEvent.VK_N},

                { "IDS_CATPCA_SCALING_LEVEL_NUMERIC", "Numerisch"},
                { "IDS_CATPCA_SCALING_LEVEL_NUMERICAL", "Numerisch"},
                { "IDK_CATPCA_SCALING_LEVEL_NUMERIC_KEY", KeyEvent.VK_U},

                { "IDS_CATPCA_SCALING_LEVEL_TITLE", "Messniveau der optimalen Skalierung"},

                { "IDS_CATPCA_SPLINE_TITLE", "Spline"},

                { "IDS_CATPCA_SPLINE_DEGREE", "Grad:"},
                { "IDK_CATPCA_SPLINE_DEGREE_KEY", KeyEvent.VK_G},

                { "IDS_CATPCA_SPLINE_INTERIOR_KNOTS", "Knoten innen:"},
                { "IDK_CATPCA_SPLINE_INTERIOR_KNOTS_KEY", KeyEvent.VK_I},

                { "IDS_CATPCA_VARIABLE_WEIGHT", "Variablengewichtung:"},
                { "IDK_CATPCA_VARIABLE_WEIGHT_KEY", KeyEvent.VK_V},

                { "IDK_CATPCA_CONTINUE_KEY", KeyEvent.VK_C},

                { "IDS_CATPCA_DISCRETIZATION_TITLE", "Kategoriale Hauptkomponenten: Diskretisierung"},
                { "IDS_CATPCA_METHOD_UNSPECIFIED", "Nicht angegeben"},
                { "IDS_CATPCA_METHOD_GROUPING", "Gruppieren"},
                { "IDS_CATPCA_METHOD_RANKING", "R\u00E4nge verwenden"},
                { "IDS_CATPCA_METHOD_MULTIPLYING", "Multiplizieren"},

                { "IDS_CATPCA_DISTRIBUTION_NORMAL", "Normalverteilung"},
                { "IDK_CATPCA_DISTRIBUTION_NORMAL_KEY", KeyEvent.VK_N},

                { "IDS_CATPCA_DISTRIBUTION_UNIFORM", "Gleichvertverteilung"},
                { "IDK_CATPCA_DISTRIBUTION_UNIFORM_KEY", KeyEvent.VK_G},

                { "IDS_CATPCA_DISC_METHOD_COLON", "Methode:"},
                { "IDK_CATPCA_DISC_METHOD_COLON_KEY", KeyEvent.VK_M},
                { "IDS_CATPCA_DISC_VARIABLES_COLON", "Variablen:"},
                { "IDK_CATPCA_DISC_VARIABLES_COLON_KEY", KeyEvent.VK_V},

                { "IDS_CATPCA_DISC_GROUPING_TITLE", "Gruppieren"},
                { "IDS_CATPCA_DISC_DISTRIBUTION_COLON", "Verteilung:"},
                { "IDS_CATPCA_DISC_NUMBER_OF_CAT", "Anzahl Kategorien:"},
                { "IDK_CATPCA_DISC_NUMBER_OF_CAT_KEY", KeyEvent.VK_M},
                { "IDS_CATPCA_DISC_EQUAL_INERVALS_COLON", "Gleiche Intervalle:"},
                { "IDK_CATPCA_DISC_EQUAL_INERVALS_COLON_KEY", KeyEvent.VK_Q},
                { "IDS_CATPCA_DISC_CHANGE", "\u00C4ndern"},
                { "IDK_CATPCA_DISC_CHANGE_KEY", KeyEvent.VK_H},

                { "IDK_CATPCA_DISC_CONTINUE_KEY", KeyEvent.VK_C},

                { "IDS_CATPCA_MISSING_VALUES_TITLE", "Kategoriale Hauptkomponenten: Fehlende Werte"},
                { "IDS_CATPCA_MV_STRATEGY_TITLE", "Strategie f\u00FCr fehlenden Werte"},
                { "IDS_CATPCA_MV_ANALYSIS_VARIABLES_COLON", "Analysevariablen:"},
                { "IDK_CATPCA_MV_ANALYSIS_VARIABLES_COLON_KEY", KeyEvent.VK_A},
                { "IDS_CATPCA_MV_SUPPLE_VARIABLES_COLON", "Zusatzvariablen::"},
                { "IDK_CATPCA_MV_SUPPLE_VARIABLES_COLON_KEY", KeyEvent.VK_S},
                { "IDS_CATPCA_MV_STRATEGY", "Strategie"},

                { "IDS_CATPCA_MV_EXCLUDE_VALS", "Fehlende Werte ausschlie\u00dfen; f\u00fcr Korrelationen nach Quantifizierung berechnen."},
                { "IDK_CATPCA_MV_EXCLUDE_VALS_KEY", KeyEvent.VK_E},
                { "IDS_CATPCA_MV_IMPUTE_VALS", "Fehlende Werte berechnen."},
                { "IDK_CATPCA_MV_IMPUTE_VALS_KEY", KeyEvent.VK_F},
                { "IDS_CATPCA_MV_EXCLUDE_OBJS", "Objekte mit fehlenden Werten f\u00FCr diese Variable ausschlie\u00DFen."},
                { "IDK_CATPCA_MV_EXCLUDE_OBJS_KEY", KeyEvent.VK_B},
                { "IDS_CATPCA_MV_EXCLUDE_MODE", "Modalwert"},
                { "IDK_CATPCA_MV_EXCLUDE_MODE_KEY", KeyEvent.VK_D},
                { "IDS_CATPCA_MV_EXCLUDE_EXTRA_CAT", "Zusatzkategorie"},
                { "IDK_CATPCA_MV_EXCLUDE_EXTRA_CAT_KEY", KeyEvent.VK_Z},
                { "IDS_CATPCA_MV_IMPUTE_MODE", "Modalwert"},
                { "IDK_CATPCA_MV_IMPUTE_MODE_KEY", KeyEvent.VK_O},
                { "IDS_CATPCA_MV_IMPUTE_EXTRA_CAT", "Zusatzkategorie"},
                { "IDK_CATPCA_MV_IMPUTE_EXTRA_CAT_KEY", KeyEvent.VK_Z},
                { "IDS_CATPCA_MV_CHANGE", "\u00C4ndern"},
                { "IDK_CATPCA_MV_CHANGE_KEY", KeyEvent.VK_H},

                { "IDS_CATPCA_MV_EXCLUDE_MISING", "Werte ausschlie\u00DFen"},
                { "IDS_CATPCA_MV_IMPUTE_MISING", "vorschreiben"},
                { "IDS_CATPCA_MV_EXCLUDE_OBJECTS", "Objekte ausschlie\u00DFen"},
                { "IDS_CATPCA_MV_MODE", "Modalwert"},
                { "IDS_CATPCA_MV_EXTRA_CAT", "Zusatzkategorie"},

                { "IDK_CATPCA_MV_CONTINUE_KEY", KeyEvent.VK_C},

                { "IDS_CATPCA_OPTS_TITLE", "Kategoriale Hauptkomponenten: Optionen"},
                { "IDS_CATPCA_OPTS_SUPPLEMENTARY_OBJECTS", "Zusatzobjekte"},
                { "IDS_CATPCA_OPTS_SUPPLE_OBJ_RANGE_OF_CASES", "Bereich von F\u00E4llen"},
                { "IDK_CATPCA_OPTS_SUPPLE_OBJ_RANGE_OF_CASES_KEY", KeyEvent.VK_F},
                { "IDS_CATPCA_OPTS_SUPPLE_OBJ_SINGLE_CASE", "Einzelner Fall:"},
                { "IDK_CATPCA_OPTS_SUPPLE_OBJ_SINGLE_CASE_KEY", KeyEvent.VK_I},
                { "IDS_CATPCA_OPTS_SUPPLE_OBJ_RANGE_FIRST", "Erster:"},
                { "IDK_CATPCA_OPTS_SUPPLE_OBJ_RANGE_FIRST_KEY", KeyEvent.VK_S},
                { "IDS_CATPCA_OPTS_SUPPLE_OBJ_RANGE_LAST", "Letzter:"},
                { "IDK_CATPCA_OPTS_SUPPLE_OBJ_RANGE_LAST_KEY", KeyEvent.VK_Z},
                { "IDK_CATPCA_OPTS_SUPPLE_OBJ_ACR_ADD_KEY", KeyEvent.VK_A},
                { "IDK_CATPCA_OPTS_SUPPLE_OBJ_ACR_CHANGE_KEY", KeyEvent.VK_H},
                { "IDK_CATPCA_OPTS_SUPPLE_OBJ_ACR_REMOVE_KEY", KeyEvent.VK_E},

                { "IDS_CATPCA_OPTS_PLOT_DIM_TITLE", "Diagrammdimensionen"},
                { "IDS_CATPCA_OPTS_PLOT_DIM_DISP_ALL_DIMS_IN_THE_SOL", "Alle Dimensionen in der L\u00F6sung anzeigen"},
                { "IDK_CATPCA_OPTS_PLOT_DIM_DISP_ALL_DIMS_IN_THE_SOL_KEY", KeyEvent.VK_O},
                { "IDS_CATPCA_OPTS_PLOT_DIM_RESTRICT_NUM_OF_DIM", "Anzahl der Dimensionen beschr\u00E4nken"},
                { "IDK_CATPCA_OPTS_PLOT_DIM_RESTRICT_NUM_OF_DIM_KEY", KeyEvent.VK_Z},
                { "IDS_CATPCA_OPTS_PLOT_DIM_LOWEST_DIM", "Niedrigste Dimension:"},
                { "IDK_CATPCA_OPTS_PLOT_DIM_LOWEST_DIM_KEY", KeyEvent.VK_N},
                { "IDS_CATPCA_OPTS_PLOT_DIM_HIGHEST_DIM", "H\u00F6chste Dimension:"},
                { "IDK_CATPCA_OPTS_PLOT_DIM_HIGHEST_DIM_KEY", KeyEvent.VK_S},

                { "IDS_CATPCA_OPTS_CONFIG_TITLE", "Konfiguration"},
                { "IDK_CATPCA_OPTS_CONFIG_TITLE_KEY", KeyEvent.VK_G},
                { "IDS_CATPCA_OPTS_CONFIG_OPTIONS", new String[] {"Keine", "Anf\u00E4nglich", "Fest"}},
                { "IDS_CATPCA_OPTS_CONFIG_FILE_3DOT", "Datei..."},
                { "IDK_CATPCA_OPTS_CONFIG_FILE_3DOT_KEY", KeyEvent.VK_I},

                { "IDS_CATPCA_OPTS_NORM_METHOD", "Normalisierungsmethode"},
                { "IDK_CATPCA_OPTS_NORM_METHOD_KEY", KeyEvent.VK_N},
                { "IDS_CATPCA_OPTS_NORM_METHOD_OPTIONS", new String[] {"Variablenprinzipal", "Objektprinzipal", "Symmetrisch", "Unabh\u00E4ngige Variable", "Benutzerdefiniert"}},
                { "IDS_CATPCA_OPTS_NORM_CUSTOM_VAL", "Benutzerdefinierter Wert:"},
                { "IDK_CATPCA_OPTS_NORM_CUSTOM_VAL_KEY", KeyEvent.VK_B},

                { "IDS_CATPCA_OPTS_CRITERIA", "Kriterien"},
                { "IDS_CATPCA_OPTS_CRIT_CONVERGENCE", "Konvergenz:"},
                { "IDK_CATPCA_OPTS_CRIT_CONVERGENCE_KEY", KeyEvent.VK_K},
                { "IDS_CATPCA_OPTS_CRIT_MAX_ITERS", "Maximalzahl der Iterationen:"},
                { "IDK_CATPCA_OPTS_CRIT_MAX_ITERS_KEY", KeyEvent.VK_I},

                { "IDS_CATPCA_OPTS_LBL_PLOT_BY", "Diagramme beschriften mit"},
                { "IDS_CATPCA_OPTS_LBL_PLOT_VAR_LBL_OR_VAL_LBL", "Variablen- oder Wertelabels"},
                { "IDK_CATPCA_OPTS_LBL_PLOT_VAR_LBL_OR_VAL_LBL_KEY", KeyEvent.VK_R},
                { "IDS_CATPCA_OPTS_LBL_PLOT_VAR_NAME_OR_VAL", "Variablennamen oder Werte"},
                { "IDK_CATPCA_OPTS_LBL_PLOT_VAR_NAME_OR_VAL_KEY", KeyEvent.VK_B},
                { "IDS_CATPCA_OPTS_LBL_PLOT_LIMI_LABLE_LENGTH", "L\u00E4ngenbegrenzung f\u00FCr Beschriftungen:"},
                { "IDK_CATPCA_OPTS_LBL_PLOT_LIMI_LABLE_LENGTH_KEY", KeyEvent.VK_L},
                { "IDS_CATPCA_OPTS_FILE_CHOOSER_TITLE", "Kategoriale Hauptkomponenten: Datei lesen"},
                { "IDS_CATPCA_OPTS_FILE_EXTENSION", ".sav"},
                { "IDS_CATPCA_OPTS_FILE_FILTER_DESC", "SPSS Statistics (*.sav)"},

                { "ERR_CATPCA_OPTS_VAL_OUT_OF_RANGE", "Der Eingabewert sollte eine Zahl zwischen 1 und 99999999 sein."},
                { "ERR_CATPCA_OPTS_VAL_INVALID_RANGE", "Der Wert in dem Textfeld muss kleiner oder gleich dem Wert in dem verbundenen Textfeld sein."},
                { "ERR_CATPCA_OPTS_INVALID_DIM_VAL", "Ung\u00FCltiger Dimensionswert."},
                { "IDK_CATPCA_OPTS_CONTINUE_KEY", KeyEvent.VK_C},
                { "ERR_OPTS_PENDING_OPERATION_WARNING", "Letzte Operation vom Typ 'Hinzuf\u00FCgen' bzw. '\u00C4ndern' wurde nicht abgeschlossen und wird verworfen. Klicken Sie auf 'Abbrechen', um zum Dialogfeld zur\u00FCckzukehren und die Operation abzuschlie\u00DFen."},

                /*************** CATPCA Output dialog ***********/
                { "IDS_CATPCA_OUTPUT_TITLE", "Kategoriale Hauptkomponenten: Ausgabe"},
                { "IDS_CATPCA_OP_OBJECT_SCORES", "Objektwerte"},
                { "IDK_CATPCA_OP_OBJECT_SCORES_KEY", KeyEvent.VK_O},
                { "IDS_CATPCA_OP_COMPONENTS_LOADING", "Komponentenladungen"},
                { "IDK_CATPCA_OP_COMPONENTS_LOADING_KEY", KeyEvent.VK_M},
                { "IDS_CATPCA_OP_ITERATION_HISTORY", "Iterationsprotokoll"},
                { "IDK_CATPCA_OP_ITERATION_HISTORY_KEY", KeyEvent.VK_T},
                { "IDS_CATPCA_OP_CORRE_ORIGINAL_VALS", "Korrelationen der Originalvariablen"},
                { "IDK_CATPCA_OP_CORRE_ORIGINAL_VALS_KEY", KeyEvent.VK_R},
                { "IDS_CATPCA_OP_CORRE_TRANS_VALS", "Korrelationen der transformierten Variablen"},
                { "IDK_CATPCA_OP_CORRE_TRANS_VALS_KEY", KeyEvent.VK_E},
                { "IDS_CATPCA_OP_VARIANCE_ACC_FOR", "Varianz ber\u00FCcksichtigt f\u00FCr"},
                { "IDK_CATPCA_OP_VARIANCE_ACC_FOR_KEY", KeyEvent.VK_V},
                { "IDS_CATPCA_OP_QUANTIFIED_VARS", "Quantifizierte Variablen:"},
                { "IDK_CATPCA_OP_QUANTIFIED_VARS_KEY", KeyEvent.VK_Q},
                { "IDS_CATPCA_OP_LABELING_VARS", "Beschriftungsvariablen:"},
                { "IDK_CATPCA_OP_LABELING_VARS_KEY", KeyEvent.VK_C},
                { "IDS_CATPCA_OP_CAT_QUANTS", "Kategorienquantifikationen:"},
                { "IDK_CATPCA_OP_CAT_QUANTS_KEY", KeyEvent.VK_K},
                { "IDS_CATPCA_OP_DESC_STATS", "Deskriptive Statistik:"},
                { "IDK_CATPCA_OP_DESC_STATS_KEY", KeyEvent.VK_D},

                { "IDS_CATPCA_OP_OBJECT_SCORES_OPTIONS", "Optionen f\u00FCr Objektwerte"},
                { "IDS_CATPCA_OP_TABLES", "Tabellen"},
                { "IDS_CATPCA_OP_OBJ_SCORES_INCL_CATS", "Diese Kategorien ber\u00FCcksichtigen:"},
                { "IDK_CATPCA_OP_OBJ_SCORES_INCL_CATS_KEY", KeyEvent.VK_N},
                { "IDS_CATPCA_OP_OBJ_SCORES_LABEL_BY", "Objektwerte bechriften mit:"},
                { "IDK_CATPCA_OP_OBJ_SCORES_LABEL_BY_KEY", KeyEvent.VK_B},

                { "IDK_CATPCA_OP_CONTINUE_KEY", KeyEvent.VK_C},

                /*************** CATPCA Output dialog ***********/

                /***************CATPCA SAVE dialog ********/
                { "IDS_CATEG_COMP_SAVE", "Kategoriale Hauptkomponenten: Speichern"},

            { "IDS_CATEG_COMP_SAVE_DISCRETIZED", "Diskretisierte Daten"},
            { "IDS_CATEG_COMP_SAVE_CREATE_DISCRETIZED_DATA", "Diskretisierte Daten erstellen"},
            { "IDK_CATEG_COMP_SAVE_CREATE_DISCRETIZED_DATA_KEY", KeyEvent.VK_S },
            { "IDS_CATEG_COMP_SAVE_CREATE_DISC_NEWDATA", "Neues Datenblatt erstellen"},
            { "IDK_CATEG_COMP_SAVE_CREATE_DISC_NEWDATA_KEY", KeyEvent.VK_N },
            { "IDS_CATEG_COMP_SAVE_DISC_DATASET_NAME", "Datenblatt-Name:"},
            { "IDK_CATEG_COMP_SAVE_DISC_DATASET_NAME_KEY", KeyEvent.VK_M },
            { "IDS_CATEG_COMP_SAVE_DISC_DATASET_NAME_TEXT", ""},
            { "IDS_CATEG_COMP_SAVE_DISC_WRITE_NEWDATA_FILE", "Neue Datendatei schreiben"},
            { "IDK_CATEG_COMP_SAVE_DISC_WRITE_NEWDATA_FILE_KEY", KeyEvent.VK_A },
            { "IDS_CATEG_COMP_SAVE_DISC_FILE", "Datei..."},
            { "IDK_CATEG_COMP_SAVE_DISC_FILE_KEY", KeyEvent.VK_I },

            { "IDS_CATEG_COMP_SAVE_TRANSFORMED", "Transformierte Variablen"},
            { "IDS_CATEG_COMP_SAVE_SAVE_TRANSFORMED_VARIABLES", "In Arbeitsdatei speichern"},
            { "IDS_CATEG_COMP_SAVE_CREATE_TANSFORMED_VARIABLES", "Variablen erstellen"},
            { "IDK_CATEG_COMP_SAVE_CREATE_TANSFORMED_VARIABLES_KEY", KeyEvent.VK_V },
            { "IDS_CATEG_COMP_SAVE_CREATE_TRANS_NEWDATA", "Neues Datenblatt erstellen"},
            { "IDS_CATEG_COMP_SAVE_TRANS_DATASET_NAME", "Datenblatt-Name:"},
            { "IDS_CATEG_COMP_SAVE_TRANS_DATASET_NAME_TEXT", ""},
            { "IDS_CATEG_COMP_SAVE_TRANS_WRITE_NEWDATA_FILE", "Neue Datendatei schreiben"},
            { "IDK_CATEG_COMP_SAVE_TRANS_WRITE_NEWDATA_FILE_KEY", KeyEvent.VK_T },
            { "IDK_CATEG_COMP_SAVE_TRANS_FILE_KEY", KeyEvent.VK_I },
            { "IDS_CATEG_COMP_SAVE_OBJ_SCORE", "Objektwerte"},
            { "IDS_CATEG_COMP_SAVE_SAVE_OBJ_SCORES", "In Arbeitsdatei speichern"},
            { "IDS_CATEG_COMP_SAVE_CREATE_OBJ_SCORES", "Objektwerte erstellen"},
            { "IDK_CATEG_COMP_SAVE_CREATE_OBJ_SCORES_KEY", KeyEvent.VK_B },
            { "IDS_CATEG_COMP_SAVE_CREATE_OBJ_NEWDATA", "Neues Datenblatt erstellen"},
            { "IDS_CATEG_COMP_SAVE_OBJ_DATASET_NAME", "Datenblatt-Name:"},
            { "IDS_CATEG_COMP_SAVE_OBJ_DATASET_NAME_TEXT", ""},
            { "IDS_CATEG_COMP_SAVE_OBJ_WRITE_NEWDATA_FILE", "Neue Datendatei schreiben"},
            { "IDK_CATEG_COMP_SAVE_OBJ_FILE_KEY", KeyEvent.VK_L },

            { "IDS_CATEG_COMP_SAVE_APPROXIMATIONS", "Approximationen"},
            { "IDS_CATEG_COMP_SAVE_ACTIVE_DATASET", "In Arbeitsdatei speichern"},
            { "IDS_CATEG_COMP_SAVE_CREATE_APPROXIMATIONS", "Approximationen erstellen"},
            { "IDK_CATEG_COMP_SAVE_CREATE_APPROXIMATIONS_KEY", KeyEvent.VK_X },
            { "IDS_CATEG_COMP_SAVE_CREATE_APPROX_NEWDATA", "Neues Datenblatt erstellen"},
            { "IDS_CATEG_COMP_SAVE_APPROX_DATASET_NAME", "Datenblatt-Name:"},
            { "IDS_CATEG_COMP_SAVE_APPROX_DATASET_NAME_TEXT", ""},
            { "IDS_CATEG_COMP_SAVE_APPROX_WRITE_NEWDATA_FILE", "Neue Datendatei schreiben"},
            { "IDK_CATEG_COMP_SAVE_APPROX_FILE_KEY", KeyEvent.VK_E },

            { "IDS_CATEG_COMP_SAVE_MULTI_NOM_DIM", "Mehrfach nominale Dimensionen:"},
            { "IDS_CATEG_COMP_SAVE_ALL", "Alle"},
            { "IDK_CATEG_COMP_SAVE_ALL_KEY", KeyEvent.VK_A },
            { "IDS_CATEG_COMP_SAVE_FIRST", "Erste:"},
            { "IDK_CATEG_COMP_SAVE_FIRST_KEY", KeyEvent.VK_S },
            { "IDS_CATEG_COMP_SAVE_DIM_TEXT", ""},

            { "IDS_CATEG_COMP_SAVE_FILE_CHOOSER_TITLE", "Kategoriale Hauptkomponenten: In Datei speichern"},
            { "IDS_CATEG_COMP_SAVE_FILE_EXTENSION", ".sav"},
            { "IDS_CATEG_COMP_SAVE_FILE_FILTER_DESC", "SPSS Statistics (*.sav)"},

            { "IDK_CATEG_COMP_SAVE_CONTINUE_KEY", KeyEvent.VK_C},

                        /**************** End CATPCA Save dialog ********/

                            /**************** CATPCA Obj dialog ********/
                             { "IDS_CATPCA_OBJ_PLOTS_TITLE", "Kategoriale Hauptkomponenten: Objekt- und Variablendiagramme" },

                             { "IDS_CATPCA_OBJ_PLOTS", "Diagramme" },
                             { "IDS_CATPCA_OBJ_OBJECT_POINTS", "Objektpunkte" },
                             { "IDK_CATPCA_OBJ_OBJECT_POINTS_KEY", KeyEvent.VK_B},
                             { "IDS_CATPCA_OBJ_BIPLOT", "Objekte und Variablen (Biplot)" },
                             { "IDK_CATPCA_OBJ_BIPLOT_KEY", KeyEvent.VK_J},
                             { "IDS_CATPCA_OBJ_TRIPLOT", "Objekte, Ladungen und Zentroide (Triplot)" },
                             { "IDK_CATPCA_OBJ_TRIPLOT_KEY", KeyEvent.VK_O },
                             { "IDS_CATPCA_OBJ_VARIABLE_COORDINATES_COLON", "Variablenkoordinaten:" },
                             { "IDS_CATPCA_OBJ_LOADINGS", "Ladungen" },
                             { "IDK_CATPCA_OBJ_LOADINGS_KEY", KeyEvent.VK_G },
                             { "IDS_CATPCA_OBJ_CENTROIDS", "Zentroide" },
                             { "IDK_CATPCA_OBJ_CENTROIDS_KEY", KeyEvent.VK_Z},
                             { "IDS_CATPCA_OBJ_BIPLOT_TRIPLOT_VARS", "Biplot- und Triplotvariablen" },
                             { "IDS_CATPCA_OBJ_INCLUDE_COLON", "Einschlie\u00DFen:" },
                             { "IDS_CATPCA_OBJ_ALL_VARS", "Alle Variablen" },
                             { "IDK_CATPCA_OBJ_ALL_VARS_KEY", KeyEvent.VK_R },
                             { "IDS_CATPCA_OBJ_SELECTED_VARS", "Ausgew\u00E4hlte Variablen" },
                             { "IDK_CATPCA_OBJ_SELECTED_VARS_KEY", KeyEvent.VK_S },
                             { "IDS_CATPCA_OBJ_BI_TRI_VARS_AVAILABLE", "Verf\u00FCgbar:" },
                             { "IDK_CATPCA_OBJ_BI_TRI_VARS_AVAILABLE_KEY", KeyEvent.VK_F },
                                         { "IDS_CATPCA_OBJ_BI_TRI_VARS_SELECTED", "Ausgew\u00E4hlt:" },
                                         { "IDK_CATPCA_OBJ_BI_TRI_VARS_SELECTED_KEY", KeyEvent.VK_D },
                                        { "IDS_CATPCA_OBJ_LABEL_OBJECTS", "Objekte beschriften" },
                                        { "IDS_CATPCA_OBJ_LABEL_BY", "Beschriften anhand:" },
                                        { "IDS_CATPCA_OBJ_CASE_NUMBER", "Fallnummer" },
                                        { "IDK_CATPCA_OBJ_CASE_NUMBER_KEY", KeyEvent.VK_N },
                                        { "IDS_CATPCA_OBJ_VARIABLE", "Variable" },
                                        { "IDK_CATPCA_OBJ_VARIABLE_KEY", KeyEvent.VK_L },

                           { "IDS_CATPCA_OBJ_LABEL_AVAILABLE", "Verf\u00FCgbar:" },
                           { "IDK_CATPCA_OBJ_LABEL_AVAILABLE_KEY", KeyEvent.VK_F },
                           { "IDS_CATPCA_OBJ_LABEL_SELECTED", "Ausgew\u00E4hlt:" },
                           { "IDK_CATPCA_OBJ_LABEL_SELECTED_KEY", KeyEvent.VK_E },

                                { "IDK_CATPCA_OBJ_SAVE_CONTINUE_KEY", KeyEvent.VK_U},
            /**************** End CATPCA obj dialog ********/

                                     /**************** CATPCA cat dialog ********/

                                    { "IDS_CATPCA_CAT_TITLE", "Kategoriale Hauptkomponenten: Kategoriendiagramme" },
                                    { "IDS_CATPCA_CAT_CATEGORY_PLOTS_COLON", "Kategoriendiagramme:" },
                                    { "IDK_CATPCA_CAT_CATEGORY_PLOTS_COLON_KEY", KeyEvent.VK_K },
                                    { "IDS_CATPCA_CAT_JOINT_CATEGORY_PLOTS", "Verbundene Kategoriendiagramme:" },
                                    { "IDK_CATPCA_CAT_JOINT_CATEGORY_PLOTS_KEY", KeyEvent.VK_V},
                                    { "IDS_CATPCA_CAT_TRANSFORMATION_PLOTS", "Transformationsdiagramme" },
                                    { "IDS_CATPCA_CAT_DIMENSIONS_FOR_MULTI_NOM_COLON", "Dimensionen f\u00FCr mehrfach nominal:" },
                                    { "IDK_CATPCA_CAT_DIMENSIONS_FOR_MULTI_NOM_COLON_KEY", KeyEvent.VK_M },
                                    { "IDS_CATPCA_CAT_INCL_RESID_PLOTS", "Residuen-Diagramme einschlie\u00DFen" },
                                    { "IDK_CATPCA_CAT_INCL_RESID_PLOTS_KEY", KeyEvent.VK_D },
                                    { "IDS_CATPCA_CAT_PROJ_CENTROIDS_OF", "Zentroide projizieren von" },
                                    { "IDS_CATPCA_CAT_PROJ_CENTROIDS_ONTO", "Auf:" },
                                    { "IDK_CATPCA_CAT_PROJ_CENTROIDS_ONTO_KEY", KeyEvent.VK_A },

                                    { "IDK_CATPCA_CAT_SAVE_CONTINUE_KEY", KeyEvent.VK_C},
            /**************** End CATPCA cat dialog ********/

                                     /**************** CATPCA Load dialog ********/
                                    { "IDS_CATPCA_LOAD_TITLE", "Kategoriale Hauptkomponenten: Ladungsdiagramme" },
                                    { "IDS_CATPCA_LOAD_DISP_COMP_LOADINGS", "Komponentenladungen anzeigen" },
                                    { "IDK_CATPCA_LOAD_DISP_COMP_LOADINGS_KEY", KeyEvent.VK_K },
                                    { "IDS_CATPCA_LOAD_LOADING_VARS", "Ladungsvariablen" },
                                    { "IDS_CATPCA_LOAD_INCLUDE_COLON", "Einschlie\u00DFen:" },
                                    { "IDS_CATPCA_LOAD_ALL_VARS", "Alle Variablen" },
                                    { "IDK_CATPCA_LOAD_ALL_VARS_KEY", KeyEvent.VK_R },
                                    { "IDS_CATPCA_LOAD_SELECTED_VARS", "Ausgew\u00E4hlte Variablen" },
                                    { "IDK_CATPCA_LOAD_SELECTED_VARS_KEY", KeyEvent.VK_S },
                                    { "IDS_CATPCA_LOAD_AVAILABLE", "Verf\u00FCgbar:" },
                                    { "IDS_CATPCA_LOAD_SELECTED", "Ausgew\u00E4hlt:" },

                                    { "IDS_CATPCA_LOAD_INCLUDE_CENTROIDS", "Zentroide einschlie\u00DFen" },
                                    { "IDK_CATPCA_LOAD_INCLUDE_CENTROIDS_KEY", KeyEvent.VK_N },
                                    { "IDS_CATPCA_LOAD_CENTR_INCLUDE", "Einschlie\u00DFen:" },
                                    { "IDS_CATPCA_LOAD_CENTR_ALL_VARS", "Alle Variablen" },
                                    { "IDK_CATPCA_LOAD_CENTR_ALL_VARS_KEY", KeyEvent.VK_V},
                                    { "IDS_CATPCA_LOAD_CENTR_SELECTED_VARS", "Ausgew\u00E4hlte Variablen" },
                                    { "IDK_CATPCA_LOAD_CENTR_SELECTED_VARS_KEY", KeyEvent.VK_S },
                                    { "IDS_CATPCA_LOAD_CENTR_AVAILABLE", "Verf\u00FCgbar:" },
                                    { "IDS_CATPCA_LOAD_CENTR_SELECTED", "Ausgew\u00E4hlt:" },
                                    { "IDK_CATPCA_LOAD_SAVE_CONTINUE_KEY", KeyEvent.VK_C},
            /**************** End CATPCA Load dialog ********/

            /**************** Multiplke Correspondce analysis Dialog *****************/
            { "IDS_MCA_TITLE", "Mehrfachkorrespondenzanalyse"},
            { "IDS_MCA_ANALYSIS_VARIABLES_COLON", "Analysevariablen:"},
            { "IDK_MCA_ANALYSIS_VARIABLES_COLON_KEY", KeyEvent.VK_A},

            { "IDS_MCA_SUPPLEMENTARY_VARIABLES_COLON", "Zusatzvariablen::"},
            { "IDK_MCA_SUPPLEMENTARY_VARIABLES_COLON_KEY", KeyEvent.VK_S},
            { "IDS_MCA_LABELING_VARIABLES_COLON", "Beschriftungsvariablen:"},
            { "IDK_MCA_LABELING_VARIABLES_COLON_KEY", KeyEvent.VK_C},
            { "IDS_MCA_DIMENSIONS_IN_SOLUTION_COLON", "Dimensionen in der L\u00F6sung:"},
            { "IDK_MCA_DIMENSIONS_IN_SOLUTION_COLON_KEY", KeyEvent.VK_D},
            { "IDS_MCA_DEFINE_SCALE_AND_WEIGHT_3DOT", "Variablengewicht definieren..."},
            { "IDK_MCA_DEFINE_SCALE_AND_WEIGHT_3DOT_KEY", KeyEvent.VK_V},
            { "IDS_MCA_PLOTS_TITLE", "Diagramme"},
            { "IDS_MCA_DISCRETIZE_3DOT", "In diskrete umwandeln..."},
            { "IDK_MCA_DISCRETIZE_3DOT_KEY", KeyEvent.VK_K},
            { "IDS_MCA_MISSING_3DOT", "Fehlend..."},
            { "IDK_MCA_MISSING_3DOT_KEY", KeyEvent.VK_H},
            { "IDS_MCA_OPTIONS_3DOT", "Optionen..."},
            { "IDK_MCA_OPTIONS_3DOT_KEY", KeyEvent.VK_I},
            { "IDS_MCA_OUTPUT_3DOT", "Ausgabe..."},
            { "IDK_MCA_OUTPUT_3DOT_KEY", KeyEvent.VK_A},
            { "IDS_MCA_SAVE_3DOT", "Speichern..."},
            { "IDK_MCA_SAVE_3DOT_KEY", KeyEvent.VK_P},
            { "IDS_MCA_OBJECT_3DOT", "Objekt..."},
            { "IDK_MCA_OBJECT_3DOT_KEY", KeyEvent.VK_J},

            { "IDS_MCA_VARIABLE_3DOT", "Variable..."},
            { "IDK_MCA_VARIABLE_3DOT_KEY", KeyEvent.VK_B},

            { "ERR_MCA_DIMENSIONS_OUT_OF_RANGE", "Es k\u00F6nnen nicht mehr Dimensionen gespeichert oder geplotted werden als die Analyse Dimensionen beinhaltet."},
            { "ERR_MCA_DIMENSIONS_SAVE_DUPLICATE_DATASET_NAME", "Zwei oder mehr Namen neuer, im Dialogfeld angegebener Datens\u00E4tze k\u00f6nnen nicht identisch sein."},

            { "IDS_MCA_DEFINE_SCALE_AND_WEIGHT_TITLE", "MCA: Variablengewicht definieren"},
            { "IDS_MCA_VARIABLE_WEIGHT", "Variablengewichtung:"},
            { "IDK_MCA_VARIABLE_WEIGHT_KEY", KeyEvent.VK_V},
            { "IDK_MCA_VARIABLE_CONTINUE_KEY", KeyEvent.VK_C},

            { "IDS_MCA_DISCRETIZATION_TITLE", "MCA: Diskretisierung"},
            { "IDS_MCA_METHOD_UNSPECIFIED", "Nicht angegeben"},
            { "IDS_MCA_METHOD_GROUPING", "Gruppieren"},
            { "IDS_MCA_METHOD_RANKING", "R\u00E4nge verwenden"},
            { "IDS_MCA_METHOD_MULTIPLYING", "Multiplizieren"},

            { "IDS_MCA_DISTRIBUTION_NORMAL", "Normalverteilung"},
            { "IDK_MCA_DISTRIBUTION_NORMAL_KEY", KeyEvent.VK_N},

            { "IDS_MCA_DISTRIBUTION_UNIFORM", "Gleichvertverteilung"},
            { "IDK_MCA_DISTRIBUTION_UNIFORM_KEY", KeyEvent.VK_G},

            { "IDS_MCA_DISC_METHOD_COLON", "Methode:"},
            { "IDK_MCA_DISC_METHOD_COLON_KEY", KeyEvent.VK_M},

            { "IDS_MCA_DISC_VARIABLES_COLON", "Variablen:"},
            { "IDK_MCA_DISC_VARIABLES_COLON_KEY", KeyEvent.VK_V},

            { "IDS_MCA_DISC_GROUPING_TITLE", "Gruppieren"},
            { "IDS_MCA_DISC_DISTRIBUTION_COLON", "Verteilung:"},
            { "IDS_MCA_DISC_NUMBER_OF_CAT", "Anzahl Kategorien:"},
            { "IDK_MCA_DISC_NUMBER_OF_CAT_KEY", KeyEvent.VK_M},
            { "IDS_MCA_DISC_EQUAL_INERVALS_COLON", "Gleiche Intervalle:"},
            { "IDK_MCA_DISC_EQUAL_INERVALS_COLON_KEY", KeyEvent.VK_Q},
            { "IDS_MCA_DISC_CHANGE", "\u00C4ndern"},
            { "IDK_MCA_DISC_CHANGE_KEY", KeyEvent.VK_H},

            { "IDK_MCA_DISC_CONTINUE_KEY", KeyEvent.VK_C},

            { "IDS_MCA_MISSING_VALUES_TITLE", "MCA:Fehlende Werte"},
            { "IDS_MCA_MV_STRATEGY_TITLE", "Strategie f\u00FCr fehlenden Werte"},
            { "IDS_MCA_MV_ANALYSIS_VARIABLES_COLON", "Analysevariablen:"},
            { "IDK_MCA_MV_ANALYSIS_VARIABLES_COLON_KEY", KeyEvent.VK_A},
            { "IDS_MCA_MV_SUPPLE_VARIABLES_COLON", "Zusatzvariablen::"},
            { "IDK_MCA_MV_SUPPLE_VARIABLES_COLON_KEY", KeyEvent.VK_S},
            { "IDS_MCA_MV_STRATEGY", "Strategie"},

            { "IDS_MCA_MV_EXCLUDE_VALS", "Fehlende Werte ausschlie\u00dfen; f\u00fcr Korrelationen nach Quantifizierung vorschreiben."},
            { "IDK_MCA_MV_EXCLUDE_VALS_KEY", KeyEvent.VK_E},
            { "IDS_MCA_MV_IMPUTE_VALS", "Fehlende Werte vorschreiben."},
            { "IDK_MCA_MV_IMPUTE_VALS_KEY", KeyEvent.VK_F},
            { "IDS_MCA_MV_EXCLUDE_OBJS", "Objekte mit fehlenden Werten f\u00FCr diese Variable ausschlie\u00DFen."},
            { "IDK_MCA_MV_EXCLUDE_OBJS_KEY", KeyEvent.VK_B},
            { "IDS_MCA_MV_EXCLUDE_MODE", "Modalwert"},
            { "IDK_MCA_MV_EXCLUDE_MODE_KEY", KeyEvent.VK_D},
            { "IDS_MCA_MV_EXCLUDE_EXTRA_CAT", "Zusatzkategorie"},
            { "IDK_MCA_MV_EXCLUDE_EXTRA_CAT_KEY", KeyEvent.VK_Z},
            { "IDS_MCA_MV_IMPUTE_MODE", "Modalwert"},
            { "IDK_MCA_MV_IMPUTE_MODE_KEY", KeyEvent.VK_O},
            { "IDS_MCA_MV_IMPUTE_EXTRA_CAT", "Zusatzkategorie"},
            { "IDK_MCA_MV_IMPUTE_EXTRA_CAT_KEY", KeyEvent.VK_Z},
            { "IDS_MCA_MV_CHANGE", "\u00C4ndern"},
            { "IDK_MCA_MV_CHANGE_KEY", KeyEvent.VK_H},

            { "IDS_MCA_MV_EXCLUDE_MISING", "Werte ausschlie\u00DFen"},
            { "IDS_MCA_MV_IMPUTE_MISING", "vorschreiben"},
            { "IDS_MCA_MV_EXCLUDE_OBJECTS", "Objekte ausschlie\u00DFen"},
            { "IDS_MCA_MV_MODE", "Modalwert"},
            { "IDS_MCA_MV_EXTRA_CAT", "Zusatzkategorie"},

            { "IDK_MCA_MV_CONTINUE_KEY", KeyEvent.VK_C},

            { "IDS_MCA_OPTS_TITLE", "MCA: Optionen"},
            { "IDS_MCA_OPTS_SUPPLEMENTARY_OBJECTS", "Zusatzobjekte"},
            { "IDS_MCA_OPTS_SUPPLE_OBJ_RANGE_OF_CASES", "Bereich von F\u00E4llen"},
            { "IDK_MCA_OPTS_SUPPLE_OBJ_RANGE_OF_CASES_KEY", KeyEvent.VK_F},
            { "IDS_MCA_OPTS_SUPPLE_OBJ_SINGLE_CASE", "Einzelner Fall:"},
            { "IDK_MCA_OPTS_SUPPLE_OBJ_SINGLE_CASE_KEY", KeyEvent.VK_I},
            { "IDS_MCA_OPTS_SUPPLE_OBJ_RANGE_FIRST", "Erster:"},
            { "IDK_MCA_OPTS_SUPPLE_OBJ_RANGE_FIRST_KEY", KeyEvent.VK_S},
            { "IDS_MCA_OPTS_SUPPLE_OBJ_RANGE_LAST", "Letzter:"},
            { "IDK_MCA_OPTS_SUPPLE_OBJ_RANGE_LAST_KEY", KeyEvent.VK_Z},
            { "IDK_MCA_OPTS_SUPPLE_OBJ_ACR_ADD_KEY", KeyEvent.VK_A},
            { "IDK_MCA_OPTS_SUPPLE_OBJ_ACR_CHANGE_KEY", KeyEvent.VK_H},
            { "IDK_MCA_OPTS_SUPPLE_OBJ_ACR_REMOVE_KEY", KeyEvent.VK_E},

            { "IDS_MCA_OPTS_PLOT_DIM_TITLE", "Diagrammdimensionen"},
            { "IDS_MCA_OPTS_PLOT_DIM_DISP_ALL_DIMS_IN_THE_SOL", "Alle Dimensionen in der L\u00F6sung anzeigen"},
            { "IDK_MCA_OPTS_PLOT_DIM_DISP_ALL_DIMS_IN_THE_SOL_KEY", KeyEvent.VK_O},
            { "IDS_MCA_OPTS_PLOT_DIM_RESTRICT_NUM_OF_DIM", "Anzahl der Dimensionen beschr\u00E4nken"},
            { "IDK_MCA_OPTS_PLOT_DIM_RESTRICT_NUM_OF_DIM_KEY", KeyEvent.VK_Z},
            { "IDS_MCA_OPTS_PLOT_DIM_LOWEST_DIM", "Niedrigste Dimension:"},
            { "IDK_MCA_OPTS_PLOT_DIM_LOWEST_DIM_KEY", KeyEvent.VK_N},
            { "IDS_MCA_OPTS_PLOT_DIM_HIGHEST_DIM", "H\u00F6chste Dimension:"},
            { "IDK_MCA_OPTS_PLOT_DIM_HIGHEST_DIM_KEY", KeyEvent.VK_S},

            { "IDS_MCA_OPTS_CONFIG_TITLE", "Konfiguration"},
            { "IDK_MCA_OPTS_CONFIG_TITLE_KEY", KeyEvent.VK_G},
            { "IDS_MCA_OPTS_CONFIG_OPTIONS", new String[] {"Keine", "Anf\u00E4nglich", "Fest"}},
            { "IDS_MCA_OPTS_CONFIG_FILE_3DOT", "Datei..."},
            { "IDK_MCA_OPTS_CONFIG_FILE_3DOT_KEY", KeyEvent.VK_I},

            { "IDS_MCA_OPTS_NORM_METHOD", "Normalisierungsmethode"},
            { "IDK_MCA_OPTS_NORM_METHOD_KEY", KeyEvent.VK_Z},
            { "IDS_MCA_OPTS_NORM_METHOD_OPTIONS", new String[] {"Variablenprinzipal", "Objektprinzipal", "Symmetrisch", "Unabh\u00E4ngige Variable", "Benutzerdefiniert"}},
            { "IDS_MCA_OPTS_NORM_CUSTOM_VAL", "Benutzerdefinierter Wert:"},
            { "IDK_MCA_OPTS_NORM_CUSTOM_VAL_KEY", KeyEvent.VK_B},

            { "IDS_MCA_OPTS_CRITERIA", "Kriterien"},
            { "IDS_MCA_OPTS_CRIT_CONVERGENCE", "Konvergenz:"},
            { "IDK_MCA_OPTS_CRIT_CONVERGENCE_KEY", KeyEvent.VK_K},
            { "IDS_MCA_OPTS_CRIT_MAX_ITERS", "Maximalzahl der Iterationen:"},
            { "IDK_MCA_OPTS_CRIT_MAX_ITERS_KEY", KeyEvent.VK_I},

            { "IDS_MCA_OPTS_LBL_PLOT_BY", "Diagramme beschriften mit"},
            { "IDS_MCA_OPTS_LBL_PLOT_VAR_LBL_OR_VAL_LBL", "Variablen- oder Wertelabels"},
            { "IDK_MCA_OPTS_LBL_PLOT_VAR_LBL_OR_VAL_LBL_KEY", KeyEvent.VK_R},
            { "IDS_MCA_OPTS_LBL_PLOT_VAR_NAME_OR_VAL", "Variablennamen oder Werte"},
            { "IDK_MCA_OPTS_LBL_PLOT_VAR_NAME_OR_VAL_KEY", KeyEvent.VK_B},
            { "IDS_MCA_OPTS_LBL_PLOT_LIMI_LABLE_LENGTH", "L\u00E4ngenbegrenzung f\u00FCr Beschriftungen:"},
            { "IDK_MCA_OPTS_LBL_PLOT_LIMI_LABLE_LENGTH_KEY", KeyEvent.VK_L},
            { "IDS_MCA_OPTS_FILE_CHOOSER_TITLE", "Kategoriale Hauptkomponenten: Datei lesen"},
            { "IDS_MCA_OPTS_FILE_EXTENSION", ".sav"},
            { "IDS_MCA_OPTS_FILE_FILTER_DESC", "SPSS Statistics (*.sav)"},

            { "ERR_MCA_OPTS_VAL_OUT_OF_RANGE", "Der Wert in einem Textfeld liegt au\u00DFerhalb des zul\u00E4ssigen Bereichs."},
            { "ERR_MCA_OPTS_VAL_INVALID_RANGE", "Der Wert in dem Textfeld muss kleiner oder gleich dem Wert in dem verbundenen Textfeld sein."},
            { "ERR_MCA_OPTS_INVALID_DIM_VAL", "Ung\u00FCltiger Dimensionswert."},
            { "IDK_MCA_OPTS_CONTINUE_KEY", KeyEvent.VK_C},

            { "IDS_MCA_OUTPUT_TITLE", "MCA: Ausgabe"},
            { "IDS_MCA_OP_OBJECT_SCORES", "Objektwerte"},
            { "IDK_MCA_OP_OBJECT_SCORES_KEY", KeyEvent.VK_O},
            { "IDS_MCA_OP_DISC_MEARSURES", "Diskriminationsma\u00DFe"},
            { "IDK_MCA_OP_DISC_MEARSURES_KEY", KeyEvent.VK_S},
            { "IDS_MCA_OP_ITERATION_HISTORY", "Iterationsprotokoll"},
            { "IDK_MCA_OP_ITERATION_HISTORY_KEY", KeyEvent.VK_T},

            { "IDS_MCA_OP_CORRE_ORIGINAL_VALS", "Korrelationen der Originalvariablen"},
            { "IDK_MCA_OP_CORRE_ORIGINAL_VALS_KEY", KeyEvent.VK_R},
            { "IDS_MCA_OP_CORRE_TRANS_VALS", "Korrelationen der transformierten Variablen"},
            { "IDK_MCA_OP_CORRE_TRANS_VALS_KEY", KeyEvent.VK_E},
            { "IDS_MCA_OP_QUANTIFIED_VARS", "Quantifizierte Variablen:"},
            { "IDK_MCA_OP_QUANTIFIED_VARS_KEY", KeyEvent.VK_Q},
            { "IDS_MCA_OP_LABELING_VARS", "Beschriftungsvariablen:"},
            { "IDK_MCA_OP_LABELING_VARS_KEY", KeyEvent.VK_C},
            { "IDS_MCA_OP_CAT_QUANTS", "Kategorienquantifikationen und Beitr\u00E4ge:"},
            { "IDK_MCA_OP_CAT_QUANTS_KEY", KeyEvent.VK_T},
            { "IDS_MCA_OP_DESC_STATS", "Deskriptive Statistik:"},
            { "IDK_MCA_OP_DESC_STATS_KEY", KeyEvent.VK_D},

            { "IDS_MCA_OP_OBJECT_SCORES_OPTIONS", "Optionen f\u00FCr Objektwerte"},
            { "IDS_MCA_OP_TABLES", "Tabellen"},
            { "IDS_MCA_OP_OBJ_SCORES_INCL_CATS", "Diese Kategorien ber\u00FCcksichtigen:"},
            { "IDK_MCA_OP_OBJ_SCORES_INCL_CATS_KEY", KeyEvent.VK_N},
            { "IDS_MCA_OP_OBJ_SCORES_LABEL_BY", "Objektwerte bechriften mit:"},
            { "IDK_MCA_OP_OBJ_SCORES_LABEL_BY_KEY", KeyEvent.VK_B},

            { "IDK_MCA_OP_CONTINUE_KEY", KeyEvent.VK_C},

            { "IDS_MCA_SAVE", "MCA: Speichern"},
            { "IDS_MCA_SAVE_DISCRETIZED", "Diskretisierte Daten"},
            { "IDS_MCA_SAVE_CREATE_DISCRETIZED_DATA", "Diskretisierte Daten erstellen"},
            { "IDK_MCA_SAVE_CREATE_DISCRETIZED_DATA_KEY", KeyEvent.VK_S},
            { "IDS_MCA_SAVE_CREATE_DISC_NEWDATA", "Neues Datenblatt erstellen"},
            { "IDK_MCA_SAVE_CREATE_DISC_NEWDATA_KEY", KeyEvent.VK_N},
            { "IDS_MCA_SAVE_DISC_DATASET_NAME", "Datenblatt-Name:"},
            { "IDS_MCA_SAVE_DISC_DATASET_NAME_TEXT", ""},
            { "IDS_MCA_SAVE_DISC_WRITE_NEWDATA_FILE", "Neue Datendatei schreiben"},
            { "IDK_MCA_SAVE_DISC_WRITE_NEWDATA_FILE_KEY", KeyEvent.VK_A},
            { "IDS_MCA_SAVE_DISC_FILE", "Datei..."},
            { "IDK_MCA_SAVE_DISC_FILE_KEY", KeyEvent.VK_I},

            { "IDS_MCA_SAVE_TRANSFORMED", "Transformierte Variablen"},
            { "IDS_MCA_SAVE_SAVE_TRANSFORMED_VARIABLES", "Transformierte Variablen in Arbeitsdatei speichern"},
            { "IDK_MCA_SAVE_SAVE_TRANSFORMED_VARIABLES_KEY", KeyEvent.VK_F},
            { "IDS_MCA_SAVE_CREATE_TANSFORMED_VARIABLES", "Transformierte Variablen erstellen"},
            { "IDK_MCA_SAVE_CREATE_TANSFORMED_VARIABLES_KEY", KeyEvent.VK_V},
            { "IDS_MCA_SAVE_CREATE_TRANS_NEWDATA", "Neues Datenblatt erstellen"},
            { "IDK_MCA_SAVE_CREATE_TRANS_NEWDATA_KEY", KeyEvent.VK_E},
            { "IDS_MCA_SAVE_TRANS_DATASET_NAME", "Datenblatt-Name:"},
            { "IDS_MCA_SAVE_TRANS_DATASET_NAME_TEXT", ""},
            { "IDS_MCA_SAVE_TRANS_WRITE_NEWDATA_FILE", "Neue Datendatei schreiben"},
            { "IDK_MCA_SAVE_TRANS_WRITE_NEWDATA_FILE_KEY", KeyEvent.VK_R},
            { "IDS_MCA_SAVE_TRANS_FILE", "Datei..."},
            { "IDK_MCA_SAVE_TRANS_FILE_KEY", KeyEvent.VK_A},

            { "IDS_MCA_SAVE_OBJ_SCORE", "Objektwerte"},
            { "IDS_MCA_SAVE_SAVE_OBJ_SCORES", "Objektwerte in Arbeitsdatei speichern"},
            { "IDK_MCA_SAVE_SAVE_OBJ_SCORES_KEY", KeyEvent.VK_O},
            { "IDS_MCA_SAVE_CREATE_OBJ_SCORES", "Objektwerte erstellen"},
            { "IDK_MCA_SAVE_CREATE_OBJ_SCORES_KEY", KeyEvent.VK_B},
            { "IDS_MCA_SAVE_CREATE_OBJ_NEWDATA", "Neues Datenblatt erstellen"},
            { "IDK_MCA_SAVE_CREATE_OBJ_NEWDATA_KEY", KeyEvent.VK_T},
            { "IDS_MCA_SAVE_OBJ_DATASET_NAME", "Datenblatt-Name:"},
            { "IDS_MCA_SAVE_OBJ_DATASET_NAME_TEXT", ""},
            { "IDS_MCA_SAVE_OBJ_WRITE_NEWDATA_FILE", "Neue Datendatei schreiben"},
            { "IDK_MCA_SAVE_OBJ_WRITE_NEWDATA_FILE_KEY", KeyEvent.VK_D},
            { "IDS_MCA_SAVE_OBJ_FILE", "Datei..."},
            { "IDK_MCA_SAVE_OBJ_FILE_KEY", KeyEvent.VK_A},

            { "IDS_MCA_SAVE_MULTI_NOM_DIM", "Mehrfach nominale Dimensionen:"},
            { "IDS_MCA_SAVE_ALL", "Alle"},
            { "IDK_MCA_SAVE_ALL_KEY", KeyEvent.VK_A},
            { "IDS_MCA_SAVE_FIRST", "Erste:"},
            { "IDK_MCA_SAVE_FIRST_KEY", KeyEvent.VK_S},
            { "IDS_MCA_SAVE_DIM_TEXT", ""},
            { "IDS_MCA_SAVE_FILE_CHOOSER_TITLE", "Kategoriale Hauptkomponenten: In Datei speichern"},
            { "IDS_MCA_SAVE_FILE_EXTENSION", ".sav"},
            { "IDS_MCA_SAVE_FILE_FILTER_DESC", "SPSS Statistics (*.sav)"},
            { "IDK_MCA_SAVE_CONTINUE_KEY", KeyEvent.VK_C},

            { "IDS_MCA_OBJ_PLOTS_TITLE", "MCA: Objektdiagramme"},
            { "IDS_MCA_OBJ_PLOTS", "Diagramme"},
            { "IDS_MCA_OBJ_OBJECT_POINTS", "Objektpunkte"},
            { "IDK_MCA_OBJ_OBJECT_POINTS_KEY", KeyEvent.VK_B},
            { "IDS_MCA_OBJ_BIPLOT", "Objekte und Zentroide (Biplot)"},
            { "IDK_MCA_OBJ_BIPLOT_KEY", KeyEvent.VK_J},
            { "IDS_MCA_OBJ_BIPLOT_TRIPLOT_VARS", "Biplot-Variablen"},
            { "IDS_MCA_OBJ_INCLUDE_COLON", "Einschlie\u00DFen:"},
            { "IDS_MCA_OBJ_ALL_VARS", "Alle Variablen"},
            { "IDK_MCA_OBJ_ALL_VARS_KEY", KeyEvent.VK_R},
            { "IDS_MCA_OBJ_SELECTED_VARS", "Ausgew\u00E4hlte Variablen"},
            { "IDK_MCA_OBJ_SELECTED_VARS_KEY", KeyEvent.VK_S},
            { "IDS_MCA_OBJ_BI_TRI_VARS_AVAILABLE", "Verf\u00FCgbar:"},
            { "IDK_MCA_OBJ_BI_TRI_VARS_AVAILABLE_KEY", KeyEvent.VK_F},
            { "IDS_MCA_OBJ_BI_TRI_VARS_SELECTED", "Ausgew\u00E4hlt:"},
            { "IDK_MCA_OBJ_BI_TRI_VARS_SELECTED_KEY", KeyEvent.VK_D},
            { "IDS_MCA_OBJ_LABEL_OBJECTS", "Objekte beschriften"},
            { "IDS_MCA_OBJ_LABEL_BY", "Beschriften anhand:"},
            { "IDS_MCA_OBJ_CASE_NUMBER", "Fallnummer"},
            { "IDK_MCA_OBJ_CASE_NUMBER_KEY", KeyEvent.VK_N},
            { "IDS_MCA_OBJ_VARIABLE", "Variable"},
            { "IDK_MCA_OBJ_VARIABLE_KEY", KeyEvent.VK_L},
            { "IDS_MCA_OBJ_LABEL_AVAILABLE", "Verf\u00FCgbar:"},
            { "IDK_MCA_OBJ_LABEL_AVAILABLE_KEY", KeyEvent.VK_F},
            { "IDS_MCA_OBJ_LABEL_SELECTED", "Ausgew\u00E4hlt:"},
            { "IDK_MCA_OBJ_LABEL_SELECTED_KEY", KeyEvent.VK_E},
            { "IDK_MCA_OBJ_CONTINUE_KEY", KeyEvent.VK_U},

            { "IDS_MCA_VAR_TITLE", "MCA: Variablendiagramme"},
            { "IDS_MCA_VAR_CATEGORY_PLOTS_COLON", "Kategoriendiagramme:"},
            { "IDK_MCA_VAR_CATEGORY_PLOTS_COLON_KEY", KeyEvent.VK_K},

            { "IDS_MCA_VAR_JOINT_CATEGORY_PLOTS", "Verbundene Kategoriendiagramme:"},
            { "IDK_MCA_VAR_JOINT_CATEGORY_PLOTS_KEY", KeyEvent.VK_V},
            { "IDS_MCA_VAR_TRANSFORMATION_PLOTS", "Transformationsdiagramme"},
            { "IDS_MCA_VAR_DIMENSIONS", "Dimensionen:"},
            { "IDK_MCA_VAR_DIMENSIONS_KEY", KeyEvent.VK_M},
            { "IDS_MCA_VAR_INCL_RESID_PLOTS", "Residuen-Diagramme einschlie\u00DFen"},
            { "IDK_MCA_VAR_INCL_RESID_PLOTS_KEY", KeyEvent.VK_D},
            { "IDS_MCA_VAR_PROJ_CENTROIDS_OF", "Diskriminationsma\u00DFe"},
            { "IDS_MCA_VAR_PROJ_CENTROIDS_ONTO", "Diagramm anzeigen"},
            { "IDK_MCA_VAR_PROJ_CENTROIDS_ONTO_KEY", KeyEvent.VK_Z},

            { "IDS_MCA_VAR_USE_ALL_VARS", "Alle Variablen verwenden"},
            { "IDK_MCA_VAR_USE_ALL_VARS_KEY", KeyEvent.VK_R},
            { "IDS_MCA_VAR_USE_SELECTED_VARS", "Ausgew\u00E4hlte Variablen verwenden"},
            { "IDK_MCA_VAR_USE_SELECTED_VARS_KEY", KeyEvent.VK_S},

            { "IDK_MCA_VAR_CONTINUE_KEY", KeyEvent.VK_C},

            /**************** Multi Dimension Unfolding Dialog *****************/

            { "IDS_MULTI_DIMENSION_UNFOLD", "Multidimensionale Entfaltung" },

            { "IDS_MULTI_UNFOLD_PROXIMITIES_COLON", "\u00C4hnlichkeiten:" },
            { "IDK_MULTI_UNFOLD_PROXIMITIES_COLON_KEY", KeyEvent.VK_H },
            { "IDS_MULTI_UNFOLD_WEIGHT_COLON", "Gewichtungen:" },
            { "IDK_MULTI_UNFOLD_WEIGHT_COLON_KEY", KeyEvent.VK_W },
            { "IDS_MULTI_UNFOLD_ROWS_COLON", "Zeilen:" },
            { "IDK_MULTI_UNFOLD_ROWS_COLON_KEY", KeyEvent.VK_W },
            { "IDS_MULTI_UNFOLD_SRCS_COLON", "Quellen:" },
            { "IDK_MULTI_UNFOLD_SRCS_COLON_KEY", KeyEvent.VK_Q },

            { "ERR_WEIGHT_LIST_WARNNING_MESSAGE", "Bei der Verwendung von Gewichtungsvariablen muss deren Anzahl der Anzahl der \u00C4hnlichkeitsvariablen entsprechen."},
            { "ERR_DIMENSION_WARNNING_MESSAGE", "Bei einer angepassten anf\u00E4nglichen Konfiguration oder bei festen Koordinaten muss die Anzahl der Konfigurationsvariablen der H\u00F6chstzahl der Dimensionen im Modell entsprechen."},

            //Source List
            { "IDS_MULTI_DIMENSION_UNFOLD_SOURCE_LIST_LABEL", "" },
            { "IDK_MULTI_DIMENSION_UNFOLD_SOURCE_LIST_LABEL _KEY", 35 },

            //Output
            { "IDS_MULTI_DIMENSION_UNFOLD_OUTPUT_TITLE", "Multidimensionale Entfaltung: Ausgabe"},

            { "IDS_MULTI_UNFOLD_INPUT_DATA", "Eingabedaten" },
            { "IDK_MULTI_UNFOLD_INPUT_DATA_KEY", KeyEvent.VK_E },
            { "IDS_MULTI_UNFOLD_MULTI_START", "Mehrere Starts" },
            { "IDK_MULTI_UNFOLD_MULTI_START_KEY", KeyEvent.VK_U },

            { "IDS_MULTI_UNFOLD_INITIAL_DATA", "Anf\u00E4ngliche Daten" },
            { "IDK_MULTI_UNFOLD_INITIAL_DATA_KEY", KeyEvent.VK_A },

            { "IDS_MULTI_UNFOLD_ITERATE_HIST", "Iterationsprotokoll" },
            { "IDK_MULTI_UNFOLD_ITERATE_HIST_KEY", KeyEvent.VK_T },

            { "IDS_MULTI_UNFOLD_FIT_MEASURE", "Anpassungsma\u00DFe" },
            { "IDK_MULTI_UNFOLD_FIT_MEASURE_KEY", KeyEvent.VK_P },


            { "IDS_MULTI_UNFOLD_STRESS_DECOMP", "Stress-Zerlegung" },
            { "IDK_MULTI_UNFOLD_STRESS_DECOMP_KEY", KeyEvent.VK_O },


            { "IDS_MULTI_UNFOLD_TRANS_PROX", "Transformierte \u00C4hnlichkeiten" },
            { "IDK_MULTI_UNFOLD_TRANS_PROX_KEY", KeyEvent.VK_F },


            { "IDS_MULTI_UNFOLD_FINAL_COMM", "Endg\u00fcltiger gemeinsamer Raum" },
            { "IDK_MULTI_UNFOLD_FINAL_COMM_KEY", KeyEvent.VK_M },


            { "IDS_MULTI_UNFOLD_SPACE_WT", "Raumgewichtungen" },
            { "IDK_MULTI_UNFOLD_SPACE_WT_KEY", KeyEvent.VK_G },


            { "IDS_MULTI_UNFOLD_INDI_SPACE", "Individueller Raum" },
            { "IDK_MULTI_UNFOLD_INDI_SPACE_KEY", KeyEvent.VK_I },

            { "IDS_MULTI_UNFOLD_FIT_DIST", "Angepasste Distanzen" },
            { "IDK_MULTI_UNFOLD_FIT_DIST_KEY", KeyEvent.VK_T },

            { "IDS_MULTI_UNFOLD_COMM_SPACE", "Gemeinsame Raumkoordinaten" },
            { "IDK_MULTI_UNFOLD_COMM_SPACE_KEY", KeyEvent.VK_M },

            { "IDS_MULTI_UNFOLD_IND_SPACE_WT", "Individuelle Raumgewichtungen" },
            { "IDK_MULTI_UNFOLD_IND_SPACE_WT_KEY", KeyEvent.VK_H },

            { "IDS_MULTI_UNFOLD_DIST", "Distanzen" },
            { "IDK_MULTI_UNFOLD_DIST_KEY", KeyEvent.VK_I },

            { "IDS_MULTI_UNFOLD_TRANS_PROX_SAVE", "Transformierte \u00C4hnlichkeiten" },
            { "IDK_MULTI_UNFOLD_TRANS_PROX_SAVE_KEY", KeyEvent.VK_F },

            { "IDS_MULTI_UNFOLD_FILE_THREE_DOT", "Datei..." },
            { "IDK_MULTI_UNFOLD_FILE_THREE_DOT_KEY", KeyEvent.VK_A },

            //save
            { "IDS_MULTI_UNFOLD_DISPLAY", "Anzeige" },

            { "IDS_MULTI_UNFOLD_SAVE_NEW_FILE", "In neuer Datei speichern" },

            { "IDS_MULTI_UNFOLD_SAVE_FILE_CHOOSER_TITLE", "Multidimensionale Entfaltung: In Datei speichern" },

            { "IDS_SAVE_CREATE_NEW_DATASET_RADIO", "Neues Datenblatt erstellen" },
            { "IDK_SAVE_CREATE_NEW_DATASET_RADIO_KEY", KeyEvent.VK_R},
            { "IDS_SAVE_DATASET_NAME", "Datenblatt-Name:" },
            { "IDK_SAVE_DATASET_NAME_KEY", KeyEvent.VK_D},
            { "IDS_SAVE_WRITE_NEW_DATA_FILE_RADIO", "Neue Datendatei schreiben" },
            { "IDK_SAVE_WRITE_NEW_DATA_FILE_RADIO_KEY", KeyEvent.VK_W},


            //model subdialog
            { "IDS_MULTI_DIMENSION_UNFOLD_MODEL_TITLE", "Multidimensionale Entfaltung: Modell"},
            { "ERR_MULTI_DIMENSION_UNFOLD_MODEL_MSG", "Die H\u00F6chstzahl der Dimensionen muss gr\u00F6\u00DFer oder gleich der Mindestzahl der Dimensionen sein. "},
            { "ERR_MULTI_DIMENSION_UNFOLD_MODEL_KNOT_MSG", "Der maximale Wert f\u00FCr \"Knoten innen\" darf nicht gr\u00F6\u00DFer sein als die Anzahl der Elemente in der Liste \"\u00C4hnlichkeiten\" minus 2."},

            //Scaling model titled border panel
            { "IDS_MULTI_UNFOLD_IDENTITY", "Identit\u00E4t" },
            { "IDK_MULTI_UNFOLD_IDENTITY_KEY", KeyEvent.VK_I },
            { "IDS_MULTI_UNFOLD_WEIGHTED", "Euklidisch gewichtet" },
            { "IDK_MULTI_UNFOLD_WEIGHTED_KEY", KeyEvent.VK_W },
            { "IDS_MULTI_UNFOLD_GENERAL", "Euklidisch verallgemeinert" },
            { "IDK_MULTI_UNFOLD_GENERAL_KEY", KeyEvent.VK_G },


            //Proximities titled border panel
            { "IDS_MULTI_UNFOLD_DISSIMILAR", "Un\u00E4hnlichkeiten" },
            { "IDK_MULTI_UNFOLD_DISSIMILAR_KEY", KeyEvent.VK_U },
            { "IDS_MULTI_UNFOLD_SIMILAR", "\u00C4hnlichkeiten" },
            { "IDK_MULTI_UNFOLD_SIMILAR_KEY", KeyEvent.VK_H },

            //Proximities transformation
            { "IDS_MULTI_UNFOLD_NONE", "Keine" },
            { "IDK_MULTI_UNFOLD_NONE_KEY", KeyEvent.VK_E },
            { "IDS_MULTI_UNFOLD_LINEAR", "Linear" },
            { "IDK_MULTI_UNFOLD_LINEAR_KEY", KeyEvent.VK_L },
            { "IDS_MULTI_UNFOLD_SPLINE", "Spline" },
            { "IDK_MULTI_UNFOLD_SPLINE_KEY", KeyEvent.VK_P },
            { "IDS_MULTI_UNFOLD_SMOOTH", "Glatt" },
            { "IDK_MULTI_UNFOLD_SMOOTH_KEY", KeyEvent.VK_G },
            { "IDS_MULTI_UNFOLD_ORDINAL", "Ordinal" },
            { "IDK_MULTI_UNFOLD_ORDINAL_KEY", KeyEvent.VK_O },
            { "IDS_MULTI_UNFOLD_INTERCEPT", "Konstanten Term einschlie\u00DFen" },
            { "IDK_MULTI_UNFOLD_INTERCEPT_KEY", KeyEvent.VK_K },
            { "IDS_MULTI_UNFOLD_OBSERVE", "Gebundene Beobachtungen l\u00F6sen" },
            { "IDK_MULTI_UNFOLD_OBSERVE_KEY", KeyEvent.VK_B },

            //apply transformation
            { "IDS_MULTI_UNFOLD_WITH_ROW", "In jeder Zeile f\u00fcr sich" },
            { "IDK_MULTI_UNFOLD_WITH_ROW_KEY", KeyEvent.VK_H },
            { "IDS_MULTI_UNFOLD_WITH_SRC", "Getrennt in jeder Quelle" },
            { "IDK_MULTI_UNFOLD_WITH_SRC_KEY", KeyEvent.VK_Q },
            { "IDS_MULTI_UNFOLD_ACROSS_SRC", "Alle Quellen gleichzeitig" },
            { "IDK_MULTI_UNFOLD_ACROSS_SRC_KEY",KeyEvent.VK_L },
            { "IDS_MULTI_UNFOLD_MIN", "Minimum:" },
            { "IDK_MULTI_UNFOLD_MIN_KEY", KeyEvent.VK_N },
            { "IDS_MULTI_UNFOLD_MAX", "Maximum:" },
            { "IDK_MULTI_UNFOLD_MAX_KEY", KeyEvent.VK_X },
            { "IDS_MULTI_UNFOLD_DEGREE", "Grad:" },
            { "IDK_MULTI_UNFOLD_DEGREE_KEY", KeyEvent.VK_D },
            { "IDS_MULTI_UNFOLD_KNOTS", "Innere Knoten:" },
            { "IDK_MULTI_UNFOLD_KNOTS_KEY", KeyEvent.VK_I },

            //Panel
            { "IDS_MULTI_UNFOLD_SCALE_MODEL_PANEL", "Skalierungsmodell" },
            { "IDS_MULTI_UNFOLD_PROXIMITIES_PANEL", "\u00C4hnlichkeiten" },
            { "IDS_MULTI_UNFOLD_DIMENSION_PANEL", "Dimensionen" },
            { "IDS_MULTI_UNFOLD_PROX_TRANS_PANEL", "\u00C4hnlichkeitstransformationen" },
            { "IDS_MULTI_UNFOLD_APPLY_TRANS_PANEL", "Transformationen zuweisen" },

            //Restrict common space dialog
            { "IDS_MULTI_UNFOLD_CMN_READ_FROM", "Variablen einlesen aus:" },
            { "IDS_MULTI_UNFOLD_CMN_NUMBER_MATCH", "Die Anzahl muss der maximalen Dimensionalit\u00E4t des Modells entsprechen. Aktuell: %s" },

            { "IDS_MULTI_UNFOLD_CMN_FILE_THREE_DOT", "Datei..." },
            { "IDK_MULTI_UNFOLD_CMN_FILE_THREE_DOT_KEY", KeyEvent.VK_I },
            { "IDK_MULTI_UNFOLD_CMN_FILE_THREE_DOT_COL_KEY", KeyEvent.VK_I },

            { "IDS_MULTI_UNFOLD_CMN_AVAILABLE", "Verf\u00FCgbar:" },
            { "IDK_MULTI_UNFOLD_CMN_AVAILABLE_KEY", KeyEvent.VK_F },
            { "IDK_MULTI_UNFOLD_CMN_AVAILABLE_COL_KEY", KeyEvent.VK_V },

            { "IDS_MULTI_UNFOLD_CMN_SELECTED", "Ausgew\u00E4hlt:" },
            { "IDK_MULTI_UNFOLD_CMN_RESTRICT_SELECTED_KEY", KeyEvent.VK_E },
            { "IDK_MULTI_UNFOLD_CMN_OPTION_SELECTED_COL_KEY", KeyEvent.VK_D },
            { "IDK_MULTI_UNFOLD_CMN_OPTION_SELECTED_KEY", KeyEvent.VK_L },

            { "IDS_MULTI_UNFOLD_READ_FILE_CHOOSER_TITLE", "Multidimensionale Entfaltung: Datei lesen" },
            { "IDS_MULTI_UNFOLD_FILE_FILTER", "SPSS Statistics (*.sav)"},
            { "IDS_MULTI_UNFOLD_FILE_EXTENSION", ".sav"},
            { "ERR_MULTI_UNFOLD_FILE_NOT_FOUND", "Datei %s ist keine SPSS Statistics-Datendatei"},

            //Restriction dialogs
            { "IDS_MULTI_UNFOLD_ROW_OPEN_DATASET_RADIO", "Ge\u00F6ffnetes Datenblatt" },
            { "IDK_MULTI_UNFOLD_ROW_OPEN_DATASET_RADIO_KEY", KeyEvent.VK_E },
            { "IDS_MULTI_UNFOLD_ROW_EXTERNAL_DATAFILE_RADIO", "Externe Datendatei" },
            { "IDK_MULTI_UNFOLD_ROW_EXTERNAL_DATAFILE_RADIO_KEY", KeyEvent.VK_X },

            { "IDS_MULTI_UNFOLD_COL_OPEN_DATASET_RADIO", "Ge\u00F6ffnetes Datenblatt" },
            { "IDK_MULTI_UNFOLD_COL_OPEN_DATASET_RADIO_KEY", KeyEvent.VK_T },
            { "IDS_MULTI_UNFOLD_COL_EXTERNAL_DATAFILE_RADIO", "Externe Datendatei" },
            { "IDK_MULTI_UNFOLD_COL_EXTERNAL_DATAFILE_RADIO_KEY", KeyEvent.VK_N },

            // Restriction dialog
            { "IDS_MULTI_DIMENSION_UNFOLD_RESTRICT_TITLE", "Multidimensionale Entfaltung: Einschr\u00E4nkungen"},

            { "IDS_MULTI_UNFOLD_ROW_RESTRICT_PAN", "Variablen f\u00FCr Zeileneinschr\u00E4nkungen" },
            { "IDS_MULTI_UNFOLD_COL_RESTRICT_PAN", "Variablen f\u00FCr Spalteneinschr\u00E4nkungen" },
            { "IDS_MULTI_UNFOLD_COM_SPC_RESTRICT_PAN", "Einschr\u00E4nkungen im gemeinsamen Raum" },
            { "IDS_MULTI_UNFOLD_ROW_RESTRICT", "Einschr\u00E4nkungen f\u00FCr Zeilenkoordinaten" },
            { "IDK_MULTI_UNFOLD_ROW_RESTRICT_KEY", KeyEvent.VK_R },
            { "IDS_MULTI_UNFOLD_COL_RESTRICT", "Einschr\u00E4nkungen f\u00FCr Spaltenkoordinaten" },
            { "IDK_MULTI_UNFOLD_COL_RESTRICT_KEY",  KeyEvent.VK_S },

            //Multidimension option subdialoe
            { "IDS_MULTI_DIMENSION_UNFOLD_OPTIONS_TITLE", "Multidimensionale Entfaltung: Optionen" },

            { "IDS_MULTI_UNFOLD_CUSTOM_CFG_PAN", "Angepasste Konfiguration" },
            { "IDS_MULTI_UNFOLD_INFO_TEXT_MSG", "Variablen mit Zeilenkoordinaten m\u00fcssen vor Variablen mit Spaltenkoordinaten stehen." },

            { "IDS_MULTI_UNFOLD_INITIAL_CFG_PAN", "Ausgangskonfiguration" },

            { "IDS_MULTI_UNFOLD_ITERATE_CRITERIA_PAN", "Iterationskriterien" },

            { "IDS_MULTI_UNFOLD_PENALTY_TERM_PAN", "Penalisierungsterm" },
            { "IDS_MULTI_UNFOLD_OPT_COMBO_VALUES", new String[] {
                    "Dreieck",
                    "Spearman"
            }},
            { "ERR_MULTI_DIMENSION_UNFOLD_OPTION_MSG", "Options sub-dialog: Die f\u00fcr den Wert CENTROID angegebene Zahl ist ung\u00fcltig. Es wurde eine positive Ganzzahl kleiner oder gleich der Anzahl der Spaltenobjekte erwartet." },
            { "IDS_MULTI_UNFOLD_OPT_CLASS", "Klassisch" },
            { "IDK_MULTI_UNFOLD_OPT_CLASS_KEY", KeyEvent.VK_C },
            { "IDS_MULTI_UNFOLD_OPT_IMPUTE", "  Berechnung nach" },
            { "IDK_MULTI_UNFOLD_OPT_IMPUTE_KEY", KeyEvent.VK_H },
            { "IDS_MULTI_UNFOLD_OPT_CLIFF", "Ross-Cliff" },
            { "IDK_MULTI_UNFOLD_OPT_CLIFF_KEY", KeyEvent.VK_R },
            { "IDS_MULTI_UNFOLD_OPT_CORRESPOND", "Korrespondenz" },
            { "IDK_MULTI_UNFOLD_OPT_CORRESPOND_KEY", KeyEvent.VK_O },
            { "IDS_MULTI_UNFOLD_OPT_CENTROID", "Zentroide" },
            { "IDK_MULTI_UNFOLD_OPT_CENTROID_KEY", KeyEvent.VK_Z },
            { "IDS_MULTI_UNFOLD_OPT_CHOICE", "Auswahl:" },
            { "IDK_MULTI_UNFOLD_OPT_CHOICE_KEY", KeyEvent.VK_W },
            { "IDS_MULTI_UNFOLD_OPT_RANDOM", "Zufallsstarts" },
            { "IDK_MULTI_UNFOLD_OPT_RANDOM_KEY", KeyEvent.VK_Z },
            { "IDS_MULTI_UNFOLD_OPT_NUMBER_START", "Anzahl Starts:" },
            { "IDK_MULTI_UNFOLD_OPT_NUMBER_START_KEY", KeyEvent.VK_N },
            { "IDS_MULTI_UNFOLD_OPT_CUSTOM", "Anpassen" },
            { "IDK_MULTI_UNFOLD_OPT_CUSTOM_KEY", KeyEvent.VK_A },

            { "IDS_MULTI_UNFOLD_OPT_CONVERGE", "Stress-Konvergenz:" },
            { "IDK_MULTI_UNFOLD_OPT_CONVERGE_KEY", KeyEvent.VK_V },
            { "IDS_MULTI_UNFOLD_OPT_MIN_STRESS", "Mindest-Stress:" },
            { "IDK_MULTI_UNFOLD_OPT_MIN_STRESS_KEY", KeyEvent.VK_S},
            { "IDS_MULTI_UNFOLD_OPT_MAX_ITERATE", "Maximalzahl der Iterationen:" },
            { "IDK_MULTI_UNFOLD_OPT_MAX_ITERATE_KEY", KeyEvent.VK_I},
            { "IDS_MULTI_UNFOLD_OPT_STRENGTH", "St\u00e4rke:" },
            { "IDK_MULTI_UNFOLD_OPT_STRENGTH_KEY", KeyEvent.VK_K},
            { "IDS_MULTI_UNFOLD_OPT_RANGE", "Bereich:" },
            { "IDK_MULTI_UNFOLD_OPT_RANGE_KEY", KeyEvent.VK_G},

            //Plot subdialog
            { "IDS_MULTI_DIMENSION_UNFOLD_PLOT_TITLE", "Multidimensionale Entfaltung: Diagramme" },

            { "IDS_MULTI_DIMENSION_UNFOLD_PLOT", "Diagramme" },
            { "IDS_MULTI_DIMENSION_UNFOLD_COLORS", "Stile f\u00FCr Zeilenobjekte" },

            { "IDS_MULTI_UNFOLD_PLOT_SRC", "Quelle" },
            { "IDS_MULTI_UNFOLD_PLOT_ROW", "Zeile" },

            //Source List
            { "IDS_MULTI_DIMENSION_UNFOLD_PLOT_SOURCE_LIST_LABEL", "" },
            { "IDK_MULTI_DIMENSION_UNFOLD_PLOT_SOURCE_LIST_LABEL _KEY", 35 },

            { "IDS_MULTI_UNFOLD_PLOT_MULTIPLE_START", "Mehrere Starts" },
            { "IDK_MULTI_UNFOLD_PLOT_MULTIPLE_START_KEY", KeyEvent.VK_M },
            { "IDS_MULTI_UNFOLD_PLOT_CMN_SPACE", "Anf\u00E4nglicher gemeinsamer Raum" },
            { "IDK_MULTI_UNFOLD_PLOT_CMN_SPACE_KEY",  KeyEvent.VK_S },
            { "IDS_MULTI_UNFOLD_PLOT_STRESS_DIMENSION", "Stress pro Dimension" },
            { "IDK_MULTI_UNFOLD_PLOT_STRESS_DIMENSION_KEY",  KeyEvent.VK_P },
            { "IDS_MULTI_UNFOLD_PLOT_FINAL_SPACE", "Endg\u00fcltiger gemeinsamer Raum" },
            { "IDK_MULTI_UNFOLD_PLOT_FINAL_SPACE_KEY",  KeyEvent.VK_L },
            { "IDS_MULTI_UNFOLD_PLOT_SPACE_WT", "Raumgewichtungen" },
            { "IDK_MULTI_UNFOLD_PLOT_SPACE_WT_KEY",  KeyEvent.VK_G },
            { "IDS_MULTI_UNFOLD_PLOT_IND_SPACE", "Individueller Raum" },
            { "IDK_MULTI_UNFOLD_PLOT_IND_SPACE_KEY",  KeyEvent.VK_I },
            { "IDS_MULTI_UNFOLD_PLOT_TRANS_PLOT", "Transformationsdiagramme" },
            { "IDK_MULTI_UNFOLD_PLOT_TRANS_PLOT_KEY",  KeyEvent.VK_O },
            { "IDS_MULTI_UNFOLD_PLOT_SHEPARD", "Shepard-Diagramme" },
            { "IDK_MULTI_UNFOLD_PLOT_SHEPARD_KEY",  KeyEvent.VK_H },
            { "IDS_MULTI_UNFOLD_PLOT_SCATTER", "Streudiagramm der Anpassung" },
            { "IDK_MULTI_UNFOLD_PLOT_SCATTER_KEY",  KeyEvent.VK_U },
            { "IDS_MULTI_UNFOLD_PLOT_RESIDUAL", "Residuen-Diagramme" },
            { "IDK_MULTI_UNFOLD_PLOT_RESIDUAL_KEY",  KeyEvent.VK_I },
            { "IDS_MULTI_UNFOLD_PLOT_ALL_RADIO_SRC", "Alle Quellen" },
            { "IDK_MULTI_UNFOLD_PLOT_ALL_RADIO_SRC_KEY", KeyEvent.VK_A },
            { "IDS_MULTI_UNFOLD_PLOT_SELECT_RADIO_SRC", "Quellen ausw\u00E4hlen" },
            { "IDK_MULTI_UNFOLD_PLOT_SELECT_RADIO_SRC_KEY", KeyEvent.VK_Q },
            { "IDS_MULTI_UNFOLD_PLOT_NUMBER_LABEL_SRC", "Quellennummer:" },
            { "IDK_MULTI_UNFOLD_PLOT_NUMBER_LABEL_SRC_KEY", KeyEvent.VK_M },
            { "IDS_MULTI_UNFOLD_PLOT_LST_SRC", "Quellen" },
            { "IDK_MULTI_UNFOLD_PLOT_LST_SRC_KEY",  KeyEvent.VK_Q },
            { "IDS_MULTI_UNFOLD_PLOT_PNL_NAME_SRC","Diagramme der Quellen" },
            { "IDS_MULTI_UNFOLD_PLOT_ALL_RADIO_ROW", "Alle Zeilen" },
            { "IDK_MULTI_UNFOLD_PLOT_ALL_RADIO_ROW_KEY",  KeyEvent.VK_Z },
            { "IDS_MULTI_UNFOLD_PLOT_SELECT_RADIO_ROW", "Zeilen ausw\u00E4hlen" },
            { "IDK_MULTI_UNFOLD_PLOT_SELECT_RADIO_ROW_KEY", KeyEvent.VK_W },
            { "IDS_MULTI_UNFOLD_PLOT_NUMBER_LABEL_ROW", "Zeilennummer:" },
            { "IDK_MULTI_UNFOLD_PLOT_NUMBER_LABEL_ROW_KEY",  KeyEvent.VK_I },
            { "IDS_MULTI_UNFOLD_PLOT_LST_ROW", "Zeilen" },
            { "IDK_MULTI_UNFOLD_PLOT_LST_ROW_KEY", KeyEvent.VK_W },
            { "IDS_MULTI_UNFOLD_PLOT_PNL_NAME_ROW", "Zeilendiagramme" },
            { "IDS_MULTI_UNFOLD_PLOT_COLOR", "Farben:" },
            { "IDK_MULTI_UNFOLD_PLOT_COLOR_KEY", KeyEvent.VK_F },
            { "IDS_MULTI_UNFOLD_PLOT_MARKER", "Markierungen:" },
            { "IDK_MULTI_UNFOLD_PLOT_MARKER_KEY", KeyEvent.VK_K },
            { "IDK_MULTI_UNFOLD_PLOT_ADD_KEY", KeyEvent.VK_D },
            { "IDK_MULTI_UNFOLD_PLOT_CHANGE_KEY", KeyEvent.VK_H },
            { "IDK_MULTI_UNFOLD_PLOT_REMOVE_KEY", KeyEvent.VK_M },

            /**************** Multi Dimension Unfolding Dialog *****************/


            // Proximity subdialog
            { "IDS_PROXSCAL_DEFINE_BUTTON", "Definieren" },

            { "IDS_PROXSCAL_DIALOG_TITLE", "Multidimensionale Skalierung: Datenformat" },
            { "IDS_PROXSCAL_DATAFORMAT_TITLE", "Datenformat"},
            { "IDS_PROXSCAL_NUMBER_OF_SOURCES_TITLE", "Anzahl der Quellen"},
            { "IDS_PROXSCAL_ONE_SOURCE_TITLE", "Eine Quelle"},
            { "IDS_PROXSCAL_MULTIPLE_SOURCES_TITLE", "Mehrere Quellen"},
            { "IDS_PROXSCAL_DATA_ARE_PROXIMITIES", "Daten sind \u00C4hnlichkeiten" },
            { "IDK_PROXSCAL_DATA_ARE_PROXIMITIES_KEY", KeyEvent.VK_D},
            { "IDS_PROXSCAL_CREATE_PROXIMITIES_FROM_DATA", "\u00C4hnlichkeiten aus Daten erstellen"},
            { "IDK_PROXSCAL_CREATE_PROXIMITIES_FROM_DATA_KEY", KeyEvent.VK_C},

            { "IDS_PROXSCAL_ONE_MATRIX_SOURCE", "Eine Matrixquelle"},
            { "IDK_PROXSCAL_ONE_MATRIX_SOURCE_KEY", KeyEvent.VK_E},
            { "IDS_PROXSCAL_MULTIPLE_MATRIX_SOURCES", "Mehrere Matrixquellen"},
            { "IDK_PROXSCAL_MULTIPLE_MATRIX_SOURCES_KEY", KeyEvent.VK_M},

            //First set of images
            { "IDS_PROXSCAL_PROXIMITIES_IN_MATRIX_ACROSS_COLUMNS", "\u00C4hnlichkeiten stammen aus mehreren Spalten einer Matrix."},
            { "IDK_PROXSCAL_PROXIMITIES_IN_MATRIX_ACROSS_COLUMNS_KEY", KeyEvent.VK_A},
            { "IDS_PROXSCAL_PROXIMITIES_IN_SINGLE_COLUMN", "\u00C4hnlichkeiten stammen aus einer einzigen Spalte."},
            { "IDK_PROXSCAL_PROXIMITIES_IN_SINGLE_COLUMN_KEY", KeyEvent.VK_S},
            //Second set of images
            { "IDS_PROXSCAL_PROXIMITIES_IN_STACKED_MATRICES_ACROSS_COLUMNS", "\u00C4hnlichkeiten stammen aus mehreren Spalten in gestapelten Matrizen."},
            { "IDK_PROXSCAL_PROXIMITIES_IN_STACKED_MATRICES_ACROSS_COLUMNS_KEY", KeyEvent.VK_T},
            { "IDS_PROXSCAL_PROXIMITIES_ONE_SOURCE_PER_COLUMN", "\u00C4hnlichkeiten stammen aus Spalten (eine Quelle pro Spalte)."},
            { "IDK_PROXSCAL_PROXIMITIES_ONE_SOURCE_PER_COLUMN_KEY", KeyEvent.VK_N},
            { "IDS_PROXSCAL_PROXIMITIES_STACKED_IN_SINGLE_COLUMN", "\u00C4hnlichkeiten sind in einer Spalte gestapelt."},
            { "IDK_PROXSCAL_PROXIMITIES_STACKED_IN_SINGLE_COLUMN_KEY", KeyEvent.VK_K},

            { "IDS_PROXSCAL_PROXIMITIES_MATRIX_ACROSS_COLUMN_IMAGE", "pMatrixAcrossColumn.png"},
            { "IDS_PROXSCAL_PROXIMITIES_SINGLE_COLUMN_IMAGE", "pSingleColumn.png"},
            { "IDS_PROXSCAL_PROXIMITIES_STACKED_MATRICES_ACROSS_COLUMNS_IMAGE", "pStackedMatricesAcrossColumns.png"},
            { "IDS_PROXSCAL_PROXIMITIES_ONE_SOURCE_PER_COLUMN_IMAGE", "pOneSourcePerColumn.png"},
            { "IDS_PROXSCAL_PROXIMITIES_STACKED_IN_SINGLE_COLUMN_IMAGE", "pStackedInSingleColumn.png"},

            { "IDS_PROXSCAL_BLANK_IMAGE", "blank_grey.png" },

            { "IDS_PROXSCAL_PROXIMITIES_IN_ONE_COLUMN_TITLE", "Multidimensionale Skalierung (\u00C4hnlichkeiten in einer Spalte)" },
            { "IDS_PROXSCAL_PROXIMITIES_IN_ONE_COLUMN_SOURCE_LABEL", "" },
            { "IDK_PROXSCAL_PROXIMITIES_IN_ONE_COLUMN_SOURCE_LABEL_KEY", 35 },
            { "IDS_PROXSCAL_PROXIMITIES", "\u00C4hnlichkeiten:" },
            { "IDK_PROXSCAL_PROXIMITIES_KEY", KeyEvent.VK_H },
            { "IDS_PROXSCAL_ROWS", "Zeilen:" },
            { "IDK_PROXSCAL_ROWS_KEY", KeyEvent.VK_W },
            { "IDS_PROXSCAL_COLUMNS", "Spalten:" },
            { "IDK_PROXSCAL_COLUMNS_KEY",KeyEvent.VK_A },
            { "IDS_PROXSCAL_SOURCES", "Quellen:" },
            { "IDK_PROXSCAL_SOURCES_KEY", KeyEvent.VK_Q },
            { "IDS_PROXSCAL_WEIGHTS", "Gewichtungen:" },
            { "IDK_PROXSCAL_WEIGHTS_KEY", KeyEvent.VK_W },

            { "IDS_PROXSCAL_PROXIMITIES_IN_MATRICES_TITLE", "Multidimensionale Skalierung (\u00C4hnlichkeiten in mehreren Spalten von Matrizen)"},
            { "IDS_PROXSCAL_PROXIMITIES_IN_MATRICES_SOURCE_LABEL", "" },
            { "IDK_PROXSCAL_PROXIMITIES_IN_MATRICES_SOURCE_LABEL_KEY", 35 },
            { "ERR_PROXSCAL_WEIGHTS_VAR_WARNING", "Bei der Verwendung von Gewichtungsvariablen muss deren Anzahl der Anzahl der \u00C4hnlichkeitsvariablen entsprechen."},

            { "IDS_PROXSCAL_PROXIMITIES_IN_COLUMNS_TITLE", "Multidimensionale Skalierung (\u00C4hnlichkeiten in Spalten)"},
            { "IDS_PROXSCAL_PROXIMITIES_IN_COLUMNS_SOURCE_LABEL", "" },
            { "IDK_PROXSCAL_PROXIMITIES_IN_COLUMNS_SOURCE_LABEL_KEY", 35 },

            { "IDS_PROXSCAL_CREATE_PROXIMITIES_TITLE", "Multidimensionale Skalierung (\u00C4hnlichkeiten aus Daten erstellen)"},
            { "IDS_PROXSCAL_CREATE_PROXIMITIES_SOURCE_LABEL", "" },
            { "IDK_PROXSCAL_CREATE_PROXIMITIES_SOURCE_LABEL_KEY", 35 },
            { "IDS_PROXSCAL_VARIABLES", "Variablen:" },
            { "IDK_PROXSCAL_VARIABLES_KEY", KeyEvent.VK_V },
            { "IDS_PROXSCAL_CREATE_DIST", "Distanzen erstellen mit:" },
            { "IDS_PROXSCAL_MEASURE_3DOTS", "Ma\u00DF..." },
            { "IDK_PROXSCAL_MEASURE_3DOTS_KEY", KeyEvent.VK_A },

            { "IDS_PROXSCAL_MODEL_TITLE", "Multidimensionale Skalierung: Modell" },
            { "IDS_PROXSCAL_SCALING_MODEL_PANEL", "Skalierungsmodell" },
            { "IDS_PROXSCAL_IDENTITY", "Identit\u00E4t" },
            { "IDK_PROXSCAL_IDENTITY_KEY", KeyEvent.VK_I },
            { "IDS_PROXSCAL_WEIGHTED_EUCL", "Euklidisch gewichtet" },
            { "IDK_PROXSCAL_WEIGHTED_EUCL_KEY", KeyEvent.VK_W },
            { "IDS_PROXSCAL_GEN_EUCL", "Euklidisch verallgemeinert" },
            { "IDK_PROXSCAL_GEN_EUCL_KEY", KeyEvent.VK_G },
            { "IDS_PROXSCAL_RED_RANK", "Reduzierter Rang" },
            { "IDK_PROXSCAL_RED_RANK_KEY", KeyEvent.VK_Z },
            { "IDS_PROXSCAL_RANK", "Rang:" },
            { "IDK_PROXSCAL_RANK_KEY", KeyEvent.VK_A },
            { "IDS_PROXSCAL_SHAPE_PANEL", "Form" },
            { "IDS_PROXSCAL_LOW_TRI_MATRIX", "Untere Dreiecksmatrix" },
            { "IDK_PROXSCAL_LOW_TRI_MATRIX_KEY", KeyEvent.VK_C },
            { "IDS_PROXSCAL_UP_TRI_MATRIX", "Obere Dreiecksmatrix" },
            { "IDK_PROXSCAL_UP_TRI_MATRIX_KEY", KeyEvent.VK_T },
            { "IDS_PROXSCAL_FULL_MATRIX", "Gesamte Matrix" },
            { "IDK_PROXSCAL_FULL_MATRIX_KEY", KeyEvent.VK_M },
            { "IDS_PROXSCAL_PROX_PANEL", "\u00C4hnlichkeiten" },
            { "IDS_PROXSCAL_DISSIMILARITIES", "Un\u00E4hnlichkeiten" },
            { "IDK_PROXSCAL_DISSIMILARITIES_KEY", KeyEvent.VK_U },
            { "IDS_PROXSCAL_SIMILARITIES", "\u00C4hnlichkeiten" },
            { "IDK_PROXSCAL_SIMILARITIES_KEY", KeyEvent.VK_H },
            { "IDS_PROXSCAL_PROX_TRANS_PANEL", "\u00C4hnlichkeitstransformationen" },
            { "IDS_PROXSCAL_RATIO", "Verh\u00E4ltnisskala" },
            { "IDK_PROXSCAL_RATIO_KEY", KeyEvent.VK_V },
            { "IDS_PROXSCAL_INTERVAL", "Intervall" },
            { "IDK_PROXSCAL_INTERVAL_KEY", KeyEvent.VK_V },
            { "IDS_PROXSCAL_ORDINAL", "Ordinal" },
            { "IDK_PROXSCAL_ORDINAL_KEY", KeyEvent.VK_O },
            { "IDS_PROXSCAL_UNTIE", "Gebundene Beobachtungen l\u00F6sen" },
            { "IDK_PROXSCAL_UNTIE_KEY", KeyEvent.VK_B },
            { "IDS_PROXSCAL_SPLINE", "Spline" },
            { "IDK_PROXSCAL_SPLINE_KEY", KeyEvent.VK_P },
            { "IDS_PROXSCAL_DEGREE", "Grad:" },
            { "IDK_PROXSCAL_DEGREE_KEY", KeyEvent.VK_D },
            { "IDS_PROXSCAL_INT_KNOTS", "Knoten innen:" },
            { "IDK_PROXSCAL_INT_KNOTS_KEY", KeyEvent.VK_I },
            { "IDS_PROXSCAL_APPLY_TRANS", "Transformationen zuweisen" },
            { "IDS_PROXSCAL_INT_KNOTS", "Knoten innen:" },
            { "IDK_PROXSCAL_INT_KNOTS_KEY", KeyEvent.VK_I},
            { "IDS_PROXSCAL_EACH_SRC_SEP", "Getrennt in jeder Quelle" },
            { "IDK_PROXSCAL_EACH_SRC_SEP_KEY", KeyEvent.VK_Q},
            { "IDS_PROXSCAL_ALL_SRC_SIMUL", "Alle Quellen gleichzeitig" },
            { "IDK_PROXSCAL_ALL_SRC_SIMUL_KEY", KeyEvent.VK_L},
            { "IDS_PROXSCAL_DIMENSIONS_PANEL", "Dimensionen" },
            { "IDS_PROXSCAL_MIN", "Minimum:" },
            { "IDK_PROXSCAL_MIN_KEY", KeyEvent.VK_N},
            { "IDS_PROXSCAL_MAX", "Maximum:" },
            { "IDK_PROXSCAL_MAX_KEY", KeyEvent.VK_X},
            { "ERR_PROXSCAL_MIN_GREATER_WARNING", "Die H\u00F6chstzahl der Dimensionen muss gr\u00F6\u00DFer oder gleich der Mindestzahl der Dimensionen sein."},
            { "ERR_PROXSCAL_RANK_GREATER_WARNING", "Der Rang muss kleiner als die H\u00F6chstzahl der Dimensionen sein."},

            { "IDS_PROXSCAL_RESTRICTION_TITLE", "Multidimensionale Skalierung: Einschr\u00E4nkungen"},
            { "IDS_PROXSCAL_RESTRICTION_COMMONSPACE_PANEL", "Einschr\u00E4nkungen im gemeinsamen Raum"},
            { "IDS_PROXSCAL_RESTRICTION_VARIABLES_PANEL", "Einschr\u00E4nkungsvariablen"},
            { "IDS_PROXSCAL_RESTRICTION_NO_RESTRICTION_RADIOBUTTON", "Keine Einschr\u00E4nkungen"},
            { "IDK_PROXSCAL_RESTRICTION_NO_RESTRICTION_RADIOBUTTON_KEY", KeyEvent.VK_S},
            { "IDS_PROXSCAL_RESTRICTION_SOME_COORDINATES_RADIOBUTTON", "Einige Koordinaten sind fest"},
            { "IDK_PROXSCAL_RESTRICTION_SOME_COORDINATES_RADIOBUTTON_KEY", KeyEvent.VK_F},
            { "IDS_PROXSCAL_RESTRICTION_LINEAR_COMBINATION_RADIOBUTTON", "Lineare Kombination der unabh\u00E4ngigen Variablen"},
            { "IDK_PROXSCAL_RESTRICTION_LINEAR_COMBINATION_RADIOBUTTON_KEY", KeyEvent.VK_V},
            { "IDS_PROXSCAL_RESTRICTION_READ_VARIABLES_LABEL", "Variablen einlesen aus:"},
            { "IDS_PROXSCAL_RESTRICTION_INDEPENDENT_VARIABLE_LABEL", "Transformationen f\u00FCr unabh\u00E4ngige Variablen:"},
            { "IDK_PROXSCAL_RESTRICTION_INDEPENDENT_VARIABLE_LABEL_KEY", KeyEvent.VK_I},
            { "IDS_PROXSCAL_RESTRICTION_FILE_BUTTON", "Datei..."},
            { "IDK_PROXSCAL_RESTRICTION_FILE_BUTTON_KEY", KeyEvent.VK_I},
            { "IDS_PROXSCAL_RESTRICTION_INDEPENDENT_COMBOBOX_ITEMS", new String[] {
                    "Intervall",
                    "Nominal",
                    "Ordinal (Bindungen l\u00F6sen)",
                    "Ordinal (Bindungen beibehalten)",
                    "Spline"
            }},

            { "IDS_PROXIMITIES_RESTRICTION_CHANGE_BUTTON", "\u00C4ndern..."},
            { "IDK_PROXIMITIES_RESTRICTION_CHANGE_BUTTON_KEY", KeyEvent.VK_N},
            { "IDS_PROXIMITIES_RESTRICTION_INDEPENDENT_VAR_TRANSFORM_LABEL", "Transformationen f\u00FCr unabh\u00E4ngige Variablen:"},
            { "IDK_PROXIMITIES_RESTRICTION_INDEPENDENT_VAR_TRANSFORM_LABEL_KEY", KeyEvent.VK_I},
            { "IDS_PROXIMITIES_RESTRICTION_DEGREE_LABEL", "Grad:"},
            { "IDK_PROXIMITIES_RESTRICTION_DEGREE_LABEL_KEY", KeyEvent.VK_G},
            { "IDS_PROXIMITIES_RESTRICTION_DEGREE_TXT", "Grad:"},
            { "IDK_PROXIMITIES_RESTRICTION_DEGREE_TXT_KEY", KeyEvent.VK_G},
            { "IDS_PROXIMITIES_RESTRICTION_KNOTS_LABEL", "Knoten:"},
            { "IDK_PROXIMITIES_RESTRICTION_KNOTS_LABEL_KEY", KeyEvent.VK_K},
            { "IDS_PROXIMITIES_RESTRICTION_KNOTS_TXT", "Knoten:"},
            { "IDK_PROXIMITIES_RESTRICTION_KNOTS_TXT_KEY", KeyEvent.VK_K},

            { "IDS_PROXIMITIES_RESTRICTION_INDEPENDENT_VAR_TRANSFORM_COMBO", ""},
            { "IDS_PROXIMITIES_RESTRICTION_INTERVAL", "Intervall"},
            { "IDS_PROXIMITIES_RESTRICTION_NOMINAL", "Nominal"},
            { "IDS_PROXIMITIES_RESTRICTION_ORDINAL_BREAK_TIES", "Ordinal (Bindungen l\u00F6sen)"},
            { "IDS_PROXIMITIES_RESTRICTION_ORDINAL_KEEP_TIES", "Ordinal (Bindungen beibehalten)"},
            { "IDS_PROXIMITIES_RESTRICTION_SPLINE", "Spline"},
            { "IDS_PROXIMITIES_RESTRICTION_INTERVAL_DISPLAY", "intervall"},
            { "IDS_PROXIMITIES_RESTRICTION_NOMINAL_DISPLAY", "Nominal"},
            { "IDS_PROXIMITIES_RESTRICTION_ORDINAL_BREAK_TIES_DISPLAY", "Ordinal/l\u00F6sen"},
            { "IDS_PROXIMITIES_RESTRICTION_ORDINAL_KEEP_TIES_DISPLAY", "Ordinal"},
            { "IDS_PROXIMITIES_RESTRICTION_SPLINE_DISPLAY", "Spline"},

            { "IDS_PROXSCAL_OPTIONS_TITLE", "Multidimensionale Skalierung: Optionen"},
            { "IDS_PROXSCAL_INIT_CONFIG_PANEL", "Ausgangskonfiguration"},
            { "IDS_PROXSCAL_SIMPLEX", "Simplex"},
            { "IDK_PROXSCAL_SIMPLEX_KEY", KeyEvent.VK_X},
            { "IDS_PROXSCAL_TORGERSON", "Torgerson"},
            { "IDK_PROXSCAL_TORGERSON_KEY", KeyEvent.VK_T},
            { "IDS_PROXSCAL_SINGLE_RAND_START", "Einzelner Zufallsstart"},
            { "IDK_PROXSCAL_SINGLE_RAND_START_KEY", KeyEvent.VK_E},
            { "IDS_PROXSCAL_MULT_RAND_START", "Mehrere Zufallsstarts"},
            { "IDK_PROXSCAL_MULT_RAND_START_KEY", KeyEvent.VK_M},
            { "IDS_PROXSCAL_NO_OF_STARTS", "Anzahl Starts:"},
            { "IDK_PROXSCAL_NO_OF_STARTS_KEY", KeyEvent.VK_N},
            { "IDS_PROXSCAL_CUSTOM", "Anpassen"},
            { "IDK_PROXSCAL_CUSTOM_KEY", KeyEvent.VK_A},
            { "IDS_PROXSCAL_ITER_CRITERIA_PANEL", "Iterationskriterien"},
            { "IDS_PROXSCAL_STRESS_CONV", "Stress-Konvergenz:"},
            { "IDK_PROXSCAL_STRESS_CONV_KEY", KeyEvent.VK_V},
            { "IDS_PROXSCAL_MIN_STRESS", "Mindest-Stress:"},
            { "IDK_PROXSCAL_MIN_STRESS_KEY", KeyEvent.VK_S},
            { "IDS_PROXSCAL_MAX_ITER", "Maximalzahl der Iterationen: "},
            { "IDK_PROXSCAL_MAX_ITER_KEY", KeyEvent.VK_I},
            { "IDS_PROXSCAL_USE_REL_UPD", "Gelockerte Aktualisierungen"},
            { "IDK_PROXSCAL_USE_REL_UPD_KEY", KeyEvent.VK_G},
            { "IDS_PROXSCAL_CUSTOM_CONFIG_PANEL", "Angepasste Konfiguration"},
            { "ERR_DIMENSION_MATCH_WARNING", "Bei einer angepassten anf\u00E4nglichen Konfiguration oder bei festen Koordinaten muss die Anzahl der Konfigurationsvariablen der H\u00F6chstzahl der Dimensionen im Modell entsprechen."

            },

            { "IDS_PROXSCAL_PLOTS_DIALOG_TITLE", "Multidimensionale Skalierung: Diagramme"},
            { "IDS_PROXSCAL_PLOTS_PLOTSPANEL_TITLE", "Diagramme"},
            { "IDS_PROXSCAL_PLOTS_SOURCEPLOTS_TITLE", "Diagramme der Quellen"},
            { "IDS_PROXSCAL_PLOTS_STRESS_CHECKBOX", "Stress"},
            { "IDK_PROXSCAL_PLOTS_STRESS_CHECKBOX_KEY", KeyEvent.VK_S},
            { "IDS_PROXSCAL_PLOTS_COMMON_SPACE_CHECKBOX", "Gemeinsamer Raum"},
            { "IDK_PROXSCAL_PLOTS_COMMON_SPACE_CHECKBOX_KEY", KeyEvent.VK_G},
            { "IDS_PROXSCAL_PLOTS_INDIVIDUAL_SPACES_CHECKBOX", "Individueller Raum"},
            { "IDK_PROXSCAL_PLOTS_INDIVIDUAL_SPACES_CHECKBOX_KEY", KeyEvent.VK_I},
            { "IDS_PROXSCAL_PLOTS_INDIVIDUAL_SPACE_WEIGHTS_CHECKBOX", "Individuelle Raumgewichtungen"},
            { "IDK_PROXSCAL_PLOTS_INDIVIDUAL_SPACE_WEIGHTS_CHECKBOX_KEY", KeyEvent.VK_H},
            { "IDS_PROXSCAL_PLOTS_ORIGINAL_CHECKBOX", "Urspr\u00FCngliche \u00FCber transformierte \u00C4hnlichkeiten"},
            { "IDK_PROXSCAL_PLOTS_ORIGINAL_CHECKBOX_KEY", KeyEvent.VK_U},
            { "IDS_PROXSCAL_PLOTS_TRANSFORMED_PROXIMITIES_CHECKBOX", "Transformierte \u00C4hnlichkeiten gegen Distanzen"},
            { "IDK_PROXSCAL_PLOTS_TRANSFORMED_PROXIMITIES_CHECKBOX_KEY", KeyEvent.VK_T},
            { "IDS_PROXSCAL_PLOTS_TRANSFORMED_INDEPENDENT_CHECKBOX", "Transformierte unabh\u00E4ngige Variablen"},
            { "IDK_PROXSCAL_PLOTS_TRANSFORMED_INDEPENDENT_CHECKBOX_KEY", KeyEvent.VK_B},
            { "IDS_PROXSCAL_PLOTS1_VARIABLE_CHECKBOX", "Variablen- und Dimensionskorrelationen"},
            { "IDK_PROXSCAL_PLOTS1_VARIABLE_CHECKBOX_KEY", KeyEvent.VK_R},
            { "IDS_PROXSCAL_PLOTS_ALL_SOURCES_RADIOBUTTON", "Alle Quellen"},
            { "IDK_PROXSCAL_PLOTS_ALL_SOURCES_RADIOBUTTON_KEY", KeyEvent.VK_A},
            { "IDS_PROXSCAL_PLOTS_SELECT_SOURCES_RADIOBUTTON", "Quellen ausw\u00E4hlen"},
            { "IDK_PROXSCAL_PLOTS_SELECT_SOURCES_RADIOBUTTON_KEY", KeyEvent.VK_Q},
            { "IDS_PROXSCAL_PLOTS_SOURCE_NUMBER_LABEL", "Quellennummer:"},
            { "IDK_PROXSCAL_PLOTS_SOURCE_NUMBER_LABEL_KEY", KeyEvent.VK_M},
            { "IDS_PROXSCAL_PLOTS_SOURCES_LABEL", "Quellen:"},
            { "IDK_PROXSCAL_PLOTS_SOURCES_LABEL_KEY",  KeyEvent.VK_Q},

            { "IDS_PROXSCAL_OUTPUT_TITLE", "Multidimensionale Skalierung: Ausgabe"},
            { "IDS_PROXSCAL_DISPLAY_PANEL", "Anzeige"},
            { "IDS_PROXSCAL_COMMON_COORDI", "Gemeinsame Raumkoordinaten"},
            { "IDK_PROXSCAL_COMMON_COORDI_KEY", KeyEvent.VK_C},
            { "IDS_PROXSCAL_INDV_COORDI", "Individuelle Raumkoordinaten"},
            { "IDK_PROXSCAL_INDV_COORDI_KEY", KeyEvent.VK_L},
            { "IDS_PROXSCAL_INDV_WGTS", "Individuelle Raumgewichtungen"},
            { "IDK_PROXSCAL_INDV_WGTS_KEY", KeyEvent.VK_H},
            { "IDS_PROXSCAL_DISTANCES", "Distanzen"},
            { "IDK_PROXSCAL_DISTANCES_KEY", KeyEvent.VK_Z},
            { "IDS_PROXSCAL_TRANS_PROX", "Transformierte \u00C4hnlichkeiten"},
            { "IDK_PROXSCAL_TRANS_PROX_KEY", KeyEvent.VK_F},
            { "IDS_PROXSCAL_INPUT_DATA", "Eingabedaten"},
            { "IDK_PROXSCAL_INPUT_DATA_KEY", KeyEvent.VK_E},
            { "IDS_PROXSCAL_STRESS_FOR_RAND", "Stress f\u00FCr Zufallstarts"},
            { "IDK_PROXSCAL_STRESS_FOR_RAND_KEY", KeyEvent.VK_R},
            { "IDS_PROXSCAL_ITER_HISTORY", "Iterationsprotokoll"},
            { "IDK_PROXSCAL_ITER_HISTORY_KEY", KeyEvent.VK_T},
            { "IDS_PROXSCAL_MULT_STRESS", "Multiple Stressma\u00DFe"},
            { "IDK_PROXSCAL_MULT_STRESS_KEY", KeyEvent.VK_M},
            { "IDS_PROXSCAL_STRESS_DECOMP", "Stress-Zerlegung"},
            { "IDK_PROXSCAL_STRESS_DECOMP_KEY", KeyEvent.VK_O},
            { "IDS_PROXSCAL_TRANS_IND_VARS", "Transformierte unabh\u00E4ngige Variablen"},
            { "IDK_PROXSCAL_TRANS_IND_VARS_KEY", KeyEvent.VK_O},
            { "IDS_PROXSCAL_VAR_AND_COR", "Variablen- und Dimensionskorrelationen"},
            { "IDK_PROXSCAL_VAR_AND_COR_KEY", KeyEvent.VK_V},

            { "IDS_PROXSCAL_SAVE_TO_NEW_FILE_PANEL", "In neuer Datei speichern"},
            { "IDS_PROXSCAL_SAVE_COMMON_COORDI", "Gemeinsame Raumkoordinaten"},
            { "IDK_PROXSCAL_SAVE_COMMON_COORDI_KEY", KeyEvent.VK_S},
            { "IDS_PROXSCAL_SAVE_INDV_WGTS", "Individuelle Raumgewichtungen"},
            { "IDK_PROXSCAL_SAVE_INDV_WGTS_KEY", KeyEvent.VK_H},
            { "IDS_PROXSCAL_SAVE_DISTANCES", "Distanzen"},
            { "IDK_PROXSCAL_SAVE_DISTANCES_KEY", KeyEvent.VK_I},
            { "IDS_PROXSCAL_SAVE_TRANS_PROX", "Transformierte \u00C4hnlichkeiten"},
            { "IDK_PROXSCAL_SAVE_TRANS_PROX_KEY", KeyEvent.VK_F},
            { "IDS_PROXSCAL_SAVE_TRANS_IND_VARS", "Transformierte unabh\u00E4ngige Variablen"},
            { "IDK_PROXSCAL_SAVE_TRANS_IND_VARS_KEY", KeyEvent.VK_B},
            { "IDS_PROXSCAL_FILE_3_DOTS", "Datei..."},
            { "IDS_PROXSCAL_FILE_SAVE_TITLE", "Multidimensionale Skalierung: In Datei speichern"},
            { "IDS_PROXSCAL_FILE_READ_TITLE", "Multidimensionale Skalierung: Datei lesen"},
            { "IDS_PROXSCAL_FILTER_DESCRIPTION", "SPSS Statistics (*.sav)"},
            { "IDS_PROXSCAL_FILE_EXTENSION", ".sav"},
            { "IDS_PROXSCAL_READ_FILE", "Multidimensionale Skalierung: Datei lesen"},

            { "IDS_MULTI_UNFOLD_CMN_READ_FROM", "Variablen einlesen aus:" },
            { "IDS_MULTI_UNFOLD_CMN_FILE_THREE_DOT", "Datei..." },
            { "IDK_MULTI_UNFOLD_CMN_FILE_THREE_DOT_KEY", KeyEvent.VK_I },
            { "IDS_MULTI_UNFOLD_CMN_AVAILABLE", "Verf\u00FCgbar:" },
            { "IDK_MULTI_UNFOLD_CMN_AVAILABLE_KEY", KeyEvent.VK_F },
            { "IDS_MULTI_UNFOLD_CMN_SELECTED", "Ausgew\u00E4hlt:" },
            { "IDK_MULTI_UNFOLD_CMN_SELECTED_KEY", KeyEvent.VK_L },
            { "IDK_MULTI_UNFOLD_CMN_RESTRICT_SELECTED_KEY", KeyEvent.VK_E },
            { "IDK_MULTI_UNFOLD_CMN_OPTION_SELECTED_KEY", KeyEvent.VK_L },

            { "IDS_MULTI_UNFOLD_READ_FILE_CHOOSER_TITLE", "Multidimensionale Entfaltung: Datei lesen" },
            { "IDS_MULTI_UNFOLD_FILE_FILTER", "SPSS Statistics (*.sav)"},
            { "IDS_MULTI_UNFOLD_FILE_EXTENSION", ".sav"},

            { "IDS_PROXSCAL_MEASURE_TITLE", "Multidimensionale Skalierung: Ma\u00DF" },
            { "IDS_PROXSCAL_SQUARED_DIS", "Bin\u00E4re quadratische euklidische Distanz" },
            { "IDS_ALSCAL_MEASURE_TITLE", "Multidimensionale Skalierung: Distanzen aus Daten erstellen" },
            { "IDS_ALSCAL_INTERVAL_DOT", "Intervall:" },
            { "IDK_ALSCAL_INTERVAL_DOT_KEY", KeyEvent.VK_N },
            { "IDS_ALSCAL_BINARY", "Bin\u00E4r:" },
            { "IDK_ALSCAL_BINARY_KEY", KeyEvent.VK_B },
            { "IDS_ALSCAL_INTERVAL_COMBO_VALUES", new String[] {
                    "Euklidische Distanz",
                    "Quadrierter Euklidischer Abstand",
                    "Tschebyscheff",
                    "Block",
                    "Minkowski",
                    "Benutzerdefiniert"
            }},
            { "IDS_ALSCAL_COUNTS_COMBO_VALUES", new String[] {
                    "Chi-Quadrat-Ma\u00DF",
                    "Phi-Quadrat-Ma\u00DF"
            }},
            { "IDS_ALSCAL_BINARY_COMBO_VALUES", new String[] {
                    "Euklidische Distanz",
                    "Quadrierter Euklidischer Abstand",
                    "Gr\u00F6\u00DFendifferenz",
                    "Musterdifferenz",
                    "Varianz",
                    "Lance und Williams"
            }},
            { "IDS_ALSCAL_EULI_DIS", "Euklidische Distanz" },
            { "IDS_ALSCAL_SQR_EULI_DIS", "Quadrierter Euklidischer Abstand" },

            { "IDS_ALSCAL_PRESENT", "Vorhanden:"},
            { "IDK_ALSCAL_PRESENT_KEY", KeyEvent.VK_H},
            { "IDS_ALSCAL_ABESNT", "Nicht vorhanden:"},
            { "IDK_ALSCAL_ABESNT_KEY", KeyEvent.VK_I},
            { "IDS_ALSCAL_MEASURE", "Messniveau"},

            { "IDS_ALSCAL_TVALUES", "Werte transformieren" },
            { "IDS_ALSCAL_CREATE_DIS", "Distanzmatrix erstellen"},
            { "IDS_ALSCAL_STANDARADIZE", "Standardisieren:" },
            { "IDK_ALSCAL_STANDARADIZE_KEY", KeyEvent.VK_S},
            { "IDS_ALSCAL_COUNTS", "H\u00E4ufigkeiten:" },
            { "IDK_ALSCAL_COUNTS_KEY", KeyEvent.VK_U},
            { "IDS_ALSCAL_POWER", "Exponent:" },
            { "IDK_ALSCAL_POWER_KEY", KeyEvent.VK_W},
            { "IDS_ALSCAL_ROOT", "Wurzel:" },
            { "IDK_ALSCAL_ROOT_KEY", KeyEvent.VK_W},
            { "IDS_ALSCAL_MEASURE_DISS_DOT", "Ma\u00DF:" },
            { "IDK_ALSCAL_MEASURE_DISS_DOT_KEY", KeyEvent.VK_A},

            { "IDS_ALSCAL_MINKOWSKI", "Minkowski" },
            { "IDS_ALSCAL_CUSTOMIZED", "Benutzerdefiniert" },
            { "IDS_ALSCAL_BY_VARIABLE", "Nach Variablen" },
            { "IDK_ALSCAL_BY_VARIABLE_KEY", KeyEvent.VK_V },
            { "IDS_ALSCAL_BY_CASE", "Nach F\u00E4llen" },
            { "IDK_ALSCAL_BY_CASE_KEY", KeyEvent.VK_F },
            { "IDS_ALSCAL_ABS_VALUES", "Absolutwerte" },
            { "IDK_ALSCAL_ABS_VALUES_KEY", KeyEvent.VK_L },
            { "IDS_ALSCAL_CHANGE_SIGN", "Vorzeichen \u00E4ndern" },
            { "IDK_DISS_CHANGE_SIGN_KEY", KeyEvent.VK_H },
            { "IDS_DISS_RESCALE", "Auf Bereich 0-1 skalieren" },

            { "IDK_DISS_RESCALE_KEY", KeyEvent.VK_0 },
            { "IDS_ALSCAL_BIN_EUCLIDEAN", "Bin\u00E4re Euklidische Distanz" },
            { "IDS_ALSCAL_SQUARED_DIS", "Bin\u00E4re quadrierte euklidische Distanz" },
            { "IDS_ALSCAL_NONE", "Keine" },

            { "IDS_ALSCAL_STANDARDIZE_COMBO_VALUES", new String[] {
                    "Keine",
                    "Z-Werte",
                    "Bereich -1 bis 1",
                    "Bereich 0 bis 1",
                    "Maximale Gr\u00F6\u00DFe von 1",
                    "Mittelwert 1",
                    "Standardabweichung 1"
            }},
            { "IDS_ALSCAL_BETWEEN_VAR", "Zwischen den Variablen" },
            { "IDK_ALSCAL_BETWEEN_VAR_KEY", KeyEvent.VK_I },
            { "IDS_ALSCAL_BETWEEN_CASES", "Zwischen den F\u00E4llen" },
            { "IDK_ALSCAL_BETWEEN_CASES_KEY", KeyEvent.VK_W },
    };

    /**
     * Slash-separated classpath location with a trailing slash, so an image name from the table,
     * such as "blank_grey.png", can be appended directly. It has no leading slash, which suits
     * ClassLoader.getResource; Class.getResource would resolve it relative to this class's
     * package.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/market_research/res/images/";

    /**
     * Returns the shared folder prefix for image resource names listed in the table.
     */
    public static String getImageFolder() {
        // Static, so dialog code can build an image path without loading the bundle first. For
        // example, the value of IDS_PROXSCAL_PROXIMITIES_SINGLE_COLUMN_IMAGE is
        // "pSingleColumn.png", and joining it to this prefix gives
        // "com/qualara/java_client/ui/dialogs/market_research/res/images/pSingleColumn.png".
        return IMAGES_DIR;
    }

    /**
     * Returns this class's fully qualified name, "_de" suffix included. Passed to
     * ResourceBundle.getBundle as a base name, it resolves to this class whatever the requested
     * locale, unless a more specific variant class of that name exists.
     */
    public static String getDefaultResourceBundleName() {
        // The name is a hard-coded literal, not taken from getClass(), so renaming this class or
        // moving its package means changing this string too. Otherwise ResourceBundle.getBundle
        // called with the returned name finds no class and throws MissingResourceException.
        return "com.qualara.java_client.ui.dialogs.market_research.res.MarketResearchResBundle_de";
    }

    /**
     * Returns the table itself, not a copy. ListResourceBundle calls this once and caches the
     * entries, so changing the array after the first lookup does not change what the bundle
     * returns.
     */
    @Override
    public Object[][] getContents() {
        // Because contents is static, every instance of this bundle hands back the same array,
        // including the same nested String[] option lists. Keys missing from the cached map go to
        // the parent bundle through the standard ResourceBundle chain.
        return contents;
    }

}
