/*
 * Builds a Brunel bar chart that sets one quality score against three fixed quality bands.
 * getDataset supplies the band rows. getCommandSyntax describes a first layer of coloured,
 * labelled band bars over that data, plus a second, narrower bar layer that reaches to the score.
 * The remaining getters feed the base generator with texts read from visualizationJSON, the chart
 * id, a fixed 480 by 120 size and the HTML placed around the chart.
 */
package com.qualara.ac.output.generic.output.cluster;

import com.qualara.ac.outputcommon.util.LegendColorUtil;
import com.qualara.output.vis.brunel.BrunelGenerator;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;

public class ClusterQualityChartJSGenerator extends BrunelGenerator {
    /**
     * Locale.ROOT keeps a dot as the decimal separator in the tooltip whatever the default locale
     * is, and the pattern keeps one decimal, so 0.734 shows as 0.7.
     */
    private DecimalFormat mNumFormater = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.ROOT));

    private static String sQLevel="QLevel";

    /**
     * Both layers start at -1 on the value axis, and transpose turns the bars horizontal. The
     * score bar is 20px wide against the 56px band bars, so it sits as a thinner bar over the
     * bands.
     */
    public String getCommandSyntax() {
        double qualityValue = getQualityValue();
        String barColors = LegendColorUtil.getPIChartLevelColor(getStyleSheetBaseFolder());
        String baseStyle = getStyleSheetBaseFolder();
        String topBarColor = LegendColorUtil.getPIChartSelectedColor(baseStyle);
        String syntax = "bar x(x) yrange( -1, "+getQualityFieldName()+") sort("+getQualityFieldName()+") ";
        syntax+="color(" + sQLevel + ":"+barColors+") label("+sQLevel+":bottom-right) " +
                "legends(none) ";
        syntax+=" transpose axes(y:5) interaction(none) ";
        syntax+=" style('.element.bar{stroke-width: 1px; stroke: transparent; width: 56px;}') ";
        // The score itself, not a field name, is pasted into the range, so this layer draws a
        // single bar from -1 to that number using Double.toString, e.g. 0.734 stays 0.734 here
        // while the tooltip rounds it.
        syntax+=" + x(x) yrange(-1, "+ qualityValue +") style('width:20px; fill:" + topBarColor + ";') interaction(none) ";
        syntax+=" tooltip('"+getTooltipLabel()+": ', "+mNumFormater.format(qualityValue)+") ";
        return syntax;
    }

    public Dataset getDataset() {
        // There are three rows: thresholds 0.2, 0.5 and 1.0, paired in order with the localized
        // poor, fair and good labels. All rows share x=1, so the three band bars lie on one track,
        // each reaching from -1 to its threshold.
        Double[] qlevels = {0.2, 0.5, 1.0};
        String[] qLevelLabels = {(String)visualizationJSON.get("poor"), (String)visualizationJSON.get("fair"),
                (String)visualizationJSON.get("good") };
        Integer[] xValues = {1,1,1};

        Field qField = Fields.makeColumnField(getQualityFieldName(), getQualityFieldLabel(), qlevels );
        Field qLevel = Fields.makeColumnField(sQLevel, "", qLevelLabels);
        Field xfield = Fields.makeColumnField("x","", xValues );

        Dataset dataset =Dataset.make(new Field[]{ qField, qLevel, xfield  });
        return  dataset;
    }

    public String getQualityFieldName() {
        return "Quality";
    }

    public String getQualityFieldLabel() {
        return (String)visualizationJSON.get("yAxisLabel");
    }

    public String getTitle() {
        return (String)visualizationJSON.get("title");
    }

    public String getInteractionChartId() {
        return "ClusterQualityChart";
    }

    public String getTooltipLabel() {
        return (String)visualizationJSON.get("tooltipLabel");
    }

    private String getQualityLabel() {
        return (String)visualizationJSON.get("qualityLabel");
    }

    /**
     * Leaves the flex container div open; getZoomDiv returns a lone closing div tag.
     */
    protected String getAboveChartDiv() {
        String divStr = "";
        divStr += "              <div class=\"accuracyLabel\" >"+getQualityLabel()+"</div>\n";
        divStr += "                <div style=\"display: flex;\">\n";
        return  divStr;
    }

    protected String getZoomDiv() {
        return "</div>\n";
    }

    @Override
    public int getHeight() {
        return 120;
    }

    @Override
    public int getWidth() {
        return 480;
    }

    protected boolean needZoomScript(){
        return true;
    }

    /**
     * A missing qualityValue key yields 0, so the score bar then spans only from -1 to 0 and the
     * tooltip shows 0.0.
     */
    private double getQualityValue() {
        Object obj = visualizationJSON.get("qualityValue");
        if(obj!=null){
            return (double)obj;
        }
        return  0 ;
    }
}
