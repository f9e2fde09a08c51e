/*
 * Supplies Polish display text, mnemonic key codes, keystrokes, string-array choices and image
 * file names for the shared dialogs, as a ListResourceBundle keyed by string IDs. The standard
 * ResourceBundle lookup calls getContents to obtain one static two-column table and builds its
 * key-to-value map from it on first use. Two static helpers return the base bundle name and a
 * folder path for images; the base name resolves to this class for a Polish locale through the
 * "_pl" suffix. Values have mixed types, so each row must be fetched with the accessor or cast
 * that fits it.
 */
package com.qualara.java_client.ui.dialogs.common.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Polish resources for the common dialogs of the user interface framework.
 */

public class CommonDlgResBundle_pl extends ListResourceBundle
{

    /**
     * Static, so it can be called without loading or instantiating the bundle. It returns the
     * fully qualified base name with no locale suffix, which is the form ResourceBundle.getBundle
     * expects. The loader then appends the locale part itself, so a Polish locale leads it to this
     * class.
     */
    public static String getDefaultResourceBundleName() {
        // The literal is not derived from the class, so moving or renaming the package or the base
        // class requires editing it by hand. The package
        // "com.qualara.java_client.ui.dialogs.common.res", a dot and "CommonDlgResBundle" give
        // this base name. Adding "_pl" gives this class's own name, which is the match getBundle
        // relies on.
        return "com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle";
    }

    /**
     * Returns a classpath-style path with forward slashes and a trailing slash, not a dotted
     * package name. The image rows hold bare file names, so appending one gives a full resource
     * path. For example, getImageFolder() + "left_arrow.png" yields
     * "com/qualara/java_client/ui/dialogs/common/res/images/left_arrow.png". Because the path has
     * no leading slash, ClassLoader.getResource treats it as absolute from the classpath root.
     * Class.getResource would instead resolve it relative to this class's package.
     */
    public static String getImageFolder() {
        // IMAGES_DIR is declared further down, but it is a static final String set to a literal,
        // which makes it a compile-time constant that the compiler inlines here. Reading it is
        // therefore legal despite the later declaration, and it can never be null, even during
        // static initialisation.
        return IMAGES_DIR;
    }

