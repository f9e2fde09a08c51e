/*
 * Supplies German text for the transform dialogs through the standard ResourceBundle mechanism.
 * The static contents table pairs each String key with a label, a message, a String[] list or an
 * Integer character code. getContents hands that table to ListResourceBundle, which builds its key
 * lookup from it on first use. Two static helpers return fixed strings: a classpath folder for
 * images, and this class's own fully qualified name. Neither helper reads the table, and the class
 * keeps no state of its own beyond what ListResourceBundle caches.
 */
package com.qualara.java_client.ui.dialogs.base.transform.res;

import java.util.ListResourceBundle;

public class TransformResBundle_de extends ListResourceBundle
{
    /**
     * Each row is {key, value}. ListResourceBundle puts the rows into a hash map in array order,
     * so a repeated key keeps the value from its last row. For example, IDK_NAME_KEY appears with
     * 'A' and then 'N', so lookups return Integer 78. IDS_VARIABLES_COLON resolves to "Variable ->
     * Neuer Name" and IDK_VARIABLES_COLON_KEY to 'A' (65). A null key or value throws
     * NullPointerException when that map is built. getString works only on String rows and
     * getStringArray only on String[] rows. The Integer rows hold char codes ('E' is 69, '#' is
     * 35) and need getObject. Using the wrong getter throws ClassCastException.
     */
    private static final Object[][] contents = 
	{
		{"IDS_COMPUTE_DIALOG_TITLE",                     "Variable berechnen"},
		{"IDS_COMPUTE_TARGET_VARIABLE_LABEL",            "Zielvariable:"},
		{"IDK_COMPUTE_TARGET_VARIABLE_LABEL_KEY",         Integer.valueOf ('E')},
		{"IDS_COMPUTE_NUMERIC_EXPRESSION_LABEL",         "Numerischer Ausdruck:"},
		{"IDK_COMPUTE_NUMERIC_EXPRESSION_LABEL_KEY",         Integer.valueOf ('A')},
		{"IDS_COMPUTE_TYPE_LABEL_BUTTON",                "Typ & Label..."},
		{"IDK_COMPUTE_TYPE_LABEL_BUTTON_KEY",                Integer.valueOf ('L')},	
		{"IDS_COMPUTE_FUNCTION_GROUP_LABEL",             "Funktionsguppe:"},	
		{"IDK_COMPUTE_FUNCTION_GROUP_LABEL_KEY",        Integer.valueOf ('G')},
		{"IDS_COMPUTE_FUNCTIONS_SPECIAL_VARIABLES_LABEL","Funktionen und Sondervariablen:"},
		{"IDK_COMPUTE_FUNCTIONS_SPECIAL_VARIABLES_LABEL_KEY",Integer.valueOf ('U')},
		{"IDS_COMPUTE_OPTIONAL_CASE_SELECTION_LABEL",    "(optionale Fallauswahlbedingung)"},
		{"ERR_COMPUTE_CHANGE_VARIABLE_ERROR"        ,    "Bestehende Variable ver\u00E4ndern?"},
		{"IDS_COMPUTE_STRING_EXPRESSION_LABEL",          "String-Ausdruck:"},
		{"IDK_COMPUTE_STRING_EXPRESSION_LABEL_KEY",      Integer.valueOf ('G')},

		{"IDS_COMPUTE_TYPELABEL_DIALOG_TITLE",           "Variable berechnen: Typ und Label"}, 
		{"IDS_COMPUTE_TYPELABEL_LABEL_PANEL",            "Variablenlabel"},                 
		{"IDS_COMPUTE_TYPELABEL_LABEL_RADIO",            "Beschriftung:"},           
		{"IDK_COMPUTE_TYPELABEL_LABEL_RADIO_KEY",        Integer.valueOf ('B')},   
		{"IDS_COMPUTE_TYPELABEL_USE_EXPRESSION_RADIO",   "Ausdruck als Label verwenden"},         
		{"IDK_COMPUTE_TYPELABEL_USE_EXPRESSION_RADIO_KEY",Integer.valueOf ('A')},  
		{"IDS_COMPUTE_TYPELABEL_TYPE_PANEL",             "Typ"},         
		{"IDS_COMPUTE_TYPELABEL_NUMERIC_RADIO",          "Numerisch"},            
		{"IDK_COMPUTE_TYPELABEL_NUMERIC_RADIO_KEY",      Integer.valueOf ('N')},   
		{"IDS_COMPUTE_TYPELABEL_STRING_RADIO",           "String"},            
		{"IDK_COMPUTE_TYPELABEL_STRING_RADIO_KEY",       Integer.valueOf ('S')},   
		{"IDS_COMPUTE_TYPELABEL_WIDTH_LABEL",            "Breite:"},
		{"IDK_COMPUTE_TYPELABEL_WIDTH_LABEL_KEY",        Integer.valueOf ('I')},   


        {"IDS_TC_ALL_CASES"                  , "Alle F\u00E4lle einschlie\u00DFen"},
        {"IDK_TC_ALL_CASES_KEY"              , Integer.valueOf( 'A' )},
        {"IDS_TC_INCLUDE_IF"                 , "Fall einschlie\u00DFen, wenn Bedingung erf\u00FCllt ist:"},
        {"IDK_TC_INCLUDE_IF_KEY"             , Integer.valueOf( 'L' )},
		{"IDS_TC_COMPUTEIF_TITLE",				 "Variable berechnen: Falls Bedingung erf\u00FCllt ist"},	
		{"IDS_TC_FUNCTION_GROUP_LABEL",          "Funktionsguppe:"},
		{"IDK_TC_FUNCTION_GROUP_LABEL_KEY",      Integer.valueOf ('G')},
	
		{"IDS_TC_FUNCTION_SPECIAL_VARIBLES_LABEL","Funktionen und Sondervariablen:"},
		{"IDK_TC_FUNCTION_SPECIAL_VARIBLES_LABEL_KEY",Integer.valueOf ('U')},


        {"IDS_CREATE_TIME_SERIES_SOURCE_LIST_LABEL",          ""},
        {"IDK_CREATE_TIME_SERIES_SOURCE_LIST_LABEL_KEY",      Integer.valueOf ('#')},
		{"IDS_CREATE_TIME_SERIES",                            "Zeitreihen erstellen"},
		{"IDS_NAME_FUNCTION",                                 "Name und Funktion"},
		{"IDS_FUNCTION",                                      "Funktion:"},
		{"IDK_FUNCTION_KEY",                                  Integer.valueOf ('U')},
		{"IDS_NAME",                                          "Name:"},
		{"IDK_NAME_KEY",                                      Integer.valueOf ('A')},
		{"IDS_ORDER",                                         "Reihenfolge:"},
		{"IDK_ORDER_KEY",                                     Integer.valueOf ('R')},
		{"IDS_SPAN",                                          "Spanne:"},
		{"IDK_SPAN_KEY",                                      Integer.valueOf ('S')},
		{"IDS_PERIODICITY",                                   "Aktuelle Periodizit\u00E4t:"},
		{"IDS_NONE",                                          "Keine"},
		{"IDS_VARIABLES_COLON",                               "Neue Variable(n):"},
		{"IDK_VARIABLES_COLON_KEY",                           Integer.valueOf ('N')},
		{"IDS_FUNC_DIFF",                                     "Differenz"},
		{"IDS_FUNC_SDIFF",                                    "Saisonale Differenz"},
		{"IDS_FUNC_MA",                                       "Zentrierter gleitender Durchschnitt"},
		{"IDS_FUNC_PMA",                                      "Zur\u00FCckgreifender gleitender Durchschn."},
		{"IDS_FUNC_RMED",                                     "Gleitende Mediane"},
		{"IDS_FUNC_CSUM",                                     "Kumulierte Summe"},
		{"IDS_FUNC_LAG",                                      "Lag"},
		{"IDS_FUNC_LEAD",                                     "Vorlauf"},
		{"IDS_FUNC_SMOOTH",                                   "Gl\u00E4tten"},
		{"ERR_DUPLICATE_VARIABLE_MSG",                        "Doppelte neue Variablen."},
		{"ERR_SAVE_CHANGES_WARNING",                          "Alle nicht abgeschlossenen \u00C4nderungen gehen verloren."},
		{"ERR_EMPTY_ORDER_SPAN_MSG",                          "Der eingegebene Wert muss eine Zahl zwischen 1 und 999 sein."},
		{"ERR_NO_PERIODICITY_WARNING_MSG",                    "F\u00FCr eine neue Variable wurde die Funktion \"Saisonale Differenz\" angegeben, jedoch keine " +
		                                                      "Periodizit\u00E4t f\u00FCr die Arbeitsdatei definiert. Definieren Sie die Datumsangaben " +
		                                                      "neu oder entfernen Sie die neue Variable."},


		{"IDS_SHIFT_VALUES_SOURCE_LIST_LABEL",                ""},
		{"IDK_SHIFT_VALUES_SOURCE_LIST_LABEL_KEY",            Integer.valueOf ('#')},
		{"IDS_SHIFT_VALUES",                                  "Werte verschieben"},
		{"IDS_NAME_METHOD",                                   "Name und Methode"},
		{"IDS_METHOD",                                        "Methode:"},
		{"IDK_METHOD_KEY",                                    Integer.valueOf ('M')},
		{"IDS_NAME",                                          "Name:"},
		{"IDK_NAME_KEY",                                      Integer.valueOf ('N')},
		{"IDS_METHOD_LAG_RADIO",                              "Wert aus fr\u00FCherem Fall beziehen (Lag)"},
		{"IDK_METHOD_LAG_RADIO_KEY",                          Integer.valueOf ('F')},
		{"IDS_METHOD_LEAD_RADIO",                             "Wert aus sp\u00E4terem Fall beziehen (Lead)"},
		{"IDK_METHOD_LEAD_RADIO_KEY",                         Integer.valueOf ('S')},
		{"IDS_NUM_CASES_SHIFT",                               "Anzahl an zu verschiebenden F\u00E4llen:"},
		{"IDK_NUM_CASES_SHIFT_KEY",                           Integer.valueOf ('Z')},
		{"IDS_VARIABLES_COLON",                               "Variable -> Neuer Name"},
		{"IDK_VARIABLES_COLON_KEY",                           Integer.valueOf ('A')},
		{"IDS_METHOD_LAG",                                    "Lag"},
		{"IDS_METHOD_LEAD",                                   "Lead"},
		{"ERR_DUPLICATE_VARIABLE_MSG",                        "Doppelte neue Variablen."},
		{"ERR_DUPLICATE_SRC_VARIABLE_MSG",                    "Dieser Variablenname existiert bereits."},
		{"ERR_SAVE_CHANGES_WARNING",                          "Alle nicht abgeschlossenen \u00C4nderungen gehen verloren."},
		{"ERR_EMPTY_CASES_TO_SHIFT_MSG",                      "Der eingegebene Wert muss eine Zahl gr\u00F6\u00DFer oder gleich 0 sein."},



		
		// Automatic Recode
		{"IDS_AUTOMATIC_RECODE_TRANSFORM",                    "Automatisch umkodieren"},
		{"IDS_AUTOMATIC_RECODE_TRANSFORM_SOURCE_LABEL",       ""},
		{"IDK_AUTOMATIC_RECODE_TRANSFORM_SOURCE_LABEL_KEY",   Integer.valueOf ('#')},
		{"IDS_VARIABLES_NEW_NAME",                            "Variable -> Neuer Name"},
		{"IDK_VARIABLES_NEW_NAME_KEY",                        Integer.valueOf ('V')},
		{"IDS_NEW_NAME_LABEL",                                "Neuer Name:"},
		{"IDK_NEW_NAME_LABEL_KEY",                            Integer.valueOf ('N')},
		{"IDS_LOWEST_VALUE_RADIO",			                  "Kleinstem Wert"},	
		{"IDS_HIGHEST_VALUE_RADIO",			                  "Gr\u00F6\u00DFtem Wert"},
		{"IDK_HIGHEST_VALUE_RADIO_KEY",		                  Integer.valueOf ('G')},
		{"IDK_LOWEST_VALUE_RADIO_KEY",			              Integer.valueOf ('W')},
		{"IDS_RADIO",			                              "Umkodierung beginnen bei"},
		{"IDS_USE_SAME_CHECK",		                          "Dasselbe Umkodierungsschema f\u00FCr alle Variablen verwenden"},
		{"IDK_USE_SAME_CHECK_KEY",                            Integer.valueOf ('U')},
		{"IDS_TREAT_BLANK_CHECK",			                  "Leerstring-Werte als benutzerdefiniert fehlend behandeln"},
		{"IDK_TREAT_BLANK_CHECK_KEY",                         Integer.valueOf ('L')},
		{"IDS_APPLY_TEMPLATE_CHECK",                          "Vorlage \u00FCbernehmen aus:"},
		{"IDK_APPLY_TEMPLATE_CHECK_KEY",                      Integer.valueOf ('O')},
		{"IDS_SAVE_TEMPLATE_CHECK",                           "Vorlage speichern als:"},
		{"IDK_SAVE_TEMPLATE_CHECK_KEY",                       Integer.valueOf ('S')},
		{"IDS_NEW_NAME_BUTTON",                               "Neuen Namen hinzuf\u00FCgen"},
		{"IDK_NEW_NAME_BUTTON_KEY",                           Integer.valueOf ('H')},
		{"IDS_TEMPLATE",                                      "Vorlage"},
		{"IDS_FILE",                                          "Datei..."},
		{"IDK_FILE_KEY",                                      Integer.valueOf ('I')},
		{"IDS_FILET",                                         "Datei..."},
		{"IDK_FILET_KEY",                                     Integer.valueOf ('A')},
		{"IDS_FILTER_DESCRIPTION",                            "Vorlage f\u00FCr automatische Umkodierung (*.sat)"},
		{"IDS_FILE_EXTENSION",                                 ".sat"},
		{"IDS_SAV_FILE_EXTENSION",                             ".sav"},
		{"IDS_FILE_DIALOG_TITLE",                             "Automatisch umkodieren: Vorlage zuweisen"},
		{"IDS_FILE_DIALOG_SAVE_TITLE",                        "Automatisch umkodieren: Vorlage speichern"},
		{"ERR_DUPLICATE_ERROR_MESSAGE",		                  "Dieser Variablenname existiert bereits."},
		{"ERR_FILE_MESSAGE",		                          "Datei %s ist keine SPSS Statistics-Datendatei."},

		// Rank Cases
		{"IDS_RANKCASES",			                          "Rangfolge bilden"},
		{"IDS_RANKCASES_ASSIGNSMALLEST",			          "Kleinstem Wert"},	
		{"IDK_RANKCASES_ASSIGNSMALLEST_KEY",                  Integer.valueOf ('M')},
		{"IDS_RANKCASES_ASSIGNLARGEST",			          "Gr\u00F6\u00DFtem Wert"},
		{"IDK_RANKCASES_ASSIGNLARGEST_KEY",                   Integer.valueOf ('G')},		
		{"IDS_RANKCASES_VARLIST_COLON",			              "Variable(n):"},
		{"IDK_RANKCASES_VARLIST_COLON_KEY",                   Integer.valueOf ('V')},
		{"IDS_RANKCASES_BY_COLON",			                  "Gruppieren nach:"},
		{"IDK_RANKCASES_BY_COLON_KEY",                        Integer.valueOf ('S')},		
		{"IDS_RANKCASES_ASSIGN",			                  "Rang 1 zuweisen"},
		{"IDS_RANKCASES_RANKTYPES_3DOTS",			          "Rangtypen..."},
		{"IDK_RANKCASES_RANKTYPES_3DOTS_KEY",                 Integer.valueOf ('T')},
		{"IDS_RANKCASES_TIES_3DOTS",			              "Rangbindungen..."},
		{"IDK_RANKCASES_TIES_3DOTS_KEY",                      Integer.valueOf ('B')},		
		{"IDS_RANKCASES_DISPSUMMARY",			              "Zusammenfassung anzeigen"},
		{"IDK_RANKCASES_DISPSUMMARY_KEY",                     Integer.valueOf ('U')},		
		{"IDS_RANKCASES_TYPES",			                      "Rangfolge bilden: Typen"},
		
		{"IDS_RANKCASES_TYPES_PROPORTIONEST",			      "Formel f\u00FCr Anteilssch\u00E4tzungen"},
		{"IDS_RANKCASES_TYPES_BLOM",			              "Blom"},
		{"IDK_RANKCASES_TYPES_BLOM_KEY",                      Integer.valueOf ('B')},	
		{"IDS_RANKCASES_TYPES_TUKEY",			              "Tukey"},
		{"IDK_RANKCASES_TYPES_TUKEY_KEY",                     Integer.valueOf ('T')},
		{"IDS_RANKCASES_TYPES_RANKIT",			              "Rankit"},	
		{"IDK_RANKCASES_TYPES_RANKIT_KEY",                    Integer.valueOf ('K')},
		{"IDS_RANKCASES_TYPES_VANDERW",			              "Van der Waerden"},	
		{"IDK_RANKCASES_TYPES_VANDERW_KEY",                   Integer.valueOf ('V')},
		{"IDS_RANKCASES_TYPES_RANK",			              "Rang"},	
		{"IDK_RANKCASES_TYPES_RANK_KEY",                      Integer.valueOf ('A')},
		{"IDS_RANKCASES_TYPES_SAVAGESCORE",			          "Savage-Wert"},	
		{"IDK_RANKCASES_TYPES_SAVAGESCORE_KEY",               Integer.valueOf ('S')},
		{"IDS_RANKCASES_TYPES_FRACTRANK",			          "Relative R\u00E4nge"},	
		{"IDK_RANKCASES_TYPES_FRACTRANK_KEY",                 Integer.valueOf ('E')},
		{"IDS_RANKCASES_TYPES_FRACTRANKPERC",			      "Prozentr\u00E4nge"},	
		{"IDS_RANKCASES_TYPES_SUMOFCASE",			          "Summe der Fallgewichtungen"},	
		{"IDK_RANKCASES_TYPES_SUMOFCASE_KEY",                 Integer.valueOf ('F')},
		{"IDS_RANKCASES_TYPES_NTILES",			              "N-Perzentile:"},	
		{"IDK_RANKCASES_TYPES_NTILES_KEY",                    Integer.valueOf ('N')},
		{"IDS_RANKCASES_TYPES_PROPEST",			              "Anteilssch\u00E4tzungen"},	
		{"IDK_RANKCASES_TYPES_PROPEST_KEY",                   Integer.valueOf ('H')},
		{"IDS_RANKCASES_TYPES_NORMALSCORES",			      "Normalrangwerte"},	
		{"IDK_RANKCASES_TYPES_NORMALSCORES_KEY",              Integer.valueOf ('O')},
		
		{"IDS_RANKCASES_TIES",			                      "Rangfolge bilden: Rangbindungen"},		
		{"IDS_RANKCASES_TIES_RANKASSIGNED",			          "Zugewiesener Rang bei Rangbindungen"},		
		{"IDS_RANKCASES_TIES_MEAN",			                  "Mittelwert"},	
		{"IDK_RANKCASES_TIES_MEAN_KEY",                       Integer.valueOf ('M')},
		{"IDS_RANKCASES_TIES_LOW",			                  "Minimum"},	
		{"IDK_RANKCASES_TIES_LOW_KEY",                        Integer.valueOf ('N')},
		{"IDS_RANKCASES_TIES_HIGH",			                  "Maximum"},	
		{"IDK_RANKCASES_TIES_HIGH_KEY",                       Integer.valueOf ('X')},
		{"IDS_RANKCASES_TIES_SEQUENTIAL",			          "R\u00E4nge fortlaufend vergeben"},	
		{"IDK_RANKCASES_TIES_SEQUENTIAL_KEY",                 Integer.valueOf ('R')},

		// Random Number Generators
		{"IDS_RANNUMGENEATORS",			                      "Zufallszahlengenerator"},		
		{"IDS_RANNUMGENEATORS_ACTIVE",			              "Aktiver Generator"},
		{"IDS_RANNUMGENEATORS_ACTIVE_CHECK",	              "Aktiven Generator festlegen"},
		{"IDK_RANNUMGENEATORS_ACTIVE_CHECK_KEY",              Integer.valueOf ('G')},		
		{"IDS_RANNUMGENEATORS_SPSS_RADIO",				      "Mit SPSS 12 kompatibel"},
		{"IDK_RANNUMGENEATORS_SPSS_RADIO_KEY",                Integer.valueOf ('S')},
		{"IDS_RANNUMGENEATORS_TWISTER_RADIO",				  "Mersenne Twister"},
		{"IDK_RANNUMGENEATORS_TWISTER_RADIO_KEY",             Integer.valueOf ('M')},
		{"IDS_RANNUMGENEATORS_INITIALIZATION",			      "Initialisierung des aktiven Generators"},
		{"IDS_RANNUMGENEATORS_INITIALIZATION_CHECK",		  "Anfangswert festlegen"},
		{"IDK_RANNUMGENEATORS_INITIALIZATION_CHECK_KEY",	  Integer.valueOf ('L')},
		{"IDS_RANNUMGENEATORS_RANDOM_RADIO",				  "Zuf\u00E4llig"},
		{"IDK_RANNUMGENEATORS_RANDOM_RADIO_KEY",              Integer.valueOf ('G')},
		{"IDS_RANNUMGENEATORS_FIXED_RADIO",				      "Fester Wert"},
		{"IDK_RANNUMGENEATORS_FIXED_RADIO_KEY",               Integer.valueOf ('E')},
		{"IDS_RANNUMGENERATORS_VAL_COLON",				      "Wert:"},
		{"IDK_RANNUMGENERATORS_VAL_COLON_KEY",                Integer.valueOf ('V')},
		{"IDS_RANNUMGENERATORS_CURRENT_COLON",				  "Derzeit aktiver Generator:"},
   
		{"IDS_RANNUMGENERATORS_LONGLABLE_COLON",			  "Die Einstellung f\u00FCr den aktiven Generator wird sofort \u00FCbernommen und gilt " +
		"auch f\u00FCr zuk\u00FCnftige Sitzungen."},
		
		
		// Recode Into Same Variables
		{"IDS_RISV",			                              "Umkodieren in dieselben Variablen"},
		{"IDS_RISV_SRCLIST_LABEL",			                  ""},
		{"IDK_RISV_SRCLIST_LABEL_KEY",                        Integer.valueOf ('#')},
		{"IDS_RISV_VARIABLES",		                          "Variablen:"},
		{"IDK_RISV_VARIABLES_KEY",                            Integer.valueOf ('V')},
		{"IDS_RISV_NUMERIC_VARIABLES",			              "Numerische Variablen:"},		
		{"IDS_RISV_STRING_VARIABLES",	                      "String-Variablen:"},
		{"IDS_RISV_OLD_AND_NEW_VALUES_BUTTON",			      "Alte und neue Werte..."},
		{"IDK_RISV_OLD_AND_NEW_VALUES_BUTTON_KEY",            Integer.valueOf ('W')},
		{"IDS_RISV_IF_CONDITION",				              "(optionale Fallauswahlbedingung)"},
		{"IDS_RISV_CLEAR_OLD_NEW_WARNING",				      "Alte und neue Werte l\u00F6schen?"},
		{"IDS_RISV_DIFF_LENGTH_WARNING",				      "Warnung: Die umzukodierenden Variablen sind unterschiedlich lang. Das Umkodieren kann f\u00FCr einige Variablen falsche Werte ergeben."},
		{"IDS_RISV_PADDING_WARNING",			              "Beim Umkodieren wurde ein Wert angegeben, der die L\u00E4nge einiger Variablen beim Umkodieren \u00FCberschreitet. " + 
                                                              "K\u00FCrzere Werte werden zum Vergleich mit Leerzeichen aufgef\u00FCllt."},
		{"IDS_RISV_TRUNCATE_WARNING",			              "Beim Umkodieren wurde ein zuzuordnender Wert angegeben, der die L\u00E4nge einiger Variablen beim Umkodieren \u00FCbersteigt. " +
                                                              "Die Werte werden abgeschnitten."},
		{"IDS_RISV_LIST_FILTER_INFO_MESSAGE",             	  "Die Liste kann entweder numerische Variablen oder String-Variablen enthalten."},
		
		// Recode Into Same Variables - Old To New Values
		{"IDS_RISV_OANV",		                              "Umkodieren in dieselben Variablen: Alte und neue Werte"},
		{"IDS_RISV_OANV_OLD_VALUE",		                      "Alter Wert"},
		{"IDS_RISV_OANV_VALUE_OLD_RADIO",		              "Wert:"},
		{"IDK_RISV_OANV_VALUE_OLD_RADIO_KEY",                 Integer.valueOf ('V')},
		{"IDS_RISV_OANV_SYSTEM_MISSING_OLD_RADIO",		      "Systemdefiniert fehlend"},
		{"IDK_RISV_OANV_SYSTEM_MISSING_OLD_RADIO_KEY",        Integer.valueOf ('F')},
		{"IDS_RISV_OANV_SYSTEM_OR_USER_MISSING_RADIO",		  "System- oder benutzerdefinierte fehlende Werte"},
		{"IDK_RISV_OANV_SYSTEM_OR_USER_MISSING_RADIO_KEY",    Integer.valueOf ('O')},
		{"IDS_RISV_OANV_RANGE_RADIO",		                  "Bereich:"},
		{"IDK_RISV_OANV_RANGE_RADIO_KEY",                     Integer.valueOf ('N')},
		{"IDS_RISV_OANV_THROUGH",		                      "bis"},
		{"IDK_RISV_OANV_THROUGH_KEY",                         Integer.valueOf ('I')},
		{"IDS_RISV_OANV_RANGE_LOWEST_THROUGH_VALUE_RADIO",	  "Bereich, KLEINSTER bis Wert:"},
		{"IDK_RISV_OANV_RANGE_LOWEST_THROUGH_VALUE_RADIO_KEY",Integer.valueOf ('K')},
		{"IDS_RISV_OANV_RANGE_VALUE_THROUGH_HIGHEST_RADIO",	  "Bereich, Wert bis GR\u00D6SSTER:"},
		{"IDK_RISV_OANV_RANGE_VALUE_THROUGH_HIGHEST_RADIO_KEY",Integer.valueOf ('H')},
		{"IDS_RISV_OANV_ALL_OTHER_VALUES_RADIO",	          "Alle anderen Werte"},
		{"IDK_RISV_OANV_ALL_OTHER_VALUES_RADIO_KEY",          Integer.valueOf ('L')},
		{"IDS_RISV_OANV_NEW_VALUE",		           		      "Neuer Wert"},
		{"IDS_RISV_OANV_VALUE_NEW_RADIO",		              "Wert:"},
		{"IDK_RISV_OANV_VALUE_NEW_RADIO_KEY",                 Integer.valueOf ('E')},
		{"IDS_RISV_OANV_SYSTEM_MISSING_NEW_RADIO",		      "Systemdefiniert fehlend"},
		{"IDK_RISV_OANV_SYSTEM_MISSING_NEW_RADIO_KEY",        Integer.valueOf ('Y')},
		{"IDS_RISV_OANV_OLD_NEW",		                      "Alt --> Neu:"},
		{"IDK_RISV_OANV_OLD_NEW_KEY",                         Integer.valueOf ('A')},
		{"ERR_RISV_OANV_VAL_EXIST_WARNING",                       "Dieser Wert ist bereits in der Liste vorhanden."},
		{"ERR_RISV_OANV_RANGE_WARNING",       					  "Der Wert in dem Textfeld muss kleiner als der Wert in dem verbundenen Textfeld sein."},
		{"ERR_RISV_ONAV_PENDING_ADD_CHANGE_WARNING"                , "Offene Operationen \"Hinzuf\u00FCgen\" oder \"\u00C4ndern\" gehen verloren."},

		// Recode Into Same / Different Variables - If Cases
		{"IDS_RECODE_SAME_IF_CASES",		                          "Umkodieren in dieselben Variablen: Falls Bedingung erf\u00FCllt ist"},
		{"IDS_RECODE_DIFFERENT_IF_CASES",		                      "Umkodieren in andere Variablen: Falls Bedingung erf\u00FCllt ist"},
		{"IDS_IF_CASES_INCLUDE_ALL_CASES_RADIO",	                  "Alle F\u00E4lle einschlie\u00DFen"},
		{"IDK_IF_CASES_INCLUDE_ALL_CASES_RADIO_KEY",                  Integer.valueOf ('A')},
		{"IDS_IF_CASES_INCLUDE_IF_CASE_SATISFIES_CONDITION",          "Fall einschlie\u00DFen, wenn Bedingung erf\u00FCllt ist:"},
		{"IDK_IF_CASES_INCLUDE_IF_CASE_SATISFIES_CONDITION_KEY",      Integer.valueOf ('L')},
		{"IDS_IF_CASES_FUNCTION_LABEL",		                          "Funktionen:"},
		{"IDK_IF_CASES_FUNCTION_LABEL_KEY",                           Integer.valueOf ('K')},
		
		
		// Count Occurrences
		{"IDS_COUNT_OCCURRENCES_TITLE",		                          "H\u00E4ufigkeiten von Werten in F\u00E4llen z\u00E4hlen"},
		{"IDS_COUNT_SRCLIST_LABEL",		                              " "},
		{"IDK_COUNT_SRCLIST_LABEL_KEY",                               Integer.valueOf ('#')},
		{"IDS_COUNT_TARGET_VARIABLE_LABEL",		                      "Zielvariable:"},
		{"IDK_COUNT_TARGET_VARIABLE_LABEL_KEY",                       Integer.valueOf ('E')},
		{"IDS_COUNT_TARGET_LABEL",		                              "Label:"},
		{"IDK_COUNT_TARGET_LABEL_KEY",                                Integer.valueOf ('B')},
		{"IDS_COUNT_VARIABLES_LABEL",	                              "Variablen:"},
		{"IDK_COUNT_VARIABLES_LABEL_KEY",                             Integer.valueOf ('V')},
		{"IDS_COUNT_DEFINE_VALUES",		                              "Werte definieren..."},
		{"IDK_COUNT_DEFINE_VALUES_KEY",                               Integer.valueOf ('W')},
		{"IDS_COUNT_OPTIONAL_CASE_SELECTION",		                  "(optionale Fallauswahlbedingung)"},
		{"IDS_COUNT_NUMERIC_VARIABLES",		                          "Numerische Variablen:"},
		{"IDS_COUNT_STRING_VARIABLES",		                          "String-Variablen:"},
		{"ERR_COUNT_INFO_CLEARING_VALUES_TO_COUNT_LIST",              "Liste der zu z\u00E4hlenden Werte wird gel\u00F6scht"},
		{"ERR_COUNT_WARNING_CHANGE_EXISTING_VARIABLE",                "Bestehende Variable ver\u00E4ndern?"},
		{"ERR_COUNT_LIST_FILTER_INFO_MESSAGE",                        "Die Liste kann entweder numerische Variablen oder String-Variablen enthalten."},
		{"ERR_COUNT_LONG_VALUE_ERROR_MESSAGE",                        "Der zu z\u00E4hlende String ist l\u00E4nger als einige der Variablen in der Z\u00E4hlliste. " +
		"K\u00FCrzere Werte werden zum Vergleich mit Leerzeichen aufgef\u00FCllt."},
		
		// Count Occurrences - If Cases
		{"IDS_COUNT_IF",		                                      "Z\u00E4hlen: Falls Bedingung erf\u00FCllt ist"},
		
		// Count Occurrences - Values to Count
		{"IDS_COUNT_VALUES",		                                  "Werte in F\u00E4llen z\u00E4hlen: Welche Werte?"},
		{"IDS_COUNT_VALUE_PANEL",		                              "Wert"},
		{"IDS_COUNT_VALUE",		                                      "Wert:"},
		{"IDK_COUNT_VALUE_KEY",                                       Integer.valueOf ('V')},
		{"IDS_COUNT_SYSTEM_MISSING",		                          "Systemdefiniert fehlend"},
		{"IDK_COUNT_SYSTEM_MISSING_KEY",                              Integer.valueOf ('F')},
		{"IDS_COUNT_SYSTEM_OR_USER_MISSING",                          "System- oder benutzerdefinierte fehlende Werte"},
		{"IDK_COUNT_SYSTEM_OR_USER_MISSING_KEY",                      Integer.valueOf ('O')},
		{"IDS_COUNT_RANGE",                                           "Bereich:"},
		{"IDK_COUNT_RANGE_KEY",                                       Integer.valueOf ('N')},
		{"IDS_COUNT_RANGE_LOWEST",		                              "Bereich, KLEINSTER bis Wert:"},
		{"IDK_COUNT_RANGE_LOWEST_KEY",                                Integer.valueOf ('K')},
		{"IDS_COUNT_RANGE_HIGHEST",                                   "Bereich, Wert bis GR\u00D6SSTER:"},
		{"IDK_COUNT_RANGE_HIGHEST_KEY",                               Integer.valueOf ('H')},
		{"IDS_COUNT_THROUGH",	                                      "bis:"},
		{"IDK_COUNT_THROUGH_KEY",                                     Integer.valueOf ('B')},
		{"IDS_COUNT_VALUES_TO_COUNT",                                 "Zu z\u00E4hlende Werte:"},
		{"IDK_COUNT_VALUES_TO_COUNT_KEY",                             Integer.valueOf ('Z')},
		{"ERR_COUNT_WARNING_VALUE_ALREADY_EXISTS",                    "Dieser Wert ist bereits in der Liste vorhanden."},
		{"ERR_COUNT_WARNING_INVALID_RANGE",                           "Der Wert in dem Textfeld muss kleiner als der Wert in dem verbundenen Textfeld sein."},
		{"ERR_COUNT_WARNING_PENDING_OPERATION_LOST",                  "Alle nicht abgeschlossenen Vorg\u00E4nge zum Hinzuf\u00FCgen oder \u00C4ndern gehen verloren."},
		
		// Date and/or Time Wizard
		{"IDS_DATE_AND_TIME_WIZARD",			                      "Assistent f\u00FCr Datum und  Uhrzeit"},
		{"IDS_DNTW_LEARN",			                                  "Erfahren, wie Datum und Uhrzeit in SPSS Statistics dargestellt werden"},
		{"IDK_DNTW_LEARN_KEY",                                        Integer.valueOf ('E')},
		{"IDS_DNTW_CRT_DATE_STR",			                          "Eine Datums-/Zeitvariable aus einem String erstellen, der ein Datum oder eine Uhrzeit enth\u00E4lt"},
		{"IDK_DNTW_CRT_DATE_STR_KEY",                                 Integer.valueOf ('S')},
		{"IDS_DNTW_CRT_PART",			                              "Eine Datums-/Zeitvariable aus einer Variablen erstellen, in der Teile von Datums- und Uhrzeitangaben enthalten sind"},
		{"IDK_DNTW_CRT_PART_KEY",                                     Integer.valueOf ('V')},
		{"IDS_DNTW_CAL_DATE",			                              "Berechnungen mit Datums- und Zeitwerten durchf\u00FChren"},
		{"IDK_DNTW_CAL_DATE_KEY",                                     Integer.valueOf ('B')},
		{"IDS_EXTRACT_PART_DATE",			                          "Einen Teil einer Datums- oder Zeitvariablen extrahieren"},
		{"IDK_EXTRACT_PART_DATE_KEY",                                 Integer.valueOf ('T')},
		{"IDS_ASSIGN_TO_DATABASE",			                          "Einem Datensatz (f\u00FCr Zeitreihendaten) Periodizit\u00E4t zuweisen. Dadurch wird der Assistent beendet und das Dialogfeld \"Datum definieren\" ge\u00F6ffnet."},
		{"IDK_ASSIGN_TO_DATABASE_KEY",                                Integer.valueOf ('A')},

        // Date and Time Wizard
        {"IDS_DATE_AND_TIME_WIZARD"                      ,    "Assistent f\u00FCr Datum und  Uhrzeit" }, 
        {"IDS_DNTW_WELCOME"                      ,            "Herzlich willkommen beim Assistenten f\u00FCr Datum und Uhrzeit"    }, 
        {"IDS_DNTW_LIKE"                      ,               "Wie m\u00F6chten Sie vorgehen?"    }, 

       {"ERR_DNTW_INFO_MSG"                      ,            "Es sind keine Variablen des entsprechenden Typs f\u00FCr diese Aufgabe vorhanden."}, 

    
       {"IDS_CDNTW_CREATE"                      ,            "Erstellen einer Datums-/Zeitvariablen aus einer String-Variablen\n\n" +
                "W\u00E4hlen Sie die String-Variable aus, die das Datum bzw. die Uhrzeit enth\u00E4lt, die konvertiert werden soll.\n\n" +
                "W\u00E4hlen Sie das entsprechende Muster aus und klicken Sie auf \"Weiter\". Wenn kein Muster zu dem String passt, " + 
                "kann der Assistent die betreffende Variable nicht umwandeln." }, 
       {"IDS_CDNTW_CREATE_MAC"                      ,            "Erstellen einer Datums-/Zeitvariablen aus einer String-Variablen\n\n" +
                "W\u00E4hlen Sie die String-Variable aus, die das Datum bzw. die Uhrzeit enth\u00E4lt, die konvertiert werden soll.\n\n" +
                "W\u00E4hlen Sie das entsprechende Muster aus und klicken Sie auf \"Weiter\". Wenn kein Muster zu dem String passt, " + 
                "kann der Assistent die betreffende Variable nicht umwandeln." }, 
       {"IDS_CDNTW_CREATE_DATE_WITH_STRING"              , "Erstellen einer Datums-/Zeitvariablen aus einer String-Variablen"}, 
       {"IDS_CDNTW_VARIABLES_DOT"                        , "Variablen:"}, 
       {"IDK_CDNTW_VARIABLES_DOT_KEY"                    , Integer.valueOf ('V')},
       {"IDS_CDNTW_SAMPLE_VALUE"                         , "Beispielwerte:"}, 
       {"IDK_CDNTW_SAMPLE_VALUE_KEY"                     , Integer.valueOf ('B')},
       {"IDS_CDNTW_PATTERNS"                             , "Muster:"}, 
       {"IDK_CDNTW_PATTERNS_KEY"                         , Integer.valueOf ('M')}, 

       {"IDS_CDNTW_TITLE"                                , "Assistent f\u00FCr Datum und Uhrzeit - Schritt 1 von 2"}, 
       {"IDS_PATTERNS_VALUES"                            , new String[]{"tt-mmm-jjjj", "tt-mmm-jj", 
                                                                                 "tt-mm-jjjj", "tt-mm-jj", 
                                                                                 "mm/tt/jjjj", "mm/tt/jj", 
                                                                                 "tt.mm.jjjj", "tt.mm.jj", 
                                                                                 "jjttt", "jjjjttt", "q Q jjjj", "q Q jj", 
                                                                                 "mmm jjjj", "mmm jj", "ww WK jjjj", 
                                                                                 "ww WK jj", "tt-mmm-jjjj hh:mm", 
                                                                                 "tt-mmm-jjjj hh:mm:ss", 
                                                                                 "tt-mmm-jjjj hh:mm:ss:s", 
                                                                                 "hh:mm", "hh:mm:ss", "hh:mm:ss.s", 
                                                                                 "ttt hh:mm", "ttt hh:mm:ss", "ttt hh:mm:ss.s", 
                                                                                 "jjjj/mm/tt", "jjjj/mmm/tt", 
                                                                                 "jj/mm/tt", "jjjjmmtt", 
                                                                                 "jjmmtt", "ttmmjjjj", 
                                                                                 "ttmmjj", "mmttjjjj", 
                                                                                 "mmttjj", "hhmm", "hhmmss" }},             
       {"IDS_PATTERNS_OUTPUT_VALUES"                       , new String[]{"tt-mmm-jjjj", "tt-mmm-jj", 
                                                                                 "mm/tt/jjjj", "mm/tt/jj", 
                                                                                 "tt.mm.jjjj", "tt.mm.jj", 
                                                                                 "jjttt", "jjjjttt", "q Q jjjj", "q Q jj", 
                                                                                 "mmm jjjj", "mmm jj", "ww WK jjjj", 
                                                                                 "ww WK jj", "tt-mmm-jjjj hh:mm", 
                                                                                 "tt-mmm-jjjj hh:mm:ss", 
                                                                                 "tt-mmm-jjjj hh:mm:ss:s", 
                                                                                 "jjjj/mm/tt", "jj/mm/tt"}},             
       {"IDS_PATTERNS_OP_DURATION_VALUES"                   , new String[]{"hh:mm", "hh:mm:ss", "hh:mm:ss.s", 
                                                                                 "ttt hh:mm", "ttt hh:mm:ss", "ttt hh:mm:ss.s"
                                                                           }},             
       {"IDS_PATTERNS_OP_DURATION_VALUES_CTYPES"            , new String[]{"hhmm", "hhmmss"}},             
       {"IDS_PATTERNS_OTPUT_CTYPES_VALUES"                  , new String[]{"jjjjmmtt", "jjmmtt", 
                                                                                 "ttmmjjjj", "ttmmjj", 
                                                                                 "mmttjjjj", "mmttjj",
                                                                                 "tt-mm-jj","tt-mm-jjjj"}},             

       {"IDS_PART_PATTERNS_OUTPUT_VALUES"                   , new String[]{"tt-mmm-jjjj", "tt-mmm-jj", 
                                                                                 "mm/tt/jjjj", "mm/tt/jj", 
                                                                                 "tt.mm.jjjj", "tt.mm.jj", 
                                                                                 "jjttt", "jjjjttt", "q Q jjjj", "q Q jj", 
                                                                                 "mmm jjjj", "mmm jj", "ww WK jjjj", 
                                                                                 "ww WK jj", "jjjj/mm/tt", "jj/mm/tt"}},             
                                                                          

       {"ERR_CDNTW_WRN_MSG"                               ,     "Sie haben ein Datumsformat mit nur zwei Stellen f\u00FCr die Jahresangabe ausgew\u00E4hlt. Jahr wird entsprechend dem unter \"Optionen\"/\"Daten\" angegebenen Jahrhundertbereich interpretiert." +
               " Die aktuellen Einstellungen lauten:" +
               "\nAnfangsjahr:{0}" + 
               "\nEndjahr:{1}"}, 
       
       {"IDS_CDNTW2_COMPLETE_STRING"                      ,   "Geben Sie die Spezifikationen f\u00FCr die neue Variable an, bzw. bearbeiten Sie sie"}, 
       {"IDS_CDNTW2_INPUT_VAR"                            ,   "Eingabevariable:"}, 
       {"IDK_CDNTW2_INPUT_VAR_KEY"                        ,   Integer.valueOf ('V')},
       {"IDS_CDNTW2_IN_FORMAT"                            ,   "Eingabeformat:"}, 
       {"IDK_CDNTW2_IN_FORMAT_KEY"                        ,   Integer.valueOf ('F')},
       {"IDS_CDNTW2_RES_VAR"                              ,   "Ergebnisvariable:"}, 
       {"IDK_CDNTW2_RES_VAR_KEY"                          ,   Integer.valueOf ('E')},
       {"IDS_CDNTW2_OUT_FORMAT"                           ,   "Ausgabeformat:"}, 
       {"IDK_CDNTW2_OUT_FORMAT_KEY"                       ,   Integer.valueOf ('A')},
       {"IDS_CDNTW2_VAR_LABEL"                            ,   "Variablenlabel:"}, 
       {"IDK_CDNTW2_VAR_LABEL_KEY"                        ,   Integer.valueOf ('L')},
       {"IDS_CDNTW2_CRT_VAR"                              ,   "Variable jetzt erstellen"}, 
       {"IDK_CDNTW2_CRT_VAR_KEY"                          ,   Integer.valueOf ('J')},
       {"IDS_CDNTW2_PASTE_SYNTAX"                         ,   "Syntax in Syntax-Fenster einf\u00FCgen"}, 
       {"IDK_CDNTW2_PASTE_SYNTAX_KEY"                     ,   Integer.valueOf ('S')},
       {"IDS_CDNTW2_TITLE"                                ,   "Assistent f\u00FCr Datum und Uhrzeit - Schritt 2 von 2"}, 
       {"IDS_CDNTW2_EXECUTION"                            ,   "Ausf\u00FChrung"}, 
       {"ERR_CDNTW2_SAME_NAME"                            ,   "Der Name der Zielvariablen ist mit dem Namen einer der Eingabevariablen identisch. Geben Sie einen anderen Variablennamen ein."}, 
       {"ERR_CDNTW2_ALREADY_EXIST"                        ,   "Soll eine bestehende Variable ersetzt werden?" },

       // Date and Time Wizard Part 1 
       {"IDS_CDNTP1_VARIABLE_DOT"                         ,   "Variablen:"}, 
       {"IDK_CDNTP1_VARIABLE_DOT_KEY"                     ,   Integer.valueOf ('V')},
       {"IDS_CDNTP1_YEAR_DOT"                             ,   "Jahr:"}, 
       {"IDK_CDNTP1_YEAR_DOT_KEY"                         ,   Integer.valueOf ('J')},
       {"IDS_CDNTP1_MONTH_DOT"                            ,   "Monat:"}, 
       {"IDK_CDNTP1_MONTH_DOT_KEY"                        ,   Integer.valueOf ('M')},
       {"IDS_CDNTP1_DAY_OF_MONTH"                         ,   "Tag des Monats:"}, 
       {"IDK_CDNTP1_DAY_OF_MONTH_KEY"                     ,   Integer.valueOf ('T')},
       {"IDS_CDNTP1_DAY_OF_YEAR"                          ,   "Tag des Jahres:"}, 
       {"IDK_CDNTP1_DAY_OF_YEAR_KEY"                      ,   Integer.valueOf ('E')},
       {"IDS_CDNTP1_DAYS"                                 ,   "Tage:"}, 
       {"IDK_CDNTP1_DAYS_KEY"                             ,   Integer.valueOf ('G')}, 
       {"IDS_CDNTP1_HOURS"                                ,   "Stunden:"}, 
       {"IDK_CDNTP1_HOURS_KEY"                            ,   Integer.valueOf ('S')},
       {"IDS_CDNTP1_MINUTES"                              ,   "Minuten:"}, 
       {"IDK_CDNTP1_MINUTES_KEY"                          ,   Integer.valueOf ('U')},
       {"IDS_CDNTP1_SECONDS"                              ,   "Sekunden:"}, 
       {"IDK_CDNTP1_SECONDS_KEY"                          ,   Integer.valueOf ('K')},
       {"IDS_CDNTP1_RES_VAR_TYPE_UNKWOWN"                 ,   "Typ der Ergebnisvariablen:    Unbekannt"}, 
       {"IDS_CDNTP1_RES_VAR_TYPE_DATE"                    ,   "Typ der Ergebnisvariablen:    Datum"}, 
       {"IDS_CDNTP1_RES_VAR_TYPE_DTIME"                   ,   "Typ der Ergebnisvariablen:    Datum/Zeit"}, 
       {"IDS_CDNTP1_RES_VAR_TYPE_DURATION"                ,   "Typ der Ergebnisvariablen:    Dauer"}, 
       {"IDS_CDNTP1_CRT_PART_LABEL"                       ,   "Sie k\u00F6nnen eine Variable f\u00FCr Datum, Uhrzeit oder Dauer aus numerischen Variablen erstellen, die einen Teil der Informationen enthalten, beispielsweise Jahre, Monate oder Stunden."
                                                                  +"Bei den Teilen (au\u00DFer Sekunden) darf es sich nicht bereits um Datums-/Zeitvariablen handeln."}, 
       {"IDS_CDNTP1_SELECT_VAR"                           ,   "W\u00E4hlen Sie unten die entsprechenden Variablen aus und klicken Sie auf \"Weiter\"."}, 
       {"IDS_CDNTP1_SELECT_MAC_VAR"                           ,   "W\u00E4hlen Sie unten die entsprechenden Variablen aus und klicken Sie auf \"Weiter\""}, 
       {"IDS_CDNTP2_SELECT_VAR"                           ,   "Sie k\u00F6nnen die Ergebnisvariable benennen und beschriften und ihr ein geeignetes Format zuweisen"}, 
       {"ERR_CDNTP_RES_MSG"                               ,   "Der Variablenname enth\u00E4lt ein unzul\u00E4ssiges Zeichen"}, 
       {"ERR_CDNTP_DAYS_MSG"                                      ,"Tage k\u00F6nnen nur kombiniert werden mit:"+"\n" + "- Stunden"+"\n" + "- Minuten"+"\n" + "- Sekunden"},
       {"ERR_CDNTP_DAY_OF_YEAR_MSG"                               ,"Tag des Jahres kann nicht kombiniert werden mit:"+"\n" + "- Monat"+"\n" + "- Tag des Monats"},

        // Date and Time Learn Wizard
        {"IDS_DNTL_LEARN_TITLE"                                   , "Assistent f\u00FCr Datum und Uhrzeit - Schritt 1 von 1"},
        {"IDS_DNTL_LEARN"                                         , "Datums-/Zeitvariablen in SPSS Statistics stehen f\u00FCr Datum, Uhrzeiten und Dauer."},
        {"IDS_DNTL_LEARN_DESCRIPTION"                             , "Es handelt sich dabei um numerische Variablen mit speziellen Anzeigeformaten, "
                                                                    +"die Sie \u00E4ndern k\u00F6nnen."
                                                                    +"\n\n" 
                                                                    +"Der numerische Wert eines Datums bzw. einer Uhrzeit ist die Anzahl der Sekunden "
                                                                    +"seit dem 14. Oktober 1582, 0:00 Uhr."
                                                                    +"\n\n" 
                                                                    +"Sie k\u00F6nnen bei Transformationen und Prozeduren eingesetzt werden."
                                                                    +"\n\n" 
                                                                    +"$TIME ist eine spezielle Variable, die bei Transformationen verwendet wird "
                                                                    +"und den aktuellen Wert f\u00FCr Datum und Uhrzeit enth\u00E4lt."
                                                                    +"\n\n" 
                                                                    +"Sie k\u00F6nnen Teile eines Datums extrahieren, beispielsweise das Jahr oder die Stunde, "
                                                                    +"und Datumsangaben aus Kalendereinheiten erstellen."
                                                                    +"\n\n" 
                                                                    +"Sie k\u00F6nnen Datum-Strings in numerische Datenwerte umwandeln und umgekehrt."},
        // Date and Time Learn Wizard Done.
        
        
        // Add or Substract Wizard
        {"IDS_DNTW_ADD_OR_SUBTRACT"                                ,   "Addieren bzw. Subtrahieren einer Dauer zu bzw. von einem Datum (z.B. Hinzuf\u00FCgen eines Monats zu einem Alter oder Addieren einer Zeitvariablen zu einer Datums-/Zeitvariablen)"},
        {"IDK_DNTW_ADD_OR_SUBTRACT_KEY"                                    ,   Integer.valueOf ('A')},
        {"IDS_DNTW_CALCULATE_THE_NUBER"                                    ,   "Berechnen der Anzahl der Zeiteinheiten zwischen zwei Datumswerten (z.B. Berechnen eines Alters in Jahren aus dem Geburtsdatum und einem weiteren Datum)"},
        {"IDK_DNTW_CALCULATE_THE_NUBER_KEY"                                ,   Integer.valueOf ('C')},
        {"IDS_DNTW_SUBSTRACT_TWO_DURATIONS"                                ,   "Subtrahieren zweier Werte f\u00FCr Dauer (z.B. Arbeitszeit - Anfahrtszeit)"},
        {"IDK_DNTW_SUBSTRACT_TWO_DURATIONS_KEY"                            ,   Integer.valueOf ('S')},
        {"IDS_DNTW_INFO_DOT_IMAGE"                                         ,   "DE_icon_active.png"},
        {"IDS_DNTW_DO_CALCULATIONS_LABEL"                                  ,   "Durchf\u00FChren von Berechnungen mit Datumswerten" 
                                                                               + "W\u00E4hlen Sie eine der folgenden Aufgaben aus und klicken Sie auf \"Weiter\""
                                                                               },
        {"IDS_DNTW_DO_CALCULATIONS_LABEL_MAC"                                  ,   "Durchf\u00FChren von Berechnungen mit Datumswerten" 
                + "W\u00E4hlen Sie eine der folgenden Aufgaben aus und klicken Sie auf \"Weiter\""
                }, 
        {"IDS_DNTW_ADD_TO_LABEL"                                           ,   "Addieren oder Subtrahieren zu bzw. von einer Datums- oder einer Datums-/Zeitvariablen" +
                                                                                "\n\n" +
                                                                                "W\u00E4hlen Sie eine Datums- oder eine Datums-/Zeitvariable aus. "+
                        "W\u00E4hlen Sie anschlie\u00DFend entweder eine Variable f\u00FCr die Dauer oder eine gew\u00F6hnliche Variable aus oder geben "+
                        "Sie eine Konstante ein; Legen Sie die Einheiten f\u00FCr die Dauer und die Operation entsprechend " +
                        "fest und klicken Sie auf \"Weiter\"."},
                        {"IDS_DNTW_ADD_TO_LABEL_MAC"                                           ,   "Addieren oder Subtrahieren zu bzw. von einer Datums- oder einer Datums-/Zeitvariablen" +
                                                                                "\n\n" +
                                                                                "W\u00E4hlen Sie eine Datums- oder eine Datums-/Zeitvariable aus. "+
                                                "W\u00E4hlen Sie anschlie\u00DFend entweder eine Variable f\u00FCr die Dauer oder eine gew\u00F6hnliche Variable aus oder geben "+
                                                "Sie eine Konstante ein; Legen Sie die Einheiten f\u00FCr die Dauer und die Operation entsprechend " +
                                                "fest und klicken Sie auf \"Weiter\"."},
        {"IDS_DNTW_SOURCE_VARIABLES"                                       ,   "Variablen:"},
        {"IDK_DNTW_SOURCE_VARIABLES_KEY"                                   ,   Integer.valueOf ('V')},
        {"IDS_DNTW_DATE_LABEL"                                             ,   "Datum:"},
        {"IDK_DNTW_DATE_LABEL_KEY"                                         ,   Integer.valueOf ('D')},
        {"IDS_DNTW_DURATION_LABEL"                                         ,   "Dauer-Variable:"},
        {"IDK_DNTW_DURATION_LABEL_KEY"                                     ,   Integer.valueOf ('U')},
        {"IDS_DNTW_DURATION_CONSTANT_LABEL"                                ,   "Dauer-Konstante:"},
        {"IDK_DNTW_DURATION_CONSTANT_LABEL_KEY"                            ,   Integer.valueOf ('K')},
        {"IDS_DNTW_OPERATION_TITLE"                                        ,   "Operation"},
        {"IDS_DNTW_OPERATION_SUBSTRACTION"                                 ,   "Subtraktion"},
        {"IDK_DNTW_OPERATION_SUBSTRACTION_KEY"                             ,   Integer.valueOf ('S')},
        {"IDS_DNTW_OPERATION_ADDITION"                                     ,   "Addition"},
        {"IDK_DNTW_OPERATION_ADDITION_KEY"                                 ,   Integer.valueOf ('A')},
        {"IDS_DNTW_UNITS_LABEL"                                            ,   "Einheiten:"},
        {"IDK_DNTW_UNITS_LABEL_KEY"                                        ,   Integer.valueOf ('U')},
        {"IDS_DNTW_TIME_LABEL"                                             ,   "$TIME ist das aktuelle Datum und die aktuelle Uhrzeit."},
        {"IDS_DNTW_ADD_OR_SUBTRACT_STEP_THIRD_TITLE"                       ,   "Assistent f\u00FCr Datum und Uhrzeit - Schritt 3 von 3"},
        {"IDS_DNTW_ENTER_NAME_LABEL"                       ,   "Geben Sie einen Namen f\u00FCr die Ergebnisvariable und, "+
                        "sofern gew\u00FCnscht, ein Label ein. Das Format f\u00FCr die Datums-/Zeit-Eingabevariable"+
                        "wird der Ergebnisvariablen zugewiesen."},
        {"IDS_DNTW_CALCULATION_LABEL"                                      ,   "Berechnung:"},
        {"IDS_DNTW_EXTRACT_CALCULATION_LABEL"                              ,   "Berechnung:"},
        {"IDS_DNTW_CALCULATION_SAME_LINE_LABEL"                            ,   "Berechnung:"},
        {"IDS_DNTW_RESULT_VARIABLE_LABEL"                                  ,   "Ergebnisvariable:"},
        {"IDK_DNTW_RESULT_VARIABLE_LABEL_KEY"                              ,   Integer.valueOf ('E')},
        {"IDS_DNTW_VARIABLE_LABEL"                                         ,   "Variablenlabel:"},
        {"IDK_DNTW_VARIABLE_LABEL_KEY"                                     ,   Integer.valueOf ('L')},
        {"IDS_DNTW_EXECUTION_TITLE"                                        ,   "Ausf\u00FChrung"},
        {"IDS_DNTW_CREATE_VARIABLE"                                        ,   "Variable jetzt erstellen"},
        {"IDK_DNTW_CREATE_VARIABLE_KEY"                                    ,   Integer.valueOf ('J')},
        {"IDS_DNTW_PASTE_SYNTAX"                                           ,   "Syntax in Syntax-Fenster einf\u00FCgen"},
        {"IDK_DNTW_PASTE_SYNTAX_KEY"                                       ,   Integer.valueOf ('S')},
        // Add or Substract Wizard Part 1 Done.
        
        // Add or Substract Wizard Part 2     
        {"IDS_DNTW_CALCULATE_THE_NUMBER_TITLE"                             ,   "Assistent f\u00FCr Datum und Uhrzeit - Schritt 2 von 3"},
        {"IDS_DNTW_DATE1_LABEL"                                            ,   "Datum1:"},
        {"IDK_DNTW_DATE1_LABEL_KEY"                                        ,   Integer.valueOf ('D')},
        {"IDS_DNTW_MINUS_DATE2_LABEL"                                      ,   "minus Datum2:"},
        {"IDK_DNTW_MINUS_DATE2_LABEL_KEY"                                  ,   Integer.valueOf ('M')},     
        {"IDS_DNTW_UNIT_LABEL"                                             ,   "Einheit:"},
        {"IDK_DNTW_UNIT_LABEL_KEY"                                         ,   Integer.valueOf ('E')},    
        {"IDS_DNTW_CALCULATE_THE_NUMBER"                                 ,   "Berechnung der Anzahl der Zeiteinheiten zwischen zwei Datums- oder Datums-/Zeitvariablen.\n\n" +
                                                                                "Das Ergebnis ist eine ganzzahlige Variable. Alle Bruchteile einer Einheit werden verworfen. Das Ergebnis ist eine Dauer-Variable. In der unten "+
                                                                                "stehenden Variablenliste werden nur Dauer-Variablen angezeigt."},    
        {"IDS_DNTW_CALCULATE_DIFFRENCE_LABEL"                              ,   "Berechnen der Differenz aus zwei Variablen f\u00FCr die Dauer.\n\nDas Ergebnis ist eine Dauer-Variable. In der unten "+
                                                                               "stehenden Variablenliste werden nur Dauer-Variablen angezeigt."},    
        {"IDS_DNTW_DURATION1_LABEL"                                        ,   "Dauer1:"},  
        {"IDK_DNTW_DURATION1_LABEL_KEY"                                        ,   Integer.valueOf ('D')},
        {"IDS_DNTW_MINUS_DURATION2_LABEL"                                  ,   "minus Dauer2:"},  
        {"IDK_DNTW_MINUS_DURATION2_LABEL_KEY"                                  ,   Integer.valueOf ('A')},
        {"IDS_DNTW_OUTPUT_FORMAT_LABEL"                                    ,   "Ausgabeformat:"},  
        {"IDK_DNTW_OUTPUT_FORMAT_LABEL_KEY"                                    ,   Integer.valueOf ('A')},
         {"IDS_DNTW_UNITS_LABEL"                                       ,   "Einheiten:"},
         {"IDK_DNTW_UNITS_LABEL_KEY"                                       ,   Integer.valueOf ('U')},
        // Add or Substract Wizard Part 2 Done. 
        
        {"IDS_DNTW_STEP_ONE_OF_THREE_TITLE"                                       ,   "Assistent f\u00FCr Datum und Uhrzeit - Schritt 1 von 3"},
        {"IDS_DNTW_STEP_TWO_OF_THREE_TITLE"                                       ,   "Assistent f\u00FCr Datum und Uhrzeit - Schritt 2 von 3"},
        {"IDS_DNTW_STEP_THREE_OF_THREE_TITLE"                                       ,   "Assistent f\u00FCr Datum und Uhrzeit - Schritt 3 von 3"},
        {"IDS_DNTW_STEP_ONE_OF_TWO_TITLE"                                       ,   "Assistent f\u00FCr Datum und Uhrzeit - Schritt 1 von 2"},
        {"IDS_DNTW_STEP_TWO_OF_TWO_TITLE"                                       ,   "Assistent f\u00FCr Datum und Uhrzeit - Schritt 2 von 2"},
        
        
        {"IDS_DNTW_OUTPUT_FORMAT_VALUES"                                   ,   new String[]{"hh:mm", "hh:mm:ss", "hh:mm:ss.s", 
                                                                                 "ttt hh:mm", "ttt hh:mm:ss", "ttt hh:mm:ss.s"
                                                                           }},
        {"IDS_DNTW_UNITS_COMBO_VALUES"                                   ,   new String[]{"Dauer", "Jahre", "Monate", 
                                                                                 "Tage", "Stunden", "Minuten", "Sekunden",
                                                                                 "Quartale", "Wochen" } },
        {"IDS_DNTW_UNITS_TO_EXTRACT"                                   ,   new String[]{"Jahre", "Monate", 
                                                                                 "Tage", "Stunden", "Minuten", 
                                                                                 "Sekunden", "Quartale", "Wochen", 
                                                                                 "Datums-Teil", "Zeit-Teil", "Wochentag", 
                                                                                 "Tag des Jahres" } },
        {"IDS_DNTW_CALCULATE_THE_NUMBER_UNITS"                                   , new String[]{"Jahre", "Monate", "Wochen",
                                                                                 "Tage", "Stunden", "Minuten", "Sekunden" }},
        {"IDS_DNTW_PATTERNS_OUTPUT_VALUES"                   ,     new String[]{"tt-mmm-jjjj", "tt-mmm-jj", 
                "mm/tt/jjjj", "mm/tt/jj", 
                "tt.mm.jjjj", "tt.mm.jj", 
                "jjttt", "jjjjttt", "q Q jjjj", "q Q jj", 
                "mmm jjjj", "mmm jj", "ww WK jjjj", 
                "ww WK jj", "tt-mmm-jjjj hh:mm", 
                "tt-mmm-jjjj hh:mm:ss", 
                "tt-mmm-jjjj hh:mm:ss:s", 
                "jjjj/mm/tt", "jj/mm/tt"}},             
        
        
        // Get Part Of Daletime Wizard
        {"IDS_DNTW_GET_PART_LABEL"                                   ,   "Abrufen eines Teils von Datum oder Uhrzeit als gew\u00F6hnliche numerische Variable.\n\n"+
                                                                            "W\u00E4hlen Sie eine Variable und die zu extrahierende Komponente des Datums bzw. der Uhrzeit aus."},
        {"IDS_DNTW_DATE_OR_TIME_LABEL"                                   ,   "Datum oder Zeit:"},
        {"IDK_DNTW_DATE_OR_TIME_LABEL_KEY"                               ,   Integer.valueOf ('D')},
        {"IDS_DNTW_FORMAT_LABEL"                                         ,   "Format:"},
        {"IDS_DNTW_UNKNOWN_LABEL"                                        ,   "Unbekannt"},
        {"IDS_DNTW_UNITS_TO_EXTRACT_LABEL"                               ,   "Zu extrahierende Einheit:"},
        {"IDK_DNTW_UNITS_TO_EXTRACT_LABEL_KEY"                           ,   Integer.valueOf ('Z')},
        {"IDS_DNTW_INPUT_VARIABLE_LABEL"                                 ,   "Eingabevariable:"},
        {"IDS_DNTW_UNIT_EXTRACTED_LABEL"                                 ,   "Extrahierte Einheit:"},
        {"IDS_DNTW_EXTRACT_ENTER_NAME_LABEL"                             ,   "Geben Sie einen Namen f\u00FCr die Ergebnisvariable und," +
                                                                             " sofern gew\u00FCnscht, eine Beschriftung ein."},
        {"ERR_DNTW_UNITS_WARNNING_MESSAGE"                               ,         "Dauer-Variablen sollten nur mit Dauer-Einheiten verwendet werden und Dauer-Einheiten sollten nicht mit anderen Variablentypen verwendet werden"},
        {"ERR_DNTW_ILLEGAL_MSG_WARNNING_MESSAGE"               ,         "Der Variablenname enth\u00E4lt ein unzul\u00E4ssiges Zeichen"},    
        {"IDS_DNTW_DATE_OR_TIME_FORMAT"               ,         "Unbekannt"},
        {"ERR_DNTW_UNITS_WARNNING_MESSAGE_FOR_CONSTANT"               ,         "Die Einheit f\u00FCr eine Konstante kann keine Dauer sein"}, 
        {"ERR_DNTW_SAME_VARIABLE_WARNNING_MESSAGE"               ,         "Der Name der Zielvariablen ist mit dem Namen einer der Eingabevariablen identisch. Geben Sie einen anderen Variablennamen ein."}, 
        {"IDS_DNTW_SUBTRACT_DURATION_STEP_THREE"               ,         "Subtrahieren zweier Werte f\u00FCr Dauer - Schritt 3"},
        {"ERR_DNTW_OK_TO_REPLACE_OPTION_MESSAGE"               ,         "Soll eine bestehende Variable ersetzt werden?"},
        
        
        {"IDS_DNTW_CURRENT_DATE_AND_TIME"               ,         "Aktuelles Datum und aktuelle Uhrzeit"},
        {"IDS_DNTW_TIME"                                ,         "$TIME"},
        {"IDS_DNTW_RESULT_TREATMENT"               ,         "Ergebnisbehandlung"},
        {"IDS_DNTW_TRUNC_TO_INT"               ,         "Auf ganze Zahl k\u00FCrzen"},
        {"IDK_DNTW_TRUNC_TO_INT_KEY"               ,         Integer.valueOf ('A')},
        {"IDS_DNTW_ROUND_TO_INT"               ,         "Auf ganze Zahl runden"},
        {"IDK_DNTW_ROUND_TO_INT_KEY"               ,         Integer.valueOf ('R')},
        {"IDS_DNTW_RETAIN_FRACTION"               ,         "Bruchteil beibehalten"},
        {"IDK_DNTW_RETAIN_FRACTION_KEY"               ,         Integer.valueOf ('C')},
        {"IDS_DNTW_MONTH_YEAR_UNITS"               ,         "F\u00FCr Einheiten von Monat und Jahr basiert das Ergebnis auf durchschnittlichen Einheitenl\u00E4ngen, es sei denn, es wird trunkiert."},

        //Replace Missing Values Wizard
        {"IDS_RMV_TITLE"                                               , "Fehlende Werte ersetzen"},
        {"IDS_RMV_SRCLIST_LABEL"                                       , ""},
        {"IDK_RMV_SRCLIST_LABEL_KEY"                                   , Integer.valueOf ('#')},
        {"IDS_RMV_NEW_VARIABLES_LABEL"                                 , "Neue Variable(n):"},
        {"IDK_RMV_NEW_VARIABLES_LABEL_KEY"                             , Integer.valueOf ('N')},
        {"IDS_RMV_NAME_LABEL"                                          , "Name:"},
        {"IDK_RMV_NAME_LABEL_KEY"                                      , Integer.valueOf ('A')},
        {"IDS_RMV_METHOD_LABEL"                                        , "Methode:"},
        {"IDK_RMV_METHOD_LABEL_KEY"                                    , Integer.valueOf ('M')},
        {"IDS_RMV_SPAN_OF_NEARBY_PT_LABEL"                             , "Anzahl der Nachbarpunkte:"},
        {"IDS_RMV_NUMBER_RADIO"                                        , "Anzahl:"},
        {"IDK_RMV_NUMBER_RADIO_KEY"                                    , Integer.valueOf ('H')},
        {"IDS_RMV_ALL_RADIO"                                           , "Alle"},
        {"IDK_RMV_ALL_RADIO_KEY"                                       , Integer.valueOf ('L')},
        {"IDS_RMV_NAME_AND_METHOD_PANEL_TITLE"                         , "Name und Methode"},

        {"IDS_RMV_METHOD_NAMES"                                        , new String[]{"Zeitreihen-Mittelwert", "Mittel der Nachbarpunkte", "Median der Nachbarpunkte", "Lineare Interpolation",
        "Linearer Trend am Punkt"}},

        {"ERR_RMV_DUPLICATE_NEW_VARIABLES"                             , "Doppelte neue Variablen."},
        {"ERR_RMV_VALUE_OUT_OF_RANGE"                                  , "Der Wert in einem Textfeld liegt au\u00dferhalb des zul\u00e4ssigen Bereichs."},
        {"ERR_RMV_WARNING_PENDING_OPERATION_LOST"                      , "Alle nicht abgeschlossenen \u00C4nderungen gehen verloren."},
        {"ERR_RMV_WARNING_CHANGE_EXISTING_VARIABLE"                    , "Vorhandene Variable(n) \u00e4ndern?"},


        // Recode into different Variables
        {"IDS_RIDV"                                                    , "Umkodieren in andere Variablen"},
        {"IDS_RIDV_SRCLIST_LABEL"                                      , ""},
        {"IDK_RIDV_SRCLIST_LABEL_KEY"                                  , Integer.valueOf ('#')},
        {"IDS_RIDV_INPUT_OUTPUT_VAR"                                   , "Eingabevariable -> Ausgabevariable:"},
        {"IDK_RIDV_INPUT_OUTPUT_VAR_KEY"                               , Integer.valueOf ('V')},
        {"IDS_RIDV_NUMERIC_OUTPUT_VAR"                                 , "Numerische Var. -> Ausgabevar.:"},
        {"IDS_RIDV_STRING_OUTPUT_VAR"                                  , "String-Variable -> Ausgabevar.:"},
        {"IDS_RIDV_OLD_AND_NEW_VALUES_BUTTON"                          , "Alte und neue Werte..."},
        {"IDK_RIDV_OLD_AND_NEW_VALUES_BUTTON_KEY"                      , Integer.valueOf ('W')},
        {"IDS_RIDV_IF_CONDITION"                                       , "(optionale Fallauswahlbedingung)"},
        {"IDS_RIDV_OUTPUT_VAR"                                         , "Ausgabevariable"},
        {"IDS_RIDV_NAME_LABEL"                                         , "Name:"},
        {"IDK_RIDV_NAME_LABEL_KEY"                                     , Integer.valueOf ('N')},
        {"IDS_RIDV_LABEL_LABEL"                                        , "Beschriftung:"},
        {"IDK_RIDV_LABEL_LABEL_KEY"                                    , Integer.valueOf ('B')},
        {"ERR_RIDV_CLEAR_OLD_NEW_WARNING"                              , "Alte und neue Werte l\u00F6schen?"},
        {"ERR_RIDV_DIFF_LENGTH_WARNING"                                , "Warnung: Die umzukodierenden Variablen sind unterschiedlich lang. Das Umkodieren kann f\u00FCr einige Variablen falsche Werte ergeben."},
        {"ERR_RIDV_PADDING_WARNING"                                    , "Beim Umkodieren wurde ein Wert angegeben, der die L\u00E4nge einiger Variablen beim Umkodieren \u00FCberschreitet. " +
                                                                         "K\u00FCrzere Werte werden zum Vergleich mit Leerzeichen aufgef\u00FCllt."},
        {"ERR_RIDV_TRUNCATE_WARNING"                                   , "Beim Umkodieren wurde ein zuzuordnender Wert angegeben, der die L\u00E4nge einiger Variablen beim Umkodieren \u00FCbersteigt. " +
                                                                         "Die Werte werden abgeschnitten."},
        {"ERR_RIDV_DUPLICATE_VARIABLE_CREATION_WARNING"                , "Dieser Variablenname wird bereits f\u00FCr eine andere zu erzeugende Variable verwendet."},
        {"ERR_RIDV_TYPE_MISMATCH_WARNING"                              , "Fehler: Beim Umkodieren wurde f\u00FCr die vorhandene Variable %s ein Variablentyp angegeben, der nicht dem bisherigen Typ entspricht."},
        {"ERR_RIDV_LIST_FILTER_INFO_MESSAGE"                           , "Die Liste kann entweder numerische Variablen oder String-Variablen enthalten."},

       // Recode into different Variables - Old To New Values
        {"IDS_RIDV_OANV"                                               , "Umkodieren in andere Variablen: Alte und neue Werte"},
        {"IDS_RIDV_OANV_OLD_VALUE"                                     , "Alter Wert"},
        {"IDS_RIDV_OANV_VALUE_OLD_RADIO"                               , "Wert:"},
        {"IDK_RIDV_OANV_VALUE_OLD_RADIO_KEY"                           , Integer.valueOf ('V')},
        {"IDS_RIDV_OANV_SYSTEM_MISSING_OLD_RADIO"                      , "Systemdefiniert fehlend"},
        {"IDK_RIDV_OANV_SYSTEM_MISSING_OLD_RADIO_KEY"                  , Integer.valueOf ('F')},
        {"IDS_RIDV_OANV_SYSTEM_OR_USER_MISSING_RADIO"                  , "System- oder benutzerdefinierte fehlende Werte"},
        {"IDK_RIDV_OANV_SYSTEM_OR_USER_MISSING_RADIO_KEY"              , Integer.valueOf ('O')},
        {"IDS_RIDV_OANV_RANGE_RADIO"                                   , "Bereich:"},
        {"IDK_RIDV_OANV_RANGE_RADIO_KEY"                               , Integer.valueOf ('N')},
        {"IDS_RIDV_OANV_THROUGH"                                       , "bis"},
        {"IDK_RIDV_OANV_THROUGH_KEY"                                   , Integer.valueOf ('I')},
        {"IDS_RIDV_OANV_RANGE_LOWEST_THROUGH_VALUE_RADIO"              , "Bereich, KLEINSTER bis Wert:"},
        {"IDK_RIDV_OANV_RANGE_LOWEST_THROUGH_VALUE_RADIO_KEY"          , Integer.valueOf ('K')},
        {"IDS_RIDV_OANV_RANGE_VALUE_THROUGH_HIGHEST_RADIO"             , "Bereich, Wert bis GR\u00D6SSTER:"},
        {"IDK_RIDV_OANV_RANGE_VALUE_THROUGH_HIGHEST_RADIO_KEY"         , Integer.valueOf ('H')},
        {"IDS_RIDV_OANV_ALL_OTHER_VALUES_RADIO"                        , "Alle anderen Werte"},
        {"IDK_RIDV_OANV_ALL_OTHER_VALUES_RADIO_KEY"                    , Integer.valueOf ('L')},
        {"IDS_RIDV_OANV_NEW_VALUE"                                     , "Neuer Wert"},
        {"IDS_RIDV_OANV_VALUE_NEW_RADIO"                               , "Wert:"},
        {"IDK_RIDV_OANV_VALUE_NEW_RADIO_KEY"                           , Integer.valueOf ('E')},
        {"IDS_RIDV_OANV_SYSTEM_MISSING_NEW_RADIO"                      , "Systemdefiniert fehlend"},
        {"IDK_RIDV_OANV_SYSTEM_MISSING_NEW_RADIO_KEY"                  , Integer.valueOf ('Y')},
        {"IDS_RIDV_OANV_COPY_OLD_VALUE_RADIO"                          , "Alte Werte kopieren"},
        {"IDK_RIDV_OANV_COPY_OLD_VALUE_RADIO_KEY"                      , Integer.valueOf ('P')},
        {"IDS_RIDV_OANV_OLD_NEW"                                       , "Alt --> Neu:"},
        {"IDK_RIDV_OANV_OLD_NEW_KEY"                                   , Integer.valueOf ('A')},
        {"IDS_RIDV_OANV_OUTPUT_VAR_STR_CHECK"                          , "Ausgabe der Variablen als Strings"},
        {"IDK_RIDV_OANV_OUTPUT_VAR_STR_CHECK_KEY"                      , Integer.valueOf ('G')},
        {"IDS_RIDV_OANV_WIDTH_LABEL"                                   , "Breite:"},
        {"IDK_RIDV_OANV_WIDTH_LABEL_KEY"                               , Integer.valueOf ('I')},
        {"IDS_RIDV_OANV_CONVERT_NUMSTRING_TO_NUM"                      , "Num. Strings in Zahlen umwandeln ('5'->5)"},
        {"IDK_RIDV_OANV_CONVERT_NUMSTRING_TO_NUM_KEY"                  , Integer.valueOf ('M')},
        {"ERR_RIDV_OANV_VAL_EXIST_WARNING"                             , "Dieser Wert ist bereits in der Liste vorhanden."},
        {"ERR_RIDV_OANV_PENDING_ADD_CHANGE_WARNING"                    , "Offene Operationen \"Hinzuf\u00FCgen\" oder \"\u00C4ndern\" gehen verloren."},
        {"ERR_RIDV_OANV_INAPPROPRIATE_OUTPUT_WARNING"                  , "Ungeeignete Ausgabewerte l\u00F6schen?"},
        {"ERR_RIDV_OANV_WIDTH_RANGE_WARNING"                           , "Der Wert in einem Textfeld liegt au\u00dferhalb des zul\u00e4ssigen Bereichs."},


        // Visual Bander
        {"IDS_VISUAL_BANDER_TITLE"                                     ,"Visuelles Klassieren"},
        {"IDS_VB_LABEL1"              ,"W\u00E4hlen Sie die Variablen aus, deren Werte in Klassen gruppiert werden sollen. "+
                        "Die Daten werden durchsucht, wenn Sie auf \"Weiter\" klicken."},
        {"IDS_VB_LABEL2"                                               ,"Die unten stehende Variablenliste enth\u00E4lt alle " +
                        "numerischen ordinalen und metrischen Variablen."},
        {"IDS_VB_VARLIST_LABEL"                                        ,"Variablen:"},
        {"IDK_VB_VARLIST_LABEL_KEY"                                    ,Integer.valueOf ('V')},
        {"IDS_VB_BANDLIST_LABEL"                                       ,"Variablen f\u00FCr Klassierung:"},
        {"IDK_VB_BANDLIST_LABEL_KEY"                                   ,Integer.valueOf ('K')},
        {"IDS_VB_LIMIT_CASES"              ,"Anzahl der durchsuchten F\u00E4lle beschr\u00E4nken auf:"},
        {"IDK_VB_LIMIT_CASES_KEY"                                      ,Integer.valueOf ('A')},
        {"IDS_VISUAL_BANDER_SYNTAX_TITLE"             ,             "Visuelles Klassieren"},
        {"IDS_VB_GRID_DESC"              ,                            "Geben Sie Intervall-Trennwerte ein oder klicken Sie auf "+
                                                                       "\"Trennwerte erstellen\", um automatische Trennwerte zu erstellen. "+
                                                                       "Ein Trennwert von 10 beispielsweise definiert ein Intervall, das \u00FCber "+
                                                                       "dem vorangegangenen Intervall beginnt und bei 10 endet."},
        {"IDS_SCANNING_CASES"              ,             "F\u00E4lle durchsuchen"},
        {"IDS_VB_SCANNED_VARLIST_LABEL"                                ,"Liste der durchsuchten Variablen:"},
        {"IDK_VB_SCANNED_VARLIST_LABEL_KEY"                            ,Integer.valueOf ('D')},
        {"IDS_VB_COPY_BANDS"                                           ,"Klassen kopieren"},
        {"IDS_VB_FROM_ANOTHER_VAR_BUTTON"                              ,"Aus einer anderen Variablen..."},
        {"IDK_VB_FROM_ANOTHER_VAR_BUTTON_KEY"                          ,Integer.valueOf('S')},
        {"IDS_VB_TO_OTHER_VAR_BUTTON"                                  ,"Auf andere Variablen..."},
        {"IDK_VB_TO_OTHER_VAR_BUTTON_KEY"                              ,Integer.valueOf ('F')},
        {"IDS_VB_CASES_SCANNED"              ,                   "Durchsuchte F\u00E4lle:"},
        {"IDS_VB_MISSING_VALUES"             ,                   "Fehlende Werte:"},
        {"IDS_VB_NAME"             ,                             "Name:"},
        {"IDS_VB_LABEL"             ,                            "Label:"},
        {"IDS_VB_CURRENT_VAR"   ,                                "Aktuelle Variable:"},
        {"IDS_VB_BANDED_VAR"  ,                                  "Klassierte Variable:"},
        {"IDK_VB_BANDED_VAR_KEY"                                       ,Integer.valueOf ('K')},
        {"IDS_VB_MINIMUM_VALUE"  ,                               "Minimum:"},
        {"IDS_VB_MAXIMUM_VALUE"   ,                              "Maximum:"},
        {"IDS_VB_NONMISSING_VALUE",                              "Nicht fehlende Werte"},
        {"IDS_VB_GRID_LABEL"   ,                                 "Gitter:"},
        {"IDK_VB_GRID_LABEL_KEY"                                       ,Integer.valueOf ('G')},
        {"IDS_VB_UPPER_ENDPOINTS", "Obere Endpunkte"},
        {"IDS_VB_ENDPOINTS_INCLUDED",                         "Eingeschlossen (<=)"},
        {"IDK_VB_ENDPOINTS_INCLUDED_KEY"                               ,Integer.valueOf ('N')},
        {"IDS_VB_ENDPOINTS_EXCLUDED",                         "Ausgeschlossen(<)"},
        {"IDK_VB_ENDPOINTS_EXCLUDED_KEY"                               ,Integer.valueOf ('A')},
        {"IDS_VB_MAKE_CUTPOINTS_BUTTON",                                      "Trennwerte erstellen..."},
        {"IDK_VB_MAKE_CUTPOINTS_BUTTON_KEY"                            ,Integer.valueOf ('T')},
        {"IDS_VB_MAKE_LABELS_BUTTON",   "Beschriftungen erstellen"},
        {"IDK_VB_MAKE_LABELS_BUTTON_KEY"                               ,Integer.valueOf ('R')},
        {"IDS_VB_REVERSE_SCALE_CHECK"             ,                    "Skala umkehren"},
        {"IDK_VB_REVERSE_SCALE_CHECK_KEY"               ,               Integer.valueOf('K')},
        {"IDS_VB_MAKE_CUTPOINTS"   ,                                    "Trennwerte erstellen"},
        {"IDS_VB_BRACKET_BINNED" ,                                      "(Klassiert)"},
        {"IDS_VB_CUTPOINT_OVERLAPED_MSG", "Alle Werte m\u00FCssen eindeutig sein."},
        {"ERR_VB_CLEAR_LABELS_MSG","Sollen die Beschriftungen gel\u00F6scht werden?"},
        {"ERR_VB_CLEAR_VALUE_LABELS_MSG","Sollen die Werte und Beschriftungen gel\u00F6scht werden?"},
        {"IDS_VB_GRID_HIGH_VALUE"             ,                    "HOCH"},
        {"IDS_VB_APPLY_BUTTON"             ,                    "Zuweisen"},
        {"IDK_VB_APPLY_BUTTON_KEY"               ,               Integer.valueOf('I')},
        {"IDS_VB_EQUAL_WIDTH_INTERVALS"             ,                    "Intervalle mit gleicher Breite"},
        {"IDK_VB_EQUAL_WIDTH_INTERVALS_KEY"               ,               Integer.valueOf('G')},
        {"IDS_VB_EQUAL_PERCENTILES_BASED_ON_SCANNED_CASES"             ,                    "Gleiche Perzentile auf der Grundlage der durchsuchten F\u00E4lle"},
        {"IDK_VB_EQUAL_PERCENTILES_BASED_ON_SCANNED_CASES_KEY"               ,               Integer.valueOf('L')},
        {"IDS_VB_CUTPOINTS_AT_MEAN_AND_SELECTED_STANDARD_DEVIATIONS_BASED_ON_SCANNED_CASES"             ,                    "Trennwerte bei Mittelwert und ausgew\u00E4hlten Standardabweichungen auf der Grundlage der durchsuchten F\u00E4lle"},
        {"IDK_VB_CUTPOINTS_AT_MEAN_AND_SELECTED_STANDARD_DEVIATIONS_BASED_ON_SCANNED_CASES_KEY"               ,               Integer.valueOf('T')},
        {"IDS_VB_INTERVALS_FILL_IN_AT_LEAST_TWO_FIELDS"             ,                    "Intervalle - mindestens zwei Felder ausf\u00FCllen"},
        {"IDS_VB_FIRST_CUTPOINT_LOCATION"             ,                    "Position des ersten Trennwerts:"},
        {"IDK_VB_FIRST_CUTPOINT_LOCATION_KEY"               ,               Integer.valueOf('P')},
        {"IDS_VB_NUMBER_OF_CUTPOINTS"             ,                    "Anzahl der Trennwerte:"},
        {"IDK_VB_NUMBER_OF_CUTPOINTS_KEY"               ,               Integer.valueOf('A')},
        {"IDS_VB_WIDTH"             ,                    "Breite:"},
        {"IDK_VB_WIDTH_KEY"                ,              Integer.valueOf('I')},
        {"IDS_VB_LAST_CUTPOINT_LOCATION"             ,                    "Position des letzten Trennwerts:"},
        {"IDS_VB_INTERVALS_FILL_IN_EITHER_FIELD"             ,                    "Intervalle - eines der beiden Felder ausf\u00FCllen"},
        {"IDS_VB_NUMBER_OF_CUTPOINTS(%)"             ,                    "Anzahl der Trennwerte:"},
        {"IDK_VB_NUMBER_OF_CUTPOINTS(%)_KEY"               ,               Integer.valueOf('A')},
        {"IDS_VB_WIDTH(%)"             ,                    "Breite (%):"},
        {"IDK_VB_WIDTH(%)_KEY"           ,                  Integer.valueOf('R')},
        {"IDS_VB_+/-_1_STD_DEVIATION"             ,                    "+/- 1 Std.-Abw."},
        {"IDK_VB_+/-_1_STD_DEVIATION_KEY"               ,               Integer.valueOf('1')},
        {"IDS_VB_+/-_2_STD_DEVIATION"             ,                    "+/- 2 Std.-Abw."},
        {"IDK_VB_+/-_2_STD_DEVIATION_KEY"               ,               Integer.valueOf('2')},
        {"IDS_VB_+/-_3_STD_DEVIATION"             ,                    "+/- 3 Std.-Abw."},
        {"IDK_VB_+/-_3_STD_DEVIATION_KEY"               ,               Integer.valueOf('3')},
        {"IDS_APPLY_DESC"             ,                    "Durch \"Zuweisen\" werden die Trennwertedefinitionen durch diese Spezifikation ersetzt.\n"
                                                               + "Ein letztes Intervall enth\u00E4lt alle \u00FCbrigen Werte: N Trennwerte f\u00FChren zu N+1 Intervallen."},
        {"IDS_VB_LEVEL"   ,                                    "Niveau"},
        {"IDS_VB_VARIABLE", "Variable"},
        {"IDS_VB_LABEL_TB",                                   "Beschriftung"},
        {"IDS_VB_VALUE",                                       "Wert"},
        {"ERR_VB_EXISTING_CUTPOINTS_REPLACED"   ,    "Die bestehenden Trennwertedefinitionen werden ersetzt."},
        {"ERR_VB_WIDTH_TOO_SMALL"    ,    "Die angegebene Breite f\u00FChrt zu \u00FCber 500 Klassen. " +
                "W\u00E4hlen Sie einen gr\u00F6\u00DFeren Wert f\u00FCr die Breite."},
        {"IDS_VB_COPY_TO_DESC"   ,    "W\u00E4hlen Sie die Variablen aus, deren Klassierung wie die der aktuellen Variablen erfolgen soll."}, 
        {"IDS_VB_COPY_FROM_DESC"   , "W\u00E4hlen Sie die Variable aus, deren Klassierungszuordnung auf die aktuelle Variable kopiert werden soll."}, 
        {"ERR_VB_LESS_CUTPOINTS_GENERATED"   , "Aufgrund der in den Daten vorhandenen Granularit\u00E4t werden nur %d Trennwerte erstellt."}, 
        {"ERR_VB_KEY_DUPLICATE_MESSAGE"    ,    "Alle Werte m\u00FCssen eindeutig sein."},  

        // single selection table
        {"IDS_VB_DELETE_ROW_MENUITEM", "Zeile l\u00F6schen"},
        {"IDS_VB_DELETE_LABELS_MENUITEM", "Alle Beschriftungen l\u00F6schen"},
        {"IDS_VB_DELETE_CUTPOINTS_MENUITEM", "Alle Trennwerte l\u00F6schen"},

        // Copy bands dialog
        {"IDS_VB_COPY_BUTTON"      ,       "Kopieren"},
        {"IDK_VB_COPY_BUTTON_KEY"      ,       Integer.valueOf( 'K' ) },
        {"IDS_VB_COPY_FROM_TITLE"      ,       "Klassen in \"Aktuell\" kopieren"},
        {"IDS_VB_COPY_TO_TITLE"       ,       "Klassen aus \"Aktuell\" kopieren"},
        {"IDS_VB_COPY_VARIABLE"      ,       "Variablen:" },
        {"IDK_VB_COPY_VARIABLE_KEY"      ,    Integer.valueOf( 'V' ) },
        {"ERR_VB_DUPLICATED_BANDEDVAR_MESSAGE"    ,    "F\u00FCr zwei klassierte Variablen wurde derselbe Name angegeben. W\u00E4hlen Sie einen anderen Namen aus."},
        {"ERR_VB_VARIABLE_WEIGHT_OR_FILTER"    ,    "Die Variable wird bereits als Gewichtung oder Filter verwendet. W\u00E4hlen Sie einen anderen Namen aus."},
        {"ERR_VB_VARIABLE_IN_SCAN_LIST" , "Es sind m\u00F6glicherweise Klassierungsspezifikationen f\u00FCr die Ausgabevariable vorhanden.  "
                                          + "Soll die bestehende Variable ersetzt und diese Spezifikationen verworfen werden?"},
        {"ERR_VB_VARIABLE_EXIST" , "Soll die bestehende Variable ersetzt werden?"},
        {"ERR_VB_VARIABLE_SELECTED_NOT_VALID"    ,    "Es wurde mindestens eine Variable ausgew\u00E4hlt, die nicht mehr exisistiert oder die mittlerweile einen ungeeigneten Typ aufweist. "
                                                             + "Diese Variablen werden aus der Liste entfernt."},     
                
        {"ERR_VB_M_OF_N_LABELS_CREATED"    ,    "%1$d von %2$d Beschriftungen werden erstellt."},                                                                                                                                            
        {"ERR_VB_MISSING_NAME_OR_CUTPT"    ,    "Bei den Klassierungsspezifikationen f\u00FCr Variable(n) %s fehlt der Name einer klassierten Variablen oder es fehlen Trennwerte. "
                                                             + " Ignorieren?"},                   
        {"ERR_VB_VARIABLE_CREATED_COUNT"  ,  "Mit diesen Klassierungsspezifikationen werden %d Variablen erstellt."}, 
        {"ERR_VB_DISCARD_CHANGES"  ,  "\u00C4nderungen verwerfen?"},
        {"ERR_VB_DISCARD_ALL_CHANGES"  ,  "\u00C4nderungen an allen Variablen verwerfen?"},
        {"ERR_VB_MISSING_SPEC_CHANGED",
         "Hinweis: Bei einigen Ausgabevariablen weichen die Codes f\u00FCr fehlende Werte von den Eingabecodes " +
                "ab, damit sie sich von den Klassierungswerten unterscheiden."},
        {"ERR_VB_ALL_VALUES_ARE_MISSING"  ,  "Alle Werte f\u00FCr die Variable sind als fehlend definiert.  Sie kann nicht klassiert werden."},
        {"IDS_VB_NO_DATA_FOR_HISTOGRAM", "Keine Daten oder konstante Variable"},
        {"ERR_VB_NUMBER_TOO_SMALL_OR_MANY"  ,  "Die Anzahl der Klassen muss positiv und nicht gr\u00F6\u00DFer als 500 sein."},
        {"ERR_VB_AUTO_LABEL_NO_LONGER_CORRECT",     "Die automatisch erstellten Beschriftungen sind m\u00F6glicherweise nicht mehr korrekt"},                                                                                                                                                                                                                                                                                               
        
        //Prepare Model Wizard
        // Prepare Model Wizard Load Model
        {"IDS_PREPAREMODEL_LOADMODEL"                                  , "Modell vorbereiten: Modell laden"},
        {"IDS_PREPAREMODEL_LOADMODEL_NAME"                             , "Name:"},
        {"IDK_PREPAREMODEL_LOADMODEL_NAME_KEY"                         , Integer.valueOf ('N')},
        {"IDS_PREPAREMODEL_LOADMODEL_FILE"                             , "Datei..."},
        {"IDK_PREPAREMODEL_LOADMODEL_FILE_KEY"                         , Integer.valueOf ('I')},
        {"IDS_PREPAREMODEL_LOADMODEL_MISSING"                          , "Fehlende Werte"},
        {"IDS_PREPAREMODEL_LOADMODEL_SUBSTITUTE"                       , "Werte ersetzen"},
        {"IDK_PREPAREMODEL_LOADMODEL_SUBSTITUTE_KEY"                   , Integer.valueOf ('W')},
        {"IDS_PREPAREMODEL_LOADMODEL_SYSMISSING"                       , "Systemdefinierte fehlende Werte verwenden"},
        {"IDK_PREPAREMODEL_LOADMODEL_SYSMISSING_KEY"                   , Integer.valueOf ('S')},
        {"IDS_PREPAREMODEL_LOADMODEL_LONGLABLE_COLON"                  , "Um dieses Modell anzuwenden, verwenden Sie die nur mit SPSS Statistics Server verf\u00FCgbaren Funktionen ApplyModel "
                                                                         + "oder StrApplyModel (Men\u00FC \"Transformieren\" > \"Berechnen\"). "},

        {"IDS_PREPAREMODEL_LOADMODEL_OPEN_XML_FILE_DIALOG_TITLE"       , "Modelldatei \u00F6ffnen"},
        {"IDS_PREPAREMODEL_LOADMODEL_OPEN_XML_FILE_FILTER"             , "PMML-Dateien (*.xml)"},
        {"IDS_PREPAREMODEL_LOADMODEL_OPEN_XML_FILE_EXTENSION"          , ".xml"},
        {"ERR_PREPAREMODEL_LOADMODEL_SCRATCH_VAR_NAME_MESSAGE"         , "Der Variablenname darf kein Name einer Arbeitsvariablen sein."},
        {"ERR_PREPAREMODEL_LOADMODEL_VAR_NAME_MESSAGE"                 , "Die Modell-Bezeichnung muss 1 bis 64 Byte umfassen."},
        {"ERR_PREPAREMODEL_LOADMODEL_RES_NAME_MESSAGE"                 , "Der Name darf keine reservierte Variable enthalten."},
        {"ERR_PREPAREMODEL_LOADMODEL_DATASET_NAME_NOT_VALID_MESSAGE"   , "Der Name der neuen Modell-Bezeichnung ist ung\u00FCltig. Die "
                                                                         + "Namen von Modell-Bezeichnungen m\u00FCssen denselben Regeln entsprechen wie die Namen von Variablen."},
        {"ERR_PREPAREMODEL_LOADMODEL_FIRST_BADCHAR_MESSAGE"            , "Das erste Zeichen in der Modell-Bezeichnung ist ung\u00FCltig."},
        {"ERR_PREPAREMODEL_LOADMODEL_LAST_BADCHAR_MESSAGE"             , "Das letzte Zeichen in der Modell-Bezeichnung ist ung\u00FCltig."},
        {"ERR_PREPAREMODEL_LOADMODEL_SYSTEM_MESSAGE"                   , "Der Variablenname darf kein Name einer Systemvariablen sein."},                

        {"IDS_PREPAREMODEL_LOADMODEL_OPEN_MML_FILE_FILTER"             , "PMML-Dateien (*.mml)"},
        {"IDS_PREPAREMODEL_LOADMODEL_OPEN_MML_FILE_EXTENSION"          , ".mml"},

        {"IDS_PREPAREMODEL_LOADMODEL_SYNTAX_TITLE"                     , "Modell laden"},  

                     
        // Optimal Binning
        // common
        {"IDS_OPTIMAL_BINNING_TITLE"                                    , "Optimales Klassieren"},  
        {"ERR_OPTIMAL_BINNING_OUTPUT_SAVE_SELECTION_WARNING"           , "W\u00E4hlen Sie auf der Registerkarte \"Ausgabe\" oder \"Speichern\" mindestens eine Option aus."},  
        {"IDS_OPTIMAL_BINNING_VARIABLE_REPLACE_WARNING_LABEL"          , "Folgende Variablen werden ersetzt:"},                 
        {"IDK_OPTIMAL_BINNING_VARIABLE_REPLACE_WARNING_LABEL_KEY"      , Integer.valueOf ('F')},                 
        {"IDS_OPTIMAL_BINNING_SYNTAX_TITLE"                                    , "Optimales Klassieren"},  
        
        // Optimal Binning Main Dialog
        {"IDS_OPTIMAL_BINNING_VARIABLES_CAPTION"                       , "Variablen"},  
        {"IDS_OPTIMAL_BINNING_VARIABLES_VAR_LABEL"                     , "Variablen:"},  
        {"IDK_OPTIMAL_BINNING_VARIABLES_VAR_LABEL_KEY"                 , Integer.valueOf ('V')},
        {"IDS_OPTIMAL_BINNING_VARIABLES_VARS_TO_BIN_LABEL"              , "Variablen f\u00FCr Klassierung:"},  
        {"IDK_OPTIMAL_BINNING_VARIABLES_VARS_TO_BIN_LABEL_KEY"         , Integer.valueOf ('K')},
        {"IDS_OPTIMAL_BINNING_VARIABLES_OPTIMIZE_BINS_LABEL"            , "Klassierung optimieren in Hinblick auf:"},  
        {"IDK_OPTIMAL_BINNING_VARIABLES_OPTIMIZE_BINS_LABEL_KEY"       , Integer.valueOf ('O')},
        {"IDS_OPTIMAL_BINNING_VARIABLES_MULTILINE_ONE_MESSAGE"         , "W\u00E4hlen Sie eine oder mehrere metrische Variablen f\u00FCr die Klassierung sowie eine nominale Leitvariable.\n" +                                                                       
                                                                         "Die ausgew\u00E4hlten Klassen maximieren die Zuordnung zwischen der klassierten Variablen und der Leitvariablen."},  
        {"IDS_OPTIMAL_BINNING_VARIABLES_MULTILINE_TWO_MESSAGE"         , "Auf der Registerkarte \"Speichern\" k\u00F6nnen Sie " + 
                                                                         " Variablen, die Klassenwerte enthalten und/oder Klassierungsregeln speichern."},         
                                                                
        // Optimal Binning Output
        {"IDS_OPTIMAL_BINNING_OUTPUT_CAPTION"                          , "Ausgabe"},  
        {"IDS_OPTIMAL_BINNING_OUTPUT_DISPLAY_PANEL"                    , "Anzeige"},  
        {"IDS_OPTIMAL_BINNING_OUTPUT_ENDPOINTS_FOR_BINS_CHECK"         , "Endpunkte f\u00FCr Klassen"},
        {"IDK_OPTIMAL_BINNING_OUTPUT_ENDPOINTS_FOR_BINS_CHECK_KEY"     , Integer.valueOf ('E')},
        {"IDS_OPTIMAL_BINNING_OUTPUT_DESCRIPTIVE_STATS_CHECK"          , "Beschreibende Statistiken f\u00FCr Eingabevariablen"},
        {"IDK_OPTIMAL_BINNING_OUTPUT_DESCRIPTIVE_STATS_CHECK_KEY"      , Integer.valueOf ('B')},
        {"IDS_OPTIMAL_BINNING_OUTPUT_MODEL_ENTROPY_CHECK"              , "Modellentropie f\u00FCr Eingabevariablen"},
        {"IDK_OPTIMAL_BINNING_OUTPUT_MODEL_ENTROPY_CHECK_KEY"          , Integer.valueOf ('M')},
        
        // Optimal Binning Options
        {"IDS_OPTIMAL_BINNING_OPTIONS_CAPTION"                          , "Optionen"},  
        {"IDS_OPTIMAL_BINNING_OPTIONS_PREPROCESSING_TITLE"              , "Vorverarbeitung"}, 
        {"IDS_OPTIMAL_BINNING_OPTIONS_PRE_BIN_CHECK"                    , "Vorklassierung von Variablen durchf\u00FChren, um die Leistung bei gro\u00DFen Datenbl\u00E4tter zu verbessern"},         
        {"IDK_OPTIMAL_BINNING_OPTIONS_PRE_BIN_CHECK_KEY"                            , Integer.valueOf ('V')},
        {"IDS_OPTIMAL_BINNING_OPTIONS_MAX_BIN_LABEL"                   , "Geben Sie die maximale Anzahl an Klassen an, die f\u00FCr jede Variable nach der Vorverarbeitung bestehen sollen."},         
        {"IDS_OPTIMAL_BINNING_OPTIONS_MAX_BIN_TEXT"                    , "Maximale Anzahl an Klassen:"},
        {"IDK_OPTIMAL_BINNING_OPTIONS_MAX_BIN_TEXT_KEY"                            , Integer.valueOf ('X')},
        {"IDS_OPTIMAL_BINNING_OPTIONS_SPARSELY_TITLE"                   , "D\u00FCnn besetzte Klassen"}, 
        {"IDS_OPTIMAL_BINNING_OPTIONS_MERGE_BIN_CHECK"                  , "Klassen mit relativ kleinen Fallzahlen mit einem gr\u00F6\u00DFeren Nachbarn zusammenf\u00FChren"},         
        {"IDK_OPTIMAL_BINNING_OPTIONS_MERGE_BIN_CHECK_KEY"                          , Integer.valueOf ('Z')},
        {"IDS_OPTIMAL_BINNING_OPTIONS_THRESHOLD_RATIO_TEXT"             , "Schwellenwert (Verh\u00E4ltnis):"},
        {"IDK_OPTIMAL_BINNING_OPTIONS_THRESHOLD_RATIO_TEXT_KEY"                     , Integer.valueOf ('S')},
        {"IDS_OPTIMAL_BINNING_OPTIONS_MERGE_BIN_LABEL"                 , "Eine Klasse wird zusammengef\u00FChrt, wenn das Verh\u00E4ltnis ihrer Gr\u00F6\u00DFe (Anzahl der F\u00E4lle) zu dem einer benachbarten Klasse " +
                                                                          "kleiner als der angegebene Schwellenwert ist. H\u00F6here Schwellenwerte f\u00FChren in der Regel zu einem gr\u00F6\u00DFeren " +
                                                                          "Zusammenf\u00FChrungsumfang."},         
        {"IDS_OPTIMAL_BINNING_OPTIONS_BIN_ENDPOINTS_TITLE"             , "Klassengrenzen"}, 
        {"IDS_OPTIMAL_BINNING_OPTIONS_LOWER_INCLUSIVE_RADIO"                         , "Der untere Endpunkt wird eingeschlossen, "+
                                                                          "der obere ausgeschlossen "+
                                                                          "(Minimum <= x < Maximum)"},
        {"IDK_OPTIMAL_BINNING_OPTIONS_LOWER_INCLUSIVE_RADIO_KEY"   , Integer.valueOf ('U')},                                                                         
        
        {"IDS_OPTIMAL_BINNING_OPTIONS_LOWER_EXLUSIVE_RADIO"             , "Der untere Endpunkt wird ausgeschlossen, "+
                                                                          "der obere eingeschlossen "+
                                                                          "(Minimum < x <=Maximum)"},         
        {"IDK_OPTIMAL_BINNING_OPTIONS_LOWER_EXLUSIVE_RADIO_KEY"  , Integer.valueOf ('T')},
        {"IDS_OPTIMAL_BINNING_OPTIONS_FIRST_BIN_TITLE"                  , "Erste (niedrigste) Klasse"}, 
        {"IDS_OPTIMAL_BINNING_OPTIONS_FIRST_UNBOUNDED_RADIO"            , "Unbegrenzt (dehnt sich bis negativ unendlich aus)"}, 
        {"IDK_OPTIMAL_BINNING_OPTIONS_FIRST_UNBOUNDED_RADIO_KEY"        , Integer.valueOf ('U')},
        {"IDS_OPTIMAL_BINNING_OPTIONS_FIRST_BOUNDED_RADIO"              , "Begrenzt durch niedrigsten Datenwert"}, 
        {"IDK_OPTIMAL_BINNING_OPTIONS_FIRST_BOUNDED_RADIO_KEY"          , Integer.valueOf ('B')},
        {"IDS_OPTIMAL_BINNING_OPTIONS_LAST_BIN_TITLE"                   , "Letzte (h\u00F6chste) Klasse"}, 
        {"IDS_OPTIMAL_BINNING_OPTIONS_LAST_UNBOUNDED_RADIO"             , "Unbegrenzt (dehnt sich bis positiv unendlich aus)"}, 
        {"IDK_OPTIMAL_BINNING_OPTIONS_LAST_UNBOUNDED_RADIO_KEY"         , Integer.valueOf ('N')},
        {"IDS_OPTIMAL_BINNING_OPTIONS_LAST_BOUNDED_RADIO"               , "Begrenzt durch h\u00F6chsten Datenwert"}, 
        {"IDK_OPTIMAL_BINNING_OPTIONS_LAST_BOUNDED_RADIO_KEY"           , Integer.valueOf ('E')},
        
        //  Optimal Binning Missing Value
        {"IDS_OPTIMAL_BINNING_MISSING_VALUE_CAPTION"                    , "Fehlende Werte"},
        {"IDS_OPTIMAL_BINNING_MISSING_VALUE_TITLE"                      , "F\u00E4lle mit fehlenden Werten ausschlie\u00dfen"}, 
        {"IDS_OPTIMAL_BINNING_MISSING_VALUE_PAIRWISE_RADIO"             , "Paarweise"}, 
        {"IDK_OPTIMAL_BINNING_MISSING_VALUE_PAIRWISE_RADIO_KEY"         , Integer.valueOf ('A')},
        {"IDS_OPTIMAL_BINNING_MISSING_VALUE_LISTWISE_RADIO"             , "Listenweise"}, 
        {"IDK_OPTIMAL_BINNING_MISSING_VALUE_LISTWISE_RADIO_KEY"         , Integer.valueOf ('L')},
        {"IDS_OPTIMAL_BINNING_MISSING_VALUE_PAIRWISE_LABEL"             , "Nutzt bei der Klassierung mehrerer Variablen so viele F\u00E4lle wie m\u00F6glich."},      
        {"IDS_OPTIMAL_BINNING_MISSING_VALUE_LIKEWISE_LABEL"             , "Gew\u00E4hrleistet, dass bei der Klassierung mehrerer Variablen eine konsistente Fallbasis verwendet wird."},        
        {"IDS_OPTIMAL_BINNING_MISSING_VALUE_USERWISE_LABEL"             , "Benutzerdefiniert fehlende Werte werden immer als ung\u00FCltig behandelt."},        
        
        // Optimal Binning Save
        {"IDS_OPTIMAL_BINNING_SAVE_CAPTION"                             , "Speichern"},
        {"IDS_OPTIMAL_BINNING_SAVE_ACTIVA_DATASHEET_TITLE"              , "Variablen in Arbeitsdatei speichern"}, 
        {"IDS_OPTIMAL_BINNING_SAVE_BINNED_DATA_CHECK"                   , "Variablen erstellen, die Klassenwerte enthalten"},
        {"IDK_OPTIMAL_BINNING_SAVE_BINNED_DATA_CHECK_KEY"               , Integer.valueOf ('E')},
        {"IDS_OPTIMAL_BINNING_SAVE_SUFFIX_TEXT"                         , "Suffix f\u00FCr Ausgabevariablen:"},         
        {"IDK_OPTIMAL_BINNING_SAVE_SUFFIX_TEXT_KEY"                     , Integer.valueOf ('S')},
        {"IDS_OPTIMAL_BINNING_SAVE_ONE_LABEL"                           , "F\u00FCr jede Variable, f\u00FCr die die Klassierung erfolgt, wird genau eine Variable erstellt. "+
                                                                          "Die Namen der Ausgabevariablen werden durch Anf\u00FCgen eines Unterstrichs und des Suffixes an den Namen der urspr\u00FCnglichen Variablen "+ 
                                                                          "erstellt. Beispiel: Alter_Klasse."},
        {"IDS_OPTIMAL_BINNING_SAVE_REPLACE_CHECK"                       , "Vorhandene Variablen mit demselben Namen ersetzen"},
        {"IDK_OPTIMAL_BINNING_SAVE_REPLACE_CHECK_KEY"                   , Integer.valueOf ('V')},
        {"IDS_OPTIMAL_BINNING_SAVE_RULE_TITLE"                          , "Klassierungsregeln als Syntax speichern"}, 
        {"IDS_OPTIMAL_BINNING_SAVE_FILE_FILETEXT"                       , "Datei:"}, 
        {"IDK_OPTIMAL_BINNING_SAVE_FILE_FILETEXT_KEY"                   , Integer.valueOf ('A')},
        {"IDS_OPTIMAL_BINNING_SAVE_BROWSE_BUTTON"                       , "Durchsuchen"}, 
        {"IDK_OPTIMAL_BINNING_SAVE_BROWSE_BUTTON_KEY"                   , Integer.valueOf ('H')},
        {"IDS_OPTIMAL_BINNING_SAVE_SPECIFY_FILE_LABEL"                  , "Um Klassierungsregeln zu speichern, geben Sie eine Datei an. Sie k\u00F6nnen die gespeicherte Syntax f\u00FCr die Klassierung von F\u00E4llen verwenden, "+
                                                                          "die zum Zeitpunkt der Klassenerstellung noch nicht verf\u00FCgbar sind."},
        {"IDS_OPTIMAL_BINNING_SAVE_DIALOG_TITLE"                        , "Regeldatei angeben"},
        {"IDS_OPTIMAL_BINNING_SAVE_SPSS_EXTENSION"                      , ".sps"},
        {"IDS_OPTIMAL_BINNING_SAVE_SPSS_FILTER"                      , "Syntax (*.sps)"},
        {"ERR_OPTIMAL_BINNING_SAVE_WARNING"                             , "Bei dem Suffix muss es sich um einen g\u00FCltigen Variablennamen handeln."},
        {"ERR_OPTIMAL_BINNING_SAVE_EXCEED_VARIABLE_NAME_WARNING"             , "Die Variablennamen d\u00FCrfen nicht mehr als 64 Byte umfassen. "+
                                                                          "Geben Sie ein k\u00FCrzeres Suffix ein."},
        {"IDS_OPTIMAL_BINNING_SAVE_BIN_VALUE"                           , "Klasse"},
        
	};

