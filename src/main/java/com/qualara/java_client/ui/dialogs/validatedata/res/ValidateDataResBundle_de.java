/*
 * Supplies the German-language texts for a set of data-validation and unusual-case dialogs, as a
 * Java ListResourceBundle that the standard ResourceBundle machinery can look up by key. All
 * entries live in one static two-column table whose rows pair a string key with a value. The value
 * is one of three kinds: display text, a keyboard mnemonic code, or a string array used to fill a
 * choice list. The class also exposes two static helpers that give the image folder path and the
 * bundle's fully qualified name, so callers can reach these without an instance.
 */
package com.qualara.java_client.ui.dialogs.validatedata.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the class only has to provide getContents. The base class
 * turns that table into a key lookup the first time any key is requested, and then answers
 * getString, getObject and getStringArray from that lookup. Because the class name ends in _de,
 * ResourceBundle.getBundle can pick it as the German variant of a bundle whose base name is the
 * same name without that suffix.
 */
public class ValidateDataResBundle_de extends ListResourceBundle
{   
	/**
	 * Each row holds exactly two cells: a String key and its value. ListResourceBundle rejects a
	 * row whose key or value is null with a NullPointerException, so every row must keep both
	 * cells filled. Keys starting with IDS_ or ERR_ map to display or message text, and callers
	 * read them with getString. Keys starting with IDK_ map to KeyEvent.VK_ constants, which are
	 * autoboxed into Integer objects, so callers must use getObject and unbox them. Calling
	 * getString on such a key throws ClassCastException. The two ..._COMBO_VALUES keys hold
	 * String[] values, which are read with getStringArray. A few texts carry a %s placeholder to
	 * be filled in with the String.format family. Other texts are built from several literals
	 * joined with +, and the compiler merges these into one constant. When a key appears twice in
	 * the table, the later row replaces the earlier one in the lookup, because the map is filled
	 * in row order. Row order has no other effect on lookups.
	 */
	private static final Object[][] contents =
	{
		//---------------------------------------------------------------------
		// Date Formats
		//---------------------------------------------------------------------
		{"IDS_FORMAT_DATE_STRING1", "tt-mmm-jjjj"},
		{"IDS_FORMAT_DATE_STRING2", "tt-mmm-jj"},
		{"IDS_FORMAT_DATE_STRING3", "mm/tt/jjjj"},
		{"IDS_FORMAT_DATE_STRING4", "mm/tt/jj"},
		{"IDS_FORMAT_DATE_STRING5", "tt.mm.jjjj"},
		{"IDS_FORMAT_DATE_STRING6", "tt.mm.jj"},
		{"IDS_FORMAT_DATE_STRING7", "jjjj/mm/tt"},
		{"IDS_FORMAT_DATE_STRING8", "jj/mm/tt"},
		{"IDS_FORMAT_DATE_STRING9", "jjttt"},
		{"IDS_FORMAT_DATE_STRING10", "jjjjttt"},
		{"IDS_FORMAT_DATE_STRING11", "q Q jjjj"},
		{"IDS_FORMAT_DATE_STRING12", "q Q jj"},
		{"IDS_FORMAT_DATE_STRING13", "mmm jjjj"},
		{"IDS_FORMAT_DATE_STRING14", "mmm jj"},
		{"IDS_FORMAT_DATE_STRING15", "ww WK jjjj"},
		{"IDS_FORMAT_DATE_STRING16", "ww WK jj"},
		{"IDS_FORMAT_DATE_STRING17", "tt-mmm-jjjj hh:mm"},
		{"IDS_FORMAT_DATE_STRING18", "tt-mmm-jjjj hh:mm:ss"},
		{"IDS_FORMAT_DATE_STRING19", "tt-mmm-jjjj hh:mm:ss:ss"},
		{"IDS_FORMAT_DATE_STRING20", "hh:mm"},
		{"IDS_FORMAT_DATE_STRING21", "hh:mm:ss"},
		{"IDS_FORMAT_DATE_STRING22", "hh:mm:ss.ss"},
		{"IDS_FORMAT_DATE_STRING23", "ttt hh:mm"},
		{"IDS_FORMAT_DATE_STRING24", "ttt hh:mm:ss"},
		{"IDS_FORMAT_DATE_STRING25", "ttt hh:mm:ss.ss"},
		{"IDS_FORMAT_DATE_STRING26", "Montag, Dienstag,..."},
		{"IDS_FORMAT_DATE_STRING27", "Mo, Di, Mi,..."},
		{"IDS_FORMAT_DATE_STRING28", "Januar, Februar,..."},
		{"IDS_FORMAT_DATE_STRING29", "Jan, Feb, M\u00E4r,..."},		

		//---------------------------------------------------------------------
		// UI - Validate Data - Main Dialog
		//---------------------------------------------------------------------
		{"IDS_VLD_CAPTION", "Daten validieren"},		
		{"IDS_VLD_VARIABLES_CAPTION", "Variablen"},					
		{"IDS_VLD_VD_VARIABLES_COLON", "Variablen:"},
		{"IDK_VLD_VD_VARIABLES_COLON_KEY", KeyEvent.VK_V},		
		{"IDS_VLD_VD_ANALYSIS_VARIABLES_COLON", "Analysevariablen:"},
		{"IDK_VLD_VD_ANALYSIS_VARIABLES_COLON_KEY", KeyEvent.VK_A},						
		{"IDS_VLD_VD_CASE_ID_VAR_COLON", "Fallbezeichnervariablen:"},
		{"IDK_VLD_VD_CASE_ID_VAR_COLON_KEY", KeyEvent.VK_F},		
		
		{"ERR_VLD_VD_MIN_SPEC_ALERT", "W\u00E4hlen Sie eine oder mehrere Analysevariablen, Fall-ID-Variablen oder Regeln aus, um diese den Daten zuzuweisen."},				
		
		//---------------------------------------------------------------------
		// UI - Validate Data - Basic Checks Dlg - Left Column
		//---------------------------------------------------------------------
		{"IDS_VLD_BC_CAPTION", "Grundlegende Pr\u00FCfungen"},
    
		{"IDS_VLD_BC_ANALYSIS_VARS_CAPTION", "Analysevariablen"},						
		{"IDS_VLD_BC_FLAG_VAR_CHECK", "Variablen mit Fehlern in folgenden Pr\u00FCfungen markieren"},		
		{"IDK_VLD_BC_FLAG_VAR_CHECK_KEY", KeyEvent.VK_A},		
		{"IDS_VLD_BC_MAX_MIS_VAL_COLON", "Maximaler Prozentsatz fehlender Werte:"},
		{"IDK_VLD_BC_MAX_MIS_VAL_COLON_KEY", KeyEvent.VK_X},		
		{"IDS_VLD_BC_ALL_VARS", "(Gilt f\u00FCr alle Variablen)"},				
		{"IDS_VLD_BC_MAX_CASES_SINGLE_CAT_COLON", "Maximaler Prozentsatz der F\u00E4lle in einer einzelnen Kategorie:"},
		{"IDK_VLD_BC_MAX_CASES_SINGLE_CAT_COLON_KEY", KeyEvent.VK_F},				
		{"IDS_VLD_BC_CAT_VARS_ONLY", "(Gilt nur f\u00FCr kategoriale Variablen)"},								
		{"IDS_VLD_BC_MAX_CAT_COUNTONE_COLON", "Maximaler Prozentsatz der Kategorien mit Anzahl 1:"},
		{"IDK_VLD_BC_MAX_CAT_COUNTONE_COLON_KEY", KeyEvent.VK_M},		
		{"IDS_VLD_BC_CAT_VARS_ONLY2", "(Gilt nur f\u00FCr kategoriale Variablen)"},								
		{"IDS_VLD_BC_MIN_COEF_VAR_COLON", "Minimaler Variationskoeffizient:"},
		{"IDK_VLD_BC_MIN_COEF_VAR_COLON_KEY", KeyEvent.VK_V},		
		{"IDS_VLD_BC_SACALE_VARS_ONLY", "(Gilt nur f\u00FCr metrische Variablen)"},								
		{"IDS_VLD_BC_MIN_STD_DEV_COLON", "Minimale Standardabweichung:"},
		{"IDK_VLD_BC_MIN_STD_DEV_COLON_KEY", KeyEvent.VK_S},		
		{"IDS_VLD_BC_SACALE_VARS_ONLY2", "(Gilt nur f\u00FCr metrische Variablen)"},								
		
		{"IDS_VLD_BC_CASE_ID_CAPTION", "Fallbezeichner"},			  
		{"IDS_VLD_BC_FLAG_INCOMLETE_CHECK", "Unvollst\u00E4ndige IDs markieren"},		
		{"IDK_VLD_BC_FLAG_INCOMLETE_CHECK_KEY", KeyEvent.VK_U},		  
		{"IDS_VLD_BC_FLAG_EMPTY_CHECK", "Leere F\u00E4lle markieren"},		
		{"IDK_VLD_BC_FLAG_EMPTY_CHECK_KEY", KeyEvent.VK_L},		  
		{"IDS_VLD_BC_FLAG_DUPLICATE_CHECK", "Doppelte IDs markieren"},		
		{"IDK_VLD_BC_FLAG_DUPLICATE_CHECK_KEY", KeyEvent.VK_D},		
		{"IDS_VLD_BC_DEFINE_CASES_COLON", "F\u00E4lle definieren nach:"},
		{"IDK_VLD_BC_DEFINE_CASES_COLON_KEY", KeyEvent.VK_N},		

		//---------------------------------------------------------------------
		// UI - Validate Data - Basic Checks Dlg - Errors
		//---------------------------------------------------------------------
		{"ERR_VLD_BC_EMPTY_CASE", "Ein Fall gilt als leer, wenn alle relevanten Variablen fehlen oder leer sind."},		
	  {"ERR_VLD_BC_ENTER_VALUE", "Geben Sie einen Wert ein."},
  	{"ERR_VLD_BC_ENTER_WITHIN_100_VALUE", "Geben Sie einen positiven Wert ein, der 100 nicht \u00FCbersteigt."},
   	
	  {"IDS_VLD_SVR_DEFINE_CASES_COMBO_VALUES", new String[] { "Alle Variablen im Datenblatt ohne ID-Variablen", "Alle Analysevariablen" } },		
    
    //---------------------------------------------------------------------
		// UI - Validate Data - Define Rules for a Single Variable Dlg
		//---------------------------------------------------------------------
    {"IDS_VLD_SVR_CAPTION", "Regeln f\u00FCr eine Variable"},					
    {"IDS_VLD_SVR_APPLY_RULES", "Um Regeln einer Variablen zuzuweisen, wählen Sie die Variable aus und aktivieren eine oder mehrere Regeln."},					    
    
    {"IDS_VLD_SVR_SHOWS", "Die Liste \"Analysevariablen\" zeigt Verteilungen nichtfehlender Werte aufgrund des Durchsuchens der Daten. Die Liste \"Regeln\" zeigt alle Regeln, die den ausgewählten "+
                          "Variablen zugewiesen werden können."},					    
    {"IDS_VLD_SVR_ANALYSIS_VARS_COLON", "Analysevariablen:"},
    {"IDK_VLD_SVR_ANALYSIS_VARS_COLON_KEY", KeyEvent.VK_A},	    
    {"IDS_VLD_SVR_HEADER_VARIABLE", "Variable"},								
    {"IDS_VLD_SVR_HEADER_DISTRIBUTION", "Verteilung"},																
    {"IDS_VLD_SVR_HEADER_MINIMUM", "Minimum"},																
    {"IDS_VLD_SVR_HEADER_MAXIMUM", "Maximum"},																
    {"IDS_VLD_SVR_HEADER_RULES", "Regeln"},																
    
    {"IDS_VLD_SVR_RULES_COLON", "Regeln:"},
    {"IDK_VLD_SVR_RULES_COLON_KEY", KeyEvent.VK_R},	    
    {"IDS_VLD_SVR_HEADER_APPLY", "Zuweisen"},																    
    {"IDS_VLD_SVR_HEADER_NAME", "Name"},																    
    {"IDS_VLD_SVR_DISPLAY_COLON", "Anzeigen:"},
    {"IDK_VLD_SVR_DISPLAY_COLON_KEY", KeyEvent.VK_A},	    
    {"IDS_VLD_SVR_CASES_SCANNED", "Durchsuchte F\u00E4lle: n"},							    
    {"IDS_VLD_SVR_DEFINE_RULES_3DOT", "Regeln definieren..."},
    {"IDK_VLD_SVR_DEFINE_RULES_3DOT_KEY", KeyEvent.VK_R},	    
    {"IDS_VLD_SVR_VAR_DISTRIBUTIONS", "Variablenverteilungen"},							    
    {"IDS_VLD_SVR_LIMIT_NUMBER", "Durchsuchte Anzahl der F\u00E4lle begrenzen"},							    
    {"IDK_VLD_SVR_LIMIT_NUMBER_KEY", KeyEvent.VK_D},	    
    
    {"IDS_VLD_SVR_CASES_COLON", "F\u00E4lle:"},
    {"IDK_VLD_SVR_CASES_COLON_KEY", KeyEvent.VK_F},	    
    {"IDS_VLD_SVR_RESCAN", "Erneut durchsuchen"},
    {"IDK_VLD_SVR_RESCAN_KEY", KeyEvent.VK_E},	    
    {"IDS_VLD_SVR_LIMIT_SCANNED", "Begrenzen der durchsuchten F\u00E4lle hat keinen Einfluss auf die Anzahl der validierten F\u00E4lle."},							    
    
    {"IDS_VLD_SVR_DELETE_EXISTING_LINKS", "Vorhandene Verkn\u00FCpfungen zwischen Variablen und Regeln l\u00F6schen"},							    
    {"IDS_VLD_SVR_REDEFINE_LINKS_COMMENT", "Verkn\u00FCpfungen zwischen Variablen und Regeln (erneut) definieren"},							    
    {"IDS_VLD_SVR_DELETE_SINGLE_VAR_RULES_COMMENT", "Vorhandene Validierungsregeln f\u00FCr eine Variable l\u00F6schen"},							    
    
    {"IDS_VLD_SVR_REDIFINE_SINGLE_RULES_COMMENT", "Validierungsregeln f\u00FCr eine Variable (erneut) definieren"},
    
    {"ERR_VLD_SVR_ENTER_POSITIVE", "Geben Sie eine positive Anzahl der F\u00E4lle ein"},

    {"IDS_VLD_SVR_DISPLAY_COMBO_VALUES",  new String[] {"Alle Variablen", "Numerische Variablen", "String-Variablen", "Datumsvariablen" } },
    {"IDS_VLD_SVR_NO_RULES_SHOWN", "Es werden keine Regeln angezeigt, weil die ausgew\u00E4hlten Variablen unterschiedliche Datentypen besitzen"},
    {"ERR_VLD_SVR_ENTER_VALID_CASES_RANGE", "Die Anzahl der eingegebenen F\u00E4lle war gr\u00F6\u00DFer als der zul\u00E4ssige Maximalwert. Stattdessen wird der Maximalwert (9223372036854775807) verwendet."},

    {"IDS_VLD_UNLABELED_VALUE_DESC", "Da lange Stringvariablen keine Wertelabels besitzen, sollte diese Option f\u00FCr solche Variablen immer aktiviert sein."},
      
    
		//---------------------------------------------------------------------
		// UI - Validate Data - Define Rules for Multiple Variables Dlg
		//---------------------------------------------------------------------
    {"IDS_VLD_CVR_CAPTION", "Regeln f\u00FCr mehrere Variablen"},			  
    
    {"IDS_VLD_CVR_RULES_COLON", "Regeln:"},
    {"IDK_VLD_CVR_RULES_COLON_KEY", KeyEvent.VK_R},	    
    {"IDS_VLD_CVR_HEADER_APPLY", "Zuweisen"},																    
    {"IDS_VLD_CVR_HEADER_NAME", "Name"},																    
    {"IDS_VLD_CVR_HEADER_EXPRESSION", "Ausdruck"},																    
    
    {"IDS_VLD_CVR_PRESS_DEFINE", "Klicken Sie auf die Schaltfl\u00E4che \"Regeln definieren\", um Regeln f\u00FCr mehrere Variablen zu definieren."},
    {"IDS_VLD_CVR_DEFINE_RULES_3DOT", "Regeln definieren..."},
    {"IDK_VLD_CVR_DEFINE_RULES_3DOT_KEY", KeyEvent.VK_R},	       
    
    {"IDS_VLD_CVR_EXISTING_CROSS_RULES_COMMENT", "Vorhandene Validierungsregeln f\u00FCr mehrere Variablen l\u00F6schen"},			  
    {"IDS_VLD_CVR_REDEFINE_CROSS_RULES_COMMENT", "Validierungsregeln f\u00FCr mehrere Variablen (erneut) definieren"},			  
    
    //---------------------------------------------------------------------
		// UI - Validate Data - Output Dlg 
		//---------------------------------------------------------------------
    {"IDS_VLD_OUT_CAPTION", "Ausgabe"},				
    {"IDS_VLD_OUT_REPORT_CAPTION", "Fallweiser Bericht"},					
    {"IDS_VLD_OUT_LISTALL_CHECK", "Verletzungen von Validierungsregeln nach Fall aufführen"},					 
    {"IDK_VLD_OUT_LISTALL_CHECK_KEY", KeyEvent.VK_V},	    		    
    {"IDS_VLD_OUT_MIN_VIOL_COLON", "Mindestanzahl der Verletzungen, damit ein Fall enthalten ist:"},
    {"IDK_VLD_OUT_MIN_VIOL_COLON_KEY", KeyEvent.VK_M},	    		    
    {"IDS_VLD_OUT_MAXCASES_COLON", "H\u00F6chstanzahl der F\u00E4lle im Bericht:"},
    {"IDK_VLD_OUT_MAXCASES_COLON_KEY", KeyEvent.VK_Z},	    		    
    
    {"IDS_VLD_OUT_SINGLE_VALIDATION_CAPTION", "Validierungsregeln f\u00FCr eine Variable"},
    {"IDS_VLD_OUT_SUM_VIOL_VAR_CHECK", "Verletzungen nach Analysevariable zusammenfassen"},
    {"IDK_VLD_OUT_SUM_VIOL_VAR_CHECK_KEY", KeyEvent.VK_A},	    		    
    {"IDS_VLD_OUT_SUM_VIOL_RULE_CHECK", "Verletzungen nach Regel zusammenfassen"},
    {"IDK_VLD_OUT_SUM_VIOL_RULE_CHECK_KEY", KeyEvent.VK_R},	    		    
    
    {"IDS_VLD_OUT_DISPLAY_CHECK", "Deskriptive Statistik f\u00FCr Analysevariablen anzeigen"},
    {"IDK_VLD_OUT_DISPLAY_CHECK_KEY", KeyEvent.VK_S},	    		    
    {"IDS_VLD_OUT_MOVE_CHECK", "F\u00E4lle, die Validierungsregeln verletzen, an den Anfang der Arbeitsdatei verschieben"},
    {"IDK_VLD_OUT_MOVE_CHECK_KEY", KeyEvent.VK_F},	    		        
    
    {"IDS_VLD_MARK_RULE_OUT_COMMENT", "Regelergebnisvariablen im SPSS Statistics-Daten-W\u00F6rterbuch markieren"},		        
    
    {"IDS_VLD_LABEL_INVALID", "Ung\u00FCltig"},		            
    {"IDS_VLD_LABEL_VALID", "G\u00FCltig"},		            
    
    {"IDS_VLD_VALDATA_SYN_COMMENT", "Daten validieren"},		            
    
    {"IDS_VLD_SUMCAT_COMMENT", "Auswertungen von kategorialen Analysevariablen"},		            
    {"IDS_VLD_SUMSCALE_COMMENT", "Auswertungen von metrischen Analysevariablen"},		        
    
    {"ERR_VLD_OUT_ENTER_POSITIVE_INT", "Geben Sie eine positive ganze Zahl ein."},
    {"ERR_VLD_OUT_ENTER_WITHIN_1000_VALUE", "Geben Sie eine positive ganze Zahl ein, die 1000 nicht \u00FCbersteigt."},
    
    //---------------------------------------------------------------------
		// UI - Validate Data - Save Dlg
		//---------------------------------------------------------------------
    {"IDS_VLD_SAVE_CAPTION", "Speichern"},				
    {"IDS_VLD_SAVE_VARS_COLON", "Auswertungsvariablen:"},
    {"IDK_VLD_SAVE_VARS_COLON_KEY", KeyEvent.VK_A},	    		        
    {"IDS_VLD_SAVE_HEADER_DESC", "Beschreibung"},												    
    {"IDS_VLD_SAVE_HEADER_SAVE", "Speichern"},
    {"IDS_VLD_SAVE_HEADER_NAME", "Name"},
    
    {"IDS_VLD_SAVE_REPLACE", "Vorhandene Auswertungsvariablen ersetzen"},
    {"IDK_VLD_SAVE_REPLACE_KEY", KeyEvent.VK_V},	    		                
    {"IDS_VLD_SAVE_INDICATOR", "Indikatorvariablen speichern, die alle Verletzungen von Validierungsregeln aufzeichnen"},
    {"IDK_VLD_SAVE_INDICATOR_KEY", KeyEvent.VK_I},	    		                
    {"IDS_VLD_SAVE_VARS_TELL", "Die Variablen geben an, ob ein bestimmter Datenwert oder eine Wertekombination eine Validierungsregel verletzt hat."},												                
    {"IDS_VLD_SAVE_FACILITATE", "Diese Variablen k\u00F6nnen das Bereinigen und Untersuchen Ihrer Daten vereinfachen. Je nach Anzahl der angewendeten Regeln werden der Arbeitsdatei bei dieser Option jedoch m\u00F6glicherweise viele Variablen hinzugef\u00FCgt."},												                
    {"IDS_VLD_SAVE_NUMBER_VARS", "Gesamtanzahl der gespeicherten Variablen: "},
    
    {"IDS_VLD_SAVE_EMPTYCASE_DESC", "Indikator f\u00FCr leere F\u00E4lle"},
    {"IDS_VLD_SAVE_EMPTYCASE_NAME", "LeererFall"},

    {"IDS_VLD_SAVE_DUP_ID_DESC", "Gruppe mit doppelten IDs"},
    {"IDS_VLD_SAVE_DUP_ID_NAME", "GruppeDoppelterIDs"},

    {"IDS_VLD_SAVE_INCOMPL_ID_DESC", "Unvollst\u00E4ndiger ID-Indikator"},
    {"IDS_VLD_SAVE_INCOMPL_ID_NAME", "Unvollst\u00E4ndigeID"},
    
    {"IDS_VLD_SAVE_VIOLATIONS_DESC", "Verletzungen von Validierungsregeln (Gesamt)"},
    {"IDS_VLD_SAVE_VIOLATIONS_NAME", "ValidierungsRegelVerletzungen"},
    
    {"ERR_VLD_SAVE_REPLACE_VARS", "Vorhandene Auswertungsvariablen ersetzen?"},				                

    //---------------------------------------------------------------------
		// UI - Validate Data - Define Rules for a Single Variable Dlg 
		//---------------------------------------------------------------------
    {"IDS_VLD_SVAR_RULE_TITLE", "Daten validieren: Validierungsregeln definieren"},			  
    {"IDS_VLD_SVAR_SINGLE_RUES_TAB_CAPTION", "Regeln f\u00FCr eine Variable"},			    
    
    //---------------------------------------------------------------------
		// UI - Validate Data - Define Rules for Multiple Variables Dlg 
		//---------------------------------------------------------------------
    {"IDS_VLD_CVAR_RULE_TITLE", "Daten validieren: Validierungsregeln definieren"},			        
    {"IDS_VLD_CVAR_SINGLE_RUES_TAB_CAPTION", "Regeln f\u00FCr mehrere Variablen"},			            
    
    //---------------------------------------------------------------------
		// UI - Validation Rules - Main Dialog 
		//---------------------------------------------------------------------
    {"IDS_LOAD_PREDEF_VALID_RULES_TITLE", "Vordefinierte Validierungsregeln laden"},
    {"IDK_LOAD_PREDEF_VALID_RULES_TITLE_KEY", KeyEvent.VK_L},	
    
    {"IDS_PREDEF_RULES_EXIST_MESG_TEXT", "Validierungsregeln werden aus dem SPSS Statistics-Installationsverzeichnis geladen.\n\nDatei:  %s\n\n"+
                                        "Sie k\u00F6nnen die Regeln den Daten mithilfe des Dialogfelds 'Daten validieren' zuweisen oder sie als Ausgangspunkt f\u00FCr die Definition eigener Regeln verwenden.\n\n"+
                                        "Alle vorhandenen Validierungsregeln f\u00FCr eine Variable in der Arbeitsdatei werden ersetzt."},
    
    {"ERR_PREDEF_RULES_DO_NOT_EXIST_MESG", "Vordefinierte Regeln k\u00F6nnen nicht geladen werden, weil die Datei, die die vordefinierten Regeln enth\u00E4lt, im SPSS Statistics-Installationsverzeichnis nicht existiert.\n\nDatei:  %s"},
    
    //---------------------------------------------------------------------
		// UI - Validation Rules - Define Rules Dialog  
		//---------------------------------------------------------------------
    {"IDS_DEFINE_RULES_TITLE", "Validierungsregeln definieren"},
    
    {"IDS_DEFINE_RULES_COPY_OF_PART1", "Kopieren"}, 
    {"IDS_DEFINE_RULES_COPY_OF_PART2", " von "}, 
    
    {"IDS_RULES_TABLE_TITLE", "Regeln:"},
    {"IDK_RULES_TABLE_TITLE_KEY", KeyEvent.VK_R},    
    {"IDS_RULE_DEFINITION", "Regeldefinition"},
    {"IDS_RULE_NAME", "Name:"},
    {"IDK_RULE_NAME_KEY", KeyEvent.VK_M},    
    {"IDS_RULE_TYPE", "Typ:"},
    {"IDK_RULE_TYPE_KEY", KeyEvent.VK_T},    
    {"IDS_RULE_DATE_FORMAT", "Format:"},
    {"IDK_RULE_DATE_FORMAT_KEY", KeyEvent.VK_F},       
    {"IDS_RULE_VALID_VALUES", "G\u00FCltige Werte:"},
    {"IDK_RULE_VALID_VALUES_KEY", KeyEvent.VK_G},
    {"IDS_RULE_MINIMUM", "Minimum:"},
    {"IDK_RULE_MINIMUM_KEY", KeyEvent.VK_I},
    {"IDS_RULE_MAXIMUM", "Maximum:"},
    {"IDK_RULE_MAXIMUM_KEY", KeyEvent.VK_X},    
    {"IDS_RULE_VALID_VALUES_MESSAGE_TEXT", "Geben Sie einen Minimalwert, einen Maximalwert oder beides an. Wenn keiner dieser Werte angegeben wird, gelten alle Werte als innerhalb des Bereichs."},
    {"IDS_ALLOW_UNLABELED_VALUES", "Werte ohne Label im Bereich zulassen"},
    {"IDK_ALLOW_UNLABELED_VALUES_KEY", KeyEvent.VK_W},    
    {"IDS_ALLOW_NONINTEGER_VALUES", "Nichtganzzahlige Werte im Bereich zulassen"},
    {"IDK_ALLOW_NONINTEGER_VALUES_KEY", KeyEvent.VK_N},    
    {"IDS_VALID_VALUES_VALUES", "Werte:"},
    {"IDK_VALID_VALUES_VALUES_KEY", KeyEvent.VK_L},
    {"IDS_IGNORE_CASE_CHECKING_VALUES", "Gro\u00DF-/Kleinschreibung bei der Wertepr\u00FCfung ignorieren"},
    {"IDK_IGNORE_CASE_CHECKING_VALUES_KEY", KeyEvent.VK_G},    
    {"IDS_ALLOW_USER_MISSING_VALUES", "Benutzerdefinierte fehlende Werte zulassen"},
    {"IDK_ALLOW_USER_MISSING_VALUES_KEY", KeyEvent.VK_Z},    
    {"IDS_ALLOW_SYSTEM_MISSING_VALUES", "Systemdefinierte fehlende Werte zulassen"},
    {"IDK_ALLOW_SYSTEM_MISSING_VALUES_KEY", KeyEvent.VK_S},    
    {"IDS_ALLOW_BLANK_VALUES", "Leere Werte zulassen"},
    {"IDK_ALLOW_BLANK_VALUES_KEY", KeyEvent.VK_W},    
    
    {"IDS_SINGLE_NEW_RULE", "Neu"},
    {"IDK_SINGLE_NEW_RULE_KEY", KeyEvent.VK_N},    
    {"IDS_SINGLE_DUPLICATE_RULE", "Duplizieren"},
    {"IDK_SINGLE_DUPLICATE_RULE_KEY", KeyEvent.VK_U},    
    {"IDS_SINGLE_DELETE_RULE", "L\u00F6schen"},
    {"IDK_SINGLE_DELETE_RULE_KEY", KeyEvent.VK_S},    

    {"IDS_SINGLE_VARIABLE_RULES_TAB_TITLE", "Regeln f\u00FCr eine Variable"},
    {"IDS_SINGLE_VARIABLE_RULE_DEFAULT_NAME", "EinVarRegel "},
    
    // rule types
    {"IDS_SINGLE_VARIABLE_RULE_NUMERIC_TYPE", "Numerisch"},
    {"IDS_SINGLE_VARIABLE_RULE_STRING_TYPE", "String"},
    {"IDS_SINGLE_VARIABLE_RULE_DATE_TYPE", "Datum"},
    {"IDS_VALID_VALUE_WITHIN_RANGE", "Innerhalb des Bereichs"},
    {"IDS_VALID_VALUE_WITHIN_LIST", "In einer Liste"},
    
    {"IDS_SINGLE_VARIABLE_RULE_DATE_TYPE", "Datum"},
    
    {"IDS_RULE_NAME_COLOUMN", "Name"},
    {"IDS_RULE_TYPE_COLOUMN", "Typ"},
    
    {"ERR_RULE_NAME_ERROR", "Geben Sie einen eindeutigen Namen f\u00FCr die Regel ein."},
    {"ERR_RULE_VALUE_ERROR", "Werte m\u00FCssen mit Typ und Format der Regel konsistent sein."},
    {"ERR_GRID_EMPTY_ERROR", "Im Gitter muss mindestens ein Wert definiert sein."},
    {"ERR_MIN_MAX_ERROR", "Der Minimalwert darf nicht \u00FCber dem Maximalwert liegen."},
    {"ERR_CLEAR_GRID_MESSAGE", "Gitterzellen leeren?"},
    {"ERR_RULE_IS_LINKED", "Die Regel ist mit einer oder mehreren Variablen verkn\u00FCpft. Alle Verkn\u00FCpfungen f\u00FCr die Regel werden gel\u00F6scht."},
    
    {"IDS_DEFRULES_CVR_EXISTING_CROSS_RULES_COMMENT", "Vorhandene Validierungsregeln f\u00FCr mehrere Variablen l\u00F6schen"},			  
    {"IDS_DEFRULES_CVR_REDEFINE_CROSS_RULES_COMMENT", "Validierungsregeln f\u00FCr mehrere Variablen (erneut) definieren"},			
    
    
    {"IDS_DEFRULES_SVR_DELETE_SINGLE_VAR_RULES_COMMENT", "Vorhandene Validierungsregeln f\u00FCr eine Variable l\u00F6schen"},							    
    {"IDS_DEFRULES_SVR_REDIFINE_SINGLE_RULES_COMMENT", "Validierungsregeln f\u00FCr eine Variable (erneut) definieren"},
    
    {"IDS_DEFRULES_SVR_DELETE_EXISTING_LINKS", "Vorhandene Verkn\u00FCpfungen zwischen Variablen und Regeln l\u00F6schen"},							    
    {"IDS_DEFRULES_SVR_REDEFINE_LINKS_COMMENT", "Verkn\u00FCpfungen zwischen Variablen und Regeln (erneut) definieren"},							    
    
    
    {"IDS_CROSS_NEW_RULE", "Neu"},
    {"IDK_CROSS_NEW_RULE_KEY", KeyEvent.VK_N},    
    {"IDS_CROSS_DUPLICATE_RULE", "Duplizieren"},
    {"IDK_CROSS_DUPLICATE_RULE_KEY", KeyEvent.VK_U},    
    {"IDS_CROSS_DELETE_RULE", "L\u00F6schen"},
    {"IDK_CROSS_DELETE_RULE_KEY", KeyEvent.VK_S},    
    
    {"IDS_CROSS_VARIABLE_RULES_TAB_TITLE", "Regeln f\u00FCr mehrere Variablen"},
    {"IDS_LOGICAL_EXPRESSION", "Logischer Ausdruck (muss bei einem ung\u00FCltigen Fall 1 entsprechen):"},
    {"IDK_LOGICAL_EXPRESSION_KEY", KeyEvent.VK_L},    
    {"IDS_SOURCE_VARIABLES", "Variablen:"},
    {"IDK_SOURCE_VARIABLES_KEY", KeyEvent.VK_V},    
    {"IDS_INSERT_BUTTON_VARIABLES", "Einf\u00FCgen"},
    {"IDK_INSERT_BUTTON_VARIABLES_KEY", KeyEvent.VK_E},    
    {"IDS_INSERT_BUTTON_FUNCTIONS", "Einf\u00FCgen"},
    {"IDK_INSERT_BUTTON_FUNCTIONS_KEY", KeyEvent.VK_E},    
    
    {"IDS_FUNCTIONS_AND_SPECIAL_VARIABLES", "Funktionen und Sondervariablen"},
    {"IDS_FUNCTIONS_TITLE", "Funktion:"},
    {"IDK_FUNCTIONS_TITLE_KEY", KeyEvent.VK_U},    
        
    {"IDS_DISPLAY_GROUP", "Anzeigen:"},
    {"IDK_DISPLAY_GROUP_KEY", KeyEvent.VK_G},        
    
    {"IDS_DESCRIPTION_TITLE", "Beschreibung:"},
    {"IDK_DESCRIPTION_TITLE_KEY", KeyEvent.VK_C},  
    
    
    {"IDS_CROSS_VARIABLE_RULE_DEFAULT_NAME", "MehrVarRegel "},
    
    //---------------------------------------------------------------------
		// UI - Identify unusual cases - Main Dialog 
		//---------------------------------------------------------------------
    {"IDS_IDENTIFY_UNUSUAL_CASES_SYNTAX_TITLE", "Ungew\u00F6hnliche F\u00E4lle identifizieren"},
    {"IDS_IDENTIFY_UNUSUAL_CASES", "Ungew\u00F6hnliche F\u00E4lle identifizieren"},
    
    // Tabs 
    {"IDS_IDENTIFY_UNUSUAL_VARIABLES_CAPTION", "Variablen"},
    {"IDS_IDENTIFY_UNUSUAL_OUTPUT_CAPTION", "Ausgabe"},
    {"IDS_IDENTIFY_UNUSUAL_SAVE_CAPTION", "Speichern"},
    {"IDS_IDENTIFY_UNUSUAL_MIS_VAL_CAPTION", "Fehlende Werte"},
    {"IDS_IDENTIFY_UNUSUAL_OPTIONS_CAPTION", "Optionen"},
    
		//---------------------------------------------------------------------
		// UI - Identify unusual cases - Variables Tab 
		//---------------------------------------------------------------------
    {"IDS_ANALYSIS_VARIABLES", "Analysevariablen:"},
    {"IDK_ANALYSIS_VARIABLES_KEY", KeyEvent.VK_A},    
    {"IDS_VARIABLES", "Variablen:"},
    {"IDK_VARIABLES_KEY", KeyEvent.VK_V},    
    {"IDS_CASE_IDENTIFIER_VARIABLES", "Fallbezeichnervariable:"},
    {"IDK_CASE_IDENTIFIER_VARIABLES_KEY", KeyEvent.VK_C},    
    {"IDS_MEASUREMENT_LABELS", "Klicken Sie in der Liste \"Variablen\" mit der rechten Maustaste auf eine Variable, um deren Messniveau zu \u00E4ndern."},
    
		//---------------------------------------------------------------------
		// UI - Identify unusual cases - Output Tab 
		//---------------------------------------------------------------------
        
    // Report tab
    {"IDS_LIST_UNUSUAL_CHECK", "Liste ungew\u00F6hnlicher F\u00E4lle und Gr\u00FCnde f\u00FCr die Ungew\u00F6hnlichkeit"},
    {"IDK_LIST_UNUSUAL_CHECK_KEY", KeyEvent.VK_L},    

    // Summary tab
    {"IDS_SUMMARIES", "Auswertungen"},
    {"IDS_PEER_GROUP_NORMS_CHECK", "Normwerte der Gruppen"},
    {"IDK_PEER_GROUP_NORMS_CHECK_KEY", KeyEvent.VK_N},    
    {"IDS_ANOMALY_INDICES_CHECK", "Anomalie-Indizes"},
    {"IDK_ANOMALY_INDICES_CHECK_KEY", KeyEvent.VK_A},    
    {"IDS_REASON_OCCURENCE_CHECK", "Vorkommen des Grunds nach Analysevariablen"},
    {"IDK_REASON_OCCURENCE_CHECK_KEY", KeyEvent.VK_O},    
    {"IDS_CASE_PROCESSED_CHECK", "Verarbeiteter Fall"},
    {"IDK_CASE_PROCESSED_CHECK_KEY", KeyEvent.VK_C},    
    {"IDS_PEER_GROUP_NORMS_LABEL", "Hierbei handelt es sich um Gruppen von F\u00E4llen mit \u00E4hnlichen Werten f\u00FCr die Analysevariablen. "+
                                  "Bei dieser Option werden die Verteilungen der Analysevariablen nach Gruppen angezeigt."},
    
    {"IDS_ANOMALY_INDICES_LABEL", "Der Anomalie-Index ist ein Ma\u00DF, das die Ungew\u00F6hnlichkeit eines Falls in Bezug auf die Angeh\u00F6rigen seiner Gruppe widerspiegelt. "+
                                  "Bei dieser Option wird die Verteilung der Anomalie-Indexwerte bei den ungew\u00F6hnlichen F\u00E4llen angezeigt."},
    {"IDS_REASON_OCCURENCE_LABEL", "Hierbei wird gezeigt, wie oft jede Analysevariable der Grund f\u00FCr die Ungew\u00F6hnlichkeit eines Falls war."},
    
    {"IDS_CASE_PROCESSED_LABEL", "Bei dieser Option wird die Verteilung der F\u00E4lle zusammengefasst, die in die Analyse aufgenommen bzw. aus ihr ausgeschlossen wurden."},
    
    {"ERR_OUTPUT_ERROR", "Es wurde keine Ausgabe angefordert. W\u00E4hlen Sie auf der Registerkarte \"Ausgabe\" oder \"Speichern\" mindestens eine Option aus."},    
    
		//---------------------------------------------------------------------
		// UI - Identify unusual cases - Save Tab 
		//---------------------------------------------------------------------
    
    {"IDS_SAVE_VARIABLES", "Variablen speichern"},
    {"IDS_ANOMALY_INDEX_CHECK", "Anomalie-Index"},
    {"IDK_ANOMALY_INDEX_CHECK_KEY", KeyEvent.VK_A},    
    {"IDS_PEER_GROUPS_CHECK", "Gruppen"},
    {"IDK_PEER_GROUPS_CHECK_KEY", KeyEvent.VK_R},    
    {"IDS_REASONS_CHECK", "Gr\u00FCnde"},
    {"IDK_REASONS_CHECK_KEY", KeyEvent.VK_G},    
    {"IDS_REPLACE_CHECK", "Bestehende Variablen ersetzen, die denselben Namen oder Stammnamen aufweisen"},
    {"IDK_REPLACE_CHECK_KEY", KeyEvent.VK_C},    
        
    {"IDS_ANOMALY_INDEX_LABEL", "Misst die Ungew\u00F6hnlichkeit eines Falls in Bezug auf die Angeh\u00F6rigen seiner Gruppe."},
    {"IDS_PEER_GROUPS_LABEL", "F\u00FCr jede Gruppe werden drei Variablen gespeichert: ID, Fallanzahl und Gr\u00F6\u00DFe als Prozentsatz der F\u00E4lle in der Analyse."},
    {"IDS_REASONS_LABEL", "F\u00FCr jeden Grund werden vier Variablen gespeichert: Name der Grundvariablen, Wert der Grundvariablen, Normwert der Gruppe "+
                          "und Einflussma\u00DF f\u00FCr die Grundvariable."},
    
    {"IDS_EXPORT_MODEL_FILE", "Modelldatei exportieren"},
    {"IDS_FILE_LABEL", "Datei:"},
    {"IDK_FILE_LABEL_KEY", KeyEvent.VK_A},    
    {"IDS_BROWSE_BUTTON", "Durchsuchen"},
    {"IDK_BROWSE_BUTTON_KEY", KeyEvent.VK_H},    
    
    {"IDS_ANOMALY_NAME_LABEL", "Name:"},
    {"IDK_ANOMALY_NAME_LABEL_KEY", KeyEvent.VK_N},    
    {"IDS_PEER_ROOT_NAME_LABEL", "Stammname:"},
    {"IDK_PEER_ROOT_NAME_LABEL_KEY", KeyEvent.VK_S},    
    {"IDS_REASONS_ROOT_NAME_LABEL", "Stammname:"},
    {"IDK_REASONS_ROOT_NAME_LABEL_KEY", KeyEvent.VK_S},    
    
    {"ERR_UNUSUAL_INVALID_SPSSNAME", "Geben Sie einen g\u00FCltigen Variablennamen ein."},    
    {"IDS_FILE_CHOOSER_TITLE", "Modelldatei angeben"},
    {"IDS_FILE_CHOOSER_FILE_DESC", "Extensible Markup Language (*.xml)"},
    {"IDS_FILE_CHOOSER_FILE_EXT", "xml"},
    
    {"IDS_UNUSUAL_REPLACE_DUP_VAR_LABEL", "Folgende Variablen werden ersetzt:"},    
        
		//---------------------------------------------------------------------
		// UI - Identify unusual cases - Missing Values Tab 
		//---------------------------------------------------------------------
    {"IDS_EXCLUDE_MISSING_VAL", "Fehlende Werte aus der Analyse ausschlie\u00DFen"},
    {"IDK_EXCLUDE_MISSING_VAL_KEY", KeyEvent.VK_F},    
    
    {"IDS_EXCLUDE_MISSING_VAL_LABEL", "Benutzer- und systemdefinierte fehlende Werte werden ausgeschlossen."},    
    
    {"IDS_INCLUDE_MISSING_VAL", "Fehlende Werte in die Analyse aufnehmen"},
    {"IDK_INCLUDE_MISSING_VAL_KEY", KeyEvent.VK_W},    
    
    {"IDS_INCLUDE_MISSING_VAL_LABEL", "Bei metrischen Variablen werden benutzer- und systemdefinierte fehlende Werte durch den Gesamtmittelwert der Variablen ersetzt. "+
                                      "Bei kategorialen Variablen werden benutzer- und systemdefinierte fehlende Werte zusammengefasst und als Kategorie in die Analyse aufgenommen."},    
    
    {"IDS_USE_PROPORTION_CHECK", "Anteil fehlender Werte pro Fall als Analysevariable verwenden"},
    {"IDK_USE_PROPORTION_CHECK_KEY", KeyEvent.VK_A},    
    
		//---------------------------------------------------------------------
		// UI - Identify unusual cases - Options Tab 
		//---------------------------------------------------------------------
    {"IDS_UNUSUAL_OPTIONS_CRITERIA_CAPTION", "Kriterien zum Identifizieren ungew\u00F6hnlicher F\u00E4lle"},
    {"IDS_UNUSUAL_OPTIONS_PERCENT_CASES_RADIO", "Prozentsatz der F\u00E4lle mit den h\u00F6chsten Anomalie-Indexwerten"},
    {"IDK_UNUSUAL_OPTIONS_PERCENT_CASES_RADIO_KEY", KeyEvent.VK_P},    
    {"IDS_UNUSUAL_OPTIONS_PERCENT_COLON", "Prozent:"},
    {"IDK_UNUSUAL_OPTIONS_PERCENT_COLON_KEY", KeyEvent.VK_P},    
    
    {"IDS_UNUSUAL_OPTIONS_FIXED_RADIO", "Feste Anzahl von F\u00E4llen mit den h\u00F6chsten Anomalie-Indexwerten"},
    {"IDK_UNUSUAL_OPTIONS_FIXED_RADIO_KEY", KeyEvent.VK_F},    
    {"IDS_UNUSUAL_OPTIONS_NUMBER", "Anzahl:"},
    {"IDK_UNUSUAL_OPTIONS_NUMBER_KEY", KeyEvent.VK_H},    
    
    {"IDS_UNUSUAL_OPTIONS_IDENTIFY_CHECK", "Nur F\u00E4lle identifizieren, deren Anomalie-Index gr\u00F6\u00DFer oder gleich einem Minimalwert ist"},
    {"IDK_UNUSUAL_OPTIONS_IDENTIFY_CHECK_KEY", KeyEvent.VK_I},    
    {"IDS_UNUSUAL_OPTIONS_CUTOFF_COLON", "Trennwert:"},
    {"IDK_UNUSUAL_OPTIONS_CUTOFF_COLON_KEY", KeyEvent.VK_T},  
    {"IDS_UNUSUAL_OPTIONS_MAX_REASONS_COLON", "Maximale Anzahl von Gr\u00FCnden:"},
    {"IDK_UNUSUAL_OPTIONS_MAX_REASONS_COLON_KEY", KeyEvent.VK_X},    
    {"IDS_UNUSUAL_OPTIONS_SPECIFY_TEXT", "Geben Sie an, wie viele Gr\u00FCnde ausgegeben und, falls Grundvariablen "+
                                        "gespeichert werden, der Arbeitsdatei hinzugef\u00FCgt werden. Der Wert wird nach unten korrigiert, "+
                                        "wenn er die Anzahl der Analysevariablen \u00FCbersteigt."},
    {"IDS_UNUSUAL_OPTIONS_NUMBER_CAPTION", "Anzahl von Gruppen"},
    {"IDS_UNUSUAL_OPTIONS_MIN_COLON", "Minimum:"},
    {"IDK_UNUSUAL_OPTIONS_MIN_COLON_KEY", KeyEvent.VK_N},    
    {"IDS_UNUSUAL_OPTIONS_MAX_COLON", "Maximum:"},
    {"IDK_UNUSUAL_OPTIONS_MAX_COLON_KEY", KeyEvent.VK_M},    
    
    {"ERR_UNUSUAL_OPTIONS_PERCENTAGE_ERROR", "Geben Sie einen positiven Wert ein, der 100 nicht \u00FCbersteigt."},    
    {"ERR_UNUSUAL_OPTIONS_INTEGER_ERROR", "Geben Sie eine positive ganze Zahl ein."},    
    {"ERR_UNUSUAL_OPTIONS_MINMAX_ERROR", "Der Minimalwert darf nicht \u00FCber dem Maximalwert liegen."},    
    {"ERR_UNUSUAL_OPTIONS_MAX_REASON_ERROR", "Geben Sie einen Wert kleiner oder gleich 100 ein."},    
    {"ERR_UNUSUAL_OPTIONS_CUTOFF_ERROR", "Geben Sie einen positiven Wert ein."},    
    {"ERR_UNUSUAL_OPTIONS_REASON_ERROR", "Geben Sie einen Wert ein."},    
    
	};
	
