/*
 * German-language resource table for a Swing client. One two-dimensional array maps string keys to
 * menu labels, tooltips, mnemonic character codes, KeyStroke shortcuts, classpath image paths and
 * message texts. ListResourceBundle pulls the array through getContents the first time a key is
 * looked up. Every value, the KeyStrokes included, is built once when the class initializes. Image
 * paths are put together from two directory constants, and a few shortcuts pick different keys by
 * calling the operating-system check at the bottom while the array is being initialized. Two
 * static helpers expose the image root and the base bundle name that this class extends by a
 * locale suffix.
 */
package com.qualara.java_client.ui.resources;

import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Bundle for the German locale: its class name is the base name from getDefaultResourceBundleName
 * plus "_de", which is the name ResourceBundle.getBundle tries for a German locale. Initializing
 * the class runs the contents initializer, which calls
 * Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() for many shortcut rows. That call throws
 * HeadlessException in a headless JVM, so the class can only be initialized where AWT has a
 * display. There the failure shows up as ExceptionInInitializerError, and any later attempt to use
 * the class fails as well.
 */
public class ClientResBundle_de extends ListResourceBundle {

    /**
     * Must end with "/" because file names are appended directly, e.g. IMAGES_DIR + TOOLBARS_DIR +
     * "Save.png" gives "com/qualara/java_client/ui/resources/images/toolbars/Save.png".
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/resources/images/";
    /**
     * Appended directly after IMAGES_DIR, so it must also end with "/"; together the two form the
     * prefix of every _IMAGE and _LARGEIMAGE path in contents. Both fields are compile-time String
     * constants, so concatenations such as IMAGES_DIR + TOOLBARS_DIR + "Save.png" are folded at
     * compile time. Their values therefore don't depend on the order in which the static fields
     * are declared or initialized.
     */
    private static final String TOOLBARS_DIR = "toolbars/";

    /**
     * Returns the image root without the toolbar subfolder. Callers that build paths to files
     * directly in that folder, or to other subfolders, append their own part. The value already
     * ends with "/", so a plain file name can be concatenated without adding a separator.
     */
    public static String getImageFolder() {
        // For example, the returned value + "DE_icon_active.png" gives exactly the path stored
        // under IDI_DE_WINDOW_ACTIVE_IMAGE. Those window-icon entries write the directory out as
        // literals rather than using this constant, so a change here does not move them.
        return IMAGES_DIR;
    }

    /**
     * Supplies the base name for ResourceBundle.getBundle. With a German locale the lookup tries
     * this name plus "_de", which resolves to this class. A key not found here is then looked up
     * in the parent bundles of that lookup chain.
     */
    public static String getDefaultResourceBundleName() {
        // The string has to match this class's package and class name up to the "_de" suffix,
        // because the bundle lookup derives candidate class names by appending locale suffixes to
        // it. If this class is moved or renamed without updating the string, a German lookup no
        // longer reaches it.
        return "com.qualara.java_client.ui.resources.ClientResBundle";
    }

