/*
 * Supplies the dialog resources for the pl locale as a ListResourceBundle, held in one static
 * table of key/value pairs. The table holds button captions, messages, tooltips, mnemonic key
 * codes, keyboard shortcuts, image file names and string arrays for combo boxes and option lists.
 * The standard ResourceBundle machinery calls getContents the first time the bundle is queried,
 * builds its own lookup map from the returned pairs, and then answers each getString, getObject or
 * getStringArray call by key. Two static helpers return fixed strings: a resource path ending in
 * an images folder, and this class's fully qualified name.
 */
package com.qualara.java_client.ui.dialogs.common.res;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * The only override is getContents, so all lookup, key enumeration and fallback behaviour comes
 * from ListResourceBundle. The _pl suffix is what ResourceBundle.getBundle matches for the pl
 * locale under the base name without the suffix. When getBundle links a parent bundle for that
 * base name, a key missing from this table is looked up in the parent. If no bundle in the chain
 * has the key, MissingResourceException is thrown. Values have mixed types, so the accessor must
 * match the entry: getString on an Integer or String[] value throws ClassCastException.
 */
public class CommonDlgResBundle_pl extends ListResourceBundle {


    /**
     * Each row must have exactly two elements: a String key, then a non-null value.
     * ListResourceBundle throws NullPointerException while loading the table if either is null.
     * Text entries are Strings. Mnemonic entries hold KeyEvent.VK_ ints, autoboxed to Integer.
     * Shortcut entries hold KeyStroke objects built once, when the class initializes, with
     * ActionEvent.ALT_MASK. List entries are String[] and read by position. For example, index 3
     * of the graphics type combo, "Plik JPEG (*.jpg)", lines up with "*.jpg" at index 3 of the
     * graphics filter array. Placeholders come in two syntaxes: "Kategoria %d" needs
     * String.format, and with 3 gives "Kategoria 3". "Zachowanie {0} z {1} zmiennych." needs
     * MessageFormat, and with 5 and 10 gives "Zachowanie 5 z 10 zmiennych."
     */
    private final static Object[][] contents = {

            { "IDS_OK", "OK" },
            { "IDS_PASTE", "Wklej" },
            { "IDK_PASTE_KEY", KeyEvent.VK_E },
            { "IDS_RESET", "Resetuj" },
            { "IDK_RESET_KEY", KeyEvent.VK_R },
            { "IDS_CANCEL", "Anuluj" },
            { "IDK_CANCEL_KEY", KeyEvent.VK_END },
            { "IDS_HELP", "Pomoc" },
            { "IDK_HELP_KEY", KeyEvent.VK_END },
            { "IDS_CONTINUE", "Dalej" },
            { "IDS_RETURN_TO_DIALOG", "Powr\u00F3\u0107 do okna dialogowego" },
            { "IDS_APPLY", "Zastosuj" },
            { "IDK_APPLY_KEY", KeyEvent.VK_Z },
            { "IDS_CLOSE", "Zamknij" },
            { "IDS_BACK", "<  Wstecz" },
            { "IDS_BACK_MAC", "Wstecz" },
            { "IDK_BACK_KEY", KeyEvent.VK_C },
            { "IDS_NEXT", "Dalej  >" },
            { "IDS_NEXT_MAC", "Dalej" },
            { "IDK_NEXT_KEY", KeyEvent.VK_E },
            { "IDS_FINISH", "Zako\u0144cz" },
            { "IDS_FINISH_MAC", "Gotowe" },
            { "IDK_FINISH_KEY", KeyEvent.VK_END },
            { "IDS_STOP", "Stop" },
            { "IDK_STOP_KEY", KeyEvent.VK_S },
            { "IDS_DEFINE", "Definiuj" },
            { "IDS_COPY", "Kopiuj" },
            { "IDS_HOME_PAGE_BUTTON", "Strona macierzysta..." },
            { "IDK_HOME_PAGE_BUTTON_KEY", KeyEvent.VK_M },
            { "IDS_YES", "Tak" },
            { "IDK_YES_KEY", KeyEvent.VK_A },
            { "IDS_NO", "Nie" },
            { "IDK_NO_KEY", KeyEvent.VK_N },
            { "IDS_ADDITIONAL_DETAILS", "Dodatkowe szczeg\u00F3\u0142y" },

            { "IDS_YES_TO_ALL", "Tak na wszystkie" },
            { "IDK_YES_TO_ALL_KEY", KeyEvent.VK_W },
            { "IDS_DONT_SHOW_DIALOG", "Nie pokazuj tego okna dialogowego w przysz\u0142o\u015Bci" },

            { "IDS_DEFINE_VAR_PROPERTIES", "Definiuj w\u0142asno\u015Bci zmiennych..." },
            { "IDK_DEFINE_VAR_PROPERTIES_KEY", KeyEvent.VK_D },

            { "IDS_COMMON_OPTIONS_3DOT", "Opcje..." },
            { "IDK_COMMON_OPTIONS_3DOT_KEY", KeyEvent.VK_O },

            { "IDS_REPORT_COMMON_OPTIONS_3DOT", "Opcje..." },
            { "IDK_REPORT_COMMON_OPTIONS_3DOT_KEY", KeyEvent.VK_O },

            { "IDS_REPORT_COMMON_LAYOUT_3DOT", "Uk\u0142ad..." },
            { "IDK_REPORT_COMMON_LAYOUT_3DOT_KEY", KeyEvent.VK_U },

            { "IDS_REPORT_COMMON_TITLES_3DOT", "Tytu\u0142y..." },
            { "IDK_REPORT_COMMON_TITLES_3DOT_KEY", KeyEvent.VK_T },

            { "IDS_COMMON_STATS_3DOT", "Statystyki..." },
            { "IDK_COMMON_STATS_3DOT_KEY", KeyEvent.VK_S },

            { "IDS_COMMON_SUMMARY_3DOT", "Podsumowania..." },
            { "IDK_COMMON_SUMMARY_3DOT_KEY", KeyEvent.VK_S },

            { "IDS_COMMON_FORMAT_3DOT", "Format..." },
            { "IDK_COMMON_FORMAT_3DOT_KEY", KeyEvent.VK_F },

            { "IDS_COMMON_DATA_FORMAT_3DOT", "Format..." },
            { "IDK_COMMON_DATA_FORMAT_3DOT_KEY", KeyEvent.VK_A },

            { "IDS_COMMON_MODEL_BUTTON", "Model..." },
            { "IDK_COMMON_MODEL_BUTTON_KEY", KeyEvent.VK_M },

            { "IDS_COMMON_CONTRASTS_BUTTON", "Kontrasty..." },
            { "IDK_COMMON_CONTRASTS_BUTTON_KEY", KeyEvent.VK_K },

            { "IDS_COMMON_PLOTS_BUTTON", "Wykresy..." },
            { "IDK_COMMON_PLOTS_BUTTON_KEY", KeyEvent.VK_K },

            { "IDS_COMMON_POSTHOC_BUTTON", "Post hoc..." },
            { "IDK_COMMON_POSTHOC_BUTTON_KEY", KeyEvent.VK_H },

            { "IDS_COMMON_REGU_BUTTON", "Regularyzacja..." },
            { "IDK_COMMON_REGU_BUTTON_KEY", KeyEvent.VK_R },

            { "IDS_COMMON_SAVE_BUTTON", "Zapisz.." },
            { "IDK_COMMON_SAVE_BUTTON_KEY", KeyEvent.VK_A },

            { "IDS_COMMON_SAVE_DLG_BUTTON", "Zapisz" },

            { "IDS_COMMON_OUTPUT_BUTTON", "Wyniki..." },
            { "IDK_COMMON_OUTPUT_BUTTON_KEY", KeyEvent.VK_Y },

            { "IDS_COMMON_RESTRICT_BUTTON", "Ograniczenia..." },
            { "IDK_COMMON_RESTRICT_BUTTON_KEY", KeyEvent.VK_C },

            { "IDS_COMMON_EXACT_BUTTON", "Dok\u0142adne..." },
            { "IDK_COMMON_EXACT_BUTTON_KEY", KeyEvent.VK_D },

            { "IDS_COMMON_MISS_VALUE_BUTTON", "Braki danych..." },
            { "IDK_COMMON_MISS_VALUE_BUTTON_KEY", KeyEvent.VK_B },

            { "IDS_COMMON_IF_BUTTON", "Je\u017celi..." },
            { "IDK_COMMON_IF_BUTTON_KEY", KeyEvent.VK_J },

            { "IDS_COMMON_CHANGE_BUTTON", "Zmie\u0144" },
            { "IDK_COMMON_CHANGE_BUTTON_KEY", KeyEvent.VK_Z },

            { "IDS_CONTROL_RULES_BUTTON", "Regu\u0142y kontroli..." },
            { "IDK_CONTROL_RULES_BUTTON_KEY", KeyEvent.VK_E },

            { "IDS_SRVR_LOGON_SETTINGS", "Parametry po\u0142\u0105czenia z serwerem SPSS" },
            { "IDS_SERVER_NAME_COLON", "Nazwa serwera:" },
            { "IDS_PORT_NUMBER_COLON", "Numer portu:" },
            { "IDS_DESCRIPTION_COLON", "Opis:" },
            { "IDS_ADV_CONNECTION_SETTINGS", "Zaawansowane ustawienia po\u0142\u0105czenia" },
            { "IDS_SSL_CONNECT", "Po\u0142\u0105czenie z wykorzystaniem protoko\u0142u Secure Socket Layer" }, 
            { "IDS_SRVR_SEARCH_DIALOG", "Wyszukaj serwery" },

            { "IDS_SERVER_LOGIN", "Logowanie do serwera obliczeniowego" },
            { "IDS_SERVER_NAME", "Nazwa serwera" },
            { "IDS_DESCRIPTION", "Opis" },
            { "IDS_PORT", "Port" },
            { "IDS_STARTUP_DEFAULT", "Uwaga: Zaznaczenie opcji wskazuje domy\u015Blny serwer obliczeniowy." },
            { "IDS_ADD_ELLIPSIS", "Dodaj..." },
            { "IDS_EDIT_ELLIPSIS", "Edytuj..." },
            { "IDS_DELETE", "Usu\u0144" },
            { "IDS_SEARCH", "Szukaj..." },
            { "IDS_USER_ID_COLON", "ID u\u017Cytkownika:" },
            { "IDS_PASSWORD_COLON", "Has\u0142o:" },
            { "IDS_DOMAIN_COLON", "Domena:" },
            { "IDS_RETAIN_PSWD", "Zapami\u0119taj to has\u0142o" },
            { "IDS_NONE_PARENS", "(brak)" },
            { "IDS_DEFAULT", "Ustawienia domy\u015Blne" },
            { "IDS_COP_ERROR_DIALOG", "COP: Okno dialogowe B\u0141\u0104D" },
            { "IDS_COP_CLUSTER_NAME", "Zesp\u00f3\u0142" },
            { "IDS_SERVER_NAME_REQUIRED_MSG", "Wymagana jest nazwa serwera. Podaj nazw\u0119 serwera." },
            { "IDS_PORT_REQUIRED_MSG", "Wymagany jest numer portu. Podaj numer portu (0-65535)." },
            { "IDS_PORT_OUT_OF_RANGE_MSG", "Numer cz\u0119\u015Bci poza zakresem. Podaj numer portu (0-65535)." },

            { "IDS_LEFT_ARROW_IMAGE", "left_arrow.png" },
            { "IDS_UP_ARROW_IMAGE", "up_arrow.png" },
            { "IDS_RIGHT_ARROW_IMAGE", "right_arrow.png" },
            { "IDS_DOWN_ARROW_IMAGE", "down_arrow.png" },
            { "IDS_LEFT_ARROW_DISABLED_IMAGE", "left_arrow_disabled.png" },
            { "IDS_UP_ARROW_DISABLED_IMAGE", "up_arrow_disabled.png" },
            { "IDS_RIGHT_ARROW_DISABLED_IMAGE", "right_arrow_disabled.png" },
            { "IDS_DOWN_ARROW_DISABLED_IMAGE", "down_arrow_disabled.png" },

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
            { "IDS_SWAP_CURSOR_IMAGE", "SwapCursor.png" },

            { "IDS_MIXED_SELECTION", "Wyb\u00f3r mieszany" },
            { "IDS_NO_CATEGORIES", "Brak kategorii" },
            { "IDS_SCALE_VARIABLE", "(zmienna ilo\u015Bciowa)" },
            { "IDS_NO_SELECTIONS", "Nie wybrano \u017Cadnych zmiennych" },
            { "IDS_CATEGORY_NUM", "Kategoria %d" },


            { "IDS_ALIGN_LEFT_IMAGE", "AlignLeft.png" },
            { "IDS_ALIGN_RIGHT_IMAGE", "AlignRight.png" },
            { "IDS_ALIGN_CENTER_IMAGE", "AlignCenter.png" },

            { "IDS_ADD", "Dodaj" },
            { "IDK_ADD_KEY", KeyEvent.VK_D },
            { "IDS_CHANGE", "Zmie\u0144" },
            { "IDK_CHANGE_KEY", KeyEvent.VK_Z },
            { "IDS_REMOVE", "Usu\u0144" },
            { "IDK_REMOVE_KEY", KeyEvent.VK_U },

            { "IDS_DEFINE_SETS_SET_NAME", "Nazwa zestawu:" },
            { "IDK_DEFINE_SETS_SET_NAME_KEY", KeyEvent.VK_N },
            { "IDS_ADD_SET", "Dodaj" },
            { "IDK_ADD_SET_KEY", KeyEvent.VK_D },
            { "IDS_CHANGE_SET", "Zmie\u0144" },
            { "IDK_CHANGE_SET_KEY", KeyEvent.VK_M },
            { "IDS_REMOVE_SET", "Usu\u0144" },
            { "IDK_REMOVE_SET_KEY", KeyEvent.VK_U },

            { "IDS_MORE_ELLIPSIS", "Wi\u0119cej ..." },



            { "IDS_BUTTON_EDIT_ACTION", "..." },
            { "IDK_BUTTON_EDIT_ACTION_KEY", KeyEvent.VK_F2 },

            { "IDS_BUTTON_EDIT_ACTION_TOOLTIP", "Dost\u0119p do informacji o kom\u00F3rce" },
            { "IDS_BUTTON_EDIT_TYPE_TOOLTIP", "Ustaw typ zmiennej" },
            { "IDS_BUTTON_EDIT_VALUES_TOOLTIP", "Modyfikuj etykiety warto\u015Bci" },
            { "IDS_BUTTON_EDIT_MISSING_TOOLTIP", "Edytuj brakuj\u0105ce warto\u015Bci" },

            { "IDS_VARIABLE_INFO", "Informacja o zmiennej..." },
            { "IDK_VARIABLE_INFO_KEY", KeyEvent.VK_Z },
            { "IDS_DISPLAY_NAMES", "Poka\u017C nazwy zmiennych" },
            { "IDK_DISPLAY_NAMES_KEY", KeyEvent.VK_N },
            { "IDS_DISPLAY_LABELS", "Poka\u017C etykiety zmiennych" },
            { "IDK_DISPLAY_LABELS_KEY", KeyEvent.VK_E },
            { "IDS_ALPHA_SORT", "Sortowanie alfabetyczne" },
            { "IDK_ALPHA_SORT_KEY", KeyEvent.VK_A },
            { "IDS_FILE_SORT", "Sortuj wed\u0142ug porz\u0105dku w pliku" },
            { "IDK_FILE_SORT_KEY", KeyEvent.VK_O },
            { "IDS_MEASUREMENT_SORT", "Sortuj wed\u0142ug poziomu pomiaru" },
            { "IDK_MEASUREMENT_SORT_KEY", KeyEvent.VK_M },

            { "IDS_NOMINAL", "Nominalna" },
            { "IDK_NOMINAL_KEY", KeyEvent.VK_N },

            { "IDS_ORDINAL", "Porz\u0105dkowa" },
            { "IDK_ORDINAL_KEY", KeyEvent.VK_P },

            { "IDS_SCALE", "Ilo\u015Bciowa" },
            { "IDK_SCALE_KEY", KeyEvent.VK_I },

            { "IDS_CATEGORICAL", "Jako\u015Bciowa" },
            { "IDK_CATEGORICAL_KEY", KeyEvent.VK_J },
            { "IDS_MEASUREMENT_UNKNOWN", "Nieznany" },

            { "IDS_ALIGNMENT_LEFT", "Z lewej" },
            { "IDS_ALIGNMENT_RIGHT", "Z prawej" },
            { "IDS_ALIGNMENT_CENTER", "Wy\u015Brodkowane" },

            { "IDS_ROLE_INPUT", "Wej\u015Bcie" },
            { "IDS_ROLE_TARGET", "Wyj\u015Bcie" },
            { "IDS_ROLE_BOTH", "\u0141\u0105cznie" },
            { "IDS_ROLE_NONE", "Brak" },
            
            { "IDS_ROLE_PARTITION", "Podzia\u0142" },
            { "IDS_ROLE_SPLIT", "Separacja" },
            

            { "IDS_COMBINE", "Po\u0142\u0105cz..." },
            { "IDK_COMBINE_KEY", KeyEvent.VK_P },

            { "IDS_EDIT_COMBINE_SET", "Edytuj zestaw po\u0142\u0105czonych..." },
            { "IDK_EDIT_COMBINE_SET_KEY", KeyEvent.VK_E },
            { "IDS_DELETE_COMBINE_SET", "Usu\u0144 zestaw po\u0142\u0105czonych..." },
            { "IDK_DELETE_COMBINE_SET_KEY", KeyEvent.VK_U },

            { "ERR_IGRAPHS_DELETE_COMBINED_SET_MSG", "Usun\u0105\u0107 kategori\u0119 i warto\u015B\u0107?" },

            { "IDS_VARIABLE_INFORMATION", "Informacja o zmiennej" },
            { "IDS_NAME_COLON", "Nazwa:" },
            { "IDS_LABEL_COLON", "Etykieta:" },
            { "IDS_ATTRIBUTES_COLON", "Atrybuty u\u017Cytkownika:" },
            { "IDK_ATTRIBUTES_COLON_KEY", KeyEvent.VK_A },

            { "IDS_VALUE_LABELS_COLON", "Etykiety warto\u015Bci:" },
            { "IDK_VALUE_LABELS_COLON_KEY", KeyEvent.VK_L },

            { "IDS_MEASUREMENT_COLON", "Poziom pomiaru:" },
            { "IDS_MEASUREMENT_LEVEL_COLON", "Poziom pomiaru:" },
            { "IDS_MISSING_VALUES_COLON", "Braki danych:" },
            { "IDS_TYPE_COLON", "Typ:" },


            { "IDS_PREVIEW_PRINT", "Drukuj" },
            { "IDK_PREVIEW_PRINT_KEY", KeyEvent.VK_P },

            { "IDS_PREVIEW_NEXT", "Nast\u0119pna" },
            { "IDK_PREVIEW_NEXT_KEY", KeyEvent.VK_N },

            { "IDS_PREVIEW_PREV", "Poprzednia" },
            { "IDK_PREVIEW_PREV_KEY", KeyEvent.VK_P },

            { "IDS_PREVIEW_ONE_PAGE", "Jedna" },
            { "IDK_PREVIEW_ONE_PAGE_KEY", KeyEvent.VK_J },

            { "IDS_PREVIEW_TWO_PAGE", "Dwie" },
            { "IDK_PREVIEW_TWO_PAGE_KEY", KeyEvent.VK_D },

            { "IDS_PREVIEW_ZOOM_IN", "Powi\u0119ksz" },
            { "IDK_PREVIEW_ZOOM_IN_KEY", KeyEvent.VK_W },

            { "IDS_PREVIEW_ZOOM_OUT", "Pomniejsz" },
            { "IDK_PREVIEW_ZOOM_OUT_KEY", KeyEvent.VK_M },

            { "IDS_PREVIEW_PAGESETUP", "Ustawienia strony" },
            { "IDS_PREVIEW_PAGESETUP_KEY", KeyEvent.VK_S },

            { "IDS_PREVIEW_CLOSE", "Zamknij" },
            { "IDK_PREVIEW_CLOSE_KEY", KeyEvent.VK_Z },

            { "IDS_PREVIEW_PAGE", "Strona" },

            { "IDS_PREVIEW_READY", "Procesor SPSS Statistics jest gotowy" },

            { "IDS_SPLASH_COPY", "Numer seryjny tej kopii programu %s to: " },
            { "IDS_SPLASH_FILENAME", "splash.png" },
            { "IDS_SPLASH_FILENAME_STUDENT", "splash-Student_pl.png" },
            { "IDS_SPLASH_FILENAME_DEVELOPR", "splash-DevelopR.png" },

            { "IDS_FONT", "Czcionka:" },
            { "IDK_FONT_KEY", KeyEvent.VK_C },
            { "IDK_FONT_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_F, ActionEvent.ALT_MASK ) },

            { "IDS_FONT_STYLE", "Styl czcionki:" },
            { "IDK_FONT_STYLE_KEY", KeyEvent.VK_T },
            { "IDK_FONT_STYLE_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_Y, ActionEvent.ALT_MASK ) },

            { "IDS_FONT_SIZE", "Rozmiar:" },
            { "IDK_FONT_SIZE_KEY", KeyEvent.VK_M },
            { "IDK_FONT_SIZE_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_S, ActionEvent.ALT_MASK ) },

            { "IDS_FONT_REGULAR", "Normalny" },
            { "IDS_FONT_ITALIC", "Kursywa" },
            { "IDS_FONT_BOLD", "Pogrubienie" },
            { "IDS_FONT_BOLD_ITALIC", "Pogrubiona kursywa" },

            { "IDS_FONT_SAMPLE", "Przyk\u0142ad" },
            { "IDS_FONT_SAMPLE_MESG", "Niekt\u00F3re znaki nie mog\u0105 zosta\u0107 wy\u015Bwietlone w wybranej czcionce." },


            { "IDS_MORE_WINDOWS_TITLE", "Wybierz okno" },

            { "IDS_DS_MSGS", "Komunikaty \u017Ar\u00F3d\u0142a danych" },
            { "IDS_STOP_DS_WARNINGS", "Nie pokazuj ostrze\u017Ce\u0144 dla tego \u017Ar\u00F3d\u0142a danych" },
            { "IDS_RECALL_MSG", "Przywr\u00F3\u0107 %s" },

            { "ERR_OUT_OF_RANGE_ERROR_MSG", "Warto\u015B\u0107 w polu tekstowym jest spoza zakresu." },
            { "ERR_NEED_DATA_MSG", "W edytorze danych musz\u0105 znajdowa\u0107 si\u0119 dane, aby wykona\u0107 t\u0119 operacj\u0119." },
            { "IDS_OPEN_DATA_FILE", "Otw\u00F3rz plik danych..." },

            { "ERR_BADVAR_BAD_LENGTH_ERROR_MESSAGE", "Nazwa zmiennej musi mie\u0107 od 1 do 64 znak\u00F3w." },
            { "ERR_BADVAR_FIRST_ERROR_MESSAGE", "Pierwszy znak w nazwie zmiennej jest niedopuszczalny." },
            { "ERR_BADVAR_MIDDLE_ERROR_MESSAGE", "Nazwa zmiennej zawiera niedopuszczalny znak." },
            { "ERR_BADVAR_LAST_ERROR_MESSAGE", "Ostatni znak w nazwie zmiennej jest niedopuszczalny." },
            { "ERR_BADVAR_SCRATCH_ERROR_MESSAGE", "Name cannot be a scratch variable name." },
            { "ERR_BADVAR_SYSTEM_ERROR_MESSAGE", "Nazwa zmiennej nie mo\u017Ce by\u0107 identyczna z nazw\u0105 zmiennej systemowej." },
            { "ERR_BADVAR_RESERVED_ERROR_MESSAGE", "Nazwa zawiera zastrze\u017Cone s\u0142owo." },
            { "ERR_BADVAR_DUPLICATE_ERROR_MESSAGE", "Nazwa tej zmiennej jest taka sama jak nazwa zmiennej ju\u017C istniej\u0105cej." },
            { "ERR_BADVAR_MULTIPLE_PASTE_WARNING", "Aby wklei\u0107 kopie tej samej nazwy do wielu zmiennych, zostan\u0105 im przypisane unikatowe nazwy. Dalej?" },

            { "ERR_BADVAR_LENGTH_ERROR_MESSAGE", "Nazwa zmiennej jest zbyt d\u0142uga. Skr\u00F3\u0107 nazw\u0119." },
            { "ERR_BAD_VAR_NAME", "Niepoprawna nazwa zmiennej." },

            { "ERR_TRAILING_UNDERSCORE_MESSAGE", "Niekt\u00f3re nazwy zako\u0144czone podkre\u015bleniem s\u0105 specjalnymi zmiennymi aplikacji SPSS Statistics. Ko\u0144czenie nazw zmiennych u\u017cytkownika tym znakiem jest niewskazane." },

            { "ERR_ACR_CONTINUE_WARNING", "Nie uko\u0144czono ostatniej operacji dodawania lub zmiany i zostanie ona odrzucona. Kliknij Anuluj, aby powr\u00F3ci\u0107 do okna dialogowego i doko\u0144czy\u0107 t\u0119 operacj\u0119." },

            { "ERR_TYPE_MISMATCH", "Wyst\u0119puje niezgodno\u015B\u0107 typ\u00F3w. Operacja nie mo\u017Ce by\u0107 wykonana." },

            { "ERR_BAD_DATASET_BAD_LENGTH_ERROR_MESSAGE", "Nazwa zbioru danych musi mie\u0107 od 1 do 64 znak\u00F3w." },
            { "ERR_BAD_DATASET_FIRST_ERROR_MESSAGE", "Nazwa zbioru danych zawiera niedopuszczalny pierwszy znak." },
            { "ERR_BAD_DATASET_MIDDLE_ERROR_MESSAGE", "Nazwa nowego zbioru danych jest niepoprawna. Nazwy zbior\u00F3w danych SPSS podlegaj\u0105 takim samym regu\u0142om jak nazwy zmiennych." },
            { "ERR_BAD_DATASET_LAST_ERROR_MESSAGE", "Nazwa zbioru danych zawiera niedopuszczalny ostatni znak." },
            { "ERR_BAD_DATASET_SCRATCH_ERROR_MESSAGE", "Name cannot be a scratch variable name." },
            { "ERR_BAD_DATASET_SYSTEM_ERROR_MESSAGE", "Nazwa zmiennej nie mo\u017Ce by\u0107 identyczna z nazw\u0105 zmiennej systemowej." },
            { "ERR_BAD_DATASET_RESERVED_ERROR_MESSAGE", "Nazwa zawiera zastrze\u017Cone s\u0142owo." },

            { "ERR_TEMP_XFORMS_MSG", "Ta w\u0142a\u015Bciwo\u015B\u0107 nie mo\u017Ce by\u0107 uruchomiona, gdy tymczasowe transformacje s\u0105 zawieszone." },

            { 
            	"ERR_LIST_MAX_LIMIT_EXCEEDED_WARNING",
            	"Na li\u015Bcie mo\u017Ce znajdowa\u0107 si\u0119 maksymalnie %d zmiennych."
            }, 

            { "ERR_SOURCE_LIST_EMPTY_WARNING", "Wszystkie zmienne w roboczym pliku danych lub u\u017Cywanym zestawie zmiennych s\u0105 nieodpowiednie w tym oknie dialogowym." },

            { "ERR_BAD_TARGET_VARIABLE", "Przynajmniej jedna zmienna docelowa nie jest ju\u017C wa\u017Cna." },

            { "IDS_COP_WS_NOTFOUND", "Nie odnaleziono us\u0142ugi sieciowej COP." },

            { "IDS_CYCLE", "Cykl:" },
            { "IDS_YEARS", "Rok:" },
            { "IDS_QUARTERS", "Kwarta\u0142:" },
            { "IDS_MONTHS", "Miesi\u0105c:" },
            { "IDS_DAYS", "Dzie\u0144:" },
            { "IDS_WEEKS", "Tydzie\u0144:" },
            { "IDS_HOURS", "Godzina:" },
            { "IDS_MINUTES", "Minuta:" },
            { "IDS_SECONDS", "Sekunda:" },
            { "IDS_OBSERVATIONS", "Obserwacja:" },



            { "ERR_SAVE_FIRST_MSG", "Czy najpierw zapisa\u0107 zmiany?" },


            { "IDS_COMP_GROUP_ALL", "Wszystkie" },
            { "IDS_COMP_GROUP_ARITH", "Funkcje arytmetyczne" },
            { "IDS_COMP_GROUP_CDF", "CDF & Niecentralne CDF" },
            { "IDS_COMP_GROUP_CONVERT", "Funkcje konwersji" },
            { "IDS_COMP_GROUP_DATE_TIME", "Aktualnej daty i czasu" },
            { "IDS_COMP_GROUP_DATE_ARITH", "Obliczenia na datach" },
            { "IDS_COMP_GROUP_DATE_CREATE", "Tworz\u0105ce dat\u0119" },
            { "IDS_COMP_GROUP_DATE_EXTRACT", "Wyodr\u0119biaj\u0105ce dat\u0119" },
            { "IDS_COMP_GROUP_INVERSE_DF", "Odwrotne DF" },
            { "IDS_COMP_GROUP_PDF", "PDF & Niecentralne PDF" },
            { "IDS_COMP_GROUP_MISC", "R\u00F3\u017Cne" },
            { "IDS_COMP_GROUP_MISSING", "Braki danych" },
            { "IDS_COMP_GROUP_TIME_CREATE", "Tworz\u0105ce czas" },
            { "IDS_COMP_GROUP_TIME_EXTRACT", "Wyodr\u0119bniaj\u0105ce czas" },
            { "IDS_COMP_GROUP_RANDOM", "Liczby losowe" },
            { "IDS_COMP_GROUP_SEARCH", "Wyszukiwania i zamiany" },
            { "IDS_COMP_GROUP_SERVER", "Ocenianie" },
            { "IDS_COMP_GROUP_SIG", "Dotycz\u0105ce istotno\u015Bci" },
            { "IDS_COMP_GROUP_STATS", "Funkcje statystyczne" },
            { "IDS_COMP_GROUP_STRING", "Operacji na tekstach" },

            { "IDS_CALENDAR_DATE_TIME_IMAGE", "calendar.png" },
            { "IDS_INFO_DOT_IMAGE", "infodot.png" },

            { "IDS_LAYER_WIDGET_PREVIOUS", "Poprzednia" },
            { "IDK_LAYER_WIDGET_PREVIOUS_KEY", KeyEvent.VK_P },

            { "IDS_LAYER_WIDGET_NEXT", "Nast\u0119pna " },
            { "IDK_LAYER_WIDGET_NEXT_KEY", KeyEvent.VK_N },

            { "IDS_LAYER_WIDGET_INDEPENDENT_LAYER_TITLE1", "Warstwa " },
            { "IDS_LAYER_WIDGET_INDEPENDENT_LAYER_TITLE2", " z " },
            { "IDS_LAYER_WIDGET_PREVIOUS_BUTTON", "Poprzednia" },
            { "IDS_LAYER_WIDGET_NEXT_BUTTON", "Nast\u0119pna" },

            { "IDS_LAYER_WIDGET_CAT_VALUE", "Jako\u015Bciowa" },


            { "IDS_SCANNING_CASES_LABEL", "Skanowanie obserwacji. Prosz\u0119 czeka\u0107..." },

            { "IDS_GO_TO", "Przejd\u017A do" },
            { "IDS_GO", "Przejd\u017A" },


            { "IDS_CASE", "Obserwacja" },
            { "IDS_VARIABLE", "Zmienna" },
            { "IDS_IMPUTATION", "Podstawianie" },

            { "IDS_GOTO_CASE_NUM", "Przejd\u017A do obserwacji o numerze:" },
            { "IDK_GOTO_CASE_NUM_KEY", KeyEvent.VK_C },

            { "IDS_GOTO_VARIABLE", "Przejd\u017A do zmiennej o nazwie:" },
            { "IDK_GOTO_VARIABLE_KEY", KeyEvent.VK_V },

            { "IDS_GOTO_DATASET", "Przejd\u017A do podstawienia:" },
            { "IDK_GOTO_DATASET_KEY", KeyEvent.VK_P },

            { "IDS_MISSING_VALUES", "Braki danych" },

            { "IDS_NO_MISS_RADIO", "Bez brak\u00f3w danych" },
            { "IDK_NO_MISS_RADIO_KEY", KeyEvent.VK_B },

            { "IDS_DISCM_RADIO", "Warto\u015Bci dyskretne brak\u00F3w" },
            { "IDK_DISCM_RADIO_KEY", KeyEvent.VK_W },

            { "IDS_RNGM_RADIO", "Przedzia\u0142 warto\u015Bci plus warto\u015B\u0107 dyskretna" },
            { "IDK_RNGM_RADIO_KEY", KeyEvent.VK_P },

            { "IDS_LOW_LABEL", "Granica dolna:" },
            { "IDK_LOW_LABEL_KEY", KeyEvent.VK_U },

            { "IDS_HIGH_LABEL", "Granica g\u00F3rna:" },

            { "IDS_LOWEST_STRING_VALUE_FOR_LO", "Najni\u017Cszy" },
            { "IDS_HIGHEST_STRING_VALUE_FOR_HI", "Najwy\u017Cszy" },

            { "IDK_HIGH_LABEL_KEY", KeyEvent.VK_G },

            { "IDS_DISCRETE_LABEL", "Warto\u015B\u0107 dyskretna:" },
            { "IDK_DISCRETE_LABEL_KEY", KeyEvent.VK_A },

            { "ERR_MISSING_UNIQUE_ERROR", "Warto\u015Bci dla brak\u00F3w danych musz\u0105 by\u0107 unikalne." },
            { "ERR_MISSING_RANGE_ERROR", "Niepoprawna specyfikacja przedzia\u0142u warto\u015Bci." },
            { "ERR_MISSING_TYPE_ERROR", "Niepoprawna warto\u015B\u0107 dla tego typu zmiennej." },
            { "ERR_MISSING_EMPTY_ERROR", "Nale\u017Cy wprowadzi\u0107 co najmniej jedn\u0105 dyskretn\u0105 warto\u015B\u0107 dla brak\u00F3w danych." },
            { "ERR_MISSING_OVERFLOW_MSG", "Brakuj\u0105ca warto\u015B\u0107 tekstu zbyt d\u0142uga dla bie\u017C\u0105cej lokalizacji serwera" },
            { "ERR_MISSING_UNMAPPABLE_MSG", "Nie mo\u017Cna odwzorowa\u0107 brakuj\u0105cej warto\u015Bci tekstu dla bie\u017C\u0105cej lokalizacji serwera" },

            { "IDS_VALUE_LABELS", "Etykiety warto\u015Bci" },
            { "IDS_VALUE", "Warto\u015B\u0107:" },
            { "IDK_VALUE_KEY", KeyEvent.VK_O },
            { "IDS_LABEL", "Etykieta:" },
            { "IDK_LABEL_KEY", KeyEvent.VK_E },

            { "ERR_DUP_VALUE_QUERY", "Dla tej warto\u015Bci zdefiniowano ju\u017C etykiet\u0119. Zast\u0105pi\u0107 istniej\u0105c\u0105 etykiet\u0119?" },
            
            { "IDS_SPELLING", "Pisownia..." },
            { "IDK_SPELLING_KEY", KeyEvent.VK_S },

            { "IDS_LABEL_LIMIT_MSG", "Etykiety warto\u015Bci nie mog\u0105 by\u0107 d\u0142u\u017Csze od 120 znak\u00F3w." },

            { "IDS_VARIABLE_TYPE", "Typ zmiennej" },

            { "IDS_NUMERIC_RADIO", "Numeryczna" },
            { "IDK_NUMERIC_RADIO_KEY", KeyEvent.VK_M },

            { "IDS_COMMA_RADIO", "Przecinkowa" },
            { "IDK_COMMA_RADIO_KEY", KeyEvent.VK_P },

            { "IDS_DOT_RADIO", "Z kropk\u0105" },
            { "IDK_DOT_RADIO_KEY", KeyEvent.VK_Z },

            { "IDS_SCI_RADIO", "Notacja naukowa" },
            { "IDK_SCI_RADIO_KEY", KeyEvent.VK_O },

            { "IDS_DATE_RADIO", "Data" },
            { "IDK_DATE_RADIO_KEY", KeyEvent.VK_D },

            { "IDS_DOLLAR_RADIO", "Dolar" },
            { "IDK_DOLLAR_RADIO_KEY", KeyEvent.VK_L },

            { "IDS_CUSTOM_RADIO", "Format u\u017Cytkownika" },
            { "IDK_CUSTOM_RADIO_KEY", KeyEvent.VK_F },

            { "IDS_STRING_RADIO", "Tekstowa" },
            { "IDK_STRING_RADIO_KEY", KeyEvent.VK_R },

            { "IDS_RESTRICTED_NUMERIC_RADIO", "Ograniczony Numeryczny (ca\u0142kowite z poprzedzaj\u0105cymi zerami)" },
            { "IDK_RESTRICTED_NUMERIC_RADIO_KEY", KeyEvent.VK_O },

            { "IDS_WIDTH_COLON", "Szeroko\u015B\u0107:" },
            { "IDK_WIDTH_COLON_KEY", KeyEvent.VK_K },

            { "IDS_DECIMALS_COLON", "Miejsca dziesi\u0119tne:" },
            { "IDK_DECIMALS_COLON_KEY", KeyEvent.VK_M },

            { "IDS_DATE11", "dd-mmm-rrrr" },
            { "IDS_DATE9", "dd-mmm-rr" },
            { "IDS_ADATE10", "mm/dd/rrrr" },
            { "IDS_ADATE8", "mm/dd/rr" },
            { "IDS_EDATE10", "dd.mm.rrrr" },
            { "IDS_EDATE8", "dd.mm.rr" },
            { "IDS_SDATE10", "rrrr/mm/dd" },
            { "IDS_SDATE8", "rr/mm/dd" },
            { "IDS_JDATE5", "rrddd" },
            { "IDS_JDATE7", "rrrrddd" },
            { "IDS_QYR8", "k Kw. rrrr" },
            { "IDS_QYR6", "k Kw. rr" },
            { "IDS_MOYR8", "mmm rrrr" },
            { "IDS_MOYR6", "mmm rr" },
            { "IDS_WKYR10", "tt Tydz. rrrr" },
            { "IDS_WKYR8", "tt Tydz. rr" },
            { "IDS_DATETIME17", "dd-mmm-rrrr gg:mm" },
            { "IDS_DATETIME20", "dd-mmm-rrrr gg:mm:ss" },
            { "IDS_DATETIME23_2", "dd-mmm-rrrr gg:mm:ss.ss" },
            { "IDS_TIME5", "gg:mm" },
            { "IDS_TIME8", "gg:mm:ss" },
            { "IDS_TIME11_2", "gg:mm:ss.ss" },
            { "IDS_DTIME9", "ddd gg:mm" },
            { "IDS_DTIME12", "ddd gg:mm:ss" },
            { "IDS_DTIME15_2", "ddd gg:mm:ss.ss" },

            { "IDS_WKDAY9", "Poniedzia\u0142ek, Wtorek,..." },
            { "IDS_WKDAY3", "Pon, Wto, \u015Aro..." },
            { "IDS_MONTH9", "Stycze\u0144, Luty,..." },
            { "IDS_MONTH3", "Sty, Lut, Mar,..." },

            { "IDS_DOLLAR2", "$#" },
            { "IDS_DOLLAR3", "$##" },
            { "IDS_DOLLAR4", "$###" },

            { "IDS_DOLLAR7_2", "$###.##" },

            { "IDS_DOLLAR6", "$#,###" },
            { "IDS_DOLLAR9_2", "$#,###.##" },

            { "IDS_DOLLAR8", "$###,###" },
            { "IDS_DOLLAR11_2", "$###,###.##" },
            { "IDS_DOLLAR12", "$###,###,###" },
            { "IDS_DOLLAR15_2", "$###,###,###.##" },
            { "IDS_DOLLAR16", "$###,###,###,###" },
            { "IDS_DOLLAR19_2", "$###,###,###,###.##" },

            { "IDS_CCA", "CCA" },
            { "IDS_CCB", "CCB" },
            { "IDS_CCC", "CCC" },
            { "IDS_CCD", "CCD" },
            { "IDS_CCE", "CCE" },

            { "IDS_SAMPLE", "Przyk\u0142ad" },

            { "IDS_CHARS_COLON", "Liczba znak\u00F3w:" },
            { "IDK_CHARS_COLON_KEY", KeyEvent.VK_L },

            { "ERR_ZERO_VAR_WIDTH_ERROR", "Szeroko\u015B\u0107 zmiennej musi wynosi\u0107 co najmniej 1 znak." },
            { "ERR_SMALL_VAR_WIDTH_ERROR", "Liczba miejsc dziesi\u0119tnych jest zbyt du\u017Ca dla tej szeroko\u015Bci pola." },
            { "ERR_DOLLAR_VAR_WIDTH_ERROR", "Warto\u015B\u0107 szeroko\u015Bci minus liczba miejsc dziesi\u0119tnych musi wynosi\u0107 2 lub wi\u0119cej w przypadku dolara." },
            { "ERR_STRING_WIDTH_ERROR", "Szeroko\u015B\u0107 zmiennej tekstowej nie mo\u017Ce przekracza\u0107 32767 znak\u00F3w." },
            { "VAR_TYPE_DLG_INFO_TEXT", "Typ Numeryczny uwzgl\u0119dnia ustawienia dotycz\u0105ce grupowania cyfr, podczas gdy typ Ograniczony Numeryczny nigdy nie wykorzystuje grupowania cyfr." },
            { "ERR_INVALID_RESTRICTED_NUMERIC_WIDTH", "Szeroko\u015B\u0107 zmiennej musi by\u0107 pomi\u0119dzy 1 a 40 znak\u00F3w." },

            { "ERR_GRAPH_CONVERT_TO_SCALE_MESSAGE_SINGLE_ITEM_VAR_LIST", "Tylko zmienne ilo\u015Bciowe mog\u0105 zosta\u0107 u\u017Cyte w tym celu. Czy chcesz dokona\u0107 konwersji zmiennej nominalnej %s na ilo\u015Bciow\u0105? Do ka\u017Cdej kategorii zostanie przypisana niepowtarzalna warto\u015B\u0107." },
            { "ERR_GRAPH_CONVERT_TO_SCALE_MESSAGE_NORMAL_VAR_LIST", "Tylko zmienne ilo\u015Bciowe mog\u0105 zosta\u0107 przypisane w tym celu. Czy chcesz dokona\u0107 konwersji wszystkich warto\u015Bci jako\u015Bciowych na zmienne ilo\u015Bciowe? Do ka\u017Cdej kategorii zostanie przypisana niepowtarzalna warto\u015B\u0107." },
            { "ERR_GRAPH_CONVERT_TO_CATEGORICAL_MESSAGE_SINGLE_ITEM_VAR_LIST", "Tylko zmienne jako\u015Bciowe mog\u0105 zosta\u0107 u\u017Cyte w tym celu. Czy chcesz dokona\u0107 konwersji zmiennej ilo\u015Bciowej %s na jako\u015Bciow\u0105? Ka\u017Cda niepowtarzalna warto\u015B\u0107 b\u0119dzie traktowana jako oddzielna kategoria." },
            { "ERR_GRAPH_CONVERT_TO_CATEGORICAL_MESSAGE_NORMAL_VAR_LIST", "Tylko zmienne jako\u015Bciowe mog\u0105 zosta\u0107 przypisane w tym celu. Czy chcesz dokona\u0107 konwersji wszystkich warto\u015Bci ilo\u015Bciowych na zmienne jako\u015Bciowe? Ka\u017Cda niepowtarzalna warto\u015B\u0107 b\u0119dzie traktowana jako oddzielna kategoria." },
            { "ERR_GRAPH_CONVERT_MESSAGE_CONVERT_BUTTON_TEXT", "Konwertuj" },


            { "IDS_GRAPH_CANNOT_DROP_VARIABLE_POPUP_TITLE", "Nie mo\u017Cna przeci\u0105gn\u0105\u0107 zmiennej" },

            { "ERR_GRAPH_CANNOT_SWAP_BUILT_IN_VAR_WARNING", "W tym miejscu nie mo\u017Cna zamieni\u0107 wbudowanej zmiennej.\nNajpierw nale\u017Cy przenie\u015B\u0107 wbudowan\u0105 zmienn\u0105 na list\u0119 \u017Ar\u00F3d\u0142ow\u0105." },

            { "IDS_CVV_TITLE", "Dostosuj widok zmiennych" },
            { "IDS_CVV_TABLE_STATIC_TEXT", "Wybierz i uporz\u0105dkuj atrybuty wy\u015Bwietlane w widoku zmiennych" },
            { "IDK_CVV_TABLE_STATIC_TEXT_KEY", KeyEvent.VK_W },
            { "IDS_CVV_RESTORE_DEFAULTS_BUTTON", "Przywr\u00F3\u0107 domy\u015Blne" },
            { "IDK_CVV_RESTORE_DEFAULTS_BUTTON_KEY", KeyEvent.VK_P },
            { "IDS_CVV_SHOW_COLUMN", "Poka\u017C" },
            { "IDS_CVV_NAME_COLUMN", "Nazwa" },

            { "IDS_SORT_ASCENDING", "Sortuj rosn\u0105co..." },
            { "IDS_SORT_DESCENDING", "Sortuj malej\u0105co..." },
           
            { "IDS_SVV_TITLE", "Sortuj zmienne" },
              
            { "IDS_VAR_VIEW_COLUMNS", "Kolumny w widoku zmiennej" },
            { "IDK_VAR_VIEW_COLUMNS_KEY", KeyEvent.VK_V },

            { "IDS_SORT_ORDER", "Porz\u0105dek sortowania" },

            { "IDS_ASCENDING", "Rosn\u0105co" },
            { "IDK_ASCENDING_KEY", KeyEvent.VK_O },

            { "IDS_DESCENDING", "Malej\u0105co" },
            { "IDK_DESCENDING_KEY", KeyEvent.VK_M },

            { "IDS_SAVE_PRE_SORTED", "Zapisz aktualny porz\u0105dek sortowania zmiennych jako nowy atrybut" },
            { "IDK_SAVE_PRE_SORTED_KEY", KeyEvent.VK_S },

            { "IDS_ATTR_NAME_PROMPT", "Nazwa atrybutu:" },
            { "IDK_ATTR_NAME_PROMPT_KEY", KeyEvent.VK_N },
            
            { "IDS_SAVE_CURRENT_ORDER", "Zapisa\u0107 bie\u017C\u0105c\u0105 kolejno\u015B\u0107?" },
            
            { "IDS_SAVE_ORDER_PROMPT", "Zapisa\u0107 bie\u017C\u0105c\u0105 kolejno\u015B\u0107 (wst\u0119pnie posortowanej) zmiennej w nowym atrybucie?" },
            
            { "ERR_ATTR_IN_USE_QUERY", "Atrybut %1$s jest ju\u017C u\u017cywany, czy chcesz zast\u0105pi\u0107 %2$s nowym atrybutem?" },
            
            { "ERR_INVALID_ATTR_NAME", "Nieprawid\u0142owa nazwa atrybutu" },
            
            { "ERR_CANNOT_ACCEPT_VARS_PRESENT_IN_OTHER_TARGET_LIST", "Ta lista dopuszcza tylko takie zmienne, kt\u00F3re nie wyst\u0119puj\u0105 ju\u017C na innych docelowych listach zmiennych." },

            { "ERR_CANNOT_SWAP_VAR_FROM_MOVE_COPY_LIST", "Zmienne nie mog\u0105 zosta\u0107 zamienione. Przenie\u015B (%s) na list\u0119 \u017Ar\u00F3d\u0142ow\u0105 i spr\u00F3buj ponownie." },
            
            { "ERR_CANNOT_SWAP_VAR_WRONG_TYPE_MEASUREMENT", "Zmienne nie mog\u0105 zosta\u0107 zamienione, poniewa\u017C (%s) nie jest prawid\u0142owym typem lub poziomem pomiaru." },

            { "IDS_CURSOR_NAME", "Zast\u0105p elementy" },

            { "IDS_CUSTOM_ATTR_TITLE", "Atrybut u\u017cytkownika: Tablica" },
            { "IDS_CUSTOM_ATTR_ADD_BUTTON", "Dodaj" },
            { "IDK_CUSTOM_ATTR_ADD_BUTTON_KEY", KeyEvent.VK_D },
            { "IDS_CUSTOM_ATTR_DELETE_BUTTON", "Usu\u0144" },
            { "IDK_CUSTOM_ATTR_DELETE_BUTTON_KEY", KeyEvent.VK_E },

            { "IDS_CUSTOM_ATTR_NAME", "Nazwa" },
            { "IDS_CUSTOM_ATTR_VALUE", "Warto\u015B\u0107" },

            { "IDS_CUSTOM_ATTR_ARRAY_LABEL", "Tablica: " },
            { "IDK_CUSTOM_ATTR_ARRAY_LABEL_KEY", KeyEvent.VK_A },


            { "IDS_WELCOME_DIALOG_BORDER", "Co zamierzasz zrobi\u0107?" },

            { "IDS_WELCOME_DIALOG_RUN_RADIO", "Uruchom samouczek systemu pomocy" },
            { "IDK_WELCOME_DIALOG_RUN_RADIO_KEY", KeyEvent.VK_H },

            { "IDS_WELCOME_DIALOG_TYPE_RADIO", "Wprowadzaj dane do zbioru" },
            { "IDK_WELCOME_DIALOG_TYPE_RADIO_KEY", KeyEvent.VK_W },

            { "IDS_WELCOME_DIALOG_RUN_EXISTING_RADIO", "Uruchom istniej\u0105c\u0105 kwerend\u0119 " },
            { "IDK_WELCOME_DIALOG_RUN_EXISTING_RADIO_KEY", KeyEvent.VK_C },

            { "IDS_WELCOME_DIALOG_CREATE_RADIO", "Utw\u00f3rz now\u0105 kwerend\u0119 z pomoc\u0105 kreatora" },
            { "IDK_WELCOME_DIALOG_CREATE_RADIO_KEY", KeyEvent.VK_U },

            { "IDS_WELCOME_DIALOG_OPEN_ANOTHER_RADIO", "Otw\u00F3rz plik innego typu" },
            { "IDK_WELCOME_DIALOG_OPEN_ANOTHER_RADIO_KEY", KeyEvent.VK_T },

            { "IDS_WELCOME_DIALOG_SHOW_CHECKBOX", "Nie pokazuj tego okna dialogowego w przysz\u0142o\u015Bci" },
            { "IDK_WELCOME_DIALOG_SHOW_CHECKBOX_KEY", KeyEvent.VK_N },


            { "IDS_WELCOME_DIALOG_OPEN_EXISTING_RADIO", "Otw\u00f3rz istniej\u0105cy plik danych" },
            { "IDK_WELCOME_DIALOG_OPEN_EXISTING_RADIO_KEY", KeyEvent.VK_O },

            { "IDS_WELCOME_DIALOG_LIST_FIRST_ELEMENT", "Wi\u0119cej plik\u00F3w..." },


            { "IDS_WELCOME_DIALOG_RUN_TUTORIAL_IMAGE", "tutorial.png" },
            { "IDS_WELCOME_DIALOG_TYPE_IN_IMAGE", "newFile.png" },
            { "IDS_WELCOME_DIALOG_RUN_EXISTING_IMAGE", "runQuery.png" },
            { "IDS_WELCOME_DIALOG_CREATE_NEW_IMAGE", "newQuery.png" },
            { "IDS_WELCOME_DIALOG_EXISTING_DATA_IMAGE", "openDataSource.png" },

            {"IDS_WELCOME_DIALOG_OPEN_ANOTHER_IMAGE", "openOther.png"},
            { "IDS_WELCOME_DIALOG_BANNER_IMAGE", "topBanner.png" },

            { "IDS_WELCOME_OTHER_FILE_DIALOG_TITLE", "Otw\u00f3rz plik" },
            { "IDS_WELCOME_OTHER_SYNTAX_FILE_FILTER_DESC", "Pliki polece\u0144 (*.sps)" },
            { "IDS_WELCOME_OTHER_OUTPUT_FILE_FILTER_DESC", "Dokument raportu (*.spv)" },
            { "IDS_WELCOME_OTHER_SYNTAX_FILE_FILTER_EXTENSION", ".sps" },
            { "IDS_WELCOME_OTHER_OUTPUT_FILE_FILTER_EXTENSION", ".spv" },
            { "IDS_WELCOME_OTHER_SAV_FILE_FILTER_EXTENSION", ".sav" },

            { "IDS_SAVE_FILE_VARIABLES_BUTTON", "Zmienne..." },
            { "IDK_SAVE_FILE_VARIABLES_BUTTON_KEY", KeyEvent.VK_M },
            { "IDS_SAVE_FILE_KEEPING_LABEL", "Zachowanie {0} z {1} zmiennych." },
            { "IDS_SAVE_FILE_WRITE_VARIABLE_NAMES_TO_SPREADSHEET", "Zapisz nazwy zmiennych do arkusza" },
            { "IDK_SAVE_FILE_WRITE_VARIABLE_NAMES_TO_SPREADSHEET_KEY", KeyEvent.VK_Z },
            { "IDS_SAVE_FILE_SAVE_VALUE_LABELS", "Zapisz etykiety warto\u015Bci zamiast warto\u015Bci danych" },
            { "IDK_SAVE_FILE_SAVE_VALUE_LABELS_KEY", KeyEvent.VK_E },
            { "IDS_SAVE_FILE_SAVE_VALUE_LABELS_TO_FILE", "Zapisz etykiety warto\u015Bci do pliku .sas" },
            { "IDK_SAVE_FILE_SAVE_VALUE_LABELS_TO_FILE_KEY", KeyEvent.VK_S },
            { "IDS_FILE_CHOOSER_SMARTREADER_LOCK", "Zablokuj plik, aby zapobiec edycji w programie Smartreader" },
            { "IDK_FILE_CHOOSER_SMARTREADER_LOCK_KEY", KeyEvent.VK_L },

            { "IDS_CHART_TEMPLATE_FILE_DIALOG_TITLE", "U\u017cyj szablonu z pliku" },
            { "IDS_CHART_TEMPLATE_FILE_FILTER_DESC", "Szablon wykresu (*.sgt)" },
            { "IDS_CHART_TEMPLATE_FILE_FILTER_EXTENSION", ".sgt" },


            { "IDS_PAGESETUP_DIALOG_TITLE", "Atrybuty strony" },
            { "IDS_PAGESETUP_HEADER_TAB_TITLE", "Nag\u0142\u00f3wek/Stopka" },
            { "IDS_PAGESETUP_OPTIONS_TAB_TITLE", "Opcje" },

            { "IDS_PAGESETUP_HEADER_TAB_HEADER_LABEL", "Nag\u0142\u00f3wek" },
            { "IDS_PAGESETUP_HEADER_TAB_TOP_PAGE_MARGIN_LABEL", "- - - - - - - - - - - - - - - - - - - - G\u00F3rny margines strony - - - - - - - - - - - - - - - - - - - -" },
            { "IDS_PAGESETUP_HEADER_TAB_FOOTER_LABEL", "Stopka" },
            { "IDS_PAGESETUP_HEADER_TAB_BOTTOM_PAGE_MARGIN_LABEL", "- - - - - - - - - - - - - - - - - - - - Dolny margines strony - - - - - - - - - - - - - - - - - - - -" },
            { "IDS_PAGESETUP_MAKE_DEFAULT_BUTTON", "Dostosuj" },

            { "IDS_PAGESETUP_OPTIONS_TAB_PRINTED_CHART_PANEL", "Rozmiar drukowanych wykres\u00F3w" },
      
            { "IDS_PAGESETUP_OPTIONS_TAB_AS_IS_RADIOBUTTON", "Tak jak jest" },
            { "IDK_PAGESETUP_OPTIONS_TAB_AS_IS_RADIOBUTTON_KEY", KeyEvent.VK_T },
            { "IDS_PAGESETUP_OPTIONS_TAB_FULL_PAGE_RADIOBUTTON", "Na ca\u0142\u0105 stron\u0119" },
            { "IDK_PAGESETUP_OPTIONS_TAB_FULL_PAGE_RADIOBUTTON_KEY", KeyEvent.VK_C },
            { "IDS_PAGESETUP_OPTIONS_TAB_HALF_PAGE_RADIOBUTTON", "Wysoko\u015B\u0107 na p\u00F3\u0142 strony" },
            { "IDK_PAGESETUP_OPTIONS_TAB_HALF_PAGE_RADIOBUTTON_KEY", KeyEvent.VK_S },
            { "IDS_PAGESETUP_OPTIONS_TAB_QUARTER_PAGE_RADIOBUTTON", "Wysoko\u015B\u0107 na \u0107wier\u0107 strony" },
            { "IDK_PAGESETUP_OPTIONS_TAB_QUARTER_PAGE_RADIOBUTTON_KEY", KeyEvent.VK_K },

            { "IDS_PAGESETUP_OPTIONS_TAB_SPACE_BET_LABEL", "Odst\u0119p mi\u0119dzy pozycjami:" },
            { "IDK_PAGESETUP_OPTIONS_TAB_SPACE_BET_LABEL_KEY", KeyEvent.VK_O },
            { "IDS_PAGESETUP_OPTIONS_TAB_PTS_LABEL", "pt" },

            { "IDS_PAGESETUP_OPTIONS_TAB_NUMBER_PAGES_LABEL", "Numeracja stron rozpoczyna si\u0119 od:" },
            { "IDK_PAGESETUP_OPTIONS_TAB_NUMBER_PAGES_LABEL_KEY", KeyEvent.VK_N },

            { "IDS_PAGESETUP_HEADER_TAB_DEFAULT_BUTTON", "Dostosuj" },
            { "IDK_PAGESETUP_HEADER_TAB_DEFAULT_BUTTON_KEY", KeyEvent.VK_D },

            { "IDS_PAGESETUP_HEADER_TAB_REGISTRYENTRY_FILENAME", "RegistryEntry.txt" },

            { "IDS_PAGESETUP_HEADER_TAB_DATE_IMAGE", "Date.png" },
            { "IDS_PAGESETUP_HEADER_TAB_TIME_IMAGE", "Time.png" },
            { "IDS_PAGESETUP_HEADER_TAB_PAGENUMBER_IMAGE", "PageNumber.png" },
            { "IDS_PAGESETUP_HEADER_TAB_PAGETITLE_IMAGE", "PageTitle.png" },
            { "IDS_PAGESETUP_HEADER_TAB_FILENAME_IMAGE", "Filename.png" },
            { "IDS_PAGESETUP_HEADER_TAB_FONT_IMAGE", "Font.png" },
            { "IDS_PAGESETUP_HEADER_TAB_HEADING1_IMAGE", "Heading1.png" },
            { "IDS_PAGESETUP_HEADER_TAB_HEADING2_IMAGE", "Heading2.png" },
            { "IDS_PAGESETUP_HEADER_TAB_HEADING3_IMAGE", "Heading3.png" },
            { "IDS_PAGESETUP_HEADER_TAB_HEADING4_IMAGE", "Heading4.png" },

            { "IDS_PAGESETUP_HEADER_TAB_ALIGN_LEFT_IMAGE", "AlignLeft.png" },
            { "IDS_PAGESETUP_HEADER_TAB_ALIGN_CENTER_IMAGE", "AlignCenter.png" },
            { "IDS_PAGESETUP_HEADER_TAB_ALIGN_RIGHT_IMAGE", "AlignRight.png" },


            { "IDS_PAGESETUP_OPTIONS_TAB_AS_IS_IMAGE", "AsIs.png" },
            { "IDS_PAGESETUP_OPTIONS_TAB_FULL_IMAGE", "Full.png" },
            { "IDS_PAGESETUP_OPTIONS_TAB_HALF_IMAGE", "Half.png" },
            { "IDS_PAGESETUP_OPTIONS_TAB_QUARTER_IMAGE", "Quarter.png" },

            { "IDS_PAGESETUP_HEADER_TAB_DATE_TOOLTIP", "Data" },
            { "IDS_PAGESETUP_HEADER_TAB_TIME_TOOLTIP", "Godzina" },
            { "IDS_PAGESETUP_HEADER_TAB_PAGENUMBER_TOOLTIP", "Numer strony" },
            { "IDS_PAGESETUP_HEADER_TAB_PAGETITLE_TOOLTIP", "Tytu\u0142 strony" },
            { "IDS_PAGESETUP_HEADER_TAB_FILENAME_TOOLTIP", "Nazwa pliku" },
            { "IDS_PAGESETUP_HEADER_TAB_FONT_TOOLTIP", "Czcionka" },
            { "IDS_PAGESETUP_HEADER_TAB_HEADING1_TOOLTIP", "Nag\u0142\u00F3wek 1 poziomu" },
            { "IDS_PAGESETUP_HEADER_TAB_HEADING2_TOOLTIP", "Nag\u0142\u00F3wek 2 poziomu" },
            { "IDS_PAGESETUP_HEADER_TAB_HEADING3_TOOLTIP", "Nag\u0142\u00F3wek 3 poziomu" },
            { "IDS_PAGESETUP_HEADER_TAB_HEADING4_TOOLTIP", "Nag\u0142\u00F3wek 4 poziomu" },
            { "IDS_PAGESETUP_HEADER_TAB_ALIGN_LEFT_TOOLTIP", "Wyr\u00f3wnanie do lewej" },
            { "IDS_PAGESETUP_HEADER_TAB_ALIGN_CENTER_TOOLTIP", "Wy\u015Brodkowane" },
            { "IDS_PAGESETUP_HEADER_TAB_ALIGN_RIGHT_TOOLTIP", "Wyr\u00f3wnanie do prawej" },
            { "IDS_PAGESETUP_HEADER_TAB_DATE_INSERT_STRING", "&[Date]" },
            { "IDS_PAGESETUP_HEADER_TAB_TIME_INSERT_STRING", "&[Time]" },
            { "IDS_PAGESETUP_HEADER_TAB_PAGENUMBER_INSERT_STRING", "&[Page]" },
            { "IDS_PAGESETUP_HEADER_TAB_FILENAME_INSERT_STRING", "&[Filename]" },
            { "IDS_PAGESETUP_HEADER_TAB_PAGE_TITLE_INSERT_STRING", "&[PageTitle]" },
            { "IDS_PAGESETUP_HEADER_TAB_HEADING1_INSERT_STRING", "&[Head1]" },
            { "IDS_PAGESETUP_HEADER_TAB_HEADING2_INSERT_STRING", "&[Head2]" },
            { "IDS_PAGESETUP_HEADER_TAB_HEADING3_INSERT_STRING", "&[Head3]" },
            { "IDS_PAGESETUP_HEADER_TAB_HEADING4_INSERT_STRING", "&[Head4]" },
            { "IDS_PAGESETUP_HEADER_TAB_DEFAULT_HEADER_TEXT", "&[Page Title]" },
            { "IDS_PAGESETUP_HEADER_TAB_DEFAULT_FOOTER_TEXT", "Strona &[Page]" },

            { "ERR_PAGESETUP_OPTIONS_TAB_SPACESPINNER_INVALID_NUMBER_MSG", "Podaj warto\u015B\u0107 ca\u0142kowit\u0105 pomi\u0119dzy 1 i 720." },
            { "ERR_PAGESETUP_OPTIONS_TAB_NUMBERSPINNER_INVALID_NUMBER_MSG", "Podaj warto\u015B\u0107 ca\u0142kowit\u0105 pomi\u0119dzy 1 i 1000." },


            { "IDS_FONT_CHOOSER_EFFECT_PANEL_TITLE", "Efekty" },
            { "IDS_FONT_CHOOSER_COLOR_LABEL", "Kolor:" },
            { "IDK_FONT_CHOOSER_COLOR_LABEL_KEY", KeyEvent.VK_L },
            { "IDS_FONTCHOOSER_STRIKE_CHECK", "Przekre\u015Blony" },
            { "IDK_FONTCHOOSER_STRIKE_CHECK_KEY", KeyEvent.VK_K },
            { "IDS_FONTCHOOSER_UNDERLINE_CHECK", "Podkre\u015Blony" },
            { "IDK_FONTCHOOSER_UNDERLINE_CHECK_KEY", KeyEvent.VK_U },

     

            { "IDS_FONT_CHOOSER_COLOR_COMBO", new String[]{

                "Czarny",
                "Ciemnoczerwony",
                "Zielony",
                "Oliwkowy",
                "Granatowy",
                "Fioletowy",
                "Niebieskozielony",
                "Szary",
                "Srebrny",
                "Czerwony",
                "\u017B\u00F3\u0142tozielony",
                "\u017B\u00F3\u0142ty",
                "Niebieski",
                "Fuksja",
                "B\u0142\u0119kitny",
                "Bia\u0142y"
           
            } },

            { "IDS_FONT_STATIC_TEXT", "To jest czcionka OpenType. Ta sama czcionka b\u0119dzie u\u017Cywana na ekranie i przy drukowaniu." },



            { "IDS_FONT_CHOOSER_DIALOG_TITLE", "Czcionka" },

            { "IDS_OTHER", "Inne" },
        

            { "ERR_CANNOT_START", "Nie mo\u017Cna uruchomi\u0107 \"%s\"" },
			{ "IDS_TOOLBARS_3DOT", "Paski narz\u0119dzi..." },
			{ "IDS_TOOLBARS_CUSTOMIZE_3DOT", "Dostosuj..." },

            { "ERR_FILE_NOT_FOUND", "Nie znaleziono \"%s\"." },

            {"TXT_ADD_MESSAGE", "Strza\u0142ka dodaj do {0}"},
            {"TXT_REMOVE_MESSAGE", "Strza\u0142ka usu\u0144 z {0}"},
            {"TXT_MOVE_UP_MESSAGE", "Przycisk strza\u0142ki Przesu\u0144 w g\u00F3r\u0119"},
            {"TXT_MOVE_DOWN_MESSAGE", "Przycisk strza\u0142ki Przesu\u0144 w d\u00F3\u0142"},
            
               { "ERR_FILE_NOT_VALID_SAV", "Plik {0} nie jest plikiem danych SPSS Statistics" },

            { "ERR_FILTER_ORDINAL_MSG", "Zmienne porz\u0105dkowe nie s\u0105 dopuszczalne na li\u015bcie." },
            { "ERR_FILTER_NOMINAL_MSG", "Zmienne nominalne nie s\u0105 dopuszczalne na li\u015bcie." },
            { "ERR_FILTER_SCALE_MSG", "Zmienne ilo\u015bciowe nie s\u0105 dopuszczalne na li\u015bcie." },
            { "ERR_FILTER_STRING_MSG", "Zmienne tekstowe nie s\u0105 dopuszczalne na li\u015bcie." },
            { "ERR_FILTER_INTEGER_MSG", "Zmienne numeryczne nie s\u0105 dopuszczalne na li\u015bcie." },
            { "ERR_FILTER_DATE_MSG", "Zmienne daty nie s\u0105 dopuszczalne na li\u015bcie." },
            { "ERR_FILTER_TIME_MSG", "Zmienne czasu nie s\u0105 dopuszczalne na li\u015bcie." },
            { "ERR_FILTER_ORDINAL_STRING_MSG", "Tekstowe zmienne porz\u0105dkowe nie s\u0105 dopuszczalne na li\u015bcie." },
            { "ERR_FILTER_ORDINAL_INTEGER_MSG", "Numeryczne zmienne porz\u0105dkowe nie s\u0105 dopuszczalne na li\u015bcie." },
            { "ERR_FILTER_ORDINAL_DATE_MSG", "Zmienne porz\u0105dkowe daty nie s\u0105 dopuszczalne na li\u015bcie." },
            { "ERR_FILTER_ORDINAL_TIME_MSG", "Zmienne porz\u0105dkowe czasu nie s\u0105 dopuszczalne na li\u015bcie." },
            { "ERR_FILTER_NOMINAL_STRING_MSG", "Tekstowe zmienne nominalne nie s\u0105 dopuszczalne na li\u015bcie." },
            { "ERR_FILTER_NOMINAL_INTEGER_MSG", "Numeryczne zmienne nominalne nie s\u0105 dopuszczalne na li\u015bcie." },
            { "ERR_FILTER_NOMINAL_DATE_MSG", "Zmienne nominalne daty nie s\u0105 dopuszczalne na li\u015bcie." },
            { "ERR_FILTER_NOMINAL_TIME_MSG", "Zmienne nominalne czasu nie s\u0105 dopuszczalne na li\u015bcie." },
            { "ERR_FILTER_SCALE_STRING_MSG", "Tekstowe zmienne ilo\u015bciowe nie s\u0105 dopuszczalne na li\u015bcie." },
            { "ERR_FILTER_SCALE_INTEGER_MSG", "Numeryczne zmienne ilo\u015bciowe nie s\u0105 dopuszczalne na li\u015bcie." },
            { "ERR_FILTER_SCALE_DATE_MSG", "Zmienne ilo\u015bciowe daty nie s\u0105 dopuszczalne na li\u015bcie." },
            { "ERR_FILTER_SCALE_TIME_MSG", "Zmienne ilo\u015bciowe czasu nie s\u0105 dopuszczalne na li\u015bcie." },
            { "ERR_FILTER_MR_VARS_MSG", "Zmienne wielokrotnych odpowiedzi nie s\u0105 dopuszczalne na li\u015bcie." },
            { "ERR_FILTER_ONLY_ORDINAL_MSG", "Lista dopuszcza wy\u0142\u0105cznie zmienne porz\u0105dkowe." },
            { "ERR_FILTER_ONLY_NOMINAL_MSG", "Lista dopuszcza wy\u0142\u0105cznie zmienne nominalne." },
            { "ERR_FILTER_ONLY_SCALE_MSG", "Lista dopuszcza wy\u0142\u0105cznie zmienne ilo\u015bciowe." },
            { "ERR_FILTER_ONLY_STRING_MSG", "Lista dopuszcza wy\u0142\u0105cznie zmienne tekstowe." },
            { "ERR_FILTER_ONLY_INTEGER_MSG", "Ta lista dopuszcza tylko zmienne numeryczne." },
            { "ERR_FILTER_ONLY_DATE_MSG", "Lista dopuszcza wy\u0142\u0105cznie zmienne daty." },
            { "ERR_FILTER_ONLY_TIME_MSG", "Lista dopuszcza wy\u0142\u0105cznie zmienne czasu." },
            { "ERR_FILTER_ONLY_DATE_DATETIME_MSG", "W tym polu mog\u0105 by\u0107 wykorzystane wy\u0142\u0105cznie zmienne daty/czasu." },
            { "ERR_FILTER_ONLY_ORDINAL_STRING_MSG", "Lista dopuszcza wy\u0142\u0105cznie zmienne porz\u0105dkowe." },
            { "ERR_FILTER_ONLY_ORDINAL_INTEGER_MSG", "Lista dopuszcza wy\u0142\u0105cznie numeryczne zmienne porz\u0105dkowe." },
            { "ERR_FILTER_ONLY_ORDINAL_DATE_MSG", "Lista dopuszcza wy\u0142\u0105cznie zmienne porz\u0105dkowe daty." },
            { "ERR_FILTER_ONLY_ORDINAL_TIME_MSG", "Lista dopuszcza wy\u0142\u0105cznie porz\u0105dkowe zmienne czasu." },
            { "ERR_FILTER_ONLY_NOMINAL_STRING_MSG", "Lista dopuszcza wy\u0142\u0105cznie tekstowe zmienne nominalne." },
            { "ERR_FILTER_ONLY_NOMINAL_INTEGER_MSG", "Lista dopuszcza wy\u0142\u0105cznie numeryczne zmienne nominalne." },
            { "ERR_FILTER_ONLY_NOMINAL_DATE_MSG", "Lista dopuszcza wy\u0142\u0105cznie zmienne nominalne daty." },
            { "ERR_FILTER_ONLY_NOMINAL_TIME_MSG", "Lista dopuszcza wy\u0142\u0105cznie zmienne nominalne czasu." },
            { "ERR_FILTER_ONLY_SCALE_STRING_MSG", "Lista dopuszcza wy\u0142\u0105cznie tekstowe zmienne ilo\u015bciowe." },
            { "ERR_FILTER_ONLY_SCALE_INTEGER_MSG", "Lista dopuszcza wy\u0142\u0105cznie numeryczne zmienne ilo\u015bciowe." },
            { "ERR_FILTER_ONLY_SCALE_DATE_MSG", "Lista dopuszcza wy\u0142\u0105cznie zmienne ilo\u015bciowe daty." },
            { "ERR_FILTER_ONLY_SCALE_TIME_MSG", "Lista dopuszcza wy\u0142\u0105cznie zmienne ilo\u015bciowe czasu." },

            { "ERR_DUP_VARIABLE_IN_DATASET", "Nazwa tej zmiennej jest taka sama jak nazwa zmiennej ju\u017c istniej\u0105cej." },
            { "ERR_REPLACE_EXISITING_VARIABLE_IN_DATASET", "Zast\u0105pi\u0107 istniej\u0105ce zmienne?" },
            { "ERR_VAR_NOT_PRESENT_IN_DATASET", "Wybrana pozycja: %s - nie jest zmienn\u0105 w roboczym pliku danych." },

            { "IDS_FUNCTION_GROUP_LABEL", "Grupa funkcji:" },
            { "IDK_FUNCTION_GROUP_LABEL_KEY", KeyEvent.VK_G },
            { "IDS_FUNCTION_SPECIAL_VARIABLES_LABEL", "Funkcje i zmienne specjalne:" },
            { "IDK_FUNCTION_SPECIAL_VARIABLES_LABEL_KEY", KeyEvent.VK_F },

            { "ERR_PAIR_VARIABLE_DUPLICATE_PAIR_WARNING", "Siatka zawiera powt\u00f3rzon\u0105 par\u0119." },
            { "ERR_PAIR_VARIABLE_TOO_SAME_VARS_WARNING", "Tylko jedna lub dwie zmienne mog\u0105 by\u0107 umieszczone na siatce r\u00f3wnocze\u015bnie." },
            { "IDS_PAIR_VARIABLE_SWAP_BUTTON_IMAGE", "swap.png" },
            { "ERR_PAIR_VARIABLE_EMPTY_ROW_WARNING", "Nie mo\u017cna usun\u0105\u0107 pustego wiersza." },
            { "ERR_PAIR_VARIABLE_DUPLICATE_CELL_WARNING", "Para musi zawiera\u0107 dwie r\u00f3\u017cne zmienne." },

            { "IDS_PUBLISHTOWEB_DIALOG_TITLE", "Publikuj w sieci WWW" },
            { "IDS_PUBLISHTOWEB_OBJECT_EXPORT_PANEL_TITLE", "Zawarto\u015b\u0107 do opublikowania" },
            { "IDS_PUBLISHTOWEB_ALL_RADIO", "Wszystkie obiekty" },
            { "IDK_PUBLISHTOWEB_ALL_RADIO_KEY", KeyEvent.VK_A },
            { "IDS_PUBLISHTOWEB_ALL_VISIBLE_RADIO", "Tylko widoczne obiekty" },
            { "IDK_PUBLISHTOWEB_ALL_VISIBLE_RADIO_KEY", KeyEvent.VK_W },
            { "IDS_PUBLISHTOWEB_SELECTED_RADIO", "Tylko zaznaczone obiekty" },
            { "IDK_PUBLISHTOWEB_SELECTED_RADIO_KEY", KeyEvent.VK_T },
            { "IDS_PUBLISHTOWEB_DOC_PANEL_TITLE", "Publikuj tabele przestawne jako" },
            { "IDS_PUBLISHTOWEB_INTERACTIVE_RADIO", "Interaktywne" },
            { "IDK_PUBLISHTOWEB_INTERACTIVE_RADIO_KEY", KeyEvent.VK_I },
            { "IDS_PUBLISHTOWEB_STATIC_RADIO", "Statyczne" },
            { "IDK_PUBLISHTOWEB_STATIC_RADIO_KEY", KeyEvent.VK_S },

            { "IDS_EXPORTOUTPUT_DIALOG_TITLE", "Eksportuj raport wynikowy" },
            { "IDS_EXPORTOUTPUT_OBJECT_EXPORT_PANEL_TITLE", "Eksport obiekt\u00f3w" },
            { "IDS_EXPORTOUTPUT_ALL_RADIO", "Wszystkie" },
            { "IDK_EXPORTOUTPUT_ALL_RADIO_KEY", KeyEvent.VK_W },
            { "IDS_EXPORTOUTPUT_ALL_VISIBLE_RADIO", "Wszystkie widoczne" },
            { "IDK_EXPORTOUTPUT_ALL_VISIBLE_RADIO_KEY", KeyEvent.VK_S },
            { "IDS_EXPORTOUTPUT_SELECTED_RADIO", "Wybrane" },
            { "IDK_EXPORTOUTPUT_SELECTED_RADIO_KEY", KeyEvent.VK_B },
            { "IDS_EXPORTOUTPUT_DOC_PANEL_TITLE", "Dokument" },
            { "IDS_EXPORTOUTPUT_DOC_TYPE_LABEL", "Typ:" },
            { "IDK_EXPORTOUTPUT_DOC_TYPE_LABEL_KEY", KeyEvent.VK_T },
            { "IDS_EXPORTOUTPUT_DOC_OPTIONS_LABEL", "Opcje:" },
            { "IDK_EXPORTOUTPUT_DOC_OPTIONS_LABEL_KEY", KeyEvent.VK_O },
            { "IDS_EXPORTOUTPUT_DOC_CHANGE_OPTIONS_BUTTON", "Zmie\u0144 opcje..." },
            { "IDK_EXPORTOUTPUT_DOC_CHANGE_OPTIONS_BUTTON_KEY", KeyEvent.VK_Z },
            { "IDS_EXPORTOUTPUT_FILE_NAME_LABEL", "Plik:" },
            { "IDK_EXPORTOUTPUT_FILE_NAME_LABEL_KEY", KeyEvent.VK_P },
            { "IDS_EXPORTOUTPUT_DOC_BROWSE_BUTTON", "Przegl\u0105daj..." },
            { "IDK_EXPORTOUTPUT_DOC_BROWSE_BUTTON_KEY", KeyEvent.VK_P },
            { "IDS_EXPORTOUTPUT_GRAPHICS_PANEL_TITLE", "Grafika" },
            { "IDS_EXPORTOUTPUT_GRAPHICS_TYPE_LABEL", "Typ:" },
            { "IDK_EXPORTOUTPUT_GRAPHICS_TYPE_LABEL_KEY", KeyEvent.VK_Y },
            { "IDS_EXPORTOUTPUT_GRAPHICS_OPTIONS_LABEL", "Opcje:" },
            { "IDK_EXPORTOUTPUT_GRAPHICS_OPTIONS_LABEL_KEY", KeyEvent.VK_C },
            { "IDS_EXPORTOUTPUT_GRAPHICS_CHANGE_OPTIONS_BUTTON", "Zmie\u0144 opcje..." },
            { "IDK_EXPORTOUTPUT_GRAPHICS_CHANGE_OPTIONS_BUTTON_KEY", KeyEvent.VK_M },
            { "IDS_EXPORTOUTPUT_ROOT_FILE_NAME_LABEL", "Trzon nazwy pliku:" },
            { "IDK_EXPORTOUTPUT_ROOT_FILE_NAME_LABEL_KEY", KeyEvent.VK_N },
            { "IDS_EXPORTOUTPUT_GRAPHICS_BROWSE_BUTTON", "Przegl\u0105daj..." },
            { "IDK_EXPORTOUTPUT_GRAPHICS_BROWSE_BUTTON_KEY", KeyEvent.VK_P },
            { "IDS_EXPORTOUTPUT_SAVE_FILE_DIALOG_TITLE", "Zapisz plik" },
            { "IDS_EXPORTOUTPUT_FILE_NAME_DEFAULT", "OUTPUT" },
            { "IDS_EXPORTOUTPUT_NO_OPTIONS_AVAILABLE", "\u017badne opcje nie s\u0105 dost\u0119pne" },

            { "IDS_EXPORTOUTPUT_DOC_FILTER_EXTN", new String[]{ "*.xls", "*.htm", "*.pdf", "*.ppt", "*.txt", "*.txt", "*.txt", "*.doc", "Brak (tylko grafika)" } },
            { "IDS_EXPORTOUTPUT_DOC_FILTER_EXTN_MAC_LINUX", new String[]{ "*.xls", "*.htm", "*.pdf", "*.txt", "*.txt", "*.txt", "*.doc", "Brak (tylko grafika)" } },

            { "IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_LABEL", new String[]{
                "Tabele, tekst i elementy graficzne zostan\u0105 wyeksportowane do nowego lub istniej\u0105cego skoroszytu. Elementy graficzne zostan\u0105 osadzone w skoroszycie. \u017badne opcje element\u00f3w graficznych nie s\u0105 dost\u0119pne.",
                "Zostanie utworzony plik HTML, zawieraj\u0105cy wynik tekstowy oraz \u0142\u0105cza do oddzielnych plik\u00f3w graficznych. Dost\u0119pnych jest wiele format\u00f3w plik\u00f3w graficznych.",
                "Zostanie utworzony dokument PDF, zawieraj\u0105cy tekst i grafik\u0119. Grafika zostanie osadzona w dokumencie. Nie s\u0105 dost\u0119pne opcje grafiki.",
                "Zostanie utworzona prezentacja programu PowerPoint, zawieraj\u0105ca tabele przestawne i grafik\u0119. Grafika zostanie osadzona w dokumencie w formacie TIF. Elementy tekstowe opr\u00f3cz tabel przestawnych nie b\u0119d\u0105 eksportowane.",
                "Zostanie utworzony plik tekstowy, zawieraj\u0105cy wynik tekstowy oraz \u015bcie\u017cki do oddzielnych plik\u00f3w graficznych. Dost\u0119pnych jest wiele format\u00f3w plik\u00f3w graficznych.",
                "Zostanie utworzony plik tekstowy Unicode, zawieraj\u0105cy wynik tekstowy oraz \u015bcie\u017cki do oddzielnych plik\u00f3w graficznych. Zostanie u\u017cyte kodowanie UTF-8. Dost\u0119pnych jest wiele format\u00f3w plik\u00f3w graficznych.",
                "Zostanie utworzony plik tekstowy Unicode, zawieraj\u0105cy wynik tekstowy oraz \u015bcie\u017cki do oddzielnych plik\u00f3w graficznych. Zostanie u\u017cyte kodowanie UTF-16. Dost\u0119pnych jest wiele format\u00f3w plik\u00f3w graficznych.",
                "Zostanie utworzony dokument rtf zawieraj\u0105cy tekst i grafik\u0119. Grafika zostanie osadzona w dokumencie. Nie s\u0105 dost\u0119pne opcje grafiki.",
                "Zostan\u0105 eksportowane wy\u0142\u0105cznie obiekty graficzne. Dost\u0119pnych jest wiele format\u00f3w plik\u00f3w graficznych."
            } },

            { "IDS_EXPORTOUTPUT_GRAPHICS_TYPE_COMBO", new String[]{ "Bitmapa (*.bmp)", "Pliki Enhanced Metafile (*.emf)", "Encapsulated Postscript (*.eps)", "Plik JPEG (*.jpg)", "Plik PNG (*.png)", "Plik TIF (*.tif)" } },
            { "IDS_EXPORTOUTPUT_GRAPHICS_FILTER_EXTN", new String[]{ "*.bmp", "*.emf", "*.eps", "*.jpg", "*.png", "*.tif" } },

            { "IDS_EXPORTOUTPUT_DOC_TXT_OPTIONS_NAMES", new String[]{ "Format tabeli przestawnej", "Szeroko\u015b\u0107 kolumny", "Liczba znak\u00f3w", "Znak granicy wiersza", "Znak granicy kolumny", "Warstwy tabel przestawnych", "Za\u0142\u0105cz przypisy i podpis" } },
            { "IDS_EXPORTOUTPUT_DOC_TXT_TABS_COLS_OPTIONS_NAMES", new String[]{ "Format tabeli przestawnej", "Warstwy tabel przestawnych", "Za\u0142\u0105cz przypisy i podpis", "Wstaw podzia\u0142 stron pomi\u0119dzy tabele" } },
            { "IDS_EXPORTOUTPUT_DOC_COMMON_OPTIONS_NAMES", new String[]{ "Warstwy tabel przestawnych", "Za\u0142\u0105cz przypisy i podpis" } },
            { "IDS_EXPORTOUTPUT_DOC_PPT_OPTIONS_NAMES", new String[]{ "Warstwy tabel przestawnych", "Za\u0142\u0105cz przypisy i podpis", "U\u017cyj element\u00f3w struktury raportu jako tytu\u0142\u00f3w slajd\u00f3w" } },
            { "IDS_EXPORTOUTPUT_DOC_PDF_OPTIONS_NAMES", new String[]{ "Osadzone zak\u0142adki", "Osadzone czcionki", "Warstwy tabel przestawnych" } },
            { "IDS_EXPORTOUTPUT_DEFAULT_DOC_OPTIONS_NAMES", new String[]{ "Warstwy tabel przestawnych", "Za\u0142\u0105cz przypisy i podpis" } },
            { "IDS_EXPORTOUTPUT_PAGE_SETUP_OPTIONS", new String[]{ "Orientacja strony", "Pionowo", "Poziomo", "Szeroko\u015b\u0107 strony", "Wysoko\u015b\u0107 strony", "G\u00f3rny margines", "Dolny margines", "Lewy margines", "Prawy margines" } },
            { "IDS_EXPORTOUTPUT_PAGE_MEASURE_UNITS", new String[]{ "Jednostka miary", "Cale", "Milimetry", "Centymetry", "Nieznana" } },
            { "IDS_EXPORTOUTPUT_OPTION_SELECTED", "Tak" },
            { "IDS_EXPORTOUTPUT_OPTION_NOT_SELECTED", "Nie" },
            { "IDS_EXPORTOUTPUT_GRAPHICS_JPEG_OPTIONS_NAMES", new String[]{ "Rozmiar obrazu (%)", "Konwertuj na skal\u0119 szaro\u015bci" } },
            { "IDS_EXPORTOUTPUT_GRAPHICS_PNG_OPTIONS_NAMES", new String[]{ "Rozmiar obrazu (%)", "G\u0142\u0119bia kolor\u00f3w" } },
            { "IDS_EXPORTOUTPUT_GRAPHICS_TIFF_OPTIONS_NAMES", new String[]{ "Rozmiar obrazu (%)" } },
            { "IDS_EXPORTOUTPUT_GRAPHICS_EMF_OPTIONS_NAMES", new String[]{ "Rozmiar obrazu (%)" } },
            { "IDS_EXPORTOUTPUT_GRAPHICS_BMP_OPTIONS_NAMES", new String[]{ "Rozmiar obrazu (%)", "Kompresuj obraz, aby ograniczy\u0107 rozmiar pliku" } },
            { "IDS_EXPORTOUTPUT_GRAPHICS_EPS_OPTIONS_NAMES", new String[]{ "Wielko\u015b\u0107 obrazu", "Rozmiar w procentach", "Szeroko\u015b\u0107 w {0}", "Include TIFF preview image", "Fonts" } },

            { "IDS_EXPORTOUTPUT_DOC_TYPE_NONE", "Brak (tylko grafika)" },
            { "IDS_EXPORTOUTPUT_DOC_TYPE_HTML", "HTML (*.htm)" },
            { "IDS_EXPORTOUTPUT_DOC_TYPE_XLS", "Excel (*.xls)" },
            { "IDS_EXPORTOUTPUT_DOC_TYPE_PDF", "Portable Document Format (*.pdf)" },
            { "IDS_EXPORTOUTPUT_DOC_TYPE_PPT", "PowerPoint (*.ppt)" },
            { "IDS_EXPORTOUTPUT_DOC_TYPE_WORD_RTF", "Word/RTF (*.doc)" },
            { "IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN", "Tekst - Plain (*.txt)" },
            { "IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF8", "Tekst - UTF8 (*.txt)" },
            { "IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF16", "Tekst - UTF16 (*.txt)" },

            { "IDS_EXPORTOUTPUT_JPEG_OPTION", "Plik JPEG (*.jpg)" },
            { "IDS_EXPORTOUTPUT_PNG_OPTION", "Plik PNG (*.png)" },
            { "IDS_EXPORTOUTPUT_TIFF_OPTION", "Plik TIF (*.tif)" },
            { "IDS_EXPORTOUTPUT_BMP_OPTION", "Bitmapa (*.bmp)" },
            { "IDS_EXPORTOUTPUT_EPS_OPTION", "Encapsulated Postscript (*.eps)" },
            { "IDS_EXPORTOUTPUT_EMF_OPTION", "Pliki Enhanced Metafile (*.emf)" },

            { "IDS_EXPORTOUTPUT_HTML_OPTIONS_TITLE", "Eksportuj raport: Opcje HTML" },
            { "IDS_EXPORTOUTPUT_WORD_RTF_OPTIONS_TITLE", "Eksportuj raport: Opcje Word/RTF" },
            { "IDS_EXPORTOUTPUT_EXCEL_OPTIONS_TITLE", "Eksportuj raport: Opcje Excel" },
            { "IDS_EXPORTOUTPUT_PPT_OPTIONS_TITLE", "Eksportuj raport: Opcje PowerPoint" },
            { "IDS_EXPORTOUTPUT_TEXT_OPTIONS_TITLE", "Eksportuj raport: Opcje tekstowe" },
            { "IDS_EXPORTOUTPUT_TEXT_UTF8_OPTIONS_TITLE", "Eksportuj raport: Opcje tekstu UTF-8" },
            { "IDS_EXPORTOUTPUT_TEXT_UTF16_OPTIONS_TITLE", "Eksportuj raport: Opcje tekstu UTF-16" },
            { "IDS_EXPORTOUTPUT_PDF_OPTIONS_TITLE", "Eksportuj raport: Opcje PDF" },
            { "IDS_EXPORTOUTPUT_GRAPH_OPTIONS_TITLE", "Eksportuj raport: Tylko grafika" },
            { "IDS_EXPORTOUTPUT_JPEG_OPTIONS_TITLE", "Eksportuj raport: Opcje JPEG" },
            { "IDS_EXPORTOUTPUT_PNG_OPTIONS_TITLE", "Eksportuj raport: Opcje PNG" },
            { "IDS_EXPORTOUTPUT_TIFF_OPTIONS_TITLE", "Eksportuj raport: Opcje TIFF" },
            { "IDS_EXPORTOUTPUT_EMF_OPTIONS_TITLE", "Eksportuj raport: Opcje EMF" },
            { "IDS_EXPORTOUTPUT_BMP_OPTIONS_TITLE", "Eksportuj raport: Opcje BMP" },
            { "IDS_EXPORTOUTPUT_EPS_OPTIONS_TITLE", "Eksportuj raport: Opcje EPS" },

            { "IDS_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO", "Uwzgl\u0119dnij ustawienia drukowania warstw okre\u015blone we w\u0142a\u015bciwo\u015bciach tabel" },
            { "IDK_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO_KEY", KeyEvent.VK_U },
            { "IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_ALL_RADIO", "Eksportuj wszystkie warstwy" },
            { "IDK_EXPORTOUTPUT_DOC_COMMON_EXPORT_ALL_RADIO_KEY", KeyEvent.VK_W },
            { "IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_VISIBLE_RADIO", "Eksportuj tylko widoczne warstwy" },
            { "IDK_EXPORTOUTPUT_DOC_COMMON_EXPORT_VISIBLE_RADIO_KEY", KeyEvent.VK_E },
            { "IDS_EXPORTOUTPUT_DOC_COMMON_FOOTNOTE_CAPTION_CHECK", "Za\u0142\u0105cz przypisy i podpisy" },
            { "IDK_EXPORTOUTPUT_DOC_COMMON_FOOTNOTE_CAPTION_CHECK_KEY", KeyEvent.VK_Z },
            { "IDS_EXPORTOUTPUT_DOC_COMMON_USE_VIEWER_OUTLINE_CHECK", "U\u017cyj pozycji ze struktury raportu jako tytu\u0142\u00f3w slajd\u00f3w" },
            { "IDK_EXPORTOUTPUT_DOC_COMMON_USE_VIEWER_OUTLINE_CHECK_KEY", KeyEvent.VK_O },
            { "IDS_EXPORTOUTPUT_DOC_COMMON_PIVOT_TABLE_PANEL_TITLE", "Warstwy tabel przestawnych" },
            { "IDS_EXPORTOUTPUT_PAGE_SETUP_BUTTON", "Ustawienia strony dla eksportu..." },
            { "IDK_EXPORTOUTPUT_PAGE_SETUP_BUTTON_KEY", KeyEvent.VK_S },

            { "IDS_EXPORTOUTPUT_XLS_DO_GROUP_TITLE", "Co zamierzasz zrobi\u0107?" },
            { "IDS_EXPORTOUTPUT_XLS_DO_FILE_RADIO", "Utw\u00f3rz skoroszyt" },
            { "IDK_EXPORTOUTPUT_XLS_DO_FILE_RADIO_KEY", KeyEvent.VK_S },
            { "IDS_EXPORTOUTPUT_XLS_DO_FILE_TXT", "Podanie nazwy skoroszytu ju\u017c istniej\u0105cego spowoduje jego nadpisanie." },
            { "IDS_EXPORTOUTPUT_XLS_DO_SHEET_RADIO", "Utw\u00f3rz arkusz" },
            { "IDK_EXPORTOUTPUT_XLS_DO_SHEET_RADIO_KEY", KeyEvent.VK_A },
            { "IDS_EXPORTOUTPUT_XLS_DO_SHEET_TXT", "Podanie nazwy arkusza ju\u017c istniej\u0105cego spowoduje jego nadpisanie." },
            { "IDS_EXPORTOUTPUT_XLS_DO_MODIFY_RADIO", "Zmodyfikuj istniej\u0105cy arkusz" },
            { "IDK_EXPORTOUTPUT_XLS_DO_MODIFY_RADIO_KEY", KeyEvent.VK_M },
            { "IDS_EXPORTOUTPUT_XLS_DO_MODIFY_TXT", "Zostan\u0105 wyeksportowane tylko elementy nie b\u0119d\u0105ce grafik\u0105." },
            { "IDS_EXPORTOUTPUT_XLS_SHEET_NAME", "Nazwa arkusza:" },
            { "IDK_EXPORTOUTPUT_XLS_SHEET_NAME_KEY", KeyEvent.VK_N },
            { "IDS_EXPORTOUTPUT_XLS_LOC_GROUP_TITLE", "Po\u0142o\u017cenie w arkuszu" },
            { "IDS_EXPORTOUTPUT_XLS_LOC_COLUMN_RADIO", "Za ostatni\u0105 kolumn\u0105" },
            { "IDK_EXPORTOUTPUT_XLS_LOC_COLUMN_RADIO_KEY", KeyEvent.VK_Z },
            { "IDS_EXPORTOUTPUT_XLS_LOC_ROW_RADIO", "Po ostatnim wierszu" },
            { "IDK_EXPORTOUTPUT_XLS_LOC_ROW_RADIO_KEY", KeyEvent.VK_P },
            { "IDS_EXPORTOUTPUT_XLS_LOC_CELL_RADIO", "Zaczynaj\u0105c od kom\u00f3rki" },
            { "IDK_EXPORTOUTPUT_XLS_LOC_CELL_RADIO_KEY", KeyEvent.VK_A },
            { "IDS_EXPORTOUTPUT_XLS_LOC_START_TXT", "Kom\u00f3rka:" },
            { "IDK_EXPORTOUTPUT_XLS_LOC_START_TXT_KEY", KeyEvent.VK_K },
            { "IDS_EXPORTOUTPUT_XLS_LOC_DATA_TXT", "Dane istniej\u0105ce w okre\u015blonej lokalizacji zostan\u0105 nadpisane." },
            { "IDS_EXPORTOUTPUT_XLS_OPTIONS", new String[]{ "Nazwa arkusza", "Adres kom\u00f3rki pocz\u0105tkowej" } },
            { "ERR_EXPORTOUTPUT_XLS_SHEET_ENTER_NAME", "Wprowad\u017a nazw\u0119 arkusza, kt\u00f3ry chcesz zmodyfikowa\u0107." },
            { "ERR_EXPORTOUTPUT_XLS_SHEET_LONG_NAME", "Nazwa arkusza jest zbyt d\u0142uga. Wprowad\u017a nazw\u0119 kr\u00f3tsz\u0105 ni\u017c 32 znaki." },
            { "ERR_EXPORTOUTPUT_XLS_SHEET_BAD_NAME", "Nazwa arkusza zawiera przynajmniej jeden z niedozwolonych znak\u00f3w: / \\ ? * [ ]\n\nWprowad\u017a nazw\u0119 arkusza nie zawieraj\u0105c\u0105 niedozwolone znaki." },
            { "ERR_EXPORTOUTPUT_XLS_CELL_ENTER_NAME", "Wprowad\u017a adres kom\u00f3rki pocz\u0105tkowej." },

            { "IDS_EXPORTOUTPUT_MODEL_PRINT_SET_RADIO", "Uwzgl\u0119dnij ustawienia drukowania modeli okre\u015blone we w\u0142a\u015bciwo\u015bciach" },
            { "IDK_EXPORTOUTPUT_MODEL_PRINT_SET_RADIO_KEY", KeyEvent.VK_D },
            { "IDS_EXPORTOUTPUT_MODEL_ALL_RADIO", "Eksportuj wszystkie widoki" },
            { "IDK_EXPORTOUTPUT_MODEL_ALL_RADIO_KEY", KeyEvent.VK_K },
            { "IDS_EXPORTOUTPUT_MODEL_VISIBLE_RADIO", "Eksportuj tylko widoczny widok" },
            { "IDK_EXPORTOUTPUT_MODEL_VISIBLE_RADIO_KEY", KeyEvent.VK_T },
            { "IDS_EXPORTOUTPUT_MODEL_GROUP_TITLE", "Widoki modeli" },

            { "IDS_EXPORTOUTPUT_WIDETABLE_WRAP_RADIO", "Zawi\u0144 tabel\u0119, aby dopasowa\u0107 j\u0105 do margines\u00f3w strony" },
            { "IDK_EXPORTOUTPUT_WIDETABLE_WRAP_RADIO_KEY", KeyEvent.VK_W },
            { "IDS_EXPORTOUTPUT_WIDETABLE_SHRINK_RADIO", "Zmniejsz szeroko\u015b\u0107, aby dopasowa\u0107 do margines\u00f3w strony" },
            { "IDK_EXPORTOUTPUT_WIDETABLE_SHRINK_RADIO_KEY", KeyEvent.VK_S },
            { "IDS_EXPORTOUTPUT_WIDETABLE_EXTEND_RADIO", "Nie zmieniaj szeroko\u015bci" },
            { "IDK_EXPORTOUTPUT_WIDETABLE_EXTEND_RADIO_KEY", KeyEvent.VK_Z },
            { "IDS_EXPORTOUTPUT_WIDETABLE_GROUP_TITLE", "Szerokie tabele przestawne" },

            { "IDS_EXPORTOUTPUT_PDF_EMBED_BOOKMARK_CHECK", "Osadzone zak\u0142adki" },
            { "IDK_EXPORTOUTPUT_PDF_EMBED_BOOKMARK_CHECK_KEY", KeyEvent.VK_Z },
            { "IDS_EXPORTOUTPUT_PDF_EMBED_BOOKMARK_STATIC_TEXT", "Zak\u0142adki odpowiadaj\u0105 poszczeg\u00f3lnym pozycjom ze struktury raportu. Osadzenie zak\u0142adek mo\u017ce pom\u00f3c u\u017cytkownikom w poruszaniu si\u0119 po du\u017cym dokumencie." },
            { "IDS_EXPORTOUTPUT_PDF_EMBED_FONTS_CHECK", "Osadzone czcionki" },
            { "IDK_EXPORTOUTPUT_PDF_EMBED_FONTS_CHECK_KEY", KeyEvent.VK_C },

            { "IDS_EXPORTOUTPUT_PPT_VIEWER_OUTLINE_CHECK", "U\u017cyj pozycji ze struktury raportu jako tytu\u0142\u00f3w slajd\u00f3w" },
            { "IDK_EXPORTOUTPUT_PPT_VIEWER_OUTLINE_CHECK_KEY", KeyEvent.VK_U },

            { "IDS_EXPORTOUTPUT_TEXT_TABS_COLUMNS_RADIO", "U\u017cyj znaku tabulacji, aby oddzieli\u0107 kolumny" },
            { "IDK_EXPORTOUTPUT_TEXT_TABS_COLUMNS_RADIO_KEY", KeyEvent.VK_T },
            { "IDS_EXPORTOUTPUT_TEXT_SPACES_COLUMNS_RADIO", "U\u017cyj znaku odst\u0119pu, aby oddzieli\u0107 kolumny" },
            { "IDK_EXPORTOUTPUT_TEXT_SPACES_COLUMNS_RADIO_KEY", KeyEvent.VK_S },
            { "IDS_EXPORTOUTPUT_TEXT_AUTOFIT_RADIO", "Autodopasowanie" },
            { "IDK_EXPORTOUTPUT_TEXT_AUTOFIT_RADIO_KEY", KeyEvent.VK_A },
            { "IDS_EXPORTOUTPUT_TEXT_CUSTOM_RADIO", "U\u017cytkownika" },
            { "IDK_EXPORTOUTPUT_TEXT_CUSTOM_RADIO_KEY", KeyEvent.VK_U },
            { "IDS_EXPORTOUTPUT_TEXT_NO_OF_CHARACTERS_LABEL", "Liczba znak\u00f3w:" },
            { "IDK_EXPORTOUTPUT_TEXT_NO_OF_CHARACTERS_LABEL_KEY", KeyEvent.VK_N },
            { "IDS_EXPORTOUTPUT_TEXT_ROW_BORDER_CHAR_LABEL", "Znak ko\u0144ca wiersza:" },
            { "IDK_EXPORTOUTPUT_TEXT_ROW_BORDER_CHAR_LABEL_KEY", KeyEvent.VK_W },
            { "IDS_EXPORTOUTPUT_TEXT_COL_BORDER_CHAR_LABEL", "Znak granicy kolumny:" },
            { "IDK_EXPORTOUTPUT_TEXT_COL_BORDER_CHAR_LABEL_KEY", KeyEvent.VK_K },
            { "IDS_EXPORTOUTPUT_TEXT_PAGE_BREAK_CHECK", "Wstaw podzia\u0142 stron pomi\u0119dzy tabele" },
            { "IDK_EXPORTOUTPUT_TEXT_PAGE_BREAK_CHECK_KEY", KeyEvent.VK_S },
            { "IDS_EXPORTOUTPUT_TEXT_PIVOT_TABLE_PANEL_TITLE", "Format tabeli przestawnej" },
            { "IDS_EXPORTOUTPUT_TEXT_COLUMN_WIDTH_PANEL_TITLE", "Szeroko\u015b\u0107 kolumny" },

            { "IDS_EXPORTOUTPUT_GRAPHICS_IMAGE_SIZE_LABEL", "Rozmiar obrazu (%):" },
            { "IDK_EXPORTOUTPUT_GRAPHICS_IMAGE_SIZE_LABEL_KEY", KeyEvent.VK_M },
            { "IDS_EXPORTOUTPUT_GRAPHICS_INVERT_COLORS_CHECK", "Odwr\u00f3\u0107 kolory (efekt negatywu fotograficznego)" },
            { "IDK_EXPORTOUTPUT_GRAPHICS_INVERT_COLORS_CHECK_KEY", KeyEvent.VK_O },
            { "IDS_EXPORTOUTPUT_GRAPHICS_COMPRESS_IMAGE_CHECK", "Kompresuj obraz, aby ograniczy\u0107 rozmiar pliku" },
            { "IDK_EXPORTOUTPUT_GRAPHICS_COMPRESS_IMAGE_CHECK_KEY", KeyEvent.VK_K },
            { "IDS_EXPORTOUTPUT_JPEG_GRAYSCALE_CHECK", "Konwertuj na skal\u0119 szaro\u015bci" },
            { "IDK_EXPORTOUTPUT_JPEG_GRAYSCALE_CHECK_KEY", KeyEvent.VK_K },
            { "IDS_EXPORTOUTPUT_PNG_COLOR_DEPTH_LABEL", "G\u0142\u0119bia kolor\u00f3w:" },
            { "IDK_EXPORTOUTPUT_PNG_COLOR_DEPTH_LABEL_KEY", KeyEvent.VK_G },
            { "IDS_EXPORTOUTPUT_PNG_COLOR_DEPTH_COMBO", new String[]{ "Aktualne ustawienia ekranu", "Czarno-bia\u0142y", "skala szaro\u015bci 256", "16 kolor\u00f3w", "256 kolor\u00f3w", "True Color (24-bity)", "True Color (32-bity)" } },

            { "IDS_EXPORTOUTPUT_EPS_CURRENT_SIZE_RADIO", "Procentowa warto\u015b\u0107 bie\u017c\u0105cego rozmiaru" },
            { "IDK_EXPORTOUTPUT_EPS_CURRENT_SIZE_RADIO_KEY", KeyEvent.VK_P },
            { "IDS_EXPORTOUTPUT_EPS_PERCENTAGE_LABEL", "Procent:" },
            { "IDK_EXPORTOUTPUT_EPS_PERCENTAGE_LABEL_KEY", KeyEvent.VK_C },
            { "IDS_EXPORTOUTPUT_EPS_PHYSICAL_SIZE_RADIO", "Rozmiar fizyczny (takie same proporcje)" },
            { "IDK_EXPORTOUTPUT_EPS_PHYSICAL_SIZE_RADIO_KEY", KeyEvent.VK_R },
            { "IDS_EXPORTOUTPUT_EPS_POINTS_WIDTH_LABEL", "Szeroko\u015b\u0107 w punktach:" },
            { "IDK_EXPORTOUTPUT_EPS_POINTS_WIDTH_LABEL_KEY", KeyEvent.VK_S },
            { "IDS_EXPORTOUTPUT_EPS_CENTIMETER_WIDTH_LABEL", "Szeroko\u015b\u0107 w centymetrach:" },
            { "IDK_EXPORTOUTPUT_EPS_CENTIMETER_WIDTH_LABEL_KEY", KeyEvent.VK_S },
            { "IDS_EXPORTOUTPUT_EPS_INCHES_WIDTH_LABEL", "Szeroko\u015b\u0107 w calach:" },
            { "IDK_EXPORTOUTPUT_EPS_INCHES_WIDTH_LABEL_KEY", KeyEvent.VK_S },
            { "IDS_EXPORTOUTPUT_EPS_TIFF_PREVIEW_CHECK", "Za\u0142\u0105cz podgl\u0105d obrazu w formacie TIFF" },
            { "IDK_EXPORTOUTPUT_EPS_TIFF_PREVIEW_CHECK_KEY", KeyEvent.VK_N },
            { "IDS_EXPORTOUTPUT_EPS_USE_FONTS_RADIO", "U\u017cyj referencji czcionek" },
            { "IDK_EXPORTOUTPUT_EPS_USE_FONTS_RADIO_KEY", KeyEvent.VK_U },
            { "IDS_EXPORTOUTPUT_EPS_REPLACE_FONTS_RADIO", "Zamie\u0144 czcionki na krzywe" },
            { "IDK_EXPORTOUTPUT_EPS_REPLACE_FONTS_RADIO_KEY", KeyEvent.VK_A },
            { "IDS_EXPORTOUTPUT_EPS_IMAGE_SIZE_PANEL_TITLE", "Rozmiar obrazu" },
            { "IDS_EXPORTOUTPUT_EPS_FONTS_PANEL_TITLE", "Czcionki" },
            { "IDS_EXPORTOUTPUT_EPS_POINTS", "pkt" },
            { "IDS_EXPORTOUTPUT_EPS_INCHES", "cale" },
            { "IDS_EXPORTOUTPUT_EPS_CENTIMETERS", "cm" },

            { "ERR_EXPORTOUTPUT_NO_GRAPHIC_OBJECT_WARNING", "Wybrany typ dokumentu to \"Brak (tylko grafika)\", ale w\u015br\u00f3d obiekt\u00f3w wybranych do eksportu nie ma \u017cadnych element\u00f3w graficznych.\n\nWybierz inny typ dokumentu lub okre\u015bl inne obiekty do eksportu." },
            { "ERR_EXPORTOUTPUT_NO_OF_CHARS_EMPTY_ERROR_MSG", "Wprowad\u017a liczb\u0119 znak\u00f3w dopuszczalnych w kolumnie." },
            { "ERR_EXPORTOUTPUT_ROW_BORDER_EMPTY_ERROR_MSG", "Wprowad\u017a znak ko\u0144ca wiersza." },
            { "ERR_EXPORTOUTPUT_COL_BORDER_EMPTY_ERROR_MSG", "Wprowad\u017a znak granicy kolumny." },
            { "ERR_EXPORTOUTPUT_IMG_SIZE_EMPTY_ERROR_MSG", "Wprowad\u017a warto\u015b\u0107 rozmiaru eksportowanych obraz\u00f3w.\n\nPowinna to by\u0107 warto\u015b\u0107 procentowa oryginalnego rozmiaru obrazu." },
            { "ERR_EXPORTOUTPUT_IMG_SIZE_GREATER_ERROR_MSG", "Maksymalna wielko\u015b\u0107 obrazu to 200% oryginalnego rozmiaru.\n\nCzy zmieni\u0107 warto\u015b\u0107 na 200?" },
            { "ERR_EXPORTOUTPUT_INVALID_FILE_WARNING", "Okre\u015blona nazwa pliku jest nieprawid\u0142owa.\nPodaj prawid\u0142ow\u0105 nazw\u0119 pliku." },
            { "ERR_EXPORTOUTPUT_MAX_COL_EXCEED_ERROR_MSG", "Do programu Excel wyeksportowa\u0107 mo\u017cna nie wi\u0119cej ni\u017c 255 kolumn." },
            { "ERR_EXPORTOUTPUT_GENERAL_FALURE", "W czasie eksportu wynik\u00f3w wyst\u0105pi\u0142 b\u0142\u0105d. Raport m\u00f3g\u0142 nie zosta\u0107 wyeksportowany." },
            { "ERR_EXPORTOUTPUT_VIEWER_EMPTY", "Dokument raportu jest pusty. Brak danych do eksportu." },
            { "ERR_EXPORTOUTPUT_NO_VISIBLE_ITEMS", "Wszystkie elementy w raporcie s\u0105 ukryte. Nie jest mo\u017cliwe wykonanie eksportu wszystkich widocznych element\u00f3w." },
            { "ERR_EXPORTOUTPUT_PPT_NOT_INSTALLED", "Aby mo\u017cliwy by\u0142 eksport do formatu programu PowerPoint (PPT), program PowerPoint musi by\u0107 zainstalowany." },
            { "IDS_EXPORTOUTPUT_CHART_NOT_IN_EXCEL_MSG", "Wykresy nie s\u0105 do\u0142\u0105czane w eksporcie do Excela." },
            { "IDS_EXPORTOUTPUT_DONT_SHOW_AGAIN_CHECK", "Nie pokazuj tego komunikatu w przysz\u0142o\u015bci" },
            { "IDK_EXPORTOUTPUT_DONT_SHOW_AGAIN_CHECK_KEY", KeyEvent.VK_N },

            { "IDS_PAGE_ATTR_TITLE", "Atrybuty strony" },

            { "IDS_PRINT_TITLE", "Drukuj" },
            { "IDS_PRINTER", "Drukarka:" },
            { "IDK_PRINTER_KEY", KeyEvent.VK_D },
            { "IDS_PRINT_RANGE", "Zakres druku" },
            { "IDS_PRINT_ALL", "Wszystko" },
            { "IDK_PRINT_ALL_KEY", KeyEvent.VK_W },
            { "IDS_PRINT_ALL_VISIBLE", "Ca\u0142y widoczny raport" },
            { "IDK_PRINT_ALL_VISIBLE_KEY", KeyEvent.VK_C },
            { "IDS_PRINT_SELECTION", "Zaznaczenie" },
            { "IDK_PRINT_SELECTION_KEY", KeyEvent.VK_Z },
            { "IDS_PRINT_SELECTED_OUTPUT", "Wybrany wynik" },
            { "IDK_PRINT_SELECTED_OUTPUT_KEY", KeyEvent.VK_S },
            { "IDS_PRINT_NUM_COPY", "Liczba kopii:" },
            { "IDK_PRINT_NUM_COPY_KEY", KeyEvent.VK_N },
            { "IDS_PRINT_COLLATE", "Segreguj" },
            { "IDK_PRINT_COLLATE_KEY", KeyEvent.VK_C },
            { "IDS_PRINT_OK", "OK" },
            { "IDS_PRINT_CANCEL", "Anuluj" },

            { "IDS_MODEL_PRINT_HONOR", "Zachowaj ustawienia wydruku dla ka\u017cdego modelu" },
            { "IDS_MODEL_PRINT_HONOR_KEY", KeyEvent.VK_Z },
            { "IDS_PRINT_VIEWSMODELS", "Widoki modeli" },
            { "IDS_MODEL_PROPERTY_TITLE", "Widok wydruku" },
            { "IDS_MODEL_PRINT_SETTING", "Ustawienia wydruku" },
            { "IDS_MODEL_PRINT_VISIBLE", "Drukuj tylko widoczne widoki" },
            { "IDS_MODEL_PRINT_VISIBLE_KEY", KeyEvent.VK_W },
            { "IDS_MODEL_PRINT_ALL", "Drukuj wszystkie widoki" },
            { "IDS_MODEL_PRINT_ALL_KEY", KeyEvent.VK_D },

            { "IDS_EXPORT_PDF_FOOTER_PAGE", "Strona" },

            { "IDS_TOOLBAR_DEFAUT_DATA_EDITOR", "Data Editor" },
            { "IDS_TOOLBAR_DEFAUT_VIEWER_STANDARD", "Viewer Standard" },
            { "IDS_TOOLBAR_DEFAUT_VIEWER_OUTLINE", "Viewer Outline" },
            { "IDS_TOOLBAR_DEFAUT_SYNTAX_EDITOR", "Syntax Editor" },
            { "IDS_TOOLBAR_DEFAUT_SYNTAX_TOOLS", "Syntax Tools" },

            { "IDS_RENAME_BOOKMARK_TITLE", "Zmie\u0144 nazw\u0119 zak\u0142adki" },
            { "IDS_RENAME_BOOKMARK_LABEL", "Nazwa zak\u0142adki:" },
            { "IDS_RENAME_BOOKMARK_LABEL_KEY", KeyEvent.VK_N },

            { "IDS_DOC_VERSION_WARNING_IMAGE", "warning.png" },
            { "IDS_EARLY_VERSION_WARNING", "Niniejszy dokument programu Viewer zosta\u0142 stworzony za pomoc\u0105 wcze\u015bniejszej wersji oprogramowania.  Je\u017celi do wprowadzania zmian u\u017cywana jest aktualna wersja , zmienione elementy mog\u0105 nie by\u0107 poprawnie wy\u015bwietlane we wcze\u015bniejszych wersjach." },
            { "IDS_LATER_VERSION_WARNING", "Niniejszy dokument programu Viewer zosta\u0142 stworzony lub by\u0142 edytowany za pomoc\u0105 nowszej wersji oprogramowania.  Niekt\u00f3re elementy mog\u0105 by\u0107 niepoprawnie wy\u015bwietlane lub mog\u0105 nie nadawa\u0107 si\u0119 do edycji." },

            { "IDS_COMMON_BOOTSTRAPPING_TITLE", "Bootstrap" },
            
            { "IDS_COMMON_BOOTSTRAPPING_BUTTON", "Bootstrap..." },
            { "IDK_COMMON_BOOTSTRAPPING_BUTTON_KEY", KeyEvent.VK_B },
            
            { "IDS_COMMON_BOOTSTRAPPING_GLM_BUTTON", "Bootstrap..." },
            { "IDK_COMMON_BOOTSTRAPPING_GLM_BUTTON_KEY", KeyEvent.VK_PERIOD },
            
            { "IDS_COMMON_BOOTSTRAPPING_BUTTON_CROSS_TABLE", "Bootstrap..." },
            { "IDK_COMMON_BOOTSTRAPPING_BUTTON_CROSS_TABLE_KEY", KeyEvent.VK_A },

            { "IDS_COMMON_BOOTSTRAPPING_BUTTON_LOGISTIC", "Bootstrap..." },
            { "IDK_COMMON_BOOTSTRAPPING_BUTTON_LOGISTIC_KEY", KeyEvent.VK_T },
            
            { "IDS_COMMON_BOOTSTRAP_PERFORM_BOOTSTRAP", "Realizacja metody bootstrapowej" },
            { "IDK_COMMON_BOOTSTRAP_PERFORM_BOOTSTRAP_KEY", KeyEvent.VK_R },
            
            { "IDS_COMMON_BOOTSTRAP_NUM_SAMPLES_LABEL", "Liczba pr\u00f3b:" },
            { "IDK_COMMON_BOOTSTRAP_NUM_SAMPLES_LABEL_KEY", KeyEvent.VK_L },
            
            { "IDS_COMMON_BOOTSTRAP_SET_SEED_CHECK", "Warto\u015B\u0107 startowa generatora Mersenne Twister" },
            { "IDK_COMMON_BOOTSTRAP_SET_SEED_CHECK_KEY", KeyEvent.VK_S },
            
            { "IDS_COMMON_BOOTSTRAP_SEED_LABEL", "Warto\u015B\u0107:" },
            { "IDK_COMMON_BOOTSTRAP_SEED_LABEL_KEY", KeyEvent.VK_W },
            
            { "IDS_COMMON_BOOTSTRAP_CONF_PANEL_TITLE", "Przedzia\u0142y ufno\u015Bci" },
            
            { "IDS_COMMON_BOOTSTRAP_CONF_LEVEL_LABEL", "Poziom (%):" },
            { "IDK_COMMON_BOOTSTRAP_CONF_LEVEL_LABEL_KEY", KeyEvent.VK_Z },
            
            { "IDS_COMMON_BOOTSTRAP_PERCENTILE", "Percentyl" },
            { "IDK_COMMON_BOOTSTRAP_PERCENTILE_KEY", KeyEvent.VK_C },
            
            { "IDS_COMMON_BOOTSTRAP_BCA", "Metoda przyspieszona skorygowana o obci\u0105\u017Cenie (BCa)" },
            { "IDK_COMMON_BOOTSTRAP_BCA_KEY", KeyEvent.VK_M },
                
            { "IDS_COMMON_BOOTSTRAP_SAMPLING_PANEL_TITLE", "Losowanie" },
            
            { "IDS_COMMON_BOOTSTRAP_SIMPLE_METHOD", "Proste" },
            { "IDK_COMMON_BOOTSTRAP_SIMPLE_METHOD_KEY", KeyEvent.VK_P },
            
            { "IDS_COMMON_BOOTSTRAP_STRATIFIED_METHOD", "Warstwowe" },
            { "IDK_COMMON_BOOTSTRAP_STRATIFIED_METHOD_KEY", KeyEvent.VK_A },
            
            { "IDS_COMMON_BOOTSTRAP_VARIABLE_LABLE", "Zmienne:" },
            { "IDK_COMMON_BOOTSTRAP_VARIABLE_LABLE_KEY", KeyEvent.VK_Z },
            
            { "IDS_COMMON_BOOTSTRAP_STRATA_VARIABLE_LABEL", "Zmienne warstwuj\u0105ce:" },
            { "IDK_COMMON_BOOTSTRAP_STRATA_VARIABLE_LABEL_KEY", KeyEvent.VK_M },
            
            
            { "ERR_COMMON_BOOTSTRAP_NUM_SAMPLES", "Wprowad\u017A dodatni\u0105 liczb\u0119 ca\u0142kowit\u0105." },
            { "ERR_COMMON_BOOTSTRAP_RANDOM_SEED", "Wprowad\u017A liczb\u0119 ca\u0142kowit\u0105 z zakresu od 1 do 2 000 000 000." },
            { "ERR_COMMON_BOOTSTRAP_CONF_LEVEL", "Podaj liczb\u0119 wi\u0119ksz\u0105 lub r\u00f3wn\u0105 50 i mniejsz\u0105 od 100." },
            { "ERR_COMMON_BOOTSTRAP_EMPTY_STRATA_LIST", "Musi by\u0107 wyspecyfikowana co najmniej jedna zmienna warstwuj\u0105ca, aby przeprowadzi\u0107 losowanie warstwowe." },
            { "ERR_COMMON_BOOTSTRAP_EMPTY_STRATA_LIST_MESG2", "\nKliknij OK, aby otworzy\u0107 podrz\u0119dne okno dialogowe Boostrap i okre\u015Bl zmienn\u0105 warstwy lub wybierz proste pr\u00f3bkowanie." },
            { "ERR_COMMON_BOOTSTRAP_EMPTY_STRATA_LIST_MESG3", "Dla %s przedzia\u0142\u00f3w ufno\u015Bci wymaganych jest wi\u0119cej pr\u00f3b." },
           

            { "ERR_INTERNAL_ERROR", "B\u0142\u0105d wewn\u0119trzny" },
            { "ERR_NO_XFORMS", "Interaktywne przygotowanie danych nie zaleca \u017Cadnych transformacji" },

            { "IDS_MEASURELEVEL_TITLE", "Poziom pomiaru" },
            { "IDS_MEASURELEVEL_SCANDATA", "Skanowanie danych" },
            { "IDK_MEASURELEVEL_SCANDATA_KEY", KeyEvent.VK_S },
            { "IDS_MEASURELEVEL_ASSIGN", "Przypisz r\u0119cznie..." },
            { "IDK_MEASURELEVEL_ASSIGN_KEY", KeyEvent.VK_R },
            { "IDS_MEASURELEVEL_ALERT_MSG", "W\u0142a\u015Bciwy poziom pomiaru jest  wa\u017Cny dla tej procedury. Poziom pomiaru jest nieznany dla jednej lub wielu zmiennych w zbiorze danych. Zmiennym tym mo\u017Cna przypisa\u0107 poziom pomiaru manualnie lub automatycznie w wyniku skanowania danych." },
            { "IDS_ASSIGN_MEASURELEVEL_TITLE", "Ustaw poziom pomiaru w przypadku nieznanego" },
            { "IDS_OVERALL_INFO", "To okno dialogowe wy\u015Bwietla tylko te zmienne, dla kt\u00F3rych poziom pomiaru jest nieznany. U\u017Cyj widoku zmiennej w edytorze danych, aby zmieni\u0107 poziom pomiaru dla innych zmiennych." },
            { "IDS_SOURCE_LABEL", "Zmienne z nieznanym poziomem pomiaru" },
            { "IDK_SOURCE_LABEL_KEY", KeyEvent.VK_Z },
            { "IDS_TARGET_LABEL0", "Nominalne" },
            { "IDK_TARGET_LABEL0_KEY", KeyEvent.VK_N },
            { "IDS_TARGET_LABEL1", "Porz\u0105dkowe" },
            { "IDK_TARGET_LABEL1_KEY", KeyEvent.VK_P },
            { "IDS_TARGET_LABEL2", "Ilo\u015Bciowe" },
            { "IDK_TARGET_LABEL2_KEY", KeyEvent.VK_C },
            { "IDS_TARGET_EXPLAIN0", "Stosowany dla nieporangowanych kategorii takich jak region lub kod pocztowy. Mog\u0105 to by\u0107 warto\u015Bci numeryczne lub tekstowe." },
            { "IDS_TARGET_EXPLAIN1", "U\u017Cywany dla kategorii porangowanych takich jak oceny (1=niska, 2=\u015Brednia, 3=wysoka). Powinny to by\u0107 warto\u015Bci numeryczne." },
            { "IDS_TARGET_EXPLAIN2", "Stosowany, gdy por\u00F3wnywanie odleg\u0142o\u015Bci pomi\u0119dzy warto\u015Bciami jest odpowiednie, jak wiek w latach lub doch\u00F3d w dolarach. S\u0105 to zawsze warto\u015Bci numeryczne." },

            { "IDS_TEMP_TRANSFORM_TITLE", "Tymczasowe przekszta\u0142cenia" },
            { "IDS_TEMP_TRANSFORM_INFO", "Przekszta\u0142cenia tymczasowe wchodz\u0105 w \u017Cycie i wyst\u0119puj\u0105 pola z nieznanym poziomem pomiaru. Nale\u017Cy rozpozna\u0107 tymczasowe przekszta\u0142cenia przed kontynuowaniem." },
    };
    
/**
 * A slash-separated resource path with no leading slash, which is the form ClassLoader.getResource
 * expects. Class.getResource would instead resolve such a name relative to the calling class's
 * package, so the leading part of the path would be duplicated. The image entries in the table,
 * such as "left_arrow.png", are bare file names with no folder part.
 */
private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/common/res/images/";
    
    /**
     * Static, so it can be called without loading the bundle. It returns the same constant for
     * every caller, whatever locale is in use, because the folder is fixed in this class and not
     * looked up through the resource table.
     */
    public static String getImageFolder()
    {
    	// The trailing slash lets a file name be appended directly. "left_arrow.png" from
    	// IDS_LEFT_ARROW_IMAGE gives the full path ending in "images/left_arrow.png", with no
    	// separator to add.
    	return IMAGES_DIR;
    }

	/**
	 * Returns a hard-coded literal rather than a name derived from the class object. If the class
	 * is renamed or moved to another package, this string must be changed by hand, or lookups by
	 * this name will fail with MissingResourceException.
	 */
	public static String getDefaultResourceBundleName() {
		// The name already carries the _pl suffix. Passed as a base name to
		// ResourceBundle.getBundle, it makes getBundle try candidates such as this name plus "_de"
		// for a German locale. When no such class or properties file exists, getBundle falls back
		// to this class as the base-name match, so this table is returned whatever locale is
		// requested.
		return "com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle_pl";
	}
    
    
    /**
     * ListResourceBundle calls this lazily, on the first handleGetObject or handleKeySet for a
     * bundle instance. It copies the pairs into its own HashMap once and never calls it again for
     * that instance. If a key appears more than once, the later row overwrites the earlier one in
     * that map. ResourceBundle.getBundle normally caches the bundle instance, so the table is read
     * once per cached instance.
     */
    @Override
    public Object[][] getContents(){
        // Returns the shared static array itself, not a copy. Any write to it by a caller would
        // change the table seen by every bundle instance loaded afterwards, but not the maps of
        // instances already loaded.
        return contents;
    }
}
