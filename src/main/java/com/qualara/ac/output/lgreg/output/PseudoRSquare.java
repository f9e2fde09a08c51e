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
 * This class handles the R squared portion of the output, it provides 
 * both methods for extracting the data and for generating the JSON for 
 * the output pane.
 *
 */
public class PseudoRSquare implements GeneratorBase {

	/**
	 * Only ever set to false, so after one failure this section stays empty even if a later
	 * extract succeeds.
	 */
	private boolean extractSuccess = true;
	private TableCreator tableCreator;

	/**
	 * Deserializes the pseudo R square table with no swap or place order; returns false when the
	 * SPV container is missing or deserializing fails.
	 */
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings,
			InputContainer inputContainer) 
	{
		//Make the table creator null, in case we fail in part way through this 
		//extraction process
		tableCreator = null;
		
		// A missing SPV container gives null instead of an exception.
		SPVConverter converter = (SPVConverter)inputContainer.getContainerWithoutException(ContainerType.SPV);		
		if(converter != null)
		{
			SPVTableDeserializer dt = new SPVTableDeserializer();
			boolean isOK = dt.DeserializeTable(converter, OXMLModelDataUtil.OXMLTableType.PSEUDO_R_SQUARE.toString());
			if (isOK)
			{
				tableCreator = dt.getTableCreator();
			}
			else
			{
				// tableCreator stays null, so both generate methods return null.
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
		
		if(tc != null)
		{
			//Need to set the localizer
			tc.setLocalizer(localizationProcessor);
			
			//Generate the JSON
			String json = tc.getJSON();
			
			return new LeafJson("PseudoRSquare", LeafJson.JSON_TYPE.pivotTable,"PseudoRSquare",
					localizationProcessor.process("PseudoRSquare_Description"),
					json,null);
		}
		
		return null;
	}

	/**
	 * Same table as generate, with the self name and translated description set on the table
	 * creator before getJSONObject.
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
			tc.setTableSelfName("PseudoRSquare");
			tc.setTranslatedTableDescription(localizationProcessor.process("PseudoRSquare_Description"));

			return tc.getJSONObject(true);
		}

		return null;
	}

	/**
	 * Returns a table creator object
	 */
	private TableCreator getTableCreator(OutputSettingBase outputSettings)
	{
		
		TableCreator tc = null;

		// If the extraction completed successfully and the tableCreator isn't null
		if(extractSuccess && null != tableCreator)
		{
			// The hide calls below change the shared field instance, so they persist across calls
			// and are harmless to repeat.
			tc = tableCreator;
			
			//R Square Table need no dimensions
			tc.hideColumnDimension();
			tc.hideRowDimension();
		}

		return tc;
	}

}
