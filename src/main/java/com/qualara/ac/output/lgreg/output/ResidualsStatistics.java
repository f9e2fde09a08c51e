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
 * The ResidualsStatistics class is responsible for holding the data structures into
 * which the results of the extraction of spv data for the residual statistics
 * box, will be placed and provides a method for generating the JSON for the
 * residual statistics section of the output
 * 
 */
public class ResidualsStatistics implements GeneratorBase {

	
	/**
	 * Only ever cleared, so a single failed extract suppresses this section for the rest of the
	 * object's life.
	 */
	private boolean extractSuccess = true;
	private TableCreator tableCreator;

	/**
	 * Deserializes the residuals statistics table in its stored orientation, with no swap; returns
	 * false when the SPV container is missing or deserializing fails.
	 */
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings,
			InputContainer inputContainer)
	{
		//Make the table creator null, in case we fail in part way through this 
		//extraction process
		tableCreator = null;

		// A missing SPV container gives null rather than an exception and is treated as a failure.
		SPVConverter converter = (SPVConverter)inputContainer.getContainerWithoutException(ContainerType.SPV);
		
		if(converter != null)
		{
			SPVTableDeserializer dt = new SPVTableDeserializer();
			boolean isOK = dt.DeserializeTable(converter,
					OXMLModelDataUtil.OXMLTableType.RESIDUALS_STATISTICS.toString());
			if (isOK)
			{
				tableCreator = dt.getTableCreator();
			}
			else
			{
				// tableCreator stays null after a failed deserialize, so generate and
				// generateJSONObject return null.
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
	 * No validation is performed, therefore always return true for validate
	 * 
	 */	
	public Boolean validate() {
		return true;
	}

	/**
	 * The generate method builds up the JSON for this particular section of the
	 * output pane.
	 * 
	 */	
	public NodeBase generate(OutputSettingBase outputSettings)
	{
		//Get the client locale and create an appropriate localization processor for the locale
		LocalizationProcessorBase localizationProcessor = new LGREGLocalizationProcessor(outputSettings.getClientLocale());
		
		TableCreator tc = getTableCreator(outputSettings);
		
		// With no table creator the section is omitted by returning null.
		if(tc != null)
		{
			//Need to set the localizer
			tc.setLocalizer(localizationProcessor);
			
			//Generate the JSON
			String json = tc.getJSON();
			
			return new LeafJson("ResidualsStatistics", LeafJson.JSON_TYPE.pivotTable,"ResidualsStatistics",
					localizationProcessor.process("ResidualsStatistics_Description"),
					json,null);
		}
		
		
		return null;
	}

	/**
	 * Same table as generate, with the self name and translated description set on the table
	 * creator itself.
	 */
	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings)
	{
		//Get the client locale and create an appropriate localization processor for the locale
		LocalizationProcessorBase localizationProcessor = new LGREGLocalizationProcessor(outputSettings.getClientLocale());

		TableCreator tc = getTableCreator(outputSettings);

		if(tc != null)
		{
			//Need to set the localizer
			tc.setLocalizer(localizationProcessor);
			tc.setTableSelfName("ResidualsStatistics");
			tc.setTranslatedTableDescription(localizationProcessor.process("ResidualsStatistics_Description"));

			return tc.getJSONObject(true);
		}

		return null;
	}
	
	/**
	 * Returns the table creator object
	 */
	private TableCreator getTableCreator(OutputSettingBase outputSettings)
	{
		
		TableCreator tc = null;
		
		//If the extraction completed successfully and the tableCreator isn't null
		if(extractSuccess && null != tableCreator)
		{
			// The field's own instance is changed here, so the hidden dimensions persist on later
			// calls.
			tc = tableCreator;
			
			//Residuals Table needs no dimensions
			tc.hideColumnDimension();
			tc.hideRowDimension();
		}
		
		return tc;
	}

	/**
	 * Not used
	 */	
	public void setInstance(String meta) 
	{

	}

}