    /**
     * Each row is a pair: ListResourceBundle takes element 0 as the String key and element 1 as
     * the value, and throws NullPointerException while loading if either is null. Values come in
     * four types: String; Integer, because each KeyEvent.VK_ int is autoboxed into the Object
     * array; KeyStroke; and String[]. ResourceBundle.getString casts to String, so calling it on a
     * row such as IDK_PASTE_KEY throws ClassCastException. Fetch those rows with getObject and
     * cast to Integer, and use getStringArray for array rows such as IDS_SOURCE_SORT_COMBO_ARRY.
     */
    static private final Object[][] contents =
    {
        // Common Dialog Resource Bundle

        { "IDS_OK", "OK" },
        { "IDS_RUN", "Uruchom" },
        { "IDS_PASTE", "Wklej" },
        { "IDK_PASTE_KEY", KeyEvent.VK_K },
        { "IDS_RESET", "Resetuj" },
        { "IDK_RESET_KEY", KeyEvent.VK_W },
        { "IDS_CANCEL", "Anuluj" },
        { "IDK_CANCEL_KEY", KeyEvent.VK_END },
        { "IDS_HELP", "Pomoc" },
        { "IDK_HELP_KEY", KeyEvent.VK_END },
        { "IDS_CONTINUE", "Dalej" },
        { "IDK_CONTINUE_KEY", KeyEvent.VK_D },
        { "IDS_RETURN_TO_DIALOG", "Powr\u00f3\u0107 do okna dialogowego" },
        { "IDS_APPLY", "Zastosuj" },
        { "IDK_APPLY_KEY", KeyEvent.VK_Z },
        { "IDS_CLOSE", "Zamknij" },
        { "IDS_BACK", "<  Wstecz" },
        { "IDS_BACK_MAC", "Wstecz" },
        { "IDK_BACK_KEY", KeyEvent.VK_W },
        { "IDS_NEXT", "Dalej  >" },
        { "IDS_NEXT_MAC", "Dalej" },
        { "IDK_NEXT_KEY", KeyEvent.VK_E },
        { "IDS_FINISH", "Zako\u0144cz" },
        { "IDS_FINISH_MAC", "Gotowe" },
        { "IDK_FINISH_KEY", KeyEvent.VK_END },
        { "IDS_STOP", "Stop" },
        { "IDK_STOP_KEY", KeyEvent.VK_H },
        { "IDS_DEFINE", "Definiuj" },
        { "IDS_COPY", "Kopiuj" },
        { "IDS_HOME_PAGE_BUTTON", "Strona macierzysta..."},
        { "IDK_HOME_PAGE_BUTTON_KEY", KeyEvent.VK_U },
        { "IDS_YES", "Tak" },
        { "IDK_YES_KEY", KeyEvent.VK_A },
        { "IDS_NO", "Nie" },
        { "IDK_NO_KEY", KeyEvent.VK_N },
        { "IDS_ADDITIONAL_DETAILS", "Dodatkowe szczeg\u00f3\u0142y" },
        { "IDS_VALIDATE", "Sprawd\u017a poprawno\u015b\u0107" },
        { "IDK_VALIDATE_KEY", KeyEvent.VK_W },

        { "IDS_ASSOCIATION", "Powi\u0105\u017c..."},
        { "IDK_ASSOCIATION_KEY", KeyEvent.VK_I },

        { "IDS_SOURCE_VARIABLE_LIST_LABEL", "Zmienne \u017ar\u00f3d\u0142owe"  },

        { "IDS_YES_TO_ALL", "Tak na wszystkie" },
        { "IDK_YES_TO_ALL_KEY", KeyEvent.VK_I },
        { "IDS_DONT_SHOW_DIALOG", "Nie pokazuj tego okna dialogowego w przysz\u0142o\u015bci" },

        { "IDS_DEFINE_VAR_PROPERTIES", "Definiuj w\u0142a\u015bciwo\u015bci zmiennych..." },
        { "IDK_DEFINE_VAR_PROPERTIES_KEY", KeyEvent.VK_W } ,

        // these are standard properties that appear on multiple
        // dialogs
        { "IDS_COMMON_OPTIONS_3DOT"  , "Opcje..."} ,
        { "IDK_COMMON_OPTIONS_3DOT_KEY", KeyEvent.VK_O } ,
        { "IDS_REPORT_COMMON_OPTIONS_3DOT"  , "Opcje..."} ,
        { "IDK_REPORT_COMMON_OPTIONS_3DOT_KEY", KeyEvent.VK_O } ,
        { "IDS_REPORT_COMMON_LAYOUT_3DOT"  , "Uk\u0142ad..."} ,
        { "IDK_REPORT_COMMON_LAYOUT_3DOT_KEY", KeyEvent.VK_U } ,
        { "IDS_REPORT_COMMON_TITLES_3DOT"  , "Tytu\u0142y..."} ,
        { "IDK_REPORT_COMMON_TITLES_3DOT_KEY", KeyEvent.VK_T } ,
        { "IDS_COMMON_STATS_3DOT"  , "Statystyki..."} ,
        { "IDK_COMMON_STATS_3DOT_KEY", KeyEvent.VK_S } ,
        { "IDS_COMMON_SUMMARY_3DOT" , "Podsumowania..."} ,
        { "IDK_COMMON_SUMMARY_3DOT_KEY", KeyEvent.VK_P } ,
        { "IDS_COMMON_FORMAT_3DOT"  , "Format..." } ,
        { "IDK_COMMON_FORMAT_3DOT_KEY", KeyEvent.VK_F } ,
        { "IDS_COMMON_DATA_FORMAT_3DOT", "Format..."},
        { "IDK_COMMON_DATA_FORMAT_3DOT_KEY", KeyEvent.VK_A},
        { "IDS_COMMON_MODEL_BUTTON"  , "Model..." } ,
        { "IDK_COMMON_MODEL_BUTTON_KEY", KeyEvent.VK_M } ,
        { "IDS_COMMON_CONTRASTS_BUTTON"  , "Kontrasty..." } ,
        { "IDK_COMMON_CONTRASTS_BUTTON_KEY", KeyEvent.VK_N } ,
        { "IDS_COMMON_PLOTS_BUTTON"  , "Wykresy..." } ,
        { "IDK_COMMON_PLOTS_BUTTON_KEY", KeyEvent.VK_Y } ,
        { "IDS_COMMON_POSTHOC_BUTTON"  , "Post hoc..." } ,
        { "IDK_COMMON_POSTHOC_BUTTON_KEY", KeyEvent.VK_H } ,
        { "IDS_COMMON_REGU_BUTTON"  , "Regularyzacja..." } ,
        { "IDK_COMMON_REGU_BUTTON_KEY", KeyEvent.VK_R } ,
        { "IDS_COMMON_SAVE_BUTTON"  , "Zapisz..." } ,
        { "IDK_COMMON_SAVE_BUTTON_KEY", KeyEvent.VK_A } ,
        { "IDS_COMMON_SAVE_DLG_BUTTON"  , "Zapisz" } ,
        { "IDS_COMMON_OUTPUT_BUTTON"  , "Wyniki..." } ,
        { "IDK_COMMON_OUTPUT_BUTTON_KEY", KeyEvent.VK_Y } ,
        { "IDS_COMMON_RESTRICT_BUTTON"  , "Ograniczenia..." } ,
        { "IDK_COMMON_RESTRICT_BUTTON_KEY", KeyEvent.VK_C } ,
        { "IDS_COMMON_EXACT_BUTTON"  , "Dok\u0142adne.." } ,
        { "IDK_COMMON_EXACT_BUTTON_KEY", KeyEvent.VK_D } ,
        { "IDS_COMMON_MISS_VALUE_BUTTON"  , "Braki danych..." } ,
        { "IDK_COMMON_MISS_VALUE_BUTTON_KEY", KeyEvent.VK_B } ,
        { "IDS_COMMON_IF_BUTTON"  , "Je\u017celi..." } ,
        { "IDK_COMMON_IF_BUTTON_KEY", KeyEvent.VK_I } ,
        { "IDS_COMMON_CHANGE_BUTTON"  , "Zmie\u0144" } ,
        { "IDK_COMMON_CHANGE_BUTTON_KEY", KeyEvent.VK_Z } ,
        { "IDS_CONTROL_RULES_BUTTON"  , "Regu\u0142y kontroli..." } ,
        { "IDK_CONTROL_RULES_BUTTON_KEY", KeyEvent.VK_E } ,
        { "IDS_SRVR_LOGON_SETTINGS"  , "Parametry po\u0142\u0105czenia z serwerem SPSS" } ,
        { "IDS_SERVER_NAME_COLON"  , "Nazwa serwera:" } ,
        { "IDS_PORT_NUMBER_COLON"  , "Numer portu:" } ,
        { "IDS_DESCRIPTION_COLON"  , "Opis:" } ,
        { "IDS_ADV_CONNECTION_SETTINGS"  , "Zaawansowane ustawienia po\u0142\u0105czenia" } ,
        { "IDS_SSL_CONNECT"  , "Po\u0142\u0105czenie z wykorzystaniem protoko\u0142u Secure Socket Layer" } ,
        { "IDS_SRVR_SEARCH_DIALOG"  , "Wyszukaj serwery" } ,
        { "IDS_SERVER_LOGIN"  , "Logowanie do serwera obliczeniowego" } ,
        { "IDS_SERVER_NAME"  , "Nazwa serwera" } ,
        { "IDS_DESCRIPTION"  , "Opis" } ,
        { "IDS_PORT" , "Port" } ,
        { "IDS_STARTUP_DEFAULT"  , "Uwaga: Zaznaczenie opcji wskazuje domy\u015blny serwer obliczeniowy" } ,
        { "IDS_ADD_ELLIPSIS"  , "Dodaj..." } ,
        { "IDS_EDIT_ELLIPSIS"  , "Edytuj..." } ,
        { "IDS_DELETE"  , "Usu\u0144" } ,
        { "IDS_SEARCH"  , "Szukaj..." } ,
        { "IDS_SET_CREDENTIALS"  , "Ustaw dane uwierzytelniaj\u0105ce" } ,
        { "IDS_USER_ID_COLON" , "ID u\u017cytkownika:" } ,
        { "IDS_PASSWORD_COLON"  , "Has\u0142o:" } ,
        { "IDS_DOMAIN_COLON"  , "Domena:" } ,
        { "IDS_RETAIN_PSWD"  , "Zapami\u0119taj to has\u0142o" } ,
        { "IDS_NONE_PARENS"  , "(brak)" } ,
        { "IDS_DEFAULT"  , "Domy\u015blna" } ,

        { "IDS_COP_ERROR_DIALOG", "COP: Okno dialogowe B\u0141\u0104D" },
        { "IDS_COP_CLUSTER_NAME", "Zesp\u00f3\u0142"},

        { "IDS_SERVER_NAME_REQUIRED_MSG", "Wymagana jest nazwa serwera. Podaj nazw\u0119 serwera." },
        { "IDS_SERVER_NAME_WHITESPACE_MSG", "Nazwa serwera rozpoczyna si\u0119 lub ko\u0144czy co najmniej jedn\u0105 spacj\u0105. Czy kontynuowa\u0107 z u\u017cyciem tej nazwy?" },
        { "IDS_PORT_REQUIRED_MSG", "Wymagany jest numer portu. Podaj numer portu (0-65535)." },
        { "IDS_PORT_OUT_OF_RANGE_MSG", "Numer cz\u0119\u015bci poza zakresem. Podaj numer portu (0-65535)." },

        { "IDS_LEFT_ARROW_IMAGE", "left_arrow.png" },
        { "IDS_UP_ARROW_IMAGE", "up_arrow.png" },
        { "IDS_RIGHT_ARROW_IMAGE", "right_arrow.png" },
        { "IDS_DOWN_ARROW_IMAGE", "down_arrow.png" },
        { "IDS_LEFT_ARROW_DISABLED_IMAGE", "left_arrow_disabled.png" },
        { "IDS_UP_ARROW_DISABLED_IMAGE", "up_arrow_disabled.png" },
        { "IDS_RIGHT_ARROW_DISABLED_IMAGE", "right_arrow_disabled.png" },
        { "IDS_DOWN_ARROW_DISABLED_IMAGE", "down_arrow_disabled.png" },

        //Icons
        { "IDS_SMALL_PLUS_IMAGE", "small_plus.png" },
        { "IDS_SMALL_UP_ARROW_IMAGE", "small_up_arrow.png" },
        { "IDS_SMALL_DOWN_ARROW_IMAGE", "small_down_arrow.png" },
        { "IDS_SMALL_DELETE_IMAGE", "small_delete.png" },
        { "IDS_SMALL_PLUS_DISABLED_IMAGE", "small_plus_disabled.png" },
        { "IDS_SMALL_UP_ARROW_DISABLED_IMAGE", "small_up_arrow_disabled.png" },
        { "IDS_SMALL_DOWN_ARROW_DISABLED_IMAGE", "small_down_arrow_disabled.png" },
        { "IDS_SMALL_DELETE_DISABLED_IMAGE", "small_delete_disabled.png" },
        { "IDS_EXCLUDE_IMAGE", "exclude.png" },
        { "IDS_EXCLUDE_DISABLED_IMAGE", "exclude_disabled.png" },
        { "IDS_INCLUDE_IMAGE", "include.png" },
        { "IDS_INCLUDE_DISABLED_IMAGE", "include_disabled.png" },
        // VariableView Icons
        { "IDS_SCALE_VAR_IMAGE", "scaleVar.png" },
        { "IDS_ORDINAL_VAR_IMAGE", "ordinalVar.png" },
        { "IDS_ORDINAL_STRING_VAR_IMAGE", "ordinalStringVar.png" },
        { "IDS_NOMINAL_VAR_IMAGE", "nominalVar.png" },
        { "IDS_NOMINAL_STRING_VAR_IMAGE", "nominalStringVar.png" },
        { "IDS_NOMINAL_ORDINAL_VAR_IMAGE", "nominalOrdinalVar.png" },
        { "IDS_SCALE_DATE_VAR_IMAGE", "scaleDateVar.png" },
        { "IDS_ORDINAL_DATE_VAR_IMAGE", "ordinalDateVar.png" },
        { "IDS_NOMINAL_DATE_VAR_IMAGE", "nominalDateVar.png" },
        { "IDS_SCALE_TIME_VAR_IMAGE", "scaleTimeVar.png" },
        { "IDS_ORDINAL_TIME_VAR_IMAGE", "ordinalTimeVar.png" },
        { "IDS_NOMINAL_TIME_VAR_IMAGE", "nominalTimeVar.png" },
        { "IDS_MC_SET_VAR_IMAGE", "MCSetVar.png" },
        { "IDS_MD_SET_VAR_IMAGE", "MDSetVar.png" },
        { "IDS_CALCULATED_SCALE_VAR_IMAGE", "calculatedScaleVar.png" },
        { "IDS_FACTOR_IMAGE", "factor.png" },
        { "IDS_COVARIATE_IMAGE", "covariate.png" },
        { "IDS_RANDOM_IMAGE", "random.png" },
        { "IDS_TIME_DEPENDENT_VAR_IMAGE", "timeDependentVar.png" },
        { "IDS_ROLE_INPUT_IMAGE", "role_input.png" },
        { "IDS_ROLE_TARGET_IMAGE", "role_target.png" },
        { "IDS_ROLE_BOTH_IMAGE", "role_both.png" },
        { "IDS_ROLE_NONE_IMAGE", "role_none.png" },
        { "IDS_ROLE_PARTITION_IMAGE", "role_partition.png" },
        { "IDS_ROLE_SPLIT_IMAGE", "role_split.png" },
        { "IDS_NORMAL_CAT_IMAGE", "normal_cat.png" },
        { "IDS_MISSING_CAT_IMAGE", "missing_cat.png" },
        { "IDS_SUB_TOTAL_CAT_IMAGE", "subtotal_cat.png" },

       //Table Editor Swap Cursor
       { "IDS_SWAP_CURSOR_IMAGE", "SwapCursor.png" },

       //Align Icons for Table Editor
       { "IDS_ALIGN_LEFT_IMAGE", "AlignLeft.png" },
       { "IDS_ALIGN_RIGHT_IMAGE", "AlignRight.png" },
       { "IDS_ALIGN_CENTER_IMAGE", "AlignCenter.png" },


        // Define Variable Sets Dlg
        { "IDS_MIXED_SELECTION" , "Wyb\u00f3r mieszany" } ,
        { "IDS_NO_CATEGORIES" , "Brak kategorii" } ,
        { "IDS_SCALE_VARIABLE" , "(zmienna ilo\u015bciowa)" } ,
        { "IDS_NO_SELECTIONS" , "Nie wybrano zmiennych" } ,
        { "IDS_CATEGORY_NUM", "Kategoria %d" } ,

        { "IDS_ADD"  , "Dodaj" } ,
        { "IDK_ADD_KEY", KeyEvent.VK_I } ,

        { "IDS_CHANGE"  , "Zmie\u0144" } ,
        { "IDK_CHANGE_KEY", KeyEvent.VK_Z } ,

        { "IDS_REMOVE"  , "Usu\u0144" } ,
        { "IDK_REMOVE_KEY", KeyEvent.VK_S } ,

        { "IDS_ADD_1"  , "Dodaj" } ,
        { "IDK_ADD_1_KEY", KeyEvent.VK_D } ,

        { "IDS_CHANGE_1"  , "Zmie\u0144" } ,
        { "IDK_CHANGE_1_KEY", KeyEvent.VK_Z } ,

        { "IDS_REMOVE_1"  , "Usu\u0144" } ,
        { "IDK_REMOVE_1_KEY", KeyEvent.VK_S } ,

        { "IDS_DEFINE_SETS_SET_NAME"  , "Nazwa zestawu:" } ,
        { "IDK_DEFINE_SETS_SET_NAME_KEY", KeyEvent.VK_N } ,

        { "IDS_ADD_SET", "Dodaj" } ,
        { "IDK_ADD_SET_KEY", KeyEvent.VK_A } ,

        { "IDS_CHANGE_SET", "Zmie\u0144" } ,
        { "IDK_CHANGE_SET_KEY", KeyEvent.VK_M } ,

        { "IDS_REMOVE_SET", "Usu\u0144" } ,
        { "IDK_REMOVE_SET_KEY", KeyEvent.VK_U } ,

        // Varaible ListBox
        { "IDS_MORE_ELLIPSIS"       , "Wi\u0119cej..." } ,
        { "IDS_BUTTON_EDIT_ACTION"  ,  "..." } ,
        { "IDK_BUTTON_EDIT_ACTION_KEY", KeyEvent.VK_F2 } ,
        { "IDS_BUTTON_EDIT_ACTION_TOOLTIP"  ,  "Dost\u0119p do informacji o kom\u00f3rce" } ,
        { "IDS_BUTTON_EDIT_TYPE_TOOLTIP"  ,  "Ustaw typ zmiennej" } ,
        { "IDS_BUTTON_EDIT_VALUES_TOOLTIP"  ,  "Modyfikuj etykiety warto\u015bci" } ,
        { "IDS_BUTTON_EDIT_MISSING_TOOLTIP"  ,  "Edytuj brakuj\u0105ce warto\u015bci" } ,
        { "IDS_VARIABLE_INFO"       , "Informacja o zmiennej..." } ,
        { "IDK_VARIABLE_INFO_KEY", KeyEvent.VK_M } ,
        { "IDS_DISPLAY_NAMES"       , "Poka\u017c nazwy zmiennych" } ,
        { "IDK_DISPLAY_NAMES_KEY", KeyEvent.VK_P } ,
        { "IDS_DISPLAY_LABELS"      , "Poka\u017c etykiety zmiennych"    } ,
        { "IDK_DISPLAY_LABELS_KEY", KeyEvent.VK_E } ,
        { "IDS_ALPHA_SORT"      , "Sortowanie alfabetyczne" } ,
        { "IDK_ALPHA_SORT_KEY", KeyEvent.VK_A } ,
        { "IDS_FILE_SORT"       , "Sortuj wed\u0142ug porz\u0105dku w pliku" } ,
        { "IDK_FILE_SORT_KEY", KeyEvent.VK_G } ,
        { "IDS_MEASUREMENT_SORT", "Sortuj wed\u0142ug poziomu pomiaru" } ,
        { "IDK_MEASUREMENT_SORT_KEY", KeyEvent.VK_M } ,
        { "IDS_NOMINAL"              , "Nominalna" }   ,
        { "IDS_ORDINAL"              , "Porz\u0105dkowa"    } ,
        { "IDS_SCALE"       , "Ilo\u015bciowa" } ,

        { "IDS_CATEGORICAL"     , "Jako\u015bciowa" } ,
        { "IDK_CATEGORICAL_KEY", KeyEvent.VK_J } ,

        { "IDS_MEASUREMENT_UNKNOWN"  , "Nieznany" } ,
        { "IDS_ALIGNMENT_LEFT"      , "Do lewej" } ,
        { "IDS_ALIGNMENT_RIGHT"      , "Do prawej" } ,
        { "IDS_ALIGNMENT_CENTER"      , "Wy\u015brodkowane" } ,
        { "IDS_ROLE_INPUT"      , "Wej\u015bcie" } ,
        { "IDS_ROLE_TARGET"      , "Wyj\u015bcie" } ,
        { "IDS_ROLE_BOTH"      , "\u0141\u0105cznie" } ,
        { "IDS_ROLE_NONE"      , "Brak" } ,
        { "IDS_ROLE_PARTITION"      , "Podzia\u0142" } ,
        { "IDS_ROLE_SPLIT"      , "Separacja" } ,

        { "IDS_COMBINE", "Po\u0142\u0105cz..."},
        { "IDK_COMBINE_KEY", KeyEvent.VK_C},

        //Combined Sets toolbar
        { "IDS_EDIT_COMBINE_SET", "Edytuj zestaw po\u0142\u0105czonych..."},
        { "IDK_EDIT_COMBINE_SET_KEY", KeyEvent.VK_E},

        { "IDS_DELETE_COMBINE_SET", "Usu\u0144 zestaw po\u0142\u0105czonych"},
        { "IDK_DELETE_COMBINE_SET_KEY", KeyEvent.VK_T},
        { "ERR_IGRAPHS_DELETE_COMBINED_SET_MSG", "Usun\u0105\u0107 kategori\u0119 i warto\u015b\u0107?"},

        // Variable Information Dlg
        { "IDS_VARIABLE_INFORMATION", "Informacja o zmiennej" } ,
        { "IDS_NAME_COLON", "Nazwa:" } ,
        { "IDS_LABEL_COLON", "Etykieta:" } ,
        { "IDS_ATTRIBUTES_COLON", "Atrybuty u\u017cytkownika:" } ,
        { "IDK_ATTRIBUTES_COLON_KEY", KeyEvent.VK_A } ,
        { "IDS_VALUE_LABELS_COLON", "Etykiety warto\u015bci:" } ,
        { "IDK_VALUE_LABELS_COLON_KEY", KeyEvent.VK_K } ,
        { "IDS_MEASUREMENT_COLON", "Poziom pomiaru:" } ,
        { "IDS_MEASUREMENT_LEVEL_COLON", "Poziom pomiaru:" } ,
        { "IDS_MISSING_VALUES_COLON", "Braki danych:" } ,
        { "IDS_TYPE_COLON", "Typ:" } ,

 // Printer Preview Dlg Beginning
    { "IDS_PREVIEW_PRINT", "Drukuj" },
    { "IDK_PREVIEW_PRINT_KEY", KeyEvent.VK_D },

    { "IDS_PREVIEW_NEXT", "Nast\u0119pna" },
    { "IDK_PREVIEW_NEXT_KEY", KeyEvent.VK_N },

    { "IDS_PREVIEW_PREV", "Poprzednia" },
    { "IDK_PREVIEW_PREV_KEY", KeyEvent.VK_P },

    { "IDS_PREVIEW_ONE_PAGE", "Jedna" },
    { "IDK_PREVIEW_ONE_PAGE_KEY", KeyEvent.VK_E },

    { "IDS_PREVIEW_TWO_PAGE", "Dwie" },
    { "IDK_PREVIEW_TWO_PAGE_KEY", KeyEvent.VK_W },

    { "IDS_PREVIEW_ZOOM_IN", "Powi\u0119ksz" },
    { "IDK_PREVIEW_ZOOM_IN_KEY", KeyEvent.VK_S },

    { "IDS_PREVIEW_ZOOM_OUT", "Pomniejsz" },
    { "IDK_PREVIEW_ZOOM_OUT_KEY", KeyEvent.VK_O },

    { "IDS_PREVIEW_PAGESETUP", "Ustawienia strony" },
    { "IDS_PREVIEW_PAGESETUP_KEY", KeyEvent.VK_A },

    { "IDS_PREVIEW_CLOSE", "Zamknij" },
    { "IDK_PREVIEW_CLOSE_KEY", KeyEvent.VK_M },

    { "IDS_PREVIEW_PAGE", "Strona " },
    { "IDS_PREVIEW_READY", "Procesor SPSS Statistics jest gotowy" },

    { "IDS_SPLASH_COPY", "Numer seryjny tej kopii programu %s to: " },
    { "IDS_SPLASH_FILENAME", "splash.png" },
    { "IDS_SPLASH_FILENAME_STUDENT", "splash-Student.png" },
    { "IDS_SPLASH_FILENAME_DEVELOPR", "splash-DevelopR.png" },
    { "IDS_SMARTREADER_ABOUT_IMAGE", "splash-Smartreader.png" },

   { "IDS_HELP_RELEASE_INFO", "Wersja %1$s" },

    { "IDS_HELP_CLIENT_INFO_64BIT", "wersja 64-bitowa" },
    { "IDS_HELP_CLIENT_INFO_32BIT", "wersja 32-bitowa" },

    { "IDS_HELP_STATS_COPYRIGHT_STMT", "Licensed Materials - Property of IBM Corp. \u00a9 Copyright IBM Corporation and its licensors 1989, 2015.   IBM, logo IBM, ibm.com  i SPSS s\u0105 znakami towarowymi lub zastrze\u017conymi znakami towarowymi International Business Machines Corp. zarejestrowanymi w wielu systemach prawnych na ca\u0142ym \u015bwiecie.  Aktualna lista znak\u00f3w towarowych IBM dost\u0119pna jest w serwisie WWW IBM pod adresem www.ibm.com/legal/copytrade.shtml.  Nazwy innych produkt\u00f3w i us\u0142ug mog\u0105 by\u0107 znakami towarowymi IBM lub innych podmiot\u00f3w. Ten Program jest licencjonowany zgodnie z warunkami umowy licencyjnej do\u0142\u0105czonej do Programu.  Licencja ta mo\u017ce znajdowa\u0107 si\u0119 w katalogu produktu lub bibliotece o nazwie \"License\" albo \"Non_IBM_License\" (je\u015bli ma zastosowanie) lub mo\u017ce by\u0107 dostarczana w postaci wydrukowanej. Nale\u017cy uwa\u017cnie przeczyta\u0107 t\u0119 umow\u0119 przed skorzystaniem z Programu. Korzystanie z Programu oznacza zgod\u0119 U\u017cytkownika na warunki zawarte w umowie." },

    { "IDS_HELP_STATS_VERSION_NUM", "Wersja" },

    { "IDS_HELP_SMARTREADER_COPYRIGHT_STMT", "Licensed Materials - Property of IBM Corp. \u00a9 Copyright IBM Corporation and its licensors 2007, 2015. IBM, logo IBM, ibm.com  i SPSS s\u0105 znakami towarowymi lub zastrze\u017conymi znakami towarowymi International Business Machines Corp. zarejestrowanymi w wielu systemach prawnych na ca\u0142ym \u015bwiecie.  Aktualna lista znak\u00f3w towarowych IBM dost\u0119pna jest w serwisie WWW IBM pod adresem www.ibm.com/legal/copytrade.shtml.  Nazwy innych produkt\u00f3w i us\u0142ug mog\u0105 by\u0107 znakami towarowymi IBM lub innych podmiot\u00f3w. Ten Program jest licencjonowany zgodnie z warunkami umowy licencyjnej do\u0142\u0105czonej do Programu.  Licencja ta mo\u017ce znajdowa\u0107 si\u0119 w katalogu produktu lub bibliotece o nazwie \"License\" albo \"Non_IBM_License\" (je\u015bli ma zastosowanie) lub mo\u017ce by\u0107 dostarczana w postaci wydrukowanej. Nale\u017cy uwa\u017cnie przeczyta\u0107 t\u0119 umow\u0119 przed skorzystaniem z Programu. Korzystanie z Programu oznacza zgod\u0119 U\u017cytkownika na warunki zawarte w umowie." },

    { "IDS_FONT", "Czcionka:" },
    { "IDK_FONT_KEY", KeyEvent.VK_C },
    { "IDK_FONT_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F,KeyEvent.ALT_MASK) } ,
    { "IDS_FONT_STYLE", "Styl czcionki:" },
    { "IDK_FONT_STYLE_KEY", KeyEvent.VK_Y },
    { "IDK_FONT_STYLE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Y,KeyEvent.ALT_MASK) } ,
    { "IDS_FONT_SIZE", "Rozmiar:" },
    { "IDK_FONT_SIZE_KEY", KeyEvent.VK_R },
    { "IDK_FONT_SIZE_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_S,KeyEvent.ALT_MASK) } ,
    { "IDS_FONT_REGULAR", "Normalny" },
    { "IDS_FONT_ITALIC", "Kursywa" },
    { "IDS_FONT_BOLD", "Pogrubienie" },
    { "IDS_FONT_BOLD_ITALIC", "Pogrubiona kursywa" },
    { "IDS_FONT_SAMPLE", "Przyk\u0142ad" },
    { "IDS_FONT_SAMPLE_MESG", "Niekt\u00f3re znaki nie mog\u0105 zosta\u0107 wy\u015bwietlone w wybranej czcionce." },

    {"IDS_MORE_WINDOWS_TITLE", "Wybierz okno"},


    { "IDS_DS_MSGS", "Komunikaty \u017ar\u00f3d\u0142a danych" },
    { "IDS_STOP_DS_WARNINGS", "Nie pokazuj ostrze\u017ce\u0144 dla tego \u017ar\u00f3d\u0142a danych" },

    { "IDS_RECALL_MSG", "Przywr\u00f3\u0107 %s" },

    { "ERR_OUT_OF_RANGE_ERROR_MSG", "Warto\u015b\u0107 w polu tekstowym jest spoza zakresu." } ,
    { "ERR_NEED_DATA_MSG", "W edytorze danych musz\u0105 znajdowa\u0107 si\u0119 dane, aby wykona\u0107 t\u0119 operacj\u0119." } ,
    { "ERR_NEED_DATA_MSG_SIMULATION", "Aby zako\u0144czy\u0107 t\u0119 czynno\u015b\u0107, musisz otworzy\u0107 plik danych." } ,
    { "IDS_OPEN_DATA_FILE", "Otw\u00f3rz plik danych..." },
    { "ERR_BADVAR_BAD_LENGTH_ERROR_MESSAGE" , "Nazwa zmiennej musi mie\u0107 od 1 do 64 znak\u00f3w." } ,
    { "ERR_BADVAR_FIRST_ERROR_MESSAGE"      , "Pierwszy znak w nazwie zmiennej jest niedopuszczalny." } ,
    { "ERR_BADVAR_MIDDLE_ERROR_MESSAGE"     , "Nazwa zmiennej zawiera niedopuszczalny znak." } ,
    { "ERR_BADVAR_LAST_ERROR_MESSAGE"       , "Ostatni znak w nazwie zmiennej jest niedopuszczalny." } ,
    { "ERR_BADVAR_SCRATCH_ERROR_MESSAGE"    , "Nazwa nie mo\u017ce by\u0107 tymczasow\u0105 nazw\u0105 zmiennej." } ,
    { "ERR_BADVAR_SYSTEM_ERROR_MESSAGE"     , "Nazwa zmiennej nie mo\u017ce by\u0107 identyczna z nazw\u0105 zmiennej systemowej." } ,
    { "ERR_BADVAR_RESERVED_ERROR_MESSAGE"   , "Nazwa zawiera zastrze\u017cone s\u0142owo." } ,
    { "ERR_BADVAR_DUPLICATE_ERROR_MESSAGE"  , "Nazwa tej zmiennej jest taka sama jak nazwa zmiennej ju\u017c istniej\u0105cej." } ,
    { "ERR_BADVAR_MULTIPLE_PASTE_WARNING" , "Aby wklei\u0107 kopie tej samej nazwy do wielu zmiennych; zostan\u0105 im przypisane unikatowe nazwy. Dalej?" } ,
    { "ERR_BADVAR_LENGTH_ERROR_MESSAGE"  , "Nazwa zmiennej jest zbyt d\u0142uga. Skr\u00f3\u0107 nazw\u0119." } ,
    { "ERR_BAD_VAR_NAME"  , "Niepoprawna nazwa zmiennej." } ,
    { "ERR_TRAILING_UNDERSCORE_MESSAGE" , "Niekt\u00f3re nazwy zako\u0144czone podkre\u015bleniem s\u0105 specjalnymi zmiennymi aplikacji SPSS Statistics. Ko\u0144czenie nazw zmiennych u\u017cytkownika tym znakiem jest niewskazane." },
    { "ERR_ACR_CONTINUE_WARNING" , "Nie uko\u0144czono ostatniej operacji dodawania lub zmiany i zostanie ona odrzucona. Kliknij Anuluj, aby powr\u00f3ci\u0107 do okna dialogowego i doko\u0144czy\u0107 t\u0119 operacj\u0119." },
    { "ERR_TYPE_MISMATCH" , "Wyst\u0119puje niezgodno\u015b\u0107 typ\u00f3w. Operacja nie mo\u017ce by\u0107 wykonana." },

    /********************** Extensions *************************************************************************/
    { "ERR_DISTRIBUTE_EXTENSION_HELP_MSG" , "Pomoc dla rozszerzenia jest dost\u0119pna wy\u0142\u0105cznie w trybie lokalnym, lecz obecnie w\u0142\u0105czony jest tryb analizy rozproszonej. Pomoc dla komendy rozszerzaj\u0105cej mo\u017cna uzyska\u0107, w\u0142\u0105czaj\u0105c tryb lokalny i naciskaj\u0105c klawisz F1." },
    { "ERR_NO_EXTENSION_HELP_MSG" , "Nie znaleziono pliku pomocy dla komendy rozszerzaj\u0105cej. " },

    { "ERR_BAD_DATASET_BAD_LENGTH_ERROR_MESSAGE" , "Nazwa zbioru danych musi mie\u0107 od 1 do 64 znak\u00f3w." } ,
    { "ERR_BAD_DATASET_FIRST_ERROR_MESSAGE"      , "Nazwa zbioru danych zawiera niedopuszczalny pierwszy znak." } ,
    { "ERR_BAD_DATASET_MIDDLE_ERROR_MESSAGE"     , "Nazwa nowego zbioru danych jest niepoprawna. Nazwy zbior\u00f3w danych SPSS podlegaj\u0105 takim samym regu\u0142om, jak nazwy zmiennych." } ,
    { "ERR_BAD_DATASET_LAST_ERROR_MESSAGE"       , "Nazwa zbioru danych zawiera niedopuszczalny ostatni znak." } ,
    { "ERR_BAD_DATASET_SCRATCH_ERROR_MESSAGE"    , "Nazwa nie mo\u017ce by\u0107 tymczasow\u0105 nazw\u0105 zmiennej." } ,
    { "ERR_BAD_DATASET_SYSTEM_ERROR_MESSAGE"     , "Nazwa zmiennej nie mo\u017ce by\u0107 identyczna z nazw\u0105 zmiennej systemowej." } ,
    { "ERR_BAD_DATASET_RESERVED_ERROR_MESSAGE"   , "Nazwa zawiera zastrze\u017cone s\u0142owo." } ,

    { "ERR_TEMP_XFORMS_MSG", "Ta w\u0142a\u015bciwo\u015b\u0107 mo\u017ce by\u0107 uruchomiona, gdy tymczasowe transformacje s\u0105 zawieszone." },

    { "ERR_LIST_MAX_LIMIT_EXCEEDED_WARNING", "Na li\u015bcie mo\u017ce znajdowa\u0107 si\u0119 maksymalnie %d zmiennych."},
    { "ERR_SOURCE_LIST_EMPTY_WARNING", "Wszystkie zmienne w roboczym pliku danych lub u\u017cywanym zestawie zmiennych s\u0105 nieodpowiednie w tym oknie dialogowym."},

    { "ERR_BAD_TARGET_VARIABLE", "Przynajmniej jedna zmienna docelowa nie jest ju\u017c wa\u017cna."},

    { "IDS_COP_WS_NOTFOUND"  , "Nie odnaleziono us\u0142ugi sieciowej COP." } ,

    // DatePatternDlg.java
    { "IDS_CYCLE" , "Cykl:" } ,
    { "IDS_YEARS" , "Rok:" } ,
    { "IDS_QUARTERS" , "Kwarta\u0142:" } ,
    { "IDS_MONTHS" , "Miesi\u0105c:" } ,
    { "IDS_DAYS" , "Dzie\u0144:" } ,
    { "IDS_WEEKS" , "Tydzie\u0144:" } ,
    { "IDS_HOURS" , "Godzina:" } ,
    { "IDS_MINUTES" , "Minuta:" } ,
    { "IDS_SECONDS" , "Sekunda:" } ,
    { "IDS_OBSERVATIONS" , "Obserwacja:" } ,

    { "ERR_SAVE_FIRST_MSG" , "           Czy najpierw zapisa\u0107 zmiany?" } ,

    { "IDS_COMP_GROUP_ALL" , "Wszystkie"} ,
    { "IDS_COMP_GROUP_ARITH" , "Funkcje arytmetyczne"} ,
    { "IDS_COMP_GROUP_CDF" , "CDF & Niecentralne CDF"} ,
    { "IDS_COMP_GROUP_CONVERT" , "Funkcje konwersji"} ,
    { "IDS_COMP_GROUP_DATE_TIME" , "Aktualnej daty i czasu"} ,
    { "IDS_COMP_GROUP_DATE_ARITH" , "Obliczenia na datach"} ,
    { "IDS_COMP_GROUP_DATE_CREATE" , "Tworz\u0105ce dat\u0119"} ,
    { "IDS_COMP_GROUP_DATE_EXTRACT" , "Wyodr\u0119bniaj\u0105ce dat\u0119"} ,
    { "IDS_COMP_GROUP_INVERSE_DF" , "Odwrotne DF"} ,
    { "IDS_COMP_GROUP_PDF" , "PDF & Niecentralne PDF"} ,
    { "IDS_COMP_GROUP_MISC" , "R\u00f3\u017cne"} ,
    { "IDS_COMP_GROUP_MISSING" , "Braki danych"} ,
    { "IDS_COMP_GROUP_TIME_CREATE" , "Tworz\u0105ce czas"} ,
    { "IDS_COMP_GROUP_TIME_EXTRACT" , "Wyodr\u0119bniaj\u0105ce czas"} ,
    { "IDS_COMP_GROUP_RANDOM" , "Liczby losowe"} ,
    { "IDS_COMP_GROUP_SEARCH" , "Wyszukiwania i zamiany"} ,
    { "IDS_COMP_GROUP_SERVER" , "Ocenianie"} ,
    { "IDS_COMP_GROUP_SIG" , "Dotycz\u0105ce istotno\u015bci"} ,
    { "IDS_COMP_GROUP_STATS" , "Funkcje statystyczne"} ,
    { "IDS_COMP_GROUP_STRING" , "Operacji na tekstach"} ,
    { "IDS_CALENDAR_DATE_TIME_IMAGE", "calendar.png"},
    { "IDS_INFO_DOT_IMAGE","infodot.png"},

    { "IDS_LAYER_WIDGET_PREVIOUS", "Poprzednia" },
    { "IDK_LAYER_WIDGET_PREVIOUS_KEY", KeyEvent.VK_P },
    { "IDS_LAYER_WIDGET_NEXT", "Nast\u0119pna" },
    { "IDK_LAYER_WIDGET_NEXT_KEY", KeyEvent.VK_N },
    { "IDS_LAYER_WIDGET_INDEPENDENT_LAYER_TITLE1", "Warstwa " },
    { "IDS_LAYER_WIDGET_INDEPENDENT_LAYER_TITLE2", " z " },
    { "IDS_LAYER_WIDGET_PREVIOUS_BUTTON", "Poprzednia" },
    { "IDS_LAYER_WIDGET_NEXT_BUTTON", "Nast\u0119pna" },

    { "IDS_SCANNING_CASES_LABEL", "Skanowanie obserwacji. Prosz\u0119 czeka\u0107." },

    { "IDS_GO_TO", "Przejd\u017a do" },
    { "IDS_GO", "Przejd\u017a" },
    { "IDS_CASE", "Obserwacja" },
    { "IDS_VARIABLE", "Zmienna" },
    { "IDS_IMPUTATION", "Podstawianie" },
    { "IDS_GOTO_CASE_NUM", "Przejd\u017a do obserwacji o numerze:" },
    { "IDK_GOTO_CASE_NUM_KEY", KeyEvent.VK_C },
    { "IDS_GOTO_VARIABLE", "Przejd\u017a do zmiennej o nazwie:" },
    { "IDK_GOTO_VARIABLE_KEY", KeyEvent.VK_M },
    { "IDS_GOTO_DATASET", "Przejd\u017a do podstawienia:" },
    { "IDK_GOTO_DATASET_KEY", KeyEvent.VK_P },

    { "IDS_MISSING_VALUES" , "Braki danych"} ,
    { "IDS_NO_MISS_RADIO", "Bez brak\u00f3w danych" } ,
    { "IDK_NO_MISS_RADIO_KEY", KeyEvent.VK_N } ,
    { "IDS_DISCM_RADIO", "Warto\u015bci dyskretne brak\u00f3w" } ,
    { "IDK_DISCM_RADIO_KEY", KeyEvent.VK_D } ,
    { "IDS_RNGM_RADIO", "Przedzia\u0142 warto\u015bci plus warto\u015b\u0107 dyskretna" } ,
    { "IDK_RNGM_RADIO_KEY", KeyEvent.VK_R } ,
    { "IDS_LOW_LABEL", "Dolna granica:" } ,
    { "IDK_LOW_LABEL_KEY", KeyEvent.VK_G } ,
    { "IDS_HIGH_LABEL", "G\u00f3rna granica:" } ,
    { "IDS_LOWEST_STRING_VALUE_FOR_LO", "Najni\u017cszy" } ,
    { "IDS_HIGHEST_STRING_VALUE_FOR_HI", "Najwy\u017cszy" } ,
    { "IDK_HIGH_LABEL_KEY", KeyEvent.VK_W } ,
    { "IDS_DISCRETE_LABEL", "Warto\u015b\u0107 dyskretna:" } ,
    { "IDK_DISCRETE_LABEL_KEY", KeyEvent.VK_S } ,

    { "ERR_MISSING_UNIQUE_ERROR", "Warto\u015bci dla brak\u00f3w danych musz\u0105 by\u0107 unikalne."},
    { "ERR_MISSING_RANGE_ERROR"  , "Niepoprawna specyfikacja przedzia\u0142u warto\u015bci."},
    { "ERR_MISSING_TYPE_ERROR" , "Niepoprawna warto\u015b\u0107 dla tego typu zmiennej."},
    { "ERR_MISSING_EMPTY_ERROR", "Nale\u017cy wprowadzi\u0107 co najmniej jedn\u0105 dyskretn\u0105 warto\u015b\u0107 dla brak\u00f3w danych."},
    { "ERR_MISSING_OVERFLOW_MSG", "Brakuj\u0105ca warto\u015b\u0107 tekstu zbyt d\u0142uga dla bie\u017c\u0105cej lokalizacji serwera"},
    { "ERR_MISSING_UNMAPPABLE_MSG", "Nie mo\u017cna odwzorowa\u0107 brakuj\u0105cej warto\u015bci tekstu dla bie\u017c\u0105cych ustawieniach narodowych serwera"},
    { "IDS_VALUE_LABELS" , "Etykiety warto\u015bci"} ,
    { "IDS_VALUE" , "Warto\u015b\u0107:" } ,
    { "IDK_VALUE_KEY", KeyEvent.VK_W } ,
    { "IDS_LABEL" , "Etykieta:" } ,
    { "IDK_LABEL_KEY", KeyEvent.VK_E } ,

    { "ERR_DUP_VALUE_QUERY", "Dla tej warto\u015bci zdefiniowano ju\u017c etykiet\u0119. Zast\u0105pi\u0107 istniej\u0105c\u0105 etykiet\u0119?"},
    { "IDS_SPELLING", "Pisownia..."},
    { "IDK_SPELLING_KEY", KeyEvent.VK_S},

    { "IDS_LABEL_LIMIT_MSG", "Etykiety warto\u015bci nie mog\u0105 by\u0107 d\u0142u\u017csze od 120 znak\u00f3w."},

    //VariableTypeDlg
    { "IDS_VARIABLE_TYPE" , "Typ zmiennej" },
    { "IDS_NUMERIC_RADIO", "Numeryczna" },//This will be the 'F'standard numeric with [grouping] format
    { "IDK_NUMERIC_RADIO_KEY", KeyEvent.VK_N },
    { "IDS_COMMA_RADIO", "Przecinkowa" }, //COMMA
    { "IDK_COMMA_RADIO_KEY", KeyEvent.VK_C },
    { "IDS_DOT_RADIO", "Z kropk\u0105" }, //DOT
    { "IDK_DOT_RADIO_KEY", KeyEvent.VK_P },
    { "IDS_SCI_RADIO", "Notacja naukowa" }, //SCINOT
    { "IDK_SCI_RADIO_KEY", KeyEvent.VK_C },
    { "IDS_DATE_RADIO", "Data" },
    { "IDK_DATE_RADIO_KEY", KeyEvent.VK_D },
    { "IDS_DOLLAR_RADIO", "Dolar" },
    { "IDK_DOLLAR_RADIO_KEY", KeyEvent.VK_L },
    { "IDS_CUSTOM_RADIO", "Format u\u017cytkownika" },
    { "IDK_CUSTOM_RADIO_KEY", KeyEvent.VK_U },
    { "IDS_STRING_RADIO", "\u0141a\u0144cuchowa" },
    { "IDK_STRING_RADIO_KEY", KeyEvent.VK_H },
    { "IDS_RESTRICTED_NUMERIC_RADIO", "Ograniczony Numeryczny (ca\u0142kowite z poprzedzaj\u0105cymi zerami)" }, //PRXL
    { "IDK_RESTRICTED_NUMERIC_RADIO_KEY", KeyEvent.VK_E },
    { "IDS_WIDTH_COLON", "Szeroko\u015b\u0107:" } ,
    { "IDK_WIDTH_COLON_KEY", KeyEvent.VK_R } ,
    { "IDS_DECIMALS_COLON", "Miejsca dziesi\u0119tne:" } ,
    { "IDK_DECIMALS_COLON_KEY", KeyEvent.VK_C } ,
    { "IDS_DATE11" , "dd-mmm-rrrr" } , //DATE11
    { "IDS_DATE9" , "dd-mmm-rr" } , //DATE9
    { "IDS_ADATE10" , "mm/dd/rrrr" } , //ADATE10
    { "IDS_ADATE8" , "mm/dd/rr" } , //ADATE8
    { "IDS_EDATE10" , "dd.mm.rrrr" } , //EDATE10
    { "IDS_EDATE8" , "dd.mm.rr" } , //EDATE8
    { "IDS_SDATE10" , "rrrr/mm/dd" } , //SDATE10
    { "IDS_SDATE8" , "rr/mm/dd" } , //SDATE8
    { "IDS_JDATE5" , "rrddd" } , //JDATE5
    { "IDS_JDATE7" , "rrrrddd" } , //JDATE7
    { "IDS_QYR8" , "k Kw rrrr" } , //QYR8
    { "IDS_QYR6" , "k Kw rr" } , //QYR6
    { "IDS_MOYR8" , "mmm rrrr" } , //MOYR8
    { "IDS_MOYR6" , "mmm rr" } , //MOYR6
    { "IDS_WKYR10" , "tt Tydz. rrrr" } , //WKYR10
    { "IDS_WKYR8" , "tt Tydz. rr" } , //WKYR8
    { "IDS_DATETIME17" , "dd-mmm-rrrr gg:mm" } , //DATETIME17
    { "IDS_DATETIME20" , "dd-mmm-rrrr gg:mm:ss" } , //DATETIME20
    { "IDS_DATETIME23_2" , "dd-mmm-rrrr gg:mm:ss.ss" } , //DATETIME23.2
    //Time
    { "IDS_TIME5" , "gg:mm" } , //TIME5
    { "IDS_TIME8" , "gg:mm:ss" } , //TIME8
    { "IDS_TIME11_2" , "gg:mm:ss.ss" } , //TIME11.2
    { "IDS_DTIME9" , "ddd gg:mm" } , //DTIME9
    { "IDS_DTIME12" , "ddd gg:mm:ss" } , //DTIME12
    { "IDS_DTIME15_2" , "ddd gg:mm:ss.ss" } , //DTIME15.2
    { "IDS_DOLLAR2" , "$#" } , //DOLLAR2
    { "IDS_DOLLAR3" , "$##" } , //DOLLAR3
    { "IDS_DOLLAR4" , "$###" } , //DOLLAR4
    { "IDS_DOLLAR7_2" , "$###.##" } , //DOLLAR7.2
    { "IDS_DOLLAR6" , "$#,###" } , //DOLLAR6
    { "IDS_DOLLAR9_2" , "$#,###.##" } , //DOLLAR9.2
    { "IDS_DOLLAR8" , "$###,###" } , //DOLLAR8
    { "IDS_DOLLAR11_2" , "$###,###.##" } , //DOLLAR11.2
    { "IDS_DOLLAR12" , "$###,###,###" } , //DOLLAR12
    { "IDS_DOLLAR15_2" , "$###,###,###.##" } , //DOLLAR15.2
    { "IDS_DOLLAR16" , "$###,###,###,###" } , //DOLLAR16
    { "IDS_DOLLAR19_2" , "$###,###,###,###.##" } , //DOLLAR19.2
    { "IDS_CCA" , "CCA" } , //CCA
    { "IDS_CCB" , "CCB" } , //CCB
    { "IDS_CCC" , "CCC" } , //CCC
    { "IDS_CCD" , "CCD" } , //CCD
    { "IDS_CCE" , "CCE" } , //CCE
    { "IDS_SAMPLE" , "Przyk\u0142ad" } ,
    { "IDS_CHARS_COLON" , "Liczba znak\u00f3w:" } ,
    { "IDK_CHARS_COLON_KEY", KeyEvent.VK_L } ,
    //Error Messages
    { "ERR_ZERO_VAR_WIDTH_ERROR", "Szeroko\u015b\u0107 zmiennej musi wynosi\u0107 co najmniej 1 znak."},
    { "ERR_SMALL_VAR_WIDTH_ERROR", "Liczba miejsc dziesi\u0119tnych jest zbyt du\u017ca dla tej szeroko\u015bci pola."},
    { "ERR_DOLLAR_VAR_WIDTH_ERROR", "Warto\u015b\u0107 szeroko\u015bci minus liczba miejsc dziesi\u0119tnych musi wynosi\u0107 2 lub wi\u0119cej w przypadku dolara."},
    { "ERR_STRING_WIDTH_ERROR", "Szeroko\u015b\u0107 zmiennej \u0142a\u0144cuchowej nie mo\u017ce przekracza\u0107 32767 znak\u00f3w."},
    { "VAR_TYPE_DLG_INFO_TEXT", "Typ Numeryczny uwzgl\u0119dnia ustawienia dotycz\u0105ce grupowania cyfr, podczas gdy typ Ograniczony Numeryczny nigdy nie wykorzystuje grupowania cyfr."},
    { "ERR_INVALID_RESTRICTED_NUMERIC_WIDTH" , "Szeroko\u015b\u0107 zmiennej musi by\u0107 pomi\u0119dzy 1 a 40 znak\u00f3w."},

    //Charts
    {"ERR_GRAPH_CONVERT_TO_SCALE_MESSAGE_SINGLE_ITEM_VAR_LIST", "Tylko zmienne ilo\u015bciowe mog\u0105 zosta\u0107 u\u017cyte w tym celu. Czy chcesz dokona\u0107 konwersji zmiennej nominalnej %s na ilo\u015bciow\u0105? Do ka\u017cdej kategorii zostanie przypisana niepowtarzalna warto\u015b\u0107."},
    {"ERR_GRAPH_CONVERT_TO_SCALE_MESSAGE_NORMAL_VAR_LIST", "Tylko zmienne ilo\u015bciowe mog\u0105 zosta\u0107 przypisane w tym celu. Czy chcesz dokona\u0107 konwersji wszystkich warto\u015bci jako\u015bciowych na zmienne ilo\u015bciowe? Do ka\u017cdej kategorii zostanie przypisana niepowtarzalna warto\u015b\u0107."},
    {"ERR_GRAPH_CONVERT_TO_CATEGORICAL_MESSAGE_SINGLE_ITEM_VAR_LIST", "Tylko zmienne jako\u015bciowe mog\u0105 zosta\u0107 u\u017cyte w tym celu. Czy chcesz dokona\u0107 konwersji zmiennej ilo\u015bciowej %s na jako\u015bciow\u0105? Ka\u017cda niepowtarzalna warto\u015b\u0107 b\u0119dzie traktowana jako oddzielna kategoria."},
    {"ERR_GRAPH_CONVERT_TO_CATEGORICAL_MESSAGE_NORMAL_VAR_LIST", "Tylko zmienne jako\u015bciowe mog\u0105 zosta\u0107 przypisane w tym celu. Czy chcesz dokona\u0107 konwersji wszystkich warto\u015bci ilo\u015bciowych na zmienne jako\u015bciowe? Ka\u017cda niepowtarzalna warto\u015b\u0107 b\u0119dzie traktowana jako oddzielna kategoria."},
    {"ERR_GRAPH_CONVERT_MESSAGE_CONVERT_BUTTON_TEXT", "Konwertuj"},

    {"IDS_GRAPH_CANNOT_DROP_VARIABLE_POPUP_TITLE", "Nie mo\u017cna przeci\u0105gn\u0105\u0107 zmiennej"},

    {"ERR_GRAPH_CANNOT_SWAP_BUILT_IN_VAR_WARNING", "W tym miejscu nie mo\u017cna zamieni\u0107 wbudowanej zmiennej.\nNajpierw nale\u017cy przenie\u015b\u0107 wbudowan\u0105 zmienn\u0105 na list\u0119 \u017ar\u00f3d\u0142ow\u0105."},


    //Select Variable Properties Dialog Strings
    { "IDS_CVV_TITLE", "Dostosuj widok zmiennych" },
    { "IDS_CVV_TABLE_STATIC_TEXT", "Wybierz i uporz\u0105dkuj atrybuty wy\u015bwietlane w widoku zmiennych" },
    { "IDK_CVV_TABLE_STATIC_TEXT_KEY", KeyEvent.VK_R }, //Mnemonic in source list table
    { "IDS_CVV_RESTORE_DEFAULTS_BUTTON", "Przywr\u00f3\u0107 domy\u015blne" },
    { "IDK_CVV_RESTORE_DEFAULTS_BUTTON_KEY", KeyEvent.VK_D }, // shortcut for the restore default button
    { "IDS_CVV_SHOW_COLUMN", "Poka\u017c" },
    { "IDS_CVV_NAME_COLUMN", "Nazwa" },

    { "DataLabelsPaletteMoveBtn0_SPEECH", "Przesu\u0144 wybrany element o jedno miejsce wy\u017cej" },
    { "DataLabelsPaletteMoveBtn1_SPEECH", "Przesu\u0144 wybrany element o jedno miejsce ni\u017cej" },

//Source to Target Sort Properties Dialog Strings
    { "IDS_SORT_ASCENDING", "Sortuj rosn\u0105co..."},
    { "IDS_SORT_DESCENDING", "Sortuj malej\u0105co..."},
    { "IDS_SVV_TITLE", "Sortuj zmienne"},
    { "IDS_VAR_VIEW_COLUMNS", "Kolumny w widoku zmiennej"},
    { "IDK_VAR_VIEW_COLUMNS_KEY", KeyEvent.VK_W},   // shortcut for the label
    { "IDS_SORT_ORDER", "Porz\u0105dek sortowania"},
    { "IDS_ASCENDING", "Rosn\u0105co"},
    { "IDK_ASCENDING_KEY", KeyEvent.VK_O},   // shortcut for the button
    { "IDS_DESCENDING", "Malej\u0105co"},
    { "IDK_DESCENDING_KEY", KeyEvent.VK_M},   // shortcut for the button
    { "IDS_SAVE_PRE_SORTED", "Zapisz aktualny porz\u0105dek sortowania zmiennych jako nowy atrybut"},
    { "IDK_SAVE_PRE_SORTED_KEY", KeyEvent.VK_S},   // shortcut for the button
    { "IDS_ATTR_NAME_PROMPT", "Nazwa atrybutu:"},
    { "IDK_ATTR_NAME_PROMPT_KEY", KeyEvent.VK_N},
    { "IDS_SAVE_CURRENT_ORDER", "Zapisa\u0107 bie\u017c\u0105c\u0105 kolejno\u015b\u0107?"},
    { "IDS_SAVE_ORDER_PROMPT", "Zapisa\u0107 bie\u017c\u0105c\u0105 kolejno\u015b\u0107 (wst\u0119pnie posortowanej) zmiennej w nowym atrybucie?"},
    { "ERR_ATTR_IN_USE_QUERY", "Atrybut %1$s jest ju\u017c u\u017cywany, czy chcesz zast\u0105pi\u0107 %2$s nowym atrybutem?"},
    { "ERR_INVALID_ATTR_NAME", "Nieprawid\u0142owa nazwa atrybutu"},
    { "ERR_CANNOT_ACCEPT_VARS_PRESENT_IN_OTHER_TARGET_LIST", "Ta lista dopuszcza tylko takie zmienne, kt\u00f3re nie wyst\u0119puj\u0105 ju\u017c na innych docelowych listach zmiennych."},

    // Table editor drag-and-drop propmpts
    { "ERR_CANNOT_SWAP_VAR_FROM_MOVE_COPY_LIST", "Zmienne nie mog\u0105 zosta\u0107 zamienione. Przenie\u015b (%s) na list\u0119 \u017ar\u00f3d\u0142ow\u0105 i spr\u00f3buj ponownie."},
    { "ERR_CANNOT_SWAP_VAR_WRONG_TYPE_MEASUREMENT", "Zmienne nie mog\u0105 zosta\u0107 zamienione, poniewa\u017c (%s) nie jest prawid\u0142owym typem lub poziomem pomiaru."},
    { "IDS_CURSOR_NAME" , "Zast\u0105p elementy"},

    //Custom var attributes dlg
    { "IDS_CUSTOM_ATTR_TITLE" , "Atrybut u\u017cytkownika: Tablica"},
    { "IDS_CUSTOM_ATTR_ADD_BUTTON" , "Dodaj" },
    { "IDK_CUSTOM_ATTR_ADD_BUTTON_KEY" , KeyEvent.VK_D },
    { "IDS_CUSTOM_ATTR_DELETE_BUTTON" , "Usu\u0144" },
    { "IDK_CUSTOM_ATTR_DELETE_BUTTON_KEY" , KeyEvent.VK_U },
    { "IDS_CUSTOM_ATTR_NAME" , "Nazwa" },
    { "IDS_CUSTOM_ATTR_VALUE" , "Warto\u015b\u0107" },
    { "IDS_CUSTOM_ATTR_ARRAY_LABEL" , "Tablica: " },
    { "IDK_CUSTOM_ATTR_ARRAY_LABEL_KEY", KeyEvent.VK_A },

    { "IDS_WELCOME_DIALOG_NEW_FILES", "Nowe pliki:" },
    { "IDK_WELCOME_DIALOG_NEW_FILES_KEY", KeyEvent.VK_N },
    { "IDS_WELCOME_DIALOG_RECENT_FILES", "Niedawne pliki:" },
    { "IDK_WELCOME_DIALOG_RECENT_FILES_KEY", KeyEvent.VK_I },
    { "IDS_WELCOME_DIALOG_WHATSNEW", "Co nowego:" },
    { "IDK_WELCOME_DIALOG_WHATSNEW_KEY", KeyEvent.VK_G },

    { "TXT_LEFT_ARROW_MESSAGE", "Poprzedni temat" },
    { "TXT_RIGHT_ARROW_MESSAGE", "Nast\u0119pny temat" },

    { "IDS_WELCOME_DIALOG_TITLE_TCM", "Ujawnianie zwi\u0105zk\u00f3w przyczynowych mi\u0119dzy szeregami czasowymi" },
    { "IDS_WELCOME_DIALOG_TITLE_STP", "Znajdowanie trend\u00f3w w dziedzinie czasu i przestrzeni" },
    { "IDS_WELCOME_DIALOG_TITLE_GSAR", "Uwzgl\u0119dnianie map w regu\u0142ach asocjacyjnych" },
    { "IDS_WELCOME_DIALOG_TITLE_THINCLIENT", "Nowa generacja raport\u00f3w WWW" },
    { "IDS_WELCOME_DIALOG_TITLE_PROGM",  "Sterowanie programem SPSS Statistics za po\u015brednictwem j\u0119zyka R" },
    { "IDS_WELCOME_DIALOG_TITLE_PUSHBACK",  "Jeszcze wy\u017csza wydajno\u015b\u0107 z serwerem SPSS Statistics Server" },
    { "IDS_WELCOME_DIALOG_TITLE_TABLES",  "Wi\u0119ksza gama funkcji tabel przestawnych" },
    { "IDS_WELCOME_DIALOG_TITLE_DEVEWORKS",  "Odkryj mo\u017cliwo\u015bci IBM SPSS Statistics w serwisie IBM developerWorks" },
    { "IDS_WELCOME_DIALOG_TITLE_SIMULATION",  "Przysz\u0142o\u015b\u0107 jest ju\u017c teraz: Symulacja Monte Carlo" },
    { "IDS_WELCOME_DIALOG_TITLE_POSTPROCESS",  "Przygotuj si\u0119 do prezentacji" },

    { "IDS_WELCOME_DIALOG_DESC_TCM", "Modelowanie przyczynowe szereg\u00f3w czasowych ujawnia ukryte relacje przyczynowe w zbiorze szereg\u00f3w czasowych." },
    { "IDS_WELCOME_DIALOG_DESC_STP", "Predykcja przestrzenno-czasowa umo\u017cliwia znajdowanie relacji w przestrzeni i czasie." },
    { "IDS_WELCOME_DIALOG_DESC_GSAR", "Mo\u017cna tworzy\u0107 regu\u0142y asocjacji geoprzestrzennych, kt\u00f3re uwzgl\u0119dniaj\u0105 miejsca wyst\u0105pienia okre\u015blonych zdarze\u0144." },
    { "IDS_WELCOME_DIALOG_DESC_THINCLIENT", "\u015arodowisko generowania raport\u00f3w WWW \u2014 SPSS Web Reports \u2014 zosta\u0142o gruntownie przeprojektowane i oferuje teraz nowe funkcje oraz udoskonalenia zwi\u0105zane z obs\u0142ug\u0105 serwer\u00f3w WWW." },
    { "IDS_WELCOME_DIALOG_DESC_PROGM", "Programy w j\u0119zyku R mo\u017cna testowa\u0107 z dowolnego zintegrowanego \u015brodowiska programistycznego obs\u0142uguj\u0105cego ten j\u0119zyk.  A ponadto z poziomu j\u0119zyk R mo\u017cna wywo\u0142ywa\u0107 komendy programu SPSS Statistics." },
    { "IDS_WELCOME_DIALOG_DESC_PUSHBACK", "Obliczenia nowych zmiennych mo\u017cna teraz okre\u015bla\u0107 w Kreatorze bazy danych i wykonywa\u0107 bezpo\u015brednio w bazie danych." },
    { "IDS_WELCOME_DIALOG_DESC_TABLES", "Pracuj z tabelami przestawnymi, korzystaj\u0105c z funkcji sortowania, wyszukiwania kom\u00f3rek wed\u0142ug zakresu warto\u015bci, wstawiania nowych kolumn i wierszy oraz wielu innych usprawnie\u0144." },
    { "IDS_WELCOME_DIALOG_DESC_DEVEWORKS", "U\u0142atwia wsp\u00f3\u0142prac\u0119, sprzyja rozwijaniu umiej\u0119tno\u015bci oraz umo\u017cliwia pobieranie rozszerze\u0144 i procedur niestandardowych - dzi\u0119ki temu zawsze b\u0119dziesz wyprzedza\u0107 konkurencj\u0119." },
    { "IDS_WELCOME_DIALOG_DESC_SIMULATION", "Otrzymuj bardziej rzetelne odpowiedzi na najwa\u017cniejsze pytania, korzystaj\u0105c z technik symulacji Monte Carlo." },
    { "IDS_WELCOME_DIALOG_DESC_POSTPROCESS", "Wyr\u00f3\u017cniaj istotne warto\u015bci w tabelach bezpo\u015brednio z okien dialogowych procedur i korzystaj z opcji automatycznej edycji dokument\u00f3w wynikowych." },

    { "IDS_WELCOME_DIALOG_MP", "Modu\u0142y i funkcje programowania:" },
    { "IDK_WELCOME_DIALOG_MP_KEY", KeyEvent.VK_M },
    { "IDS_WELCOME_DIALOG_MP_TEXT", "Dowiedz si\u0119 wi\u0119cej o modu\u0142ach i rozszerzeniach u\u0142atwiaj\u0105cych programowanie" },
    { "IDS_WELCOME_DIALOG_MP_SHOW_LABEL", "Poka\u017c:" },
    { "IDK_WELCOME_DIALOG_MP_SHOW_LABEL_KEY", KeyEvent.VK_O },
    { "IDS_WELCOME_DIALOG_MP_SHOW_VALUES", new String [] {"Zainstalowane", "Niezainstalowane", "Wszystkie"}},

    { "IDS_WELCOME_DIALOG_TUTORIALS", "Samouczki:" },
    { "IDK_WELCOME_DIALOG_TUTORIALS_KEY", KeyEvent.VK_K },
    { "IDS_WELCOME_DIALOG_TUTORIALS_TEXT", "Dowiedz si\u0119, w jaki spos\u00f3b korzysta\u0107 z programu SPSS Statistics w celu uzyskania po\u017c\u0105danych rezultat\u00f3w" },

    { "IDS_WELCOME_DIALOG_SHOW_CHECKBOX", "Nie pokazuj tego okna dialogowego w przysz\u0142o\u015bci" },
    { "IDK_WELCOME_DIALOG_SHOW_CHECKBOX_KEY", KeyEvent.VK_E },

    { "IDS_WELCOME_DIALOG_NEWFILES_1_ITEM", "Nowy zbi\u00f3r danych" },
    { "IDS_WELCOME_DIALOG_NEWFILES_2_ITEM", "Nowe zapytanie do bazy danych..." },
    { "IDS_WELCOME_DIALOG_RECENTFILES_LAST_ITEM", "Otw\u00f3rz inny plik..." },
    { "IDS_WELCOME_DIALOG_RECENTFILES_REMOTE_DATA_ITEM", "Otw\u00f3rz plik danych lub serwer zdalny..." },

    { "IDS_WELCOME_DIALOG_TCM_IMAGE", "wn_tcm.png" },
    { "IDS_WELCOME_DIALOG_STP_IMAGE", "wn_stp.png" },
    { "IDS_WELCOME_DIALOG_GSAR_IMAGE", "wn_gsar.png" },
    { "IDS_WELCOME_DIALOG_THINCLIENT_IMAGE", "wn_thinClient.png" },
    { "IDS_WELCOME_DIALOG_PROGM_IMAGE", "wn_progm.png" },
    { "IDS_WELCOME_DIALOG_PUSHBACK_IMAGE", "wn_serverPushback.png" },
    { "IDS_WELCOME_DIALOG_TABLES_IMAGE", "wn_tables.png" },
    { "IDS_WELCOME_DIALOG_DEVEWORKS_IMAGE", "wn_developerWorks.png" },
    { "IDS_WELCOME_DIALOG_SIMULATION_IMAGE", "wn_simulation.png" },
    { "IDS_WELCOME_DIALOG_POSTPROCESS_IMAGE", "wn_postProcessing.png" },
    { "IDS_WELCOME_DIALOG_RUN_TUTORIAL_IMAGE", "tutorial.png" },
    { "IDS_WELCOME_DIALOG_ARROWL_IMAGE", "arrowleft.png" },
    { "IDS_WELCOME_DIALOG_ARROWR_IMAGE", "arrowright.png" },
    { "IDS_WELCOME_DIALOG_MODULE_IMAGE", "module.png" },
    { "IDS_WELCOME_DIALOG_BANNER_IMAGE", "topBanner.png" },

    //for recently opened file list.
    { "IDS_WELCOME_OUTPUT_FILE_FILTER_EXTENSION", ".spv" },
    { "IDS_WELCOME_SAV_FILE_FILTER_EXTENSION", ".sav" },
    { "IDS_WELCOME_ZSAV_FILE_FILTER_EXTENSION", ".zsav" },
    { "IDS_WELCOME_SPS_FILE_FILTER_EXTENSION", "sps" },

    //for the File>Open dialog
    { "IDS_WELCOME_OPEN_SPSS_FILE_FILTER_DESC1", "Pliki SPSS Statistics (*.sav, *.zsav, *.sps, *.spsx, *.spv, *.spq)" },

    { "IDS_WELCOME_OPEN_SPSS_FILE_FILTER_DESC2", "Pliki SPSS Statistics (*.sps, *.spv, *.spq)" },

    { "IDS_WELCOME_OPEN_SPSS_DATA_FILE_FILTER_DESC", "Pliki danych SPSS Statistics (*.sav, *.zsav)" },
    { "IDS_WELCOME_OPEN_SPSS_OUT_FILE_FILTER_DESC", "Pliki wynikowe SPSS Statistics (*.spv)" },
    { "IDS_WELCOME_OPEN_SPSS_SYNTAX_FILE_FILTER_DESC", "Pliki komend SPSS Statistics (*.sps, *.spsx)" },
    { "IDS_WELCOME_OPEN_EXCELDATA_FILE_FILTER_DESC", "Dane Excel (*.xls, *.xlsx, *.xlsm)" },
    { "IDS_WELCOME_OPEN_SASDATA_FILE_FILTER_DESC", "Dane SAS (*.sas7bdat, *.sd7, *.sd2, *.ssd01, *.22d04, *.xpt)" },
    { "IDS_WELCOME_OPEN_TEXTDATA_FILE_FILTER_DESC", "Dane tekstowe (*.txt, *.dat, *.csv, *.tab)" },
    { "IDS_WELCOME_OPEN_OTERDATA_FILE_FILTER_DESC", "Inne dane (*.por, *.w, *.slk, *dbf, *.dta)" },

    { "IDS_WELCOME_OPEN_SPSS_FILE_FILTER_EXT1", "sav;zsav;sps;spsx;spv;spq" },
    { "IDS_WELCOME_OPEN_SPSS_FILE_FILTER_EXT2", "sps;spv;spq" },
    { "IDS_WELCOME_OPEN_SPSS_DATA_FILE_FILTER_EXT", "sav;zsav" },
    { "IDS_WELCOME_OPEN_SPSS_OUT_FILE_FILTER_EXT", "spv" },
    { "IDS_WELCOME_OPEN_SPSS_SYNTAX_FILE_FILTER_EXT", "sps;spsx" },
    { "IDS_WELCOME_OPEN_EXCELDATA_FILE_FILTER_EXT", "xls;xlsx;xlsm" },
    { "IDS_WELCOME_OPEN_SASDATA_FILE_FILTER_EXT", "sas7bdat;sd7;sd2;ssd01;22d04;xpt" },
    { "IDS_WELCOME_OPEN_TEXTDATA_FILE_FILTER_EXT", "txt;dat;csv;tab" },
    { "IDS_WELCOME_OPEN_OTERDATA_FILE_FILTER_EXT", "por;w;slk;dbf;dta" },

    // Save Data File dialog
    { "IDS_SAVE_FILE_VARIABLES_BUTTON", "Zmienne..."},
    { "IDK_SAVE_FILE_VARIABLES_BUTTON_KEY", KeyEvent.VK_M},
    { "IDS_SAVE_FILE_KEEPING_LABEL", "Zachowanie {0} z {1} zmiennych."},
    { "IDS_SAVE_FILE_WRITE_VARIABLE_NAMES_TO_SPREADSHEET", "Zapisz nazwy zmiennych do arkusza"},
    { "IDK_SAVE_FILE_WRITE_VARIABLE_NAMES_TO_SPREADSHEET_KEY", KeyEvent.VK_W},
    { "IDS_SAVE_FILE_SAVE_VALUE_LABELS", "Je\u015bli wyst\u0119puj\u0105, zapisz etykiety zamiast warto\u015bci danych"},
    { "IDK_SAVE_FILE_SAVE_VALUE_LABELS_KEY", KeyEvent.VK_A},
    { "IDS_SAVE_FILE_SAVE_VALUE_LABELS_TO_FILE", "Zapisz etykiety warto\u015bci do pliku .sas"},
    { "IDK_SAVE_FILE_SAVE_VALUE_LABELS_TO_FILE_KEY", KeyEvent.VK_E},

    { "IDS_ENCRYPT_FILE_WITH_PASSWORD", "Zaszyfruj plik u\u017cywaj\u0105c has\u0142a"},
    { "IDK_ENCRYPT_FILE_WITH_PASSWORD_KEY", KeyEvent.VK_Y},

     // File Chooser
    { "IDS_FILE_CHOOSER_SMARTREADER_LOCK", "Zablokuj plik, aby zapobiec edycji w programie Smartreader"},
    { "IDK_FILE_CHOOSER_SMARTREADER_LOCK_KEY", KeyEvent.VK_L},

    //Model Information Dlg
    { "IDS_FILE_CHOOSER_STORE_MODEL_INFO", "Niekt\u00f3re elementy okna modelu w tym dokumencie wynikowym wymagaj\u0105 informacji dodatkowych w celu aktywacji konkretnych funkcji interaktywnych."},
    { "IDS_FILE_CHOOSER_STORE_MODEL_SYSTEM_FILE", "Sk\u0142aduj wymagane informacje o modelu z dokumentem wynikowym"},
    { "IDK_FILE_CHOOSER_STORE_MODEL_SYSTEM_FILE_KEY", KeyEvent.VK_P},
    { "IDS_FILE_CHOOSER_STORE_MORE_INFO", "Wi\u0119cej informacji..."},
    { "IDK_FILE_CHOOSER_STORE_MORE_INFO_KEY", KeyEvent.VK_O},

    //Affected Model Dlg
    { "IDS_FILE_CHOOSER_AFFECTED_MODEL_VIEWER_TITLE", "Okna modelu, kt\u00f3rych dotyczy zagadnienie"},
    { "IDS_FILE_CHOOSER_AFFECTED_MODEL_VIEWER_INFO", "Nast\u0119puj\u0105ce elementy okna modelu w tym dokumencie wynikowym wymagaj\u0105 informacji dodatkowych w celu aktywacji okre\u015blonych funkcji interaktywnych. Zapisanie tych informacji wraz z dokumentem wynikowym mo\u017ce znacz\u0105co zwi\u0119kszy\u0107 rozmiar dokumentu."},
    { "IDS_FILE_CHOOSER_AFFECTED_MODEL_VIEWER_HEADER0", "Procedura"},
    { "IDS_FILE_CHOOSER_AFFECTED_MODEL_VIEWER_HEADER1", "Nazwa elementu"},
    { "IDS_FILE_CHOOSER_AFFECTED_MODEL_VIEWER_HEADER2", "W\u0142a\u015bciwo\u015b\u0107"},

    //File chooser file pane
    { "IDS_FILE_CHOOSER_FILE_PANE_VIEW", "Widok"},
    { "IDS_FILE_CHOOSER_FILE_PANE_LIST", "Lista"},
    { "IDS_FILE_CHOOSER_FILE_PANE_DETAILS", "Szczeg\u00f3\u0142y"},
    { "IDS_FILE_CHOOSER_FILE_PANE_REFRESH", "Od\u015bwie\u017c"},
    { "IDS_FILE_CHOOSER_FILE_PANE_NEW_FOLDER", "Nowy folder"},
    { "IDS_FILE_CHOOSER_FILE_PANE_NAME", "Nazwa"},
    { "IDS_FILE_CHOOSER_FILE_PANE_SIZE", "Rozmiar"},
    { "IDS_FILE_CHOOSER_FILE_PANE_MODIFIED", "Ostatnia modyfikacja"},

    //Use Chart Template Dialog
    { "IDS_CHART_TEMPLATE_FILE_DIALOG_TITLE", "U\u017cyj szablonu z pliku"},
    { "IDS_CHART_TEMPLATE_FILE_FILTER_DESC", "Szablon wykresu (*.sgt)"},
    { "IDS_CHART_TEMPLATE_FILE_FILTER_EXTENSION", ".sgt"},

    // Delivery page setup dialog
    { "IDS_PAGESETUP_DIALOG_TITLE", "Atrybuty strony"},
    { "IDS_PAGESETUP_HEADER_TAB_TITLE", "Nag\u0142\u00f3wek/Stopka"},
    { "IDS_PAGESETUP_OPTIONS_TAB_TITLE", "Opcje"},
    { "IDS_PAGESETUP_HEADER_TAB_HEADER_LABEL", "Nag\u0142\u00f3wek"},
    { "IDS_PAGESETUP_HEADER_TAB_TOP_PAGE_MARGIN_LABEL", "- - - - - - - - - - - - - - - - - - - - G\u00f3rny margines strony - - - - - - - - - - - - - - - - - - - -"},
    { "IDS_PAGESETUP_HEADER_TAB_FOOTER_LABEL", "Stopka"},
    { "IDS_PAGESETUP_HEADER_TAB_BOTTOM_PAGE_MARGIN_LABEL", "- - - - - - - - - - - - - - - - - - - - Dolny margines strony - - - - - - - - - - - - - - - - - - - -"},
    { "IDS_PAGESETUP_MAKE_DEFAULT_BUTTON", "Dostosuj"},
    { "IDS_PAGESETUP_OPTIONS_TAB_PRINTED_CHART_PANEL", "Rozmiar drukowanych wykres\u00f3w"},
    { "IDS_PAGESETUP_OPTIONS_TAB_AS_IS_RADIOBUTTON", "Tak jak jest"},
    { "IDK_PAGESETUP_OPTIONS_TAB_AS_IS_RADIOBUTTON_KEY", KeyEvent.VK_J},
    { "IDS_PAGESETUP_OPTIONS_TAB_FULL_PAGE_RADIOBUTTON", "Na ca\u0142\u0105 stron\u0119"},
    { "IDK_PAGESETUP_OPTIONS_TAB_FULL_PAGE_RADIOBUTTON_KEY", KeyEvent.VK_C},
    { "IDS_PAGESETUP_OPTIONS_TAB_HALF_PAGE_RADIOBUTTON", "Wysoko\u015b\u0107 na p\u00f3\u0142 strony"},
    { "IDK_PAGESETUP_OPTIONS_TAB_HALF_PAGE_RADIOBUTTON_KEY", KeyEvent.VK_O},
    { "IDS_PAGESETUP_OPTIONS_TAB_QUARTER_PAGE_RADIOBUTTON", "Wysoko\u015b\u0107 na \u0107wier\u0107 strony"},
    { "IDK_PAGESETUP_OPTIONS_TAB_QUARTER_PAGE_RADIOBUTTON_KEY", KeyEvent.VK_K},
    { "IDS_PAGESETUP_OPTIONS_TAB_SPACE_BET_LABEL", "Odst\u0119p mi\u0119dzy pozycjami:"},
    { "IDK_PAGESETUP_OPTIONS_TAB_SPACE_BET_LABEL_KEY", KeyEvent.VK_S},
    { "IDS_PAGESETUP_OPTIONS_TAB_PTS_LABEL", "pts"},
    { "IDS_PAGESETUP_OPTIONS_TAB_CMS_LABEL", "cm"},
    { "IDS_PAGESETUP_OPTIONS_TAB_INS_LABEL", "cale"},
    { "IDS_PAGESETUP_OPTIONS_TAB_NUMBER_PAGES_LABEL", "Numeracja stron rozpoczyna si\u0119 od:"},
    { "IDK_PAGESETUP_OPTIONS_TAB_NUMBER_PAGES_LABEL_KEY", KeyEvent.VK_N},
    { "IDS_PAGESETUP_HEADER_TAB_DEFAULT_BUTTON", "Dostosuj"},
    { "IDK_PAGESETUP_HEADER_TAB_DEFAULT_BUTTON_KEY", KeyEvent.VK_D},
    { "IDS_PAGESETUP_HEADER_TAB_REGISTRYENTRY_FILENAME", "RegistryEntry.txt"},
    { "IDS_PAGESETUP_HEADER_TAB_DATE_IMAGE", "Date.png"},
    { "IDS_PAGESETUP_HEADER_TAB_TIME_IMAGE", "Time.png"},
    { "IDS_PAGESETUP_HEADER_TAB_PAGENUMBER_IMAGE", "PageNumber.png"},
    { "IDS_PAGESETUP_HEADER_TAB_PAGETITLE_IMAGE", "PageTitle.png"},
    { "IDS_PAGESETUP_HEADER_TAB_FILENAME_IMAGE", "Filename.png"},
    { "IDS_PAGESETUP_HEADER_TAB_FONT_IMAGE", "Font.png"},
    { "IDS_PAGESETUP_HEADER_TAB_HEADING1_IMAGE", "Heading1.png"},
    { "IDS_PAGESETUP_HEADER_TAB_HEADING2_IMAGE", "Heading2.png"},
    { "IDS_PAGESETUP_HEADER_TAB_HEADING3_IMAGE", "Heading3.png"},
    { "IDS_PAGESETUP_HEADER_TAB_HEADING4_IMAGE", "Heading4.png"},
    { "IDS_PAGESETUP_HEADER_TAB_ALIGN_LEFT_IMAGE", "AlignLeft.png"},
    { "IDS_PAGESETUP_HEADER_TAB_ALIGN_CENTER_IMAGE", "AlignCenter.png"},
    { "IDS_PAGESETUP_HEADER_TAB_ALIGN_RIGHT_IMAGE", "AlignRight.png"},
    { "IDS_PAGESETUP_OPTIONS_TAB_AS_IS_IMAGE", "AsIs.png"},
    { "IDS_PAGESETUP_OPTIONS_TAB_FULL_IMAGE", "Full.png"},
    { "IDS_PAGESETUP_OPTIONS_TAB_HALF_IMAGE", "Half.png"},
    { "IDS_PAGESETUP_OPTIONS_TAB_QUARTER_IMAGE", "Quarter.png"},
    { "IDS_PAGESETUP_HEADER_TAB_DATE_TOOLTIP", "Data"},
    { "IDS_PAGESETUP_HEADER_TAB_TIME_TOOLTIP", "Godzina"},
    { "IDS_PAGESETUP_HEADER_TAB_PAGENUMBER_TOOLTIP", "Numer strony"},
    { "IDS_PAGESETUP_HEADER_TAB_PAGETITLE_TOOLTIP", "Tytu\u0142 strony"},
    { "IDS_PAGESETUP_HEADER_TAB_FILENAME_TOOLTIP", "Nazwa pliku"},
    { "IDS_PAGESETUP_HEADER_TAB_FONT_TOOLTIP", "Czcionka"},
    { "IDS_PAGESETUP_HEADER_TAB_HEADING1_TOOLTIP", "Nag\u0142\u00f3wek 1 poziomu"},
    { "IDS_PAGESETUP_HEADER_TAB_HEADING2_TOOLTIP", "Nag\u0142\u00f3wek 2 poziomu"},
    { "IDS_PAGESETUP_HEADER_TAB_HEADING3_TOOLTIP", "Nag\u0142\u00f3wek 3 poziomu"},
    { "IDS_PAGESETUP_HEADER_TAB_HEADING4_TOOLTIP", "Nag\u0142\u00f3wek 4 poziomu"},
    { "IDS_PAGESETUP_HEADER_TAB_ALIGN_LEFT_TOOLTIP", "Wyr\u00f3wnanie do lewej"},
    { "IDS_PAGESETUP_HEADER_TAB_ALIGN_CENTER_TOOLTIP", "Wy\u015brodkowane"},
    { "IDS_PAGESETUP_HEADER_TAB_ALIGN_RIGHT_TOOLTIP", "Wyr\u00f3wnanie do prawej"},
    { "IDS_PAGESETUP_HEADER_TAB_DATE_INSERT_STRING", "&[Date]"},
    { "IDS_PAGESETUP_HEADER_TAB_TIME_INSERT_STRING", "&[Time]"},
    { "IDS_PAGESETUP_HEADER_TAB_PAGENUMBER_INSERT_STRING", "&[Page]"},
    { "IDS_PAGESETUP_HEADER_TAB_FILENAME_INSERT_STRING", "&[Filename]"},
    { "IDS_PAGESETUP_HEADER_TAB_PAGE_TITLE_INSERT_STRING", "&[PageTitle]"},
    { "IDS_PAGESETUP_HEADER_TAB_HEADING1_INSERT_STRING", "&[Head1]"},
    { "IDS_PAGESETUP_HEADER_TAB_HEADING2_INSERT_STRING", "&[Head2]"},
    { "IDS_PAGESETUP_HEADER_TAB_HEADING3_INSERT_STRING", "&[Head3]"},
    { "IDS_PAGESETUP_HEADER_TAB_HEADING4_INSERT_STRING", "&[Head4]"},
    { "IDS_PAGESETUP_HEADER_TAB_DEFAULT_HEADER_TEXT", "&[Page Title]"},
    { "IDS_PAGESETUP_HEADER_TAB_DEFAULT_FOOTER_TEXT", "Strona &[Page]"},
    { "ERR_PAGESETUP_OPTIONS_TAB_SPACESPINNER_INVALID_NUMBER_MSG", "Podaj warto\u015b\u0107 ca\u0142kowit\u0105 pomi\u0119dzy 1 i 720."},
    { "ERR_PAGESETUP_OPTIONS_TAB_NUMBERSPINNER_INVALID_NUMBER_MSG", "Podaj warto\u015b\u0107 ca\u0142kowit\u0105 pomi\u0119dzy 1 i 1000."},

    //Font Chooser

    { "IDS_FONT_CHOOSER_EFFECT_PANEL_TITLE", "Efekty"},
    { "IDS_FONT_CHOOSER_COLOR_LABEL", "Kolor:"},
    { "IDK_FONT_CHOOSER_COLOR_LABEL_KEY",    KeyEvent.VK_L},
    { "IDS_FONTCHOOSER_STRIKE_CHECK", "Przekre\u015blony"},
    { "IDK_FONTCHOOSER_STRIKE_CHECK_KEY", KeyEvent.VK_K},
    { "IDS_FONTCHOOSER_UNDERLINE_CHECK", "Podkre\u015blony"},
    { "IDK_FONTCHOOSER_UNDERLINE_CHECK_KEY", KeyEvent.VK_O},
    { "IDS_FONT_CHOOSER_COLOR_COMBO", new String [] {"Czarny", "Ciemnoczerwony", "Zielony", "Oliwkowy",
                                         "Granatowy", "Fioletowy", "Niebieskozielony", "Szary", "Srebrny",
                                         "Czerwony", "\u017b\u00f3\u0142tozielony", "\u017b\u00f3\u0142ty", "Niebieski", "Fuksja", "B\u0142\u0119kitny", "Bia\u0142y"}},
    { "IDS_FONT_STATIC_TEXT", "To jest czcionka OpenType. Ta sama czcionka b\u0119dzie u\u017cywana na ekranie i przy drukowaniu."},
    { "IDS_FONT_CHOOSER_DIALOG_TITLE", "Czcionka"},
    { "IDS_OTHER" , "Inne"},
    { "ERR_CANNOT_START", "Nie mo\u017cna uruchomi\u0107 \"%s\""},

    //Menu

    { "IDS_TOOLBARS_3DOT", "Paski narz\u0119dzi.."},
    { "IDS_TOOLBARS_CUSTOMIZE_3DOT", "Dostosuj..."},

    //Common Usage
    { "ERR_FILE_NOT_FOUND", "Nie znaleziono \"%s\"."},

    // Screen Reader
    { "TXT_ADD_MESSAGE",  "Strza\u0142ka dodaj do {0}"},
    { "TXT_REMOVE_MESSAGE",  "Strza\u0142ka usu\u0144 z {0}"},
    { "TXT_MOVE_UP_MESSAGE", "Przycisk strza\u0142ki Przesu\u0144 w g\u00f3r\u0119"},
    { "TXT_MOVE_DOWN_MESSAGE", "Przycisk strza\u0142ki Przesu\u0144 w d\u00f3\u0142"},
    { "MOVE_UP_IMAGE_TOOLTIP",  "Przenie\u015b w g\u00f3r\u0119"},
    { "MOVE_DOWN_IMAGE_TOOLTIP",  "Przenie\u015b w d\u00f3\u0142"},

    { "ERR_FILE_NOT_VALID_SAV" , "Plik {0} nie jest plikiem danych SPSS Statistics"},

    // Variable Filter Messages
    { "ERR_FILTER_ORDINAL_MSG" , "Zmienne porz\u0105dkowe nie s\u0105 dopuszczalne na li\u015bcie."} ,
    { "ERR_FILTER_NOMINAL_MSG" , "Zmienne nominalne nie s\u0105 dopuszczalne na li\u015bcie."} ,
    { "ERR_FILTER_SCALE_MSG" , "Zmienne ilo\u015bciowe nie s\u0105 dopuszczalne na li\u015bcie."} ,
    { "ERR_FILTER_STRING_MSG" , "Zmienne \u0142a\u0144cuchowe nie s\u0105 dopuszczalne na li\u015bcie."} ,
    { "ERR_FILTER_INTEGER_MSG" , "Zmienne numeryczne nie s\u0105 dopuszczalne na li\u015bcie."} ,
    { "ERR_FILTER_DATE_MSG" , "Zmienne daty nie s\u0105 dopuszczalne na li\u015bcie."} ,
    { "ERR_FILTER_TIME_MSG" , "Zmienne czasu nie s\u0105 dopuszczalne na li\u015bcie."} ,
    { "ERR_FILTER_ORDINAL_STRING_MSG" , "\u0141a\u0144cuchowe zmienne porz\u0105dkowe nie s\u0105 dopuszczalne na li\u015bcie."} ,
    { "ERR_FILTER_ORDINAL_INTEGER_MSG" , "Numeryczne zmienne porz\u0105dkowe nie s\u0105 dopuszczalne na li\u015bcie."} ,
    { "ERR_FILTER_ORDINAL_DATE_MSG" , "Zmienne porz\u0105dkowe daty nie s\u0105 dopuszczalne na li\u015bcie."} ,
    { "ERR_FILTER_ORDINAL_TIME_MSG" , "Zmienne porz\u0105dkowe czasu nie s\u0105 dopuszczalne na li\u015bcie."} ,
    { "ERR_FILTER_NOMINAL_STRING_MSG" , "\u0141a\u0144cuchowe zmienne nominalne nie s\u0105 dopuszczalne na li\u015bcie."} ,
    { "ERR_FILTER_NOMINAL_INTEGER_MSG" , "Numeryczne zmienne nominalne nie s\u0105 dopuszczalne na li\u015bcie."} ,
    { "ERR_FILTER_NOMINAL_DATE_MSG" , "Zmienne nominalne daty nie s\u0105 dopuszczalne na li\u015bcie."} ,
    { "ERR_FILTER_NOMINAL_TIME_MSG" , "Zmienne nominalne czasu nie s\u0105 dopuszczalne na li\u015bcie."} ,
    { "ERR_FILTER_SCALE_STRING_MSG" , "\u0141a\u0144cuchowe zmienne ilo\u015bciowe nie s\u0105 dopuszczalne na li\u015bcie."} ,
    { "ERR_FILTER_SCALE_INTEGER_MSG" , "Numeryczne zmienne ilo\u015bciowe nie s\u0105 dopuszczalne na li\u015bcie."} ,
    { "ERR_FILTER_SCALE_DATE_MSG" , "Zmienne ilo\u015bciowe daty nie s\u0105 dopuszczalne na li\u015bcie."} ,
    { "ERR_FILTER_SCALE_TIME_MSG" , "Zmienne ilo\u015bciowe czasu nie s\u0105 dopuszczalne na li\u015bcie."} ,
    { "ERR_FILTER_MR_VARS_MSG" , "Zmienne wielokrotnych odpowiedzi nie s\u0105 dopuszczalne na li\u015bcie."} ,
    { "ERR_FILTER_ONLY_ORDINAL_MSG" , "Lista dopuszcza wy\u0142\u0105cznie zmienne porz\u0105dkowe."} ,
    { "ERR_FILTER_ONLY_NOMINAL_MSG" , "Lista dopuszcza wy\u0142\u0105cznie zmienne nominalne."} ,
    { "ERR_FILTER_ONLY_SCALE_MSG" , "Lista dopuszcza wy\u0142\u0105cznie zmienne ilo\u015bciowe."} ,
    { "ERR_FILTER_ONLY_STRING_MSG" , "Lista dopuszcza wy\u0142\u0105cznie zmienne \u0142a\u0144cuchowe."} ,
    { "ERR_FILTER_ONLY_INTEGER_MSG" , "Lista dopuszcza wy\u0142\u0105cznie zmienne numeryczne."} ,
    { "ERR_FILTER_ONLY_DATE_MSG" , "Lista dopuszcza wy\u0142\u0105cznie zmienne daty."} ,
    { "ERR_FILTER_ONLY_TIME_MSG" , "Lista dopuszcza wy\u0142\u0105cznie zmienne czasu."} ,
    { "ERR_FILTER_ONLY_DATE_DATETIME_MSG" , "W tym polu mog\u0105 by\u0107 wykorzystane wy\u0142\u0105cznie zmienne daty/czasu."} ,
    { "ERR_FILTER_ONLY_ORDINAL_STRING_MSG" , "Lista dopuszcza wy\u0142\u0105cznie zmienne porz\u0105dkowe."} ,
    { "ERR_FILTER_ONLY_ORDINAL_INTEGER_MSG" , "Lista dopuszcza wy\u0142\u0105cznie numeryczne zmienne porz\u0105dkowe."} ,
    { "ERR_FILTER_ONLY_ORDINAL_DATE_MSG" , "Lista dopuszcza wy\u0142\u0105cznie zmienne porz\u0105dkowe daty."} ,
    { "ERR_FILTER_ONLY_ORDINAL_TIME_MSG" , "Lista dopuszcza wy\u0142\u0105cznie porz\u0105dkowe zmienne czasu."} ,
    { "ERR_FILTER_ONLY_NOMINAL_STRING_MSG" , "Lista dopuszcza wy\u0142\u0105cznie \u0142a\u0144cuchowe zmienne nominalne."} ,
    { "ERR_FILTER_ONLY_NOMINAL_INTEGER_MSG" , "Lista dopuszcza wy\u0142\u0105cznie numeryczne zmienne nominalne."} ,
    { "ERR_FILTER_ONLY_NOMINAL_DATE_MSG" , "Lista dopuszcza wy\u0142\u0105cznie zmienne nominalne daty."} ,
    { "ERR_FILTER_ONLY_NOMINAL_TIME_MSG" , "Lista dopuszcza wy\u0142\u0105cznie zmienne nominalne czasu."} ,
    { "ERR_FILTER_ONLY_SCALE_STRING_MSG" , "Lista dopuszcza wy\u0142\u0105cznie \u0142a\u0144cuchowe zmienne ilo\u015bciowe."} ,
    { "ERR_FILTER_ONLY_SCALE_INTEGER_MSG" , "Lista dopuszcza wy\u0142\u0105cznie numeryczne zmienne ilo\u015bciowe."} ,
    { "ERR_FILTER_ONLY_SCALE_DATE_MSG" , "Lista dopuszcza wy\u0142\u0105cznie zmienne ilo\u015bciowe daty."} ,
    { "ERR_FILTER_ONLY_SCALE_TIME_MSG" , "Lista dopuszcza wy\u0142\u0105cznie zmienne ilo\u015bciowe czasu."} ,

    { "ERR_DUP_VARIABLE_IN_DATASET", "Nazwa tej zmiennej jest taka sama jak nazwa zmiennej ju\u017c istniej\u0105cej."},
    { "ERR_REPLACE_EXISITING_VARIABLE_IN_DATASET", "Zast\u0105pi\u0107 istniej\u0105ce zmienne?"},

    { "ERR_VAR_NOT_PRESENT_IN_DATASET", "Wybrana pozycja: %s - nie jest zmienn\u0105 w roboczym pliku danych."},


    // Predefined Function Dialog Strings

    { "IDS_FUNCTION_GROUP_LABEL", "Grupa funkcji:" },
    { "IDK_FUNCTION_GROUP_LABEL_KEY", KeyEvent.VK_G },
    { "IDS_FUNCTION_SPECIAL_VARIABLES_LABEL", "Funkcje i zmienne specjalne:" },
    { "IDK_FUNCTION_SPECIAL_VARIABLES_LABEL_KEY", KeyEvent.VK_F },


    //Graph Pair Variable Dialog

    { "ERR_PAIR_VARIABLE_DUPLICATE_PAIR_WARNING" , "Siatka zawiera powt\u00f3rzon\u0105 par\u0119."} ,
    { "ERR_PAIR_VARIABLE_TOO_SAME_VARS_WARNING" , "Tylko jedna lub dwie zmienne mog\u0105 by\u0107 umieszczone na siatce r\u00f3wnocze\u015bnie."} ,
    { "IDS_PAIR_VARIABLE_SWAP_BUTTON_IMAGE","swap.png"},
    { "ERR_PAIR_VARIABLE_EMPTY_ROW_WARNING", "Nie mo\u017cna usun\u0105\u0107 pustego wiersza."},
    { "ERR_PAIR_VARIABLE_DUPLICATE_CELL_WARNING", "Para musi zawiera\u0107 dwie r\u00f3\u017cne zmienne."},

    { "IDS_PUBLISHTOWEB_DIALOG_TITLE", "Publikuj w sieci WWW"},
    { "IDS_PUBLISHTOWEB_OBJECT_EXPORT_PANEL_TITLE", "Zawarto\u015b\u0107 do opublikowania"},
    { "IDS_PUBLISHTOWEB_ALL_RADIO", "Wszystkie obiekty"},
    { "IDK_PUBLISHTOWEB_ALL_RADIO_KEY", KeyEvent.VK_O},
    { "IDS_PUBLISHTOWEB_ALL_VISIBLE_RADIO", "Tylko widoczne obiekty"},
    { "IDK_PUBLISHTOWEB_ALL_VISIBLE_RADIO_KEY", KeyEvent.VK_W},
    { "IDS_PUBLISHTOWEB_SELECTED_RADIO", "Tylko zaznaczone obiektywy"},
    { "IDK_PUBLISHTOWEB_SELECTED_RADIO_KEY", KeyEvent.VK_T},
    { "IDS_PUBLISHTOWEB_DOC_PANEL_TITLE", "Publikuj tabele przestawne jako"},
    { "IDS_PUBLISHTOWEB_INTERACTIVE_RADIO", "Interaktywne"},
    { "IDK_PUBLISHTOWEB_INTERACTIVE_RADIO_KEY", KeyEvent.VK_I},
    { "IDS_PUBLISHTOWEB_STATIC_RADIO", "Statyczne"},
    { "IDK_PUBLISHTOWEB_STATIC_RADIO_KEY", KeyEvent.VK_S},


    { "IDS_EXPORTOUTPUT_DIALOG_TITLE", "Eksportuj raport wynikowy"},
    { "IDS_EXPORTOUTPUT_OBJECT_EXPORT_PANEL_TITLE", "Eksport obiekt\u00f3w"},
    { "IDS_EXPORTOUTPUT_ALL_RADIO", "Wszystkie"},
    { "IDK_EXPORTOUTPUT_ALL_RADIO_KEY", KeyEvent.VK_S},
    { "IDS_EXPORTOUTPUT_ALL_VISIBLE_RADIO", "Wszystkie widoczne"},
    { "IDK_EXPORTOUTPUT_ALL_VISIBLE_RADIO_KEY", KeyEvent.VK_W},
    { "IDS_EXPORTOUTPUT_SELECTED_RADIO", "Wybrane"},
    { "IDK_EXPORTOUTPUT_SELECTED_RADIO_KEY", KeyEvent.VK_B},
    { "IDS_EXPORTOUTPUT_DOC_PANEL_TITLE", "Dokument"},
    { "IDS_EXPORTOUTPUT_DOC_TYPE_LABEL", "Typ:"},
    { "IDK_EXPORTOUTPUT_DOC_TYPE_LABEL_KEY", KeyEvent.VK_Y},
    { "IDS_EXPORTOUTPUT_DOC_OPTIONS_LABEL", "Opcje:"},
    { "IDK_EXPORTOUTPUT_DOC_OPTIONS_LABEL_KEY", KeyEvent.VK_O},
    { "IDS_EXPORTOUTPUT_DOC_CHANGE_OPTIONS_BUTTON", "Zmie\u0144 opcje..."},
    { "IDK_EXPORTOUTPUT_DOC_CHANGE_OPTIONS_BUTTON_KEY", KeyEvent.VK_C},
    { "IDS_EXPORTOUTPUT_FILE_NAME_LABEL", "Plik:"},
    { "IDK_EXPORTOUTPUT_FILE_NAME_LABEL_KEY", KeyEvent.VK_P},
    { "IDS_EXPORTOUTPUT_DOC_BROWSE_BUTTON", "Przegl\u0105daj..."},
    { "IDK_EXPORTOUTPUT_DOC_BROWSE_BUTTON_KEY", KeyEvent.VK_E},
    { "IDS_EXPORTOUTPUT_GRAPHICS_PANEL_TITLE", "Grafika"},
    { "IDS_EXPORTOUTPUT_GRAPHICS_TYPE_LABEL", "Typ:"},
    { "IDK_EXPORTOUTPUT_GRAPHICS_TYPE_LABEL_KEY", KeyEvent.VK_T},
    { "IDS_EXPORTOUTPUT_GRAPHICS_OPTIONS_LABEL", "Opcje:"},
    { "IDK_EXPORTOUTPUT_GRAPHICS_OPTIONS_LABEL_KEY", KeyEvent.VK_C},
    { "IDS_EXPORTOUTPUT_GRAPHICS_CHANGE_OPTIONS_BUTTON", "Zmie\u0144 opcje..."},
    { "IDK_EXPORTOUTPUT_GRAPHICS_CHANGE_OPTIONS_BUTTON_KEY", KeyEvent.VK_Z},
    { "IDS_EXPORTOUTPUT_ROOT_FILE_NAME_LABEL", "Trzon nazwy pliku:"},
    { "IDK_EXPORTOUTPUT_ROOT_FILE_NAME_LABEL_KEY", KeyEvent.VK_N},
    { "IDS_EXPORTOUTPUT_GRAPHICS_BROWSE_BUTTON", "Przegl\u0105daj..."},
    { "IDK_EXPORTOUTPUT_GRAPHICS_BROWSE_BUTTON_KEY", KeyEvent.VK_G},

    { "IDS_EXPORTOUTPUT_SAVE_FILE_DIALOG_TITLE", "Zapisz plik"},
    { "IDS_EXPORTOUTPUT_FILE_NAME_DEFAULT", "OUTPUT"},
    { "IDS_EXPORTOUTPUT_NO_OPTIONS_AVAILABLE", "\u017badne opcje nie s\u0105 dost\u0119pne"},
    { "IDS_EXPORTOUTPUT_OPEN_FOLDER_CHECK", "Otw\u00f3rz folder zawieraj\u0105cy"},
    { "IDK_EXPORTOUTPUT_OPEN_FOLDER_CHECK_KEY", KeyEvent.VK_O},
    { "IDS_EXPORTOUTPUT_MHT_FILTER_EXTN" , "*.mht"},
    { "IDS_EXPORTOUTPUT_GRAPHICS_ONLY_EXT", "Brak (tylko grafika)"},
    { "IDS_EXPORTOUTPUT_DOC_FILTER_EXTN_MAC_LINUX",                 new String [] {"*.xls","*.xlsx", "*.xlsm", "*.htm", "*.pdf", "*.txt", "*.txt", "*.txt", "*.doc", "\u017baden (tylko grafika)"}},
    { "IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_XLS" ,"Tabele, tekst i wykresy zostan\u0105 wyeksportowane do nowego lub istniej\u0105cego arkusza skoroszytu Excel 97-2004. Wykresy b\u0119d\u0105 wbudowane w skoroszyt. Nie ma dost\u0119pnych \u017cadnych opcji graficznych."},
    { "IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_XLSX" ,"Tabele, tekst i wykresy zostan\u0105 wyeksportowane do nowego lub istniej\u0105cego arkusza skoroszytu w formacie Excel 2007 lub nowszym, opartym o XML. Wykresy b\u0119d\u0105 wbudowane w skoroszyt. Nie ma dost\u0119pnych \u017cadnych opcji graficznych."},
    { "IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_XLSM" ,"Tabele, tekst i wykresy zostan\u0105 wyeksportowane do nowego lub istniej\u0105cego arkusza skoroszytu w formacie Excel 2007 lub nowszym, opartym o XML z w\u0142\u0105czon\u0105 obs\u0142ug\u0105 makr. Makra nie b\u0119d\u0105 jednak tworzone. Wykresy b\u0119d\u0105 wbudowane w skoroszyt. Nie ma dost\u0119pnych \u017cadnych opcji graficznych."},
    { "IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_HTML","Zostanie stworzony plik HTML zawieraj\u0105cy wyj\u015bcie tekstowe, tabele i osadzone obiekty graficzne."},
    { "IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_WEB"  ,"Raport WWW to interaktywny dokument, kt\u00f3ry jest zgodny z wi\u0119kszo\u015bci\u0105 przegl\u0105darek. Ten typ obs\u0142uguje r\u00f3wnie\u017c opcjonalnie raporty aktywne Cognos."},
    { "IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_PDF"  ,"Zostanie utworzony dokument PDF zawieraj\u0105cy tekst oraz obiekty graficzne. Obiekty graficzne zostan\u0105 osadzone w dokumencie. Nie s\u0105 dost\u0119pne \u017cadne opcje dotycz\u0105ce grafiki."},
    { "IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_PPT"  ,"Zostanie stworzona prezentacja programu PowerPoint zawieraj\u0105ca tabele przestawne oraz obiekty graficzne.  Obiekty graficzne zostan\u0105 osadzone w dokumencie, w formacie Tagged Image File (TIF). Elementy tekstowe, inne ni\u017c tabele przestawne, nie zostan\u0105 wyeksportowane."},
    { "IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_TXT"  ,"Zostanie stworzony plik tekstowy zawieraj\u0105cy wyj\u015bcie tekstowe oraz \u015bcie\u017cki do oddzielnych plik\u00f3w graficznych. Dost\u0119pnych jest wiele format\u00f3w plik\u00f3w graficznych."},
    { "IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_TXT1" ,"Zostanie stworzony plik tekstowy zawieraj\u0105cy wyj\u015bcie tekstowe w formacie Unicode oraz \u015bcie\u017cki do oddzielnych plik\u00f3w graficznych. Wykorzystane b\u0119dzie kodowanie UTF-8. Dost\u0119pnych jest wiele format\u00f3w plik\u00f3w graficznych."},
    { "IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_TXT2" ,"Zostanie stworzony plik tekstowy zawieraj\u0105cy wyj\u015bcie tekstowe w formacie Unicode oraz \u015bcie\u017cki do oddzielnych plik\u00f3w graficznych. Wykorzystane b\u0119dzie kodowanie UTF-16. Dost\u0119pnych jest wiele format\u00f3w plik\u00f3w graficznych."},
    { "IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_DOC"  ,"Zostanie stworzony dokument tekstu sformatowanego zawieraj\u0105cy zar\u00f3wno tekst, jak i wykresy. Wykresy b\u0119d\u0105 wbudowane w dokument. Nie ma dost\u0119pnych \u017cadnych opcji graficznych."},
    { "IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_NONE" ,"Wyeksportowane zostan\u0105 tylko wykresy. Dost\u0119pnych jest wiele format\u00f3w plik\u00f3w graficznych."},
    { "IDS_EXPORTOUTPUT_GRAPHICS_TYPE_COMBO",                       new String [] {"Mapa bitowa (*.bmp)" ,"Ulepszony plik meta (*.emf)" ,"Wstawiony Postscript (*.eps)" ,"Plik JPEG (*.jpg)" ,"Plik PNG (*.png)" ,"Plik Tagged Image (*.tif)"}},
    { "IDS_EXPORTOUTPUT_HTML_GRAPH_TYPE_COMBO",                     new String [] {"Mapa bitowa (*.bmp)" ,"Plik JPEG (*.jpg)" ,"Plik PNG (*.png)"}},
    { "IDS_EXPORTOUTPUT_GRAPHICS_FILTER_EXTN",                      new String [] {"*.bmp", "*.emf", "*.eps", "*.jpg", "*.png", "*.tif"}},
    { "IDS_EXPORTOUTPUT_HTML_GRAAPH_FILTER_EXTN" ,                   new String [] {"*.bmp", "*.jpg", "*.png"}},

    { "IDS_EXPORTOUTPUT_DOC_TXT_OPTIONS_NAMES" , new String [] {"Format tabel przestawnych", "Szeroko\u015b\u0107 kolumn", "Liczba znak\u00f3w", "Znak granicy wiersza", "Znak granicy kolumny", "Warstwy w tabelach przestawnych", "Do\u0142\u0105cz przypisy i nag\u0142\u00f3wek"}},

    { "IDS_EXPORTOUTPUT_DOC_TXT_TABS_COLS_OPTIONS_NAMES" , new String [] {"Format tabel przestawnych", "Warstwy w tabelach przestawnych", "Do\u0142\u0105cz przypisy i nag\u0142\u00f3wek", "Mi\u0119dzy tabelami wstaw znak nowej strony"}},

    { "IDS_EXPORTOUTPUT_DOC_COMMON_OPTIONS_NAMES" , new String [] {"Warstwy w tabelach przestawnych", "Do\u0142\u0105cz przypisy i nag\u0142\u00f3wek"}},

    { "IDS_EXPORTOUTPUT_DOC_PPT_OPTIONS_NAMES" ,new String [] {"Warstwy w tabelach przestawnych", "Do\u0142\u0105cz przypisy i nag\u0142\u00f3wek", "U\u017cyj szkic\u00f3w wpis\u00f3w Przegl\u0105darki jako tytu\u0142\u00f3w slajd\u00f3w"}},

    { "IDS_EXPORTOUTPUT_DOC_PDF_OPTIONS_NAMES" ,new String [] {"Osadzone zak\u0142adki", "Osadzone czcionki", "Warstwy tabel przestawnych"}},
    { "IDS_EXPORTOUTPUT_DEFAULT_DOC_OPTIONS_NAMES" ,new String [] {"Warstwy tabel przestawnych", "Za\u0142\u0105cz przypisy i nag\u0142\u00f3wek"}},
    { "IDS_EXPORTOUTPUT_PAGE_SETUP_OPTIONS" ,new String [] {"Orientacja strony", "Pionowa", "Pozioma", "Szeroko\u015b\u0107 strony", "Wysoko\u015b\u0107 strony", "G\u00f3rny margines strony","Dolny margines strony", "Lewy margines strony", "Prawy margines strony"}},
    { "IDS_EXPORTOUTPUT_PAGE_MEASURE_UNITS" ,new String [] {"Jednostka miary", "Cale", "Milimetry", "Centymetry", "Nieznana"}},
    { "IDS_EXPORTOUTPUT_OPTION_SELECTED" , "Tak"},
    { "IDS_EXPORTOUTPUT_OPTION_NOT_SELECTED" , "Nie"},

    { "IDS_EXPORTOUTPUT_GRAPHICS_JPEG_OPTIONS_NAMES" , new String [] {"Rozmiar obrazu (%)", "Konwertuj do odcieni szaro\u015bci"}},
    { "IDS_EXPORTOUTPUT_GRAPHICS_PNG_OPTIONS_NAMES" , new String [] {"Rozmiar obrazu (%)", "G\u0142\u0119bia koloru"}},
    { "IDS_EXPORTOUTPUT_GRAPHICS_TIFF_OPTIONS_NAMES" , new String [] {"Rozmiar obrazu (%)"}},
    { "IDS_EXPORTOUTPUT_GRAPHICS_EMF_OPTIONS_NAMES" , new String [] {"Rozmiar obrazu (%)"}},
    { "IDS_EXPORTOUTPUT_GRAPHICS_BMP_OPTIONS_NAMES" , new String [] {"Rozmiar obrazu (%)", "Skompresuj obraz, aby zmniejszy\u0107 rozmiar pliku"}},
    { "IDS_EXPORTOUTPUT_GRAPHICS_EPS_OPTIONS_NAMES" , new String [] {"Typ rozmiaru obrazu", "Rozmiar w procentach", "Szeroko\u015b\u0107 w {0}", "Za\u0142\u0105cz podgl\u0105d obrazu w formacie TIFF", "Czcionki"}},

    { "IDS_EXPORTOUTPUT_DOC_TYPE_NONE", "Brak (tylko grafika)"},
    { "IDS_EXPORTOUTPUT_DOC_TYPE_HTML", "HTML (*.htm)"},
    { "IDS_EXPORTOUTPUT_DOC_TYPE_WREPORT_HTML", "Raport WWW (*.htm lub *.mht)"},
    { "IDS_EXPORTOUTPUT_DOC_TYPE_XLSX", "Excel 2007 i nowszy (*.xlsx)"},
    { "IDS_EXPORTOUTPUT_DOC_TYPE_XLSM", "Excel 2007 i nowsze z w\u0142\u0105czon\u0105 obs\u0142ug\u0105 makr (*.xlsm)"},
    { "IDS_EXPORTOUTPUT_DOC_TYPE_XLS", "Excel 97-2004 (*.xls)"},
    { "IDS_EXPORTOUTPUT_DOC_TYPE_PDF", "Portable Document Format (*.pdf)"},
    { "IDS_EXPORTOUTPUT_DOC_TYPE_PPT", "PowerPoint (*.ppt)"},
    { "IDS_EXPORTOUTPUT_DOC_TYPE_WORD_RTF", "Word/RTF (*.doc)"},
    { "IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN", "Tekst - zwyk\u0142y (*.txt)"},
    { "IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF8", "Tekst - UTF8 (*.txt)"},
    { "IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF16", "Tekst - UTF16 (*.txt)"},


    { "IDS_EXPORTOUTPUT_JPEG_OPTION", "Plik JPEG (*.jpg)"},
    { "IDS_EXPORTOUTPUT_PNG_OPTION", "Plik PNG (*.png)"},
    { "IDS_EXPORTOUTPUT_TIFF_OPTION", "Plik TIF (*.tif)"},
    { "IDS_EXPORTOUTPUT_BMP_OPTION", "Bitmapa (*.bmp)"},
    { "IDS_EXPORTOUTPUT_EPS_OPTION", "Encapsulated Postscript (*.eps)"},
    { "IDS_EXPORTOUTPUT_EMF_OPTION", "Pliki Enhanced Metafile (*.emf)"},



    // dialog titles for options dialogs
    { "IDS_EXPORTOUTPUT_HTML_OPTIONS_TITLE", "Eksportuj raport: Opcje HTML"},
    { "IDS_EXPORTOUTPUT_WORD_RTF_OPTIONS_TITLE", "Eksportuj raport: Opcje Word/RTF"},
    { "IDS_EXPORTOUTPUT_EXCEL_OPTIONS_TITLE", "Eksportuj raport: Opcje Excel"},
    { "IDS_EXPORTOUTPUT_PPT_OPTIONS_TITLE", "Eksportuj raport: Opcje PowerPoint"},
    { "IDS_EXPORTOUTPUT_TEXT_OPTIONS_TITLE", "Eksportuj raport: Opcje tekstowe"},
    { "IDS_EXPORTOUTPUT_TEXT_UTF8_OPTIONS_TITLE", "Eksportuj raport: Opcje tekstu UTF-8"},
    { "IDS_EXPORTOUTPUT_TEXT_UTF16_OPTIONS_TITLE", "Eksportuj raport: Opcje tekstu UTF-16"},
    { "IDS_EXPORTOUTPUT_PDF_OPTIONS_TITLE", "Eksportuj raport: Opcje PDF"},
    { "IDS_EXPORTOUTPUT_GRAPH_OPTIONS_TITLE", "Eksportuj raport: Tylko grafika"},
    { "IDS_EXPORTOUTPUT_WEB_REPORT_OPTIONS_TITLE", "Eksportuj raport: Opcje Raport WWW"},
    { "IDS_EXPORTOUTPUT_JPEG_OPTIONS_TITLE", "Eksportuj raport: Opcje JPEG"},
    { "IDS_EXPORTOUTPUT_PNG_OPTIONS_TITLE", "Eksportuj raport: Opcje PNG"},
    { "IDS_EXPORTOUTPUT_TIFF_OPTIONS_TITLE", "Eksportuj raport: Opcje TIFF"},
    { "IDS_EXPORTOUTPUT_EMF_OPTIONS_TITLE", "Eksportuj raport: Opcje EMF"},
    { "IDS_EXPORTOUTPUT_BMP_OPTIONS_TITLE", "Eksportuj raport: Opcje BMP"},
    { "IDS_EXPORTOUTPUT_EPS_OPTIONS_TITLE", "Eksportuj raport: Opcje EPS"},

    { "IDS_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO", "Uwzgl\u0119dnij ustawienia drukowania warstw okre\u015blone we w\u0142a\u015bciwo\u015bciach tabel"},
    { "IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_ALL_RADIO", "Eksportuj wszystkie warstwy"},
    { "IDK_EXPORTOUTPUT_DOC_COMMON_EXPORT_ALL_RADIO_KEY", KeyEvent.VK_E},
    { "IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_VISIBLE_RADIO", "Eksportuj tylko widoczne warstwy"},
    { "IDK_EXPORTOUTPUT_DOC_COMMON_EXPORT_VISIBLE_RADIO_KEY", KeyEvent.VK_T},

    { "IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_INTERACTIVE_CHECK", "Eksportuj tabele warstwowe jako interaktywne"},
    { "IDK_EXPORTOUTPUT_DOC_COMMON_EXPORT_INTERACTIVE_CHECK_KEY", KeyEvent.VK_L},
    { "IDS_EXPORTOUTPUT_DOC_COMMON_FOOTNOTE_CAPTION_CHECK", "Za\u0142\u0105cz przypisy i podpisy"},
    { "IDK_EXPORTOUTPUT_DOC_COMMON_FOOTNOTE_CAPTION_CHECK_KEY", KeyEvent.VK_C},
    { "IDS_EXPORTOUTPUT_DOC_COMMON_USE_VIEWER_OUTLINE_CHECK", "U\u017cyj pozycji ze struktury raportu jako tytu\u0142\u00f3w slajd\u00f3w"},
    { "IDK_EXPORTOUTPUT_DOC_COMMON_USE_VIEWER_OUTLINE_CHECK_KEY", KeyEvent.VK_U},

    { "IDS_EXPORTOUTPUT_DOC_COMMON_PIVOT_TABLE_PANEL_TITLE", "Warstwy tabel przestawnych"},
    { "IDS_EXPORTOUTPUT_PAGE_SETUP_BUTTON" , "Ustawienia strony dla eksportu..."},
    { "IDK_EXPORTOUTPUT_PAGE_SETUP_BUTTON_KEY", KeyEvent.VK_P},

    // Excel Options & Messages
    { "IDS_EXPORTOUTPUT_XLS_DO_GROUP_TITLE", "Co zamierzasz zrobi\u0107?"},
    { "IDS_EXPORTOUTPUT_XLS_DO_FILE_RADIO", "Utw\u00f3rz skoroszyt"},
    { "IDS_EXPORTOUTPUT_XLS_DO_FILE_TXT", "Podanie nazwy skoroszytu ju\u017c istniej\u0105cego spowoduje jego nadpisanie."},
    { "IDS_EXPORTOUTPUT_XLS_DO_SHEET_RADIO", "Utw\u00f3rz arkusz"},
    { "IDS_EXPORTOUTPUT_XLS_DO_SHEET_TXT", "Podanie nazwy arkusza ju\u017c istniej\u0105cego spowoduje jego nadpisanie."},
    { "IDS_EXPORTOUTPUT_XLS_DO_MODIFY_RADIO", "Zmodyfikuj istniej\u0105cy arkusz"},
    { "IDK_EXPORTOUTPUT_XLS_DO_MODIFY_RADIO_KEY", KeyEvent.VK_M},
    { "IDS_EXPORTOUTPUT_XLS_DO_MODIFY_TXT", "Zostan\u0105 wyeksportowane tylko elementy nie b\u0119d\u0105ce grafik\u0105."},
    { "IDS_EXPORTOUTPUT_XLS_SHEET_NAME", "Nazwa arkusza:"},
    { "IDK_EXPORTOUTPUT_XLS_SHEET_NAME_KEY", KeyEvent.VK_W},
    { "IDS_EXPORTOUTPUT_XLS_LOC_GROUP_TITLE", "Po\u0142o\u017cenie w arkuszu"},
    { "IDS_EXPORTOUTPUT_XLS_LOC_COLUMN_RADIO", "Za ostatni\u0105 kolumn\u0105"},
    { "IDS_EXPORTOUTPUT_XLS_LOC_ROW_RADIO", "Po ostatnim wierszu"},
    { "IDK_EXPORTOUTPUT_XLS_LOC_ROW_RADIO_KEY", KeyEvent.VK_P},
    { "IDS_EXPORTOUTPUT_XLS_LOC_CELL_RADIO", "Zaczynaj\u0105c od kom\u00f3rki"},
    { "IDK_EXPORTOUTPUT_XLS_LOC_CELL_RADIO_KEY", KeyEvent.VK_A},
    { "IDS_EXPORTOUTPUT_XLS_LOC_START_TXT", "Kom\u00f3rka:"},
    { "IDK_EXPORTOUTPUT_XLS_LOC_START_TXT_KEY", KeyEvent.VK_K},
    { "IDS_EXPORTOUTPUT_XLS_LOC_DATA_TXT", "Dane istniej\u0105ce w okre\u015blonej lokalizacji zostan\u0105 nadpisane."},
    { "IDS_EXPORTOUTPUT_XLS_OPTIONS", new String [] {"Nazwa arkusza", "Adres kom\u00f3rki pocz\u0105tkowej"}},

    { "ERR_EXPORTOUTPUT_XLS_SHEET_ENTER_NAME" , "Wprowad\u017a nazw\u0119 arkusza, kt\u00f3ry chcesz zmodyfikowa\u0107."} ,
    { "ERR_EXPORTOUTPUT_XLS_SHEET_LONG_NAME" , "Nazwa arkusza jest zbyt d\u0142uga. Wprowad\u017a nazw\u0119 arkusza kr\u00f3tsz\u0105 ni\u017c 32 znaki."} ,

    { "ERR_EXPORTOUTPUT_XLS_SHEET_BAD_NAME" , "Nazwa skoroszytu zawiera przynajmniej jeden z nast\u0119puj\u0105cych niepoprawnych znak\u00f3w: / \\ ? * [ ]\n\nWprowad\u017a nazw\u0119 skoroszytu, kt\u00f3ra nie zawiera \u017cadnego z tych znak\u00f3w."} ,

    { "ERR_EXPORTOUTPUT_XLS_CELL_ENTER_NAME" , "Wprowad\u017a adres kom\u00f3rki pocz\u0105tkowej."} ,

    // Common Strings

    { "IDS_EXPORTOUTPUT_MODEL_PRINT_SET_RADIO", "Uwzgl\u0119dnij ustawienia drukowania modeli okre\u015blone we w\u0142a\u015bciwo\u015bciach"},
    { "IDS_EXPORTOUTPUT_MODEL_ALL_RADIO", "Eksportuj wszystkie widoki"},
    { "IDK_EXPORTOUTPUT_MODEL_ALL_RADIO_KEY", KeyEvent.VK_K},
    { "IDS_EXPORTOUTPUT_MODEL_VISIBLE_RADIO", "Eksportuj tylko widoczny widok"},
    { "IDK_EXPORTOUTPUT_MODEL_VISIBLE_RADIO_KEY", KeyEvent.VK_T},
    { "IDS_EXPORTOUTPUT_MODEL_GROUP_TITLE", "Widoki modeli"},

    { "IDS_EXPORTOUTPUT_WIDETABLE_WRAP_RADIO", "Zawi\u0144 tabel\u0119, aby dopasowa\u0107 j\u0105 do margines\u00f3w strony"},
    { "IDK_EXPORTOUTPUT_WIDETABLE_WRAP_RADIO_KEY", KeyEvent.VK_W},
    { "IDS_EXPORTOUTPUT_WIDETABLE_SHRINK_RADIO", "Zmniejsz szeroko\u015b\u0107, aby dopasowa\u0107 do margines\u00f3w strony"},
    { "IDK_EXPORTOUTPUT_WIDETABLE_SHRINK_RADIO_KEY", KeyEvent.VK_S},
    { "IDS_EXPORTOUTPUT_WIDETABLE_EXTEND_RADIO", "Nie zmieniaj szeroko\u015bci"},
    { "IDK_EXPORTOUTPUT_WIDETABLE_EXTEND_RADIO_KEY", KeyEvent.VK_Z},
    { "IDS_EXPORTOUTPUT_WIDETABLE_GROUP_TITLE", "Szerokie tabele przestawne"},

    // PDF options
    { "IDS_EXPORTOUTPUT_PDF_EMBED_BOOKMARK_CHECK", "Osadzone zak\u0142adki"},
    { "IDK_EXPORTOUTPUT_PDF_EMBED_BOOKMARK_CHECK_KEY", KeyEvent.VK_D},
    { "IDS_EXPORTOUTPUT_PDF_EMBED_BOOKMARK_STATIC_TEXT", "Zak\u0142adki odpowiadaj\u0105 poszczeg\u00f3lnym pozycjom ze struktury raportu. Osadzenie zak\u0142adek mo\u017ce pom\u00f3c u\u017cytkownikom w poruszaniu si\u0119 po du\u017cym dokumencie."},
    { "IDS_EXPORTOUTPUT_PDF_EMBED_FONTS_CHECK", "Osadzone czcionki"},
    { "IDK_EXPORTOUTPUT_PDF_EMBED_FONTS_CHECK_KEY", KeyEvent.VK_C},

    // PPT options
    { "IDS_EXPORTOUTPUT_PPT_VIEWER_OUTLINE_CHECK", "U\u017cyj pozycji ze struktury raportu jako tytu\u0142\u00f3w slajd\u00f3w"},
    { "IDK_EXPORTOUTPUT_PPT_VIEWER_OUTLINE_CHECK_KEY", KeyEvent.VK_U},

    // Text options
    { "IDS_EXPORTOUTPUT_TEXT_TABS_COLUMNS_RADIO", "U\u017cyj znaku tabulacji, aby oddzieli\u0107 kolumny"},
    { "IDK_EXPORTOUTPUT_TEXT_TABS_COLUMNS_RADIO_KEY", KeyEvent.VK_T},
    { "IDS_EXPORTOUTPUT_TEXT_SPACES_COLUMNS_RADIO", "U\u017cyj znaku odst\u0119pu, aby oddzieli\u0107 kolumny"},
    { "IDK_EXPORTOUTPUT_TEXT_SPACES_COLUMNS_RADIO_KEY", KeyEvent.VK_S},
    { "IDS_EXPORTOUTPUT_TEXT_AUTOFIT_RADIO", "Autodopasowanie"},
    { "IDK_EXPORTOUTPUT_TEXT_AUTOFIT_RADIO_KEY", KeyEvent.VK_A},
    { "IDS_EXPORTOUTPUT_TEXT_CUSTOM_RADIO", "U\u017cytkownika"},
    { "IDK_EXPORTOUTPUT_TEXT_CUSTOM_RADIO_KEY", KeyEvent.VK_U},
    { "IDS_EXPORTOUTPUT_TEXT_NO_OF_CHARACTERS_LABEL", "Liczba znak\u00f3w:"},
    { "IDK_EXPORTOUTPUT_TEXT_NO_OF_CHARACTERS_LABEL_KEY", KeyEvent.VK_L},
    { "IDS_EXPORTOUTPUT_TEXT_ROW_BORDER_CHAR_LABEL", "Znak ko\u0144ca wiersza:"},
    { "IDK_EXPORTOUTPUT_TEXT_ROW_BORDER_CHAR_LABEL_KEY", KeyEvent.VK_W},
    { "IDS_EXPORTOUTPUT_TEXT_COL_BORDER_CHAR_LABEL", "Znak granicy kolumny:"},
    { "IDK_EXPORTOUTPUT_TEXT_COL_BORDER_CHAR_LABEL_KEY", KeyEvent.VK_K},
    { "IDS_EXPORTOUTPUT_TEXT_PAGE_BREAK_CHECK", "Wstaw podzia\u0142 stron pomi\u0119dzy tabele"},
    { "IDK_EXPORTOUTPUT_TEXT_PAGE_BREAK_CHECK_KEY", KeyEvent.VK_W},
    { "IDS_EXPORTOUTPUT_TEXT_PIVOT_TABLE_PANEL_TITLE", "Format tabeli przestawnej"},
    { "IDS_EXPORTOUTPUT_TEXT_COLUMN_WIDTH_PANEL_TITLE", "Szeroko\u015b\u0107 kolumny"},

    // Graphics
    { "IDS_EXPORTOUTPUT_GRAPHICS_IMAGE_SIZE_LABEL", "Rozmiar obrazu (%):"},
    { "IDK_EXPORTOUTPUT_GRAPHICS_IMAGE_SIZE_LABEL_KEY", KeyEvent.VK_M},
    { "IDS_EXPORTOUTPUT_GRAPHICS_INVERT_COLORS_CHECK", "Odwr\u00f3\u0107 kolory (efekt negatywu fotograficznego)"},
    { "IDK_EXPORTOUTPUT_GRAPHICS_INVERT_COLORS_CHECK_KEY", KeyEvent.VK_N},
    { "IDS_EXPORTOUTPUT_GRAPHICS_COMPRESS_IMAGE_CHECK", "Kompresuj obraz, aby ograniczy\u0107 rozmiar pliku"},
    { "IDK_EXPORTOUTPUT_GRAPHICS_COMPRESS_IMAGE_CHECK_KEY", KeyEvent.VK_K},
    { "IDS_EXPORTOUTPUT_JPEG_GRAYSCALE_CHECK", "Konwertuj na skal\u0119 szaro\u015bci"},
    { "IDK_EXPORTOUTPUT_JPEG_GRAYSCALE_CHECK_KEY", KeyEvent.VK_K},
    { "IDS_EXPORTOUTPUT_PNG_COLOR_DEPTH_LABEL", "G\u0142\u0119bia kolor\u00f3w:"},
    { "IDK_EXPORTOUTPUT_PNG_COLOR_DEPTH_LABEL_KEY", KeyEvent.VK_K},
    { "IDS_EXPORTOUTPUT_PNG_COLOR_DEPTH_COMBO", new String [] {"Bie\u017c\u0105ca g\u0142\u0119bia ekranu", "Czarny i bia\u0142y", "256 odcieni szaro\u015bci", "16 kolor\u00f3w", "256 kolor\u00f3w", "Prawdziwy kolor (24-bitowy)", "Prawdziwy kolor (32-bitowy)"}},
    { "IDS_EXPORTOUTPUT_EPS_CURRENT_SIZE_RADIO", "Procentowa warto\u015b\u0107 bie\u017c\u0105cego rozmiaru"},
    { "IDK_EXPORTOUTPUT_EPS_CURRENT_SIZE_RADIO_KEY", KeyEvent.VK_P},
    { "IDS_EXPORTOUTPUT_EPS_PERCENTAGE_LABEL", "Procent:"},
    { "IDK_EXPORTOUTPUT_EPS_PERCENTAGE_LABEL_KEY", KeyEvent.VK_C},
    { "IDS_EXPORTOUTPUT_EPS_PHYSICAL_SIZE_RADIO", "Rozmiar fizyczny (takie same proporcje)"},
    { "IDK_EXPORTOUTPUT_EPS_PHYSICAL_SIZE_RADIO_KEY", KeyEvent.VK_R},
    { "IDS_EXPORTOUTPUT_EPS_POINTS_WIDTH_LABEL", "Szeroko\u015b\u0107 w punktach:"},
    { "IDK_EXPORTOUTPUT_EPS_POINTS_WIDTH_LABEL_KEY", KeyEvent.VK_S},
    { "IDS_EXPORTOUTPUT_EPS_CENTIMETER_WIDTH_LABEL", "Szeroko\u015b\u0107 w centymetrach:"},
    { "IDK_EXPORTOUTPUT_EPS_CENTIMETER_WIDTH_LABEL_KEY", KeyEvent.VK_R},
    { "IDS_EXPORTOUTPUT_EPS_INCHES_WIDTH_LABEL", "Szeroko\u015b\u0107 w calach:"},
    { "IDK_EXPORTOUTPUT_EPS_INCHES_WIDTH_LABEL_KEY", KeyEvent.VK_O},
    { "IDS_EXPORTOUTPUT_EPS_TIFF_PREVIEW_CHECK", "Za\u0142\u0105cz podgl\u0105d obrazu w formacie TIFF"},
    { "IDK_EXPORTOUTPUT_EPS_TIFF_PREVIEW_CHECK_KEY", KeyEvent.VK_L},
    { "IDS_EXPORTOUTPUT_EPS_USE_FONTS_RADIO", "U\u017cyj referencji czcionek"},
    { "IDK_EXPORTOUTPUT_EPS_USE_FONTS_RADIO_KEY", KeyEvent.VK_U},
    { "IDS_EXPORTOUTPUT_EPS_REPLACE_FONTS_RADIO", "Zamie\u0144 czcionki na krzywe"},
    { "IDK_EXPORTOUTPUT_EPS_REPLACE_FONTS_RADIO_KEY", KeyEvent.VK_A},
    { "IDS_EXPORTOUTPUT_EPS_IMAGE_SIZE_PANEL_TITLE", "Rozmiar obrazu"},
    { "IDS_EXPORTOUTPUT_EPS_FONTS_PANEL_TITLE", "Czcionki"},



    // Web Reports
    { "IDS_EXPORTOUTPUT_WREPORT_TITLE","Opcje raportu WWW"},
    { "IDS_EXPORTOUTPUT_WREPORT_REPORT_TITLE","Tytu\u0142 raportu"},
    { "IDS_EXPORTOUTPUT_WREPORT_FILENAME_RADIO","Nazwa pliku"},
    { "IDK_EXPORTOUTPUT_WREPORT_FILENAME_RADIO_KEY",KeyEvent.VK_P},
    { "IDS_EXPORTOUTPUT_WREPORT_CUSTOM_RADIO","U\u017cytkownika"},
    { "IDK_EXPORTOUTPUT_WREPORT_CUSTOM_RADIO_KEY",KeyEvent.VK_K},
    { "IDS_EXPORTOUTPUT_WREPORT_TITLE_LABEL","Tytu\u0142:"},
    { "IDK_EXPORTOUTPUT_WREPORT_TITLE_LABEL_KEY",KeyEvent.VK_T},
    { "IDS_EXPORTOUTPUT_WREPORT_FORMAT_TITLE","Format raportu"},
    { "IDS_EXPORTOUTPUT_WREPORT_SPSS_RADIO","Raport WWW SPSS (HTML5)"},
    { "IDK_EXPORTOUTPUT_WREPORT_SPSS_RADIO_KEY",KeyEvent.VK_S},
    { "IDS_EXPORTOUTPUT_WREPORT_COGNO_RADIO","Raport aktywny Cognos (mht)"},
    { "IDK_EXPORTOUTPUT_WREPORT_COGNO_RADIO_KEY",KeyEvent.VK_A},
    { "IDS_EXPORTOUTPUT_WREPORT_EXCLUDE_TITLE","Wyklucz obiekty"},
    { "IDS_EXPORTOUTPUT_WREPORT_EXCLUDE_LABEL","Wybierz obiekty, kt\u00f3rych nie zamierzasz uwzgl\u0119dnia\u0107 w raporcie"},
    { "IDS_EXPORTOUTPUT_WREPORT_EXC_CHECK0","Tekst"},
    { "IDK_EXPORTOUTPUT_WREPORT_EXC_CHECK0_KEY",KeyEvent.VK_E},
    { "IDS_EXPORTOUTPUT_WREPORT_EXC_CHECK1","Dzienniki"},
    { "IDK_EXPORTOUTPUT_WREPORT_EXC_CHECK1_KEY",KeyEvent.VK_N},
    { "IDS_EXPORTOUTPUT_WREPORT_EXC_CHECK2","Tabele uwag"},
    { "IDK_EXPORTOUTPUT_WREPORT_EXC_CHECK2_KEY",KeyEvent.VK_U},
    { "IDS_EXPORTOUTPUT_WREPORT_EXC_CHECK3","Komunikaty ostrzegawcze i komunikaty o b\u0142\u0119dach"},
    { "IDK_EXPORTOUTPUT_WREPORT_EXC_CHECK3_KEY",KeyEvent.VK_W},
    { "IDS_EXPORTOUTPUT_WREPORT_RESTYLE_CHECK","Zmie\u0144 styl tabel i wykres\u00f3w w celu dostosowania do raport\u00f3w WW"},
    { "IDK_EXPORTOUTPUT_WREPORT_RESTYLE_CHECK_KEY",KeyEvent.VK_R},
    { "IDS_EXPORTOUTPUT_WREPORT_RESTYLE_TITLE","Zmie\u0144 styl obiekt\u00f3w"},
    { "IDS_EXPORTOUTPUT_WREPORT_SERVER_TITLE","Po\u0142\u0105czenie z serwerem WWW"},
    { "IDS_EXPORTOUTPUT_WREPORT_SERVERCONN_TITLE","Po\u0142\u0105czenie z serwerem"},
    { "IDK_EXPORTOUTPUT_WREPORT_URL_KEY",KeyEvent.VK_O},
    { "IDS_EXPORTOUTPUT_WREPORT_SERVER_USE","U\u017cyj"},
    { "IDS_EXPORTOUTPUT_WREPORT_SERVER_LABEL","Etykieta"},
    { "IDS_EXPORTOUTPUT_WREPORT_SERVER_URL","Adres URL"},
    { "IDS_EXPORTOUTPUT_WREPORT_SERVER_UP","W g\u00f3r\u0119"},
    { "IDK_EXPORTOUTPUT_WREPORT_SERVER_UP_KEY",KeyEvent.VK_G},
    { "IDS_EXPORTOUTPUT_WREPORT_SERVER_DOWN","W d\u00f3\u0142"},
    { "IDK_EXPORTOUTPUT_WREPORT_SERVER_DOWN_KEY",KeyEvent.VK_D},
    { "IDS_EXPORTOUTPUT_WREPORT_SERVER_VALIDATE","Sprawd\u017a poprawno\u015b\u0107"},
    { "IDK_EXPORTOUTPUT_WREPORT_SERVER_VALIDATE_KEY",KeyEvent.VK_S},
    { "IDS_EXPORTOUTPUT_WREPORT_SERVER_DELETE","Usu\u0144"},
    { "IDK_EXPORTOUTPUT_WREPORT_SERVER_DELETE_KEY",KeyEvent.VK_U},
    { "IDS_EXPORTOUTPUT_WREPORT_SERVER_SUB_TITLE", "Dodaj nowe po\u0142\u0105czenie"},
    { "IDS_EXPORTOUTPUT_WREPORT_SERVER_IGNORE" , "Ignoruj"},
    { "IDS_EXPORTOUTPUT_WREPORT_SERVER_EDIT" , "Edytuj"},
    { "IDS_EXPORTOUTPUT_WREPORT_SERVER_VALID_MSG" , "Adres jest prawid\u0142owy."},
    { "IDS_EXPORTOUTPUT_WREPORT_SERVER_INVALID_MSG1" , "Po\u0142\u0105czenie z adresem nie powiod\u0142o si\u0119."},
    { "IDS_EXPORTOUTPUT_WREPORT_SERVER_INVALID_MSG2" , "Plik\u00f3w raport\u00f3w WWW SPSS nie mo\u017cna znale\u017a\u0107 na serwerze zawartym na li\u015bcie."},




    // EPS size units

    { "IDS_EXPORTOUTPUT_EPS_POINTS" , "pkt" } ,
    { "IDS_EXPORTOUTPUT_EPS_INCHES" , "cale" } ,
    { "IDS_EXPORTOUTPUT_EPS_CENTIMETERS" , "cm" } ,


    // Error and warning messages
      { "ERR_EXPORTOUTPUT_NO_GRAPHIC_OBJECT_WARNING" , "Wybrany typ dokumentu to \"Brak (tylko grafika)\", ale w\u015br\u00f3d obiekt\u00f3w wybranych do eksportu nie ma \u017cadnych element\u00f3w graficznych.\n\nWybierz inny typ dokumentu lub okre\u015bl inne obiekty do eksportu."} ,
      { "ERR_EXPORTOUTPUT_NO_OF_CHARS_EMPTY_ERROR_MSG" , "Wprowad\u017a liczb\u0119 znak\u00f3w dopuszczalnych w kolumnie."} ,
      { "ERR_EXPORTOUTPUT_ROW_BORDER_EMPTY_ERROR_MSG" , "Wprowad\u017a znak ko\u0144ca wiersza."} ,
      { "ERR_EXPORTOUTPUT_COL_BORDER_EMPTY_ERROR_MSG" , "Wprowad\u017a znak granicy kolumny."} ,
      { "ERR_EXPORTOUTPUT_IMG_SIZE_EMPTY_ERROR_MSG" , "Wprowad\u017a warto\u015b\u0107 rozmiaru eksportowanych obraz\u00f3w.\n\nPowinna to by\u0107 warto\u015b\u0107 procentowa oryginalnego rozmiaru obrazu."} ,
      { "ERR_EXPORTOUTPUT_IMG_SIZE_GREATER_ERROR_MSG" , "Maksymalna wielko\u015b\u0107 obrazu to 200% oryginalnego rozmiaru.\n\nCzy zmieni\u0107 warto\u015b\u0107 na 200?"} ,
      { "ERR_EXPORTOUTPUT_INVALID_FILE_WARNING" , "Okre\u015blona nazwa pliku jest nieprawid\u0142owa.\nPodaj prawid\u0142ow\u0105 nazw\u0119 pliku."},
      { "ERR_EXPORTOUTPUT_MAX_COL_EXCEED_ERROR_MSG" , "Do programu Excel wyeksportowa\u0107 mo\u017cna nie wi\u0119cej ni\u017c 255 kolumn"} ,
      { "ERR_EXPORTOUTPUT_GENERAL_FALURE" , "W czasie eksportu wynik\u00f3w wyst\u0105pi\u0142 b\u0142\u0105d. Raport m\u00f3g\u0142 nie zosta\u0107 wyeksportowany."} ,
      { "ERR_EXPORTOUTPUT_VIEWER_EMPTY" , "Dokument raportu jest pusty. Brak danych do eksportu."} ,
      { "ERR_EXPORTOUTPUT_NO_VISIBLE_ITEMS" , "Wszystkie elementy w raporcie s\u0105 ukryte. Nie jest mo\u017cliwe wykonanie eksportu wszystkich widocznych element\u00f3w."} ,
      { "ERR_EXPORTOUTPUT_PPT_NOT_INSTALLED" , "Aby mo\u017cliwy by\u0142 eksport do formatu programu PowerPoint (PPT), program PowerPoint musi by\u0107 zainstalowany." },
      { "IDS_EXPORTOUTPUT_CHART_NOT_IN_EXCEL_MSG" , "Wykresy nie s\u0105 do\u0142\u0105czane w eksporcie do Excela"} ,
      { "IDS_EXPORTOUTPUT_DONT_SHOW_AGAIN_CHECK", "Nie pokazuj tego komunikatu w przysz\u0142o\u015bci"},
      { "IDK_EXPORTOUTPUT_DONT_SHOW_AGAIN_CHECK_KEY", KeyEvent.VK_N},
      { "IDS_ALERT_HIDE_MSG_CHECK", "Nie wy\u015bwietlaj tego komunikatu przez miesi\u0105c"},
      { "IDK_ALERT_HIDE_MSG_CHECK_KEY", KeyEvent.VK_C},

//Print out dialog
      {"IDS_PAGE_ATTR_TITLE","Atrybuty strony"},
      {"IDS_PRINT_TITLE","Drukuj"},
      {"IDS_PRINTER","Drukarka:"},
      {"IDK_PRINTER_KEY",KeyEvent.VK_K},
      {"IDS_PRINT_RANGE","Zakres druku"},
      {"IDS_PRINT_ALL","Wszystko"},
      {"IDK_PRINT_ALL_KEY",KeyEvent.VK_S},
      {"IDS_PRINT_ALL_VISIBLE","Ca\u0142y widoczny raport"},
      {"IDK_PRINT_ALL_VISIBLE_KEY",KeyEvent.VK_W},
      {"IDS_PRINT_SELECTION","Zaznaczenie"},
      {"IDK_PRINT_SELECTION_KEY",KeyEvent.VK_N},
      {"IDS_PRINT_SELECTED_OUTPUT","Wybrany wynik"},
      {"IDK_PRINT_SELECTED_OUTPUT_KEY",KeyEvent.VK_R},
      {"IDS_PRINT_NUM_COPY","Liczba kopii:"},
      {"IDK_PRINT_NUM_COPY_KEY",KeyEvent.VK_B},
      {"IDS_PRINT_COLLATE","Segreguj"},
      {"IDK_PRINT_COLLATE_KEY",KeyEvent.VK_S},
      {"IDS_PRINT_SAVE_PAGESETUP_CHECK","Zachowaj ustawienia wydruku jako domy\u015blne"},
      {"IDK_PRINT_SAVE_PAGESETUP_CHECK_KEY", KeyEvent.VK_D},
      {"IDS_PRINT_OK","OK"},
      {"IDS_PRINT_CANCEL","Anuluj"},
      {"IDS_MODEL_PRINT_HONOR","Zachowaj ustawienia wydruku dla ka\u017cdego modelu"},
      {"IDS_MODEL_PRINT_HONOR_KEY", KeyEvent.VK_U},
      {"IDS_PRINT_VIEWSMODELS","Widoki modeli"},
      {"IDS_PRINT_SETTING_TITLE","Widok wydruku"},
      {"IDS_PRINT_SETTING","Ustawienia wydruku"},
      {"IDS_PRINT_VISIBLE","Drukuj tylko widoczne widoki"},
      {"IDS_PRINT_VISIBLE_KEY", KeyEvent.VK_W},
      {"IDS_PRINT_ALL","Drukuj wszystkie widoki"},
      {"IDS_PRINT_ALL_KEY", KeyEvent.VK_D},
      {"IDS_PRINT_NUM_VIEWS","Liczba widok\u00f3w: {0}"},
      {"IDS_PRINT_NUM_ALERT","Ta opcja utworzy podczas drukowania lub eksportowania r\u00f3\u017cne wersje wynik\u00f3w w liczbie {0}.\nCzy na pewno chcesz wydrukowa\u0107 wszystkie widoki?"},
      {"IDS_EXPORT_PDF_FOOTER_PAGE","Strona"},
      // Toolbars
      {"IDS_TOOLBAR_DEFAUT_DATA_EDITOR","Okno edytora danych"},
      {"IDS_TOOLBAR_DEFAUT_VIEWER_STANDARD","Standardowe okno raportu"},
      {"IDS_TOOLBAR_DEFAUT_VIEWER_OUTLINE","Struktura okna raportu"},
      {"IDS_TOOLBAR_DEFAUT_SYNTAX_EDITOR","Okno edytora komend"},
      {"IDS_TOOLBAR_DEFAUT_SYNTAX_TOOLS","Narz\u0119dzia komend"},

      // Rename Bookmark Dlg
      {"IDS_RENAME_BOOKMARK_TITLE","Zmie\u0144 nazw\u0119 zak\u0142adki"},
      {"IDS_RENAME_BOOKMARK_LABEL","Nazwa zak\u0142adki:"},
      {"IDS_RENAME_BOOKMARK_LABEL_KEY", KeyEvent.VK_Z},

      //external version warnings
      {"IDS_DOC_VERSION_WARNING_IMAGE","warning.png"},
      {"IDS_EARLY_VERSION_WARNING","Ten raport zosta\u0142 utworzony we wcze\u015bniejszej wersji oprogramowania.  Je\u017celi zostan\u0105 wprowadzone i zapisane zmiany przy u\u017cyciu aktualnej wersji programu, w\u00f3wczas zmienione elementy mog\u0105 nie by\u0107 poprawnie wy\u015bwietlane w poprzedniej wersji."},

      {"IDS_LATER_VERSION_WARNING", "Ten raport zosta\u0142 utworzony w wersji {0} programu IBM SPSS Statistics i niekt\u00f3re obiekty mog\u0105 nie by\u0107 widoczne dla Twojej aktualnej wersji oprogramowania.\n\nJe\u015bli zapiszesz kopi\u0119 tego pliku u\u017cywaj\u0105c {1}, niekt\u00f3re elementy mog\u0105 nie by\u0107 wy\u015bwietlane poprawnie w starszych wersjach."},

      //Bootstrapping Dlg

      {"IDS_COMMON_BOOTSTRAPPING_TITLE", "Bootstrap"},
      {"IDS_COMMON_BOOTSTRAPPING_BUTTON" , "Bootstrap..."},
      {"IDK_COMMON_BOOTSTRAPPING_BUTTON_KEY" , KeyEvent.VK_T},
      {"IDS_COMMON_BOOTSTRAPPING_GLM_BUTTON" , "Bootstrap..."},
      {"IDK_COMMON_BOOTSTRAPPING_GLM_BUTTON_KEY" , KeyEvent.VK_PERIOD},
      {"IDS_COMMON_BOOTSTRAPPING_BUTTON_CROSS_TABLE" , "Bootstrap..."},
      {"IDK_COMMON_BOOTSTRAPPING_BUTTON_CROSS_TABLE_KEY" , KeyEvent.VK_A},
      {"IDS_COMMON_BOOTSTRAPPING_BUTTON_LOGISTIC" , "Bootstrap..."},
      {"IDK_COMMON_BOOTSTRAPPING_BUTTON_LOGISTIC_KEY" , KeyEvent.VK_T},

      // table style button
      {"IDS_TABLE_STYLE_BUTTON_BIVARIATE" , "Styl..."},
      {"IDK_TABLE_STYLE_BUTTON_BIVARIATE_KEY" , KeyEvent.VK_L},

      {"IDS_TABLE_STYLE_BUTTON_CROSSTABS" , "Styl..."},
      {"IDK_TABLE_STYLE_BUTTON_CROSSTABS_KEY" , KeyEvent.VK_L},

      {"IDS_TABLE_STYLE_BUTTON_DESCRIPTIVES" , "Styl..."},
      {"IDK_TABLE_STYLE_BUTTON_DESCRIPTIVES_KEY" , KeyEvent.VK_L},

      {"IDS_TABLE_STYLE_BUTTON_FREQUENCIES" , "Styl..."},
      {"IDK_TABLE_STYLE_BUTTON_FREQUENCIES_KEY" , KeyEvent.VK_L},

      {"IDS_TABLE_STYLE_BUTTON_BINARY_LOGISTIC_REGRESSION" , "Styl..."},
      {"IDK_TABLE_STYLE_BUTTON_BINARY_LOGISTIC_REGRESSION_KEY" , KeyEvent.VK_L},

      {"IDS_TABLE_STYLE_BUTTON_LINEAR_REGRESSION" , "Styl..."},
      {"IDK_TABLE_STYLE_BUTTON_LINEAR_REGRESSION_KEY" , KeyEvent.VK_L},

      {"IDS_TABLE_STYLE_BUTTON_MEANS" , "Styl..."},
      {"IDK_TABLE_STYLE_BUTTON_MEANS_KEY" , KeyEvent.VK_L},

      // Bootstrapping Options dialog
      {"IDS_COMMON_BOOTSTRAP_PERFORM_BOOTSTRAP" , "Realizacja metody bootstrapowej"},
      {"IDK_COMMON_BOOTSTRAP_PERFORM_BOOTSTRAP_KEY" , KeyEvent.VK_Z},
      {"IDS_COMMON_BOOTSTRAP_NUM_SAMPLES_LABEL" , "Liczba pr\u00f3b:"},
      {"IDK_COMMON_BOOTSTRAP_NUM_SAMPLES_LABEL_KEY" , KeyEvent.VK_P},
      {"IDS_COMMON_BOOTSTRAP_SET_SEED_CHECK" , "Warto\u015b\u0107 startowa generatora Mersenne Twister"},
      {"IDK_COMMON_BOOTSTRAP_SET_SEED_CHECK_KEY" , KeyEvent.VK_S},
      {"IDS_COMMON_BOOTSTRAP_SEED_LABEL" , "Warto\u015b\u0107:"},
      {"IDK_COMMON_BOOTSTRAP_SEED_LABEL_KEY" , KeyEvent.VK_W},
      {"IDS_COMMON_BOOTSTRAP_CONF_PANEL_TITLE" , "Przedzia\u0142y ufno\u015bci"},
      {"IDS_COMMON_BOOTSTRAP_CONF_LEVEL_LABEL" , "Poziom(%):"},
      {"IDK_COMMON_BOOTSTRAP_CONF_LEVEL_LABEL_KEY" , KeyEvent.VK_P},
      {"IDS_COMMON_BOOTSTRAP_PERCENTILE" , "Percentyl"},
      {"IDK_COMMON_BOOTSTRAP_PERCENTILE_KEY" , KeyEvent.VK_C},
      {"IDS_COMMON_BOOTSTRAP_BCA" , "Metoda przyspieszona skorygowana o obci\u0105\u017cenie (BCa)"},
      {"IDK_COMMON_BOOTSTRAP_BCA_KEY" , KeyEvent.VK_M},
      {"IDS_COMMON_BOOTSTRAP_SAMPLING_PANEL_TITLE" , "Losowanie"},
      {"IDS_COMMON_BOOTSTRAP_SIMPLE_METHOD" , "Proste"},
      {"IDK_COMMON_BOOTSTRAP_SIMPLE_METHOD_KEY" , KeyEvent.VK_O},
      {"IDS_COMMON_BOOTSTRAP_STRATIFIED_METHOD" , "Warstwowe"},
      {"IDK_COMMON_BOOTSTRAP_STRATIFIED_METHOD_KEY" , KeyEvent.VK_T},
      {"IDS_COMMON_BOOTSTRAP_VARIABLE_LABLE" , "Zmienne:"},
      {"IDK_COMMON_BOOTSTRAP_VARIABLE_LABLE_KEY" , KeyEvent.VK_N},
      {"IDS_COMMON_BOOTSTRAP_STRATA_VARIABLE_LABEL" , "Zmienne warstwuj\u0105ce:"},
      {"IDK_COMMON_BOOTSTRAP_STRATA_VARIABLE_LABEL_KEY" , KeyEvent.VK_R},
      {"ERR_COMMON_BOOTSTRAP_NUM_SAMPLES" , "Wprowad\u017a dodatni\u0105 liczb\u0119 ca\u0142kowit\u0105"},
      {"ERR_COMMON_BOOTSTRAP_RANDOM_SEED" , "Wprowad\u017a liczb\u0119 ca\u0142kowit\u0105 z zakresu od 1 do 2 000 000 000."},
      {"ERR_COMMON_BOOTSTRAP_CONF_LEVEL" , "Podaj liczb\u0119 wi\u0119ksz\u0105 lub r\u00f3wn\u0105 50 i mniejsz\u0105 od 100."},
      {"ERR_COMMON_BOOTSTRAP_EMPTY_STRATA_LIST" , "Musi by\u0107 okre\u015blona co najmniej jedna zmienna warstwuj\u0105ca, aby przeprowadzi\u0107 losowanie warstwowe."},
      {"ERR_COMMON_BOOTSTRAP_EMPTY_STRATA_LIST_MESG2" , "\nKliknij OK, aby otworzy\u0107 podrz\u0119dne okno dialogowe Bootstrap i okre\u015bl zmienn\u0105 warstwy lub wybierz proste pr\u00f3bkowanie."},
      {"ERR_COMMON_BOOTSTRAP_EMPTY_STRATA_LIST_MESG3" , "Dla %s przedzia\u0142\u00f3w ufno\u015bci wymaganych jest wi\u0119cej pr\u00f3b."},

      {"ERR_INTERNAL_ERROR" , "B\u0142\u0105d wewn\u0119trzny"},
      {"ERR_NO_XFORMS" , "Interaktywne przygotowanie danych nie zaleca \u017cadnych transformacji"},

      { "IDS_MEASURELEVEL_TITLE" , "Poziom pomiaru"} ,
      { "IDS_MEASURELEVEL_SCANDATA" , "Skanowanie danych"} ,
      { "IDK_MEASURELEVEL_SCANDATA_KEY", KeyEvent.VK_S } ,
      { "IDS_MEASURELEVEL_ASSIGN" , "Przypisz r\u0119cznie..."} ,
      { "IDK_MEASURELEVEL_ASSIGN_KEY", KeyEvent.VK_R } ,
      { "IDS_MEASURELEVEL_ALERT_MSG" , "W\u0142a\u015bciwy poziom pomiaru jest  wa\u017cny dla tej procedury. Poziom pomiaru jest nieznany dla jednej lub wielu zmiennych w zbiorze danych. Zmiennym tym mo\u017cna przypisa\u0107 poziom pomiaru manualnie lub automatycznie w wyniku skanowania danych."} ,

      { "IDS_STEM_PLAN_MODIFIED_SKIP_BUTTON" , "Pomi\u0144"},
      { "IDK_STEM_PLAN_MODIFIED_SKIP_BUTTON_KEY" , KeyEvent.VK_N},
      { "IDS_STEM_PLAN_MODIFIED_BROWSE_BUTTON" , "Przegl\u0105daj"},
      { "IDK_STEM_PLAN_MODIFIED_BROWSE_BUTTON_KEY" , KeyEvent.VK_Z},

      //Assign Measure Level Dlg
      { "IDS_ASSIGN_MEASURELEVEL_TITLE" , "Ustaw poziom pomiaru w przypadku nieznanego"} ,
      { "IDS_OVERALL_INFO" , "To okno dialogowe wy\u015bwietla tylko te zmienne, dla kt\u00f3rych poziom pomiaru jest nieznany. U\u017cyj widoku zmiennej w edytorze danych, aby zmieni\u0107 poziom pomiaru dla innych zmiennych."} ,
      { "IDS_SOURCE_LABEL" , "Zmienne z nieznanym poziomem pomiaru"} ,
      { "IDK_SOURCE_LABEL_KEY", KeyEvent.VK_Z } ,
      { "IDS_TARGET_LABEL0" , "Nominalne"} ,
      { "IDK_TARGET_LABEL0_KEY", KeyEvent.VK_N } ,
      { "IDS_TARGET_LABEL1" , "Porz\u0105dkowe"} ,
      { "IDK_TARGET_LABEL1_KEY", KeyEvent.VK_P } ,
      { "IDS_TARGET_LABEL2" , "Ilo\u015bciowe"} ,
      { "IDK_TARGET_LABEL2_KEY", KeyEvent.VK_C } ,
      { "IDS_TARGET_EXPLAIN0" , "Stosowany dla nieporangowanych kategorii, takich jak region lub kod pocztowy. Mog\u0105 to by\u0107 warto\u015bci numeryczne lub \u0142a\u0144cuchowe"} ,
      { "IDS_TARGET_EXPLAIN1" , "U\u017cywany dla kategorii porangowanych, takich jak oceny (1=niska, 2=\u015brednia, 3=wysoka). Powinny to by\u0107 warto\u015bci numeryczne."} ,
      { "IDS_TARGET_EXPLAIN2" , "Stosowany, gdy por\u00f3wnywanie odleg\u0142o\u015bci pomi\u0119dzy warto\u015bciami jest odpowiednie, jak wiek w latach lub doch\u00f3d w dolarach. S\u0105 to zawsze warto\u015bci numeryczne."} ,

      // Temporary Transforms Dlg
      { "IDS_TEMP_TRANSFORM_TITLE" , "Transformacje tymczasowe"} ,
      { "IDS_TEMP_TRANSFORM_INFO" , "Przekszta\u0142cenia tymczasowe wchodz\u0105 w \u017cycie i wyst\u0119puj\u0105 pola z nieznanym poziomem pomiaru. Nale\u017cy rozpozna\u0107 tymczasowe przekszta\u0142cenia przed kontynuowaniem."} ,

      // Cell Color Dialog
      { "IDS_CELL_COLOR_DLG_TITLE" , "Kolor kom\u00f3rki" },
      { "IDS_BK_COLOR_LABEL" , "Kolor t\u0142a     " },
      { "IDK_BK_COLOR_LABEL_KEY", KeyEvent.VK_T },
      { "IDS_TEXT_COLOR_LABEL" , "Kolor tekstu" },
      { "IDK_TEXT_COLOR_LABEL_KEY", KeyEvent.VK_O },

      // HTML/Web Report Options Dialog
      { "IDS_EXPORTOUTPUT_DOC_COMMON_HTML_STYLE_RADIO", "Wyeksportuj ze stylami oraz sta\u0142ymi szeroko\u015bciami kolumn"},
      { "IDK_EXPORTOUTPUT_DOC_COMMON_HTML_STYLE_RADIO_KEY", KeyEvent.VK_Y},
      { "IDS_EXPORTOUTPUT_DOC_COMMON_HTML_NOSTYLE_RADIO", "Eksportuj bez stylizacji"},
      { "IDK_EXPORTOUTPUT_DOC_COMMON_HTML_NOSTYLE_RADIO_KEY", KeyEvent.VK_P},

      { "IDS_EXPORTOUTPUT_DOC_COMMON_HTML_TABLES_AS_HTML", "Tabele jako HTML"},

      { "IDS_EXPORTOUTPUT_DOC_COMMON_PRESERVE_BREAKPOINT_CHECK" , "Zabezpiecz punkty i grupy przerwania"},
      { "IDK_EXPORTOUTPUT_DOC_COMMON_PRESERVE_BREAKPOINT_CHECK_KEY", KeyEvent.VK_U},
      { "IDS_EXPORTOUTPUT_DOC_COMMON_HTML_PRESERVE_BREAK_POINTS", "Zabezpiecz punkty i grupy przerwania"},

      // HTML Zooming Warning
      { "IDS_LONG_TABLE_ROW_LABEL_WARNING" , "Nast\u0119puj\u0105ce tabele przestawne zawieraj\u0105 bardzo d\u0142ug\u0105 etykiet\u0119 wiersz.  Tych tabel nie mo\u017cna zawija\u0107 i zosta\u0142y zmniejszone, dzi\u0119ki czemu zmie\u015bci\u0142y si\u0119 na stronie. Rozwa\u017c r\u0119czn\u0105 edycj\u0119 tabel w celu zw\u0119\u017cenia etykiet wierszy."} ,

      // Reconnect Attempt Dialog
      { "IDS_RECONNECT_ATTEMPT_CANCEL_TITLE", "Pr\u00f3ba ponownego po\u0142\u0105czenia" },
      { "IDS_RECONNECT_ATTEMPT_CLOSE", "Anuluj ponowne po\u0142\u0105czenie" },
      { "IDK_RECONNECT_ATTEMPT_CLOSE", KeyEvent.VK_N },
      { "IDS_RECONNECT_PROGRESS_TEXT", "Pozosta\u0142o: %s" },
      { "IDS_RECONNECT_ATTEMPT_TEXT",
                "Utracono po\u0142\u0105czenie z serwerem SPSS Statistics.\n\n" +
                "SPSS Statistics automatycznie podejmuje pr\u00f3b\u0119 ponownego nawi\u0105zania po\u0142\u0105czenia.\n" +
                "Je\u015bli anulujesz ponowne po\u0142\u0105czenie, utracisz bie\u017c\u0105c\u0105 sesj\u0119."},

      //Data Editors Variable Panels
      { "IDS_SOURCE_MEASURE_ALL", "Wszystkie"} ,
      { "IDK_SOURCE_MEASURE_ALL_KEY", KeyEvent.VK_K } ,

      { "IDS_SOURCE_SORT_LABEL", "Sortowanie:" } ,
      { "IDS_SOURCE_SORT_COMBO_ARRY", new String [] {"Brak", "Alfanumeryczne", "Pomiar"}},

      { "IDS_SOURCE_MEASURE_READIO_NONE", "Brak" } ,
      { "IDK_SOURCE_MEASURE_READIO_NONE_KEY", KeyEvent.VK_K } ,

      { "IDS_SOURCE_MEASURE_READIO_NAME", "Alfanumeryczne" } ,
      { "IDK_SOURCE_MEASURE_READIO_NAME_KEY", KeyEvent.VK_A } ,

      { "IDS_SOURCE_MEASURE_READIO_MEASURE", "Pomiar" } ,
      { "IDK_SOURCE_MEASURE_READIO_MEASURE_KEY", KeyEvent.VK_M } ,

      { "IDS_SOURCE_SORT_ASCENDING_IMAGE", "ascending.png" } ,
      { "IDS_SOURCE_SORT_DESCENDING_IMAGE", "descending.png" } ,
      { "IDS_SOURCE_SORT_SHOW_LABEL_IMAGE", "showLabels.png" } ,

      { "IDS_SOURCE_SORT_ASCENDING_TOOLTIP", "U\u017cyj kolejno\u015bci rosn\u0105cej" } ,
      { "IDS_SOURCE_SORT_DESCENDING_TOOLTIP", "U\u017cyj kolejno\u015bci malej\u0105cej" } ,
      { "IDS_SOURCE_SORT_DISPLAY_NAME_TOOLTIP", "Wy\u015bwietl nazwy p\u00f3l" } ,
      { "IDS_SOURCE_SORT_DISPLAY_LABEL_TOOLTIP", "Wy\u015bwietl etykiety p\u00f3l" } ,
      { "IDS_SOURCE_MEASURE_SCALE_TOOLTIP", "Wybierz wszystkie zmienne ci\u0105g\u0142e" } ,
      { "IDS_SOURCE_MEASURE_NOMINAL_TOOLTIP", "Wybierz wszystkie zmienne nominalne" } ,
      { "IDS_SOURCE_MEASURE_ORDINAL_TOOLTIP", "Wybierz wszystkie zmienne porz\u0105dkowe" } ,

      { "IDS_SOURCE_SELECT_NONE", "Brak" } ,
      { "IDK_SOURCE_SELECT_NONE_KEY", KeyEvent.VK_B } ,

    { "IDS_SOURCE_SELECT_MULTI_FIELD_IMAGE","fieldChooser.png"} ,
    { "IDS_SOURCE_SELECT_DELETE_IMAGE","delete.png"} ,

    { "IDS_FORMAT_DATE_STRING1", "dd-mmm-rrrr"},
    { "IDS_FORMAT_DATE_STRING2", "dd-mmm-rr"},
    { "IDS_FORMAT_DATE_STRING3", "mm/dd/rrrr"},
    { "IDS_FORMAT_DATE_STRING4", "mm/dd/rr"},
    { "IDS_FORMAT_DATE_STRING5", "dd.mm.rrrr"},
    { "IDS_FORMAT_DATE_STRING6", "dd.mm.rr"},
    { "IDS_FORMAT_DATE_STRING7", "rrrr/mm/dd"},
    { "IDS_FORMAT_DATE_STRING8", "rr/mm/dd"},
    { "IDS_FORMAT_DATE_STRING9", "rrddd"},
    { "IDS_FORMAT_DATE_STRING10", "rrrrddd"},
    { "IDS_FORMAT_DATE_STRING11", "k Kw rrrr"},
    { "IDS_FORMAT_DATE_STRING12", "k Kw rr"},
    { "IDS_FORMAT_DATE_STRING13", "mmm rrrr"},
    { "IDS_FORMAT_DATE_STRING14", "mmm rr"},
    { "IDS_FORMAT_DATE_STRING15", "tt Tydz. rrrr"},
    { "IDS_FORMAT_DATE_STRING16", "tt Tydz. rr"},
    { "IDS_FORMAT_DATE_STRING17", "dd-mmm-rrrr gg:mm"},
    { "IDS_FORMAT_DATE_STRING18", "dd-mmm-rrrr gg:mm:ss"},
    { "IDS_FORMAT_DATE_STRING19", "dd-mmm-rrrr gg:mm:ss.ss"},
    { "IDS_FORMAT_DATE_STRING20", "gg:mm"},
    { "IDS_FORMAT_DATE_STRING21", "gg:mm:ss"},
    { "IDS_FORMAT_DATE_STRING22", "gg:mm:ss.ss"},
    { "IDS_FORMAT_DATE_STRING23", "ddd gg:mm"},
    { "IDS_FORMAT_DATE_STRING24", "ddd gg:mm:ss"},
    { "IDS_FORMAT_DATE_STRING25", "ddd gg:mm:ss.ss"},
    { "IDS_FORMAT_DATE_STRING26", "Poniedzia\u0142ek, Wtorek,..."},
    { "IDS_FORMAT_DATE_STRING27", "Pon, Wto, \u015aro,..."},
    { "IDS_FORMAT_DATE_STRING28", "Stycze\u0144, Luty,..."},
    { "IDS_FORMAT_DATE_STRING29", "Sty, Lut, Mar,..."},
    { "eDEFAULT_ISO_DATETIME", "yyyy-mm-dd gg:mm:ss"},
    { "eDEFAULT_ISO_DATE", "rrrr-mm-dd"},
    { "eDEFAULT_ISO_TIME", "gg:mm:ss"},

      { "IDS_TCM_GATING_DEFINE_DATES_BUTTON", "Zdefiniuj daty..." },
      { "IDK_TCM_GATING_DEFINE_DATES_BUTTON_KEY", KeyEvent.VK_E },

      // Field type icons
      { "FieldType.continuous.date_IMAGE", "scaleDateField.png" },
      { "FieldType.continuous.time_IMAGE","scaleTimeField.png" },
      { "FieldType.continuous.timestamp_IMAGE","scaleTimestampField.png" },
      { "FieldType.ordinal.string_IMAGE","ordinalStringField.png" },
      { "FieldType.ordinal.date_IMAGE","ordinalDateField.png" },
      { "FieldType.ordinal.time_IMAGE","ordinalTimeField.png" },
      { "FieldType.ordinal.timestamp_IMAGE","ordinalTimestampField.png" },
      { "FieldType.nominal.string_IMAGE","nominalStringField.png" },
      { "FieldType.nominal.date_IMAGE","nominalDateField.png" },
      { "FieldType.nominal.time_IMAGE","nominalTimeField.png" },
      { "FieldType.nominal.timestamp_IMAGE","nominalTimestampField.png" },
      { "FieldType.discrete.string_IMAGE","discreteField.png" },
      { "FieldType.flag.string_IMAGE","flagStringField.png" },
      { "FieldType.flag.integer_IMAGE","measureFlag.png" }
    };

    /**
     * ListResourceBundle calls this when it first needs a value and builds its lookup map from the
     * result. The text values mix two placeholder styles. Rows with %d, %s or %1$s need
     * String.format: IDS_CATEGORY_NUM formatted with 3 gives "Kategoria 3". Rows with {0} need
     * MessageFormat: IDS_SAVE_FILE_KEEPING_LABEL with 5 and 12 gives "Zachowanie 5 z 12
     * zmiennych.". Using the wrong formatter leaves the marker, for example "{0}", in the
     * displayed text.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy, so every instance of this class
        // hands out the same rows. Several array rows are kept in the same order as each other.
        // IDS_EXPORTOUTPUT_GRAPHICS_TYPE_COMBO and IDS_EXPORTOUTPUT_GRAPHICS_FILTER_EXTN both list
        // bmp, emf, eps, jpg, png and tif in that sequence, so index 3 is JPEG in both. Reordering
        // one array without the other breaks that match.
        return contents;
    }

    /**
     * A relative, slash-separated path that ends in "/" so that a bare file name can be appended
     * directly. The images subfolder sits under this class's own package path, so the images are
     * packaged beside the bundle classes.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/common/res/images/";
    // End of Common Resource Bundle
}
