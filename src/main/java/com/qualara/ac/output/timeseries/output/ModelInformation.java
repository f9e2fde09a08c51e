/*
 * Renders the model information table for one time-series target: the building method with its
 * ARIMA or exponential smoothing details, the predictor count, fit statistics and Ljung-Box
 * statistics, all read from inherited fields. generate wraps the table JSON in a pivot-table leaf
 * with a localized description, while generateJSONObject returns the table as a JSON object. Both
 * return null when extraction did not succeed, and both share getTableCreator for the layout.
 */
package com.qualara.ac.output.timeseries.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.timeseries.output.data.LocalizationProcessor;
import com.qualara.output.client.table.create.CellText;
import com.qualara.output.client.table.create.StringText;
import com.qualara.output.client.table.create.TableCreator;

public class ModelInformation extends TSModelInformation
{

	@Override
	public NodeBase generate(OutputSettingBase outputSettings)
	{
		if (extracSuccess)
		{
			LocalizationProcessorBase localizationProcessor = new LocalizationProcessor(
					outputSettings.getClientLocale());

			TableCreator tc = getTableCreator(outputSettings);
			String json = tc.getJSON();

			return new LeafJson("ModelInformation", LeafJson.JSON_TYPE.pivotTable, "ModelInformation",
					localizationProcessor.process("Model_Information_Description"),
					json, null);
		}
		return null;
	}

   @Override
   public JSONObject generateJSONObject(OutputSettingBase outputSettings)
   {
      if (extracSuccess)
      {
         TableCreator tc = getTableCreator(outputSettings);
         if (tc != null)
         {
            tc.setTableSelfName("ModelInformation");
            tc.setTableDescriptionKey("Model_Information_Description");
            return tc.getJSONObject(true);
         }
      }
      return null;
   }

   private TableCreator getTableCreator(OutputSettingBase outputSettings)
   {
      LocalizationProcessorBase localizationProcessor = new LocalizationProcessor(
            outputSettings.getClientLocale());
      TableCreator tc = new TableCreator(localizationProcessor);
      tc.setTitle("Model_Information");

      // A single hidden row dimension holds every row, so only the row labels show.
      tc.addRowDimensionU("ModelInformation").hideText();

      // For ARIMA the text reads "Non-seasonal <nonseasonal parameters>; Seasonal <seasonal
      // parameters>", with both labels localized; any other method shows its exponential smoothing
      // type passed through localization.
      String tsBuildTypeStr = "";
      if (modelBuildingMethod.equals("ARIMA"))
      {
         tsBuildTypeStr = localizationProcessor.process("Non-seasonal"); // Non-seasonal
         tsBuildTypeStr += " ";
         tsBuildTypeStr += arimaNonseasonalParameters;
         tsBuildTypeStr += "; ";
         tsBuildTypeStr += localizationProcessor.process("Seasonal"); // Seasonal
         tsBuildTypeStr += " " ;
         tsBuildTypeStr += arimaSeasonalParameters;
      }
      else
      {
         tsBuildTypeStr = localizationProcessor.process( exsmoothModelType );
      }

      StringText dummy = new StringText(tc, "0");
      // The method row gets two value sub-rows, first the method name and then the build type
      // text, and the same StringText child is attached under each one.
      CellText mbMethod = tc.addRow("Model_Building_Method");
      mbMethod.addChild(dummy);
      tc.addCell(modelBuildingMethod);
      tc.setRowString();

      mbMethod.addChild(dummy);
      tc.addCellU(tsBuildTypeStr);
      tc.setRowString();

      // A negative predictor count leaves this row out.
      if (numOfPredictors >= 0)
      {
         tc.addRow("Number_of_Predictors").addChild(dummy); // Number of Predictors
         tc.addCell(Integer.valueOf(numOfPredictors));
         // The count is shown without decimals, unlike the table default of 3.
         tc.setRowDecimals(0);
      }

      CellText modelFitRow = tc.addRow("Model_Fit");
      // Labels and values are paired by index, so the values array must be at least as long as the
      // labels array.
      int numParems = modelFitStatisticsLabels.length;
      for (int i = 0; i < numParems; i++)
      {
         modelFitRow.addChildU(modelFitStatisticsLabels[i]).addChild(dummy);
         tc.addCell(modelFitStatisticsValues[i]);
      }

      // The Ljung-Box block appears only with exactly three values, and a null value drops its
      // label as well.
      if (ljungBoxStatisticsValues != null && ljungBoxStatisticsValues.length == 3)
      {
         CellText lBoxQ = tc.addRow("Ljung_Box_Q");
         for (int j = 0; j < 3; j++)
         {
            Double tempValue = ljungBoxStatisticsValues[j];
            if (null != tempValue)
            {
               lBoxQ.addChildU(ljungBoxStatisticsLabels[j]).addChild(dummy);
               tc.addCell(tempValue);
               // The second Ljung-Box value (degrees of freedom) is shown with 0 decimals; the others
               // keep the default 3.
               if (j == 1)
               {
                  tc.setRowDecimals(0);
               }
            }
         }
      }

      tc.hideRowCategories();
      tc.setDefaultTableFormatDecimals(3);
      return tc;
   }
}
