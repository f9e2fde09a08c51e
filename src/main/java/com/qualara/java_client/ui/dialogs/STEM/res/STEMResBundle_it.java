/*
 * Supplies the Italian text, mnemonic key codes, file filters, option lists and image file names
 * for the geospatial modelling wizard and its sub-dialogs, as a standard Java list resource
 * bundle. The whole table sits in one static two-dimensional array whose rows are key/value pairs;
 * getContents hands that array to the ResourceBundle machinery, which builds its lookup map from
 * it on the first key request. Because the class name ends in _it, ResourceBundle.getBundle
 * chooses it for an Italian locale when asked for the base name that getDefaultResourceBundleName
 * returns. Keys missing here are then looked up in the parent bundle for that base name. The two
 * static helpers let callers find the base name and the image folder without loading a bundle.
 */
package com.qualara.java_client.ui.dialogs.STEM.res;

import java.util.ListResourceBundle;

/**
 * Values come in three kinds, and callers must fetch each the matching way. IDS keys mostly hold
 * String text for getString. Keys holding String[] need getStringArray, for example the column
 * headers or the filter/extension pairs, whose arrays are read by position and so stay the same
 * length. IDK keys hold an Integer, so they need getObject and a cast, because getString on an
 * Integer value throws ClassCastException. Some texts contain %s placeholders that are meant to be
 * filled with String.format, and the number of arguments must match the number of placeholders.
 */
