/*
 * Supplies the Polish text and keyboard mnemonics for the missing-values analysis dialogs through
 * the standard ResourceBundle mechanism. A single static table pairs each key with either a
 * display string or a KeyEvent virtual-key code, and getContents hands that table to
 * ListResourceBundle, which answers lookups from it. Key prefixes sort the values: keys starting
 * with IDS or ERR hold Strings, while keys starting with IDK hold Integer key codes made by
 * autoboxing the KeyEvent constants. The two static helpers expose the classpath folder for dialog
 * images and the base bundle name, so callers can use them without first loading a bundle
 * instance.
 */
package com.qualara.java_client.ui.dialogs.missing_values.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * The class name is the base name plus the _pl suffix, so ResourceBundle.getBundle selects it for
 * a Polish locale when given the name from getDefaultResourceBundleName. Keys missing here fall
 * back to a parent bundle in the lookup chain, if one exists for that base name. Reflective
 * loading needs a public no-argument constructor, which the implicit default constructor provides.
 */
public class MissingValuesResBundle_pl extends ListResourceBundle
{
	/**
	 * Slash-separated classpath path ending in a slash, so an image file name can be appended
	 * directly, as IMAGES_DIR + name. It has no leading slash, which fits ClassLoader.getResource;
	 * with Class.getResource the same string would resolve relative to the caller's package.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/missing_values/res/images/";      

    /**
     * Static, so image paths can be built without loading the bundle; the value does not depend on
     * the requested locale.
     */
    public static String getImageFolder()
    {
        // The value is a compile-time constant, so every call returns the same String instance.
        return IMAGES_DIR;
    }

    /**
     * Returns the fully qualified base name without the _pl suffix. Passing it to
     * ResourceBundle.getBundle lets the runtime pick the variant that matches the requested
     * locale, which for Polish is this class, so callers need not name this subclass directly.
     */
    public static String getDefaultResourceBundleName()
    {
        // Must match this package and class name minus the locale suffix. If the class moves or is
        // renamed without updating this literal, getBundle finds nothing under the returned name
        // and throws MissingResourceException, unless some other bundle happens to match it.
        return "com.qualara.java_client.ui.dialogs.missing_values.res.MissingValuesResBundle";
    }
    
