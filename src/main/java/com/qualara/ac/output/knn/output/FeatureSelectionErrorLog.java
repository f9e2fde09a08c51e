/*
 * Reads the k-nearest-neighbor model from the PMML input container and turns its feature-selection
 * error table into chart JSON for a Brunel line chart. extract fills parallel JSON arrays of
 * model, feature and error values, plus k values and "K=" labels for the K variant of the table.
 * generate and generateJSONObject both call createChartJSON, which adds localized labels and names
 * FeatureSelectionErrorLogJSGenerator as the class that renders the chart. extract must run before
 * either generate method, because the arrays start empty.
 */
package com.qualara.ac.output.knn.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.JSONUtils;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.OutputJsonGenerator;
import com.qualara.ac.output.common.ResourceLoader;
import com.qualara.ac.output.knn.output.data.KNNLocalizationProcessor;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.modelexplanation.ModelExplanation;
import com.qualara.ac.output.xmldata.pmml.modelexplanation.PredictiveModelQuality;
import com.qualara.ac.output.xmldata.pmml.nearestneighbor.Extension;
import com.qualara.ac.output.xmldata.pmml.nearestneighbor.NearestNeighborModel;
import com.qualara.ac.output.xmldata.pmml.nearestneighbor.Row;
import com.qualara.ac.output.xmldata.pmml.nearestneighbor.SimpleTable;
import com.qualara.ac.outputcommon.data.ContainerType;

import java.io.IOException;
import java.util.List;

public class FeatureSelectionErrorLog implements GeneratorBase{

	/**
	 * Set by createChartJSON from the localized "Feature_Selection_Error_Log" text, so getTitle
	 * returns "" until a generate call has run.
	 */
	private String mTitle = "";
	private boolean extractSuccess = true;   // the data needed to generate the chart was successfully extracted from pmml ?
	/**
	 * Header names of whichever feature-selection table extract read.
	 */
	String[] columnNames = null;
	/**
	 * The model, feature, error, k and k-label arrays are parallel: entry i of each comes from the
	 * same table row. extract appends to them without clearing, so a second extract call on the
	 * same instance adds to the earlier rows.
	 */
	private JSONArray modelValuesJSONArray = new JSONArray();
	private JSONArray featuresValuesJSONArray = new JSONArray();
	private JSONArray errorValuesJSONArray = new JSONArray();
	private JSONArray kValuesJSONArray = new JSONArray();
	private JSONArray kValueLabelsJSONArray = new JSONArray();
	/**
	 * Chooses the error label in createChartJSON: ErrorSumOfSquares when true, ErrorRate
	 * otherwise.
	 */
	private boolean targetIsContinuous = false;
	
