/*
 * Supplies the French text and keyboard mnemonics for the time series dialogs: model creation,
 * expert, exponential smoothing and ARIMA criteria, apply models, seasonal decomposition and
 * spectral analysis. It does this as a table of key and value pairs that the ListResourceBundle
 * machinery turns into a lookup map the first time any key is asked for. Values come in three
 * kinds: plain Strings, Integer key codes autoboxed from int constants, and one String array.
 * Callers must therefore fetch each entry with the matching accessor. Two static helpers give the
 * base bundle name for ResourceBundle.getBundle and the classpath folder for the dialog images.
 * Neither helper needs an instance.
 */
package com.qualara.java_client.ui.dialogs.trends.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * French resource bundle for the trends dialogs. It is found by ResourceBundle lookup through the
 * base name that getDefaultResourceBundleName returns, plus the _fr suffix. The class name and
 * package must keep that form for the lookup to find it.
 */
public class TrendsResBundle_fr extends ListResourceBundle {

    /**
     * Each inner array is one {key, value} pair. ListResourceBundle reads element 0 as the String
     * key and element 1 as the value. A null in either slot makes the first lookup throw
     * NullPointerException. If a key appears twice, the later pair overwrites the earlier one in
     * the lookup map. Entries whose value is a KeyEvent constant or the bare int literal are
     * stored as Integer, so getString on them throws ClassCastException; use getObject and unbox
     * instead. The window combo entry holds a String[] and is read with getStringArray. Messages
     * with %1$d and %2$d, %d or %s are format patterns. For example, String.format(pattern, 1, 12)
     * on the between-two-values message fills the two numbers in argument order. A key missing
     * here is looked up in the parent bundle, if getBundle attached one.
     */
    private static final Object[][] contents = {
            // Create Models Dialog
            {"IDS_TIME_SERIES_CREATE_MODELS_SYNTAX_TITLE",                                              "Time Series Modeler"},
            {"IDS_TIME_SERIES_CREATE_MODELS_WINDOW_TITLE",                                              "Time Series Modeler"},

            {"IDS_TIME_SERIES_CURRENT_PERIODICITY_PREFIX",                                              "P\u00E9riodicit\u00E9 courante : "},
            {"IDS_TIME_SERIES_CURRENT_PERIODICITY_NONE_VALUE",                                          "Aucun"},

            {"ERR_TIME_SERIES_ENTER_POSITIVE_VALUE_WARNING",                                            "Saisissez une valeur positive."},
            {"ERR_TIME_SERIES_ENTER_POSITIVE_VALUE_LESS_THAN_100_WARNING",                              "Saisissez une valeur positive inférieure à 100."},
            {"ERR_TIME_SERIES_ENTER_VALUE_BETEWEEN_TWO_VALUES_WARNING",                                 "Saisissez une valeur comprise entre %1$d et %2$d."},
            {"ERR_TIME_SERIES_ENTER_VALUE_BETEWEEN_1_AND_9999_WARNING",                                 "Saisissez une valeur comprise entre 1 et 9999."},

            {"IDS_TIME_SERIES_VARIABLES_LIST_LABEL",                                            "Variable(s) :"},
            {"IDS_TIME_SERIES_ADDITIVE",                                                        "Additif"},
            {"IDS_TIME_SERIES_MODEL",                                                           "Type de modèle :"},

            {"IDS_TIME_SERIES_STATISTICS_TAB_TITLE",                                            "Statistiques"},
            {"IDS_TIME_SERIES_PLOTS_TAB_TITLE",                                                 "Tracés"},
            {"IDS_TIME_SERIES_OUTPUT_FILTER_TAB_TITLE",                                         "Filtre de sortie"},
            {"IDS_TIME_SERIES_SAVE_TAB_TITLE",                                                  "Enregistrer"},
            {"IDS_TIME_SERIES_OPTIONS_TAB_TITLE",                                               "Options"},

            {"IDS_TIME_SERIES_DEFINE_DATES_SUBDLG_LINE_1",                                              "Avant que vous puissiez utiliser cette boîte de dialogue, l'heure de départ et l'intervalle de temps doivent être définis pour votre s\u00E9rie temporelle. Ceci garantit que la sortie est correctement étiquetée et vous permet d'obtenir des modèles saisonniers, le cas échéant."},
            {"IDS_TIME_SERIES_DEFINE_DATES_SUBDLG_LINE_2",                                              "\n\nCliquez sur OK pour définir un modèle de série temporelle, en traitant les observations comme des périodes non étiquetées."},
            {"IDS_TIME_SERIES_DEFINE_DATES_SUBDLG_LINE_3",                                              "\n\nCliquez sur Définir les dates pour définir l'heure de départ et l'intervalle de temps."},
            {"IDS_TIME_SERIES_DEFINE_DATES_SUBDLG_CHECK_BOX",                                           "Ne plus afficher ce message"},
            {"IDK_TIME_SERIES_DEFINE_DATES_SUBDLG_CHECK_BOX_KEY",                                           KeyEvent.VK_D},  // DefineDatesSubDlgCheckBox

            {"IDS_TIME_SERIES_FORECAST_DATE_LABEL",                                                     "Date :"},
            {"IDK_TIME_SERIES_FORECAST_DATE_LABEL_KEY",                                                     KeyEvent.VK_D},  // Date

            // Forecast Period Group Box in Statistics - Create Models Dialog
            {"IDS_TIME_SERIES_FORECAST_GROUP_BOX",                                                      "Période de prévision"},

            // Estimation Period Group Box in Statistics - Create Models Dialog
            {"IDS_TIME_SERIES_ESTIMATION_GROUP_BOX",                                                    "Période d'estimation"},

            // Generic labels used in Estimation Period Group Box and Forecast Period Group Box in Statistics - Create Models Dialog
            {"IDS_TIME_SERIES_START_LABEL",                                                             "Début :"},
            {"IDS_TIME_SERIES_END_LABEL",                                                               "Fin :"},

            {"ERR_TIME_SERIES_ENTER_A_VALUE_MSG",                                                       "Saisissez une valeur."},

            // Variables Tab in Create Models Dialog //
            {"IDS_TIME_SERIES_CREATE_MODELS_VARS_TAB_TITLE",                                                        "Variables"},

            {"IDS_TIME_SERIES_CREATE_MODELS_VARS_VARIABLES_LABEL",                                                  "Variables :"},
            {"IDK_TIME_SERIES_CREATE_MODELS_VARS_VARIABLES_LABEL_KEY",                                                  KeyEvent.VK_V},    // v

            {"IDS_TIME_SERIES_CREATE_MODELS_VARS_DEPENDENT_VARIABLES_LABEL",                                        "Variables dépendantes :"},
            {"IDK_TIME_SERIES_CREATE_MODELS_VARS_DEPENDENT_VARIABLES_LABEL_KEY",                                        KeyEvent.VK_D},     // d

            {"IDS_TIME_SERIES_CREATE_MODELS_VARS_INDEPENDENT_VARIABLES_LABEL",                                      "Variables indépendantes :"},
            {"IDK_TIME_SERIES_CREATE_MODELS_VARS_INDEPENDENT_VARIABLES_LABEL_KEY",                                      KeyEvent.VK_I},     // i

            {"IDS_TIME_SERIES_CREATE_MODELS_VARS_METHOD_LABEL",                                                     "Méthode :"},
            {"IDK_TIME_SERIES_CREATE_MODELS_VARS_METHOD_LABEL_KEY",                                                     KeyEvent.VK_M},     // M

            {"IDS_TIME_SERIES_CREATE_MODELS_VARS_METHOD_COMBO_ITEM_0",                              "Modélisateur expert"},
            {"IDS_TIME_SERIES_CREATE_MODELS_VARS_METHOD_COMBO_ITEM_1",                              "Lissage exponentiel"},
            {"IDS_TIME_SERIES_CREATE_MODELS_VARS_METHOD_COMBO_ITEM_2",                              "ARIMA"},

            {"IDS_TIME_SERIES_CREATE_MODELS_VARS_CRITERIA_BUTTON",                                                  "Critères..."},
            {"IDK_TIME_SERIES_CREATE_MODELS_VARS_CRITERIA_BUTTON_KEY",                                                   KeyEvent.VK_C},   // C

            {"IDS_TIME_SERIES_CREATE_MODELS_VARS_EXPERT_DESCRIPTION_LABEL",                                         "Tous les modèles"},
            {"IDS_TIME_SERIES_CREATE_MODELS_VARS_EXPONENTIAL_DESCRIPTION_LABEL",                                    "Non saisonnier simple"},
            {"IDS_TIME_SERIES_CREATE_MODELS_VARS_ARIMA_DESCRIPTION_LABEL",                                          "ARIMA(0, 0, 0)(0, 0, 0)"},

            {"IDS_TIME_SERIES_CREATE_MODELS_VARS_ESTIMATION_START_DEFAULT_LABEL",                                   "Première observation"},
            {"IDS_TIME_SERIES_CREATE_MODELS_VARS_ESTIMATION_END_DEFAULT_LABEL",                                     "Dernière observation"},
            {"IDS_TIME_SERIES_CREATE_MODELS_VARS_ESTIMATION_OBSERVATION",                                           "Observation %d"},
            {"IDS_TIME_SERIES_CREATE_MODELS_VARS_FORECAST_START_DEFAULT_LABEL",                                     "Première observation après la fin de la période d'estimation"},
            {"IDS_TIME_SERIES_CREATE_MODELS_VARS_FORECAST_END_DEFAULT_LABEL",                                       "Dernière observation dans le jeu de données actif"},

            {"ERR_TIME_SERIES_CREATE_MODELS_VARS_EXPONENTIAL_TO_ARIMA_WARNING",                                     "Les modèles de lissage exponentiels ne peuvent pas avoir de variables indépendantes. ARIMA sera utilisé à la place."},
            {"ERR_TIME_SERIES_CREATE_MODELS_VARS_ARIMA_ONLY_WARNING",                                       "Les modèles de lissage exponentiels ne peuvent pas avoir de variables indépendantes. Le modélisateur expert considère uniquement les modèles ARIMA."},

            // Statistics Tab in Create Models Dialog //
            // Display Fit Check Box
            {"IDS_TIME_SERIES_CREATE_MODELS_STATS_DISPLAY_FIT_CHECK_BOX",                                       "Afficher les mesures d'ajustement, les statistiques Ljung-Box et le nombre de valeurs extrêmes par modèle"},
            {"IDK_TIME_SERIES_CREATE_MODELS_STATS_DISPLAY_FIT_CHECK_BOX_KEY",                                       KeyEvent.VK_D},    // D

            {"IDS_TIME_SERIES_CREATE_MODELS_STATS_FIT_MEASURES_GROUP_BOX",                                          "Mesures d'ajustement"},

            // Measures Of Fit Group Box
            {"IDS_TIME_SERIES_CREATE_MODELS_STATS_FIT_STATIONARY_RSQUARE_CHECK_BOX",                                "R-deux stationnaire"},
            {"IDK_TIME_SERIES_CREATE_MODELS_STATS_FIT_STATIONARY_RSQUARE_CHECK_BOX_KEY",                                KeyEvent.VK_Y},   // Y

            {"IDS_TIME_SERIES_CREATE_MODELS_STATS_FIT_RSQUARE_CHECK_BOX",                                           "R-deux"},
            {"IDK_TIME_SERIES_CREATE_MODELS_STATS_FIT_RSQUARE_CHECK_BOX_KEY",                                           KeyEvent.VK_R},   // R

            {"IDS_TIME_SERIES_CREATE_MODELS_STATS_FIT_RMS_ERROR_CHECK_BOX",                                         "Erreur quadratique moyenne"},  // RootMeanSquareError
            {"IDK_TIME_SERIES_CREATE_MODELS_STATS_FIT_RMS_ERROR_CHECK_BOX_KEY",                                         KeyEvent.VK_Q},   // Q

            {"IDS_TIME_SERIES_CREATE_MODELS_STATS_FIT_MEAN_ABS_PCT_ERR_CHECK_BOX",                                   "Erreur de pourcentage moyenne"},   // MeanAbsolutePercentError
            {"IDK_TIME_SERIES_CREATE_MODELS_STATS_FIT_MEAN_ABS_PCT_ERR_CHECK_BOX_KEY",                                   KeyEvent.VK_P},   // P

            {"IDS_TIME_SERIES_CREATE_MODELS_STATS_FIT_MEAN_ABS_ERR_CHECK_BOX",                                      "Erreur Absolue Moyenne"},  // MeanAbsoluteError
            {"IDK_TIME_SERIES_CREATE_MODELS_STATS_FIT_MEAN_ABS_ERR_CHECK_BOX_KEY",                                      KeyEvent.VK_E},   // E

            {"IDS_TIME_SERIES_CREATE_MODELS_STATS_FIT_MAX_ABS_PCT_ERR_CHECK_BOX",                                   "Erreur de pourcentage maximale"},  // MaximumAbsolutePercentError
            {"IDK_TIME_SERIES_CREATE_MODELS_STATS_FIT_MAX_ABS_PCT_ERR_CHECK_BOX_KEY",                                   KeyEvent.VK_B},   // B

            {"IDS_TIME_SERIES_CREATE_MODELS_STATS_FIT_MAX_ABS_ERR_CHECK_BOX",                                       "Erreur Absolue Maximum"},  // MaximumAbsoluteError
            {"IDK_TIME_SERIES_CREATE_MODELS_STATS_FIT_MAX_ABS_ERR_CHECK_BOX_KEY",                                       KeyEvent.VK_X},   // X

            {"IDS_TIME_SERIES_CREATE_MODELS_STATS_FIT_NORMALIZED_BIC_CHECK_BOX",                                    "BIC normalisé"},
            {"IDK_TIME_SERIES_CREATE_MODELS_STATS_FIT_NORMALIZED_BIC_CHECK_BOX_KEY",                                    KeyEvent.VK_L},   // L

            // Statistics for COMPARING Models Group Box
            {"IDS_TIME_SERIES_CREATE_MODELS_STATS_COMPARING_MODELS_GROUP_BOX",                                      "Statistiques de comparaison des modèles"},

            {"IDS_TIME_SERIES_CREATE_MODELS_STATS_COMPARING_GOODNESS_CHECK_BOX",                                    "Qualité d'ajustement"},
            {"IDK_TIME_SERIES_CREATE_MODELS_STATS_COMPARING_GOODNESS_CHECK_BOX_KEY",                                    KeyEvent.VK_G},   // G

            {"IDS_TIME_SERIES_CREATE_MODELS_STATS_COMPARING_ACF_CHECK_BOX",                                         "Fonction d'autocorrélation (ACF) résiduelle"},  // ResidualAutocorrelationFunction
            {"IDK_TIME_SERIES_CREATE_MODELS_STATS_COMPARING_ACF_CHECK_BOX_KEY",                                         KeyEvent.VK_A},   // A

            {"IDS_TIME_SERIES_CREATE_MODELS_STATS_COMPARING_PACF_CHECK_BOX",                                       "Fonction d'autocorrélation partielle (PACF) résiduelle"},   // ResidualPartialAutocorrelationFunction
            {"IDK_TIME_SERIES_CREATE_MODELS_STATS_COMPARING_PACF_CHECK_BOX_KEY",                                       KeyEvent.VK_U},   // U

            // Statistics for INDIVIDUAL Models Group Box
            {"IDS_TIME_SERIES_CREATE_MODELS_STATS_INDIVIDUAL_MODELS_GROUP_BOX",                                     "Statistiques de modèles individuels"},

            {"IDS_TIME_SERIES_CREATE_MODELS_STATS_INDIVIDUAL_PARAMETER_CHECK_BOX",                                  "Estimations des paramètres"}, // ParameterEstimates
            {"IDK_TIME_SERIES_CREATE_MODELS_STATS_INDIVIDUAL_PARAMETER_CHECK_BOX_KEY",                                  KeyEvent.VK_M},   // M

            {"IDS_TIME_SERIES_CREATE_MODELS_STATS_INDIVIDUAL_ACF_CHECK_BOX",                                        "Fonction d'autocorrélation (ACF) résiduelle"},     // ResidualAutocorrelationFunction
            {"IDK_TIME_SERIES_CREATE_MODELS_STATS_INDIVIDUAL_ACF_CHECK_BOX_KEY",                                        KeyEvent.VK_F},   // F

            {"IDS_TIME_SERIES_CREATE_MODELS_STATS_INDIVIDUAL_PACF_CHECK_BOX",                                       "Fonction d'autocorrélation partielle (PACF) résiduelle"},     // ResidualPartialAutocorrelationFunction
            {"IDK_TIME_SERIES_CREATE_MODELS_STATS_INDIVIDUAL_PACF_CHECK_BOX_KEY",                                       KeyEvent.VK_C},   // C

            {"IDS_TIME_SERIES_CREATE_MODELS_STATS_DISPLAY_FORECASTS_CHECK_BOX",                                           "Afficher les prévisions"},
            {"IDK_TIME_SERIES_CREATE_MODELS_STATS_DISPLAY_FORECASTS_CHECK_BOX_KEY",                                           KeyEvent.VK_S},   // S

            {"ERR_TIME_SERIES_CREATE_MODELS_STATS_SELECT_FIT_MEASURE_WARNING",                              "Sélectionnez au moins une mesure d'ajustement."},

            // Plots Tab in Create Models Dialog //
            {"IDS_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_GROUP_BOX",                                             "Tracés de comparaison des modèles"},

            {"IDS_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_STATIONARY_RSQUARE_CHECK_BOX",                          "R-deux stationnaire"},
            {"IDK_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_STATIONARY_RSQUARE_CHECK_BOX_KEY",                          KeyEvent.VK_Y},   // Y

            {"IDS_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_RSQUARE_CHECK_BOX",                                     "R-deux"},
            {"IDK_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_RSQUARE_CHECK_BOX_KEY",                                     KeyEvent.VK_R},   // R

            {"IDS_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_RMS_ERR_CHECK_BOX",                                    "Erreur quadratique moyenne"},  // RootMeanSquareError
            {"IDK_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_RMS_ERR_CHECK_BOX_KEY",                                    KeyEvent.VK_Q},   // Q

            {"IDS_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_MEAN_ABS_PCT_ERR_CHECK_BOX",                           "Erreur de pourcentage moyenne"},   // MeanAbsolutePercentError
            {"IDK_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_MEAN_ABS_PCT_ERR_CHECK_BOX_KEY",                           KeyEvent.VK_P},   // P

            {"IDS_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_MEAN_ABS_ERR_CHECK_BOX",                                "Erreur Absolue Moyenne"},  // MeanAbsoluteError
            {"IDK_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_MEAN_ABS_ERR_CHECK_BOX_KEY",                                KeyEvent.VK_M},   // M

            {"IDS_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_MAX_ABS_PCT_ERR_CHECK_BOX",                             "Erreur de pourcentage maximale"},  // MaximumAbsolutePercentError
            {"IDK_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_MAX_ABS_PCT_ERR_CHECK_BOX_KEY",                             KeyEvent.VK_X},   // X

            {"IDS_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_MAX_ABS_ERR_CHECK_BOX",                                 "Erreur Absolue Maximum"},  // MaximumAbsoluteError
            {"IDK_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_MAX_ABS_ERR_CHECK_BOX_KEY",                                 KeyEvent.VK_B},   // B

            {"IDS_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_NORMALIZED_BIC_CHECK_BOX",                              "BIC normalisé"},
            {"IDK_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_NORMALIZED_BIC_CHECK_BOX_KEY",                              KeyEvent.VK_N},   // N

            {"IDS_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_ACF_CHECK_BOX",                                         "Fonction d'autocorrélation (ACF) résiduelle"},  // ResidualAutocorrelationFunction
            {"IDK_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_ACF_CHECK_BOX_KEY",                                         KeyEvent.VK_U},    // U

            {"IDS_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_PACF_CHECK_BOX",                                        "Fonction d'autocorrélation partielle (PACF) résiduelle"},    // ResidualPartialAutocorrelationFunction
            {"IDK_TIME_SERIES_CREATE_MODELS_PLOTS_COMPARING_PACF_CHECK_BOX_KEY",                                        KeyEvent.VK_F},    // F

            // Group Box: Plots for INDIVIDUAL Models
            {"IDS_TIME_SERIES_CREATE_MODELS_PLOTS_INDIVIDUAL_GROUP_BOX",                                            "Tracés de modèles individuels"},

            {"IDS_TIME_SERIES_CREATE_MODELS_PLOTS_INDIVIDUAL_SERIES_CHECK_BOX",                                     "Série"},
            {"IDK_TIME_SERIES_CREATE_MODELS_PLOTS_INDIVIDUAL_SERIES_CHECK_BOX_KEY",                                     KeyEvent.VK_E},    // E

            {"IDS_TIME_SERIES_CREATE_MODELS_PLOTS_INDIVIDUAL_ACF_CHECK_BOX",                                        "Fonction d'autocorrélation (ACF) résiduelle"},  // ResidualAutocorrelationFunction
            {"IDK_TIME_SERIES_CREATE_MODELS_PLOTS_INDIVIDUAL_ACF_CHECK_BOX_KEY",                                        KeyEvent.VK_A},    // A

            {"IDS_TIME_SERIES_CREATE_MODELS_PLOTS_INDIVIDUAL_PACF_CHECK_BOX",                                       "Fonction d'autocorrélation partielle (PACF) résiduelle"},    // ResidualPartialAutocorrelationFunction
            {"IDK_TIME_SERIES_CREATE_MODELS_PLOTS_INDIVIDUAL_PACF_CHECK_BOX_KEY",                                       KeyEvent.VK_C},    // C

            // Group Box: Each Plot Displays
            {"IDS_TIME_SERIES_CREATE_MODELS_PLOTS_DISPLAYS_GROUP_BOX",                                              "Chaque tracé s'affiche"},

            {"IDS_TIME_SERIES_CREATE_MODELS_PLOTS_DISPLAYS_OBSERVED_CHECK_BOX",                                     "Valeurs observées"},
            {"IDK_TIME_SERIES_CREATE_MODELS_PLOTS_DISPLAYS_OBSERVED_CHECK_BOX_KEY",                                     KeyEvent.VK_O},    // O

            {"IDS_TIME_SERIES_CREATE_MODELS_PLOTS_DISPLAYS_FORECASTS_CHECK_BOX",                                    "Prévisions"},
            {"IDK_TIME_SERIES_CREATE_MODELS_PLOTS_DISPLAYS_FORECASTS_CHECK_BOX_KEY",                                    KeyEvent.VK_S},    // S

            {"IDS_TIME_SERIES_CREATE_MODELS_PLOTS_DISPLAYS_FIT_VALUES_CHECK_BOX",                                   "Valeurs d'ajustement"},
            {"IDK_TIME_SERIES_CREATE_MODELS_PLOTS_DISPLAYS_FIT_VALUES_CHECK_BOX_KEY",                                   KeyEvent.VK_I},    // I

            {"IDS_TIME_SERIES_CREATE_MODELS_PLOTS_DISPLAYS_CONFIDENCE_FORECASTS_CHECK_BOX",                         "Intervalles de confiance pour les prévisions"},
            {"IDK_TIME_SERIES_CREATE_MODELS_PLOTS_DISPLAYS_CONFIDENCE_FORECASTS_CHECK_BOX_KEY",                         KeyEvent.VK_V},    // v

            {"IDS_TIME_SERIES_CREATE_MODELS_PLOTS_DISPLAYS_CONFIDENCE_FITVALS_CHECK_BOX",                           "Intervalles de confiance pour les valeurs d'ajustement"},
            {"IDK_TIME_SERIES_CREATE_MODELS_PLOTS_DISPLAYS_CONFIDENCE_FITVALS_CHECK_BOX_KEY",                           KeyEvent.VK_L},    // L

            {"ERR_TIME_SERIES_CREATE_MODELS_PLOTS_SERIES_WARNING",          "Sélectionnez un ou plusieurs éléments à afficher dans le tracé de série."},

            // Output Filter Tab //

            {"IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_INCLUDE_ALL_RADIO_BUTTON",                                "Inclure tous les modèles dans la sortie"},
            {"IDK_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_INCLUDE_ALL_RADIO_BUTTON_KEY",                                KeyEvent.VK_I},

            {"IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_FILTER_MODELS_RADIO_BUTTON",                              "Modèles de filtres basés sur la qualité d'ajustement"},
            {"IDK_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_FILTER_MODELS_RADIO_BUTTON_KEY",                              KeyEvent.VK_F},

            {"IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_DISPLAY_GROUP_BOX",                                       "Affichage"},

            // Group Box: Best Fit
            {"IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_BEST_FIT_CHECK_BOX",                                      "Modèles les plus appropriés"},
            {"IDK_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_BEST_FIT_CHECK_BOX_KEY",                                      KeyEvent.VK_B},

            {"IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_BEST_FIXED_RADIO_BUTTON",                                 "Nombre fixe de modèles"},
            {"IDK_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_BEST_FIXED_RADIO_BUTTON_KEY",                                 KeyEvent.VK_X},

            {"IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_BEST_PERCENT_RADIO_BUTTON",                               "Pourcentage du nombre total de modèles"},
            {"IDK_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_BEST_PERCENT_RADIO_BUTTON_KEY",                               KeyEvent.VK_C},

            {"IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_BEST_NUMBER_LABEL",                                       "Nombre :"},
            {"IDK_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_BEST_NUMBER_LABEL_KEY",                                       KeyEvent.VK_U},

            {"IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_BEST_PERCENTAGE_LABEL",                                   "Pourcentage :"},
            {"IDK_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_BEST_PERCENTAGE_LABEL_KEY",                                   KeyEvent.VK_G},

            // Group Box: Poorest Fit
            {"IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_POOREST_FIT_CHECK_BOX",                                   "Modèles les moins ajustés"},
            {"IDK_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_POOREST_FIT_CHECK_BOX_KEY",                               KeyEvent.VK_P},

            {"IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_POOREST_FIXED_RADIO_BUTTON",                              "Nombre fixe de modèles"},
            {"IDK_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_POOREST_FIXED_RADIO_BUTTON_KEY",                              KeyEvent.VK_D},

            {"IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_POOREST_PERCENT_RADIO_BUTTON",                            "Pourcentage du nombre total de modèles"},
            {"IDK_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_POOREST_PERCENT_RADIO_BUTTON_KEY",                            KeyEvent.VK_E},


            {"IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_POOREST_NUMBER_LABEL",                                    "Nombre :"},
            {"IDK_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_POOREST_NUMBER_LABEL_KEY",                                    KeyEvent.VK_N},

            {"IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_POOREST_PERCENTAGE_LABEL",                                "Pourcentage :"},
            {"IDK_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_POOREST_PERCENTAGE_LABEL_KEY",                                KeyEvent.VK_T},

            {"IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_GOODNESS_OF_FIT_LABEL",                                   "Mesure de la qualité d'ajustement :"},
            {"IDK_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_GOODNESS_OF_FIT_LABEL_KEY",                                   KeyEvent.VK_O},

            {"IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_GOODNESS_OF_FIT_COMBO_ITEM_0",                                    "R-deux stationnaire"},
            {"IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_GOODNESS_OF_FIT_COMBO_ITEM_1",                                    "R-deux"},
            {"IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_GOODNESS_OF_FIT_COMBO_ITEM_2",                                    "Erreur quadratique moyenne"},
            {"IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_GOODNESS_OF_FIT_COMBO_ITEM_3",                                    "Erreur de pourcentage moyenne"},
            {"IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_GOODNESS_OF_FIT_COMBO_ITEM_4",                                    "Erreur Absolue Moyenne"},
            {"IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_GOODNESS_OF_FIT_COMBO_ITEM_5",                                    "Erreur de pourcentage maximale"},
            {"IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_GOODNESS_OF_FIT_COMBO_ITEM_6",                                    "Erreur Absolue Maximum"},
            {"IDS_TIME_SERIES_CREATE_MODELS_OUTPUT_FILTER_GOODNESS_OF_FIT_COMBO_ITEM_7",                                    "BIC normalisé"},

            {"ERR_TIME_SERIES_CREATE_MODELS_OUTPUT_SELECT_MODEL_WARNING",   "Vous devez sélectionner les modèles les plus ajustés, les modèles les moins ajustés ou les deux."},

            // Save Tab //

            // Group Box: Saving Variables
            {"IDS_TIME_SERIES_CREATE_MODELS_SAVE_SAVE_GROUP_BOX",                                               "Enregistrer les variables"},

            {"IDS_TIME_SERIES_CREATE_MODELS_SAVE_SAVE_VARIABLES_LABEL",                                             "Variables :"},
            {"IDK_TIME_SERIES_CREATE_MODELS_SAVE_SAVE_VARIABLES_LABEL_KEY",                                             KeyEvent.VK_V},     // v

            {"IDS_TIME_SERIES_CREATE_MODELS_SAVE_SAVE_FOR_EACH_LABEL",                                              "Pour chaque élément que vous sélectionnez, une variable est enregistrée par variable dépendante."},

            // Group Box: Exporting a Models File
            {"IDS_TIME_SERIES_CREATE_MODELS_SAVE_EXPORT_GROUP_BOX",                                                 "Exporter un fichier de modèle"},

            {"IDS_TIME_SERIES_CREATE_MODELS_SAVE_EXPORT_FILE_LABEL",                                                "Fichier XML :"},
            {"IDK_TIME_SERIES_CREATE_MODELS_SAVE_EXPORT_FILE_LABEL_KEY",                                                KeyEvent.VK_F},     // F

            {"IDS_TIME_SERIES_CREATE_MODELS_SAVE_EXPORT_BROWSE_BUTTON",                                             "Parcourir..."},
            {"IDK_TIME_SERIES_CREATE_MODELS_SAVE_EXPORT_BROWSE_BUTTON_KEY",                                             KeyEvent.VK_B},      // B

            {"IDS_TIME_SERIES_CREATE_MODELS_SAVE_EXPORT_BROWSE_INFO",                                               "Les fichiers XML sont compatibles avec les applications SPSS."},

            {"IDS_TIME_SERIES_CREATE_MODELS_SAVE_EXPORT_PMML_FILE_LABEL",                                           "Fichier PMML :"},
            {"IDK_TIME_SERIES_CREATE_MODELS_SAVE_EXPORT_PMML_FILE_LABEL_KEY",                                           KeyEvent.VK_M},     // M

            {"IDS_TIME_SERIES_CREATE_MODELS_SAVE_EXPORT_PMML_BROWSE_BUTTON",                                        "Parcourir..."},
            {"IDK_TIME_SERIES_CREATE_MODELS_SAVE_EXPORT_PMML_BROWSE_BUTTON_KEY",                                        KeyEvent.VK_O},     // O

            {"IDS_TIME_SERIES_CREATE_MODELS_SAVE_EXPORT_PMML_BROWSE_INFO",                                          "Les fichiers PMML sont compatibles avec les applications PMML, y compris SPSS."},

            // Table
            {"IDS_TIME_SERIES_CREATE_MODELS_SAVE_SAVE_VARIABLES_DESC_COL_HEADING",      "Description"},
            {"IDS_TIME_SERIES_CREATE_MODES_SAVE_SAVE_VARIABLES_SAVE_COL_HEADING",       "Enregistrer"},
            {"IDS_TIME_SERIES_CREATE_MODELLS_SAVE_SAVE_VARIABLES_VAR_PREFIX_COL_HEADING",      "Préfixe de nom de variable"},

            {"IDS_TIME_SERIES_CREATE_MODES_SAVE_SAVE_VARIABLES_SAVE_DESC_ROW_0",           "Prévisions"},
            {"IDS_TIME_SERIES_CREATE_MODES_SAVE_SAVE_VARIABLES_SAVE_DESC_ROW_1",           "Limites de confiance inférieures"},
            {"IDS_TIME_SERIES_CREATE_MODES_SAVE_SAVE_VARIABLES_SAVE_DESC_ROW_2",           "Limites de confiance supérieures"},
            {"IDS_TIME_SERIES_CREATE_MODES_SAVE_SAVE_VARIABLES_SAVE_DESC_ROW_3",           "Résidus du bruit"},

            {"IDS_TIME_SERIES_CREATE_MODES_SAVE_SAVE_VARIABLES_SAVE_DEFAULT_PREFIX_ROW_0",             "Prévisions"},
            {"IDS_TIME_SERIES_CREATE_MODES_SAVE_SAVE_VARIABLES_SAVE_DEFAULT_PREFIX_ROW_1",             "LCL"},
            {"IDS_TIME_SERIES_CREATE_MODES_SAVE_SAVE_VARIABLES_SAVE_DEFAULT_PREFIX_ROW_2",             "UCL"},
            {"IDS_TIME_SERIES_CREATE_MODES_SAVE_SAVE_VARIABLES_SAVE_DEFAULT_PREFIX_ROW_3",             "NResidual"},

            {"ERR_TIME_SERIES_CREATE_MODELS_SAVE_UNIQUE_PREFIX_WARNING",            "Les préfixes doivent être uniques."},
            {"ERR_TIME_SERIES_CREATE_MODELS_SAVE_INVALID_PREFIX_WARNING",           "Le préfixe doit être un nom de variable valide."},
            {"ERR_TIME_SERIES_CREATE_MODELS_SAVE_MISSING_PREFIX_WARNING",           "Spécifiez un préfixe pour les noms de variables"},

            {"IDS_TIME_SERIES_CREATE_MODELS_OPEN_FILE_DIALOG_TITLE",     "Ouvrir le fichier de modélisation des séries temporelles"},
            {"IDS_TIME_SERIES_CREATE_MODELS_SAVE_SAVE_FILE_DIALOG_TITLE",    "Spécifier le fichier de modélisation des séries temporelles"},
            {"IDS_TIME_SERIES_CREATE_MODELS_SAVE_SAVE_FILE_DIALOG_EXTENSION",    ".xml"},
            {"IDS_TIME_SERIES_CREATE_MODELS_SAVE_SAVE_FILE_DIALOG_FILTER",   "Langage XML (*.xml)"},


            // Options Tab

            {"IDS_TIME_SERIES_CREATE_MODELS_OPTIONS_FORECAST_THROUGH_LAST_CASE_RADIO_BUTTON",                       "Première observation après la fin de la période d'estimation jusqu'à la dernière observation du jeu de données actif"},
            {"IDK_TIME_SERIES_CREATE_MODELS_OPTIONS_FORECAST_THROUGH_LAST_CASE_RADIO_BUTTON_KEY",                       KeyEvent.VK_F},     // F

            {"IDS_TIME_SERIES_CREATE_MODELS_OPTIONS_FORECAST_THROUGH_SPECIFIED_DATE_RADIO_BUTTON",                  "Première observation après la fin de la période d'estimation jusqu'à une date spécifique"},
            {"IDK_TIME_SERIES_CREATE_MODELS_OPTIONS_FORECAST_THROUGH_SPECIFIED_DATE_RADIO_BUTTON_KEY",                  KeyEvent.VK_C},     // C

            {"IDS_TIME_SERIES_CREATE_MODELS_OPTIONS_USER_MISSING_GROUP_BOX",                                        "Valeurs manquantes de l'utilisateur"},

            {"IDS_TIME_SERIES_CREATE_MODELS_OPTIONS_USER_MISSING_INVALID_RADIO_BUTTON",                             "Traiter comme non valide"},
            {"IDK_TIME_SERIES_CREATE_MODELS_OPTIONS_USER_MISSING_INVALID_RADIO_BUTTON_KEY",                             KeyEvent.VK_T},     // T

            {"IDS_TIME_SERIES_CREATE_MODELS_OPTIONS_USER_MISSING_VALID_DATE_RADIO_BUTTON",                          "Traiter comme valide"},
            {"IDK_TIME_SERIES_CREATE_MODELS_OPTIONS_USER_MISSING_VALID_DATA_RADIO_BUTTON_KEY",                          KeyEvent.VK_V},     // V

            {"IDS_TIME_SERIES_CREATE_MODELS_OPTIONS_CI_WIDTH_LABEL",                                                "Largeurs des intervalles de confiance (%) :"},
            {"IDK_TIME_SERIES_CREATE_MODELS_OPTIONS_CI_WIDTH_LABEL_KEY",                                                KeyEvent.VK_W},     // W

            {"IDS_TIME_SERIES_CREATE_MODELS_OPTIONS_PREFIX_LABEL",                                                  "Préfixe pour les identificateurs de modèle dans la sortie :"},
            {"IDK_TIME_SERIES_CREATE_MODELS_OPTIONS_PREFIX_LABEL_KEY",                                                  KeyEvent.VK_P},     // P

            {"IDS_TIME_SERIES_CREATE_MODELS_OPTIONS_MAX_LAGS_LABEL",                                                "Nombre maximum de décalages affichés dans la sortie ACF et PACF :"},
            {"IDK_TIME_SERIES_CREATE_MODELS_OPTIONS_MAX_LAGS_LABEL_KEY",                                                KeyEvent.VK_X},     // x

            {"IDS_TIME_SERIES_CREATE_MODELS_OPTIONS_DAY_COL_HEADING",                                               "Jour"},
            {"IDS_TIME_SERIES_CREATE_MODELS_OPTIONS_HOUR_COL_HEADING",                                              "Heure"},

            {"ERR_TIME_SERIES_CREATE_MODELS_OPTIONS_ENTER_PREFIX_WARNING",              "Saisissez un préfixe pour les identificateurs de modèle."},

            {"IDS_TIME_SERIES_CREATE_MODELS_OPTIONS_MODEL_ID_PREFIX_DEFAULT_VALUE",     "Modèle"},

            {"ERR_TIME_SERIES_CREATE_MODELS_OPTIONS_MONTHS_QUARTER_MUST_BE_CONSISTENT_MSG", "Les valeurs de mois et de trimestre doivent être cohérentes."},

            // Criteria Dialogs

            // Expert Modeler Criteria Dialog
            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_DIALOG_TITLE",                      "Time Series Modeler : Critères du modélisateur expert"},

            // Expert Modeler Criteria Dialog : Models Tab
            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_TAB_TITLE",                           "Modèle"},

            // Expert Modeler Criteria Dialog : Model Tab : Group Box : Model Type
            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_TYPE_GROUP_BOX",                              "Type de modèle"},

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_ALL_MODELS_RADIO_BUTTON",                         "Tous les modèles"},
            {"IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_ALL_MODELS_RADIO_BUTTON_KEY",                         KeyEvent.VK_A},  // A

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_EXPONENTIAL_ONLY_RADIO_BUTTON",                   "Modèles de lissage exponentiel uniquement"},
            {"IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_EXPONENTIAL_ONLY_RADIO_BUTTON_KEY",                   KeyEvent.VK_E},  // E

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_ARIMA_ONLY_RADIO_BUTTON",                         "Modèles ARIMA uniquement"},
            {"IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_ARIMA_ONLY_RADIO_BUTTON_KEY",                         KeyEvent.VK_R},  // R

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_CONSIDER_SEASONAL_CHECK_BOX",                     "Le modélisateur expert considère les modèles saisonniers"},
            {"IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_CONSIDER_SEASONAL_CHECK_BOX_KEY",                     KeyEvent.VK_X},  // X

            // Expert Modeler Criteria Dialog : Model Tab : Group Box : Events
            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_EVENTS_GROUP_BOX",                            "Evénements"},

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_INDEPENDENT_VARS_LABEL",                      "Variables indépendantes :"},
            {"IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_INDEPENDENT_VARS_LABEL_KEY",                      KeyEvent.VK_I},    // I

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_INDEPENDENT_VARS_COL1_HEADER",                        "Evénement"},
            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_INDEPENDENT_VARS_COL2_HEADER",                        "Type"},
            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_INDEPENDENT_VARS_COL3_HEADER",                        "Variable"},

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_EVENT_VARS_TEXT_LABEL",
            "Les variables d'événement sont des variables indépendantes spéciales qui servent à modéliser les effets des occurrences externes, tels qu'une inondation, une grève ou l'introduction d'une nouvelle gamme de produits."},

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_MODEL_CHECK_ALL_TEXT_LABEL",
            "Vérifiez toutes les variables que vous voulez traiter comme des variables d'événement. Chacune d'elles doit être codée de sorte que 1 indique un moment où un événement est jugé comme ayant eu un effet."},

            // Expert Modeler Criteria Dialog : Outliers Tab
            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_TAB_TITLE",                                        "Valeurs extrêmes"},

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_DETECT_OUTLIERS_CHECK_BOX",                    "Détecter les valeurs extrêmes automatiquement"},
            {"IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_DETECT_OUTLIERS_CHECK_BOX_KEY",                    KeyEvent.VK_D},   // D

            // Expert Modeler Criteria Dialog : Outliers Tab : Group Box : Type of outliers to detect
            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_OUTLIERS_GROUP_BOX",                          "Type de valeurs extrêmes à détecter"},

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_ADDITIVE_CHECK_BOX",                           "Additif"},
            {"IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_ADDITIVE_CHECK_BOX_KEY",                           KeyEvent.VK_A},  // A

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_LEVEL_SHIFT",                                  "Changement de niveau"},
            {"IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_LEVEL_SHIFT_KEY",                                  KeyEvent.VK_L},   // L

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_INNOVATIONAL_CHECK_BOX",                       "Innovation"},
            {"IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_INNOVATIONAL_CHECK_BOX_KEY",                       KeyEvent.VK_I},   // I

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_TRANSIENT_CHECK_BOX",                          "Transitoire"},
            {"IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_TRANSIENT_CHECK_BOX_KEY",                          KeyEvent.VK_T},   // T

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_SEASONAL_ADDITIVE_CHECK_BOX",                  "Additive saisonnière"},
            {"IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_SEASONAL_ADDITIVE_CHECK_BOX_KEY",                  KeyEvent.VK_S},   // S

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_LOCAL_TREND_CHECK_BOX",                        "Tendance locale"},
            {"IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_LOCAL_TREND_CHECK_BOX_KEY",                        KeyEvent.VK_C},   // c

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_ADDITIVE_PATH_CHECK_BOX",                      "Additive corrective"},
            {"IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_ADDITIVE_PATH_CHECK_BOX_KEY",                      KeyEvent.VK_V},   // v

            {"ERR_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_DETECT_WARNING",           "Sélectionnez un ou plusieurs types de valeurs extrêmes."},

            // Exponential Smoothing Criteria Dialog
            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_DIALOG_TITLE",                             "Time Series Modeler : Critères de lissage exponentiel"},

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_MODEL_TYPE_GROUP_BOX",                             "Type de modèle"},

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_NONSEASONAL_LABEL",                                "Non saisonnier :"},
            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_NONSEASONAL_SIMPLE_RADIO_BUTTON",                  "Simple"},
            {"IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_NONSEASONAL_SIMPLE_RADIO_BUTTON_KEY",                  KeyEvent.VK_S},   // S

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_NONSEASONAL_HOLTS_RADIO_BUTTON",                   "Tendance linéaire de Holt"},
            {"IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_NONSEASONAL_HOLTS_RADIO_BUTTON_KEY",                   KeyEvent.VK_H},    // H

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_NONSEASONAL_BROWNS_RADIO_BUTTON",                  "Tendance linéaire de Brown"},
            {"IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_NONSEASONAL_BROWNS_RADIO_BUTTON_KEY",                  KeyEvent.VK_B},    // B

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_NONSEASONAL_DAMPED_RADIO_BUTTON",                  "Oscillation amortie"},
            {"IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_NONSEASONAL_DAMPED_RADIO_BUTTON_KEY",                  KeyEvent.VK_D},    // D

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_SEASONAL_LABEL",                                   "Saisonnier :"},

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_SEASONAL_SIMPLE_RADIO_BUTTON",                     "Saisonnier simple"},
            {"IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_SEASONAL_SIMPLE_RADIO_BUTTON_KEY",                     KeyEvent.VK_M},    // M

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_SEASONAL_WINTERS_ADDITIVE_RADIO_BUTTON",           "Additif de Winters"},
            {"IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_SEASONAL_WINTERS_ADDITIVE_RADIO_BUTTON_KEY",           KeyEvent.VK_A},    // A

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_SEASONAL_WINTERS_MULTIPLICATIVE_RADIO_BUTTON",     "Multiplicatif de Winters"},
            {"IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_SEASONAL_WINTERS_MULTIPLICATIVE_RADIO_BUTTON_KEY", KeyEvent.VK_W},    // W

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_DEPENDENT_TRANSFORM_GROUP_BOX",                    "Transformation de variables dépendantes"},

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_DEPENDENT_NONE_RADIO_BUTTON",                      "Aucun"},
            {"IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_DEPENDENT_NONE_RADIO_BUTTON_KEY",                      KeyEvent.VK_N},   // N

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_DEPENDENT_SQUARE_ROOT_RADIO_BUTTON",               "Racine carrée"},
            {"IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_DEPENDENT_SQUARE_ROOT_RADIO_BUTTON_KEY",                      KeyEvent.VK_Q},   // Q

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_DEPENDENT_NATURAL_LOG_RADIO_BUTTON",               "Log népérien"},
            {"IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_DEPENDENT_NATURAL_LOG_RADIO_BUTTON_KEY",               KeyEvent.VK_T},   // T

            // ARIMA Criteria Dialog
            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_DIALOG_TITLE",                   "Time Series Modeler : Critères ARIMA"},

            // Model Tab
            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_TAB_TITLE",                                        "Modèle"},

            // ARIMA orders Group Box
            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_ARIMA_GROUP_BOX",                              "Ordres ARIMA"},

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_STRUCTURE_LABEL",                              "Structure :"},
            {"IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_STRUCTURE_KEY",                              KeyEvent.VK_S},   // S

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_NONSEASONAL_COLUMN_HEADER",                        "Non saisonnier"},
            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_SEASONAL_COLUMN_HEADER",                           "Saisonnier"},

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_AUTOREGRESSIVE_ROW_HEADER",                        "Autorégressif (p)"},
            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_DIFFERENCE_ROW_HEADER",                            "Différence (d)"},
            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_MOVING_AVE_ROW_HEADER",                            "Moyenne mobile (q)"},

            // Transformation Group Box
            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_DEPENDENT_GROUP_BOX",                              "Transformation"},

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_DEPENDENT_NONE_RADIO_BUTTON",                      "Aucun"},
            {"IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_DEPENDENT_NONE_RADIO_BUTTON_KEY",                     KeyEvent.VK_N},   // N

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_DEPENDENT_SQUARE_ROOT_RADIO_BUTTON",               "Racine carrée"},
            {"IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_DEPENDENT_SQUARE_ROOT_RADIO_BUTTON_KEY",              KeyEvent.VK_Q},   // Q

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_DEPENDENT_NATURAL_LOG_RADIO_BUTTON",               "Log népérien"},
            {"IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_DEPENDENT_NATURAL_LOG_RADIO_BUTTON_KEY",               KeyEvent.VK_T},   // T

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_INCLUDE_CONSTANT_CHECK_BOX",                       "Inclure terme constant dans le modèle"},
            {"IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_INCLUDE_CONSTANT_CHECK_BOX_KEY",                       KeyEvent.VK_I},   // I

            {"ERR_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_CONSTANT_MOVINGAVE_WARNING",
            "Le modèle doit inclure une constante ou spécifier des ordres positifs non saisonniers, autorégressifs saisonniers ou de moyenne mobile."},

            // Transfer Function Tab
            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_TRANSFER_TAB_TITLE",                                     "Fonction de transfert"},

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_TRANSFER_INDEPENDENT_VARIABLES_LABEL",
            "Variables indépendantes"},
            {"IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_TRANSFER_INDEPENDENT_VARIABLES_LABEL_KEY",
            KeyEvent.VK_I},   // I

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_TRANSFER_ORDERS_GROUP_BOX",                              "Ordres de fonction de transfert"},

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_TRANSFER_ORDERS_STRUCTURE_LABEL",                        "Structure :"},
            {"IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_TRANSFER_ORDERS_STRUCTURE_LABEL_KEY",                        KeyEvent.VK_S},   // S

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_TRANSFER_ORDERS_NONSEASONAL_COLUMN_HEADER",              "Non saisonnier"},
            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_TRANSFER_ORDERS_SEASONAL_COLUMN_HEADER",                 "Saisonnier"},

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_TRANSFER_ORDERS_NUMERATOR_ROW_HEADER",                   "Numérateur"},
            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_TRANSFER_ORDERS_DENOMINATOR_ROW_HEADER",                 "Dénominateur"},
            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_TRANSFER_ORDERS_DIFFERENCE_ROW_HEADER",                  "Différence"},

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_TRANSFER_ORDERS_DELAY_LABEL",                            "Délai :"},
            {"IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_TRANSFER_ORDERS_DELAY_LABEL_KEY",                            KeyEvent.VK_D},   // D

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_TRANSFER_TRANSFORMATION_GROUP_BOX",                      "Transformation"},

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_TRANSFER_TRANSFORMATION_NONE_RADIO_BUTTON",              "Aucun"},
            {"IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_TRANSFER_TRANSFORMATION_NONE_RADIO_BUTTON_KEY",              KeyEvent.VK_N},   // N

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_TRANSFER_TRANSFORMATION_SQUARE_ROOT_RADIO_BUTTON",       "Racine carrée"},
            {"IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_TRANSFER_TRANSFORMATION_SQUARE_ROOT_RADIO_BUTTON_KEY",       KeyEvent.VK_Q},   // Q

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_TRANSFER_TRANSFORMATION_NATURAL_LOG_RADIO_BUTTON",       "Log népérien"},
            {"IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_TRANSFER_TRANSFORMATION_NATURAL_LOG_RADIO_BUTTON_KEY",  KeyEvent.VK_T},   // T

            // Group Box: Outliers
            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_TAB_TITLE",                                     "Valeurs extrêmes"},

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_NO_OUTLIERS_RADIO_BUTTON",                      "Ne pas détecter les valeurs extrêmes ou les modéliser"},
            {"IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_NO_OUTLIERS_RADIO_BUTTON_KEY",                         KeyEvent.VK_D},   //D

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_DETECT_OUTLIERS_RADIO_BUTTON",                  "Détecter les valeurs extrêmes automatiquement"},
            {"IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_DETECT_OUTLIERS_RADIO_BUTTON_KEY",                  KeyEvent.VK_E},   //E

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_OUTLIER_TYPE_GROUP_BOX",                        "Type de valeurs extrêmes à détecter"},

            {"IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_ADDITIVE_CHECK_BOX_KEY",                    KeyEvent.VK_A},   // A

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_LEVEL_SHIFT_CHECK_BOX",                         "Changement de niveau"},
            {"IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_LEVEL_SHIFT_CHECK_BOX_KEY",                         KeyEvent.VK_L},   // L

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_INNOVATIONAL_CHECK_BOX",                        "Innovation"},
            {"IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_INNOVATIONAL_CHECK_BOX_KEY",                        KeyEvent.VK_I},   // I

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_TRANSIENT_CHECK_BOX",                           "Transitoire"},
            {"IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_TRANSIENT_CHECK_BOX_KEY",                           KeyEvent.VK_T},   // T

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_SEASONAL_ADDITIVE_CHECK_BOX",                   "Additive saisonnière"},
            {"IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_SEASONAL_ADDITIVE_CHECK_BOX_KEY",                   KeyEvent.VK_S},   // S

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_LOCAL_TREND_CHECK_BOX",                         "Tendance locale"},
            {"IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_LOCAL_TREND_CHECK_BOX_KEY",                         KeyEvent.VK_C},   // c

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_ADDITIVE_PATCH_CHECK_BOX",                      "Additive corrective"},
            {"IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_ADDITIVE_PATCH_CHECK_BOX_KEY",                      KeyEvent.VK_P},   // P

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_MODEL_SPECIFIC_RADIO_BUTTON",                   "Points dans le temps propres à un modèle comme valeurs extrêmes"},
            {"IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_MODEL_SPECIFIC_RADIO_BUTTON_KEY",                   KeyEvent.VK_M},   // M

            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_OUTLIER_DEFINITION_LABEL",                      "Définition des valeurs extrêmes :"},
            {"IDK_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_OUTLIER_DEFINITION_LABEL_KEY",                      KeyEvent.VK_O},   // O
            {"IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_TYPE_COLUMN_HEADER",                    "Type"},

            {"ERR_TIME_SERIES_CREATE_MODELS_ARIMA_OUTLIERS_TABLE_EMPTY_WARNING",
            "Au moins une valeur extrême doit être définie."},

            {"ERR_TIME_SERIES_CREATE_MODELS_ARIMA_DISCARD_DUPLICATE_ROWS_WARNING",  "Supprimer les lignes dupliquées ?"},

            // Apply Models Dialog
            {"IDS_TIME_SERIES_APPLY_MODELS_SYNTAX_TITLE",                                   "Appliquer des modèles de séries temporelles"},
            {"IDS_TIME_SERIES_APPLY_MODELS_WINDOW_TITLE",                                   "Appliquer des modèles de séries temporelles"},

            {"IDS_TIME_SERIES_APPLY_MODELS_DEFINE_DATES_SUBDLG_LINE_1",
            "L'heure de départ et l'intervalle de temps ne sont pas définis pour le jeu de données actuel. Si vos modèles ont été créés avec des données périodiques, vous devez définir une heure de début et un intervalle de temps pour garantir que les modèles pourront être appliqués à vos séries."},

            {"IDS_TIME_SERIES_APPLY_MODELS_MODELS_TAB_TITLE",                               "Modèles"},

            {"IDS_TIME_SERIES_APPLY_MODELS_MODELS_FILE_LABEL",                              "Fichier de modèle :"},
            {"IDK_TIME_SERIES_APPLY_MODELS_MODELS_FILE_LABEL_KEY",                              KeyEvent.VK_M},    // M

            // Group Box: Model parameters and goodness-of-fit measures
            {"IDS_TIME_SERIES_APPLY_MODELS_MODELS_TAB_PARAMS_GROUP_BOX",                            "Paramètres de modèle et mesures de la qualité d'ajustement"},

            {"IDS_TIME_SERIES_APPLY_MODELS_MODELS_TAB_LOAD_FROM_FILE_RADIO",                        "Charger à partir du fichier de modèle"},
            {"IDK_TIME_SERIES_APPLY_MODELS_MODELS_TAB_LOAD_FROM_FILE_RADIO_KEY",                        KeyEvent.VK_L},    // L

            {"IDS_TIME_SERIES_APPLY_MODELS_MODELS_TAB_REESTIMATE_RADIO",                            "Réestimer à partir des données"},
            {"IDK_TIME_SERIES_APPLY_MODELS_MODELS_TAB_REESTIMATE_RADIO_KEY",                            KeyEvent.VK_E},    // E

            {"ERR_TIME_SERIES_APPLY_MODELS_MODELS_TAB_EMPTY_FILE_ERROR",                        "Spécifiez un fichier contenant des modèles à appliquer dans l'onglet Modèles."},
            {"ERR_TIME_SERIES_APPLY_MODELS_MODELS_TAB_BAD_FILE_ERROR",                          "Le fichier de modèle spécifié n'est pas disponible : \n%s"},

            // Group Box: Export model file containing re-estimated parameters
            {"IDS_TIME_SERIES_APPLY_MODELS_SAVE_EXPORT_GROUP_BOX",
            "Fichier de modèle d'exportation contenant des paramètres réestimés"},

            {"ERR_TIME_SERIES_APPLY_MODELS_OPEN_SPLIT_FILE_MSG",
            "Les modèles ne peuvent pas être appliqués lorsque le paramètre Scinder le fichier est actif. Le paramètre Scinder le fichier sera désactivé si vous appliquez les modèles."},

            {"ERR_TIME_SERIES_APPLY_MODELS_OKPASTE_SPLIT_FILE_MSG",
            "Les modèles ne peuvent pas être appliqués lorsque le paramètre Scinder le fichier est actif. Voulez-vous désactiver le paramètre Scinder le fichier actuel ?"},

            // Seasonal Decomposition Dialog
            {"IDS_TIME_SERIES_SEASONAL_DECOMP_SYNTAX_TITLE",                            "Désaisonnalisation"},
            {"IDS_TIME_SERIES_SEASONAL_DECOMP_DIALOG_TITLE",                            "Désaisonnalisation"},

            {"ERR_TIME_SERIES_SEASONAL_DECOMP_NOT_PERIODIC_MSG",                        "La désaisonnalisation nécessite qu'au moins un composant de date périodique soit défini."},
            {"ERR_TIME_SERIES_SEASONAL_DECOMP_CREATE_VARS_MSG",
            "La spécification ajoutera %1$d variable au fichier de données. Voulez-vous enregistrer toutes les %2$d variables ?"},

            {"IDS_TIME_SERIES_SEASONAL_DECOMP_VARIABLES",                               "Variable(s) :"},
            {"IDK_TIME_SERIES_SEASONAL_DECOMP_VARIABLES_KEY",                           KeyEvent.VK_V},    // v
            {"IDS_TIME_SERIES_SEASONAL_DECOMP_DISPLAY_CASEWISE",                        "Afficher un listage par observation"},
            {"IDK_TIME_SERIES_SEASONAL_DECOMP_DISPLAY_CASEWISE_KEY",                    KeyEvent.VK_D},    // D
            {"IDS_TIME_SERIES_SEASONAL_DECOMP_MOVING_AVE_WEIGHT",                       "Pondération de la moyenne mobile"},
            {"IDS_TIME_SERIES_SEASONAL_DECOMP_ADDITIVE",                                "Additif"},
            {"IDK_TIME_SERIES_SEASONAL_DECOMP_ADDITIVE_KEY",                            KeyEvent.VK_A},    // A
            {"IDS_TIME_SERIES_SEASONAL_DECOMP_MULTIPLICATIVE",                          "Multiplicatif"},
            {"IDK_TIME_SERIES_SEASONAL_DECOMP_MULTIPLICATIVE_KEY",                      KeyEvent.VK_M},    // M
            {"IDS_TIME_SERIES_SEASONAL_DECOMP_ALL_POINTS_EQUAL",                        "Uniforme"},
            {"IDK_TIME_SERIES_SEASONAL_DECOMP_ALL_POINTS_EQUAL_KEY",                    KeyEvent.VK_E},    // E
            {"IDS_TIME_SERIES_SEASONAL_DECOMP_ENDPOINTS_WEIGHTED",                      "Limites pondérées par 0.5"},
            {"IDK_TIME_SERIES_SEASONAL_DECOMP_ENDPOINTS_WEIGHTED_KEY",                  KeyEvent.VK_W},    // W
            {"IDS_TIME_SERIES_SEASONAL_DECOMP_SAVE_BUTTON_LABEL",                       "Enregistrer..."},
            {"IDK_TIME_SERIES_SEASONAL_DECOMP_SAVE_BUTTON_LABEL_KEY",                   KeyEvent.VK_S},    // S
            {"IDS_TIME_SERIES_SEASONAL_DECOMP_SAVE_SUBDIALOG_TITLE",                    "Saison : Enregistrer"},
            {"IDS_TIME_SERIES_SEASONAL_DECOMP_CREATE_VARIABLES_GROUP",                  "Créer des variables"},
            {"IDS_TIME_SERIES_SEASONAL_DECOMP_ADD_TO_FILE_RADIO",                       "Ajouter au fichier"},
            {"IDK_TIME_SERIES_SEASONAL_DECOMP_ADD_TO_FILE_RADIO_KEY",                   KeyEvent.VK_A},    // A
            {"IDS_TIME_SERIES_SEASONAL_DECOMP_REPLACE_EXISTING_RADIO",                  "Remplacer les anciennes"},
            {"IDK_TIME_SERIES_SEASONAL_DECOMP_REPLACE_EXISTING_RADIO_KEY",              KeyEvent.VK_R},    // R
            {"IDS_TIME_SERIES_SEASONAL_DECOMP_DO_NOT_CREATE_RADIO",                     "Ne pas créer"},
            {"IDK_TIME_SERIES_SEASONAL_DECOMP_DO_NOT_CREATE_RADIO_KEY",                 KeyEvent.VK_N},    // N

            //Spectral Analysis Dialog
            {"IDS_TIME_SERIES_SPECTRAL_SYNTAX_TITLE",                                           "Analyse spectrale"},   //Spectral Analysis
            {"IDS_TIME_SERIES_SPECTRAL_TITLE",                                                  "Analyse spectrale"},
            {"IDS_TIME_SERIES_SPECTRAL_SOURCE_LIST_LABEL",                                      ""  },  // Variable(s):
            {"IDK_TIME_SERIES_SPECTRAL_SOURCE_LIST_LABEL_KEY",                                  35 },   // #
            {"IDK_TIME_SPECTRAL_VARIABLES_LIST_LABEL_KEY",                                      KeyEvent.VK_V},    // V
            {"IDS_TIME_SPECTRAL_SPECTRAL_WIN_GROUP_LABEL",                                      "Fenêtre spectrale"},   // SpectralWindows
            {"IDK_TIME_SPECTRAL_SPECTRAL_WIN_GROUP_LABEL_KEY",                                  KeyEvent.VK_W},    // W
            {"IDS_TIME_SPECTRAL_SPAN_TEXT_LABEL",                                               "Intervalle :"},    // Span:
            {"IDK_TIME_SPECTRAL_SPAN_TEXT_LABEL_KEY",                                           KeyEvent.VK_S},    // S
            {"IDS_TIME_SPECTRAL_CENTER_VARIABLE_CHECK_BOX",                                     "Centrer les variables"},
            {"IDK_TIME_SPECTRAL_CENTER_VARIABLE_CHECK_BOX_KEY",                                 KeyEvent.VK_C},    // C
            {"IDS_TIME_SPECTRAL_BIVARIATE_ANALYSIS_CHECK_BOX",                                  "Analyse bivariée - chaque variable avec la première"},
            {"IDK_TIME_SPECTRAL_BIVARIATE_ANALYSIS_CHECK_BOX_KEY",                              KeyEvent.VK_B},    // B
            {"IDS_TIME_SPECTRAL_PLOT_GROUP_LABEL",                                              "Tracé"},
            {"IDS_TIME_SPECTRAL_PERIODOGRAM_CHECK_BOX",                                         "Périodogramme"},
            {"IDK_TIME_SPECTRAL_PERIODOGRAM_CHECK_BOX_KEY",                                     KeyEvent.VK_D},    // D
            {"IDS_TIME_SPECTRAL_SPECTRAL_DENSITY_CHECK_BOX",                                    "Densité spectrale"},
            {"IDK_TIME_SPECTRAL_SPECTRAL_DENSITY_CHECK_BOX_KEY",                                KeyEvent.VK_T},    // T
            {"IDS_TIME_SPECTRAL_SQUARED_COHERENCY_CHECK_BOX",                                   "Carré de la cohérence"},
            {"IDK_TIME_SPECTRAL_SQUARED_COHERENCY_CHECK_BOX_KEY",                               KeyEvent.VK_Q},    // Q
            {"IDS_TIME_SPECTRAL_COSPECTRAL_DENSITY_CHECK_BOX",                                  "Densité cospectrale"},
            {"IDK_TIME_SPECTRAL_COSPECTRAL_DENSITY_CHECK_BOX_KEY",                              KeyEvent.VK_L},    // L
            {"IDS_TIME_SPECTRAL_QUADRATURE_SPECTRUM_CHECK_BOX",                                 "Spectre en quadrature"},
            {"IDK_TIME_SPECTRAL_QUADRATURE_SPECTRUM_CHECK_BOX_KEY",                             KeyEvent.VK_M},    // M
            {"IDS_TIME_SPECTRAL_PHASE_SPECTRUM_CHECK_BOX",                                      "Spectre de phase"},
            {"IDK_TIME_SPECTRAL_PHASE_SPECTRUM_CHECK_BOX_KEY",                                  KeyEvent.VK_H},    // H
            {"IDS_TIME_SPECTRAL_CROSS_AMPLITUDE_CHECK_BOX",                                     "Amplitude croisée"},
            {"IDK_TIME_SPECTRAL_CROSS_AMPLITUDE_CHECK_BOX_KEY",                                 KeyEvent.VK_A},    // A
            {"IDS_TIME_SPECTRAL_GAIN_CHECK_BOX",                                                "Gain"},
            {"IDK_TIME_SPECTRAL_GAIN_CHECK_BOX_KEY",                                            KeyEvent.VK_G},    // G
            {"IDS_TIME_SPECTRAL_BY_FREQUENCY_RADIO",                                            "Par fréquence"},
            {"IDK_TIME_SPECTRAL_BY_FREQUENCY_RADIO_KEY",                                        KeyEvent.VK_F},    // F
            {"IDS_TIME_SPECTRAL_BY_PERIOD_RADIO",                                               "Par période"},
            {"IDK_TIME_SPECTRAL_BY_PERIOD_RADIO_KEY",                                           KeyEvent.VK_I},    // I
            {"IDS_TIME_SPECTRAL_WIN_COMBO",                                                     ""  },  // Empty space.
            {"IDS_TIME_SPECTRAL_WIN_COMBO_ITEM", new String[] {"Tukey-Hamming", "Tukey-Hanning", "Parzen", "Bartlett", "Daniell (Unité)", "Aucun"}},
            {"ERR_TIME_SPECTRAL_SPAN_TEXT_ALERT_FOR_ODD",
            "La valeur de l'intervalle doit être une valeur impaire."},
            {"ERR_TIME_SPECTRAL_SPAN_TEXT_ALERT_FOR_ZERO",
            "La valeur indiquée dans la zone de texte est hors plage."},
    };

    //----------------------------------------------------------------------------
    //  Methods
    //----------------------------------------------------------------------------

    private final static String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/trends/res/images/";

    /**
     * Returns the classpath-relative folder that holds the dialog images. It ends with '/' so
     * callers can append a file name directly.
     */
    static public String getImageFolder()
    {
        // The path uses slashes and has no leading slash, which is the form
        // ClassLoader.getResource expects. Class.getResource would read the same string as
        // relative to the calling class's package, so callers that use that method must prefix a
        // slash.
        return IMAGES_DIR;
    }


    /**
     * Returns the base name to pass to ResourceBundle.getBundle. It uses dots, not slashes, and
     * has no locale suffix; the runtime adds _fr for the French locale.
     */
    static public String getDefaultResourceBundleName()
    {
        // The literal must match this class's package and class name without the _fr suffix. If
        // either is renamed, getBundle no longer reaches this class for French locales. It then
        // falls back to other candidates in the chain, or throws MissingResourceException when
        // none exists. The method returns the same constant on every call.
        return "com.qualara.java_client.ui.dialogs.trends.res.TrendsResBundle";
    }

    /**
     * ListResourceBundle calls this when it first looks up a key. This returns the shared static
     * array itself, not a copy, so any change a caller makes to it affects every later reader of
     * the array.
     */
    @Override
    public Object[][] getContents()
    {
        // ListResourceBundle calls this while it builds its lookup map and keeps that map for the
        // bundle's lifetime. Changes made to the array after the first lookup still show through
        // this method. They do not change what getObject returns on a bundle instance that has
        // already loaded.
        return contents;
    }

}
