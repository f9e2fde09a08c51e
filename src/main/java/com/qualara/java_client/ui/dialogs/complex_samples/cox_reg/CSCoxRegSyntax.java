/*
 * Builds the command text for a complex-samples Cox regression from this dialog's data model and
 * tabs. generateSyntax drives the work: it first runs the export, save, predictor and subgroup
 * helpers, which fill shared fields (datasetdeclare, deletevariables, compute_syntax, byWithBuf,
 * strata) and may clear result. It then writes any DELETE VARIABLES and DATASET DECLARE commands,
 * an optional TIME PROGRAM of COMPUTE statements, the CSCOXREG command with its subcommands, and
 * last the per-file attribute syntax for exported files. varNames starts as the active dataset's
 * lowercased variable names and grows as save names are taken, so generated predictor names do not
 * collide with them. Call order matters because getTimeEventSyntax reads byWithBuf and strata,
 * which the predictor and subgroup helpers must set first.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.cox_reg;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.TimeDependentPredictors;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesCommonSyntaxUtils;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesPlan;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;
import com.qualara.shared.core_tools.utils.SerializableObject;
import com.qualara.uitools.util.CharacterUtil;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import javax.swing.DefaultListModel;
import javax.swing.ListModel;

/**
 * Holds per-run state in fields, so one instance serves one dialog and generateSyntax may be
 * called again; most fields are reset by their helper on each call, but varNames is only added to
 * after construction, so names reserved in an earlier call stay reserved.
 */
public class CSCoxRegSyntax

{


    private CSCoxRegressionDlg     coxregDlg;
    private DialogDataModel        data;
    /**
     * COMPUTE statements for time-dependent predictors, rebuilt by getPredictorsSyntax on each
     * run; a non-empty buffer makes generateSyntax emit the TIME PROGRAM header before it.
     */
    private StringBuffer           compute_syntax;
    /**
     * Predictor list fragment such as " BY sex region WITH age", built by getPredictorsSyntax and
     * appended after the time variables by getTimeEventSyntax.
     */
    private StringBuffer           byWithBuf;
    /**
     * Complete DELETE VARIABLES command or "" when nothing needs deleting; set by getSaveSyntax
     * and written before the procedure so saved columns can be recreated.
     */
    private String                 deletevariables           = null;
    /**
     * Zero or more DATASET DECLARE lines for export targets that are new datasets; set by
     * getExportSyntax and written ahead of CSCOXREG.
     */
    private String                 datasetdeclare            = null;
    /**
     * Active dataset's data source, used to seed varNames, to check whether save names already
     * exist and to look up variable types when quoting plot values.
     */
    private ISpssDataSrc           dataSrc                   = null;
    /**
     * Lowercased names treated as taken; lowercasing makes the membership check ignore case when
     * unique predictor names are generated.
     */
    private Set<String>            varNames                  = new HashSet<>();
    /**
     * Either "" or " BASELINESTRATA=<name>", set by getSubgroupsSyntax and appended at the end of
     * the /VARIABLES subcommand.
     */
    private String                 strata;
    /**
     * Cleared when no unique name can be found for a time-dependent predictor; generateSyntax then
     * returns an empty string instead of partial syntax.
     */
    private boolean                result                    = true;
    /**
     * Passed to ComplexSamplesCommonSyntaxUtils.formattedSyntaxString when writing the PCONVERGE
     * and LCONVERGE values.
     */
    private int                    precision                 = 13;
    /**
     * Paths of the three file exports, recorded only when the export goes to a file; null when the
     * export is off or goes to a new dataset, and read later by getPerAttributesSyntax.
     */
    private String                 exportModelDataFile       = null;
    private String                 exportFuncDataFile        = null;
    private String                 exportModelXMLFile        = null;


    /**
     * Captures the dialog's data model and builds the initial name set from the dataset that is
     * active when the dialog's syntax object is created.
     */
    public CSCoxRegSyntax(CSCoxRegressionDlg dlg){
        coxregDlg                 = dlg;
        data                      = coxregDlg.getDialogDataModel();
        result                    = true;

        // Get current dataset's data source, used to process variable types
        // for syntax generation.
        LocallyUniqueId dsId      = ProcedureDlgMgr.getMgr().getActiveDatasetId();
        DataMgr dataMgr           = DataMgr.getDataMgr();
        dataSrc                   = dataMgr.getDataSource(dsId);
        // Create varNames list.
        varNames.clear();
        // Null variable slots are skipped so only real columns reserve names.
        for (int i=0; i<dataSrc.columnCount(); i++){
            ISpssVariable var     = dataSrc.getVariable(i);
            if (var != null){
                varNames.add(var.getName().toLowerCase());
            }
        }
    }


