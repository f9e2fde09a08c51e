/*
 * Collects three facts about a Bayesian network PMML model, its mining function, its predicted
 * target field and its learned network structure type, and renders them as a one-dimension
 * information table. extract must run first and stores the values in fields; generate and
 * generateJSONObject both build the table through getTableCreator, which adds a row only for a
 * value that is not empty.
 */
package com.qualara.ac.output.bayesnet.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.bayesnet.output.data.BNLocalizationProcessor;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.xmldata.pmml.MiningBuildTask;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.bayesnetmodel.BayesNetModel;
import com.qualara.ac.output.xmldata.pmml.bayesnetmodel.StructureLearning;
import com.qualara.ac.output.xmldata.pmml.common.MiningField;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.output.client.table.create.TableCreator;

import java.util.List;

public class ModelInformation implements GeneratorBase {
    /**
     * Cleared by each failed check in extract; getTableCreator returns null while it is false.
     */
    private boolean extractSuccess = true;
    private String mFunctionName = "";    
    private String mNetworkStruType = "";
    private String mTaregetName = "";
    
    
	public ModelInformation() {	
	}
	
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings,
			InputContainer inputContainer) {
		// Each required part is checked in turn: the PMML, the Bayesian network model, the mining
		// build task, its settings and their structure learning. A missing one marks the extract
		// failed and returns false before any value is read.
		extractSuccess = true;
		//PMML
		PMML pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);
		if (pmml == null) {
			extractSuccess = false;
			return false;
		}
		//BayesNetModel
		BayesNetModel model = pmml.getBayesNetModel();
		if (model == null) {
			extractSuccess = false;
			return false;
		}
		//MiningBuildTask
		MiningBuildTask mbTask = pmml.getMiningBuildTask();
		if (mbTask == null) {
			extractSuccess = false;
			return false;
		}
		if (mbTask.getBayesNetSettings() == null)	{
			extractSuccess = false;
			return false;
		}
		// The settings and their StructureLearning must both be present.
		StructureLearning sl = mbTask.getBayesNetSettings().getStructureLearning();
		if (sl == null)	{
			extractSuccess = false;
			return false;
		}
		//Network structure type
		mNetworkStruType = sl.getNetworkType();
		//functionName
		mFunctionName = model.getFunctionName().toString();
		//target
		if (model.getMiningSchema() != null)	{
			List<MiningField> miningFields = model.getMiningSchema().getMiningFieldList();
			// Only the first field whose usage is predicted is taken; with no such field or no
			// mining schema the target keeps its previous value, which starts empty.
			for (MiningField miningField : miningFields){
				if (miningField.getUsageType() == MiningField.FieldUsageType.predicted) {
					mTaregetName = miningField.getName();
					break;
				}
			}
		}
		return extractSuccess;
	}

	public Boolean validate() {
		return true;
	}

	public NodeBase generate(OutputSettingBase outputSettings) {
		LocalizationProcessorBase localizationProcessor = new BNLocalizationProcessor(outputSettings.getClientLocale());
		TableCreator tc = getTableCreator(outputSettings);
		if (tc != null) {
			String json = tc.getJSON();
			return new LeafJson("ModelInformation", LeafJson.JSON_TYPE.pivotTable, "ModelInformation", localizationProcessor.process("ModelInformation_Description"),json, null);
		} 
		return null;
	}
  
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		LocalizationProcessorBase localizationProcessor= new BNLocalizationProcessor(outputSettings.getClientLocale());
		TableCreator tc = getTableCreator(outputSettings);
		if (tc != null) {
			tc.setTableSelfName("ModelInformation");
			tc.setTranslatedTableDescription(localizationProcessor.process("ModelInformation_Description"));
			return tc.getJSONObject(true);
		}
		return null;
	}
	
	private TableCreator getTableCreator(OutputSettingBase outputSettings){
		LocalizationProcessorBase localizationProcessor = new BNLocalizationProcessor(outputSettings.getClientLocale());
		if (extractSuccess)	{
			TableCreator tc;
			tc = new TableCreator(localizationProcessor);
			tc.setTitle("Model_Information");
			tc.addRowDimensionU("ModelInformation").hideText();
			// rowIdx counts the rows added so far, so setRowString applies to the row just added;
			// for example, with no function name the target row is row 0.
			int rowIdx = 0;
			if (mFunctionName.length() > 0 ) {
				tc.addRow("functionName");
				tc.setRowString(rowIdx);
				tc.addCell(mFunctionName);
				rowIdx ++ ;
			}
			
			if ( mTaregetName.length() > 0 ) {
				tc.addRow("target_field");
				tc.setRowString(rowIdx);
				tc.addCellU(mTaregetName);
				rowIdx ++;
			}
			
			if (mNetworkStruType.length() > 0) {
				// The network type is passed to the localization processor as a key, so the stored
				// type is shown as its translated text.
				String struTypeStr = localizationProcessor.process(mNetworkStruType);
				tc.addRow("structure_type");
				tc.setRowString(rowIdx);
				tc.addCellU(struTypeStr);
				rowIdx ++;
			}
	    
			return tc;
		}
	  
		return null;
	}
	  
	public void setInstance(String meta){}
	
}
