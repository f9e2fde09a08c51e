/*
 * Builds the ensemble-model pivot table with one row per model. A SHOW column holds radio buttons
 * for picking a model, and ACCURACY, F-MEASURE, AUROC and AUPR columns are filled from the
 * inherited mModelStats map. generate wraps the table JSON in a LeafJson node with a localized
 * description. generateJSONObject returns it as a JSONObject with its own name and description
 * key. Both build the table through getTableCreator.
 */
package com.qualara.ac.outputcommon.evaluation.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.output.client.table.create.TableCreator;

public class EnsembleModel extends PredictiveProbabilityBase
{
	@Override
	public NodeBase generate(OutputSettingBase outputSettings)
	{
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());

		TableCreator tc = getTableCreator(outputSettings);
		String json = tc.getJSON(); 
		return new LeafJson("EnsembleModel", LeafJson.JSON_TYPE.pivotTable, "EnsembleModel", localizationProcessor.process("MEnsemble_Model_Description"), json, null);
	}	
	
	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) 
	{
		TableCreator tc = getTableCreator(outputSettings);
		tc.setTableSelfName("EnsembleModel");
		tc.setTableDescriptionKey("Ensemble_Model_Description");
		JSONObject obj = tc.getJSONObject(true);
		return obj;
	}
	
	private TableCreator getTableCreator(OutputSettingBase outputSettings)
	{
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
		
		TableCreator tc = new TableCreator(localizationProcessor);
		tc.setTitle("EnsembleModel");
		tc.addRowDimension("MODEL");
		tc.addColumnDimension("Statistics").hideText();
		// Rows follow mModelNames order for the first mModelStats.size() names, and cells are
		// looked up in mModelStats by name, so each listed name needs an entry in the map.
		int numModels = mModelStats.size();
		for (int i = 0; i < numModels; ++i)
		{
			tc.addRow(mModelNames.get(i)); 
			tc.setRowString(); 
		}
		// After SHOW, column i reads index i − 1 of a model's statistics array, so ACCURACY is
		// entry 0 and AUPR is entry 3; the array needs at least four values.
		String[] colNames = new String[] { "SHOW", "ACCURACY", "F-MEASURE", "AUROC", "AUPR" };
		for (int i = 0; i < colNames.length; ++i)
		{
			tc.addColumn(colNames[i]);
			if (i == 0)
			{
				tc.setColumnString();
				for (int j = 0; j < numModels; ++j)
				{
					tc.addCell(getDisplayColString(j, localizationProcessor));
				}				
			}
			else
			{
				tc.setColumnDecimals(3);
				for (int j = 0; j < numModels; ++j)
				{
					tc.addCell(mModelStats.get(mModelNames.get(j))[i - 1]);
				}
			}
		}
		return tc;
	}
	
	/**
	 * Each radio ID is MODEL_USE_radio + mRadioRootUUID + "_" + the model name. All buttons share
	 * one group name, so checking one unchecks the rest. A click passes the root ID and the model
	 * name to setDisplayRadioToChecked.
	 */
	private String getDisplayColString(int row, LocalizationProcessorBase lp)
	{
		String result = "\n\t\t\t\t<div style=\"text-align: center\">";
		String alt = lp.process("UseModel");
		result += "\t\t\t\t\t<input alt=\""+alt+"\" type='radio' id='MODEL_USE_radio" + mRadioRootUUID + "_"+mModelNames.get(row)+"'";
		result += " name='MODEL_USE_radio_group'";
		result += " onclick=\"ModelEvaViewer.setDisplayRadioToChecked('" + "MODEL_USE_radio" + mRadioRootUUID + "', '"+mModelNames.get(row)+"')\"/>";
		result += "\t\t\t\t</div>\n";
		return result;
	}
}
