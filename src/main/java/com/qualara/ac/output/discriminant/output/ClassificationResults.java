/*
 * Deserializes the classification results table from the SPV container into a TableCreator and
 * renders it as localized table JSON. Before parsing, extract fixes a place order of three row
 * entries and one column entry and selects the second unpack mode. getTableCreator later hides the
 * column dimension and the row dimensions at indexes 0, 1 and 2 on the stored creator.
 * generateJSONObject only returns JSON after a successful extract.
 */
package com.qualara.ac.output.discriminant.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.discriminant.output.data.DSCLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.util.OXMLModelDataUtil;
import com.qualara.ac.outputcommon.util.SPVConverter;
import com.qualara.ac.outputcommon.util.SPVTableDeserializer;
import com.qualara.output.client.table.create.TableCreator;

import java.util.Arrays;
import java.util.List;

public class ClassificationResults implements GeneratorBase
{
	private TableCreator tableCreator;
	private boolean extractSuccess = false;
	
	@Override
	public Boolean extract(String outputWidgetName,
			OutputSettingBase outputSettings, InputContainer inputContainer)
			throws OutputMessageException 
	{
		SPVConverter converter = (SPVConverter) inputContainer
				.getContainerWithoutException(ContainerType.SPV);
		// Go to parser

		if (converter != null) 
		{

			SPVTableDeserializer dt = new SPVTableDeserializer();
			// The place order holds three _ROW entries followed by one _COLUMN entry, and it is
			// set on the deserializer before the table is parsed.
			List<SPVTableDeserializer.Place> places = Arrays.asList(SPVTableDeserializer.Place._ROW, SPVTableDeserializer.Place._ROW,
					SPVTableDeserializer.Place._ROW, SPVTableDeserializer.Place._COLUMN);
			dt.setPlaceOrder(places);
			// Both this mode and the place order must be set before DeserializeTable for them to
			// take part in the parse.
			dt.useUnpackAlgorithm2();
			boolean isOK = dt.DeserializeTable(converter, OXMLModelDataUtil.OXMLTableType.CLASSIFICATION_RESULTS.toString());
			if (isOK)
			{
				this.tableCreator = dt.getTableCreator();
				this.extractSuccess = true;
			}
		}
		// On a missing container or failed parse, the stored creator and the flag keep their
		// earlier values.
		return this.extractSuccess;
	}

	@Override
	public Boolean validate() 
	{
		return this.extractSuccess;
	}

	@Override
	public NodeBase generate(OutputSettingBase outputSettings) 
	{
		// Always null; output goes through generateJSONObject only.
		return null;
	}

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings)	
	{
		LocalizationProcessorBase localizationProcessor = new DSCLocalizationProcessor(outputSettings.getClientLocale());
		TableCreator tc = getTableCreator(outputSettings);
		// Null here means extract has not succeeded, and the method returns null without naming or
		// describing a table.
		if(tc!=null)
		{
			tc.setLocalizer(localizationProcessor);
			tc.setTableSelfName("ClassificationResults");
            tc.setTranslatedTableDescription(localizationProcessor.process("ClassificationResults_Description"));
			return tc.getJSONObject(true);
		}
		return null;
	}

	@Override
	public void setInstance(String meta) 
	{
		
	}

    private TableCreator getTableCreator(final OutputSettingBase outputSettings) 
    {
        if (this.extractSuccess && (null != this.tableCreator)) {

            // hide the column dimension and the three row dimensions
            this.tableCreator.hideColumnDimension();
            // Indexes 0 to 2 correspond to the three _ROW entries set in extract, so changing that
            // place order means revisiting these calls.
            this.tableCreator.hideRowDimension(0);
            this.tableCreator.hideRowDimension(1);
            this.tableCreator.hideRowDimension(2);

            return this.tableCreator;
        } else {
            return null;
        }
    }
}
