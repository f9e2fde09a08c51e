package com.qualara.ac.output.lgreg.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.lgreg.output.data.LGREGLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.util.OXMLModelDataUtil;
import com.qualara.ac.outputcommon.util.SPVConverter;
import com.qualara.ac.outputcommon.util.SPVTableDeserializer;
import com.qualara.output.client.table.create.TableCreator;

/**
 * 
 * This class is responsible for holding the data structures into which the 
 * results of the extraction of spv data for the step summary box, 
 * will be placed and provides a method for generating the JSON for the
 * step summary section of the output
 *
 *
 */
public class StepSummary implements GeneratorBase {

	/**
	 * Only ever set to false, so after any failed extract this section produces nothing from then
	 * on.
	 */
	private boolean extractSuccess = true;
	private TableCreator tableCreator;
	
	/**
	 * Swaps rows and columns, then deserializes the step summary table; returns false when the SPV
	 * container is missing or deserializing fails.
	 */
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {
		
		//Make the table creator null, in case we fail in part way through this 
		//extraction process
		tableCreator = null;
		
		// A missing SPV container gives null instead of an exception.
		SPVConverter converter = (SPVConverter)inputContainer.getContainerWithoutException(ContainerType.SPV);
		
		if(converter != null)
		{
			SPVTableDeserializer dt = new SPVTableDeserializer();
			// The swap must be set before DeserializeTable to take effect.
			dt.swapRowsAndColumns();
			boolean isOK = dt.DeserializeTable(converter, OXMLModelDataUtil.OXMLTableType.STEP_SUMMARY.toString());
			
			if (isOK)
			{
				tableCreator = dt.getTableCreator();
			}
			else
			{
				extractSuccess = false;
			}
		}
		else
		{
			extractSuccess = false;
		}
		
		return extractSuccess;
	}

	/**
	 * No validation is performed, so this always returns true.
	 */
	public Boolean validate() {
		return true;
	}

	/**
	 * Returns null when extraction failed, so the caller can leave this section out.
	 */
	public NodeBase generate(OutputSettingBase outputSettings) 
	{
		//Get the client locale and create an appropriate localization processor for the locale
		LocalizationProcessorBase localizationProcessor = new LGREGLocalizationProcessor(outputSettings.getClientLocale());
		
		TableCreator tc = getTableCreator(outputSettings);
		
		if(tc != null)
		{
			//Set the tables' localizer
			tc.setLocalizer(localizationProcessor);
			
			//Generate the JSON
			String json = tc.getJSON();
			
			return new LeafJson("StepSummary", LeafJson.JSON_TYPE.pivotTable,"StepSummary",
					localizationProcessor.process("StepSummary_Description"),
					json,null);
		}
				
		return null;
	}

	/**
	 * Same table as generate, with the self name and translated description set on the table
	 * creator before building the JSON object.
	 */
	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings)
	{
		//Get the client locale and create an appropriate localization processor for the locale
		LocalizationProcessorBase localizationProcessor = new LGREGLocalizationProcessor(outputSettings.getClientLocale());

		TableCreator tc = getTableCreator(outputSettings);

		if(tc != null)
		{
			//Set the tables' localizer
			tc.setLocalizer(localizationProcessor);
			tc.setTableSelfName("StepSummary");
			tc.setTranslatedTableDescription(localizationProcessor.process("StepSummary_Description"));

			return tc.getJSONObject(true);
		}

		return null;
	}
	
	/**
	 * Returns a table creator object for this section
	 */
	private TableCreator getTableCreator(OutputSettingBase outputSettings)
	{
		TableCreator tc = null;
		
		//If the extraction completed successfully and the tableCreator isn't null
		if(extractSuccess && null != tableCreator)
		{
			// The dimensions are left visible here, unlike the summary tables that hide them.
			tc = tableCreator;
		}
		
		return tc;
	}	
	
	/**
	 * Not used; the meta argument is ignored.
	 */
	public void setInstance(String meta) {

	}

}
