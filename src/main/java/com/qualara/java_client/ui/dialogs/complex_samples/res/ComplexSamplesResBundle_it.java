/*
 * Supplies the Italian text for the complex-samples dialogs and wizards as a Java list resource
 * bundle. The class is named with the base bundle name plus the "_it" suffix, so standard
 * ResourceBundle lookup for an Italian locale can resolve to it. Every entry in the static
 * contents table pairs a String key with a value of one of three kinds: a display String, an
 * Integer built from a character, or a String array. The base class reads that table through
 * getContents and serves lookups from it. Two static helpers return the image folder path and the
 * base bundle name, so other code can locate the images and the default bundle without hard-coding
 * either.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.res;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, which does the key lookup; this class only provides the key/value
 * table, so adding or renaming an entry here changes only the Italian text for that key.
 */
public class ComplexSamplesResBundle_it extends ListResourceBundle {

    /**
     * Slash-separated classpath-style folder with a trailing slash, so an image file name from the
     * table (for example "lock.png") can be appended directly to give a resource path.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/complex_samples/res/images/";

    /**
     * Static so callers can get the folder without building or loading a bundle instance; the
     * result is the same for every locale because it reads a constant.
     */
    public static String getImageFolder() {
        // Returns the constant itself; any change to the folder must match where the image files
        // named in the table are packaged.
        return IMAGES_DIR;
    }

    /**
     * Returns the dotted base name without a locale suffix; ResourceBundle appends suffixes such
     * as "_it" to this name when it searches for a locale-specific class.
     */
    public static String getDefaultResourceBundleName() {
        // This literal must match the package plus base class name, since the Italian class is
        // found only as this name followed by "_it".
        return "com.qualara.java_client.ui.dialogs.complex_samples.res.ComplexSamplesResBundle";
    }