    /**
     * Returns the full command text, or "" when a time-dependent predictor could not be given a
     * unique name.
     */
    public String generateSyntax(){

        StringBuffer   buffer        = SyntaxUtil.startSyntax();
        // Starts with a "* title." comment line taken from the dialog's resource strings.
        buffer.append("* ");
        buffer.append(coxregDlg.getResString("IDS_CS_COXREG_MAIN_TITLE"));
        buffer.append(".");

        // These helpers must run before anything is appended below: getSaveSyntax reserves save
        // names in varNames before getPredictorsSyntax chooses COMPUTE names, and the helpers fill
        // the fields the later steps read.
        String   exportxml     = getExportSyntax();
        String   saveSyntax    = getSaveSyntax();
        getPredictorsSyntax();
        String   subgroups     = getSubgroupsSyntax();

        // result is only cleared inside getSyntaxByModel, after a warning has already been shown,
        // so the caller just gets an empty string.
        if (result==false){
            return "";
        }

        // Deletions and dataset declarations come first because they must take effect before
        // CSCOXREG saves or writes to those targets.
        buffer.append(deletevariables);
        buffer.append(datasetdeclare);

        if (compute_syntax.length() > 0) {
            // Compute_syntax is made up of zero or more COMPUTE statements.
            buffer.append("\nCLEAR TIME PROGRAM.");
            buffer.append("\nTIME PROGRAM.");
        }
        // Appended unconditionally; when it is empty this adds nothing and no TIME PROGRAM header
        // was written.
        buffer.append(compute_syntax);

        // Subcommand order here is fixed: time and event variables with predictors, plan and
        // /VARIABLES, then domain, model, print and statistics, plots and patterns, tests, save,
        // outfile and criteria.
        buffer.append("\nCSCOXREG ");
        buffer.append(getTimeEventSyntax());
        buffer.append(subgroups);
        buffer.append(getModelSyntax());
        buffer.append(getStatisticsSyntax());
        buffer.append(getPlotsSyntax());
        buffer.append(getHTestsSyntax());
        buffer.append(saveSyntax);
        buffer.append(exportxml);
        buffer.append(getOptionsSyntax());
        buffer.append(SyntaxUtil.terminateSyntax());

        // getPerAttributesSyntax MUST be after SyntaxUtil.terminateSyntax()
        buffer.append(getPerAttributesSyntax());
        return buffer.toString();
    }

    /**
     * Concatenates attribute syntax for the model data, survival function and model XML export
     * files in that order; an export contributes only when its recorded path yields a PES file and
     * that file yields non-null syntax.
     */
    private String getPerAttributesSyntax() {
        String   syntax = "";

        // Export Model Data
        PesFile pesFile = PES_Repository.getPesFile(exportModelDataFile);
        if (pesFile != null) {
            String pesSyntax = pesFile.getPerAttributesSyntax();
            if (pesSyntax != null) {
                syntax += pesSyntax;
            }
        }

        // Export Survival Function
        pesFile = PES_Repository.getPesFile(exportFuncDataFile);
        if (pesFile != null) {
            String pesSyntax = pesFile.getPerAttributesSyntax();
            if (pesSyntax != null) {
                syntax += pesSyntax;
            }
        }

        // Export Model XML
        pesFile = PES_Repository.getPesFile(exportModelXMLFile);
        if (pesFile != null) {
            String pesSyntax = pesFile.getPerAttributesSyntax();
            if (pesSyntax != null) {
                syntax += pesSyntax;
            }
        }

        return syntax;
    }

    /**
     * Appends " name" to buffer for each predictor in the list; list elements must be
     * ISpssVariable. A TimeDependentPredictors entry is written under a freshly generated unique
     * name, and a COMPUTE statement assigning its expression to that name is added to
     * compute_syntax, so the procedure sees a variable defined in the time program.
     */
    private void getSyntaxByModel(StringBuffer buffer, ListModel lm) {
        int size = lm.getSize();
        for(int i = 0; i < size; i++){
            ISpssVariable var = (ISpssVariable)lm.getElementAt(i);
            if (!(var instanceof TimeDependentPredictors)) {
                buffer.append(" ");
                buffer.append(var.getName());
            }
            else {
                // Time Dependent Covars now requires a COMPUTE statement.
                String tdp_name = var.getName();
                TimeDependentPredictors tdp = (TimeDependentPredictors)var;

                // Ensure the varName used in the COMPUTE statement doesn't already exist.
                String varName = VarNameValidator.generateUniqueSpssName(tdp_name, varNames, true);
                // Returns at once, leaving buffer and compute_syntax partly filled; callers check
                // result and stop, and generateSyntax discards everything.
                if (varName == null) {
                    // Failed to find a unique varname - show error and set result to false;
                    SpssAlertOptionPane.showWarningMessageDialog(coxregDlg,
                            CoreResUtil.getString("ERR_NO_UNIQUE_VAR"),
                            VersionInfo.getAppVersionString());
                    result = false;
                    return;
                }

                buffer.append(" ");
                buffer.append(varName);

                // Time Varying Predictor
                compute_syntax.append(SyntaxUtil.getMainCommand("\nCOMPUTE "));
                compute_syntax.append(varName);
                compute_syntax.append(" = ");
                compute_syntax.append(tdp.getExpression());
                compute_syntax.append(".");
            }
        }

    }

