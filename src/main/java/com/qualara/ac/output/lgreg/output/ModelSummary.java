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
 * The ModelSummary class is responsible for holding the data structures into
 * which the results of the extraction of spv data for the model summary box
 * will be placed and provides a method for generating the JSON for the model
 * summary section of the output
 * 
 */
public class ModelSummary implements GeneratorBase {

	/**
	 * Only ever set to false, so a single failed extract suppresses this section for the life of
	 * the object.
	 */
	private boolean extractSuccess = true;	
	private TableCreator tableCreator;
	
	/**
	 * The extract method takes the SPV data and converts it to a table creator
	 * object
	 * 
	 */
	public Boolean extract(String outputWidgetName,
			OutputSettingBase outputSettings, InputContainer inputContainer) 
	{
		//Make the table creator null, in case we fail in part way through this 
		//extraction process
		tableCreator = null;

		// A missing SPV container yields null instead of an exception and is treated as a failure.
		SPVConverter converter = (SPVConverter)inputContainer.getContainerWithoutException(ContainerType.SPV);
		
		if(converter != null)
		{
			SPVTableDeserializer dt = new SPVTableDeserializer();
			// Must be called before DeserializeTable so that it takes effect on the table built.
			dt.swapRowsAndColumns();
			boolean isOK = dt.DeserializeTable(converter, OXMLModelDataUtil.OXMLTableType.MODEL_SUMMARY.toString());
			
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
	 * Not used
	 */
	public void setInstance(String meta) {

	}

	/**
	 * The generate method builds up the JSON for this particular section of the
	 * output pane.
	 * 
	 */
	public NodeBase generate(OutputSettingBase outputSettings) {
		
		//Get the client locale and create an appropriate localization processor for the locale
		LocalizationProcessorBase localizationProcessor = new LGREGLocalizationProcessor(outputSettings.getClientLocale());
		
		TableCreator tc = getTableCreator(outputSettings);
		
		if(tc != null)
		{
			//Need to set the localizer
			tc.setLocalizer(localizationProcessor);
			
			//Generate the JSON
			String json = tc.getJSON();
			
			return new LeafJson("ModelSummary", LeafJson.JSON_TYPE.pivotTable,"ModelSummary",
					localizationProcessor.process("ModelSummary_Description"),
					json,null);
		}
		
		return null;
	}

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings)
	{
		LocalizationProcessorBase localizationProcessor = new LGREGLocalizationProcessor(outputSettings.getClientLocale());

		// getTableCreator hides both dimensions on the shared instance before the JSON is built.
		TableCreator tc = getTableCreator(outputSettings);

		if(tc != null)
		{
			tc.setLocalizer(localizationProcessor);
			tc.setTableSelfName("ModelSummary");
			tc.setTranslatedTableDescription(localizationProcessor.process("ModelSummary_Description"));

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
			// The field's own instance is changed, not a copy, so the hidden dimensions remain for
			// later calls.
			tc=tableCreator;
			tc.hideColumnDimension();
			tc.hideRowDimension();	
		}

		return tc;
	}

}
