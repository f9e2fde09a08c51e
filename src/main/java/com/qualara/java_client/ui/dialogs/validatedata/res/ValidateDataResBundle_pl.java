/*
 * Supplies the Polish-language text for the data validation dialogs and for the pages whose keys
 * cover anomaly and unusual-case settings, packaged as a Java ListResourceBundle. The
 * ResourceBundle machinery reads the fixed key/value table through getContents and answers lookups
 * from it. Most values are labels, captions and error messages. Each IDK_..._KEY entry holds a
 * boxed Integer character code, and the two ..._COMBO_VALUES entries hold String arrays, so
 * callers must fetch those with getObject or getStringArray rather than getString. Two static
 * helpers return the image folder path and the base bundle name without needing an instance, and
 * nothing changes after class initialization.
 */
package com.qualara.java_client.ui.dialogs.validatedata.res;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so the only method a subclass must supply is getContents; key
 * lookup, getString, getObject, getStringArray and parent-bundle fallback all come from the
 * library. The _pl suffix follows the ResourceBundle naming convention: getBundle, given the base
 * family name and a Polish locale, resolves to this class by appending _pl. Any key missing here
 * falls back to the parent bundle in that chain, if one exists. If no parent has the key either,
 * getObject throws MissingResourceException.
 */
public class ValidateDataResBundle_pl extends ListResourceBundle {

    /**
     * Static accessor for the image folder prefix, shared by every locale variant that defines the
     * same method. It needs no bundle instance, so callers can build image paths before or without
     * loading the bundle. The returned path ends with a slash, so a caller appends a bare file
     * name, for example "x.png", to get a full classpath resource path.
     */
    public static String getImageFolder(){
        // IMAGES_DIR is declared lower in the class, but it is a static final String initialized
        // from a literal, which makes it a compile-time constant. Even apart from that, a method
        // body runs only after class initialization, so this read never sees null.
        return IMAGES_DIR;
    }

    /**
     * Returns the fully qualified family name without any locale suffix, which is the form
     * ResourceBundle.getBundle expects. Passing this name together with a Polish locale leads
     * getBundle to this class, and other locales lead to their own suffixed classes. Because the
     * method is static, callers can obtain the name before any bundle has been loaded.
     */
    public static String getDefaultResourceBundleName(){
        // The literal must match the package and the un-suffixed class name exactly. If the
        // package is renamed, this string has to change too, or getBundle will throw
        // MissingResourceException for every locale.
        return "com.qualara.java_client.ui.dialogs.validatedata.res.ValidateDataResBundle";
    }

