/*
 * Supplies the Italian entries of a Java ListResourceBundle for shared dialog text. The entries
 * cover button captions, mnemonic key codes, keyboard accelerators, messages, date and currency
 * format patterns, combo-box item lists and image file names. All entries sit in one static
 * key/value table. The ResourceBundle machinery reads that table through getContents and turns it
 * into a lookup map on first access. Image entries hold bare file names, and getImageFolder
 * supplies the resource folder they are resolved against. getDefaultResourceBundleName gives
 * callers this class's own name.
 */
package com.qualara.java_client.ui.dialogs.common.res;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * This class provides Italian resources
 * 
 **/


public class CommonDlgResBundle_it extends ListResourceBundle
{
   /** Root directory containing image files */
   private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/common/res/images/";

   private static final Object[][] contents =
   {
      // Note to translators...
      // o  Make sure you only translate the string that comes after the "," and *not* the string in quotes before the comma.
      //    For example, do *not* translate the string "IDS_OK" even though it contains an "OK" string because "IDS_OK" is a key.
      //
      //
      ////////////////////////////////////////////////////////
      // General Buttons
      ////////////////////////////////////////////////////////
      {"IDS_OK",                                             "OK"},
      {"IDS_PASTE",                                          "Incolla"},
      {"IDK_PASTE_KEY",                                      Integer.valueOf( 'I' ) },
      {"IDS_RESET",                                          "Reimposta"},
      {"IDK_RESET_KEY",                                      Integer.valueOf( 'R' ) },
      {"IDS_CANCEL",                                         "Annulla"},
      {"IDK_CANCEL_KEY",                                     Integer.valueOf( '#' ) },
      {"IDS_HELP",                                           "Aiuto"},
      {"IDK_HELP_KEY",                                       Integer.valueOf( '#' ) },
      {"IDS_CONTINUE",                                       "Continua"},
      {"IDS_RETURN_TO_DIALOG",                               "Torna a finestra di dialogo"},
      {"IDS_APPLY",                                          "Applica"},
      {"IDK_APPLY_KEY",                                      Integer.valueOf( 'A' ) },
      ////
      {"IDS_CLOSE",                                          "Chiudi"},
      {"IDS_BACK",                                           "<  Indietro"},
      {"IDS_BACK_MAC",                                       "Indietro"},
      {"IDK_BACK_KEY",                                       Integer.valueOf( 'T' ) },
      {"IDS_NEXT",                                           "Avanti  >"},
      {"IDS_NEXT_MAC",                                       "Continua"},
      {"IDK_NEXT_KEY",                                       Integer.valueOf( 'N' ) },
      {"IDS_FINISH",                                         "Fine"},
      {"IDS_FINISH_MAC",                                     "Fine"},
      {"IDK_FINISH_KEY",                                     Integer.valueOf( '#' ) },
      {"IDS_STOP",                                           "Interrompi"},
      {"IDK_STOP_KEY",                                       Integer.valueOf( 'I' ) },
      {"IDS_DEFINE",                                         "Definisci"},
      {"IDS_COPY",                                           "Copia"},
      {"IDS_HOME_PAGE_BUTTON",                               "Home page..."},
      {"IDK_HOME_PAGE_BUTTON_KEY",                           Integer.valueOf( 'P' ) },
      {"IDS_YES",                                            "S\u00ec"},
      {"IDK_YES_KEY",                                        Integer.valueOf( 'S' ) },
      {"IDS_NO",                                             "No"},
      {"IDK_NO_KEY",                                         Integer.valueOf( 'N' ) },
      {"IDS_ADDITIONAL_DETAILS",                             "Dettagli aggiuntivi"},
      {"IDS_YES_TO_ALL",                                     "S\u00ec a tutti"},
      {"IDK_YES_TO_ALL_KEY",                                 Integer.valueOf( 'A' ) },
      {"IDS_DONT_SHOW_DIALOG",                               "Non mostrare pi\u00f9 la finestra di dialogo"},
      
      {"IDS_DEFINE_VAR_PROPERTIES",                          "Definisci propriet\u00e0 variabili..."},
      {"IDK_DEFINE_VAR_PROPERTIES_KEY",                      Integer.valueOf( 'S' ) },
      {"IDS_COMMON_OPTIONS_3DOT",                            "Opzioni..."},
      {"IDK_COMMON_OPTIONS_3DOT_KEY",                        Integer.valueOf( 'O' ) },
      {"IDS_REPORT_COMMON_OPTIONS_3DOT",                     "Opzioni..."},
      {"IDK_REPORT_COMMON_OPTIONS_3DOT_KEY",                 Integer.valueOf( 'Z' )},
      {"IDS_REPORT_COMMON_LAYOUT_3DOT",                      "Layout..."},
      {"IDK_REPORT_COMMON_LAYOUT_3DOT_KEY",                  Integer.valueOf( 'Y' )},
      {"IDS_REPORT_COMMON_TITLES_3DOT",                      "Titoli..."},
      {"IDK_REPORT_COMMON_TITLES_3DOT_KEY",                  Integer.valueOf( 'T' )},
      {"IDS_COMMON_STATS_3DOT",                              "Statistiche..."},
      {"IDK_COMMON_STATS_3DOT_KEY",                          Integer.valueOf( 'S' ) },
      {"IDS_COMMON_SUMMARY_3DOT",                            "Riepilogo..."},
      {"IDK_COMMON_SUMMARY_3DOT_KEY",                        Integer.valueOf( 'G' ) },
      {"IDS_COMMON_FORMAT_3DOT",                             "Formato..."},
      {"IDK_COMMON_FORMAT_3DOT_KEY",                         Integer.valueOf( 'F' ) },
      {"IDS_COMMON_DATA_FORMAT_3DOT",                        "Formato..."},
      {"IDK_COMMON_DATA_FORMAT_3DOT_KEY",                    Integer.valueOf( 'M' ) },
      {"IDS_COMMON_MODEL_BUTTON",                            "Modello..."},
      {"IDK_COMMON_MODEL_BUTTON_KEY",                        Integer.valueOf( 'M' ) },
      {"IDS_COMMON_CONTRASTS_BUTTON",                        "Contrasti..."},
      {"IDK_COMMON_CONTRASTS_BUTTON_KEY",                    Integer.valueOf( 'C' ) },
      {"IDS_COMMON_PLOTS_BUTTON",                            "Grafici..."},
      {"IDK_COMMON_PLOTS_BUTTON_KEY",                        Integer.valueOf( 'G' ) },
      {"IDS_COMMON_POSTHOC_BUTTON",                          "Post hoc..."},
      {"IDK_COMMON_POSTHOC_BUTTON_KEY",                      Integer.valueOf( 'H' ) },
      {"IDS_COMMON_REGU_BUTTON",                             "Regolarizzazione..."},
      {"IDK_COMMON_REGU_BUTTON_KEY",                         Integer.valueOf( 'A' ) },
      {"IDS_COMMON_SAVE_BUTTON",                             "Salva..."},
      {"IDK_COMMON_SAVE_BUTTON_KEY",                         Integer.valueOf( 'S' ) },
      {"IDS_COMMON_SAVE_DLG_BUTTON",                         "Salva"},
      {"IDS_COMMON_OUTPUT_BUTTON",                           "Output..."},
      {"IDK_COMMON_OUTPUT_BUTTON_KEY",                       Integer.valueOf( 'U' ) },
      {"IDS_COMMON_RESTRICT_BUTTON",                         "Vincoli..."},
      {"IDK_COMMON_RESTRICT_BUTTON_KEY",                     Integer.valueOf( 'I' ) },
      {"IDS_COMMON_EXACT_BUTTON",                            "Test esatti..."},
      {"IDK_COMMON_EXACT_BUTTON_KEY",                        Integer.valueOf( 'A' ) },
      {"IDS_COMMON_MISS_VALUE_BUTTON",                       "Valori mancanti..."},
      {"IDK_COMMON_MISS_VALUE_BUTTON_KEY",                   Integer.valueOf( 'V' ) },
      {"IDS_COMMON_IF_BUTTON",                               "Se..."},
      {"IDK_COMMON_IF_BUTTON_KEY",                           Integer.valueOf( 'S' ) },
      {"IDS_COMMON_CHANGE_BUTTON",                           "Cambia"},
      {"IDK_COMMON_CHANGE_BUTTON_KEY",                       Integer.valueOf( 'A' ) },
      {"IDS_CONTROL_RULES_BUTTON",                           "Regole di controllo..."},
      {"IDK_CONTROL_RULES_BUTTON_KEY",                       Integer.valueOf( 'E' ) },

      ////////////////////////////////////////////////////////
      // Server Login and related
      ////////////////////////////////////////////////////////
      {"IDS_SRVR_LOGON_SETTINGS",                    "Impostazioni login al server"},
      {"IDS_SERVER_NAME_COLON",                      "Nome server:"},
      {"IDS_PORT_NUMBER_COLON",                      "Numero porta:"},
      {"IDS_DESCRIPTION_COLON",                      "Descrizione:"},
      {"IDS_ADV_CONNECTION_SETTINGS",                "Impostazioni avanzate di connessione"},
      {"IDS_SSL_CONNECT",                            "Connetti con Secure Socket Layer"},
      {"IDS_SRVR_SEARCH_DIALOG",                     "Cerca i server"},
      {"IDS_SERVER_LOGIN",                           "Login server"},
      {"IDS_SERVER_NAME",                            "Nome del server"},
      {"IDS_DESCRIPTION",                            "Descrizione"},
      {"IDS_PORT",                                   "Porta"},
      {"IDS_STARTUP_DEFAULT",                        "La selezione indica la connessione di avvio"},
      {"IDS_ADD_ELLIPSIS",                           "Aggiungi..."},
      {"IDS_EDIT_ELLIPSIS",                          "Modifica..."},
      {"IDS_DELETE",                                 "Elimina"},
      {"IDS_SEARCH",                                 "Cerca..."},
      {"IDS_USER_ID_COLON",                          "ID utente:"},
      {"IDS_PASSWORD_COLON",                         "Password:"},
      {"IDS_DOMAIN_COLON",                           "Dominio:"},
      {"IDS_RETAIN_PSWD",                            "Registra questa password"},
      {"IDS_NONE_PARENS",                            "(nessuno)"},

      // Default String
      {"IDS_DEFAULT",                                "Impostazione predefinita"},

      // COP strings
      {"IDS_COP_ERROR_DIALOG"                       , "COP: finestra di dialogo di ERRORE" }, // dialog title
      {"IDS_COP_CLUSTER_NAME"                       , "Cluster" }, // tab name
      {"IDS_SERVER_NAME_REQUIRED_MSG"              , "Il nome del server \u00e8 obbligatorio. Immettere il nome di un server."},
      {"IDS_PORT_REQUIRED_MSG"                    , "Il numero di porta \u00e8 obbligatorio. Immettere un numero di porta (0-65535)."},
      {"IDS_PORT_OUT_OF_RANGE_MSG"                    , "Il numero di porta \u00e8 fuori intervallo. Immettere un numero di porta (0-65535)."},

      {"IDS_LEFT_ARROW_IMAGE"       ,"left_arrow.png"                        },
      {"IDS_UP_ARROW_IMAGE"         ,"up_arrow.png"                        },
      {"IDS_RIGHT_ARROW_IMAGE"      ,"right_arrow.png"                        },
      {"IDS_DOWN_ARROW_IMAGE"       ,"down_arrow.png"                        },

      {"IDS_LEFT_ARROW_DISABLED_IMAGE","left_arrow_disabled.png"                        },
      {"IDS_UP_ARROW_DISABLED_IMAGE","up_arrow_disabled.png"                        },
      {"IDS_RIGHT_ARROW_DISABLED_IMAGE","right_arrow_disabled.png"                        },
      {"IDS_DOWN_ARROW_DISABLED_IMAGE","down_arrow_disabled.png"                        },

      {"IDS_SMALL_PLUS_IMAGE"       ,"small_plus.png"                        },
      {"IDS_SMALL_UP_ARROW_IMAGE"   ,"small_up_arrow.png"                        },
      {"IDS_SMALL_DOWN_ARROW_IMAGE" ,"small_down_arrow.png"                        },
      {"IDS_SMALL_DELETE_IMAGE"     ,"small_delete.png"                        },

      {"IDS_SMALL_PLUS_DISABLED_IMAGE","small_plus_disabled.png"                        },
      {"IDS_SMALL_UP_ARROW_DISABLED_IMAGE","small_up_arrow_disabled.png"                        },
      {"IDS_SMALL_DOWN_ARROW_DISABLED_IMAGE","small_down_arrow_disabled.png"                        },
      {"IDS_SMALL_DELETE_DISABLED_IMAGE","small_delete_disabled.png"                        },

      {"IDS_EXCLUDE_IMAGE"       ,"exclude.png"        },
      {"IDS_EXCLUDE_DISABLED_IMAGE","exclude_disabled.png" },
      {"IDS_INCLUDE_IMAGE","include.png"                },
      {"IDS_INCLUDE_DISABLED_IMAGE","include_disabled.png" },

      {"IDS_SCALE_VAR_IMAGE"          , "scaleVar.png"      },
      {"IDS_ORDINAL_VAR_IMAGE"        , "ordinalVar.png"     },
      {"IDS_ORDINAL_STRING_VAR_IMAGE" , "ordinalStringVar.png"   },
      {"IDS_NOMINAL_VAR_IMAGE"        , "nominalVar.png"     },
      {"IDS_NOMINAL_STRING_VAR_IMAGE" , "nominalStringVar.png"    },
      {"IDS_NOMINAL_ORDINAL_VAR_IMAGE"    , "nominalOrdinalVar.png"    },
      {"IDS_SCALE_DATE_VAR_IMAGE"      , "scaleDateVar.png"    },
      {"IDS_ORDINAL_DATE_VAR_IMAGE"  , "ordinalDateVar.png"   },
      {"IDS_NOMINAL_DATE_VAR_IMAGE"    , "nominalDateVar.png"    },
      {"IDS_SCALE_TIME_VAR_IMAGE"      , "scaleTimeVar.png"    },
      {"IDS_ORDINAL_TIME_VAR_IMAGE"  , "ordinalTimeVar.png"   },
      {"IDS_NOMINAL_TIME_VAR_IMAGE"    , "nominalTimeVar.png"    },

      {"IDS_MC_SET_VAR_IMAGE"    , "MCSetVar.png"    },
      {"IDS_MD_SET_VAR_IMAGE"    , "MDSetVar.png"    },
      {"IDS_CALCULATED_SCALE_VAR_IMAGE"    , "calculatedScaleVar.png"    },

      {"IDS_FACTOR_IMAGE"    , "factor.png"    },
      {"IDS_COVARIATE_IMAGE"    , "covariate.png"    },
      {"IDS_RANDOM_IMAGE"       , "random.png"       },
      {"IDS_TIME_DEPENDENT_VAR_IMAGE", "timeDependentVar.png"},

      {"IDS_ROLE_INPUT_IMAGE", "role_input.png"},
      {"IDS_ROLE_TARGET_IMAGE", "role_target.png"},
      {"IDS_ROLE_BOTH_IMAGE", "role_both.png"},
      {"IDS_ROLE_NONE_IMAGE", "role_none.png"},
      {"IDS_ROLE_PARTITION_IMAGE", "role_partition.png"},
      {"IDS_ROLE_SPLIT_IMAGE", "role_split.png"},

      {"IDS_NORMAL_CAT_IMAGE" , "normal_cat.png"},
      {"IDS_MISSING_CAT_IMAGE" , "missing_cat.png"},
      {"IDS_SUB_TOTAL_CAT_IMAGE" , "subtotal_cat.png"},
      {"IDS_SWAP_CURSOR_IMAGE", "SwapCursor.png"},
      {"IDS_MIXED_SELECTION", "Selezione mista"},
      {"IDS_NO_CATEGORIES", "Nessuna categoria"},
      {"IDS_SCALE_VARIABLE", "(variabile di scala)"},
      {"IDS_NO_SELECTIONS", "Nessuna variabile selezionata"},
      {"IDS_CATEGORY_NUM", "Categoria %d"},
      {"IDS_ALIGN_LEFT_IMAGE", "AlignLeft.png"},
      {"IDS_ALIGN_RIGHT_IMAGE", "AlignRight.png"},
      {"IDS_ALIGN_CENTER_IMAGE", "AlignCenter.png"},

      ////////////////////////////////////////////////////////
      // Set Wizards
      ////////////////////////////////////////////////////////
      {"IDS_ADD" , "Aggiungi"},
      {"IDK_ADD_KEY" , Integer.valueOf( 'G' )},
      {"IDS_CHANGE" , "Cambia"},
      {"IDK_CHANGE_KEY" , Integer.valueOf( 'C' )},
      {"IDS_REMOVE" , "Rimuovi"},
      {"IDK_REMOVE_KEY" , Integer.valueOf( 'R' )},
      {"IDS_DEFINE_SETS_SET_NAME"    , "Nome dell'insieme:"},
      {"IDK_DEFINE_SETS_SET_NAME_KEY"   , Integer.valueOf( 'N' )},

      {"IDS_ADD_SET"    , "Aggiungi insieme"},
      {"IDK_ADD_SET_KEY"   , Integer.valueOf( 'A' )},
      {"IDS_CHANGE_SET"    , "Cambia insieme"},
      {"IDK_CHANGE_SET_KEY"   , Integer.valueOf('C')},
      {"IDS_REMOVE_SET"    , "Elimina insieme"},
      {"IDK_REMOVE_SET_KEY"   , Integer.valueOf('M')},

      {"IDS_MORE_ELLIPSIS", "Altro ..."},

      ////////////////////////////////////////////////////////
      // Flat File Source Wizard
      ////////////////////////////////////////////////////////
      {"IDS_BUTTON_EDIT_ACTION" , "..."},
      {"IDK_BUTTON_EDIT_ACTION_KEY", Integer.valueOf( 'q' ) },
      {"IDS_BUTTON_EDIT_ACTION_TOOLTIP" , "Accede alle informazioni di cella"},
      {"IDS_BUTTON_EDIT_TYPE_TOOLTIP" , "Imposta il tipo di variabile"},
      {"IDS_BUTTON_EDIT_VALUES_TOOLTIP" , "Modifica le etichette di valore"},
      {"IDS_BUTTON_EDIT_MISSING_TOOLTIP" , "Modifica i valori mancanti"},

      {"IDS_VARIABLE_INFO", "Informazioni sulla variabile..."},
      {"IDK_VARIABLE_INFO_KEY", Integer.valueOf( 'V' )},
      {"IDS_DISPLAY_NAMES", "Visualizza nomi"},
      {"IDK_DISPLAY_NAMES_KEY", Integer.valueOf( 'V' )},
      {"IDS_DISPLAY_LABELS", "Visualizza etichette"},
      {"IDK_DISPLAY_LABELS_KEY", Integer.valueOf( 'I' )},
      {"IDS_ALPHA_SORT", "Ordina alfabeticamente"},
      {"IDK_ALPHA_SORT_KEY", Integer.valueOf( 'A' )},
      {"IDS_FILE_SORT", "Ordina per posizione nel file"},
      {"IDK_FILE_SORT_KEY", Integer.valueOf( 'F' )},
      {"IDS_MEASUREMENT_SORT", "Ordina per livello di misurazione"},
      {"IDK_MEASUREMENT_SORT_KEY", Integer.valueOf( 'M' )},
      {"IDS_NOMINAL", "Nominale"},
      {"IDK_NOMINAL_KEY", Integer.valueOf( 'N' )},
      {"IDS_ORDINAL", "Ordinale"},
      {"IDK_ORDINAL_KEY", Integer.valueOf( 'O' )},
      {"IDS_SCALE", "Scala"},
      {"IDK_SCALE_KEY", Integer.valueOf( 'S' )},
      {"IDS_CATEGORICAL", "Categoriale"},
      {"IDK_CATEGORICAL_KEY", Integer.valueOf( 'C' )},

      {"IDS_MEASUREMENT_UNKNOWN", "Sconosciuto"},

      {"IDS_ALIGNMENT_LEFT", "Sinistra"},
      {"IDS_ALIGNMENT_RIGHT", "Destra"},
      {"IDS_ALIGNMENT_CENTER", "Centro"},

      {"IDS_ROLE_INPUT", "Input"},
      {"IDS_ROLE_TARGET", "Obiettivo"},
      {"IDS_ROLE_BOTH", "Entrambi"},
      {"IDS_ROLE_NONE", "Nessuno"},
      {"IDS_ROLE_PARTITION", "Partizione"},
      {"IDS_ROLE_SPLIT", "Suddivisione"},

      {"IDS_COMBINE", "Combina..."},
      {"IDK_COMBINE_KEY", Integer.valueOf( 'B' )},
      {"IDS_EDIT_COMBINE_SET", "Modifica combinazione..."},
      {"IDK_EDIT_COMBINE_SET_KEY", Integer.valueOf( 'B' )},
      {"IDS_DELETE_COMBINE_SET", "Elimina combinazione"},
      {"IDK_DELETE_COMBINE_SET_KEY", Integer.valueOf( 'L' )},
      {"ERR_IGRAPHS_DELETE_COMBINED_SET_MSG", "Eliminare categoria e valore?"},

      {"IDS_VARIABLE_INFORMATION", "Informazioni sulla variabile"},
      {"IDS_NAME_COLON", "Nome:"},
      {"IDS_LABEL_COLON", "Etichetta:"},
      {"IDS_ATTRIBUTES_COLON", "Attributi personalizzati:"},
      {"IDK_ATTRIBUTES_COLON_KEY", Integer.valueOf('A') },
      {"IDS_VALUE_LABELS_COLON", "Etichette dei valori:"},
      {"IDK_VALUE_LABELS_COLON_KEY", Integer.valueOf('L') },
      {"IDS_MEASUREMENT_COLON", "Misurazione:"},
      {"IDS_MEASUREMENT_LEVEL_COLON", "Livello di misurazione:"},
      {"IDS_MISSING_VALUES_COLON", "Valori mancanti:"},
      {"IDS_TYPE_COLON", "Tipo:"},

      ////////////////////////////////////////////////////////
      // Preview and Print dialog
      ////////////////////////////////////////////////////////
      {"IDS_PREVIEW_PRINT",                            "Stampa"},
      {"IDK_PREVIEW_PRINT_KEY",                        Integer.valueOf( 'P' ) },
      {"IDS_PREVIEW_NEXT",                             "Pagina successiva"},
      {"IDK_PREVIEW_NEXT_KEY",                         Integer.valueOf( 'S' ) },
      {"IDS_PREVIEW_PREV",                             "Pagina precedente"},
      {"IDK_PREVIEW_PREV_KEY",                         Integer.valueOf( 'R' ) },
      {"IDS_PREVIEW_ONE_PAGE",                         "Una pagina"},
      {"IDK_PREVIEW_ONE_PAGE_KEY",                     Integer.valueOf( 'U' ) },
      {"IDS_PREVIEW_TWO_PAGE",                         "Due pagine"},
      {"IDK_PREVIEW_TWO_PAGE_KEY",                     Integer.valueOf( 'D' ) },
      {"IDS_PREVIEW_ZOOM_IN",                          "Ingrandisci"},
      {"IDK_PREVIEW_ZOOM_IN_KEY",                      Integer.valueOf( 'I' ) },
      {"IDS_PREVIEW_ZOOM_OUT",                         "Riduci"},
      {"IDK_PREVIEW_ZOOM_OUT_KEY",                     Integer.valueOf( 'C' ) },
      {"IDS_PREVIEW_PAGESETUP",                        "Imposta pagina"},
      {"IDS_PREVIEW_PAGESETUP_KEY",                    Integer.valueOf( 'S' ) },
      {"IDS_PREVIEW_CLOSE",                            "Chiudi"},
      {"IDK_PREVIEW_CLOSE_KEY",                        Integer.valueOf( 'H' ) },

      {"IDS_PREVIEW_PAGE",                             "Pagina "},

      {"IDS_PREVIEW_READY",                            "Processore SPSS Statistics pronto"},

      ////////////////////////////////////////////////////////
      // About Box
      ////////////////////////////////////////////////////////
      {"IDS_SPLASH_COPY",           "Numero di serie di questa copia di %s: "},

      {"IDS_SPLASH_FILENAME",       "splash.png"},
      {"IDS_SPLASH_FILENAME_STUDENT",       "splash-Student.png"},
      {"IDS_SPLASH_FILENAME_DEVELOPR",       "splash-DevelopR.png"},

      // Keys for basic fonts dialog
      {"IDS_FONT",                                   "Carattere:"                     },
      {"IDK_FONT_KEY",                               Integer.valueOf( 'C' )                  },
      {"IDK_FONT_SHORTCUT",                          KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.ALT_MASK) },

