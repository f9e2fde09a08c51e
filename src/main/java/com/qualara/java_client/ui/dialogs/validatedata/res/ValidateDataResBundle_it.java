/*
 * Supplies the Italian text for the data validation and unusual-case dialogs as a
 * java.util.ListResourceBundle. One static table holds key-value pairs whose values are labels,
 * messages, Integer character codes or String arrays. getContents hands that table to
 * ListResourceBundle, which builds a key map from it on the first lookup. Two static helpers
 * return a slash-separated image folder path and the bundle's base name, which has no locale
 * suffix. ResourceBundle.getBundle picks this class by adding "_it" to that base name when the
 * requested locale is Italian.
 */
package com.qualara.java_client.ui.dialogs.validatedata.res;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle supplies getObject, getString, getStringArray and getKeys, and needs only
 * getContents from a subclass. The class must keep a public no-argument constructor, here the
 * implicit one, because ResourceBundle.getBundle creates it by reflection. Because the name ends
 * in "_it", a bundle found under the plain base name, if one exists, becomes its parent. A key
 * missing here is then looked up there, and getObject throws MissingResourceException only when no
 * bundle in that chain has the key.
 */
public class ValidateDataResBundle_it extends ListResourceBundle {
	
	/**
	 * Each row is {String key, value}. ListResourceBundle copies the rows into a map on first use,
	 * so row order does not affect lookup, except that a key listed twice keeps its last value:
	 * IDS_SINGLE_VARIABLE_RULE_DATE_TYPE appears twice and maps to "Data" either way. A null key
	 * or a null value throws NullPointerException at that first lookup. Every IDK_ value is an
	 * Integer holding a character code, for example new Integer('V') holds 86. These must be read
	 * with getObject and cast, because getString casts to String and throws ClassCastException on
	 * them. The two String[] values are read with getStringArray.
	 */
	private static final Object[][] contents =
		
