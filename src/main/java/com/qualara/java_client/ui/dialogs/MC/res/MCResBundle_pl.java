/*
 * Provides the Polish texts for a simulation-building user interface as a ListResourceBundle:
 * dialog titles, labels, help texts, error messages, keyboard mnemonic codes, image file names,
 * and string arrays for table headers, combo entries and file filters. ListResourceBundle reads
 * the single static table through getContents and builds its key lookup from it, so a caller's
 * getString, getStringArray or getObject call ends up in that table. The image names in the table
 * are only bare file names; getImageFolder supplies the directory they are appended to.
 * getDefaultResourceBundleName gives the base name that ResourceBundle.getBundle expects, and the
 * lookup then finds this class for a Polish locale.
 */
package com.qualara.java_client.ui.dialogs.MC.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * "nls" silences the externalized-string warnings for the literal keys and texts in this file, and
 * "boxing" silences the warnings for the int literals below, which Java autoboxes to Integer so
 * they can sit in an Object[][] next to String and String[] values.
 */
@SuppressWarnings({ "nls", "boxing" })
public class MCResBundle_pl extends ListResourceBundle {

	// Each row is a two-element pair of a String key and its value. The value is a String, an
	// Integer boxed from a KeyEvent.VK_ code, or a String[], and a caller must read it with the
	// matching getter. Calling getString on a key that holds an Integer or a String[] throws
	// ClassCastException. A null key or value makes ListResourceBundle throw NullPointerException
	// when it builds its lookup. Some paired arrays line up index by index, so editing one means
	// editing both. For example, "Extensible Markup Language(*.pmml)" at index 1 of
	// IDS_MC_XML_FILE_FILTER_ARRY sits at the same index as ".pmml" in IDS_MC_XML_FILE_EXT_ARRY.
	// Texts containing %s suit String.format, and "{0}" suits MessageFormat.
	private static final Object[][] contents = { 
        {"IDS_SIMULATION_GATING_TITLE", "Symulacja: Źródło modelu"},
        {"IDS_SIMULATION_MANUALLY_LABEL", "Wpisz równania"},
        {"IDK_SIMULATION_MANUALLY_LABEL_KEY", KeyEvent.VK_E},
        {"IDS_SIMULATION_MANUALLY_IMAGE", "manuTyped.png"},
        {"IDS_SIMULATION_LOAD_MODEL_LABEL", "Wybierz plik modelu SPSS"},
        {"IDK_SIMULATION_LOAD_MODEL_LABEL_KEY", KeyEvent.VK_M},
        {"IDS_SIMULATION_LOAD_MODEL_IMAGE", "loadModel.png"},
        {"IDS_SIMULATION_LOAD_PLAN_LABEL", "Otwórz istniejący plan symulacji"},
        {"IDK_SIMULATION_LOAD_PLAN_LABEL_KEY", KeyEvent.VK_S},
        {"IDS_SIMULATION_LOAD_PLAN_IMAGE", "loadPlan.png"},
        {"IDS_SIMULATION_SELECTION_DESCRIPTION", "Symulacja stworzy dane mające zastosowanie do modeli statystycznych. Modele mogą być istniejącymi modelami SPSS Statistics lub mogą zostać wprowadzone ręcznie w formie równań."},
        {"IDS_SIMULATION_GATING_ADVANCED_CHECK", "Otwórz w Simulation Builder"},
        {"IDK_SIMULATION_GATING_ADVANCED_CHECK_KEY", KeyEvent.VK_A},
        {"IDS_SIMULATION_CREATE_DATA_IMAGE", "manuTyped.png"},
        {"IDS_SIMULATION_CREATE_DATA_LABEL", "Utwórz dane symulowane"},
        {"IDK_SIMULATION_CREATE_DATA_LABEL_KEY", KeyEvent.VK_C},
        
        {"IDS_MC_TITLE", "Simulation Builder"}, //$NON-NLS-1$
        {"IDS_MC_MODEL_TAB_TITLE", "Model"}, //$NON-NLS-1$
        {"IDS_MC_SIMULATION_TAB_TITLE", "Symulacja"}, //$NON-NLS-1$
        {"IDS_MC_SIMULATION_FIELD_SIDE_BAR_TITLE", "Symulowane zmienne"}, //$NON-NLS-1$
        {"IDS_MC_FIXED_VALUES_SIDE_BAR_TITLE", "Stałe wartości"}, //$NON-NLS-1$
        {"IDS_MC_CORRELATIONS_SIDE_BAR_TITLE", "Korelacje"}, //$NON-NLS-1$
        {"IDS_MC_OPTIONS_SIDE_BAR_TITLE", "Opcje zaawansowane"}, //$NON-NLS-1$
        {"IDS_MC_DENSITY_FUNCTIONS_SIDE_BAR_TITLE", "Funkcje gęstości"}, //$NON-NLS-1$
        {"IDS_MC_OUTPUT_SIDE_BAR_TITLE", "Raport"}, //$NON-NLS-1$
        {"IDS_MC_SAVE_SIDE_BAR_TITLE", "Zapisz"}, //$NON-NLS-1$
        {"IDS_MC_EQUATION_EDITOR_TITLE", "Edytor równań"}, //$NON-NLS-1$
        
        {"IDS_MC_SIMULATION_TAB_SIDEBAR_LABEL", "Wybierz element:"},  //$NON-NLS-1$
        {"IDK_MC_SIMULATION_TAB_SIDEBAR_LABEL_KEY", KeyEvent.VK_L}, //$NON-NLS-1$
        {"IDS_MC_SAVE_PLANE_BUTTON_LABEL", "Zapisz Symulację..."}, //$NON-NLS-1$
        {"IDK_MC_SAVE_PLANE_BUTTON_LABEL_KEY", KeyEvent.VK_S}, //$NON-NLS-1$
        {"IDS_MC_SIMULATED_TAB_INFO_ARRARY", new String[]{  //$NON-NLS-1$
                    "Symulowane zmienne", //$NON-NLS-1$
                    "Korelacje", //$NON-NLS-1$
                    "Opcje", //$NON-NLS-1$
                    "Raport" //$NON-NLS-1$
                }},
        {"IDS_MC_CORRELATIOM_EXCLUDE_MESG", "Wykluczone dane wejściowe (rozkłady stałe i kategorialne): "}, //$NON-NLS-1$
        
        //Model tab
        {"IDS_MC_MODEL_EQUATION_TABLE_LABEL", "Równanie:"},  //$NON-NLS-1$
        {"IDK_MC_MODEL_EQUATION_TABLE_LABEL_KEY", KeyEvent.VK_E},  //$NON-NLS-1$
        {"IDS_MC_MODEL_EDIT_BUTTON", "Edytuj grupowanie..."},  //$NON-NLS-1$
        {"IDK_MC_MODEL_EDIT_BUTTON_KEY", KeyEvent.VK_E},  //$NON-NLS-1$
        {"IDS_MC_MODEL_COPY_BUTTON", "Duplikuj"},  //$NON-NLS-1$
        {"IDK_MC_MODEL_COPY_BUTTON_KEY", KeyEvent.VK_C},  //$NON-NLS-1$
        {"IDS_MC_MODEL_DELETE_BUTTON", "Usuń"},  //$NON-NLS-1$
        {"IDK_MC_MODEL_DELETE_BUTTON_KEY", KeyEvent.VK_D},  //$NON-NLS-1$
        {"IDS_MC_MODEL_FILE_TABLE_LABEL", "Pliki modelu:"},  //$NON-NLS-1$
        {"IDK_MC_MODEL_FILE_TABLE_LABEL_KEY", KeyEvent.VK_M},  //$NON-NLS-1$
        {"IDS_MC_EQUATION_COMMENT_LABEL", "Komentarze:"},  //$NON-NLS-1$
        {"IDK_MC_EQUATION_COMMENT_LABEL_KEY", KeyEvent.VK_M},  //$NON-NLS-1$
        {"IDS_MC_MODEL_DELETE_MODEL_BUTTON", "Usuń"},  //$NON-NLS-1$
        {"IDK_MC_MODEL_DELETE_MODEL_BUTTON_KEY", KeyEvent.VK_L},  //$NON-NLS-1$
        
        //NameAndTyp Dialog
        {"IDS_MC_NAME_AND_TTYPE_TITLE", "Zdefiniowane zmienne"},  //$NON-NLS-1$
        {"IDS_MC_NAME_AND_TYPE_MSG", "Zdefiniuj zmienne dla modelu, które nie występują w aktywnym zbiorze danych."},  //$NON-NLS-1$
        {"IDS_MC_NAME_TYPE_NAME_LABEL", "Nazwa:"},  //$NON-NLS-1$
        {"IDK_MC_NAME_TYPE_NAME_LABEL_KEY", KeyEvent.VK_N},  //$NON-NLS-1$
        {"IDS_MC_NAME_TYPE_ROLE_LABEL", "Rola:"},  //$NON-NLS-1$
        {"IDK_MC_NAME_TYPE_ROLE_LABEL_KEY", KeyEvent.VK_R},  //$NON-NLS-1$
        {"IDS_MC_NAME_TYPE_TARGET_RADIO", "Zmienna przewidywana"}, //$NON-NLS-1$
        {"IDK_MC_NAME_TYPE_TARGET_RADIO_KEY", KeyEvent.VK_T}, //$NON-NLS-1$
        {"IDS_MC_NAME_TYPE_CREATE_TARGET_CHECK", "Utwórz wynik dla tej zmiennej przewidywanej"},   //$NON-NLS-1$
        {"IDK_MC_NAME_TYPE_CREATE_TARGET_CHECK_KEY", KeyEvent.VK_R},  //$NON-NLS-1$
        {"IDS_MC_NAME_TYPE_DISTRIBUTION_BUTTON", "Symulowana zmienna wejściowa"},   //$NON-NLS-1$
        {"IDK_MC_NAME_TYPE_DISTRIBUTION_BUTTON_KEY", KeyEvent.VK_S},  //$NON-NLS-1$
        {"IDS_MC_NAME_TYPE_MEASUREMENT_LABEL", "Poziom pomiaru:"}, //$NON-NLS-1$
        {"IDK_MC_NAME_TYPE_MEASUREMENT_LABEL_KEY", KeyEvent.VK_M}, //$NON-NLS-1$
        {"IDS_MC_NAME_TYPE_FIXED_BUTTON", "Stała wartość wejściowa"},   //$NON-NLS-1$
        {"IDK_MC_NAME_TYPE_FIXED_BUTTON_KEY", KeyEvent.VK_F},  //$NON-NLS-1$
        {"IDS_MC_NAME_TYPE_TYPE_LABEL", "Typ:"},  //$NON-NLS-1$
        {"IDK_MC_NAME_TYPE_TYPE_LABEL_KEY", KeyEvent.VK_Y},  //$NON-NLS-1$
        {"IDS_MC_NAME_TYPE_DEFAULT_LABEL", "Domyślne:"},  //$NON-NLS-1$
        {"IDK_MC_NAME_TYPE_DEFAULT_LABEL_KEY", KeyEvent.VK_D},  //$NON-NLS-1$
        {"IDS_MC_NAME_TYPE_VALUELABEL_LABEL", "Etykiety wartości:"},  //$NON-NLS-1$
        {"IDK_MC_NAME_TYPE_VALUELABEL_LABEL_KEY", KeyEvent.VK_V},  //$NON-NLS-1$
        {"IDS_MC_NAME_TYPE_TARGET_INPUT_TITLE", "Zmienne przewidywane i symulowane dane wejściowe"},  //$NON-NLS-1$
        {"IDS_MC_NAME_TYPE_TABLE_COL_NAME_ARRARY", new String[]{  //$NON-NLS-1$
                    "Wartość", //$NON-NLS-1$
                    "Etykieta" //$NON-NLS-1$
                    }},
                    {"IDS_MC_NAME_TYPE_FIXED_TYPE_ARRARY", new String[]{  //$NON-NLS-1$
                        "Liczbowy", //$NON-NLS-1$
                        "Łańcuchowy" //$NON-NLS-1$
                        }},
                    {"IDS_MC_NAME_TYPE_ML_ARRARY", new String[]{  //$NON-NLS-1$
                            "Ilościowy", //$NON-NLS-1$
                            "Łańcuchowy", //$NON-NLS-1$
                            "Liczbowy nominalny", //$NON-NLS-1$
                            "Porządkowy" //$NON-NLS-1$
                            }},
                            {"IDS_MC_NAME_TYPE_TARGET_ML_ARRARY", new String[]{  //$NON-NLS-1$
                                    "Ilościowy", //$NON-NLS-1$
                                    "Nominalny", //$NON-NLS-1$
                                    "Porządkowy" //$NON-NLS-1$
                                    }},
                                    {"IDS_MC_NAME_TYPE_ML_FIT_SELECT_ARRARY", new String[]{  //$NON-NLS-1$
                                        "Ilościowy", //$NON-NLS-1$
                                        "Nominalny", //$NON-NLS-1$
                                        "Porządkowy" //$NON-NLS-1$
                                        }},
                    
                    
                    // Main Dialog                    
                    {"IDS_MC_LOAD_PLAN_FILE_BUTTON", "Załaduj plik symulacji..."}, //$NON-NLS-1$
                    {"IDK_MC_LOAD_PLAN_FILE_BUTTON_KEY", KeyEvent.VK_S}, //$NON-NLS-1$
                    {"IDS_MC_MODEL_TAB_MODEL_SOURCE_LABEL", "Źródło modelu"},     //$NON-NLS-1$
                    {"IDK_MC_MODEL_TAB_MODEL_SOURCE_LABEL_KEY", KeyEvent.VK_M}, //$NON-NLS-1$
                    {"IDS_MC_LOAD_MODEL_FILE_BUTTON", "Wybierz plik modelu SPSS"}, //$NON-NLS-1$
                    {"IDK_MC_LOAD_MODEL_FILE_BUTTON_KEY", KeyEvent.VK_S}, //$NON-NLS-1$
                    {"IDS_MC_MODEL_ENTER_EQUATION_BUTTON", "Wpisz równania dla modelu"}, //$NON-NLS-1$
                    {"IDK_MC_MODEL_ENTER_EQUATION_BUTTON_KEY", KeyEvent.VK_T}, //$NON-NLS-1$
                    {"IDS_MC_MODEL_PMML_BROWER_BUTTON", "Przeglądaj"}, //$NON-NLS-1$
                    {"IDK_MC_MODEL_PMML_BROWER_BUTTON_KEY", KeyEvent.VK_B}, //$NON-NLS-1$
                    {"IDS_MC_MODEL_PATH_LABEL", "Plik:"},//$NON-NLS-1$
                    {"IDS_MC_MODEL_MODEL_LABEL", "Model:"}, //$NON-NLS-1$
                    {"IDS_MC_MODEL_INPUTS_LABEL", "Dane wejściowe:"}, //$NON-NLS-1$
                    {"IDS_MC_MODEL_TARGET_LABEL", "Wartość docelowa:"},//$NON-NLS-1$
                    
                    {"IDS_MC_MODEL_FILE_TABLE_HEADER_ARRARY", new String[]{//$NON-NLS-1$
                                                                                "Wartość docelowa", //$NON-NLS-1$
                                                                                "Zmienne wejściowe", //$NON-NLS-1$
                                                                                "Model", //$NON-NLS-1$
                                                                                "Plik", //$NON-NLS-1$
                                                                                "Komentarze" //$NON-NLS-1$                                       
                    }},

                    //Equation List Dialog
                    {"IDS_MC_NEW_EQUATION_BUTTON", "Nowe równanie..."},   //$NON-NLS-1$
                    {"IDK_MC_NEW_EQUATION_BUTTON_KEY", KeyEvent.VK_N},   //$NON-NLS-1$
                    {"IDS_MC_MODEL_CREATE_DATA_BUTTON", "Utwórz dane symulowane bez modelu"},   //$NON-NLS-1$
                    {"IDK_MC_MODEL_CREATE_DATA_BUTTON_KEY", KeyEvent.VK_C},   //$NON-NLS-1$
                    {"IDS_MC_MODEL_CREATE_DATA_SOURCE_LABEL", "Zmienne w zbiorze danych:"}, //$NON-NLS-1$
                    {"IDK_MC_MODEL_CREATE_DATA_SOURCE_LABEL_KEY", KeyEvent.VK_D}, //$NON-NLS-1$
                    {"IDS_MC_MODEL_CREATE_DATA_TARGET_LABEL", "Zmienne do symulowania:"}, //$NON-NLS-1$
                    {"IDK_MC_MODEL_CREATE_DATA_TARGET_LABEL_KEY", KeyEvent.VK_F}, //$NON-NLS-1$
                    {"IDS_MC_MODEL_CREATE_DATA_NEW_BUTTON", "Nowy..."},  //$NON-NLS-1$
                    {"IDK_MC_MODEL_CREATE_DATA_NEW_BUTTON_KEY", KeyEvent.VK_N},  //$NON-NLS-1$
                    {"IDS_MC_MODEL_CREATE_DATA_EDIT_BUTTON", "Edytuj grupowanie..."},  //$NON-NLS-1$
                    {"IDK_MC_MODEL_CREATE_DATA_EDIT_BUTTON_KEY", KeyEvent.VK_E},  //$NON-NLS-1$
                    {"IDS_MC_MODEL_CREATE_DATA_DELETE_BUTTON", "Usuń"},  //$NON-NLS-1$
                    {"IDK_MC_MODEL_CREATE_DATA_DELETE_BUTTON_KEY", KeyEvent.VK_D},  //$NON-NLS-1$
                    
                    
                    // Create Equation Dialog
                    {"IDS_MC_NEW_EQUATION_INPUTS_LABEL", "Zdefiniowane zmienne:"}, //$NON-NLS-1$
                    {"IDK_MC_NEW_EQUATION_INPUTS_LABEL_KEY", KeyEvent.VK_P}, //$NON-NLS-1$
                    {"IDS_MC_NEW_EQUATION_FIELD_LABEL", "Pole:"}, //$NON-NLS-1$
                    {"IDK_MC_NEW_EQUATION_FIELD_LABEL_KEY", KeyEvent.VK_F}, //$NON-NLS-1$
                    
                    {"IDS_MC_EQUATION_TABLE_HEADER_ARRARY", new String[]{            //$NON-NLS-1$
                                                                                        "Wartość docelowa", //$NON-NLS-1$
                                                                                        "Wyrażenie numeryczne", //$NON-NLS-1$
                                                                                        "Zmienne wejściowe", //$NON-NLS-1$
                                                                                        "Komentarze" //$NON-NLS-1$                                       
                    }},

                    {"IDS_MC_NEW_EQUATION_TARGET_INCLUDED_CHECK", "Zaraportuj przewidywaną w raporcie"}, //$NON-NLS-1$
                    {"IDK_MC_NEW_EQUATION_TARGET_INCLUDED_CHECK_KEY", KeyEvent.VK_R}, //$NON-NLS-1$
                    {"IDS_MC_NEW_EQUATION_TARGET_LABEL", "Wartość docelowa:"}, //$NON-NLS-1$
                    {"IDK_MC_NEW_EQUATION_TARGET_LABEL_KEY", KeyEvent.VK_T}, //$NON-NLS-1$
                    {"IDS_MC_NEW_EQUATION_TARGET_EDIT", "Edytuj grupowanie..."},   //$NON-NLS-1$
                    {"IDK_MC_NEW_EQUATION_TARGET_EDIT_KEY", KeyEvent.VK_I},   //$NON-NLS-1$
                    {"IDS_MC_NEW_EQUATION_TYPE_LABEL", "Edytuj grupowanie..."},  //$NON-NLS-1$
                    {"IDK_MC_NEW_EQUATION_TYPE_LABEL_KEY", KeyEvent.VK_E},  //$NON-NLS-1$
                    {"IDS_MC_NEW_EQUATION_NEW_LABEL", "Nowy..."},  //$NON-NLS-1$
                    {"IDK_MC_NEW_EQUATION_NEW_LABEL_KEY", KeyEvent.VK_N},  //$NON-NLS-1$
                    {"IDS_MC_NEW_EQUATION_EXPRESSION_LABEL", "Wyrażenie numeryczne:"},   //$NON-NLS-1$
                    {"IDK_MC_NEW_EQUATION_EXPRESSION_LABEL_KEY", KeyEvent.VK_E},   //$NON-NLS-1$
                    {"IDS_MC_NEW_EQUATION_FUNCTION_GROUP_LABEL", "Grupa funkcji:"},   //$NON-NLS-1$
                    {"IDK_MC_NEW_EQUATION_FUNCTION_GROUP_LABEL_KEY", KeyEvent.VK_G},   //$NON-NLS-1$
                    {"IDS_MC_NEW_EQUATION_FUNCTION_AND_VARIABLE_LABEL", "Funkcja i zmienna specjalna:"}, //$NON-NLS-1$
                    {"IDK_MC_NEW_EQUATION_FUNCTION_AND_VARIABLE_LABEL_KEY", KeyEvent.VK_U}, //$NON-NLS-1$
                    

        //File Filters
        {"IDS_MC_XML_FILE_FILTER_ARRY", new String[]{  //$NON-NLS-1$
                                                      "Extensible Markup Language(*.xml)", //$NON-NLS-1$
                                                      "Extensible Markup Language(*.pmml)",
                                                      "Plik skompresowany (*.zip)" //$NON-NLS-1$
        }},
        {"IDS_MC_XML_FILE_EXT_ARRY", new String[]{  //$NON-NLS-1$
                                                     ".xml", //$NON-NLS-1$
                                                     ".pmml",
                                                     ".zip" //$NON-NLS-1$
        }},
        {"IDS_MC_SAV_FILE_FILTER", "SPSS Statistics (*.sav)"}, //$NON-NLS-1$
        {"IDS_MC_SAV_FILE_EXT", ".sav"},   //$NON-NLS-1$ 
        {"IDS_MC_EXCEL_FILE_FILTER_ARRAY", new String[]{  //$NON-NLS-1$
                                                                "pakiet Excel 2007 do 2010 (*.xlsx)", //$NON-NLS-1$
                                                                "Excel 97 do 2003 (*.xls)"  //$NON-NLS-1$
        }},
        {"IDS_MC_EXCEL_FILE_EXT_ARRAY", new String[]{  //$NON-NLS-1$
                                                            ".xlsx",  //$NON-NLS-1$  
                                                            ".xls"  //$NON-NLS-1$  
        }},

                   
        {"IDS_MC_SAVE_DIALOG_TITLE", "Zapisz dane jako"}, //$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_LABEL", "Symulowane zmienne wejściowe:"},//$NON-NLS-1$
        {"IDK_MC_SIMULATED_FIELD_LABEL_KEY", KeyEvent.VK_I},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_TIME_STAMP", "(Ostatni zapis: %s)"},  //$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_FITALL_BUTTON", "Dopasuj wszystkie"},//$NON-NLS-1$
        {"IDK_MC_SIMULATED_FIELD_FITALL_BUTTON_KEY", KeyEvent.VK_A},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_FIT_SELECTED_BUTTON", "Dopasowanie"},//$NON-NLS-1$
        {"IDK_MC_SIMULATED_FIELD_FIT_SELECTED_BUTTON_KEY", KeyEvent.VK_F},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_FIT_DETAIL_BUTTON", "Szczegóły dopasowania..."},//$NON-NLS-1$
        {"IDK_MC_SIMULATED_FIELD_FIT_DETAIL_BUTTON_KEY", KeyEvent.VK_D},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_ITERATE_BUTTON", "Analiza czułości..."},//$NON-NLS-1$
        {"IDK_MC_SIMULATED_FIELD_ITERATE_BUTTON_KEY", KeyEvent.VK_S},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_LOCK_IMAGE", "lock.png"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_NOT_SET_IMAGE", "FitBefore.png"},  //$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_NOT_SET_SMALL_IMAGE", "FitBeforeSmall.png"} ,//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_MANUAL_DEFINE_IMAGE", "MatchedManual.png"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_MANUAL_DEFINE_SMALL_IMAGE", "MatchedManualSmall.png"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_MATCH_FITTED_IMAGE", "MatchFit.png"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_MATCH_FITTED_SMALL_IMAGE", "MatchFitSmall.png"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_NOT_FIT_IMAGE", "NotSet.png"},  //$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_NOT_FIT_SMALL_IMAGE", "NotSetSmall.png"},  //$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_OVERRIDDEN_IMAGE", "MatchedOverridden.png"},  //$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_OVERRIDDEN_SMALL_IMAGE", "MatchedOverridden.png"},  //$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_NOT_SET_TOOLTIP", "Rozkład został dopasowany do pola, które nie jest już dostępne"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_MANUAL_DEFINE_TOOLTIP", "Rozkład niestandardowy"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_MATCH_FITTED_TOOLTIP", "dopasowane"}, //$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_NOT_FIT_TOOLTIP", "Nie ustawiono rozkładu"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_OVERRIDDEN_TOOLTIP", "Wybrano dopasowanie alternatywne"}, //$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_TABLE_COLUMN_NAME_ARRARY" , new String[]{  //$NON-NLS-1$
                            "Wejście", //$NON-NLS-1$
                            "Poziom pomiaru",//$NON-NLS-1$
                            "Dopasuj do...", //$NON-NLS-1$
                            "Rozkład"//$NON-NLS-1$
        }},
        {"IDS_MC_SIMULATED_FIELD_TABLE_LOCK", "Blokada"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_TOOLTIP_TEXT", "Tabela pól symulacji"}, //$NON-NLS-1$
        
        //Fitall dialog
        {"IDS_MC_FITALL_TITLE", "Wyniki dla opcji Dopasuj wszystkie"}, //$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_TABLE_PARAMETERS", "Parametry:"}, //$NON-NLS-1$
        {"IDK_MC_SIMULATED_FIELD_TABLE_PARAMETERS_KEY", KeyEvent.VK_T}, //$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_TABLE_FITTO_NONE", "- Brak -"}, //$NON-NLS-1$
        //HELP
        {"IDS_MC_SIMULATED_FIELD_DIST_NORMAL_HELP", "Rozkład: Normalny\nRozstęp: Ciągły.  \nPrzykład: Wysokość przeciętnej osoby z populacji. (*Wartości Min i Maks są opcjonalne)."},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_DIST_NORMAL_HELP_IMAGE", "Normal.png"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_DIST_NORMAL_HELP_IMAGE_COMMA", "Normal_L.png"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_DIST_BINOMIAL_HELP", "Rozkład: Dwumianowy\nPrzedział: Liczby całkowite większe lub równe zero.  \nPrzykład:  Liczba goli strzelonych dla stałej liczby prób."},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_DIST_BINOMIAL_HELP_IMAGE", "Binomial.png"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_DIST_BINOMIAL_HELP_IMAGE_COMMA", "Binomial_L.png"},//$NON-NLS-1$
        
        {"IDS_MC_SIMULATED_FIELD_DIST_NEGBIN_HELP", "Rozkład: Dwumianowy ujemny\nPrzedział: Liczby całkowite większe lub równe zero.  \nPrzykład:  Liczba miesięcy, które upłyną, zanim część silnika ulegnie uszkodzeniu.  (*Wartości Min i Maks są opcjonalne)"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_DIST_NEGBIN_HELP_IMAGE", "NegBinomial.png"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_DIST_NEGBIN_HELP_IMAGE_COMMA", "NegBinomial_L.png"},//$NON-NLS-1$
        
        {"IDS_MC_SIMULATED_FIELD_DIST_MULTINOMIAL_HELP", "Rozkład: Kategorialny\nZbiór przynajmniej dwóch kategorii dyskretnych, każdej z własnym prawdopodobieństwem wystąpienia.  \nPrzykłady: Płeć lub kody pocztowe."},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_DIST_MULTINOMIAL_HELP_IMAGE", "Categorical.png"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_DIST_MULTINOMIAL_HELP_IMAGE_COMMA", "Categorical_L.png"},//$NON-NLS-1$
        
        {"IDS_MC_SIMULATED_FIELD_DIST_EMPIRICAL_HELP", "Rozkład: Empiryczny\nPrawdopodobieństwo każdej wartości wyliczane bezpośrednio z użyciem danych."},//$NON-NLS-1$
        
        {"IDS_MC_SIMULATED_FIELD_DIST_POISSON_HELP", "Rozkład: Poissona\nPrzedział: Liczby całkowite większe lub równe zero. \nPrzykład: Liczba domów, które zostaną sprzedane, biorąc pod uwagę znaną średnią. (*Min i maks są opcjonalne)"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_DIST_POISSON_HELP_IMAGE", "Poisson.png"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_DIST_POISSON_HELP_IMAGE_COMMA", "Poisson_L.png"},//$NON-NLS-1$
        
        {"IDS_MC_SIMULATED_FIELD_DIST_LOGNORMAL_HELP", "Rozkład: Lognormalny\nRozstęp: Dodatni ciągły.  \nPrzykład: Koncentracja zanieczyszczenia będącego skutkiem wycieku (*Wartości Min i Maks są opcjonalne)"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_DIST_LOGNORMAL_HELP_IMAGE", "LogNormal.png"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_DIST_LOGNORMAL_HELP_IMAGE_COMMA", "LogNormal_L.png"},//$NON-NLS-1$
        
        {"IDS_MC_SIMULATED_FIELD_DIST_TRIANGULAR_HELP", "Rozkład: Trójkątny\nRozstęp: ciągły dla określonego rozstępu.  \nPrzykład: Czas wymagany do zakończenia zadania, przy przydzielonej konkretnej wartości czasu."},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_DIST_TRIANGULAR_HELP_IMAGE", "Triangle.png"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_DIST_TRIANGULAR_HELP_IMAGE_COMMA", "Triangle_L.png"},//$NON-NLS-1$
        
        {"IDS_MC_SIMULATED_FIELD_DIST_UNIFORM_HELP", "Rozkład: Jednostajny\nRozstęp: Ciągły w określonym rozstępie.  \nPrzykład: Wyniki dla generatora liczb losowych."},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_DIST_UNIFORM_HELP_IMAGE", "Uniform.png"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_DIST_UNIFORM_HELP_IMAGE_COMMA", "Uniform_L.png"},//$NON-NLS-1$
        
        {"IDS_MC_SIMULATED_FIELD_DIST_GAMMA_HELP", "Rozkład: Gamma\nRozstęp: Dodatni ciągły. \nPrzykład: Ilość dziennych opadów deszczu.  (*Wartości Min i Maks są opcjonalne)."},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_DIST_GAMMA_HELP_IMAGE", "Gamma.png"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_DIST_GAMMA_HELP_IMAGE_COMMA", "Gamma_L.png"},//$NON-NLS-1$
        
        {"IDS_MC_SIMULATED_FIELD_DIST_WEIBULL_HELP", "Rozkład: Weibulla\nRozstęp: Dodatni ciągły.  \nPrzykład: Czas, jaki upłynie do awarii części silnika. (*Wartości Min i Maks są opcjonalne)"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_DIST_WEIBULL_HELP_IMAGE", "Weibull.png"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_DIST_WEIBULL_HELP_IMAGE_COMMA", "Weibull_L.png"},//$NON-NLS-1$
        
        {"IDS_MC_SIMULATED_FIELD_DIST_BETA_HELP", "Rozkład: Beta\nRozstęp: Ciągły, 0 do 1. \nPrzykład: Prawdopodobieństwo, że klient dokona zakupu.  (*Wartości Min i Maks są opcjonalne)."},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_DIST_BETA_HELP_IMAGE", "Beta.png"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_DIST_BETA_HELP_IMAGE_COMMA", "Beta_L.png"},//$NON-NLS-1$
        
        {"IDS_MC_SIMULATED_FIELD_DIST_EXPONENTIAL_HELP", "Rozkład: Wykładniczy\nRozstęp: Dodatni i ciągły.  \nPrzykład: Szansa, że burza pojawi się w danej lokalizacji, biorąc pod uwagę, jak daleko się znajduje. (*Wartości Min i Maks są opcjonalne)."},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_DIST_EXPONENTIAL_HELP_IMAGE", "Exponential.png"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_DIST_EXPONENTIAL_HELP_IMAGE_COMMA", "Exponential_L.png"},//$NON-NLS-1$
        
        {"IDS_MC_SIMULATED_FIELD_DIST_RANGE_HELP", "Rozkład: Rozstęp\nZbiór rozstępów na ciągłej skali.  \nPrzykład: Wiek respondentów rozbity na kategorie: 'Małe dziecko', 'Przednastolatek', 'Nastolatek' itd."},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_DIST_RANGE_HELP_IMAGE", "Ranges.png"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_DIST_RANGE_HELP_IMAGE_COMMA", "Ranges_L.png"},//$NON-NLS-1$
        
        {"IDS_MC_SIMULATED_FIELD_DIST_BERNOULLI_HELP", "Rozkład: Bernoulliego\nPosiada tylko dwie wartości - pojedyncze zdarzenie Nie/Tak.  \nPrzykład: Pojedynczy rzut monetą."},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_DIST_BERNOULLI_HELP_IMAGE", "Bernoulli.png"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_DIST_BERNOULLI_HELP_IMAGE_COMMA", "Bernoulli_L.png"},//$NON-NLS-1$
        
        {"IDS_MC_SIMULATED_FIELD_DIST_FIXED_HELP", "Rozkład: Stały\nStała."},//$NON-NLS-1$
        
        {"IDS_MC_CORRELATION_PANEL_HELP", "Korelacje są wykorzystywane do zapewnienia zachowania oczekiwanych relacji pomiędzy zmiennymi wejściowymi podczas ich symulacji. Na przykład: wysokość i waga są skorelowane, jeśli symulowana wartość dla wysokości jest duża, oczekuje się, że symulowana wartość wagi również będzie duża."},//$NON-NLS-1$
        
        {"IDS_MC_OPTION_PANEL_HELP", "Liczba symulowanych obserwacji określa, ile obserwacji zostanie utworzonych dla każdej zmiennej wejściowej. Może być to stala liczba lub wartość bazująca na teście statystycznym. Dopasowanie rozkładu określa sposób tworzenia rozkładów z danych i ich wybór."},//$NON-NLS-1$
        
        {"IDS_MC_DF_PDF_HELP", "Funkcja gęstości prawdopodobieństwa - wyświetla prawdopodobieństwo dla każdej z wartości. Regiony mogą być definiowane w celu określenia prawdopodobieństwa konkretnego wyniku."},//$NON-NLS-1$
        {"IDS_MC_DF_PDF_HELP_IMAGE", "PFDexample.png"},//$NON-NLS-1$
        {"IDS_MC_DF_CDF_HELP_IMAGE", "CDFexample.png"},//$NON-NLS-1$
        {"IDS_MC_DF_CDF_HELP", "Funkcja skumulowanego rozkładu - wyświetla skumulowane prawdopodobieństwo dla każdej z wartości."},//$NON-NLS-1$
        
        {"IDS_MC_OUTPUT_TORNADO_HELP", "Wykres tornado - Wyświetla wartości statystyczne jako poziome słupki, rozchodzące się w obydwie strony linii osi. Każdy słupek reprezentuje inne pole danych wejściowych, są one uporządkowane od najmniejszego do największego."},//$NON-NLS-1$
        {"IDS_MC_OUTPUT_TORNADO_HELP_IMAGE", "Tornadoexample.png"},//$NON-NLS-1$
        {"IDS_MC_OUTPUT_BOXPLOT_HELP", "Wykres skrzynkowy - Wyświetla rozkład wartości zmiennych przewidywanych."},//$NON-NLS-1$
        {"IDS_MC_OUTPUT_BOXPLOT_HELP_IMAGE", "Boxexample.png"},//$NON-NLS-1$
        {"IDS_MC_OUTPUT_SCATTER_PLOT_HELP", "Wykres rozrzutu - wyświetla wyliczony wynik dla przewidywanej w stosunku do symulowanych danych wejściowych. Tworzy oddzielny wykres dla każdej danej wejściowej."},//$NON-NLS-1$
        {"IDS_MC_OUTPUT_SCATTER_PLOT_HELP_IMAGE", "ScatterExample.png"},//$NON-NLS-1$
        
        {"IDS_MC_SAVE_PANEL_HELP", "Plik planu symulacji zawiera wszystkie informacje wymagane do jej uruchomienia. Symulowane dane to utworzone w trakcie symulacji wartości wszystkich zmiennych wejściowych oraz wyliczone wartości przewidywane."},//$NON-NLS-1$
        
        //Distributions
        {"IDS_MC_SIMULATED_PARAM_NAME_MEAN", "średnia"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_PARAM_NAME_STDDEV", "stddev"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_PARAM_NAME_N", "n"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_PARAM_NAME_PROB", "prob"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_PARAM_NAME_THRESH", "thresh"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_PARAM_NAME_MIN", "min"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_PARAM_NAME_MAX", "max"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_PARAM_NAME_NBINS", "nbins"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_PARAM_NAME_A", "a"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_PARAM_NAME_B", "b"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_PARAM_NAME_C", "c"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_PARAM_NAME_MODE", "dominanta"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_PARAM_NAME_SHAPE", "kształt"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_PARAM_NAME_SCALE", "skala"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_PARAM_NAME_SHAPE_1", "kształt1"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_PARAM_NAME_SHAPE_2", "kształt2"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_PARAM_NAME_VALUE", "wartościom"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_DIST_NONE", "Brak"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_DIST_NORMAL", "Normalny"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_DIST_BINOMIAL", "Dwumianowy"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_DIST_NEGBIN", "Ujemny dwumianowy - Niepowodzenia"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_DIST_NEGBIN_TRIAL", "Ujemny dwumianowy - Próby"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_DIST_MULTINOMIAL", "Kategorialny"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_DIST_EMPIRICAL", "Empiryczny"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_DIST_POISSON", "Poissona"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_DIST_LOGNORMAL", "Lognormalny"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_DIST_TRIANGULAR", "Trójkątny"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_DIST_UNIFORM", "Jednostajny"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_DIST_GAMMA", "Gamma"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_DIST_WEIBULL", "Weibulla"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_DIST_BETA", "Beta"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_DIST_EXPONENTIAL", "Wykładniczy"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_DIST_RANGE", "Rozstęp"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_DIST_BERNOULLI", "Bernoulliego"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_DIST_FIXED", "Stała"},//$NON-NLS-1$
        {"IDS_MC_SIMULATED_FIELD_DIST_TOOLTIP", "Przykład obrazu dla {0}"},//$NON-NLS-1$

        
        //FIT dialog
        {"IDS_MC_FIT_SELECTED_TITLE", "Szczegóły dopasowania"},//$NON-NLS-1$
        {"IDS_MC_FIT_SELECTED_FIELD_TO_FIT_LABEL", "Zmienna wejściowa:"},//$NON-NLS-1$
        {"IDK_MC_FIT_SELECTED_FIELD_TO_FIT_LABEL_KEY", KeyEvent.VK_I},//$NON-NLS-1$
        {"IDS_MC_FIT_SELECTED_GENERATE_FIT_BUTTON", "Dopasuj"},//$NON-NLS-1$
        {"IDK_MC_FIT_SELECTED_GENERATE_FIT_BUTTON_KEY", KeyEvent.VK_R},//$NON-NLS-1$
        {"IDS_MC_FITTED_RESULT_NAME_ARRARY", new String[]{//$NON-NLS-1$
                                                           "Użyj", //$NON-NLS-1$
                                                           "Rozkład", //$NON-NLS-1$
                                                           "Statystyka dopasowania", //$NON-NLS-1$
                                                           "Parametry", //$NON-NLS-1$
                                                           "Dopasuj ponownie" //$NON-NLS-1$
        }},
        {"IDS_MC_FIT_SELECTED_FITTED_TABLE_LABEL", "Rozkłady:"},//$NON-NLS-1$
        {"IDK_MC_FIT_SELECTED_FITTED_TABLE_LABEL_KEY", KeyEvent.VK_D},//$NON-NLS-1$
        {"IDS_MC_FIT_SELECTED_MLEVL_LABEL", "Przyjmij (Poziom pomiaru):"},//$NON-NLS-1$
        {"IDK_MC_FIT_SELECTED_MLEVL_LABEL_KEY", KeyEvent.VK_M},//$NON-NLS-1$
        {"IDS_MC_FIT_SELECTED_FITTED_COLUMN_ARRAY", new String[]{"Tak", "Nie"}},//$NON-NLS-1$
        {"IDS_MC_FIT_SELECTED_NOT_FIT", "Nie pasuje"}, //$NON-NLS-1$
        {"IDS_MC_FIT_SELECTED_CANNOT_BE_FIT", "Nie może zostać dopasowane"}, //$NON-NLS-1$
        {"IDS_MC_FIT_SELECTED_NOT_USED", "Nie używaj"}, //$NON-NLS-1$
        {"IDS_MC_FIT_SELECTED_USE", "Użyj"}, //$NON-NLS-1$
        {"IDS_MC_FIT_SELECTED_FIT", "Dopasowanie"},//$NON-NLS-1$
        {"IMS_MC_MLEVEL_CONTINOUS", "Ilościowy"},//$NON-NLS-1$
        
        //SENSITIVITY
        {"IDS_MC_SENSITIVITY_TITLE", "Analiza czułości"},//$NON-NLS-1$
        {"IDS_MC_SENSITIVITY_MESSAGE", "Jedna symulowana zmienna lub wartość stała mogą być iterowane w celu przedstawienia analizy czułości. Pojedynczy parametr może być zmieniany, aby przetestować wpływ różnych wartości na zmienną przewidywaną."},//$NON-NLS-1$
        {"IDS_MC_SENSITIVITY_NUM_ITERATIOM_SPINNER", "Zmienna wejściowa:"},//$NON-NLS-1$
        {"IDS_MC_SENSITIVITY_MANUALLY_SET_BUTTON", "Brak iteracji "},//$NON-NLS-1$
        {"IDK_MC_SENSITIVITY_MANUALLY_SET_BUTTON_KEY", KeyEvent.VK_N},//$NON-NLS-1$
        {"IDS_MC_SENSITIVITY_THROUGH_ITERATION_BUTTON", "Iteruj"},//$NON-NLS-1$
        {"IDK_MC_SENSITIVITY_THROUGH_ITERATION_BUTTON_KEY", KeyEvent.VK_I},//$NON-NLS-1$
        {"IDS_MC_SENSITIVITY_PARAMETER_COMBO", "Iterowany parametr:"},//$NON-NLS-1$
        {"IDK_MC_SENSITIVITY_PARAMETER_COMBO_KEY", KeyEvent.VK_P},//$NON-NLS-1$
        {"IDS_MC_SENSITIVITY_PARAMETER_TABLE_LABEL", "Wartość parametru w kolejnych iteracjach:"},//$NON-NLS-1$
        {"IDK_MC_SENSITIVITY_PARAMETER_TABLE_LABEL_KEY", KeyEvent.VK_V},//$NON-NLS-1$
        {"IDS_MC_SENSITIVITY_PARAMETER_TABLE_COLUMN_ARRAY", new String[]{"", "Wartość"}},//$NON-NLS-1$
        
        
        //Correlation
        {"IDS_MC_CORRELATION_RECALCULATE_BUTTON", "Ponownie przelicz korelacje podczas dopasowywania"},//$NON-NLS-1$
        {"IDK_MC_CORRELATION_RECALCULATE_BUTTON_KEY", KeyEvent.VK_C},//$NON-NLS-1$
        {"IDS_MC_CORRELATION_DONNOT_BUTTON", "Nie przeliczaj ponownie korelacji podczas dopasowywania"},//$NON-NLS-1$
        {"IDK_MC_CORRELATION_DONNOT_BUTTON_KEY", KeyEvent.VK_D},//$NON-NLS-1$
        {"IDS_MC_CORRELATION_STRUCT_COMBO", "Struktura korelacji:"},//$NON-NLS-1$
        {"IDK_MC_CORRELATION_STRUCT_COMBO_KEY", KeyEvent.VK_C},//$NON-NLS-1$
        {"IDS_MC_CORRELATION_STRUCT_COMBO_ARRAY", new String[]{"Nieustrukturalizowana", "Współczynnik pierwszego rzędu ze stałą przekątną"}},//$NON-NLS-1$
        {"IDS_MC_CORRELATION_RESET_BUTTON", "Resetuj"},//$NON-NLS-1$
        {"IDK_MC_CORRELATION_RESET_BUTTON_KEY", KeyEvent.VK_F},//$NON-NLS-1$
        {"IDS_MC_CORRELATION_VALIDATE_BUTTON", "Sprawdź poprawność"},//$NON-NLS-1$
        {"IDK_MC_CORRELATION_VALIDATE_BUTTON_KEY", KeyEvent.VK_F},//$NON-NLS-1$
        {"IDS_MC_CORRELATION_TABLE_LABEL", "Korelacje:"},//$NON-NLS-1$
        {"IDK_MC_CORRELATION_TABLE_LABEL_KEY", KeyEvent.VK_O},//$NON-NLS-1$
        {"IDS_MC_CORRELATION_REST_MESG", "Czy ustawić wartości wszystkich korelacji na 0?"},//$NON-NLS-1$
        {"IDS_MC_CORRELATION_CORR_CROSSTAB_CHECK", "Dla danych wejściowych z rozkładem kategorialnym użyj dopasowanej tabeli wielodzielczej kontengencji"},//$NON-NLS-1$
        {"IDK_MC_CORRELATION_CORR_CROSSTAB_CHECK_KEY", KeyEvent.VK_U},//$NON-NLS-1$
        {"IDS_MC_CORRELATION_CONTIGENCY_FROM_DATA_BUTTON", "Oblicz tabelę kontyngencji z aktywnego zbioru danych"},//$NON-NLS-1$
        {"IDK_MC_CORRELATION_CONTIGENCY_FROM_DATA_BUTTON_KEY", KeyEvent.VK_M},//$NON-NLS-1$
        {"IDS_MC_CORRELATION_CONTIGENCY_FROM_PLAN_BUTTON", "Użyj tabeli kontyngencji z załadowanego planu symulacji"},//$NON-NLS-1$
        {"IDK_MC_CORRELATION_CONTIGENCY_FROM_PLAN_BUTTON_KEY", KeyEvent.VK_N},//$NON-NLS-1$
        {"IDK_MC_CORRELATION_CORR_CROSSTAB_INFO", "Wszystkie dopasowane dane wejściowe z rozkładem kategorialnym są uwzględnione w tabeli kontyngencji, pod warunkiem że tabela jest obliczana z aktywnego zbioru danych. Modyfikacja danych wejściowych spowoduje ich usunięcie z tabeli kontyngencji."},//$NON-NLS-1$
        
        
        //OPTION
        {"IDS_MC_OPTION_MAX_CASES_TITLE", "Liczba symulowanych obserwacji"},//$NON-NLS-1$
        {"IDS_MC_OPTION_NUM_SIMULATED_CASE_LABEL", "Maksymalna liczba obserwacji:"},//$NON-NLS-1$
        {"IDS_MC_OPTION_TARGET_COMBO_LABEL", "Przewidywana dla kryterium zatrzymania:"},//$NON-NLS-1$
        {"IDK_MC_OPTION_TARGET_COMBO_LABEL_KEY", KeyEvent.VK_S},//$NON-NLS-1$
        {"IDK_MC_OPTION_NUM_SIMULATED_CASE_LABEL_KEY", KeyEvent.VK_M},//$NON-NLS-1$
        {"IDS_MC_OPTION_NUM_SIMULATED_CASE_LABEL_TAIL", "(Dotyczy wszystkich trzech kryteriów zatrzymywania)"},//$NON-NLS-1$
        {"IDS_MC_OPTION_STOP_CRITERIA_LABEL", "Kryteria zatrzymywania"},//$NON-NLS-1$
        {"IDS_MC_OPTION_STOP_CRITERIA_RADIO_NONE", "Kontynuuj aż do osiągnięcia maksimum"},//$NON-NLS-1$
        {"IDK_MC_OPTION_STOP_CRITERIA_RADIO_NONE_KEY", KeyEvent.VK_X},//$NON-NLS-1$
        {"IDS_MC_OPTION_STOP_CRITERIA_RADIO_BY_TAIL", "Zatrzymaj, gdy wartości skrajne zostaną spróbkowane"},//$NON-NLS-1$
        {"IDK_MC_OPTION_STOP_CRITERIA_RADIO_BY_TAIL_KEY", KeyEvent.VK_T},//$NON-NLS-1$
        {"IDS_MC_OPTION_STOP_TAIL_TYPE", "Typ:"},//$NON-NLS-1$
        {"IDK_MC_OPTION_STOP_TAIL_TYPE_KEY", KeyEvent.VK_Y},//$NON-NLS-1$
        {"IDS_MC_OPTION_STOP_TAIL_TYPE_ARRAY", new String[]{"Percentyl", "Wartość"}},//$NON-NLS-1$
        {"IDS_MC_OPTION_STOP_TAIL_SIDE", "Strona:"},//$NON-NLS-1$
        {"IDK_MC_OPTION_STOP_TAIL_SIDE_KEY", KeyEvent.VK_D},//$NON-NLS-1$
        {"IDS_MC_OPTION_STOP_TAIL_SIDE_ARRAY", new String[]{"Z lewej", "Z prawej"}},//$NON-NLS-1$
        {"IDS_MC_OPTION_STOP_TAIL_PERCENTILE", "Percentyl:"},//$NON-NLS-1$
        {"IDK_MC_OPTION_STOP_TAIL_PERCENTILE_KEY", KeyEvent.VK_P},//$NON-NLS-1$
        {"IDS_MC_OPTION_STOP_TAIL_FREQ", "Częstość transakcji:"},//$NON-NLS-1$
        {"IDK_MC_OPTION_STOP_TAIL_FREQ_KEY", KeyEvent.VK_Q},//$NON-NLS-1$
        {"IDS_MC_OPTION_STOP_TAIL_VALUE", "Wartość:"},//$NON-NLS-1$
        {"IDK_MC_OPTION_STOP_TAIL_VALUE_KEY", KeyEvent.VK_V},//$NON-NLS-1$
        {"IDS_MC_OPTION_STOP_CRITERIA_RADIO_BY_THRESHOLD", "Zatrzymaj, gdy przedział ufności średniej znajdzie się w granicach określonej wartości progowej"},//$NON-NLS-1$
        {"IDK_MC_OPTION_STOP_CRITERIA_RADIO_BY_THRESHOLD_KEY", KeyEvent.VK_W},//$NON-NLS-1$
        {"IDS_MC_OPTION_STOP_CRITERIA_THRESH_TYPE", "Typ progu:"},//$NON-NLS-1$
        {"IDK_MC_OPTION_STOP_CRITERIA_THRESH_TYPE_KEY", KeyEvent.VK_Y},//$NON-NLS-1$
        {"IDS_MC_OPTION_STOP_THRESH_TYPE_ARRAY", new String[]{"Procenty", "Wartość"}},//$NON-NLS-1$
        {"IDS_MC_OPTION_STOP_THRESH_PERCENTILE", "Próg jako procent:"},//$NON-NLS-1$
        {"IDK_MC_OPTION_STOP_THRESH_PERCENTILE_KEY", KeyEvent.VK_P},//$NON-NLS-1$
        {"IDS_MC_OPTION_STOP_CRITERIA_CONFIDENCE", "Pewność:"},//$NON-NLS-1$
        {"IDK_MC_OPTION_STOP_CRITERIA_CONFIDENCE_KEY", KeyEvent.VK_C},//$NON-NLS-1$
        {"IDS_MC_OPTION_STOP_THRESH_VALUE", "Próg jako wartość:"},//$NON-NLS-1$
        {"IDK_MC_OPTION_STOP_THRESH_VALUE_KEY", KeyEvent.VK_V},//$NON-NLS-1$
        {"IDS_MC_OPTION_EMPIRICAL_PANLE_TITLE", "Rozkład empiryczny"},//$NON-NLS-1$
        {"IDS_MC_OPTION_EMPIRICAL_BIN_LABEL", "Przedziały:"},//$NON-NLS-1$
        {"IDK_MC_OPTION_EMPIRICAL_BIN_LABEL_KEY", KeyEvent.VK_I},//$NON-NLS-1$
        {"IDS_MC_OPTION_RANDOM_SEED_PANLE_TITLE", "Wartość początkowa generatora liczb losowych"},//$NON-NLS-1$
        {"IDS_MC_OPTION_SEED_CHECK", "Replikuj wyniki"},//$NON-NLS-1$
        {"IDK_MC_OPTION_SEED_CHECK_KEY", KeyEvent.VK_C},//$NON-NLS-1$
        {"IDS_MC_OPTION_SEED_GENERATE_BUTTON", "Generuj"},//$NON-NLS-1$
        {"IDK_MC_OPTION_SEED_GENERATE_BUTTON_KEY", KeyEvent.VK_G},//$NON-NLS-1$
        {"IDS_MC_OPTION_SEED_FIELD_LABEL", "Wartość początkowa generatora liczb losowych:"},//$NON-NLS-1$
        {"IDK_MC_OPTION_SEED_FIELD_LABEL_KEY", KeyEvent.VK_E},//$NON-NLS-1$
        {"IDS_MC_OPTION_STOP_CRITERIA_PERCENT_LABEL", "Procenty"},//$NON-NLS-1$
        {"IDS_MC_OPTION_FITTING_TITLE", "Dopasowanie"},//$NON-NLS-1$
        {"IDS_MC_OPTION_NUM_CASES_TO_USE_LABEL", "Liczba obserwacji w próbie"},//$NON-NLS-1$
        {"IDS_MC_OPTION_LIMIT_TO_N_LABEL", "Ogranicz do N obserwacji:"},//$NON-NLS-1$
        {"IDK_MC_OPTION_LIMIT_TO_N_LABEL_KEY", KeyEvent.VK_O},//$NON-NLS-1$
        {"IDS_MC_OPTION_LIMIT_TO_N_FIELD", "N:"},//$NON-NLS-1$
        {"IDK_MC_OPTION_LIMIT_TO_N_FIELD_KEY", KeyEvent.VK_N},//$NON-NLS-1$
        {"IDS_MC_OPTION_ALL_CASE_LABEL", "Wszystkie obserwacje"},//$NON-NLS-1$
        {"IDK_MC_OPTION_ALL_CASE_LABEL_KEY", KeyEvent.VK_A},//$NON-NLS-1$
        {"IDS_MC_OPTION_FIT_FOR_CAT_FIELD_LABEL", "Dobroć dopasowania zmiennych kategorialnych"},//$NON-NLS-1$
        {"IDS_MC_OPTION_CHI_SQUARE_LABEL", "Chi-kwadrat"},//$NON-NLS-1$
        {"IDK_MC_OPTION_CHI_SQUARE_LABEL_KEY", KeyEvent.VK_I},//$NON-NLS-1$
        {"IDS_MC_OPTION_KS_CATE_LABEL", "Kołmogorowa-Smirnowa"},//$NON-NLS-1$
        {"IDK_MC_OPTION_KS_CATE_LABEL_KEY", KeyEvent.VK_K},//$NON-NLS-1$
        {"IDS_MC_OPTION_FIT_FOR_SCALE_FIELD_LABEL", "Kryteria dobroci dopasowania (ilościowe)"},//$NON-NLS-1$
        {"IDS_MC_OPTION_ANDERSON_DARLING_LABEL", "Andersona-Darlinga"},//$NON-NLS-1$
        {"IDK_MC_OPTION_ANDERSON_DARLING_LABEL_KEY", KeyEvent.VK_D},//$NON-NLS-1$
        {"IDS_MC_OPTION_KS_SCALE_LABEL", "Kołmogorowa-Smirnowa"},//$NON-NLS-1$
        {"IDK_MC_OPTION_KS_SCALE_LABEL_KEY", KeyEvent.VK_V},//$NON-NLS-1$
        {"IDS_MC_OPTION_CAT_MISSING_LABEL", "Brakujące wartości użytkownika dla danych wejściowych z rozkładem kategorialnym"},//$NON-NLS-1$
        {"IDS_MC_OPTION_CAT_EXCLUDE_BUTTON", "Wyklucz brakujące wartości"},//$NON-NLS-1$
        {"IDK_MC_OPTION_CAT_EXCLUDE_BUTTON_KEY", KeyEvent.VK_L},//$NON-NLS-1$
        {"IDS_MC_OPTION_CAT_INCLUDE_BUTTON", "Uwzględnij braki danych"},//$NON-NLS-1$
        {"IDK_MC_OPTION_CAT_INCLUDE_BUTTON_KEY", KeyEvent.VK_N},//$NON-NLS-1$
        
        //density functions
        {"IDS_MC_DFUNCTIONS_PDF_CHECK", "Funkcja gęstości prawdopodobieństwa (PDF)"},//$NON-NLS-1$
        {"IDK_MC_DFUNCTIONS_PDF_CHECK_KEY", KeyEvent.VK_P},//$NON-NLS-1$
        {"IDS_MC_DFUNCTIONS_CDF_CHECK", "Funkcja skumulowanego rozkładu (CDF)"},//$NON-NLS-1$
        {"IDK_MC_DFUNCTIONS_CDF_CHECK_KEY", KeyEvent.VK_C},//$NON-NLS-1$
        {"IDS_MC_DFUNCTIONS_SLIDER_PANEL_TITLE", "Pozycje suwaków"},//$NON-NLS-1$
        {"IDS_MC_DFUNCTIONS_SLIDER_SET_CHECK", "Ustaw pozycję początkową suwaków"},//$NON-NLS-1$
        {"IDK_MC_DFUNCTIONS_SLIDER_SET_CHECK_KEY", KeyEvent.VK_L},//$NON-NLS-1$
        {"IDS_MC_DFUNCTIONS_SLIDER_LOWER_LABEL", "Dolna"},//$NON-NLS-1$
        {"IDK_MC_DFUNCTIONS_SLIDER_LOWER_LABEL_KEY", KeyEvent.VK_W},//$NON-NLS-1$
        {"IDS_MC_DFUNCTIONS_SLIDER_UPPER_LABEL", "Górna"},//$NON-NLS-1$
        {"IDK_MC_DFUNCTIONS_SLIDER_UPPER_LABEL_KEY", KeyEvent.VK_U},//$NON-NLS-1$
        {"IDS_MC_DFUNCTIONS_SLIDER_NEG_INF_CHECK", "-Nieskończoność"},//$NON-NLS-1$
        {"IDK_MC_DFUNCTIONS_SLIDER_NEG_INF_CHECK_KEY", KeyEvent.VK_F},//$NON-NLS-1$
        {"IDS_MC_DFUNCTIONS_SLIDER_POS_INF_CHECK", "Nieskończoność"},//$NON-NLS-1$
        {"IDK_MC_DFUNCTIONS_SLIDER_POS_INF_CHECK_KEY", KeyEvent.VK_Y},//$NON-NLS-1$
        {"IDS_MC_DFUNCTIONS_REF_PANEL_TITLE", "Linie odniesienia (Ciągłe)"},//$NON-NLS-1$
        {"IDS_MC_DFUNCTIONS_REF_MEAN_CHECK", "Średnia"},//$NON-NLS-1$
        {"IDK_MC_DFUNCTIONS_REF_MEAN_CHECK_KEY", KeyEvent.VK_M},//$NON-NLS-1$
        {"IDS_MC_DFUNCTIONS_REF_MEDIAN_CHECK", "Mediana"},//$NON-NLS-1$
        {"IDK_MC_DFUNCTIONS_REF_MEDIAN_CHECK_KEY", KeyEvent.VK_D},//$NON-NLS-1$
        {"IDS_MC_DFUNCTIONS_REF_SIGMA_CHECK", "Sigmy"},//$NON-NLS-1$
        {"IDK_MC_DFUNCTIONS_REF_SIGMA_CHECK_KEY", KeyEvent.VK_S},//$NON-NLS-1$
        {"IDS_MC_DFUNCTIONS_REF_PERCENTILE_CHECK", "Percentyle"},//$NON-NLS-1$
        {"IDK_MC_DFUNCTIONS_REF_PERCENTILE_CHECK_KEY", KeyEvent.VK_E},//$NON-NLS-1$
        {"IDS_MC_DFUNCTIONS_REF_CUSTOM_CHECK", "Niestandardowe linie odniesienia"},//$NON-NLS-1$
        {"IDK_MC_DFUNCTIONS_REF_CUSTOM_CHECK_KEY", KeyEvent.VK_R},//$NON-NLS-1$
        {"IDS_MC_DFUNCTIONS_SIGMA_NUMBER_LABEL", "Liczba:"},//$NON-NLS-1$
        {"IDK_MC_DFUNCTIONS_SIGMA_NUMBER_LABEL_KEY", KeyEvent.VK_N},//$NON-NLS-1$
        {"IDS_MC_DFUNCTIONS_REF_TOP_LABEL", "Górny:"},//$NON-NLS-1$
        {"IDK_MC_DFUNCTIONS_REF_TOP_LABEL_KEY", KeyEvent.VK_T},//$NON-NLS-1$
        {"IDS_MC_DFUNCTIONS_REF_BOTTOM_LABEL", "Dolny:"},//$NON-NLS-1$
        {"IDK_MC_DFUNCTIONS_REF_BOTTOM_LABEL_KEY", KeyEvent.VK_B},//$NON-NLS-1$
        {"IDS_MC_DFUNCTIONS_REF_VALUE_LABEL", "Wartości:"},//$NON-NLS-1$
        {"IDK_MC_DFUNCTIONS_REF_VALUE_LABEL_KEY", KeyEvent.VK_V},//$NON-NLS-1$
        {"IDS_MC_DFUNCTIONS_OVERLAY_CHECK", "Nakładaj wyniki z oddzielnych przewidywanych zmiennych ilościowych"},//$NON-NLS-1$
        {"IDK_MC_DFUNCTIONS_OVERLAY_CHECK_KEY", KeyEvent.VK_O},//$NON-NLS-1$
        {"IDS_MC_DFUNCTIONS_CAT_PANEL_TITLE", "Przewidywana kategorialna (tylko PDF)"},//$NON-NLS-1$
        {"IDS_MC_DFUNCTIONS_CAT_GROUP_LABEL", "Raportowane wartości kategorii"},//$NON-NLS-1$
        {"IDS_MC_DFUNCTIONS_PRED_CAT_CHECK", "Przewidywana kategoria"},//$NON-NLS-1$
        {"IDK_MC_DFUNCTIONS_PRED_CAT_CHECK_KEY", KeyEvent.VK_R},//$NON-NLS-1$
        {"IDS_MC_DFUNCTIONS_PRED_PROB_CHECK", "Przewidywane prawdopodobieństwa"},//$NON-NLS-1$
        {"IDK_MC_DFUNCTIONS_PRED_PROB_CHECK_KEY", KeyEvent.VK_T},//$NON-NLS-1$
        {"IDS_MC_DFUNCTIONS_BOTH_PRED_PROB_CHECK", "Łącznie"},//$NON-NLS-1$
        {"IDK_MC_DFUNCTIONS_BOTH_PRED_PROB_CHECK_KEY", KeyEvent.VK_B},//$NON-NLS-1$
        {"IDS_MC_DFUNCTIONS_GROUPING_LABEL", "Grupowanie dla analizy czułości"},//$NON-NLS-1$
        {"IDS_MC_DFUNCTIONS_GROUP_CAT_BUTTON", "Grupuj razem kategorie"},//$NON-NLS-1$
        {"IDK_MC_DFUNCTIONS_GROUP_CAT_BUTTON_KEY", KeyEvent.VK_G},//$NON-NLS-1$
        {"IDS_MC_DFUNCTIONS_GROUP_ITERATION_BUTTON", "Grupuj razem iteracje"},//$NON-NLS-1$
        {"IDK_MC_DFUNCTIONS_GROUP_ITERATION_BUTTON_KEY", KeyEvent.VK_I},//$NON-NLS-1$
        
        
        //Output
        {"IDS_MC_OUTPUT_TORNADO_CHART_TITLE", "Wykresy tornado "},//$NON-NLS-1$
        {"IDS_MC_OUTPUT_BOXPLOT_CHECK", "Wykresy skrzynkowe rozkładów zmiennych przewidywanych"},//$NON-NLS-1$
        {"IDK_MC_OUTPUT_BOXPLOT_CHECK_KEY", KeyEvent.VK_B},//$NON-NLS-1$
        {"IDS_MC_OUTPUT_OVERLAY_CHECK", "Nakładaj wyniki dla osobnych przewidywanych"},//$NON-NLS-1$
        {"IDK_MC_OUTPUT_OVERLAY_CHECK_KEY", KeyEvent.VK_A},//$NON-NLS-1$
        {"IDS_MC_OUTPUT_TORNADO_CHECK", "Korelacja przewidywanej ze zmienną wejściową (wykres tornado)"},//$NON-NLS-1$
        {"IDK_MC_OUTPUT_TORNADO_CHECK_KEY", KeyEvent.VK_T},//$NON-NLS-1$
        {"IDS_MC_OUTPUT_USE_ORDINAL_CHECK", "Użyj korelacji wieloseryjnej i polichorycznej dla zmiennych porządkowych"},//$NON-NLS-1$
        {"IDK_MC_OUTPUT_USE_ORDINAL_CHECK_KEY", KeyEvent.VK_P},//$NON-NLS-1$
        {"IDS_MC_OUTPUT_CONTRI_TO_VARIANCE_CHECK", "Udział w wariancji (wykres tornado)"},//$NON-NLS-1$
        {"IDK_MC_OUTPUT_CONTRI_TO_VARIANCE_CHECK_KEY", KeyEvent.VK_V},//$NON-NLS-1$
        {"IDS_MC_OUTPUT_SENSITIVITY_TO_CHAHNGE_CHECK", "Czułość przewidywanej na zmianę w wejściowych (wykres tornado)"},//$NON-NLS-1$
        {"IDK_MC_OUTPUT_SENSITIVITY_TO_CHAHNGE_CHECK_KEY", KeyEvent.VK_N},//$NON-NLS-1$
        {"IDS_MC_OUTPUT_INPUT_STDDEV_LABEL", "Modulacja danych wejściowych (odchylenia standardowe):"},//$NON-NLS-1$
        {"IDK_MC_OUTPUT_INPUT_STDDEV_LABEL_KEY", KeyEvent.VK_P},//$NON-NLS-1$
        {"IDS_MC_OUTPUT_SCATTERPLOT_MATRIX_CHECK", "Wykresy rozrzutu zmiennych przewidywanych względem wejściowych"},//$NON-NLS-1$ 
        {"IDK_MC_OUTPUT_SCATTERPLOT_MATRIX_CHECK_KEY", KeyEvent.VK_U},//$NON-NLS-1$
        {"IDS_MC_OUTPUT_PERCENTILE_VALUE_PANEL_TITLE", "Wartości percentyli dla rozkładów zmiennych przewidywanych"},//$NON-NLS-1$ 
        {"IDS_MC_OUTPUT_CREATE_TABLE_CHECK", "Stwórz tabelę wartości percentyli "},//$NON-NLS-1$
        {"IDK_MC_OUTPUT_CREATE_TABLE_CHECK_KEY", KeyEvent.VK_L},//$NON-NLS-1$   
        {"IDS_MC_OUTPUT_QUARTILE_CHECK", "Kwartyle"},//$NON-NLS-1$
        {"IDK_MC_OUTPUT_QUARTILE_CHECK_KEY", KeyEvent.VK_Q},//$NON-NLS-1$   
        {"IDS_MC_OUTPUT_PRED_PROB_CHECK", "Przewidywane prawdopodobieństwa"},//$NON-NLS-1$
        {"IDK_MC_OUTPUT_PRED_PROB_CHECK_KEY", KeyEvent.VK_P},//$NON-NLS-1$  
        {"IDS_MC_OUTPUT_INVERVAL_CHECK", "Przedziały"},//$NON-NLS-1$
        {"IDK_MC_OUTPUT_INVERVAL_CHECK_KEY", KeyEvent.VK_E},//$NON-NLS-1$
        {"IDS_MC_OUTPUT_INVERVAL_LABEL", "Liczba:"},//$NON-NLS-1$
        {"IDK_MC_OUTPUT_INVERVAL_LABEL_KEY", KeyEvent.VK_M},//$NON-NLS-1$
        {"IDS_MC_OUTPUT_CUSTOM_PERCENT_CHECK", "Percentyle niestandardowe"},//$NON-NLS-1$
        {"IDK_MC_OUTPUT_CUSTOM_PERCENT_CHECK_KEY", KeyEvent.VK_U},//$NON-NLS-1$
        {"IDS_MC_OUTPUT_CUSTOM_PERCENTILE_LABEL", "Wartości:"},//$NON-NLS-1$
        {"IDK_MC_OUTPUT_CUSTOM_PERCENTILE_LABEL_KEY", KeyEvent.VK_V},//$NON-NLS-1$
        
        {"IDS_MC_OUTPUT_DESCRIB_CHECK", "Statystyki opisowe dla rozkładów zmiennych przewidywanych"},//$NON-NLS-1$
        {"IDK_MC_OUTPUT_DESCRIB_CHECK_KEY", KeyEvent.VK_D},//$NON-NLS-1$
        {"IDS_MC_OUTPUT_CONF_INTERVAL_LABEL", "Poziom ufności (%):"},//$NON-NLS-1$
        {"IDK_MC_OUTPUT_CONF_INTERVAL_LABEL_KEY", KeyEvent.VK_F},//$NON-NLS-1$
        {"IDS_MC_OUTPUT_SIM_TARGET_LABEL", "Raportowane zmienne wejściowe poddane symulacji:"},//$NON-NLS-1$
        {"IDK_MC_OUTPUT_SIM_TARGET_LABEL_KEY", KeyEvent.VK_O},//$NON-NLS-1$
        {"IDS_MC_OUTPUT_CORRELATION_CROSSTAB_CHECK", "Korelacje i tabela kontyngencji dla danych wejściowych"},//$NON-NLS-1$ 
        {"IDK_MC_OUTPUT_CORRELATION_CROSSTAB_CHECK_KEY", KeyEvent.VK_Y},//$NON-NLS-1$
        {"IDS_MC_OUTPUT_FORMAT_TABLE_LABEL", "Wyświetlane formaty:"},//$NON-NLS-1$
        {"IDK_MC_OUTPUT_FORMAT_TABLE_LABEL_KEY", KeyEvent.VK_S},//$NON-NLS-1$
                    
        {"IDS_MC_OUTPUT_FORMAT_TABLE_COLUMN_NAME", new String[]{"Zmienna", "Format", "Dziesiętne"}},//$NON-NLS-1$
        {"IDS_MC_OUTPUT_FORMAT_TABLE_FORMAT_COMBO", new String[]{"Liczbowy", //$NON-NLS-1$
                                                                                        "Punktowy", //$NON-NLS-1$
                                                                                        "Przecinkowy", //$NON-NLS-1$
                                                                                        "Procenty", //$NON-NLS-1$
                                                                                        "Notacja naukowa", //$NON-NLS-1$
                                                                                        "Dolar", //$NON-NLS-1$
                                                                                        "Użytkownika (CCA)", //$NON-NLS-1$
                                                                                        "Użytkownika (CCB)", //$NON-NLS-1$
                                                                                        "Użytkownika (CCC)", //$NON-NLS-1$
                                                                                        "Użytkownika (CCD)", //$NON-NLS-1$
                                                                                        "Użytkownika (CCE)", //$NON-NLS-1$
                                                                                        "Ograniczony Numeryczny"}}, //$NON-NLS-1$
        
        {"IDS_MC_OUTPUT_SAVE_SIMULATION_FILE_TITLE", "Zapisz plik symulacji"},//$NON-NLS-1$
        {"IDS_MC_OUTPUT_SAVE_PLAN_FILE_FILTER", "Plan symulacji SPSS (*.splan)"},//$NON-NLS-1$
        {"IDS_MC_OUTPUT_SAVE_PLAN_FILE_FILTER_EXTN", ".splan"},//$NON-NLS-1$
        {"IDS_MC_OPEN_SIMULATION_PLAN_FILE_TITLE", " Otwieranie planu symulacji"},//$NON-NLS-1$
        {"IDS_MC_OUTPUT_LIMIT_TABLE_LABEL", "Ograniczenie zakresów dla docelowych wartości ilościowych:"},//$NON-NLS-1$
        {"IDK_MC_OUTPUT_LIMIT_TABLE_LABEL_KEY", KeyEvent.VK_G},//$NON-NLS-1$
        {"IDS_MC_OUTPUT_LIMIT_TABLE_COLUMN_NAME", new String[]{"Wartość docelowa", "Ograniczenie", "Minimum", "Maksimum"}},//$NON-NLS-1$
        {"IDS_MC_OUTPUT_LIMIT_VALUE_COMBO", new String[]{"Brak", "Dolne", "Górne", "Łącznie"}},//$NON-NLS-1$
        {"IDS_MC_SAVE_PLAN_FILE_CHECK", "Zapisz plik planu dla tej symulacji"},//$NON-NLS-1$
        {"IDK_MC_SAVE_PLAN_FILE_CHECK_KEY", KeyEvent.VK_S},//$NON-NLS-1$
        {"IDS_MC_SAVE_PLAN_FILE_LABEL", "Plik:"},//$NON-NLS-1$
        {"IDK_MC_SAVE_PLAN_FILE_LABEL_KEY", KeyEvent.VK_F},//$NON-NLS-1$
        {"IDS_MC_SAVE_PLAN_FILE_BUTTON", "Przeglądaj..."},//$NON-NLS-1$
        {"IDK_MC_SAVE_PLAN_FILE_BUTTON_KEY", KeyEvent.VK_B},//$NON-NLS-1$
        
        {"IDS_MC_SAVE_PLAN_BROWSE_BUTTON", "Przeglądaj..."},//$NON-NLS-1$
        {"IDK_MC_SAVE_PLAN_BROWSE_BUTTON_KEY", KeyEvent.VK_O},//$NON-NLS-1$
        {"IDS_MC_SAVE_SIM_DATA_CHECK", "Zapisz symulowane dane jako nowy plik danych"},//$NON-NLS-1$
        {"IDK_MC_SAVE_SIM_DATA_CHECK_KEY", KeyEvent.VK_D},//$NON-NLS-1$
        {"IDS_MC_SAVE_SAV_FILE_LABEL", "Plik:"},//$NON-NLS-1$
        {"IDK_MC_SAVE_SAV_FILE_LABEL_KEY", KeyEvent.VK_L},//$NON-NLS-1$
        {"IDS_MC_SAVE_AS_SAV_FILE_BUTTON", "Nowy plik danych programu SPSS Statistics"},//$NON-NLS-1$
        {"IDK_MC_SAVE_AS_SAV_FILE_BUTTON_KEY", KeyEvent.VK_W},//$NON-NLS-1$
        {"IDS_MC_SAVE_SAV_BROWSE_BUTTON", "Przeglądaj..."},//$NON-NLS-1$
        {"IDK_MC_SAVE_SAV_BROWSE_BUTTON_KEY", KeyEvent.VK_O},//$NON-NLS-1$
        {"IDS_MC_SAVE_DATASET_BUTTON", "Nowy zbiór danych"},//$NON-NLS-1$
        {"IDK_MC_SAVE_DATASET_BUTTON_KEY", KeyEvent.VK_A},//$NON-NLS-1$
        {"IDS_MC_SAVE_DATASET_LABEL", "Nazwa zbioru danych:"},//$NON-NLS-1$
        {"IDK_MC_SAVE_DATASET_LABEL_KEY", KeyEvent.VK_N},//$NON-NLS-1$
        {"IDS_MC_SAVE_EXCEL_FILE_LABEL", "Plik:"},//$NON-NLS-1$
        {"IDK_MC_SAVE_EXCEL_FILE_LABEL_KEY", KeyEvent.VK_L},//$NON-NLS-1$
        {"IDS_MC_SAVE_AS_EXCEL_FILE_BUTTON", "Plik Excel"},//$NON-NLS-1$
        {"IDK_MC_SAVE_AS_EXCEL_FILE_BUTTON_KEY", KeyEvent.VK_X},//$NON-NLS-1$ 
        {"IDS_MC_SAVE_EXCEL_BROWSE_BUTTON", "Przeglądaj..."},//$NON-NLS-1$
        {"IDK_MC_SAVE_EXCEL_BROWSE_BUTTON_KEY", KeyEvent.VK_O},//$NON-NLS-1$
        
        //Simple Simulation dialog
        {"IDS_SIMPLE_SIMULATION_TITLE", "Uruchom symulację"},    //$NON-NLS-1$ 
        {"IDS_MC_SIMPLE_SIMULATION_TAB", "Symulacja"},    //$NON-NLS-1$ 
        {"IDS_MC_SIMPLE_OUTPUT_TAB", "Raport"},    //$NON-NLS-1$ 
        {"IDS_MC_SIMPLE_SIM_TAB_FIELDS_TO_SIMULATE_LABEL", "Symulowane zmienne"},    //$NON-NLS-1$ 
        {"IDS_MC_SIMPLE_SIMULATION_INPUTS_LABEL", "Symulowane zmienne wejściowe:"},    //$NON-NLS-1$ 
        {"IDK_MC_SIMPLE_SIMULATION_INPUTS_LABEL_KEY", KeyEvent.VK_U},    //$NON-NLS-1$ 
        {"IDS_MC_SIMPLE_SIM_TAB_REFITALL_BUTTON", "Dopasuj ponownie wszystkie"},    //$NON-NLS-1$ 
        {"IDK_MC_SIMPLE_SIM_TAB_REFITALL_BUTTON_KEY", KeyEvent.VK_A},    //$NON-NLS-1$ 
        {"IDS_MC_SIMPLE_SIM_TAB_SENSITIVITY_BUTTON", "Analiza czułości..."},    //$NON-NLS-1$ 
        {"IDK_MC_SIMPLE_SIM_TAB_SENSITIVITY_BUTTON_KEY", KeyEvent.VK_S},    //$NON-NLS-1$ 
        {"IDS_MC_SIMPLE_MISSING_HANDLE_CHECK", "Podczas dopasowywania uwzględnij brakujące wartości użytkownika kategorialnych danych wejściowych"},    //$NON-NLS-1$ 
        {"IDK_MC_SIMPLE_MISSING_HANDLE_CHECK_KEY", KeyEvent.VK_I},    //$NON-NLS-1$ 
        {"IDS_MC_SIMPLE_SIMULATION_NAME_LABEL", "Nazwa: "},    //$NON-NLS-1$ 
        {"IDS_MC_SIMPLE_SIMULATION_FIT_TO_FIELD_RADIO", "Dopasuj do zmiennej w zbiorze danych"},    //$NON-NLS-1$ 
        {"IDK_MC_SIMPLE_SIMULATION_FIT_TO_FIELD_RADIO_KEY", KeyEvent.VK_T},    //$NON-NLS-1$ 
        {"IDS_MC_SIMPLE_SIMULATION_FIELD_COMBO_LABEL", "Zmienna:"},    //$NON-NLS-1$ 
        {"IDK_MC_SIMPLE_SIMULATION_FIELD_COMBO_LABEL_KEY", KeyEvent.VK_E},    //$NON-NLS-1$ 
        {"IDS_MC_SIMPLE_SIMULATION_EDIT_THE_PARAMS_RADIO", "Rozkład ustalony przez użytkownika"},    //$NON-NLS-1$ 
        {"IDK_MC_SIMPLE_SIMULATION_EDIT_THE_PARAMS_RADIO_KEY", KeyEvent.VK_M},    //$NON-NLS-1$ 
        {"IDS_MC_SIMPLE_SIMULATION_DISTRIBUTIONS_COMBO_LABEL", "Rozkłady:"},    //$NON-NLS-1$ 
        {"IDK_MC_SIMPLE_SIMULATION_DISTRIBUTIONS_COMBO_LABEL_KEY", KeyEvent.VK_D},    //$NON-NLS-1$ 
        {"IDS_MC_SIMPLE_SIMULATION_PARAMS_TABLE_LABEL", "Parametry:"},    //$NON-NLS-1$ 
        {"IDK_MC_SIMPLE_SIMULATION_PARAMS_TABLE_LABEL_KEY", KeyEvent.VK_P},    //$NON-NLS-1$ 
        {"IDS_MC_SIMPLE_OUTPUT_TAB_OTHERCHARTSTABLES_GROUPBOX", "Inne wykresy i tabele"},    //$NON-NLS-1$ 
        {"IDS_MC_SIMPLE_OUTPUT_TAB_TORNADO_CHARTS_GROUPBOX", "Wykresy tornado"},    //$NON-NLS-1$ 
        {"IDS_MC_SIMPLE_OUTPUT_TAB_DENSITY_FUNCTIONS_GROUPBOX", "Funkcje gęstości"},    //$NON-NLS-1$ 
        {"IDS_MC_SIMPLE_OUTPUT_TAB_SAVE_GROUPBOX", "Zapisz"},    //$NON-NLS-1$ 
        {"IDS_MC_SIMPLE_OUTPUT_PDF_CHECK", "Funkcja gęstości prawdopodobieństwa (PDF)"},    //$NON-NLS-1$ 
        {"IDK_MC_SIMPLE_OUTPUT_PDF_CHECK_KEY", KeyEvent.VK_P},    //$NON-NLS-1$ 
        {"IDS_MC_SIMPLE_OUTPUT_CDF_CHECK", "Funkcja skumulowanego rozkładu (CDF)"},    //$NON-NLS-1$ 
        {"IDK_MC_SIMPLE_OUTPUT_CDF_CHECK_KEY", KeyEvent.VK_C},    //$NON-NLS-1$ 
        {"IDS_MC_SIMPLE_OUTPUT_TORNADO_CHECK", "Korelacja przewidywanej ze zmienną wejściową"},    //$NON-NLS-1$ 
        {"IDK_MC_SIMPLE_OUTPUT_TORNADO_CHECK_KEY", KeyEvent.VK_T},    //$NON-NLS-1$ 
        {"IDS_MC_SIMPLE_OUTPUT_CONTRI_TO_VARIANCE_CHECK", "Udział w wariancji"},    //$NON-NLS-1$ 
        {"IDK_MC_SIMPLE_OUTPUT_CONTRI_TO_VARIANCE_CHECK_KEY", KeyEvent.VK_V},    //$NON-NLS-1$ 
        {"IDS_MC_SIMPLE_OUTPUT_SENSITIVITY_TO_CHANGE_CHECK", "Czułość przewidywanej na zmianę w wejściowych"},    //$NON-NLS-1$ 
        {"IDK_MC_SIMPLE_OUTPUT_SENSITIVITY_TO_CHANGE_CHECK_KEY", KeyEvent.VK_I},    //$NON-NLS-1$ 
        {"IDS_MC_SIMPLE_OUTPUT_CORRELATION_CROSSTAB_CHECK", "Korelacje i tabela kontyngencji dla danych wejściowych"},    //$NON-NLS-1$ 
        {"IDK_MC_SIMPLE_OUTPUT_CORRELATION_CROSSTAB_CHECK_KEY", KeyEvent.VK_Y},    //$NON-NLS-1$
        {"IDS_MC_SIMPLE_OUTPUT_SCATTERPLOT_MATRIX_CHECK", "Wykresy rozrzutu zmiennych przewidywanych względem wejściowych"},    //$NON-NLS-1$ 
        {"IDK_MC_SIMPLE_OUTPUT_SCATTERPLOT_MATRIX_CHECK_KEY", KeyEvent.VK_U},    //$NON-NLS-1$ 
        {"IDS_MC_SIMPLE_OUTPUT_BOXPLOT_CHECK", "Wykresy skrzynkowe dla rozkładów zmiennej przewidywanej"},    //$NON-NLS-1$ 
        {"IDK_MC_SIMPLE_OUTPUT_BOXPLOT_CHECK_KEY", KeyEvent.VK_B},    //$NON-NLS-1$ 
        {"IDS_MC_SIMPLE_OUTPUT_QUARTILE_TABLE_CHECK", "Tabela kwartyli"},    //$NON-NLS-1$ 
        {"IDK_MC_SIMPLE_OUTPUT_QUARTILE_TABLE_CHECK_KEY", KeyEvent.VK_Q},    //$NON-NLS-1$ 
        {"IDS_MC_SIMPLE_OUTPUT_OVERLAY_CHECK", "Nakładaj wyniki z oddzielnych zmiennych przewidywanych"},    //$NON-NLS-1$ 
        {"IDK_MC_SIMPLE_OUTPUT_OVERLAY_CHECK_KEY", KeyEvent.VK_Y},    //$NON-NLS-1$
        
        {"IDS_MC_SIMPLE_OPEN_DIFF_PLAN_FILE", "Otwórz inny plik planu..."},    //$NON-NLS-1$
        {"IDK_MC_SIMPLE_OPEN_DIFF_PLAN_FILE_KEY", KeyEvent.VK_E},    //$NON-NLS-1$
        {"IDS_MC_SIMPLE_PLAN_LABEL_TEXT", "Plan:"},    //$NON-NLS-1$
        {"IDK_MC_SIMPLE_PLAN_LABEL_TEXT_KEY", KeyEvent.VK_N},    //$NON-NLS-1$
        {"IDS_MC_SIMPLE_UPDATED_LABEL_TEXT", "Zaktualizowany:"},    //$NON-NLS-1$
        {"IDK_MC_SIM PLE_UPDATED_LABEL_TEXT_KEY", 85},    //$NON-NLS-1$
        {"IDS_MC_SIMPLE_SAVE_PLAN_FILE_CHECK", "Zapisz plik planu dla tej symulacji"},    //$NON-NLS-1$
        {"IDK_MC_SIMPLE_SAVE_PLAN_FILE_CHECK_KEY", KeyEvent.VK_S},    //$NON-NLS-1$
        {"IDS_MC_SIMPLE_SAVE_PLAN_FILE_BUTTON", "Przeglądaj..."},    //$NON-NLS-1$
        {"IDK_MC_SIMPLE_SAVE_PLAN_FILE_BUTTON_KEY", KeyEvent.VK_B},    //$NON-NLS-1$
        {"IDS_MC_SIMPLE_SAVE_PLAN_BROWSE_BUTTON", "Przeglądaj..."},    //$NON-NLS-1$
        {"IDK_MC_SIMPLE_SAVE_PLAN_BROWSE_BUTTON_KEY", KeyEvent.VK_V},    //$NON-NLS-1$
        {"IDS_MC_SIMPLE_SAVE_SIM_DATA_CHECK", "Zapisz symulowane dane jako nowy plik danych"},    //$NON-NLS-1$
        {"IDK_MC_SIMPLE_SAVE_SIM_DATA_CHECK_KEY", KeyEvent.VK_D},    //$NON-NLS-1$
        {"IDS_MC_SIMPLE_SAVE_SAV_FILE_LABEL", "Plik:"},    //$NON-NLS-1$
        {"IDK_MC_SIMPLE_SAVE_SAV_FILE_LABEL_KEY", KeyEvent.VK_L},    //$NON-NLS-1$
        {"IDS_MC_SIMPLE_SAVE_AS_SAV_FILE_BUTTON", "Nowy plik danych programu SPSS Statistics"},    //$NON-NLS-1$
        {"IDK_MC_SIMPLE_SAVE_AS_SAV_FILE_BUTTON_KEY", KeyEvent.VK_W},    //$NON-NLS-1$
        {"IDS_MC_SIMPLE_SAVE_SAV_BROWSE_BUTTON", "Przeglądaj..."},    //$NON-NLS-1$
        {"IDK_MC_SIMPLE_SAVE_SAV_BROWSE_BUTTON_KEY", KeyEvent.VK_O},    //$NON-NLS-1$
        {"IDS_MC_SIMPLE_SAVE_DATASET_BUTTON", "Nowy zbiór danych"},    //$NON-NLS-1$
        {"IDK_MC_SIMPLE_SAVE_DATASET_BUTTON_KEY", KeyEvent.VK_A},    //$NON-NLS-1$
        {"IDS_MC_SIMPLE_SAVE_DATASET_LABEL", "Nazwa zbioru danych:"},    //$NON-NLS-1$
        {"IDK_MC_SIMPLE_SAVE_DATASET_LABEL_KEY", KeyEvent.VK_M},    //$NON-NLS-1$
        {"IDS_MC_SIMPLE_SAVE_EXCEL_FILE_LABEL", "Plik:"},    //$NON-NLS-1$
        {"IDK_MC_SIMPLE_SAVE_EXCEL_FILE_LABEL_KEY", KeyEvent.VK_L},    //$NON-NLS-1$
        {"IDS_MC_SIMPLE_SAVE_AS_EXCEL_FILE_BUTTON", "Plik Excel"},    //$NON-NLS-1$
        {"IDK_MC_SIMPLE_SAVE_AS_EXCEL_FILE_BUTTON_KEY", KeyEvent.VK_X},    //$NON-NLS-1$
        {"IDS_MC_SIMPLE_SAVE_EXCEL_BROWSE_BUTTON", "Przeglądaj..."},    //$NON-NLS-1$
        {"IDK_MC_SIMPLE_SAVE_EXCEL_BROWSE_BUTTON_KEY", KeyEvent.VK_O},    //$NON-NLS-1$
        
        {"IDS_MC_SIMPLE_FIELD_LOCKED", "Zablokowany"},    //$NON-NLS-1$
        {"IDS_MC_SIMPLE_FIELD_UNLOCKED", "Odblokowany"},    //$NON-NLS-1$
        {"IDS_MC_SIMPLE_FIELD_MIN", " Min:"},    //$NON-NLS-1$
        {"IDK_MC_SIMPLE_FIELD_MIN_KEY", KeyEvent.VK_M},    //$NON-NLS-1$
        {"IDS_MC_SIMPLE_FIELD_MAX", " Maks:"},    //$NON-NLS-1$
        {"IDK_MC_SIMPLE_FIELD_MAX_KEY", KeyEvent.VK_X},    //$NON-NLS-1$

        
        // Error Message
        {"IDS_MC_ERROR_INVALID_MODEL", "Model jest niepoprawny lub nie jest obsługiwany przez program SPSS Statistics"},    //$NON-NLS-1$
        {"IDS_MC_ERROR_NOT_SUPPORTED_MODEL", "modele nie są obsługiwane przez procedurę Symulacji"},    //$NON-NLS-1$
        {"IDS_MC_ERROR_DEFINED_INPUT_SUB_EMPTY", "Wprowadź nazwę"},    //$NON-NLS-1$
        {"IDX_MC_FIT_DETAILS_DIST_COMBIN_ERROR", "Rozkład Empiryczny nie może zostać określony z innymi rozkładami."},    //$NON-NLS-1$
        {"IDX_MC_FIT_DETAILS_DIST_REFIT_ERROR", "Ponowne dopasowanie posiada błędy."},    //$NON-NLS-1$
        {"IDS_MC_MODEL_PMML_NOT_MATCH", "Zaznaczony model nie zgadza się z modelem, którym znajduje się już w planie. Dodanie tego nowego modelu spowoduje usunięcie wszystkich rozkładów i parametrów dla symulowanych danych wejściowych w tym planie Symulacji. Czy chcesz zmienić model?"},    //$NON-NLS-1$
        {"IDS_MC_MODEL_CHANGE_FROM_EQUATION_TO_MODEL", "Zmiana źródła modelu zresetuje okno dialogowe symulacji. Czy chcesz zmienić źródło modelu?"},    //$NON-NLS-1$
        {"IDS_MC_ERROR_ENTER_NUMBER", "Proszę wprowadzić tylko liczbę."},    //$NON-NLS-1$
        {"IDS_MC_ERROR_SUM_OVER_ONE", "Proporcje muszą w sumie wynosić 1.00.  Obecnie ich suma wynosi: %s"},    //$NON-NLS-1$
        {"IDS_MC_ERROR_DELETE_EQUATION", "Czy usunąć równanie %s?"},    //$NON-NLS-1$
        {"IDS_MC_DUPLICATE_EQUATION_COMMENTS", "(Kopia %s)"},    //$NON-NLS-1$
        {"IDS_MC_INVALID_PARAMETER_VALUE_MIN_MAX", "Parametr ma wartość z zakresu od %s do %s"},    //$NON-NLS-1$
        {"IDS_MC_INVALID_PARAMETER_VALUE_MIN", "Parametr musi być większy od 0"},    //$NON-NLS-1$
        {"IDS_MC_INVALID_PARAMETER_VALUE_NONE_NEG", "Parametr nie może być ujemny"},    //$NON-NLS-1$
        {"IDS_MC_MIN_GREAT_MAX_ERROR", "Wartość Min musi być mniejsza niż wartość Maks."},    //$NON-NLS-1$
        {"IDS_MC_MAX_LESS_MIN_ERROR", "Wartość Maks. musi być większa niż wartość Min."},    //$NON-NLS-1$
        {"IDS_MC_MAX_MODE_MIN_ERROR", "Wartość Maks. musi być większa niż wartość Min., a tryb nie może być mniejszy niż Min. ani większy niż Maks."},    //$NON-NLS-1$
        {"IDS_MC_EXISTING_ITERATION", "W symulacji iterowana może być tylko jedna dana wejściowa na raz. Czy chcesz usunąć iteracje dla %s"},    //$NON-NLS-1$
        {"IDS_MC_SAVE_FILED_EMPTY", "Nie można zostawić pustego pola"},    //$NON-NLS-1$
        {"IDS_MC_MODEL_PMML_NO_INPUT", "modele nie są obsługiwane przez procedurę Symulacji z uwagi na brak danych wejściowych."},    //$NON-NLS-1$
        {"IDS_MC_ERROR_BOTH_INF", "Nie można wybrać jednocześnie -Nieskończoności i Nieskończoności"},    //$NON-NLS-1$
        {"IDS_MC_ERROR_CATS_NOT_MATCH", "Następujących wejściowych danych kategorialnych nie można dopasować do danych. Wszystkie obserwacje z niebrakującymi wartościami mają nieprawidłowe wartości kategorii. Prawdopodobieństwa dla poprawnych kategorii tych danych wejściowych należy określić ręcznie."},    //$NON-NLS-1$
        {"IDS_MC_ERROR_CANNOT_FIT", "Nie można dopasować danych, ponieważ brak poprawnych obserwacji."},    //$NON-NLS-1$
        {"IDS_MC_ERROR_LIMIT_TABLE", "Wartość minimalna nie może być większa niż maksymalna"},    //$NON-NLS-1$
        {"IDS_MC_PLAN_WITH_CONTIGENCY_WARNING", "Wybrany plan symulacji zawiera tabelę kontyngencji powiązań między kategorialnymi danymi wejściowymi. Dla danych wejściowych zawartych w tabeli ustawiono opcję Tylko do odczytu, aby zapobiec niespójnościom między tabelą a dystrybucjami dla tych danych wejściowych.\n\nAby zmodyfikować dane wejściowe, wybierz w ustawieniach korelacji opcję \"Oblicz tabelę kontyngencji z aktywnego zbioru danych\". To spowoduje ponowne obliczenie tabeli kontyngencji z aktywnego zbioru danych."},    //$NON-NLS-1$
        {"IDS_MC_CHANGE_FIELD_WARNING", "Użycie tabeli kontyngencji z załadowanym planem symulacji spowoduje odrzucenie wszelkich zmian wprowadzonych do danych wejściowych dołączonych do tabeli. Czy na pewno chcesz kontynuować?"},    //$NON-NLS-1$
        
        
        
        
        
};
	

