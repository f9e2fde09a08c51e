/*
 * Supplies the Polish user-interface resources for the client as one static table of key and value
 * pairs, served through the standard ListResourceBundle lookup. Keys follow a suffix scheme: the
 * bare key holds label text, _TOOLTIP its tooltip, _KEY an Integer mnemonic key code, _SHORTCUT a
 * KeyStroke accelerator, and _IMAGE or _LARGEIMAGE a resource path built from IMAGES_DIR and
 * TOOLBARS_DIR. The table is built once, when the class initializes, so the platform shortcut mask
 * and isMacOS are read at that moment and never again. ResourceBundle calls getContents to fill
 * its lookup map, and getDefaultResourceBundleName and getImageFolder hand shared names and paths
 * to other code.
 */
package com.qualara.java_client.ui.resources;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Holds only static data plus a few static helpers, so every instance that ResourceBundle creates
 * returns the same table. The _pl suffix on the class name is what the standard bundle lookup
 * matches against a Polish locale when it searches for the base name that
 * getDefaultResourceBundleName returns. Loading the class runs the static initializer for the
 * table, and that initializer calls Toolkit.getMenuShortcutKeyMask. In a headless Java runtime
 * that call throws HeadlessException, which surfaces as ExceptionInInitializerError, so this
 * bundle can only be loaded where a display toolkit is available.
 */
public class ClientResBundle_pl extends ListResourceBundle {
  /**
   * Root folder for every image path in the table. It is a package-style path with no leading
   * slash and a trailing slash, so a file name can be appended directly. The window-icon entries
   * near the end do exactly that, giving for example
   * "com/qualara/java_client/ui/resources/images/DE_icon_active.png". Because the table stores
   * only path strings, a misspelled file name is not detected here; it shows up only when a caller
   * tries to load the resource. Both this field and TOOLBARS_DIR are compile-time constants, so
   * their values are already fixed when the table initializer concatenates them.
   */
  private static final String IMAGES_DIR = "com/qualara/java_client/ui/resources/images/";
  /**
   * Sub-folder under IMAGES_DIR for toolbar and menu icons. For example, IMAGES_DIR + TOOLBARS_DIR
   * + "Save.png" gives "com/qualara/java_client/ui/resources/images/toolbars/Save.png". The window
   * icons near the end of the table skip this folder and sit directly in IMAGES_DIR.
   */
  private static final String TOOLBARS_DIR = "toolbars/";
  
  /**
   * Returns the images root without the toolbars sub-folder. Several entries, such as
   * IDS_BOLD_IMAGE ("Bold.png") and IDS_MOVE_CURSOR_IMAGE ("move_cursor.png"), hold a bare file
   * name with no folder, unlike the _IMAGE entries, which hold full paths. This method exposes the
   * root so that code outside the class can build a full path from such names. For example,
   * getImageFolder() + "Bold.png" gives "com/qualara/java_client/ui/resources/images/Bold.png".
   * That path sits directly under images/, not under images/toolbars/, so a caller wanting the
   * toolbars folder has to add it itself.
   */
  public static String getImageFolder() { 
  	return IMAGES_DIR;
  }
  
  /**
   * Gives the fully qualified base name of the bundle family, with no locale suffix. Passed to
   * ResourceBundle.getBundle together with a Polish locale, it leads the standard lookup to this
   * _pl class. For other locales, the lookup picks a sibling with a different suffix, or the base
   * class itself. The name is a plain string that must match the package and class name of the
   * base bundle exactly. If that class is renamed or moved, this string has to change with it, or
   * lookups fail with MissingResourceException.
   */
  public static String getDefaultResourceBundleName() {
    return "com.qualara.java_client.ui.resources.ClientResBundle";
  }
  
  /**
   * Returns the shared static array itself, not a copy. ListResourceBundle reads it once, on the
   * first lookup, and copies every pair into a hash map in array order. From then on it answers
   * from that map, so changes made to the array after the first lookup are not seen by the bundle
   * instance. A null key or a null value in any pair makes that first load throw
   * NullPointerException. If a key appears in more than one pair, the later pair replaces the
   * earlier one, so the entry nearer the end of the table is the one callers get.
   */
  public Object[][] getContents() {
    return contents;
  }
   
