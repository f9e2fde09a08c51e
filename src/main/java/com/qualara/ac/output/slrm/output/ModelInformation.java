/*
 * Reads a Bayesian network model's function name, network structure type and predicted target
 * field from the PMML input, and shows them as a small localized pivot table. extract must run
 * first. It stores the three strings and returns false as soon as the PMML, the BayesNetModel, the
 * mining build task or its Bayes net settings is missing. generate and generateJSONObject both go
 * through getTableCreator, which returns null after a failed extract and otherwise adds one row
 * per non-empty value, giving zero to three rows.
 */
package com.qualara.ac.output.slrm.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.slrm.output.data.SLRMLocalizationProcessor;
import com.qualara.ac.output.xmldata.pmml.MiningBuildTask;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.bayesnetmodel.BayesNetModel;
import com.qualara.ac.output.xmldata.pmml.bayesnetmodel.StructureLearning;
import com.qualara.ac.output.xmldata.pmml.common.MiningField;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.output.client.table.create.TableCreator;

import java.util.List;

public class ModelInformation implements GeneratorBase {

	private boolean extractSuccess = true;
	private String mFunctionName = "";
	private String mNetworkStruType = "";
	private String mTaregetName = "";

	@Override
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {

		// Reset on every call so an earlier failure does not block a later successful extract.
		extractSuccess = true;
		PMML pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);

		if (pmml == null) {
			extractSuccess = false;
			return false;
		}

		BayesNetModel model = pmml.getBayesNetModel();

		if (model == null) {
			extractSuccess = false;
			return false;
		}

		MiningBuildTask mbTask = pmml.getMiningBuildTask();

		if (mbTask == null) {
			extractSuccess = false;
			return false;
		}

		if (mbTask.getBayesNetSettings() == null) {
			extractSuccess = false;
			return false;
		}

		StructureLearning sl = mbTask.getBayesNetSettings().getStructureLearning();
		mNetworkStruType = sl.getNetworkType();
		// Only the structure type is later run through localization; the function name is shown as
		// this plain string.
		mFunctionName = model.getFunctionName().toString();

		// get target name
		if (model.getMiningSchema() != null) {
			List<MiningField> miningFields = model.getMiningSchema().getMiningFieldList();

			// Only the first field whose usage is predicted is taken as the target.
			for (MiningField miningField : miningFields) {
				if (miningField.getUsageType() == MiningField.FieldUsageType.predicted) {
					mTaregetName = miningField.getName();
					break;
				}
			}
		}

		// Every failure path has already returned false, so reaching here means true.
		return extractSuccess;
	}

	@Override
	public Boolean validate() {
		// No checks are made here; readiness is judged by extractSuccess inside getTableCreator
		// instead.
		return true;
	}

	@Override
	public NodeBase generate(OutputSettingBase outputSettings) {

		LocalizationProcessorBase localizationProcessor = new SLRMLocalizationProcessor(outputSettings.getClientLocale());
		TableCreator tc = getTableCreator(outputSettings);
		if (tc != null) {
			String json = tc.getJSON();
			return new LeafJson("ModelInformation", LeafJson.JSON_TYPE.pivotTable, "ModelInformation", localizationProcessor.process("ModelInformation_Description"), json, null);
		}
		return null;
	}

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		LocalizationProcessorBase localizationProcessor = new SLRMLocalizationProcessor(outputSettings.getClientLocale());
		TableCreator tc = getTableCreator(outputSettings);
		if (tc != null) {
			// generate passes the name and description to LeafJson, but this path stores them on
			// the table creator before asking it for its JSON object.
			tc.setTableSelfName("ModelInformation");
			tc.setTranslatedTableDescription(localizationProcessor.process("ModelInformation_Description"));

			return tc.getJSONObject(true);
		}
		return null;
	}

	@Override
	public void setInstance(String meta) {

	}

	private TableCreator getTableCreator(OutputSettingBase outputSettings) {

		LocalizationProcessorBase localizationProcessor = new SLRMLocalizationProcessor(outputSettings.getClientLocale());
		if (extractSuccess) {
			TableCreator tc = new TableCreator(localizationProcessor);
			tc.setTitle("Model_Information");
			tc.addRowDimensionU("ModelInformation").hideText();
			// rowIdx counts only rows actually added, so setRowString targets the row just
			// created. For example, with an empty function name and a set target, the target row
			// has index 0.
			int rowIdx = 0;
			if (mFunctionName.length() > 0) {
				tc.addRow("functionName");
				tc.setRowString(rowIdx);
				tc.addCell(mFunctionName);
				rowIdx++;
			}
			if (mTaregetName.length() > 0) {
				tc.addRow("target_field");
				tc.setRowString(rowIdx);
				tc.addCellU(mTaregetName);
				rowIdx++;
			}
			if (mNetworkStruType.length() > 0) {

				// The stored network type is used as a localization key, so its shown text depends
				// on the client locale.
				String struTypeStr = localizationProcessor.process(mNetworkStruType);

				tc.addRow("structure_type");
				tc.setRowString(rowIdx);
				tc.addCellU(struTypeStr);
				rowIdx++;
			}

			return tc;
		} else {
			return null;
		}
	}
}
