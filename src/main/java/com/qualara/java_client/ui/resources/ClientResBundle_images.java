/*
 * Maps UI action keys (menu, toolbar, status-bar and cursor entries) to the classpath paths of
 * their icon files, packaged as a ListResourceBundle. Each row of the static table pairs a key
 * with a path, most built by joining the images folder and its toolbars subfolder to a file name.
 * ResourceBundle's getString or getObject reads the table through getContents and builds its key
 * map on first use, so later rows override earlier ones with the same key. Two static helpers hand
 * callers the folder text and the bundle's base name, so they can load the bundle and resolve
 * paths.
 */
package com.qualara.java_client.ui.resources;

import java.util.ListResourceBundle;

/**
 * Holds no per-instance state: every instance serves the same static table, and ListResourceBundle
 * supplies all lookup behaviour once getContents returns it. Because the class name itself ends in
 * "_images", ResourceBundle.getBundle with this full name as the base name treats this class as
 * the root bundle; locale-specific variants would have to be named with a further suffix such as
 * "_images_fr".
 */
public class ClientResBundle_images extends ListResourceBundle {

    /**
     * Classpath-relative root of all icon files, written with forward slashes and a trailing slash
     * so that a file name or subfolder can be appended directly. Being a static final String set
     * from a literal, it is a compile-time constant, so every concatenation in the table is folded
     * into a single string at compile time rather than built when the class loads.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/resources/images/";
    /**
     * Subfolder under IMAGES_DIR that most icons live in; it also ends in a slash so a file name
     * can follow it. For example, IMAGES_DIR + TOOLBARS_DIR + "Save.png" yields
     * "com/qualara/java_client/ui/resources/images/toolbars/Save.png", the value stored for
     * "file_save_IMAGE". The status-bar icons and drag cursors skip this part and sit directly
     * under IMAGES_DIR.
     */
    private static final String TOOLBARS_DIR = "toolbars/";

