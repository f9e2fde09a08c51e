/*
 * Supplies German text for the file, database, text-import and export dialogs as a table of key
 * and value rows, with no logic beyond handing that table to ListResourceBundle. Keys starting
 * with IDS_ or ERR_ hold display text, keys starting with IDK_ hold KeyEvent virtual-key codes for
 * mnemonics, and a few keys hold String arrays for combo boxes and table headers. Image values are
 * bare file names that belong under the folder returned by getImageFolder. getContents passes the
 * table to the ResourceBundle machinery, which answers every lookup from it.
 */
package com.qualara.java_client.ui.dialogs.base.file.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * German resource bundle for the file, database, text-import and export dialogs. Lookups go
 * through the standard ResourceBundle machinery, so a key missing here falls back to the parent
 * bundle in the locale chain.
 */
public class FileResBundle_de extends ListResourceBundle 
{
    /**
     * Each row is {key, value}, and ListResourceBundle rejects a null key or value with
     * NullPointerException. If a key appears twice, it keeps the later row. IDK_ values are
     * autoboxed Integers, so read them with getObject, because getString would throw
     * ClassCastException. Read the array rows with getStringArray. Placeholders come in two
     * styles. %s and %d suit String.format, so ERR_MAX_VARS_WARNING with 50 reads "Nur die ersten
     * 50 ausgewählten Variablen...". {0} suits MessageFormat, where '' prints one apostrophe.
     */
    private static final Object[][] contents = {
        
        //Rename Dataset Dlg
        {"IDS_RENAME_DATASET", "Datenblatt umbenennen"},
        {"ERR_RENAME_DATASET_ERROR","Der Name %s wird bereits f\u00fcr ein anderes Datenblatt verwendet. W\u00e4hlen Sie einen anderen Namen aus."},
        
        {"IDS_DATASET_NAME_COLON","Datenblatt-Name:"},
        {"IDK_DATASET_NAME_COLON_KEY", KeyEvent.VK_T},
        
        //Open dimensions data Dlg strings
        {"IDS_OPEN_DIMENSIONS_DATA_TITLE","Daten aus Dimensions importieren"},
        {"IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_TITLE","Variablen ausw\u00e4hlen"},
        {"IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_TABLE_HEADING_COL0","Import"},
        {"IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_TABLE_HEADING_COL1","Name"},
        {"IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_TABLE_HEADING_COL2","Typ"},
        {"IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_SELECT_ALL_BUTTON","Alle markieren"},
        {"IDK_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_SELECT_ALL_BUTTON_KEY", KeyEvent.VK_A},
        {"IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_DESELECT_ALL_BUTTON","Gesamte Auswahl aufheben"},
        {"IDK_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_DESELECT_ALL_BUTTON_KEY", KeyEvent.VK_G},
        
        {"IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_SYSTEM_VARS_CHECK","Systemvariablen anzeigen"},
        {"IDK_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_SYSTEM_VARS_CHECK_KEY",KeyEvent.VK_Y},
        {"IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_CASE_VARS_CHECK","Codevariablen anzeigen"},
        {"IDK_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_CASE_VARS_CHECK_KEY",KeyEvent.VK_C},
        {"IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_SOURCEFILE_VARS_CHECK","Variablen in Quelldatei anzeigen"},
        {"IDK_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_SOURCEFILE_VARS_CHECK_KEY",KeyEvent.VK_V},
        
        {"ERR_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_NO_DATA_FOUND_MESSAGE",
         "Fehler beim Laden der Variablen.\n%s\n\nM\u00f6chten Sie den Verbindungsstring \u00e4ndern?"},
        {"ERR_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_NO_VARS_SELECTED_MESSAGE",
         "Es muss mindestens eine Variable ausgew\u00e4hlt werden."},
        {"ERR_OPEN_DIMENSIONS_DATA_SELECT_TOO_LONG_MESSAGE",
          "Die aktuelle Select-Anweisung ist l\u00e4nger als 32.767 Zeichen.\n\nUm das zu 'Select *' zu \u00e4ndern, klicken Sie auf OK. Um die Select-Anweisung manuell zu verk\u00fcrzen, klicken Sie auf 'Abbrechen', um zur Variablenauswahl zur\u00fcckzukehren."},
         
        
        {"IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_TITLE","Fallauswahl"},
        {"IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_STATUS_GROUP","Status der Datenerfassung"},
        {"IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_SELECT_LABEL","Ausw\u00e4hlen:"},
        {"IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_RESPONDENT_RADIO","Nur Antwortdaten"},
        {"IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_RESPONDENT_RADIO_KEY",KeyEvent.VK_N},
        {"IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_TEST_RADIO","Nur Testdaten"},
        {"IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_TEST_RADIO_KEY",KeyEvent.VK_T},
        {"IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_BOTH_RADIO","Beide"},
        {"IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_BOTH_RADIO_KEY",KeyEvent.VK_B},
        {"IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_STATUS_LABEL","Status der Befragung:"},
        {"IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_COMPLETED_CHECK","Erfolgreich abgeschlossen"},
        {"IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_COMPLETED_CHECK_KEY",KeyEvent.VK_F},
        {"IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_ACTIVE_CHECK","L\u00e4uft"},
        {"IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_ACTIVE_CHECK_KEY",KeyEvent.VK_F},
        {"IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_TIMEED_OUT_CHECK","Zeit\u00fcberschreitung"},
        {"IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_TIMEED_OUT_CHECK_KEY",KeyEvent.VK_H},
        {"IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_STOPPED_BY_SCRIPT_CHECK","Durch Skript beendet"},
        {"IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_STOPPED_BY_SCRIPT_CHECK_KEY",KeyEvent.VK_D},
        {"IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_STOPPED_BY_RESPONDENT_CHECK","Durch Befragten beendet"},
        {"IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_STOPPED_BY_RESPONDENT_CHECK_KEY",KeyEvent.VK_B},
        {"IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_INTERVIEW_SYSTEM_SHUTDOWN_CHECK","Beendigung des Befragungssystems"},
        {"IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_INTERVIEW_SYSTEM_SHUTDOWN_CHECK_KEY",KeyEvent.VK_F},
        {"IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_SIGNAL_CHECK","Signal"},
        {"IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_SIGNAL_CHECK_KEY",KeyEvent.VK_S},
        {"IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_FINISH_DATE_GROUP","Fertigstellungsdatum der Datenerfassung."},
        {"IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_START_DATE_CHECK","Anfangsdatum"},
        {"IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_START_DATE_CHECK_KEY",KeyEvent.VK_A},
        {"IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_END_DATE_CHECK","Enddatum"},
        {"IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_END_DATE_CHECK_KEY",KeyEvent.VK_E},
        
        {"ERR_OPEN_DIMENSIONS_DATA_CASE_TAB_NO_STATUS_SELECTED_MESSAGE", 
                                                                    "Sie m\u00fcssen mindestens einen Status der Befragung ausw\u00e4hlen."},
                                                                    
        //Open dimensions data Dlg strings end
        
        
                                                                    
        //Export to Dimensions
        {"IDS_EXPORT_TO_DIMENSION_TITLE","Export nach Dimensions"},
        {"IDS_EXPORT_DIMENSION_DESCRIPTION",
                                "Bei einem Export nach Dimensions wird die Arbeitsdatei als " +
                                "SPSS Statistics-Datendatei gespeichert und eine Dimensions-Metadatendatei erstellt."},
        {"IDS_DATA_FILE_3DOT","Datendatei..."},
        {"IDK_DATA_FILE_3DOT_KEY", KeyEvent.VK_D},
        {"IDS_METADATA_FILE_3DOT","Metadatendatei..."},
        {"IDK_METADATA_FILE_3DOT_KEY", KeyEvent.VK_M},
        {"IDS_EXPORT_TO_DIMENSION_INFORMATION","Wenn f\u00fcr irgendwelche nichtfehlenden Werte einer Variablen Wertelabels definiert wurden, m\u00fcssen sie " +
                                                "f\u00fcr alle nichtfehlenden Werte dieser Variablen definiert werden. Anderenfalls werden die Werte ohne Labels verworfen, wenn die Daten von Dimensions " +
                                                "gelesen werden."},
        {"IDS_EXPORT_TO_DIMENSION_DATA_FILE_TYPE","SPSS Statistics (*.sav)"},
        {"IDS_EXPORT_TO_DIMENSION_DATA_FILE_EXTENSION",".sav"},
        {"IDS_EXPORT_TO_DIMENSION_FILE_TYPE","Dimensions-Metadaten (*.mdd)"},
        {"IDS_EXPORT_TO_DIMENSION_FILE_EXTENSION",".mdd"},
        {"IDS_EXPORT_TO_DIMENSIONS_DATA_FILE_CHOOSER_TITLE","Daten speichern als"},
        {"IDS_EXPORT_TO_DIMENSIONS_METADATA_FILE_CHOOSER_TITLE","Speichern unter"},
        
        //Saving variables
        
        {"IDS_SAVE_DATA_AS_VARIABLES_TITLE", "Daten speichern als: Variablen"},
        {"IDS_MARKED_VARIABLES_NOTE", "Nur die ausgew\u00e4hlten Variablen werden in der angegebenen " +
                                            "Datendatei gespeichert."},
        {"IDS_TABLE_HEADER_NAMES_ARRAY", new String[] {"Beibehalten", "Name", "Variablenlabel", "Reihenfolge"}},
        {"IDS_KEEP_ALL", "Alle beibehalten"},
        {"IDK_KEEP_ALL_KEY", KeyEvent.VK_B},
        {"IDS_VISIBLE_ONLY", "Nur sichtbare"},
        {"IDK_VISIBLE_ONLY_KEY", KeyEvent.VK_N},
        {"IDS_DROP_ALL", "Alle verwerfen"},
        {"IDK_DROP_ALL_KEY", KeyEvent.VK_V},
        {"IDS_SELECTED_LABEL", "Ausgew\u00e4hlt: {0} von {1} Variablen."},
        //DO NOT LOCALIZE THIS!!!
        {"IDS_ALLVARIABLES_CHECK", "ALLVARIABLES"},
        {"ERR_MAX_VARS_WARNING", "Nur die ersten %d ausgew\u00e4hlten Variablen " +
                                   "werden in diesem Format gespeichert."},
        
        //ODBC_DRIVER_LOGIN_DLG
        {"IDS_ODBC_DRIVER_LOGIN","Anmeldung des ODBC-Treibers"},
        {"IDS_ODBC_DRIVER_LOGIN_DATASOURCE","Datenquelle:"},
        {"IDS_ODBC_DRIVER_LOGIN_ID","Anmelde-ID:"},
        {"IDS_ODBC_DRIVER_LOGIN_PASSWORD","Passwort:"},
        {"IDS_ODBC_DRIVER_LOGIN_FILENAME","Datenbank:"},
        {"IDS_BROWSE_BUTTON","Durchsuchen..."},
        {"IDS_ODBC_DRIVER_LOGIN_OPEN_DB","Datenbank \u00f6ffnen"},
        {"IDS_ODBC_LOGIN_FILE_FILTER_EXCEL","Excel (*.xls)"},
        {"IDS_ODBC_LOGIN_FILE_FILTER_EXCEL_EXT","xls"},
        {"IDS_ODBC_LOGIN_FILE_FILTER_ACCESS","Zugriff (*.mdb)"},
        {"IDS_ODBC_LOGIN_FILE_FILTER_ACCESSL_EXT","mdb"},
        {"IDS_ODBC_LOGIN_FILE_FILTER_FOXPRO","Visual FoxPro (*.dbc)"},
        {"IDS_ODBC_LOGIN_FILE_FILTER_FOXPRL_EXT","dbc"},
        {"ERR_ODBC_LOGIN_DRIVER_CONFIG_ERROR","Datenbankverbindung fehlgeschlagen.\nDer Treiber wurde m\u00f6glicherweise nicht ordnungsgem\u00e4\u00df konfiguriert."},
        {"IDS_OLEDB_INFO_TITLE","OLE DB-Verbindungsinformationen speichern unter"},
        {"ERR_OLEDB_INVALID_CHAR","Der Verbindungsname darf keines der folgenden Zeichen enthalten:\n" +
                                  "    \\ / : * ? \" < > |"},
        {"ERR_OLEDB_DUPLICATE","Eine OLE-DB-Verbindung mit dem Namen '%s' ist bereits vorhanden. " +
                               "Bitte w\u00e4hlen Sie einen anderen Namen."},
        //DB Wizard Welcome Page
        {"IDS_DB_WEL_TITLE","Datenbank-Assistent"},
        
        {"IDS_DB_WEL_WELCOME","Willkommen beim Datenbank-Assistenten!"},    
        {"IDS_DB_WEL_WELCOME_IMG","banner2.png"},
        {"IDS_DB_WEL_WELCOME_DB_IMG","database.png"},
        {"IDS_DB_WEL_WELCOME_1","Dieser Assistent unterst\u00fctzt Sie beim Einlesen von Daten aus einer " +
                             "Nicht-SPSS Statistics-Datenquelle."},
        {"IDS_DB_WEL_WELCOME_2","Hier k\u00f6nnen Sie die Datenquelle ausw\u00e4hlen, angeben, welche " +
                             "F\u00e4lle eingelesen werden sollen, die Dateien vor dem Einlesen " +
                             "aggregieren und sortieren und Variablennamen und -eigenschaften angeben. " +
                             "Einige Funktionen sind nur verf\u00fcgbar, wenn eine Verbindung zum SPSS Statistics-Server besteht."},
        {"IDS_DB_WEL_WELCOME_3","Aus welcher Datenquelle m\u00f6chten Sie Daten lesen?"},    
        {"IDS_DB_WEL_WELCOME_DATA_SOURCE_LABEL","ODBC-Datenquelle"},    
        {"IDK_DB_WEL_WELCOME_DATA_SOURCE_LABEL_KEY",KeyEvent.VK_O},    
        {"IDS_DB_ADD_DATA_SOURCE_BUTTON","ODBC-Datenquelle hinzuf\u00fcgen..."},    
        {"IDK_DB_ADD_DATA_SOURCE_BUTTON_KEY",KeyEvent.VK_H},    
        {"IDS_DB_WEL_WELCOME_OLE_DATA_SOURCE_LABEL","OLE DB-Datenquellen"},    
        {"IDK_DB_WEL_WELCOME_OLE_DATA_SOURCE_LABEL_KEY",KeyEvent.VK_L},
        {"IDS_DB_ADD_OLEDB_DATA_SOURCE_BUTTON","OLE DB-Datenquelle hinzuf\u00fcgen..."},    
        {"IDK_DB_ADD_OLEDB_DATA_SOURCE_BUTTON_KEY",KeyEvent.VK_D},
        {"IDS_DB_ODBC_EXE_PATH","\\system32\\odbcad32.exe"},
        {"IDS_DB_WELCOME_PROGRESS_LABEL","Datenquelle '%s' wird geladen. Warten Sie ..."},
        
        {"ERR_DB_WELCOME_NO_TABLES_PRESENT","In der ausgew\u00e4hlten Datenquelle wurden keine Tabellen gefunden.\nDer Dateiname ist m\u00f6glicherweise ung\u00fcltig"},
        
        {"ERR_DB_WELCOME_NO_ODBC_PRESENT","Um den Datenbank-Assistenten zu nutzen, muss mindestens eine "+
                                          "ODBC-Datenquelle definiert sein. Es wurden keine Datenquellen definiert.\n" +
                                          "Der Datenbank-Assistent wird beendet."},

        // Warning messages
        {"ERR_DB_ODBC_ADMIN_LAUNCH", "Die Funktion \"Benutzerkontensteuerung\" von Windows Vista hat den Start der SPPS Statistics-Anwendung " +
            "zur ODBC Verwaltung (ODBC Administrator) blockiert. \n" +
            "Starten Sie ODBC Administrator \u00fcber \nSystemsteuerung > Verwaltung > Datenquellen(ODBC)."},        
        {"ERR_DB_FIELDS_UNKNOWN_TYPE","Folgende Felder weisen einen unerkannten Datentyp auf und werden " +
                                      "nicht abgerufen:\n%s"},
        
        //LimitRecordCases Panel                                      
        {"IDS_DB_LRC_HEADING1","Beschr\u00e4nkung der gelesenen F\u00e4lle"},
        {"IDS_DB_LRC_HEADING2","Sie k\u00f6nnen die eingelesenen F\u00e4lle durch Angabe von " +
                            "Auswahlkriterien begrenzen"},
        {"IDS_DB_LRC_HEADING3","Tipp: Felder und Funktionen k\u00f6nnen zu einem Ausdruck " +
                            "hinzugef\u00fcgt werden, indem Sie in eine " +
                            " Zelle gezogen und dort abgelegt werden."},
        {"IDS_DB_LRC_HEADING4","Informationen zum Ausdr\u00fccken von Datums- und Zeitwerten finden Sie in der Hilfe."},
        {"IDS_DB_LRC_FIELDS_LABEL","Felder:"},
        {"IDK_DB_LRC_FIELDS_LABEL_KEY",KeyEvent.VK_I},
        {"IDS_DB_LRC_FUNCTIONS_LABEL","Funktionen"},
        {"IDK_DB_LRC_FUNCTIONS_LABEL_KEY",KeyEvent.VK_F},
        {"IDS_DB_LRC_CRITERIA_LABEL","Kriterien:"},
        {"IDK_DB_LRC_CRITERIA_LABEL_KEY",KeyEvent.VK_C},
        
        {"IDS_DB_LRC_TIP_RANDOM_SAMPLING_LABEL","Tipp: Wenn Sie die F\u00e4lle einlesen und in SPSS " +
                              "Statistics ausw\u00e4hlen, steht die Datenbank-Aggregierung nicht zur Verf\u00fcgung."},
        
        {"IDS_DB_LRC_CONNECTOR","Verbindung"},
        {"IDS_DB_LRC_EXPRESSION1","Ausdruck 1"},
        {"IDS_DB_LRC_EXPRESSION2","Ausdruck 2"},
        {"IDS_DB_LRC_RELATION","Relation"},
        
        {"IDS_DB_LRC_USE_RANDOM_SAMPLING_CHECK","Zufallsstichprobe von F\u00e4llen ziehen"},
        {"IDK_DB_LRC_USE_RANDOM_SAMPLING_CHECK_KEY",KeyEvent.VK_R},
        {"IDS_DB_LRC_NATIVE_RANDOM_SAMPLING_RADIO","Zuf\u00e4llig in Datenbank ausw\u00e4hlen und in SPSS Statistics einlesen"},
        {"IDK_DB_LRC_NATIVE_RANDOM_SAMPLING_RADIO_KEY",KeyEvent.VK_D},
        {"IDS_DB_LRC_SPSS_RANDOM_SAMPLING_RADIO","F\u00e4lle einlesen und zuf\u00e4llig in SPSS Statistics ausw\u00e4hlen"},
        {"IDK_DB_LRC_SPSS_RANDOM_SAMPLING_RADIO_KEY",KeyEvent.VK_V},
        {"IDS_DB_LRC_APPROXIMATLY_RADIO","Ungef\u00e4hrer Prozentsatz aller F\u00e4lle"},
        {"IDK_DB_LRC_APPROXIMATLY_RADIO_KEY",KeyEvent.VK_A},
        {"IDS_DB_LRC_EXACTLY_RADIO","Genaue Anzahl der F\u00e4lle"},
        {"IDK_DB_LRC_EXACTLY_RADIO_KEY",KeyEvent.VK_X},
        {"IDS_DB_LRC_NUMBER_CASES_LABEL","Anzahl der F\u00e4lle:"},
        {"IDK_DB_LRC_NUMBER_CASES_LABEL_KEY",KeyEvent.VK_M},
        {"IDS_DB_LRC_CASES_FROM_FIRST_LABEL","Vom ersten:"},
        {"IDK_DB_LRC_CASES_FROM_FIRST_LABEL_KEY",KeyEvent.VK_O},
        {"IDS_DB_LRC_CASES_LABEL","F\u00e4lle"},
        {"IDS_DB_LRC_PROMPT_VALUE_BUTTON","Wert abfragen..."},
        {"IDK_DB_LRC_PROMPT_VALUE_BUTTON_KEY",KeyEvent.VK_P},
        {"IDS_DB_LRC_RELATION_AND","AND"},
        {"IDS_DB_LRC_RELATION_OR","ODER"},
        {"IDS_DB_LRC_RELATION_EQUAL","="},
        {"IDS_DB_LRC_RELATION_NOT_EQUAL","<>"},
        {"IDS_DB_LRC_RELATION_LESS_THAN","<"},
        {"IDS_DB_LRC_RELATION_LESSTHAN_EQUALTO","<="},
        {"IDS_DB_LRC_RELATION_GREATER_THAN",">"},
        {"IDS_DB_LRC_RELATION_GREATERTHAN_EQUALTO",">="},
        {"IDS_DBWIZARD_LRC_PROMPT","ABFRAGE"},
        {"IDS_DBWIZARD_LRC_LIST","LISTE"},
        {"IDS_DB_LRC_PERCENTAGE_SPINNER","Prozent:"},
        {"IDK_DB_LRC_PERCENTAGE_SPINNER_KEY",KeyEvent.VK_P},
        {"IDS_DB_LRC_CASES","F\u00e4lle"},
        {"IDS_DB_LRC_SAMPLING_METHOD_PANEL","Methode der Stichprobenziehung"},
        {"IDS_DB_LRC_SAMPLE_SIZE_PANEL","Gr\u00f6\u00dfe der Stichprobe"},
        {"IDS_DB_LRC_RANDOM_SAMPLING_LABEL","Die Datenbank, die Sie abfragen, unterst\u00fctzt Zufallsstichproben."},
        
        {"ERR_DB_LRC_INCOMPLETE_EXPRESSION","Sie haben einen unvollst\u00e4ndigen Ausdruck eingegeben. Erg\u00e4nzen oder l\u00f6schen Sie den Ausdruck, ehe Sie fortfahren."},
        {"ERR_DB_LRC_GREATER_THAN_ZERO","Als Anzahl der F\u00e4lle in der Stichprobe m\u00fcssen Sie eine positive ganze Zahl eingeben."},
        {"ERR_DB_LRC_LESS_THAN_BASE","Die Stichprobe muss weniger F\u00e4lle als die zugrunde liegende Population enthalten."},
        
        {"IDS_DBWIZARD_DICE_IMAGE","Dice.png"},
        
        //Prompt Value Panel
        {"IDS_DB_PRV_TITLE","Wert abfragen"},
        {"IDS_DB_PRV_PROMPT_STRING_LABEL","Aufforderungstext:"},    
        {"IDK_DB_PRV_PROMPT_STRING_LABEL_KEY",KeyEvent.VK_U},    
        {"IDS_DB_PRV_DEFAULT_VALUE_LABEL","Standardwert:"},    
        {"IDK_DB_PRV_DEFAULT_VALUE_LABEL_KEY",KeyEvent.VK_W},    
        {"IDS_DB_PRV_DATA_TYPE_LABEL","Datentyp:"},    
        {"IDK_DB_PRV_DATA_TYPE_LABEL_KEY",KeyEvent.VK_D},    
        {"IDS_DB_PRV_ALLOW_SELECTION_CHECK","Auswahl aus Liste durch den Benutzer"},    
        {"IDK_DB_PRV_ALLOW_SELECTION_CHECK_KEY",KeyEvent.VK_A},    
        
        {"IDS_DB_PRV_INFO_ENTERED_LABEL","Information \u00fcber einzugebende Daten"},    
        {"IDS_DB_PRV_ENTER_VALUE","Geben Sie den Wert ein:"},
        {"IDS_DB_PRV_DATA_TYPE_ARRAY",new String[]{"Datum", "Nummer", "String"}},
        
        {"ERR_DB_PRV_ONE_CHARACTER_WARNING","Sie m\u00fcssen in dieses Feld mindestens 1 Zeichen eingeben."},
        {"ERR_DB_PRV_VALUE_NOTIN_LIST_WARNING","Der als Standardwert eingegebene Wert ''{0}'' ist nicht in der Liste enthalten."},
        {"ERR_DB_PRV_INVALID_DATE_WARNING","Der angegebene Datumswert ist ung\u00fcltig"},
        {"ERR_DB_PRV_INVALID_NUMBER_WARNING","Der angegebene numerische Wert ist ung\u00fcltig"},
        
        {"IDS_DBWIZARD_WARNING_TITLE","ODBC"},
        {"IDS_DB_PRV_DATA_TYPE_NUMBER","Nummer"},

        
        //Aggregate Panel
        {"IDS_DB_AD_AGGREGATE_DATA_HEADING1","Daten aggregieren"},
        {"IDS_DB_AD_AGGREGATE_DATA_HEADING2",
                        "Sie k\u00f6nnen die Daten vor dem Einlesen anhand von durch Break-Variablen " +
                        "definierten Gruppen aggregieren oder durch Klicken auf \"Weiter\" die " +
                        "urspr\u00fcnglichen F\u00e4lle einlesen. Die Ausgabevariablen " +
                        "k\u00f6nnen im n\u00e4chsten Fenster umbenannt werden."},
        {"IDS_DB_AD_BREAK_VARS_LABEL","Break-Variable(n)"},
        {"IDK_DB_AD_BREAK_VARS_LABEL_KEY",KeyEvent.VK_B},
        {"IDS_DB_AD_AGGREGATED_VARS","Aggregierte Variablen"},
        {"IDS_DB_AD_SUMMARIES_VARS_LABEL","Zusammenfassungen von Variablen"},
        {"IDK_DB_AD_SUMMARIES_VARS_LABEL_KEY",KeyEvent.VK_Z},
        {"IDS_DB_AD_NAME","Name"},
        {"IDS_DB_AD_FUNCTION","Funktion"},
        {"IDS_DB_AD_NUMBER_CASES_CHECK","Anzahl der F\u00e4lle"},
        {"IDK_DB_AD_NUMBER_CASES_CHECK_KEY",KeyEvent.VK_C},
        {"IDS_DB_AD_AGGREGATION_AVAILABLE_LABEL","Die Aggregierungsfunktion ist nur verf\u00fcgbar, " +
                                          "wenn eine Verbindung zum SPSS Statistics-Server besteht."},
        {"IDS_DB_AD_FUNCTION_MAX","Maximum"},
        {"IDS_DB_AD_FUNCTION_MIN","Minimum"},
        {"IDS_DB_AD_FUNCTION_MEAN","Mittelwert"},
        {"IDS_DB_AD_FUNCTION_SUM","Summe"},
        {"IDS_DB_AD_FUNCTION_COUNT","Anzahl der Nicht-Null-Werte"},
        
        {"IDS_DB_AD_FUNCTION_MAX_SUFFIX","max"},
        {"IDS_DB_AD_FUNCTION_MIN_SUFFIX","min"},
        {"IDS_DB_AD_FUNCTION_MEAN_SUFFIX","Mittelwert"},
        {"IDS_DB_AD_FUNCTION_SUM_SUFFIX","Summe"},
        {"IDS_DB_AD_FUNCTION_COUNT_SUFFIX","Anzahl"},
        //This is the name of the break variable.
        {"IDS_DB_AD_N_BREAK","N_BREAK"},
        
        {"ERR_DB_AD_VARIABLE_SUMMARIZED","Strings mit variabler L\u00e4nge und bestimmte andere " +
                                         "Variablentypen k\u00f6nnen nicht in Variablenauswertungen verwendet werden. Zusammenfassen von ''{0}'' nicht m\u00f6glich."},
        
        //Specify relation dlg
        {"IDS_SPECIFY_RELATION_LABEL","Relationen festlegen"},
        {"IDS_SPECIFY_RELATION_LABEL2","Um Daten aus mehreren Tabellen einzulesen, m\u00fcssen Sie angeben, " +
                                       "wie die Daten verbunden werden sollen. Um eine Verbindung anzugeben, " +
                                       "w\u00e4hlen Sie zun\u00e4chst den gew\u00fcnschten Verbindungstyp aus. " +
                                       "Anschlie\u00dfend ziehen Sie ein Feld aus einer Tabelle auf das entsprechende " +
                                       "Feld in einer anderen Tabelle. Alternativ k\u00f6nnen Sie die beiden Felder " +
                                       "ausw\u00e4hlen und auf die Schaltfl\u00e4che \"Verbinden\" klicken."},
        {"IDS_AUTO_JOIN_TABLE_CHECK_BOX","Tabellen automatisch verbinden"},
        {"IDK_AUTO_JOIN_TABLE_CHECK_BOX_KEY",KeyEvent.VK_T},
        {"IDS_AUTO_JOIN_COMBOBOX_ITEMS",
         new String[]{"Innerer","Rechte \u00e4u\u00dfere","Linke \u00e4u\u00dfere"}},
        {"IDS_JOIN_BUTTON","Verbindung"},
        {"IDK_JOIN_BUTTON_KEY",KeyEvent.VK_J},
        {"IDS_JOIN_TYPE_LABEL","Verbindungstyp:"},
        {"IDK_JOIN_TYPE_LABEL_KEY",KeyEvent.VK_T},
        
        {"ERR_FIELDS_DO_NOT_MATCH_MSG", 
         "Die angegebenen Felder k\u00f6nnen nicht verkn\u00fcpft werden, weil sich die Datentypen unterscheiden."},
        
        {"IDS_ERR_DLG_TITLE","ODBC"},
        {"ERR_NO_JOINS_SPECIFIED","Wenn Sie zwei oder mehr Tabellen verbinden m\u00f6chten, m\u00fcssen Sie die Art der Verbindung angeben."},
        {"ERR_HAS_OUTER_JOIN_CONVERT_JOIN","In dieser Abfrage ist bereits eine \u00e4u\u00dfere Verbindung " +
                                           "enthalten. M\u00f6chten Sie diese in eine innere Verbindung umwandeln und fortfahren?"},
        {"ERR_HAS_MORE_THAN_TWO_TABLES","In Abfragen mit mehr als zwei Tabellen sind keine \u00e4u\u00dferen Verbindungen zul\u00e4ssig."},
        {"ERR_INNER_AND_OUTER_NOT_ALLOWED","F\u00fcr diese Datenquelle sind \u00e4u\u00dfere " + 
                                           "Verkn\u00fcpfungen nicht zul\u00e4ssig, wenn innere Verkn\u00fcpfungen definiert sind."},
        {"ERR_ONLY_ONE_OUTER_JOIN_ALLOWED","Es ist nur eine einzige \u00e4u\u00dfere Verbindung zul\u00e4ssig."},
        
        {"INNER_JOIN_TOOL_TIP",
         "Innere Verbindung: Aus beiden Tabellen die Datens\u00e4tze einlesen, die " +
         "auf den Verbindungsfeldern \u00fcbereinstimmen"},
        {"RIGHT_OUTER_JOIN_TOOL_TIP",
         "Rechte \u00e4u\u00dfere Verbindung: Alle Datens\u00e4tze aus der rechten Tabelle und " +
         "die \u00fcbereinstimmenden Datens\u00e4tze aus der linken Tabelle abrufen"},
        {"LEFT_OUTER_JOIN_TOOL_TIP",
         "Linke \u00e4u\u00dfere Verbindung: Alle Datens\u00e4tze aus der linken Tabelle und " +
         "die \u00fcbereinstimmenden Datens\u00e4tze aus der rechten Tabelle abrufen"},
        {"IDS_REALTION_PROP_TITLE","Eigenschaften der Beziehung"},
        //Relation properties panel
        {"IDS_SPECIFY_REALTION_INNER_JOIN_LABEL","Nur Zeilen ber\u00fccksichtigen, in denen verwandte Felder gleich sind."},
        {"IDS_SPECIFY_REALTION_INNER_JOIN_IMG","InnerJoin.png"},
        {"IDS_SPECIFY_REALTION_LEFT_JOIN_IMG","joinleft.png"},
        {"IDS_SPECIFY_REALTION_RIGHT_JOIN_IMG","joinright.png"},
        
        //Define Variables Panel
        {"IDS_WIZARD_TITLE","Datenbank-Assistent"},
        {"IDS_DEFINE_VARIABLE_LABEL","Variablen definieren"},
        {"IDS_DEFINE_VARIABLE_NOTE1","Sie k\u00f6nnen Namen und Eigenschaften von Variablen bearbeiten."},
        {"IDS_DEFINE_VARIABLE_NOTE2","Namen werden automatisch erstellt, wenn sie freigelassen werden."},
        {"IDS_DEFINE_VARIABLE_NOTE3","Um eine String-Variable unter Verwendung der urspr\u00fcnglichen Werte als Wertelabels in eine numerische Variable umzuwandeln, aktivieren Sie die Option \"Als numerisch umkodieren\"."},
        {"IDS_DEFINE_VARIABLE_TEXTFIELD_LABEL","Breite f\u00fcr String-Felder mit Variablenbreite:"},
        {"IDK_DEFINE_VARIABLE_TEXTFIELD_LABEL_KEY",KeyEvent.VK_W},
        {"IDS_MIN_STRING_WIDTHS","Minimieren der String-L\u00e4ngen auf Grundlage der beobachteten Werte"},
        {"IDK_MIN_STRING_WIDTHS_KEY",KeyEvent.VK_M},
        {"IDS_DEFINE_VAR_TABLE_COLUMN1","Name der Ergebnisvariablen"},
        {"IDS_DEFINE_VAR_TABLE_COLUMN2","Datentyp"},
        {"IDS_DEFINE_VAR_TABLE_COLUMN3","Als numerisch<BR>umkodieren"},
        {"ERR_VAR_NAME_INVALID_CHARACTER", "Der Variablenname ''{0}'' enth\u00e4lt ein ung\u00fcltiges Zeichen oder ist in SPSS Statistics nicht zul\u00e4ssig."},
        {"ERR_VAR_NAME_NOT_VALID","Der Variablenname ''{0}'' ist ung\u00fcltig."},
        {"ERR_SAME_VARNAME","Der Variablenname ''{0}'' wird bereits verwendet."},
        {"ERR_LONG_VARNAME","Der Variablenname ''{0}'' ist zu lang."},
        
        //Sort Cases Panel
        {"IDS_SORT_CASES_WIZARD_TITLE","Datenbank-Assistent - Verteilter Modus"},
        {"IDS_SORT_CASES_LABEL","F\u00e4lle sortieren"},
        {"IDS_SORT_CASES_NOTE1"," Sie k\u00f6nnen die Daten sortieren, bevor sie " +
                               "in SPSS Statistics eingelesen werden, oder durch Klicken auf " +
                               "\"Weiter\" die Daten abrufen, ohne sie zu sortieren."},
        
        {"IDS_SORT_CASES_NOTE2"," Die Sortierfunktion ist nur verf\u00fcgbar, wenn eine Verbindung " +
                               "zum SPSS Statistics-Server besteht. Variablen, die im vorhergehenden " +
                               "Fenster keine Namen erhalten haben, werden nicht in dieser Variablenliste " +
                               "angezeigt, sondern ihre Namen werden automatisch erstellt."},
        
        {"IDS_SORT_BEFORE_RETRIEVAL_LABEL","Vor dem Einlesen sortieren nach:"},
        {"IDK_SORT_BEFORE_RETRIEVAL_LABEL_KEY",KeyEvent.VK_V},
        {"IDS_LIST_ICON_IMG", "missing_cat.png"},
        {"IDS_SORT_CASES_TABLE_COLUMN1","Variable"},
        {"IDS_SORT_CASES_TABLE_COLUMN2","Richtung"},
        {"IDS_SORT_CASES_COMBO_VALUE1","Aufsteigend"},
        {"IDS_SORT_CASES_COMBO_VALUE2","Absteigend"},
        {"IDS_SORT_CASES_ASC","ASC"},
        {"IDS_SORT_CASES_DESC","DESC"},
        {"IDS_SORT_CASES_UP_ARROW","Nach oben"},
        {"IDS_SORT_CASES_DOWN_ARROW","Nach unten"},
        {"IDS_DB_RESULTS_TITLE","Ergebnisseite"},
        {"IDS_DB_RESULTS_OPTION_PANE_TITLE","ODBC"},
        {"IDS_DB_RESULTS_FILE_CHOOSER_TITLE","Speichern unter"},
        {"IDS_DB_RESULT_RETRIEVE","Ausgew\u00e4hlte Daten einlesen."},
        {"IDK_DB_RESULT_RETRIEVE_KEY",KeyEvent.VK_A},
        
        {"IDS_DB_RESULT_PASTE","Zur weiteren Bearbeitung in den Syntax-Editor einf\u00fcgen"},
        {"IDK_DB_RESULT_PASTE_KEY",KeyEvent.VK_Z},
        {"IDS_DB_RESULT_BROWSE","Durchsuchen..."},
        {"IDK_DB_RESULT_BROWSE_KEY",KeyEvent.VK_W},
        {"IDS_DB_RESULTS_LABEL","Ergebnisse"},
        {"IDS_DB_RESULT_SELECTION_LABEL","Ihre Auswahl f\u00fchrt zu folgender SQL-Abfrage:"},
        {"IDS_DB_RESULT_QUERY_TITLE","Was m\u00f6chten Sie mit dieser Abfrage tun?"},
        {"IDS_DB_RESULT_SAVE_TITLE","Abfrage in Datei speichern"},
        {"IDS_DB_RESULT_FILE_FILTER_ETN",".spq"},
        {"IDS_DB_RESULT_FILE_FILTER_DESC","SPSS Statistics-Abfragedatei (*.spq)"},
        {"ERR_DB_RESULT_BACK_WARNING_MSG","Warnung: Sie verlieren alle \u00c4nderungen dieser Abfrage, " +
                                          "wenn Sie fortfahren. Weiter mit \"OK\"."},
       
        
        {"ERR_DB_FILE_EXISTS_WARNING","Sie m\u00f6chten eine Datei speichern, die bereits " +
                                      "existiert. Trotzdem speichern?"},
        
        {"IDS_DB_SELECT_VALUE_DLG","Wert f\u00fcr Abfrage ausw\u00e4hlen"},
        {"IDS_DB_ENTER_VALUE_DLG","Wert f\u00fcr Abfrage eingeben"},
        {"IDS_DB_SELECT_DATA_TITLE","Daten ausw\u00e4hlen"},
        {"IDS_DB_SELECT_DATA_HEAD_LABEL","Daten ausw\u00e4hlen"},
        {"IDS_DB_SELECT_DATA_LABEL","W\u00e4hlen Sie die abzurufenden Felder aus. Klicken Sie dann auf die " +
                                    "Pfeiltaste oder ziehen Sie die Felder in die Liste zum Einlesen der Felder."},
        {"IDS_DB_SELECT_DATA_TIP_LABEL","Tipp: Durch Ausw\u00e4hlen einer Tabelle werden alle Felder der Tabelle ausgew\u00e4hlt."},
        {"IDS_DB_SELECT_DATA_AVAILABEL_LABEL","Verf\u00fcgbare Tabellen:"},
        {"IDK_DB_SELECT_DATA_AVAILABEL_LABEL_KEY",KeyEvent.VK_V},
        {"IDS_DB_SELECT_DATA_FIELD_ORDER_LABEL","Felder in dieser Reihenfolge einlesen:"},
        {"IDK_DB_SELECT_DATA_FIELD_ORDER_LABEL_KEY",KeyEvent.VK_F},
        {"IDS_DB_SELECT_DATA_SHOW_LABEL","Anzeigen:"},
        {"IDS_DB_SELECT_DATA_SORT_FIELD_NAME_CHECK","Feldnamen sortieren"},
        {"IDK_DB_SELECT_DATA_SORT_FIELD_NAME_CHECK_KEY",KeyEvent.VK_D},
        {"IDS_DB_SELECT_DATA_TABLE_CHECK","Tabelle"},
        {"IDK_DB_SELECT_DATA_TABLE_CHECK_KEY",KeyEvent.VK_T},
        {"IDS_DB_SELECT_DATA_VIEWS_CHECK","Ansichten"},
        {"IDK_DB_SELECT_DATA_VIEWS_CHECK_KEY",KeyEvent.VK_A},
        {"IDS_DB_SELECT_DATA_SYNONYMS_CHECK","Synonyme"},
        {"IDK_DB_SELECT_DATA_SYNONYMS_CHECK_KEY",KeyEvent.VK_S},
        {"IDS_DB_SELECT_DATA_SYSTEM_TABLES_CHECK","Systemtabellen"},
        {"IDK_DB_SELECT_DATA_SYSTEM_TABLES_CHECK_KEY",KeyEvent.VK_M},
        {"IDS_DB_SELECT_DATA_TABLES_IMG","tables.png"},
        {"IDS_DB_SELECT_DATA_COLUMNS_IMG","columns.png"},

        {"ERR_DB_SELECT_DATA_TABLE_HAS_NO_CHILDRENS_MSG","Tabelle '%s' enth\u00e4lt keine Spalten und wird nicht angezeigt."},
        {"IDS_DB_SELECT_DATA_WARNING_TITLE","ODBC"},
        {"IDS_DB_SELECT_DATA_SERVER_BOTTOM_TIP1","Tipp: Nehmen Sie alle Felder, die Sie f\u00fcr die Aggregierung " +
                                          "und Sortierung vor dem Einlesen ben\u00f6tigen, in die Liste 'Felder " +
                                          "einlesen' auf."},
        {"IDS_DB_SELECT_DATA_SERVER_BOTTOM_TIP2","(Aggregierung und Sortierung sind nur verf\u00fcgbar, wenn " +
                                          "eine Verbindung zum SPSS-Server besteht)."},

        
        {"IDS_DB_COMMON_STRING","String"},
        {"IDS_DB_COMMON_NUMERIC","Numerisch"},
        {"IDS_DB_COMMON_DATE","Datum"},
        {"IDS_DB_COMMON_DATABASE_QUERY","Datenbank-Abfrage (*.spq)"},
        {"IDS_DB_COMMON_SPQ",".spq"},
        
        {"ERR_DB_COMMON_INCOMPITIBLE_FORMAT",
                                "Die Abfragedatei {0} wurde nicht ge\u00f6ffnet. M\u00f6glicherweise ist das " +
                                "Dateiformat nicht mit der installierten Version von SPSS Statistics kompatibel."},
        
        {"ERR_DB_COMMON_REMOTE_CONNECTION","Abfrage {0} mit Datenquelle {1} verwendet Funktionen " +
                        "von SPSS Statistics-Server. Sie m\u00fcssen eine Verbindung zu SPSS Statistics-Server " +
                        "herstellen, um diese Anfrage bearbeiten oder ausf\u00fchren zu k\u00f6nnen."},
        {"ERR_DB_COMMON_CONNECTION_FAILED",
                            "Die Abfragedatei {0} wurde erfolgreich eingelesen, es konnte jedoch keine " +
                            "Verbindung mit der Datenquelle {1} aufgebaut werden."},
        {"ERR_DB_COMMON_FILE_NOT_FOUND","Die Abfragedatei {0} wurde nicht gefunden."},
        
        {"IDS_DBWIZARD_DISTRIBUTED_MODE_PAGE_TITLE","Datenbank-Assistent - Verteilter Modus"},
        {"IDS_DBWIZARD_PAGE_TITLE","Datenbank-Assistent"},
        
        {"ERR_DB_TOO_MANY_TABLES","Tabellenanzahl ist nicht g\u00fcltig."},
        {"ERR_DB_TOO_MANY_COLUMNS","Spaltenanzahl ist nicht g\u00fcltig."},
        {"ERR_DB_MFC_CONNECTION_FAILED",
                    "Die Verbindung mit der Datenquelle ''{0}'' konnte nicht aufgebaut werden."},
         
        // Pevtrace dialog.
        // Dialog Title
        {"IDS_DB_PEV_TITLE","PEV-Treiberdetails"},
        // Fields
        {"IDS_DB_PEV_APPLICATION_VIEW_LABEL","Anwendungsansicht:"},
        {"IDK_DB_PEV_APPLICATION_VIEW_LABEL_KEY",KeyEvent.VK_A},    
        {"IDS_DB_PEV_ENVIRONMENT_LABEL","Umgebung:"},
        {"IDK_DB_PEV_ENVIRONMENT_LABEL_KEY",KeyEvent.VK_E},    
        {"IDS_DB_PEV_DATA_PROVIDER_LABEL","Datenanbieter:"},
        {"IDK_DB_PEV_DATA_PROVIDER_LABEL_KEY",KeyEvent.VK_D},    
        {"IDS_DB_PEV_LABEL_LABEL","Label:"},
        {"IDK_DB_PEV_LABEL_LABEL_KEY",KeyEvent.VK_L},    
        
        // End of Pevtrace dialog
        
        // Delimited Reading Txt file feature
        
        //Text Wizard Dialog Titles
        {"IDS_RTD_STEP_ONE","Assistent f\u00fcr Textimport - Schritt 1 von 6"},
        {"IDS_RTD_STEP_TWO","Assistent f\u00fcr Textimport - Schritt 2 von 6"},
        {"IDS_RTD_FIXED_WIDTH_STEP_TREE","Assistent f\u00fcr Textimport - Schritt 3 von 6 (Spalten fester Breite)"},
        {"IDS_RTD_FIXED_WIDTH_STEP_FOUR","Assistent f\u00fcr Textimport - Schritt 4 von 6 (Spalten fester Breite)"},
        {"IDS_RTD_DELIMITED_STEP_THREE","Assistent f\u00fcr Textimport - Schritt 3 von 6 (Trennzeichen)"},
        {"IDS_RTD_DELIMITED_STEP_FOUR","Assistent f\u00fcr Textimport - Schritt 4 von 6 (Trennzeichen)"},
        {"IDS_RTD_STEP_FIVE","Assistent f\u00fcr Textimport - Schritt 5 von 6"},
        {"IDS_RTD_STEP_SIX","Assistent f\u00fcr Textimport - Schritt 6 von 6"},
        
        //Welcome Panel
        
        {"IDS_RTD_STEP_WELCOME","Willkommen beim Assistenten f\u00fcr Textimport!"},
        {"IDS_RTD_WELCOME_LABEL","Dieser Assistent unterst\u00fctzt Sie beim Einlesen von Daten aus Ihrer Text-Datei" +
                                 "und Informationen \u00fcber die Variablen angeben."},
        {"IDS_RTD_TEXTFILE_MATCH_QUES","Weist die Textdatei ein vordefiniertes Format auf?"},
        {"IDS_RTD_YES_RADIO","Ja"},
        {"IDK_RTD_YES_RADIO_KEY",KeyEvent.VK_A},     
        {"IDS_RTD_NO_RADIO","Nein"},    
        {"IDK_RTD_NO_RADIO_KEY",KeyEvent.VK_O},    
        {"IDS_RTD_BROWSE","Durchsuchen"},    
        {"IDK_RTD_BROWSE_KEY",KeyEvent.VK_H},

        {"IDS_RTD_TEXT_FILE","Textdatei:"},    
        {"IDS_RTD_TPF_FILTER","TextWizard Predefined Format (*.tpf)"},
        {"IDS_RTD_TPF_EXT","tpf"},    
        {"IDS_RTD_TPF_OPEN","\u00d6ffnen"},    
        
        //MakeFileAccess
        {"IDS_PFA_OPEN_FILE","Datei \u00f6ffnen"},    
        
             
        
        // Step Two Panel
        
        {"IDS_RTD_HOW_VARS_ARRANGED","Wie sind die Variablen angeordnet?"},
        {"IDS_RTD_DELIMITED_RADIO","Mit Trennzeichen"},    
        {"IDK_RTD_DELIMITED_RADIO_KEY",KeyEvent.VK_M},
        {"IDS_RTD_FIXED_WIDTH_RADIO","Feste Breite"},    
        {"IDK_RTD_FIXED_WIDTH_RADIO_KEY",KeyEvent.VK_F},
        {"IDS_RTD_DELIMITED_LABEL",
         "- Die Variablen sind durch ein bestimmtes Zeichen (z. B. Komma, Tabulator) getrennt."},
        {"IDS_RTD_FIXED_WIDTH_LABEL","- Die Variablen sind in Spalten mit fester Breite ausgerichtet."},
        {"IDS_RTD_ARE_VAR_NAMES_AT_TOP","Enth\u00e4lt die erste Zeile der Datei die Variablennamen?"},
        {"IDS_RTD_FIRST_CASE_DATA_BEG","In welcher Zeile befindet sich der erste Fall in den Daten?"},
        {"IDK_RTD_FIRST_CASE_DATA_BEG_KEY",KeyEvent.VK_F},     
        
        // Fixed Width Step Three
        
        {"IDS_RTD_HOW_CASES_REPRESENTED","Wie sind die F\u00e4lle dargestellt?"},
        {"IDS_RTD_EACH_LINE_CASE_RADIO","Jede Zeile stellt einen Fall dar"},    
        {"IDK_RTD_EACH_LINE_CASE_RADIO_KEY",KeyEvent.VK_L},    
        {"IDS_RTD_SPEC_NO_OF_VAR_CASE_RADIO","Folgende Anzahl von Variablen stellt einen Fall dar:"},    
        {"IDK_RTD_SPEC_NO_OF_VAR_CASE_RADIO_KEY",KeyEvent.VK_V},
        {"IDS_RTD_HOW_MANY_CASES_TO_IMPORT","Wie viele F\u00e4lle sollen importiert werden?"},
        {"IDS_RTD_ALL_CASES_RADIO","Alle F\u00e4lle"},    
        {"IDK_RTD_ALL_CASES_RADIO_KEY",KeyEvent.VK_A},    
        {"IDS_RTD_FIRST_NO_CASES_RADIO","Die ersten"},    
        {"IDK_RTD_FIRST_NO_CASES_RADIO_KEY",KeyEvent.VK_D},
        {"IDS_RTD_CASES_DOT_LABEL","F\u00e4lle."},
        {"IDS_RTD_RANDOM_PERCENT_CASES_RADIO","Zuf\u00e4lliger Prozentwert der F\u00e4lle (ungef\u00e4hr):"},    
        {"IDK_RTD_RANDOM_PERCENT_CASES_RADIO_KEY",KeyEvent.VK_P},
        {"IDS_RTD_PERCENT_LABEL","%"},
        {"IDS_RTD_DATA_PREVIEW","Datenvorschau"},
        
        // Delimiters and text qualifier
        
        {"IDS_RTD_WHICH_DELIMITERS_BET_VARS","Welches Zeichen trennt die Variablen?"},
        {"IDS_RTD_TAB_CHECK","Tabulator"},
        {"IDK_RTD_TAB_CHECK_KEY",KeyEvent.VK_T},
        {"IDS_RTD_COMMA_CHECK","Komma"},
        {"IDK_RTD_COMMA_CHECK_KEY",KeyEvent.VK_K},
        {"IDS_RTD_OTHER_CHECK","Anderes:"},
        {"IDK_RTD_OTHER_CHECK_KEY",KeyEvent.VK_N},
        {"IDS_RTD_SPACE_CHECK","Leerzeichen"},
        {"IDK_RTD_SPACE_CHECK_KEY",KeyEvent.VK_L},
        {"IDS_RTD_SEMICOLON_CHECK","Semikolon"},
        {"IDK_RTD_SEMICOLON_CHECK_KEY",KeyEvent.VK_E},
        {"IDS_RTD_WHICH_TEXT_QUALIFIER","Was ist das Texterkennungszeichen?"},
        {"IDS_RTD_NONE_RADIO","Keine"},
        {"IDK_RTD_NONE_RADIO_KEY",KeyEvent.VK_I},
        {"IDS_RTD_SINGLE_QUOTE_RADIO","Hochkommata"},
        {"IDK_RTD_SINGLE_QUOTE_RADIO_KEY",KeyEvent.VK_H},
        {"IDS_RTD_DOUBLE_QUOTE_RADIO","Anf\u00fchrungszeichen"},
        {"IDK_RTD_DOUBLE_QUOTE_RADIO_KEY",KeyEvent.VK_F},
        {"IDS_RTD_OTHER_RADIO","Anderes:"},
        {"IDK_RTD_OTHER_RADIO_KEY",KeyEvent.VK_A},
        
        // Fixed Width Step Four
        
        {"IDS_RTD_HOW_MANY_LINES_REPRESENT_CASE","Wie viele Zeilen stellen einen Fall dar?"},    
        {"IDK_RTD_HOW_MANY_LINES_REPRESENT_CASE_KEY",KeyEvent.VK_L},    
        {"IDS_RTD_PERCENT_OF_CASES_RADIO","Ein Prozentwert der F\u00e4lle:"},    
        {"IDK_RTD_PERCENT_OF_CASES_RADIO_KEY",KeyEvent.VK_P},
        {"IDS_RTD_VERT_LINES_REPRESENT_BREAK_PTS",
         "Die vertikalen Linien in der Datenvorschaustehen f\u00fcr die Haltepunkte zwischen den Variablen."},
        {"IDS_RTD_SPECIFY_EACH_VAR","Geben Sie an, wo jede Variable beginnt. Die erste Spalte ist Spalte 0."},
        {"IDS_RTD_TO_INSERT","Zum EINF\u00dcGEN einer Trennlinie f\u00fcr Variablen klicken Sie auf die gew\u00fcnschte" + 
                             " Position auf dem Lineal bzw. im Datenbereich. Alternativ k\u00f6nnen Sie die Position mithilfe" +
                             " der Pfeiltasten oder durch Eingabe der Spaltennummer verschieben: Klicken Sie anschlie\u00dfend auf die" +
                             " Schaltfl\u00e4che \"Trennung einf\u00fcgen\"."},    
        {"IDS_RTD_TO_MOVE","Zum VERSCHIEBEN einer Trennlinie f\u00fcr Variablen ziehen Sie sie an die gew\u00fcnschte Position."},
        {"IDS_RTD_TO_DELETE","Zum L\u00d6SCHEN einer Trennlinie f\u00fcr Variablen w\u00e4hlen Sie sie aus bzw. geben Sie ihre Position ein." +
                             " Dr\u00fccken Sie anschlie\u00dfend die Taste \"Entf\" oder klicken Sie auf die Schaltfl\u00e4che \"Trennung l\u00f6schen\"."},
        {"IDS_RTD_COLUMN_NUMBER","Spaltennummer"},    
        {"IDK_RTD_COLUMN_NUMBER_KEY",KeyEvent.VK_C},    
        {"IDS_RTD_INSERT_BREAK","Trennung einf\u00fcgen"},    
        {"IDK_RTD_INSERT_BREAK_KEY",KeyEvent.VK_S},
        {"IDS_RTD_DELETE_BREAK","Trennung l\u00f6schen"},    
        {"IDK_RTD_DELETE_BREAK_KEY",KeyEvent.VK_D},
        {"IDS_RTD_CURR_VAR_WIDTH","Aktuelle Variablenbreite: "},    
        {"IDK_RTD_CURR_VAR_WIDTH_KEY",KeyEvent.VK_V},
        {"IDS_RTD_RULER_LABEL","Lineal:"},
        {"IDK_RTD_RULER_LABEL_KEY",KeyEvent.VK_R},
        {"IDS_RTD_SPEC_FOR_SELECTED_VARS","Spezifikationen f\u00fcr die in der Datenvorschau ausgew\u00e4hlten Variablen"},
        {"IDS_RTD_VAR_NAME","Variablenname:"},    
        {"IDK_RTD_VAR_NAME_KEY",KeyEvent.VK_V},
        {"IDS_RTD_DATA_FORMAT","Datenformat:"},    
        {"IDK_RTD_DATA_FORMAT_KEY",KeyEvent.VK_D},
        {"IDS_RTD_CHARACTERS","Zeichen:"},    
        {"IDK_RTD_CHARACTERS_KEY",KeyEvent.VK_H},  
        {"IDS_RTD_ORIGINAL_NAME","Urspr\u00fcnglicher Name:"},    
        
        {"IDS_RTD_DATA_FORMAT_COMBO",new String[] {"Nicht importieren","Numerisch","String","Datum/Uhrzeit",
                                        "Dollar", "Komma", "Punkt", " "}},
        {"IDS_RTD_DATA_FORMAT_COMBO_ACTION","COMBO ACTION"},
        {"IDS_RTD_DATA_FORMAT_COMBO_VALUES",new String[] {"tt-mmm-jjjj","tt-mmm-jj",
                                        "mm/tt/jjjj", "mm/tt/jj",
                                        "tt.mm.jjjj","tt.mm.jj",
                                        "jjttt", "jjjjttt", 
                                        "jj/mm/tt","jjjj/mm/tt",
                                        "q Q jj", "q Q jjjj",
                                        "mmm jj", "mmm jjjj",
                                        "ww WK jj", "ww WK jjjj",
                                        "Wochentag", "Monat des Jahres", 
                                        "hh:mm", "hh:mm:ss",
                                        "tt hh:mm", "tt hh:mm:ss",
                                        "tt-mmm-jj hh:mm", "tt-mmm-jj hh:mm:ss"
                                      }},
        // Save Specs Dialog
        
        {"IDS_RTD_DEFINED_THE_FORMAT","Sie haben das Format der Textdatei jetzt festgelegt."},
        {"IDS_RTD_SAVE_FILE_QUES","Dateiformat f\u00fcr zuk\u00fcnftige Verwendung speichern?"},    
        {"IDS_RTD_SAVE_AS","Speichern unter"},    
        {"IDK_RTD_SAVE_AS_KEY",KeyEvent.VK_S},    
        
        {"IDS_RTD_PASTE_SYNTAX_QUES","Soll die Syntax eingef\u00fcgt werden?"},    
        {"IDS_RTD_CACHE_DATA_CHECK","Daten in lokalen Zwischenspeicher"},    
        {"IDK_RTD_CACHE_DATA_CHECK_KEY",KeyEvent.VK_C},    
        {"IDS_RTD_PRESS_FINISH","Klicken Sie auf \"Fertigstellen\", um den Assistenten f\u00fcr Textimport zu beenden."},
        {"IDS_RTD_PRESS_DONE","Klicken Sie auf die Schaltfl\u00e4che \"Fertig\", um die Arbeit mit " + 
                               "dem Assistenten f\u00fcr den Textimport abzuschlie\u00dfen."},
        {"IDS_RTD_PASTE_YES_RADIO","Ja"},
        {"IDK_RTD_PASTE_YES_RADIO_KEY",KeyEvent.VK_A},     
        {"IDS_RTD_PASTE_NO_RADIO","Nein"},    
        {"IDK_RTD_PASTE_NO_RADIO_KEY",KeyEvent.VK_N},
        
        
        {"IDS_TEXT_WIZ_INVALID_COL_NUMBER","Es sind maximal {0} Spalten zul\u00e4ssig. Geben Sie einen Wert von " + 
                                       "kleiner oder gleich {1} f\u00fcr die Spaltenzahl ein."},

        {"IDS_RTD_WARNING_TITLE","Text-Assistent"},
        {"ERR_RTD_REMOVE_VAR_NAMES_DATA_FORMAT_WARNING",
          "Hiermit entfernen Sie die in Schritt 5 festgelegten Variablennamen und Datenformate. M\u00f6chten Sie fortfahren?"},
        
        
        // Warning Messages
        {"ERR_RTD_TAB_DELIMITER_WARNING",
          "Die Datei enth\u00e4lt Tabulatorzeichen, die dazu f\u00fchren k\u00f6nnen, dass Datenwerte f\u00e4lschlicherweise " +
          "in einem Format mit fester Breite gelesen werden. Statt eines Formats mit fester Breite sollten Sie lieber ein " +
          "Format mit Trennzeichen verwenden und \"Tabulator\" als Trennzeichen ausw\u00e4hlen."},
        {"ERR_RTD_INVALID_VAR_NAMES_WARNING",
         "Es wurden Variablennamen gefunden, die f\u00fcr diese Anwendung ung\u00fcltig sind. Diese Namen wurden ge\u00e4ndert."},    
        {"ERR_RTD_ONLY_ONE_DELIMITER_WARNING",
          "Im Feld \"Anderes\" darf nur ein Trennzeichen eingegeben werden."},  
        {"ERR_RTD_ONLY_ONE_QUALIFIER_WARNING",
          "Im Feld \"Anderes\" darf nur ein Texterkennungszeichen angegeben werden."},  
        {"ERR_RTD_USED_DELIMITER_WARNING",
          "Das Texterkennungszeichen darf nicht mit den angegebenen Trennzeichen \u00fcbereinstimmen."},  
        {"ERR_RTD_NO_VARS_WARNING",
          "Es wurden keine Eingabevariablen definiert. Es muss mindestens eine Variable definiert werden."},            
        {"ERR_RTD_EMPTY_CASES_TO_IMPORT_WARNING",
          "Die Anzahl der zu importierenden F\u00e4lle muss zwischen 1 und 2.147,483.647 liegen."},    
        {"ERR_RTD_EMPTY_PERCENT_CASES_WARNING",
          "Es m\u00fcssen zwischen 1 und 99 Prozent der F\u00e4lle importiert werden."},    
        {"ERR_RTD_EMPTY_FIRST_LINE_DATA_WARNING",
          "Als erste Datenzeile muss mindestens eine Zeile festgelegt werden (oder mindestens zwei, wenn " +
          "Variablennamen vorhanden sind)."},  
        {"ERR_RTD_EMPTY_LINES_PER_CASE_WARNING","Pro Fall muss mindestens eine Zeile angegeben werden."},
        {"ERR_RTD_EMPTY_DELIM_WARNING",
          "Das Feld \"Anderes\" ist aktiviert. Sie haben jedoch kein Trennzeichen eingegeben."},  
        {"ERR_RTD_EMPTY_QUAL_WARNING",
          "Die Schaltfl\u00e4che \"Anderer Textkennzeichner\" ist aktiviert, es wurde jedoch kein Zeichen angegeben."},        
        {"ERR_RTD_MAX_FIRST_LINE_DATA_WARNING",
          "Die erste Datenzeile darf nicht gr\u00f6\u00dfer als 100 bzw. die Anzahl der Zeilen in der Datendatei sein."},    
        {"ERR_RTD_INVALID_VAR_NAME_WARNING",
          "Dieser Name ist f\u00fcr diese Anwendung ung\u00fcltig. Geben Sie einen g\u00fcltigen Variablennamen ein."},            
        {"ERR_RTD_DUPLICAATE_VAR_NAME_WARNING",
          "Dieser Name wird bereits f\u00fcr eine andere Variable verwendet. Geben Sie einen eindeutigen Variablennamen ein."},      
        {"ERR_RTD_BLANK_FILE_WARNING", 
          "Die angegebene Datei ist leer. W\u00e4hlen Sie eine andere Textdatei aus."},          
        {"ERR_RTD_BLANK_TEXT_FIELD_WARNING", 
          "Geben Sie eine Spaltenzahl ein."},
        {"ERR_RTD_INVALID_TPF_FORMAT_WARNING", 
          "Die Datei ist keine g\u00fcltige Datei mit vordefiniertem Textformat."},  
        {"ERR_TEXT_WIZ_INVALID_NUM_COLS", 
          "Die Anzahl der Spalten in einer einzelnen Zeile darf nicht gr\u00f6\u00dfer sein als 100.000."},  
         
        // Generic images
        {"IDS_RTD_STEP_ONE_IMAGE","mwiz1.png"},    
        {"IDS_RTD_STEP_SIX_IMAGE","mwiz2.png"},    
        
        // Export to Database Wizard
        {"IDS_EXPORT_TO_DATABASE_WIZARD_TITLE", "Assistent f\u00fcr den Datenbank-Export"},
        {"IDS_EX2DB_WELCOME_PAGE_HEADING", "Willkommen beim Assistenten f\u00fcr den Datenbank-Export!"},
        {"IDS_EX2DB_WELCOME_PAGE_NOTE", "Mithilfe des Assistenten f\u00fcr den Datenbank-Export k\u00f6nnen Sie " +
                                        "Daten aus dem aktiven SPSS Statistics-Datenblatt in eine Datenbank exportieren. " +
                                        "W\u00e4hlen Sie zum Starten eine Datenquelle aus."},
        {"IDS_EX2DB_WELCOME_PAGE_DSN_LIST_LABEL", "ODBC-Datenquelle"},
        {"IDK_EX2DB_WELCOME_PAGE_DSN_LIST_LABEL_KEY", KeyEvent.VK_O},
        {"IDS_EX2DB_ADD_DATA_SOURCE_BUTTON", "ODBC-Datenquelle hinzuf\u00fcgen..."},
        {"IDK_EX2DB_ADD_DATA_SOURCE_BUTTON_KEY", KeyEvent.VK_H},
        {"ERR_EX2DB_WELCOME_NO_TABLES_PRESENT", "In der ausgew\u00e4hlten Datenquelle wurden keine Tabellen gefunden.\n" +
                                                 "Der Dateiname ist m\u00f6glicherweise ung\u00fcltig"},
        {"IDS_EX2DB_RESULTS_OPTION_PANE_TITLE","ODBC"},
        {"IDS_EX2DB_ODBC_EXE_PATH","\\system32\\odbcad32.exe"},
        {"IDS_EX2DB_WEL_WELCOME_IMG","banner.png"},
        {"IDS_EX2DB_HOW_TO_EXPORT_PAGE_HEADING", "W\u00e4hlen Sie aus, wie die Daten exportiert werden sollen."},
        {"IDS_EX2DB_CONNECT_TO_DATABASE", "Verbunden mit Datenbank:"},
        {"IDS_EX2DB_CONNECT_TO_DATABASE_OPTION_TITLE_BORDER", "Exportmethoden"},
        {"IDS_REPLACE_VAL_IN_EXISTING_FIELDS_IMG", "ReplaceCols_lg.png"},
        {"IDS_REPLACE_VAL_IN_EXISTING_FIELDS_RADIO", "Werte in bestehenden Feldern ersetzen"},
        {"IDK_REPLACE_VAL_IN_EXISTING_FIELDS_RADIO_KEY", KeyEvent.VK_E},
        {"IDS_REPLACE_VAL_IN_EXISTING_FIELDS_RADIO_NOTE", "Um diese Option zu verwenden, m\u00fcssen Sie ggf. " +
                                                           "wissen, welche Variablen die Prim\u00e4rschl\u00fcssel sind."},
        {"IDS_ADD_NEW_FIELD_TO_EXISTING_TABLE_IMG", "AddCols_lg.png"},
        {"IDS_ADD_NEW_FIELD_TO_EXISTING_TABLE_RADIO", "Neue Felder zu einer bestehenden Tabelle hinzuf\u00fcgen"},
        {"IDK_ADD_NEW_FIELD_TO_EXISTING_TABLE_RADIO_KEY", KeyEvent.VK_H},
        {"IDS_ADD_NEW_FIELD_TO_EXISTING_TABLE_RADIO_NOTE", "Um diese Option zu verwenden, m\u00fcssen Sie ggf. " +
                                                           "wissen, welche Variablen die Prim\u00e4rschl\u00fcssel sind."},
        {"IDS_APPEND_NEW_RECORDS_TO_EXISTING_TABLE_IMG", "AppendRows_lg.png"},
        {"IDS_APPEND_NEW_RECORDS_TO_EXISTING_TABLE_RADIO", "Neue Datens\u00e4tze an eine bestehende " +
                                                           "Tabelle anh\u00e4ngen"},
        {"IDK_APPEND_NEW_RECORDS_TO_EXISTING_TABLE_RADIO_KEY", KeyEvent.VK_A},
        {"IDS_DROP_AND_CREATE_NEW_TABLE_IMG", "ReplaceTable_lg.png"},
        {"IDS_DROP_AND_CREATE_NEW_TABLE_RADIO", "Eine bestehende Tabelle verwerfen und eine andere Tabelle " +
                                                "mit demselben Namen erstellen"},
        {"IDK_DROP_AND_CREATE_NEW_TABLE_RADIO_KEY", KeyEvent.VK_V},
        {"IDS_CREATE_NEW_TABLE_IMG", "CreateTable_lg.png"},
        {"IDS_CREATE_NEW_TABLE_RADIO", "Neue Tabelle erstellen"},
        {"IDK_CREATE_NEW_TABLE_RADIO_KEY", KeyEvent.VK_N},
        {"IDS_CREATE_NEW_TABLE_NAME_LABEL", "Name:"},
        {"IDK_CREATE_NEW_TABLE_NAME_LABEL_KEY", KeyEvent.VK_M},  
        {"ERR_TABLE_ALREADY_EXISTS", "Die Datenbank enth\u00e4lt bereits eine Tabelle mit dem Namen '%s'.\n" +
                                     "Soll diese Tabelle \u00fcberschrieben werden?"},
        {"ERR_ENTER_THE_NAME_OF_NEW_TABLE", "Geben Sie den Namen der neuen Tabelle ein."}, 
        {"ERR_WANT_TO_GO_BACK", "Sie sind im Begriff, zum ersten Bildschirm im Assistenten zur\u00fcckzukehren. " +
                                "Wenn Sie zu diesem Bildschirm zur\u00fcckkehren, gehen alle Spezifikationen, die Sie " +
                                "nach der Herstellung der Verbindung mit der Datenbank angegeben haben, verloren und " +
                                "Sie m\u00fcssen erneut eine Verbindung herstellen. M\u00f6chten Sie wirklich zum ersten " +
                                "Bildschirm im Assistenten zur\u00fcckkehren?"},
                                
        {"IDS_EX2DB_SELECT_TABLE_OR_VIEW_HEADING", "Tabelle oder Ansicht w\u00e4hlen"},
        {"IDS_EX2DB_CONNECT_TO_DATABASE", "Verbunden mit Datenbank: "},
        {"IDS_EX2DB_TABLES_AND_VIEW_LIST_LABEL", "Tabellen und Ansichten:"},
        {"IDK_EX2DB_TABLES_AND_VIEW_LIST_LABEL_KEY", KeyEvent.VK_T},
        {"IDS_EX2DB_SHOW_LABEL", "Anzeigen:"},
        {"IDS_EX2DB_TABLE_CHECK", "Tabellen"},
        {"IDK_EX2DB_TABLE_CHECK_KEY", KeyEvent.VK_A},
        {"IDS_EX2DB_VIEWS_CHECK", "Ansichten"},
        {"IDK_EX2DB_VIEWS_CHECK_KEY", KeyEvent.VK_A},
        {"IDS_EX2DB_SYNONYMS_CHECK", "Synonyme"},
        {"IDK_EX2DB_SYNONYMS_CHECK_KEY", KeyEvent.VK_S},
        {"IDS_EX2DB_SYSTEM_TABLES_CHECK", "Systemtabellen"},
        {"IDK_EX2DB_SYSTEM_TABLES_CHECK_KEY", KeyEvent.VK_M}, 
        {"ERR_TABLE_HAS_NO_COLUMN", "Die ausgew\u00e4hlte Tabelle '%s' enth\u00e4lt keine Felder.\n" +
                                    "W\u00e4hlen Sie eine andere Tabelle aus."},
                                      
        {"IDS_EX2DB_SELECT_CASES_TO_EXPORT_HEADING", "F\u00e4lle f\u00fcr den Export ausw\u00e4hlen"},
        {"IDS_EX2DB_SELECT_CASES_TO_EXPORT_NOTE", "Sie k\u00f6nnen alle F\u00e4lle exportieren oder eine bestehende " +
                                                  "Filterbedingung verwenden, um eine Untermenge der F\u00e4lle zu exportieren."},
        {"IDS_EX2DB_SELECT_CASES_TO_EXPORT_TITLE_BORDER", "Welche F\u00e4lle sollen exportiert werden?"},
        {"IDS_EX2DB_SELECT_CASES_ALL_CASES_RADIO", "Alle F\u00e4lle"},
        {"IDK_EX2DB_SELECT_CASES_ALL_CASES_RADIO_KEY", KeyEvent.VK_A},
        {"IDS_EX2DB_SELECT_CASES_ALL_CASES_IMG", "nofilteredcases.png"},
        {"IDS_EX2DB_SELECT_CASES_FILTERED_CASES_RADIO", "Gefilterte F\u00e4lle"},
        {"IDK_EX2DB_SELECT_CASES_FILTERED_CASES_RADIO_KEY", KeyEvent.VK_F},
        {"IDS_EX2DB_SELECT_CASES_FILTERED_CASES_IMG", "filteredcases.png"},
                                  
        {"IDS_EX2DB_MATCH_CASES_TO_RECORDS_HEADING", "F\u00e4lle mit Datens\u00e4tzen abgleichen"},
        {"IDS_EX2DB_MATCH_CASES_TO_RECORDS_NOTE1", "Welche Variablen und Felder sollen verwendet werden, um F\u00e4lle im Datenblatt " + 
                                                  "mit den Datens\u00e4tzen in der Tabelle bzw. der Ansicht abzugleichen? " +
                                                  "Nur die \u00fcbereinstimmenden Datens\u00e4tze werden ge\u00e4ndert."},  
        {"IDS_EX2DB_MATCH_CASES_TO_RECORDS_NOTE2", "Um anzugeben, dass eine Variable im Datenblatt einem Feld in der " +
                                                   "Tabelle bzw. der Ansicht entspricht, w\u00e4hlen Sie die Variable und " + 
                                                   "das Feld aus und klicken Sie dann auf \"Verbinden\". Es wird eine Linie " + 
                                                   "gezogen, um die Variable mit dem Feld zu verbinden. Alternativ k\u00f6nnen " +
                                                   "Sie die Variable in das Feld ziehen und dort ablegen."},
        {"IDS_EX2DB_MATCH_CASES_TO_RECORDS_NOTE3", "Um eine Linie zu entfernen, w\u00e4hlen Sie sie aus und " + 
                                                   "dr\u00fccken Sie die Taste \"Entf\"."},
        {"IDS_EX2DB_MATCH_CASES_TO_RECORDS_SRC_LIST_LABEL", "SPSS Statistics:"},
        {"IDK_EX2DB_MATCH_CASES_TO_RECORDS_SRC_LIST_LABEL_KEY", KeyEvent.VK_S},
        {"IDS_EX2DB_MATCH_CASES_TO_RECORDS_TARGET_TABLE_LABEL", "Tabelle:"},
        {"IDK_EX2DB_MATCH_CASES_TO_RECORDS_TARGET_TABLE_LABEL_KEY", KeyEvent.VK_T},
        {"IDS_EX2DB_MATCH_CASES_TO_RECORDS_CONNECT_BUTTON", "Verbinden"},
        {"IDK_EX2DB_MATCH_CASES_TO_RECORDS_CONNECT_BUTTON_KEY",KeyEvent.VK_V},
        {"IDS_EX2DB_MATCH_CASES_TO_RECORDS_INFO_NOTE", "Klicken Sie mit der rechten Maustaste auf eine Variable, " +  
                                                       "um weitere Informationen zu erhalten"},
        {"IDS_EX2DB_MATCH_CASES_TO_RECORDS_INFO_IMG", "infodot.png"},

        {"ERR_DELETE_JOIN_LINE", "Sie haben angegeben, dass alle Variablen im Datenblatt f\u00fcr den " +
                                 "Abgleich von F\u00e4llen mit Datens\u00e4tzen verwendet werden sollen. Da die " +
                                 "f\u00fcr den Abgleich verwendeten Variablen nicht exportiert werden k\u00f6nnen, " +
                                 "stehen Ihnen keine Variablen f\u00fcr den Export zur Verf\u00fcgung. Entfernen Sie " +
                                 "die Verbindungslinien der Variablen, die exportiert werden sollen."},                                   
        {"IDS_EX2DB_VAR_TO_STORE_IN_EXISTING_FIELDS_HEADING", "Variablen zum Speichern in bestehenden " +
                                                             "Feldern ausw\u00e4hlen"},
        {"IDS_EX2DB_VAR_TO_STORE_IN_NEW_FIELD_HEADING", "Variablen zum Speichern in neuen Feldern ausw\u00e4hlen"},
        {"IDS_EX2DB_REPLACE_TO_DATABASE", "Um die Werte in einem Tabellenfeld mit den Werten einer Datenblatt-" +
                                          "Variablen abzugleichen, platzieren Sie die Variable in der Zelle " +
                                          "neben dem Feldnamen. Verwenden Sie dazu die Pfeilschaltfl\u00e4chen " +
                                          "oder Ziehen und Ablegen."},       
        {"IDS_EX2DB_VAR_TO_STORE_IN_NEW_FIELDS_NOTE1", "Um eine Variable in einem neuen Feld zu speichern, " + 
                                                    "platzieren Sie sie in der Spalte \"Quelle der Werte\" im " +
                                                    "Gitter. Verwenden Sie hierzu die Pfeiltasten oder Ziehen und " +
                                                    "Ablegen. Klicken Sie zum Bearbeiten auf den Namen, den Typ bzw. " +
                                                    "die Breite des neuen Felds."}, 
        {"IDS_EX2DB_VAR_TO_STORE_IN_NEW_FIELDS_NOTE2", "F\u00e4lle mit Datens\u00e4tzen abgleichen: %s"},
        {"IDK_EX2DB_VAR_TO_STORE_IN_NEW_FIELDS_NOTE2_KEY", KeyEvent.VK_F},
        {"IDS_EX2DB_SHOW_EXISTING_FIELDS_CHECK", "Bestehende Felder anzeigen"},
        {"IDK_EX2DB_SHOW_EXISTING_FIELDS_CHECK_KEY", KeyEvent.VK_H},
        {"IDS_EX2DB_EXPORT_USER_MISSING_VALUES_TITLE_BORDER", "Benutzerdefiniert fehlende Werte"},
        {"IDS_EX2DB_EXPORT_MISSING_VALUES_AS_VALID_RADIO", "Als g\u00fcltige Werte exportieren"},
        {"IDK_EX2DB_EXPORT_MISSING_VALUES_AS_VALID_RADIO_KEY", KeyEvent.VK_E},
        {"IDS_EX2DB_EXPORT_MISSING_VALUES_AS_NULL_BLANK_RADIO", "Benutzerdefiniert fehlende " +
                                                                "numerische Werte als Nullen exportieren und " +
                                                                "benutzerdefiniert fehlende String-Werte als " +
                                                                "Leerzeichen exportieren"},
        {"IDK_EX2DB_EXPORT_MISSING_VALUES_AS_NULL_BLANK_RADIO_KEY", KeyEvent.VK_X},
        {"IDS_EX2DB_SOURCE_OF_VAL_COLUMN", "Quelle der Werte"},
        {"IDS_EX2DB_TABLE_FIELDS_COLUMN", "Tabellenfelder"},
        
        {"IDS_EX2DB_VAR_TO_STORE_IN_NEW_RECORDS_HEADING", "Variablen zum Speichern in neuen Datens\u00e4tzen ausw\u00e4hlen"},
        {"IDS_EX2DB_VAR_TO_STORE_IN_NEW_RECORDS_NOTE", "Um die Werte einer Variablen in neuen Datens\u00e4tzen " + 
                                                    "zu speichern, platzieren Sie die Variable in der Zelle neben dem " +
                                                    "Feldnamen. Verwenden Sie hierzu die Pfeilschaltfl\u00e4chen oder " +
                                                    "Ziehen und Ablegen."},
        
        {"IDS_EX2DB_VAR_TO_STORE_IN_NEW_TABLE_HEADING", "Variablen zum Speichern in neuer Tabelle ausw\u00e4hlen"},
        {"IDS_EX2DB_VAR_TO_STORE_IN_NEW_TABLE_NOTE1", "Um eine Variable in einem Feld zu speichern, " + 
                                                      "platzieren Sie sie in der Spalte \"Zu speichernde Variable\". " + 
                                                      "Verwenden Sie die Pfeilschaltfl\u00e4chen oder Ziehen und Ablegen."},
        {"IDS_EX2DB_VAR_TO_STORE_IN_NEW_TABLE_NOTE2", "Klicken Sie zum Bearbeiten auf den Namen, den Typ bzw. die " +
                                                      "Breite des neuen Felds. Aktivieren Sie das Kontrollk\u00e4stchen " +
                                                      "neben einem Feld, um es als Feld f\u00fcr den Prim\u00e4rschl\u00fcssel " +
                                                      "zu kennzeichnen."},
        
        {"IDS_EX2DB_VAR_TO_SAVE_COLUMN", "Zu speichernde Variable"},
        {"IDS_EX2DB_FIELD_NAME_COLUMN", "Feldname"},
        {"IDS_EX2DB_TYPE_COLUMN", "Typ"},
        {"IDS_EX2DB_WIDTH_COLUMN", "Spaltenformat"},
        {"IDS_EX2DB_PRIMARY_KEY_IMG", "key.png"},
 
        {"ERR_EX2DB_DUPLICATE_FIELD_NAME", "Feldnamen m\u00fcssen eindeutig sein. Mehrere Felder tragen den Namen ''{0}'' " + 
                                           "oder es ist bereits ein Feld mit diesem Namen in der Tabelle vorhanden.\n " +
                                           "Benennen Sie alle Felder mit diesem Namen bis auf eines um und stellen Sie " +
                                           "sicher, dass es nicht bereits in der Tabelle vorhanden ist."},
        {"ERR_EX2DB_FIELD_SAME_NAME_DIFFER_IN_CASE", "Die folgenden Feldnamen unterscheiden sich nur hinsichtlich der " +
                                                     "Gro\u00df- und Kleinschreibung:\n{0}\n{1}\nEinige Datenbanken betrachten " +
                                                     "Feldnamen, die sich nur hinsichtlich der Gro\u00df- und Kleinschreibung " +
                                                     "unterscheiden, als doppelte Namen, was zu einem Fehler f\u00fchrt.\n" +
                                                     "Klicken Sie auf \"OK\", um fortzufahren, oder auf \"Abbrechen\", um " +
                                                     "die Feldnamen zu bearbeiten."},
        {"ERR_EX2DB_VAR_TO_SAVE_NOT_SPECIFIED", "Sie haben keine Variable zum Speichern in ''{0}'' angegeben. " +
                                                "Dieses Feld wird nicht erstellt.\nKlicken Sie auf \"OK\", um fortzufahren, " +
                                                "oder auf \"Abbrechen\", um eine Variable im Feld anzugeben."},
        {"ERR_EX2DB_ENTER_FIELD_NAME", "Geben Sie einen Namen f\u00fcr das Feld ein, in das ''{0}'' " +
                                       "exportiert werden soll."},
        {"ERR_EX2DB_WIDTH_MUST_BE_POSITIVE", "Die Breite eines Felds muss eine positive ganze Zahl sein.\n" +
                                             "Geben Sie eine positive ganze Zahl f\u00fcr die Breite des Felds ein, " +
                                             "in das ''{0}'' exportiert werden soll."},
        {"ERR_EX2DB_WIDTH_GREATER_THAN_SPECIFIED", "Die definierte Breite der in ''{0}'' zu speichernden " +
                                                   "String-Variablen ist gr\u00f6\u00dfer als die definierte Breite " +
                                                   "des Felds.\nStrings, die die Breite des Felds \u00fcberschreiten, " +
                                                   "werden abgeschnitten.\nKlicken Sie auf \"OK\", um fortzufahren, bzw. " +
                                                   "auf \"Abbrechen\", um die Variable zu entfernen."},
        {"ERR_EX2DB_NUMERIC_WIDTH_GREATER_THAN_SPECIFIED", "Die definierte Breite der in ''{0}'' zu speichernden " +
                                                            "numerischen Variablen ist gr\u00f6\u00dfer als die definierte " +
                                                            "Breite des Felds.\nDie Werte werden m\u00f6glicherweise " +
                                                            "gerundet.\nKlicken Sie auf \"OK\", um fortzufahren, bzw. " +
                                                            "auf \"Abbrechen\", um die Variable zu entfernen."},
        {"IDS_EX2DB_FINISH_PAGE_HEADING", "Fertigstellen"},
        {"IDS_EX2DB_FINISH_PAGE_HEADING_MAC", "Fertig"},
        {"IDS_EX2DB_FINISH_PAGE_NOTE", "Ihre Spezifikationen sind unten zusammengefasst. Sie k\u00f6nnen nun " + 
                                       "die Daten exportieren bzw. die Syntax einf\u00fcgen."},
        {"IDS_EX2DB_FINISH_PAGE_SUMMARY_TITLE_BORDER", "\u00dcbersicht"},
        {"IDS_EX2DB_FINISH_PAGE_WHAT_TO_DO_TITLE_BORDER", "Wie m\u00f6chten Sie vorgehen?"},
        {"IDS_EX2DB_FINISH_PAGE_DATASET_LABEL", "Datenblatt:"},
        {"IDS_EX2DB_FINISH_PAGE_TABLE_LABEL", "Tabelle:"},
        {"IDS_EX2DB_FINISH_PAGE_CASES_TO_EXPORT_LABEL", "Zu exportierende F\u00e4lle"},
        {"IDS_EX2DB_FINISH_PAGE_ACTION_LABEL", "Aktion:"},
        {"IDS_EX2DB_FINISH_PAGE_USER_MISSING_VALUES_LABEL", "Benutzerdefiniert " +
                                                            "fehlende Werte:"},
        {"IDS_EX2DB_FINISH_PAGE_EXPORT_DATA_RADIO", "Daten exportieren"},
        {"IDK_EX2DB_FINISH_PAGE_EXPORT_DATA_RADIO_KEY", KeyEvent.VK_E},
        {"IDS_EX2DB_FINISH_PAGE_PASTE_SYNTAX_RADIO", "Syntax einf\u00fcgen"},
        {"IDK_EX2DB_FINISH_PAGE_PASTE_SYNTAX_RADIO_KEY", KeyEvent.VK_F},
        {"IDS_ALL_CASES_TO_EXPORT_LABEL", "Alle"},
        {"IDS_FILTERED_CASES_TO_EXPORT_LABEL", "Gefiltert"},
        {"IDS_FINISH_ACTION_1", "werte in {0} Feld(ern) ersetzen"},
        {"IDS_FINISH_ACTION_2", "{0} neue(s) Feld(er) hinzuf\u00fcgen"},
        {"IDS_FINISH_ACTION_3", "Neue Datens\u00e4tze anh\u00e4ngen"},
        {"IDS_FINISH_ACTION_4", "Tabelle verwerfen und neue Tabelle erstellen"},
        {"IDS_FINISH_ACTION_5", "Neue Tabelle erstellen"},
        {"IDS_EX2DB_EXPORT_OPTION_1_SMALL_IMG","ReplaceCols_sm.png"},
        {"IDS_EX2DB_EXPORT_OPTION_2_SMALL_IMG","AddCols_sm.png"},        
        {"IDS_EX2DB_EXPORT_OPTION_3_SMALL_IMG","AppendRows_sm.png"},
        {"IDS_EX2DB_EXPORT_OPTION_4_SMALL_IMG","ReplaceTable_sm.png"},
        {"IDS_EX2DB_EXPORT_OPTION_5_SMALL_IMG","CreateTable_sm.png"},
        {"IDS_EX2DB_ARROW_LEFT_IMG","arrow_le.png"},  
        {"IDS_EX2DB_ARROW_RIGHT_GRAY_IMG","arrow_ri_gray.png"},
        {"IDS_EX2DB_ARROW_RIGHT_IMG","arrow_ri.png"},
        {"IDS_EXISTING_FIELD_TOOLTIP_LIST", new String[] {" ","Quelle der Werte", "Tabellenfelder",
                                                          "Typ", "Spaltenformat"}},
        {"IDS_NEW_TABLE_TOOLTIP_LIST", new String[] {" ","Zu speichernde Variable", " ","Feldname","Typ", "Spaltenformat"} },
        
        
        {"IDS_SAVE_WITH_PASSWORD_TITLE_LABEL", "Mit Passwort speichern"},
        {"IDS_SAVE_WITH_PASSWORD_PASSWORD_LABEL", "Passwort:"},
        {"IDS_SAVE_WITH_PASSWORD_REENTER_PASSWORD_LABEL", "Passwort wiederholen:"},
        {"IDS_SAVE_WITH_PASSWORD_OEM_CODE_LABEL", "OEM-Code:"},
        {"IDS_SAVE_WITH_PASSWORD_CAUTION_LABEL", "Achtung: Vergessene Passw\u00f6rter k\u00f6nnen " +
                                             "nicht wieder ermittelt werden. Es empfiehlt sich, " +
                                             "an einem sicheren Ort eine Liste mit Passw\u00f6rtern " +
                                             "und entsprechenden Dokumentennamen aufzubewahren. " +
                                             "(Hinweis: Bei Passw\u00f6rtern wird zwischen Gro\u00df- " +
                                             "und Kleinschreibung unterschieden.)"}        
        
        
    };
    
    /**
     * Classpath-relative folder for the image names listed above, such as banner2.png. It ends in
     * a slash, so an image value can be appended directly, for example this prefix plus "key.png".
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/file/res/images/";
    
    /**
     * Returns the shared folder prefix. The value is constant, so callers may cache it.
     */
    public static String getImageFolder() { return IMAGES_DIR; }
    /**
     * Fully qualified class name of this bundle, including the _de locale suffix.
     */
    public static String getDefaultResourceBundleName()
    {
        // Must match the package and class name exactly. Renaming or moving the class without
        // updating this string breaks any lookup made with it.
        return "com.qualara.java_client.ui.dialogs.base.file.res.FileResBundle_de"; 
    }
    
    /**
     * Called by ListResourceBundle when it first needs the map. The result is cached, so later
     * lookups do not call this again.
     */
    @Override
    protected Object[][] getContents()
    {
        {
            // Returns the static array itself rather than a copy. Every caller sees the same
            // instance, and the table is built only once, when the class is initialised.
            return contents;
        }
    }


}