    /**
     * @see ListResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy. ListResourceBundle calls this once,
        // lazily, and puts the pairs into its own lookup map, so editing the array after the first
        // lookup does not change that bundle instance. During that load a null key or value throws
        // NullPointerException, and a non-String key fails the cast to String.
        return contents;
    }

    /**
     * Each row is {key, value}, and keys follow a suffix scheme around a base name. The bare key
     * holds the visible label, _TOOLTIP the tooltip, _KEY a mnemonic stored as a char widened to
     * Integer, _SHORTCUT a KeyStroke, and _IMAGE and _LARGEIMAGE classpath paths. For example,
     * Integer.valueOf('F') holds 70, equal to KeyEvent.VK_F, and Integer.valueOf(0) equals
     * KeyEvent.VK_UNDEFINED. Messages use two placeholder styles: "%1$s" and "%d" are for
     * String.format, and "{0}" is for MessageFormat. Each message needs its matching formatter and
     * argument order. When a key appears twice, the lookup map keeps the later row.
     */
    static private final Object[][] contents = {
            {"File", "Datei"},
            {"File_TOOLTIP", "Menü \"Datei\""},
            {"File_KEY", Integer.valueOf('F')},
            {"Edit", "Bearbeiten"},
            {"Edit_TOOLTIP", "Menü \"Bearbeiten\""},
            {"Edit_KEY", Integer.valueOf('E')},
            {"View", "Ansicht"},
            {"View_TOOLTIP", "Menü \"Ansicht\""},
            {"View_KEY", Integer.valueOf('V')},
            {"Data", "Daten"},
            {"Data_TOOLTIP", "Menü \"Daten\""},
            {"Data_KEY", Integer.valueOf('D')},
            {"Transform", "Transformieren"},
            {"Transform_TOOLTIP", "Menü \"Transformieren\""},
            {"Transform_KEY", Integer.valueOf('T')},
            {"Analyze", "Analysieren"},
            {"Analyze_TOOLTIP", "Menü \"Analysieren\""},
            {"Analyze_KEY", Integer.valueOf('A')},
            {"Applications", "Direktmarketing"},
            {"Applications_TOOLTIP", "Direktmarketing-Menü"},
            {"Applications_KEY", Integer.valueOf('M')},
            {"Graphs", "Grafik"},
            {"Graphs_TOOLTIP", "Menü \"Grafik\""},
            {"Graphs_KEY", Integer.valueOf('G')},
            {"Custom", "Anpassen"},
            {"Custom_TOOLTIP", "Benutzerdefiniertes Menü"},
            {"Custom_KEY", Integer.valueOf('C')},
            {"Utilities", "Extras"},
            {"Utilities_TOOLTIP", "Menü \"Extras\""},
            {"Utilities_KEY", Integer.valueOf('U')},
            {"Run", "Ausführen"},
            {"Run_TOOLTIP", "Menü \"Ausführen\""},
            {"Run_KEY", Integer.valueOf('R')},
            {"Tools", "Tools"},
            {"Tools_TOOLTIP", "Menü \"Tools\""},
            {"Tools_KEY", Integer.valueOf('S')},
            {"Add-ons", "Add-Ons"},
            {"Add-ons_TOOLTIP", "Menü \"Add-Ons\""},
            {"Add-ons_KEY", Integer.valueOf('O')},
            {"Window", "Fenster"},
            {"Window_TOOLTIP", "Menü \"Fenster\""},
            {"Window_KEY", Integer.valueOf('W')},
            {"Help", "Hilfe"},
            {"Help_TOOLTIP", "Menü \"Hilfe\""},
            {"Help_KEY", Integer.valueOf('H')},
            {"Insert", "Einfügen"},
            {"Insert_TOOLTIP", "Menü \"Einfügen\""},
            {"Insert_KEY", Integer.valueOf('I')},
            {"Format", "Format"},
            {"Format_TOOLTIP", "Menü \"Format\""},
            {"Format_KEY", Integer.valueOf('O')},

            {"file_new", "Neu"},
            {"file_new_TOOLTIP", "Neues Dokument"},
            {"file_new_KEY", Integer.valueOf('N')},
            {"file_open", "Öffnen"},
            {"file_open_TOOLTIP", "Dokument öffnen"},
            {"file_open_KEY", Integer.valueOf('O')},
            {"file_open_database", "Datenbank öffnen"},
            {"file_open_database_TOOLTIP", "Datenbank öffnen"},
            {"file_open_database_KEY", Integer.valueOf('B')},
            {"file_info", "Datendateiinformationen anzeigen"},
            {"file_info_TOOLTIP", "Informationen zu diesem Dataset"},
            {"file_info_KEY", Integer.valueOf('I')},
            {"file_per", "Repository"},
            {"file_per_TOOLTIP", "Repository"},
            {"file_per_KEY", Integer.valueOf('R')},
            {"file_welcome", "Begrüßungsdialogfeld..."},
            {"file_welcome_TOOLTIP", "Begrüßungsdialogfeld"},
            {"file_welcome_KEY", Integer.valueOf('W')},

            {"file_MRUD", "Zuletzt verwendete Daten"},
            {"file_MRUD_TOOLTIP", "Zuletzt verwendete Daten"},
            {"file_MRUD_KEY", Integer.valueOf('Y')},
            {"file_MRUF", "Zuletzt verwendete Dateien"},
            {"file_MRUF_TOOLTIP", "Zuletzt verwendete Dateien"},
            {"file_MRUF_KEY", Integer.valueOf('F')},

            {"view_look_and_feel", "Erscheinungsbild"},
            {"view_look_and_feel_TOOLTIP", "Erscheinungsbild der Anwendung"},
            {"view_look_and_feel_KEY", Integer.valueOf('K')},

            {"addon_look_and_feel", "Erscheinungsbild"},
            {"addon_look_and_feel_TOOLTIP", "Erscheinungsbild der Anwendung"},
            {"addon_look_and_feel_KEY", Integer.valueOf('A')},



            {"file_new_data", "Daten"},
            {"file_new_data_TOOLTIP", "Neues Datendokument"},
            {"file_new_data_KEY", Integer.valueOf('D')},
            {"file_new_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewData.png"},
            {"file_new_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewDataLarge.png"},

            {"file_new_syntax", "Syntax"},
            {"file_new_syntax_TOOLTIP", "Neues Syntaxdokument"},
            {"file_new_syntax_KEY", Integer.valueOf('S')},
            {"file_new_syntax_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewSyntax.png"},
            {"file_new_syntax_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewSyntaxLarge.png"},

            {"file_new_output", "Ausgabe"},
            {"file_new_output_TOOLTIP", "Neues Ausgabedokument"},
            {"file_new_output_KEY", Integer.valueOf('O')},
            {"file_new_output_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewOutput.png"},
            {"file_new_output_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewOutputLarge.png"},

            {"file_new_script", "Script"},
            {"file_new_script_TOOLTIP", "Neues Scriptdokument"},
            {"file_new_script_KEY", Integer.valueOf('C')},
            {"file_new_script_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewScript.png"},
            {"file_new_script_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewScriptLarge.png"},

            {"file_open_data", "Daten..."},
            {"file_open_data_TOOLTIP", "Datendokument öffnen"},
            {"file_open_data_KEY", Integer.valueOf('D')},
            {"file_open_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenData.png"},
            {"file_open_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenDataLarge.png"},

            {"file_open_syntax", "Syntax..."},
            {"file_open_syntax_TOOLTIP", "Syntaxdokument öffnen"},
            {"file_open_syntax_KEY", Integer.valueOf('S')},
            {"file_open_syntax_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenSyntax.png"},
            {"file_open_syntax_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenSyntaxLarge.png"},

            {"file_open_output", "Ausgabe..."},
            {"file_open_output_TOOLTIP", "Ausgabedokument öffnen"},
            {"file_open_output_KEY", Integer.valueOf('O')},
            {"file_open_output_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenOutput.png"},
            {"file_open_output_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenOutputLarge.png"},

            {"file_open_script", "Script..."},
            {"file_open_script_TOOLTIP", "Scriptdokument öffnen"},
            {"file_open_script_KEY", Integer.valueOf('C')},
            {"file_open_script_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenScript.png"},
            {"file_open_script_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenScriptLarge.png"},

            {"file_open_smartreader", "Öffnen..."},
            {"file_open_smartreader_TOOLTIP", "Ausgabedokument öffnen"},
            {"file_open_smartreader_KEY", Integer.valueOf('O')},
            {"file_open_smartreader_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_O, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
            {"file_open_smartreader_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenOutput.png"},
            {"file_open_smartreader_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenOutputLarge.png"},

            {"file_new_query", "Neue Abfrage..."},
            {"file_new_query_TOOLTIP", "Neue Datenbankabfrage erstellen"},
            {"file_new_query_KEY", Integer.valueOf('N')},
            {"file_new_query_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewQuery.png"},
            {"file_new_query_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewQueryLarge.png"},

            {"file_edit_query", "Abfrage bearbeiten ..."},
            {"file_edit_query_TOOLTIP", "Datenbankabfrage bearbeiten"},
            {"file_edit_query_KEY", Integer.valueOf('E')},
            {"file_edit_query_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditQuery.png"},
            {"file_edit_query_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditQueryLarge.png"},

            {"file_run_query", "Abfrage ausführen..."},
            {"file_run_query_TOOLTIP", "Datenbankabfrage ausführen"},
            {"file_run_query_KEY", Integer.valueOf('R')},
            {"file_run_query_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunQuery.png"},
            {"file_run_query_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunQueryLarge.png"},


            {"file_open_dimensions_data", "Daten von SPSS Data Collection öffnen..."},
            {"file_open_dimensions_data_TOOLTIP", "Daten von SPSS Data Collection öffnen..."},
            {"file_open_dimensions_data_KEY", Integer.valueOf('E')},
            {"file_open_dimensions_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OpenDimensionsData.png"},
            {"file_open_dimensions_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OpenDimensionsDataLarge.png"},

            {"file_read_text", "Textdaten lesen..."},
            {"file_read_text_TOOLTIP", "Daten aus einer Textquelle abrufen"},
            {"file_read_text_KEY", Integer.valueOf('D')},
            {"file_read_text_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileReadText.png"},
            {"file_read_text_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileReadTextLarge.png"},

            {"file_close", "Schließen"},
            {"file_close_TOOLTIP", "Dokument schließen"},
            {"file_close_KEY", Integer.valueOf('C')},
            {"file_close_SHORTCUT", KeyStroke.getKeyStroke(isMacOS() ? KeyEvent.VK_W : KeyEvent.VK_F4, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
            {"file_close_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileClose.png"},
            {"file_close_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileCloseLarge.png"},

            {"file_save", "Speichern"},
            {"file_save_TOOLTIP", "Dieses Dokument speichern"},
            {"file_save_KEY", Integer.valueOf('S')},
            {"file_save_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_S, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
            {"file_save_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Save.png"},
            {"file_save_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SaveLarge.png"},

            {"file_save_as", "Speichern unter..."},
            {"file_save_as_TOOLTIP", "Dieses Dokument speichern unter"},
            {"file_save_as_KEY", Integer.valueOf('A')},

            {"file_save_as_wreport", "Als Webbericht exportieren..."},
            {"file_save_as_wreport_TOOLTIP", "Als Webbericht exportieren"},
            {"file_save_as_wreport_KEY", Integer.valueOf('E')},

            {"file_save_all_data", "Alle Daten speichern"},
            {"file_save_all_data_TOOLTIP", "Alle geänderten Datasets speichern"},
            {"file_save_all_data_KEY", Integer.valueOf('L')},
            {"file_save_all_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SaveAllFile.png"},
            {"file_save_all_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SaveAllFileLarge.png"},

            {"file_export_to_database", "In Datenbank exportieren..."},
            {"file_export_to_database_TOOLTIP", "In Datenbank exportieren..."},
            {"file_export_to_database_KEY", Integer.valueOf('T')},
            {"file_export_to_database_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "exporttodatabase16.png"},
            {"file_export_to_database_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "exporttodatabase32.png"},

            {"file_export_to_dimensions", "Export nach SPSS Data Collection..."},
            {"file_export_to_dimensions_TOOLTIP", "Führt einen Export nach SPSS Data Collection durch..."},
            {"file_export_to_dimensions_KEY", Integer.valueOf('L')},
            {"file_export_to_dimensions_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ExportToDimensions.png"},
            {"file_export_to_dimensions_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ExportToDimensionsLarge.png"},

            {"file_read_only_data", "Datei als schreibgeschützt markieren"},
            {"file_read_only_data_TOOLTIP", "Dieses Dataset als schreibgeschützt markieren"},
            {"file_read_only_data_KEY", Integer.valueOf('K')},
            {"file_read_only_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReadOnlyData.png"},
            {"file_read_only_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReadOnlyDataLarge.png"},

            {"file_rename_dataset", "Dataset umbenennen..."},
            {"file_rename_dataset_TOOLTIP", "Name des Datasets ändern"},
            {"file_rename_dataset_KEY", Integer.valueOf('M')},
            {"file_rename_dataset_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RenameDataSet.png"},
            {"file_rename_dataset_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RenameDataSetLarge.png"},

            {"file_working_file_info", "Arbeitsdatei"},
            {"file_working_file_info_TOOLTIP", "Informationen zum Arbeitsdataset anzeigen"},
            {"file_working_file_info_KEY", Integer.valueOf('W')},
            {"file_working_file_info_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "WorkingFile.png"},
            {"file_working_file_info_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "WorkingFileLarge.png"},

            {"file_external_file_info", "Externe Datei..."},
            {"file_external_file_info_title", "Informationen zum externen Dataset anzeigen"},
            {"file_external_file_info_TOOLTIP", "Informationen zum externen Dataset anzeigen"},
            {"file_external_file_info_KEY", Integer.valueOf('E')},
            {"file_external_file_info_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ExternalFile.png"},
            {"file_external_file_info_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ExternalFileLarge.png"},

            {"file_cache_data", "Daten in Zwischenspeicher..."},
            {"file_cache_data_TOOLTIP", "Dieses Dataset im Zwischenspeicher speichern"},
            {"file_cache_data_KEY", Integer.valueOf('H')},
            {"file_cache_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CacheData.png"},
            {"file_cache_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CacheDataLarge.png"},


            {"file_stop_processor", "Prozessor anhalten"},
            {"file_stop_processor_TOOLTIP", "SPSS Statistics-Prozessor anhalten"},
            {"file_stop_processor_KEY", Integer.valueOf('.')},
            {"file_stop_processor_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_PERIOD,  Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
            {"file_stop_processor_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "StopProcessor.png"},
            {"file_stop_processor_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "StopProcessorLarge.png"},

            {"file_switch_server", "Server umschalten..."},
            {"file_switch_server_TOOLTIP", "SPSS Statistics-Server ändern"},
            {"file_switch_server_KEY", Integer.valueOf('W')},
            {"file_switch_server_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SwitchServer.png"},
            {"file_switch_server_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SwitchServerLarge.png"},

            {"file_per_connect", "Verbinden..."},
            {"file_per_connect_TOOLTIP", "Mit Repository verbinden"},
            {"file_per_connect_KEY", Integer.valueOf('C')},
            {"file_per_connect_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ConnectToRepository.png"},
            {"file_per_connect_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ConnectToRepositoryLarge.png"},

            {"file_per_store", "Speichern aus SPSS Statistics..."},
            {"file_per_store_TOOLTIP", "Aus SPSS Statistics im Repository speichern"},
            {"file_per_store_KEY", Integer.valueOf('S')},
            {"file_per_store_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RepositoryStore.png"},
            {"file_per_store_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RepositoryStoreLarge.png"},

            {"file_per_publish", "Im Web veröffentlichen..."},
            {"file_per_publish_TOOLTIP", "Veröffentlichung einer Ausgabe zur Bereitstellung für das Web"},
            {"file_per_publish_KEY", Integer.valueOf('P')},

            {"file_per_addfile", "Eine Datei hinzufügen..."},
            {"file_per_addfile_TOOLTIP", "Datei zum Repository hinzufügen"},
            {"file_per_addfile_KEY", Integer.valueOf('A')},
            {"file_per_addfile_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AddAFile.png"},
            {"file_per_addfile_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AddAFileLarge.png"},

            {"file_per_retrieve", "Nach SPSS Statistics abrufen..."},
            {"file_per_retrieve_TOOLTIP", "Aus dem Repository in SPSS Statistics einlesen"},
            {"file_per_retrieve_KEY", Integer.valueOf('R')},
            {"file_per_retrieve_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RepositoryRetrieve.png"},
            {"file_per_retrieve_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RepositoryRetrieveLarge.png"},

            {"file_per_download", "Eine Datei herunterladen..."},
            {"file_per_download_TOOLTIP", "Aus dem Repository herunterladen"},
            {"file_per_download_KEY", Integer.valueOf('D')},
            {"file_per_download_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DownloadAFile.png"},
            {"file_per_download_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DownloadAFileLarge.png"},

            {"file_print_preview", "Seitenansicht"},
            {"file_print_preview_TOOLTIP", "Seitenansicht dieses Datasets"},
            {"file_print_preview_KEY", Integer.valueOf('V')},
            {"file_print_preview_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PrintPreview.png"},
            {"file_print_preview_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PrintPreviewLarge.png"},

            {"file_print", "Drucken"},
            {"file_print_TOOLTIP", "Drucken"},
            {"file_print_KEY", Integer.valueOf('P')},
            {"file_print_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_P, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
            {"file_print_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Print.png"},
            {"file_print_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PrintLarge.png"},

            {"file_save_with_password", "Mit Kennwort speichern..."},
            {"file_save_with_password_TOOLTIP", "Ausgabe mit Kennwortschutz speichern"},
            {"file_save_with_password_KEY", Integer.valueOf('H')},
            {"file_save_with_password_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SavePassword.png"},
            {"file_save_with_password_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SavePasswordLarge.png"},

            {"file_export_output", "Exportieren..."},
            {"file_export_output_TOOLTIP", "Exportieren"},
            {"file_export_output_KEY", Integer.valueOf('T')},
            {"file_export_output_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Export.png"},
            {"file_export_output_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ExportLarge.png"},

            {"file_page_attributes", "Seitenattribute..."},
            {"file_page_attributes_TOOLTIP", "Druckoptionen für Seitenattribute"},
            {"file_page_attributes_KEY", Integer.valueOf('G')},
            {"file_page_attributes_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PageAttributes.png"},
            {"file_page_attributes_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PageAttributesLarge.png"},

            {"file_page_setup", "Seite einrichten..."},
            {"file_page_setup_TOOLTIP", "Druckoptionen für \"Seite einrichten\""},
            {"file_page_setup_KEY", Integer.valueOf('U')},
            {"file_page_setup_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PageSetup.png"},
            {"file_page_setup_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PageSetupLarge.png"},

            {"file_send_mail", "E-Mail senden..."},
            {"file_send_mail_TOOLTIP", "Ausgabe als E-Mail senden"},
            {"file_send_mail_KEY", Integer.valueOf('M')},
            {"file_send_mail_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SendMail.png"},
            {"file_send_mail_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SendMailLarge.png"},

            {"file_exit", "Beenden"},
            {"file_exit_TOOLTIP", "Anwendung beenden"},
            {"file_exit_KEY", Integer.valueOf('X')},

            // Edit Menu
            {"edit_undo", "Rückgängig"},
            {"edit_undo_TOOLTIP", "Macht eine Benutzeraktion rückgängig"},
            {"edit_undo_KEY", Integer.valueOf('U')},
            {"edit_undo_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Z,  Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
            {"edit_undo_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Undo.png"},
            {"edit_undo_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "UndoLarge.png"},

            {"edit_redo", "Wiederholen"},
            {"edit_redo_TOOLTIP", "Wiederholt eine Benutzeraktion"},
            {"edit_redo_KEY", Integer.valueOf('Y')},
            {"edit_redo_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_Y,  Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
            {"edit_redo_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Redo.png"},
            {"edit_redo_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RedoLarge.png"},

            {"edit_cut", "Ausschneiden"},
            {"edit_cut_TOOLTIP", "Ausschneiden"},
            {"edit_cut_KEY", Integer.valueOf('T')},
            {"edit_cut_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_X,  Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
            {"edit_cut_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditCut.png"},
            {"edit_cut_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditCutLarge.png"},

            {"edit_copy", "Kopieren"},
            {"edit_copy_TOOLTIP", "Kopieren"},
            {"edit_copy_KEY", Integer.valueOf('C')},
            {"edit_copy_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_C,  Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
            {"edit_copy_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditCopy.png"},
            {"edit_copy_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditCopyLarge.png"},


            {"edit_color_cells", "Zellenfarbe..."},
            {"edit_color_cells_TOOLTIP", "Farbe auf Zellen anwenden"},
            {"edit_color_cells_KEY", Integer.valueOf('O')},
            {"edit_color_dlg", "Zellenfarbe..."},
            {"edit_color_dlg_TOOLTIP", "Startet das Dialogfeld 'Zellenfarbe'"},
            {"edit_color_dlg_KEY", Integer.valueOf('O')},
            {"edit_color_cells_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditCopy.png"},
            {"edit_color_cells_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditCopyLarge.png"},


            {"edit_paste", "Einfügen"},
            {"edit_paste_TOOLTIP", "Einfügen"},
            {"edit_paste_KEY", Integer.valueOf('P')},
            {"edit_paste_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_V,  Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
            {"edit_paste_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditPaste.png"},
            {"edit_paste_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditPasteLarge.png"},

            {"edit_paste_variables", "Variablen einfügen..."},
            {"edit_paste_variables_TOOLTIP", "Variablen einfügen"},
            {"edit_paste_variables_KEY", Integer.valueOf('V')},

            {"edit_clear", "Löschen"},
            {"edit_clear_TOOLTIP", "Löschen"},
            {"edit_clear_KEY", Integer.valueOf('E')},
            {"edit_clear_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0)},
            {"edit_clear_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditClear.png"},
            {"edit_clear_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditClearLarge.png"},

            {"edit_insert_variable", "Variable einfügen"},
            {"edit_insert_variable_TOOLTIP", "Variable einfügen"},
            {"edit_insert_variable_KEY", Integer.valueOf('A')},
            {"edit_insert_variable_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertVariable.png"},
            {"edit_insert_variable_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertVariableLarge.png"},

            {"edit_insert_cases", "Fälle einfügen"},
            {"edit_insert_cases_TOOLTIP", "Fälle einfügen"},
            {"edit_insert_cases_KEY", Integer.valueOf('I')},
            {"edit_insert_cases_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertCase.png"},
            {"edit_insert_cases_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertCaseLarge.png"},

            {"edit_find", "Suchen..."},
            {"edit_find_TOOLTIP", "Suchen"},
            {"edit_find_KEY", Integer.valueOf('F')},
            {"edit_find_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F,  Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
            {"edit_find_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Find.png"},
            {"edit_find_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FindLarge.png"},

            {"edit_copy_main", "Hauptansicht kopieren"},
            {"edit_copy_main_TOOLTIP", "Linke Ansicht kopieren"},
            {"edit_copy_main_KEY", Integer.valueOf('M')},

            {"edit_copy_auxiliary", "Zusatzansicht kopieren"},
            {"edit_copy_auxiliary_TOOLTIP", "Rechte Ansicht kopieren"},
            {"edit_copy_auxiliary_KEY", Integer.valueOf('A')},

            {"edit_copy_view", "Ansicht kopieren"},
            {"edit_copy_view_TOOLTIP", "Angezeigte Ansicht kopieren"},
            {"edit_copy_view_KEY", Integer.valueOf('C')},

            {"edit_goto_case", "Gehe zu Fall..."},
            {"edit_goto_case_TOOLTIP", "Gehe zu Fall"},
            {"edit_goto_case_KEY", Integer.valueOf('S')},
            {"edit_goto_case_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "GotoCase.png"},
            {"edit_goto_case_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "GotoCaseLarge.png"},

            {"edit_goto_variable", "Gehe zu Variable..."},
            {"edit_goto_variable_TOOLTIP", "Gehe zu Variable"},
            {"edit_goto_variable_KEY", Integer.valueOf('G')},
            {"edit_goto_variable_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "GotoVariable.png"},
            {"edit_goto_variable_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "GotoVariableLarge.png"},

            {"edit_goto_imputation", "Gehe zu Imputation..."},
            {"edit_goto_imputation_TOOLTIP", "Gehe zu Imputation"},
            {"edit_goto_imputation_KEY", Integer.valueOf('M')},
            {"edit_goto_imputation_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "GoToImputation.png"},
            {"edit_goto_imputation_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "GoToImputationLarge.png"},

            {"edit_options", "Optionen..."},
            {"edit_options_TOOLTIP", "Optionen"},
            {"edit_options_KEY", Integer.valueOf('N')},
            {"edit_options_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditOptions.png"},
            {"edit_options_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditOptionsLarge.png"},

            {"edit_smartreader_options", "Optionen..."},
            {"edit_smartreader_options_TOOLTIP", "Optionen"},
            {"edit_smartreader_options_KEY", Integer.valueOf('N')},
            {"edit_smartreader_options_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditOptions.png"},
            {"edit_smartreader_options_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditOptionsLarge.png"},

            {"edit_font_bold", "Fett..."},
            {"edit_font_bold_TOOLTIP", "Legt Fettdruck fest"},
            {"edit_font_bold_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "BoldLarge.png"},
            {"edit_font_bold_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "BoldLarge.png"},

            {"edit_delete", "Löschen"},
            {"edit_delete_TOOLTIP", "Löschen"},
            {"edit_delete_KEY", Integer.valueOf('D')},
            {"edit_delete_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0)},
            {"edit_delete_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditDelete.png"},
            {"edit_delete_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditDeleteLarge.png"},

            {"edit_select_all", "Alles auswählen"},
            {"edit_select_all_TOOLTIP", "Alles auswählen"},
            {"edit_select_all_KEY", Integer.valueOf('A')},
            {"edit_select_all_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_A, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

            {"edit_find_next", "Weitersuchen"},
            {"edit_find_next_TOOLTIP", "Weitersuchen"},
            {"edit_find_next_KEY", Integer.valueOf('X')},
            {"edit_find_next_SHORTCUT", KeyStroke.getKeyStroke(isMacOS() ? KeyEvent.VK_G : KeyEvent.VK_F3, isMacOS() ? Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() : 0)},
            {"edit_find_next_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FindNext.png"},
            {"edit_find_next_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FindNextLarge.png"},

            {"edit_replace", "Ersetzen..."},
            {"edit_replace_TOOLTIP", "Ersetzen..."},
            {"edit_replace_KEY", Integer.valueOf('R')},
            {"edit_replace_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_H,  Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
            {"edit_replace_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditReplace.png"},
            {"edit_replace_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditReplaceLarge.png"},

            {"edit_copy_objects", "Objekte kopieren"},
            {"edit_copy_objects_TOOLTIP", "Objekte kopieren"},
            {"edit_copy_objects_KEY", Integer.valueOf('Y')},
            {"edit_copy_objects_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_K,  Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

            {"edit_copy_special", "Kopieren Spezial..."},
            {"edit_copy_special_TOOLTIP", "Kopieren Spezial..."},
            {"edit_copy_special_KEY", Integer.valueOf('Y')},

            {"edit_paste_after", "Einfügen nach"},
            {"edit_paste_after_TOOLTIP", "Einfügen nach"},
            {"edit_paste_after_KEY", Integer.valueOf('P')},
            {"edit_paste_after_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

            {"edit_paste_special", "Inhalte einfügen..."},
            {"edit_paste_special_TOOLTIP", "Inhalte einfügen..."},
            {"edit_paste_special_KEY", Integer.valueOf('L')},

            {"edit_select", "Auswählen"},
            {"edit_select_TOOLTIP", "Auswählen"},
            {"edit_select_KEY", Integer.valueOf('E')},

            {"edit_select_all_title", "Alle Titel"},
            {"edit_select_all_title_TOOLTIP", "Alle Titel"},
            {"edit_select_all_title_KEY", Integer.valueOf('T')},
            {"edit_select_all_title_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAll.png"},
            {"edit_select_all_title_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllLarge.png"},

            {"edit_select_all_page_titles", "Alle Seitentitel"},
            {"edit_select_all_page_titles_TOOLTIP", "Alle Seitentitel"},
            {"edit_select_all_page_titles_KEY", Integer.valueOf('A')},
            {"edit_select_all_page_titles_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllPageTitle.png"},
            {"edit_select_all_page_titles_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllPageTitleLarge.png"},

            {"edit_select_all_pivot_tables", "Alle Pivot-Tabellen"},
            {"edit_select_all_pivot_tables_TOOLTIP", "Alle Pivot-Tabellen"},
            {"edit_select_all_pivot_tables_KEY", Integer.valueOf('P')},
            {"edit_select_all_pivot_tables_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllPivotTable.png"},
            {"edit_select_all_pivot_tables_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllPivotTableLarge.png"},

            {"edit_select_all_charts", "Alle Diagramme"},
            {"edit_select_all_charts_TOOLTIP", "Alle Diagramme"},
            {"edit_select_all_charts_KEY", Integer.valueOf('C')},
            {"edit_select_all_charts_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllCharts.png"},
            {"edit_select_all_charts_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllChartsLarge.png"},

            {"edit_select_all_text", "Alle Textausgaben"},
            {"edit_select_all_text_TOOLTIP", "Alle Textausgaben"},
            {"edit_select_all_text_KEY", Integer.valueOf('X')},
            {"edit_select_all_text_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllText.png"},
            {"edit_select_all_text_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllTextLarge.png"},

            {"edit_select_warnings", "Alle Warnungen"},
            {"edit_select_warnings_TOOLTIP", "Alle Warnungen"},
            {"edit_select_warnings_KEY", Integer.valueOf('W')},
            {"edit_select_warnings_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllWarnings.png"},
            {"edit_select_warnings_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllWarningsLarge.png"},

            {"edit_select_all_notes", "Alle Anmerkungen"},
            {"edit_select_all_notes_TOOLTIP", "Alle Anmerkungen"},
            {"edit_select_all_notes_KEY", Integer.valueOf('N')},
            {"edit_select_all_notes_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllNotes.png"},
            {"edit_select_all_notes_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllNotesLarge.png"},

            {"edit_select_all_logs", "Alle Logs"},
            {"edit_select_all_logs_TOOLTIP", "Alle Logs"},
            {"edit_select_all_logs_KEY", Integer.valueOf('G')},
            {"edit_select_all_logs_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllLogs.png"},
            {"edit_select_all_logs_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllLogsLarge.png"},

            {"edit_select_all_others", "Alle anderen Objekte"},
            {"edit_select_all_others_TOOLTIP", "Alle anderen Objekte"},
            {"edit_select_all_others_KEY", Integer.valueOf('O')},

           {"edit_select_all_trees", "Alle Bäume"},
            {"edit_select_all_trees_TOOLTIP", "Gesamter Baum"},
            {"edit_select_all_trees_KEY", Integer.valueOf('R')},

            {"edit_select_all_models", "Alle Modelle"},
            {"edit_select_all_models_TOOLTIP", "Alle Modelle"},
            {"edit_select_all_models_KEY", Integer.valueOf('M')},

            {"edit_select_all_images", "Alle Bilder"},
            {"edit_select_all_images_TOOLTIP", "Alle Bilder"},
            {"edit_select_all_images_KEY", Integer.valueOf('I')},

            {"edit_select_all_unknowns", "Alle Unbekannten"},
            {"edit_select_all_unknowns_TOOLTIP", "Alle Unbekannten"},
            {"edit_select_all_unknowns_KEY", Integer.valueOf('U')},

            {"edit_content", "Inhalt bearbeiten",},
            {"edit_content_TOOLTIP", "Inhalt bearbeiten",},
            {"edit_content_KEY", Integer.valueOf('O')},

            {"edit_content_edit", "Im Viewer"},
            {"edit_content_edit_KEY", Integer.valueOf('V')},

            {"edit_content_open", "In separatem Fenster"},
            {"edit_content_open_KEY", Integer.valueOf('W')},

            {"edit_content_activate", "Tabelle aktivieren"},
            {"edit_content_activate_KEY", Integer.valueOf('A')},

            {"edit_convert_table", "Bearbeiten aktivieren"},
            {"edit_convert_table_KEY", Integer.valueOf('E')},

            {"edit_select_last_output", "Letzte Ausgabe"},
            {"edit_select_last_output_TOOLTIP", "Letzte Ausgabe auswählen"},
            {"edit_select_last_output_KEY", Integer.valueOf('L')},
            {"edit_select_last_output_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectLastOutput.png"},
            {"edit_select_last_output_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectLastOutputLarge.png"},

            {"edit_outline", "Gliederung"},
            {"edit_outline_TOOLTIP", "Gliederung"},
            {"edit_outline_KEY", Integer.valueOf('I')},

            {"edit_outline_promote", "Heraufstufen"},
            {"edit_outline_promote_TOOLTIP", "Heraufstufen"},
            {"edit_outline_promote_KEY", Integer.valueOf('P')},
            {"edit_outline_promote_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LeftArrow.png"},
            {"edit_outline_promote_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolPromoteLarge.png"},

            {"edit_outline_demote", "Herabstufen"},
            {"edit_outline_demote_TOOLTIP", "Herabstufen"},
            {"edit_outline_demote_KEY", Integer.valueOf('D')},
            {"edit_outline_demote_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RightArrow.png"},
            {"edit_outline_demote_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolDemoteLarge.png"},

             {"show_nav_pane", "Navigationsbereich einblenden"},
            {"show_nav_pane_TOOLTIP", "Navigationsbereich einblenden"},
            {"show_nav_pane_KEY", Integer.valueOf('N')},

            {"show_err_report_pane", "Fehlerbereich einblenden"},
            {"show_err_report_pane_TOOLTIP", "Fehlerbereich einblenden"},
            {"show_err_report_pane_KEY", Integer.valueOf('E')},

            {"show_line_nums", "Zeilennummern einblenden"},
            {"show_line_nums_KEY", Integer.valueOf('L')},
            {"show_line_nums_TOOLTIP", "Zeilennummern einblenden"},
            {"show_line_nums_pane_KEY", Integer.valueOf('L')},

            {"show_command_spans", "Befehlsspannen einblenden"},
            {"show_command_spans_TOOLTIP", "Befehlsspannen einblenden"},
            {"show_command_spans_KEY", Integer.valueOf('C')},

            //begin View Menu
            {"view_status_bar", "Statusleiste"},
            {"view_status_bar_TOOLTIP", "Statusleiste"},
            {"view_status_bar_KEY", Integer.valueOf('S')},

            {"view_toolbar", "Symbolleisten"},
            {"view_toolbar_TOOLTIP", "Symbolleisten"},
            {"view_toolbar_KEY", Integer.valueOf('T')},

            {"view_customize_toolbar", "Anpassen..."},
            {"view_customize_toolbar_TOOLTIP", "Anpassen"},
            {"view_customize_toolbar_KEY", Integer.valueOf('C')},

            {"view_fonts", "Schriftarten..."},
            {"view_fonts_TOOLTIP", "Schriftart für Dateneditor ändern"},
            {"view_fonts_KEY", Integer.valueOf('F')},

            {"view_grid_lines", "Rasterlinien"},
            {"view_grid_lines_TOOLTIP", "Rasterlinien"},
            {"view_grid_lines_KEY", Integer.valueOf('L')},

            {"view_customize_var_view", "Variablenansicht anpassen..."},
            {"view_customize_var_view_TOOLTIP", "Spalten der Variablenansicht anpassen"},
            {"view_customize_var_view_KEY", Integer.valueOf('C')},
            {"view_customize_var_view_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CustomizeVarView.png"},
            {"view_customize_var_view_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CustomizeVarViewLarge.png"},

            {"view_value_labels", "Wertbeschriftungen"},
            {"view_value_labels_TOOLTIP", "Wertbeschriftungen"},
            {"view_value_labels_KEY", Integer.valueOf('V')},
            {"view_value_labels_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ValueLabels.png"},
            {"view_value_labels_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ValueLabelsLarge.png"},

            {"view_variables", "Variablen"},
            {"view_variables_TOOLTIP", "Zu Variablenansicht wechseln"},
            {"view_variables_KEY", Integer.valueOf('A')},
            {"view_variables_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_T,  Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
            {"view_variables_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "VariablesView.png"},
            {"view_variables_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "VariablesViewLarge.png"},
            {"view_imputation", "Imputierte Daten markieren"},
            {"view_imputation_TOOLTIP", "Imputierte Daten markieren"},
            {"view_imputation_KEY", Integer.valueOf('K')},
            {"view_imputation_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "imputation-on16.png"},
            {"view_imputation_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "imputation-on32.png"},

            {"view_expand", "Erweitern"},
            {"view_expand_TOOLTIP", "Ausgewählte Gliederungselemente erweitern"},
            {"view_expand_KEY", Integer.valueOf('E')},
            {"view_expand_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolExpand.png"},
            {"view_expand_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolExpandLarge.png"},

            {"view_collapse", "Reduzieren"},
            {"view_collapse_TOOLTIP", "Ausgewählte Gliederungselemente reduzieren"},
            {"view_collapse_KEY", Integer.valueOf('C')},
            {"view_collapse_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolCollapse.png"},
            {"view_collapse_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolCollapseLarge.png"},

            {"view_show_item", "Einblenden"},
            {"view_show_item_TOOLTIP", "Ausgewählte Elemente einblenden"},
            {"view_show_item_KEY", Integer.valueOf('W')},
            {"view_show_item_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolShow.png"},
            {"view_show_item_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolShowLarge.png"},

            {"view_hide_item", "Ausblenden"},
            {"view_hide_item_TOOLTIP", "Ausgewählte Elemente ausblenden"},
            {"view_hide_item_KEY", Integer.valueOf('H')},
            {"view_hide_item_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolHide.png"},
            {"view_hide_item_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolHideLarge.png"},

            {"view_outline_size", "Größe der Gliederung"},
            {"view_outline_size_TOOLTIP", "Größe der Gliederungselemente"},
            {"view_outline_size_KEY", Integer.valueOf('Z')},
            {"view_outline_size_small", "Klein"},
            {"view_outline_size_small_TOOLTIP", "Kleine Gliederungselemente"},
            {"view_outline_size_small_KEY", Integer.valueOf('S')},
            {"view_outline_size_medium", "Mittel"},
            {"view_outline_size_medium_TOOLTIP", "Mittlere Gliederungselemente"},
            {"view_outline_size_medium_KEY", Integer.valueOf('M')},
            {"view_outline_size_large", "Groß"},
            {"view_outline_size_large_TOOLTIP", "Große Gliederungselemente"},
            {"view_outline_size_large_KEY", Integer.valueOf('L')},

            {"view_outline_font", "Schriftart für Gliederung..."},
            {"view_outline_font_TOOLTIP", "Gliederungsschriftart auswählen"},
            {"view_outline_font_KEY", Integer.valueOf('F')},

            {"view_menu_editor", "Menüeditor..."},
            {"view_menu_editor_TOOLTIP", "Menüeditor"},
            {"view_menu_editor_KEY", Integer.valueOf('M')},

            //Begin Data Menu
            {"data_define_var_property", "Variableneigenschaften definieren..."},
            {"data_define_var_property_TOOLTIP", "Variableneigenschaften definieren"},
            {"data_define_var_property_KEY", Integer.valueOf('V')},
            {"data_define_var_property_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineVarProp.png"},
            {"data_define_var_property_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineVarPropLarge.png"},

            {"data_assign_measurelevel", "Messniveau für unbekannte Elemente festlegen..."},
            {"data_assign_measurelevel_TOOLTIP", "Messniveau für unbekannte Elemente festlegen"},
            {"data_assign_measurelevel_KEY", Integer.valueOf('L')},
            {"data_assign_measurelevel_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AssignML.png"},
            {"data_assign_measurelevel_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AssignMLLarge.png"},

            {"data_copy_data_property", "Dateneigenschaften kopieren..."},
            {"data_copy_data_property_TOOLTIP", "Dateneigenschaften kopieren"},
            {"data_copy_data_property_KEY", Integer.valueOf('C')},
            {"data_copy_data_property_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CopyDataProp.png"},
            {"data_copy_data_property_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CopyDataPropLarge.png"},

            {"data_new_custom_attributes", "Neues benutzerdefiniertes Attribut..."},
            {"data_new_custom_attributes_TOOLTIP", "Neues benutzerdefiniertes Attribut"},
            {"data_new_custom_attributes_KEY", Integer.valueOf('B')},
            {"data_new_custom_attributes_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NewCustomAttribute.png"},
            {"data_new_custom_attributes_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NewCustomAttributeLarge.png"},

            {"data_define_dates", "Datum definieren..."},
            {"data_define_dates_TOOLTIP", "Datum definieren"},
            {"data_define_dates_KEY", Integer.valueOf('E')},
            {"data_define_dates_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineDates.png"},
            {"data_define_dates_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineDatesLarge.png"},

            {"data_define_mult_resp_sets", "Mehrfachantwortsets definieren..."},
            {"data_define_mult_resp_sets_TOOLTIP", "Mehrfachantwortsets"},
            {"data_define_mult_resp_sets_KEY", Integer.valueOf('M')},
            {"data_define_mult_resp_sets_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineMultRespSet.png"},
            {"data_define_mult_resp_sets_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineMultRespSetLarge.png"},

            {"data_validation", "Validierung"},
            {"data_validation_TOOLTIP", "Validierung"},
            {"data_validation_KEY", Integer.valueOf('L')},
            {"data_validation_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DataValidation.png"},
            {"data_validation_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DataValidationLarge.png"},

            {"data_validation_load_predefined_rules", "Vordefinierte Regeln laden..."},
            {"data_validation_load_predefined_rules_TOOLTIP", "Vordefinierte Regeln laden"},
            {"data_validation_load_predefined_rules_KEY", Integer.valueOf('L')},
            {"data_validation_load_predefined_rules_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LoadPreDefRules.png"},
            {"data_validation_load_predefined_rules_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LoadPreDefRulesLarge.png"},

            {"data_validation_define_rules", "Regeln definieren..."},
            {"data_validation_define_rules_TOOLTIP", "Regeln definieren"},
            {"data_validation_define_rules_KEY", Integer.valueOf('D')},
            {"data_validation_define_rules_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineRules.png"},
            {"data_validation_define_rules_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineRulesLarge.png"},

            {"data_validation_validate_data", "Daten validieren..."},
            {"data_validation_validate_data_TOOLTIP", "Daten validieren"},
            {"data_validation_validate_data_KEY", Integer.valueOf('V')},
            {"data_validation_validate_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ValidateData.png"},
            {"data_validation_validate_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ValidateDataLarge.png"},

            {"data_identify_dup_cases", "Doppelte Fälle ermitteln..."},
            {"data_identify_dup_cases_TOOLTIP", "Doppelte Fälle ermitteln"},
            {"data_identify_dup_cases_KEY", Integer.valueOf('U')},
            {"data_identify_dup_cases_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "IdentifyDupCases.png"},
            {"data_identify_dup_cases_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "IdentifyDupCasesLarge.png"},

            {"data_identify_unusual_cases", "Ungewöhnliche Fälle identifizieren..."},
            {"data_identify_unusual_cases_TOOLTIP", "Ungewöhnliche Fälle identifizieren"},
            {"data_identify_unusual_cases_KEY", Integer.valueOf('I')},
            {"data_identify_unusual_cases_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "IdentifyUnusualCase.png"},
            {"data_identify_unusual_cases_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "IdentifyUnusualCaseLarge.png"},

            {"data_sort_cases", "Fälle sortieren..."},
            {"data_sort_cases_TOOLTIP", "Fälle sortieren"},
            {"data_sort_cases_KEY", Integer.valueOf('O')},
            {"data_sort_cases_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SortCases.png"},
            {"data_sort_cases_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SortCasesLarge.png"},

            {"data_sort_variables", "Variablen sortieren..."},
            {"data_sort_variables_TOOLTIP", "Variablen sortieren..."},
            {"data_sort_variables_KEY", Integer.valueOf('B')},
            {"data_sort_variables_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SortVariables.png"},
            {"data_sort_variables_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SortVariablesLarge.png"},

            {"data_transpose", "Transponieren..."},
            {"data_transpose_TOOLTIP", "Transponieren"},
            {"data_transpose_KEY", Integer.valueOf('N')},
            {"data_transpose_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DataTranspose.png"},
            {"data_transpose_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DataTransposeLarge.png"},

            {"data_restructure", "Umstrukturieren..."},
            {"data_restructure_TOOLTIP", "Umstrukturieren"},
            {"data_restructure_KEY", Integer.valueOf('R')},
            {"data_restructure_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DataRestructure.png"},
            {"data_restructure_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DataRestructureLarge.png"},

            {"data_merge_files", "Dateien zusammenfügen"},
            {"data_merge_files_TOOLTIP", "Dateien zusammenfügen"},
            {"data_merge_files_KEY", Integer.valueOf('G')},

            {"data_merge_files_add_cases", "Fälle hinzufügen..."},
            {"data_merge_files_add_cases_TOOLTIP", "Fälle hinzufügen"},

            {"data_merge_files_add_cases_KEY", Integer.valueOf('C')},
            {"data_merge_files_add_cases_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AddCases.png"},
            {"data_merge_files_add_cases_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AddCasesLarge.png"},

            {"data_merge_files_continue_add_cases", "Fälle hinzufügen, Gating..."},
            {"data_merge_files_continue_add_cases_TOOLTIP", "Fälle hinzufügen, Gating"},
            {"data_merge_files_continue_add_cases_KEY", Integer.valueOf('C')},

            {"data_merge_files_add_vars", "Variablen hinzufügen..."},
            {"data_merge_files_add_vars_TOOLTIP", "Variablen hinzufügen"},

            {"data_merge_files_add_vars_KEY", Integer.valueOf('V')},
            {"data_merge_files_add_vars_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AddVariables.png"},
            {"data_merge_files_add_vars_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AddVariablesLarge.png"},

            {"data_aggregate", "Aggregieren..."},
            {"data_aggregate_TOOLTIP", "Aggregieren"},
            {"data_aggregate_KEY", Integer.valueOf('A')},
            {"data_aggregate_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Aggregate.png"},
            {"data_aggregate_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AggregateLarge.png"},

            {"data_ortho", "Orthogonales Design"},
            {"data_ortho_TOOLTIP", "Orthogonales Design"},
            {"data_ortho_KEY", Integer.valueOf('H')},

            {"data_ortho_design_generate", "Erzeugen..."},
            {"data_ortho_design_generate_TOOLTIP", "Erzeugen"},
            {"data_ortho_design_generate_KEY", Integer.valueOf('G')},
            {"data_ortho_design_generate_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Generate.png"},
            {"data_ortho_design_generate_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "GenerateLarge.png"},

            {"data_ortho_design_display", "Anzeigen..."},
            {"data_ortho_design_display_TOOLTIP", "Anzeige"},
            {"data_ortho_design_display_KEY", Integer.valueOf('D')},
            {"data_ortho_design_display_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Display.png"},
            {"data_ortho_design_display_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DisplayLarge.png"},

            {"data_copy_dataset", "Dataset kopieren"},
            {"data_copy_dataset_TOOLTIP", "Dataset kopieren"},
            {"data_copy_dataset_KEY", Integer.valueOf('D')},
            {"data_copy_dataset_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CopyDataset.png"},
            {"data_copy_dataset_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CopyDatasetLarge.png"},

            {"data_split_file", "Aufgeteilte Datei..."},
            {"data_split_file_TOOLTIP", "Aufgeteilte Datei"},
            {"data_split_file_KEY", Integer.valueOf('F')},
            {"data_split_file_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SplitFile.png"},
            {"data_split_file_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SplitFileLarge.png"},

            {"data_select_cases", "Fälle auswählen..."},
            {"data_select_cases_TOOLTIP", "Fälle auswählen"},
            {"data_select_cases_KEY", Integer.valueOf('S')},
            {"data_select_cases_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectCases.png"},
            {"data_select_cases_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectCasesLarge.png"},

            {"data_weight_cases", "Fälle gewichten..."},
            {"data_weight_cases_TOOLTIP", "Fälle gewichten"},
            {"data_weight_cases_KEY", Integer.valueOf('W')},
            {"data_weight_cases_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "WeightCases.png"},
            {"data_weight_cases_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "WeightCasesLarge.png"},

            {"data_compare_dataset", "Datasets vergleichen..."},
            {"data_compare_dataset_TOOLTIP", "Dataset vergleichen"},
            {"data_compare_dataset_KEY", Integer.valueOf('P')},
            {"data_compare_dataset_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CopyDataset.png"},
            {"data_compare_dataset_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CopyDatasetLarge.png"},

            {"data_compare_dataset_continue_gating", "Dataset vergleichen, Gating..."},
            {"data_compare_dataset_continue_gating_TOOLTIP", "Dataset vergleichen, Gating"},
            {"data_compare_dataset_continue_gating_KEY", Integer.valueOf('P')},

            {"transform_compute_variable", "Variable berechnen..."},
            {"transform_compute_variable_TOOLTIP", "Berechnen"},
            {"transform_compute_variable_KEY", Integer.valueOf('C')},
            {"transform_compute_variable_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Compute.png"},
            {"transform_compute_variable_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComputeLarge.png"},

            {"transform_recode_same_vars", "Umcodieren in dieselben Variablen..."},
            {"transform_recode_same_vars_TOOLTIP", "Umcodieren in dieselben Variablen"},
            {"transform_recode_same_vars_KEY", Integer.valueOf('S')},
            {"transform_recode_same_vars_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RecodeSameVar.png"},
            {"transform_recode_same_vars_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RecodeSameVarLarge.png"},

            {"transform_recode_diff_vars", "Umcodieren in andere Variablen..."},
            {"transform_recode_diff_vars_TOOLTIP", "Umcodieren in andere Variablen"},
            {"transform_recode_diff_vars_KEY", Integer.valueOf('R')},
            {"transform_recode_diff_vars_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RecodeDiffVar.png"},
            {"transform_recode_diff_vars_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RecodeDiffVarLarge.png"},

            {"transform_visual_binning", "Visuelle Klassierung..."},
            {"transform_visual_binning_TOOLTIP", "Visuelle Klassierung"},
            {"transform_visual_binning_KEY", Integer.valueOf('B')},
            {"transform_visual_binning_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "VisualBinning.png"},
            {"transform_visual_binning_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "VisualBinningLarge.png"},

            {"transform_optimal_binning", "Optimale Klassierung..."},
            {"transform_optimal_binning_TOOLTIP", "Optimale Klassierung..."},
            {"transform_optimal_binning_KEY", Integer.valueOf('I')},
            {"transform_optimal_binning_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OptimalBinning.png"},
            {"transform_optimal_binning_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OptimalBinningLarge.png"},

            {"transform_count_values", "Werte in Fällen zählen..."},
            {"transform_count_values_TOOLTIP", "Werte in Fällen zählen"},
            {"transform_count_values_KEY", Integer.valueOf('O')},
            {"transform_count_values_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "TransformCount.png"},
            {"transform_count_values_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "TransformCountLarge.png"},

            {"transform_rank_cases", "Rangfolge bilden..."},
            {"transform_rank_cases_TOOLTIP", "Rangfolge bilden"},
            {"transform_rank_cases_KEY", Integer.valueOf('K')},
            {"transform_rank_cases_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RankCases.png"},
            {"transform_rank_cases_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RankCasesLarge.png"},

            {"transform_automatic_recode", "Automatisch umcodieren..."},
            {"transform_automatic_recode_TOOLTIP", "Automatisch umcodieren"},
            {"transform_automatic_recode_KEY", Integer.valueOf('A')},
            {"transform_automatic_recode_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AutoRecode.png"},
            {"transform_automatic_recode_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AutoRecodeLarge.png"},

            {"transform_prepare_model", "Modell vorbereiten"},
            {"transform_prepare_model_TOOLTIP", "Modell vorbereiten"},
            {"transform_prepare_model_KEY", Integer.valueOf('P')},

            {"transform_prepare_model_load", "Modell laden..."},
            {"transform_prepare_model_load_TOOLTIP", "Modell laden"},
            {"transform_prepare_model_load_KEY", Integer.valueOf('L')},
            {"transform_prepare_model_load_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LoadModel.png"},
            {"transform_prepare_model_load_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LoadModelLarge.png"},

            {"transform_prepare_model_list", "Modell(e) auflisten"},
            {"transform_prepare_model_list_TOOLTIP", "Modell(e) auflisten"},
            {"transform_prepare_model_list_KEY", Integer.valueOf('M')},
            {"transform_prepare_model_list_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ListModel.png"},
            {"transform_prepare_model_list_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ListModelLarge.png"},

            {"transform_date_time_wizard", "Assistent für Datum und Uhrzeit..."},
            {"transform_date_time_wizard_TOOLTIP", "Assistent für Datum und Uhrzeit"},
            {"transform_date_time_wizard_KEY", Integer.valueOf('D')},
            {"transform_date_time_wizard_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DateTimeWizard.png"},
            {"transform_date_time_wizard_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DateTimeWizardLarge.png"},

            {"transform_create_time_series", "Zeitreihen erstellen..."},
            {"transform_create_time_series_TOOLTIP", "Zeitreihen erstellen"},
            {"transform_create_time_series_KEY", Integer.valueOf('M')},
            {"transform_create_time_series_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CreateTimeSeries.png"},
            {"transform_create_time_series_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CreateTimeSeriesLarge.png"},

            {"transform_shift_values", "Werte verschieben..."},
            {"transform_shift_values_TOOLTIP", "Werte verschieben"},
            {"transform_shift_values_KEY", Integer.valueOf('F')},

            {"transform_replace_missing_values", "Fehlende Werte ersetzen..."},
            {"transform_replace_missing_values_TOOLTIP", "Fehlende Werte ersetzen"},
            {"transform_replace_missing_values_KEY", Integer.valueOf('V')},
            {"transform_replace_missing_values_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReplaceMissingVal.png"},
            {"transform_replace_missing_values_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReplaceMissingValLarge.png"},

            {"transform_random_number_generators", "Zufallszahlengeneratoren..."},
            {"transform_random_number_generators_TOOLTIP", "Zufallszahlengenerator"},
            {"transform_random_number_generators_KEY", Integer.valueOf('G')},
            {"transform_random_number_generators_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RandomNumber.png"},
            {"transform_random_number_generators_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RandomNumberLarge.png"},

            {"transform_run_pending_transforms", "Anstehende Transformationen ausführen"},
            {"transform_run_pending_transforms_TOOLTIP", "Anstehende Transformationen ausführen"},
            {"transform_run_pending_transforms_KEY", Integer.valueOf('T')},
            {"transform_run_pending_transforms_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_G, KeyEvent.CTRL_MASK)},
            {"transform_run_pending_transforms_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunPendingTrans.png"},
            {"transform_run_pending_transforms_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunPendingTransLarge.png"},

            {"transform_prepare_data_for_modeling", "Daten für Modellierung vorbereiten"},
            {"transform_prepare_data_for_modeling_TOOLTIP", "Daten für Modellierung vorbereiten"},
            {"transform_prepare_data_for_modeling_KEY", Integer.valueOf('P')},

            {"transform_prepare_data_for_modeling_backtransform_score", "Scores zurücktransformieren..."},
            {"transform_prepare_data_for_modeling_backtransform_score_TOOLTIP", "Scores zurücktransformieren"},
            {"transform_prepare_data_for_modeling_backtransform_score_KEY", Integer.valueOf('B')},
            {"transform_prepare_data_for_modeling_backtransform_score_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Backtransform-16v2.png"},
            {"transform_prepare_data_for_modeling_backtransform_score_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "Backtransform-32v2.png"},


            // BEGIN ANALYZE MENU

            {"analyze_reports", "Berichte"},
            {"analyze_reports_TOOLTIP", "Berichte"},
            {"analyze_reports_KEY", Integer.valueOf('P')},

            {"analyze_reports_codebook", "Codebuch..."},
            {"analyze_reports_codebook_TOOLTIP", "Codebuch..."},
            {"analyze_reports_codebook_KEY", Integer.valueOf('C')},
            {"analyze_reports_codebook_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Codebook.png"},
            {"analyze_reports_codebook_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CodebookLarge.png"},

            {"analyze_reports_olap", "OLAP-Würfel..."},
            {"analyze_reports_olap_TOOLTIP", "OLAP-Würfel..."},
            {"analyze_reports_olap_KEY", Integer.valueOf('A')},
            {"analyze_reports_olap_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OlapCubes.png"},
            {"analyze_reports_olap_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OlapCubesLarge.png"},

            {"analyze_reports_case_summ", "Fallzusammenfassungen..."},
            {"analyze_reports_case_summ_TOOLTIP", "Fallzusammenfassungen..."},
            {"analyze_reports_case_summ_KEY", Integer.valueOf('M')},
            {"analyze_reports_case_summ_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CaseSummary.png"},
            {"analyze_reports_case_summ_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CaseSummaryLarge.png"},

            {"analyze_reports_summ_rows", "Bericht in Zeilen..."},
            {"analyze_reports_summ_rows_TOOLTIP", "Bericht in Zeilen..."},
            {"analyze_reports_summ_rows_KEY", Integer.valueOf('R')},
            {"analyze_reports_summ_rows_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReportSumRow.png"},
            {"analyze_reports_summ_rows_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReportSumRowLarge.png"},

            {"analyze_reports_summ_cols", "Bericht in Spalten..."},
            {"analyze_reports_summ_cols_TOOLTIP", "Bericht in Spalten..."},
            {"analyze_reports_summ_cols_KEY", Integer.valueOf('S')},
            {"analyze_reports_summ_cols_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReportSumCol.png"},
            {"analyze_reports_summ_cols_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReportSumColLarge.png"},

            {"analyze_desc_stat", "Deskriptive Statistiken"},
            {"analyze_desc_stat_TOOLTIP", "Deskriptive Statistiken"},
            {"analyze_desc_stat_KEY", Integer.valueOf('E')},

            {"analyze_desc_stat_frequency", "Häufigkeiten..."},
            {"analyze_desc_stat_frequency_TOOLTIP", "Häufigkeiten..."},
            {"analyze_desc_stat_frequency_KEY", Integer.valueOf('F')},
            {"analyze_desc_stat_frequency_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatFreq.png"},
            {"analyze_desc_stat_frequency_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatFreqLarge.png"},

            {"analyze_desc_stat_descriptive", "Deskriptive Statistik..."},
            {"analyze_desc_stat_descriptive_TOOLTIP", "Deskriptive Statistik..."},
            {"analyze_desc_stat_descriptive_KEY", Integer.valueOf('D')},
            {"analyze_desc_stat_descriptive_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatDescriptive.png"},
            {"analyze_desc_stat_descriptive_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatDescriptiveLarge.png"},

            {"analyze_desc_stat_explore", "Explorative Datenanalyse..."},
            {"analyze_desc_stat_explore_TOOLTIP", "Explorative Datenanalyse..."},
            {"analyze_desc_stat_explore_KEY", Integer.valueOf('E')},
            {"analyze_desc_stat_explore_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatExplore.png"},
            {"analyze_desc_stat_explore_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatExploreLarge.png"},

            {"analyze_desc_stat_crosstab", "Kreuztabellen..."},
            {"analyze_desc_stat_crosstab_TOOLTIP", "Kreuztabellen..."},
            {"analyze_desc_stat_crosstab_KEY", Integer.valueOf('C')},
            {"analyze_desc_stat_crosstab_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatCrosstab.png"},
            {"analyze_desc_stat_crosstab_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatCrosstabLarge.png"},

            {"analyze_desc_stat_ratio", "Verhältnis..."},
            {"analyze_desc_stat_ratio_TOOLTIP", "Verhältnis..."},
            {"analyze_desc_stat_ratio_KEY", Integer.valueOf('R')},
            {"analyze_desc_stat_ratio_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatRatio.png"},
            {"analyze_desc_stat_ratio_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatRatioLarge.png"},

            {"analyze_tables", "Tabelle"},
            {"analyze_tables_TOOLTIP", "Tabelle"},
            {"analyze_tables_KEY", Integer.valueOf('B')},

            {"analyze_tables_cust_tables", "Benutzerdefinierte Tabellen..."},
            {"analyze_tables_cust_tables_TOOLTIP", "Benutzerdefinierte Tabellen..."},
            {"analyze_tables_cust_tables_KEY", Integer.valueOf('C')},
            {"analyze_tables_cust_tables_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CustomTables.png"},
            {"analyze_tables_cust_tables_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CustomTablesLarge.png"},

            {"analyze_tables_mult_res_sets", "Mehrfachantwortsets..."},
            {"analyze_tables_mult_res_sets_TOOLTIP", "Mehrfachantwortsets..."},
            {"analyze_tables_mult_res_sets_KEY", Integer.valueOf('S')},
            {"analyze_tables_mult_res_sets_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultiResponsSets.png"},
            {"analyze_tables_mult_res_sets_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultiResponsSetsLarge.png"},

            {"analyze_comp_means", "Mittelwerte vergleichen"},
            {"analyze_comp_means_TOOLTIP", "Mittelwerte vergleichen"},
            {"analyze_comp_means_KEY", Integer.valueOf('M')},

            {"analyze_comp_means_means", "Mittelwerte..."},
            {"analyze_comp_means_means_TOOLTIP", "Mittelwerte..."},
            {"analyze_comp_means_means_KEY", Integer.valueOf('M')},
            {"analyze_comp_means_means_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Means.png"},
            {"analyze_comp_means_means_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MeansLarge.png"},

            {"analyze_comp_means_one_ttest", "T-Test bei einer Stichprobe..."},
            {"analyze_comp_means_one_ttest_TOOLTIP", "T-Test bei einer Stichprobe..."},
            {"analyze_comp_means_one_ttest_KEY", Integer.valueOf('S')},
            {"analyze_comp_means_one_ttest_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OneSampleTTest.png"},
            {"analyze_comp_means_one_ttest_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OneSampleTTestLarge.png"},

            {"analyze_comp_means_indep_ttest", "T-Test bei unabhängigen Stichproben..."},
            {"analyze_comp_means_indep_ttest_TOOLTIP", "T-Test bei unabhängigen Stichproben..."},
            {"analyze_comp_means_indep_ttest_KEY", Integer.valueOf('T')},
            {"analyze_comp_means_indep_ttest_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "IndSampleTTest.png"},
            {"analyze_comp_means_indep_ttest_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "IndSampleTTestLarge.png"},

            {"analyze_comp_means_paired_ttest", "T-Test bei verbundenen Stichproben..."},
            {"analyze_comp_means_paired_ttest_TOOLTIP", "T-Test bei verbundenen Stichproben..."},
            {"analyze_comp_means_paired_ttest_KEY", Integer.valueOf('P')},
            {"analyze_comp_means_paired_ttest_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PairedTTest.png"},
            {"analyze_comp_means_paired_ttest_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PairedTTestLarge.png"},

            {"analyze_comp_means_one_anova", "Einfaktorielle Varianzanalyse..."},
            {"analyze_comp_means_one_anova_TOOLTIP", "Einfaktorielle Varianzanalyse..."},
            {"analyze_comp_means_one_anova_KEY", Integer.valueOf('O')},
            {"analyze_comp_means_one_anova_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OneAnova.png"},
            {"analyze_comp_means_one_anova_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OneAnovaLarge.png"},

            {"analyze_gen_linear", "Allgemeines lineares Modell"},
            {"analyze_gen_linear_TOOLTIP", "Allgemeines lineares Modell"},
            {"analyze_gen_linear_KEY", Integer.valueOf('G')},

            {"analyze_gen_linear_univariate", "Univariat..."},
            {"analyze_gen_linear_univariate_TOOLTIP", "Univariat..."},
            {"analyze_gen_linear_univariate_KEY", Integer.valueOf('U')},
            {"analyze_gen_linear_univariate_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Univariate.png"},
            {"analyze_gen_linear_univariate_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "UnivariateLarge.png"},

            {"analyze_gen_linear_multivariate", "Multivariat..."},
            {"analyze_gen_linear_multivariate_TOOLTIP", "Multivariat..."},
            {"analyze_gen_linear_multivariate_KEY", Integer.valueOf('M')},
            {"analyze_gen_linear_multivariate_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultiVariate.png"},
            {"analyze_gen_linear_multivariate_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultiVariateLarge.png"},

            {"analyze_gen_linear_rep_measures", "Messwiederholung..."},
            {"analyze_gen_linear_rep_measures_TOOLTIP", "Messwiederholung..."},
            {"analyze_gen_linear_rep_measures_KEY", Integer.valueOf('R')},
            {"analyze_gen_linear_rep_measures_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RepMeasures.png"},
            {"analyze_gen_linear_rep_measures_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RepMeasuresLarge.png"},

            {"analyze_gen_linear_var_components", "Varianzkomponenten..."},
            {"analyze_gen_linear_var_components_TOOLTIP", "Varianzkomponenten..."},
            {"analyze_gen_linear_var_components_KEY", Integer.valueOf('V')},
            {"analyze_gen_linear_var_components_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "VarianceComponents.png"},
            {"analyze_gen_linear_var_components_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "VarianceComponentsLarge.png"},

            {"analyze_generalized_linear_model", "Verallgemeinerte lineare Modelle"},
            {"analyze_generalized_linear_model_TOOLTIP", "Verallgemeinerte lineare Modelle"},
            {"analyze_generalized_linear_model_KEY", Integer.valueOf('Z')},

            {"analyze_generalized_linear_model_glm", "Verallgemeinerte lineare Modelle..."},
            {"analyze_generalized_linear_model_glm_TOOLTIP", "Verallgemeinerte lineare Modelle..."},
            {"analyze_generalized_linear_model_glm_KEY", Integer.valueOf('G')},
            {"analyze_generalized_linear_model_glm_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "GeneralizedLinearModels.png"},
            {"analyze_generalized_linear_model_glm_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "GeneralizedLinearModelsLarge.png"},

            {"analyze_generalized_linear_model_gee", "Verallgemeinerte Schätzungsgleichungen..."},
            {"analyze_generalized_linear_model_gee_TOOLTIP", "Verallgemeinerte Schätzungsgleichungen..."},
            {"analyze_generalized_linear_model_gee_KEY", Integer.valueOf('E')},
            {"analyze_generalized_linear_model_gee_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "GeneralizedEstEquations.png"},
            {"analyze_generalized_linear_model_gee_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "GeneralizedEstEquationsLarge.png"},

            {"analyze_mixed", "Gemischte Modelle"},
            {"analyze_mixed_TOOLTIP", "Gemischte Modelle"},
            {"analyze_mixed_KEY", Integer.valueOf('X')},

            {"analyze_mixed_linear", "Linear..."},
            {"analyze_mixed_linear_TOOLTIP", "Linear..."},
            {"analyze_mixed_linear_KEY", Integer.valueOf('L')},
            {"analyze_mixed_linear_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MixedMdlLinear.png"},
            {"analyze_mixed_linear_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MixedMdlLinearLarge.png"},

            {"analyze_correlate", "Korrelation"},
            {"analyze_correlate_TOOLTIP", "Korrelation"},
            {"analyze_correlate_KEY", Integer.valueOf('C')},

            {"analyze_correlate_bivariate", "Bivariat..."},
            {"analyze_correlate_bivariate_TOOLTIP", "Bivariat..."},
            {"analyze_correlate_bivariate_KEY", Integer.valueOf('B')},
            {"analyze_correlate_bivariate_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Bivariate.png"},
            {"analyze_correlate_bivariate_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "BivariateLarge.png"},

            {"analyze_correlate_partial", "Partiell..."},
            {"analyze_correlate_partial_TOOLTIP", "Partiell..."},
            {"analyze_correlate_partial_KEY", Integer.valueOf('R')},
            {"analyze_correlate_partial_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Partial.png"},
            {"analyze_correlate_partial_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PartialLarge.png"},

            {"analyze_correlate_distances", "Distanzen..."},
            {"analyze_correlate_distances_TOOLTIP", "Distanzen..."},
            {"analyze_correlate_distances_KEY", Integer.valueOf('D')},
            {"analyze_correlate_distances_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Distances.png"},
            {"analyze_correlate_distances_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DistancesLarge.png"},

            {"analyze_regression", "Regression"},
            {"analyze_regression_TOOLTIP", "Regression"},
            {"analyze_regression_KEY", Integer.valueOf('R')},

            {"analyze_regression_linear", "Linear..."},
            {"analyze_regression_linear_TOOLTIP", "Linear..."},
            {"analyze_regression_linear_KEY", Integer.valueOf('L')},
            {"analyze_regression_linear_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LinearRegression.png"},
            {"analyze_regression_linear_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LinearRegressionLarge.png"},

            {"analyze_regression_curve_estim", "Kurvenanpassung..."},
            {"analyze_regression_curve_estim_TOOLTIP", "Kurvenanpassung..."},
            {"analyze_regression_curve_estim_KEY", Integer.valueOf('C')},
            {"analyze_regression_curve_estim_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CurveEstimate.png"},
            {"analyze_regression_curve_estim_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CurveEstimateLarge.png"},

            {"analyze_regression_partial_least_squares", "Partielle kleinste Quadrate..."},
            {"analyze_regression_partial_least_squares_TOOLTIP", "Partielle kleinste Quadrate..."},
            {"analyze_regression_partial_least_squares_KEY", Integer.valueOf('S')},
            {"analyze_regression_partial_least_squares_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PartialLeastSquares.png"},
            {"analyze_regression_partial_least_squares_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PartialLeastSquaresLarge.png"},

            {"analyze_regression_binary_logist", "Binär logistisch..."},
            {"analyze_regression_binary_logist_TOOLTIP", "Binär logistisch..."},
            {"analyze_regression_binary_logist_KEY", Integer.valueOf('G')},
            {"analyze_regression_binary_logist_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "BinaryLogistic.png"},
            {"analyze_regression_binary_logist_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "BinaryLogisticLarge.png"},

            {"analyze_regression_multi_logist", "Multinomial logistisch..."},
            {"analyze_regression_multi_logist_TOOLTIP", "Multinomial logistisch..."},
            {"analyze_regression_multi_logist_KEY", Integer.valueOf('M')},
            {"analyze_regression_multi_logist_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultinomialLog.png"},
            {"analyze_regression_multi_logist_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultinomialLogLarge.png"},

            {"analyze_regression_ordinal", "Ordinal..."},
            {"analyze_regression_ordinal_TOOLTIP", "Ordinal..."},
            {"analyze_regression_ordinal_KEY", Integer.valueOf('D')},
            {"analyze_regression_ordinal_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RegressionOrdinal.png"},
            {"analyze_regression_ordinal_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RegressionOrdinalLarge.png"},

            {"analyze_regression_probit", "Probit..."},
            {"analyze_regression_probit_TOOLTIP", "Probit..."},
            {"analyze_regression_probit_KEY", Integer.valueOf('P')},
            {"analyze_regression_probit_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Probit.png"},
            {"analyze_regression_probit_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ProbitLarge.png"},

            {"analyze_regression_nonlinear", "Nicht linear..."},
            {"analyze_regression_nonlinear_TOOLTIP", "Nicht linear..."},
            {"analyze_regression_nonlinear_KEY", Integer.valueOf('N')},
            {"analyze_regression_nonlinear_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NonLinearRegression.png"},
            {"analyze_regression_nonlinear_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NonLinearRegressionLarge.png"},

            {"analyze_regression_weight", "Gewichtungsschätzung..."},
            {"analyze_regression_weight_TOOLTIP", "Gewichtungsschätzung..."},
            {"analyze_regression_weight_KEY", Integer.valueOf('W')},
            {"analyze_regression_weight_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "WtEstimation.png"},
            {"analyze_regression_weight_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "WtEstimationLarge.png"},

            {"analyze_regression_least_squares", "Zweistufige kleinste Quadrate..."},
            {"analyze_regression_least_squares_TOOLTIP", "Zweistufige kleinste Quadrate..."},
            {"analyze_regression_least_squares_KEY", Integer.valueOf('2')},
            {"analyze_regression_least_squares_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "TwoStLeastSq.png"},
            {"analyze_regression_least_squares_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "TwoStLeastSqLarge.png"},

            {"analyze_regression_optimal_scaling", "Optimale Skalierung (CATREG)..."},
            {"analyze_regression_optimal_scaling_TOOLTIP", "Optimale Skalierung (CATREG)..."},
            {"analyze_regression_optimal_scaling_KEY", Integer.valueOf('O')},
            {"analyze_regression_optimal_scaling_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OptimalScaling.png"},
            {"analyze_regression_optimal_scaling_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OptimalScalingLarge.png"},

            {"analyze_loglinear", "Loglinear"},
            {"analyze_loglinear_TOOLTIP", "Loglinear"},
            {"analyze_loglinear_KEY", Integer.valueOf('O')},

            {"analyze_loglinear_general", "Allgemein..."},
            {"analyze_loglinear_general_TOOLTIP", "Allgemein..."},
            {"analyze_loglinear_general_KEY", Integer.valueOf('G')},
            {"analyze_loglinear_general_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LogLinearGen.png"},
            {"analyze_loglinear_general_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LogLinearGenLarge.png"},

            {"analyze_loglinear_logit", "Logit..."},
            {"analyze_loglinear_logit_TOOLTIP", "Logit..."},
            {"analyze_loglinear_logit_KEY", Integer.valueOf('L')},
            {"analyze_loglinear_logit_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Logit.png"},
            {"analyze_loglinear_logit_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LogitLarge.png"},

            {"analyze_loglinear_model_sel", "Modellauswahl..."},
            {"analyze_loglinear_model_sel_TOOLTIP", "Modellauswahl..."},
            {"analyze_loglinear_model_sel_KEY", Integer.valueOf('M')},
            {"analyze_loglinear_model_sel_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LogLinModelSelect.png"},
            {"analyze_loglinear_model_sel_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LogLinModelSelectLarge.png"},

            {"analyze_neural_networks", "Neuronale Netze"},
            {"analyze_neural_networks_TOOLTIP", "Neuronale Netze"},
            {"analyze_neural_networks_KEY", Integer.valueOf('W')},

            {"analyze_neural_networks_multilayer_perceptron", "Mehrschichtiges Perzeptron..." },
            {"analyze_neural_networks_multilayer_perceptron_TOOLTIP", "Mehrschichtiges Perzeptron..."},
            {"analyze_neural_networks_multilayer_perceptron_KEY", Integer.valueOf('M')},
            {"analyze_neural_networks_multilayer_perceptron_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NNetMLP.png"},
            {"analyze_neural_networks_multilayer_perceptron_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NNetMLPLarge.png"},

            {"analyze_neural_networks_radial_basis_function", "Radiale Basisfunktion..."},
            {"analyze_neural_networks_radial_basis_function_TOOLTIP", "Radiale Basisfunktion..."},
            {"analyze_neural_networks_radial_basis_function_KEY", Integer.valueOf('R')},
            {"analyze_neural_networks_radial_basis_function_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NNetRBF.png"},
            {"analyze_neural_networks_radial_basis_function_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NNetRBFLarge.png"},

            {"analyze_classify", "Klassifizieren"},
            {"analyze_classify_TOOLTIP", "Klassifizieren"},
            {"analyze_classify_KEY", Integer.valueOf('F')},

            {"analyze_classify_two_cluster", "Two-Step-Clusteranalyse..."},
            {"analyze_classify_two_cluster_TOOLTIP", "Two-Step-Clusteranalyse..."},
            {"analyze_classify_two_cluster_KEY", Integer.valueOf('T')},
            {"analyze_classify_two_cluster_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "TwoStepCluster.png"},
            {"analyze_classify_two_cluster_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "TwoStepClusterLarge.png"},

            {"analyze_classify_k_cluster", "K-Means-Cluster..."},
            {"analyze_classify_k_cluster_TOOLTIP", "K-Means-Cluster..."},
            {"analyze_classify_k_cluster_KEY", Integer.valueOf('K')},
            {"analyze_classify_k_cluster_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "KMeansCluster.png"},
            {"analyze_classify_k_cluster_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "KMeansClusterLarge.png"},

            {"analyze_classify_hier_cluster", "Hierarchische Cluster..."},
            {"analyze_classify_hier_cluster_TOOLTIP", "Hierarchische Cluster..."},
            {"analyze_classify_hier_cluster_KEY", Integer.valueOf('H')},
            {"analyze_classify_hier_cluster_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "HierCluster.png"},
            {"analyze_classify_hier_cluster_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "HierClusterLarge.png"},

            {"analyze_classify_tree", "Baum..."},
            {"analyze_classify_tree_TOOLTIP", "Baum..."},
            {"analyze_classify_tree_KEY", Integer.valueOf('R')},
            {"analyze_classify_tree_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "TreeDlg.png"},
            {"analyze_classify_tree_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "TreeDlgLarge.png"},

            {"analyze_classify_discriminant", "Diskriminanzanalyse"},
            {"analyze_classify_discriminant_TOOLTIP", "Diskriminanzanalyse"},
            {"analyze_classify_discriminant_KEY", Integer.valueOf('D')},
            {"analyze_classify_discriminant_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Discriminants.png"},
            {"analyze_classify_discriminant_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DiscriminantsLarge.png"},

            {"analyze_classify_nearest_neighbor", "Nächstgelegener Nachbar..."},
            {"analyze_classify_nearest_neighbor_TOOLTIP", "Nächstgelegener Nachbar" },
            {"analyze_classify_nearest_neighbor_KEY", Integer.valueOf('N')},
            {"analyze_classify_nearest_neighbor_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NearestNeighbor16.png"},
            {"analyze_classify_nearest_neighbor_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NearestNeighbor32.png"},

            {"analyze_data_reduction", "Dimensionsreduktion"},
            {"analyze_data_reduction_TOOLTIP", "Datenreduktion"},
            {"analyze_data_reduction_KEY", Integer.valueOf('D')},

            {"analyze_data_reduction_factor", "Faktorenanalyse..."},
            {"analyze_data_reduction_factor_TOOLTIP", "Faktorenanalyse..."},
            {"analyze_data_reduction_factor_KEY", Integer.valueOf('F')},
            {"analyze_data_reduction_factor_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Factor.png"},
            {"analyze_data_reduction_factor_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FactorLarge.png"},

            {"analyze_data_reduction_corr_analysis", "Korrespondenzanalyse..."},
            {"analyze_data_reduction_corr_analysis_TOOLTIP", "Korrespondenzanalyse..."},
            {"analyze_data_reduction_corr_analysis_KEY", Integer.valueOf('C')},
            {"analyze_data_reduction_corr_analysis_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CorresAnalysis.png"},
            {"analyze_data_reduction_corr_analysis_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CorresAnalysisLarge.png"},

            {"analyze_data_reduction_opt_scaling", "Optimale Skalierung..."},
            {"analyze_data_reduction_opt_scaling_TOOLTIP", "Optimale Skalierung..."},
            {"analyze_data_reduction_opt_scaling_KEY", Integer.valueOf('O')},
            {"analyze_data_reduction_opt_scaling_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DataReduOptScaling.png"},
            {"analyze_data_reduction_opt_scaling_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DataReduOptScalingLarge.png"},

            {"analyze_scale", "Skala"},
            {"analyze_scale_TOOLTIP", "Skala"},
            {"analyze_scale_KEY", Integer.valueOf('A')},

            {"analyze_scale_rel_analysis", "Reliabilitätsanalyse..."},
            {"analyze_scale_rel_analysis_TOOLTIP", "Reliabilitätsanalyse..."},
            {"analyze_scale_rel_analysis_KEY", Integer.valueOf('R')},
            {"analyze_scale_rel_analysis_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReliabilityAnaLysis.png"},
            {"analyze_scale_rel_analysis_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReliabilityAnaLysisLarge.png"},

            {"analyze_scale_mult_unfolding", "Multidimensionale Entfaltung (PREFSCAL)..."},
            {"analyze_scale_mult_unfolding_TOOLTIP", "Multidimensionale Entfaltung (PREFSCAL)..."},
            {"analyze_scale_mult_unfolding_KEY", Integer.valueOf('U')},
            {"analyze_scale_mult_unfolding_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultidimUnfolding.png"},
            {"analyze_scale_mult_unfolding_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultidimUnfoldingLarge.png"},

            {"analyze_scale_mult_proxscal", "Multidimensionale Skalierung (PROXSCAL)..."},
            {"analyze_scale_mult_proxscal_TOOLTIP", "Multidimensionale Skalierung (PROXSCAL)..."},
            {"analyze_scale_mult_proxscal_KEY", Integer.valueOf('P')},
            {"analyze_scale_mult_proxscal_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultidimPROXSCAL.png"},
            {"analyze_scale_mult_proxscal_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultidimPROXSCALLarge.png"},

            {"analyze_scale_mult_alscal", "Multidimensionale Skalierung (ALSCAL)..."},
            {"analyze_scale_mult_alscal_TOOLTIP", "Multidimensionale Skalierung (ALSCAL)..." },
            {"analyze_scale_mult_alscal_KEY", Integer.valueOf('M')},
            {"analyze_scale_mult_alscal_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultiDimenALSCAL.png"},
            {"analyze_scale_mult_alscal_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultiDimenALSCALLarge.png"},

            {"analyze_nonparam_tests", "Nicht parametrische Tests"},
            {"analyze_nonparam_tests_TOOLTIP", "Nicht parametrische Tests"},
            {"analyze_nonparam_tests_KEY", Integer.valueOf('N')},

            {"analyze_nonparam_tests_legacy_dialog", "Alte Dialogfelder"},
            {"analyze_nonparam_tests_legacy_dialog_TOOLTIP", "Alte Dialogfelder"},
            {"analyze_nonparam_tests_legacy_dialog_KEY", Integer.valueOf('L')},

            {"analyze_nonparam_tests_chi_square", "Chi-Quadrat..."},
            {"analyze_nonparam_tests_chi_square_TOOLTIP", "Chi-Quadrat..."},
            {"analyze_nonparam_tests_chi_square_KEY", Integer.valueOf('C')},
            {"analyze_nonparam_tests_chi_square_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ChiSquare.png"},
            {"analyze_nonparam_tests_chi_square_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ChiSquareLarge.png"},

            {"analyze_nonparam_tests_binomial", "Binomial..."},
            {"analyze_nonparam_tests_binomial_TOOLTIP", "Binomial..."},
            {"analyze_nonparam_tests_binomial_KEY", Integer.valueOf('B')},
            {"analyze_nonparam_tests_binomial_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Binomial.png"},
            {"analyze_nonparam_tests_binomial_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "BinomialLarge.png"},

            {"analyze_nonparam_tests_runs", "Sequenzen..."},
            {"analyze_nonparam_tests_runs_TOOLTIP", "Sequenzen..."},
            {"analyze_nonparam_tests_runs_KEY", Integer.valueOf('R')},
            {"analyze_nonparam_tests_runs_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunsDlg.png"},
            {"analyze_nonparam_tests_runs_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunsDlgLarge.png"},

            {"analyze_nonparam_tests_1_ks", "K-S bei einer Stichprobe..."},
            {"analyze_nonparam_tests_1_ks_TOOLTIP", "K-S bei einer Stichprobe..."},
            {"analyze_nonparam_tests_1_ks_KEY", Integer.valueOf('1')},
            {"analyze_nonparam_tests_1_ks_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OneSampleKS.png"},
            {"analyze_nonparam_tests_1_ks_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OneSampleKSLarge.png"},

            {"analyze_nonparam_tests_2_indep", "Zwei unabhängige Stichproben..."},
            {"analyze_nonparam_tests_2_indep_TOOLTIP", "Zwei unabhängige Stichproben..."},
            {"analyze_nonparam_tests_2_indep_KEY", Integer.valueOf('2')},
            {"analyze_nonparam_tests_2_indep_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "TwoIndSamples.png"},
            {"analyze_nonparam_tests_2_indep_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "TwoIndSamplesLarge.png"},

            {"analyze_nonparam_tests_k_indep", "K unabhängige Stichproben..."},
            {"analyze_nonparam_tests_k_indep_TOOLTIP", "K unabhängige Stichproben..."},
            {"analyze_nonparam_tests_k_indep_KEY", Integer.valueOf('K')},
            {"analyze_nonparam_tests_k_indep_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "KIndSamples.png"},
            {"analyze_nonparam_tests_k_indep_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "KIndSamplesLarge.png"},

            {"analyze_nonparam_tests_2_relat", "Zwei verbundene Stichproben..."},
            {"analyze_nonparam_tests_2_relat_TOOLTIP", "Zwei verbundene Stichproben..."},
            {"analyze_nonparam_tests_2_relat_KEY", Integer.valueOf('L')},
            {"analyze_nonparam_tests_2_relat_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "TwoRelSamples.png"},
            {"analyze_nonparam_tests_2_relat_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "TwoRelSamplesLarge.png"},

            {"analyze_nonparam_tests_k_relat", "K verbundene Stichproben..."},
            {"analyze_nonparam_tests_k_relat_TOOLTIP", "K verbundene Stichproben..."},
            {"analyze_nonparam_tests_k_relat_KEY", Integer.valueOf('S')},
            {"analyze_nonparam_tests_k_relat_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "KRelSamples.png"},
            {"analyze_nonparam_tests_k_relat_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "KRelSamplesLarge.png"},

            {"analyze_time_series", "Vorhersage"},
            {"analyze_time_series_TOOLTIP", "Vorhersage"},
            {"analyze_time_series_KEY", Integer.valueOf('T')},

            {"analyze_time_series_create_models", "Modelle erstellen..."},
            {"analyze_time_series_create_models_TOOLTIP", "Modelle erstellen"},
            {"analyze_time_series_create_models_KEY", Integer.valueOf('C')},
            {"analyze_time_series_create_models_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CreateModel.png"},
            {"analyze_time_series_create_models_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CreateModelLarge.png"},

            {"analyze_time_series_apply_models", "Modelle zuweisen..."},
            {"analyze_time_series_apply_models_TOOLTIP", "Modelle zuweisen"},
            {"analyze_time_series_apply_models_KEY", Integer.valueOf('A')},
            {"analyze_time_series_apply_models_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ApplyModel.png"},
            {"analyze_time_series_apply_models_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ApplyModelLarge.png"},

            {"analyze_time_series_autocorrelatios", "Autokorrelationen..."},
            {"analyze_time_series_autocorrelatios_TOOLTIP", "Autokorrelationen"},
            {"analyze_time_series_autocorrelatios_KEY", Integer.valueOf('O')},
            {"analyze_time_series_autocorrelatios_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AutoCorrelate.png"},
            {"analyze_time_series_autocorrelatios_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AutoCorrelateLarge.png"},

            {"analyze_time_series_cross_correlations", "Kreuzkorrelationen..."},
            {"analyze_time_series_cross_correlations_TOOLTIP", "Kreuzkorrelationen"},
            {"analyze_time_series_cross_correlations_KEY", Integer.valueOf('R')},
            {"analyze_time_series_cross_correlations_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CrossCorrelate.png"},
            {"analyze_time_series_cross_correlations_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CrossCorrelateLarge.png"},

            {"analyze_time_series_seasonal_decomp", "Saisonale Zerlegung..."},
            {"analyze_time_series_seasonal_decomp_TOOLTIP", "Saisonale Zerlegung"},
            {"analyze_time_series_seasonal_decomp_KEY", Integer.valueOf('S')},
            {"analyze_time_series_seasonal_decomp_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SeasonalDecomp.png"},
            {"analyze_time_series_seasonal_decomp_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SeasonalDecompLarge.png"},

            {"analyze_time_series_spectral", "Spektralanalyse..."},
            {"analyze_time_series_spectral_TOOLTIP", "Spektralanalyse"},
            {"analyze_time_series_spectral_KEY", Integer.valueOf('T')},
            {"analyze_time_series_spectral_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Spectral.png"},
            {"analyze_time_series_spectral_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SpectralLarge.png"},

            {"analyze_survival", "Überleben"},
            {"analyze_survival_TOOLTIP", "Überleben"},
            {"analyze_survival_KEY", Integer.valueOf('S')},

            {"analyze_survival_life_tables", "Sterbetafeln..."},
            {"analyze_survival_life_tables_TOOLTIP", "Sterbetafeln..."},
            {"analyze_survival_life_tables_KEY", Integer.valueOf('L')},
            {"analyze_survival_life_tables_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LifeTable.png"},
            {"analyze_survival_life_tables_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LifeTableLarge.png"},

            {"analyze_survival_kaplan_meier", "Kaplan-Meier..."},
            {"analyze_survival_kaplan_meier_TOOLTIP", "Kaplan-Meier..."},
            {"analyze_survival_kaplan_meier_KEY", Integer.valueOf('K')},
            {"analyze_survival_kaplan_meier_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "KaplanMeier.png"},
            {"analyze_survival_kaplan_meier_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "KaplanMeierLarge.png"},

            {"analyze_survival_cox_reg", "Cox-Regression..."},
            {"analyze_survival_cox_reg_TOOLTIP", "Cox-Regression..."},
            {"analyze_survival_cox_reg_KEY", Integer.valueOf('C')},
            {"analyze_survival_cox_reg_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CoxRegression.png"},
            {"analyze_survival_cox_reg_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CoxRegressionLarge.png"},

            {"analyze_survival_cox_time_cov", "Cox mit zeitabhängigen Kovariaten..."},
            {"analyze_survival_cox_time_cov_TOOLTIP", "Cox mit zeitabhängigen Kovariaten..."},
            {"analyze_survival_cox_time_cov_KEY", Integer.valueOf('O')},
            {"analyze_survival_cox_time_cov_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CoxWTimeDep.png"},
            {"analyze_survival_cox_time_cov_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CoxWTimeDepLarge.png"},

            {"analyze_survival_cox_reg_time_cov", "Cox mit zeitabhängigen Kovariaten..."},
            {"analyze_survival_cox_reg_time_cov_KEY", Integer.valueOf('O')},

            {"analyze_mult_resp", "Mehrfachantworten"},
            {"analyze_mult_resp_TOOLTIP", "Mehrfachantworten"},
            {"analyze_mult_resp_KEY", Integer.valueOf('U')},

            {"analyze_mult_resp_def_sets", "Variablensets definieren..."},
            {"analyze_mult_resp_def_sets_TOOLTIP", "Sets definieren..."},
            {"analyze_mult_resp_def_sets_KEY", Integer.valueOf('D')},

            {"analyze_mult_resp_frequency", "Häufigkeiten..."},
            {"analyze_mult_resp_frequency_TOOLTIP", "Häufigkeiten..."},
            {"analyze_mult_resp_frequency_KEY", Integer.valueOf('F')},

            {"analyze_mult_resp_crosstabs", "Kreuztabellen..."},
            {"analyze_mult_resp_crosstabs_TOOLTIP", "Kreuztabellen..."},
            {"analyze_mult_resp_crosstabs_KEY", Integer.valueOf('C')},

            {"analyze_missing_val", "Analyse fehlender Werte..."},
            {"analyze_missing_val_TOOLTIP", "Analyse fehlender Werte..."},
            {"analyze_missing_val_KEY", Integer.valueOf('Y')},
            {"analyze_missing_val_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MissingValAnalysis.png"},
            {"analyze_missing_val_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MissingValAnalysisLarge.png"},

            {"analyze_multiple_imputation", "Multiple Imputation"},
            {"analyze_multiple_imputation_TOOLTIP", "Multiple Imputation"},
            {"analyze_multiple_imputation_KEY", Integer.valueOf('T')},

            {"analyze_multiple_imputation_analyze_patterns", "Muster analysieren..."},
            {"analyze_multiple_imputation_analyze_patterns_TOOLTIP", "Muster analysieren..."},
            {"analyze_multiple_imputation_analyze_patterns_KEY", Integer.valueOf('A')},
            {"analyze_multiple_imputation_analyze_patterns_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Analyzepatternmiss.png"},
            {"analyze_multiple_imputation_analyze_patterns_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "Analyzepatternmiss32.png"},

            {"analyze_multiple_imputation_impute_missing_data", "Fehlende Datenwerte imputieren..."},
            {"analyze_multiple_imputation_impute_missing_data_TOOLTIP", "Fehlende Datenwerte imputieren..."},
            {"analyze_multiple_imputation_impute_missing_data_KEY", Integer.valueOf('I')},
            {"analyze_multiple_imputation_impute_missing_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Imputmissing16.png"},
            {"analyze_multiple_imputation_impute_missing_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "Imputmissing32.png"},

            {"analyze_complex_samples", "Komplexe Stichproben"},
            {"analyze_complex_samples_TOOLTIP", "Komplexe Stichproben"},
            {"analyze_complex_samples_KEY", Integer.valueOf('L')},

            {"analyze_complex_samples_sel", "Stichprobe auswählen..."},
            {"analyze_complex_samples_sel_TOOLTIP", "Stichprobe auswählen..."},
            {"analyze_complex_samples_sel_KEY", Integer.valueOf('S')},
            {"analyze_complex_samples_sel_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectASample.png"},
            {"analyze_complex_samples_sel_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectASampleLarge.png"},

            {"analyze_complex_samples_prepare", "Für Analyse vorbereiten..."},
            {"analyze_complex_samples_prepare_TOOLTIP", "Für Analyse vorbereiten..."},
            {"analyze_complex_samples_prepare_KEY", Integer.valueOf('P')},
            {"analyze_complex_samples_prepare_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PrepForAnalysis.png"},
            {"analyze_complex_samples_prepare_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PrepForAnalysisLarge.png"},

            {"analyze_complex_samples_frequency", "Häufigkeiten..."},
            {"analyze_complex_samples_frequency_TOOLTIP", "Häufigkeiten..."},
            {"analyze_complex_samples_frequency_KEY", Integer.valueOf('F')},
            {"analyze_complex_samples_frequency_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampFreq.png"},
            {"analyze_complex_samples_frequency_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampFreqLarge.png"},

            {"analyze_complex_samples_desc", "Deskriptive Statistik..."},
            {"analyze_complex_samples_desc_TOOLTIP", "Deskriptive Statistik..."},
            {"analyze_complex_samples_desc_KEY", Integer.valueOf('D')},
            {"analyze_complex_samples_desc_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampDesc.png"},
            {"analyze_complex_samples_desc_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampDescLarge.png"},

            {"analyze_complex_samples_crosstabs", "Kreuztabellen..."},
            {"analyze_complex_samples_crosstabs_TOOLTIP", "Kreuztabellen..."},
            {"analyze_complex_samples_crosstabs_KEY", Integer.valueOf('C')},
            {"analyze_complex_samples_crosstabs_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampCrosstab.png"},
            {"analyze_complex_samples_crosstabs_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampCrosstabLarge.png"},

            {"analyze_complex_samples_ratios", "Verhältnisse..."},
            {"analyze_complex_samples_ratios_TOOLTIP", "Verhältnisse..."},
            {"analyze_complex_samples_ratios_KEY", Integer.valueOf('R')},
            {"analyze_complex_samples_ratios_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampRatio.png"},
            {"analyze_complex_samples_ratios_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampRatioLarge.png"},

            {"analyze_complex_samples_gen_linear", "Allgemeines lineares Modell..."},
            {"analyze_complex_samples_gen_linear_TOOLTIP", "Allgemeines lineares Modell..."},
            {"analyze_complex_samples_gen_linear_KEY", Integer.valueOf('G')},
            {"analyze_complex_samples_gen_linear_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampGLM.png"},
            {"analyze_complex_samples_gen_linear_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampGLMLarge.png"},

            {"analyze_complex_samples_logit_regr", "Logistische Regression..."},
            {"analyze_complex_samples_logit_regr_TOOLTIP", "Logistische Regression..."},
            {"analyze_complex_samples_logit_regr_KEY", Integer.valueOf('L')},
            {"analyze_complex_samples_logit_regr_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LogisticRegression.png"},
            {"analyze_complex_samples_logit_regr_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LogisticRegressionLarge.png"},

            {"analyze_complex_samples_ordinal_regr", "Ordinale Regression..."},
            {"analyze_complex_samples_ordinal_regr_TOOLTIP", "Ordinale Regression..."},
            {"analyze_complex_samples_ordinal_regr_KEY", Integer.valueOf('O')},
            {"analyze_complex_samples_ordinal_regr_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OrdinalRegression.png"},
            {"analyze_complex_samples_ordinal_regr_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OrdinalRegressionLarge.png"},

            {"analyze_complex_samples_coxreg", "Cox-Regression..."},
            {"analyze_complex_samples_coxreg_TOOLTIP", "Cox-Regression..."},
            {"analyze_complex_samples_coxreg_KEY", Integer.valueOf('X')},
            {"analyze_complex_samples_coxreg_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampCoxReg.png"},
            {"analyze_complex_samples_coxreg_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampCoxRegLarge.png"},


            {"analyze_quality_control", "Qualitätskontrolle"},
            {"analyze_quality_control_TOOLTIP", "Qualitätskontrolle"},
            {"analyze_quality_control_KEY", Integer.valueOf('Q')},

            {"analyze_rfm", "RFM-Analyse"},
            {"analyze_rfm_TOOLTIP", "RFM-Analyse"},
            {"analyze_rfm_KEY", Integer.valueOf('I')},

            {"analyze_rfm_transaction", "Transaktionsdaten..."},
            {"analyze_rfm_transaction_TOOLTIP", "Transaktionsdaten..."},
            {"analyze_rfm_transaction_KEY", Integer.valueOf('T')},
            {"analyze_rfm_transaction_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RFMTransactionData.png"},
            {"analyze_rfm_transaction_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RFMTransactionDataLarge.png"},

            {"analyze_rfm_customer", "Kundendaten..."},
            {"analyze_rfm_customer_TOOLTIP", "Kundendaten..."},
            {"analyze_rfm_customer_KEY", Integer.valueOf('C')},
            {"analyze_rfm_customer_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RFMCustomerData.png"},
            {"analyze_rfm_customer_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RFMCustomerDataLarge.png"},


            // BEGIN DIRECT MARKETING MENU

            {"application_direct_marketing", "Verfahren wählen" },
            {"application_direct_marketing_TOOLTIP", "Verfahren wählen"},
            {"application_direct_marketing_KEY", Integer.valueOf('C')},

            //BEGIN DIRECT MARKETING MENU
            {"application_direct_marketing_rfm_data_format", ""},
            {"application_direct_marketing_rfm_data_format_KEY", Integer.valueOf('F')},
            //END


            {"graphs_chart_builder", "Diagrammerstellung..."},
            {"graphs_chart_builder_TOOLTIP", "Diagrammerstellung"},
            {"graphs_chart_builder_KEY", Integer.valueOf('C')},
            {"graphs_chart_builder_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ChartBuilder.png"},
            {"graphs_chart_builder_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ChartBuilderLarge.png"},

            {"graphs_graphboard_template_chooser", "Auswahl der Diagrammtafelvorlage..."},
            {"graphs_graphboard_template_chooser_TOOLTIP", "Dialogfenster für Auswahl der Diagrammtafelvorlage anzeigen"},
            {"graphs_graphboard_template_chooser_KEY", Integer.valueOf('G')},
            {"graphs_graphboard_template_chooser_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "graphboard16.gif"},
            {"graphs_graphboard_template_chooser_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "graphboardLarge.png"},


            {"graphs_legacy_dialogs", "Alte Dialogfelder"},
            {"graphs_legacy_dialogs_TOOLTIP", "Alte Dialogfelder"},
            {"graphs_legacy_dialogs_KEY", Integer.valueOf('L')},

            {"graphs_map", "Karte"},
            {"graphs_map_TOOLTIP", "Karte"},
            {"graphs_map_KEY", Integer.valueOf('M')},

            {"graphs_map_range_of_values", "Wertebereich..."},
            {"graphs_map_range_of_values_TOOLTIP", "Wertebereich"},
            {"graphs_map_range_of_values_KEY", Integer.valueOf('R')},
            {"graphs_map_range_of_values_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RangeOfValue.png"},
            {"graphs_map_range_of_values_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RangeOfValueLarge.png"},

            {"graphs_map_graduated_symbol", "Abgestuftes Symbol..."},
            {"graphs_map_graduated_symbol_TOOLTIP", "Abgestuftes Symbol"},
            {"graphs_map_graduated_symbol_KEY", Integer.valueOf('G')},
            {"graphs_map_graduated_symbol_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "GradSymbols.png"},
            {"graphs_map_graduated_symbol_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "GradSymbolsLarge.png"},

            {"graphs_map_dot_density", "Punktdichte..."},
            {"graphs_map_dot_density_TOOLTIP", "Punktdichte"},
            {"graphs_map_dot_density_KEY", Integer.valueOf('D')},
            {"graphs_map_dot_density_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DotDensity.png"},
            {"graphs_map_dot_density_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DotDensityLarge.png"},

            {"graphs_map_individual_values", "Einzelwerte..."},
            {"graphs_map_individual_values_TOOLTIP", "Einzelwerte"},
            {"graphs_map_individual_values_KEY", Integer.valueOf('I')},
            {"graphs_map_individual_values_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "IndividualVal.png"},
            {"graphs_map_individual_values_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "IndividualValLarge.png"},

            {"graphs_map_bar_chart", "Balkendiagramm..."},
            {"graphs_map_bar_chart_TOOLTIP", "Balkendiagramm"},
            {"graphs_map_bar_chart_KEY", Integer.valueOf('B')},
            {"graphs_map_bar_chart_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MapBarChart.png"},
            {"graphs_map_bar_chart_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MapBarChartLarge.png"},

            {"graphs_map_pie_chart", "Kreisdiagramm..."},
            {"graphs_map_pie_chart_TOOLTIP", "Kreisdiagramm"},
            {"graphs_map_pie_chart_KEY", Integer.valueOf('P')},
            {"graphs_map_pie_chart_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MapPieChart.png"},
            {"graphs_map_pie_chart_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MapPieChartLarge.png"},

            {"graphs_map_multiple_themes", "Mehrere Themen..."},
            {"graphs_map_multiple_themes_TOOLTIP", "Mehrere Themen"},
            {"graphs_map_multiple_themes_KEY", Integer.valueOf('M')},
            {"graphs_map_multiple_themes_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultipleTheme.png"},
            {"graphs_map_multiple_themes_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultipleThemeLarge.png"},

            {"graphs_legacy_dialogs_bar", "Balken..."},
            {"graphs_legacy_dialogs_bar_TOOLTIP", "Balken"},
            {"graphs_legacy_dialogs_bar_KEY", Integer.valueOf('B')},
            {"graphs_legacy_dialogs_bar_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyBar.png"},
            {"graphs_legacy_dialogs_bar_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyBarLarge.png"},

            {"graphs_legacy_dialogs_three_d_bar", "3-D-Balken..."},
            {"graphs_legacy_dialogs_three_d_bar_TOOLTIP", "3-D-Balken"},
            {"graphs_legacy_dialogs_three_d_bar_KEY", Integer.valueOf('3')},
            {"graphs_legacy_dialogs_three_d_bar_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Legacy3DBar.png"},
            {"graphs_legacy_dialogs_three_d_bar_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "Legacy3DBarLarge.png"},

            {"graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_group", "Definition von 3-D-Balken: Auswertung über Kategorien einer Variablen"},
            {"graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_group_TOOLTIP", "Definition von 3-D-Balken: Auswertung über Kategorien einer Variablen"},
            {"graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_group_KEY", Integer.valueOf('3')},
            {"graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_variables", "Definition von 3-D-Balken: Auswertung einzelner Variablen nach Kategorie"},
            {"graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_variables_TOOLTIP", "Definition von 3-D-Balken: Auswertung einzelner Variablen nach Kategorie"},
            {"graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_variables_KEY", Integer.valueOf('3')},
            {"graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_cases", "Definition von 3-D-Balken: Werte einzelner Fälle in Kategorien"},
            {"graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_cases_TOOLTIP", "Definition von 3-D-Balken: Werte einzelner Fälle in Kategorien"},
            {"graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_cases_KEY", Integer.valueOf('3')},

            {"graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_group", "Definition von 3-D-Balken: Auswertung einzelner Variablen nach Kategorie"},
            {"graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_group_TOOLTIP", "Definition von 3-D-Balken: Auswertung einzelner Variablen nach Kategorie"},
            {"graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_group_KEY", Integer.valueOf('3')},
            {"graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_cases", "Definition von 3-D-Balken: Werte einzelner Fälle für verschiedene Variablen"},
            {"graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_cases_TOOLTIP", "Definition von 3-D-Balken: Werte einzelner Fälle für verschiedene Variablen"},
            {"graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_cases_KEY", Integer.valueOf('3')},
            {"graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_group", "Definition von 3-D-Balken: Werte einzelner Fälle in Kategorien"},
            {"graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_group_TOOLTIP", "Definition von 3-D-Balken: Werte einzelner Fälle in Kategorien"},
            {"graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_group_KEY", Integer.valueOf('3')},
            {"graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_variables", "Definition von 3-D-Balken: Werte einzelner Fälle für verschiedene Variablen"},
            {"graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_variables_TOOLTIP", "Definition von 3-D-Balken: Werte einzelner Fälle für verschiedene Variablen"},
            {"graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_variables_KEY", Integer.valueOf('3')},


            {"graphs_legacy_dialogs_line", "Linie..."},
            {"graphs_legacy_dialogs_line_TOOLTIP", "Linie"},
            {"graphs_legacy_dialogs_line_KEY", Integer.valueOf('L')},
            {"graphs_legacy_dialogs_line_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyLine.png"},
            {"graphs_legacy_dialogs_line_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyLineLarge.png"},

            {"graphs_legacy_dialogs_area", "Fläche..."},
            {"graphs_legacy_dialogs_area_TOOLTIP", "Bereich"},
            {"graphs_legacy_dialogs_area_KEY", Integer.valueOf('A')},
            {"graphs_legacy_dialogs_area_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyArea.png"},
            {"graphs_legacy_dialogs_area_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyAreaLarge.png"},

            {"graphs_legacy_dialogs_pie", "Kreis..."},
            {"graphs_legacy_dialogs_pie_TOOLTIP", "Kreis"},
            {"graphs_legacy_dialogs_pie_KEY", Integer.valueOf('E')},
            {"graphs_legacy_dialogs_pie_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyPie.png"},
            {"graphs_legacy_dialogs_pie_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyPieLarge.png"},

            {"graphs_legacy_dialogs_high_low", "Hoch-Tief..."},
            {"graphs_legacy_dialogs_high_low_TOOLTIP", "Hoch-Tief"},
            {"graphs_legacy_dialogs_high_low_KEY", Integer.valueOf('H')},
            {"graphs_legacy_dialogs_high_low_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyHighLow.png"},
            {"graphs_legacy_dialogs_high_low_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyHighLowLarge.png"},


            {"analyze_qlty_cont__pareto", "Pareto-Diagramme..."},
            {"analyze_qlty_cont__pareto_TOOLTIP", "Pareto-Diagramme..."},
            {"analyze_qlty_cont__pareto_KEY", Integer.valueOf('R')},
            {"analyze_qlty_cont__pareto_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ParetoChart.png"},
            {"analyze_qlty_cont__pareto_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ParetoChartLarge.png"},


            {"analyze_qlty_cont_process_capability", "Prozessfähigkeitsdiagramm verarbeiten..."},
            {"analyze_qlty_cont_process_capability_TOOLTIP", "Prozessfähigkeitsdiagramm verarbeiten..."},
            {"analyze_qlty_cont_process_capability_KEY", Integer.valueOf('S')},
            {"analyze_qlty_cont_process_capability_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ParetoChart.png"},
            {"analyze_qlty_cont_process_capability_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ParetoChartLarge.png"},


            {"analyze_qlty_cont_control", "Qualitätsregelkarten..."},
            {"analyze_qlty_cont_control_TOOLTIP", "Qualitätsregelkarten"},
            {"analyze_qlty_cont_control_KEY", Integer.valueOf('T')},
            {"analyze_qlty_cont_control_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ControlCharts.png"},
            {"analyze_qlty_cont_control_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ControlChartsLarge.png"},


            {"graphs_legacy_dialogs_boxplot", "Boxplot..."},
            {"graphs_legacy_dialogs_boxplot_TOOLTIP", "Boxplot"},
            {"graphs_legacy_dialogs_boxplot_KEY", Integer.valueOf('X')},
            {"graphs_legacy_dialogs_boxplot_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyBoxPlot.png"},
            {"graphs_legacy_dialogs_boxplot_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyBoxPlotLarge.png"},

            {"graphs_legacy_dialogs_error_bar", "Fehlerbalken..."},
            {"graphs_legacy_dialogs_error_bar_TOOLTIP", "Fehlerbalken"},
            {"graphs_legacy_dialogs_error_bar_KEY", Integer.valueOf('O')},
            {"graphs_legacy_dialogs_error_bar_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyErrorBar.png"},
            {"graphs_legacy_dialogs_error_bar_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyErrorBarLarge.png"},

            {"graphs_legacy_dialogs_popu_pyramid", "Bevölkerungspyramide..."},
            {"graphs_legacy_dialogs_popu_pyramid_TOOLTIP", "Bevölkerungspyramide"},
            {"graphs_legacy_dialogs_popu_pyramid_KEY", Integer.valueOf('Y')},
            {"graphs_legacy_dialogs_popu_pyramid_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PopuPyramid.png"},
            {"graphs_legacy_dialogs_popu_pyramid_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PopuPyramidLarge.png"},

            {"graphs_legacy_dialogs_scatter", "Streu-/Punktdiagramm..."},
            {"graphs_legacy_dialogs_scatter_TOOLTIP", "Streu-/Punktdiagramm"},
            {"graphs_legacy_dialogs_scatter_KEY", Integer.valueOf('S')},
            {"graphs_legacy_dialogs_scatter_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyScatterDot.png"},
            {"graphs_legacy_dialogs_scatter_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyScatterDotLarge.png"},

            {"graphs_legacy_dialogs_histogram", "Histogramm..."},
            {"graphs_legacy_dialogs_histogram_TOOLTIP", "Histogramm"},
            {"graphs_legacy_dialogs_histogram_KEY", Integer.valueOf('I')},
            {"graphs_legacy_dialogs_histogram_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyHistogram.png"},
            {"graphs_legacy_dialogs_histogram_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyHistogramLarge.png"},

            {"analyze_desc_stat_p_p", "P-P-Diagramme..."},
            {"analyze_desc_stat_p_p_TOOLTIP", "P-P-Diagramme..."},
            {"analyze_desc_stat_p_p_KEY", Integer.valueOf('P')},
            {"analyze_desc_stat_p_p_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PPPlots.png"},
            {"analyze_desc_stat_p_p_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PPPlotsLarge.png"},

            {"analyze_desc_stat_q_q", "Q-Q-Diagramme..."},
            {"analyze_desc_stat_q_q_TOOLTIP", "Q-Q-Diagramme..."},
            {"analyze_desc_stat_q_q_KEY", Integer.valueOf('Q')},
            {"analyze_desc_stat_q_q_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "QQPlots.png"},
            {"analyze_desc_stat_q_q_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "QQPlotsLarge.png"},

            {"analyze_time_series_sequence", "Sequenzdiagramme..."},
            {"analyze_time_series_sequence_TOOLTIP", "Sequenzdiagramme..."},
            {"analyze_time_series_sequence_KEY", Integer.valueOf('N')},
            {"analyze_time_series_sequence_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "TimeSeriesSequence.png"},
            {"analyze_time_series_sequence_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "TimeSeriesSequenceLarge.png"},

            {"analyze_roc_curve", "ROC-Kurve..."},
            {"analyze_roc_curve_TOOLTIP", "ROC-Kurve"},
            {"analyze_roc_curve_KEY", Integer.valueOf('V')},
            {"analyze_roc_curve_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ROCCurve.png"},
            {"analyze_roc_curve_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ROCCurveLarge.png"},

            {"analyze_simulation_gating_dialog", "Simulation..."},
            {"analyze_simulation_gating_dialog_TOOLTIP", "Simulation"},
            {"analyze_simulation_gating_dialog_KEY", Integer.valueOf('I')},
            {"analyze_simulation_gating_dialog_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Simulation.png"},
            {"analyze_simulation_gating_dialog_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SimulationLarge.png"},



            {"analyze_amos", "IBM SPSS Amos..."},
            {"analyze_amos_TOOLTIP", "Die Anwendung IBM SPSS Amos ausführen"},
            {"analyze_amos_KEY", Integer.valueOf('A')},



            //END MENU

            {"graphs_time_series", "Zeitreihen"},
            {"graphs_time_series_TOOLTIP", "Zeitreihen"},
            {"graphs_time_series_KEY", Integer.valueOf('T')},

            // Utilities Menu
            {"utilities_variables", "Variablen..."},
            {"utilities_variables_TOOLTIP", "Variablen"},
            {"utilities_variables_KEY", Integer.valueOf('V')},
            {"utilities_variables_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Variables.png"},
            {"utilities_variables_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "VariablesLarge.png"},

            //BEGIN UTILITIES MENU
            {"utilities_oms_control_panel", "OMS-Steuerung..."},
            {"utilities_oms_control_panel_TOOLTIP", "OMS-Steuerung"},
            {"utilities_oms_control_panel_KEY", Integer.valueOf('O')},
            {"utilities_oms_control_panel_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OMSControl.png"},
            {"utilities_oms_control_panel_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OMSControlLarge.png"},

            {"utilities_oms_identifiers", "OMS-IDs..."},
            {"utilities_oms_identifiers_TOOLTIP", "OMS-IDs"},
            {"utilities_oms_identifiers_KEY", Integer.valueOf('I')},
            {"utilities_oms_identifiers_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OMSIdentifier.png"},
            {"utilities_oms_identifiers_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OMSIdentifierLarge.png"},

            {"utilities_scoring_wizard", "Scoring-Assistent..."},
            {"utilities_scoring_wizard_TOOLTIP", "Scoring-Assistent"},
            {"utilities_scoring_wizard_KEY", Integer.valueOf('W')},
            {"utilities_scoring_wizard_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "score16.png"},
            {"utilities_scoring_wizard_IMAGE_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "score32.png"},

            {"utilities_merge_model_xml", "Modell-XML zusammenführen..."},
            {"utilities_merge_model_xml_TOOLTIP", "Modell-XML zusammenführen"},
            {"utilities_merge_model_xml_KEY", Integer.valueOf('X')},
            {"utilities_merge_model_xml_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "merge16.png"},
            {"utilities_merge_model_xml_IMAGE_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "merge32.png"},

            {"utilities_data_file_comments", "Datendateikommentare..."},
            {"utilities_data_file_comments_TOOLTIP", "Datendateikommentare"},
            {"utilities_data_file_comments_KEY", Integer.valueOf('C')},
            {"utilities_data_file_comments_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "UtilDataFile.png"},
            {"utilities_data_file_comments_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "UtilDataFileLarge.png"},

            {"utilities_define_variable_sets", "Variablensets definieren..."},
            {"utilities_define_variable_sets_TOOLTIP", "Variablensets definieren"},
            {"utilities_define_variable_sets_KEY", Integer.valueOf('E')},
            {"utilities_define_variable_sets_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineVarSet.png"},
            {"utilities_define_variable_sets_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineVarSetLarge.png"},

            {"utilities_use_variable_sets", "Variablensets verwenden..."},
            {"utilities_use_variable_sets_TOOLTIP", "Variablensets verwenden"},
            {"utilities_use_variable_sets_KEY", Integer.valueOf('U')},
            {"utilities_use_variable_sets_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "UseSets.png"},
            {"utilities_use_variable_sets_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "UseSetsLarge.png"},

            {"utilities_show_all_variable", "Alle Variablen anzeigen"},
            {"utilities_show_all_variable_TOOLTIP", "Alle Variablen anzeigen"},
            {"utilities_show_all_variable_KEY", Integer.valueOf('A')},
            {"utilities_show_all_variable_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ShowAllVariables.png"},
            {"utilities_show_all_variable_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ShowAllVariablesLarge.png"},

            {"utilities_spellcheck", "Rechtschreibung..."},
            {"utilities_spellcheck_TOOLTIP", "Rechtschreibprüfung"},
            {"utilities_spellcheck_KEY", Integer.valueOf('S')},
            {"utilities_spellcheck_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Spelling.png"},
            {"utilities_spellcheck_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SpellingLarge.png"},

            {"utilities_designate_window", "Hauptfenster"},
            {"utilities_designate_window_TOOLTIP", "Hauptfenster"},
            {"utilities_designate_window_KEY", Integer.valueOf('W')},
            {"utilities_designate_window_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DesignWindow.png"},
            {"utilities_designate_window_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DesignWindowLarge.png"},

            {"utilities_run_script", "Script ausführen..."},
            {"utilities_run_script_TOOLTIP", "Script ausführen"},
            {"utilities_run_script_KEY", Integer.valueOf('R')},
            {"utilities_run_script_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunScript.png"},
            {"utilities_run_script_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunScriptLarge.png"},

            {"utilities_create_edit_script", "AutoScript erstellen/bearbeiten"},
            {"utilities_create_edit_script_TOOLTIP", "AutoScript erstellen/bearbeiten"},
            {"utilities_create_edit_script_KEY", Integer.valueOf('C')},
            {"utilities_create_edit_script_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CreateScript.png"},
            {"utilities_create_edit_script_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CreateScriptLarge.png"},

            {"utilities_associate_autoscript", "AutoScript zuordnen..."},
            {"utilities_associate_autoscript_TOOLTIP", "AutoScript zuordnen"},
            {"utilities_associate_autoscript_KEY", Integer.valueOf('A')},
            {"utilities_associate_autoscript_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AssociateAutoscript.png"},
            {"utilities_associate_autoscript_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AssociateAutoscriptLarge.png"},

            {"utilities_production_mode_console", "Produktionsmodus..." },
            {"utilities_production_mode_console_TOOLTIP", "Produktionsmodus"},
            {"utilities_production_mode_console_KEY", Integer.valueOf('P')},
            {"utilities_production_mode_console_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ProductionJob.png"},
            {"utilities_production_mode_console_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ProductionJob.png"},

            {"utilities_map_wizard", "Dienstprogramm zur Konvertierung von Karten..."},
            {"utilities_map_wizard_TOOLTIP", "Dienstprogramm zur Konvertierung von Karten" },
            {"utilities_map_wizard_KEY", Integer.valueOf('M')},


            {"utilities_custom_dialogs", "Benutzerdefinierte Dialogfelder"},
            {"utilities_custom_dialogs_TOOLTIP", "Eine benutzerdefinierte Benutzerschnittstelle erstellen oder installieren"},
            {"utilities_custom_dialogs_KEY", Integer.valueOf('D')},

            {"utilities_ui_builder", "Dialogfelderstellung..."},
            {"utilities_ui_builder_TOOLTIP", "Benutzerdefinierte Benutzerschnittstelle aufbauen"},
            {"utilities_ui_builder_KEY", Integer.valueOf('B')},

            {"utilities_install_dialog", "Benutzerdefiniertes Dialogfeld installieren..."},
            {"utilities_install_dialog_TOOLTIP", "Installiert ein benutzerdefiniertes Dialogfeld aus einer SPD-Datei."},
            {"utilities_install_dialog_KEY", Integer.valueOf('D')},

            {"utilities_extension_bundle", "Erweiterungsbundles"},
            {"utilities_extension_bundle_TOOLTIP", "Erweiterungsbundles"},
            {"utilities_extension_bundle_KEY", Integer.valueOf('B')},

            {"utilities_install_extension_bundle", "Lokales Erweiterungsbundle installieren..."},
            {"utilities_install_extension_bundle_TOOLTIP", "Lokales Erweiterungsbundle installieren"},
            {"utilities_install_extension_bundle_KEY", Integer.valueOf('I')},

            {"utilities_create_extension_bundle", "Erweiterungsbundle erstellen..."},
            {"utilities_create_extension_bundle_TOOLTIP", "Erstellt ein Erweiterungsbundle"},
            {"utilities_create_extension_bundle_KEY", Integer.valueOf('C')},

            {"utilities_view_extension_bundles_dialog1", "Installierte Erweiterungsbundles anzeigen..."},
            {"utilities_view_extension_bundles_dialog1_TOOLTIP", "Installierte Erweiterungsbundles anzeigen"},
            {"utilities_view_extension_bundles_dialog1_KEY", Integer.valueOf('V')},

            {"utilities_edit_extension_bundles_dialog", "Erweiterungsbundles bearbeiten..."},
            {"utilities_edit_extension_bundles_dialog_TOOLTIP", "Erweiterungsbundles bearbeiten"},
            {"utilities_edit_extension_bundles_dialog_KEY", Integer.valueOf('E')},

            {"utilities_install_extension_bundle_from_internet", "Erweiterungsbundles herunterladen und installieren..."},
            {"utilities_install_extension_bundle_from_internet_TOOLTIP", "Erweiterungsbundles herunterladen und installieren"},
            {"utilities_install_extension_bundle_from_internet_KEY", Integer.valueOf('L')},

            //BEGIN ADD-ONS MENU
            {"addon_applications", "Anwendungen"},
            {"addon_applications_TOOLTIP", "Anwendungen"},
            {"addon_applications_KEY", Integer.valueOf('A')},

            {"addon_amons", "IBM SPSS Amos"},
            {"addon_amons_TOOLTIP", "IBM SPSS Amos"},
            {"addon_amons_KEY", Integer.valueOf(' ')},

            {"addon_answertree", "AnswerTree" },
            {"addon_answertree_TOOLTIP", "AnswerTree"},
            {"addon_answertree_KEY", Integer.valueOf(' ')},

            {"addon_clementime", "SPSS Modeler" },
            {"addon_clementime_TOOLTIP", "SPSS Modeler"},
            {"addon_clementime_KEY", Integer.valueOf(' ')},

            {"addon_decisiontime", "DecisionTime" },
            {"addon_decisiontime_TOOLTIP", "DecisionTime"},
            {"addon_decisiontime_KEY", Integer.valueOf(' ')},

            {"addon_sample_power", "Sample Power"},
            {"addon_sample_power_TOOLTIP", "Sample Power"},
            {"addon_sample_power_KEY", Integer.valueOf('0')},

            {"addon_dataentry", "SPSS Statistics Data Entry"},
            {"addon_dataentry_TOOLTIP", "SPSS Statistics Data Entry"},
            {"addon_dataentry_KEY", Integer.valueOf('0')},

            {"addon_spss_server", "SPSS Statistics-Server"},
            {"addon_spss_server_TOOLTIP", "SPSS Statistics-Server"},
            {"addon_spss_server_KEY", Integer.valueOf('0')},

            {"addon_webapp", "WebApp" },
            {"addon_webapp_TOOLTIP", "WebApp"},
            {"addon_webapp_KEY", Integer.valueOf(' ')},

            {"addon_visualization", "Visualization Toolkit"},
            {"addon_visualization_TOOLTIP", "Visualization Toolkit"},
            {"addon_visualization_KEY", Integer.valueOf(' ')},

            //END
            {"addon_text_analysis", "SPSS Text Analysis for Surveys"},
            {"addon_text_analysis_TOOLTIP", "SPSS Text Analysis for Surveys"},
            {"addon_text_analysis_KEY", Integer.valueOf('0')},

            {"addon_interview", "mrInterview"},
            {"addon_interview_TOOLTIP", "mrInterview"},
            {"addon_interview_KEY", Integer.valueOf(' ')},

            {"addon_parer_scan", "mrPaper/mrScan"},
            {"addon_parer_scan_TOOLTIP", "mrPaper/mrScan"},
            {"addon_parer_scan_KEY", Integer.valueOf(' ')},

           {"addon_translate", "mrTranslate"},
            {"addon_translate_TOOLTIP", "mrTranslate"},
            {"addon_translate_KEY", Integer.valueOf(' ')},

            {"addon_tabes", "mrTables"},
            {"addon_tabes_TOOLTIP", "mrTables"},
            {"addon_tabes_KEY", Integer.valueOf(' ')},

            {"addon_studio", "mrStudio" },
            {"addon_studio_TOOLTIP", "mrStudio"},
            {"addon_studio_KEY", Integer.valueOf(' ')},

            {"addon_services", "Services"},
            {"addon_services_TOOLTIP", "Services"},
            {"addon_services_KEY", Integer.valueOf('S')},


            {"addon_consulting", "Consulting"},
            {"addon_consulting_TOOLTIP", "Consulting"},
            {"addon_consulting_KEY", Integer.valueOf('0')},

            {"addon_training", "Training"},
            {"addon_training_TOOLTIP", "Training"},
            {"addon_training_KEY", Integer.valueOf('0')},

            {"addon_prog_extension", "Programmierbarkeitserweiterung" },
            {"addon_prog_extension_TOOLTIP", "Programmierbarkeitserweiterung"},
            {"addon_prog_extension_KEY", Integer.valueOf('P')},

            {"addon_stat_guides", "Statistik-Handbücher"},
            {"addon_stat_guides_TOOLTIP", "Statistik-Handbücher"},
            {"addon_stat_guides_KEY", Integer.valueOf('T')},

            // Windows menu items
            {"window_split", "Aufteilen"},
            {"window_split_TOOLTIP", "Aufteilen"},
            {"window_split_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Split.png"},
            {"window_split_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SplitLarge.png"},
            {"window_remove", "Aufteilung entfernen"},
            {"window_split_KEY", Integer.valueOf('S')},


            {"window_min_all", "Alle Fenster minimieren"},
            {"window_min_all_TOOLTIP", "Alle geöffneten Fenster minimieren"},
            {"window_min_all_KEY", Integer.valueOf('M')},

            // Document-Specific Menu
            {"window_document", "Dokument" },

            {"more_documents", "Weitere Fenster..."},
            {"more_documents_KEY", Integer.valueOf('W')},
            {"more_documents_TOOLTIP", "Alle geöffneten Dokumente anzeigen"},

            {"window_reset_dialog_loc_and_size", "Dialoggrößen und -positionen zurücksetzen"},
            {"window_reset_dialog_loc_and_size_TOOLTIP", "Dialoggrößen und -positionen auf Standardwerte zurücksetzen"},
            {"window_reset_dialog_loc_and_size_KEY", Integer.valueOf('D')},
            {"window_reset_dialog_loc_and_size_query", "Dadurch werden Bildschirmgröße " +
                        "und Bildschirmposition aller Dialogfelder zurückgesetzt."},
            {"window_reset_dialog_loc_and_size_title", "Dialoggrößen und -positionen zurücksetzen"},



            //Begin HELP Menu items
            {"help_technical", "Technischer Support"},
            {"help_technical_TOOLTIP", "a Technischer Support" },
            {"help_technical_KEY", Integer.valueOf('S')},

            {"help_topics", "Themen"},
            {"help_topics_TOOLTIP", "Hilfe zur Syntax"},
            {"help_topics_KEY", Integer.valueOf('P')},
            {"help_topics_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "HelpAbout.png"},
            {"help_topics_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "HelpAboutLarge.png"},

            {"help_tutorial", "Lernprogramm"},
            {"help_tutorial_TOOLTIP", "Lernprogramm" },
            {"help_tutorial_KEY", Integer.valueOf('T')},
            {"help_tutorial_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "HelpTutorial.png"},
            {"help_tutorial_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "HelpTutorialLarge.png"},

            {"help_case_studies", "Fallstudien"},
            {"help_case_studies_TOOLTIP", "Fallstudien" },
            {"help_case_studies_KEY", Integer.valueOf('D')},


            {"help_working_with_r", "Arbeiten mit R"},
            {"help_working_with_r_TOOLTIP", "Arbeiten mit R"},
            {"help_working_with_r_KEY", Integer.valueOf('W')},


            {"help_statistics_coach", "Statistics-Assistent"},
            {"help_statistics_coach_TOOLTIP", "Statistics-Assistent"},
            {"help_statistics_coach_KEY", Integer.valueOf('C')},

            {"help_command_syntax_ref", "Befehlssyntaxreferenz (Command Syntax Reference)"},
            {"help_command_syntax_ref_TOOLTIP", "Befehlssyntaxreferenz (Command Syntax Reference)"},
            {"help_command_syntax_ref_KEY", Integer.valueOf('S')},

            {"help_algorithms", "Algorithmen"},
            {"help_algorithms_TOOLTIP", "Algorithmen"},
            {"help_algorithms_KEY", Integer.valueOf('G')},


            {"help_spss_home_page", "IBM SPSS-Produkthomepage"},
            {"help_spss_home_page_TOOLTIP", "IBM SPSS-Produkthomepage"},
            {"help_spss_home_page_KEY", Integer.valueOf('M')},

            {"help_about", "Info..."},
            {"help_about_TOOLTIP", "Info..."},
            {"help_about_KEY", Integer.valueOf('A')},

            {"help_about_smartreader", "Info..."},
            {"help_about_smartreader_TOOLTIP", "Info..."},
            {"help_about_smartreader_KEY", Integer.valueOf('A')},
            {"help_about_smartreader_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "HelpAbout.png"},
            {"help_about_smartreader_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "HelpAboutLarge.png"},

            {"help_license_authorization", "Lizenzautorisierungsassistent" },
            {"help_license_authorization_TOOLTIP", "Lizenzautorisierungsassistent"},
            {"help_license_authorization_KEY", Integer.valueOf('L')},

            {"help_register_product", "Produktregistrierung" },
            {"help_register_product_TOOLTIP", "Produktregistrierung"},
            {"help_register_product_KEY", Integer.valueOf('E')},

            {"help_check_updates", "Nach Aktualisierungen suchen" },
            {"help_check_updates_TOOLTIP", "Nach Aktualisierungen suchen"},
            {"help_check_updates_KEY", Integer.valueOf('U')},

            {"help_dev_central", "SPSS Community"},
            {"help_dev_central_TOOLTIP", "SPSS Community"},
            {"help_dev_central_KEY", Integer.valueOf('N')},


            {"help_programmability", "Programmierbarkeit"},
            {"help_programmability_TOOLTIP", "Programmierbarkeit"},
            {"help_programmability_KEY", Integer.valueOf('R')},

            {"help_prog_python", "Python"},
            {"help_prog_python_TOOLTIP", "Python"},
            {"help_prog_python_KEY", Integer.valueOf('P')},

            {"help_prog_r", "R-Plug-In"},
            {"help_prog_r_TOOLTIP", "R-Plug-In"},
            {"help_prog_r_KEY", Integer.valueOf('R')},

            {"help_prog_vbnet", "VB.Net-Plug-In"},
            {"help_prog_vbnet_TOOLTIP", "VB.Net-Plug-In"},
            {"help_prog_vbnet_KEY", Integer.valueOf('V')},


            {"help_prog_java", "Java Plug-in"},
            {"help_prog_java_TOOLTIP", "Java Plug-in"},
            {"help_prog_java_KEY", Integer.valueOf('J')},


            //END HELP Menu items

            //BEGIN SYNTAX RUN MENU
            {"run_all", "Alle" },
            {"run_all_TOOLTIP", "Alle"},
            {"run_all_KEY", Integer.valueOf('A')},
            {"run_all_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunAll.png"},
            {"run_all_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunAllLarge.png"},

            {"run_selection", "Auswahl" },
            {"run_selection_TOOLTIP", "Auswahl ausführen"},
            {"run_selection_KEY", Integer.valueOf('S')},
            {"run_selection_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunCurrent.png"},
            {"run_selection_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunCurrentLarge.png"},
            {"run_selection_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_R, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

            {"run_to_end", "Bis Ende" },
            {"run_to_end_TOOLTIP", "Bis Ende"},
            {"run_to_end_KEY", Integer.valueOf('T')},
            {"run_to_end_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunToEnd.png"},
            {"run_to_end_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunToEndLarge.png"},

            {"run_step", "Durchgehen" },
            {"run_step_TOOLTIP", "Durch Menüs gehen"},
            {"run_step_KEY", Integer.valueOf('P')},

            {"run_step_from_start", "Vom Start" },
            {"run_step_from_start_TOOLTIP", "Vom Start durchgehen"},
            {"run_step_from_start_KEY", Integer.valueOf('R')},

            {"run_step_from_current", "Von aktueller Position" },
            {"run_step_from_current_TOOLTIP", "Von aktueller Position durchgehen"},
            {"run_step_from_current_KEY", Integer.valueOf('O')},

            {"run_continue", "Weiter" },
            {"run_continue_TOOLTIP", "Syntaxausführung fortsetzen"},
            {"run_continue_KEY", Integer.valueOf('U')},
            {"run_continue_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_F3,  Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
            {"run_continue_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Continue.png"},
            {"run_continue_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ContinueLarge.png"},

            {"run_active_dataset", "Aktives Dataset" },
            {"run_active_dataset_TOOLTIP", "Aktives Dataset"},
            {"run_active_dataset_KEY", Integer.valueOf('D')},

            {"syntax_auto_complete", "Automatisch vervollständigen" },
            {"syntax_auto_complete_TOOLTIP", "Automatisch vervollständigen"},
            {"syntax_auto_complete_KEY", Integer.valueOf('A')},
            {"syntax_auto_complete_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Auto Complete.gif"},

            {"syntax_color_coding", "Farbcodierung" },
            {"syntax_color_coding_TOOLTIP", "Farbcodierung"},
            {"syntax_color_coding_KEY", Integer.valueOf('C')},
            {"syntax_color_coding_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Color-Code.png"},

            {"syntax_validation", "Validierung" },
            {"syntax_validation_TOOLTIP", "Validierung"},
            {"syntax_validation_KEY", Integer.valueOf('V')},
            {"syntax_validation_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Validation.png"},

            {"syntax_comment_selection", "\"Auswahl kommentieren\" ein-/ausschalten" },
            {"syntax_comment_selection_TOOLTIP", "\"Auswahl kommentieren\" ein-/ausschalten"},
            {"syntax_comment_selection_KEY", Integer.valueOf('M')},
            {"syntax_comment_selection_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Comment-Selection.png"},
            {"syntax_comment_selection_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "Comment-SelectionLarge.png"},

            {"syntax_toggle_breakpoint", "Haltepunkt wechseln" },
            {"syntax_toggle_breakpoint_TOOLTIP", "Haltepunkt wechseln"},
            {"syntax_toggle_breakpoint_KEY", Integer.valueOf('B')},
            {"syntax_toggle_breakpoint_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Breakpoint.png"},
            {"syntax_toggle_breakpoint_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "BreakpointLarge.png"},

            {"syntax_insert_breakpoint", "Haltepunkt einfügen" },
            {"syntax_remove_breakpoint", "Haltepunkt entfernen" },
            {"syntax_clear_all_breakpoints", "Alle Haltepunkte löschen" },
            {"syntax_clear_all_breakpoints_TOOLTIP", "Alle Haltepunkte löschen"},
            {"syntax_clear_all_breakpoints_KEY", Integer.valueOf('R')},

            {"syntax_clear_all_breakpoints_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Clear-All-Breakpoints.png"},

            {"syntax_honor_breakpoints", "Haltepunkte berücksichtigen" },
            {"syntax_honor_breakpoints_TOOLTIP", "Haltepunkte berücksichtigen"},
            {"syntax_honor_breakpoints_KEY", Integer.valueOf('H')},
            {"syntax_honor_breakpoints_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Honor-Breakpoints.png"},
            {"syntax_honor_breakpoints_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "Honor-BreakpointsLarge.png"},

            {"syntax_previous_bookmark", "Vorheriges Lesezeichen" },
            {"syntax_previous_bookmark_TOOLTIP", "Vorheriges Lesezeichen"},
            {"syntax_previous_bookmark_KEY", Integer.valueOf('P')},
            {"syntax_previous_bookmark_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Previous-Bookmark.png"},
            {"syntax_previous_bookmark_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "Previous-BookmarkLarge.png"},

            {"syntax_next_bookmark", "Nächstes Lesezeichen" },
            {"syntax_next_bookmark_TOOLTIP", "Nächstes Lesezeichen"},
            {"syntax_next_bookmark_KEY", Integer.valueOf('N')},
            {"syntax_next_bookmark_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Next-Bookmark.png"},
            {"syntax_next_bookmark_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "Next-BookmarkLarge.png"},

           {"syntax_goto_bookmark", "Gehe zu Lesezeichen" },
            {"syntax_goto_bookmark_TOOLTIP", "Gehe zu Lesezeichen"},
            {"syntax_goto_bookmark_KEY", Integer.valueOf('G')},

            {"syntax_goto_nobookmarks", "Keine Lesezeichen festgelegt"},
            {"syntax_clear_all_bookmarks_question", "Möchten Sie wirklich alle Lesezeichen aus der Datei löschen?"},
            {"syntax_clear_all_breakpoints_question", "Möchten Sie wirklich alle Haltepunkte aus der Datei löschen?"},
            {"syntax_question_title", "Syntaxeditor"},

            {"syntax_insert_bookmark", "Lesezeichen wechseln" },
            {"syntax_insert_bookmark_TOOLTIP", "Lesezeichen wechseln"},
            {"syntax_insert_bookmark_KEY", Integer.valueOf('O')},
            {"syntax_insert_bookmark_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Bookmarks.png"},
            {"syntax_insert_bookmark_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "BookmarksLarge.png"},

            {"syntax_remove_bookmark", "Lesezeichen entfernen" },
            {"syntax_remove_bookmark_TOOLTIP", "Lesezeichen entfernen"},
            {"syntax_remove_bookmark_KEY", Integer.valueOf('O')},
            {"syntax_remove_bookmark_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Bookmarks.png"}, // uses same image as toggle bookmark

            {"syntax_rename_bookmark", "Lesezeichen umbenennen" },
            {"syntax_rename_bookmark_TOOLTIP", "Lesezeichen umbenennen"},
            {"syntax_rename_bookmark_KEY", Integer.valueOf('E')},
            {"syntax_rename_bookmark_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Rename-Bookmark.png"},

            {"syntax_clear_bookmark", "Alle Lesezeichen löschen" },
            {"syntax_clear_bookmark_TOOLTIP", "Alle Lesezeichen löschen"},
            {"syntax_clear_bookmark_KEY", Integer.valueOf('L')},
            {"syntax_clear_bookmark_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Clear-All-Bookmarks.png"},

            {"syntax_indent_syntax", "Syntax einrücken", },
            {"syntax_indent_syntax_TOOLTIP", "Syntax einrücken"},
            {"syntax_indent_syntax_KEY", Integer.valueOf('I')},
            {"syntax_auto_indent", "Automatisch einrücken"},
            {"syntax_auto_indent_TOOLTIP", "Syntax automatisch einrücken"},
            {"syntax_auto_indent_KEY", Integer.valueOf('U')},
            {"syntax_auto_indent_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Auto-Indent16.png"},
            {"syntax_auto_indent_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "Auto-Indent32.png"},
            {"syntax_indent", "Einrücken"},
            {"syntax_indent_TOOLTIP", "Syntax einrücken"},
            {"syntax_indent_KEY", Integer.valueOf('I')},
            {"syntax_indent_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Indent16.png"},
            {"syntax_indent_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "Indent32.png"},
            {"syntax_outdent", "Ausrücken"},
            {"syntax_outdent_TOOLTIP", "Syntax ausrücken"},
            {"syntax_outdent_KEY", Integer.valueOf('O')},
            {"syntax_outdent_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Outdent16.png"},
            {"syntax_outdent_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "Outdent32.png"},

            {"syntax_validation_errors", "Validierungsfehler"},
            {"syntax_validation_errors_TOOLTIP", "Validierungsfehler"},
            {"syntax_validation_errors_KEY", Integer.valueOf('V')},

            {"syntax_next_error", "Nächster Fehler"},
            {"syntax_next_error_TOOLTIP", "Zum nächsten Fehler in der Syntax wechseln"},
            {"syntax_next_error_KEY", Integer.valueOf('N')},
            {"syntax_next_error_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NextSyntaxError16.png"},
            {"syntax_next_error_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NextSyntaxError32.png"},

            {"syntax_previous_error", "Vorheriger Fehler"},
            {"syntax_previous_error_TOOLTIP", "Zum vorherigen Fehler in der Syntax wechseln"},
            {"syntax_previous_error_KEY", Integer.valueOf('P')},
            {"syntax_previous_error_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PreviousSyntaxError16.png"},
            {"syntax_previous_error_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PreviousSyntaxError32.png"},

            //END SYNTAX MENU

            {"insert_page_break", "Seitenumbruch"},
            {"insert_page_break_TOOLTIP", "Seitenumbruch"},
            {"insert_page_break_KEY", Integer.valueOf('P')},
            {"insert_page_break_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertPageBreak.png"},
            {"insert_page_break_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertPageBreakLarge.png"},

            {"insert_clear_page_break", "Seitenumbruch löschen" },
            {"insert_clear_page_break_TOOLTIP", "Seitenumbruch löschen"},
            {"insert_clear_page_break_KEY", Integer.valueOf('R')},
            {"insert_clear_page_break_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertClearBreak.png"},
            {"insert_clear_page_break_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertClearBreakLarge.png"},

            {"insert_new_heading", "Neue Überschrift" },
            {"insert_new_heading_TOOLTIP", "Überschrift einfügen"},
            {"insert_new_heading_KEY", Integer.valueOf('N')},
            {"insert_new_heading_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolAddHeading.png"},
            {"insert_new_heading_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolAddHeadingLarge.png"},

            {"insert_new_title", "Neuer Titel" },
            {"insert_new_title_TOOLTIP", "Neuer Titel"},
            {"insert_new_title_KEY", Integer.valueOf('T')},
            {"insert_new_title_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolAddTitle.png"},
            {"insert_new_title_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolAddTitleLarge.png"},

            {"insert_new_page_title", "Neuer Seitentitel" },
            {"insert_new_page_title_TOOLTIP", "Neuer Seitentitel"},
            {"insert_new_page_title_KEY", Integer.valueOf('A')},
            {"insert_new_page_title_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertNewPage.png"},
            {"insert_new_page_title_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertNewPageLarge.png"},

            {"insert_new_text", "Neuer Text" },
            {"insert_new_text_TOOLTIP", "Neuer Text"},
            {"insert_new_text_KEY", Integer.valueOf('X')},
            {"insert_new_text_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolAddText.png"},
            {"insert_new_text_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolAddTextLarge.png"},

            {"insert_text_file", "Textdatei..." },
            {"insert_text_file_TOOLTIP", "Textdatei..."},
            {"insert_text_file_KEY", Integer.valueOf('F')},
            {"insert_text_file_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertTextFile.png"},
            {"insert_text_file_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertTextFileLarge.png"},

            {"insert_image_file", "Bild..." },
            {"insert_image_file_TOOLTIP", "Bild aus Datei..." },
            {"insert_image_file_KEY", Integer.valueOf('M')},
            {"insert_image_file_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertImageFile.png"},
            {"insert_image_file_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertImageFileLarge.png"},

            {"format_align_left", "Linksbündig"},
            {"format_align_left_TOOLTIP", "Linksbündig"},
            {"format_align_left_KEY", Integer.valueOf('L')},
            {"format_align_left_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_OPEN_BRACKET, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
            {"format_align_left_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AlignLeft.png"},
            {"format_align_left_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AlignLeftLarge.png"},

            {"format_center", "Mitte"},
            {"format_center_TOOLTIP", "Mitte"},
            {"format_center_KEY", Integer.valueOf('E')},
            {"format_center_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_E, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
            {"format_center_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AlignCenter.png"},
            {"format_center_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AlignCenterLarge.png"},

            {"format_align_right", "Rechtsbündig"},
            {"format_align_right_TOOLTIP", "Rechtsbündig"},
            {"format_align_right_KEY", Integer.valueOf('R')},
            {"format_align_right_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_CLOSE_BRACKET, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
            {"format_align_right_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AlignRight.png"},
            {"format_align_right_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AlignRightLarge.png"},

            //BEGIN: Recall Menu
            {"dialog_recall", "Zuletzt verwendete Dialogfelder"},
            {"dialog_recall_TOOLTIP", "Zuletzt verwendete Dialogfelder aufrufen"},
            {"dialog_recall_KEY", Integer.valueOf('D')},
            {"dialog_recall_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DialogRecall.png"},
            {"dialog_recall_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DialogRecallLarge.png"},
            //END


            {"mult_corres_analysis", "(TBD)"},
            {"cat_principle_components", "(TBD)"},
            {"nonlinear_canon_corr", "(TBD)"},
            {"exact_tests", "(TBD)"},

            {"go_to_data", "Gehe zu Daten"},
            {"go_to_data_TOOLTIP", "Gehe zu Daten"},
            {"go_to_data_KEY", Integer.valueOf('G')},
            {"go_to_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "GoToData.png"},
            {"go_to_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "GoToDataLarge.png"},


            // STRINGS APPEAR IN DATA GRID CONTEXT MENU UI
            {"context_data_cut", "Ausschneiden"},
            {"context_data_cut_TOOLTIP", "Ausschneiden"},
            {"context_data_cut_KEY", Integer.valueOf('T')},
            {"context_data_copy", "Kopieren"},
            {"context_data_copy_TOOLTIP", "Kopieren"},
            {"context_data_copy_KEY", Integer.valueOf('C')},
            {"context_data_paste", "Einfügen"},
            {"context_data_paste_TOOLTIP", "Einfügen"},
            {"context_data_paste_KEY", Integer.valueOf('P')},
            {"context_data_clear", "Löschen"},
            {"context_data_clear_TOOLTIP", "Löschen"},
            {"context_data_clear_KEY", Integer.valueOf('E')},

            //BEGIN: Font Menu
            {"context_grid_font", "Schriftart für Raster"},
            {"context_grid_font_TOOLTIP", "Schriftart für Raster"},
            {"context_grid_font_KEY", Integer.valueOf('F')},
            //END

            {"context_sort_ascend", "Aufsteigend sortieren"},
            {"context_sort_ascend_TOOLTIP", "Aufsteigend sortieren"},
            {"context_sort_ascend_KEY", Integer.valueOf('A')},
            {"context_sort_descend", "Absteigend sortieren"},
            {"context_sort_descend_TOOLTIP", "Absteigend sortieren"},
            {"context_sort_descend_KEY", Integer.valueOf('D')},

            {"context_data_descriptives", "Deskriptive Statistiken"},
            {"context_data_descriptives_TOOLTIP", "Deskriptive Statistiken ausführen"},
            {"context_data_descriptives_KEY", Integer.valueOf('D')},
            {"context_data_descriptives_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Descriptives.png"},
            {"context_data_descriptives_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescriptivesLarge.png"},

            // BEGIN STRINGS APPEAR IN OUTPUT VIEWER CONTEXT MENU UI
            {"context_output_whatisthis", "Direkthilfe", },
            {"context_output_whatisthis_KEY", Integer.valueOf(0)},
            {"context_output_cut", "Ausschneiden"},
            {"context_output_cut_KEY", Integer.valueOf(0)},
            {"context_output_copy", "Kopieren"},
            {"context_output_copy_KEY", Integer.valueOf(0)},
            {"context_output_copy_special", "Kopieren Spezial..."},
            {"context_output_copy_special_KEY", Integer.valueOf(0)},
            {"context_output_paster_after", "Einfügen nach"},
            {"context_output_paster_after_KEY", Integer.valueOf(0)},
            {"context_output_create_autoscript", "AutoScript erstellen/bearbeiten"},
            {"context_output_create_autoscript_KEY", Integer.valueOf(0)},
            {"context_output_export", "Exportieren..."},
            {"context_output_export_KEY", Integer.valueOf(0)},
            {"context_output_modify", "Ausgabestil..."},
            {"context_output_modify_KEY", Integer.valueOf('F')},
            {"context_output_select_last_output", "Letzte Ausgabe auswählen"},
            {"context_output_select_last_output_KEY", Integer.valueOf(0)},
            {"context_output_designate_window", "Hauptfenster"},
            {"context_output_designate_window_KEY", Integer.valueOf(0)},
            {"context_output_copy_oms_command", "OMS Befehls-ID kopieren" },
            {"context_output_copy_oms_command_KEY", Integer.valueOf(0)},
            {"context_output_copy_oms_table", "OMS-Tabellenuntertyp kopieren" },
            {"context_output_copy_oms_table_KEY", Integer.valueOf(0)},
            {"context_output_copy_oms_label", "OMS-Beschriftung kopieren" },
            {"context_output_copy_oms_label_KEY", Integer.valueOf(0)},
            {"context_output_promote", "Heraufstufen" },
            {"context_output_promote_KEY", Integer.valueOf(0)},
            {"context_output_demote", "Herabstufen" },
            {"context_output_demote_KEY", Integer.valueOf(0)},

            //BEGIN: Navigation Menu
            {"context_output_section", "Zeilennavigation"},
            {"context_output_section_KEY", Integer.valueOf('N')},

            {"context_output_filter_table", "Tabellen nach Zeilen anzeigen"},
            {"context_output_filter_table_KEY", Integer.valueOf('R')},

            {"context_set_rows_display", "Anzuzeigende Zeilen festlegen..."},
            {"context_set_rows_display_KEY", Integer.valueOf('S')},

            {"context_output_first", "Erste Zeile"},
            {"context_output_first_KEY", Integer.valueOf('F')},

            {"context_output_previous", "Vorherige Zeilen"},
            {"context_output_previous_KEY", Integer.valueOf('R')},

            {"context_output_next", "Nächste Zeilen"},
            {"context_output_next_KEY", Integer.valueOf('N')},

            {"context_output_last", "Letzte Zeile"},
            {"context_output_last_KEY", Integer.valueOf('L')},
            //END



            //BEGIN: Copy For x Menu items
            {"ViewerItemTypeChart", "Diagramm"},
            {"ViewerItemTypePivotTable", "Pivot-Tabelle"},
            {"ViewerItemTypeTextt", "RTF-Dokument"},
            {"ViewerItemTypeIGraph", "Interaktives Diagramm"},
            {"ViewerItemTypeIMap", "Interaktive Karte"},
            {"ViewerItemTypeTree", "Baum"},
            {"generic_menu_icon_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "generic16x16.png"},
            {"generic_menu_icon_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "generic32x32.png"},
            //END

            //START: Global strings
            {"IDS_ITEM_TIP_TEXT", "<HTML><DIV align=center>Zum Aktivieren<BR>doppelklicken</DIV></HTML>"},
            {"IDS_BANK_TEXT", "leer"},
            {"IDS_EMPTY_TEXT", "leer"},
            {"IDS_AND_TEXT", "und"},
            {"IDS_FOOTNOTE_TEXT", "Fußnote"},
            {"IDS_COMMA_TEXT", "Komma"},
            {"IDS_TABLE_TEXT", "Tabelle"},
            {"IDS_HEADER_COUNTS_TEXT", "%d Stufen von Spaltenüberschriften und %d Stufen von Zeilenüberschriften"},
            {"IDS_TABLE_COUNTS_TEXT", "Tabelle mit %d Spalten und %d Zeilen"},
            //END

            //BEGIN: Help Menu
            {"syntax_help", "Hilfe zur Syntax"},
            {"syntax_help_TOOLTIP", "Hilfe zur Syntax"},
            {"syntax_help_KEY", Integer.valueOf('P')},
            {"syntax_help_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SyntaxHelp.png"},
            {"syntax_help_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SyntaxHelpLarge.png"},
            //END


            //BEGIN: Custom Commands
            {"separator", "Abstand"},
            {"separator_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Icon-Separator.png"},
            {"application_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "User-Defined-Application.png"},
            {"application_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "User-Defined-Application-Large.png"},
            {"syntax_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "User-Defined-Syntax.png"},
            {"syntax_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "User-Defined-Syntax-Large.png"},
            {"script_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "User-Defined-Script.png"},
            {"script_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "User-Defined-Script-Large.png"},
            {"script_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OpenFile.png"},
            {"script_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OpenFileLarge.png"},
            {"ERR_ACTION_CREATE_ERROR", "Fehler beim Erstellen von Benutzeraktionen"},
            //END

            // UI_BASIC messages below
            {"IDS_CACHE_NOW", "Jetzt zwischenspeichern"},
            // menu messages

            {"define_command_action", "Befehl definieren..."},
            {"define_command_action_TOOLTIP", "Befehl definieren..."},
            {"define_command_action_KEY", Integer.valueOf('D')},

            // WINDOWS ICON
            {"IDI_DE_WINDOW_INACTIVE_IMAGE", "com/qualara/java_client/ui/resources/images/DE_icon_inactive.png"},
            {"IDI_DE_WINDOW_ACTIVE_IMAGE", "com/qualara/java_client/ui/resources/images/DE_icon_active.png"},

            {"IDI_SYNTAX_WINDOW_INACTIVE_IMAGE", "com/qualara/java_client/ui/resources/images/Syntax_icon_inactive.png"},
            {"IDI_SYNTAX_WINDOW_ACTIVE_IMAGE", "com/qualara/java_client/ui/resources/images/Syntax_icon_active.png"},

            {"IDI_OUTPUT_WINDOW_INACTIVE_IMAGE", "com/qualara/java_client/ui/resources/images/Output_icon_inactive.png"},
            {"IDI_OUTPUT_WINDOW_ACTIVE_IMAGE", "com/qualara/java_client/ui/resources/images/Output_icon_active.png"},

            {"IDI_PRODUCTION_WINDOW_ACTIVE_IMAGE", "com/qualara/java_client/ui/resources/images/Production_icon_active.png"},

            {"IDI_SMARTREADER_WINDOW_ACTIVE_IMAGE", "com/qualara/java_client/ui/resources/images/SmartReader_icon_active.png"},

            // title bar for SPSS Data Editor
            {"IDS_SPSS_DATA_EDITOR", "%1$sDateneditor"},

            // title bar for SPSS Output Viewer
            {"IDS_SPSS_OUTPUT_VIEWER", "%1$sViewer"},

            // title bar for SPSS Syntax Editor
            {"IDS_SPSS_SYNTAX_VIEWER", "%1$sSyntaxeditor"},
            {"IDS_SMARTREADER_LOCKED_VIEWER", "[Gesperrt]"},

            // Sanserif font used for result UI
            {"IDS_DEFAULT_UI_FONT_FACE", "SansSerif"},

            {"ERR_DATA_SAVE_QUERY", "Änderungen an folgendem Dataset speichern?\n\nDatasetname: %1$s\nDateiname: %2$s"},
            {"IDS_NO_VARIABLE", "????"},
            {"ERR_NOSTOP_SEARCH_ERROR", "Die Suche konnte nicht unterbrochen werden"},
            {"ERR_NOT_SEARCHABLE_ERROR", "Der von Ihnen gewählte Bereich kann nicht durchsucht werden"},
            {"IDS_VARS_IN_USE", "Sichtbar: %1$d von %2$d Variablen"},
            {"ERR_CANT_ADD_NEW_VAR", "Neue Variablen können nur dann zum Dataset hinzugefügt werden, wenn das Set NEWVARIABLES ausgewählt wurde. Möchten Sie das Set NEWVARIABLES zur Liste der ausgewählten Sets hinzufügen?"},
            {"ERR_CLIPBOARD_STRING_OVERFLOW_MSG", "Der Text in der Zwischenablage ist zu lang für die aktuelle Serverländereinstellung"},
            {"ERR_CLIPBOARD_STRING_UNMAPPABLE_MSG", "Der Text in der Zwischenablage kann in der aktuellen Serverländereinstellung nicht zugeordnet werden"},

            {"ERR_PENDING_TRANSFORMATIONS", "Änderungen an den Daten sind nicht zulässig, solange Transformationen anstehen. Transformationen jetzt ausführen?"},


            // Data/Result UI language String
            {"ERR_DATA_FREE_CLIENT_MSG", "<html><center>Die Daten wurden erfolgreich in SPSS Statistics Server geladen.<br><br>Eine Analyse des Datasets ist möglich, aber die Ansicht wurde vom Administrator auf zusammenfassende Angaben (Variablenansicht) eingeschränkt.</center></html>"},

            // multiple imputation dataset name prefix
            {"IDS_MULTIPLE_IMPUTATION_DATASET", "MA-Dataset"},
            {"IDS_BOLD_IMAGE", "Bold.png"},
            {"IDS_MULTIPLE_IMPUTATION_ON_IMAGE", "MultipleImputation.png"},
            {"IDS_MULTIPLE_IMPUTATION_OFF_IMAGE", "MultipleImputationOff.png"},
            {"IDS_MAX_DE_ROWS_EXCEEDED", "Das aktuelle Dataset überschreitet die maximal anzeigbare Zeilenzahl. Die ersten %1$d Zeilen werden angezeigt."},
            {"IDS_DATA_VIEW", "Datenansicht"},
            {"IDS_DATA_VIEW_KEY", Integer.valueOf('D')},
            {"IDS_DATA_VIEW_TOOLTIP", "Registerkarte \"Datenansicht\""},
            {"IDS_VARIABLE_VIEW", "Variablenansicht"},
            {"IDS_VARIABLE_VIEW_KEY", Integer.valueOf('V')},
            {"IDS_VARIABLE_VIEW_TOOLTIP", "Registerkarte \"Variablenansicht\""},
            {"IDS_VAR", "var"},
            {"IDS_CHANGE_TO_DATA_VIEW", "Daten"},
            {"IDS_CHANGE_TO_DATA_VIEW_TOOLTIP", "Zu Datenansicht wechseln"},
            {"IDS_NAME", "Name"},
            {"IDS_TYPE", "Typ"},
            {"IDS_WIDTH", "Spaltenformat"},
            {"IDS_DECIMALS", "Dezimalstellen"},
            {"IDS_LABEL", "Beschriftung"},
            {"IDS_VALUES", "Werte"},
            {"IDS_MISSING", "Fehlend"},
            {"IDS_COLUMNS", "Spalten"},
            {"IDS_ALIGN", "Ausrichtung"},
            {"IDS_MEASURE", "Maß"},
            {"IDS_ROLE", "Rolle"},
            {"IDS_STRING", "Zeichenfolge"},
            {"IDS_DATE", "Datum"},
            {"IDS_DOLLAR", "Dollar"},
            {"IDS_CUSTOM", "Anpassen"},
            {"IDS_COMMA", "Komma"},
            {"IDS_DOT", "Punkt"},
            {"IDS_SCIENTIFIC", "Wissenschaftlich"},
            {"IDS_NUMERIC", "Numerisch"},
            {"IDS_RESTRICTED_NUMERIC", "Eingeschränkt numerisch"},
            {"IDS_NONE", "Keine"},
            {"IDS_LEFT", "Links"},
            {"IDS_CENTER", "Mitte"},
            {"IDS_RIGHT", "Rechts"},
            {"IDS_NOMINAL", "Nominal"},
            {"IDS_ORDINAL", "Ordinal"},
            {"IDS_SCALE", "Skala"},
            {"ERR_DECIMALS_TOO_BIG", "Zu viele Dezimalstellen für diese Feldbreite."},
            {"ERR_DOLLAR_VAR_WIDTH_ERROR", "Breite abzüglich Dezimalstellen muss für Dollar mindestens 2 Zeichen betragen."},
            {"IDS_CHANGE_TO_VAR_VIEW", "Variablen"},
            {"IDS_CHANGE_TO_VAR_VIEW_TOOLTIP", "Zu Variablenansicht wechseln"},

            {"ERR_CLEAR_SPECIFICATIONS_WARNING", "Einige Wertbeschriftungen oder Angaben zu fehlenden Werten werden für %s verworfen."},
            {"IDS_EMPTY_ATTRIBUTE", "Leer" },
            {"IDS_ARRAY_ATTRIBUTE", "Array..." },

            {"ERR_INVALID_WIDTH", "Ungültige Feldbreite. Es muss sich dabei um eine ganze Zahl größer null handeln."},

            {"ERR_TYPE_MISMATCH", "Fehlende Übereinstimmung der Typen. Der Vorgang kann nicht ausgeführt werden."},

            {"IDS_NOT_EDITABLE_FORMAT", "Variablen dieses Typs können nur über die Syntax geändert werden."},
            {"ERR_DISPWIDTH", "Geben Sie eine ganze Zahl zwischen 1 und 40 ein."},
            {"ERR_DISPDECIMAL", "Geben Sie eine ganze Zahl zwischen 0 und 16 ein."},
            {"QUERY_ADD_TO_SETS_IN_USE", "Nach dem Umbenennen wird dieses Feld ausgeblendet, da der neue Name nicht zum Set gehört. Möchten Sie den neuen Namen zum Set hinzufügen?"},

            // STRINGS APPEAR IN SYNTAX WINDOW
            {"ERR_SYNTAX_SAVE_QUERY", "Soll der Inhalt des Syntaxeditors in %s gespeichert werden?"},

            {"IDS_FIND_AND_REPLACE", "Suchen und ersetzen"},

            // strings appears in messages
            {"ERR_MISSINGSYNTAXTERMINATOR", "Fehlender Befehlsabschluss. Trotzdem ausführen?" },

            {"IDS_DATASET_COMBO_ACTIVE", "Aktives Dataset:"},
            {"IDS_MENU_ACTIVE_DATASET", "Aktives Dataset"},
            {"IDS_DATASET_UNNAMED", "Unbenannt"},

            {"ERR_VIEWER_SAVE_QUERY", "Inhalt des Ausgabeviewer in %s speichern?"},

            // strings appears in output viewer nav pane
            {"IDS_OUTPUT_NODE", "Ausgabe"},
            {"IDS_VIEWER_ITEM_TITLE",  "Titel" },
            {"IDS_VIEWER_ITEM_LOG", "Protokoll"},
            {"IDS_VIEWER_ITEM_NOTES", "Hinweise"},
            {"IDS_VIEWER_ITEM_WARNINGS", "Warnungen"},
            {"IDS_VIEWER_ITEM_PAGETITLE", "Seitentitel"},
            {"IDS_VIEWER_ITEM_TEXT", "Text"},
            {"IDS_VIEWER_ITEM_TABLE", "Pivot-Tabelle"},
            {"IDS_VIEWER_ITEM_CHART", "Diagramm"},
            {"IDS_VIEWER_ITEM_GRAPHBOARD", "Diagrammtafel"},
            {"IDS_VIEWER_ITEM_R_GRAPH", "R-Diagramm"},
            {"IDS_VIEWER_ITEM_MODELVIEWER", "Modellviewer"},
            {"IDS_VIEWER_ITEM_TREE", "Baum"},
            {"IDS_VIEWER_ITEM_IMAGE", "Bild"},

            // srings appears in viewer content pane
            {"IDS_DBL_CLK_PROMPT", "Zum Bearbeiten von %s doppelklicken"},
            {"IDS_CANNOT_EDIT_STATIC", "Bearbeiten statischer Objekte nicht möglich"},

            {"IDS_PASTED_OBJECT", "Eingefügtes Objekt"},
            {"IDS_VIEWER_ITEM_HEADING", "Überschrift"},
            {"IDS_VIEWER_TEXTFILE_DESCRIPTION", "Text (*.txt)"},
            {"IDS_VIEWER_TEXTFILE_EXTENSION", ".txt"},
            {"IDS_VIEWER_IMAGEFILE_DESCRIPTION", "Bilddateien (*.gif;*.jpg;*.png)"},
            {"IDS_IMAGE_RENDERING_MSG", "(Wird verarbeitet...)"},
            {"IDS_IMAGE_RENDERING_MSG_STYLE", "italic"},  // Italic Style in HTML document
            {"IDS_IMAGE_ERROR_MSG",  "(Fehler beim Bild-Rendering)"},

            {"IDS_NOT_EDITABLE_MSG", "Diese Diagramm wurde als nicht bearbeitbar erstellt."},

            {"IDS_TABLE_CELLS_TOO_LARGE", "Zeilenbeschriftungen passen nicht auf eine Seite. - Verwenden Sie \"Breite Tabelle auf Seitengröße verkleinern\" unter \"Format | Tablelleneigenschaften\""},
            {"IDS_TABLE_LONG_ROW_LABEL", "Folgende Pivot-Tabellen enthalten eine sehr lange Zeilenbeschriftung. Die Tabellen können nicht umgebrochen werden und wurden \"wie vorgegeben\" exportiert.\n%s"},
            {"IDS_BAD_TABLE", "Ein Fehler ist aufgetreten. Diese Tabelle wird nicht erzeugt."},
            {"IDS_TABLE_CELLS_TOO_HIGH", "Diese Tabelle kann nicht ausgedruckt werden. Die Zellenhöhen in der Tabelle überschreiten das Maximum für den druckbaren Seitenbereich."},
            {"IDS_TABLE_CELLS_TOO_HIGH1", "Diese Tabelle kann aufgrund der aktuellen Einstellung für \"Zusammenhalten\" nicht ausgedruckt werden. Versuchen Sie, die vorherige Einstellung mit der Optionsfolge 'Format' -> '\"Zusammenhalten\" entfernen' zu entfernen."},


            //  status message String in Output Viwer
            {"IDS_VIEWER_PROG_INFO", "Verwenden Sie \"Bearbeiten->Kopieren Spezial\", um die kopierten Formate anzuzeigen"},

            // status message String for SPSS Processor status
            {"IDS_SPSS_PROCESSOR_READY", "%1$s-Prozessor ist bereit"},
            {"IDS_SPSS_PROCESSOR_UNAVAIL", "%1$s-Prozessor ist nicht verfügbar"},
            {"IDS_SPSS_PROCESSOR_ON_READY",  "%1$s-Prozessor auf %2$s ist bereit"},

            // message appears in progress dialog under Open File menu item
            {"IDS_WAITING_FOR_DATA", "Erwarte mehr Inlinedaten" },
            {"IDS_WAITING_FOR_END_DEFINE", "Erwarte !ENDDEFINE-Befehl" },
            {"IDS_MACRO_PROCESSING", "Makroverarbeitung..." },
            {"IDS_WAITING_FOR_END_MATRIX", "Erwarte END MATRIX-Befehl" },
            {"IDS_WAITING_FOR_END_USER", "END USER-Befehl wird erwartet" },
            {"IDS_OPENING_DOCUMENT", "Dokument wird geöffnet..." },
            {"IDS_RUNNING", "Ausführen" },
            {"IDS_ACTIVATE_DOC", "%s aktivieren"},

            // SPSS status pane message String
            {"IDS_STAT_TRANS_PENDING", "Anstehende Transformationen"},
            {"IDS_FILTERTEXT", "Filter aktiv"},
            {"IDS_USETEXT", "VERWENDEN an" },
            {"IDS_WEIGHTTEXT", "Gewichtung aktiv"},
            {"IDS_SPLITTEXT", "Aufteilen nach" },
            {"IDS_UNICODETEXT", "Unicode" },
            {"IDS_LOCALETEXT", "Ländereinstellung" },

            // status message String for filter/use/weight status pane
            {"IDS_DEFAULT_FILTER_PANE_MESSAGE", "Statusbereich für Filter/Verwendung"},
            {"IDS_DEFAULT_WEIGHT_PANE_MESSAGE", "Statusbereich für Gewichtung"},
            {"IDS_DEFAULT_SPLIT_FILE_PANE_MESSAGE", "Statusbereich für aufgeteilte Datei"},
            {"IDS_DEFAULT_ENCODING_PANE_MESSAGE", "Statusbereich für Codierung"},

            //BEGIN: Data Menu
            {"ERR_CASHE_DATA_MESSAGE", "Ein Datenzwischenspeicher wird beim nächsten Datendurchlauf angelegt."},
            {"IDS_CASE_NUMBER", "Fallnummer:" },
            {"IDS_GO_TO_CASE", "Gehe zu Fall" },
            //END

            //BEGIN View Menu
            {"IDS_VIEWPANE_LOG", "Protokoll ist sichtbar" },
            {"IDS_VIEWPANE_NOTES", "Anmerkungen sind sichtbar" },
            {"IDS_VIEWPANE_TITLE", "Titel ist sichtbar" },
            {"IDS_VIEWPANE_WARNING", "Warnung ist sichtbar" },
            {"IDS_VIEWPANE_PIVOT_TABLE", "Pivot-Tabelle ist sichtbar" },
            {"IDS_VIEWPANE_CHARAT", "Diagramm ist sichtbar" },
            {"IDS_VIEWPANE_GRAPHBOARD", "Diagrammtafel ist eingeblendet" },
            {"IDS_VIEWPANE_TREE", "Baum ist sichtbar" },
            {"IDS_VIEWPANE_MODEL", "Modell ist sichtbar" },
            {"IDS_VIEWPANE_IMAGE", "Bild ist sichtbar" },
            {"IDS_VIEWPANE_TEXT_OUTPUT", "Textausgabe ist sichtbar" },
            {"IDS_VIEWPANE_LOG_HIDDEN", "Protokoll ist ausgeblendet" },
            {"IDS_VIEWPANE_NOTES_HIDDEN", "Notizen sind ausgeblendet" },
            {"IDS_VIEWPANE_TITLE_HIDDEN", "Titel ist ausgeblendet" },
            {"IDS_VIEWPANE_WARNING_HIDDEN", "Warnung ist ausgeblendet" },
            {"IDS_VIEWPANE_PIVOT_TABLE_HIDDEN", "Pivot-Tabelle ist ausgeblendet" },
            {"IDS_VIEWPANE_CHARAT_HIDDEN", "Diagramm ist ausgeblendet" },
            {"IDS_VIEWPANE_GRAPHBOARD_HIDDEN", "Diagrammtafel ist ausgeblendet" },
            {"IDS_VIEWPANE_TREE_HIDDEN", "Baum ist ausgeblendet" },
            {"IDS_VIEWPANE_MODEL_HIDDEN", "Modell ist ausgeblendet" },
            {"IDS_VIEWPANE_IMAGE_HIDDEN", "Bild ist ausgeblendet" },
            {"IDS_VIEWPANE_TEXT_OUTPUT_HIDDEN", "Textausgabe ist ausgeblendet" },
            //END

            //BEGIN: Status Bar
            {"IDS_OMS", "OMS"},
            {"IDS_EMPTY_CASES", "     "},
            {"IDS_CASES", "Fälle:" },
            {"IDS_ITERATION", "Iteration:"},
            {"IDS_MENU_PATH_NOT_EXIST", "Menüpfad ist nicht vorhanden."},
            {"IDS_READ_WRITE", "Datei für Lese-/Schreibzugriff markieren"},
            {"IDS_READ_WRITE_TOOLTIP", "Dieses Dataset für Lese-/Schreibzugriff markieren"},
            {"IDS_SBAR_INFO_AREA", "Informationen" },
            {"IDS_SBAR_PROCESSOR_AREA", "Prozessor" },
            {"IDS_SBAR_OMS_AREA", "OMS-Status" },
            {"IDS_SBAR_CASE_COUNTER_AREA", "Verarbeitete Fälle" },
            {"IDS_SBAR_OBJECT_SIZE_AREA", "Objektgröße" },
            //END

             //BEGIN: UI Components StatusBar message
            {"IDS_SBAR_ENCODING_PANE_MESSAGE", "Statusbereich für Codierung"},
            {"IDS_SBAR_LINE_COLUMN_PANE_MESSAGE", "Zeile/Spalte"},
            {"IDS_SBAR_OVERWRITE_PANE_MESSAGE", "Status überschreiben" },
            {"IDS_SBAR_NUM_LOCK_PANE_MESSAGE", "NUM-Feststelltaste" },
            {"IDS_SBAR_CAPS_LOCK_PANE_MESSAGE", "Feststelltaste" },
            {"IDS_SBAR_CAPS_LOCK_PANE_TEXT", "CAP"},
            {"IDS_SBAR_OVERWRITE_PANE_TEXT", "OVR"},
            {"IDS_SBAR_NUM_LOCK_PANE_TEXT", "NUM"},
            //END

            // tooltip strings for actions
            {"GOTO_CASE_TEXT", "Gehe zu Fall"},
            {"NEW_GOTO_CASE_TEXT", "Gehe zu Fallnummer" },
            {"RUN_CURRENT_TEXT", "Aktuelles ausführen"},
            {"NEW_RUN_CURRENT_TEXT", "Aktuellen Befehl ausführen" },
            {"SYNTAX_HELP_TEXT", "Hilfe zur Syntax" },

            {"DESIGNATE_WINDOW_TEXT",  "Hauptfenster"},
            {"NEW_DESIGNATE_WINDOW_TEXT", "Bei bereits bestehendem Hauptfenster inaktiviert"},


            //START: UI Components message string
            {"IDS_WARNING_TITLE", "Ungültige Eingabe"},
            {"ERR_WARNING_MSG", "Der Eingabewert muss eine Zahl zwischen {0} und {1} sein."},
            {"ERR_WARNING_INVALID_NUMBER", "Ungültiger numerischer Wert."},
            {"ERR_WARNING_INCLUDE_MIN_MSG", "Der Eingabewert muss eine Zahl größer-gleich {0} und kleiner als {1} sein."},
            // dialog message txt
            {"ERR_READ_ONLY_NO_ACCESS", "Die angegebene Datei bzw. das angegebene Verzeichnis ist schreibgeschützt und kann nicht beschrieben werden.\nSpeichern Sie die Datei unter einem anderen Namen oder an einer anderen Position oder ändern Sie die Zugriffsrechte."},
            {"IDS_MOVE_CURSOR_IMAGE", "move_cursor.png"},

            // FileOperations strings
            {"ERR_SAV_FILE_CHANGED_ON_DISK",  "Die Datei {0} wurde von einem anderen Benutzer oder Prozess geändert, seit Sie das Dokument letzte Mal gespeichert oder geöffnet haben. Wenn Sie fortfahren, werden Sie gegebenenfalls Änderungen überschreiben. So könnte die Arbeit anderer Benutzer verloren gehen.\n"},
            {"IDS_FILE_HAS_CHANGED_STRING", "Datei wurde geändert"},
            {"IDS_FILE_CHANGED_CONTINUE", "Weiter"},
            {"IDS_FILE_CHANGED_SAVE_AS", "Speichern unter"},
            {"IDS_SAV_FILE_FILTER_EXTENSION", ".sav"},
            {"IDS_ZSAV_FILE_FILTER_EXTENSION", ".zsav"},

            {"IDS_TXT_FILE_FILTER_EXTENSION", ".txt"},
            {"IDS_EXCEL_FILE_FILTER_EXTENSION", ".xls"},
            {"IDS_EXCELX_FILE_FILTER_EXTENSION", ".xlsx"},
            {"IDS_EXCELM_FILE_FILTER_EXTENSION", ".xlsm"},

            {"ERR_SCRIPT_IDE_OPEN_QUERY", "Mindestens ein Script ist noch offen. Sie können sie nicht ausführen, wenn SPSS Statistics geschlossen wird."},
            {"ERR_FILE_NOT_OF_DATA_TYPE_ERROR",  "Datei: %s\nDie Datei kann nicht als Datendatei geöffnet werden. Überprüfen Sie das Dateiformat."},
            {"ERR_FILE_ALREADY_OPEN",  "Die Datei %s ist bereits geöffnet."},
            {"ERR_CANT_READ_IMAGE",  "Bilddatei kann nicht gelesen werden"},
            {"ERR_FILE_SAVE_WRONG_PATH",  "\n Pfad %s ist nicht vorhanden.\n Stellen Sie sicher, dass der richtige Pfad angegeben wurde."},
            {"ERR_FILE_SAVE_READ_ONLY",  "Fehler beim Speichern des Dokuments."},

            {"ERR_FILE_SAVE_INVALID",  "Dateiname, Verzeichnis oder Format von '%s' nicht gültig.\nGeben Sie Dateinamen und Verzeichnis im korrekten Format ein."},
            {"ERR_LAST_EDITOR_QUERY", "Durch Schließen des letzten Fensters des Dateneditors wird SPSS Statistics beendet."},
            {"ERR_CONTINUE_PROMPT", "Möchten Sie fortfahren?" },

            {"IDS_DONT_SHOW_AGAIN", "Diesen Alert nicht wieder anzeigen"},
            {"IDK_DONT_SHOW_AGAIN_KEY", Integer.valueOf('D')},
            {"ERR_ALREADY_OPEN_MSG", "%s ist bereits geöffnet."},
            {"IDS_REVERT_TO_SAVED", "Letzte gespeicherte Version"},
            {"IDS_OPEN_NEW_WINDOW", "In neuem Fenster öffnen"},

            //messages when opening large text output
            {"IDS_LARGE_TEXT_WARNING_MSG",  "Da die Textausgabe sehr groß ist, wird sie als einfacher Text behandelt. Wenn Sie das Format eines Teils des Texts ändern, wird die Änderung für den gesamten Text übernommen."},

            // message for spell checking
            {"IDS_SPELLCHECK_COMPLETE", "Die Rechtschreibprüfung ist abgeschlossen."},
            {"IDS_SPELLCHECK_NOERRORS", "Keine Rechtschreibfehler gefunden." },

            // student mode restriction messages
            {"IDS_STUDENT_TOO_MANY_VARS", "Maximale Anzahl an Variablen überschritten."},
            {"IDS_STUDENT_TOO_MANY_CASES", "Maximale Anzahl an Fällen überschritten."},

            // AutoScript
            {"ERR_ASSOCIATE_AUTOSCRIPT_CHANGE_QUERY", "Zuordnungen für %d Objekte ändern?"},
            {"ERR_NO_SCRIPTING_LANGUAGE_AVAILABLE_TO_RUN", "Python-Scripts können nicht ausgeführt werden. Überprüfen Sie, ob Python und Integration Plug-In for Python installiert wurden (beide Elemente stehen auf der Installations-CD von SPSS Statistics zur Verfügung)."},
            {"ERR_NO_SCRIPTING_LANGUAGE_AVAILABLE_TO_EDIT", "Python-Scripts können nicht bearbeitet werden. Überprüfen Sie, ob Python und Integration Plug-In for Python installiert wurden (beide Elemente stehen auf der Installations-CD von SPSS Statistics zur Verfügung)."},


            {"IDS_INSERT_TABLE_2D_XML", "com/qualara/java_client/ui/resources/InsertTable2D.xml"},
            {"IDS_INSERT_TABLE_3D_XML", "com/qualara/java_client/ui/resources/InsertTable3D.xml"},
            {"IDS_INSERT_TABLE_ROW_CATEGORY_PREFIX", "Zeilenkategorie" },
            {"IDS_INSERT_TABLE_COLUMN_CATEGORY_PREFIX", "Spaltenkategorie" },
            {"IDS_INSERT_TABLE_LAYER_CATEGORY_PREFIX", "Schichtenkategorie" },

           {"IDK_OPEN_WINDOW_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_O, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
            {"IDK_NEW_WINDOW_SHORTCUT",
                KeyStroke.getKeyStroke(KeyEvent.VK_N, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

//            features ErrorMessage
            {"ERR_NO_ODBC_DATA_SOURCE_DEFINED", "Um den Datenbankassistenten verwenden zu können, muss mindestens eine ODBC-Datenquelle definiert sein. Es wurden keine Datenquellen definiert."},
            {"ERR_PLS_NO_PYTHON_INSTALLED", "Das Dialogfeld PLS ist eine Erweiterungsprozedur, für die\ndas PLS-Erweiterungsmodul installiert sein muss.\n\nSie können das Erweiterungsmodul bei der \nSPSS Community (www.ibm.com/developerworks/spssdevcentral) herunterladen."},

//| BEGIN MODEL EDITOR
            {"IDS_MODELVIEWER_EDITOR_TITLE", "Modellviewer" },
            {"model_file", "Datei" },
            {"model_file_TOOLTIP", "Menü \"Datei\"" },
            {"model_file_KEY", Integer.valueOf('F')},
            {"model_view", "Ansicht" },
            {"model_view_TOOLTIP", "Menü \"Ansicht\""},
            {"model_view_KEY", Integer.valueOf('I')},
            {"model_view_palette", "Paletten" },
            {"model_view_palette_TOOLTIP", "Paletten"},
            {"model_view_palette_KEY", Integer.valueOf('P')},
            {"model_file_close", "Schließen" },
            {"model_file_close_TOOLTIP", "Schließen"},
            {"model_file_close_KEY", Integer.valueOf('C')},
            {"model_file_close_SHORTCUT",
              KeyStroke.getKeyStroke(KeyEvent.VK_F4, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

            {"model_file_properties", "Eigenschaften" },
            {"model_file_properties_TOOLTIP", "Eigenschaftendialogfeld öffnen"},
            {"model_file_properties_KEY", Integer.valueOf('P')},
            {"model_file_properties_SHORTCUT",
              KeyStroke.getKeyStroke(KeyEvent.VK_T, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

            {"model_file_print_view", "Druckansicht" },
            {"model_file_print_view_TOOLTIP", "Dialogfeld \"Druckansicht\" öffnen"},
            {"model_file_print_view_KEY", Integer.valueOf('P')},
            {"model_file_print_view_SHORTCUT",
              KeyStroke.getKeyStroke(KeyEvent.VK_T, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
            {"model_file_export_text", "Übersicht als Text exportieren..." },
            {"model_file_export_text_TOOLTIP", "Übersicht als Text exportieren"},
            {"model_file_export_text_KEY", Integer.valueOf('X')},

            {"model_file_export_html", "Übersicht als HTML exportieren..." },
            {"model_file_export_html_TOOLTIP", "Übersicht als HTML exportieren"},
            {"model_file_export_html_KEY", Integer.valueOf('H')},

            {"model_file_export_pmml", "PMML exportieren" },
            {"model_file_export_pmml_TOOLTIP", "PMML exportieren"},
            {"model_file_export_pmml_KEY", Integer.valueOf('M')},

            {"model_view_edit_mode", "Bearbeitungsmodus" },
            {"model_view_edit_mode_TOOLTIP", "Bearbeitungsmodus"},
            {"model_view_edit_mode_KEY", Integer.valueOf('E')},
            {"model_view_edit_mode_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Edit.gif"},
            {"model_view_edit_mode_SHORTCUT",
              KeyStroke.getKeyStroke(KeyEvent.VK_E, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

            {"model_view_explore_mode", "Explorationsmodus" },
            {"model_view_explore_mode_TOOLTIP", "Explorationsmodus"},
            {"model_view_explore_mode_KEY", Integer.valueOf('P')},
            {"model_view_explore_mode_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Explore.gif"},
            {"model_view_explore_mode_SHORTCUT",
              KeyStroke.getKeyStroke(KeyEvent.VK_P, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

            {"model_view_color", "Farbe" },
            {"model_view_color_TOOLTIP", "Farbe"},
            {"model_view_color_KEY", Integer.valueOf('C')},
            {"model_view_color_SHORTCUT",
              KeyStroke.getKeyStroke(KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
            {"model_generate", "Erzeugen" },
            {"model_generate_TOOLTIP", "Menü generieren"},
            {"model_generate_KEY", Integer.valueOf('G')},
            {"model_filter_cases", "Datensätze filtern..." },
            {"model_filter_cases_TOOLTIP", "Datensätze filtern"},
            {"model_filter_cases_KEY", Integer.valueOf('I')},

            {"model_field_selection_input_target", "Feldauswahl (Modeleingabe und Ziel)" },
            {"model_field_selection_input_target_TOOLTIP",  "Feldauswahl (Modeleingabe und Ziel)" },
            {"model_field_selection_input_target_KEY", Integer.valueOf('F')},

            {"model_field_selection_predictor_importance", "Feldauswahl (Wichtigkeit der Prädiktoren)" },
             {"model_field_selection_predictor_importance_TOOLTIP",  "Feldauswahl (Wichtigkeit der Prädiktoren)" },
             {"model_field_selection_predictor_importance_KEY", Integer.valueOf('P')},

             {"model_filter_title", "Datensätze filtern" },
             {"model_filter_direct", "Geben Sie unten einen Namen für das neue Filterfeld ein" },
             {"model_filter_fieldlabel", "Feldname:"},
             {"model_filter_feedback_title", "Filter erfolgreich angewendet" },
             {"model_filter_warning",
                 "Datensätze können nicht gefiltert werden, da keine Clusterzugehörigkeitsvariable existiert."},
             {"model_filter_feedback_msg", "Ihre Daten wurden basierend auf Ihrer Auswahl gefiltert"},
             {"model_graph",  "Grafik (aus Auswahl)..." },
             {"model_graph_TOOLTIP",  "Grafik (aus Auswahl)..." },
             {"model_graph_KEY", Integer.valueOf('A')},
             {"cluster_or", "oder" },
             {"warning_title", "Warnung" },
             {"cluster_graph_generate_warning",
                 "Aus der Auswahl kann keine Grafik erstellt werden, da keine Clusterzugehörigkeitsvariablen existieren." },
            {"model_view_font", "Schriftart" },
            {"model_view_font_TOOLTIP", "Schriftart"},
            {"model_view_font_KEY", Integer.valueOf('F')},
            {"model_view_font_SHORTCUT",
              KeyStroke.getKeyStroke(KeyEvent.VK_F, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},

//| END MODEL EDITOR
            {"IDS_GRAPHBOARD_EDITOR_TITLE", "Diagrammtafel-Editor"},

            // Print dialog
            {"IDS_PRINT_PROGRESS_TITLE", "Druckfortschritt" },
            {"IDS_PAGINATING_MSG", "Seitenaufbau für " },
            {"IDS_PRINTING_MSG", "Seite {0} von {1} wird gedruckt" },
            {"IDS_PRINT_NODE_MSG",  "Drucken: ({1} von {2}) {0}" },

            // rows msg
            {"table_row_range",  "Zeilen %d bis %d von %d",},
            {"table_row_hidden",  " (einige Zeilen sind ausgeblendet)"},

            {"ERR_LABELS_ARE_ON", "Wertbeschriftungen sind eingeschaltet. Schalten Sie die Wertbeschriftungen aus, um die Rechtschreibung der zugrunde liegenden Werte zu prüfen. Sie können die Rechtschreibung der Beschriftungen in der Variablenansicht prüfen." },

            {"IDS_SAVE_PMML_TITLE", "PMML speichern" },
            {"IDS_SAVE_PMML_DESC",  "PMML-Dateien (*.xml)"},

            {"IDS_TEXT_EXPORT",  "Einfacher Text (*.txt)"},
            {"IDS_HTML_EXPORT",  "Html (*.html)" },
            {"IDS_PMML_EXPORT",  "zip (*.zip)" },

            {"FIELD_SEL_NEW_DATASET_TITLE",  "Feldauswahl: Neues Dataset" },
            {"FIELD_SEL_NEW_DATASET_DESCRIPTION",  "Für die angeforderten Felder wird ein neues Dataset erstellt." },
            {"IDS_FIELD_SEL_NEW_DATASET_DATASET_NAME",  "Datasetname:" },
            {"IDS_FIELD_SEL_NEW_DATASET_DATASET_NAME_KEY", Integer.valueOf('D')},
            // Field Selection
            {"FIELD_SEL_GENERATE_TITLE",  "Feldauswahl erzeugen"},
            {"FIELD_SEL_GENERATE_MODE",  "Modus:" },
            {"IDS_FIELD_SEL_GENERATE_INCLUDE",  "Einschließen" },
            {"IDS_FIELD_SEL_GENERATE_EXCLUDE",  "Ausschließen" },
            {"IDS_FIELD_SEL_GENERATE_TOP_NUMBER",  "Obere Anzahl an Feldern:" },
            {"IDS_FIELD_SEL_GENERATE_GREATER_THAN",  "Wichtigkeit größer als:"},
            {"IDS_INVALID_FIELDS_WARNING",  "Folgende Felder wurden nicht im aktiven Dataset gefunden: " },


           // warning for Convert To pivot table
            {"IDS_CONVERT_TO_FAT_TITLE",  "Bearbeiten aktivieren"},
            {"IDS_CONVERT_TO_FAT_MSG",  "Bei dieser Aktion wird die Tabelle unter Aktivierung sämtlicher Bearbeitungs-, Pivot- und Formatierungsfunktionen neu gerendert.\n\nDieser Vorgang kann nicht rückgängig gemacht werden." },
            {"IDS_DONT_SHOW_FAT_WARNING_AGAIN",  "Dieses Dialogfeld nicht mehr anzeigen"},
            {"IDK_DONT_SHOW_FAT_WARNING_AGAIN_KEY", Integer.valueOf('D')},

             // pane name
            {"IDS_IN",  " in " },
            {"IDS_OUTLINE_PANE",  "Gliederungsfenster" },
            {"IDS_OUTPUT_PANE",  "Gliederungsfenster" },
            {"IDS_IS_SELECTED",  "ist ausgewählt " },

           // Output rendering warning
            {"IDS_IMAGE_RENDERING_ERROR_MSG",  "\t Diese Tabelle kann nicht wiedergegeben  werden \n (sie wurde möglicherweise mit einer späteren Version erstellt)"},
            {"IDS_OUTOFMEMORY_ERROR_MSG",  "\t Diese Tabelle kann nicht wiedergegeben werden, \n da nicht genug Speicher vorhanden ist."},
            // UI support unicode changes
            {"IDS_UNICODE_DEFAULT_TITLE",  "Unicode-Modus" },
            {"IDS_UNICODE_DEFAULT_USE_UNICODE",  "Unicode-Codierung verwenden" },
            {"IDS_UNICODE_DEFAULT_USE_LOCALE",  "Ländereinstellungscodierung verwenden" },
            {"IDS_UNICODE_DEFAULT_HELP",  "Hilfe" },
            {"IDS_UNICODE_DEFAULT_MSG",  "Diese Version von IBM SPSS Statistics startet mit Unicode-Zeichencodierung.  Dies betrifft Zeichenfolgevariablen und anderen Text.  Frühere Versionen starteten mit der traditionellen Codierung, die sich nach Ihrem Land und Ihrer Sprache (Ländereinstellung) richtete.\n\nWenn Sie Datendateien speichern müssen, die mit Versionen vor 16.0 kompatibel sind, wechseln Sie zur Ländereinstellungs-Codierung (Codepagecodierung).\n\nWenn Statistics-Datendateien, die in der traditionellen Codierung vorliegen, in der Unicode-Codierung geöffnet werden, wird die definierte Länge aller Zeichenfolgevariablen verdreifacht."},

            // server reconnection
            {"IDS_RECONNECT_ATTEMPT_TITLE", "Versuch, Verbindung wiederzuherstellen"},
            {"IDS_RECONNECT_ATTEMPT_TEXT", "Die Verbindung zu SPSS Statistics Server ist nicht mehr vorhanden.\n\nSPSS Statistics versucht, die Verbindung automatisch wiederherzustellen.\nWenn Sie Verbindungswiederherstellung abbrechen, geht die aktuelle Sitzung verloren."},
            {"IDS_RECONNECT_PROGRESS_TEXT", "%s verbleibend"},
            {"IDS_RECONNECT_ATTEMPT_CLOSE", "Verbindungswiederherstellung abbrechen"},
            {"IDK_RECONNECT_ATTEMPT_CLOSE_KEY", Integer.valueOf('R')}
    };

    /**
     * Within this class it is called only while contents is being initialized, to choose platform
     * keys. On macOS, file_close gets W and edit_find_next gets G, both with the menu modifier.
     * Elsewhere, file_close gets F4 with the menu modifier and edit_find_next gets F3 with no
     * modifier. Most other shortcuts use getMenuShortcutKeyMask, which already differs by platform
     * (Command on macOS, Control elsewhere). transform_run_pending_transforms instead uses
     * KeyEvent.CTRL_MASK on every platform. All these choices are fixed once the class is
     * initialized.
     */
    static boolean isMacOS() {
        // Reads os.name and falls back to "Windows" when the property is unset, then lowercases
        // the value and tests it for the "mac os x" prefix. For example, "Mac OS X" becomes "mac
        // os x" and yields true. The fallback "Windows" becomes "windows" and yields false, as
        // does any name without that prefix.
        return System.getProperty("os.name", "Windows").toLowerCase().startsWith("mac os x");
    }



}