  /**
   * Each row is a two-element array: a String key, then the value. The value's type depends on the
   * suffix, and callers must read it with the matching accessor, because ResourceBundle.getString
   * on an Integer or KeyStroke entry throws ClassCastException. _KEY values are key codes;
   * (int)'M' is 77, the same number as KeyEvent.VK_M, and 0 equals VK_UNDEFINED, meaning no
   * mnemonic. _SHORTCUT values use the toolkit's menu mask, which is Ctrl on Windows and Linux and
   * Command on macOS; file_close becomes Command+W on macOS and Ctrl+F4 elsewhere. Message texts
   * use two placeholder styles: "%1$d" for String.format, where IDS_VARS_IN_USE with 5 and 12
   * gives "Widoczne: 5 z 12 zmiennych", and "{0}" for MessageFormat.
   */
  private static final Object[][] contents = { 
        // **** For Menus/Submenus/sub-submenus and their tooltips ****

					// Main Menus and related Values
    {"File", "Plik"},
    {"File_TOOLTIP", "Menu Plik"},
    {"File_KEY",KeyEvent.VK_F},
    {"Edit", "Edycja"},
    {"Edit_TOOLTIP", "Menu Edycja"},
    {"Edit_KEY",KeyEvent.VK_E},
    {"View", "Widok"},
    {"View_TOOLTIP", "Menu Widok"},
    {"View_KEY",KeyEvent.VK_V},
    {"Data", "Dane"},
    {"Data_TOOLTIP", "Menu Dane"},
    {"Data_KEY",KeyEvent.VK_D},
    {"Transform", "Przekształcenia"},
    {"Transform_TOOLTIP", "Menu Przekształcenia"},
    {"Transform_KEY",KeyEvent.VK_T},
    {"Analyze", "Analiza"},
    {"Analyze_TOOLTIP", "Menu Analiza"},
    {"Analyze_KEY",KeyEvent.VK_A},
    {"Applications", "Marketing bezpośredni"},
    {"Applications_TOOLTIP", "Menu Marketing bezpośredni"},
    { "Applications_KEY", (int) 'M' },

    {"Graphs", "Wykresy"},
    {"Graphs_TOOLTIP", "Menu Wykresy"},
    {"Graphs_KEY",KeyEvent.VK_G},
    {"Custom", "Użytkownika"},
    {"Custom_TOOLTIP", "Menu użytkownika"},
    {"Custom_KEY",KeyEvent.VK_C},

    {"Utilities", "Narzędzia"},
    {"Utilities_TOOLTIP", "Menu Narzędzia"},
    {"Utilities_KEY",KeyEvent.VK_U},
    {"Run", "Uruchom"},
    {"Run_TOOLTIP", "Menu Uruchom"},
    {"Run_KEY",KeyEvent.VK_R},
    {"Tools", "Narzędzia"},
    {"Tools_TOOLTIP", "Menu Ustawienia"},
    {"Tools_KEY", KeyEvent.VK_S},
    {"Add-ons", "Dodatki"},
    {"Add-ons_TOOLTIP", "Menu Dodatki"},
    { "Add-ons_KEY", (int) 'O' },
    {"Window","Okno"},
    {"Window_TOOLTIP","Menu Okno"},
    {"Window_KEY",KeyEvent.VK_W},

    {"Help", "Pomoc"},
    {"Help_TOOLTIP", "Menu Pomoc"},
    {"Help_KEY",KeyEvent.VK_H},

    {"Insert", "Wstaw"},
    {"Insert_TOOLTIP", "Menu Wstaw"},
    {"Insert_KEY",KeyEvent.VK_I},

    {"Format", "Format"},
    {"Format_TOOLTIP", "Menu Format"},
    {"Format_KEY",KeyEvent.VK_O},
    
    // **** File - Sub Menus and their tooltips ****
    {"file_new", "Nowe"},
    {"file_new_TOOLTIP", "Nowy dokument"},
    {"file_new_KEY",KeyEvent.VK_N},
    {"file_open", "Otwórz"},
    {"file_open_TOOLTIP", "Otwórz dokument"},
    {"file_open_KEY",KeyEvent.VK_O},
    {"file_open_database", "Przejmij bazę danych"},
    {"file_open_database_TOOLTIP", "Przejmij bazę danych"},
    {"file_open_database_KEY",KeyEvent.VK_B},
    {"file_info", "Pokaż opis pliku"},
    {"file_info_TOOLTIP", "Informacje o zbiorze danych"},
    {"file_info_KEY", KeyEvent.VK_I},
        
    {"file_per", "Repozytorium"},
    {"file_per_TOOLTIP", "Repozytorium"},
    {"file_per_KEY", KeyEvent.VK_R},
    
    {"file_welcome", "Okno dialogowe Początek..."},
    {"file_welcome_TOOLTIP", "Okno dialogowe Początek"},
    {"file_welcome_KEY", KeyEvent.VK_W},
    
     {"file_MRUD", "Dane już analizowane"},
     {"file_MRUD_TOOLTIP", "Dane już analizowane"},
     {"file_MRUD_KEY", KeyEvent.VK_Y},

     {"file_MRUF", "Ostatnio używane pliki"},
     {"file_MRUF_TOOLTIP", "Ostatnio używane pliki"},
     {"file_MRUF_KEY", KeyEvent.VK_F},
    
    // "View -> Look and Feel" Menu and its tooltip
    {"view_look_and_feel", "Wygląd i sposób działania"},
    {"view_look_and_feel_TOOLTIP", "Wygląd i sposób działania aplikacji"},
    {"view_look_and_feel_KEY",KeyEvent.VK_K},

    // "Apps -> Look and Feel" Menu and its tooltip
    {"addon_look_and_feel", "Wygląd i sposób działania"},
    {"addon_look_and_feel_TOOLTIP", "Wygląd i sposób działania aplikacji"},
    {"addon_look_and_feel_KEY",KeyEvent.VK_A},
    
    {"file_new_data","Dane"},
    {"file_new_data_TOOLTIP", "Nowy zbiór danych"},
    {"file_new_data_KEY", KeyEvent.VK_D},
    {"file_new_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewData.png"},
    {"file_new_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewDataLarge.png"},

    {"file_new_syntax", "Składnia"},
    {"file_new_syntax_TOOLTIP", "Nowy plik składni"},
    {"file_new_syntax_KEY", KeyEvent.VK_S}, 
    {"file_new_syntax_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewSyntax.png"},
    {"file_new_syntax_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewSyntaxLarge.png"},

    {"file_new_output","Raport"},
    {"file_new_output_TOOLTIP", "Nowy raport"},
    {"file_new_output_KEY", KeyEvent.VK_O},
    {"file_new_output_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewOutput.png"},
    {"file_new_output_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewOutputLarge.png"},

    {"file_new_script","Skrypt"},
    {"file_new_script_TOOLTIP", "Nowy skrypt"},
    {"file_new_script_KEY", KeyEvent.VK_C},
    {"file_new_script_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewScript.png"},
    {"file_new_script_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewScriptLarge.png"},

    {"file_open_data","Dane..."},
    {"file_open_data_TOOLTIP", "Otwórz zbiór danych"},
    {"file_open_data_KEY", KeyEvent.VK_D},
    {"file_open_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenData.png"},
    {"file_open_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenDataLarge.png"},

    {"file_open_syntax","Składnia..."},
    {"file_open_syntax_TOOLTIP","Otwórz plik składni"},
    {"file_open_syntax_KEY", KeyEvent.VK_S},
    {"file_open_syntax_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenSyntax.png"},
    {"file_open_syntax_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenSyntaxLarge.png"},

    {"file_open_output","Wyniki..."},
    {"file_open_output_TOOLTIP","Otwórz raport"},
    {"file_open_output_KEY", KeyEvent.VK_O},
    {"file_open_output_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenOutput.png"},
    {"file_open_output_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenOutputLarge.png"},

    {"file_open_script","Skrypt..."},
    {"file_open_script_TOOLTIP","Otwórz skrypt"},
    {"file_open_script_KEY", KeyEvent.VK_C},
    {"file_open_script_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenScript.png"},
    {"file_open_script_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenScriptLarge.png"},

    { "file_open_smartreader","Otwórz..."},
    { "file_open_smartreader_TOOLTIP","Otwórz raport"},
    { "file_open_smartreader_KEY", KeyEvent.VK_O},
    { "file_open_smartreader_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_O, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
    { "file_open_smartreader_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenOutput.png"},
    { "file_open_smartreader_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenOutputLarge.png"},

    {"file_new_query","Nowe zapytanie..."},
    {"file_new_query_TOOLTIP","Utwórz nowe zapytanie bazy danych"},
    {"file_new_query_KEY",KeyEvent.VK_N},
    {"file_new_query_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewQuery.png"},
    {"file_new_query_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewQueryLarge.png"},

    {"file_edit_query","Edytuj zapytanie..."},
    {"file_edit_query_TOOLTIP","Edytuj zapytanie bazy danych"},
    {"file_edit_query_KEY",KeyEvent.VK_E},
    {"file_edit_query_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditQuery.png"},
    {"file_edit_query_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditQueryLarge.png"},

    {"file_run_query","Uruchom zapytanie..."},
    {"file_run_query_TOOLTIP","Uruchom zapytanie bazy danych"},
    {"file_run_query_KEY",KeyEvent.VK_R},
    {"file_run_query_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunQuery.png"},
    {"file_run_query_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunQueryLarge.png"},

    {"file_open_dimensions_data","Otwórz dane z SPSS Data Collection..."},
    {"file_open_dimensions_data_TOOLTIP","Otwórz dane z SPSS Data Collection..."},
    {"file_open_dimensions_data_KEY",KeyEvent.VK_E},
    {"file_open_dimensions_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OpenDimensionsData.png"},
    {"file_open_dimensions_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OpenDimensionsDataLarge.png"},

    {"file_read_text","Czytaj dane tekstowe..."},
    {"file_read_text_TOOLTIP","Pobierz dane ze źródła tekstowego"},
    {"file_read_text_KEY",KeyEvent.VK_D},
    {"file_read_text_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileReadText.png"},
    {"file_read_text_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileReadTextLarge.png"},
                                                
    {"file_close","Zamknij"},
    {"file_close_TOOLTIP","Zamknij ten dokument"},
    {"file_close_KEY",KeyEvent.VK_C},
    { "file_close_SHORTCUT", KeyStroke.getKeyStroke(isMacOS() ? KeyEvent.VK_W : KeyEvent.VK_F4, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
    {"file_close_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileClose.png"},
    {"file_close_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileCloseLarge.png"},

    {"file_save","Zapisz"},
    {"file_save_TOOLTIP","Zapisz ten dokument"},
    {"file_save_KEY",KeyEvent.VK_S},
    { "file_save_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_S, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
    {"file_save_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Save.png"},
    {"file_save_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SaveLarge.png"},

    {"file_save_as","Zapisz jako..."},
    {"file_save_as_TOOLTIP","Zapisz ten dokument jako"},
    {"file_save_as_KEY", KeyEvent.VK_A},
    
    {"file_save_as_wreport","Eksportuj jako raport WWW..."},
    {"file_save_as_wreport_TOOLTIP","Eksportuj jako raport WWW"},
    {"file_save_as_wreport_KEY", KeyEvent.VK_E},
    
    {"file_save_all_data","Zapisz wszystkie dane"},
    {"file_save_all_data_TOOLTIP","Zapisz wszystkie zmodyfikowane zbiory danych"},
    {"file_save_all_data_KEY",KeyEvent.VK_L},
    {"file_save_all_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SaveAllFile.png"},
    {"file_save_all_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SaveAllFileLarge.png"},

    { "file_export_to_database","Eksportuj do bazy danych..."},
    { "file_export_to_database_TOOLTIP","Eksportuj do bazy danych..."},
    { "file_export_to_database_KEY",KeyEvent.VK_T},
    { "file_export_to_database_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "exporttodatabase16.png"},
    { "file_export_to_database_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "exporttodatabase32.png"},

    { "file_export_to_dimensions","Eksportuj do SPSS Data Collection..."},
    { "file_export_to_dimensions_TOOLTIP","Eksportuje do SPSS Data Collection..."},
    {"file_export_to_dimensions_KEY",KeyEvent.VK_L},
    {"file_export_to_dimensions_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ExportToDimensions.png"},
    {"file_export_to_dimensions_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ExportToDimensionsLarge.png"},

    {"file_read_only_data","Oznacz plik tylko do odczytu"},
    {"file_read_only_data_TOOLTIP","Oznacz zbiór danych tylko do odczytu"},
    {"file_read_only_data_KEY",KeyEvent.VK_K},
    {"file_read_only_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReadOnlyData.png"},
    {"file_read_only_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReadOnlyDataLarge.png"},

    {"file_rename_dataset","Zmień nazwę zbioru..."},
    {"file_rename_dataset_TOOLTIP","Zmień nazwę zbioru danych"},
    {"file_rename_dataset_KEY",KeyEvent.VK_M},
    {"file_rename_dataset_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RenameDataSet.png"},
    {"file_rename_dataset_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RenameDataSetLarge.png"},

    {"file_working_file_info","Roboczy plik danych"},
    {"file_working_file_info_TOOLTIP","Wyświetl informacje o roboczym zbiorze danych"},
    {"file_working_file_info_KEY",KeyEvent.VK_W},
    {"file_working_file_info_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "WorkingFile.png"},
    {"file_working_file_info_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "WorkingFileLarge.png"},

    {"file_external_file_info","Plik zewnętrzny..."},
    {"file_external_file_info_title","Wyświetl informacje o zewnętrznym zbiorze danych"},
    {"file_external_file_info_TOOLTIP","Wyświetl informacje o zewnętrznym zbiorze danych"},
    {"file_external_file_info_KEY",KeyEvent.VK_E},
    {"file_external_file_info_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ExternalFile.png"},
    {"file_external_file_info_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ExternalFileLarge.png"},

    {"file_cache_data","Buforuj dane..."},
    {"file_cache_data_TOOLTIP","Buforuj zbiór danych"},
    {"file_cache_data_KEY",KeyEvent.VK_H},
    {"file_cache_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CacheData.png"},
    {"file_cache_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CacheDataLarge.png"},
        
    { "file_stop_processor","Zatrzymaj obliczenia"},
    { "file_stop_processor_TOOLTIP","Zatrzymaj procesor SPSS Statistics"},
    { "file_stop_processor_KEY",46}, // by default, the . key
    { "file_stop_processor_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_PERIOD, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
    { "file_stop_processor_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "StopProcessor.png"},
    { "file_stop_processor_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "StopProcessorLarge.png"},
        
    { "file_switch_server","Zmień serwer..."},
    { "file_switch_server_TOOLTIP","Zmień serwer SPSS Statistics"},
    { "file_switch_server_KEY",KeyEvent.VK_W},
    { "file_switch_server_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SwitchServer.png"},
    { "file_switch_server_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SwitchServerLarge.png"},
        
    { "file_per_connect", "Połącz z repozytorium..." },
    { "file_per_connect_TOOLTIP", "Połącz z repozytorium" },
    {"file_per_connect_KEY",KeyEvent.VK_C},
    { "file_per_connect_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ConnectToRepository.png"},
    { "file_per_connect_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ConnectToRepositoryLarge.png"},
        
    { "file_per_store", "Przekaż z SPSS Statistics..." },
    { "file_per_store_TOOLTIP", "Przekaż z SPSS Statistics do repozytorium" },
    {"file_per_store_KEY",KeyEvent.VK_S},
    { "file_per_store_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RepositoryStore.png"},
    { "file_per_store_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RepositoryStoreLarge.png"},
        
    { "file_per_publish", "Publikuj w sieci WWW..." },
    { "file_per_publish_TOOLTIP", "Publikuj wynik dla wdrożenia w sieci WWW" },
    {"file_per_publish_KEY",KeyEvent.VK_P},

    { "file_per_addfile",  "Dodaj plik do repozytorium..." },
    { "file_per_addfile_TOOLTIP","Dodaj plik do repozytorium"},
    {"file_per_addfile_KEY",KeyEvent.VK_A},
    { "file_per_addfile_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AddAFile.png"},
    { "file_per_addfile_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AddAFileLarge.png"},
    
    { "file_per_retrieve",  "Pobierz do SPSS Statistics..." },
    { "file_per_retrieve_TOOLTIP", "Pobierz dane z repozytorium do aplikacji SPSS Statistics" },
    {"file_per_retrieve_KEY",KeyEvent.VK_R},
    { "file_per_retrieve_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RepositoryRetrieve.png"},
    { "file_per_retrieve_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RepositoryRetrieveLarge.png"},
        
    { "file_per_download", "Pobierz plik z repozytorium..." },
    { "file_per_download_TOOLTIP", "Pobierz plik z repozytorium" },
    {"file_per_download_KEY",KeyEvent.VK_D},
    { "file_per_download_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DownloadAFile.png"},
    { "file_per_download_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DownloadAFileLarge.png"},
    
    { "file_print_preview","Podgląd wydruku"},
    { "file_print_preview_TOOLTIP","Podgląd wydruku zbioru danych"},
    { "file_print_preview_KEY",KeyEvent.VK_V},
    { "file_print_preview_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PrintPreview.png"},
    { "file_print_preview_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PrintPreviewLarge.png"},

    { "file_print","Drukuj..."},
    { "file_print_TOOLTIP","Drukuj"},
    { "file_print_KEY", KeyEvent.VK_P},
    { "file_print_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_P, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
    {"file_print_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Print.png"},
    {"file_print_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PrintLarge.png"},

    {"file_save_with_password", "Zapisz z hasłem..."},
    {"file_save_with_password_TOOLTIP", "Zapisz raport chroniony hasłem"},
    {"file_save_with_password_KEY", KeyEvent.VK_H},
    {"file_save_with_password_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SavePassword.png"},
    {"file_save_with_password_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SavePasswordLarge.png"},

    {"file_export_output", "Eksportuj..."},
    {"file_export_output_TOOLTIP", "Eksportuj"},
    {"file_export_output_KEY", KeyEvent.VK_T},
    {"file_export_output_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Export.png"},
    {"file_export_output_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ExportLarge.png"},

    { "file_page_attributes","Atrybuty strony..."},
    { "file_page_attributes_TOOLTIP","Atrybuty strony w opcjach wydruku"},
    {"file_page_attributes_KEY", KeyEvent.VK_G},
    {"file_page_attributes_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PageAttributes.png"},
    {"file_page_attributes_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PageAttributesLarge.png"},

    { "file_page_setup","Ustawienia strony..."},
    { "file_page_setup_TOOLTIP","Ustawienia strony w opcjach wydruku"},
    { "file_page_setup_KEY", KeyEvent.VK_U},
    {"file_page_setup_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PageSetup.png"},
    {"file_page_setup_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PageSetupLarge.png"},

    { "file_send_mail","Wyślij w wiadomości..."},
    { "file_send_mail_TOOLTIP","Wyślij raport w wiadomości e-mail"},
    {"file_send_mail_KEY",KeyEvent.VK_M},
    { "file_send_mail_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SendMail.png"},
    { "file_send_mail_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SendMailLarge.png"},

    {"file_exit","Zakończ"},
    {"file_exit_TOOLTIP","Zakończ działanie aplikacji"},
    {"file_exit_KEY",KeyEvent.VK_X},
    
    // **** Edit - Sub Menus and their tooltips ****

    {"edit_undo","Cofnij"},
    {"edit_undo_TOOLTIP","Cofnij czynność użytkownika"},
    {"edit_undo_KEY",KeyEvent.VK_U},
    { "edit_undo_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_Z, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
    { "edit_undo_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Undo.png"},
    { "edit_undo_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "UndoLarge.png"},

    { "edit_redo","Powtórz"},
    { "edit_redo_TOOLTIP","Powtórz czynność użytkownika"},
    {"edit_redo_KEY",KeyEvent.VK_Y},
    { "edit_redo_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_Y, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
    { "edit_redo_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Redo.png"},
    { "edit_redo_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RedoLarge.png"},
        
    { "edit_cut","Wytnij"},
    { "edit_cut_TOOLTIP","Wytnij"},
    {"edit_cut_KEY",KeyEvent.VK_T},
    { "edit_cut_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_X, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },   
    { "edit_cut_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditCut.png"},
    { "edit_cut_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditCutLarge.png"},

    {"edit_copy","Kopiuj"},
    {"edit_copy_TOOLTIP","Kopiuj"},
    {"edit_copy_KEY",KeyEvent.VK_C},
    { "edit_copy_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
    { "edit_copy_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditCopy.png"},
    { "edit_copy_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditCopyLarge.png"},
        
    { "edit_color_cells", "Kolor komórki..." },
    { "edit_color_cells_TOOLTIP", "Zastosuj kolor do komórek" },
    {"edit_color_cells_KEY",KeyEvent.VK_O},
    
    { "edit_color_dlg", "Kolor komórki..." },
    { "edit_color_dlg_TOOLTIP", "Uruchamia okienko dialogowe koloru komórki" },
    {"edit_color_dlg_KEY",KeyEvent.VK_O},
    { "edit_color_cells_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditCopy.png"},
    { "edit_color_cells_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditCopyLarge.png"},

    {"edit_paste","Wklej"},
    {"edit_paste_TOOLTIP","Wklej"},
    {"edit_paste_KEY",KeyEvent.VK_P},
    { "edit_paste_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
    { "edit_paste_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditPaste.png"},
    { "edit_paste_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditPasteLarge.png"},

    {"edit_paste_variables","Wklej zmienne..."},
    {"edit_paste_variables_TOOLTIP","Wklej zmienne"},
    {"edit_paste_variables_KEY",KeyEvent.VK_V},

    {"edit_clear","Wyczyść"},
    {"edit_clear_TOOLTIP","Wyczyść"},
    {"edit_clear_KEY",KeyEvent.VK_E},
    { "edit_clear_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_DELETE, 0)},
    { "edit_clear_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditClear.png"},
    { "edit_clear_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditClearLarge.png"},

    {"edit_insert_variable","Wstaw zmienną"},
    {"edit_insert_variable_TOOLTIP","Wstaw zmienną"},
    {"edit_insert_variable_KEY",KeyEvent.VK_A},
    {"edit_insert_variable_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertVariable.png"},
    {"edit_insert_variable_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertVariableLarge.png"},

    {"edit_insert_cases","Wstaw obserwacje"},
    {"edit_insert_cases_TOOLTIP","Wstaw obserwacje"},
    {"edit_insert_cases_KEY",KeyEvent.VK_I},
    {"edit_insert_cases_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertCase.png"},
    {"edit_insert_cases_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertCaseLarge.png"},

    {"edit_find","Znajdź..."},
    {"edit_find_TOOLTIP","Znajdź"},
    {"edit_find_KEY",KeyEvent.VK_F},
    { "edit_find_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_F, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
    {"edit_find_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Find.png"},
    {"edit_find_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FindLarge.png"},

    {"edit_copy_main", "Kopiuj widok główny"},
    {"edit_copy_main_TOOLTIP", "Skopiuj widok po lewej"},
    {"edit_copy_main_KEY", (int)'M'},
    
    {"edit_copy_auxiliary", "Kopiuj dodatkowy widok"},
    {"edit_copy_auxiliary_TOOLTIP", "Skopiuj widok po prawej"},
    {"edit_copy_auxiliary_KEY", (int)'A'},
    
    {"edit_copy_view", "Kopiuj widok"},
    {"edit_copy_view_TOOLTIP", "Kopiuj wyświetlony widok"},
    {"edit_copy_view_KEY", (int)'C'},

    {"edit_goto_case","Przejdź do obserwacji..."},
    {"edit_goto_case_TOOLTIP","Przejdź do obserwacji"},
    {"edit_goto_case_KEY",KeyEvent.VK_S},
    {"edit_goto_case_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "GotoCase.png"},
    {"edit_goto_case_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "GotoCaseLarge.png"},

    {"edit_goto_variable","Przejdź do zmiennej..."},
    {"edit_goto_variable_TOOLTIP","Przejdź do zmiennej"},
    {"edit_goto_variable_KEY",KeyEvent.VK_G},
    {"edit_goto_variable_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "GotoVariable.png"},
    {"edit_goto_variable_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "GotoVariableLarge.png"},

    {"edit_goto_imputation","Przejdź do podstawiania..."},
    {"edit_goto_imputation_TOOLTIP","Przejdź do podstawiania"},
    {"edit_goto_imputation_KEY",KeyEvent.VK_M},
    {"edit_goto_imputation_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "GoToImputation.png"},
    {"edit_goto_imputation_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "GoToImputationLarge.png"},

    {"edit_options","Opcje..."},
    {"edit_options_TOOLTIP","Opcje"},
    {"edit_options_KEY",KeyEvent.VK_N},
    {"edit_options_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditOptions.png"},
    {"edit_options_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditOptionsLarge.png"},

    {"edit_smartreader_options","Opcje..."},
    {"edit_smartreader_options_TOOLTIP","Opcje"},
    {"edit_smartreader_options_KEY",KeyEvent.VK_N},
    {"edit_smartreader_options_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditOptions.png"},
    {"edit_smartreader_options_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditOptionsLarge.png"},

    { "edit_font_bold","Pogrubienie..."},
    { "edit_font_bold_TOOLTIP","Ustaw pogrubioną czcionkę"},
    { "edit_font_bold_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "BoldLarge.png"},
    { "edit_font_bold_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "BoldLarge.png"},

    {"edit_delete","Usuń"},
    {"edit_delete_TOOLTIP","Usuń"},
    {"edit_delete_KEY",KeyEvent.VK_D},
    { "edit_delete_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_DELETE, 0) },
    {"edit_delete_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditDelete.png"},
    {"edit_delete_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditDeleteLarge.png"},

    {"edit_select_all","Wybierz wszystkie"},
    {"edit_select_all_TOOLTIP","Wybierz wszystkie"},
    {"edit_select_all_KEY",KeyEvent.VK_A},
    { "edit_select_all_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_A, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

    {"edit_find_next", "Znajdź następny"},
    {"edit_find_next_TOOLTIP", "Znajdź następny"},
    {"edit_find_next_KEY",KeyEvent.VK_X},
    { "edit_find_next_SHORTCUT", KeyStroke.getKeyStroke( (isMacOS() ? KeyEvent.VK_G : KeyEvent.VK_F3), (isMacOS() ? Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() : 0)) },
    { "edit_find_next_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FindNext.png"},
    { "edit_find_next_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FindNextLarge.png"},

    {"edit_replace","Zamień..."},
    {"edit_replace_TOOLTIP","Zamień..."},
    {"edit_replace_KEY",KeyEvent.VK_R},
    {"edit_replace_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_H, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
    {"edit_replace_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditReplace.png"},
    {"edit_replace_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditReplaceLarge.png"},

    {"edit_copy_objects","Kopiuj obiekty"},
    {"edit_copy_objects_TOOLTIP","Kopiuj obiekty"},
    {"edit_copy_objects_KEY", KeyEvent.VK_Y},
    { "edit_copy_objects_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_K, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

    {"edit_copy_special","Kopiuj specjalne..."},
    {"edit_copy_special_TOOLTIP","Kopiuj specjalne..."},
    {"edit_copy_special_KEY",KeyEvent.VK_Y},

    {"edit_paste_after","Wklej poniżej"},
    {"edit_paste_after_TOOLTIP","Wklej poniżej"},
    {"edit_paste_after_KEY",KeyEvent.VK_P},
    { "edit_paste_after_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

    {"edit_paste_special","Wklej specjalnie..."},
    { "edit_paste_special_TOOLTIP","Wklej specjalnie..."},
    {"edit_paste_special_KEY",KeyEvent.VK_L},

    { "edit_select","Zaznacz"},
    { "edit_select_TOOLTIP","Zaznacz"},
    {"edit_select_KEY",KeyEvent.VK_E},

    {"edit_select_all_title","Wszystkie tytuły"},
    {"edit_select_all_title_TOOLTIP","Wszystkie tytuły"},
    {"edit_select_all_title_KEY",KeyEvent.VK_T},
    {"edit_select_all_title_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAll.png"},
    {"edit_select_all_title_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllLarge.png"},

    {"edit_select_all_page_titles","Tytuły stron"},
    {"edit_select_all_page_titles_TOOLTIP","Tytuły stron"},
    {"edit_select_all_page_titles_KEY",KeyEvent.VK_A},
    {"edit_select_all_page_titles_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllPageTitle.png"},
    {"edit_select_all_page_titles_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllPageTitleLarge.png"},

    {"edit_select_all_pivot_tables","Tabele przestawne"},
    {"edit_select_all_pivot_tables_TOOLTIP","Tabele przestawne"},
    {"edit_select_all_pivot_tables_KEY",KeyEvent.VK_P},
    {"edit_select_all_pivot_tables_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllPivotTable.png"},
    {"edit_select_all_pivot_tables_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllPivotTableLarge.png"},

    {"edit_select_all_charts","Wszystkie wykresy"},
    {"edit_select_all_charts_TOOLTIP","Wszystkie wykresy"},
    {"edit_select_all_charts_KEY",KeyEvent.VK_C},
    {"edit_select_all_charts_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllCharts.png"},
    {"edit_select_all_charts_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllChartsLarge.png"},

    {"edit_select_all_text","Obiekty tekstowe"},
    {"edit_select_all_text_TOOLTIP","Obiekty tekstowe"},
    {"edit_select_all_text_KEY",KeyEvent.VK_X},
    {"edit_select_all_text_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllText.png"},
    {"edit_select_all_text_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllTextLarge.png"},

    {"edit_select_warnings","Ostrzeżenia"},
    {"edit_select_warnings_TOOLTIP","Ostrzeżenia"},
    {"edit_select_warnings_KEY",KeyEvent.VK_W},
    {"edit_select_warnings_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllWarnings.png"},
    {"edit_select_warnings_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllWarningsLarge.png"},

    {"edit_select_all_notes","Wszystkie uwagi"},
    {"edit_select_all_notes_TOOLTIP","Wszystkie uwagi"},
    {"edit_select_all_notes_KEY",KeyEvent.VK_N},
    {"edit_select_all_notes_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllNotes.png"},
    {"edit_select_all_notes_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllNotesLarge.png"},

    {"edit_select_all_logs","Wszystkie dzienniki"},
    {"edit_select_all_logs_TOOLTIP","Wszystkie dzienniki"},
    {"edit_select_all_logs_KEY",KeyEvent.VK_G},
    {"edit_select_all_logs_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllLogs.png"},
    {"edit_select_all_logs_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllLogsLarge.png"},

    {"edit_select_all_others","Inne obiekty"},
    {"edit_select_all_others_TOOLTIP","Inne obiekty"},
    {"edit_select_all_others_KEY",KeyEvent.VK_O},
        
    {"edit_select_all_trees","Wszystkie drzewa"},
    {"edit_select_all_trees_TOOLTIP","Wszystkie drzewa"},
    {"edit_select_all_trees_KEY",KeyEvent.VK_R},

    {"edit_select_all_models", "Wszystkie modele"},
    {"edit_select_all_models_TOOLTIP", "Wszystkie modele"},
    {"edit_select_all_models_KEY", KeyEvent.VK_M},

    { "edit_select_all_images", "Wszystkie obrazy" },
    { "edit_select_all_images_TOOLTIP", "Wszystkie obrazy" },
    {"edit_select_all_images_KEY", KeyEvent.VK_I},

    {"edit_select_all_unknowns","Wszystkie nieznane"},
    {"edit_select_all_unknowns_TOOLTIP","Wszystkie nieznane"},
    {"edit_select_all_unknowns_KEY",KeyEvent.VK_U},

    { "edit_content", "Edytuj zawartość"},
    { "edit_content_TOOLTIP","Edytuj zawartość"},
    {"edit_content_KEY",KeyEvent.VK_O},
        
    { "edit_content_edit", "W oknie raportu"},
    {"edit_content_edit_KEY",KeyEvent.VK_V},

    { "edit_content_open", "W osobnym oknie"},
    {"edit_content_open_KEY",KeyEvent.VK_W},
        
    { "edit_content_activate", "Aktywuj tabelę"},
    {"edit_content_activate_KEY",KeyEvent.VK_A},

    { "edit_convert_table", "Włącz edytowanie"},
    {"edit_convert_table_KEY", KeyEvent.VK_E},
        
    {"edit_select_last_output","Ostatni wynik"},
    {"edit_select_last_output_TOOLTIP","Zaznacz ostatni wynik"},
    {"edit_select_last_output_KEY",KeyEvent.VK_L},
    {"edit_select_last_output_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectLastOutput.png"},
    {"edit_select_last_output_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectLastOutputLarge.png"},

    { "edit_outline", "Struktura raportu"},
    { "edit_outline_TOOLTIP","Struktura raportu"},
    {"edit_outline_KEY",KeyEvent.VK_I},
        
    { "edit_outline_promote", "Podnieś poziom"},
    { "edit_outline_promote_TOOLTIP","Podnieś poziom"},
    {"edit_outline_promote_KEY",KeyEvent.VK_P},
    {"edit_outline_promote_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LeftArrow.png"},
    {"edit_outline_promote_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolPromoteLarge.png"},

    { "edit_outline_demote", "Degraduj"},
    { "edit_outline_demote_TOOLTIP","Degraduj"},
    {"edit_outline_demote_KEY",KeyEvent.VK_D},
    {"edit_outline_demote_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RightArrow.png"},
    {"edit_outline_demote_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolDemoteLarge.png"},

    { "show_nav_pane", "Panel nawigacyjny"},
    { "show_nav_pane_TOOLTIP","Panel nawigacyjny"},
    {"show_nav_pane_KEY",KeyEvent.VK_N},

    { "show_err_report_pane", "Panel nawigacyjny"},
    { "show_err_report_pane_TOOLTIP","Panel nawigacyjny"},
    {"show_err_report_pane_KEY",KeyEvent.VK_E},

    { "show_line_nums", "Numery wierszy"},
    { "show_line_nums_KEY",KeyEvent.VK_L},
    {"show_line_nums_TOOLTIP", "Numery wierszy"},
    {"show_line_nums_pane_KEY",KeyEvent.VK_L},

    { "show_command_spans", "Zasięg komend"},
    { "show_command_spans_TOOLTIP","Zasięg komend"},
    {"show_command_spans_KEY",KeyEvent.VK_C},
        
    // **** View - Sub Menus and their tooltips ****
    {"view_status_bar","Pasek stanu"},
    {"view_status_bar_TOOLTIP","Pasek stanu"},
    {"view_status_bar_KEY",KeyEvent.VK_S},

    { "view_toolbar","Paski narzędzi"},
    { "view_toolbar_TOOLTIP","Paski narzędzi"},
    {"view_toolbar_KEY",KeyEvent.VK_T},


    { "view_customize_toolbar","Dostosuj..."},
    { "view_customize_toolbar_TOOLTIP","Dostosuj"},
    { "view_customize_toolbar_KEY", KeyEvent.VK_C},

    { "view_fonts","Czcionka..."},
    { "view_fonts_TOOLTIP","Zmienia czcionkę w oknie aplikacji"},
    { "view_fonts_KEY",KeyEvent.VK_F},

    {"view_grid_lines","Linie siatki"},
    {"view_grid_lines_TOOLTIP","Linie siatki"},
    {"view_grid_lines_KEY", KeyEvent.VK_L},

    { "view_customize_var_view", "Dostosuj widok zmiennych..."},
    { "view_customize_var_view_TOOLTIP","Dostosuj kolumny w widoku zmiennych"},
    {"view_customize_var_view_KEY",KeyEvent.VK_C},
    {"view_customize_var_view_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CustomizeVarView.png"},
    {"view_customize_var_view_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CustomizeVarViewLarge.png"},

    {"view_value_labels", "Etykiety wartości"},
    {"view_value_labels_TOOLTIP", "Etykiety wartości"},
    {"view_value_labels_KEY", KeyEvent.VK_V},
    {"view_value_labels_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ValueLabels.png"},
    {"view_value_labels_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ValueLabelsLarge.png"},

    { "view_variables","Zmienne"},
    { "view_variables_TOOLTIP","Przełącz do widoku zmiennych"},
    {"view_variables_KEY",KeyEvent.VK_A},
    { "view_variables_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_T, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
    { "view_variables_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "VariablesView.png"},
    { "view_variables_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "VariablesViewLarge.png"},
        
    { "view_imputation","Oznacz dane podstawiane"},
    { "view_imputation_TOOLTIP","Oznacz dane podstawiane"},
    {"view_imputation_KEY",KeyEvent.VK_K},
    { "view_imputation_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "imputation-on16.png"},
    { "view_imputation_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "imputation-on32.png"},

    {"view_expand", "Rozwiń"},
    {"view_expand_TOOLTIP", "Rozwiń zaznaczone elementy struktury"},
    {"view_expand_KEY", KeyEvent.VK_E},
    { "view_expand_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolExpand.png"},
    { "view_expand_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolExpandLarge.png"},

    {"view_collapse", "Zwiń"},
    {"view_collapse_TOOLTIP", "Zwiń zaznaczone elementy struktury"},
    {"view_collapse_KEY", KeyEvent.VK_C},
    {"view_collapse_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolCollapse.png"},
    {"view_collapse_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolCollapseLarge.png"},
        
    {"view_show_item", "Pokaż"},
    {"view_show_item_TOOLTIP", "Pokaż zaznaczone elementy"},
    {"view_show_item_KEY", KeyEvent.VK_W},
    {"view_show_item_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolShow.png"},
    {"view_show_item_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolShowLarge.png"},

    {"view_hide_item", "Ukryj"},
    {"view_hide_item_TOOLTIP", "Ukryj zaznaczone elementy"},
    {"view_hide_item_KEY", KeyEvent.VK_H},
    {"view_hide_item_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolHide.png"},
    {"view_hide_item_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolHideLarge.png"},

    {"view_outline_size", "Rozmiar struktury"},
    {"view_outline_size_TOOLTIP", "Rozmiar elementu struktury"},
    {"view_outline_size_KEY", KeyEvent.VK_Z},

    { "view_outline_size_small", "Mała" },
    { "view_outline_size_small_TOOLTIP", "Małe elementy struktury"},
    { "view_outline_size_small_KEY", (int)'S' },

    { "view_outline_size_medium", "Średnia" },
    { "view_outline_size_medium_TOOLTIP", "Średnie elementy struktury"},
    { "view_outline_size_medium_KEY", (int)'M' },

    { "view_outline_size_large", "Duża" },
    { "view_outline_size_large_TOOLTIP", "Duże elementy struktury"},
    { "view_outline_size_large_KEY", (int)'L' },

    { "view_outline_font", "Czcionka struktury..."},
    { "view_outline_font_TOOLTIP", "Wybierz czcionkę struktury"},
    { "view_outline_font_KEY", KeyEvent.VK_F }, 

    { "view_menu_editor", "Edytor menu..."},
    { "view_menu_editor_TOOLTIP", "Edytor menu"},
    { "view_menu_editor_KEY",  (int)'M' },

    // **** Data - Sub Menus and their tooltips ****
    { "data_define_var_property","Definiuj właściwości zmiennych..."},
    { "data_define_var_property_TOOLTIP","Definiuj właściwości zmiennych"},
    {"data_define_var_property_KEY",KeyEvent.VK_V},
    {"data_define_var_property_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineVarProp.png"},
    {"data_define_var_property_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineVarPropLarge.png"},

    { "data_assign_measurelevel", "Ustaw poziom pomiaru..."},
    { "data_assign_measurelevel_TOOLTIP", "Ustaw poziom pomiaru w przypadku nieznanego"},
    {"data_assign_measurelevel_KEY",KeyEvent.VK_L},
    {"data_assign_measurelevel_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AssignML.png"},
    {"data_assign_measurelevel_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AssignMLLarge.png"},

    { "data_copy_data_property","Kopiuj właściwości danych..."},
    { "data_copy_data_property_TOOLTIP","Kopiuj właściwości danych"},
    {"data_copy_data_property_KEY",KeyEvent.VK_C},
    {"data_copy_data_property_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CopyDataProp.png"},
    {"data_copy_data_property_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CopyDataPropLarge.png"},

    { "data_new_custom_attributes", "Atrybuty zmiennych..."},
    { "data_new_custom_attributes_TOOLTIP", "Atrybut zmiennych"},
    {"data_new_custom_attributes_KEY",KeyEvent.VK_B},
    {"data_new_custom_attributes_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NewCustomAttribute.png"},
    {"data_new_custom_attributes_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NewCustomAttributeLarge.png"},

    {"data_define_dates", "Definiuj datę i czas..."},
    {"data_define_dates_TOOLTIP", "Definiuj datę i czas"},
    {"data_define_dates_KEY",KeyEvent.VK_E},
    {"data_define_dates_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineDates.png"},
    {"data_define_dates_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineDatesLarge.png"},

    {"data_define_mult_resp_sets", "Zestawy odpowiedzi..."},
    {"data_define_mult_resp_sets_TOOLTIP", "Zestawy wielokrotnych odpowiedzi"},
    {"data_define_mult_resp_sets_KEY",KeyEvent.VK_M},
    {"data_define_mult_resp_sets_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineMultRespSet.png"},
    {"data_define_mult_resp_sets_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineMultRespSetLarge.png"},

    { "data_validation", "Walidacja danych"},
    { "data_validation_TOOLTIP", "Walidacja danych"},
    {"data_validation_KEY", KeyEvent.VK_L},
    { "data_validation_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DataValidation.png"},
    { "data_validation_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DataValidationLarge.png"},

    { "data_validation_load_predefined_rules", "Załaduj reguły..."},
    { "data_validation_load_predefined_rules_TOOLTIP", "Załaduj predefiniowane reguły"},
    {"data_validation_load_predefined_rules_KEY",KeyEvent.VK_L},
    {"data_validation_load_predefined_rules_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LoadPreDefRules.png"},
    {"data_validation_load_predefined_rules_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LoadPreDefRulesLarge.png"},

    { "data_validation_define_rules", "Definiuj reguły..."},
    { "data_validation_define_rules_TOOLTIP", "Definiuj reguły"},
    {"data_validation_define_rules_KEY",KeyEvent.VK_D},
    {"data_validation_define_rules_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineRules.png"},
    {"data_validation_define_rules_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineRulesLarge.png"},

    { "data_validation_validate_data", "Sprawdź dane..."},
    { "data_validation_validate_data_TOOLTIP", "Walidacja danych"},
    {"data_validation_validate_data_KEY",KeyEvent.VK_V},
    {"data_validation_validate_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ValidateData.png"},
    {"data_validation_validate_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ValidateDataLarge.png"},

    { "data_identify_dup_cases","Identyfikuj powtórzone obserwacje..."},
    { "data_identify_dup_cases_TOOLTIP","Identyfikuj powtórzone obserwacje"},
    { "data_identify_dup_cases_KEY",KeyEvent.VK_U},
    {"data_identify_dup_cases_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "IdentifyDupCases.png"},
    {"data_identify_dup_cases_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "IdentifyDupCasesLarge.png"},

    { "data_identify_unusual_cases","Odkryj anomalie w obserwacjach..."},
    { "data_identify_unusual_cases_TOOLTIP","Odkryj anomalie w obserwacjach"},
    { "data_identify_unusual_cases_KEY",KeyEvent.VK_I},
    {"data_identify_unusual_cases_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "IdentifyUnusualCase.png"},
    {"data_identify_unusual_cases_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "IdentifyUnusualCaseLarge.png"},

    { "data_sort_cases", "Sortuj obserwacje..."},
    { "data_sort_cases_TOOLTIP", "Sortuj obserwacje"},
    {"data_sort_cases_KEY",KeyEvent.VK_O},
    {"data_sort_cases_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SortCases.png"},
    {"data_sort_cases_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SortCasesLarge.png"},

    { "data_sort_variables", "Sortuj zmienne..."},
    { "data_sort_variables_TOOLTIP", "Sortuj zmienne"},
    {"data_sort_variables_KEY",KeyEvent.VK_B},
    {"data_sort_variables_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SortVariables.png"},
    {"data_sort_variables_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SortVariablesLarge.png"},

    {"data_transpose", "Transponuj..."},
    {"data_transpose_TOOLTIP", "Transponuj"},
    {"data_transpose_KEY",KeyEvent.VK_N},
    { "data_transpose_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DataTranspose.png"},
    { "data_transpose_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DataTransposeLarge.png"},

    {"data_restructure", "Restrukturyzuj dane..."},
    {"data_restructure_TOOLTIP", "Restrukturyzuj dane"},
    {"data_restructure_KEY",KeyEvent.VK_R},
    {"data_restructure_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DataRestructure.png"},
    {"data_restructure_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DataRestructureLarge.png"},

    {"data_merge_files", "Połącz dane"},
    {"data_merge_files_TOOLTIP", "Połącz dane"},
    {"data_merge_files_KEY",KeyEvent.VK_G},

    { "data_merge_files_add_cases","Dodaj obserwacje..."},
    { "data_merge_files_add_cases_TOOLTIP","Dodaj obserwacje"},
    {"data_merge_files_add_cases_KEY",KeyEvent.VK_C},
    { "data_merge_files_add_cases_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AddCases.png"},
    { "data_merge_files_add_cases_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AddCasesLarge.png"},

    { "data_merge_files_continue_add_cases",  "Dodaj bramkowanie obserwacji..." },
    { "data_merge_files_continue_add_cases_TOOLTIP",  "Dodaj bramkowanie obserwacji" },
    {"data_merge_files_continue_add_cases_KEY",KeyEvent.VK_C},

    { "data_merge_files_add_vars","Dodaj zmienne..."},
    { "data_merge_files_add_vars_TOOLTIP","Dodaj zmienne"},
    {"data_merge_files_add_vars_KEY",KeyEvent.VK_V},
    {"data_merge_files_add_vars_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AddVariables.png"},
    {"data_merge_files_add_vars_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AddVariablesLarge.png"},

    { "data_aggregate","Agreguj..."},
    { "data_aggregate_TOOLTIP","Agreguj dane"},
    {"data_aggregate_KEY",KeyEvent.VK_A},
    {"data_aggregate_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Aggregate.png"},
    {"data_aggregate_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AggregateLarge.png"},

    { "data_ortho","Plan ortogonalny"},
    { "data_ortho_TOOLTIP","Plan ortogonalny"},
    {"data_ortho_KEY", KeyEvent.VK_H},

    {"data_ortho_design_generate", "Utwórz..."},
    {"data_ortho_design_generate_TOOLTIP", "Generuj"},
    {"data_ortho_design_generate_KEY", KeyEvent.VK_G},
    {"data_ortho_design_generate_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Generate.png"},
    {"data_ortho_design_generate_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "GenerateLarge.png"},

    {"data_ortho_design_display", "Przedstaw..."},
    {"data_ortho_design_display_TOOLTIP", "Pokaż"},
    {"data_ortho_design_display_KEY", KeyEvent.VK_D},
    {"data_ortho_design_display_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Display.png"},
    {"data_ortho_design_display_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DisplayLarge.png"},

    { "data_copy_dataset","Kopiuj zbiór danych"},
    { "data_copy_dataset_TOOLTIP","Kopiuj zbiór danych"},
    {"data_copy_dataset_KEY",KeyEvent.VK_D},
    {"data_copy_dataset_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CopyDataset.png"},
    {"data_copy_dataset_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CopyDatasetLarge.png"},

    { "data_split_file","Podziel na podzbiory..."},
    { "data_split_file_TOOLTIP", "Podziel dane na podzbiory"},
    {"data_split_file_KEY",KeyEvent.VK_F},
    {"data_split_file_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SplitFile.png"},
    {"data_split_file_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SplitFileLarge.png"},

    { "data_select_cases","Wybierz obserwacje..."},
    { "data_select_cases_TOOLTIP", "Wybierz obserwacje"},
    {"data_select_cases_KEY",KeyEvent.VK_S},
    { "data_select_cases_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectCases.png"},
    { "data_select_cases_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectCasesLarge.png"},
        
    { "data_weight_cases","Ważenie obserwacji..."},
    { "data_weight_cases_TOOLTIP", "Ważenie obserwacji"},
    {"data_weight_cases_KEY",KeyEvent.VK_W},
    { "data_weight_cases_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "WeightCases.png"},
    { "data_weight_cases_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "WeightCasesLarge.png"},

    { "data_compare_dataset", "Porównaj zbiory danych..."},
    { "data_compare_dataset_TOOLTIP", "Porównaj zbiory danych"},
    {"data_compare_dataset_KEY", (int)'P'},
    {"data_compare_dataset_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CopyDataset.png"},
    {"data_compare_dataset_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CopyDatasetLarge.png"},

    { "data_compare_dataset_continue_gating", "Porównaj bramkowanie zbioru danych..."},
    { "data_compare_dataset_continue_gating_TOOLTIP", "Porównaj bramkowanie zbioru danych"},
    {"data_compare_dataset_continue_gating_KEY", (int)'P'},

    // **** Transform - Sub Menus and their tooltips ****
    {"transform_compute_variable", "Oblicz wartości..."},
    {"transform_compute_variable_TOOLTIP", "Oblicz wartości zmiennej"},
    {"transform_compute_variable_KEY",KeyEvent.VK_C},
    { "transform_compute_variable_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Compute.png"},
    { "transform_compute_variable_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComputeLarge.png"},

    {"transform_recode_same_vars","Rekoduj na te same zmienne..."},
    {"transform_recode_same_vars_TOOLTIP","Rekoduj na te same zmienne"},
    {"transform_recode_same_vars_KEY",KeyEvent.VK_S},
    {"transform_recode_same_vars_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RecodeSameVar.png"},
    {"transform_recode_same_vars_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RecodeSameVarLarge.png"},

    {"transform_recode_diff_vars", "Rekoduj na inne zmienne..."},
    {"transform_recode_diff_vars_TOOLTIP","Rekoduj na inne zmienne"},
    {"transform_recode_diff_vars_KEY",KeyEvent.VK_R},
    {"transform_recode_diff_vars_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RecodeDiffVar.png"},
    {"transform_recode_diff_vars_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RecodeDiffVarLarge.png"},

    { "transform_visual_binning", "Kategoryzacja wizualna..." },
    { "transform_visual_binning_TOOLTIP", "Kategoryzacja wizualna" },
    { "transform_visual_binning_KEY", (int)'B' },
    { "transform_visual_binning_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "VisualBinning.png"},
    { "transform_visual_binning_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "VisualBinningLarge.png"},

    { "transform_optimal_binning", "Kategoryzacja optymalna..." },
    { "transform_optimal_binning_TOOLTIP", "Kategoryzacja optymalna..." },
    {"transform_optimal_binning_KEY", (int)'I'},
    { "transform_optimal_binning_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OptimalBinning.png"},
    { "transform_optimal_binning_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OptimalBinningLarge.png"},

    {"transform_count_values","Zlicz wystąpienia..."},
    {"transform_count_values_TOOLTIP","Zlicz wystąpienia wartości w obrębie obserwacji"},
    {"transform_count_values_KEY",KeyEvent.VK_O},
    {"transform_count_values_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "TransformCount.png"},
    {"transform_count_values_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "TransformCountLarge.png"},

    {"transform_rank_cases","Ranguj obserwacje..."},
    {"transform_rank_cases_TOOLTIP","Ranguj obserwacje"},
    {"transform_rank_cases_KEY",KeyEvent.VK_K},
    { "transform_rank_cases_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RankCases.png"},
    { "transform_rank_cases_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RankCasesLarge.png"},

    {"transform_automatic_recode","Automatyczne rekodowanie..."},
    {"transform_automatic_recode_TOOLTIP","Automatyczne rekodowanie"},
    {"transform_automatic_recode_KEY",KeyEvent.VK_A},
    {"transform_automatic_recode_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AutoRecode.png"},
    {"transform_automatic_recode_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AutoRecodeLarge.png"},

    { "transform_prepare_model", "Przygotuj model"},
    { "transform_prepare_model_TOOLTIP", "Przygotuj model"},
    {"transform_prepare_model_KEY",KeyEvent.VK_P},

    { "transform_prepare_model_load", "Załaduj model..."},
    { "transform_prepare_model_load_TOOLTIP", "Załaduj model"},
    {"transform_prepare_model_load_KEY",KeyEvent.VK_L},
    {"transform_prepare_model_load_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LoadModel.png"},
    {"transform_prepare_model_load_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LoadModelLarge.png"},

    { "transform_prepare_model_list", "Lista modeli"},
    { "transform_prepare_model_list_TOOLTIP", "Lista modeli"},
    {"transform_prepare_model_list_KEY",KeyEvent.VK_M},
    {"transform_prepare_model_list_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ListModel.png"},
    {"transform_prepare_model_list_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ListModelLarge.png"},

    {"transform_date_time_wizard","Oblicz datę i czas..."},
    {"transform_date_time_wizard_TOOLTIP","Kreator obliczeń daty i czasu"},
    {"transform_date_time_wizard_KEY",KeyEvent.VK_D},
    {"transform_date_time_wizard_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DateTimeWizard.png"},
    {"transform_date_time_wizard_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DateTimeWizardLarge.png"},

    {"transform_create_time_series", "Utwórz szereg czasowy..."},
    {"transform_create_time_series_TOOLTIP", "Utwórz szereg czasowy"},
    {"transform_create_time_series_KEY",KeyEvent.VK_M},
    { "transform_create_time_series_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CreateTimeSeries.png"},
    { "transform_create_time_series_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CreateTimeSeriesLarge.png"},

    {"transform_shift_values","Przesuń wartości..."},
    {"transform_shift_values_TOOLTIP","Przesuń wartości"},
    {"transform_shift_values_KEY",KeyEvent.VK_F},

    {"transform_replace_missing_values","Zastąp braki danych..."},
    {"transform_replace_missing_values_TOOLTIP","Zastąp braki danych"},
    {"transform_replace_missing_values_KEY",KeyEvent.VK_V},
    {"transform_replace_missing_values_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReplaceMissingVal.png"},
    {"transform_replace_missing_values_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReplaceMissingValLarge.png"},

    {"transform_random_number_generators","Generatory liczb losowych..."},
    {"transform_random_number_generators_TOOLTIP","Generatory liczb losowych"},
    {"transform_random_number_generators_KEY",KeyEvent.VK_G},
    { "transform_random_number_generators_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RandomNumber.png"},
    { "transform_random_number_generators_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RandomNumberLarge.png"},

    {"transform_run_pending_transforms","Wykonaj zawieszone"},
    {"transform_run_pending_transforms_TOOLTIP","Wykonaj zawieszone"},
    {"transform_run_pending_transforms_KEY",KeyEvent.VK_T},
    { "transform_run_pending_transforms_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_G, KeyEvent.CTRL_MASK) },
    { "transform_run_pending_transforms_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunPendingTrans.png"},
    { "transform_run_pending_transforms_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunPendingTransLarge.png"},

    { "transform_prepare_data_for_modeling","Przygotuj dane do modelowania"},
    { "transform_prepare_data_for_modeling_TOOLTIP","Przygotuj dane do modelowania"},
    {"transform_prepare_data_for_modeling_KEY",KeyEvent.VK_P},

    { "transform_prepare_data_for_modeling_backtransform_score","Przywrócone oceny..."},
    { "transform_prepare_data_for_modeling_backtransform_score_TOOLTIP","Przywrócone oceny"},
    {"transform_prepare_data_for_modeling_backtransform_score_KEY",KeyEvent.VK_B},
    {"transform_prepare_data_for_modeling_backtransform_score_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Backtransform-16v2.png"},
    {"transform_prepare_data_for_modeling_backtransform_score_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "Backtransform-32v2.png"},
// **** Analyze - Sub Menus and their tooltips ****
    {"analyze_reports","Raporty i zestawienia"},
    {"analyze_reports_TOOLTIP","Raporty i zestawienia"},
    {"analyze_reports_KEY",KeyEvent.VK_P},

    {"analyze_reports_codebook", "Książka kodowa..."},
    {"analyze_reports_codebook_TOOLTIP", "Książka kodowa..."},
    {"analyze_reports_codebook_KEY", KeyEvent.VK_C},
    {"analyze_reports_codebook_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Codebook.png"},
    {"analyze_reports_codebook_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CodebookLarge.png"},

    {"analyze_reports_olap", "Kostki OLAP..."},
    {"analyze_reports_olap_TOOLTIP", "Kostki OLAP..."},
    {"analyze_reports_olap_KEY", KeyEvent.VK_A},
    { "analyze_reports_olap_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OlapCubes.png"},
    { "analyze_reports_olap_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OlapCubesLarge.png"},

    { "analyze_reports_case_summ","Podsumowania obserwacji..."},
    { "analyze_reports_case_summ_TOOLTIP","Podsumowania obserwacji..."},
    { "analyze_reports_case_summ_KEY",KeyEvent.VK_M},
    { "analyze_reports_case_summ_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CaseSummary.png"},
    { "analyze_reports_case_summ_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CaseSummaryLarge.png"},
        
    {"analyze_reports_summ_rows","Raport w wierszach..."},
    {"analyze_reports_summ_rows_TOOLTIP","Raport w wierszach..."},
    {"analyze_reports_summ_rows_KEY",KeyEvent.VK_R},
    {"analyze_reports_summ_rows_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReportSumRow.png"},
    {"analyze_reports_summ_rows_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReportSumRowLarge.png"},

    {"analyze_reports_summ_cols","Raport w kolumnach..."},
    {"analyze_reports_summ_cols_TOOLTIP","Raport w kolumnach..."},
    {"analyze_reports_summ_cols_KEY",KeyEvent.VK_S},
    { "analyze_reports_summ_cols_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReportSumCol.png"},
    { "analyze_reports_summ_cols_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReportSumColLarge.png"},

    {"analyze_desc_stat","Statystyki opisowe"},
    {"analyze_desc_stat_TOOLTIP", "Statystyki opisowe"},
    {"analyze_desc_stat_KEY",KeyEvent.VK_E},

    {"analyze_desc_stat_frequency","Częstości..."},
    {"analyze_desc_stat_frequency_TOOLTIP","Częstości..."},
    {"analyze_desc_stat_frequency_KEY",KeyEvent.VK_F},
    {"analyze_desc_stat_frequency_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatFreq.png"},
    {"analyze_desc_stat_frequency_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatFreqLarge.png"},

    {"analyze_desc_stat_descriptive","Statystyki..."},
    {"analyze_desc_stat_descriptive_TOOLTIP","Statystyki..."},
    {"analyze_desc_stat_descriptive_KEY",KeyEvent.VK_D},
    {"analyze_desc_stat_descriptive_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatDescriptive.png"},
    {"analyze_desc_stat_descriptive_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatDescriptiveLarge.png"},

    {"analyze_desc_stat_explore","Eksploracja..."},
    {"analyze_desc_stat_explore_TOOLTIP","Eksploracja..."},
    {"analyze_desc_stat_explore_KEY",KeyEvent.VK_E},
    {"analyze_desc_stat_explore_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatExplore.png"},
    {"analyze_desc_stat_explore_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatExploreLarge.png"},

    {"analyze_desc_stat_crosstab","Tabele krzyżowe..."},
    {"analyze_desc_stat_crosstab_TOOLTIP","Tabele krzyżowe..."},
    {"analyze_desc_stat_crosstab_KEY",KeyEvent.VK_C},
    {"analyze_desc_stat_crosstab_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatCrosstab.png"},
    {"analyze_desc_stat_crosstab_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatCrosstabLarge.png"},

    { "analyze_desc_stat_ratio","Statystyki ilorazowe..."},
    { "analyze_desc_stat_ratio_TOOLTIP","Statystyki ilorazowe..."},
    {"analyze_desc_stat_ratio_KEY",KeyEvent.VK_R},
    { "analyze_desc_stat_ratio_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatRatio.png"},
    { "analyze_desc_stat_ratio_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatRatioLarge.png"},
        
    {"analyze_tables","Tabele"},
    {"analyze_tables_TOOLTIP","Tabele"},
    {"analyze_tables_KEY",KeyEvent.VK_B},

    {"analyze_tables_cust_tables","Tabele użytkownika..."},
    {"analyze_tables_cust_tables_TOOLTIP","Tabele użytkownika..."},
    {"analyze_tables_cust_tables_KEY",KeyEvent.VK_C},
    { "analyze_tables_cust_tables_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CustomTables.png"},
    { "analyze_tables_cust_tables_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CustomTablesLarge.png"},

    {"analyze_tables_mult_res_sets","Zestawy odpowiedzi..."},
    {"analyze_tables_mult_res_sets_TOOLTIP","Zestawy odpowiedzi..."},
    {"analyze_tables_mult_res_sets_KEY",KeyEvent.VK_S},
    { "analyze_tables_mult_res_sets_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultiResponsSets.png"},
    { "analyze_tables_mult_res_sets_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultiResponsSetsLarge.png"},
        
    { "analyze_comp_means","Porównywanie średnich"},
    { "analyze_comp_means_TOOLTIP","Porównywanie średnich"},
    {"analyze_comp_means_KEY",KeyEvent.VK_M},

    { "analyze_comp_means_means","Średnie..."},
    { "analyze_comp_means_means_TOOLTIP", "Średnie..."},
    {"analyze_comp_means_means_KEY",KeyEvent.VK_M},
    { "analyze_comp_means_means_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Means.png"},
    { "analyze_comp_means_means_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MeansLarge.png"},

    { "analyze_comp_means_one_ttest","Test t dla jednej próby..."},
    { "analyze_comp_means_one_ttest_TOOLTIP", "Test t dla jednej próby..."},
    {"analyze_comp_means_one_ttest_KEY",KeyEvent.VK_S},
    { "analyze_comp_means_one_ttest_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OneSampleTTest.png"},
    { "analyze_comp_means_one_ttest_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OneSampleTTestLarge.png"},

    { "analyze_comp_means_indep_ttest","Test t dla prób niezależnych..."},
    { "analyze_comp_means_indep_ttest_TOOLTIP", "Test t dla prób niezależnych..."},
    {"analyze_comp_means_indep_ttest_KEY",KeyEvent.VK_T},
    { "analyze_comp_means_indep_ttest_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "IndSampleTTest.png"},
    { "analyze_comp_means_indep_ttest_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "IndSampleTTestLarge.png"},

    { "analyze_comp_means_paired_ttest","Test t dla prób zależnych..."},
    { "analyze_comp_means_paired_ttest_TOOLTIP", "Test t dla prób zależnych..."},
    {"analyze_comp_means_paired_ttest_KEY",KeyEvent.VK_P},
    { "analyze_comp_means_paired_ttest_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PairedTTest.png"},
    { "analyze_comp_means_paired_ttest_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PairedTTestLarge.png"},

    { "analyze_comp_means_one_anova","Jednoczynnikowa ANOVA..."},
    { "analyze_comp_means_one_anova_TOOLTIP", "Jednoczynnikowa ANOVA..."},
    {"analyze_comp_means_one_anova_KEY",KeyEvent.VK_O},
    {"analyze_comp_means_one_anova_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OneAnova.png"},
    {"analyze_comp_means_one_anova_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OneAnovaLarge.png"},

    { "analyze_gen_linear","Ogólny model liniowy"},
    { "analyze_gen_linear_TOOLTIP","Ogólny model liniowy"},
    {"analyze_gen_linear_KEY",KeyEvent.VK_G},

    { "analyze_gen_linear_univariate","Jednej zmiennej..."},
    { "analyze_gen_linear_univariate_TOOLTIP","Jednej zmiennej..."},
    {"analyze_gen_linear_univariate_KEY",KeyEvent.VK_U},
    { "analyze_gen_linear_univariate_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Univariate.png"},
    { "analyze_gen_linear_univariate_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "UnivariateLarge.png"},

    { "analyze_gen_linear_multivariate","Wielu zmiennych..."},
    { "analyze_gen_linear_multivariate_TOOLTIP","Wielu zmiennych..."},
    {"analyze_gen_linear_multivariate_KEY",KeyEvent.VK_M},
    { "analyze_gen_linear_multivariate_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultiVariate.png"},
    { "analyze_gen_linear_multivariate_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultiVariateLarge.png"},

    {"analyze_gen_linear_rep_measures","Powtarzane pomiary..."},
    {"analyze_gen_linear_rep_measures_TOOLTIP","Powtarzane pomiary..."},
    {"analyze_gen_linear_rep_measures_KEY",KeyEvent.VK_R},
    {"analyze_gen_linear_rep_measures_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RepMeasures.png"},
    {"analyze_gen_linear_rep_measures_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RepMeasuresLarge.png"},

    { "analyze_gen_linear_var_components","Składowe wariancji..."},
    { "analyze_gen_linear_var_components_TOOLTIP","Składowe wariancji..."},
    {"analyze_gen_linear_var_components_KEY",KeyEvent.VK_V},
    {"analyze_gen_linear_var_components_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "VarianceComponents.png"},
    {"analyze_gen_linear_var_components_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "VarianceComponentsLarge.png"},

    { "analyze_generalized_linear_model","Uogólnione modele liniowe"},
    { "analyze_generalized_linear_model_TOOLTIP","Uogólnione modele liniowe"},
    {"analyze_generalized_linear_model_KEY",KeyEvent.VK_Z},

    { "analyze_generalized_linear_model_glm","Uogólnione modele liniowe..."},
    { "analyze_generalized_linear_model_glm_TOOLTIP","Uogólnione modele liniowe..."},
    {"analyze_generalized_linear_model_glm_KEY",KeyEvent.VK_G},
    {"analyze_generalized_linear_model_glm_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "GeneralizedLinearModels.png"},
    {"analyze_generalized_linear_model_glm_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "GeneralizedLinearModelsLarge.png"},

    { "analyze_generalized_linear_model_gee","Uogólnione równania estymujące..."},
    { "analyze_generalized_linear_model_gee_TOOLTIP","Uogólnione równania estymujące..."},
    {"analyze_generalized_linear_model_gee_KEY",KeyEvent.VK_E},
    {"analyze_generalized_linear_model_gee_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "GeneralizedEstEquations.png"},
    {"analyze_generalized_linear_model_gee_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "GeneralizedEstEquationsLarge.png"},

    {"analyze_mixed","Modele mieszane"},
    {"analyze_mixed_TOOLTIP","Modele mieszane"},
    {"analyze_mixed_KEY",KeyEvent.VK_X},

    {"analyze_mixed_linear","Liniowe..."},
    {"analyze_mixed_linear_TOOLTIP","Liniowe..."},
    {"analyze_mixed_linear_KEY",KeyEvent.VK_L},
    { "analyze_mixed_linear_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MixedMdlLinear.png"},
    { "analyze_mixed_linear_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MixedMdlLinearLarge.png"},

    { "analyze_correlate","Korelacje"},
    { "analyze_correlate_TOOLTIP","Korelacje"},
    {"analyze_correlate_KEY",KeyEvent.VK_C},

    {"analyze_correlate_bivariate","Parami..."},
    {"analyze_correlate_bivariate_TOOLTIP","Parami..."},
    {"analyze_correlate_bivariate_KEY",KeyEvent.VK_B},
    {"analyze_correlate_bivariate_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Bivariate.png"},
    {"analyze_correlate_bivariate_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "BivariateLarge.png"},

    {"analyze_correlate_partial", "Cząstkowe..."},
    {"analyze_correlate_partial_TOOLTIP", "Cząstkowe..."},
    { "analyze_correlate_partial_KEY", KeyEvent.VK_R},
    { "analyze_correlate_partial_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Partial.png"},
    { "analyze_correlate_partial_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PartialLarge.png"},

    {"analyze_correlate_distances","Odległości..."},
    {"analyze_correlate_distances_TOOLTIP","Odległości..."},
    {"analyze_correlate_distances_KEY",KeyEvent.VK_D},
    {"analyze_correlate_distances_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Distances.png"},
    {"analyze_correlate_distances_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DistancesLarge.png"},

    {"analyze_regression", "Regresja"},
    {"analyze_regression_TOOLTIP", "Regresja"},
    {"analyze_regression_KEY", KeyEvent.VK_R},

    {"analyze_regression_linear", "Liniowe..."},
    {"analyze_regression_linear_TOOLTIP", "Liniowe..."},
    {"analyze_regression_linear_KEY", KeyEvent.VK_L},
    {"analyze_regression_linear_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LinearRegression.png"},
    {"analyze_regression_linear_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LinearRegressionLarge.png"},

    {"analyze_regression_curve_estim", "Estymacja krzywej..."},
    {"analyze_regression_curve_estim_TOOLTIP", "Estymacja krzywej..."},
    { "analyze_regression_curve_estim_KEY", KeyEvent.VK_C},
    { "analyze_regression_curve_estim_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CurveEstimate.png"},
    { "analyze_regression_curve_estim_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CurveEstimateLarge.png"},

    {"analyze_regression_partial_least_squares", "Cząstkowe najmniejsze kwadraty..."},
    {"analyze_regression_partial_least_squares_TOOLTIP", "Cząstkowe najmniejsze kwadraty..."},
    {"analyze_regression_partial_least_squares_KEY", KeyEvent.VK_S},
    {"analyze_regression_partial_least_squares_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PartialLeastSquares.png"},
    {"analyze_regression_partial_least_squares_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PartialLeastSquaresLarge.png"},

    {"analyze_regression_binary_logist", "Logistyczna..."},
    {"analyze_regression_binary_logist_TOOLTIP", "Logistyczna..."},
    {"analyze_regression_binary_logist_KEY", KeyEvent.VK_G},
    { "analyze_regression_binary_logist_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "BinaryLogistic.png"},
    { "analyze_regression_binary_logist_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "BinaryLogisticLarge.png"},

    {"analyze_regression_multi_logist", "Wielomianowa logistyczna..."},
    {"analyze_regression_multi_logist_TOOLTIP", "Wielomianowa logistyczna..."},
    { "analyze_regression_multi_logist_KEY", KeyEvent.VK_M},
    { "analyze_regression_multi_logist_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultinomialLog.png"},
    { "analyze_regression_multi_logist_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultinomialLogLarge.png"},

    {"analyze_regression_ordinal", "Porządkowa PLUM..."},
    {"analyze_regression_ordinal_TOOLTIP", "Porządkowa PLUM..."},
    { "analyze_regression_ordinal_KEY", KeyEvent.VK_D},
    {"analyze_regression_ordinal_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RegressionOrdinal.png"},
    {"analyze_regression_ordinal_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RegressionOrdinalLarge.png"},

    {"analyze_regression_probit", "Probit..."},
    {"analyze_regression_probit_TOOLTIP", "Probit..."},
    { "analyze_regression_probit_KEY", KeyEvent.VK_P},
    {"analyze_regression_probit_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Probit.png"},
    {"analyze_regression_probit_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ProbitLarge.png"},

    {"analyze_regression_nonlinear", "Nieliniowa..."},
    {"analyze_regression_nonlinear_TOOLTIP", "Nieliniowa..."},
    { "analyze_regression_nonlinear_KEY", KeyEvent.VK_N},
    { "analyze_regression_nonlinear_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NonLinearRegression.png"},
    { "analyze_regression_nonlinear_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NonLinearRegressionLarge.png"},

    {"analyze_regression_weight", "Estymacja wag..."},
    {"analyze_regression_weight_TOOLTIP", "Estymacja wag..."},
    { "analyze_regression_weight_KEY", KeyEvent.VK_W},
    {"analyze_regression_weight_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "WtEstimation.png"},
    {"analyze_regression_weight_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "WtEstimationLarge.png"},

    {"analyze_regression_least_squares", "Podwójna MNK..."},
    {"analyze_regression_least_squares_TOOLTIP", "Podwójna MNK..."},
    { "analyze_regression_least_squares_KEY", (int)'2'},
    {"analyze_regression_least_squares_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "TwoStLeastSq.png"},
    {"analyze_regression_least_squares_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "TwoStLeastSqLarge.png"},

    {"analyze_regression_optimal_scaling", "Skalowanie optymalne CATREG..."},
    {"analyze_regression_optimal_scaling_TOOLTIP", "Skalowanie optymalne CATREG..."},
    { "analyze_regression_optimal_scaling_KEY", KeyEvent.VK_O},
    { "analyze_regression_optimal_scaling_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OptimalScaling.png"},
    { "analyze_regression_optimal_scaling_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OptimalScalingLarge.png"},

    {"analyze_loglinear", "Analizy logarytmiczno-liniowe"},
    {"analyze_loglinear_TOOLTIP", "Analizy logarytmiczno-liniowe"},
    {"analyze_loglinear_KEY", KeyEvent.VK_O},

    {"analyze_loglinear_general", "Ogólna..."},
    {"analyze_loglinear_general_TOOLTIP", "Ogólna..."},
    { "analyze_loglinear_general_KEY", KeyEvent.VK_G},
    {"analyze_loglinear_general_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LogLinearGen.png"},
    {"analyze_loglinear_general_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LogLinearGenLarge.png"},

    {"analyze_loglinear_logit", "Logit..."},
    {"analyze_loglinear_logit_TOOLTIP", "Logit..."},
    {"analyze_loglinear_logit_KEY", KeyEvent.VK_L},
    {"analyze_loglinear_logit_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Logit.png"},
    {"analyze_loglinear_logit_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LogitLarge.png"},

    {"analyze_loglinear_model_sel", "Wybór modelu..."},
    {"analyze_loglinear_model_sel_TOOLTIP", "Wybór modelu..."},
    {"analyze_loglinear_model_sel_KEY", KeyEvent.VK_M},
    {"analyze_loglinear_model_sel_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LogLinModelSelect.png"},
    {"analyze_loglinear_model_sel_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LogLinModelSelectLarge.png"},

    { "analyze_neural_networks","Sieci neuronowe"},
    { "analyze_neural_networks_TOOLTIP","Sieci neuronowe"},
    { "analyze_neural_networks_KEY", (int)'W'},

    { "analyze_neural_networks_multilayer_perceptron","Perceptron wielowarstwowy..."},
    { "analyze_neural_networks_multilayer_perceptron_TOOLTIP", "Perceptron wielowarstwowy..."},
    {"analyze_neural_networks_multilayer_perceptron_KEY", KeyEvent.VK_M},
    {"analyze_neural_networks_multilayer_perceptron_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NNetMLP.png"},
    {"analyze_neural_networks_multilayer_perceptron_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NNetMLPLarge.png"},

    { "analyze_neural_networks_radial_basis_function","Radialna funkcja bazowa..."},
    { "analyze_neural_networks_radial_basis_function_TOOLTIP", "Radialna funkcja bazowa..."},
    {"analyze_neural_networks_radial_basis_function_KEY", KeyEvent.VK_R},
    { "analyze_neural_networks_radial_basis_function_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NNetRBF.png"},
    { "analyze_neural_networks_radial_basis_function_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NNetRBFLarge.png"},

    { "analyze_classify", "Klasyfikacja"},
    { "analyze_classify_TOOLTIP", "Klasyfikacja"},
    { "analyze_classify_KEY", (int)'F'},

    { "analyze_classify_two_cluster","Dwustopniowe grupowanie..."},
    { "analyze_classify_two_cluster_TOOLTIP", "Dwustopniowe grupowanie..."},
    {"analyze_classify_two_cluster_KEY", KeyEvent.VK_T},
    {"analyze_classify_two_cluster_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "TwoStepCluster.png"},
    {"analyze_classify_two_cluster_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "TwoStepClusterLarge.png"},

    { "analyze_classify_k_cluster","Analiza skupień metodą k-średnich..."},
    { "analyze_classify_k_cluster_TOOLTIP", "Analiza skupień metodą k-średnich..."},
    { "analyze_classify_k_cluster_KEY", (int)'K'},
    { "analyze_classify_k_cluster_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "KMeansCluster.png"},
    { "analyze_classify_k_cluster_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "KMeansClusterLarge.png"},

    {"analyze_classify_hier_cluster","Hierarchiczna analiza skupień..."},
    {"analyze_classify_hier_cluster_TOOLTIP", "Hierarchiczna analiza skupień..."},
    {"analyze_classify_hier_cluster_KEY", (int)'H'},
    { "analyze_classify_hier_cluster_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "HierCluster.png"},
    { "analyze_classify_hier_cluster_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "HierClusterLarge.png"},

    {"analyze_classify_tree", "Drzewo klasyfikacyjne..."},
    {"analyze_classify_tree_TOOLTIP", "Drzewo klasyfikacyjne..."},
    {"analyze_classify_tree_KEY", KeyEvent.VK_R},
    { "analyze_classify_tree_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "TreeDlg.png"},
    { "analyze_classify_tree_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "TreeDlgLarge.png"},

    {"analyze_classify_discriminant", "Analiza dyskryminacyjna..."},
    {"analyze_classify_discriminant_TOOLTIP", "Analiza dyskryminacyjna..."},
    {"analyze_classify_discriminant_KEY", KeyEvent.VK_D},
    {"analyze_classify_discriminant_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Discriminants.png"},
    {"analyze_classify_discriminant_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DiscriminantsLarge.png"},

    {"analyze_classify_nearest_neighbor", "Najbliższego sąsiedztwa..."},
    {"analyze_classify_nearest_neighbor_TOOLTIP", "Najbliższe sąsiedztwo"},
    {"analyze_classify_nearest_neighbor_KEY", KeyEvent.VK_N},
    {"analyze_classify_nearest_neighbor_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NearestNeighbor16.png"},
    {"analyze_classify_nearest_neighbor_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NearestNeighbor32.png"},

    {"analyze_data_reduction", "Redukcja wymiarów"},
    {"analyze_data_reduction_TOOLTIP", "Redukcja danych"},
    {"analyze_data_reduction_KEY", KeyEvent.VK_D},

    {"analyze_data_reduction_factor", "Analiza czynnikowa..."},
    {"analyze_data_reduction_factor_TOOLTIP", "Analiza czynnikowa..."},
    {"analyze_data_reduction_factor_KEY", KeyEvent.VK_F},
    {"analyze_data_reduction_factor_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Factor.png"},
    {"analyze_data_reduction_factor_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FactorLarge.png"},

    {"analyze_data_reduction_corr_analysis", "Analiza korespondencji..."},
    {"analyze_data_reduction_corr_analysis_TOOLTIP", "Analiza korespondencji..."},
    {"analyze_data_reduction_corr_analysis_KEY", KeyEvent.VK_C},
    {"analyze_data_reduction_corr_analysis_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CorresAnalysis.png"},
    {"analyze_data_reduction_corr_analysis_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CorresAnalysisLarge.png"},

    {"analyze_data_reduction_opt_scaling", "Skalowanie optymalne..."},
    {"analyze_data_reduction_opt_scaling_TOOLTIP", "Skalowanie optymalne..."},
    {"analyze_data_reduction_opt_scaling_KEY", KeyEvent.VK_O},
    {"analyze_data_reduction_opt_scaling_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DataReduOptScaling.png"},
    {"analyze_data_reduction_opt_scaling_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DataReduOptScalingLarge.png"},

    {"analyze_scale", "Skala"},
    {"analyze_scale_TOOLTIP", "Skala"},
    {"analyze_scale_KEY", KeyEvent.VK_A},

    {"analyze_scale_rel_analysis", "Analiza rzetelności..."},
    {"analyze_scale_rel_analysis_TOOLTIP", "Analiza rzetelności..."},
    {"analyze_scale_rel_analysis_KEY", KeyEvent.VK_R},
    {"analyze_scale_rel_analysis_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReliabilityAnaLysis.png"},
    {"analyze_scale_rel_analysis_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReliabilityAnaLysisLarge.png"},

    {"analyze_scale_mult_unfolding", "Wielowymiarowe PREFSCAL..."},
    {"analyze_scale_mult_unfolding_TOOLTIP", "Wielowymiarowe PREFSCAL..."},
    {"analyze_scale_mult_unfolding_KEY", (int)'U'},
    {"analyze_scale_mult_unfolding_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultidimUnfolding.png"},
    {"analyze_scale_mult_unfolding_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultidimUnfoldingLarge.png"},

    {"analyze_scale_mult_proxscal", "Wielowymiarowe PROXSCAL..."},
    {"analyze_scale_mult_proxscal_TOOLTIP", "Wielowymiarowe PROXSCAL..."},
    {"analyze_scale_mult_proxscal_KEY", (int)'P'},
    {"analyze_scale_mult_proxscal_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultidimPROXSCAL.png"},
    {"analyze_scale_mult_proxscal_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultidimPROXSCALLarge.png"},

    {"analyze_scale_mult_alscal", "Wielowymiarowe ALSCAL..."},
    {"analyze_scale_mult_alscal_TOOLTIP", "Wielowymiarowe ALSCAL..."},
    {"analyze_scale_mult_alscal_KEY", (int)'M'},
    {"analyze_scale_mult_alscal_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultiDimenALSCAL.png"},
    {"analyze_scale_mult_alscal_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultiDimenALSCALLarge.png"},

    {"analyze_nonparam_tests", "Testy nieparametryczne"},
    {"analyze_nonparam_tests_TOOLTIP", "Testy nieparametryczne"},
    {"analyze_nonparam_tests_KEY", (int)'N'},

    {"analyze_nonparam_tests_legacy_dialog", "Testy tradycyjne"},
    {"analyze_nonparam_tests_legacy_dialog_TOOLTIP", "Testy tradycyjne"},
    {"analyze_nonparam_tests_legacy_dialog_KEY", (int)'L'},

    {"analyze_nonparam_tests_chi_square", "Chi-kwadrat..."},
    {"analyze_nonparam_tests_chi_square_TOOLTIP", "Chi-kwadrat..."},
    {"analyze_nonparam_tests_chi_square_KEY", (int)'C'},
    {"analyze_nonparam_tests_chi_square_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ChiSquare.png"},
    {"analyze_nonparam_tests_chi_square_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ChiSquareLarge.png"},

    {"analyze_nonparam_tests_binomial", "Dwumianowy..."},
    {"analyze_nonparam_tests_binomial_TOOLTIP", "Dwumianowy..."},
    {"analyze_nonparam_tests_binomial_KEY", (int)'B'},
    {"analyze_nonparam_tests_binomial_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Binomial.png"},
    {"analyze_nonparam_tests_binomial_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "BinomialLarge.png"},

    {"analyze_nonparam_tests_runs", "Serii..."},
    {"analyze_nonparam_tests_runs_TOOLTIP", "Serii..."},
    {"analyze_nonparam_tests_runs_KEY", (int)'R'},
    {"analyze_nonparam_tests_runs_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunsDlg.png"},
    {"analyze_nonparam_tests_runs_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunsDlgLarge.png"},

    {"analyze_nonparam_tests_1_ks", "K-S dla jednej próby..."},
    {"analyze_nonparam_tests_1_ks_TOOLTIP", "K-S dla jednej próby..."},
    {"analyze_nonparam_tests_1_ks_KEY", (int)'1'},
    {"analyze_nonparam_tests_1_ks_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OneSampleKS.png"},
    {"analyze_nonparam_tests_1_ks_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OneSampleKSLarge.png"},

    {"analyze_nonparam_tests_2_indep", "Dwie próby niezależne..."},
    {"analyze_nonparam_tests_2_indep_TOOLTIP", "Dwie próby niezależne..."},
    {"analyze_nonparam_tests_2_indep_KEY", (int)'2'},
    {"analyze_nonparam_tests_2_indep_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "TwoIndSamples.png"},
    {"analyze_nonparam_tests_2_indep_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "TwoIndSamplesLarge.png"},

    {"analyze_nonparam_tests_k_indep", "K prób niezależnych..."},
    {"analyze_nonparam_tests_k_indep_TOOLTIP", "K prób niezależnych..."},
    {"analyze_nonparam_tests_k_indep_KEY", (int)'K'},
    {"analyze_nonparam_tests_k_indep_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "KIndSamples.png"},
    {"analyze_nonparam_tests_k_indep_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "KIndSamplesLarge.png"},

    {"analyze_nonparam_tests_2_relat", "Dwie próby zależne..."},
    {"analyze_nonparam_tests_2_relat_TOOLTIP", "Dwie próby zależne..."},
    {"analyze_nonparam_tests_2_relat_KEY", (int)'L'},
    {"analyze_nonparam_tests_2_relat_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "TwoRelSamples.png"},
    {"analyze_nonparam_tests_2_relat_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "TwoRelSamplesLarge.png"},

    {"analyze_nonparam_tests_k_relat", "K prób zależnych..."},
    {"analyze_nonparam_tests_k_relat_TOOLTIP", "K prób zależnych..."},
    {"analyze_nonparam_tests_k_relat_KEY", (int)'S'},
    {"analyze_nonparam_tests_k_relat_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "KRelSamples.png"},
    {"analyze_nonparam_tests_k_relat_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "KRelSamplesLarge.png"},

    {"analyze_time_series","Prognozowanie"},
    {"analyze_time_series_TOOLTIP","Prognozowanie"},
    {"analyze_time_series_KEY",KeyEvent.VK_T},

    {"analyze_time_series_create_models", "Utwórz modele..."},
    {"analyze_time_series_create_models_TOOLTIP", "Utwórz modele"},
    {"analyze_time_series_create_models_KEY", KeyEvent.VK_C},
    {"analyze_time_series_create_models_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CreateModel.png"},
    {"analyze_time_series_create_models_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CreateModelLarge.png"},

    {"analyze_time_series_apply_models", "Zastosuj modele..."},
    {"analyze_time_series_apply_models_TOOLTIP", "Zastosuj modele"},
    {"analyze_time_series_apply_models_KEY", (int)'A'},
    {"analyze_time_series_apply_models_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ApplyModel.png"},
    {"analyze_time_series_apply_models_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ApplyModelLarge.png"},

    {"analyze_time_series_autocorrelatios","Autokorelacje..."},
    {"analyze_time_series_autocorrelatios_TOOLTIP","Autokorelacje"},
    {"analyze_time_series_autocorrelatios_KEY",KeyEvent.VK_O},
    {"analyze_time_series_autocorrelatios_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AutoCorrelate.png"},
    {"analyze_time_series_autocorrelatios_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AutoCorrelateLarge.png"},

    {"analyze_time_series_cross_correlations","Korelacje krzyżowe..."},
    {"analyze_time_series_cross_correlations_TOOLTIP","Korelacje krzyżowe"},
    {"analyze_time_series_cross_correlations_KEY",KeyEvent.VK_R},
    {"analyze_time_series_cross_correlations_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CrossCorrelate.png"},
    {"analyze_time_series_cross_correlations_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CrossCorrelateLarge.png"},

    {"analyze_time_series_seasonal_decomp","Dekompozycja sezonowa..."},
    {"analyze_time_series_seasonal_decomp_TOOLTIP","Dekompozycja sezonowa"},
    {"analyze_time_series_seasonal_decomp_KEY",KeyEvent.VK_S},
    {"analyze_time_series_seasonal_decomp_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SeasonalDecomp.png"},
    {"analyze_time_series_seasonal_decomp_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SeasonalDecompLarge.png"},

    {"analyze_time_series_spectral", "Analiza spektralna..."},
    {"analyze_time_series_spectral_TOOLTIP", "Analiza widmowa"},
    {"analyze_time_series_spectral_KEY", KeyEvent.VK_T},
    {"analyze_time_series_spectral_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Spectral.png"},
    {"analyze_time_series_spectral_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SpectralLarge.png"},

    {"analyze_survival", "Wykres przeżycia"},
    {"analyze_survival_TOOLTIP", "Wykres przeżycia"},
    {"analyze_survival_KEY", KeyEvent.VK_S},

    { "analyze_survival_life_tables","Tabele trwania życia..."},
    { "analyze_survival_life_tables_TOOLTIP","Tabele trwania życia..."},
    { "analyze_survival_life_tables_KEY", KeyEvent.VK_L},
    {"analyze_survival_life_tables_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LifeTable.png"},
    {"analyze_survival_life_tables_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LifeTableLarge.png"},

    { "analyze_survival_kaplan_meier","Kaplan-Meier..."},
    { "analyze_survival_kaplan_meier_TOOLTIP","Kaplan-Meier..."},
    { "analyze_survival_kaplan_meier_KEY",KeyEvent.VK_K},
    {"analyze_survival_kaplan_meier_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "KaplanMeier.png"},
    {"analyze_survival_kaplan_meier_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "KaplanMeierLarge.png"},

    { "analyze_survival_cox_reg", "Regresja Coxa..."},
    { "analyze_survival_cox_reg_TOOLTIP", "Regresja Coxa..."},
    { "analyze_survival_cox_reg_KEY",KeyEvent.VK_C},
    {"analyze_survival_cox_reg_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CoxRegression.png"},
    {"analyze_survival_cox_reg_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CoxRegressionLarge.png"},

    {"analyze_survival_cox_time_cov", "Zależna od czasu Coxa..."},
    {"analyze_survival_cox_time_cov_TOOLTIP", "Zależna od czasu Coxa..."},
    {"analyze_survival_cox_time_cov_KEY",KeyEvent.VK_O},
    { "analyze_survival_cox_time_cov_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CoxWTimeDep.png"},
    { "analyze_survival_cox_time_cov_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CoxWTimeDepLarge.png"},

    { "analyze_survival_cox_reg_time_cov", "Zależna od czasu Coxa..."},
    { "analyze_survival_cox_reg_time_cov_KEY",KeyEvent.VK_O},

    { "analyze_mult_resp","Wielokrotne odpowiedzi"},
    { "analyze_mult_resp_TOOLTIP","Wielokrotne odpowiedzi"},
    {"analyze_mult_resp_KEY",KeyEvent.VK_U},

    {"analyze_mult_resp_def_sets","Definiuj zestawy..."},
    {"analyze_mult_resp_def_sets_TOOLTIP","Definiuj zestawy wielokrotnych odpowiedzi"},
    {"analyze_mult_resp_def_sets_KEY",KeyEvent.VK_D},

    { "analyze_mult_resp_frequency","Częstości..."},
    { "analyze_mult_resp_frequency_TOOLTIP","Częstości..."},
    {"analyze_mult_resp_frequency_KEY",KeyEvent.VK_F},

    { "analyze_mult_resp_crosstabs","Tabele krzyżowe..."},
    { "analyze_mult_resp_crosstabs_TOOLTIP","Tabele krzyżowe..."},
    {"analyze_mult_resp_crosstabs_KEY",KeyEvent.VK_C},
    
    { "analyze_missing_val", "Analiza braków danych..."},
    { "analyze_missing_val_TOOLTIP", "Analiza braków danych..."},
    { "analyze_missing_val_KEY", KeyEvent.VK_Y},
    { "analyze_missing_val_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MissingValAnalysis.png"},
    { "analyze_missing_val_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MissingValAnalysisLarge.png"},
    
// **** New Analyze -> Multiple Imputation - Items *******/
	{"analyze_multiple_imputation", "Wielokrotne podstawienia"},
	{"analyze_multiple_imputation_TOOLTIP", "Wielokrotne podstawienia"},
	{"analyze_multiple_imputation_KEY", (int)'T'},
	
	    {"analyze_multiple_imputation_analyze_patterns","Analiza układów..."},
	    {"analyze_multiple_imputation_analyze_patterns_TOOLTIP","Analiza układów..."},
	    {"analyze_multiple_imputation_analyze_patterns_KEY",KeyEvent.VK_A},
	    {"analyze_multiple_imputation_analyze_patterns_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Analyzepatternmiss.png"},
	    {"analyze_multiple_imputation_analyze_patterns_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "Analyzepatternmiss32.png"},
	    
	    {"analyze_multiple_imputation_impute_missing_data","Podstaw brakujące wartości..."},
	    {"analyze_multiple_imputation_impute_missing_data_TOOLTIP","Podstaw brakujące wartości..."},
	    {"analyze_multiple_imputation_impute_missing_data_KEY",KeyEvent.VK_I},
	    { "analyze_multiple_imputation_impute_missing_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Imputmissing16.png"},
	    {"analyze_multiple_imputation_impute_missing_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "Imputmissing32.png"},

// **** New Analyze -> Complex Samples - Items *******/
	{"analyze_complex_samples", "Próby złożone"},
	{"analyze_complex_samples_TOOLTIP", "Próby złożone"},
	{"analyze_complex_samples_KEY", (int)'L'},
	
	    {"analyze_complex_samples_sel","Wybór próby..."},
	    {"analyze_complex_samples_sel_TOOLTIP","Wybór próby..."},
	    {"analyze_complex_samples_sel_KEY",KeyEvent.VK_S},
	    {"analyze_complex_samples_sel_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectASample.png"},
	    {"analyze_complex_samples_sel_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectASampleLarge.png"},

	    {"analyze_complex_samples_prepare","Przygotowanie analizy..."},
	    {"analyze_complex_samples_prepare_TOOLTIP","Przygotowanie analizy..."},
	    {"analyze_complex_samples_prepare_KEY",KeyEvent.VK_P},
	    {"analyze_complex_samples_prepare_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PrepForAnalysis.png"},
	    {"analyze_complex_samples_prepare_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PrepForAnalysisLarge.png"},

	    {"analyze_complex_samples_frequency","Częstości..."},
	    {"analyze_complex_samples_frequency_TOOLTIP","Częstości..."},
	    {"analyze_complex_samples_frequency_KEY",KeyEvent.VK_F},
	    {"analyze_complex_samples_frequency_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampFreq.png"},
	    {"analyze_complex_samples_frequency_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampFreqLarge.png"},

	    {"analyze_complex_samples_desc","Statystyki..."},
	    {"analyze_complex_samples_desc_TOOLTIP","Statystyki..."},
	    {"analyze_complex_samples_desc_KEY",KeyEvent.VK_D},
	    {"analyze_complex_samples_desc_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampDesc.png"},
	    {"analyze_complex_samples_desc_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampDescLarge.png"},

	    {"analyze_complex_samples_crosstabs","Tabele krzyżowe..."},
	    {"analyze_complex_samples_crosstabs_TOOLTIP","Tabele krzyżowe..."},
	    {"analyze_complex_samples_crosstabs_KEY",KeyEvent.VK_C},
	    {"analyze_complex_samples_crosstabs_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampCrosstab.png"},
	    {"analyze_complex_samples_crosstabs_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampCrosstabLarge.png"},

	    {"analyze_complex_samples_ratios","Statystyki ilorazowe..."},
	    {"analyze_complex_samples_ratios_TOOLTIP","Statystyki ilorazowe..."},
	    {"analyze_complex_samples_ratios_KEY",KeyEvent.VK_R},
	    {"analyze_complex_samples_ratios_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampRatio.png"},
	    {"analyze_complex_samples_ratios_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampRatioLarge.png"},

	    {"analyze_complex_samples_gen_linear","Ogólny model liniowy..."},
	    {"analyze_complex_samples_gen_linear_TOOLTIP","Ogólny model liniowy..."},
	    {"analyze_complex_samples_gen_linear_KEY",KeyEvent.VK_G},
	    {"analyze_complex_samples_gen_linear_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampGLM.png"},
	    {"analyze_complex_samples_gen_linear_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampGLMLarge.png"},

	    {"analyze_complex_samples_logit_regr","Regresja logistyczna..."},
	    {"analyze_complex_samples_logit_regr_TOOLTIP","Regresja logistyczna..."},
	    {"analyze_complex_samples_logit_regr_KEY",KeyEvent.VK_L},
	    {"analyze_complex_samples_logit_regr_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LogisticRegression.png"},
	    {"analyze_complex_samples_logit_regr_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LogisticRegressionLarge.png"},

	    {"analyze_complex_samples_ordinal_regr","Regresja porządkowa..."},
	    {"analyze_complex_samples_ordinal_regr_TOOLTIP","Regresja porządkowa..."},
	    {"analyze_complex_samples_ordinal_regr_KEY",KeyEvent.VK_O},
	    {"analyze_complex_samples_ordinal_regr_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OrdinalRegression.png"},
	    {"analyze_complex_samples_ordinal_regr_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OrdinalRegressionLarge.png"},

	    {"analyze_complex_samples_coxreg","Regresja Coxa..."},
	    {"analyze_complex_samples_coxreg_TOOLTIP","Regresja Coxa..."},
	    {"analyze_complex_samples_coxreg_KEY",KeyEvent.VK_X},
	    {"analyze_complex_samples_coxreg_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampCoxReg.png"},
	    {"analyze_complex_samples_coxreg_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampCoxRegLarge.png"},

    {"analyze_quality_control","Kontrola jakości"},
    {"analyze_quality_control_TOOLTIP","Kontrola jakości"},
    {"analyze_quality_control_KEY",KeyEvent.VK_Q},

// **** New Analyze -> RFM - Items *******/
	{"analyze_rfm", "Analiza RFM"},
	{"analyze_rfm_TOOLTIP", "Analiza RFM"},
	{"analyze_rfm_KEY", (int)'I'},
	
	    {"analyze_rfm_transaction","Dane transakcji..."},
	    {"analyze_rfm_transaction_TOOLTIP","Dane transakcji..."},
	    {"analyze_rfm_transaction_KEY",KeyEvent.VK_T},
	    {"analyze_rfm_transaction_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RFMTransactionData.png"},
	    {"analyze_rfm_transaction_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RFMTransactionDataLarge.png"},

	    {"analyze_rfm_customer","Dane klienta..."},
	    {"analyze_rfm_customer_TOOLTIP","Dane klienta..."},
	    {"analyze_rfm_customer_KEY",KeyEvent.VK_C},
	    {"analyze_rfm_customer_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RFMCustomerData.png"},
	    {"analyze_rfm_customer_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RFMCustomerDataLarge.png"},
   
    { "application_direct_marketing", "Techniki analityczne"},
    { "application_direct_marketing_TOOLTIP", "Techniki analityczne"},
    { "application_direct_marketing_KEY", (int)'C'},
    { "application_direct_marketing_rfm_data_format", ""},
    { "application_direct_marketing_rfm_data_format_KEY", (int)'F'},

    // **** Graphs - Sub Menus and their tooltips ****
    {"graphs_chart_builder", "Kreator wykresów..."},
    {"graphs_chart_builder_TOOLTIP", "Kreator wykresów"},
    {"graphs_chart_builder_KEY", (int)'C'},
    {"graphs_chart_builder_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ChartBuilder.png"},
    {"graphs_chart_builder_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ChartBuilderLarge.png"},

    {"graphs_graphboard_template_chooser", "Szablony wizualizacji danych..."},
    {"graphs_graphboard_template_chooser_TOOLTIP", "Szablony wizualizacji danych"},
    {"graphs_graphboard_template_chooser_KEY", (int)'G'},
    {"graphs_graphboard_template_chooser_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "graphboard16.gif"},
    {"graphs_graphboard_template_chooser_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "graphboardLarge.png"},

    {"graphs_legacy_dialogs", "Testy tradycyjne"},
    {"graphs_legacy_dialogs_TOOLTIP", "Testy tradycyjne"},
    {"graphs_legacy_dialogs_KEY", (int)'L'},

    {"graphs_map", "Mapy"},
    {"graphs_map_TOOLTIP", "Mapy"},
    {"graphs_map_KEY", (int)'M'},

    {"graphs_map_range_of_values","Zakres wartości..."},
    {"graphs_map_range_of_values_TOOLTIP","Zakres wartości"},
    {"graphs_map_range_of_values_KEY", KeyEvent.VK_R},
    { "graphs_map_range_of_values_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RangeOfValue.png"},
    { "graphs_map_range_of_values_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RangeOfValueLarge.png"},
    
    {"graphs_map_graduated_symbol","Stopniowane symbole..."},
    {"graphs_map_graduated_symbol_TOOLTIP","Stopniowane symbole"},
    {"graphs_map_graduated_symbol_KEY",KeyEvent.VK_G},
    {"graphs_map_graduated_symbol_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "GradSymbols.png"},
    {"graphs_map_graduated_symbol_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "GradSymbolsLarge.png"},

    {"graphs_map_dot_density","Gęstość punktów..."},
    {"graphs_map_dot_density_TOOLTIP","Gęstość punktów"},
    {"graphs_map_dot_density_KEY",KeyEvent.VK_D},
    {"graphs_map_dot_density_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DotDensity.png"},
    {"graphs_map_dot_density_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DotDensityLarge.png"},

    {"graphs_map_individual_values", "Oddzielne wartości..."},
    {"graphs_map_individual_values_TOOLTIP","Oddzielne wartości"},
    {"graphs_map_individual_values_KEY", KeyEvent.VK_I},
    { "graphs_map_individual_values_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "IndividualVal.png"},
    { "graphs_map_individual_values_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "IndividualValLarge.png"},
    
    {"graphs_map_bar_chart","Wykres słupkowy..."},
    {"graphs_map_bar_chart_TOOLTIP","Wykres słupkowy"},
    {"graphs_map_bar_chart_KEY",KeyEvent.VK_B},
    {"graphs_map_bar_chart_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MapBarChart.png"},
    {"graphs_map_bar_chart_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MapBarChartLarge.png"},

    {"graphs_map_pie_chart","Wykres kołowy..."},
    {"graphs_map_pie_chart_TOOLTIP","Wykres kołowy"},
    {"graphs_map_pie_chart_KEY",KeyEvent.VK_P},
    {"graphs_map_pie_chart_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MapPieChart.png"},
    {"graphs_map_pie_chart_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MapPieChartLarge.png"},

    {"graphs_map_multiple_themes", "Mapa wielotematyczna..."},
    {"graphs_map_multiple_themes_TOOLTIP","Mapa wielotematyczna"},
    {"graphs_map_multiple_themes_KEY", KeyEvent.VK_M},
    {"graphs_map_multiple_themes_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultipleTheme.png"},
    {"graphs_map_multiple_themes_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultipleThemeLarge.png"},


    { "graphs_legacy_dialogs_bar","Słupkowy..."},
    { "graphs_legacy_dialogs_bar_TOOLTIP","Słupkowy"},
    { "graphs_legacy_dialogs_bar_KEY",KeyEvent.VK_B},
    {"graphs_legacy_dialogs_bar_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyBar.png"},
    {"graphs_legacy_dialogs_bar_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyBarLarge.png"},

                    // 3 - D bar chart options
    { "graphs_legacy_dialogs_three_d_bar","3-W słupkowy..."},
    { "graphs_legacy_dialogs_three_d_bar_TOOLTIP","Wykres słupkowy 3-W"},
    { "graphs_legacy_dialogs_three_d_bar_KEY",KeyEvent.VK_3},
    { "graphs_legacy_dialogs_three_d_bar_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Legacy3DBar.png"},
    { "graphs_legacy_dialogs_three_d_bar_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "Legacy3DBarLarge.png"},
        
                    // 3 - D bar - X axis and Z axis is Group
    { "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_group","Wykres słupkowy 3-W: Opisy dla grup obserwacji"},
    { "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_group_TOOLTIP","Wykres słupkowy 3-W: Opisy dla grup obserwacji"},
    { "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_group_KEY",KeyEvent.VK_3},

                    // 3 - D bar - X axis is Group , Z axis is Variables
    { "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_variables","Wykres słupkowy 3-W: Podsumowania oddzielnych zmiennych w grupach"},
    { "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_variables_TOOLTIP","Wykres słupkowy 3-W: Podsumowania oddzielnych zmiennych w grupach"},
    { "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_variables_KEY",KeyEvent.VK_3},
        
                    // 3 - D bar - X axis is Group, Z axis is Cases
    { "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_cases","Wykres słupkowy 3-W: Wartości poszczególnych obserwacji w grupach"},
    { "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_cases_TOOLTIP","Wykres słupkowy 3-W: Wartości poszczególnych obserwacji w grupach"},
    { "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_cases_KEY",KeyEvent.VK_3},

                    // 3 - D bar - X axis is Variable, Z axis is Group
    { "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_group","Wykres słupkowy 3-W: Podsumowania oddzielnych zmiennych w grupach"},
    { "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_group_TOOLTIP","Wykres słupkowy 3-W: Podsumowania oddzielnych zmiennych w grupach"},
    { "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_group_KEY",KeyEvent.VK_3},
        
                    // 3 - D bar - X axis is Variable, Z Axis is Cases
    { "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_cases","Wykres słupkowy 3-W: Wartości poszczególnych obserwacji dla oddzielnych zmiennych"},
    { "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_cases_TOOLTIP","Wykres słupkowy 3-W: Wartości poszczególnych obserwacji dla oddzielnych zmiennych"},
    { "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_cases_KEY",KeyEvent.VK_3},
        
                    // 3 - D bar - X axis is Cases, Z axis is Group
    { "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_group","Wykres słupkowy 3-W: Wartości poszczególnych obserwacji w grupach"},
    { "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_group_TOOLTIP","Wykres słupkowy 3-W: Wartości poszczególnych obserwacji w grupach"},
    { "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_group_KEY",KeyEvent.VK_3},

                    // 3 - D bar - X axis is cases, Z axis is Variables
    { "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_variables","Wykres słupkowy 3-W: Wartości poszczególnych obserwacji dla oddzielnych zmiennych"},
    { "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_variables_TOOLTIP","Wykres słupkowy 3-W: Wartości poszczególnych obserwacji dla oddzielnych zmiennych"},
    { "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_variables_KEY",KeyEvent.VK_3},

    { "graphs_legacy_dialogs_line","Liniowy..."},      
    { "graphs_legacy_dialogs_line_TOOLTIP","Liniowy"},
    { "graphs_legacy_dialogs_line_KEY",KeyEvent.VK_L},
    {"graphs_legacy_dialogs_line_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyLine.png"},
    {"graphs_legacy_dialogs_line_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyLineLarge.png"},

    { "graphs_legacy_dialogs_area","Warstwowy..."},
    { "graphs_legacy_dialogs_area_TOOLTIP","Warstwowy"},
    { "graphs_legacy_dialogs_area_KEY",KeyEvent.VK_A},
    {"graphs_legacy_dialogs_area_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyArea.png"},
    {"graphs_legacy_dialogs_area_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyAreaLarge.png"},

    { "graphs_legacy_dialogs_pie","Kołowy..."},
    { "graphs_legacy_dialogs_pie_TOOLTIP","Kołowy"},
    { "graphs_legacy_dialogs_pie_KEY",KeyEvent.VK_E},
    { "graphs_legacy_dialogs_pie_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyPie.png"},
    { "graphs_legacy_dialogs_pie_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyPieLarge.png"},

    { "graphs_legacy_dialogs_high_low","Max-Min..."},
    { "graphs_legacy_dialogs_high_low_TOOLTIP","Wykres Max-Min"},
    {"graphs_legacy_dialogs_high_low_KEY",KeyEvent.VK_H},
    { "graphs_legacy_dialogs_high_low_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyHighLow.png"},
    { "graphs_legacy_dialogs_high_low_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyHighLowLarge.png"},

    {"analyze_qlty_cont__pareto","Wykresy Pareto..."},
    {"analyze_qlty_cont__pareto_TOOLTIP","Wykresy Pareto..."},
    {"analyze_qlty_cont__pareto_KEY",KeyEvent.VK_R},
    {"analyze_qlty_cont__pareto_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ParetoChart.png"},
    {"analyze_qlty_cont__pareto_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ParetoChartLarge.png"},

    {"analyze_qlty_cont_process_capability", "Wykres Zdolność procesu..."},
    {"analyze_qlty_cont_process_capability_TOOLTIP", "Wykres Zdolność procesu..."},
    {"analyze_qlty_cont_process_capability_KEY",KeyEvent.VK_S},
    {"analyze_qlty_cont_process_capability_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ParetoChart.png"},
    {"analyze_qlty_cont_process_capability_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ParetoChartLarge.png"},

    {"analyze_qlty_cont_control", "Karty kontrolne..."},
    {"analyze_qlty_cont_control_TOOLTIP", "Karty kontrolne"},
    {"analyze_qlty_cont_control_KEY", KeyEvent.VK_T},
    {"analyze_qlty_cont_control_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ControlCharts.png"},
    {"analyze_qlty_cont_control_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ControlChartsLarge.png"},



    {"graphs_legacy_dialogs_boxplot","Wykres skrzynkowy..."},
    {"graphs_legacy_dialogs_boxplot_TOOLTIP","Wykres skrzynkowy"},
    {"graphs_legacy_dialogs_boxplot_KEY",KeyEvent.VK_X},
    { "graphs_legacy_dialogs_boxplot_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyBoxPlot.png"},
    { "graphs_legacy_dialogs_boxplot_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyBoxPlotLarge.png"},

    {"graphs_legacy_dialogs_error_bar","Słupki błędu..."},
    {"graphs_legacy_dialogs_error_bar_TOOLTIP", "Wykresy słupków błędu"},
    {"graphs_legacy_dialogs_error_bar_KEY", KeyEvent.VK_O},
    {"graphs_legacy_dialogs_error_bar_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyErrorBar.png"},
    {"graphs_legacy_dialogs_error_bar_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyErrorBarLarge.png"},

    {"graphs_legacy_dialogs_popu_pyramid","Piramida populacyjna..."},
    {"graphs_legacy_dialogs_popu_pyramid_TOOLTIP","Piramida populacyjna"},
    {"graphs_legacy_dialogs_popu_pyramid_KEY",KeyEvent.VK_Y},
    { "graphs_legacy_dialogs_popu_pyramid_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PopuPyramid.png"},
    { "graphs_legacy_dialogs_popu_pyramid_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PopuPyramidLarge.png"},

    {"graphs_legacy_dialogs_scatter","Rozrzutu / Punktowy..."},
    {"graphs_legacy_dialogs_scatter_TOOLTIP","Rozrzutu/Punktowe"},
    {"graphs_legacy_dialogs_scatter_KEY",KeyEvent.VK_S},
    {"graphs_legacy_dialogs_scatter_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyScatterDot.png"},
    {"graphs_legacy_dialogs_scatter_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyScatterDotLarge.png"},

    {"graphs_legacy_dialogs_histogram","Histogram..."},
    {"graphs_legacy_dialogs_histogram_TOOLTIP","Histogram"},
    {"graphs_legacy_dialogs_histogram_KEY",KeyEvent.VK_I},
    {"graphs_legacy_dialogs_histogram_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyHistogram.png"},
    {"graphs_legacy_dialogs_histogram_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyHistogramLarge.png"},
        
    { "analyze_desc_stat_p_p", "Wykresy P-P..."},
    { "analyze_desc_stat_p_p_TOOLTIP", "Wykresy P-P..."},
    { "analyze_desc_stat_p_p_KEY", KeyEvent.VK_P},
    { "analyze_desc_stat_p_p_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PPPlots.png"},
    { "analyze_desc_stat_p_p_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PPPlotsLarge.png"},

    { "analyze_desc_stat_q_q", "Wykresy K-K..."},
    { "analyze_desc_stat_q_q_TOOLTIP", "Wykresy K-K..."},
    { "analyze_desc_stat_q_q_KEY", KeyEvent.VK_Q},
    { "analyze_desc_stat_q_q_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "QQPlots.png"},
    { "analyze_desc_stat_q_q_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "QQPlotsLarge.png"},

    {"analyze_time_series_sequence","Wykresy sekwencyjne..."},
    {"analyze_time_series_sequence_TOOLTIP","Wykresy sekwencyjne..."},
    {"analyze_time_series_sequence_KEY",KeyEvent.VK_N},
    { "analyze_time_series_sequence_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "TimeSeriesSequence.png"},
    { "analyze_time_series_sequence_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "TimeSeriesSequenceLarge.png"},

    {"analyze_roc_curve", "Krzywa ROC..."},
    {"analyze_roc_curve_TOOLTIP", "Krzywa ROC"},
    {"analyze_roc_curve_KEY", KeyEvent.VK_V},
    {"analyze_roc_curve_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ROCCurve.png"},
    {"analyze_roc_curve_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ROCCurveLarge.png"},

    { "analyze_simulation_gating_dialog", "Symulacja..."},
    { "analyze_simulation_gating_dialog_TOOLTIP", "Symulacja"},
    { "analyze_simulation_gating_dialog_KEY", (int)'I'},
    {"analyze_simulation_gating_dialog_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Simulation.png"},
    {"analyze_simulation_gating_dialog_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SimulationLarge.png"},

    {"analyze_amos", "IBM SPSS Amos..."},
    {"analyze_amos_TOOLTIP", "Uruchom aplikację IBM SPSS Amos"},
    {"analyze_amos_KEY", (int)'A'},

    /// **** Graphs Menu Items and Their tooltips **

    {"graphs_time_series","Szeregi czasowe"},
    {"graphs_time_series_TOOLTIP","Szeregi czasowe"},
    {"graphs_time_series_KEY",KeyEvent.VK_T},

    // **** Utilities -> Menu Items and their tooltips **

    {"utilities_variables","Zmienne..."},
    {"utilities_variables_TOOLTIP","Zmienne"},
    {"utilities_variables_KEY",KeyEvent.VK_V},
    { "utilities_variables_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Variables.png"},
    { "utilities_variables_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "VariablesLarge.png"},

    {"utilities_oms_control_panel", "Panel kontrolny OMS..."},
    {"utilities_oms_control_panel_TOOLTIP", "Panel kontrolny OMS"},
    {"utilities_oms_control_panel_KEY", (int)'O'},
    { "utilities_oms_control_panel_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OMSControl.png"},
    { "utilities_oms_control_panel_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OMSControlLarge.png"},

    {"utilities_oms_identifiers", "Identyfikatory OMS..."},
    {"utilities_oms_identifiers_TOOLTIP", "Identyfikatory OMS"},
    {"utilities_oms_identifiers_KEY", (int)'I'},
    { "utilities_oms_identifiers_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OMSIdentifier.png"},
    { "utilities_oms_identifiers_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OMSIdentifierLarge.png"},

    {"utilities_scoring_wizard", "Kreator scoringu..."},
    {"utilities_scoring_wizard_TOOLTIP", "Kreator scoringu"},
    {"utilities_scoring_wizard_KEY", (int)'W'},
    {"utilities_scoring_wizard_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "score16.png"},
    {"utilities_scoring_wizard_IMAGE_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "score32.png"},

    {"utilities_merge_model_xml", "Połącz model XML..."},
    {"utilities_merge_model_xml_TOOLTIP", "Połącz model XML"},
    {"utilities_merge_model_xml_KEY", (int)'X'},
    {"utilities_merge_model_xml_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "merge16.png"},
    {"utilities_merge_model_xml_IMAGE_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "merge32.png"},

    {"utilities_data_file_comments", "Komentarze do danych..."},
    {"utilities_data_file_comments_TOOLTIP", "Komentarze do pliku danych"},
    {"utilities_data_file_comments_KEY",KeyEvent.VK_C},
    {"utilities_data_file_comments_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "UtilDataFile.png"},
    {"utilities_data_file_comments_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "UtilDataFileLarge.png"},

    {"utilities_define_variable_sets","Definiuj zestawy..."},
    {"utilities_define_variable_sets_TOOLTIP","Definiuj zestawy zmiennych"},
    {"utilities_define_variable_sets_KEY",KeyEvent.VK_E},
    {"utilities_define_variable_sets_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineVarSet.png"},
    {"utilities_define_variable_sets_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineVarSetLarge.png"},

    {"utilities_use_variable_sets","Użyj zestawów zmiennych..."},
    {"utilities_use_variable_sets_TOOLTIP","Użyj zestawów zmiennych"},
    {"utilities_use_variable_sets_KEY",KeyEvent.VK_U},
    {"utilities_use_variable_sets_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "UseSets.png"},
    {"utilities_use_variable_sets_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "UseSetsLarge.png"},

    {"utilities_show_all_variable","Pokaż wszystkie zmienne"},
    {"utilities_show_all_variable_TOOLTIP","Pokaż wszystkie zmienne"},
    {"utilities_show_all_variable_KEY",KeyEvent.VK_A},
    {"utilities_show_all_variable_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ShowAllVariables.png"},
    {"utilities_show_all_variable_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ShowAllVariablesLarge.png"},

    {"utilities_spellcheck","Pisownia..."},
    {"utilities_spellcheck_TOOLTIP","Sprawdzanie pisowni"},
    {"utilities_spellcheck_KEY",KeyEvent.VK_S},
    {"utilities_spellcheck_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Spelling.png"},
    {"utilities_spellcheck_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SpellingLarge.png"},

    {"utilities_designate_window","Wyznacz okno"},
    {"utilities_designate_window_TOOLTIP","Wyznacz okno"},
    {"utilities_designate_window_KEY",KeyEvent.VK_W},
    {"utilities_designate_window_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DesignWindow.png"},
    {"utilities_designate_window_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DesignWindowLarge.png"},

    {"utilities_run_script", "Uruchom skrypt..."},
    {"utilities_run_script_TOOLTIP","Uruchom skrypt"},
    {"utilities_run_script_KEY",KeyEvent.VK_R},
    {"utilities_run_script_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunScript.png"},
    {"utilities_run_script_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunScriptLarge.png"},

    { "utilities_create_edit_script","Edytuj autoskrypt..."},
    { "utilities_create_edit_script_TOOLTIP","Utwórz/edytuj skrypt automatyczny"},
    {"utilities_create_edit_script_KEY",KeyEvent.VK_C},
    { "utilities_create_edit_script_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CreateScript.png"},
    { "utilities_create_edit_script_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CreateScriptLarge.png"},

    {"utilities_associate_autoscript","Powiąż autoskrypt..."},
    { "utilities_associate_autoscript_TOOLTIP","Powiąż autoskrypt"},
    {"utilities_associate_autoscript_KEY",KeyEvent.VK_A},
    { "utilities_associate_autoscript_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AssociateAutoscript.png"},
    { "utilities_associate_autoscript_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AssociateAutoscriptLarge.png"},

    {"utilities_production_mode_console", "Zadania produkcyjne..."},
    {"utilities_production_mode_console_TOOLTIP", "Zadania produkcyjne"},
    {"utilities_production_mode_console_KEY", (int)'P'},
    {"utilities_production_mode_console_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ProductionJob.png"},
    {"utilities_production_mode_console_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ProductionJob.png"},

    {"utilities_map_wizard", "Narzędzie konwersji map..."},
    {"utilities_map_wizard_TOOLTIP", "Narzędzie konwersji map"},
    {"utilities_map_wizard_KEY", (int)'M'},

    {"utilities_custom_dialogs", "Niestandardowe okna dialogowe"},
    {"utilities_custom_dialogs_TOOLTIP", "Zbuduj lub zainstaluj niestandardowy interfejs użytkownika"},
    {"utilities_custom_dialogs_KEY", (int)'D'},

    {"utilities_ui_builder", "Kreator niestandardowych okien dialogowych..."},
    {"utilities_ui_builder_TOOLTIP", "Budowanie interfejsu aplikacji użytkownika"},
    {"utilities_ui_builder_KEY", (int)'B'},

    {"utilities_install_dialog", "Instalacja okna dialogowego..."},
    {"utilities_install_dialog_TOOLTIP", "Instalacja okna dialogowego z pliku SPD"},
    {"utilities_install_dialog_KEY", (int)'D'},

    {"utilities_extension_bundle", "Pakiety rozszerzeń"},
    {"utilities_extension_bundle_TOOLTIP", "Pakiety rozszerzeń"},
    {"utilities_extension_bundle_KEY", (int)'B'},

    { "utilities_install_extension_bundle", "Zainstaluj lokalny pakiet rozszerzeń..."},
    { "utilities_install_extension_bundle_TOOLTIP", "Zainstaluj lokalny pakiet rozszerzeń"},
    { "utilities_install_extension_bundle_KEY", (int) 'I' },

    { "utilities_create_extension_bundle", "Utwórz pakiet rozszerzeń..."},
    { "utilities_create_extension_bundle_TOOLTIP", "Utwórz pakiet rozszerzeń"},
    { "utilities_create_extension_bundle_KEY", (int) 'C' },

    { "utilities_view_extension_bundles_dialog1", "Pokaż zainstalowane pakiety..."},
    { "utilities_view_extension_bundles_dialog1_TOOLTIP", "Pokaż zainstalowane pakiety"},
    { "utilities_view_extension_bundles_dialog1_KEY", (int) 'V' },

    { "utilities_edit_extension_bundles_dialog", "Edytuj pakiety rozszerzeń..."},
    { "utilities_edit_extension_bundles_dialog_TOOLTIP", "Edytuj pakiety rozszerzeń"},
    { "utilities_edit_extension_bundles_dialog_KEY", (int) 'E' },

    { "utilities_install_extension_bundle_from_internet", "Pobierz i zainstaluj pakiety rozszerzeń..."},
    { "utilities_install_extension_bundle_from_internet_TOOLTIP", "Pobierz i zainstaluj pakiety rozszerzeń"},
    { "utilities_install_extension_bundle_from_internet_KEY", (int) 'L' },

    {"addon_applications", "Aplikacje"},
    {"addon_applications_TOOLTIP", "Aplikacje"},
    {"addon_applications_KEY", (int)'A'},
    
    {"addon_amons", "IBM SPSS Amos"},
    {"addon_amons_TOOLTIP", "IBM SPSS Amos"},
    {"addon_amons_KEY", (int)' '},
    
    {"addon_answertree", "AnswerTree"},
    {"addon_answertree_TOOLTIP", "AnswerTree"},
    {"addon_answertree_KEY", (int)' '},

    {"addon_clementime", "SPSS Modeler"},
    {"addon_clementime_TOOLTIP", "SPSS Modeler"},
    {"addon_clementime_KEY", (int)' '},

    {"addon_decisiontime", "DecisionTime"},
    {"addon_decisiontime_TOOLTIP", "DecisionTime"},
    {"addon_decisiontime_KEY", (int)' '},

    { "addon_sample_power", "Sample Power"},
    { "addon_sample_power_TOOLTIP", "Sample Power"},
    {"addon_sample_power_KEY",KeyEvent.VK_0},

    {"addon_dataentry", "Wprowadzanie danych SPSS Statistics"},
    {"addon_dataentry_TOOLTIP", "Wprowadzanie danych SPSS Statistics"},
    {"addon_dataentry_KEY",KeyEvent.VK_0},

    { "addon_spss_server", "Serwer SPSS Statistics"},
    { "addon_spss_server_TOOLTIP", "Serwer SPSS Statistics"},
    {"addon_spss_server_KEY",KeyEvent.VK_0},

    {"addon_webapp", "WebApp"},
    {"addon_webapp_TOOLTIP", "WebApp"},
    {"addon_webapp_KEY", (int)' '},

    {"addon_visualization", "Narzędzia wizualizacji"},
    {"addon_visualization_TOOLTIP", "Narzędzia wizualizacji"},
    {"addon_visualization_KEY", (int)' '},

    { "addon_text_analysis", "SPSS Text Analysis for Surveys"},
    { "addon_text_analysis_TOOLTIP", "SPSS Text Analysis for Surveys"},
    { "addon_text_analysis_KEY", KeyEvent.VK_0},

    { "addon_interview", "mrInterview"},
    { "addon_interview_TOOLTIP", "mrInterview"},
    { "addon_interview_KEY", (int)' '},

    { "addon_parer_scan", "mrPaper/mrScan"},
    { "addon_parer_scan_TOOLTIP", "mrPaper/mrScan"},
    { "addon_parer_scan_KEY", (int)' '},

    { "addon_translate", "mrTranslate"},
    { "addon_translate_TOOLTIP", "mrTranslate"},
    { "addon_translate_KEY", (int)' '},

    { "addon_tabes", "mrTables"},
    { "addon_tabes_TOOLTIP", "mrTables"},
    { "addon_tabes_KEY", (int)' '},

    { "addon_studio", "mrStudio"},
    { "addon_studio_TOOLTIP", "mrStudio"},
    { "addon_studio_KEY", (int)' '},

    {"addon_services", "Usługi"},
    {"addon_services_TOOLTIP", "Usługi"},
    {"addon_services_KEY", (int)'S'},

    {"addon_consulting", "Konsulting"},
    {"addon_consulting_TOOLTIP", "Konsulting"},
    {"addon_consulting_KEY", KeyEvent.VK_0},

    {"addon_training", "Uczenie"},
    {"addon_training_TOOLTIP", "Uczenie"},
    {"addon_training_KEY", KeyEvent.VK_0},

    {"addon_prog_extension", "Rozszerzenia programistyczne"},
    {"addon_prog_extension_TOOLTIP", "Rozszerzenia programistyczne"},
    {"addon_prog_extension_KEY", (int)'P'},

    {"addon_stat_guides", "Przewodniki statystyczne"},
    {"addon_stat_guides_TOOLTIP", "Przewodniki statystyczne"},
    {"addon_stat_guides_KEY", (int)'T'},

    // **** Window Menu -> Menu Items and their tooltips ****
    { "window_split", "Separacja"},
    { "window_split_TOOLTIP", "Separacja"},
    {"window_split_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Split.png"},
    {"window_split_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SplitLarge.png"},

    { "window_remove", "Usuń podział"},
    {"window_split_KEY",KeyEvent.VK_S},

    { "window_min_all","Minimalizuj wszystkie"},
    { "window_min_all_TOOLTIP","Minimalizuj wszystkie otwarte okna"},
    {"window_min_all_KEY",KeyEvent.VK_M},

    {"window_document", "Dokument"},

    { "more_documents","Więcej okien..."},
    { "more_documents_KEY",KeyEvent.VK_W},
    { "more_documents_TOOLTIP","Wyświetl wszystkie otwarte dokumenty"},


    { "window_reset_dialog_loc_and_size","Ustaw ponownie rozmiary i pozycje okien dialogowych"},
    { "window_reset_dialog_loc_and_size_TOOLTIP","Ustaw ponownie rozmiary i pozycje okien dialogowych jako domyślne"},
    { "window_reset_dialog_loc_and_size_KEY", KeyEvent.VK_D},
    { "window_reset_dialog_loc_and_size_query","Spowoduje to ponowne ustawienie rozmiaru ekranu i pozycję wszystkich okien dialogowych"},
    { "window_reset_dialog_loc_and_size_title","Ustaw ponownie rozmiary i pozycje okien dialogowych"},

    // **** Help - Menu Items and their tooltips ****
    {"help_technical","Wsparcie techniczne"},
    { "help_technical_TOOLTIP","Wsparcie techniczne"},
    {"help_technical_KEY",KeyEvent.VK_S},

    { "help_topics", "Tematy"},
    { "help_topics_TOOLTIP","Pomoc składni"},
    {"help_topics_KEY",KeyEvent.VK_P},
    {"help_topics_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "HelpAbout.png"},
    {"help_topics_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "HelpAboutLarge.png"},

    
    { "help_tutorial","Samouczek"},
    { "help_tutorial_TOOLTIP","Samouczek"},
    {"help_tutorial_KEY",KeyEvent.VK_T},
    {"help_tutorial_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "HelpTutorial.png"},
    {"help_tutorial_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "HelpTutorialLarge.png"},

    {"help_case_studies","Studia przypadków"},
    {"help_case_studies_TOOLTIP","Studia przypadków"},
    {"help_case_studies_KEY",KeyEvent.VK_D},
    
    
    {"help_working_with_r","Praca z R"},
    { "help_working_with_r_TOOLTIP","Praca z R"},
    {"help_working_with_r_KEY",KeyEvent.VK_W},
    
    { "help_statistics_coach","Nauczyciel statystyki"},
    { "help_statistics_coach_TOOLTIP","Nauczyciel statystyki"},
    {"help_statistics_coach_KEY",KeyEvent.VK_C},

    { "help_command_syntax_ref","Materiały o składni komend"},
    { "help_command_syntax_ref_TOOLTIP","Materiały o składni komend"},
    {"help_command_syntax_ref_KEY",KeyEvent.VK_S},

    {"help_algorithms","Algorytmy statystyczne"},
    {"help_algorithms_TOOLTIP","Algorytmy statystyczne"},
    {"help_algorithms_KEY",KeyEvent.VK_G},

    { "help_spss_home_page","Witryna produktów IBM SPSS"},
    { "help_spss_home_page_TOOLTIP","Witryna produktów IBM SPSS"},
    { "help_spss_home_page_KEY",KeyEvent.VK_M},

    {"help_about","Informacje o programie..."},
    { "help_about_TOOLTIP","Informacje o programie..."},
    { "help_about_KEY",KeyEvent.VK_A},

    {"help_about_smartreader","Informacje o programie..."},
    { "help_about_smartreader_TOOLTIP","Informacje o programie..."},
    { "help_about_smartreader_KEY",KeyEvent.VK_A},
    {"help_about_smartreader_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "HelpAbout.png"},
    {"help_about_smartreader_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "HelpAboutLarge.png"},

    {"help_license_authorization","Kreator autoryzacji licencji"},
    {"help_license_authorization_TOOLTIP","Kreator autoryzacji licencji"},
    {"help_license_authorization_KEY",KeyEvent.VK_L},

    {"help_register_product","Zarejestruj produkt"},
    {"help_register_product_TOOLTIP","Zarejestruj produkt"},
    {"help_register_product_KEY",KeyEvent.VK_E},

    {"help_check_updates","Sprawdź aktualizacje"},
    {"help_check_updates_TOOLTIP","Sprawdź aktualizacje"},
    {"help_check_updates_KEY",KeyEvent.VK_U},

    {"help_dev_central", "SPSS Community"},
    {"help_dev_central_TOOLTIP", "SPSS Community"},
    { "help_dev_central_KEY",KeyEvent.VK_N},

    { "help_programmability", "Programowanie"},
    { "help_programmability_TOOLTIP","Programowanie"},
    { "help_programmability_KEY",KeyEvent.VK_R},

    { "help_prog_python", "Python"},
    { "help_prog_python_TOOLTIP", "Python"},
    { "help_prog_python_KEY",KeyEvent.VK_P},

    {"help_prog_r","Wtyczka R"},
    { "help_prog_r_TOOLTIP","Wtyczka R"},
    {"help_prog_r_KEY",KeyEvent.VK_R},

    { "help_prog_vbnet","VB .Net Plug-in"},
    { "help_prog_vbnet_TOOLTIP", "VB .Net Plug-in"},
    { "help_prog_vbnet_KEY",KeyEvent.VK_V},

    { "help_prog_java","Wtyczka Java"},
    { "help_prog_java_TOOLTIP","Wtyczka Java"},
    { "help_prog_java_KEY",KeyEvent.VK_J},
    // **** Syntax Menu JMenu and tooltip values ****
    {"run_all","Wszystkie"},
    {"run_all_TOOLTIP","Wszystkie"},
    {"run_all_KEY",KeyEvent.VK_A},
    { "run_all_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunAll.png"},
    { "run_all_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunAllLarge.png"},

    {"run_selection","Zaznaczenie"},
    { "run_selection_TOOLTIP","Uruchom wybrane"},
    {"run_selection_KEY",KeyEvent.VK_S},
    { "run_selection_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunCurrent.png"},
    { "run_selection_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunCurrentLarge.png"},
    {"run_selection_SHORTCUT",KeyStroke.getKeyStroke(KeyEvent.VK_R, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

    { "run_to_end", "Do końca"},
    { "run_to_end_TOOLTIP","Do końca"},
    { "run_to_end_KEY",KeyEvent.VK_T},
    { "run_to_end_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunToEnd.png"},
    { "run_to_end_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunToEndLarge.png"},
    
    { "run_step","Krokowo"},
    { "run_step_TOOLTIP","Uruchom krokowo"},
    { "run_step_KEY",KeyEvent.VK_P},

    { "run_step_from_start","Od początku"},
    { "run_step_from_start_TOOLTIP","Uruchom krokowo od początku kodu"},
    { "run_step_from_start_KEY",KeyEvent.VK_R},

    { "run_step_from_current", "Od bieżącego"},
    { "run_step_from_current_TOOLTIP","Uruchom krokowo od bieżącego wiersza"},
    { "run_step_from_current_KEY",KeyEvent.VK_O},

    { "run_continue", "Kontynuuj"},
    { "run_continue_TOOLTIP","Kontynuuj uruchamianie składni"},
    { "run_continue_KEY",KeyEvent.VK_U},
    { "run_continue_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_F3, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
    { "run_continue_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Continue.png"},
    { "run_continue_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ContinueLarge.png"},
    
    { "run_active_dataset","Aktywny zbiór danych"},
    { "run_active_dataset_TOOLTIP", "Aktywny zbiór danych"},
    { "run_active_dataset_KEY",KeyEvent.VK_D}, 
   
   {"syntax_auto_complete","Autouzupełnianie"},
   { "syntax_auto_complete_TOOLTIP","Autouzupełnianie"},
   {"syntax_auto_complete_KEY",KeyEvent.VK_A},
   {"syntax_auto_complete_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Auto Complete.gif"},

   {"syntax_color_coding", "Kolorowanie składni"},
   {"syntax_color_coding_TOOLTIP", "Kolorowanie składni"},
   {"syntax_color_coding_KEY",KeyEvent.VK_C},
   {"syntax_color_coding_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Color-Code.png"},

   {"syntax_validation","Walidacja danych"},
   { "syntax_validation_TOOLTIP","Walidacja danych"},
   {"syntax_validation_KEY",KeyEvent.VK_V},
   {"syntax_validation_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Validation.png"},

   { "syntax_comment_selection","Przełącznik komentarzy i poleceń"},
   { "syntax_comment_selection_TOOLTIP","Przełącznik komentarzy i poleceń"},
   {"syntax_comment_selection_KEY",KeyEvent.VK_M},
   {"syntax_comment_selection_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Comment-Selection.png"},
   {"syntax_comment_selection_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "Comment-SelectionLarge.png"},

   { "syntax_toggle_breakpoint","Przełącz punkt przerywający"},
   { "syntax_toggle_breakpoint_TOOLTIP","Przełącz punkt przerywający"},
   {"syntax_toggle_breakpoint_KEY",KeyEvent.VK_B},
   {"syntax_toggle_breakpoint_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Breakpoint.png"},
   {"syntax_toggle_breakpoint_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "BreakpointLarge.png"},

   {"syntax_insert_breakpoint", "Wstaw punkt przerywający"},
  
   {"syntax_remove_breakpoint", "Usuń punkt przerywający"},


   {"syntax_clear_all_breakpoints", "Usuń wszystkie punkty przerywające"},
   {"syntax_clear_all_breakpoints_TOOLTIP", "Usuń wszystkie punkty przerywające"},
   {"syntax_clear_all_breakpoints_KEY",KeyEvent.VK_R},
   {"syntax_clear_all_breakpoints_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Clear-All-Breakpoints.png"},

   {"syntax_honor_breakpoints", "Uwzględniaj punkty przerywające"},
   {"syntax_honor_breakpoints_TOOLTIP", "Uwzględniaj punkty przerywające"},
   {"syntax_honor_breakpoints_KEY",KeyEvent.VK_H},
   {"syntax_honor_breakpoints_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Honor-Breakpoints.png"},
   {"syntax_honor_breakpoints_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "Honor-BreakpointsLarge.png"},

   {"syntax_previous_bookmark", "Poprzednia zakładka"},
   {"syntax_previous_bookmark_TOOLTIP", "Poprzednia zakładka"},
   {"syntax_previous_bookmark_KEY",KeyEvent.VK_P},
   {"syntax_previous_bookmark_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Previous-Bookmark.png"},
   {"syntax_previous_bookmark_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "Previous-BookmarkLarge.png"},

   {"syntax_next_bookmark", "Następna zakładka"},
   {"syntax_next_bookmark_TOOLTIP", "Następna zakładka"},
   {"syntax_next_bookmark_KEY",KeyEvent.VK_N},
   { "syntax_next_bookmark_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Next-Bookmark.png"},
   {"syntax_next_bookmark_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "Next-BookmarkLarge.png"},
  
   {"syntax_goto_bookmark", "Przejdź do zakładki"},
   {"syntax_goto_bookmark_TOOLTIP", "Przejdź do zakładki"},
   {"syntax_goto_bookmark_KEY",KeyEvent.VK_G},
      
   {"syntax_goto_nobookmarks", "Nie ustawiono zakładek"},
	
   {"syntax_clear_all_bookmarks_question",  "Czy na pewno chcesz usunąć wszystkie zakładki z pliku?"},
   {"syntax_clear_all_breakpoints_question",  "Czy na pewno chcesz usunąć wszystkie punkty przerywające z pliku?"},
   {"syntax_question_title",  "Edytor komend"},
 	
   {"syntax_insert_bookmark", "Przełącz zakładki"},
   {"syntax_insert_bookmark_TOOLTIP", "Przełącz zakładki"},
   {"syntax_insert_bookmark_KEY",KeyEvent.VK_O},
   { "syntax_insert_bookmark_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Bookmarks.png"},
   {"syntax_insert_bookmark_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "BookmarksLarge.png"},

   {"syntax_remove_bookmark", "Usuń zakładkę"},
   {"syntax_remove_bookmark_TOOLTIP", "Usuń zakładkę"},
   {"syntax_remove_bookmark_KEY",KeyEvent.VK_O},
   { "syntax_remove_bookmark_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Bookmarks.png"},
   
   {"syntax_rename_bookmark", "Zmień nazwę zakładki"},
   {"syntax_rename_bookmark_TOOLTIP", "Zmień nazwę zakładki"},
   {"syntax_rename_bookmark_KEY",KeyEvent.VK_E},
   { "syntax_rename_bookmark_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Rename-Bookmark.png"},
   
   {"syntax_clear_bookmark", "Wyczyść wszystkie zakładki"},
   {"syntax_clear_bookmark_TOOLTIP", "Wyczyść wszystkie zakładki"},
   {"syntax_clear_bookmark_KEY",KeyEvent.VK_L},
   { "syntax_clear_bookmark_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Clear-All-Bookmarks.png"},
         
   {"syntax_indent_syntax", "Wcięcie składni"},
   {"syntax_indent_syntax_TOOLTIP", "Wcięcie składni"},
   {"syntax_indent_syntax_KEY",KeyEvent.VK_I},
      
   {"syntax_auto_indent", "Ustaw automatycznie"},
   {"syntax_auto_indent_TOOLTIP", "Ustaw wcięcie składni automatycznie"},
   {"syntax_auto_indent_KEY",KeyEvent.VK_U},
   { "syntax_auto_indent_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Auto-Indent16.png"},
   { "syntax_auto_indent_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "Auto-Indent32.png"},
   
   {"syntax_indent", "Zwiększ wcięcie"},
   {"syntax_indent_TOOLTIP", "Zwiększ wcięcie składni"},
   {"syntax_indent_KEY",KeyEvent.VK_I},
   { "syntax_indent_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Indent16.png"},
   { "syntax_indent_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "Indent32.png"},
              
   {"syntax_outdent", "Zmniejsz wcięcie"},
   {"syntax_outdent_TOOLTIP", "Zmniejsz wcięcie składni"},
   {"syntax_outdent_KEY",KeyEvent.VK_O},
   { "syntax_outdent_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Outdent16.png"},
   { "syntax_outdent_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "Outdent32.png"},
                             
   {"syntax_validation_errors", "Błędy walidacji"},
   {"syntax_validation_errors_TOOLTIP", "Błędy walidacji"},
   {"syntax_validation_errors_KEY",KeyEvent.VK_V},
                 
   {"syntax_next_error", "Następny błąd"},
   {"syntax_next_error_TOOLTIP", "Przejdź do następnego błędu w składni"},
   {"syntax_next_error_KEY",KeyEvent.VK_N},
   { "syntax_next_error_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NextSyntaxError16.png"},
   { "syntax_next_error_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NextSyntaxError32.png"},
	   
   {"syntax_previous_error", "Poprzedni błąd"},
   {"syntax_previous_error_TOOLTIP", "Przejdź do poprzedniego błędu w składni"},
   {"syntax_previous_error_KEY",KeyEvent.VK_P},
   { "syntax_previous_error_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PreviousSyntaxError16.png"},
   { "syntax_previous_error_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PreviousSyntaxError32.png"},
                
	{"insert_page_break", "Podział strony"},
    {"insert_page_break_TOOLTIP", "Podział strony"},
    {"insert_page_break_KEY", (int)'P'},
    {"insert_page_break_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertPageBreak.png"},
    {"insert_page_break_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertPageBreakLarge.png"},

	{"insert_clear_page_break", "Usuń podział strony"},
    {"insert_clear_page_break_TOOLTIP", "Usuń podział strony"},
    { "insert_clear_page_break_KEY", (int)'R'},
    { "insert_clear_page_break_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertClearBreak.png"},
    { "insert_clear_page_break_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertClearBreakLarge.png"},

    { "insert_new_heading", "Nowy nagłówek"},
    { "insert_new_heading_TOOLTIP", "Wstaw nagłówek"},
    { "insert_new_heading_KEY", (int)'N'},
	{ "insert_new_heading_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolAddHeading.png"},
	{ "insert_new_heading_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolAddHeadingLarge.png"},

    { "insert_new_title", "Nowy tytuł"},
    { "insert_new_title_TOOLTIP", "Nowy tytuł"},
    { "insert_new_title_KEY", (int)'T'},
	{ "insert_new_title_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolAddTitle.png"},
	{ "insert_new_title_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolAddTitleLarge.png"},

    { "insert_new_page_title", "Nowy tytuł strony"},
    { "insert_new_page_title_TOOLTIP", "Nowy tytuł strony"},
    { "insert_new_page_title_KEY", (int)'A'}, 
	{ "insert_new_page_title_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertNewPage.png"},
	{ "insert_new_page_title_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertNewPageLarge.png"},

    { "insert_new_text", "Nowy tekst"},
    { "insert_new_text_TOOLTIP", "Nowy tekst"},
    { "insert_new_text_KEY", (int)'X'},
	{ "insert_new_text_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolAddText.png"},
	{ "insert_new_text_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolAddTextLarge.png"},

    { "insert_text_file", "Plik tekstowy..."},
    { "insert_text_file_TOOLTIP", "Plik tekstowy..."},
    { "insert_text_file_KEY", (int)'F'},
	{ "insert_text_file_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertTextFile.png"},
	{ "insert_text_file_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertTextFileLarge.png"},

    { "insert_image_file", "Obraz..."},
    { "insert_image_file_TOOLTIP", "Obraz z pliku..."},
    { "insert_image_file_KEY", (int)'M'},
	{ "insert_image_file_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertImageFile.png"},
	{ "insert_image_file_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertImageFileLarge.png"},
	
	// *****format menu*****//

	{"format_align_left", "Wyrównanie do lewej"},
	{"format_align_left_TOOLTIP", "Wyrównanie do lewej"},
	{"format_align_left_KEY", KeyEvent.VK_L}, //L
	{ "format_align_left_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_OPEN_BRACKET, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
	{"format_align_left_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AlignLeft.png"},
	{"format_align_left_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AlignLeftLarge.png"},

	{"format_center", "Wyśrodkowane"},
	{"format_center_TOOLTIP", "Wyśrodkowane"},
	{"format_center_KEY", KeyEvent.VK_E}, //E
	{ "format_center_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_E, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
	{"format_center_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AlignCenter.png"},
	{"format_center_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AlignCenterLarge.png"},

	{"format_align_right", "Wyrównanie do prawej"},
	{"format_align_right_TOOLTIP","Wyrównanie do prawej"},
	{"format_align_right_KEY", KeyEvent.VK_R}, //R
	{ "format_align_right_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_CLOSE_BRACKET, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
	{"format_align_right_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AlignRight.png"},	
	{"format_align_right_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AlignRightLarge.png"},
	
	{"dialog_recall", "Przywołaj okno dialogowe"},
    {"dialog_recall_TOOLTIP", "Przywołaj ostatnio używane okno dialogowe" },
    { "dialog_recall_KEY",(int)'D'},
    { "dialog_recall_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DialogRecall.png"},
    { "dialog_recall_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DialogRecallLarge.png"},
                
    {"mult_corres_analysis", "(TBD)"},
                
    {"cat_principle_components", "(TBD)"},
                
    {"nonlinear_canon_corr", "(TBD)"},
                
    {"exact_tests", "(TBD)"},
            
    // **** Other Strings and KEYS required in the application ****
	{"go_to_data", "Przejdź do danych"},
	{"go_to_data_TOOLTIP", "Przejdź do danych"},
	{"go_to_data_KEY", (int)'G'},
	{"go_to_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "GoToData.png"},
	{"go_to_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "GoToDataLarge.png"},

	{"context_data_cut", "Wytnij"},
	{"context_data_cut_TOOLTIP", "Wytnij"},
	{"context_data_cut_KEY",KeyEvent.VK_T},

	{"context_data_copy", "Kopiuj"},
	{"context_data_copy_TOOLTIP", "Kopiuj"},
	{"context_data_copy_KEY",KeyEvent.VK_C},

	{"context_data_paste", "Wklej"},
	{"context_data_paste_TOOLTIP", "Wklej"},
	{"context_data_paste_KEY",KeyEvent.VK_P},

	{"context_data_clear", "Wyczyść"},
	{"context_data_clear_TOOLTIP", "Wyczyść"},
	{"context_data_clear_KEY",KeyEvent.VK_E},

	{"context_grid_font", "Czcionka siatki"},
	{"context_grid_font_TOOLTIP", "Czcionka siatki"},
	{"context_grid_font_KEY",KeyEvent.VK_F},

	{"context_sort_ascend", "Sortuj rosnąco"},
	{"context_sort_ascend_TOOLTIP", "Sortuj rosnąco"},
	{"context_sort_ascend_KEY",KeyEvent.VK_A},

	{"context_sort_descend", "Sortuj malejąco"},
	{"context_sort_descend_TOOLTIP", "Sortuj malejąco"},
	{"context_sort_descend_KEY",KeyEvent.VK_D},

	{"context_data_descriptives", "Statystyki opisowe"},
	{"context_data_descriptives_TOOLTIP", "Uruchom statystyki opisowe"},
	{"context_data_descriptives_KEY",KeyEvent.VK_D},
	{"context_data_descriptives_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Descriptives.png"},
	{"context_data_descriptives_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescriptivesLarge.png"},

	{"context_output_whatisthis", "Informacje"},
	{"context_output_whatisthis_KEY",0},
	{"context_output_cut", "Wytnij"},
	{"context_output_cut_KEY",0},
	{"context_output_copy", "Kopiuj"},
	{"context_output_copy_KEY",0},
	{"context_output_copy_special", "Kopiuj specjalne..."},
	{"context_output_copy_special_KEY",0},
	{"context_output_paster_after", "Wklej poniżej"},
	{"context_output_paster_after_KEY",0},

	{"context_output_create_autoscript", "Edytuj autoskrypt..."},
	{"context_output_create_autoscript_KEY",0},

	{"context_output_export", "Eksportuj..."},
	{"context_output_export_KEY",0},
	{"context_output_modify", "Wynik dot. stylu..."},
	{"context_output_modify_KEY",KeyEvent.VK_F},
	{"context_output_select_last_output", "Zaznacz ostatni wynik"},
	{"context_output_select_last_output_KEY",0},
	{"context_output_designate_window", "Wyznacz okno"},
	{"context_output_designate_window_KEY",0},
	{"context_output_copy_oms_command", "OMS Kopiuj identyfikator komendy"},
	{"context_output_copy_oms_command_KEY",0},
	{"context_output_copy_oms_table", "OMS Kopiuj typ tabeli"},
	{"context_output_copy_oms_table_KEY",0},
	{"context_output_copy_oms_label", "OMS Kopiuj etykietę"},
	{"context_output_copy_oms_label_KEY",0},
    { "context_output_promote", "Podnieś poziom"},
    { "context_output_promote_KEY",0},
	{ "context_output_demote", "Degraduj"},
    { "context_output_demote_KEY",0},

	{"context_output_section", "Nawigacja między wierszami"},
	{"context_output_section_KEY",KeyEvent.VK_N},
	{"context_output_filter_table", "Ograniczone wyświetlanie tabel"},
	{"context_output_filter_table_KEY",KeyEvent.VK_R},
    { "context_set_rows_display", "Ustaw wyświetlanie wierszy..."},
    { "context_set_rows_display_KEY",KeyEvent.VK_S},
	{"context_output_first", "Pierwszy wiersz"},
	{"context_output_first_KEY",KeyEvent.VK_F},
	{"context_output_previous", "Poprzednie wiersze"},
	{"context_output_previous_KEY",KeyEvent.VK_R},
	{"context_output_next", "Następne wiersze"},
	{"context_output_next_KEY",KeyEvent.VK_N},
	{"context_output_last", "Ostatni wiersz"},
	{"context_output_last_KEY",KeyEvent.VK_L},

	// **** Viewer Item Types ****
	{"ViewerItemTypeChart", "Wykres"},
	{"ViewerItemTypePivotTable", "IBM SPSS Statistics Tabela przestawna"},
	{"ViewerItemTypeTextt", "Dokument rtf"},
	{"ViewerItemTypeIGraph", "Wykres interaktywny"},
	{"ViewerItemTypeIMap", "Mapa interaktywna"},
	{"ViewerItemTypeTree", "Drzewo"},
        
 { "generic_menu_icon_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "generic16x16.png"},
 { "generic_menu_icon_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "generic32x32.png"},
 
    // HTML for item tooltips
    { "IDS_ITEM_TIP_TEXT", "<HTML><DIV align=center>Kliknij dwukrotnie,<BR>aby aktywować obiekt</DIV></HTML>"},
    { "IDS_BANK_TEXT", "odstęp"},
    { "IDS_EMPTY_TEXT", "puste"},
    { "IDS_AND_TEXT", "i"},
    { "IDS_FOOTNOTE_TEXT", "przypis"},
    { "IDS_COMMA_TEXT", "przecinek"},
    { "IDS_TABLE_TEXT", "tabela"},
    { "IDS_HEADER_COUNTS_TEXT", "%d poziomów nagłówków kolumn i %d poziomów nagłówków wierszy"},
    { "IDS_TABLE_COUNTS_TEXT", "tabela z %d kolumnami i %d wierszami"},
    { "syntax_help", "Pomoc składni" },
    { "syntax_help_TOOLTIP", "Pomoc składni" },
    { "syntax_help_KEY", KeyEvent.VK_P },
    { "syntax_help_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SyntaxHelp.png" },
    { "syntax_help_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SyntaxHelpLarge.png" },

   {"separator", "Separator"},
   {"separator_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Icon-Separator.png"},
    
   {"application_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "User-Defined-Application.png"},
   { "application_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "User-Defined-Application-Large.png"},

   {"syntax_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "User-Defined-Syntax.png"},
   { "syntax_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "User-Defined-Syntax-Large.png"},

   {"script_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "User-Defined-Script.png"},
   { "script_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "User-Defined-Script-Large.png"},

   {"script_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OpenFile.png"},
   { "script_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OpenFileLarge.png"},

	{"ERR_ACTION_CREATE_ERROR", "Błąd tworzenia akcji użytkownika"},

	{"IDS_CACHE_NOW", "Buforuj teraz" },

	{"define_command_action", "Definiuj komendę..."},
	{"define_command_action_TOOLTIP", "Definiuj komendę..."},
	{"define_command_action_KEY", (int)'D'},

	//Icon for DE window inactive
	{"IDI_DE_WINDOW_INACTIVE_IMAGE", IMAGES_DIR + "DE_icon_inactive.png" },
	//Icon for active DE window
	{"IDI_DE_WINDOW_ACTIVE_IMAGE", IMAGES_DIR + "DE_icon_active.png" },
	//Icon for Syntax window inactive
	{"IDI_SYNTAX_WINDOW_INACTIVE_IMAGE", IMAGES_DIR + "Syntax_icon_inactive.png" },
	//Icon for active Syntax window
	{"IDI_SYNTAX_WINDOW_ACTIVE_IMAGE", IMAGES_DIR + "Syntax_icon_active.png" },
	//Icon for Output window inactive
	{"IDI_OUTPUT_WINDOW_INACTIVE_IMAGE", IMAGES_DIR + "Output_icon_inactive.png" },
    //Icon for active Output window
	{"IDI_OUTPUT_WINDOW_ACTIVE_IMAGE", IMAGES_DIR + "Output_icon_active.png" },
	//Icon for active Production window
	{"IDI_PRODUCTION_WINDOW_ACTIVE_IMAGE", IMAGES_DIR + "Production_icon_active.png" },
	//Icon for active Smart Reader window
	{"IDI_SMARTREADER_WINDOW_ACTIVE_IMAGE", IMAGES_DIR + "SmartReader_icon_active.png" },

    {"IDS_SPSS_DATA_EDITOR", "%1$sData Editor" },    
    {"IDS_SPSS_OUTPUT_VIEWER", "%1$sViewer" },    
    {"IDS_SPSS_SYNTAX_VIEWER", "%1$sEdytor komend" },
    {"IDS_SMARTREADER_LOCKED_VIEWER", "[Zablokowany]" },
    {"IDS_DEFAULT_UI_FONT_FACE", "SansSerif" },
	{"ERR_DATA_SAVE_QUERY", "Zapisz zmiany w następującym zbiorze danych?\n\nNazwaZbioruDanych:  %1$s\nNazwa Pliku:  %2$s"},	
	{"IDS_NO_VARIABLE", "????"},
    {"ERR_NOSTOP_SEARCH_ERROR", "Wyszukiwanie nie może być przerwane."},
    {"ERR_NOT_SEARCHABLE_ERROR", "Nie można przeszukać zaznaczonego obszaru."},
    {"IDS_VARS_IN_USE", "Widoczne: %1$d z %2$d zmiennych"},
	{"ERR_CANT_ADD_NEW_VAR", "Nie można dodać nowej zmiennej do zbioru danych, chyba że wybrano zbiór NEWVARIABLES. Czy chcesz dodać do listy wybranych zbiorów zbiór NEWVARIABLES?"},
	{"ERR_CLIPBOARD_STRING_OVERFLOW_MSG", "Tekst w schowku jest zbyt długi dla bieżących ustawień regionalnych serwera"},
	{"ERR_CLIPBOARD_STRING_UNMAPPABLE_MSG", "Nie można zmapować tekstu ze schowka przy bieżących ustawieniach regionalnych serwera"},
	{"ERR_PENDING_TRANSFORMATIONS", "Zmiany w danych nie są dozwolone, gdy ich transformacje są zawieszone. Czy uruchomić teraz zawieszone transformacje?"},
	{"ERR_DATA_FREE_CLIENT_MSG", "<html><center>Dane zostały pomyślnie przesłane do serwera SPSS Statistics .<br><br>Można dokonać analizy na zbiorze danych, ale podgląd danych został ograniczony przez administratora wyłącznie do podsumowania (Widok zmiennych).</center></html>" },
	{"IDS_MULTIPLE_IMPUTATION_DATASET", "Zbiór danych MI" },
    {"IDS_BOLD_IMAGE", "Bold.png" },
    {"IDS_MULTIPLE_IMPUTATION_ON_IMAGE", "MultipleImputation.png" },
    {"IDS_MULTIPLE_IMPUTATION_OFF_IMAGE", "MultipleImputationOff.png" },
    { "IDS_MAX_DE_ROWS_EXCEEDED", "Bieżący zbiór danych przekracza maksymalną ilość wyświetlanych wierszy. Liczba początkowych wierszy, która zostanie wyświetlona to %1$d." },
	{"IDS_DATA_VIEW", "Widok danych" },
	{"IDS_DATA_VIEW_KEY", (int)'D'},
	{"IDS_DATA_VIEW_TOOLTIP", "Karta Widok danych"	},
	{"IDS_VARIABLE_VIEW", "Widok zmiennych" },
	{"IDS_VARIABLE_VIEW_KEY", (int)'V'},
	{"IDS_VARIABLE_VIEW_TOOLTIP", "Karta Widok zmiennych"},
	{"IDS_VAR", "var"},
	{"IDS_CHANGE_TO_DATA_VIEW", "Dane"},
	{"IDS_CHANGE_TO_DATA_VIEW_TOOLTIP", "Przełącz do widoku danych"},
	{"IDS_NAME", "Nazwa"},
	{"IDS_TYPE", "Typ"},
	{"IDS_WIDTH", "Szerokość"},
	{"IDS_DECIMALS", "Dziesiętne"},
	{"IDS_LABEL", "Etykieta"},
	{"IDS_VALUES", "Wartości"},
	{"IDS_MISSING", "Braki"},
	{"IDS_COLUMNS", "Kolumny"},
	{"IDS_ALIGN", "Wyrównanie"},
	{"IDS_MEASURE", "Miara"},
	{"IDS_ROLE", "Rola"},
	{"IDS_STRING", "Łańcuchowy" },
	{"IDS_DATE", "Data"},
	{"IDS_DOLLAR", "Dolar"},
	{"IDS_CUSTOM", "Użytkownika"},
	{"IDS_COMMA", "Przecinkowy"},
	{"IDS_DOT", "Punktowy"},
	{"IDS_SCIENTIFIC", "Notacja naukowa"},
	{"IDS_NUMERIC", "Liczbowy"},
	{"IDS_RESTRICTED_NUMERIC", "Ograniczony Numeryczny" },
	{"IDS_NONE", "Brak"},
	{"IDS_LEFT", "Z lewej"},
	{"IDS_CENTER", "Wyśrodkowane"},
	{"IDS_RIGHT", "Z prawej"},
	{"IDS_NOMINAL", "Nominalny"},
	{"IDS_ORDINAL", "Porządkowy"},
	{"IDS_SCALE", "Skala"},
	{"ERR_DECIMALS_TOO_BIG",  "Liczba miejsc dziesiętnych jest zbyt duża dla tej szerokości pola."},
	{"ERR_DOLLAR_VAR_WIDTH_ERROR", "Wartość szerokości minus liczba miejsc dziesiętnych musi wynosić 2 lub więcej w przypadku dolara."},
	{"IDS_CHANGE_TO_VAR_VIEW", "Zmienne" },
	{"IDS_CHANGE_TO_VAR_VIEW_TOOLTIP",  "Przełącz do widoku zmiennych"},
	{"ERR_CLEAR_SPECIFICATIONS_WARNING", "Część etykiet wartości lub specyfikacji braków danych zostanie w przypadku %s odrzucona."},
	{"IDS_EMPTY_ATTRIBUTE", "Pusty"},
	{"IDS_ARRAY_ATTRIBUTE", "Tabela..."},
	{"ERR_INVALID_WIDTH", "Nieprawidłowa szerokość pola. Powinna to być liczba całkowita większa od zera."},
	{"ERR_TYPE_MISMATCH", "Występuje niezgodność typów. Operacja nie może być wykonana."},
	{"IDS_NOT_EDITABLE_FORMAT",  "Zmienne tego typu można zmieniać przy użyciu składni."},
	{"ERR_DISPWIDTH", "Wprowadź liczbę całkowitą z przedziału od 1 do 40."},
	{"ERR_DISPDECIMAL", "Wprowadź liczbę całkowitą z przedziału od 0 do 16." },
	{"QUERY_ADD_TO_SETS_IN_USE",  "Zmiana nazwy tego pola spowoduje ukrycie go, ponieważ nowa nazwa nie jest na liście części zestawu.  Czy chcesz dodać nową nazwę pliku do zestawu?"},
	{"ERR_SYNTAX_SAVE_QUERY", "Zapisać zawartość edytora komend w %s?"},
	{"IDS_FIND_AND_REPLACE", "Znajdź i zamień"},
	{"ERR_MISSINGSYNTAXTERMINATOR", "Brak zakończenia komendy. Czy mimo to uruchomić komendę?" },
	{"IDS_DATASET_COMBO_ACTIVE", "Aktywny:" },
	{"IDS_MENU_ACTIVE_DATASET", "Aktywny zbiór danych" },
	{"IDS_DATASET_UNNAMED", "Bez nazwy" },
	{"ERR_VIEWER_SAVE_QUERY", "Zapisać zawartość przeglądarki wyników w %s?" },
	{"IDS_OUTPUT_NODE", "Raport" },
	{"IDS_VIEWER_ITEM_TITLE", "Tytuł" },
	{"IDS_VIEWER_ITEM_LOG", "Log" },
	{"IDS_VIEWER_ITEM_NOTES", "Uwagi" },
	{"IDS_VIEWER_ITEM_WARNINGS", "Ostrzeżenia" },
	{"IDS_VIEWER_ITEM_PAGETITLE", "Tytuł strony" },
	{"IDS_VIEWER_ITEM_TEXT", "Tekst" },
	{"IDS_VIEWER_ITEM_TABLE", "IBM SPSS Statistics Tabela przestawna" },
	{"IDS_VIEWER_ITEM_CHART", "Wykres" },
	{"IDS_VIEWER_ITEM_GRAPHBOARD", "Panel wykresu" },
	{"IDS_VIEWER_ITEM_R_GRAPH", "Wykres R"},
	{"IDS_VIEWER_ITEM_MODELVIEWER", "Przeglądarka modelu" },
	{"IDS_VIEWER_ITEM_TREE", "Drzewo" },
	{"IDS_VIEWER_ITEM_IMAGE", "Obrazek" },
	{"IDS_DBL_CLK_PROMPT", "Kliknij dwukrotnie, aby edytować %s" },
	{"IDS_CANNOT_EDIT_STATIC", "Nie można edytować obiektów statycznych" },
	{"IDS_PASTED_OBJECT", "Wklejony obiekt" },
	{"IDS_VIEWER_ITEM_HEADING", "Nagłówek" },
	{"IDS_VIEWER_TEXTFILE_DESCRIPTION", "Tekst (*.txt)" },
	{"IDS_VIEWER_TEXTFILE_EXTENSION", ".txt" },
	{"IDS_VIEWER_IMAGEFILE_DESCRIPTION", "Pliki obrazów (*.gif;*.jpg;*.png)" },
	{"IDS_IMAGE_RENDERING_MSG", "(Przetwarzanie...)" },
	{"IDS_IMAGE_RENDERING_MSG_STYLE", "kursywa" },
	{"IDS_IMAGE_ERROR_MSG", "(Błąd podczas renderowania obrazu)" },
	{"IDS_NOT_EDITABLE_MSG", "Wykres został utworzony, ale jego edycja nie jest możliwa." },
	{"IDS_TABLE_CELLS_TOO_LARGE", "Nie można zmieścić etykiet wierszy na jednej stronie - spróbuj skorzystać z polecenia \"Przeskaluj szeroką tabelę, aby zmieścić na stronie\" z menu \"Format | Właściwości tabeli\"" },
	{"IDS_TABLE_LONG_ROW_LABEL", "Poniższe tabele przestawne zawierają bardzo długą etykietę wiersza. Tabel nie można zawinąć; zostały one wyeksportowane \"tak jak są\".\n%s" },
	{"IDS_BAD_TABLE", "Wystąpił błąd i tabele nie zostaną wygenerowane." },
	{"IDS_TABLE_CELLS_TOO_HIGH", "Nie można wydrukować tej tabeli. Wysokości komórek w tej tabeli przekraczają maksymalny zakres wydruku strony." },
	{"IDS_TABLE_CELLS_TOO_HIGH1", "Nie można wydrukować tej tabeli z powodu aktualnie obowiązującego ustawienia scalania - spróbuj usunąć to ustawienie wybierając Format->Usuń znak scalania." },
	{"IDS_VIEWER_PROG_INFO", "Użyj polecenia Edycja->Kopiuj specjalnie, aby określić kopiowane formaty" },
	{"IDS_SPSS_PROCESSOR_READY", "Procesor %1$s jest gotowy do pracy" },
	{"IDS_SPSS_PROCESSOR_UNAVAIL", "Procesor %1$s jest niedostępny" },
	{"IDS_SPSS_PROCESSOR_ON_READY", "Procesor %1$s na %2$s jest gotowy do pracy" },
	{"IDS_WAITING_FOR_DATA", "Oczekiwanie na większą ilość danych" },
	{"IDS_WAITING_FOR_END_DEFINE", "Oczekiwanie na komendę !ENDDEFINE" },
    {"IDS_MACRO_PROCESSING", "Wykonywanie makro..." },
    {"IDS_WAITING_FOR_END_MATRIX", "Oczekiwanie na komendę END MATRIX" },
	{"IDS_WAITING_FOR_END_USER", "Oczekiwanie na komendę END USER" },
	{"IDS_OPENING_DOCUMENT", "Otwieranie dokumentu..."},
	{"IDS_RUNNING", "W toku" },
	{"IDS_ACTIVATE_DOC", "Aktywuj %s" },
	{"IDS_STAT_TRANS_PENDING", "Transformacje zawieszone" },
	{"IDS_FILTERTEXT", "Filtr Wł." },
	{"IDS_USETEXT", "UŻYCIE Wł." },
	{"IDS_WEIGHTTEXT", "Waga Wł." },
	{"IDS_SPLITTEXT", "Podziel według" },
	{"IDS_UNICODETEXT", "Unicode" },
	{"IDS_LOCALETEXT", "Ustawienia narodowe" },
    {"IDS_DEFAULT_FILTER_PANE_MESSAGE", "Obszar statusu filtrowania/użycia obserwacji" },
    {"IDS_DEFAULT_WEIGHT_PANE_MESSAGE", "Obszar statusu ważenia obserwacji" },
    {"IDS_DEFAULT_SPLIT_FILE_PANE_MESSAGE", "Obszar statusu podziału pliku na podzbiory" },
    {"IDS_DEFAULT_ENCODING_PANE_MESSAGE", "Kodowanie obszaru stanu" },
	{"ERR_CASHE_DATA_MESSAGE", "Bufor danych zostanie utworzony podczas następnego pobrania danych." },
	{"IDS_CASE_NUMBER", "Numer obserwacji:" },
	{"IDS_GO_TO_CASE", "Przejdź do obserwacji" },
	{"IDS_VIEWPANE_LOG", "Dziennik jest widoczny" },
	{"IDS_VIEWPANE_NOTES", "Uwagi są widoczne" },
	{"IDS_VIEWPANE_TITLE", "Tytuł jest widoczny" },
	{"IDS_VIEWPANE_WARNING", "Ostrzeżenie jest widoczne" },
	{"IDS_VIEWPANE_PIVOT_TABLE", "Tabela przestawna jest widoczna" },
	{"IDS_VIEWPANE_CHARAT", "Wykres jest widoczny" },
	{"IDS_VIEWPANE_GRAPHBOARD", "Tablica wykresów jest widoczna" },
	{"IDS_VIEWPANE_TREE", "Drzewo jest widoczne" },
	{"IDS_VIEWPANE_MODEL",  "Model jest widoczny" },
    {"IDS_VIEWPANE_IMAGE",  "Obraz jest widoczny" },
    {"IDS_VIEWPANE_TEXT_OUTPUT",  "Wynik tekstowy jest widoczny" },
	{"IDS_VIEWPANE_LOG_HIDDEN",  "Dziennik jest ukryty" },
	{"IDS_VIEWPANE_NOTES_HIDDEN", "Uwagi są ukryte" },
	{"IDS_VIEWPANE_TITLE_HIDDEN", "Tytuł jest ukryty" },
	{"IDS_VIEWPANE_WARNING_HIDDEN", "Ostrzeżenie jest ukryte" },
	{"IDS_VIEWPANE_PIVOT_TABLE_HIDDEN", "Tabela przestawna jest ukryta" },
	{"IDS_VIEWPANE_CHARAT_HIDDEN", "Wykres jest ukryty" },
	{"IDS_VIEWPANE_GRAPHBOARD_HIDDEN", "Panel wykresu jest ukryty" },
	{"IDS_VIEWPANE_TREE_HIDDEN", "Drzewo jest ukryte" },
	{"IDS_VIEWPANE_MODEL_HIDDEN",  "Model jest ukryty" },
    {"IDS_VIEWPANE_IMAGE_HIDDEN",  "Obraz jest ukryty" },
	{"IDS_VIEWPANE_TEXT_OUTPUT_HIDDEN",  "Wynik tekstowy jest ukryty" },
	{"IDS_OMS", "OMS" },
	{"IDS_EMPTY_CASES", "     " },
	{"IDS_CASES", "Obserwacje:" },
	{"IDS_ITERATION", "Iteracja:" },
    {"IDS_MENU_PATH_NOT_EXIST", "Ścieżka menu nie istnieje." },
	{"IDS_READ_WRITE", "Oznacz plik jako do odczytu i zapisu" },
	{"IDS_READ_WRITE_TOOLTIP", "Oznacz ten zbiór danych do odczytu-zapisu" },
	{"IDS_SBAR_INFO_AREA", "Obszar informacji"},
	{"IDS_SBAR_PROCESSOR_AREA", "Obszar procesora"},
	{"IDS_SBAR_OMS_AREA", "Status OMS"},
	{"IDS_SBAR_CASE_COUNTER_AREA", "Obszar licznika obserwacji"},
	{"IDS_SBAR_OBJECT_SIZE_AREA", "Obszar rozmiaru obiektu"},
	{"IDS_SBAR_ENCODING_PANE_MESSAGE", "Kodowanie obszaru stanu"},
	{"IDS_SBAR_LINE_COLUMN_PANE_MESSAGE", "Obszar wiersza/kolumny"},
	{"IDS_SBAR_OVERWRITE_PANE_MESSAGE", "Obszar stanu nadpisywania"},
	{"IDS_SBAR_NUM_LOCK_PANE_MESSAGE", "Obszar stanu klaw. num."},
	{"IDS_SBAR_CAPS_LOCK_PANE_MESSAGE", "Obszar blokady wersalików"},
	{"IDS_SBAR_CAPS_LOCK_PANE_TEXT", "WERS"},
	{"IDS_SBAR_OVERWRITE_PANE_TEXT", "NADP"},
	{"IDS_SBAR_NUM_LOCK_PANE_TEXT", "NUM"},
	{"GOTO_CASE_TEXT", "Przejdź do obserwacji"},
	{"NEW_GOTO_CASE_TEXT", "Przejdź do obserwacji nr"},
    {"RUN_CURRENT_TEXT", "Wykonaj bież."},
	{"NEW_RUN_CURRENT_TEXT", "Wykonaj bieżącą komendę"}, 
	{"SYNTAX_HELP_TEXT", "Pomoc składni"},
	{"DESIGNATE_WINDOW_TEXT", "Wyznacz okno"},
	{"NEW_DESIGNATE_WINDOW_TEXT", "Niedostępne, jeżeli okno jest już wyznaczone."},
	{"IDS_WARNING_TITLE", "Nieprawidłowy wpis"},
	{"ERR_WARNING_MSG", "Wprowadzana wartość musi być liczbą z zakresu od {0} do {1}."},
	{"ERR_WARNING_INVALID_NUMBER", "Niepoprawna wartość numeryczna."},
	{"ERR_WARNING_INCLUDE_MIN_MSG", "Wprowadzana wartość musi być liczbą większą lub równą {0} i mniejszą od {1}."},
	{"ERR_READ_ONLY_NO_ACCESS", "Nie można zapisać do podanego pliku lub katalogu, ponieważ jest on plikiem tylko do odczytu lub nie istnieje.\nZapisz plik pod inną nazwą lub zmień lokalizację na inną lub zmień najpierw uprawnienia dostępu."},
	
	{"IDS_MOVE_CURSOR_IMAGE", "move_cursor.png" },
	{"ERR_SAV_FILE_CHANGED_ON_DISK", "Od czasu ostatniego zapisania lub otwarcia plik {0} został zmieniony przez innego użytkownika lub inny proces. Kontynuowanie może spowodować utratę zmian wprowadzonych przez innych użytkowników.\n"},
	{"IDS_FILE_HAS_CHANGED_STRING", "Plik został zmieniony"},
	{"IDS_FILE_CHANGED_CONTINUE", "Kontynuuj"},
	{"IDS_FILE_CHANGED_SAVE_AS", "Zapisz jako"},
	{"IDS_SAV_FILE_FILTER_EXTENSION", ".sav"},
	{"IDS_ZSAV_FILE_FILTER_EXTENSION", ".zsav"},
	{"IDS_TXT_FILE_FILTER_EXTENSION", ".txt"},
	{"IDS_EXCEL_FILE_FILTER_EXTENSION", ".xls"},
	{"IDS_EXCELX_FILE_FILTER_EXTENSION", ".xlsx"},
	{"IDS_EXCELM_FILE_FILTER_EXTENSION", ".xlsm"},
	{"ERR_SCRIPT_IDE_OPEN_QUERY", "Jeden lub więcej skryptów jest w dalszym ciągu otwartych. Nie będzie można uruchomić ich po zamknięciu aplikacji SPSS Statistics."},
	{"ERR_FILE_NOT_OF_DATA_TYPE_ERROR", "Plik: %s\nNie można otworzyć pliku jako pliku danych. Sprawdź format pliku."},
	{"ERR_FILE_ALREADY_OPEN", "Plik %s jest już otwarty."},
	{"ERR_CANT_READ_IMAGE", "Nie można odczytać pliku obrazu"},
	{"ERR_FILE_SAVE_WRONG_PATH", "%s\n Ścieżka nie istnieje.\n Upewnij się, że podano prawidłową ścieżkę."},
	{"ERR_FILE_SAVE_READ_ONLY", "Zapisanie dokumentu nie powiodło się."},
	{"ERR_FILE_SAVE_INVALID", "Nazwa pliku, lokalizacja lub format '%s' są nieprawidłowe.\nWprowadź nazwę pliku i lokalizację w prawidłowym formacie."},
    {"ERR_LAST_EDITOR_QUERY", "Zamknięcie ostatniego okna edytora danych spowoduje zamknięcie aplikacji SPSS Statistics."},
    
    {"ERR_CONTINUE_PROMPT", "Czy chcesz kontynuować?"},
    {"IDS_DONT_SHOW_AGAIN", "Nie pokazuj tego komunikatu w przyszłości"},
	{"IDK_DONT_SHOW_AGAIN_KEY", (int)'D'},
    {"ERR_ALREADY_OPEN_MSG", "%s jest już otwarty."},
    {"IDS_REVERT_TO_SAVED", "Przywróć zapisane"},
    {"IDS_OPEN_NEW_WINDOW", "Otwórz w nowym oknie"},
    {"IDS_LARGE_TEXT_WARNING_MSG", "Wynik tekstowy jest bardzo duży, zostanie więc potraktowany jako zwykły tekst. Jeśli zmienisz format części tekstu, zmiana zostanie zastosowana do całości tekstu."},
	{"IDS_SPELLCHECK_COMPLETE", "Ukończono sprawdzanie pisowni."},
	{"IDS_SPELLCHECK_NOERRORS", "Nie znaleziono błędów pisowni."},
	{"IDS_STUDENT_TOO_MANY_VARS", "Przekroczona maksymalna liczba zmiennych."},
	{"IDS_STUDENT_TOO_MANY_CASES", "Przekroczona maksymalna liczba przypadków."},
    {"ERR_ASSOCIATE_AUTOSCRIPT_CHANGE_QUERY", "Zmienić powiązania %d obiektów?"},
    {"ERR_NO_SCRIPTING_LANGUAGE_AVAILABLE_TO_RUN", "Skrypty języka Python nie mogą być wykonywane. Sprawdź, czy został zainstalowany język Python i dodatek integracji do języka Python (oba elementy są dostępne na instalacyjnym dysku CD oprogramowania SPSS)."},
    {"ERR_NO_SCRIPTING_LANGUAGE_AVAILABLE_TO_EDIT", "Skrypty języka Python nie mogą być wykonywane. Sprawdź, czy został zainstalowany język Python i dodatek integracji do języka Python (oba elementy są dostępne na instalacyjnym dysku CD oprogramowania SPSS)."},
	{"IDS_INSERT_TABLE_2D_XML", "com/qualara/java_client/ui/resources/InsertTable2D.xml" },
	{"IDS_INSERT_TABLE_3D_XML", "com/qualara/java_client/ui/resources/InsertTable3D.xml" },
	{"IDS_INSERT_TABLE_ROW_CATEGORY_PREFIX", "Kategoria wiersza" },
	{"IDS_INSERT_TABLE_COLUMN_CATEGORY_PREFIX", "Kategoria kolumny" },
	{"IDS_INSERT_TABLE_LAYER_CATEGORY_PREFIX", "Kategoria warstwy" },
    {"IDK_OPEN_WINDOW_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_O, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
    {"IDK_NEW_WINDOW_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_N, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
	{"ERR_NO_ODBC_DATA_SOURCE_DEFINED", "Aby korzystać z Kreatora przejmowania baz danych, należy zdefiniować co najmniej jedno źródło danych ODBC. Nie zdefiniowano żadnych źródeł danych."},
	{"ERR_PLS_NO_PYTHON_INSTALLED", "Okno dialogowe PLS jest procedurą rozszerzenia wymagającą zainstalowania modułu rozszerzenia \nPLS.\n\nModuł rozszerzenia można pobrać z witryny \nSPSS Community (community.example/extensions)."}
   // ***************** Model Viewer ***********************
   	,{"IDS_MODELVIEWER_EDITOR_TITLE", "Przeglądarka modelu"}
   	,{"model_file", "Plik"}
   	,{"model_file_TOOLTIP", "Menu Plik"}
   	,{"model_file_KEY", KeyEvent.VK_F}
   	,{"model_view", "Widok"}
   	,{"model_view_TOOLTIP", "Menu Widok"}
   	,{"model_view_KEY", KeyEvent.VK_I}
   	,{"model_view_palette", "Palety"}
   	,{"model_view_palette_TOOLTIP", "Palety"}
   	,{"model_view_palette_KEY", KeyEvent.VK_P}
   	,{"model_file_close", "Zamknij"}
   	,{"model_file_close_TOOLTIP", "Zamknij"}
   	,{"model_file_close_KEY", KeyEvent.VK_C}
   	, { "model_file_close_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_F4, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }
   	,{"model_file_properties", "Właściwości"}
   	,{"model_file_properties_TOOLTIP", "Właściwości"}
   	,{"model_file_properties_KEY", KeyEvent.VK_P}
   	,{"model_file_properties_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_T, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }
   	,{"model_file_print_view", "Widok wydruku"}
   	,{"model_file_print_view_TOOLTIP", "Uruchom okno dialogowe widoku wydruku"}
   	,{"model_file_print_view_KEY", KeyEvent.VK_P}
   	,{"model_file_print_view_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_T, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }
   	,{"model_file_export_text","Eksportuj podsumowanie, Tekst..." }
   	,{"model_file_export_text_TOOLTIP", "Eksportuj podsumowanie, Tekst"}
   	,{"model_file_export_text_KEY", KeyEvent.VK_X}
   	,{"model_file_export_html","Eksportuj podsumowanie, HTML..." }
   	,{"model_file_export_html_TOOLTIP", "Eksportuj podsumowanie, HTML"}
   	,{"model_file_export_html_KEY", KeyEvent.VK_H}
	,{"model_file_export_pmml", "Eksportuj PMML"}
	,{"model_file_export_pmml_TOOLTIP", "Eksportuj PMML"}
	,{"model_file_export_pmml_KEY", KeyEvent.VK_M}
   	,{"model_view_edit_mode", "Tryb edycji"}
   	,{"model_view_edit_mode_TOOLTIP", "Tryb edycji"}
   	,{"model_view_edit_mode_KEY", KeyEvent.VK_E}
   	,{"model_view_edit_mode_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Edit.gif"}
   	,{"model_view_edit_mode_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_E, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())}
   	,{"model_view_explore_mode", "Tryb eksploracji"}
   	,{"model_view_explore_mode_TOOLTIP", "Tryb eksploracji"}
   	,{"model_view_explore_mode_KEY", KeyEvent.VK_P}
   	,{"model_view_explore_mode_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Explore.gif"}
   	,{"model_view_explore_mode_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_P, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())}
   	,{"model_view_color", "Kolor"}
   	,{"model_view_color_TOOLTIP", "Kolor"}
   	,{"model_view_color_KEY", KeyEvent.VK_C}
   	,{"model_view_color_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())}
   	,{"model_generate", "Generuj"}
   	,{"model_generate_TOOLTIP", "Generuj menu"}
   	,{"model_generate_KEY", KeyEvent.VK_G}
   	,{"model_filter_cases", "Filtruj rekordy"}
   	,{"model_filter_cases_TOOLTIP", "Filtruj rekordy"}
   	,{"model_filter_cases_KEY", KeyEvent.VK_I}
   	,{"model_field_selection_input_target", "Wybór pola  (Dane wejściowe i cel modelu)"}
   	,{"model_field_selection_input_target_TOOLTIP", "Wybór pola  (Dane wejściowe i cel modelu)"}
   	,{"model_field_selection_input_target_KEY", KeyEvent.VK_F}
   	,{"model_field_selection_predictor_importance", "Wybór pola (Ważność predyktora)"}
   	,{"model_field_selection_predictor_importance_TOOLTIP", "Wybór pola (Ważność predyktora)"}
   	,{"model_field_selection_predictor_importance_KEY", KeyEvent.VK_P}
	,{"model_filter_title", "Filtruj rekordy"}
	,{"model_filter_direct", "Poniżej podaj nazwę dla nowego pola filtrowania"}
	,{"model_filter_fieldlabel", "Nazwa pola:"}
	,{"model_filter_feedback_title", "Filtr zastosowany z powodzeniem"}
	,{"model_filter_warning", "Nie można przefiltrować rekordów, ponieważ nie istnieje zmienna przynależności klastra."}
	,{"model_filter_feedback_msg", "Twoje dane zostały przefiltrowane zgodnie z Twoim wyborem."}
	,{"model_graph", "Wykres (wybór formy)..."}
	,{"model_graph_TOOLTIP", "Wykres (wybór formy)..."}
	,{"model_graph_KEY", KeyEvent.VK_A}
	,{"cluster_or", "lub"}
	,{"warning_title", "Ostrzeżenie"}
	,{"cluster_graph_generate_warning", "Nie można utworzyć wykresu na podstawie wyboru, ponieważ nie istnieje zmienna przynależności klastra."}
	,{"model_view_font", "Czcionka"}
   	,{"model_view_font_TOOLTIP", "Czcionka"}
   	,{"model_view_font_KEY", KeyEvent.VK_F}
   	,{"model_view_font_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_F, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }	
    // ********** Viewer / Editor Strings **********
    ,{"IDS_GRAPHBOARD_EDITOR_TITLE", "IBM SPSS Statistics Edytor wykresów panelowych"}
    ,{"IDS_PRINT_PROGRESS_TITLE", "Postęp drukowania"}
    ,{"IDS_PAGINATING_MSG", "Paginacja dla "}
    ,{"IDS_PRINTING_MSG", "Drukowanie strony {0} z {1}"}
    ,{"IDS_PRINT_NODE_MSG", "Drukowanie: ({1} z {2}) {0}"}
    
        
    ,{"table_row_range", "Wiersze %d do %d z %d"}
    ,{"table_row_hidden", " (niektóre wiersze są ukryte)"}
    ,{"ERR_LABELS_ARE_ON", "Etykiety wartości zostały włączone.  Aby sprawdzić pisownię wartości podstawowych, wyłącz etykiety wartości.  Pisownię etykiet można sprawdzić w Widoku zmiennych."}
    
        
        
      /************ FOR MODEL VIEWER *****************/
    ,{"IDS_SAVE_PMML_TITLE", "Zapisz PMML"}
    ,{"IDS_SAVE_PMML_DESC", "Pliki PMML (*.xml)"}
    ,{"IDS_TEXT_EXPORT", "Zwykły tekst (*.txt)"}
    ,{"IDS_HTML_EXPORT", "Html (*.html)"}
    ,{"IDS_PMML_EXPORT", "zip (*.zip)"}
    ,{"FIELD_SEL_NEW_DATASET_TITLE", "Wybór pola: Nowy zbiór danych"}
    ,{"FIELD_SEL_NEW_DATASET_DESCRIPTION", "Dla pól żądania zostanie utworzony nowy zbiór danych."}
    ,{"IDS_FIELD_SEL_NEW_DATASET_DATASET_NAME", "Nazwa zbioru danych:"}
    ,{"IDS_FIELD_SEL_NEW_DATASET_DATASET_NAME_KEY", KeyEvent.VK_D}
    ,{"FIELD_SEL_GENERATE_TITLE", "Generuj wybór pola"}
    ,{"FIELD_SEL_GENERATE_MODE", "Tryb:"}
    ,{"IDS_FIELD_SEL_GENERATE_INCLUDE", "Uwzględnij braki danych"}
    ,{"IDS_FIELD_SEL_GENERATE_EXCLUDE", "Wyklucz brakujące wartości"}
    ,{"IDS_FIELD_SEL_GENERATE_TOP_NUMBER", "Największa liczba pól:"}
    ,{"IDS_FIELD_SEL_GENERATE_GREATER_THAN", "Ważność większa niż:"}
    , {"IDS_INVALID_FIELDS_WARNING", "W aktywnym zbiorze danych nie znaleziono poniższych pól "}
        
        //Table editing related strings
	,{"IDS_CONVERT_TO_FAT_TITLE", "Włącz edytowanie"}
	,{"IDS_CONVERT_TO_FAT_MSG", "To działanie ponownie renderuje tabelę z włączonymi wszystkimi funkcjami edycji, obracania i formatowania.\n\nTej operacji nie można cofnąć."}
	,{"IDS_DONT_SHOW_FAT_WARNING_AGAIN", "Nie pokazuj tego komunikatu w przyszłości"}
	,{"IDK_DONT_SHOW_FAT_WARNING_AGAIN_KEY",  (int) 'D'}

   , {"IDS_IN", " cal "}
   , {"IDS_OUTLINE_PANE", " okno zarysu"}
   , {"IDS_OUTPUT_PANE", " okno wyjściowe"}
   , {"IDS_IS_SELECTED", " jest zaznaczone "}

   , {"IDS_IMAGE_RENDERING_ERROR_MSG", "\t Ta tabela nie może być wyświetlona \n (prawdopodobnie została utworzona w starszej wersji)"}
   , {"IDS_OUTOFMEMORY_ERROR_MSG", "\t Tej tabeli nie można zaprezentować z powodu \n braku pamięci."}
   , {"IDS_UNICODE_DEFAULT_TITLE",  "Tryb Unicode"}
   , {"IDS_UNICODE_DEFAULT_USE_UNICODE", "Użyj kodowania Unicode" }
   , {"IDS_UNICODE_DEFAULT_USE_LOCALE", "Użyj kodowania ustawień regionalnych" }
   , {"IDS_UNICODE_DEFAULT_HELP", "Pomoc" }
   , {"IDS_UNICODE_DEFAULT_MSG", "Ta wersja programu IBM SPSS Statistics rozpoczyna się kodowaniem znaków Unicode.  Dotyczy to zmiennych łańcuchowych i pozostałego tekstu.  Poprzednie wersje były uruchamiane z tradycyjnym kodowaniem określonym przez kraj i język (ustawienia narodowe).\n\nW razie konieczności zapisania plików danych kompatybilnych z wersjami wcześniejszymi niż 16.0 należy zmienić kodowanie na zgodne z ustawieniami narodowymi (strona kodowa).\n\nW przypadku otwierania plików danych programu Statistics z kodowaniem tradycyjnym w kodowaniu Unicode zdefiniowana szerokość wszystkich zmiennych łańcuchowych zostanie potrojona."}
   , { "IDS_RECONNECT_ATTEMPT_TITLE", "Próba ponownego połączenia" }
   , { "IDS_RECONNECT_ATTEMPT_TEXT", "Połączenie z serwerem SPSS Statistics Server zostało utracone.\n\nSPSS Statistics próbuje automatycznie ponownie nawiązać połączeni.\nW razie anulowania ponownego łączenia nastąpi zerwanie bieżącej sesji."}
   , { "IDS_RECONNECT_PROGRESS_TEXT", "Pozostało %s" }
   , { "IDS_RECONNECT_ATTEMPT_CLOSE",  "Anuluj ponowne łączenie" }
   , { "IDK_RECONNECT_ATTEMPT_CLOSE_KEY",  (int) 'R' }
};
    // True when running on Mac OS X.
    static boolean isMacOS() {
	// Decides the platform from the os.name system property, using "Windows" when the property is
	// unset, so a missing value counts as not macOS. The value is lower-cased before a prefix
	// test, so that case does not affect the match. For example, "Mac OS X" becomes "mac os x" and
	// returns true, while "Windows 10" becomes "windows 10" and returns false. The table
	// initializer calls this method for the file_close and edit_find_next shortcuts, choosing
	// between VK_W and VK_F4, and between VK_G with the menu mask and a bare F3. Because the
	// result is read only during class initialization, changing the property later has no effect
	// on those entries.
	return System.getProperty("os.name", "Windows").toLowerCase().startsWith("mac os x");
}
}