    /**
     * The table of key/value pairs that getContents hands to ListResourceBundle. Every row must
     * have exactly two elements, a String key followed by a non-null value, because a null key or
     * value makes the library throw NullPointerException when it builds its lookup. If a key
     * appears twice, the later row replaces the earlier one in that lookup. The keys follow a
     * naming scheme. IDS_ keys hold display text, and ERR_ keys hold validation and warning
     * messages. IDK_..._KEY keys hold Integer codes widened from a char, for example new
     * Integer('V') stores 86. The two ..._COMBO_VALUES keys hold String arrays whose element order
     * is the order of the list items. Calling getString on an Integer or String[] value throws
     * ClassCastException. Rows containing %s are format templates, so the placeholder must survive
     * translation for String.format to insert the path. Leading and trailing spaces are part of
     * the value, as in " z " and the default rule names ending in a space, and must be kept when
     * editing.
     */
    private static final Object[][] contents = {
        { "IDS_FORMAT_DATE_STRING1", "dd-mmm-rrrr" },
        { "IDS_FORMAT_DATE_STRING2", "dd-mmm-rr" },
        { "IDS_FORMAT_DATE_STRING3", "mm/dd/rrrr" },
        { "IDS_FORMAT_DATE_STRING4", "mm/dd/rr" },
        { "IDS_FORMAT_DATE_STRING5", "dd.mm.rrrr" },
        { "IDS_FORMAT_DATE_STRING6", "dd.mm.rr" },
        { "IDS_FORMAT_DATE_STRING7", "rrrr/mm/dd" },
        { "IDS_FORMAT_DATE_STRING8", "rr/mm/dd" },
        { "IDS_FORMAT_DATE_STRING9", "rrddd" },
        { "IDS_FORMAT_DATE_STRING10", "rrrrddd" },
        { "IDS_FORMAT_DATE_STRING11", "k Kw. rrrr" },
        { "IDS_FORMAT_DATE_STRING12", "k Kw. rr" },
        { "IDS_FORMAT_DATE_STRING13", "mmm rrrr" },
        { "IDS_FORMAT_DATE_STRING14", "mmm rr" },
        { "IDS_FORMAT_DATE_STRING15", "tt Tydz. rrrr" },
        { "IDS_FORMAT_DATE_STRING16", "tt Tydz. rr" },
        { "IDS_FORMAT_DATE_STRING17", "dd-mmm-rrrr gg:mm" },
        { "IDS_FORMAT_DATE_STRING18", "dd-mmm-rrrr gg:mm:ss" },
        { "IDS_FORMAT_DATE_STRING19", "dd-mmm-rrrr gg:mm:ss.ss" },
        { "IDS_FORMAT_DATE_STRING20", "gg:mm" },
        { "IDS_FORMAT_DATE_STRING21", "gg:mm:ss" },
        { "IDS_FORMAT_DATE_STRING22", "gg:mm:ss.ss" },
        { "IDS_FORMAT_DATE_STRING23", "ddd gg:mm" },
        { "IDS_FORMAT_DATE_STRING24", "ddd gg:mm:ss" },
        { "IDS_FORMAT_DATE_STRING25", "ddd gg:mm:ss.ss" },
        { "IDS_FORMAT_DATE_STRING26", "Poniedziałek, Wtorek,..." },
        { "IDS_FORMAT_DATE_STRING27", "Pon, Wto, Śro..." },
        { "IDS_FORMAT_DATE_STRING28", "Styczeń, Luty,..." },
        { "IDS_FORMAT_DATE_STRING29", "Sty, Lut, Mar,..." },

        { "IDS_VLD_CAPTION", "Walidacja danych" },

        // PAGE VD_ANALYSISVARS
        { "IDS_VLD_VARIABLES_CAPTION", "Zmienne" },
        { "IDS_VLD_VD_VARIABLES_COLON", "Zmienne:" },
        { "IDK_VLD_VD_VARIABLES_COLON_KEY", new Integer('V') },
        { "IDS_VLD_VD_ANALYSIS_VARIABLES_COLON", "Zmienne analizowane:" },
        { "IDK_VLD_VD_ANALYSIS_VARIABLES_COLON_KEY", new Integer('A') },
        { "IDS_VLD_VD_CASE_ID_VAR_COLON", "Zmienne identyfikujące obserwacje:" },
        { "IDK_VLD_VD_CASE_ID_VAR_COLON_KEY", new Integer('C') },
        { "ERR_VLD_VD_MIN_SPEC_ALERT", "Wybierz jedną lub więcej zmiennych analizowanych, zmiennych identyfikacyjnych lub reguł, które zamierzasz zastosować do danych." },

        // PAGE VD_BASICTESTS
        { "IDS_VLD_BC_CAPTION", "Sprawdzenia podstawowe" },
        { "IDS_VLD_BC_ANALYSIS_VARS_CAPTION", "Zmienne analizowane:" },
        { "IDS_VLD_BC_FLAG_VAR_CHECK", "Oznacz zmienne, które nie przeszły któregoś z wybranych testów" },
        { "IDK_VLD_BC_FLAG_VAR_CHECK_KEY", new Integer('F') },
        { "IDS_VLD_BC_MAX_MIS_VAL_COLON", "Maksymalny procent braków danych:" },
        { "IDK_VLD_BC_MAX_MIS_VAL_COLON_KEY", new Integer('M') },
        { "IDS_VLD_BC_ALL_VARS", "(Zastosowanie do wszystkich zmiennych)" },
        { "IDS_VLD_BC_MAX_CASES_SINGLE_CAT_COLON", "Maksymalny procent  obserwacji w pojedynczej kategorii:" },
        { "IDK_VLD_BC_MAX_CASES_SINGLE_CAT_COLON_KEY", new Integer('C') },
        { "IDS_VLD_BC_CAT_VARS_ONLY", "(Zastosowanie tylko do zmiennych kategorialnych)" },
        { "IDS_VLD_BC_MAX_CAT_COUNTONE_COLON", "Maksymalny procent kategorii z liczebnością równą 1:" },
        { "IDK_VLD_BC_MAX_CAT_COUNTONE_COLON_KEY", new Integer('T') },
        { "IDS_VLD_BC_CAT_VARS_ONLY2", "(Zastosowanie tylko do zmiennych kategorialnych)" },
        { "IDS_VLD_BC_MIN_COEF_VAR_COLON", "Minimalny współczynnik zmienności:" },
        { "IDK_VLD_BC_MIN_COEF_VAR_COLON_KEY", new Integer('V') },
        { "IDS_VLD_BC_SACALE_VARS_ONLY", "(Zastosowanie tylko do zmiennych ilościowych)" },
        { "IDS_VLD_BC_MIN_STD_DEV_COLON", "Minimalne odchylenie standardowe:" },
        { "IDK_VLD_BC_MIN_STD_DEV_COLON_KEY", new Integer('S') },
        { "IDS_VLD_BC_SACALE_VARS_ONLY2", "(Zastosowanie tylko do zmiennych ilościowych)" },
        { "IDS_VLD_BC_CASE_ID_CAPTION", "Identyfikatory obserwacji" },
        { "IDS_VLD_BC_FLAG_INCOMLETE_CHECK", "Flaga niekompletnych identyfikatorów" },
        { "IDK_VLD_BC_FLAG_INCOMLETE_CHECK_KEY", new Integer('I') },
        { "IDS_VLD_BC_FLAG_EMPTY_CHECK", "Flaga pustych obserwacji" },
        { "IDK_VLD_BC_FLAG_EMPTY_CHECK_KEY", new Integer('E') },
        { "IDS_VLD_BC_FLAG_DUPLICATE_CHECK", "Flaga zduplikowanych identyfikatorów" },
        { "IDK_VLD_BC_FLAG_DUPLICATE_CHECK_KEY", new Integer('D') },
        { "IDS_VLD_BC_DEFINE_CASES_COLON", "Definiuj obserwacje przez:" },
        { "IDK_VLD_BC_DEFINE_CASES_COLON_KEY", new Integer('B') },
        { "ERR_VLD_BC_EMPTY_CASE", "Obserwacja zostaje uznana za pustą, jeśli we wszystkich analizowanych zmiennych występują puste wartości lub braki danych." },
        { "ERR_VLD_BC_ENTER_VALUE", "Wprowadź wartość." },
        { "ERR_VLD_BC_ENTER_WITHIN_100_VALUE", "Wprowadź wartość dodatnią nie przekraczającą 100." },

        { "IDS_VLD_SVR_DEFINE_CASES_COMBO_VALUES", new String [] { "Wszystkie zmienne w zestawie zmiennych z wyjątkiem zmiennych identyfikatora", "Wszystkie zmienne analizy" }},

        // PAGE VD_SINGLEVARRULES
        { "IDS_VLD_SVR_CAPTION", "Reguły z jedną zmienną" },
        { "IDS_VLD_SVR_APPLY_RULES", "Aby zastosować reguły do pojedynczej zmiennej, wybierz tę zmienną, a następnie zaznacz jedną lub więcej reguł." },
        { "IDS_VLD_SVR_SHOWS", "Na liście analizowanych zmiennych przedstawione są ich rozkłady na podstawie zeskanowanych obserwacji, bez braków danych. Lista reguł pokazuje wszystkie te reguły, które mogą zostać zastosowane do wybranych zmiennych." },
        { "IDS_VLD_SVR_ANALYSIS_VARS_COLON", "Zmienne analizowane:" },
        { "IDK_VLD_SVR_ANALYSIS_VARS_COLON_KEY", new Integer('A') },
        { "IDS_VLD_SVR_HEADER_VARIABLE", "Zmienna" },
        { "IDS_VLD_SVR_HEADER_DISTRIBUTION", "Rozkład" },
        { "IDS_VLD_SVR_HEADER_MINIMUM", "Minimum" },
        { "IDS_VLD_SVR_HEADER_MAXIMUM", "Maksimum" },
        { "IDS_VLD_SVR_HEADER_RULES", "Reguły" },
        { "IDS_VLD_SVR_RULES_COLON", "Reguły:" },
        { "IDK_VLD_SVR_RULES_COLON_KEY", new Integer('U') },
        { "IDS_VLD_SVR_HEADER_APPLY", "Zastosuj" },
        { "IDS_VLD_SVR_HEADER_NAME", "Nazwa" },
        { "IDS_VLD_SVR_DISPLAY_COLON", "Wyświetl:" },
        { "IDK_VLD_SVR_DISPLAY_COLON_KEY", new Integer('D') },
        { "IDS_VLD_SVR_CASES_SCANNED", "Obserwacje zeskanowane: n" },
        { "IDS_VLD_SVR_DEFINE_RULES_3DOT", "Definiuj reguły..." },
        { "IDK_VLD_SVR_DEFINE_RULES_3DOT_KEY", new Integer('F') },
        { "IDS_VLD_SVR_VAR_DISTRIBUTIONS", "Rozkłady zmiennej" },
        { "IDS_VLD_SVR_LIMIT_NUMBER", "Ogranicz liczbę skanowanych obserwacji" },
        { "IDK_VLD_SVR_LIMIT_NUMBER_KEY", new Integer('L') },
        { "IDS_VLD_SVR_CASES_COLON", "Obserwacje:" },
        { "IDK_VLD_SVR_CASES_COLON_KEY", new Integer('C') },
        { "IDS_VLD_SVR_RESCAN", "Skanuj ponownie" },
        { "IDK_VLD_SVR_RESCAN_KEY", new Integer('S') },
        { "IDS_VLD_SVR_LIMIT_SCANNED", "Ograniczanie liczby skanowanych obserwacji nie ma wpływu na liczbę obserwacji zatwierdzonych." },
        { "IDS_VLD_SVR_DELETE_EXISTING_LINKS", "Usuń istniejące połączenia pomiędzy zmiennymi i regułami" },
        { "IDS_VLD_SVR_REDEFINE_LINKS_COMMENT", "Ponownie zdefiniuj połączenia pomiędzy zmiennymi i regułami" },
        { "IDS_VLD_SVR_DELETE_SINGLE_VAR_RULES_COMMENT", "Usuń istniejące reguły walidacyjne jednej zmiennej" },
        { "IDS_VLD_SVR_REDIFINE_SINGLE_RULES_COMMENT", "Ponownie zdefiniuj istniejące reguły walidacyjne jednej zmiennej" },
        { "ERR_VLD_SVR_ENTER_POSITIVE", "Wprowadź dodatnią liczbę obserwacji" },

        { "IDS_VLD_SVR_DISPLAY_COMBO_VALUES" , new String[] { "Wszystkie zmienne", "Zmienne numeryczne",
                                                                       "Zmienne łańcuchowe", "Zmienne daty"
                                                                      } },
        { "IDS_VLD_SVR_NO_RULES_SHOWN", "Żadne reguły nie zostały przedstawione, ponieważ wybrane zmienne są różnych typów." },
        { "ERR_VLD_SVR_ENTER_VALID_CASES_RANGE", "Liczba wprowadzonych obserwacji była większa niż maksymalna dopuszczalna. W zamian zostanie użyta maksymalna wartość (9223372036854775807)." },
        { "IDS_VLD_UNLABELED_VALUE_DESC", "Opcja ta powinna być zawsze zaznaczona dla długich zmiennych łańcuchowych nie posiadających etykiet wartości." },

        // PAGE "VD_MVRULES"
        {"IDS_VLD_CVR_CAPTION", "Reguły wielu zmiennych"},
        {"IDS_VLD_CVR_RULES_COLON", "Reguły:" },
        {"IDK_VLD_CVR_RULES_COLON_KEY", new Integer('U')},
        {"IDS_VLD_CVR_HEADER_APPLY", "Zastosuj" },
	 	{"IDS_VLD_CVR_HEADER_NAME", "Nazwa" },
	 	{"IDS_VLD_CVR_HEADER_EXPRESSION", "Wyrażenie" },
	    {"IDS_VLD_CVR_PRESS_DEFINE", "Aby zdefiniować reguły wielu zmiennych naciśnij przycisk Definiuj reguły."},
	    {"IDS_VLD_CVR_DEFINE_RULES_3DOT", "Definiuj reguły..."},
	    {"IDK_VLD_CVR_DEFINE_RULES_3DOT_KEY", new Integer('D')},
	    {"IDS_VLD_CVR_EXISTING_CROSS_RULES_COMMENT", "Usuń istniejące reguły walidacyjne wielu zmiennych"},
	    {"IDS_VLD_CVR_REDEFINE_CROSS_RULES_COMMENT", "Ponownie definiuj reguły walidacyjne wielu zmiennych"},


        // PAGE VD_OUTPUT
        { "IDS_VLD_OUT_CAPTION", "Raport" },
        { "IDS_VLD_OUT_REPORT_CAPTION", "Raport dla poszczególnych obserwacji" },
        { "IDS_VLD_OUT_LISTALL_CHECK", "Lista naruszeń reguł walidacyjnych przez obserwację" },
        { "IDK_VLD_OUT_LISTALL_CHECK_KEY", new Integer('L') },
        { "IDS_VLD_OUT_MIN_VIOL_COLON", "Minimalna liczba naruszeń reguł przez obserwację, aby została ona uwzględniona:" },
        { "IDK_VLD_OUT_MIN_VIOL_COLON_KEY", new Integer('M') },
        { "IDS_VLD_OUT_MAXCASES_COLON", "Maksymalna liczba obserwacji w raporcie:" },
        { "IDK_VLD_OUT_MAXCASES_COLON_KEY", new Integer('X') },
        { "IDS_VLD_OUT_SINGLE_VALIDATION_CAPTION", "Reguły walidacyjne pojedynczej zmiennej" },
        { "IDS_VLD_OUT_SUM_VIOL_VAR_CHECK", "Podsumuj naruszenia dla analizowanej zmiennej" },
        { "IDK_VLD_OUT_SUM_VIOL_VAR_CHECK_KEY", new Integer('A') },
        { "IDS_VLD_OUT_SUM_VIOL_RULE_CHECK", "Podsumuj naruszenia dla reguły" },
        { "IDK_VLD_OUT_SUM_VIOL_RULE_CHECK_KEY", new Integer('R') },
        { "IDS_VLD_OUT_DISPLAY_CHECK", "Przedstaw statystyki opisowe dla analizowanych zmiennych" },
        { "IDK_VLD_OUT_DISPLAY_CHECK_KEY", new Integer('D') },
        { "IDS_VLD_OUT_MOVE_CHECK", "Przesuń obserwacje naruszające reguły walidacyjne na początek aktywnego zbioru danych" },
        { "IDK_VLD_OUT_MOVE_CHECK_KEY", new Integer('V') },
        { "IDS_VLD_MARK_RULE_OUT_COMMENT", "Zaznacz zmienne wynikowe reguły jak podobne w słowniku danych programu SPSS Statistics" },
        { "IDS_VLD_LABEL_INVALID", "Niepoprawne" },
        { "IDS_VLD_LABEL_VALID", "Ważne" },
        { "IDS_VLD_VALDATA_SYN_COMMENT", "Walidacja danych" },
        { "IDS_VLD_SUMCAT_COMMENT", "Podsumowania analizowanych zmiennych kategorialnych" },
        { "IDS_VLD_SUMSCALE_COMMENT", "Podsumowania analizowanych zmiennych ilościowych" },
        { "ERR_VLD_OUT_ENTER_POSITIVE_INT", "Wprowadź dodatnią liczbę całkowitą." },
        { "ERR_VLD_OUT_ENTER_WITHIN_1000_VALUE", "Wprowadź dodatnią liczbę całkowitą nie przekraczającą 1000." },

        // PAGE VD_SAVE
        { "IDS_VLD_SAVE_CAPTION", "Zapisz" },
        { "IDS_VLD_SAVE_VARS_COLON", "Charakteryzowane zmienne:" },
        { "IDK_VLD_SAVE_VARS_COLON_KEY", new Integer('S') },
        { "IDS_VLD_SAVE_HEADER_DESC", "Opis" },
        { "IDS_VLD_SAVE_HEADER_SAVE", "Zapisz" },
        { "IDS_VLD_SAVE_HEADER_NAME", "Nazwa" },
        { "IDS_VLD_SAVE_REPLACE", "Zastąp już istniejące charakteryzowane zmienne" },
        { "IDK_VLD_SAVE_REPLACE_KEY", new Integer('E') },
        { "IDS_VLD_SAVE_INDICATOR", "Zapisz zmienne wskaźnikowe rejestrujące wszystkie naruszenia reguł walidacyjnych" },
        { "IDK_VLD_SAVE_INDICATOR_KEY", new Integer('I') },
        { "IDS_VLD_SAVE_VARS_TELL", "Zmienne te pokazują, czy konkretna wartość, bądź kombinacja wartości, naruszyła regułę walidacyjną." },
        { "IDS_VLD_SAVE_FACILITATE", "Zmienne te mogą  pomóc w czyszczeniu i badaniu danych. Jednakże, zależnie od liczby reguł, które zostały zastosowane, opcja ta może dodać wiele nowych zmiennych do aktywnego zbioru danych." },
        { "IDS_VLD_SAVE_NUMBER_VARS", "Całkowita liczba zmiennych, które zostaną zapisane: " },
        { "IDS_VLD_SAVE_EMPTYCASE_DESC", "Wskaźnik pustej obserwacji" },
        { "IDS_VLD_SAVE_EMPTYCASE_NAME", "PustaObserwacja" },
        { "IDS_VLD_SAVE_DUP_ID_DESC", "Powtórzony identyfikator grupy" },
        { "IDS_VLD_SAVE_DUP_ID_NAME", "PowtórzonyIDGrupy" },
        { "IDS_VLD_SAVE_INCOMPL_ID_DESC", "Niekompletny identyfikator" },
        { "IDS_VLD_SAVE_INCOMPL_ID_NAME", "NiekompletnyID" },
        { "IDS_VLD_SAVE_VIOLATIONS_DESC", "Naruszenia reguł walidacyjnych (całkowita liczba)" },
        { "IDS_VLD_SAVE_VIOLATIONS_NAME", "NaruszeniaRegułWalidacyjnych" },
        { "ERR_VLD_SAVE_REPLACE_VARS", "Czy zastąpić istniejące zmienne podsumowujące?" },

        { "IDS_VLD_SVAR_RULE_TITLE", "Walidacja danych: Definiuj reguły walidacyjne" },
        {"IDS_VLD_SVAR_SINGLE_RUES_TAB_CAPTION", "Reguły z jedną zmienną"},
        { "IDS_VLD_CVAR_RULE_TITLE", "Walidacja danych: Definiuj reguły walidacyjne" },
        {"IDS_VLD_CVAR_SINGLE_RUES_TAB_CAPTION", "Reguły wielu zmiennych"},

        { "IDS_LOAD_PREDEF_VALID_RULES_TITLE", "Ładowanie predefiniowanych reguł walidacyjnych" },
        { "IDK_LOAD_PREDEF_VALID_RULES_TITLE_KEY", new Integer('L') },
        // Please do not translate the parameters in the following message, which are %s (a placeholders for path name/file name).
        { "IDS_PREDEF_RULES_EXIST_MESG_TEXT",  		 
            "Reguły walidacyjne zostaną załadowane z katalogu instalacyjnego programu SPSS Statistics.\n\nPlik:  %s\n\nIstnieje możliwość zastosowania reguł do danych użytkownika za pomocą okna dialogowego Walidacja danych lub użycia ich jako punktu początkowego do zdefiniowania własnych reguł.\n\nWszelkie istniejące reguły walidacyjne pojedynczej zmiennej w aktywnym zbiorze danych zostaną zastąpione." },
        // Please do not translate %s, which is a placeholder for path name/file name.
        { "ERR_PREDEF_RULES_DO_NOT_EXIST_MESG", 
            "Nie można załadować predefiniowanych reguł, ponieważ pliku zawierającego predefiniowane reguły nie ma w katalogu instalacyjnym SPSS Statistics.\n\nPlik:  %s" },

		// Define Rules Dialog
		{ "IDS_DEFINE_RULES_TITLE", 						"Definiuj reguły walidacyjne" },
		{ "IDS_DEFINE_RULES_COPY_OF_PART1", 				"Kopiuj" },
		{ "IDS_DEFINE_RULES_COPY_OF_PART2", 				" z ",},
		{ "IDS_RULES_TABLE_TITLE", 							"Reguły:" },
		{ "IDK_RULES_TABLE_TITLE_KEY", 						new Integer('R') },
		{ "IDS_RULE_DEFINITION", 							"Definicja reguły" },
		{ "IDS_RULE_NAME", 									"Nazwa:" },
		{ "IDK_RULE_NAME_KEY", 								new Integer('M') },
		{ "IDS_RULE_TYPE", 									"Typ:" },
		{ "IDK_RULE_TYPE_KEY", 								new Integer('T') },
		{ "IDS_RULE_DATE_FORMAT", 							"Format:" },
		{ "IDK_RULE_DATE_FORMAT_KEY", 						new Integer('F') },
		{ "IDS_RULE_VALID_VALUES", 							"Ważne wartości:" },
		{ "IDK_RULE_VALID_VALUES_KEY", 						new Integer('V') },
		{ "IDS_RULE_MINIMUM", 								"Minimum:" },
		{ "IDK_RULE_MINIMUM_KEY", 							new Integer('I') },
		{ "IDS_RULE_MAXIMUM", 								"Maksimum:" },
		{ "IDK_RULE_MAXIMUM_KEY", 							new Integer('X') },
        { "IDS_RULE_VALID_VALUES_MESSAGE_TEXT", "Wprowadź wartość minimalną, maksymalną lub obie. Jeśli żadna z nich nie zostanie podana, wówczas wszystkie wartości będą traktowane jako mieszczące się w zakresie." },
		{ "IDS_ALLOW_UNLABELED_VALUES", 					"Dopuszczaj w określonym zakresie wartości bez etykiet" },
		{ "IDK_ALLOW_UNLABELED_VALUES_KEY", 				new Integer('A') },
		{ "IDS_ALLOW_NONINTEGER_VALUES", 					"Zezwalaj na niecałkowite wartości w podanym zakresie" },
		{ "IDK_ALLOW_NONINTEGER_VALUES_KEY", 				new Integer('G') },
		{ "IDS_VALID_VALUES_VALUES", 						"Wartości:" },
		{ "IDK_VALID_VALUES_VALUES_KEY", 					new Integer('L') },
		{ "IDS_IGNORE_CASE_CHECKING_VALUES", 				"Ignoruj obserwację podczas sprawdzania wartości" },
		{ "IDK_IGNORE_CASE_CHECKING_VALUES_KEY", 			new Integer('I') },
		{ "IDS_ALLOW_USER_MISSING_VALUES", 					"Dopuszczaj braki danych użytkownika" },
		{ "IDK_ALLOW_USER_MISSING_VALUES_KEY", 				new Integer('W') },
		{ "IDS_ALLOW_SYSTEM_MISSING_VALUES", 				"Zezwalaj na systemowe braki danych" },
		{ "IDK_ALLOW_SYSTEM_MISSING_VALUES_KEY", 			new Integer('Y') },
		{ "IDS_ALLOW_BLANK_VALUES", 						"Zezwalaj na wartości puste" },
		{ "IDK_ALLOW_BLANK_VALUES_KEY", 					new Integer('B') },

        // PAGE VD_SINGLEVARRULES-VD_DEFINERULE
        { "IDS_SINGLE_NEW_RULE", "Nowe" },
        { "IDK_SINGLE_NEW_RULE_KEY", new Integer('N') },
        { "IDS_SINGLE_DUPLICATE_RULE", "Duplikuj" },
        { "IDK_SINGLE_DUPLICATE_RULE_KEY", new Integer('U') },
        { "IDS_SINGLE_DELETE_RULE", "Usuń" },
        { "IDK_SINGLE_DELETE_RULE_KEY", new Integer('D') },

        { "IDS_SINGLE_VARIABLE_RULES_TAB_TITLE", "Reguły z jedną zmienną" },
        { "IDS_SINGLE_VARIABLE_RULE_DEFAULT_NAME", "RegułaPojedynczejZmiennej " },
        { "IDS_SINGLE_VARIABLE_RULE_NUMERIC_TYPE", "Liczbowy" },
        { "IDS_SINGLE_VARIABLE_RULE_STRING_TYPE", "Łańcuchowy" },
        { "IDS_SINGLE_VARIABLE_RULE_DATE_TYPE", "Data" },
	{ "IDS_VALID_VALUE_WITHIN_RANGE", "Wartości z zakresu"},
	{ "IDS_VALID_VALUE_WITHIN_LIST", "Lista wartości"},
	{ "IDS_SINGLE_VARIABLE_RULE_DATE_TYPE", "Data"},
			
	{ "IDS_RULE_NAME_COLOUMN", "Nazwa"},
	{ "IDS_RULE_TYPE_COLOUMN", "Typ"},	

	{ "ERR_RULE_NAME_ERROR", "Wprowadź unikalną nazwę dla reguły." },
        { "ERR_RULE_VALUE_ERROR", "Wartość musi być zgodna z typem i formatem reguły." },
        { "ERR_GRID_EMPTY_ERROR", "W siatce danych musi być zdefiniowana co najmniej jedna wartość." },
        { "ERR_MIN_MAX_ERROR", "Wartość minimalna nie może przekraczać wartości maksymalnej." },
        { "ERR_CLEAR_GRID_MESSAGE", "Czy wyczyścić komórki siatki?" },
        { "ERR_RULE_IS_LINKED", "Reguła jest połączona z jedną lub wieloma zmiennymi. Wszystkie połączenia zawierające tą regułę zostaną wyczyszczone." },

        { "IDS_DEFRULES_CVR_EXISTING_CROSS_RULES_COMMENT", "Usuń istniejące reguły walidacyjne wielu zmiennych" },
        { "IDS_DEFRULES_CVR_REDEFINE_CROSS_RULES_COMMENT", "Ponownie definiuj reguły walidacyjne wielu zmiennych" },
        { "IDS_DEFRULES_SVR_DELETE_SINGLE_VAR_RULES_COMMENT", "Usuń istniejące reguły walidacyjne jednej zmiennej" },
        { "IDS_DEFRULES_SVR_REDIFINE_SINGLE_RULES_COMMENT", "Ponownie zdefiniuj istniejące reguły walidacyjne jednej zmiennej" },

        { "IDS_DEFRULES_SVR_DELETE_EXISTING_LINKS", "Usuń istniejące połączenia pomiędzy zmiennymi i regułami" },
        { "IDS_DEFRULES_SVR_REDEFINE_LINKS_COMMENT", "Ponownie zdefiniuj połączenia pomiędzy zmiennymi i regułami" },
            

        { "IDS_CROSS_NEW_RULE", "Nowe" },
        { "IDK_CROSS_NEW_RULE_KEY", new Integer('N') },
        { "IDS_CROSS_DUPLICATE_RULE", "Duplikuj" },
        { "IDK_CROSS_DUPLICATE_RULE_KEY", new Integer('P') },
        { "IDS_CROSS_DELETE_RULE", "Usuń" },
        { "IDK_CROSS_DELETE_RULE_KEY", new Integer('D') },

        { "IDS_CROSS_VARIABLE_RULES_TAB_TITLE", "Reguły wielu zmiennych" },

        { "IDS_LOGICAL_EXPRESSION", "Wyrażenie logiczne (powinno przybierać wartość 1 dla nieprawidłowej obserwacji):" },
        { "IDK_LOGICAL_EXPRESSION_KEY", new Integer('L') },
        { "IDS_SOURCE_VARIABLES", "Zmienne:" },
        { "IDK_SOURCE_VARIABLES_KEY", new Integer('V') },
        { "IDS_INSERT_BUTTON_VARIABLES", "Wstaw" },
        { "IDK_INSERT_BUTTON_VARIABLES_KEY", new Integer('S') },
        { "IDS_INSERT_BUTTON_FUNCTIONS", "Wstaw" },
        { "IDK_INSERT_BUTTON_FUNCTIONS_KEY", new Integer('T') },
        { "IDS_FUNCTIONS_AND_SPECIAL_VARIABLES", "Funkcje i zmienne specjalne" },
        { "IDS_FUNCTIONS_TITLE", "Funkcja:" },
        { "IDK_FUNCTIONS_TITLE_KEY", new Integer('F') },
        { "IDS_DISPLAY_GROUP", "Wyświetl:" },
        { "IDK_DISPLAY_GROUP_KEY", new Integer('Y') },
        { "IDS_DESCRIPTION_TITLE", "Opis:" },
        { "IDK_DESCRIPTION_TITLE_KEY", new Integer('C') },
        { "IDS_CROSS_VARIABLE_RULE_DEFAULT_NAME", "RegułaZmiennychKrzyżowych " },
    

        // Identify unusual cases
        { "IDS_IDENTIFY_UNUSUAL_CASES_SYNTAX_TITLE", "Odkryj anomalie w obserwacjach" },
        { "IDS_IDENTIFY_UNUSUAL_CASES", "Odkryj anomalie w obserwacjach" },
        { "IDS_IDENTIFY_UNUSUAL_VARIABLES_CAPTION", "Zmienne" },
        { "IDS_IDENTIFY_UNUSUAL_OUTPUT_CAPTION", "Raport" },
        { "IDS_IDENTIFY_UNUSUAL_SAVE_CAPTION", "Zapisz" },
        { "IDS_IDENTIFY_UNUSUAL_MIS_VAL_CAPTION", "Braki danych" },
        { "IDS_IDENTIFY_UNUSUAL_OPTIONS_CAPTION", "Opcje" },
        { "IDS_ANALYSIS_VARIABLES", "Zmienne analizowane:" },
        { "IDK_ANALYSIS_VARIABLES_KEY", new Integer('A') },
        { "IDS_VARIABLES", "Zmienne:" },
        { "IDK_VARIABLES_KEY", new Integer('V') },
        { "IDS_CASE_IDENTIFIER_VARIABLES", "Zmienna identyfikująca obserwację:" },
        { "IDK_CASE_IDENTIFIER_VARIABLES_KEY", new Integer('C') },
        { "IDS_MEASUREMENT_LABELS", "Zmiana poziomu pomiaru zmiennej jest możliwa przez naciśnięcie prawego przycisku myszy na nazwie zmiennej." },
        { "IDS_LIST_UNUSUAL_CHECK", "Lista wyjątkowych obserwacji i przyczyny, dla których zostały uznane za nietypowe" },
        { "IDK_LIST_UNUSUAL_CHECK_KEY", new Integer('L') },
        { "IDS_SUMMARIES", "Podsumowania" },
        { "IDS_PEER_GROUP_NORMS_CHECK", "Normy grup obserwacji o zbliżonych wartościach" },
        { "IDK_PEER_GROUP_NORMS_CHECK_KEY", new Integer('E') },
        { "IDS_ANOMALY_INDICES_CHECK", "Współczynniki anomalii" },
        { "IDK_ANOMALY_INDICES_CHECK_KEY", new Integer('A') },
        { "IDS_REASON_OCCURENCE_CHECK", "Wystąpienia analizowanej zmiennej jako przyczyny" },
        { "IDK_REASON_OCCURENCE_CHECK_KEY", new Integer('S') },
        { "IDS_CASE_PROCESSED_CHECK", "Informacje o analizowanych obserwacjach" },
        { "IDK_CASE_PROCESSED_CHECK_KEY", new Integer('C') },
        { "IDS_PEER_GROUP_NORMS_LABEL", "Grupy o zbliżonych wartościach są grupami obserwacji, które posiadają  podobne wartości w analizowanych zmiennych. Opcja ta wyświetla rozkłady analizowanych zmiennych w grupach o zbliżonych wartościach." },
        { "IDS_ANOMALY_INDICES_LABEL", "Współczynnik anomalii mierzy nietypowość obserwacji z uwzględnieniem jej przynależności do grupy obserwacji o zbliżonych wartościach. Opcja ta wyświetla rozkład wartości współczynnika anomalii wśród obserwacji nietypowych." },
        { "IDS_REASON_OCCURENCE_LABEL", "Informacje o tym, jak często każda z analizowanych zmiennych była odpowiedzialna za sklasyfikowanie obserwacji jako nietypowej." },
        { "IDS_CASE_PROCESSED_LABEL", "Podsumowania rozkładu obserwacji włączonych i wyłączonych z analizy." },
        { "ERR_OUTPUT_ERROR", "Nie zażądano wyniku, wybierz jeden lub więcej elementów z zakładki Wynik lub Zapisz" },
        { "IDS_SAVE_VARIABLES", "Zapisz zmienne" },
        { "IDS_ANOMALY_INDEX_CHECK", "Współczynnik anomalii" },
        { "IDK_ANOMALY_INDEX_CHECK_KEY", new Integer('A') },
        { "IDS_PEER_GROUPS_CHECK", "Grupy o zbliżonych wartościach" },
        { "IDK_PEER_GROUPS_CHECK_KEY", new Integer('E') },
        { "IDS_REASONS_CHECK", "Przyczyny" },
        { "IDK_REASONS_CHECK_KEY", new Integer('S') },
        { "IDS_REPLACE_CHECK", "Zastąp istniejące zmienne, które mają takie same nazwy lub trzony nazw" },
        { "IDK_REPLACE_CHECK_KEY", new Integer('C') },
        { "IDS_ANOMALY_INDEX_LABEL", "Indeks ten mierzy nietypowość każdej obserwacji z uwzględnieniem jej przynależności do grupy obserwacji o zbliżonych wartościach." },
        { "IDS_PEER_GROUPS_LABEL", "Grupa obserwacji o zbliżonych wartościach zapisywana jest przy pomocy trzech zmiennych: identyfikatora, licznika obserwacji oraz rozmiaru wyrażonego jako procent obserwacji w analizie." },
        { "IDS_REASONS_LABEL", "Przyczyny zapisywane są przy pomocy czterech zmiennych: nazwy zmiennej przyczyn, wartości zmiennej przyczyn, normy grupy o zbliżonych wartościach oraz pomiaru wpływu dla zmiennej przyczyn." },
        { "IDS_EXPORT_MODEL_FILE", "Eksport modelu" },
        { "IDS_FILE_LABEL", "Plik:" },
        { "IDK_FILE_LABEL_KEY", new Integer('F') },
        { "IDS_BROWSE_BUTTON", "Przeglądaj..." },
        { "IDK_BROWSE_BUTTON_KEY", new Integer('B') },
        { "IDS_ANOMALY_NAME_LABEL", "Nazwa:" },
        { "IDK_ANOMALY_NAME_LABEL_KEY", new Integer('N') },
        { "IDS_PEER_ROOT_NAME_LABEL", "Trzon nazwy:" },
        { "IDK_PEER_ROOT_NAME_LABEL_KEY", new Integer('O') },
        { "IDS_REASONS_ROOT_NAME_LABEL", "Trzon nazwy:" },
        { "IDK_REASONS_ROOT_NAME_LABEL_KEY", new Integer('T') },
        { "ERR_UNUSUAL_INVALID_SPSSNAME", "Wprowadź poprawną nazwę zmiennej." },
        { "IDS_FILE_CHOOSER_TITLE", "Wskaż plik modelu" },
        { "IDS_FILE_CHOOSER_FILE_DESC", "Extensible Markup Language(*.xml)" },
        { "IDS_FILE_CHOOSER_FILE_EXT", "xml" },
        { "IDS_UNUSUAL_REPLACE_DUP_VAR_LABEL", "Następujące zmienne zostaną zastąpione:" },
        { "IDS_EXCLUDE_MISSING_VAL", "Wyłącz braki danych z analizy" },
        { "IDK_EXCLUDE_MISSING_VAL_KEY", new Integer('E') },
        { "IDS_EXCLUDE_MISSING_VAL_LABEL", "Zdefiniowane przez użytkownika oraz systemowe braki danych są wykluczane z analizy." },
        { "IDS_INCLUDE_MISSING_VAL", "Uwzględnij braki danych w analizie" },
        { "IDK_INCLUDE_MISSING_VAL_KEY", new Integer('I') },
        { "IDS_INCLUDE_MISSING_VAL_LABEL", "Dla zmiennych ilościowych, systemowe oraz zdefiniowane przez użytkownika braki danych są zastępowane średnią ogólną zmiennej. \nDla zmiennych kategorialnych, braki danych zdefiniowane przez użytkownika oraz systemowe braki danych są łączone i włączane do analizy jako osobna kategoria." },
        { "IDS_USE_PROPORTION_CHECK", "Użyj proporcji brakujących wartości na obserwację jako zmiennej w analizie" },
        { "IDK_USE_PROPORTION_CHECK_KEY", new Integer('U') },
        { "IDS_UNUSUAL_OPTIONS_CRITERIA_CAPTION", "Kryteria identyfikacji nietypowych obserwacji" },
        { "IDS_UNUSUAL_OPTIONS_PERCENT_CASES_RADIO", "Odsetek obserwacji z największymi wartościami współczynnika anomalii" },
        { "IDK_UNUSUAL_OPTIONS_PERCENT_CASES_RADIO_KEY", new Integer('E') },
        { "IDS_UNUSUAL_OPTIONS_PERCENT_COLON", "Wartość procentowa:" },
        { "IDK_UNUSUAL_OPTIONS_PERCENT_COLON_KEY", new Integer('G') },
        { "IDS_UNUSUAL_OPTIONS_FIXED_RADIO", "Ustalona liczba obserwacji z największymi wartościami współczynników anomalii" },
        { "IDK_UNUSUAL_OPTIONS_FIXED_RADIO_KEY", new Integer('F') },
        { "IDS_UNUSUAL_OPTIONS_NUMBER", "Liczba:" },
        { "IDK_UNUSUAL_OPTIONS_NUMBER_KEY", new Integer('B') },
        { "IDS_UNUSUAL_OPTIONS_IDENTIFY_CHECK", "Identyfikuj tylko te obserwacje, których wartość współczynnika anomalii jest równa bądź przekracza wartość minimalną" },
        { "IDK_UNUSUAL_OPTIONS_IDENTIFY_CHECK_KEY", new Integer('I') },
        { "IDS_UNUSUAL_OPTIONS_CUTOFF_COLON", "Punkt odcięcia:" },
        { "IDK_UNUSUAL_OPTIONS_CUTOFF_COLON_KEY", new Integer('T') },
        { "IDS_UNUSUAL_OPTIONS_MAX_REASONS_COLON", "Maksymalna liczba przyczyn:" },
        { "IDK_UNUSUAL_OPTIONS_MAX_REASONS_COLON_KEY", new Integer('X') },
        { "IDS_UNUSUAL_OPTIONS_SPECIFY_TEXT", "Podaj liczbę przyczyn raportowanych w wyniku i dodawanych do aktywnego zbioru danych, jeśli zmienne przyczyn są zapisywane. Wprowadzona wartość jest odpowiednio zmniejszana, jeśli przekracza liczbę analizowanych zmiennych." },
        { "IDS_UNUSUAL_OPTIONS_NUMBER_CAPTION", "Liczba grup o zbliżonych wartościach" },
        { "IDS_UNUSUAL_OPTIONS_MIN_COLON", "Minimum:" },
        { "IDK_UNUSUAL_OPTIONS_MIN_COLON_KEY", new Integer('N') },
        { "IDS_UNUSUAL_OPTIONS_MAX_COLON", "Maksimum:" },
        { "IDK_UNUSUAL_OPTIONS_MAX_COLON_KEY", new Integer('M') },
        { "ERR_UNUSUAL_OPTIONS_PERCENTAGE_ERROR", "Wprowadź wartość dodatnią nie przekraczającą 100." },
        { "ERR_UNUSUAL_OPTIONS_INTEGER_ERROR", "Wprowadź dodatnią liczbę całkowitą." },
        { "ERR_UNUSUAL_OPTIONS_MINMAX_ERROR", "Wartość minimalna nie może przekraczać wartości maksymalnej." },
        { "ERR_UNUSUAL_OPTIONS_MAX_REASON_ERROR", "Wprowadź wartość nieprzekraczającą 100." },
        { "ERR_UNUSUAL_OPTIONS_CUTOFF_ERROR", "Wprowadź dodatnią wartość." },
        { "ERR_UNUSUAL_OPTIONS_REASON_ERROR", "Wprowadź wartość." }
    }; 

    /**
     * A slash-separated classpath resource prefix, not a file system path. It mirrors this
     * bundle's package with "/images/" appended, so it must be updated if the package moves. The
     * trailing slash lets callers append a file name directly, so "icon.png" becomes
     * ".../res/images/icon.png". Because it is a constant, getImageFolder can return it safely
     * from a static context.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/validatedata/res/images/";

/**
	 * Returns the contents of this <code>ResourceBundle</code>. 
	 * 
	 * @return a Object[][] containing this bundle's contents
	 */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy, so every instance of this bundle
        // exposes the same table. ListResourceBundle calls this when it first needs to resolve a
        // key and builds its own map from the rows. A caller that changes the returned array
        // therefore changes the data seen by any bundle that loads the table afterwards.
        return contents;
    }
    
}
