/*
 * Builds the omnibus test pivot table from the SPV container for client output. extract reads the
 * table with an alternative unpacking mode into mTableCreator, and a non-null field is what the
 * output methods check. generate wraps the JSON string in a LeafJson node; generateJSONObject sets
 * a name and localized description on the creator and returns its JSONObject. The creator gets no
 * localizer and keeps its column dimension; without a successful extract, both methods return
 * null.
 */
package com.qualara.ac.output.gle.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.gle.output.data.LocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.util.SPVConverter;
import com.qualara.ac.outputcommon.util.SPVTableDeserializer;
import com.qualara.output.client.table.create.TableCreator;

public class OmnibusTest implements GeneratorBase {

	/**
	 * Holds the deserialized table for the output methods; null when extract has not succeeded.
	 */
	private TableCreator mTableCreator;

	public OmnibusTest() {
	}

	@Override
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer)
			throws OutputMessageException {
		// Resets earlier state so only this call's result can be emitted.
		mTableCreator = null;

		SPVConverter converter = (SPVConverter) inputContainer.getContainerWithoutException(ContainerType.SPV);
		if (converter != null) {

			SPVTableDeserializer deserializer = new SPVTableDeserializer();

			// Selects another unpacking mode before DeserializeTable runs on this deserializer.
			deserializer.useUnpackAlgorithm3();
			boolean isOK = deserializer.DeserializeTable(converter, "OmnibusTest", false);
			
			if(isOK){
				mTableCreator = deserializer.getTableCreator();
				return true;
			}
		}
		// Returned both for a missing SPV container and for a failed deserialization.
		return false;
	}

	@Override
	public Boolean validate() {
		return true;
	}

	@Override
	public NodeBase generate(OutputSettingBase outputSettings) {
		// Here the localizer only resolves the description key; the JSON comes from the creator
		// unchanged.
		final LocalizationProcessorBase localizationProcessor = new LocalizationProcessor(outputSettings.getClientLocale());

		if (mTableCreator != null) {
			final String json = mTableCreator.getJSON();
			final LeafJson leaf = new LeafJson("OmnibusTest",
					LeafJson.JSON_TYPE.pivotTable, "OmnibusTest", localizationProcessor.process("Omnibus_Test_Description"), json, null);
			return leaf;
		}

		return null;
	}

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		final LocalizationProcessorBase localizationProcessor = new LocalizationProcessor(outputSettings.getClientLocale());

		if (mTableCreator != null) {
			// Sets the name and description on the creator, which is the same object across calls,
			// so getJSONObject includes them.
			mTableCreator.setTableSelfName("OmnibusTest");
			mTableCreator.setTranslatedTableDescription(localizationProcessor.process("Omnibus_Test_Description"));
			return mTableCreator.getJSONObject(true);
		}

		return null;
	}

	@Override
	public void setInstance(String meta) {
	}

}
