/*
 * Supplies Italian display text for the analysis dialogs as a java.util.ListResourceBundle, built
 * from one static two-column table in which column 0 is the lookup key and column 1 is the value.
 * The values come in three kinds: plain Strings, Integers cast from single characters on the IDK_
 * keys, and String arrays for option lists. Callers must fetch each value with the accessor that
 * matches its kind. getString would fail with a ClassCastException on an Integer or array entry,
 * so those need getObject or getStringArray. Alongside the table, two static helpers return a
 * fixed folder path inside the jar and a fixed bundle name. Neither helper reads the table.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.res;

import java.util.ListResourceBundle;

/**
 * This class represents Analyze Bundle 
 */
public class AnalyzeResBundle1_it extends ListResourceBundle {

    /**
     *  constants :
     *   Constants that cannot be stored as key-value pairs of the bundle are defined here.
     */
    private final static String IMAGES_DIR    = "com/qualara/java_client/ui/dialogs/base/analyze/res/images/";
    
    /**
     * returns the location where all images are stored in the jar file
     * @return the image folder path
     */
    public static String getImageFolder() {
        // Returns the constant folder path unchanged. The path has no leading slash and ends with
        // a slash, so an image file name stored as a value in the table can be appended directly.
        // For example, the folder plus "bgpar.png" gives a path ending in
        // "analyze/res/images/bgpar.png".
        return IMAGES_DIR;
    }
    
     /**
     * Returns the fully qualified name of this resource bundle.
     */
    public static String getDefaultResourceBundleName() {

        // name of this class is returned.
        return "com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1_it";

    }

