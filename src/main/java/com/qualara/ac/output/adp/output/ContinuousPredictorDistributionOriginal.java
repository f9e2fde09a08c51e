/*
 * Chart generator for a continuous predictor before transformation. The hook picks the first data
 * field that is continuous and not a target. The extractFromPMML override ignores the PMML and
 * never calls that hook; it installs two fixed values and two counts instead. generate serializes
 * createDataJSON's object into a LeafJson node, and generateJSONObject wraps the same object in a
 * full chart JSON. Both return null when extraction failed.
 */
package com.qualara.ac.output.adp.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.JSONUtils;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataDictionary;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataField;
import com.qualara.ac.output.xmldata.pmml.type.Optype_Type;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;

import java.io.IOException;
import java.util.List;

/**
 * Gets data from the first continuous predictor's distribution before transformation<br>
 * 
 */
public class ContinuousPredictorDistributionOriginal extends ContinuousDistributionBase
{
	public ContinuousPredictorDistributionOriginal()
	{
		super();
	}

	@Override
	protected void getFieldNameAndLabel(DataDictionary dict, LocalizationProcessorBase localizationProcessor)
	{
		// get the Data Fields list
		List<DataField> dataFieldsList = dict.getDataFieldList();

		// looking for the first continuous field
		if (dataFieldsList != null)
		{
			for (int i = 0; i < dataFieldsList.size(); i++)
			{
				DataField dataField = dataFieldsList.get(i);

				// Targets are recognised with derivedFieldList. The first field that qualifies
				// wins, and the loop stops there.
				if (!FieldsList.isFieldTarget(dataField, derivedFieldList)
						&& dataField.getOptype() == Optype_Type.continuous)
				{
					fieldName = dataField.getName();
					// Uses the field name when the display name is null or empty.
					fieldLabel = dataField.getDisplayName() == null || dataField.getDisplayName().length() <= 0 ? dataField
							.getName() : dataField.getDisplayName();
					break;
				}
			}
		}
	}

	@Override
	// returns fixed sample data instead of reading the PMML
	protected boolean extractFromPMML(PMML pmml, LocalizationProcessorBase localizationProcessor)
	{
		fieldName = "f1_transformed";
		// This label contains the localized "_transformed" text, so createDataJSON sets
		// isTransformed to true for this sample.
		fieldLabel = "f1 " + localizationProcessor.process("_transformed");

		values = new JSONArray();
		values.add((double) 1);
		values.add((double) 2);

		counts = new JSONArray();
		counts.add(1);
		counts.add(2);

		// Always true, because two values were just added.
		return values.size() > 0;
	}

	@Override
	public NodeBase generate(OutputSettingBase outputSettings)
	{
		if (extractSuccess)
		{
			LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());

			JSONObject tableObject = createDataJSON(outputSettings);

			String json = null;

			if (tableObject != null)
			{
				try
				{
					// If serialization throws IOException, the error is logged and no node is
					// returned.
					json = tableObject.serialize();

					return new LeafJson("ContinuousPredictorDistributionOriginal", LeafJson.JSON_TYPE.visualizationJS, "ContinuousPredictorDistributionOriginal",
							localizationProcessor.process("ContinuousPredictorDistributionOriginal_description"), json, null);
				} catch (IOException e)
				{
					LogUtils.getInstance().addException(e).logError("error");
					return null;
				}
			}
		}

		return null;
	}

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings)
	{
		JSONObject obj = super.generateJSONObject(outputSettings);

		if (obj != null)
		{
			LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
			// Wraps the chart data with its id, type and localized description; a null base result
			// is passed through unchanged.
			return JSONUtils.getFullChartJSONObject("ContinuousPredictorDistributionOriginal", LeafJson.JSON_TYPE.visualizationJS,
					localizationProcessor.process("ContinuousPredictorDistributionOriginal_description"), obj);
		}

		return obj;
	}

	@Override
	public String getItemId()
	{
		// Matches the id given to the LeafJson node in generate.
		return "ContinuousPredictorDistributionOriginal";
	}
}