  /**
   * The path is slash-separated, has no leading slash and ends with a slash, which is the form
   * ClassLoader.getResource expects for a classpath location. A caller can therefore append a bare
   * file name, for example "x.gif" becomes ".../res/images/x.gif", with no extra separator. The
   * path is the same for every locale and is not stored as an entry in the table.
   */
  private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/validatedata/res/images/";
  
  /**
   * The method is static, so image loading code can get the folder without loading the bundle or
   * choosing a locale. It returns the shared constant, and because Java strings are immutable,
   * callers cannot change the stored value through the result.
   */
  public static String getImageFolder()
  {
    // Qualifying the field with the class name has the same effect as naming the field directly.
    // Either way it refers to this class's constant, not to a field of some other bundle class
    // that happens to share the name.
    return ValidateDataResBundle_de.IMAGES_DIR;
  }
  
	/** 
	 * Returns the name of the resource bundle.
	 * 
	 * @return  the name of the bundle.
	 */
	public static String getDefaultResourceBundleName()
	{
		// The returned text is the class's binary name, including the package and the _de suffix,
		// and it must be kept in step with the package and class declarations above. If the class
		// is renamed or moved, this string will not change with it, and a ResourceBundle.getBundle
		// call made with the stale name fails with MissingResourceException. The method is static,
		// so it is called on this class itself and cannot be overridden by another bundle class.
		return "com.qualara.java_client.ui.dialogs.validatedata.res.ValidateDataResBundle_de";
	}

	/** 
	 * Returns the resources that is used by the resource bundle.
	 * 
	 * @return  the resources.
	 */
	public Object[][] getContents()
	{
		// The method hands back the static array itself, not a copy. Every instance therefore
		// shares the same table, and a change a caller makes to an inner row would be visible to
		// any later reader of this array. ListResourceBundle calls this method when it builds its
		// lookup map on first access, so a change made after that point does not alter what the
		// bundle's own getString or getObject return.
		return contents;
	}
}