    /*
     * DO NOT LOCALIZE THE NAME (i.e. "IDS_CMEANS_MEANS_SOURCE_LABEL") ON THE LEFT SIDE,
     * ONLY LOCALIZE THE MESSAGE TEXT ITSELF (i.e. "Variables:") ON THE RIGHT SIDE!!!!!!!
     * ALSO, DO NOT DELETE ANY ENTRIES FROM THE RIGHT SIDE!!!  JUST LOCALIZE THE TEXT!!!
     */
    private static final Object[][] contents = {
                   //means

                   { "IDS_CMEANS_MEANS_SOURCE_LABEL",                 " "},
                   { "IDK_CMEANS_MEANS_SOURCE_LABEL_KEY",             (int)'#'},
                   { "IDS_CMEANS_MEANS_TITLE",                        "Medie"},

                   { "IDS_CMEANS_MEANS_PANEL_TITLE1",                 "Strato"},
                   { "IDS_CMEANS_MEANS_PANEL_TITLE2",                 "di"},

                   { "IDS_CMEANS_MEANS_INDEPEN_LABEL",                "Variabili indipendenti:"},
                   { "IDK_CMEANS_MEANS_INDEPEN_LABEL_KEY",             (int)'A'},

                   { "IDS_CMEANS_MEANS_DEPEN_LABEL",                "Variabili dipendenti:"},
                   { "IDK_CMEANS_MEANS_DEPEN_LABEL_KEY",             (int)'I'},

                   { "IDS_CMEANS_LAYERED_LIST_TITLE",                 "Variabili indipendenti:"},

                   { "ERR_MEANS_MAX_ELEMENT_ERROR_MESSAGE",                   "In questa richiesta è possibile specificare un massimo di 250 tabelle."},

                   //means options
                   { "IDS_MEANS_OPTIONS_SUB_TITLE",                 "Medie: Opzioni"},

                   { "IDS_MEANS_OPTIONS_STATIC_LABEL",                 "Statistiche:"},

                   { "IDK_MEANS_OPTIONS_STATIC_LABEL_KEY",                 (int)'S'},

                   { "IDS_MEANS_OPTIONS_CELL_LABEL",                 "Statistiche celle:"},

                   { "IDK_MEANS_OPTIONS_CELL_LABEL_KEY",                 (int)'V'},

                   { "IDS_MEANS_OPTIONS_ANOVA_CHECK",                 "Tabella ANOVA ed Eta"},

                   { "IDK_MEANS_OPTIONS_ANOVA_CHECK_KEY",                 (int)'B'},

                   { "IDS_MEANS_OPTIONS_LINEAR_CHECK",                 "Test di linearità"},

                   { "IDK_MEANS_OPTIONS_LINEAR_CHECK_KEY",                 (int)'L'},

                   //TODO: change panel title based on current strata
                   { "IDS_MEANS_OPTIONS_PANEL_TITLE",                 "Statistiche per il primo strato"},

                   { "IDS_MEANS_OPTIONS_SUB_TITLE",                 "Medie: Opzioni"},

                   { "IDS_MEANS_OPTIONS_STATIC_LABEL",                 "Statistiche:"},

                   { "IDK_MEANS_OPTIONS_STATIC_LABEL_KEY",                 (int)'S'},

                   { "IDS_MEANS_OPTIONS_CELL_LABEL",                 "Statistiche celle:"},

                   { "IDK_MEANS_OPTIONS_CELL_LABEL_KEY",                 (int)'V'},

                   { "IDS_MEANS_OPTIONS_ANOVA_CHECK",                 "Tabella ANOVA ed Eta"},

                   { "IDK_MEANS_OPTIONS_ANOVA_CHECK_KEY",                 (int)'B'},

                   { "IDS_MEANS_OPTIONS_LINEAR_CHECK",                 "Test di linearità"},

                   { "IDK_MEANS_OPTIONS_LINEAR_CHECK_KEY",                 (int)'L'},

                   //TODO: change panel title based on current strata
                   { "IDS_MEANS_OPTIONS_PANEL_TITLE",                 "Statistiche per il primo strato"},

                   //means statistics
                   { "IDS_MEANS_OPTIONS_MEDIAN",   "Mediana"},
                   { "IDS_MEANS_OPTIONS_GROUPEDMEDIAN",   "Mediana dei gruppi"},
                   { "IDS_MEANS_OPTIONS_STDERR_OF_MEAN",   "E.S. della media"},
                   { "IDS_MEANS_OPTIONS_SUM",   "Somma"},
                   { "IDS_MEANS_OPTIONS_MINIMUM",   "Minimo"},
                   { "IDS_MEANS_OPTIONS_MAXIMUM",   "Massimo"},
                   { "IDS_MEANS_OPTIONS_RANGE",   "Intervallo"},
                   { "IDS_MEANS_OPTIONS_FIRST",   "Primo"},
                   { "IDS_MEANS_OPTIONS_LAST",   "Ultimo"},
                   { "IDS_MEANS_OPTIONS_VAR",   "Varianza"},
                   { "IDS_MEANS_OPTIONS_KURTOSIS",   "Curtosi"},
                   {"IDS_MEANS_OPTIONS_STDERR_OF_KURTOSIS", "Errore std della curtosi"},
                   { "IDS_MEANS_OPTIONS_SKEWNESS",   "Asimmetria"},
                   { "IDS_MEANS_OPTIONS_STDERR_OF_SKEWNESS",   "Errore std dell'asimmetria"},
                   { "IDS_MEANS_OPTIONS_HARMONIC_MEAN",   "Media armonica"}, 
                   { "IDS_MEANS_OPTIONS_GEOMETRIC_MEAN",   "Media geometrica"},
                   { "IDS_MEANS_OPTIONS_PERCENT_OF_TOTAL_SUM",   "% della somma totale"},
                   { "IDS_MEANS_OPTIONS_PERCENT_OF_TOTAL_N",   "% del numero di casi totale"},
                   { "IDS_MEANS_OPTIONS_TRG_MEAN", "Media"},
                   { "IDS_MEANS_OPTIONS_TRG_NO_CASES", "Numero di casi"},
                   { "IDS_MEANS_OPTIONS_TRG_STD_DEVIATION", "Deviazione standard"},
                   { "IDS_INDEPENDENT_SAMPLES_T_TEST", "T per campioni indipendenti"},
                   { "IDS_GROUPING_VARIABLES_COLON", "Variabile di raggruppamento:"},
                   { "IDK_GROUPING_VARIABLES_COLON_KEY",  (int)'V'},
                   { "IDS_ISTT_DEFINE_GROUPS", "Definisci gruppi..."},
                   { "IDK_ISTT_DEFINE_GROUPS_KEY",  (int)'D'},

                   //T-TEST
                   { "IDS_TEST_VARIABLES_COLON",  "Variabili oggetto del test:"},
                   { "IDK_TEST_VARIABLES_COLON_KEY",  (int)'T'},
                   { "IDS_ISTT_SOURCE_LABEL",    ""},
                   { "IDK_ISTT_SOURCE_LABEL_KEY",                      (int)'#'},
                   { "IDS_ISTT_OPTIONS_TITLE", "Test T per campioni indipendenti: Opzioni"},
                   { "IDS_MISSING_VALUES",  "Valori mancanti"},
                   { "IDS_EXC_CASE_ANA_RADIO",  "Esclusione casi analisi per analisi"},
                   { "IDK_EXC_CASE_ANA_RADIO_KEY",  (int)'A'},
                   { "IDS_EXC_CASE_LIST_RADIO",  "Esclusione listwise"},
                   { "IDK_EXC_CASE_LIST_RADIO_KEY",  (int)'S'},
                   { "IDS_CONFIDENCE_INTERVAL_COLON",  "Percentuale intervallo di confidenza:"},
                   { "IDK_CONFIDENCE_INTERVAL_COLON_KEY",  (int)'C'},
                   { "IDS_ONE_SAMPLE_TTEST_PERCENT_SIGN",  "%"},
                   { "IDS_ONE_SAMPLE_T_TEST_OPTIONS_TITLE",  "Test T per un campione: Opzioni"},
                   { "IDS_ISTT_DEFINE_GROUPS_TITLE", "Definisci gruppi"},
                   { "IDS_SPECIFIED_VALUES_RADIO", "Usa i valori specificati"},
                   { "IDK_SPECIFIED_VALUES_RADIO_KEY", (int)'U'},
                   { "IDS_GROUP_1_LABEL", "Gruppo 1:"},
                   { "IDK_GROUP_1_LABEL_KEY", (int)'1'},
                   { "IDS_GROUP_2_LABEL", "Gruppo 2:"},
                   { "IDK_GROUP_2_LABEL_KEY", (int)'2'},
                   { "IDS_CUT_POINT_RADIO", "Punto di divisione:"},
                   { "IDK_CUT_POINT_RADIO_KEY", (int)'P'},
                   { "ERR_ISTT_EQUAL_VALUES_WARNING", "I valori per questi campi non possono essere uguali."},

      //K Means Cluster
      {"IDS_KMEANS_CLUSTER_SOURCE_LIST_LABEL", ""},
      {"IDK_KMEANS_CLUSTER_SOURCE_LIST_LABEL_KEY", (int)'#'},

      {"IDS_K_MEANS_CLUSTER_TITLE", "Cluster con metodo delle k-medie"},
      {"IDS_K_MEANS_CLUSTER_SOURCE_LIST_LABEL", ""},
      {"IDK_K_MEANS_CLUSTER_SOURCE_LIST_LABEL _KEY", (int)'#'},
      {"IDS_KMEANS_SAVE_3DOT", "Salva..."},
      {"IDK_KMEANS_SAVE_3DOT_KEY",  (int)'S'},
      {"IDS_ITERATE_3DOT", "Iterazioni..."},
      {"IDK_ITERATE_3DOT_KEY", (int)'A'},
     
      //K Means Cluster Dialog
      {"IDS_KMEANS_VARIABLES", "Variabili:"},
      {"IDK_KMEANS_VARIABLES_KEY",  (int)'A'},
      {"IDS_LABEL_CASES_BY", "Etichetta i casi in base a:"},
      {"IDK_LABEL_CASES_BY_KEY",  (int)'C'},
      {"IDS_NUMBER_OF_CLUSTERS", "Numero di cluster:"},
      {"IDK_NUMBER_OF_CLUSTERS_KEY", (int)'U'},
      {"IDS_KMEANS_METHOD", "Metodo"},
      {"IDS_ITERATE_AND_CLASSIFY_RADIO", "Itera e classifica"},
      {"IDK_ITERATE_AND_CLASSIFY_RADIO_KEY", (int)'T'},
      {"IDS_CLASSIFY_ONLY_RADIO", "Classifica solo"},
      {"IDK_CLASSIFY_ONLY_RADIO_KEY", (int)'C'},
      {"IDS_CLUSTER_CENTERS", "Centri cluster"},
      {"IDS_READ_INITIAL_CHKBOX", "Leggi iniziale:"},
      {"IDK_READ_INITIAL_CHKBOX_KEY", (int)'E'},
      {"IDS_OPEN_DATASET_RADIO", "Apri insieme di dati"},
      {"IDK_OPEN_DATASET_RADIO_KEY", (int)'P'},
      {"IDS_EXTERNAL_DATAFILE_RADIO", "File di dati esterno"},
      {"IDK_EXTERNAL_DATAFILE_RADIO_KEY", (int)'D'},
      {"IDS_WRITE_FINAL_CHKBOX", "Scrivi finale:"},
      {"IDK_WRITE_FINAL_CHKBOX_KEY", (int)'N'},
      {"IDS_NEW_DATASET_RADIO", "Nuovo insieme di dati"},
      {"IDK_NEW_DATASET_RADIO_KEY", (int)'M'},
      {"IDS_DATAFILE_RADIO", "File di dati"},
      {"IDK_DATAFILE_RADIO_KEY", (int)'A'},
      {"IDS_FILE_BUTTON_3DOT", "File..."},
      {"IDK_FILE_BUTTON_3DOT_KEY", (int)'F'},
      {"IDS_FILE_BUTTON_3DOT_SECOND", "File..."},
      {"IDK_FILE_BUTTON_3DOT_SECOND_KEY", (int)'I'},

      //K Means Cluster File Choosers
      {"IDS_EXTFILECHOOSER_BUTTON", "Cluster k-medie: Leggi da file"},
      {"IDS_DATACHOOSER_BUTTON", "Cluster k-medie: Scrivi su file"},
      {"ERR_KMEANS_MESSAGE", "I nomi file per 'Leggi iniziale' e 'Scrivi finale' non possono essere uguali."},
      {"IDS_KMEANS_FILE_FILTER", "SPSS Statistics (*.sav)"},
      {"IDS_KMEANS_FILE_EXTENSION", ".sav"},
      {"IDS_KMEANS_SAVE_CHOOSER_TITLE", "Cluster k-medie: Scrivi su file"},
      {"IDS_SAVE_FILE_EXTENSION", ".sav"},

      // K Means Cluster Dialog Iterate window
      {"IDS_K_MEANS_CLUSTER_ITERATE_TITLE", "Cluster k-medie: Iterazioni"},
      {"IDS_KMEANS_MAXIMUM_ITERATIONS","Max iterazioni:"},
      {"IDK_KMEANS_MAXIMUM_ITERATIONS_KEY", (int)'M'},
      {"IDS_CONVERGENCE_CRITERION","Criterio di convergenza:"},
      {"IDK_CONVERGENCE_CRITERION_KEY", (int)'C'},
      {"IDS_USE_RUNNING_MEANS_CHKBOX", "Usa medie mobili"},
      {"IDK_USE_RUNNING_MEANS_CHKBOX_KEY", (int)'A'},

      //kmeans cluster save dialog
      {"IDS_K_MEANS_CLUSTER_SAVE_TITLE", "Cluster k-medie: Salva nuova variabile"},
      {"IDS_CLUSTER_MEMBERSHIP_CHKBOX", "Cluster di appartenenza"},
      {"IDK_CLUSTER_MEMBERSHIP_CHKBOX_KEY", (int)'A'},
      {"IDS_DISTANCE_FROM_CLUSTER_CENTER_CHKBOX", "Distanza dal centro del cluster"},
      {"IDK_DISTANCE_FROM_CLUSTER_CENTER_CHKBOX_KEY", (int)'D'},

      //kmeans cluster options dialog
      {"IDS_K_MEANS_CLUSTER_OPTIONS_TITLE", "Cluster k-medie: Opzioni"},
      {"IDS_STATISTICS", "Statistiche"},
      {"IDS_INITIAL_CLUSTER_CENTERS_CHKBOX", "Centri iniziali del cluster"},
      {"IDK_INITIAL_CLUSTER_CENTERS_CHKBOX_KEY", (int)'C'},
      {"IDS_ANOVA TABLE_CHKBOX", "Tabella ANOVA"},
      {"IDK_ANOVA TABLE_CHKBOX_KEY", (int)'A'},
      {"IDS_CLUSTER_INFORMATION_FROM_EACH_CASE_CHKBOX", "Cluster per ogni caso"},
      {"IDK_CLUSTER_INFORMATION_FROM_EACH_CASE_CHKBOX_KEY", (int)'U'},
      {"IDS_MISSING_VALUES", "Valori mancanti"},
      {"IDS_EXCLUDE_CASES_LISTWISE_RADIO", "Esclusione listwise"},
      {"IDK_EXCLUDE_CASES_LISTWISE_RADIO_KEY", (int)'S'},
      {"IDS_EXCLUDE_CASES_PAIRWISE_RADIO", "Esclusione a coppie"},
      {"IDK_EXCLUDE_CASES_PAIRWISE_RADIO_KEY", (int)'P'},

      // Paired T-test
      {"IDS_PAIRED_TTEST_TITLE",                              "T per campioni appaiati"},

      {"IDS_PAIRED_TTEST_CUR_SELECT_BORDER",                  "Selezioni correnti"},
      {"IDS_PAIRED_TTEST_SOURCE_LIST_LABEL",                  " "},
      {"IDK_PAIRED_TTEST_SOURCE_LIST_LABEL_KEY",              (int)'#'},
      {"IDS_PAIRED_TTEST_VAR1_LABEL",                         "Variabile 1:"},
      {"IDS_PAIRED_TTEST_VAR2_LABEL",                         "Variabile 2:"},
      {"IDS_PAIRED_TTEST_PAIRED_VAR_LABEL",                  "Variabili appaiate:"},
      {"IDK_PAIRED_TTEST_PAIRED_VAR_LABEL_KEY",               (int)'V'},
      {"IDS_PAIRED_TTEST_TABLE_COL_FIRST",                    "Associa"},
      {"IDS_PAIRED_TTEST_TABLE_COL_SECOND",                   "Variabile1"},
      {"IDS_PAIRED_TTEST_TABLE_COL_THREE",                    "Variabile2"},
      {"IDS_PAIRED_TTEST_OPTIONS_TITLE",                      "Test T per campioni appaiati: Opzioni"},
      {"IDS_PAIRED_TTEST_EXC_CASE_ANA_RADIO",                 "Esclusione casi analisi per analisi"},
      {"IDK_PAIRED_TTEST_EXC_CASE_ANA_RADIO_KEY",             (int)'A'},
      {"IDS_PAIRED_TTEST_EXC_CASE_LIST_RADIO",                "Esclusione listwise"},
      {"IDK_PAIRED_TTEST_EXC_CASE_LIST_RADIO_KEY",            (int)'S'},
      {"IDS_PAIRED_TTEST_CONFIDENCE_INTERVAL_COLON",          "Intervallo di confidenza:"},
      {"IDK_PAIRED_TTEST_CONFIDENCE_INTERVAL_COLON_KEY",      (int)'C'},
      {"IDS_PAIRED_TTEST_PERCENT_SIGN",                       "%"},
      {"IDS_PAIRED_TTEST_MISSING_VALUES",                     "Valori mancanti"},

      //Hierarchical cluster dialog 
      {"IDS_HIERARCHICAL_CLUSTER_SOURCE_LIST_LABEL",                  " "},
      {"IDK_HIERARCHICAL_CLUSTER_SOURCE_LIST_LABEL_KEY",              (int)'#'},
      {"IDS_HIERARCHICAL_CLUSTER_TITLE",                              "Cluster gerarchico"},
      {"IDS_VARIABLES_COLON_LABEL",                                   "Variabile/i:"},
      {"IDK_VARIABLES_COLON_LABEL_KEY",                               (int)'V'},
      {"IDS_LABEL_CASES_COLON",                                       "Etichetta i casi in base a:"},
      {"IDK_LABEL_CASES_COLON_KEY",                                   (int)'C'},
      {"IDS_CLUS_CASES_RADIO",                                        "Casi"},
      {"IDK_CLUS_CASES_RADIO_KEY",                                    (int)'E'},
      {"IDS_CLUS_VAR_RADIO",                                          "Variabili"},
      {"IDK_CLUS_VAR_RADIO_KEY",                                      (int)'B'},
      {"IDS_DISP_STATS_CHECK",                                        "Statistiche"},
      {"IDK_DISP_STATS_CHECK_KEY",                                    (int)'I'},
      {"IDS_DISP_PLOTS_CHECK",                                        "Grafici"},
      {"IDK_DISP_PLOTS_CHECK_KEY",                                    (int)'L'},
      {"IDS_CLUSTER_PANEL",                                            "Cluster"},
      {"IDS_DISPLAY_PANEL",                                           "Visualizza"},
      {"IDS_METHOD_3DOT",                                             "Metodo..."},
      {"IDK_METHOD_3DOT_KEY",                                         (int)'M'},
      {"IDS_SAVE_3DOT",                                                "Salva..."},
      {"IDK_SAVE_3DOT_KEY",                                            (int)'A'},
      {"ERR_HIER_FEWVAR_WARNING",               "Quando il pulsante di scelta delle variabili è impostato, sono necessarie tre variabili nella casella di riepilogo Variabili."},
      {"ERR_HIER_ALLOUTPUT_OFF_WARNING",        "L'output è stato disattivato. A meno che non si richiedano statistiche, grafici o il salvataggio di nuove variabili, la procedura non genererà alcun output."},

      //  Hierarchical Cluster statistics dialog
      {"IDS_HIER_CLUSTER_STAT_TITLE",                                           "Cluster gerarchico: Statistiche"},
      {"IDS_AGGL_SCHEDULE_CHECK",                                               "Programma di agglomerazione"},
      {"IDK_AGGL_SCHEDULE_CHECK_KEY",                                           (int)'P'},
      {"IDS_PROX_MATRIX_CHECK",                                                 "Matrice delle distanze"},
      {"IDK_PROX_MATRIX_CHECK_KEY",                                             (int)'Z'},

      //Hier Cluster Plots Dialog
      {"IDS_HIER_CLUSTER_PLOTS_TITLE",                          "Cluster gerarchico: Grafici"},
      {"IDS_DENDROGRAM_CHECK",                                  "Dendrogramma"},
      {"IDK_DENDROGRAM_CHECK_KEY",                              (int)'E'},
      {"IDS_ALL_CLUSTER_RADIO",                                 "Tutti i cluster"},
      {"IDK_ALL_CLUSTER_RADIO_KEY",                             (int)'C'},
      {"IDS_RANGE_CLUSTER_RADIO",                               "Intervallo di cluster specificato"},
      {"IDK_RANGE_CLUSTER_RADIO_KEY",                           (int)'I'},
      {"IDK_NONE_CLUSTER_RADIO_KEY",                            (int)'N'},
      {"IDS_VERT_ORIE_RADIO",                                   "Verticale"},
      {"IDK_VERT_ORIE_RADIO_KEY",                               (int)'R'},
      {"IDS_HORI_ORIE_RADIO",                                   "Orizzontale"},
      {"IDK_HORI_ORIE_RADIO_KEY",                               (int)'O'},
      {"IDS_START_CLUS_LABEL",                                  "Cluster di avvio:"},
      {"IDK_START_CLUS_LABEL_KEY",                              (int)'T'},
      {"IDS_STOP_CLUS_LABEL",                                   "Cluster di interruzione:",},
      {"IDK_STOP_CLUS_LABEL_KEY",                               (int)'U'},
      {"IDS_STEPBY_CLUS_LABEL",                                 "Per:"},
      {"IDK_STEPBY_CLUS_LABEL_KEY",                             (int)'P'},
      {"IDS_ICICLE_PANEL",                                      "Stalattite"},
      {"IDS_ORIENTATION_MEM_PANEL",                             "Orientamento"},

      //Hier Cluster Save Dialog
      {"IDS_HIER_CLUSTER_SAVE_TITLE",                           "Cluster gerarchico: Salva"},
      {"IDS_CLUSTER_MEM_PANEL",                                 "Cluster di appartenenza"},
      {"IDS_SAVE_HIER_CLUS_NONE",                               "Nessuno"},
      {"IDK_SAVE_HIER_CLUS_NONE_KEY",                           (int)'N'},
      {"IDS_SAVE_SINGLE_SOL_RADIO",                             "Soluzione unica"},
      {"IDK_SAVE_SINGLE_SOL_RADIO_KEY",                         (int)'S'},
      {"IDS_SAVE_RANGE_SOL_RADIO",                              "Intervallo di soluzioni"},
      {"IDK_SAVE_RANGE_SOL_RADIO_KEY",                          (int)'V'},
      {"IDS_HIER_CLUS_STATS_NONE",                              "Nessuno"},
      {"IDK_HIER_CLUS_STATS_NONE_KEY",                          (int)'N'},
      {"IDS_HIER_CLUS_PLOTS_NONE",                              "Nessuno"},
      {"IDK_HIER_CLUS_PLOTS_NONE_KEY",                          (int)'N'},
      {"IDS_SINGLE_SOL_STATS_RADIO",                            "Soluzione unica"},
      {"IDK_SINGLE_SOL_STATS_RADIO_KEY",                        (int)'S'},
      {"IDS_RANGE_SOL_STATS_RADIO",                             "Intervallo di soluzioni"},
      {"IDK_RANGE_SOL_STATS_RADIO_KEY",                         (int)'V'},
      {"IDS_NUM_CLUS_LABEL",                                    "Numero di cluster:"},
      {"IDK_NUM_CLUS_LABEL_KEY",                                (int)'R'},
      {"IDS_MAX_CLUS_LABEL",                                    "Numero massimo di cluster:"},
      {"IDK_MAX_CLUS_LABEL_KEY",                                (int)'S'},
      {"IDS_MIN_CLUS_LABEL",                                    "Numero minimo di cluster:"},
      {"IDK_MIN_CLUS_LABEL_KEY",                                (int)'M'},
      {"IDS_CLUSTER_MEM_PANEL",                                 "Cluster di appartenenza"},
      {"ERR_INVALID_CLUS_RANGE_WARNING",                        "Il limite inferiore di un intervallo è maggiore o uguale al corrispondente limite superiore."},
      {"ERR_OUTOF_RANGE_WARNING",                               "Un valore di una casella di testo è fuori intervallo."},

      //Hier Cluster Method dialog.
      {"IDS_HIER_CLUSTER_METHOD_TITLE",                         "Cluster gerarchico: Metodo"},
      {"IDS_MEASURE_PANEL",                                     "Misura"},
      {"IDS_TRANS_VALUES_PANEL",                                "Trasforma valori"},
      {"IDS_TRANS_MEASURE_PANEL",                               "Trasforma misura"},
      {"IDS_CLUS_METHOD_LABEL",                                 "Metodo di raggruppamento:"},
      {"IDK_CLUS_METHOD_LABEL_KEY",                             (int)'M'},
      {"IDS_POWER_LABEL",                                       "Potenza:"},
      {"IDK_POWER_LABEL_KEY",                                   (int)'W'},
      {"IDS_ROOT_LABEL",                                        "Radice:"},
      {"IDK_ROOT_LABEL_KEY",                                    (int)'R'},
      {"IDS_PRESENT_LABEL",                                     "Presente:"},
      {"IDK_PRESENT_LABEL_KEY",                                 (int)'P'},
      {"IDS_ABSENT_LABEL",                                      "Assente:"},
      {"IDK_ABSENT_LABEL_KEY",                                  (int)'A'},
      {"IDS_STANDARDIZE_LABEL",                                 "Standardizzazione:"},
      {"IDK_STANDARDIZE_LABEL_KEY",                             (int)'S'},

      {"IDS_INTERVAL_RADIO",                                    "Intervallo:"},
      {"IDK_INTERVAL_RADIO_KEY",                                (int)'I'},
      {"IDS_COUNTS_RADIO",                                      "Frequenze:"},
      {"IDK_COUNTS_RADIO_KEY",                                  (int)'Q'},
      {"IDS_BINARY_RADIO",                                      "Binaria:"},
      {"IDK_BINARY_RADIO_KEY",                                  (int)'B'},

      {"IDS_BY_VAR_RADIO",                                      "Per variabile"},
      {"IDK_BY_VAR_RADIO_KEY",                                  (int)'V'},
      {"IDS_BY_CASE_RADIO",                                     "Per caso:"},
      {"IDK_BY_CASE_RADIO_KEY",                                 (int)'C'},

      {"IDS_ABS_VAL_CHECK",                                     "Valori assoluti"},
      {"IDK_ABS_VAL_CHECK_KEY",                                 (int)'L'},
      {"IDS_CHANGE_SIGN_CHECK",                                 "Cambia segno"},
      {"IDK_CHANGE_SIGN_CHECK_KEY",                             (int)'N'},
      {"IDS_RESCALE_RANGE_CHECK",                               "Riscala all'intervallo tra 0 e 1"},
      {"IDK_RESCALE_RANGE_CHECK_KEY",                           (int)'0'},


      {"IDS_CLUSTER_METHOD_COMBO", new String[]
       {"Legame medio fra i gruppi","Legame medio entro gruppi","Del vicino più vicino","Del vicino più lontano","Centroide","Mediana","Ward"}},

      {"IDS_INTERVAL_METHOD_COMBO", new String[]
       {"Distanza euclidea","Distanza euclidea quadratica","Coseno","Correlazione di Pearson","Chebychev","City-Block","Minkowski","Personalizzato"}},

      {"IDS_COUNT_METHOD_COMBO", new String[]
       {"Misura chi-quadrato","Misura phi-quadrato"}},

      {"IDS_BINARY_METHOD_COMBO", new String[]
       {"Distanza euclidea","Distanza euclidea quadratica","Differenza di dimensione","Differenza di modello","Varianza","Dispersione","Forma","Corrispondenza semplice","Correlazione Phi a 4 punti","Lambda","D di Anderberg","Dice","Hamann","Jaccard","Kulczynski 1","Kulczynski 2","Lance e Williams","Ochiai","Rogers e Tanimoto","Russel e Rao","Sokal e Sneath 1","Sokal e Sneath 2","Sokal e Sneath 3","Sokal e Sneath 4","Sokal e Sneath 5","Y di Yule","Q di Yule"}},

      {"IDS_STANDARDIZE_METHOD_COMBO", new String[]
       {"Nessuno","Punteggi Z","Intervallo da -1 a 1","Intervallo da 0 a 1","Grandezza massima di 1","Media di 1","Deviazione standard di 1"}},


               // Chi Square dialog
               { "IDS_CHI_SQUARE_TITLE", "Test Chi-quadrato"},
               { "IDS_CHI_SQUARE_SRCLIST_LABEL",   ""},
               { "IDK_CHI_SQUARE_SRCLIST_LABEL_KEY",   (int)'#'},
               { "IDS_CHI_SQUARE_OPTIONS_TITLE", "Test Chi-quadrato: Opzioni"},

               {"IDS_CHI_SQUARE_STATISTICS_TITLE", "Statistiche"},
               {"IDS_CHI_SQUARE_MISSING_VALUES_TITLE", "Valori mancanti"},
               {"IDS_CHI_SQUARE_EXPECTED_VALUES_TITLE", "Valori attesi"},
               {"IDS_CHI_SQUARE_EXPECTED_RANGE_TITLE", "Intervallo atteso"},
               {"IDS_CHI_SQUARE_TEST_VARIABLE_LIST", "Variabili oggetto del test:"},
               {"IDK_CHI_SQUARE_TEST_VARIABLE_LIST_KEY", (int)'T'},
               {"IDS_CHI_SQUARE_GET_FROM_DATA", "Desumi dai dati"},
               {"IDK_CHI_SQUARE_GET_FROM_DATA_KEY", (int)'D'},
               {"IDS_CHI_SQUARE_USE_SPECIFIED_RANGE", "Usa intervallo specificato"},
               {"IDK_CHI_SQUARE_USE_SPECIFIED_RANGE_KEY", (int)'A'},
               {"IDS_CHI_SQUARE_LOWER", "Minimo:"},
               {"IDK_CHI_SQUARE_LOWER_KEY", (int)'N'},
               {"IDS_CHI_SQUARE_UPPER", "Massimo:"},
               {"IDK_CHI_SQUARE_UPPER_KEY", (int)'M'},
               {"IDS_CHI_SQUARE_ALL_CATEGORIES_EQUAL", "Tutte le categorie uguali"},
               {"IDK_CHI_SQUARE_ALL_CATEGORIES_EQUAL_KEY", (int)'C'},
               {"IDS_CHI_SQUARE_VALUES", "Valori:"},
               {"IDK_CHI_SQUARE_VALUES_KEY", (int)'L'},

               {"ERR_CHI_SQUARE_ERR_MESSAGE_ASSOCIATED_TEXTVAL_SMALLER", "Il valore nella casella di testo deve essere minore di quello nella casella di testo associata."},
               {"ERR_CHI_SQUARE_ERR_MESSAGE_PENDING_OPERATIONS_WILL_BE_LOST", "L'ultima operazione di aggiunta o modifica non è stata completata e sarà annullata. Fare clic su Annulla per tornare alla finestra di dialogo e completare l'operazione."},
               {"ERR_CHI_SQUARE_ERR_MESSAGE_LIST_BOX_FULL", "La casella di riepilogo è completa. Operazione interrotta."},

               //nonparametric runs test
               {"IDS_ANALYZE_NONPARA_RUNS_TITLE", "Test delle successioni"},
               {"IDS_TARGET_LABEL", "Variabili oggetto del test:"}, 
               {"IDK_TARGET_LABEL_KEY", (int)'T'},
               {"IDS_CHECK_BOX_BORDER", "Punto di divisione"},
               {"IDS_MEDIAN_CHECK", "Mediana"},
               {"IDK_MEDIAN_CHECK_KEY", (int)'M'},
               {"IDS_MODE_CHECK", "Moda"},
               {"IDK_MODE_CHECK_KEY", (int)'D'},
               {"IDS_MEAN_CHECK", "Media"},
               {"IDK_MEAN_CHECK_KEY", (int)'E'},
               {"IDS_CUSTOM_CHECK", "Personalizzata:"},
               {"IDK_CUSTOM_CHECK_KEY", (int)'P'},
               {"IDS_INT_TEXTFIELD", ""},
               {"IDS_ANALYZE_NONPARA_RUN_SOURCE_LABEL",   ""},
               {"IDK_ANALYZE_NONPARA_RUN_SOURCE_LABEL_KEY",   (int)'#'},
               {"IDS_NONPARA_RUNS_OPTIONS_TITLE","Test delle successioni: Opzioni"},

               // Multidimensional Scaling:Proximities
               {"IDS_PROXSCAL_MEASURE_TITLE",                                 "Scaling multidimensionale: Misura"},
               {"IDS_ALSCAL_MEASURE_TITLE",                                   "Scaling multidimensionale: Crea misure dai dati"},
               {"IDS_ALSCAL_SOURCE_LABEL",                             "" },
               {"IDK_ALSCAL_SOURCE_LABEL_KEY",                        (int)'#' },
               {"IDS_ALSCAL_INTERVAL_DOT",                                  "Intervallo:" },
               {"IDK_ALSCAL_INTERVAL_DOT_KEY",                             (int)'I' },
               {"IDS_ALSCAL_BINARY",                                   "Binaria:" },
               {"IDK_ALSCAL_BINARY_KEY",                              (int)'B' },
               {"IDS_ALSCAL_INTERVAL_COMBO_VALUES",                         new String[]{"Distanza euclidea","Distanza euclidea quadratica","Chebychev","City-Block",  "Minkowski","Personalizzato" }},
               {"IDS_ALSCAL_COUNTS_COMBO_VALUES",                              new String[]{"Misura chi-quadrato", "Misura phi-quadrato" }},
                {"IDS_ALSCAL_BINARY_COMBO_VALUES",                             new String[]{"Distanza euclidea","Distanza euclidea quadratica","Differenza di dimensione","Differenza di modello",  "Varianza","Lance e Williams" }},
               {"IDS_ALSCAL_EULI_DIS",            "Distanza euclidea" },
               {"IDS_ALSCAL_SQR_EULI_DIS",     "Distanza euclidea quadratica" },

               {"IDS_ALSCAL_PRESENT",            "Presente:" },
               {"IDK_ALSCAL_PRESENT_KEY",       (int)'P' },
               {"IDS_ALSCAL_ABESNT",            "Assente:" },
               {"IDK_ALSCAL_ABESNT_KEY",       (int)'A' },

               {"IDS_ALSCAL_MEASURE",            "Misura" },
               {"IDS_ALSCAL_TVALUES",            "Trasforma valori" },
               {"IDS_ALSCAL_CREATE_DIS",         "Crea matrice delle distanze"},
               {"IDS_ALSCAL_STANDARADIZE",       "Standardizzazione:" },

               {"IDK_ALSCAL_STANDARADIZE_KEY",       (int)'S' },
               {"IDS_ALSCAL_COUNTS",       "Frequenze:" },
               {"IDK_ALSCAL_COUNTS_KEY",       (int)'Q' },
               {"IDS_ALSCAL_POWER",       "Potenza:" },
               {"IDK_ALSCAL_POWER_KEY",       (int)'W' },
               {"IDS_ALSCAL_ROOT",       "Radice:" },
               {"IDK_ALSCAL_ROOT_KEY",       (int)'R' },
               {"IDS_ALSCAL_MEASURE_DISS_DOT",       "Misura:" },
               {"IDK_ALSCAL_MEASURE_DISS_DOT_KEY",       (int)'U' },
               {"IDS_ALSCAL_MINKOWSKI",      "Minkowski" },
               {"IDS_ALSCAL_CUSTOMIZED",      "Personalizzato" },
               {"IDS_ALSCAL_BY_VARIABLE",         "Per variabile" },
               {"IDK_ALSCAL_BY_VARIABLE_KEY",     (int)'V' },
               {"IDS_ALSCAL_BY_CASE",         "Per caso" },
               {"IDK_ALSCAL_BY_CASE_KEY",     (int)'C' },
               {"IDS_ALSCAL_ABS_VALUES",         "Valori assoluti" },
               {"IDK_ALSCAL_ABS_VALUES_KEY",     (int)'L' },
               {"IDS_ALSCAL_CHANGE_SIGN",         "Cambia segno" },
               {"IDK_DISS_CHANGE_SIGN_KEY",       (int)'H' },

               {"IDS_DISS_RESCALE",          "Riscala all'intervallo tra 0 e 1" },
               {"IDK_DISS_RESCALE_KEY",      (int)'0' },
               {"IDS_ALSCAL_BIN_EUCLIDEAN",      "Distanza binaria euclidea" },
               {"IDS_ALSCAL_SQUARED_DIS",        "Binaria euclidea quadratica" },
               {"IDS_ALSCAL_NONE",            "Nessuno" },
               {"IDS_ALSCAL_STANDARDIZE_COMBO_VALUES",            new String[]{"Nessuno","Punteggi Z","Intervallo da -1 a 1","Intervallo da 0 a 1","Ampiezza massima di 1","Media di 1", "Deviazione standard di 1" }},

                {"IDS_ALSCAL_BETWEEN_VAR",         "Tra variabili" },
                {"IDK_ALSCAL_BETWEEN_VAR_KEY",     (int)'T' },
                {"IDS_ALSCAL_BETWEEN_CASES",         "Tra casi" },
                {"IDK_ALSCAL_BETWEEN_CASES_KEY",     (int)'C' },

                //Binary LOgistic
                {"IDS_REG_BL_TITLE",                        "Regressione logistica"},
                {"IDS_REG_BL_CATEGORICAL_BUTTON",           "Categoriche..."},
                {"IDK_REG_BL_CATEGORICAL_BUTTON_KEY",       (int)'G'},
                {"IDS_REG_BL_SAVE_BUTTON",                  "Salva..."},
                {"IDK_REG_BL_SAVE_BUTTON_KEY",              (int)'S'},
                {"IDS_REG_BL_RULE_BUTTON",                  "Regola..."},
                {"IDK_REG_BL_RULE_BUTTON_KEY",              (int)'G'},
                {"IDS_REG_BL_SEL_VAR_LIST_LABEL",           "Variabile di selezione:"},
                {"IDK_REG_BL_SEL_VAR_LIST_LABEL_KEY",       (int)'Z'},
                {"IDS_REG_BL_DEP_VAR_LIST_LABEL",           "Dipendente:"},
                {"IDK_REG_BL_DEP_VAR_LIST_LABEL_KEY",       (int)'D'},
                {"IDS_REG_BL_LAYERED_TITLE",                "City-Block"},
                {"IDK_REG_BL_LAYERED_TITLE_KEY",                (int)'B'},
                {"IDS_REG_BL_LAYER_LIST_LABEL",             "Covariate:"},
                {"IDK_REG_BL_LAYER_LIST_LABEL_KEY",         (int)'C'},
                {"IDS_REG_BL_LAYER_METHOD_LABEL",           "Metodo:"},
                {"IDK_REG_BL_LAYER_METHOD_LABEL_KEY",           (int)'M'},
                {"IDS_REG_BL_CAT_VALUE",                    "Cat"},
                {"IDS_REG_BL_METHOD_COMBO", new String[]{"Per blocchi","Forward: Condizionale",
                                                         "Forward: Regressione logistica","Forward: Wald",
                                                         "Backward: Condizionale","Backward: Regressione logistica",
                                                         "Backward: Wald"}},

                {"IDS_REG_BL_COVAR_LABEL",                      "Covariate:"},
                {"IDK_REG_BL_COVAR_LABEL_KEY",                  (int)'C'},
                {"IDS_REG_BL_PREV_BUTTON",                      "Precedente"},
                {"IDK_REG_BL_PREV_BUTTON_KEY",                  (int)'V'},
                {"IDS_REG_BL_NEXT_BUTTON",                      "Successiva"},
                {"IDK_REG_BL_NEXT_BUTTON_KEY",                  (int)'C'},
                {"IDS_REG_BL_REGEX_BUTTON",                     ">a*b>"},
                {"IDK_REG_BL_REGEX_BUTTON_KEY",                 (int)'A'},

       {"IDS_BINARY_LOGISTIC_SOURCE_LIST_LABEL",    " "},
       {"IDK_BINARY_LOGISTIC_SOURCE_LIST_LABEL_KEY",   (int)'#'},

       //Binary Logistic Save dailog
       {"IDS_REG_BL_SAVE_TITLE",                                  "Regressione logistica: Salvataggio"},
       {"IDS_REG_BL_PROBABILITIES_BORDER_TITLE",                  "Valori attesi"},
       {"IDS_REG_BL_SAVE_PROBABILITIES_CHECK",                    "Probabilità"},
       {"IDK_REG_BL_SAVE_PROBABILITIES_CHECK_KEY",                (int)'P'},
       {"IDS_REG_BL_SAVE_GROUP_MEM_CHECK",                        "Gruppo di appartenenza"},
       {"IDK_REG_BL_SAVE_GROUP_MEM_CHECK_KEY",                    (int)'A'},
       {"IDS_REG_BL_INFLUENECE_BORDER_TITLE",                     "Influenza"},
       {"IDS_REG_BL_SAVE_COOKS_CHECK",                            "Di Cook"},
       {"IDK_REG_BL_SAVE_COOKS_CHECK_KEY",                        (int)'C'},
       {"IDS_REG_BL_SAVE_LEVERAGE_CHECK",                         "Valori di influenza"},
       {"IDK_REG_BL_SAVE_LEVERAGE_CHECK_KEY",                     (int)'V'},
       {"IDS_REG_BL_SAVE_DFBETA_CHECK",                           "DiffBeta"},
       {"IDK_REG_BL_SAVE_DFBETA_CHECK_KEY",                       (int)'B'},

       {"IDS_REG_BL_RESIDUAL_BORDER_TITLE",                       "Residui"},
       {"IDS_REG_BL_SAVE_UNSTANDARDIZE_CHECK",                    "Non standardizzati"},
       {"IDK_REG_BL_SAVE_UNSTANDARDIZE_CHECK_KEY",                (int)'N'},

       {"IDS_REG_BL_SAVE_LOGIT_CHECK",                            "Logit"},
       {"IDK_REG_BL_SAVE_LOGIT_CHECK_KEY",                        (int)'T'},
       {"IDS_REG_BL_SAVE_STUDENTIZE_CHECK",                       "Studentizzati"},
       {"IDK_REG_BL_SAVE_STUDENTIZE_CHECK_KEY",                   (int)'U'},
       {"IDS_REG_BL_SAVE_STANDARDIZED_CHECK",                     "Standardizzati"},
       {"IDK_REG_BL_SAVE_STANDARDIZED_CHECK_KEY",                 (int)'A'},
       {"IDS_REG_BL_SAVE_DEVIANCE_CHECK",                         "Devianza"},
       {"IDK_REG_BL_SAVE_DEVIANCE_CHECK_KEY",                     (int)'V'},

       {"IDS_REG_BL_EXPORT_BORDER_TITLE",                         "Esporta informazioni modello in file  XML"},
       {"IDK_REG_BL_EXPORT_BORDER_TITLE_KEY",                     (int)'X'},
       {"IDS_REG_BL_SAVE_INCLUDE_COVARIANCE_CHECK",               "Includi la matrice di covarianza"},
       {"IDK_REG_BL_SAVE_INCLUDE_COVARIANCE_CHECK_KEY",            (int)'I'},
       {"IDS_REG_BL_SAVE_BROWSE_BUTTON",                          "Sfoglia..."},
       {"IDK_REG_BL_SAVE_BROWSE_BUTTON_KEY",                      (int)'F'},

       //Binary Logistic save file dialog
       {"IDS_REG_BL_SAVE_FILE_TITLE",                             "Regressione logistica: Salva nel file"},
       {"IDS_REG_BL_SAVE_FILE_DESC",                              "Extensible Markup Language(*.xml)"},
       {"IDS_REG_BL_SAVE_FILE_EXT",                               ".xml"},

       //Binary Logistic Options Dialog
       {"IDS_REG_BL_OPTIONS_TITLE",                               "Regressione logistica: Opzioni"},
       {"IDS_REG_BL_OPTIONS_STAT_BORDER_TITLE",                   "Statistiche e grafici"},
       {"IDS_REG_BL_OPTIONS_CLASSIFICATION_PLOTS_CHECK",          "Grafici di classificazione"},
       {"IDK_REG_BL_OPTIONS_CLASSIFICATION_PLOTS_CHECK_KEY",      (int)'G'},
       {"IDS_REG_BL_OPTIONS_HOSMER_CHECK",                        "Indice di Hosmer-Lemeshow"},
       {"IDK_REG_BL_OPTIONS_HOSMER_CHECK_KEY",                    (int)'H'},
       {"IDS_REG_BL_OPTIONS_RESIDUAL_CHECK",                      "Output dei residui:"},
       {"IDK_REG_BL_OPTIONS_RESIDUAL_CHECK_KEY",                  (int)'E'},
       {"IDS_REG_BL_OPTIONS_OUTLIERS_RADIO",                      "Valori oltre"},
       {"IDK_REG_BL_OPTIONS_OUTLIERS_RADIO_KEY",                  (int)'V'},
       {"IDS_REG_BL_OPTIONS_STDDEV_LABEL",                        "volte deviazione standard"},
       {"IDK_REG_BL_OPTIONS_STDDEV_LABEL_KEY",                    (int)'S'},
       {"IDS_REG_BL_OPTIONS_ALLCASES_RADIO",                      "Tutti i casi"},
       {"IDK_REG_BL_OPTIONS_ALLCASES_RADIO_KEY",                  (int)'A'},
       {"IDS_REG_BL_OPTIONS_CORR_ESTI_CHECK",                     "Correlazioni delle stime"},
       {"IDK_REG_BL_OPTIONS_CORR_ESTI_CHECK_KEY",                 (int)'R'},
       {"IDS_REG_BL_OPTIONS_ITERATION_CHECK",                     "Cronologia delle iterazioni"},
       {"IDK_REG_BL_OPTIONS_ITERATION_CHECK_KEY",                 (int)'I'},
       {"IDS_REG_BL_OPTIONS_CI_CHECK",                            "IC per Exp(B):"},
       {"IDK_REG_BL_OPTIONS_CI_CHECK_KEY",                        (int)'X'},
       {"IDS_REG_BL_OPTIONS_PERCENT_LABEL",                        "%"},
       {"IDS_REG_BL_OPTIONS_DISPLAY_BORDER_TITLE",                 "Visualizza"},
       {"IDS_REG_BL_OPTIONS_EACHSTEP_RADIO",                       "Per ogni passo"},
       {"IDK_REG_BL_OPTIONS_EACHSTEP_RADIO_KEY",                   (int)'O'},
       {"IDS_REG_BL_OPTIONS_LASTSTEP_RADIO",                       "All'ultimo passo"},
       {"IDK_REG_BL_OPTIONS_LASTSTEP_RADIO_KEY",                   (int)'U'},
       {"IDS_REG_BL_OPTIONS_PROB_STEP_BORDER_TITLE",               "Probabilità per passi"},
       {"IDS_REG_BL_OPTIONS_ENTRY_LABEL",                          "Inserimento:"},
       {"IDK_REG_BL_OPTIONS_ENTRY_LABEL_KEY",                      (int)'I'},
       {"IDS_REG_BL_OPTIONS_REMOVAL_LABEL",                        "Rimozione:"},
       {"IDK_REG_BL_OPTIONS_REMOVAL_LABEL_KEY",                    (int)'R'},
       {"IDS_REG_BL_OPTIONS_CLSF_CUTOFF_LABEL",                     "Valore di riferimento:"},
       {"IDK_REG_BL_OPTIONS_CLSF_CUTOFF_LABEL_KEY",                 (int)'D'},
       {"IDS_REG_BL_OPTIONS_MAX_ITER_LABEL",                       "Max iterazioni:"},
       {"IDK_REG_BL_OPTIONS_MAX_ITER_LABEL_KEY",                   (int)'M'},
       {"IDS_REG_BL_OPTIONS_INCLUDE_CONST_CHECK",                  "Includi costante nel modello"},
       {"IDK_REG_BL_OPTIONS_INCLUDE_CONST_CHECK_KEY",              (int)'I'},

       {"ERR_REG_BL_OPTIONS_TEXTFIELD_RANGE",                      "Il valore di una casella di testo è fuori intervallo."},
       {"ERR_REG_BL_OPTIONS_TEXTFIELD_INVALID_VALUE",              "Valore numerico non valido."},


       //Binary Logistic Categorical
       {"IDS_REG_BL_CATEGORICAL_TITLE",                            "Regressione logistica: Definisci variabili categoriali"},
       {"IDS_REG_BL_CATEGORICAL_SRCLIST_LABEL",                    "Covariate:"},
       {"IDK_REG_BL_CATEGORICAL_SRCLIST_LABEL_KEY",                (int)'C'},
       {"IDS_REG_BL_CATEGORICAL_TARGETLIST_LABEL",                 "Covariate categoriche:"},
       {"IDK_REG_BL_CATEGORICAL_TARGETLIST_LABEL_KEY",             (int)'T'},
       {"IDS_REG_BL_CATEGORICAL_CONTRAST_BORDER_TITLE",            "Cambia contrasto"},
       {"IDS_REG_BL_CATEGORICAL_CONTRAST_LABEL",                   "Contrasto:"},
       {"IDK_REG_BL_CATEGORICAL_CONTRAST_LABEL_KEY",               (int)'N'},
       {"IDS_REG_BL_CATEGORICAL_REF_CAT_LABEL",                    "Categoria di riferimento:"},
       {"IDK_REG_BL_CATEGORICAL_REF_CAT_LABEL_KEY",                (int)'R'},
       {"IDS_REG_BL_CATEGORICAL_CHANGE_BUTTON",                    "Cambia"},
       {"IDK_REG_BL_CATEGORICAL_CHANGE_BUTTON_KEY",                (int)'A'},
       {"IDS_REG_BL_CATEGORICAL_LAST_RADIO",                       "Finale"},
       {"IDK_REG_BL_CATEGORICAL_LAST_RADIO_KEY",                   (int)'A'},
       {"IDS_REG_BL_CATEGORICAL_FIRST_RADIO",                      "Iniziale"},
       {"IDK_REG_BL_CATEGORICAL_FIRST_RADIO_KEY",                  (int)'Z'},
       {"IDS_REG_BL_CATEGORICAL_FIRST",                            "primo"},
       {"IDS_REG_BL_CATEGORICAL_METHOD_COMBO",                 new String[]{"Indicatore","Semplice","Differenza","Helmert","Ripetuto","Polinomiale","Deviazione"}},

       //Binary Logistic Define Rules Dialog Box
       {"IDS_REG_BL_DEFINE_RULES_TITLE",                            "Regressione logistica: Imposta valore"},
       {"IDS_REG_BL_DEFINE_RULES_LABEL",                            "Definisci regola di selezione"},
       {"IDK_REG_BL_DEFINE_RULES_LABEL_KEY",                        (int)'D'},
       {"IDS_REG_BL_VALUE_LABEL",                                   "Valore:"},
       {"IDK_REG_BL_VALUE_LABEL_KEY",                               (int)'V'},
       {"IDS_REG_BL_RULES_COMBO",                                   new String[]{"uguale a","diverso da","minore di","minore o uguale a","maggiore di","maggiore o uguale a"}},
       {"ERR_REG_BL_RULE_INVALID_VAL",                              "Valore numerico non valido"},

       {"ERR_REG_BL_ACCEPT_ONE_VAR",                                "La lista destinazione accetta solo una variabile. Includere la prima variabile selezionata?"},
       {"ERR_REG_BL_POLY_CONTRAST_STR_VAR",                         "Non possono essere specificati contrasti polinomiali per variabili stringa."},
       {"ERR_REG_VAR_EXIST",                                        "La lista destinazione accetta solo le variabili che non appaiono in un'altra lista destinazione."},
       {"ERR_REG_VAR_EXIST_INCLUDE_FIRST",                          "La lista destinazione accetta solo le variabili che non appaiono in un'altra lista destinazione. Includere solo la prima variabile consentita?"},
       {"ERR_REG_VAR_EXIST_PART_ONE",                               "La lista di destinazione accetta solo le variabili che non appaiono in un'altra lista di destinazione. Includere solo la prima o le prime variabili %s consentite?"},

       // ordinal start
       {"IDS_ORDINAL_SOURCE_LIST_LABEL",   " "}, 
       {"IDK_ORDINAL_SOURCE_LIST_LABEL_KEY",   (int)'#'},
       {"IDS_ORDINAL", "Regressione ordinale"},
       {"IDS_ORDINAL_DEPENDENTLIST_COLON", "Dipendente:"},
       {"IDK_ORDINAL_DEPENDENTLIST_COLON_KEY",  (int)'D'},
       {"IDS_ORDINAL_FACTORLIST_COLON", "Fattori"},
       {"IDK_ORDINAL_FACTORLIST_COLON_KEY",  (int)'F'},
       {"IDS_ORDINAL_COVARLIST_COLON", "Covariate"},
       {"IDK_ORDINAL_COVARLIST_COLON_KEY",  (int)'C'},
       {"IDS_ORDINAL_OUTPUT_3DOTS", "Output..."},
       {"IDK_ORDINAL_OUTPUT_3DOTS_KEY",  (int)'U'},
       {"IDS_ORDINAL_LOCATION_3DOTS", "Posizione..."},
       {"IDK_ORDINAL_LOCATION_3DOTS_KEY",  (int)'P'},
       {"IDS_ORDINAL_SCALE_3DOTS", "Scala..."},
       {"IDK_ORDINAL_SCALE_3DOTS_KEY",  (int)'S'},

       {"IDS_REGRESSION_ORDINAL_OPTIONS_TITLE", "Regressione ordinale: Opzioni"},
       {"IDS_REGRESSION_ORDINAL_OPTIONS_ITERATIONS_BORDER", "Iterazioni"},
       {"IDS_REGRESSION_ORDINAL_OPTIONS_MAX_ITERATION_TEXT","Massimo numero di iterazioni:"},
       {"IDK_REGRESSION_ORDINAL_OPTIONS_MAX_ITERATION_TEXT_KEY",  (int)'M'},
       {"IDS_REGRESSION_ORDINAL_OPTIONS_MAX_STEP_HALV_TEXT", "Max dimezzamenti:"},
       {"IDK_REGRESSION_ORDINAL_OPTIONS_MAX_STEP_HALV_TEXT_KEY",  (int)'X'},
       {"IDS_REGRESSION_ORDINAL_OPTIONS_LOG_LIKELIHOOD_CONVERGENCE", "Convergenza log-verosimiglianza:"},
       {"IDK_REGRESSION_ORDINAL_OPTIONS_LOG_LIKELIHOOD_CONVERGENCE_KEY",  (int)'V'},
       {"IDS_REGRESSION_ORDINAL_OPTIONS_PARAMETER_CONVERGENCE", "Convergenza parametri:"},
       {"IDK_REGRESSION_ORDINAL_OPTIONS_PARAMETER_CONVERGENCE_KEY",  (int)'A'},
       {"IDS_REGRESSION_ORDINAL_OPTIONS_CONFIDENCE", "Intervallo confidenza:"},
       {"IDK_REGRESSION_ORDINAL_OPTIONS_CONFIDENCE_KEY",  (int)'C'},
       {"IDS_REGRESSION_ORDINAL_OPTIONS_PERCENT", "%"},
       {"IDS_REGRESSION_ORDINAL_OPTIONS_DELTA",       "Delta:"},
       {"IDK_REGRESSION_ORDINAL_OPTIONS_DELTA_KEY", (int)'D'},
       {"IDS_REGRESSION_ORDINAL_OPTIONS_SINGULARITY_TOLERANCE", "Tolleranza della singolarità:"},
       {"IDK_REGRESSION_ORDINAL_OPTIONS_SINGULARITY_TOLERANCE_KEY", (int)'T'},
       {"IDS_REGRESSION_ORDINAL_OPTIONS_LINK", "Collegamento:"},
       {"IDK_REGRESSION_ORDINAL_OPTIONS_LINK_KEY", (int)'O'},
       {"IDS_REGRESSION_ORDINAL_OPTIONS_LINK_OPTION1", "Cauchit"},
       {"IDS_REGRESSION_ORDINAL_OPTIONS_LINK_OPTION2", "Log-log complementare"},
       {"IDS_REGRESSION_ORDINAL_OPTIONS_LINK_OPTION3", "Logit"},
       {"IDS_REGRESSION_ORDINAL_OPTIONS_LINK_OPTION4", "Log-log negativo"},
       {"IDS_REGRESSION_ORDINAL_OPTIONS_LINK_OPTION5", "Probit"},

       //ordinal error strings
       {"ERR_REGRESSION_ORDINAL_OPTIONS_CONF_WARNING_ONE", "L'intervallo di confidenza deve essere inferiore a 100"},
       {"ERR_REGRESSION_ORDINAL_OPTIONS_CONF_WARNING_TWO", "Valore numerico non valido"},
       {"ERR_REGRESSION_ORDINAL_OPTIONS_DELTA_WARNING", "Il valore Delta deve essere inferiore a 1"},
       {"ERR_REGRESSION_ORDINAL_GREATER_THAN_ZERO_WARNING", "Il valore di dimezzamento massimo deve essere maggiore di zero"},

       //Ordinal Output dialog strings
       {"IDS_REGRESSION_ORDINAL_OUTPUT_DLG_TITLE", "Regressione ordinale: Output"},
       {"IDS_REGRESSION_ORDINAL_OUTPUT_DISPLAY_PANEL_BORDER", "Visualizza"},
       {"IDS_REGRESSION_ORDINAL_OUTPUT_DISPLAY_PANEL_ITERATION_HISTORY", "Stampa cronologia iterazioni ogni"},
       {"IDK_REGRESSION_ORDINAL_OUTPUT_DISPLAY_PANEL_ITERATION_HISTORY_KEY",  (int)'M'},
       {"IDS_REGRESSION_ORDINAL_OUTPUT_ITR_STEPS", "passi"},
       {"IDS_REGRESSION_ORDINAL_OUTPUT_DISPLAY_PANEL_GOODNESS_FIT_STAT", "Statistiche di bontà dell'adattamento"},
       {"IDK_REGRESSION_ORDINAL_OUTPUT_DISPLAY_PANEL_GOODNESS_FIT_STAT_KEY",  (int)'S'},
       {"IDS_REGRESSION_ORDINAL_OUTPUT_DISPLAY_PANEL_SUMMERY_STAT", "Statistiche riassuntive"},
       {"IDK_REGRESSION_ORDINAL_OUTPUT_DISPLAY_PANEL_SUMMERY_STAT_KEY",  (int)'H'},
       {"IDS_REGRESSION_ORDINAL_OUTPUT_DISPLAY_PANEL_PARAM_ESTM", "Stime dei parametri"},
       {"IDK_REGRESSION_ORDINAL_OUTPUT_DISPLAY_PANEL_PARAM_ESTM_KEY",  (int)'I'},
       {"IDS_REGRESSION_ORDINAL_OUTPUT_DISPLAY_PANEL_ASYMPT_CORR", "Correlazione asintotica delle stime di parametri"},
       {"IDK_REGRESSION_ORDINAL_OUTPUT_DISPLAY_PANEL_ASYMPT_CORR_KEY",  (int)'C'},
       {"IDS_REGRESSION_ORDINAL_OUTPUT_DISPLAY_PANEL_ASYMPT_COVAR", "Covarianza asintotica delle stime di parametri"},
       {"IDK_REGRESSION_ORDINAL_OUTPUT_DISPLAY_PANEL_ASYMPT_COVAR_KEY",  (int)'O'},
       {"IDS_REGRESSION_ORDINAL_OUTPUT_DISPLAY_PANEL_CELL_INFO", "Informazioni sulle celle"},
       {"IDK_REGRESSION_ORDINAL_OUTPUT_DISPLAY_PANEL_CELL_INFO_KEY",  (int)'Z'},
       {"IDS_REGRESSION_ORDINAL_OUTPUT_DISPLAY_PANEL_TEST_PARALLEL", "Test di linee parallele"},
       {"IDK_REGRESSION_ORDINAL_OUTPUT_DISPLAY_PANEL_TEST_PARALLEL_KEY",  (int)'L'},
       {"IDS_REGRESSION_ORDINAL_OUTPUT_SAVE_PANEL_BORDER", "Variabili salvate"},
       {"IDS_REGRESSION_ORDINAL_OUTPUT_SAVE_PANEL_ESTM_RESP_PROB", "Probabilità di risposta stimate"},
       {"IDK_REGRESSION_ORDINAL_OUTPUT_SAVE_PANEL_ESTM_RESP_PROB_KEY",  (int)'E'},
       {"IDS_REGRESSION_ORDINAL_OUTPUT_SAVE_PANEL_PREDICT_CAT", "Categoria prevista"},
       {"IDK_REGRESSION_ORDINAL_OUTPUT_SAVE_PANEL_PREDICT_CAT_KEY",  (int)'D'},
       {"IDS_REGRESSION_ORDINAL_OUTPUT_SAVE_PANEL_PREDICT_CAT_PROB", "Probabilità di categoria reale"},
       {"IDK_REGRESSION_ORDINAL_OUTPUT_SAVE_PANEL_PREDICT_CAT_PROB_KEY",  (int)'R'},
       {"IDS_REGRESSION_ORDINAL_OUTPUT_SAVE_PANEL_ACT_CAT_PROB", "Probabilità di categoria reale"},
       {"IDK_REGRESSION_ORDINAL_OUTPUT_SAVE_PANEL_ACT_CAT_PROB_KEY",  (int)'A'},

       {"IDS_REGRESSION_ORDINAL_OUTPUT_PRINT_PANEL_BORDER", "Stampa verosimiglianza"},
       {"IDS_REGRESSION_ORDINAL_OUTPUT_PRINT_PANEL_INCLUDE", "Includi costante multinomiale"},
       {"IDK_REGRESSION_ORDINAL_OUTPUT_PRINT_PANEL_INCLUDE_KEY",  (int)'N'},
       {"IDS_REGRESSION_ORDINAL_OUTPUT_PRINT_PANEL_EXCLUDE", "Escludi costante multinomiale"},
       {"IDK_REGRESSION_ORDINAL_OUTPUT_PRINT_PANEL_EXCLUDE_KEY",  (int)'S'},


       //Ordinal Output dialog error string
       {"ERR_REGRESSION_ORDINAL_OUTPUT_ITER_WARNING", "Il valore di una casella di testo è fuori intervallo"},


       //Ordinal Location dialog strings
       {"IDS_REGRESSION_ORDINAL_LOCATION_DLG_TITLE", "Regressione ordinale: Posizione"},

       //Ordinal Scale dialog strings
       {"IDS_REGRESSION_ORDINAL_SCALE_DLG_TITLE", "Regressione ordinale: Scala"},

       {"IDS_1SAMPLE_KS_TITLE",                          "Test di Kolmogorov-Smirnov per un campione"},
       {"IDS_1SAMPLE_KS_OPTIONS_TITLE",                  "K-S per un campione: Opzioni"},
       {"IDS_1SAMPLE_KS_TARGET_LABEL",                   "Variabili oggetto del test:"},
       {"IDK_1SAMPLE_KS_TARGET_LABEL_KEY",               (int)'T'},
       {"IDS_1SAMPLE_KS_CHECK_BOX_BORDER",               "Distribuzione test"},
       {"IDS_1SAMPLE_KS_NORMAL_CHECK",                   "Normale"},
       {"IDK_1SAMPLE_KS_NORMAL_CHECK_KEY",               (int)'N'},
       {"IDS_1SAMPLE_KS_UNIFORM_CHECK",                  "Uniforme"},
       {"IDK_1SAMPLE_KS_UNIFORM_CHECK_KEY",              (int)'U'},
       {"IDS_1SAMPLE_KS_POISSON_CHECK",                  "Poisson"},
       {"IDK_1SAMPLE_KS_POISSON_CHECK_KEY",              (int)'I'},
       {"IDS_1SAMPLE_KS_EXPONENTIAL_CHECK",              "Esponenziale"},
       {"IDK_1SAMPLE_KS_EXPONENTIAL_CHECK_KEY",          (int)'E'},
       {"IDS_1SAMPLE_KS_SOURCE_LABEL",                   ""},
       {"IDK_1SAMPLE_KS_SOURCE_LABEL_KEY",           (int)'#'},
 
       //Nonparametric Exact test
       {"IDS_NTO_EXACT_TITLE",                      "Test esatti"},
       {"IDS_NTO_EXACT_ASYMPTOTIC",                 "Solo asintotico"},
       {"IDK_NTO_EXACT_ASYMPTOTIC_KEY",             (int)'A'},
       {"IDS_NTO_EXACT_MONTECARLO",                 "Monte Carlo"},
       {"IDK_NTO_EXACT_MONTECARLO_KEY",             (int)'M'},
       {"IDS_NTO_EXACT_EXACT",                      "Esatto"},
       {"IDK_NTO_EXACT_EXACT_KEY",                  (int)'E'},
       {"IDS_NTO_EXACT_CONFIDENCE",                 "Livello di confidenza:"},
       {"IDK_NTO_EXACT_CONFIDENCE_KEY",             (int)'L'},
       {"IDS_NTO_EXACT_NUMBER_OF_SAMPLES",          "Numero di campioni:"},
       {"IDK_NTO_EXACT_NUMBER_OF_SAMPLES_KEY",      (int)'N'},

       {"IDS_NTO_EXACT_PERCENTAGE",                 "%"},
       
       {"IDS_NTO_EXACT_MINUTES",                    "minuti"},
       {"IDS_NTO_EXACT_TIMELIMIT",                  "Limite di tempo per test:"},
       {"IDK_NTO_EXACT_TIMELIMIT_KEY",              (int)'T'},
       {"IDS_NTO_TIME_LIMIT",                    ""},

       {"IDS_NTO_EXACT_METHOD_LABEL",               "Il metodo esatto verrà usato al posto del metodo Monte Carlo quando i limiti di calcolo lo permetteranno."},
       {"IDS_NTO_NON_ASYMPTOTIC_METHOD_LABEL",      "Nei metodi non asintotici, le numerosità di cella sono sempre arrotondate o troncate nel calcolo delle statistiche del test."},
       {"IDS_NTO_STATISTICS",                       "Statistiche"},
       {"IDS_NTO_MISSINGVALUE",                     "Valori mancanti"},
       {"IDS_NTO_DESCRIPTIVE",                      "Descrittive"},
       {"IDK_NTO_DESCRIPTIVE_KEY",                  (int)'D'},
       {"IDS_NTO_QUARTILES",                        "Quartili"},
       {"IDK_NTO_QUARTILES_KEY",                    (int)'Q'},
       {"IDS_NTO_TEST_BY_TEST",                     "Esclusione casi test per test"},
       {"IDK_NTO_TEST_BY_TEST_KEY",                 (int)'T'},
       {"IDS_NTO_LISTWISE",                         "Esclusione listwise"},
       {"IDK_NTO_LISTWISE_KEY",                     (int)'S'},

       //Multidimensional Scaling
       {"IDS_ALSCAL_TITLE",                          "Scaling multidimensionale"},
       {"IDS_ALSCAL_DISTANCE",                      "distanze"},
       {"IDS_ALSCAL_VARIABLES",                     "Variabili:"},
       {"IDK_ALSCAL_VARIABLES_KEY",                  (int)'A'},
       {"IDS_ALSCAL_MATRICES",                      "Matrici individuali per:"},
       {"IDK_ALSCAL_MATRICES_KEY",                  (int)'A'},
       {"IDS_ALSCAL_DATA",                          "I dati sono distanze"},
       {"IDK_ALSCAL_DATA_KEY",                      (int)'S'},
       {"IDS_ALSCAL_CREATE",                        "Crea le distanze dai dati"},
       {"IDK_ALSCAL_CREATE_KEY",                    (int)'C'},
       {"IDS_ALSCAL_SHAPE",                         "Forma..."},
       {"IDK_ALSCAL_SHAPE_KEY",                     (int)'F'},
       {"IDS_ALSCAL_MEASURES",                      "Misura..."},
       {"IDK_ALSCAL_MEASURES_KEY",                  (int)'S'},
       {"IDS_ALSCAL_SHAPE_VALUE",                   "Quadrata simmetrica"},
       {"IDS_ALSCAL_MEASURE_VALUE",                 "Distanza euclidea"},
       {"IDS_ALSCAL_COMPUTE_DISTANCE",              "Distanze"},
       {"ERR_ALSCAL_SPLIT_FILE_MSG",                "Il comando disattiverà l'attuale impostazione Dividi per generare matrici singole."},

       //Multidimensional Scaling:Shape of Data
       {"IDS_ALSCAL_SYMMETRIC",                       "Quadrata simmetrica"},
       {"IDK_ALSCAL_SYMMETRIC_KEY",                   (int)'S'},
       {"IDS_ALSCAL_ASYMMETRIC",                      "Quadrata asimmetrica"},
       {"IDK_ALSCAL_ASYMMETRIC_KEY",                   (int)'A'},
       {"IDS_ALSCAL_RECTANGLE",                       "Rettangolare"},
       {"IDK_ALSCAL_RECTANGLE_KEY",                    (int)'R'},
       {"IDS_ALSCAL_ROWS",                            "Numero di righe:"},
       {"IDK_ALSCAL_ROWS_KEY",                         (int)'N'},
       {"IDS_ALSCAL_SHAPE_TITLE",                    "Scaling multidimensionale: Forma dei dati"},

       //Multidimensional Scaling:Options
       {"IDS_ALSCAL_OPTIONS_TITLE",                    "Scaling multidimensionale: Opzioni"},
       {"IDS_ALSCAL_DISPLAY",                          "Visualizza"},
       {"IDS_ALSCAL_GROUP_PLOTS",                      "Grafici di gruppo"},
       {"IDK_ALSCAL_GROUP_PLOTS_KEY",                   (int)'U'},
       {"IDS_ALSCAL_INDIVIDUAL_SUB",                   "Grafici di soggetti singoli"},
       {"IDK_ALSCAL_INDIVIDUAL_SUB_KEY",                (int)'A'},
       {"IDS_ALSCAL_DATA_MATRIX",                      "Matrice dei dati"},
       {"IDK_ALSCAL_DATA_MATRIX_KEY",                   (int)'M'},

       {"IDS_ALSCAL_MODELNOPTION",                    "Informazioni sul modello e sulle opzioni"},
       {"IDK_ALSCAL_MODELNOPTION_KEY",                 (int)'E'},

       {"IDS_ALSCAL_S_STRESS",                         "Convergenza s-stress:"},
       {"IDK_ALSCAL_S_STRESS_KEY",                      (int)'V'},        
       {"IDS_ALSCAL_MINIMUM_STRESS",                   "Valore minimo di s-stress:"},
       {"IDK_ALSCAL_MINIMUM_STRESS_KEY",                (int)'L'},
       {"IDS_ALSCAL_MAXIMUM_ITER",                     "Max iterazioni:"},
       {"IDK_ALSCAL_MAXIMUM_ITER_KEY",                  (int)'A'},  
       {"IDS_ALSCAL_TREAT_DIS",                        "Considera le distanza minori di:"},
       {"IDK_ALSCAL_TREAT_DIS_KEY",                     (int)'C'},       
       {"IDS_ALSCAL_MISSING",                          "come mancanti"},
       {"IDS_ALSCAL_CRITERIA",                         "Criteri"},

       //Multidimensional Scaling:Model
       {"IDS_ALSCAL_MODEL_TITLE",                          "Scaling multidimensionale: Modello"},
       {"IDS_ALSCAL_MEASURMENT",                           "Livello di misurazione"},
       {"IDS_ALSCAL_SCALING_MODEL",                        "Modello di scaling"},
       {"IDS_ALSCAL_CONDITIONALITY",                        "Condizionalità"},
       {"IDS_ALSCAL_DIMENSIONS",                            "Dimensioni"},
       {"IDS_ALSCAL_ORDINAL",                               "Ordinale:"},
       {"IDK_ALSCAL_ORDINAL_KEY",                           (int)'O'},
       {"IDS_ALSCAL_INTERVAL",                              "Intervallo"},
       {"IDK_ALSCAL_INTERVAL_KEY",                         (int)'L'},
       {"IDS_ALSCAL_RATIO",                                   "Rapporto"},
       {"IDK_ALSCAL_RATIO_KEY",                             (int)'P'},
       {"IDS_ALSCAL_OBSERVATIONS",                            "Distingui le osservazioni pari merito"},
       {"IDK_ALSCAL_OBSERVATIONS_KEY",                         (int)'S'},
       {"IDS_ALSCAL_MATRIX",                                    "Matrice"},
       {"IDK_ALSCAL_MATRIX_KEY",                              (int)'M'},
       {"IDS_ALSCAL_ROW",                                       "Riga"}, 
       {"IDK_ALSCAL_ROW_KEY",                                   (int)'W'},
       {"IDS_ALSCAL_UNCONDITIONAL",                              "Non condizionale"},
       {"IDK_ALSCAL_UNCONDITIONAL_KEY",                          (int)'C'},
       {"IDS_ALSCAL_MINIMUM",                                    "Minimo:"},
       {"IDK_ALSCAL_MINIMUM_KEY",                                (int)'N'},
       {"IDS_ALSCAL_MAXIMUM",                                    "Massimo:"},
       {"IDK_ALSCAL_MAXIMUM_KEY",                                (int)'X'},
       {"IDS_ALSCAL_EUCLIDEAN_DIS",                              "Distanza euclidea"},
       {"IDK_ALSCAL_EUCLIDEAN_DIS_KEY",                           (int)'T'},
       {"IDS_ALSCAL_INDIVIDUAL_DIFF",                            "Distanza euclidea differenze individuali:"},
       {"IDK_ALSCAL_INDIVIDUAL_DIFF_KEY",                         (int)'D'},
       {"IDS_ALSCAL_ALLOW_NEG",                                  "Accetta pesi di soggetto negativi"},
       {"IDK_ALSCAL_ALLOW_NEG_KEY",                               (int)'P'},
        {"ERR_ALSCAL_WARN_MSG",                                 "Il limite inferiore di un intervallo è maggiore o uguale al corrispondente limite superiore."},

                //Nonparametric 2 independent test
        {"IDS_2INDEPENDENT_SOURCE_LIST_LABEL",              " "},
        {"IDK_2INDEPENDENT_SOURCE_LIST_LABEL_KEY",          (int)'#'},
        {"IDS_ANALYZE_NONPARA_2INDEPENDENT_TITLE",          "Test per due campioni indipendenti"},
        {"IDS_ANALYZE_NONPARA_2INDEPENDENT_TESTTYPE_BORDER_TITLE",  "Tipo di test"},
        {"IDS_2INDEPENDENT_MANN_W_CHECK",                       "U di Mann-Whitney"},
        {"IDK_2INDEPENDENT_MANN_W_CHECK_KEY",                   (int)'U'},
        {"IDS_2INDEPENDENT_MOSES_CHECK",                        "Reazioni estreme di Moses"},
        {"IDK_2INDEPENDENT_MOSES_CHECK_KEY",                    (int)'S'},
        {"IDS_2INDEPENDENT_K_S_CHECK",                          "Z di Kolmogorov-Smirnov"},
        {"IDK_2INDEPENDENT_K_S_CHECK_KEY",                      (int)'K'},
        {"IDS_2INDEPENDENT_WALD_W_CHECK",                       "Test delle successioni di Wald-Wolfowitz"},
        {"IDK_2INDEPENDENT_WALD_W_CHECK_KEY",                   (int)'W'},
        {"IDS_2INDEPENDENT_GROUPING_LABEL",                     "Variabile di raggruppamento:"},
        {"IDK_2INDEPENDENT_GROUPING_LABEL_KEY",                 (int)'V'},
        {"IDS_2INDEPENDENT_RANGE_BUTTON",                       "Definisci gruppi..."},
        {"IDK_2INDEPENDENT_RANGE_BUTTON_KEY",                   (int)'D'},
        {"IDS_2INDEPENDENT_TEST_VARIABLE_LIST_LABEL",           "Variabili oggetto del test:"},
        {"IDK_2INDEPENDENT_TEST_VARIABLE_LIST_LABEL_KEY",       (int)'T'},

        {"IDS_ANALYZE_NONPARA_2INDEPENDENT_GROUP_TITLE",        "Due campioni indipendenti: Definisci gruppi"},
        {"ERR_ANALYZE_NONPARA_2INDEPENDENT_GROUP_ERROR",        "Il limite inferiore di un intervallo è maggiore o uguale al corrispondente limite superiore."},
        {"IDS_ANALYZE_NONPARA_2INDEPENDENT_GROUP_GROUP1",       "Gruppo 1:"},
        {"IDK_ANALYZE_NONPARA_2INDEPENDENT_GROUP_GROUP1_KEY",   (int)'1'},
        {"IDS_ANALYZE_NONPARA_2INDEPENDENT_GROUP_GROUP2",       "Gruppo 2:"},
        {"IDK_ANALYZE_NONPARA_2INDEPENDENT_GROUP_GROUP2_KEY",   (int)'2'},
        {"IDS_2INDEPENDENT_OPTIONS_TITLE",                     "Due campioni indipendenti: Opzioni"},

        // KIndependent 
        {"IDS_KINDEPENDENT_SOURCE_LIST_LABEL",                  " "},
        {"IDK_KINDEPENDENT_SOURCE_LIST_LABEL_KEY",              (int)'#'},
        {"IDS_ANALYZE_NONPARA_KINDEPENDENT_TITLE",              "Test per diversi campioni indipendenti"},
        {"IDS_ANALYZE_NONPARA_KINDEPENDENT_TESTTYPE_BORDER_TITLE",    "Tipo di test"},
        {"IDS_KINDEPENDENT_KRUSKAL_CHECK",                      "H di Kruskal-Wallis"},
        {"IDK_KINDEPENDENT_KRUSKAL_CHECK_KEY",                  (int)'K'},
        {"IDS_KINDEPENDENT_MEDIAN_CHECK",                       "Mediana"},
        {"IDK_KINDEPENDENT_MEDIAN_CHECK_KEY",                   (int)'M'},
        {"IDS_KINDEPENDENT_JONCKH_CHECK",                       "Jonckheere-Terpstra"},
        {"IDK_KINDEPENDENT_JONCKH_CHECK_KEY",                   (int)'J'},
        {"IDS_KINDEPENDENT_GROUPING_LABEL",                     "Variabile di raggruppamento:"},
        {"IDK_KINDEPENDENT_GROUPING_LABEL_KEY",                 (int)'V'},
        {"IDS_KINDEPENDENT_RANGE_BUTTON",                       "Definisci intervallo..."},
        {"IDK_KINDEPENDENT_RANGE_BUTTON_KEY",                   (int)'D'},
        {"IDS_KINDEPENDENT_TEST_VARIABLE_LIST_LABEL",           "Variabili oggetto del test:"},
        {"IDK_KINDEPENDENT_TEST_VARIABLE_LIST_LABEL_KEY",       (int)'T'},

        {"ERR_ANALYZE_NONPARA_KINDEPENDENT_ALL_STRING",         "Tutte le variabili nel file di lavoro o negli insiemi non sono valide per la finestra di dialogo."},
        {"IDS_ANALYZE_NONPARA_KINDEPENDENT_RANGE_TITLE",        "Diversi campioni indipendenti: Definisci intervallo"},
        {"IDS_ANALYZE_NONPARA_KINDEPENDENT_RANGE_LABEL",        "Intervallo per variabile di raggruppamento"},
        {"IDK_ANALYZE_NONPARA_KINDEPENDENT_RANGE_LABEL_KEY",    (int)'R'},
        {"ERR_ANALYZE_NONPARA_KINDEPENDENT_INVALID_NUM_ERROR",  "Valore numerico non valido."},
        {"IDS_KINDEPENDENT_OPTIONS_TITLE",                      "Diversi campioni indipendenti: Opzioni"},

        // 2 Related test dialog
        {"IDS_2RELATED_SAMPLE_SOURCE_LIST_LABEL",              " "},
        {"IDK_2RELATED_SAMPLE_SOURCE_LIST_LABEL_KEY",          (int)'#'},
        {"IDS_2RELATED_SAMPLE_TITLE",                          "Test per due campioni dipendenti"},
        {"IDS_2RELATED_SAMPLE_CUR_SELECT_BORDER",              "Selezioni correnti"},
        {"IDS_2RELATED_SAMPLE_TEST_TYPE_BORDER",               "Tipo di test"},
        {"IDS_2RELATED_SAMPLE_VAR1_LABEL",                     "Variabile 1:"},
        {"IDS_2RELATED_SAMPLE_VAR2_LABEL",                     "Variabile 2:"},
        {"IDS_2RELATED_SAMPLE_PAIRED_VAR_LABEL",               "Test coppie:"},
        {"IDK_2RELATED_SAMPLE_PAIRED_VAR_LABEL_KEY",           (int)'T'},
        {"IDS_2RELATED_SAMPLE_TABLE_COL_FIRST",                "Associa"},
        {"IDS_2RELATED_SAMPLE_TABLE_COL_SECOND",               "Variabile1"},
        {"IDS_2RELATED_SAMPLE_TABLE_COL_THREE",                "Variabile2"},
        {"ERR_2RELATED_SAMPLE_TOO_MANY_VARS_WARNING",          "Troppe variabili selezionate. Selezionare solo due variabili."},
        {"IDS_2RELATED_SAMPLE_WILCO_CHECK",                    "Wilcoxon"},
        {"IDK_2RELATED_SAMPLE_WILCO_CHECK_KEY",                (int)'W'},
        {"IDS_2RELATED_SAMPLE_SIGN_CHECK",                     "Segno"},
        {"IDK_2RELATED_SAMPLE_SIGN_CHECK_KEY",                 (int)'S'},
        {"IDS_2RELATED_SAMPLE_MCNEMAR_CHECK",                  "McNemar"},
        {"IDK_2RELATED_SAMPLE_MCNEMAR_CHECK_KEY",              (int)'M'},
        {"IDS_2RELATED_SAMPLE_MARGINAL_CHECK",                 "Omogeneità marginale"},
        {"IDK_2RELATED_SAMPLE_MARGINAL_CHECK_KEY",             (int)'N'},
        {"IDS_2RELATED_OPTIONS_TITLE",                         "Due campioni dipendenti: Opzioni"},


        {"IDS_DISCRIMINANT_TITLE",                         "Analisi discriminante"},
        {"IDS_DISCRIMINANT_SOURCE_LIST_LABEL",             ""},
        {"IDK_DISCRIMINANT_SOURCE_LIST_LABEL _KEY",        (int)'#' },
        {"IDS_DISCRIMINANT_VALUE_BTN",                     "Imposta valore..."},
        {"IDK_DISCRIMINANT_VALUE_BTN_KEY",                 (int)'P'},
        {"IDS_DISCRIMINANT_SELECTION_LABEL",               "Variabile di selezione:"},
        {"IDK_DISCRIMINANT_SELECTION_LABEL_KEY",           (int)'Z'},
        {"IDS_DISCRIMINANT_INDEPENDENTS_LABEL",            "Indipendenti:"},
        {"IDK_DISCRIMINANT_INDEPENDENTS_LABEL_KEY",        (int)'N'},
        {"IDS_DISCRIMINANT_ENTER_INDEPENDENTS_TOGETHER_RADIO", "Inserisci indipendenti insieme"},
        {"IDK_DISCRIMINANT_ENTER_INDEPENDENTS_TOGETHER_RADIO_KEY", (int)'E'},
        {"IDS_DISCRIMINANT_STEPWISE_RADIO",                "Usa metodo per passi"},
        {"IDK_DISCRIMINANT_STEPWISE_RADIO_KEY",            (int)'U'},
        {"IDS_DISCRIMINANT_METHOD_BUTTON",                 "Metodo..."},
        {"IDK_DISCRIMINANT_METHOD_BUTTON_KEY",             (int)'M'},
        {"IDS_DISCRIMINANT_CLASSIFY_BUTTON",               "Classifica..."},
        {"IDK_DISCRIMINANT_CLASSIFY_BUTTON_KEY",           (int)'C'},
        {"IDS_DISCRIMINANT_SAVE_BUTTON",                   "Salva..."},
        {"IDK_DISCRIMINANT_SAVE_BUTTON_KEY",               (int)'A'},

        {"IDS_DISCRIMINANT_STATISTICS_TITLE",                                   "Analisi discriminante: Statistiche"},
        {"IDS_DISCRIMINANT_STATISTICS_MEANS_CHECK",                             "Medie"},
        {"IDK_DISCRIMINANT_STATISTICS_MEANS_CHECK_KEY",                         (int)'M'},
        {"IDS_DISCRIMINANT_STATISTICS_ANOVA_CHECK",                             "ANOVA univariate"},
        {"IDK_DISCRIMINANT_STATISTICS_ANOVA_CHECK_KEY",                         (int)'A'},
        {"IDS_DISCRIMINANT_STATISTICS_BOX_CHECK",                               "M di Box"},
        {"IDK_DISCRIMINANT_STATISTICS_BOX_CHECK_KEY",                           (int)'B'},
        {"IDS_DISCRIMINANT_STATISTICS_FISHER_CHECK",                            "di Fisher"},
        {"IDK_DISCRIMINANT_STATISTICS_FISHER_CHECK_KEY",                        (int)'D'},
        {"IDS_DISCRIMINANT_STATISTICS_WGCORRELATION_CHECK",                     "Correlazione entro gruppi"},
        {"IDK_DISCRIMINANT_STATISTICS_WGCORRELATION_CHECK_KEY",                 (int)'R'},
        {"IDS_DISCRIMINANT_STATISTICS_WGCOVARIANCE_CHECK",                      "Covarianza entro gruppi"},
        {"IDK_DISCRIMINANT_STATISTICS_WGCOVARIANCE_CHECK_KEY",                  (int)'G'},
        {"IDS_DISCRIMINANT_STATISTICS_SGCOVARIANCE_CHECK",                      "Covarianza di gruppi separati"},
        {"IDK_DISCRIMINANT_STATISTICS_SGCOVARIANCE_CHECK_KEY",                  (int)'O'},
        {"IDS_DISCRIMINANT_STATISTICS_TOTALCOVARIANCE_CHECK",                   "Covarianza totale"},
        {"IDK_DISCRIMINANT_STATISTICS_TOTALCOVARIANCE_CHECK_KEY",               (int)'C'},
        {"IDS_DISCRIMINANT_STATISTICS_DESCRIPTIVE_TITLE",                       "Descrittive"},
        {"IDS_DISCRIMINANT_STATISTICS_COEFFICIENTS_TITLE",                      "Coefficienti di funzione"},
        {"IDS_DISCRIMINANT_STATISTICS_MATRICES_TITLE",                          "Matrici"},

        {"IDS_DISCRIMINANT_CLASSIFICATION_TITLE",                               "Analisi discriminante: Classificazione"},
        {"IDS_DISCRIMINANT_CLASSIFICATION_ALLGROUPEQUAL_RADIO",                 "Tutti i gruppi uguali"},
        {"IDK_DISCRIMINANT_CLASSIFICATION_ALLGROUPEQUAL_RADIO_KEY",             (int)'T'},
        {"IDS_DISCRIMINANT_CLASSIFICATION_COMPUTE_RADIO",                       "Calcola dalle dimensioni dei gruppi"},
        {"IDK_DISCRIMINANT_CLASSIFICATION_COMPUTE_RADIO_KEY",                   (int)'C'},
        {"IDS_DISCRIMINANT_CLASSIFICATION_CASE_CHECK",                          "Risultati per casi"},
        {"IDK_DISCRIMINANT_CLASSIFICATION_CASE_CHECK_KEY",                      (int)'E'},
        {"IDS_DISCRIMINANT_CLASSIFICATION_LIMIT_CHECK",                         "Limita i casi ai primi:"},
        {"IDK_DISCRIMINANT_CLASSIFICATION_LIMIT_CHECK_KEY",                     (int)'L'},
        {"IDS_DISCRIMINANT_CLASSIFICATION_SUMMARY_CHECK",                       "Tabella riassuntiva"},
        {"IDK_DISCRIMINANT_CLASSIFICATION_SUMMARY_CHECK_KEY",                   (int)'I'},
        {"IDS_DISCRIMINANT_CLASSIFICATION_LEAVE_CHECK",                         "Classificazione autoesclusiva"},
        {"IDK_DISCRIMINANT_CLASSIFICATION_LEAVE_CHECK_KEY",                     (int)'V'},
        {"IDS_DISCRIMINANT_CLASSIFICATION_REPLACE_CHECK",                       "Sostituisci valori mancanti con la media"},
        {"IDK_DISCRIMINANT_CLASSIFICATION_REPLACE_CHECK_KEY",                   (int)'S'},
        {"IDS_DISCRIMINANT_CLASSIFICATION_WITHINGGROUP_RADIO",                  "Entro gruppi"},
        {"IDK_DISCRIMINANT_CLASSIFICATION_WITHINGGROUP_RADIO_KEY",              (int)'N'},
        {"IDS_DISCRIMINANT_CLASSIFICATION_SEPERATEGROUP_RADIO",                 "Gruppi separati"},
        {"IDK_DISCRIMINANT_CLASSIFICATION_SEPERATEGROUP_RADIO_KEY",             (int)'U'},
        {"IDS_DISCRIMINANT_CLASSIFICATION_COMBINEDGROUP_CHECK",                 "Gruppi accorpati"},
        {"IDK_DISCRIMINANT_CLASSIFICATION_COMBINEDGROUP_CHECK_KEY",             (int)'R'},
        {"IDS_DISCRIMINANT_CLASSIFICATION_SEPERATEGROUP_CHECK",                 "Gruppi separati"},
        {"IDK_DISCRIMINANT_CLASSIFICATION_SEPERATEGROUP_CHECK_KEY",             (int)'G'},
        {"IDS_DISCRIMINANT_CLASSIFICATION_TERR_CHECK",                          "Mappa territoriale"},
        {"IDK_DISCRIMINANT_CLASSIFICATION_TERR_CHECK_KEY",                      (int)'M'},
        {"IDS_DISCRIMINANT_CLASSIFICATION_PRIOR",                               "Probabilità a priori"},
        {"IDS_DISCRIMINANT_CLASSIFICATION_MATRIX",                              "Usa matrice di covarianza"},
        {"IDS_DISCRIMINANT_CLASSIFICATION_PLOTS",                               "Grafici"},

        {"IDS_DISCRIMINANT_STEPWISE_TITLE",                   "Analisi discriminante: Metodo per passi"},
        {"IDS_DISCRIMINANT_STEPWISE_WILKS_RADIO",             "Lambda di Wilks"},
        {"IDK_DISCRIMINANT_STEPWISE_WILKS_RADIO_KEY",         (int)'W'},
        {"IDS_DISCRIMINANT_STEPWISE_UNEXPLAINED_RADIO",       "Varianza non spiegata"},
        {"IDK_DISCRIMINANT_STEPWISE_UNEXPLAINED_RADIO_KEY",   (int)'A'},
        {"IDS_DISCRIMINANT_STEPWISE_MAHALANOBIS_RADIO",       "Distanza di Mahalanobis"},
        {"IDK_DISCRIMINANT_STEPWISE_MAHALANOBIS_RADIO_KEY",   (int)'D'},
        {"IDS_DISCRIMINANT_STEPWISE_FRATIO_RADIO",            "Rapporto F più piccolo"},
        {"IDK_DISCRIMINANT_STEPWISE_FRATIO_RADIO_KEY",        (int)'T'},
        {"IDS_DISCRIMINANT_STEPWISE_RAOS_RADIO",              "V di Rao"},
        {"IDK_DISCRIMINANT_STEPWISE_RAOS_RADIO_KEY",          (int)'V'},
        {"IDS_DISCRIMINANT_STEPWISE_VTOENTER_LABEL",          "V di inserimento:"},
        {"IDK_DISCRIMINANT_STEPWISE_VTOENTER_LABEL_KEY",      (int)'E'},
        {"IDS_DISCRIMINANT_STEPWISE_SUMMARY_CHECK",           "Riepilogo dei passi"},
        {"IDK_DISCRIMINANT_STEPWISE_SUMMARY_CHECK_KEY",       (int)'P'},
        {"IDS_DISCRIMINANT_STEPWISE_PAIRWISE_CHECK",          "F per distanze a coppie"},
        {"IDK_DISCRIMINANT_STEPWISE_PAIRWISE_CHECK_KEY",      (int)'C'},
        {"IDS_DISCRIMINANT_STEPWISE_FVALUE_RADIO",            "Usa valore di F"},
        {"IDK_DISCRIMINANT_STEPWISE_FVALUE_RADIO_KEY",        (int)'F'},
        {"IDS_DISCRIMINANT_STEPWISE_ENTRY_LABEL",             "Inserimento:"},
        {"IDK_DISCRIMINANT_STEPWISE_ENTRY_LABEL_KEY",         (int)'I'},
        {"IDS_DISCRIMINANT_STEPWISE_REMOVAL_LABEL",           "Rimozione:"},
        {"IDK_DISCRIMINANT_STEPWISE_REMOVAL_LABEL_KEY",       (int)'R'},
        {"IDS_DISCRIMINANT_STEPWISE_USEFPROBABILITY_RADIO",   "Usa probabilità di F"},
        {"IDK_DISCRIMINANT_STEPWISE_USEFPROBABILITY_RADIO_KEY", (int)'U'},
        {"IDS_DISCRIMINANT_STEPWISE_REMOVALF_LABEL",          "Rimozione:"},
        {"IDK_DISCRIMINANT_STEPWISE_REMOVALF_LABEL_KEY",      (int)'Z'},
        {"IDS_DISCRIMINANT_SAVE_TITLE",                       "Analisi discriminante: Salva"},
        {"IDS_DISCRIMINANT_SAVE_PREDICTED_CHECK",             "Gruppo di appartenenza previsto"},
        {"IDK_DISCRIMINANT_SAVE_PREDICTED_CHECK_KEY",         (int)'A'},
        {"IDS_DISCRIMINANT_SAVE_SCORES_CHECK",                "Punteggi discriminanti"},
        {"IDK_DISCRIMINANT_SAVE_SCORES_CHECK_KEY",            (int)'P'},
        {"IDS_DISCRIMINANT_SAVE_PROBABILITIES_CHECK",         "Probabilità di appartenenza al gruppo"},
        {"IDK_DISCRIMINANT_SAVE_PROBABILITIES_CHECK_KEY",     (int)'R'},

        {"IDS_DISCRIMINANT_SAVE_FRAME_TITLE",                 "Esporta informazioni modello in file  XML"},
        {"IDS_DISCRIMINANT_SAVE_BROWSE_BUTTON",               "Sfoglia"},
        {"IDK_DISCRIMINANT_SAVE_BROWSE_BUTTON_KEY",           (int)'F'},

        {"IDS_DISCRIMINANT_SAVE_DIALOGE_TITLE",               "Analisi discriminante: Salva su disco"},
        {"IDS_DISCRIMINANT_SAVE_XML_FILE_FILTER",             "Extensible Markup Language(*.xml)"},
        {"IDS_DISCRIMINANT_SAVE_XML_FILE_EXTENSION",          ".xml"},

        {"IDS_DISCRIMINANT_VALUE_TITLE",                      "Analisi discriminante: Imposta valore"},
        {"IDS_DISCRIMINANT_VALUE_VALUE_LABEL",                "Valore della variabile di selezione:"},
        {"IDK_DISCRIMINANT_VALUE_VALUE_LABEL_KEY",            (int)'V'},

        {"IDS_DISCRIMINANT_DEFINE_RANGE_TITLE",               "Analisi discriminante: Definisci intervallo"},
        {"ERR_DISCRIMINANT_DEFINE_RANGE_WARNING",             "Il limite inferiore di un intervallo è maggiore o uguale al corrispondente limite superiore"},

        {"IDS_ROC_CURVE",                                 "Curva ROC"},
        {"IDS_ROC_CURVE_SOURCE_LIST_LABEL",               ""},
        {"IDK_ROC_CURVE_SOURCE_LIST_LABEL_KEY",           (int)'#'},
        {"IDS_TEST_VARIABLE_COLON",                       "Variabile oggetto del test:"},
        {"IDK_TEST_VARIABLE_COLON_KEY",                   (int)'T'},
        {"IDS_STATE_VARIABLE_COLON",                      "Variabile di stato:"},
        {"IDK_STATE_VARIABLE_COLON_KEY",                  (int)'S'},
        {"IDS_VALUE_STATE_VARIABLE_COLON",                "Valore variabile di stato:"},
        {"IDK_VALUE_STATE_VARIABLE_COLON_KEY",            (int)'V'},
        {"IDS_DISPLAY",                                   "Visualizza"},
        {"IDS_ROC_CURVE_CHECK",                           "Curva ROC"},
        {"IDK_ROC_CURVE_CHECK_KEY",                       (int)'U'},
        {"IDS_DIALOG_REF_CHECK",                          "Con linea di riferimento diagonale"},
        {"IDK_DIALOG_REF_CHECK_KEY",                      (int)'W'},
        {"IDS_STD_ERROR_CHECK",                           "Errore standard e intervallo di confidenza"},
        {"IDK_STD_ERROR_CHECK_KEY",                       (int)'E'},
        {"IDS_COORD_POINT_CHECK",                         "Coordinate della curva ROC"},
        {"IDK_COORD_POINT_CHECK_KEY",                     (int)'C'},

        {"IDS_ROC_CURVE_OPTIONS_TITLE",                   "Curva ROC: Opzioni"},
        {"IDS_CLASSIFICATION",                             "Classificazione"},
        {"IDS_TEST_DIRECTION",                            "Direzione test"},
        {"IDS_PARAMETERS",                                 "Parametri per errore standard di area"},
        {"IDS_MISSING_VALUES",                             "Valori mancanti"},
        {"IDS_INC_CUTOFF_RADIO",                           "Includi valore di riferimento per classificazione positiva"},
        {"IDK_INC_CUTOFF_RADIO_KEY",                       (int)'N'},
        {"IDS_EXC_CUTOFF_RADIO",                           "Escludi valore di riferimento per classificazione positiva"},
        {"IDK_EXC_CUTOFF_RADIO_KEY",                       (int)'E'},
        {"IDS_LARGER_TEST_RADIO",                          "Un risultato maggiore del test indica test più positivo"},
        {"IDK_LARGER_TEST_RADIO_KEY",                      (int)'R'},
        {"IDS_SMALLER_TEST_RADIO",                         "Un risultato minore del test indica test più positivo"},
        {"IDK_SMALLER_TEST_RADIO_KEY",                     (int)'M'},
        {"IDS_EXCLUDE_MIS_VAL_RADIO",                      "Escludi valori mancanti di sistema e definiti dall'utente"},
        {"IDK_EXCLUDE_MIS_VAL_RADIO_KEY",                  (int)'D'},
        {"IDS_VALID_MIS_VAL_RADIO",                        "I valori definiti dall'utente sono considerati validi"},
        {"IDK_VALID_MIS_VAL_RADIO_KEY",                    (int)'A'},
        {"IDS_DIST_ASSUM_LABEL",                           "Ipotesi di distribuzione:"},
        {"IDK_DIST_ASSUM_LABEL_KEY",                       (int)'I'},
        {"IDS_NONPARAM",                                    "Nonparametrico"},
        {"IDS_BI_NEG_EXP",                                 "Binegativo esponenziale"},
        {"IDS_CONF_LEVEL_LABEL",                           "Livello di confidenza:"},
        {"IDK_CONF_LEVEL_LABEL_KEY",                       (int)'L'},
        {"IDS_PERCENTAGE",                                  "%"},

        /* Sequence Chart of time variable */

        {"IDS_SEQUENCE_SYNTAX_TITLE",                                           "Grafici sequenza"},
        {"IDS_SEQUENCE_TITLE",                                                  "Grafici sequenza"},

        {"IDS_SEQUENCE_SOURCE_LIST_LABEL",                                      ""}, 
        {"IDK_SEQUENCE_SOURCE_LIST_LABEL_KEY",                                  (int)'#'},
        {"IDS_TIME_AXIS_LABEL_VARIABLE_COLON",                                  "Etichette dell'asse tempo:"},
        {"IDK_TIME_AXIS_LABEL_VARIABLE_COLON_KEY",                              (int)'A'},
        {"IDS_TRANSFORM",                                                       "Trasforma"},
        {"IDS_SEQCHART_VARIABLES",                                              "Variabili:"},
        {"IDK_SEQCHART_VARIABLES_KEY",                                          (int)'A'},
        {"IDS_CURR_PERIODICITY_LABEL",                                          "Periodicità corrente:"},
        {"IDS_NATURAL_LOG_TRANS_CHECK",                                         "Trasformazione logaritmica naturale"},
        {"IDK_NATURAL_LOG_TRANS_CHECK_KEY",                                     (int)'F'},
        {"IDS_DIFFERENCE_COLON_CHECK",                                          "Differenza:"},
        {"IDK_DIFFERENCE_COLON_CHECK_KEY",                                      (int)'Z'},
        {"IDS_SEASONALLY_DIFF_CHECK",                                           "Differenza stagionale:"},
        {"IDK_SEASONALLY_DIFF_CHECK_KEY",                                       (int)'S'},
        {"IDS_ONE_CHART_PER_VAR_CHECK",                                         "Un grafico per variabile"},
        {"IDK_ONE_CHART_PER_VAR_CHECK_KEY",                                     (int)'U'},
        {"IDS_TIME_LINES_3DOT_BUTTON",                                          "Linee tempo..."},
        {"IDK_TIME_LINES_3DOT_BUTTON_KEY",                                      (int)'L'},

        {"ERR_REF_VAR_WARNING",                          "Si sta usando una variabile di riferimento linea tempo come etichetta di serie o di asse tempo"},

        {"IDS_PERODICITY_NONE",                                                 "Nessuna"},

        {"IDS_SEQUENCE_TIME_LINES_TITLE",                                       "Grafico sequenza: Linee di riferimento asse tempo"},
        {"IDS_NO_REF_LINES_RADIO",                                              "Nessuna linea di riferimento"},
        {"IDK_NO_REF_LINES_RADIO_KEY",                                          (int)'N'},
        {"IDS_LINE_AT_CHANGE_RADIO",                                            "Linee a ogni modifica di:"},
        {"IDK_LINE_AT_CHANGE_RADIO_KEY",                                        (int)'L'},
        {"IDS_LINE_AT_DATE_RADIO",                                              "Linea alla data"},
        {"IDK_LINE_AT_DATE_RADIO_KEY",                                          (int)'D'},
        {"IDS_REF_VAR_COLON_LABEL",                                             "Variabile di riferimento:",},
        {"IDK_REF_VAR_COLON_LABEL_KEY",                                         (int)'R'},
        { "IDS_OBSERVATION_COLON_LABEL",                                        "Osservazione:",},
        { "ERR_HIGHERDATE_EMPTY_WARNING",                                       "Sono richiesti tutti i livelli superiori ai campi non vuoti per la modifica della data."},

        { "ERR_EXCEED_PERIODICITY_WARNING",                                     "Il valore di partenza non può superare il valore di periodicità. Il valore iniziale massimo per ora, minuto e secondo è pari alla periodicità meno 1."},

        // Sequence Chart of time variable: Format
        {"IDS_SEQUENCE_FORMAT_TITLE",                                            "Grafico sequenza: Formato"} ,
        {"IDS_TIME_HOR_AXIS_CHECK",                                              "Tempo sull'asse orizzontale"},
        {"IDK_TIME_HOR_AXIS_CHECK_KEY",                                          (int)'T'},
        {"IDS_SINGLE_VAR_CHART",                                                 "Grafici variabile singola"},
        {"IDS_LINE_CHART_RADIO",                                                 "Grafici lineari"},
        {"IDK_LINE_CHART_RADIO_KEY",                                             (int)'L'},
        {"IDS_AREA_CHART_RADIO",                                                 "Grafici ad area"},
        {"IDK_AREA_CHART_RADIO_KEY",                                             (int)'A'},
        {"IDS_REF_LINE_MEAN_CHECK",                                              "Linea di riferimento nella media della serie"},
        {"IDK_REF_LINE_MEAN_CHECK_KEY",                                          (int)'R'},
        {"IDS_CONNECT_CASES_CHECK",                                              "Connetti i casi tra variabili"},
        {"IDK_CONNECT_CASES_CHECK_KEY",                                          (int)'C'},
        {"IDS_MULTIPLE_VAR_CHART",                                               "Grafici a più variabili"},

        /* Cross-correlations */

        {"IDS_CROSS_CORREL_TITLE",                                              "Correlazioni incrociate" },
        {"IDS_CROSS_CORREL_SOURCE_LIST_LABEL",                                  ""},
        {"IDK_CROSS_CORREL_SOURCE_LIST_LABEL_KEY",                              (int)'#' },
        {"IDS_CROSS_CORREL_VARIABLES",                                          "Variabili:"},
        {"IDK_CROSS_CORREL_VARIABLES_KEY",                                      (int)'A' },
        {"IDS_CROSS_CORREL_TRANSFORM",                                          "Trasforma"},
        {"IDS_CROSS_CORREL_CURR_PERIODICITY_LABEL",                             "Periodicità corrente:"},
        {"IDS_CROSS_CORREL_NATURAL_LOG_TRANS_CHECK",                            "Trasformazione logaritmica naturale"},
        {"IDK_CROSS_CORREL_NATURAL_LOG_TRANS_CHECK_KEY",                        (int) 'F' },
        {"IDS_CROSS_CORREL_DIFFERENCE_COLON_CHECK",                             "Differenza:"},
        {"IDK_CROSS_CORREL_DIFFERENCE_COLON_CHECK_KEY",                         (int) 'Z' },
        {"IDS_CROSS_CORREL_SEASONALLY_DIFF_CHECK",                              "Differenza stagionale:"},
        {"IDK_CROSS_CORREL_SEASONALLY_DIFF_CHECK_KEY",                          (int) 'S' },
        {"IDS_CROSS_CORREL_PERODICITY_NONE",                                    "Nessuna"},

        //Cross-correlations Options Dialog
        {"IDS_CROSS_CORREL_OPTIONS_TITLE", "Correlazioni incrociate: Opzioni"},
        {"IDS_CROSS_CORREL_PERIOD_LAG_CHECK", "Visualizza le correlazioni incrociate a ritardi periodici"},
        {"IDK_CROSS_CORREL_PERIOD_LAG_CHECK_KEY", (int)'V'},
        {"IDS_CROSS_CORREL_MAX_LAG_LABEL", "Massimo numero di ritardi:"},
        {"IDK_CROSS_CORREL_MAX_LAG_LABEL_KEY", (int)'M'},

        //Cross-correlations error
        {"ERR_CROSS_CORREL_PERIOD_LAG_MSG", "Il numero massimo di ritardi deve essere maggiore della periodicità quando si visualizzano ritardi periodici."},
        {"ERR_CROSS_CORREL_OUT_OF_RANGE_MSG", "Un valore di una casella di testo è fuori intervallo."},

        //time series transform dialog
        {"IDS_TIME_SERIES_TRANSFORM", "Trasforma"},
        {"IDS_TIME_SERIES_CURRENT_PERIODICITY_COLON_NONE", "Periodicità corrente: Nessuna"},
        {"IDS_TIME_SERIES_CURRENT_PERIODICITY_COLON", "Periodicità corrente:"},



//Autocorrelations dialog strings
  { "IDS_AUTOCORR_SRCLIST_LABEL", " " },
  { "IDK_AUTOCORR_SRCLIST_LABEL_KEY", (int)'#' },
  { "IDS_AUTOCORR_VARIABLES_COLON", "Variabili:" },
  { "IDK_AUTOCORR_VARIABLES_COLON_KEY", (int)'A' },
  { "IDS_AUTOCORR_DISPLAY", "Visualizza" },
  { "IDS_AUTOCORR_AUTOCORRELATIONS", "Autocorrelazioni" },
  { "IDK_AUTOCORR_AUTOCORRELATIONS_KEY", (int)'A' },
  { "IDS_AUTOCORR_PARTIAL_AUTOCORRELATIONS", "Autocorrelazioni parziali" },
  { "IDK_AUTOCORR_PARTIAL_AUTOCORRELATIONS_KEY", (int)'Z' },
  { "IDS_AUTOCORR_OPTIONS_3DOT", "Opzioni..." },
  { "IDK_AUTOCORR_OPTIONS_3DOT_KEY", (int)'O' },
  { "IDS_AUTOCORR_NATURAL_LOG_TRANSFORM", "Trasformazione logaritmica naturale" },
  { "IDK_AUTOCORR_NATURAL_LOG_TRANSFORM_KEY", (int)'F' },
  { "IDS_AUTOCORR_DIFFERENCE_COLON", "Differenza:" },
  { "IDK_AUTOCORR_DIFFERENCE_COLON_KEY", (int)'Z' },
  { "IDS_AUTOCORR_SEASONALLY_DIFFERENCE_COLON", "Differenza stagionale:" },
  { "IDK_AUTOCORR_SEASONALLY_DIFFERENCE_COLON_KEY", (int)'S' },

  //Autocorrelations options dialog strings
  { "IDS_AUTOCORRELATIONS_COLON_OPTIONS", "Autocorrelazioni: Opzioni" },
  { "IDS_MAXIMUM_NUMBER_OF_FLAGS_COLON", "Numero massimo di ritardi" },
  { "IDK_MAXIMUM_NUMBER_OF_FLAGS_COLON_KEY", (int)'M' },
  { "IDS_STANDARD_ERROR_METHOD", "Metodo errore standard" },
  { "IDS_INDEPENDENCE_MODEL", "Modello di indipendenza" },
  { "IDK_INDEPENDENCE_MODEL_KEY", (int)'I' },
  { "IDS_BARTLETTS_APPROXIMATION", "Approssimazione di Bartlett" },
  { "IDK_BARTLETTS_APPROXIMATION_KEY", (int)'A' },
  { "IDS_DISPLAY_AUTOCORRELATIONS_AT_PERIODIC_LAGS", "Visualizza autocorrelazioni a ritardi periodici" },
  { "IDK_DISPLAY_AUTOCORRELATIONS_AT_PERIODIC_LAGS_KEY", (int)'V' },
//Autocorrelations options dialog errors
  { "ERR_AUTOCORR_OPTIONS_WARNING_MESSAGE", "Il numero massimo di ritardi deve essere maggiore della periodicità quando si visualizzano ritardi periodici." },
        {"IDS_PARETO_CHARTS_TITLE", "Grafici di Pareto"}, 
        {"IDS_PARETO_DEFINE", "Definisci"}, 

        {"IDS_PARETO_SIMPLE", "Semplice"}, 
        {"IDS_PARETO_STACKED", "Sovrapposto"}, 

        {"IDS_PARETO_SIMPLE_IMAGE", "bgpar.png"},
        {"IDS_PARETO_STACKED_IMAGE", "bgspar.png"},

        { "IDS_PARETO_DATA_IN_CHART",                        "I dati nel grafico sono"},
        { "IDS_PARETO_COUNTS_OR_SUM_GRPS",                        "Conteggi o somme per gruppi di casi"},
        { "IDK_PARETO_COUNTS_OR_SUM_GRPS_KEY",                    (int)'G'},
        { "IDS_PARETO_SUM_OF_SEPERATE_VAR",                       "Somme di variabili distinte"},
        { "IDK_PARETO_SUM_OF_SEPERATE_VAR_KEY",                   (int)'V'},
        { "IDS_PARETO_VALUES_INDIVIDUAL_CASES",                   "Valori di singoli casi"},
        { "IDK_PARETO_VALUES_INDIVIDUAL_CASES_KEY",               (int)'I'},

        { "IDS_PARETO_SIMPLE_COUNTS_OR_SUM_TITLE",                 "Definisci Pareto semplice: Conteggi o somme per gruppi di casi"},
        { "IDS_PARETO_SIMPLE_SEPARATE_VAR_TITLE",                  "Definisci Pareto semplice: Somme di variabili distinte"},
        { "IDS_PARETO_SIMPLE_INDIVIDUAL_CASES_TITLE",              "Definisci Pareto semplice: Valori di singoli casi"},


        { "IDS_PARETO_STACKED_COUNTS_OR_SUM_TITLE",                 "Definisci Pareto sovrapposto: Conteggi o somme per gruppi di casi"},
        { "IDS_PARETO_STACKED_SEPARATE_VAR_TITLE",                  "Definisci Pareto sovrapposto: Somme di variabili distinte"},
        { "IDS_PARETO_STACKED_INDIVIDUAL_CASES_TITLE",              "Definisci Pareto sovrapposto: Valori di singoli casi"},

        { "IDS_PARETO_SIMPLE_INDIVIDUAL_CASES_SOURCE_LABEL",                  ""},
        { "IDK_PARETO_SIMPLE_INDIVIDUAL_CASES_SOURCE_LABEL_KEY",              (int)'#'},

        { "IDS_PARETO_SIMPLE_SEPARATE_VAR_SOURCE_LABEL",                      ""},       
        { "IDK_PARETO_SIMPLE_SEPARATE_VAR_SOURCE_LABEL_KEY",                  (int)'#'},

        { "IDS_PARETO_SIMPLE_GROUP_CASES_SOURCE_LABEL",                 " "},       
        { "IDK_PARETO_SIMPLE_GROUP_CASES_SOURCE_LABEL_KEY",             (int)'#'},

        { "IDS_PARETO_STACKED_SEPARATE_VAR_SOURCE_LABEL",                      ""},       
        { "IDK_PARETO_STACKED_SEPARATE_VAR_SOURCE_LABEL_KEY",                  (int)'#'},

        { "IDS_PARETO_STACKED_INDIVIDUAL_CASES_SOURCE_LABEL",                      ""},       
        { "IDK_PARETO_STACKED_INDIVIDUAL_CASES_SOURCE_LABEL_KEY",                  (int)'#'},

        { "IDS_PARETO_BAR_REPRESENT",  "Le barre rappresentano:"},
        { "IDS_PARETO_COUNTS",  "Conteggi"},
        { "IDK_PARETO_COUNTS_KEY", (int)'C'},

        { "IDS_PARETO_SUMS_OF_VARIABLE", "Somme di variabile:"},
        { "IDK_PARETO_SUMS_OF_VARIABLE_KEY",  (int)'S'},

        { "IDS_PARETO_CATEGORY_AXIS", "Asse delle categorie:"},
        { "IDK_PARETO_CATEGORY_AXIS_KEY",                   (int)'A'},

        { "IDS_PARETO_DISPLAY_CUMULATIVE",  "Visualizza la linea cumulativa"},
        { "IDK_PARETO_DISPLAY_CUMULATIVE_KEY", (int)'V'},

        { "IDS_PARETO_NEST_VAR",     "Nidifica variabili (nessuna riga vuota)"},
        { "IDK_PARETO_NEST_VAR_KEY",     (int)'N'},

        { "IDS_PARETO_TEMPLATE_USE_CHART",     "Usa specifiche grafico da:"},
        { "IDK_PARETO_TEMPLATE_USE_CHART_KEY",        (int)'U'},
        { "IDS_PARETO_TEMPLATE",   "Modello"},
        { "IDS_PARETO_FILE",        "File..."},
        { "IDK_PARETO_FILE_KEY",            (int)'F'},
        { "IDS_PARETO_PANEL_BY",   "Riquadro per"},
        { "IDS_PARETO_ROWS",  "Righe:"},
        { "IDK_PARETO_ROWS_KEY",     (int)'H'},

        { "IDS_PARETO_VARIABLES",  "Variabili:"},
        { "IDK_PARETO_VARIABLES_KEY",  (int)'A'},

        { "IDS_PARETO_VALUES",  "Valori:"},
        { "IDK_PARETO_VALUES_KEY",  (int)'A'},

        { "IDS_PARETO_CATEGORY_LABELS",   "Etichette dell'asse delle categorie"},
        { "IDS_PARETO_CASE_NUMBER", "Numero caso"},
        { "IDK_PARETO_CASE_NUMBER_KEY",  (int)'N'},
        { "IDS_PARETO_VARIABLE", "Variabile:"},
        { "IDK_PARETO_VARIABLE_KEY",  (int)'I'},
        { "IDS_PARETO_DEFINE_STACK_BY",   "Definisci pile tramite:"},
        { "IDK_PARETO_DEFINE_STACK_BY_KEY",  (int)'P'},
        { "IDS_PARETO_OPEN",  "Apri"},

        { "IDS_PARETO_TITLES_TITLE",  "Titoli"},
        { "IDS_PARETO_OPTION_TITLE",  "Opzioni"},
        { "IDS_FILE_DIALOG_TITLE",  "Usa modello dal file"},
  // P-P and Q-Q plots
  { "IDS_PPPLOTS_SRCLIST_LABEL",   " "}, 
  { "IDK_PPPLOTS_SRCLIST_LABEL_KEY",  (int)'#'},
  { "IDS_PLOTS_VARIABLES_COLON",   "Variabili:"},
  { "IDK_PLOTS_VARIABLES_COLON_KEY",   (int)'A'},  
  { "IDS_PLOTS_TITLE",   "Grafici P-P"},
  { "IDS_QQPLOTS_TITLE",   "Grafici Q-Q"},

  { "IDS_QQPLOTS_SRCLIST_LABEL",   " "}, 
  { "IDK_QQPLOTS_SRCLIST_LABEL_KEY",  (int)'#'}, 
  { "IDS_PLOTS_TRANSFORM",   "Trasforma"},
  { "IDS_PLOTS_NATURAL_LOG_TRANSFORM",   "Trasformazione logaritmica naturale"},
  { "IDK_PLOTS_NATURAL_LOG_TRANSFORM_KEY",   (int)'F'},
  { "IDS_PLOTS_STANDARDIZE_VALUES",   "Standardizza i valori"},
  { "IDK_PLOTS_STANDARDIZE_VALUES_KEY",   (int)'V'},
  { "IDS_PLOTS_DIFFERENCE_COLON",   "Differenza:"},
  { "IDK_PLOTS_DIFFERENCE_COLON_KEY",   (int)'Z'},
  { "IDS_PLOTS_SEASONALLY_DIFFERENCE_COLON",   "Differenza stagionale:"},
  { "IDK_PLOTS_SEASONALLY_DIFFERENCE_COLON_KEY",   (int)'S'},
  { "IDS_PLOTS_CURRENT_PERIODICITY_COLON",   "Periodicità corrente:"},
  { "IDS_PLOTS_CURRENT_PERIODICITY_COLON_NONE",   "Periodicità corrente: Nessuna"},

  { "IDS_PLOTS_TEST_DISTRIBUTION",   "Distribuzione del test"},
  { "IDK_PLOTS_TEST_DISTRIBUTION_KEY",   (int)'B'},
  { "IDS_PLOTS_DF_COLON",   "df:"}, 
  { "IDS_PLOTS_DISTRIBUTION_PARAMETERS",   "Parametri della distribuzione"},
  { "IDS_PLOTS_ESTIMATE_FROM_DATA",   "Stima dai dati"},
  { "IDK_PLOTS_ESTIMATE_FROM_DATA_KEY",   (int)'S'},
  { "IDS_PLOTS_PROPORTION_ESTIMATION_FORMULA",   "Formula di stima della proporzione"},
  { "IDS_PLOTS_BLOMS_RADIO",   "di Blom"},
  { "IDK_PLOTS_BLOMS_RADIO_KEY",   (int)'L'},
  { "IDS_PLOTS_RANKIT_RADIO",   "Rankit"},
  { "IDK_PLOTS_RANKIT_RADIO_KEY",   (int)'K'},
  { "IDS_PLOTS_TUKEYS_RADIO",   "di Tukey"},
  { "IDK_PLOTS_TUKEYS_RADIO_KEY",   (int)'Y'},
  { "IDS_PLOTS_VAN_DER_WAERDENS_RADIO",   "Van der Waerden"},
  { "IDK_PLOTS_VAN_DER_WAERDENS_RADIO_KEY",   (int)'W'},
  { "IDS_PLOTS_RANK_ASSIGNED_TO_TIES",   "Rango assegnato ai casi pari merito"},
  { "IDS_PLOTS_MEAN_RADIO",   "Media"},
  { "IDK_PLOTS_MEAN_RADIO_KEY",   (int)'M'},
  { "IDS_PLOTS_HIGH_RADIO",   "Max"},
  { "IDK_PLOTS_HIGH_RADIO_KEY",   (int)'X'},
  { "IDS_PLOTS_LOW_RADIO",   "Min"},
  { "IDK_PLOTS_LOW_RADIO_KEY",   (int)'I'},
  { "IDS_PLOTS_BREAK_TIES_ARBITARILY_RADIO",   "Interrompi pari merito arbitrariamente"},
  { "IDK_PLOTS_BREAK_TIES_ARBITARILY_RADIO_KEY",   (int)'B'},   
  
  { "IDS_PLOTS_TEST_DISTRIBUTION_ARRAY", new String[]
   {"Beta","Chi-quadrato","Esponenziale","Gamma","Semi-normale","Laplace","Logistica",
    "Lognormale","Normale","Pareto","T di Student","Weibull","Uniforme"}},

  { "IDS_PLOTS_LOCATION_COLON",   "Posizione:"},
  { "IDS_PLOTS_SCALE_COLON",   "Scala:"},
  { "IDS_PLOTS_SHAPE_COLON",   "Forma:"},
  { "IDS_PLOTS_SHAPE2_COLON",   "Forma2:"},  
  { "IDS_PLOTS_PARAMETER1_COLON",   "Parametro 1:"},  
  { "IDS_PLOTS_PARAMETER2_COLON",   "Parametro 2:"},  
  { "IDS_PLOTS_THRESHOLD_COLON",   "Soglia:"},
  { "IDS_PLOTS_MINIMUM_COLON",   "Minimo:"},
  { "IDS_PLOTS_MAXIMUM_COLON",   "Massimo:"},
  { "ERR_PLOTS_MIN_MAX_WARNING_MESSAGE",   "Il limite inferiore di un intervallo è maggiore o uguale al corrispondente limite superiore."},

  //control charts strings
        {"IDS_GRAPHS_CONTROLS_DLG_TITLE",              "Carte di controllo"},
        {"IDS_GRAPHS_CONTROLS_CHARTS_TYPE", new String[]
         {"Barra X, R, s","Valori individuali, intervallo mobile","p, np","c, u;Grafici c, u"}},

        {"IDS_GRAPHS_CONTROLS_XBAR_IMAGE"    , "gctlxbar.png"},
        {"IDS_GRAPHS_CONTROLS_INDIVIDUALS_IMAGE" , "gctlindv.png"},
        {"IDS_GRAPHS_CONTROLS_PNP_IMAGE", "gctlp.png"},
        {"IDS_GRAPHS_CONTROLS_CU_IMAGE", "gctlc.png"},

        //all caseanlysis controls
        {"IDS_GRAPHS_CONTROLS_DATA_ORGANIZATION_PANEL_TITLE",     "Organizzazione dati"},
        {"IDS_GRAPHS_CONTROLS_CASES_ARE_UNITS_RADIO",             "I casi sono unità"},
        {"IDK_GRAPHS_CONTROLS_CASES_ARE_UNITS_RADIO_KEY",         (int)'U'},
        {"IDS_GRAPHS_CONTROLS_CASES_ARE_SUBGROUPS_RADIO",         "I casi sono sottogruppi"},
        {"IDK_GRAPHS_CONTROLS_CASES_ARE_SUBGROUPS_RADIO_KEY",     (int)'S'},

        //xbar cases are units dialog
        {"IDS_GRAPHS_CONTROLS_XBAR_CASES_ARE_UNITS_DLG_TITLE",    "Barra X, R, s: i casi sono unità"},
        {"IDS_GRAPHS_CONTROLS_XBAR_CASES_ARE_UNITS_CHARTS",       "Grafici"},
        {"IDS_GRAPHS_CONTROLS_XBAR_CASES_XBAR_AND_RANGE_RADIO",   "Intervallo di utilizzo barra X"},
        {"IDK_GRAPHS_CONTROLS_XBAR_CASES_XBAR_AND_RANGE_RADIO_KEY",   (int)'X'},
        {"IDS_GRAPHS_CONTROLS_XBAR_CASES_XBAR_AND_STD_DEV_RADIO",     "Deviazione standard utilizzo barra X"},
        {"IDK_GRAPHS_CONTROLS_XBAR_CASES_XBAR_AND_STD_DEV_RADIO_KEY",   (int)'B'},
        {"ERR_GRAPHS_CONTROLS_FEWER_SAMPLES_MESSAGE",             "Sono specificati meno campioni rispetto alla dimensione minima di campione"},
        {"IDS_GRAPHS_CONTROLS_XBAR_CASES_UNIT_SOURCE_LABEL",      ""},
        {"IDK_GRAPHS_CONTROLS_XBAR_CASES_UNIT_SOURCE_LABEL_KEY",  (int)'#'},


        //common control chart controls
        {"IDS_GRAPHS_CONTROLS_PROCESS_MEASUREMENT_LABEL",         "Misurazione di processo:"},
        {"IDK_GRAPHS_CONTROLS_PROCESS_MEASUREMENT_LABEL_KEY",     (int)'M'},
        {"IDS_GRAPHS_CONTROLS_SUBGROUPS_DEFINED_BY",              "Sottogruppi definiti tramite:"},
        {"IDK_GRAPHS_CONTROLS_SUBGROUPS_DEFINED_BY_KEY",          (int)'S'},
        {"IDS_GRAPHS_CONTROLS_SUBGROUPS_LABEL_BY",                "Sottogruppi etichettati tramite:"},
        {"IDK_GRAPHS_CONTROLS_SUBGROUPS_LABEL_BY_KEY",            (int)'S'},
        {"IDS_GRAPHS_CONTROLS_CHARACTERISTICS_LABEL",             "Caratteristica:"},
        {"IDK_GRAPHS_CONTROLS_CHARACTERISTICS_LABEL_KEY",         (int)'C'},
        {"IDS_GRAPHS_CONTROLS_CHARTS",                            "Grafici"},
        {"IDS_GRAPHS_CONTROLS_CHART",                             "Grafico"},
        {"IDS_GRAPHS_CONTROLS_VARIABLE_RADIO",                    "Variabile:"},
        {"IDK_GRAPHS_CONTROLS_VARIABLE_RADIO_KEY",                (int)'A'},
        {"IDS_GRAPHS_CONTROLS_CONSTANT_RADIO",                    "Costante:"},
        {"IDK_GRAPHS_CONTROLS_CONSTANT_RADIO_KEY",                (int)'C'},

        {"IDS_GRAPHS_CONTROLS_TEMPLATE",                          "Modello"},
        {"IDS_GRAPHS_CONTROLS_APPLY_TEMPLATE_CHECKBOX",           "Usa come modello di grafico:"},
        {"IDK_GRAPHS_CONTROLS_APPLY_TEMPLATE_CHECKBOX_KEY",       (int)'M'},
        {"IDS_GRAPHS_CONTROLS_FILE_BUTTON",                       "File..."},
        {"IDK_GRAPHS_CONTROLS_FILE_BUTTON_KEY",                   (int)'F'},
        {"IDS_GRAPHS_CONTROLS_TEMPLATE_DIALOG_TITLE",             "Usa modello dal file"},

        //xbar casea are subgroups dialog
        {"IDS_GRAPHS_CONTROLS_XBAR_CASES_ARE_SUBGROUPS_DLG_TITLE",              "Barra X, R, s: i casi sono sottogruppi"},
        {"IDS_GRAPHS_CONTROLS_XBAR_CASES_ARE_SUBGROUPS_SAMPLE_LABEL",           "Campioni:"},
        {"IDK_GRAPHS_CONTROLS_XBAR_CASES_ARE_SUBGROUPS_SAMPLE_LABEL_KEY",       (int)'C'},
        {"IDS_GRAPHS_CONTROLS_XBAR_CASES_SUB_SOURCE_LABEL",                     ""},
        {"IDK_GRAPHS_CONTROLS_XBAR_CASES_SUB_SOURCE_LABEL_KEY",                 (int)'#'},

        //individuals and moving range dialog
        {"IDS_GRAPHS_CONTROLS_INDIVIDUALS_AND_MOVING_RANGE_DLG_TITLE",                   "Valori individuali e intervallo mobile"},
        {"IDS_GRAPHS_CONTROLS_INDIVIDUALS_AND_MOVING_RANGE_OPTIONS_TITLE",               "Valori individuali e intervallo mobile: Opzioni"},
        {"IDS_GRAPHS_CONTROLS_INDIVIDUALS_AND_MOVING_RANGE_STATISTICS_TITLE",            "Valori individuali e media mobile: Statistiche"},
        {"IDS_GRAPHS_CONTROLS_INDIVIDUALS_AND_MOVING_RANGE_RADIO",                       "Valori individuali e intervallo mobile"},
        {"IDK_GRAPHS_CONTROLS_INDIVIDUALS_AND_MOVING_RANGE_RADIO_KEY",                   (int)'L'},
        {"IDS_GRAPHS_CONTROLS_INDIVIDUALS_AND_MOVING_RANGE_INDIVIDUAL_RADIO",            "Valori individuali"},
        {"IDK_GRAPHS_CONTROLS_INDIVIDUALS_AND_MOVING_RANGE_INDIVIDUAL_RADIO_KEY",        (int)'V'},
        {"IDS_GRAPHS_CONTROLS_INDIVIDUALS_AND_MOVING_RANGE_SPAN_LABEL",                  "Estensione:"},
        {"IDK_GRAPHS_CONTROLS_INDIVIDUALS_AND_MOVING_RANGE_SPAN_LABEL_KEY",             (int)'S'},
        {"IDS_GRAPHS_CONTROLS_INDIVIDUAL_AND_MOVING_RANGE_SOURCE_LABEL",                ""},
        {"IDK_GRAPHS_CONTROLS_INDIVIDUAL_AND_MOVING_RANGE_SOURCE_LABEL_KEY",            (int)'#'},


        //p-np cases are units dialog

        {"IDS_GRAPHS_CONTROLS_PNP_CASES_ARE_UNITS_DLG_TITLE",                   "p, np: I casi sono unità"},
        {"IDS_GRAPHS_CONTROLS_PNP_CASES_ARE_UNITS_VALUE_TO_COUNT_TITLE",        "Valore da conteggiare"},
        {"IDS_GRAPHS_CONTROLS_PNP_CASES_ARE_UNITS_NONCONFORMING_RADIO",         "Non conforme"},
        {"IDK_GRAPHS_CONTROLS_PNP_CASES_ARE_UNITS_NONCONFORMING_RADIO_KEY",     (int)'N'},
        {"IDS_GRAPHS_CONTROLS_PNP_CASES_ARE_UNITS_CONFORMING_RADIO",            "Conforme"},
        {"IDK_GRAPHS_CONTROLS_PNP_CASES_ARE_UNITS_CONFORMING_RADIO_KEY",        (int)'M'},

        {"IDS_GRAPHS_CONTROLS_PNP_CASES_ARE_UNITS_VALUE_LABEL",                 "Valore:"},
        {"IDK_GRAPHS_CONTROLS_PNP_CASES_ARE_UNITS_VALUE_LABEL_KEY",             (int)'V'},
        {"IDS_GRAPHS_CONTROLS_PNP_CASES_ARE_UNITS_P_RADIO",                     "p (Proporzione di non conformità)"},
        {"IDK_GRAPHS_CONTROLS_PNP_CASES_ARE_UNITS_P_RADIO_KEY",                 (int)'P'},
        {"IDS_GRAPHS_CONTROLS_PNP_CASES_ARE_UNITS_NP_RADIO",                    "np (Numero di non conformità)"},
        {"IDK_GRAPHS_CONTROLS_PNP_CASES_ARE_UNITS_NP_RADIO_KEY",                (int)'U'},
        {"IDS_GRAPHS_CONTROLS_PNP_CASES_ARE_UNITS_SOURCE_LABEL",                ""},
        {"IDK_GRAPHS_CONTROLS_PNP_CASES_ARE_UNITS_SOURCE_LABEL_KEY",            (int)'#'},

        {"ERR_GRAPHS_CONTROLS_PNP_CASES_ARE_UNITS_NON_NUMERIC_VAL",             "Il valore da conteggiare deve essere numerico"},

        //cu cases are units dialog
        {"IDS_GRAPHS_CONTROLS_CU_CASES_ARE_UNITS_DLG_TITLE",                    "c, u: I casi sono unità"},
        {"IDS_GRAPHS_CONTROLS_CU_OPTIONS_TITLE",                                "c, u: Opzioni"},
        {"IDS_GRAPHS_CONTROLS_CU_PER_UNIT_RADIO",                               "u (Non conformità per unità)"},
        {"IDK_GRAPHS_CONTROLS_CU_PER_UNIT_RADIO_KEY",                           (int)'U'},
        {"IDS_GRAPHS_CONTROLS_CU_CASES_NUMBER_OF_RADIO",                        "c (Numero di non conformità)"},
        {"IDK_GRAPHS_CONTROLS_CU_CASES_NUMBER_OF_RADIO_KEY",                    (int)'M'},
        {"IDS_GRAPHS_CONTROLS_CU_CASES_ARE_UNITS_SOURCE_LABEL",                 ""},
        {"IDK_GRAPHS_CONTROLS_CU_CASES_ARE_UNITS_SOURCE_LABEL_KEY",             (int)'#'},

        //cu cases are subgroups dialog
        {"IDS_GRAPHS_CONTROLS_CU_CASES_ARE_SUBGROUPS_DLG_TITLE",                "c, u: I casi sono sottogruppi"},
        {"IDS_GRAPHS_CONTROLS_CU_CASES_SUBGROUPS_NONCONFORM_LABEL",             "Numero di non conformità:"},
        {"IDK_GRAPHS_CONTROLS_CU_CASES_SUBGROUPS_NONCONFORM_LABEL_KEY",         (int)'N'},
        {"IDS_GRAPHS_CONTROLS_CU_CASES_SAMPLE_PANEL_TITLE",                     "Dimensione campione"},
        {"IDS_GRAPHS_CONTROLS_CU_CASES_ARE_SUBGROUP_SOURCE_LABEL",              ""},
        {"IDK_GRAPHS_CONTROLS_CU_CASES_ARE_SUBGROUP_SOURCE_LABEL_KEY",         (int)'#'},


        //pnp cases are subgroups dialog

        {"IDS_GRAPHS_CONTROLS_PNP_CASES_ARE_SUBGROUPS_DLG_TITLE",              "p, np: I casi sono sottogruppi"},
        {"IDS_GRAPHS_CONTROLS_PNP_CASES_SUBGROUPS_NONCONFORM_LABEL",            "Numero di non conformità:"},
        {"IDK_GRAPHS_CONTROLS_PNP_CASES_SUBGROUPS_NONCONFORM_LABEL_KEY",        (int)'N'},
        {"IDS_GRAPHS_CONTROLS_PNP_OPTIONS_TITLE",                               "p, np: Opzioni"},
        {"IDS_GRAPHS_CONTROLS_PNP_CASES_ARE_SUBGROUP_SOURCE_LABEL",             ""},
        {"IDK_GRAPHS_CONTROLS_PNP_CASES_ARE_SUBGROUP_SOURCE_LABEL_KEY",         (int)'#'},

        //xbar options dialog
        {"IDS_GRAPHS_CONTROLS_XBAR_OPTIONS_TITLE",                            "Barra X, R, s: opzioni"},
        {"IDS_GRAPHS_CONTROLS_OPTIONS_NUMBER_OF_SIGMAS_LABEL",                "Numero di sigma:"},
        {"IDK_GRAPHS_CONTROLS_OPTIONS_NUMBER_OF_SIGMAS_LABEL_KEY",            (int)'S'},
        {"IDS_GRAPHS_CONTROLS_OPTIONS_MIN_SUBGROUP_SIZE_LABEL",               "Dimensione minima sottogruppi:"},
        {"IDS_GRAPHS_CONTROLS_OPTIONS_MIN_SUBGROUP_SAMPLE_SIZE_LABEL",        "Dimensione minima dei sottogruppi:"},
        {"IDK_GRAPHS_CONTROLS_OPTIONS_MIN_SUBGROUP_SIZE_LABEL_KEY",           (int)'M'},
        {"IDS_GRAPHS_CONTROLS_OPTIONS_DISPLAY_SUBGROUPS_CHECKBOX",            "Visualizza i sottogruppi definiti da valori mancanti"},
        {"IDK_GRAPHS_CONTROLS_OPTIONS_DISPLAY_SUBGROUPS_CHECKBOX_KEY",        (int)'V'},


        //xbar Statistics dialog
        {"IDS_GRAPHS_CONTROLS_XBAR_STATISTICS_TITLE",                                     "Barra X, R, s: statistiche"},
        {"IDS_GRAPHS_CONTROLS_STATS_SPECIFICATION_LIMITS",                                "Limiti prefissati"},
        {"IDS_GRAPHS_CONTROLS_STATS_UPPER_LABEL",                                         "Massimo:"},
        {"IDK_GRAPHS_CONTROLS_STATS_UPPER_LABEL_KEY",                                     (int)'M'},
        {"IDS_GRAPHS_CONTROLS_STATS_LOWER_LABEL",                                         "Minimo:"},
        {"IDK_GRAPHS_CONTROLS_STATS_LOWER_LABEL_KEY",                                     (int)'N'},
        {"IDS_GRAPHS_CONTROLS_STATS_TARGET_LABEL",                                        "Obbiettivo:"},
        {"IDK_GRAPHS_CONTROLS_STATS_TARGET_LABEL_KEY",                                    (int)'O'},
        {"IDS_GRAPHS_CONTROLS_STATS_CAPABILITY_PANEL_TITLE",                              "Sigma di capacità"},
        {"IDS_GRAPHS_CONTROLS_STATS_RBAR_RADIO",                                          "Stima utilizzando R-bar"},
        {"IDK_GRAPHS_CONTROLS_STATS_RBAR_RADIO_KEY",                                      (int)'T'},
        {"IDS_GRAPHS_CONTROLS_STATS_SBAR_RADIO",                                          "Stima utilizzando S-bar"},
        {"IDK_GRAPHS_CONTROLS_STATS_SBAR_RADIO_KEY",                                      (int)'S'},
        {"IDS_GRAPHS_CONTROLS_STATS_SUBGRP_VARIENCE_RADIO",                               "Utilizza variazione entro il sottogruppo"},
        {"IDK_GRAPHS_CONTROLS_STATS_SUBGRP_VARIENCE_RADIO_KEY",                           (int)'E'},
        {"IDS_GRAPHS_CONTROLS_STATS_ACTUAL_PERCENT_CHECKBOX",                             "% osservata fuori dai limiti prefissati"},
        {"IDK_GRAPHS_CONTROLS_STATS_ACTUAL_PERCENT_CHECKBOX_KEY",                         (int)'A'},
        {"IDS_GRAPHS_CONTROLS_STATS_PROCESS_CAPABILITY_INDICES_PANEL_TITLE",              "Indici di capacità del processo"},
        {"IDS_GRAPHS_CONTROLS_STATS_CP_CHECKBOX",                                         "CP"},
        {"IDK_GRAPHS_CONTROLS_STATS_CP_CHECKBOX_KEY",                                     (int)'C'},
        {"IDS_GRAPHS_CONTROLS_STATS_CPM_CHECKBOX",                                        "CpM"},
        {"IDK_GRAPHS_CONTROLS_STATS_CPM_CHECKBOX_KEY",                                    (int)'M'},
        {"IDS_GRAPHS_CONTROLS_STATS_CPU_CHECKBOX",                                        "CpU"},
        {"IDK_GRAPHS_CONTROLS_STATS_CPU_CHECKBOX_KEY",                                    (int)'P'},
        {"IDS_GRAPHS_CONTROLS_STATS_ZUPPER_CHECKBOX",                                     "Z-upper"},
        {"IDK_GRAPHS_CONTROLS_STATS_ZUPPER_CHECKBOX_KEY",                                 (int)'E'},
        {"IDS_GRAPHS_CONTROLS_STATS_CPL_CHECKBOX",                                        "CpL"},
        {"IDK_GRAPHS_CONTROLS_STATS_CPL_CHECKBOX_KEY",                                    (int)'D'},
        {"IDS_GRAPHS_CONTROLS_STATS_ZLOWER_CHECKBOX",                                     "Z-lower"},
        {"IDK_GRAPHS_CONTROLS_STATS_ZLOWER_CHECKBOX_KEY",                                 (int)'O'},
        {"IDS_GRAPHS_CONTROLS_STATS_K_CHECKBOX",                                          "K"},
        {"IDK_GRAPHS_CONTROLS_STATS_K_CHECKBOX_KEY",                                      (int)'K'},
        {"IDS_GRAPHS_CONTROLS_STATS_ZMIN_CHECKBOX",                                       "Z-min"},
        {"IDK_GRAPHS_CONTROLS_STATS_ZMIN_CHECKBOX_KEY",                                   (int)'N'},
        {"IDS_GRAPHS_CONTROLS_STATS_CPK_CHECKBOX",                                        "CpK"},
        {"IDK_GRAPHS_CONTROLS_STATS_CPK_CHECKBOX_KEY",                                    (int)'D'},
        {"IDS_GRAPHS_CONTROLS_STATS_ZMAX_CHECKBOX",                                       "Z-max"},
        {"IDK_GRAPHS_CONTROLS_STATS_ZMAX_CHECKBOX_KEY",                                   (int)'D'},
        {"IDS_GRAPHS_CONTROLS_STATS_CR_CHECKBOX",                                         "CR"},
        {"IDK_GRAPHS_CONTROLS_STATS_CR_CHECKBOX_KEY",                                     (int)'D'},
        {"IDS_GRAPHS_CONTROLS_STATS_ZOUT_CHECKBOX",                                       "Z-out"},
        {"IDK_GRAPHS_CONTROLS_STATS_ZOUT_CHECKBOX_KEY",                                   (int)'D'},
        {"IDS_GRAPHS_CONTROLS_STATS_PROCESS_PERFORMANCE_INDICES_PANEL_TITLE",             "Indici di performance del processo"},
        {"IDS_GRAPHS_CONTROLS_STATS_P_P_CHECKBOX",                                        "PP"},
        {"IDK_GRAPHS_CONTROLS_STATS_P_P_CHECKBOX_KEY",                                    (int)'D'},
        {"IDS_GRAPHS_CONTROLS_STATS_P_ZUPPER_CHECKBOX",                                   "Z-upper"},
        {"IDK_GRAPHS_CONTROLS_STATS_P_ZUPPER_CHECKBOX_KEY",                               (int)'Z'},
        {"IDS_GRAPHS_CONTROLS_STATS_P_PPU_CHECKBOX",                                      "PpU"},
        {"IDK_GRAPHS_CONTROLS_STATS_P_PPU_CHECKBOX_KEY",                                  (int)'D'},
        {"IDS_GRAPHS_CONTROLS_STATS_P_ZLOWER_CHECKBOX",                                   "Z-lower"},
        {"IDK_GRAPHS_CONTROLS_STATS_P_ZLOWER_CHECKBOX_KEY",                               (int)'D'},
        {"IDS_GRAPHS_CONTROLS_STATS_P_PPL_CHECKBOX",                                      "PpL"},
        {"IDK_GRAPHS_CONTROLS_STATS_P_PPL_CHECKBOX_KEY",                                  (int)'D'},
        {"IDS_GRAPHS_CONTROLS_STATS_P_ZMIN_CHECKBOX",                                     "Z-min"},
        {"IDK_GRAPHS_CONTROLS_STATS_P_ZMIN_CHECKBOX_KEY",                                 (int)'I'},
        {"IDS_GRAPHS_CONTROLS_STATS_P_PPK_CHECKBOX",                                      "PpK"},
        {"IDK_GRAPHS_CONTROLS_STATS_P_PPK_CHECKBOX_KEY",                                  (int)'D'},
        {"IDS_GRAPHS_CONTROLS_STATS_P_ZMAX_CHECKBOX",                                     "Z-max"},
        {"IDK_GRAPHS_CONTROLS_STATS_P_ZMAX_CHECKBOX_KEY",                                 (int)'X'},
        {"IDS_GRAPHS_CONTROLS_STATS_P_PR_CHECKBOX",                                       "PR"},
        {"IDK_GRAPHS_CONTROLS_STATS_P_PR_CHECKBOX_KEY",                                   (int)'D'},
        {"IDS_GRAPHS_CONTROLS_STATS_P_ZOUT_CHECKBOX",                                     "Z-out"},
        {"IDK_GRAPHS_CONTROLS_STATS_P_ZOUT_CHECKBOX_KEY",                                 (int)'D'},
        {"IDS_GRAPHS_CONTROLS_STATS_P_PPM_CHECKBOX",                                      "PpM"},
        {"IDK_GRAPHS_CONTROLS_STATS_P_PPM_CHECKBOX_KEY",                                  (int)'D'},



        {"ERR_GRAPHS_CONTROLS_STATS_LOWER_SHOULD_BE_LESS_THAN_UPPER_MESSAGE",    "Il limite inferiore di un intervallo è maggiore o uguale al corrispondente limite superiore."},
        {"ERR_GRAPHS_CONTROLS_STATS_TARGET_INVALID_MESSAGE", "Il valore di destinazione deve essere maggiore o uguale al limite inferiore prefissato e minore o uguale al limite superiore prefissato. Immettere un nuovo valore di destinazione"},

        { "IDS_VARIABLE_CHART_LABEL",                    "Grafici delle variabili",   },
        { "IDS_ATTRIBUTE_CHART_LABEL",                    "Grafici degli attributi",   },

        { "IDS_CONTROL_RULES_SELECT_ALL_VARIABLES",                     "Seleziona tutte le regole di controllo"},
        { "IDK_CONTROL_RULES_SELECT_ALL_VARIABLES_KEY",                 (int)'T'},
        { "IDS_CONTROL_RULES_ABOVE_+3_CHECK",                     "Superiore a +3 sigma"},
        { "IDK_CONTROL_RULES_ABOVE_+3_CHECK_KEY",                 (int)'B'},
        { "IDS_CONTROL_RULES_2OUT_OF_LAST3_ABOVE",                     "2 delle ultime 3 superiori a +2 sigma"},
        { "IDK_CONTROL_RULES_2OUT_OF_LAST3_ABOVE_KEY",                 (int)'2'},
        { "IDS_CONTROL_RULES_4OUT_OFLAST5_ABOVE",                     "4 delle ultime 5 superiori a +1 sigma"},
        { "IDK_CONTROL_RULES_4OUT_OFLAST5_ABOVE_KEY",                 (int)'4'},
        { "IDS_CONTROL_RULES_8POINTS_ABOVE",                     "8 punti sopra la linea centrale"},
        { "IDK_CONTROL_RULES_8POINTS_ABOVE_KEY",                 (int)'8'},
        { "IDS_CONTROL_RULES_6In_ROW_UP",                     "6 in una riga che tendono verso l'alto"},
        { "IDK_CONTROL_RULES_6In_ROW_UP_KEY",                 (int)'6'},
        { "IDS_CONTROL_RULES_14IN_ROW_UP",                     "14 che si alternano in una riga"},
        { "IDK_CONTROL_RULES_14IN_ROW_UP_KEY",                 (int)'1'},
        { "IDS_CONTROL_RULES_BELOW_-3SIGMA",                     "Inferiore a -3 sigma"},
        { "IDK_CONTROL_RULES_BELOW_-3SIGMA_KEY",                 (int)'E'},
        { "IDS_CONTROL_RULES_2OUT_OF_LAST3_BELOW",                     "2 delle ultime 3 sotto -2 sigma"},
        { "IDK_CONTROL_RULES_2OUT_OF_LAST3_BELOW_KEY",                 (int)'3'},
        { "IDS_CONTROL_RULES_4OUT_OF_LAST5_BELOW",                     "4 delle ultime 5 inferiori a -1 sigma"},
        { "IDK_CONTROL_RULES_4OUT_OF_LAST5_BELOW_KEY",                 (int)'5'},
        { "IDS_CONTROL_RULES_8POINTS_BELOW",                     "8 punti sotto la linea centrale"},
        { "IDK_CONTROL_RULES_8POINTS_BELOW_KEY",                       (int)'P'},
        { "IDS_CONTROL_RULES_6IN_ROW_DOWN",                     "6 in una riga che tendono verso il basso"},
        { "IDK_CONTROL_RULES_6IN_ROW_DOWN_KEY",                        (int)'N'},
        { "IDS_PNP_CONTROL_RULES_TITLE",                     "p, np: regole di controllo"},
        { "IDS_INDIVIDUAL_RANGE_CONTROL_RULES_TITLE",                      "Valori individuali e intervallo mobile: regole di controllo"},
        { "IDS_XBAR_CONTROL_RULES_TITLE",                     "Barra X, R, s: regole di controllo"},
        { "IDS_CU_CONTROL_RULES_TITLE",                     "c, u: regole di controllo"},
        { "IDS_GRAPHS_CONTROL_IDENTIFY_LABEL",                     "Identifica punti per:"},
        { "IDK_GRAPHS_CONTROL_IDENTIFY_LABEL_KEY",                        (int)'D'},

        { "IDS_DISPLAY_R_CHART_CHECK",                     "Visualizza grafico R"},
        { "IDK_DISPLAY_R_CHART_CHECK_KEY",                        (int)'V'},
        { "IDS_DISPLAY_S_CHART_CHECK",                     "Visualizza grafico S"},
        { "IDK_DISPLAY_S_CHART_CHECK_KEY",                        (int)'V'},

        /** GLM **/
        {"IDS_GLM_SYNTAX_TITLE",    "Modelli lineari generalizzati"},
        {"IDS_GEM_SYNTAX_TITLE",    "Equazioni di stima generalizzate"}, 
        {"IDS_GLM_TITLE",		    "Modelli lineari generalizzati"},

        // GLM Export Tab
        {"IDS_GLM_EXPORT_TAB_TITLE",              "Esporta"},

        {"IDS_GLM_EXPORT_TAB_EXPORT_MODEL_AS_DATA_CHECK", "Esporta il modello come dati"},
        {"IDK_GLM_EXPORT_TAB_EXPORT_MODEL_AS_DATA_CHECK_KEY",  (int)'E'},

        {"IDS_GLM_EXPORT_DESTINATION",            "Destinazione"},
        {"IDS_GLM_EXPORT_DATASET_RADIO",            "Insieme di dati"},
        {"IDK_GLM_EXPORT_DATASET_RADIO_KEY",  (int)'I'},
        {"IDS_GLM_EXPORT_NAME_LABEL",            "Nome:"},        
        {"IDK_GLM_EXPORT_NAME_LABEL_KEY",  (int)'N'},

        {"IDS_GLM_EXPORT_DATA_FILE_RADIO",                 "File di dati"},
        {"IDK_GLM_EXPORT_DATA_FILE_RADIO_KEY",  (int)'T'},

        {"IDS_GLM_EXPORT_DATA_FILE_BUTTON",                 "Sfoglia..."},
        {"IDK_GLM_EXPORT_DATA_FILE_BUTTON_KEY",  (int)'S'},

        {"IDS_GLM_EXPORT_TAB_EXPORT_AS_DATA",            "Esporta come dati"},

        {"IDS_GLM_EXPORT_DATA_COVARIANCE_MATRIX_RADIO", "Stime dei parametri e matrice di covarianza"},
        {"IDK_GLM_EXPORT_DATA_COVARIANCE_MATRIX_RADIO_KEY", (int)'C'},

        {"IDS_GLM_EXPORT_DATA_CORRELATION_MATRIX_RADIO", "Stime dei parametri e matrice di correlazione"},
        {"IDK_GLM_EXPORT_DATA_CORRELATION_MATRIX_RADIO_KEY", (int)'S'},

        {"IDS_GLM_EXPORT_TAB_EXPORT_AS_XML_CHECK", "Esporta come XML"},

        {"IDS_GLM_EXPORT_TAB_EXPORT_MODEL_AS_XML_CHECK", "Esporta il modello come XML"},
        {"IDK_GLM_EXPORT_TAB_EXPORT_MODEL_AS_XML_CHECK_KEY",  (int)'P'},

        {"IDS_GLM_EXPORT_EXPORT_AS_XML_FILE_BUTTON",                 "Sfoglia..."},
        {"IDK_GLM_EXPORT_EXPORT_AS_XML_FILE_BUTTON_KEY",  (int)'I'},

        {"IDS_GLM_EXPORT_XML_COVARIANCE_MATRIX_RADIO", "Stime dei parametri e matrice di covarianza"},
        {"IDK_GLM_EXPORT_XML_COVARIANCE_MATRIX_RADIO_KEY", (int)'C'},

        {"IDS_GLM_EXPORT_XML_ESTIMATES_ONLY_RADIO", "Solo stime dei parametri"},
        {"IDK_GLM_EXPORT_XML_ESTIMATES_ONLY_RADIO_KEY", (int)'P'},

        {"IDS_GLM_EXPORT_XML_FILE_FILTER", "Extensible Markup Language(*.xml)"},
        {"IDS_GLM_EXPORT_XML_FILE_FILTER_EXTN", ".xml"},

        {"IDS_GLM_SPSS_DATA_FILE_FILTER", "Dati SPSS Statistics (*.sav)"},
        {"IDS_GLM_SPSS_DATA_FILE_FILTER_EXTN", ".sav"},

        {"IDS_GLM_EXPORT_SAVE_DIALOG_TITLE", "Modelli lineari generalizzati: salva in un file"},

        {"IDS_GEE_EXPORT_SAVE_DIALOG_TITLE", "Equazioni di stima generalizzate: salva in file"},

        {"ERR_GLM_MODEL_VAR_CAN_NOT_BE_ADDED_WITHOUT_OPERATOR_MSG", "Impossibile aggiungere la variabile finché non si aggiunge un operatore By o Within."},

        /*
         * Type of Model Section
         */
        {"IDS_GLM_TYPE_OF_MODEL_TAB_TITLE",        "Tipo di modello"},

        /*
         * Save Dialog Section
         */
        {"IDS_GLM_SAVE_TAB_TITLE",        "Salva"},
        {"IDS_GLM_SAVE_EXISTING_VARIABLE_WITH_SAME_NAME", "Variabile esistente con lo stesso nome"},
        {"IDS_GLM_SAVE_ADD_SUFFIX_RADIO", "Aggiungi suffisso al nome della nuova variabile (applicabile solo ai nomi predefiniti)"},
        {"IDK_GLM_SAVE_ADD_SUFFIX_RADIO_KEY", (int)'A'},

        {"IDS_GLM_SAVE_REPLACE_EXISTING_VAR_RADIO", "Sostituisci variabile esistente (applicabile ai nomi predefiniti e definiti dall'utente)"},
        {"IDK_GLM_SAVE_REPLACE_EXISTING_VAR_RADIO_KEY", (int)'C'},

        {"IDS_GLM_SAVE_EXISTING_VARIABLE_DESC", "Se si forniscono nomi specifici per le variabili, assicurarsi che non siano in conflitto con le variabili esistenti nell'insieme di dati attivo. Selezionare l'opzione Sostituisci variabile esistente per utilizzare i nomi forniti dall'utente per sostituire le variabili esistenti."},

        {"IDS_GLM_SAVE_TABLE_COLUMN_SAVE", "Salva"},
        {"IDS_GLM_SAVE_TABLE_COLUMN_ITEM_TO_SAVE", "Elemento da salvare"},
        {"IDS_GLM_SAVE_TABLE_COLUMN_VARIABLE_NAME", "Nome variabile o nome radice"},
        {"IDS_GLM_SAVE_TABLE_COLUMN_CATEGORIES", "Categorie da salvare"},

        {"IDS_GLM_SAVE_MEAN_PREDICTED_ITEM", "Valore atteso della media della risposta"},
        {"IDS_GLM_SAVE_MEAN_PREDICTED_VARNAME", "MediaAttesa"},

        {"IDS_GLM_SAVE_CIMEANPREDICTED_LOWER_ITEM", "Limite inferiore dell'intervallo di confidenza per la media della risposta"},
        {"IDS_GLM_SAVE_CIMEANPREDICTED_LOWER_VARNAME", "ICInferioreMediaAttesa"},

        {"IDS_GLM_SAVE_CIMEANPREDICTED_UPPER_ITEM", "Limite superiore dell'intervallo di confidenza per la media della risposta"},
        {"IDS_GLM_SAVE_CIMEANPREDICTED_UPPER_VARNAME", "ICSuperioreMediaAttesa"},

        {"IDS_GLM_SAVE_PREDICTED_CATEGORY_ITEM", "Categoria prevista"},
        {"IDS_GLM_SAVE_PREDICTED_CATEGORY_VARNAME", "Valoreprevisto"},

        {"IDS_GLM_SAVE_XB_PREDICTED_ITEM", "Valore atteso del predittore lineare"},
        {"IDS_GLM_SAVE_XB_PREDICTED_VARNAME", "PLAtteso"},

        {"IDS_GLM_SAVE_XB_STDERROR_ITEM", "Errore standard stimato del valore atteso del predittore lineare"},
        {"IDS_GLM_SAVE_XB_STDERROR_VARNAME", "ErroreStandardPL"},

        {"IDS_GLM_SAVE_COOKS_DISTANCE_ITEM", "Distanza di Cook"},
        {"IDS_GLM_SAVE_COOKS_DISTANCE_VARNAME", "DistanzaCook"},

        {"IDS_GLM_SAVE_LEVERAGE_ITEM", "Valore di influenza"},
        {"IDS_GLM_SAVE_LEVERAGE_VARNAME", "Leverage"},

        {"IDS_GLM_SAVE_RAW_RESIDUAL_ITEM", "Residuo"},
        {"IDS_GLM_SAVE_RAW_RESIDUAL_VARNAME", "Residuo"},

        {"IDS_GLM_SAVE_PEARSON_RESIDUAL_ITEM", "Residuo di Pearson"},
        {"IDS_GLM_SAVE_PEARSON_RESIDUAL_VARNAME", "ResiduoPearson"},

        {"IDS_GLM_SAVE_STD_PEARSON_RESIDUAL_ITEM", "Residuo di Pearson standardizzato"},
        {"IDS_GLM_SAVE_STD_PEARSON_RESIDUAL_VARNAME", "ResiduoPearsonStand"},

        {"IDS_GLM_SAVE_DEV_RESIDUAL_ITEM", "Residuo di devianza"},
        {"IDS_GLM_SAVE_DEV_RESIDUAL_VARNAME", "ResiduoDevianza"},

        {"IDS_GLM_SAVE_STD_DEV_RESIDUAL_ITEM", "Residuo della devianza standardizzata"},
        {"IDS_GLM_SAVE_STD_DEV_RESIDUAL_VARNAME", "ResiduoDevianzaStand"},

        {"IDS_GLM_SAVE_LIKELIHOOD_ITEM", "Residuo della verosimiglianza"},
        {"IDS_GLM_SAVE_LIKELIHOOD_VARNAME", "ResiduoVerosimiglianza"},

        {"ERR_GLM_SAVE_VALID_VALUE_MSG", "Immettere un nome di variabile valido."},
        {"ERR_GLM_SAVE_DUPLICATE_VALUE_MSG", "Il nome della variabile è un nome già esistente"},

        {"ERR_GLM_SAVE_EXISTING_VAR_NAME_MSG", "Le variabili seguenti esistono già nell'insieme di dati:\n%1$s \nSostituire le variabili?"},

        {"IDS_GLM_SAVE_CUM_PRED_PROBABILITY", "Probabilità prevista cumulativa"},
        {"IDS_GLM_SAVE_CUM_PRED_PROBABILITY_VARNAME", "MediaCumAttesa"},

        {"IDS_GLM_SAVE_CI_CUM_PRED_LOWER", "Correzione inferiore dell'intervallo di confidenza per la probabilità prevista cumulativa"},
        {"IDS_GLM_SAVE_CI_CUM_PRED_LOWER_VARNAME", "ICInferioreMediaCumAttesa"},

        {"IDS_GLM_SAVE_CI_CUM_PRED_UPPER", "Correzione superiore dell'intervallo di confidenza per la probabilità prevista cumulativa"},
        {"IDS_GLM_SAVE_CI_CUM_PRED_UPPER_VARNAME", "ICSuperioreMediaCumAttesa"},

        {"ERR_GLM_SAVE_NUM_CATEGORIES_ERR_MSG", "Immettere il numero di categorie per le quali si desidera salvare la variabile.\n\nIl numero deve essere maggiore di zero."},

        /*
         * Estimation Tab Section
         */
        {"IDS_GLM_ESTIMATION_TAB_TITLE",        "Stima"},

        {"IDS_GLM_ESTIMATION_PARAMETER_ESTIMATION", "Stima dei parametri"},
        {"IDS_GLM_ESTIMATION_METHOD_LABEL", "Metodo:"},
        {"IDK_GLM_ESTIMATION_METHOD_LABEL_KEY", (int)'M'},
        {"IDS_GLM_ESTIMATION_MAX_FISHER_SCORING_LABEL", "Iterazioni punteggio massimo Fisher:"},
        {"IDK_GLM_ESTIMATION_MAX_FISHER_SCORING_LABEL_KEY", (int)'F'},
        {"IDS_GLM_ESTIMATION_SCALE_PARAMETER_METHOD_LABEL", "Metodo parametro scala:"},
        {"IDK_GLM_ESTIMATION_SCALE_PARAMETER_METHOD_LABEL_KEY", (int)'P'},

        {"IDS_GLM_ESTIMATION_VALUE_LABEL", "Valore:"},
        {"IDK_GLM_ESTIMATION_VALUE_LABEL_KEY", (int)'V'},

        {"IDS_GLM_ESTIMATION_COVARIANCE_MATRIX", "Matrice di covarianza"},
        {"IDS_GLM_ESTIMATION_MODEL_BASED_ESTIMETER", "Stimatore basato sul modello"},
        {"IDK_GLM_ESTIMATION_MODEL_BASED_ESTIMETER_KEY", (int)'D'},

        {"IDS_GLM_ESTIMATION_ROBUST_ESTIMATOR", "Stimatore robusto"},
        {"IDK_GLM_ESTIMATION_ROBUST_ESTIMATOR_KEY", (int)'B'},

        {"IDS_GLM_ESTIMATION_GET_INITIAL_VALUE_CHECKBOX", "Recupera valori iniziali per le stime dei parametri da un insieme di dati"},
        {"IDK_GLM_ESTIMATION_GET_INITIAL_VALUE_CHECKBOX_KEY", (int)'G'},

        {"IDS_GLM_ESTIMATION_INITIAL_VALUE_BUTTON", "Valori iniziali..."},
        {"IDK_GLM_ESTIMATION_INITIAL_VALUE_BUTTON_KEY", (int)'I'},

        {"IDS_GLM_ESTIMATION_ITERATIONS", "Iterazioni"},
        {"IDS_GLM_ESTIMATION_MAXIMUM_ITERATIONS_LABEL", "Massimo numero di iterazioni:"},
        {"IDK_GLM_ESTIMATION_MAXIMUM_ITERATIONS_LABEL_KEY", (int)'A'},

        {"IDS_GLM_ESTIMATION_MAXIMUM_STEP_HALVING_LABEL", "Max dimezzamenti:"},
        {"IDK_GLM_ESTIMATION_MAXIMUM_STEP_HALVING_LABEL_KEY", (int)'X'},

        {"IDS_GLM_ESTIMATION_CHECK_FOR_SEPARATION_CHECKBOX", "Verifica per la separazione dei punti di dati"},
        {"IDK_GLM_ESTIMATION_CHECK_FOR_SEPARATION_CHECKBOX_KEY", (int)'C'},

        {"IDS_GLM_ESTIMATION_STARTING_ITERATION_LABEL", "Iterazione iniziale:"},
        {"IDK_GLM_ESTIMATION_STARTING_ITERATION_LABEL_KEY", (int)'R'},

        {"IDS_GLM_ESTIMATION_CONVERGENCE_CRITERIA_LABEL", "Criteri di convergenza"},
        {"ERR_GLM_ESTIMATION_ONE_CRITERION_WITH_MIN_GREATER_THAN_ZERO_LABEL",  "Deve essere specificato almeno un criterio di convergenza con un minimo maggiore di 0."},

        {"IDS_GLM_ESTIMATION_MINIMUM_LABEL", "Minimo:"},
        {"IDS_GLM_ESTIMATION_TYPE_LABEL", "Tipo:"},
        {"IDS_GLM_ESTIMATION_CHANGE_IN_PARAMETER_ITERATIONS_CHECKBOX", "Modifica nelle stime dei parametri"},
        {"IDK_GLM_ESTIMATION_CHANGE_IN_PARAMETER_ITERATIONS_CHECKBOX_KEY", (int)'D'},

        {"IDS_GLM_ESTIMATION_CHANGE_IN_LOG_LIKELIHOOD_CHECKBOX", "Modifica in verosimiglianza"},
        {"IDK_GLM_ESTIMATION_CHANGE_IN_LOG_LIKELIHOOD_CHECKBOX_KEY", (int)'E'},

        {"IDS_GLM_ESTIMATION_HESSION_CONVERGENCE_CHECKBOX", "Convergenza hessiana"},
        {"IDK_GLM_ESTIMATION_HESSION_CONVERGENCE_CHECKBOX_KEY", (int)'H'},

        {"IDS_GLM_ESTIMATION_SINGULARITY_TOLERANCE_LABEL", "Tolleranza della singolarità:"},
        {"IDK_GLM_ESTIMATION_SINGULARITY_TOLERANCE_LABEL_KEY", (int)'S'},
        {"IDS_GLM_ESTIMATION_MAX_LIKELIHOOD_ESTIMATE", "Stima massima verosimiglianza"},


        {"IDS_GLM_ESTIMATION_METHOD_COMBO_ITEMS", new String[]{"Ibrido","Fisher", "Newton-Raphson"}},
        {"IDS_GLM_ESTIMATION_SCALE_PARAM_METHOD_COMBO_ITEMS", new String[]{"Stima massima verosimiglianza","Devianza", "Chi-quadrato Pearson", "Valore fisso"}},
        {"IDS_GLM_ESTIMATION_CONVERGENCE_CRITERION_COMBO_ITEMS", new String[]{"Assoluto","Relativo"}},
        {"IDS_GLM_ESTIMATION_TOLERANCE_COMBO_ITEMS", new String[]{"1E-007","1E-008", "1E-009", "1E-010","1E-011", "1E-012"}},

        // Export
        {"ERR_GLM_EXPORT_SPECIFY_FILE_MSG", "Specificare un file."},
        {"ERR_GLM_EXPORT_SPECIFY_DATASET_MSG", "Specificare un insieme di dati."},

        // Estimation
        {"ERR_GLM_INITIAL_VALUES_DATASET_DOES_NOT_EXISTS_MSG", "%s non esiste."},
        {"ERR_GLM_INITIAL_VALUES_FILE_NOT_FOUND_MSG", "Impossibile trovare il file"},
        {"ERR_GLM_ESTIMATION_MAX_FISHER_EMPTY_MSG", "Immettere un valore per il numero massimo di iterazioni per il punteggio di Fisher da completare."},
        {"ERR_GLM_ESTIMATION_VALUE_EMPTY_MSG",  "Immettere un valore per il parametro scala."},
        {"ERR_GLM_ESTIMATION_VALUE_SHOULD_BE_GREATER_THAN_ZERO_MSG", "Il parametro scala deve essere maggiore di 0."},
        {"ERR_GLM_ESTIMATION_MAX_ITERATIONS_EMPTY_MSG",  "Immettere un valore per il numero massimo di iterazioni da completare."},
        {"ERR_GLM_ESTIMATION_MAX_STEP_HALVING_EMPTY_MSG", "Immettere un valore per il dimezzamento minimo."},
        {"ERR_GLM_ESTIMATION_STARTING_ITERATION_EMPTY_MSG", "Immettere un valore per l'iterazione in cui deve iniziare la verifica delle separazioni."},
        {"ERR_GLM_ESTIMATION_CHANGE_PARAM_EDIT_EMPTY_MSG", "Immettere un valore minimo per il seguente criterio di convergenza: Modifica nelle stime dei parametri"},
        {"ERR_GLM_ESTIMATION_CHANGE_LOG_EMPTY_MSG",  "Immettere un valore minimo per il seguente criterio di convergenza: Modifica in verosimiglianza"},
        {"ERR_GLM_ESTIMATION_HESSIAN_EDIT_EMPTY_MSG", "Immettere un valore minimo per il seguente criterio di convergenza: Convergenza hessiana"},

        {"ERR_GLM_ESTIAMTION_INITIAL_VALUES_EDIT_EMPTY_MSG", "Specificare l'insieme di dati o il file contenente i valori iniziali."},
        {"ERR_GLM_ESTIAMTION_START_ITERATION_SHOULDBE_LESS_THAN_MAX_ITERATIONS_MSG", "Il numero dell'iterazione alla quale la procedura inizia a controllare la separazione deve essere inferiore al numero massimo di iterazioni."},
        {"ERR_GLM_ESTIAMTION_ATLEAST_ONE_CRITERION_MUST_BE_USED_MSG", "Deve essere utilizzato almeno un criterio di convergenza.\nSelezionare la casella adiacente a uno dei criteri di convergenza."},
        {"ERR_GLM_ESTIMATION_CHANGE_LOG_EQUAL_ZERO_MSG", "Il valore minimo per il seguente criterio di convergenza deve essere maggiore di 0: Modifica in verosimiglianza"},

        {"ERR_GLM_ESTIMATION_MAX_LIKELIHOOD_ERR_MSG", "Una stima di verosimiglianza massima può essere calcolata per il parametro di scala solo quando viene utilizzata una delle distribuzioni seguenti:\n\nNormale\nGamma\nGaussiana inversa\nTweedie\n\nScegliere un metodo diverso per l'adattamento del parametro di scala.", },

        /*
         * Initial Value Dialog section
         */

        {"IDS_GLM_INITIAL_VALUES_TITLE", "Modelli lineari generalizzati: valori iniziali"},
        {"IDS_GLM_INITIAL_VALUES_PANEL_TITLE", "Sorgente dei valori iniziali"},

        {"IDS_GLM_INITIAL_VALUES_DATASET_RADIO", "Insieme di dati"},
        {"IDK_GLM_INITIAL_VALUES_DATASET_RADIO_KEY", (int)'I'},
        {"IDS_GLM_INITIAL_VALUES_DATASET_NAME_LABEL", "Nome dell'insieme di dati:"},
        {"IDK_GLM_INITIAL_VALUES_DATASET_NAME_LABEL_KEY", (int)'A'},

        {"IDS_GLM_INITIAL_VALUES_FILE_RADIO", "File"},
        {"IDK_GLM_INITIAL_VALUES_FILE_RADIO_KEY", (int)'F'},
        {"IDS_GLM_INITIAL_VALUES_FILE_NAME_RADIO", "Nome del file:"},
        {"IDK_GLM_INITIAL_VALUES_FILE_NAME_RADIO_KEY", (int)'N'},
        {"IDS_GLM_INITIAL_VALUES_BROWSE_BUTTON", "Sfoglia"},
        {"IDK_GLM_INITIAL_VALUES_BROWSE_BUTTON_KEY", (int)'F'},
        {"IDS_GLM_INITIAL_VALUES_OPEN_DLG_TITLE", "Modelli lineari generalizzati: specifica file dei valori iniziali"},

        {"IDS_GEE_INITIAL_VALUES_TITLE", "Equazioni di stima generalizzate: valori iniziali"},

        /*
         * Other GEE Strings
         */
        {"IDS_GLM_REPEATED", "Ripetuto"},
        {"IDS_GLM_RESPONSE", "Risposta"},
        {"IDS_GLM_STATISTICS", "Statistiche"},

        {"IDS_GLM_VARIABLE_DOT", "Variabili:"},
        {"IDK_GLM_VARIABLE_DOT_KEY", (int)'A'},

        {"IDS_GLM_SUBJECT_VARIABLE", "Variabili soggetto:"},
        {"IDK_GLM_SUBJECT_VARIABLE_KEY", (int)'B'},

        {"IDS_GLM_WITHIN_SUBJECT_VARS", "Variabili entro soggetto:"},
        {"IDK_GLM_WITHIN_SUBJECT_VARS_KEY", (int)'A'},

        {"IDS_GLM_SORT_CASE", "Ordina casi per variabili soggetto e variabili entro soggetto"},
        {"IDK_GLM_SORT_CASE_KEY", (int)'N'},

        {"IDS_GLM_REPEATED_COVARIANCE_MATRIX", "Matrice di covarianza"},
        {"IDS_GLM_ROBUST_ESTIMATOR", "Stimatore robusto"},
        {"IDK_GLM_ROBUST_ESTIMATOR_KEY", (int)'B'},

        {"IDS_GLM_MODEL_BASED_ESTIMATOR", "Stimatore basato sul modello"},
        {"IDK_GLM_MODEL_BASED_ESTIMATOR_KEY", (int)'D'},

        {"IDS_GLM_WORKING_CORRELATION_MATRIX", "Matrice di correlazione di lavoro"},
        {"IDS_GLM_STRUCTURE_DOT", "Struttura:"},
        {"IDK_GLM_STRUCTURE_DOT_KEY", (int)'S'},
        {"IDS_GLM_M_DOT", "M:"},
        {"IDK_GLM_M_DOT_KEY", (int)'M'},


        {"IDS_GLM_ADJUST_ESTIMATOR", "Regola stimatore per numero di parametri non ridondanti"},
        {"IDK_GLM_ADJUST_ESTIMATOR_KEY", (int)'R'},

        {"IDS_GLM_MAXIMUM_ITERATIONS", "Max iterazioni:"},
        {"IDK_GLM_MAXIMUM_ITERATIONS_KEY", (int)'A'},

        {"IDS_GLM_UPDATE_MATRIX", "Aggiorna matrice"},
        {"IDK_GLM_UPDATE_MATRIX_KEY", (int)'E'},

        {"IDS_GLM_ITERATIONS_BETWEEN_UPDATES", "Iterazioni tra gli aggiornamenti:"},
        {"IDK_GLM_ITERATIONS_BETWEEN_UPDATES_KEY", (int)'I'},

        {"IDS_GLM_CONVERGENCE_CRITERIA", "Criteri di convergenza"},
        {"IDS_GLM_CONVERGENCE_CRITERIA_LABEL",  "Deve essere specificato almeno un criterio di convergenza con un minimo maggiore di zero."},
        {"IDS_GLM_CHANGE_IN_PARAM", "Modifica nelle stime dei parametri"},
        {"IDK_GLM_CHANGE_IN_PARAM_KEY", (int)'C'},
        {"IDS_GLM_HESSIAN_CONVERGENCE", "Convergenza hessiana"},
        {"IDK_GLM_HESSIAN_CONVERGENCE_KEY", (int)'H'},
        {"IDS_GLM_ABSOLUTE", "Assoluto"},

        {"IDS_GLM_MINIMUM_DOT", "Minimo:"},
        {"IDK_GLM_MINIMUM_DOT_KEY", (int)'U'},

        {"IDS_GLM_TYPE_DOT", "Tipo:"},
        {"IDK_GLM_TYPE_DOT_KEY", (int)'I'},

        {"IDS_GLM_STRUCTURE_VALUES", new String[]{"Indipendente", "AR(1)", "Intercambiabile", "M-dipendente", "Senza struttura"}},
        {"IDS_GLM_TYPE_VALUES", new String[]{ "Assoluto", "Relativo"}},

        {"IDS_GLM_DEPENDENT_VARIABLE", "Variabile dipendente"},
        {"IDS_GLM_DEPENDENT_VARIABLE_DOT", "Variabile dipendente:"},
        {"IDK_GLM_DEPENDENT_VARIABLE_DOT_KEY", (int)'D'},

        {"IDS_GLM_VAR_REPRESENT", "La variabile rappresenta la risposta binaria o il numero di eventi"},
        {"IDK_GLM_VAR_REPRESENT_KEY", (int)'I'},

        {"IDS_GLM_TYPE_OF_DEPENDENT_VAR", "Tipo di variabile dipendente (solo distribuzione binomiale)"},
        {"IDS_GLM_BINARY_RESPONSE", "Binaria"},
        {"IDK_GLM_BINARY_RESPONSE_KEY", (int)'B'},

        {"IDS_GLM_REF_CATEGORY", "Categoria di riferimento..."},
        {"IDK_GLM_REF_CATEGORY_KEY", (int)'F'},

        {"IDS_GLM_NUM_OF_EVENTS", "Numero di eventi occorsi in un insieme di prove"},
        {"IDK_GLM_NUM_OF_EVENTS_KEY", (int)'N'},


        {"IDS_GLM_TRIAL", "Prove"},
        {"IDS_GLM_TRIALS_VARIABLE", "Variabili delle prove:"},
        {"IDK_GLM_TRIALS_VARIABLE_KEY", (int)'P'},

        {"IDS_GLM_FIXED_VALUE", "Valore fisso"},
        {"IDK_GLM_FIXED_VALUE_KEY", (int)'X'},

        {"IDS_GLM_VARIABLE", "Variabile"},
        {"IDK_GLM_VARIABLE_KEY", (int)'A'},

        {"IDS_GLM_NUMBER_OF_TRIALS", "Numero di prove:"},
        {"IDK_GLM_NUMBER_OF_TRIALS_KEY", (int)'M'},

        {"IDS_GLM_DISTRIBUTION_N_LINK", "Funzione di distribuzione e di collegamento"},
        {"IDS_GLM_DISTRIBUTION_LABEL", "La distribuzione scelta determina quali funzioni di collegamento sono disponibili."},
        {"IDS_GLM_DISTRIBUTION_DOT", "Distribuzione:"},
        {"IDK_GLM_DISTRIBUTION_DOT_KEY", (int)'S'},

        {"IDS_GLM_PARAMETER", "Parametro per binomiale negativa:"},
        {"IDK_GLM_PARAMETER_KEY", (int)'E'},
        {"IDS_GLM_LINK_FUNCTION", "Funzione di collegamento:"},
        {"IDK_GLM_LINK_FUNCTION_KEY", (int)'U'},

        {"IDS_GLM_POWER", "Potenza:"},
        {"IDK_GLM_POWER_KEY", (int)'W'},

        {"IDS_GLM_SCALE_WEIGHT", "Peso scala"},
        {"IDS_GLM_SCALE_WEIGHT_VAR", "Variabile peso scala:"},
        {"IDK_GLM_SCALE_WEIGHT_VAR_KEY", (int)'C'},

        {"IDS_GLM_MODEL_EFFECTS", "Effetti modelli"},

        {"IDS_GLM_PRINT", "Stampa"},
        {"IDS_GLM_CATEGORY_ORDER_VALUES", new String[]{"Crescente","Decrescente", "Dati" }},
        {"IDS_GLM_CATEGORY_ORDER_DOT", "Ordine delle categorie (solo multinomiale):"},
        {"IDK_GLM_CATEGORY_ORDER_DOT_KEY", (int)'E'},


        {"IDS_GLM_ANALYSIS_TYPE", "Tipo di analisi:"},
        {"IDK_GLM_ANALYSIS_TYPE_KEY", (int)'A'},

        {"IDS_GLM_CONFIDENCE_INTERVAL", "Livello dell'intervallo di confidenza (%):"},
        {"IDK_GLM_CONFIDENCE_INTERVAL_KEY", (int)'L'},

        {"IDS_GLM_CASE_PROCEESING", "Riepilogo dell'elaborazione dei casi"},
        {"IDK_GLM_CASE_PROCEESING_KEY", (int)'O'},

        {"IDS_GLM_DESCRIPTIVE_STATS", "Statistiche descrittive"},
        {"IDK_GLM_DESCRIPTIVE_STATS_KEY", (int)'S'},

        {"IDS_GLM_MODEL_INFO", "Informazioni del modello"},
        {"IDK_GLM_MODEL_INFO_KEY", (int)'M'},

        {"IDS_GLM_GOODNESS_OF_FIT_STAT", "Statistiche di bontà dell'adattamento"},
        {"IDK_GLM_GOODNESS_OF_FIT_STAT_KEY", (int)'S'},

        {"IDS_GLM_MODEL_SUMMARY", "Statistiche riassuntive del modello"},
        {"IDK_GLM_MODEL_SUMMARY_KEY", (int)'H'},

        {"IDS_GLM_PARAMETER_ESTIMATES", "Stime dei parametri"},
        {"IDK_GLM_PARAMETER_ESTIMATES_KEY", (int)'P'},

        {"IDS_GLM_INCLUDE_EXPONENTIAL", "Includi stime parametri esponenziali"},
        {"IDK_GLM_INCLUDE_EXPONENTIAL_KEY", (int)'U'},

        {"IDS_GLM_COVARIANCE_MATRIX", "Matrice di covarianza per le stime dei parametri"},
        {"IDK_GLM_COVARIANCE_MATRIX_KEY", (int)'V'},

        {"IDS_GLM_CORRELATION_MATRIX", "Matrice di correlazione per le stime dei parametri"},
        {"IDK_GLM_CORRELATION_MATRIX_KEY", (int)'C'},

        {"IDS_GLM_WORKING_CORRELATION", "Matrice di correlazione di lavoro"},
        {"IDK_GLM_WORKING_CORRELATION_KEY", (int)'R'},

        {"IDS_GLM_CONTRAST_COFFICIENT", "Matrici dei coefficienti di contrasto (L)"},
        {"IDK_GLM_CONTRAST_COFFICIENT_KEY", (int)'F'},

        {"IDS_GLM_GENERAL_ESTIMABLE", "Forme funzionali generalizzate"},
        {"IDK_GLM_GENERAL_ESTIMABLE_KEY", (int)'N'},

        {"IDS_GLM_ITERATION_HISTORY", "Cronologia delle iterazioni"},
        {"IDK_GLM_ITERATION_HISTORY_KEY", (int)'I'},

        {"IDS_GLM_PRINT_INTERVAL", "Stampa intervallo:"},
        {"IDK_GLM_PRINT_INTERVAL_KEY", (int)'T'},

        //Combo Box Options for GEE ,ALso used in GLM
        {"IDS_GLM_ANALYSIS_TYPE_VALUES", new String[]{"Tipo I", "Tipo III", "Tipo I e Tipo III"}},

        {"IDS_GLM_DISTRIBUTION_VALUES", new String[]{"Binomiale", "Gamma","Gaussiana inversa","Binomiale negativo","Normale", "Poisson"}},

        {"IDS_GLM_DISTRIBUTION_VALUES_1", new String[]{"Binomiale", "Gamma","Gaussiana inversa","Multinomiale","Binomiale negativo","Normale", "Poisson","Tweedie"}},

        {"IDS_GLM_LINK_FUNCTION_VALUES", new String[]{"Identità", "Log-log complementare","Log","Complemento log","Logit","Log-log negativo", "Potenza Odd", "Probit","Potenza"}},

        {"IDS_GLM_LINK_FUNCTION_VALUES1", new String[]{"Identità", "Log","Binomiale negativo","Potenza"}},

        {"IDS_GLM_LINK_FUNCTION_VALUES2", new String[]{"Identità", "Log","Potenza"}},

        {"IDS_GLM_LINK_FUNCTION_VALUES3", new String[]{"Cauchit cumulativa", "Log-log complementare cumulativa","Logit cumulativa","Log-log negativa cumulativa","Probit cumulativa"}},

        {"IDS_GLM_DISTRIBUTION_BINOMIAL", "Binomiale"},
        {"IDS_GLM_DISTRIBUTION_GAMMA", "Gamma"},
        {"IDS_GLM_DISTRIBUTION_INVERSE_GUSSIAN", "Gaussiana inversa"},
        {"IDS_GLM_DISTRIBUTION_NEGATIVE_BIONOMIAL", "Binomiale negativo"},
        {"IDS_GLM_DISTRIBUTION_NORMAL", "Normale"},
        {"IDS_GLM_DISTRIBUTION_MULTINOMIAL", "Multinomiale"},
        {"IDS_GLM_DISTRIBUTION_TWEEDIE", "Tweedie"},
        {"IDS_GLM_DISTRIBUTION_POWER", "Potenza"},
        {"IDS_GLM_DISTRIBUTION_ODDS_POWER", "Potenza Odd"},
        {"IDS_GLM_DISTRIBUTION_IDENTITY", "Identità"},
        {"IDS_GLM_DISTRIBUTION_COMP_LOGLOG", "Log-log complementare"},
        {"IDS_GLM_DISTRIBUTION_LOG", "Registro"},
        {"IDS_GLM_DISTRIBUTION_LOG_COMP", "Log complementare"},
        {"IDS_GLM_DISTRIBUTION_LOGIT", "Logit"},
        {"IDS_GLM_DISTRIBUTION_NEG_LOGLOG", "Log-log negativa"},
        {"IDS_GLM_DISTRIBUTION_PROBIT", "Probit"},
        {"IDS_GLM_DISTRIBUTION_CUM_CAUCHIT", "Cauchit cumulativa"},
        {"IDS_GLM_DISTRIBUTION_CUM_COMP_LOGLOG", "Log-log complementare cumulativa"},
        {"IDS_GLM_DISTRIBUTION_CUM_LOGIT", "Logit cumulativa"},
        {"IDS_GLM_DISTRIBUTION_CUM_NEG_LOGLOG", "Log-log negativa cumulativa"},
        {"IDS_GLM_DISTRIBUTION_CUM_PROBIT", "Probit cumulativa"},

        {"IDS_GLM_LAGRANGE_MULTIPLIER","Test moltiplicatore di Lagrange su parametro di scala o parametro ausiliare per binomiale negativo"},
        {"IDK_GLM_LAGRANGE_MULTIPLIER_KEY",  (int)'B'},

        {"IDS_GLM_LOG_LIKEHOOD_FUN","Funzione di verosimiglianza:"},
        {"IDK_GLM_LOG_LIKEHOOD_FUN_KEY",  (int)'G'},

        {"IDS_GLM_LOG_LIKEHOOD_FUN_VALUES", new String[]{"Completa", "Kernel" }},

        {"IDS_GLM_REFERENCE_CATEGORY_TITLE", "Modelli lineari generalizzati: categoria di riferimento"},

        /*
         * Error MSG
         */

        {"ERR_GLM_NUMBER_OF_TRIALS_MSG", "Immettere il numero di prove."},
        {"ERR_GLM_PRINT_MAX_NTERVAL_WARN_MSG", "L'intervallo di stampa per la cronologia delle iterazioni deve essere maggiore di 0. \nImmettere 1 per stampare ogni iterazione. \nImmettere 2 per stampare ogni iterazione ogni due e così via."},
        {"ERR_GLM_SPLIT_VARIABLE_WARN_MSG", "Se il comando SPLIT FILE è attivo, l'ordine delle categorie per i fattori deve essere Crescente o Decrescente.\nVerrà utilizzato l'ordine crescente. Per cambiarlo, fare clic sul pulsante Opzioni della scheda Predittore."},

        /*
         * Predictors list
         */
        {"IDS_GLM_LAST_VALUE", "Ultima (valore più alto)"},
        {"IDK_GLM_LAST_VALUE_KEY", (int)'U'},

        {"IDS_GLM_FIRST_VALUE", "Prima (valore più basso)"},
        {"IDK_GLM_FIRST_VALUE_KEY", (int)'R'},

        /*
        *  Reference category
        */
        {"IDS_LOGISTIC_REGRESSION_REF_CAT_LABEL", "Categoria di riferimento"},
        {"IDS_LOGISTIC_REGRESSION_REF_CAT_HIGHEST_VALUE_RADIOBUTTON", "Valore più alto"},
        {"IDK_LOGISTIC_REGRESSION_REF_CAT_HIGHEST_VALUE_RADIOBUTTON_KEY", (int)'A'},
        {"IDS_LOGISTIC_REGRESSION_REF_CAT_LOWEST_VALUE_RADIOBUTTON", "Valore più basso"},
        {"IDK_LOGISTIC_REGRESSION_REF_CAT_LOWEST_VALUE_RADIOBUTTON_KEY",(int)'B'},
        {"IDS_LOGISTIC_REGRESSION_REF_CAT_CUSTOM_RADIOBUTTON", "Personalizzata"},
        {"IDK_LOGISTIC_REGRESSION_REF_CAT_CUSTOM_RADIOBUTTON_KEY",(int)'P'},
        {"IDS_LOGISTIC_REGRESSION_REF_CAT_VALUE_LABEL", "Valore:"},
        {"IDK_LOGISTIC_REGRESSION_REF_CAT_VALUE_LABEL_KEY",(int)'V'},
        {"ERR_LOGISTIC_REGRESSION_REF_CAT_WARNING_MESSAGE", "Immettere una categoria di riferimento."},
        {"ERR_LOGISTIC_REGRESSION_REF_CAT_WARNING_MESSAGE_2", "La categoria di riferimento non può essere un valore mancante definito dall'utente."},

        /*
            error msg
        */
        {"ERR_GLM_TRAILS_VAR_WARNING_MSG", "Specificare una variabile prove."},
        {"ERR_GLM_CONFIDENCE_INTERVAL_WARNING_MSG", "Immettere un valore per il livello dell'intervallo di confidenza."},
        {"ERR_GLM_NUMBER_OF_TRIALS_NOT_ZERO_MSG", "Il numero di prove deve essere maggiore di 0."},
        {"ERR_GLM_RESPONSE_STRING_DEP_VARS_MSG", "Le variabili dipendenti dalle stringhe possono essere utilizzate solo con la distribuzione binomiale o multinomiale."},
        {"ERR_GLM_RESPONSE_EVENTS_TRIALS_MSG", "Quando viene utilizzato il formato eventi/prove, la variabile dipendente deve essere numerica."},

        /*
         * GLM Options Section
         */
         {"IDS_GLM_OPTIONS_TITLE", "Modelli lineari generalizzati: opzioni"},
         {"IDS_GLM_OPTIONS_USER_MISSINGI_TITLE", "Valori mancanti definiti dall'utente"},
         {"IDS_GLM_OPTIONS_SPECIFY_LABEL", "Indicare come devono essere trattati i casi con valori mancanti definiti dall'utente nei fattori"},
         {"IDS_GLM_OPTIONS_EXCLUDE_RADIO", "Escludi"},
         {"IDK_GLM_OPTIONS_EXCLUDE_RADIO_KEY", (int)'E'},
         {"IDS_GLM_OPTIONS_INCLUDE_RADIO", "Includi"},
         {"IDK_GLM_OPTIONS_INCLUDE_RADIO_KEY", (int)'I'},

         {"IDS_GLM_OPTIONS_ASCENDING_RADIO", "Crescente"},
         {"IDK_GLM_OPTIONS_ASCENDING_RADIO_KEY", (int)'C'},
         {"IDS_GLM_OPTIONS_DESCENDING_RADIO", "Decrescente"},
         {"IDK_GLM_OPTIONS_DESCENDING_RADIO_KEY", (int)'D'},
         {"IDS_GLM_OPTIONS_USE_DATA_ORDER_RADIO", "Utilizza l'ordine dei dati"},
         {"IDK_GLM_OPTIONS_USE_DATA_ORDER_RADIO_KEY", (int)'U'},

         {"IDS_GLM_OPTIONS_TEXT_AREA", "I casi con valori mancanti definiti dall'utente per variabile dipendente, covariate, variabile peso scala o variabile offset sono sempre esclusi."},

         {"IDS_GLM_OPTIONS_CATEGORY_ORDER_TITLE", "Ordine delle categorie per i fattori"},
         {"IDS_GLM_OPTIONS_LAST_TEXT_AREA", "L'ultima categoria univoca può essere associata a un parametro ridondante nell'algoritmo di stima."},

        /*
         * MODEL DIALOG Section
         */
         {"IDS_MODEL_SPECIFY", "Specifica modello"},
         {"IDS_MODEL_SATURATED", "Saturo"},
         {"IDK_MODEL_SATURATED_KEY", (int)'S'},
         {"IDS_MODEL_CUSTOM", "Personalizzato"},
         {"IDK_MODEL_CUSTOM_KEY", (int)'P'},
         {"IDS_MODEL_FACTORS", "Fattori e covariate:"},
         {"IDK_MODEL_FACTORS_KEY", (int)'F'},
         {"IDS_MODEL_BUILD", "Costruisci termine/i"},
         {"IDS_MODEL_TERMS", "Modello:"},
         {"IDK_MODEL_TERMS_KEY", (int)'M'},
         {"IDS_MODEL_TYPE", "Tipo:"},
         {"IDK_MODEL_TYPE_KEY", (int)'I'},

         {"IDS_MODEL_INTERACTION", "Interazione"},
         {"IDS_MODEL_MAIN_EFFECTS", "Effetti principali"},
         {"IDS_MODEL_FACTORIAL", "Fattoriale"},
         {"IDS_MODEL_2_WAY", "Tutti - 2 vie"},
         {"IDS_MODEL_3_WAY", "Tutti - 3 vie"},
         {"IDS_MODEL_4_WAY", "Tutti - 4 vie"},
         {"IDS_MODEL_5_WAY", "Tutti - 5 vie"},
         {"IDS_MODEL_COV", "Cov"},

         {"ERR_MODEL_DUPLICATE_MSG1", "I termini del modello devono essere univoci."},
         {"ERR_MODEL_DUPLICATE_MSG2", "Al modello verranno aggiunti solo i termini univoci."},

        {"IDS_MODEL_WARN_TITLE", "Avviso"},

        {"IDS_MOD_INCLUDE_CHECK",        "Includi costante per dipendenti"},
        {"IDK_MOD_INCLUDE_CHECK_KEY",        (int)'I'},

        /*
         * COMPLEX SAMPLES MODEL DIALOG Section
         */

        {"IDS_COMPLEX_SAMPLES_COMMON_MODEL_SPECIFY_LABEL", "Specifica effetti del modello"},
        {"IDS_COMPLEX_SAMPLES_COMMON_MODEL_BUILD_NESTED_LABEL", "Costruisci termine nidificato"},
        {"IDS_COMPLEX_SAMPLES_COMMON_MODEL_NUMBER_EFFECTS_MODEL_LABEL", "Numero di effetti nel modello:"},
        {"IDS_COMPLEX_SAMPLES_COMMON_MODEL_INTERCEPT_LABEL", "Intercetta"},
        {"ERR_COMPLEX_SAMPLES_COMMON_MODEL_FACTOR_UNIQUE_MSG", "Ogni fattore deve essere univoco."},
        {"ERR_COMPLEX_SAMPLES_COMMON_MODEL_NO_NESTING_COVAR_MSG", "Impossibile nidificare un effetto in una covariata."},
        {"ERR_COMPLEX_SAMPLES_COMMON_MODEL_ONLY_ONE_VAR_MSG", "Può essere copiata una sola variabile alla volta."},
        {"ERR_COMPLEX_SAMPLES_COMMON_MODEL_TERM_EXIST_CONTINUE_MSG", "È stato specificato un termine, ma non è stato aggiunto al modello.\nAggiungerlo?"},
        {"ERR_COMPLEX_SAMPLES_COMMON_MODEL_TERM_EXIST_CONTINUE_ERR_MSG", "Esiste un termine incompleto nel campo Termine.\nScartare il termine incompleto?"},


        {"IDS_COMPLEX_SAMPLES_COMMON_MODEL_MAINEFFECTS_RADIOBUTTON", "Effetti principali"},
        {"IDK_COMPLEX_SAMPLES_COMMON_MODEL_MAINEFFECTS_RADIOBUTTON_KEY", (int)'E'},
        {"IDS_COMPLEX_SAMPLES_COMMON_MODEL_INCLUDE_CHECKBOX","Includi intercetta nel modello"},
        {"IDK_COMPLEX_SAMPLES_COMMON_MODEL_INCLUDE_CHECKBOX_KEY", (int)'I'},
        {"IDS_COMPLEX_SAMPLES_COMMON_MODEL_MODEL_LABEL", "Modello"},
        {"IDS_COMPLEX_SAMPLES_COMMON_MODEL_BUILD_TERM_LABEL", "Termine:"},
        {"IDK_COMPLEX_SAMPLES_COMMON_MODEL_BUILD_TERM_LABEL_KEY", (int)'T'},

        {"IDS_COMPLEX_SAMPLES_COMMON_MODEL_INTERACTION_BUTTON", "Per*"},
        {"IDK_COMPLEX_SAMPLES_COMMON_MODEL_INTERACTION_BUTTON_KEY", (int)'B'},
        {"IDS_COMPLEX_SAMPLES_COMMON_MODEL_NESTING_BUTTON", "(Entro)"},
        {"IDK_COMPLEX_SAMPLES_COMMON_MODEL_NESTING_BUTTON_KEY", (int)'E'},

        {"IDS_COMPLEX_SAMPLES_COMMON_MODEL_ADDTOMODEL_BUTTON", "Aggiungi al modello"},
        {"IDK_COMPLEX_SAMPLES_COMMON_MODEL_ADDTOMODEL_BUTTON_KEY", (int)'A'},
        {"IDS_COMPLEX_SAMPLES_COMMON_MODEL_CLEAR_BUTTON", "Cancella"},
        {"IDK_COMPLEX_SAMPLES_COMMON_MODEL_CLEAR_BUTTON_KEY", (int)'C'},

        /*GLM Predictor Tab */
        {"IDS_GLM_PREDICT_TAB_TITLE", "Predittori"},
        {"IDS_GLM_PREDICT_OFFSET_TITLE", "Rientro"},

        {"IDS_GLM_PREDICT_FACTOR_IMG","factor.png"},
        {"IDS_GLM_PREDICT_COVARIATES_IMG","covariate.png"},
        {"IDS_GLM_PREDICT_FACTOR_LABEL", "Fattori:"},
        {"IDK_GLM_PREDICT_FACTOR_LABEL_KEY", (int)'F'},
        {"IDS_GLM_PREDICT_COVARIATES_LABEL", "Covariate:"},
        {"IDK_GLM_PREDICT_COVARIATES_LABEL_KEY", (int)'C'},

        {"IDS_GLM_PREDICT_OFFSET_VAR_LABEL", "Variabile offset:"},
        {"IDK_GLM_PREDICT_OFFSET_VAR_LABEL_KEY", (int)'R'},
        {"IDS_GLM_PREDICT_VARIABLE_RADIO", "Variabile"},
        {"IDK_GLM_PREDICT_VARIABLE_RADIO_KEY", (int)'A'},

        {"IDS_GLM_PREDICT_FIXED_VALUE_RADIO", "Valore fisso"},
        {"IDK_GLM_PREDICT_FIXED_VALUE_RADIO_KEY", (int)'X'},
        {"IDS_GLM_PREDICT_VALUE_LABEL", "Valore:"},
        {"IDK_GLM_PREDICT_VALUE_LABEL_KEY", (int)'A'},

        {"IDS_GLM_PREDICT_VARIABLES_LABEL", "Variabili:"},
        {"IDK_GLM_PREDICT_VARIABLES_LABEL_KEY", (int)'A'},

        {"IDS_GLM_PREDICT_OFFSET_TITLE", "Rientro"},


        /*
         * GLM Estimated Marginal Means Tab
         */

         {"IDS_STATISTIC_BUTTON", "statistica"},
         {"IDK_STATISTIC_BUTTON_KEY", (int)'S'},
         {"IDS_ESTIMATE_BUTTON", "Stima"},
         {"IDK_ESTIMATE_BUTTON_KEY", (int)'S'},

         {"IDS_GLM_EMMEANS_NONE_STRING", "Nessuna"},
         {"IDS_GLM_EMMEANS_SIMPLE_STRING", "Semplice"},
         {"IDS_GLM_EMMEANS_PAIRWISE_STRING", "A coppie"},
         {"IDS_GLM_EMMEANS_DEVIATION_STRING", "Deviazione"},
         {"IDS_GLM_EMMEANS_DIFFERENCE_STRING", "Differenza"},
         {"IDS_GLM_EMMEANS_HELMERT_STRING", "Helmert"},
         {"IDS_GLM_EMMEANS_REPEATED_STRING", "Ripetuta"},
         {"IDS_GLM_EMMEANS_POLYNOMIAL_STRING", "Polinomiale"},

         /*
          * GLM Type of model Tab
          */
         {"IDS_GLM_TYPEOFMODEL_CHOOSE_ONE_LABEL",  "Scegliere uno dei tipi di modelli sotto elencati o specificare una combinazione personalizzata di funzione di distribuzione e di collegamento."},

         {"IDS_GLM_TYPEOFMODEL_SCALE_RESPONSE",  "Risposta scala"},
         {"IDS_GLM_TYPEOFMODEL_LINEAR",  "Lineare"},
         {"IDK_GLM_TYPEOFMODEL_LINEAR_KEY",  (int)'L'},
         {"IDS_GLM_TYPEOFMODEL_GAMMA_LOGLINK",  "Gamma con collegamento log"},
         {"IDK_GLM_TYPEOFMODEL_GAMMA_LOGLINK_KEY",  (int)'G'},

         {"IDS_GLM_TYPEOFMODEL_COUNTS",  "Frequenze"},
         {"IDS_GLM_TYPEOFMODEL_POISSON_LOGLINEAR",  "Loglineare Poisson"},
         {"IDK_GLM_TYPEOFMODEL_POISSON_LOGLINEAR_KEY",  (int)'S'},
         {"IDS_GLM_TYPEOFMODEL_NEGBIN_LOGLINK",  "Binomiale negativa con collegamento log"},
         {"IDK_GLM_TYPEOFMODEL_NEGBIN_LOGLINK_KEY",  (int)'N'},
         {"IDS_GLM_TYPEOFMODEL_MIXTURE",  "Combinazione"},

         {"IDS_GLM_TYPEOFMODEL_TWEEDIE_LOGLINK",  "Tweedie con collegamento  log"},
         {"IDK_GLM_TYPEOFMODEL_TWEEDIE_LOGLINK_KEY",  (int)'T'},

         {"IDS_GLM_TYPEOFMODEL_TWEEDIE_IDENTLINK",  "Tweedie con collegamento identità"},
         {"IDK_GLM_TYPEOFMODEL_TWEEDIE_IDENTLINK_KEY",  (int)'W'},

         {"IDS_GLM_TYPEOFMODEL_ORD_RESP",  "Risposta ordinale"},
         {"IDS_GLM_TYPEOFMODEL_ORD_LOGISTIC",  "Logistica ordinale"},
         {"IDK_GLM_TYPEOFMODEL_ORD_LOGISTIC_KEY",  (int)'O'},
         {"IDS_GLM_TYPEOFMODEL_ORD_PROBIT",  "Probit ordinale"},
         {"IDK_GLM_TYPEOFMODEL_ORD_PROBIT_KEY",  (int)'D'},

         {"IDS_GLM_TYPEOFMODEL_BIN_RESP_EVENTS",  "Risposta binaria o dati eventi/prove"},
         {"IDS_GLM_TYPEOFMODEL_BIN_LOGISTIC",  "Logistica binaria"},
         {"IDK_GLM_TYPEOFMODEL_BIN_LOGISTIC_KEY",  (int)'B'},
         {"IDS_GLM_TYPEOFMODEL_BIN_PROBIT",  "Probit binaria"},
         {"IDK_GLM_TYPEOFMODEL_BIN_PROBIT_KEY",  (int)'A'},

         {"IDS_GLM_TYPEOFMODEL_INTERVAL_SURVIVAL",  "Sopravvivenza di censura per intervallo"},
         {"IDK_GLM_TYPEOFMODEL_INTERVAL_SURVIVAL_KEY",  (int)'I'},

         /*
          * Custom group box
          */
          {"IDS_GLM_TYPEOFMODEL_CUSTOM",  "Personalizzato"},
          {"IDK_GLM_TYPEOFMODEL_CUSTOM_KEY",  (int)'C'},

          {"IDS_GLM_TYPEOFMODEL_DISTRIBUTION_DOT",  "Distribuzione:"},
          {"IDK_GLM_TYPEOFMODEL_DISTRIBUTION_DOT_KEY",  (int)'U'},

          /*
           * Parameter group box
           */
           {"IDS_GLM_TYPEOFMODEL_PARAMETER",  "Parametro"},
           {"IDS_GLM_TYPEOFMODEL_SPECIFY_VAL",  "Specifica valore"},
           {"IDK_GLM_TYPEOFMODEL_SPECIFY_VAL_KEY",  (int)'Y'},
           {"IDS_GLM_TYPEOFMODEL_VALUE_DOT",  "Valore:"},
           {"IDK_GLM_TYPEOFMODEL_VALUE_DOT_KEY",  (int)'V'},
           {"IDS_GLM_TYPEOFMODEL_ESTIMATE_VALUE",  "Stima valore"},
           {"IDK_GLM_TYPEOFMODEL_ESTIMATE_VALUE_KEY",  (int)'M'},

           /*
            * Link func group box
            */
            {"IDS_GLM_TYPEOFMODEL_LINK_FUNC_DOT",  "Funzione di collegamento:"},
            {"IDK_GLM_TYPEOFMODEL_LINK_FUNC_DOT_KEY",  (int)'F'},
            {"IDS_GLM_TYPEOFMODEL_POWER_DOT",  "Potenza:"},
            {"IDK_GLM_TYPEOFMODEL_POWER_DOT_KEY",  (int)'E'},

            {"IDS_GLM_TYPEOFMODEL_MULTINOMIAL",  "Multinomiale"},
            {"IDS_GLM_TYPEOFMODEL_TWEEDIE",  "Tweedie"},

            // Error msg
            {"ERR_GLM_TYPEOFMODEL_ERR_PARAM_VAL", "Immettere un valore di parametro."},
            {"ERR_GLM_TYPEOFMODEL_ERR_PARAM_NUM", "Il parametro deve essere un numero reale non negativo."},
            {"ERR_GLM_TYPEOFMODEL_ERR_PARAM_RANGE", "Il parametro deve essere maggiore di 1 e minore di 2."},
            {"ERR_GLM_TYPEOFMODEL_ERR_POWER_VAL", "Immettere un valore per la potenza."},
            {"ERR_GLM_TYPEOFMODEL_ERR_POWER_ZERO", "La potenza non può essere uguale a zero."},
            {"ERR_GLM_TYPEOFMODEL_NEGBIN_VAL","La funzione di collegamento binomiale negativa non è disponibile se per la distribuzione binomiale negativa viene impostato il parametro su zero."},

            // images

            {"IDS_GLM_TYPEOFMODEL_COUNTS_IMG","counts.png"},
            {"IDS_GLM_TYPEOFMODEL_BINARY_IMG","binary.png"},
            {"IDS_GLM_TYPEOFMODEL_MIXTURE_IMG","mixed.png"},
            {"IDS_GLM_TYPEOFMODEL_CUSTOM_IMG","custom.png"},

            /*
             * Statistics Chi-Square Statistics group Box
             */
             {"IDS_GLM_STATS_CHI_SQUARE_STATS",  "Statistiche chi-quadrato"},
             {"IDS_GLM_STATS_WALD",  "Wald"},
             {"IDK_GLM_STATS_WALD_KEY",  (int)'W'},
             {"IDS_GLM_STATS_LIKELIHOOD_RATIO",  "Rapporto di verosimiglianza"},
             {"IDK_GLM_STATS_LIKELIHOOD_RATIO_KEY",  (int)'K'},

             {"IDS_GLM_STATS_CONF_INT_TYPE",  "Tipo di intervallo di confidenza"},
             {"IDS_GLM_STATS_CI_WALD",  "Wald"},
             {"IDK_GLM_STATS_CI_WALD_KEY",  (int)'D'},

             {"IDS_GLM_STATS_CI_PROF_LIKE",  "Verosimiglianza dei profili"},
             {"IDK_GLM_STATS_CI_PROF_LIKE_KEY",  (int)'F'},
             {"IDS_GLM_STATS_CI_TOLERANCE_LEVEL_DOT",  "Livello di tolleranza:"},
             {"IDK_GLM_STATS_CI_TOLERANCE_LEVEL_DOTKEY",  (int)'O'},

             //GEE
             {"IDS_GEE_STATS_GENERALIZED_SCORE",  "Punteggio generalizzato"},
             {"IDK_GEE_STATS_GENERALIZED_SCORE_KEY",  (int)'Z'},
             {"IDS_GEE_STATS_LOG_QUASI_FN",  "Funzione completa di quasi-verosimiglianza:"},
             {"IDS_GEE_STATS_LOG_QUASI_FN_KEY",  (int)'L'},

             // Stats EMM error
             {"ERR_GLM_STATS_TOLERANCE_NOVAL_MSG", "Immettere un valore per il livello di tolleranza."},
             {"ERR_GLM_STATS_TOLERANCE_VAL_ZERO_MSG", "Il livello di tolleranza deve essere maggiore di zero."},

             /*
              * Estimated Marginal Means Tab
              */
              {"IDS_GLM_EMMEANS_TAB_TITLE", "Medie marginali"},
              {"IDS_GLM_EMMEANS_COMPUTE_FOR_RESPONSE_RADIO",  "Calcola medie per risultato"},
              {"IDK_GLM_EMMEANS_COMPUTE_FOR_RESPONSE_RADIO_KEY",  (int)'L'},
              {"IDS_GLM_EMMEANS_COMPUTE_FOR_LINEAR_RADIO",  "Calcola medie per il predittore lineare"},
              {"IDK_GLM_EMMEANS_COMPUTE_FOR_LINEAR_RADIO_KEY",  (int)'A'},
              {"IDS_GLM_EMMEANS_ADJUSTMENT_LABEL",  "Correzione per confronti multipli:"},
              {"IDK_GLM_EMMEANS_ADJUSTMENT_LABEL_KEY",  (int)'C'},
              {"IDS_GLM_EMMEANS_FACTORS_INTERACTIONS_LABEL",  "Fattori e interazioni:"},
              {"IDK_GLM_EMMEANS_FACTORS_INTERACTIONS_LABEL_KEY",  (int)'F'},
              {"IDS_GLM_EMMEANS_SCALE_TITLE",  "Scala"},
              {"IDS_GLM_EMMEANS_DISPLAY_MEANS_LABEL",  "Visualizza medie per:"},
              {"IDK_GLM_EMMEANS_DISPLAY_MEANS_LABEL_KEY",  (int)'V'},
              {"IDS_GLM_EMMEANS_BY_BUTTON","Per *"},
              {"IDK_GLM_EMMEANS_BY_BUTTON_KEY",(int)'P'},
              {"IDS_GLM_EMMEANS_DISPLAY_MEAN_CHECK",  "Visualizza media stimata complessiva"},
              {"IDK_GLM_EMMEANS_DISPLAY_MEAN_CHECK_KEY",  (int)'S'},

              {"IDS_GLM_EMMEANS_ADJUSTMENT_COMBO_VALUES", new String[]{"Differenza meno significativa","Bonferroni", "Bonferroni sequenziale", "Sidak","Sidak sequenziale"}},
              {"IDS_GLM_EMMEANS_M_COL", "M"},
              {"IDS_GLM_EMMEANS_TERM_COL", "Termine"},
              {"IDS_GLM_EMMEANS_CHEKED_IMAGE_KEY", "checked.png"},
              {"IDS_GLM_EMMEANS_UNCHEKED_IMAGE_KEY", "unchecked.png"},

              {"IDS_GLM_EMMEANS_COMBO_VALUES", new String[]{"Nessuna", "A coppie", "Semplice", "Deviazione", "Differenza", "Helmert", "Ripetuto", "Polinomiale"}},
              {"IDS_GLM_EMMEANS_PAIRWISE_COMBO_VALUES", new String[]{"Nessuna", "A coppie"}},

              /*
               *  Estimate means dialog
               */
               {"IDS_GLM_ESTIMATE_MEANS_TITLE", "Modello lineare generalizzato campioni complessi: medie stimate"},
               {"IDK_GLM_DISPLAY_MEAN_CHECK_KEY", (int)'O'},

               {"IDS_GLM_FACTOR_LABEL",  "Fattori e interazioni:"},
               {"IDK_GLM_FACTOR_LABEL_KEY",  (int)'F'},
               {"IDS_GLM_DISPLAY_LABEL",  "Visualizza medie per:"},
               {"IDK_GLM_DISPLAY_LABEL_KEY",  (int)'V'},

               {"IDS_GLM_EMMEANS_DISPLAY_TERM_COL", "Termine"},
               {"IDS_GLM_EMMEANS_DISPLAY_CONTRAST_COL", "Contrasto"},
               {"IDS_GLM_EMMEANS_DISPLAY_CATEGORY_COL", "Categoria di riferimento"},

               // Emmeans related error msg

               {"ERR_GLM_TABLE_PANEL_DUPLICATE_MESSAGE", "Scartare le specifiche duplicate nella griglia?"},
               {"ERR_GLM_REFERENCE_CATEGORY_ERROR", "Immettere una categoria di riferimento"},

               {"IDS_GLM_COLUMN3", "Categoria di riferimento"},
               {"IDS_GLM_EMMEANS_M_COL", "M"},
               {"IDS_GLM_EMMEANS_TERM_COL", "Termine"},


              /*
               *    Regression model no effects warning
               */

               {"ERR_MODEL_NO_EFFECTS_SPECIFIED_MSG", "Non è stato specificato alcun effetto, di conseguenza verrà adattato un modello di solo intercetta. Adattare questo tipo di modello?"},

              /*
               *    Regression model no effects no include check warning
               */

               {"ERR_MODEL_NO_EFFECTS_NO_CHECK_SPECIFIED_MSG", "Non è stato specificato alcun effetto. La casella di controllo Includi intercetta non è stata selezionata  e di conseguenza verrà adattato un modello nullo. Adattare questo tipo di modello?"},

              /*
               *    Empty ref category
               */
               {"ERR_GLM_EMMEANS_REF_CATE_MSG2", "Il valore della categoria di riferimento non è coerente con il tipo o il formato della variabile fattore."},
               {"ERR_GLM_EMMEANS_REF_CATE_MSG1", "Selezionare o digitare una categoria di riferimento per il contrasto."},

              /*
               *    EMM value is user missing
               */
               {"ERR_GLM_EMMEANS_REF_CATE_MSG3", "È stato specificato un valore mancante definito dall'utente come categoria di riferimento. Includere i valori mancanti definiti dall'utente come dati validi?"},

                {"IDS_COMPLEX_SAMPLES_COMMON_MODEL_BY_BUTTON", "Per *"},
                {"IDK_COMPLEX_SAMPLES_COMMON_MODEL_BY_BUTTON_KEY", (int)'P'},
                {"IDS_COMPLEX_SAMPLES_COMMON_MODEL_WITHIN_BUTTON", "(Entro)"},
                {"IDK_COMPLEX_SAMPLES_COMMON_MODEL_WITHIN_BUTTON_KEY", (int)'E'},

                // GEE
                 {"IDS_GEE_REFERENCE_CATEGORY_TITLE", "Equazioni di stima generalizzate: categoria di riferimento"},
                 {"IDS_GEE_REFERENCE_CATEGORY_TITLE_INCONSISTENT_ALERT", "Il valore è incoerente con il tipo o il formato della variabile dipendente."},

                 // GEE errors
                 {"ERR_GLM_M_EMPTY_WARNING_MSG", "Immettere un valore per M."},
                 {"ERR_GLM_M_ZERO_WARNING_MSG", "M deve essere maggiore di 0."},
                 {"ERR_GLM_MAX_ITER_EMPTY_WARNING_MSG", "Immettere un valore massimo di iterazioni affinché possa essere completato l'algoritmo generico delle equazioni di stima."},
                 {"ERR_GLM_MAX_ITERATION_GREATER_WARNING_MSG", "Il valore specificato per il numero di iterazioni tra gli aggiornamenti della matrice di correlazione di lavoro deve essere minore o uguale al valore specificato per il numero massimo di iterazioni."},
                 {"ERR_GLM_ITERATION_UPDATES_EMPTY_WARNING_MSG", "Immettere un valore per il numero di iterazioni tra gli aggiornamenti della matrice di correlazione di lavoro."},
                 {"ERR_GLM_ITERATION_UPDATES_ZERO_WARNING_MSG", "Il numero di iterazioni tra gli aggiornamenti della matrice di correlazione di lavoro deve essere maggiore di zero."},
                 {"ERR_GLM_CHANGE_IN_PARAM_EMPTY_WARNING_MSG", "Immettere un valore minimo per il seguente criterio di convergenza: Modifica nelle stime dei parametri"},
                 {"ERR_GLM_CHANGE_IN_PARAM_ZERO_WARNING_MSG", "Il valore minimo per il seguente criterio di convergenza deve essere maggiore di zero: Modifica nelle stime dei parametri"},
                 {"ERR_GLM_HESSIAN_CONVERGENCE_EMPTY_WARNING_MSG", "Immettere un valore minimo per il seguente criterio di convergenza: Convergenza hessiana"},
                 {"ERR_GLM_HESSIAN_CONVERGENCE_ZERO_WARNING_MSG", "Il valore minimo per il seguente criterio di convergenza deve essere maggiore di zero: Convergenza hessiana"},
                 {"ERR_GLM_ATLEAST_ONE_CONVERGENCE_WARNING_MSG", "Utilizzare almeno un criterio di convergenza. Selezionare la casella accanto al rispettivo criterio."},
                 {"ERR_GLM_SUBJECT_WARNING_MSG", "Le variabili soggetto o entro soggetto non possono fungere da variabili dipendenti o delle prove."},

                 // GEE OPtions dialog strings
                 {"IDS_GEE_OPTIONS_TITLE", "Equazioni di stima generalizzate: opzioni"},
                 {"IDS_GEE_OPTIONS_SPECIFY_LABEL", "Specificare in che modo trattare i casi con valori mancanti definiti dall'utente per fattori, variabili soggetto e variabili entro soggetto."},

                 // GEE
                 {"IDS_GEE_TITLE", "Equazioni di stima generalizzate"},
                 {"IDS_GEE_INITIAL_VALUES_TITLE", "Equazioni di stima generalizzate: valori iniziali"},

        /*
         * Strings, mnemonics and error messages for non-parametric test's
         * range dialog
         */

        {"IDS_ANALYZE_NONPARA_KINDEPENDENT_RANGE_LABEL", "Intervallo per variabile di raggruppamento"},
        {"IDS_DEFINE_RANGE_ERRMSG_SMALLER_VALUE_IN_ASSOCIATED_TEXT_BOX", "Il limite inferiore di un intervallo è maggiore o uguale al corrispondente limite superiore."},
        {"IDS_DEFINE_RANGE_MINIMUM", "Minimo:"},
        {"IDK_DEFINE_RANGE_MINIMUM_KEY",  (int)'N'},
        {"IDS_DEFINE_RANGE_MAXIMUM", "Massimo:"},
        {"IDK_DEFINE_RANGE_MAXIMUM_KEY",  (int)'X'},

        /*
         * codebook
         */
         {"IDS_CODEBOOK_TITLE", "Informazioni sui dati"},
         {"IDS_CODEBOOK_VARIABLES_CAPTION", "Variabili"},
         {"IDS_CODEBOOK_VARIABLES_COLON_LABEL", "Variabili:"},
         {"IDK_CODEBOOK_VARIABLES_COLON_LABEL_KEY", (int)'V'},
         {"IDS_CODEBOOK_CODEBOOK_VARIABLES_COLON_LABEL", "Variabili di Informazioni sui dati:"},
         {"IDK_CODEBOOK_CODEBOOK_VARIABLES_COLON_LABEL_KEY", (int)'C'},
         {"IDS_CODEBOOK_OUTPUT_CAPTION", "Output"},
         {"IDS_CODEBOOK_STATISTICS_CAPTION", "Statistiche"},

         {"IDS_CODEBOOK_OUTPUT_VAR_INFO_LABEL", "Informazioni sulla variabile"},
         {"IDS_CODEBOOK_OUTPUT_VAR_POSITION_LABEL", "Posizione"},
         {"IDK_CODEBOOK_OUTPUT_VAR_POSITION_LABEL_KEY", (int)'O'},
         {"IDS_CODEBOOK_OUTPUT_VAR_LABEL_LABEL", "Etichetta"},
         {"IDK_CODEBOOK_OUTPUT_VAR_LABEL_LABEL_KEY", (int)'E'},
         {"IDS_CODEBOOK_OUTPUT_VAR_TYPE_LABEL", "Tipo"},
         {"IDK_CODEBOOK_OUTPUT_VAR_TYPE_LABEL_KEY", (int)'T'},
         {"IDS_CODEBOOK_OUTPUT_VAR_FORMAT_LABEL", "Formato"},
         {"IDK_CODEBOOK_OUTPUT_VAR_FORMAT_LABEL_KEY", (int)'F'},
         {"IDS_CODEBOOK_OUTPUT_VAR_MEASLEVEL_LABEL", "Livello di misurazione"},
         {"IDK_CODEBOOK_OUTPUT_VAR_MEASLEVEL_LABEL_KEY", (int)'M'},
         {"IDS_CODEBOOK_OUTPUT_VAR_ROLE_LABEL", "Ruolo"},
         {"IDS_CODEBOOK_OUTPUT_VAR_VALUE_LABELS_LABEL", "Etichette dei valori"},
         {"IDK_CODEBOOK_OUTPUT_VAR_VALUE_LABELS_LABEL_KEY", (int)'V'},
         {"IDS_CODEBOOK_OUTPUT_VAR_MISSING_LABELS_LABEL", "Valori mancanti"},
         {"IDK_CODEBOOK_OUTPUT_VAR_MISSING_LABELS_LABEL_KEY", (int)'I'},
         {"IDS_CODEBOOK_OUTPUT_VAR_CUST_ATTRIB_LABEL", "Attributi personalizzati"},
         {"IDK_CODEBOOK_OUTPUT_VAR_CUST_ATTRIB_LABEL_KEY", (int)'P'},
         {"IDS_CODEBOOK_OUTPUT_VAR_RESV_ATTRIB_LABEL", "Attributi riservati"},
         {"IDK_CODEBOOK_OUTPUT_VAR_RESV_ATTRIB_LABEL_KEY", (int)'A'},
         {"IDS_CODEBOOK_OUTPUT_VAR_MUST_SEL_MSG", "È necessario selezionare almeno un'opzione Informazioni sulla variabile."},

         {"IDS_CODEBOOK_OUTPUT_FILE_INFO_LABEL", "Informazioni sul file"},
         {"IDS_CODEBOOK_OUTPUT_FILE_FILE_NAME_LABEL", "Nome file"},
         {"IDK_CODEBOOK_OUTPUT_FILE_FILE_NAME_LABEL_KEY", (int)'N'},
         {"IDS_CODEBOOK_OUTPUT_FILE_LOCATION_LABEL", "Posizione"},
         {"IDS_CODEBOOK_OUTPUT_FILE_NUM_CASES_LABEL", "Numero di casi"},
         {"IDK_CODEBOOK_OUTPUT_FILE_NUM_CASES_LABEL_KEY", (int)'U'},
         {"IDS_CODEBOOK_OUTPUT_FILE_LABEL_LABEL", "Etichetta"},
         {"IDK_CODEBOOK_OUTPUT_FILE_LABEL_LABEL_KEY", (int)'E'},
         {"IDS_CODEBOOK_OUTPUT_FILE_DOCUMENTS_LABEL", "Documenti"},
         {"IDK_CODEBOOK_OUTPUT_FILE_DOCUMENTS_LABEL_KEY", (int)'D'},
         {"IDS_CODEBOOK_OUTPUT_FILE_WEIGHT_STAT_LABEL", "Stato peso"},
         {"IDK_CODEBOOK_OUTPUT_FILE_WEIGHT_STAT_LABEL_KEY", (int)'E'},
         {"IDS_CODEBOOK_OUTPUT_FILE_CUST_ATTRIB_LABEL", "Attributi personalizzati"},
         {"IDK_CODEBOOK_OUTPUT_FILE_CUST_ATTRIB_LABEL_KEY", (int)'S'},
         {"IDS_CODEBOOK_OUTPUT_FILE_RESV_ATTRIB_LABEL", "Attributi riservati"},

         {"IDS_CODEBOOK_OUTPUT_VAR_DISP_ORDER_LABEL", "Ordine di visualizzazione variabili"},
         {"IDS_CODEBOOK_OUTPUT_DISPLAY_ORDER_LABEL", "Ordine di visualizzazione"},
         {"IDK_CODEBOOK_OUTPUT_DISPLAY_ORDER_LABEL_KEY", (int)'D'},
         {"IDS_CODEBOOK_OUTPUT_DISPLAY_ORDER_COMBO_ARRAY", new String[]{"Alfabetico", "File", "Livello di misurazione", "Elenco variabili"}},
         {"IDS_CODEBOOK_OUTPUT_ASCENDING_RADIO_LABEL", "Crescente"},
         {"IDK_CODEBOOK_OUTPUT_ASCENDING_RADIO_LABEL_KEY", (int)'T'},
         {"IDS_CODEBOOK_OUTPUT_DESCENDING_RADIO_LABEL", "Decrescente"},

         {"IDS_CODEBOOK_OUTPUT_MAX_CATS_LABEL", "Numero massimo di categorie"},
         {"IDS_CODEBOOK_OUTPUT_SUPPRESS_DISPLAY_LABEL", "Sopprimi visualizzazione delle etichette dei valori, conteggi e percentuali delle variabili con più di n categorie"},
         {"IDK_CODEBOOK_OUTPUT_SUPPRESS_DISPLAY_LABEL_KEY", (int)'E'},
         {"IDS_CODEBOOK_OUTPUT_MAX_NUM_CATS_LABEL", "Numero massimo di categorie"},
         {"IDK_CODEBOOK_OUTPUT_MAX_NUM_CATS_LABEL_KEY", (int)'G'},

         {"ERR_CODEBOOK_OUTPUT_VAR_INFO_ERR_MSG", "È necessario selezionare almeno un elemento Informazioni sulla variabile nella scheda Output."},
         {"ERR_CODEBOOK_OUTPUT_MAX_CATS_ERR_MSG", "Il valore di Numero massimo di categorie deve essere un intero positivo."},

         {"IDS_CODEBOOK_STATISTICS_COUNTS_PCT_LABEL", "Conteggi e percentuali"},
         {"IDS_CODEBOOK_STATISTICS_COUNT_LABEL", "Conteggi"},
         {"IDK_CODEBOOK_STATISTICS_COUNT_LABEL_KEY", (int)'C'},
         {"IDS_CODEBOOK_STATISTICS_PERCENT_LABEL", "Percentuale"},
         {"IDK_CODEBOOK_STATISTICS_PERCENT_LABEL_KEY", (int)'E'},
         {"IDS_CODEBOOK_STATISTICS_COUNTS_PCT_INFO_TEXT_LABEL", "I conteggi e le percentuali si applicano a tutte le variabili nominali e ordinali (incluse tutte le variabili stringa), agli insiemi a risposta multipla e ai valori con etichetta delle variabili di scala."},

         {"IDS_CODEBOOK_STATISTICS_CENT_TEND_LABEL", "Tendenza centrale e dispersione"},
         {"IDS_CODEBOOK_STATISTICS_MEAN_LABEL", "Media"},
         {"IDK_CODEBOOK_STATISTICS_MEAN_LABEL_KEY", (int)'M'},
         {"IDS_CODEBOOK_STATISTICS_STD_DEV_LABEL", "Deviazione standard"},
         {"IDK_CODEBOOK_STATISTICS_STD_DEV_LABEL_KEY", (int)'D'},
         {"IDS_CODEBOOK_STATISTICS_QUARTILES_LABEL", "Quartili"},
         {"IDK_CODEBOOK_STATISTICS_QUARTILES_LABEL_KEY", (int)'Q'},
         {"IDS_CODEBOOK_STATISTICS_CENT_TEND_INFO_LABEL", "Le misure della tendenza centrale e della dispersione si applicano solo alle variabili di scala."},

        // Nearest Neighbour model
        // Tabbed page names
        {"IDS_NEAREST_NEIGHBOR_TITLE", "Analisi del vicino più vicino"},
        {"IDS_NEAREST_NEIGHBOR_VARIABLES_TAB", "Variabili"},
        {"IDS_NEAREST_NEIGHBOR_NEIGHBORS_TAB", "Vicini"},
        {"IDS_NEAREST_NEIGHBOR_FEATURES_TAB", "Funzioni"},
        {"IDS_NEAREST_NEIGHBOR_PARTITIONS_TAB", "Partizioni"},
        {"IDS_NEAREST_NEIGHBOR_SAVE_TAB", "Salva"},
        {"IDS_NEAREST_NEIGHBOR_EXPORT_TAB", "Output"},
        {"IDS_NEAREST_NEIGHBOR_OPTIONS_TAB", "Opzioni"},

        // Tab 1 - Variables strings
        {"IDS_NEAREST_NEIGHBOR_VARIABLES_TARGET_VAR_MESG", "Per fare previsioni, selezionare automaticamente il numero di vicini più vicini o selezionare automaticamente il numero di funzioni è necessario un obiettivo."},
        {"IDS_NEAREST_NEIGHBOR_VARIABLES_MESG", "Per modificare il livello di misurazione di una variabile, fare clic con il tasto destro sulla variabile nell'elenco Variabili."},
        {"IDS_NEAREST_NEIGHBOR_TARGET_VAR_LABEL", "Obiettivo (facoltativo):"},
        {"IDK_NEAREST_NEIGHBOR_TARGET_VAR_LABEL_KEY", (int)'D'},
        {"IDS_NEAREST_NEIGHBOR_COVARIATE_VAR_LABEL", "Funzioni:"},
        {"IDK_NEAREST_NEIGHBOR_COVARIATE_VAR_LABEL_KEY", (int)'F'},
        {"IDS_NEAREST_NEIGHBOR_NORM_LABEL", "Normalizza funzioni di scala"},
        {"IDK_NEAREST_NEIGHBOR_NORM_LABEL_KEY", (int)'N'},
        {"IDS_NEAREST_NEIGHBOR_CASE_VAR_LABEL", "Etichetta caso (facoltativa):"},
        {"IDK_NEAREST_NEIGHBOR_CASE_VAR_LABEL_KEY", (int)'I'},
        {"IDS_NEAREST_NEIGHBOR_FOCAL_CASE_VAR_LABEL", "Identificatore dei casi focali (facoltativo):"},
        {"IDK_NEAREST_NEIGHBOR_FOCAL_CASE_VAR_LABEL_KEY", (int)'O'},

        // Tab 2 - Partition strings
        {"IDS_NEAREST_NEIGHBOR_PARTITION_PANEL_TITLE", "Partizioni di training e controlli"},
        {"IDS_NEAREST_NEIGHBOR_RANDOMLY_CASES_LABEL", "Assegna in modo casuale i casi alle partizioni"},
        {"IDK_NEAREST_NEIGHBOR_RANDOMLY_CASES_LABEL_KEY", (int)'N'},
        {"IDS_NEAREST_NEIGHBOR_USE_PARTITIONING_LABEL", "Usa variabile per assegnare casi"},
        {"IDK_NEAREST_NEIGHBOR_USE_PARTITIONING_LABEL_KEY", (int)'U'},
        {"IDS_NEAREST_NEIGHBOR_PARTITION_VARIABLES_LABEL", "Variabile di partizione:"},
        {"IDK_NEAREST_NEIGHBOR_PARTITION_VARIABLES_LABEL_KEY", (int)'L'},
        {"IDS_NEAREST_NEIGHBOR_TRAINING_LABEL", "% training:"},
        {"IDK_NEAREST_NEIGHBOR_TRAINING_LABEL_KEY", (int)'T'},
        {"IDS_NEAREST_NEIGHBOR_HOLDOUT_ROW", "% controlli"},
        {"IDS_NEAREST_NEIGHBOR_TOTAL_ROW", "% totale"},
        // Cross Validation (V-Fold Multiple Subsets) controls
        {"IDS_NEAREST_NEIGHBOR_CROSS_VALIDATION_PANEL_TITLE", "Sottocampioni con convalida incrociata"},
        {"IDS_NEAREST_NEIGHBOR_CROSS_VALIDATIONL_MESG", "La convalida incrociata con sottoinsiemi V viene eseguita se si sceglie la selezione automatica di k senza scegliere la selezione delle funzioni."},
        {"IDS_NEAREST_NEIGHBOR_CROSS_VALIDATION_RANDOMLY_CASES_LABEL", "Assegna in modo casuale i casi ai sottocampioni"},
        {"IDK_NEAREST_NEIGHBOR_CROSS_VALIDATION_RANDOMLY_CASES_LABEL_KEY", (int)'D'},
        {"IDS_NEAREST_NEIGHBOR_CROSS_VALIDATION_NUM_PARTITIONS_LABEL", "Numero di sottocampioni:"},
        {"IDK_NEAREST_NEIGHBOR_CROSS_VALIDATION_NUM_PARTITIONS_LABEL_KEY", (int)'M'},
        {"IDS_NEAREST_NEIGHBOR_CROSS_VALIDATION_FOLD_VARIABLE_LABEL", "Variabile sottocampione:"},
        {"IDK_NEAREST_NEIGHBOR_CROSS_VALIDATION_FOLD_VARIABLE_LABEL_KEY", (int)'C'},
        {"IDS_NEAREST_NEIGHBOR_V_FOLD_USE_PARTITIONING_LABEL", "Usa variabile per assegnare casi"},
        {"IDK_NEAREST_NEIGHBOR_V_FOLD_USE_PARTITIONING_LABEL_KEY", (int)'U'},
        // Set seed for Mersenne Twister controls
        {"IDS_NEAREST_NEIGHBOR_PARTITION_FOLD_SEED_LABEL", "Imposta seme per Mersenne Twister"},
        {"IDK_NEAREST_NEIGHBOR_PARTITION_FOLD_SEED_LABEL_KEY", (int)'S'},
        {"IDS_NEAREST_NEIGHBOR_PARTITION_SEED_LABEL", "Seme:"},
        {"IDK_NEAREST_NEIGHBOR_PARTITION_SEED_LABEL_KEY", (int)'E'},

        // Tab 3 - Model strings
        {"IDS_NEAREST_NEIGHBOR_MODEL_NUM_NN_TITLE", "Numero di Vicini più vicini (k)"},
        {"IDS_NEAREST_NEIGHBOR_MODEL_AUTO_MESG", "La selezione automatica di k è disponibile se è specificato un obiettivo."},
        {"IDS_NEAREST_NEIGHBOR_MODEL_NUM_NN_SPECIFY_K_LABEL", "Specifica k fisso"},
        {"IDK_NEAREST_NEIGHBOR_MODEL_NUM_NN_SPECIFY_K_LABEL_KEY", (int)'K'},
        {"IDS_NEAREST_NEIGHBOR_MODEL_NUM_NN_AUTO_SELECT_LABEL", "Seleziona automaticamente k"},
        {"IDK_NEAREST_NEIGHBOR_MODEL_NUM_NN_AUTO_SELECT_LABEL_KEY", (int)'A'},
        {"IDS_NEAREST_NEIGHBOR_MODEL_NUM_NN_SPECIFY_K_FIELD", "k:"},
        {"IDK_NEAREST_NEIGHBOR_MODEL_NUM_NN_SPECIFY_K_FIELD_KEY", (int)'K'},
        {"IDS_NEAREST_NEIGHBOR_MODEL_NUM_NN_MIN_LABEL", "Minimo:"},
        {"IDK_NEAREST_NEIGHBOR_MODEL_NUM_NN_MIN_LABEL_KEY", (int)'N'},
        {"IDS_NEAREST_NEIGHBOR_MODEL_NUM_NN_MAX_LABEL", "Massimo:"},
        {"IDK_NEAREST_NEIGHBOR_MODEL_NUM_NN_MAX_LABEL_KEY", (int)'S'},
        // Distance Computations controls
        {"IDS_NEAREST_NEIGHBOR_MODEL_METRIC_TITLE", "Calcolo delle distanze"},
        {"IDS_NEAREST_NEIGHBOR_MODEL_METRIC_EUCLIDEAN_LABEL", "Metrica euclidea"},
        {"IDK_NEAREST_NEIGHBOR_MODEL_METRIC_EUCLIDEAN_LABEL_KEY", (int)'E'},
        {"IDS_NEAREST_NEIGHBOR_MODEL_METRIC_MANHATTAN_LABEL", "Metrica City Block "},
        {"IDK_NEAREST_NEIGHBOR_MODEL_METRIC_MANHATTAN_LABEL_KEY", (int)'C'},
        // Predictions for Scale Target controls
        {"IDS_NEAREST_NEIGHBOR_MODEL_PREDICTIONS_TITLE", "Previsioni per obiettivo scala"},
        {"IDS_NEAREST_NEIGHBOR_MODEL_PREDICTIONS_MEAN_LABEL", "Media dei valori dei vicini più vicini"},
        {"IDK_NEAREST_NEIGHBOR_MODEL_PREDICTIONS_MEAN_LABEL_KEY", (int)'M'},
        {"IDS_NEAREST_NEIGHBOR_MODEL_PREDICTIONS_MEDIAN_LABEL", "Mediana dei valori dei vicini più vicini"},
        {"IDK_NEAREST_NEIGHBOR_MODEL_PREDICTIONS_MEDIAN_LABEL_KEY", (int)'D'},

        // Tab 4 - Features strings
        {"IDS_NEAREST_NEIGHBOR_FEATURES_FEATURE_SELECTION_LABEL", "La selezione delle funzioni è disponibile se sono stati specificati un obiettivo e una o più funzioni."},
        {"IDS_NEAREST_NEIGHBOR_FEATURES_PERFORM_SELECTION_LABEL", "Effettua selezione delle funzioni"},
        {"IDK_NEAREST_NEIGHBOR_FEATURES_PERFORM_SELECTION_LABEL_KEY",  (int)'F'},
        {"IDS_NEAREST_NEIGHBOR_FEATURES_PERFORM_SELECTION_MESSAGE", "La selezione Forward viene utilizzata per valutare le funzioni da includere. Per forzare una funzione nel modello prima della selezione Forward, spostarla nell'elenco Inserimento forzato."},
        {"IDS_NEAREST_NEIGHBOR_FEATURES_FORWARD_SELECTION_LIST_LABEL", "Selezione Forward:"},
        {"IDK_NEAREST_NEIGHBOR_FEATURES_FORWARD_SELECTION_LIST_LABEL_KEY", (int)'O'},
        {"IDS_NEAREST_NEIGHBOR_FEATURES_FORCED_ENTRY_LABEL", "Inserimento forzato:"},
        {"IDK_NEAREST_NEIGHBOR_FEATURES_FORCED_ENTRY_LABEL_KEY", (int)'Z'},
        {"IDS_NEAREST_NEIGHBOR_FEATURES_FORWARD_NUM_LABEL", "Funzioni da valutare:"},
        {"IDS_NEAREST_NEIGHBOR_FEATURES_FORCED_ENTRY_NUM_LABEL", "Funzioni da forzare:"},
        // Stopping Criteria controls
        {"IDS_NEAREST_NEIGHBOR_MODEL_STOPPING_CRITERIA_TITLE", "Criterio di arresto"},
        {"IDS_NEAREST_NEIGHBOR_MODEL_STOPPING_CRITERIA_REACH_MAX_RADIO", "Arresta quando il numero specificato di funzioni è stato selezionato"},
        {"IDK_NEAREST_NEIGHBOR_MODEL_STOPPING_CRITERIA_REACH_MAX_RADIO_KEY", (int)'A'},
        {"IDS_NEAREST_NEIGHBOR_MODEL_STOPPING_CRITERIA_REACH_MAX_LABEL", "Numero da selezionare:"},
        {"IDK_NEAREST_NEIGHBOR_MODEL_STOPPING_CRITERIA_REACH_MAX_LABEL_KEY", (int)'N'},
        {"IDS_NEAREST_NEIGHBOR_MODEL_STOPPING_CRITERIA_MIN_ERROR", "Arresta quando la modifica nel rapporto di errore assoluto è minore o uguale al minimo consentito"},
        {"IDK_NEAREST_NEIGHBOR_MODEL_STOPPING_CRITERIA_MIN_ERROR_KEY", (int)'R'},
        {"IDS_NEAREST_NEIGHBOR_MODEL_STOPPING_CRITERIA_MIN_CHANGE_LABEL", "Modifica minima:"},
        {"IDK_NEAREST_NEIGHBOR_MODEL_STOPPING_CRITERIA_MIN_CHANGE_LABEL_KEY", (int)'D'},

        //Tab 5 - Save strings
        {"IDS_NEAREST_NEIGHBOR_SAVE_PREDICTED_VALUE_LABEL", "Valore o categoria prevista"},
        {"IDS_NEAREST_NEIGHBOR_SAVE_PREDICTED_VALUE_ROOT", "Valoreprevisto"},
        {"IDS_NEAREST_NEIGHBOR_SAVE_VARIABLE_TABLE_SAVE", "Salva"},
        {"IDS_NEAREST_NEIGHBOR_SAVE_VARIABLE_TABLE_DESCRIP", "Descrizione"},
        {"IDS_NEAREST_NEIGHBOR_SAVE_VARIABLE_TABLE_ROOT", "Nome variabile o nome radice"},
        {"IDS_NEAREST_NEIGHBOR_SAVE_VARIABLE_TO_SAVE", "Variabili da salvare:"},
        {"IDK_NEAREST_NEIGHBOR_SAVE_VARIABLE_TO_SAVE_KEY", (int)'V'},
        {"IDS_NEAREST_NEIGHBOR_SAVE_PREDICTED_PROB_LABEL", "Probabilità prevista (obiettivo categoriale)"},
        {"IDS_NEAREST_NEIGHBOR_SAVE_PREDICTED_PROB_ROOT", "Probabilità"},
        {"IDS_NEAREST_NEIGHBOR_SAVE_PARTITION_VAR_LABEL", "Variabile partizione di training/controlli"},
        {"IDS_NEAREST_NEIGHBOR_SAVE_PARTITION_VAR_ROOT", "Partizione"},
        {"IDS_NEAREST_NEIGHBOR_SAVE_CROSS_FOLD_VAR_LABEL", "Variabile sottocampione con convalida incrociata"},
        {"IDS_NEAREST_NEIGHBOR_SAVE_CROSS_FOLD_VAR_ROOT", "Sottocampione"},
        {"IDS_NEAREST_NEIGHBOR_SAVE_MAX_NUM_CATEGORIES_LABEL", "Numero massimo di categorie da salvare per l'obiettivo categoriale:"},
        {"IDK_NEAREST_NEIGHBOR_SAVE_MAX_NUM_CATEGORIES_LABEL_KEY", (int)'O'},
        // Saved Variable Names controls
        {"IDS_NEAREST_NEIGHBOR_SAVE_SAVED_VARIABLE_NAMES", "Nomi delle variabili salvate"},
        {"IDS_NEAREST_NEIGHBOR_SAVE_AUTO_VARIABLE_NAME", "Genera automaticamente nomi univoci"},
        {"IDK_NEAREST_NEIGHBOR_SAVE_AUTO_VARIABLE_NAME_KEY", (int)'G'},
        {"IDS_NEAREST_NEIGHBOR_SAVE_CUSTOM_VARIABLE_NAME", "Nomi personalizzati"},
        {"IDK_NEAREST_NEIGHBOR_SAVE_CUSTOM_VARIABLE_NAME_KEY", (int)'N'},
        {"IDS_NEAREST_NEIGHBOR_SAVE_AUTO_VARIABLE_NAME_MESG", "Selezionare questa opzione se si desidera aggiungere un nuovo insieme di variabili salvate al proprio insieme di dati ogni volta che si esegue un modello."},
        {"IDS_NEAREST_NEIGHBOR_SAVE_CUSTOM_VARIABLE_NAME_MESG", "Specificare i nomi delle variabili. Se si seleziona questa opzione, le variabili esistenti con lo stesso nome o nome radice vengono sostituite ogni volta che si esegue un modello."},

        //Tab 6 - Export strings
        {"IDS_NEAREST_NEIGHBOR_EXPORT_FILE_TILE", "File"},
        {"IDS_NEAREST_NEIGHBOR_EXPORT_MODEL", "Esporta modello in file XML"},
        {"IDK_NEAREST_NEIGHBOR_EXPORT_MODEL_KEY", (int)'E'},
        {"IDS_NEAREST_NEIGHBOR_EXPORT_DISTANCE_CONTROL", "Esporta distanze tra casi focali e vicini più vicini k"},
        {"IDK_NEAREST_NEIGHBOR_EXPORT_DISTANCE_CONTROL_KEY", (int)'D'},
        {"IDS_NEAREST_NEIGHBOR_EXPORT_NEW_DATASET", "Crea nuovo insieme di dati"},
        {"IDK_NEAREST_NEIGHBOR_EXPORT_NEW_DATASET_KEY", (int)'U'},
        {"IDS_NEAREST_NEIGHBOR_EXPORT_NEW_DATASET_NAME", "Nome:"},
        {"IDK_NEAREST_NEIGHBOR_EXPORT_NEW_DATASET_NAME_KEY", (int)'M'},
        {"IDS_NEAREST_NEIGHBOR_EXPORT_NEW_DATA_FILE", "Scrivi nuovo file di dati"},
        {"IDK_NEAREST_NEIGHBOR_EXPORT_NEW_DATA_FILE_KEY", (int)'C'},
        {"IDS_NEAREST_NEIGHBOR_EXPORT_SAVE_DIALOG_TITLE", "Vicino più vicino: Salva punteggi e impostazioni nel file"},
        {"IDS_NEAREST_NEIGHBOR_EXPORT_XML_FILE_FILTER", "Extensible Markup Language (*.xml)"},
        {"IDS_NEAREST_NEIGHBOR_EXPORT_XML_FILE_FILTER_EXTN", ".xml"},
        {"IDS_NEAREST_NEIGHBOR_EXPORT_DISTANCE_SAVE_DIALOG_TITLE", "Vicino più vicino: salva distanza in un file"},
        {"IDS_NEAREST_NEIGHBOR_EXPORT_DISTANCE_FILE_FILTER", "SPSS Statistics (*.sav)"},
        {"IDS_NEAREST_NEIGHBOR_EXPORT_DISTANCE_FILE_FILTER_EXTN", ".sav"},

        //Tab 7 - Options strings
        {"IDS_NEAREST_NEIGHBOR_OPTIONS_USER_MISSING_VALUES", "Valori mancanti definiti dall'utente"},
        {"IDS_NEAREST_NEIGHBOR_OPTIONS_USER_MISSING_VALUES_SPECIFY", "Indicare come devono essere trattati i casi con valori mancanti definiti dall'utente nelle variabili categoriali."},
        {"IDS_NEAREST_NEIGHBOR_OPTIONS_USER_MISSING_VALUES_SCALE", "I valori mancanti definiti dall'utente per le variabili di scala vengono sempre esclusi."},
        {"IDS_NEAREST_NEIGHBOR_OPTIONS_MISSING_EXCLUDE", "Escludi"},
        {"IDK_NEAREST_NEIGHBOR_OPTIONS_MISSING_EXCLUDE_KEY", (int)'E'},
        {"IDS_NEAREST_NEIGHBOR_OPTIONS_MISSING_INCLUDE", "Includi"},
        {"IDK_NEAREST_NEIGHBOR_OPTIONS_MISSING_INCLUDE_KEY", (int)'I'},
        {"IDS_NEAREST_NEIGHBOR_NEIGHBORS_WEIGHT_CONTROL", "Pesa funzioni in base all'importanza nel calcolo delle distanze"},
        {"IDK_NEAREST_NEIGHBOR_NEIGHBORS_WEIGHT_CONTROL_KEY", (int)'P'},
        {"IDS_NEAREST_NEIGHBOR_OPTIONS_OUTPUT_TITLE", "Output viewer"},
        {"IDS_NEAREST_NEIGHBOR_OPTIONS_OUTPUT_SUMMARY", "Riepilogo dell'elaborazione dei casi"},
        {"IDK_NEAREST_NEIGHBOR_OPTIONS_OUTPUT_SUMMARY_KEY", (int)'C'},
        {"IDS_NEAREST_NEIGHBOR_OPTIONS_OUTPUT_CHARTS", "Grafici e tabelle"},
        {"IDK_NEAREST_NEIGHBOR_OPTIONS_OUTPUT_CHARTS_KEY", (int)'G'},
        {"IDS_NEAREST_NEIGHBOR_OPTIONS_OUTPUT_MAP", "Numero di funzioni da visualizzare nel grafico con mappa dei quadranti:"},
        {"IDK_NEAREST_NEIGHBOR_OPTIONS_OUTPUT_MAP_KEY", (int)'N'},
        {"IDS_NEAREST_NEIGHBOR_OPTIONS_OUTPUT_PEER", "Numero di funzioni da visualizzare nel grafico di similarità:"},
        {"IDK_NEAREST_NEIGHBOR_OPTIONS_OUTPUT_PEER_KEY", (int)'U'},

        //Reset button
        {"IDS_NEAREST_NEIGHBOR_RESET_BUTTON_LABELS", new String[] {"Tutte le schede", "Scheda corrente", "Annulla"}},

        {"ERR_NEAREST_NEIGHBOR_RESET_WARNING", "Si desidera reimpostare tutte le schede di questa finestra o reimpostare solo la scheda corrente?"},

        /* Error msg */
        {"ERR_NEAREST_NEIGHBOR_POSITIVE_SPECIFY_K_WARNING", "Immettere un numero intero positivo per k."},
        {"ERR_NEAREST_NEIGHBOR_POSITIVE_MIN_MAX_K_WARNING","Immettere un numero intero positivo per il valore %s di k."},
        {"ERR_NEAREST_NEIGHBOR_POSITIVE_MIN_MAX_WRONG_WARNING", "Il valore minimo di k deve essere minore del valore massimo."},
        {"ERR_NEAREST_NEIGHBOR_EMPTY_FORWARD_LIST_WARNING", "Impossibile eseguire la selezione delle funzioni se tutte le funzioni sono forzate nel modello.\n\nSpostare almeno una funzione nell'elenco Selezione Forward o deselezionare la casella di controllo Effettua selezione delle funzioni."},
        {"ERR_NEAREST_NEIGHBOR_EMPTY_NUM_FEATURES_WARNING", "Immettere un numero intero positivo per il numero di funzioni da selezionare."},
        {"ERR_NEAREST_NEIGHBOR_TOO_MANY_NUM_FEATURES_WARNING", "Il numero di funzioni da selezionare deve essere minore o uguale al numero di funzioni da valutare (il numero di funzioni nell'elenco Selezione Forward)."},
        {"ERR_NEAREST_NEIGHBOR_MIN_CHANGE_WARNING", "Immettere un numero intero positivo per la modifica minima nel rapporto di errore assoluto."},
        {"ERR_NEAREST_NEIGHBOR_TRAINING_NUM_WARNING1", "Immettere un numero positivo per la percentuale di casi da assegnare alla partizione di training."},
        {"ERR_NEAREST_NEIGHBOR_TRAINING_NUM_WARNING2", "La percentuale di casi assegnati alla partizione di training non può superare 100. \n\nImmettere un numero positivo minore o uguale a 100."},
        {"ERR_NEAREST_NEIGHBOR_NO_PARTITION_VAR_WARNING", "Specificare una variabile di partizione."},
        {"ERR_NEAREST_NEIGHBOR_EMPTY_NUM_FOLDS_WARNING", "Immettere un numero intero positivo per il numero di sottocampioni con convalida incrociata."},
        {"ERR_NEAREST_NEIGHBOR_NO_FOLD_VAR_WARNING", "Specificare una variabile di sottocampione."},
        {"ERR_NEAREST_NEIGHBOR_ZERO_SEED_WARNING", "Immettere un numero intero positivo per il seme."},
        {"ERR_NEAREST_NEIGHBOR_ZERO_CHARTS_TO_DISPLAY_WARNING", "Immettere un numero intero positivo per il numero di funzioni da visualizzare."},
        {"ERR_NEAREST_NEIGHBOR_NO_FILE_PATH_WARNING", "Specificare il percorso e il nome del file da salvare."},
        {"ERR_NEAREST_NEIGHBOR_EMPTY_DATASET_NAME_WARNING", "Specificare un insieme di dati."},
        {"ERR_NEAREST_NEIGHBOR_INVALID_VAR_NAME_WARNING", "Immettere un nome di variabile valido."},
        {"ERR_NEAREST_NEIGHBOR_VAR_NAME_TO_LONG_WARNING", "I nomi di variabili non possono superare i 64 caratteri.\nImmettere un nome più breve."},
        {"ERR_NEAREST_NEIGHBOR_VAR_NAME_NOT_UNIQUE_WARNING", "I nomi devono essere univoci."},
        {"ERR_NEAREST_NEIGHBOR_TARGET_MAX_CATS_WARNING", "Immettere un numero intero positivo per il numero massimo di categorie da salvare."},
        
        //Warning buttons
        {"ERR_NEAREST_NEIGHBOR_AUTO_SELECT_ALERTS_BUTTON_LABEL", new String[] {"Specifica variabile di destinazione", "Specifica valore per k"}},
        {"ERR_NEAREST_NEIGHBOR_AUTO_SELECT_ALERTS_MESG", "La selezione automatica di k è disponibile solo quando è specificata una variabile di destinazione. \nSpecificare una variabile di destinazione o un valore per k?"},
        {"ERR_NEAREST_NEIGHBOR_PERFORM_FEATURE_ALERTS_BUTTON_LABEL", new String[] {"Specifica variabile di destinazione", "Usa tutte le funzioni"}},
        {"ERR_NEAREST_NEIGHBOR_PERFORM_FEATURE_ALERTS_MESG", "La selezione delle funzioni è disponibile solo quando è specificata una variabile di destinazione. \nSpecificare una variabile di destinazione o utilizzare tutte le funzioni?"},
    };

    /**
     * ListResourceBundle calls getContents when it first builds its internal key-to-value map, and
     * later lookups read that map rather than this method. While building the map, each row is put
     * in table order. So when a key occurs twice in the table, as IDS_MISSING_VALUES and
     * IDS_MEANS_OPTIONS_SUB_TITLE do, the later row's value replaces the earlier one. A null key
     * or value in any row makes the build throw NullPointerException.
     */
    @Override
    public Object[][] getContents() {
        // The static array itself is handed back, not a copy. Every instance of this bundle
        // therefore shares the same rows, and any change made to the returned array would be seen
        // by all of them.
        return contents;
    }
}
