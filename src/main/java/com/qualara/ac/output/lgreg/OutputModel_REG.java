/*
 * Describes a linear regression output model to the shared two-input base class: id "reg",
 * display-name key, model type REGRESSION and the same two inputs as the nominal model. The nested
 * enum holds eight table specifications, each an id plus localization key, and
 * findFromSpecificModelSpecification maps an id back to its constant. The constructor registers
 * four of those tables together with two shared ones. buildListOfRequestItemsForCanvas requests
 * all eight plus the two shared tables, so four requested ids have no registered specification
 * here. getRepackageInfo supplies a default RepackageInfo.
 */
package com.qualara.ac.output.lgreg;

import com.qualara.ac.output.base.util.RepackageInfo;
import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.publicapi.RequestResponseObjects;
import com.qualara.ac.output.publicapi.RequestResponseObjects.ITEM_CATEGORY;
import com.qualara.ac.output.publicapi.RequestResponseObjects.VISUALIZATION_FORMATS;
import com.qualara.ac.output.publicapi.RequestResponseObjects._FormatOptions;
import com.qualara.ac.output.publicapi.RequestResponseObjects._Input;
import com.qualara.ac.output.publicapi.RequestResponseObjects._RequestedItem;
import com.qualara.ac.outputcommon.model.AbstractOutputModelTwoInputs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class OutputModel_REG extends AbstractOutputModelTwoInputs {

    @Override
    public String getModelId() {
        return "reg";
    }
    
    /**
     * Returns null for every locale, so this model supplies no description HTML.
     */
    @Override
    public String getModelDescriptionHTML(Locale locale) {
        return null;
    }

    @Override
    public String getModelDisplayNameID() {
        return "IDS_SPSS_REGRESSION";
    }

    /**
     * Builds a new list on each call; the labels are "spv" then "pmml", both with kind
     * "uri_to_location", matching the nominal model's inputs.
     */
    @Override
    public List<_Input> getModelInputs() {
        ArrayList<_Input> inputs = new ArrayList<_Input>();
        inputs.add(new _Input("spv", "uri_to_location"));
        inputs.add(new _Input("pmml", "uri_to_location"));
        return inputs;        
    }

    /**
     * Names the first label declared in getModelInputs.
     */
    @Override
    public String getPrimaryInputLabel() {
        return "spv";
    }

    @Override
    public ModelType getModelType() {
        return ModelType.REGRESSION;
    }

    /**
     * Constants are in the same order as the tables in the canvas request. The first argument is
     * the id that findFromSpecificModelSpecification matches and that requested items carry, the
     * second the key that getLocalizationKey returns.
     */
    public enum REGRESSION_SPECIFICATIONS implements MODEL_SPECIFICATIONS {
        
        table_DescriptiveStatistics("table.DescriptiveStatistics", "IDS_REG_DescriptiveStatistics"),
        table_Correlations("table.Correlations", "IDS_REG_Correlations"),
        table_ModelSummary("table.ModelSummary", "IDS_LGREG_ModelSummary"),
        table_ANOVA("table.ANOVA", "IDS_REG_ANOVA"),
        table_Coefficients("table.Coefficients", "IDS_REG_Coefficients"),
        table_CoefficientCorrelations("table.CoefficientCorrelations", "IDS_REG_CoefficientCorrelations"),
        table_CollinearityDiagnostics("table.CollinearityDiagnostics", "IDS_REG_CollinearityDiagnostics"),
        table_ResidualsStatistics("table.ResidualsStatistics", "IDS_REG_ResidualsStatistics");

        private final String mSpecification;
        
        private final String mLocalizationKey;
        
        REGRESSION_SPECIFICATIONS(String specification, String localizationKey) {
            mSpecification = specification;
            mLocalizationKey = localizationKey;
        }
        
        public String getSpecificationId() {
            return mSpecification;
        }
        
        public String getLocalizationKey() {
            return mLocalizationKey;
        }
        
    }
    
    /**
     * Linear scan over the eight constants comparing ids with equals. An unknown id yields null,
     * and so does null, since equals(null) is false. Shared ids such as build settings are not
     * searched, so they yield null unless they equal one of these strings.
     */
    public REGRESSION_SPECIFICATIONS findFromSpecificModelSpecification(String specification) {
        for (REGRESSION_SPECIFICATIONS s : REGRESSION_SPECIFICATIONS.values()) {
            if (s.getSpecificationId().equals(specification)) {
                return s;
            }
        }
        return null;
    }

    /**
     * Registers six specifications, all tables using Default_Table_Formats: model summary, ANOVA,
     * coefficients and residuals statistics from this model, then the shared build settings and
     * training summary. Descriptive statistics, correlations, coefficient correlations and
     * collinearity diagnostics are left out of the inherited list, although the canvas request
     * asks for them. The fixed-size Arrays.asList result is copied into an ArrayList so the list
     * can still grow.
     */
    public OutputModel_REG() {
        mModelSpecifications = new ArrayList<ModelSpecification>(Arrays.asList(
            new ModelSpecification(this, REGRESSION_SPECIFICATIONS.table_ModelSummary, RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
            new ModelSpecification(this, REGRESSION_SPECIFICATIONS.table_ANOVA, RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
            new ModelSpecification(this, REGRESSION_SPECIFICATIONS.table_Coefficients, RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
            new ModelSpecification(this, REGRESSION_SPECIFICATIONS.table_ResidualsStatistics, RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
            new ModelSpecification(this, SHARED_MODEL_SPECIFICATIONS.table_BuildSettings, RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
            new ModelSpecification(this, SHARED_MODEL_SPECIFICATIONS.table_TrainingSummary, RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats)
        ));
    }    

    /**
     * Requests ten HTML tables: the eight model tables in enum order under EVALUATION, then build
     * settings and training summary under MODELVIEWER. Each item gets a fresh _FormatOptions with
     * HTML page elements set to "no", and the locale is not read. No chart is requested, unlike
     * the nominal model, which asks for feature importance at a fixed size.
     */
    @Override
    protected List<_RequestedItem> buildListOfRequestItemsForCanvas(Locale locale) {
        List<_RequestedItem> requestedItems = new ArrayList<RequestResponseObjects._RequestedItem>();
                
        // Evaluation Metrics
        _FormatOptions ov1_descriptiveStatistics = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
        ov1_descriptiveStatistics.setHtmlPageElements("no");
        _RequestedItem descriptiveStatistics = new _RequestedItem(REGRESSION_SPECIFICATIONS.table_DescriptiveStatistics.getSpecificationId(), ITEM_CATEGORY.EVALUATION, ov1_descriptiveStatistics);
        requestedItems.add(descriptiveStatistics);
        
        _FormatOptions ov2_correlations = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
        ov2_correlations.setHtmlPageElements("no");
        _RequestedItem correlations = new _RequestedItem(REGRESSION_SPECIFICATIONS.table_Correlations.getSpecificationId(), ITEM_CATEGORY.EVALUATION, ov2_correlations);
        requestedItems.add(correlations);
        
        _FormatOptions ov3_modelSummary = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
        ov3_modelSummary.setHtmlPageElements("no");
        _RequestedItem modelSummary = new _RequestedItem(REGRESSION_SPECIFICATIONS.table_ModelSummary.getSpecificationId(), ITEM_CATEGORY.EVALUATION, ov3_modelSummary);
        requestedItems.add(modelSummary);

        _FormatOptions ov4_anova = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
        ov4_anova.setHtmlPageElements("no");
        _RequestedItem anova = new _RequestedItem(REGRESSION_SPECIFICATIONS.table_ANOVA.getSpecificationId(), ITEM_CATEGORY.EVALUATION, ov4_anova);
        requestedItems.add(anova);
        
        _FormatOptions ov5_coefficients = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
        ov5_coefficients.setHtmlPageElements("no");
        _RequestedItem coefficients = new _RequestedItem(REGRESSION_SPECIFICATIONS.table_Coefficients.getSpecificationId(), ITEM_CATEGORY.EVALUATION, ov5_coefficients);
        requestedItems.add(coefficients);

        _FormatOptions ov6_coefficientCorrelations = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
        ov6_coefficientCorrelations.setHtmlPageElements("no");
        _RequestedItem coefficientCorrelations = new _RequestedItem(REGRESSION_SPECIFICATIONS.table_CoefficientCorrelations.getSpecificationId(), ITEM_CATEGORY.EVALUATION, ov6_coefficientCorrelations);
        requestedItems.add(coefficientCorrelations);

        _FormatOptions ov7_collinearityDiagnostics = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
        ov7_collinearityDiagnostics.setHtmlPageElements("no");
        _RequestedItem collinearityDiagnostics = new _RequestedItem(REGRESSION_SPECIFICATIONS.table_CollinearityDiagnostics.getSpecificationId(), ITEM_CATEGORY.EVALUATION, ov7_collinearityDiagnostics);
        requestedItems.add(collinearityDiagnostics);
     
        _FormatOptions ov8_residualsStatistics = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
        ov8_residualsStatistics.setHtmlPageElements("no");
        _RequestedItem residualsStatistics = new _RequestedItem(REGRESSION_SPECIFICATIONS.table_ResidualsStatistics.getSpecificationId(), ITEM_CATEGORY.EVALUATION, ov8_residualsStatistics);
        requestedItems.add(residualsStatistics);
                        
        // Modelviewer        
        _FormatOptions ov9_buildSettings = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
        ov9_buildSettings.setHtmlPageElements("no");
        _RequestedItem buildSettings = new _RequestedItem(SHARED_MODEL_SPECIFICATIONS.table_BuildSettings.getSpecificationId(), ITEM_CATEGORY.MODELVIEWER, ov9_buildSettings);
        requestedItems.add(buildSettings);

        _FormatOptions ov10_trainingsummary = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
        ov10_trainingsummary.setHtmlPageElements("no");
        _RequestedItem trainingsummary = new _RequestedItem(SHARED_MODEL_SPECIFICATIONS.table_TrainingSummary.getSpecificationId(), ITEM_CATEGORY.MODELVIEWER, ov10_trainingsummary);
        requestedItems.add(trainingsummary);
                    
        return requestedItems;
    }

    /**
     * Returns a newly constructed RepackageInfo on every call with nothing set on it here; the
     * locale is ignored.
     */
    @Override
    protected RepackageInfo getRepackageInfo(Locale locale) {
        RepackageInfo repackage = new RepackageInfo();
        return repackage;
    }
    
}