      {"IDS_FONT_STYLE",                             "Stile:"                    },
      {"IDK_FONT_STYLE_KEY",                         Integer.valueOf( 'I' )                  },
      {"IDK_FONT_STYLE_SHORTCUT",                    KeyStroke.getKeyStroke(KeyEvent.VK_Y, InputEvent.ALT_MASK) },

      {"IDS_FONT_SIZE",                              "Dimensioni:"                    },
      {"IDK_FONT_SIZE_KEY",                          Integer.valueOf( 'M' )                  },
      {"IDK_FONT_SIZE_SHORTCUT",                     KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.ALT_MASK) },

      {"IDS_FONT_REGULAR",                           "Normale"                    },
      {"IDS_FONT_ITALIC",                            "Corsivo"                    },
      {"IDS_FONT_BOLD",                              "Grassetto"                  },
      {"IDS_FONT_BOLD_ITALIC",                       "Grassetto corsivo"           },

      {"IDS_FONT_SAMPLE",                            "Esempio"                    },

      {"IDS_FONT_SAMPLE_MESG",              "Impossibile rappresentare alcuni caratteri con il tipo di carattere selezionato."},

      // for window list submenu dialog
      {"IDS_MORE_WINDOWS_TITLE",                      "Seleziona finestra"},
      
      // STRINGS needed by the dialog handlers for progress feedback and error messages
      {"IDS_DS_MSGS", "Messaggi di sorgente dati"},
      {"IDS_STOP_DS_WARNINGS", "Non mostrare pi\u00f9 gli avvisi per questa sorgente dati"},
      {"IDS_RECALL_MSG", "Richiama %s"},

      // Generic error messages which can be localized. NOTE localize: This is a generic catch-all out-of-range numeric error message.
      {"ERR_OUT_OF_RANGE_ERROR_MSG", "Un valore di una casella di testo \u00e8 fuori intervallo."},
      // Generic error message which can be localized. NOTE localize: This a generic message
      // for commands that expect data to already be present in the data sheet before can be invoked successfully.
      {"ERR_NEED_DATA_MSG", "Per completare questa azione \u00e8 necessario che l'Editor dei dati contenga dati."},
      {"IDS_OPEN_DATA_FILE", "Apri File dati..."},

      
      // Variable name validation messages
      {"ERR_BADVAR_BAD_LENGTH_ERROR_MESSAGE", "Il nome della variabile deve contenere 1-64 byte."},
      {"ERR_BADVAR_FIRST_ERROR_MESSAGE", "Il primo carattere del nome della variabile non \u00e8 un carattere ammesso"},
      {"ERR_BADVAR_MIDDLE_ERROR_MESSAGE", "Il nome della variabile contiene un carattere non ammesso."},
      {"ERR_BADVAR_LAST_ERROR_MESSAGE", "L'ultimo carattere del nome della variabile non \u00e8 un carattere ammesso."},
      {"ERR_BADVAR_SCRATCH_ERROR_MESSAGE", "Il nome non pu\u00f2 essere il nome di una variabile scratch."},
      {"ERR_BADVAR_SYSTEM_ERROR_MESSAGE", "Il nome non pu\u00f2 essere il nome di una variabile di sistema."},
      {"ERR_BADVAR_RESERVED_ERROR_MESSAGE", "Il nome contiene una parola riservata."},
      {"ERR_BADVAR_DUPLICATE_ERROR_MESSAGE", "Il nome di questa variabile \u00e8 uguale al nome di una variabile esistente."},
      {"ERR_BADVAR_MULTIPLE_PASTE_WARNING", "Se si incollano copie di un solo nome in pi\u00f9 variabili, alle variabili verranno assegnati nomi univoci. Continuare?"},
      {"ERR_BADVAR_LENGTH_ERROR_MESSAGE", "Il nome della variabile \u00e8 troppo lungo. Ridurre la lunghezza."},
      {"ERR_BAD_VAR_NAME", "Nome di variabile non valido."},

      {"ERR_TRAILING_UNDERSCORE_MESSAGE", "Alcuni nomi che terminano con un carattere di sottolineatura sono variabili speciali in SPSS Statistics. Si consiglia di non utilizzare questo carattere alla fine dei nomi di variabili utente."},
      {"ERR_ACR_CONTINUE_WARNING",                  "L'ultima operazione di aggiunta o modifica non \u00e8 stata completata e sar\u00e0 annullata. Fare clic su Annulla per tornare alla finestra di dialogo e completare l'operazione."},
      
      {"ERR_TYPE_MISMATCH", "Esiste una discordanza del tipo. Impossibile eseguire l'operazione."},

      {"ERR_BAD_DATASET_BAD_LENGTH_ERROR_MESSAGE", "Il nome dell'insieme di dati deve contenere 1 - 64 byte."},
      {"ERR_BAD_DATASET_FIRST_ERROR_MESSAGE", "Il nome dell'insieme di dati contiene un carattere iniziale non valido."},
      {"ERR_BAD_DATASET_MIDDLE_ERROR_MESSAGE", "Il nome del nuovo insieme di dati non \u00e8 valido. I nomi degli insiemi di dati devono seguire le stesse regole dei nomi di variabile."},
      {"ERR_BAD_DATASET_LAST_ERROR_MESSAGE", "Il nome dell'insieme di dati contiene un carattere finale non valido."},
      {"ERR_BAD_DATASET_SCRATCH_ERROR_MESSAGE", "Il nome non pu\u00f2 essere il nome di una variabile scratch."},
      {"ERR_BAD_DATASET_SYSTEM_ERROR_MESSAGE", "Il nome non pu\u00f2 essere il nome di una variabile di sistema."},
      {"ERR_BAD_DATASET_RESERVED_ERROR_MESSAGE", "Il nome contiene una parola riservata."},

      {"ERR_TEMP_XFORMS_MSG", "Impossibile eseguire la funzione se sono attive trasformazioni temporanee."},
      {"ERR_LIST_MAX_LIMIT_EXCEEDED_WARNING", "La lista accetta al massimo %d variabili."},
      {"ERR_SOURCE_LIST_EMPTY_WARNING",  "Le variabili nel file di lavoro o negli insiemi di variabili in uso non sono appropriate per questa finestra di dialogo."},
      {"ERR_BAD_TARGET_VARIABLE",  "Una o pi\u00f9 variabili di destinazione non sono pi\u00f9 valide."},

      ////////////////////////////////////////////////////////
      // Date Components dialog
      ////////////////////////////////////////////////////////
      {"IDS_COP_WS_NOTFOUND",  "Servizio Web COP non trovato."},

      {"IDS_CYCLE",                         "Ciclo:"                            },  // Create Cyclic Date
      {"IDS_YEARS",                         "Anno:"                            },
      {"IDS_QUARTERS",                      "Trimestre:"                         },
      {"IDS_MONTHS",                        "Mese:"                            },
      {"IDS_DAYS",                          "Giorno:"                              },
      {"IDS_WEEKS",                         "Settimana:"                             },
      {"IDS_HOURS",                         "Ora:"                              },
      {"IDS_MINUTES",                       "Minuto:"                            },
      {"IDS_SECONDS",                       "Secondo:"                              },
      {"IDS_OBSERVATIONS",                 "Osservazione:"                             },

      // COP strings.
      {"ERR_SAVE_FIRST_MSG", "Salva prima modifiche"},

      {"IDS_COMP_GROUP_ALL"             , "Tutto"           },
      {"IDS_COMP_GROUP_ARITH"       , "Aritmetiche"      },
      {"IDS_COMP_GROUP_CDF"         , "CDF e CDF noncentrale"        },
      {"IDS_COMP_GROUP_CONVERT"         , "Conversione"           },
      {"IDS_COMP_GROUP_DATE_TIME"   , "Data/Ora corrente" },
      {"IDS_COMP_GROUP_DATE_ARITH"      , "Aritmetica data"              },
      {"IDS_COMP_GROUP_DATE_CREATE"     , "Creazione data"             },
      {"IDS_COMP_GROUP_DATE_EXTRACT" , "Estrazione data"     },
      {"IDS_COMP_GROUP_INVERSE_DF"  , "Grado di libert\u00e0 inverso"      },
      {"IDS_COMP_GROUP_PDF"         , "PDF e PDF noncentrale"        },
      {"IDS_COMP_GROUP_MISC"        , "Varie"             },
      {"IDS_COMP_GROUP_MISSING"         , "Valori mancanti"               },
      {"IDS_COMP_GROUP_TIME_CREATE" , "Creazione durata"      },
      {"IDS_COMP_GROUP_TIME_EXTRACT", "Estrazione durata"      },
      {"IDS_COMP_GROUP_RANDOM"          , "Numeri casuali"                },
      {"IDS_COMP_GROUP_SEARCH"      , "Ricerca"            },
      {"IDS_COMP_GROUP_SERVER"      , "Calcolo del punteggio",},
      {"IDS_COMP_GROUP_SIG"         , "Significativit\u00e0"            },
      {"IDS_COMP_GROUP_STATS"       , "Statistica"          },
      {"IDS_COMP_GROUP_STRING"          , "Stringa"               },

      ////////////////////////////////////////////////////////
      // Layer widget
      ////////////////////////////////////////////////////////
      {"IDS_CALENDAR_DATE_TIME_IMAGE"            , "calendar.png"},
      {"IDS_INFO_DOT_IMAGE"            , "infodot.png"},

      {"IDS_LAYER_WIDGET_PREVIOUS", "Precedente"},
      {"IDK_LAYER_WIDGET_PREVIOUS_KEY", Integer.valueOf('V')},

      {"IDS_LAYER_WIDGET_NEXT", "Successivo"},
      {"IDK_LAYER_WIDGET_NEXT_KEY", Integer.valueOf('C')},

      {"IDS_LAYER_WIDGET_INDEPENDENT_LAYER_TITLE1", "Strato"},
      {"IDS_LAYER_WIDGET_INDEPENDENT_LAYER_TITLE2", "di"},

      {"IDS_LAYER_WIDGET_PREVIOUS_BUTTON", "Precedente"},
      {"IDS_LAYER_WIDGET_NEXT_BUTTON", "Successivo"},
      {"IDS_LAYER_WIDGET_CAT_VALUE", "Cat"},

      ////////////////////////////////////////////////////////
      // Data View Go To Cell dialog
      ////////////////////////////////////////////////////////
      {"IDS_SCANNING_CASES_LABEL"                 , "Esame dei casi in corso. Attendere."},

      {"IDS_GO_TO"                  , "Vai a"},
      {"IDS_GO"                     , "Vai"},
      {"IDS_CASE"                   , "Caso"},
      {"IDS_VARIABLE"               , "Variabile"},
      {"IDS_IMPUTATION"             , "Assegnazione"},

      {"IDS_GOTO_CASE_NUM", "Vai al numero di caso:"},
      {"IDK_GOTO_CASE_NUM_KEY", Integer.valueOf( 'C' )},
      {"IDS_GOTO_VARIABLE", "Vai alla variabile:"},
      {"IDK_GOTO_VARIABLE_KEY", Integer.valueOf( 'V' )},
      {"IDS_GOTO_DATASET", "Vai all'assegnazione:"},
      {"IDK_GOTO_DATASET_KEY", Integer.valueOf( 'V' )},

      ////////////////////////////////////////////////////////
      // Data View Missing Values dialog
      ////////////////////////////////////////////////////////
      {"IDS_MISSING_VALUES"         , "Valori mancanti" },
      {"IDS_NO_MISS_RADIO"              , "Nessun valore mancante" },
      {"IDK_NO_MISS_RADIO_KEY"                , Integer.valueOf( 'N' ) },
      {"IDS_DISCM_RADIO"                , "Valori mancanti discreti" },
      {"IDK_DISCM_RADIO_KEY"                  , Integer.valueOf( 'D' ) },
      {"IDS_RNGM_RADIO"                 , "Intervallo pi\u00f9 un valore mancante discreto facoltativo" },
      {"IDK_RNGM_RADIO_KEY"                   , Integer.valueOf( 'R' ) },
      {"IDS_LOW_LABEL"            , "Min:" },
      {"IDK_LOW_LABEL_KEY"             , Integer.valueOf( 'B' ) },
      {"IDS_HIGH_LABEL"            , "Max:" },
      {"IDS_LOWEST_STRING_VALUE_FOR_LO"         , "Pi\u00f9 basso" },
      {"IDS_HIGHEST_STRING_VALUE_FOR_HI"        , "Pi\u00f9 alto" },
      {"IDK_HIGH_LABEL_KEY"            , Integer.valueOf( 'X' ) },
      {"IDS_DISCRETE_LABEL"         , "Valore discreto:" },
      {"IDK_DISCRETE_LABEL_KEY"            , Integer.valueOf( 'S' ) },

      {"ERR_MISSING_UNIQUE_ERROR"       , "I valori mancanti devono essere univoci." },
      {"ERR_MISSING_RANGE_ERROR"        , "Speciifica dell'intervallo errata." },
      {"ERR_MISSING_TYPE_ERROR"         , "Valore errato per il tipo di variabile." },
      {"ERR_MISSING_EMPTY_ERROR"        , "\u00C8 necessario specificare almeno un valore mancante discreto." },
      {"ERR_MISSING_OVERFLOW_MSG"       , "Valore di testo mancante troppo lungo nelle impostazioni internazionali del server corrente" },
      {"ERR_MISSING_UNMAPPABLE_MSG"        , "Valore di testo mancante non mappabile nelle impostazioni internazionali del server corrente" },

      ////////////////////////////////////////////////////////
      // Data View Value Labels dialog
      ////////////////////////////////////////////////////////
      {"IDS_VALUE_LABELS"           , "Etichette di valore"},
      {"IDS_VALUE"                  , "Valore:"},
      {"IDK_VALUE_KEY"             , Integer.valueOf( 'A' ) },
      {"IDS_LABEL"                  , "Etichetta:"},
      {"IDK_LABEL_KEY"             , Integer.valueOf( 'H' ) },

      {"ERR_DUP_VALUE_QUERY", "\u00c8 stata gi\u00e0 definita un'etichetta per questo valore. Sostituire l'etichetta esistente?"}, // localize: Existing label is replaced by newly defined label for same value.
      {"IDS_SPELLING", "Controllo ortografico..."},
      {"IDK_SPELLING_KEY", Integer.valueOf('C')},
      {"IDS_LABEL_LIMIT_MSG", "Le etichette valori non possono contenere pi\u00f9 di 120 caratteri."},  // localize: Maximum length for value labels

      ////////////////////////////////////////////////////////
      // Data View Variable Type dialog
      ////////////////////////////////////////////////////////
      {"IDS_VARIABLE_TYPE"          , "Tipo di variabile" },
      {"IDS_NUMERIC_RADIO"              , "Numerica" },
      {"IDK_NUMERIC_RADIO_KEY"          , Integer.valueOf( 'N' ) },
      {"IDS_COMMA_RADIO"                , "Virgola" },
      {"IDK_COMMA_RADIO_KEY"          , Integer.valueOf( 'I' ) },
      {"IDS_DOT_RADIO"                  , "Punto"},
      {"IDK_DOT_RADIO_KEY"            , Integer.valueOf( 'U' ) },
      {"IDS_SCI_RADIO"                  , "In notazione scientifica" },
      {"IDK_SCI_RADIO_KEY"            , Integer.valueOf( 'S' ) },
      {"IDS_DATE_RADIO"             , "Data" },
      {"IDK_DATE_RADIO_KEY"                , Integer.valueOf( 'D' ) },
      {"IDS_DOLLAR_RADIO"               , "Dollaro" },
      {"IDK_DOLLAR_RADIO_KEY"         , Integer.valueOf( 'L' ) },
      {"IDS_CUSTOM_RADIO"               , "Valuta personalizzata" },
      {"IDK_CUSTOM_RADIO_KEY"         , Integer.valueOf( 'T' ) },
      {"IDS_STRING_RADIO"               , "Stringa" },
      {"IDK_STRING_RADIO_KEY"         , Integer.valueOf( 'R' ) },
      {"IDS_RESTRICTED_NUMERIC_RADIO"           , "Valore numerico ristretto (intero preceduto da zeri)" },
      {"IDK_RESTRICTED_NUMERIC_RADIO_KEY"           , Integer.valueOf( 'E' ) },
      {"IDS_WIDTH_COLON"            , "Larghezza:" },
      {"IDK_WIDTH_COLON_KEY"            , Integer.valueOf( 'H' ) },
      {"IDS_DECIMALS_COLON"         , "Decimali:" },
      {"IDK_DECIMALS_COLON_KEY"     , Integer.valueOf( 'I' ) },

      {"IDS_DATE11"             , "gg-mmm-aaaa" },
      {"IDS_DATE9"                  , "gg-mmm-aa" },
      {"IDS_ADATE10"    , "mm/gg/aaaa" },
      {"IDS_ADATE8"    , "mm/gg/aa" },
      {"IDS_EDATE10"            , "gg.mm.aaaa" },
      {"IDS_EDATE8"                 , "gg.mm.aa" },

      {"IDS_SDATE10"                         , "aaaa/mm/gg"           },
      {"IDS_SDATE8"                         , "aa/mm/gg"           },

      {"IDS_JDATE5"             , "aaggg" },
      {"IDS_JDATE7"                 , "aaaaggg" },

      {"IDS_QYR8"                         , "t Q aaaa"                           },
      {"IDS_QYR6"                     , "t Q aa"                                   },

      {"IDS_MOYR8"                        , "mmm aaaa"                        },
      {"IDS_MOYR6"                        , "mmm aa"                        },

      {"IDS_WKYR10"                       , "se WK aaaa"                       },
      {"IDS_WKYR8"                      , "se WK aa"                           },

      {"IDS_DATETIME17"                 , "gg-mmm-aaaa hh:mm"                              },
      {"IDS_DATETIME20"             , "gg-mmm-aaaa hh:mm:ss"                                 },
      {"IDS_DATETIME23_2"       , "gg-mmm-aaaa hh:mm:ss.ss"                                },
      {"IDS_TIME5"                      , "hh:mm"                            },
      {"IDS_TIME8"              , "hh:mm:ss.ss"                                    },
      {"IDS_TIME11_2"               , "hh:mm:ss.ss"                                      },
      {"IDS_DTIME9"                 , "ggg hh:mm"                                  },

      {"IDS_DTIME12"                    , "ggg hh:mm:ss"                               },
      {"IDS_DTIME15_2"              , "ggg hh:mm:ss.ss"                                },
      {"IDS_WKDAY9"                 , "Luned\u00ec, Marted\u00ec,..."                 },
      {"IDS_WKDAY3"                 , "Lun, Mar, Mer,..."                 },
      {"IDS_MONTH9"                 , "Gennaio, Febbraio,..."                 },
      {"IDS_MONTH3"                 , "Gen, Feb, Mar,..."                 },

      {"IDS_DOLLAR2"            , "\u0024#" },
      {"IDS_DOLLAR3"            , "\u0024##" },
      {"IDS_DOLLAR4"            , "\u0024###" },
      {"IDS_DOLLAR7_2"          , "\u0024###.##" },
      {"IDS_DOLLAR6"            , "\u0024#,###"},
      {"IDS_DOLLAR9_2"          , "\u0024#,###.##"},
      {"IDS_DOLLAR8"            , "\u0024###,###"},
      {"IDS_DOLLAR11_2"         , "\u0024###,###.##"},
      {"IDS_DOLLAR12"           , "\u0024###,###,###"},
      {"IDS_DOLLAR15_2"         , "\u0024###,###,###.##"},
      {"IDS_DOLLAR16"           , "\u0024###,###,###,###"},
      {"IDS_DOLLAR19_2"         , "\u0024###,###,###,###.##"},

      {"IDS_CCA"                        , "CCA" },
      {"IDS_CCB"                        , "CCB" },
      {"IDS_CCC"                        , "CCC" },
      {"IDS_CCD"                        , "CCD" },
      {"IDS_CCE"                        , "CCE" },

      {"IDS_SAMPLE"                 , "Campione"},
      {"IDS_CHARS_COLON"            , "Caratteri:" },
      {"IDK_CHARS_COLON_KEY"        , Integer.valueOf( 'A' ) },

      {"ERR_ZERO_VAR_WIDTH_ERROR"       ,  "La larghezza della variabile deve essere di almeno 1 carattere."},
      {"ERR_SMALL_VAR_WIDTH_ERROR"  ,  "Troppi decimali per la larghezza del campo." },
      {"ERR_DOLLAR_VAR_WIDTH_ERROR"  , "La larghezza meno le cifre decimali deve essere uguale ad almeno 2 per il tipo Dollaro." },
      {"ERR_STRING_WIDTH_ERROR"     ,  "La larghezza della variabile stringa non pu\u00f2 essere maggiore di 32767 caratteri." },
      {"VAR_TYPE_DLG_INFO_TEXT"     ,  "Il tipo di valore numerico rispetta l'impostazione di raggruppamento delle cifre, mentre il valore numerico ristretto non utilizza mai il raggruppamento delle cifre."},
      {"ERR_INVALID_RESTRICTED_NUMERIC_WIDTH"  ,  "La variabile deve avere una larghezza compresa fra 1 e 40 caratteri."},

      ////////////////////////////////////////////////////////
      // Drag and Drop messages
      ////////////////////////////////////////////////////////
      {"ERR_GRAPH_CONVERT_TO_SCALE_MESSAGE_SINGLE_ITEM_VAR_LIST", "Per questa destinazione \u00e8 possibile utilizzare solo variabili di scala. Convertire la variabile categoriale %s in variabile di scala? A ciascuna categoria verr\u00e0 assegnato un valore univoco."},
      {"ERR_GRAPH_CONVERT_TO_SCALE_MESSAGE_NORMAL_VAR_LIST", "A questa destinazione \u00e8 possibile assegnare solo variabili di scala. Convertire tutte le variabili categoriali in variabili di scala? A ciascuna categoria verr\u00e0 assegnato un valore univoco."},
      {"ERR_GRAPH_CONVERT_TO_CATEGORICAL_MESSAGE_SINGLE_ITEM_VAR_LIST", "Per questa destinazione \u00e8 possibile utilizzare solo variabili categoriali. Convertire la variabile di scala %s in una categorizzazione? Ciascun valore univoco verr\u00e0 trattato come una categoria."},
      {"ERR_GRAPH_CONVERT_TO_CATEGORICAL_MESSAGE_NORMAL_VAR_LIST" ,"A questa destinazione \u00e8 possibile assegnare solo variabili categoriali. Convertire tutte le variabili di scala in variabili categoriali? Ciascun valore univoco verr\u00e0 trattato come una categoria."},

      {"ERR_GRAPH_CONVERT_MESSAGE_CONVERT_BUTTON_TEXT", "Converti"},
      {"IDS_GRAPH_CANNOT_DROP_VARIABLE_POPUP_TITLE", "Impossibile rilasciare la variabile"},
      {"ERR_GRAPH_CANNOT_SWAP_BUILT_IN_VAR_WARNING", "Impossibile scambiare la variabile di sistema\nin questo punto. Spostarla prima nell'elenco origine."},


      ////////////////////////////////////////////////////////
      // Customize Variable View dialog
      ////////////////////////////////////////////////////////
      {"IDS_CVV_TITLE", "Personalizza la visualizzazione Variabile"},
      {"IDS_CVV_TABLE_STATIC_TEXT", "Riordina e seleziona gli attributi da mostrare nella visualizzazione Variabile"},
      {"IDK_CVV_TABLE_STATIC_TEXT_KEY", Integer.valueOf('R')},
      {"IDS_CVV_RESTORE_DEFAULTS_BUTTON", "Ripristina le impostazioni predefinite"},
      {"IDK_CVV_RESTORE_DEFAULTS_BUTTON_KEY", Integer.valueOf('D')},
      {"IDS_CVV_SHOW_COLUMN", "Mostra"},
      {"IDS_CVV_NAME_COLUMN", "Nome"},
      {"IDS_SORT_ASCENDING", "Ordine crescente..."},
      {"IDS_SORT_DESCENDING", "Ordine decrescente..."},

      ////////////////////////////////////////////////////////
      // Sort Variables dialog
      ////////////////////////////////////////////////////////
      {"IDS_SVV_TITLE", "Ordina variabili"},
      {"IDS_VAR_VIEW_COLUMNS", "Colonne della visualizzazione Variabile"},
      {"IDK_VAR_VIEW_COLUMNS_KEY", Integer.valueOf('V')},
      {"IDS_SORT_ORDER", "Ordinamento"},


      ////////////////////////////////////////////////////////
      // Sort direction
      ////////////////////////////////////////////////////////
      {"IDS_ASCENDING", "Crescente"},
      {"IDK_ASCENDING_KEY", Integer.valueOf('C')},
      {"IDS_DESCENDING", "Decrescente"},
      {"IDK_DESCENDING_KEY", Integer.valueOf('D')},


      ////////////////////////////////////////////////////////
      // Saving the pre-sorted order
      ////////////////////////////////////////////////////////
      {"IDS_SAVE_PRE_SORTED", "Salva l'ordine delle variabili correnti (pre-ordinate) in un nuovo attributo"},
      {"IDK_SAVE_PRE_SORTED_KEY", Integer.valueOf('S')},
      {"IDS_ATTR_NAME_PROMPT", "Nome attributo:"},
      {"IDK_ATTR_NAME_PROMPT_KEY", Integer.valueOf('N')},
      {"IDS_SAVE_CURRENT_ORDER", "Salvare l'ordine corrente?"},
      {"IDS_SAVE_ORDER_PROMPT", "Salvare l'ordine delle variabili correnti (pre-ordinate) in un nuovo attributo?"},
      {"ERR_ATTR_IN_USE_QUERY", "%1$s \u00e8 gi\u00e0 in uso. Sovrascrivere %2$s con il nuovo attributo?"},
      {"ERR_INVALID_ATTR_NAME", "Nome di attributo non valido"},


      ////////////////////////////////////////////////////////
      // Drop helper messages
      ////////////////////////////////////////////////////////
      {"ERR_CANNOT_ACCEPT_VARS_PRESENT_IN_OTHER_TARGET_LIST", "La lista destinazione accetta solo le variabili che non appaiono in un'altra lista destinazione."},
      {"ERR_CANNOT_SWAP_VAR_FROM_MOVE_COPY_LIST", "Impossibile scambiare le variabili. Spostare (%s) nell'elenco origine e riprovare."},
      {"ERR_CANNOT_SWAP_VAR_WRONG_TYPE_MEASUREMENT", "Impossibile scambiare le variabili. La variabile (%s) non \u00e8 del tipo o del livello di misurazione corretto."},
      {"IDS_CURSOR_NAME", "Sostituisci elementi"},

      ////////////////////////////////////////////////////////
      // Arrays Dialog
      ////////////////////////////////////////////////////////
      {"IDS_CUSTOM_ATTR_TITLE", "Attributo personalizzato: matrice"},
      {"IDS_CUSTOM_ATTR_ADD_BUTTON", "Aggiungi"},
      {"IDK_CUSTOM_ATTR_ADD_BUTTON_KEY", Integer.valueOf('G')},
      {"IDS_CUSTOM_ATTR_DELETE_BUTTON", "Elimina"},
      {"IDK_CUSTOM_ATTR_DELETE_BUTTON_KEY", Integer.valueOf('E')},
      {"IDS_CUSTOM_ATTR_NAME", "Nome"},
      {"IDS_CUSTOM_ATTR_VALUE", "Valore"},
      {"IDS_CUSTOM_ATTR_ARRAY_LABEL", "Matrice:"},
      {"IDK_CUSTOM_ATTR_ARRAY_LABEL_KEY", Integer.valueOf('A')},

      ////////////////////////////////////////////////////////
      // Welcome Dialog
      ////////////////////////////////////////////////////////
      {"IDS_WELCOME_DIALOG_BORDER", "Operazioni che \u00e8 possibile eseguire"},
      {"IDS_WELCOME_DIALOG_RUN_RADIO", "Avviare l'Esercitazione"},
      {"IDK_WELCOME_DIALOG_RUN_RADIO_KEY", Integer.valueOf('T')},
      {"IDS_WELCOME_DIALOG_TYPE_RADIO", "Immettere dati"},
      {"IDK_WELCOME_DIALOG_TYPE_RADIO_KEY", Integer.valueOf('I')},
      {"IDS_WELCOME_DIALOG_RUN_EXISTING_RADIO", "Eseguire una query esistente"},
      {"IDK_WELCOME_DIALOG_RUN_EXISTING_RADIO_KEY", Integer.valueOf('E')},
      {"IDS_WELCOME_DIALOG_CREATE_RADIO", "Creare una nuova query mediante l'autocomposizione dati"},
      {"IDK_WELCOME_DIALOG_CREATE_RADIO_KEY", Integer.valueOf('Q')},
      {"IDS_WELCOME_DIALOG_OPEN_ANOTHER_RADIO", "Aprire un altro tipo di file"},
      {"IDK_WELCOME_DIALOG_OPEN_ANOTHER_RADIO_KEY", Integer.valueOf('A')},
      {"IDS_WELCOME_DIALOG_SHOW_CHECKBOX", "Non visualizzare pi\u00f9 questa finestra"},
      {"IDK_WELCOME_DIALOG_SHOW_CHECKBOX_KEY", Integer.valueOf('F')},
      {"IDS_WELCOME_DIALOG_OPEN_EXISTING_RADIO", "Aprire una sorgente dati esistente"},
      {"IDK_WELCOME_DIALOG_OPEN_EXISTING_RADIO_KEY", Integer.valueOf('O')},
      {"IDS_WELCOME_DIALOG_LIST_FIRST_ELEMENT", "Altri file..."},

      {"IDS_WELCOME_DIALOG_RUN_TUTORIAL_IMAGE", "tutorial.png"},
      {"IDS_WELCOME_DIALOG_TYPE_IN_IMAGE", "newFile.png"},
      {"IDS_WELCOME_DIALOG_RUN_EXISTING_IMAGE", "runQuery.png"},
      {"IDS_WELCOME_DIALOG_CREATE_NEW_IMAGE", "newQuery.png"},
      {"IDS_WELCOME_DIALOG_EXISTING_DATA_IMAGE", "openDataSource.png"},
      {"IDS_WELCOME_DIALOG_OPEN_ANOTHER_IMAGE", "openOther.png"},
      {"IDS_WELCOME_DIALOG_BANNER_IMAGE", "topBanner.png"},

      ////////////////////////////////////////////////////////
      // Welcome Dialog - "Other" File Dialog
      ////////////////////////////////////////////////////////
      {"IDS_WELCOME_OTHER_FILE_DIALOG_TITLE", "Apri file"},
      {"IDS_WELCOME_OTHER_SYNTAX_FILE_FILTER_DESC", "Sintassi (*.sps)"},
      {"IDS_WELCOME_OTHER_OUTPUT_FILE_FILTER_DESC", "Documento Viewer (*.spv)"},
      {"IDS_WELCOME_OTHER_SYNTAX_FILE_FILTER_EXTENSION", ".sps"},
      {"IDS_WELCOME_OTHER_OUTPUT_FILE_FILTER_EXTENSION", ".spv"},
      {"IDS_WELCOME_OTHER_SAV_FILE_FILTER_EXTENSION", ".sav"},


      ////////////////////////////////////////////////////////
      // Save File Extended dialog
      ////////////////////////////////////////////////////////
      {"IDS_SAVE_FILE_VARIABLES_BUTTON", "Variabili..."},
      {"IDK_SAVE_FILE_VARIABLES_BUTTON_KEY", Integer.valueOf('V')},
      {"IDS_SAVE_FILE_KEEPING_LABEL", "Verranno mantenute {0} di {1} variabili."},
      {"IDS_SAVE_FILE_WRITE_VARIABLE_NAMES_TO_SPREADSHEET", "Scrivi i nomi delle variabili nel foglio di lavoro"},
      {"IDK_SAVE_FILE_WRITE_VARIABLE_NAMES_TO_SPREADSHEET_KEY", Integer.valueOf('S')},
      {"IDS_SAVE_FILE_SAVE_VALUE_LABELS", "Salva le etichette di valore se definite anzich\u00e9 i valori di dati"},
      {"IDK_SAVE_FILE_SAVE_VALUE_LABELS_KEY", Integer.valueOf('D')},
      {"IDS_SAVE_FILE_SAVE_VALUE_LABELS_TO_FILE", "Salva etichette di valore in un file .sas"},
      {"IDK_SAVE_FILE_SAVE_VALUE_LABELS_TO_FILE_KEY", Integer.valueOf('A')},

      ////////////////////////////////////////////////////////
      {"IDS_FILE_CHOOSER_SMARTREADER_LOCK", "Blocca file per impedire modifiche in Smartreader"},
      {"IDK_FILE_CHOOSER_SMARTREADER_LOCK_KEY", Integer.valueOf('B') },

      ////////////////////////////////////////////////////////
      // Chart Template File Dialog
      ////////////////////////////////////////////////////////

      {"IDS_CHART_TEMPLATE_FILE_DIALOG_TITLE", "Usa modello dal file"},
      {"IDS_CHART_TEMPLATE_FILE_FILTER_DESC", "Modello di grafico (*.sgt)"},
      {"IDS_CHART_TEMPLATE_FILE_FILTER_EXTENSION", ".sgt"},

      ////////////////////////////////////////////////////////
      // PageSetup dialog
      ////////////////////////////////////////////////////////
      {"IDS_PAGESETUP_DIALOG_TITLE", "Attributi di pagina"},
      {"IDS_PAGESETUP_HEADER_TAB_TITLE", "Intestazione/pi\u00e8 di pagina"},
      {"IDS_PAGESETUP_OPTIONS_TAB_TITLE", "Opzioni"},
      {"IDS_PAGESETUP_HEADER_TAB_HEADER_LABEL", "Intestazione"},
      {"IDS_PAGESETUP_HEADER_TAB_TOP_PAGE_MARGIN_LABEL", "- - - - - - - - - - - - - - - - - Margine di pagina superiore - - - - - - - - - - - - - - - - -"},
      {"IDS_PAGESETUP_HEADER_TAB_FOOTER_LABEL", "Pi\u00e8 di pagina"},
      {"IDS_PAGESETUP_HEADER_TAB_BOTTOM_PAGE_MARGIN_LABEL", "- - - - - - - - - - - - - - - - - Margine di pagina inferiore - - - - - - - - - - - - - - - - -"},
      {"IDS_PAGESETUP_MAKE_DEFAULT_BUTTON", "Imposta come valori predefiniti"},

      {"IDS_PAGESETUP_OPTIONS_TAB_PRINTED_CHART_PANEL", "Dimensione del grafico stampato"},
      {"IDS_PAGESETUP_OPTIONS_TAB_AS_IS_RADIOBUTTON", "Come \u00e8"},
      {"IDK_PAGESETUP_OPTIONS_TAB_AS_IS_RADIOBUTTON_KEY", Integer.valueOf('C')},
      {"IDS_PAGESETUP_OPTIONS_TAB_FULL_PAGE_RADIOBUTTON", "Pagina piena"},
      {"IDK_PAGESETUP_OPTIONS_TAB_FULL_PAGE_RADIOBUTTON_KEY", Integer.valueOf('P')},
      {"IDS_PAGESETUP_OPTIONS_TAB_HALF_PAGE_RADIOBUTTON", "Mezza pagina"},
      {"IDK_PAGESETUP_OPTIONS_TAB_HALF_PAGE_RADIOBUTTON_KEY", Integer.valueOf('M')},
      {"IDS_PAGESETUP_OPTIONS_TAB_QUARTER_PAGE_RADIOBUTTON", "Un quarto di pagina"},
      {"IDK_PAGESETUP_OPTIONS_TAB_QUARTER_PAGE_RADIOBUTTON_KEY", Integer.valueOf('Q')},
      {"IDS_PAGESETUP_OPTIONS_TAB_SPACE_BET_LABEL", "Spaziatura verticale fra gli elementi:"},
      {"IDK_PAGESETUP_OPTIONS_TAB_SPACE_BET_LABEL_KEY", Integer.valueOf('S')},
      {"IDS_PAGESETUP_OPTIONS_TAB_PTS_LABEL", "pt"},
      {"IDS_PAGESETUP_OPTIONS_TAB_NUMBER_PAGES_LABEL", "Numera le pagine iniziando da:"},
      {"IDK_PAGESETUP_OPTIONS_TAB_NUMBER_PAGES_LABEL_KEY", Integer.valueOf('N')},

      {"IDS_PAGESETUP_HEADER_TAB_DEFAULT_BUTTON", "Imposta come valori predefiniti"},
      {"IDK_PAGESETUP_HEADER_TAB_DEFAULT_BUTTON_KEY", Integer.valueOf('D')},

      {"IDS_PAGESETUP_HEADER_TAB_REGISTRYENTRY_FILENAME", "RegistryEntry.txt"},

      {"IDS_PAGESETUP_HEADER_TAB_DATE_IMAGE", "Date.png"},
      {"IDS_PAGESETUP_HEADER_TAB_TIME_IMAGE", "Time.png"},
      {"IDS_PAGESETUP_HEADER_TAB_PAGENUMBER_IMAGE", "PageNumber.png"},
      {"IDS_PAGESETUP_HEADER_TAB_PAGETITLE_IMAGE", "PageTitle.png"},
      {"IDS_PAGESETUP_HEADER_TAB_FILENAME_IMAGE", "Filename.png"},
      {"IDS_PAGESETUP_HEADER_TAB_FONT_IMAGE", "Font.png"},
      {"IDS_PAGESETUP_HEADER_TAB_HEADING1_IMAGE", "Heading1.png"},
      {"IDS_PAGESETUP_HEADER_TAB_HEADING2_IMAGE", "Heading2.png"},
      {"IDS_PAGESETUP_HEADER_TAB_HEADING3_IMAGE", "Heading3.png"},
      {"IDS_PAGESETUP_HEADER_TAB_HEADING4_IMAGE", "Heading4.png"},
      {"IDS_PAGESETUP_HEADER_TAB_ALIGN_LEFT_IMAGE", "AlignLeft.png"},
      {"IDS_PAGESETUP_HEADER_TAB_ALIGN_CENTER_IMAGE", "AlignCenter.png"},
      {"IDS_PAGESETUP_HEADER_TAB_ALIGN_RIGHT_IMAGE", "AlignRight.png"},

      {"IDS_PAGESETUP_OPTIONS_TAB_AS_IS_IMAGE", "AsIs_it.png"},
      {"IDS_PAGESETUP_OPTIONS_TAB_FULL_IMAGE", "Full.png"},
      {"IDS_PAGESETUP_OPTIONS_TAB_HALF_IMAGE", "Half.png"},
      {"IDS_PAGESETUP_OPTIONS_TAB_QUARTER_IMAGE", "Quarter.png"},


      {"IDS_PAGESETUP_HEADER_TAB_DATE_TOOLTIP", "Data"},
      {"IDS_PAGESETUP_HEADER_TAB_TIME_TOOLTIP", "Ora"},
      {"IDS_PAGESETUP_HEADER_TAB_PAGENUMBER_TOOLTIP", "Numero pagina"},
      {"IDS_PAGESETUP_HEADER_TAB_PAGETITLE_TOOLTIP", "Titolo di pagina"},
      {"IDS_PAGESETUP_HEADER_TAB_FILENAME_TOOLTIP", "Nomefile"},
      {"IDS_PAGESETUP_HEADER_TAB_FONT_TOOLTIP", "Carattere"},
      {"IDS_PAGESETUP_HEADER_TAB_HEADING1_TOOLTIP", "Intestazione livello 1"},
      {"IDS_PAGESETUP_HEADER_TAB_HEADING2_TOOLTIP", "Intestazione livello 2"},
      {"IDS_PAGESETUP_HEADER_TAB_HEADING3_TOOLTIP", "Intestazione livello 3"},
      {"IDS_PAGESETUP_HEADER_TAB_HEADING4_TOOLTIP", "Intestazione livello 4"},
      {"IDS_PAGESETUP_HEADER_TAB_ALIGN_LEFT_TOOLTIP", "Giustifica a sinistra"},
      {"IDS_PAGESETUP_HEADER_TAB_ALIGN_CENTER_TOOLTIP", "Centra"},
      {"IDS_PAGESETUP_HEADER_TAB_ALIGN_RIGHT_TOOLTIP", "Giustifica a destra"},

      {"IDS_PAGESETUP_HEADER_TAB_DATE_INSERT_STRING", "&[Data]"},
      {"IDS_PAGESETUP_HEADER_TAB_TIME_INSERT_STRING", "&[Ora]"},
      {"IDS_PAGESETUP_HEADER_TAB_PAGENUMBER_INSERT_STRING", "&[Pagina]"},
      {"IDS_PAGESETUP_HEADER_TAB_FILENAME_INSERT_STRING", "&[NomeFile]"},
      {"IDS_PAGESETUP_HEADER_TAB_PAGE_TITLE_INSERT_STRING", "&[TitoloPagina]"},
      {"IDS_PAGESETUP_HEADER_TAB_HEADING1_INSERT_STRING", "&[Intestazione1]"},
      {"IDS_PAGESETUP_HEADER_TAB_HEADING2_INSERT_STRING", "&[Intestazione2]"},
      {"IDS_PAGESETUP_HEADER_TAB_HEADING3_INSERT_STRING", "&[Intestazione3]"},
      {"IDS_PAGESETUP_HEADER_TAB_HEADING4_INSERT_STRING", "&[Intestazione4]"},
      {"IDS_PAGESETUP_HEADER_TAB_DEFAULT_HEADER_TEXT", "&[Titolo pagina]"},
      {"IDS_PAGESETUP_HEADER_TAB_DEFAULT_FOOTER_TEXT", "Pagina &[Page]"},

      {"ERR_PAGESETUP_OPTIONS_TAB_SPACESPINNER_INVALID_NUMBER_MSG", "Immettere un numero intero compreso tra 1 e 720."},
      {"ERR_PAGESETUP_OPTIONS_TAB_NUMBERSPINNER_INVALID_NUMBER_MSG", "Immettere un numero intero compreso tra 1 e 1000."},


      ////////////////////////////////////////////////////////
      // FontChooser Dialog
      ////////////////////////////////////////////////////////
      {"IDS_FONT_CHOOSER_EFFECT_PANEL_TITLE", "Effetti"},
      {"IDS_FONT_CHOOSER_COLOR_LABEL", "Colore:"},
      {"IDK_FONT_CHOOSER_COLOR_LABEL_KEY", Integer.valueOf('C')},
      {"IDS_FONTCHOOSER_STRIKE_CHECK", "Barrato"},
      {"IDK_FONTCHOOSER_STRIKE_CHECK_KEY", Integer.valueOf('K')},
      {"IDS_FONTCHOOSER_UNDERLINE_CHECK", "Sottolineato"},
      {"IDK_FONTCHOOSER_UNDERLINE_CHECK_KEY", Integer.valueOf('U')},
      {"IDS_FONT_CHOOSER_COLOR_COMBO", new String[] {"Nero", "Bordeaux", "Verde", "Verde oliva", "Blu scuro", "Viola", "Verde acqua", "Grigio",
          "Argento", "Rosso", "Verde limone", "Giallo", "Blu", "Fucsia", "Azzurro", "Bianco"}},
      {"IDS_FONT_STATIC_TEXT", "Questo \u00e8 un carattere OpenType. Verr\u00e0 utilizzato lo stesso carattere sulla stampante e sullo schermo." },
      {"IDS_FONT_CHOOSER_DIALOG_TITLE", "Carattere"},

      {"IDS_OTHER", "Altro"},

      {"ERR_CANNOT_START", "Impossibile avviare \"%s\""},
      {"IDS_TOOLBARS_3DOT", "Barre degli strumenti..."},
      {"IDS_TOOLBARS_CUSTOMIZE_3DOT", "Personalizza..."},
      {"ERR_FILE_NOT_FOUND", "\"%s\" non trovato."},

      {"TXT_ADD_MESSAGE", "Aggiungi pulsante freccia a {0}"},
      {"TXT_REMOVE_MESSAGE", "Rimuovi pulsante freccia da {0}"},
      {"TXT_MOVE_UP_MESSAGE", "Pulsante freccia Sposta in alto"},
      {"TXT_MOVE_DOWN_MESSAGE", "Pulsante freccia Sposta in basso"},

      {"ERR_FILE_NOT_VALID_SAV", "Il file {0} non \u00e8 un file di dati di SPSS Statistics"},

      // Filter messages
      // variables
      {"ERR_FILTER_ORDINAL_MSG", "Le variabili ordinali non sono consentite nella lista."},
      {"ERR_FILTER_NOMINAL_MSG", "Le variabili nominali non sono consentite nella lista."},
      {"ERR_FILTER_SCALE_MSG", "Le variabili di scala non sono consentite in questa lista."},
      {"ERR_FILTER_STRING_MSG", "Le variabili stringa non sono consentite nella lista."},
      {"ERR_FILTER_INTEGER_MSG","Le variabili numeriche non sono consentite nella lista."},
      {"ERR_FILTER_DATE_MSG", "Le variabili data non sono consentite nella lista."},
      {"ERR_FILTER_TIME_MSG", "Le variabili ora non sono consentite nella lista."},
      {"ERR_FILTER_ORDINAL_STRING_MSG", "Le variabili stringa ordinali non sono consentite nella lista."},
      {"ERR_FILTER_ORDINAL_INTEGER_MSG", "Le variabili numeriche ordinali non sono consentite nella lista."},
      {"ERR_FILTER_ORDINAL_DATE_MSG", "Le variabili data ordinali non sono consentite nella lista."},
      {"ERR_FILTER_ORDINAL_TIME_MSG", "Le variabili ora ordinali non sono consentite nella lista."},
      {"ERR_FILTER_NOMINAL_STRING_MSG", "Le variabili stringa nominali non sono consentite nella lista."},
      {"ERR_FILTER_NOMINAL_INTEGER_MSG", "Le variabili numeriche nominali non sono consentite nella lista."},
      {"ERR_FILTER_NOMINAL_DATE_MSG", "Le variabili data nominali non sono consentite nella lista."},
      {"ERR_FILTER_NOMINAL_TIME_MSG", "Le variabili ora nominali non sono consentite nella lista."},
      {"ERR_FILTER_SCALE_STRING_MSG", "Le variabili stringa di scala non sono consentite nella lista."},
      {"ERR_FILTER_SCALE_INTEGER_MSG", "Le variabili numeriche di scala non sono consentite nella lista."},
      {"ERR_FILTER_SCALE_DATE_MSG", "Le variabili data di scala non sono consentite nella lista."},
      {"ERR_FILTER_SCALE_TIME_MSG", "Le variabili ora di scala non sono consentite nella lista."},
      {"ERR_FILTER_MR_VARS_MSG", "Le variabili a risposta multipla non sono consentite nella lista."},

      {"ERR_FILTER_ONLY_ORDINAL_MSG", "La lista accetta solo variabili ordinali."},
      {"ERR_FILTER_ONLY_NOMINAL_MSG", "La lista accetta solo variabili nominali."},
      {"ERR_FILTER_ONLY_SCALE_MSG", "La lista accetta solo variabili di scala."},
      {"ERR_FILTER_ONLY_STRING_MSG", "La lista accetta solo variabili stringa."},
      {"ERR_FILTER_ONLY_INTEGER_MSG", "Sono consentite solo variabili numeriche."},
      {"ERR_FILTER_ONLY_DATE_MSG", "La lista accetta solo variabili data."},
      {"ERR_FILTER_ONLY_TIME_MSG", "La lista accetta solo variabili ora."},
      {"ERR_FILTER_ONLY_DATE_DATETIME_MSG", "Il campo accetta solo variabili data o data/ora."},
      {"ERR_FILTER_ONLY_ORDINAL_STRING_MSG", "La lista accetta solo variabili stringa ordinali."},
      {"ERR_FILTER_ONLY_ORDINAL_INTEGER_MSG", "La lista accetta solo variabili numeriche ordinali."},
      {"ERR_FILTER_ONLY_ORDINAL_DATE_MSG", "La lista accetta solo variabili data ordinali."},
      {"ERR_FILTER_ONLY_ORDINAL_TIME_MSG", "La lista accetta solo variabili ora ordinali."},
      {"ERR_FILTER_ONLY_NOMINAL_STRING_MSG", "La lista accetta solo variabili stringa nominali."},
      {"ERR_FILTER_ONLY_NOMINAL_INTEGER_MSG", "La lista accetta solo variabili numeriche nominali."},
      {"ERR_FILTER_ONLY_NOMINAL_DATE_MSG", "La lista accetta solo variabili data nominali."},
      {"ERR_FILTER_ONLY_NOMINAL_TIME_MSG", "La lista accetta solo variabili ora nominali."},
      {"ERR_FILTER_ONLY_SCALE_STRING_MSG", "La lista accetta solo variabili stringa di scala."},
      {"ERR_FILTER_ONLY_SCALE_INTEGER_MSG", "La lista accetta solo variabili numeriche di scala."},
      {"ERR_FILTER_ONLY_SCALE_DATE_MSG", "La lista accetta solo variabili data di scala."},
      {"ERR_FILTER_ONLY_SCALE_TIME_MSG", "La lista accetta solo variabili ora di scala."},

      // variables in the current dataset
      {"ERR_DUP_VARIABLE_IN_DATASET", "Il nome di questa variabile \u00e8 uguale al nome di una variabile esistente."},
      {"ERR_REPLACE_EXISITING_VARIABLE_IN_DATASET", "Sostituire le variabili esistenti?"},
      {"ERR_VAR_NOT_PRESENT_IN_DATASET", "L'elemento selezionato %s non \u00e8 una variabile nel file dati corrente."},

      // for use in function names
      {"IDS_FUNCTION_GROUP_LABEL", "Gruppo di funzioni:"},
      {"IDK_FUNCTION_GROUP_LABEL_KEY", Integer.valueOf('G')},
      {"IDS_FUNCTION_SPECIAL_VARIABLES_LABEL", "Funzioni e variabili speciali:"},
      {"IDK_FUNCTION_SPECIAL_VARIABLES_LABEL_KEY", Integer.valueOf('F')},

      // for use in PairVariable dialog
      {"ERR_PAIR_VARIABLE_DUPLICATE_PAIR_WARNING", "La griglia contiene una coppia duplicata."},
      {"ERR_PAIR_VARIABLE_TOO_SAME_VARS_WARNING", "\u00c8 possibile inserire nella griglia solo una o due variabili contemporaneamente."},
      {"IDS_PAIR_VARIABLE_SWAP_BUTTON_IMAGE", "swap.png"},
      {"ERR_PAIR_VARIABLE_EMPTY_ROW_WARNING", "Impossibile eliminare una riga vuota."},
      {"ERR_PAIR_VARIABLE_DUPLICATE_CELL_WARNING", "La coppia deve contenere due variabili diverse."},

      ////////////////////////////////////////////////////////
      // Publish to the web dialog
      ////////////////////////////////////////////////////////
      {"IDS_PUBLISHTOWEB_DIALOG_TITLE", "Pubblica sul Web"},
      {"IDS_PUBLISHTOWEB_OBJECT_EXPORT_PANEL_TITLE", "Contenuto da pubblicare"},
      {"IDS_PUBLISHTOWEB_ALL_RADIO", "Tutti gli oggetti"},
      {"IDK_PUBLISHTOWEB_ALL_RADIO_KEY", Integer.valueOf('U')},
      {"IDS_PUBLISHTOWEB_ALL_VISIBLE_RADIO", "Solo gli oggetti visibili"},
      {"IDK_PUBLISHTOWEB_ALL_VISIBLE_RADIO_KEY", Integer.valueOf('V')},
      {"IDS_PUBLISHTOWEB_SELECTED_RADIO", "Solo gli oggetti selezionati"},
      {"IDK_PUBLISHTOWEB_SELECTED_RADIO_KEY", Integer.valueOf('S')},
      {"IDS_PUBLISHTOWEB_DOC_PANEL_TITLE", "Pubblica le tabelle pivot come"},
      {"IDS_PUBLISHTOWEB_INTERACTIVE_RADIO", "Interattivi"},
      {"IDK_PUBLISHTOWEB_INTERACTIVE_RADIO_KEY", Integer.valueOf('I')},
      {"IDS_PUBLISHTOWEB_STATIC_RADIO", "Statico"},
      {"IDK_PUBLISHTOWEB_STATIC_RADIO_KEY", Integer.valueOf('T')},

      ////////////////////////////////////////////////////////
      // Export Output dialog
      ////////////////////////////////////////////////////////

      {"IDS_EXPORTOUTPUT_DIALOG_TITLE", "Esporta output"},
      {"IDS_EXPORTOUTPUT_OBJECT_EXPORT_PANEL_TITLE", "Oggetti da esportare"},
      {"IDS_EXPORTOUTPUT_ALL_RADIO", "Tutti"},
      {"IDK_EXPORTOUTPUT_ALL_RADIO_KEY", Integer.valueOf('T')},
      {"IDS_EXPORTOUTPUT_ALL_VISIBLE_RADIO", "Tutti i visibili"},
      {"IDK_EXPORTOUTPUT_ALL_VISIBLE_RADIO_KEY", Integer.valueOf('V')},
      {"IDS_EXPORTOUTPUT_SELECTED_RADIO", "Selezionate"},
      {"IDK_EXPORTOUTPUT_SELECTED_RADIO_KEY", Integer.valueOf('D')},
      {"IDS_EXPORTOUTPUT_DOC_PANEL_TITLE", "Documento"},
      {"IDS_EXPORTOUTPUT_DOC_TYPE_LABEL", "Tipo:"},
      {"IDK_EXPORTOUTPUT_DOC_TYPE_LABEL_KEY", Integer.valueOf('P')},
      {"IDS_EXPORTOUTPUT_DOC_OPTIONS_LABEL", "Opzioni:"},
      {"IDK_EXPORTOUTPUT_DOC_OPTIONS_LABEL_KEY", Integer.valueOf('O')},
      {"IDS_EXPORTOUTPUT_DOC_CHANGE_OPTIONS_BUTTON", "Opzioni di modifica..."},
      {"IDK_EXPORTOUTPUT_DOC_CHANGE_OPTIONS_BUTTON_KEY", Integer.valueOf('C')},
      {"IDS_EXPORTOUTPUT_FILE_NAME_LABEL", "Nome file:"},
      {"IDK_EXPORTOUTPUT_FILE_NAME_LABEL_KEY", Integer.valueOf('F')},
      {"IDS_EXPORTOUTPUT_DOC_BROWSE_BUTTON", "Sfoglia..."},
      {"IDK_EXPORTOUTPUT_DOC_BROWSE_BUTTON_KEY", Integer.valueOf('F')},
      {"IDS_EXPORTOUTPUT_GRAPHICS_PANEL_TITLE", "Grafica"},
      {"IDS_EXPORTOUTPUT_GRAPHICS_TYPE_LABEL", "Tipo:"},
      {"IDK_EXPORTOUTPUT_GRAPHICS_TYPE_LABEL_KEY", Integer.valueOf('I')},
      {"IDS_EXPORTOUTPUT_GRAPHICS_OPTIONS_LABEL", "Opzioni:"},
      {"IDK_EXPORTOUTPUT_GRAPHICS_OPTIONS_LABEL_KEY", Integer.valueOf('S')},
      {"IDS_EXPORTOUTPUT_GRAPHICS_CHANGE_OPTIONS_BUTTON", "Opzioni di modifica..."},
      {"IDK_EXPORTOUTPUT_GRAPHICS_CHANGE_OPTIONS_BUTTON_KEY", Integer.valueOf('H')},
      {"IDS_EXPORTOUTPUT_ROOT_FILE_NAME_LABEL", "Nome file radice:"},
      {"IDK_EXPORTOUTPUT_ROOT_FILE_NAME_LABEL_KEY", Integer.valueOf('N')},
      {"IDS_EXPORTOUTPUT_GRAPHICS_BROWSE_BUTTON", "Sfoglia..."},
      {"IDK_EXPORTOUTPUT_GRAPHICS_BROWSE_BUTTON_KEY", Integer.valueOf('W')},

      {"IDS_EXPORTOUTPUT_SAVE_FILE_DIALOG_TITLE", "Salva file"},
      {"IDS_EXPORTOUTPUT_FILE_NAME_DEFAULT", "OUTPUT"},
      {"IDS_EXPORTOUTPUT_NO_OPTIONS_AVAILABLE", "Nessuna opzione disponibile"},

      // options and filter extns should be in sync
      {"IDS_EXPORTOUTPUT_DOC_FILTER_EXTN", new String[] {"*.xls",
                                                         "*.htm",
                                                         "*.pdf",
                                                         "*.ppt",
                                                         "*.txt",
                                                         "*.txt",
                                                         "*.txt",
                                                         "*.doc",
                                                         "Nessuno (solo grafica)"}},
      {"IDS_EXPORTOUTPUT_DOC_FILTER_EXTN_MAC_LINUX", new String[] {"*.xls",
                                                         "*.htm",
                                                         "*.pdf",
                                                         "*.txt",
                                                         "*.txt",
                                                         "*.txt",
                                                         "*.doc",
                                                         "Nessuno (solo grafica)"}},
      {"IDS_EXPORTOUTPUT_DOC_TYPE_TEXT_ICON_LABEL", new String[] {"Tabelle, testo e oggetti grafici verranno esportati in una cartella di lavoro nuova o esistente. Gli oggetti grafici saranno incorporati nella cartella di lavoro. Non sono disponibili opzioni di grafica.",
        "Verr\u00e0 creato un file HTML contenente output di testo e collegamenti a file di grafica separati. Sono disponibili diversi formati di file di grafica.",
        "Verr\u00e0 creato un documento PDF contenente testo e grafica. Gli oggetti grafici saranno incorporati nel documento. Non sono disponibili opzioni di grafica.",
        "Verr\u00e0 creata una presentazione di PowerPoint contenente sia tabelle pivot che grafici. Nel documento i grafici verranno incorporati in formato Tagged Image File (TIF). Gli elementi di testo diversi dalle tabelle pivot non verranno esportati.",
        "Verr\u00e0 creato un file di testo contenente output testuale e percorsi per separare i file di grafica. Sono disponibili pi\u00f9 formati di file di grafica.",
        "Verr\u00e0 creato un file di testo contenente output di testo Unicode e percorsi a file di grafica separati. Verr\u00e0 utilizzata la codifica UTF-8. Sono disponibili diversi formati di file di grafica.",
        "Verr\u00e0 creato un file di testo contenente output di testo Unicode e percorsi a file di grafica separati. Verr\u00e0 utilizzata la codifica UTF-16. Sono disponibili diversi formati di file di grafica.",
        "Verr\u00e0 creato un documento RTF contenente testo e grafica. Gli oggetti grafici saranno incorporati nel documento. Non sono disponibili opzioni di grafica.",
        "Verranno esportati solo gli oggetti grafici. Sono disponibili diversi formati di file di grafica."}},
      {"IDS_EXPORTOUTPUT_GRAPHICS_TYPE_COMBO", new String[] {
            "Bitmap (*.bmp)",
            "Metafile avanzato (*.emf)",
            "Encapsulated Postscript (*.eps)",
            "File JPEG (*.jpg)",
            "File PNG (*.png)",
            "Tagged Image File (*.tif)"
      }},
      {"IDS_EXPORTOUTPUT_GRAPHICS_FILTER_EXTN", new String[] {"*.bmp", "*.emf", "*.eps", "*.jpg", "*.png", "*.tif"}},

      // options for text export type
      {"IDS_EXPORTOUTPUT_DOC_TXT_OPTIONS_NAMES", new String[] {"Formato tabella pivot",
                                                               "Larghezza colonna",
                                                               "Numero di caratteri",
                                                               "Carattere di bordo riga",
                                                               "Carattere di bordo colonna",
                                                               "Strati in tabelle pivot",
                                                                  "Includi pi\u00e8 di pagina e didascalia"}},
      // options for text-tabs-cols export type
      {"IDS_EXPORTOUTPUT_DOC_TXT_TABS_COLS_OPTIONS_NAMES", new String[] {"Formato tabella pivot",
                                                               "Strati in tabelle pivot",
                                                                  "Includi pi\u00e8 di pagina e didascalia",
                                                               "Inserisci interruzioni di pagina tre le tabelle"}},
      // common options for other formats
      {"IDS_EXPORTOUTPUT_DOC_COMMON_OPTIONS_NAMES", new String[] {"Strati in tabelle pivot",
                                                                   "Includi pi\u00e8 di pagina e didascalia"}},
      // extra options for PPT
      {"IDS_EXPORTOUTPUT_DOC_PPT_OPTIONS_NAMES", new String[] {"Strati in tabelle pivot",
                                                               "Includi pi\u00e8 di pagina e didascalia",
                                                               "Usa le voci della vista riassuntiva di Viewer come titoli di diapositiva"}},
      // extra options for pdf.
      {"IDS_EXPORTOUTPUT_DOC_PDF_OPTIONS_NAMES", new String[] { "Segnalibri incorporati",
                                                               "Caratteri incorporati",
                                                               "Strati in tabelle pivot" }},
      // this is for 'none' option.
      {"IDS_EXPORTOUTPUT_DEFAULT_DOC_OPTIONS_NAMES", new String[] {"Strati in tabelle pivot",
                                                                   "Includi pi\u00e8 di pagina e didascalia"}},
      {"IDS_EXPORTOUTPUT_PAGE_SETUP_OPTIONS", new String[] {"Orientamento pagina",
                                                            "Verticale",
                                                            "Orizzontale",
                                                            "Larghezza pagina",
                                                            "Altezza pagina",
                                                            "Margine superiore pagina",
                                                            "Margine inferiore pagina",
                                                            "Margine sinistro pagina",
                                                            "Margine destro pagina"}},
      {"IDS_EXPORTOUTPUT_PAGE_MEASURE_UNITS", new String[] {"Unit\u00e0 di misura pagina",
                                                            "Pollici",
                                                            "Millimetri",
                                                            "Centimetri",
                                                            "Sconosciuta"}},
      {"IDS_EXPORTOUTPUT_OPTION_SELECTED", "S\u00ec"},
      {"IDS_EXPORTOUTPUT_OPTION_NOT_SELECTED", "No"},
        // options for JPEG
        { "IDS_EXPORTOUTPUT_GRAPHICS_JPEG_OPTIONS_NAMES", new String[] {
                "Dimensione immagine (%)",
          "Converti in gradazioni di grigio"}},
        // options for PNG
        { "IDS_EXPORTOUTPUT_GRAPHICS_PNG_OPTIONS_NAMES", new String[] {
                "Dimensione immagine (%)",
          "Profondit\u00e0 colore"}},
        // options for TIFF
        { "IDS_EXPORTOUTPUT_GRAPHICS_TIFF_OPTIONS_NAMES", new String[] {
                "Dimensione immagine (%)"}},
        // options for EMF
        { "IDS_EXPORTOUTPUT_GRAPHICS_EMF_OPTIONS_NAMES", new String[] {
                "Dimensione immagine (%)"}},
        // options for BMP
        { "IDS_EXPORTOUTPUT_GRAPHICS_BMP_OPTIONS_NAMES",
            new String[] {
                "Dimensione immagine (%)",
                "Comprimi immagine per ridurre la dimensione del file"}},
        // options for EPS
        { "IDS_EXPORTOUTPUT_GRAPHICS_EPS_OPTIONS_NAMES",
            new String[] { "Tipo dimensione immagine",
                "Dimensione in percentuale",
                "Larghezza in {0}",
                "Include TIFF preview image",
                "Fonts" }},

      // various doc types
      { "IDS_EXPORTOUTPUT_DOC_TYPE_NONE", "Nessuno (solo grafica)" },
      { "IDS_EXPORTOUTPUT_DOC_TYPE_HTML", "HTML (*.htm)" },
      { "IDS_EXPORTOUTPUT_DOC_TYPE_XLS", "Excel (*.xls)" },
      { "IDS_EXPORTOUTPUT_DOC_TYPE_PDF", "Portable Document Format (*.pdf)" },
      { "IDS_EXPORTOUTPUT_DOC_TYPE_PPT", "PowerPoint (*.ppt)" },
      { "IDS_EXPORTOUTPUT_DOC_TYPE_WORD_RTF", "Word/RTF (*.doc)" },
      { "IDS_EXPORTOUTPUT_DOC_TYPE_TXT_PLAIN", "Testo - Normale (*.txt)" },
      { "IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF8", "Testo - UTF8 (*.txt)" },
      { "IDS_EXPORTOUTPUT_DOC_TYPE_TXT_UTF16", "Testo - UTF16 (*.txt)" },

      // various graphics types
      { "IDS_EXPORTOUTPUT_JPEG_OPTION", "File JPEG (*.jpg)" },
      { "IDS_EXPORTOUTPUT_PNG_OPTION", "File PNG (*.png)" },
      { "IDS_EXPORTOUTPUT_TIFF_OPTION", "Tagged Image File (*.tif)" },
      { "IDS_EXPORTOUTPUT_BMP_OPTION", "Bitmap (*.bmp)" },
      { "IDS_EXPORTOUTPUT_EPS_OPTION", "Encapsulated Postscript (*.eps)" },
      { "IDS_EXPORTOUTPUT_EMF_OPTION", "Metafile avanzato (*.emf)" },

      // various doc options dialog titles
      { "IDS_EXPORTOUTPUT_HTML_OPTIONS_TITLE", "Esporta output: opzioni HTML" },
      { "IDS_EXPORTOUTPUT_WORD_RTF_OPTIONS_TITLE", "Esporta output: opzioni Word/RTF" },
      { "IDS_EXPORTOUTPUT_EXCEL_OPTIONS_TITLE", "Esporta output: opzioni Excel" },
      { "IDS_EXPORTOUTPUT_PPT_OPTIONS_TITLE", "Esporta output: opzioni PowerPoint" },
      { "IDS_EXPORTOUTPUT_TEXT_OPTIONS_TITLE", "Esporta output: opzioni di testo" },
      { "IDS_EXPORTOUTPUT_TEXT_UTF8_OPTIONS_TITLE",  "Esporta output: opzioni di testo UTF-8" },
      { "IDS_EXPORTOUTPUT_TEXT_UTF16_OPTIONS_TITLE",  "Esporta output: opzioni di testo UTF-16" },
      { "IDS_EXPORTOUTPUT_PDF_OPTIONS_TITLE", "Esporta output: opzioni PDF" },
      { "IDS_EXPORTOUTPUT_GRAPH_OPTIONS_TITLE", "Esporta output: Opzioni solo grafica" },

      // various graphics options dialog titles
      { "IDS_EXPORTOUTPUT_JPEG_OPTIONS_TITLE", "Esporta output: opzioni JPEG" },
      { "IDS_EXPORTOUTPUT_PNG_OPTIONS_TITLE", "Esporta output: opzioni PNG" },
      { "IDS_EXPORTOUTPUT_TIFF_OPTIONS_TITLE", "Esporta output: opzioni TIFF" },
      { "IDS_EXPORTOUTPUT_EMF_OPTIONS_TITLE", "Esporta output: opzioni EMF" },
      { "IDS_EXPORTOUTPUT_BMP_OPTIONS_TITLE", "Esporta output: opzioni BMP" },
      { "IDS_EXPORTOUTPUT_EPS_OPTIONS_TITLE", "Esporta output: opzioni EPS" },

      // option controls for all formats except graphics
          {
        "IDS_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO",
                "Considera l'impostazione di stampa degli strati (impostare su una base \"per tabella\" nelle Propriet\u00e0 tabella)"
      },
          {
        "IDK_EXPORTOUTPUT_DOC_COMMON_HONOR_PRINT_RADIO_KEY",
        Integer.valueOf('C') },
          {
        "IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_ALL_RADIO",
                "Esporta tutti gli strati"
      },
          {
        "IDK_EXPORTOUTPUT_DOC_COMMON_EXPORT_ALL_RADIO_KEY",
          Integer.valueOf('E') },
          {
        "IDS_EXPORTOUTPUT_DOC_COMMON_EXPORT_VISIBLE_RADIO",
                "Esporta solo gli strati visibili"
      },
          {
        "IDK_EXPORTOUTPUT_DOC_COMMON_EXPORT_VISIBLE_RADIO_KEY",
          Integer.valueOf('V') },
          {
        "IDS_EXPORTOUTPUT_DOC_COMMON_FOOTNOTE_CAPTION_CHECK",
                "Includi pi\u00e8 di pagina e didascalie"
      },
          {
        "IDK_EXPORTOUTPUT_DOC_COMMON_FOOTNOTE_CAPTION_CHECK_KEY",
          Integer.valueOf('F') },
          {
        "IDS_EXPORTOUTPUT_DOC_COMMON_USE_VIEWER_OUTLINE_CHECK",
                "Usa le voci della vista riassuntiva di Viewer come titoli di diapositiva"
      },
          {
        "IDK_EXPORTOUTPUT_DOC_COMMON_USE_VIEWER_OUTLINE_CHECK_KEY",
          Integer.valueOf('U') },
          {
        "IDS_EXPORTOUTPUT_DOC_COMMON_PIVOT_TABLE_PANEL_TITLE",
                "Strati in tabelle pivot"
      },
      { "IDS_EXPORTOUTPUT_PAGE_SETUP_BUTTON", "Imposta pagina per esportazione..." },
      { "IDK_EXPORTOUTPUT_PAGE_SETUP_BUTTON_KEY",
        Integer.valueOf('P') },

      // Excel export options
      { "IDS_EXPORTOUTPUT_XLS_DO_GROUP_TITLE", "Come si desidera procedere?" },
      { "IDS_EXPORTOUTPUT_XLS_DO_FILE_RADIO", "Crea una cartella di lavoro" },
      { "IDK_EXPORTOUTPUT_XLS_DO_FILE_RADIO_KEY", Integer.valueOf('C') },
      { "IDS_EXPORTOUTPUT_XLS_DO_FILE_TXT", "Se si specifica il nome di una cartella di lavoro esistente, questa verr\u00e0 completamente sovrascritta." },
      { "IDS_EXPORTOUTPUT_XLS_DO_SHEET_RADIO", "Crea un foglio di lavoro" },
      { "IDK_EXPORTOUTPUT_XLS_DO_SHEET_RADIO_KEY", Integer.valueOf('E') },
      { "IDS_EXPORTOUTPUT_XLS_DO_SHEET_TXT", "Se si specifica un nome di un foglio di lavoro esistente, questo verr\u00e0 completamente sovrascritto." },
      { "IDS_EXPORTOUTPUT_XLS_DO_MODIFY_RADIO", "Modifica un foglio di lavoro esistente" },
      { "IDK_EXPORTOUTPUT_XLS_DO_MODIFY_RADIO_KEY", Integer.valueOf('M') },
      { "IDS_EXPORTOUTPUT_XLS_DO_MODIFY_TXT", "Solo gli elementi non grafici verranno esportati." },
      { "IDS_EXPORTOUTPUT_XLS_SHEET_NAME", "Nome foglio di lavoro:" },
      { "IDK_EXPORTOUTPUT_XLS_SHEET_NAME_KEY", Integer.valueOf('L') },
      { "IDS_EXPORTOUTPUT_XLS_LOC_GROUP_TITLE", "Posizione in foglio di lavoro" },
      { "IDS_EXPORTOUTPUT_XLS_LOC_COLUMN_RADIO", "Dopo l'ultima colonna" },
      { "IDK_EXPORTOUTPUT_XLS_LOC_COLUMN_RADIO_KEY", Integer.valueOf('L') },
      { "IDS_EXPORTOUTPUT_XLS_LOC_ROW_RADIO", "Dopo l'ultima riga" },
      { "IDK_EXPORTOUTPUT_XLS_LOC_ROW_RADIO_KEY", Integer.valueOf('D') },
      { "IDS_EXPORTOUTPUT_XLS_LOC_CELL_RADIO", "Inizio in una cella specifica" },
      { "IDK_EXPORTOUTPUT_XLS_LOC_CELL_RADIO_KEY", Integer.valueOf('C') },
      { "IDS_EXPORTOUTPUT_XLS_LOC_START_TXT", "Cella iniziale:" },
      { "IDK_EXPORTOUTPUT_XLS_LOC_START_TXT_KEY", Integer.valueOf('N') },
      { "IDS_EXPORTOUTPUT_XLS_LOC_DATA_TXT", "I dati esistenti nella posizione specificata saranno sovrascritti." },
      { "IDS_EXPORTOUTPUT_XLS_OPTIONS",
          new String[] { "Nome foglio di lavoro", "Riferimento a cella iniziale" }
      },
      // XLS options errors
      { "ERR_EXPORTOUTPUT_XLS_SHEET_ENTER_NAME",
        "Immettere il nome del foglio di lavoro da modificare." },
      { "ERR_EXPORTOUTPUT_XLS_SHEET_LONG_NAME",
        "Il nome del foglio di lavoro \u00e8 troppo lungo. Immettere un nome di lunghezza minore di 32 caratteri." },
      { "ERR_EXPORTOUTPUT_XLS_SHEET_BAD_NAME",
        "Il nome del foglio di lavoro contiene uno seguenti caratteri non validi: / \\ ? * [ ]\n\nEnter a worksheet name that does not contain any of these characters." },
      { "ERR_EXPORTOUTPUT_XLS_CELL_ENTER_NAME",
        "Immettere il riferimento alla cella iniziale." },

      // option controls for model viewer
      {
     "IDS_EXPORTOUTPUT_MODEL_PRINT_SET_RADIO",
                "Considera l'impostazione di stampa (impostato nelle propriet\u00e0 del Viewer modelli per ciascun modello)"
      },
      { "IDK_EXPORTOUTPUT_MODEL_PRINT_SET_RADIO_KEY", Integer.valueOf('O') },
      { "IDS_EXPORTOUTPUT_MODEL_ALL_RADIO", "Esporta tutte le viste" },
      { "IDK_EXPORTOUTPUT_MODEL_ALL_RADIO_KEY", Integer.valueOf('A') },
      { "IDS_EXPORTOUTPUT_MODEL_VISIBLE_RADIO", "Esporta solo vista visibile" },
      { "IDK_EXPORTOUTPUT_MODEL_VISIBLE_RADIO_KEY", Integer.valueOf('R') },
      { "IDS_EXPORTOUTPUT_MODEL_GROUP_TITLE", "Viste di modelli" },

      // option controls for PDF format
      { "IDS_EXPORTOUTPUT_WIDETABLE_WRAP_RADIO",
        "Ritorno a capo automatico per rientrare nei margini della pagina" },
      { "IDK_EXPORTOUTPUT_WIDETABLE_WRAP_RADIO_KEY",
        Integer.valueOf('R') },
      { "IDS_EXPORTOUTPUT_WIDETABLE_SHRINK_RADIO",
        "Riduci larghezza per adattare ai margini della pagina" },
      { "IDK_EXPORTOUTPUT_WIDETABLE_SHRINK_RADIO_KEY",
        Integer.valueOf('S') },
      { "IDS_EXPORTOUTPUT_WIDETABLE_EXTEND_RADIO", "Non adattare larghezza" },
      { "IDK_EXPORTOUTPUT_WIDETABLE_EXTEND_RADIO_KEY", Integer.valueOf('T') },
      { "IDS_EXPORTOUTPUT_WIDETABLE_GROUP_TITLE", "Tabelle pivot grandi" },
      { "IDS_EXPORTOUTPUT_PDF_EMBED_BOOKMARK_CHECK",
        "Segnalibri incorporati" },
      { "IDK_EXPORTOUTPUT_PDF_EMBED_BOOKMARK_CHECK_KEY",
        Integer.valueOf('S') },
      { "IDS_EXPORTOUTPUT_PDF_EMBED_BOOKMARK_STATIC_TEXT",
        "I segnalibri corrispondono a voci della vista riassuntiva di Viewer. L'incorporazione dei segnalibri pu\u00f2 facilitare la consultazione di documenti di grandi dimensioni." },
      { "IDS_EXPORTOUTPUT_PDF_EMBED_FONTS_CHECK",
        "Caratteri incorporati" },
      { "IDK_EXPORTOUTPUT_PDF_EMBED_FONTS_CHECK_KEY",
        Integer.valueOf('I') },

      // option controls for PPT
      { "IDS_EXPORTOUTPUT_PPT_VIEWER_OUTLINE_CHECK",
        "Usa le voci della vista riassuntiva di Viewer come titoli di diapositiva" },
      { "IDK_EXPORTOUTPUT_PPT_VIEWER_OUTLINE_CHECK_KEY", Integer.valueOf('U') },

      // controls for Text , Text-UTF8 and Text-UTF16
      { "IDS_EXPORTOUTPUT_TEXT_TABS_COLUMNS_RADIO", "Usa i caratteri di tabulazione per separare le colonne"},
      { "IDK_EXPORTOUTPUT_TEXT_TABS_COLUMNS_RADIO_KEY",
          Integer.valueOf('T') },
      { "IDS_EXPORTOUTPUT_TEXT_SPACES_COLUMNS_RADIO", "Usa gli spazi per separare le colonne" },
      { "IDK_EXPORTOUTPUT_TEXT_SPACES_COLUMNS_RADIO_KEY",
          Integer.valueOf('S') },

      { "IDS_EXPORTOUTPUT_TEXT_AUTOFIT_RADIO", "Adatta" },
      { "IDK_EXPORTOUTPUT_TEXT_AUTOFIT_RADIO_KEY", Integer.valueOf('A') },
      { "IDS_EXPORTOUTPUT_TEXT_CUSTOM_RADIO", "Personalizzato" },
      { "IDK_EXPORTOUTPUT_TEXT_CUSTOM_RADIO_KEY", Integer.valueOf('P')},

      { "IDS_EXPORTOUTPUT_TEXT_NO_OF_CHARACTERS_LABEL", "Numero di caratteri:" },
      { "IDK_EXPORTOUTPUT_TEXT_NO_OF_CHARACTERS_LABEL_KEY",
          Integer.valueOf('N') },
      { "IDS_EXPORTOUTPUT_TEXT_ROW_BORDER_CHAR_LABEL",
        "Carattere di bordo riga:" },
      { "IDK_EXPORTOUTPUT_TEXT_ROW_BORDER_CHAR_LABEL_KEY",
        Integer.valueOf('W') },
      { "IDS_EXPORTOUTPUT_TEXT_COL_BORDER_CHAR_LABEL",
        "Carattere di bordo colonna:" },
      { "IDK_EXPORTOUTPUT_TEXT_COL_BORDER_CHAR_LABEL_KEY",
        Integer.valueOf('M') },
      { "IDS_EXPORTOUTPUT_TEXT_PAGE_BREAK_CHECK",
        "Inserisci interruzioni di pagina tre le tabelle"},
      { "IDK_EXPORTOUTPUT_TEXT_PAGE_BREAK_CHECK_KEY",
        Integer.valueOf('I') },
      { "IDS_EXPORTOUTPUT_TEXT_PIVOT_TABLE_PANEL_TITLE",
        "Formato tabella pivot" },
      { "IDS_EXPORTOUTPUT_TEXT_COLUMN_WIDTH_PANEL_TITLE",
        "Larghezza colonna" },

      // common for graphics
      { "IDS_EXPORTOUTPUT_GRAPHICS_IMAGE_SIZE_LABEL", "Dimensione immagine (%):" },
      { "IDK_EXPORTOUTPUT_GRAPHICS_IMAGE_SIZE_LABEL_KEY", Integer.valueOf('M') },

      // graphics specific options
      { "IDS_EXPORTOUTPUT_GRAPHICS_INVERT_COLORS_CHECK", "Inverti colori (simile a un negativo fotografico)" },
      { "IDK_EXPORTOUTPUT_GRAPHICS_INVERT_COLORS_CHECK_KEY", Integer.valueOf('N') },

      // BMP specific options
      { "IDS_EXPORTOUTPUT_GRAPHICS_COMPRESS_IMAGE_CHECK", "Comprimi immagine per ridurre la dimensione del file" },
      { "IDK_EXPORTOUTPUT_GRAPHICS_COMPRESS_IMAGE_CHECK_KEY", Integer.valueOf('C') },

      // JPEG specific options
      { "IDS_EXPORTOUTPUT_JPEG_GRAYSCALE_CHECK", "Converti in gradazioni di grigio" },
      { "IDK_EXPORTOUTPUT_JPEG_GRAYSCALE_CHECK_KEY", Integer.valueOf('C') },

      // PNG specific options
      { "IDS_EXPORTOUTPUT_PNG_COLOR_DEPTH_LABEL",
        "Intensit\u00e0 colore:" },
      { "IDK_EXPORTOUTPUT_PNG_COLOR_DEPTH_LABEL_KEY", Integer.valueOf('C') },
      { "IDS_EXPORTOUTPUT_PNG_COLOR_DEPTH_COMBO", new String[] {
          "Intensit\u00e0 colore dello schermo corrente",
          "Bianco e nero",
          "256 tonalit\u00e0 di grigio",
          "16 colori",
          "256 colori",
          "16,8 milioni di colori (24 bit)",
          "16,8 milioni di colori (32 bit)"
      }},

      // EPS specific options
      { "IDS_EXPORTOUTPUT_EPS_CURRENT_SIZE_RADIO",
        "Percentuale della dimensione corrente" },
      { "IDK_EXPORTOUTPUT_EPS_CURRENT_SIZE_RADIO_KEY", Integer.valueOf('D') },
      { "IDS_EXPORTOUTPUT_EPS_PERCENTAGE_LABEL", "Percentuale:" },
      { "IDK_EXPORTOUTPUT_EPS_PERCENTAGE_LABEL_KEY", Integer.valueOf('P') },
      { "IDS_EXPORTOUTPUT_EPS_PHYSICAL_SIZE_RADIO",
        "Dimensione fisica (stessa proporzione)" },
      { "IDK_EXPORTOUTPUT_EPS_PHYSICAL_SIZE_RADIO_KEY",
        Integer.valueOf('H') },
      { "IDS_EXPORTOUTPUT_EPS_POINTS_WIDTH_LABEL",
        "Larghezza in punti:" },
      { "IDK_EXPORTOUTPUT_EPS_POINTS_WIDTH_LABEL_KEY",
        Integer.valueOf('W') },
      { "IDS_EXPORTOUTPUT_EPS_CENTIMETER_WIDTH_LABEL",
        "Larghezza in centimetri:" },
      { "IDK_EXPORTOUTPUT_EPS_CENTIMETER_WIDTH_LABEL_KEY",
        Integer.valueOf('W') },
      { "IDS_EXPORTOUTPUT_EPS_INCHES_WIDTH_LABEL",
        "Larghezza in pollici:" },
      { "IDK_EXPORTOUTPUT_EPS_INCHES_WIDTH_LABEL_KEY",
        Integer.valueOf('W') },
      { "IDS_EXPORTOUTPUT_EPS_TIFF_PREVIEW_CHECK",
        "Includi immagine di anteprima TIFF" },
      { "IDK_EXPORTOUTPUT_EPS_TIFF_PREVIEW_CHECK_KEY", Integer.valueOf('N') },
      { "IDS_EXPORTOUTPUT_EPS_USE_FONTS_RADIO", "Usa riferimenti di carattere" },
      { "IDK_EXPORTOUTPUT_EPS_USE_FONTS_RADIO_KEY", Integer.valueOf('U') },
      { "IDS_EXPORTOUTPUT_EPS_REPLACE_FONTS_RADIO", "Sostituisci caratteri con curve" },
      { "IDK_EXPORTOUTPUT_EPS_REPLACE_FONTS_RADIO_KEY", Integer.valueOf('C') },

      { "IDS_EXPORTOUTPUT_EPS_IMAGE_SIZE_PANEL_TITLE", "Dimensione immagine" },
      { "IDS_EXPORTOUTPUT_EPS_FONTS_PANEL_TITLE", "Caratteri" },

      //EPS measurement units strings
      { "IDS_EXPORTOUTPUT_EPS_POINTS", "punti" },
      { "IDS_EXPORTOUTPUT_EPS_INCHES", "pollici" },
      { "IDS_EXPORTOUTPUT_EPS_CENTIMETERS", "centimetri" },


      // errors
      { "ERR_EXPORTOUTPUT_NO_GRAPHIC_OBJECT_WARNING",
        "Il tipo di documento selezionato \u00e8 \"Nessuno (solo grafica)\" ma non esiste alcun oggetto grafico tra quelli scelti per l'esportazione.\n\nSelezionare un altro tipo di documento o altri oggetti da esportare." },
      { "ERR_EXPORTOUTPUT_NO_OF_CHARS_EMPTY_ERROR_MSG", "Immettere il numero di caratteri consentiti in una colonna." },
      { "ERR_EXPORTOUTPUT_ROW_BORDER_EMPTY_ERROR_MSG", "Immettere un carattere per il bordo di riga." },
      { "ERR_EXPORTOUTPUT_COL_BORDER_EMPTY_ERROR_MSG", "Immettere un carattere per il bordo di colonna." },
      { "ERR_EXPORTOUTPUT_IMG_SIZE_EMPTY_ERROR_MSG",
        "Immettere un valore per la dimensione delle immagini esportate.\n\nIl valore deve essere una percentuale della dimensione originale." },
      { "ERR_EXPORTOUTPUT_IMG_SIZE_GREATER_ERROR_MSG",
        "La dimensione di immagine massima \u00e8 pari al 200% della dimensione originale.\n\nImpostare il valore su 200?" },
      { "ERR_EXPORTOUTPUT_INVALID_FILE_WARNING",
        "Il nome del file specificato non \u00e8 valido.\nSpecificare un nome valido."},
      { "ERR_EXPORTOUTPUT_MAX_COL_EXCEED_ERROR_MSG", "Impossibile esportare in Excel pi\u00f9 di 255 colonne" },
      { "ERR_EXPORTOUTPUT_GENERAL_FALURE",
        "Errore durante l'esportazione dell'output del viewer. \u00c8 possibile che l'output non sia stato esportato."},

      { "ERR_EXPORTOUTPUT_VIEWER_EMPTY", "Il documento Viewer \u00e8 vuoto. Nessun elemento da esportare." },
      { "ERR_EXPORTOUTPUT_NO_VISIBLE_ITEMS", "\u00c8 stata richiesta l'esportazione di tutti gli elementi visibili, ma tutti gli elementi nel Viewer sono nascosti." },
      { "ERR_EXPORTOUTPUT_PPT_NOT_INSTALLED", "Per poter esportare in formato PowerPoint (PPT), \u00e8 necessario che sia installato PowerPoint." },

      // messages
      { "IDS_EXPORTOUTPUT_CHART_NOT_IN_EXCEL_MSG", "I grafici non sono inclusi nell'esportazione Excel" },
      { "IDS_EXPORTOUTPUT_DONT_SHOW_AGAIN_CHECK", "Non mostrare pi\u00f9 questo messaggio" },
      { "IDK_EXPORTOUTPUT_DONT_SHOW_AGAIN_CHECK_KEY",
        Integer.valueOf('N') },

      ////////////////////////////////////////////////////////
      // Print dialogs
      ////////////////////////////////////////////////////////
      {"IDS_PAGE_ATTR_TITLE", "Attributi di pagina"},

      {"IDS_PRINT_TITLE", "Stampa"},
      {"IDS_PRINTER", "Stampante:"},
      {"IDK_PRINTER_KEY", Integer.valueOf( 'P' ) },
      {"IDS_PRINT_RANGE", "Intervallo di stampa"},
      {"IDS_PRINT_ALL", "Tutto"},
      {"IDK_PRINT_ALL_KEY", Integer.valueOf( 'T' ) },
      {"IDS_PRINT_ALL_VISIBLE", "Tutto l'output visibile"},
      {"IDK_PRINT_ALL_VISIBLE_KEY", Integer.valueOf( 'A' ) },
      {"IDS_PRINT_SELECTION", "Selezione"},
      {"IDK_PRINT_SELECTION_KEY", Integer.valueOf( 'S' ) },
      {"IDS_PRINT_SELECTED_OUTPUT", "Output selezionato"},
      {"IDK_PRINT_SELECTED_OUTPUT_KEY", Integer.valueOf( 'S' ) },
      {"IDS_PRINT_NUM_COPY", "Numero di copie:"},
      {"IDK_PRINT_NUM_COPY_KEY", Integer.valueOf( 'N' ) },
      {"IDS_PRINT_COLLATE", "Fascicola"},
      {"IDK_PRINT_COLLATE_KEY", Integer.valueOf( 'C' ) },
      {"IDS_PRINT_OK", "OK"},
      {"IDS_PRINT_CANCEL", "Annulla"},

      // print dialog model setting
      {"IDS_MODEL_PRINT_HONOR",
       "Considera impostazione di stampa per ogni modello"},
      {"IDS_MODEL_PRINT_HONOR_KEY",
       Integer.valueOf('C')},


      {"IDS_PRINT_VIEWSMODELS",  "Viste di modelli"},

      // model print properties
      {"IDS_MODEL_PROPERTY_TITLE", "Stampa visualizzazione"},
      {"IDS_MODEL_PRINT_SETTING", "Impostazione stampa"},
      {"IDS_MODEL_PRINT_VISIBLE", "Stampa solo vista visibile"},
      {"IDS_MODEL_PRINT_VISIBLE_KEY",
       Integer.valueOf( 'V' ) },
      {"IDS_MODEL_PRINT_ALL",  "Stampa tutte le viste"},
      {"IDS_MODEL_PRINT_ALL_KEY",
       Integer.valueOf( 'T' ) },


      // dialog text
       {"IDS_EXPORT_PDF_FOOTER_PAGE",
         "Pagina"},

       ////////////////////////////////////////////////////////
       // main menu toolbars
       ////////////////////////////////////////////////////////
       {"IDS_TOOLBAR_DEFAUT_DATA_EDITOR",  "Editor dei dati"},
       {"IDS_TOOLBAR_DEFAUT_VIEWER_STANDARD",  "Viewer standard"},
       {"IDS_TOOLBAR_DEFAUT_VIEWER_OUTLINE", "Vista riassuntiva del Viewer"},
       {"IDS_TOOLBAR_DEFAUT_SYNTAX_EDITOR",  "Editor della sintassi"},
       {"IDS_TOOLBAR_DEFAUT_SYNTAX_TOOLS",  "Strumenti di sintassi"},

       // Bookmark strings in Navigator
       {"IDS_RENAME_BOOKMARK_TITLE",  "Rinomina segnalibro"},
       {"IDS_RENAME_BOOKMARK_LABEL",  "Nome segnalibro:"},
       {"IDS_RENAME_BOOKMARK_LABEL_KEY",  Integer.valueOf('U')},

       // Alert bar in OutputViewer strings
       {"IDS_DOC_VERSION_WARNING_IMAGE","warning.png"},
       {"IDS_EARLY_VERSION_WARNING", "Questo documento Viewer \u00e8 stato creato con una versione precedente del software.  Se si utilizza la versione corrente per modificarlo, gli elementi modificati potrebbero non essere visualizzati correttamente nella versione precedente."},
       {"IDS_LATER_VERSION_WARNING", "Questo documento Viewer \u00e8 stato creato o modificato con una versione successiva del software.  Alcuni elementi potrebbero non essere visualizzati correttamente oppure potrebbero non essere modificabili."},

       ////////////////////////////////////////////////////////
       // Bootstrap Dialog
       ////////////////////////////////////////////////////////
       {"IDS_COMMON_BOOTSTRAPPING_TITLE", "Bootstrap"},
       {"IDS_COMMON_BOOTSTRAPPING_BUTTON", "Bootstrap..."},
       {"IDK_COMMON_BOOTSTRAPPING_BUTTON_KEY", Integer.valueOf('B')},

       {"IDS_COMMON_BOOTSTRAPPING_GLM_BUTTON", "Bootstrap..."},
       {"IDK_COMMON_BOOTSTRAPPING_GLM_BUTTON_KEY", Integer.valueOf('.')},

       {"IDS_COMMON_BOOTSTRAPPING_BUTTON_CROSS_TABLE", "Bootstrap..."},
       {"IDK_COMMON_BOOTSTRAPPING_BUTTON_CROSS_TABLE_KEY", Integer.valueOf('A')},
       {"IDS_COMMON_BOOTSTRAPPING_BUTTON_LOGISTIC", "Bootstrap..."},
       {"IDK_COMMON_BOOTSTRAPPING_BUTTON_LOGISTIC_KEY", Integer.valueOf('T')},

       {"IDS_COMMON_BOOTSTRAP_PERFORM_BOOTSTRAP", "Esegui bootstrap"},
       {"IDK_COMMON_BOOTSTRAP_PERFORM_BOOTSTRAP_KEY", Integer.valueOf('G')},
       {"IDS_COMMON_BOOTSTRAP_NUM_SAMPLES_LABEL", "Numero di campioni:"},
       {"IDK_COMMON_BOOTSTRAP_NUM_SAMPLES_LABEL_KEY", Integer.valueOf('N')},
       {"IDS_COMMON_BOOTSTRAP_SET_SEED_CHECK", "Imposta seme per Mersenne Twister"},
       {"IDK_COMMON_BOOTSTRAP_SET_SEED_CHECK_KEY", Integer.valueOf('S')},
       {"IDS_COMMON_BOOTSTRAP_SEED_LABEL", "Seme:"},
       {"IDK_COMMON_BOOTSTRAP_SEED_LABEL_KEY", Integer.valueOf('E')},

       {"IDS_COMMON_BOOTSTRAP_CONF_PANEL_TITLE", "Intervalli di confidenza"},
       {"IDS_COMMON_BOOTSTRAP_CONF_LEVEL_LABEL", "Livello(%):"},
       {"IDK_COMMON_BOOTSTRAP_CONF_LEVEL_LABEL_KEY", Integer.valueOf('L')},
       {"IDS_COMMON_BOOTSTRAP_PERCENTILE", "Percentile"},
       {"IDK_COMMON_BOOTSTRAP_PERCENTILE_KEY", Integer.valueOf('C')},
       {"IDS_COMMON_BOOTSTRAP_BCA", "BCa (Bias corrected accelerated)"},
       {"IDK_COMMON_BOOTSTRAP_BCA_KEY", Integer.valueOf('B')},

       {"IDS_COMMON_BOOTSTRAP_SAMPLING_PANEL_TITLE", "Campionamento"},
       {"IDS_COMMON_BOOTSTRAP_SIMPLE_METHOD", "Semplice"},
       {"IDK_COMMON_BOOTSTRAP_SIMPLE_METHOD_KEY", Integer.valueOf('M')},
       {"IDS_COMMON_BOOTSTRAP_STRATIFIED_METHOD", "Stratificato"},
       {"IDK_COMMON_BOOTSTRAP_STRATIFIED_METHOD_KEY", Integer.valueOf('T')},
       {"IDS_COMMON_BOOTSTRAP_VARIABLE_LABLE", "Variabili"},
       {"IDK_COMMON_BOOTSTRAP_VARIABLE_LABLE_KEY", Integer.valueOf('V')},
       {"IDS_COMMON_BOOTSTRAP_STRATA_VARIABLE_LABEL", "Variabili di strati:"},
       {"IDK_COMMON_BOOTSTRAP_STRATA_VARIABLE_LABEL_KEY", Integer.valueOf('R')},

       {"ERR_COMMON_BOOTSTRAP_NUM_SAMPLES", "Immettere un numero intero positivo."},
       {"ERR_COMMON_BOOTSTRAP_RANDOM_SEED", "Immettere un numero intero compreso tra 1 e 2000000000."},
       {"ERR_COMMON_BOOTSTRAP_CONF_LEVEL", "Immettere un numero maggiore o uguale a 50 e minore di 100."},
       {"ERR_COMMON_BOOTSTRAP_EMPTY_STRATA_LIST", "\u00C8 necessario specificare almeno una variabile di strati per poter eseguire il campionamento stratificato."},

       {"ERR_COMMON_BOOTSTRAP_EMPTY_STRATA_LIST_MESG2", "\nFare clic su OK per aprire la finestra di dialogo secondaria Boostrap e specificare una variabile di strati o selezionare una campionatura semplice."},
       {"ERR_COMMON_BOOTSTRAP_EMPTY_STRATA_LIST_MESG3", "Per gli intervalli di confidenza %s sono necessari pi\u00f9 campioni."}, // localize: bias corrected and accellerated interval method type

      ////////////////////////////////////////////////////////
      // Data Preparation Dialog
      ////////////////////////////////////////////////////////
      {"ERR_INTERNAL_ERROR", "Errore interno" }, // localize: for use when something went wrong in the dialog code, i.e. for use in 'cannot happen' situations
      {"ERR_NO_XFORMS", "La Preparazione interattiva dati non consiglia di eseguire trasformazioni"},
       
      // Strings for the Optimal Measurement Assignment Dialog (aka Measurement Level Dialog)
      {"IDS_MEASURELEVEL_TITLE", "Livello di misurazione" }, 
      {"IDS_MEASURELEVEL_SCANDATA", "Esamina dati" }, 
      {"IDK_MEASURELEVEL_SCANDATA_KEY", Integer.valueOf('S') },
      {"IDS_MEASURELEVEL_ASSIGN", "Assegna manualmente..." }, 
      {"IDK_MEASURELEVEL_ASSIGN_KEY", Integer.valueOf('A') },
      {"IDS_MEASURELEVEL_ALERT_MSG", "Per questa procedura \u00e8 importante un livello di misurazione corretto. Il livello di misurazione \u00e8 sconosciuto per uno o pi\u00f9 campi nell'insieme di dati. Questi campi possono essere assegnati manualmente, oppure automaticamente eseguendo l'esame dei dati."}, 
      {"IDS_ASSIGN_MEASURELEVEL_TITLE", "Imposta livello di misurazione per sconosciuto" }, 
      {"IDS_OVERALL_INFO",  "Questa finestra di dialogo visualizza solo i campi per i quali il livello di misurazione \u00e8 sconosciuto. Utilizzare la Visualizzazione variabili in Editor dei dati per modificare il livello di misurazione per altri campi."}, 
      {"IDS_SOURCE_LABEL", "Campi con livello di misurazione sconosciuto" },  
      {"IDK_SOURCE_LABEL_KEY", Integer.valueOf('T') },
      {"IDS_TARGET_LABEL0", "Nominale" }, 
      {"IDK_TARGET_LABEL0_KEY", Integer.valueOf('N') },
      {"IDS_TARGET_LABEL1", "Ordinale" },
      {"IDK_TARGET_LABEL1_KEY", Integer.valueOf('O') },
      {"IDS_TARGET_LABEL2", "Continuo" },
      {"IDK_TARGET_LABEL2_KEY", Integer.valueOf('C') },
      {"IDS_TARGET_EXPLAIN0", "Utilizzati per le categorie non classificate, ad esempio regione o codice postale. Possono essere numerici o stringhe." }, 
      {"IDS_TARGET_EXPLAIN1", "Utilizzati per le categorie classificate, ad esempio le valutazioni (1=scarso, 2=medio, 3=alto). Devono essere numerici." }, 
      {"IDS_TARGET_EXPLAIN2", "Utilizzati quando i confronti delle distanze tra i valori sono appropriati, ad esempio l'et\u00e0 espressa in anni o il reddito espresso in dollari. Sono sempre numerici." }, 

      
      // Reusable string. Use for a title or other suitable short string. Used in situations when temporary transformations (grouping and/or recategorization) exist and are preventing other actions
      {"IDS_TEMP_TRANSFORM_TITLE", "Trasformazioni temporanee" }, 
      {"IDS_TEMP_TRANSFORM_INFO", "Le trasformazioni temporanee sono attive e sono presenti campi con un livello di misurazione sconosciuto. Prima di continuare, \u00e8 necessario risolvere le trasformazioni temporanee." }, 
      
   };


   ////////////////////////////////////////////////////////
   ////////////////////////////////////////////////////////
   // getImageFolder()
   ////////////////////////////////////////////////////////
   ////////////////////////////////////////////////////////
   public static String getImageFolder() {
      // Returns the classpath-style folder that the *_IMAGE entries are relative to. The value
      // uses forward slashes, ends with a slash and has no leading slash, so a caller can append a
      // table value directly. For example, the IDS_LEFT_ARROW_IMAGE value "left_arrow.png" becomes
      // the folder path followed by left_arrow.png, with no separator added.
      return IMAGES_DIR;
   }


   /**
    * Get the default resource bundle name for this class
    * @return default resource bundle name.
    */
   public static String getDefaultResourceBundleName() {
      // Derives the name from the class literal rather than a string constant, so the result stays
      // correct if the class is renamed or moved. It is the fully qualified binary name, package
      // included, ending in CommonDlgResBundle_it.
      return CommonDlgResBundle_it.class.getName();
   }


   ////////////////////////////////////////////////
   // Required methods
   ////////////////////////////////////////////////

   /**
    * getContents.
    *  @return Object[][]
    **/
   public Object[][] getContents()
   {
      // Hands back the shared static array itself, not a copy. ListResourceBundle calls this once
      // per bundle instance, when it builds its lookup map. Any change a caller makes to the
      // returned array would therefore show up in bundle instances that load their map afterwards.
      // Instances that have already built their map would not see it.
      return contents;
   }
}
