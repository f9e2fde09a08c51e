/*
 * Describes a nominal regression output model to the shared two-input base class: its id "nmreg",
 * display-name key, model type NOMINAL_REGRESSION and the two inputs it takes. The nested enum
 * lists the four tables specific to this model, each pairing a specification id with a
 * localization key, and findFromSpecificModelSpecification maps an id back to its constant. The
 * constructor fills the inherited mModelSpecifications with these tables plus shared chart and
 * table specifications. buildListOfRequestItemsForCanvas builds, independently of that list, the
 * ordered items requested for the canvas, each as an HTML table or chart.
 */
package com.qualara.ac.output.lgreg;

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

public class OutputModel_NOMREG extends AbstractOutputModelTwoInputs {

    @Override
    public String getModelId() {
        return "nmreg";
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
        return "IDS_SPSS_NOMINAL_REGRESSION";
    }

    /**
     * Builds a new list on each call, so a caller changing it does not affect later calls; the
     * labels are "spv" then "pmml", both with kind "uri_to_location".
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
        return ModelType.NOMINAL_REGRESSION;
    }

    /**
     * Model-specific table specifications: the first argument is the id matched by
     * findFromSpecificModelSpecification and carried by requested items, the second the key
     * returned by getLocalizationKey. A new constant is neither registered nor requested until it
     * is also added in the constructor and in buildListOfRequestItemsForCanvas.
     */
    public enum NOMINAM_REGRESSION_SPECIFICATIONS implements MODEL_SPECIFICATIONS {
        
        table_StepSummary("table.StepSummary", "IDS_LGREG_StepSummary"),
        table_ModelFittingInformation("table.ModelFittingInformation", "IDS_LGREG_ModelFittingInformation"),
        table_PseudoRSquare("table.PseudoRSquare", "IDS_LGREG_PseudoRSquare"),
        table_ParameterEstimates("table.ParameterEstimates", "IDS_LGREG_ParameterEstimates");

        private final String mSpecification;
        
        private final String mLocalizationKey;
        
