/*
 * Supplies the Italian texts and keyboard mnemonics for a group of statistics dialogs as a fixed
 * table of key and value pairs that ListResourceBundle turns into lookups. Keys starting with IDS_
 * or ERR_ map to display text or to String arrays for combo boxes, and keys starting with IDK_ map
 * to Integer key codes, mostly KeyEvent VK_ constants. getContents hands the whole table to the
 * bundle machinery. The two static helpers give the image folder path and the base bundle name,
 * and they return the same constants no matter which locale is active.
 */
package com.qualara.java_client.ui.dialogs.pro_stats.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Italian variant of the pro-stats dialog bundle. ResourceBundle.getBundle picks this class for an
 * Italian locale because its name is the base name plus "_it". Any key not listed here is looked
 * up in the parent bundle, so a missing translation falls back instead of failing. Because
 * ListResourceBundle is used, values are fixed when the class loads and are not read from a
 * properties file. Changing text means editing and recompiling this class.
 */
public class ProStatsResBundle_it extends ListResourceBundle {
   /**
    * Each row is a two-element {key, value} pair that ListResourceBundle reads into its lookup
    * map, and a null key or value there raises NullPointerException when the bundle first loads.
    * Values are String, Integer or String[], so a caller must use the matching accessor, such as
    * getStringArray for IDS_PROBIT_MODEL_VALUES, or getString throws ClassCastException. Lookup
    * goes by key, not by row position, so the order of sequences such as
    * IDS_NONLINEAR_OPTIONS_SSC+1 through +10 comes from the number in the key text, and moving
    * rows within the array changes nothing.
    */
   private static final Object[][] contents =
   {
	//REGRESSION - NONLINEAR:
    {"IDS_NONLINEAR_REGRESSION_SOURCE_LIST_LABEL", " "},
     {"IDK_NONLINEAR_REGRESSION_SOURCE_LIST_LABEL_KEY", new Integer('#')},
    {"IDS_NONLINEAR_REGRESSION","Regressione non lineare"},	
     {"IDS_NONLINEAR_PARAMETERS_3DOT","Parametri..."},
     {"IDK_NONLINEAR_PARAMETERS_3DOT_KEY", new Integer(KeyEvent.VK_A)},
     {"IDS_NONLINEAR_DEPENDENT_COLON","Dipendente:"},
     {"IDK_NONLINEAR_DEPENDENT_COLON_KEY", new Integer(KeyEvent.VK_D)},
     {"IDS_NONLINEAR_MODEL_EXP_COLON","Espressione modello:"},
     {"IDK_NONLINEAR_MODEL_EXP_COLON_KEY", new Integer(KeyEvent.VK_M)},
     {"IDS_NONLINEAR_MODEL_FUNCTIONS_COLON","Funzioni:"},
     {"IDK_NONLINEAR_MODEL_FUNCTIONS_COLON_KEY", new Integer(KeyEvent.VK_F)},
     {"IDS_NONLINEAR_REGRESSION_SYNTAX_TITLE","Regressione non lineare"},
     
    //Parameter Constraints Dialog:
     {"IDS_NONLINEAR_LOSS_SOURCE_LIST_LABEL", " "},
     {"IDK_NONLINEAR_LOSS_SOURCE_LIST_LABEL_KEY", new Integer('#')},
     {"IDS_NONLINEAR_LOSS_3DOT","Perdita..."},
     {"IDK_NONLINEAR_LOSS_3DOT_KEY", new Integer(KeyEvent.VK_L)},
     {"IDS_NONLINEAR_CONSTRAINTS_3DOT","Vincoli..."},
     {"IDK_NONLINEAR_CONSTRAINTS_3DOT_KEY", new Integer(KeyEvent.VK_C)},
    {"IDS_NONLINEAR_PARAM_CONS_TITLE","Regressione non lineare: Vincoli sui parametri"},
    {"IDS_NONLINEAR_PARAM_CONS_PARAMETERS_COLON","Parametri:"},
    {"IDK_NONLINEAR_PARAM_CONS_PARAMETERS_COLON_KEY", new Integer(KeyEvent.VK_P)},
    {"IDS_NONLINEAR_PARAM_CONS_UNCONSTRAINED_RADIO","Non vincolati"},
    {"IDK_NONLINEAR_PARAM_CONS_UNCONSTRAINED_RADIO_KEY", new Integer(KeyEvent.VK_U)},
    {"IDS_NONLINEAR_PARAM_CONS_DEFINE_CONS_RADIO","Definisci vincolo sui parametri:"},
    {"IDK_NONLINEAR_PARAM_CONS_DEFINE_CONS_RADIO_KEY", new Integer(KeyEvent.VK_D)},
    
    {"ERR_NO_PARAM_INVOLVED_WARNING","Non vi sono parametri coinvolti in questo vincolo."},
    {"ERR_NOT_DEFINED_PARAM_WARNING","Questo non è un parametro definito."},
    
     //Save Dialog:
    {"IDS_NONLINEAR_SAVE_TITLE","Regressione non lineare: Salva nuove variabili"},
    {"IDS_NONLINEAR_SAVE_PREDICTED_CHECK","Valori previsti"},
    {"IDK_NONLINEAR_SAVE_PREDICTED_CHECK_KEY", new Integer(KeyEvent.VK_P)},
    {"IDS_NONLINEAR_SAVE_RESIDUALS_CHECK","Residui"},
    {"IDK_NONLINEAR_SAVE_RESIDUALS_CHECK_KEY", new Integer(KeyEvent.VK_R)},
    {"IDS_NONLINEAR_SAVE_DERIVATIVES_CHECK","Derivate"},
    {"IDK_NONLINEAR_SAVE_DERIVATIVES_CHECK_KEY", new Integer(KeyEvent.VK_D)},
    {"IDS_NONLINEAR_SAVE_LOSS_CHECK","Valori della funzione di perdita"},
    {"IDK_NONLINEAR_SAVE_LOSS_CHECK_KEY", new Integer(KeyEvent.VK_L)},
                      
      //Options dialog:
     {"IDS_NONLINEAR_OPTIONS_TITLE","Regressione non lineare: Opzioni"},
     {"IDS_NONLINEAR_OPTIONS_BOOTSTRAP_CHECK","Stime bootstrap dell'errore standard"},
     {"IDK_NONLINEAR_OPTIONS_BOOTSTRAP_CHECK_KEY", new Integer(KeyEvent.VK_B)},
     {"IDS_NONLINEAR_OPTIONS_EST_METHOD","Metodo di stima"},
     {"IDS_NONLINEAR_OPTIONS_SEQ_PROGRA_RADIO","Programmazione quadratica sequenziale"},
     {"IDK_NONLINEAR_OPTIONS_SEQ_PROGRA_RADIO_KEY", new Integer(KeyEvent.VK_S)},
     {"IDS_NONLINEAR_OPTIONS_LEVEN_MARQ_RADIO","Levenberg-Marquardt"},
     {"IDK_NONLINEAR_OPTIONS_LEVEN_MARQ_RADIO_KEY", new Integer(KeyEvent.VK_L)},
     
     {"IDS_NONLINEAR_OPTIONS_SEQ_PROGRA","Programmazione quadratica sequenziale"},
     {"IDS_NONLINEAR_OPTIONS_LEVEN_MARQ","Levenberg-Marquardt"},
     {"IDS_NONLINEAR_OPTIONS_SEQ_MAX_ITER_COLON_LABEL","Max iterazioni:"},
     {"IDK_NONLINEAR_OPTIONS_SEQ_MAX_ITER_COLON_LABEL_KEY", new Integer(KeyEvent.VK_M)},
     {"IDS_NONLINEAR_OPTIONS_STEP_LIMIT_COLON_LABEL","Limite di fase:"},
     {"IDK_NONLINEAR_OPTIONS_STEP_LIMIT_COLON_LABEL_KEY", new Integer(KeyEvent.VK_T)},
     {"IDS_NONLINEAR_OPTIONS_OPT_TOL_COLON_LABEL","Tolleranza di ottimalità:"},
     {"IDK_NONLINEAR_OPTIONS_OPT_TOL_COLON_LABEL_KEY", new Integer(KeyEvent.VK_O)},
     {"IDS_NONLINEAR_OPTIONS_FUNCT_PREC_COLON_LABEL","Precisione della funzione:"},
     {"IDK_NONLINEAR_OPTIONS_FUNCT_PREC_COLON_LABEL_KEY",new Integer(KeyEvent.VK_F)},
     {"IDS_NONLINEAR_OPTIONS_INFINITE_STEP_COLON_LABEL","Dimensione di fase infinita:"},
     {"IDK_NONLINEAR_OPTIONS_INFINITE_STEP_COLON_LABEL_KEY",new Integer(KeyEvent.VK_I)},
     {"IDS_NONLINEAR_OPTIONS_LEVEN_MAX_ITER_COLON_LABEL","Max iterazioni:"},
     {"IDK_NONLINEAR_OPTIONS_LEVEN_MAX_ITER_COLON_LABEL_KEY",new Integer(KeyEvent.VK_X)},
     {"IDS_NONLINEAR_OPTIONS_SUM_SQR_COLON_LABEL","Convergenza per la somma dei quadrati:"},
     {"IDK_NONLINEAR_OPTIONS_SUM_SQR_COLON_LABEL_KEY",new Integer(KeyEvent.VK_Q)},
     {"IDS_NONLINEAR_OPTIONS_PARAM_CONV_COLON_LABEL","Convergenza parametri:"},
     {"IDK_NONLINEAR_OPTIONS_PARAM_CONV_COLON_LABEL_KEY",new Integer(KeyEvent.VK_C)}, 
     
     {"IDS_NONLINEAR_OPTIONS_SSC+1","1E-2"},
     {"IDS_NONLINEAR_OPTIONS_SSC+2","1E-3"},
     {"IDS_NONLINEAR_OPTIONS_SSC+3","1E-4"},
     {"IDS_NONLINEAR_OPTIONS_SSC+4","1E-5"},
     {"IDS_NONLINEAR_OPTIONS_SSC+5","1E-6"},
     {"IDS_NONLINEAR_OPTIONS_SSC+6","1E-7"},
     {"IDS_NONLINEAR_OPTIONS_SSC+7","1E-8"},
     {"IDS_NONLINEAR_OPTIONS_SSC+8","1E-9"},
     {"IDS_NONLINEAR_OPTIONS_SSC+9","1E-10"},
     {"IDS_NONLINEAR_OPTIONS_SSC+10","Disabilita"},
     
     {"IDS_NONLINEAR_OPTIONS_PARC+1","1E-2"},
     {"IDS_NONLINEAR_OPTIONS_PARC+2","1E-3"},
     {"IDS_NONLINEAR_OPTIONS_PARC+3","1E-4"},
     {"IDS_NONLINEAR_OPTIONS_PARC+4","1E-5"},
     {"IDS_NONLINEAR_OPTIONS_PARC+5","1E-6"},
     {"IDS_NONLINEAR_OPTIONS_PARC+6","1E-7"},
     {"IDS_NONLINEAR_OPTIONS_PARC+7","1E-8"},
     {"IDS_NONLINEAR_OPTIONS_PARC+8","1E-9"},
     {"IDS_NONLINEAR_OPTIONS_PARC+9","1E-10"},
     {"IDS_NONLINEAR_OPTIONS_PARC+10","Disabilita"},
     
     {"IDS_NONLINEAR_OPTIONS_OPT+1","Impostazione predefinita"},
     {"IDS_NONLINEAR_OPTIONS_OPT+2","1"},
     {"IDS_NONLINEAR_OPTIONS_OPT+3","1E-1"},
     {"IDS_NONLINEAR_OPTIONS_OPT+4","1E-2"},
     {"IDS_NONLINEAR_OPTIONS_OPT+5","1E-3"},
     {"IDS_NONLINEAR_OPTIONS_OPT+6","1E-4"},
     {"IDS_NONLINEAR_OPTIONS_OPT+7","1E-5"},
     {"IDS_NONLINEAR_OPTIONS_OPT+8","1E-6"},
     {"IDS_NONLINEAR_OPTIONS_OPT+9","1E-7"},
     {"IDS_NONLINEAR_OPTIONS_OPT+10","1E-8"},
     {"IDS_NONLINEAR_OPTIONS_OPT+11","1E-9"},
     {"IDS_NONLINEAR_OPTIONS_OPT+12","1E-10"},
     {"IDS_NONLINEAR_OPTIONS_OPT+13","1E-11"},
     {"IDS_NONLINEAR_OPTIONS_OPT+14","1E-12"},
     {"IDS_NONLINEAR_OPTIONS_OPT+15","1E-13"},
     {"IDS_NONLINEAR_OPTIONS_OPT+16","1E-14"},
     {"IDS_NONLINEAR_OPTIONS_OPT+17","1E-15"},
     
     
     {"IDS_NONLINEAR_OPTIONS_FUN+1","Impostazione predefinita"},
     {"IDS_NONLINEAR_OPTIONS_FUN+2","1E-1"},
     {"IDS_NONLINEAR_OPTIONS_FUN+3","1E-2"},
     {"IDS_NONLINEAR_OPTIONS_FUN+4","1E-3"},
     {"IDS_NONLINEAR_OPTIONS_FUN+5","1E-4"},
     {"IDS_NONLINEAR_OPTIONS_FUN+6","1E-5"},
     {"IDS_NONLINEAR_OPTIONS_FUN+7","1E-6"},
     {"IDS_NONLINEAR_OPTIONS_FUN+8","1E-7"},
     {"IDS_NONLINEAR_OPTIONS_FUN+9","1E-8"},
     {"IDS_NONLINEAR_OPTIONS_FUN+10","1E-9"},
     {"IDS_NONLINEAR_OPTIONS_FUN+11","1E-10"},
     {"IDS_NONLINEAR_OPTIONS_FUN+12","1E-11"},
     {"IDS_NONLINEAR_OPTIONS_FUN+13","1E-12"},
     {"IDS_NONLINEAR_OPTIONS_FUN+14","1E-13"},
     {"IDS_NONLINEAR_OPTIONS_FUN+15","1E-14"},
     {"IDS_NONLINEAR_OPTIONS_FUN+16","1E-15"},
     {"IDS_NONLINEAR_OPTIONS_FUN+17","Disabilita"},
     
     {"IDS_NONLINEAR_OPTIONS_ISTEP+1","1E+20"},
     {"IDS_NONLINEAR_OPTIONS_ISTEP+2","1E+19"},
     {"IDS_NONLINEAR_OPTIONS_ISTEP+3","1E+18"},
     {"IDS_NONLINEAR_OPTIONS_ISTEP+4","1E+17"},
     {"IDS_NONLINEAR_OPTIONS_ISTEP+5","1E+16"},
     {"IDS_NONLINEAR_OPTIONS_ISTEP+6","1E+15"},
     {"IDS_NONLINEAR_OPTIONS_ISTEP+7","1E+14"},
     {"IDS_NONLINEAR_OPTIONS_ISTEP+8","1E+13"},
     {"IDS_NONLINEAR_OPTIONS_ISTEP+9","1E+12"},
     {"IDS_NONLINEAR_OPTIONS_ISTEP+10","1E+11"},
     {"IDS_NONLINEAR_OPTIONS_ISTEP+11","1E+10"},

     
          
    //Parameters Dialog:
   {"IDS_NONLINEAR_PARAM_TITLE","Regressione non lineare: Parametri"},
     {"IDS_NONLINEAR_PARAM_NAME_COLON","Nome:  "},
     {"IDK_NONLINEAR_PARAM_NAME_COLON_KEY", new Integer(KeyEvent.VK_N)},
     {"IDS_NONLINEAR_PARAM_VALUE_COLON","Valore iniziale:"},
     {"IDK_NONLINEAR_PARAM_VALUE_COLON_KEY", new Integer(KeyEvent.VK_S)},
     {"IDS_NONLINEAR_PARAM_USE_START_VALUE_PREV_ANA_CHECK","Usa valori iniziali dalla precedente analisi"},
     {"IDK_NONLINEAR_PARAM_USE_START_VALUE_PREV_ANA_CHECK_KEY", new Integer(KeyEvent.VK_U)},
     
     
     {"ERR_NONLINEAR_PARAM_DELETE_CONS_OPTION","Cancellare i vincoli relativi a questo parametro?"},
     {"ERR_NONLINEAR_PARAM_DELETE_LOSS_OPTION","Questo parametro è usato nella funzione di perdita definita dall'utente. Cancellare questa funzione?"},
     {"ERR_NONLINEAR_PARAM_NAME_INVALID","Nome di parametro non valido."},
     

   
    //Loss Function Dialog:
      {"IDS_NONLINEAR_LOSS_TITLE","Regressione non lineare: Funzione di perdita"},
      {"IDS_NONLINEAR_LOSS_PARAMETERS_COLON","Parametri:"},
      {"IDK_NONLINEAR_LOSS_PARAMETERS_COLON_KEY", new Integer(KeyEvent.VK_P)},
      {"IDS_NONLINEAR_LOSS_SUM_SQRD_RES_RADIO","Somma dei residui quadrati"},
      {"IDK_NONLINEAR_LOSS_SUM_SQRD_RES_RADIO_KEY", new Integer(KeyEvent.VK_S)},
      {"IDS_NONLINEAR_LOSS_FUNCTION_COLON_RADIO","Funzione di perdita definita dall'utente:"},
      {"IDK_NONLINEAR_LOSS_FUNCTION_COLON_RADIO_KEY", new Integer(KeyEvent.VK_U)},
      {"IDS_NONLINEAR_LOSS_FUNCTIONS_COLON","Funzioni:"},
     {"IDK_NONLINEAR_LOSS_FUNCTIONS_COLON_KEY", new Integer(KeyEvent.VK_F)},
     
 
     	
    {"ERR_NONLINEAR_USE_SEQUENTIAL_QUA_PROG_OPTION","Sono stati specificati vincoli di parametro o una funzione di perdita. Queste opzioni non possono essere usate con l'algoritmo di Levenberg-Marquardt predefinito. Usare in alternativa l'algoritmo di programmazione quadratica sequenziale?"},
    {"ERR_NONLINEAR_DUPLICATE_NAME","Il nome di questa variabile è uguale al nome di un'altra variabile che si sta creando."},
    
    {"ERR_NONLINEAR_PARAM_CHANGES_PENDING","Le modifiche sono in sospeso.",},
	
	//PROBIT REGRESSION
     /***************************************************************************************************/
     /*------------------------------- PROBIT Dialog Strings -------------------------------------*/
    {"IDS_PROBIT_RES_FREQ", "Frequenza di risposta:"},
	{"IDK_PROBIT_RES_FREQ_KEY", new Integer(KeyEvent.VK_S)},
	{"IDS_PROBIT_TOTAL", "Totale osservato:"},
	{"IDK_PROBIT_TOTAL_KEY", new Integer(KeyEvent.VK_T)},
	{"IDS_PROBIT_FACTOR", "Fattore:"},
	{"IDK_PROBIT_FACTOR_KEY", new Integer(KeyEvent.VK_F)},
	{"IDS_PROBIT_DEFINE", "Definisci intervallo..."},
	{"IDK_PROBIT_DEFINE_KEY", new Integer(KeyEvent.VK_E)},
	{"IDS_PROBIT_COVARIATE", "Covariate"},
	{"IDK_PROBIT_COVARIATE_KEY", new Integer(KeyEvent.VK_C)},
	{"IDS_PROBIT_TRANSFORM", "Trasformazione:"},
	{"IDK_PROBIT_TRANSFORM_KEY", new Integer(KeyEvent.VK_N)},
	{"IDS_PROBIT_PROBIT", "Probit"},
	{"IDK_PROBIT_PROBIT_KEY", new Integer(KeyEvent.VK_B)},
	{"IDS_PROBIT_LOGIT", "Logit"},
	{"IDK_PROBIT_LOGIT_KEY", new Integer(KeyEvent.VK_L)},
	{"IDS_PROBIT_MODEL", "Modello"},
	{"IDS_PROBIT_ANALYSIS", "Analisi Probit"},
	{"IDS_PROBIT_MODEL_VALUES", new String[] {"Nessuno","Log in base 10","Logaritmo naturale"}},
	
	{"IDS_PROBIT_DEFINE_RANGE","Analisi Probit: Definisci intervallo"},
	
	/***************************************************************************************************/
     /*------------------------------- PROBIT Options Strings ------------------------------------*/
     {"IDS_PROBIT_OPT_TITLE","Analisi Probit: Opzioni"},
     {"IDS_PROBIT_STATISTICS","Statistiche"},
	{"IDS_PROBIT_NATURAL_RESPONSE","Tasso di risposta naturale"},
	{"IDS_PROBIT_CRITERIA","Criteri"},
	{"IDS_PROBIT_FREQUECIES", "Frequenze"},
	{"IDK_PROBIT_FREQUECIES_KEY", new Integer(KeyEvent.VK_F)},
	{"IDS_PROBIT_MEDIAN","Potenza mediana relativa"},
	{"IDK_PROBIT_MEDIAN_KEY", new Integer(KeyEvent.VK_R)},
	{"IDS_PROBIT_PARALLELISM","Test di parallelismo"},
	{"IDK_PROBIT_PARALLELISM_KEY", new Integer(KeyEvent.VK_P)},
	{"IDS_PROBIT_FIDUCIAL","Intervalli di confidenza fiduciari"},
	{"IDK_PROBIT_FIDUCIAL_KEY", new Integer(KeyEvent.VK_D)},
	{"IDS_PROBIT_SIGNIFICANCE","Livello di significatività per l'uso del fattore di eterogeneità:"},
	{"IDK_PROBIT_SIGNIFICANCE_KEY", new Integer(KeyEvent.VK_L)},
	{"IDS_PROBIT_NONE","Nessuno"},
	{"IDK_PROBIT_NONE_KEY", new Integer(KeyEvent.VK_N)},
	{"IDS_PROBIT_CAL_DATA","Calcola dai dati"},
	{"IDK_PROBIT_CAL_DATA_KEY", new Integer(KeyEvent.VK_C)},
	{"IDS_PROBIT_VALUE","Valore:"},
	{"IDK_PROBIT_VALUE_KEY", new Integer(KeyEvent.VK_V)},
     {"IDS_PROBIT_MAX_ITERATIONS","Max iterazioni:"},
     {"IDK_PROBIT_MAX_ITERATIONS_KEY", new Integer(KeyEvent.VK_M)},
     {"IDS_PROBIT_STEP_LIMIT","Limite di fase:"},
     {"IDK_PROBIT_STEP_LIMIT_KEY", new Integer(KeyEvent.VK_S)},
     {"IDS_PROBIT_OPTIMALITY","Tolleranza di ottimalità:"},
     {"IDK_PROBIT_OPTIMALITY_KEY", new Integer(KeyEvent.VK_O)},
     {"IDS_PROBIT_OPT_TOLERANCE_VALUES", new String[] {"Impostazione predefinita","1","1E-1","1E-2","1E-3","1E-4","1E-5","1E-6","1E-7","1E-8","1E-9","1E-10","1E-11","1E-12","1E-13", "1E-14","1E-15"}},
	
	{"IDS_PROBIT_SOURCE_LABEL", ""},
	{"IDK_PROBIT_SOURCE_LABEL_KEY", new Integer('#')},
  		
  		//multinomial logistic regression
 {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_TITLE","Regressione logistica multinomiale"},
 {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_SOURCE_LIST_LABEL", ""},
 {"IDK_MULTINOMIAL_LOGISTIC_REGRESSION_SOURCE_LIST_LABEL_KEY", new Integer('#')},
 {"IDS_CRITERIA_3DOT","Criteri..."},
 {"IDK_CRITERIA_3DOT_KEY", new Integer(KeyEvent.VK_E)},
 {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_SAVE_3DOT","Salva..."},
 {"IDK_MULTINOMIAL_LOGISTIC_REGRESSION_SAVE_3DOT_KEY", new Integer(KeyEvent.VK_V)},
 {"IDS_DEPENDENT","Dipendente:"},
 {"IDK_DEPENDENT_KEY", new Integer(KeyEvent.VK_D)},
 {"IDS_REFERENCE_CATEGORY_3DOT","Categoria di riferimento..."},
 {"IDK_REFERENCE_CATEGORY_3DOT_KEY", new Integer(KeyEvent.VK_N)},
 {"IDS_REFERENCE_CATEGORY_LAST","Ultimo"},
 {"IDS_REFERENCE_CATEGORY_FIRST","Primo"},
 {"IDS_REFERENCE_CATEGORY_CUSTOM","Personalizzato"},
 
 
 {"IDS_FACTORS","Fattori:"},
 {"IDK_FACTORS_KEY", new Integer(KeyEvent.VK_F)},
 {"IDK_COVARIATE_KEY", new Integer(KeyEvent.VK_C)},
 {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_COVARIATE","Covariate:"},
 {"IDK_MULTINOMIAL_LOGISTIC_REGRESSION_COVARIATE_KEY", new Integer(KeyEvent.VK_C)},
 //model dialog strings
 
 {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_TITLE","Regressione logistica multinomiale: Modello"},
 {"IDS_SPECIFY_MODEL","Specifica modello"},
 {"IDS_MAIN_EFFECTS","Effetti principali"},
 {"IDK_MAIN_EFFECTS_KEY", new Integer(KeyEvent.VK_M)},
 {"IDS_FULL_FACTORIAL","Fattoriale completo"},
 {"IDK_FULL_FACTORIAL_KEY", new Integer(KeyEvent.VK_A)},
 {"IDS_CUSTOM_STEPWISE","Personalizzato/A fasi"},
 {"IDK_CUSTOM_STEPWISE_KEY", new Integer(KeyEvent.VK_C)},
 
 {"IDS_FACTORS_AND_COVARIATES","Fattori e covariate:"},
 {"IDK_FACTORS_AND_COVARIATES_KEY", new Integer(KeyEvent.VK_F)},
 
 
 {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS","Crea termini"},
 {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION1","Interazione"},
 {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION2","Effetti principali"},
 {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION3","Tutti - 2 vie"},
 {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION4","Tutti - 3 vie"},
 {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION5","Tutti - 4 vie"},
 {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_MODEL_BUILD_TERMS_OPTION6","Tutti - 5 vie"},
 
 {"IDS_FORCED_ENTRY_TERMS","Termini inserimento forzato:"},
 {"IDK_FORCED_ENTRY_TERMS_KEY", new Integer(KeyEvent.VK_O)},
 
 {"IDS_STEPWISE_TERMS","Termini a fasi:"},
 {"IDK_STEPWISE_TERMS_KEY", new Integer(KeyEvent.VK_S)},
 {"IDS_STEPWISE_METHOD","Metodo a fasi:"},
 {"IDK_STEPWISE_METHOD_KEY", new Integer(KeyEvent.VK_W)},
 {"IDS_STEPWISE_METHOD_OPTION1","Inserimento in avanti"},
 {"IDS_STEPWISE_METHOD_OPTION2","Eliminazione all'indietro"},
 {"IDS_STEPWISE_METHOD_OPTION3","A fasi in avanti"},
 {"IDS_STEPWISE_METHOD_OPTION4","A fasi all'indietro"},
 
 {"IDS_INSTERCEPT_IN_MODEL","Includi intercettazione nel modello"},
 {"IDK_INSTERCEPT_IN_MODEL_KEY", new Integer(KeyEvent.VK_N)},
 
 {"ERR_UNIQUE_TERMS_ERROR","Uno o più termini in corso di aggiunta sono già stati specificati in un altro punto del modello. Tutti i termini immessi per l'inserimento forzato e il metodo a fasi devono essere univoci."},

 //statistics dialog strings
 
 {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_STATISTICS_TITLE","Regressione logistica multinomiale: Statistiche"},
 {"IDS_CASE_PROCESSING_SUMMARY","Riepilogo dell'elaborazione dei casi"},
 {"IDK_CASE_PROCESSING_SUMMARY_KEY", new Integer(KeyEvent.VK_S)},
 {"IDS_MULTINOMIAL_LOGISTIC_MODEL","Modello"},
 {"IDS_PSEUDO_R_SQUARE","Pseudo R-quadrato"},
 {"IDK_PSEUDO_R_SQUARE_KEY", new Integer(KeyEvent.VK_P)},
 {"IDS_STEP_SUMMARY","Riepilogo fase"},
 {"IDK_STEP_SUMMARY_KEY", new Integer(KeyEvent.VK_M)},
 {"IDS_MODEL_FITTING_INFORMATION","Informazioni su adattamento modello"},
 {"IDK_MODEL_FITTING_INFORMATION_KEY", new Integer(KeyEvent.VK_D)},
 {"IDS_INFORMATION_CRITERIA","Criteri di informazioni"},
 {"IDK_INFORMATION_CRITERIA_KEY", new Integer(KeyEvent.VK_I)},
 {"IDS_CELL_PROBABLITIES","Probabilità celle"},
 {"IDK_CELL_PROBABLITIES_KEY", new Integer(KeyEvent.VK_B)},
 {"IDS_CLASSIFICATION_TABLE","Tabella di classificazione"},
 {"IDK_CLASSIFICATION_TABLE_KEY", new Integer(KeyEvent.VK_T)},
 {"IDS_GOODNESS_OF_FIT","Bontà di adattamento"},
 {"IDK_GOODNESS_OF_FIT_KEY", new Integer(KeyEvent.VK_G)},
 {"IDS_MONOTONICITY_MEASURE","Misure di monotonicità"},
 {"IDK_MONOTONICITY_MEASURE_KEY", new Integer(KeyEvent.VK_O)},
 {"IDS_MULTINOMIAL_LOGISTIC_PARAMETERS","Parametri"},
 {"IDS_PARAMETER_ESTIMATES","Stime"},
 {"IDK_PARAMETER_ESTIMATES_KEY", new Integer(KeyEvent.VK_E)},
 {"IDS_LIKELIHOOD_RATIO_TESTS","Test rapporto verosimiglianza"},
 {"IDK_LIKELIHOOD_RATIO_TESTS_KEY", new Integer(KeyEvent.VK_L)},
 {"IDS_ASMPTOTIC_CORRELATIONS","Correlazioni asintotiche"},
 {"IDK_ASMPTOTIC_CORRELATIONS_KEY", new Integer(KeyEvent.VK_A)},
 {"IDS_ASMPTOTIC_COVARIANCES","Covarianze asintotiche"},
 {"IDK_ASMPTOTIC_COVARIANCES_KEY", new Integer(KeyEvent.VK_C)},
 
 {"IDS_PARAMETER_CONFIDENCE_INTERVAL","Intervallo di confidenza(%):"},
 {"IDK_PARAMETER_CONFIDENCE_INTERVAL_KEY", new Integer(KeyEvent.VK_N)},
 {"IDS_DEFINE_SUBPOPULATIONS","Definisci sottopopolazioni"},
 {"IDS_PATTERNS_BY_FACTORS","Modelli di covariata definiti da fattori e covariate"},
 {"IDK_PATTERNS_BY_FACTORS_KEY", new Integer(KeyEvent.VK_F)},
 {"IDS_PATTERNS_BY_GIVEN_LIST","Modelli di covariata definiti dall'elenco di variabili seguente"},
 {"IDK_PATTERNS_BY_GIVEN_LIST_KEY", new Integer(KeyEvent.VK_V)},
 {"IDS_SUBPOPULATIONS","Sottopopolazioni:"},
 {"IDK_SUBPOPULATIONS_KEY", new Integer(KeyEvent.VK_U)},
 
 //criteria dialog strings
 
 {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_TITLE","Regressione logistica multinomiale: Criteri di convergenza"},
 {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_ITERATIONS","Iterazioni"},
 {"IDS_MAXIMUM_ITERATIONS","Max iterazioni:"},
 {"IDK_MAXIMUM_ITERATIONS_KEY", new Integer(KeyEvent.VK_M)},
 {"IDS_MAXIMUM_STEP_HALVING","Max dimezzamenti:"},
 {"IDK_MAXIMUM_STEP_HALVING_KEY", new Integer(KeyEvent.VK_X)},
 {"IDS_LOG_LIKELIHOOD_CONVERGENCE","Convergenza verosimiglianza logaritmica:"},
 {"IDK_LOG_LIKELIHOOD_CONVERGENCE_KEY", new Integer(KeyEvent.VK_L)},
 {"IDS_PARAMETER_CONVERGENCE","Convergenza parametri:"},
 {"IDK_PARAMETER_CONVERGENCE_KEY", new Integer(KeyEvent.VK_P)},
 {"IDS_ITERATION_HISTORY","Stampa cronologia delle iterazioni ogni"},
 {"IDK_ITERATION_HISTORY_KEY", new Integer(KeyEvent.VK_H)},
 {"IDS_ITERATION_HISTORY_STEPS","fasi"},
 {"IDS_CHECK_DATA_POINT_SEPARATION","Controlla separazione dei punti di dati dall'iterazione"},
 {"IDK_CHECK_DATA_POINT_SEPARATION_KEY", new Integer(KeyEvent.VK_C)},
 {"IDS_CHECK_DATA_POINT_SEPARATION_ITERATION","avanti"},
 {"IDS_DELTA","Delta:"},
 {"IDK_DELTA_KEY", new Integer(KeyEvent.VK_D)},
 {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_SINGULARITY_TOLERANCE","Tolleranza della singolarità:"},
 {"IDK_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_SINGULARITY_TOLERANCE_KEY", new Integer(KeyEvent.VK_S)},
 {"IDK_SINGULARITY_TOLERANCE_KEY", new Integer(KeyEvent.VK_S)},
 {"ERR_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_OUT_OF_RANGE","Un valore di una casella di testo è fuori intervallo."},
 //options dialog strings
 
 {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_OPTIONS_TITLE","Regressione logistica multinomiale: Opzioni"},
 {"IDS_DISPERSION_SCALE","Scala della dispersione"},
 {"IDS_SCALE","Scala:"},
 {"IDK_SCALE_KEY", new Integer(KeyEvent.VK_L)},
 {"IDS_SCALE_OPTION_NONE","Nessuno"},
 {"IDS_SCALE_OPTION_USER_DEFINED","Definito dall'utente"},
 {"IDS_SCALE_OPTION_PEARSON","Pearson"},
 {"IDS_SCALE_OPTION_DEVIANCE","Devianza"},
 {"IDS_SCALE_VALUE","Valore:"},
 {"IDK_SCALE_VALUE_KEY", new Integer(KeyEvent.VK_V)},
 
 {"IDS_STEPWISE_OPTIONS","Opzioni per A fasi"},
 {"IDS_CONTRAINT_ENTRY","Inserisci e rimuovi termini con vincolo gerarchico"},
 {"IDK_CONTRAINT_ENTRY_KEY", new Integer(KeyEvent.VK_H)},
 {"IDS_COVARIATES_LIKE_FACTORS","Tratta le covariate come fattori per la determinazione della gerarchia."},
 {"IDK_COVARIATES_LIKE_FACTORS_KEY", new Integer(KeyEvent.VK_T)},
 {"IDS_FACTORIAL_TERMS","Considera solo i termini fattoriali per determinare la gerarchia; è possibile immettere in qualsiasi momento i termini con covariate"},
 {"IDK_FACTORIAL_TERMS_KEY", new Integer(KeyEvent.VK_C)},
 {"IDS_COVARIATE_EFFECTS","All'interno degli effetti della covariata, considera solo i termini fattoriali per determinare la gerarchia"},
 {"IDK_COVARIATE_EFFECTS_KEY", new Integer(KeyEvent.VK_W)},
 {"IDS_ENTRY_PROBABLITY","Probabilità immissione:"},
 {"IDK_ENTRY_PROBABLITY_KEY", new Integer(KeyEvent.VK_E)},
 {"IDS_ENTRY_TEST","Test di ingresso:"},
 {"IDK_ENTRY_TEST_KEY", new Integer(KeyEvent.VK_N)},
 {"IDS_ENTRY_TEST_OPTION1","Rapporto di verosimiglianza"},
 {"IDS_ENTRY_TEST_OPTION2","Punteggio"},
 {"IDS_REMOVAL_PROBABLITY","Probabilità rimozione:"},
 {"IDK_REMOVAL_PROBABLITY_KEY", new Integer(KeyEvent.VK_R)},
 {"IDS_REMOVAL_TEST","Test di rimozione:"},
 {"IDK_REMOVAL_TEST_KEY", new Integer(KeyEvent.VK_S)},
 {"IDS_REMOVAL_TEST_OPTION1","Rapporto di verosimiglianza"},
 {"IDS_REMOVAL_TEST_OPTION2","Wald"},
 {"IDS_MINIMUM_STEPPED_EFFECTS","Effetti con fasi minimi nel modello (per metodi all'indietro)"},
 {"IDK_MINIMUM_STEPPED_EFFECTS_KEY", new Integer(KeyEvent.VK_M)},
 {"IDS_MAXIMUM_STEPPED_EFFECTS","Effetti con fasi minimi nel modello (per metodi in avanti)"},
 {"IDK_MAXIMUM_STEPPED_EFFECTS_KEY", new Integer(KeyEvent.VK_X)},
 //save dialog strings
 {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_SAVE_TITLE","Regressione logistica multinomiale: Salva"},
 {"IDS_SAVED_VARIABLES","Variabili salvate"},
 {"IDS_ESTIMATED_RESPONSE_PROBABLITIES","Probabilità di risposta stimate"},
 {"IDK_ESTIMATED_RESPONSE_PROBABLITIES_KEY", new Integer(KeyEvent.VK_E)},
 {"IDS_PREDICTED_CATEGORY","Categoria prevista"},
 {"IDK_PREDICTED_CATEGORY_KEY", new Integer(KeyEvent.VK_D)},
 {"IDS_PREDICTED_CATEGORY_PROBABILITY","Probabilità di categoria prevista"},
 {"IDK_PREDICTED_CATEGORY_PROBABILITY_KEY", new Integer(KeyEvent.VK_P)},
 {"IDS_ACTUAL_CATEGORY_PROBABILITY","Probabilità di categoria reale"},
 {"IDK_ACTUAL_CATEGORY_PROBABILITY_KEY", new Integer(KeyEvent.VK_A)},
 {"IDS_EXPORT_TO_XML_FILE","Esporta informazioni modello in file  XML"},
 {"IDS_BROWSE","Sfoglia..."},
 {"IDK_BROWSE_KEY", new Integer(KeyEvent.VK_B)},
 {"IDS_INCLUDE_COVARIANCE_MATRIX","Includi la matrice di covarianza"},
 {"IDK_INCLUDE_COVARIANCE_MATRIX_KEY", new Integer(KeyEvent.VK_I)},
 
 //file chooser dialog strings
  {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_FILE_CHOOSER_TITLE", "Regressione logistica multinomiale: Salva su file"},
  {"IDS_FILE_SAVE", "Salva"},
  {"IDS_XML_FILE_FILTER","Extensible Markup Language(*.xml)"},
  {"IDS_XML_FILE_FILTER_EXTENSION",".xml"},
  {"ERR_DIR_MISSING", "La directory %s non esiste. Crearla?"},
  {"ERR_FILE_OVERWRITE", "Il file %s esiste già.\nSostituirlo?"},
  //Reference Category dialog
  
  {"IDS_MULTINOMIAL_LOGISTIC_REGRESSION_REFERENCE_CATEGORY_TITLE", "Regressione logistica multinomiale: Categoria riferimento"},
  {"IDS_REFERENCE_CATEGORY","Categoria di riferimento"},
  {"IDS_FIRST_CATEGORY","Prima categoria"},
  {"IDK_FIRST_CATEGORY_KEY", new Integer(KeyEvent.VK_F)},
  {"IDS_LAST_CATEGORY","Ultima categoria"},
  {"IDK_LAST_CATEGORY_KEY", new Integer(KeyEvent.VK_L)},
  {"IDS_CUSTOM_CATEGORY","Personalizzato"},
  {"IDK_CUSTOM_CATEGORY_KEY", new Integer(KeyEvent.VK_C)},
  {"IDS_CUSTOM_CATEGORY_VALUE","Valore"},
  {"IDK_CUSTOM_CATEGORY_VALUE_KEY", new Integer(KeyEvent.VK_V)},
  
  {"IDS_CATEGORY_ORDER","Ordine delle categorie"},
  {"IDS_CATEGORY_ORDER_ASCENDING","Crescente"},
  {"IDK_CATEGORY_ORDER_ASCENDING_KEY", new Integer(KeyEvent.VK_A)},
  {"IDS_CATEGORY_ORDER_DESCENDING","Decrescente"},
  {"IDK_CATEGORY_ORDER_DESCENDING_KEY", new Integer(KeyEvent.VK_D)},
  
  //TwoStageLeastSquares 	
     
     {"IDS_TWO_STAGE_SOURCE_LIST_LABEL", " "},
     {"IDK_TWO_STAGE_SOURCE_LIST_LABEL_KEY", new Integer('#')},
     
     {"IDS_TWO_STAGE_LEAST_SQUARES","Minimi quadrati a 2 stadi"},
     {"IDS_DEPENDENT_COLON","Dipendente:"},
     {"IDK_DEPENDENT_COLON_KEY", new Integer(KeyEvent.VK_D)},
     
     {"IDS_EXPLANATORY_COLON","Esplicative:"},
     {"IDK_EXPLANATORY_COLON_KEY", new Integer(KeyEvent.VK_E)},
     
     {"IDS_INSTRUMENTAL_COLON","Strumentali:"},
     {"IDK_INSTRUMENTAL_COLON_KEY", new Integer(KeyEvent.VK_I)},
     
     {"IDS_INCLUDE_CONSTANT_CHECK","Includi costante nell'equazione"},
     {"IDK_INCLUDE_CONSTANT_CHECK_KEY", new Integer(KeyEvent.VK_N)},
     
     {"ERR_WARNING_MSG_FOR_LISTS","Per stimare l'equazione dei minimi quadrati a due stadi, deve essere specificato un numero di variabili strumentali pari almeno a quello delle variabili esplicative."},
     {"ERR_CONFIRM_MSG_NEW_VARS","La specifica aggiungerà %1$d variabili al file di dati. Selezionare OK per salvare tutte le variabili %2$d."},
     {"IDS_TWO_STAGE_LEAST_SQUARES_SYNTAX_TITLE","Minimi quadrati a 2 stadi"},
            
     //TwoStageLeastSquares options dialog
     {"IDS_TWO_STAGE_OPTIONS_TITLE", "Minimi quadrati a 2 stadi: Opzioni"},
     
     {"IDS_SAVE_NEW_VARIABLES", "Salva nuove variabili"},
     
     {"IDS_PREDICTED_CHECK","Valori previsti"},
     {"IDK_PREDICTED_CHECK_KEY", new Integer(KeyEvent.VK_P)},
     
     {"IDS_RESIDUALS_CHECK","Residui"},
     {"IDK_RESIDUALS_CHECK_KEY", new Integer(KeyEvent.VK_R)},
     
     {"IDS_COVARIANCE_CHECK","Visualizza la covarianza dei parametri"},
     {"IDK_COVARIANCE_CHECK_KEY", new Integer(KeyEvent.VK_D)},
     
     //main dialog strings
     {"IDS_WEIGHT_ESTIMATION_TITLE","Stima del peso"},
     {"IDS_WEIGHT_ESTIMATION_SRCLIST_LABEL", ""},
     {"IDK_WEIGHT_ESTIMATION_SRCLIST_LABEL_KEY", new Integer('#')},
      
     
     //option dialog strings
     
     {"IDS_WEIGHT_ESTIMATION_OPTIONS_TITLE","Stima del peso: Opzioni"},
     
     {"IDS_WEIGHT_ESTIMATION_WEIGHT_FUNCTION_TITLE","La funzione peso è 1/(Variabile peso)** Potenza"},
     {"IDS_WEIGHT_ESTIMATION_DISPLAY_ANOVA_TITLE","Visualizza ANOVA e stime"},
     {"IDS_WEIGHT_ESTIMATION_OPTIONS_BEST_POWER","Per la potenza migliore"},
     {"IDK_WEIGHT_ESTIMATION_OPTIONS_BEST_POWER_KEY", new Integer(KeyEvent.VK_B)},
     {"IDS_WEIGHT_ESTIMATION_OPTIONS_EACH_POWER_VALUE","Per tutte le potenze"},
     {"IDK_WEIGHT_ESTIMATION_OPTIONS_EACH_POWER_VALUE_KEY", new Integer(KeyEvent.VK_E)},
     {"IDS_WEIGHT_ESTIMATION_OPTIONS_SAVE_BEST_WEIGHT","Salva il miglior peso come nuova variabile"},
     {"IDK_WEIGHT_ESTIMATION_OPTIONS_SAVE_BEST_WEIGHT_KEY", new Integer(KeyEvent.VK_S)},
     
     //main dialog strings
     {"IDS_WEIGHT_ESTIMATION_DEPENDENT","Dipendente:"},
     {"IDK_WEIGHT_ESTIMATION_DEPENDENT_KEY", new Integer(KeyEvent.VK_D) },
     
     {"IDS_WEIGHT_ESTIMATION_INDEPENDENT","Indipendenti:"},
     {"IDK_WEIGHT_ESTIMATION_INDEPENDENT_KEY", new Integer(KeyEvent.VK_I) },
     
     {"IDS_WEIGHT_ESTIMATION_WEIGHT_VARIABLE","Variabile peso:"},
     {"IDK_WEIGHT_ESTIMATION_WEIGHT_VARIABLE_KEY", new Integer(KeyEvent.VK_W) },
     
     {"IDS_WEIGHT_ESTIMATION_INCLUDE_CONSTANT","Includi costante nell'equazione"},
     {"IDK_WEIGHT_ESTIMATION_INCLUDE_CONSTANT_KEY", new Integer(KeyEvent.VK_C) },
     
     {"IDS_WEIGHT_ESTIMATION_POWER_RANGE","Intervallo di potenza:"},
     {"IDK_WEIGHT_ESTIMATION_POWER_RANGE_KEY", new Integer(KeyEvent.VK_N) },
     
     {"IDS_WEIGHT_ESTIMATION_THROUGH","fino a:"},
     {"IDK_WEIGHT_ESTIMATION_THROUGH_KEY", new Integer(KeyEvent.VK_T) },
     {"IDS_WEIGHT_ESTIMATION_BY","per:"},
     {"IDK_WEIGHT_ESTIMATION_BY_KEY", new Integer(KeyEvent.VK_B) },
     
     
     //error  strings
     {"ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_ASSOCIATED_TEXTVAL_SMALLER","Il valore nella casella di testo deve essere minore o uguale al valore nella casella di testo associata." },
     {"ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_BY_TEXTVAL_SMALLER","Il valore 'per' deve essere minore o uguale alla differenza delle due caselle di testo precedenti." },
	 {"ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_RANGE_LIMIT","L'intervallo dei valori potenza deve contenere al massimo 150 valori. Questo intervallo deve essere modificato." },
	 {"ERR_WEIGHT_ESTIMATION_ERR_MESSAGE_SPECIFICATION","La specifica dovrebbe aggiungere 1 variabile al file di dati. Salvare 1 variabile?" },
     {"ERR_WEIGHT_ESTIMATION_DEPENDENT_INDEPENDENT_MESSAGE","Una variabile non può essere sia dipendente che indipendente." },
     {"IDS_WEIGHT_ESTIMATION_SYNTAX_TITLE", "Stima del peso"},
	
				//LINEAR REGRESSION
     //Main Dialog:
     {"IDS_REG_LINEAR_TITLE","Regressione lineare"},
     {"IDK_REG_LINEAR_SAVE_BUTTON_KEY", new Integer(KeyEvent.VK_A)},
     {"IDS_REG_LINEAR_DEP_VAR_LIST_LABEL","Dipendente:"},
     {"IDK_REG_LINEAR_DEP_VAR_LIST_LABEL_KEY", new Integer(KeyEvent.VK_D)},
     {"IDS_REG_LINEAR_SEL_VAR_LIST_LABEL","Variabile di selezione:"},
     {"IDK_REG_LINEAR_SEL_VAR_LIST_LABEL_KEY", new Integer(KeyEvent.VK_E)},
     {"IDS_REG_LINEAR_RULE_BUTTON","Regola..."},
     {"IDK_REG_LINEAR_RULE_BUTTON_KEY", new Integer(KeyEvent.VK_U)},
     {"IDS_REG_LINEAR_LAYER_METHOD_LABEL","Metodo:"},
     {"IDK_REG_LINEAR_LAYER_METHOD_LABEL_KEY", new Integer(KeyEvent.VK_M)},
     {"IDS_REG_LINEAR_LAYER_LIST_LABEL","Indipendenti:"},
     {"IDK_REG_LINEAR_LAYER_LIST_LABEL_KEY", new Integer(KeyEvent.VK_I)},
     {"IDS_REG_LINEAR_LAYERED_TITLE","Blocco "},
     {"IDK_REG_LINEAR_LAYERED_TITLE_KEY", new Integer(KeyEvent.VK_B)},
     {"IDS_REG_LINEAR_CASE_VAR_LIST_LABEL","Etichette casi:"},
     {"IDK_REG_LINEAR_CASE_VAR_LIST_LABEL_KEY", new Integer(KeyEvent.VK_C)},
     {"IDS_REG_LINEAR_WLS_VAR_LIST_LABEL","Peso Minimi quadrati pesati:"},
     {"IDK_REG_LINEAR_WLS_VAR_LIST_LABEL_KEY", new Integer(KeyEvent.VK_H)},

     {"IDS_REG_LINEAR_METHOD_COMBO", new String [] {"Immetti", "A fasi", "Rimuovi",
						       "Indietro", "Avanti"}},
     //Rules Dialog:
     {"IDS_REG_LINEAR_SOURCE_LABEL", " "},
     {"IDK_REG_LINEAR_SOURCE_LABEL_KEY", new Integer('#')},
     
     {"IDS_REG_LINEAR_RULES_TITLE","Regressione lineare: Imposta regola"},
     {"IDS_REG_LINEAR_RULES_DEFINE_LABEL","Definisci regola di selezione"},
     {"IDK_REG_LINEAR_RULES_DEFINE_LABEL_KEY", new Integer(KeyEvent.VK_D)},
     {"IDS_REG_LINEAR_RULES_VALUE_LABEL","Valore:"},
     {"IDK_REG_LINEAR_RULES_VALUE_LABEL_KEY", new Integer(KeyEvent.VK_V)},
     {"IDS_REG_LINEAR_RULES_RULES_COMBO", new String [] {"uguale a", "diverso da", "minore di",
                           "minore di o uguale a", "maggiore di", "maggiore di o uguale a"}},
	 {"IDS_REG_LINEAR_RULES_RULES_STRING_COMBO", new String [] {"uguale a", "diverso da"}},
     //ERRORS:
     {"ERR_REG_LINEAR_RULES_INVALID_VAL_MSG","Valore numerico non valido"},

     //Save dialog:
     {"IDS_REG_LINEAR_SAVE_TITLE","Regressione lineare: Salva"},
     //panel titles
     
     {"IDS_REG_LINEAR_SAVE_PROBABILITIES_BORDER_TITLE","Valori previsti"},
     {"IDS_REG_LINEAR_SAVE_RESIDUAL_BORDER_TITLE","Residui"},
     {"IDS_REG_LINEAR_SAVE_INFLUENECE_BORDER_TITLE","Statistiche di influenza"},
     {"IDS_REG_LINEAR_SAVE_DISTANCES_BORDER_TITLE","Distanze"},
     {"IDS_REG_LINEAR_SAVE_PREDICTION_INTERVAL_BORDER_TITLE","Intervalli di previsione"},
     {"IDS_REG_LINEAR_SAVE_EXPORT_BORDER_TITLE","Esporta informazioni modello in file  XML"},
    	//Checkboxes
    {"IDS_REG_LINEAR_SAVE_UNSTANDARD_PREDICTED_CHECK","Non standardizzati"},
    {"IDK_REG_LINEAR_SAVE_UNSTANDARD_PREDICTED_CHECK_KEY", new Integer(KeyEvent.VK_U)},
    {"IDS_REG_LINEAR_SAVE_STANDARD_PREDICTED_CKECK","Standardizzato"},
    {"IDK_REG_LINEAR_SAVE_STANDARD_PREDICTED_CKECK_KEY", new Integer(KeyEvent.VK_R)},
    {"IDS_REG_LINEAR_SAVE_ADJUSTED_CKECK","Adattati"},
    {"IDK_REG_LINEAR_SAVE_ADJUSTED_CKECK_KEY", new Integer(KeyEvent.VK_J)},
    {"IDS_REG_LINEAR_SAVE_SE_OF_MEAN_CKECK","Errore standard delle previsioni delle medie"},
    {"IDK_REG_LINEAR_SAVE_SE_OF_MEAN_CKECK_KEY", new Integer(KeyEvent.VK_P)},
    {"IDS_REG_LINEAR_SAVE_UNSTANDARD_RESIDUALS_CHECK","Non standardizzati"},
    {"IDK_REG_LINEAR_SAVE_UNSTANDARD_RESIDUALS_CHECK_KEY", new Integer(KeyEvent.VK_N)},
    {"IDS_REG_LINEAR_SAVE_STANDARD_RESIDUALS_CKECK","Standardizzato"},
    {"IDK_REG_LINEAR_SAVE_STANDARD_RESIDUALS_CKECK_KEY", new Integer(KeyEvent.VK_A)},
    {"IDS_REG_LINEAR_SAVE_STUDENTIZED_CKECK","Studentizzato"},
    {"IDK_REG_LINEAR_SAVE_STUDENTIZED_CKECK_KEY", new Integer(KeyEvent.VK_S)},
    {"IDS_REG_LINEAR_SAVE_DELETED_CKECK","Eliminato"},
    {"IDK_REG_LINEAR_SAVE_DELETED_CKECK_KEY", new Integer(KeyEvent.VK_L)},
    {"IDS_REG_LINEAR_SAVE_STUDENTIZED_DELETED_CKECK","Per cancellazione studentizzati "},
    {"IDK_REG_LINEAR_SAVE_STUDENTIZED_DELETED_CKECK_KEY", new Integer(KeyEvent.VK_E)},
    {"IDS_REG_LINEAR_SAVE_MAHALANOBIS_CKECK","Di Mahalanobis"},
    {"IDK_REG_LINEAR_SAVE_MAHALANOBIS_CKECK_KEY", new Integer(KeyEvent.VK_H)},
    {"IDS_REG_LINEAR_SAVE_COOKS_CKECK","Di Cook"},
    {"IDK_REG_LINEAR_SAVE_COOKS_CKECK_KEY", new Integer(KeyEvent.VK_K)},
    {"IDS_REG_LINEAR_SAVE_LEVERAGE_CKECK","Valori di leva"},
    {"IDK_REG_LINEAR_SAVE_LEVERAGE_CKECK_KEY", new Integer(KeyEvent.VK_G)},
    {"IDS_REG_LINEAR_SAVE_DFBETA_CKECK","DiffBeta"},
    {"IDK_REG_LINEAR_SAVE_DFBETA_CKECK_KEY", new Integer(KeyEvent.VK_B)},
    {"IDS_REG_LINEAR_SAVE_STANDARD_DFBETA_CKECK","DiffBeta standardizzate"},
    {"IDK_REG_LINEAR_SAVE_STANDARD_DFBETA_CKECK_KEY", new Integer(KeyEvent.VK_Z)},
    {"IDS_REG_LINEAR_SAVE_DFFIT_CKECK","DifFit"},
    {"IDK_REG_LINEAR_SAVE_DFFIT_CKECK_KEY", new Integer(KeyEvent.VK_F)},
    {"IDS_REG_LINEAR_SAVE_STANDARD_DFFIT_CKECK","DifFit standardizzata"},
    {"IDK_REG_LINEAR_SAVE_STANDARD_DFFIT_CKECK_KEY", new Integer(KeyEvent.VK_T)},
    {"IDS_REG_LINEAR_SAVE_COVARIANCE_CKECK","Rapporto di covarianza"},
    {"IDK_REG_LINEAR_SAVE_COVARIANCE_CKECK_KEY", new Integer(KeyEvent.VK_V)},
    {"IDS_REG_LINEAR_SAVE_MEAN_CKECK","Media"},
    {"IDK_REG_LINEAR_SAVE_MEAN_CKECK_KEY", new Integer(KeyEvent.VK_M)},
    {"IDS_REG_LINEAR_SAVE_INDIVIDUAL_CKECK","Singolo"},
    {"IDK_REG_LINEAR_SAVE_INDIVIDUAL_CKECK_KEY", new Integer(KeyEvent.VK_I)},
    {"IDS_REG_LINEAR_SAVE_INCLUDE_CKECK","Includi la matrice di covarianza"},
    {"IDK_REG_LINEAR_SAVE_INCLUDE_CKECK_KEY", new Integer(KeyEvent.VK_X)},

     {"IDS_REG_LINEAR_SAVE_CONFIDENCE_LABEL","Intervallo di confidenza:"},
     {"IDK_REG_LINEAR_SAVE_CONFIDENCE_LABEL_KEY", new Integer(KeyEvent.VK_C)},
     {"IDS_REG_LINEAR_SAVE_BROWSE_BUTTON","Sfoglia..."},
     {"IDK_REG_LINEAR_SAVE_BROWSE_BUTTON_KEY", new Integer(KeyEvent.VK_W)},

     //Export dialog:
     {"IDS_REG_LINEAR_SAVE_FILE_TITLE","Regressione lineare: Salva su file"},
     {"IDS_REG_LINEAR_SAVE_FILE_DESC","Extensible Markup Language(*.xml)"},
	{"IDS_REG_LINEAR_SAVE_FILE_DESC_SAV","SPSS Statistics (*.sav)"},

     {"IDS_REG_LINEAR_SAVE_FILE_EXT",".xml"},
	{"IDS_REG_LINEAR_SAVE_FILE_EXT_SAV",".sav"},

     {"IDS_REG_LINEAR_SAVE_PERCENTAGE_LABEL","%"},
     {"IDS_REG_LINEAR_SAVE_EXPORT_TO_XML_FILE","Esporta informazioni modello in file  XML"},

    
    //File Dialog:
     {"IDS_REG_LINEAR_SAVE_COEFFICIENT_STAT_TITLE","Statistiche dei coefficienti"},
     {"IDS_REG_LINEAR_SAVE_CREATE_COEFFICIENT_STAT_CKECK","Crea statistiche coefficienti"},
     {"IDK_REG_LINEAR_SAVE_CREATE_COEFFICIENT_STAT_CKECK_KEY", new Integer(KeyEvent.VK_O)},
     {"IDS_REG_LINEAR_SAVE_CREATE_DATASET_RADIO","Crea nuovo dataset"},
     {"IDK_REG_LINEAR_SAVE_CREATE_DATASET_RADIO_KEY", new Integer('#')},
     {"IDS_REG_LINEAR_SAVE_WRITE_DATASET_RADIO","Scrivi nuovo file di dati"},
     {"IDK_REG_LINEAR_SAVE_WRITE_DATASET_RADIO_KEY", new Integer('#')},
     {"IDS_REG_LINEAR_SAVE_DATASET_NAME_LABEL","Nome dataset:"},
     {"IDK_REG_LINEAR_SAVE_DATASET_NAME_LABEL_KEY", new Integer(KeyEvent.VK_D)},
     {"IDS_REG_LINEAR_SAVE_FILE_BUTTON","File..."},
     {"IDK_REG_LINEAR_SAVE_FILE_BUTTON_KEY", new Integer(KeyEvent.VK_L)},
     
     //Override dataset dialog
     {"ERR_OS_ERR_MESSAGE_DATASET_INUSE","Il nome del nuovo dataset è già utilizzato da un altro dataset aperto. Sostituire i valori nel dataset con i valori generati dalla procedura?"},
	{"ERR_OS_ERR_MESSAGE_CHOOSE_NEWDATASET","Il nuovo dataset non può avere lo stesso nome del dataset di lavoro. Selezionare un nome diverso per il nuovo dataset."},
     	
     //Option dialog:
     {"IDS_REG_LINEAR_OPTIONS_TITLE","Regressione lineare: Opzioni"},
     
     {"ERR_LINEAR_REG_OPTIONS_ERR_MSG","Il limite inferiore di un intervallo è maggiore o uguale al corrispondente limite superiore."},
     {"IDS_LINEAR_REG_OPTIONS_STEPPING_METHOD_TITLE","Criteri di accettazione e rifiuto"},
     {"IDS_LINEAR_REG_OPTIONS_MISSING_VALUE_TITLE","Valori mancanti"},

     {"IDS_LINEAR_REG_OPTIONS_USE_PROBAB_RADIO","Usa probabilità di F"},
     {"IDK_LINEAR_REG_OPTIONS_USE_PROBAB_RADIO_KEY", new Integer(KeyEvent.VK_O)},
     {"IDS_LINEAR_REG_OPTIONS_USE_F_VALUE_RADIO","Usa valore di F"},
     {"IDK_LINEAR_REG_OPTIONS_USE_F_VALUE_RADIO_KEY", new Integer(KeyEvent.VK_V)},
     {"IDS_LINEAR_REG_OPTIONS_INCLUDE_CONSTANT_CHECK","Includi costante nell'equazione"},
     {"IDK_LINEAR_REG_OPTIONS_INCLUDE_CONSTANT_CHECK_KEY", new Integer(KeyEvent.VK_I)},
     {"IDS_LINEAR_REG_OPTIONS_LISTWISE_RADIO","Escludi casi a livello di elenco"},
     {"IDK_LINEAR_REG_OPTIONS_LISTWISE_RADIO_KEY", new Integer(KeyEvent.VK_L)},
     {"IDS_LINEAR_REG_OPTIONS_PAIRWISE_RADIO","Escludi casi a coppie"},
     {"IDK_LINEAR_REG_OPTIONS_PAIRWISE_RADIO_KEY", new Integer(KeyEvent.VK_P)},
     {"IDS_LINEAR_REG_OPTIONS_REPLACE_MEAN_RADIO","Sostituisci con la media"},
     {"IDK_LINEAR_REG_OPTIONS_REPLACE_MEAN_RADIO_KEY", new Integer(KeyEvent.VK_R)},

     {"IDS_LINEAR_REG_OPTIONS_USE_PROBAB_ENTRY_LBL","Inserimento:"},
     {"IDK_LINEAR_REG_OPTIONS_USE_PROBAB_ENTRY_LBL_KEY", new Integer(KeyEvent.VK_E)},
     {"IDS_LINEAR_REG_OPTIONS_USE_PROBAB_REMOVAL_LBL","Rimozione:"},
     {"IDK_LINEAR_REG_OPTIONS_USE_PROBAB_REMOVAL_LBL_KEY", new Integer(KeyEvent.VK_M)},
     {"IDS_LINEAR_REG_OPTIONS_USE_F_VAL_ENTRY_LBL","Inserimento:"},
     {"IDK_LINEAR_REG_OPTIONS_USE_F_VAL_ENTRY_LBL_KEY", new Integer(KeyEvent.VK_N)},
     {"IDS_LINEAR_REG_OPTIONS_USE_F_VAL_REMOVAL_LBL","Rimozione:"},
     {"IDK_LINEAR_REG_OPTIONS_USE_F_VAL_REMOVAL_LBL_KEY", new Integer(KeyEvent.VK_A)},
     
    //Linear Regression Source List Cell Renderer Strings:
    {"IDS_REG_LINEAR_INDEPENDENT_LABEL","Indipendenti:"},
    {"IDK_REG_LINEAR_INDEPENDENT_LABEL_KEY", new Integer(KeyEvent.VK_I)},
			
	//REGRESSION -- LINEAR-- STATISTICS:
     {"IDS_REG_LINEAR_STATISTICS_DLG_TITLE", "Regressione lineare: Statistiche"},
     
     {"IDS_REG_LINEAR_STATISTICS_REG_COEFF_PANEL", "Coefficienti di regressione"},
     {"IDS_REG_LINEAR_STATISTICS_RESIDUALS_PANEL", "Residui"},

     
     {"IDS_REG_LINEAR_STATISTICS_ESTIMATES_CHECKBOX", "Stime"},
     {"IDK_REG_LINEAR_STATISTICS_ESTIMATES_CHECKBOX_KEY", new Integer(KeyEvent.VK_E)},
     {"IDS_REG_LINEAR_STATISTICS_CONFIDENCE_INTERVALS_CHECKBOX", "Intervalli di confidenza"},
     {"IDK_REG_LINEAR_STATISTICS_CONFIDENCE_INTERVALS_CHECKBOX_KEY", new Integer(KeyEvent.VK_N)},
     {"IDS_REG_LINEAR_STATISTICS_LEVEL_LABEL", "Livello (%):"},
     {"IDK_REG_LINEAR_STATISTICS_LEVEL_LABEL_KEY", new Integer(519)},
     {"IDS_REG_LINEAR_STATISTICS_COVARIANCE_MATRIX_CHECKBOX","Matrice di covarianza"},
     {"IDK_REG_LINEAR_STATISTICS_COVARIANCE_MATRIX_CHECKBOX_KEY", new Integer(KeyEvent.VK_V)},
     {"IDS_REG_LINEAR_STATISTICS_MODEL_FIT_CHECKBOX", "Adattamento del modello"},
     {"IDK_REG_LINEAR_STATISTICS_MODEL_FIT_CHECKBOX_KEY", new Integer(KeyEvent.VK_M)},
     {"IDS_REG_LINEAR_STATISTICS_R_SQUARED_CHECKBOX","Cambiamento di R quadrato"},
     {"IDK_REG_LINEAR_STATISTICS_R_SQUARED_CHECKBOX_KEY", new Integer(KeyEvent.VK_S)},
     {"IDS_REG_LINEAR_STATISTICS_DESCRIPTIVES_CHECKBOX","Descrittive"},
     {"IDK_REG_LINEAR_STATISTICS_DESCRIPTIVES_CHECKBOX_KEY", new Integer(KeyEvent.VK_D)},
     {"IDS_REG_LINEAR_STATISTICS_PART_AND_PARTIAL_CHECKBOX","Correlazioni di ordine zero e parziali"},
     {"IDK_REG_LINEAR_STATISTICS_PART_AND_PARTIAL_CHECKBOX_KEY", new Integer(KeyEvent.VK_P)},
     {"IDS_REG_LINEAR_STATISTICS_COLLINEARITY_CHECKBOX","Diagnostiche di collinearità"},
     {"IDK_REG_LINEAR_STATISTICS_COLLINEARITY_CHECKBOX_KEY", new Integer(KeyEvent.VK_L)},
     {"IDS_REG_LINEAR_STATISTICS_DURBIN_WATSON_CHECKBOX", "Durbin-Watson"},
     {"IDK_REG_LINEAR_STATISTICS_DURBIN_WATSON_CHECKBOX_KEY", new Integer(KeyEvent.VK_U)},
     {"IDS_REG_LINEAR_STATISTICS_CASEWISE_DIAGNOSTICS_CHECKBOX", "Diagnostiche per casi"},
     {"IDK_REG_LINEAR_STATISTICS_CASEWISE_DIAGNOSTICS_CHECKBOX_KEY", new Integer(KeyEvent.VK_C)},

     {"IDS_REG_LINEAR_STATISTICS_OUTLIERS_OUTSIDE_RADIOBUTTON", "Valori anomali oltre:"},
     {"IDK_REG_LINEAR_STATISTICS_OUTLIERS_OUTSIDE_RADIOBUTTON_KEY", new Integer(KeyEvent.VK_O)},
     {"IDS_REG_LINEAR_STATISTICS_ALL_CASES_RADIOBUTTON", "Tutti i casi"},
     {"IDK_REG_LINEAR_STATISTICS_ALL_CASES_RADIOBUTTON_KEY", new Integer(KeyEvent.VK_A)},
     {"IDS_REG_LINEAR_STATISTICS_STD_DEVIATION_LABEL", "deviazioni standard"},
     {"IDK_REG_LINEAR_STATISTICS_STD_DEVIATION_LABEL_KEY", new Integer('#')},

    	//REGRESSION -- LINEAR -- PLOTS

     {"IDS_REG_LINEAR_PLOTS_DLG_TITLE", "Regressione lineare: Grafici"},

     {"IDS_REG_LINEAR_PLOTS_SCATTER_PANEL", "Grafico a dispersione"},
     {"IDS_REG_LINEAR_PLOTS_SCATTER_OF_PANEL", "di"},

     {"IDS_REG_LINEAR_PLOTS_STD_RESIDUALS_PANEL", "Grafici dei residui standardizzati"},
     {"IDS_REG_LINEAR_PLOTS_X_LABEL","X:"},
     {"IDK_REG_LINEAR_PLOTS_X_LABEL_KEY", new Integer(KeyEvent.VK_X)},
     {"IDS_REG_LINEAR_PLOTS_Y_LABEL","Y:"},
     {"IDK_REG_LINEAR_PLOTS_Y_LABEL_KEY", new Integer(KeyEvent.VK_Y)},
     {"IDS_REG_LINEAR_PLOTS_HISTOGRAM_CHECKBOX", "Istogramma"},
     {"IDK_REG_LINEAR_PLOTS_HISTOGRAM_CHECKBOX_KEY", new Integer(KeyEvent.VK_H)},
     {"IDS_REG_LINEAR_PLOTS_NORMAL_CHECKBOX", "Grafico di probabilità normale"},
     {"IDK_REG_LINEAR_PLOTS_NORMAL_CHECKBOX_KEY", new Integer(KeyEvent.VK_R)},

     {"IDS_REG_LINEAR_PLOTS_PRODUCE_CHECKBOX","Produci tutti i grafici parziali"},
     {"IDK_REG_LINEAR_PLOTS_PRODUCE_CHECKBOX_KEY", new Integer(KeyEvent.VK_P)},

	//REGRESSION - LINEAR - PLOTS - SCATTER
     {"IDS_REG_LINEAR_PLOTS_SOURCE_LIST_CONTENTS", new String[] {"DEPENDNT", "*ZPRED", "*ZRESID", "*DRESID",
                                      "*ADJPRED", "*SRESID", "*SDRESID"}}


   };

   /**
    * Slash-separated resource path with no leading slash and with a trailing slash, so an image
    * file name can be appended directly. For example, IMAGES_DIR + "icon.gif" gives
    * ".../res/images/icon.gif". With ClassLoader.getResource the path resolves from the classpath
    * root. Class.getResource would read it as relative to the calling class's package, so the path
    * is only correct through a class loader or with a leading "/" added.
    */
   private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/pro_stats/res/images/";
    /**
     * Gets the images directory.
     *
     * @return String the path to the images directory
     */
    public static String getImageFolder() {
        // Returns the same constant for every locale, so images are shared across language bundles
        // rather than translated.
        return IMAGES_DIR;
    }
    
   /**
	 *  Returns the default resource bundle name.
	 */
	public static String getDefaultResourceBundleName()
	{
		// Base name of this bundle family, in dotted class-name form as ResourceBundle.getBundle
		// expects. It has no locale suffix, so passing it to getBundle lets the locale select this
		// "_it" class or another variant, with the base class as the last fallback. It must stay
		// equal to this package plus the class name without "_it", or locale lookup no longer
		// reaches this class.
		return "com.qualara.java_client.ui.dialogs.pro_stats.res.ProStatsResBundle";
	}
	
	
	/**
	 * Returns the contents of the resource bundle
	 * @return The contents of the resource bundle
	 */
	public Object[][] getContents()
	{
		// ListResourceBundle calls this to build its lookup table. It returns the shared static
		// array itself, not a copy. Every instance of this bundle therefore sees the same rows,
		// and any change a caller makes to the returned array is seen by all of them.
		return contents;
	}
}