		{
		     {"IDS_FORMAT_DATE_STRING1", "gg-mmm-aaaa"},
		     {"IDS_FORMAT_DATE_STRING2", "gg-mmm-aa"},
		     {"IDS_FORMAT_DATE_STRING3", "mm/gg/aaaa"},
		     {"IDS_FORMAT_DATE_STRING4", "mm/gg/aa"},
		     {"IDS_FORMAT_DATE_STRING5",	"gg.mm.aaaa"},		
		     {"IDS_FORMAT_DATE_STRING6", "gg.mm.aa"},
		     {"IDS_FORMAT_DATE_STRING7", "aaaa/mm/gg"},
		     {"IDS_FORMAT_DATE_STRING8", "aa/mm/gg"}, 
		     {"IDS_FORMAT_DATE_STRING9", "aaggg"},
		     {"IDS_FORMAT_DATE_STRING10", "aaaaggg"},
		     {"IDS_FORMAT_DATE_STRING11", "t T aaaa"},
		     {"IDS_FORMAT_DATE_STRING12",	"t T aa"},
		     {"IDS_FORMAT_DATE_STRING13",	"mmm aaaa"},   	
		     {"IDS_FORMAT_DATE_STRING14",	"mmm aa"},
		     {"IDS_FORMAT_DATE_STRING15",	"ss ST aaaa"},  	
		     {"IDS_FORMAT_DATE_STRING16",	"ss ST aa"},
		     {"IDS_FORMAT_DATE_STRING17",	"gg-mmmm-aaaa hh:mm"},
		     {"IDS_FORMAT_DATE_STRING18",	"gg-mmm-aaaa hh:mm:ss"},
		     {"IDS_FORMAT_DATE_STRING19",	"gg-mmm-aaaa hh:mm:ss.ss"},
		     {"IDS_FORMAT_DATE_STRING20",	"hh:mm"},
		     {"IDS_FORMAT_DATE_STRING21",	"hh:mm:ss.ss"},
		     {"IDS_FORMAT_DATE_STRING22",	"hh:mm:ss.ss"},
		     {"IDS_FORMAT_DATE_STRING23",	"ggg hh:mm"},
		     {"IDS_FORMAT_DATE_STRING24",	"ggg hh:mm:ss"},
		     {"IDS_FORMAT_DATE_STRING25",	"ggg hh:mm:ss.ss"},
		     {"IDS_FORMAT_DATE_STRING26",	"Luned\u00ec, marted\u00ec,..."},
		     {"IDS_FORMAT_DATE_STRING27",	"Lun, Mar, Mer,..."},
		     {"IDS_FORMAT_DATE_STRING28",	"Gennaio, febbraio,..."},
		     {"IDS_FORMAT_DATE_STRING29",	"Gen, Feb, Mar,..."},
		    
         { "IDS_VLD_CAPTION"  ,"Convalida dati"},//$NON-NLS-1$
		// ------------- Variable Panel ------------  
         { "IDS_VLD_VARIABLES_CAPTION" ,"Variabili"},//$NON-NLS-1$
         { "IDS_VLD_VD_VARIABLES_COLON" ,"Variabili:"},// $NON-NLS-1$
         { "IDK_VLD_VD_VARIABLES_COLON_KEY", new Integer('V')},//$NON-NLS-1$
         { "IDS_VLD_VD_ANALYSIS_VARIABLES_COLON" ,"Variabili di analisi:"},//$NON-NLS-1$
         { "IDK_VLD_VD_ANALYSIS_VARIABLES_COLON_KEY" ,new Integer('A')},//$NON-NLS-1$
         { "IDS_VLD_VD_CASE_ID_VAR_COLON"  ,"Variabili identificativo dei casi:"},//$NON-NLS-1$
         { "IDK_VLD_VD_CASE_ID_VAR_COLON_KEY",new Integer('C')},//$NON-NLS-1$
         
         { "ERR_VLD_VD_MIN_SPEC_ALERT"  ,"Selezionare una o pi\u00f9 variabili di analisi, variabili ID dei casi o regole da applicare ai dati."},//$NON-NLS-1$
         
         
	//------------- Basic Check ------------  
         { "IDS_VLD_BC_CAPTION"  , "Controlli di base"},//$NON-NLS-1$
         { "IDS_VLD_BC_ANALYSIS_VARS_CAPTION"  ,"Variabili dell'analisi"},
         
         { "IDS_VLD_BC_FLAG_VAR_CHECK"  ,"Contrassegna le variabili che non superano uno dei seguenti controlli"},
         { "IDK_VLD_BC_FLAG_VAR_CHECK_KEY"  ,new Integer('F')},
         
         { "IDS_VLD_BC_MAX_MIS_VAL_COLON"  ,"Percentuale massima di valori mancanti:"},
         { "IDK_VLD_BC_MAX_MIS_VAL_COLON_KEY"  , new Integer('M')},
         { "IDS_VLD_BC_ALL_VARS"  , "(Applicabile a tutte le variabili)"},
         
         { "IDS_VLD_BC_MAX_CASES_SINGLE_CAT_COLON"  ,"Percentuale massima di casi in una categoria singola:"},
         {"IDK_VLD_BC_MAX_CASES_SINGLE_CAT_COLON_KEY"  , new Integer('C')},
         { "IDS_VLD_BC_CAT_VARS_ONLY"  ,"(Applicabile solo alle variabili categoriali)"},
         
         { "IDS_VLD_BC_MAX_CAT_COUNTONE_COLON"  ,"Percentuale massima di categorie con conteggio di 1:"}, 
         { "IDK_VLD_BC_MAX_CAT_COUNTONE_COLON_KEY"  , new Integer('T')},
         { "IDS_VLD_BC_CAT_VARS_ONLY2"  ,"(Applicabile solo alle variabili categoriali)"},	
         
         { "IDS_VLD_BC_MIN_COEF_VAR_COLON"  ,"Coefficiente minimo di variazione:"},
         { "IDK_VLD_BC_MIN_COEF_VAR_COLON_KEY"  , new Integer('V')},
         { "IDS_VLD_BC_SACALE_VARS_ONLY"  ,"(Applicabile solo alle variabili di scala)"},
         
         { "IDS_VLD_BC_MIN_STD_DEV_COLON"  ,"Deviazione standard minima:"},
         { "IDK_VLD_BC_MIN_STD_DEV_COLON_KEY"  , new Integer('S')},
         { "IDS_VLD_BC_SACALE_VARS_ONLY2"  ,"(Applicabile solo alle variabili di scala)"},
         
         { "IDS_VLD_BC_CASE_ID_CAPTION"  ,"Identificativi dei casi"},//$NON-NLS-1$
         { "IDS_VLD_BC_FLAG_INCOMLETE_CHECK"  ,"Contrassegna ID non completi"},
         { "IDK_VLD_BC_FLAG_INCOMLETE_CHECK_KEY"  , new Integer('I')},
         
         { "IDS_VLD_BC_FLAG_EMPTY_CHECK"  ,"Contrassegna casi vuoti"},
         { "IDK_VLD_BC_FLAG_EMPTY_CHECK_KEY"  , new Integer('E')},
         
         {"IDS_VLD_BC_FLAG_DUPLICATE_CHECK"  ,"Contrassegna ID duplicati"},
         { "IDK_VLD_BC_FLAG_DUPLICATE_CHECK_KEY"  , new Integer('D')},
         
         {"IDS_VLD_BC_DEFINE_CASES_COLON"  ,"Definisci casi per:"},
         {"IDK_VLD_BC_DEFINE_CASES_COLON_KEY",new Integer('B')},  
         
         { "ERR_VLD_BC_EMPTY_CASE"  , "Un caso viene considerato vuoto se tutte le variabili significative sono mancanti o vuote."},
         { "ERR_VLD_BC_ENTER_VALUE"  , "Immettere un valore."},
         { "ERR_VLD_BC_ENTER_WITHIN_100_VALUE","Immettere un valore positivo non superiore a 100."},//$NON-NLS-1$
         
         {"IDS_VLD_SVR_DEFINE_CASES_COMBO_VALUES", new String[] {"Tutte le variabili nel dataset eccetto le variabili ID" , "Tutte le variabili di analisi"}},
         
       //------------- Single Variable Rule  ------------  
         { "IDS_VLD_SVR_CAPTION" ,"Regole di variabili singole" },
         { "IDS_VLD_SVR_APPLY_RULES", "Per applicare regole a una variabile, selezionare la variabile, quindi scegliere una o pi\u00f9 regole."},
         {"IDS_VLD_SVR_SHOWS"  ,"L'elenco delle variabili di analisi mostra la distribuzione dei valori non mancanti sulla base di una scansione dei dati. L'elenco Regole mostra tutte le regole che possono essere applicate alle variabili selezionate."},//$NON-NLS-1$
         
         { "IDS_VLD_SVR_ANALYSIS_VARS_COLON"  ,"Variabili di analisi:"},
         { "IDK_VLD_SVR_ANALYSIS_VARS_COLON_KEY"  ,new Integer('A')}  ,      
         { "IDS_VLD_SVR_HEADER_VARIABLE" ,"Variabile" },
         { "IDS_VLD_SVR_HEADER_DISTRIBUTION", "Distribuzione"},
         { "IDS_VLD_SVR_HEADER_MINIMUM","Minimo"  },//$NON-NLS-1$
         { "IDS_VLD_SVR_HEADER_MAXIMUM","Massimo"  }, //$NON-NLS-1$
         { "IDS_VLD_SVR_HEADER_RULES","Regole"}, 
         
         { "IDS_VLD_SVR_RULES_COLON"  ,"Regole:"},
         { "IDK_VLD_SVR_RULES_COLON_KEY",new Integer('U')},  
         { "IDS_VLD_SVR_HEADER_APPLY"  ,"Applica" },
         { "IDS_VLD_SVR_HEADER_NAME"  ,"Nome" }, 
         
         { "IDS_VLD_SVR_DISPLAY_COLON" ,"Visualizza:"},
         { "IDK_VLD_SVR_DISPLAY_COLON_KEY", new Integer('D')},
         {"IDS_VLD_SVR_CASES_SCANNED"  , "Casi scansionati: n"},//$NON-NLS-1$
         { "IDS_VLD_SVR_DEFINE_RULES_3DOT" ,"Definisci regole..."  },
         { "IDK_VLD_SVR_DEFINE_RULES_3DOT_KEY", new Integer('F')},
         {"IDS_VLD_SVR_VAR_DISTRIBUTIONS"  ,"Distribuzioni delle variabili"},
         { "IDS_VLD_SVR_LIMIT_NUMBER"  , "Limita numero di casi scansionati"},//$NON-NLS-1$
         { "IDK_VLD_SVR_LIMIT_NUMBER_KEY"  , new Integer('L')},
         {"IDS_VLD_SVR_CASES_COLON" , "Casi:"},//$NON-NLS-1$
         { "IDK_VLD_SVR_CASES_COLON_KEY", new Integer('C')},
         {"IDS_VLD_SVR_RESCAN" ,"Riesegui scansione"  }, //$NON-NLS-1$
         { "IDK_VLD_SVR_RESCAN_KEY", new Integer('S')},
         {"IDS_VLD_SVR_LIMIT_SCANNED" ,"La limitazione del numero di casi scansionati non influisce sul numero di casi convalidati."},//$NON-NLS-1$
         {"IDS_VLD_SVR_DELETE_EXISTING_LINKS", "Elimina collegamenti esistenti tra variabili e regole" },
         {"IDS_VLD_SVR_REDEFINE_LINKS_COMMENT", "Definisci/ridefinisci collegamenti tra variabili e regole"  }, // $NON-NLS-1$
         {"IDS_VLD_SVR_DELETE_SINGLE_VAR_RULES_COMMENT", "Elimina regola di convalida della variabile singola esistente"},//$NON-NLS-1$
         {"IDS_VLD_SVR_REDIFINE_SINGLE_RULES_COMMENT",  "Definisci/ridefinisci regole di convalida della variabile singola"}, //$NON-NLS-1$
         { "ERR_VLD_SVR_ENTER_POSITIVE"  , "Immettere un numero di casi positivo"},//$NON-NLS-1$
         {"IDS_VLD_SVR_DISPLAY_COMBO_VALUES", new String[] {"Tutte le variabili", "Variabili numeriche", "Variabili stringa", "Variabili data" }},
         {"IDS_VLD_SVR_NO_RULES_SHOWN", "Non viene visualizzata alcuna regola poich\u00e9 le variabili selezionate hanno tipi di dati diversi"},//$NON-NLS-1$
         { "ERR_VLD_SVR_ENTER_VALID_CASES_RANGE",  "Il numero di casi immessi \u00e8 maggiore del numero massimo consentito. Verr\u00e0 utilizzato il valore massimo (9223372036854775807)."},//$NON-NLS-1$
         { "IDS_VLD_UNLABELED_VALUE_DESC",  "Dato che le variabili stringa lunghe non hanno etichette valori, occorre selezionare sempre questa opzione per questo tipo di variabili."},//$NON-NLS-1$
         
       	 //------------- Cross Variable Rule  ------------
        
         { "IDS_VLD_CVR_CAPTION" ,"Regole tra variabili"},//$NON-NLS-1$
         { "IDS_VLD_CVR_RULES_COLON" ,"Regole:"},
         { "IDK_VLD_CVR_RULES_COLON_KEY",new Integer('U')},  
         { "IDS_VLD_CVR_HEADER_APPLY", "Applica"},
         { "IDS_VLD_CVR_HEADER_NAME", "Nome"},//$NON-NLS-1$       
         { "IDS_VLD_CVR_HEADER_EXPRESSION" ,"Espressione" },
         {"IDS_VLD_CVR_PRESS_DEFINE", "Fare clic sul pulsante Definisci regole per definire le regole tra variabili."},
         {"IDS_VLD_CVR_DEFINE_RULES_3DOT", "Definisci regole..."  },
         { "IDK_VLD_CVR_DEFINE_RULES_3DOT_KEY",new Integer('D')},
         { "IDS_VLD_CVR_EXISTING_CROSS_RULES_COMMENT" , "Elimina regole di convalida tra variabili esistenti" },//$NON-NLS-1$
         { "IDS_VLD_CVR_REDEFINE_CROSS_RULES_COMMENT" , "Definisci/ridefinisci regole di convalidata tra variabili" },//$NON-NLS-1$
         
         //------------- Output  ------------
         {"IDS_VLD_OUT_CAPTION"  ,"Output"},
         {"IDS_VLD_OUT_REPORT_CAPTION"  ,"Report per casi"},
         {"IDS_VLD_OUT_LISTALL_CHECK"  ,"Elenca violazioni delle regole di convalida per caso"},
         { "IDK_VLD_OUT_LISTALL_CHECK_KEY",new Integer('L')},
         {"IDS_VLD_OUT_MIN_VIOL_COLON"  ,"Numero minimo di violazioni per il caso da includere:"},
         { "IDK_VLD_OUT_MIN_VIOL_COLON_KEY",new Integer('M')},
         {"IDS_VLD_OUT_MAXCASES_COLON"  , "Numero massimo di casi nel report:"},//$NON-NLS-1$
         { "IDK_VLD_OUT_MAXCASES_COLON_KEY",new Integer('X')},
         {"IDS_VLD_OUT_SINGLE_VALIDATION_CAPTION"  ,"Regole di convalida della variabile singola"},
         {"IDS_VLD_OUT_SUM_VIOL_VAR_CHECK", "Riepiloga violazioni per variabile di analisi"},
         {"IDK_VLD_OUT_SUM_VIOL_VAR_CHECK_KEY", new Integer('A')},
         {"IDS_VLD_OUT_SUM_VIOL_RULE_CHECK", "Riepiloga violazioni per regola"},
         {"IDK_VLD_OUT_SUM_VIOL_RULE_CHECK_KEY", new Integer('R')},
         {"IDS_VLD_OUT_DISPLAY_CHECK", "Visualizza la statistiche descrittive per le variabili di analisi"},
         {"IDK_VLD_OUT_DISPLAY_CHECK_KEY", new Integer('D')},
         {"IDS_VLD_OUT_MOVE_CHECK" ,"Sposta i casi con violazioni della regola di convalida all'inizio del dataset attivo"},//$NON-NLS-1$
         {"IDK_VLD_OUT_MOVE_CHECK_KEY" ,new Integer('V')},//$NON-NLS-1$
         {"IDS_VLD_MARK_RULE_OUT_COMMENT", "Contrassegna le variabili dei risultati delle regole come tali nel dizionario dati di SPSS Statistics"},
         { "IDS_VLD_LABEL_INVALID", "Non valido"},
         { "IDS_VLD_LABEL_VALID", "Valido"},
         { "IDS_VLD_VALDATA_SYN_COMMENT" , "Convalida dati"},//$NON-NLS-1$
         { "IDS_VLD_SUMCAT_COMMENT" , "Riepiloghi delle variabili categoriali nell'analisi"},//$NON-NLS-1$
         { "IDS_VLD_SUMSCALE_COMMENT" , "Riepiloghi delle variabili di scala nell'analisi"},//$NON-NLS-1$
         { "ERR_VLD_OUT_ENTER_POSITIVE_INT" ,"Immettere un intero positivo."},//$NON-NLS-1$
         { "ERR_VLD_OUT_ENTER_WITHIN_1000_VALUE", "Immettere un valore intero positivo non superiore a 1000."},//$NON-NLS-1$
         
       //------------- Save  ------------ 
         
         { "IDS_VLD_SAVE_CAPTION" ,"Salva"},
         { "IDS_VLD_SAVE_VARS_COLON" ,"Variabili riepilogo:"},
         { "IDK_VLD_SAVE_VARS_COLON_KEY",new Integer('S')},  
         {"IDS_VLD_SAVE_HEADER_DESC" ,"Descrizione"},
         {"IDS_VLD_SAVE_HEADER_SAVE" ,"Salva"},
         {"IDS_VLD_SAVE_HEADER_NAME" ,"Nome"},
         { "IDS_VLD_SAVE_REPLACE"  , "Sostituisci variabili riepilogo esistenti" },//$NON-NLS-1$
         {"IDK_VLD_SAVE_REPLACE_KEY" , new Integer('E')},//$NON-NLS-1$
         { "IDS_VLD_SAVE_INDICATOR" , "Salva variabili indicatore che segnalano violazioni delle regole di convalida"  },//$NON-NLS-1$
         { "IDK_VLD_SAVE_INDICATOR_KEY" , new Integer('I') } ,  
         { "IDS_VLD_SAVE_VARS_TELL" ,"Le variabili indicano se un determinato valore dei dati o combinazione di valori ha violato una regola di convalida."},//$NON-NLS-1$
         { "IDS_VLD_SAVE_FACILITATE" ,"Le variabili possono semplificare il processo di pulitura e analisi dei dati. A seconda del numero di regole applicate, tuttavia, questa opzione potrebbe aggiungere molte variabili al dataset attivo."},//$NON-NLS-1$
         {"IDS_VLD_SAVE_NUMBER_VARS", "Numero totale di variabili che verranno salvate: "},
         { "IDS_VLD_SAVE_EMPTYCASE_DESC" ,"Indicatore di caso vuoto"},//$NON-NLS-1$    
         { "IDS_VLD_SAVE_EMPTYCASE_NAME" ,"CasoVuoto"},//$NON-NLS-1$       
         { "IDS_VLD_SAVE_DUP_ID_DESC" ,"Gruppo ID duplicato"},
         { "IDS_VLD_SAVE_DUP_ID_NAME" ,"GruppoIDDuplicato"},
         {"IDS_VLD_SAVE_INCOMPL_ID_DESC" , "Indicatore ID incompleto" },//$NON-NLS-1$
         {  "IDS_VLD_SAVE_INCOMPL_ID_NAME" , "IDIncompleto" } ,//$NON-NLS-1$
         {"IDS_VLD_SAVE_VIOLATIONS_DESC" , "Violazioni delle regole di convalida (conteggio totale)" },//$NON-NLS-1$
         { "IDS_VLD_SAVE_VIOLATIONS_NAME", "ViolazioniRegoleDiConvalida" },  
         { "ERR_VLD_SAVE_REPLACE_VARS"  , "Sostituire le variabili riepilogo esistenti?"},//$NON-NLS-1$
  //-------------Common ------------
         { "IDS_VLD_SVAR_RULE_TITLE"  , "Convalida dati: Definisci regole di convalida"},//$NON-NLS-1$
         { "IDS_VLD_SVAR_SINGLE_RUES_TAB_CAPTION" , "Regole di variabili singole" },//$NON-NLS-1$
         { "IDS_VLD_CVAR_RULE_TITLE"  , "Convalida dati: Definisci regole di convalida"},//$NON-NLS-1$
         { "IDS_VLD_CVAR_SINGLE_RUES_TAB_CAPTION" , "Regole tra variabili" } ,//$NON-NLS-1$
         
         { "IDS_LOAD_PREDEF_VALID_RULES_TITLE", "Carica regole di convalida predefinite"},
         { "IDK_LOAD_PREDEF_VALID_RULES_TITLE_KEY", new Integer('L')},        
         {"IDS_PREDEF_RULES_EXIST_MESG_TEXT", "Le regole di convalida saranno caricate dalla directory di installazione di SPSS Statistics.\n\n" +
      		"File:  %s\n\n" +
      		"\u00c8 possibile applicare le regole ai dati utilizzando la finestra di dialogo Convalida dati oppure utilizzarle come punto di partenza per definire regole proprie.\n\n" +
      		"Eventuali regole di convalida di variabili singole esistenti nel dataset attivo saranno sostituite."}, 		
         {"ERR_PREDEF_RULES_DO_NOT_EXIST_MESG", "Impossibile caricare le regole predefinite poich\u00e9 il file che le contiene non esiste nella directory di installazione di SPSS Statistics.\n\n" +
      		"File:   %s"}, 	//$NON-NLS-1$  
         {"IDS_DEFINE_RULES_TITLE", "Definisci regole di convalida"}, 
         {"IDS_DEFINE_RULES_COPY_OF_PART1", "Copia"}, 
         {"IDS_DEFINE_RULES_COPY_OF_PART2", " di "},//$NON-NLS-1$
         {"IDS_RULES_TABLE_TITLE", "Regole:"},      
         { "IDK_RULES_TABLE_TITLE_KEY",new Integer('R')},  
          
         {"IDS_RULE_DEFINITION","Definizione delle regole"},
         {"IDS_RULE_NAME", "Nome:"},
         {"IDK_RULE_NAME_KEY",new Integer('M')},  
         {"IDS_RULE_TYPE", "Tipo:"},
         {"IDK_RULE_TYPE_KEY", new Integer('T')},        
         {"IDS_RULE_DATE_FORMAT", "Formato:"},
         {"IDK_RULE_DATE_FORMAT_KEY",new Integer('F')},          
         {"IDS_RULE_VALID_VALUES", "Valori validi:"},//$NON-NLS-1$
         {"IDK_RULE_VALID_VALUES_KEY", new Integer('V')},        
         {"IDS_RULE_MINIMUM", "Minimo:"},//$NON-NLS-1$
         {"IDK_RULE_MINIMUM_KEY", new Integer('I')},         
         {"IDS_RULE_MAXIMUM", "Massimo:"},//$NON-NLS-1$
         {"IDK_RULE_MAXIMUM_KEY",new Integer('X')},         
         {"IDS_RULE_VALID_VALUES_MESSAGE_TEXT", "Specificare un valore minimo, massimo o entrambi. Se non si specifica nulla, tutti i valori verranno considerati all'interno dell'intervallo."}, 
         {"IDS_ALLOW_UNLABELED_VALUES", "Consenti valori senza etichetta nell'intervallo"}, 
         {"IDK_ALLOW_UNLABELED_VALUES_KEY",new Integer('A')},//$NON-NLS-1$
         {"IDS_ALLOW_NONINTEGER_VALUES", "Consenti valori non interi nell'intervallo"}, 
         {"IDK_ALLOW_NONINTEGER_VALUES_KEY",new Integer('G')}, //$NON-NLS-1$
         {"IDS_VALID_VALUES_VALUES", "Valori:"}, 
         {"IDK_VALID_VALUES_VALUES_KEY",new Integer('L')},//$NON-NLS-1$
         {"IDS_IGNORE_CASE_CHECKING_VALUES", "Ignora caso durante il controllo dei valori"}, 
         {"IDK_IGNORE_CASE_CHECKING_VALUES_KEY", new Integer('I')},
         {"IDS_ALLOW_USER_MISSING_VALUES", "Consenti valori mancanti definiti dall'utente"}, 
         {"IDK_ALLOW_USER_MISSING_VALUES_KEY",new Integer('W')},         
         {"IDS_ALLOW_SYSTEM_MISSING_VALUES", "Consenti valori mancanti di sistema"}, 
         {"IDK_ALLOW_SYSTEM_MISSING_VALUES_KEY", new Integer('Y')},         
         {"IDS_ALLOW_BLANK_VALUES", "Consenti valori vuoti"}, 
         {"IDK_ALLOW_BLANK_VALUES_KEY", new Integer('B')},               
         {"IDS_SINGLE_NEW_RULE", "Nuovo"},
         {"IDK_SINGLE_NEW_RULE_KEY", new Integer('N')}, 
         {"IDS_SINGLE_DUPLICATE_RULE", "Duplica"}, 
         {"IDK_SINGLE_DUPLICATE_RULE_KEY", new Integer('U')},
         {"IDS_SINGLE_DELETE_RULE", "Elimina"},
         {"IDK_SINGLE_DELETE_RULE_KEY", new Integer('D')},          
         {"IDS_SINGLE_VARIABLE_RULES_TAB_TITLE", "Regole di variabili singole"},
         {"IDS_SINGLE_VARIABLE_RULE_DEFAULT_NAME", "SingleVarRule "},//$NON-NLS-1$
         {"IDS_SINGLE_VARIABLE_RULE_NUMERIC_TYPE", "Numerico"},
         {"IDS_SINGLE_VARIABLE_RULE_STRING_TYPE", "Stringa"},
         {"IDS_SINGLE_VARIABLE_RULE_DATE_TYPE", "Data"},
         
         {"IDS_VALID_VALUE_WITHIN_RANGE", "Entro un intervallo"},
         {"IDS_VALID_VALUE_WITHIN_LIST", "In un elenco"},
         {"IDS_SINGLE_VARIABLE_RULE_DATE_TYPE", "Data"},
         {"IDS_RULE_NAME_COLOUMN", "Nome"}, 
         {"IDS_RULE_TYPE_COLOUMN", "Tipo"}, 
         //Errors      
         {"ERR_RULE_NAME_ERROR", "Immettere un nome univoco per la regola."},             
         {"ERR_RULE_VALUE_ERROR", "I valori devono corrispondere al tipo e al formato della regola."},
         {"ERR_GRID_EMPTY_ERROR", "Definire almeno un valore nella griglia."},
         {"ERR_MIN_MAX_ERROR", "Il valore minimo non pu\u00f2 essere superiore al valore massimo."},
         {"ERR_CLEAR_GRID_MESSAGE", "Cancellare le celle della griglia?"},           
         {"ERR_RULE_IS_LINKED", "La regola \u00e8 collegata a una o pi\u00f9 variabili. " +
         		                 "Verranno cancellati tutti i collegamenti che coinvolgono la regola." }, 
        
         {"IDS_DEFRULES_CVR_EXISTING_CROSS_RULES_COMMENT","Elimina regole di convalida tra variabili esistenti"},
         {"IDS_DEFRULES_CVR_REDEFINE_CROSS_RULES_COMMENT", "Definisci/ridefinisci regole di convalidata tra variabili"} ,
         {"IDS_DEFRULES_SVR_DELETE_SINGLE_VAR_RULES_COMMENT","Elimina regola di convalida della variabile singola esistente"} ,
         {"IDS_DEFRULES_SVR_REDIFINE_SINGLE_RULES_COMMENT","Definisci/ridefinisci regole di convalida della variabile singola"},
         {"IDS_DEFRULES_SVR_DELETE_EXISTING_LINKS","Elimina collegamenti esistenti tra variabili e regole"},
         {"IDS_DEFRULES_SVR_REDEFINE_LINKS_COMMENT","Definisci/ridefinisci collegamenti tra variabili e regole"},
         
         //--------- Cross Variable Rule Stuff-------------------
         {"IDS_CROSS_NEW_RULE", "Nuovo"},
         {"IDK_CROSS_NEW_RULE_KEY", new Integer('N')}, 
         {"IDS_CROSS_DUPLICATE_RULE", "Duplica"}, 
         {"IDK_CROSS_DUPLICATE_RULE_KEY", new Integer('P')},
         {"IDS_CROSS_DELETE_RULE", "Elimina"},
         {"IDK_CROSS_DELETE_RULE_KEY", new Integer('D')},          
         {"IDS_CROSS_VARIABLE_RULES_TAB_TITLE", "Regole tra variabili"},
         {"IDS_LOGICAL_EXPRESSION", "Espressione logica (deve essere pari a 1 per i casi non validi):"},
         {"IDK_LOGICAL_EXPRESSION_KEY", new Integer('L')},
         {"IDS_SOURCE_VARIABLES", "Variabili:"},
         {"IDK_SOURCE_VARIABLES_KEY", new Integer('V')},         
         {"IDS_INSERT_BUTTON_VARIABLES", "Inserisci"},
         {"IDK_INSERT_BUTTON_VARIABLES_KEY", new Integer('S')},         
         {"IDS_INSERT_BUTTON_FUNCTIONS", "Inserisci"},
         {"IDK_INSERT_BUTTON_FUNCTIONS_KEY", new Integer('T')},         
         {"IDS_FUNCTIONS_AND_SPECIAL_VARIABLES", "Funzioni e variabili speciali"},
         {"IDS_FUNCTIONS_TITLE", "Funzione:"},
         {"IDK_FUNCTIONS_TITLE_KEY", new Integer('F')},          
         {"IDS_DISPLAY_GROUP", "Visualizza:"},
         {"IDK_DISPLAY_GROUP_KEY", new Integer('Y')},          
         {"IDS_DESCRIPTION_TITLE", "Descrizione:"},
         {"IDK_DESCRIPTION_TITLE_KEY", new Integer('C')},          
         {"IDS_CROSS_VARIABLE_RULE_DEFAULT_NAME", "RegVarIncr "}, //$NON-NLS-1$
         //*******************IDENTIFY UNUSUAL CASES*******************
         {"IDS_IDENTIFY_UNUSUAL_CASES_SYNTAX_TITLE", "Identifica casi insoliti"},
         {"IDS_IDENTIFY_UNUSUAL_CASES", "Identifica casi insoliti"},
         {"IDS_IDENTIFY_UNUSUAL_VARIABLES_CAPTION", "Variabili"},
         {"IDS_IDENTIFY_UNUSUAL_OUTPUT_CAPTION","Output"}, 
         {"IDS_IDENTIFY_UNUSUAL_SAVE_CAPTION","Salva"},  
         {"IDS_IDENTIFY_UNUSUAL_MIS_VAL_CAPTION", "Valori mancanti"},  
         {"IDS_IDENTIFY_UNUSUAL_OPTIONS_CAPTION","Opzioni"}, 
        //----------------VARIABLES PANEL------------------------     
         {"IDS_ANALYSIS_VARIABLES", "Variabili di analisi:"},
         {"IDK_ANALYSIS_VARIABLES_KEY", new Integer('A')}, 
         
         {"IDS_VARIABLES", "Variabili:"},
         {"IDK_VARIABLES_KEY", new Integer('V')},
         
         {"IDS_CASE_IDENTIFIER_VARIABLES", "Variabile identificativo del caso:"},
         {"IDK_CASE_IDENTIFIER_VARIABLES_KEY", new Integer('C')},
         
         {"IDS_MEASUREMENT_LABELS", "Per cambiare il livello di misurazione di una variabile, fare clic con il pulsante destro del mouse su di essa nell'elenco delle variabili."},
         
         //----------------OUTPUT PANEL------------------------
         
         {"IDS_LIST_UNUSUAL_CHECK", "Elenco dei casi insoliti e dei motivi per cui sono considerati tali"},
         {"IDK_LIST_UNUSUAL_CHECK_KEY", new Integer('L')},
         
         {"IDS_SUMMARIES", "Riepiloghi"},
         {"IDS_PEER_GROUP_NORMS_CHECK", "Norme dei gruppi di peer"},
         {"IDK_PEER_GROUP_NORMS_CHECK_KEY", new Integer('E')},
         {"IDS_ANOMALY_INDICES_CHECK", "Indici anomalie"},
         {"IDK_ANOMALY_INDICES_CHECK_KEY", new Integer('A')},
         {"IDS_REASON_OCCURENCE_CHECK","Ricorrenza ragioni per variabili di analisi"},
         {"IDK_REASON_OCCURENCE_CHECK_KEY", new Integer('S')},         
         {"IDS_CASE_PROCESSED_CHECK", "Caso elaborato"},
         {"IDK_CASE_PROCESSED_CHECK_KEY", new Integer('C')},
         
         {"IDS_PEER_GROUP_NORMS_LABEL", "I gruppi di peer sono gruppi di casi che hanno un valore simile per le variabili di analisi. Questa opzione mostra le distribuzioni delle variabili di analisi per gruppo di peer."},
         {"IDS_ANOMALY_INDICES_LABEL","L'indice di anomalie indica in che misura ciascun caso \u00e8 insolito rispetto al gruppo di peer. Questa opzione mostra la distribuzione dei valori di indice di anomalie tra casi insoliti."},
         {"IDS_REASON_OCCURENCE_LABEL", "Indica la frequenza con cui una variabile di analisi ha stabilito che un caso \u00e8 insolito."},
         {"IDS_CASE_PROCESSED_LABEL","Riepiloga la distribuzione dei casi inclusi ed esclusi dall'analisi."},
         
         {"ERR_OUTPUT_ERROR" , "Nessun output richiesto. Selezionare uno o pi\u00f9 elementi nella scheda Output o Salva."},
         
         //----------------SAVE PANEL------------------------
         {"IDS_SAVE_VARIABLES", "Salva variabili"},
         {"IDS_ANOMALY_INDEX_CHECK", "Indice anomalie"},
         {"IDK_ANOMALY_INDEX_CHECK_KEY", new Integer('A')},
         {"IDS_PEER_GROUPS_CHECK", "Gruppi di peer"},
         {"IDK_PEER_GROUPS_CHECK_KEY", new Integer('E')},
         {"IDS_REASONS_CHECK", "Motivi"},
         {"IDK_REASONS_CHECK_KEY", new Integer('S')},
         {"IDS_REPLACE_CHECK", "Sostituisci variabili esistenti che hanno lo stesso nome o nome root"},
         {"IDK_REPLACE_CHECK_KEY", new Integer('C')},
         
         {"IDS_ANOMALY_INDEX_LABEL", "Indica in che misura ciascun caso \u00e8 insolito rispetto al gruppo di peer."},
         {"IDS_PEER_GROUPS_LABEL", "Vengono salvate tre variabili per gruppo di peer: ID, conteggio casi e dimensione come percentuale di casi nell'analisi."},
         {"IDS_REASONS_LABEL", "Vengono salvate quattro variabili per motivo: nome del motivo, valore del motivo, norma dei gruppi di peer e misurazione dell'impatto per il motivo."},
         
         {"IDS_EXPORT_MODEL_FILE", "Esporta file del modello"},
         
         {"IDS_FILE_LABEL", "File:"},
         {"IDK_FILE_LABEL_KEY", new Integer('F')},
         {"IDS_BROWSE_BUTTON", "Sfoglia..."},
         {"IDK_BROWSE_BUTTON_KEY", new Integer('B')},
         
         {"IDS_ANOMALY_NAME_LABEL", "Nome:"},
         {"IDK_ANOMALY_NAME_LABEL_KEY", new Integer('N')},
         {"IDS_PEER_ROOT_NAME_LABEL", "Nome root:"},
         {"IDK_PEER_ROOT_NAME_LABEL_KEY", new Integer('O')},
         {"IDS_REASONS_ROOT_NAME_LABEL", "Nome root:"},
         {"IDK_REASONS_ROOT_NAME_LABEL_KEY", new Integer('T')},
         
         {"ERR_UNUSUAL_INVALID_SPSSNAME", "Immettere un nome di variabile valido."},
         
         {"IDS_FILE_CHOOSER_TITLE", "Specifica file del modello"},
         {"IDS_FILE_CHOOSER_FILE_DESC", "Extensible Markup Language(*.xml)"},
         {"IDS_FILE_CHOOSER_FILE_EXT", "xml"},
         
         {"IDS_UNUSUAL_REPLACE_DUP_VAR_LABEL", "Verranno sostituite le seguenti variabili:"},
         
         //----------------COMMON------------------------
         {"IDS_EXCLUDE_MISSING_VAL", "Escludi valori mancanti dall'analisi"},
         {"IDK_EXCLUDE_MISSING_VAL_KEY", new Integer('E')},
         {"IDS_EXCLUDE_MISSING_VAL_LABEL", "I valori mancanti definiti dall'utente e di sistema verranno esclusi."},
         {"IDS_INCLUDE_MISSING_VAL", "Includi valori mancanti nell'analisi"},
         {"IDK_INCLUDE_MISSING_VAL_KEY", new Integer('I')},
         {"IDS_INCLUDE_MISSING_VAL_LABEL", "Nel caso delle variabili di scala, i valori mancanti definiti dall'utente e dal sistema vengono sostituiti dalla media principale della variabile. Nel caso delle variabili categoriali, i valori mancanti definiti dall'utente e dal sistema vengano combinati e inclusi nell'analisi come categoria."},
         {"IDS_USE_PROPORTION_CHECK", "Usa proporzione dei valori mancanti per caso come variabile di analisi"},
         {"IDK_USE_PROPORTION_CHECK_KEY", new Integer('U')},
         
         //----------------OPTIONS PANEL------------------------
         {"IDS_UNUSUAL_OPTIONS_CRITERIA_CAPTION", "Criteri per l'identificazione dei casi insoliti"},
         {"IDS_UNUSUAL_OPTIONS_PERCENT_CASES_RADIO", "Percentuale dei casi con i valori indice di anomalie pi\u00f9 alti"},
         {"IDK_UNUSUAL_OPTIONS_PERCENT_CASES_RADIO_KEY", new Integer('E')},
         {"IDS_UNUSUAL_OPTIONS_PERCENT_COLON", "Percentuale:"},
         {"IDK_UNUSUAL_OPTIONS_PERCENT_COLON_KEY", new Integer('G')},
         {"IDS_UNUSUAL_OPTIONS_FIXED_RADIO", "Numero di casi fissi con valori dell'indice di anomalie pi\u00f9 alti"},
         {"IDK_UNUSUAL_OPTIONS_FIXED_RADIO_KEY", new Integer('F')},
         {"IDS_UNUSUAL_OPTIONS_NUMBER", "Numero:"},
         {"IDK_UNUSUAL_OPTIONS_NUMBER_KEY", new Integer('B')},
         {"IDS_UNUSUAL_OPTIONS_IDENTIFY_CHECK", "Identifica solo i casi il cui valore dell'indice delle anomalie soddisfa o supera il valore minimo"},
         {"IDK_UNUSUAL_OPTIONS_IDENTIFY_CHECK_KEY", new Integer('I')},
         {"IDS_UNUSUAL_OPTIONS_CUTOFF_COLON", "Interruzione:"},
         {"IDK_UNUSUAL_OPTIONS_CUTOFF_COLON_KEY", new Integer('T')},
         {"IDS_UNUSUAL_OPTIONS_MAX_REASONS_COLON", "Numero massimo di motivi:"},
         {"IDK_UNUSUAL_OPTIONS_MAX_REASONS_COLON_KEY", new Integer('X')},
         {"IDS_UNUSUAL_OPTIONS_SPECIFY_TEXT", "Specificare il numero di motivi da segnalare nell'output e da aggiungere nel dataset attivo se si salvano le variabili dei motivi. Il valore viene arrotondato per difetto se supera il numero di variabili di analisi."},
         {"IDS_UNUSUAL_OPTIONS_NUMBER_CAPTION", "Numero di gruppi di peer"},
         {"IDS_UNUSUAL_OPTIONS_MIN_COLON", "Minimo:"},
         {"IDK_UNUSUAL_OPTIONS_MIN_COLON_KEY", new Integer('N')},
         {"IDS_UNUSUAL_OPTIONS_MAX_COLON", "Massimo:"},
         {"IDK_UNUSUAL_OPTIONS_MAX_COLON_KEY", new Integer('M')},
         
         {"ERR_UNUSUAL_OPTIONS_PERCENTAGE_ERROR", "Immettere un valore positivo non superiore a 100."},
         {"ERR_UNUSUAL_OPTIONS_INTEGER_ERROR", "Immettere un intero positivo."},
         {"ERR_UNUSUAL_OPTIONS_MINMAX_ERROR", "Il valore minimo non pu\u00f2 essere superiore al valore massimo."},
         {"ERR_UNUSUAL_OPTIONS_MAX_REASON_ERROR", "Immettere un valore non superiore a 100."},
         {"ERR_UNUSUAL_OPTIONS_CUTOFF_ERROR", "Immettere un valore positivo."},
         {"ERR_UNUSUAL_OPTIONS_REASON_ERROR", "Immettere un valore."},
        
        
         
	};	

