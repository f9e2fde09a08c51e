/*
 * Builds the goodness of fit pivot table from the SPV container for client output. extract
 * deserializes the table with an alternative unpacking mode and keeps it in mTableCreator, whose
 * null state is the only success marker. generate wraps the creator's JSON string in a LeafJson
 * node and generateJSONObject returns its JSONObject. Neither sets a localizer on the creator or
 * hides its column dimension. Both return null unless extract has succeeded.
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

public class GoodnessOfFit implements GeneratorBase {

	/**
	 * Kept between extract and the output methods; null means no table is available.
	 */
	private TableCreator mTableCreator;

	public GoodnessOfFit() {
	}

	@Override
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer)
			throws OutputMessageException {
		// Cleared first so a failed extract makes both output methods return null instead of
		// reusing an older table.
		mTableCreator = null;

		SPVConverter converter = (SPVConverter) inputContainer.getContainerWithoutException(ContainerType.SPV);
		if (converter != null) {
			SPVTableDeserializer deserializer = new SPVTableDeserializer();
			// Switches this deserializer to another unpacking mode before the table is read.
			deserializer.useUnpackAlgorithm3();
			boolean isOK = deserializer.DeserializeTable(converter, "GoodnessOfFit", false);
			if(isOK){
				mTableCreator = deserializer.getTableCreator();
				return true;
			}
		}
		// Reached both when no SPV container is present and when deserialization fails.
		return false;
	}

	@Override
	public Boolean validate() {
		return true;
	}

	@Override
	public NodeBase generate(OutputSettingBase outputSettings) {
		// Used only to translate the description; the creator's JSON is taken as it is.
		final LocalizationProcessorBase localizationProcessor = new LocalizationProcessor(outputSettings.getClientLocale());

		if (mTableCreator != null) {
			final String json = mTableCreator.getJSON();
			final LeafJson leaf = new LeafJson("GoodnessOfFit",
					LeafJson.JSON_TYPE.pivotTable, "GoodnessOfFit", localizationProcessor.process("Goodness_Of_Fit_Description"), json, null);
			return leaf;
		}

		return null;
	}
	
	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		final LocalizationProcessorBase localizationProcessor = new LocalizationProcessor(outputSettings.getClientLocale());

		if (mTableCreator != null) {
			// Name and description are written onto the same creator object on each call, before
			// the JSONObject is built.
			mTableCreator.setTableSelfName("GoodnessOfFit");
			mTableCreator.setTranslatedTableDescription(localizationProcessor.process("Goodness_Of_Fit_Description"));
			return mTableCreator.getJSONObject(true);
		}

		return null;
	}

	@Override
	public void setInstance(String meta) {
	}

}