    /**
     * Each row is {key, value}; ListResourceBundle puts the rows into a map in array order, so if
     * a key appears twice (as "IDS_GLM_COLUMN3" and "IDS_PFA_VARIABLES_LABEL" do) the later row's
     * value replaces the earlier one. A null key or value makes the lookup build throw
     * NullPointerException. Values have mixed types: plain Strings, Integers such as (int)'V'
     * (which is 86), and String arrays whose element order is kept as written. getString casts to
     * String, so fetching an Integer or array entry that way throws ClassCastException; use
     * getObject or getStringArray for those. Text with "%s" or "%d" is in String.format style,
     * while "{0}" is in MessageFormat style.
     */
    private static final Object[][] contents = {

            {"IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_TITLE_REGRESSION", "Regressione logistica campioni complessi"},
            {"IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_TITLE_GLM", "Modello lineare generalizzato campioni complessi"},
            {"IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_MSG", "Immettere un valore di categoria per la variabile di sottopopolazione."},
            {"IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_SUBPOPULATION_TITLE", "Sottopopolazione"},
            {"ERR_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_ARROW_BUTTON_VALID_MSG", "Le variabili del piano non possono essere utilizzate nel modello."},

            {"IDS_CS_PLAN_GLM_TITLE", "Piano campioni complessi per il modello lineare generalizzato"},
            {"IDS_CS_PLAN_LOGISTIC_TITLE", "Piano campioni complessi per la regressione logistica"},
            {"IDS_CS_PLAN_COXREG_TITLE", "Piano di campioni complessi per regressione di Cox"},

            {"IDS_COMPSAMP_VARIABLES_LABEL", "Variabili:"}, //$NON-NLS-1$
            {"IDK_COMPSAMP_VARIABLES_LABEL_KEY", (int)'V'},

            {"IDS_COMPSAMP_STATS", "Statistiche"}, //$NON-NLS-1$

            {"IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_VARIABLES_LABEL", "Variabili:"}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_VARIABLES_LABEL_KEY", (int)'V'},

            {"IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_DEPENDENT_VARIABLE_LABEL", "Variabile dipendente:"}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_DEPENDENT_VARIABLE_LABEL_KEY", (int)'D'},

            {"IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_FACTORS_LABEL", "Fattori:"}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_FACTORS_LABEL_KEY", (int)'F'},

            {"IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_COVARIATES_LABEL", "Covariate:"}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_COVARIATES_LABEL_KEY", (int)'C'},

            {"IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_SUBPOPULATION_VARIABLE_LABEL", "Variabile:"}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_SUBPOPULATION_VARIABLE_LABEL_KEY", (int)'A'},

            {"IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_SUBPOPULATION_CATEGORY_LABEL", "Categoria:"}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_SUBPOPULATION_CATEGORY_LABEL_KEY", (int)'G'},

            {"IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_REFERENCE_BUTTON", "Categoria di riferimento..."}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_REFERENCE_BUTTON_KEY", (int)'N'},

            {"IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_HYPOTHESIS_BUTTON", "Test sull'ipotesi..."}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_HYPOTHESIS_BUTTON_KEY", (int)'H'},

            {"IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_ODDS_RATIOS_BUTTON", "Odds ratio..."}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_ODDS_RATIOS_BUTTON_KEY", (int)'T'},

            //ESTIMATED
            {"IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_ESTIMATED_BUTTON", "Medie stimate..."}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_ESTIMATED_BUTTON_KEY", (int)'T'},

            //SAVE
            {"IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_SAVE_BUTTON", "Salva..."}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_SAVE_BUTTON_KEY", (int)'E'},

            //Enter Category info pannel
            {"ERR_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_INCONSISTENT_CATEGORY_VALUE", "Il valore non è congruente con il tipo o il formato della variabile di sottopopolazione."},//$NON-NLS-1$

            {"IDS_COMPLEX_SAMPLES_LOGISTICS_REGRESSION_SYNTAX_TITLE", "Regressione logistica campioni complessi"},//$NON-NLS-1$
            {"IDS_COMPLEX_SAMPLES_RATIO_SYNTAX_TITLE", "Rapporti campioni complessi"},//$NON-NLS-1$

            //MODEL
            {"IDS_COMPLEX_SAMPLES_COMMON_MODEL_TITLE", "Regressione logistica campioni complessi: modello"}, //$NON-NLS-1$
            {"IDS_COMPLEX_SAMPLES_COMMON_MODEL_GLM_TITLE", "Modello lineare generalizzato campioni complessi: modello"}, //$NON-NLS-1$
            {"IDS_COMPLEX_SAMPLES_COMMON_MODEL_SPECIFY_LABEL", "Specifica effetti del modello"}, //$NON-NLS-1$
            {"IDS_COMPLEX_SAMPLES_COMMON_MODEL_NESTED_LABEL", "Termine nidificato"}, //$NON-NLS-1$
            {"IDS_COMPLEX_SAMPLES_COMMON_MODEL_INTERCEPT_LABEL", "Intercettazione"}, //$NON-NLS-1$
            {"IDS_COMPLEX_SAMPLES_COMMON_MODEL_MAINEFFECTS_RADIOBUTTON", "Effetti principali"}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_MODEL_MAINEFFECTS_RADIOBUTTON_KEY", (int) 'M'},
            {"IDS_COMPLEX_SAMPLES_COMMON_MODEL_CUSTOM_RADIOBUTTON", "Personalizzato"}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_MODEL_CUSTOM_RADIOBUTTON_KEY", (int) 'U'},
            {"IDS_COMPLEX_SAMPLES_COMMON_MODEL_FACTORS_LABEL", "Fattori e covariate:"}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_MODEL_FACTORS_LABEL_KEY", (int) 'F'},
            {"IDS_COMPLEX_SAMPLES_COMMON_MODEL_MODEL_LABEL", "Modello:"}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_MODEL_MODEL_LABEL_KEY", (int) 'O'},
            {"IDS_COMPLEX_SAMPLES_COMMON_MODEL_TERM_LABEL", "Termine:"}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_MODEL_TERM_LABEL_KEY", (int) 'E'},
            {"IDS_COMPLEX_SAMPLES_COMMON_MODEL_INTERACTION_BUTTON", "Interazione"}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_MODEL_INTERACTION_BUTTON_KEY", (int) 'I'},
            {"IDS_COMPLEX_SAMPLES_COMMON_MODEL_NESTING_BUTTON", "Nidificazione"}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_MODEL_NESTING_BUTTON_KEY", (int) 'N'},
            {"IDS_COMPLEX_SAMPLES_COMMON_MODEL_ADDTOMODEL_BUTTON", "Aggiungi al modello"}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_MODEL_ADDTOMODEL_BUTTON_KEY", (int) 'A'},
            {"IDS_COMPLEX_SAMPLES_COMMON_MODEL_CLEAR_BUTTON", "Cancella"}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_MODEL_CLEAR_BUTTON_KEY", (int) 'L'},

            {"IDS_COMPLEX_SAMPLES_COMMON_MODEL_BUILD_TERM_TITLE", "Crea termine/i"}, //$NON-NLS-1$

            {"IDS_COMPLEX_SAMPLES_COMMON_MODEL_TYPE_LABEL", "Tipo:"}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_MODEL_TYPE_LABEL_KEY", (int) 'T'},


            //STATISTICS
            {"IDS_LOGISTIC_REGRESSION_STATISTICS_TITLE", "Regressione logistica campioni complessi: statistiche"}, //$NON-NLS-1$
            {"IDS_LOGISTIC_REGRESSION_STATISTICS_MODEL_FIT_LABEL", "Adattamento del modello"}, //$NON-NLS-1$
            {"IDK_LOGISTIC_REGRESSION_STATISTICS_MODEL_FIT_LABEL_KEY", (int) 'M'},
            {"IDS_LOGISTIC_REGRESSION_STATISTICS_PARAMETERS_LABEL", "Parametri"}, //$NON-NLS-1$
            {"IDS_LOGISTIC_REGRESSION_STATISTICS_PSEUDO_CHECKBOX", "Pseudo R-quadrato"}, //$NON-NLS-1$
            {"IDK_LOGISTIC_REGRESSION_STATISTICS_PSEUDO_CHECKBOX_KEY", (int) 'P'},
            {"IDS_LOGISTIC_REGRESSION_STATISTICS_CLASSIFICATION_CHECKBOX", "Tabella di classificazione"}, //$NON-NLS-1$
            {"IDK_LOGISTIC_REGRESSION_STATISTICS_CLASSIFICATION_CHECKBOX_KEY", (int) 'L'},
            {"IDS_LOGISTIC_REGRESSION_STATISTICS_EXP_ESTIMATE_CHECKBOX", "Stima elevata a potenza"}, //$NON-NLS-1$
            {"IDK_LOGISTIC_REGRESSION_STATISTICS_EXP_ESTIMATE_CHECKBOX_KEY", (int) 'X'},
            {"IDS_LOGISTIC_REGRESSION_STATISTICS_SUMMARY_CHECKBOX", "Statistiche di riepilogo per variabili del modello"}, //$NON-NLS-1$
            {"IDK_LOGISTIC_REGRESSION_STATISTICS_SUMMARY_CHECKBOX_KEY", (int) 'U'},
            {"IDS_LOGISTIC_REGRESSION_STATISTICS_SAMPLE_CHECKBOX", "Informazioni progettazione campione"}, //$NON-NLS-1$
            {"IDK_LOGISTIC_REGRESSION_STATISTICS_SAMPLE_CHECKBOX_KEY", (int) 'A'},

            //covariance
            {"IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_ESTIMATE_CHECKBOX", "Stima"}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_STATISTICS_ESTIMATE_CHECKBOX_KEY", (int) 'E'},
            {"IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_STD_ERROR_CHECKBOX", "Errore standard"}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_STATISTICS_STD_ERROR_CHECKBOX_KEY", (int) 'S'},
            {"IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_CONFIDENCE_INTERVAL_CHECKBOX", "Intervallo di confidenza"}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_STATISTICS_CONFIDENCE_INTERVAL_CHECKBOX_KEY", (int) 'C'},
            {"IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_T_TEST_CHECKBOX", "Test t"}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_STATISTICS_T_TEST_CHECKBOX_KEY", (int) 'T'},
            {"IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_COVARIANCE_CHECKBOX", "Covarianze di stime dei parametri"}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_STATISTICS_COVARIANCE_CHECKBOX_KEY", (int) 'V'},
            {"IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_CORRELATION_CHECKBOX", "Correlazioni delle stime dei parametri"}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_STATISTICS_CORRELATION_CHECKBOX_KEY", (int) 'R'},
            {"IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_DESIGN_CHECKBOX", "Effetto della progettazione"}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_STATISTICS_DESIGN_CHECKBOX_KEY", (int) 'D'},
            {"IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_SQUAREROOT_CHECKBOX", "Radice quadrata dell'effetto della progettazione"}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_STATISTICS_SQUAREROOT_CHECKBOX_KEY", (int) 'Q'},

            //GLM
            {"IDS_GENERAL_LINEAR_STATISTICS_PARAMETERS_LABEL", "Parametri dei modelli"}, //$NON-NLS-1$
            {"IDS_GENERAL_LINEAR_MODEL_STATISTIC_TITLE", "Modello lineare generalizzato campioni complessi: statistiche"}, //$NON-NLS-1$
            {"IDS_GENERAL_LINEAR_MODEL_POPULATION_CHECK", "Medie popolazione di variabile dipendente e covariate"}, //$NON-NLS-1$
            {"IDK_GENERAL_LINEAR_MODEL_POPULATION_CHECK_KEY", (int) 'P'},

            //HYPOTHESIS
            {"IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_TITLE", "Regressione logistica campioni complessi: test sull'ipotesi"}, //$NON-NLS-1$
            {"IDS_COMPLEX_SAMPLES_COMMON_GLM_HYPOTHESIS_TITLE", "Modello lineare generalizzato campioni complessi: test sull'ipotesi"}, //$NON-NLS-1$
            {"IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_TEST_STATISTICS_LABEL", "Statistica del test"}, //$NON-NLS-1$
            {"IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_SAMPLING_DEGREES_LABEL", "Gradi di libertà campionamento"}, //$NON-NLS-1$
            {"IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_ADJUSTMENT_LABEL", "Adattamento per comparazioni multiple"}, //$NON-NLS-1$
            {"ERR_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_TEXTFIELD_ERROR_MESSAGE", "Immettere un intero positivo."}, //$NON-NLS-1$

            {"IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_F_RADIOBUTTON", "F"}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_F_RADIOBUTTON_KEY", (int) 'F'},
            {"IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_ADJUSTED_F_RADIOBUTTON", "F adattato"}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_ADJUSTED_F_RADIOBUTTON_KEY", (int) 'A'},
            {"IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_CHISQUARE_RADIOBUTTON", "Chi-quadrato"}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_CHISQUARE_RADIOBUTTON_KEY", (int) 'C'},
            {"IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_ADJUSTED_CHISQUARE_RADIOBUTTON", "Chi-quadrato adattato"}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_ADJUSTED_CHISQUARE_RADIOBUTTON_KEY", (int) 'J'},

            {"IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_BASED_RADIOBUTTON", "In base alla progettazione campione"}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_BASED_RADIOBUTTON_KEY", (int) 'N'},
            {"IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_FIXED_RADIOBUTTON", "Fissa"}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_FIXED_RADIOBUTTON_KEY", (int) 'X'},
            {"IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_VALUE_LABEL", "Valore:"}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_VALUE_LABEL_KEY", (int) 'V'},

            {"IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_LEAST_RADIOBUTTON", "Differenza meno significativa"}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_LEAST_RADIOBUTTON_KEY", (int) 'L'},
            {"IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_SEQUENTIAL_SIDAK_RADIOBUTTON", "Sidak sequenziale"}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_SEQUENTIAL_SIDAK_RADIOBUTTON_KEY", (int) 'S'},
            {"IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_SEQUENTIAL_BONFERRONI_RADIOBUTTON", "Bonferroni sequenziale"}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_SEQUENTIAL_BONFERRONI_RADIOBUTTON_KEY", (int) 'Q'},
            {"IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_SIDAK_RADIOBUTTON", "Sidak"}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_SIDAK_RADIOBUTTON_KEY", (int) 'D'},
            {"IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_BONFERRONI_RADIOBUTTON", "Bonferroni"}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_BONFERRONI_RADIOBUTTON_KEY", (int) 'B'},

            //SAVE
            {"IDS_COMPLEX_SAMPLES_COMMON_SAVE_TITLE", "Regressione logistica campioni complessi: Salva"}, //$NON-NLS-1$

            {"IDS_COMPLEX_SAMPLES_COMMON_SAVE_SAVE_VARIABLES_LABEL", "Salva variabili"}, //$NON-NLS-1$
            {"IDS_COMPLEX_SAMPLES_COMMON_SAVE_EXPORT_MODEL_SPSS_LABEL", "Esporta modello come dati SPSS Statistics"}, //$NON-NLS-1$
            {"IDS_COMPLEX_SAMPLES_COMMON_SAVE_EXPORT_MODEL_XML_LABEL", "Esporta modello come XML"}, //$NON-NLS-1$
            {"IDS_COMPLEX_SAMPLES_COMMON_SAVE_PREDICTED_CAT_CHECKBOX", "Categoria prevista"}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_SAVE_PREDICTED_CAT_CHECKBOX_KEY", (int) 'P'},
            {"IDS_COMPLEX_SAMPLES_COMMON_SAVE_PREDICTED_PROB_CHECKBOX", "Probabilità previste (una per categoria della variabile dipendente)"}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_SAVE_PREDICTED_PROB_CHECKBOX_KEY", (int) 'R'},


            {"IDS_COMPLEX_SAMPLES_COMMON_SAVE_FILE_LABEL", "File:"}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_SAVE_FILE_LABEL_KEY", (int) 'F'},
            {"IDS_COMPLEX_SAMPLES_COMMON_SAVE_FILE_LABEL1", "File:"}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_SAVE_FILE_LABEL1_KEY", (int) 'L'},
            {"IDS_COMPLEX_SAMPLES_COMMON_SAVE_DATA_BROWSE_BUTTON", "Sfoglia..."}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_SAVE_DATA_BROWSE_BUTTON_KEY", (int) 'B'},
            {"IDS_COMPLEX_SAMPLES_COMMON_SAVE_XML_BROWSE_BUTTON", "Sfoglia..."}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_SAVE_XML_BROWSE_BUTTON_KEY", (int) 'W'},

            {"IDS_COMPLEX_SAMPLES_COMMON_SAVE_PARAMETER_COVARIANCE_SPSS_RADIOBUTTON", "Stime dei parametri e matrice di covarianza"}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_SAVE_PARAMETER_COVARIANCE_SPSS_RADIOBUTTON_KEY", (int) 'M'},
            {"IDS_COMPLEX_SAMPLES_COMMON_SAVE_PARAMETER_CORRELATION_RADIOBUTTON", "Stime dei parametri e matrice di correlazione"}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_SAVE_PARAMETER_CORRELATION_RADIOBUTTON_KEY", (int) 'T'},
            {"IDS_COMPLEX_SAMPLES_COMMON_SAVE_PARAMETER_COVARIANCE_XML_RADIOBUTTON", "Stime dei parametri e matrice di covarianza"}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_SAVE_PARAMETER_COVARIANCE_XML_RADIOBUTTON_KEY", (int) 'C'},
            {"IDS_COMPLEX_SAMPLES_COMMON_SAVE_PARAMETER_ESTIMATES_ONLY_RADIOBUTTON", "Solo stime dei parametri"}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_SAVE_PARAMETER_ESTIMATES_ONLY_RADIOBUTTON_KEY", (int) 'E'},

            // SPSS FILE CHOOSER
            {"IDS_COMPLEX_SAMPLES_COMMON_SAVE_SPSS_FILE_DIALOG_TITLE", "Specifica file di dati SPSS Statistics"}, //$NON-NLS-1$
            {"IDS_COMPLEX_SAMPLES_COMMON_SAVE_SPSS_FILE_FILTER", "SPSS Statistics (*.sav)"}, //$NON-NLS-1$
            {"IDS_COMPLEX_SAMPLES_COMMON_SAVE_SPSS_FILE_EXTENSION", ".sav"}, //$NON-NLS-1$

            //XML FILE CHOOSER
            {"IDS_COMPLEX_SAMPLES_COMMON_SAVE_XML_FILE_DIALOG_TITLE", "Specifica file del modello"}, //$NON-NLS-1$
            {"IDS_COMPLEX_SAMPLES_COMMON_SAVE_XML_FILE_FILTER", "Extensible Markup Language(*.xml)"}, //$NON-NLS-1$
            {"IDS_COMPLEX_SAMPLES_COMMON_SAVE_XML_FILE_EXTENSION", ".xml"}, //$NON-NLS-1$

            //GLM SAVE USE THE COMMON SAVE
            {"IDS_COMPLEX_SAMPLES_GLM_SAVE_TITLE", "Modello lineare generalizzato campioni complessi: Salva"}, //$NON-NLS-1$
            {"IDS_COMPLEX_SAMPLES_GENERAL_LINEAR_SAVE_PREDICTED_VALUES_CHECKBOX", "Valori previsti"}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_GENERAL_LINEAR_SAVE_PREDICTED_VALUES_CHECKBOX_KEY", (int) 'P'},
            {"IDS_COMPLEX_SAMPLES_GENERAL_LINEAR_SAVE_RESIDUALS_CHECKBOX", "Residui"}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_GENERAL_LINEAR_SAVE_RESIDUALS_CHECKBOX_KEY", (int) 'R'},

            //ERROR
            {"ERR_PROXSCAL_EXISTING_ERROR_MESSAGE", "Il file %s già esiste. Sostituirlo?"}, //$NON-NLS-1$

            //SYNTAX MODEL
            {"IDS_COMPLEX_SAMPLES_GLM_SYNTAX_TITLE", "Modello lineare generalizzato campioni complessi"}, //$NON-NLS-1$

            //OPTIONS
            {"IDS_LOGISTIC_REGRESSION_OPTIONS_TITLE", "Regressione logistica campioni complessi: Opzioni"}, //$NON-NLS-1$
            {"IDS_LOGISTIC_REGRESSION_OPTIONS_ESTIMATION_LABEL", "Stima"}, //$NON-NLS-1$
            {"IDS_LOGISTIC_REGRESSION_OPTIONS_MAX_ITERATION_LABEL", "Numero massimo di iterazioni:"}, //$NON-NLS-1$
            {"IDK_LOGISTIC_REGRESSION_OPTIONS_MAX_ITERATION_LABEL_KEY", (int) 'M'},
            {"IDS_LOGISTIC_REGRESSION_OPTIONS_MAX_STEP_LABEL", "Max dimezzamenti:"}, //$NON-NLS-1$
            {"IDK_LOGISTIC_REGRESSION_OPTIONS_MAX_STEP_LABEL_KEY", (int) 'S'},

            {"IDS_LOGISTIC_REGRESSION_OPTIONS_LIMIT_ITERATIONS_PARA_ESTIMATES_CHECKBOX", "Limita iterazioni in base a variazioni di stima del parametro"}, //$NON-NLS-1$
            {"IDK_LOGISTIC_REGRESSION_OPTIONS_LIMIT_ITERATIONS_PARA_ESTIMATES_CHECKBOX_KEY", (int) 'L'},
            {"IDS_LOGISTIC_REGRESSION_OPTIONS_MIN_CHANGE_PARA_LABEL", "Modifica minima:"}, //$NON-NLS-1$
            {"IDK_LOGISTIC_REGRESSION_OPTIONS_MIN_CHANGE_PARA_LABEL_KEY", (int) 'H'},
            {"IDS_LOGISTIC_REGRESSION_OPTIONS_MIN_CHANGE_LOG_LABEL", "Modifica minima:"}, //$NON-NLS-1$
            {"IDK_LOGISTIC_REGRESSION_OPTIONS_MIN_CHANGE_LOG_LABEL_KEY", (int) 'G'},

            {"IDS_LOGISTIC_REGRESSION_OPTIONS_TYPE1_LABEL", "Tipo:"}, //$NON-NLS-1$
            {"IDK_LOGISTIC_REGRESSION_OPTIONS_TYPE1_LABEL_KEY", (int) 'Y'},
            {"IDS_LOGISTIC_REGRESSION_OPTIONS_TYPE2_LABEL", "Tipo:"}, //$NON-NLS-1$
            {"IDK_LOGISTIC_REGRESSION_OPTIONS_TYPE2_LABEL_KEY", (int) 'P'},
            {"IDS_LOGISTIC_REGRESSION_OPTIONS_TYPE_COMBO", new String[]{"Relativa","Assoluta"}}, //$NON-NLS-1$
            {"IDS_LOGISTIC_REGRESSION_OPTIONS_LIMIT_ITERATIONS_LOG_CHECKBOX", "Limita iterazioni in base a variazioni di verosimiglianza logaritmica"}, //$NON-NLS-1$
            {"IDK_LOGISTIC_REGRESSION_OPTIONS_LIMIT_ITERATIONS_LOG_CHECKBOX_KEY", (int) 'T'},
            {"IDS_LOGISTIC_REGRESSION_OPTIONS_CHECK_DATAPOINTS_CHECKBOX", "Verifica la presenza di separazione completa dei punti dati"}, //$NON-NLS-1$
            {"IDK_LOGISTIC_REGRESSION_OPTIONS_CHECK_DATAPOINTS_CHECKBOX_KEY", (int) 'K'},
            {"IDS_LOGISTIC_REGRESSION_OPTIONS_START_ITERATION_LABEL", "Iterazione iniziale:"}, //$NON-NLS-1$
            {"IDK_LOGISTIC_REGRESSION_OPTIONS_START_ITERATION_LABEL_KEY", (int) 'R'},
            {"IDS_LOGISTIC_REGRESSION_OPTIONS_DISPLAY_ITERATION_CHECKBOX", "Visualizza cronologia delle iterazioni"}, //$NON-NLS-1$
            {"IDK_LOGISTIC_REGRESSION_OPTIONS_DISPLAY_ITERATION_CHECKBOX_KEY", (int) 'D'},
            {"IDS_LOGISTIC_REGRESSION_OPTIONS_INCREMENT_LABEL", "Incremento:"}, //$NON-NLS-1$
            {"IDK_LOGISTIC_REGRESSION_OPTIONS_INCREMENT_LABEL_KEY", (int) 'N'},

            {"IDS_LOGISTIC_REGRESSION_OPTIONS_GENERAL_LABEL", "Questa impostazione viene applicata solo alle variabili di progettazione e di modello categoriali."}, //$NON-NLS-1$


            // Null Options
            {"IDS_COMPLEX_SAMPLES_COMMON_OPTIONS_USER_MISSING_VALUES_LABEL", "Valori mancanti definiti dall'utente"}, //$NON-NLS-1$
            {"IDS_COMPLEX_SAMPLES_COMMON_OPTIONS_INVALID_RADIOBUTTON", "Considera non valido"}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_OPTIONS_INVALID_RADIOBUTTON_KEY", (int) 'I'},
            {"IDS_COMPLEX_SAMPLES_COMMON_OPTIONS_VALID_RADIOBUTTON", "Considera valido"}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_OPTIONS_VALID_RADIOBUTTON_KEY", (int) 'V'},

            {"IDS_COMPLEX_SAMPLES_COMMON_OPTIONS_CONFIDENCE_LABEL", "Intervallo di confidenza(%):"}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_OPTIONS_CONFIDENCE_LABEL_KEY", (int) 'C'},

            {"ERR_COMPLEX_SAMPLES_COMMON_OPTIONS_MISSING_VALUES_PRESENT_ERROR", "Almeno una sottopopolazione o categoria di riferimento è un valore mancante definito dall'utente. Reimpostare la sottopopolazione e le categorie di riferimento con valore mancante definito dall'utente sui valori predefiniti?"},


            //GLM
            {"IDS_GENERAL_LINEAR_OPTIONS_GENERAL_LABEL", "Questa impostazione si applica a fattori, variabili di sottopopolazione e variabili di progettazione categoriali."}, //$NON-NLS-1$
            {"IDS_GENERAL_LINEAR_MODEL_OPTIONS_TITLE", "Modello lineare generalizzato campioni complessi: Opzioni"}, //$NON-NLS-1$

            //REF
            {"IDS_LOGISTIC_REGRESSION_REF_CAT_TITLE", "Regressione logistica campioni complessi: Categoria di riferimento"}, //$NON-NLS-1$

            {"IDS_LOGISTIC_REGRESSION_REF_CAT_LABEL", "Categoria di riferimento"}, //$NON-NLS-1$
            {"IDS_LOGISTIC_REGRESSION_REF_CAT_HIGHEST_VALUE_RADIOBUTTON", "Valore più alto"}, //$NON-NLS-1$
            {"IDK_LOGISTIC_REGRESSION_REF_CAT_HIGHEST_VALUE_RADIOBUTTON_KEY", (int) 'H'},
            {"IDS_LOGISTIC_REGRESSION_REF_CAT_LOWEST_VALUE_RADIOBUTTON", "Valore più basso"}, //$NON-NLS-1$
            {"IDK_LOGISTIC_REGRESSION_REF_CAT_LOWEST_VALUE_RADIOBUTTON_KEY", (int) 'L'},
            {"IDS_LOGISTIC_REGRESSION_REF_CAT_CUSTOM_RADIOBUTTON", "Personalizzato"}, //$NON-NLS-1$
            {"IDK_LOGISTIC_REGRESSION_REF_CAT_CUSTOM_RADIOBUTTON_KEY", (int) 'C'},
            {"IDS_LOGISTIC_REGRESSION_REF_CAT_VALUE_LABEL", "Valore:"}, //$NON-NLS-1$
            {"IDK_LOGISTIC_REGRESSION_REF_CAT_VALUE_LABEL_KEY", (int) 'V'},
            {"ERR_LOGISTIC_REGRESSION_REF_CAT_WARNING_MESSAGE", "Immettere una categoria di riferimento."}, //$NON-NLS-1$

            //ODDSRATIOS
            {"IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_TITLE", "Regressione logistica campioni complessi: Odds ratio"}, //$NON-NLS-1$
            {"IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_FACTORS_LABEL", "Fattori:"}, //$NON-NLS-1$
            {"IDK_LOGISTIC_REGRESSION_ODDS_RATIOS_FACTORS_LABEL_KEY", (int) 'F'},
            {"IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_COMPARING_FACTORS_LABEL", "Odds ratio per confronto di livelli dei fattori:"}, //$NON-NLS-1$
            {"IDK_LOGISTIC_REGRESSION_ODDS_RATIOS_COMPARING_FACTORS_LABEL_KEY", (int) 'O'},

            {"IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_COVARIATES_LABEL", "Covariate:"}, //$NON-NLS-1$
            {"IDK_LOGISTIC_REGRESSION_ODDS_RATIOS_COVARIATES_LABEL_KEY", (int) 'C'},
            {"IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_COVARIATES_VALUES_LABEL", "Odds ratio per modifica di valori di covariata:"}, //$NON-NLS-1$
            {"IDK_LOGISTIC_REGRESSION_ODDS_RATIOS_COVARIATES_VALUES_LABEL_KEY", (int) 'R'},

            {"IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_FACTOR_COLUMN_LABEL", "Fattore"}, //$NON-NLS-1$
            {"IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_REF_CAT_COLUMN_LABEL", "Categoria di riferimento"}, //$NON-NLS-1$
            {"IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_COVARIATE_COLUMN_LABEL", "Covariata"}, //$NON-NLS-1$
            {"IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_UNITSOFCHANGE_COLUMN_LABEL", "Unità di variazione"}, //$NON-NLS-1$
            {"IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_GENERAL_LABEL", "Viene prodotta una serie di odds ratio per ogni variabile nelle griglie Odds Ratio. Per ogni serie, tutti gli altri fattori del modello sono valutati ai loro livelli più alti; tutte le altre covariate sono valutate alle loro medie."},

            {"IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_COMBOBOX_HIGHEST_OPTION", "(Valore più alto)"}, //$NON-NLS-1$
            {"IDS_LOGISTIC_REGRESSION_ODDS_RATIOS_COMBOBOX_LOWEST_OPTION", "(Valore più basso)"}, //$NON-NLS-1$
            {"ERR_LOGISTIC_REGRESSION_ODDS_RATIOS_INVALID_NUMBER_MESSAGE", "Immettere un valore diverso da zero."}, //$NON-NLS-1$
            {"ERR_LOGISTIC_REGRESSION_ODDS_RATIOS_DUPLICATE_TABLE_ELEMENTS_MESSAGE", "Scartare le specifiche duplicate nella griglia?"}, //$NON-NLS-1$

            //GLM comman
            {"IDS_STATISTIC_BUTTON", "statistica"}, //$NON-NLS-1$
            {"IDK_STATISTIC_BUTTON_KEY", (int) 'S'},

            {"IDS_ESTIMATE_BUTTON", "Stima"}, //$NON-NLS-1$
            {"IDK_ESTIMATE_BUTTON_KEY", (int) 'E'},

            {"IDS_GLM_ESTIMTE_MEANS_SIMPLE_VALUE", "Semplice"}, //$NON-NLS-1$
            {"IDS_GLM_ESTIMTE_MEANS_DEVIATION_VALUE", "Deviazione"}, //$NON-NLS-1$
            {"IDS_GLM_ESTIMATE_MEANS_TITLE", "Modello lineare generalizzato campioni complessi: medie stimate"}, //$NON-NLS-1$
            {"IDS_GLM_DISPLAY_MEAN_CHECK", "Visualizza media per popolazione globale"}, //$NON-NLS-1$
            {"IDK_GLM_DISPLAY_MEAN_CHECK_KEY", (int) 'O'},
            {"IDS_GLM_FACTOR_LABEL", "Fattori e interazioni:"}, //$NON-NLS-1$
            {"IDK_GLM_FACTOR_LABEL_KEY", (int) 'F'},
            {"IDS_GLM_DISPLAY_LABEL", "Visualizza medie per:"}, //$NON-NLS-1$
            {"IDK_GLM_DISPLAY_LABEL_KEY", (int) 'D'},
            {"IDS_GLM_COLUMN1", "Termine"}, //$NON-NLS-1$
            {"IDS_GLM_COLUMN2", "Contrasto"}, //$NON-NLS-1$
            {"IDS_GLM_COLUMN3", "Categoria di riferimento"}, //$NON-NLS-1$

            //GLM
            {"ERR_GLM_TABLE_PANEL_DUPLICATE_MESSAGE", "Scartare le specifiche duplicate nella griglia?"}, //$NON-NLS-1$
            {"IDS_GLM_COMBO_VALUES", new String[]{"Nessuno",

              "Semplice","Deviazione","Differenza","Helmert","Ripetuto","Polinomiale"}}, //$NON-NLS-1$
            {"ERR_GLM_REFERENCE_CATEGORY_ERROR", "Immettere una categoria di riferimento"}, //$NON-NLS-1$
            {"IDS_GLM_COLUMN3", "Categoria di riferimento"}, //$NON-NLS-1$

            {"ERR_ESTIMATED_MEANS_CATEGORY_VALUE_ERROR_MESSAGE", "Il valore della categoria di riferimento non è coerente con il tipo o il formato della variabile fattore."}, //$NON-NLS-1$

            //SUBDIALOG
            {"ERR_CS_PLAN_FILE_NOT_FOUND", "File del piano non trovato:\n%s"}, //$NON-NLS-1$
            {"ERR_CS_PLAN_NOT_VALID_PLAN", "Il file del piano non è valido."}, //$NON-NLS-1$
            {"ERR_CS_PLAN_VARIABLES_REQUIRED_NUMERIC", "Le variabili del piano seguenti devono essere numeriche: %s."}, //$NON-NLS-1$
            {"ERR_CS_PLAN_VARIABLES_DO_NOT_MATCH", "Le variabili del piano seguenti non esistono nel file di dati di lavoro:\n%s.\nVerificare che sia specificato il file del piano corretto."}, //$NON-NLS-1$
            {"ERR_CS_PLAN_JOINT_PROBABILITIES_FILE_NOT_FOUND", "File delle probabilità congiunte %s non trovato."}, //$NON-NLS-1$
            {"ERR_CS_PLAN_WR_PLAN_JOINT_PROBABILITIES_FILE_IGNORE", "Il file delle probabilità congiunte verrà ignorato perché il piano non richiede la stima delle probabilità non uguali senza sostituzione."}, //$NON-NLS-1$
            {"ERR_CS_PLAN_JOINT_PROBABILITIES_FILE_SPECIFY", "È necessario specificare un file delle probabilità congiunte perché il piano richiede una stima delle probabilità non uguali senza sostituzione."}, //$NON-NLS-1$

            {"IDS_CS_PLAN_TEXT", "Se non si dispone di un file del piano per il campione complesso, è possibile utilizzare la procedura guidata Preparazione dell'analisi per crearne uno. Per accedere alla procedura guidata, scegliere Prepara per l'analisi dal menu Campioni complessi. "}, //$NON-NLS-1$
            {"IDS_CS_JOINT_PROB_PANEL", "Probabilità congiunte"}, //$NON-NLS-1$
            {"IDS_CS_JOINT_PROB_TEXT", "Le probabilità congiunte sono necessarie se il piano richiede una stima delle probabilità non uguali senza sostituzione. In caso contrario, sono ignorate."}, //$NON-NLS-1$

            {"IDS_CS_BROWSE_TYPE_DESC_FILTER", "SPSS Statistics (*.sav)"}, //$NON-NLS-1$
            {"IDS_CS_PLAN_TYPE_DESC_FILTER", "Piano CS (*.csplan, *.csaplan)"}, //$NON-NLS-1$

            //FILE EXTENSION
            {"IDS_CS_PLAN_TYPE_DESC_FILE_EXTENSION", ".csplan,.csaplan"}, //$NON-NLS-1$

            //common pannel
            {"IDS_COMPLEX_SAMPLES_OPTIONS_BORDER", "Visualizzazione della sottopopolazione"}, //$NON-NLS-1$
            {"IDS_COMPLEX_SAMPLES_RADIO_SAME_TABLE", "Tutto nella stessa tabella"}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_RADIO_SAME_TABLE_KEY", (int) 'A'},
            {"IDS_COMPLEX_SAMPLES_RADIO_SEPARATE_TABLE", "Ognuno in una tabella distinta"}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_RADIO_SEPARATE_TABLE_KEY", (int) 'E'},

            //FREQUENCY
            {"IDS_CS_FREQUENCY_TITLE", "Piano campioni complessi per l'analisi delle frequenze"}, //$NON-NLS-1$
            {"IDS_CS_FREQUENCY_GENERATE_SYNTAX", "Frequenze campioni complessi"}, //$NON-NLS-1$
            {"IDS_CS_FREQUENCY_OPTIONS_TITLE", "Frequenze campioni complessi: Opzioni"}, //$NON-NLS-1$

            //FREQUENCY
            {"IDS_CS_FREQUENCY_SOURCE_LIST_LABEL", "Variabili:"}, //$NON-NLS-1$
            {"IDK_CS_FREQUENCY_SOURCE_LIST_LABEL_KEY", (int) 'V'},
            {"ERR_CS_FREQUENCY_TARGET_LIST_ERROR", "L'elenco di tabelle delle frequenze non accetta variabili del piano."}, //$NON-NLS-1$
            {"IDS_CS_FREQUENCY_TARGET_LIST1_LABEL", "Tabelle delle frequenze:"}, //$NON-NLS-1$
            {"IDK_CS_FREQUENCY_TARGET_LIST1_LABEL_KEY", (int) 'F'},

            {"IDS_CS_FREQUENCY_TARGET_LIST2_LABEL", "Sottopopolazioni:"}, //$NON-NLS-1$
            {"IDK_CS_FREQUENCY_TARGET_LIST2_LABEL_KEY", (int) 'B'},
            {"IDS_CS_FREQUENCY_EACH_COMBINATIONS", "Ogni combinazione di categorie definisce una sottopopolazione."}, //$NON-NLS-1$

            //STATISTIC
            {"IDS_CS_FREQUENCY_STATISTICS_TITLE", "Frequenze campioni complessi: Statistiche"}, //$NON-NLS-1$

            {"IDS_CS_FREQUENCY_CELL_BORDER", "Celle"}, //$NON-NLS-1$
            {"IDS_CS_FREQUENCY_STATISTICS_BORDER", "Statistiche"}, //$NON-NLS-1$

            {"IDS_CS_FREQUENCY_CHECK_POPULATION", "Dimensione di popolazione"}, //$NON-NLS-1$
            {"IDK_CS_FREQUENCY_CHECK_POPULATION_KEY", (int) 'P'},
            {"IDS_CS_FREQUENCY_CHECK_TABLE", "Percentuale tabella"}, //$NON-NLS-1$
            {"IDK_CS_FREQUENCY_CHECK_TABLE_KEY", (int) 'T'},
            {"IDS_CS_FREQUENCY_CHECK_STANDARD", "Errore standard"}, //$NON-NLS-1$
            {"IDK_CS_FREQUENCY_CHECK_STANDARD_KEY", (int) 'S'},
            {"IDS_CS_FREQUENCY_CHECK_CONFIDENCE", "Intervallo di confidenza"}, //$NON-NLS-1$
            {"IDK_CS_FREQUENCY_CHECK_CONFIDENCE_KEY", (int) 'F'},
            {"IDS_CS_FREQUENCY_CHECK_COEFFICIENT", "Coefficiente di variazione"}, //$NON-NLS-1$
            {"IDK_CS_FREQUENCY_CHECK_COEFFICIENT_KEY", (int) 'I'},
            {"IDS_CS_FREQUENCY_CHECK_TEST", "Test di uguaglianza proporzioni di cella"}, //$NON-NLS-1$
            {"IDK_CS_FREQUENCY_CHECK_TEST_KEY", (int) 'E'},

            {"IDS_CS_FREQUENCY_CHECK_UNWEIGHTED", "Conteggio non pesato"}, //$NON-NLS-1$
            {"IDK_CS_FREQUENCY_CHECK_UNWEIGHTED_KEY", (int) 'U'},
            {"IDS_CS_FREQUENCY_CHECK_DESIGN", "Effetto della progettazione"}, //$NON-NLS-1$
            {"IDK_CS_FREQUENCY_CHECK_DESIGN_KEY", (int) 'D'},
            {"IDS_CS_FREQUENCY_CHECK_SQUARE", "Radice quadrata dell'effetto della progettazione"}, //$NON-NLS-1$
            {"IDK_CS_FREQUENCY_CHECK_SQUARE_KEY", (int) 'Q'},
            {"IDS_CS_FREQUENCY_CHECK_CUMULATIVE", "Valori cumulativi"}, //$NON-NLS-1$
            {"IDK_CS_FREQUENCY_CHECK_CUMULATIVE_KEY", (int) 'C'},
            {"IDS_CS_FREQUENCY_LEVEL_LABEL", "Livello (%):"}, //$NON-NLS-1$
            {"IDK_CS_FREQUENCY_LEVEL_LABBEL_KEY", (int) 'V'},

            {"ERR_CS_FREQUENCY_STATISTICS_CELLS_ERROR", "È necessario selezionare almeno un elemento nel gruppo Celle."}, //$NON-NLS-1$
            {"ERR_CS_FREQUENCY_STATISTICS_STATISTICS_ERROR", "È necessario selezionare almeno un elemento nel gruppo Statistiche."}, //$NON-NLS-1$

            //MISISING VALUE
            {"IDS_CS_FREQUENCY_MISSING_TITLE", "Frequenze campioni complessi: Valori mancanti"}, //$NON-NLS-1$
            {"IDS_CS_FREQUENCY_MISSING_TABLE_BORDER", "Tabelle"}, //$NON-NLS-1$
            {"IDS_CS_FREQUENCY_MISSING_DESIGN_BORDER", "Variabili di progettazione categoriali"}, //$NON-NLS-1$

            {"IDS_CS_FREQUENCY_RADIO_USE_TABLE", "Usa tutti i dati disponibili (eliminazione tabella per tabella)"}, //$NON-NLS-1$
            {"IDK_CS_FREQUENCY_RADIO_USE_TABLE_KEY", (int) 'A'},
            {"IDS_CS_FREQUENCY_RADIO_USE_LISTWISE", "Usa base dei casi uniforme (cancellazione a livello di elenco)"}, //$NON-NLS-1$
            {"IDK_CS_FREQUENCY_RADIO_USE_LISTWISE_KEY", (int) 'C'},
            {"IDS_CS_FREQUENCY_RADIO_USE_USER_INVALID", "I valori mancanti definiti dall'utente non sono validi"}, //$NON-NLS-1$
            {"IDK_CS_FREQUENCY_RADIO_USE_USER_INVALID_KEY", (int) 'I'},
            {"IDS_CS_FREQUENCY_RADIO_USE_USER_VALID", "I valori mancanti definiti dall'utente sono validi"}, //$NON-NLS-1$
            {"IDK_CS_FREQUENCY_RADIO_USE_USER_VALID_KEY", (int) 'V'},
            {"IDS_CS_FREQUENCY_CASES_DESCRIPTION", "I casi con dati non validi per qualsiasi variabile di progettazione categoriale sono esclusi dall'analisi."}, //$NON-NLS-1$

            //DECSRIPTUIVE COMMON NOT CS
            {"IDS_CS_DESC_TITLE", "Piano campioni complessi per l'analisi Descrittive"}, //$NON-NLS-1$
            {"IDS_CS_PLAN_FILE_LABEL", "File:"}, //$NON-NLS-1$
            {"IDK_CS_PLAN_FILE_LABEL_KEY", (int) 'F'},
            {"IDS_CS_PLAN_BROWSE_BUTTON", "Sfoglia..."}, //$NON-NLS-1$
            {"IDK_CS_PLAN_BROWSE_BUTTON_KEY", (int) 'B'},
            {"IDS_CS_USE_DEF_FILE_TEXT", "(basato sul nome del file del piano)"}, //$NON-NLS-1$
            {"IDS_CS_OPEN_DATASET_RADIO", "Un dataset aperto"}, //$NON-NLS-1$
            {"IDK_CS_OPEN_DATASET_RADIO_KEY", (int) 'O'},
            {"IDS_CS_CUSTOM_FILE_RADIO", "File personalizzato"}, //$NON-NLS-1$
            {"IDK_CS_CUSTOM_FILE_RADIO_KEY", (int) 'C'},
            {"IDS_CS_CUSTOM_FILE_LABEL", "File:"}, //$NON-NLS-1$
            {"IDK_CS_CUSTOM_FILE_LABEL_KEY", (int) 'L'},
            {"IDS_CS_CUSTOM_BROWSE_BUTTON", "Sfoglia..."}, //$NON-NLS-1$
            {"IDK_CS_CUSTOM_BROWSE_BUTTON_KEY", (int) 'R'},

            {"IDS_CS_BROWSE_TYPE_FILE_TITLE", "Apri file probabilità congiunte"}, //$NON-NLS-1$

            {"IDS_CS_PLAN_TYPE_FILE_TITLE", "Apri file del piano"}, //$NON-NLS-1$

            //descriptive
            {"IDS_CS_DESC_SYNTAX_TITLE", "Descrittive campioni complessi"}, //$NON-NLS-1$

            {"IDS_COMP_SAMP_DESC_TITLE", "Descrittive campioni complessi"}, //$NON-NLS-1$
            {"IDS_COMP_SAMP_DESC_SOURCE_LIST_LABEL", "Variabili:"}, //$NON-NLS-1$
            {"IDK_COMP_SAMP_DESC_SOURCE_LIST_LABEL_KEY", (int) 'V'},
            {"IDS_COMP_SAMP_DESC_TARGET_LIST1_LABEL", "Misure:"}, //$NON-NLS-1$
            {"IDK_COMP_SAMP_DESC_TARGET_LIST1_LABEL_KEY", (int) 'E'},
            {"IDS_COMP_SAMP_DESC_TARGET_LIST2_LABEL", "Sottopopolazioni:"}, //$NON-NLS-1$
            {"IDK_COMP_SAMP_DESC_TARGET_LIST2_LABEL_KEY", (int) 'B'},

            {"IDS_COMP_SAMP_DESC_OPTIONS_TITLE", "Descrittive campioni complessi: Opzioni"}, //$NON-NLS-1$

            {"ERR_COMP_SAMP_DESC_MEASURES_MSG", "Impossibile usare le variabili del piano nell'elenco Misure."}, //$NON-NLS-1$

            //desctiptive:Statistics
            {"IDS_COMP_SAMP_DESC_STATISTICS_TITLE", "Descrittive campioni complessi: Statistiche"}, //$NON-NLS-1$

            {"IDS_COMP_SAMP_DESC_SUM_BORDER", "Riepiloghi"}, //$NON-NLS-1$
            {"IDS_COMP_SAMP_DESC_MEAN_TEST_CHECK", "Test t"}, //$NON-NLS-1$
            {"IDK_COMP_SAMP_DESC_MEAN_TEST_CHECK_KEY", (int) 'T'},

            {"IDS_COMP_SAMP_DESC_SUM_TEST_CHECK", "Test t"}, //$NON-NLS-1$
            {"IDK_COMP_SAMP_DESC_SUM_TEST_CHECK_KEY", (int) 'E'},
            {"IDS_COMP_SAMP_DESC_MEAN_TEST_LABEL", "Valore test"}, //$NON-NLS-1$
            {"IDK_COMP_SAMP_DESC_MEAN_TEST_LABEL_KEY", (int) 'L'},
            {"IDS_COMP_SAMP_DESC_SUM_TEST_LABEL", "Valore test"}, //$NON-NLS-1$
            {"IDK_COMP_SAMP_DESC_SUM_TEST_LABEL_KEY", (int) 'A'},

            {"IDS_COMP_SAMP_DESC_STATISTICS_BORDER", "Statistiche"}, //$NON-NLS-1$
            {"IDS_COMP_SAMP_DESC_MEAN_CHECK", "Media"}, //$NON-NLS-1$
            {"IDK_COMP_SAMP_DESC_MEAN_CHECK_KEY", (int) 'M'},
            {"IDS_COMP_SAMP_DESC_SUM_CHECK", "Somma"}, //$NON-NLS-1$
            {"IDK_COMP_SAMP_DESC_SUM_CHECK_KEY", (int) 'U'},

            {"IDS_COMP_SAMP_DESC_STANDARD_CHECK", "Errore standard"}, //$NON-NLS-1$
            {"IDK_COMP_SAMP_DESC_STANDARD_CHECK_KEY", (int) 'S'},
            {"IDS_COMP_SAMP_DESC_CONFIDENCE_CHECK", "Intervallo di confidenza"}, //$NON-NLS-1$
            {"IDK_COMP_SAMP_DESC_CONFIDENCE_CHECK_KEY", (int) 'F'},
            {"IDS_COMP_SAMP_DESC_COEFFICIENT_CHECK", "Coefficiente di variazione"}, //$NON-NLS-1$
            {"IDK_COMP_SAMP_DESC_COEFFICIENT_CHECK_KEY", (int) 'I'},
            {"IDK_COMP_SAMP_FREQ_CHECK_TEST_KEY", (int) 'E'},

            {"IDS_COMP_SAMP_DESC_UNWEIGHTED_CHECK", "Conteggio non pesato"}, //$NON-NLS-1$
            {"IDK_COMP_SAMP_DESC_UNWEIGHTED_CHECK_KEY", (int) 'N'},
            {"IDS_COMP_SAMP_DESC_DESIGN_CHECK", "Effetto della progettazione"}, //$NON-NLS-1$
            {"IDK_COMP_SAMP_DESC_DESIGN_CHECK_KEY", (int) 'D'},
            {"IDS_COMP_SAMP_DESC_SQUARE_CHECK", "Radice quadrata dell'effetto della progettazione"}, //$NON-NLS-1$
            {"IDK_COMP_SAMP_DESC_SQUARE_CHECK_KEY", (int) 'Q'},
            {"IDS_COMP_SAMP_DESC_POPULATION_CHECK", "Dimensione di popolazione"}, //$NON-NLS-1$
            {"IDK_COMP_SAMP_DESC_POPULATION_CHECK_KEY", (int) 'P'},
            {"IDS_COMP_SAMP_DESC_LEVEL_LABEL", "Livello (%):"}, //$NON-NLS-1$
            {"IDK_COMP_SAMP_DESC_LEVEL_LABEL_KEY", (int) 'V'},
            {"ERR_COMP_SAMP_FREQ_STATISTICS_CELLS_ERROR", "È necessario selezionare almeno un elemento nel gruppo Riepiloghi"}, //$NON-NLS-1$
            {"ERR_COMP_SAMP_FREQ_STATISTICS_STATISTICS_ERROR", "È necessario selezionare almeno un elemento nel gruppo Statistiche"}, //$NON-NLS-1$

            //missing
            {"IDS_COMP_SAMP_DESC_MISSING_VALUES_TITLE", "Descrittive campioni complessi: Valori mancanti"}, //$NON-NLS-1$

            {"IDS_COMP_SAMP_DESC_STAT_BORDER_TITLE", "Statistiche per variabili Misura"}, //$NON-NLS-1$
            {"IDS_COMP_SAMP_FREQ_MISSING_DESIGN_BORDER", "Variabili di progettazione categoriali"}, //$NON-NLS-1$

            {"IDS_COMP_SAMP_DESC_RADIO_USE_ALL_VARIABLE", "Usa tutti i dati disponibili (eliminazione variabile per variabile)"}, //$NON-NLS-1$
            {"IDK_COMP_SAMP_DESC_RADIO_USE_ALL_VARIABLE_KEY", (int) 'A'},
            {"IDS_COMP_SAMP_DESC_RADIO_USE_LISTWISE", "Verifica base dei casi uniforme (cancellazione a livello di elenco)"}, //$NON-NLS-1$
            {"IDK_COMP_SAMP_DESC_RADIO_USE_LISTWISE_KEY", (int) 'C'},
            {"IDS_COMP_SAMP_DESC_RADIO_USE_USER_INVALID", "I valori mancanti definiti dall'utente non sono validi"}, //$NON-NLS-1$
            {"IDK_COMP_SAMP_DESC_RADIO_USE_USER_INVALID_KEY", (int) 'I'},
            {"IDS_COMP_SAMP_DESC_RADIO_USE_USER_VALID", "I valori mancanti definiti dall'utente sono validi"}, //$NON-NLS-1$
            {"IDK_COMP_SAMP_DESC_RADIO_USE_USER_VALID_KEY", (int) 'V'},
            //Cross Tabs
            {"IDS_COMPLEX_SAMPLE_CROSSTABS_TITLE", "Piano campioni complessi per l'analisi Tabelle di contingenza"}, //$NON-NLS-1$
            {"IDS_CS_PLAN_PANEL", "Piano"}, //$NON-NLS-1$
            {"IDS_CS_USE_DEF_FILE_RADIO", "Usa file predefinito"}, //$NON-NLS-1$
            {"IDK_CS_USE_DEF_FILE_RADIO_KEY", (int) 'D'},
            {"IDS_CS_BROWSE_TYPE_DESC_FILE_EXTENSION", ".sav"}, //$NON-NLS-1$

            {"IDS_COMP_SAMP_CROSSTABS_TITLE", "Tabelle di contingenza campioni complessi"}, //$NON-NLS-1$
            {"IDS_COMP_SAMP_CROSSTABS_OPTIONS_TITLE", "Tabelle di contingenza campioni complessi: Opzioni"}, //$NON-NLS-1$

            {"IDS_COMP_SAMP_CROSSTABS_SOURCE_LIST_LABEL", "Variabili:"}, //$NON-NLS-1$
            {"IDK_COMP_SAMP_CROSSTABS_SOURCE_LIST_LABEL_KEY", (int) 'V'},
            {"IDS_COMP_SAMP_CROSSTABS_ROW_LIST_LABEL", "Righe:"}, //$NON-NLS-1$
            {"IDK_COMP_SAMP_CROSSTABS_ROW_LIST_LABEL_KEY", (int) 'W'},
            {"IDS_COMP_SAMP_CROSSTABS_COLUMN_LIST_LABEL", "Colonna:"}, //$NON-NLS-1$
            {"IDK_COMP_SAMP_CROSSTABS_COLUMN_LIST_LABEL_KEY", (int) 'C'},

            {"IDS_COMP_SAMP_CROSSTABS_SUBPOPULATION_LIST_LABEL", "Sottopopolazioni:"}, //$NON-NLS-1$
            {"IDK_COMP_SAMP_CROSSTABS_SUBPOPULATION_LIST_LABEL_KEY", (int) 'B'},
            {"IDS_COMP_SAMP_CROSSTABS_EACH_COMBINATIONS", "Ogni combinazione di categorie definisce una sottopopolazione."}, //$NON-NLS-1$

            {"IDS_COMP_SAMP_CROSSTABS_MISSING_TITLE", "Tabelle di contingenza campioni complessi: Valori mancanti"}, //$NON-NLS-1$
            {"IDS_COMP_SAMP_CROSSTABS_MISSING_TABLE_BORDER", "Tabelle"}, //$NON-NLS-1$
            {"IDS_COMP_SAMP_CROSSTABS_MISSING_DESIGN_BORDER", "Variabili di progettazione categoriali"}, //$NON-NLS-1$

            {"IDS_COMP_SAMP_CROSSTABS_RADIO_USE_TABLE", "Usa tutti i dati disponibili (eliminazione tabella per tabella)"}, //$NON-NLS-1$
            {"IDK_COMP_SAMP_CROSSTABS_RADIO_USE_TABLE_KEY", (int) 'A'},
            {"IDS_COMP_SAMP_CROSSTABS_RADIO_USE_LISTWISE", "Usa base dei casi uniforme (cancellazione a livello di elenco)"}, //$NON-NLS-1$
            {"IDK_COMP_SAMP_CROSSTABS_RADIO_USE_LISTWISE_KEY", (int) 'C'},
            {"IDS_COMP_SAMP_CROSSTABS_RADIO_USE_USER_INVALID", "I valori mancanti definiti dall'utente non sono validi"}, //$NON-NLS-1$
            {"IDK_COMP_SAMP_CROSSTABS_RADIO_USE_USER_INVALID_KEY", (int) 'I'},
            {"IDS_COMP_SAMP_CROSSTABS_RADIO_USE_USER_VALID", "I valori mancanti definiti dall'utente sono validi"}, //$NON-NLS-1$
            {"IDK_COMP_SAMP_CROSSTABS_RADIO_USE_USER_VALID_KEY", (int) 'V'},
            {"IDS_COMP_SAMP_CROSSTABS_CASES_DESCRIPTION", "I casi con dati non validi per qualsiasi variabile di progettazione categoriale sono esclusi dall'analisi."}, //$NON-NLS-1$

            {"IDS_COMP_SAMP_CROSSTABS_STATISTICS_TITLE", "Tabelle di contingenza campioni complessi: Statistiche"}, //$NON-NLS-1$
            {"IDS_COMP_SAMP_CROSSTABS_CELL_BORDER", "Celle"}, //$NON-NLS-1$
            {"IDS_COMP_SAMP_CROSSTABS_STATISTICS_BORDER", "Statistiche"}, //$NON-NLS-1$

            {"IDS_COMP_SAMP_CROSSTABS_POPULATION_CHECK", "Dimensione di popolazione"}, //$NON-NLS-1$
            {"IDK_COMP_SAMP_CROSSTABS_POPULATION_CHECK_KEY", (int) 'P'},
            {"IDS_COMP_SAMP_CROSSTABS_TABLE_PERCENT_CHECK", "Percentuale tabella"}, //$NON-NLS-1$
            {"IDK_COMP_SAMP_CROSSTABS_TABLE_PERCENT_CHECK_KEY", (int) 'T'},
            {"IDS_COMP_SAMP_CROSSTABS_ROW_PERCENT_CHECK", "Percentuale riga"}, //$NON-NLS-1$
            {"IDK_COMP_SAMP_CROSSTABS_ROW_PERCENT_CHECK_KEY", (int) 'R'},
            {"IDS_COMP_SAMP_CROSSTABS_COLUMN_PERCENT_CHECK", "Percentuale colonna"}, //$NON-NLS-1$
            {"IDK_COMP_SAMP_CROSSTABS_COLUMN_PERCENT_CHECK_KEY", (int) 'C'},

            {"IDS_COMP_SAMP_CROSSTABS_CHECK_STANDARD", "Errore standard"}, //$NON-NLS-1$
            {"IDK_COMP_SAMP_CROSSTABS_CHECK_STANDARD_KEY", (int) 'S'},
            {"IDS_COMP_SAMP_CROSSTABS_CHECK_CONFIDENCE", "Intervallo di confidenza"}, //$NON-NLS-1$
            {"IDK_COMP_SAMP_CROSSTABS_CHECK_CONFIDENCE_KEY", (int) 'F'},
            {"IDS_COMP_SAMP_CROSSTABS_CHECK_COEFFICIENT", "Coefficiente di variazione"}, //$NON-NLS-1$
            {"IDK_COMP_SAMP_CROSSTABS_CHECK_COEFFICIENT_KEY", (int) 'I'},

            {"IDS_COMP_SAMP_CROSSTABS_TEST_INDEPENDENCE_CHECK", "Test di indipendenza per righe e colonne"}, //$NON-NLS-1$
            {"IDK_COMP_SAMP_CROSSTABS_TEST_INDEPENDENCE_CHECK_KEY", (int) 'E'},

            {"IDS_COMP_SAMP_CROSSTABS_CHECK_UNWEIGHTED", "Conteggio non pesato"}, //$NON-NLS-1$
            {"IDK_COMP_SAMP_CROSSTABS_CHECK_UNWEIGHTED_KEY", (int) 'U'},
            {"IDS_COMP_SAMP_CROSSTABS_CHECK_DESIGN", "Effetto della progettazione"}, //$NON-NLS-1$
            {"IDK_COMP_SAMP_CROSSTABS_CHECK_DESIGN_KEY", (int) 'D'},
            {"IDS_COMP_SAMP_CROSSTABS_CHECK_SQUARE", "Radice quadrata dell'effetto della progettazione"}, //$NON-NLS-1$
            {"IDK_COMP_SAMP_CROSSTABS_CHECK_SQUARE_KEY", (int) 'Q'},
            {"IDS_COMP_SAMP_CROSSTABS_RESIDUALS_CHECK", "Residui"}, //$NON-NLS-1$
            {"IDK_COMP_SAMP_CROSSTABS_RESIDUALS_CHECK_KEY", (int) 'L'},
            {"IDS_COMP_SAMP_CROSSTABS_EXPECTED_VALUES_CHECK", "Valori previsti"}, //$NON-NLS-1$
            {"IDK_COMP_SAMP_CROSSTABS_EXPECTED_VALUES_CHECK_KEY", (int) 'X'},
            {"IDS_COMP_SAMP_CROSSTABS_ADJUSTED_RESIDUALS_CHECK", "Residui adattati"}, //$NON-NLS-1$
            {"IDK_COMP_SAMP_CROSSTABS_ADJUSTED_RESIDUALS_CHECK_KEY", (int) 'J'},
            {"IDS_COMP_SAMP_CROSSTABS_LEVEL_LABEL", "Livello {%}:"}, //$NON-NLS-1$
            {"IDK_COMP_SAMP_CROSSTABS_LEVEL_LABBEL_KEY", (int) 'V'},

            {"IDS_COMP_SAMP_CROSSTABS_SUMMARIES_PANEL_BORDER", "Riepiloghi per tabelle 2x2"}, //$NON-NLS-1$
            {"IDS_COMP_SAMP_CROSSTABS_ODDS_RATIO_CHECK", "Odds ratio"}, //$NON-NLS-1$
            {"IDK_COMP_SAMP_CROSSTABS_ODDS_RATIO_CHECK_KEY", (int) 'O'},
            {"IDS_COMP_SAMP_CROSSTABS_RISK_DIFF_CHECK", "Differenza di rischio"}, //$NON-NLS-1$
            {"IDK_COMP_SAMP_CROSSTABS_RISK_DIFF_CHECK_KEY", (int) 'N'},
            {"IDS_COMP_SAMP_CROSSTABS_RELATIVE_RISK_CHECK", "Rischio relativo"}, //$NON-NLS-1$
            {"IDK_COMP_SAMP_CROSSTABS_RELATIVE_RISK_CHECK_KEY", (int) 'K'},

            {"ERR_COMP_SAMP_CROSSTABS_PLAN_VAR_NOT_ALLOWED_IN_ROWS_LIST_MSG", "Impossibile utilizzare le variabili del piano nell'elenco Righe"}, //$NON-NLS-1$
            {"ERR_COMP_SAMP_CROSSTABS_PLAN_VAR_NOT_ALLOWED_IN_COLUMN_LIST_MSG", "Impossibile utilizzare le variabili del piano nell'elenco Colonna."}, //$NON-NLS-1$

            {"ERR_COMP_SAMP_CROSSTABS_STATISTICS_CELLS_ERROR", "È necessario selezionare almeno un elemento nel gruppo Celle."}, //$NON-NLS-1$
            {"ERR_COMP_SAMP_CROSSTABS_STATISTICS_STATISTICS_ERROR", "È necessario selezionare almeno un elemento nel gruppo Statistiche."}, //$NON-NLS-1$

            //RATIOS
            {"IDS_CS_TITLE", "Piano campioni complessi per l'analisi Rapporti"}, //$NON-NLS-1$
            {"IDS_CS_RATIOS_TITLE", "Rapporti campioni complessi"}, //$NON-NLS-1$
            {"IDS_CS_RATIOS_VAR_LABEL", "Variabili:"}, //$NON-NLS-1$
            {"IDK_CS_RATIOS_VAR_LABEL_KEY", (int) 'V'},
            {"IDS_CS_RATIOS_NUM_LABEL", "Numeratori:"}, //$NON-NLS-1$
            {"IDK_CS_RATIOS_NUM_LABEL_KEY", (int) 'N'},
            {"IDS_CS_RATIOS_DEN_LABEL", "Denominatore:"}, //$NON-NLS-1$
            {"IDK_CS_RATIOS_DEN_LABEL_KEY", (int) 'D'},
            {"IDS_CS_RATIOS_SUBPOP_LABEL", "Sottopopolazioni:"}, //$NON-NLS-1$
            {"IDK_CS_RATIOS_SUBPOP_LABEL_KEY", (int) 'B'},
            {"IDS_CS_RATIOS_EACH_COMB_LABEL", "Ogni combinazione di categorie definisce una sottopopolazione."}, //$NON-NLS-1$
            {"ERR_CS_RATIOS_NUM_LIST_WARNING", "Impossibile usare le variabili del piano nell'elenco Numeratori."}, //$NON-NLS-1$
            {"ERR_CS_RATIOS_DENOM_LIST_WARNING", "Impossibile usare le variabili del piano nell'elenco Denominatore."}, //$NON-NLS-1$

            {"IDS_CS_RATIOS_STAT_TITLE", "Rapporti campioni complessi: Statistiche"}, //$NON-NLS-1$
            {"IDS_CS_RATIOS_STAT_STATISTICS_PANEL", "Statistiche"}, //$NON-NLS-1$
            {"IDS_CS_RATIOS_STAT_STD_ERROR_CHECK", "Errore standard"}, //$NON-NLS-1$
            {"IDK_CS_RATIOS_STAT_STD_ERROR_CHECK_KEY", (int) 'S'},
            {"IDS_CS_RATIOS_STAT_CONF_INT_CHECK", "Intervallo di confidenza"}, //$NON-NLS-1$
            {"IDK_CS_RATIOS_STAT_CONF_INT_CHECK_KEY", (int) 'F'},
            {"IDS_CS_RATIOS_STAT_LEVEL_LABEL", "Livello (%):"}, //$NON-NLS-1$
            {"IDK_CS_RATIOS_STAT_LEVEL_LABEL_KEY", (int) 'V'},
            {"IDS_CS_RATIOS_STAT_COEFF_OF_VAR_CHECK", "Coefficiente di variazione"}, //$NON-NLS-1$
            {"IDK_CS_RATIOS_STAT_COEFF_OF_VAR_CHECK_KEY", (int) 'I'},
            {"IDS_CS_RATIOS_STAT_UNWT_COUNT_CHECK", "Conteggio non pesato"}, //$NON-NLS-1$
            {"IDK_CS_RATIOS_STAT_UNWT_COUNT_CHECK_KEY", (int) 'N'},
            {"IDS_CS_RATIOS_STAT_POPLN_SIZE_CHECK", "Dimensione di popolazione"}, //$NON-NLS-1$
            {"IDK_CS_RATIOS_STAT_POPLN_SIZE_CHECK_KEY", (int) 'P'},
            {"IDS_CS_RATIOS_STAT_DESIGN_EFFECT_CHECK", "Effetto della progettazione"}, //$NON-NLS-1$
            {"IDK_CS_RATIOS_STAT_DESIGN_EFFECT_CHECK_KEY", (int) 'D'},
            {"IDS_CS_RATIOS_STAT_SQRT_DESIGN_EFFECT_CHECK", "Radice quadrata dell'effetto della progettazione"}, //$NON-NLS-1$
            {"IDK_CS_RATIOS_STAT_SQRT_DESIGN_EFFECT_CHECK_KEY", (int) 'Q'},
            {"IDS_CS_RATIOS_STAT_TTEST_CHECK", "Test t"}, //$NON-NLS-1$
            {"IDK_CS_RATIOS_STAT_TTEST_CHECK_KEY", (int) 'T'},
            {"IDS_CS_RATIOS_STAT_TEST_VAL_LABEL", "Valore test:"}, //$NON-NLS-1$
            {"IDK_CS_RATIOS_STAT_TEST_VAL_LABEL_KEY", (int) 'L'},
            {"ERR_CS_RATIOS_STAT_CHECKBOX_SELECTION_WARNING", "È necessario selezionare almeno un elemento nel gruppo Statistiche."}, //$NON-NLS-1$

            {"IDS_CS_RATIOS_MV_TITLE", "Rapporti campioni complessi: Valori mancanti"}, //$NON-NLS-1$
            {"IDS_CS_RATIOS_MV_RATIOS_PANEL", "Rapporti"}, //$NON-NLS-1$
            {"IDS_CS_RATIOS_MV_USE_ALL_AVAIL_DATA_RADIO", "Usa tutti i dati disponibili (eliminazione rapporto per rapporto)"}, //$NON-NLS-1$
            {"IDK_CS_RATIOS_MV_USE_ALL_AVAIL_DATA_RADIO_KEY", (int) 'A'},
            {"IDS_CS_RATIOS_MV_ENSURE_CONSISTENT_RADIO", "Verifica base dei casi uniforme (cancellazione a livello di elenco)"}, //$NON-NLS-1$
            {"IDK_CS_RATIOS_MV_ENSURE_CONSISTENT_RADIO_KEY", (int) 'C'},
            {"IDS_CS_RATIOS_MV_CAT_DESIGN_VAR_PANEL", "Variabili di progettazione categoriali"}, //$NON-NLS-1$
            {"IDS_CS_RATIOS_MV_USER_MISSING_INVALID_RADIO", "I valori mancanti definiti dall'utente non sono validi"}, //$NON-NLS-1$
            {"IDK_CS_RATIOS_MV_USER_MISSING_INVALID_RADIO_KEY", (int) 'I'},
            {"IDS_CS_RATIOS_MV_USER_MISSING_VALID_RADIO", "I valori mancanti definiti dall'utente sono validi"}, //$NON-NLS-1$
            {"IDK_CS_RATIOS_MV_USER_MISSING_VALID_RADIO_KEY", (int) 'V'},
            {"IDS_CS_RATIOS_MV_CASES_WITH_INVALID_LABEL", "I casi con dati non validi per qualsiasi variabile di progettazione categoriale sono esclusi dall'analisi."}, //$NON-NLS-1$


            {"IDS_CS_RATIOS_OPTIONS_TITLE", "Rapporti campioni complessi: Rapporti"}, //$NON-NLS-1$

            //SAMPLE WIZARD
            {"IDS_SW_CLOSE_THE_WIZARD", "Le modifiche verranno scartate. Chiudere la procedura guidata?"}, //$NON-NLS-1$
            {"IDS_SW_SAMPLE_WEIGHT_FINAL_VAR_NAME", "SampleWeight_Final_"}, //$NON-NLS-1$
            {"IDS_SW_INCLUSION_PROBABILITY_VAR_NAME", "InclusionProbability_"}, //$NON-NLS-1$
            {"IDS_SW_SAMPLE_WEIGHT_CUMULATIVE_VAR_NAME", "SampleWeightCumulative_"}, //$NON-NLS-1$
            {"IDS_SW_POPULATION_SIZE_VAR_NAME", "PopulationSize_"}, //$NON-NLS-1$
            {"IDS_SW_SAMPLE_SIZE_VAR_NAME", "SampleSize_"}, //$NON-NLS-1$
            {"IDS_SW_SAMPLING_RATE_VAR_NAME", "SamplingRate_"}, //$NON-NLS-1$
            {"IDS_SW_SAMPLE_WEIGHT_VAR_NAME", "SampleWeight_"}, //$NON-NLS-1$
            {"IDS_SW_INDEX_VAR_NAME", "Index_"}, //$NON-NLS-1$
            {"IDS_SW_SELECT_A_SAMPLE_WIZARD", "Procedura guidata di campionamento"}, //$NON-NLS-1$
            {"IDS_SW_WELCOME_PAGE_TITLE_LABEL", "Benvenuti nella Procedura guidata di campionamento"}, //$NON-NLS-1$
            {"IDS_SW_WELCOME_PAGE_FIRST_LABEL", "La Procedura guidata di campionamento consente di progettare e selezionare un campione complesso. Le selezioni verranno salvate in un file del piano che può essere utilizzato durante l'analisi per indicare il metodo di campionamento dei dati."}, //$NON-NLS-1$
            {"IDS_SW_WELCOME_PAGE_SECOND_LABEL", "È inoltre possibile modificare un piano di campionamento o estrarre un campione in base a un piano esistente."}, //$NON-NLS-1$
            {"IDS_SW_WELCOME_QUESTION_LABEL", "Operazioni che è possibile eseguire"}, //$NON-NLS-1$
            {"IDS_SW_DESIGN_SAMPLE", "Progetta un campione"}, //$NON-NLS-1$
            {"IDK_SW_DESIGN_SAMPLE_KEY", (int) 'D'},
            {"IDS_SW_DESIGN_LABEL", "Scegliere questa opzione se non è stato creato un file del piano. Sarà disponibile l'opzione di estrarre il campione."}, //$NON-NLS-1$
            {"IDS_SW_DESIGN_FILE_LABEL", "File:"}, //$NON-NLS-1$
            {"IDK_SW_DESIGN_FILE_LABEL_KEY", (int) 'I'},
            {"IDS_SW_DESIGN_BROWSE", "Sfoglia..."}, //$NON-NLS-1$
            {"IDK_SW_DESIGN_BROWSE_KEY", (int) 'R'},
            {"IDS_SW_EDIT_SAMPLE", "Modifica una progettazione campione"}, //$NON-NLS-1$
            {"IDK_SW_EDIT_SAMPLE_KEY", (int) 'E'},
            {"IDS_SW_EDIT_LABEL", "Scegliere questa opzione se si desidera aggiungere, eliminare o modificare gli stadi di un piano esistente. Sarà disponibile l'opzione di estrarre il campione."}, //$NON-NLS-1$
            {"IDS_SW_EDIT_FILE_LABEL", "File:"}, //$NON-NLS-1$
            {"IDK_SW_EDIT_FILE_LABEL_KEY", (int) 'L'},
            {"IDS_SW_EDIT_BROWSE", "Sfoglia..."}, //$NON-NLS-1$
            {"IDK_SW_EDIT_BROWSE_KEY", (int) 'O'},
            {"IDS_SW_DRAW_SAMPLE", "Estrai un campione"}, //$NON-NLS-1$
            {"IDK_SW_DRAW_SAMPLE_KEY", (int) 'S'},
            {"IDS_SW_DRAW_LABEL", "Scegliere questa opzione se si dispone già di un file del piano e si desidera estrarre un campione."}, //$NON-NLS-1$
            {"IDS_SW_DRAW_FILE_LABEL", "File:"}, //$NON-NLS-1$
            {"IDK_SW_DRAW_FILE_LABEL_KEY", (int) 'F'},
            {"IDS_SW_DRAW_BROWSE", "Sfoglia..."}, //$NON-NLS-1$
            {"IDK_SW_DRAW_BROWSE_KEY", (int) 'W'},

            //COMMON
            {"IDS_SW_SAVE_FILE_CHOOSER_TITLE", "Specifica file del piano di campionamento"}, //$NON-NLS-1$
            {"IDS_SW_OPEN_FILE_CHOOSER_TITLE", "Apri file del piano di campionamento"}, //$NON-NLS-1$

            {"IDS_SW_PLAN_FILE_FILTER_DESC", "Piano CS (*.csplan)"}, //$NON-NLS-1$
            {"IDS_SW_PLAN_FILE_EXTENSION", ".csplan"},//$NON-NLS-1$

            {"IDS_SW_INCOMPLETE_SECTION_LABEL", " = sezione incompleta"}, //$NON-NLS-1$

            {"ERR_SW_PLAN_FILE_NOT_VALID", "Il file del piano non è valido."}, //$NON-NLS-1$
            {"ERR_SW_SAMPLE_DESIGN_MISSING_IN_PLAN_FILE", "Il file del piano non contiene specifiche di campionamento. Verificare che sia specificato il file corretto."}, //$NON-NLS-1$

            {"IDS_SW_SELECT_A_SAMPLE_SYNTAX_TITLE", "Procedura guidata di campionamento"}, //$NON-NLS-1$

            //design variable
            {"IDS_SW_DESIGN_VAR_PAGE_TITLE_LABEL", "Stadio 1: Variabili progettazione"}, //$NON-NLS-1$
            {"IDS_SW_DESIGN_VAR_PAGE_FIRST_LABEL_NOT_LOCKED", "In questo riquadro è possibile stratificare il campione o definire i cluster. È inoltre possibile definire un'etichetta per lo stadio che verrà utilizzata nell'output."}, //$NON-NLS-1$
            {"IDS_SW_DESIGN_VAR_PAGE_SECOND_LABEL_NOT_LOCKED", "Se esistono pesi di campionamento per uno stadio precedente della progettazione campione, è possibile utilizzarli qui come input."}, //$NON-NLS-1$
            {"IDS_SW_DESIGN_VAR_PAGE_FIRST_LABEL_LOCKED", "Poiché il campionamento per questo stadio è stato già eseguito, i controlli del pannello sono bloccati per impedire di apportare modifiche."}, //$NON-NLS-1$
            {"IDS_SW_VARIABLES_LABEL", "Variabili:"}, //$NON-NLS-1$
            {"IDK_SW_VARIABLES_LABEL_KEY", (int) 'V'},
            {"IDS_SW_STRATIFY_LABEL", "Stratifica per:"}, //$NON-NLS-1$
            {"IDK_SW_STRATIFY_LABEL_KEY", (int) 'S'},
            {"IDS_SW_CLUSTERS_LABEL", "Cluster:"}, //$NON-NLS-1$
            {"IDK_SW_CLUSTERS_LABEL_KEY", (int) 'C'},
            {"IDS_SW_INPUT_SAMPLE_WT_LABEL", "Peso del campione di input:"}, //$NON-NLS-1$
            {"IDK_SW_INPUT_SAMPLE_WT_LABEL_KEY", (int) 'I'},
            {"IDS_SW_STAGE_LABEL", "Etichetta stadio:"}, //$NON-NLS-1$
            {"IDK_SW_STAGE_LABEL_KEY", (int) 'L'},

            {"ERR_SW_RESET_METHOD_TO_SRS", "Non è possibile utilizzare il metodo di campionamento %s, a meno che non venga definita una variabile cluster. Utilizzare il campionamento semplice random?"}, //$NON-NLS-1$
            {"ERR_SW_CLUSTER_VAR_NECESSARY_FOR_COUNT_DATA_RECORDS", "L'opzione Conta record di dati selezionata nel pannello Metodo di campionamento è disponibile solo se è stata definita una variabile cluster. \nReimpostare le impostazioni Misura di dimensione (MOS)?"}, //$NON-NLS-1$

            //sampling method
            {"IDS_SW_METHOD_PAGE_TITLE_LABEL", "Stadio 1: Metodo di campionamento"}, //$NON-NLS-1$
            {"IDS_SW_METHOD_PAGE_FIRST_LABEL_NOT_LOCKED", "In questo pannello è possibile scegliere come selezionare gli elementi tratti dal file di dati di lavoro. Se si sceglie il metodo di campionamento PPS (probabilità proporzionale alla dimensione), è necessario specificare anche una misura della dimensione (MOS)."}, //$NON-NLS-1$
            {"IDS_SW_METHOD_PAGE_FIRST_LABEL_LOCKED", "Poiché il campionamento per questo stadio è stato già eseguito, i controlli del pannello sono bloccati per impedire di apportare modifiche."}, //$NON-NLS-1$

            {"IDS_SW_METHOD_LABEL", "Metodo"}, //$NON-NLS-1$
            {"IDS_SW_TYPE_LABEL", "Tipo:"}, //$NON-NLS-1$
            {"IDK_SW_TYPE_LABEL_KEY", (int) 'T'},
            {"IDS_SW_WITHOUT_REPLACEMENT", "Senza sostituzione (WOR)"}, //$NON-NLS-1$
            {"IDK_SW_WITHOUT_REPLACEMENT_KEY", (int) 'W'},
            {"IDS_SW_WITH_REPLACEMENT", "Con sostituzione (WR)"}, //$NON-NLS-1$
            {"IDK_SW_WITH_REPLACEMENT_KEY", (int) 'P'},
            {"IDS_SW_USE_WR_ESTIMATION", "Usa stima WR per l'analisi"}, //$NON-NLS-1$
            {"IDK_SW_USE_WR_ESTIMATION_KEY", (int) 'U'},
            {"IDS_SW_MEASURE_LABEL", "Misura di dimensione (MOS)"}, //$NON-NLS-1$
            {"IDS_SW_READ_FROM_VAR", "Leggi da variabile:"}, //$NON-NLS-1$
            {"IDK_SW_READ_FROM_VAR_KEY", (int) 'R'},
            {"IDS_SW_COUNT_DATA_RECORDS", "Conta record di dati"}, //$NON-NLS-1$
            {"IDK_SW_COUNT_DATA_RECORDS_KEY", (int) 'D'},
            {"IDS_SW_MIN_LABEL", "Minimo:"}, //$NON-NLS-1$
            {"IDK_SW_MIN_LABEL_KEY", (int) 'I'},
            {"IDS_SW_MAX_LABEL", "Massimo:"}, //$NON-NLS-1$
            {"IDK_SW_MAX_LABEL_KEY", (int) 'X'},
            {"IDS_SW_METHOD_NAMES", new String[]{"Campionamento random semplice",

              "Sistematico semplice","Sequenziale semplice","PPS","PPS sistematico","PPS sequenziale","PPS di Brewer","PPS di Murthy","PPS di Sampford"}}, //$NON-NLS-1$
            {"ERR_SW_TEXT_CANNOT_BE_ZERO", "Specificare un valore maggiore di zero."}, //$NON-NLS-1$
            {"ERR_SW_RANGE_INVALID", "Il valore massimo non può essere minore del valore minimo."}, //$NON-NLS-1$
            {"ERR_SW_SAMPLING_RATES_CANNOT_EXCEED_ONE", "Le frequenze di campionamento non possono essere maggiori di 1 quando il campione viene estratto senza sostituzione (WOR). Troncare le frequenze di campionamento a 1?"}, //$NON-NLS-1$
            {"ERR_SW_DISCARD_SUBSEQUENT_STAGES_WR_SELECTED", "Gli stadi successivi verranno scartati se viene selezionato il campionamento con sostituzione (WR). Scartare tutti gli stadi successivi?"}, //$NON-NLS-1$

            {"IDS_SW_SIMPLE_RANDOM_SAMPLING", "Campionamento random semplice"}, //$NON-NLS-1$
            {"IDS_SW_SIMPLE_SYSTEMATIC", "Sistematico semplice"}, //$NON-NLS-1$
            {"IDS_SW_SIMPLE_SEQUENTIAL", "Sequenziale semplice"}, //$NON-NLS-1$
            {"IDS_SW_PPS", "PPS"}, //$NON-NLS-1$
            {"IDS_SW_PPS_SYSTEMATIC", "PPS sistematico"}, //$NON-NLS-1$
            {"IDS_SW_PPS_SEQUENTIAL", "PPS sequenziale"}, //$NON-NLS-1$
            {"IDS_SW_PPS_BREWER", "PPS di Brewer"}, //$NON-NLS-1$
            {"IDS_SW_PPS_MURTHY", "PPS di Murthy"}, //$NON-NLS-1$
            {"IDS_SW_PPS_SAMPFORD", "PPS di Sampford"}, //$NON-NLS-1$

            {"IDS_SW_WOR", "WOR"}, //$NON-NLS-1$
            {"IDS_SW_WR", "WR"}, //$NON-NLS-1$

            {"IDS_SW_VARIES_BY_STRATUM", "Varia in base allo strato"}, //$NON-NLS-1$
            {"IDS_SW_READ_FROM", "Leggi da "}, //$NON-NLS-1$

            //sample size
            {"IDS_SW_SAMPLE_SIZE_PAGE_TITLE_LABEL", "Stadio 1: Dimensione del campione"}, //$NON-NLS-1$
            {"IDS_SW_SAMPLE_SIZE_PAGE_FIRST_LABEL_NOT_LOCKED", "In questo pannello è possibile specificare il numero o la proporzione delle unità da campionare nello stadio corrente. La dimensione del campione può essere fissa tra gli strati o variabile per strati diversi."}, //$NON-NLS-1$
            {"IDS_SW_SAMPLE_SIZE_PAGE_SECOND_LABEL_NOT_LOCKED", "Se si specificano le dimensioni del campione come proporzioni, è anche possibile impostare il numero minimo o massimo di unità da estrarre."}, //$NON-NLS-1$
            {"IDS_SW_SAMPLE_SIZE_PAGE_FIRST_LABEL_LOCKED", "Poiché il campionamento per questo stadio è stato già eseguito, i controlli del pannello sono bloccati per impedire di apportare modifiche."}, //$NON-NLS-1$

            {"IDS_SW_UNITS_COMBO_VALUES", new String[]{"Conteggi","Proporzioni"}}, //$NON-NLS-1$
            {"IDS_SW_UNITS_LABEL_COLON", "Unità:"}, //$NON-NLS-1$
            {"IDK_SW_UNITS_LABEL_COLON_KEY", (int) 'U'},
            {"IDS_SW_VALUE_LABEL_COLON", "Valore:"}, //$NON-NLS-1$
            {"IDK_SW_VALUE_LABEL_COLON_KEY", (int) 'A'},
            {"IDS_SW_UNEQUAL_VALUES_FOR_STRATA_LABEL_COLON", "Valori non uguali per gli strati:"}, //$NON-NLS-1$
            {"IDK_SW_UNEQUAL_VALUES_FOR_STRATA_LABEL_COLON_KEY", (int) 'S'},
            {"IDS_SW_DEFINE_COLON", "Definisci"}, //$NON-NLS-1$
            {"IDK_SW_DEFINE_COLON_KEY", (int) 'D'},

            {"IDS_SW_READ_VALUES_FROM_VAR_LABEL_COLON", "Leggi i valori dalla variabile:"}, //$NON-NLS-1$
            {"IDK_SW_READ_VALUES_FROM_VAR_LABEL_COLON_KEY", (int) 'R'},
            {"IDS_SW_MIN_COUNT_LABEL_COLON", "Conteggio minimo:"}, //$NON-NLS-1$
            {"IDK_SW_MIN_COUNT_LABEL_COLON_KEY", (int) 'I'},
            {"IDS_SW_MAX_COUNT_LABEL_COLON", "Conteggio massimo:"}, //$NON-NLS-1$
            {"IDK_SW_MAX_COUNT_LABEL_COLON_KEY", (int) 'X'},
            {"IDS_SW_SIZE_VALUE_LABEL", "Il valore della dimensione si applica a ogni strato."}, //$NON-NLS-1$

            {"ERR_SW_SAMPLING_PROPORTION_MORE_THAN_ONE", "La proporzione del campionamento non può superare 1 quando viene eseguito il campionamento senza sostituzione (WOR)."}, //$NON-NLS-1$
            {"ERR_SW_SAMPLE_SIZE_VALUE_CANNOT_BE_ZERO", "Il valore deve essere maggiore di zero."}, //$NON-NLS-1$

            //define dialog
            {"IDS_SW_DEFINE_DIALOG_TITLE", "Definisci dimensioni non uguali"}, //$NON-NLS-1$
            {"IDS_SW_PROPORTION", "Proporzione"}, //$NON-NLS-1$
            {"IDS_SW_COUNT", "conteggio"}, //$NON-NLS-1$
            {"IDS_SW_SIZE_SPECS_LABEL", "Specifiche di dimensione:"}, //$NON-NLS-1$
            {"IDK_SW_SIZE_SPECS_LABEL_KEY", (int) 'S'},
            {"IDS_SW_LABELS_BUTTON", "Etichette"}, //$NON-NLS-1$
            {"IDK_SW_LABELS_BUTTON_KEY", (int) 'L'},

            {"IDS_SW_VALUES_BUTTON", "Valori"}, //$NON-NLS-1$
            {"IDK_SW_VALUES_BUTTON_KEY", (int) 'V'},
            {"IDS_SW_MOVE_LEFT_BUTTON", "Sposta a sinistra"}, //$NON-NLS-1$
            {"IDK_SW_MOVE_LEFT_BUTTON_KEY", (int) 'F'},
            {"IDS_SW_MOVE_RIGHT_BUTTON", "Sposta a destra"}, //$NON-NLS-1$
            {"IDK_SW_MOVE_RIGHT_BUTTON_KEY", (int) 'R'},
            {"IDS_SW_REFRESH_STRATA_BUTTON", "Ridisegna gli strati"}, //$NON-NLS-1$
            {"IDK_SW_REFRESH_STRATA_BUTTON_KEY", (int) 'E'},

            {"IDS_SW_EXCLUDE_COLON", "Escludi:"}, //$NON-NLS-1$
            {"IDK_SW_EXCLUDE_COLON_KEY", (int) 'X'},

            //WARNING
            {"ERR_SW_INCOMPLETE_ROW_MSG", "Una o più righe sono incomplete. Scartare le righe incomplete? "}, //$NON-NLS-1$
            {"ERR_SW_INCLUSION_PROP_MSG", "Le probabilità di inclusione devono essere comprese tra 0 e 1."}, //$NON-NLS-1$
            {"ERR_SW_DUPLICATE_ROWS_MSG", "In una o più righe sono presenti categorie identiche. Scartare i duplicati?"}, //$NON-NLS-1$
            {"ERR_SW_DEFINE_DIALOG_WARN_MSG", "Le dimensioni specificate nella griglia Dimensioni non uguali verranno scartate. Rimuovere le variabili?"}, //$NON-NLS-1$
            {"ERR_SW_UNEQUAL_SIZES_WARN_MSG", "Scartare le dimensioni definite nella finestra di dialogo Dimensioni non uguali?"}, //$NON-NLS-1$
            {"ERR_SW_DEFINE_DIALOG_CANCEL_WARN_MSG", "Le modifiche verranno scartate. Annullare?"}, //$NON-NLS-1$

            //Output variable
            {"IDS_SW_OUTPUT_VAR_PAGE_TITLE_LABEL", "Stadio 1: Variabili di output"}, //$NON-NLS-1$
            {"IDS_SW_OUTPUT_VAR_PAGE_FIRST_LABEL_NOT_LOCKED", "In questo pannello è possibile scegliere le variabili da salvare quando il campione viene estratto. Le variabili contengono informazioni sul campione o sulla popolazione per lo stadio corrente. Se il campione è stratificato, le variabili contengono dati per ogni strato."}, //$NON-NLS-1$
            {"IDS_SW_OUTPUT_VAR_PAGE_FIRST_LABEL_LOCKED", "Poiché il campionamento per questo stadio è stato già eseguito, i controlli del pannello sono bloccati per impedire di apportare modifiche."}, //$NON-NLS-1$

            {"IDS_SW_OUTPUT_VAR_QUESTION_LABEL", "Quali variabili salvare?"}, //$NON-NLS-1$
            {"IDS_SW_POPULATION_SIZE", "Dimensione di popolazione"}, //$NON-NLS-1$
            {"IDK_SW_POPULATION_SIZE_KEY", (int) 'P'},

            {"IDS_SW_SAMPLE_SIZE", "Dimensione del campione"}, //$NON-NLS-1$
            {"IDK_SW_SAMPLE_SIZE_KEY", (int) 'S'},
            {"IDS_SW_SAMPLE_PROPORTION", "Proporzione del campione"}, //$NON-NLS-1$
            {"IDK_SW_SAMPLE_PROPORTION_KEY", (int) 'M'},
            {"IDS_SW_SAMPLE_WEIGHT", "Peso del campione"}, //$NON-NLS-1$
            {"IDK_SW_SAMPLE_WEIGHT_KEY", (int) 'W'},
            {"IDS_SW_INCLUSION_LABEL", "Le probabilità di inclusione, i pesi dei campioni cumulativi e i pesi dei campioni finali vengono sempre salvati."}, //$NON-NLS-1$
            {"IDS_SW_DUPLICATION_LABEL", "Gli indici di duplicazione vengono creati automaticamente quando il piano richiede il campionamento con sostituzione."}, //$NON-NLS-1$

            //summary
            {"IDS_SW_SUMMARY_PAGE_TITLE_LABEL", "Stadio 1: Riepilogo piano"}, //$NON-NLS-1$
            {"IDS_SW_SUMMARY_PAGE_FIRST_LABEL_TYPE_ONE", "Questo pannello riepiloga la situazione attuale del piano di campionamento. È possibile aggiungere un altro stadio alla progettazione."}, //$NON-NLS-1$
            {"IDS_SW_SUMMARY_PAGE_FIRST_LABEL_TYPE_TWO", "Questo pannello riepiloga la situazione attuale del piano di campionamento. È possibile visualizzare lo stadio successivo della progettazione."}, //$NON-NLS-1$
            {"IDS_SW_SUMMARY_PAGE_SECOND_LABEL_TYPE_ONE", "Se si sceglie di non aggiungere uno stadio successivo, procedere impostando le opzioni per estrarre il campione."}, //$NON-NLS-1$
            {"IDS_SW_SUMMARY_PAGE_SECOND_LABEL_TYPE_TWO", "Se si sceglie di non visualizzare lo stadio successivo, procedere impostando le opzioni per estrarre il campione."}, //$NON-NLS-1$

            {"IDS_SW_SUMMARY_QUESTION_LABEL_ADD_STAGE_TWO", "Aggiungere lo stadio 2?"}, //$NON-NLS-1$
            {"IDS_SW_SUMMARY_QUESTION_LABEL_VIEW_STAGE_TWO", "Visualizzare lo stadio 2?"}, //$NON-NLS-1$

            {"IDS_SW_SUMMARY_LABEL", "Riepilogo:"}, //$NON-NLS-1$
            {"IDK_SW_SUMMARY_LABEL_KEY", (int) 'S'},
            {"IDS_SW_COLUMN_NAMES", new String[]{"Stadio","Etichetta","Strati","Cluster","Dimensione","Metodo"}}, //$NON-NLS-1$
            {"IDS_SW_ADD_STAGE_TWO", "Sì, aggiungi stadio 2 adesso"}, //$NON-NLS-1$
            {"IDK_SW_ADD_STAGE_TWO_KEY", (int) 'Y'},
            {"IDS_SW_VIEW_STAGE_TWO", "Sì"}, //$NON-NLS-1$
            {"IDK_SW_VIEW_STAGE_TWO_KEY", (int) 'Y'},

            {"IDS_SW_DO_NOT_ADD_STAGE_TWO", "No, non aggiungere un altro stadio adesso"}, //$NON-NLS-1$
            {"IDK_SW_DO_NOT_ADD_STAGE_TWO_KEY", (int) 'O'},
            {"IDS_SW_DO_NOT_VIEW_STAGE_TWO", "No"}, //$NON-NLS-1$
            {"IDK_SW_DO_NOT_VIEW_STAGE_TWO_KEY", (int) 'O'},

            {"IDS_SW_ADD_STAGE_TWO_LABEL", "Scegliere questa opzione se il file di dati di lavoro contiene dati per lo stadio 2."}, //$NON-NLS-1$
            {"IDS_SW_DO_NOT_ADD_STAGE_TWO_LABEL", "Scegliere questa opzione se i dati dello stadio 2 non sono ancora disponibili o se la progettazione è composta da un unico stadio."}, //$NON-NLS-1$

            {"ERR_SW_STAGE1_CLUSTER_VAR_NECESSARY_VIA_NEXT", "Impossibile aggiungere o visualizzare un altro stadio senza definire una variabile cluster per lo stadio."}, //$NON-NLS-1$
            {"IDS_SW_LABEL_NONE", "(Nessuno)"}, //$NON-NLS-1$
            {"IDS_SW_NA_SIZE_STR", "(n/d)"}, //$NON-NLS-1$
            {"IDS_SW_PER_STRATUM_STR", "per strato"}, //$NON-NLS-1$
            {"ERR_SW_DISACRD_STAGE_TWO", "Lo stadio 2 non è completo. Scartare lo stadio?"}, //$NON-NLS-1$

            //stage 2
            {"IDS_SW_SUMMARY_QUESTION_LABEL_ADD_STAGE_THREE", "Si desidera aggiungere lo stadio 3?"}, //$NON-NLS-1$
            {"IDS_SW_SUMMARY_QUESTION_LABEL_VIEW_STAGE_THREE", "Si desidera visualizzare lo stadio 3 adesso?"}, //$NON-NLS-1$
            {"IDS_SW_ADD_STAGE_THREE", "Sì, aggiungere lo stadio 3 adesso"}, //$NON-NLS-1$
            {"IDK_SW_ADD_STAGE_THREE_KEY", (int) 'Y'},
            {"IDS_SW_VIEW_STAGE_THREE", "Sì"}, //$NON-NLS-1$
            {"IDK_SW_VIEW_STAGE_THREE_KEY", (int) 'Y'},
            {"IDS_SW_DO_NOT_ADD_STAGE_THREE", "No, non aggiungere un altro stadio adesso"}, //$NON-NLS-1$
            {"IDK_SW_DO_NOT_ADD_STAGE_THREE_KEY", (int) 'O'},
            {"IDS_SW_DO_NOT_VIEW_STAGE_THREE", "No"}, //$NON-NLS-1$
            {"IDK_SW_DO_NOT_VIEW_STAGE_THREE_KEY", (int) 'O'},
            {"IDS_SW_ADD_STAGE_THREE_LABEL", "Scegliere questa opzione se il file di dati di lavoro contiene dati per lo stadio 3."}, //$NON-NLS-1$
            {"IDS_SW_DO_NOT_ADD_STAGE_THREE_LABEL", "Scegliere questa opzione se i dati dello stadio 3 non sono ancora disponibili o se la progettazione è composta da solo due stadi."}, //$NON-NLS-1$

            {"ERR_SW_DISACRD_STAGE_THREE", "Lo stadio 3 non è completo. Scartare lo stadio?"}, //$NON-NLS-1$
            {"IDS_SW_DESIGN_VAR_PAGE_FIRST_LABEL", "In questo riquadro è possibile stratificare il campione o definire i cluster. È inoltre possibile definire un'etichetta per lo stadio che verrà utilizzata nell'output."}, //$NON-NLS-1$
            {"IDS_SW_DESIGN_VAR_PAGE_SECOND_LABEL", "Se esistono pesi di campionamento per uno stadio precedente della progettazione campione, è possibile utilizzarli qui come input."}, //$NON-NLS-1$

            //stage 3
            {"IDS_SW_STAGE3_SUMMARY_PAGE_FIRST_LABEL", "In questo pannello è disponibile un riepilogo del piano di campionamento impostato. Nella fase successiva verranno definite le opzioni per estrarre il campione."}, //$NON-NLS-1$
            {"IDS_SW_SELECTION_OPTIONS_PAGE_TITLE_LABEL", "Estrai campione: Opzioni di selezione"}, //$NON-NLS-1$
            {"IDS_SW_SELECTION_OPTIONS_PAGE_FIRST_LABEL", "In questo pannello è possibile scegliere se estrarre un campione. È possibile selezionare gli stadi da estrarre e impostare altre opzioni di campionamento quali il seme utilizzato per la generazione di numeri random."}, //$NON-NLS-1$
            {"IDS_SW_SELECTION_OPTIONS_PAGE_FIRST_LABEL_DRAW_SAMPLE", "In questo pannello è possibile scegliere gli stadi da estrarre e impostare altre opzioni di campionamento quali il seme utilizzato per la generazione di numeri random."}, //$NON-NLS-1$
            {"IDS_SW_DRAW_SAMPLE_QUESTION_LABEL", "Estrarre un campione?"}, //$NON-NLS-1$
            {"IDS_SW_WHICH_STAGES_SAMPLE_QUESTION_LABEL", "Quali stadi si desidera campionare?"}, //$NON-NLS-1$
            {"IDS_SW_YES", "Sì"}, //$NON-NLS-1$
            {"IDK_SW_YES_KEY", (int) 'Y'},
            {"IDS_SW_NO", "No"}, //$NON-NLS-1$
            {"IDK_SW_NO_KEY", (int) 'O'},
            {"IDS_SW_STAGES_LABEL", "Stadi:"}, //$NON-NLS-1$
            {"IDK_SW_STAGES_LABEL_KEY", (int) 'S'},
            {"IDS_SW_SEED_VALUE_QUESTION_LABEL", "Che tipo di valore seme utilizzare?"}, //$NON-NLS-1$
            {"IDS_SW_RANDOMLY_CHOSEN_NUM", "Numero scelto in modo random"}, //$NON-NLS-1$
            {"IDK_SW_RANDOMLY_CHOSEN_NUM_KEY", (int) 'R'},
            {"IDS_SW_CUSTOM_VALUE", "Valore personalizzato:"}, //$NON-NLS-1$
            {"IDK_SW_CUSTOM_VALUE_KEY", (int) 'C'},

            {"IDS_SW_CUSTOM_SEED_VALUE_LABEL", "Immettere un valore personalizzato del seme se si desidera riprodurre successivamente il campione."}, //$NON-NLS-1$
            {"IDS_SW_INCLUDE", "Includi nel frame campione i casi con valori mancanti definiti dall'utente di variabili di stratificazione o di clustering"}, //$NON-NLS-1$
            {"IDK_SW_INCLUDE_KEY", (int) 'I'},

            {"IDS_SW_WORKING", "I dati di lavoro vengono ordinati per variabili di stratificazione (i dati preordinati possono velocizzare l'elaborazione)"}, //$NON-NLS-1$
            {"IDK_SW_WORKING_KEY", (int) 'W'},

            //sample
            {"ERR_SW_SEED_VALUE_CANNOT_BE_ZERO", "Specificare un valore del seme maggiore di zero."}, //$NON-NLS-1$
            {"IDS_SW_ALL", "Tutto"}, //$NON-NLS-1$

            {"IDS_SW_OUTPUT_FILES_PAGE_TITLE_LABEL", "Estrai campione: File di output"}, //$NON-NLS-1$
            {"IDS_SW_OUTPUT_FILES_PAGE_FIRST_LABEL", "In questo pannello è possibile scegliere dove salvare i dati di output del campione. Se il campionamento viene effettuato con sostituzione, è necessario salvare i casi campionati in un file esterno. I casi selezionati vengono salvati con le variabili se la destinazione è un nuovo dataset o file."}, //$NON-NLS-1$
            {"IDS_SW_OUTPUT_FILES_PAGE_SECOND_LABEL", "Le probabilità congiunte vengono salvate se si richiede il campionamento PPS senza sostituzione; sono necessarie per la stima senza sostituzione delle progettazioni PPS."}, //$NON-NLS-1$
            {"IDS_SW_SAVE_SAMPLE_DATA_QUESTION_LABEL", "Dove salvare i dati del campione?"}, //$NON-NLS-1$
            {"IDS_SW_ACTIVE_DATASET", "Dataset attivo"}, //$NON-NLS-1$
            {"IDK_SW_ACTIVE_DATASET_KEY", (int) 'A'},
            {"IDS_SW_NEW_DATASET", "Nuovo dataset:"}, //$NON-NLS-1$
            {"IDK_SW_NEW_DATASET_KEY", (int) 'E'},
            {"IDS_SW_EXTERNAL_FILE", "File esterno:"}, //$NON-NLS-1$
            {"IDK_SW_EXTERNAL_FILE_KEY", (int) 'X'},

            {"IDS_SW_EXTERNAL_FILE_BROWSE", "Sfoglia..."}, //$NON-NLS-1$
            {"IDK_SW_EXTERNAL_FILE_BROWSE_KEY", (int) 'R'},
            {"IDS_SW_SAVE_PROBABILITIES_QUESTION_LABEL", "Dove salvare le probabilità congiunte?"}, //$NON-NLS-1$
            {"IDS_SW_FILE_LABEL", "File:"}, //$NON-NLS-1$
            {"IDK_SW_FILE_LABEL_KEY", (int) 'F'},

            {"IDS_SW_FILE_BROWSE", "Sfoglia..."}, //$NON-NLS-1$
            {"IDK_SW_FILE_BROWSE_KEY", (int) 'O'},
            {"IDS_SW_FILE_DEFAULT", "Impostazione predefinita..."}, //$NON-NLS-1$
            {"IDK_SW_FILE_DEFAULT_KEY", (int) 'D'},
            {"IDS_SW_SAVE_CASE_SELECTION", "Salva le regole di selezione dei casi"}, //$NON-NLS-1$
            {"IDK_SW_SAVE_CASE_SELECTION_KEY", (int) 'S'},

            {"IDS_SW_SAVE_CASE_FILE_LABEL", "File:"}, //$NON-NLS-1$
            {"IDK_SW_SAVE_CASE_FILE_LABEL_KEY", (int) 'I'},
            {"IDS_SW_SAVE_CASE_BROWSE", "Sfoglia..."}, //$NON-NLS-1$
            {"IDK_SW_SAVE_CASE_BROWSE_KEY", (int) 'W'},

            {"IDS_SW_EXTERNAL_FILE_CHOOSER_TITLE", "Specificare il file di dati del campione"}, //$NON-NLS-1$
            {"IDS_SW_SAV_FILE_EXTENSION", ".sav"}, //$NON-NLS-1$
            {"IDS_SW_SAV_FILE_FILTER_DESC", "SPSS Statistics (*.sav)"}, //$NON-NLS-1$

            {"IDS_SW_JOINT_PROBABILITIES_FILE_CHOOSER_TITLE", "Specificare il file delle probabilità congiunte"}, //$NON-NLS-1$
            {"IDS_SW_CASE_SELECTION_FILE_CHOOSER_TITLE", "Specificare il file delle regole di selezione dei casi"}, //$NON-NLS-1$
            {"IDS_SW_TXT_FILE_EXTENSION", ".txt"}, //$NON-NLS-1$
            {"IDS_SW_TXT_FILE_FILTER_DESC", "File di testo (*.txt)"}, //$NON-NLS-1$

            {"ERR_SW_JT_PROB_CANNOT_BE_WRITTEN_TO_WORKING_DATA_FILE", "Impossibile scrivere le probabilità congiunte nel file di dati di lavoro. Specificare un altro file."}, //$NON-NLS-1$

            //completion panel
            {"IDS_SW_COMPLETION_PAGE_TITLE_LABEL", "Completamento della Procedura guidata di campionamento"}, //$NON-NLS-1$
            {"IDS_SW_COMPLETION_PAGE_FIRST_LABEL_DESIGN_SELECTED", "Sono state fornite tutte le informazioni necessarie per creare una progettazione campione e per estrarre un campione."}, //$NON-NLS-1$
            {"IDS_SW_COMPLETION_PAGE_FIRST_LABEL_EDIT_SELECTED", "Sono state fornite tutte le informazioni necessarie per modificare una progettazione campione e per estrarre un campione."}, //$NON-NLS-1$
            {"IDS_SW_COMPLETION_PAGE_FIRST_LABEL_DRAW_SELECTED", "Sono state fornite tutte le informazioni necessarie per estrarre un campione."}, //$NON-NLS-1$
            {"IDS_SW_COMPLETION_PAGE_SECOND_LABEL", "È possibile tornare successivamente alla Procedura guidata di campionamento se è necessario aggiungere o modificare gli stadi. Dopo il campionamento di tutti gli stadi è possibile utilizzare il file del piano in qualsiasi procedura di analisi dei campioni complessi per indicare il modo in cui il campione è stato estratto."}, //$NON-NLS-1$
            {"IDS_SW_COMPLETION_QUESTION_LABEL", "Come si desidera procedere?"}, //$NON-NLS-1$
            {"IDS_SW_SAVE_DESIGN", "Salva la progettazione in un file del piano ed estrae il campione"}, //$NON-NLS-1$
            {"IDK_SW_SAVE_DESIGN_KEY", (int) 'S'},
            {"IDK_SW_SAVE_DESIGN_FOR_DRAW_SAMPLE_KEY", (int) 'D'},
            {"IDS_SW_PASTE_SYNTAX", "Incolla la sintassi della procedura guidata in una finestra della sintassi"}, //$NON-NLS-1$
            {"IDK_SW_PASTE_SYNTAX_KEY", (int) 'P'},
            {"IDS_SW_FINISH_LABEL", "Per chiudere la procedura guidata, fare clic su Fine."}, //$NON-NLS-1$
            {"IDS_SW_FINISH_LABEL_MAC", "Per chiudere la procedura guidata, fare clic su Fine."}, //$NON-NLS-1$
            {"IDS_SW_DRAW_SAMPLE", "Estrai il campione"}, //$NON-NLS-1$
            {"IDS_SW_STATE_CHANGE_LABEL", "Per evitare modifiche accidentali agli stadi esistenti è consigliabile salvare le specifiche in un nuovo file. Dove vanno scritte le modifiche?"}, //$NON-NLS-1$
            {"IDS_SW_NEW_PLAN_FILE", "Nuovo file del piano"}, //$NON-NLS-1$
            {"IDK_SW_NEW_PLAN_FILE_KEY", (int) 'W'},
            {"IDS_SW_EXISTING_PLAN_FILE", "File del piano esistente"}, //$NON-NLS-1$
            {"IDK_SW_EXISTING_PLAN_FILE_KEY", (int) 'E'},

            {"IDS_SW_NEW_FILE_BROWSE", "Sfoglia..."}, //$NON-NLS-1$
            {"IDK_SW_NEW_FILE_BROWSE_KEY", (int) 'O'},
            //plan summary
            {"IDS_SW_PLAN_SUMMARY_PAGE_TITLE_LABEL", "Riepilogo del piano"}, //$NON-NLS-1$
            {"IDS_SW_PLAN_SUMMARY_PAGE_FIRST_LABEL_EDIT_SELECTED", "Questo pannello riepiloga il piano di campionamento. Indicare gli eventuali stadi già campionati, che verranno bloccati nella procedura guidata per evitare modifiche accidentali e non potranno essere ricampionati finché non verranno sbloccati."}, //$NON-NLS-1$
            {"IDS_SW_PLAN_SUMMARY_PAGE_SECOND_LABEL_EDIT_SELECTED", "È inoltre possibile eliminare stadi esistenti dal piano."}, //$NON-NLS-1$
            {"IDS_SW_PLAN_SUMMARY_PAGE_FIRST_LABEL_DRAW_SELECTED", "In questo pannello è disponibile un riepilogo del piano di campionamento. Indicare gli stadi già estratti che non vanno ricampionati."}, //$NON-NLS-1$
            {"IDS_SW_PLAN_SUMMARY_PAGE_SECOND_LABEL_DRAW_SELECTED", ""}, //$NON-NLS-1$

            {"IDS_SW_STAGES_SAMPLED_QUESTION_LABEL", "Quali stadi sono già stati campionati?"}, //$NON-NLS-1$
            {"IDS_SW_SAMPLED_STAGES_LABEL", "Stadi:"}, //$NON-NLS-1$
            {"IDK_SW_SAMPLED_STAGES_LABEL_KEY", (int) 'T'},
            {"IDS_SW_REMOVED_STAGES_LABEL", "Stadi:"}, //$NON-NLS-1$
            {"IDK_SW_REMOVED_STAGES_LABEL_KEY", (int) 'G'},
            {"IDS_SW_REMOVE_STAGES", "Rimuovi gli stadi dal piano:"}, //$NON-NLS-1$
            {"IDK_SW_REMOVE_STAGES_KEY", (int) 'R'},
            {"ERR_SW_DELETE_SUBSEQUENT_STAGES", "Non è possibile recuperare gli stadi eliminati. Eliminare gli stadi?"}, //$NON-NLS-1$
            {"IDS_SW_NONE", "Nessuno"}, //$NON-NLS-1$

            {"IDS_SW_STAGE2_DESIGN_VAR_PAGE_TITLE_LABEL", "Stadio 2: Variabili progettazione"}, //$NON-NLS-1$
            {"IDS_SW_STAGE2_METHOD_PAGE_TITLE_LABEL", "Stadio 2: Metodo di campionamento"}, //$NON-NLS-1$
            {"IDS_SW_STAGE2_SAMPLE_SIZE_PAGE_TITLE_LABEL", "Stadio 2: Dimensione del campione"}, //$NON-NLS-1$
            {"IDS_SW_STAGE2_OUTPUT_VAR_PAGE_TITLE_LABEL", "Stadio 2: Variabili di output"}, //$NON-NLS-1$
            {"IDS_SW_STAGE2_SUMMARY_PAGE_TITLE_LABEL", "Stadio 2: Riepilogo piano"}, //$NON-NLS-1$

            {"IDS_SW_STAGE3_DESIGN_VAR_PAGE_TITLE_LABEL", "Stadio 3: Variabili progettazione"}, //$NON-NLS-1$
            {"IDS_SW_STAGE3_METHOD_PAGE_TITLE_LABEL", "Stadio 3: Metodo di campionamento"}, //$NON-NLS-1$
            {"IDS_SW_STAGE3_SAMPLE_SIZE_PAGE_TITLE_LABEL", "Stadio 3: Dimensione del campione"}, //$NON-NLS-1$
            {"IDS_SW_STAGE3_OUTPUT_VAR_PAGE_TITLE_LABEL", "Stadio 3: Variabili di output"}, //$NON-NLS-1$
            {"IDS_SW_STAGE3_SUMMARY_PAGE_TITLE_LABEL", "Stadio 3: Riepilogo piano"}, //$NON-NLS-1$

            //image
            {"IDS_SW_WELCOME_IMAGE", "Welcome_image.png"}, //$NON-NLS-1$
            {"IDS_SW_DEFAULT_IMAGE_URL", "lightarrow.png"}, //$NON-NLS-1$
            {"IDS_SW_SELECTED_IMAGE_URL", "redarrow.png"}, //$NON-NLS-1$
            {"IDS_SW_EMPTY_IMAGE_URL", "blank_transparent.png"}, //$NON-NLS-1$
            {"IDS_SW_LOCKED_IMAGE_URL", "lock.png"}, //$NON-NLS-1$
            {"IDS_SW_INCOMPLETE_SECTION_IMAGE_URL", "warning.png"}, //$NON-NLS-1$
            {"ERR_SW_STAGE1_CLUSTER_VAR_NECESSARY", "È necessario definire una variabile cluster nello stadio 1 prima di aggiungere un altro stadio."}, //$NON-NLS-1$
            {"ERR_SW_STAGE2_CLUSTER_VAR_NECESSARY", "È necessario definire una variabile cluster nello stadio 2 prima di aggiungere un altro stadio."}, //$NON-NLS-1$
            {"ERR_SW_REMOVE_ALL_STAGES_AFTER_CURRENT", "Non possono esistere stadi successivi se non vengono selezionate variabili cluster per lo stadio corrente. Rimuovere tutti gli stadi successivi allo stadio corrente?"}, //$NON-NLS-1$

            {"IDS_SW_VAR_NAME_CONFLICTS_TITLE", "Procedura guidata di campionamento"}, //$NON-NLS-1$
            {"IDS_SW_VAR_NAME_CONFLICTS_TITLE_LABEL", "I nomi di una o più variabili di output richieste nel piano di campionamento sono in conflitto con le variabili contenute nel file di dati di lavoro."}, //$NON-NLS-1$
            {"IDS_SW_RENAME_DELETE_CANCEL_LABEL", "Rinomina risolve i conflitti adattando i nomi delle variabili nel file di dati di lavoro. Scegliere Rinomina se si desidera mantenere entrambi gli insiemi di variabili di output.\n\nElimina risolve i conflitti rimuovendo le variabili dal file di dati di lavoro. Scegliere Elimina se si desidera mantenere solo le nuove variabili di output.\n\nAnnulla chiude questa finestra e consente di tornare alla Procedura guidata di campionamento. Scegliere Annulla per deselezionare le variabili di output a stadi."}, //$NON-NLS-1$
            {"IDS_SW_VAR_NAME_CONFLICTS_COLUMN_NAMES", new String[]{"Nome",

              "Descrizione"}}, //$NON-NLS-1$
            {"IDS_SW_RENAME_BUTTON", "Rinomina"}, //$NON-NLS-1$
            {"IDK_SW_RENAME_BUTTON_KEY", (int) 'R'},
            {"IDS_SW_DELETE_BUTTON", "Elimina"}, //$NON-NLS-1$
            {"IDK_SW_DELETE_BUTTON_KEY", (int) 'D'},
            {"IDS_SW_CANCEL_BUTTON", "Annulla"}, //$NON-NLS-1$

            {"IDS_SW_SAMPLE_WEIGHT_FINAL", "Pesi di campionamento finali"}, //$NON-NLS-1$
            {"IDS_SW_INCLUSION_PROB", "Probabilità di inclusione (stadio "}, //$NON-NLS-1$
            {"IDS_SW_SAMPLE_WEIGHT_CUMULATIVE", "Pesi di campionamento cumulativi (stadio "}, //$NON-NLS-1$
            {"IDS_SW_DUPLICATE_INDEX", "Indici di duplicazione (stadio "}, //$NON-NLS-1$
            {"IDS_SW_POPULATION_SIZES", "Dimensioni di popolazione (stadio "}, //$NON-NLS-1$
            {"IDS_SW_SAMPLE_SIZES", "Dimensioni del campione (stadio "}, //$NON-NLS-1$
            {"IDS_SW_SAMPLING_PROPORTIONS", "Proporzioni di campionamento (stadio "}, //$NON-NLS-1$
            {"IDS_SW_STAGEWISE_SAMPLING_WEIGHT", "Pesi di campionamento a stadi (stadio "}, //$NON-NLS-1$

            //nodes
            {"IDS_SW_WELCOME_NODE", "Benvenuti"}, //$NON-NLS-1$
            {"IDS_SW_DESIGN_VARIABLES_NODE", "Variabili di progettazione"}, //$NON-NLS-1$
            {"IDS_SW_SAMPLING_METHOD_NODE", "Metodo"}, //$NON-NLS-1$
            {"IDS_SW_SAMPLE_SIZE_NODE", "Dimensione del campione"}, //$NON-NLS-1$
            {"IDS_SW_OUTPUT_VARIABLES_NODE", "Variabili di output"}, //$NON-NLS-1$
            {"IDS_SW_SUMMARY_NODE", "Riepilogo"}, //$NON-NLS-1$
            {"IDS_SW_DRAW_SAMPLE_NODE", "Estrai campione"}, //$NON-NLS-1$
            {"IDS_SW_SELECTION_OPTIONS_NODE", "Opzioni di selezione"}, //$NON-NLS-1$
            {"IDS_SW_OUTPUT_FILES_NODE", "File di output"}, //$NON-NLS-1$
            {"IDS_SW_COMPLETION_NODE", "Completamento"}, //$NON-NLS-1$
            {"IDS_SW_PLAN_SUMARY_NODE", "Riepilogo del piano"}, //$NON-NLS-1$

            {"IDS_SW_STAGE_ONE_NODE", "Stadio 1"}, //$NON-NLS-1$
            {"IDS_SW_STAGE_TWO_NODE", "Stadio 2"}, //$NON-NLS-1$
            {"IDS_SW_STAGE_THREE_NODE", "Stadio 3"}, //$NON-NLS-1$
            {"IDS_SW_ADD_STAGE_TWO_NODE", "Aggiungi stadio 2"}, //$NON-NLS-1$
            {"IDS_SW_ADD_STAGE_THREE_NODE", "Aggiungi stadio 3"}, //$NON-NLS-1$
            {"ERR_SW_CANNOT_ADD_STAGE_WHEN_WR_SELECTED", "Impossibile aggiungere un altro stadio in quanto il campionamento con sostituzione (WR) è richiesto per lo stadio corrente."}, //$NON-NLS-1$

            {"ERR_SW_STAGEWISE_WEIGHT_VAR_NEEDED", "La variabile peso a stadi %s è necessaria per calcolare i valori pesati di campionamento finali ma non esiste nel file di dati di lavoro. È consigliabile controllare se la variabile peso è stata eliminata o rinominata."}, //$NON-NLS-1$

            //PFA Wizard
            {"IDS_PFA_PREPARE_FOR_ANALYSIS_WIZARD", "Procedura guidata Preparazione dell'analisi"}, //$NON-NLS-1$
            {"IDS_PFA_WELCOME", "Benvenuti"}, //$NON-NLS-1$
            {"IDS_PFA_WELCOME_PAGE_TITLE", "Benvenuti nella procedura guidata Preparazione dell'analisi"}, //$NON-NLS-1$
            {"IDS_PFA_WELCOME_PAGE_FIRST_LABEL", "La procedura guidata Preparazione dell'analisi consente di descrivere il campione complesso e di scegliere un metodo di stima. Verrà richiesto di fornire valori pesati di campionamento e altre informazioni necessarie per una stima precisa degli errori standard."}, //$NON-NLS-1$
            {"IDS_PFA_WELCOME_PAGE_SECOND_LABEL", "Le impostazioni verranno salvate in un file del piano che potrà essere utilizzato in tutte le procedure di analisi dell'opzione Campioni complessi."}, //$NON-NLS-1$

            {"IDS_PFA_WELCOME_QUESTION_LABEL", "Operazioni che è possibile eseguire"}, //$NON-NLS-1$
            {"IDS_PFA_CREATE_PLAN_FILE", "Crea un file del piano"}, //$NON-NLS-1$
            {"IDK_PFA_CREATE_PLAN_FILE_KEY", (int) 'C'},
            {"IDS_PFA_CREATE_LABEL", "Scegliere questa opzione se si dispone di dati del campione ma non è stato creato un file del piano."}, //$NON-NLS-1$

            {"IDS_PFA_INFO_LABEL", "Se si dispone già di un file del piano è possibile saltare la procedura guidata Preparazione dell'analisi e passare direttamente a una delle procedure di analisi dell'opzione Campioni complessi per analizzare il campione."}, //$NON-NLS-1$
            {"IDS_PFA_CREATE_FILE_LABEL", "File:"}, //$NON-NLS-1$
            {"IDK_PFA_CREATE_FILE_LABEL_KEY", (int) 'I'},
            {"IDS_PFA_CREATE_BROWSE", "Sfoglia..."}, //$NON-NLS-1$
            {"IDK_PFA_CREATE_BROWSE_KEY", (int) 'R'},

            {"IDS_PFA_EDIT_PLAN_FILE", "Modifica un file del piano"}, //$NON-NLS-1$
            {"IDK_PFA_EDIT_PLAN_FILE_KEY", (int) 'E'},
            {"IDS_PFA_EDIT_LABEL", "Scegliere questa opzione se si desidera aggiungere, eliminare o modificare gli stadi di un piano esistente."}, //$NON-NLS-1$
            {"IDS_PFA_EDIT_FILE_LABEL", "File:"}, //$NON-NLS-1$
            {"IDK_PFA_EDIT_FILE_LABEL_KEY", (int) 'L'},
            {"IDS_PFA_EDIT_BROWSE", "Sfoglia..."}, //$NON-NLS-1$
            {"IDK_PFA_EDIT_BROWSE_KEY", (int) 'O'},
            {"IDS_PFA_IMAGE_URL", "infodot.jpg"}, //$NON-NLS-1$

            //errors
            {"ERR_PFA_PLAN_FILE_NOT_VALID", "Il file del piano non è valido."}, //$NON-NLS-1$

            //filter
            {"IDS_PFA_SPSS_DATAFILE_FILTER", "Piano di analisi CS (*.csaplan)"}, //$NON-NLS-1$
            {"IDS_PFA_SPSS_DATAFILE_EXT", "csaplan"}, //$NON-NLS-1$
            {"IDS_PFA_SPSS_DATAFILE_OPEN", "Apri"}, //$NON-NLS-1$
            {"IDS_PFA_OPEN_FILE", "Apri file"}, //$NON-NLS-1$
            {"IDS_PFA_SPSS_DATAFILE_SAVE", "Salva"}, //$NON-NLS-1$
            {"IDS_PFA_SAVE_DATA_AS", "Salva dati come"}, //$NON-NLS-1$

            //Syntax
            {"IDS_PFA_PREPARE_FOR_ANALYSIS_SYNTAX_TITLE", "Procedura guidata Preparazione dell'analisi"}, //$NON-NLS-1$

            //wizard start
            {"IDS_PFA_DESIGN_VAR_PAGE_TITLE_LABEL", "Stadio 1: Variabili progettazione"}, //$NON-NLS-1$
            {"IDS_PFA_ESTIMATION_METHOD_PAGE_TITLE_LABEL", "Stadio 1: Metodo di stima"}, //$NON-NLS-1$
            {"IDS_PFA_STAGE1_SIZE_PAGE_TITLE_LABEL", "Stadio 1: Dimensione"}, //$NON-NLS-1$

            {"IDS_PFA_DESIGN_VAR_STAGE2_PAGE_TITLE_LABEL", "Stadio 2: Variabili progettazione"}, //$NON-NLS-1$
            {"IDS_PFA_ESTIMATION_METHOD_STAGE2_PAGE_TITLE_LABEL", "Stadio 2: Metodo di stima"}, //$NON-NLS-1$
            {"IDS_PFA_STAGE2_SIZE_PAGE_TITLE_LABEL", "Stadio 2: Dimensione"}, //$NON-NLS-1$
            {"IDS_PFA_STAGE2_SUMMARY_PAGE_TITLE_LABEL", "Stadio 2: Riepilogo piano"}, //$NON-NLS-1$

            {"IDS_PFA_DESIGN_VAR_STAGE3_PAGE_TITLE_LABEL", "Stadio 3: Variabili progettazione"}, //$NON-NLS-1$
            {"IDS_PFA_ESTIMATION_METHOD_STAGE3_PAGE_TITLE_LABEL", "Stadio 3: Metodo di stima"}, //$NON-NLS-1$
            {"IDS_PFA_STAGE3_SIZE_PAGE_TITLE_LABEL", "Stadio 3: Dimensione"}, //$NON-NLS-1$
            {"IDS_PFA_SUMMARY_STAGE3_PAGE_TITLE_LABEL", "Stadio 3: Riepilogo piano"}, //$NON-NLS-1$

            //combo
            {"IDS_PFA_STAGE1", "Stadio 1"}, //$NON-NLS-1$
            {"IDS_PFA_STAGE2", "Stadio 2"}, //$NON-NLS-1$
            {"IDS_PFA_STAGE3", "Stadio 3"}, //$NON-NLS-1$

            //button
            {"IDS_PFA_ADD_STAGE2", "Aggiungi stadio 2"}, //$NON-NLS-1$
            {"IDS_PFA_ADD_STAGE3", "Aggiungi stadio 3"}, //$NON-NLS-1$

            //slide1
            {"IDS_PFA_DESIGN_VARS", "Variabili di progettazione"}, //$NON-NLS-1$
            {"IDS_PFA_DESIGN_VAR_PAGE_FIRST_LABEL", "In questo pannello è possibile selezionare le variabili di definizione degli strati o dei cluster. Nel primo stadio è necessario selezionare una variabile peso del campione."}, //$NON-NLS-1$
            {"IDS_PFA_DESIGN_VAR_PAGE_SECOND_LABEL", "È inoltre possibile definire un'etichetta per lo stadio che verrà utilizzata nell'output."}, //$NON-NLS-1$

            {"IDS_PFA_VARIABLES_LABEL", "Variabili:"}, //$NON-NLS-1$
            {"IDK_PFA_VARIABLES_LABEL_KEY", (int) 'V'},
            {"IDS_PFA_STRATIFY_LABEL", "Strati:"}, //$NON-NLS-1$
            {"IDK_PFA_STRATIFY_LABEL_KEY", (int) 'S'},
            {"IDS_PFA_CLUSTERS_LABEL", "Cluster:"}, //$NON-NLS-1$
            {"IDK_PFA_CLUSTERS_LABEL_KEY", (int) 'C'},
            {"IDS_PFA_INPUT_SAMPLE_WT_LABEL", "Peso del campione:"}, //$NON-NLS-1$
            {"IDK_PFA_INPUT_SAMPLE_WT_LABEL_KEY", (int) 'A'},
            {"IDS_PFA_STAGE_LABEL", "Etichetta stadio:"}, //$NON-NLS-1$
            {"IDK_PFA_STAGE_LABEL_KEY", (int) 'L'},

            //slide2
            {"IDS_PFA_ESTIMATION_METHOD_PAGE_FIRST_LABEL", "In questo pannello viene selezionato un metodo per la stima degli errori standard."}, //$NON-NLS-1$
            {"IDS_PFA_ESTIMATION_METHOD_PAGE_SECOND_LABEL", "Il metodo di stima varia in base alle ipotesi sulla modalità con cui il campione è stato estratto."}, //$NON-NLS-1$

            {"IDS_PFA_EST_METHOD", "Metodo di stima"}, //$NON-NLS-1$
            {"IDS_PFA_WR", "WR"}, //$NON-NLS-1$
            {"IDS_PFA_EQUAL_WOR", "WOR uguale"}, //$NON-NLS-1$
            {"IDS_PFA_UNEQUAL_WOR", "WOR non uguale"}, //$NON-NLS-1$

            {"IDS_PFA_WR_LABEL", "Se si sceglie questa opzione non sarà possibile aggiungere altri stadi. Qualsiasi stadio campione successivo allo stadio corrente verrà ignorato durante l'analisi dei dati."}, //$NON-NLS-1$
            {"IDS_PFA_EQUAL_WOR_LABEL", "Nel pannello successivo verrà richiesto di specificare le probabilità di inclusione o la dimensione di popolazione."}, //$NON-NLS-1$
            {"IDS_PFA_UNEQUAL_WOR_LABEL", "Le probabilità congiunte saranno necessarie per analizzare i dati del campione. Questa opzione è disponibile solo nello stadio 1."}, //$NON-NLS-1$

            {"IDS_PFA_SAMPLE_DESIGNS_LABEL", "Quali progettazioni campione devono essere presunte per la stima?"}, //$NON-NLS-1$
            {"IDS_PFA_WR_RADIO", "WR (campionamento con sostituzione)"}, //$NON-NLS-1$
            {"IDK_PFA_WR_RADIO_KEY", (int) 'W'},
            {"IDS_PFA_EQUAL_WOR_RADIO", "WOR uguale (campionamento con probabilità uguale senza sostituzione)"}, //$NON-NLS-1$
            {"IDK_PFA_EQUAL_WOR_RADIO_KEY", (int) 'E'},
            {"IDS_PFA_UNEQUAL_WOR_RADIO", "WOR non uguale (campionamento con probabilità non uguale senza sostituzione)"}, //$NON-NLS-1$
            {"IDK_PFA_UNEQUAL_WOR_RADIO_KEY", (int) 'U'},

            {"IDS_PFA_NOT_APPLICABLE", "(n/d)"}, //$NON-NLS-1$
            {"IDS_PFA_USE_CHECK_BOX", "Utilizza la correzione popolazione finita (FPC) durante la stima della varianza con l'ipotesi di campionamento semplice random"}, //$NON-NLS-1$
            {"IDK_PFA_USE_CHECK_BOX_KEY", (int) 'F'},

            //slide3
            {"IDS_PFA_SIZE", "Dimensione"}, //$NON-NLS-1$
            {"IDS_PFA_SIZE_PAGE_FIRST_LABEL", "In questo pannello è possibile specificare le probabilità di inclusione o le dimensioni di popolazione relative allo stadio corrente."}, //$NON-NLS-1$
            {"IDS_PFA_SIZE_PAGE_SECOND_LABEL", "La dimensione specificata può essere fissa negli strati oppure variare in base allo strato."}, //$NON-NLS-1$

            {"IDS_PFA_UNITS_COLON", "Unità:"}, //$NON-NLS-1$
            {"IDK_PFA_UNITS_COLON_KEY", (int) 'U'},
            {"IDS_PFA_UNITS_COMBO_VALUES", new String[]{"Dimensioni di popolazione",

              "Probabilità di inclusione"}}, //$NON-NLS-1$
            {"IDS_PFA_VALUE_COLON", "Valore:"}, //$NON-NLS-1$
            {"IDK_PFA_VALUE_COLON_KEY", (int) 'A'},
            {"IDS_PFA_UNEQUAL_VALUES_COLON", "Valori non uguali per gli strati:"}, //$NON-NLS-1$
            {"IDK_PFA_UNEQUAL_VALUES_COLON_KEY", (int) 'S'},

            {"IDS_PFA_DEFINE_3_DOTS", "Definisci..."}, //$NON-NLS-1$
            {"IDK_PFA_DEFINE_3_DOTS_KEY", (int) 'D'},
            {"IDS_PFA_READ_VALUES_FROM_VAR_COLON", "Leggi i valori dalla variabile:"}, //$NON-NLS-1$
            {"IDK_PFA_READ_VALUES_FROM_VAR_COLON_KEY", (int) 'R'},

            //define dialog
            {"IDS_PFA_VARIABLES_LABEL", "Variabili:"}, //$NON-NLS-1$
            {"IDK_PFA_VARIABLES_LABEL_KEY", (int) 'V'},
            {"IDS_PFA_DEFINE_DIALOG_TITLE", "Definisci dimensioni non uguali"}, //$NON-NLS-1$
            {"IDS_PFA_PROPORTION", "Proporzione"}, //$NON-NLS-1$
            {"IDS_PFA_COUNT", "Conteggio"}, //$NON-NLS-1$
            {"IDS_PFA_SIZE_SPECS_LABEL", "Specifiche di dimensione:"}, //$NON-NLS-1$
            {"IDK_PFA_SIZE_SPECS_LABEL_KEY", (int) 'S'},
            {"IDS_PFA_LABELS_BUTTON", "Etichette"}, //$NON-NLS-1$
            {"IDK_PFA_LABELS_BUTTON_KEY", (int) 'L'},

            {"IDS_PFA_VALUES_BUTTON", "Valori"}, //$NON-NLS-1$
            {"IDK_PFA_VALUES_BUTTON_KEY", (int) 'V'},
            {"IDS_PFA_MOVE_LEFT_BUTTON", "Sposta a sinistra"}, //$NON-NLS-1$
            {"IDK_PFA_MOVE_LEFT_BUTTON_KEY", (int) 'F'},
            {"IDS_PFA_MOVE_RIGHT_BUTTON", "Sposta a destra"}, //$NON-NLS-1$
            {"IDK_PFA_MOVE_RIGHT_BUTTON_KEY", (int) 'R'},
            {"IDS_PFA_REFRESH_STRATA_BUTTON", "Ridisegna gli strati"}, //$NON-NLS-1$
            {"IDK_PFA_REFRESH_STRATA_BUTTON_KEY", (int) 'E'},

            {"IDS_PFA_EXCLUDE_COLON", "Escludi:"}, //$NON-NLS-1$
            {"IDK_PFA_EXCLUDE_COLON_KEY", (int) 'X'},

            //warning
            {"ERR_PFA_ROW_INCOMPLETE_WARN_MSG", "Una o più righe sono incomplete. Scartare le righe incomplete? "}, //$NON-NLS-1$
            {"ERR_PFA_INCLUSION_PROP_WARN_MSG", "Le probabilità di inclusione devono essere comprese tra 0 e 1."}, //$NON-NLS-1$
            {"ERR_PFA_DUPLICATE_ROWS_WARN_MSG", "In una o più righe sono presenti categorie identiche. Scartare i duplicati?"}, //$NON-NLS-1$
            {"ERR_PFA_DEFINE_DIALOG_WARN_MSG", "Le dimensioni specificate nella griglia Dimensioni non uguali verranno scartate. Rimuovere le variabili?"}, //$NON-NLS-1$
            {"ERR_PFA_UNEQUAL_SIZES_WARN_MSG", "Scartare le dimensioni definite nella finestra di dialogo Dimensioni non uguali?"}, //$NON-NLS-1$
            {"ERR_PFA_DEFINE_DIALOG_CANCEL_WARN_MSG", "Le modifiche verranno scartate. Annullare?"}, //$NON-NLS-1$
            {"ERR_PFA_DEFINE_DIALOG_SIZE_WARN_MSG", "Nella griglia è possibile inserire un massimo di cinque variabili."}, //$NON-NLS-1$

            //Summary
            {"IDS_PFA_SUMMARY", "Riepilogo"}, //$NON-NLS-1$
            {"IDS_PFA_SUMMARY_PAGE_TITLE_LABEL", "Stadio 1: Riepilogo piano"}, //$NON-NLS-1$
            {"IDS_PFA_SUMMARY_IF_WR_METHOD_FIRST_LABEL", "In questo pannello è disponibile un riepilogo del piano impostato. La fase successiva sarà il pannello Completamento."}, //$NON-NLS-1$
            {"IDS_PFA_SUMMARY_FIRST_LABEL", "In questo pannello è disponibile un riepilogo del piano impostato. È possibile aggiungere un altro stadio al piano."}, //$NON-NLS-1$
            {"IDS_PFA_SUMMARY_IF_NEXT_STAGE_FIRST_LABEL", "In questo pannello è disponibile un riepilogo del piano impostato. È possibile visualizzare lo stadio successivo del piano."}, //$NON-NLS-1$
            {"IDS_PFA_SUMMARY_SECOND_LABEL", "Se si sceglie di non aggiungere uno stadio, il pannello successivo sarà il pannello Completamento."}, //$NON-NLS-1$

            {"IDS_PFA_FILE_COLON", "File:"}, //$NON-NLS-1$
            {"IDK_PFA_FILE_COLON_KEY", (int) 'F'},
            {"IDS_PFA_SUMMARY_LABEL", "Riepilogo:"}, //$NON-NLS-1$
            {"IDK_PFA_SUMMARY_LABEL_KEY", (int) 'S'},

            {"IDS_PFA_ADD_STAGE2_QUESTION", "Aggiungere lo stadio 2?"}, //$NON-NLS-1$
            {"IDS_PFA_YES_ADD_STAGE2", "Sì, aggiungi stadio 2 adesso"}, //$NON-NLS-1$
            {"IDK_PFA_YES_ADD_STAGE2_KEY", (int) 'Y'},
            {"IDS_PFA_DO_NOT_ADD_STAGE2", "No, non aggiungere un altro stadio adesso"}, //$NON-NLS-1$
            {"IDK_PFA_DO_NOT_ADD_STAGE2_KEY", (int) 'O'},

            {"IDS_PFA_ADD_STAGE3_QUESTION", "Si desidera aggiungere lo stadio 3?"}, //$NON-NLS-1$
            {"IDS_PFA_YES_ADD_STAGE3", "Sì, aggiungere lo stadio 3 adesso"}, //$NON-NLS-1$
            {"IDK_PFA_YES_ADD_STAGE3_KEY", (int) 'Y'},

            {"IDS_PFA_VIEW_STAGE2_QUESTION", "Visualizzare lo stadio 2?"}, //$NON-NLS-1$
            {"IDS_PFA_VIEW_STAGE3_QUESTION", "Si desidera visualizzare lo stadio 3 adesso?"}, //$NON-NLS-1$

            {"IDS_PFA_YES", "Sì"}, //$NON-NLS-1$
            {"IDS_PFA_NO", "No"}, //$NON-NLS-1$
            {"IDS_PFA_VARIES_BY_STRATUM", "(Varia in base allo strato)"}, //$NON-NLS-1$
            {"IDS_PFA_READ_FROM", "Leggi da "}, //$NON-NLS-1$
            {"IDS_PFA_NONE", "(Nessuno)"}, //$NON-NLS-1$

            {"IDS_PFA_SUMMARY_STAGE_TWO_WANT_TO VIEW_STAGE_THREE", "Si desidera visualizzare lo stadio 3 adesso?"}, //$NON-NLS-1$

            {"IDS_PFA_ANOTHER_STAGE", "Scegliere questa opzione se il campione contiene un altro stadio."}, //$NON-NLS-1$
            {"IDS_PFA_LAST_STAGE", "Scegliere questa opzione se questo è l'ultimo stadio del campione."}, //$NON-NLS-1$

            //plan summary
            {"IDS_PFA_PLAN_SUMMARY", "Riepilogo del piano"}, //$NON-NLS-1$
            {"IDS_PFA_PLAN_SUMMARY_TITLE", "Riepilogo del piano"}, //$NON-NLS-1$
            {"IDS_PFA_PLAN_SUMMARY_FIRST_LABEL", "In questo pannello è disponibile un riepilogo del piano. È possibile eliminare stadi prima di procedere."}, //$NON-NLS-1$

            {"IDS_PFA_SUMMARY_COLON", "Riepilogo:"}, //$NON-NLS-1$
            {"IDK_PFA_SUMMARY_COLON_KEY", (int) 'S'},
            {"IDS_PFA_REMOVE_STAGES", "Rimuovi gli stadi dal piano:"}, //$NON-NLS-1$
            {"IDK_PFA_REMOVE_STAGES_KEY", (int) 'R'},
            {"IDS_PFA_STAGES_COLON", "Stadi:"}, //$NON-NLS-1$
            {"IDK_PFA_STAGES_COLON_KEY", (int) 'G'},

            {"IDS_PFA_TABLE_COLUMN1", "Stadio"}, //$NON-NLS-1$
            {"IDS_PFA_TABLE_COLUMN2", "Etichetta"}, //$NON-NLS-1$
            {"IDS_PFA_TABLE_COLUMN3", "Strati"}, //$NON-NLS-1$
            {"IDS_PFA_TABLE_COLUMN4", "Cluster"}, //$NON-NLS-1$
            {"IDS_PFA_TABLE_COLUMN5", "Pesi"}, //$NON-NLS-1$
            {"IDS_PFA_TABLE_COLUMN6", "Dimensione"}, //$NON-NLS-1$
            {"IDS_PFA_TABLE_COLUMN7", "Metodo"}, //$NON-NLS-1$

            //completion
            {"IDS_PFA_COMPLETION", "Completamento"}, //$NON-NLS-1$
            {"IDS_PFA_COMPLETION_PAGE_TITLE_LABEL", "Completamento della procedura guidata dell'analisi"}, //$NON-NLS-1$
            {"IDS_PFA_COMPLETION_PAGE_FIRST_LABEL", "Sono state fornite tutte le informazioni necessarie per creare un piano."}, //$NON-NLS-1$
            {"IDS_PFA_COMPLETION_PAGE_SECOND_LABEL", "Per analizzare i dati, è possibile utilizzare il file del piano in qualsiasi procedura di analisi Campioni complessi."}, //$NON-NLS-1$
            {"IDS_PFA_COMPLETION_QUESTION_LABEL", "Come si desidera procedere?"}, //$NON-NLS-1$

            {"IDS_PFA_EDIT_AVOID_FIRST_LABEL", "Per impedire che vengano apportate modifiche involontarie agli stadi esistenti, si consiglia di salvare"}, //$NON-NLS-1$
            {"IDS_PFA_EDIT_AVOID_SECOND_LABEL", "le specifiche in un nuovo file. Dove si desidera scrivere le modifiche?"}, //$NON-NLS-1$
            {"IDS_PFA_EDIT_NEW_PLAN_FILE", "Nuovo file del piano"}, //$NON-NLS-1$
            {"IDK_PFA_EDIT_NEW_PLAN_FILE_KEY", (int) 'W'},
            {"IDS_PFA_EDIT_EXISTING_PLAN", "File del piano esistente"}, //$NON-NLS-1$
            {"IDK_PFA_EDIT_EXISTING_PLAN_KEY", (int) 'E'},

            {"IDS_PFA_SAVE_DESIGN", "Salva le specifiche in un file del piano"}, //$NON-NLS-1$
            {"IDK_PFA_SAVE_DESIGN_KEY", (int) 'S'},
            {"IDS_PFA_PASTE_SYNTAX", "Incolla la sintassi della procedura guidata in una finestra della sintassi"}, //$NON-NLS-1$
            {"IDK_PFA_PASTE_SYNTAX_KEY", (int) 'P'},

            {"IDS_PFA_FINISH_LABEL", "Per chiudere la procedura guidata, fare clic su Fine."}, //$NON-NLS-1$
            {"IDS_PFA_FINISH_LABEL_MAC", "Per chiudere la procedura guidata, fare clic su Fine."}, //$NON-NLS-1$

            //images
            {"IDS_PREPARE_FOR_ANALYSIS_IMAGE", "welcome_aw.png"}, //$NON-NLS-1$
            {"IDS_PFA_DEFAULT_IMAGE_URL", "lightarrow.png"}, //$NON-NLS-1$
            {"IDS_PFA_SELECTED_IMAGE_URL", "redarrow.png"}, //$NON-NLS-1$
            {"IDS_PFA_EMPTY_IMAGE_URL", "blank_transparent.png"}, //$NON-NLS-1$
            {"IDS_PFA_INCOMPLETE_IMAGE_URL", "warning.png"}, //$NON-NLS-1$
            {"IDS_PFA_INCOMPLETE_IMAGE_LABEL", " = sezione incompleta"}, //$NON-NLS-1$

            //error
            {"ERR_PFA_CLUST_VAR_NECESSORY", "Impossibile aggiungere o visualizzare un altro stadio senza definire una variabile cluster per lo stadio."}, //$NON-NLS-1$
            {"ERR_PFA_STAGE1_CLUST_VAR_NECESSORY", "È necessario definire una variabile cluster nello stadio 1 prima di aggiungere un altro stadio."}, //$NON-NLS-1$
            {"ERR_PFA_STAGE2_CLUST_VAR_NECESSORY", "È necessario definire una variabile cluster nello stadio 2 prima di aggiungere un altro stadio."}, //$NON-NLS-1$
            {"ERR_PFA_REMOVE_ALL_STAGES_AFTER_CURR_STAGE", "Non possono esistere stadi successivi se non vengono selezionate variabili cluster per lo stadio corrente. Rimuovere tutti gli stadi successivi allo stadio corrente?"}, //$NON-NLS-1$

            {"ERR_PFA_WR_METHOD_SELECTED", "Gli stadi successivi verranno scartati se viene selezionato il campionamento con sostituzione (WR). Scartare tutti gli stadi successivi?"}, //$NON-NLS-1$
            {"ERR_PFA_STAGE2_DISCARD_STAGE", "Lo stadio 2 non è completo. Scartare lo stadio?"}, //$NON-NLS-1$
            {"ERR_PFA_STAGE3_DISCARD_STAGE", "Lo stadio 3 non è completo. Scartare lo stadio?"}, //$NON-NLS-1$
            {"ERR_PFA_CLOSE_WIZARD", "Le modifiche verranno scartate. Chiudere la procedura guidata?"}, //$NON-NLS-1$
            {"ERR_PFA_UNEQUAL_WOR_CANNOT_BE_USED", "Una stima delle probabilità non uguali senza sostituzione (WOR) è disponibile solo se è definita una variabile cluster. Utilizzare invece la stima con sostituzione (WR)?"}, //$NON-NLS-1$
            {"ERR_PFA_SURE_TO_DELETE_THE_STAGE", "Non è possibile recuperare gli stadi eliminati. Eliminare gli stadi?"}, //$NON-NLS-1$

            {"ERR_PFA_VALUE_MUST_BE_GREATER_THAN_ZERO", "Il valore deve essere maggiore di zero."}, //$NON-NLS-1$
            {"ERR_PFA_INT_MUST_NOT_EXCEED_WARNING", "Il valore non deve essere maggiore di {0}."}, //$NON-NLS-1$
            {"ERR_PFA_ERR_INCLUSION_PROBABILITIES_LIMIT", "Le probabilità di inclusione devono essere comprese tra 0 e 1."}, //$NON-NLS-1$

            {"ERR_PFA_PLAN_FILE_NOT_FOUND", "File del piano non trovato:\n%s\n"}, //$NON-NLS-1$
            {"ERR_PFA_PLAN_FILE_READ_ONLY", "Il file del piano è di sola lettura:\n%s\n"}, //$NON-NLS-1$
            {"ERR_PFA_PLAN_VARIABLES_DO_NOT_MATCH", "Le variabili del piano seguenti non esistono nel file di dati di lavoro: %s.\nVerificare che sia stato specificato il file del piano corretto."}, //$NON-NLS-1$
            {"ERR_PFA_PLAN_DOES_NOT_CONTAIN_ANALYSIS_PLAN", "Il file del piano non contiene specifiche per l'analisi. Verificare che sia stato specificato il file corretto."}, //$NON-NLS-1$

            // Svg Grid Menu Items with mnemonics
            {"IDS_CS_DEFINE_CUT", "Taglia"},
            {"IDS_CS_DEFINE_CUT_KEY", (int) 'T'},
            {"IDS_CS_DEFINE_COPY", "Copia"},
            {"IDS_CS_DEFINE_COPY_KEY", (int) 'C'},
            {"IDS_CS_DEFINE_PASTE", "Incolla"},
            {"IDS_CS_DEFINE_PASTE_KEY", (int) 'P'},
            {"IDS_CS_DEFINE_DELETE", "Elimina"},
            {"IDS_CS_DEFINE_DELETE_KEY", (int) 'L'},
            {"IDS_CS_DEFINE_UNDO", "Annulla"},
            {"IDS_CS_DEFINE_UNDO_KEY", (int) 'U'},
            {"IDS_CS_DEFINE_REDO", "Ripeti"},
            {"IDS_CS_DEFINE_REDO_KEY", (int) 'R'},
            {"IDS_CS_DEFINE_UNDO_PASTE", "Annulla Incolla."},
            {"IDS_CS_DEFINE_UNDO_PASTE_KEY", (int) 'U'},
            {"IDS_CS_DEFINE_REDO_PASTE", "Ripeti Incolla."},
            {"IDS_CS_DEFINE_REDO_PASTE_KEY", (int) 'R'},
            {"IDS_CS_DEFINE_UNDO_CUT_DATA", "Annulla Taglia dati."},
            {"IDS_CS_DEFINE_UNDO_CUT_DATA_KEY", (int) 'U'},
            {"IDS_CS_DEFINE_REDO_CUT_DATA", "Ripeti Taglia dati."},
            {"IDS_CS_DEFINE_REDO_CUT_DATA_KEY", (int) 'R'},
            {"IDS_CS_DEFINE_UNDO_CLEAR_CELLS", "Annulla Cancella celle"},
            {"IDS_CS_DEFINE_UNDO_CLEAR_CELLS_KEY", (int) 'U'},
            {"IDS_CS_DEFINE_REDO_CLEAR_CELLS", "Ripeti Cancella celle"},
            {"IDS_CS_DEFINE_REDO_CLEAR_CELLS_KEY", (int) 'R'},
            {"IDS_CS_DEFINE_UNDO_INSERT_ROWS", "Annulla Inserisci righe"},
            {"IDS_CS_DEFINE_UNDO_INSERT_ROWS_KEY", (int) 'U'},
            {"IDS_CS_DEFINE_REDO_INSERT_ROWS", "Ripeti Inserisci righe"},
            {"IDS_CS_DEFINE_REDO_INSERT_ROWS_KEY", (int) 'R'},
            {"IDS_CS_DEFINE_SORT_BY", "Ordina per " },
            {"IDS_CS_DEFINE_ASCENDING", " Crescente" },
            {"IDS_CS_DEFINE_ASCENDING_KEY", (int) 'A' },
            {"IDS_CS_DEFINE_DSCENDING", " Decrescente" },
            {"IDS_CS_DEFINE_DSCENDING_KEY", (int) 'D' },
            {"IDS_CS_PERCENTAGE_S", " %s"},

            //Ordinal Regression
            {"IDS_CS_PLAN_ORDINAL_TITLE", "Piano campioni complessi per la regressione ordinale"},//$NON-NLS-1$
            {"IDS_CS_ORDINAL_COMMON_MAIN_DIALOG_TITLE", "Regressione ordinale campioni complessi"},//$NON-NLS-1$

            //Ordinal common panel
            {"IDS_ORDINAL_REGRESSION_REF_CAT_TITLE", "Regressione ordinale campioni complessi: Probabilità di risposta"}, //$NON-NLS-1$
            {"IDS_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_PROBABILITY_BUTTON", "Probabilità di risposta..."}, //$NON-NLS-1$
            {"IDK_COMPLEX_SAMPLES_COMMON_MAIN_DIALOG_PROBABILITY_BUTTON_KEY", (int)'N'},

            {"IDS_CS_ORDINAL_LOWEST_RADIO", "Accumula dal valore di variabile dipendente più basso al valore più alto"}, //$NON-NLS-1$
            {"IDK_CS_ORDINAL_LOWEST_RADIO_KEY", (int)'A'},
            {"IDS_CS_ORDINAL_HIGHEST_RADIO", "Accumula dal valore di variabile dipendente più alto al valore più basso"},    //$NON-NLS-1$
            {"IDK_CS_ORDINAL_HIGHEST_RADIO_KEY", (int)'C'},
            {"IDS_PROBABILITY_PANEL_TITLE", "Probabilità di risposta cumulative"}, //$NON-NLS-1$

            {"IDS_CS_ORDINAL_LINK_COMBO_VALUES", new String[]{"Logit", "Cauchit",
              "Log-log complementare", "Log-log negativa",  "Probit"}},//$NON-NLS-1$
            {"IDS_CS_ORDINAL_LINK_LABEL", "Funzione di collegamento:"}, //$NON-NLS-1$
            {"IDK_CS_ORDINAL_LINK_LABEL_KEY", (int)'L'},

            //Ordinal Statistics
            {"IDS_CS_PLAN_ORDINAL_SYNTAX_TITLE", "Regressione ordinale campioni complessi"}, //$NON-NLS-1$
            {"IDS_ORDINAL_REGRESSION_STATISTICS_TITLE", "Regressione ordinale campioni complessi: Statistiche"}, //$NON-NLS-1$
            {"IDS_CS_ORDINAL_STATISTICS_WALD_CHECKBOX", "Test di Wald delle pendenze uguali"}, //$NON-NLS-1$
            {"IDK_CS_ORDINAL_STATISTICS_WALD_CHECKBOX_KEY", (int)'W'},
            {"IDS_CS_ORDINAL_STATISTICS_PARAMETER_CHECKBOX", "Stime dei parametri per il modello generalizzato (pendenze non uguali)"}, //$NON-NLS-1$
            {"IDK_CS_ORDINAL_STATISTICS_PARAMETER_CHECKBOX_KEY", (int)'Z'},
            {"IDS_CS_ORDINAL_STATISTICS_GENERALIZED_CHECKBOX", "Covarianza delle stime dei parametri per il modello generalizzato (pendenze non uguali)"}, //$NON-NLS-1$
            {"IDK_CS_ORDINAL_STATISTICS_GENERALIZED_CHECKBOX_KEY", (int)'O'},
            {"IDS_CS_ORDINAL_STATISTICS_PARALLEL_PANEL_LABEL", "Linee parallele"}, //$NON-NLS-1$

            //options
            {"IDS_CS_ORDINAL_OPTIONS_TITLE", "Regressione ordinale campioni complessi: Opzioni"}, //$NON-NLS-1$
            {"IDS_CS_ORDINAL_OPTIONS_METHOD_PANEL", "Metodo di stima"}, //$NON-NLS-1$
            {"IDS_CS_ORDINAL_NEWTON_RADIO", "Newton-Raphson"}, //$NON-NLS-1$
            {"IDK_CS_ORDINAL_NEWTON_RADIO_KEY", (int)'W'},
            {"IDS_CS_ORDINAL_FISHER_RADIO", "Calcolo del punteggio di Fisher"}, //$NON-NLS-1$
            {"IDK_CS_ORDINAL_FISHER_RADIO_KEY", (int)'F'},
            {"IDS_CS_ORDINAL_NEW_FISHER_RADIO", "Calcolo del punteggio di Fisher, quindi Newton-Raphson"}, //$NON-NLS-1$
            {"IDK_CS_ORDINAL_NEW_FISHER_RADIO_KEY", (int)'G'},
            {"IDS_CS_ORDINAL_MAX_ITERATION_LABEL", "Numero massimo di iterazioni prima dello scambio:"}, //$NON-NLS-1$
            {"IDK_CS_ORDINAL_MAX_ITERATION_LABEL_KEY", (int)'B'},
            {"IDS_CS_ORDINAL_OPTIONS_CONFI_EMPTY_FIELD_ERROR", "Immettere un valore di almeno 50 e di meno di 100."},//$NON-NLS-1$
            {"ERR_CS_ORDINAL_OPTIONS_EMPTY_FIELD_ERROR1", "   Immettere un valore."},//$NON-NLS-1$
            {"ERR_CS_ORDINAL_OPTIONS_EMPTY_FIELD_ERROR2", "   Immettere un intero positivo"}, //$NON-NLS-1$
            {"IDS_CS_ORDINAL_OPTIONS_ESTIMATION_CRITERIA_PANEL", "Criteri di stima"}, //$NON-NLS-1$

            {"IDS_CS_ORDINAL_OPTIONS_TEXT_FIELD0", "ValorePrevisto"}, //$NON-NLS-1$
            {"IDS_CS_ORDINAL_OPTIONS_TEXT_FIELD1", "PredictedValueProbability"}, //$NON-NLS-1$
            {"IDS_CS_ORDINAL_OPTIONS_TEXT_FIELD2", "ObservedValueProbability"}, //$NON-NLS-1$
            {"IDS_CS_ORDINAL_OPTIONS_TEXT_FIELD3", "ProbabilitàCumulativa"}, //$NON-NLS-1$
            {"IDS_CS_ORDINAL_OPTIONS_TEXT_FIELD4", "ProbabilitàPrevista"}, //$NON-NLS-1$

            //save panel
            {"IDS_CS_ORDINAL_SAVE_DIALOG_TITLE", "Regressione ordinale campioni complessi: Salva"}, //$NON-NLS-1$

            {"IDS_CS_ORDINAL_SAVE_CHECK0", "Categoria prevista"}, //$NON-NLS-1$
            {"IDK_CS_ORDINAL_SAVE_CHECK0_KEY", (int)'P'},
            {"IDS_CS_ORDINAL_SAVE_CHECK1", "Probabilità della categoria prevista"}, //$NON-NLS-1$
            {"IDK_CS_ORDINAL_SAVE_CHECK1_KEY", (int)'Y'},
            {"IDS_CS_ORDINAL_SAVE_CHECK2", "Probabilità della categoria osservata"}, //$NON-NLS-1$
            {"IDK_CS_ORDINAL_SAVE_CHECK2_KEY", (int)'B'},
            {"IDS_CS_ORDINAL_SAVE_CHECK3", "Probabilità cumulative (una variabile per categoria)"}, //$NON-NLS-1$
            {"IDK_CS_ORDINAL_SAVE_CHECK3_KEY", (int)'U'},
            {"IDS_CS_ORDINAL_SAVE_CHECK4", "Probabilità previste (una variabile per categoria)"}, //$NON-NLS-1$
            {"IDK_CS_ORDINAL_SAVE_CHECK4_KEY", (int)'G'},

            {"IDS_CS_ORDINAL_SAVE_NAME_LABEL1", "Nome:"}, //$NON-NLS-1$
            {"IDK_CS_ORDINAL_SAVE_NAME_LABEL1_KEY", (int)'A'},
            {"IDS_CS_ORDINAL_SAVE_NAME_LABEL2", "Nome:"}, //$NON-NLS-1$
            {"IDK_CS_ORDINAL_SAVE_NAME_LABEL2_KEY", (int)'E'},
            {"IDS_CS_ORDINAL_SAVE_NAME_LABEL3", "Nome:"}, //$NON-NLS-1$
            {"IDK_CS_ORDINAL_SAVE_NAME_LABEL3_KEY", (int)'M'},

            {"IDS_CS_ORDINAL_SAVE_ROOT_LABEL1", "Nome root:"}, //$NON-NLS-1$
            {"IDK_CS_ORDINAL_SAVE_ROOT_LABEL1_KEY", (int)'N'},
            {"IDS_CS_ORDINAL_SAVE_ROOT_LABEL2", "Nome root:"}, //$NON-NLS-1$
            {"IDK_CS_ORDINAL_SAVE_ROOT_LABEL2_KEY", (int)'O'},

            {"IDS_CS_ORDINAL_SAVE_REPLACE_CHECK", "Sostituisci variabili esistenti che hanno lo stesso nome o nome root"}, //$NON-NLS-1$
            {"IDK_CS_ORDINAL_SAVE_REPLACE_CHECK_KEY", (int)'H'},
            {"IDS_CS_ORDINAL_SAVE_EXPORT_MODEL_CHECK", "Esporta il modello come dati"}, //$NON-NLS-1$
            {"IDK_CS_ORDINAL_SAVE_EXPORT_MODEL_CHECK_KEY", (int)'S'},
            {"IDS_CS_ORDINAL_SAVE_EXPORT_XML_CHECK", "Esporta il modello come XML"}, //$NON-NLS-1$
            {"IDK_CS_ORDINAL_SAVE_EXPORT_XML_CHECK_KEY", (int)'L'},

            {"IDS_CS_ORDINAL_SAVE_CREATE_DATA_RADIO", "Crea nuovo dataset"}, //$NON-NLS-1$
            {"IDK_CS_ORDINAL_SAVE_CREATE_DATA_RADIO_KEY", (int)'C'},
            {"IDS_CS_ORDINAL_SAVE_WRITE_DATA_RADIO", "Scrivi nuovo file di dati"}, //$NON-NLS-1$
            {"IDK_CS_ORDINAL_SAVE_WRITE_DATA_RADIO_KEY", (int)'W'},
            {"IDS_CS_ORDINAL_SAVE_COVARIANCE_RADIO", "Stime dei parametri e matrice di covarianza"}, //$NON-NLS-1$
            {"IDK_CS_ORDINAL_SAVE_COVARIANCE_RADIO_KEY", (int)'R'},
            {"IDS_CS_ORDINAL_SAVE_CORRELATION_RADIO", "Stime dei parametri e matrice di correlazione"}, //$NON-NLS-1$
            {"IDK_CS_ORDINAL_SAVE_CORRELATION_RADIO_KEY", (int)'X'},
            {"IDS_CS_ORDINAL_SAVE_XML_COVARIANCE_RADIO", "Stime dei parametri e matrice di covarianza"}, //$NON-NLS-1$
            {"IDK_CS_ORDINAL_SAVE_XML_COVARIANCE_RADIO_KEY", (int)'V'},
            {"IDS_CS_ORDINAL_SAVE_PARAMETER_ONLY_RADIO", "Solo stime dei parametri"}, //$NON-NLS-1$
            {"IDK_CS_ORDINAL_SAVE_PARAMETER_ONLY_RADIO_KEY", (int)'T'},

            {"IDS_CS_ORDINAL_SAVE_DATA_NAME_LABEL", "Nome del dataset:"}, //$NON-NLS-1$
            {"IDK_CS_ORDINAL_SAVE_DATA_NAME_LABEL_KEY", (int)'D'},

            {"IDS_CS_ORDINAL_SAVE_DATASET_FILE_BUTTON", "File..."}, //$NON-NLS-1$
            {"IDK_CS_ORDINAL_SAVE_DATASET_FILE_BUTTON_KEY", (int)'F'},
            {"IDS_CS_ORDINAL_SAVE_XML_FILE_BUTTON", "File..."}, //$NON-NLS-1$
            {"IDK_CS_ORDINAL_SAVE_XML_FILE_BUTTON_KEY", (int)'I'},

            {"IDS_EXPORT_MODEL_PANEL_TITLE", "Esporta modello"}, //$NON-NLS-1$

            {"IDS_CS_ORDINAL_FILE_EXTENSION", ".sav"}, //$NON-NLS-1$
            {"IDS_CS_ORDINAL_FILTER_NAME_TYPE", "SPSS Statistics (*.sav)"}, //$NON-NLS-1$
            {"IDS_CS_ORDINAL_FILE_DIALOG_TITLE", "Specifica file di dati SPSS Statistics"}, //$NON-NLS-1$

            {"IDS_CS_ORDINAL_XML_FILE_EXTENSION", ".xml"}, //$NON-NLS-1$
            {"IDS_CS_ORDINAL_XML_FILTER_NAME_TYPE", "Extensible Markup Language(*.xml)"}, //$NON-NLS-1$
            {"IDS_CS_ORDINAL_XML_FILE_DIALOG_TITLE", "Specifica file del modello"}, //$NON-NLS-1$

            {"ERR_CS_ORDINAL_DUPLICATE_FIELD_VALUE_ERROR", "Il nome della variabile è un nome già esistente"}, //$NON-NLS-1$
            {"ERR_CS_ORDINAL_SAVE_FILE_FILED_EMPTY_ERROR", "Specificare un file."}, //$NON-NLS-1$
            {"ERR_CS_ORDINAL_SAVE_FILE_ALREADY_EXISTS", "Il file %s esiste già.\nSostituirlo?"}, //$NON-NLS-1$

            {"IDS_CS_ORDINAL_SOURCE_VAR_DUPLICATE_TITLE", "Regressione ordinale campioni complessi"}, //$NON-NLS-1$
            {"ERR_CS_ORDINAL_SAVE_SRC_VAR_DUPLICATE_ERROR", "Verranno sostituite le seguenti variabili:"}, //$NON-NLS-1$

            //CS_ORDINAL_ODDS_RATIOS
            {"IDS_CS_ORDINAL_ODDS_RATIOS_TITLE", "Regressione ordinale campioni complessi: Odds ratio"},//$NON-NLS-1$
            {"IDS_CS_ORDINAL_ODD_RATIOS_FACTOR_TABLE_TITLE", "Odds ratio cumulativi per livelli di comparazione dei fattori:"}, //$NON-NLS-1$
            {"IDK_CS_ORDINAL_ODD_RATIOS_FACTOR_TABLE_TITLE_KEY", (int)'O'},
            {"IDS_CS_ORDINAL_ODD_RATIOS_COVARIATE_TABLE_TITLE", "Odds ratio cumulativi per modifica nei valori delle covariate:"}, //$NON-NLS-1$
            {"IDK_CS_ORDINAL_ODD_RATIOS_COVARIATE_TABLE_TITLE_KEY", (int)'R'},
            {"IDS_CS_ORDINAL_ODD_RATIOS_GENERAL_LEVEL_COMMENT", "Viene prodotta una serie di odds ratio cumulativi per ogni variabile nelle griglie Odds Ratio. Per ogni serie, tutti gli altri fattori del modello sono valutati ai loro livelli più alti; tutte le altre covariate sono valutate alle loro medie."}, //$NON-NLS-1$

            {"IDS_CS_ORDINAL_HYPO_TEXT_TITLE", "Regressione ordinale campioni complessi: Test sull'ipotesi"},//$NON-NLS-1$
            {"IDS_CS_ORDINAL_RESPONSE_PROBABILITY_TITLE", "Regressione ordinale campioni complessi: Probabilità di risposta"},//$NON-NLS-1$
            {"IDS_CS_ORDINAL_MODEL_TITLE", "Regressione ordinale campioni complessi: Modello"},//$NON-NLS-1$

            {"IDS_CS_COXREG_MAIN_TITLE", "Regressione di Cox di campioni complessi"},//$NON-NLS-1$

            //Main Tabs
            {"IDS_CSCOX_TIME_EVENT_TAB", "Ora ed evento"},//$NON-NLS-1$
            {"IDS_CSCOX_PREDICTORS_TAB", "Predittori"},//$NON-NLS-1$
            {"IDS_CSCOX_SUBGROUPS_TAB", "Sottogruppi"},//$NON-NLS-1$
            {"IDS_CSCOX_MODEL_TAB", "Modello"},//$NON-NLS-1$
            {"IDS_CSCOX_PLOTS_TAB", "Grafici"},//$NON-NLS-1$
            {"IDS_CSCOX_HTESTS_TAB", "Test sull'ipotesi"},//$NON-NLS-1$
            {"IDS_CSCOX_EXPORT_TAB", "Esporta"},//$NON-NLS-1$
            {"IDS_CSCOX_OPTIONS_TAB", "Opzioni"},//$NON-NLS-1$

            //Buttons
            {"IDS_CSCOX_RESET_BUTTON_LABELS", new String[] {//label arrays
              "Tutte le schede", "Scheda corrente", "Annulla" //$NON-NLS-1$
             }
            },
            {"ERR_CSCOX_RESET_WARNING", "Reimpostare tutte le schede della finestra o solo la scheda corrente?"}, //$NON-NLS-1$

            //Statistics
            {"IDS_CSCOX_STAT_EVENT_CHECK", "Riepilogo su eventi e censura"},//$NON-NLS-1$
            {"IDK_CSCOX_STAT_EVENT_CHECK_KEY", (int)'Y'},
            {"IDS_CSCOX_STAT_RISKSET_CHECK", "Rischio impostato all'ora dell'evento"},//$NON-NLS-1$
            {"IDK_CSCOX_STAT_RISKSET_CHECK_KEY", (int)'K'},
            {"IDS_CSCOX_STAT_PROPHAZ_CHECK", "Test dei rischi proporzionali"},//$NON-NLS-1$
            {"IDK_CSCOX_STAT_PROPHAZ_CHECK_KEY", (int)'Z'},
            {"IDS_CSCOX_STAT_BASELINE_CHECK", "Funzioni di sopravvivenza di baseline e di rischio cumulativo"},//$NON-NLS-1$
            {"IDK_CSCOX_STAT_BASELINE_CHECK_KEY", (int)'B'},
            {"IDS_CSCOX_STAT_MODEL_LABEL", "Ipotesi di modello"},//$NON-NLS-1$
            {"IDS_CSCOX_STAT_PARESTIM_CHECK", "Stime dei parametri per il modello alternativo"},//$NON-NLS-1$
            {"IDK_CSCOX_STAT_PARESTIM_CHECK_KEY", (int)'M'},
            {"IDS_CSCOX_STAT_COVMATRIX_CHECK", "Matrice di covarianza per modello alternativo"},//$NON-NLS-1$
            {"IDK_CSCOX_STAT_COVMATRIX_CHECK_KEY", (int)'L'},
            {"IDS_CSCOX_STAT_TIMEFUNC_COMBO", new String[] {"Kaplan-Meier",
              "Identità", "Log", "Classificazione"}
            },
            {"IDS_CSCOX_STAT_TIMEFUNC_LABEL", "Funzione ora:"},//$NON-NLS-1$
            {"IDK_CSCOX_STAT_TIMEFUNC_LABEL_KEY", (int)'U'},

            //Plots
            {"IDS_CSCOX_PLOT_SURV_CHECK", "Funzione di sopravvivenza"},//$NON-NLS-1$
            {"IDK_CSCOX_PLOT_SURV_CHECK_KEY", (int)'S'},
            {"IDS_CSCOX_PLOT_HAZ_CHECK", "Funzione di rischio"},//$NON-NLS-1$
            {"IDK_CSCOX_PLOT_HAZ_CHECK_KEY", (int)'H'},
            {"IDS_CSCOX_PLOT_LGM_CHECK", "Log meno log della funzione di sopravvivenza"},//$NON-NLS-1$
            {"IDK_CSCOX_PLOT_LGM_CHECK_KEY", (int)'L'},
            {"IDS_CSCOX_PLOT_ONE_CHECK", "Funzione di sopravvivenza meno uno"},//$NON-NLS-1$
            {"IDK_CSCOX_PLOT_ONE_CHECK_KEY", (int)'O'},
            {"IDS_CSCOX_PLOT_DISP_CHECK", "Visualizza gli intervalli di confidenza nei grafici selezionati"},//$NON-NLS-1$
            {"IDK_CSCOX_PLOT_DISP_CHECK_KEY", (int)'D'},
            {"IDS_CSCOX_PLOT_FACTORS", "Traccia fattori a:"},//$NON-NLS-1$
            {"IDK_CSCOX_PLOT_FACTORS_KEY", (int)'F'},
            {"IDS_CSCOX_PLOT_COVARS", "Traccia covariate a:"},//$NON-NLS-1$
            {"IDK_CSCOX_PLOT_COVARS_KEY", (int)'C'},

            //Note
            {"IDS_CSCOX_PLOT_NOTE", "Per impostazione predefinita, le covariate del modello vengono valutate alle medie corrispondenti e i fattori del modello vengono valutati ai livelli più alti. È possibile modificare il valore di valutazione di qualsiasi predittore di modello e tracciare linee separate per ogni livello di una variabile fattore."},//$NON-NLS-1$

            //Table Header
            {"IDS_CSCOX_PLOT_LEVEL", "Livello"},//$NON-NLS-1$
            {"IDS_CSCOX_PLOT_LINES", "Linee separate"},//$NON-NLS-1$
            {"IDS_CSCOX_PLOT_VALUE", "Valore"},//$NON-NLS-1$
            {"IDS_CSCOX_PLOT_HLVL", "(Livello più alto)"},//$NON-NLS-1$
            {"IDS_CSCOX_PLOT_MEAN", "(Media)"},//$NON-NLS-1$

            //Text Field
            {"IDS_CSCOX_PLOT_VAL_ERR", "Il valore non corrisponde al tipo o formato della variabile."},//$NON-NLS-1$

            //Export

            {"IDS_CSCOX_EXPORT_MODEL_CHECK", "Esporta modello come dati SPSS Statistics"},//$NON-NLS-1$
            {"IDK_CSCOX_EXPORT_MODEL_CHECK_KEY", (int)'D'},
            {"IDS_CSCOX_EXPORT_NEWDS_MOD_RADIO", "Nuovo dataset"},//$NON-NLS-1$
            {"IDK_CSCOX_EXPORT_NEWDS_MOD_RADIO_KEY", (int)'W'},
            {"IDS_CSCOX_EXPORT_EXFILE_MOD_RADIO", "File esterno"},//$NON-NLS-1$
            {"IDK_CSCOX_EXPORT_EXFILE_MOD_RADIO_KEY", (int)'X'},
            {"IDS_CSCOX_EXPORT_NAME_MOD_LABEL", "Nome:"},//$NON-NLS-1$
            {"IDK_CSCOX_EXPORT_NAME_MOD_LABEL_KEY", (int)'N'},

            {"IDS_CSCOX_EXPORT_FUNC_CHECK", "Esporta funzione di sopravvivenza come dati SPSS Statistics"},//$NON-NLS-1$
            {"IDK_CSCOX_EXPORT_FUNC_CHECK_KEY", (int)'S'},
            {"IDS_CSCOX_EXPORT_NEWDS_FUNC_RADIO", "Nuovo dataset"},//$NON-NLS-1$
            {"IDK_CSCOX_EXPORT_NEWDS_FUNC_RADIO_KEY", (int)'E'},
            {"IDS_CSCOX_EXPORT_EXFILE_FUNC_RADIO", "File esterno"},//$NON-NLS-1$
            {"IDK_CSCOX_EXPORT_EXFILE_FUNC_RADIO_KEY", (int)'R'},
            {"IDS_CSCOX_EXPORT_NAME_FUNC_LABEL", "Nome:"},//$NON-NLS-1$
            {"IDK_CSCOX_EXPORT_NAME_FUNC_LABEL_KEY", (int)'A'},
            {"IDS_CSCOX_EXPORT_FILE_FUNC_BUT", "File..."},//$NON-NLS-1$
            {"IDK_CSCOX_EXPORT_FILE_FUNC_BUT_KEY", (int)'L'},

            {"IDS_CSCOX_EXPORT_NOTE_LABEL", "La funzione di sopravvivenza viene valutata ai valori predittori specificati nella scheda Grafici."},//$NON-NLS-1$

            {"IDS_CSCOX_EXPORT_XML_CHECK", "Esporta il modello come XML"},//$NON-NLS-1$
            {"IDK_CSCOX_EXPORT_XML_CHECK_KEY", (int)'P'},
            {"IDS_CSCOX_EXPORT_FILE_XML_BUT", "File..."},//$NON-NLS-1$
            {"IDK_CSCOX_EXPORT_FILE_XML_BUT_KEY", (int)'I'},

            //Table Header
            {"IDS_CSCOX_EXPORT_DEST_LABEL", "Destinazione"},//$NON-NLS-1$
            {"IDS_CSCOX_EXPORT_CONTENTS_LABEL", "Contenuto"},//$NON-NLS-1$

            //Main Tile
            {"IDS_CSCOX_EXPORT_SAVE_TITLE", "Regressione di Cox di campioni complessi: Salva su file"},//$NON-NLS-1$

            //Errors
            {"ERR_CSCOX_EXPORT_DATASET_ERR", "Specificare un dataset."},//$NON-NLS-1$
            {"ERR_CSCOX_EXPORT_UNIQF_ERR", "I nomi dei file esterni devono essere univoci."},//$NON-NLS-1$
            {"ERR_CSCOX_EXPORT_UNIQD_ERR", "I nomi dei nuovi dataset devono essere univoci."},//$NON-NLS-1$

            //Predictors Tab
            {"IDS_CSCOX_PREDICTOR_TIME_VAR", "Predittori dipendenti dal tempo:"},//$NON-NLS-1$
            {"IDK_CSCOX_PREDICTOR_TIME_VAR_KEY", (int)'T'},

            {"IDS_CSCOX_PREDICTOR_BUTTON_NEW", "Nuovo..."},//$NON-NLS-1$
            {"IDS_CSCOX_PREDICTOR_BUTTON_EDIT", "Modifica..."},//$NON-NLS-1$
            {"IDS_CSCOX_PREDICTOR_BUTTON_DELETE", "Elimina"},//$NON-NLS-1$

            {"IDS_CSCOX_PREDICTOR_TDP_TITLE", "Regressione di Cox di campioni complessi: Definisci predittore dipendente dal tempo"},//$NON-NLS-1$
            {"IDS_CSCOX_PREDICTOR_TDP_NAME", "Nome:   "},//$NON-NLS-1$
            {"IDK_CSCOX_PREDICTOR_TDP_NAME_KEY", (int)'N'},

            {"IDS_CSCOX_PREDICTOR_TDP_NUMERIC_EXPR", "Espressione numerica:"},//$NON-NLS-1$
            {"IDK_CSCOX_PREDICTOR_TDP_NUMERIC_EXPR_KEY", (int)'E'},
            {"IDS_CSCOX_PREDICTOR_TDP_CALCULATOR_TITLE", "Operatori e numeri"},//$NON-NLS-1$
            {"IDS_CSCOX_PREDICTOR_TDP_FUNCTIONS_LIST", "Funzioni e variabili speciali"},//$NON-NLS-1$
            {"IDS_CSCOX_PREDICTOR_TDP_FUNCTION", "Funzione:"},//$NON-NLS-1$
            {"IDK_CSCOX_PREDICTOR_TDP_FUNCTION_KEY", (int)'F'},

            {"IDS_CSCOX_PREDICTOR_TDP_DESCRIPTION", "Descrizione:"},//$NON-NLS-1$
            {"IDK_CSCOX_PREDICTOR_TDP_DESCRIPTION_KEY", (int)'D'},
            {"IDS_CSCOX_PREDICTOR_TDP_DISPLAY", "Visualizza:"},//$NON-NLS-1$
            {"IDK_CSCOX_PREDICTOR_TDP_DISPLAY_KEY", (int)'P'},
            {"IDS_CSCOX_PREDICTOR_TDP_INSERT", "Inserisci"},//$NON-NLS-1$
            {"IDK_CSCOX_PREDICTOR_TDP_INSERT_KEY", (int)'I'},

            //Errors
            {"ERR_CSCOX_PREDICTOR_MESG1", "Eliminare predittori dipendenti dal tempo %d?"},//$NON-NLS-1$
            {"ERR_CSCOX_PREDICTOR_MESG2", "L'elenco accetta solo variabili numeriche."},//$NON-NLS-1$
            {"ERR_CSCOX_PREDICTOR_MESG3", "Non è possibile utilizzare variabili del piano di campionamento nel modello."},//$NON-NLS-1$

            //TDP
            {"ERR_CSCOX_TDP_MESG1", "Specificare un nome di variabile valido."},//$NON-NLS-1$
            {"ERR_CSCOX_TDP_MESG2", "Questo nome è utilizzato da un'altra variabile. Immettere un nome univoco."},//$NON-NLS-1$
            {"ERR_CSCOX_TDP_MESG3", "L'espressione deve utilizzare la variabile di tempo incorporata."},//$NON-NLS-1$

            //Sub Groups
            {"IDS_CSCOX_SBG_STRATA_NOTE", "Le funzioni separate di sopravvivenza e di rischio vengono calcolate per ogni strato."},//$NON-NLS-1$
            {"IDS_CSCOX_SBG_SUBPOP_NOTE", "Scegliere una variabile di sottopopolazione per limitare l'analisi a un gruppo particolare (sottopopolazione)."},//$NON-NLS-1$
            {"IDS_CSCOX_SBG_STRATA_TITLE", "Strati di baseline:"},//$NON-NLS-1$
            {"IDK_CSCOX_SBG_STRATA_TITLE_KEY", (int)'B'},

            {"IDS_CSCOX_SBG_SUBPOP_TITLE", "Variabile di sottopopolazione:"},//$NON-NLS-1$
            {"IDK_CSCOX_SBG_SUBPOP_TITLE_KEY", (int)'S'},

            //Errors
            {"ERR_CSCOX_SBG_PLAN_ERR", "Non è possibile utilizzare una variabile del piano di campionamento come variabile di stratificazione."},//$NON-NLS-1$

            //Time Event
            {"IDS_CSCOX_TIME_EVENT_SURVIVAL_TITLE", "Tempo di sopravvivenza"},//$NON-NLS-1$
            {"IDS_CSCOX_TIME_EVENT_START_INTERVALL_TITLE", "Inizio dell'intervallo (avvio del rischio)"},//$NON-NLS-1$
            {"IDS_CSCOX_TIME_EVENT_TIME_0", "Ora 0"},//$NON-NLS-1$
            {"IDK_CSCOX_TIME_EVENT_TIME_0_KEY", (int)'T'},

            {"IDS_CSCOX_TIME_EVENT_TIME_VARIES", "Varia con il soggetto"},//$NON-NLS-1$
            {"IDK_CSCOX_TIME_EVENT_TIME_VARIES_KEY", (int)'B'},

            {"IDS_CSCOX_TIME_EVENT_TIME_START_VAR", "Variabile iniziale:"},//$NON-NLS-1$
            {"IDK_CSCOX_TIME_EVENT_TIME_START_VAR_KEY", (int)'A'},
            {"IDS_CSCOX_TIME_EVENT_END_INTERVALL_TITLE", "Fine dell'intervallo"},//$NON-NLS-1$
            {"IDS_CSCOX_TIME_EVENT_TIME_END_VAR", "Variabile finale:"},//$NON-NLS-1$
            {"IDK_CSCOX_TIME_EVENT_TIME_END_VAR_KEY", (int)'E'},

            {"IDS_CSCOX_TIME_EVENT_EVENT_TITLE", "Evento"},//$NON-NLS-1$
            {"IDS_CSCOX_TIME_EVENT_STATUS_VAR", "Variabile di stato:"},//$NON-NLS-1$
            {"IDK_CSCOX_TIME_EVENT_STATUS_VAR_KEY", (int)'S'},
            {"IDS_CSCOX_TIME_EVENT_INFO", "Valori indicanti il verificarsi dell'evento:"},//$NON-NLS-1$
            {"IDS_CSCOX_TIME_EVENT_INFO_DEF_VALUE", "[nessuno]"},//$NON-NLS-1$

            {"IDS_CSCOX_TIME_EVENT_DEFINE", "Definisci evento..."},//$NON-NLS-1$
            {"IDK_CSCOX_TIME_EVENT_DEFINE_KEY", (int)'F'},
            {"IDS_CSCOX_TIME_EVENT_SUBJECT_ID", "Identificativo soggetto:"},//$NON-NLS-1$
            {"IDK_CSCOX_TIME_EVENT_SUBJECT_ID_KEY", (int)'I'},

            {"IDS_CSCOX_TIME_EVENT_INFO1", "Scegliere una variabile identificativo del soggetto se sono presenti più casi per soggetto."},//$NON-NLS-1$

            {"IDS_CSCOX_DEFINE_EVENT_TITLE", "Definisci evento"},//$NON-NLS-1$
            {"IDS_CSCOX_DEFINE_EVENT_PANEL_TITLE", "Valori indicanti il verificarsi dell'evento"},//$NON-NLS-1$

            {"ERR_CSCOX_TIME_EVENT_MESG1", "Selezionare una variabile di inizio intervallo."},//$NON-NLS-1$
            {"ERR_CSCOX_TIME_EVENT_MESG2", "L'elenco non accetta variabili di data. È possibile utilizzare la procedura guidata Data e ora per calcolare il tempo di sopravvivenza dalle variabili di data."},//$NON-NLS-1$
            {"ERR_CSCOX_TIME_EVENT_MESG3", "L'elenco accetta solo variabili numeriche."},//$NON-NLS-1$
            {"ERR_CSCOX_TIME_EVENT_MESG4", "L'elenco non accetta variabili del piano di campionamento."},//$NON-NLS-1$

            {"IDS_CSCOX_TIME_EVENT_ARRAY", new String [] {//label arrays
              "Procedura guidata Data e ora...", "Annulla" //$NON-NLS-1$
             }
            },

            {"IDS_CSCOX_DEFINE_EVENT_INDIVIDUAL_VALUE", "Valore(i) individuale(i)"},//$NON-NLS-1$
            {"IDK_CSCOX_DEFINE_EVENT_INDIVIDUAL_VALUE_KEY", (int)'I'},

            {"IDS_CSCOX_DEFINE_EVENT_SPECIFY_VALUE", "Specificare uno o più valori:"},//$NON-NLS-1$
            {"IDK_CSCOX_DEFINE_EVENT_SPECIFY_VALUE_KEY", (int)'S'},

            {"IDS_CSCOX_DEFINE_EVENT_RANGE_VALUE", "Intervallo di valori"},//$NON-NLS-1$
            {"IDK_CSCOX_DEFINE_EVENT_RANGE_VALUE_KEY", (int)'R'},

            {"IDS_CSCOX_DEFINE_EVENT_MIN", "Minimo:"},//$NON-NLS-1$
            {"IDK_CSCOX_DEFINE_EVENT_MIN_KEY", (int)'M'},

            {"IDS_CSCOX_DEFINE_EVENT_MAX", "Massimo:"},//$NON-NLS-1$
            {"IDK_CSCOX_DEFINE_EVENT_MAX_KEY", (int)'X'},

            //Errors
            {"ERR_CSCOX_DEFINE_EVENT_MESG1", "Lo stesso valore viene utilizzato più di una volta. Scartare i duplicati?"},//$NON-NLS-1$
            {"ERR_CSCOX_DEFINE_EVENT_MESG2", "Il valore minimo deve essere inferiore al valore massimo."},//$NON-NLS-1$
            {"ERR_CSCOX_DEFINE_EVENT_MESG3", "Il valore non corrisponde al tipo di formato della variabile di stato."},//$NON-NLS-1$


            //Option Panel Tab
            {"IDS_CSCOX_OPT_TIE_EFRON_RADIO", "Efron"},//$NON-NLS-1$
            {"IDK_CSCOX_OPT_TIE_EFRON_RADIO_KEY", (int)'F'},
            {"IDS_CSCOX_OPT_TIE_BRESLOW_RADIO", "Breslow"},//$NON-NLS-1$
            {"IDK_CSCOX_OPT_TIE_BRESLOW_RADIO_KEY", (int)'W'},

            {"IDS_CSCOX_OPT_USER_MIS_NOTE", "Questa impostazione si applica a tutte le variabili del modello categoriale e della progettazione campione."},//$NON-NLS-1$
            {"IDS_CSCOX_OPT_MET_EFRON_RADIO", "Metodo Efron"},//$NON-NLS-1$
            {"IDK_CSCOX_OPT_MET_EFRON_RADIO_KEY", (int)'O'},
            {"IDS_CSCOX_OPT_MET_BRESLOW_RADIO", "Metodo Breslow"},//$NON-NLS-1$
            {"IDK_CSCOX_OPT_MET_BRESLOW_RADIO_KEY", (int)'B'},
            {"IDS_CSCOX_OPT_PROD_LIMIT_RADIO", "Metodo prodotto-limite"},//$NON-NLS-1$
            {"IDK_CSCOX_OPT_PROD_LIMIT_RADIO_KEY", (int)'C'},
            {"IDS_CSCOX_OPT_CONF_TRANS_RADIO", "Calcola sulla base della funzione di sopravvivenza trasformata, quindi ritrasforma nelle unità originali"},//$NON-NLS-1$
            {"IDK_CSCOX_OPT_CONF_TRANS_RADIO_KEY", (int)'K'},
            {"IDS_CSCOX_OPT_CONF_ORIG_RADIO", "Calcola sulla base delle unità originali della funzione di sopravvivenza"},//$NON-NLS-1$
            {"IDK_CSCOX_OPT_CONF_ORIG_RADIO_KEY", (int)'U'},

            {"IDS_CSCOX_OPT_TRANSFORM_LABEL", "Trasformazione:"},//$NON-NLS-1$
            {"IDK_CSCOX_OPT_TRANSFORM_LABEL_KEY", (int)'A'},
            {"IDS_CSCOX_OPT_TRANSFORM_COMBO", new String [] {//label arrays
              "Log", "Log meno log" //$NON-NLS-1$
             }
            },

            //labels
            {"IDS_CSCOX_OPT_SURVIVAL_TITLE", "Funzioni di sopravvivenza"},//$NON-NLS-1$
            {"IDS_CSCOX_OPT_METHOD_LABEL", "Metodo per stimare le funzioni di sopravvivenza di baseline:"},//$NON-NLS-1$
            {"IDS_CSCOX_OPT_CONF_INT_LABEL", "Intervalli di confidenza delle funzioni di sopravvivenza:"},//$NON-NLS-1$
            {"IDS_CSCOX_OPT_TIE_BREAK_LABEL", "Metodo di interruzione delle correlazioni per la stima del parametro:"},//$NON-NLS-1$
            {"IDS_CSCOX_OPT_CONF_LABEL", "Intervallo di confidenza (%):"},//$NON-NLS-1$
            {"IDK_CSCOX_OPT_CONF_LABEL_KEY", (int)'E'},

            //Errors
            {"ERR_CSCOX_OPT_MIS_VAL", "È stato richiesto di trattare i valori mancanti definiti dall'utente come non validi, ma almeno un valore di evento, una categoria di sottopopolazione o un valore specificato nella scheda Grafici è mancante. Reimpostare i controlli predefiniti di evento, sottopopolazione e grafico?"},//$NON-NLS-1$

            //Save Panel tab

            //Columns
            {"IDS_CSCOX_SAV_ITEM_HEADER", "Elemento da salvare"},//$NON-NLS-1$
            {"IDS_CSCOX_SAV_ROOT_HEADER", "Nome di variabile/Nome root"},//$NON-NLS-1$

            {"IDS_CSCOX_SAV_AUTO_RADIO", "Genera automaticamente nomi univoci"},//$NON-NLS-1$
            {"IDK_CSCOX_SAV_AUTO_RADIO_KEY", (int)'A'},

            {"IDS_CSCOX_SAV_CUSTOM_RADIO", "Nomi personalizzati"},//$NON-NLS-1$
            {"IDK_CSCOX_SAV_CUSTOM_RADIO_KEY", (int)'C'},

            {"IDS_CSCOX_SAV_AUTO_NOTE", "Selezionare questa opzione se si desidera aggiungere un nuovo insieme di variabili del modello al dataset a ogni esecuzione di un'analisi."},//$NON-NLS-1$
            {"IDS_CSCOX_SAV_CUSTOM_NOTE", "Specificare i nomi nell'elenco delle variabili. Se si seleziona questa opzione, qualsiasi variabile esistente con lo stesso nome o nome root verrà sostituita a ogni esecuzione di un'analisi."},//$NON-NLS-1$
            {"IDS_CSCOX_SAV_NAMES_TITLE", "Nomi delle variabili salvate"},//$NON-NLS-1$

            //Description
            {"IDS_CSCOX_SAV_SURV_DES", "Funzione di sopravvivenza"},//$NON-NLS-1$
            {"IDS_CSCOX_SAV_SURV_ROOT", "Sopravvivenza"},//$NON-NLS-1$
            {"IDS_CSCOX_SAV_LSURV_DES", "Limite inferiore dell'intervallo di confidenza per la funzione di sopravvivenza"},//$NON-NLS-1$
            {"IDS_CSCOX_SAV_LSURV_ROOT", "LCL_Survival"},//$NON-NLS-1$
            {"IDS_CSCOX_SAV_USURV_DES", "Limite superiore dell'intervallo di confidenza per la funzione di sopravvivenza"},//$NON-NLS-1$
            {"IDS_CSCOX_SAV_USURV_ROOT", "UCL_Survival"},//$NON-NLS-1$
            {"IDS_CSCOX_SAV_HAZARD_DES", "Funzione di rischio cumulativo"},//$NON-NLS-1$
            {"IDS_CSCOX_SAV_HAZARD_ROOT", "Rischiocum"},//$NON-NLS-1$
            {"IDS_CSCOX_SAV_LHAZARD_DES", "Limite inferiore dell'intervallo di confidenza per la funzione di rischio cumulativo"},//$NON-NLS-1$
            {"IDS_CSCOX_SAV_LHAZARD_ROOT", "LCL_CumHazard"},//$NON-NLS-1$
            {"IDS_CSCOX_SAV_UHAZARD_DES", "Limite superiore dell'intervallo di confidenza per la funzione di rischio cumulativo"},//$NON-NLS-1$
            {"IDS_CSCOX_SAV_UHAZARD_ROOT", "UCL_CumHazard"},//$NON-NLS-1$
            {"IDS_CSCOX_SAV_XB_DES", "Valore previsto del predittore lineare"},//$NON-NLS-1$
            {"IDS_CSCOX_SAV_XB_ROOT", "XBeta"},//$NON-NLS-1$
            {"IDS_CSCOX_SAV_RESSC_DES", "Residuo Schoenfeld (una variabile per parametro del modello)"},//$NON-NLS-1$
            {"IDS_CSCOX_SAV_RESSC_ROOT", "Resid_Schoenfeld"},//$NON-NLS-1$
            {"IDS_CSCOX_SAV_RESMR_DES", "Residuo martingala"},//$NON-NLS-1$
            {"IDS_CSCOX_SAV_RESMR_ROOT", "Resid_Martingale"},//$NON-NLS-1$
            {"IDS_CSCOX_SAV_RESD_DES", "Residuo di devianza"},//$NON-NLS-1$
            {"IDS_CSCOX_SAV_RESD_ROOT", "Resid_Deviance"},//$NON-NLS-1$

            {"IDS_CSCOX_SAV_RESCOX_DES", "Residuo Cox-Snell"},//$NON-NLS-1$
            {"IDS_CSCOX_SAV_RESCOX_ROOT", "Resid_CoxSnell"},//$NON-NLS-1$
            {"IDS_CSCOX_SAV_RESSCO_DES", "Residuo punteggio (una variabile per parametro del modello)"},//$NON-NLS-1$
            {"IDS_CSCOX_SAV_RESSCO_ROOT", "Resid_Score"},//$NON-NLS-1$
            {"IDS_CSCOX_SAV_RESDF_DES", "Residuo DFBeta (una variabile per parametro del modello)"},//$NON-NLS-1$
            {"IDS_CSCOX_SAV_RESDF_ROOT", "Resid_DFBeta"},//$NON-NLS-1$
            {"IDS_CSCOX_SAV_ARM_DES", "Residuo martingala aggregato"},//$NON-NLS-1$
            {"IDS_CSCOX_SAV_ARM_ROOT", "AggResid_Martingale"},//$NON-NLS-1$
            {"IDS_CSCOX_SAV_ARD_DES", "Residuo devianza aggregato"},//$NON-NLS-1$
            {"IDS_CSCOX_SAV_ARD_ROOT", "AggResid_Deviance"},//$NON-NLS-1$
            {"IDS_CSCOX_SAV_ARCS_DES", "Residuo Cox-Snell aggregato"},//$NON-NLS-1$
            {"IDS_CSCOX_SAV_ARCS_ROOT", "AggResid_CoxSnell"},//$NON-NLS-1$
            {"IDS_CSCOX_SAV_ARSCO_DES", "Residuo punteggio aggregato (una variabile per parametro del modello)"},//$NON-NLS-1$
            {"IDS_CSCOX_SAV_ARSCO_ROOT", "AggResid_Score"},//$NON-NLS-1$
            {"IDS_CSCOX_SAV_ARDF_DES", "Residuo DFBeta aggregato (una variabile per parametro del modello)"},//$NON-NLS-1$
            {"IDS_CSCOX_SAV_ARDF_ROOT", "AggResid_DFBeta"},//$NON-NLS-1$

            //Error
            {"IDS_CSCOX_SAV_LNG_ERR", "I nomi delle variabili non possono essere composti da più di %d caratteri."},//$NON-NLS-1$

            //Model Panel Tab
            {"IDS_CSCOX_MODEL_INTERACTION", "Interazione"},//$NON-NLS-1$
            {"IDS_CSCOX_MODEL_MAIN_EFFECTS", "Effetti principali"},//$NON-NLS-1$
            {"IDS_CSCOX_MODEL_2_WAY", "Tutti - 2 vie"},//$NON-NLS-1$
            {"IDS_CSCOX_MODEL_3_WAY", "Tutti - 3 vie"},//$NON-NLS-1$
            {"IDS_CSCOX_MODEL_4_WAY", "Tutti - 4 vie"},//$NON-NLS-1$
            {"IDS_CSCOX_MODEL_5_WAY", "Tutti - 5 vie"},//$NON-NLS-1$

            //Errors
            {"ERR_CSCOX_MODEL_DUPLICATE_MSG1", "I termini del modello devono essere univoci."},//$NON-NLS-1$
            {"ERR_COMPLEX_SAMPLES_COMMON_MODEL_FACTOR_UNIQUE_MSG", "Ogni fattore deve essere univoco."}, //$NON-NLS-1$

            //Errors

            {"ERR_COMPLEX_SAMPLES_COMMON_MODEL_NO_NESTING_COVAR_MSG", "Impossibile nidificare un effetto in una covariata."}, //$NON-NLS-1$

            {"ERR_COMPLEX_SAMPLES_COMMON_MODEL_ONLY_ONE_VAR_MSG", "Può essere copiata una sola variabile alla volta."}, //$NON-NLS-1$
            {"ERR_COMPLEX_SAMPLES_COMMON_MODEL_NO_OPERATOR_MSG", "Impossibile aggiungere la variabile, a meno che non si aggiunga prima un operatore Interazione o Nidificazione."} //$NON-NLS-1$
    };

    /**
     * The base class calls this to get the key/value table when it first builds its lookup map. It
     * returns the shared static array directly, so every instance sees the same rows, and any
     * change made to that array through the result would affect all of them.
     */
    @Override
    public Object[][] getContents() {
        // Hands back the field itself rather than a new array, so no per-call allocation is made.
        return contents;
    }

}
