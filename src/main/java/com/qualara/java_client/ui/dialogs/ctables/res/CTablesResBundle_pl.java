package com.qualara.java_client.ui.dialogs.ctables.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * The class only overrides getContents, and ListResourceBundle builds its key map from that array
 * the first time a key is looked up. Keys match exactly, including case, so IDK_ROWS_KEY yields
 * the Integer for VK_W. A key that is not in the array makes getString or getObject throw
 * MissingResourceException unless a parent bundle supplies it. Calling getString on an IDK_ key
 * throws ClassCastException, because that value is an Integer rather than a String, so callers
 * read those keys with getObject. A null key or value in any row makes building the map throw
 * NullPointerException.
 */
public class CTablesResBundle_pl extends ListResourceBundle 
{
    // Mnemonic keys (IDK_*) are stored as key codes
    private static
    final Object[][] contents = 
    {
        {"IDS_ROWS",                        "Wiersze"},
        {"IDK_ROWS_KEY",                    KeyEvent.VK_W}, // W - upper case first
        {"IDS_COLUMNS",                     "Kolumny"},
        {"IDK_COLUMNS_KEY",                 KeyEvent.VK_O}, // O - upper case first
        {"IDS_LAYERS_HEADER",               "Warstwy"},
        {"IDK_LAYERS_HEADER_KEY",           KeyEvent.VK_Y}, // Y - upper case first

        {"IDS_CATEGORICAL",                 "kategorialna"}, 
        {"IDS_SCALE",                       "Skala"},
        
        {"IDS_LARGE_TABLE_TITLE",           "Du\u017ca tabela"},
        {"IDS_LARGE_TABLE_MSG",      
"<HTML>Wybranie tych opcji spowoduje wy\u015bwietlenie bardzo du\u017cej tabeli w widoku normalnym.<BR>Zalecany jest widok kompaktowy.<BR><BR>Czy prze\u0142\u0105czy\u0107 do trybu widoku kompaktowego?</HTML>"},
        {"IDS_DONT_SHOW_AGAIN",             "Nie pokazuj tego okna dialogowego w przysz\u0142o\u015bci"},
        {"IDK_DONT_SHOW_AGAIN_KEY",         KeyEvent.VK_D}, // D upper case
        {"IDS_YES",                         "Tak"},
        {"IDK_YES_KEY",                     KeyEvent.VK_Y}, // Y upper case
        {"IDS_NO",                          "Nie"},
        {"IDK_NO_KEY",                      KeyEvent.VK_N},
        
        {"IDS_DESCRIPTION",
                  "Dla optymalnego wykorzystania tej procedury, wszystkie zmienne kategorialne powinny mie\u0107 zdefiniowane etykiety warto\u015bci i w\u0142a\u015bciwe poziomy pomiaru"},
        {"IDS_DEFINE_DESCRIPTION",
                  "\n\nProcedura Definiuj w\u0142a\u015bciwo\u015bci zmiennych u\u0142atwia ich w\u0142a\u015bciwe zdefiniowanie."},
        {"IDS_DONT_SHOW_DIALOG",            "Nie pokazuj tego komunikatu w przysz\u0142o\u015bci"},
        
        {"IDS_CTABLES_WINDOW_TITLE",        "Tabele u\u017cytkownika"},
        
        {"IDS_ASSIGN_VARS_TAB_TITLE",       "Tabela"},
        {"IDS_TITLES_TAB_TITLE",            "Tytu\u0142y"},
        {"IDS_TEST_STATS_TAB_TITLE",        "Statystyki testowe"},
        {"IDS_OPTIONS_TAB_TITLE",           "Opcje"},
        
        {"IDS_VAR_LABEL",                   "Zmienne:"},
        {"IDK_VAR_LABEL_KEY",               KeyEvent.VK_V}, // V upper Case
        {"IDS_CATEGORIES_LABEL",            "Kategorie:"},
        {"IDS_DEFINE_GROUP",                "Definiuj"},
        {"IDS_SUM_STATS_GROUP",             "Statystyki podsumowuj\u0105ce"},
        {"IDS_NORMAL",                      "Normalna"},
        {"IDK_NORMAL_KEY",                  KeyEvent.VK_A}, // A - upper case first
        {"IDI_NORMAL_VIEW_ENABLED_IMAGE",   "normal_view_enabled.png"},
        {"IDI_NORMAL_VIEW_DISABLED_IMAGE",  "normal_view_disabled.png"},
        {"IDS_COMPACT",                     "Kompaktowy"},
        {"IDK_COMPACT_KEY",                 KeyEvent.VK_M}, // M - upper case first
        {"IDI_COMPACT_VIEW_ENABLED_IMAGE",  "compact_view_enabled.png"},
        {"IDI_COMPACT_VIEW_DISABLED_IMAGE", "compact_view_disabled.png"},
        {"IDS_LAYERS",                      "Warstwy"},
        {"IDK_LAYERS_KEY",                  KeyEvent.VK_L}, // L - upper case first
        {"IDI_LAYERS_VIEW_ENABLED_IMAGE",   "layers_view_enabled.png"},
        {"IDI_LAYERS_VIEW_DISABLED_IMAGE",  "layers_view_disabled.png"},
        {"IDI_LAYERS_VIEW_CHECKED_IMAGE",   "layers_view_checked.png"},
        {"IDS_SUMM_DLG_LABEL",              "Statystyki podsumowuj\u0105ce..."},
        {"IDK_SUMM_DLG_LABEL_KEY",          KeyEvent.VK_S}, // S - upper case first
        {"IDI_SUMM_DLG_ENABLED_IMAGE",      "summary_dlg_enabled.png"},
        {"IDI_SUMM_DLG_DISABLED_IMAGE",     "summary_dlg_disabled.png"},
        {"IDS_CATS_DLG_LABEL",              "Kategorie i podsumowania..."},
        {"IDK_CATS_DLG_LABEL_KEY",          KeyEvent.VK_C}, // C upper case
        {"IDI_CATS_DLG_ENABLED_IMAGE",      "cats_dlg_enabled.png"},
        {"IDI_CATS_DLG_DISABLED_IMAGE",     "cats_dlg_disabled.png"},
        {"IDS_STAT_POS_LABEL",              "Pozycja:"},
        {"IDK_STAT_POS_LABEL_KEY",          KeyEvent.VK_I}, // I Upper case
        {"IDS_STAT_SRC_LABEL",              "\u0179r\u00f3d\u0142o:"},
        {"IDK_STAT_SRC_LABEL_KEY",          KeyEvent.VK_U}, // U Upper case
        {"IDS_HIDE",                        "Ukryj"},
        {"IDS_HIDE_TIP",                    "Ukryj etykiety statystyk"},
        {"IDK_HIDE_KEY",                    KeyEvent.VK_H}, // H upper case
        {"IDS_CAT_POS_LABEL",               "Pozycja kategorii:"},
        {"IDS_CAT_POS_DEFAULT",             "Ustawienia domy\u015blne"},
        {"IDS_CAT_POS_ROW",                 "Etykiety wierszy w kolumnach"},
        {"IDS_CAT_POS_COL",                 "Etykiety kolumn w wierszach"},
        {"IDK_CAT_POS_LABEL_KEY",           KeyEvent.VK_E}, // E upper case
        {"IDS_LAYER_GROUP",                 "Warstwy tworz\u0105"},
        {"IDS_LAYER_EACH",                  "Oddzielne kategorie (zestawienie)"},
        {"IDK_LAYER_EACH_KEY",              KeyEvent.VK_T}, // T upper case
        {"IDS_LAYER_COMB",                  "Kombinacje kategorii (zagnie\u017cd\u017canie)"},
        {"IDK_LAYER_COMB_KEY",              KeyEvent.VK_N}, // N upper case
        {"IDS_ROW_VARIABLES",               "Zmienne w wierszach"},
        {"IDS_COLUMN_VARIABLES",            "Zmienne w kolumnach"},
        {"IDS_LAYER_VARIABLES",             "Zmienne w warstwie"},
        {"IDS_DATE_LABEL",                  "Data"},
        {"IDK_DATE_LABEL_KEY",              KeyEvent.VK_D}, // D upper case
        {"IDI_DATE_ENABLED_IMAGE",          "date_enabled.png"},
        {"IDS_TIME_LABEL",                  "Godzina"},
        {"IDK_TIME_LABEL_KEY",              KeyEvent.VK_M}, // M upper case
        {"IDI_TIME_ENABLED_IMAGE",          "time_enabled.png"},
        {"IDS_TABLE_EX_LABEL",              "Wyra\u017cenie tabelowe"},
        {"IDK_TABLE_EX_LABEL_KEY",          KeyEvent.VK_E}, // E upper case
        {"IDI_TABLE_EX_ENABLED_IMAGE",      "table_ex_enabled.png"},
        {"IDS_TITLE",                       "Tytu\u0142:"},
        {"IDK_TITLE_KEY",                   KeyEvent.VK_T}, // T upper case
        {"IDI_TITLE_IMAGE",                 "title.png"},
        {"IDS_CAPTION",                     "Nag\u0142\u00f3wek:"},
        {"IDK_CAPTION_KEY",                 KeyEvent.VK_C}, // C upper case
        {"IDI_CAPTION_IMAGE",               "caption.png"},
        {"IDS_CORNER",                      "Naro\u017cnik"},
        {"IDK_CORNER_KEY",                  KeyEvent.VK_O}, // O upper case
        {"IDI_CORNER_IMAGE",                "corner.png"},
        {"IDS_DATE_INSERTION",              "&[Current Date]"},
        {"IDS_TABLE_EX_INSERTION",          "&[Table Expression]"},
        {"IDS_TIME_INSERTION",              "&[Current Time]"},
        
        {"IDS_CHI_SQUARE_CHECK",            "Testy niezale\u017cno\u015bci (Chi-kwadrat)"},
        {"IDK_CHI_SQUARE_CHECK_KEY",         KeyEvent.VK_T}, // T Upper Case
        {"IDS_ALPHA",                       "Alfa:"},
        {"IDK_CHI_SQUARE_ALPHA_KEY",        KeyEvent.VK_A},  // A upper Case
        {"IDK_T_TESTS_ALPHA_KEY",           KeyEvent.VK_L},  // L upper Case
        {"IDK_Z_TESTS_ALPHA_KEY",           KeyEvent.VK_H},  // H upper case
        {"IDS_T_TESTS_CHECK",
            		     "Por\u00f3wnaj \u015brednie kolumnowe (testy t)"},
        {"IDK_T_TESTS_CHECK_KEY",           KeyEvent.VK_M},  // M Upper Case
        {"IDS_T_TESTS_ADJUST_CHECK",
         "Skoryguj warto\u015bci p dla wielokrotnych por\u00f3wna\u0144 (metoda Bonferroniego)"},
        {"IDK_T_TESTS_ADJUST_CHECK_KEY",    KeyEvent.VK_D},  // D upper case
        {"IDS_TESTS_ESTIMATE_CHECK",
            "Oszacuj wariancj\u0119 tylko na podstawie por\u00f3wnywanych kategorii (zawsze dla wielokrotnych odpowiedzi)"},
        {"IDK_TESTS_ESTIMATE_CHECK_KEY",    KeyEvent.VK_E},  // E upper case
        {"IDS_Z_TESTS_CHECK",               "Por\u00f3wnaj proporcje kolumnowe (testy z)"},
        {"IDK_Z_TESTS_CHECK_KEY",           KeyEvent.VK_N},  // N upper case
        {"IDS_Z_TESTS_ADJUST_CHECK",
         "Skoryguj warto\u015bci p dla wielokrotnych por\u00f3wna\u0144 (metoda Bonferroniego)"},
        {"IDK_Z_TESTS_ADJUST_CHECK_KEY",    KeyEvent.VK_J},  // J upper case
        {"IDS_USE_SUBTOTALS_CHECK",        "U\u017cyj sum po\u015brednich w miejsce kategorii z sumami po\u015brednimi"},
        {"IDK_USE_SUBTOTALS_CHECK_KEY",     KeyEvent.VK_U},  // U upper case
        {"IDS_INCLUDE_MULTI_CHECK",
            "Uwzgl\u0119dnij w testach zmienne wielokrotnych odpowiedzi"},
        {"IDK_INCLUDE_MULTI_CHECK_KEY",     KeyEvent.VK_I},  // I upper case
        
        {"IDS_TEST_INFO",
"Testy proporcji kolumnowych i Chi-kwadrat maj\u0105 zastosowanie do tabel, w kt\u00f3rych istniej\u0105 zmienne kategorialne zar\u00f3wno w wierszach, jak i w kolumnach.\n- Testy \u015brednich kolumnowych maj\u0105 zastosowanie do tabel, w kt\u00f3rych w wierszach istniej\u0105 zmienne ilo\u015bciowe, za\u015b w kolumnach \u2014 zmienne kategorialne.\n- Testy nie s\u0105 przeprowadzane dla tabel, w kt\u00f3rych etykiety kategorii s\u0105 przenoszone poza ich wymiar tabeli domy\u015blnej.\n- Sumy s\u0105 wykluczane ze wszystkich test\u00f3w. Sumy po\u015brednie s\u0105 u\u017cywane wy\u0142\u0105cznie, je\u015bli kategorie, do kt\u00f3rych maj\u0105 one zastosowanie, s\u0105 ukryte lub zgodne z powy\u017csz\u0105 charakterystyk\u0105.\n- Obliczone kategorie s\u0105 wykluczane z test\u00f3w istotno\u015bci."},

        {"IDS_SIG_TITLE",                   "Zidentyfikuj istotne r\u00f3\u017cnice"},
        {"IDS_SIG_SEP_TBL_RADIO",           "Przedstaw w oddzielnej tabeli"},
        {"IDK_SIG_SEP_TBL_RADIO_KEY",       KeyEvent.VK_S}, // S upper case
        {"IDS_SIG_MAIN_TBL_RADIO",          "W tabeli g\u0142\u00f3wnej za pomoc\u0105 przypis\u00f3w"},
        {"IDK_SIG_MAIN_TBL_RADIO_KEY",      KeyEvent.VK_M},// M upper case
        
        {"IDS_DATA_CELL_GROUP",             "Wygl\u0105d kom\u00f3rek danych"},
        {"IDS_DATA_COLUMN_GROUP",           "Szeroko\u015b\u0107 dla kolumn danych"},
        {"IDS_MISSING_VALUES_GROUP",        "Braki danych dla zmiennych ilo\u015bciowych"},
        {"IDS_EMPTY_CELLS",                 "Puste kom\u00f3rki:"},
        {"IDS_ZERO_RADIO",                  "Zero"},
        {"IDK_ZERO_RADIO_KEY",              KeyEvent.VK_Z}, // Z Upper Case
        {"IDS_BLANK_RADIO",                 "Puste"},
        {"IDK_BLANK_RADIO_KEY",             KeyEvent.VK_B}, // B upper case
        {"IDS_TEXT_RADIO",                  "Tekst"},
        {"IDK_TEXT_RADIO_KEY",              KeyEvent.VK_T}, // T Upper Case
        {"IDS_TABLELOOK_RADIO",             "Ustawienia szablonu TableLook"},
        {"IDK_TABLELOOK_RADIO_KEY",         KeyEvent.VK_L}, // L Upper Case
        {"IDS_CUSTOM_RADIO",                "U\u017cytkownika"},
        {"IDK_CUSTOM_RADIO_KEY",            KeyEvent.VK_C}, // C Upper Case
        {"IDS_MIN_LABEL",                   "Minimum:"},
        {"IDK_MIN_LABEL_KEY",               KeyEvent.VK_N}, // N Upper Case
        {"IDS_MAX_LABEL",                   "Maksimum:"},
        {"IDK_MAX_LABEL_KEY",               KeyEvent.VK_X}, // X Upper Case
        {"IDS_UNITS_LABEL",                 "Jednostki:"},
        {"IDK_UNITS_LABEL_KEY",             KeyEvent.VK_U}, // U upper case
        {"IDS_POINTS",                      "Punkty"},
        {"IDS_INCHES",                      "Cale"},
        {"IDS_CENTIMETERS",                 "Centymetry"},

        {"IDS_VAR_BY_VAR_RADIO",
            "Maksymalizuj u\u017cycie dost\u0119pnych danych (usuwanie wed\u0142ug zmiennych)"},
        {"IDK_VAR_BY_VAR_RADIO_KEY",        KeyEvent.VK_M}, // M Upper Case
        {"IDS_LISTWISE_RADIO",
    "U\u017cyj jednorodnej bazy obserwacji dla zmiennych ilo\u015bciowych (usuwanie obserwacjami)"},
        {"IDK_LISTWISE_RADIO_KEY",          KeyEvent.VK_O}, //O Upper Case
        {"IDS_STATS_NOT_COMP",              "Statystyki, kt\u00f3rych nie mo\u017cna wyliczy\u0107:"},
        {"IDK_STATS_NOT_COMP_KEY",          KeyEvent.VK_S}, // S Upper Case

        {"IDS_COUNT_DUP_CHECK",
         "Zlicz powtarzaj\u0105ce si\u0119 odpowiedzi dla zestaw\u00f3w wielokrotnych kategorii"},
        {"IDK_COUNT_DUP_CHECK_KEY",         KeyEvent.VK_D}, // D Upper Case

        {"IDS_HIDE_SMALL",                  "Ukryj ma\u0142e liczebno\u015bci"},
        {"IDK_HIDE_SMALL_KEY",              KeyEvent.VK_H},
        {"IDS_LESS_THAN",                   "Mniej ni\u017c"},

        // error messages
        {"ERR_MIN_MAX_VALID",
                 "Minimum nie mo\u017ce by\u0107 wi\u0119ksze od maksimum."},
        {"ERR_MIN_TOO_LOW",
                 "Minimum nie mo\u017ce by\u0107 mniejsze ni\u017c %1$s %2$s."},
        {"ERR_MAX_TOO_HIGH",
                 "Maksimum nie mo\u017ce by\u0107 wi\u0119ksze ni\u017c %1$s %2$s."},
        {"ERR_MIN_EMPTY",
                 "Pole Minimum jest puste. Wprowad\u017a liczb\u0119"},
        {"ERR_MAX_EMPTY",
                 "Wprowad\u017a liczb\u0119"},
        {"ERR_LESS_THAN_EMPTY",
                 "Prosz\u0119 wprowadzi\u0107 dodatni\u0105 liczb\u0119 ca\u0142kowit\u0105"},

        {"IDS_TABLE_STYLE_BUTTON_CTABLES", "Styl tabeli..."},
        {"IDK_TABLE_STYLE_BUTTON_CTABLES_KEY", KeyEvent.VK_Y}, // Y Upper Case

        {"IDS_SUMMARY_STAT_TITLE",          "Statystyki  podsumowuj\u0105ce: "},
        {"IDS_SELECTED_VAR_LABEL",          "Wybrana zmienna: {0}"},
        {"IDS_MULTIPLE_VARS",               "(Wiele zmiennych)"},
        {"IDS_STAT_LIST",                   "Statystyki:"},
        {"IDK_STAT_LIST_KEY",               KeyEvent.VK_T}, //T Upper Case
        {"IDK_STAT_LIST_TOTAL_KEY",         KeyEvent.VK_I}, //I upper case
        {"IDS_DISPLAY",                     "Wy\u015bwietl:"},
        {"IDK_DISPLAY_KEY",                 KeyEvent.VK_D}, //D Upper Case
        {"IDK_DISPLAY_TOTAL_KEY",           KeyEvent.VK_Y}, // Y upper case
        {"IDS_STAT_NAME",                   "Statystyki"},
        {"IDS_STAT_LABEL",                  "Etykieta"},
        {"IDS_STAT_FORMAT",                 "Format"},
        {"IDS_STAT_DECIMALS",               "Dziesi\u0119tne"},
        {"IDS_TOTAL_CHECK",
         "Statystyki u\u017cytkownika dla podsumowa\u0144 og\u00f3\u0142em i sum po\u015brednich"},
        {"IDK_TOTAL_CHECK_KEY",             KeyEvent.VK_C}, //C Upper Case
        {"IDS_APPLY_SELECTION",             "Zastosuj do wybranej"},
        {"IDK_APPLY_SELECTION_KEY",         KeyEvent.VK_S},  // S upper case
        {"IDS_APPLY_ALL",                   "Zastosuj do wszystkich"},
        {"IDK_APPLY_ALL_KEY",               KeyEvent.VK_A},  // A upper case
        {"IDS_CLOSE",                       "Zamknij"},
        
        {"IDS_CATSTOTALS_TITLE",            "Kategorie i podsumowania"},
        {"IDS_CATSTOTALS_MULCAT_SET",       "(Zestaw wielokrotnych kategorii)"},
        {"IDS_CATSTOTALS_MULDICH_SET",      "(Zestaw wielokrotnych dychotomii)"},
        {"IDS_CATSTOTALS_MULTIVAR",
         "Ustawienia s\u0105 przedstawione dla pierwszej wybranej zmiennej ({0})"},
        {"IDS_CATSTOTALS_DISPLAY",          "Poka\u017c"},
        {"IDS_CATSTOTALS_VALUES",           "Warto\u015bci"},
        {"IDS_CATSTOTALS_VALUE_LABEL",      "Warto\u015bci"},
        {"IDK_CATSTOTALS_VALUE_LABEL_KEY",  KeyEvent.VK_U}, // U Upper Case
        {"IDS_CATSTOTALS_COL_LABEL",        "Etykieta"},
        {"IDS_DEFINE_SUBTOTAL_TITLE",       "Definiuj sum\u0119 po\u015bredni\u0105"},
        {"IDS_CATSTOTALS_SUBTOTAL",         "Suma po\u015brednia"},
        {"IDS_CATSTOTALS_SUBTOTAL_CC",      "Sumy po\u015brednie i wyliczane kategorie"},
        {"IDS_CATSTOTALS_LABEL",            "Etykieta:"},
        {"IDK_CATSTOTALS_LABEL_KEY",        KeyEvent.VK_L}, //Upper Case L
        {"IDK_CATSTOTALS_TOTAL_LABEL_KEY",  KeyEvent.VK_E}, // E Upper Case
        {"IDK_CATSTOTALS_LABEL_KEY",        KeyEvent.VK_L}, // L Upper Case
        {"IDS_CATSTOTALS_HIDECAT_CHECK",    "Ukryj kategorie"},
        {"IDK_CATSTOTALS_HIDECAT_CHECK_KEY",KeyEvent.VK_C}, // C Upper Case
        {"IDS_CATSTOTALS_HIDECAT_CHECK1",
                    "Ukryj w tabeli kategorie z sumami po\u015brednimi"},
        {"IDK_CATSTOTALS_HIDECAT_CHECK1_KEY", KeyEvent.VK_H}, // H Upper Case
        {"IDS_CATSTOTALS_INSERT",           "Wstaw"},
        {"IDK_CATSTOTALS_INSERT_KEY",       KeyEvent.VK_I}, // I Upper Case
        {"IDS_CATSTOTALS_ADDSUBTOTAL",      "Dodaj sum\u0119 po\u015bredni\u0105..."},
        {"IDK_CATSTOTALS_ADDSUBTOTAL_KEY",  KeyEvent.VK_S}, // S Upper Case
        {"IDS_CATSTOTALS_ADDCATEGORY",      "Dodaj kategori\u0119..."},
        {"IDK_CATSTOTALS_ADDCATEGORY_KEY",  KeyEvent.VK_C}, // C Upper Case
        {"IDS_CATSTOTALS_EDIT",             "Edytuj grupowanie..."},
        {"IDK_CATSTOTALS_EDIT_KEY",         KeyEvent.VK_I}, // I Upper Case
        {"IDS_CATSTOTALS_CATOMIT",
                "Kategorie pomini\u0119te we wszystkich sumach po\u015brednich: {0}"},
        {"IDS_CATSTOTALS_DELETE",           "Usu\u0144 sum\u0119 po\u015bredni\u0105"},
        {"IDK_CATSTOTALS_DELETE_KEY",       KeyEvent.VK_D}, // D Upper Case
        {"IDS_CATSTOTALS_DELETE1",          "Usu\u0144"},
        {"IDK_CATSTOTALS_DELETE1_KEY",      KeyEvent.VK_D}, // D Upper Case
        {"IDS_CATSTOTALS_SORT",             "Sortuj kategorie"},
        {"IDS_CATSTOTALS_BY",               "Krok:"},
        {"IDK_CATSTOTALS_BY_KEY",           KeyEvent.VK_B}, // B Upper Case
        {"IDS_CATSTOTALS_BY_VALUE",         "Warto\u015b\u0107"},
        {"IDS_CATSTOTALS_BY_LABEL",         "Etykieta"},
        {"IDS_CATSTOTALS_BY_COUNT",         "Liczebno\u015b\u0107"},
        {"IDS_CATSTOTALS_BY_SET",           "<Ustal porz\u0105dek>"},
        {"IDS_CATSTOTALS_ORDER",            "Uporz\u0105dkowanie:"},
        {"IDK_CATSTOTALS_ORDER_KEY",        KeyEvent.VK_O}, // O Upper Case
        {"IDS_CATSTOTALS_ASCENDING",        "Rosn\u0105co"},
        {"IDS_CATSTOTALS_DESCENDING",       "Malej\u0105co"},
        {"IDS_CATSTOTALS_BY_COUNT_INFO",
    "Powy\u017cszy przyk\u0142adowy uk\u0142ad mo\u017ce nie odzwierciedla\u0107 porz\u0105dku, w jakim kategorie pojawi\u0105 si\u0119 w tabeli."},
        {"IDS_CATSTOTALS_SHOW",             "Poka\u017c"},
        {"IDS_CATSTOTALS_TOTAL",            "Og\u00f3\u0142em"},
        {"IDK_CATSTOTALS_TOTAL_KEY",        KeyEvent.VK_T}, // T Upper Case
        {"IDS_CATSTOTALS_MISS",             "Braki danych"},
        {"IDK_CATSTOTALS_MISS_KEY",         KeyEvent.VK_M}, // M Upper Case
        {"IDS_CATSTOTALS_EMPTY",            "Puste kategorie"},
        {"IDK_CATSTOTALS_EMPTY_KEY",        KeyEvent.VK_P}, // P Upper Case
        {"IDS_CATSTOTALS_OTHER",
                "Inne warto\u015bci znalezione podczas skanowania danych"},
        {"IDK_CATSTOTALS_OTHER_KEY",        KeyEvent.VK_F}, // F upper Case
        {"IDS_CATSTOTALS_EXCLUDE",          "Wyklucz:"},
        {"IDK_CATSTOTALS_EXCLUDE_KEY",      KeyEvent.VK_X}, // X Upper Case
        {"IDS_CATSTOTALS_APPEAR",           "Umiejscowienie podsumowa\u0144"},
        {"IDS_CATSTOTALS_ABOVE",
            "Powy\u017cej kategorii, \ndo kt\u00f3rych si\u0119 odnosz\u0105"},
        {"IDK_CATSTOTALS_ABOVE_KEY",        KeyEvent.VK_V}, // V Upper Case
        {"IDS_CATSTOTALS_BELOW",
            "Poni\u017cej kategorii, \ndo kt\u00f3rych si\u0119 odnosz\u0105"},
        {"IDK_CATSTOTALS_BELOW_KEY",        KeyEvent.VK_W}, // W Upper Case
        {"IDS_CATSTOTALS_HIDECAT",          "(Brak)"},
        {"IDI_CATSTOTALS_SUBTOTAL_HIDE_IMAGE", "totals_hid.png"},
        {"IDI_CATSTOTALS_SUBTOTAL_IMAGE", "totals_c.png"},
        {"IDI_CATSTOTALS_COMPCAT_IMAGE", "comp_cat.png"},
        {"IDI_CATSTOTALS_COMPCAT_HIDE_IMAGE", "comp_cat_hid.png"},
        {"IDS_CATSTOTALS_APPLY",            "Zastosuj"},
        {"IDK_CATSTOTALS_APPLY_KEY",        KeyEvent.VK_A}, // A Upper Case

        {"ERR_CATSTOTALS_DELETE_MSG",       "Usun\u0105\u0107 {0} element\u00f3w?"},
        {"ERR_EMPTY_SUBTOTALS",
            "Siatka zawiera jedn\u0105 lub wi\u0119cej pustych sum po\u015brednich."},
        {"ERR_EMPTY_SUBTOTALS_FORCOMP",
        "Nie mo\u017cna utworzy\u0107 obliczonej kategorii, gdy siatka zawiera jedn\u0105 lub wi\u0119cej pustych sum po\u015brednich"},
        {"ERR_EMPTY_SUBTOTALS_COMPCAT",
        "Etykieta musi zosta\u0107 zdefiniowana dla ka\u017cdej sumy po\u015bredniej/kategorii."},
        {"ERR_VALUES_SCANNED_MSG",
        "Inne warto\u015bci znalezione podczas skanowania danych nie zostan\u0105 uwzgl\u0119dnione w tabeli."},
        {"ERR_EXCLUDE_AFFECT_MSG",
        "{0} obliczonych kategorii b\u0119dzie niepoprawnych. Czy na pewno odrzuci\u0107?"},

        {"IDS_DEFINE_COMPCAT_TITLE",        "Definiuj wyliczan\u0105 kategori\u0119"},
        {"IDS_EXPRESS_TAB_TITLE",           "Wyra\u017cenie"},
        {"IDS_FORMATS_TAB_TITLE",           "Formaty"},
        {"IDS_EXPRESS_TAB_COMPCAT_LABEL",
                "Etykieta wyliczanej kategorii:"},
        {"IDK_EXPRESS_TAB_COMPCAT_LABEL_KEY", KeyEvent.VK_L}, // L Upper Case
        {"IDS_EXPRESS_TAB_CAT_LABEL",       "Kategorie:"},
        {"IDK_EXPRESS_TAB_CAT_LABEL_KEY",    KeyEvent.VK_C}, // C Upper Case
        {"IDS_EXPRESS_TAB_TOTALS_LABEL",    "Og\u00f3\u0142em i sumy po\u015brednie:"},
        {"IDK_EXPRESS_TAB_TOTALS_LABEL_KEY", KeyEvent.VK_T}, // T Upper Case
        {"IDS_EXPRESS_TAB_EXPRESS_LABEL",
        "Wyra\u017cenie dla wyliczanej kategorii:"},
        {"IDK_EXPRESS_TAB_EXPRESS_LABEL_KEY", KeyEvent.VK_E}, // E Upper Case
        {"IDS_EXPRESS_TAB_OPERATOR",        "Operatory"},
        {"IDS_EXPRESS_TAB_HIDE_CAT",
                "Ukryj w tabeli kategorie u\u017cywane w wyra\u017ceniu"},
        {"IDK_EXPRESS_TAB_HIDE_CAT_KEY",    KeyEvent.VK_H}, // H Upper Case
        {"IDI_EXPRESS_TAB_TOTAL_IMAGE",     "total.png"},
        {"IDI_EXPRESS_TAB_OTHER_IMAGE",     "other.png"},

        {"ERR_EXPRESS_TAB_MSG",             "Wyra\u017cenie jest niepoprawne."},
        {"ERR_EXPRESS_TAB_NOEXCLUDED",
                "W wyra\u017ceniu znajduje si\u0119 co najmniej jedna wykluczona kategoria."},
        {"ERR_EXPRESS_TAB_NOTQuoted", 
                "Warto\u015b\u0107 kategorii dla zmiennej \u0142a\u0144cuchowej musi by\u0107 w cudzys\u0142owie."},

        {"IDS_FORMAT_TAB_FORMAT_LABEL",     "Wy\u015bwietlane formaty:"},

        {"IDS_RESET_QUERY_TITLE",       "Resetuj tabele u\u017cytkownika"},
        {"IDS_ALL_TABS",                "Wszystkie" },
        {"IDK_ALL_TABS_KEY",            KeyEvent.VK_A},   // A Upper Case
        {"IDS_CURRENT_TAB",             "Aktualna" },
        {"IDK_CURRENT_TAB_KEY",         KeyEvent.VK_C},   // C Upper Case
        {"IDS_RESET_QUERY_TEXT",
        "Czy chcesz wyczy\u015bci\u0107 wszystkie zak\u0142adki w tym oknie, czy tylko bie\u017c\u0105c\u0105 zak\u0142adk\u0119?"},
        {"IDS_CANCEL",             "Anuluj" }
    };

    /**
     * This is a slash separated classpath resource path, not a dotted package name. The trailing
     * slash lets a caller append an IDI_ file name directly, so "title.png" becomes
     * ".../ctables/res/images/title.png".
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/ctables/res/images/";

    /**
     * Returns the folder holding the icon files named in this bundle.
     * @return  String
     */
    public static String getImageFolder () 
    {
        // The method is static and does not depend on the locale, so every locale looks up its
        // icons in the same folder.
        return IMAGES_DIR;
    }


    /**
     * Returns the name of the default resource bundle.
     * @return String
     */
    public static String getDefaultResourceBundleName() 
    {
      // The name is dotted and has no locale suffix, the form ResourceBundle.getBundle expects.
      // getBundle then adds the locale suffix, such as _pl, when it resolves the bundle.
      return "com.qualara.java_client.ui.dialogs.ctables.res.CTablesResBundle";
    }


    /**
     * ListResourceBundle calls this to build its key lookup, and each row must be a {String key,
     * Object value} pair.
     */
    @Override
    public Object[][] getContents()
    {
        // Every call returns the same static array, not a copy, so any change a caller makes to it
        // is seen by every user of this class.
        return contents;
    }
}