    /**
     * Rows are {key, path}, with key suffixes _IMAGE for the small icon, _LARGEIMAGE for the large
     * one, and CLF variants of either; several keys share one file. ListResourceBundle puts rows
     * into its map in order, so a repeated key keeps its last value; "script_IMAGE" therefore
     * yields the OpenFile.png path. A null key or value makes that map build throw
     * NullPointerException. Rows with "" still count as present, so getString returns "" instead
     * of throwing MissingResourceException. Recovery, bold, imputation and move-cursor rows hold
     * bare file names with no folder.
     */
    private static Object[][] contents ={
        /*
         * ==========================
         * Power Analysis
         * ==========================
         */
        
        //
        // Compare means
        //
        {"analyze_power_analysys_compare_means_one_way_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PAOneAnova-bi.png"},
        {"analyze_power_analysys_compare_means_one_way_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PAOneAnovaLarge.png"},
        {"analyze_power_analysys_compare_means_one_ttest_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PAOneSampleTTest-bi.png"},
        {"analyze_power_analysys_compare_means_one_ttest_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PAOneSampleTTestLarge.png"},
        {"analyze_power_analysys_compare_means_paired_ttest_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PAPairedTTest-bi.png"},
        {"analyze_power_analysys_compare_means_paired_ttest_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PAPairedTTestLarge.png"},
        {"analyze_power_analysys_compare_means_independent_ttest_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PAIndSampleTTest-bi.png"},
        {"analyze_power_analysys_compare_means_independent_ttest_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PAIndSampleTTestLarge.png"},

        //
        // compare proportions
        //
        {"analyze_power_analysys_compare_proportions_related_binomial_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PARelSampesBinomial.png"},
        {"analyze_power_analysys_compare_proportions_related_binomial_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PARelSampesBinomialLarge.png"},
        {"analyze_power_analysys_compare_proportions_onesample_binomial_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PAOneSampleBinomial.png"},
        {"analyze_power_analysys_compare_proportions_onesample_binomial_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PAOneSampleBinomialLarge.png"},
        {"analyze_power_analysys_compare_proportions_independent_binomial_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PAIndSamplesBinomial.png"},
        {"analyze_power_analysys_compare_proportions_independent_binomial_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PAIndSamplesBinomialLarge.png"},

        //
        // correlations
        //
        {"analyze_power_analysys_compare_proportions_pearson_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PAPearsonCor.png"},
        {"analyze_power_analysys_compare_proportions_pearson_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PAPearsonCorLarge.png"},
        {"analyze_power_analysys_compare_proportions_partial_pearson_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PAPartialCor.png"},
        {"analyze_power_analysys_compare_proportions_partial_pearson_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PAPartialCorLarge.png"},
        {"analyze_power_analysys_correlations_spearman_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PASpearmanCor.png"},
        {"analyze_power_analysys_correlations_spearman_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PASpearmanCorLarge.png"},

        //
        // regression
        //
        {"analyze_power_analysys_univariate_regression_linear_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PALinearRegression.png"},
        {"analyze_power_analysys_univariate_regression_linear_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PALinearRegressionLarge.png"},

        /*
         * ==========================
         * Bayesian
         * ==========================
         */
        {"analyze_bayesian_one_sample_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "BayOneSampleNormal.png"},
        {"analyze_bayesian_one_sample_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "BayOneSampleNormalLarge.png"},
        {"analyze_bayesian_one_sample_bi_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "BayOneSampleBinomial.png"},
        {"analyze_bayesian_one_sample_bi_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "BayOneSampleBinomialLarge.png"},
        {"analyze_bayesian_one_sample_po_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "BayOneSamplePoisson.png"},
        {"analyze_bayesian_one_sample_po_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "BayOneSamplePoissonLarge.png"},
        
        {"analyze_bayesian_related_sample_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "BayRelatedSamplesNormal.png"},
        {"analyze_bayesian_related_sample_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "BayRelatedSamplesNormalLarge.png"},
        {"analyze_bayesian_indept_sample_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "BayIndepSamplesNormal.png"},
        {"analyze_bayesian_indept_sample_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "BayIndepSamplesNormalLarge.png"},
        
        {"analyze_bayesian_pearson_corre_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "BayPearsonCor.png"},
        {"analyze_bayesian_pearson_corre_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "BayPearsonCorLarge.png"},
        
        {"analyze_bayesian_univariate_regression_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "BayLinearRegr.png"},
        {"analyze_bayesian_univariate_regression_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "BayLinearRegrLarge.png"},

        {"analyze_bayesian_oneway_anova_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "BayOnewayANOVA.png"},
        {"analyze_bayesian_oneway_anova_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "BayOnewayANOVALarge.png"},
        
        {"analyze_bayesian_log_linear_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "BayLoglinearModel.png"},
        {"analyze_bayesian_log_linear_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "BayLoglinearModelLarge.png"},
        
        {"analyze_bayesian_repeatedmeas_anova_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "BayRepeatedMeasuresANOVA.png"},
        {"analyze_bayesian_repeatedmeas_anova_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "BayRepeatedMeasuresANOVALarge.png"},
        /*
         * ==========================
         * Multiple response
         * ==========================
         */
        {"analyze_mult_resp_def_sets_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MRDefineVarSet.png"},
        {"analyze_mult_resp_def_sets_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MRDefineVarSetLarge.png"},
        {"analyze_mult_resp_frequency_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MRFreq.png"},
        {"analyze_mult_resp_frequency_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MRStatFreqLarge.png"},
        {"analyze_mult_resp_crosstabs_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MRStatCrosstab.png"},
        {"analyze_mult_resp_crosstabs_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MRStatCrosstabLarge.png"},

        /*
         * ==========================
         * Spacial and Temporal modeling
         * ==========================
         */
        {"analyze_stem_data_preparation_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SpatialModels.png"},
        {"analyze_stem_data_preparation_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SpatialModelsLarge.png"},

        /*
         * ==========================
         * Direct marketing
         * ==========================
         */
        {"application_direct_marketing_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DrctMktChooseTech.png"},
        {"application_direct_marketing_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DrctMktChooseTechLarge.png"},

        /*
         * ===========================
         * File menu
         * ===========================
         */
        //begin file/new
        {"file_new_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewData.png"},
        {"file_new_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewDataLarge.png"},
        {"file_new_syntax_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewSyntax.png"},
        {"file_new_syntax_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewSyntaxLarge.png"},
        {"file_new_output_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewOutput.png"},
        {"file_new_output_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewOutputLarge.png"},
        {"file_new_script_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewScript.png"},
        {"file_new_script_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewScriptLarge.png"},
        {"file_new_script_python2_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewScript.png"},
        {"file_new_script_python2_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewScriptLarge.png"},
        {"file_new_script_python3_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewScript.png"},
        {"file_new_script_python3_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewScriptLarge.png"},
        {"file_new_script_basic_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewScript.png"},
        {"file_new_script_basic_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewScriptLarge.png"},
        
        //begin file/open
        {"file_open_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenData.png"},
        {"file_open_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenDataLarge.png"},
        {"file_open_syntax_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenSyntax.png"},
        {"file_open_syntax_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenSyntaxLarge.png"},
        {"file_open_output_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenOutput.png"},
        {"file_open_output_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenOutputLarge.png"},
        {"file_open_script_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenScript.png"},
        {"file_open_script_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenScriptLarge.png"},
        {"file_open_restore_point_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenRestorePoint.png"},
        {"file_open_smartreader_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenOutput.png"},
        {"file_open_smartreader_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileOpenOutputLarge.png"},
        {"file_new_query_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewQuery.png"},
        {"file_new_query_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileNewQueryLarge.png"},
        {"file_edit_query_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditQuery.png"},
        {"file_edit_query_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditQueryLarge.png"},
        {"file_run_query_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunQuery.png"},
        {"file_run_query_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunQueryLarge.png"},
        {"file_open_dimensions_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OpenDimensionsData.png"},
        {"file_open_dimensions_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OpenDimensionsDataLarge.png"},

        //
        //begin File menu
        //
        {"file_read_text_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileReadText.png"},
        {"file_read_text_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileReadTextLarge.png"},
        {"file_close_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileClose.png"},
        {"file_close_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileCloseLarge.png"},
        {"file_save_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Save.png"},
        {"file_save_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SaveLarge.png"},
        {"file_save_CLFLARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CLFSaveLarge.png"},
        {"file_save_all_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SaveAllFile.png"},
        {"file_save_all_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SaveAllFileLarge.png"},
        {"file_save_restore_point_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FileSaveRestorePointSmall.png"},
        {"file_export_to_database_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "exporttodatabase16.png"},
        {"file_export_to_database_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "exporttodatabase32.png"},
        {"file_export_to_dimensions_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ExportToDimensions.png"},
        {"file_export_to_dimensions_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ExportToDimensionsLarge.png"},
        {"file_read_only_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReadOnlyData.png"},
        {"file_read_only_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReadOnlyDataLarge.png"},
        {"file_rename_dataset_IMAGE", IMAGES_DIR + TOOLBARS_DIR  + "RenameDataSet.png"},
        {"file_rename_dataset_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RenameDataSetLarge.png"},
        {"file_working_file_info_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "WorkingFile.png"},
        {"file_working_file_info_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "WorkingFileLarge.png"},
        {"file_external_file_info_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ExternalFile.png"},
        {"file_external_file_info_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ExternalFileLarge.png"},
        {"file_cache_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CacheData.png"},
        {"file_cache_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CacheDataLarge.png"},
        {"file_stop_processor_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "StopProcessor.png"},
        {"file_stop_processor_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "StopProcessorLarge.png"},
        {"file_switch_server_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SwitchServer.png"},
        {"file_switch_server_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SwitchServerLarge.png"},
        {"file_per_connect_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ConnectToRepository.png"},
        {"file_per_connect_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ConnectToRepositoryLarge.png"},
        {"file_per_store_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RepositoryStore.png"},
        {"file_per_store_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RepositoryStoreLarge.png"},
        {"file_per_addfile_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AddAFile.png"},
        {"file_per_addfile_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AddAFileLarge.png"},
        {"file_per_retrieve_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RepositoryRetrieve.png"},
        {"file_per_retrieve_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RepositoryRetrieveLarge.png"},
        {"file_per_download_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DownloadAFile.png"},
        {"file_per_download_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DownloadAFileLarge.png"},
        {"file_print_preview_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PrintPreview.png"},
        {"file_print_preview_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PrintPreviewLarge.png"},
        {"file_print_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Print.png"},
        {"file_print_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PrintLarge.png"},
        {"file_save_with_password_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SavePassword.png"},
        {"file_save_with_password_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SavePasswordLarge.png"},
        
        {"file_export_output_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Export.png"},
        {"file_export_output_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ExportLarge.png"},
        {"file_page_attributes_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PageAttributes.png"},
        {"file_page_attributes_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PageAttributesLarge.png"},
        {"file_page_setup_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PageSetup.png"},
        {"file_page_setup_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PageSetupLarge.png"},
        {"file_send_mail_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SendMail.png"},
        {"file_send_mail_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SendMailLarge.png"},
        
        /*
         * ===========================
         * Edit menu
         * ===========================
         */
        {"edit_undo_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Undo.png"},
        {"edit_undo_CLFIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CLFUndo.png"},
        {"edit_undo_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "UndoLarge.png"},
        {"edit_undo_CLFLARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CLFUndoLarge.png"},
        {"edit_redo_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Redo.png"},
        {"edit_redo_CLFIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CLFRedo.png"},
        {"edit_redo_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RedoLarge.png"},
        {"edit_redo_CLFLARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CLFRedoLarge.png"},
        {"edit_cut_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditCut.png"},
        {"edit_cut_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditCutLarge.png"},
        {"edit_copy_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditCopy.png"},
        {"edit_copy_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditCopyLarge.png"},
        {"edit_color_cells_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditCopy.png"},		//todo: Change the image. i am using the copy one
        {"edit_color_cells_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditCopyLarge.png"},
        {"edit_paste_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditPaste.png"},
        {"edit_paste_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditPasteLarge.png"},
        {"edit_clear_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditClear.png"},
        {"edit_clear_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditClearLarge.png"},
        {"edit_insert_variable_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertVariable.png"},
        {"edit_insert_variable_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertVariableLarge.png"},
        {"edit_insert_cases_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertCase.png"},
        {"edit_insert_cases_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertCaseLarge.png"},
        {"edit_find_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Find.png"},
        {"edit_find_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FindLarge.png"},
        {"edit_find_CLFLARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CLFFindLarge.png"},
        {"edit_goto_case_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "GotoCase.png"},
        {"edit_goto_case_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "GotoCaseLarge.png"},
        {"edit_goto_case_CLFLARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CLFGotoCaseLarge.png"},
        {"edit_goto_variable_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "GotoVariable.png"},
        {"edit_goto_variable_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "GotoVariableLarge.png"},
        {"edit_goto_variable_CLFLARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CLFGotoVariableLarge.png"},
        {"edit_goto_imputation_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "GoToImputation.png"},
        {"edit_goto_imputation_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "GoToImputationLarge.png"},
        {"window_goto_designated_viewer_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DesignatedViewer.png"},
        {"window_goto_designated_viewer_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DesignatedViewerLarge.png"},
        {"window_goto_designated_syntax_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DesignatedSyntax.png"},
        {"window_goto_designated_syntax_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DesignatedSyntaxLarge.png"},
        {"edit_options_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditOptions.png"},
        {"edit_options_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditOptionsLarge.png"},
        {"edit_smartreader_options_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditOptions.png"},
        {"edit_smartreader_options_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditOptionsLarge.png"},
        {"edit_font_bold_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "BoldLarge.png"},
        {"edit_font_bold_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "BoldLarge.png"},
        {"edit_delete_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditDelete.png"},
        {"edit_delete_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditDeleteLarge.png"},
        
        {"edit_find_next_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "FindNext.png"},
        {"edit_find_next_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FindNextLarge.png"},
        {"edit_replace_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditReplace.png"},
        {"edit_replace_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "EditReplaceLarge.png"},
        
        // begin edit/select submenu
        {"edit_select_all_title_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAll.png"},
        {"edit_select_all_title_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllLarge.png"},
        {"edit_select_all_page_titles_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllPageTitle.png"},
        {"edit_select_all_page_titles_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllPageTitleLarge.png"},
        {"edit_select_all_pivot_tables_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllPivotTable.png"},
        {"edit_select_all_pivot_tables_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllPivotTableLarge.png"},
        {"edit_select_all_charts_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllCharts.png"},
        {"edit_select_all_charts_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllChartsLarge.png"},
        {"edit_select_all_text_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllText.png"},
        {"edit_select_all_text_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllTextLarge.png"},
        {"edit_select_warnings_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllWarnings.png"},
        {"edit_select_warnings_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllWarningsLarge.png"},
        {"edit_select_all_notes_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllNotes.png"},
        {"edit_select_all_notes_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllNotesLarge.png"},
        {"edit_select_all_logs_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllLogs.png"},
        {"edit_select_all_logs_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectAllLogsLarge.png"},
        {"edit_select_last_output_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectLastOutput.png"},
        {"edit_select_last_output_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectLastOutputLarge.png"},
        
        {"edit_outline_promote_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LeftArrow.png"},
        {"edit_outline_promote_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolPromoteLarge.png"},
        {"edit_outline_demote_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RightArrow.png"},
        {"edit_outline_demote_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolDemoteLarge.png"},
        
        /*
         * ===========================
         * View menu
         * ===========================
         */
        {"view_customize_toolbar_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Customize.png"},
        {"view_customize_toolbar_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CustomizeLarge.png"},
        {"view_customize_toolbar_CLFLARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CLFCustomizeLarge.png"},
        {"view_customize_var_view_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CustomizeVarView.png"},
        {"view_customize_var_view_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CustomizeVarViewLarge.png"},
        {"view_value_labels_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ValueLabels.png"},
        {"view_value_labels_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ValueLabelsLarge.png"},
        {"view_value_labels_CLFLARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CLFValueLabelsLarge.png"},
        {"view_variables_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "VariablesView.png"},
        {"view_variables_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "VariablesViewLarge.png"},
        {"view_imputation_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "imputation-on16.png"},
        {"view_imputation_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "imputation-on32.png"},

        // output outline
        {"view_expand_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolExpand.png"},
        {"view_expand_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolExpandLarge.png"},
        {"view_collapse_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolCollapse.png"},
        {"view_collapse_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolCollapseLarge.png"},
        {"view_show_item_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolShow.png"},
        {"view_show_item_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolShowLarge.png"},
        {"view_hide_item_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolHide.png"},
        {"view_hide_item_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolHideLarge.png"},

        /*
         * ===========================
         * Data menu
         * ===========================
         */
        {"data_define_var_property_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineVarProp.png"},
        {"data_define_var_property_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineVarPropLarge.png"},
        {"data_assign_measurelevel_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AssignML.png"},
        {"data_assign_measurelevel_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AssignMLLarge.png"},
        {"data_copy_data_property_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CopyDataProp.png"},
        {"data_copy_data_property_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CopyDataPropLarge.png"},
        {"data_new_custom_attributes_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NewCustomAttribute.png"},
        {"data_new_custom_attributes_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NewCustomAttributeLarge.png"},
        {"data_define_dates_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineDates.png"},
        {"data_define_dates_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineDatesLarge.png"},
        {"data_define_mult_resp_sets_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineMultRespSet.png"},
        {"data_define_mult_resp_sets_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineMultRespSetLarge.png"},
        
        {"data_validation_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DataValidation.png"},
        {"data_validation_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DataValidationLarge.png"},

        //begin validation menu
        {"data_validation_load_predefined_rules_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LoadPreDefRules.png"},
        {"data_validation_load_predefined_rules_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LoadPreDefRulesLarge.png"},
        {"data_validation_define_rules_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineRules.png"},
        {"data_validation_define_rules_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineRulesLarge.png"},
        {"data_validation_validate_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ValidateData.png"},
        {"data_validation_validate_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ValidateDataLarge.png"},
        //end validation menu
        
        {"data_identify_dup_cases_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "IdentifyDupCases.png"},
        {"data_identify_dup_cases_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "IdentifyDupCasesLarge.png"},
        {"data_identify_unusual_cases_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "IdentifyUnusualCase.png"},
        {"data_identify_unusual_cases_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "IdentifyUnusualCaseLarge.png"},
        
        {"data_sort_cases_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SortCases.png"},
        {"data_sort_cases_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SortCasesLarge.png"},
        {"data_sort_variables_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SortVariables.png"},
        {"data_sort_variables_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SortVariablesLarge.png"},
        
        
        {"data_transpose_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DataTranspose.png"},
        {"data_transpose_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DataTransposeLarge.png"},
        
        {"data_restructure_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DataRestructure.png"},
        {"data_restructure_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DataRestructureLarge.png"},
        
        // data/merge files
        {"data_merge_files_add_cases_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AddCases.png"},
        {"data_merge_files_add_cases_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AddCasesLarge.png"},
        {"data_merge_files_add_vars_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AddVariables.png"},
        {"data_merge_files_add_vars_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AddVariablesLarge.png"},
        
        {"data_aggregate_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Aggregate.png"},
        {"data_aggregate_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AggregateLarge.png"},
        
        //orthogonal design
        {"data_ortho_design_generate_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Generate.png"},
        {"data_ortho_design_generate_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "GenerateLarge.png"},
        {"data_ortho_design_display_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Display.png"},
        {"data_ortho_design_display_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DisplayLarge.png"},
        
        {"data_copy_dataset_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CopyDataset.png"},
        {"data_copy_dataset_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CopyDatasetLarge.png"}, 
        {"data_split_file_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SplitFile.png"},
        {"data_split_file_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SplitFileLarge.png"},
        {"data_split_file_CLFLARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CLFSplitFileLarge.png"},
        {"data_select_cases_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectCases.png"},
        {"data_select_cases_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectCasesLarge.png"},
        {"data_select_cases_CLFLARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CLFSelectCasesLarge.png"},
        {"data_weight_cases_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "WeightCases.png"},
        {"data_weight_cases_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "WeightCasesLarge.png"},
        
        // compare data
        {"data_compare_dataset_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CopyDataset.png"},
        {"data_compare_dataset_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CopyDatasetLarge.png"},

        /*
         * ===========================
         * Transform menu
         * ===========================
         */
        {"transform_compute_variable_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Compute.png"},
        {"transform_compute_variable_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComputeLarge.png"},

        {"transform_recode_same_vars_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RecodeSameVar.png"},
        {"transform_recode_same_vars_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RecodeSameVarLarge.png"},
        {"transform_recode_diff_vars_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RecodeDiffVar.png"},
        {"transform_recode_diff_vars_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RecodeDiffVarLarge.png"},
        {"transform_visual_binning_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "VisualBinning.png"},
        {"transform_visual_binning_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "VisualBinningLarge.png"},
        {"transform_optimal_binning_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OptimalBinning.png"},
        {"transform_optimal_binning_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OptimalBinningLarge.png"},
        {"transform_count_values_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "TransformCount.png"},
        {"transform_count_values_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "TransformCountLarge.png"},

        {"transform_rank_cases_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RankCases.png"},
        {"transform_rank_cases_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RankCasesLarge.png"},
        {"transform_automatic_recode_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AutoRecode.png"},
        {"transform_automatic_recode_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AutoRecodeLarge.png"},

        //begin prepare data for modeling
        {"transform_prepare_model_load_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LoadModel.png"},
        {"transform_prepare_model_load_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LoadModelLarge.png"},
        {"transform_prepare_model_list_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ListModel.png"},
        {"transform_prepare_model_list_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ListModelLarge.png"},
        //finish prepare data for modeling

        {"transform_date_time_wizard_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DateTimeWizard.png"},
        {"transform_date_time_wizard_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DateTimeWizardLarge.png"},
        {"transform_create_time_series_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CreateTimeSeries.png"},
        {"transform_create_time_series_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CreateTimeSeriesLarge.png"},

        {"transform_replace_missing_values_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReplaceMissingVal.png"},
        {"transform_replace_missing_values_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReplaceMissingValLarge.png"},
        
        {"transform_random_number_generators_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RandomNumber.png"},
        {"transform_random_number_generators_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RandomNumberLarge.png"},
        {"transform_run_pending_transforms_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunPendingTrans.png"},
        {"transform_run_pending_transforms_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunPendingTransLarge.png"},
        
        //
        // menu prepare data for modeling/back transform score
        //
        {"transform_prepare_data_for_modeling_backtransform_score_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Backtransform-16v2.png"},
        {"transform_prepare_data_for_modeling_backtransform_score_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "Backtransform-32v2.png"},

        /*
         * ===========================
         * Analyze menu
         * ===========================
         */
        //----------------------------------------------//
        // start Reports menu
        //----------------------------------------------//
        {"analyze_reports_codebook_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Codebook.png"},
        {"analyze_reports_codebook_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CodebookLarge.png"},
        {"analyze_reports_olap_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OlapCubes.png"},
        {"analyze_reports_olap_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OlapCubesLarge.png"},
        {"analyze_reports_case_summ_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CaseSummary.png"},
        {"analyze_reports_case_summ_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CaseSummaryLarge.png"},
        {"analyze_reports_summ_rows_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReportSumRow.png"},
        {"analyze_reports_summ_rows_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReportSumRowLarge.png"},
        {"analyze_reports_summ_cols_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReportSumCol.png"},
        {"analyze_reports_summ_cols_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReportSumColLarge.png"},

        //----------------------------------------------//
        // start Descriptive Statistics menu
        //----------------------------------------------//
        {"analyze_desc_stat_frequency_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatFreq.png"},
        {"analyze_desc_stat_frequency_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatFreqLarge.png"},
        {"analyze_desc_stat_descriptive_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatDescriptive.png"},
        {"analyze_desc_stat_descriptive_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatDescriptiveLarge.png"},
        {"analyze_desc_stat_explore_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatExplore.png"},
        {"analyze_desc_stat_explore_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatExploreLarge.png"},
        {"analyze_desc_stat_crosstab_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatCrosstab.png"},
        {"analyze_desc_stat_crosstab_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatCrosstabLarge.png"},
        {"analyze_desc_stat_ratio_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatRatio.png"},
        {"analyze_desc_stat_ratio_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescStatRatioLarge.png"},

        //----------------------------------------------//
        //Tables
        //----------------------------------------------//
        {"analyze_tables_cust_tables_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CustomTables.png"},
        {"analyze_tables_cust_tables_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CustomTablesLarge.png"},
        {"analyze_tables_mult_res_sets_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultiResponsSets.png"},
        {"analyze_tables_mult_res_sets_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultiResponsSetsLarge.png"},

        //----------------------------------------------//
        // start Compare Means menu
        //----------------------------------------------//
        {"analyze_comp_means_means_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Means.png"},
        {"analyze_comp_means_means_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MeansLarge.png"},
        {"analyze_comp_means_one_ttest_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OneSampleTTest.png"},
        {"analyze_comp_means_one_ttest_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OneSampleTTestLarge.png"},
        {"analyze_comp_means_one_ztest_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OneSampleZTest.png"},
        {"analyze_comp_means_one_ztest_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OneSampleZTestLarge.png"},
        {"analyze_comp_means_indep_ttest_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "IndSampleTTest.png"},
        {"analyze_comp_means_indep_ttest_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "IndSampleTTestLarge.png"},
        {"analyze_comp_means_indep_ztest_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "IndSampleZTest.png"},
        {"analyze_comp_means_indep_ztest_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "IndSampleZTestLarge.png"},
        {"analyze_comp_means_indep_ztest_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "IndSampleZTest.png"},
        {"analyze_comp_means_indep_ztest_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "IndSampleZTestLarge.png"},
        {"analyze_comp_means_paired_ttest_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PairedTTest.png"},
        {"analyze_comp_means_paired_ttest_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PairedTTestLarge.png"},
        {"analyze_comp_means_paired_ztest_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PairedZTest.png"},
        {"analyze_comp_means_paired_ztest_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PairedZTestLarge.png"},
        {"analyze_comp_means_one_anova_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OneAnova.png"},
        {"analyze_comp_means_one_anova_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OneAnovaLarge.png"},

        //----------------------------------------------//
        // start General Linear Model menu
        //----------------------------------------------//
        {"analyze_gen_linear_univariate_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Univariate.png"},
        {"analyze_gen_linear_univariate_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "UnivariateLarge.png"},
        {"analyze_gen_linear_multivariate_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultiVariate.png"},
        {"analyze_gen_linear_multivariate_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultiVariateLarge.png"},
        {"analyze_gen_linear_rep_measures_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RepMeasures.png"},
        {"analyze_gen_linear_rep_measures_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RepMeasuresLarge.png"},
        {"analyze_gen_linear_var_components_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "VarianceComponents.png"},
        {"analyze_gen_linear_var_components_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "VarianceComponentsLarge.png"},

        // generalzied linear model
        {"analyze_generalized_linear_model_glm_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "GeneralizedLinearModels.png"},
        {"analyze_generalized_linear_model_glm_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "GeneralizedLinearModelsLarge.png"},
        {"analyze_generalized_linear_model_gee_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "GeneralizedEstEquations.png"},
        {"analyze_generalized_linear_model_gee_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "GeneralizedEstEquationsLarge.png"},
        {"analyze_mixed_linear_IMAGE", IMAGES_DIR +  TOOLBARS_DIR + "MixedMdlLinear.png"},
        {"analyze_mixed_linear_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MixedMdlLinearLarge.png"},


        //----------------------------------------------//
        // start Correlate menu
        //----------------------------------------------//
        {"analyze_correlate_bivariate_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Bivariate.png"},
        {"analyze_correlate_bivariate_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "BivariateLarge.png"},
        {"analyze_correlate_partial_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Partial.png"},
        {"analyze_correlate_partial_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PartialLarge.png"},
        {"analyze_correlate_distances_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Distances.png"},
        {"analyze_correlate_distances_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DistancesLarge.png"},

        //----------------------------------------------//
        // start Regression menu
        //----------------------------------------------//
        {"analyze_regression_linear_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LinearRegression.png"},
        {"analyze_regression_linear_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LinearRegressionLarge.png"},
        {"analyze_regression_curve_estim_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CurveEstimate.png"},
        {"analyze_regression_curve_estim_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CurveEstimateLarge.png"},
        {"analyze_regression_partial_least_squares_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PartialLeastSquares.png"},
        {"analyze_regression_partial_least_squares_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PartialLeastSquaresLarge.png"},
        {"analyze_regression_binary_logist_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "BinaryLogistic.png"},
        {"analyze_regression_binary_logist_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "BinaryLogisticLarge.png"},
        {"analyze_regression_multi_logist_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultinomialLog.png"},
        {"analyze_regression_multi_logist_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultinomialLogLarge.png"},
        {"analyze_regression_quantile_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "QuantileRegression.png"},
        {"analyze_regression_quantile_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "QuantileRegressionLarge.png"},
        {"analyze_regression_ordinal_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RegressionOrdinal.png"},
        {"analyze_regression_ordinal_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RegressionOrdinalLarge.png"},
        {"analyze_regression_probit_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Probit.png"},
        {"analyze_regression_probit_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ProbitLarge.png"},
        {"analyze_regression_nonlinear_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NonLinearRegression.png"},
        {"analyze_regression_nonlinear_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NonLinearRegressionLarge.png"},
        {"analyze_regression_weight_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "WtEstimation.png"},
        {"analyze_regression_weight_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "WtEstimationLarge.png"},
        {"analyze_regression_least_squares_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "TwoStLeastSq.png"},
        {"analyze_regression_least_squares_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "TwoStLeastSqLarge.png"},
        {"analyze_regression_optimal_scaling_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OptimalScaling.png"},
        {"analyze_regression_optimal_scaling_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OptimalScalingLarge.png"},

        //----------------------------------------------//
        // start Loglinear menu
        //----------------------------------------------//
        {"analyze_loglinear_general_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LogLinearGen.png"},
        {"analyze_loglinear_general_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LogLinearGenLarge.png"},
        {"analyze_loglinear_logit_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Logit.png"},
        {"analyze_loglinear_logit_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LogitLarge.png"},
        {"analyze_loglinear_model_sel_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LogLinModelSelect.png"},
        {"analyze_loglinear_model_sel_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LogLinModelSelectLarge.png"},

        //----------------------------------------------//
        // start Neural Networks menu
        //----------------------------------------------//
        {"analyze_neural_networks_multilayer_perceptron_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NNetMLP.png"},
        {"analyze_neural_networks_multilayer_perceptron_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NNetMLPLarge.png"},
        {"analyze_neural_networks_radial_basis_function_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NNetRBF.png"},
        {"analyze_neural_networks_radial_basis_function_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NNetRBFLarge.png"},

        //----------------------------------------------//
        // start Classify menu
        //----------------------------------------------//
        {"analyze_classify_two_cluster_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "TwoStepCluster.png"},
        {"analyze_classify_two_cluster_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "TwoStepClusterLarge.png"},
        {"analyze_classify_k_cluster_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "KMeansCluster.png"},
        {"analyze_classify_k_cluster_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "KMeansClusterLarge.png"},
        {"analyze_classify_hier_cluster_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "HierCluster.png"},
        {"analyze_classify_hier_cluster_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "HierClusterLarge.png"},
        {"analyze_classify_tree_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "TreeDlg.png"},
        {"analyze_classify_tree_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "TreeDlgLarge.png"},
        {"analyze_classify_discriminant_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Discriminants.png"},
        {"analyze_classify_discriminant_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DiscriminantsLarge.png"},
        {"analyze_classify_nearest_neighbor_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NearestNeighbor16.png"},
        {"analyze_classify_nearest_neighbor_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NearestNeighbor32.png"},
        {"analyze_classify_roc_analysis_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ROCAnalysis.png"},
        {"analyze_classify_roc_analysis_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ROCAnalysisLarge.png"},

        //----------------------------------------------//
        // start Data Reduction menu
        //----------------------------------------------//
        {"analyze_data_reduction_factor_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Factor.png"},
        {"analyze_data_reduction_factor_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "FactorLarge.png"},
        {"analyze_data_reduction_corr_analysis_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CorresAnalysis.png"},
        {"analyze_data_reduction_corr_analysis_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CorresAnalysisLarge.png"},
        {"analyze_data_reduction_opt_scaling_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DataReduOptScaling.png"},
        {"analyze_data_reduction_opt_scaling_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DataReduOptScalingLarge.png"},

        //----------------------------------------------//
        // start Scale menu
        //----------------------------------------------//
        {"analyze_scale_rel_analysis_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReliabilityAnaLysis.png"},
        {"analyze_scale_rel_analysis_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ReliabilityAnaLysisLarge.png"},
        {"analyze_scale_mult_unfolding_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultidimUnfolding.png"},
        {"analyze_scale_mult_unfolding_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultidimUnfoldingLarge.png"},
        {"analyze_scale_mult_proxscal_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultidimPROXSCAL.png"},
        {"analyze_scale_mult_proxscal_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultidimPROXSCALLarge.png"},
        {"analyze_scale_mult_alscal_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultiDimenALSCAL.png"},
        {"analyze_scale_mult_alscal_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultiDimenALSCALLarge.png"},
        {"analyze_scale_weighted_kappa_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CohensKappa.png"},
        {"analyze_scale_weighted_kappa_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CohensKappaLarge.png"},

        //----------------------------------------------//
        // start Nonparametric Test menu
        //----------------------------------------------//
        {"analyze_nonparam_tests_chi_square_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ChiSquare.png"},
        {"analyze_nonparam_tests_chi_square_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ChiSquareLarge.png"},
        {"analyze_nonparam_tests_binomial_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Binomial.png"},
        {"analyze_nonparam_tests_binomial_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "BinomialLarge.png"},
        {"analyze_nonparam_tests_runs_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunsDlg.png"},
        {"analyze_nonparam_tests_runs_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunsDlgLarge.png"},
        {"analyze_nonparam_tests_1_ks_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OneSampleKS.png"},
        {"analyze_nonparam_tests_1_ks_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OneSampleKSLarge.png"},
        {"analyze_nonparam_tests_2_indep_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "TwoIndSamples.png"},
        {"analyze_nonparam_tests_2_indep_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "TwoIndSamplesLarge.png"},
        {"analyze_nonparam_tests_k_indep_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "KIndSamples.png"},
        {"analyze_nonparam_tests_k_indep_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "KIndSamplesLarge.png"},
        {"analyze_nonparam_tests_2_relat_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "TwoRelSamples.png"},
        {"analyze_nonparam_tests_2_relat_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "TwoRelSamplesLarge.png"},
        {"analyze_nonparam_tests_k_relat_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "KRelSamples.png"},
        {"analyze_nonparam_tests_k_relat_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "KRelSamplesLarge.png"},

        //----------------------------------------------//
        // start Forecasting menu
        //----------------------------------------------//
        {"analyze_tcm_model_gating_dialog_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CreateTCM.png"},
        {"analyze_tcm_model_gating_dialog_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CreateTCMLarge.png"},
        {"analyze_ts_apply_gating_dialog_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ApplyTCM.png"},
        {"analyze_ts_apply_gating_dialog_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ApplyTCMLarge.png"},
        {"analyze_time_series_create_models_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CreateModel.png"},
        {"analyze_time_series_create_models_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CreateModelLarge.png"},

        {"analyze_time_series_apply_models_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ApplyModel.png"},
        {"analyze_time_series_apply_models_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ApplyModelLarge.png"},
        {"analyze_time_series_autocorrelatios_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AutoCorrelate.png"},
        {"analyze_time_series_autocorrelatios_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AutoCorrelateLarge.png"},
        {"analyze_time_series_cross_correlations_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CrossCorrelate.png"},
        {"analyze_time_series_cross_correlations_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CrossCorrelateLarge.png"},
        {"analyze_time_series_seasonal_decomp_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SeasonalDecomp.png"},
        {"analyze_time_series_seasonal_decomp_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SeasonalDecompLarge.png"},
        {"analyze_time_series_spectral_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Spectral.png"},
        {"analyze_time_series_spectral_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SpectralLarge.png"},

        //----------------------------------------------//
        // start Survival menu
        //----------------------------------------------//
        {"analyze_survival_life_tables_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LifeTable.png"},
        {"analyze_survival_life_tables_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LifeTableLarge.png"},
        {"analyze_survival_kaplan_meier_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "KaplanMeier.png"},
        {"analyze_survival_kaplan_meier_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "KaplanMeierLarge.png"},
        {"analyze_survival_cox_reg_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CoxRegression.png"},
        {"analyze_survival_cox_reg_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CoxRegressionLarge.png"},
        {"analyze_survival_cox_time_cov_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CoxWTimeDep.png"},
        {"analyze_survival_cox_time_cov_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CoxWTimeDepLarge.png"},

        //----------------------------------------------//
        // start Missing Values menu
        //----------------------------------------------//
        {"analyze_missing_val_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MissingValAnalysis.png"},
        {"analyze_missing_val_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MissingValAnalysisLarge.png"},

        {"analyze_multiple_imputation_analyze_patterns_IMAGE", 
            IMAGES_DIR + TOOLBARS_DIR + "Analyzepatternmiss.png"},
        {"analyze_multiple_imputation_analyze_patterns_LARGEIMAGE", 
            IMAGES_DIR + TOOLBARS_DIR + "Analyzepatternmiss32.png"},
        {"analyze_multiple_imputation_impute_missing_data_IMAGE", 
            IMAGES_DIR + TOOLBARS_DIR + "Imputmissing16.png"},
        {"analyze_multiple_imputation_impute_missing_data_LARGEIMAGE", 
            IMAGES_DIR + TOOLBARS_DIR + "Imputmissing32.png"},

        //----------------------------------------------//
        // start Complex Samples menu
        //----------------------------------------------//
        {"analyze_complex_samples_sel_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectASample.png"},
        {"analyze_complex_samples_sel_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SelectASampleLarge.png"},
        {"analyze_complex_samples_prepare_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PrepForAnalysis.png"},
        {"analyze_complex_samples_prepare_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PrepForAnalysisLarge.png"},
        {"analyze_complex_samples_frequency_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampFreq.png"},
        {"analyze_complex_samples_frequency_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampFreqLarge.png"},
        {"analyze_complex_samples_desc_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampDesc.png"},
        {"analyze_complex_samples_desc_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampDescLarge.png"},
        {"analyze_complex_samples_crosstabs_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampCrosstab.png"},
        {"analyze_complex_samples_crosstabs_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampCrosstabLarge.png"},
        {"analyze_complex_samples_ratios_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampRatio.png"},
        {"analyze_complex_samples_ratios_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampRatioLarge.png"},
        {"analyze_complex_samples_gen_linear_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampGLM.png"},
        {"analyze_complex_samples_gen_linear_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampGLMLarge.png"},
        {"analyze_complex_samples_logit_regr_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LogisticRegression.png"},
        {"analyze_complex_samples_logit_regr_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LogisticRegressionLarge.png"},
        {"analyze_complex_samples_ordinal_regr_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OrdinalRegression.png"},
        {"analyze_complex_samples_ordinal_regr_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OrdinalRegressionLarge.png"},
        {"analyze_complex_samples_coxreg_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampCoxReg.png"},
        {"analyze_complex_samples_coxreg_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ComplexSampCoxRegLarge.png"},

        //----------------------------------------------//
        // start RFM menu
        //----------------------------------------------//
        {"analyze_rfm_transaction_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RFMTransactionData.png"},
        {"analyze_rfm_transaction_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RFMTransactionDataLarge.png"},
        {"analyze_rfm_customer_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RFMCustomerData.png"},
        {"analyze_rfm_customer_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RFMCustomerDataLarge.png"},

        /*
         * ===========================
         * Graphs menu
         * ===========================
         */
        //----------------------------------------------//
        // start the Legacy Dialogs menu
        //----------------------------------------------//
        {"graphs_chart_builder_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ChartBuilder.png"},
        {"graphs_chart_builder_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ChartBuilderLarge.png"},
        {"graphs_graphboard_template_chooser_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "graphboard16.gif"},
		{"graphs_graphboard_template_chooser_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "graphboardLarge.png"},
        {"graphs_map_range_of_values_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RangeOfValue.png"},
        {"graphs_map_range_of_values_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RangeOfValueLarge.png"},

        {"graphs_map_graduated_symbol_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "GradSymbols.png"},
        {"graphs_map_graduated_symbol_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "GradSymbolsLarge.png"},
        {"graphs_map_dot_density_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DotDensity.png"},
        {"graphs_map_dot_density_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DotDensityLarge.png"},

        {"graphs_map_individual_values_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "IndividualVal.png"},
        {"graphs_map_individual_values_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "IndividualValLarge.png"},
        {"graphs_map_bar_chart_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MapBarChart.png"},
        {"graphs_map_bar_chart_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MapBarChartLarge.png"},
        {"graphs_map_pie_chart_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MapPieChart.png"},
        {"graphs_map_pie_chart_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MapPieChartLarge.png"},
        
        {"graphs_map_multiple_themes_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultipleTheme.png"},
        {"graphs_map_multiple_themes_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "MultipleThemeLarge.png"},
        {"graphs_legacy_dialogs_bar_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyBar.png"},
        {"graphs_legacy_dialogs_bar_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyBarLarge.png"},
        {"graphs_legacy_dialogs_three_d_bar_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Legacy3DBar.png"},
        {"graphs_legacy_dialogs_three_d_bar_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "Legacy3DBarLarge.png"},
        {"graphs_legacy_dialogs_line_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyLine.png"},
        {"graphs_legacy_dialogs_line_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyLineLarge.png"},
        {"graphs_legacy_dialogs_area_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyArea.png"},
        {"graphs_legacy_dialogs_area_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyAreaLarge.png"},
        {"graphs_legacy_dialogs_pie_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyPie.png"},
        {"graphs_legacy_dialogs_pie_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyPieLarge.png"},
        {"graphs_legacy_dialogs_high_low_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyHighLow.png"},
        {"graphs_legacy_dialogs_high_low_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyHighLowLarge.png"},
        {"analyze_qlty_cont__pareto_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ParetoChart.png"},
        {"analyze_qlty_cont__pareto_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ParetoChartLarge.png"},

        {"analyze_qlty_cont_process_capability_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ParetoChart.png"},
        {"analyze_qlty_cont_process_capability_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ParetoChartLarge.png"},
        {"analyze_qlty_cont_control_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ControlCharts.png"},
        {"analyze_qlty_cont_control_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ControlChartsLarge.png"},

        {"graphs_legacy_dialogs_boxplot_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyBoxPlot.png"},
        {"graphs_legacy_dialogs_boxplot_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyBoxPlotLarge.png"},
        {"graphs_legacy_dialogs_error_bar_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyErrorBar.png"},
        {"graphs_legacy_dialogs_error_bar_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyErrorBarLarge.png"},
        {"graphs_legacy_dialogs_popu_pyramid_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PopuPyramid.png"},
        {"graphs_legacy_dialogs_popu_pyramid_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PopuPyramidLarge.png"},
        {"graphs_legacy_dialogs_scatter_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyScatterDot.png"},
        {"graphs_legacy_dialogs_scatter_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyScatterDotLarge.png"},
        {"graphs_legacy_dialogs_histogram_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyHistogram.png"},
        {"graphs_legacy_dialogs_histogram_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "LegacyHistogramLarge.png"},
        {"analyze_desc_stat_p_p_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PPPlots.png"},
        {"analyze_desc_stat_p_p_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PPPlotsLarge.png"},
        {"analyze_desc_stat_q_q_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "QQPlots.png"},
        {"analyze_desc_stat_q_q_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "QQPlotsLarge.png"},
        {"analyze_time_series_sequence_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "TimeSeriesSequence.png"},
        {"analyze_time_series_sequence_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "TimeSeriesSequenceLarge.png"},

        //----------------------------------------------//
        // start the ROC curve menu
        //----------------------------------------------//
        {"analyze_roc_curve_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ROCCurve.png"},
        {"analyze_roc_curve_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ROCCurveLarge.png"},
        {"analyze_simulation_gating_dialog_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Simulation.png"},
        {"analyze_simulation_gating_dialog_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SimulationLarge.png"},

        /*
         * ===========================
         * Utilities menu
         * ===========================
         */
        {"utilities_variables_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Variables.png"},
        {"utilities_variables_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "VariablesLarge.png"},
        {"utilities_variables_CLFLARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CLFVariablesLarge.png"},

        {"utilities_oms_control_panel_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OMSControl.png"},
        {"utilities_oms_control_panel_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OMSControlLarge.png"},
        {"utilities_oms_identifiers_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OMSIdentifier.png"},
        {"utilities_oms_identifiers_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OMSIdentifierLarge.png"},
        
        {"utilities_scoring_wizard_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "score16.png"},
		{"utilities_scoring_wizard_IMAGE_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "score32.png"},

        {"utilities_merge_model_xml_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "merge16.png"},
		{"utilities_merge_model_xml_IMAGE_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "merge32.png"},
        
        {"utilities_data_file_comments_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "UtilDataFile.png"},
        {"utilities_data_file_comments_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "UtilDataFileLarge.png"},
        {"utilities_define_variable_sets_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineVarSet.png"},
        {"utilities_define_variable_sets_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DefineVarSetLarge.png"},

        {"utilities_use_variable_sets_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "UseSets.png"},
        {"utilities_use_variable_sets_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "UseSetsLarge.png"},
        {"utilities_use_variable_sets_CLFLARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CLFUseSetsLarge.png"},
        {"utilities_show_all_variable_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ShowAllVariables.png"},
        {"utilities_show_all_variable_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ShowAllVariablesLarge.png"},
        {"utilities_spellcheck_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Spelling.png"},
        {"utilities_spellcheck_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SpellingLarge.png"},
        {"utilities_designate_window_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DesignWindow.png"},
        {"utilities_designate_window_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DesignWindowLarge.png"},

        {"utilities_run_script_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunScript.png"},
        {"utilities_run_script_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunScriptLarge.png"},
        {"utilities_run_script_CLFLARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CLFRunScriptLarge.png"},
        {"utilities_create_edit_script_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "CreateScript.png"},
        {"utilities_create_edit_script_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CreateScriptLarge.png"},
        {"utilities_create_edit_script_CLFLARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CLFCreateScriptLarge.png"},

        {"utilities_associate_autoscript_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AssociateAutoscript.png"},
        {"utilities_associate_autoscript_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AssociateAutoscriptLarge.png"},
        {"utilities_production_mode_console_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ProductionJob.png"},
        {"utilities_production_mode_console_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ProductionJob.png"},

        /*
         * ===========================
         * Window menu
         * ===========================
         */

        {"window_split_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Split.png"},
        {"window_split_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SplitLarge.png"},
        {"window_split_CLFLARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CLFSplitLarge.png"},

        /*
         * ===========================
         * Help menu
         * ===========================
         */
        {"help_topics_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "HelpAbout.png"},
        {"help_topics_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "HelpAboutLarge.png"},
        {"help_about_smartreader_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "HelpAbout.png"},
        {"help_about_smartreader_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "HelpAboutLarge.png"},

        /*
         * ===========================
         * Run menu
         * ===========================
         */
        {"run_all_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunAll.png"},
        {"run_all_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunAllLarge.png"},
        {"run_selection_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunCurrent.png"},
        {"run_selection_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunCurrentLarge.png"},
        {"run_to_end_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunToEnd.png"},
        {"run_to_end_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "RunToEndLarge.png"},
        {"run_continue_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Continue.png"},
        {"run_continue_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "ContinueLarge.png"},

        /*
         * ===========================
         * Syntax menu
         * ===========================
         */
        {"syntax_auto_complete_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Auto Complete.gif"},
        {"syntax_color_coding_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Color-Code.png"},
        {"syntax_validation_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Validation.png"},
        {"syntax_comment_selection_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Comment-Selection.png"},
        {"syntax_comment_selection_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "Comment-SelectionLarge.png"},
        {"syntax_toggle_breakpoint_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Breakpoint.png"},
        {"syntax_toggle_breakpoint_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "BreakpointLarge.png"},
        {"syntax_clear_all_breakpoints_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Clear-All-Breakpoints.png"},
        {"syntax_honor_breakpoints_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Honor-Breakpoints.png"},
        {"syntax_honor_breakpoints_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "Honor-BreakpointsLarge.png"},
        {"syntax_previous_bookmark_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Previous-Bookmark.png"},
        {"syntax_previous_bookmark_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "Previous-BookmarkLarge.png"},
        {"syntax_next_bookmark_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Next-Bookmark.png"},
        {"syntax_next_bookmark_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "Next-BookmarkLarge.png"},
        {"syntax_insert_bookmark_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Bookmarks.png"},
        {"syntax_insert_bookmark_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "BookmarksLarge.png"},

        {"syntax_remove_bookmark_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Bookmarks.png"},
        {"syntax_rename_bookmark_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Rename-Bookmark.png"},
        {"syntax_clear_bookmark_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Clear-All-Bookmarks.png"},
        
        {"syntax_auto_indent_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Auto-Indent16.png"},
        {"syntax_auto_indent_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "Auto-Indent32.png"},
        {"syntax_indent_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Indent16.png"},
        {"syntax_indent_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "Indent32.png"},
        {"syntax_outdent_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Outdent16.png"},
        {"syntax_outdent_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "Outdent32.png"},
        {"syntax_next_error_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NextSyntaxError16.png"},
        {"syntax_next_error_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NextSyntaxError32.png"},
        {"syntax_previous_error_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PreviousSyntaxError16.png"},
        {"syntax_previous_error_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "PreviousSyntaxError32.png"},
        /*
         * ===========================
         * insert menu
         * ===========================
         */

        {"insert_page_break_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertPageBreak.png"},
        {"insert_page_break_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertPageBreakLarge.png"},
        {"insert_clear_page_break_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertClearBreak.png"},
        {"insert_clear_page_break_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertClearBreakLarge.png"},
        {"insert_new_heading_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolAddHeading.png"},
        {"insert_new_heading_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolAddHeadingLarge.png"},
        {"insert_new_title_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolAddTitle.png"},
        {"insert_new_title_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolAddTitleLarge.png"},
        {"insert_new_page_title_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertNewPage.png"},
        {"insert_new_page_title_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertNewPageLarge.png"},

        {"insert_new_text_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolAddText.png"},
        {"insert_new_text_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "NavToolAddTextLarge.png"},
        {"insert_text_file_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertTextFile.png"},
        {"insert_text_file_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertTextFileLarge.png"},
        {"insert_image_file_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertImageFile.png"},
        {"insert_image_file_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "InsertImageFileLarge.png"},

        /*
         * ===========================
         * Format menu
         * ===========================
         */
        {"format_align_left_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AlignLeft.png"},
        {"format_align_left_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AlignLeftLarge.png"},
        {"format_center_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AlignCenter.png"},
        {"format_center_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AlignCenterLarge.png"},
        {"format_align_right_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "AlignRight.png"},
        {"format_align_right_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "AlignRightLarge.png"},

        /*
         * ===========================
         * Dialog
         * ===========================
         */
        {"dialog_recall_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "DialogRecall.png"},
        {"dialog_recall_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DialogRecallLarge.png"},
        {"dialog_recall_CLFLARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CLFDialogRecallLarge.png"},

        /*
         * ===========================
         * data
         * ===========================
         */
        {"go_to_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "GoToData.png"},
        {"go_to_data_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "GoToDataLarge.png"},
        {"go_to_data_CLFLARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CLFGoToDataLarge.png"},
        {"context_data_descriptives_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Descriptives.png"},
        {"context_data_descriptives_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "DescriptivesLarge.png"},
        {"context_data_descriptives_CLFLARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CLFDescriptivesLarge.png"},
        {"generic_menu_icon_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "generic16x16.png"},
        {"generic_menu_icon_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "generic32x32.png"},
        {"syntax_help_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "SyntaxHelp.png"},
        {"syntax_help_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SyntaxHelpLarge.png"},
        {"separator_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Icon-Separator.png"},
        {"application_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "User-Defined-Application.png"},
        {"application_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "User-Defined-Application-Large.png"},
        {"syntax_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "User-Defined-Syntax.png"},
        {"syntax_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "User-Defined-Syntax-Large.png"},
        {"script_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "User-Defined-Script.png"},
        {"script_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "User-Defined-Script-Large.png"},
        {"script_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "OpenFile.png"},
        {"script_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "OpenFileLarge.png"},
        {"script_CLFLARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "CLFOpenFileLarge.png"},

        /*
         * ===========================
         * Status Bar
         * ===========================
         */
        //status bar
        {"IDI_DE_WINDOW_INACTIVE_IMAGE", IMAGES_DIR + "DE_icon_inactive.png"},
        {"IDI_DE_WINDOW_ACTIVE_IMAGE", IMAGES_DIR + "DE_icon_active.png"},
        {"IDI_SYNTAX_WINDOW_INACTIVE_IMAGE", IMAGES_DIR + "Syntax_icon_inactive.png"},
        {"IDI_SYNTAX_WINDOW_ACTIVE_IMAGE", IMAGES_DIR + "Syntax_icon_active.png"},
        {"IDI_OUTPUT_WINDOW_INACTIVE_IMAGE", IMAGES_DIR + "Output_icon_inactive.png"},
        {"IDI_OUTPUT_WINDOW_ACTIVE_IMAGE", IMAGES_DIR + "Output_icon_active.png"},
        {"IDI_PRODUCTION_WINDOW_ACTIVE_IMAGE", IMAGES_DIR + "Production_icon_active.png"},
        {"IDI_SMARTREADER_WINDOW_ACTIVE_IMAGE", IMAGES_DIR + "SmartReader_icon_active.png"},
        
        {"model_view_edit_mode_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Edit.gif"},
        {"model_view_explore_mode_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Explore.gif"},
        {"zoom_in_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ZoomIn.png"},
        {"zoom_out_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "ZoomOut.png"},
        
        {"output_first_page_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PageFirst.png"},
        {"output_previous_page_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PagePrevious.png"},
        {"output_next_page_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PageNext.png"},
        {"output_last_page_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "PageLast.png"},
        
        // Drag ok and drag no cursors 
        {"drag_drop_ok_IMAGE", IMAGES_DIR + "dragdropok2.png"},
        {"drag_drop_no_IMAGE", IMAGES_DIR + "dragdropno.png"},

        {"search_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "Search.png"},
        {"search_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SearchLarge.png"},

        {"go_to_data_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "GoToData.png"},
        {"application_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "User-Defined-Application.png"},
        {"syntax_IMAGE", IMAGES_DIR + TOOLBARS_DIR + "User-Defined-Syntax.png"},
        {"syntax_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "User-Defined-Syntax-Large.png"},

        {"search_LARGEIMAGE", IMAGES_DIR + TOOLBARS_DIR + "SearchLarge.png"},

        // recovery point images
        {"IDS_RECOVERY_SAVING_IMAGE", "RecoverySaving.png"},
        {"IDS_RECOVERY_ON_IMAGE", "RecoveryOn.png"},
        {"IDS_RECOVERY_OFF_IMAGE", "RecoveryOff.png"},
        {"IDS_RECOVERY_DISABLED_IMAGE", "RecoveryDisabled.png"},
        {"IDS_RECOVERY_DELETE_IMAGE", "RestorePointDelete.png"},
        {"IDS_BOLD_IMAGE", "Bold.png" },
        //End
        {"IDS_MULTIPLE_IMPUTATION_ON_IMAGE", "MultipleImputation.png" },
        {"IDS_MULTIPLE_IMPUTATION_OFF_IMAGE", "MultipleImputationOff.png" },
        {"IDS_MOVE_CURSOR_IMAGE", "move_cursor.png" },

        /*
         * ===========================
         * entries without an image
         * ===========================
         */
        {"analyze_mixed_IMAGE",""},

        {"analyze_survival_cox_reg_time_cov_IMAGE",""},

        {"analyze_tcm_forecasting_dialog_IMAGE",""},
        {"analyze_tcm_scenarios_dialog_IMAGE",""},
        {"analyze_temporal_causal_modeling_model_IMAGE",""},
        {"analyze_time_series_exploration_IMAGE",""},
        {"application_direct_marketing_rfm_data_format_IMAGE",""},
        {"context_data_clear_IMAGE",""},

        {"context_data_copy_IMAGE",""},
        {"context_data_cut_IMAGE",""},
        {"context_data_paste_IMAGE",""},
        {"context_data_paste_spec_IMAGE",""},
        {"context_output_copy_IMAGE",""},
        {"context_output_copy_as_biff_IMAGE",""},
        {"context_output_copy_as_emf_IMAGE",""},
        {"context_output_copy_as_image_IMAGE",""},
        {"context_output_copy_as_mgo_IMAGE",""},
        {"context_output_copy_as_native_IMAGE",""},
        {"context_output_copy_as_rtf_IMAGE",""},
        {"context_output_copy_as_text_IMAGE",""},

        {"context_output_copy_oms_command_IMAGE",""},
        {"context_output_copy_oms_label_IMAGE",""},
        {"context_output_copy_oms_table_IMAGE",""},
        {"context_output_copy_special_IMAGE",""},
        {"context_output_create_autoscript_IMAGE",""},
        {"context_output_cut_IMAGE",""},
        {"context_output_demote_IMAGE",""},
        {"context_output_designate_window_IMAGE",""},
        {"context_output_export_IMAGE",""},
        {"context_output_filter_table_IMAGE",""},
        {"context_output_first_IMAGE",""},
        {"context_output_last_IMAGE",""},
        {"context_output_modify_IMAGE",""},
        {"context_output_next_IMAGE",""},
        {"context_output_paster_after_IMAGE",""},
        {"context_output_previous_IMAGE",""},
        {"context_output_promote_IMAGE",""},
        {"context_output_section_IMAGE",""},
        {"context_output_select_last_output_IMAGE",""},
        {"context_output_whatisthis_IMAGE",""},
        {"context_set_rows_display_IMAGE",""},
        {"context_var_info_IMAGE",""},
        {"edit_color_cell_IMAGE",""},
        {"edit_color_dlg_IMAGE",""},
        {"edit_color_text_IMAGE",""},
        {"edit_convert_table_IMAGE",""},
        {"edit_paste_variable_names_IMAGE",""},
        {"edit_paste_variables_IMAGE",""},
        {"edit_select_all_IMAGE",""},
        {"file_import_data_csv_text_IMAGE",""},
        {"file_import_data_dbase_IMAGE",""},
        {"file_import_data_excel_IMAGE",""},
        {"file_import_data_lotus_IMAGE",""},
        {"file_import_data_sas_IMAGE",""},

        {"file_import_data_stata_IMAGE",""},
        {"file_import_data_sylk_IMAGE",""},
        {"file_import_data_text_IMAGE",""},
        {"file_revert_tosaved_data_IMAGE",""},
        {"graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_group_IMAGE",""},
        {"graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_variables_IMAGE",""},
        {"graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_cases_IMAGE",""},
        {"graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_group_IMAGE",""},
        {"graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_variables_IMAGE",""},
        {"graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_cases_IMAGE",""},
        {"graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_group_IMAGE",""},
        {"help_about_IMAGE",""},
        {"help_check_updates_IMAGE",""},
        {"help_diagnose_IMAGE",""},
        {"help_manually_check_update_IMAGE",""},
        {"help_technical_IMAGE",""},
        {"run_step_from_current_IMAGE",""},
        {"run_step_from_start_IMAGE",""},
        {"show_command_spans_IMAGE",""},
        {"show_err_report_pane_IMAGE",""},
        {"show_line_nums_IMAGE",""},
        {"show_nav_pane_IMAGE",""},
        {"syntax_edit_delete_lines_IMAGE",""},
        {"syntax_edit_duplicate_lines_IMAGE",""},
        {"syntax_edit_exit_column_edit_IMAGE",""},
        {"syntax_edit_join_lines_IMAGE",""},
        {"syntax_edit_move_lines_down_IMAGE",""},
        {"syntax_edit_move_lines_up_IMAGE",""},
        {"syntax_edit_remove_empty_lines_IMAGE",""},
        {"syntax_edit_shortcuts_dialog_IMAGE",""},
        {"syntax_edit_toggle_column_edit_IMAGE",""},
        {"syntax_edit_trim_both_IMAGE",""},
        {"syntax_edit_trim_leading_IMAGE",""},
        {"syntax_edit_trim_trailing_IMAGE",""},
        {"utilities_create_extension_bundle_IMAGE",""},
        {"utilities_edit_extension_bundles_dialog_IMAGE",""},
        {"utilities_install_extension_bundle_IMAGE",""},
        {"utilities_install_extension_bundle_from_internet_IMAGE",""},
        {"utilities_manage_extension_bundle_IMAGE",""},
        {"utilities_map_wizard_IMAGE",""},
        {"utilities_monte_carlo_simulation_create_data_dialog_IMAGE",""},
        {"utilities_monte_carlo_simulation_dialog_IMAGE",""},
        {"utilities_monte_carlo_simulation_model_dialog_IMAGE",""},
        {"utilities_monte_carlo_simulation_simple_model_dialog_IMAGE",""},
        {"utilities_view_extension_bundles_dialog1_IMAGE",""},
        {"view_grid_lines_IMAGE",""},
        {"window_output_close_items_IMAGE",""},
        {"window_reset_dialog_loc_and_size_IMAGE",""}

    };

    /**
     * Gives callers the folder that the table's directory-relative paths hang off, without their
     * needing to load the bundle first.
     */
    public static String getImageFolder() {
        // Same text as IMAGES_DIR but written as its own literal, so moving the icon folder means
        // editing both this line and the constant for paths and helper to stay in agreement.
        return "com/qualara/java_client/ui/resources/images/";
    }

    /**
     * Supplies the base name to pass to ResourceBundle.getBundle so callers need not spell out
     * this class's package and name themselves.
     */
    public static String getDefaultResourceBundleName() {
        // Fully qualified name of this very class; getBundle looks for locale-suffixed variants of
        // it first and falls back to this class when none exist.
        return "com.qualara.java_client.ui.resources.ClientResBundle_images";
    }

    /**
     * Required by ListResourceBundle; it is called when the bundle first builds its lookup map,
     * and after that lookups go through that map rather than through this method.
     */
    @Override
    public Object[][] getContents() {
        // Hands back the shared static array itself, not a copy, so every instance exposes the
        // same rows and a caller that changes an element changes them for all instances that have
        // not yet built their map.
        return contents;
    }

}