    /**
     * Produces the head of the command: optional start time, end time, the BY/WITH predictor list,
     * the /PLAN subcommand, then /VARIABLES with STATUS, ID and the baseline strata, e.g. "stop BY
     * sex WITH age", plan lines, then "/VARIABLES STATUS=died(<events>) ID=id
     * BASELINESTRATA=region".
     */
    private String getTimeEventSyntax() {
        StringBuffer syntax     = SyntaxUtil.startSyntax();
        StringBuffer buffer     = SyntaxUtil.startSyntax();
        CSCoxRegTimeEventTab     timeEventTab   = coxregDlg.getTimeEventTab();
        // The Boolean is unboxed by the if below; the start variable is written only when
        // time-varying intervals are selected and a start variable is set.
        Boolean  timeVaries     =  data.getBoolean("IDS_CSCOX_TIME_EVENT_TIME_VARIES");
        if (timeVaries)
        {
            ISpssVariable startvar     = timeEventTab.getStartVar();
            if (startvar!=null){
                buffer.append(startvar.getName()).append(" ");
            }
        }
        ISpssVariable var   = timeEventTab.getEndVar();
        if (var!=null){
            buffer.append(var.getName()).append(" ");
        }

        // byWithBuf and strata are read here, so getPredictorsSyntax and getSubgroupsSyntax must
        // already have run in this call.
        buffer.append(byWithBuf);
        buffer.append(getPlanFileSyntax());

        buffer.append(SyntaxUtil.getSubCommand("/VARIABLES"));

        var   = timeEventTab.getStatusVar();
        if (var!=null){
            // The event values between the parentheses come already formatted from the time/event
            // tab.
            buffer.append(" STATUS=").append(var.getName());
            buffer.append("(");
            buffer.append(timeEventTab.getSynEventString());
            buffer.append(") ");
        }
        var   = timeEventTab.getSubjectVar();
        if (var!=null){
            buffer.append(" ID=").append(var.getName());
        }

        syntax.append(buffer);
        syntax.append(strata);


        return syntax.toString();
    }

    /**
     * Rebuilds compute_syntax and byWithBuf from scratch, factors first and then covariates. With
     * factors sex and region and covariate age, byWithBuf becomes " BY sex region WITH age"; with
     * only covariates it is just " WITH age", and with neither it stays empty.
     */
    private void getPredictorsSyntax()
    {
        StringBuffer buffer = SyntaxUtil.startSyntax();
        compute_syntax               = SyntaxUtil.startSyntax();
        byWithBuf       =     SyntaxUtil.startSyntax();

        // FACTORS ==================================================
        getSyntaxByModel(buffer, coxregDlg.getFactorsListModel());
        // Stops early on a naming failure so no further dialogs are shown; byWithBuf may be
        // partial but generateSyntax will not use it.
        if (result == false) {
            return;
        }

        if (buffer.length() > 0) {
            byWithBuf.append(" BY");
            byWithBuf.append(buffer);
        }

        // COVARIATES ===============================================
        ListModel lm             = coxregDlg.getCovariatesListModel();
        // The same buffer is reused for covariates, so it must be emptied or factor names would
        // reappear after WITH.
        buffer.delete(0, buffer.length());

        getSyntaxByModel(buffer, lm);
        if (result == false) {
            return;
        }

        if (buffer.length() > 0) {
            byWithBuf.append(" WITH");
        	byWithBuf.append(buffer);
        }
    }

    /**
     * Sets strata from the first variable of the strata list, and returns a /DOMAIN subcommand
     * built from the first subpopulation variable and its value; strata is reset to "" on each
     * call so a removed stratum does not persist.
     */
    private String getSubgroupsSyntax()
    {
        StringBuffer buffer         = SyntaxUtil.startSyntax();
        strata   = "";
        String var_spss_name="";

        // one stratum
        ISpssVariable[]   strata_varlist = data.getVarArray("IDS_CSCOX_SBG_STRATA_LST");
        if (strata_varlist!=null && strata_varlist.length>0)
        {
            // strata
            ISpssVariable var = strata_varlist[0];
            if (var!=null){
                var_spss_name      = var.getName();
                strata = " BASELINESTRATA="  + var_spss_name;
            }

        }


        // SUBPOPULATIONs
        ISpssVariable[]   subpop_varlist = data.getVarArray("IDS_CSCOX_SBG_SUBPOP_LST");
        String              value        = data.getString("IDS_CSCOX_SBG_SUBPOP_VAL");

        // encode /DOMAIN
        if (subpop_varlist!=null && subpop_varlist.length>0 && value!=null && value.length()>0)
        {
            buffer.append("\n");
            buffer.append(SyntaxUtil.getSubCommand("/DOMAIN VARIABLE="));

            // first variable
            ISpssVariable var = subpop_varlist[0];
            if (var!=null){
                var_spss_name      = var.getName();
            }
            buffer.append(var_spss_name);
            // Commas become periods, so a value entered as "1,5" is written as (1.5); the value is
            // not quoted.
            String val =  value.replace(",", ".");
            buffer.append("(" + val + ")");
        }
        return buffer.toString();
    }

