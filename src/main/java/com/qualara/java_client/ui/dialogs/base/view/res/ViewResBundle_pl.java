/*
 * Supplies Polish labels, messages, keyboard mnemonics and option lists for the menu editor,
 * toolbar customisation, toolbar properties, edit-toolbar and new-tool dialogs, and for editor
 * popup menus, as a ListResourceBundle keyed by string ids. ResourceBundle.getBundle picks this
 * class for the base name that getDefaultResourceBundleName returns when the locale is Polish. It
 * then reads getContents once to build its lookup table, and keys missing here fall back to parent
 * bundles in the usual locale chain. Two static helpers give the base bundle name and the
 * classpath folder for dialog images, so callers can reach both without loading the bundle.
 */
package com.qualara.java_client.ui.dialogs.base.view.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Values come in three types: String labels and messages, Integer key codes from KeyEvent
 * (autoboxed, on every entry whose key ends in _KEY), and String[] item lists. A caller must read
 * each with the matching accessor, since getString on an Integer or String[] entry throws
 * ClassCastException.
 */
public class ViewResBundle_pl extends ListResourceBundle {

	/**
	 * Each row is a two-element pair of a String key and its value, and ListResourceBundle throws
	 * NullPointerException on load if either is null. Messages containing %s are Formatter
	 * patterns for String.format, where %s takes one argument.
	 * ERR_NO_MENUITEM_IN_USER_MENU_MESSAGE uses %1$s and %2$s so the translated sentence can place
	 * its two arguments in any order. IDS_TB_JPEG_FILE_EXTENSION packs two extensions into one
	 * String separated by a comma.
	 */
	private static final Object[][] contents = {
		{ "IDS_MENU_EDITOR_TITLE", "Edytor menu"},
		
		{ "IDS_MENU_LABEL", "Menu"},
		{ "IDK_MENU_LABEL_KEY", KeyEvent.VK_E}, 
		
		{ "IDS_APPLY_TO_LABEL", "Zastosuj do okna programu:"},
		{ "IDK_APPLY_TO_LABEL_KEY", KeyEvent.VK_P},
		
		{ "IDS_APPLY_TO_COMBO_ITEMS", new String[]{ "Data Editor", "Raporty", "Składnia" } },

		{ "IDS_OK", "OK"},
		{ "IDK_OK_KEY", KeyEvent.VK_I},
		{ "IDS_CANCEL", "Anuluj"},
		{ "IDK_CANCEL_KEY", KeyEvent.VK_I},
		{ "IDS_INSERT_ITEM", "Wstaw pozycję" },
		{ "IDK_INSERT_ITEM_KEY", KeyEvent.VK_I},
		{ "IDS_INSERT_MENU", "Menu Wstaw" },
		{ "IDK_INSERT_MENU_KEY", KeyEvent.VK_M},
		{ "IDS_INSERT_SEPARATOR", "Separator" },
		{ "IDK_INSERT_SEPARATOR_KEY", KeyEvent.VK_S},
		{ "IDS_DELETE", "Usuń" },
		{ "IDK_DELETE_KEY", KeyEvent.VK_D},
		{ "IDS_HELP", "Pomoc"},
		{ "IDK_HELP_KEY", KeyEvent.VK_H},

		{ "IDS_FILE_TYPE_PANEL_BORDER", "Typ pliku" },
		{ "IDS_SEND_DATA_TYPE_LABEL", "Ustaw typ wysyłanych danych:" },
		{ "IDK_SEND_DATA_TYPE_LABEL_KEY", KeyEvent.VK_T },
		{ "IDS_DATA_TYPE_COMBO_ITEMS", new String[]{ "Brak", "Plik danych SPSS Statistics", "XLS - Pliki Excel", "SYLK", "Lotus 1-2-3 - Wersja 3", "Rozdzielane tabulacjami ", "dBase - IV" } },
		{ "IDS_APPLICATION", "Aplikacja" },
		{ "IDK_APPLICATION_KEY", KeyEvent.VK_A },
		{ "IDS_SYNTAX", "Składnia" },
		{ "IDK_SYNTAX_KEY", KeyEvent.VK_X},
		{ "IDS_SCRIPT", "Skrypt" },
		{ "IDK_SCRIPT_KEY", KeyEvent.VK_C},
		{ "IDS_FILE_NAME_LABEL", "Nazwa pliku:" },
		{ "IDK_FILE_NAME_LABEL_KEY",  KeyEvent.VK_F },
		{ "IDS_BROWSE_BUTTON", "Przeglądaj..." },
		{ "IDK_BROWSE_BUTTON_KEY", KeyEvent.VK_W },

		{"IDS_POPUP_UNDO_MENU","Cofnij"},
		{"IDS_POPUP_CUT_MENU","Wytnij"},
		{"IDS_POPUP_COPY_MENU","Kopiuj"},
		{"IDS_POPUP_PASTE_MENU","Wklej"},
		{"IDS_POPUP_DELETE_MENU","Usuń"},
		{"IDS_POPUP_RENAME_MENU","Zmień nazwę zmiennej"},
		{"IDS_POPUP_SELECT_ALL_MENU","Wybierz wszystkie"},
		{"IDS_POPUP_CLEAR_ERROR_TABLE_MENU","Wyczyść"},
		{"IDS_POPUP_RUN_ALL_MENU","Uruchom wszystkie"},
		{"IDS_POPUP_RUN_SELECTION_MENU","Uruchom wybrane"},
		{"IDS_POPUP_RUN_TO_END_MENU","Uruchom do końca"},
		{"IDS_POPUP_RUN_STEP_THROUGH","Krokowo"},
		{"IDS_POPUP_RUN_STEP_FROM_START","Od początku"},
		{"IDS_POPUP_RUN_STEP_FROM_CURRENT","Od bieżącego"},
		{"IDS_POPUP_SYNTAX_HELP_MENU","Pomoc"},
		{"IDS_POPUP_RUN_CONTINUE_MENU","Kontynuuj"},
		{"IDS_POPUP_SELECT_COMMAND_MENU","Wybór komendy"},
		{"IDS_POPUP_BREAKPOINT_MENU","Przełącz punkt przerywający"},
		{"IDS_POPUP_BOOKMARK_MENU","Przełącz zakładki"},
		{"IDS_POPUP_RENAME_BOOKMARK_MENU","Zmień nazwę zakładki"},
		{"ERR_DELETE_MENUITEM_MESSAGE_FORMAT","Usunąć element '%s'?"},
		{"ERR_DELETE_MENU_MESSAGE_FORMAT","Usunąć menu '%s' i wszystkie jego elementy?"},
		{"IDS_APPLICATION_FILE","Aplikacje (*.exe)"},
		{"IDS_APPLICATION_FILE_EXTENSION",".exe"},
		{"IDS_SYNTAX_FILE","Pliki składni (*.sps)"},
		{"IDS_SYNTAX_FILE_EXTENSION",".sps"},
		{"ERR_NAME_CONFLICT_MESSAGE","Pozycja menu jest już używana w innym elemencie."},
		{"ERR_NO_FILENAME_SPECIFIED_MESSAGE","Określ plik wykonywalny przez polecenie '%s'."},
		{"ERR_NO_MENUITEM_IN_USER_MENU_MESSAGE","Element '%1$s' w menu %2$s musi zawierać przynajmniej jedną pozycję, którą można wykonać."},
		{"ERR_FILE_NAME_DOESNOT_EXIST_MESSAGE","Podana nazwa pliku nie istnieje."},
		{"ERR_BAD_MENU_TITLE","Niepoprawny tytuł menu, ponieważ nie może zawierać znaku '>'."},
		{"IDS_MENU_EDITOR_NEW_MENU","Nowe menu"},
		{"IDS_MENU_EDITOR_NEW_MENU_ITEM","Nowa pozycja menu"},
		{"IDS_MENU_EDITOR_END_OF_MENU","(Koniec menu %s)"},
		{"IDS_MENU_EDITOR_ACCELERATOR_DUPLICATE_DIALOG_TITLE","Podwójny klawisz skrótu"},
		{"ERR_MENU_EDITOR_ACCELERATOR_DUPLICATE_MESSAGE","Zastosowany w tym nagłówku skrót klawiaturowy jest już używany"},

		{ "IDS_TB_SHOW_TOOLBARS_TITLE", "Dostosuj paski narzędzi" },
		{ "IDS_TB_WINDOW", "Okno:" },
		{ "IDK_TB_WINDOW_KEY", KeyEvent.VK_W },
		{ "IDS_TB_WINDOW_OPTIONS", new String[]{ "Wszystkie", "Data Editor", "Składnia", "Raport" } },	
		{ "IDS_TB_TOOLBARS", "Paski narzędzi:" },
		{ "IDK_TB_TOOLBARS_KEY", KeyEvent.VK_T },
		{ "IDS_TB_TOOLBARS_SHOW_HEADER", "Pokaż" },
		{ "IDS_TB_TOOLBARS_NAME_HEADER", "Nazwa" },
		{ "IDS_TB_SHOW_TOOLTIPS", "Pokazuj etykietki na paskach narzędzi" },
		{ "IDK_TB_SHOW_TOOLTIPS_KEY", KeyEvent.VK_S },
		{ "IDS_TB_LARGE_BUTTONS", "Duże przyciski" },
		{ "IDK_TB_LARGE_BUTTONS_KEY", KeyEvent.VK_L },
		{ "IDS_TB_NEW", "Nowy..." },
		{ "IDK_TB_NEW_KEY", KeyEvent.VK_N },
		{ "IDS_TB_EDIT", "Edytuj grupowanie..." },
		{ "IDK_TB_EDIT_KEY", KeyEvent.VK_E },
		{ "IDS_TB_DELETE", "Usuń" },
		{ "IDS_TB_DELETE_KEY", KeyEvent.VK_L },
		{ "ERR_TB_WARNING_DELETE", "Czy na pewno chcesz usunąć pasek narzędzi '%s'?" },	

		{ "IDS_TOOLBAR_PROPERTIES_TITLE", "Właściwości paska narzędzi" },
		{ "IDS_TOOLBAR_NAME_LABEL", "Nazwa paska:" },
		{ "IDK_TOOLBAR_NAME_LABEL_KEY", KeyEvent.VK_T },
		{ "IDS_TOOLBAR_WINDOW_PANEL", "Wyświetl w następujących oknach" },
		{ "IDS_TOOLBAR_DATA_EDITOR_CHECK", "Data Editor" },
		{ "IDK_TOOLBAR_DATA_EDITOR_CHECK_KEY", KeyEvent.VK_D },
		{ "IDS_TOOLBAR_VIEWER_CHECK", "Raporty" },
		{ "IDK_TOOLBAR_VIEWER_CHECK_KEY", KeyEvent.VK_V },
		{ "IDS_TOOLBAR_SYNTAX_CHECK", "Składnia" },
		{ "IDK_TOOLBAR_SYNTAX_CHECK_KEY", KeyEvent.VK_S },

		{ "IDS_EDIT_TOOLBAR_TITLE", "Edytuj pasek narzędzi" },
		{ "IDS_TB_NEW_TOOL", "Nowe..." },
		{ "IDK_TB_NEW_TOOL_KEY", KeyEvent.VK_N },
		{ "IDS_TB_REMOVE_TOOL_BUTTON", "Usuń" },
		{ "IDK_TB_REMOVE_TOOL_BUTTON_KEY", KeyEvent.VK_V },
		{ "IDS_TB_CATEGORIES_LABEL", "Kategorie:" },
		{ "IDK_TB_CATEGORIES_LABEL_KEY", KeyEvent.VK_C },
		{ "IDS_TB_TOOLS_LABEL", "Narzędzia:" },
		{ "IDK_TB_TOOLS_LABEL_KEY", KeyEvent.VK_T },
		{ "IDS_TB_CUSTOMIZE_TOOLBAR", "Definiowany pasek narzędzi:" },
		{ "ERR_TB_DUPLICATE_TB_NAME", "Istnieje już pasek narzędzi o nazwie '%s'." },
		{ "ERR_TB_ITEM_ALREADY_EXISTS", "Taki element już istnieje w tym pasku narzędzi." },	

		{ "IDS_TB_CHANGE_IMAGE_BUTTON", "Zmień obraz..." },
		{ "IDK_TB_CHANGE_IMAGE_BUTTON_KEY", KeyEvent.VK_H },
		{ "IDS_TB_RESET_TOOLBAR_BUTTON", "Resetuj" },
		{ "IDK_TB_RESET_TOOLBAR_BUTTON_KEY", KeyEvent.VK_R },
		{ "IDS_TB_CLEAR_TOOLBAR_BUTTON", "Resetuj" },
		{ "IDK_TB_CLEAR_TOOLBAR_BUTTON_KEY", KeyEvent.VK_S },		
		{ "IDS_TB_PROPERTIES_BUTTON", "Właściwości paska narzędzi..." },
		{ "IDK_TB_PROPERTIES_BUTTON_KEY", KeyEvent.VK_P },
		{ "IDS_TB_USER_DEFINED_TOOL_CAT", "Użytkownika" },
		{ "IDS_TB_OTHERS_CAT", "Inne" },
		{ "IDS_TB_COPY_TOOL", "Kopiuj" },
		{ "IDK_TB_COPY_TOOL_KEY", KeyEvent.VK_C },
		{ "IDS_TB_ADD_TO_TOOLBAR", "Dodaj do paska narzędzi" },
		{ "IDK_TB_ADD_TO_TOOLBAR_KEY", KeyEvent.VK_A },
		{ "IDS_TB_CUT_TOOL", "Wytnij" },
		{ "IDK_TB_CUT_TOOL_KEY", KeyEvent.VK_C },
		{ "IDS_TB_PASTE_TOOL", "Wklej" },
		{ "IDK_TB_PASTE_TOOL_KEY", KeyEvent.VK_P },
		{ "IDS_TB_DELETE_TOOL", "Usuń" },
		{ "IDK_TB_DELETE_TOOL_KEY", KeyEvent.VK_D },
		{ "IDS_TB_OPEN_IMAGE_FILE", "Otwórz plik z obrazem" },
		{ "IDS_TB_BMP_FILE", "Mapa bitowa (*.bmp)" },
		{ "IDS_TB_BMP_FILE_EXTENSION", ".bmp" },
		{ "IDS_TB_PNG_FILE", "Portable Network Graphics (*.png)" },
		{ "IDS_TB_PNG_FILE_EXTENSION", ".png" },
		{ "IDS_TB_GIF_FILE", "Graphics Interchange Format (*.gif)" },
		{ "IDS_TB_GIF_FILE_EXTENSION", ".gif" },
		{ "IDS_TB_JPEG_FILE", "JPEG (*.jpg, *.jpeg)" },
		{ "IDS_TB_JPEG_FILE_EXTENSION", ".jpg,.jpeg" },
		{ "ERR_TB_FILE_DOES_NOT_EXIST_WARNING", "Podana nazwa pliku nie istnieje." },
		{ "ERR_TB_FILE_ERROR_READING_FILE", "Nie można otworzyć wybranego pliku." },	

		{ "IDS_TB_NEW_TOOL_TITLE", "Utwórz nowe narzędzie" },
		{ "IDS_TB_NEW_TOOL_DESCRIPTION_TITLE", "Opis" },
		{ "IDS_TB_NEW_TOOL_LABEL_LABEL", "Etykieta:" },
		{ "IDK_TB_NEW_TOOL_LABEL_LABEL_KEY", KeyEvent.VK_L },
		{ "IDS_TB_NEW_TOOL_ACTION_TITLE", "Przypisane działanie" },
		{ "IDS_TB_NEW_TOOL_APPPLICATION_RADIO", "Aplikacja" },
		{ "IDK_TB_NEW_TOOL_APPPLICATION_RADIO_KEY", KeyEvent.VK_A },
		{ "IDS_TB_NEW_TOOL_SYNTAX_RADIO", "Składnia" },
		{ "IDK_TB_NEW_TOOL_SYNTAX_RADIO_KEY", KeyEvent.VK_X },
		{ "IDS_TB_NEW_TOOL_SCRIPT_RADIO", "Skrypt" },
		{ "IDK_TB_NEW_TOOL_SCRIPT_RADIO_KEY", KeyEvent.VK_S },
		{ "IDS_TB_NEW_TOOL_SEND_DATA_LABEL", "Ustaw typ wysyłanych danych:" },
		{ "IDK_TB_NEW_TOOL_SEND_DATA_LABEL_KEY", KeyEvent.VK_T },
		{ "IDS_TB_NEW_TOOL_DATA_TYPE_COMBO_ITEMS", new String[]{ "Brak", "Plik danych SPSS Statistics", "XLS - Pliki Excel", "SYLK", "Lotus 1-2-3 - Wersja 3", "Rozdzielane tabulacjami ", "dBase - IV" } },
		{ "IDS_TB_NEW_TOOL_FILENAME_LABEL", "Nazwa pliku:" },
		{ "IDK_TB_NEW_TOOL_FILENAME_LABEL_KEY", KeyEvent.VK_F },
		{ "IDS_TB_NEW_TOOL_BROWSE_BUTTON", "Przeglądaj..." },
		{ "IDK_TB_NEW_TOOL_BROWSE_BUTTON_KEY", KeyEvent.VK_B },
		{ "IDS_TB_NEW_TOOL_APPLICATION_FILE", "Aplikacja (*.exe)" },
		{ "IDS_TB_NEW_TOOL_APPLICATION_FILE_EXTENSION", ".exe" },
		{ "IDS_TB_NEW_TOOL_SYNTAX_FILE", "Pliki składni (*.sps)" },
		{ "IDS_TB_NEW_TOOL_SYNTAX_FILE_EXTENSION", ".sps" },
		{ "IDS_TB_NEW_TOOL_LANGUAGE_LABEL", "Język:" },
		{ "IDK_TB_NEW_TOOL_LANGUAGE_LABEL_KEY", KeyEvent.VK_N }
	};	

	/**
	 * Slash-separated form of this class's package with a trailing slash and no leading slash, so
	 * an image file name can be appended directly to get a classpath resource path.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/view/res/images/";

	/**
	 * Static, so image paths can be built without a bundle instance; appending new.png, for
	 * example, yields the folder string followed by new.png.
	 */
	public static String getImageFolder(){
		return IMAGES_DIR;
	}
	
	/**
	 * Returns the dotted base name shared by every locale variant, without the _pl suffix. Passing
	 * it to ResourceBundle.getBundle with a Polish locale resolves to this class, and with other
	 * locales to their own variant or the base bundle.
	 */
	public static String getDefaultResourceBundleName(){
		return "com.qualara.java_client.ui.dialogs.base.view.res.ViewResBundle";
	}
	
	/**
	 * ListResourceBundle calls this when it first builds its lookup map and copies each pair into
	 * that map. The static table itself is returned, not a copy, but later edits to the array
	 * would not reach a bundle that has already loaded.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}
	
}
