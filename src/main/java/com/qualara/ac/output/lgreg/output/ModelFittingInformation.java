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
 * This class handles the Model Fitting Information portion of the output
 *
 */
public class ModelFittingInformation implements GeneratorBase {

	
	/**
	 * Starts true and is only ever cleared, so once an extract has failed no later extract can
	 * make this section produce output again.
	 */
	private boolean extractSuccess = true;
	private TableCreator tableCreator;

	
	/**
	 * The extract method takes the SPV data and converts it to a table creator
	 * object
	 * 
	 */	
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings,
			InputContainer inputContainer)
	{
		//Make the table creator null, in case we fail in part way through this 
		//extraction process
		tableCreator = null;

		// A missing SPV container comes back as null rather than an exception and counts as a
		// failed extraction.
		SPVConverter converter = (SPVConverter) inputContainer
				.getContainerWithoutException(ContainerType.SPV);
		
		if(converter != null)
		{
			SPVTableDeserializer dt = new SPVTableDeserializer();
			// The swap is set before deserializing so that the built table already has rows and
			// columns exchanged.
			dt.swapRowsAndColumns();
			boolean isOK = dt.DeserializeTable(converter, OXMLModelDataUtil.OXMLTableType.MODEL_FITTING_INFORMATION.toString());
			
			if (isOK)
			{
				tableCreator = dt.getTableCreator();
			}
			else
			{
				// tableCreator stays null after a failed deserialize, so both generate methods
				// return null.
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
	 * Not used
	 */
	public void setInstance(String meta) {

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
			
			return new LeafJson("ModelFittingInformation", LeafJson.JSON_TYPE.pivotTable,"ModelFittingInformation",
					localizationProcessor.process("ModelFittingInformation_Description"),
					json,null);
		}
		
		return null;
	}

	/**
	 * Same content as generate, but the self name and translated description are put on the table
	 * creator so getJSONObject can include them.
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
			tc.setTableSelfName("ModelFittingInformation");
			tc.setTranslatedTableDescription(localizationProcessor.process("ModelFittingInformation_Description"));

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

		// If the extraction completed successfully and the tableCreator isn't null
		if(extractSuccess && null != tableCreator)
		{
			// Unlike DescriptiveStatistics, this table keeps its row and column dimension headers.
			tc = tableCreator;
		}

		return tc;
	}

}
