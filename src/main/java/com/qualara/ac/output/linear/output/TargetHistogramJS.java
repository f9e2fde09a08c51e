/*
 * Produces the target-variable histogram on top of HistogramBase. extract delegates to extractFrom
 * with the name "TargetHistogram" and the feature "observed". It then labels the x axis with the
 * target name, or with the PMML data dictionary display name when that is non-empty. validate and
 * generate both depend on isSuccess. generate renders HistogramJSON.vm with a localized title, or
 * returns null when extraction did not succeed.
 */
package com.qualara.ac.output.linear.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.OutputJsonGenerator;
import com.qualara.ac.output.common.ResourceLoader;
import com.qualara.ac.output.linear.output.data.LocalizationProcessor;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataField;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.output.HistogramBase;

public class TargetHistogramJS extends HistogramBase implements GeneratorBase
{
	@Override
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer)
	{
		Boolean retval = this.extractFrom(outputWidgetName, outputSettings, inputContainer, "TargetHistogram", getFeatureName());
		// The label starts as targetName, as left by extractFrom, and is replaced below only by a
		// non-empty display name.
		this.xAxisLabel = this.targetName;

		PMML pmml = (PMML)inputContainer.getContainerWithoutException(ContainerType.PMML);

		if (pmml != null && pmml.getDataDictionary() != null)
		{
			DataField targetDataField = pmml.getDataDictionary().getDataField(this.targetName);

			// For target "y" with display name "Yield" the label becomes "Yield"; an empty or null
			// display name keeps "y".
			if (targetDataField != null && targetDataField.getDisplayName() != null && targetDataField.getDisplayName().length() > 0)
			{
				this.xAxisLabel = targetDataField.getDisplayName();
			}
		}

		return retval;
	}

	@Override
	public Boolean validate()
	{
		return this.isSuccess();
	}

	@Override
	public NodeBase generate(OutputSettingBase outputSettings)
	{
		if (this.isSuccess())
		{
			LocalizationProcessorBase processor = new LocalizationProcessor(outputSettings.getClientLocale());
			OutputJsonGenerator generator = new OutputJsonGenerator(processor, new ResourceLoader());

			// The title must be set before rendering because the template reads it through
			// getTitle.
			this.mTitle = generator.getProcessor().process("Target_Histogram");
			String json = generator.Generator("com/qualara/ac/outputcommon/vm/HistogramJSON.vm", this);

			return new LeafJson("TargetHistogramJS", LeafJson.JSON_TYPE.visualizationJS, "TargetHistogramJS", processor.process("Target_Histogram_Description"), json, null);
		}

		return null;
	}

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings)
	{
		// This histogram has no JSON object form, so the result is always null.
		JSONObject tableObject = null;
		return tableObject;
	}

	@Override
	public void setInstance(String meta)
	{

	}

	@Override
	public String getFeatureName()
	{
		return "observed";
	}

	@Override
	public String histogramName()
	{
		return "TargetHistogram";
	}

	@Override
	public String getItemId()
	{
		return "targetHistJS";
	}

	@Override
    public String getClassName()
    {
        return "com.qualara.ac.outputcommon.output.HistogramJSGenerator";
    }

	@Override
	public String getTitle()
	{
		return this.mTitle;
	}


}
