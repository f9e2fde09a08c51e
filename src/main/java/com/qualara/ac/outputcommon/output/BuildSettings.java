package com.qualara.ac.outputcommon.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.OutputJsonGenerator;
import com.qualara.ac.output.common.ResourceLoader;
import com.qualara.ac.output.xmldata.statxml.OutputXmlParameter;
import com.qualara.ac.output.xmldata.statxml.PMMLModel;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.Message;
import com.qualara.ac.output.xmldata.statxml.common.PrintableValue;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.output.client.table.create.TableCreator;

import java.util.List;

/**
 * The build settings table in auto classifier block.
 */
public class BuildSettings implements GeneratorBase {
	/**
	 * Set by extract and read later by getTableCreator, so extract must succeed before generate or
	 * generateJSONObject is called, or the loop over this list fails on null.
	 */
	private List<OutputXmlParameter> paramList = null;		// all parameter list in the xml file.
	private StatXML statXML = null;							// a statXML instance.
	@Override
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings,
			InputContainer inputContainer) {
		statXML = (StatXML) inputContainer.getContainerWithoutException(ContainerType.STATXML);
		if (statXML == null) {
			return false;
		}
		paramList = statXML.getParameterAsList();				// get all parameter list in the xml file.
		if (paramList == null || paramList.size() == 0) {
			return false;
		}
		int validParmNum = 0;
		for (OutputXmlParameter param : paramList) {			// parse the parameter list to check the validation of it
			// Only parameters whose name ends in ".LABEL" become rows; with none of them there is
			// nothing to show, so extract reports false.
			if (param.getName().endsWith(".LABEL")) {
				validParmNum++;
			}
		}
		if (validParmNum == 0) {
			return false;
		}
		return true;
	}


	@Override
	public Boolean validate() {
		return true;
	}

	/**
	 * Get the TableJSON of build settings table.
	 */
	@Override
	public NodeBase generate(OutputSettingBase outputSettings) {
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(
				outputSettings.getClientLocale());
		TableCreator tc = getTableCreator(outputSettings);
		// Returns null unless the table has more than two rows, so a table with only a few
		// settings is dropped rather than shown nearly empty.
		if (tc == null || tc.getNumRows() <= 2) {
			return null;
		}
		String json = tc.getJSON();
		return new LeafJson("BuildSettings", LeafJson.JSON_TYPE.pivotTable, "BuildSettings",
				localizationProcessor.process("Build_Settings_Description"), json, null);
	}

	/**
	 * Get the JSONObject of build settings table.
	 */
	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(
				outputSettings.getClientLocale());
		TableCreator tc = getTableCreator(outputSettings);
		// Same row threshold as generate; keep the two in step so both outputs agree on when the
		// table is omitted.
		if (tc != null && tc.getNumRows() > 2) {
			tc.setTableSelfName("BuildSettings");
			tc.setTranslatedTableDescription(localizationProcessor.process("Build_Settings_Description"));
			return tc.getJSONObject(true);
		}
		return null;
	}

	@Override
	public void setInstance(String meta) {

	}
	
	/**
	 * Get the algorithm name from the training summary of the first PMML model.
	 * @return the algorithm name, or null if not found.
	 */
	private String getAlgorithmName(StatXML statXML) {
		// Assumes the PMML model list has at least one entry; an empty list throws here instead of
		// returning null.
		if ((statXML == null) || statXML.getPMMLModelList().get(0).getTrainingSummary() == null) {
			return null;
		}

		List<Message> msgList = statXML.getPMMLModelList().get(0).getTrainingSummary().getMessageList();
		if (msgList == null || msgList.size() == 0) {
			return null;
		}
		
		String algorithmName = null;
		for (Message msg : msgList) {
			// Only the first printable of each message is checked; a message with no printables
			// throws.
			String label = msg.getPrintableList().get(0).getLabel();
			String value = msg.getPrintableList().get(0).getValue();
			
			// The first message labelled "ModelSummaryAlgorithm_name" wins; later ones are
			// ignored.
			if (label.equals("ModelSummaryAlgorithm_name")) {
				algorithmName = value;
				break;
			}
		}
		return algorithmName;
	}

	/**
	 * This function is create the table creater based on xml file.
	 * @return new created tablecreator.
	 */
	private TableCreator getTableCreator(OutputSettingBase outputSettings) {
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(
				outputSettings.getClientLocale());
		// The generator is built and dropped at once; no reference is kept.
		new OutputJsonGenerator(localizationProcessor,new ResourceLoader());
		TableCreator tc = new TableCreator(localizationProcessor);
		tc.setTitle("Build_Settings");			// create the title first.
		tc.addRowDimensionU("BuildSettings").hideText();
		int rowIdx = 0;
		
		// The algorithm name is found once here because several parameter keys below are renamed
		// by it.
		String algorithmName = getAlgorithmName(statXML);		// get the algorithm name first.
		String ensembleAlg = getEnsembleInfo(statXML);			// get ensembles info.
		// The ensemble row, when present, is always the first row, so rowIdx starts counting the
		// parameter rows from one. Any other ensemble type adds no row.
		if (ensembleAlg != null) {								// create row to parse it.
			tc.addRow("objective_panel_title");
			tc.setRowString(rowIdx);
			// Any value other than "bagging" or "boosting" adds the row with no cell;
			// getEnsembleInfo only returns those two or null.
			if (ensembleAlg.equals("bagging")) {
				String val = localizationProcessor.process("objective_enum.bagging.LABEL");
				tc.addCellU(val);
			}
			else if (ensembleAlg.equals("boosting")) {
				String val = localizationProcessor.process("objective_enum.boosting.LABEL");
				tc.addCellU(val);
			}
			rowIdx++;
		}
		
		for (OutputXmlParameter param : paramList) {
			String param_name = param.getName();			// get parameter from xml file
			String param_val = param.getValue();
			if (!param_name.endsWith(".LABEL")) {			// filter the unneed parameter
				continue;
			}
			
			// for some special parameter, get specific parameter name based on the algorithm name if finding it in the xml file
			if (param_name.equals("all_probabilities.LABEL")) {
				if (algorithmName != null && algorithmName.equals("SVMOutput.LABEL")) {
					param_name = "svm_all_probabilities.LABEL";
				}
			}
			
			if (param_name.equals("probability_entry.LABEL")) {
				if (algorithmName != null && algorithmName.equals("cox_algorithm.LABEL")) {
					param_name = "cox_probability_entry.LABEL";
				}
			}
			
			if (param_name.equals("probability_removal.LABEL")) {
				if (algorithmName != null && algorithmName.equals("cox_algorithm.LABEL")) {
					param_name = "cox_probability_removal.LABEL";
				}
			}
			
			if (param_name.equals("distribution.LABEL")) {
				if (algorithmName != null && algorithmName.equals("gle_algorithm.LABEL")) {
					param_name = "gle_distribution.LABEL";
				}
			}
			
			// This check is on the value, not the name, so any parameter carrying this value is
			// remapped for that algorithm.
			if (param_val.equals("model_type.MainEffects.LABEL")) {
				if (algorithmName != null && algorithmName.equals("generalizedlinear.LABEL")) {
					param_val = "genlin_model_type.MainEffects.LABEL";
				}
			}
			
			// some parameter is like XX XX LABEL which is not able to translate. Replace the " " with "_" to guarantee it can be translated.
			if (param_name.contains(" ")) {
				param_name = param_name.replace(" ", "_");
			}
			if (param_name.equals("extractionMethod.LABEL")) {
				if (param_val.contains(" ")) {
					param_val = param_val.replace(" ", "_");
				}
			}
			
			String localName = localizationProcessor.process(param_name);
			// A name the localizer returns unchanged has no translation, so the row is skipped.
			if (localName.equals(param_name)) {
				continue;
			}
			String localVal = localizationProcessor.process(param_val);
			// A ".LABEL" value with no translation also drops the whole row; other values are
			// shown as returned by the localizer.
			if (param_val.endsWith(".LABEL"))
				if (localVal.equals(param_val))
					continue;
			
			tc.addRow(param_name);						// add one row to the table
			tc.setRowString(rowIdx);
			// Checks the raw value, not param_val; a null value would already have thrown above on
			// param_val.equals.
			if (param.getValue() != null) {
				tc.addCellU(localVal);
			}
			// rowIdx moves only when a row is added, so it stays the index of the next row.
			rowIdx++;
		}
		return tc;				// return the created tablecreater.
	}
	
	/**
	 * Get the ensemble info from the xml file.
	 * @return "bagging" or "boosting", or null if the model is not such an ensemble.
	 */
	private String getEnsembleInfo(StatXML statXML) {
		String ensembleAlg = null;
		PMMLModel pmmlModel = statXML.getPMMLModelByType("MiningModel");
		if (pmmlModel != null && pmmlModel.getPredictiveSummary() != null) {
			String type = pmmlModel.getPredictiveSummary().getAlgorithmName();
			// Throws if the summary has no algorithm name, since type is not checked for null.
			if (type.equals("bagging") || type.equals("boosting")) {
				ensembleAlg = type;
			}
		}
		return ensembleAlg;
	}

}
