/*
 * Supplies the Italian texts, mnemonic key codes, option lists and image file names used by the
 * file dialogs and their wizards: dataset renaming, survey data import, the database wizard, the
 * text import wizard, export to a database and the password dialogs. All values live in one static
 * key/value table. The table is handed to the standard ListResourceBundle machinery through
 * getContents, and callers then read entries by key with getString, getStringArray or getObject.
 * Two static helpers go with the table. One gives the classpath folder that the image-name values
 * are resolved against, and the other gives the base bundle name to pass to
 * ResourceBundle.getBundle.
 */
package com.qualara.java_client.ui.dialogs.base.file.res;

import java.util.ListResourceBundle;

/**
 * Italian member of the bundle family named by getDefaultResourceBundleName.
 * ResourceBundle.getBundle builds it through the implicit public no-argument constructor, which
 * getBundle needs, so adding a constructor with parameters and no no-argument one would stop the
 * class from loading. ListResourceBundle does the lookup work: handleGetObject reads a map filled
 * from getContents, and getKeys lists those keys together with the parent's. Only getContents is
 * overridden here, so all behaviour apart from the data itself comes from the library class.
 */
public class FileResBundle_it extends ListResourceBundle {

//////////////////////////////////////////////////////////////////////////////////////////////////// 
//////////////////////////////////  R E S O U R C E  ///////////////////////////////////////////// 
////////////////////////////////////////////////////////////////////////////////////////////////// 
  private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/file/res/images/";

/**
 * Slash-separated classpath folder with a trailing slash. The image file names stored in the table
 * below are appended to it directly, so "banner2.png" resolves to
 * "com/qualara/java_client/ui/dialogs/base/file/res/images/banner2.png". Because the folder is
 * static, every locale shares the same images, and only the file name values can differ per
 * language.
 */
public static String getImageFolder() {
    // Uses '/' separators and no leading slash, which is the form ClassLoader.getResource expects
    // for a name relative to the classpath root. If the same string is passed to Class.getResource
    // instead, it is resolved relative to the calling class's package, so the joined path would
    // point to a different place.
    return IMAGES_DIR;
  }

/**
 * Returns the fully qualified base name of this bundle family, without any locale suffix. When
 * ResourceBundle.getBundle is given this name and an Italian locale, it looks for the class whose
 * name adds "_it", which is this one. Because getBundle links the candidate bundles as parents, a
 * key missing from the table here is then looked up in the bundle loaded for the bare base name.
 */
public static String getDefaultResourceBundleName() {
    // The string must match the package and class-name prefix exactly. For example, the base name
    // plus "_it" gives "com.qualara.java_client.ui.dialogs.base.file.res.FileResBundle_it", which
    // is this class. A change to either the package or the prefix would stop getBundle from
    // finding the Italian bundle under this name.
    return "com.qualara.java_client.ui.dialogs.base.file.res.FileResBundle";
  }