// A slash-separated classpath path with a trailing slash, so a bare image name from the table can
// be appended directly. For example, "lock.png" becomes
// "com/qualara/java_client/ui/dialogs/MC/res/images/lock.png". Removing the trailing slash would run
// the folder and file names together.
private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/MC/res/images/"; //$NON-NLS-1$
// Returns the shared constant folder for the image names listed in the table. It takes no locale
// into account, so every image file name in this bundle is resolved against this same directory.
public static String getImageFolder(){
    // The path has no leading slash. ClassLoader.getResource resolves it from the classpath root,
    // while Class.getResource would read it relative to the calling class's package. A caller
    // appends a table value to it. For example, getImageFolder() plus the value of
    // IDS_MC_SIMULATED_FIELD_NOT_SET_IMAGE, "FitBefore.png", names the resource
    // ".../MC/res/images/FitBefore.png".
    return IMAGES_DIR;
}

// Derives the base bundle name from this class's own name, so the result tracks the package and
// class if they are moved. The base name is what ResourceBundle.getBundle expects; the locale
// suffix is then added back by the lookup itself.
public static String getDefaultResourceBundleName()
{
    // The whole derivation rests on the class name ending in exactly three locale characters. For
    // example, "com.qualara.java_client.ui.dialogs.MC.res.MCResBundle_pl" has its last 3 characters
    // removed, which gives "com.qualara.java_client.ui.dialogs.MC.res.MCResBundle". A suffix of any
    // other length, such as a language plus country, would need a different count, or the result
    // would keep part of the suffix or cut into the base name.
    final String CLAZZ_NAME = MCResBundle_pl.class.getName();
    // strip the "_pl" locale suffix
    return CLAZZ_NAME.substring(0, CLAZZ_NAME.length() - 3);
}


	
// ListResourceBundle calls this once, when it builds its lookup map. Later edits to the table do
// not show up in a bundle that has already been loaded.
@Override
public Object[][] getContents() {
	// Returns the static array itself rather than a copy, so every instance and every caller share
	// the same rows. Writing into the returned array would change what any bundle that had not yet
	// loaded would see.
	return contents;
}
}