    /**
     * Classpath-relative path to the images directory, ending with a slash
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/transform/res/images/";

	/**
	 * Static, so callers need no bundle instance. Appending a file name gives a full resource
	 * path; for example, the IDS_DNTW_INFO_DOT_IMAGE value yields
	 * com/qualara/java_client/ui/dialogs/base/transform/res/images/DE_icon_active.png. The path
	 * has no leading slash, so ClassLoader.getResource resolves it from the classpath root.
	 * Class.getResource would instead read it as relative to that class's package unless a slash
	 * is added in front.
	 */
	public static String getImageFolder()
	{
		// The path is a literal, not derived from getClass() or the package name. Moving this
		// class to another package leaves it pointing at the old folder until the constant is
		// edited. The trailing slash means callers join a file name without adding a separator.
		return IMAGES_DIR;
	}

    /**
     * Returns this class's fully qualified name, including the _de suffix. Passed as the base name
     * to ResourceBundle.getBundle, it loads this class as the base-level bundle for any locale.
     * The exception is when a bundle named with that base plus the requested locale's suffix also
     * exists; for a German locale that is TransformResBundle_de_de, and getBundle prefers it.
     */
    public static String getDefaultResourceBundleName()
    {
        // Being a literal, the name is not checked against the class itself. If the class is
        // renamed or moved without editing this string, getBundle finds nothing under the name and
        // throws MissingResourceException.
        return "com.qualara.java_client.ui.dialogs.base.transform.res.TransformResBundle_de";
    }

	/**
	 * Implements the one abstract method of ListResourceBundle; its handleGetObject and getKeys
	 * are built on the rows returned here. Text comes back raw. %s, %d, %1$d and %2$d are
	 * String.format specifiers, so formatting ERR_VB_M_OF_N_LABELS_CREATED with 3 and 5 gives "3
	 * von 5 Beschriftungen werden erstellt.". The {0} and {1} in ERR_CDNTW_WRN_MSG are
	 * MessageFormat arguments and stay literal if passed to String.format.
	 */
	@Override
	public Object[][] getContents()
	  {
	    // Returns the shared static array itself, so every instance of this bundle reads the same
	    // rows. ListResourceBundle reads them only once, when it first builds its lookup for an
	    // instance. Changing the array after that does not alter answers from an already loaded
	    // bundle. Keys are matched exactly, including punctuation, so
	    // IDS_VB_NUMBER_OF_CUTPOINTS(%) must be requested with the brackets and percent sign.
	    return contents;
	  }
}