        NOMINAM_REGRESSION_SPECIFICATIONS(String specification, String localizationKey) {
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
     * Linear scan over the four constants comparing ids with equals; an unknown id yields null,
     * and so does null itself, since equals(null) is false. Ids of SHARED_MODEL_SPECIFICATIONS are
     * not searched, so they yield null unless they equal one of these four strings.
     */
    public NOMINAM_REGRESSION_SPECIFICATIONS findFromSpecificModelSpecification(String specification) {
        for (NOMINAM_REGRESSION_SPECIFICATIONS s : NOMINAM_REGRESSION_SPECIFICATIONS.values()) {
            if (s.getSpecificationId().equals(specification)) {
                return s;
            }
        }
        return null;
    }

    /**
     * Registers eight specifications in a fixed order: the shared feature importance chart and
     * case processing summary, the four tables of this model, then the shared build settings and
     * training summary. The chart uses Default_Chart_Formats and every table uses
     * Default_Table_Formats. The list is copied into a new ArrayList because Arrays.asList returns
     * a fixed-size list, so the inherited field can still grow.
     */
    public OutputModel_NOMREG() {
        mModelSpecifications = new ArrayList<ModelSpecification>(Arrays.asList(
            new ModelSpecification(this, SHARED_MODEL_SPECIFICATIONS.chart_FeatureImportance, RequestResponseObjects.ITEM_TYPES.CHART, Default_Chart_Formats),
            new ModelSpecification(this, SHARED_MODEL_SPECIFICATIONS.table_CaseProcessingSummary, RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
            new ModelSpecification(this, NOMINAM_REGRESSION_SPECIFICATIONS.table_StepSummary, RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
            new ModelSpecification(this, NOMINAM_REGRESSION_SPECIFICATIONS.table_ModelFittingInformation, RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
            new ModelSpecification(this, NOMINAM_REGRESSION_SPECIFICATIONS.table_PseudoRSquare, RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
            new ModelSpecification(this, NOMINAM_REGRESSION_SPECIFICATIONS.table_ParameterEstimates, RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
            new ModelSpecification(this, SHARED_MODEL_SPECIFICATIONS.table_BuildSettings, RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats),
            new ModelSpecification(this, SHARED_MODEL_SPECIFICATIONS.table_TrainingSummary, RequestResponseObjects.ITEM_TYPES.TABLE, Default_Table_Formats)
        ));
    }

    /**
     * Builds the canvas request in display order, which differs from registration order: pseudo R
     * square, feature importance, case summary, step summary, model fitting information, parameter
     * estimates, build settings, then training summary. Each item gets its own _FormatOptions with
     * HTML page elements set to "no"; the locale parameter is not read.
     */
    @Override
    protected List<_RequestedItem> buildListOfRequestItemsForCanvas(Locale locale) {
        List<_RequestedItem> requestedItems = new ArrayList<RequestResponseObjects._RequestedItem>();
                
        // Evaluation Metrics
        _FormatOptions ov1_psuedRSquare = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
        ov1_psuedRSquare.setHtmlPageElements("no");
        // Pseudo R square is the only item in this list given the EVALUATION category.
        _RequestedItem pseudoRSquare = new _RequestedItem(NOMINAM_REGRESSION_SPECIFICATIONS.table_PseudoRSquare.getSpecificationId(), ITEM_CATEGORY.EVALUATION, ov1_psuedRSquare);
        requestedItems.add(pseudoRSquare);
        
        // Modelviewer
        _FormatOptions ov2_featureImportance = new _FormatOptions(VISUALIZATION_FORMATS.HTML_CHART.toString());
        ov2_featureImportance.setHtmlPageElements("no");
        // The chart alone gets an explicit image size, 600 wide by 500 high; all other items are
        // tables.
        ov2_featureImportance.setImageSizeX(600);
        ov2_featureImportance.setImageSizeY(500);
        _RequestedItem featureImportance = new _RequestedItem(SHARED_MODEL_SPECIFICATIONS.chart_FeatureImportance.getSpecificationId(), ITEM_CATEGORY.MODELVIEWER, ov2_featureImportance);
        requestedItems.add(featureImportance);

        _FormatOptions ov6_caseSummary = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
        ov6_caseSummary.setHtmlPageElements("no");
        _RequestedItem modelviewer_caseSummary = new _RequestedItem(SHARED_MODEL_SPECIFICATIONS.table_CaseProcessingSummary.getSpecificationId(), ITEM_CATEGORY.MODELVIEWER, ov6_caseSummary);
        requestedItems.add(modelviewer_caseSummary);

        _FormatOptions ov7_stepSummary = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
        ov7_stepSummary.setHtmlPageElements("no");
        _RequestedItem modelviewer_stepSummary = new _RequestedItem(NOMINAM_REGRESSION_SPECIFICATIONS.table_StepSummary.getSpecificationId(), ITEM_CATEGORY.MODELVIEWER, ov7_stepSummary);
        requestedItems.add(modelviewer_stepSummary);

        _FormatOptions ov4_modelFittingInfo = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
        ov4_modelFittingInfo.setHtmlPageElements("no");
        // This item is built with the constructor that takes no ITEM_CATEGORY, so its category is
        // whatever that constructor assigns.
        _RequestedItem modelFittingInfo = new _RequestedItem(NOMINAM_REGRESSION_SPECIFICATIONS.table_ModelFittingInformation.getSpecificationId(), ov4_modelFittingInfo);
        requestedItems.add(modelFittingInfo);
        
        _FormatOptions ov5_parameterEstimates = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
        ov5_parameterEstimates.setHtmlPageElements("no");
        _RequestedItem parameterEstimates = new _RequestedItem(NOMINAM_REGRESSION_SPECIFICATIONS.table_ParameterEstimates.getSpecificationId(), ITEM_CATEGORY.MODELVIEWER, ov5_parameterEstimates);
        requestedItems.add(parameterEstimates);
                
        _FormatOptions ov10_buildSettings = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
        ov10_buildSettings.setHtmlPageElements("no");
        _RequestedItem buildsettings = new _RequestedItem(SHARED_MODEL_SPECIFICATIONS.table_BuildSettings.getSpecificationId(), ITEM_CATEGORY.MODELVIEWER, ov10_buildSettings);
        requestedItems.add(buildsettings);

        _FormatOptions ov11_trainingSummary = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
        ov11_trainingSummary.setHtmlPageElements("no");
        _RequestedItem trainingSummary = new _RequestedItem(SHARED_MODEL_SPECIFICATIONS.table_TrainingSummary.getSpecificationId(), ITEM_CATEGORY.MODELVIEWER, ov11_trainingSummary);
        requestedItems.add(trainingSummary);
        
        return requestedItems;
    }
    
}
