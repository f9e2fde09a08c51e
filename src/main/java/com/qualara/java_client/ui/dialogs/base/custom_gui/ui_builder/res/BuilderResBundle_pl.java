/*
 * Supplies the Polish texts, mnemonic key codes and menu accelerators of the custom dialog builder
 * through Java's ListResourceBundle mechanism. A caller passes the base name from
 * getDefaultResourceBundleName to ResourceBundle.getBundle. For a Polish locale, that lookup tries
 * the name plus "_pl", creates this class and answers lookups from the table that getContents
 * returns. Keys missing here fall through to parent bundles of the same base name, if such bundles
 * exist. getImageFolder stands apart from the bundle table and only gives callers the classpath
 * folder that holds the builder's images.
 */
package com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * ResourceBundle.getBundle creates this class by reflection, so it relies on the implicit public
 * no-argument constructor; if only constructors with parameters were declared, getBundle could not
 * instantiate it. The table's static initializer calls
 * Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() for the three IDK_..._SHORTCUT rows. In a
 * headless JVM that call throws HeadlessException, so the class fails to initialize there. The
 * mask is the platform's menu accelerator modifier, Ctrl on Windows and Linux and Command on
 * macOS, so IDK_PROPS_SHORTCUT means Ctrl+P on Windows and Command+P on macOS.
 */
