package com.qualara.java_client.ui.dialogs.pro_stats.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Polish variant of the pro-stats dialog strings. ResourceBundle.getBundle finds this class from
 * the base name plus the "_pl" suffix, so the class name must keep that exact suffix. Any key
 * missing here is looked up in the parent bundle named by getDefaultResourceBundleName.
 */
public class ProStatsResBundle_pl extends ListResourceBundle {

    /**
     * Slash-separated classpath path that mirrors the package, unlike the dotted bundle name. It
     * ends with "/" so a file name can be appended directly, as in getImageFolder() + "x.png".
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/pro_stats/res/images/";

    /**
     * Returns the same images folder as the other variants. Image paths are therefore not
     * localized by this bundle.
     */
    public static String getImageFolder() {
        return IMAGES_DIR;
    }

    /**
     * Base name for ResourceBundle.getBundle. It has no locale suffix, so the lookup can resolve
     * to this class for Polish and fall back to the base bundle for keys this class lacks.
     */
    public static String getDefaultResourceBundleName() {
        return "com.qualara.java_client.ui.dialogs.pro_stats.res.ProStatsResBundle";
    }

    /**
     * Each row is a key followed by its value. ListResourceBundle loads every row into a map the
     * first time a key is looked up. A null key or a null value makes that load throw
     * NullPointerException. If a key appears twice, the later row replaces the earlier one.
     */
    private static final Object[][] contents = {
    // Nonlinear Regression dialog -----
	{ "IDS_NONLINEAR_REGRESSION_SOURCE_LIST_LABEL", " " },
        { "IDK_NONLINEAR_REGRESSION_SOURCE_LIST_LABEL_KEY", 35 },
        { "IDS_NONLINEAR_REGRESSION", "Regresja nieliniowa" }, // "Nonlinear Regression"
        { "IDS_NONLINEAR_PARAMETERS_3DOT", "Parametry..." }, // "Parameters..."
        { "IDK_NONLINEAR_PARAMETERS_3DOT_KEY", KeyEvent.VK_A },
        { "IDS_NONLINEAR_DEPENDENT_COLON", "Zmienne zale\u017cne:" }, // "Dependent:"
        { "IDK_NONLINEAR_DEPENDENT_COLON_KEY", KeyEvent.VK_D },
        { "IDS_NONLINEAR_MODEL_EXP_COLON", "R\u00f3wnanie modelu:" }, //"Model Expression:"
        { "IDK_NONLINEAR_MODEL_EXP_COLON_KEY", KeyEvent.VK_M },
        { "IDS_NONLINEAR_MODEL_FUNCTIONS_COLON", "Funkcje:" }, // "Functions:"
        { "IDK_NONLINEAR_MODEL_FUNCTIONS_COLON_KEY", KeyEvent.VK_F },
        { "IDS_NONLINEAR_REGRESSION_SYNTAX_TITLE", "Regresja nieliniowa" }, // "Nonlinear Regression"
        { "IDS_NONLINEAR_LOSS_SOURCE_LIST_LABEL", " " },
        { "IDK_NONLINEAR_LOSS_SOURCE_LIST_LABEL_KEY", 35 },
        { "IDS_NONLINEAR_LOSS_3DOT", "Strata..." }, // "Loss..."
        { "IDK_NONLINEAR_LOSS_3DOT_KEY", KeyEvent.VK_L },
        { "IDS_NONLINEAR_CONSTRAINTS_3DOT", "Ograniczenia..." }, // "Constraints..."
        { "IDK_NONLINEAR_CONSTRAINTS_3DOT_KEY", KeyEvent.VK_C },
    // Nonlinear Regression Parameter Constraints dialog -----
        { "IDS_NONLINEAR_PARAM_CONS_TITLE", "Regresja nieliniowa: Ograniczenia parametr\u00f3w" }, // "Nonlinear Regression: Parameter Constraints"
        { "IDS_NONLINEAR_PARAM_CONS_PARAMETERS_COLON", "Parametry:" }, // "Parameters:"
        { "IDK_NONLINEAR_PARAM_CONS_PARAMETERS_COLON_KEY", KeyEvent.VK_P },
        { "IDS_NONLINEAR_PARAM_CONS_UNCONSTRAINED_RADIO", "Bez ogranicze\u0144" }, // "Unconstrained"
        { "IDK_NONLINEAR_PARAM_CONS_UNCONSTRAINED_RADIO_KEY", KeyEvent.VK_U },
        { "IDS_NONLINEAR_PARAM_CONS_DEFINE_CONS_RADIO", "Okre\u015bl ograniczenia parametr\u00f3w:" }, // "Define parameters constraints:"
        { "IDK_NONLINEAR_PARAM_CONS_DEFINE_CONS_RADIO_KEY", KeyEvent.VK_D },
    // Nonlinear Regression parameter constraints error messages -----
        { "ERR_NO_PARAM_INVOLVED_WARNING", "Nie ma parametr\u00f3w podlegaj\u0105cych temu ograniczeniu." }, // "No parameters are involved in this constraint."
        { "ERR_NOT_DEFINED_PARAM_WARNING", "To nie jest zdefiniowany parametr." }, // "This is not a defined parameter."
    // Nonlinear Regression Save Result Variables dialog -----
        { "IDS_NONLINEAR_SAVE_TITLE", "Regresja nieliniowa: Zapisz zmienne wynikowe" }, // "Nonlinear Regression: Save Result Variables"
        { "IDS_NONLINEAR_SAVE_PREDICTED_CHECK", "Warto\u015bci przewidywane" }, // "Predicted Value"
        { "IDK_NONLINEAR_SAVE_PREDICTED_CHECK_KEY", KeyEvent.VK_P },
        { "IDS_NONLINEAR_SAVE_RESIDUALS_CHECK", "Reszty" }, // "Residuals"
        { "IDK_NONLINEAR_SAVE_RESIDUALS_CHECK_KEY", KeyEvent.VK_R },
        { "IDS_NONLINEAR_SAVE_DERIVATIVES_CHECK", "Pochodne" }, // "Derivatives"
        { "IDK_NONLINEAR_SAVE_DERIVATIVES_CHECK_KEY", KeyEvent.VK_D },
        { "IDS_NONLINEAR_SAVE_LOSS_CHECK", "Warto\u015bci funkcji straty" }, // "Loss Function Value"
        { "IDK_NONLINEAR_SAVE_LOSS_CHECK_KEY", KeyEvent.VK_L },
    // Nonlinear Regression options dialog -----
        { "IDS_NONLINEAR_OPTIONS_TITLE", "Regresja nieliniowa: Opcje" }, // "Nonlinear Regression: Options"
        { "IDS_NONLINEAR_OPTIONS_BOOTSTRAP_CHECK", "Oceny b\u0142\u0119du standardowego metod\u0105 bootstrap" }, // "Bootstrap Standard Error Estimates"
        { "IDK_NONLINEAR_OPTIONS_BOOTSTRAP_CHECK_KEY", KeyEvent.VK_B },
        { "IDS_NONLINEAR_OPTIONS_EST_METHOD", "Metoda estymacji" }, // "Estimate Method"
        { "IDS_NONLINEAR_OPTIONS_SEQ_PROGRA_RADIO", "Sekwencyjne programowanie kwadratowe" }, // "Sequential quadratic programming"
        { "IDK_NONLINEAR_OPTIONS_SEQ_PROGRA_RADIO_KEY", KeyEvent.VK_S },
        { "IDS_NONLINEAR_OPTIONS_LEVEN_MARQ_RADIO", "Levenberg-Marquardt" }, // "Levenberg-Marquardt"
        { "IDK_NONLINEAR_OPTIONS_LEVEN_MARQ_RADIO_KEY", KeyEvent.VK_L },
        { "IDS_NONLINEAR_OPTIONS_SEQ_PROGRA", "Sekwencyjne programowanie kwadratowe" }, // "Sequential Quadratic Programming"
        { "IDS_NONLINEAR_OPTIONS_LEVEN_MARQ", "Levenberg-Marquardt" }, // "Levenberg-Marquardt"
        { "IDS_NONLINEAR_OPTIONS_SEQ_MAX_ITER_COLON_LABEL", "Maksymalna liczba iteracji:" }, // "Maximum Iterations:"
        { "IDK_NONLINEAR_OPTIONS_SEQ_MAX_ITER_COLON_LABEL_KEY", KeyEvent.VK_M },
        { "IDS_NONLINEAR_OPTIONS_STEP_LIMIT_COLON_LABEL", "Ograniczenie kroku:" }, // "Step Limit Value:"
        { "IDK_NONLINEAR_OPTIONS_STEP_LIMIT_COLON_LABEL_KEY", KeyEvent.VK_T },
        { "IDS_NONLINEAR_OPTIONS_OPT_TOL_COLON_LABEL", "Optymalizacja tolerancji:" }, // "Optimality Tolerance:"
        { "IDK_NONLINEAR_OPTIONS_OPT_TOL_COLON_LABEL_KEY", KeyEvent.VK_O },
        { "IDS_NONLINEAR_OPTIONS_FUNCT_PREC_COLON_LABEL", "Precyzja funkcji:" }, // "Function Precision:"
        { "IDK_NONLINEAR_OPTIONS_FUNCT_PREC_COLON_LABEL_KEY", KeyEvent.VK_F },
        { "IDS_NONLINEAR_OPTIONS_INFINITE_STEP_COLON_LABEL", "Niesko\u0144czona wielko\u015b\u0107 kroku:" }, // "Infinite Step Size:"
        { "IDK_NONLINEAR_OPTIONS_INFINITE_STEP_COLON_LABEL_KEY", KeyEvent.VK_I },
        { "IDS_NONLINEAR_OPTIONS_LEVEN_MAX_ITER_COLON_LABEL", "Maksymalna liczba iteracji:" }, // Maximum Iterations:"
        { "IDK_NONLINEAR_OPTIONS_LEVEN_MAX_ITER_COLON_LABEL_KEY", KeyEvent.VK_X },
        { "IDS_NONLINEAR_OPTIONS_SUM_SQR_COLON_LABEL", "Zbie\u017cno\u015b\u0107 sumy kwadrat\u00f3w:" }, // "Sum-of-Squares Convergence:"
        { "IDK_NONLINEAR_OPTIONS_SUM_SQR_COLON_LABEL_KEY", KeyEvent.VK_Q },
        { "IDS_NONLINEAR_OPTIONS_PARAM_CONV_COLON_LABEL", "Zbie\u017cno\u015b\u0107 parametru:" }, // "Parameter Convergence:"
        { "IDK_NONLINEAR_OPTIONS_PARAM_CONV_COLON_LABEL_KEY", KeyEvent.VK_C },
  // Nonlinear Regression options combo boxes -----
        { "IDS_NONLINEAR_OPTIONS_SSC+1", "1E-2" },
        { "IDS_NONLINEAR_OPTIONS_SSC+2", "1E-3" },
        { "IDS_NONLINEAR_OPTIONS_SSC+3", "1E-4" },
        { "IDS_NONLINEAR_OPTIONS_SSC+4", "1E-5" },
        { "IDS_NONLINEAR_OPTIONS_SSC+5", "1E-6" },
        { "IDS_NONLINEAR_OPTIONS_SSC+6", "1E-7" },
        { "IDS_NONLINEAR_OPTIONS_SSC+7", "1E-8" },
        { "IDS_NONLINEAR_OPTIONS_SSC+8", "1E-9" },
        { "IDS_NONLINEAR_OPTIONS_SSC+9", "1E-10" },
        { "IDS_NONLINEAR_OPTIONS_SSC+10", "Wy\u0142\u0105cz" }, // "Off"
        { "IDS_NONLINEAR_OPTIONS_PARC+1", "1E-2" },
        { "IDS_NONLINEAR_OPTIONS_PARC+2", "1E-3" },
        { "IDS_NONLINEAR_OPTIONS_PARC+3", "1E-4" },
        { "IDS_NONLINEAR_OPTIONS_PARC+4", "1E-5" },
        { "IDS_NONLINEAR_OPTIONS_PARC+5", "1E-6" },
        { "IDS_NONLINEAR_OPTIONS_PARC+6", "1E-7" },
        { "IDS_NONLINEAR_OPTIONS_PARC+7", "1E-8" },
        { "IDS_NONLINEAR_OPTIONS_PARC+8", "1E-9" },
        { "IDS_NONLINEAR_OPTIONS_PARC+9", "1E-10" },
        { "IDS_NONLINEAR_OPTIONS_PARC+10", "Wy\u0142\u0105cz" }, // "Off"
        { "IDS_NONLINEAR_OPTIONS_OPT+1", "Ustawienia domy\u015blne" }, // "Default"
        { "IDS_NONLINEAR_OPTIONS_OPT+2", "1" },
        { "IDS_NONLINEAR_OPTIONS_OPT+3", "1E-1" },
        { "IDS_NONLINEAR_OPTIONS_OPT+4", "1E-2" },
        { "IDS_NONLINEAR_OPTIONS_OPT+5", "1E-3" },
        { "IDS_NONLINEAR_OPTIONS_OPT+6", "1E-4" },
        { "IDS_NONLINEAR_OPTIONS_OPT+7", "1E-5" },
        { "IDS_NONLINEAR_OPTIONS_OPT+8", "1E-6" },
        { "IDS_NONLINEAR_OPTIONS_OPT+9", "1E-7" },
        { "IDS_NONLINEAR_OPTIONS_OPT+10", "1E-8" },
        { "IDS_NONLINEAR_OPTIONS_OPT+11", "1E-9" },
        { "IDS_NONLINEAR_OPTIONS_OPT+12", "1E-10" },
        { "IDS_NONLINEAR_OPTIONS_OPT+13", "1E-11" },
        { "IDS_NONLINEAR_OPTIONS_OPT+14", "1E-12" },
        { "IDS_NONLINEAR_OPTIONS_OPT+15", "1E-13" },
        { "IDS_NONLINEAR_OPTIONS_OPT+16", "1E-14" },
        { "IDS_NONLINEAR_OPTIONS_OPT+17", "1E-15" },
        { "IDS_NONLINEAR_OPTIONS_FUN+1", "Ustawienia domy\u015blne" }, // "Default"
        { "IDS_NONLINEAR_OPTIONS_FUN+2", "1E-1" },
        { "IDS_NONLINEAR_OPTIONS_FUN+3", "1E-2" },
        { "IDS_NONLINEAR_OPTIONS_FUN+4", "1E-3" },
        { "IDS_NONLINEAR_OPTIONS_FUN+5", "1E-4" },
        { "IDS_NONLINEAR_OPTIONS_FUN+6", "1E-5" },
        { "IDS_NONLINEAR_OPTIONS_FUN+7", "1E-6" },
        { "IDS_NONLINEAR_OPTIONS_FUN+8", "1E-7" },
        { "IDS_NONLINEAR_OPTIONS_FUN+9", "1E-8" },
        { "IDS_NONLINEAR_OPTIONS_FUN+10", "1E-9" },
        { "IDS_NONLINEAR_OPTIONS_FUN+11", "1E-10" },
        { "IDS_NONLINEAR_OPTIONS_FUN+12", "1E-11" },
        { "IDS_NONLINEAR_OPTIONS_FUN+13", "1E-12" },
        { "IDS_NONLINEAR_OPTIONS_FUN+14", "1E-13" },
        { "IDS_NONLINEAR_OPTIONS_FUN+15", "1E-14" },
        { "IDS_NONLINEAR_OPTIONS_FUN+16", "1E-15" },
        { "IDS_NONLINEAR_OPTIONS_FUN+17", "Wy\u0142\u0105cz" }, // "Off"
        { "IDS_NONLINEAR_OPTIONS_ISTEP+1", "1E+20" },
        { "IDS_NONLINEAR_OPTIONS_ISTEP+2", "1E+19" },
        { "IDS_NONLINEAR_OPTIONS_ISTEP+3", "1E+18" },
        { "IDS_NONLINEAR_OPTIONS_ISTEP+4", "1E+17" },
        { "IDS_NONLINEAR_OPTIONS_ISTEP+5", "1E+16" },
        { "IDS_NONLINEAR_OPTIONS_ISTEP+6", "1E+15" },
        { "IDS_NONLINEAR_OPTIONS_ISTEP+7", "1E+14" },
        { "IDS_NONLINEAR_OPTIONS_ISTEP+8", "1E+13" },
        { "IDS_NONLINEAR_OPTIONS_ISTEP+9", "1E+12" },
        { "IDS_NONLINEAR_OPTIONS_ISTEP+10", "1E+11" },
        { "IDS_NONLINEAR_OPTIONS_ISTEP+11", "1E+10" },
    // Nonlinear Regression Parameters dialog -----
        { "IDS_NONLINEAR_PARAM_TITLE", "Regresja nieliniowa: Parametry" }, // "Nonlinear Regression: Parameters"
        { "IDS_NONLINEAR_PARAM_NAME_COLON", "Nazwa:  " }, // "Name"
        { "IDK_NONLINEAR_PARAM_NAME_COLON_KEY", KeyEvent.VK_N },
        { "IDS_NONLINEAR_PARAM_VALUE_COLON", "Warto\u015b\u0107 pocz\u0105tkowa:" }, // "Starting Value:"
        { "IDK_NONLINEAR_PARAM_VALUE_COLON_KEY", KeyEvent.VK_S },
        { "IDS_NONLINEAR_PARAM_USE_START_VALUE_PREV_ANA_CHECK", "U\u017cyj warto\u015bci pocz\u0105tkowych z poprzedniej analizy" }, // "Use Starting Values From Previous Analysis"
        { "IDK_NONLINEAR_PARAM_USE_START_VALUE_PREV_ANA_CHECK_KEY", KeyEvent.VK_U },
    // Nonlinear Regression Parameter dialog error messages -----
        { "ERR_NONLINEAR_PARAM_DELETE_CONS_OPTION", "Czy usun\u0105\u0107 ograniczenia zwi\u0105zane z tym parametrem?" }, // "Do you want to remove constraints associated with this parameter?"
        { "ERR_NONLINEAR_PARAM_DELETE_LOSS_OPTION", "Ten parametr jest u\u017cywany w zdefiniowanej przez u\u017cytkownika funkcji strat. Czy usun\u0105\u0107 t\u0119 funkcj\u0119?" }, // "This parameter is used in the user-defined loss function. Do you want to remove the loss function?"
        { "ERR_NONLINEAR_PARAM_NAME_INVALID", "Niepoprawna nazwa parametru." }, // "Invalid Parameter Name"
    // Nonlinear Regression Loss Function dialog -----
        { "IDS_NONLINEAR_LOSS_TITLE", "Regresja nieliniowa: Funkcja straty" }, // "Nonlinear Regression: Loss Function"
        { "IDS_NONLINEAR_LOSS_PARAMETERS_COLON", "Parametry:" }, // "Parameters:"
        { "IDK_NONLINEAR_LOSS_PARAMETERS_COLON_KEY", KeyEvent.VK_P },
        { "IDS_NONLINEAR_LOSS_SUM_SQRD_RES_RADIO", "Suma kwadrat\u00f3w reszt" }, // "Sum of squared residuals"
        { "IDK_NONLINEAR_LOSS_SUM_SQRD_RES_RADIO_KEY", KeyEvent.VK_S },
        { "IDS_NONLINEAR_LOSS_FUNCTION_COLON_RADIO", "Funkcja straty zdefiniowana przez u\u017cytkownika:" }, // "User-defined loss function:"
        { "IDK_NONLINEAR_LOSS_FUNCTION_COLON_RADIO_KEY", KeyEvent.VK_U },
        { "IDS_NONLINEAR_LOSS_FUNCTIONS_COLON", "Funkcje:" }, // "Functions:"
        { "IDK_NONLINEAR_LOSS_FUNCTIONS_COLON_KEY", KeyEvent.VK_F },
    // Nonlinear Regression Loss Function dialog error messages -----
        { "ERR_NONLINEAR_USE_SEQUENTIAL_QUA_PROG_OPTION", "Okre\u015blone zosta\u0142y ograniczenia parametru lub funkcja straty. Nie mo\u017cna u\u017cywa\u0107 tych opcji z domy\u015blnym algorytmem Levenberga-Marquardta. Czy zamiast tego u\u017cy\u0107 algorytmu sekwencyjnego programowania kwadratowego?" }, // "Parameter constraints or a loss function have been specified; these are not available with the default Levenberg-Marquardt algorithm. Use the sequential quadratic programming algorithm instead?"
        { "ERR_NONLINEAR_DUPLICATE_NAME", "Ta nazwa powiela nazw\u0119 innej, ju\u017c tworzonej zmiennej." }, // "This name duplicates the name of another variable being defined."
        { "ERR_NONLINEAR_PARAM_CHANGES_PENDING", "Zawieszono zmiany." }, // "Changes pending."
    // Probit Analysis dialog -----
        { "IDS_PROBIT_RES_FREQ", "Cz\u0119sto\u015b\u0107 reakcji:" }, // "Response Frequency:"
        { "IDK_PROBIT_RES_FREQ_KEY", KeyEvent.VK_S },
        { "IDS_PROBIT_TOTAL", "Cz\u0119sto\u015bci obserwowane:" }, // "Total Observed:"
        { "IDK_PROBIT_TOTAL_KEY", KeyEvent.VK_T },
        { "IDS_PROBIT_FACTOR", "Czynnik:" }, // "Factor:"
        { "IDK_PROBIT_FACTOR_KEY", KeyEvent.VK_F },
        { "IDS_PROBIT_DEFINE", "Definiuj zakres..." }, // "Define Range..."
        { "IDK_PROBIT_DEFINE_KEY", KeyEvent.VK_E },
        { "IDS_PROBIT_COVARIATE", "Wsp\u00f3\u0142zmienne:" }, // "Covariates:"
        { "IDK_PROBIT_COVARIATE_KEY", KeyEvent.VK_C },
        { "IDS_PROBIT_TRANSFORM", "Przekszta\u0142cenia:" }, // "Transformation:"
        { "IDK_PROBIT_TRANSFORM_KEY", KeyEvent.VK_N },
        { "IDS_PROBIT_PROBIT", "Probit" }, // "Probit"
        { "IDK_PROBIT_PROBIT_KEY", KeyEvent.VK_B },
        { "IDS_PROBIT_LOGIT", "Logit" }, // "Logit"
        { "IDK_PROBIT_LOGIT_KEY", KeyEvent.VK_L },
        { "IDS_PROBIT_MODEL", "Model" }, // "Model"
        { "IDS_PROBIT_ANALYSIS", "Analiza Probit" }, // "Probit Analysis"
        { "IDS_PROBIT_MODEL_VALUES", new String[] {"Brak","Logarytm o podstawie 10","Logarytm naturalny"} }, // "None","Log base 10","Natural Log"
        { "IDS_PROBIT_DEFINE_RANGE", "Analiza Probit: Definiuj zakres" }, // "Probit Analysis: Define Range"
        { "IDS_PROBIT_OPT_TITLE", "Analiza Probit: Opcje" }, // "Probit Analysis: Options"
        { "IDS_PROBIT_STATISTICS", "Statystyki" }, // "Statistics"
        { "IDS_PROBIT_NATURAL_RESPONSE", "Naturalna stopa reakcji" }, // "Natural Response Rate"
        { "IDS_PROBIT_CRITERIA", "Kryteria" }, // "Criteria"
        { "IDS_PROBIT_FREQUECIES", "Cz\u0119sto\u015bci" }, // "Frequencies"
        { "IDK_PROBIT_FREQUECIES_KEY", KeyEvent.VK_F },
        { "IDS_PROBIT_MEDIAN", "Wzgl\u0119dna moc medialna" }, // "Relative Median Potency"
        { "IDK_PROBIT_MEDIAN_KEY", KeyEvent.VK_R },
        { "IDS_PROBIT_PARALLELISM", "Test r\u00f3wnoleg\u0142o\u015bci" }, // "Test of Parallelism"
        { "IDK_PROBIT_PARALLELISM_KEY", KeyEvent.VK_P },
        { "IDS_PROBIT_FIDUCIAL", "Granice przedzia\u0142\u00f3w ufno\u015bci" }, // "Fiducial Limits"
        { "IDK_PROBIT_FIDUCIAL_KEY", KeyEvent.VK_D },
        { "IDS_PROBIT_SIGNIFICANCE", "Poziom istotno\u015bci, poni\u017cej kt\u00f3rego ma by\u0107 u\u017cyty wsp\u00f3\u0142czynnik heterogeniczno\u015bci:" }, // "Significance Level Below Which Heterogeneity Factor Used:"
        { "IDK_PROBIT_SIGNIFICANCE_KEY", KeyEvent.VK_L },
        { "IDS_PROBIT_NONE", "Brak" },
        { "IDK_PROBIT_NONE_KEY", KeyEvent.VK_N },
        { "IDS_PROBIT_CAL_DATA", "Oblicz na podstawie danych" }, // "Calculate From Data"
        { "IDK_PROBIT_CAL_DATA_KEY", KeyEvent.VK_C },
        { "IDS_PROBIT_VALUE", "Warto\u015b\u0107:" }, // "Value:"
        { "IDK_PROBIT_VALUE_KEY", KeyEvent.VK_V },
        { "IDS_PROBIT_MAX_ITERATIONS", "Maksymalna liczba iteracji:" }, // "Maximum Iterations:"
        { "IDK_PROBIT_MAX_ITERATIONS_KEY", KeyEvent.VK_M },
        { "IDS_PROBIT_STEP_LIMIT", "Ograniczenie kroku:" }, // "Step Limit:"
        { "IDK_PROBIT_STEP_LIMIT_KEY", KeyEvent.VK_S },
        { "IDS_PROBIT_OPTIMALITY", "Optymalizacja tolerancji:" }, // "Optimality Tolerance:"
        { "IDK_PROBIT_OPTIMALITY_KEY", KeyEvent.VK_O },
        { "IDS_PROBIT_OPT_TOLERANCE_VALUES", new String[] {
                 "Ustawienia domy\u015blne", // "Default"
                 "1",
                 "1E-1",
                 "1E-2",
                 "1E-3",
                 "1E-4",
                 "1E-5",
                 "1E-6",
                 "1E-7",
                 "1E-8",
                 "1E-9",
                 "1E-10",
                 "1E-11",
                 "1E-12",
                 "1E-13",
                 "1E-14",
                 "1E-15"
             } },
        { "IDS_PROBIT_SOURCE_LABEL", "" },
        { "IDK_PROBIT_SOURCE_LABEL_KEY", 35 },
    // Multinomial Logistic Regression Main dialog -----
        { "IDS_MULTINOMIAL_LOGISTIC_REGRESSION_TITLE", "Wielomianowa regresja logistyczna" }, // "Multinomial Logistic Regression"
        { "IDS_MULTINOMIAL_LOGISTIC_REGRESSION_SOURCE_LIST_LABEL", "" },
        { "IDK_MULTINOMIAL_LOGISTIC_REGRESSION_SOURCE_LIST_LABEL_KEY", 35 },
        { "IDS_CRITERIA_3DOT", "Kryteria..." }, // "Criteria..."
        { "IDK_CRITERIA_3DOT_KEY", KeyEvent.VK_E },
        { "IDS_MULTINOMIAL_LOGISTIC_REGRESSION_SAVE_3DOT", "Zapisz..." }, // "Save..."
        { "IDK_MULTINOMIAL_LOGISTIC_REGRESSION_SAVE_3DOT_KEY", KeyEvent.VK_V },
        { "IDS_DEPENDENT", "Zmienne zale\u017cne:" }, // "Dependent:"
        { "IDK_DEPENDENT_KEY", KeyEvent.VK_D },
        { "IDS_REFERENCE_CATEGORY_3DOT", "Kategoria odniesienia..." }, // "Reference Category..."
        { "IDK_REFERENCE_CATEGORY_3DOT_KEY", KeyEvent.VK_N },
        { "IDS_REFERENCE_CATEGORY_LAST", "Ostatnia" }, // "Last"
        { "IDS_REFERENCE_CATEGORY_FIRST", "Pierwsza" }, // "First"
        { "IDS_REFERENCE_CATEGORY_CUSTOM", "U\u017cytkownika" }, // "Custom"
        { "IDS_FACTORS", "Czynniki:" }, // Factor(s)"
        { "IDK_FACTORS_KEY", KeyEvent.VK_F },
        { "IDK_COVARIATE_KEY", KeyEvent.VK_C },
        { "IDS_MULTINOMIAL_LOGISTIC_REGRESSION_COVARIATE", "Wsp\u00f3\u0142zmienne:" }, // "Covariate(s):"
        { "IDK_MULTINOMIAL_LOGISTIC_REGRESSION_COVARIATE_KEY", KeyEvent.VK_C },
    // Multinomial Logistic Regression Model dialog -----
        { "IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_TITLE", "Wielomianowa regresja logistyczna: Model" }, // "Multinomial Logistic Regression: Model"
        { "IDS_SPECIFY_MODEL", "Definicja modelu" }, // "Specify Model"
        { "IDS_MAIN_EFFECTS", "Efekty g\u0142\u00f3wne" }, // "Main Effects"
        { "IDK_MAIN_EFFECTS_KEY", KeyEvent.VK_M },
        { "IDS_FULL_FACTORIAL", "Pe\u0142ny czynnikowy" }, // "Full Factorial"
        { "IDK_FULL_FACTORIAL_KEY", KeyEvent.VK_A },
        { "IDS_CUSTOM_STEPWISE", "U\u017cytkownika/Krokowy" }, // "Custom/Stepwise"
        { "IDK_CUSTOM_STEPWISE_KEY", KeyEvent.VK_C },
        { "IDS_FACTORS_AND_COVARIATES", "Czynniki i wsp\u00f3\u0142zmienne:" }, // "Factor and Covariates:"
        { "IDK_FACTORS_AND_COVARIATES_KEY", KeyEvent.VK_F },
        { "IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS", "Buduj sk\u0142adniki" }, // "Build Terms"
        { "IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION1", "Interakcje" }, // "Interaction"
        { "IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION2", "Efekty g\u0142\u00f3wne" }, // "Main Effects"
        { "IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION3", "Wszystkie 2 rz\u0119du" }, // "All 2-way"
        { "IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION4", "Wszystkie 3 rz\u0119du" }, // "All 3-way"
        { "IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION5", "Wszystkie 4 rz\u0119du" }, // "All 4-way"
        { "IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION6", "Wszystkie 5 rz\u0119du" }, // "All 5-way"
        { "IDS_FORCED_ENTRY_TERMS", "Sk\u0142adniki wymuszone:" }, // "Forced Entry Terms"
        { "IDK_FORCED_ENTRY_TERMS_KEY", KeyEvent.VK_O },
        { "IDS_STEPWISE_TERMS", "Sk\u0142adniki krokowe:" }, // "Stepwise Terms"
        { "IDK_STEPWISE_TERMS_KEY", KeyEvent.VK_S },
        { "IDS_STEPWISE_METHOD", "Metoda krokowa:" }, // "Stepping Method:"
        { "IDK_STEPWISE_METHOD_KEY", KeyEvent.VK_W },
        { "IDS_STEPWISE_METHOD_OPTION1", "Wprowadzanie post\u0119puj\u0105ce" }, // "Forward Entry"
        { "IDS_STEPWISE_METHOD_OPTION2", "Eliminacja wsteczna" }, // "Backward Elimination"
        { "IDS_STEPWISE_METHOD_OPTION3", "Krokowa post\u0119puj\u0105ca" }, // "Forward Stepwise"
        { "IDS_STEPWISE_METHOD_OPTION4", "Krokowa wsteczna" }, // "Backward Stepwise"
        { "IDS_INSTERCEPT_IN_MODEL", "Uwzgl\u0119dnij wyraz wolny w modelu" }, // "Include intercept in model"
        { "IDK_INSTERCEPT_IN_MODEL_KEY", KeyEvent.VK_N },
    // Multinomial Logistic Regression Model dialog error message -----
        { "ERR_UNIQUE_TERMS_ERROR", "Jeden lub wi\u0119cej sk\u0142adnik\u00f3w okre\u015blono ju\u017c w innym miejscu modelu. Wszystkie sk\u0142adniki wprowadzone dla wymuszonego wpisu i krokowe musz\u0105 by\u0107 niepowtarzalne." }, // "One or more terms have already been specified elsewhere in the model. All terms entered for forced entry and stepwise must be unique."
    // Multinomial Logistic Regression Statistics dialog -----
        { "IDS_MULTINOMIAL_LOGISTIC_REGRESSION_STATISTICS_TITLE", "Wielomianowa regresja logistyczna: Statystyki" }, // "Multinomial Logistic Regression:  Statistics"
        { "IDS_CASE_PROCESSING_SUMMARY", "Informacja o analizowanych danych" }, // "Case Processing Summary"
        { "IDK_CASE_PROCESSING_SUMMARY_KEY", KeyEvent.VK_S },
        { "IDS_MULTINOMIAL_LOGISTIC_MODEL", "Model" }, // "Model"
        { "IDS_PSEUDO_R_SQUARE", "Pseudo R-kwadrat" }, // "Pseudo R-Square"
        { "IDK_PSEUDO_R_SQUARE_KEY", KeyEvent.VK_P },
        { "IDS_STEP_SUMMARY", "Podsumowanie kroku" }, // "Step Summary"
        { "IDK_STEP_SUMMARY_KEY", KeyEvent.VK_M },
        { "IDS_MODEL_FITTING_INFORMATION", "Informacje o dopasowaniu modelu" }, // "Model Fitting Information"
        { "IDK_MODEL_FITTING_INFORMATION_KEY", KeyEvent.VK_D },
        { "IDS_INFORMATION_CRITERIA", "Kryteria informacyjne" }, // "Information Criteria"
        { "IDK_INFORMATION_CRITERIA_KEY", KeyEvent.VK_I },
        { "IDS_CELL_PROBABLITIES", "Prawdopodobie\u0144stwa w kom\u00f3rkach" }, // "Cell Probabilities"
        { "IDK_CELL_PROBABLITIES_KEY", KeyEvent.VK_B },
        { "IDS_CLASSIFICATION_TABLE", "Tabela klasyfikacji" }, // "Classification Table"
        { "IDK_CLASSIFICATION_TABLE_KEY", KeyEvent.VK_T },
        { "IDS_GOODNESS_OF_FIT", "Dobro\u0107 dopasowania" }, // "Goodness of Fit"
        { "IDK_GOODNESS_OF_FIT_KEY", KeyEvent.VK_G },
        { "IDS_MONOTONICITY_MEASURE", "Miary monotoniczno\u015bci" }, // "Monotonicity Measures"
        { "IDK_MONOTONICITY_MEASURE_KEY", KeyEvent.VK_O },
        { "IDS_MULTINOMIAL_LOGISTIC_PARAMETERS", "Parametry" }, // "Parameters"
        { "IDS_PARAMETER_ESTIMATES", "Oszacowania" }, // "Parameter Estimates"
        { "IDK_PARAMETER_ESTIMATES_KEY", KeyEvent.VK_E },
        { "IDS_LIKELIHOOD_RATIO_TESTS", "Testy ilorazu wiarygodno\u015bci" }, // "Likelihood Ratio Tests"
        { "IDK_LIKELIHOOD_RATIO_TESTS_KEY", KeyEvent.VK_L },
        { "IDS_ASMPTOTIC_CORRELATIONS", "Korelacje asymptotyczne" }, // "Asymptotic Correlations"
        { "IDK_ASMPTOTIC_CORRELATIONS_KEY", KeyEvent.VK_A },
        { "IDS_ASMPTOTIC_COVARIANCES", "Kowariancje asymptotyczne" }, // "Asymptotic Covariances"
        { "IDK_ASMPTOTIC_COVARIANCES_KEY", KeyEvent.VK_C },
        { "IDS_PARAMETER_CONFIDENCE_INTERVAL", "Przedzia\u0142 ufno\u015bci (%):" }, // "Confidence Interval (%):"
        { "IDK_PARAMETER_CONFIDENCE_INTERVAL_KEY", KeyEvent.VK_N },
        { "IDS_DEFINE_SUBPOPULATIONS", "Definiuj podpopulacje" }, // "Define Subpopulations"
        { "IDS_PATTERNS_BY_FACTORS", "Uk\u0142ady wsp\u00f3\u0142zmiennych okre\u015blone przez czynniki i wsp\u00f3\u0142zmienne" }, // "Covariate Patterns Determined By Factors And Covariates"
        { "IDK_PATTERNS_BY_FACTORS_KEY", KeyEvent.VK_F },
        { "IDS_PATTERNS_BY_GIVEN_LIST", "Uk\u0142ady wsp\u00f3\u0142zmiennych definiowane przez poni\u017csze zmienne" }, // "Covariate Patterns Determined By Following Variable(s)"
        { "IDK_PATTERNS_BY_GIVEN_LIST_KEY", KeyEvent.VK_V },
        { "IDS_SUBPOPULATIONS", "Podpopulacje:" }, // "Subpopulations:"
        { "IDK_SUBPOPULATIONS_KEY", KeyEvent.VK_U },
    // Multinomial Logistic Regression Convergence Criteria dialog -----
        { "IDS_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_TITLE", "Wielomianowa regresja logistyczna: Kryteria zbie\u017cno\u015bci" }, // "Multinomial Logistic Regression: Convergence Criteria"
        { "IDS_MULTINOMIAL_LOGISTIC_REGRESSION_ITERATIONS", "Iteracja" }, // "Iterations"
        { "IDS_MAXIMUM_ITERATIONS", "Maksymalna liczba iteracji:" }, // "Maximum Iterations:"
        { "IDK_MAXIMUM_ITERATIONS_KEY", KeyEvent.VK_M },
        { "IDS_MAXIMUM_STEP_HALVING", "Maksymalna liczba krok\u00f3w po\u0142owienia:" }, // "Maximum Step-Halving:"
        { "IDK_MAXIMUM_STEP_HALVING_KEY", KeyEvent.VK_X },
        { "IDS_LOG_LIKELIHOOD_CONVERGENCE", "Zbie\u017cno\u015b\u0107 logarytmu wiarygodno\u015bci:" }, // "Log-Likelihood Convergence:"
        { "IDK_LOG_LIKELIHOOD_CONVERGENCE_KEY", KeyEvent.VK_L },
        { "IDS_PARAMETER_CONVERGENCE", "Zbie\u017cno\u015b\u0107 parametru:" }, // "Parameter Convergence:"
        { "IDK_PARAMETER_CONVERGENCE_KEY", KeyEvent.VK_P },
        { "IDS_ITERATION_HISTORY", "Poka\u017c przebieg iteracji co ka\u017cdy" }, // "Display Iteration History Every"
        { "IDK_ITERATION_HISTORY_KEY", KeyEvent.VK_H },
        { "IDS_ITERATION_HISTORY_STEPS", "krok" }, // "step(s)"
        { "IDS_CHECK_DATA_POINT_SEPARATION", "Sprawdzaj rozdzielenie punkt\u00f3w danych od" }, // "Check Data Point Separations Starting With"
        { "IDK_CHECK_DATA_POINT_SEPARATION_KEY", KeyEvent.VK_C },
        { "IDS_CHECK_DATA_POINT_SEPARATION_ITERATION", "iteracji" }, // "iterations"
        { "IDS_DELTA", "Delta:" }, // "Delta:"
        { "IDK_DELTA_KEY", KeyEvent.VK_D },
        { "IDS_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_SINGULARITY_TOLERANCE", "Tolerancja osobliwo\u015bci:" }, // "Singularity Tolerance:"
        { "IDK_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_SINGULARITY_TOLERANCE_KEY", KeyEvent.VK_S },
        { "IDK_SINGULARITY_TOLERANCE_KEY", KeyEvent.VK_S },
    // Multinomial Logistic Regression Convergence Criteria dialog error message -----
        { "ERR_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_OUT_OF_RANGE", "Warto\u015b\u0107 w polu tekstowym jest spoza zakresu."}, // "The value in the text box is out of range."
    // Multinomial Logistic Regression Options dialog -----
        { "IDS_MULTINOMIAL_LOGISTIC_REGRESSION_OPTIONS_TITLE", "Wielomianowa regresja logistyczna: Opcje" }, // "Multinomial Logistic Regression:  Options"
        { "IDS_DISPERSION_SCALE", "Skala rozproszenia" }, // "Dispersion Scale"
        { "IDS_SCALE", "Skala:" }, // "Scale:"
        { "IDK_SCALE_KEY", KeyEvent.VK_L },
        { "IDS_SCALE_OPTION_NONE", "Brak" }, // "None"
        { "IDS_SCALE_OPTION_USER_DEFINED", "U\u017cytkownika" }, // "User Defined"
        { "IDS_SCALE_OPTION_PEARSON", "Pearsona" }, // "Pearson"
        { "IDS_SCALE_OPTION_DEVIANCE", "Odchylenie" }, // "Deviance"
        { "IDS_SCALE_VALUE", "Warto\u015b\u0107:" }, // "Value:"
        { "IDK_SCALE_VALUE_KEY", KeyEvent.VK_V },
        { "IDS_STEPWISE_OPTIONS", "Opcje metod krokowych" }, // "Stepwise Options"
        { "IDS_CONTRAINT_ENTRY", "Wymuszaj hierarchiczne wprowadzanie i usuwanie sk\u0142adnik\u00f3w" }, // "Force Hierarchical Entry and Removal of Terms"
        { "IDK_CONTRAINT_ENTRY_KEY", KeyEvent.VK_H },
        { "IDS_COVARIATES_LIKE_FACTORS", "Traktuj wsp\u00f3\u0142zmienne tak jak czynniki dla cel\u00f3w ustalenia hierarchii" }, // "Treat Covariates as Factors for Hierarchy Determination"
        { "IDK_COVARIATES_LIKE_FACTORS_KEY", KeyEvent.VK_T },
        { "IDS_FACTORIAL_TERMS", "Uwzgl\u0119dniaj tylko sk\u0142adniki czynnikowe przy okre\u015blaniu hierarchii; dowolne sk\u0142adniki z wsp\u00f3\u0142zmiennymi mog\u0105 by\u0107 wprowadzone w dowolnym momencie" },
        { "IDK_FACTORIAL_TERMS_KEY", KeyEvent.VK_C },
        { "IDS_COVARIATE_EFFECTS", "W obr\u0119bie efekt\u00f3w wsp\u00f3\u0142zmiennych przy ustalaniu hierarchii uwzgl\u0119dniaj jedynie sk\u0142adniki czynnikowe" },
        { "IDK_COVARIATE_EFFECTS_KEY", KeyEvent.VK_W },
        { "IDS_ENTRY_PROBABLITY", "Prawdopodobie\u0144stwo wprowadzenia:" }, // "Entry Probability:"
        { "IDK_ENTRY_PROBABLITY_KEY", KeyEvent.VK_E },
        { "IDS_ENTRY_TEST", "Test wprowadzenia:" }, // "Entry Test:"
        { "IDK_ENTRY_TEST_KEY", KeyEvent.VK_N },
        { "IDS_ENTRY_TEST_OPTION1", "Iloraz wiarygodno\u015bci" }, // "Likelihood Ratio"
        { "IDS_ENTRY_TEST_OPTION2", "Ocena" }, // "Score"
        { "IDS_REMOVAL_PROBABLITY", "Prawdopodobie\u0144stwo usuni\u0119cia:" }, // "Removal Probability:"
        { "IDK_REMOVAL_PROBABLITY_KEY", KeyEvent.VK_R },
        { "IDS_REMOVAL_TEST", "Test usuni\u0119cia:" }, // "Removal Test:"
        { "IDK_REMOVAL_TEST_KEY", KeyEvent.VK_S },
        { "IDS_REMOVAL_TEST_OPTION1", "Iloraz wiarygodno\u015bci" }, // "Likelihood Ratio"
        { "IDS_REMOVAL_TEST_OPTION2", "Wald" }, // "Wald"
        { "IDS_MINIMUM_STEPPED_EFFECTS", "Minimum efekt\u00f3w krokowych w modelu (dla metod wstecznych)" }, // "Minimum Stepped Effects in Model (for backward methods):"
        { "IDK_MINIMUM_STEPPED_EFFECTS_KEY", KeyEvent.VK_M },
        { "IDS_MAXIMUM_STEPPED_EFFECTS", "Maksimum efekt\u00f3w krokowych w modelu (dla metod post\u0119puj\u0105cych)" }, // "Maximum Stepped Effects in Model (for forward methods):"
        { "IDK_MAXIMUM_STEPPED_EFFECTS_KEY", KeyEvent.VK_X },
    // Multinomial Logistic Regression Save dialog -----
        { "IDS_MULTINOMIAL_LOGISTIC_REGRESSION_SAVE_TITLE", "Wielomianowa regresja logistyczna: Zapisz" }, // "Multinomial Logistic Regression: Save"
        { "IDS_SAVED_VARIABLES", "Zapisywane zmienne" }, // "Saved Variables"
        { "IDS_ESTIMATED_RESPONSE_PROBABLITIES", "Estymowane prawdopodobie\u0144stwa reakcji" }, // "Estimated Response Probabilities"
        { "IDK_ESTIMATED_RESPONSE_PROBABLITIES_KEY", KeyEvent.VK_E },
        { "IDS_PREDICTED_CATEGORY", "Przewidywana kategoria" }, // "Predicted Category"
        { "IDK_PREDICTED_CATEGORY_KEY", KeyEvent.VK_D },
        { "IDS_PREDICTED_CATEGORY_PROBABILITY", "Prawdopodobie\u0144stwo przewidywanej kategorii" }, // "Predicted Category Probability"
        { "IDK_PREDICTED_CATEGORY_PROBABILITY_KEY", KeyEvent.VK_P },
        { "IDS_ACTUAL_CATEGORY_PROBABILITY", "Prawdopodobie\u0144stwo rzeczywistej kategorii" }, // "Actual Category Probability"
        { "IDK_ACTUAL_CATEGORY_PROBABILITY_KEY", KeyEvent.VK_A },
        { "IDS_EXPORT_TO_XML_FILE", "Eksportuj informacje o modelu do pliku XML" },
        { "IDS_BROWSE", "Przegl\u0105daj..." }, // "Browse..."
        { "IDK_BROWSE_KEY", KeyEvent.VK_B },
        { "IDS_INCLUDE_COVARIANCE_MATRIX", "Uwzgl\u0119dnij macierz kowariancji" }, // "Include Covariance Matrix"
        { "IDK_INCLUDE_COVARIANCE_MATRIX_KEY", KeyEvent.VK_I },
    // Multinomial Logistic Regression Save File dialog -----
        { "IDS_MULTINOMIAL_LOGISTIC_REGRESSION_FILE_CHOOSER_TITLE", "Wielomianowa regresja logistyczna: Zapisz w pliku" }, // "Multinomial Logistic Regression: Save File"
        { "IDS_FILE_SAVE", "Zapisz" }, // "Save"
        { "IDS_XML_FILE_FILTER", "Extensible Markup Language(*.xml)" },
        { "IDS_XML_FILE_FILTER_EXTENSION", ".xml" },
        // Modal Errors
        { "ERR_DIR_MISSING", "Katalog %s nie istnieje. Czy chcesz go utworzy\u0107?" }, // "The directory %s does not exist. Do you wish to create it?"
        { "ERR_FILE_OVERWRITE", "Plik %s ju\u017c istnieje. \nCzy chcesz j\u0105 zast\u0105pi\u0107?" }, // "The file %s already exists. Replace file?"
    // Multinomial Logistic Regression Reference Category dialog -----
        { "IDS_MULTINOMIAL_LOGISTIC_REGRESSION_REFERENCE_CATEGORY_TITLE", "Wielomianowa regresja logistyczna: Kategoria odniesienia" }, // "Multinomial Logistic Regression: Reference Category"
        { "IDS_REFERENCE_CATEGORY", "Kategoria odniesienia" }, // "Reference Category"
        { "IDS_FIRST_CATEGORY", "Pierwsza kategoria" }, // "First Category"
        { "IDK_FIRST_CATEGORY_KEY", KeyEvent.VK_F },
        { "IDS_LAST_CATEGORY", "Ostatnia kategoria" }, // "Last Category"
        { "IDK_LAST_CATEGORY_KEY", KeyEvent.VK_L },
        { "IDS_CUSTOM_CATEGORY", "U\u017cytkownika" }, // "Custom"
        { "IDK_CUSTOM_CATEGORY_KEY", KeyEvent.VK_C },
        { "IDS_CUSTOM_CATEGORY_VALUE", "Warto\u015b\u0107" }, // "Value"
        { "IDK_CUSTOM_CATEGORY_VALUE_KEY", KeyEvent.VK_V },
        { "IDS_CATEGORY_ORDER", "Porz\u0105dek kategorii" }, // "Category Order"
        { "IDS_CATEGORY_ORDER_ASCENDING", "Rosn\u0105co" }, // "Ascending"
        { "IDK_CATEGORY_ORDER_ASCENDING_KEY", KeyEvent.VK_A },
        { "IDS_CATEGORY_ORDER_DESCENDING", "Malej\u0105co" }, // "Descending"
        { "IDK_CATEGORY_ORDER_DESCENDING_KEY", KeyEvent.VK_D },
    // Two-Stage Least Squares dialog -----
        { "IDS_TWO_STAGE_SOURCE_LIST_LABEL", " " },
        { "IDK_TWO_STAGE_SOURCE_LIST_LABEL_KEY", 35 },
        { "IDS_TWO_STAGE_LEAST_SQUARES", "Podw\u00f3jna metoda najmniejszych kwadrat\u00f3w" }, // "Two-Stage Least Squares"
    // Just For Two-Stage Least Squares Main Dialog -----
        { "IDS_DEPENDENT_COLON", "Zmienne zale\u017cne:" }, // "Dependent:"
        { "IDK_DEPENDENT_COLON_KEY", KeyEvent.VK_D },
        { "IDS_EXPLANATORY_COLON", "Zmienne obja\u015bniaj\u0105ce:" }, // "Explanatory Variables:"
        { "IDK_EXPLANATORY_COLON_KEY", KeyEvent.VK_E },
        { "IDS_INSTRUMENTAL_COLON", "Zmienne instrumentalne:" }, // "Instrumental Variables:"
        { "IDK_INSTRUMENTAL_COLON_KEY", KeyEvent.VK_I },
        { "IDS_INCLUDE_CONSTANT_CHECK", "Uwzgl\u0119dnij sta\u0142\u0105 w r\u00f3wnaniu" }, // "Include Constant in Equation"
        { "IDK_INCLUDE_CONSTANT_CHECK_KEY", KeyEvent.VK_N },
        { "ERR_WARNING_MSG_FOR_LISTS", "Do estymacji r\u00f3wnania podw\u00f3jn\u0105 metod\u0105 najmniejszych kwadrat\u00f3w musi by\u0107 co najmniej tyle samo zmiennych instrumentalnych co zmiennych obja\u015bniaj\u0105cych." }, // "In order to estimate an equation with two-stage least squares, there must be as many or more instrumental variables as explanatory variables."
        { "ERR_CONFIRM_MSG_NEW_VARS", "Podana specyfikacja spowoduje dodanie %1$d zmiennych do pliku z danymi. Mo\u017cna zapisa\u0107 wszystkie %2$d zmienne." }, //  "This specification will add %1$d variable (s) to the data file. To create all requested %2$d variable (s), click OK."
        { "IDS_TWO_STAGE_LEAST_SQUARES_SYNTAX_TITLE", "Podw\u00f3jna metoda najmniejszych kwadrat\u00f3w" }, // "Two-Stage Least Squares"
    // Just For Two-Stage Least Squares Options dialog -----
        { "IDS_TWO_STAGE_OPTIONS_TITLE", "Podw\u00f3jna metoda najmniejszych kwadrat\u00f3w: Opcje" }, // "Two-Stage Least Squares: Options"
        { "IDS_SAVE_NEW_VARIABLES", "Zapisz zmienne wynikowe" }, // "Save Result Variables"
        { "IDS_PREDICTED_CHECK", "Przewidywane" }, // Predicted
        { "IDK_PREDICTED_CHECK_KEY", KeyEvent.VK_P },
        { "IDS_RESIDUALS_CHECK", "Reszty" }, // "Residuals"
        { "IDK_RESIDUALS_CHECK_KEY", KeyEvent.VK_R },
        { "IDS_COVARIANCE_CHECK", "Poka\u017c kowariancj\u0119 parametr\u00f3w" }, // "Display Covariances of Parameters"
        { "IDK_COVARIANCE_CHECK_KEY", KeyEvent.VK_D },
    // Weight Estimation dialog -----
        { "IDS_WEIGHT_ESTIMATION_TITLE", "Estymacja wag" }, // "Weight Estimation"
        { "IDS_WEIGHT_ESTIMATION_SRCLIST_LABEL", "" },
        { "IDK_WEIGHT_ESTIMATION_SRCLIST_LABEL_KEY", 35 },
        { "IDS_WEIGHT_ESTIMATION_OPTIONS_TITLE", "Estymacja wag: Opcje" }, // "Weight Estimation: Options"
        { "IDS_WEIGHT_ESTIMATION_WEIGHT_FUNCTION_TITLE", "Funkcja wa\u017c\u0105ca: 1/(Zmienna wa\u017c\u0105ca)** Pot\u0119ga" }, // "Weight Function: 1/(Weight Variable)** Power"
        { "IDS_WEIGHT_ESTIMATION_DISPLAY_ANOVA_TITLE", "Poka\u017c statystyki ANOVA i oszacowania" }, // "Display ANOVA statistics and Estimates"
        { "IDS_WEIGHT_ESTIMATION_OPTIONS_BEST_POWER", "Dla najlepszej pot\u0119gi" }, // "For Best Power"
        { "IDK_WEIGHT_ESTIMATION_OPTIONS_BEST_POWER_KEY", KeyEvent.VK_B },
        { "IDS_WEIGHT_ESTIMATION_OPTIONS_EACH_POWER_VALUE", "Dla ka\u017cdej warto\u015bci pot\u0119gi" }, // "For Each Power Value"
        { "IDK_WEIGHT_ESTIMATION_OPTIONS_EACH_POWER_VALUE_KEY", KeyEvent.VK_E },
        { "IDS_WEIGHT_ESTIMATION_OPTIONS_SAVE_BEST_WEIGHT", "Zapisz najlepsz\u0105 wag\u0119 jako now\u0105 zmienn\u0105" }, // "Save Best Weight as New Variable"
        { "IDK_WEIGHT_ESTIMATION_OPTIONS_SAVE_BEST_WEIGHT_KEY", KeyEvent.VK_S },
        { "IDS_WEIGHT_ESTIMATION_DEPENDENT", "Zmienne zale\u017cne:" }, // "Dependent(s):"
        { "IDK_WEIGHT_ESTIMATION_DEPENDENT_KEY", KeyEvent.VK_D },
        { "IDS_WEIGHT_ESTIMATION_INDEPENDENT", "Zmienne niezale\u017cne:" }, // "Independent(s):"
        { "IDK_WEIGHT_ESTIMATION_INDEPENDENT_KEY", KeyEvent.VK_I },
        { "IDS_WEIGHT_ESTIMATION_WEIGHT_VARIABLE", "Zmienna wa\u017c\u0105ca:" }, // "Weight Variable:"
        { "IDK_WEIGHT_ESTIMATION_WEIGHT_VARIABLE_KEY", KeyEvent.VK_W },
        { "IDS_WEIGHT_ESTIMATION_INCLUDE_CONSTANT", "Uwzgl\u0119dnij sta\u0142\u0105 w r\u00f3wnaniu" }, // "Include Constant in Equation"
        { "IDK_WEIGHT_ESTIMATION_INCLUDE_CONSTANT_KEY", KeyEvent.VK_C },
        { "IDS_WEIGHT_ESTIMATION_POWER_RANGE", "Zakres warto\u015bci pot\u0119gi:" }, // "Power Range Values:"
        { "IDK_WEIGHT_ESTIMATION_POWER_RANGE_KEY", KeyEvent.VK_N },
        { "IDS_WEIGHT_ESTIMATION_THROUGH", "do:" }, // "through:"
        { "IDK_WEIGHT_ESTIMATION_THROUGH_KEY", KeyEvent.VK_T },
        { "IDS_WEIGHT_ESTIMATION_BY", "co:" }, // "by:"
        { "IDK_WEIGHT_ESTIMATION_BY_KEY", KeyEvent.VK_B },
        { "ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_ASSOCIATED_TEXTVAL_SMALLER", "Warto\u015b\u0107 w polu tekstowym musi by\u0107 mniejsza lub r\u00f3wna warto\u015bci w powi\u0105zanym polu tekstowym." }, //"\"Range Values\" value must be smaller than or equal to value in associated text box.",
        { "ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_BY_TEXTVAL_SMALLER", "Warto\u015b\u0107 przez musi by\u0107 mniejsza lub r\u00f3wna r\u00f3\u017cnicy dw\u00f3ch wcze\u015bniejszych p\u00f3l tekstowych." }, // "\"By:\" value must be smaller than or equal to difference in previous two text boxes.",
        { "ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_RANGE_LIMIT", "Zakres warto\u015bci pot\u0119gi mo\u017ce skutkowa\u0107 maksymalnie 150 warto\u015bciami. Zakres ten musi by\u0107 zmodyfikowany." }, // "Power Range Values can result in a maximum of 150 values. Power Range Values must be modified.",
        { "ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_SPECIFICATION", "Ta specyfikacja spowoduje dodanie do pliku danych 1 zmiennej. Potwierd\u017a zapisanie 1 zmiennej." }, // "This specification will add 1 variable to the data file. Confirm saving 1 variable."
        { "ERR_WEIGHT_ESTIMATION_DEPENDENT_INDEPENDENT_MESSAGE", "Zmienna nie mo\u017ce by\u0107 r\u00f3wnocze\u015bnie zale\u017cn\u0105 i niezale\u017cn\u0105." }, // "Variable can't be dependent and independent at the same time.",
        { "IDS_WEIGHT_ESTIMATION_SYNTAX_TITLE", "Estymacja wag" }, // "Weight Estimation"
    // Linear Regression Main dialog -----
        { "IDS_REG_LINEAR_TITLE", "Regresja liniowa" }, // "Linear Regression"
    // Common extra keys -----
        { "IDK_REG_LINEAR_SAVE_BUTTON_KEY", KeyEvent.VK_A },
        { "IDS_REG_LINEAR_DEP_VAR_LIST_LABEL", "Zmienne zale\u017cne:" }, // "Dependent:"
        { "IDK_REG_LINEAR_DEP_VAR_LIST_LABEL_KEY", KeyEvent.VK_D },
        { "IDS_REG_LINEAR_SEL_VAR_LIST_LABEL", "Zmienna filtruj\u0105ca:" }, // "Selection Variable:"
        { "IDK_REG_LINEAR_SEL_VAR_LIST_LABEL_KEY", KeyEvent.VK_E },
        { "IDS_REG_LINEAR_RULE_BUTTON", "Filtr..." }, // "Rules..."
        { "IDK_REG_LINEAR_RULE_BUTTON_KEY", KeyEvent.VK_U },
        { "IDS_REG_LINEAR_LAYER_METHOD_LABEL", "Metoda:" }, // "Method:"
        { "IDK_REG_LINEAR_LAYER_METHOD_LABEL_KEY", KeyEvent.VK_M },
        { "IDS_REG_LINEAR_LAYER_LIST_LABEL", "Zmienne niezale\u017cne:" }, // "Independent:"
        { "IDK_REG_LINEAR_LAYER_LIST_LABEL_KEY", KeyEvent.VK_I },
        { "IDS_REG_LINEAR_LAYERED_TITLE", "Blok " }, // "Block "
        { "IDK_REG_LINEAR_LAYERED_TITLE_KEY", KeyEvent.VK_B },
        { "IDS_REG_LINEAR_CASE_VAR_LIST_LABEL", "Etykiety obserwacji:" }, // "Case Labels:"
        { "IDK_REG_LINEAR_CASE_VAR_LIST_LABEL_KEY", KeyEvent.VK_C },
        { "IDS_REG_LINEAR_WLS_VAR_LIST_LABEL", "WNK Waga:" }, // "WLS Weight:"
        { "IDK_REG_LINEAR_WLS_VAR_LIST_LABEL_KEY", KeyEvent.VK_H },
        { "IDS_REG_LINEAR_METHOD_COMBO", new String[] {"Wprowadzanie", "Krokowa", "Usuwanie", "Do ty\u0142u", "Do przodu"} }, // "Enter", "Stepwise", "Remove", "Backward", "Forward"
        { "IDS_REG_LINEAR_SOURCE_LABEL", " " },
        { "IDK_REG_LINEAR_SOURCE_LABEL_KEY", 35 },
       { "IDS_REG_LINEAR_RULES_TITLE", "Regresja liniowa: Filtrowanie" }, // "Linear Regression: Rules"
        { "IDS_REG_LINEAR_RULES_DEFINE_LABEL", "Definiuj regu\u0142\u0119 filtrowania:" }, // "Define the variable rule that determines group membership:"
        { "IDK_REG_LINEAR_RULES_DEFINE_LABEL_KEY", KeyEvent.VK_D },
        { "IDS_REG_LINEAR_RULES_VALUE_LABEL", "Warto\u015b\u0107:" }, // "Value:"
        { "IDK_REG_LINEAR_RULES_VALUE_LABEL_KEY", KeyEvent.VK_V },
        { "IDS_REG_LINEAR_RULES_RULES_COMBO", new String[] {"jest r\u00f3wne", "r\u00f3\u017cne od", "mniejsze ni\u017c",
                                                       "mniejszy ni\u017c lub r\u00f3wny", "wi\u0119ksze ni\u017c",
                                                       "jest wi\u0119ksze lub r\u00f3wne"} }, // "Equal", "Not Equal", "Less Than", "Less or Equal", "Greater Than", "Great or Equal"
        { "IDS_REG_LINEAR_RULES_RULES_STRING_COMBO", new String[] {"jest r\u00f3wne", "r\u00f3\u017cne od"} }, // "Equal", "Not Equal"
        { "ERR_REG_LINEAR_RULES_INVALID_VAL_MSG", "Niepoprawna warto\u015b\u0107 numeryczna" }, // "Invalid numeric value"
    // Linear Regression Save dialog -----
        { "IDS_REG_LINEAR_SAVE_TITLE", "Regresja liniowa: Zapisz" }, // "Linear Regression: Save"
        { "IDS_REG_LINEAR_SAVE_PROBABILITIES_BORDER_TITLE",  "Warto\u015bci przewidywane" }, // "Predicted Values"
        { "IDS_REG_LINEAR_SAVE_RESIDUAL_BORDER_TITLE", "Reszty" }, // "Residuals"
        { "IDS_REG_LINEAR_SAVE_INFLUENECE_BORDER_TITLE", "Statystyki wp\u0142ywu" }, // "Influence Statistics"
        { "IDS_REG_LINEAR_SAVE_DISTANCES_BORDER_TITLE", "Odleg\u0142o\u015bci" }, // "Distances"
        { "IDS_REG_LINEAR_SAVE_PREDICTION_INTERVAL_BORDER_TITLE", "Przedzia\u0142y predykcji" }, // "Prediction Intervals"
        { "IDS_REG_LINEAR_SAVE_EXPORT_BORDER_TITLE", "Eksportuj informacje o modelu do pliku XML" },
        { "IDS_REG_LINEAR_SAVE_UNSTANDARD_PREDICTED_CHECK", "Niestandaryzowane" }, // "Unstandardized"
        { "IDK_REG_LINEAR_SAVE_UNSTANDARD_PREDICTED_CHECK_KEY", KeyEvent.VK_U },
        { "IDS_REG_LINEAR_SAVE_STANDARD_PREDICTED_CKECK", "Standaryzowane" }, // "Standardized"
        { "IDK_REG_LINEAR_SAVE_STANDARD_PREDICTED_CKECK_KEY", KeyEvent.VK_R },
        { "IDS_REG_LINEAR_SAVE_ADJUSTED_CKECK", "Skorygowane" }, // "Adjusted"
        { "IDK_REG_LINEAR_SAVE_ADJUSTED_CKECK_KEY", KeyEvent.VK_J },
        { "IDS_REG_LINEAR_SAVE_SE_OF_MEAN_CKECK", "B\u0142\u0105d standardowy predykcji \u015bredniej" }, // "S.E. of mean predictions"
        { "IDK_REG_LINEAR_SAVE_SE_OF_MEAN_CKECK_KEY", KeyEvent.VK_P },
        { "IDS_REG_LINEAR_SAVE_UNSTANDARD_RESIDUALS_CHECK", "Niestandaryzowane" }, // "Unstandardized"
        { "IDK_REG_LINEAR_SAVE_UNSTANDARD_RESIDUALS_CHECK_KEY", KeyEvent.VK_N },
        { "IDS_REG_LINEAR_SAVE_STANDARD_RESIDUALS_CKECK", "Standaryzowane" }, // "Standardized"
        { "IDK_REG_LINEAR_SAVE_STANDARD_RESIDUALS_CKECK_KEY", KeyEvent.VK_A },
        { "IDS_REG_LINEAR_SAVE_STUDENTIZED_CKECK", "Studentyzowane" }, // "Studentized"
        { "IDK_REG_LINEAR_SAVE_STUDENTIZED_CKECK_KEY", KeyEvent.VK_S },
        { "IDS_REG_LINEAR_SAVE_DELETED_CKECK", "Usuni\u0119tych" }, // "Deleted"
        { "IDK_REG_LINEAR_SAVE_DELETED_CKECK_KEY", KeyEvent.VK_L },
        { "IDS_REG_LINEAR_SAVE_STUDENTIZED_DELETED_CKECK", "Studentyzowane usuni\u0119tych " }, // "Studentized deleted"
        { "IDK_REG_LINEAR_SAVE_STUDENTIZED_DELETED_CKECK_KEY", KeyEvent.VK_E },
        { "IDS_REG_LINEAR_SAVE_MAHALANOBIS_CKECK", "Mahalanobis" },
        { "IDK_REG_LINEAR_SAVE_MAHALANOBIS_CKECK_KEY", KeyEvent.VK_H },
        { "IDS_REG_LINEAR_SAVE_COOKS_CKECK", "Cook" }, // "Cooks"
        { "IDK_REG_LINEAR_SAVE_COOKS_CKECK_KEY", KeyEvent.VK_K },
        { "IDS_REG_LINEAR_SAVE_LEVERAGE_CKECK", "Warto\u015bci wp\u0142ywu" }, // "Leverage values"
        { "IDK_REG_LINEAR_SAVE_LEVERAGE_CKECK_KEY", KeyEvent.VK_G },
        { "IDS_REG_LINEAR_SAVE_DFBETA_CKECK", "DfBety" }, // "DfBeta's"
        { "IDK_REG_LINEAR_SAVE_DFBETA_CKECK_KEY", KeyEvent.VK_B },
        { "IDS_REG_LINEAR_SAVE_STANDARD_DFBETA_CKECK", "Standaryzowane DfBety" }, // "Standardized DfBeta's"
        { "IDK_REG_LINEAR_SAVE_STANDARD_DFBETA_CKECK_KEY", KeyEvent.VK_Z },
        { "IDS_REG_LINEAR_SAVE_DFFIT_CKECK", "DfFit" }, // "DFFit"
        { "IDK_REG_LINEAR_SAVE_DFFIT_CKECK_KEY", KeyEvent.VK_F },
        { "IDS_REG_LINEAR_SAVE_STANDARD_DFFIT_CKECK", "Standaryzowane DfFit" }, // "Standardized DFFit"
        { "IDK_REG_LINEAR_SAVE_STANDARD_DFFIT_CKECK_KEY", KeyEvent.VK_T },
        { "IDS_REG_LINEAR_SAVE_COVARIANCE_CKECK", "Iloraz kowariancji" }, // "Covariance Ratio"
        { "IDK_REG_LINEAR_SAVE_COVARIANCE_CKECK_KEY", KeyEvent.VK_V },
        { "IDS_REG_LINEAR_SAVE_MEAN_CKECK", "\u015arednia" }, // "Mean"
        { "IDK_REG_LINEAR_SAVE_MEAN_CKECK_KEY", KeyEvent.VK_M },
        { "IDS_REG_LINEAR_SAVE_INDIVIDUAL_CKECK", "Pojedyncze warto\u015bci" }, // "Individual"
        { "IDK_REG_LINEAR_SAVE_INDIVIDUAL_CKECK_KEY", KeyEvent.VK_I },
        { "IDS_REG_LINEAR_SAVE_INCLUDE_CKECK", "Uwzgl\u0119dnij macierz kowariancji" }, // "Include Covariance Matrix"
        { "IDK_REG_LINEAR_SAVE_INCLUDE_CKECK_KEY", KeyEvent.VK_X },
        { "IDS_REG_LINEAR_SAVE_CONFIDENCE_LABEL", "Przedzia\u0142 ufno\u015bci:" }, // "Confidence Interval:"
        { "IDK_REG_LINEAR_SAVE_CONFIDENCE_LABEL_KEY", KeyEvent.VK_C },
    // Linear Regression Save File dialog -----
        { "IDS_REG_LINEAR_SAVE_BROWSE_BUTTON", "Przegl\u0105daj..." }, // "Browse..."
        { "IDK_REG_LINEAR_SAVE_BROWSE_BUTTON_KEY", KeyEvent.VK_W },
        { "IDS_REG_LINEAR_SAVE_FILE_TITLE", "Regresja liniowa: Zapisz w pliku" }, // "Linear Regression: Save to File"
        { "IDS_REG_LINEAR_SAVE_FILE_DESC", "Extensible Markup Language(*.xml)" },
        { "IDS_REG_LINEAR_SAVE_FILE_DESC_SAV", "SPSS Statistics (*.sav)" },
        { "IDS_REG_LINEAR_SAVE_FILE_EXT", ".xml" },
        { "IDS_REG_LINEAR_SAVE_FILE_EXT_SAV", ".sav" },
    // Linear Regression Save dialog -----
    { "IDS_REG_LINEAR_SAVE_PERCENTAGE_LABEL", "%" },
    { "IDS_REG_LINEAR_SAVE_EXPORT_TO_XML_FILE", "Eksportuj informacje o modelu do pliku XML" }, // "Export model information to XML file:"
    { "IDS_REG_LINEAR_SAVE_COEFFICIENT_STAT_TITLE", "Statystyki wsp\u00f3\u0142czynnik\u00f3w" }, // "Coefficient Statistics"
    { "IDS_REG_LINEAR_SAVE_CREATE_COEFFICIENT_STAT_CKECK", "Przedstaw statystyki wsp\u00f3\u0142czynnik\u00f3w" }, // "Create coefficient statistics"
    { "IDK_REG_LINEAR_SAVE_CREATE_COEFFICIENT_STAT_CKECK_KEY", KeyEvent.VK_O },
    { "IDS_REG_LINEAR_SAVE_CREATE_DATASET_RADIO", "Utw\u00f3rz nowy zbi\u00f3r danych" }, // "Create new dataset"
    { "IDK_REG_LINEAR_SAVE_CREATE_DATASET_RADIO_KEY", 35 },
    { "IDS_REG_LINEAR_SAVE_WRITE_DATASET_RADIO", "Zapisz w nowym pliku danych" }, // "Write new external data file"
    { "IDK_REG_LINEAR_SAVE_WRITE_DATASET_RADIO_KEY", 35 },
    { "IDS_REG_LINEAR_SAVE_DATASET_NAME_LABEL", "Nazwa zbioru danych:" }, // "Dataset name:"
    { "IDK_REG_LINEAR_SAVE_DATASET_NAME_LABEL_KEY", KeyEvent.VK_D },
    { "IDS_REG_LINEAR_SAVE_FILE_BUTTON", "Plik..." }, // "File..."
    { "IDK_REG_LINEAR_SAVE_FILE_BUTTON_KEY", KeyEvent.VK_L },
        { "ERR_OS_ERR_MESSAGE_DATASET_INUSE", "Nazwa nowego zbioru danych jest ju\u017c u\u017cywana przez inny otwarty zbi\u00f3r danych. Czy chcesz zast\u0105pi\u0107 warto\u015bci w zbiorze danych za pomoc\u0105 warto\u015bci wygenerowanych przez procedur\u0119?" }, // "The name of the new dataset is already used by another open dataset. Do you want to replace dataset with data created by the procedures"
        { "ERR_OS_ERR_MESSAGE_CHOOSE_NEWDATASET", "Nowy zbi\u00f3r danych nie mo\u017ce mie\u0107 takiej samej nazwy jak nazwa zbioru roboczego. Prosz\u0119 poda\u0107 inn\u0105 nazw\u0119 dla nowego zbioru danych." }, // "The new dataset cannot have the same name as the active dataset. Choose a different name for the new dataset."
    // Linear Regression Options dialog -----
    { "IDS_REG_LINEAR_OPTIONS_TITLE", "Regresja liniowa: Opcje" }, // "Linear Regression: Options"
    { "ERR_LINEAR_REG_OPTIONS_ERR_MSG", "Warto\u015b\u0107 w tym polu musi by\u0107 mniejsza od warto\u015bci podanej w polu z nim powi\u0105zanym." }, // "The value in this box must be less than the value in the paired box."
    { "IDS_LINEAR_REG_OPTIONS_STEPPING_METHOD_TITLE", "Kryteria metod krokowych" }, // "Stepping Method Criteria"
    { "IDS_LINEAR_REG_OPTIONS_MISSING_VALUE_TITLE", "Braki danych" }, // "Missing Values"
    { "IDS_LINEAR_REG_OPTIONS_USE_PROBAB_RADIO", "Zastosuj prawdopodobie\u0144stwo F" }, // "Use probability of F"
    { "IDK_LINEAR_REG_OPTIONS_USE_PROBAB_RADIO_KEY", KeyEvent.VK_O },
    { "IDS_LINEAR_REG_OPTIONS_USE_F_VALUE_RADIO", "U\u017cyj warto\u015bci F" }, // "Use F-value"
    { "IDK_LINEAR_REG_OPTIONS_USE_F_VALUE_RADIO_KEY", KeyEvent.VK_V },
    { "IDS_LINEAR_REG_OPTIONS_INCLUDE_CONSTANT_CHECK", "Uwzgl\u0119dnij sta\u0142\u0105 w r\u00f3wnaniu" }, // "Include constant in equation"
    { "IDK_LINEAR_REG_OPTIONS_INCLUDE_CONSTANT_CHECK_KEY", KeyEvent.VK_I },
    { "IDS_LINEAR_REG_OPTIONS_LISTWISE_RADIO", "Wykluczanie wszystkich obserwacji z brakami" }, // "Exclude cases listwise"
    { "IDK_LINEAR_REG_OPTIONS_LISTWISE_RADIO_KEY", KeyEvent.VK_L },
    { "IDS_LINEAR_REG_OPTIONS_PAIRWISE_RADIO", "Wykluczanie obserwacji parami" }, // "Exclude cases pairwise"
    { "IDK_LINEAR_REG_OPTIONS_PAIRWISE_RADIO_KEY", KeyEvent.VK_P },
    { "IDS_LINEAR_REG_OPTIONS_REPLACE_MEAN_RADIO", "Zast\u0119powanie \u015bredni\u0105" }, // "Replace with mean"
    { "IDK_LINEAR_REG_OPTIONS_REPLACE_MEAN_RADIO_KEY", KeyEvent.VK_R },
    { "IDS_LINEAR_REG_OPTIONS_USE_PROBAB_ENTRY_LBL", "Wprowadzenie:" }, // "Entry:"
    { "IDK_LINEAR_REG_OPTIONS_USE_PROBAB_ENTRY_LBL_KEY", KeyEvent.VK_E },
    { "IDS_LINEAR_REG_OPTIONS_USE_PROBAB_REMOVAL_LBL", "Usuni\u0119cie:" }, // "Removal:"
    { "IDK_LINEAR_REG_OPTIONS_USE_PROBAB_REMOVAL_LBL_KEY", KeyEvent.VK_M },
    { "IDS_LINEAR_REG_OPTIONS_USE_F_VAL_ENTRY_LBL", "Wprowadzenie:" }, // "Entry:"
    { "IDK_LINEAR_REG_OPTIONS_USE_F_VAL_ENTRY_LBL_KEY", KeyEvent.VK_N },
    { "IDS_LINEAR_REG_OPTIONS_USE_F_VAL_REMOVAL_LBL", "Usuni\u0119cie:" }, // "Removal:"
    { "IDK_LINEAR_REG_OPTIONS_USE_F_VAL_REMOVAL_LBL_KEY", KeyEvent.VK_A },
    { "IDS_REG_LINEAR_INDEPENDENT_LABEL", "Zmienne niezale\u017cne:" }, // "Independent Variables:"
    { "IDK_REG_LINEAR_INDEPENDENT_LABEL_KEY", KeyEvent.VK_I },
    // Linear Regression Statistics dialog -----
    { "IDS_REG_LINEAR_STATISTICS_DLG_TITLE", "Regresja liniowa: Statystyki" }, // "Linear Regression: Statistics"
    { "IDS_REG_LINEAR_STATISTICS_REG_COEFF_PANEL", "Wsp\u00f3\u0142czynniki regresji" }, // "Regression Coefficients"
    { "IDS_REG_LINEAR_STATISTICS_RESIDUALS_PANEL", "Reszty" }, // "Residuals"
    { "IDS_REG_LINEAR_STATISTICS_ESTIMATES_CHECKBOX", "Oszacowania" }, // "Estimates"
    { "IDK_REG_LINEAR_STATISTICS_ESTIMATES_CHECKBOX_KEY", KeyEvent.VK_E },
    { "IDS_REG_LINEAR_STATISTICS_CONFIDENCE_INTERVALS_CHECKBOX", "Przedzia\u0142y ufno\u015bci" }, // "Confidence Intervals"
    { "IDK_REG_LINEAR_STATISTICS_CONFIDENCE_INTERVALS_CHECKBOX_KEY", KeyEvent.VK_N },
    { "IDS_REG_LINEAR_STATISTICS_LEVEL_LABEL", "Poziom (%):" }, // "Level (%):"
    { "IDK_REG_LINEAR_STATISTICS_LEVEL_LABEL_KEY", 519 },
    { "IDS_REG_LINEAR_STATISTICS_COVARIANCE_MATRIX_CHECKBOX", "Macierz kowariancji" }, // "Covariance Matrix"
    { "IDK_REG_LINEAR_STATISTICS_COVARIANCE_MATRIX_CHECKBOX_KEY", KeyEvent.VK_V },
    { "IDS_REG_LINEAR_STATISTICS_MODEL_FIT_CHECKBOX", "Dopasowanie modelu" }, // "Model fit"
    { "IDK_REG_LINEAR_STATISTICS_MODEL_FIT_CHECKBOX_KEY", KeyEvent.VK_M },
    { "IDS_REG_LINEAR_STATISTICS_R_SQUARED_CHECKBOX", "Zmiana R-kwadrat" }, // "R squared change"
    { "IDK_REG_LINEAR_STATISTICS_R_SQUARED_CHECKBOX_KEY", KeyEvent.VK_S },
    { "IDS_REG_LINEAR_STATISTICS_DESCRIPTIVES_CHECKBOX", "Statystyki opisowe" }, // "Descriptives"
    { "IDK_REG_LINEAR_STATISTICS_DESCRIPTIVES_CHECKBOX_KEY", KeyEvent.VK_D },
    { "IDS_REG_LINEAR_STATISTICS_PART_AND_PARTIAL_CHECKBOX", "Korelacje semicz\u0105stkowe i cz\u0105stkowe" }, // "Part and partial correlations"
    { "IDK_REG_LINEAR_STATISTICS_PART_AND_PARTIAL_CHECKBOX_KEY", KeyEvent.VK_P },
    { "IDS_REG_LINEAR_STATISTICS_COLLINEARITY_CHECKBOX", "Test wsp\u00f3\u0142liniowo\u015bci" }, // "Collinearity diagnostics"
    { "IDK_REG_LINEAR_STATISTICS_COLLINEARITY_CHECKBOX_KEY", KeyEvent.VK_L },
    { "IDS_REG_LINEAR_STATISTICS_DURBIN_WATSON_CHECKBOX", "Durbin-Watson" }, // "Durbin-Watson"
    { "IDK_REG_LINEAR_STATISTICS_DURBIN_WATSON_CHECKBOX_KEY", KeyEvent.VK_U },
    { "IDS_REG_LINEAR_STATISTICS_CASEWISE_DIAGNOSTICS_CHECKBOX", "Diagnostyka obserwacji" }, // "Case wise Diagnostics"
    { "IDK_REG_LINEAR_STATISTICS_CASEWISE_DIAGNOSTICS_CHECKBOX_KEY", KeyEvent.VK_C },
    { "IDS_REG_LINEAR_STATISTICS_OUTLIERS_OUTSIDE_RADIOBUTTON", "Obserwacje odstaj\u0105ce poza" }, // "Outliers outside"
    { "IDK_REG_LINEAR_STATISTICS_OUTLIERS_OUTSIDE_RADIOBUTTON_KEY", KeyEvent.VK_O },
    { "IDS_REG_LINEAR_STATISTICS_ALL_CASES_RADIOBUTTON", "Wszystkie obserwacje" }, // "All cases"
    { "IDK_REG_LINEAR_STATISTICS_ALL_CASES_RADIOBUTTON_KEY", KeyEvent.VK_A },
    { "IDS_REG_LINEAR_STATISTICS_STD_DEVIATION_LABEL", "odch. stand." }, // "std. deviation"
    { "IDK_REG_LINEAR_STATISTICS_STD_DEVIATION_LABEL_KEY", '#' },
    // Linear Regression PLOTS dialog -----
    { "IDS_REG_LINEAR_PLOTS_DLG_TITLE", "Regresja liniowa: Wykresy" }, // "Linear Regression: Plots"
    { "IDS_REG_LINEAR_PLOTS_SCATTER_PANEL", "Rozrzut" }, // "Scatter"
    { "IDS_REG_LINEAR_PLOTS_SCATTER_OF_PANEL", "z" }, // "of"
    { "IDS_REG_LINEAR_PLOTS_STD_RESIDUALS_PANEL", "Wykresy reszt standaryzowanych" }, // "Standardized Residual Plots"
    { "IDS_REG_LINEAR_PLOTS_X_LABEL", "X:" },
    { "IDK_REG_LINEAR_PLOTS_X_LABEL_KEY", KeyEvent.VK_X },
    { "IDS_REG_LINEAR_PLOTS_Y_LABEL", "Y:" },
    { "IDK_REG_LINEAR_PLOTS_Y_LABEL_KEY", KeyEvent.VK_Y },
    { "IDS_REG_LINEAR_PLOTS_HISTOGRAM_CHECKBOX", "Histogram" }, // "Histogram"
    { "IDK_REG_LINEAR_PLOTS_HISTOGRAM_CHECKBOX_KEY", KeyEvent.VK_H },
    { "IDS_REG_LINEAR_PLOTS_NORMAL_CHECKBOX", "Normalny wykres prawdopodobie\u0144stwa" }, // "Normal Probability Plots"
    { "IDK_REG_LINEAR_PLOTS_NORMAL_CHECKBOX_KEY", KeyEvent.VK_R },
    { "IDS_REG_LINEAR_PLOTS_PRODUCE_CHECKBOX", "Przedstaw wszystkie wykresy cz\u0105stkowe" }, // "Produce all partial plots"
    { "IDK_REG_LINEAR_PLOTS_PRODUCE_CHECKBOX_KEY", KeyEvent.VK_P },
    { "IDS_REG_LINEAR_PLOTS_SOURCE_LIST_CONTENTS", new String[] {"DEPENDNT", "*ZPRED", "*ZRESID", "*DRESID", "*ADJPRED", "*SRESID", "*SDRESID"} },
    };

    /**
     * Required by ListResourceBundle. The lookup map is built from whatever this method returns.
     */
    @Override
	public Object[][] getContents() {
       // Returns the shared static array itself, not a copy, so any change made through it affects
       // every user of this class.
       return contents;
    }
}
