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

import java.util.Arrays;
import java.util.List;

/**
 * The Parameter Estimates is responsible for holding the data structures into
 * which the results of the extraction of spv data for the parameter estimates
 * box, will be placed and provides a method for generating the JSON for the
 * parameter estimates section of the output
 * 
 */
public class ParameterEstimates implements GeneratorBase {

	
	/**
	 * Only ever cleared, never reset, so one failed extract leaves this section empty even after a
	 * later successful extract.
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

		// A missing SPV container returns null rather than throwing, which is reported as a failed
		// extraction.
		SPVConverter converter = (SPVConverter)inputContainer.getContainerWithoutException(ContainerType.SPV);

		if(converter != null)
		{
			SPVTableDeserializer dt = new SPVTableDeserializer();

			// Need to order the "places" in the table
			List<SPVTableDeserializer.Place> places = Arrays.asList(SPVTableDeserializer.Place._COLUMN,
					SPVTableDeserializer.Place._ROW, SPVTableDeserializer.Place._ROW);
			// The place order must be set before DeserializeTable; it gives one column place
			// followed by two row places.
			dt.setPlaceOrder(places);

			// This table is unpacked with algorithm 3, and unlike the other sections it gets no
			// row and column swap.
			dt.useUnpackAlgorithm3();
			boolean isOK = dt.DeserializeTable(converter, OXMLModelDataUtil.OXMLTableType.PARAMETER_ESTIMATES.toString());
			
			if (isOK)
			{
				tableCreator = dt.getTableCreator();	
			}
			else
			{
				//If DeserializeTable was not successful set the extractSuccess flag to false
				extractSuccess = false;
			}
		}
		else
		{
			// tableCreator stays null, so neither generate method produces this section.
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
		
		// With no table creator the section is left out by returning null.
		if(tc != null)
		{
			//Need to set the localizer
			tc.setLocalizer(localizationProcessor);
			
			//Generate the JSON
			String json = tc.getJSON();
			
			return new LeafJson("ParameterEstimates", LeafJson.JSON_TYPE.pivotTable,"ParameterEstimates",
					localizationProcessor.process("ParameterEstimates_Description"),
					json,null);
		}
		
		return null;
	}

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
			tc.setTableSelfName("ParameterEstimates");
			tc.setTranslatedTableDescription(localizationProcessor.process("ParameterEstimates_Description"));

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
			// The row and column dimensions are kept visible here, because the row places set
			// above carry the table's structure.
			tc =  tableCreator;
		}

		return tc;
	}

}