    /**
     * Writes /MODEL only when the model tab has factors or covariates and at least one term
     * results. Main effects list each name, e.g. sex and age give "/MODEL sex age "; otherwise
     * each custom term string is written as stored in the terms list.
     */
    private String getModelSyntax()
    {
        StringBuffer buffer    = SyntaxUtil.startSyntax();
        StringBuffer buffer2    = SyntaxUtil.startSyntax();

        CSCoxRegModelTab modelTab  = coxregDlg.getModelTab();

        VarListModel factorsAndCovariates = modelTab.getFactorsAndCovariates();
        if(factorsAndCovariates.getSize()>0)
        {

            if(data.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_MODEL_MAINEFFECTS_RADIOBUTTON")){
                for(int j = 0; j < factorsAndCovariates.getSize();j++)
                {
                    String name = factorsAndCovariates.getElementAt(j).getName();
                    buffer2.append(name).append(" ");
                }
            }
            else // custom terms
            {
                DefaultListModel termsListModel = modelTab.getModelTerms();
                for (int j=0; j<termsListModel.size(); j++)
                {
                    String term = (String)termsListModel.get(j);
                    buffer2.append(term).append(" ");
                }
            }
            if (buffer2.length() > 0)
            {
                buffer.append("\n");
                buffer.append(SyntaxUtil.getSubCommand("/MODEL "));
                buffer.append(buffer2);
            }
        }
        return buffer.toString();
    }

