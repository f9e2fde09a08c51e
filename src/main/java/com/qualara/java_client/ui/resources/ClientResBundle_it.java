/*
 * Supplies the Italian-language resource table for the client user interface. It holds menu and
 * action labels, tooltips, mnemonic key codes, keyboard accelerators, icon paths, status-bar texts
 * and message templates in one static two-column array, which ListResourceBundle turns into key
 * lookups. During static initialization, the two path constants and getImageFolder build every
 * icon path, and isMacOS together with the platform menu shortcut mask picks the accelerators.
 * Related values share a stem and differ by suffix, so one action name such as file_save reaches
 * its label, tooltip, mnemonic, accelerator and both icons. Callers reach this class through the
 * base name that getDefaultResourceBundleName returns.
 */
package com.qualara.java_client.ui.resources;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Only the Italian entries live here; ListResourceBundle does the key lookup from getContents, so
 * the class adds no lookup logic of its own. The class name is the base name from
 * getDefaultResourceBundleName plus the "_it" suffix, which is the naming rule
 * ResourceBundle.getBundle uses to pick this class for an Italian locale. getBundle builds the
 * instance through a public no-argument constructor, here the implicit one, so adding a
 * constructor with parameters and no no-argument one would stop the bundle from loading. Keys
 * absent here can still be answered by a parent bundle in the getBundle chain.
 */
public class ClientResBundle_it extends ListResourceBundle
{
  /**
   * The trailing slash matters because paths are built by plain string concatenation with no
   * separator added. There is no leading slash, so the value reads as a slash-separated name
   * relative to the classpath root rather than a file-system path. Window icons near the end of
   * the table use this folder directly, for example
   * "com/qualara/java_client/ui/resources/images/DE_icon_active.png", while toolbar icons add
   * TOOLBARS_DIR after it.
   */
  private static final String IMAGES_DIR = "com/qualara/java_client/ui/resources/images/";
  /**
   * Appended after the image folder for every toolbar and menu icon. The trailing slash is needed
   * for the same reason as in IMAGES_DIR: without it the file name would run into the folder name.
   * For example, getImageFolder()+TOOLBARS_DIR+"Save.png" gives
   * "com/qualara/java_client/ui/resources/images/toolbars/Save.png", and the _LARGEIMAGE row for
   * the same action points to "SaveLarge.png" in the same folder.
   */
  private static final String TOOLBARS_DIR = "toolbars/";

  /**
   * Public and static so that the contents initializer can call it without an instance, and so
   * that other classes can build resource paths with the same prefix. It can safely run while
   * contents is still being built: IMAGES_DIR is a constant variable (static final String set from
   * a literal), so its value is fixed at compile time and never seen as null, even though contents
   * appears later in the class.
   */
  public static String getImageFolder()
  {
    // Returns the shared constant unchanged, so callers that append a name get the same prefix the
    // bundle's own icon rows use. Changing IMAGES_DIR moves every icon path in the table at once,
    // including the window icons that skip the toolbars subfolder.
    return IMAGES_DIR;
  }

  /**
   * Gives callers the base name to pass to ResourceBundle.getBundle, so they need not repeat the
   * literal. Given this base name and an Italian locale, getBundle looks for a class named with
   * the "_it" suffix, which resolves to this class. With another locale it falls back along the
   * usual candidate chain.
   */
  public static String getDefaultResourceBundleName()
  {
    // Fully qualified with dots, which is the form getBundle expects for a class-based bundle. The
    // string is a literal, so moving or renaming the package or the base class does not update it;
    // it has to be kept in step with the class names by hand.
    return "com.qualara.java_client.ui.resources.ClientResBundle";
  }

  /**
   * Override from ListResourceBundle which provides the resource data.
   * Each row holds a key and its localized value (text, mnemonic, image path or key stroke).
   *
   * @return the key/value pairs of this bundle
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the static array itself, not a copy, so every instance and every caller sees the
    // same rows, and a caller writing into it would change them for all. The first element of each
    // row must be a String key, as ListResourceBundle requires. The second can be any object,
    // which is why this table mixes Strings, Integers and KeyStrokes.
    return contents;
  }

  /**
   * Package-private and static so the contents initializer and other classes in this package can
   * call it. In this table it chooses two accelerators. file_close_SHORTCUT is menu-mask+W on
   * macOS and menu-mask+F4 elsewhere. edit_find_next_SHORTCUT is menu-mask+G on macOS and a bare
   * F3 (modifier 0) elsewhere. Because contents is built once, these choices are fixed when the
   * class initializes and do not follow later changes to the os.name property.
   */
  static boolean isMacOS()
  {
    // When os.name is unset, the fallback "Windows" is used, so the answer is false. The value is
    // lowercased before the prefix test, so "Mac OS X" becomes "mac os x" and matches, while
    // "Linux" becomes "linux" and does not. The test is a prefix match, so any name that starts
    // with "mac os x" also counts as macOS.
    return System.getProperty("os.name", "Windows").toLowerCase().startsWith("mac os x");
  }

