/*
 * Chart generator for a continuous predictor after transformation. The hook picks the first
 * continuous, non-target data field, appends the localized "_transformed" text to its label, and
 * keeps its name only if a derived field uses it as its source. The extractFromPMML override
 * installs the same fixed two-value sample and never calls that hook. generate and
 * generateJSONObject then package createDataJSON's output like the original-distribution class
 * does, returning null when extraction failed.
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
import com.qualara.ac.output.xmldata.pmml.dictionary.DerivedField;
import com.qualara.ac.output.xmldata.pmml.type.Optype_Type;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * Gets data from the first continuous predictor's distribution after transformation<br>
 * 
 */

public class ContinuousPredictorDistributionTransformed extends ContinuousDistributionBase
{

	public ContinuousPredictorDistributionTransformed()
	{
		super();
	}

	@Override
	protected void getFieldNameAndLabel(DataDictionary dict, LocalizationProcessorBase localizationProcessor)
	{
		// get the Data Fields list
		List<DataField> dataFieldsList = dict.getDataFieldList();

		// looking for the first continuous field and its equivalent derived field
		if (dataFieldsList != null)
		{
			// loop over all data fields and get the first data field that
			// satisfies a condition
			boolean derivedFieldFound = false;
			// Only the first continuous predictor is examined. Its derived-field search result
			// decides whether its name is kept.
			for (int i = 0; i < dataFieldsList.size(); i++)
			{
				DataField dataField = dataFieldsList.get(i);

				if (!FieldsList.isFieldTarget(dataField, derivedFieldList)
						&& dataField.getOptype() == Optype_Type.continuous)
				{
					fieldName = dataField.getName();
					fieldLabel = dataField.getDisplayName() == null || dataField.getDisplayName().length() <= 0 ? dataField
							.getName() : dataField.getDisplayName();
					// The suffix makes createDataJSON flag the chart as transformed.
					fieldLabel += " " + localizationProcessor.process("_transformed");

					// looking for its equivalent derived field
					Iterator<DerivedField> derivedFieldListIt = derivedFieldList.iterator();
					while (derivedFieldListIt.hasNext())
					{
						DerivedField derivedField = derivedFieldListIt.next();

						// A derived field counts as this predictor's transformation when its
						// source field name equals the predictor's name. The first match is
						// enough.
						if (derivedField.getSourceFieldName().equals(fieldName))
						{
							derivedFieldFound = true;
							break;
						}
					}

					// Exits after the first continuous predictor whether or not a derived field
					// matched.
					break;
				}
			}

			// This is also reached when no continuous predictor exists. In either case fieldName
			// is set to an empty string, and the base lookup searches the statistics under that
			// name.
			if (!derivedFieldFound)
			{
				fieldName = "";
			}
		}
	}

	@Override
	// returns fixed sample data instead of reading the PMML
	protected boolean extractFromPMML(PMML pmml, LocalizationProcessorBase localizationProcessor)
	{
		fieldName = "f1_transformed";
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
					// On IOException the error is logged and null is returned instead of a node.
					json = tableObject.serialize();

					return new LeafJson("ContinuousPredictorDistributionTransformed", LeafJson.JSON_TYPE.visualizationJS,
							"ContinuousPredictorDistributionTransformed",
							localizationProcessor.process("ContinuousPredictorDistributionTransformed_description"), json, null);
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
			// is returned as is.
			return JSONUtils.getFullChartJSONObject("ContinuousPredictorDistributionTransformed", LeafJson.JSON_TYPE.visualizationJS,
					localizationProcessor.process("ContinuousPredictorDistributionTransformed_description"), obj);
		}

		return obj;
	}

	@Override
	public String getItemId()
	{
		// Differs from the "ContinuousPredictorDistributionTransformed" id used for the LeafJson
		// node in generate; this value goes into the itemId key of the chart JSON.
		return "ContinuousPredictorDistribution";
	}
}