public class STEMResBundle_it extends ListResourceBundle{
    /**
     * Classpath-style folder for the wizard images, written with forward slashes and ending in a
     * slash. The image keys in the table hold bare file names only, so plain concatenation gives a
     * full resource path with no extra separator. For example, this value followed by "NotSet.png"
     * ends in ".../res/images/NotSet.png". Without the trailing slash the folder name and file
     * name would run together.
     */
    private final static String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/STEM/res/images/";
    
    
    //-----------------------------------------------------------------------------
    //STEM Dialog
    //-----------------------------------------------------------------------------
    private final static Object[][] contents = 
    {
        //STEM Dialog
        {"IDS_STEM_DATA_PREP_TITLE", "Prepara mappe per modellazione temporale spaziale"},
        {"IDS_STEM_MAPS_TAB_TITLE", "Mappe"},
        {"IDS_STEM_FIELDS_TAB_TITLE", "Campi"},
        {"IDS_STEMP_SETTTINGS_TAB_TITLE", "Impostazioni"},
        
        //Map tab
        {"IDS_STEM_MAPS_MAP_TABLE_LABEL", "Mappe:"},
        {"IDK_STEM_MAPS_MAP_TABLE_LABEL_KEY", Integer.valueOf('L')},
        {"IDS_STEM_MAPS_MAP_TABLE_HEADER_ARRARY", new String[]{"Nome mappa", "Attributi", "Commenti"}},
        
        {"IDS_STEM_FIELDS_DATA_TABLE_LABEL", "Campi in"},
        {"IDK_STEM_FIELDS_DATA_TABLE_LABEL_KEY", Integer.valueOf('B')},
        {"IDS_STEM_FIELDS_DATA_TABLE_HEADER_ARRARY", new String[]{"Mantieni", "campi", "Valori"}},
        
        {"IDS_STEM_FIELDS_DATA_FILE_FILTER_ARRY", new String[]{"(*.csv)", "(*.dbf)", "(*.proj)", "(*.sav)"}},
        {"IDS_STEM_FIELDS_DATA_FILE_EXT_ARRY", new String[]{".csv", ".dbf", ".proj", ".sav"}},		                       
        {"IDS_STEM_FIELDS_OPEN_DATA_FILE_TITLE", "Apri un file di attributi di dati"},
        
        //---------------------------------
        //Step one
        //---------------------------------
        {"IDS_STEM_WIZARD_DLG_TITLE", "Procedura guidata STEM"},
        {"IDS_STEM_STEP_ONE_TITLE", "Procedura guidata modellazione geospaziale"},
        {"IDS_STEM_STEP_ONE_INFO", "Benvenuti alla procedura guidata Modellazione geospaziale \n\nCon questa procedura guidata è possibile creare modelli che incorporano informazioni geospaziali (mappe) in modelli di serie storiche e associazioni."},
        {"IDS_STEM_STEP_ONE_IMAGE", "wizardLogo.png"},
        {"IDS_STEM_STEP_ONE_WHAT_TO_DO", "Come si desidera procedere?"},
        {"IDS_STEM_STEP_ONE_CREATE_RULE_BUTTON_LABEL", "Trova associazioni in base a dati evento e geospaziali (regole di associazione geospaziale)"},
        {"IDK_STEM_STEP_ONE_CREATE_RULE_BUTTON_LABEL_KEY",  Integer.valueOf('U')} ,
        {"IDS_STEM_STEP_ONE_MAKE_PREDICTION_BUTTON_LABEL", "Crea un modello di serie storiche con dati geospaziali (previsione spazio-temporale)"},
        {"IDK_STEM_STEP_ONE_MAKE_PREDICTION_BUTTON_LABEL_KEY",  Integer.valueOf('A')} ,
        {"IDS_STEM_STEP_ONE_SCORE_BUTTON_LABEL", "Calcola punteggio o previsione con un file di modello geospaziale esistente"},
        {"IDK_STEM_STEP_ONE_SCORE_BUTTON_LABEL_KEY",  Integer.valueOf('I')} ,
        {"IDS_STEM_STEP_ONE_NOT_USE_MAP_CHECK", "Non utilizzare una mappa separata nel modello (utilizzare solo campi di coordinate nei dati)"},
        {"IDK_STEM_STEP_ONE_NOT_USE_MAP_CHECK_KEY",  Integer.valueOf('I')} ,
        {"IDS_STEM_STEP_ONE_SCORE_PATH_LABEL", "File:"},
        {"IDK_STEM_STEP_ONE_SCORE_PATH_LABEL_KEY",  Integer.valueOf('B')},
        {"IDS_STEM_STEP_ONE_SCORE_BUTTON", "Sfoglia"},
        {"IDK_STEM_STEP_ONE_SCORE_BUTTON_KEY",  Integer.valueOf('U')},
        {"IDS_STEM_STEP_ONE_XML_FILE_FILTER_ARRY", new String[]{"Extensible Markup Language (*.xml)", "Extensible Markup Language(*.pmml)", "File compresso (*.zip)"}  },
        {"IDS_STEM_STEP_ONE_XML_FILE_EXT_ARRY", new String[]{".xml", ".pmml", ".zip"}  },
       
        //---------------------------------
        //Step Two
        //---------------------------------
        {"IDS_STEM_STEP_TWO_TITLE", "STEM 2 - Campi GSAR"},
        {"IDS_STEM_STEP_TWO_INFOR_TEXT", "Assegnare i campi alle origini dati nel modello di associazione.  La condizione è il precursore o l'input di una regola.  La previsione è il risultato o la conseguenza prevista della regola."},
        {"IDS_STEM_STEP_TWO_EVENT_DATA_INFOR_TEXT", "I dati evento sono nel dataset attivo. Ogni record nei dati evento rappresenta un evento o un caso."},
        {"IDS_STEM_STEP_TWO_PREDEFINED_CHECK", "Utilizza ruoli predefiniti"},
        {"IDK_STEM_STEP_TWO_PREDEFINED_CHECK_KEY", Integer.valueOf('A')},
        {"IDS_STEM_STEP_TWO_DATA_SOURCE_COMBO", "Origini dati"},
        {"IDK_STEM_STEP_TWO_DATA_SOURCE_COMBO_KEY", Integer.valueOf('I')},
        {"IDS_STEM_STEP_TWO_DATA_SOURCE_COMBO_ARRY", new String[]{"Tutte le origini dati", "Dati evento" }  },
        {"IDS_STEM_STEP_TWO_DATA_SOURCE_STP_COMBO_ARRY", new String[]{"Tutte le origini dati", "Densità dei punti" }  },
        {"IDS_STEM_STEP_TWO_EVENT_DATA_TAB", "Dati evento"},
        {"IDK_STEM_STEP_TWO_EVENT_DATA_TAB_KEY", Integer.valueOf('N')},
        {"IDS_STEM_STEP_TWO_GTT_CHECK", "Questo dataset è un GTT"},
        {"IDK_STEM_STEP_TWO_GTT_CHECK_KEY", Integer.valueOf('B')},
        {"IDS_STEM_STEP_TWO_SOURCE_LIST", "Campi:"},
        {"IDK_STEM_STEP_TWO_SOURCE_LIST_KEY", Integer.valueOf('B')},
        {"IDS_STEM_STEP_TWO_BOTH_LIST", "Entrambe (Condizione e Previsione):"},
        {"IDK_STEM_STEP_TWO_BOTH_LIST_KEY", Integer.valueOf('R')},
        {"IDS_STEM_STEP_TWO_CONSEQUENT_LIST", "Solo condizione:"},
        {"IDK_STEM_STEP_TWO_CONSEQUENT_LIST_KEY", Integer.valueOf('U')},
        {"IDS_STEM_STEP_TWO_ANTECEDENT_LIST", "Solo previsione:"},
        {"IDK_STEM_STEP_TWO_ANTECEDENT_LIST_KEY", Integer.valueOf('B')},
        {"IDS_STEM_STEP_TWO_PREDEFINED_ROLE", "Utilizza ruoli predefiniti"},
        {"IDK_STEM_STEP_TWO_PREDEFINED_ROLE_KEY", Integer.valueOf('A')},
        {"IDS_STEM_STEP_TWO_CUSTOM_ROLE", "Utilizza ruoli personalizzati"},
        {"IDK_STEM_STEP_TWO_CUSTOM_ROLE_KEY", Integer.valueOf('A')},
                
        {"IDS_STEM_STP_DEFINE_ROLE_INFOR_TEXT", "Assegnare i campi alle origini dati nel modello di serie storiche.  È necessario assegnare un campo tempo da ogni origine dati nel modello."},
        {"IDS_STEM_STP_DEFINE_ROLE_TARGET_LIST", "Obiettivo:"},
        {"IDK_STEM_STP_DEFINE_ROLE_TARGET_LIST_KEY", Integer.valueOf('A')},
        {"IDS_STEM_STP_DEFINE_ROLE_PREDICTOR_LIST", "Predittori:"},
        {"IDK_STEM_STP_DEFINE_ROLE_PREDICTOR_LIST_KEY", Integer.valueOf('A')},
        {"IDS_STEM_STP_DEFINE_ROLE_TIME_PANEL_TITLE", "Campi tempo"},
        {"IDS_STEM_STP_DEFINE_ROLE_TIME_LIST", "Campi tempo:"},
        {"IDK_STEM_STP_DEFINE_ROLE_TIME_LIST_KEY", Integer.valueOf('P')},
		    {"IDS_STEM_STP_DEFINE_ROLE_TIME_INFOR_TEXT", "I campi tempo da differenti origini devono rappresentare lo stesso intervallo."},
        {"IDS_STEM_STP_DEFINE_ROLE_TIME_STAMP_RADIO", "Dati registrazione data/ora"},
        {"IDK_STEM_STP_DEFINE_ROLE_TIME_STAMP_RADIO_KEY", Integer.valueOf('T')},
        {"IDS_STEM_STP_DEFINE_ROLE_CYCLIC_PERIOD_RADIO", "Periodi ciclici"},
        {"IDK_STEM_STP_DEFINE_ROLE_CYCLIC_PERIOD_RADIO_KEY", Integer.valueOf('N')},
				
		    //---------------------------------
        //Step Three
        //---------------------------------
        {"IDS_STEM_STEP_THREE_TITLE", "STEM 3 - Seleziona mappe"},
        {"IDS_STEM_STEP_THREE_INFOR_TEXT_1", "Aggiungere mappe al modello."},
        {"IDS_STEM_STEP_THREE_INFOR_TEXT_2", "Le mappe devono essere un file forma (shp) e avere un file database (dbf) associato.  È possibile non aggiungere mappe se i dati geospaziali sono integrati nei dati o se non si desidera utilizzare i dati geospaziali nel modello.  Il valore di relazione è utilizzato solo per i modelli di associazione."},
        {"IDS_STEM_STEP_THREE_LOAD_MAP_SPEC_BUTTON", "Carica una specifica di mappa"},
        {"IDK_STEM_STEP_THREE_LOAD_MAP_SPEC_BUTTON_KEY", Integer.valueOf('D')},
        {"IDS_STEM_MAP_SPEC_STEM_PLAN_FILE_FILTER", "File della specifica di mappa SPSS (*.mplan)"},
        {"IDS_STEM_MAP_SPEC_STEM_PLAN_FILE_FILTER_EXTN", ".mplan"},
        {"IDS_STEM_MAP_SPEC_STEM_PLAN_FILE_TITLE", " Apertura di un file di specifica di mappa"},
        {"IDS_STEM_XML_FILE_FILTER", "File compresso (*.zip)"},
        {"IDS_STEM_XML_FILE_FILTER_EXT", ".zip"},
        {"IDS_STEM_XML_FILE_CHHOOSER_TITLE", "Specifica file del modello"},
        {"IDS_STEM_SHP_FILE_INFO", "Una mappa richiede sia un file .shp che .dbf.  Questi file devono avere lo stesso nome radice ed essere contenuti nella stessa cartella o file zip."},
        {"IDS_STEM_LOAD_MAP_PROGRESS_DLG_TEXT", "Caricamento anteprima mappa..."},
              
        {"IDS_STEM_STEP_THREE_MAP_TABLE_HEADER_ARRARY", new String[]{"Mappa", "Relazione"}},
        {"IDS_STEM_MAPS_ADD_FILE_BUTTON_LABEL", "Aggiungi file mappa"},
        {"IDK_STEM_MAPS_ADD_FILE_BUTTON_LABEL_KEY", Integer.valueOf('R')},
        {"IDS_STEM_MAPS_ADD_SERVICE_BUTTON_LABEL", "Aggiungi servizio"},
        {"IDK_STEM_MAPS_ADD_SERVICE_BUTTON_LABEL_KEY", Integer.valueOf('T')},
        {"IDS_STEM_MAPS_RELATION_BUTTON_LABEL", "Relazione"},
        {"IDK_STEM_MAPS_RELATION_BUTTON_LABEL_KEY", Integer.valueOf('U')},
        {"IDS_STEM_STEP_THREE_MAP_RELATIONSHIP_ARRARY", new String[]{"Entro", "Chiudi", "Contiene", "Croce", "Intersezioni", "A nord di", "A sud di", "A est di", "A ovest di"}},
        {"IDS_STEM_MAPS_UP_BUTTON_LABEL" , "Sposta su"  ,},
        {"IDK_STEM_MAPS_UP_BUTTON_LABEL_KEY" , Integer.valueOf('C'),},
        {"IDS_STEM_MAPS_DOWN_BUTTON_LABEL" , "Sposta giù"  ,},
        {"IDK_STEM_MAPS_DOWN_BUTTON_LABEL_KEY" , Integer.valueOf('I'),},
        {"IDS_STEM_MAPS_DELETE_BUTTON_LABEL" , "Rimuovi"  ,},
        {"IDK_STEM_MAPS_DELETE_BUTTON_LABEL_KEY" , Integer.valueOf('N'),},
        {"IDS_STEM_MAPS_PREVIEW_ALL_BUTTON_LABEL" , "Anteprima completa"  ,},
        {"IDK_STEM_MAPS_PREVIEW_ALL_BUTTON_LABEL_KEY" , Integer.valueOf('P'),},
        {"IDS_STEM_MAPS_PREVIEW_PANEL_LABEL" , "Anteprima"  ,},
        {"IDK_STEM_MAPS_PREVIEW_PANEL_LABEL_KEY" , Integer.valueOf('A'),},
        
        {"IDS_STEM_MAPS_SHP_FILE_FILTER_ARRY", new String[]{"ESRI(*.shp)", "File compresso (*.zip)"}},
        {"IDS_STEM_MAPS_SHP_FILE_EXT_ARRY", new String[]{".shp", ".zip"}},		                       
        {"IDS_STEM_MAPS_OPEN_SHP_FILE_TITLE", "Apri un file forma"},
        
		    //---------------------------------
        //Step Three Merge Event Data
        //---------------------------------
        {"IDS_STEM_STEP_MERGE_EVENT_INFOR_TEXT1", "Definire i campi dei dati evento\n\nTutte le origini dati definite come Dati evento verranno unite in una sola origine dati allo scopo di definire i ruoli.  Utilizzare i controlli sottostanti per selezionare i campi che si desidera appaiano nell'origine dati unita. "},
        {"IDS_STEM_STEP_MERGE_EVENT_INFOR_TEXT2", "I campi sono automaticamente messi in corrispondenza in base ai nomi, eventuali campi comuni devono avere lo stesso tipo e livello di misurazione."},
        
        {"IDS_STEM_FIELDS_MERGE_EVENT_KEEP_BUTTON_LABEL" , "Mantieni tutto"  ,},
        {"IDK_STEM_FIELDS_MERGE_EVENT_KEEP_BUTTON_LABEL_KEY" , Integer.valueOf('P'),},
        {"IDS_STEM_FIELDS_MERGE_EVENT_EXCLUDE_BUTTON_LABEL" , "Escludi tutto"  ,},
        {"IDK_STEM_FIELDS_MERGE_EVENT_EXCLUDE_BUTTON_LABEL_KEY" , Integer.valueOf('N'),},
        {"IDS_STEM_FIELDS_MERGE_EVENT_FILTER_LABEL" , "Filtro"  ,},
        {"IDK_STEM_FIELDS_MERGE_EVENT_FILTER_LABEL_KEY" , Integer.valueOf('B'),},
        {"IDS_STEM_FIELDS_MERGE_EVENT_FILTER_VALUE_COMMON" , "solo campi comuni"  ,},
        {"IDS_STEM_FIELDS_MERGE_EVENT_FILTER_VALUE_ALL" , "Tutte le origini dati"  ,},
        {"IDS_STEM_FIELDS_MERGE_EVENT_TABLE_HEADER_ARRARY", new String[]{"Origini dati", "Campo", "Tipo", "Misurazione", "Mantieni"}},
        {"IDS_STEM_FIELDS_MERGE_EVENT_TABLE_LABEL" , "Campi disponibili"  ,},
        {"IDK_STEM_FIELDS_MERGE_EVENT_TABLE_LABEL_KEY" , Integer.valueOf('N'),},
        
        
        {"IDS_STEM_FIELDS_MERGE_EVENT_TYPE_STRING" , "Stringa"  ,},
        {"IDS_STEM_FIELDS_MERGE_EVENT_TYPE_NUMERIC" , "Numerico"  ,},
        
        
        //---------------------------------
        //STEM Step Four Fields
        //---------------------------------
        {"IDS_STEM_STEP_FOUR_TITLE", "STEM 4 - Aggiungi dati di contesto"},
        {"IDS_STEM_STEM_HELP_INFOR_TEXT", "Origini dati\n\nAggiungere i dataset al modello.  Il dataset attivo e i dati da qualsiasi file di mappe sono automaticamente aggiunti all'elenco sottostante.  È anche possibile aggiungere dataset aperti o file di dati all'elenco.  Tutte le origini dati devono essere associate con le mappe tramite coordinate o chiavi."},
        {"IDS_STEM_GSAR_CONTEXT_INFOR_TEXT", "(I dati di contesto sono dati relativi alla mappa.  Deve essere presente almeno un dataset di contesto)"},
        {"IDS_STEM_GSAR_EVNET_INFOR_TEXT", "(I dati evento rappresentano gli eventi che si sono verificati sulla mappa e sono rappresentati con punti.  Deve esserci almeno un'origine dati evento e tutti i dati evento devono avere la stessa associazione.)"},
        {"IDS_STEM_STP_CONTEXT_INFOR_TEXT", "(I dati di contesto sono dati relativi alla mappa.  È richiesto il dataset di contesto.)"},
        {"IDS_STEM_STP_POINT_DENSITY_INFOR_TEXT", "(L'origine dati della densità dei punti è facoltativa.  Viene utilizzata solo quando si calcola la KDE (Kernel Density Estimate).)"},
        
        //Context Data
        {"IDS_STEM_FIELDS_SOURCE_TABLE_LABEL", "Dati contesto:"},
        {"IDK_STEM_FIELDS_SOURCE_TABLE_LABEL_KEY", Integer.valueOf('N')},
        {"IDS_STEM_FIELDS_SOURCE_TABLE_HEADER_ARRARY", new String[]{"Origine", "Nome", "Stato", "Associazione spaziale"}},
        {"IDS_STEM_FIELDS_SOURCE_TABLE_ROLE_ARRARY", new String[]{"Evento","Contesto", "Escludi"}},
        {"IDS_STEM_FIELDS_SOURCE_TABLE_ROLE_STP_ARRARY", new String[]{"Densità dei punti","Contesto", "Escludi"}},
        
        //Context Data Buttons
        {"IDS_STEM_FIELDS_ADD_BUTTON_LABEL" , "Aggiungi"  ,},
        {"IDK_STEM_FIELDS_ADD_BUTTON_LABEL_KEY" , Integer.valueOf('R')  ,},
        {"IDS_STEM_FIELDS_VALIDATE_BUTTON_LABEL" , "Convalida chiave"  ,},
        {"IDK_STEM_FIELDS_VALIDATE_BUTTON_LABEL_KEY" , Integer.valueOf('P')  ,},
        {"IDS_STEM_FIELDS_ASSOCIATE_BUTTON_LABEL" , "Associa..."  ,},
        {"IDK_STEM_FIELDS_ASSOCIATE_BUTTON_LABEL_KEY" , Integer.valueOf('T')  ,},
        {"IDS_STEM_FIELDS_DELETE_BUTTON_LABEL" , "Rimuovi"  ,},
        {"IDK_STEM_FIELDS_DELETE_BUTTON_LABEL_KEY" , Integer.valueOf('U')  ,},
        
        //Dataset ID
        {"IDS_STEM_FIELDS_SOURCE_CONTEXT_ID" , "Contesto"  ,},
        {"IDS_STEM_FIELDS_SOURCE_EVENT_DATA_ID" , "Dati evento"  ,},
        {"IDS_STEM_FIELDS_SOURCE_PINT_DENSITY_ID" , "Densità dei punti"  ,},
        
	//Event Data
        {"IDS_STEM_FIELDS_EVNET_SOURCE_TABLE_LABEL", "Dati evento:"},
        {"IDK_STEM_FIELDS_EVNET_SOURCE_TABLE_LABEL_KEY", Integer.valueOf('B')},
        {"IDS_STEM_FIELDS_POINT_DENSITY_SOURCE_TABLE_LABEL", "Densità dei punti:"},
        {"IDK_STEM_FIELDS_POINT_DENSITY_SOURCE_TABLE_LABEL_KEY", Integer.valueOf('B')},
        
        //Event Data Buttons
        {"IDS_STEM_FIELDS_EVNET_ADD_BUTTON_LABEL" , "Aggiungi"  ,},
        {"IDK_STEM_FIELDS_EVNET_ADD_BUTTON_LABEL_KEY" , Integer.valueOf('G')  ,},
        {"IDS_STEM_FIELDS_EVNET_VALIDATE_BUTTON_LABEL" , "Convalida chiave"  ,},
        {"IDK_STEM_FIELDS_EVNET_VALIDATE_BUTTON_LABEL_KEY" , Integer.valueOf('T')  ,},
        {"IDS_STEM_FIELDS_EVNET_ASSOCIATE_BUTTON_LABEL" , "Associa..."  ,},
        {"IDK_STEM_FIELDS_EVNET_ASSOCIATE_BUTTON_LABEL_KEY" , Integer.valueOf('R')  ,},
        {"IDS_STEM_FIELDS_EVNET_DELETE_BUTTON_LABEL" , "Rimuovi"  ,},
        {"IDK_STEM_FIELDS_EVNET_DELETE_BUTTON_LABEL_KEY" , Integer.valueOf('E')  ,},
        
	//Context Data Status
        {"IDS_STEM_CONTEXT_DATA_MAP_ASSOC_DEFAULT" , "Associazione necessaria"  ,},
        {"IDS_STEM_CONTEXT_DATA_MAP_ASSOC_SET","Associazione impostata"},
        {"IDS_STEM_CONTEXT_DATA_SOURCE_DEFAULT","Dataset attivo"},
        {"IDS_STEM_CONTEXT_DATA_DEFAULT_KEY","Identificativo predefinito"},
        {"IDS_STEM_CONTEXT_DATA_DUPLICATE_ID","Questo nome esiste già."},

        {"IDS_STEM_CONTEXT_DATA_GSAR_ASSOC_NOT_SAME" , "Tutte le origini dati evento devono avere lo stesso metodo di associazione, coordinate o chiavi.  Modificare le origini dati evento selezionate o rendere congruenti i relativi metodi di associazione."  ,},
        {"IDS_STEM_CONTEXT_DATA_GSAR_MAP_GEO_TYPE_NOT_SAME" , "Quando si utilizzano le chiavi per più origini dati evento, le mappe associate con tali origini dati devono avere gli stessi tipi di funzioni.  Modificare le origini dati evento selezionate o selezionare mappe differenti."  ,},
        {"IDS_STEM_CONTEXT_DATA_STP_TOO_FEW_CONT_FIELDS" , "Tutte le origini dati devono avere almeno un campo che può essere utilizzato come incremento temporale nell'analisi"  ,},
        {"IDS_STEM_CONTEXT_DATA_STATUS_NOT_SET_IMAGE" , "NotSet.png"  ,},
        {"IDS_STEM_CONTEXT_DATA_STATUS_NOT_SET_SMALL_IMAGE" , "NotSetSmall.png"  ,},
        {"IDS_STEM_CONTEXT_DATA_STATUS_SET_IMAGE" , "AssocSet.png"  ,},
        {"IDS_STEM_CONTEXT_DATA_STATUS_SET_SMALL_IMAGE" , "AssocSetSmall.png"  ,},        
        
	//---------------------------------
        //STEM Step Five GSAR Fields
        //---------------------------------
        
        {"IDS_STEM_STEP_FIVE_TITLE" , "STEM 5 - Campi contesto GSAR"  ,},
        
        //Context Fields Table
        {"IDS_STEM_STEP_FIVE_FIELDS_TABLE_LABEL" , "Campi contesto"  ,},
        {"IDK_STEM_STEP_FIVE_FIELDS_TABLE_LABEL_KEY" , Integer.valueOf('A')  ,},
        {"IDS_STEM_STEP_FIVE_FIELDS_TABLE_HEADER_ARRARY", new String[]{"Nome", "Etichetta", "Ruolo", "Aggregazione"}},
        
	{"IDS_STEM_STEP_FIVE_FIELDS_ROLE_ARRARY", new String[]{"Obiettivo", "Predittore", "Entrambi"}  ,},
        {"IDS_STEM_STEP_FIVE_FIELDS_TABLE_AGGREGATION_ARRARY", new String[]{"Utilizza valore predefinito","Media", "Mediana", "Somma"}  ,},
        {"IDS_STEM_STEP_FIVE_FIELDS_TABLE_AGGR_ORDINAL_ARRARY", new String[]{"Utilizza valore predefinito","Mediana", "Modalità", "Più alto", "Più basso"}  ,},    
        {"IDS_STEM_STEP_FIVE_FIELDS_AGGREGATION_ARRARY", new String[]{"Media", "Mediana", "Somma"}  ,},
        {"IDS_STEM_STEP_FIVE_FIELDS_AGGR_ORDINAL_ARRARY", new String[]{"Mediana", "Modalità", "Più alto", "Più basso"}  ,},
        {"IDS_STEM_BIN_AGGRE_DEFAULT", "Utilizza valore predefinito"},
        {"IDS_STEM_BIN_AGGRE_MEAN", "Media"},
        {"IDS_STEM_BIN_AGGRE_MEDIAN", "Mediana"},
        {"IDS_STEM_BIN_AGGRE_MODE", "Modalità"},
        {"IDS_STEM_BIN_AGGRE_SUM", "Somma"},
        {"IDS_STEM_BIN_AGGRE_HIGH", "Più alto"},
        {"IDS_STEM_BIN_AGGRE_LOW", "Più basso"},
        {"IDS_STEM_STEP_FIVE_AGGREGATE_MAP_CHECK" , "Aggrega la mappa"  ,},
        {"IDK_STEM_STEP_FIVE_AGGREGATE_MAP_CHECK_KEY" , Integer.valueOf('L')  ,}, 
        
        
        //---------------------------------
        //STEM Step Six Associate Data To Maps
        //---------------------------------
        {"IDS_STEM_STEP_SIX_TITLE" , "STEM 6 - Associa dati alle mappe"  ,},
        
        //Event Data
        {"IDS_STEM_STEP_SIX_EVENT_LABEL" , "Dati evento"  ,},
        {"IDK_STEM_STEP_SIX_EVENT_LABEL_KEY" , Integer.valueOf('N')  ,},
        {"IDS_STEM_STEP_SIX_COORDINATES_RADIO" , "Coordinate"  ,},
        {"IDK_STEM_STEP_SIX_COORDINATES_RADIO_KEY" , Integer.valueOf('A')  ,},
        {"IDS_STEM_STEP_SIX_COORDINATES_X" , "X(longitudine):"  ,},
        {"IDK_STEM_STEP_SIX_COORDINATES_X_KEY" , Integer.valueOf('P')  ,},
        {"IDS_STEM_STEP_SIX_COORDINATES_Y" , "Y(latitudine):"  ,},
        {"IDK_STEM_STEP_SIX_COORDINATES_Y_KEY" , Integer.valueOf('M')  ,},
        {"IDS_STEM_STEP_SIX_MAP" , "Mappa:"  ,},
        {"IDK_STEM_STEP_SIX_MAP_KEY" , Integer.valueOf('L')  ,},
        {"IDS_STEM_STEP_SIX_MAP_KEY" , "Chiave mappa:"  ,},
        {"IDK_STEM_STEP_SIX_MAP_KEY_KEY" , Integer.valueOf('R')  ,},
        {"IDS_STEM_STEP_SIX_DATA_KEY" , "Chiave dati:"  ,},
        {"IDK_STEM_STEP_SIX_DATA_KEY_KEY" , Integer.valueOf('I')  ,},
        {"IDS_STEM_STEP_SIX_KEY_RADIO" , "Chiave"  ,},
        {"IDK_STEM_STEP_SIX_KEY_RADIO_KEY" , Integer.valueOf('P')  ,},

        //Context Data
        {"IDS_STEM_STEP_SIX_CONTEXT_DATA_TABLE_LABEL" , "Dati contesto"  ,},
        {"IDK_STEM_STEP_SIX_CONTEXT_DATA_TABLE_LABEL_KEY" , Integer.valueOf('A')  ,},
        {"IDS_STEM_STEP_SIX_CONTEXT_DATA_TABLE_HEADER_ARRARY", new String[]{"Nome", "Mappa", "Chiave mappa", "Chiave dati"}},
        {"IDS_STEM_STEP_SIX_VALIDATE_BUTTON" , "Convalida coppie di chiavi"  ,},
        {"IDK_STEM_STEP_SIX_VALIDATE_BUTTON_KEY" , Integer.valueOf('P')  ,},
        
        //---------------------------------
        //STEM Step Seven
        //---------------------------------
        {"IDS_STEM_STEP_SEVEN_TITLE" , "STEM 7 - Parametri e opzioni modello"  ,},   
        {"IDS_STEM_STEP_SEVEN_INFO_TEXT" , "Scegliere le impostazioni per la creazione del modello e dell'output."  ,},
        {"IDS_STEM_STEP_SEVEN_SIDEBAR_LABEL" , "Seleziona un elemento:"  ,},
        {"IDK_STEM_STEP_SEVEN_SIDEBAR_LABEL_KEY" , Integer.valueOf('T')  ,},
        
        //SIDE BAR
        {"IDS_STEM_STEP_SEVEN_OUTPUT_SETTIMG_INFO" , "Impostazioni per il tipo di output da produrre"  ,},
        {"IDS_STEM_STEP_SEVEN_RULE_BUIDING_TITLE" , "Creazione regola"  ,},
        {"IDS_STEM_STEP_SEVEN_OUTPUT_TITLE" , "Output"  ,},
        {"IDS_STEM_STEP_SEVEN_SAVE_TITLE" , "Salva"  ,},
        {"IDS_STEM_STEP_SEVEN_AGGREGATION_TITLE" , "Raccolta e aggregazione"  ,},
        
        
        //Rule Tables
        {"IDS_STEM_STEP_SEVEN_OUTPUT_RULE_TABLE_TITLE" , "Tabelle di regole"  ,},
        {"IDS_STEM_STEP_SEVEN_OUTPUT_CREATE_TABLE_LABEL" , "Crea tabelle per i seguenti"  ,},
        {"IDS_STEM_STEP_SEVEN_OUTPUT_RULE_CONF" , "Confidenza"  ,},
        {"IDK_STEM_STEP_SEVEN_OUTPUT_RULE_CONF_KEY" , Integer.valueOf('A')  ,},
        {"IDS_STEM_STEP_SEVEN_OUTPUT_RULE_SUPPORT" , "Supporto regola"  ,},
        {"IDK_STEM_STEP_SEVEN_OUTPUT_RULE_SUPPORT_KEY" , Integer.valueOf('U')  ,},
        {"IDS_STEM_STEP_SEVEN_OUTPUT_RULE_LIFT" , "Guadagno cumulativo"  ,},
        {"IDK_STEM_STEP_SEVEN_OUTPUT_RULE_LIFT_KEY" , Integer.valueOf('D')  ,},
        {"IDS_STEM_STEP_SEVEN_OUTPUT_RULE_ANTE" , "Supporto condizione"  ,},
        {"IDK_STEM_STEP_SEVEN_OUTPUT_RULE_ANTE_KEY" , Integer.valueOf('R')  ,},
        {"IDS_STEM_STEP_SEVEN_OUTPUT_RULE_DEPLOY" , "Distribuzione"  ,},
        {"IDK_STEM_STEP_SEVEN_OUTPUT_RULE_DEPLOY_KEY" , Integer.valueOf('G')  ,},
        {"IDS_STEM_STEP_SEVEN_OUTPUT_RULE_TO_SHOW_LABEL" , "Regole da visualizzare"  ,},
        {"IDS_STEM_STEP_SEVEN_OUTPUT_RULE_UP_TO" , "Fino a"  ,},
        {"IDK_STEM_STEP_SEVEN_OUTPUT_RULE_UP_TO_KEY" , Integer.valueOf('C')  ,},
        {"IDS_STEM_STEP_SEVEN_OUTPUT_RULE_ALL" , "Tutto"  ,},
        {"IDK_STEM_STEP_SEVEN_OUTPUT_RULE_ALL_KEY" , Integer.valueOf('D')  ,},
        {"IDS_STEM_STEP_SEVEN_OUTPUT_RULE_NUM" , "Numero:"  ,},
        {"IDK_STEM_STEP_SEVEN_OUTPUT_RULE_NUM_KEY" , Integer.valueOf('M')  ,},
        
        //Map
        {"IDS_STEM_STEP_SEVEN_OUTPUT_CREATE_MAP_TITLE" , "Mappa"  ,},
        {"IDS_STEM_STEP_SEVEN_OUTPUT_CREATE_MAP_LABEL" , "Crea mappe per i seguenti"  ,},
        {"IDS_STEM_STEP_SEVEN_OUTPUT_MAP_CONF" , "Confidenza"  ,},
        {"IDK_STEM_STEP_SEVEN_OUTPUT_MAP_CONF_KEY" , Integer.valueOf('B')  ,},
        {"IDS_STEM_STEP_SEVEN_OUTPUT_MAP_SUPPORT" , "Supporto regola"  ,},
        {"IDK_STEM_STEP_SEVEN_OUTPUT_MAP_SUPPORT_KEY" , Integer.valueOf('N')  ,},
        {"IDS_STEM_STEP_SEVEN_OUTPUT_MAP_LIFT" , "Guadagno cumulativo"  ,},
        {"IDK_STEM_STEP_SEVEN_OUTPUT_MAP_LIFT_KEY" , Integer.valueOf('A')  ,},
        {"IDS_STEM_STEP_SEVEN_OUTPUT_MAP_ANTE" , "Supporto condizione"  ,},
        {"IDK_STEM_STEP_SEVEN_OUTPUT_MAP_ANTE_KEY" , Integer.valueOf('A')  ,},
        {"IDS_STEM_STEP_SEVEN_OUTPUT_MAP_DEPLOY" , "Distribuzione"  ,},
        {"IDK_STEM_STEP_SEVEN_OUTPUT_MAP_DEPLOY_KEY" , Integer.valueOf('P')  ,},
        {"IDS_STEM_STEP_SEVEN_OUTPUT_MAP_NUM" , "Numero max di regole da visualizzare:"  ,},
        {"IDK_STEM_STEP_SEVEN_OUTPUT_MAP_NUM_KEY" , Integer.valueOf('P')  ,},
        
        
        //Wordle
        {"IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_TITLE" , "Cloud di termini ordinabili di regole"  ,},
        {"IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_CHECK" , "Crea un cloud di termini ordinabili"  ,},
        {"IDK_STEM_STEP_SEVEN_OUTPUT_WORDLE_CHECK_KEY" , Integer.valueOf('I')  ,},
        {"IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT" , "Ordinamento predefinito:"  ,},
        {"IDK_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT_KEY" , Integer.valueOf('U')  ,}, 
        {"IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT_ARRARY", new String[]{"Confidenza", "Supporto", "Guadagno cumulativo", "Supporto condizione", "Distribuibilità"}},
        {"IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_NUL_RULES" , "Numero max di regole da visualizzare:"  ,},
        {"IDK_STEM_STEP_SEVEN_OUTPUT_WORDLE_NUL_RULES_KEY" , Integer.valueOf('R')  ,},
        
        
        //Model Information Tables
        
        {"IDS_STEM_STEP_SEVEN_OUTPUT_MODEL_TITLE" , "Tabelle di informazioni sul modello"  ,},
        {"IDS_STEM_STEP_SEVEN_OUTPUT_MODEL_TRANS" , "Trasformazioni campo"  ,},
        {"IDK_STEM_STEP_SEVEN_OUTPUT_MODEL_TRANS_KEY" , Integer.valueOf('A')  ,},
        {"IDS_STEM_STEP_SEVEN_OUTPUT_MODEL_SUMMARY" , "Riepilogo record"  ,},
        {"IDK_STEM_STEP_SEVEN_OUTPUT_MODEL_SUMMARY_KEY" , Integer.valueOf('L')  ,}, 
        {"IDS_STEM_STEP_SEVEN_OUTPUT_MODEL_RULE_STATS" , "Statistiche regola"  ,},
        {"IDK_STEM_STEP_SEVEN_OUTPUT_MODEL_RULE_STATS_KEY" , Integer.valueOf('A')  ,}, 
        {"IDS_STEM_STEP_SEVEN_OUTPUT_MODEL_FREQ_ITEM" , "Elementi più frequenti"  ,},
        {"IDK_STEM_STEP_SEVEN_OUTPUT_MODEL_FREQ_ITEM_KEY" , Integer.valueOf('P')  ,}, 
        {"IDS_STEM_STEP_SEVEN_OUTPUT_MODEL_FREQ_FIELDS" , "Campi più frequenti"  ,},
        {"IDK_STEM_STEP_SEVEN_OUTPUT_MODEL_FREQ_FIELDS_KEY" , Integer.valueOf('G')  ,}, 
        {"IDS_STEM_STEP_SEVEN_OUTPUT_MODEL_EXCLUDE_INPUT" , "Input esclusi"  ,},
        {"IDK_STEM_STEP_SEVEN_OUTPUT_MODEL_EXCLUDE_INPUT_KEY" , Integer.valueOf('P')  ,}, 
        
        //Save
        {"IDS_STEM_STEP_SEVEN_SAVE_SETTIMG_INFO" , "Impostazioni per il salvataggio di nuovi campi e file"  ,},
        {"IDS_STEM_STEP_SEVEN_SAVE_PMML_CHECK" , "Salva PMML per il modello"  ,},
        {"IDK_STEM_STEP_SEVEN_SAVE_PMML_CHECK_KEY" , Integer.valueOf('T')  ,}, 
        {"IDS_STEM_STEP_SEVEN_SAVE_PMML_FILED" , "File:"  ,}, 
        {"IDS_STEM_STEP_SEVEN_SAVE_PMML_BUTTON" , "Sfoglia..."  ,},
        {"IDK_STEM_STEP_SEVEN_SAVE_PMML_BUTTON_KEY" , Integer.valueOf('M')  ,}, 
        
        
        //Save Map
        {"IDS_STEM_STEP_SEVEN_SAVE_MAP_CHECK" , "Salva dati di contesto e mappa come una specifica di mappa"  ,},
        {"IDK_STEM_STEP_SEVEN_SAVE_MAP_CHECK_KEY" , Integer.valueOf('L')  ,}, 
        {"IDS_STEM_STEP_SEVEN_SAVE_MAP_TITLE" , "Salva specifica di mappa"  ,},
        {"IDS_STEM_STEP_SEVEN_SAVE_MAP_FIELD" , "File:"  ,},
        {"IDK_STEM_STEP_SEVEN_SAVE_MAP_FIELD_KEY" , Integer.valueOf('P')  ,}, 
        {"IDS_STEM_STEP_SEVEN_SAVE_MAP_BUTTON" , "Sfoglia..."  ,},
        {"IDK_STEM_STEP_SEVEN_SAVE_MAP_BUTTON_KEY" , Integer.valueOf('U')  ,}, 
        {"IDS_STEM_STEP_SEVEN_SAVE_COPY_MAP" , "Copia qualsiasi mappa e file nella specifica"  ,},
        {"IDK_STEM_STEP_SEVEN_SAVE_COPY_MAP_KEY" , Integer.valueOf('T')  ,}, 
        
        //Save Target 
        {"IDS_STEM_STEP_SEVEN_SAVE_TARGET_TITLE" , "Valori obiettivo"  ,},
        {"IDS_STEM_STEP_SEVEN_SAVE_TARGET_INFO" , "Valori previsti per i campi conseguenti selezionati"  ,},
        {"IDS_STEM_STEP_SEVEN_SAVE_TARGET_LABEL" , "Obiettivi:"  ,},
        {"IDK_STEM_STEP_SEVEN_SAVE_PMML_FILED_KEY" , Integer.valueOf('A')  ,}, 
        
        //Save Best Rule 
        {"IDS_STEM_STEP_SEVEN_SAVE_BEST_RULE_TITLE" , "Campi regole migliori"  ,},
        {"IDS_STEM_STEP_SEVEN_SAVE_BEST_RULE_INFO" , "Campi che contengono le regole migliori per ciascun caso nei dati."  ,},
        {"IDS_STEM_STEP_SEVEN_SAVE_BEST_RULE_NUM_LABEL" , "Numero di regole migliori:"  ,}, 
        {"IDK_STEM_STEP_SEVEN_SAVE_BEST_RULE_NUM_LABEL_KEY" , Integer.valueOf('A')  ,}, 
        {"IDS_STEM_STEP_SEVEN_SAVE_BEST_RULE_NAME_LABEL" , "Nome prefisso:"  ,},
        {"IDK_STEM_STEP_SEVEN_SAVE_BEST_RULE_NAME_LABEL_KEY" , Integer.valueOf('A')  ,}, 
        
        
        //Save Scoring 
        {"IDS_STEM_SETTINGS_SAVE_SCORING_PANEL_TITLE" , "Calcolo del punteggio"  ,}, 
        {"IDS_STEM_SETTINGS_SAVE_SCORING_LIST_LABEL" , "Origini dati di cui calcolare il punteggio:"  ,}, 
        {"IDK_STEM_SETTINGS_SAVE_SCORING_LIST_LABEL_KEY" , Integer.valueOf('I')  ,}, 
        {"IDS_STEM_SETTINGS_SAVE_SCORING_PANEL_MESSAGE" , "Le origini dati che non sono aperte verranno aperte come nuovi dataset per il calcolo del punteggio."  ,},
        
        
        //Rule Building Settings
        {"IDS_STEM_STEP_SEVEN_BUIDING_INFO" , "Impostazioni per la modalità di creazione delle regole"  ,},
        {"IDS_STEM_STEP_SEVEN_BUIDING_ITEM_PER_RULE_TITLE" , "Elementi per regola"  ,},
        {"IDS_STEM_STEP_SEVEN_BUIDING_ITEM_PER_RULE_INFO" , "Il numero massimo totale non può superare 10"  ,},
        {"IDS_STEM_STEP_SEVEN_BUIDING_ITEM_PER_RULE_MAX_CONSEQ" , "Numero massimo di previsioni:"  ,},
        {"IDK_STEM_STEP_SEVEN_BUIDING_ITEM_PER_RULE_MAX_CONSEQ_KEY" , Integer.valueOf('L')  ,}, 
        {"IDS_STEM_STEP_SEVEN_BUIDING_ITEM_PER_RULE_MAX_ANTE" , "Numero massimo di condizioni:"  ,},
        {"IDK_STEM_STEP_SEVEN_BUIDING_ITEM_PER_RULE_MAX_ANTE_KEY" , Integer.valueOf('R')  ,}, 
        {"IDS_STEM_STEP_SEVEN_BUIDING_RULE_CRIT_TITLE" , "Criteri della regola"  ,}, 
        {"IDS_STEM_STEP_SEVEN_BUIDING_RULE_CRIT_INFO" , "Le regole devono rispettare i valori dei seguenti criteri per essere considerate"  ,}, 
        {"IDS_STEM_STEP_SEVEN_BUIDING_RULE_CRIT_CONF" , "Confidenza:"  ,},
        {"IDK_STEM_STEP_SEVEN_BUIDING_RULE_CRIT_CONF_KEY" , Integer.valueOf('A')  ,}, 
        {"IDS_STEM_STEP_SEVEN_BUIDING_RULE_CRIT_SUPPORT" , "Supporto regola:"  ,}, 
        {"IDK_STEM_STEP_SEVEN_BUIDING_RULE_CRIT_SUPPORT_KEY" , Integer.valueOf('T')  ,}, 
        {"IDS_STEM_STEP_SEVEN_BUIDING_RULE_CRIT_LIFT" , "Guadagno cumulativo:"  ,}, 
        {"IDK_STEM_STEP_SEVEN_BUIDING_RULE_CRIT_LIFT_KEY" , Integer.valueOf('D')  ,}, 
        {"IDS_STEM_STEP_SEVEN_BUIDING_RULE_CRIT_ANTE" , "Supporto condizione:"  ,}, 
        {"IDK_STEM_STEP_SEVEN_BUIDING_RULE_CRIT_ANTE_KEY" , Integer.valueOf('U')  ,},

        
	//Exclude
        {"IDS_STEM_STEP_SEVEN_BUIDING_EXCLUDE_TITLE" , "Escludi coppia"  ,}, 
        {"IDS_STEM_STEP_SEVEN_BUIDING_EXCLUDE_TABLE_LABEL" , "Ignora regole con queste coppie:"  ,},
        {"IDK_STEM_STEP_SEVEN_BUIDING_EXCLUDE_TABLE_LABEL_KEY" , Integer.valueOf('P')  ,}, 
        
        //Treat as the Same
        {"IDS_STEM_STEP_SEVEN_BUIDING_TREAT_TITLE" , "Considera come uguale"  ,}, 
        {"IDS_STEM_STEP_SEVEN_BUIDING_TREAT_TABLE_LABEL" , "Considera questi campi come uguali:"  ,},
        {"IDK_STEM_STEP_SEVEN_BUIDING_TREAT_TABLE_LABEL_KEY" , Integer.valueOf('A')  ,}, 
        
        //Aggregation
        {"IDS_STEM_STEP_SEVEN_BINNING_INFO" , "Raccolta e aggregazione predefinite"  ,}, 
        {"IDS_STEM_STEP_SEVEN_DEFAULT_AGGRAGATION" , "Continuo:"  ,},
        {"IDK_STEM_STEP_SEVEN_DEFAULT_AGGRAGATION_KEY" , Integer.valueOf('A')  ,},
        {"IDS_STEM_STEP_SEVEN_DEFAULT_ORDINAL" , "Ordinale:"  ,},
        {"IDK_STEM_STEP_SEVEN_DEFAULT_ORDINAL_KEY" , Integer.valueOf('U')  ,},
        {"IDS_STEM_STEP_SEVEN_DEFAULT_AGGRAGATION_ARRARY", new String[]{"Media", "Mediana", "Modalità", "Somma"}},
        {"IDS_STEM_STEP_SEVEN_BINNING_AUTO_BIN" , "Numero di bin:"  ,},
        {"IDK_STEM_STEP_SEVEN_BINNING_AUTO_BIN_KEY" , Integer.valueOf('A')  ,},
        {"IDS_STEM_STEP_SEVEN_BINNING_CONT_FIELD_TABLE" , "Impostazioni personalizzate per campi specifici:"  ,},
        {"IDK_STEM_STEP_SEVEN_BINNING_CONT_FIELD_TABLE_KEY" , Integer.valueOf('R')  ,},
        {"IDS_STEM_STEP_SEVEN_BINNING_CONT_FIELD_TABLE_HEADER", new String[]{"Origine", "Campo", "Aggregazione", "Bin"}},
        
        //---------------------------------
        //STEM Finish
        //---------------------------------
        {"IDS_STEM_FINISH_TITLE" , "Procedura guidata modellazione geospaziale"  ,}, 
        {"IDS_STEM_FINISH_PREVIEW_LABEL" , "Anteprima"  ,},
        {"IDK_STEM_FINISH_PREVIEW_LABEL_KEY" , Integer.valueOf('A')  ,}, 
        {"IDS_STEM_FINISH_RUN_RADIO" , "Esegui modello"  ,},
        {"IDK_STEM_FINISH_RUN_RADIO_KEY" , Integer.valueOf('U')  ,}, 
        {"IDS_STEM_FINISH_PASTE_RADIO" , "Incolla sintassi"  ,},
        {"IDK_STEM_FINISH_PASTE_RADIO_KEY" , Integer.valueOf('A')  ,}, 
	
        //---------------------------------
        //STEM Data - Add Source
        //---------------------------------
        {"IDS_STEM_ADD_CONTEXT_SUB_TITLE" , "Aggiungi un'origine dati"  ,}, 
        {"IDS_STEM_ADD_CONTEXT_SUB_INFO" , "Aggiungere le origini dati al modello.  È possibile aggiungere la stessa origine dati più volte se si desidera utilizzare associazioni spaziali differenti con campi differenti."  ,}, 
        {"IDS_STEM_ADD_CONTEXT_SUB_OPEN_RADIO" , "Un dataset aperto"  ,},
        {"IDK_STEM_ADD_CONTEXT_SUB_OPEN_RADIO_KEY" , Integer.valueOf('R')  ,}, 
        {"IDS_STEM_ADD_CONTEXT_SUB_MAP_DATA_RADIO" , "Dati da una delle mappe"  ,},
        {"IDK_STEM_ADD_CONTEXT_SUB_MAP_DATA_RADIO_KEY" , Integer.valueOf('I')  ,}, 
        {"IDS_STEM_ADD_CONTEXT_SUB_CHOOSE_RADIO" , "Un file di dati SPSS Statistics (.sav)"  ,},
        {"IDK_STEM_ADD_CONTEXT_SUB_CHOOSE_RADIO_KEY" , Integer.valueOf('T')  ,}, 
        {"IDS_STEM_ADD_CONTEXT_SUB_BROWSE_BUTTON" , "Sfoglia..."  ,},
        {"IDK_STEM_ADD_CONTEXT_SUB_BROWSE_BUTTON_KEY" , Integer.valueOf('M')  ,}, 
        {"IDS_STEM_ADD_CONTEXT_SUB_INFO1" , "I file database e di altri formati devono prima essere aperti nell'editor di dati."  ,}, 
        {"IDS_STEM_ADD_CONTEXT_SUB_BROWSE_FILE_TITLE" , "Apri file"  ,},
        {"IDS_STEM_ADD_CONTEXT_SUB_FILE_FILTER", new String[]{"SPSS Statistics (*.sav)"}},
        {"IDS_STEM_ADD_CONTEXT_SUB_FILE_EXTENSION", new String[]{".sav"}},      
        //Error
        {"IDS_STEM_ADD_CONTEXT_SUB_ERROR_MESG" , "Questo dataset ha gli stessi campi con livello di misurazione non definito.  Tali campi non saranno utilizzabili nel modello.  Caricare comunque questo file di dati?"  ,},
        
        
        //---------------------------------
        //Sub Dialog 
        //---------------------------------
        
        //---------------------------------
        //STEM Geospatial Relation
        //---------------------------------
        {"IDS_STEM_GEOSPATIAL_RELATION_SUB_TITLE" , "Relazione geospaziale"  ,},  
        {"IDS_STEM_GEOSPATIAL_RELATION_SUB_INFO" , "La relazione geospaziale viene utilizzata dal modello per determinare il modo in cui gli eventi sono correlati alle funzioni nella mappa.  Questa relazione non è utilizzata per la modellazione delle serie storiche, ma è opportuno definirla se si prevede di utilizzare la stessa specifica di mappa per i modelli di associazione."  ,},  
        {"IDS_STEM_GEOSPATIAL_RELATION_SUB_MAP_LABEL" , "Mappa:"  ,},  
        {"IDK_STEM_GEOSPATIAL_RELATION_SUB_MAP_LABEL_KEY" , Integer.valueOf('L')},  
        {"IDS_STEM_GEOSPATIAL_RELATION_SUB_LAYER_LABEL" , "Strato:"  ,},  
        {"IDK_STEM_GEOSPATIAL_RELATION_SUB_LAYER_LABEL_KEY" , Integer.valueOf('D')  ,},  
        {"IDS_STEM_GEOSPATIAL_RELATION_SUB_RELA_COMBO_LABEL" , "Relazione:"  ,}, 
        {"IDK_STEM_GEOSPATIAL_RELATION_SUB_RELA_COMBO_LABEL_KEY" , Integer.valueOf('U')  ,},  
        {"IDS_STEM_GEOSPATIAL_RELATION_SUB_DISTANCE_LABEL" , "Distanza:"  ,}, 
        {"IDK_STEM_GEOSPATIAL_RELATION_SUB_DISTANCE_LABEL_KEY" , Integer.valueOf('I')  ,},  
        {"IDS_STEM_GEOSPATIAL_RELATION_SUB_INCRE_COMBO_LABEL" , "Incremento:"  ,}, 
        {"IDK_STEM_GEOSPATIAL_RELATION_SUB_INCRE_COMBO_LABEL_KEY" , Integer.valueOf('P')  ,}, 
        {"IDS_STEM_GEOSPATIAL_RELATION_SUB_MAX_ASSOCIATION" , "Numero max di associazioni:"  ,},
        {"IDK_STEM_GEOSPATIAL_RELATION_SUB_MAX_ASSOCIATION_KEY" , Integer.valueOf('R')  ,}, 
        {"IDS_STEM_GEOSPATIAL_RELATION_SUB_INCREMENT_VALUES",new String[]{ "Miglia", "Piedi", "Chilometri", "Metri"}}, 

        
        //---------------------------------
        //STEM Projection 
        //---------------------------------
        {"IDS_STEM_PROJECTION_SUB_TITLE" , "Proiezioni e sistema di coordinate"  ,}, 
        {"IDS_STEM_PROJECTION_SUB_INFO" , "La proiezione e il sistema di coordinate della mappa aggiunta non sono congruenti.  È necessario che tutte le mappe abbiano le stesse proiezioni e coordinate per essere utilizzate insieme nel modello.  Selezionare la mappa che servirà da base della proiezione e del sistema di coordinate del modello."  ,},
        {"IDS_STEM_PROJECTION_SUB_RADIO_GROUP_LABEL" , "Selezionare una mappa da utilizzare come base della proiezione e delle coordinate:"  ,},
        {"IDS_STEM_PROJECTION_SUB_PROJECTON_LABEL" , "Proiezione:"  ,},
        {"IDS_STEM_PROJECTION_SUB_COORDINATE_LABEL" , "Coordinata:"  ,},
        {"IDS_STEM_PROJECTION_SUB_USE_CHECK" , "Utilizzare questa selezione per tutte le mappe aggiunte al modello"  ,},
        {"IDK_STEM_PROJECTION_SUB_USE_CHECK_KEY" , Integer.valueOf('C')  ,},
        
        
        //---------------------------------
        //STEM - Select Coordinate 
        //---------------------------------
        {"IDS_STEM_SELECT_COORDINATE_SUB_TITLE" , "Imposta sistema di coordinate"  ,},
        {"IDS_STEM_SELECT_COORDINATE_SUB_INFO" , "La mappa selezionata o le coordinate specificate non hanno un sistema di coordinate predefinito.  Senza il sistema di coordinate la mappa non può essere correttamente tracciata e rappresentata."  ,},
        {"IDS_STEM_SELECT_COORDINATE_SUB_RADIO_GROUP_LABEL" , "Seleziona un sistema di coordinate:"  ,},
        {"IDS_STEM_SELECT_COORDINATE_SUB_DEFAULT_GEO" , "Geografico predefinito (longitudine e latitudine)"  ,},
        {"IDK_STEM_SELECT_COORDINATE_SUB_DEFAULT_GEO_KEY" , Integer.valueOf('B')  ,},
        {"IDS_STEM_SELECT_COORDINATE_SUB_SIMEPLE_CARTESIAN" , "Cartesiano semplice (X e Y)"  ,},
        {"IDK_STEM_SELECT_COORDINATE_SUB_SIMEPLE_CARTESIAN_KEY" , Integer.valueOf('T')  ,},
        {"IDS_STEM_SELECT_COORDINATE_SUB_KNOWN_ID" , "Utilizza un ID noto"  ,},
        {"IDK_STEM_SELECT_COORDINATE_SUB_KNOWN_ID_KEY" , Integer.valueOf('P')  ,},
        {"IDS_STEM_SELECT_COORDINATE_SUB_KNOWN_ID_FIELD" , "ID noto:"  ,},
        {"IDK_STEM_SELECT_COORDINATE_SUB_KNOWN_ID_FIELD_KEY" , Integer.valueOf('I')  ,},
        {"IDS_STEM_SELECT_COORDINATE_SUB_COORDINATE" , "Utilizza un nome di Sistema di Coordinate"  ,},
        {"IDK_STEM_SELECT_COORDINATE_SUB_COORDINATE_KEY" , Integer.valueOf('A')  ,},
        {"IDS_STEM_SELECT_COORDINATE_SUB_CS_NAME_FIELD" , "Nome SC:"  ,},
        {"IDK_STEM_SELECT_COORDINATE_SUB_CS_NAME_FIELD_KEY" , Integer.valueOf('M')  ,},
        {"IDS_STEM_SELECT_COORDINATE_SUB_WRONG_WKID_MESG" , "L'ID noto immesso non è valido"  ,},
        {"IDS_STEM_SELECT_COORDINATE_SUB_WRONG_CSNAME_MESG" , "Il nome SC immesso non è valido"  ,},
        
        
        //---------------------------------
        //STEM - Select Projection 
        //---------------------------------
        {"IDS_STEM_SELECT_PROJECTION_SUB_TITLE" , "Imposta proiezione"  ,},
        {"IDS_STEM_SELECT_PROJECTION_SUB_INFO" , "Nella mappa selezionata mancano informazioni importanti (il sistema di coordinate proiettato) necessarie per effettuarne correttamente il rendering.  Quale tra le opzioni sottostanti descrive meglio la mappa."  ,},
        {"IDS_STEM_SELECT_PROJECTION_SUB_RADIO_GROUP_LABEL" , "Proiezioni:"  ,},
        {"IDS_STEM_SELECT_PROJECTION_SUB_MERCATOR" , "Una città, regione o paese (Mercator)"  ,},
        {"IDK_STEM_SELECT_PROJECTION_SUB_MERCATOR_KEY" , Integer.valueOf('L')  ,},
        {"IDS_STEM_SELECT_PROJECTION_SUB_WINKEL" , "Un paese vasto, più paesi o continenti (Winkel Tripel)"  ,},
        {"IDK_STEM_SELECT_PROJECTION_SUB_WINKEL_KEY" , Integer.valueOf('I')  ,},
        {"IDS_STEM_SELECT_PROJECTION_SUB_EQUATOR_MERCATOR" , "Un'area molto vicina all'equatore (Mercator)"  ,},
        {"IDK_STEM_SELECT_PROJECTION_SUB_EQUATOR_MERCATOR_KEY" , Integer.valueOf('N')  ,},
        {"IDS_STEM_SELECT_PROJECTION_SUB_STEREO" , "Un'area vicina a uno dei poli (Stereografico)"  ,},
        {"IDK_STEM_SELECT_PROJECTION_SUB_STEREO_KEY" , Integer.valueOf('T')  ,},
        
        //---------------------------------
        //STEM - Binning
        //---------------------------------
        {"IDS_STEM_BINNING_SUB_TITLE" , "Bin"  ,},
        {"IDS_STEM_BINNING_SUB_INFO" , "Imposta punti di divisione per la raccolta del campo continuo selezionato"  ,},
        {"IDS_STEM_BINNING_SUB_SELECTED_FIELD_LABEL" , "Campo selezionato:"  ,},
        {"IDS_STEM_BINNING_SUB_RADIO_GROUP_LABEL" , "Metodo da utilizzare:"  ,},
        {"IDS_STEM_BINNING_SUB_AUTO_BIN" , "Raccolta automatica"  ,},
        {"IDK_STEM_BINNING_SUB_AUTO_BIN_KEY" , Integer.valueOf('R')  ,},
        {"IDS_STEM_BINNING_SUB_MANUAL_BIN" , "Imposta manualmente i punti di divisione"  ,},
        {"IDK_STEM_BINNING_SUB_MANUAL_BIN_KEY" , Integer.valueOf('L')  ,},
        {"IDS_STEM_BINNING_SUB_CUT_TABLE" , "Punti di divisione"  ,},
        {"IDS_STEM_BINNING_SUB_AUTO_BIN_VALUE" , "Automatico"  ,},
        
        
        //---------------------------------
        //STEM - Data Map 
        //---------------------------------
        {"IDS_STEM_DATA_MAP_ASSOC_SUB_TITLE" , "Associazione dati e mappa"  ,},
        {"IDS_STEM_DATA_MAP_ASSOC_SUB_LABEL" , "Associazione"  ,},
        {"IDS_STEM_DATA_MAP_ASSOC_SUB_DATA_LABEL" , "Origine dati:"  ,},
        {"IDK_STEM_DATA_MAP_ASSOC_SUB_DATA_LABEL_KEY" , Integer.valueOf('I')  ,},
        {"IDS_STEM_DATA_MAP_ASSOC_SUB_MAP_LABEL" , "Mappa:"  ,},
        {"IDK_STEM_DATA_MAP_ASSOC_SUB_MAP_LABEL_KEY" , Integer.valueOf('L')  ,},
        {"IDS_STEM_DATA_MAP_ASSOC_SUB_BY_KEY" , "Valori chiave"  ,},
        {"IDK_STEM_DATA_MAP_ASSOC_SUB_BY_KEY_KEY" , Integer.valueOf('P')  ,},
        {"IDS_STEM_DATA_MAP_ASSOC_SUB_BY_COORDINATE" , "Coordinate"  ,},
        {"IDK_STEM_DATA_MAP_ASSOC_SUB_BY_COORDINATE_KEY" , Integer.valueOf('A')  ,},
        {"IDS_STEM_DATA_MAP_ASSOC_SUB_BY_COORDINATE_SYS" , "Sistema di coordinate:"  ,},
        {"IDK_STEM_DATA_MAP_ASSOC_SUB_BY_COORDINATE_SYS_KEY" , Integer.valueOf('T')  ,},
        {"IDS_STEM_DATA_MAP_ASSOC_SUB_BY_COORDINATE_WKID" , "ID noto:"  ,},
        {"IDK_STEM_DATA_MAP_ASSOC_SUB_BY_COORDINATE_WKID_KEY" , Integer.valueOf('I')  ,},
        {"IDS_STEM_DATA_MAP_ASSOC_SUB_BY_COORDINATE_NAME" , "Nome:"  ,},
        {"IDK_STEM_DATA_MAP_ASSOC_SUB_BY_COORDINATE_NAME_KEY" , Integer.valueOf('M')  ,},
        {"IDS_STEM_DATA_MAP_ASSOC_SUB_KEY_PANEL_TITLE" , "Seleziona chiavi"  ,},
        {"IDS_STEM_DATA_MAP_ASSOC_SUB_DATASET_LABEL" , "Campi dataset:"  ,},
        {"IDK_STEM_DATA_MAP_ASSOC_SUB_DATASET_LABEL_KEY" , Integer.valueOf('B')  ,},
        {"IDS_STEM_DATA_MAP_ASSOC_SUB_DATA_KEY_LABEL" , "Chiavi dati:"  ,},
        {"IDK_STEM_DATA_MAP_ASSOC_SUB_DATA_KEY_LABEL_KEY" , Integer.valueOf('R')  ,},
        {"IDS_STEM_DATA_MAP_ASSOC_SUB_MAP_KEY_LABEL" , "Chiavi mappa disponibili:"  ,},
        {"IDK_STEM_DATA_MAP_ASSOC_SUB_MAP_KEY_LABEL_KEY" , Integer.valueOf('P')  ,},
        {"IDS_STEM_DATA_MAP_ASSOC_SUB_SELECT_MAP_KEY_LABEL" , "Chiave mappa:"  ,},
        {"IDK_STEM_DATA_MAP_ASSOC_SUB_SELECT_MAP_KEY_LABEL_KEY" , Integer.valueOf('A')  ,},
        {"IDS_STEM_DATA_MAP_ASSOC_SUB_COORDINATES_X" , "X(longitudine):"  ,},
        {"IDK_STEM_DATA_MAP_ASSOC_SUB_COORDINATES_X_KEY" , Integer.valueOf('P')  ,},
        {"IDS_STEM_DATA_MAP_ASSOC_SUB_COORDINATES_Y" , "Y(latitudine):"  ,},
        {"IDK_STEM_DATA_MAP_ASSOC_SUB_COORDINATES_Y_KEY" , Integer.valueOf('M')  ,},
        {"IDS_STEM_DATA_MAP_ASSOC_SUB_COORDINATES_Z" , "Z:"  ,},
        {"IDK_STEM_DATA_MAP_ASSOC_SUB_COORDINATES_Z_KEY" , Integer.valueOf('S')  ,},
        {"IDS_STEM_DATA_MAP_ASSOC_SUB_BY_COORDINATE_SYS_VALUES",new String[]{ "Longitudine e latitudine", "X e Y semplice", "Specifica un ID noto", "Specificar un nome di Sistema di Coordinate"}},  
        {"IDS_STEM_DATA_MAP_ASSOC_SUB_TABLE_HEADER" , new String[]{"Chiave dati", "Chiave mappa" }  ,},
        {"IDS_STEM_DATA_MAP_ASSOC_SUB_SAME_VAR_ERROR" , "Le coordinate X, Y e Z devono utilizzare campi differenti"  ,},
        {"IDS_STEM_ASSOC_DISPLAY_KEY" , "Chiave:"  ,},
        
        //---------------------------------
        //STEM - Validate Keys
        //---------------------------------
        {"IDS_STEM_VALIDATE_KEYS_SUB_TITLE" , "Convalida chiavi"  ,},
        {"IDS_STEM_VALIDATE_KEYS_SUB_DATA_LABEL" , "Chiave dati:"  ,},
        {"IDK_STEM_VALIDATE_KEYS_SUB_DATA_LABEL_KEY" , Integer.valueOf('I')  ,},
        {"IDS_STEM_VALIDATE_KEYS_SUB_MAP_LABEL" , "Chiave mappa:"  ,},
        {"IDK_STEM_VALIDATE_KEYS_SUB_MAP_LABEL_KEY" , Integer.valueOf('L')  ,},
        {"IDS_STEM_VALIDATE_KEYS_SUB_RESULT" , "Risultati della convalida:"  ,},
        {"IDK_STEM_VALIDATE_KEYS_SUB_RESULT_KEY" , Integer.valueOf('P')  ,},
        {"IDS_STEM_VALIDATE_KEYS_NUM_DATA_KEYS" , "Chiavi dati:"  ,},
        {"IDS_STEM_VALIDATE_KEYS_NUM_MAP_KEYS" , "Chiavi della mappa:"  ,},
        {"IDS_STEM_VALIDATE_KEYS_SUB_RECORD_TABLE" , "Record non corrispondenti:"  ,},
        {"IDK_STEM_VALIDATE_KEYS_SUB_RECORD_TABLE_KEY" , Integer.valueOf('U')  ,},
        {"IDS_STEM_VALIDATE_KEYS_SUB_RECORD_TABLE_HEADER" , new String[]{"Valori chiave dati", "Corrispondenza con" }  ,},
        {"IDS_STEM_VALIDATE_KEYS_SUB_DATA_SOURCE_LABEL" , "Origine:"  ,},
        {"IDS_STEM_VALIDATE_KEYS_SUB_MAP_SOURCE_LABEL" , "Mappa:"  ,},
        {"IDS_STEM_VALIDATE_KEYS_SUB_KEY_NAME_LABEL" , "Nome chiave:"  ,},
        {"IDS_STEM_VALIDATE_KEYS_SUB_NUM_KEYS_LABEL" , "Numero di valori:"  ,},
        {"IDS_STEM_VALIDATE_KEYS_SUB_MATCH_LABEL" , "Valori corrispondenti:"  ,},
        {"IDS_STEM_VALIDATE_KEYS_SUB_UN_MATCH_LABEL" , "Valori non corrispondenti:"  ,},
        {"IDS_STEM_VALIDATE_KEYS_TOO_MANY_UNMATCHED" , "È presente un ampio numero di valori chiave non corrispondenti, continuare con la convalida?"  ,},
        
        
        
        //---------------------------------
        //STEM - Map Service
        //---------------------------------
        {"IDS_STEM_MAP_SERVICE_SUB_TITLE" , "Connetti a un servizio mappa"  ,},
        {"IDS_STEM_MAP_SERVICE_SUB_MAP_URL_LABEL" , "URL del servizio mappa:"  ,},
        {"IDK_STEM_MAP_SERVICE_SUB_MAP_URL_LABEL_KEY" , Integer.valueOf('L')  ,},
        {"IDS_STEM_MAP_SERVICE_SUB_REFRESH_BUTTON" , "Aggiorna"  ,},
        {"IDK_STEM_MAP_SERVICE_SUB_REFRESH_BUTTON_KEY" , Integer.valueOf('U')  ,},
        {"IDS_STEM_MAP_SERVICE_SUB_ALL_MAPS_LABEL" , "Mappe disponibili:"  ,},
        {"IDK_STEM_MAP_SERVICE_SUB_ALL_MAPS_LABEL_KEY" , Integer.valueOf('R')  ,},
        {"IDS_STEM_MAP_SERVICE_SUB_ALL_MAPS_ROOT" , "Mappe"  ,},
        {"IDS_STEM_MAP_SERVICE_SUB_MAP_INFO_LABEL" , "Informazioni:"  ,},
        {"IDK_STEM_MAP_SERVICE_SUB_MAP_INFO_LABEL_KEY" , Integer.valueOf('P')  ,},

        
        //---------------------------------
        //STP Settings
        //---------------------------------
        {"IDS_STP_SETTING_INFO" , "Scegliere le impostazioni per la creazione del modello e dell'output"  ,},
        {"IDS_STP_SETTING_PANLE_LABEL" , "Seleziona un elemento:"  ,},
        {"IDK_STP_SETTING_PANLE_LABEL_KEY" , Integer.valueOf('T')  ,},
        {"IDS_STP_SETTING_TIME_INTERVAL_TITLE" , "Intervalli di tempo"  ,},
        {"IDS_STP_SETTING_TIME_INTERVAL_INFO" , "Impostazioni per definire l'intervallo di tempo e l'aggregazione nel tempo"  ,},
        {"IDS_STP_SETTING_TIME_INTERVAL_FIELD_TABLE_LABEL" , "Campi tempo selezionati:"  ,},
        {"IDK_STP_SETTING_TIME_INTERVAL_FIELD_TABLE_LABEL_KEY" , Integer.valueOf('T')  ,},
        {"IDS_STP_SETTING_TIME_INTERVAL_FIELD_TABLE_HEADER" , new String[]{"Origine", "Campo tempo", "Intervallo" }  ,},
        {"IDS_STP_SETTING_TIME_INTERVAL_AGGREGATION_PANEL_TITLE" , "Aggregazione"  ,},
        {"IDS_STP_SETTING_TIME_INTERVAL_FF_TABLE_LABEL" , "Impostazioni personalizzate per campi specificati:"  ,},
        {"IDK_STP_SETTING_TIME_INTERVAL_FF_TABLE_LABEL_KEY" , Integer.valueOf('A')  ,},
        {"IDS_STP_SETTING_TIME_INTERVAL_FF_TABLE_HEADER" , new String[]{"Servizio", "Campo", "Aggregazione" }  ,},
        {"IDS_STP_SETTING_TIME_INTERVAL_DEFAULT_INFO" , "Impostazioni predefinite:"  ,},
        {"IDS_STP_SETTING_TIME_INTERVAL_DEFAULT_CONT" , "Continuo:"  ,},
        {"IDS_STP_SETTING_TIME_INTERVAL_TIME_INTER_COMBO" , "Intervallo di tempo:"  ,},
        {"IDK_STP_SETTING_TIME_INTERVAL_TIME_INTER_COMBO_KEY" , Integer.valueOf('A')  ,},
        {"IDS_STP_SETTING_TIME_INTERVAL_TIME_INTER_COMBO_VALUES" , new String[]{"", "Anni", "Trimestri", "Mesi", "Settimane", "Giorni", "Ore", "Minuti", "Secondi", "Durata in ore", "Durata in minuti", "Durata in secondi", "Periodi"}  },
        {"IDS_STP_SETTING_TIME_INTERVAL_TIME_INTER_COMBO_PERIOD" , new String[]{"Periodi"}  },
        {"IDS_STP_SETTING_TIME_INTERVAL_START_VALUE" , "Valore iniziale:"  ,},
        {"IDK_STP_SETTING_TIME_INTERVAL_START_VALUE_KEY" , Integer.valueOf('P')  ,},
        {"IDS_STP_SETTING_TIME_INTERVAL_INCREMENT_BY" , "Incrementa di:"  ,},
        {"IDK_STP_SETTING_TIME_INTERVAL_INCREMENT_BY_KEY" , Integer.valueOf('P')  ,},
        {"IDS_STP_SETTING_TIME_INTERVAL_NUM_PER_WEEK" , "Numero di giorni per settimana:"  ,},
        {"IDK_STP_SETTING_TIME_INTERVAL_NUM_PER_WEEK_KEY" , Integer.valueOf('M')  ,},
        {"IDS_STP_SETTING_TIME_INTERVAL_WEEK_BEGIN_COMBO" , "La settimana inizia di:"  ,},
        {"IDK_STP_SETTING_TIME_INTERVAL_WEEK_BEGIN_COMBO_KEY" , Integer.valueOf('I')  ,},
        {"IDS_STP_SETTING_TIME_INTERVAL_WEEK_BEGIN_COMBO_VALUES" ,new String[]{"Domenica", "Lunedì", "Martedì", "Mercoledì", "Giovedì", "Venerdì", "Sabato" }  },
        {"IDS_STP_SETTING_TIME_INTERVAL_NUM_HOURS_DAY" , "Numero di ore in un giorno:"  ,},
        {"IDK_STP_SETTING_TIME_INTERVAL_NUM_HOURS_DAY_KEY" , Integer.valueOf('I')  ,},
        {"IDS_STP_SETTING_TIME_INTERVAL_DAY_BEGIN_HOUR" , "Il giorno inizia alle:"  ,},
        {"IDK_STP_SETTING_TIME_INTERVAL_DAY_BEGIN_HOUR_KEY" , Integer.valueOf('M')  ,},
        {"IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_INFO" , "Tutte le origini dati con campi ciclo devono avere lo stesso numero di campi.  I campi ciclo devono essere definiti dal più grande al più piccolo (ad es. prima i giorni, poi le ore, poi i minuti)"  ,},
        {"IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_FIRST_TABLE_HEADER" , new String[]{"Origine", "Campo" }  ,},
        {"IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_TABLE_HAS_TIME_VAR" , new String[]{"Sì", "No" }  ,},
        {"IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_FIRST_TITLE" , "Campo primo ciclo"  ,},
        {"IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_FIRST_TABLE_LABEL" , "Campi primo ciclo:"  ,},
        {"IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_FIRST_CYCLE_LENGTH" , "Lunghezza primo ciclo:"  ,},
        {"IDK_STP_SETTING_TIME_INTERVAL_CYCLIC_FIRST_CYCLE_LENGTH_KEY" , Integer.valueOf('D')  ,},
        {"IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_FIRST_CYCLE_INCREMENT_VALUE" , "Incremento:"  ,},
        {"IDK_STP_SETTING_TIME_INTERVAL_CYCLIC_FIRST_CYCLE_INCREMENT_VALUE_KEY" , Integer.valueOf('P')  ,},
        {"IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_SECOND_TITLE" , "Campo secondo ciclo"  ,},
        {"IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_TABLE_HEADER" , new String[]{"Origine", "Campo" }  ,},
        {"IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_SECOND_TABLE_LABEL" , "Campi secondo ciclo:"  ,},
        {"IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_SECOND_CYCLE_LENGTH" , "Lunghezza secondo ciclo:"  ,},
        {"IDK_STP_SETTING_TIME_INTERVAL_CYCLIC_SECOND_CYCLE_LENGTH_KEY" , Integer.valueOf('A')  ,},
        {"IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_SECOND_CYCLE_START_VALUE" , "Valore iniziale secondo:"  ,},
        {"IDK_STP_SETTING_TIME_INTERVAL_CYCLIC_SECOND_CYCLE_START_VALUE_KEY" , Integer.valueOf('N')  ,},
        {"IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_THIRD_TITLE" , "Campo terzo ciclo"  ,},
        {"IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_THIRD_TABLE_LABEL" , "Campi terzo ciclo:"  ,},
        {"IDS_STP_SETTING_TIME_INTERVAL_CYCLIC_THIRD_CYCLE_START_VALUE" , "Valore iniziale terzo:"  ,},
        {"IDK_STP_SETTING_TIME_INTERVAL_CYCLIC_THIRD_CYCLE_START_VALUE_KEY" , Integer.valueOf('T')  ,},
        {"IDS_STP_SETTING_AGGREGATION_TITLE" , "Aggregazione"  ,},
        {"IDS_STP_SETTING_TIME_INTERVAL_DEFAULT_CONT_VALUES" , new String[]{"Media", "Mediana", "Somma"}  },
        {"IDS_STP_SETTING_TIME_INTERVAL_DEFAULT_NORMINAL" , "Nominale:"  ,},
        {"IDK_STP_SETTING_TIME_INTERVAL_DEFAULT_NORMINAL_KEY" , Integer.valueOf('M')  ,},
        {"IDS_STP_SETTING_TIME_INTERVAL_DEFAULT_NORMINAL_VALUES" , new String[]{"Modalità", "Primo", "Ultimo"}  },
        {"IDS_STP_SETTING_TIME_INTERVAL_DEFAULT_ORDINAL" , "Ordinale:"  ,},
        {"IDK_STP_SETTING_TIME_INTERVAL_DEFAULT_ORDINAL_KEY" , Integer.valueOf('R')  ,},
        {"IDS_STP_SETTING_TIME_INTERVAL_DEFAULT_ORDINAL_VALUES" , new String[]{"Mediana", "Modalità", "Più alto", "Più basso"}  },
        {"IDS_STP_SETTING_OUTPUT_TITLE" , "Output"  ,},
        {"IDS_STP_SETTING_OUTPUT_INFO" , "Impostazioni output."  ,},
        {"IDS_STP_SETTING_OUTPUT_SPATIAL_PANEL_TITLE" , "Mappe"  ,},
        {"IDS_STP_SETTING_OUTPUT_SPATIAL_TARGET_CHECK" , "Obiettivi"  ,},
        {"IDK_STP_SETTING_OUTPUT_SPATIAL_TARGET_CHECK_KEY" , Integer.valueOf('A')  ,},
        {"IDS_STP_SETTING_OUTPUT_SPATIAL_CORREL_CHECK" , "Correlazione"  ,},
        {"IDK_STP_SETTING_OUTPUT_SPATIAL_CORREL_CHECK_KEY" , Integer.valueOf('T')  ,},
        {"IDS_STP_SETTING_OUTPUT_SPATIAL_CLUSTER_CHECK" , "Cluster"  ,},
        {"IDK_STP_SETTING_OUTPUT_SPATIAL_CLUSTER_CHECK_KEY" , Integer.valueOf('T')  ,},
        {"IDS_STP_SETTING_OUTPUT_SPATIAL_THRESHOLD_SPINNER" , "Soglia similarità ubicazione:"  ,},
        {"IDK_STP_SETTING_OUTPUT_SPATIAL_THRESHOLD_SPINNER_KEY" , Integer.valueOf('D')  ,},
        {"IDS_STP_SETTING_OUTPUT_SPATIAL_CLUSTER_SPINNER" , "Specificare il numero massimo di cluster:"  ,},
        {"IDK_STP_SETTING_OUTPUT_SPATIAL_CLUSTER_SPINNER_KEY" , Integer.valueOf('L')  ,},
        {"IDS_STP_SETTING_OUTPUT_SAVE_PANEL_TITLE" , "Salva"  ,},
        {"IDS_STP_SETTING_OUTPUT_SAVE_XML_CHECK" , "Salva XML per il modello"  ,},
        {"IDK_STP_SETTING_OUTPUT_SAVE_XML_CHECK_KEY" , Integer.valueOf('T')  ,},
        {"IDS_STP_SETTING_OUTPUT_SAVE_XML_FILED" , "File:"  ,},
        {"IDK_STP_SETTING_OUTPUT_SAVE_XML_FILED_KEY" , Integer.valueOf('B')  ,},
        {"IDS_STP_SETTING_OUTPUT_SAVE_XML_BUTTON" , "Sfoglia..."  ,},
        {"IDK_STP_SETTING_OUTPUT_SAVE_XML_BUTTON_KEY" , Integer.valueOf('M')  ,},
        {"IDS_STP_SETTING_OUTPUT_SAVE_MAP_CHECK" , "Salva dati di contesto e mappa come una specifica di mappa"  ,},
        {"IDK_STP_SETTING_OUTPUT_SAVE_MAP_CHECK_KEY" , Integer.valueOf('L')  ,},
        {"IDS_STP_SETTING_OUTPUT_SAVE_MAP_FIELD" , "File:"  ,},
        {"IDK_STP_SETTING_OUTPUT_SAVE_MAP_FIELD_KEY" , Integer.valueOf('P')  ,},
        {"IDS_STP_SETTING_OUTPUT_SAVE_MAP_BUTTON" , "Sfoglia..."  ,},
        {"IDK_STP_SETTING_OUTPUT_SAVE_MAP_BUTTON_KEY" , Integer.valueOf('U')  ,},
        {"IDS_STP_SETTING_OUTPUT_SAVE_COPY_MAP" , "Copia qualsiasi file di dati di contesto e mappa nella specifica"  ,},
        {"IDK_STP_SETTING_OUTPUT_SAVE_COPY_MAP_KEY" , Integer.valueOf('T')  ,},
        {"IDS_STP_SETTING_OUTPUT_MODEL_PANEL_TITLE" , "Grafici e tabelle di valutazione del modello"  ,},
        {"IDS_STP_SETTING_OUTPUT_MODEL_SPEC_CHECK" , "Specifiche modello"  ,},
        {"IDK_STP_SETTING_OUTPUT_MODEL_SPEC_CHECK_KEY" , Integer.valueOf('L')  ,},
        {"IDS_STP_SETTING_OUTPUT_MODEL_TEMPORAL_CHECK" , "Riepilogo informazioni temporali"  ,},
        {"IDK_STP_SETTING_OUTPUT_MODEL_TEMPORAL_CHECK_KEY" , Integer.valueOf('A')  ,},
        {"IDS_STP_SETTING_OUTPUT_LOC_SUMMARY_CHECK" , "Riepilogo ubicazioni"  ,},
        {"IDK_STP_SETTING_OUTPUT_LOC_SUMMARY_CHECK_KEY" , Integer.valueOf('D')  ,},
        {"IDS_STP_SETTING_OUTPUT_MODEL_QUALITY_CHECK" , "Qualità del modello"  ,},
        {"IDK_STP_SETTING_OUTPUT_MODEL_QUALITY_CHECK_KEY" , Integer.valueOf('R')  ,},
        {"IDS_STP_SETTING_OUTPUT_MODEL_TEST_EFFECT_CHECK" , "Test degli effetti nella struttura media"  ,},
        {"IDK_STP_SETTING_OUTPUT_MODEL_TEST_EFFECT_CHECK_KEY" , Integer.valueOf('N')  ,},
        {"IDS_STP_SETTING_OUTPUT_MODEL_MEAN_STRUC_CHECK" , "Struttura media dei coefficienti di modello"  ,},
        {"IDK_STP_SETTING_OUTPUT_MODEL_MEAN_STRUC_CHECK_KEY" , Integer.valueOf('T')  ,},
        {"IDS_STP_SETTING_OUTPUT_MODEL_AUTOREGR_CHECK" , "Coefficienti autoregressivi"  ,},
        {"IDK_STP_SETTING_OUTPUT_MODEL_AUTOREGR_CHECK_KEY" , Integer.valueOf('R')  ,},
        {"IDS_STP_SETTING_OUTPUT_MODEL_TEST_SPATIAL_CHECK" , "Test di covarianza spaziale"  ,},
        {"IDK_STP_SETTING_OUTPUT_MODEL_TEST_SPATIAL_CHECK_KEY" , Integer.valueOf('A')  ,},
        {"IDS_STP_SETTING_OUTPUT_MODEL_PARAM_CHECK" , "Covarianza spaziale parametrica"  ,},
        {"IDK_STP_SETTING_OUTPUT_MODEL_PARAM_CHECK_KEY" , Integer.valueOf('A')  ,},
        {"IDS_STP_SETTING_MODEL_OPTION_TITLE" , "Opzioni modello"  ,},
        {"IDS_STP_SETTING_MODEL_OPTION_INFO" , "Impostazioni per definire l'intervallo di tempo e l'aggregazione nel tempo."  ,},
        {"IDS_STP_SETTING_MODEL_OPTION_SETTING_TITLE" , "Impostazioni modello"  ,},
        {"IDS_STP_SETTING_MODEL_OPTION_AUTO_INTERCEPT" , "Includi automaticamente un'intercetta"  ,},
        {"IDK_STP_SETTING_MODEL_OPTION_AUTO_INTERCEPT_KEY" , Integer.valueOf('R')  ,},
        {"IDS_STP_SETTING_MODEL_OPTION_MAX_AUTO_LAG" , "Ritardo massimo autoregressione:"  ,},
        {"IDK_STP_SETTING_MODEL_OPTION_MAX_AUTO_LAG_KEY" , Integer.valueOf('L')  ,},
        {"IDS_STP_SETTING_MODEL_OPTION_CONF_INTERVAL" , "Intervallo di confidenza:"  ,},
        {"IDK_STP_SETTING_MODEL_OPTION_CONF_INTERVAL_KEY" , Integer.valueOf('C')  ,},
        {"IDS_STP_SETTING_MODEL_OPTION_SPITIAL_TITLE" , "Covarianza spaziale"  ,},
        {"IDS_STP_SETTING_MODEL_OPTION_SPITIAL_INFO" , "Metodo di stima:"  ,},
        {"IDS_STP_SETTING_MODEL_OPTION_SPITIAL_VARIOGRAM" , "Parametrico"  ,},
        {"IDK_STP_SETTING_MODEL_OPTION_SPITIAL_VARIOGRAM_KEY" , Integer.valueOf('A')  ,},
        {"IDS_STP_SETTING_MODEL_OPTION_SPITIAL_EMPIRICAL" , "Non parametrico"  ,},
        {"IDK_STP_SETTING_MODEL_OPTION_SPITIAL_EMPIRICAL_KEY" , Integer.valueOf('N')  ,},
        {"IDS_STP_SETTING_MODEL_OPTION_SPITIAL_COMPUTE" , "Calcola cluster ubicazione"  ,},
        {"IDK_STP_SETTING_MODEL_OPTION_SPITIAL_COMPUTE_KEY" , Integer.valueOf('A')  ,},
        {"IDS_STP_SETTING_MODEL_OPTION_SPITIAL_VARIOGRAM_ORDER" , "Modello:"  ,},
        {"IDK_STP_SETTING_MODEL_OPTION_SPITIAL_VARIOGRAM_ORDER_KEY" , Integer.valueOf('P')  ,},
        {"IDS_STP_SETTING_MODEL_OPTION_SPITIAL_VARIOGRAM_ORDER_VALUES" , new String[]{"Esponenziale", "Esponenziale di potenza", "Gaussiano"}  },
        {"IDS_STP_SETTING_MODEL_OPTION_SPITIAL_VARIOGRAM_POWER" , "Potenza:"  ,},
        {"IDK_STP_SETTING_MODEL_OPTION_SPITIAL_VARIOGRAM_POWER_KEY" , Integer.valueOf('A')  ,},
        {"IDS_STP_SETTING_ADVANCED_TITLE" , "Avanzate"  ,},
        {"IDS_STP_SETTING_ADVANCED_INFO" , "Impostazioni per definire l'intervallo di tempo e l'aggregazione nel tempo."  ,},
        {"IDS_STP_SETTING_ADVANCED_DATA_PANEL_TITLE" , "Screening dei dati"  ,},
        {"IDS_STP_SETTING_ADVANCED_MISSING_PERCENT" , "Numero massimo di casi con valori mancanti (%):"  ,},
        {"IDK_STP_SETTING_ADVANCED_MISSING_PERCENT_KEY" , Integer.valueOf('L')  ,},
        {"IDS_STP_SETTING_ADVANCED_SIG_LEVEL" , "Livello di significatività:"  ,},
        {"IDK_STP_SETTING_ADVANCED_SIG_LEVEL_KEY" , Integer.valueOf('M')  ,},
        {"IDS_STP_SETTING_ADVANCED_SCORING_PANEL_TITLE" , "Opzioni di calcolo del punteggio"  ,},
        {"IDS_STP_SETTING_ADVANCED_SCORING_INFO" , "Il fattore di incertezza è un valore percentuale che rappresenta la crescita di incertezza quando si effettuano previsioni nel futuro. Il limite superiore e inferiore dell'incertezza di previsione aumenterà di questa percentuale ad ogni fase nel futuro."  ,},
        {"IDS_STP_SETTING_ADVANCED_SCORING_FACTOR" , "Fattore di incertezza (%):"  ,},
        {"IDK_STP_SETTING_ADVANCED_SCORING_FACTOR_KEY" , Integer.valueOf('C')  ,},
        {"IDS_STP_SETTING_SAVE_TITLE" , "Salva"  ,},
        {"IDS_STP_SETTING_SAVE_INFO" , "Impostazioni per il salvataggio di nuovi campi e file"  ,},
        {"IDS_STP_SETTING_SAVE_SCORING_TITLE" , "Calcolo del punteggio"  ,},
        {"IDS_STP_SETTING_SAVE_SCORING_NO_SCORE" , "Nessun calcolo del punteggio"  ,},
        {"IDK_STP_SETTING_SAVE_SCORING_NO_SCORE_KEY" , Integer.valueOf('M')  ,},
        {"IDS_STP_SETTING_SAVE_SCORING_SCORE_OPEN" , "Calcola il punteggio di un dataset aperto"  ,},
        {"IDK_STP_SETTING_SAVE_SCORING_SCORE_OPEN_KEY" , Integer.valueOf('R')  ,},
        {"IDS_STP_SETTING_SAVE_SCORING_SCORE_SPSS" , "Calcola il punteggio di un file di dati SPSS"  ,},
        {"IDK_STP_SETTING_SAVE_SCORING_SCORE_SPSS_KEY" , Integer.valueOf('A')  ,},
        {"IDS_STP_SETTING_SAVE_SCORING_SCORE_BROWSE" , "Sfoglia..."  ,},
        {"IDK_STP_SETTING_SAVE_SCORING_SCORE_BROWSE_KEY" , Integer.valueOf('U')  ,},
        {"IDS_STP_SETTING_SAVE_SCORING_SCORE_SPSS_LABEL" , "File:"  ,},
        {"IDK_STP_SETTING_SAVE_SCORING_SCORE_SPSS_LABEL_KEY" , Integer.valueOf('P')  ,},
        {"IDS_STP_SETTING_SAVE_NEW_SCORING_SCORE_BROWSE" , "Sfoglia..."  ,},
        {"IDK_STP_SETTING_SAVE_NEW_SCORING_SCORE_BROWSE_KEY" , Integer.valueOf('N')  ,},
        {"IDS_STP_SETTING_SAVE_NEW_SCORING_SCORE_SPSS_LABEL" , "Nuovo file con punteggio calcolato:"  ,},
        {"IDK_STP_SETTING_SAVE_NEW_SCORING_SCORE_SPSS_LABEL_KEY" , Integer.valueOf('I')  ,},
        {"IDS_STP_SETTING_SAVE_NEW_SCORING_SCORE_BROWSE_FILE_TITLE" , "Salva file"  ,},
        {"IDS_STP_KED_SUB_TITLE" , "Stima della densità kernel"  ,},
        {"IDS_STP_KDE_SUB_HELP_INFO" , "Quando i dati evento si basano sulle coordinate, è possibile decidere di utilizzare la densità dei punti (KDE) come obiettivo o predittore al posto dei campi nei dati."  ,},
        {"IDS_STP_KDE_SUB_RADIO_GROUP_TITLE" , "Utilizzare la densità?"  ,},
        {"IDS_STP_KDE_SUB_USE_EXISTING" , "Utilizza i campi dai dati"  ,},
        {"IDK_STP_KDE_SUB_USE_EXISTING_KEY" , Integer.valueOf('B')  ,},
        {"IDS_STP_KDE_SUB_CALCULATE" , "Calcola la stima KDE per le coordinate"  ,},
        {"IDK_STP_KDE_SUB_CALCULATE_KEY" , Integer.valueOf('P')  ,},
        {"IDS_STP_KDE_SUB_ROLE_FOR_KDE" , "Ruolo per KDE:"  ,},
        {"IDK_STP_KDE_SUB_ROLE_FOR_KDE_KEY" , Integer.valueOf('U')  ,},
        {"IDS_STP_KDE_SUB_ROLE_VALUES" , new String[]{"Obiettivo", "Predittore"}  },
        {"IDS_STP_KDE_SUB_TIME_FIELD" , "Campi tempo:"  ,},
        {"IDK_STP_KDE_SUB_TIME_FIELD_KEY" , Integer.valueOf('A')  ,},
        {"IDS_STP_SELECT_MAP_SUB_TITLE" , "Seleziona mappa"  ,},
        {"IDS_STP_SELECT_MAP_SUB_HELP_INFO" , "La procedura temporale spaziale consente una sola mappa nell'analisi. La specifica di mappa caricata contiene più di una mappa. Scegliere la mappa che si desidera utilizzare in questa analisi."  ,},
        {"IDS_STP_SELECT_MAP_LIST_LABEL" , "Selezionare una mappa:"  ,},
        {"IDK_STP_SELECT_MAP_LIST_LABEL_KEY" , Integer.valueOf('T')  ,},

        
        //---------------------------------
        //Common Messages
        //---------------------------------
        {"IDS_STEM_MULTI_FIELD_CHOOSER_TITLE","Selettore di campo"},
        {"IDS_STEM_MAP_SPEC_ERROR","Il file di specifica della mappa non è valido."},
        {"IDS_STEM_MAP_FILE_ERROR","Il file di mappa non è valido."},
        {"IDS_STEM_MAP_SETTING_SAME_FIELD","Non è possibile selezionare due volte lo stesso campo nella stessa riga."},
        {"IDS_STEM_MAP_SETTING_UNMATCH_MEASUR","I campi devono avere lo stesso livello di misurazione per essere trattati come un singolo campo."},
        {"IDS_STEM_OUT_OF_RANGE_VALUE","Il valore di input deve essere un numero compreso tra %s e %s."},
        {"IDS_STEM_EXISTING_DATA_SOURCE_ROLE","Solo una origine può avere il ruolo %s.  Modificare il ruolo di %s in Escludi?"},
        {"IDS_STEM_VALIDATE_SAME_TYPE_ERROR","Le chiavi dati e mappa devono essere dello stesso tipo (Continuo o Stringa)."},
        {"IDS_STEM_MAP_SPEC_FILE_ERROR","Il file %s non è più disponibile."},
        {"IDS_STEM_MAP_SPEC_DATASET_ERROR","Il dataset %s non è più disponibile."},
        
        //---------------------------------
        //STP Common Messages
        //---------------------------------
        {"IDS_STP_SCORE_FILE_IN_USE_ERROR", "File %s già in uso."},
        {"IDS_STP_SCORE_FILE_ALREADY_EXIST_ERROR", "Il nom efile esiste già. Selezionare un nome diverso."},
        {"IDS_STP_TIME_INTERVAL_DETECTION_ERROR", "Impossibile rilevare l'incremento per il campo temporale selezionato %s.  È possibile che non ci siano sufficienti intervalli nel campo per determinare l'incremento.  Selezionare un campo diverso."},
        {"IDS_STP_TIME_INTERVAL_UNMATCH_DATE_FORMAT_ERROR", "I campi temporali devono avere lo stesso formato, entrambi data/ora o entrambi numerici."},
        
    }; 
    
