/*
 * Builds the pivot table for a transformed predictor field and renders a derived field's nested
 * Apply tree as readable formula text. generate stores a three-row, two-column table with
 * placeholder row names and values in the inherited tableCreator. generateJSONObject fetches a
 * table through the inherited getTableCreator, relocalizes it and returns its JSON, or null when
 * there is none. getConstructedPredictorFunction and its recursive helper turn a PMML Apply
 * expression into a parenthesized string of rounded constants, functions and field names.
 */
package com.qualara.ac.output.adp.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.adp.output.data.ADPLocalizationProcessor;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.xmldata.pmml.dictionary.Apply;
import com.qualara.ac.output.xmldata.pmml.dictionary.Constant;
import com.qualara.ac.output.xmldata.pmml.dictionary.DerivedField;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.output.client.table.create.TableCreator;

import java.util.Iterator;
import java.util.List;

public class PredictorFieldTransformationDetails extends FieldTransformationDetails {

	@Override
    public NodeBase generate(OutputSettingBase outputSettings) {

        LocalizationProcessorBase localizationProcessor = new ADPLocalizationProcessor(outputSettings.getClientLocale());
        TableCreator tc = new TableCreator(localizationProcessor);
        // Assigning the inherited cache lets later JSON requests reuse this table instead of
        // building a new one.
        tableCreator = tc;

        tc.setTitle("PredictorFieldTransformationDetails");
        tc.setCaptionU(localizationProcessor.process("ProcessingDetailsForTransformedField"));

        // This is currently a 3 row x 2 col table
        tc.addRowDimension("Action");
        tc.addColumnDimensionU("ColumnDim").hideText();

        // No super-headers, so leave out the parent column heading
        tc.addColumn("Details");
        // setColumnString is called with index 0 after each column is added.
        tc.setColumnString(0);
        tc.addColumn("Function");
        tc.setColumnString(0);
        

        // Placeholder rows
        tc.addRowU("Row1");
        // Each row holds a placeholder value in the Details column and a null cell in the Function
        // column.
        tc.addCellU("Value1");
        tc.addNullCell();

        tc.addRowU("Row2");
        tc.addCellU("Value2");
        tc.addNullCell();

        tc.addRowU("Row3");
        tc.addCellU("Value3");
        tc.addNullCell();

        String json = tc.getJSON();
        return new LeafJson("PredictorFieldTransformationDetails", LeafJson.JSON_TYPE.pivotTable,
        		"PredictorFieldTransformationDetails", localizationProcessor.process("PredictorFieldTransformationDetails_description"), json, null);
    }

    public static String getConstructedPredictorFunction (DerivedField derivedField, LocalizationProcessorBase localizationProcessor) {

    	String functionStr = "";

    	final Apply apply = derivedField.getApply();
        if (apply != null) {
        	final List<Apply> applyList = apply.getApplyList();
        	// The top-level function joins the children, and the whole result is wrapped in one
        	// pair of parentheses.
        	functionStr = "(" + getApplyListString(applyList, apply.getFunction()) + ")";

        }
    	// The method returns an empty string when the derived field has no Apply.
    	return (functionStr);
    }

    private static String getApplyListString(List<Apply> applyList, String operator) {

    	String applyStr = "";

    	final Iterator<Apply> applyListIt = applyList.iterator();
    	while(applyListIt.hasNext())
    	{
    		 final Apply tempApply = applyListIt.next();
    		 // A nested Apply is flattened into the same string with its own function as the
    		 // joiner, without extra parentheses around its group.
    		 if (!tempApply.getApplyList().isEmpty()) {
    			 applyStr += getApplyListString(tempApply.getApplyList(), tempApply.getFunction());
    		 }
    		 else
    		 {
    			 // Only the first Constant of a leaf Apply is used.
    			 Constant constant  = tempApply.getConstant().get(0);
    			 String constantValue = constant.getValue();

    			 // strip newlines from the value
    			 constantValue = constantValue.replaceAll("\n" , "");
    			 constantValue = constantValue.trim();
    			 Double constantDbl = Double.parseDouble(constantValue);

    			 // round to 2 decimal places
    			 final String constantValueStr = String.format("%.2f", constantDbl);

    			 // A leaf with constant "0.5", function "*" and field x gives "(0.50 * x)"; two
    			 // such leaves under "+" give "(0.50 * x) + (1.23 * y)", and the caller wraps the
    			 // result in parentheses.
    			 applyStr +=  "(" + constantValueStr + " " + tempApply.getFunction() + " " +  tempApply.getFieldRef().getField() + ")";
    		 }
    		 
    		 // no trailing operator after the last element
    		 if (applyListIt.hasNext())
    		 {
    			 applyStr +=  (" " + operator + " ");
    		 }
    	}

    	return (applyStr);
    }

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSetting) {
		
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(
    		    outputSetting.getClientLocale());
    		TableCreator tc = getTableCreator(outputSetting);

    		if (tc != null) {
    			tc.setLocalizer(localizationProcessor);
    			tc.setTableSelfName("PredictorFieldTransformationDetails");
    			tc.setTranslatedTableDescription(localizationProcessor.process("PredictorFieldTransformationDetails_description"));
    			return tc.getJSONObject(true);
    		}

    		return null;
	}
}
