/*
 * Builds a localized table of an ensemble's segment models, one row per model, with its segment
 * ID, accuracy, algorithm, predictor count, size and record count. extract reads the PMML and
 * StatXML containers and returns false unless both exist and the PMML is an ensemble. It then
 * keeps every StatXML model that carries a segment ID. generateJSONObject builds the table through
 * getTableCreator and serializes it; generate returns null, so this class produces JSON output
 * only. extract must run first, or the table has no rows.
 */
package com.qualara.ac.outputcommon.ensemble.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.statxml.PMMLModel;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.StatisticName;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.util.CommonPMML;
import com.qualara.output.client.table.create.StringText;
import com.qualara.output.client.table.create.TableCreator;

import java.util.ArrayList;
import java.util.List;

public class ComponentModelDetails implements GeneratorBase {
	/**
	 * Filled by extract in StatXML order. Every loop in getTableCreator walks this list, so the
	 * rows and each column's cells follow the same model order.
	 */
	List<PMMLModel> mPMMLModel;
	
	public ComponentModelDetails() {
		this.mPMMLModel = new ArrayList<PMMLModel>();
	}
	
    @Override
    public Boolean extract(String outputWidgetName,OutputSettingBase outputSettings, InputContainer inputContainer) throws OutputMessageException {
        PMML pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);
        StatXML statxml = (StatXML) inputContainer.getContainerWithoutException(ContainerType.STATXML);
    	// A missing container or a non-ensemble PMML ends extraction with false and adds no
    	// models.
    	if (pmml == null || statxml == null || !CommonPMML.isEnsembleModel(pmml))
    		return false;
       
       	for(PMMLModel m : statxml.getPMMLModelList()) {
    	   String name = m.getSegmentID();
    	   // Models without a segment ID are skipped, so only segment models become table rows.
    	   if( name == null)
    		   continue;
    	   this.mPMMLModel.add(m);
       }
    	
        return true;
    }

    @Override
    public Boolean validate() {
        return true;
    }
    
    @Override
    public NodeBase generate(OutputSettingBase outputSettings) {
        // No tree node is built; callers get the table only through generateJSONObject.
        return null;
    }
    

    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
        LocalizationProcessorBase locObj = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
        TableCreator tc = getTableCreator(outputSettings);
        // getTableCreator never returns null, so the else branch is not reached by the shown code.
        if (tc != null) {
            String idName = "ComponentModelDetails";
            tc.setTableSelfName(idName);
            tc.setTranslatedTableDescription(locObj.process("component_model_details.desc"));
            return tc.getJSONObject(true);
        } else {
            return null;
        }
    }

    /**
     * Creates the TableCreator object.
     * @param outputSettings
     * @return The created table creator.
     */
    private TableCreator getTableCreator(OutputSettingBase outputSettings ) {
        LocalizationProcessorBase locObj = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
        TableCreator tc = new TableCreator(locObj);

        tc.setTitle("component_model_details.title");
        tc.addColumnDimensionU("Models").hideText();
        tc.addRowDimension("Ensemble").hideText();    
        // One row is added per model with the same placeholder label. The row categories are
        // hidden at the end, so the placeholder "0" is never shown.
        StringText dummy = new StringText(tc, "0");
        for(PMMLModel m : this.mPMMLModel) {
     	   tc.addRow(dummy);
        }
        
        String[] names = {"component_model_details.col.model", "component_model_details.col.accuracy",
        		"component_model_details.col.method", "component_model_details.col.predictors",
        		"component_model_details.col.size", "component_model_details.col.records"};
        
        // Each column is added, formatted and then filled with one cell per model, in the order
        // the rows were added.
        tc.addColumn(names[0]);
        tc.setColumnString();
        for(PMMLModel m : this.mPMMLModel) {
     	   tc.addCellU(m.getSegmentID());
        }
        
        tc.addColumn(names[1]);
        tc.setColumnPercent(1, 2);
        for(PMMLModel m : this.mPMMLModel) {
     	   // The diagnostic accuracy is a fraction and is scaled here, so 0.8734 becomes 87.34
     	   // before the percent column format applies.
     	   tc.addCell(m.getModelDiagnostics().getStatistic(StatisticName.accuracy)*100);
        }
        
        tc.addColumn(names[2]);
        tc.setColumnString();
        for(PMMLModel m : this.mPMMLModel) {
     	   tc.addCellU(m.getPredictiveSummary().getAlgorithmName());
        }
        
        tc.addColumn(names[3]);
        // Predictor count, model size and record count are whole numbers, so their columns use
        // zero decimals.
        tc.setColumnDecimals(0);
        for(PMMLModel m : this.mPMMLModel) {
     	   tc.addCell(m.getPredictiveSummary().getStatsByName("predictors").getValue());
        }
        
        tc.addColumn(names[4]);
        tc.setColumnDecimals(0);
        for(PMMLModel m : this.mPMMLModel) {
     	   tc.addCell(m.getPredictiveSummary().getStatsByName("modelSize").getValue());
        }
        
        tc.addColumn(names[5]);
        tc.setColumnDecimals(0);
        for(PMMLModel m : this.mPMMLModel) {
     	   tc.addCell(m.getPredictiveSummary().getCounts().getTotalCount());
        }
        // Hides the placeholder row labels added above, so only the model-name column identifies
        // each row.
        tc.hideRowCategories();
        return tc;
    }

    @Override
    public void setInstance(String meta) {    }


}
