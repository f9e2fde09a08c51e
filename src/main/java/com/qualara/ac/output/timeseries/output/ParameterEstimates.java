/*
 * Renders the parameter estimates table: a row tree of field name, transformation, term and lag,
 * and up to four value columns for coefficient, standard error, t and significance. Both generate
 * and generateJSONObject return null unless extraction succeeded, and both build the table through
 * getTableCreator. generate wraps the table's JSON in a pivot-table leaf with a localized
 * description.
 */
package com.qualara.ac.output.timeseries.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.OutputJsonGenerator;
import com.qualara.ac.output.common.ResourceLoader;
import com.qualara.ac.output.timeseries.output.data.LocalizationProcessor;
import com.qualara.ac.output.timeseries.output.data.ModelParameterInfo;
import com.qualara.ac.output.timeseries.output.data.ModelParameterTermsInfo;
import com.qualara.output.client.table.create.CellText;
import com.qualara.output.client.table.create.TableCreator;

import java.util.List;

public class ParameterEstimates extends TSParameterEstimates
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

			return new LeafJson("ParameterEstimates", LeafJson.JSON_TYPE.pivotTable,
					"ParameterEstimates",
					localizationProcessor.process("Parameter_Estimates_Description"), json,
					null);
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
            tc.setTableSelfName("ParameterEstimates");
            tc.setTableDescriptionKey("Parameter_Estimates_Description");
            return tc.getJSONObject(true);
         }
      }
      return null;
   }

   private TableCreator getTableCreator(OutputSettingBase outputSettings)
   {
      LocalizationProcessorBase localizationProcessor = new LocalizationProcessor(
            outputSettings.getClientLocale());
      OutputJsonGenerator generator = new OutputJsonGenerator(localizationProcessor,
            new ResourceLoader());
      // Called before any row is built, so anything it updates in the inherited parameter data is
      // in place when the rows read it.
      localizeTransInfo(generator);

      TableCreator tc = new TableCreator(localizationProcessor);
      tc.setTitle("Parameter_Estimates");
      tc.addColumnDimensionU("statistics").hideText();
      tc.addRowDimensionU("Parameter").hideText();

      // Each parameter becomes a nested path of field name, transformation, term and lag, so every
      // lag of every term gets its own row under its term.
      for (int rowIdx = 0; rowIdx < modelParameterInfoList.size(); rowIdx++)
      {
         ModelParameterInfo paramInfo = modelParameterInfoList.get(rowIdx);
         String fieldName = paramInfo.getFieldName();
         String transStr = paramInfo.getTransformationStr();
         CellText nameRow = tc.addRowU(fieldName); // ts field name
         CellText transRow = nameRow.addChildU(transStr); // transformation string

         List<ModelParameterTermsInfo> terms = paramInfo.getModelParameterTerms();
         for (int t = 0; t < terms.size(); t++)
         {
            ModelParameterTermsInfo termInfo = terms.get(t);
            // A null term is skipped together with its lags.
            if (termInfo != null)
            {
               String termName = termInfo.getTermName();
               CellText termRow = transRow.addChildU(termName); // term name
               List<String> lags = termInfo.getLags();
               for (int l = 0; l < lags.size(); l++)
               {
                  // Each lag label joins the localized word Lag with the stored lag text, for
                  // example Lag 1.
                  String lagStr = generator.getProcessor().process("Lag") + " " + lags.get(l);
                  termRow.addChildU(lagStr); //lag
               }
            }
         }
      }

      // col holds the 1-based position of the next column that gets explicit decimals; only
      // Coefficient and Std_Error advance it, so with no coefficients Std_Error takes position 1.
      int col = 1;
      // Each column is added only when its list has values, and its cells are then added in list
      // order.
      if (coefficientCells != null && coefficientCells.size() > 0)
      {
         tc.addColumn("Coefficient");
         tc.setColumnDecimals(col++, 3);
         for (int rowIdx = 0; rowIdx < coefficientCells.size(); rowIdx++)
         {
            tc.addCell(coefficientCells.get(rowIdx));
         }
      }

      if (stdErrorCells != null && stdErrorCells.size() > 0)
      {
         tc.addColumn("Std_Error");
         tc.setColumnDecimals(col++, 3);
         for (int rowIdx = 0; rowIdx < stdErrorCells.size(); rowIdx++)
         {
            tc.addCell(stdErrorCells.get(rowIdx));
         }
      }

      if (tCells != null && tCells.size() > 0)
      {
         // t and Significance set no column decimals and fall back to the table default of 3 set
         // below.
         tc.addColumn("t");
         for (int rowIdx = 0; rowIdx < tCells.size(); rowIdx++)
         {
            tc.addCell(tCells.get(rowIdx));
         }
      }

      if (significanceCells != null && significanceCells.size() > 0)
      {
         tc.addColumn("Significance");
         for (int rowIdx = 0; rowIdx < significanceCells.size(); rowIdx++)
         {
            tc.addCell(significanceCells.get(rowIdx));
         }
      }

      tc.setDefaultTableFormatDecimals(3);
      return tc;
   }
}
