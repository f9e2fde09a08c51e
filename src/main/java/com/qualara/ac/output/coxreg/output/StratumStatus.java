/*
 * Turns the stratum status table from the SPV input into a localized JSON table. extract
 * deserializes the table with rows and columns swapped, keeps the resulting TableCreator and
 * records success in a flag that validate reports. generateJSONObject then localizes and
 * serializes that stored creator, or returns null when extraction failed. generate produces no
 * tree node.
 */
package com.qualara.ac.output.coxreg.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.coxreg.output.data.CoxRegLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.util.OXMLModelDataUtil;
import com.qualara.ac.outputcommon.util.SPVConverter;
import com.qualara.ac.outputcommon.util.SPVTableDeserializer;
import com.qualara.output.client.table.create.TableCreator;

public class StratumStatus implements GeneratorBase {

	/**
	 * Starts true, so the null check on tableCreator is what blocks output before extract has run.
	 */
	private boolean mExtractSuccess = true;
	private TableCreator tableCreator;

	@Override
	public Boolean extract(String outputWidgetName,
			OutputSettingBase outputSettings, InputContainer inputContainer) throws OutputMessageException {

		// Clears both fields so that a failed extraction cannot leave a creator from an earlier
		// call in place.
		mExtractSuccess = true;
		tableCreator = null;

		SPVConverter converter = (SPVConverter) inputContainer.getContainerWithoutException(ContainerType.SPV);
		if (converter != null) {
			SPVTableDeserializer deserializer = new SPVTableDeserializer();
			// The swap is requested before DeserializeTable, so the setting is already in place
			// when the table is built.
			deserializer.swapRowsAndColumns();
			// Succeeds only when the SPV holds a table of the STRATUM_STATUS type; on false,
			// tableCreator stays null.
			boolean isOK = deserializer.DeserializeTable(converter, OXMLModelDataUtil.OXMLTableType.STRATUM_STATUS.toString());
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
		return null;
	}

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {

		LocalizationProcessorBase localizationProcessor = new CoxRegLocalizationProcessor(outputSettings.getClientLocale());
		// Null when extract failed or never ran, and then the method returns null.
		TableCreator tc = getTableCreator(outputSettings);

		if (tc != null) {
			tc.setLocalizer(localizationProcessor);
			tc.setTableSelfName("StratumStatus");
			tc.setTranslatedTableDescription(localizationProcessor.process("StratumStatus_Description"));
			return tc.getJSONObject(true);
		}

		return null;
	}

	private TableCreator getTableCreator(OutputSettingBase outputSettings) {
		// Both checks are needed: the flag catches a failed extract, and the null test catches a
		// generator whose extract was never called.
		if (mExtractSuccess == false || null == this.tableCreator)
			return null;
		else {
			// Changes the stored creator itself, so the hidden column dimension stays hidden on
			// every later call.
			tableCreator.hideColumnDimension();
			return tableCreator;
		}
	}

	@Override
	public void setInstance(String instance) {
	}
}
