/*
 * Turns the survival table from the SPV input into a localized pivot table, offered either as a
 * tree leaf or as a JSON object. extract deserializes the SURVIVAL_TABLE with rows and columns
 * swapped, stores the TableCreator and records success in a flag. generate and generateJSONObject
 * both fetch the creator through getTableCreator, which returns null unless extraction succeeded.
 * Both attach a CoxReg localizer for the client locale and use the same description key.
 */
package com.qualara.ac.output.coxreg.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.coxreg.output.data.CoxRegLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.util.OXMLModelDataUtil;
import com.qualara.ac.outputcommon.util.SPVConverter;
import com.qualara.ac.outputcommon.util.SPVTableDeserializer;
import com.qualara.output.client.table.create.TableCreator;

public class SurvivalData implements GeneratorBase {

	private boolean mExtractSuccess = true;
	private TableCreator tableCreator;

	@Override
	public Boolean extract(String outputWidgetName,
			OutputSettingBase outputSettings, InputContainer inputContainer) throws OutputMessageException {

		// Clears the state left by any earlier call before the new attempt, so the flag and the
		// creator always describe this extraction only.
		mExtractSuccess = true;
		tableCreator = null;

		// A missing SPV container is a failure, and tableCreator stays null.
		SPVConverter converter = (SPVConverter) inputContainer.getContainerWithoutException(ContainerType.SPV);
		if (converter != null) {
			SPVTableDeserializer deserializer = new SPVTableDeserializer();
			deserializer.swapRowsAndColumns();
			// On failure, tableCreator stays null and the flag drops to false, so later output
			// calls produce nothing.
			boolean isOK = deserializer.DeserializeTable(converter, OXMLModelDataUtil.OXMLTableType.SURVIVAL_TABLE.toString());
			if (isOK) {
				tableCreator = deserializer.getTableCreator();
			}
			else {
				mExtractSuccess = false;
			}
		}
		else {
			mExtractSuccess = false;
		}

		return mExtractSuccess;
	}

	@Override
	public Boolean validate() {
		return mExtractSuccess;
	}

	@Override
	public NodeBase generate(OutputSettingBase outputSettings) {

		LocalizationProcessorBase localizationProcessor = new CoxRegLocalizationProcessor(outputSettings.getClientLocale());
		// Null when extraction failed, and then generate returns a null leaf.
		TableCreator tc = getTableCreator(outputSettings);
		String tableAsJSON;
		NodeBase leaf = null;

		if (null != tc) {
			tc.setLocalizer(localizationProcessor);
			// The localizer is attached before getJSON so that labels are translated in the
			// serialized table.
			tableAsJSON = tc.getJSON();
			// Builds a pivotTable leaf named "SurvivalData", carrying the localized description
			// and the serialized table.
			leaf = new LeafJson("SurvivalData", LeafJson.JSON_TYPE.pivotTable, "SurvivalData", localizationProcessor.process("Survival_Table_Description"), tableAsJSON, null);
		}

		return leaf;
	}

	@Override
	public void setInstance(String instance) {
	}

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {

		LocalizationProcessorBase localizationProcessor = new CoxRegLocalizationProcessor(outputSettings.getClientLocale());
		TableCreator tc = getTableCreator(outputSettings);

		if (tc != null) {
			tc.setLocalizer(localizationProcessor);
			// The self name and the description are set on the creator itself, so they also remain
			// there for later calls.
			tc.setTableSelfName("SurvivalData");
			tc.setTranslatedTableDescription(localizationProcessor.process("Survival_Table_Description"));
			return tc.getJSONObject(true);
		}

		return null;
	}

	private TableCreator getTableCreator(OutputSettingBase outputSettings) {

		// Null unless extract succeeded and stored a creator; the initial flag value of true alone
		// is not enough.
		if (mExtractSuccess == false || null == this.tableCreator)
			return null;
		else {
			// Changes the shared creator in place, so it runs again on each fetch.
			tableCreator.hideColumnDimension();
			return tableCreator;
		}
	}
}
