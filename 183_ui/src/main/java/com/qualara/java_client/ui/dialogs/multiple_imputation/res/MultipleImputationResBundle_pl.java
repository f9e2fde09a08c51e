/*
 * Supplies the Polish texts for the multiple imputation dialogs: the analyze patterns dialog and
 * the tabs, save dialog and error prompts of the impute missing data dialog. A static key/value
 * table is handed to the ListResourceBundle machinery through getContents, so callers read entries
 * by key through the usual ResourceBundle lookups once getBundle has picked this class for a
 * Polish locale. Two static helpers need no instance: one gives the bundle base name used for that
 * lookup, the other gives the classpath folder holding the dialog images. Neither helper reads or
 * changes the table, and the class keeps no mutable state of its own.
 */
package com.qualara.java_client.ui.dialogs.multiple_imputation.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * The Polish resource bundle contains the labels and mnemonic keys of the multiple imputation
 * dialogs. Polish label is substituted for the English label.
 */
public class MultipleImputationResBundle_pl extends ListResourceBundle {

    /*
     * The object array stores the GUI elements labels.
     */
    private final static Object[][] contents = {
	/* Analyze patterns dialog */
	{ "IDS_MI_AP_TITLE", "Analiza układów" },
	{ "IDS_MI_AP_SOURCE_LIST_LABEL", "Zmienne:" },
	{ "IDK_MI_AP_SOURCE_LIST_LABEL_KEY", KeyEvent.VK_Z },
	{ "IDS_MI_AP_ANALYSIS_VAR_LABEL", "Analizowane zmienne" },
	{ "IDK_MI_AP_ANALYSIS_VAR_LABEL_KEY", KeyEvent.VK_A },
	{ "IDS_MI_AP_WEIGHT_VAR_LABEL", "Waga analizy:" },
	{ "IDK_MI_AP_WEIGHT_VAR_LABEL_KEY", KeyEvent.VK_W },
	{ "IDS_MI_AP_OUTPUT_TITLE", "Wynik" },
	{ "IDS_MI_AP_SUMMARY_LABEL", "Podsumowanie braków danych" },
	{ "IDK_MI_AP_SUMMARY_LABEL_KEY", KeyEvent.VK_S },
	{ "IDS_MI_AP_PATTERNS_LABEL", "Układy braków danych" },
	{ "IDK_MI_AP_PATTERNS_LABEL_KEY", KeyEvent.VK_N },
	{ "IDS_MI_AP_VARIABLE_LABEL", "Zmienne o najwyższej częstości braków danych" },
	{ "IDK_MI_AP_VARIABLE_LABEL_KEY", KeyEvent.VK_W },
	{ "IDS_MI_AP_MAX_TO_DISPLAY", "Maksymalna liczba wyświetlanych zmiennych:" },
	{ "IDK_MI_AP_MAX_TO_DISPLAY_KEY", KeyEvent.VK_K },
	{ "IDS_MI_AP_MIN_TO_DISPLAY", "Minimalny procent braków powodujący wyświetlenie zmiennej:" },
	{ "IDK_MI_AP_MIN_TO_DISPLAY_KEY", KeyEvent.VK_N },
	{ "ERR_MI_AP_ONE_TARGET_VAR_WARNING", "Do ukończenia analizy wymagane są co najmniej 2 zmienne. Dodaj następną zmienną do analizy." },
	{ "ERR_MI_AP_ONE_MAX_TO_DISPLAY_WARNING1", "Wprowadź maksymalną liczbę wyświetlanych zmiennych." },
	{ "ERR_MI_AP_ONE_MAX_TO_DISPLAY_WARNING2", "Maksymalna liczba wyświetlanych zmiennych musi być większa od zera." },
	{ "ERR_MI_AP_ONE_MIN_TO_DISPLAY_WARNING3", "Wprowadź minimalny procent braków powodujący wyświetlenie zmiennych." },
	{ "ERR_MI_AP_ONE_MIN_TO_DISPLAY_WARNING4", "Minimalny procent braków powodujący wyświetlenie zmiennych musi być mniejszy niż 100." },
	
	/* Impute Missing Data dialog */
	{ "IDS_MI_IMPUTE_MISSING_DATA_TITLE", "Podstaw brakujące wartości" },
	{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_TITLE", "Zmienne" },
	{ "IDS_MI_IMPUTE_MISSING_METHOD_TAB_TITLE", "Metoda" },
	{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TAB_TITLE", "Ograniczenia" },
	{ "IDS_MI_IMPUTE_MISSING_OUTOUT_TAB_TITLE", "Wynik" },
	
	/* Impute Missing Data dialog: Variables tab */
	{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_VARS_IN_MODEL", "Zmienne w modelu" },
	{ "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_VARS_IN_MODEL_KEY", KeyEvent.VK_E },
	{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_IMPUTATION", "Podstawienia:  " },
	{ "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_IMPUTATION_KEY", KeyEvent.VK_P },
	{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATA_LOCATION_TITLE", "Lokalizacja danych z podstawieniami" },
	{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_LABEL", "Utwórz nowy zbiór danych" },
	{ "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_LABEL_KEY", KeyEvent.VK_W },
	{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_NAME_LABEL", "Nazwa zbioru danych:" },
	{ "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_NEW_DATASET_NAME_LABEL_KEY", KeyEvent.VK_D },
	{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_LABEL", "Zapisz w nowym pliku danych" },
	{ "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_LABEL_KEY", KeyEvent.VK_N },
	{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_BUTTON", "Przeglądaj..." },
	{ "IDK_MI_IMPUTE_MISSING_VARIABLE_TAB_DATAFILE_BUTTON_KEY", KeyEvent.VK_D },
	{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG1", "Po utworzeniu zbioru danych z wartościami podstawionymi można go analizować za pomocą standardowych procedur programu SPSS Statistics, oznaczonych ikoną " },
	{ "IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG2", " w celu przeanalizowania danych. Pełna listę obsługiwanych procedur analitycznych jest dostępna w Pomocy." },

	/* Impute Missing Data dialog: Save dialog Labels */
	{ "IDS_MI_IMPUTE_MISSING_SAVE_DIALOG_TITLE", "Podstaw brakujące wartości: Zapisz w pliku" },
	{ "IDS_MI_IMPUTE_MISSING_FILE_FILTER", "SPSS Statistics (*.sav)" },
	{ "IDS_MI_IMPUTE_MISSING_FILE_FILTER_EXTN", ".sav" },
	/* Impute Missing Data dialog: variables tab errors */
	{ "ERR_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG1", "Wprowadź liczbę podstawień." },
	{ "ERR_MI_IMPUTE_MISSING_VARIABLE_TAB_MESG2", "Liczba podstawień musi być większa niż 0." },
	
	/* Impute Missing Data dialog: Method tab */
	{ "IDS_MI_IMPUTE_MISSING_METHOD_IMPUTATION_TITLE", "Metoda podstawiania" },
	{ "IDS_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_RADIO", "Automatycznie" },
	{ "IDK_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_RADIO_KEY", KeyEvent.VK_A },
	{ "IDS_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_MESG", "Ta opcja automatycznie dobiera metodę podstawiania po zeskanowaniu danych." },
	{ "IDS_MI_IMPUTE_MISSING_METHOD_CUSTOM_RADIO", "Użytkownika" },
	{ "IDK_MI_IMPUTE_MISSING_METHOD_CUSTOM_RADIO_KEY", KeyEvent.VK_U },
	{ "IDS_MI_IMPUTE_MISSING_METHOD_FCS_RADIO", "Całkowicie warunkowa specyfikacja (MCMC)" },
	{ "IDK_MI_IMPUTE_MISSING_METHOD_FCS_RADIO_KEY", KeyEvent.VK_C },
	{ "IDK_MI_IMPUTE_MISSING_METHOD_FCS_MESG", "Metoda odpowiednia dla danych z arbitralnymi układami braków danych." },
	{ "IDS_MI_IMPUTE_MISSING_METHOD_MONOTONE_RADIO", "Monotoniczna" },
	{ "IDK_MI_IMPUTE_MISSING_METHOD_MONOTONE_RADIO_KEY", KeyEvent.VK_M },
	{ "IDS_MI_IMPUTE_MISSING_METHOD_MONOTONE_MESG", "Ta metoda jest odpowiednia dla danych, które posiadają monotoniczne układy braków danych. Porządek na liście analizowanych zmiennych określony w zakładce Zmienne będzie miał wpływ na wyniki. " },
	{ "IDS_MI_IMPUTE_MISSING_METHOD_TWO_WAY_CHECK", "Uwzględnij interakcje drugiego rzędu pomiędzy predyktorami jakościowymi" },
	{ "IDK_MI_IMPUTE_MISSING_METHOD_TWO_WAY_CHECK_KEY", KeyEvent.VK_N },

	{ "IDS_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_TITLE", "Typ modelu dla zmiennych ilościowych" },
	{ "IDK_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_LABEL_KEY", KeyEvent.VK_T },
	{ "IDS_MI_IMPUTE_MISSING_METHOD_MAX_ITERATION_LABEL", "Maksymalna liczba iteracji:"  },
	{ "IDK_MI_IMPUTE_MISSING_METHOD_MAX_ITERATION_LABEL_KEY", KeyEvent.VK_K },
	{ "IDS_MI_IMPUTE_MISSING_METHOD_TOLERANCE_LABEL", "Tolerancja osobliwości:" },
	{ "IDK_MI_IMPUTE_MISSING_METHOD_TOLERANCE_LABEL_KEY", KeyEvent.VK_S },
	
	{ "IDS_MI_IMPUTE_MISSING_METHOD_MODEL_LINEAR", "Regresja liniowa" },
	{ "IDK_MI_IMPUTE_MISSING_METHOD_MODEL_LINEAR_KEY", KeyEvent.VK_O },
	{ "IDS_MI_IMPUTE_MISSING_METHOD_MODEL_PMM", "Dopasowanie średnimi predykcyjnymi (PMM)" },
	{ "IDK_MI_IMPUTE_MISSING_METHOD_MODEL_PMM_KEY", KeyEvent.VK_P },
	{ "IDS_MI_IMPUTE_MISSING_METHOD_MODEL_PRED1", "Losowo wybierz kompletną obserwację z najbliższych" },
	{ "IDK_MI_IMPUTE_MISSING_METHOD_MODEL_PRED1_KEY", KeyEvent.VK_R },
	{ "IDS_MI_IMPUTE_MISSING_METHOD_MODEL_PRED2", "predykcji" },
	
	{ "IDS_MI_IMPUTE_MISSING_METHOD_TOLERANCE_ARRARY", new String [] {"1E-007", "1E-008", "1E-009", "1E-010", "1E-011", "1E-012" } },
	
	/* Impute Missing Data dialog: M&P tab errors */
	{ "ERR_MI_IMPUTE_MISSING_METHOD_MESG1", "Wprowadź maksymalną liczbę iteracji." },
	{ "ERR_MI_IMPUTE_MISSING_METHOD_MESG2", "Maksymalna liczba iteracji musi być większa niż 0." },
	{ "ERR_MI_IMPUTE_MISSING_METHOD_PRED_MESG1", "Wprowadź liczbę predykcji" },
	{ "ERR_MI_IMPUTE_MISSING_METHOD_PRED_MESG2", "Liczba predykcji musi być większa niż zero." },
	
	/* Impute Missing Data dialog: Output Tab Allocation */
	{ "IDS_MI_IMPUTE_MISSING_OUTOUT_DISPLAY_PANEL", "Widok" },
	{ "IDS_MI_IMPUTE_MISSING_OUTOUT_MODEL_CHECK", "Model podstawiania" },
	{ "IDK_MI_IMPUTE_MISSING_OUTOUT_MODEL_CHECK_KEY", KeyEvent.VK_M },
	{ "IDS_MI_IMPUTE_MISSING_OUTOUT_DESCRIPTIVE_CHECK", "Statystyki opisowe dla zmiennych z podstawionymi wartościami"},
	{ "IDK_MI_IMPUTE_MISSING_OUTOUT_DESCRIPTIVE_CHECK_KEY", KeyEvent.VK_D },
	{ "IDS_MI_IMPUTE_MISSING_OUTOUT_HISTORY_PANEL", "Przebieg iteracji" },
	{ "IDS_MI_IMPUTE_MISSING_OUTOUT_CREATE_CHECK", "Utwórz przebieg iteracji" },
	{ "IDK_MI_IMPUTE_MISSING_OUTOUT_CREATE_CHECK_KEY", KeyEvent.VK_U },
	{ "IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_LABEL", "Utwórz nowy zbiór danych" },
	{ "IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_LABEL_KEY", KeyEvent.VK_U },
	{ "IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_NAME_LABEL", "Nazwa zbioru danych:" },
	{ "IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_NAME_LABEL_KEY", KeyEvent.VK_D },
	{ "IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_LABEL", "Zapisz w nowym pliku danych" },
	{ "IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_LABEL_KEY", KeyEvent.VK_N },
	{ "IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_BUTTON", "Przeglądaj..." },
	{ "IDK_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_BUTTON_KEY", KeyEvent.VK_P },
	
	/* Impute Missing Data dialog: Constraints tab */
	{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_PANEL", "Skanowanie danych dla podsumowania zmiennej" },
	{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_BUTTON", "Skanowanie danych" },
	{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_SCAN_DATA_BUTTON_KEY", KeyEvent.VK_S },
	{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_RESCAN_DATA_BUTTON", "Zeskanuj dane ponownie" },
	{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_RESCAN_DATA_BUTTON_KEY", KeyEvent.VK_S },
	{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_CASE_SCANNED_CHECK", "Ogranicz liczbę skanowanych obserwacji" },
	{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_CASE_SCANNED_CHECK_KEY", KeyEvent.VK_L },
	{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SCANNED_CASES_LABEL", "Obserwacje:" },
	{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_SCANNED_CASES_LABEL_KEY", KeyEvent.VK_C },
	{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_VARIABLE_SUMMARY_LABEL", "Podsumowanie zmiennej:" },
	{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_VARIABLE_SUMMARY_LABEL_KEY", KeyEvent.VK_P },
	{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_CASES_SCANNED_LABEL", "Zeskanowane obserwacje:" },
	{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_DEFINE_CONSTRAINTS_LABEL", "Zdefiniuj ograniczenia:" },
	{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_DEFINE_CONSTRAINTS_LABEL_KEY", KeyEvent.VK_D },
	{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_EXCLUDE_VARIABLES_CHECK", "Wyklucz zmienne z dużą liczbą braków danych" },
	{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_EXCLUDE_VARIABLES_CHECK_KEY", KeyEvent.VK_W },
	{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PERCENT_MISSING_LABEL", "Maksymalny procent braków:" },
	{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PERCENT_MISSING_LABEL_KEY", KeyEvent.VK_M },
	{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_CASES_TO_DRAW_LABEL", "Maksymalna liczba prób obserwacji:" },
	{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_CASES_TO_DRAW_LABEL_KEY", KeyEvent.VK_A },
	{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PARAM_LABEL", "Maksymalna liczba prób parametrów:" },
	{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MAX_PARAM_LABEL_KEY", KeyEvent.VK_K },
	{ "IDK_MI_IMPUTE_MISSING_CONSTRAINTS_MESSAGE", "Zwiększenie maksymalnej liczby prób parametrów może znacząco wydłużyć analizę." },
	{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_VARIABLE", "Zmienne w modelu" },
	{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_PERCENT_MISSING", "Procent braków" },
	{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_OBSERVED_MIN", "Obserwowane minimum" },
	{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_OBSERVED_MAX", "Obserwowane maksimum" },
	{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_VARIABLE_ROLE", "Rola" },
	{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_ROLE_ARRARY", new String [] {"Podstaw i użyj jako predyktora", "Tylko podstaw", "Tylko użyj jako predyktora" }},
	{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_MIN", "Minimum" },
	{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_MAX", "Maksimum" },
	{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TABLE_HEADER_ROUNDING", "Zaokrąglanie" },
	{ "IDS_MI_IMPUTE_MISSING_CONSTRAINTS_SUMMARY_TOOLTIP_TEXT",  "Skanowanie danych w celu wyświetlenia podsumowania zmiennej" },
	
	/* Impute Missing Data dialog: Constraints tab errors */
	{ "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING1", "Wprowadź wartość maksimum procentu braków." },
	{ "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING2", "Wartość maksimum procentu braków musi być większy od zera i mniejsza od 100." },
	{ "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING3", "Wybierz zmienną do podstawienia." },
	{ "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING4", "Wartość minimalna musi być niższa niż maksymalna." },
	{ "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING5", "Wprowadź wartość większą od zera." },
	{ "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING6", "Wprowadź liczbę całkowitą większą od zera." },
	{ "ERR_MI_IMPUTE_CONSTRAINTS_MISSING_WARNING7", "Niepoprawna wartość dla tego typu zmiennej." },
	
	/* Impute Missing Data dialog: Errors*/
	{ "ERR_MI_IMPUTE_MISSING_NO_FILE_WARNING1", "Wybierz plik."},
	{"ERR_MI_IMPUTE_MISSING_NO_DATASET_WARNING2", "Wybierz zbiór danych."},
	{"ERR_MI_IMPUTE_MISSING_DUPLICATE_DATASET_NAME_WARNING", "Nazwy nowych zestawów danych określonych w polu dialogowym nie mogą się powtarzać."},
	{"ERR_MI_IMPUTE_MISSING_DUPLICATE_FILE_PATH_WARNING", "Żadne dwie nazwy nowych plików wprowadzone do okna dialogowego nie mogą być takie same."},
	{"IDS_MI_IMPUTE_MISSING_RESET_BUTTON_LABELS", new String[]{"Wszystkie zakładki", "Bieżąca zakładka", "Anuluj"}},
	{"ERR_MI_IMPUTE_MISSING_WARNING2", "Chcesz wyzerować wszystkie zakładki w tym oknie, czy tylko bieżącą zakładkę?"}
    };

    /*
     * Path to folder containing images
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/multiple_imputation/res/images/";

    /**
     * Additional method is created to make it accessible without instantiating
     * this class.
     * 
     * @return path to images directory inside the Jar file
     */
    public static String getImageFolder() {
	// The value is a slash-separated classpath resource path with no leading slash and a trailing
	// slash. A caller can therefore append a bare file name: appending "icon.png" gives
	// ".../multiple_imputation/res/images/icon.png". The path does not depend on the locale, so
	// every language variant that calls this method gets the same folder.
	return IMAGES_DIR;
    }

    /**
     * Static, so a dialog can learn the bundle base name before any bundle has been loaded.
     * ResourceBundle.getBundle takes this base name and adds locale suffixes as it searches for
     * candidates. For a Polish locale the "_pl" candidate is this class. If no matching subclass
     * exists, the lookup falls back to the unsuffixed base class.
     */
    public static String getDefaultResourceBundleName() {
	// The name uses dots, the fully qualified class form that getBundle expects, while IMAGES_DIR
	// uses slashes because it is a resource path. The two strings cannot be built from one another
	// by plain concatenation. Renaming or moving the base class or this package requires editing
	// this literal, because nothing ties it to the class at compile time.
	return "com.qualara.java_client.ui.dialogs.multiple_imputation.res.MultipleImputationResBundle";
    }

    /*
     * This overriden method is responsible for returning an array of string values for labels
     * and keys of GUI elements.
     * 
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][] getContents() {
	// ListResourceBundle calls this method on the first lookup and builds its key table from the
	// rows. Each row is a key followed by its value. The value type is set row by row, not by the
	// key prefix. Most rows are Strings. Mnemonic rows hold autoboxed Integer KeyEvent codes, and
	// three rows hold String arrays: the tolerance choices, the constraint roles and the reset
	// button labels. Two IDK_ rows, the FCS method message and the constraints message, hold
	// Strings. Calling getString on an Integer or array entry throws ClassCastException, so those
	// entries must be read with getObject or getStringArray. The static array itself is returned,
	// not a copy.
	return contents;
    }
}