	/**
	 * Walks from PMML to NearestNeighborModel to Extension and reads only one table. It uses
	 * "FeatureSelection" (model, feature, error) when present, and otherwise "FeatureKSelection"
	 * (model, feature, k, error). Returns true once a table is read, and false if any level is
	 * missing or an error cell is not a number.
	 */
	@Override
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer)
	{
		PMML pmml = (PMML)inputContainer.getContainerWithoutException(ContainerType.PMML);

		if (pmml != null)
		{
			NearestNeighborModel kNNModel = pmml.getNearestNeighborModel();
			if (kNNModel != null)
			{
				ModelExplanation modelExplanation = kNNModel.getModelExplanation();
				if (modelExplanation != null)
				{
					PredictiveModelQuality pmq = modelExplanation.getPredictiveModelQuality();
					if (pmq != null)
					{
						// determine if it's doing classification or regression
						targetIsContinuous = !Double.isNaN(pmq.getSumSquaredError());
					}
				}
				
				Extension extension = kNNModel.getExtension();
				if (extension != null)
				{
					// first look for the non-K feature selection table
					SimpleTable simpleTable = extension.getSimpleTable("FeatureSelection");
					if (simpleTable != null)
					{
						columnNames = simpleTable.getColumnNames().asStringArray();
						List<Row> rowList = simpleTable.getRowList();

						for (Row row : rowList)
						{
							String[] rowItems = row.asStringArray();
							// Rows with fewer than three cells are skipped without failing; cells
							// after the third are ignored.
							if (rowItems.length >= 3)
							{
								try
								{
									String modelValue = rowItems[0];
									modelValuesJSONArray.add(modelValue);
	
									String featuresValue = rowItems[1];
									featuresValuesJSONArray.add(featuresValue);
	
									// A non-numeric error cell throws here, and the catch returns
									// false with the earlier rows already appended.
									double errorValue = Double.parseDouble(rowItems[2]);
	                                errorValuesJSONArray.add(errorValue);
								}
								catch(NumberFormatException e)
								{
									return false;
								}
							}
						}
						// Returning here means the K table is never consulted when the plain table
						// exists, so kValuesJSONArray stays empty.
						return true;
					}
					
					/*
					 * Handle data for the feature selection dialog box which enables k selection
					 *
					 * ext:SimpleTable level=3  name="FeatureKSelection" ncols="4" nrows="N"
					 * ext:Header names="Model Name, Feature Name, k, ErrorMetric"
					 *  ext:Row values="[(,Model_1), (,Model_2) ]"      ? may always be just one ?
					 *  ext:Row values="[(,CARD00), (,CARD01) ]"
					 *  ext:Row values="[(,1), (,2) ]"
					 *  ext:Row values="[(,0.655680920706091), (,0.765174271290941)  ]"     // rate or error sum of squares
					 */
					simpleTable = extension.getSimpleTable("FeatureKSelection");
					if (simpleTable != null)
					{
						columnNames = simpleTable.getColumnNames().asStringArray();
						List<Row> rowList = simpleTable.getRowList();
	
						for (Row row : rowList)
						{
							String[] rowItems = row.asStringArray();
							// Needs four cells; shorter rows are skipped. Example: the row
							// "Model_1", "CARD00", "2", "0.65" gives k "2", label "K=2" and error
							// 0.65.
							if (rowItems.length >= 4)
							{
								try
								{
									String modelValue = rowItems[0];
									modelValuesJSONArray.add(modelValue);
	
									String featuresValue = rowItems[1];
									featuresValuesJSONArray.add(featuresValue);
	
									String kValue = rowItems[2];
									kValuesJSONArray.add(kValue);
																	
									kValueLabelsJSONArray.add("K="+kValue);
									
									double errorValue = Double.parseDouble(rowItems[3]);
	                                errorValuesJSONArray.add(errorValue);
								}
								catch(NumberFormatException e)
								{
									return false;
								}
							}
						}
						return true;
					}
				}

			}
		}
		
        // Reached when the container, model or extension is missing, or when neither table name is
        // present.
        return false;
	}

	@Override
	public Boolean validate() 
	{
		return true;
	}

	/**
	 * Produces a visualizationJS leaf holding the serialized chart JSON and the localized
	 * description. Returns null when createChartJSON gives nothing or serialization fails; in the
	 * second case the IOException is logged.
	 */
	@Override
	public NodeBase generate(OutputSettingBase outputSettings) 
	{
		LocalizationProcessorBase localizationProcessor = new KNNLocalizationProcessor(outputSettings.getClientLocale());

		JSONObject jsonObject = createChartJSON(outputSettings);
		if (null != jsonObject)
		{
			try
			{
				String json = jsonObject.serialize();
				return new LeafJson(getItemId(), LeafJson.JSON_TYPE.visualizationJS, getItemId(), localizationProcessor.process("K_Feature_Selection_Error_Log_Description"), json, null);
			}
			catch (IOException e)
			{
				LogUtils.getInstance().addException(e).logError("generate error");
			}
		}
		return null;
	}

	/**
	 * Same chart data as generate, but wrapped as a JSON object by JSONUtils instead of being
	 * serialized to a string.
	 */
	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) 
	{
		JSONObject dataJSON = createChartJSON(outputSettings);
		if (dataJSON != null)
		{
			LocalizationProcessorBase localizationProcessor = new KNNLocalizationProcessor(outputSettings.getClientLocale());
			return JSONUtils.getFullChartJSONObject(getItemId(), LeafJson.JSON_TYPE.visualizationJS, 
					  localizationProcessor.process("K_Feature_Selection_Error_Log_Description"), dataJSON);
		}
		return null;
	}

	@Override
	public String getItemId()
	{
		// Used as the JSON itemId and as both id arguments of the leaf; it equals the interaction
		// chart id of FeatureSelectionErrorLogJSGenerator.
		return "FeatureSelectionErrorLog";
	}

    @Override
	public void setInstance(String meta)
	{
	}

    /**
     * Get the title of the chart
     * @return title of the chart
     */
	public String getTitle() {
        return mTitle;
    }

	
	/**
	 * Builds the chart JSON whose keys FeatureSelectionErrorLogJSGenerator reads, or returns null
	 * when extractSuccess is false. It also sets mTitle, so the title is localized for the client
	 * locale of the latest call.
	 */
	private JSONObject createChartJSON(OutputSettingBase outputSettings)
	   {
		if (extractSuccess)
		{
			LocalizationProcessorBase localizationProcessor = new KNNLocalizationProcessor(outputSettings.getClientLocale());
			OutputJsonGenerator generator = new OutputJsonGenerator(localizationProcessor, new ResourceLoader());
			
			this.mTitle = generator.getProcessor().process("Feature_Selection_Error_Log");
			
			JSONObject obj = new JSONObject();
			obj.put("itemId", getItemId());
			obj.put("itemJSImplType", "Brunel");
			// The renderer is named by a class-name string, so renaming or moving
			// FeatureSelectionErrorLogJSGenerator means changing this value.
			obj.put("className","com.qualara.ac.output.knn.output.FeatureSelectionErrorLogJSGenerator");
			obj.put("title", getTitle());
			obj.put("modelFieldLabel", generator.getProcessor().process("Model"));
			obj.put("featureFieldLabel", generator.getProcessor().process("Feature"));
			obj.put("errorFieldLabel", targetIsContinuous ?  generator.getProcessor().process("ErrorSumOfSquares") : generator.getProcessor().process("ErrorRate"));
			obj.put("modelValues", modelValuesJSONArray);
			obj.put("featureValues", featuresValuesJSONArray);	
			obj.put("errorValues", errorValuesJSONArray);
			
			// The K keys are added only when the k array is as long as the feature array. After
			// the plain table, kValues is empty while features are not, so the keys are left out
			// and the generator draws the plain chart. With zero rows both sizes are 0, so the
			// keys are included.
			if (kValuesJSONArray != null && (kValuesJSONArray.size() == featuresValuesJSONArray.size()))
			{
				obj.put("kValues", kValuesJSONArray);
				obj.put("kValueLabels", kValueLabelsJSONArray);
				obj.put("kFieldLabel", generator.getProcessor().process("K"));
			}
			return obj;
		}
		
		return null;
	}


}
