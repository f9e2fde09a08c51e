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
 * The DescriptiveStatistics class is responsible for holding the data structures
 * into which the results of the extraction of spv data for the descriptive
 * statistics box will be placed and provides a method for generating the JSON
 * for the descriptive statistics section of the output
 * 
 */
public class DescriptiveStatistics implements GeneratorBase {

	/**
	 * Starts true and is only ever set to false, so one failed extract keeps getTableCreator
	 * returning null even after a later extract succeeds.
	 */
	private boolean extractSuccess = true;
	private TableCreator tableCreator;

	
	/**
	 * The extract method takes the SPV data and converts it to a table creator
	 * object
	 * 
	 */
	public Boolean extract(String outputWidgetName,	OutputSettingBase outputSettings,
			InputContainer inputContainer) 
	{
				
		//Make the table creator null, in case we fail in part way through this 
		//extraction process
		tableCreator = null;
		
		// A missing SPV container gives null here rather than an exception, and that case is
		// reported as a failed extraction.
		SPVConverter converter = (SPVConverter)inputContainer.getContainerWithoutException(ContainerType.SPV);
		if(converter != null)
		{
			SPVTableDeserializer dt = new SPVTableDeserializer();
			// The swap must be requested before DeserializeTable, since it shapes how the table is
			// built.
			dt.swapRowsAndColumns();
			boolean isOK = dt.DeserializeTable(converter, OXMLModelDataUtil.OXMLTableType.DESCRIPTIVESTATISTICS.toString());
			if (isOK)
			{
				tableCreator = dt.getTableCreator();	
			}
			else
			{
				// tableCreator stays null here, so generate and generateJSONObject both return
				// null for this section.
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
	public Boolean validate() 
	{
		return true;
	}
	
	/**
	 * Not used
	 */
	public void setInstance(String meta) 
	{
				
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
	
		//Obtain the table creator object from the extraction
		TableCreator tc = getTableCreator(outputSettings);
		
		// A null table creator means the section is left out: generate returns null instead of an
		// empty leaf.
		if(tc != null)
		{
			//Need to set the localizer
			tc.setLocalizer(localizationProcessor);
			
			//Generate the JSON
			String json = tc.getJSON();
			
			return new LeafJson("DescriptiveStatistics", LeafJson.JSON_TYPE.pivotTable, "DescriptiveStatistics",
					localizationProcessor.process("DescriptiveStatistics_Description"),json,null);
			
		}
		
		return null;
	}

	/**
	 * This builds the same table as generate, but names and describes it on the table creator
	 * itself instead of wrapping it in a LeafJson.
	 */
	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings)
	{
		LocalizationProcessorBase localizationProcessor = new LGREGLocalizationProcessor(outputSettings.getClientLocale());

		TableCreator tc = getTableCreator(outputSettings);

		if(tc != null)
		{
			tc.setLocalizer(localizationProcessor);
			tc.setTableSelfName("DescriptiveStatistics");
			tc.setTranslatedTableDescription(localizationProcessor.process("DescriptiveStatistics_Description"));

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
			// The instance held in the field is returned, not a copy, so the hide calls below
			// change it for every later caller too.
			tc = tableCreator;
			
			//Descriptive table needed no dimensions
			tc.hideColumnDimension();
			// Both dimension headers are hidden on each call; repeating the calls leaves the same
			// state.
			tc.hideRowDimension();
		}
		
		return tc;
	}
}
