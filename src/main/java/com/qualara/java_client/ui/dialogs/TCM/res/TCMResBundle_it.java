/*
 * Supplies the Italian display text, integer key codes, image file names and file-chooser filter
 * strings for the temporal causal modeling and time-series forecasting dialogs, all as one fixed
 * key/value table. The table is a single static array built once when the class loads and never
 * reassigned. getContents hands out that same array, while getImagePath and getResourceBundleName
 * pass through to the static getImageFolder and getDefaultResourceBundleName. Code holding no
 * instance can therefore reach the same image folder and base bundle name. No method here changes
 * any state, so the order of calls does not matter.
 */
package com.qualara.java_client.ui.dialogs.TCM.res;

import com.qualara.java_client.ui.resources.SPSSResourceBundle;

/**
 * Italian resources for the Temporal Causal Modeling dialogs.
 */
public class TCMResBundle_it extends SPSSResourceBundle {
  /**
   * Each row is a pair: the key string first, then its value. Most values are Strings. Rows whose
   * key starts with IDK hold bare int literals, which Java autoboxes to Integer because the
   * array's element type is Object, so a reader of those rows gets an Integer, not text. The two
   * rows ending in _ARRY hold one-element String arrays, one for the filter description and one
   * for the extension, and both stay the same length. Values such as "fieldChooser.gif" are bare
   * file names that only form a usable location once joined to the image folder prefix below.
   */
  private static final Object[][] contents = { { "IDS_TCM_FIELD_CHOOSER_BUTTON_IMAGE_TOOLTIP", "Aggiungi voci campo metrica" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SEARCH_BUTTON_IMAGE_TOOLTIP", "Trova" }, //$NON-NLS-1$ //$NON-NLS-2$

      { "IDS_TCM_FIELD_CHOOSER_BUTTON_IMAGE", "fieldChooser.gif" }, //$NON-NLS-1$
      { "IDS_TCM_SEARCH_BUTTON_IMAGE", "find.gif" }, //$NON-NLS-1$
      
      { "IDS_TCM_DATE_TIME_IMAGE", "scaleDateVar.png" }, //$NON-NLS-1$
      // Gating \ Data Structure pane
      { "IDS_TCM_GATING_TITLE", "Modellazione causale temporale" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TSE_GATING_TITLE", "Esplorazione serie storiche" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_GATING_DATE_TIME_FIELD_CHECK", "L'ora di ogni osservazione è specificata da un campo data/ora." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_GATING_DATE_TIME_FIELD_CHECK_KEY", 0x52 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_GATING_DLG_FIELD_LABEL", "Campo data/ora:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_GATING_DLG_FIELD_LABEL_KEY", 0x41 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_GATING_DLG_NONE", "(nessuno)" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_GATING_SCANN_DATA_INFO_LABEL", "I dati verranno sottoposti a scansione per determinare l'intervallo di tempo tra le osservazioni successive. È possibile modificare questa impostazione dall'elemento Osservazioni sulla scheda Campi.   " }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SPECIFY_ANY_DIMENSION_FIELDS_CHECKBOX", "Specificare i campi dimensione richiesti per identificare serie singole in un determinato campo di serie storiche.  " }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_SPECIFY_ANY_DIMENSION_FIELDS_CHECKBOX_KEY", 0x47 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_DATA_STRUC_SOURCE_LABEL", "Campi" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_DATA_STRUC_SOURCE_LABEL_KEY", 0x42 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_GATING_DIMENTION_TARGET_LABEL", "Dimensioni:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_GATING_DIMENTION_TARGET_LABEL_KEY", 0x49 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_GATING_SPECIFY_SUBSET_BUTTON", "Specifica sottoinsieme..." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_GATING_SPECIFY_SUBSET_BUTTON_KEY", 0x54 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_GATING_DATE_TIME_ERROR", "Il campo Data/ora {0} che definisce le osservazioni nel file di sistema modello non esiste oppure non è un campo stringa nel dataset attivo." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_GATING_CYCLIC_ERROR", "I seguenti campi che definiscono le osservazioni nel file di sistema modello non esistono oppure non sono campi numerici nel dataset attivo: {0}" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_GATING_DATAMODEL_ERROR", "I seguenti campi dimensione definiti nel file di sistema modello non esistono nel dataset attivo: {0}" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_GATING_FILE_ERROR", "Il modello non è valido o non è supportato da SPSS Statistics" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_GATING_FILE_ERROR_1_1", "Prima di utilizzare questa finestra di dialogo, è necessario definire l'ora di ciascuna osservazione nella serie storica." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_GATING_FILE_ERROR_1_2", "\n\nPremere OK per creare modelli causali temporali, trattare i record come  periodi, periodi ciclici o periodi di tempo senza etichetta." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_GATING_FILE_ERROR_1_3", "\n\nPremere Definisci date, per creare una specifica di data che definisca l'ora di ciascuna osservazione." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_GATING_FILE_ERROR_2_1", "Prima di utilizzare questa finestra di dialogo, è necessario definire l'ora di ciascuna osservazione nella serie storica." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_GATING_FILE_ERROR_2_2", "\n\nSe le osservazioni sono definite da campi di numeri interi, premere OK, altrimenti è necessario aggiungere un campo data/ora o campi a numeri interi a questo dataset." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_GATING_DISABLING_CUSTOMIZATION_WARNING", "Disabilitando la personalizzazione si rimuovono tutti i sottoinsiemi di dimensioni. \nProcedere?" },     //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_GATING_MAX_NUM_DISTINCT_VALUES_EXCEEDED_WARNING", "Numero massimo di valori distinti superato per i seguenti campi dimensione: {0}.\nAumentare il valore massimo o disabilitare la personalizzazione in base ai valori dei campi dimensione." }, //$NON-NLS-1$ //$NON-NLS-2$
    
      // Gating \ Model Pane
      { "IDS_TCM_MODEL_DONT_SHOW_DIALOG", "Non mostrare più questo messaggio." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_MODEL_DONT_SHOW_DIALOG_MNEUMONIC", 0x49 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_MODEL_DIM_VALUES_GRPBX", "Valori dimensione" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_MODEL_ENABLE_CUSTOMIZATION_CHECKBOX", "Abilitare la personalizzazione dell'analisi per valori specificati dei campi dimensione." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_MODEL_ENABLE_CUSTOMIZATION_CHECKBOX_KEY", 0x4E }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_MODEL_MAX_NUM_DISTICT_VALUES_PER_DIMENSION", "Numero massimo di distinti per dimensione:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_MODEL_MAX_NUM_DISTICT_VALUES_PER_DIMENSION_KEY", 0x4C }, //$NON-NLS-1$ //$NON-NLS-2$
      
      // Gating \ Select Dimension Values dialog
      { "IDS_TCM_SELECT_DIM_VALUES_TITLE", "Seleziona valori dimensione" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SELECT_DIM_NAME", "Dimensione: {0}" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SELECT_METRIC_NAME", "Metrica: {0}" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SELECT_DIM_VALUES_SELECT_GRPBX", "Seleziona" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SELECT_DIM_VALUES_SELECTIONS_FOR_GRPBX", "Selezioni per:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SELECT_DIM_ALL_VALUES_RB", "Tutti i valori" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_SELECT_DIM_ALL_VALUES_RB_KEY", 0x52 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SELECT_DIM_SELECT_VALUES_TO_INCLUDE_OR_EXCLUDE_RB", "Seleziona valori da includere o escludere" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_SELECT_DIM_SELECT_VALUES_TO_INCLUDE_OR_EXCLUDE_RB_KEY", 0x44 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SELECT_DIM_SELECT_VALUES_RB", "Seleziona valori" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_SELECT_DIM_SELECT_VALUES_RB_KEY", 0x44 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SELECT_DIM_SPECIFY_VALUES_RB", "Specifica valori" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_SELECT_DIM_SPECIFY_VALUES_RB_KEY", 0x4D }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SELECT_DIM_UNSELECTED_VALUES_LABEL", "Deseleziona valori:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_SELECT_DIM_UNSELECTED_VALUES_LABEL_KEY", 0x43 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SELECT_DIM_SELECTED_VALUES_MODE_LABEL", "Modalità:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_SELECT_DIM_SELECTED_VALUES_MODE_LABEL_KEY", 0x4C }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SELECT_DIM_SELECTED_VALUES_LABEL", "Valori selezionati:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_SELECT_DIM_SELECTED_VALUES_LABEL_KEY", 0x54 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SELECT_DIM_ALL_TAB", "Tutto" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SELECT_DIM_INCLUDE_TAB", "Corrispondenti ({0})" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SELECT_DIM_EXCLUDE_TAB", "Non corrispondenti ({0})" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SELECT_DIM_VALUES_EDIT_LABEL", "Valori:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_SELECT_DIM_VALUES_EDIT_LABEL_KEY", 0x50 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SELECT_DIM_PREVIEW_BUTTON", "Anteprima" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_SELECT_DIM_PREVIEW_BUTTON_KEY", 0x41 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SELECT_DIM_OPTIONS_GRPBX", "Opzioni" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SELECT_DIM_MATCH_CASE_CB", "Maiuscole/minuscole" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_SELECT_DIM_MATCH_CASE_CB_KEY", 0x4C }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SELECT_DIM_TYPE_LABEL", "Tipo" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_SELECT_DIM_TYPE_LABEL_KEY", 0x54 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SELECT_DIM_MODE_INCLUDE", "Includi" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SELECT_DIM_MODE_EXCLUDE", "Escludi" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SELECT_DIM_EXCLUDE_RB", "Escludi" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SET_FILTER_BUTTON", "Filtra...:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_SET_FILTER_BUTTON_KEY", 0x42 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SELECT_DIM_FILTER_LABEL", "Filtro attivo: {0}" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SELECT_DIM_NO_FILTER", "<nessuno>" }, //$NON-NLS-1$ //$NON-NLS-2$
      
      // Filter displayed values dialog.
      { "IDS_TCM_FILTER_DISPLAYED_VALUES_TITLE", "Filtra valori visualizzati" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FILTER_DISPLAYED_VALUES_BY_SEARCH_TERM", "Filtra valori visualizzati per termine di ricerca:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FILTER_DISPLAYED_VALUES_BY_SEARCH_TERM_KEY", 0x42 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FILTER_DISPLAYED_VALUES_MATCH_CASE_CB", "Maiuscole/minuscole" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FILTER_DISPLAYED_VALUES_MATCH_CASE_CB_KEY", 0x4C }, //$NON-NLS-1$ //$NON-NLS-2$
          
      // Progress Dialogs.
      { "IDS_TCM_DIM_FIELDS_PROGRESS_DLG_TEXT", "Richiamo dei valori del campo dimensione." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_PROGRESS_DLG_TEXT", "Elaborazione in corso..." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_PROGRESS_ERROR_TEXT", "Errore durante il richiamo dei valori del campo dimensione." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_PARSING_ERROR_TEXT", "Errore durante l'analisi dell'XML del modello." }, //$NON-NLS-1$ //$NON-NLS-2$
    
      // Time Series Forecasting
      { "IDS_TS_FORECASTING_ESTIMATION_START_AFTER_END_ERROR", "L'inizio del periodo di stima specificato è successivo alla fine di tale periodo." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TS_FORECASTING_MISSING_FIELD_IN_MODEL_SYSTEM_FILE_ERROR", "Il campo {0} nelle impostazioni delle serie da visualizzare non è stato trovato nel file del sistema del modello" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TS_FORECASTING_DUPLICATE_ROOTNAME_ERROR", "I nomi root per le destinazioni salvate devono essere univoci." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TS_FORECASTING_INVALID_NAME_ROOTNAME_ERROR", "Immettere nomi validi per gli obiettivi salvati." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TS_FORECASTING_INVALID_LENGTH_ROOTNAME_ERROR", "I nomi per gli obiettivi salvati non possono superare i 63 caratteri. Immettere un nome più corto." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TS_FORECASTING_INVALID_FOLDER_LOCATION_ERROR", "Impossibile eseguire il salvataggio nella cartella specificata. Scegliere un'altra ubicazione." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TS_FORECASTING_INVALID_DATASETNAME_ERROR", "Immettere un nome dataset." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TS_FORECASTING_EMPTY_FILE_NAME_ERROR", "Immettere un nome file" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TS_FORECASTING_GATING_TITLE", "Applica modelli causali temporali" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TS_FORECASTING_GATING_MODEL_FILE_LABEL", "File del sistema del modello:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TS_FORECASTING_GATING_MODEL_FILE_LABEL_KEY", 0x4C }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TS_FORECASTING_GATING_BROWSE_BUTTON", "Sfoglia..." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TS_FORECASTING_GATING_BROWSE_BUTTON_KEY", 0x4D }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TS_FORECASTING_GATING_REESTIMATE_MODELS_LABEL", "Eseguire una nuova stima con i dati aggiornati, creare previsioni o generare output che descrivono il sistema del modello causale temporale." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TS_FORECASTING_GATING_RUN_SCENARIOS_LABEL", "Eseguire scenari per scoprire in che modo valori specifici di input influiscono sulle previsioni." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TS_FORECASTING_GATING_REESTIMATE_MODELS_IMAGE", "tcm_reestimate.png" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TS_FORECASTING_GATING_REESTIMATE_MODELS_UNSEL_FOCUS_IMAGE", "tcm_reestimate_unselected_focus.png" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TS_FORECASTING_GATING_REESTIMATE_MODELS_SEL_IMAGE", "tcm_reestimate_selected.png" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TS_FORECASTING_GATING_REESTIMATE_MODELS_SEL_FOCUS_IMAGE", "tcm_reestimate_selected_focus.png" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TS_FORECASTING_GATING_RUN_SCENARIOS_IMAGE", "tcm_runscenarios.png" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TS_FORECASTING_GATING_RUN_SCENARIOS_UNSEL_FOCUS_IMAGE", "tcm_runscenarios_unselected_focus.png" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TS_FORECASTING_GATING_RUN_SCENARIOS_SEL_IMAGE", "tcm_runscenarios_selected.png" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TS_FORECASTING_GATING_RUN_SCENARIOS_SEL_FOCUS_IMAGE", "tcm_runscenarios_selected_focus.png" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TS_FORECASTING_GATING_KEY", 0x4C }, //$NON-NLS-1$ //$NON-NLS-2$     
      { "IDS_TS_FORECASTING_GATING_WHAT_TO_DO_LABEL", "Come si desidera procedere?" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TS_FORECASTING_GATING_FILE_BROWSE_TITLE", "Seleziona file di modellazione causale temporale" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TS_FORECASTING_GATING_XML_FILE_FILTER_ARRY", new String[] {  "File compresso (*.zip)" } }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      { "IDS_TS_FORECASTING_GATING_XML_FILE_EXT_ARRY", new String[] {  ".zip" } }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

     
      // Temporal Causal Modeling Forecasting.
      { "IDS_TCM_FORCASTING_DLG_TITLE", "Previsione modello causale temporale" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_MODEL_TAB", "Modello" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONS_TAB", "Opzioni" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_SAVE_TAB", "Salva" }, //$NON-NLS-1$ //$NON-NLS-2$
      
      { "IDS_TCM_FORCASTING_MODELTAB_MODEL_PARAMS_GRPBOX", "Parametri del modello" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_MODELTAB_LOAD_FROM_MODEL_FILE_RB", "Carica dal file del modello" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_MODELTAB_LOAD_FROM_MODEL_FILE_RB_KEY", 0x4C }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_MODELTAB_REESTIMATE_FROM_DATA_RB", "Stima nuovamente dai dati" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_MODELTAB_REESTIMATE_FROM_DATA_RB_KEY", 0x49 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_MODELTAB_ESTIMATION_PERIOD_GRPBOX", "Periodo di stima" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_MODELTAB_ALL_OSERVATIONS_RB", "Tutte le osservazioni" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_MODELTAB_ALL_OSERVATIONS_RB_KEY", 0x52 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_MODELTAB_BY_START_END_TIMES_RB", "Per ora di inizio e di fine" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_MODELTAB_BY_START_END_TIMES_RB_KEY", 0x4D }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_MODELTAB_BY_LATEST_EARLIEST_START_TIMES_RB", "Per ultimo o primo intervallo di tempo" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_MODELTAB_BY_LATEST_EARLIEST_START_TIMES_RB_KEY", 0x44 }, //$NON-NLS-1$ //$NON-NLS-2$
      
      { "IDS_TCM_FORCASTING_DATE_LABEL", "Data" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_TIME_LABEL", "Ora" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_DATE_AND_TIME_LABEL", "Data e ora" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_START_ROW_NAME", "Inizio" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_END_ROW_NAME", "Termina" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_PREDICT_THROUGH_LABEL_ROW_NAME", "Prevedi fino a" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_START_OF_SCENARIO_VALUES_ROW_NAME", "Valori inizio scenario" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_END_OF_SCENARIO_VALUES_ROW_NAME", "Valori fine scenario" }, //$NON-NLS-1$ //$NON-NLS-2$ 
            
      { "IDS_TCM_FORCASTING_MODELTAB_TYPE_COMBOBOX_LABEL", "Tipo:" }, //$NON-NLS-1$ //$NON-NLS-2$      
      { "IDK_TCM_FORCASTING_MODELTAB_TYPE_COMBOBOX_LABEL_KEY", 0x41 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_MODELTAB_NUM_OBSERVATIONS_LABEL", "Numero di intervalli di tempo:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_MODELTAB_NUM_OBSERVATIONS_LABEL_KEY", 0x4D }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_MODELTAB_OBSERVATIONS_TO_EXCLUDE_LABEL", "Intervalli di tempo da escludere:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_MODELTAB_OBSERVATIONS_TO_EXCLUDE_LABEL_KEY", 0x4E }, //$NON-NLS-1$ //$NON-NLS-2$
      
      { "IDS_TCM_FORCASTING_MODELTAB_FORECAST_GRPBOX", "Previsione" }, //$NON-NLS-1$ //$NON-NLS-2$       
      { "IDS_TCM_FORCASTING_MODELTAB_EXTEND_RECORDS_FUTURE_CHECKBOX_LABEL", "Estendi record nel futuro" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_MODELTAB_EXTEND_RECORDS_FUTURE_CHECKBOX_LABEL_KEY", 0x50 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_MODELTAB_FORECAST_LATEST_TEXT", "Ultimo" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_MODELTAB_FORECAST_EARLIEST_TEXT", "Primo" }, //$NON-NLS-1$ //$NON-NLS-2$
            
      { "IDS_TCM_FORCASTING_SCENARIO_DEFINITION_VALUES_MUST_BE_SPECIFIED_ERROR_MESSAGE", "I valori devono essere specificati per tutte le dimensioni affinché venga visualizzata ogni singola serie." }, //$NON-NLS-1$ //$NON-NLS-2$

      // Options tab
      { "IDS_TCM_FORCASTING_OPTIONSTAB_LOAD_FROM_MODEL_FILE_RB", "Carica dal file del modello" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_OPTIONSTAB_LOAD_FROM_MODEL_FILE_RB_KEY", 0x4C }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_SELECT_AN_ITEM_LIST_HEADER", "Seleziona un elemento:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_OPTIONSTAB_SELECT_AN_ITEM_LIST_HEADER_KEY", 0x54 }, //$NON-NLS-1$ //$NON-NLS-2$
      
      { "IDS_TCM_FORCASTING_OPTIONSTAB_GENERAL", "Generale" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_SIERIES_TO_DISPLAY", "Serie da visualizzare" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_OUTPUT_OPTIONS", "Opzioni di output" }, //$NON-NLS-1$ //$NON-NLS-2$
      
      { "IDS_TCM_FORCASTING_OPTIONSTAB_CONFIDENCE_INTERVAL_WIDTH", "Larghezza dell'intervallo di confidenza (%)" }, //$NON-NLS-1$ //$NON-NLS-2$        
      { "IDK_TCM_FORCASTING_OPTIONSTAB_CONFIDENCE_INTERVAL_WIDTH_KEY", 0x41 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_OUTLIER_THRESHOLD", "Soglia valore anomalo (%)" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_OPTIONSTAB_OUTLIER_THRESHOLD_KEY", 0x41 }, //$NON-NLS-1$ //$NON-NLS-2$
      
      { "IDS_TCM_FORCASTING_OPTIONSTAB_SD_", "Soglia valore anomalo (%)" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_OPTIONSTAB_SD_KEY", 0x41 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_SD_DISPLAY_TARGETS_GRPBX", "Visualizza obiettivi associati a modelli migliori" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_SD_FIXED_NUM_TARGETS_RB", "Numero fisso di obiettivi" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_OPTIONSTAB_SD_FIXED_NUM_TARGETS_RB_KEY", 0x4D }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_SD_NUMBER_SPINNER_LABEL", "Numero: " }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_OPTIONSTAB_SD_NUMBER_SPINNER_LABEL_KEY", 0x4D }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_SD_PERCENTAGE_TARGETS_RB", "Percentuale del numero totale di obiettivi" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_OPTIONSTAB_SD_PERCENTAGE_TARGETS_RB_KEY", 0x41 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_SD_PERCENTAGE_SPINNER_LABEL", "Percentuale: " }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_OPTIONSTAB_SD_PERCENTAGE_SPINNER_LABEL_KEY", 0x42 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_SD_GOODNESS_OF_FIT_COMBO_LABEL", "Misura della bontà di adattamento: " }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_OPTIONSTAB_SD_GOODNESS_OF_FIT_COMBO_LABEL_KEY", 0x49 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_SD_GOODNESS_OF_FIT_ROOT_MEAN_SQUARE", "Errore percentuale radice della media quadratica" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_SD_GOODNESS_OF_FIT_NORMALIZED_BIC", "BIC" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_SD_GOODNESS_OF_FIT_R_SQUARE", "R-quadrato" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_SD_GOODNESS_OF_FIT_AIC", "AIC" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_SD_GOODNESS_OF_FIT_RSQUARE_ERROR", "Radice dell'errore quadratico medio" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_SD_SPECIFY_INDIVIDUAL_SERIES_GRPBX", "Specifica serie individuale" }, //$NON-NLS-1$ //$NON-NLS-2$      
      { "IDS_TCM_FORCASTING_OPTIONSTAB_SD_FIELDS_SRC_LABEL", "Campi: " }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_OPTIONSTAB_SD_FIELDS_SRC_LABEL_KEY", 0x42 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_SD_FIELDS_TO_DISPLAY_TARGET_LABEL", "Campi da visualizzare: " }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_OPTIONSTAB_SD_FIELDS_TO_DISPLAY_TARGET_LABEL_KEY", 0x4D }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_SD_OUTPUT_IS_LIMITED_INFO_TEXT", "L'output è limitato a 30 serie, incluso gli obiettivi. Gli obiettivi specificati singolarmente hanno la precedenza su quelli per i modelli migliori." }, //$NON-NLS-1$ //$NON-NLS-2$
      
      { "IDS_TCM_FORCASTING_OPTIONSTAB_OO_OUTPUT_FOR_TARGETS_GRPBX", "Output per gli obiettivi" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_NETWORK_GRAPH_CHECKBOX", "Sistema del modello generale" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_NETWORK_GRAPH_CHECKBOX_KEY", 0x4C }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_SIGNIFICANCE_LEVEL_LABEL", "Livello di significatività:" }, //$NON-NLS-1$ //$NON-NLS-2$
      
      { "IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_MODEL_FIT_GRAPH_CHECKBOX", "Statistiche di adattamento del modello e valori anomali" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_MODEL_FIT_GRAPH_CHECKBOX_KEY", 0x45 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_MODEL_EFFECTS_CHECKBOX", "Effetti e parametri del modello" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_MODEL_EFFECTS_CHECKBOX_KEY", 0x4E }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_IMPACT_DIAGRAMS_CHECKBOX", "Diagrammi di impatto" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_IMPACT_DIAGRAMS_CHECKBOX_KEY", 0x49 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_SERIES_PLOTS_CHECKBOX", "Grafici di serie" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_SERIES_PLOTS_CHECKBOX_KEY", 0x55 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_RESIDUAL_PLOTS_CHECKBOX", "Grafici dei residui" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_RESIDUAL_PLOTS_CHECKBOX_KEY", 0x50 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_TOP_INPUTS_CHECKBOX", "Input migliori" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_TOP_INPUTS_CHECKBOX_KEY", 0x50 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_FORECAST_TABLE_CHECKBOX", "Tabella delle previsioni" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_FORECAST_TABLE_CHECKBOX_KEY", 0x4E }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_TYPES_COMBOBOX_LABEL", "Tipo:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_TYPES_COMBOBOX_EFFECTS", "Effetti" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_TYPES_COMBOBOX_CAUSES", "Cause" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_TYPES_COMBOBOX_BOTH_CAUSES_AND_EFFECTS", "Sia cause che effetti" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_OO_TARGETS_LEVELS_SPINNER_LABEL", "Livelli:" }, //$NON-NLS-1$ //$NON-NLS-2$
      
      { "IDS_TCM_FORCASTING_OPTIONSTAB_OO_OUTPUT_FOR_SERIES_GRPBX", "Output per le serie" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_SAME_AS_FOPR_TARGETS_CHECKBOX", "Come per gli obiettivi" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_SAME_AS_FOPR_TARGETS_CHECKBOX_KEY", 0x52 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_NETWORK_GRAPH_CHECKBOX", "Sistema del modello generale" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_MODEL_FIT_GRAPH_CHECKBOX", "Statistiche di adattamento del modello e valori anomali" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_MODEL_EFFECTS_CHECKBOX", "Effetti e parametri del modello" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_IMPACT_DIAGRAMS_CHECKBOX", "Diagrammi di impatto" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_SERIES_PLOTS_CHECKBOX", "Grafici di serie" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_RESIDUAL_PLOTS_CHECKBOX", "Grafici dei residui" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_TOP_INPUTS_CHECKBOX", "Input migliori" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_FORECAST_TABLE_CHECKBOX", "Tabella delle previsioni" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_SIGNIFICANCE_LEVEL_LABEL", "Livello di significatività:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_TYPES_COMBOBOX_LABEL", "Tipo:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_TYPES_COMBOBOX_EFFECTS", "Effetti" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_TYPES_COMBOBOX_CAUSES", "Cause" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_TYPES_COMBOBOX_BOTH_CAUSES_AND_EFFECTS", "Sia cause che effetti" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_LEVELS_SPINNER_LABEL", "Livelli:" }, //$NON-NLS-1$ //$NON-NLS-2$
      
      { "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_OUTLIER_ROOT_CAUSE_CHECKBOX", "Analisi causa origine valore anomalo" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_OUTLIER_ROOT_CAUSE_CHECKBOX_KEY", 0x50 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_CAUSAL_LEVELS_SPINNER_LABEL", "Livelli causali:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_METHOD_COMBOBOX_LABEL", "Metodo" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_METHOD_COMBOBOX_FIRST_PREDICTED", "Primo previsto" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_METHOD_COMBOBOX_ALL_PREDICTED", "Tutti previsti" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_OUTPUT_COMBOBOX_LABEL", "Output:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_INTERACTIVE_OUTLIERS_TABLE_CHART", "Tabella valori anomali interattiva e grafico" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_PIVOT_TABLE_OUTLIERS", "Tabella pivot di valori anomali" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_OO_SERIES_INTERACTIVE_AND_PIVOT_TABLES", "Output tabella pivot e interattiva" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_MF_MODEL_FIT_GRPBX", "Adattamento modello tra tutti i modelli" }, //$NON-NLS-1$ //$NON-NLS-2$
      
      { "IDS_TCM_FORCASTING_OPTIONSTAB_MF_SERIES_RSQUARE_CHECKBOX", "R-quadrato" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_OPTIONSTAB_MF_SERIES_RSQUARE_CHECKBOX_KEY", 0x47 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_MF_SERIES_ROOT_MEAN_SQUARE_CHECKBOX", "Errore percentuale radice della media quadratica" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_OPTIONSTAB_MF_SERIES_ROOT_MEAN_SQUARE_CHECKBOX_KEY", 0x46 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_MF_SERIES_RSQUARE_ERROR_CHECKBOX", "Radice dell'errore quadratico medio" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_OPTIONSTAB_MF_SERIES_RSQUARE_ERROR_CHECKBOX_KEY", 0x42 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_MF_SERIES_NORMALIZED_BIC_CHECKBOX", "BIC" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_OPTIONSTAB_MF_SERIES_NORMALIZED_BIC_CHECKBOX_KEY", 0x55 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_MF_SERIES_AIC_CHECKBOX", "AIC" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_OPTIONSTAB_MF_SERIES_AIC_CHECKBOX_KEY", 0x52 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_MF_SERIES_OUTLIERS_OVER_TIME_CHECKBOX", "Valori anomali nel tempo" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_OPTIONSTAB_MF_SERIES_OUTLIERS_OVER_TIME_CHECKBOX_KEY", 0x41 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_OPTIONSTAB_MF_SERIES_SERIES_TRANSFORMATIONS_CHECKBOX", "Trasformazioni di serie" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_OPTIONSTAB_MF_SERIES_SERIES_TRANSFORMATIONS_CHECKBOX_KEY", 0x43 }, //$NON-NLS-1$ //$NON-NLS-2$
      
      // Save tab
      { "IDS_TCM_FORCASTING_SAVETAB_SAVE_TARGETS_GRPBX", "Salva obiettivi" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_SAVETAB_PREDICTED_VALUES_CHECKBOX", "Valori previsti" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_SAVETAB_PREDICTED_VALUES_CHECKBOX_KEY", 0x4E }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_SAVETAB_PREDICTED_VALUESROOTNAME_LABEL", "Nome radice:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_SAVETAB_PREDICTED_VALUESROOTNAME_LABEL_KEY", 0x4C }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_SAVETAB_UPPER_LOWER_CONF_LIMITS_CHECKBOX", "Limiti di confidenza superiore e inferiore" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_SAVETAB_UPPER_LOWER_CONF_LIMITS_CHECKBOX_KEY", 0x41 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_SAVETAB_LOWER_ROOTNAME_LABEL", "Nome radice inferiore:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_SAVETAB_LOWER_ROOTNAME_LABEL_KEY", 0x44 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_SAVETAB_UPPER_ROOTNAME_LABEL", "Nome radice superiore:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_SAVETAB_UPPER_ROOTNAME_LABEL_KEY", 0x43 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_SAVETAB_NOISE_RESIDUALS_CHECKBOX", "Residui del rumore" }, //$NON-NLS-1$ //$NON-NLS-2$        
      { "IDK_TCM_FORCASTING_SAVETAB_NOISE_RESIDUALS_CHECKBOX_KEY", 0x4D }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_SAVETAB_NOISE_RESIDUALS_ROOTNAME_LABEL", "Nome radice:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_SAVETAB_NOISE_RESIDUALS_ROOTNAME_LABEL_KEY", 0x52 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_SAVETAB_INDICATE_CASES_FORCASTS_CHECKBOX", "Indica casi contenenti previsioni" }, //$NON-NLS-1$ //$NON-NLS-2$        
      { "IDS_TCM_FORCASTING_SAVETAB_INDICATE_CASES_FORCASTS_FIELD_NAME_LABEL", "Nome del campo:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_SAVETAB_TARGET_TO_SAVE_LABEL", "Obiettivi da salvare:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_SAVETAB_TARGET_TO_SAVE_LABEL_KEY", 0x4D }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_SAVETAB_TARGETS_SPECIFIED_BY_SERIES_TODISPLAY_RB", "Obiettivi specificati dall'impostazione Serie da visualizzare" }, //$NON-NLS-1$ //$NON-NLS-2$        
      { "IDK_TCM_FORCASTING_SAVETAB_TARGETS_SPECIFIED_BY_SERIES_TODISPLAY_RB_KEY", 0x4D }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_SAVETAB_ALL_TARGETS_RB", "Tutti gli obiettivi" }, //$NON-NLS-1$ //$NON-NLS-2$        
      { "IDK_TCM_FORCASTING_SAVETAB_ALL_TARGETS_RB_KEY", 0x42 }, //$NON-NLS-1$ //$NON-NLS-2$
      
      { "IDS_TCM_FORCASTING_SAVETAB_DESTINATION_OPTIONS_GRPBX", "Opzioni di destinazione" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_SAVETAB_SAVE_PREDICTIONS_TO_NEW_DATAFILE_RB", "Salva previsioni e dati trasformati in un nuovo file di dati" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_SAVETAB_SAVE_PREDICTIONS_TO_NEW_DATAFILE_RB_KEY", 0x50 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_SAVETAB_A_NEW_SPSS_DATAFILE_RB", "Un nuovo file di dati SPSS Statistics" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_SAVETAB_A_NEW_SPSS_DATAFILE_RB_KEY", 0x49 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_SAVETAB_A_NEW_SPSS_DATAFILE_FILE_LABEL", "File:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_SAVETAB_A_NEW_SPSS_DATAFILE_FILE_LABEL_KEY", 0x50 }, //$NON-NLS-1$ //$NON-NLS-2$
       { "IDS_TCM_FORCASTING_SAVETAB_A_NEW_SPSS_DATAFILE_FILE_BROWSE_LABEL", "Sfoglia..." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_SAVETAB_A_NEW_SPSS_DATAFILE_FILE_BROWSE_LABEL_KEY", 0x49 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_SAVETAB_A_NEW_DATASET_RB", "Un nuovo dataset" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_SAVETAB_A_NEW_DATASET_RB_KEY", 0x52 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_SAVETAB_A_NEW_DATASET_DATASETNAME_LABEL", "Nome dataset:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_SAVETAB_A_NEW_DATASET_DATASETNAME_LABEL_KEY", 0x41 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_SAVETAB_SAVE_PREDICTIONS_TO_ACTIVE_DATASET_RB", "Salva previsioni nel dataset attivo" }, //$NON-NLS-1$ //$NON-NLS-2$        
      { "IDS_TCM_FORCASTING_SAVETAB_EXPORT_MODEL_SYSTEM_CHECKBOX", "Esporta sistema del modello" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_SAVETAB_EXPORT_MODEL_SYSTEM_CHECKBOX_KEY", 0x50 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_SAVETAB_EXPORT_MODEL_SYSTEM_FILE_LABEL", "File:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_SAVETAB_EXPORT_MODEL_SYSTEM_FILE_LABEL_KEY", 0x42 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_SAVETAB_EXPORT_MODEL_SYSTEM_FILE_BROWSE_LABEL", "Sfoglia..." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_SAVETAB_EXPORT_MODEL_SYSTEM_FILE_BROWSE_LABEL_KEY", 0x4D }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_SAVETAB_SAVEAS_DATA_DIALOG_TITLE", "Salva dati come" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_SAVETAB_SAVEAS_DATA_FILE_FILTER", "SPSS Statistics (*.sav)" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_SAVETAB_SAVEAS_DATA_FILE_FILTER_EXTN", ".sav" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_SAVETAB_SAVEAS_MODEL_DIALOG_TITLE", "Modellazione causale temporale: Salva su file" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_SAVETAB_SAVEAS_MODEL_FILE_FILTER", "File compresso (*.zip)" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_SAVETAB_SAVEAS_MODEL_FILE_FILTER_EXTN", ".zip" }, //$NON-NLS-1$ //$NON-NLS-2$

      // Shared Labels.
      { "IDS_TCM_FORCASTING_DATETIME_LABEL", "Data\\Ora" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_METRIC_TABLE_METRIC", "Metrica" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_TARGET_METRIC_TABLE_COLUMN", "Metrica obiettivo" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_ROOT_METRIC_TABLE_COLUMN", "Metrica radice" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_METRIC_TABLE_ROLE", "Ruolo" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_METRIC_TABLE_SERIES_COUNT", "Conteggio serie" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_METRIC_TABLE_ROLETYPE_FORCEDINPUT", "Input" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_METRIC_TABLE_ROLETYPE_BOTH", "Sia obiettivo che input" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_METRIC_TABLE_ROLETYPE_CANDIDATEINPUT", "Input candidato" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_METRIC_TABLE_ROLETYPE_TARGETONLY", "Obiettivo" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_METRIC_TABLE_ROLETYPE_NONE", "Nessuno" }, //$NON-NLS-1$ //$NON-NLS-2$
      
      { "IDS_TCM_FORCASTING_DELETE_BUTTON_IMAGE", "delete.png" }, //$NON-NLS-1$
      { "IDS_TCM_FORCASTING_COPY_BUTTON_IMAGE", "copy.gif" }, //$NON-NLS-1$
      { "IDS_TCM_FORCASTING_UP_BUTTON_IMAGE", "Field_up.png" }, //$NON-NLS-1$
      { "IDS_TCM_FORCASTING_DOWN_BUTTON_IMAGE", "Field_down.png" }, //$NON-NLS-1$
      
      { "IDS_TCM_FORCASTING_DELETE_BUTTON_IMAGE_TOOLTIP", "Elimina" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_COPY_BUTTON_IMAGE_TOOLTIP", "Copia" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_UP_BUTTON_IMAGE_TOOLTIP", "Sposta su" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_DOWN_BUTTON_IMAGE_TOOLTIP", "Sposta giù" }, //$NON-NLS-1$ //$NON-NLS-2$

      // Find dimension value dialog.
      { "IDS_TCM_FORCASTING_FIND_DIALOG_TITLE", "Trova valore dimensione" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_FIND_COMBOBOX_LABEL", "Trova:" }, //$NON-NLS-1$ //$NON-NLS-2$ 
      { "IDK_TCM_FORCASTING_FIND_COMBOBOX_LABEL_KEY", 0x4D }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_FIND_MATCH_CASE_CHECKBOX", "Corrispondenza maiuscolo/minuscolo:" }, //$NON-NLS-1$ //$NON-NLS-2$        
      { "IDK_TCM_FORCASTING_FIND_MATCH_CASE_CHECKBOX_KEY", 0x41 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_FIND_SHOW_OPTIONS_BUTTON", "Mostra opzioni >>" }, //$NON-NLS-1$ //$NON-NLS-2$ 
      { "IDK_TCM_FORCASTING_FIND_SHOW_OPTIONS_BUTTON_KEY", 0x50 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_FIND_HIDE_OPTIONS_BUTTON", "<< Nascondi opzioni" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_FIND_HIDE_OPTIONS_BUTTON_KEY", 0x50 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_MATCHTO_GRPBX", "Corrispondenza con" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_FIND_CONTAINS_RB", "Contiene" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_FIND_CONTAINS_RB_KEY", 0x52 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_FIND_ENTIRE_VALUE_RB", "Intero valore" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_FIND_ENTIRE_VALUE_RB_KEY", 0x44 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_FIND_BEGINS_WITH_RB", "Inizia con" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_FIND_BEGINS_WITH_RB_KEY", 0x4D }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_FIND_ENDS_WITH_RB", "Termina con" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_FIND_ENDS_WITH_RB_KEY", 0x49 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_DIRECTION_GRPBX", "Direzione" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_FIND_UP_RB", "Su" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_FIND_UP_RB_KEY", 0x43 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_FIND_DOWN_RB", "Giù" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_FIND_DOWN_RB_KEY", 0x49 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_FIND_NEXT_BUTTON", "Trova successivo" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_FIND_NEXT_BUTTON_KEY", 0x43 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_FIND_CLOSE_BUTTON", "Chiudi" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_FIND_HELP_BUTTON", "Guida" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_FIND_NOT_FOUND_MESSAGE", "Stringa di ricerca <{0}> non trovata." }, //$NON-NLS-1$ //$NON-NLS-2$
      
      // Forecast Tab \ Simple Dimension value customization dialog.
      { "IDS_TCM_FORCASTING_SIMPLE_SELECT_DIM_VALUE_DIALOG_TITLE", "Seleziona valore dimensione" }, //$NON-NLS-1$ //$NON-NLS-2$        
      { "IDS_TCM_FORCASTING_SIMPLE_SELECT_DIM_VALUE_SELECTION_FOR_GRPBX", "Selezione per:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_SIMPLE_SELECT_DIM_VALUE_DIMENSION_LABEL", "Dimensione: {0}" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_SIMPLE_SELECT_DIM_VALUE_METRIC_LABEL", "Metrica: {0}" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_SIMPLE_SELECT_DIM_VALUE_DIMENSION_VALUES_SRC_LABEL", "Valori dimensione:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_SIMPLE_SELECT_DIM_VALUE_DIMENSION_VALUES_SRC_LABEL_KEY", 0x49 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_SIMPLE_SELECT_DIM_VALUE_SELECTED_VALUES_TARGET_LABEL", "Valore selezionato:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FORCASTING_SIMPLE_SELECT_DIM_VALUE_SELECTED_VALUES_TARGET_LABEL_KEY", 0x54 }, //$NON-NLS-1$ //$NON-NLS-2$

      // Temporal Forecasting Scenarios dialog.
      { "IDS_TCM_SCENARIOS_DLG_TITLE", "Scenari modello causale temporale" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOS_SCENARIOS_TAB", "Scenari" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOS_OPTIONS_TAB", "Opzioni" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOS_SAVE_TAB", "Salva" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOS_VALUES_MISSING", "Valori mancanti" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIO_A_ACENARIO_PERIOD_MUST_BE_DEFINED_ERROR_MESSAGE", "È necessario definire il periodo dello scenario." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIO_AT_LEAST_ONE_SCENARIO_MUST_BE_DEFINED_ERROR_MESSAGE", "È necessario definire almeno uno scenario." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIO_AT_LEAST_ONE_SCENARIO__GROUP_MUST_BE_DEFINED_ERROR_MESSAGE", "È necessario definire almeno uno scenario." }, //$NON-NLS-1$ //$NON-NLS-2$

      // Simple Scenarios Tab
      { "IDS_TCM_SCENARIOS_SIMPLE_SCENARIOS_TAB_SCENARIO_PERIOD_GRPBX", "Periodo dello scenario" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOS_SIMPLE_SCENARIOS_TAB_INFO_TEXT", "È necessario definire il periodo di tempo in cui vengono eseguiti gli scenari affinché gli scenari possano essere creati." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOS_SIMPLE_SCENARIOS_TAB_DEFINE_SCENARIO_PERIOD_BUTTON", "Definisci periodo scenario" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_SCENARIOS_SIMPLE_SCENARIOS_TAB_DEFINE_SCENARIO_PERIOD_BUTTON_KEY", 0x43 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOS_SIMPLE_SCENARIOS_TAB_SCENARIOS_TABLE_LABEL", "Scenari:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOS_SIMPLE_SCENARIOS_TAB_ADD_SCENARIO_BUTTON", "Aggiungi scenario" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_SCENARIOS_SIMPLE_SCENARIOS_TAB_ADD_SCENARIO_BUTTON_KEY", 0x52 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOS_SIMPLE_SCENARIOS_TAB_EDIT_SCENARIO_BUTTON", "Modifica scenario" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_SCENARIOS_SIMPLE_SCENARIOS_TAB_EDIT_SCENARIO_BUTTON_KEY", 0x4E }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOS_SIMPLE_SCENARIOS_SCENARIO_ID_COL", "ID scenario" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOS_SIMPLE_SCENARIOS_ROOT_FIELD_COL", "Campo radice" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOS_SIMPLE_SCENARIOS_SCENARIO_VALUES_COL", "Valori scenario" }, //$NON-NLS-1$ //$NON-NLS-2$

      // Scenario Period dialog
      { "IDS_TCM_SCENARIOPERIOD_DLG_TITLE", "Periodo dello scenario" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOPERIOD_MODEL_SYSTEM_ESTIMATION_GRPBX", "Periodo di stima sistema modello" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOPERIOD_ESTIMATION_PERIOD_MODELED_DATA_LABEL", "Periodo di stima dei dati modellati" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_SCENARIOPERIOD_ESTIMATION_PERIOD_MODELED_DATA_LABEL_KEY", 0x42 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOPERIOD_ESTIMATION_PERIOD_OF_OBSERVATIONS_LABEL", "Periodo di stima delle osservazioni" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOPERIOD_TIME_INTERVAL_TEXT", "Intervallo di tempo: {0}" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOPERIOD_TIME_INTERVAL_OBSERVATIONS_TEXT", "Intervallo di tempo delle osservazioni: {0}" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOPERIOD_TIME_INTERVAL_ANALYSIS_TEXT", "Intervallo di tempo per l''analisi: {0}" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOPERIOD_TIME_PERIOD_SCENARIOS_GRPBX", "Periodo di tempo per gli scenari" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOPERIOD_SPECIFY_BY_START_END_PREDICT_TIMES_RB", "Specifica in base a Ora di inizio, Ora di fine e Prevedi fino a" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_SCENARIOPERIOD_SPECIFY_BY_START_END_PREDICT_TIMES_RB_KEY", 0x41 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOPERIOD_SPECIFY_BY_TIME_INTERVALS_RB", "Specifica per intervalli di tempo relativi alla fine del periodo di stima" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_SCENARIOPERIOD_SPECIFY_BY_TIME_INTERVALS_RB_KEY", 0x42 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOPERIOD_STARTING_INTERVAL_SCENARIO_VALUES_LABEL", "Inizio intervallo dei valori scenario:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_SCENARIOPERIOD_STARTING_INTERVAL_SCENARIO_VALUES_LABEL_KEY", 0x42 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOPERIOD_ENDING_INTERVAL_SCENARIO_VALUES_LABEL", "Fine intervallo dei valori scenario:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_SCENARIOPERIOD_ENDING_INTERVAL_SCENARIO_VALUES_LABEL_KEY", 0x49 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOPERIOD_INTERVALS_TO_PREDICT_SPINNER_LABEL", "Intervalli per prevedere dopo la fine dei valori scenario:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_SCENARIOPERIOD_INTERVALS_TO_PREDICT_SPINNER_LABEL_KEY", 0x50 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOPERIOD_INFO_LABEL", "La fine del periodo di stima è l'intervallo di tempo 0.  Gli intervalli di tempo precedenti alla fine del periodo di stima hanno valori negativi e gli intervalli successivi hanno valori positivi." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOPERIOD_NEW_SCENARIO_PERIOD_WARNING_MESSAGE", "Uno o più scenari contengono valori espliciti per periodo di tempo. I valori associati ai periodi di tempo che esistono nel nuovo periodo di scenario verranno conservati." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOPERIOD_START_END_MUST_BE_SPECIFIED_ERROR_MESSAGE", "È necessario specificare l'inizio e la fine del periodo dello scenario." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOPERIOD_START_OF_SCENARIO_CANNOT_BE_BEFORE_ESTIMATION_START_ERROR_MESSAGE", "L'inizio del periodo dello scenario non può verificarsi prima dell'inizio del periodo di stima." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOPERIOD_START_GREATER_THAN_END_ERROR_MESSAGE", "L'inizio del periodo di scenario è successivo alla fine di tale periodo." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOPERIOD_END_GREATER_THAN_PREDICT_THROUGH_ERROR_MESSAGE", "La fine del periodo di scenario avviene dopo l'ora Prevedi fino a." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOPERIOD_START_EQUALS_END_PREDICT_THROUGH_REQUIRED_ERROR_MESSAGE", "Le previsioni devono estendersi oltre la fine del periodo dello scenario quando l'inizio e la fine del periodo dello scenario sono uguali" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOPERIOD_INCOMPLETE_PREDICT_THROUGH_ERROR_MESSAGE", "Specifica incompleta per l'ora Prevedi fino a." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOPERIOD_INVALID_VALUE_ERROR_MESSAGE", "Valore non valido per l'ora di inizio, fine o Prevedi fino a" }, //$NON-NLS-1$ //$NON-NLS-2$

      // Scenario Definition dialog      
      { "IDS_TCM_SCENARIO_DEFINITION_SCENARIO_ID_IS_REQUIRED_ERROR_MESSAGE", "L'ID scenario è obbligatorio." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIO_DEFINITION_SCENARIO_ID_ALREADY_IN_USE_ERROR_MESSAGE", "ID scenario {0} già in uso." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIO_DEFINITION_SCENARIO_ID_PREFIX_REQUIRED_ERROR_MESSAGE", "Il prefisso ID scenario è obbligatorio." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIO_DEFINITION_ROOT_FIELD_REQUIRED_ERROR_MESSAGE", "Il campo radice è obbligatorio." }, //$NON-NLS-1$ //$NON-NLS-2$      
      { "IDS_TCM_SCENARIO_DEFINITION_ROOT_METRIC_REQUIRED_ERROR_MESSAGE", "La metrica radice è obbligatoria." }, //$NON-NLS-1$ //$NON-NLS-2$    
      { "IDS_TCM_SCENARIO_DEFINITION_EXPRESSION_REQUIRED_ERROR_MESSAGE", "Specificare un'espressione per i valori scenario." }, //$NON-NLS-1$ //$NON-NLS-2$      
      { "IDS_TCM_SCENARIO_DEFINITION_VALUES_MUST_BE_SPECIFIED_ERROR_MESSAGE", "I valori devono essere specificati per tutte le dimensioni per la metrica radice." }, //$NON-NLS-1$ //$NON-NLS-2$      
      { "IDS_TCM_SCENARIO_DEFINITION_ONE_OR_MORE_AFFECTED_TARGETS_MUST_BE_SPECIFIED_ERROR_MESSAGE", "È necessario specificare uno o più obiettivi influenzati." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIO_DEFINITION_SCENARIO_VALUES_MUST_BE_SPECIFIED_ERROR_MESSAGE", "I valori scenario devono essere specificati per tutti gli intervalli di tempo nel periodo dello scenario." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIO_DEFINITION_ONE_OR_MORE_VALUES_VALUES_MUST_BE_SELECTED_ERROR_MESSAGE", "È necessario selezionare uno o più valori." }, //$NON-NLS-1$ //$NON-NLS-2$      

      // Options tab
      { "IDS_TCM_SCENARIOS_OPTIONSTAB_SCENARIO_BREADTH_GRPBX", "Portata dello scenario" }, //$NON-NLS-1$ //$NON-NLS-2$      
      { "IDS_TCM_SCENARIOS_OPTIONSTAB_MAX_LEVEL_AFFECTED_TARGETS_SPINNER_LABEL", "Livello massimo per obiettivi influenzati" }, //$NON-NLS-1$ //$NON-NLS-2$      
      { "IDK_TCM_SCENARIOS_OPTIONSTAB_MAX_LEVEL_AFFECTED_TARGETS_SPINNER_LABEL_KEY", 0x44 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOS_OPTIONSTAB_MAX_AUTO_DETECT_TARGETS_SPINNER_LABEL", "Numero massimo obiettivi rilevati automaticamente" }, //$NON-NLS-1$ //$NON-NLS-2$      
      { "IDK_TCM_SCENARIOS_OPTIONSTAB_MAX_AUTO_DETECT_TARGETS_SPINNER_LABEL_KEY", 0x49 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOS_OPTIONSTAB_IMPACT_DIAGRAMS_CHECKBOX", "Diagramma di impatto" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_SCENARIOS_OPTIONSTAB_IMPACT_DIAGRAMS_CHECKBOX_KEY", 0x52 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOS_OPTIONSTAB_SERIES_PLOTS_CHECKBOX", "Grafici di serie" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_SCENARIOS_OPTIONSTAB_SERIES_PLOTS_CHECKBOX_KEY", 0x55 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOS_OPTIONSTAB_FORECAST_TABLE_CHECKBOX", "Tabelle scenari e previsioni" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_SCENARIOS_OPTIONSTAB_FORECAST_TABLE_CHECKBOX_KEY", 0x42 }, //$NON-NLS-1$ //$NON-NLS-2$
      
      { "IDS_TCM_SCENARIOS_OPTIONSTAB_INCLUDE_CONFIDENCE_INTERVALS_CHECKBOX", "Includi intervalli di confidenza in grafici e tabelle" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_SCENARIOS_OPTIONSTAB_INCLUDE_CONFIDENCE_INTERVALS_CHECKBOX_KEY", 0x4D }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOS_OPTIONSTAB_CONFIDENCE_INTERVAL_WIDTH", "Larghezza dell'intervallo di confidenza (%)" }, //$NON-NLS-1$ //$NON-NLS-2$       
      { "IDK_TCM_SCENARIOS_OPTIONSTAB_CONFIDENCE_INTERVAL_WIDTH_KEY", 0x41 }, //$NON-NLS-1$ //$NON-NLS-2$      
      
      // Save tab
      { "IDS_TCM_SCENARIOS_SAVETAB_SAVE_TARGETS_GRPBX", "Salva obiettivi influenzati" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOS_SAVETAB_PREDICTED_VALUES_CHECKBOX", "Previsioni scenario" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_SCENARIOS_SAVETAB_PREDICTED_VALUES_CHECKBOX_KEY", 0x4E }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOS_SAVETAB_PREDICTED_VALUESROOTNAME_LABEL", "Nome radice:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_SCENARIOS_SAVETAB_PREDICTED_VALUESROOTNAME_LABEL_KEY", 0x55 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOS_SAVETAB_UPPER_LOWER_CONF_LIMITS_CHECKBOX", "Limiti di confidenza superiore e inferiore" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_SCENARIOS_SAVETAB_UPPER_LOWER_CONF_LIMITS_CHECKBOX_KEY", 0x41 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOS_SAVETAB_LOWER_ROOTNAME_LABEL", "Nome radice inferiore:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_SCENARIOS_SAVETAB_LOWER_ROOTNAME_LABEL_KEY", 0x44 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOS_SAVETAB_UPPER_ROOTNAME_LABEL", "Nome radice superiore:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_SCENARIOS_SAVETAB_UPPER_ROOTNAME_LABEL_KEY", 0x43 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOS_SAVETAB_INDICATE_CASES_FORCASTS_CHECKBOX", "Indica casi contenenti previsioni" }, //$NON-NLS-1$ //$NON-NLS-2$        
      { "IDK_TCM_SCENARIOS_SAVETAB_INDICATE_CASES_FORCASTS_CHECKBOX_KEY", 0x52 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOS_SAVETAB_INDICATE_CASES_FORCASTS_FIELD_NAME_LABEL", "Nome del campo:" }, //$NON-NLS-1$ //$NON-NLS-2$        
      { "IDK_TCM_SCENARIOS_SAVETAB_INDICATE_CASES_FORCASTS_FIELD_NAME_LABEL_KEY", 0x45 }, //$NON-NLS-1$ //$NON-NLS-2$
      
      { "IDS_TCM_SCENARIOS_SAVETAB_DESTINATION_OPTIONS_GRPBX", "Output" }, //$NON-NLS-1$ //$NON-NLS-2$      
      { "IDS_TCM_SCENARIOS_SAVETAB_SAVE_PREDICTIONS_TO_NEW_DATAFILE_RB", "Salva previsioni e dati trasformati in un nuovo file di dati" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_SCENARIOS_SAVETAB_SAVE_PREDICTIONS_TO_NEW_DATAFILE_RB_KEY", 0x50 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOS_SAVETAB_A_NEW_SPSS_DATAFILE_RB", "Un nuovo file di dati SPSS Statistics" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_SCENARIOS_SAVETAB_A_NEW_SPSS_DATAFILE_RB_KEY", 0x49 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOS_SAVETAB_A_NEW_SPSS_DATAFILE_FILE_LABEL", "File:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_SCENARIOS_SAVETAB_A_NEW_SPSS_DATAFILE_FILE_LABEL_KEY", 0x50 }, //$NON-NLS-1$ //$NON-NLS-2$
       { "IDS_TCM_SCENARIOS_SAVETAB_A_NEW_SPSS_DATAFILE_FILE_BROWSE_LABEL", "Sfoglia..." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_SCENARIOS_SAVETAB_A_NEW_SPSS_DATAFILE_FILE_BROWSE_LABEL_KEY", 0x49 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOS_SAVETAB_A_NEW_DATASET_RB", "Un nuovo dataset" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_SCENARIOS_SAVETAB_A_NEW_DATASET_RB_KEY", 0x52 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOS_SAVETAB_A_NEW_DATASET_DATASETNAME_LABEL", "Nome dataset:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_SCENARIOS_SAVETAB_A_NEW_DATASET_DATASETNAME_LABEL_KEY", 0x41 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOS_SAVETAB_SAVE_PREDICTIONS_TO_ACTIVE_DATASET_RB", "Salva previsioni nel dataset attivo" }, //$NON-NLS-1$ //$NON-NLS-2$        
      { "IDS_TCM_SCENARIOS_SAVETAB_SAVEAS_DATA_DIALOG_TITLE", "Salva dati come" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOS_SAVETAB_SAVEAS_DATA_FILE_FILTER", "SPSS Statistics (*.sav)" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOS_SAVETAB_SAVEAS_DATA_FILE_FILTER_EXTN", ".sav" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOS_SAVETAB_SAVEAS_MODEL_DIALOG_TITLE", "Salva dati come" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOS_SAVETAB_SAVEAS_MODEL_FILE_FILTER", "SPSS Statistics (*.sav)" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOS_SAVETAB_SAVEAS_MODEL_FILE_FILTER_EXTN", ".sav" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOS_SAVETAB_SAVEAS_DIALOG_TITLE", "Salva dati come" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOS_SAVETAB_SAVEAS_FILE_FILTER", "SPSS Statistics (*.sav)" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIOS_SAVETAB_SAVEAS_FILE_FILTER_EXTN", ".sav" }, //$NON-NLS-1$ //$NON-NLS-2$

      // TCM DEFINITION DLG (simple)
      { "IDS_TCM_SCENARIO_DEFINITION_DLG_TITLE", "Definizione scenario" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIO_DEFINITION_ROOT_AND_TARGET_FIELDS_GRPBX", "Campi radice e obiettivo" }, //$NON-NLS-1$ //$NON-NLS-2$      
      { "IDS_TCM_SCENARIO_DEFINITION_FUNCTION_FIELD_LIST_LABEL", "Campi:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_SCENARIO_DEFINITION_FUNCTION_FIELD_LIST_LABEL_KEY", 0x42 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIO_DEFINITION_SPECIFY_AFFECTED_TARGETS_CHECKBOX_LABEL", "Specifica gli obiettivi influenzati" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_SCENARIO_DEFINITION_SPECIFY_AFFECTED_TARGETS_CHECKBOX_LABEL_KEY", 0x41 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIO_DEFINITION_SPECIFY_AFFECTED_TARGETS_NON_TARGET_ERROR", "I campi che non sono obiettivi non possono essere collocati nell'elenco" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIO_DEFINITION_FIELDS_LIST_TARGET_FIELD_INFO_TEXT", "* Campo obiettivo" }, //$NON-NLS-1$ //$NON-NLS-2$      
      { "IDS_TCM_SCENARIO_DEFINITION_ROOT_FIELD_SRC_LABEL", "Campo radice:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_SCENARIO_DEFINITION_ROOT_FIELD_SRC_LABEL_KEY", 0x52 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIO_DEFINITION_AFFECTED_TARGETS_SRC_LABEL", "Obiettivi influenzati:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_SCENARIO_DEFINITION_AFFECTED_TARGETS_SRC_LABEL_KEY", 0x42 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIO_DEFINITION_INFO_LABEL", "Per impostazione predefinita, gli obiettivi influenzati, fino al numero massimo correntemente definito di {0}, sono determinati automaticamente" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIO_DEFINITION_SCENARIO_DEFINITION_GRPBX", "Definizione scenario" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIO_DEFINITION_SCENARIO_ID_LABEL", "ID scenario:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_SCENARIO_DEFINITION_SCENARIO_ID_LABEL_KEY", 0x50 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIO_DEFINITION_SCENARIO_ID_PREFIX_LABEL", "Prefisso ID scenario:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_SCENARIO_DEFINITION_SCENARIO_ID_PREFIX_LABEL_KEY", 0x50 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIO_DEFINITION_INFO_LABEL_2", "I valori scenario si applicano ai dati utilizzati per la modellazione, dopo ogni aggregazione o distribuzione dei dati originali." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIO_DEFINITION_SPECIFY_SCENARIO_VALUES_RB", "Specifica valori scenario per campo radice" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_SCENARIO_DEFINITION_SPECIFY_SCENARIO_VALUES_RB_KEY", 0x50 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIO_DEFINITION_READ_BUTTON", "Leggi" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_SCENARIO_DEFINITION_READ_BUTTON_KEY", 0x4E }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIO_DEFINITION_READ_BUTTON_TOOLTIP", "Legge i valori del campo radice" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIO_DEFINITION_READ_BUTTON_PROGRESS_BAR", "Lettura dei valori del campo radice" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIO_DEFINITION_FORECAST_BUTTON", "Previsione" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_SCENARIO_DEFINITION_FORECAST_BUTTON_KEY", 0x4E }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIO_DEFINITION_FORECAST_BUTTON_TOOLTIP", "Prevede i valori del campo radice" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIO_DEFINITION_FORECAST_BUTTON_PROGRESSBAR", "Previsione dei valori del campo radice" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIO_DEFINITION_FORECAST_INFO_TEXT", "* Valore previsto" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIO_DEFINITION_READ_FORECAST_BUTTON", "Leggi\\Prevedi" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_SCENARIO_DEFINITION_READ_FORECAST_BUTTON_KEY", 0x4E }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIO_DEFINITION_READ_FORECAST_BUTTON_TOOLTIP", "Legge/prevede i valori del campo radice" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIO_DEFINITION_READ_FORECAST_BUTTON_PROGRESSBAR", "Lettura/previsione dei valori del campo radice" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIO_DEFINITION_DATE_COL", "Data" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIO_DEFINITION_SCENARIO_VALUE_COL", "Valore scenario" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIO_DEFINITION_ROOT_FIELD_VALUE_COL", "Valore campo radice" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIO_DEFINITION_INTERVAL_COL", "Intervallo" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIO_DEFINITION_READ_FORECAST_TABLE_TEXT", "<Leggi/Prevedi>" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIO_DEFINITION_FORECAST_TABLE_TEXT", "<Prevedi>" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIO_DEFINITION_READ_TABLE_TEXT", "<Leggi>" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_CASECOUNT_DISPLAY_LABEL", "Osservazione" }, //$NON-NLS-1$ //$NON-NLS-2$
          
      // TCM Definition dlg (multi dimensional) 
      { "IDS_TCM_SCENARIO_DEFINITION_SPECIFY_EXPRESSIONS_FOR_SCENARIO_VALUES_RB", "Specifica espressione per valori scenario per campo radice" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_SCENARIO_DEFINITION_SPECIFY_EXPRESSIONS_FOR_SCENARIO_VALUES_RB_KEY", 0x4D }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIO_DEFINITION_GROUP_SPECIFY_EXPRESSIONS_FOR_SCENARIO_VALUES_LABEL", "Espressione per valori scenario per serie radice:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_SCENARIO_DEFINITION_GROUP_SPECIFY_EXPRESSIONS_FOR_SCENARIO_VALUES_LABEL_KEY", 0x50 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIO_DEFINITION_EXPRESSION_LABEL", "Espressione:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_SCENARIO_DEFINITION_EXPRESSION_LABEL_KEY", 0x50 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_SCENARIO_DEFINITION_EXPRESSION_BUTTON_IMAGE", "exprbuilder.gif" }, //$NON-NLS-1$
      { "IDS_TCM_SCENARIO_DEFINITION_EXPRESSION_BUTTON_IMAGE_TOOLTIP", "Avvia builder di espressioni" }, //$NON-NLS-1$ //$NON-NLS-2$

      // TCM definition Expression builder dlg
      { "IDS_TCM_FUNCTION_DLG_TITLE", "Builder di espressioni valori scenario" }, //$NON-NLS-1$ //$NON-NLS-2$      
      { "IDS_TCM_FUNCTION_MULTI_DIM_INFO_TEXT", "I campi utilizzati nell'espressione sono calcolati per l'insieme dei valori dimensione specificati per la serie radice" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FUNCTION_FIELD_LIST_LABEL", "Campo:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FUNCTION_FIELD_LIST_LABEL_KEY", 0x42 }, //$NON-NLS-1$ //$NON-NLS-2$      
      { "IDS_TCM_FUNCTION_EXPRESSIONS_AREA_LABEL", "Espressione:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FUNCTION_EXPRESSIONS_AREA_LABEL_KEY", 0x50 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FUNCTION_GROUP_LABEL", "Gruppo di funzioni:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FUNCTION_GROUP_LABEL_KEY", 0x42 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FUNCTIONS_LABEL", "Funzioni:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_FUNCTIONS_LABEL_KEY", 0x43 }, //$NON-NLS-1$ //$NON-NLS-2$

      { "IDS_TCM_SCENARIO_SELECT_DIM_VALUE_TOOTLIP", "Seleziona valori dimensione" }, //$NON-NLS-1$ //$NON-NLS-2$

      // Scenarios dialog \ multi dimension scenario definition dialog
      { "IDS_TCM_SCENARIO_GROUP_DEFINITION_DLG_TITLE", "Definizione gruppo scenari" }, //$NON-NLS-1$ //$NON-NLS-2$ 
      
      // Scenarios dialog \ multi dimension scenario TAB definition dialog
      { "IDS_TCM_MULTI_DIM_SCENARIOS_TAB_INDIVIDUAL_SCENARIOS_GRPBX_TEXT", "Scenari individuali:" }, //$NON-NLS-1$ //$NON-NLS-2$ 
      { "IDS_TCM_MULTI_DIM_SCENARIOS_TAB_INDIVIDUAL_SCENARIOS_ADD_SCENARIO_BUTTON", "Aggiungi scenario" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_MULTI_DIM_SCENARIOS_TAB_INDIVIDUAL_SCENARIOS_ADD_SCENARIO_BUTTON_KEY", 0x47 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_MULTI_DIM_SCENARIOS_TAB_INDIVIDUAL_SCENARIOS_EDIT_SCENARIO_BUTTON", "Modifica scenario" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_MULTI_DIM_SCENARIOS_TAB_INDIVIDUAL_SCENARIOS_EDIT_SCENARIO_BUTTON_KEY", 0x4E }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_MULTI_DIM_SCENARIOS_TAB_INDIVIDUAL_SCENARIOS_TABLE_INFO_TEXT", "Utilizzare uno scenario individuale per creare uno scenario per una metrica radice e un singolo insieme di valori dimensione." }, //$NON-NLS-1$ //$NON-NLS-2$      
      { "IDS_TCM_MULTI_DIM_SCENARIOS_TAB_INDIVIDUAL_SCENARIOS_TABLE_SCENARIO_ID_COL", "ID scenario" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_MULTI_DIM_SCENARIOS_TAB_INDIVIDUAL_SCENARIOS_TABLE_ROOT_METRIC_COL", "Metrica radice" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_MULTI_DIM_SCENARIOS_TAB_INDIVIDUAL_SCENARIOS_TABLE_SCENARIO_VALUES_COL", "Valori scenario" }, //$NON-NLS-1$ //$NON-NLS-2$      
      
      { "IDS_TCM_MULTI_DIM_SCENARIO_AT_LEAST_ONE_SCENARIO_MUST_BE_DEFINED_ERROR_MESSAGE", "È necessario definire almeno uno scenario o un gruppo di scenari" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_SCENARIO_ID_ALREADY_IN_USE_ERROR_MESSAGE", "Prefisso ID scenario {0} già in uso." }, //$NON-NLS-1$ //$NON-NLS-2$      
      
      { "IDS_TCM_MULTI_DIM_SCENARIOS_TAB_GROUP_SCENARIOS_GRPBX_TEXT", "Gruppi di scenari:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_MULTI_DIM_SCENARIOS_TAB_GROUP_SCENARIOS_ADD_SCENARIO_BUTTON", "Aggiungi gruppo di scenari" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_MULTI_DIM_SCENARIOS_TAB_GROUP_SCENARIOS_ADD_SCENARIO_BUTTON_KEY", 0x46 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_MULTI_DIM_SCENARIOS_TAB_GROUP_SCENARIOS_EDIT_SCENARIO_BUTTON", "Modifica gruppo di scenari" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_MULTI_DIM_SCENARIOS_TAB_GROUP_SCENARIOS_EDIT_SCENARIO_BUTTON_KEY", 0x52 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_MULTI_DIM_SCENARIOS_TAB_GROUP_SCENARIOS_TABLE_SCENARIO_ID_PREFIXCOL", "Prefisso ID scenario" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_MULTI_DIM_SCENARIOS_TAB_GROUP_SCENARIOS_TABLE_SCENARIO_COUNT_COL", "Conteggio scenari" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_MULTI_DIM_SCENARIOS_TAB_GROUP_SCENARIOS_TABLE_ROOT_METRIC_COL", "Metrica radice" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_MULTI_DIM_SCENARIOS_TAB_GROUP_SCENARIOS_TABLE_EXPRESSION_COL", "Espressione" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_MULTI_DIM_SCENARIOS_TAB_GROUP_SCENARIOS_TABLE_INFO_TEXT", "Utilizzare un gruppo di scenari per creare un gruppo di scenari da una metrica radice e più insiemi di valori dimensione. Ogni scenario in un gruppo viene eseguito indipendentemente. " }, //$NON-NLS-1$ //$NON-NLS-2$

      // Multi Dimension Simple Scenario definition Dialog.
      { "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_ROOT_SERIES_AND_AFFECTED_TARGETS_SERIES_GRPBX", "Serie radice e serie obiettivi influenzati" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_SCENARIO_DEFINITION_GRPBX", "Definizione gruppo scenari" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_ROOT_SERIES_TABLE_LABEL", "Serie radice:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_MULTI_DIM_SCENARIO_DEFINITION_ROOT_SERIES_TABLE_LABEL_KEY", 0x52 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_TARGET_SERIES_TABLE_LABEL", "Serie obiettivo:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_MULTI_DIM_SCENARIO_DEFINITION_TARGET_SERIES_TABLE_LABEL_KEY", 0x41 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_SPECIFY_AFFECTED_TARGET_SERIES_CHECK", "Specifica le serie di obiettivi influenzati" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_MULTI_DIM_SCENARIO_DEFINITION_SPECIFY_AFFECTED_TARGET_SERIES_CHECK_KEY", 0x41 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_SPECIFY_AFFECTED_TARGET_SERIES_INFO_TEXT", "Per impostazione predefinita, le serie di obiettivi influenzati, fino al numero massimo correntemente definito di {0}, sono determinate automaticamente." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_GROUP_INFO_TEXT", "Specificare le combinazioni di dimensione e metrica radice che definiscono l'insieme di serie radice. Per ogni serie radice viene eseguito uno scenario individuale." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_GROUP_EXPRESSION_INFO_TEXT", "L'espressione è applicata a tutte le serie radice definite dalle combinazioni di metrica radice e dimensione specificate." }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_SCENARIO_ID_LABEL", "ID scenario" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_MULTI_DIM_SCENARIO_DEFINITION_SCENARIO_ID_LABEL_KEY", 0x50 }, //$NON-NLS-1$ //$NON-NLS-2$    
      { "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_SPECIFY_SCENARIO_VALUES_RB", "Specifica valori scenario per serie radice" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_MULTI_DIM_SCENARIO_DEFINITION_SPECIFY_SCENARIO_VALUES_RB_KEY", 0x50 }, //$NON-NLS-1$ //$NON-NLS-2$ 
      { "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_READ_BUTTON", "Leggi" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_MULTI_DIM_SCENARIO_DEFINITION_READ_BUTTON_KEY", 0x4E }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_FORECAST_BUTTON", "Previsione" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_MULTI_DIM_SCENARIO_DEFINITION_FORECAST_BUTTON_KEY", 0x4E }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_FORECAST_INFO_TEXT", "* Valore previsto" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_READ_FORECAST_BUTTON", "Leggi\\Prevedi" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_MULTI_DIM_SCENARIO_DEFINITION_READ_FORECAST_BUTTON_KEY", 0x4E }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_DATE_COL", "Data" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_SCENARIO_VALUE_COL", "Valore scenario" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_ROOT_SERIES_VALUE_COL", "Valore serie radice" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_INTERVAL_COL", "Intervallo" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_READ_FORECAST_TABLE_TEXT", "<Leggi/Prevedi>" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_FORECAST_TABLE_TEXT", "<Prevedi>" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_READ_TABLE_TEXT", "<Leggi>" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_READ_UNIQUE_CASE_ERROR", "Le previsioni non sono disponibili per la serie specificata." }, //$NON-NLS-1$ //$NON-NLS-2$
          
      // Multi Dimension scenario definition \ Group definition Dialog.
      { "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_SPECIFY_EXPRESSIONS_FOR_SCENARIO_VALUES_RB", "Specifica espressione per valori scenario per serie radice" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_MULTI_DIM_SCENARIO_DEFINITION_SPECIFY_EXPRESSIONS_FOR_SCENARIO_VALUES_RB_KEY", 0x4D }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_EXPRESSION_LABEL", "Espressione:" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDK_TCM_MULTI_DIM_SCENARIO_DEFINITION_EXPRESSION_LABEL_KEY", 0x50 }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_EXPRESSION_BUTTON_IMAGE", "exprbuilder.gif" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_EXPRESSION_BUTTON_IMAGE_TOOLTIP", "Avvia builder di espressioni" }, //$NON-NLS-1$ //$NON-NLS-2$

      // Single metric chooser
      { "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_SELECT_ROOT_METRIC_DLG_TITLE", "Seleziona metrica radice" }, //$NON-NLS-1$ //$NON-NLS-2$  
      
      // Add target metric entries dlg.
      { "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_ADD_TARGET_METRIC_ENTRIES_DLG_TITLE", "Aggiungi voci metrica obiettivo" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_TARGET_ANY_DIM_VALUE", "<Qualsiasi {0}>" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_TARGET_ALL_VALUES", "Tutti i valori" }, //$NON-NLS-1$ //$NON-NLS-2$

      // Images
      { "IDS_TCM_SCENARIO_MULTI_SELECT_ROOT_METRIC_CHOOSER_BUTTON_IMAGE", "fieldChooser.gif" }, //$NON-NLS-1$
      { "IDS_TCM_SCENARIO_MULTI_SELECT_ROOT_METRIC_CHOOSER_BUTTON_IMAGE_TOOLTIP", "Seleziona metrica radice" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_FORCASTING_MULTI_ADD_TARGET_METRIC_CHOOSER_BUTTON_IMAGE", "fieldChooser.gif" }, //$NON-NLS-1$
      { "IDS_TCM_FORCASTING_MULTI_ADD_TARGET_METRIC_CHOOSER_BUTTON_IMAGE_TOOLTIP", "Aggiungi voci metrica obiettivo" }, //$NON-NLS-1$ //$NON-NLS-2$

      // Enums 
      { "TCM_INPUT_TIME_INTERVAL_IRREGULAR", "Irregolare" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TCM_INPUT_TIME_INTERVAL_CYCLIC_PERIOD", "Periodi" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TCM_INPUT_TIME_INTERVAL_YEAR", "Anni" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TCM_INPUT_TIME_INTERVAL_QUARTER", "Trimestri" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TCM_INPUT_TIME_INTERVAL_MONTH", "Mesi" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TCM_INPUT_TIME_INTERVAL_WEEK", "Settimane" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TCM_INPUT_TIME_INTERVAL_DAY", "Giorni" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TCM_INPUT_TIME_INTERVAL_HOUR", "Ore" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TCM_INPUT_TIME_INTERVAL_MINUTE", "Minuti" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "TCM_INPUT_TIME_INTERVAL_SECONDS", "Secondi" }, //$NON-NLS-1$ //$NON-NLS-2$
            
      { "IDS_TCM_SET_FILTER_ORDER_ASC_IMAGE", "ascending.png" }, //$NON-NLS-1$
      { "IDS_TCM_SET_FILTER_ORDER_DESC_IMAGE", "descending.png" }, //$NON-NLS-1$
      { "IDS_TCM_SET_FILTER_BUTTON_IMAGE", "filter.gif" }, //$NON-NLS-1$
      { "IDS_TCM_SET_FILTER_BUTTON_IMAGE_TOOLTIP", "Filter displayed values" }, //$NON-NLS-1$ //$NON-NLS-2$
      { "IDS_TCM_DIMENSION_COLHEADER_IMAGE", "icon_dimension.png" }, //$NON-NLS-1$

      };

  /**
   * Slash-separated classpath-style folder, ending in a slash so that a file name from the table
   * can be appended directly. For example, joining it with "find.gif" gives
   * "com/qualara/java_client/ui/dialogs/TCM/res/images/find.gif" with no separator to add. If the
   * trailing slash is dropped, that same concatenation yields "...res/imagesfind.gif" and the
   * image is not found.
   */
  private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/TCM/res/images/"; //$NON-NLS-1$

  /**
   * Static so that callers can build image paths without an instance of the bundle. It returns the
   * same constant on every call, so it always matches getImagePath.
   */
  public static String getImageFolder() {
    return IMAGES_DIR;
  }

  /**
   * Instance form of the image folder required by the base class. It delegates to the static
   * method so that the per-instance answer and the static answer cannot drift apart.
   */
  @Override
  public String getImagePath() {
    // Going through getImageFolder rather than reading IMAGES_DIR directly keeps a single point to
    // change if the folder ever needs to be worked out differently.
    return getImageFolder();
  }

  /**
   * Reports the family name this bundle belongs to rather than this class's own name. In Java's
   * resource bundle naming, "_it" on the class name marks the Italian member of the family whose
   * base name is returned here. Looking up that base name with an Italian locale selects this
   * class.
   */
  @Override
  public String getResourceBundleName() {
    // Delegates to the static method so that the instance and static answers always agree.
    return getDefaultResourceBundleName();
  }

  /**
   * Static so that code can name the bundle family, for example to look it up for some locale,
   * without first holding an instance. The returned string is in dotted class-name form with no
   * locale suffix. Appending a suffix to it, as in "...TCMResBundle" plus "_it", gives this
   * class's fully qualified name.
   */
  public static String getDefaultResourceBundleName() {
    // Must stay in step with this file's package and the family's base class name. If the package
    // moves or the base class is renamed without updating this literal, lookups by the returned
    // name stop reaching this class and its siblings.
    return "com.qualara.java_client.ui.dialogs.TCM.res.TCMResBundle"; //$NON-NLS-1$
  }

  /**
   * Exposes the key/value table to the base class. Every row must be a two-element array with a
   * String key first, because consumers of the table read it as key/value pairs.
   */
  @Override
  public Object[][] getContents() {
    // Returns the static array itself, so every call and every instance sees the same rows. A
    // caller that writes into the returned array changes what all later callers see.
    return contents;
  }
}