    /**
     * Always writes /PRINT, falling back to " NONE" when no print option is checked; /STATISTICS
     * is added only when at least one statistic is chosen, and /TESTASSUMPTIONS only when the
     * proportional hazards test is checked.
     */
    private String getStatisticsSyntax()
    {
        StringBuffer buffer    = SyntaxUtil.startSyntax();
        StringBuffer buffer2   = SyntaxUtil.startSyntax();
        buffer.append("\n");
        buffer.append(SyntaxUtil.getSubCommand("/PRINT"));

        if (data.getBoolean("IDS_LOGISTIC_REGRESSION_STATISTICS_SAMPLE_CHECKBOX"))
            buffer2.append(" ").append("SAMPLEINFO");
        if (data.getBoolean("IDS_CSCOX_STAT_EVENT_CHECK"))
            buffer2.append(" ").append("EVENTINFO");
        if (data.getBoolean("IDS_CSCOX_STAT_RISKSET_CHECK"))
            buffer2.append(" ").append("RISKINFO");
        if (data.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_COVARIANCE_CHECKBOX"))
            buffer2.append(" ").append("COVB");
        if (data.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_CORRELATION_CHECKBOX"))
            buffer2.append(" ").append("CORB");
        if (data.getBoolean("IDS_CSCOX_STAT_BASELINE_CHECK"))
            buffer2.append(" ").append("BASELINE");
        Boolean itValue = data.getBoolean("IDS_LOGISTIC_REGRESSION_OPTIONS_DISPLAY_ITERATION_CHECKBOX");
        if (itValue)
        {
            buffer2.append(" ");
            // The increment text is written inside HISTORY(...) as stored in the data model,
            // without formatting.
            buffer2.append("HISTORY").append("(").append(data.getString("IDS_LOGISTIC_REGRESSION_OPTIONS_INCREMENT_LABEL")).append(")");
        }
        if(buffer2.length() > 0){
            buffer.append(buffer2);
        }
        else {
            buffer.append(" NONE");
        }

        // /STATISTICS
        buffer2.delete(0, buffer2.length());
        if(data.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_ESTIMATE_CHECKBOX"))
            buffer2.append(" ").append("PARAMETER");
        if(data.getBoolean("IDS_LOGISTIC_REGRESSION_STATISTICS_EXP_ESTIMATE_CHECKBOX"))
            buffer2.append(" ").append("EXP");
        if(data.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_STD_ERROR_CHECKBOX"))
            buffer2.append(" ").append("SE");
        if(data.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_CONFIDENCE_INTERVAL_CHECKBOX"))
            buffer2.append(" ").append("CINTERVAL");
        if(data.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_T_TEST_CHECKBOX"))
            buffer2.append(" ").append("TTEST");

        if(data.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_DESIGN_CHECKBOX")) {
            buffer2.append(" ").append("DEFF");
        }
        if(data.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_SQUAREROOT_CHECKBOX")) {
            buffer2.append(" ").append("DEFFSQRT");
        }
        if(buffer2.length() > 0){
            buffer.append("\n").append(SyntaxUtil.getSubCommand("/STATISTICS")).append(buffer2);
        }
        if (data.getBoolean("IDS_CSCOX_STAT_PROPHAZ_CHECK")) {
            // Index order of the time-function combo maps to these keywords, e.g. selection 2
            // writes PROPHAZARD=LOG.
            String[] tstasOptions = {
                    "KM",
                    "IDENTITY",
                    "LOG",
                    "RANK"
            };
            buffer.append("\n");
            buffer.append(SyntaxUtil.getSubCommand("/TESTASSUMPTIONS"));
            buffer.append(" PROPHAZARD=");
            int timeFunctions = data.getInteger("TIMEFUNC_COMBO").intValue();
            // Out-of-range selections, including -1 for no selection, fall back to index 0 so the
            // array access cannot fail.
            if (timeFunctions <0 || timeFunctions > 3) {
                timeFunctions = 0;
            }
            buffer.append(tstasOptions[timeFunctions]);
            if (data.getBoolean("IDS_CSCOX_STAT_PARESTIM_CHECK")) {
                buffer.append(" ");
                buffer.append("PARAMETER");
            }
            if (data.getBoolean("IDS_CSCOX_STAT_COVMATRIX_CHECK")) {
                buffer.append(" ");
                buffer.append("COVB");
            }

        }

        return buffer.toString();
    }

     /**
      * Writes /PLOT with the chosen plot keywords and CI=YES or CI=NO, then, unless time-dependent
      * predictors are present, a /PATTERN subcommand fixing factor and covariate values for the
      * plotted curves.
      */
     private String getPlotsSyntax()
     {
         StringBuffer buffer = SyntaxUtil.startSyntax();
         StringBuffer buffer2 = SyntaxUtil.startSyntax();
         if (data.getBoolean("IDS_CSCOX_PLOT_SURV_CHECK"))
             buffer2.append(" SURVIVAL");
         if (data.getBoolean("IDS_CSCOX_PLOT_HAZ_CHECK"))
             buffer2.append(" CUMHAZARD");
         if (data.getBoolean("IDS_CSCOX_PLOT_LGM_CHECK"))
             buffer2.append(" LML");
         if (data.getBoolean("IDS_CSCOX_PLOT_ONE_CHECK"))
             buffer2.append(" OMS");
         if (buffer2.length() > 0)
         {
             buffer.append("\n").append(SyntaxUtil.getSubCommand("/PLOT")).append(buffer2);
             Boolean bovalue = data.getBoolean("IDS_CSCOX_PLOT_DISP_CHECK");
             // A missing confidence-interval flag is treated as unchecked and gives CI=NO.
             if (bovalue != null && bovalue.booleanValue())
             {
                 buffer.append(" CI=YES");
             }
             else
                 buffer.append(" CI=NO");
         }

         // When TDP is in predictors, patterns are not allowed. Just return here.
         if (coxregDlg.isTdpInPredictors()) {
             return buffer.toString();
         }

         buffer2 = SyntaxUtil.startSyntax();

         //PLOTS on Categorical/Covariates
         String sFactorPlotChartByFactor = data.getString("DM_CSCOX_PLOT_CH_FACTOR");
         String sFactorPlotChartByFactor_spss = "";

         // Both maps are keyed by variable name and get is called on them for every listed
         // predictor, so each must be present when its list has entries.
         HashMap plotFactorModel_dm  =(HashMap)data.getObject("DM_CSCOX_PLOT_FACTORS");
         HashMap plotCovarModel_dm   =(HashMap)data.getObject("DM_CSCOX_PLOT_COVARS");

         String highestLevel_dm = coxregDlg.getResString("IDS_CSCOX_PLOT_HLVL");
         String mean_dm = coxregDlg.getResString("IDS_CSCOX_PLOT_MEAN");

         ListModel lm              = coxregDlg.getFactorsListModel();
         int size = lm.getSize();
         for(int j = 0; j < size;j++){
             String varName = ((ISpssVariable)lm.getElementAt(j)).getName();
             String plotValue = (String)plotFactorModel_dm.get(varName);

             // The factor chosen to split the chart is not given a value; it is added as a
             // trailing " BY name" after all value pairs.
             if(varName.equals(sFactorPlotChartByFactor)){
                sFactorPlotChartByFactor_spss = " BY "+varName;
             }
             else if (plotValue != null)
             {
                 plotValue = plotValue.trim();
                 // A factor whose plot value equals the localized highest-level label is left out,
                 // so only explicitly chosen levels are written, e.g. " region('2')" for a string
                 // factor.
                 if(!plotValue.equals(highestLevel_dm)) // skip if DM plot value = HIGHESTLEVEL
                 {
                     buffer2.append(" ").append(varName).append("(");
                     buffer2.append(quoteValue(varName, plotValue, true));
                     buffer2.append(")");
                 }
             }
         }//for(int j = 0; j < size;j++){

         lm = coxregDlg.getCovariatesListModel();
         size = lm.getSize();
         for(int j = 0; j < size;j++){
             String varName = ((ISpssVariable)lm.getElementAt(j)).getName();
             String plotValue = (String)plotCovarModel_dm.get(varName);

             if(plotValue != null)
             {
                 plotValue = plotValue.trim();
                 // A covariate left at the localized mean label is omitted; other values are
                 // written as " age(40)", quoted only for currency or date/time formats.
                 if(!plotValue.equals(mean_dm)) // skip if DM plot value = MEAN
                 {
                     buffer2.append(" ").append(varName).append("(");
                     buffer2.append(quoteValue(varName, plotValue, false));
                     buffer2.append(")");
                 }
             }
         }//for(int j = 0; j < size;j++){

         // PATTERN
         if(buffer2.length() > 0 || sFactorPlotChartByFactor_spss.length()>0){
             buffer.append("\n").append(SyntaxUtil.getSubCommand("/PATTERN"));
             buffer.append(buffer2);
             buffer.append(sFactorPlotChartByFactor_spss);
         }

         return buffer.toString();
     }

     /**
      * Writes /TEST with one test type and one p-value adjustment taken from the first checked
      * radio button in each chain; if none in a chain is checked, nothing follows its "=".
      */
     private String getHTestsSyntax()
     {
         //syntax block
         StringBuffer buffer    = SyntaxUtil.startSyntax();
         buffer.append("\n");
         buffer.append(SyntaxUtil.getSubCommand("/TEST TYPE="));

         // TYPE ============================================
         if(data.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_F_RADIOBUTTON"))
             buffer.append("F");
         else if(data.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_ADJUSTED_F_RADIOBUTTON"))
             buffer.append("ADJF");
         else if(data.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_CHISQUARE_RADIOBUTTON"))
             buffer.append("CHISQUARE");
         else if(data.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_ADJUSTED_CHISQUARE_RADIOBUTTON"))
             buffer.append("ADJCHISQUARE");

         //PADJUST ==========================================
         buffer.append(" PADJUST=");
         if(data.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_LEAST_RADIOBUTTON"))
             buffer.append("LSD");
         else if(data.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_SEQUENTIAL_SIDAK_RADIOBUTTON"))
             buffer.append("SEQSIDAK");
         else if(data.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_SEQUENTIAL_BONFERRONI_RADIOBUTTON"))
             buffer.append("SEQBONFERRONI");
         else if(data.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_SIDAK_RADIOBUTTON"))
             buffer.append("SIDAK");
         else if(data.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_BONFERRONI_RADIOBUTTON"))
             buffer.append("BONFERRONI");

         return buffer.toString();

     }


    /**
     * Writes /SAVE only when the dialog enables saving, and records in deletevariables a DELETE
     * VARIABLES command for existing columns that custom save names would collide with.
     * deletevariables is reset to "" first so a command from an earlier call is not reused.
     */
    private String getSaveSyntax()
    {
        StringBuffer buffer    = SyntaxUtil.startSyntax();
        deletevariables = "";

        boolean bEnableByTDP = coxregDlg.getEnableByTDP();
        boolean bEnableBySubjectId = coxregDlg.getEnableBySubjectId();

        // /SAVE
        boolean bCustomChecked = data.getBoolean("IDS_CSCOX_SAV_CUSTOM_RADIO");

        if(bEnableByTDP)
        {
            StringBuffer savebuffer  = SyntaxUtil.startSyntax();
            StringBuffer deletebuffer = SyntaxUtil.startSyntax();

            SerializableObject[] saveArray  = data.getSerializableArray("CSCOX_SAV_TABLE");
            if(saveArray != null)
            {
                int i;
                // The first thirteen table rows are always considered; rows 13 to 17 only when a
                // subject ID is enabled, so the table must hold at least 13 rows, or 18 with a
                // subject ID.
                for (i=0; i<13; i++) {
                    addSaveVariable(saveArray, i, savebuffer, deletebuffer, bCustomChecked);
                }
                if (bEnableBySubjectId) {
                    for (i=13; i<18; i++) {
                        addSaveVariable(saveArray, i, savebuffer, deletebuffer, bCustomChecked);
                    }
                }
            }
            if(savebuffer.length() > 0)
                buffer.append("\n").append(SyntaxUtil.getSubCommand("/SAVE")).append(savebuffer);
            // Deleted columns are removed before CSCOXREG runs, letting /SAVE write new columns
            // under the same names.
            if(deletebuffer.length() > 0)
            {
                StringBuffer deletebufferCMD  = SyntaxUtil.startSyntax();
                deletebufferCMD.append("\nDELETE VARIABLES");
                deletebufferCMD.append(deletebuffer);
                deletebufferCMD.append(".");
                deletevariables = deletebufferCMD.toString();
            }
        }  // if enableByTDP
        return buffer.toString();
    }

    /**
     * Appends the keyword of a selected save row, plus "(name)" when custom names are chosen, and
     * reserves the row's name in varNames in either case. With custom names, the name is queued
     * for deletion when it already exists in the dataset, along with each variable
     * DocUtil.findVariablesWithRootName returns for it.
     */
    private void addSaveVariable(Object[] saveArray, int i, StringBuffer savebuffer, StringBuffer deletebuffer, boolean bCustomChecked)
    {
        CSCoxRegSaveVariable param = (CSCoxRegSaveVariable)saveArray[i];
        if(param.isSelected()){
            savebuffer.append(" ").append(param.getKeyword());
            if (bCustomChecked) {
                String gridvar_org = param.getName().trim();
                savebuffer.append("(").append(gridvar_org).append(")");

                if(dataSrc.findVarIndex(gridvar_org) > -1)
                    deletebuffer.append(" ").append(gridvar_org);
                for (String m: DocUtil.findVariablesWithRootName(gridvar_org)) {
                    deletebuffer.append(" ").append(m);
                }
                // Also we need to remember this varnames, since they will occupy a column
                // and can not be reused for saving data to IBM SPSS Statistics
                varNames.add(gridvar_org.toLowerCase());
            }
            else
                varNames.add(param.getName().trim().toLowerCase());
        }
    }

    /**
     * Builds /OUTFILE from up to three exports and sets datasetdeclare. Model and survival exports
     * go either to a new dataset, which adds "DATASET DECLARE name." and writes the quoted name,
     * or to a file whose path is recorded for getPerAttributesSyntax; the model XML always goes to
     * a file.
     */
    private String getExportSyntax()
    {
        // Since syntax generation can be done more than once for this panel, clear the
        // PES file name references that we can later use to access PES syntax.
        exportModelDataFile = null;
        exportFuncDataFile = null;
        exportModelXMLFile = null;

        StringBuffer buffer    = SyntaxUtil.startSyntax();
        StringBuffer buffer2   = SyntaxUtil.startSyntax();
        StringBuffer regDS     = SyntaxUtil.startSyntax();

        //========Modeldata
        if(data.getBoolean("IDS_CSCOX_EXPORT_MODEL_CHECK")) {
            String matrixtype;
            // The matrix keyword is COVB when the covariance radio button is set and CORB
            // otherwise, so it decides what the model export contains.
            if(data.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_SAVE_PARAMETER_COVARIANCE_SPSS_RADIOBUTTON"))
                matrixtype =  "COVB";
            else
                matrixtype =  "CORB";

            buffer2.append(" ").append(matrixtype).append("=");

            if(data.getBoolean("IDS_CSCOX_EXPORT_NEWDS_MOD_RADIO")) {
                String dataset = data.getString("IDS_DATASET_MODEL");
                buffer2.append(CharacterUtil.smartQuote(dataset));
                // The DATASET DECLARE line uses the raw dataset name, while the /OUTFILE entry
                // uses the smart-quoted form.
                regDS.append("\nDATASET DECLARE ").append(dataset).append(".");
            }
            else {
                exportModelDataFile = data.getString("FILE_PATH_MODEL");
                buffer2.append(CharacterUtil.smartQuote(exportModelDataFile));
            }
        }

        //========Survivalfunction
        if(data.getBoolean("IDS_CSCOX_EXPORT_FUNC_CHECK")) {
            buffer2.append(" ").append("SURVIVAL").append("=");

            if(data.getBoolean("IDS_CSCOX_EXPORT_NEWDS_FUNC_RADIO")) {
                String dataset = data.getString("IDS_DATASET_FUNC");
                buffer2.append(CharacterUtil.smartQuote(dataset));
                regDS.append("\nDATASET DECLARE ").append(dataset).append(".");
            }
            else {
                exportFuncDataFile = data.getString("FILE_PATH_FUNC");
                buffer2.append(CharacterUtil.smartQuote(exportFuncDataFile));
            }
        }

        //========Modelxml
        if(data.getBoolean("IDS_CSCOX_EXPORT_XML_CHECK")) {
            buffer2.append(" ").append("MODEL").append("=");

            exportModelXMLFile = data.getString("FILE_PATH_XML");
            buffer2.append(CharacterUtil.smartQuote(exportModelXMLFile));
        }

        //========OUTFILE
        if(buffer2.length() > 0){
            buffer.append("\n").append(SyntaxUtil.getSubCommand("/OUTFILE")).append(buffer2);
        }

         // Always reassigned, so an empty string replaces any declarations from an earlier call.
         datasetdeclare = regDS.toString();

        return buffer.toString();
    }

    /**
     * Writes /CRITERIA (DF, iteration and step limits, convergence, ties, CI level),
     * /SURVIVALMETHOD and /MISSING; only DF is optional, and every other keyword is always
     * written.
     */
    private String getOptionsSyntax()
    {
        // Indexed by the convergence type setting: 0 gives " RELATIVE]" and 1 gives " ABSOLUTE]",
        // each closing the bracket opened before the value.
        String[] carolSyntax = {" RELATIVE]", " ABSOLUTE]"};

        // Indexed by CONF_TRANSFORMATION: 0 writes CI=LOG and 1 writes CI=LML.
        String[] confTransformation = //syntax in same order as in UI
        {

            "LOG",
            "LML"
        };

        //syntax block
        StringBuffer buffer    = SyntaxUtil.startSyntax();
        buffer.append("\n");
        buffer.append(SyntaxUtil.getSubCommand("/CRITERIA"));

        Boolean bvalue = data.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_FIXED_RADIOBUTTON");
        String sDfValue = data.getString("IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_VALUE_LABEL");
        // DF is written only when fixed degrees of freedom are chosen and a value exists; the
        // value text is written unchanged.
        if(bvalue!=null && bvalue.booleanValue() && sDfValue!=null)
        {
            buffer.append(" DF=");
            buffer.append(sDfValue);
        }

        buffer.append(" MXITER=");
        buffer.append(data.getString("IDS_LOGISTIC_REGRESSION_OPTIONS_MAX_ITERATION_LABEL"));
        buffer.append(" MXSTEP=");
        buffer.append(data.getString("IDS_LOGISTIC_REGRESSION_OPTIONS_MAX_STEP_LABEL"));

        //PCONVERGENCE
        buffer.append(" PCONVERGE=[");
        // When checked, the minimum change is formatted with precision and followed by its type,
        // giving e.g. "[<value> RELATIVE]"; otherwise the criterion is written as [0].
        if(data.getBoolean("IDS_LOGISTIC_REGRESSION_OPTIONS_LIMIT_ITERATIONS_PARA_ESTIMATES_CHECKBOX"))
        {
            buffer.append(ComplexSamplesCommonSyntaxUtils.formattedSyntaxString(data.getString("MIN_CHANGE_PARAMETER_KEY"), precision));
            buffer.append(carolSyntax[data.getInteger("TYPE_PARAMETER_KEY").intValue()]);
        }
        else
            buffer.append("0]");


        //LCONVERGENCE
        buffer.append(" LCONVERGE=[");
        //UI iff op indicator is YES, write the value out
        if(data.getBoolean("IDS_LOGISTIC_REGRESSION_OPTIONS_LIMIT_ITERATIONS_LOG_CHECKBOX"))
        {
            buffer.append(ComplexSamplesCommonSyntaxUtils.formattedSyntaxString(data.getString("MIN_CHANGE_LOG_KEY"), precision));
            buffer.append(carolSyntax[data.getInteger("TYPE_LOG_KEY").intValue()]);
        }
        else
            buffer.append("0]");

        //TIES
        if(data.getBoolean("IDS_CSCOX_OPT_TIE_EFRON_RADIO")){
            buffer.append(" TIES=EFRON");
        }
        else
            buffer.append(" TIES=BRESLOW");


        buffer.append(" CILEVEL=");
        buffer.append(data.getString("CONFIDENCE_TEXT_KEY"));

        // /SURVIVALMETHOD
        buffer.append("\n");
        buffer.append(SyntaxUtil.getSubCommand("/SURVIVALMETHOD"));
        buffer.append(" BASELINE=");
        // BASELINE defaults to PRODUCTLIMIT when neither Efron nor Breslow is selected.
        if(data.getBoolean("IDS_CSCOX_OPT_MET_EFRON_RADIO"))
           buffer.append("EFRON");
        else if(data.getBoolean("IDS_CSCOX_OPT_MET_BRESLOW_RADIO"))
           buffer.append("BRESLOW");
        else buffer.append("PRODUCTLIMIT");

        buffer.append(" CI=");
        // Without the transformation radio button the interval is written as CI=ORIGINAL.
        if(data.getBoolean("IDS_CSCOX_OPT_CONF_TRANS_RADIO"))
        {
           buffer.append(confTransformation[data.getInteger("CONF_TRANSFORMATION").intValue()]);
        }
        else buffer.append("ORIGINAL");


         buffer.append("\n");
         buffer.append(SyntaxUtil.getSubCommand("/MISSING"));
         //CLASSMISSING
         if(data.getBoolean("IDS_COMPLEX_SAMPLES_COMMON_OPTIONS_INVALID_RADIOBUTTON"))
             buffer.append(" CLASSMISSING=EXCLUDE");
         else buffer.append(" CLASSMISSING=INCLUDE");

        return buffer.toString();
    }

    /**
     * Writes /PLAN FILE= with the quoted plan file selected in ComplexSamplesPlan, followed on a
     * new line by the joint probability syntax when one is set.
     */
    private String getPlanFileSyntax() {
        StringBuffer buffer    = SyntaxUtil.startSyntax();
        buffer.append("\n");
        buffer.append(SyntaxUtil.getSubCommand("/PLAN FILE="));
        String planfile = ComplexSamplesPlan.getSelectedPlanFileName();
        buffer.append(CharacterUtil.smartQuote(planfile));
        String jointProbalityValue = ComplexSamplesPlan.getJointProbalityValue();
        if(jointProbalityValue!=null) {
            buffer.append("\n");
            buffer.append(jointProbalityValue);
        }
        return buffer.toString();
    }

    /**
     * Quotes a plot value for /PATTERN when the variable is string-typed and in factor mode, or
     * has a currency or date/time format in either mode; other values are returned unquoted. The
     * variable must exist in dataSrc, because the index found is used directly.
     */
    private String quoteValue(String varName, String value, boolean bFactorMode)
    {
        int varIndex = dataSrc.findVarIndex(varName);
        ISpssVariable var                  = dataSrc.getVariable(varIndex);
        FormatType formatType              = var.getFormat().getFormatType();

        // Commas are replaced before quoting, so "2,5" becomes 2.5, or '2.5' when quoted.
        value = value.replace(",", ".");
        // && binds tighter than ||, so the string-type test applies only in factor mode while the
        // format tests apply in both modes.
        if (var.getType() > 0 && bFactorMode || formatType.isCurrencyFormat() || formatType.isDateOrTimeFormat())
        {
            // check first for a supported string type or currency or datetime type
            return(CharacterUtil.smartQuote(value));
        }
        else {
            // dont touch returned string.
            return value;
        }

    }
    /**
     * Same quoting rule as the private overload but without the factor-mode condition, so a
     * string-typed variable's value is always quoted; commas are again turned into periods first.
     */
    public static String quoteValue(ISpssVariable var, String value)
    {
        FormatType formatType              = var.getFormat().getFormatType();
        value = value.replace(",", ".");
        if (var.getType() > 0 || formatType.isCurrencyFormat() || formatType.isDateOrTimeFormat())
        {
            // check first for a supported string type or currency or datetime type
            return(CharacterUtil.smartQuote(value));
        }
        else {
            // dont touch returned string.
            return value;
        }

    }

} // end of class CSCoxRegSyntax