	/**
	 * The value is a relative, slash-separated resource path that mirrors this class's package,
	 * with no leading slash and a trailing one. A file name can therefore be appended directly:
	 * IMAGES_DIR + "x.gif" becomes a full name ending in "res/images/x.gif". That form suits
	 * ClassLoader.getResource, which takes names without a leading slash. Class.getResource would
	 * instead resolve it relative to this class's package and prefix the package path a second
	 * time.
	 */
	private static final String IMAGES_DIR ="com/qualara/java_client/ui/dialogs/validatedata/res/images/"; //$NON-NLS-1$

	/**
	 * Static, so callers reach it without a bundle instance. It returns the same constant whatever
	 * locale is in use and adds no key to the bundle's lookup.
	 */
	static public String getImageFolder()
	{
		return(IMAGES_DIR);
	}

	/**
	 * Returns this class's fully qualified name without the "_it" suffix, which is the base name
	 * that ResourceBundle.getBundle expects. The locale passed to getBundle, or the default locale
	 * when none is given, decides which suffixed class it tries first. For an Italian locale that
	 * is this class; for other locales it tries other suffixes and then the base name itself.
	 */
	static public String getDefaultResourceBundleName()
	{
		// The literal must match the package and class names exactly, with dots rather than
		// slashes, because getBundle derives class and resource names from it. Renaming the
		// package or the bundle classes without updating this string makes getBundle throw
		// MissingResourceException.
		return("com.qualara.java_client.ui.dialogs.validatedata.res.ValidateDataResBundle"); //$NON-NLS-1$
	}


	/**
	 * Returns the shared static array itself, not a copy, so every instance of this bundle reads
	 * the same rows. ListResourceBundle calls this once per instance while building its lookup
	 * map. A change made to the array after that first lookup therefore does not reach that
	 * instance's map, though a later instance would see it.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	
}