  private static final Object[][] contents =
  {
   { "IDS_RENAME_DATASET", "Rinomina dataset" },
   { "ERR_RENAME_DATASET_ERROR", "Il nome %s è già in uso per un dataset diverso. "+
                                 "Selezionare un nome diverso." },
   { "IDS_DATASET_NAME_COLON", "Nome dataset:" },
   { "IDK_DATASET_NAME_COLON_KEY", Integer.valueOf('D') },

   { "IDS_OPEN_DIMENSIONS_DATA_TITLE", "Importazione dati SPSS Data Collection" },
   { "IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_TITLE", "Seleziona variabili" },
   { "IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_TABLE_HEADING_COL0", "Importa" },
   { "IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_TABLE_HEADING_COL1", "Nome" },
   { "IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_TABLE_HEADING_COL2", "Tipo" },
   { "IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_SELECT_ALL_BUTTON", "Seleziona tutto" },
   { "IDK_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_SELECT_ALL_BUTTON_KEY", Integer.valueOf('S') },
   { "IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_DESELECT_ALL_BUTTON", "Deseleziona tutto" },
   { "IDK_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_DESELECT_ALL_BUTTON_KEY", Integer.valueOf('D') },
   { "IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_SYSTEM_VARS_CHECK", "Mostra variabili di sistema" },
   { "IDK_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_SYSTEM_VARS_CHECK_KEY", Integer.valueOf('Y') },
   { "IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_CASE_VARS_CHECK", "Mostra variabili codici" },
   { "IDK_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_CASE_VARS_CHECK_KEY", Integer.valueOf('C') },
   { "IDS_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_SOURCEFILE_VARS_CHECK", "Mostra variabili SourceFile" },
   { "IDK_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_SOURCEFILE_VARS_CHECK_KEY", Integer.valueOf('F') },
   { "ERR_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_NO_DATA_FOUND_MESSAGE", "Si è verificato un errore durante il caricamento delle variabili.\n%s\n\nRidefinire la stringa di connessione?" },
   { "ERR_OPEN_DIMENSIONS_DATA_SELECT_VARS_TAB_NO_VARS_SELECTED_MESSAGE", "È necessario selezionare almeno una variabile." },
   { "ERR_OPEN_DIMENSIONS_DATA_SELECT_TOO_LONG_MESSAGE", "L'istruzione Select corrente supera il limite di 32.767 caratteri.\n\nPer cambiarla in 'Select *'. Per ridurre manualmente l'istruzione Select, premere Annulla per tornare alla finestra di dialogo di selezione delle variabili." },

   { "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_TITLE", "Selezione caso" },
   { "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_STATUS_GROUP", "Stato SPSS Data Collection" },
   { "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_SELECT_LABEL", "Seleziona:" },
   { "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_RESPONDENT_RADIO", "Solo dati rispondente" },
   { "IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_RESPONDENT_RADIO_KEY", Integer.valueOf('F') },
   { "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_TEST_RADIO", "Solo dati di test" },
   { "IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_TEST_RADIO_KEY", Integer.valueOf('F') },
   { "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_BOTH_RADIO", "Entrambi" },
   { "IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_BOTH_RADIO_KEY", Integer.valueOf('F') },
   { "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_STATUS_LABEL", "Stato intervista:" },
   { "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_COMPLETED_CHECK", "Completato correttamente" },
   { "IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_COMPLETED_CHECK_KEY", Integer.valueOf('F') },
   { "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_ACTIVE_CHECK", "Attivo / in corso" },
   { "IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_ACTIVE_CHECK_KEY", Integer.valueOf('F') },
   { "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_TIMEED_OUT_CHECK", "Scaduto" },
   { "IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_TIMEED_OUT_CHECK_KEY", Integer.valueOf('F') },
   { "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_STOPPED_BY_SCRIPT_CHECK", "Arrestato dallo script" },
   { "IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_STOPPED_BY_SCRIPT_CHECK_KEY", Integer.valueOf('F') },
   { "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_STOPPED_BY_RESPONDENT_CHECK", "Arrestato dal rispondente" },
   { "IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_STOPPED_BY_RESPONDENT_CHECK_KEY", Integer.valueOf('F') },
   { "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_INTERVIEW_SYSTEM_SHUTDOWN_CHECK", "Arresto del sistema di intervista" },
   { "IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_INTERVIEW_SYSTEM_SHUTDOWN_CHECK_KEY", Integer.valueOf('F') },
   { "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_SIGNAL_CHECK", "Segnale" },
   { "IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_SIGNAL_CHECK_KEY", Integer.valueOf('F') },
   { "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_FINISH_DATE_GROUP", "Data di fine SPSS Data Collection" },
   { "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_START_DATE_CHECK", "Data iniziale" },
   { "IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_START_DATE_CHECK_KEY", Integer.valueOf('F') },
   { "IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_END_DATE_CHECK", "Data finale" },
   { "IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_END_DATE_CHECK_KEY", Integer.valueOf('F') },
   { "ERR_OPEN_DIMENSIONS_DATA_CASE_TAB_NO_STATUS_SELECTED_MESSAGE", "È necessario selezionare almeno uno Stato intervista." },

   { "IDS_EXPORT_TO_DIMENSION_TITLE", "Esporta in SPSS Data Collection" },
   { "IDS_EXPORT_DIMENSION_DESCRIPTION", "L'esportazione in SPSS Data Collection salva il dataset attivo "+
                                         "come file di dati SPSS Statistics e crea un file di metadati SPSS Data Collection." },
   { "IDS_DATA_FILE_3DOT", "File di dati..." },
   { "IDK_DATA_FILE_3DOT_KEY", Integer.valueOf('D') },
   { "IDS_METADATA_FILE_3DOT", "File di metadati..." },
   { "IDK_METADATA_FILE_3DOT_KEY", Integer.valueOf('M') },
   { "IDS_EXPORT_TO_DIMENSION_INFORMATION", "Se sono state definite etichette valori per un valore non mancante di una variabile, devono essere definite "+
                                            "per tutti i valori non mancanti di quella variabile. In caso contrario, i valori non etichettati verranno "+
                                            "eliminati quando i dati sono pronti per essere esportati "+
                                            "in SPSS Data Collection." },
   { "IDS_EXPORT_TO_DIMENSION_DATA_FILE_TYPE", "SPSS Statistics (*.sav)" },
   { "IDS_EXPORT_TO_DIMENSION_DATA_FILE_EXTENSION", ".sav" },
   { "IDS_EXPORT_TO_DIMENSION_FILE_TYPE", "Metadati SPSS Data Collection (*.mdd)" },
   { "IDS_EXPORT_TO_DIMENSION_FILE_EXTENSION", ".mdd" },
   { "IDS_EXPORT_TO_DIMENSIONS_DATA_FILE_CHOOSER_TITLE", "Salva dati come" },
   { "IDS_EXPORT_TO_DIMENSIONS_METADATA_FILE_CHOOSER_TITLE", "Salva con nome" },

   { "IDS_SAVE_DATA_AS_VARIABLES_TITLE", "Salva dati come: Variabili" },
   { "IDS_MARKED_VARIABLES_NOTE", "Solo le variabili selezionate verranno salvate sul file di dati specificato." },
   { "IDS_TABLE_HEADER_NAMES_ARRAY", new String [] { "Mantieni", "Nome", "Etichetta", "Ordine" }},
   { "IDS_KEEP_ALL", "Mantieni tutto" },
   { "IDK_KEEP_ALL_KEY", Integer.valueOf('K') },
   { "IDS_VISIBLE_ONLY", "Solo visibili" },
   { "IDK_VISIBLE_ONLY_KEY", Integer.valueOf('V') },
   { "IDS_DROP_ALL", "Rilascia tutto" },
   { "IDK_DROP_ALL_KEY", Integer.valueOf('D') },
   { "IDS_SELECTED_LABEL", "Selezionate: {0} di {1} variabili." },
   { "IDS_ALLVARIABLES_CHECK", "TUTTEVARIAB." },

   { "ERR_MAX_VARS_WARNING", "Solo le prime %d variabili selezionate verranno salvate in "
                          +"questo formato." },

   // ODBC driver login
   { "IDS_ODBC_DRIVER_LOGIN", "Login al driver ODBC" },
   { "IDS_ODBC_DRIVER_LOGIN_DATASOURCE", "Origine dati:" },
   { "IDS_ODBC_DRIVER_LOGIN_ID", "ID login:" },
   { "IDS_ODBC_DRIVER_LOGIN_PASSWORD", "Password:" },
   { "IDS_ODBC_DRIVER_LOGIN_FILENAME", "Database:" },
   { "IDS_BROWSE_BUTTON", "Sfoglia..." },
   { "IDS_ODBC_DRIVER_LOGIN_OPEN_DB", "Apri database" },
   { "IDS_ODBC_LOGIN_FILE_FILTER_EXCEL", "Excel (*.xls)" },
   { "IDS_ODBC_LOGIN_FILE_FILTER_EXCEL_EXT", "xls" },
   { "IDS_ODBC_LOGIN_FILE_FILTER_ACCESS", "Access (*.mdb, *.accdb)" },
   { "IDS_ODBC_LOGIN_FILE_FILTER_ACCESSL_EXT", "mdb;accdb" },
   { "IDS_ODBC_LOGIN_FILE_FILTER_FOXPRO", "Visual FoxPro (*.dbc)" },
   { "IDS_ODBC_LOGIN_FILE_FILTER_FOXPRL_EXT", "dbc" },

   { "ERR_ODBC_LOGIN_DRIVER_CONFIG_ERROR", "Connessione al database non riuscita.\nÈ possibile che il "
                                         + "driver non sia configurato correttamente." },

///////////////////////////////////////////////////////////////////
//OLE Strings                                                    //
///////////////////////////////////////////////////////////////////
  { "IDS_OLEDB_INFO_TITLE", "Salva con nome informazioni sulla connessione OLE DB" },
  { "ERR_OLEDB_INVALID_CHAR", "Il nome di connessione non può contenere "+
                              "nessuno dei seguenti caratteri:\n    \\/ : * ? \" < > |" },
  { "ERR_OLEDB_DUPLICATE", "Una connessione OLE DB con il nome '%s' esiste già. "+
                           "Scegliere un altro nome." },

///////////////////////////////////////////////////////////////////
//Database Wizard                                                //
///////////////////////////////////////////////////////////////////
  { "IDS_DB_WEL_TITLE", "Procedura guidata di database" },
  { "IDS_DB_WEL_WELCOME", "Benvenuti nella Procedura guidata di database" },
  { "IDS_DB_WEL_WELCOME_IMG", "banner2.png" },
  { "IDS_DB_WEL_WELCOME_DB_IMG", "database.png" },
  { "IDS_DB_WEL_WELCOME_1", "Questa procedura guidata consente di ottenere dati da un'origine dati non SPSS Statistics." },
  { "IDS_DB_WEL_WELCOME_2", "Qui è possibile scegliere l'origine dati, specificare quali "
                          + "casi debbano essere recuperati, aggregare e "
                          + "ordinare i dati prima del recupero e specificare nomi e proprietà "
                          + "delle variabili. Alcune funzioni sono disponibili solo quando ci si collega "
                          + "a SPSS Statistics Server." },
  { "IDS_DB_WEL_WELCOME_3", "Da quale origine dati si desidera recuperare i dati?" },
  { "IDS_DB_WEL_WELCOME_DATA_SOURCE_LABEL", "Origini di dati ODBC" },
  { "IDK_DB_WEL_WELCOME_DATA_SOURCE_LABEL_KEY", Integer.valueOf('O') },
  { "IDS_DB_ADD_DATA_SOURCE_BUTTON", "Aggiungi origini dati ODBC..." },
  { "IDK_DB_ADD_DATA_SOURCE_BUTTON_KEY", Integer.valueOf('A') },
  { "IDS_DB_WEL_WELCOME_OLE_DATA_SOURCE_LABEL", "Origini dati OLE DB" },
  { "IDK_DB_WEL_WELCOME_OLE_DATA_SOURCE_LABEL_KEY", Integer.valueOf('L') },
  { "IDS_DB_ADD_OLEDB_DATA_SOURCE_BUTTON", "Aggiungi origine dati OLE DB..." },
  { "IDK_DB_ADD_OLEDB_DATA_SOURCE_BUTTON_KEY", Integer.valueOf('D') },
  { "IDS_DB_ODBC_EXE_PATH", "\\system32\\odbcad32.exe" },
  { "IDS_DB_WELCOME_PROGRESS_LABEL", "Caricamento dell'origine dati '%s' Attendere..." },
  { "ERR_DB_WELCOME_NO_ODBC_PRESENT", "Per poter utilizzare la Procedura guidata di esportazione nel database, è necessario definire almeno "
                          + "un'origine dati ODBC. Non sono state definite origini dati.\nLa procedura guidata di esportazione "
                          + "nel database verrà chiusa." },
  { "ERR_DB_WELCOME_NO_ODBC_PRESENT_DW", "Per utilizzare la Procedura guidata di database, è necessario definire almeno un'origine dati ODBC. "
                          + "Non sono state definite le origini dati.\nLa procedura guidata di database verrà chiusa." },
  { "ERR_DB_ODBC_ADMIN_LAUNCH", "La funzione Controllo account utente di Windows ha bloccato\nl'avvio dell'Amministratore ODBC da SPSS Statistics.\nAvviare l'Amministratore ODBC da \nPannello di controllo > Strumenti di amministrazione > Origini dati (ODBC)." },
  { "IDS_DB_WELCOME_MAC_ODBC_PROMPT", "Selezionare un'applicazione Amministratore ODBC" },
  { "IDS_DB_WEL_TABLE_TYPES_LABEL", "Selezionare i tipi di tabella." },
  { "IDS_DB_WEL_TABLE_CHECK_LABEL", "Tabelle" },
  { "IDK_DB_WEL_TABLE_CHECK_LABEL_KEY", Integer.valueOf('T') },
  { "IDS_DB_WEL_VIEWS_CHECK_LABEL", "Viste" },
  { "IDK_DB_WEL_VIEWS_CHECK_LABEL_KEY", Integer.valueOf('V') },
  { "IDS_DB_WEL_SYNONYMS_CHECK_LABEL", "Sinonimi" },
  { "IDK_DB_WEL_SYNONYMS_CHECK_LABEL_KEY", Integer.valueOf('S') },
  { "IDS_DB_WEL_SYSTEM_TABLES_CHECK_LABEL", "Tabelle di sistema" },
  { "IDK_DB_WEL_SYSTEM_TABLES_CHECK_LABEL_KEY", Integer.valueOf('Y') },
  { "ERR_DB_FIELDS_UNKNOWN_TYPE", "I campi seguenti non verranno recuperati perché dispongono di un tipo di dati sconosciuto:\n%s" },
// Calculate New Field
  { "IDS_DB_CNF_HEADING1", "Calcola nuovi campi" },
  { "IDS_DB_CNF_HEADING2", "Specificare i calcoli, gli operatori e le funzioni per calcolare i nuovi campi." },
  { "IDS_DB_CNF_HEADING3", "Nota: i nuovi nomi di campo devono essere conformi alle regole di nomi di variabile di SPSS Statistics." },

  { "IDS_DB_CNF_FIELDS_LABEL", "Campi:" },
  { "IDK_DB_CNF_FIELDS_LABEL_KEY", Integer.valueOf('I') },
  { "IDS_DB_CNF_OPERATORS_LABEL", "Operatori:" },
  { "IDK_DB_CNF_OPERATORS_LABEL_KEY", Integer.valueOf('O') },
  { "IDS_DB_CNF_FUNCTIONS_LABEL", "Funzioni:" },
  { "IDK_DB_CNF_FUNCTIONS_LABEL_KEY", Integer.valueOf('F') },
  { "IDS_DB_CNF_TABLE_LABEL", "Espressione di trasformazione:" },
  { "IDK_DB_CNF_TABLE_LABEL_KEY", Integer.valueOf('R') },
  { "IDS_DB_CNF_TABLE_LABEL_FIELD", "Nome nuovo campo" },
  { "IDS_DB_CNF_TABLE_LABEL_EXPRESSION", "Espressione" },


  { "ERR_INCOMPLETE_EXPRESSION", "È stata immessa un'espressione incompleta. Completare o eliminare "
                          + "l'espressione prima di continuare." },
  { "ERR_FIELDNAME_INVALID_CHARACTER", "Il nome campo ''{0}'' contiene un carattere non consentito." },
  { "ERR_FIELDNAME_RESERVED_WORD", "Il nome campo ''{0}'' è una parola riservata." },
  { "ERR_FIELDNAME_USED", "Il nome campo ''{0}'' è già stato utilizzato." },
  { "ERR_FIELDNAME_LONG", "Il nome campo deve essere compreso tra 1 e 64 byte." },
  { "ERR_FIELDNAME_SCRATCH", "Il nome campo ''{0}'' deve iniziare con una lettera." },
  { "ERR_FIELDNAME_SYSTEM", "Il nome campo ''{0}'' deve iniziare con una lettera." },
  { "ERR_FIELDNAME_IVD_FIRST", "Il nome campo ''{0}'' deve iniziare con una lettera." },
  { "ERR_FIELDNAME_IVD_LAST", "Il nome campo ''{0}'' non può finire con un punto." },

// Limit retrieved cases
  { "IDS_DB_LRC_HEADING1", "Limita casi da recuperare" },
  { "IDS_DB_LRC_HEADING2", "Limitare i casi da recuperare specificando i criteri di selezione." },
  { "IDS_DB_LRC_HEADING3", "Suggerimento: è possibile aggiungere campi e funzioni a un'espressione trascinandoli in una cella." },
  { "IDS_DB_LRC_HEADING4", "Consultare la Guida in linea per sapere come esprimere i valori di data e ora." },

  { "IDS_DB_LRC_FIELDS_LABEL", "Campi:" },
  { "IDK_DB_LRC_FIELDS_LABEL_KEY", Integer.valueOf('I') },
  { "IDS_DB_LRC_FIELDS_NEW_FIELDS_NODE", "Nuovi campi" },
  { "IDS_DB_LRC_FUNCTIONS_LABEL", "Funzioni" },
  { "IDK_DB_LRC_FUNCTIONS_LABEL_KEY", Integer.valueOf('F') },
  { "IDS_DB_LRC_CRITERIA_LABEL", "Criteri:" },
  { "IDK_DB_LRC_CRITERIA_LABEL_KEY", Integer.valueOf('C') },
  { "IDS_DB_LRC_TIP_RANDOM_SAMPLING_LABEL", "Suggerimento: se si recuperano i casi e li si "
                          + "seleziona in SPSS Statistics, l'aggregazione da database non è disponibile." },
  { "IDS_DB_LRC_CONNECTOR", "Connettore" },
  { "IDS_DB_LRC_EXPRESSION1", "Espressione 1" },
  { "IDS_DB_LRC_EXPRESSION2", "Espressione 2" },
  { "IDS_DB_LRC_RELATION", "Relazione" },

  { "IDS_DB_LRC_USE_RANDOM_SAMPLING_CHECK", "Casi campione random" },
  { "IDK_DB_LRC_USE_RANDOM_SAMPLING_CHECK_KEY", Integer.valueOf('R') },
  { "IDS_DB_LRC_NATIVE_RANDOM_SAMPLING_RADIO", "Effettua la selezione random nel database e recupera in SPSS Statistics" },
  { "IDK_DB_LRC_NATIVE_RANDOM_SAMPLING_RADIO_KEY", Integer.valueOf('D') },
  { "IDS_DB_LRC_SPSS_RANDOM_SAMPLING_RADIO", "Recupera i casi ed effettua la selezione random in SPSS Statistics" },
  { "IDK_DB_LRC_SPSS_RANDOM_SAMPLING_RADIO_KEY", Integer.valueOf('V') },
  { "IDS_DB_LRC_APPROXIMATLY_RADIO", "Percentuale approssimativa di tutti i casi" },
  { "IDK_DB_LRC_APPROXIMATLY_RADIO_KEY", Integer.valueOf('A') },
  { "IDS_DB_LRC_EXACTLY_RADIO", "Numero esatto di casi" },
  { "IDK_DB_LRC_EXACTLY_RADIO_KEY", Integer.valueOf('X') },
  { "IDS_DB_LRC_NUMBER_CASES_LABEL", "Numero di casi:" },
  { "IDK_DB_LRC_NUMBER_CASES_LABEL_KEY", Integer.valueOf('M') },
  { "IDS_DB_LRC_CASES_FROM_FIRST_LABEL", "Dal primo:" },
  { "IDK_DB_LRC_CASES_FROM_FIRST_LABEL_KEY", Integer.valueOf('O') },
  { "IDS_DB_LRC_CASES_LABEL", "casi" },
  { "IDS_DB_LRC_PROMPT_VALUE_BUTTON", "Richiedi valore..." },
  { "IDK_DB_LRC_PROMPT_VALUE_BUTTON_KEY", Integer.valueOf('P') },
  { "IDS_DB_LRC_RELATION_EQUAL", "=" },
  { "IDS_DB_LRC_RELATION_NOT_EQUAL", "<>" },
  { "IDS_DB_LRC_RELATION_LESS_THAN", "<" },
  { "IDS_DB_LRC_RELATION_LESSTHAN_EQUALTO", "<=" },
  { "IDS_DB_LRC_RELATION_GREATER_THAN", ">" },
  { "IDS_DB_LRC_RELATION_GREATERTHAN_EQUALTO", ">=" },
  { "IDS_DBWIZARD_LRC_PROMPT", "PROMPT" },
  { "IDS_DBWIZARD_LRC_LIST", "LIST" },
  { "IDS_DB_LRC_PERCENTAGE_SPINNER", "Percentuale:" },
  { "IDK_DB_LRC_PERCENTAGE_SPINNER_KEY", Integer.valueOf('E') },
  { "IDS_DB_LRC_CASES", "Casi" },

  { "IDS_DB_LRC_SAMPLING_METHOD_PANEL", "Metodo di campionamento" },
  { "IDS_DB_LRC_SAMPLE_SIZE_PANEL", "Dimensione del campione" },
  { "IDS_DB_LRC_RANDOM_SAMPLING_LABEL", "Il database che si sta interrogando supporta il campionamento random." },

  { "ERR_DB_LRC_INCOMPLETE_EXPRESSION", "È stata immessa un'espressione incompleta. Completare o eliminare "
                          + "l'espressione prima di continuare." },
  { "ERR_DB_LRC_GREATER_THAN_ZERO", "Immettere un intero maggiore di zero per il numero di casi campionati." },
  { "ERR_DB_LRC_LESS_THAN_BASE", "Il numero di casi campionati deve essere minore della base da cui sono campionati." },
  { "ERR_DB_LRC_LOOKS_LIKE_STRING_CONSTANT", "Il valore dell'espressione %d non è riconosciuto come nome campo o funzione valida. "+
                                             "Se il valore è una variabile letterale anziché un nome di campo, racchiuderlo tra apici." },
  { "ERR_DB_LRC_INVALID_COMPARISON", "Impossibile confrontare espressioni incompatibili." },

  { "IDS_DBWIZARD_DICE_IMAGE", "Dice.png" },


  { "IDS_DB_PRV_TITLE", "Richiedi valore" },
  { "IDS_DB_PRV_PROMPT_STRING_LABEL", "Stringa di richiesta:" },
  { "IDK_DB_PRV_PROMPT_STRING_LABEL_KEY", Integer.valueOf('P') },
  { "IDS_DB_PRV_DEFAULT_VALUE_LABEL", "Valore predefinito:" },
  { "IDK_DB_PRV_DEFAULT_VALUE_LABEL_KEY", Integer.valueOf('V') },
  { "IDS_DB_PRV_DATA_TYPE_LABEL", "Tipo dati:" },
  { "IDK_DB_PRV_DATA_TYPE_LABEL_KEY", Integer.valueOf('D') },
  { "IDS_DB_PRV_ALLOW_SELECTION_CHECK", "Consenti all'utente di selezionare il valore dall'elenco" },
  { "IDK_DB_PRV_ALLOW_SELECTION_CHECK_KEY", Integer.valueOf('A') },
  { "IDS_DB_PRV_INFO_ENTERED_LABEL", "Informazioni sui dati da immettere" },
  { "IDS_DB_PRV_ENTER_VALUE", "Immettere il valore:" },
  { "IDS_DB_PRV_DATA_TYPE_ARRAY", new String [] { "Data", "Numero", "Stringa" }},
  { "ERR_DB_PRV_ONE_CHARACTER_WARNING", "Immettere almeno 1 carattere in questo campo." },
  { "ERR_DB_PRV_VALUE_NOTIN_LIST_WARNING", "Il valore ''{0}'' immesso per il valore predefinito non è nell''elenco." },
  { "ERR_DB_PRV_INVALID_DATE_WARNING", "Valore dei dati specificato non valido" },
  { "ERR_DB_PRV_INVALID_NUMBER_WARNING", "Valore numerico specificato non valido" },
  { "IDS_DBWIZARD_WARNING_TITLE", "ODBC" },
  { "IDS_DB_PRV_DATA_TYPE_NUMBER", "Numero" },

// Aggregate Data
  { "IDS_DB_AD_AGGREGATE_DATA_HEADING1", "Aggrega dati" },
  { "IDS_DB_AD_AGGREGATE_DATA_HEADING2", "È possibile aggregare i dati prima di recuperarli in base ai gruppi definiti "
                          + "dalle variabili di interruzione o fare clic su Avanti per recuperare i casi originali. "
                          + "Nel prossimo pannello sarà possibile rinominare le variabili di output." },
  { "IDS_DB_AD_BREAK_VARS_LABEL", "Variabili di interruzione" },
  { "IDK_DB_AD_BREAK_VARS_LABEL_KEY", Integer.valueOf('R') },
  { "IDS_DB_AD_AGGREGATED_VARS", "Variabili aggregate" },
  { "IDS_DB_AD_SUMMARIES_VARS_LABEL", "Riepiloghi delle variabili" },
  { "IDK_DB_AD_SUMMARIES_VARS_LABEL_KEY", Integer.valueOf('S') },
  { "IDS_DB_AD_NAME", "Nome" },
  { "IDS_DB_AD_FUNCTION", "Funzione" },
  { "IDS_DB_AD_NUMBER_CASES_CHECK", "Numero di casi" },
  { "IDK_DB_AD_NUMBER_CASES_CHECK_KEY", Integer.valueOf('C') },
  { "IDS_DB_AD_AGGREGATION_NOTE", "Le funzioni di somma e di media non sono appropriate per "
                          + "i nuovi campi calcolati con un tipo di dati stringa e data." },
  { "IDS_DB_AD_AGGREGATION_AVAILABLE_LABEL", "L'aggregazione è disponibile solo se si è connessi a SPSS Statistics Server" },
  { "IDS_DB_AD_FUNCTION_MAX", "Massimo" },
  { "IDS_DB_AD_FUNCTION_MIN", "Minimo" },
  { "IDS_DB_AD_FUNCTION_MEAN", "Media" },
  { "IDS_DB_AD_FUNCTION_SUM", "Somma" },
  { "IDS_DB_AD_FUNCTION_COUNT", "Conteggio dei valori non null" },
  { "IDS_DB_AD_FUNCTION_MAX_SUFFIX", "max" },
  { "IDS_DB_AD_FUNCTION_MIN_SUFFIX", "min" },
  { "IDS_DB_AD_FUNCTION_MEAN_SUFFIX", "media" },
  { "IDS_DB_AD_FUNCTION_SUM_SUFFIX", "somma" },
  { "IDS_DB_AD_FUNCTION_COUNT_SUFFIX", "conteggio" },
  { "IDS_DB_AD_N_BREAK", "N_BREAK" },

  { "ERR_DB_AD_VARIABLE_SUMMARIZED", "Le stringhe a lunghezza variabile e altri tipi di variabili non possono essere utilizzati nei riepiloghi di variabili. ''{0}''  : impossibile eseguirne il riepilogo." },

// Define Relation
  { "IDS_SPECIFY_RELATION_LABEL", "Specifica relazioni" },
  { "IDS_SPECIFY_RELATION_LABEL2", "Per recuperare i dati da più tabelle, specificare la modalità di unione. "+
                                   "Per indicare un'unione, selezionare anzitutto il tipo desiderato, quindi trascinare "+
                                   "un campo da una tabella al campo corrispondente di un'altra. In alternativa, è possibile selezionare "+
                                   "due campi e fare clic sul pulsante Unisci." },
  { "IDS_AUTO_JOIN_TABLE_CHECK_BOX", "Unisci tabelle automaticamente" },
  { "IDK_AUTO_JOIN_TABLE_CHECK_BOX_KEY", Integer.valueOf('A') },
  { "IDS_AUTO_JOIN_COMBOBOX_ITEMS", new String [] { "Interno", "Esterno a destra", "Esterno a sinistra" }},
  { "IDS_JOIN_BUTTON", "Unisci" },
  { "IDK_JOIN_BUTTON_KEY", Integer.valueOf('J') },
  { "IDS_JOIN_TYPE_LABEL", "Tipo di unione:" },
  { "IDK_JOIN_TYPE_LABEL_KEY", Integer.valueOf('T') },
  { "ERR_FIELDS_DO_NOT_MATCH_MSG", "I campi specificati non possono essere uniti perché i tipi di dati corrispondenti sono diversi." },
  { "IDS_ERR_DLG_TITLE", "ODBC" },
  { "ERR_NO_JOINS_SPECIFIED", "Per unire due o più tabelle, è necessario specificare le modalità di correlazione tra le tabelle." },
  { "ERR_HAS_OUTER_JOIN_CONVERT_JOIN", "In questa query esiste già un'unione esterna. Convertire in un'unione interna e continuare?" },
  { "ERR_HAS_MORE_THAN_TWO_TABLES", "Le unioni interne non sono consentite nelle query che contengono più di due variabili." },
  { "ERR_INNER_AND_OUTER_NOT_ALLOWED", "Per questa origine dati non sono ammesse unioni esterne se sono state definite unioni interne." },
  { "ERR_ONLY_ONE_OUTER_JOIN_ALLOWED", "È consentita una sola unione esterna." },
  { "INNER_JOIN_TOOL_TIP", "Unione interna: recupera da entrambe le tabelle i record che corrispondono ai campi di unione" },
  { "RIGHT_OUTER_JOIN_TOOL_TIP", "Unione esterna a destra: recupera tutti i record dalla tabella di destra e i record corrispondenti dalla tabella di sinistra" },
  { "LEFT_OUTER_JOIN_TOOL_TIP", "Unione esterna a sinistra: recupera tutti i record dalla tabella di sinistra e i record corrispondenti dalla tabella di destra" },
  { "IDS_REALTION_PROP_TITLE", "Proprietà relazioni" },
  { "IDS_SPECIFY_REALTION_INNER_JOIN_LABEL", "Include solo i record di entrambe le tabelle in cui i campi correlati sono uguali." },
  { "IDS_SPECIFY_REALTION_INNER_JOIN_IMG", "InnerJoin.png" },
  { "IDS_SPECIFY_REALTION_LEFT_JOIN_IMG", "joinleft.png" },
  { "IDS_SPECIFY_REALTION_RIGHT_JOIN_IMG", "joinright.png" },

// Fase Definizione variabili / attributi
  { "IDS_WIZARD_TITLE", "Procedura guidata di database" },
  { "IDS_DEFINE_VARIABLE_LABEL", "Definizione delle variabili" },
  { "IDS_DEFINE_VARIABLE_NOTE1", "Modificare i nomi e le proprietà delle variabili." },
  { "IDS_DEFINE_VARIABLE_NOTE2", "Se non si specificano i nomi, questi verranno generati automaticamente." },
  { "IDS_DEFINE_VARIABLE_NOTE3", "Per convertire una variabile stringa in variabile numerica utilizzando i valori originali come etichette valori, selezionare Ricodifica in numerica." },
  { "IDS_DEFINE_VARIABLE_NOTE4", "I nuovi nomi di campi calcolati possono essere modificati solo nel passo Calcola nuovi campi. (Nota: la fase Calcola nuovi campi è disponibile solo in modalità di distribuzione.)" },
  { "IDS_DEFINE_VARIABLE_COMPUTED_FIELD_LABEL", "Nuovi nomi campi calcolati" },
  { "IDS_DEFINE_VARIABLE_TEXTFIELD_LABEL", "Larghezza per i campi stringa di larghezza variabile:" },
  { "IDK_DEFINE_VARIABLE_TEXTFIELD_LABEL_KEY", Integer.valueOf('W') },
  { "IDS_MIN_STRING_WIDTHS", "Minimizza le larghezze delle stringhe sulla base dei valori osservati" },
  { "IDK_MIN_STRING_WIDTHS_KEY", Integer.valueOf('M') },
  { "IDS_DEFINE_VAR_TABLE_COLUMN1", "Nome di variabile del risultato" },
  { "IDS_DEFINE_VAR_TABLE_COLUMN2", "Tipo di dati" },
  { "IDS_DEFINE_VAR_TABLE_COLUMN3", "Ricodifica in<BR>Numerica" },

  { "ERR_VAR_NAME_INVALID_CHARACTER", "Il nome di variabile ''{0}'' contiene un carattere non valido o non è consentito in SPSS Statistics." },
  { "ERR_VAR_NAME_NOT_VALID", "Il nome di variabile ''{0}'' non è valido." },
  { "ERR_SAME_VARNAME", "Il nome di variabile ''{0}'' è già stato utilizzato." },
  { "ERR_LONG_VARNAME", "Il nome di variabile ''{0}'' è troppo lungo." },

// Sort Cases
  { "IDS_SORT_CASES_WIZARD_TITLE", "Procedura guidata di database - Modalità di esecuzione distribuita" },
  { "IDS_SORT_CASES_LABEL", "Ordina casi" },
  { "IDS_SORT_CASES_NOTE1", " È possibile ordinare i dati prima di leggerli in SPSS Statistics oppure scegliere "
                          + "Avanti per ottenere i dati senza ordinarli." },
  { "IDS_SORT_CASES_NOTE2", " L'ordinamento è disponibile solo se si è connessi "
                          + "a SPSS Statistics Server. Le variabili a cui non è stato assegnato un nome nel pannello precedente non "
                          + "compariranno in questo elenco, ma i relativi nomi verranno generati automaticamente." },
  { "IDS_SORT_BEFORE_RETRIEVAL_LABEL", "Ordina prima dell'importazione per:" },
  { "IDK_SORT_BEFORE_RETRIEVAL_LABEL_KEY", Integer.valueOf('S') },
  { "IDS_LIST_ICON_IMG", "missing_cat.png" },
  { "IDS_SORT_CASES_TABLE_COLUMN1", "Variabile" },
  { "IDS_SORT_CASES_TABLE_COLUMN2", "Direzione" },
  { "IDS_SORT_CASES_COMBO_VALUE1", "Crescente" },
  { "IDS_SORT_CASES_COMBO_VALUE2", "Decrescente" },
  { "IDS_SORT_CASES_ASC", "CRES" },
  { "IDS_SORT_CASES_DESC", "DESCRES" },
  { "IDS_SORT_CASES_UP_ARROW", "Su" },
  { "IDS_SORT_CASES_DOWN_ARROW", "Giù" },

// Results Page
  { "IDS_DB_RESULTS_TITLE", "ResultsPage" },
  { "IDS_DB_RESULTS_OPTION_PANE_TITLE", "ODBC" },
  { "IDS_DB_RESULTS_FILE_CHOOSER_TITLE", "Salva con nome" },
  { "IDS_DB_RESULT_RETRIEVE", "Importa i dati selezionati." },
  { "IDK_DB_RESULT_RETRIEVE_KEY", Integer.valueOf('R') },
  { "IDS_DB_RESULT_PASTE", "Incolla i dati nell'editor di sintassi per ulteriori modifiche" },
  { "IDK_DB_RESULT_PASTE_KEY", Integer.valueOf('P') },
  { "IDS_DB_RESULT_BROWSE", "Sfoglia..." },
  { "IDK_DB_RESULT_BROWSE_KEY", Integer.valueOf('W') },
  { "IDS_DB_RESULTS_LABEL", "Risultati" },
  { "IDS_DB_RESULT_SELECTION_LABEL", "Query SQL risultante dalla selezione:" },
  { "IDS_DB_RESULT_QUERY_TITLE", "Cosa fare con questa query?" },
  { "IDS_DB_RESULT_SAVE_TITLE", "Salva la query nel file" },
  { "IDS_DB_RESULT_FILE_FILTER_ETN", ".spq" },
  { "IDS_DB_RESULT_FILE_FILTER_DESC", "File di query SPSS Statistics (*.spq)" },
  { "ERR_DB_RESULT_BACK_WARNING_MSG", "Avviso: se si continua, le modifiche alla query andranno perse. Fare clic su OK per continuare." },
  { "ERR_DB_FILE_EXISTS_WARNING", "Il file che si desidera salvare esiste già. Salvarlo?" },
  { "IDS_DB_SELECT_VALUE_DLG", "Seleziona valore per la query" },
  { "IDS_DB_ENTER_VALUE_DLG", "Immetti valore per la query" },

// Select Data Page
  { "IDS_DB_SELECT_DATA_TITLE", "Seleziona dati" },
  { "IDS_DB_SELECT_DATA_HEAD_LABEL", "Seleziona dati" },
  { "IDS_DB_SELECT_DATA_LABEL", "Selezionare i campi da recuperare, quindi fare clic sul pulsante freccia o trascinare i campi nell'elenco Recupera campi." },
  { "IDS_DB_SELECT_DATA_TIP_LABEL", "Suggerimento: selezionare una tabella per selezionarne tutti i campi." },
  { "IDS_DB_SELECT_DATA_AVAILABEL_LABEL", "Tabelle disponibili:" },
  { "IDK_DB_SELECT_DATA_AVAILABEL_LABEL_KEY", Integer.valueOf('A') },
  { "IDS_DB_SELECT_DATA_FIELD_ORDER_LABEL", "Recupera i campi in questo ordine:" },
  { "IDK_DB_SELECT_DATA_FIELD_ORDER_LABEL_KEY", Integer.valueOf('E') },
  { "IDS_DB_SELECT_DATA_SHOW_LABEL", "Mostra:" },
  { "IDS_DB_SELECT_DATA_SORT_FIELD_NAME_CHECK", "Ordina nomi campo" },
  { "IDK_DB_SELECT_DATA_SORT_FIELD_NAME_CHECK_KEY", Integer.valueOf('R') },
  { "IDS_DB_SELECT_DATA_TABLE_CHECK", "Tabelle" },
  { "IDK_DB_SELECT_DATA_TABLE_CHECK_KEY", Integer.valueOf('T') },
  { "IDS_DB_SELECT_DATA_VIEWS_CHECK", "Viste" },
  { "IDK_DB_SELECT_DATA_VIEWS_CHECK_KEY", Integer.valueOf('V') },
  { "IDS_DB_SELECT_DATA_SYNONYMS_CHECK", "Sinonimi" },
  { "IDK_DB_SELECT_DATA_SYNONYMS_CHECK_KEY", Integer.valueOf('S') },
  { "IDS_DB_SELECT_DATA_SYSTEM_TABLES_CHECK", "Tabelle di sistema" },
  { "IDK_DB_SELECT_DATA_SYSTEM_TABLES_CHECK_KEY", Integer.valueOf('Y') },
  { "IDS_DB_SELECT_DATA_TABLES_IMG", "tables.png" },
  { "IDS_DB_SELECT_DATA_COLUMNS_IMG", "columns.png" },
  { "ERR_DB_SELECT_DATA_TABLE_HAS_NO_CHILDRENS_MSG", "La tabella '%s' non contiene colonne e non verrà visualizzata." },
  { "IDS_DB_SELECT_DATA_WARNING_TITLE", "ODBC" },
  { "IDS_DB_SELECT_DATA_SERVER_BOTTOM_TIP1", "Suggerimento: includere qualsiasi campo necessario per "
                          + "l'aggregazione o l'ordinamento prima del recupero nell'elenco 'Recupera campi'." },
  { "IDS_DB_SELECT_DATA_SERVER_BOTTOM_TIP2", "Aggregazione e ordinamento sono disponibili "
                          + "solo quando ci si collega a SPSS Statistics Server." },

  { "ERR_DB_SELECT_DATA_BAD_TRANSCODE", "Un nome di tabella o di colonna non è mappabile nella Locale del server corrente. Passare alla modalità Unicode per supportare più locale." },
  // Data Type
  { "IDS_DB_COMMON_STRING", "Stringa" },
  { "IDS_DB_COMMON_NUMERIC", "Numerico" },
  { "IDS_DB_COMMON_DATE", "Data" },

  { "IDS_DB_COMMON_DATABASE_QUERY", "Query di database (*.spq)" },
  { "IDS_DB_COMMON_SPQ", ".spq" },
  // Error message when user tries to open inccompatiable file
  { "ERR_DB_COMMON_INCOMPITIBLE_FORMAT", "Impossibile aprire il file di query {0}. Il "
                                          + "formato del file non è compatibile con la versione installata di SPSS Statistics." },
  // Error message when user tries to open query containing remote functions without being connected
  { "ERR_DB_COMMON_REMOTE_CONNECTION", "La query {0} con origine dati {1} utilizza le funzioni di "
                                    + "SPSS Statistics Server. Collegarsi a SPSS Statistics Server prima di "
                                    + "modificare o eseguire questa query." },
  // Error message when can't connect to the data source
  { "ERR_DB_COMMON_CONNECTION_FAILED", "Il file di query {0} è stato letto, ma è impossibile "
                                    + "stabilire una connessione all''origine dati {1}." },
  // Error message when the query file can't be found
  { "ERR_DB_COMMON_FILE_NOT_FOUND", "Impossibile trovare il file di query {0}." },

  { "IDS_DBWIZARD_DISTRIBUTED_MODE_PAGE_TITLE", "Procedura guidata di database - Modalità di esecuzione distribuita" },
  { "IDS_DBWIZARD_PAGE_TITLE", "Procedura guidata di database" },

  { "ERR_DB_TOO_MANY_TABLES", "Il conteggio delle tabelle non è valido." },
  { "ERR_DB_TOO_MANY_COLUMNS", "Il conteggio delle colonne non è valido." },
  { "ERR_DB_MFC_CONNECTION_FAILED", "Non è stato possibile stabilire la connessione con l''origine dati ''{0}''." },

  { "IDS_DB_PEV_TITLE", "Dettagli driver PEV" },
  { "IDS_DB_PEV_APPLICATION_VIEW_LABEL", "Vista applicazione:" },
  { "IDK_DB_PEV_APPLICATION_VIEW_LABEL_KEY", Integer.valueOf('A') },
  { "IDS_DB_PEV_ENVIRONMENT_LABEL", "Ambiente:" },
  { "IDK_DB_PEV_ENVIRONMENT_LABEL_KEY", Integer.valueOf('E') },
  { "IDS_DB_PEV_DATA_PROVIDER_LABEL", "Provider di dati:" },
  { "IDK_DB_PEV_DATA_PROVIDER_LABEL_KEY", Integer.valueOf('D') },
  { "IDS_DB_PEV_LABEL_LABEL", "Etichetta:" },
  { "IDK_DB_PEV_LABEL_LABEL_KEY", Integer.valueOf('L') },


/////////////////////////////////////////////////////////////////////
// Resource Ids for text import wizard that imports Raw Text Data
/////////////////////////////////////////////////////////////////////

{ "IDS_RTD_STEP_ONE", "Procedura guidata Importazione testo - Fase 1 di 6" },
{ "IDS_RTD_STEP_TWO", "Procedura guidata Importazione testo - Fase 2 di 6" },
{ "IDS_RTD_FIXED_WIDTH_STEP_TREE", "Procedura guidata Importazione testo - Larghezza fissa Fase 3 di 6" },
{ "IDS_RTD_FIXED_WIDTH_STEP_FOUR", "Procedura guidata Importazione testo - Larghezza fissa Fase 4 di 6" },
{ "IDS_RTD_DELIMITED_STEP_THREE", "Procedura guidata Importazione di testo - Delimitato Fase 3 di 6" },
{ "IDS_RTD_DELIMITED_STEP_FOUR", "Procedura guidata Importazione di testo - Delimitato Fase 4 di 6" },
{ "IDS_RTD_STEP_FIVE", "Procedura guidata Importazione testo - Fase 5 di 6" },
{ "IDS_RTD_STEP_SIX", "Procedura guidata Importazione testo - Fase 6 di 6" },

{ "IDS_RTD_STEP_WELCOME", "Benvenuti nella procedura guidata Importazione testo" },
    { "IDS_RTD_WELCOME_LABEL", "Questa procedura guidata consente di leggere i dati dal file di testo e di specificare varie informazioni "
      + "sulle variabili." },
    { "IDS_RTD_TEXTFILE_MATCH_QUES", "Il file di testo è in un formato predefinito?" },
      { "IDS_RTD_YES_RADIO", "Sì" },
      { "IDK_RTD_YES_RADIO_KEY", Integer.valueOf('Y') },
      { "IDS_RTD_NO_RADIO", "No" },
      { "IDK_RTD_NO_RADIO_KEY", Integer.valueOf('O') },
      { "IDS_RTD_BROWSE", "Sfoglia..." },
      { "IDK_RTD_BROWSE_KEY", Integer.valueOf('B') },
      { "IDS_RTD_TEXT_FILE", "File di testo: " },
      { "IDS_RTD_TPF_FILTER", "Formato predefinito TextWizard (*.tpf)" },
      { "IDS_RTD_TPF_EXT", "tpf" },
      { "IDS_RTD_TPF_OPEN", "Apri" },

    { "IDS_PFA_OPEN_FILE", "Apri file" },
    { "IDS_RTD_HOW_VARS_ARRANGED", "Come sono disposte le variabili?" },
      { "IDS_RTD_DELIMITED_RADIO", "Delimitate" },
      { "IDK_RTD_DELIMITED_RADIO_KEY", Integer.valueOf('D') },
      { "IDS_RTD_FIXED_WIDTH_RADIO", "Larghezza fissa" },
      { "IDK_RTD_FIXED_WIDTH_RADIO_KEY", Integer.valueOf('F') },
      { "IDS_RTD_DELIMITED_LABEL", "- Le variabili sono delimitate da un carattere specifico, ad esempio una virgola o un carattere di tabulazione." },
      { "IDS_RTD_FIXED_WIDTH_LABEL", "- Le variabili sono allineate in colonne a larghezza fissa." },

    { "IDS_RTD_ARE_VAR_NAMES_AT_TOP", "I nomi delle variabili compaiono all'inizio del file?" },
      { "IDS_RTD_FIRST_CASE_DATA_BEG", "Numero di riga a cui inizia il primo caso di dati" },
      { "IDK_RTD_FIRST_CASE_DATA_BEG_KEY", Integer.valueOf('F') },

    { "IDS_RTD_HOW_CASES_REPRESENTED", "Rappresentazione dei casi" },
      { "IDS_RTD_EACH_LINE_CASE_RADIO", "Ogni riga rappresenta un caso" },
      { "IDK_RTD_EACH_LINE_CASE_RADIO_KEY", Integer.valueOf('L') },
      { "IDS_RTD_SPEC_NO_OF_VAR_CASE_RADIO", "Uno specifico numero di variabili rappresenta un caso: " },
      { "IDK_RTD_SPEC_NO_OF_VAR_CASE_RADIO_KEY", Integer.valueOf('V') },

    { "IDS_RTD_HOW_MANY_CASES_TO_IMPORT", "Numero di casi da importare" },
      { "IDS_RTD_ALL_CASES_RADIO", "Tutti i casi" },
      { "IDK_RTD_ALL_CASES_RADIO_KEY", Integer.valueOf('A') },
      { "IDS_RTD_FIRST_NO_CASES_RADIO", "I primi " },
      { "IDK_RTD_FIRST_NO_CASES_RADIO_KEY", Integer.valueOf('T') },
      { "IDS_RTD_CASES_DOT_LABEL", "casi" },
      { "IDS_RTD_RANDOM_PERCENT_CASES_RADIO", "Percentuale random di casi (approssimativa): " },
      { "IDK_RTD_RANDOM_PERCENT_CASES_RADIO_KEY", Integer.valueOf('P') },
    { "IDS_RTD_PERCENT_LABEL", "%" },

  { "IDS_RTD_DATA_PREVIEW", "Anteprima dati" },

    { "IDS_RTD_WHICH_DELIMITERS_BET_VARS", "Delimitatori tra le variabili" },
      { "IDS_RTD_TAB_CHECK", "Tabulatore" },
      { "IDK_RTD_TAB_CHECK_KEY", Integer.valueOf('T') },
      { "IDS_RTD_COMMA_CHECK", "Virgola" },
      { "IDK_RTD_COMMA_CHECK_KEY", Integer.valueOf('C') },
      { "IDS_RTD_OTHER_CHECK", "Altro: " },
      { "IDK_RTD_OTHER_CHECK_KEY", Integer.valueOf('R') },
      { "IDS_RTD_SPACE_CHECK", "Spazio" },
      { "IDK_RTD_SPACE_CHECK_KEY", Integer.valueOf('S') },
      { "IDS_RTD_SEMICOLON_CHECK", "Punto e virgola" },
      { "IDK_RTD_SEMICOLON_CHECK_KEY", Integer.valueOf('E') },

    { "IDS_RTD_WHICH_TEXT_QUALIFIER", "Qual è il qualificatore di testo?" },
      { "IDS_RTD_NONE_RADIO", "Nessuno" },
      { "IDK_RTD_NONE_RADIO_KEY", Integer.valueOf('O') },
      { "IDS_RTD_SINGLE_QUOTE_RADIO", "Apici" },
      { "IDK_RTD_SINGLE_QUOTE_RADIO_KEY", Integer.valueOf('Q') },
      { "IDS_RTD_DOUBLE_QUOTE_RADIO", "Virgolette" },
      { "IDK_RTD_DOUBLE_QUOTE_RADIO_KEY", Integer.valueOf('D') },
      { "IDS_RTD_OTHER_RADIO", "Altro: " },
      { "IDK_RTD_OTHER_RADIO_KEY", Integer.valueOf('H') },

    { "IDS_RTD_HOW_MANY_LINES_REPRESENT_CASE", "Numero di righe che rappresentano un caso" },
      { "IDK_RTD_HOW_MANY_LINES_REPRESENT_CASE_KEY", Integer.valueOf('L') },

    { "IDS_RTD_PERCENT_OF_CASES_RADIO", "Percentuale dei casi: " },
      { "IDK_RTD_PERCENT_OF_CASES_RADIO_KEY", Integer.valueOf('P') },
    { "IDS_RTD_VERT_LINES_REPRESENT_BREAK_PTS", "Le linee verticali nell'anteprima dei dati rappresentano i punti di interruzione tra le variabili." },

    { "IDS_RTD_SPECIFY_EACH_VAR", "Specificare il punto di inizio di ogni variabile. La prima colonna è la numero 0." },
    { "IDS_RTD_TO_INSERT", "Per INSERIRE una linea di interruzione tra le variabili, fare clic sulla posizione "+
                           "desiderata sul righello o sull'area dei dati. In alternativa, spostarsi sulla posizione con i "+
                           "tasti freccia o digitando il numero di colonna e premere quindi il pulsante Inserisci interruzione." },
    { "IDS_RTD_TO_MOVE", "Per SPOSTARE una linea di interruzione tra le variabili, trascinarla nella nuova posizione." },
    { "IDS_RTD_TO_DELETE", "Per ELIMINARE una linea di interruzione tra le variabili, selezionarla o digitarne la "+
                           "posizione. Premere quindi il tasto Canc o il pulsante Elimina interruzione." },
    { "IDS_RTD_COLUMN_NUMBER", "Numero colonna: " },
    { "IDK_RTD_COLUMN_NUMBER_KEY", Integer.valueOf('C') },
    { "IDS_RTD_INSERT_BREAK", "Inserisci interruzione" },
    { "IDK_RTD_INSERT_BREAK_KEY", Integer.valueOf('S') },
    { "IDS_RTD_DELETE_BREAK", "Elimina interruzione" },
    { "IDK_RTD_DELETE_BREAK_KEY", Integer.valueOf('D') },
    { "IDS_RTD_CURR_VAR_WIDTH", "Larghezza variabile corrente: " },
    { "IDK_RTD_CURR_VAR_WIDTH_KEY", Integer.valueOf('V') },
    { "IDS_RTD_RULER_LABEL", "Righello:" },
    { "IDK_RTD_RULER_LABEL_KEY", Integer.valueOf('R') },
    { "IDS_RTD_SPEC_FOR_SELECTED_VARS", "Specifiche per le variabili selezionate nell'anteprima dati" },
    { "IDS_RTD_VAR_NAME", "Nome di variabile:" },
    { "IDK_RTD_VAR_NAME_KEY", Integer.valueOf('V') },
    { "IDS_RTD_DATA_FORMAT", "Formato dati:" },
    { "IDK_RTD_DATA_FORMAT_KEY", Integer.valueOf('D') },
    { "IDS_RTD_CHARACTERS", "Caratteri:" },
    { "IDK_RTD_CHARACTERS_KEY", Integer.valueOf('H') },
    { "IDS_RTD_ORIGINAL_NAME", "Nome originale:" },
    { "IDS_RTD_DATA_FORMAT_COMBO_DO_NOT_IMPORT","Non importare                        " },
    { "IDS_RTD_DATA_FORMAT_COMBO_NUMERIC","Numerico" },
    { "IDS_RTD_DATA_FORMAT_COMBO_STRING", "Stringa" },
    { "IDS_RTD_DATA_FORMAT_COMBO_DATE", "Data/ora" },
    { "IDS_RTD_DATA_FORMAT_COMBO_DOLLAR", "Dollaro" },
    { "IDS_RTD_DATA_FORMAT_COMBO_COMA", "Virgola" },
    { "IDS_RTD_DATA_FORMAT_COMBO_DOT", "A punti" },
    { "IDS_RTD_DATA_FORMAT_COMBO_BLANK", "                      " },
    { "IDS_RTD_DATA_FORMAT_COMBO_ACTION", "COMBO ACTION" },
        { "IDS_RTD_DATA_FORMAT_COMBO_VALUES",
                new String [] { "gg-mmm-aaaa","gg-mmm-aa","mm/gg/aaaa","mm/gg/aa",
                                "gg.mm.aaaa","gg.mm.aa","aaggg","aaaaggg",
                                "aa/mm/gg","aaaa/mm/gg","t T aa","t T aaaa",
                                "mmm aa","mmm aaaa","ss ST aa","ss ST aaaa",
                                "Giorno della settimana","Mese dell'anno","hh:mm",
                                "hh:mm:ss.ss","hh:mm:ss.ss","gg hh:mm",
                                "gg hh:mm:ss","gg-mmm-aa hh:mm","gg-mmm-aa hh:mm:ss" }},

    { "IDS_TEXTSTEP5_INFO", "Il formato dati è determinato dai valori presenti nei primi 200 record.\n" +
                            "Se una colonna contiene più tipi di dati nei primi 200 record, il tipo di variabile viene impostato su stringa.\n" +
                            "La lunghezza (numero di caratteri) per variabili stringa viene determinata dal valore più lungo presente nei primi 200 record. Se " +
                            "i record successivi hanno dei valori più lunghi, essi verranno troncati." },

  { "IDS_RTD_DEFINED_THE_FORMAT", "Il formato del file di testo è stato definito correttamente." },
    { "IDS_RTD_SAVE_FILE_QUES", "Salvare il formato di file per usi futuri?" },
    { "IDS_RTD_SAVE_AS", "Salva con nome" },
    { "IDK_RTD_SAVE_AS_KEY", Integer.valueOf('S') },
    { "IDS_RTD_PASTE_SYNTAX_QUES", "Incollare la sintassi?" },
    { "IDS_RTD_CACHE_DATA_CHECK", "Memorizza dati in cache locale" },
    { "IDK_RTD_CACHE_DATA_CHECK_KEY", Integer.valueOf('C') },
    { "IDS_RTD_PRESS_FINISH", "Premere Fine per completare la procedura guidata di importazione." },
    { "IDS_RTD_PRESS_DONE", "Fare clic sul pulsante Fine per completare la procedura guidata Importazione testo." },
  { "IDS_RTD_PASTE_YES_RADIO", "Sì                                                     " },
    { "IDK_RTD_PASTE_YES_RADIO_KEY", Integer.valueOf('E') },
  { "IDS_RTD_PASTE_NO_RADIO", "No                                                       " },
    { "IDK_RTD_PASTE_NO_RADIO_KEY", Integer.valueOf('N') },

  { "IDS_TEXT_WIZ_ACCESSIBLE_BREAK_LINE_SELECTED", "linea di interruzione selezionata" },
  { "IDS_TEXT_WIZ_ACCESSIBLE_DATA_AREA", "area dati" },
  { "IDS_TEXT_WIZ_ACCESSIBLE_COLUMN_NAME", "colonna" },
  { "IDS_TEXT_WIZ_INVALID_COL_NUMBER", "Il numero massimo di colonne è {0}. Immettere un numero "+
                                       "di colonne uguale o minore di {1}." },


    { "IDS_RTD_WARNING_TITLE", "Procedura guidata Testo" },

    { "ERR_RTD_REMOVE_VAR_NAMES_DATA_FORMAT_WARNING", "Verranno rimossi i nomi di variabile o i formati di dati specificati alla fase 5. Continuare?" },
    { "ERR_RTD_TAB_DELIMITER_WARNING","Il file contiene dei caratteri di tabulazione che potrebbero causare una lettura "+
                                      "non corretta dei valori di dati in formato a larghezza fissa. Valutare l'utilizzo di un formato delimitato invece "+
                                      "della larghezza fissa e selezionare la tabulazione come delimitatore." },
    { "ERR_RTD_INVALID_VAR_NAMES_WARNING", "Sono stati rilevati e modificati nomi di variabili non validi per questa applicazione." },
    { "ERR_RTD_FIXED_WIDTH_UNICODE_WARNING", "La procedura guidata Testo non supporta i file Unicode a larghezza fissa. È possibile utilizzare il comando GET DATA o il comando DATA LIST per leggere i file di dati di testo Unicode a larghezza fissa." },
    { "ERR_RTD_ONLY_ONE_DELIMITER_WARNING", "Nella casella Altro è consentito un solo delimitatore." },
    { "ERR_RTD_ONLY_ONE_QUALIFIER_WARNING", "È consentito solo un qualificatore di testo nella casella Altro." },
    { "ERR_RTD_USED_DELIMITER_WARNING", "Il qualificatore di testo non può essere uno dei delimitatori specificati." },
    { "ERR_RTD_NO_VARS_WARNING", "Non sono state specificate variabili nell'input. Occorre specificarne almeno una." },
    { "ERR_RTD_EMPTY_CASES_TO_IMPORT_WARNING", "Il numero di casi da importare deve essere compreso tra 1 e 999.999.999." },
    { "ERR_RTD_EMPTY_PERCENT_CASES_WARNING", "La percentuale di casi da importare deve essere compresa tra 1 e 99." },
    { "ERR_RTD_EMPTY_FIRST_LINE_DATA_WARNING", "La prima riga di dati deve includere almeno una riga o due se sono presenti nomi di variabili." },
    { "ERR_RTD_LOW_FIRST_LINE_DATA_WARNING", "Il numero di riga a cui inizia il primo caso deve essere maggiore del numero di righe per caso." },
    { "ERR_RTD_EMPTY_LINES_PER_CASE_WARNING", "Un caso deve includere almeno una riga." },
    { "ERR_RTD_POSITIVE_INTEGER_WARNING", "Immettere un intero positivo per il numero di riga." },
    { "ERR_RTD_EMPTY_DELIM_WARNING", "La casella Altro è selezionata, ma non è disponibile un altro delimitatore." },
    { "ERR_RTD_EMPTY_QUAL_WARNING", "È stata selezionata l'opzione Altro per il qualificatore di testo, ma non è stato specificato alcun carattere." },
    { "ERR_RTD_MAX_FIRST_LINE_DATA_WARNING", "La prima riga di dati non deve essere maggiore di 200 o del numero di righe nel file di dati." },
    { "ERR_RTD_INVALID_VAR_NAME_WARNING", "Nome di variabile non valido per questa applicazione. Specificarne uno valido." },
    { "ERR_RTD_DUPLICAATE_VAR_NAME_WARNING", "Questo nome è già utilizzato da un'altra variabile. Immettere un nome univoco di variabile." },
    { "ERR_RTD_BLANK_FILE_WARNING", "Il file specificato è vuoto. Selezionare un altro file di testo." },
    { "ERR_RTD_TOOBIG_WARNING", "Il file contiene almeno una riga che è troppo ampia per essere visualizzata nella procedura guidata Testo.\n" +
                                "Riformattare il file in modo che tutte le righe abbiano un'ampiezza inferiore ai " +
                                "200.000 byte oppure aprire un file di testo differente." },
    { "ERR_ENTER_COLUMN_NUMBER", "Immettere un numero di colonna." },
    { "ERR_NOT_VALID_FILE", "Il file non è in un formato di testo predefinito valido." },
    { "ERR_TEXT_WIZ_INVALID_NUM_COLS", "Il numero di colonne su una linea singola non può essere maggiore di 100.000." },
  { "IDS_RTD_STEP_ONE_IMAGE", "mwiz1.png" },
  { "IDS_RTD_STEP_SIX_IMAGE", "mwiz2.png" },


  // Export to database wizard
  { "IDS_EXPORT_TO_DATABASE_WIZARD_TITLE", "Procedura guidata Esportazione nel database" },
  { "IDS_EX2DB_WELCOME_PAGE_HEADING", "Benvenuti nella Procedura guidata Esportazione nel database" },
  { "IDS_EX2DB_WELCOME_PAGE_NOTE", "La procedura guidata di esportazione nel database aiuta "
                          + "l'utente a esportare dati dal dataset SPSS Statistics attivo a un "
                          + "database. Per iniziare, selezionare una origine dati." },
  { "IDS_EX2DB_WELCOME_PAGE_DSN_LIST_LABEL", "Origini di dati ODBC" },
  { "IDK_EX2DB_WELCOME_PAGE_DSN_LIST_LABEL_KEY", Integer.valueOf('O') },
  { "IDS_EX2DB_ADD_DATA_SOURCE_BUTTON", "Aggiungi origini dati ODBC..." },
  { "IDK_EX2DB_ADD_DATA_SOURCE_BUTTON_KEY", Integer.valueOf('A') },
  { "ERR_EX2DB_WELCOME_NO_TABLES_PRESENT", "Non sono state trovate tabelle nell'origine dati selezionata.\nÈ possibile che il "+
                                           "nome del file non sia valido." },
  { "IDS_EX2DB_RESULTS_OPTION_PANE_TITLE", "ODBC" },
  { "IDS_EX2DB_ODBC_EXE_PATH", "\\system32\\odbcad32.exe" },
  { "IDS_EX2DB_WEL_WELCOME_IMG", "banner.png" },
  { "IDS_EX2DB_WELCOME_MAC_ODBC_PROMPT", "Selezionare un'applicazione Amministratore ODBC" },

   { "IDS_EX2DB_HOW_TO_EXPORT_PAGE_HEADING", "Scegliere come esportare i dati" },
   { "IDS_EX2DB_CONNECT_TO_DATABASE", "Connesso al database:" },
   { "IDS_EX2DB_CONNECT_TO_DATABASE_OPTION_TITLE_BORDER", "Metodi di esportazione" },

  // "Replace values in existing fields" option in the how to export page
  { "IDS_REPLACE_VAL_IN_EXISTING_FIELDS_IMG", "ReplaceCols_lg.png" },
  { "IDS_REPLACE_VAL_IN_EXISTING_FIELDS_RADIO", "Sostituisci i valori nei campi esistenti" },
  { "IDK_REPLACE_VAL_IN_EXISTING_FIELDS_RADIO_KEY", Integer.valueOf('E') },
  { "IDS_REPLACE_VAL_IN_EXISTING_FIELDS_RADIO_NOTE", "Per utilizzare questa opzione, è necessario sapere quali variabili sono le chiavi primarie." },

  // "Add new fields to existing table option" in the how to export page
  { "IDS_ADD_NEW_FIELD_TO_EXISTING_TABLE_IMG", "AddCols_lg.png" },
  { "IDS_ADD_NEW_FIELD_TO_EXISTING_TABLE_RADIO", "Aggiungi nuovi campi a una tabella esistente" },
  { "IDK_ADD_NEW_FIELD_TO_EXISTING_TABLE_RADIO_KEY", Integer.valueOf('D') },
  { "IDS_ADD_NEW_FIELD_TO_EXISTING_TABLE_RADIO_NOTE", "Per utilizzare questa opzione, è necessario sapere quali variabili sono le chiavi primarie." },

  // "Append new records to existing table option" in the how to export page
  { "IDS_APPEND_NEW_RECORDS_TO_EXISTING_TABLE_IMG", "AppendRows_lg.png" },
  { "IDS_APPEND_NEW_RECORDS_TO_EXISTING_TABLE_RADIO", "Aggiungi nuovi record a una tabella esistente" },
  { "IDK_APPEND_NEW_RECORDS_TO_EXISTING_TABLE_RADIO_KEY", Integer.valueOf('A') },

  // "Drop existing table and create a new table with the same name" option
  { "IDS_DROP_AND_CREATE_NEW_TABLE_IMG", "ReplaceTable_lg.png" },
  { "IDS_DROP_AND_CREATE_NEW_TABLE_RADIO", "Elimina una tabella esistente e crea una nuova tabella con lo stesso nome" },
  { "IDK_DROP_AND_CREATE_NEW_TABLE_RADIO_KEY", Integer.valueOf('O') },

  // "Create a new table" option
  { "IDS_CREATE_NEW_TABLE_IMG", "CreateTable_lg.png" },
  { "IDS_CREATE_NEW_TABLE_RADIO", "Crea una nuova tabella" },
  { "IDK_CREATE_NEW_TABLE_RADIO_KEY", Integer.valueOf('C') },
  { "IDS_CREATE_NEW_TABLE_NAME_LABEL", "Nome:" },
  { "IDK_CREATE_NEW_TABLE_NAME_LABEL_KEY", Integer.valueOf('M') },
  { "ERR_TABLE_ALREADY_EXISTS", "Il database contiene già una tabella di nome '%s'.\nSovrascrivere questa tabella?" },
  { "ERR_ENTER_THE_NAME_OF_NEW_TABLE", "Immettere il nome della nuova tabella." },

  // ERR_WANT_TO_GO_BACK: the "are you sure..." dialog box when user tries to go back to first panel
  { "ERR_WANT_TO_GO_BACK", "Si sta per tornare alla prima schermata della procedura guidata. Così facendo,"+
                           " tutte le specifiche effettuate dopo essersi connessi al database andranno perse e sarà necessario "+
                           "connettersi di nuovo. Tornare alla prima schermata della procedura guidata?" },

  // Select Table Or View page
  { "IDS_EX2DB_SELECT_TABLE_OR_VIEW_HEADING", "Seleziona una tabella o una vista" },
  { "IDS_EX2DB_CONNECT_TO_DATABASE", "Connesso al database: " },
  { "IDS_EX2DB_TABLES_AND_VIEW_LIST_LABEL", "Tabelle e viste:" },
  { "IDK_EX2DB_TABLES_AND_VIEW_LIST_LABEL_KEY", Integer.valueOf('T') },
  { "IDS_EX2DB_SHOW_LABEL", "Mostra:" },
  { "IDS_EX2DB_TABLE_CHECK", "Tabelle" },
  { "IDK_EX2DB_TABLE_CHECK_KEY", Integer.valueOf('A') },
  { "IDS_EX2DB_VIEWS_CHECK", "Viste" },
  { "IDK_EX2DB_VIEWS_CHECK_KEY", Integer.valueOf('V') },
  { "IDS_EX2DB_SYNONYMS_CHECK", "Sinonimi" },
  { "IDK_EX2DB_SYNONYMS_CHECK_KEY", Integer.valueOf('S') },
  { "IDS_EX2DB_SYSTEM_TABLES_CHECK", "Tabelle di sistema" },
  { "IDK_EX2DB_SYSTEM_TABLES_CHECK_KEY", Integer.valueOf('M') },

  // ERR_TABLE_HAS_NO_COLUMN
  { "ERR_TABLE_HAS_NO_COLUMN", "La tabella selezionata '%s' non contiene campi.\nSelezionare una tabella differente." },

  // Select Cases panel.
  { "IDS_EX2DB_SELECT_CASES_TO_EXPORT_HEADING", "Selezionare i casi da esportare" },
  { "IDS_EX2DB_SELECT_CASES_TO_EXPORT_NOTE", "Esportare tutti i casi o utilizzare una condizione di filtro esistente "+
                                             "per esportare un sottoinsieme di casi." },
  { "IDS_EX2DB_SELECT_CASES_TO_EXPORT_TITLE_BORDER", "Quali casi si desidera esportare?" },
  { "IDS_EX2DB_SELECT_CASES_ALL_CASES_RADIO", "Tutti i casi" },
  { "IDK_EX2DB_SELECT_CASES_ALL_CASES_RADIO_KEY", Integer.valueOf('A') },
  { "IDS_EX2DB_SELECT_CASES_ALL_CASES_IMG", "nofilteredcases.png" },
  { "IDS_EX2DB_SELECT_CASES_FILTERED_CASES_RADIO", "Casi filtrati" },
  { "IDK_EX2DB_SELECT_CASES_FILTERED_CASES_RADIO_KEY", Integer.valueOf('F') },
  { "IDS_EX2DB_SELECT_CASES_FILTERED_CASES_IMG", "filteredcases.png" },

  // Match Cases to Records
  { "IDS_EX2DB_MATCH_CASES_TO_RECORDS_HEADING", "Metti in corrispondenza i casi con i record" },
  { "IDS_EX2DB_MATCH_CASES_TO_RECORDS_NOTE1", "Quali variabili e campi verranno utilizzati per far corrispondere i casi "+
                                              "del dataset con i record nella tabella o nella vista? "+
                                              "Verranno modificati solo i record corrispondenti." },
  { "IDS_EX2DB_MATCH_CASES_TO_RECORDS_NOTE2", "Per indicare che una variabile nel dataset corrisponde a un campo nella "+
                                              "tabella o nella vista, selezionare la variabile e il campo, quindi fare clic sul pulsante Connetti. Verrà tracciata una riga "+
                                              "che connette la variabile al campo. In alternativa, è possibile trascinare e rilasciare la variabile nel campo." },
  { "IDS_EX2DB_MATCH_CASES_TO_RECORDS_NOTE3", "Per rimuovere una linea, selezionarla e premere il tasto Canc." },
  { "IDS_EX2DB_MATCH_CASES_TO_RECORDS_SRC_LIST_LABEL", "SPSS Statistics:" },
  { "IDK_EX2DB_MATCH_CASES_TO_RECORDS_SRC_LIST_LABEL_KEY", Integer.valueOf('S') },
  { "IDS_EX2DB_MATCH_CASES_TO_RECORDS_TARGET_TABLE_LABEL", "Tabella:" },
  { "IDK_EX2DB_MATCH_CASES_TO_RECORDS_TARGET_TABLE_LABEL_KEY", Integer.valueOf('T') },
  { "IDS_EX2DB_MATCH_CASES_TO_RECORDS_CONNECT_BUTTON", "Connetti" },
  { "IDK_EX2DB_MATCH_CASES_TO_RECORDS_CONNECT_BUTTON_KEY", Integer.valueOf('C') },
  { "IDS_EX2DB_MATCH_CASES_TO_RECORDS_INFO_NOTE", "Per ulteriori informazioni, fare clic con il pulsante destro del mouse su una variabile" },
  { "IDS_EX2DB_MATCH_CASES_TO_RECORDS_INFO_IMG", "infodot.png" },

  // ERR_DELETE_JOIN_LINE
  { "ERR_DELETE_JOIN_LINE", "Si è specificato che verranno utilizzate tutte le variabili nel dataset "+
                            "per far corrispondere i casi ai record. Dato che non è possibile esportare "+
                            "le variabili utilizzate per la corrispondenza, non rimarranno variabili "+
                            "da esportare. Rimuovere le righe di unione abbinate alle variabili da esportare." },

  // Define Variables in Existing Fields
  { "IDS_EX2DB_VAR_TO_STORE_IN_EXISTING_FIELDS_HEADING", "Selezionare le variabili da archiviare nei campi esistenti" },
  { "IDS_EX2DB_VAR_TO_STORE_IN_NEW_FIELD_HEADING", "Selezionare le variabili da archiviare nei campi nuovi" },
  { "IDS_EX2DB_REPLACE_TO_DATABASE", "Per sostituire i valori nel campo della tabella con quelli di una variabile "+
                                     "del dataset, posizionare la variabile nella cella accanto al nome del campo. "+
                                     "Utilizzare i pulsanti a freccia o trascinare e rilasciare." },
  { "IDS_EX2DB_VAR_TO_STORE_IN_NEW_FIELDS_NOTE1", "Per memorizzare una variabile in un nuovo campo, posizionarla nell'origine della colonna di valori nella griglia. "+
                                                  "Utilizzare i pulsanti a freccia o trascinare e rilasciare. "+
                                                  "Per modificarla, fare clic sul nuovo nome, tipo o larghezza del campo." },
  { "IDS_EX2DB_VAR_TO_STORE_IN_NEW_FIELDS_NOTE2", "Metti in corrispondenza i casi con i record: %s" },
  { "IDK_EX2DB_VAR_TO_STORE_IN_NEW_FIELDS_NOTE2_KEY", Integer.valueOf('M') },

  { "IDS_EX2DB_SHOW_EXISTING_FIELDS_CHECK", "Mostra campi esistenti" },
  { "IDK_EX2DB_SHOW_EXISTING_FIELDS_CHECK_KEY", Integer.valueOf('H') },

  { "IDS_EX2DB_EXPORT_USER_MISSING_VALUES_TITLE_BORDER", "Valori mancanti definiti dall'utente" },
  { "IDS_EX2DB_EXPORT_MISSING_VALUES_AS_VALID_RADIO", "Esporta come valori validi" },
  { "IDK_EX2DB_EXPORT_MISSING_VALUES_AS_VALID_RADIO_KEY", Integer.valueOf('E') },
  { "IDS_EX2DB_EXPORT_MISSING_VALUES_AS_NULL_BLANK_RADIO", "Esporta valori numerici mancanti definiti dall'utente "+
                                                           "come null ed esporta valori stringa mancanti definiti "+
                                                           "dall'utente come spazi" },
  { "IDK_EX2DB_EXPORT_MISSING_VALUES_AS_NULL_BLANK_RADIO_KEY", Integer.valueOf('X') },
  { "IDS_EX2DB_SOURCE_OF_VAL_COLUMN", "Origine dei valori" },
  { "IDS_EX2DB_TABLE_FIELDS_COLUMN", "Campi delle tabelle" },

  // Define variables in a new table.
  // Define variables to store in new fields.
  { "IDS_EX2DB_VAR_TO_STORE_IN_NEW_RECORDS_HEADING", "Selezionare le variabili da archiviare in nuovi record" },
  { "IDS_EX2DB_VAR_TO_STORE_IN_NEW_RECORDS_NOTE", "Per memorizzare i valori di una variabile in nuovi record, "+
                                                  "posizionare la variabile nella cella accanto al nome del campo. "+
                                                  "Utilizzare i pulsanti a freccia o trascinare e rilasciare." },
  { "IDS_EX2DB_VAR_TO_STORE_IN_NEW_TABLE_HEADING", "Selezionare le variabili da archiviare in una nuova tabella" },
  { "IDS_EX2DB_VAR_TO_STORE_IN_NEW_TABLE_NOTE1", "Per salvare una variabile in un campo, collocarla nella colonna "+
                                                  "Variabili da salvare. Utilizzare i pulsanti freccia o trascinarla." },
  { "IDS_EX2DB_VAR_TO_STORE_IN_NEW_TABLE_NOTE2", "Fare clic su nome, tipo o larghezza del campo per modificarlo. "+
                                                  "Selezionare la casella adiacente a un campo per designarlo come campo chiave primario." },
  { "IDS_EX2DB_VAR_TO_SAVE_COLUMN", "Variabile da salvare" },
  { "IDS_EX2DB_FIELD_NAME_COLUMN", "Nome del campo" },
  { "IDS_EX2DB_TYPE_COLUMN", "Tipo" },
  { "IDS_EX2DB_WIDTH_COLUMN", "Larghezza" },
  { "IDS_EX2DB_PRIMARY_KEY_IMG", "key.png" },

  // ERR_EX2DB_DUPLICATE_FIELD_NAME
  { "ERR_EX2DB_DUPLICATE_FIELD_NAME", "I nomi campo devono essere univoci. Più di un campo è denominato ''{0}'' "+
                                      "o nella tabella esiste già un campo con tale nome.\n Ridenominare tutti i campi "+
                                      "che hanno questo nome tranne uno e accertarsi che non sia già presente nella tabella." },

  // ERR_EX2DB_FIELD_SAME_NAME_DIFFER_IN_CASE
  { "ERR_EX2DB_FIELD_SAME_NAME_DIFFER_IN_CASE", "I seguenti nomi di campo sono diversi solo per le lettere maiuscole o minuscole:\n{0}\n{1}\n"+
                                                "Alcuni database considerano duplicati i nomi di campo diversi solo per le lettere maiuscole o minuscole, il che genera un errore.\n"+
                                                "Fare clic su OK per continuare o su Annulla per modificare i nomi di campo." },

   // ERR_EX2DB_VAR_TO_SAVE_NOT_SPECIFIED
   // ERR_EX2DB_ENTER_FIELD_NAME
   // ERR_EX2DB_WIDTH_MUST_BE_POSITIVE
   // ERR_EX2DB_WIDTH_GREATER_THAN_SPECIFIED
   { "ERR_EX2DB_VAR_TO_SAVE_NOT_SPECIFIED", "Non è stata specificata una variabile da salvare in ''{0}''. "+
                                            "Questo campo non verrà creato.\nFare clic su OK per continuare oppure su Annulla "+
                                            "per inserire una variabile nel campo." },
   { "ERR_EX2DB_ENTER_FIELD_NAME", "Immettere un nome per il campo in cui verrà eseguita l''esportazione di ''{0}''."},

   { "ERR_EX2DB_WIDTH_MUST_BE_POSITIVE", "La larghezza del campo deve essere un numero intero positivo.\n"+
                                         "Immettere un numero intero positivo come larghezza del campo in cui verrà eseguita l''esportazione di ''{0}''." },
   { "ERR_EX2DB_WIDTH_GREATER_THAN_SPECIFIED", "La larghezza definita della variabile di stringa da memorizzare "+
                                               "in ''{0}'' è maggiore della larghezza definita del campo.\nLe stringhe che superano la larghezza del campo verranno "+
                                               "troncate.\nFare clic su OK per continuare o su Annulla per rimuovere la variabile." },
   { "ERR_EX2DB_NUMERIC_WIDTH_GREATER_THAN_SPECIFIED", "La larghezza definita della variabile numerica da memorizzare "+
                                                       "in ''{0}'' è maggiore della larghezza definita del campo.\n"+
                                                       "I valori possono essere arrotondati.\n"+
                                                       "Fare clic su OK per continuare o su Annulla per rimuovere la variabile." },

   // IDS_EX2DB_FINISH_PAGE_HEADING
   // IDS_EX2DB_FINISH_PAGE_NOTE
   // IDS_EX2DB_FINISH_PAGE_SUMMARY_TITLE_BORDER
   // IDS_EX2DB_FINISH_PAGE_WHAT_TO_DO_TITLE_BORDER
   // IDS_EX2DB_FINISH_PAGE_DATASET_LABEL
   // IDS_EX2DB_FINISH_PAGE_TABLE_LABEL
   // IDS_EX2DB_FINISH_PAGE_CASES_TO_EXPORT_LABEL
   // IDS_EX2DB_FINISH_PAGE_ACTION_LABEL
   // IDS_EX2DB_FINISH_PAGE_EXPORT_DATA_RADIO
   // IDS_EX2DB_FINISH_PAGE_PASTE_SYNTAX_RADIO
   { "IDS_EX2DB_FINISH_PAGE_HEADING", "Fine" },
   { "IDS_EX2DB_FINISH_PAGE_HEADING_MAC", "Fine" },
   { "IDS_EX2DB_FINISH_PAGE_NOTE", "Le specifiche sono riassunte qui di seguito. È ora possibile esportare "+
                                   "i dati o incollare la sintassi." },
   { "IDS_EX2DB_FINISH_PAGE_SUMMARY_TITLE_BORDER", "Riepilogo" },
   { "IDS_EX2DB_FINISH_PAGE_WHAT_TO_DO_TITLE_BORDER","Operazioni che è possibile eseguire" },
   { "IDS_EX2DB_FINISH_PAGE_DATASET_LABEL", "Dataset:" },
   { "IDS_EX2DB_FINISH_PAGE_TABLE_LABEL", "Tabella:" },
   { "IDS_EX2DB_FINISH_PAGE_CASES_TO_EXPORT_LABEL", "Casi da esportare:" },
   { "IDS_EX2DB_FINISH_PAGE_ACTION_LABEL", "Azione:" },
   { "IDS_EX2DB_FINISH_PAGE_USER_MISSING_VALUES_LABEL", "Valori mancanti definiti dall'utente:" },

   { "IDS_EX2DB_FINISH_PAGE_EXPORT_DATA_RADIO", "Esportare i dati" },
   { "IDK_EX2DB_FINISH_PAGE_EXPORT_DATA_RADIO_KEY", Integer.valueOf('E') },
   { "IDS_EX2DB_FINISH_PAGE_PASTE_SYNTAX_RADIO", "Incollare la sintassi" },
   { "IDK_EX2DB_FINISH_PAGE_PASTE_SYNTAX_RADIO_KEY", Integer.valueOf('P') },

   // IDS_ALL_CASES_TO_EXPORT_LABEL
   // IDS_FILTERED_CASES_TO_EXPORT_LABEL
   // IDS_FINISH_ACTION_1
   // IDS_FINISH_ACTION_2
   // IDS_FINISH_ACTION_3
   // IDS_FINISH_ACTION_4
   // IDS_FINISH_ACTION_5
   { "IDS_ALL_CASES_TO_EXPORT_LABEL", "Tutto" },
   { "IDS_FILTERED_CASES_TO_EXPORT_LABEL", "Filtrato" },

   { "IDS_FINISH_ACTION_1", "Sostituisci valori in {0} campo/i" },
   { "IDS_FINISH_ACTION_2", "Aggiungi {0} nuovo/i campo/i" },
   { "IDS_FINISH_ACTION_3", "Aggiungi nuovi record" },
   { "IDS_FINISH_ACTION_4", "Elimina tabella e crea una nuova tabella" },
   { "IDS_FINISH_ACTION_5", "Crea nuova tabella" },

   // IDS_EX2DB_EXPORT_OPTION_1_SMALL_IMG
   // IDS_EX2DB_EXPORT_OPTION_2_SMALL_IMG
   // IDS_EX2DB_EXPORT_OPTION_3_SMALL_IMG
   // IDS_EX2DB_EXPORT_OPTION_4_SMALL_IMG
   // IDS_EX2DB_EXPORT_OPTION_5_SMALL_IMG
   { "IDS_EX2DB_EXPORT_OPTION_1_SMALL_IMG", "ReplaceCols_sm.png" },
   { "IDS_EX2DB_EXPORT_OPTION_2_SMALL_IMG", "AddCols_sm.png" },
   { "IDS_EX2DB_EXPORT_OPTION_3_SMALL_IMG", "AppendRows_sm.png" },
   { "IDS_EX2DB_EXPORT_OPTION_4_SMALL_IMG", "ReplaceTable_sm.png" },
   { "IDS_EX2DB_EXPORT_OPTION_5_SMALL_IMG", "CreateTable_sm.png" },

   // IDS_EX2DB_ARROW_LEFT_IMG
   // IDS_EX2DB_ARROW_RIGHT_GRAY_IMG
   // IDS_EX2DB_ARROW_RIGHT_IMG
   { "IDS_EX2DB_ARROW_LEFT_IMG", "arrow_le.png" },
   { "IDS_EX2DB_ARROW_RIGHT_GRAY_IMG", "arrow_ri_gray.png" },
   { "IDS_EX2DB_ARROW_RIGHT_IMG", "arrow_ri.png" },

   // Tool Tip strings for list boxes in the match and store panels
   { "IDS_EXISTING_FIELD_TOOLTIP_LIST", new String[] { "", "Origine dei valori", "Campi delle tabelle", "Tipo", "Larghezza" } },
   { "IDS_NEW_TABLE_TOOLTIP_LIST", new String[] { "", "Variabile da salvare", "", "Nome campo", "Tipo", "Larghezza" } },

   //
   // Save with password
   //

   { "IDS_SAVE_WITH_PASSWORD_TITLE_LABEL", "Salva con password" },
   { "IDS_SAVE_WITH_PASSWORD_PASSWORD_LABEL", "Password:" },
   { "IDS_SAVE_WITH_PASSWORD_REENTER_PASSWORD_LABEL", "Reinserire la password:" },
   { "IDS_SAVE_WITH_PASSWORD_OEM_CODE_LABEL", "Codice OEM:" },
   { "IDS_SAVE_WITH_PASSWORD_CAUTION_LABEL", "Attenzione: se si perde o si dimentica la password, non sarà possibile " +
                                             "recuperarla. Si consiglia di conservare in un luogo sicuro un elenco di " +
                                             "password con i rispettivi nomi di documento. Nota: per le password viene " +
                                             "rilevata la distinzione tra maiuscole e minuscole." },

   //
   // Dialog to input a password for encryption protection
   //
   { "IDS_ENCRYPT_DIALGO_TITLE", "Codifica file" },
   { "IDS_ENCRYPT_FILE_PASSWORD_GROUP_BOX", "Password file" },

   { "IDS_ENCRYPT_SPECIFY_PASSWORD_LABEL", "Specificare una password per aprire il file:" },
   { "IDK_ENCRYPT_SPECIFY_PASSWORD_LABEL_KEY", Integer.valueOf('S') },
   { "IDS_ENCRYPT_CONFIRM_PASSWORD_LABEL", "Conferma password:" },
   { "IDK_ENCRYPT_CONFIRM_PASSWORD_LABEL_KEY", Integer.valueOf('C') },
   { "IDS_ENCRYPT_PASSWORD_CAUTION_TEXT", "Attenzione: questa password non è recuperabile se viene persa o dimenticata.\n" +
                                          "Il file verrà aperto solo se viene immessa la password corretta.\n" +
                                          "SPSS Statistics 20 e le release precedenti non possono aprire questi file.\n" +
                                          "(Le password sono sensibili al maiuscolo/minuscolo)." },
   { "IDS_ENCRYPT_SYNTAX_PASSWORD_CAUTION_TEXT", "Attenzione: questa password non è recuperabile se viene persa o dimenticata.\n" +
                                         "Il file verrà aperto solo se viene immessa la password corretta.\n" +
                                         "SPSS Statistics 21 e le release precedenti non possono aprire questi file.\n" +
                                         "(Le password sono sensibili al maiuscolo/minuscolo)." },
   { "IDS_ENCRYPT_PASSWORD_MISMATCH", "Le password immesse non corrispondono. Digitare la stessa password in entrambe le caselle di testo." },
   { "IDS_ENCRYPT_PASSWORD_BLANK", "La password deve contenere almeno un carattere." },
   { "IDS_ENCRYPT_PASSWORD_INVALID", "La password immessa non è corretta. Assicurarsi che il tasto Bloc Maiusc sia disattivato e rispettare le maiuscole e minuscole." },
   { "IDS_ENCRYPT_PASSWORD_INVALID_SHORT", "Sulla riga comandi -filepassword <password> non è corretto." },

   //
   // Dialog used for entering a password to open a file
   //
   { "IDS_ENCRYPT_ENTER_PASSWORD_DIALOG_TITLE", "Inserisci password" },
   { "IDS_ENCRYPT_IS_PASSWORD_PROTECTED_LABEL", "{0} è protetto da password." },
   { "IDS_ENCRYPT_ENTER_PASSWORD_PASSWORD_LABEL", "Password:" },
   { "IDK_ENCRYPT_ENTER_PASSWORD_PASSWORD_LABEL_KEY", Integer.valueOf('P') },

  };
  // END RESOURCE ARRAY

  @Override
  protected Object[][] getContents() {
    // Returns the static table itself rather than a copy, so every instance of this bundle sees
    // the same rows. ListResourceBundle calls this method when it first needs a value and builds
    // its lookup map from the rows at that time. Because of that, changing an element of the array
    // after the first lookup does not change what getString returns from a bundle instance that
    // has already loaded its map.
    return contents;
  }
} //End of class
