/*
 * Renders the score from the chart JSON that ModelAccuracy builds as one horizontal stacked bar
 * split into a not-accurate part and an accurate part, together with an HTML label and a large
 * numeric readout. Every value is read from the inherited visualizationJSON: accuracyValue for the
 * numbers, and accuracyFieldLabel and title for the text.
 */
package com.qualara.ac.outputcommon.output;

import com.qualara.ac.outputcommon.util.LegendColorUtil;
import com.qualara.output.vis.brunel.BrunelGenerator;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;

/**
 *
 * A class for generating Brunel command syntax for model accuracy bar.
 */
public class ModelAccuracyJSGenerator extends BrunelGenerator {

    /**
     * Locale.ROOT keeps a dot as the decimal separator, so Double.parseDouble in getDataset can
     * read back the formatted text under any default locale; e.g. 0.8567 formats as 0.857.
     */
    private DecimalFormat mNumFormater = new DecimalFormat("0.000", DecimalFormatSymbols.getInstance(Locale.ROOT));

    public ModelAccuracyJSGenerator() {
        super();
    }

    public String getCommandSyntax() {
    	String barColor = "[#D8D8D8, #00B6CB]";
        String baseStyleFolder = getStyleSheetBaseFolder();

        // The literal above is replaced by the range from the style sheet folder; the color scale
        // is keyed by the numberLabel field that getDataset creates.
        barColor = LegendColorUtil.getAccuracyBarColorRange(baseStyleFolder);

        String syntax =
            "bar y(" + getAccuracyFieldName() + ") stack" +
            " color(numberLabel:" + barColor + ")" +
            " legends(none) axes(none) transpose style('width:20px;') effect(enter) interaction(none) " +
            " style('.element.bar{stroke-width: 1px; stroke: transparent; width: 20px;} ') ";
		
        return syntax;
    }

    public Dataset getDataset() {
        double accuracy = getAccuracy();
        // Example: accuracy 0.8567 gives wrong 0.1433, and the rows become 0.143 and then 0.857,
        // each rounded to three decimals through the formatter.
        double wrong = 1.0 - accuracy;
        String threeDigits = mNumFormater.format(accuracy);
        String wrong3Dig = mNumFormater.format(wrong);
        
        Double[] threeDArray = new Double[] {
            Double.parseDouble(wrong3Dig),
            Double.parseDouble(threeDigits)};
		Field trimedField = Fields.makeColumnField(getAccuracyFieldName(), getAccuracyFieldLabel(), threeDArray);
        // The a_ and b_ prefixes give the two labels a fixed alphabetical order, matching the
        // order of the values above.
        String[] labelArray = new String[] {"a_notAccurate", "b_accurate"};
        Field labelField = Fields.makeColumnField("numberLabel", "", labelArray);

        Dataset dataset = Dataset.make( new Field[] {trimedField, labelField });

        return dataset;
    }
    public String getAccuracyFieldName() {
        return "Accuracy";
    }

    public String getAccuracyFieldLabel() {
        return (String) visualizationJSON.get("accuracyFieldLabel");
    }

    public String getTitle() {
    	return (String) visualizationJSON.get("title");    	
    }

    public String getInteractionChartId() {
        return "ModelAccuracy";
    }

    protected String getAboveChartDiv() {
        String divStr = "";

        // The label is inserted as HTML text; the flex div opened next is left open here, and
        // getZoomDiv ends with an extra closing tag.
        divStr += "              <div tabindex=0 class=\"accuracyLabel\" >" + getAccuracyFieldLabel() + "</div>\n";
        divStr += "                <div style=\"display: flex;\">\n";

        return divStr;
    }

    protected String getZoomDiv() {
        // Add a zoom field for the bar value.
        double accuracy  = getAccuracy();
        String accuracyStr = mNumFormater.format(accuracy);
        String accuracyFullStr = Double.toString(accuracy);
        
        String divStr = "<div tabindex=0 class='MAtooltip accuracyLabel' style=\"font-size: 28px; height:35px; text-align: center; margin-top:-10px; margin-left: 35px;\"><span class='MAtooltiptext'>";

        // The tooltip shows whichever of the rounded and full text is longer: 0.5 gives 0.500 over
        // 0.5, while 0.8567 gives the full 0.8567. The visible number is always the three-decimal
        // form.
        if((accuracyStr.length() > accuracyFullStr.length())) {
        	divStr += accuracyStr + "</span>"; 
        } else {
        	divStr += accuracyFullStr + "</span>"; 
        }
        
        divStr += mNumFormater.format(accuracy) + "</div>\n";
        divStr += "</div>\n";

        return divStr;
    }
    
    @Override
    public int getHeight() {
    	return 20;
    }
    
    @Override
    public int getWidth() {
    	return 280;
    }

    protected boolean needZoomScript() {
        return true;
    }
    

    /**
     * A missing accuracyValue yields 0.0, which draws a bar that is entirely not accurate; the
     * stored value must be a Double because of the cast.
     */
    private double getAccuracy() {
    	Object obj = visualizationJSON.get("accuracyValue");
    	if (obj != null)
    		return ((Double) obj).doubleValue();
    	else
    		return 0.0;
    }
}