public class BuilderResBundle_pl
        extends ListResourceBundle {
    /**
     * Each row is a {key, value} pair, and three value types are mixed: IDS_ rows hold Strings,
     * IDK_..._KEY rows hold Integers autoboxed from KeyEvent.VK_ constants, and IDK_..._SHORTCUT
     * rows hold KeyStroke objects. ResourceBundle.getString casts to String, so reading an IDK_
     * key with it throws ClassCastException; use getObject and cast to Integer or KeyStroke
     * instead. Strings containing %s are format patterns. IDS_SYNTAX_DIAGRAM_DESC holds three of
     * them, so String.format on it needs three arguments or it throws
     * MissingFormatArgumentException. Row order does not affect lookup, and \n in a message gives
     * a line break.
     */
    static Object[][] sContents = {

            {"IDS_UIBUILDER_TITLE", "Kreator niestandardowych okien dialogowych"},
            {"IDS_UNTITLED", "(Bez nazwy)"},
            {"IDS_EXT_NAME", "Nazwa okna dialogowego"},
            {"IDS_SUBDLG_ID", "Nazwa podrzędnego okna dialogowego"},
            {"IDS_OK", "OK"},
            {"IDS_CANCEL", "Anuluj"},
            {"IDS_PROPERTIES", "Właściwości"},

            {"IDS_TITLE", "Tytuł"},
            {"IDS_TIP", "Podpowiedź"},
            {"IDS_NAME", "Nazwa"},
            {"IDS_SYNTAX", "Składnia"},
            {"IDS_REQUIRED_ADD_ONS", "Wymagane dodatki"},
            {"IDS_HELPFILE", "Plik pomocy"},

            {"IDS_WEBAPP_PROPERTIES", "Właściwości wdrożenia w sieci WWW"},

            {"IDS_DEFAULT", "Ustawienia domyślne"},
            {"IDS_OPEN_SPEC", "Otwórz zapisane okno dialogowe"},

            {"IDS_SAVE_SPEC", "Zapisz bieżące okno dialogowe"},
            {"IDS_SNAP_TO_GRID", "Przyciągaj do siatki"},
            {"IDK_SNAP_TO_GRID_KEY", KeyEvent.VK_G},
            {"IDS_SNAP_TO_GRID_TIP", "Przyciągaj elementy sterujące do siatki"},

            {"IDS_AUTO_LAYOUT", "Automatyczny układ"},
            {"IDK_AUTO_LAYOUT_KEY", KeyEvent.VK_A},
            {"IDS_AUTO_LAYOUT_TIP", "Automatyczny układ elementów sterujących"},
            {"IDS_DO_LAYOUT", "Wykonaj układ"},
            {"IDK_DO_LAYOUT_KEY", KeyEvent.VK_L},
            {"IDS_DO_LAYOUT_TIP", "Wykonaj układ elementów sterujących"},
            {"IDS_OPEN_DEPLOYED_SPEC", "Otwórz zainstalowane..."},
            {"IDK_OPEN_DEPLOYED_SPEC_KEY", KeyEvent.VK_D},
            {"IDS_OPEN_DEPLOYED_SPEC_TIP", "Otwórz zainstalowane okno dialogowe"},
            {"IDS_SAVE_DEPLOYED_SPEC", "Instaluj"},
            {"IDK_SAVE_DEPLOYED_SPEC_KEY", KeyEvent.VK_I},
            {"IDS_SAVE_DEPLOYED_SPEC_TIP", "Zainstaluj bieżące okno dialogowe"},
            {"IDS_UNDEPLOY_SPEC", "Deinstaluj..."},
            {"IDK_UNDEPLOY_SPEC_KEY", KeyEvent.VK_U},
            {"IDS_UNDEPLOY_SPEC_TIP", "Usuń zainstalowane okno dialogowe"},
            {"IDS_RESET", "Wyczyść obszar roboczy"},
            {"IDK_RESET_KEY", KeyEvent.VK_R},
            {"IDS_RESET_TIP", "Wyczyść bieżącą specyfikację"},

            {"IDS_TEST_DLG", "Podgląd okna dialogowego..."},
            {"IDK_TEST_DLG_KEY", KeyEvent.VK_V},
            {"IDS_TEST_DLG_TIP", "Podgląd bieżącego okna dialogowego"},

            {"IDS_EDIT_LOCATION", "Edytuj lokalizację"},
            {"IDS_EDIT_SYNTAX_TEMPLATE", "Edytuj szablon"},
            {"IDK_TOOLS_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_T, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
            {"IDS_VIEW_TOOLBOX", "Paleta narzędzi"},
            {"IDK_VIEW_TOOLBOX_KEY", KeyEvent.VK_P},
            {"IDS_VIEW_TOOLBOX_DESC", "Podgląd palety narzędzi"},
            {"IDS_VIEW_TOOLBAR", "Pasek narzędzi"},
            {"IDK_VIEW_TOOLBAR_KEY", KeyEvent.VK_T},
            {"IDS_VIEW_TOOLBAR_DESC", "Podgląd paska narzędzi"},
            {"UI_BUILDER_SAVE_QUERY", "Zapisać zawartość edytora interfejsu w %s?"},

            {"IDS_RECENTLY_USED", "Ostatnio używane"},
            {"IDK_RECENTLY_USED_KEY", KeyEvent.VK_R},

            {"IDS_DEPLOYED", "zainstalowane"},
            {"IDS_DIALOG_DEPLOYED", "Okno dialogowe będzie dostępne w menu przy następnym uruchomieniu programu SPSS Statistics"},
            {"IDS_DIALOG_INSTALLED", "Okno dialogowe zainstalowano w:\n%s."},
            {"IDS_UNINSTALL_MSG", "Aby zakończyć proces deinstalowania, należy uruchomić program SPSS Statistics ponownie."},

            {"IDS_PROPERTY_LABEL", "Właściwość"},
            {"IDS_VALUE_LABEL", "Wartość"},
            {"IDS_IDENTIFIER", "Identyfikator"},
            {"IDS_DEF_SRC_TITLE", "Zmienne:"},
            {"IDS_DEF_TGT_TITLE", "Lista docelowa:"},
            {"IDS_DEF_BUTTON_TITLE", "Przycisk..."},
            {"IDS_DEF_BROWSE_TITLE", "Przeglądaj..."},
            {"IDS_DEF_FSB_TITLE", "Wskaż plik:"},
            {"IDS_DEF_CHKBOX_TITLE", "Pole wyboru"},
            {"IDS_DEF_STATIC_TITLE", "Tekst statyczny"},
            {"IDS_DEF_RADIO_GROUP_TITLE", "Tytuł grupy"},
            {"IDS_DEF_CHECKBOX_GROUP_TITLE", "Tytuł grupy"},
            {"IDS_DEF_GROUP_TITLE", "Tytuł grupy"},
            {"IDS_DEF_COMBO_TITLE", "Pole kombi:"},
            {"IDS_DEF_COMBO_ITEM", "Element domyślny 1"},
            {"IDS_DEF_LISTBOX_TITLE", "Lista elementów:"},
            {"IDS_DEF_LISTBOX_ITEM", "Element domyślny 1"},

            {"IDS_RADIO1", "Przycisk opcji 1"},
            {"IDS_RADIO1_TIP", "Pierwszy przycisk opcji"},
            {"IDS_RADIO2", "Przycisk opcji 2"},
            {"IDS_RADIO2_TIP", "Drugi przycisk opcji"},

            {"IDS_PROPERTY", "Właściwość"},
            {"IDS_VALUE", "Wartość"},
            {"IDS_LIST_TYPE", "Typ listy docelowej"},
            {"IDS_SINGLE_ITEM", "Lista jednoelementowa"},
            {"IDS_MULTI_ITEM", "Lista wieloelementowa"},
            {"IDS_MULTI_ITEM_PROMPT", "Dopuszczaj wiele elementów docelowych"},
            {"IDS_DEFAULT_VALUE", "Wartość domyślna"},
            {"IDS_DLG_PROPS", "Właściwości okna dialogowego"},

            {"IDS_CHECKBOX_PROPS", "Właściwości pola wyboru"},
            {"IDS_CHECKBOX_GROUP_PROPS", "Właściwości grupy pól wyboru"},
            {"IDS_ITEM_GROUP_PROPS", "Właściwości grupy elementów"},

            {"IDS_COMBO_PROPS", "Właściwości pola kombi"},
            {"IDS_LIST_PROPS", "Właściwości listy elementów"},
            {"IDS_EDIT_PROPS", "Właściwości kontrolki tekstowej"},
            {"IDS_NUMERIC_EDIT_PROPS", "Właściwości kontrolki numerycznej"},

            {"IDS_STATIC_PROPS", "Właściwości tekstu statycznego"},
            {"IDS_RADIO_GROUP_PROPS", "Właściwości grupy przycisków opcji"},

            {"IDS_SRC_LIST_PROPS", "Właściwości listy zmiennych źródłowych"},
            {"IDS_TGT_LIST_PROPS", "Właściwości listy zmiennych docelowych"},
            {"IDS_SUB_DLG_PROPS", "Właściwości przycisku podrzędnego okna dialogowego"},
            {"IDS_FSB_PROPS", "Właściwości przeglądarki systemu plików"},
            {"IDK_PROPERTIES_KEY", KeyEvent.VK_P},
            {"IDS_SUB_DIALOG", "Podrzędne okno dialogowe"},
            {"IDS_MNEMONIC_KEY", "Klawisz skrótu"},
            {"IDS_NESTED_GROUP", "Grupa zagnieżdżona"},
            {"IDS_SELECT_TO_EDIT", "Wybierz, aby edytować"},
            {"IDS_BUTTON_EDIT_ACTION", "..."},
            {"IDS_DEFINE_RADIOS", "Przycisk opcji"},
            {"IDS_RADIO_DLG_TITLE", "Właściwości grupy przycisków opcji"},
            {"IDS_LIST_DLG_TITLE", "Właściwości listy elementów"},
            {"IDS_MANUAL_VALUES", "Wartości zdefiniowane ręcznie"},
            {"IDK_MANUAL_VALUES_KEY", KeyEvent.VK_M},
            {"IDS_LIST_SRC_VALUES", "Wartości bazujące na zawartości listy docelowej"},
            {"IDK_LIST_SRC_VALUES_KEY", KeyEvent.VK_V},
            {"IDS_VAR_NAMES", "Nazwy zmiennych"},
            {"IDK_VAR_NAMES_KEY", KeyEvent.VK_N},
            {"IDS_VALUE_LABELS", "Etykiety wartości"},
            {"IDK_VALUE_LABELS_KEY", KeyEvent.VK_L},
            {"IDS_CUSTOM_ATTR", "Atrybut użytkownika"},
            {"IDK_CUSTOM_ATTR_KEY", KeyEvent.VK_C},
            {"IDS_TARGET_LIST_LABEL", "Lista docelowa:"},
            {"IDK_TARGET_LIST_LABEL_KEY", KeyEvent.VK_T},
            {"IDS_VALUES_BASED_ON", "Wartości na podstawie:"},
            {"IDS_SYNTAX_LABEL", "Składnia:"},
            {"IDK_SYNTAX_LABEL_KEY", KeyEvent.VK_X},
            {"IDS_USE_VALUES_IN_SYNTAX", "Wpisz wartość (nie etykietę) do składni"},
            {"IDK_USE_VALUES_IN_SYNTAX_KEY", KeyEvent.VK_W},
            {"IDS_NO_TARGET_WARNING", "W oknie dialogowym nie ma Listy docelowej o identyfikatorze %s."},

            {"IDS_SELECT_TO_EDIT", "Wybierz, aby edytować"},
            {"IDS_DEFINE_LIST", "Elementy listy"},
            {"IDS_SELECT_TYPE", "Typ listy elementów"},
            {"IDS_SINGLE_SELECT", "Wybór pojedynczy"},
            {"IDS_MULTIPLE_SELECT", "Wybór wielokrotny"},
            {"IDS_CHECK_SELECT", "Pole wyboru"},
            {"IDS_BROWSE_HELP_TITLE", "Wskaż plik z pomocą"},
            {"IDS_BROWSE_PROP_TITLE", "Wskaż plik z właściwościami"},
            {"IDS_HTM_FILTER_TYPE", "Pliki HTML pomocy"},
            {"IDS_TRANSFER_OP", "Przemieszczanie zmiennych"},
            {"IDS_MOVE_VARS", "Przenieś zmienne"},
            {"IDS_COPY_VARS", "Kopiuj zmienne"},
            {"IDS_CHECKED", "Zaznaczone"},
            {"IDS_UNCHECKED", "Odznaczone"},
            {"IDS_MENU_LOCATION", "Lokalizacja w menu"},
            {"IDS_MENU_LOCATION_TIP", "Docelowa lokalizacja w menu"},
            {"IDK_MENU_LOCATION_KEY", KeyEvent.VK_M},
            {"IDS_SYNTAX_DIAGRAM", "Szablon składni"},
            {"IDS_SYNTAX_DIAGRAM_TIP", "Szablon składni dla okna dialogowego"},
            {"IDK_SYNTAX_DIAGRAM_KEY", KeyEvent.VK_T},
            {"IDS_CHECKBOX_TITLE", "Nazwa pola wyboru"},
            {"IDS_BUTTON_TITLE", "Nazwa przycisku"},
            {"IDS_BUTTON_TIP", "Wskazówka do przycisku"},
            {"IDS_BUTTON_MNEMONIC_KEY", "Klawisz skrótu do przycisku"},

            {"IDS_TEXT_CONTENT_FIELD", "Zawartość pól tekstowych"},
            {"IDS_VARIABLE_NAME", "Nazwa zmiennej"},
            {"IDS_ANY", "Dowolna"},
            {"IDS_NUMBER_TYPE_FIELD", "Typ wartości liczbowej"},
            {"IDS_INTEGER", "Całkowita"},
            {"IDS_NUMBER", "Rzeczywista"},
            {"IDS_MIN_VALUE", "Wartość minimalna"},
            {"IDS_MAX_VALUE", "Wartość maksymalna"},
            {"IDS_BROWSER_TYPE", "Typ przeglądania"},
            {"IDS_LOCATE_FILE", "Wskaż plik"},
            {"IDS_LOCATE_FOLDER", "Wskaż folder"},
            {"IDS_FILE_SYSTEM_OP", "Operacja w systemie plików"},
            {"IDS_OPEN", "Otwórz"},
            {"IDS_SAVE", "Zapisz"},

            {"IDS_CHECKED_SYNTAX", "Składnia dla zaznaczonego"},
            {"IDS_UNCHECKED_SYNTAX", "Składnia dla niezaznaczonego"},

            {"IDS_TRUE", "Prawda"},
            {"IDS_FALSE", "Fałsz"},
            {"IDS_IS_REQUIRED", "Wymagane do wykonania"},

            {"IDS_VAR_FILTER", "Filtr zmiennej"},
            {"IDS_SERVER", "Serwer"},
            {"IDS_CLIENT", "Klient"},
            {"IDS_FILE_SYSTEM_TYPE", "Typ systemu plików"},
            {"IDS_FILE_FILTER", "Filtr pliku"},
            {"IDS_MODELESS", "Niemodalne"},
            {"IDS_ITALIC_VALUE", "2"},

            {"IDS_DUPLICATE_ID_WARNING", "Powtórzony identyfikator elementu. Wprowadź unikalną nazwę."},
            {"IDS_INVALID_SYNTAX_WARNING", "Składnia dla tego okna dialogowego najprawdopodobniej nie zadziała poprawnie, ponieważ niektóre z referencji kontrolnych są nieprawidłowe. Czy mimo to chcesz zapisać?"},
            {"IDS_MISSING_ID_WARNING", "Brakujący identyfikator rozszerzenia. Wprowadź unikalną nazwę."},
            {"IDS_MISSING_EL_ID_WARNING", "Brak identyfikatora elementów. Wskaż unikalną nazwę."},
            {"IDS_IDS_CANT_HAVE_SPACES", "Nieprawidłowy identyfikator elementu. Spacje są niedozwolone w nazwie identyfikatora."},
            {"IDS_DISCARD_CHANGES_QUERY", "Po wykonaniu tego działania zostaną utracone zmiany wprowadzone w oknie dialogowym.\n\nCzy kontynuować?"},
            {"IDS_CLOSE_CHANGES_QUERY", "Zamknięcie kreatora niestandardowych okien dialogowych spowoduje utratę zmian wprowadzonych w oknie dialogowym.\n\n Czy kontynuować?"},
            {"IDS_ERROR_EXECUTING_DLG", "Błąd wykonywania okna dialogowego"},
            {"IDS_ERROR_OPENING_DLG", "Błąd podczas otwierania specyfikacji zlokalizowanej w: "},
            {"IDS_ERROR_SAVING_DLG", "Błąd zapisywania specyfikacji okna dialogowego. Musisz mieć uprawnienia do zapisu w katalogu wdrożenia."},

            {"IDS_NO_MENU_WARNING", "Wybrane okno dialogowe nie ma lokalizacji w menu. Nie można zainstalować okna dialogowego bez lokalizacji w menu."},
            {"IDS_NO_TEMPLATE_WARNING", "Wybrane okno dialogowe nie ma zdefiniowanego szablonu składni. Nie jest możliwa instalacja takiego okna."},
            {"IDS_OVERWRITE_SPEC_QUERY", "Istnieje już zainstalowane okno dialogowe o takiej samej nazwie.\n\nCzy chcesz nadpisać poprzednią wersję?"},
            {"IDS_INVALID_MIN_MAX", "Wartość minimalna musi być mniejsza niż wartość maksymalna"},
            {"IDS_CANNOT_INSTALL_DIALOG", "Nie można zainstalować okna dialogowego"},
            {"IDS_NO_SYNTAX_TEMPLATE_MSG", "Okno %s nie może być zainstalowane, ponieważ brak w nim szablonu składni.\n\nCzy chcesz otworzyć to okno w kreatorze niestandardowych okien dialogowych?"},
            {"IDS_NO_MENU_LOCATION_MSG", "Okno %s nie może być zainstalowane, ponieważ nie ma wskazanej prawidłowej lokalizacji w menu.\n\nCzy chcesz otworzyć to okno w kreatorze niestandardowych okien dialogowych?"},
            {"IDS_ICON_TOO_LARGE", "Obraz jest zbyt duży. Wybierz obraz o rozmiarze 16 x 16 pikseli."},
            {"IDS_SAME_MENU_ITEM_WARNING", "Istnieje już okno dialogowe z tym samym opisem i lokalizacją w menu.\n\nCzy chcesz deinstalować istniejące okno dialogowe?"},
            {"IDS_INSTALL_SPEC_ERROR", "Nie można zainstalować okna w określonej lokalizacji.\n\nPoszukaj rozwiązania w systemie Pomocy."},
            {"IDS_INVALID_DEFAULT", "Niewłaściwa wartość domyślna"},
            {"IDS_MISSING_IMAGE_FILE", "Nie można odnaleźć pliku obrazu:\n%s"},
            {"IDS_BAD_PACKAGE_FILE", "Nie można zainstalować %s: Nieprawidłowy plik pakietu"},
            {"IDS_CANT_MAKE_TEMP_FOLDER", "Nie można utworzyć folderu tymczasowego:\n%s"},

            {"IDS_DELETE_LINKED", "Usunięta Lista docelowa była kontrolowana przez inny element sterujący. Czy otworzyć okno właściwości listy dla tego elementu sterującego?"},
            {"IDS_BAD_MENU_PATH", "Niepoprawny tytuł menu, ponieważ nie może zawierać znaku '>'."},
            {"IDS_PALETTE_WIN_TITLE", "Narzędzia"},
            {"IDS_CHECKBOX_TOOL", "Pole wyboru"},
            {"IDS_CHECKBOX_GROUP_TOOL", "Grupa pól wyboru"},
            {"IDS_COMBOBOX_TOOL", "Pole kombi"},
            {"IDS_DLG_TAB_TOOL", "Kontrolka zakładek"},
            {"IDS_EDIT_TEXT_TOOL", "Kontrolka tekstowa"},
            {"IDS_NUMBER_EDIT_TOOL", "Kontrolka numeryczna"},
            {"IDS_LISTBOX_TOOL", "Lista elementów"},
            {"IDS_RADIO_GROUP_TOOL", "Grupa przycisków opcji"},
            {"IDS_SRC_LIST_TOOL", "Lista źródłowa"},
            {"IDS_STATIC_TEXT_TOOL", "Tekst statyczny"},
            {"IDS_SUB_DLG_TOOL", "Przycisk okna podrzędnego"},
            {"IDS_TARGET_LIST_TOOL", "Lista docelowa"},
            {"IDS_FILE_SYSTEM_BROWSER_TOOL", "Przeglądarka plików"},
            {"IDS_ITEM_GROUP_TOOL", "Grupa elementów"},
            {"IDS_CHECKBOX_TOOL_TIP", "Kontrolka pola wyboru"},
            {"IDS_CHECKBOX_GROUP_TOOL_TIP", "Grupa kontrolowana polem wyboru"},
            {"IDS_COMBOBOX_TOOL_TIP", "Kontrolka pola kombi"},
            {"IDS_DLG_TAB_TOOL_TIP", "Kontrolka zakładki okna dialogowego"},
            {"IDS_EDIT_TEXT_TOOL_TIP", "Kontrolka edycji tekstu"},
            {"IDS_NUMBER_EDIT_TOOL_TIP", "Kontrolka edycji numerycznej"},
            {"IDS_LISTBOX_TOOL_TIP", "Opcje listy"},
            {"IDS_RADIO_GROUP_TOOL_TIP", "Grupa przycisków opcji"},
            {"IDS_SRC_LIST_TOOL_TIP", "Lista zmiennej źródłowej"},
            {"IDS_STATIC_TEXT_TOOL_TIP", "Kontrolka tekstu statycznego"},
            {"IDS_SUB_DLG_TOOL_TIP", "Kontrolka przycisku podrzędnego okna dialogowego"},
            {"IDS_TARGET_LIST_TOOL_TIP", "Lista zmiennej docelowej"},
            {"IDS_FILE_SYSTEM_BROWSER_TOOL_TIP", "Przeglądarka systemu plików"},
            {"IDS_ITEM_GROUP_TOOL_TIP", "Kontrolki powiązane w grupę"},
            {"IDK_CANVAS_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_N, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
            {"IDK_PROPS_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_P, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

            // required add-ons
            {"IDS_REQ_ADD_ONS_TITLE", "Wymagane dodatki"},
            {"IDS_CHECK_ALL_REQUIRED", "Sprawdź wszystkie wymagane dodatki:"},
            {"IDS_R_PROGRAMMABILITY", "Dodatek integracji do R"},
            {"IDS_PYTHON_PROGRAMMABILITY", "Dodatek integracji do języka Python"},
            {"IDS_NONE", "Brak"},

            {"IDS_MENU_ITEM_TITLE", "Tytuł:"},
            {"IDK_MENU_ITEM_TITLE_KEY", KeyEvent.VK_T},
            {"IDS_LOCATE_MENU_DLG_TITLE", "Lokalizacja w menu"},
            {"IDS_DISPLAY_DIVIDER", "Wyświetl separator"},
            {"IDK_DISPLAY_DIVIDER_KEY", KeyEvent.VK_D},
            {"IDS_SPSS_MENUS", "Menu:"},
            {"IDK_SPSS_MENUS_KEY", KeyEvent.VK_M},
            {"IDS_ABOVE", "Powyżej"},
            {"IDS_BELOW", "Poniżej"},
            {"IDS_BOTH", "Łącznie"},
            {"IDS_ADD", "Dodaj"},
            {"IDK_ADD_KEY", KeyEvent.VK_A},
            {"IDS_MOVE_UP", "Przesuń w górę"},
            {"IDK_MOVE_UP_KEY", KeyEvent.VK_U},
            {"IDS_MOVE_DOWN", "Przesuń w dół"},
            {"IDK_MOVE_DOWN_KEY", KeyEvent.VK_O},
            {"IDS_DELETE", "Usuń"},
            {"IDK_DELETE_KEY", KeyEvent.VK_E},
            {"IDS_IMAGE", "Obraz:"},

            {"IDS_SAMPLE_VAR", "Zmienna"},
            {"IDS_SAMPLE_VALUE_LABEL", "Etykieta wartości"},
            {"IDS_SAMPLE_ATTR", "Atrybut"},

            {"IDS_SAVE_CLEF_DLG_TITLE", "Zapisz specyfikację okna dialogowego"},
            {"IDS_OPEN_CLEF_DLG_TITLE", "Otwórz specyfikację okna dialogowego"},
            {"IDS_PKG_FILE_DESC", "Pliki pakietu okna dialogowego użytkownika (*.spd)"},
            {"IDS_BAD_CLEF_FILE_MSG", "Błąd podczas odczytu specyfikacji okna dialogowego użytkownika"},

            {"IDS_SYNTAX_DIAGRAM_DESC", "Wprowadź poniżej szablon składni. Szablon ten służy do generowania składni z projektowanego okna dialogowego. Określ wartości parametrów za pomocą odpowiednich identyfikatorów sterujących zawartych między symbolami '%s'.\n\nNa przykład, wiersz szablonu składni może zawierać ciąg:\n  /VARIABLES %svar_list%s\n"},
            {"IDS_SYNTAX_DIAGRAM_DESC2", "Wskazówka: Możesz wybrać z listy dostępnych identyfikatorów sterujących, ustawiając kursor w miejscu, w którym chcesz wstawić identyfikator parametru, a następnie naciskając jednocześnie klawisze <CTRL> i <SPACJA>. Lista zawiera identyfikatory sterujące z elementami składni komend dostępne w bieżącym kontekście."},
            {"IDS_FILTER_DLG_TITLE", "Filtr"},
            {"IDS_VAR_TYPE", "Typ"},
            {"IDS_VAR_MEAS", "Poziom pomiaru"},
            {"IDS_VAR_SPECIAL", "Specjalne"},
            {"IDS_NUMERIC", "Numeryczny (poza datą/czasem)"},
            {"IDK_NUMERIC_KEY", KeyEvent.VK_N},
            {"IDS_DATETIME", "Data i czas"},
            {"IDK_DATETIME_KEY", KeyEvent.VK_D},
            {"IDS_STRING", "Łańcuchowy"},
            {"IDK_STRING_KEY", KeyEvent.VK_S},
            {"IDS_NOMINAL", "Nominalny"},
            {"IDK_NOMINAL_KEY", KeyEvent.VK_M},
            {"IDS_ORDINAL", "Porządkowy"},
            {"IDK_ORDINAL_KEY", KeyEvent.VK_O},
            {"IDS_SCALE", "Skala"},
            {"IDK_SCALE_KEY", KeyEvent.VK_C},
            {"IDS_MRVARS", "Zestawy wielokrotnych odpowiedzi"},
            {"IDK_MRVARS_KEY", KeyEvent.VK_R},

            {"IDS_OPEN_DEPLOYED_DLG_TITLE", "Otwórz zainstalowane okno dialogowe"},
            {"IDS_REMOVE_DEPLOYED_DLG_TITLE", "Deinstaluj okno dialogowe"},
            {"IDS_DEPLOYED_DIALOGS", "Zainstalowane okna dialogowe:"},
            {"IDK_DEPLOYED_DIALOGS_KEY", KeyEvent.VK_I},
            {"IDS_REMOVE_QUERY", "Czy na pewno chcesz deinstalować okno dialogowe %s?"},

            {"IDS_SAVE_AS_EXTERNAL", "Zapisz okno dialogowe w zewnętrznym pliku"},

            {"IDS_OPEN_IMAGE_TITLE", "Lokalizacja pliku obrazu"},

            {"IDS_IMAGE_FILE_DESC", "Pliki obrazów (*.png;*.gif)"},

            {"IDS_FILE_FILTER_DLG_TITLE", "Filtr pliku"},
            {"IDS_ALL_FILE_TYPES", "Wszystkie typy plików (*.*)"},
            {"IDK_ALL_FILE_TYPES_KEY", KeyEvent.VK_A},
            {"IDS_DATA_FILE", "Plik danych (*.sav)"},
            {"IDK_DATA_FILE_KEY", KeyEvent.VK_D},
            {"IDS_CS_PLAN", "Plan prób złożonych (*.csplan;*.csaplan)"},
            {"IDK_CS_PLAN_KEY", KeyEvent.VK_C},
            {"IDS_OTHER", "Inne"},
            {"IDK_OTHER_KEY", KeyEvent.VK_O},
            {"IDS_SUFFIX", "Symbol po"},
            {"IDS_BAD_FILTER_WARNING", "Niepoprawny filtr pliku '%s'.\n\nPoprawne filtry plików muszą zaczynać się od \"*.\" i zawierać co najmniej jeden znak po kropce.\n\nMożna wskazać wiele filtrów, rozdzielając je średnikami."},

            {"IDS_ASTERISK_DESC", "* Ta wersja okna dialogowego nie pojawi się w menu aplikacji ze względu na konflikt nazw."},
            {"IDS_BROWSE_BUTTON_TEXT", "Przeglądaj..."},
            {"IDK_BROWSE_BUTTON_TEXT_KEY", KeyEvent.VK_B},

            {"IDS_INSTALL_DIALOG", "Zainstaluj okno dialogowe"},
    };
    /**
     * A slash-separated classpath path with a trailing slash and no leading slash, so a caller can
     * append a file name directly: adding "name.png" gives ".../res/images/name.png". That form
     * suits ClassLoader.getResource. Class.getResource would read a path without a leading slash
     * as relative to the calling class's package, and would look in the wrong place. The path is
     * this class's own package directory followed by images/, so the images must be packaged
     * beside this bundle class.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/custom_gui/ui_builder/res/images/";

    // Provide an accessor method that returns the bundle data
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy, so a caller that edits it changes
        // the data every instance of this class hands out. ListResourceBundle reads this array
        // when it first builds its lookup map and then answers from that map. Edits made to the
        // array after that are therefore not seen by a bundle that is already loaded. Every key
        // must be a non-null String and every value non-null, or building the map throws
        // NullPointerException.
        return sContents;
    }


    /**
     * Static, so callers can get the family name before any bundle is loaded. Example: getBundle
     * with this name and new Locale("pl", "PL") tries the name plus "_pl_PL" first, then the name
     * plus "_pl", which resolves to this class. It then keeps the plain name as the parent that
     * supplies any key missing here.
     */
    public static String getDefaultResourceBundleName() {
        // The string must match the package and the class-name stem exactly. If it drifts,
        // getBundle finds no member of the family for any locale and throws
        // MissingResourceException.
        return "com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResBundle";
    }

    /**
     * Kept apart from the bundle table, so callers can get the image location without loading a
     * bundle or naming a key.
     */
    public static String getImageFolder() {
        // The result always ends in "/", so appending "icon.gif", for example, yields
        // ".../res/images/icon.gif" with no extra separator needed.
        return IMAGES_DIR;
    }

}