    // <key, value> pairs for string resources
    private static final Object[][] contents = {

//      Main Dialog
        {"IDS_MVA_SOURCE_LIST_LABEL"             ,""},
        {"IDK_MVA_SOURCE_LIST_LABEL_KEY"         ,KeyEvent.VK_END },
        {"IDS_MVA_TITLE"                         ,"Analiza brak\u00f3w danych"},              
        {"IDS_MVA_QUANTATIVE_VAR_LABEL"          ,"Zmienne ilo\u015bciowe:"},      
        {"IDK_MVA_QUANTATIVE_VAR_LABEL_KEY"      ,KeyEvent.VK_Q},     
        {"IDS_MVA_CATEGORICAL_VAR_LABEL"         ,"Zmienne kategorialne:"},      
        {"IDK_MVA_CATEGORICAL_VAR_LABEL_KEY"     ,KeyEvent.VK_C},  
        {"IDS_MVA_MAX_CATEGORIES_LABEL"          ,"Maksimum kategorii:"},         
        {"IDK_MVA_MAX_CATEGORIES_LABEL_KEY"      ,KeyEvent.VK_X},  
        {"IDS_MVA_CASE_LABELS"                   ,"Etykiety obserwacji:"},      
        {"IDK_MVA_CASE_LABELS_KEY"               ,KeyEvent.VK_B},
        {"IDS_MVA_USE_ALL_VARS_BUTTON"           ,"U\u017cyj wszystkich zmiennych"},
        {"IDK_MVA_USE_ALL_VARS_BUTTON_KEY"       ,KeyEvent.VK_A},
        {"IDS_MVA_PATTERNS_BUTTON"               ,"Uk\u0142ady..."},                    
        {"IDK_MVA_PATTERNS_BUTTON_KEY"           ,KeyEvent.VK_T},         
        {"IDS_MVA_DESCRIPTIVES_BUTTON"           ,"Statystyki..."},         
        {"IDK_MVA_DESCRIPTIVES_BUTTON_KEY"       ,KeyEvent.VK_D},         
        {"IDS_MVA_ESTIMATION_PANEL"              ,"Estymacja"},   
        {"IDS_MVA_LISTWISE_CHECK"                ,"Lista"},
        {"IDK_MVA_LISTWISE_CHECK_KEY"            ,KeyEvent.VK_L},
        {"IDS_MVA_PAIRWISE_CHECK"                ,"Parami"},
        {"IDK_MVA_PAIRWISE_CHECK_KEY"            ,KeyEvent.VK_W},
        {"IDS_MVA_EM_CHECK"                      ,"EM"},
        {"IDK_MVA_EM_CHECK_KEY"                  ,KeyEvent.VK_E},        
        {"IDS_MVA_REGRESSION_CHECK"              ,"Regresja"},       
        {"IDK_MVA_REGRESSION_CHECK_KEY"          ,KeyEvent.VK_S},       
        {"IDS_MVA_VARIABLES_BUTTON"              ,"Zmienne..."},     
        {"IDK_MVA_VARIABLES_BUTTON_KEY"          ,KeyEvent.VK_V},     
        {"IDS_MVA_EM_BUTTON"                     ,"EM..."},     
        {"IDK_MVA_EM_BUTTON_KEY"                 ,KeyEvent.VK_M},     
        {"IDS_MVA_REGRESSION_BUTTON"             ,"Regresja..."},     
        {"IDK_MVA_REGRESSION_BUTTON_KEY"         ,KeyEvent.VK_N},     
 
//      Descriptives Dialog        
        {"IDS_MVAD_DESC_TITLE"                   ,"Analiza brak\u00f3w danych: Statystyki opisowe"},              
        {"IDS_MVAD_UNIVAR_STATS_CHECK"           ,"Statystyki jednej zmiennej"},
        {"IDK_MVAD_UNIVAR_STATS_CHECK_KEY"       ,KeyEvent.VK_U},
        {"IDS_MVAD_PERC_MATCH_CHECK"             ,"Procent niedopasowa\u0144"},
        {"IDK_MVAD_PERC_MATCH_CHECK_KEY"         ,KeyEvent.VK_P},
        {"IDS_MVAD_SORT_MISSING_VAL_CHECK"       ,"Sortuj wed\u0142ug uk\u0142ad\u00f3w brak\u00f3w danych"},
        {"IDK_MVAD_SORT_MISSING_VAL_CHECK_KEY"   ,KeyEvent.VK_S},
        {"IDS_MVAD_TTEST_CHECK"                  ,"Testy t grup zdefiniowanych przez zmienn\u0105 wska\u017anikow\u0105"},
        {"IDK_MVAD_TTEST_CHECK_KEY"              ,KeyEvent.VK_T},
        {"IDS_MVAD_INCLUDE_PROB_CHECK"           ,"Uwzgl\u0119dnij prawdopodobie\u0144stwa w tabeli"},
        {"IDK_MVAD_INCLUDE_PROB_CHECK_KEY"       ,KeyEvent.VK_B},
        {"IDS_MVAD_CROSS_TAB_CHECK"              ,"Tabela krzy\u017cowa zmiennej kategorialnej ze wska\u017anikow\u0105"},       
        {"IDK_MVAD_CROSS_TAB_CHECK_KEY"          ,KeyEvent.VK_C},       
        {"IDS_MVAD_INDICATOR_VAR_STATS_PANEL"    ,"Statystyki zmiennej wska\u017anikowej"},     
        {"IDS_MVAD_OMIT_VAR_LABEL"               ,"Pomi\u0144 zmienne zawieraj\u0105ce mniej brak\u00f3w danych ni\u017c "},             
        {"IDK_MVAD_OMIT_VAR_LABEL_KEY"           ,KeyEvent.VK_O},  
        {"IDS_MVAD_PERC_CASES_LABEL"             ,"% obserwacji"},     
 
//      Patterns Dialog        
        {"IDS_MVAP_PATTERNS_TITLE"                   ,"Analiza brak\u00f3w danych: Uk\u0142ady"},              
        {"IDS_MVAP_DISPLAY_PANEL"                    ,"Poka\u017c"},                    
        {"IDS_MVAP_VARIABLES_PANEL"                  ,"Zmienne"},
        {"IDS_MVAP_SORT_ORDER_PANEL"                 ,"Porz\u0105dek sortowania"},
        {"IDS_MVAP_TABULATED_CASES_CHECK"            ,"Tabela obserwacji, pogrupowanych wed\u0142ug uk\u0142ad\u00f3w brak\u00f3w danych"},
        {"IDK_MVAP_TABULATED_CASES_CHECK_KEY"        ,KeyEvent.VK_T},
        {"IDS_MVAP_TC_SORT_VARS_CHECK"               ,"Sortuj zmienne wed\u0142ug uk\u0142ad\u00f3w brak\u00f3w danych"},
        {"IDK_MVAP_TC_SORT_VARS_CHECK_KEY"           ,KeyEvent.VK_B},
        {"IDS_MVAP_CASES_MISSING_VAL_CHECK"          ,"Obserwacje z brakami, uporz\u0105dkowane wed\u0142ug uk\u0142ad\u00f3w"},       
        {"IDK_MVAP_CASES_MISSING_VAL_CHECK_KEY"      ,KeyEvent.VK_M},       
        {"IDS_MVAP_CMV_TC_SORT_VARS_CHECK"           ,"Sortuj zmienne wed\u0142ug uk\u0142ad\u00f3w brak\u00f3w danych"},  
        {"IDK_MVAP_CMV_TC_SORT_VARS_CHECK_KEY"       ,KeyEvent.VK_R},  
        {"IDS_MVAP_ALL_CASES_CHECK"                  ,"Wszystkie obserwacje lub sortowane przez zmienn\u0105 filtruj\u0105c\u0105"},    
        {"IDK_MVAP_ALL_CASES_CHECK_KEY"              ,KeyEvent.VK_A},    
        {"IDS_MVAP_OMIT_VAR_LABEL"                   ,"Pomi\u0144 uk\u0142ady zawieraj\u0105ce mniej ni\u017c "},         
        {"IDK_MVAP_OMIT_VAR_LABEL_KEY"               ,KeyEvent.VK_O}, 
        {"IDS_MVAP_PERC_CASES_LABEL"                 ,"% obserwacji"},      
        {"IDS_MVAP_MISSING_PATTERN_LABEL"            ,"Uk\u0142ady brak\u00f3w danych dla:"},         
        {"IDK_MVAP_MISSING_PATTERN_LABEL_KEY"        ,KeyEvent.VK_P}, 
        {"IDS_MVAP_ADD_INFO_LABEL"                   ,"Dodatkowe informacje o:"},      
        {"IDK_MVAP_ADD_INFO_LABEL_KEY"               ,KeyEvent.VK_D},     
        {"IDS_MVAP_SORT_BY_LABEL"                    ,"Sortuj wed\u0142ug:"},      
        {"IDK_MVAP_SORT_BY_LABEL_KEY"                ,KeyEvent.VK_S},     
        {"IDS_MVAP_ASC_RADIO"                        ,"Rosn\u0105co"},  
        {"IDK_MVAP_ASC_RADIO_KEY"                    ,KeyEvent.VK_C},  
        {"IDS_MVAP_DESC_RADIO"                       ,"Malej\u0105co"},  
        {"IDK_MVAP_DESC_RADIO_KEY"                   ,KeyEvent.VK_E},  

//      Variables Dialog for EM & Regression        
        {"IDS_MVAV_VARIABLES_TITLE"                  ,"Analiza brak\u00f3w danych: Zmienne dla metody EM i regresyjnej"},              
        {"IDS_MVAV_VARIABLES_PANEL"                  ,"Zmienne"},
        {"IDS_MVAV_BOTH_PANEL"                       ,"\u0141\u0105cznie"},    
        {"IDS_MVAV_QUANTATIVE_VAR_RADIO"             ,"U\u017cyj wszystkich zmiennych ilo\u015bciowych"},     
        {"IDK_MVAV_QUANTATIVE_VAR_RADIO_KEY"         ,KeyEvent.VK_A},     
        {"IDS_MVAV_SELECT_VAR_RADIO"                 ,"Wyb\u00f3r zmiennych"},     
        {"IDK_MVAV_SELECT_VAR_RADIO_KEY"             ,KeyEvent.VK_S},     
        {"IDS_MVAV_QUANTATIVE_VAR_LABEL"             ,"Zmienne ilo\u015bciowe:"},      
        {"IDK_MVAV_QUANTATIVE_VAR_LABEL_KEY"         ,KeyEvent.VK_Q},     
        {"IDS_MVAV_PREDICTED_VAR_LABEL"              ,"Zmienne przewidywane:"},      
        {"IDK_MVAV_PREDICTED_VAR_LABEL_KEY"          ,KeyEvent.VK_D},     
        {"IDS_MVAV_PREDICTOR_VAR_LABEL"              ,"Predyktory:"},     
        {"IDK_MVAV_PREDICTOR_VAR_LABEL_KEY"          ,KeyEvent.VK_R},     
        
//      EM  Dialog        
        {"IDS_MVAE_EM_TITLE"                         ,"Analiza brak\u00f3w danych: EM"},              
        {"IDS_MVAE_DISTRIBUTION_PANEL"               ,"Rozk\u0142ad"},    
        {"IDS_MVAE_NORMAL_RADIO"                     ,"Normalny"},     
        {"IDK_MVAE_NORMAL_RADIO_KEY"                 ,KeyEvent.VK_N},     
        {"IDS_MVAE_MIXED_NORMAL_RADIO"               ,"Normalny mieszany"},   
        {"IDK_MVAE_MIXED_NORMAL_RADIO_KEY"           ,KeyEvent.VK_M},   
        {"IDS_MVAE_STUDENTS_RADIO"                   ,"t Studenta"},    
        {"IDK_MVAE_STUDENTS_RADIO_KEY"               ,KeyEvent.VK_S},    
        {"IDS_MVAE_MIX_PROP_LABEL"                   ,"Proporcja mieszania:"},   
        {"IDK_MVAE_MIX_PROP_LABEL_KEY"               ,KeyEvent.VK_X},   
        {"IDS_MVAE_STD_DEV_LABEL"                    ,"Wsp\u00f3\u0142czynnik \nodchylenia standardowego:"},      
        {"IDK_MVAE_STD_DEV_LABEL_KEY"                ,KeyEvent.VK_D},   
        {"IDS_MVAE_DEGREE_FREEDOM_LABEL"             ,"Stopnie swobody:"},     
        {"IDK_MVAE_DEGREE_FREEDOM_LABEL_KEY"         ,KeyEvent.VK_F},   
        {"IDS_MVAE_MAX_ITERATION_LABEL"              ,"Maksymalna liczba iteracji:"},   
        {"IDK_MVAE_MAX_ITERATION_LABEL_KEY"          ,KeyEvent.VK_I},   
        {"IDS_MVAE_SAVE_DATA_CHECK"                  ,"Zapisz kompletne dane"},   
        {"IDK_MVAE_SAVE_DATA_CHECK_KEY"              ,KeyEvent.VK_V},   
        {"IDS_MVAE_CREATE_DATASET_RADIO"             ,"Utw\u00f3rz nowy zbi\u00f3r danych"},   
        {"IDK_MVAE_CREATE_DATASET_RADIO_KEY"         ,KeyEvent.VK_T},   
        {"IDS_MVAE_DATASET_NAME_LABEL"               ,"Nazwa zbioru danych:"},   
        {"IDK_MVAE_DATASET_NAME_LABEL_KEY"           ,KeyEvent.VK_A},   
        {"IDS_MVAE_WRITE_FILE_RADIO"                 ,"Zapisz w nowym pliku danych"},   
        {"IDK_MVAE_WRITE_FILE_RADIO_KEY"             ,KeyEvent.VK_E},   
        {"IDS_MVAE_FILE_BUTTON"                      ,"Plik..."},   
        {"IDK_MVAE_FILE_BUTTON_KEY"                  ,KeyEvent.VK_L},   

//      Regression  Dialog        
        {"IDS_MVAR_REGRESSION_TITLE"                 ,"Analiza brak\u00f3w danych: Regresja"},              
        {"IDS_MVAR_ESTIMATION_ADJ_PANEL"             ,"Korekcja estymacji"},   
        {"IDS_MVAR_RESIDUALS_RADIO"                  ,"Reszty"},    
        {"IDK_MVAR_RESIDUALS_RADIO_KEY"              ,KeyEvent.VK_R},    
        {"IDS_MVAR_NORMAL_VARIATES_RADIO"            ,"Zmienne losowe normalne"},   
        {"IDK_MVAR_NORMAL_VARIATES_RADIO_KEY"        ,KeyEvent.VK_N},   
        {"IDS_MVAR_STUDENTS_VARIATES_RADIO"          ,"Zmienne losowe t Studenta"},   
        {"IDK_MVAR_STUDENTS_VARIATES_RADIO_KEY"      ,KeyEvent.VK_S},   
        {"IDS_MVAR_DEGREE_FREEDOM_LABEL"             ,"Stopnie swobody:"},     
        {"IDK_MVAR_DEGREE_FREEDOM_LABEL_KEY"         ,KeyEvent.VK_D},   
        {"IDS_MVAR_NONE_RADIO"                       ,"Brak"},    
        {"IDK_MVAR_NONE_RADIO_KEY"                   ,KeyEvent.VK_O},    
        {"IDS_MVAR_MAX_PREDICTORS_CHECK"             ,"Maksymalna liczba predyktor\u00f3w:"},   
        {"IDK_MVAR_MAX_PREDICTORS_CHECK_KEY"         ,KeyEvent.VK_X},   
        {"IDS_MVAR_SAVE_DATA_CHECK"                  ,"Zapisz kompletne dane"},   
        {"IDK_MVAR_SAVE_DATA_CHECK_KEY"              ,KeyEvent.VK_V},   
        {"IDS_MVAR_CREATE_DATASET_RADIO"             ,"Utw\u00f3rz nowy zbi\u00f3r danych"},   
        {"IDK_MVAR_CREATE_DATASET_RADIO_KEY"         ,KeyEvent.VK_T},   
        {"IDS_MVAR_DATASET_NAME_LABEL"               ,"Nazwa zbioru danych:"},   
        {"IDK_MVAR_DATASET_NAME_LABEL_KEY"           ,KeyEvent.VK_A},   
        {"IDS_MVAR_WRITE_FILE_RADIO"                 ,"Zapisz w nowym pliku danych"},   
        {"IDK_MVAR_WRITE_FILE_RADIO_KEY"             ,KeyEvent.VK_E},   
        {"IDS_MVAR_FILE_BUTTON"                      ,"Plik..."},   
        {"IDK_MVAR_FILE_BUTTON_KEY"                  ,KeyEvent.VK_L},   

//      FILE DIALOG
        {"IDS_MVA_SAVE_FILE_TITLE"               ,"Analiza brak\u00f3w danych: Zapisz w pliku"},     
        {"IDS_MVA_FILE_FILTER"                   ,"SPSS Statistics (*.sav)"},     
        {"IDS_MVA_FILE_EXTENSION"                ,".sav"},     
        {"IDS_MVA_SAVE_FILE_EXTENSION"           ,".sav"},     

        {"ERR_MVA_OUTOFRANGE_WARNING"           ,"Warto\u015b\u0107 w polu tekstowym jest spoza zakresu."} 
        

    };

    /**
     * ListResourceBundle calls this on the first lookup and builds its own key map from the rows.
     * Every row must therefore be a two-element array with a String key at position 0. A null key
     * or value throws a NullPointerException during that load, and for a repeated key the later
     * row wins.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array itself rather than a copy. The IDK rows hold Integer
        // objects, so callers read them with getObject and unbox: (Integer)
        // bundle.getObject("IDK_MVA_EM_CHECK_KEY") gives KeyEvent.VK_E, while getString on that
        // key throws ClassCastException. The standard-deviation label contains a literal newline
        // character.
        return contents;
    }
}