  /**
   * Built once when the class initializes and shared by every instance. Each row is {String key,
   * value}, and the value's type follows the key suffix. Bare and _TOOLTIP keys hold display text.
   * _KEY holds an Integer key code used as a mnemonic; 0 equals KeyEvent.VK_UNDEFINED, meaning
   * none. _SHORTCUT holds a KeyStroke, and _IMAGE and _LARGEIMAGE hold resource paths. Read the
   * non-text values with getObject, because getString throws ClassCastException on them. The
   * KeyStroke rows call getMenuShortcutKeyMask, which throws HeadlessException when headless, so
   * class loading then fails. Message texts use %d, %1$s or {0} placeholders, and each needs the
   * matching formatter.
   */
  private static final Object[][] contents =
    { /***************** MENUS *****************/

      { "File", "File" },
      { "File_TOOLTIP", "Menu File" },
      {"File_KEY", KeyEvent.VK_F},

      { "Edit", "Modifica" },
      { "Edit_TOOLTIP", "Menu Modifica" },
      {"Edit_KEY", KeyEvent.VK_E},

      { "View", "Visualizza" },
      { "View_TOOLTIP", "Menu Visualizza" },
      {"View_KEY", KeyEvent.VK_V},

      { "Data", "Dati" },
      { "Data_TOOLTIP", "Menu Dati" },
      {"Data_KEY", KeyEvent.VK_D},

      { "Transform", "Trasforma" },
      { "Transform_TOOLTIP", "Menu Trasforma" },
      {"Transform_KEY", KeyEvent.VK_T},

      { "Analyze", "Analizza" },
      { "Analyze_TOOLTIP", "Menu Analizza" },
      {"Analyze_KEY", KeyEvent.VK_A},

      { "Applications", "Direct marketing" },
      { "Applications_TOOLTIP", "Menu Direct marketing" },
      {"Applications_KEY", KeyEvent.VK_M},

      { "Graphs", "Grafici" },
      { "Graphs_TOOLTIP", "Menu Grafici" },
      {"Graphs_KEY", KeyEvent.VK_G},

      { "Custom", "Personalizzato" },
      { "Custom_TOOLTIP", "Menu Personalizza" },
      { "Custom_KEY", KeyEvent.VK_C},

      { "Utilities", "Programmi di utilità" },
      { "Utilities_TOOLTIP", "Menu Programmi di utilità" },
      {"Utilities_KEY", KeyEvent.VK_U},

      { "Run", "Esegui" },
      { "Run_TOOLTIP", "Menu Esegui" },
      {"Run_KEY", KeyEvent.VK_R},

      { "Tools", "Strumenti" },
      { "Tools_TOOLTIP", "Menu Strumenti" },
      {"Tools_KEY", KeyEvent.VK_S},

      { "Add-ons", "Dispositivi aggiuntivi" },
      { "Add-ons_TOOLTIP", "Menu Dispositivi aggiuntivi" },
      {"Add-ons_KEY", KeyEvent.VK_O},

      { "Window", "Finestra" },
      { "Window_TOOLTIP", "Menu Finestra" },
      {"Window_KEY", KeyEvent.VK_W},

      { "Help", "Guida" },
      { "Help_TOOLTIP", "Menu Guida" },
      {"Help_KEY", KeyEvent.VK_H},

      { "Insert", "Inserisci" },
      { "Insert_TOOLTIP", "Menu Inserisci" },
      {"Insert_KEY", KeyEvent.VK_I},

      { "Format", "Formato" },
      { "Format_TOOLTIP", "Menu Formato" },
      {"Format_KEY", KeyEvent.VK_O},

    /***************** MENU ACTION PROPERTIES *****************/

      { "file_new", "Nuovo" },
      { "file_new_TOOLTIP", "Nuovo documento" },
      { "file_new_KEY", java.awt.event.KeyEvent.VK_N },

      { "file_open", "Apri" },
      { "file_open_TOOLTIP", "Apri documento" },
      { "file_open_KEY", java.awt.event.KeyEvent.VK_O },

      { "file_open_database", "Apri database" },
      { "file_open_database_TOOLTIP", "Apri database" },
      { "file_open_database_KEY", java.awt.event.KeyEvent.VK_B },

      { "file_info", "Visualizza informazioni file di dati" },
      { "file_info_TOOLTIP", "Informazioni su questo dataset" },
      { "file_info_KEY", java.awt.event.KeyEvent.VK_I },

      { "file_per", "Repository" },
      { "file_per_TOOLTIP", "Repository" },
      { "file_per_KEY", java.awt.event.KeyEvent.VK_R },

      { "file_welcome", "Finestra di dialogo di benvenuto..." },
      { "file_welcome_TOOLTIP", "Finestra di dialogo di benvenuto" },
      { "file_welcome_KEY", java.awt.event.KeyEvent.VK_W },

      { "file_MRUD", "Dati utilizzati di recente" },
      { "file_MRUD_TOOLTIP", "Dati utilizzati di recente" },
      { "file_MRUD_KEY", java.awt.event.KeyEvent.VK_Y },

      { "file_MRUF", "File utilizzati di recente" },
      { "file_MRUF_TOOLTIP", "File utilizzati di recente" },
      { "file_MRUF_KEY", java.awt.event.KeyEvent.VK_F},

      { "view_look_and_feel", "Aspetto" },
      { "view_look_and_feel_TOOLTIP", "Aspetto applicazione" },
      { "view_look_and_feel_KEY", java.awt.event.KeyEvent.VK_K },

      { "addon_look_and_feel", "Aspetto" },
      { "addon_look_and_feel_TOOLTIP", "Aspetto applicazione" },
      { "addon_look_and_feel_KEY", java.awt.event.KeyEvent.VK_A },

      /** MENUS & ACTIONS WITH ICONS & LARGE ICONS **/

      // FILE - New
      { "file_new_data", "Dati" },
      { "file_new_data_TOOLTIP", "Nuovo documento di dati" },
      { "file_new_data_KEY", KeyEvent.VK_D},
      { "file_new_data_IMAGE", getImageFolder()+TOOLBARS_DIR+"FileNewData.png" },
      { "file_new_data_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"FileNewDataLarge.png" },

      { "file_new_syntax", "Sintassi" },
      { "file_new_syntax_TOOLTIP", "Nuovo documento di sintassi" },
      { "file_new_syntax_KEY", KeyEvent.VK_S},
      { "file_new_syntax_IMAGE", getImageFolder()+TOOLBARS_DIR+"FileNewSyntax.png" },
      { "file_new_syntax_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"FileNewSyntaxLarge.png" },

      { "file_new_output", "Output" },
      { "file_new_output_TOOLTIP", "Nuovo documento di output" },
      { "file_new_output_KEY", KeyEvent.VK_O},
      { "file_new_output_IMAGE", getImageFolder()+TOOLBARS_DIR+"FileNewOutput.png" },
      { "file_new_output_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"FileNewOutputLarge.png" },

      { "file_new_script", "Script" },
      { "file_new_script_TOOLTIP", "Nuovo documento di script" },
      { "file_new_script_KEY", KeyEvent.VK_C},
      { "file_new_script_IMAGE", getImageFolder()+TOOLBARS_DIR+"FileNewScript.png" },
      { "file_new_script_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"FileNewScriptLarge.png" },

      // FILE - Open
      { "file_open_data", "Dati..." },
      { "file_open_data_TOOLTIP", "Apri documento di dati" },
      { "file_open_data_KEY", KeyEvent.VK_D},
      { "file_open_data_IMAGE", getImageFolder()+TOOLBARS_DIR+"FileOpenData.png" },
      { "file_open_data_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"FileOpenDataLarge.png" },

      { "file_open_syntax", "Sintassi..." },
      { "file_open_syntax_TOOLTIP", "Apri documento di sintassi" },
      { "file_open_syntax_KEY", KeyEvent.VK_S},
      { "file_open_syntax_IMAGE", getImageFolder()+TOOLBARS_DIR+"FileOpenSyntax.png" },
      { "file_open_syntax_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"FileOpenSyntaxLarge.png" },

      { "file_open_output", "Output..." },
      { "file_open_output_TOOLTIP", "Apri documento di output" },
      { "file_open_output_KEY", KeyEvent.VK_O},
      { "file_open_output_IMAGE", getImageFolder()+TOOLBARS_DIR+"FileOpenOutput.png" },
      { "file_open_output_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"FileOpenOutputLarge.png" },

      { "file_open_script", "Script..." },
      { "file_open_script_TOOLTIP", "Apri documento di script" },
      { "file_open_script_KEY", KeyEvent.VK_C},
      { "file_open_script_IMAGE", getImageFolder()+TOOLBARS_DIR+"FileOpenScript.png" },
      { "file_open_script_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"FileOpenScriptLarge.png" },

      // FILE - Open - SmartReader
      { "file_open_smartreader", "Apri..." },
      { "file_open_smartreader_TOOLTIP", "Apri documento di output" },
      { "file_open_smartreader_KEY", KeyEvent.VK_O},
      { "file_open_smartreader_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_O, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
      { "file_open_smartreader_IMAGE", getImageFolder()+TOOLBARS_DIR+"FileOpenOutput.png" },
      { "file_open_smartreader_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"FileOpenOutputLarge.png" },

      //String for New Database query
      { "file_new_query", "Nuova query..." },
      { "file_new_query_TOOLTIP", "Crea nuova query su database" },
      { "file_new_query_KEY", java.awt.event.KeyEvent.VK_N },
      { "file_new_query_IMAGE", getImageFolder()+TOOLBARS_DIR+"FileNewQuery.png" },
      { "file_new_query_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"FileNewQueryLarge.png" },

      //String for Edit Database query
      { "file_edit_query", "Modifica query..." },
      { "file_edit_query_TOOLTIP", "Modifica query su database" },
      { "file_edit_query_KEY", java.awt.event.KeyEvent.VK_E },
      { "file_edit_query_IMAGE", getImageFolder()+TOOLBARS_DIR+"EditQuery.png" },
      { "file_edit_query_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"EditQueryLarge.png" },

      //String for Run Database query
      { "file_run_query", "Esegui query..." },
      { "file_run_query_TOOLTIP", "Esegui query su database" },
      { "file_run_query_KEY", java.awt.event.KeyEvent.VK_R },
      { "file_run_query_IMAGE", getImageFolder()+TOOLBARS_DIR+"RunQuery.png" },
      { "file_run_query_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"RunQueryLarge.png" },

      //String for Open Dimensions query
      { "file_open_dimensions_data", "Apri dati SPSS Data Collection..." },
      { "file_open_dimensions_data_TOOLTIP", "Apri dati SPSS Data Collection..." },
      { "file_open_dimensions_data_KEY", java.awt.event.KeyEvent.VK_E },
      { "file_open_dimensions_data_IMAGE", getImageFolder()+TOOLBARS_DIR+"OpenDimensionsData.png" },
      { "file_open_dimensions_data_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"OpenDimensionsDataLarge.png" },

      //String for Read Text query
      { "file_read_text", "Leggi dati testo..." },
      { "file_read_text_TOOLTIP", "Recupera dati da origine testo" },
      { "file_read_text_KEY", java.awt.event.KeyEvent.VK_D },
      { "file_read_text_IMAGE", getImageFolder()+TOOLBARS_DIR+"FileReadText.png" },
      { "file_read_text_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"FileReadTextLarge.png" },

      { "file_close", "Chiudi" },
      { "file_close_TOOLTIP", "Chiudi questo documento" },
      { "file_close_KEY", java.awt.event.KeyEvent.VK_C },
      { "file_close_SHORTCUT", KeyStroke.getKeyStroke(isMacOS() ? KeyEvent.VK_W : KeyEvent.VK_F4, java.awt.Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
      { "file_close_IMAGE", getImageFolder()+TOOLBARS_DIR+"FileClose.png" },
      { "file_close_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"FileCloseLarge.png" },

      { "file_save", "Salva" },
      { "file_save_TOOLTIP", "Salva questo documento" },
      { "file_save_KEY", java.awt.event.KeyEvent.VK_S },
      { "file_save_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_S, java.awt.Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
      {"file_save_IMAGE", getImageFolder()+TOOLBARS_DIR+"Save.png"},
      {"file_save_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"SaveLarge.png"},

      { "file_save_as", "Salva con nome" },
      { "file_save_as_TOOLTIP", "Salva questo documento con nome" },
      { "file_save_as_KEY", java.awt.event.KeyEvent.VK_A },
      { "file_save_as_wreport", "Esporta come un report Web..." },
      { "file_save_as_wreport_TOOLTIP", "Esporta come un report Web" },
      { "file_save_as_wreport_KEY", java.awt.event.KeyEvent.VK_E },

      { "file_save_all_data", "Salva tutti i dati" },
      { "file_save_all_data_TOOLTIP", "Salva tutti i dataset modificati" },
      { "file_save_all_data_KEY", KeyEvent.VK_L},
      { "file_save_all_data_IMAGE", getImageFolder()+TOOLBARS_DIR+"SaveAllFile.png" },
      { "file_save_all_data_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"SaveAllFileLarge.png" },

      // FILE - Export data to database
      {"file_export_to_database", "Esporta in database..."},
      {"file_export_to_database_TOOLTIP", "Esporta in database..."},
      {"file_export_to_database_KEY", KeyEvent.VK_T},
      {"file_export_to_database_IMAGE", getImageFolder()+TOOLBARS_DIR+"exporttodatabase16.png"},
      {"file_export_to_database_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"exporttodatabase32.png"},

      {"file_export_to_dimensions","Esporta in SPSS Data Collection..."},
      {"file_export_to_dimensions_TOOLTIP", "Esporta in SPSS Data Collection..."},
      {"file_export_to_dimensions_KEY", KeyEvent.VK_L},
      {"file_export_to_dimensions_IMAGE", getImageFolder()+TOOLBARS_DIR+"ExportToDimensions.png"},
      {"file_export_to_dimensions_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"ExportToDimensionsLarge.png"},

      // FILE - Read Only Data
      { "file_read_only_data", "Contrassegna file come di sola lettura" },
      { "file_read_only_data_TOOLTIP", "Contrassegna questo dataset come di sola lettura" },
      { "file_read_only_data_KEY", KeyEvent.VK_K},
      { "file_read_only_data_IMAGE", getImageFolder()+TOOLBARS_DIR+"ReadOnlyData.png" },
      { "file_read_only_data_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"ReadOnlyDataLarge.png" },

      //string for Rename Dataset
      { "file_rename_dataset", "Rinomina dataset..." },
      { "file_rename_dataset_TOOLTIP", "Cambia nome a dataset" },
      { "file_rename_dataset_KEY", KeyEvent.VK_M},
      { "file_rename_dataset_IMAGE", getImageFolder()+TOOLBARS_DIR+"RenameDataSet.png" },
      { "file_rename_dataset_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"RenameDataSetLarge.png" },

      // FILE - Working file Info
      { "file_working_file_info", "File di lavoro" },
      { "file_working_file_info_TOOLTIP", "Visualizza informazioni su dataset di lavoro" },
      { "file_working_file_info_KEY", KeyEvent.VK_W},
      { "file_working_file_info_IMAGE", getImageFolder()+TOOLBARS_DIR+"WorkingFile.png" },
      { "file_working_file_info_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"WorkingFileLarge.png" },

      // FILE - External file Info
      { "file_external_file_info", "File esterno..." },
      { "file_external_file_info_title", "Visualizza informazioni su dataset esterno" },
      { "file_external_file_info_TOOLTIP", "Visualizza informazioni su dataset esterno" },
      { "file_external_file_info_KEY", KeyEvent.VK_E},
      { "file_external_file_info_IMAGE", getImageFolder()+TOOLBARS_DIR+"ExternalFile.png" },
      { "file_external_file_info_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"ExternalFileLarge.png" },

      // FILE - Cache data
      { "file_cache_data", "Memorizza in cache i dati..." },
      { "file_cache_data_TOOLTIP", "Memorizza in cache questo dataset" },
      { "file_cache_data_KEY", KeyEvent.VK_H},
      { "file_cache_data_IMAGE", getImageFolder()+TOOLBARS_DIR+"CacheData.png" },
      { "file_cache_data_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"CacheDataLarge.png" },

      // FILE - Stop processor
      {"file_stop_processor", "Arresta processore"},
      {"file_stop_processor_TOOLTIP", "Arresta processore SPSS Statistics"},
      {"file_stop_processor_KEY", KeyEvent.VK_PERIOD},
      {"file_stop_processor_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_PERIOD, java.awt.Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
      {"file_stop_processor_IMAGE", getImageFolder()+TOOLBARS_DIR+"StopProcessor.png"},
      {"file_stop_processor_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"StopProcessorLarge.png"},

      // FILE - Switch Server
      {"file_switch_server", "Cambia server..."},
      {"file_switch_server_TOOLTIP", "Modifica SPSS Statistics Server"},
      {"file_switch_server_KEY", KeyEvent.VK_W},
      {"file_switch_server_IMAGE", getImageFolder()+TOOLBARS_DIR+"SwitchServer.png"},
      {"file_switch_server_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"SwitchServerLarge.png"},

      // REPOSITORY
      {"file_per_connect","Connetti..."},
      {"file_per_connect_TOOLTIP", "Connetti al repository"},
      {"file_per_connect_KEY", KeyEvent.VK_C},
      {"file_per_connect_IMAGE", getImageFolder()+TOOLBARS_DIR+"ConnectToRepository.png"},
      {"file_per_connect_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"ConnectToRepositoryLarge.png"},

      {"file_per_store","Memorizza da SPSS Statistics..."},
      {"file_per_store_TOOLTIP", "Memorizza da SPSS Statistics nel repository"},
      {"file_per_store_KEY", KeyEvent.VK_S},
      {"file_per_store_IMAGE", getImageFolder()+TOOLBARS_DIR+"RepositoryStore.png"},
      {"file_per_store_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"RepositoryStoreLarge.png"},

      {"file_per_publish","Pubblica sul Web..."},
      {"file_per_publish_TOOLTIP", "Pubblica output per la distribuzione sul Web"},
      {"file_per_publish_KEY", KeyEvent.VK_P},

      {"file_per_addfile","Aggiungi un file..."},
      {"file_per_addfile_TOOLTIP", "Aggiungi file al repository"},
      {"file_per_addfile_KEY", KeyEvent.VK_A},
      {"file_per_addfile_IMAGE", getImageFolder()+TOOLBARS_DIR+"AddAFile.png"},
      {"file_per_addfile_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"AddAFileLarge.png"},

      {"file_per_retrieve","Recupera in SPSS Statistics..."},
      {"file_per_retrieve_TOOLTIP", "Recupera dal repository in SPSS Statistics"},
      {"file_per_retrieve_KEY", KeyEvent.VK_R},
      {"file_per_retrieve_IMAGE", getImageFolder()+TOOLBARS_DIR+"RepositoryRetrieve.png"},
      {"file_per_retrieve_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"RepositoryRetrieveLarge.png"},

      {"file_per_download","Scarica un file..."},
      {"file_per_download_TOOLTIP", "Scarica file dal repository"},
      {"file_per_download_KEY", KeyEvent.VK_D},
      {"file_per_download_IMAGE", getImageFolder()+TOOLBARS_DIR+"DownloadAFile.png"},
      {"file_per_download_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"DownloadAFileLarge.png"},

      // FILE - print Preview
      { "file_print_preview", "Anteprima di stampa" },
      { "file_print_preview_TOOLTIP", "Anteprima di stampa di questo dataset" },
      { "file_print_preview_KEY", KeyEvent.VK_V},
      { "file_print_preview_IMAGE", getImageFolder()+TOOLBARS_DIR+"PrintPreview.png" },
      { "file_print_preview_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"PrintPreviewLarge.png" },

      { "file_print", "Stampa" },
      { "file_print_TOOLTIP", "Stampa" },
      { "file_print_KEY", KeyEvent.VK_P },
      { "file_print_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_P, java.awt.Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
      { "file_print_IMAGE", getImageFolder()+TOOLBARS_DIR+"Print.png" },
      { "file_print_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"PrintLarge.png" },

      { "file_save_with_password", "Salva con password..." },
      { "file_save_with_password_TOOLTIP", "Salva output con protezione password" },
      { "file_save_with_password_KEY", KeyEvent.VK_H},
      { "file_save_with_password_IMAGE", getImageFolder()+TOOLBARS_DIR+"SavePassword.png" },
      { "file_save_with_password_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"SavePasswordLarge.png" },

      { "file_export_output", "Esporta..." },
      { "file_export_output_TOOLTIP", "Esporta" },
      { "file_export_output_KEY", java.awt.event.KeyEvent.VK_T },
      { "file_export_output_IMAGE", getImageFolder()+TOOLBARS_DIR+"Export.png" },
      { "file_export_output_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"ExportLarge.png" },

      { "file_page_attributes", "Attributi pagina..." },
      { "file_page_attributes_TOOLTIP", "Opzioni di stampa Attributi pagina" },
      { "file_page_attributes_KEY", java.awt.event.KeyEvent.VK_G },
      { "file_page_attributes_IMAGE", getImageFolder()+TOOLBARS_DIR+"PageAttributes.png" },
      { "file_page_attributes_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"PageAttributesLarge.png" },

      { "file_page_setup", "Imposta pagina..." },
      { "file_page_setup_TOOLTIP", "Opzioni di stampa Imposta pagina" },
      { "file_page_setup_KEY", java.awt.event.KeyEvent.VK_U },
      { "file_page_setup_IMAGE", getImageFolder()+TOOLBARS_DIR+"PageSetup.png" },
      { "file_page_setup_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"PageSetupLarge.png" },

      // FILE - Send Mail
      { "file_send_mail", "Invia per posta..." },
      { "file_send_mail_TOOLTIP", "Invia output tramite posta elettronica" },
      { "file_send_mail_KEY", java.awt.event.KeyEvent.VK_M},
      { "file_send_mail_IMAGE", getImageFolder()+TOOLBARS_DIR+"SendMail.png" },
      { "file_send_mail_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"SendMailLarge.png" },

      // FILE - Exit
      { "file_exit", "Esci" },
      { "file_exit_TOOLTIP", "Esci dall'applicazione" },
      { "file_exit_KEY", java.awt.event.KeyEvent.VK_X },


      // EDIT - Undo 
      { "edit_undo", "Annulla" },
      { "edit_undo_TOOLTIP", "Annulla azione utente" },
      { "edit_undo_KEY", java.awt.event.KeyEvent.VK_U },
      { "edit_undo_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Z, java.awt.Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
      { "edit_undo_IMAGE", getImageFolder()+TOOLBARS_DIR+"Undo.png" },
      { "edit_undo_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"UndoLarge.png" },

      // EDIT - Redo
      { "edit_redo", "Ripeti" },
      { "edit_redo_TOOLTIP", "Ripeti azione utente" },
      { "edit_redo_KEY", java.awt.event.KeyEvent.VK_Y },
      { "edit_redo_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Y, java.awt.Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
      { "edit_redo_IMAGE", getImageFolder()+TOOLBARS_DIR+"Redo.png" },
      { "edit_redo_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"RedoLarge.png" },

      // EDIT - Cut
      { "edit_cut", "Taglia" },
      { "edit_cut_TOOLTIP", "Taglia" },
      { "edit_cut_KEY", java.awt.event.KeyEvent.VK_T },
      { "edit_cut_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_X, java.awt.Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
      { "edit_cut_IMAGE", getImageFolder()+TOOLBARS_DIR+"EditCut.png" },
      { "edit_cut_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"EditCutLarge.png" },

      // EDIT - Copy
      { "edit_copy", "Copia" },
      { "edit_copy_TOOLTIP", "Copia" },
      { "edit_copy_KEY", java.awt.event.KeyEvent.VK_C },
      { "edit_copy_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_C, java.awt.Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
      { "edit_copy_IMAGE", getImageFolder()+TOOLBARS_DIR+"EditCopy.png" },
      { "edit_copy_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"EditCopyLarge.png" },

      // EDIT - Color Cell
      { "edit_color_cells", "Colore cella..." },
      { "edit_color_cells_TOOLTIP", "Applica colore alle celle" },
      { "edit_color_cells_KEY", KeyEvent.VK_O },
      { "edit_color_dlg", "Colore cella..." },
      { "edit_color_dlg_TOOLTIP", "Avvia la finestra di dialogo Colore cella" },
      { "edit_color_dlg_KEY", KeyEvent.VK_O },
      { "edit_color_cells_IMAGE", getImageFolder()+TOOLBARS_DIR+"EditCopy.png" },
      { "edit_color_cells_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"EditCopyLarge.png" },

      // EDIT - Paste
      { "edit_paste", "Incolla" },
      { "edit_paste_TOOLTIP", "Incolla" },
      {"edit_paste_KEY", KeyEvent.VK_P},
      { "edit_paste_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_V, java.awt.Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
      { "edit_paste_IMAGE", getImageFolder()+TOOLBARS_DIR+"EditPaste.png" },
      { "edit_paste_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"EditPasteLarge.png" },

      // EDIT - Paste Variables
      {"edit_paste_variables", "Incolla variabili..."},
      {"edit_paste_variables_TOOLTIP", "Incolla variabili"},
      {"edit_paste_variables_KEY", KeyEvent.VK_V},

      // EDIT - Clear
      { "edit_clear", "Cancella" },
      { "edit_clear_TOOLTIP", "Cancella" },
      {"edit_clear_KEY", KeyEvent.VK_E},
      { "edit_clear_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0) },
      { "edit_clear_IMAGE", getImageFolder()+TOOLBARS_DIR+"EditClear.png" },
      { "edit_clear_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"EditClearLarge.png" },

      // EDIT - Insert Variable To Dataset
      { "edit_insert_variable", "Inserisci variabile" },
      { "edit_insert_variable_TOOLTIP", "Inserisci variabile" },
      { "edit_insert_variable_KEY", java.awt.event.KeyEvent.VK_A },
      { "edit_insert_variable_IMAGE", getImageFolder()+TOOLBARS_DIR+"InsertVariable.png" },
      { "edit_insert_variable_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"InsertVariableLarge.png" },

      // EDIT - Insert Case To Dataset
      {"edit_insert_cases", "Inserisci casi"},
      {"edit_insert_cases_TOOLTIP", "Inserisci casi"},
      {"edit_insert_cases_KEY", KeyEvent.VK_I},
      {"edit_insert_cases_IMAGE", getImageFolder()+TOOLBARS_DIR+"InsertCase.png"},
      {"edit_insert_cases_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"InsertCaseLarge.png"},

      // EDIT - Find
      { "edit_find", "Trova..." },
      { "edit_find_TOOLTIP", "Trova" },
      {"edit_find_KEY", KeyEvent.VK_F},
      { "edit_find_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F, java.awt.Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
      {"edit_find_IMAGE", getImageFolder()+TOOLBARS_DIR+"Find.png"},
      {"edit_find_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"FindLarge.png"},

      // EDIT - copy left pane to clipboard
      { "edit_copy_main", "Copia vista principale"},
      { "edit_copy_main_TOOLTIP", "Copia vista sinistra"},
      {"edit_copy_main_KEY", KeyEvent.VK_M},

      // EDIT - copy right pane to clipboard
      { "edit_copy_auxiliary", "Copia vista ausiliaria"},
      { "edit_copy_auxiliary_TOOLTIP", "Copia vista destra"},
      {"edit_copy_auxiliary_KEY", KeyEvent.VK_A},

      // EDIT - copy focused view to clipboard
      { "edit_copy_view", "Copia vista"},
      { "edit_copy_view_TOOLTIP", "Copia vista visualizzata"},
      {"edit_copy_view_KEY", KeyEvent.VK_C},

      // EDIT - Goto Case
      { "edit_goto_case", "Vai al caso..." },
      { "edit_goto_case_TOOLTIP", "Vai al caso" },
      { "edit_goto_case_KEY", java.awt.event.KeyEvent.VK_S },
      { "edit_goto_case_IMAGE", getImageFolder()+TOOLBARS_DIR+"GotoCase.png" },
      { "edit_goto_case_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"GotoCaseLarge.png" },

      // EDIT - Goto Variable
      {"edit_goto_variable", "Vai alla variabile..." },
      {"edit_goto_variable_TOOLTIP", "Vai alla variabile" },
      {"edit_goto_variable_KEY", java.awt.event.KeyEvent.VK_G },
      {"edit_goto_variable_IMAGE", getImageFolder()+TOOLBARS_DIR+"GotoVariable.png" },
      {"edit_goto_variable_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"GotoVariableLarge.png" },

      // EDIT - Goto Imputation
      { "edit_goto_imputation", "Vai all'assegnazione..." },
      { "edit_goto_imputation_TOOLTIP", "Vai all'assegnazione" },
      { "edit_goto_imputation_KEY", java.awt.event.KeyEvent.VK_M },
      { "edit_goto_imputation_IMAGE", getImageFolder()+TOOLBARS_DIR+"GoToImputation.png" },
      { "edit_goto_imputation_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"GoToImputationLarge.png" },

      // EDIT - Options
      {"edit_options", "Opzioni..."},
      {"edit_options_TOOLTIP", "Opzioni"},
      {"edit_options_KEY", java.awt.event.KeyEvent.VK_N},
      {"edit_options_IMAGE", getImageFolder()+TOOLBARS_DIR+"EditOptions.png"},
      {"edit_options_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"EditOptionsLarge.png"},

      // EDIT - SMART READER Options
      {"edit_smartreader_options", "Opzioni..."},
      {"edit_smartreader_options_TOOLTIP", "Opzioni"},
      {"edit_smartreader_options_KEY", KeyEvent.VK_N},
      {"edit_smartreader_options_IMAGE", getImageFolder()+TOOLBARS_DIR+"EditOptions.png"},
      {"edit_smartreader_options_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"EditOptionsLarge.png"},

      // EDIT - Bold font
      {"edit_font_bold", "Grassetto..."},
      {"edit_font_bold_TOOLTIP", "Imposta carattere grassetto"},
      {"edit_font_bold_IMAGE", getImageFolder()+TOOLBARS_DIR+"BoldLarge.png"},
      {"edit_font_bold_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"BoldLarge.png"},

      //Edit - Delete
      {"edit_delete", "Elimina"},
      {"edit_delete_TOOLTIP", "Elimina"},
      {"edit_delete_KEY", java.awt.event.KeyEvent.VK_D},
      {"edit_delete_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0) },
      {"edit_delete_IMAGE", getImageFolder()+TOOLBARS_DIR+"EditDelete.png"},
      {"edit_delete_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"EditDeleteLarge.png"},

      // EDIT - Select All
      {"edit_select_all", "Seleziona tutto"},
      {"edit_select_all_TOOLTIP", "Seleziona tutto"},
      {"edit_select_all_KEY", java.awt.event.KeyEvent.VK_A},
      {"edit_select_all_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_A, java.awt.Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

      // EDIT - Find Next
      { "edit_find_next", "Trova successivo" },
      { "edit_find_next_TOOLTIP", "Trova successivo" },
      { "edit_find_next_KEY", java.awt.event.KeyEvent.VK_X },
      { "edit_find_next_SHORTCUT", KeyStroke.getKeyStroke(isMacOS() ? KeyEvent.VK_G : KeyEvent.VK_F3, isMacOS() ? java.awt.Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() : 0 ) },
      { "edit_find_next_IMAGE", getImageFolder()+TOOLBARS_DIR+"FindNext.png" },
      { "edit_find_next_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"FindNextLarge.png" },

      // EDIT - Replace
      { "edit_replace", "Sostituisci..." },
      { "edit_replace_TOOLTIP", "Sostituisci..." },
      { "edit_replace_KEY", java.awt.event.KeyEvent.VK_R },
      { "edit_replace_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_H, java.awt.Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
      {"edit_replace_IMAGE", getImageFolder()+TOOLBARS_DIR+"EditReplace.png"},
      {"edit_replace_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"EditReplaceLarge.png"},

      // EDIT - Copy Objects
      { "edit_copy_objects", "Copia oggetti" },
      { "edit_copy_objects_TOOLTIP", "Copia oggetti" },
      { "edit_copy_objects_KEY", java.awt.event.KeyEvent.VK_Y },
      { "edit_copy_objects_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_K, java.awt.Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },


      // EDIT - Copy Special
      { "edit_copy_special", "Copia speciale..." },
      { "edit_copy_special_TOOLTIP", "Copia speciale..." },
      { "edit_copy_special_KEY", java.awt.event.KeyEvent.VK_Y },

      // EDIT - Paste After
      { "edit_paste_after", "Incolla dopo" },
      { "edit_paste_after_TOOLTIP", "Incolla dopo" },
      { "edit_paste_after_KEY", java.awt.event.KeyEvent.VK_P },
      { "edit_paste_after_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_V, java.awt.Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

      // EDIT - Paste Special
      { "edit_paste_special", "Incolla speciale..." },
      { "edit_paste_special_TOOLTIP", "Incolla speciale..." },
      { "edit_paste_special_KEY", java.awt.event.KeyEvent.VK_L },

      // EDIT - Select
      { "edit_select", "Seleziona" },
      { "edit_select_TOOLTIP", "Seleziona" },
      { "edit_select_KEY", KeyEvent.VK_E },

      { "edit_select_all_title", "Tutti i titoli" },
      { "edit_select_all_title_TOOLTIP", "Tutti i titoli" },
      { "edit_select_all_title_KEY", KeyEvent.VK_T },
      { "edit_select_all_title_IMAGE", getImageFolder()+TOOLBARS_DIR+"SelectAll.png" },
      { "edit_select_all_title_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"SelectAllLarge.png" },

      { "edit_select_all_page_titles", "Tutti i titoli di pagina" },
      { "edit_select_all_page_titles_TOOLTIP", "Tutti i titoli di pagina" },
      { "edit_select_all_page_titles_KEY", KeyEvent.VK_A },
      { "edit_select_all_page_titles_IMAGE", getImageFolder()+TOOLBARS_DIR+"SelectAllPageTitle.png" },
      { "edit_select_all_page_titles_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"SelectAllPageTitleLarge.png" },

      { "edit_select_all_pivot_tables", "Tutte le tabelle pivot" },
      { "edit_select_all_pivot_tables_TOOLTIP", "Tutte le tabelle pivot" },
      { "edit_select_all_pivot_tables_KEY", KeyEvent.VK_P },
      { "edit_select_all_pivot_tables_IMAGE", getImageFolder()+TOOLBARS_DIR+"SelectAllPivotTable.png" },
      { "edit_select_all_pivot_tables_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"SelectAllPivotTableLarge.png" },

      { "edit_select_all_charts", "Tutti i grafici" },
      { "edit_select_all_charts_TOOLTIP", "Tutti i grafici" },
      { "edit_select_all_charts_KEY", KeyEvent.VK_C },
      { "edit_select_all_charts_IMAGE", getImageFolder()+TOOLBARS_DIR+"SelectAllCharts.png" },
      { "edit_select_all_charts_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"SelectAllChartsLarge.png" },

      { "edit_select_all_text", "Tutto l'output testuale" },
      { "edit_select_all_text_TOOLTIP", "Tutto l'output testuale" },
      { "edit_select_all_text_KEY", KeyEvent.VK_X },
      { "edit_select_all_text_IMAGE", getImageFolder()+TOOLBARS_DIR+"SelectAllText.png" },
      { "edit_select_all_text_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"SelectAllTextLarge.png" },

      { "edit_select_warnings", "Tutti gli avvisi" },
      { "edit_select_warnings_TOOLTIP", "Tutti gli avvisi" },
      { "edit_select_warnings_KEY", KeyEvent.VK_W },
      { "edit_select_warnings_IMAGE", getImageFolder()+TOOLBARS_DIR+"SelectAllWarnings.png" },
      { "edit_select_warnings_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"SelectAllWarningsLarge.png" },

      { "edit_select_all_notes", "Tutte le note" },
      { "edit_select_all_notes_TOOLTIP", "Tutte le note" },
      { "edit_select_all_notes_KEY", KeyEvent.VK_N },
      { "edit_select_all_notes_IMAGE", getImageFolder()+TOOLBARS_DIR+"SelectAllNotes.png" },
      { "edit_select_all_notes_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"SelectAllNotesLarge.png" },

      { "edit_select_all_logs", "Tutti i log" },
      { "edit_select_all_logs_TOOLTIP", "Tutti i log" },
      { "edit_select_all_logs_KEY", KeyEvent.VK_G },
      { "edit_select_all_logs_IMAGE", getImageFolder()+TOOLBARS_DIR+"SelectAllLogs.png" },
      { "edit_select_all_logs_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"SelectAllLogsLarge.png" },

      { "edit_select_all_others", "Tutti gli altri oggetti" },
      { "edit_select_all_others_TOOLTIP", "Tutti gli altri oggetti" },
      { "edit_select_all_others_KEY", KeyEvent.VK_O },

      { "edit_select_all_trees", "Tutte le strutture ad albero" },
      { "edit_select_all_trees_TOOLTIP", "Tutte le strutture ad albero" },
      { "edit_select_all_trees_KEY", KeyEvent.VK_R },

      { "edit_select_all_models", "Tutti i modelli" },
      { "edit_select_all_models_TOOLTIP", "Tutti i modelli" },
      { "edit_select_all_models_KEY", KeyEvent.VK_M },

      { "edit_select_all_images", "Tutte le immagini" },
      { "edit_select_all_images_TOOLTIP", "Tutte le immagini" },
      { "edit_select_all_images_KEY", KeyEvent.VK_I },

      { "edit_select_all_unknowns", "Tutti sconosciuti" },
      { "edit_select_all_unknowns_TOOLTIP", "Tutti sconosciuti" },
      { "edit_select_all_unknowns_KEY", KeyEvent.VK_U },

      { "edit_content", "Modifica contenuto" },
      { "edit_content_TOOLTIP", "Modifica contenuto" },
      { "edit_content_KEY", KeyEvent.VK_O },

      { "edit_content_edit", "Nel Visualizzatore" },
      { "edit_content_edit_KEY", KeyEvent.VK_V },

      { "edit_content_open", "In una finestra separata" },
      { "edit_content_open_KEY", KeyEvent.VK_W },

      { "edit_content_activate", "Attiva tabella" },
      { "edit_content_activate_KEY", KeyEvent.VK_A },

      // EDIT - Convert Table to Fat Table
      {"edit_convert_table", "Abilita modifiche"},
      {"edit_convert_table_KEY", KeyEvent.VK_E},

      // EDIT - Select Last Output
      {"edit_select_last_output", "Ultimo output"},
      {"edit_select_last_output_TOOLTIP", "Seleziona ultimo output"},
      {"edit_select_last_output_KEY", KeyEvent.VK_L},
      {"edit_select_last_output_IMAGE", getImageFolder()+TOOLBARS_DIR+"SelectLastOutput.png"},
      {"edit_select_last_output_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"SelectLastOutputLarge.png"},

      // EDIT - Outline
      {"edit_outline", "Schema"},
      {"edit_outline_TOOLTIP", "Schema"},
      {"edit_outline_KEY", KeyEvent.VK_I},

      // EDIT - Promote Outline
      {"edit_outline_promote", "Promuovi"},
      {"edit_outline_promote_TOOLTIP", "Promuovi"},
      {"edit_outline_promote_KEY", KeyEvent.VK_P},
      {"edit_outline_promote_IMAGE", getImageFolder()+TOOLBARS_DIR+"LeftArrow.png"},
      {"edit_outline_promote_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"NavToolPromoteLarge.png"},

      // EDIT - Demote Outline
      {"edit_outline_demote", "Retrocedi"},
      {"edit_outline_demote_TOOLTIP", "Retrocedi"},
      {"edit_outline_demote_KEY", KeyEvent.VK_D},
      {"edit_outline_demote_IMAGE", getImageFolder()+TOOLBARS_DIR+"RightArrow.png"},
      {"edit_outline_demote_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"NavToolDemoteLarge.png"},

      { "show_nav_pane", "Mostra riquadro di navigazione" },
      { "show_nav_pane_TOOLTIP", "Mostra riquadro di navigazione" },
      {"show_nav_pane_KEY", KeyEvent.VK_N},

      { "show_err_report_pane", "Mostra riquadro degli errori" },
      { "show_err_report_pane_TOOLTIP", "Mostra riquadro degli errori" },
      {"show_err_report_pane_KEY", KeyEvent.VK_E},

      { "show_line_nums", "Mostra numeri di riga" },
      { "show_line_nums_KEY", KeyEvent.VK_L },
      { "show_line_nums_TOOLTIP", "Mostra numeri di riga" },
      { "show_line_nums_pane_KEY", KeyEvent.VK_L },

      { "show_command_spans", "Mostra estensioni comandi" },
      { "show_command_spans_TOOLTIP", "Mostra estensioni comandi" },
      { "show_command_spans_KEY", KeyEvent.VK_C },

      { "view_status_bar", "Barra di stato" },
      { "view_status_bar_TOOLTIP", "Barra di stato" },
      {"view_status_bar_KEY", KeyEvent.VK_S},

      { "view_toolbar", "Barre degli strumenti" },
      { "view_toolbar_TOOLTIP", "Barre degli strumenti" },
      {"view_toolbar_KEY", KeyEvent.VK_T},

      { "view_customize_toolbar", "Personalizza..." },
      { "view_customize_toolbar_TOOLTIP", "Personalizza" },
      {"view_customize_toolbar_KEY", KeyEvent.VK_C},

      { "view_fonts", "Caratteri..." },
      { "view_fonts_TOOLTIP", "Modifica il carattere dell'Editor dei dati" },
      { "view_fonts_KEY", java.awt.event.KeyEvent.VK_F },

      { "view_grid_lines", "Linee della griglia" },
      { "view_grid_lines_TOOLTIP", "Linee della griglia" },
      { "view_grid_lines_KEY", java.awt.event.KeyEvent.VK_L },

      { "view_customize_var_view", "Personalizza vista Variabile..." },
      { "view_customize_var_view_TOOLTIP", "Personalizza le colonne della vista Variabile" },
      { "view_customize_var_view_KEY", java.awt.event.KeyEvent.VK_C },
      { "view_customize_var_view_IMAGE", getImageFolder()+TOOLBARS_DIR+"CustomizeVarView.png" },
      { "view_customize_var_view_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"CustomizeVarViewLarge.png" },

      { "view_value_labels", "Etichette valori" },
      { "view_value_labels_TOOLTIP", "Etichette valori" },
      { "view_value_labels_KEY", java.awt.event.KeyEvent.VK_V },
      { "view_value_labels_IMAGE", getImageFolder()+TOOLBARS_DIR+"ValueLabels.png" },
      { "view_value_labels_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"ValueLabelsLarge.png" },

      { "view_variables", "Variabili" },
      { "view_variables_TOOLTIP", "Passa a vista Variabile" },
      { "view_variables_KEY", java.awt.event.KeyEvent.VK_A },
      { "view_variables_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_T, java.awt.Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
      { "view_variables_IMAGE", getImageFolder()+TOOLBARS_DIR+"VariablesView.png" },
      { "view_variables_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"VariablesViewLarge.png" },

      { "view_imputation", "Contrassegna dati assegnati" },
      { "view_imputation_TOOLTIP", "Contrassegna dati assegnati" },
      { "view_imputation_KEY", java.awt.event.KeyEvent.VK_K },
      { "view_imputation_IMAGE", getImageFolder()+TOOLBARS_DIR+"imputation-on16.png" },
      { "view_imputation_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"imputation-on32.png" },

      { "view_expand", "Espandi" },
      { "view_expand_TOOLTIP", "Espandi elementi selezionati schema" },
      { "view_expand_KEY", java.awt.event.KeyEvent.VK_E },
      { "view_expand_IMAGE", getImageFolder()+TOOLBARS_DIR+"NavToolExpand.png" },
      { "view_expand_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"NavToolExpandLarge.png" },

      { "view_collapse", "Comprimi" },
      { "view_collapse_TOOLTIP", "Comprimi elementi selezionati schema" },
      { "view_collapse_KEY", java.awt.event.KeyEvent.VK_C },
      { "view_collapse_IMAGE", getImageFolder()+TOOLBARS_DIR+"NavToolCollapse.png" },
      { "view_collapse_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"NavToolCollapseLarge.png" },

      { "view_show_item", "Mostra" },
      { "view_show_item_TOOLTIP", "Mostra elementi selezionati" },
      { "view_show_item_KEY", java.awt.event.KeyEvent.VK_W },
      { "view_show_item_IMAGE", getImageFolder()+TOOLBARS_DIR+"NavToolShow.png" },
      { "view_show_item_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"NavToolShowLarge.png" },

      { "view_hide_item", "Nascondi" },
      { "view_hide_item_TOOLTIP", "Nascondi elementi selezionati" },
      { "view_hide_item_KEY", java.awt.event.KeyEvent.VK_H },
      { "view_hide_item_IMAGE", getImageFolder()+TOOLBARS_DIR+"NavToolHide.png" },
      { "view_hide_item_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"NavToolHideLarge.png" },

      { "view_outline_size", "Dimensioni schema" },
      { "view_outline_size_TOOLTIP", "Dimensione elementi schema" },
      { "view_outline_size_KEY", java.awt.event.KeyEvent.VK_Z },

      { "view_outline_size_small", "Piccola" },
      { "view_outline_size_small_TOOLTIP", "Elementi piccoli schema" },
      { "view_outline_size_small_KEY", java.awt.event.KeyEvent.VK_S },

      { "view_outline_size_medium", "Media" },
      { "view_outline_size_medium_TOOLTIP", "Elementi medi schema" },
      { "view_outline_size_medium_KEY", java.awt.event.KeyEvent.VK_M },

      { "view_outline_size_large", "Grande" },
      { "view_outline_size_large_TOOLTIP", "Elementi grandi schema" },
      { "view_outline_size_large_KEY", java.awt.event.KeyEvent.VK_L },

      { "view_outline_font", "Carattere schema..." },
      { "view_outline_font_TOOLTIP", "Seleziona carattere schema" },
      { "view_outline_font_KEY", java.awt.event.KeyEvent.VK_F },


      // VIEW - Menu Editor
      {"view_menu_editor", "Editor del menu..."},
      {"view_menu_editor_TOOLTIP", "Editor dei menu"},
      {"view_menu_editor_KEY", java.awt.event.KeyEvent.VK_M},

      // DATA - Variable Property Option
      {"data_define_var_property", "Definisci proprietà variabili..."},
      {"data_define_var_property_TOOLTIP", "Definisci proprietà variabili"},
      {"data_define_var_property_KEY", java.awt.event.KeyEvent.VK_V},
      {"data_define_var_property_IMAGE", getImageFolder()+TOOLBARS_DIR+"DefineVarProp.png"},
      {"data_define_var_property_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"DefineVarPropLarge.png"},

      // DATA - Assign Measurement Level
      {"data_assign_measurelevel", "Imposta livello di misurazione per sconosciuto..."},
      {"data_assign_measurelevel_TOOLTIP", "Imposta livello di misurazione per sconosciuto"},
      {"data_assign_measurelevel_KEY", java.awt.event.KeyEvent.VK_L},
      {"data_assign_measurelevel_IMAGE", getImageFolder()+TOOLBARS_DIR+"AssignML.png"},
      {"data_assign_measurelevel_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"AssignMLLarge.png"},

      // DATA - Copy Data Option
      {"data_copy_data_property", "Copia proprietà dei dati..."},
      {"data_copy_data_property_TOOLTIP", "Copia proprietà dei dati"},
      {"data_copy_data_property_KEY", java.awt.event.KeyEvent.VK_C},
      {"data_copy_data_property_IMAGE", getImageFolder()+TOOLBARS_DIR+"CopyDataProp.png"},
      {"data_copy_data_property_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"CopyDataPropLarge.png"},

      // DATA - New Custom Attributes Option
     { "data_new_custom_attributes", "Nuovo attributo personalizzato..." },
     { "data_new_custom_attributes_TOOLTIP", "Nuovo attributo personalizzato" },
     { "data_new_custom_attributes_KEY", KeyEvent.VK_B },
     { "data_new_custom_attributes_IMAGE", getImageFolder()+TOOLBARS_DIR+"NewCustomAttribute.png" },
     { "data_new_custom_attributes_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"NewCustomAttributeLarge.png" },

      // DATA - Define Data Options
      {"data_define_dates", "Definisci date..."},
      {"data_define_dates_TOOLTIP", "Definisci date"},
      {"data_define_dates_KEY", java.awt.event.KeyEvent.VK_E},
      {"data_define_dates_IMAGE", getImageFolder()+TOOLBARS_DIR+"DefineDates.png"},
      {"data_define_dates_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"DefineDatesLarge.png"},

      {"data_define_mult_resp_sets", "Definisci insiemi a risposta multipla..."},
      {"data_define_mult_resp_sets_TOOLTIP", "Definisci insiemi a risposta multipla"},
      {"data_define_mult_resp_sets_KEY", java.awt.event.KeyEvent.VK_M},
      {"data_define_mult_resp_sets_IMAGE", getImageFolder()+TOOLBARS_DIR+"DefineMultRespSet.png"},
      {"data_define_mult_resp_sets_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"DefineMultRespSetLarge.png"},

      // DATA - Validation
      {"data_validation", "Convalida"},
      {"data_validation_TOOLTIP", "Convalida"},
      {"data_validation_KEY", java.awt.event.KeyEvent.VK_L},
      {"data_validation_IMAGE", getImageFolder()+TOOLBARS_DIR+"DataValidation.png"},
      {"data_validation_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"DataValidationLarge.png"},

      // DATA - Validation - Load Pre-defined rules
      {"data_validation_load_predefined_rules", "Carica regole predefinite..."},
      {"data_validation_load_predefined_rules_TOOLTIP", "Carica regole predefinite"},
      {"data_validation_load_predefined_rules_KEY", java.awt.event.KeyEvent.VK_L},
      {"data_validation_load_predefined_rules_IMAGE", getImageFolder()+TOOLBARS_DIR+"LoadPreDefRules.png"},
      {"data_validation_load_predefined_rules_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"LoadPreDefRulesLarge.png"},

      // DATA - Validation - Define Rules
      {"data_validation_define_rules", "Definisci regole..."},
      {"data_validation_define_rules_TOOLTIP", "Definisci regole"},
      {"data_validation_define_rules_KEY", java.awt.event.KeyEvent.VK_D},
      {"data_validation_define_rules_IMAGE", getImageFolder()+TOOLBARS_DIR+"DefineRules.png"},
      {"data_validation_define_rules_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"DefineRulesLarge.png"},

      // DATA - Validation - Validate Data
      {"data_validation_validate_data", "Convalida dati..."},
      {"data_validation_validate_data_TOOLTIP", "Convalida dati"},
      {"data_validation_validate_data_KEY", java.awt.event.KeyEvent.VK_V},
      {"data_validation_validate_data_IMAGE", getImageFolder()+TOOLBARS_DIR+"ValidateData.png"},
      {"data_validation_validate_data_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"ValidateDataLarge.png"},

      // DATA - Identify Duplicate Cases
      {"data_identify_dup_cases", "Identifica casi duplicati..."},
      {"data_identify_dup_cases_TOOLTIP", "Identifica i casi duplicati"},
      {"data_identify_dup_cases_KEY", KeyEvent.VK_U },
      {"data_identify_dup_cases_IMAGE", getImageFolder()+TOOLBARS_DIR+"IdentifyDupCases.png"},
      {"data_identify_dup_cases_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"IdentifyDupCasesLarge.png"},

      // DATA - Identify Unusual Cases
      {"data_identify_unusual_cases", "Identifica casi insoliti..."},
      {"data_identify_unusual_cases_TOOLTIP", "Identifica casi insoliti"},
      {"data_identify_unusual_cases_KEY", KeyEvent.VK_I },
      {"data_identify_unusual_cases_IMAGE", getImageFolder()+TOOLBARS_DIR+"IdentifyUnusualCase.png"},
      {"data_identify_unusual_cases_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"IdentifyUnusualCaseLarge.png"},

      // DATA - Sort Cases
      {"data_sort_cases", "Ordina casi..."},
      {"data_sort_cases_TOOLTIP", "Ordina casi"},
      {"data_sort_cases_KEY", java.awt.event.KeyEvent.VK_O},
      {"data_sort_cases_IMAGE", getImageFolder()+TOOLBARS_DIR+"SortCases.png"},
      {"data_sort_cases_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"SortCasesLarge.png"},

      // DATA - Sort Variables
      {"data_sort_variables", "Ordina le variabili..."},
      {"data_sort_variables_TOOLTIP", "Ordina le variabili"},
      {"data_sort_variables_KEY", java.awt.event.KeyEvent.VK_B},
      {"data_sort_variables_IMAGE", getImageFolder()+TOOLBARS_DIR+"SortVariables.png"},
      {"data_sort_variables_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"SortVariablesLarge.png"},

      // DATA - Transpose Options
      {"data_transpose", "Trasponi..."},
      {"data_transpose_TOOLTIP", "Trasponi"},
      {"data_transpose_KEY", java.awt.event.KeyEvent.VK_N},
      {"data_transpose_IMAGE", getImageFolder()+TOOLBARS_DIR+"DataTranspose.png"},
      {"data_transpose_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"DataTransposeLarge.png"},

      // DATA - Restructure Options
      {"data_restructure", "Ristruttura..."},
      {"data_restructure_TOOLTIP", "Ristruttura"},
      {"data_restructure_KEY", java.awt.event.KeyEvent.VK_R},
      {"data_restructure_IMAGE", getImageFolder()+TOOLBARS_DIR+"DataRestructure.png"},
      {"data_restructure_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"DataRestructureLarge.png"},

      // DATA - Merge Files Options
      {"data_merge_files", "Unisci file"},
      {"data_merge_files_TOOLTIP", "Unisci file"},
      {"data_merge_files_KEY", java.awt.event.KeyEvent.VK_G},

      {"data_merge_files_add_cases", "Aggiungi casi..."},
      {"data_merge_files_add_cases_TOOLTIP", "Aggiungi casi"},
      {"data_merge_files_add_cases_KEY", java.awt.event.KeyEvent.VK_C},
      {"data_merge_files_add_cases_IMAGE", getImageFolder()+TOOLBARS_DIR+"AddCases.png"},
      {"data_merge_files_add_cases_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"AddCasesLarge.png"},

      {"data_merge_files_continue_add_cases", "Aggiungi circoscrizione di casi..."},
      {"data_merge_files_continue_add_cases_TOOLTIP", "Aggiungi circoscrizione di casi"},
      {"data_merge_files_continue_add_cases_KEY", java.awt.event.KeyEvent.VK_C},

      {"data_merge_files_add_vars", "Aggiungi variabili..."},
      {"data_merge_files_add_vars_TOOLTIP", "Aggiungi variabili"},
      {"data_merge_files_add_vars_KEY", java.awt.event.KeyEvent.VK_V},
      {"data_merge_files_add_vars_IMAGE", getImageFolder()+TOOLBARS_DIR+"AddVariables.png"},
      {"data_merge_files_add_vars_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"AddVariablesLarge.png"},

      // AGGREGATE DATA
      {"data_aggregate", "Aggrega..."},
      {"data_aggregate_TOOLTIP", "Aggrega"},
      {"data_aggregate_KEY", java.awt.event.KeyEvent.VK_A},
      {"data_aggregate_IMAGE", getImageFolder()+TOOLBARS_DIR+"Aggregate.png"},
      {"data_aggregate_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"AggregateLarge.png"},

      // DATA - Orthogonal Design Options
      {"data_ortho", "Progettazione ortogonale"},
      {"data_ortho_TOOLTIP", "Progettazione ortogonale"},
      {"data_ortho_KEY", java.awt.event.KeyEvent.VK_H},

      {"data_ortho_design_generate", "Genera..."},
      {"data_ortho_design_generate_TOOLTIP", "Genera"},
      {"data_ortho_design_generate_KEY", java.awt.event.KeyEvent.VK_G},
      {"data_ortho_design_generate_IMAGE", getImageFolder()+TOOLBARS_DIR+"Generate.png"},
      {"data_ortho_design_generate_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"GenerateLarge.png"},

      {"data_ortho_design_display", "Visualizza..."},
      {"data_ortho_design_display_TOOLTIP", "Visualizza"},
      {"data_ortho_design_display_KEY", java.awt.event.KeyEvent.VK_D},
      {"data_ortho_design_display_IMAGE", getImageFolder()+TOOLBARS_DIR+"Display.png"},
      {"data_ortho_design_display_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"DisplayLarge.png"},

      // DATA - Copy Dataset Option
      {"data_copy_dataset", "Copia dataset"},
      {"data_copy_dataset_TOOLTIP", "Copia dataset"},
      {"data_copy_dataset_KEY", java.awt.event.KeyEvent.VK_D},
      {"data_copy_dataset_IMAGE", getImageFolder()+TOOLBARS_DIR+"CopyDataset.png"},
      {"data_copy_dataset_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"CopyDatasetLarge.png"},

      // DATA - Split File Option
      {"data_split_file", "File di suddivisione..."},
      {"data_split_file_TOOLTIP", "File di suddivisione"},
      {"data_split_file_KEY", java.awt.event.KeyEvent.VK_F},
      {"data_split_file_IMAGE", getImageFolder()+TOOLBARS_DIR+"SplitFile.png"},
      {"data_split_file_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"SplitFileLarge.png"},

      // DATA - Select Cases Option
      {"data_select_cases", "Seleziona casi..."},
      {"data_select_cases_TOOLTIP", "Seleziona casi"},
      {"data_select_cases_KEY", java.awt.event.KeyEvent.VK_S},
      {"data_select_cases_IMAGE", getImageFolder()+TOOLBARS_DIR+"SelectCases.png"},
      {"data_select_cases_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"SelectCasesLarge.png"},

      // DATA - Weigh Cases Option
      {"data_weight_cases", "Pesa casi..."},
      {"data_weight_cases_TOOLTIP", "Pesa casi"},
      {"data_weight_cases_KEY", java.awt.event.KeyEvent.VK_W},
      {"data_weight_cases_IMAGE", getImageFolder()+TOOLBARS_DIR+"WeightCases.png"},
      {"data_weight_cases_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"WeightCasesLarge.png"},

      // DATA - Compare Datasets Option
      {"data_compare_dataset", "Confronta dataset..."},
      {"data_compare_dataset_TOOLTIP", "Confronta dataset"},
      {"data_compare_dataset_KEY", java.awt.event.KeyEvent.VK_P},
      {"data_compare_dataset_IMAGE", getImageFolder()+TOOLBARS_DIR+"CopyDataset.png"},
      {"data_compare_dataset_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"CopyDatasetLarge.png"},

      {"data_compare_dataset_continue_gating", "Confronta circoscrizione dataset..."},
      {"data_compare_dataset_continue_gating_TOOLTIP", "Confronta circoscrizione dataset"},
      {"data_compare_dataset_continue_gating_KEY", java.awt.event.KeyEvent.VK_P},

      /***************** TRANSFORM MENU *****************/

      // Compute Variable Option
      {"transform_compute_variable", "Calcola variabile..."},
      {"transform_compute_variable_TOOLTIP", "Calcola"},
      {"transform_compute_variable_KEY", java.awt.event.KeyEvent.VK_C},
      {"transform_compute_variable_IMAGE", getImageFolder()+TOOLBARS_DIR+"Compute.png"},
      {"transform_compute_variable_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"ComputeLarge.png"},

      // Recode Variables Options
      {"transform_recode_same_vars", "Ricodifica nelle stesse variabili..."},
      {"transform_recode_same_vars_TOOLTIP", "Ricodifica nelle stesse variabili"},
      {"transform_recode_same_vars_KEY", java.awt.event.KeyEvent.VK_S},
      {"transform_recode_same_vars_IMAGE", getImageFolder()+TOOLBARS_DIR+"RecodeSameVar.png"},
      {"transform_recode_same_vars_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"RecodeSameVarLarge.png"},

      {"transform_recode_diff_vars", "Ricodifica in variabili differenti..."},
      {"transform_recode_diff_vars_TOOLTIP", "Ricodifica in variabili differenti"},
      {"transform_recode_diff_vars_KEY", java.awt.event.KeyEvent.VK_R},
      {"transform_recode_diff_vars_IMAGE", getImageFolder()+TOOLBARS_DIR+"RecodeDiffVar.png"},
      {"transform_recode_diff_vars_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"RecodeDiffVarLarge.png"},

      // Create Binned Options
      {"transform_visual_binning", "Raccolta visuale..."},
      {"transform_visual_binning_TOOLTIP", "Raccolta visuale"},
      {"transform_visual_binning_KEY", java.awt.event.KeyEvent.VK_B},
      {"transform_visual_binning_IMAGE", getImageFolder()+TOOLBARS_DIR+"VisualBinning.png"},
      {"transform_visual_binning_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"VisualBinningLarge.png"},

      {"transform_optimal_binning", "Raccolta ottimale..."},
      {"transform_optimal_binning_TOOLTIP", "Raccolta ottimale..."},
      {"transform_optimal_binning_KEY", java.awt.event.KeyEvent.VK_I},
      {"transform_optimal_binning_IMAGE", getImageFolder()+TOOLBARS_DIR+"OptimalBinning.png"},
      {"transform_optimal_binning_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"OptimalBinningLarge.png"},

      // Count Values Within Cases Option
      {"transform_count_values", "Conta valori all'interno dei casi..."},
      {"transform_count_values_TOOLTIP", "Conta valori all'interno dei casi"},
      {"transform_count_values_KEY", java.awt.event.KeyEvent.VK_O},
      {"transform_count_values_IMAGE", getImageFolder()+TOOLBARS_DIR+"TransformCount.png"},
      {"transform_count_values_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"TransformCountLarge.png"},

      // Rank Cases Options
      {"transform_rank_cases", "Classificazione casi..."},
      {"transform_rank_cases_TOOLTIP", "Classificazione casi"},
      {"transform_rank_cases_KEY", java.awt.event.KeyEvent.VK_K},
      {"transform_rank_cases_IMAGE", getImageFolder()+TOOLBARS_DIR+"RankCases.png"},
      {"transform_rank_cases_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"RankCasesLarge.png"},

      // Automatic Recode Option
      {"transform_automatic_recode", "Ricodifica automatica..."},
      {"transform_automatic_recode_TOOLTIP", "Ricodifica automatica"},
      {"transform_automatic_recode_KEY", java.awt.event.KeyEvent.VK_A},
      {"transform_automatic_recode_IMAGE", getImageFolder()+TOOLBARS_DIR+"AutoRecode.png"},
      {"transform_automatic_recode_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"AutoRecodeLarge.png"},

      // Prepare Model Options
      {"transform_prepare_model", "Prepara modello"},
      {"transform_prepare_model_TOOLTIP", "Prepara modello"},
      {"transform_prepare_model_KEY", java.awt.event.KeyEvent.VK_P},

      {"transform_prepare_model_load", "Carica modello..."},
      {"transform_prepare_model_load_TOOLTIP", "Carica modello"},
      {"transform_prepare_model_load_KEY", java.awt.event.KeyEvent.VK_L},
      {"transform_prepare_model_load_IMAGE", getImageFolder()+TOOLBARS_DIR+"LoadModel.png"},
      {"transform_prepare_model_load_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"LoadModelLarge.png"},

      {"transform_prepare_model_list", "Elenca modelli"},
      {"transform_prepare_model_list_TOOLTIP", "Elenca modelli"},
      {"transform_prepare_model_list_KEY", java.awt.event.KeyEvent.VK_M},
      {"transform_prepare_model_list_IMAGE", getImageFolder()+TOOLBARS_DIR+"ListModel.png"},
      {"transform_prepare_model_list_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"ListModelLarge.png"},

      // Date And Time Wizard Option
      {"transform_date_time_wizard", "Procedura guidata Data e ora..."},
      {"transform_date_time_wizard_TOOLTIP", "Procedura guidata Data e ora"},
      {"transform_date_time_wizard_KEY", java.awt.event.KeyEvent.VK_D},
      {"transform_date_time_wizard_IMAGE", getImageFolder()+TOOLBARS_DIR+"DateTimeWizard.png"},
      {"transform_date_time_wizard_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"DateTimeWizardLarge.png"},

      // Create Time Series Option
      {"transform_create_time_series", "Crea serie storiche..."},
      {"transform_create_time_series_TOOLTIP", "Crea serie storiche"},
      {"transform_create_time_series_KEY", java.awt.event.KeyEvent.VK_M},
      {"transform_create_time_series_IMAGE", getImageFolder()+TOOLBARS_DIR+"CreateTimeSeries.png"},
      {"transform_create_time_series_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"CreateTimeSeriesLarge.png"},

      // Shift Values Option
      {"transform_shift_values", "Sposta valori..."},
      {"transform_shift_values_TOOLTIP", "Sposta valori"},
      {"transform_shift_values_KEY", java.awt.event.KeyEvent.VK_F},

      // Replace Missing Values Option
      {"transform_replace_missing_values", "Sostituisci valori mancanti..."},
      {"transform_replace_missing_values_TOOLTIP", "Sostituisci valori mancanti"},
      {"transform_replace_missing_values_KEY", java.awt.event.KeyEvent.VK_V},
      {"transform_replace_missing_values_IMAGE", getImageFolder()+TOOLBARS_DIR+"ReplaceMissingVal.png"},
      {"transform_replace_missing_values_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"ReplaceMissingValLarge.png"},

      // Random Number Generators
      {"transform_random_number_generators", "Generatori numeri random..."},
      {"transform_random_number_generators_TOOLTIP", "Generatori di numeri random"},
      {"transform_random_number_generators_KEY", java.awt.event.KeyEvent.VK_G},
      {"transform_random_number_generators_IMAGE", getImageFolder()+TOOLBARS_DIR+"RandomNumber.png"},
      {"transform_random_number_generators_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"RandomNumberLarge.png"},

      // Run Pending Transformations Option
      {"transform_run_pending_transforms", "Esegui trasformazioni in sospeso"},
      {"transform_run_pending_transforms_TOOLTIP", "Esegui trasformazioni in sospeso"},
      {"transform_run_pending_transforms_KEY", KeyEvent.VK_T},
      {"transform_run_pending_transforms_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_G, java.awt.Event.CTRL_MASK) },
      {"transform_run_pending_transforms_IMAGE", getImageFolder()+TOOLBARS_DIR+"RunPendingTrans.png"},
      {"transform_run_pending_transforms_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"RunPendingTransLarge.png"},

      // PREPARE DATA FOR MODELING
      {"transform_prepare_data_for_modeling", "Prepara dati per modellazione"},
      {"transform_prepare_data_for_modeling_TOOLTIP", "Prepara dati per modellazione"},
      {"transform_prepare_data_for_modeling_KEY", java.awt.event.KeyEvent.VK_P},

      {"transform_prepare_data_for_modeling_backtransform_score", "Trasforma all'indietro i punteggi..."},
      {"transform_prepare_data_for_modeling_backtransform_score_TOOLTIP", "Trasforma all'indietro i punteggi"},
      {"transform_prepare_data_for_modeling_backtransform_score_KEY", java.awt.event.KeyEvent.VK_B},
      {"transform_prepare_data_for_modeling_backtransform_score_IMAGE", getImageFolder()+TOOLBARS_DIR+"Backtransform-16v2.png"},
      {"transform_prepare_data_for_modeling_backtransform_score_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"Backtransform-32v2.png"},

/***************** ANALYZE MENU *****************/

      { "analyze_reports", "Report" },
      { "analyze_reports_TOOLTIP", "Report" },
      { "analyze_reports_KEY", java.awt.event.KeyEvent.VK_P
      },

      { "analyze_reports_codebook", "Informazioni sui dati..." },
      { "analyze_reports_codebook_TOOLTIP", "Informazioni sui dati..." },
      {"analyze_reports_codebook_KEY", KeyEvent.VK_C},
      { "analyze_reports_codebook_IMAGE", getImageFolder()+TOOLBARS_DIR+"Codebook.png" },
      { "analyze_reports_codebook_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"CodebookLarge.png" },

      { "analyze_reports_olap", "Cubi OLAP..." },
      { "analyze_reports_olap_TOOLTIP", "Cubi OLAP..." },
      {"analyze_reports_olap_KEY", KeyEvent.VK_A},
      { "analyze_reports_olap_IMAGE", getImageFolder()+TOOLBARS_DIR+"OlapCubes.png" },
      { "analyze_reports_olap_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"OlapCubesLarge.png" },

      { "analyze_reports_case_summ", "Riepiloghi dei casi..." },
      { "analyze_reports_case_summ_TOOLTIP", "Riepiloghi dei casi..." },
      {"analyze_reports_case_summ_KEY", KeyEvent.VK_M},
      { "analyze_reports_case_summ_IMAGE", getImageFolder()+TOOLBARS_DIR+"CaseSummary.png" },
      { "analyze_reports_case_summ_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"CaseSummaryLarge.png" },

      { "analyze_reports_summ_rows", "Report: Riepiloghi per righe..." },
      { "analyze_reports_summ_rows_TOOLTIP", "Report: Riepiloghi per righe..." },
      {"analyze_reports_summ_rows_KEY", KeyEvent.VK_R},
      { "analyze_reports_summ_rows_IMAGE", getImageFolder()+TOOLBARS_DIR+"ReportSumRow.png" },
      { "analyze_reports_summ_rows_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"ReportSumRowLarge.png" },

      { "analyze_reports_summ_cols", "Report: Riepiloghi per colonne..." },
      { "analyze_reports_summ_cols_TOOLTIP", "Report: Riepiloghi per colonne..." },
      {"analyze_reports_summ_cols_KEY", KeyEvent.VK_S},
      { "analyze_reports_summ_cols_IMAGE", getImageFolder()+TOOLBARS_DIR+"ReportSumCol.png" },
      { "analyze_reports_summ_cols_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"ReportSumColLarge.png" },

      {"analyze_desc_stat", "Statistiche descrittive"},
      {"analyze_desc_stat_TOOLTIP", "Statistiche descrittive"},
      {"analyze_desc_stat_KEY", java.awt.event.KeyEvent.VK_E},

      {"analyze_desc_stat_frequency", "Frequenze..."},
      {"analyze_desc_stat_frequency_TOOLTIP", "Frequenze..."},
      {"analyze_desc_stat_frequency_KEY", java.awt.event.KeyEvent.VK_F},
      { "analyze_desc_stat_frequency_IMAGE", getImageFolder()+TOOLBARS_DIR+"DescStatFreq.png" },
      { "analyze_desc_stat_frequency_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"DescStatFreqLarge.png" },

      {"analyze_desc_stat_descriptive", "Descrittive..."},
      {"analyze_desc_stat_descriptive_TOOLTIP", "Descrittive..."},
      {"analyze_desc_stat_descriptive_KEY", java.awt.event.KeyEvent.VK_D},
      { "analyze_desc_stat_descriptive_IMAGE", getImageFolder()+TOOLBARS_DIR+"DescStatDescriptive.png" },
      { "analyze_desc_stat_descriptive_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"DescStatDescriptiveLarge.png" },

      {"analyze_desc_stat_explore", "Esplora..."},
      {"analyze_desc_stat_explore_TOOLTIP", "Esplora..."},
      {"analyze_desc_stat_explore_KEY", java.awt.event.KeyEvent.VK_E},
      { "analyze_desc_stat_explore_IMAGE", getImageFolder()+TOOLBARS_DIR+"DescStatExplore.png" },
      { "analyze_desc_stat_explore_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"DescStatExploreLarge.png" },

      {"analyze_desc_stat_crosstab", "Tabelle di contingenza..."},
      {"analyze_desc_stat_crosstab_TOOLTIP", "Tabelle di contingenza..."},
      {"analyze_desc_stat_crosstab_KEY", java.awt.event.KeyEvent.VK_C},
      { "analyze_desc_stat_crosstab_IMAGE", getImageFolder()+TOOLBARS_DIR+"DescStatCrosstab.png" },
      { "analyze_desc_stat_crosstab_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"DescStatCrosstabLarge.png" },

      {"analyze_desc_stat_ratio", "Rapporto..."},
      {"analyze_desc_stat_ratio_TOOLTIP", "Rapporto..."},
      {"analyze_desc_stat_ratio_KEY", java.awt.event.KeyEvent.VK_R},
      { "analyze_desc_stat_ratio_IMAGE", getImageFolder()+TOOLBARS_DIR+"DescStatRatio.png" },
      { "analyze_desc_stat_ratio_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"DescStatRatioLarge.png" },

      {"analyze_tables", "Tabelle"},
      {"analyze_tables_TOOLTIP", "Tabelle"},
      {"analyze_tables_KEY", java.awt.event.KeyEvent.VK_B},

      {"analyze_tables_cust_tables", "Tabelle personalizzate..."},
      {"analyze_tables_cust_tables_TOOLTIP", "Tabelle personalizzate..."},
      {"analyze_tables_cust_tables_KEY", java.awt.event.KeyEvent.VK_C},
      {"analyze_tables_cust_tables_IMAGE", getImageFolder()+TOOLBARS_DIR+"CustomTables.png"},
      {"analyze_tables_cust_tables_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"CustomTablesLarge.png"},

      {"analyze_tables_mult_res_sets", "Insiemi a risposta multipla..."},
      {"analyze_tables_mult_res_sets_TOOLTIP", "Insiemi a risposta multipla..."},
      {"analyze_tables_mult_res_sets_KEY", java.awt.event.KeyEvent.VK_S},
      {"analyze_tables_mult_res_sets_IMAGE", getImageFolder()+TOOLBARS_DIR+"MultiResponsSets.png"},
      {"analyze_tables_mult_res_sets_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"MultiResponsSetsLarge.png"},

      {"analyze_comp_means", "Confronta medie"},
      {"analyze_comp_means_TOOLTIP", "Confronta medie"},
      {"analyze_comp_means_KEY", java.awt.event.KeyEvent.VK_M},

      {"analyze_comp_means_means", "Medie..."},
      {"analyze_comp_means_means_TOOLTIP", "Medie..."},
      {"analyze_comp_means_means_KEY", java.awt.event.KeyEvent.VK_M},
      {"analyze_comp_means_means_IMAGE", getImageFolder()+TOOLBARS_DIR+"Means.png"},
      {"analyze_comp_means_means_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"MeansLarge.png"},

      {"analyze_comp_means_one_ttest", "Test T: campione unico..."},
      {"analyze_comp_means_one_ttest_TOOLTIP", "Test T: campione unico..."},
      {"analyze_comp_means_one_ttest_KEY", java.awt.event.KeyEvent.VK_S},
      {"analyze_comp_means_one_ttest_IMAGE", getImageFolder()+TOOLBARS_DIR+"OneSampleTTest.png"},
      {"analyze_comp_means_one_ttest_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"OneSampleTTestLarge.png"},

      {"analyze_comp_means_indep_ttest", "Test T: campioni indipendenti..."},
      {"analyze_comp_means_indep_ttest_TOOLTIP", "Test T: campioni indipendenti..."},
      {"analyze_comp_means_indep_ttest_KEY", java.awt.event.KeyEvent.VK_T},
      {"analyze_comp_means_indep_ttest_IMAGE", getImageFolder()+TOOLBARS_DIR+"IndSampleTTest.png"},
      {"analyze_comp_means_indep_ttest_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"IndSampleTTestLarge.png"},

      {"analyze_comp_means_paired_ttest", "Test T: campioni accoppiati..."},
      {"analyze_comp_means_paired_ttest_TOOLTIP", "Test T: campioni accoppiati..."},
      {"analyze_comp_means_paired_ttest_KEY", java.awt.event.KeyEvent.VK_P},
      {"analyze_comp_means_paired_ttest_IMAGE", getImageFolder()+TOOLBARS_DIR+"PairedTTest.png"},
      {"analyze_comp_means_paired_ttest_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"PairedTTestLarge.png"},

      {"analyze_comp_means_one_anova", "ANOVA a una via..."},
      {"analyze_comp_means_one_anova_TOOLTIP", "ANOVA a una via..."},
      {"analyze_comp_means_one_anova_KEY", java.awt.event.KeyEvent.VK_O},
      {"analyze_comp_means_one_anova_IMAGE", getImageFolder()+TOOLBARS_DIR+"OneAnova.png"},
      {"analyze_comp_means_one_anova_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"OneAnovaLarge.png"},

      {"analyze_gen_linear", "Modello lineare generalizzato"},
      {"analyze_gen_linear_TOOLTIP", "Modello lineare generalizzato"},
      {"analyze_gen_linear_KEY", java.awt.event.KeyEvent.VK_G},

      {"analyze_gen_linear_univariate", "Univariata..."},
      {"analyze_gen_linear_univariate_TOOLTIP", "Univariata..."},
      {"analyze_gen_linear_univariate_KEY", java.awt.event.KeyEvent.VK_U},
      {"analyze_gen_linear_univariate_IMAGE", getImageFolder()+TOOLBARS_DIR+"Univariate.png"},
      {"analyze_gen_linear_univariate_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"UnivariateLarge.png"},

      {"analyze_gen_linear_multivariate", "Multivariata..."},
      {"analyze_gen_linear_multivariate_TOOLTIP", "Multivariata..."},
      {"analyze_gen_linear_multivariate_KEY", java.awt.event.KeyEvent.VK_M},
      {"analyze_gen_linear_multivariate_IMAGE", getImageFolder()+TOOLBARS_DIR+"MultiVariate.png"},
      {"analyze_gen_linear_multivariate_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"MultiVariateLarge.png"},

      {"analyze_gen_linear_rep_measures", "Misure ripetute..."},
      {"analyze_gen_linear_rep_measures_TOOLTIP", "Misure ripetute..."},
      {"analyze_gen_linear_rep_measures_KEY", java.awt.event.KeyEvent.VK_R},
      {"analyze_gen_linear_rep_measures_IMAGE", getImageFolder()+TOOLBARS_DIR+"RepMeasures.png"},
      {"analyze_gen_linear_rep_measures_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"RepMeasuresLarge.png"},

      {"analyze_gen_linear_var_components", "Componenti della varianza..."},
      {"analyze_gen_linear_var_components_TOOLTIP", "Componenti della varianza..."},
      {"analyze_gen_linear_var_components_KEY", java.awt.event.KeyEvent.VK_V},
      {"analyze_gen_linear_var_components_IMAGE", getImageFolder()+TOOLBARS_DIR+"VarianceComponents.png"},
      {"analyze_gen_linear_var_components_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"VarianceComponentsLarge.png"},

      {"analyze_generalized_linear_model", "Modelli lineari generalizzati"},
      {"analyze_generalized_linear_model_TOOLTIP", "Modelli lineari generalizzati"},
      {"analyze_generalized_linear_model_KEY", java.awt.event.KeyEvent.VK_Z},

      {"analyze_generalized_linear_model_glm", "Modelli lineari generalizzati..."},
      {"analyze_generalized_linear_model_glm_TOOLTIP", "Modelli lineari generalizzati..."},
      {"analyze_generalized_linear_model_glm_KEY", java.awt.event.KeyEvent.VK_G},
      {"analyze_generalized_linear_model_glm_IMAGE", getImageFolder()+TOOLBARS_DIR+"GeneralizedLinearModels.png"},
      {"analyze_generalized_linear_model_glm_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"GeneralizedLinearModelsLarge.png"},

      {"analyze_generalized_linear_model_gee", "Equazioni di stima generalizzate..."},
      {"analyze_generalized_linear_model_gee_TOOLTIP", "Equazioni di stima generalizzate..."},
      {"analyze_generalized_linear_model_gee_KEY", java.awt.event.KeyEvent.VK_E},
      {"analyze_generalized_linear_model_gee_IMAGE", getImageFolder()+TOOLBARS_DIR+"GeneralizedEstEquations.png"},
      {"analyze_generalized_linear_model_gee_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"GeneralizedEstEquationsLarge.png"},

      {"analyze_mixed", "Modelli misti"},
      {"analyze_mixed_TOOLTIP", "Modelli misti"},
      {"analyze_mixed_KEY", java.awt.event.KeyEvent.VK_X},

      {"analyze_mixed_linear", "Lineare..."},
      {"analyze_mixed_linear_TOOLTIP", "Lineare..."},
      {"analyze_mixed_linear_KEY", java.awt.event.KeyEvent.VK_L},
      {"analyze_mixed_linear_IMAGE", getImageFolder()+TOOLBARS_DIR+"MixedMdlLinear.png"},
      {"analyze_mixed_linear_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"MixedMdlLinearLarge.png"},

      {"analyze_correlate", "Correlazione"},
      {"analyze_correlate_TOOLTIP", "Correlazione"},
      {"analyze_correlate_KEY", java.awt.event.KeyEvent.VK_C},

      {"analyze_correlate_bivariate", "Bivariata..."},
      {"analyze_correlate_bivariate_TOOLTIP", "Bivariata..."},
      {"analyze_correlate_bivariate_KEY", java.awt.event.KeyEvent.VK_B},
      {"analyze_correlate_bivariate_IMAGE", getImageFolder()+TOOLBARS_DIR+"Bivariate.png"},
      {"analyze_correlate_bivariate_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"BivariateLarge.png"},

      {"analyze_correlate_partial", "Parziale..."},
      {"analyze_correlate_partial_TOOLTIP", "Parziale..."},
      {"analyze_correlate_partial_KEY", java.awt.event.KeyEvent.VK_R},
      {"analyze_correlate_partial_IMAGE", getImageFolder()+TOOLBARS_DIR+"Partial.png"},
      {"analyze_correlate_partial_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"PartialLarge.png"},

      {"analyze_correlate_distances", "Distanze..."},
      {"analyze_correlate_distances_TOOLTIP", "Distanze..."},
      {"analyze_correlate_distances_KEY", java.awt.event.KeyEvent.VK_D},
      {"analyze_correlate_distances_IMAGE", getImageFolder()+TOOLBARS_DIR+"Distances.png"},
      {"analyze_correlate_distances_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"DistancesLarge.png"},

      {"analyze_regression",  "Regressione"},
      {"analyze_regression_TOOLTIP",  "Regressione"},
      {"analyze_regression_KEY",  java.awt.event.KeyEvent.VK_R},

      {"analyze_regression_linear",  "Lineare..."},
      {"analyze_regression_linear_TOOLTIP",  "Lineare..."},
      {"analyze_regression_linear_KEY",  java.awt.event.KeyEvent.VK_L},
      {"analyze_regression_linear_IMAGE", getImageFolder()+TOOLBARS_DIR+"LinearRegression.png"},
      {"analyze_regression_linear_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"LinearRegressionLarge.png"},

      {"analyze_regression_curve_estim",  "Curva stimata..."},
      {"analyze_regression_curve_estim_TOOLTIP",  "Curva stimata..."},
      {"analyze_regression_curve_estim_KEY",  java.awt.event.KeyEvent.VK_C},
      {"analyze_regression_curve_estim_IMAGE", getImageFolder()+TOOLBARS_DIR+"CurveEstimate.png"},
      {"analyze_regression_curve_estim_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"CurveEstimateLarge.png"},

      {"analyze_regression_partial_least_squares",  "Minimi quadrati parziali..."},
      {"analyze_regression_partial_least_squares_TOOLTIP",  "Minimi quadrati parziali..."},
      {"analyze_regression_partial_least_squares_KEY",  java.awt.event.KeyEvent.VK_S},
      {"analyze_regression_partial_least_squares_IMAGE", getImageFolder()+TOOLBARS_DIR+"PartialLeastSquares.png"},
      {"analyze_regression_partial_least_squares_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"PartialLeastSquaresLarge.png"},

      {"analyze_regression_binary_logist",  "Logistica binaria..."},
      {"analyze_regression_binary_logist_TOOLTIP",  "Logistica binaria..."},
      {"analyze_regression_binary_logist_KEY",  java.awt.event.KeyEvent.VK_G},
      {"analyze_regression_binary_logist_IMAGE", getImageFolder()+TOOLBARS_DIR+"BinaryLogistic.png"},
      {"analyze_regression_binary_logist_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"BinaryLogisticLarge.png"},

      {"analyze_regression_multi_logist",  "Logistica multinomiale..."},
      {"analyze_regression_multi_logist_TOOLTIP",  "Logistica multinomiale..."},
      {"analyze_regression_multi_logist_KEY",  java.awt.event.KeyEvent.VK_M},
      {"analyze_regression_multi_logist_IMAGE", getImageFolder()+TOOLBARS_DIR+"MultinomialLog.png"},
      {"analyze_regression_multi_logist_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"MultinomialLogLarge.png"},

      {"analyze_regression_ordinal",  "Ordinale..."},
      {"analyze_regression_ordinal_TOOLTIP",  "Ordinale..."},
      {"analyze_regression_ordinal_KEY",  java.awt.event.KeyEvent.VK_D},
      {"analyze_regression_ordinal_IMAGE", getImageFolder()+TOOLBARS_DIR+"RegressionOrdinal.png"},
      {"analyze_regression_ordinal_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"RegressionOrdinalLarge.png"},

      {"analyze_regression_probit",  "Probit..."},
      {"analyze_regression_probit_TOOLTIP",  "Probit..."},
      {"analyze_regression_probit_KEY",  java.awt.event.KeyEvent.VK_P},
      {"analyze_regression_probit_IMAGE", getImageFolder()+TOOLBARS_DIR+"Probit.png"},
      {"analyze_regression_probit_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"ProbitLarge.png"},

      {"analyze_regression_nonlinear",  "Non lineare..."},
      {"analyze_regression_nonlinear_TOOLTIP",  "Non lineare..."},
      {"analyze_regression_nonlinear_KEY",  java.awt.event.KeyEvent.VK_N},
      {"analyze_regression_nonlinear_IMAGE", getImageFolder()+TOOLBARS_DIR+"NonLinearRegression.png"},
      {"analyze_regression_nonlinear_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"NonLinearRegressionLarge.png"},

      {"analyze_regression_weight",  "Stima del peso..."},
      {"analyze_regression_weight_TOOLTIP",  "Stima del peso..."},
      {"analyze_regression_weight_KEY",  java.awt.event.KeyEvent.VK_W},
      {"analyze_regression_weight_IMAGE", getImageFolder()+TOOLBARS_DIR+"WtEstimation.png"},
      {"analyze_regression_weight_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"WtEstimationLarge.png"},

      {"analyze_regression_least_squares",  "Minimi quadrati a 2 stadi..."},
      {"analyze_regression_least_squares_TOOLTIP",  "Minimi quadrati a 2 stadi..."},
      {"analyze_regression_least_squares_KEY",  java.awt.event.KeyEvent.VK_2},
      {"analyze_regression_least_squares_IMAGE", getImageFolder()+TOOLBARS_DIR+"TwoStLeastSq.png"},
      {"analyze_regression_least_squares_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"TwoStLeastSqLarge.png"},

      {"analyze_regression_optimal_scaling", "Scaling ottimale  (CATREG)..."},
      {"analyze_regression_optimal_scaling_TOOLTIP", "Scaling ottimale  (CATREG)..."},
      {"analyze_regression_optimal_scaling_KEY", java.awt.event.KeyEvent.VK_O},
      {"analyze_regression_optimal_scaling_IMAGE", getImageFolder()+TOOLBARS_DIR+"OptimalScaling.png"},
      {"analyze_regression_optimal_scaling_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"OptimalScalingLarge.png"},


      {"analyze_loglinear", "Log-lineare"},
      {"analyze_loglinear_TOOLTIP", "Log-lineare"},
      {"analyze_loglinear_KEY", java.awt.event.KeyEvent.VK_O},

      {"analyze_loglinear_general", "Generale..."},
      {"analyze_loglinear_general_TOOLTIP", "Generale..."},
      {"analyze_loglinear_general_KEY", java.awt.event.KeyEvent.VK_G},
      {"analyze_loglinear_general_IMAGE", getImageFolder()+TOOLBARS_DIR+"LogLinearGen.png"},
      {"analyze_loglinear_general_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"LogLinearGenLarge.png"},

      {"analyze_loglinear_logit", "Logit..."},
      {"analyze_loglinear_logit_TOOLTIP", "Logit..."},
      {"analyze_loglinear_logit_KEY", java.awt.event.KeyEvent.VK_L},
      {"analyze_loglinear_logit_IMAGE", getImageFolder()+TOOLBARS_DIR+"Logit.png"},
      {"analyze_loglinear_logit_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"LogitLarge.png"},

      {"analyze_loglinear_model_sel", "Selezione modello..."},
      {"analyze_loglinear_model_sel_TOOLTIP", "Selezione modello..."},
      {"analyze_loglinear_model_sel_KEY", java.awt.event.KeyEvent.VK_M},
      {"analyze_loglinear_model_sel_IMAGE", getImageFolder()+TOOLBARS_DIR+"LogLinModelSelect.png"},
      {"analyze_loglinear_model_sel_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"LogLinModelSelectLarge.png"},

      {"analyze_neural_networks", "Reti neurali"},
      {"analyze_neural_networks_TOOLTIP", "Reti neurali"},
      {"analyze_neural_networks_KEY", java.awt.event.KeyEvent.VK_W},

      {"analyze_neural_networks_multilayer_perceptron", "Percettore multistrato..."},
      {"analyze_neural_networks_multilayer_perceptron_TOOLTIP", "Percettore multistrato..."},
      {"analyze_neural_networks_multilayer_perceptron_KEY", java.awt.event.KeyEvent.VK_M},
      {"analyze_neural_networks_multilayer_perceptron_IMAGE", getImageFolder()+TOOLBARS_DIR+"NNetMLP.png"},
      {"analyze_neural_networks_multilayer_perceptron_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"NNetMLPLarge.png"},

      {"analyze_neural_networks_radial_basis_function", "Funzione di base radiale..."},
      {"analyze_neural_networks_radial_basis_function_TOOLTIP", "Funzione di base radiale..."},
      {"analyze_neural_networks_radial_basis_function_KEY", java.awt.event.KeyEvent.VK_R},
      {"analyze_neural_networks_radial_basis_function_IMAGE", getImageFolder()+TOOLBARS_DIR+"NNetRBF.png"},
      {"analyze_neural_networks_radial_basis_function_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"NNetRBFLarge.png"},

      {"analyze_classify", "Classifica"},
      {"analyze_classify_TOOLTIP", "Classifica"},
      {"analyze_classify_KEY", java.awt.event.KeyEvent.VK_F},

      {"analyze_classify_two_cluster", "Cluster TwoStep..."},
      {"analyze_classify_two_cluster_TOOLTIP", "Cluster TwoStep..."},
      {"analyze_classify_two_cluster_KEY", java.awt.event.KeyEvent.VK_T},
      {"analyze_classify_two_cluster_IMAGE", getImageFolder()+TOOLBARS_DIR+"TwoStepCluster.png"},
      {"analyze_classify_two_cluster_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"TwoStepClusterLarge.png"},

      {"analyze_classify_k_cluster", "Cluster k-medie..."},
      {"analyze_classify_k_cluster_TOOLTIP", "Cluster k-medie..."},
      {"analyze_classify_k_cluster_KEY", java.awt.event.KeyEvent.VK_K},
      {"analyze_classify_k_cluster_IMAGE", getImageFolder()+TOOLBARS_DIR+"KMeansCluster.png"},
      {"analyze_classify_k_cluster_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"KMeansClusterLarge.png"},

      {"analyze_classify_hier_cluster", "Cluster gerarchico..."},
      {"analyze_classify_hier_cluster_TOOLTIP", "Cluster gerarchico..."},
      {"analyze_classify_hier_cluster_KEY", java.awt.event.KeyEvent.VK_H},
      {"analyze_classify_hier_cluster_IMAGE", getImageFolder()+TOOLBARS_DIR+"HierCluster.png"},
      {"analyze_classify_hier_cluster_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"HierClusterLarge.png"},

      {"analyze_classify_tree", "Struttura ad albero..."},
      {"analyze_classify_tree_TOOLTIP", "Struttura ad albero..."},
      {"analyze_classify_tree_KEY", java.awt.event.KeyEvent.VK_R},
      {"analyze_classify_tree_IMAGE", getImageFolder()+TOOLBARS_DIR+"TreeDlg.png"},
      {"analyze_classify_tree_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"TreeDlgLarge.png"},

      {"analyze_classify_discriminant", "Discriminante..."},
      {"analyze_classify_discriminant_TOOLTIP", "Discriminante..."},
      {"analyze_classify_discriminant_KEY", java.awt.event.KeyEvent.VK_D},
      {"analyze_classify_discriminant_IMAGE", getImageFolder()+TOOLBARS_DIR+"Discriminants.png"},
      {"analyze_classify_discriminant_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"DiscriminantsLarge.png"},

      {"analyze_classify_nearest_neighbor", "Vicino più vicino..."},
      {"analyze_classify_nearest_neighbor_TOOLTIP", "Vicino più vicino"},
      {"analyze_classify_nearest_neighbor_KEY", java.awt.event.KeyEvent.VK_N},
      {"analyze_classify_nearest_neighbor_IMAGE", getImageFolder()+TOOLBARS_DIR+"NearestNeighbor16.png"},
      {"analyze_classify_nearest_neighbor_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"NearestNeighbor32.png"},


      {"analyze_data_reduction", "Riduzione delle dimensioni"},
      {"analyze_data_reduction_TOOLTIP", "Riduzione dei dati"},
      {"analyze_data_reduction_KEY", java.awt.event.KeyEvent.VK_D},

      {"analyze_data_reduction_factor", "Fattoriale..."},
      {"analyze_data_reduction_factor_TOOLTIP", "Fattoriale..."},
      {"analyze_data_reduction_factor_KEY", java.awt.event.KeyEvent.VK_F},
      {"analyze_data_reduction_factor_IMAGE", getImageFolder()+TOOLBARS_DIR+"Factor.png"},
      {"analyze_data_reduction_factor_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"FactorLarge.png"},

      {"analyze_data_reduction_corr_analysis", "Analisi delle corrispondenze..."},
      {"analyze_data_reduction_corr_analysis_TOOLTIP", "Analisi delle corrispondenze..."},
      {"analyze_data_reduction_corr_analysis_KEY", java.awt.event.KeyEvent.VK_C},
      {"analyze_data_reduction_corr_analysis_IMAGE", getImageFolder()+TOOLBARS_DIR+"CorresAnalysis.png"},
      {"analyze_data_reduction_corr_analysis_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"CorresAnalysisLarge.png"},

      {"analyze_data_reduction_opt_scaling", "Scaling ottimale..."},
      {"analyze_data_reduction_opt_scaling_TOOLTIP", "Scaling ottimale..."},
      {"analyze_data_reduction_opt_scaling_KEY", java.awt.event.KeyEvent.VK_O},
      {"analyze_data_reduction_opt_scaling_IMAGE", getImageFolder()+TOOLBARS_DIR+"DataReduOptScaling.png"},
      {"analyze_data_reduction_opt_scaling_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"DataReduOptScalingLarge.png"},

      {"analyze_scale", "Scala"},
      {"analyze_scale_TOOLTIP", "Scala"},
      {"analyze_scale_KEY", java.awt.event.KeyEvent.VK_A},

      {"analyze_scale_rel_analysis", "Analisi di affidabilità..."},
      {"analyze_scale_rel_analysis_TOOLTIP", "Analisi di affidabilità..."},
      {"analyze_scale_rel_analysis_KEY", java.awt.event.KeyEvent.VK_R},
      {"analyze_scale_rel_analysis_IMAGE", getImageFolder()+TOOLBARS_DIR+"ReliabilityAnaLysis.png"},
      {"analyze_scale_rel_analysis_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"ReliabilityAnaLysisLarge.png"},

      {"analyze_scale_mult_unfolding", "Unfolding multidimensionale (PREFSCAL)..."},
      {"analyze_scale_mult_unfolding_TOOLTIP", "Unfolding multidimensionale (PREFSCAL)..."},
      {"analyze_scale_mult_unfolding_KEY", java.awt.event.KeyEvent.VK_U},
      {"analyze_scale_mult_unfolding_IMAGE", getImageFolder()+TOOLBARS_DIR+"MultidimUnfolding.png"},
      {"analyze_scale_mult_unfolding_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"MultidimUnfoldingLarge.png"},

      {"analyze_scale_mult_proxscal", "Scaling multidimensionale (PROXSCAL)..."},
      {"analyze_scale_mult_proxscal_TOOLTIP", "Scaling multidimensionale (PROXSCAL)..."},
      {"analyze_scale_mult_proxscal_KEY", java.awt.event.KeyEvent.VK_P},
      {"analyze_scale_mult_proxscal_IMAGE", getImageFolder()+TOOLBARS_DIR+"MultidimPROXSCAL.png"},
      {"analyze_scale_mult_proxscal_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"MultidimPROXSCALLarge.png"},

      {"analyze_scale_mult_alscal", "Scaling multidimensionale (ALSCAL)..."},
      {"analyze_scale_mult_alscal_TOOLTIP", "Scaling multidimensionale (ALSCAL)..."},
      {"analyze_scale_mult_alscal_KEY", java.awt.event.KeyEvent.VK_M},
      {"analyze_scale_mult_alscal_IMAGE", getImageFolder()+TOOLBARS_DIR+"MultiDimenALSCAL.png"},
      {"analyze_scale_mult_alscal_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"MultiDimenALSCALLarge.png"},

      {"analyze_nonparam_tests", "Test non parametrici"},
      {"analyze_nonparam_tests_TOOLTIP", "Test non parametrici"},
      {"analyze_nonparam_tests_KEY", java.awt.event.KeyEvent.VK_N},

      {"analyze_nonparam_tests_legacy_dialog", "Finestre di dialogo legacy"},
      {"analyze_nonparam_tests_legacy_dialog_TOOLTIP", "Finestre di dialogo legacy"},
      {"analyze_nonparam_tests_legacy_dialog_KEY", java.awt.event.KeyEvent.VK_L},

      {"analyze_nonparam_tests_chi_square", "Chi-Quadrato..."},
      {"analyze_nonparam_tests_chi_square_TOOLTIP", "Chi-Quadrato..."},
      {"analyze_nonparam_tests_chi_square_KEY", java.awt.event.KeyEvent.VK_C},
      {"analyze_nonparam_tests_chi_square_IMAGE", getImageFolder()+TOOLBARS_DIR+"ChiSquare.png"},
      {"analyze_nonparam_tests_chi_square_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"ChiSquareLarge.png"},

      {"analyze_nonparam_tests_binomial", "Binomiale..."},
      {"analyze_nonparam_tests_binomial_TOOLTIP", "Binomiale..."},
      {"analyze_nonparam_tests_binomial_KEY", java.awt.event.KeyEvent.VK_B},
      {"analyze_nonparam_tests_binomial_IMAGE", getImageFolder()+TOOLBARS_DIR+"Binomial.png"},
      {"analyze_nonparam_tests_binomial_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"BinomialLarge.png"},

      {"analyze_nonparam_tests_runs", "Esecuzioni..."},
      {"analyze_nonparam_tests_runs_TOOLTIP", "Esecuzioni..."},
      {"analyze_nonparam_tests_runs_KEY", java.awt.event.KeyEvent.VK_R},
      {"analyze_nonparam_tests_runs_IMAGE", getImageFolder()+TOOLBARS_DIR+"RunsDlg.png"},
      {"analyze_nonparam_tests_runs_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"RunsDlgLarge.png"},

      {"analyze_nonparam_tests_1_ks", "K-S per 1 campione..."},
      {"analyze_nonparam_tests_1_ks_TOOLTIP", "K-S per 1 campione..."},
      {"analyze_nonparam_tests_1_ks_KEY", java.awt.event.KeyEvent.VK_1},
      {"analyze_nonparam_tests_1_ks_IMAGE", getImageFolder()+TOOLBARS_DIR+"OneSampleKS.png"},
      {"analyze_nonparam_tests_1_ks_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"OneSampleKSLarge.png"},

      {"analyze_nonparam_tests_2_indep", "2 campioni indipendenti..."},
      {"analyze_nonparam_tests_2_indep_TOOLTIP", "2 campioni indipendenti..."},
      {"analyze_nonparam_tests_2_indep_KEY", java.awt.event.KeyEvent.VK_2},
      {"analyze_nonparam_tests_2_indep_IMAGE", getImageFolder()+TOOLBARS_DIR+"TwoIndSamples.png"},
      {"analyze_nonparam_tests_2_indep_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"TwoIndSamplesLarge.png"},

      {"analyze_nonparam_tests_k_indep", "K campioni indipendenti..."},
      {"analyze_nonparam_tests_k_indep_TOOLTIP", "K campioni indipendenti..."},
      {"analyze_nonparam_tests_k_indep_KEY", java.awt.event.KeyEvent.VK_K},
      {"analyze_nonparam_tests_k_indep_IMAGE", getImageFolder()+TOOLBARS_DIR+"KIndSamples.png"},
      {"analyze_nonparam_tests_k_indep_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"KIndSamplesLarge.png"},

      {"analyze_nonparam_tests_2_relat", "2 campioni correlati..."},
      {"analyze_nonparam_tests_2_relat_TOOLTIP", "2 campioni correlati..."},
      {"analyze_nonparam_tests_2_relat_KEY", java.awt.event.KeyEvent.VK_L},
      {"analyze_nonparam_tests_2_relat_IMAGE", getImageFolder()+TOOLBARS_DIR+"TwoRelSamples.png"},
      {"analyze_nonparam_tests_2_relat_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"TwoRelSamplesLarge.png"},

      {"analyze_nonparam_tests_k_relat", "K campioni correlati..."},
      {"analyze_nonparam_tests_k_relat_TOOLTIP", "K campioni correlati..."},
      {"analyze_nonparam_tests_k_relat_KEY", java.awt.event.KeyEvent.VK_S},
      {"analyze_nonparam_tests_k_relat_IMAGE", getImageFolder()+TOOLBARS_DIR+"KRelSamples.png"},
      {"analyze_nonparam_tests_k_relat_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"KRelSamplesLarge.png"},

      {"analyze_time_series", "Previsioni"},
      {"analyze_time_series_TOOLTIP", "Previsioni"},
      {"analyze_time_series_KEY", java.awt.event.KeyEvent.VK_T},

      {"analyze_time_series_create_models", "Crea modelli..."},
      {"analyze_time_series_create_models_TOOLTIP", "Crea modelli"},
      {"analyze_time_series_create_models_KEY", java.awt.event.KeyEvent.VK_C},
      {"analyze_time_series_create_models_IMAGE", getImageFolder()+TOOLBARS_DIR+"CreateModel.png"},
      {"analyze_time_series_create_models_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"CreateModelLarge.png"},

      {"analyze_time_series_apply_models", "Applica modelli..."},
      {"analyze_time_series_apply_models_TOOLTIP", "Applica modelli"},
      {"analyze_time_series_apply_models_KEY", java.awt.event.KeyEvent.VK_A},
      {"analyze_time_series_apply_models_IMAGE", getImageFolder()+TOOLBARS_DIR+"ApplyModel.png"},
      {"analyze_time_series_apply_models_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"ApplyModelLarge.png"},

      {"analyze_time_series_autocorrelatios", "Autocorrelazioni..."},
      {"analyze_time_series_autocorrelatios_TOOLTIP", "Autocorrelazioni"},
      {"analyze_time_series_autocorrelatios_KEY", java.awt.event.KeyEvent.VK_O},
      {"analyze_time_series_autocorrelatios_IMAGE", getImageFolder()+TOOLBARS_DIR+"AutoCorrelate.png"},
      {"analyze_time_series_autocorrelatios_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"AutoCorrelateLarge.png"},

      {"analyze_time_series_cross_correlations", "Correlazioni incrociate..."},
      {"analyze_time_series_cross_correlations_TOOLTIP", "Correlazioni incrociate"},
      {"analyze_time_series_cross_correlations_KEY", java.awt.event.KeyEvent.VK_R},
      {"analyze_time_series_cross_correlations_IMAGE", getImageFolder()+TOOLBARS_DIR+"CrossCorrelate.png"},
      {"analyze_time_series_cross_correlations_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"CrossCorrelateLarge.png"},

      {"analyze_time_series_seasonal_decomp", "Decomposizione stagionale..."},
      {"analyze_time_series_seasonal_decomp_TOOLTIP", "Decomposizione stagionale"},
      {"analyze_time_series_seasonal_decomp_KEY", java.awt.event.KeyEvent.VK_S},
      {"analyze_time_series_seasonal_decomp_IMAGE", getImageFolder()+TOOLBARS_DIR+"SeasonalDecomp.png"},
      {"analyze_time_series_seasonal_decomp_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"SeasonalDecompLarge.png"},

      {"analyze_time_series_spectral", "Analisi spettrale..."},
      {"analyze_time_series_spectral_TOOLTIP", "Analisi spettrale"},
      {"analyze_time_series_spectral_KEY", java.awt.event.KeyEvent.VK_T},
      {"analyze_time_series_spectral_IMAGE", getImageFolder()+TOOLBARS_DIR+"Spectral.png"},
      {"analyze_time_series_spectral_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"SpectralLarge.png"},

      {"analyze_survival", "Sopravvivenza"},
      {"analyze_survival_TOOLTIP", "Sopravvivenza"},
      {"analyze_survival_KEY", java.awt.event.KeyEvent.VK_S},

      {"analyze_survival_life_tables", "Tabelle vita..."},
      {"analyze_survival_life_tables_TOOLTIP", "Tabelle vita..."},
      {"analyze_survival_life_tables_KEY", java.awt.event.KeyEvent.VK_L},
      {"analyze_survival_life_tables_IMAGE", getImageFolder()+TOOLBARS_DIR+"LifeTable.png"},
      {"analyze_survival_life_tables_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"LifeTableLarge.png"},

      {"analyze_survival_kaplan_meier", "Kaplan-Meier..."},
      {"analyze_survival_kaplan_meier_TOOLTIP", "Kaplan-Meier..."},
      {"analyze_survival_kaplan_meier_KEY", java.awt.event.KeyEvent.VK_K},
      {"analyze_survival_kaplan_meier_IMAGE", getImageFolder()+TOOLBARS_DIR+"KaplanMeier.png"},
      {"analyze_survival_kaplan_meier_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"KaplanMeierLarge.png"},

      {"analyze_survival_cox_reg", "Regressione di Cox..."},
      {"analyze_survival_cox_reg_TOOLTIP", "Regressione di Cox..."},
      {"analyze_survival_cox_reg_KEY", java.awt.event.KeyEvent.VK_C},
      {"analyze_survival_cox_reg_IMAGE", getImageFolder()+TOOLBARS_DIR+"CoxRegression.png"},
      {"analyze_survival_cox_reg_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"CoxRegressionLarge.png"},

      {"analyze_survival_cox_time_cov", "Cox con covariate dipendenti dal tempo..."},
      {"analyze_survival_cox_time_cov_TOOLTIP", "Cox con covariate dipendenti dal tempo..."},
      {"analyze_survival_cox_time_cov_KEY", java.awt.event.KeyEvent.VK_O},
      {"analyze_survival_cox_time_cov_IMAGE", getImageFolder()+TOOLBARS_DIR+"CoxWTimeDep.png"},
      {"analyze_survival_cox_time_cov_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"CoxWTimeDepLarge.png"},

      {"analyze_survival_cox_reg_time_cov", "Cox con covariate dipendenti dal tempo..."},
      {"analyze_survival_cox_reg_time_cov_KEY", java.awt.event.KeyEvent.VK_O},


      { "analyze_mult_resp", "Risposte multiple" },
      { "analyze_mult_resp_TOOLTIP", "Risposte multiple" },
      { "analyze_mult_resp_KEY", KeyEvent.VK_U },

      { "analyze_mult_resp_def_sets", "Definisci insiemi di variabili..." },
      { "analyze_mult_resp_def_sets_TOOLTIP", "Definisci insiemi..." },
      { "analyze_mult_resp_def_sets_KEY", KeyEvent.VK_D },

      { "analyze_mult_resp_frequency", "Frequenze..." },
      { "analyze_mult_resp_frequency_TOOLTIP", "Frequenze..." },
      { "analyze_mult_resp_frequency_KEY", KeyEvent.VK_F },

      { "analyze_mult_resp_crosstabs", "Tabelle di contingenza..." },
      { "analyze_mult_resp_crosstabs_TOOLTIP", "Tabelle di contingenza..." },
      { "analyze_mult_resp_crosstabs_KEY", KeyEvent.VK_C },

      { "analyze_missing_val", "Analisi dei valori mancanti..." },
      { "analyze_missing_val_TOOLTIP", "Analisi dei valori mancanti..." },
      { "analyze_missing_val_KEY", java.awt.event.KeyEvent.VK_Y },
      { "analyze_missing_val_IMAGE", getImageFolder()+TOOLBARS_DIR+"MissingValAnalysis.png" },
      { "analyze_missing_val_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"MissingValAnalysisLarge.png" },

      {"analyze_multiple_imputation", "Assegnazione multipla"},
      {"analyze_multiple_imputation_TOOLTIP", "Assegnazione multipla"},
      {"analyze_multiple_imputation_KEY", java.awt.event.KeyEvent.VK_T},

      {"analyze_multiple_imputation_analyze_patterns", "Analizza modelli..."},
      {"analyze_multiple_imputation_analyze_patterns_TOOLTIP", "Analizza modelli..."},
      {"analyze_multiple_imputation_analyze_patterns_KEY", java.awt.event.KeyEvent.VK_A},
      {"analyze_multiple_imputation_analyze_patterns_IMAGE", getImageFolder()+TOOLBARS_DIR+"Analyzepatternmiss.png"},
      {"analyze_multiple_imputation_analyze_patterns_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"Analyzepatternmiss32.png"},

      {"analyze_multiple_imputation_impute_missing_data", "Assegna valori dei dati mancanti..."},
      {"analyze_multiple_imputation_impute_missing_data_TOOLTIP", "Assegna valori dei dati mancanti..."},
      {"analyze_multiple_imputation_impute_missing_data_KEY", java.awt.event.KeyEvent.VK_I},
      {"analyze_multiple_imputation_impute_missing_data_IMAGE", getImageFolder()+TOOLBARS_DIR+"Imputmissing16.png"},
      {"analyze_multiple_imputation_impute_missing_data_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"Imputmissing32.png"},

      {"analyze_complex_samples", "Campioni complessi"},
      {"analyze_complex_samples_TOOLTIP", "Campioni complessi"},
      {"analyze_complex_samples_KEY", java.awt.event.KeyEvent.VK_L},

      {"analyze_complex_samples_sel", "Seleziona un campione..."},
      {"analyze_complex_samples_sel_TOOLTIP", "Seleziona un campione..."},
      {"analyze_complex_samples_sel_KEY", java.awt.event.KeyEvent.VK_S},
      {"analyze_complex_samples_sel_IMAGE", getImageFolder()+TOOLBARS_DIR+"SelectASample.png"},
      {"analyze_complex_samples_sel_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"SelectASampleLarge.png"},

      {"analyze_complex_samples_prepare", "Prepara per l'analisi..."},
      {"analyze_complex_samples_prepare_TOOLTIP", "Prepara per l'analisi..."},
      {"analyze_complex_samples_prepare_KEY", java.awt.event.KeyEvent.VK_P},
      {"analyze_complex_samples_prepare_IMAGE", getImageFolder()+TOOLBARS_DIR+"PrepForAnalysis.png"},
      {"analyze_complex_samples_prepare_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"PrepForAnalysisLarge.png"},

      {"analyze_complex_samples_frequency", "Frequenze..."},
      {"analyze_complex_samples_frequency_TOOLTIP", "Frequenze..."},
      {"analyze_complex_samples_frequency_KEY", java.awt.event.KeyEvent.VK_F},
      {"analyze_complex_samples_frequency_IMAGE", getImageFolder()+TOOLBARS_DIR+"ComplexSampFreq.png"},
      {"analyze_complex_samples_frequency_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"ComplexSampFreqLarge.png"},

      {"analyze_complex_samples_desc", "Descrittive..."},
      {"analyze_complex_samples_desc_TOOLTIP", "Descrittive..."},
      {"analyze_complex_samples_desc_KEY", java.awt.event.KeyEvent.VK_D},
      {"analyze_complex_samples_desc_IMAGE", getImageFolder()+TOOLBARS_DIR+"ComplexSampDesc.png"},
      {"analyze_complex_samples_desc_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"ComplexSampDescLarge.png"},

      {"analyze_complex_samples_crosstabs", "Tabelle di contingenza..."},
      {"analyze_complex_samples_crosstabs_TOOLTIP", "Tabelle di contingenza..."},
      {"analyze_complex_samples_crosstabs_KEY", java.awt.event.KeyEvent.VK_C},
      {"analyze_complex_samples_crosstabs_IMAGE", getImageFolder()+TOOLBARS_DIR+"ComplexSampCrosstab.png"},
      {"analyze_complex_samples_crosstabs_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"ComplexSampCrosstabLarge.png"},

      {"analyze_complex_samples_ratios", "Rapporti..."},
      {"analyze_complex_samples_ratios_TOOLTIP", "Rapporti..."},
      {"analyze_complex_samples_ratios_KEY", java.awt.event.KeyEvent.VK_R},
      {"analyze_complex_samples_ratios_IMAGE", getImageFolder()+TOOLBARS_DIR+"ComplexSampRatio.png"},
      {"analyze_complex_samples_ratios_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"ComplexSampRatioLarge.png"},

      {"analyze_complex_samples_gen_linear", "Modello lineare generalizzato..."},
      {"analyze_complex_samples_gen_linear_TOOLTIP", "Modello lineare generalizzato..."},
      {"analyze_complex_samples_gen_linear_KEY", java.awt.event.KeyEvent.VK_G},
      {"analyze_complex_samples_gen_linear_IMAGE", getImageFolder()+TOOLBARS_DIR+"ComplexSampGLM.png"},
      {"analyze_complex_samples_gen_linear_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"ComplexSampGLMLarge.png"},

      {"analyze_complex_samples_logit_regr", "Regressione logistica..."},
      {"analyze_complex_samples_logit_regr_TOOLTIP", "Regressione logistica..."},
      {"analyze_complex_samples_logit_regr_KEY", java.awt.event.KeyEvent.VK_L},
      {"analyze_complex_samples_logit_regr_IMAGE", getImageFolder()+TOOLBARS_DIR+"LogisticRegression.png"},
      {"analyze_complex_samples_logit_regr_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"LogisticRegressionLarge.png"},

      {"analyze_complex_samples_ordinal_regr", "Regressione ordinale..."},
      {"analyze_complex_samples_ordinal_regr_TOOLTIP", "Regressione ordinale..."},
      {"analyze_complex_samples_ordinal_regr_KEY", java.awt.event.KeyEvent.VK_O},
      {"analyze_complex_samples_ordinal_regr_IMAGE", getImageFolder()+TOOLBARS_DIR+"OrdinalRegression.png"},
      {"analyze_complex_samples_ordinal_regr_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"OrdinalRegressionLarge.png"},

      {"analyze_complex_samples_coxreg", "Regressione di Cox..."},
      {"analyze_complex_samples_coxreg_TOOLTIP", "Regressione di Cox..."},
      {"analyze_complex_samples_coxreg_KEY", java.awt.event.KeyEvent.VK_X},
      {"analyze_complex_samples_coxreg_IMAGE", getImageFolder()+TOOLBARS_DIR+"ComplexSampCoxReg.png"},
      {"analyze_complex_samples_coxreg_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"ComplexSampCoxRegLarge.png"},

      { "analyze_quality_control", "Controllo qualità" },
      { "analyze_quality_control_TOOLTIP", "Controllo qualità" },
      { "analyze_quality_control_KEY", KeyEvent.VK_Q},

      {"analyze_rfm", "Analisi RFM"},
      {"analyze_rfm_TOOLTIP", "Analisi RFM"},
      {"analyze_rfm_KEY", java.awt.event.KeyEvent.VK_I},

      {"analyze_rfm_transaction", "Dati della transazione..."},
      {"analyze_rfm_transaction_TOOLTIP", "Dati della transazione..."},
      {"analyze_rfm_transaction_KEY", java.awt.event.KeyEvent.VK_T},
      {"analyze_rfm_transaction_IMAGE", getImageFolder()+TOOLBARS_DIR+"RFMTransactionData.png"},
      {"analyze_rfm_transaction_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"RFMTransactionDataLarge.png"},

      {"analyze_rfm_customer", "Dati clienti..."},
      {"analyze_rfm_customer_TOOLTIP", "Dati clienti..."},
      {"analyze_rfm_customer_KEY", java.awt.event.KeyEvent.VK_C},
      {"analyze_rfm_customer_IMAGE", getImageFolder()+TOOLBARS_DIR+"RFMCustomerData.png"},
      {"analyze_rfm_customer_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"RFMCustomerDataLarge.png"},

/***************** APPLICATION MENU *****************/

      {"application_direct_marketing", "Scegli tecnica"},
      {"application_direct_marketing_TOOLTIP", "Scegli tecnica"},
      {"application_direct_marketing_KEY", java.awt.event.KeyEvent.VK_C},

      {"application_direct_marketing_rfm_data_format", ""},
      {"application_direct_marketing_rfm_data_format_KEY", java.awt.event.KeyEvent.VK_F},

/***************** GRAPHS MENU *****************/

      {"graphs_chart_builder", "Builder di grafico..."},
      {"graphs_chart_builder_TOOLTIP", "Builder di grafico"},
      {"graphs_chart_builder_KEY", java.awt.event.KeyEvent.VK_C},
      {"graphs_chart_builder_IMAGE", getImageFolder()+TOOLBARS_DIR+"ChartBuilder.png"},
      {"graphs_chart_builder_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"ChartBuilderLarge.png"},

      {"graphs_graphboard_template_chooser", "Selezionatore modelli per lavagna grafica..."},
      {"graphs_graphboard_template_chooser_TOOLTIP", "Mostra finestra di dialogo del selezionatore modelli per lavagna grafica"},
      {"graphs_graphboard_template_chooser_KEY", java.awt.event.KeyEvent.VK_G },
      {"graphs_graphboard_template_chooser_IMAGE", getImageFolder()+TOOLBARS_DIR+"graphboard16.gif"},
      {"graphs_graphboard_template_chooser_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"graphboardLarge.png"},

      {"graphs_legacy_dialogs", "Finestre di dialogo legacy"},
      {"graphs_legacy_dialogs_TOOLTIP", "Finestre di dialogo legacy"},
      {"graphs_legacy_dialogs_KEY", java.awt.event.KeyEvent.VK_L},
      {"graphs_map", "Mappa"},
      {"graphs_map_TOOLTIP", "Mappa"},
      {"graphs_map_KEY", java.awt.event.KeyEvent.VK_M},

      {"graphs_map_range_of_values", "Intervallo di valori..."},
      {"graphs_map_range_of_values_TOOLTIP", "Intervallo di valori"},
      {"graphs_map_range_of_values_KEY", java.awt.event.KeyEvent.VK_R},
      {"graphs_map_range_of_values_IMAGE", getImageFolder()+TOOLBARS_DIR+"RangeOfValue.png"},
      {"graphs_map_range_of_values_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"RangeOfValueLarge.png"},

      {"graphs_map_graduated_symbol", "Simbolo graduato..."},
      {"graphs_map_graduated_symbol_TOOLTIP", "Simbolo graduato"},
      {"graphs_map_graduated_symbol_KEY", java.awt.event.KeyEvent.VK_G},
      {"graphs_map_graduated_symbol_IMAGE", getImageFolder()+TOOLBARS_DIR+"GradSymbols.png"},
      {"graphs_map_graduated_symbol_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"GradSymbolsLarge.png"},

      {"graphs_map_dot_density", "Densità di punti..."},
      {"graphs_map_dot_density_TOOLTIP", "Densità di punti"},
      {"graphs_map_dot_density_KEY", java.awt.event.KeyEvent.VK_D},
      {"graphs_map_dot_density_IMAGE", getImageFolder()+TOOLBARS_DIR+"DotDensity.png"},
      {"graphs_map_dot_density_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"DotDensityLarge.png"},

      {"graphs_map_individual_values", "Valori individuali..."},
      {"graphs_map_individual_values_TOOLTIP", "Valori individuali"},
      {"graphs_map_individual_values_KEY", java.awt.event.KeyEvent.VK_I},
      {"graphs_map_individual_values_IMAGE", getImageFolder()+TOOLBARS_DIR+"IndividualVal.png"},
      {"graphs_map_individual_values_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"IndividualValLarge.png"},

      {"graphs_map_bar_chart", "Grafico a barre..."},
      {"graphs_map_bar_chart_TOOLTIP", "Grafico a barre"},
      {"graphs_map_bar_chart_KEY", java.awt.event.KeyEvent.VK_B},
      {"graphs_map_bar_chart_IMAGE", getImageFolder()+TOOLBARS_DIR+"MapBarChart.png"},
      {"graphs_map_bar_chart_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"MapBarChartLarge.png"},

      {"graphs_map_pie_chart", "Grafico a torta..."},
      {"graphs_map_pie_chart_TOOLTIP", "Grafico a torta"},
      {"graphs_map_pie_chart_KEY", java.awt.event.KeyEvent.VK_P},
      {"graphs_map_pie_chart_IMAGE", getImageFolder()+TOOLBARS_DIR+"MapPieChart.png"},
      {"graphs_map_pie_chart_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"MapPieChartLarge.png"},

      {"graphs_map_multiple_themes", "Tematiche multiple..."},
      {"graphs_map_multiple_themes_TOOLTIP", "Tematiche multiple"},
      {"graphs_map_multiple_themes_KEY", java.awt.event.KeyEvent.VK_M},
      {"graphs_map_multiple_themes_IMAGE", getImageFolder()+TOOLBARS_DIR+"MultipleTheme.png"},
      {"graphs_map_multiple_themes_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"MultipleThemeLarge.png"},

      // LEGACY GRAPHS HERE
      { "graphs_legacy_dialogs_bar",  "A barre..."},
      { "graphs_legacy_dialogs_bar_TOOLTIP",  "A barre"},
      { "graphs_legacy_dialogs_bar_KEY",  java.awt.event.KeyEvent.VK_B},
      { "graphs_legacy_dialogs_bar_IMAGE", getImageFolder()+TOOLBARS_DIR+"LegacyBar.png"},
      { "graphs_legacy_dialogs_bar_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"LegacyBarLarge.png"},

      { "graphs_legacy_dialogs_three_d_bar",  "A barre 3-D..."},
      {"graphs_legacy_dialogs_three_d_bar_TOOLTIP",  "A barra 3-D"},
      {"graphs_legacy_dialogs_three_d_bar_KEY",  java.awt.event.KeyEvent.VK_3},
      { "graphs_legacy_dialogs_three_d_bar_IMAGE", getImageFolder()+TOOLBARS_DIR+"Legacy3DBar.png"},
      { "graphs_legacy_dialogs_three_d_bar_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"Legacy3DBarLarge.png"},

      { "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_group",  "Definisci barra 3-D: riepiloghi per gruppi di casi"},
      {"graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_group_TOOLTIP", "Definisci barra 3-D: riepiloghi per gruppi di casi"},
      {"graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_group_KEY", java.awt.event.KeyEvent.VK_3},

      { "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_variables",  "Definisci barra 3-D: riepiloghi di variabili distinte per gruppo"},
      {"graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_variables_TOOLTIP", "Definisci barra 3-D: riepiloghi di variabili distinte per gruppo"},
      {"graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_variables_KEY", java.awt.event.KeyEvent.VK_3},

      { "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_cases",  "Definisci barra 3-D: valori dei singoli casi dei gruppi"},
      {"graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_cases_TOOLTIP", "Definisci barra 3-D: valori dei singoli casi dei gruppi"},
      {"graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_cases_KEY", java.awt.event.KeyEvent.VK_3},

      // 3D bar chart - X-Axis option is variables
      { "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_group",  "Definisci barra 3-D: riepiloghi di variabili distinte per gruppo"},
      {"graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_group_TOOLTIP", "Definisci barra 3-D: riepiloghi di variabili distinte per gruppo"},
      {"graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_group_KEY", java.awt.event.KeyEvent.VK_3},

      { "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_cases",  "Definisci barra 3-D: valori dei singoli casi per variabili distinte"},
      {"graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_cases_TOOLTIP", "Definisci barra 3-D: valori dei singoli casi per variabili distinte"},
      {"graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_cases_KEY", java.awt.event.KeyEvent.VK_3},

      // 3D Bar chart - X-Axis option is cases
      { "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_group",  "Definisci barra 3-D: valori dei singoli casi dei gruppi"},
      {"graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_group_TOOLTIP", "Definisci barra 3-D: valori dei singoli casi dei gruppi"},
      {"graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_group_KEY", java.awt.event.KeyEvent.VK_3},

      { "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_variables",  "Definisci barra 3-D: valori dei singoli casi per variabili distinte"},
      {"graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_variables_TOOLTIP", "Definisci barra 3-D: valori dei singoli casi per variabili distinte"},
      {"graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_variables_KEY", java.awt.event.KeyEvent.VK_3},

      { "graphs_legacy_dialogs_line",  "Lineare..."},
      { "graphs_legacy_dialogs_line_TOOLTIP",  "Riga"},
      { "graphs_legacy_dialogs_line_KEY",  KeyEvent.VK_L},
      { "graphs_legacy_dialogs_line_IMAGE", getImageFolder()+TOOLBARS_DIR+"LegacyLine.png"},
      { "graphs_legacy_dialogs_line_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"LegacyLineLarge.png"},

      { "graphs_legacy_dialogs_area",  "Ad area..."},
      { "graphs_legacy_dialogs_area_TOOLTIP",  "Ad area"},
      {"graphs_legacy_dialogs_area_KEY",  KeyEvent.VK_A},
      { "graphs_legacy_dialogs_area_IMAGE", getImageFolder()+TOOLBARS_DIR+"LegacyArea.png"},
      { "graphs_legacy_dialogs_area_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"LegacyAreaLarge.png"},

      { "graphs_legacy_dialogs_pie",  "A torta..."},
      { "graphs_legacy_dialogs_pie_TOOLTIP",  "A torta"},
      { "graphs_legacy_dialogs_pie_KEY",  KeyEvent.VK_E},
      { "graphs_legacy_dialogs_pie_IMAGE", getImageFolder()+TOOLBARS_DIR+"LegacyPie.png"},
      { "graphs_legacy_dialogs_pie_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"LegacyPieLarge.png"},

      { "graphs_legacy_dialogs_high_low",  "Alto-basso..."},
      { "graphs_legacy_dialogs_high_low_TOOLTIP",  "Alto-basso"},
      { "graphs_legacy_dialogs_high_low_KEY",  KeyEvent.VK_H},
      { "graphs_legacy_dialogs_high_low_IMAGE", getImageFolder()+TOOLBARS_DIR+"LegacyHighLow.png"},
      { "graphs_legacy_dialogs_high_low_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"LegacyHighLowLarge.png"},

      { "analyze_qlty_cont__pareto",  "Grafici di Pareto..."},
      { "analyze_qlty_cont__pareto_TOOLTIP",  "Grafici di Pareto..."},
      { "analyze_qlty_cont__pareto_KEY",  java.awt.event.KeyEvent.VK_R},
      { "analyze_qlty_cont__pareto_IMAGE", getImageFolder()+TOOLBARS_DIR+"ParetoChart.png"},
      { "analyze_qlty_cont__pareto_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"ParetoChartLarge.png"},

      { "analyze_qlty_cont_process_capability",  "Grafico capacità del processo..."},
      { "analyze_qlty_cont_process_capability_TOOLTIP",  "Grafico capacità del processo..."},
      { "analyze_qlty_cont_process_capability_KEY",  java.awt.event.KeyEvent.VK_S},
      { "analyze_qlty_cont_process_capability_IMAGE", getImageFolder()+TOOLBARS_DIR+"ParetoChart.png"},
      { "analyze_qlty_cont_process_capability_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"ParetoChartLarge.png"},

      { "analyze_qlty_cont_control",  "Grafici di controllo..."},
      { "analyze_qlty_cont_control_TOOLTIP",  "Grafici di controllo"},
      { "analyze_qlty_cont_control_KEY",  java.awt.event.KeyEvent.VK_T},
      { "analyze_qlty_cont_control_IMAGE", getImageFolder()+TOOLBARS_DIR+"ControlCharts.png"},
      { "analyze_qlty_cont_control_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"ControlChartsLarge.png"},

      { "graphs_legacy_dialogs_boxplot",  "Grafico a scatole..."},
      { "graphs_legacy_dialogs_boxplot_TOOLTIP",  "Grafico a scatole"},
      {"graphs_legacy_dialogs_boxplot_KEY",  KeyEvent.VK_X},
      { "graphs_legacy_dialogs_boxplot_IMAGE", getImageFolder()+TOOLBARS_DIR+"LegacyBoxPlot.png"},
      { "graphs_legacy_dialogs_boxplot_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"LegacyBoxPlotLarge.png"},

      { "graphs_legacy_dialogs_error_bar",  "Barra degli errori..."},
      { "graphs_legacy_dialogs_error_bar_TOOLTIP",  "Barra degli errori"},
      {"graphs_legacy_dialogs_error_bar_KEY",  KeyEvent.VK_O},
      { "graphs_legacy_dialogs_error_bar_IMAGE", getImageFolder()+TOOLBARS_DIR+"LegacyErrorBar.png"},
      { "graphs_legacy_dialogs_error_bar_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"LegacyErrorBarLarge.png"},

      { "graphs_legacy_dialogs_popu_pyramid",  "Piramide della popolazione..."},
      { "graphs_legacy_dialogs_popu_pyramid_TOOLTIP",  "Piramide della popolazione"},
      {"graphs_legacy_dialogs_popu_pyramid_KEY",  KeyEvent.VK_Y},
      { "graphs_legacy_dialogs_popu_pyramid_IMAGE", getImageFolder()+TOOLBARS_DIR+"PopuPyramid.png"},
      { "graphs_legacy_dialogs_popu_pyramid_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"PopuPyramidLarge.png"},

      { "graphs_legacy_dialogs_scatter",  "Dispersione/Punti..."},
      { "graphs_legacy_dialogs_scatter_TOOLTIP",  "Dispersione/Punti"},
      {"graphs_legacy_dialogs_scatter_KEY",  KeyEvent.VK_S},
      { "graphs_legacy_dialogs_scatter_IMAGE", getImageFolder()+TOOLBARS_DIR+"LegacyScatterDot.png"},
      { "graphs_legacy_dialogs_scatter_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"LegacyScatterDotLarge.png"},

      { "graphs_legacy_dialogs_histogram",  "Istogramma..."},
      { "graphs_legacy_dialogs_histogram_TOOLTIP",  "Istogramma"},
      { "graphs_legacy_dialogs_histogram_KEY",  KeyEvent.VK_I},
      { "graphs_legacy_dialogs_histogram_IMAGE", getImageFolder()+TOOLBARS_DIR+"LegacyHistogram.png"},
      { "graphs_legacy_dialogs_histogram_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"LegacyHistogramLarge.png"},

      { "analyze_desc_stat_p_p",  "Grafici P-P..."},
      { "analyze_desc_stat_p_p_TOOLTIP",  "Grafici P-P..."},
      { "analyze_desc_stat_p_p_KEY",  KeyEvent.VK_P},
      { "analyze_desc_stat_p_p_IMAGE", getImageFolder()+TOOLBARS_DIR+"PPPlots.png"},
      { "analyze_desc_stat_p_p_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"PPPlotsLarge.png"},

      { "analyze_desc_stat_q_q",  "Grafici Q-Q..."},
      {"analyze_desc_stat_q_q_TOOLTIP",  "Grafici Q-Q..."},
      {"analyze_desc_stat_q_q_KEY",  KeyEvent.VK_Q},
      { "analyze_desc_stat_q_q_IMAGE", getImageFolder()+TOOLBARS_DIR+"QQPlots.png"},
      { "analyze_desc_stat_q_q_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"QQPlotsLarge.png"},

      { "analyze_time_series_sequence",  "Grafici di sequenze..."},
      { "analyze_time_series_sequence_TOOLTIP",  "Grafici di sequenze..."},
      {"analyze_time_series_sequence_KEY",  KeyEvent.VK_N},
      { "analyze_time_series_sequence_IMAGE", getImageFolder()+TOOLBARS_DIR+"TimeSeriesSequence.png"},
      { "analyze_time_series_sequence_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"TimeSeriesSequenceLarge.png"},

      { "analyze_roc_curve", "Curva ROC..." },
      { "analyze_roc_curve_TOOLTIP", "Curva ROC"},
      { "analyze_roc_curve_KEY",  KeyEvent.VK_V},
      { "analyze_roc_curve_IMAGE",  getImageFolder()+TOOLBARS_DIR+"ROCCurve.png"},
      { "analyze_roc_curve_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"ROCCurveLarge.png"},

      { "analyze_simulation_gating_dialog",  "Simulazione..."},
      { "analyze_simulation_gating_dialog_TOOLTIP",  "Simulazione"},
      {"analyze_simulation_gating_dialog_KEY",  KeyEvent.VK_I},
      { "analyze_simulation_gating_dialog_IMAGE", getImageFolder()+TOOLBARS_DIR+"Simulation.png"},
      { "analyze_simulation_gating_dialog_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"SimulationLarge.png"},

      { "analyze_amos", "IBM SPSS Amos..."},
      { "analyze_amos_TOOLTIP", "Esegui l'applicazione IBM SPSS Amos"},
      {"analyze_amos_KEY",KeyEvent.VK_A},

      {"graphs_time_series", "Serie storiche"},
      {"graphs_time_series_TOOLTIP", "Serie storiche"},
      {"graphs_time_series_KEY", java.awt.event.KeyEvent.VK_T},

/***************** UTILITIES MENU *****************/

      { "utilities_variables", "Variabili..."},
      { "utilities_variables_TOOLTIP", "Variabili"},
      {"utilities_variables_KEY", KeyEvent.VK_V},
      { "utilities_variables_IMAGE", getImageFolder()+TOOLBARS_DIR+"Variables.png"},
      { "utilities_variables_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"VariablesLarge.png"},

      { "utilities_oms_control_panel",  "Pannello di controllo SGO..."},
      { "utilities_oms_control_panel_TOOLTIP",  "Pannello di controllo SGO"},
      {"utilities_oms_control_panel_KEY",  KeyEvent.VK_O},
      { "utilities_oms_control_panel_IMAGE", getImageFolder()+TOOLBARS_DIR+"OMSControl.png"},
      { "utilities_oms_control_panel_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"OMSControlLarge.png"},

      { "utilities_oms_identifiers",  "Identificativi SGO..."},
      { "utilities_oms_identifiers_TOOLTIP",  "Identificativi SGO"},
      {"utilities_oms_identifiers_KEY",  KeyEvent.VK_I},
      { "utilities_oms_identifiers_IMAGE", getImageFolder()+TOOLBARS_DIR+"OMSIdentifier.png"},
      { "utilities_oms_identifiers_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"OMSIdentifierLarge.png"},

      // SPSS Modeler stuff
      { "utilities_scoring_wizard",  "Procedura guidata di calcolo del punteggio..."},
      { "utilities_scoring_wizard_TOOLTIP",  "Procedura guidata di calcolo del punteggio"},
      {"utilities_scoring_wizard_KEY",  KeyEvent.VK_W},
      { "utilities_scoring_wizard_IMAGE", getImageFolder()+TOOLBARS_DIR+"score16.png"},
      { "utilities_scoring_wizard_IMAGE_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"score32.png" },

      { "utilities_merge_model_xml", "Unisci XML modello..." },
      { "utilities_merge_model_xml_TOOLTIP", "Unisci XML modello" },
      { "utilities_merge_model_xml_KEY", java.awt.event.KeyEvent.VK_X },
      { "utilities_merge_model_xml_IMAGE", getImageFolder()+TOOLBARS_DIR+"merge16.png" },
      { "utilities_merge_model_xml_IMAGE_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"merge32.png" },

      { "utilities_data_file_comments",  "Commenti sul file di dati..."},
      { "utilities_data_file_comments_TOOLTIP",  "Commenti sul file di dati"},
      {"utilities_data_file_comments_KEY",  KeyEvent.VK_C},
      { "utilities_data_file_comments_IMAGE", getImageFolder()+TOOLBARS_DIR+"UtilDataFile.png"},
      { "utilities_data_file_comments_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"UtilDataFileLarge.png"},

      { "utilities_define_variable_sets",  "Definisci insiemi di variabili..."},
      { "utilities_define_variable_sets_TOOLTIP",  "Definisci insiemi di variabili"},
      {"utilities_define_variable_sets_KEY", KeyEvent.VK_E},
      { "utilities_define_variable_sets_IMAGE", getImageFolder()+TOOLBARS_DIR+"DefineVarSet.png"},
      { "utilities_define_variable_sets_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"DefineVarSetLarge.png"},

      { "utilities_use_variable_sets", "Utilizza insiemi di variabili..." },
      { "utilities_use_variable_sets_TOOLTIP", "Utilizza insiemi di variabili" },
      { "utilities_use_variable_sets_KEY", java.awt.event.KeyEvent.VK_U },
      { "utilities_use_variable_sets_IMAGE", getImageFolder()+TOOLBARS_DIR+"UseSets.png" },
      { "utilities_use_variable_sets_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"UseSetsLarge.png" },

      {"utilities_show_all_variable", "Mostra tutte le variabili"},
      {"utilities_show_all_variable_TOOLTIP", "Mostra tutte le variabili"},
      {"utilities_show_all_variable_KEY", java.awt.event.KeyEvent.VK_A},
      { "utilities_show_all_variable_IMAGE", getImageFolder()+TOOLBARS_DIR+"ShowAllVariables.png"},
      { "utilities_show_all_variable_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"ShowAllVariablesLarge.png"},

      {"utilities_spellcheck", "Controllo ortografico..."},
      {"utilities_spellcheck_TOOLTIP", "Controllo ortografico"},
      {"utilities_spellcheck_KEY", java.awt.event.KeyEvent.VK_S},
      {"utilities_spellcheck_IMAGE", getImageFolder()+TOOLBARS_DIR+"Spelling.png"},
      {"utilities_spellcheck_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"SpellingLarge.png"},

      {"utilities_designate_window", "Designa finestra"},
      {"utilities_designate_window_TOOLTIP", "Designa finestra"},
      {"utilities_designate_window_KEY", KeyEvent.VK_W },
      { "utilities_designate_window_IMAGE", getImageFolder()+TOOLBARS_DIR+"DesignWindow.png"},
      { "utilities_designate_window_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"DesignWindowLarge.png"},

      {"utilities_run_script", "Esegui script..."},
      {"utilities_run_script_TOOLTIP", "Esegui script"},
      {"utilities_run_script_KEY", java.awt.event.KeyEvent.VK_R},
      {"utilities_run_script_IMAGE", getImageFolder()+TOOLBARS_DIR+"RunScript.png"},
      {"utilities_run_script_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"RunScriptLarge.png"},

      {"utilities_create_edit_script", "Crea/Modifica script automatico..."},
      {"utilities_create_edit_script_TOOLTIP", "Crea/modifica script automatico"},
      {"utilities_create_edit_script_KEY", java.awt.event.KeyEvent.VK_C},
      {"utilities_create_edit_script_IMAGE", getImageFolder()+TOOLBARS_DIR+"CreateScript.png"},
      {"utilities_create_edit_script_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"CreateScriptLarge.png"},

      {"utilities_associate_autoscript", "Associa script automatico..."},
      {"utilities_associate_autoscript_TOOLTIP", "Associa script automatico"},
      {"utilities_associate_autoscript_KEY", java.awt.event.KeyEvent.VK_A},
      {"utilities_associate_autoscript_IMAGE", getImageFolder()+TOOLBARS_DIR+"AssociateAutoscript.png"},
      {"utilities_associate_autoscript_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"AssociateAutoscriptLarge.png"},

      {"utilities_production_mode_console", "Funzione Produzione..."},
      {"utilities_production_mode_console_TOOLTIP", "Funzione Produzione"},
      {"utilities_production_mode_console_KEY", java.awt.event.KeyEvent.VK_P},
      {"utilities_production_mode_console_IMAGE", getImageFolder()+TOOLBARS_DIR+"ProductionJob.png"},
      {"utilities_production_mode_console_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"ProductionJob.png"},

      { "utilities_map_wizard", "Programma di utilità di conversione mappe..." },
      { "utilities_map_wizard_TOOLTIP", "Programma di utilità di conversione mappe" },
      { "utilities_map_wizard_KEY", KeyEvent.VK_M },

      //Custom Dialog Builder
      { "utilities_custom_dialogs", "Finestre di dialogo personalizzate"},
      { "utilities_custom_dialogs_TOOLTIP", "Crea o installa un'interfaccia utente personalizzata"},
      {"utilities_custom_dialogs_KEY", KeyEvent.VK_D},

      { "utilities_ui_builder", "Builder di finestre di dialogo personalizzate..."},
      { "utilities_ui_builder_TOOLTIP", "Crea un'interfaccia utente personalizzata"},
      {"utilities_ui_builder_KEY", KeyEvent.VK_B},

      { "utilities_install_dialog", "Installa finestra di dialogo personalizzata..."},
      { "utilities_install_dialog_TOOLTIP", "Installa una finestra di dialogo personalizzata da un file SPD"},
      {"utilities_install_dialog_KEY", KeyEvent.VK_D},

      {"utilities_extension_bundle", "Bundle di estensioni"},
      {"utilities_extension_bundle_TOOLTIP", "Bundle di estensioni"},
      {"utilities_extension_bundle_KEY", KeyEvent.VK_B},

      { "utilities_install_extension_bundle", "Installa bundle di estensione locale..." },
      { "utilities_install_extension_bundle_TOOLTIP", "Installa un bundle di estensione locale" },
      { "utilities_install_extension_bundle_KEY", KeyEvent.VK_I },

      { "utilities_create_extension_bundle", "Crea bundle di estensioni..." },
      { "utilities_create_extension_bundle_TOOLTIP", "Crea un bundle di estensioni" },
      { "utilities_create_extension_bundle_KEY", KeyEvent.VK_C },

      { "utilities_view_extension_bundles_dialog1", "Visualizza bundle di estensioni installati..." },
      { "utilities_view_extension_bundles_dialog1_TOOLTIP", "Visualizza bundle di estensioni installati" },
      { "utilities_view_extension_bundles_dialog1_KEY", java.awt.event.KeyEvent.VK_V },

      { "utilities_edit_extension_bundles_dialog", "Modifica bundle di estensioni..." },
      { "utilities_edit_extension_bundles_dialog_TOOLTIP", "Modifica bundle di estensioni" },
      { "utilities_edit_extension_bundles_dialog_KEY", java.awt.event.KeyEvent.VK_E },

      { "utilities_install_extension_bundle_from_internet", "Scarica e installa i bundle di estensioni..." },
      { "utilities_install_extension_bundle_from_internet_TOOLTIP", "Scarica e installa i bundle di estensioni" },
      { "utilities_install_extension_bundle_from_internet_KEY", java.awt.event.KeyEvent.VK_L },
 /***************** ADD-ONS MENU *****************/

      {"addon_applications", "Applicazioni"},
      {"addon_applications_TOOLTIP", "Applicazioni"},
      {"addon_applications_KEY", java.awt.event.KeyEvent.VK_A},

      {"addon_amons", "IBM SPSS Amos"},
      {"addon_amons_TOOLTIP", "IBM SPSS Amos"},
      {"addon_amons_KEY", java.awt.event.KeyEvent.VK_SPACE},

      {"addon_answertree", "AnswerTree"},
      {"addon_answertree_TOOLTIP", "AnswerTree"},
      {"addon_answertree_KEY", java.awt.event.KeyEvent.VK_SPACE},

      {"addon_clementime", "SPSS Modeler"},
      {"addon_clementime_TOOLTIP", "SPSS Modeler"},
      {"addon_clementime_KEY", java.awt.event.KeyEvent.VK_SPACE},

      {"addon_decisiontime", "DecisionTime"},
      {"addon_decisiontime_TOOLTIP", "DecisionTime"},
      {"addon_decisiontime_KEY", java.awt.event.KeyEvent.VK_SPACE},

      {"addon_sample_power", "Sample Power"},
      {"addon_sample_power_TOOLTIP", "Sample Power"},
      {"addon_sample_power_KEY", java.awt.event.KeyEvent.VK_0},

      {"addon_dataentry", "SPSS Statistics Data Entry"},
      {"addon_dataentry_TOOLTIP", "SPSS Statistics Data Entry"},
      {"addon_dataentry_KEY",java.awt.event.KeyEvent.VK_0},

      {"addon_spss_server", "SPSS Statistics Server"},
      {"addon_spss_server_TOOLTIP", "SPSS Statistics Server"},
      {"addon_spss_server_KEY", java.awt.event.KeyEvent.VK_0},

      {"addon_webapp", "WebApp"},
      {"addon_webapp_TOOLTIP", "WebApp"},
      {"addon_webapp_KEY", java.awt.event.KeyEvent.VK_SPACE},

      {"addon_visualization", "Visualization Toolkit"},
      {"addon_visualization_TOOLTIP", "Visualization Toolkit"},
      {"addon_visualization_KEY", java.awt.event.KeyEvent.VK_SPACE},

      {"addon_text_analysis", "SPSS Text Analysis for Surveys"},
      {"addon_text_analysis_TOOLTIP", "SPSS Text Analysis for Surveys"},
      {"addon_text_analysis_KEY", java.awt.event.KeyEvent.VK_0},

      {"addon_interview", "mrInterview"},
      {"addon_interview_TOOLTIP", "mrInterview"},
      {"addon_interview_KEY", java.awt.event.KeyEvent.VK_SPACE},

      {"addon_parer_scan", "mrPaper/mrScan"},
      {"addon_parer_scan_TOOLTIP", "mrPaper/mrScan"},
      {"addon_parer_scan_KEY", java.awt.event.KeyEvent.VK_SPACE},

      {"addon_translate", "mrTranslate"},
      {"addon_translate_TOOLTIP", "mrTranslate"},
      {"addon_translate_KEY", java.awt.event.KeyEvent.VK_SPACE},

      {"addon_tabes", "mrTables"},
      {"addon_tabes_TOOLTIP", "mrTables"},
      {"addon_tabes_KEY", java.awt.event.KeyEvent.VK_SPACE},

      {"addon_studio","mrStudio"},
      {"addon_studio_TOOLTIP", "mrStudio"},
      {"addon_studio_KEY", java.awt.event.KeyEvent.VK_SPACE},

      {"addon_services", "Servizi"},
      {"addon_services_TOOLTIP", "Servizi"},
      {"addon_services_KEY", java.awt.event.KeyEvent.VK_S},

      {"addon_consulting", "Consultazione"},
      {"addon_consulting_TOOLTIP", "Consultazione"},
      {"addon_consulting_KEY", java.awt.event.KeyEvent.VK_0},

      {"addon_training", "Training"},
      {"addon_training_TOOLTIP", "Training"},
      {"addon_training_KEY", java.awt.event.KeyEvent.VK_0},

      {"addon_prog_extension","Programmability Extension"},
      {"addon_prog_extension_TOOLTIP", "Programmability Extension"},
      {"addon_prog_extension_KEY", java.awt.event.KeyEvent.VK_P},

      {"addon_stat_guides","Manuali di statistica"},
      {"addon_stat_guides_TOOLTIP", "Manuali di statistica"},
      {"addon_stat_guides_KEY", java.awt.event.KeyEvent.VK_T},

/***************** WINDOWS MENU *****************/

      {"window_split", "Suddivisione"},
      {"window_split_TOOLTIP", "Suddivisione"},
      {"window_split_IMAGE", getImageFolder()+TOOLBARS_DIR+"Split.png"},
      {"window_split_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"SplitLarge.png"},

      {"window_remove", "Rimuovi suddivisione"},
      {"window_split_KEY", java.awt.event.KeyEvent.VK_S},

      { "window_min_all", "Riduci a icona tutte le finestre" },
      { "window_min_all_TOOLTIP", "Riduci a icona tutte le finestre aperte" },
      {"window_min_all_KEY", java.awt.event.KeyEvent.VK_M},

      { "window_document", "Documento" },

      { "more_documents", "Altre finestre..."},
      {"more_documents_KEY", java.awt.event.KeyEvent.VK_W},
      { "more_documents_TOOLTIP", "Visualizza tutti i documenti aperti" },

    /** Reset Dialog Locations and Size*/
    {"window_reset_dialog_loc_and_size", "Ripristina dimensioni e posizioni finestre di dialogo"},
    {"window_reset_dialog_loc_and_size_TOOLTIP", "Ripristina dimensioni e posizioni finestre di dialogo predefinite"},
    {"window_reset_dialog_loc_and_size_KEY", KeyEvent.VK_D},
    { "window_reset_dialog_loc_and_size_query",
        "Le dimensioni e la posizione di tutte le finestre di dialogo verranno ripristinate"},
    {"window_reset_dialog_loc_and_size_title", "Ripristina dimensioni e posizioni finestre di dialogo"},


      /***************** HELP MENU ****************/

      {"help_technical", "Supporto tecnico"},
      {"help_technical_TOOLTIP", "un Supporto tecnico"},
      {"help_technical_KEY", java.awt.event.KeyEvent.VK_S},

      {"help_topics", "Argomenti"},
      {"help_topics_TOOLTIP", "Guida per la sintassi"},
      {"help_topics_KEY", java.awt.event.KeyEvent.VK_P},
      {"help_topics_IMAGE", getImageFolder()+TOOLBARS_DIR+"HelpAbout.png"},
      {"help_topics_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"HelpAboutLarge.png"},

      {"help_tutorial", "Esercitazione"},
      {"help_tutorial_TOOLTIP", "Esercitazione"},
      {"help_tutorial_KEY", java.awt.event.KeyEvent.VK_T},
      {"help_tutorial_IMAGE", getImageFolder()+TOOLBARS_DIR+"HelpTutorial.png"},
      {"help_tutorial_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"HelpTutorialLarge.png"},

      {"help_case_studies", "Studi di casi"},
      {"help_case_studies_TOOLTIP", "Studi di casi"},
      {"help_case_studies_KEY", java.awt.event.KeyEvent.VK_D},

      {"help_working_with_r", "Utilizzo di R"},
      {"help_working_with_r_TOOLTIP", "Utilizzo di R"},
      {"help_working_with_r_KEY", KeyEvent.VK_W},

      {"help_statistics_coach", "Statistics Coach"},
      {"help_statistics_coach_TOOLTIP", "Statistics Coach"},
      {"help_statistics_coach_KEY", java.awt.event.KeyEvent.VK_C},

      {"help_command_syntax_ref", "Command Syntax Reference"},
      {"help_command_syntax_ref_TOOLTIP", "Command Syntax Reference"},
      {"help_command_syntax_ref_KEY", java.awt.event.KeyEvent.VK_S},

      {"help_algorithms", "Algoritmi"},
      {"help_algorithms_TOOLTIP", "Algoritmi"},
      {"help_algorithms_KEY", java.awt.event.KeyEvent.VK_G},

      {"help_spss_home_page", "Home prodotti IBM SPSS"},
      {"help_spss_home_page_TOOLTIP", "Home page prodotti IBM SPSS"},
      {"help_spss_home_page_KEY", java.awt.event.KeyEvent.VK_M},

      {"help_about", "Informazioni su..."},
      {"help_about_TOOLTIP", "Informazioni su..."},
      {"help_about_KEY", java.awt.event.KeyEvent.VK_A},

      {"help_about_smartreader", "Informazioni su..."},
      {"help_about_smartreader_TOOLTIP", "Informazioni su..."},
      {"help_about_smartreader_KEY", java.awt.event.KeyEvent.VK_A},
      {"help_about_smartreader_IMAGE", getImageFolder()+TOOLBARS_DIR+"HelpAbout.png"},
      {"help_about_smartreader_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"HelpAboutLarge.png"},

      {"help_license_authorization", "Procedura guidata Autorizzazione licenza"},
      {"help_license_authorization_TOOLTIP", "Procedura guidata Autorizzazione licenza"},
      {"help_license_authorization_KEY", java.awt.event.KeyEvent.VK_L},

      {"help_register_product", "Registrazione prodotto"},
      {"help_register_product_TOOLTIP", "Registrazione prodotto"},
      {"help_register_product_KEY", java.awt.event.KeyEvent.VK_E},

      {"help_check_updates", "Verifica disponibilità aggiornamenti"},
      {"help_check_updates_TOOLTIP", "Verifica disponibilità aggiornamenti"},
      {"help_check_updates_KEY", java.awt.event.KeyEvent.VK_U},

      {"help_dev_central", "Comunità SPSS"},
      {"help_dev_central_TOOLTIP", "Comunità SPSS"},
      {"help_dev_central_KEY", java.awt.event.KeyEvent.VK_N},

      {"help_programmability", "Programmabilità"},
      {"help_programmability_TOOLTIP", "Programmabilità"},
      {"help_programmability_KEY", java.awt.event.KeyEvent.VK_R},

      {"help_prog_python", "Python"},
      {"help_prog_python_TOOLTIP", "Python"},
      {"help_prog_python_KEY", java.awt.event.KeyEvent.VK_P},

      {"help_prog_r", "Plug-in R"},
      {"help_prog_r_TOOLTIP", "Plug-in R"},
      {"help_prog_r_KEY", java.awt.event.KeyEvent.VK_R},

      {"help_prog_vbnet", "Plug-in VB.Net"},
      {"help_prog_vbnet_TOOLTIP", "Plug-in VB.Net"},
      {"help_prog_vbnet_KEY", java.awt.event.KeyEvent.VK_V},

      {"help_prog_java", "Plug-in Java"},
      {"help_prog_java_TOOLTIP", "Plug-in Java"},
      {"help_prog_java_KEY", java.awt.event.KeyEvent.VK_J},

/***************** RUN MENU *****************/

      {"run_all", "Tutto"},
      {"run_all_TOOLTIP", "Tutto"},
      {"run_all_KEY", java.awt.event.KeyEvent.VK_A},
      {"run_all_IMAGE", getImageFolder()+TOOLBARS_DIR+"RunAll.png"},
      {"run_all_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"RunAllLarge.png"},

      { "run_selection", "Selezione" },
      { "run_selection_TOOLTIP", "Esegui selezione" },
      { "run_selection_KEY", KeyEvent.VK_S },
      { "run_selection_IMAGE", getImageFolder()+TOOLBARS_DIR+"RunCurrent.png" },
      { "run_selection_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"RunCurrentLarge.png" },
      { "run_selection_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_R, java.awt.Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

      { "run_to_end", "Fino alla fine" },
      { "run_to_end_TOOLTIP", "Fino alla fine" },
      {"run_to_end_KEY", KeyEvent.VK_T},
      { "run_to_end_IMAGE", getImageFolder()+TOOLBARS_DIR+"RunToEnd.png" },
      { "run_to_end_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"RunToEndLarge.png" },

      { "run_step", "Esegui" },
      { "run_step_TOOLTIP", "Esegui menu" },
      {"run_step_KEY", KeyEvent.VK_P},
      { "run_step_from_start", "Dall'inizio" },
      { "run_step_from_start_TOOLTIP", "Esegui dall'inizio" },
      {"run_step_from_start_KEY", KeyEvent.VK_R},
      { "run_step_from_current", "Dal corrente" },
      { "run_step_from_current_TOOLTIP", "Esegui dal corrente" },
      {"run_step_from_current_KEY", KeyEvent.VK_O},

      { "run_continue", "Continua" },
      { "run_continue_TOOLTIP", "Continua esecuzione sintassi" },
      {"run_continue_KEY", java.awt.event.KeyEvent.VK_U},
      { "run_continue_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F3, java.awt.Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
      { "run_continue_IMAGE", getImageFolder()+TOOLBARS_DIR+"Continue.png" },
      { "run_continue_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"ContinueLarge.png" },

      {"run_active_dataset", "Dataset attivo"},
      {"run_active_dataset_TOOLTIP", "Dataset attivo"},
      {"run_active_dataset_KEY", java.awt.event.KeyEvent.VK_D},

      /***************** SYNTAX EDITOR MENU *****************/

      // Auto Complete Feature for Syntax Editor
      {"syntax_auto_complete", "Completa automaticamente"},
      {"syntax_auto_complete_TOOLTIP", "Completa automaticamente"},
      {"syntax_auto_complete_KEY", KeyEvent.VK_A},
      { "syntax_auto_complete_IMAGE", getImageFolder()+TOOLBARS_DIR+"Auto Complete.gif" },

      // Color Coding for Syntax Editor
      {"syntax_color_coding", "Codifica colori"},
      {"syntax_color_coding_TOOLTIP", "Codifica colori"},
      {"syntax_color_coding_KEY", java.awt.event.KeyEvent.VK_C},
      {"syntax_color_coding_IMAGE", getImageFolder()+TOOLBARS_DIR+"Color-Code.png"},

      // Validate Syntax in Editor
      {"syntax_validation", "Convalida"},
      {"syntax_validation_TOOLTIP", "Convalida"},
      {"syntax_validation_KEY", java.awt.event.KeyEvent.VK_V },
      {"syntax_validation_IMAGE", getImageFolder()+TOOLBARS_DIR+"Validation.png" },

      // Comment/Uncomment Selected Lines in Editor
      {"syntax_comment_selection", "Attiva/Disattiva selezione commenti"},
      {"syntax_comment_selection_TOOLTIP", "Attiva/Disattiva selezione commenti"},
      {"syntax_comment_selection_KEY", java.awt.event.KeyEvent.VK_M},
      { "syntax_comment_selection_IMAGE", getImageFolder()+TOOLBARS_DIR+"Comment-Selection.png" },
      { "syntax_comment_selection_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"Comment-SelectionLarge.png" },

      // Toggle Breakpoint on the current line
      {"syntax_toggle_breakpoint", "Attiva/disattiva punto di interruzione"},
      {"syntax_toggle_breakpoint_TOOLTIP", "Attiva/disattiva punto di interruzione"},
      {"syntax_toggle_breakpoint_KEY", KeyEvent.VK_B},
      { "syntax_toggle_breakpoint_IMAGE", getImageFolder()+TOOLBARS_DIR+"Breakpoint.png" },
      { "syntax_toggle_breakpoint_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"BreakpointLarge.png" },

      {"syntax_insert_breakpoint", "Inserisci punto di interruzione"},
      { "syntax_remove_breakpoint", "Rimuovi punto di interruzione"},

      // Clear All Breakpoints
      {"syntax_clear_all_breakpoints", "Cancella tutti i punti di interruzione"},
      {"syntax_clear_all_breakpoints_TOOLTIP", "Cancella tutti i punti di interruzione"},
      {"syntax_clear_all_breakpoints_KEY", KeyEvent.VK_R},
      { "syntax_clear_all_breakpoints_IMAGE", getImageFolder()+TOOLBARS_DIR+"Clear-All-Breakpoints.png" },

      // Honor Break Points
      {"syntax_honor_breakpoints", "Rispetta punti di interruzione"},
      {"syntax_honor_breakpoints_TOOLTIP", "Rispetta punti di interruzione"},
      {"syntax_honor_breakpoints_KEY", java.awt.event.KeyEvent.VK_H},
      { "syntax_honor_breakpoints_IMAGE", getImageFolder()+TOOLBARS_DIR+"Honor-Breakpoints.png" },
      { "syntax_honor_breakpoints_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"Honor-BreakpointsLarge.png" },

      // Previous BookMark
      {"syntax_previous_bookmark", "Segnalibro precedente"},
      {"syntax_previous_bookmark_TOOLTIP", "Segnalibro precedente"},
      {"syntax_previous_bookmark_KEY", KeyEvent.VK_P},
      { "syntax_previous_bookmark_IMAGE", getImageFolder()+TOOLBARS_DIR+"Previous-Bookmark.png" },
      { "syntax_previous_bookmark_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"Previous-BookmarkLarge.png" },

      // Next BookMark
      {"syntax_next_bookmark", "Segnalibro successivo"},
      {"syntax_next_bookmark_TOOLTIP", "Segnalibro successivo"},
      {"syntax_next_bookmark_KEY", KeyEvent.VK_N},
      { "syntax_next_bookmark_IMAGE", getImageFolder()+TOOLBARS_DIR+"Next-Bookmark.png" },
      { "syntax_next_bookmark_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"Next-BookmarkLarge.png" },

      // Go To BookMark
      {"syntax_goto_bookmark", "Vai al segnalibro"},
      {"syntax_goto_bookmark_TOOLTIP", "Vai al segnalibro"},
      {"syntax_goto_bookmark_KEY", java.awt.event.KeyEvent.VK_G},

      // Dialog messages & title
      { "syntax_goto_nobookmarks", "Nessun segnalibro impostato" },
      {"syntax_clear_all_bookmarks_question","Cancellare tutti i segnalibri dal file?"},
      {"syntax_clear_all_breakpoints_question","Cancellare tutti i punti di interruzione dal file?"},
      {"syntax_question_title","Editor di sintassi"},

      // Toggle Bookmark on the current line
      {"syntax_insert_bookmark", "Attiva/Disattiva segnalibro"},
      {"syntax_insert_bookmark_TOOLTIP", "Attiva/Disattiva segnalibro"},
      {"syntax_insert_bookmark_KEY", java.awt.event.KeyEvent.VK_O},
      { "syntax_insert_bookmark_IMAGE", getImageFolder()+TOOLBARS_DIR+"Bookmarks.png" },
      { "syntax_insert_bookmark_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"BookmarksLarge.png" },

      // Remove Bookmark on the current line
      { "syntax_remove_bookmark", "Rimuovi segnalibro" },
      { "syntax_remove_bookmark_TOOLTIP", "Rimuovi segnalibro" },
      { "syntax_remove_bookmark_KEY", KeyEvent.VK_O },
      { "syntax_remove_bookmark_IMAGE", getImageFolder()+TOOLBARS_DIR+"Bookmarks.png" },

      // Rename Bookmark
      {"syntax_rename_bookmark", "Rinomina segnalibro"},
      {"syntax_rename_bookmark_TOOLTIP", "Rinomina segnalibro"},
      {"syntax_rename_bookmark_KEY", java.awt.event.KeyEvent.VK_E},
      { "syntax_rename_bookmark_IMAGE", getImageFolder()+TOOLBARS_DIR+"Rename-Bookmark.png" },

      // Clear All Bookmarks
      {"syntax_clear_bookmark", "Cancella tutti i segnalibri"},
      {"syntax_clear_bookmark_TOOLTIP", "Cancella tutti i segnalibri"},
      {"syntax_clear_bookmark_KEY", java.awt.event.KeyEvent.VK_L},
      { "syntax_clear_bookmark_IMAGE", getImageFolder()+TOOLBARS_DIR+"Clear-All-Bookmarks.png" },

      /** Indent Syntax in Syntax Editor */
      {"syntax_indent_syntax", "Rientro sintassi"},
      {"syntax_indent_syntax_TOOLTIP", "Rientro sintassi"},
      {"syntax_indent_syntax_KEY", java.awt.event.KeyEvent.VK_I},

      /** Auto Indent */
      { "syntax_auto_indent", "Rientro automatico" },
      { "syntax_auto_indent_TOOLTIP", "Rientro automatico della sintassi" },
      { "syntax_auto_indent_KEY", KeyEvent.VK_U },
      { "syntax_auto_indent_IMAGE",  getImageFolder()+TOOLBARS_DIR+"Auto-Indent16.png" },
      { "syntax_auto_indent_LARGEIMAGE",  getImageFolder()+TOOLBARS_DIR+"Auto-Indent32.png"},

      /* Indent/Outdent in Syntax Editor */
      {"syntax_indent", "Rientro"},
      {"syntax_indent_TOOLTIP", "Rientro sintassi"},
      { "syntax_indent_KEY", KeyEvent.VK_I },
      { "syntax_indent_IMAGE",  getImageFolder()+TOOLBARS_DIR+"Indent16.png" },
      { "syntax_indent_LARGEIMAGE",  getImageFolder()+TOOLBARS_DIR+"Indent32.png" },

      { "syntax_outdent", "Rimuovi rientro" },
      {"syntax_outdent_TOOLTIP", "Rimuovi rientro della sintassi"},
      { "syntax_outdent_KEY", KeyEvent.VK_O },
      { "syntax_outdent_IMAGE",  getImageFolder()+TOOLBARS_DIR+"Outdent16.png" },
      { "syntax_outdent_LARGEIMAGE",  getImageFolder()+TOOLBARS_DIR+"Outdent32.png" },

      /* Validation Error Menu Options Next Error */
      { "syntax_validation_errors", "Errori di convalida" },
      { "syntax_validation_errors_TOOLTIP", "Errori di convalida"},
      { "syntax_validation_errors_KEY", java.awt.event.KeyEvent.VK_V },
      { "syntax_next_error", "Errore successivo" },
      { "syntax_next_error_TOOLTIP", "Vai a errore successivo nella sintassi" },
      { "syntax_next_error_KEY", KeyEvent.VK_N },
      { "syntax_next_error_IMAGE",  getImageFolder()+TOOLBARS_DIR+"NextSyntaxError16.png" },
      { "syntax_next_error_LARGEIMAGE",  getImageFolder()+TOOLBARS_DIR+"NextSyntaxError32.png" },

      /* Previous Error */
      { "syntax_previous_error", "Errore precedente" },
      { "syntax_previous_error_TOOLTIP", "Vai a errore precedente nella sintassi" },
      { "syntax_previous_error_KEY", KeyEvent.VK_P },
      { "syntax_previous_error_IMAGE",  getImageFolder()+TOOLBARS_DIR+"PreviousSyntaxError16.png" },
      { "syntax_previous_error_LARGEIMAGE",  getImageFolder()+TOOLBARS_DIR+"PreviousSyntaxError32.png" },

      {"insert_page_break", "Interruzione di pagina" },
      {"insert_page_break_TOOLTIP", "Interruzione di pagina" },
      {"insert_page_break_KEY", java.awt.event.KeyEvent.VK_P },
      { "insert_page_break_IMAGE", getImageFolder()+TOOLBARS_DIR+"InsertPageBreak.png" },
      { "insert_page_break_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"InsertPageBreakLarge.png" }, 

      {"insert_clear_page_break", "Cancella interruzione di pagina"},
      {"insert_clear_page_break_TOOLTIP", "Cancella interruzione di pagina"},
      {"insert_clear_page_break_KEY", java.awt.event.KeyEvent.VK_R },
      { "insert_clear_page_break_IMAGE", getImageFolder()+TOOLBARS_DIR+"InsertClearBreak.png" },
      { "insert_clear_page_break_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"InsertClearBreakLarge.png" },

      // Uses are "Insert heading"
      { "insert_new_heading", "Nuova intestazione" },
      { "insert_new_heading_TOOLTIP", "Inserisci intestazione" },
      {"insert_new_heading_KEY", java.awt.event.KeyEvent.VK_N },
      { "insert_new_heading_IMAGE", getImageFolder()+TOOLBARS_DIR+"NavToolAddHeading.png" },
      { "insert_new_heading_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"NavToolAddHeadingLarge.png" },

      // Uses are "Insert Title"
      { "insert_new_title", "Nuovo titolo" },
      { "insert_new_title_TOOLTIP", "Nuovo titolo" },
      {"insert_new_title_KEY", java.awt.event.KeyEvent.VK_T },
      { "insert_new_title_IMAGE", getImageFolder()+TOOLBARS_DIR+"NavToolAddTitle.png" },
      { "insert_new_title_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"NavToolAddTitleLarge.png" },

      { "insert_new_page_title", "Nuovo titolo di pagina" },
      { "insert_new_page_title_TOOLTIP", "Nuovo titolo di pagina" },
      { "insert_new_page_title_KEY", KeyEvent.VK_A },
      { "insert_new_page_title_IMAGE", getImageFolder()+TOOLBARS_DIR+"InsertNewPage.png" },
      { "insert_new_page_title_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"InsertNewPageLarge.png" },

      { "insert_new_text", "Nuovo testo" },
      { "insert_new_text_TOOLTIP", "Nuovo testo" },
      { "insert_new_text_KEY", KeyEvent.VK_X },
      { "insert_new_text_IMAGE", getImageFolder()+TOOLBARS_DIR+"NavToolAddText.png" },
      { "insert_new_text_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"NavToolAddTextLarge.png" },

      {"insert_text_file", "File di testo..." },
      {"insert_text_file_TOOLTIP", "File di testo..." },
      {"insert_text_file_KEY", java.awt.event.KeyEvent.VK_F },
      { "insert_text_file_IMAGE", getImageFolder()+TOOLBARS_DIR+"InsertTextFile.png" },
      { "insert_text_file_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"InsertTextFileLarge.png" },

      {"insert_image_file", "Immagine..." },
      {"insert_image_file_TOOLTIP", "Immagine da file..." },
      {"insert_image_file_KEY", java.awt.event.KeyEvent.VK_M },
      { "insert_image_file_IMAGE", getImageFolder()+TOOLBARS_DIR+"InsertImageFile.png" },
      { "insert_image_file_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"InsertImageFileLarge.png" },

      /************* FORMAT MENU **************/
      { "format_align_left", "Allinea a sinistra" },
      { "format_align_left_TOOLTIP", "Allinea a sinistra" },
      { "format_align_left_KEY", KeyEvent.VK_L },
      { "format_align_left_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_OPEN_BRACKET, java.awt.Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
      { "format_align_left_IMAGE", getImageFolder()+TOOLBARS_DIR+"AlignLeft.png" },
      { "format_align_left_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"AlignLeftLarge.png" },

      { "format_center", "Centra" },
      { "format_center_TOOLTIP", "Centra" },
      { "format_center_KEY", KeyEvent.VK_E },
      { "format_center_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_E, java.awt.Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
      { "format_center_IMAGE", getImageFolder()+TOOLBARS_DIR+"AlignCenter.png" },
      { "format_center_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"AlignCenterLarge.png" },

      { "format_align_right", "Allinea a destra" },
      { "format_align_right_TOOLTIP", "Allinea a destra" },
      { "format_align_right_KEY", KeyEvent.VK_R },
      { "format_align_right_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_CLOSE_BRACKET, java.awt.Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
      { "format_align_right_IMAGE", getImageFolder()+TOOLBARS_DIR+"AlignRight.png" },
      { "format_align_right_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"AlignRightLarge.png" },

      /********* DIALOG Recall **************/
      { "dialog_recall", "Richiama finestra" },
      { "dialog_recall_TOOLTIP", "Richiama finestre di dialogo utilizzate di recente" },
      { "dialog_recall_KEY", java.awt.event.KeyEvent.VK_D },
      { "dialog_recall_IMAGE", getImageFolder()+TOOLBARS_DIR+"DialogRecall.png" },
      { "dialog_recall_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"DialogRecallLarge.png" },

      { "mult_corres_analysis", "(TBD)" },
      { "cat_principle_components", "(TBD)" },
      { "nonlinear_canon_corr", "(TBD)" },
      { "exact_tests", "(TBD)" },

      {"go_to_data", "Vai ai dati"},
      {"go_to_data_TOOLTIP", "Vai ai dati"},
      {"go_to_data_KEY", java.awt.event.KeyEvent.VK_G},
      {"go_to_data_IMAGE", getImageFolder()+TOOLBARS_DIR+"GoToData.png"},
      {"go_to_data_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"GoToDataLarge.png"},

      /********* CONTEXT MENU  **************/
      { "context_data_cut", "Taglia" },
      { "context_data_cut_TOOLTIP", "Taglia" },
      {"context_data_cut_KEY", KeyEvent.VK_T},

      { "context_data_copy", "Copia" },
      { "context_data_copy_TOOLTIP", "Copia" },
      { "context_data_copy_KEY", KeyEvent.VK_C},

      { "context_data_paste", "Incolla" },
      { "context_data_paste_TOOLTIP", "Incolla" },
      { "context_data_paste_KEY", KeyEvent.VK_P},

      { "context_data_clear", "Cancella" },
      { "context_data_clear_TOOLTIP", "Cancella" },
      { "context_data_clear_KEY", KeyEvent.VK_E},

      { "context_grid_font", "Carattere griglia" },
      { "context_grid_font_TOOLTIP", "Carattere griglia" },
      { "context_grid_font_KEY", KeyEvent.VK_F},

      { "context_sort_ascend", "Ordinamento crescente" },
      { "context_sort_ascend_TOOLTIP", "Ordinamento crescente" },
      {"context_sort_ascend_KEY", java.awt.event.KeyEvent.VK_A},

      { "context_sort_descend", "Ordinamento decrescente" },
      { "context_sort_descend_TOOLTIP", "Ordinamento decrescente" },
      {"context_sort_descend_KEY", java.awt.event.KeyEvent.VK_D},

      { "context_data_descriptives", "Statistica descrittiva" },
      { "context_data_descriptives_TOOLTIP", "Esegui statistiche descrittive" },
      { "context_data_descriptives_KEY", java.awt.event.KeyEvent.VK_D },
      { "context_data_descriptives_IMAGE", getImageFolder()+TOOLBARS_DIR+"Descriptives.png" },
      { "context_data_descriptives_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"DescriptivesLarge.png" },

      { "context_output_whatisthis", "Guida rapida" },
      {"context_output_whatisthis_KEY", 0},

      { "context_output_cut", "Taglia" },
      {"context_output_cut_KEY", 0},

      { "context_output_copy", "Copia" },
      {"context_output_copy_KEY", 0},

      { "context_output_copy_special", "Copia speciale..." },
      {"context_output_copy_special_KEY", 0},

      { "context_output_paster_after", "Incolla dopo" },
      {"context_output_paster_after_KEY", 0},

      { "context_output_create_autoscript", "Crea/Modifica script automatico..." },
      {"context_output_create_autoscript_KEY", 0},

      { "context_output_export", "Esporta..." },
      {"context_output_export_KEY", 0},

      { "context_output_modify", "Output stile..." },
      {"context_output_modify_KEY", java.awt.event.KeyEvent.VK_F},

      { "context_output_select_last_output", "Seleziona ultimo output" },
      {"context_output_select_last_output_KEY", 0},

      { "context_output_designate_window", "Designa finestra" },
      {"context_output_designate_window_KEY", 0},

      { "context_output_copy_oms_command", "Copia identificativo di comando SGO" },
      {"context_output_copy_oms_command_KEY", 0},

      { "context_output_copy_oms_table", "Copia sottotipo di tabella SGO" },
      {"context_output_copy_oms_table_KEY", 0},

      { "context_output_copy_oms_label", "Copia etichetta SGO" },
      {"context_output_copy_oms_label_KEY", 0},

      { "context_output_promote", "Promuovi" },
      {"context_output_promote_KEY", 0},

      { "context_output_demote", "Retrocedi" },
      {"context_output_demote_KEY", 0},

      { "context_output_section", "Naviga tra le righe" },
      {"context_output_section_KEY", KeyEvent.VK_N},

      { "context_output_filter_table", "Visualizza tabelle per righe" },
      {"context_output_filter_table_KEY", KeyEvent.VK_R},

      { "context_set_rows_display", "Imposta righe da visualizzare..." },
      {"context_set_rows_display_KEY", KeyEvent.VK_S},

      { "context_output_first", "Prima riga" },
      {"context_output_first_KEY", KeyEvent.VK_F},

      { "context_output_previous", "Righe precedenti" },
      {"context_output_previous_KEY", KeyEvent.VK_R},

      { "context_output_next", "Righe successive" },
      {"context_output_next_KEY", KeyEvent.VK_N},

      { "context_output_last", "Ultima riga" },
      {"context_output_last_KEY", KeyEvent.VK_L},

       // Generic strings for Viewer Component Tree
        {"ViewerItemTypeChart", "Grafico"},
        {"ViewerItemTypePivotTable", "Tabella pivot"},
        //Rich Text
        {"ViewerItemTypeTextt",  "Documento RTF"},
        {"ViewerItemTypeIGraph", "Grafico interattivo"},
        {"ViewerItemTypeIMap", "Mappa interattiva"},
        {"ViewerItemTypeTree", "Struttura ad albero"},
        {"generic_menu_icon_IMAGE", getImageFolder()+TOOLBARS_DIR+"generic16x16.png"},
        {"generic_menu_icon_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"generic32x32.png"},

        { "IDS_ITEM_TIP_TEXT", "<HTML><DIV align=center>Fare doppio clic per <BR>attivare</DIV></HTML>" },


         // strings for describing the table in the Viewer for Accessibility
        {"IDS_BANK_TEXT","vuoto"},
        {"IDS_EMPTY_TEXT","vuoto"},
        {"IDS_AND_TEXT","e"},
        {"IDS_FOOTNOTE_TEXT","nota a piè di pagina"},
        {"IDS_COMMA_TEXT","virgola"},
        {"IDS_TABLE_TEXT", "tabella"},
        {"IDS_HEADER_COUNTS_TEXT", "%d livelli di intestazioni colonna e %d livelli di intestazione riga"}, 
        {"IDS_TABLE_COUNTS_TEXT", "tabella con %d colonne e %d righe"}, 

        {"syntax_help","Guida per la sintassi"},
        {"syntax_help_TOOLTIP","Guida per la sintassi"},
        {"syntax_help_KEY",java.awt.event.KeyEvent.VK_P},
        {"syntax_help_IMAGE", getImageFolder()+TOOLBARS_DIR+"SyntaxHelp.png"},
        {"syntax_help_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"SyntaxHelpLarge.png"},

     /***************** SMALL TOOLBAR ICONS **************/

      { "separator", "Separatore" },
      {"separator_IMAGE", getImageFolder()+TOOLBARS_DIR+"Icon-Separator.png"},

      {"application_IMAGE", getImageFolder()+TOOLBARS_DIR+"User-Defined-Application.png"},
      {"application_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"User-Defined-Application-Large.png"},   
      {"syntax_IMAGE", getImageFolder()+TOOLBARS_DIR+"User-Defined-Syntax.png"},
      {"syntax_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"User-Defined-Syntax-Large.png"},   
      {"script_IMAGE", getImageFolder()+TOOLBARS_DIR+"User-Defined-Script.png"},
      {"script_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"User-Defined-Script-Large.png"},   
      {"script_IMAGE", getImageFolder()+TOOLBARS_DIR+"OpenFile.png"},
      {"script_LARGEIMAGE", getImageFolder()+TOOLBARS_DIR+"OpenFileLarge.png"},   
      
      //Error Message for User Actions
     { "ERR_ACTION_CREATE_ERROR", "Errore di creazione delle azioni dell'utente" },

      /***************** ADDITIONAL MENU OPTIONS ADDED WHEN IMPLEMENTING UIMANAGER **************/
      { "IDS_CACHE_NOW", "Memorizza in cache ora" },
      { "define_command_action", "Definisci comando..." },
      { "define_command_action_TOOLTIP", "Definisci comando..." },
      { "define_command_action_KEY", KeyEvent.VK_D },

      { "IDI_DE_WINDOW_INACTIVE_IMAGE", getImageFolder()+"DE_icon_inactive.png"},
      { "IDI_DE_WINDOW_ACTIVE_IMAGE", getImageFolder()+"DE_icon_active.png"},
      { "IDI_SYNTAX_WINDOW_INACTIVE_IMAGE", getImageFolder()+"Syntax_icon_inactive.png"},

      { "IDI_SYNTAX_WINDOW_ACTIVE_IMAGE", getImageFolder()+"Syntax_icon_active.png"},
      { "IDI_OUTPUT_WINDOW_INACTIVE_IMAGE", getImageFolder()+"Output_icon_inactive.png"},
      { "IDI_OUTPUT_WINDOW_ACTIVE_IMAGE", getImageFolder()+"Output_icon_active.png"},
      { "IDI_PRODUCTION_WINDOW_ACTIVE_IMAGE", getImageFolder()+"Production_icon_active.png"},
      { "IDI_SMARTREADER_WINDOW_ACTIVE_IMAGE", getImageFolder()+"SmartReader_icon_active.png"},

      { "IDS_SPSS_DATA_EDITOR", "%1$sEditor dei dati" },   
      { "IDS_SPSS_OUTPUT_VIEWER", "%1$sVisualizzatore" },   
      { "IDS_SPSS_SYNTAX_VIEWER", "%1$sEditor di sintassi" },   
      { "IDS_SMARTREADER_LOCKED_VIEWER", "[Bloccato]"},
      { "IDS_DEFAULT_UI_FONT_FACE", "SansSerif" },

      { "ERR_DATA_SAVE_QUERY", "Salvare le modifiche al dataset seguente?\n\nNome dataset:  %1$s\nNome file:  %2$s" },

      { "IDS_NO_VARIABLE", "????"},
      { "ERR_NOSTOP_SEARCH_ERROR", "Impossibile interrompere la ricerca"},
      { "ERR_NOT_SEARCHABLE_ERROR", "Non è possibile eseguire la ricerca nell'area selezionata"},
      { "IDS_VARS_IN_USE", "Visibili: %1$d variabile/i di %2$d"},

      // Error Message for User Action on Data Editor 
      { "ERR_CANT_ADD_NEW_VAR", "Non è possibile aggiungere una nuova variabile al dataset se l'insieme NEWVARIABLES non è selezionato. Aggiungere l'insieme NEWVARIABLES all'elenco degli insiemi selezionati?" },
      { "ERR_CLIPBOARD_STRING_OVERFLOW_MSG", "Testo negli Appunti troppo lungo per la Locale del server corrente" },
      { "ERR_CLIPBOARD_STRING_UNMAPPABLE_MSG", "Testo negli Appunti non mappabile nella Locale del server corrente" },
      { "ERR_PENDING_TRANSFORMATIONS", "Impossibile modificare i dati in presenza di trasformazioni in sospeso. Eseguire le trasformazioni ora?"},
      {"ERR_DATA_FREE_CLIENT_MSG", "<html><center>I dati sono stati caricati in SPSS Statistics Server.<br><br>È possibile analizzare il dataset, ma la vista dei dati è stata limitata dall'amministratore alle sole informazioni di riepilogo (vista Variabile).</center></html>"},

      // Imputation strings and icons
      {"IDS_MULTIPLE_IMPUTATION_DATASET", "Dataset di assegnazione multipla"},
      {"IDS_BOLD_IMAGE", "Bold.png"},
      {"IDS_MULTIPLE_IMPUTATION_ON_IMAGE", "MultipleImputation.png"},
      {"IDS_MULTIPLE_IMPUTATION_OFF_IMAGE", "MultipleImputationOff.png"},
      {"IDS_MAX_DE_ROWS_EXCEEDED", "Il dataset corrente supera il numero massimo di righe visualizzabili. Verranno visualizzate le prime %1$d righe."},
      {"IDS_DATA_VIEW","Vista dati"},
      {"IDS_DATA_VIEW_KEY", java.awt.event.KeyEvent.VK_D},
      {"IDS_DATA_VIEW_TOOLTIP","Scheda Vista dati"},
      {"IDS_VARIABLE_VIEW", "Vista Variabile"},
      {"IDS_VARIABLE_VIEW_KEY", java.awt.event.KeyEvent.VK_V},
      {"IDS_VARIABLE_VIEW_TOOLTIP", "Scheda vista Variabile"},

      { "IDS_VAR", "var" },      
      { "IDS_CHANGE_TO_DATA_VIEW", "Dati" },
      { "IDS_CHANGE_TO_DATA_VIEW_TOOLTIP", "Cambia in Vista dati" },
      { "IDS_NAME", "Nome" },
      { "IDS_TYPE", "Tipo" },
      { "IDS_WIDTH", "Larghezza" },
      { "IDS_DECIMALS", "Decimali" },
      { "IDS_LABEL", "Etichetta" },
      { "IDS_VALUES", "Valori" },
      { "IDS_MISSING", "Mancante/i" },
      { "IDS_COLUMNS", "Colonne" },
      { "IDS_ALIGN", "Allinea" },
      { "IDS_MEASURE", "Misura" },
      { "IDS_ROLE", "Ruolo" },
      { "IDS_STRING", "Stringa" },
      { "IDS_DATE", "Data" },
      { "IDS_DOLLAR", "Dollaro" },

      { "IDS_CUSTOM", "Personalizzato" },
      { "IDS_COMMA", "Virgola" },
      { "IDS_DOT", "A punti" },
      { "IDS_SCIENTIFIC", "Scientifica" },
      { "IDS_NUMERIC", "Numerico" },

      { "IDS_RESTRICTED_NUMERIC", "Valore numerico limitato" }, // Restricted Numeric
      { "IDS_NONE", "Nessuno" }, // Expression Text for Missing Values

      { "IDS_LEFT", "Sinistra" },  // Alignment of LEFT
      { "IDS_CENTER", "Centra" },  // Alignment of CENTER
      { "IDS_RIGHT", "Destra" },   // Alignment of RIGHT

      { "IDS_NOMINAL", "Nominale" },
      { "IDS_ORDINAL", "Ordinale" },
      { "IDS_SCALE", "Scala" },

      { "ERR_DECIMALS_TOO_BIG", "Troppe posizioni decimali per la larghezza del campo." },
      { "ERR_DOLLAR_VAR_WIDTH_ERROR", "La larghezza meno le posizioni decimali deve essere uguale ad almeno 2 per il tipo Dollaro." },
      { "IDS_CHANGE_TO_VAR_VIEW", "Variabili" },
      { "IDS_CHANGE_TO_VAR_VIEW_TOOLTIP", "Passa a vista Variabile" },
      { "ERR_CLEAR_SPECIFICATIONS_WARNING", "Alcune etichette valori o specifiche di valori mancanti saranno scartate per %s." },
      { "IDS_EMPTY_ATTRIBUTE", "Vuoto" },
      { "IDS_ARRAY_ATTRIBUTE", "Array..." },
      { "ERR_INVALID_WIDTH", "Larghezza del campo non valida. Deve trattarsi di un intero maggiore di zero." },
      { "ERR_TYPE_MISMATCH", "Esiste una discordanza del tipo. Impossibile eseguire l'operazione." },
      { "IDS_NOT_EDITABLE_FORMAT", "Le variabili di questo tipo possono essere modificate solo tramite la sintassi." },
      { "ERR_DISPWIDTH", "Immettere un intero compreso tra 1 e 40." }, // error messages for Set Display Width
      { "ERR_DISPDECIMAL", "Immettere un intero compreso tra 0 e 16." },
      { "QUERY_ADD_TO_SETS_IN_USE", "Se si rinomina questo campo, il campo verrà nascosto perché il nuovo nome non è elencato come parte dell'insieme. Aggiungere il nuovo nome all'insieme?" },

      // Syntax Editor strings
      {"ERR_SYNTAX_SAVE_QUERY", "Salvare il contenuto dell'editor di sintassi in %s?"},
      {"IDS_FIND_AND_REPLACE", "Trova e sostituisci"},
      {"ERR_MISSINGSYNTAXTERMINATOR", "Terminazione del comando mancante. Eseguire comunque?"},

      // Output Viewer Component Combobox strings
      {"IDS_DATASET_COMBO_ACTIVE", "Attivo:"},
      {"IDS_MENU_ACTIVE_DATASET", "Dataset attivo"},

      { "IDS_DATASET_UNNAMED", "Senza nome" },

      // Error message for the Viewer Editor
      {"ERR_VIEWER_SAVE_QUERY", "Salvare il contenuto del visualizzatore di output in %s?"},

      // Output Viewer Tree string
      {"IDS_OUTPUT_NODE","Output"},

      // Outline strings
      {"IDS_VIEWER_ITEM_TITLE","Titolo"},
      {"IDS_VIEWER_ITEM_LOG","Log"},
      {"IDS_VIEWER_ITEM_NOTES","Nota"},
      {"IDS_VIEWER_ITEM_WARNINGS","Avvisi"},
      {"IDS_VIEWER_ITEM_PAGETITLE","Titolo di pagina"},
      {"IDS_VIEWER_ITEM_TEXT","Testo"},
      {"IDS_VIEWER_ITEM_TABLE","Tabella pivot"},
      {"IDS_VIEWER_ITEM_CHART","Grafico"},
      {"IDS_VIEWER_ITEM_GRAPHBOARD","Lavagna grafica"},
      {"IDS_VIEWER_ITEM_R_GRAPH", "Grafico R"},
      {"IDS_VIEWER_ITEM_MODELVIEWER","Visualizzatore modelli"},
      {"IDS_VIEWER_ITEM_TREE","Struttura ad albero"},
      {"IDS_VIEWER_ITEM_IMAGE", "Immagine"},

      // one prompt used for all types
      { "IDS_DBL_CLK_PROMPT" ,"Fare doppio clic per modificare %s"},
      // message for when trying to edit static objects
      { "IDS_CANNOT_EDIT_STATIC", "Impossibile modificare oggetti statici"},
      {"IDS_PASTED_OBJECT","Oggetto incollato"},

      // The item label for JTree
      {"IDS_VIEWER_ITEM_HEADING", "Intestazione"},

      // Items for adding new textfile to Viewer
      { "IDS_VIEWER_TEXTFILE_DESCRIPTION" , "Testo (*.txt)" },
      { "IDS_VIEWER_TEXTFILE_EXTENSION" , ".txt" },

    // Image file items and rendering messages
      { "IDS_VIEWER_IMAGEFILE_DESCRIPTION", "File di immagine (*.gif;*.jpg;*.png)" },
      { "IDS_IMAGE_RENDERING_MSG", "(Elaborazione in corso...)" },
      { "IDS_IMAGE_RENDERING_MSG_STYLE", "corsivo" },
      { "IDS_IMAGE_ERROR_MSG", "(Errore di rendering dell'immagine)" },
      { "IDS_NOT_EDITABLE_MSG", "Questo grafico è stato creato come non modificabile." },

    { "IDS_TABLE_CELLS_TOO_LARGE","Impossibile adattare le etichette di riga alla pagina. Provare a usare \"Modifica scala tabella in larghezza\" in \"Formato | Proprietà tabella\""},
    // tables that can't be word wrapped
    { "IDS_TABLE_LONG_ROW_LABEL", "Le seguenti tabelle pivot contengono un'etichetta di riga molto lunga. Non è possibile riportare a capo il testo delle tabelle e sono state pertanto esportate \"così come sono\".\n%s"} ,
    { "IDS_BAD_TABLE", "Si è verificato un errore. La tabella non sarà generata."},
    // Message for a table that is too big for a page
    { "IDS_TABLE_CELLS_TOO_HIGH","Questa tabella non è stampabile. Le altezze delle celle nella tabella superano il formato di stampa massimo della pagina."},
    { "IDS_TABLE_CELLS_TOO_HIGH1",    "Questa tabella non è stampabile a causa dell'impostazione corrente Mantieni unito. Selezionare Formato->Annulla Mantieni unito per annullare l'impostazione precedente."},



    {"IDS_VIEWER_PROG_INFO", "Per specificare i formati copiati utilizzare Modifica->Copia speciale"},
    {"IDS_SPSS_PROCESSOR_READY", "%1$s Il processore è pronto"},
    {"IDS_SPSS_PROCESSOR_UNAVAIL", "%1$s Il processore non è disponibile"},

    //Status message when the processor is online
    {"IDS_SPSS_PROCESSOR_ON_READY", "%1$s Il processore su %2$s è pronto"},
    // Message to display on status bar when waiting for data, waiting for command, macro processing etc.
    {"IDS_WAITING_FOR_DATA", "Attesa di più dati in linea" },
    {"IDS_WAITING_FOR_END_DEFINE", "Attesa del comando !ENDDEFINE"},
    {"IDS_MACRO_PROCESSING", "Elaborazione macro..."},
    {"IDS_WAITING_FOR_END_MATRIX","Attesa del comando END MATRIX"},
    {"IDS_WAITING_FOR_END_USER","Attesa del comando END USER"},
    {"IDS_OPENING_DOCUMENT","Apertura documento in corso..." },
    {"IDS_RUNNING","In esecuzione"},
    {"IDS_ACTIVATE_DOC", "Attiva %s"},

    // Status line message for pending filter and transformation
    { "IDS_STAT_TRANS_PENDING", "Trasformazioni in sospeso"},
    {"IDS_FILTERTEXT", "Filtro attivo"},
    {"IDS_USETEXT", "USE attivo"},
    {"IDS_WEIGHTTEXT", "Peso attivo"},
    {"IDS_SPLITTEXT", "Suddividi per"},
    {"IDS_UNICODETEXT", "Unicode"},
    {"IDS_LOCALETEXT", "Locale"},
    // Main StatusBar empty message strings
    {"IDS_DEFAULT_FILTER_PANE_MESSAGE", "Area di stato filtro/uso"},
    {"IDS_DEFAULT_WEIGHT_PANE_MESSAGE", "Area di stato peso"},
    {"IDS_DEFAULT_SPLIT_FILE_PANE_MESSAGE", "Area di stato file di suddivisione"},
    {"IDS_DEFAULT_ENCODING_PANE_MESSAGE", "Area di stato codifica"},
    {"ERR_CASHE_DATA_MESSAGE", "Verrà creata una cache dei dati alla lettura successiva."},
    // Data Editor StatusBar empty message strings
    { "IDS_CASE_NUMBER", "Numero caso:" },
    {"IDS_GO_TO_CASE", "Vai al caso"},
    // Viewer StatusBar empty message strings
    {"IDS_VIEWPANE_LOG","Il log è visibile"},
    {"IDS_VIEWPANE_NOTES","Le note sono visibili"},
    {"IDS_VIEWPANE_TITLE","Il titolo è visibile"},
    {"IDS_VIEWPANE_WARNING","L'avviso è visibile"},
    {"IDS_VIEWPANE_PIVOT_TABLE","La tabella pivot è visibile"},
    {"IDS_VIEWPANE_CHARAT","Il grafico è visibile"},
    {"IDS_VIEWPANE_GRAPHBOARD","La lavagna grafica è visibile"},
    {"IDS_VIEWPANE_TREE","La struttura ad albero è visibile"},
    {"IDS_VIEWPANE_MODEL","Il modello è visibile"},
    {"IDS_VIEWPANE_IMAGE","L'immagine è visibile"},
    {"IDS_VIEWPANE_TEXT_OUTPUT","L'output di testo è visibile"},
    {"IDS_VIEWPANE_LOG_HIDDEN","Il log è nascosto"},
    {"IDS_VIEWPANE_NOTES_HIDDEN","Le note sono nascoste"},
    {"IDS_VIEWPANE_TITLE_HIDDEN","Il titolo è nascosto"},
    {"IDS_VIEWPANE_WARNING_HIDDEN","L'avviso è nascosto"},
    {"IDS_VIEWPANE_PIVOT_TABLE_HIDDEN","La tabella pivot è nascosta"},
    {"IDS_VIEWPANE_CHARAT_HIDDEN","Il grafico è nascosto"},
    {"IDS_VIEWPANE_GRAPHBOARD_HIDDEN","La lavagna grafica è nascosta"},
    {"IDS_VIEWPANE_TREE_HIDDEN","La struttura ad albero è nascosta"},
    {"IDS_VIEWPANE_MODEL_HIDDEN","Il modello è nascosto"},
    {"IDS_VIEWPANE_IMAGE_HIDDEN","L'immagine è nascosta"},
    {"IDS_VIEWPANE_TEXT_OUTPUT_HIDDEN","L'output di testo è nascosto"},
    {"IDS_EMPTY_CASES","     "}, // 5 spaces for the case number header
    {"IDS_CASES", "Casi:"},
    {"IDS_ITERATION", "Iterazione:"},
    {"IDS_OMS","SGO"},
    {"IDS_MENU_PATH_NOT_EXIST","Il percorso del menu non esiste."},
    // Data Editor checkbox
    {"IDS_READ_WRITE", "Contrassegna file come lettura-scrittura"},
    {"IDS_READ_WRITE_TOOLTIP", "Contrassegna questo dataset come lettura-scrittura"},
    
    // Status bar area strings
    {"IDS_SBAR_INFO_AREA", "Area informazioni"},
    {"IDS_SBAR_PROCESSOR_AREA", "Area processore"},
    {"IDS_SBAR_OMS_AREA", "Stato SGO"},
    {"IDS_SBAR_CASE_COUNTER_AREA", "Area contatore casi"},
    {"IDS_SBAR_OBJECT_SIZE_AREA", "Area dimensione oggetto"},
    {"IDS_SBAR_ENCODING_PANE_MESSAGE",  "Area di stato codifica"},
    {"IDS_SBAR_LINE_COLUMN_PANE_MESSAGE", "Area riga/colonna"},
    {"IDS_SBAR_OVERWRITE_PANE_MESSAGE",  "Area stato - sovrascrittura"},
    {"IDS_SBAR_NUM_LOCK_PANE_MESSAGE",  "Area stato - blocco numerico"},
    {"IDS_SBAR_CAPS_LOCK_PANE_MESSAGE",  "Area stato - blocco maiuscole"},
    {"IDS_SBAR_CAPS_LOCK_PANE_TEXT",  "MAIUSC"},
    {"IDS_SBAR_OVERWRITE_PANE_TEXT",  "SSC"},
    {"IDS_SBAR_NUM_LOCK_PANE_TEXT",  "NUM"},
    // Tool Bar Strings
    { "GOTO_CASE_TEXT", "Vai ai casi" },
    { "NEW_GOTO_CASE_TEXT", "Vai al numero caso" },
    { "RUN_CURRENT_TEXT", "Esegui corrente" },
    { "NEW_RUN_CURRENT_TEXT", "Esegui il comando corrente" },
    // Syntax Editor Table Icon
    { "SYNTAX_HELP_TEXT", "Guida per la sintassi" },

    { "DESIGNATE_WINDOW_TEXT", "Designa finestra" },
    { "NEW_DESIGNATE_WINDOW_TEXT", "Disattivato se la finestra è già designata" },

    // Strings used for when invalid WarningDialog
    { "IDS_WARNING_TITLE", "Input non valido" },
    { "ERR_WARNING_MSG", "Il valore di input deve essere un numero compreso tra {0} e {1}." },
    { "ERR_WARNING_INVALID_NUMBER", "Valore numerico non valido." },
    { "ERR_WARNING_INCLUDE_MIN_MSG", "Il valore di input deve essere un numero maggiore o uguale a {0} e minore di {1}." },

    { "ERR_READ_ONLY_NO_ACCESS","Non è possibile scrivere il file o la directory specificati perché sono di sola lettura o non esistono.\nSalvare il file con un altro nome o in un'altra ubicazione oppure modificare prima le autorizzazioni di accesso." },
    {"IDS_MOVE_CURSOR_IMAGE","move_cursor.png"},
    // used when the .sav file has changed on disk
    {"ERR_SAV_FILE_CHANGED_ON_DISK", "Il file {0} è stato modificato da un altro utente o processo dopo l'ultimo salvataggio o apertura. Se si continua, le modifiche verranno sovrascritte e altri utenti perderanno il lavoro fatto.\n"},
    {"IDS_FILE_HAS_CHANGED_STRING", "File modificato"},
    {"IDS_FILE_CHANGED_CONTINUE", "Continua"},
    {"IDS_FILE_CHANGED_SAVE_AS", "Salva con nome"},

    {"IDS_SAV_FILE_FILTER_EXTENSION", ".sav"},
    {"IDS_ZSAV_FILE_FILTER_EXTENSION", ".zsav"},
    {"IDS_TXT_FILE_FILTER_EXTENSION", ".txt"},
    { "IDS_EXCEL_FILE_FILTER_EXTENSION", ".xls" },
    {"IDS_EXCELX_FILE_FILTER_EXTENSION", ".xlsx"},
    {"IDS_EXCELM_FILE_FILTER_EXTENSION", ".xlsm"},

    { "ERR_SCRIPT_IDE_OPEN_QUERY", "Uno o più script sono ancora aperti. Non sarà possibile eseguirli dopo la chiusura di SPSS Statistics." },

    {"ERR_FILE_NOT_OF_DATA_TYPE_ERROR","File: %s\nImpossibile aprire il file come file di dati. Controllare il formato del file." },
    {"ERR_FILE_ALREADY_OPEN", "File %s già aperto."},
    {"ERR_CANT_READ_IMAGE", "Impossibile leggere il file di immagine"},
    {"ERR_FILE_SAVE_WRONG_PATH","%s\n Il percorso non esiste.\n Verificare che sia stato immesso il percorso corretto." },
    {"ERR_FILE_SAVE_READ_ONLY","Salvataggio del documento non riuscito." },

    {"ERR_FILE_SAVE_INVALID","Il nome, l'ubicazione o il formato del file '%s' non è valido.\nDigitare il nome e l'ubicazione del file nel formato corretto."},
    {"ERR_LAST_EDITOR_QUERY","La chiusura dell'ultima finestra dell'Editor dei dati provocherà la chiusura di SPSS Statistics." },
    {"ERR_CONTINUE_PROMPT", "Continuare?"},
    {"IDS_DONT_SHOW_AGAIN", "Non visualizzare più il messaggio"}, 
    {"IDK_DONT_SHOW_AGAIN_KEY", java.awt.event.KeyEvent.VK_D},
    {"ERR_ALREADY_OPEN_MSG", "%s è già aperto."},
    {"IDS_REVERT_TO_SAVED", "Ripristina a salvati"},
    {"IDS_OPEN_NEW_WINDOW", "Apri in una nuova finestra"},
    {"IDS_LARGE_TEXT_WARNING_MSG",   "L'output testuale è molto grande e verrà trattato come testo normale. Se si modifica il formato di una parte del testo, la modifica verrà applicata a tutto il testo." },
    // for spell checking
    {"IDS_SPELLCHECK_COMPLETE","Il controllo ortografico è terminato."},
    {"IDS_SPELLCHECK_NOERRORS","Non sono stati trovati errori di ortografia."},
    {"IDS_STUDENT_TOO_MANY_VARS", "Numero massimo di variabili superato."},
    {"IDS_STUDENT_TOO_MANY_CASES", "Numero massimo di casi superato."},
    {"ERR_ASSOCIATE_AUTOSCRIPT_CHANGE_QUERY", "Modificare associazioni per %d oggetti?" },
    {"ERR_NO_SCRIPTING_LANGUAGE_AVAILABLE_TO_RUN","Impossibile eseguire gli script Python. Verificare che Python e il plug-in di integrazione per Python siano stati installati (sono entrambi disponibili sul CD d'installazione di SPSS Statistics)."},
    {"ERR_NO_SCRIPTING_LANGUAGE_AVAILABLE_TO_EDIT","Impossibile modificare gli script Python. Verificare che Python e il plug-in di integrazione per Python siano stati installati (sono entrambi disponibili sul CD d'installazione di SPSS Statistics)."},

    { "IDS_INSERT_TABLE_2D_XML", "com/qualara/java_client/ui/resources/InsertTable2D.xml" },
    { "IDS_INSERT_TABLE_3D_XML", "com/qualara/java_client/ui/resources/InsertTable3D.xml" },
    { "IDS_INSERT_TABLE_ROW_CATEGORY_PREFIX", "Categoria riga" },
    { "IDS_INSERT_TABLE_COLUMN_CATEGORY_PREFIX", "Categoria colonna" },
    { "IDS_INSERT_TABLE_LAYER_CATEGORY_PREFIX", "Categoria livello" },

    { "IDK_OPEN_WINDOW_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_O, java.awt.Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
    { "IDK_NEW_WINDOW_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_N, java.awt.Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
    {"ERR_NO_ODBC_DATA_SOURCE_DEFINED","Per utilizzare la Procedura guidata di database, è necessario definire almeno un'origine dati ODBC. Non sono state definite origini dati."},

    // warning message for PLS if python has not been installed
    { "ERR_PLS_NO_PYTHON_INSTALLED","La finestra di dialogo PLS è una procedura di estensione che richiede\nl'installazione del modulo di estensione PLS.\n\nÈ possibile scaricare il modulo di estensione dalla\nComunità SPSS (www.ibm.com/developerworks/spssdevcentral)."},

    // Model Viewer main menu
    { "IDS_MODELVIEWER_EDITOR_TITLE", "Visualizzatore modelli"},

    {"model_file", "File"},
    {"model_file_TOOLTIP", "Menu File"},
    {"model_file_KEY", java.awt.event.KeyEvent.VK_F },

    {"model_view", "Visualizza"},
    {"model_view_TOOLTIP", "Menu Visualizza"},
    {"model_view_KEY", java.awt.event.KeyEvent.VK_I },

    // SubMenu
    {"model_view_palette", "Palette"},
    {"model_view_palette_TOOLTIP", "Palette"},
    {"model_view_palette_KEY", java.awt.event.KeyEvent.VK_P },

    // Menu Action Keys
    {"model_file_close", "Chiudi"},
    {"model_file_close_TOOLTIP", "Chiudi"},
    {"model_file_close_KEY", java.awt.event.KeyEvent.VK_C },
    {"model_file_close_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F4, java.awt.Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

    {"model_file_properties", "Proprietà"},
    {"model_file_properties_TOOLTIP", "Avvia finestra di dialogo Proprietà"},
    {"model_file_properties_KEY", java.awt.event.KeyEvent.VK_P },
    {"model_file_properties_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_T, java.awt.Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

    { "model_file_print_view", "Stampa vista" },
    { "model_file_print_view_TOOLTIP", "Avvia finestra di dialogo Stampa vista" },
    { "model_file_print_view_KEY", java.awt.event.KeyEvent.VK_P },
    { "model_file_print_view_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_T, java.awt.Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

    {"model_file_export_text", "Esporta testo di riepilogo..."},
    {"model_file_export_text_TOOLTIP", "Esporta testo di riepilogo"},
    {"model_file_export_text_KEY", java.awt.event.KeyEvent.VK_X },

    {"model_file_export_html", "Esporta HTML di riepilogo..."},
    {"model_file_export_html_TOOLTIP", "Esporta HTML di riepilogo"},
    {"model_file_export_html_KEY", java.awt.event.KeyEvent.VK_H },

    {"model_file_export_pmml", "Esporta PMML"},
    {"model_file_export_pmml_TOOLTIP", "Esporta PMML"},
    {"model_file_export_pmml_KEY", java.awt.event.KeyEvent.VK_M },

    // Action Keys
    {"model_view_edit_mode", "Modalità Modifica"},
    {"model_view_edit_mode_TOOLTIP", "Modalità Modifica"},
    {"model_view_edit_mode_KEY", java.awt.event.KeyEvent.VK_E },
    {"model_view_edit_mode_IMAGE", getImageFolder()+TOOLBARS_DIR+"Edit.gif"},
    {"model_view_edit_mode_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_E, java.awt.Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

    {"model_view_explore_mode", "Modalità Esplora"},
    {"model_view_explore_mode_TOOLTIP", "Modalità Esplora"},
    {"model_view_explore_mode_KEY", java.awt.event.KeyEvent.VK_P },
    {"model_view_explore_mode_IMAGE", getImageFolder()+TOOLBARS_DIR+"Explore.gif"},
    {"model_view_explore_mode_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_P, java.awt.Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

    {"model_view_color", "Colore"},
    {"model_view_color_TOOLTIP", "Colore"},
    {"model_view_color_KEY", java.awt.event.KeyEvent.VK_C },
    {"model_view_color_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_C, java.awt.Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

    { "model_generate", "Genera" },
    { "model_generate_TOOLTIP", "Menu Genera" },
    { "model_generate_KEY", java.awt.event.KeyEvent.VK_G },

    { "model_filter_cases", "Filtra record..." },
    { "model_filter_cases_TOOLTIP", "Filtra record" },
    { "model_filter_cases_KEY", java.awt.event.KeyEvent.VK_I },

    { "model_field_selection_input_target", "Selezione campi (Input e destinazione del modello)" },
    { "model_field_selection_input_target_TOOLTIP", "Selezione campi (Input e destinazione del modello)" },
    { "model_field_selection_input_target_KEY", java.awt.event.KeyEvent.VK_F },

    { "model_field_selection_predictor_importance", "Selezione campi (Importanza predittore)" },
    { "model_field_selection_predictor_importance_TOOLTIP", "Selezione campi (Importanza predittore)" },
    { "model_field_selection_predictor_importance_KEY", java.awt.event.KeyEvent.VK_P },

    //Filter dialog.
    {"model_filter_title", "Filtra record"},
    {"model_filter_direct","Immettere un nome per il nuovo campo filtro qui sotto"},
    {"model_filter_fieldlabel", "Nome campo:"},
    {"model_filter_feedback_title", "Filtro applicato correttamente"},
    {"model_filter_warning", "Impossibile filtrare i record poiché non esiste una variabile di appartenenza al cluster."},
    {"model_filter_feedback_msg", "I dati sono stati filtrati in base alle selezioni"},
    {"model_graph", "Grafico (da selezione)..."},
    {"model_graph_TOOLTIP", "Grafico (da selezione)..."},
    {"model_graph_KEY", java.awt.event.KeyEvent.VK_A },

    //used in cluster viewer for graph.
    {"cluster_or", "o"},
    {"warning_title", "Avviso"},
    {"cluster_graph_generate_warning", "Impossibile creare un grafico dalla selezione poiché non esiste una variabile di appartenenza al cluster."},

    { "model_view_font", "Carattere" },
    { "model_view_font_TOOLTIP", "Carattere" },
    { "model_view_font_KEY", KeyEvent.VK_F },
    { "model_view_font_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F, java.awt.Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },

    { "IDS_GRAPHBOARD_EDITOR_TITLE", "Editor lavagna grafica" },

    // printing progress strings
    {"IDS_PRINT_PROGRESS_TITLE","Avanzamento stampa" },
    {"IDS_PAGINATING_MSG", "Paginazione di "},
    {"IDS_PRINTING_MSG", "Stampa della pagina {0} di {1}"},
    {"IDS_PRINT_NODE_MSG","Stampa: ({1} di {2}) {0}"},

    // Used in model viewer Text Pane when model info too big
    {"table_row_range", "Righe da %d a %d di %d"},
    {"table_row_hidden", " (alcune righe sono nascoste)"},


    {"ERR_LABELS_ARE_ON", "Le etichette valori sono attivate.  Per controllare l'ortografia dei valori sottostanti, disattivare le etichette valori.  È possibile controllare l'ortografia delle etichette nella vista Variabile."},
    {"IDS_SAVE_PMML_TITLE", "Salva PMML"},
    {"IDS_SAVE_PMML_DESC", "File PMML (*.xml)"},

    //strings for exporting files in cluster viewer
    {"IDS_TEXT_EXPORT", "Testo normale (*.txt)"},
    {"IDS_HTML_EXPORT", "Html (*.html)" },
    {"IDS_PMML_EXPORT", "zip (*.zip)" },

    //strings for field selection stats dialog
    {"FIELD_SEL_NEW_DATASET_TITLE", "Selezione campi: nuovo dataset"},
    {"FIELD_SEL_NEW_DATASET_DESCRIPTION", "Per i campi richiesti verrà creato un nuovo dataset."},
    {"IDS_FIELD_SEL_NEW_DATASET_DATASET_NAME", "Nome dataset:"},
    {"IDS_FIELD_SEL_NEW_DATASET_DATASET_NAME_KEY", java.awt.event.KeyEvent.VK_D },
    {"FIELD_SEL_GENERATE_TITLE", "Genera selezione campi"},
    {"FIELD_SEL_GENERATE_MODE", "Modalità:"},
    {"IDS_FIELD_SEL_GENERATE_INCLUDE", "Includi"},
    {"IDS_FIELD_SEL_GENERATE_EXCLUDE", "Escludi"},
    {"IDS_FIELD_SEL_GENERATE_TOP_NUMBER", "Primi N campi:"},
    {"IDS_FIELD_SEL_GENERATE_GREATER_THAN", "Importanza maggiore di:"},
    {"IDS_INVALID_FIELDS_WARNING", "I seguenti campi non sono stati trovati nel dataset attivo: "},

     //strings for convert to fat table in output
    {"IDS_CONVERT_TO_FAT_TITLE", "Abilita modifiche"},
    {"IDS_CONVERT_TO_FAT_MSG", "Questa azione esegue nuovamente il rendering della tabella con tutte le funzioni di modifica, calcolo pivot e formattazione attivate.\n\nQuesta azione non può essere annullata."},
    {"IDS_DONT_SHOW_FAT_WARNING_AGAIN", "Non mostrare più la finestra di dialogo"},
    {"IDK_DONT_SHOW_FAT_WARNING_AGAIN_KEY",java.awt.event.KeyEvent.VK_D},

    //strings for printing output
    {"IDS_IN", " in "},
    {"IDS_OUTLINE_PANE", " riquadro schema"},
    {"IDS_OUTPUT_PANE", " riquadro di output"},
    {"IDS_IS_SELECTED", " è selezionato "},
    // error message for printing
    {"IDS_IMAGE_RENDERING_ERROR_MSG", "\t Impossibile eseguire il rendering della tabella \n (potrebbe essere stata creata con una versione successiva)"},
    {"IDS_OUTOFMEMORY_ERROR_MSG", "\t Non è possibile eseguire il rendering della tabella \n perché la memoria è esaurita"},

    // Dialog for Unicode preference
    { "IDS_UNICODE_DEFAULT_TITLE", "Modalità Unicode" },    
    { "IDS_UNICODE_DEFAULT_USE_UNICODE", "Utilizza codifica Unicode" },
    { "IDS_UNICODE_DEFAULT_USE_LOCALE", "Utilizza codifica della Locale" },
    { "IDS_UNICODE_DEFAULT_HELP", "Guida" },
    { "IDS_UNICODE_DEFAULT_MSG", "Questa versione di IBM SPSS Statistics viene avviata nella codifica caratteri Unicode.  Questo influenza le variabili di stringa e altro testo.  Le versioni precedenti venivano avviate nella codifica tradizionale determinata dal paese e dalla lingua (locale).\n\nSe si necessita di salvare i file di dati che sono compatibili con le release precedenti alla 16.0, passare alla codifica della locale (tabella codici).\n \nQuando i file di dati Statistics nella codifica tradizionale vengono aperti nella codifica Unicode, la larghezza definita di tutte le variabili di stringa verrà triplicata." },

    {"IDS_RECONNECT_ATTEMPT_TITLE", "Tentativo di riconnessione"},
    {"IDS_RECONNECT_ATTEMPT_TEXT", "La connessione a SPSS Statistics Server è stata persa.\n\nSPSS Statistics sta tentando di riconnettersi automaticamente. \nSe si annulla la riconnessione, si perderà la sessione corrente. "},
    {"IDS_RECONNECT_PROGRESS_TEXT", "%s residuo"},
    {"IDS_RECONNECT_ATTEMPT_CLOSE", "Annulla riconnessione"},
    {"IDK_RECONNECT_ATTEMPT_CLOSE_KEY", java.awt.event.KeyEvent.VK_R},
    
    };
  }