    /**
     * Static accessor, so code can build image paths without holding a bundle instance. It always
     * returns the same constant, whatever locale was chosen, so every locale's images come from
     * one shared folder.
     */
    public static String getImageFolder()
    {
        // The returned path has no leading slash, which is the form that ClassLoader.getResource
        // expects. Class.getResource, by contrast, would resolve such a path relative to the
        // calling class's package.
        return IMAGES_DIR;
    }	
    
    /**
     * Returns the base bundle name that ResourceBundle.getBundle takes. It is the fully qualified
     * name of this class without the _it suffix. Given an Italian locale, getBundle appends the
     * language code and loads this class. For other locales it tries their own suffixes and falls
     * back to the unsuffixed base class.
     */
    public static String getDefaultResourceBundleName()
    {
        // The name uses dots, not slashes, because getBundle expects a class-style name, while the
        // image folder above is a resource path. Renaming the package or the base class without
        // updating this literal makes getBundle throw MissingResourceException.
        return "com.qualara.java_client.ui.dialogs.STEM.res.STEMResBundle";
    }	

    /**
     * ResourceBundle calls this once, when it builds the lookup map on the first getObject. Each
     * row must have a String key at index 0 and a non-null value at index 1. A null in either slot
     * makes map building throw NullPointerException, and a non-String key causes a
     * ClassCastException. If a key appears twice, the row nearer the end of the array overwrites
     * the earlier one, because rows are put into the map in order.
     */
    @Override
    public Object[][] getContents() {
        // Returns the static array itself, not a copy, so every call and every instance share one
        // object. The arrays are mutable, so changing a row or an inner String[] through this
        // reference would alter the shared table. It would also change what later loads of this
        // bundle class see.
        return contents;
    }
}
