/*
 * Connects a feedback canvas and a detail panel around one visualization so that two named guide
 * lines can be moved and read as values or percentages. The constructor registers itself as
 * mediator with both views and reads its settings from the first extension specification: the
 * guide line names, whether the cumulative mode is on, and the two infinity flags. loadLineValues
 * fills the two GuideLineInfo holders from visualization hits, and updateVisLinesPos writes their
 * values back into the specification with fresh labels. The percent and line value methods take
 * the first usable embedded data column and its weights, then use either cumulative fractions or
 * weighted counts. Mean, median and sigma come from extension values when given, otherwise from
 * the weighted data.
 */
package com.qualara.java_client.ui.interactive;

import com.qualara.vis.component.VisualizationComponent;
import com.qualara.vis.component.hit.HitInfo;
import com.qualara.vis.component.hit.HitProcessor;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.specification.DataValue;
import com.qualara.vis.specification.ExtensionSpecification;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.data.DataSpecification;
import com.qualara.vis.specification.data.DerivedVariableSpecification;
import com.qualara.vis.specification.data.EmbeddedSourceSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.specification.data.VariableSpecification;
import com.qualara.vis.specification.element.ElementSpecification;
import com.qualara.vis.specification.format.FormatSpecification;
import com.qualara.vis.specification.guide.LineGuideSpecification;
import com.qualara.vis.specification.label.LabelSpecification;
import com.qualara.vis.specification.style.FrameStyle;
import com.qualara.vis.specification.style.StyleSpecification;
import com.qualara.vis.specification.style.TextAlignmentType;

import java.awt.Color;
import java.awt.Shape;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;

/*
 * An object of this class provide way for ScaleTargetFeedbackCanvas to talk
 * with ScaleTargetDetailPanel.
 */
public class ScaleTargetMediator {
	static String copyright() {
        return "\n\n" +
        "(C) Copyright Example Vendor 1989, 2012.\n\n" ;

	} /* copyright */

    /**
     * Passed as is to the detail panel's percentChanged when a tracked guide line hit has no x
     * value. It is not on the 0 to 1 scale that the percent calculations below use.
     */
    private final double DEFAULT_PERCENT = 95;
    private VisualizationComponent mVisComp;
    private ScaleTargetFeedbackCanvas mCanvas;
    private ScaleTargetDetailPanel mDetailPanel;
    /**
     * Holds the lower guide line; getGuideLineInfo(true) returns this one, and mGuideLine2 holds
     * the upper line.
     */
    private GuideLineInfo mGuideLine1;
    private GuideLineInfo mGuideLine2;
    /**
     * Read from the extension keys "lowerSlider" and "upperSlider". Both stay null when the
     * specification has no extension specification.
     */
    private String mLowerGuideName;
    private String mUpperGuideName;
    private boolean mIsLowerLineInfinity;
    private boolean mIsUpperLineInfinity;
    private ChartOptionsDlg mOptionDlg;
    /**
     * True when the extension value under "ascending" is non-empty. It makes every percent and
     * line value lookup use the cumulative calculations instead of the density ones.
     */
    private boolean mIsCumulative;
    /**
     * Its value names the extension entry whose text is resolved as a specification path to the
     * weight variable in the cumulative calculations.
     */
    public static final String ASCENDING_KEY = "ascending";
    public static final String DESCENDING_KEY = "descending";
    /**
     * Id of the source variable, matched without regard to case, whose column holds the group
     * index of each row in the grouped percent calculations.
     */
    private String targetId="Legend";

    /**
     * Report whether the last loadLineValues run found the lower and upper lines. Each run resets
     * both to false first.
     */
    private boolean mIsValidValue1;
    private boolean mIsValidValue2;

    public ScaleTargetMediator(VisualizationComponent visComp, ScaleTargetFeedbackCanvas canvas,
    		ScaleTargetDetailPanel detailPanel) {
        mVisComp = visComp;
        mCanvas = canvas;
        mDetailPanel = detailPanel;

        // Both views get this mediator before any state is loaded, so they can call back into it
        // as soon as they are built.
        mCanvas.setMediator(this);
        mDetailPanel.setMediator(this);

        // The holders must exist before any hit loading or position update, because those write
        // into them and never check for null.
        mGuideLine1 = new GuideLineInfo();
        mGuideLine2 = new GuideLineInfo();
        loadGuideLineIds();

        // Only the first extension specification is read, here and in every other lookup in this
        // class.
        ExtensionSpecification[] extSpecs = mVisComp.getVisualization().
                getSpecification().getExtensionSpecifications();
        if (extSpecs.length > 0){
            String cumulative = extSpecs[0].get("ascending");
            if(cumulative != null && cumulative.length() > 0) {
                mIsCumulative = true;
            }

            String isInfinityLower = extSpecs[0].get("lowerinfinity");
            String isInfinityUpper = extSpecs[0].get("upperinfinity");
            // Only the exact, case-sensitive text "true" turns an infinity flag on; any other
            // value leaves it false.
            if(isInfinityLower != null && "true".equals(isInfinityLower)) {
                setLowerLineInfinity(true);
            }
            if(isInfinityUpper != null && "true".equals(isInfinityUpper)) {
                setUpperLineInfinity(true);
            }
        }
    }

    /*
     * update the table
     */
    public void updateTable() {
        // The panel refreshes first, then the slider of an attached options dialog is moved to
        // match. The dialog part is skipped until setChartOptionDialog has been called.
        mDetailPanel.refresh();

        if (mOptionDlg != null) {
            mOptionDlg.refreshSliderPosition();
        }
    }
    
    /*
     * Loads the guide line values and positions from the visualization hits.
     * input: allItems means all items are used rather than the selected ones
     */
    public void loadLineValues(boolean allItems) throws VisualizationException {
    	//use vis as data source
    	Collection hits = mVisComp.getHits(true);	//get selected item
    	// For all items, a HitProcessor runs over the whole visualization. A failure there is only
    	// printed, and whatever items the processor gathered are still used.
    	if(allItems)
    	{
    		//get all items
    		HitProcessor processor = 
    			new HitProcessor(true, true);
    		try 
    	    {
    			mVisComp.getVisualization().runProcessor(processor);
    	    } 
    		catch (VisualizationException e) 
    		{
    			e.printStackTrace();
    		}
    		hits = processor.getItems();
    	}
    	
    	// Clearing both flags before the scan means a line missing from this set of hits reports
    	// as not valid, even if an earlier call found it.
    	mIsValidValue1 = false;
    	mIsValidValue2 = false;
    	
    	for (Iterator itr = hits.iterator(); itr.hasNext();) {
			HitInfo hit = (HitInfo) itr.next();
			Shape[] shapes = hit.getShapes();
			// Hits without shapes are skipped, because the x pixel position below is taken from
			// the first shape.
			if(shapes == null){
				continue;
			}
			// Only the main part of a line guide is read; other subtypes of the same guide are
			// ignored.
			if ("lineGuide".equals(hit.getType()) && "main".equals(hit.getSubType())){
				LineGuideSpecification srcLine = (LineGuideSpecification) hit.getSpecification();
				DataValue value = srcLine.getX();
				//a guide line without a value is reset to the default percentage
				if(value == null && 
						(getGuideLineName(true).equals(srcLine.getName()) || 
								getGuideLineName(false).equals(srcLine.getName())))
				{
					// Stops the whole scan at once, so hits after this one are not read and the
					// validity flags keep whatever was set so far. The panel is reset to
					// DEFAULT_PERCENT and reloaded instead.
					mDetailPanel.percentChanged(DEFAULT_PERCENT);
					mDetailPanel.loadDetailPanel();

					return;
				}
				// The early return above guarantees value is non-null here. If one line shows up
				// in several hits, the last one overwrites the earlier data.
				if (getGuideLineName(true).equals(srcLine.getName())){
					mGuideLine1.setValue(value.toDouble());
					// Stores the left edge of the first shape's bounding box as the line's pixel
					// position.
					mGuideLine1.setXCoorPos((int)shapes[0].getBounds().x);
					
					mGuideLine1.setInfo(hit);
					
					mIsValidValue1 = true;
				}else if (getGuideLineName(false).equals(srcLine.getName())){
					mGuideLine2.setValue(value.toDouble());
					mGuideLine2.setXCoorPos((int)shapes[0].getBounds().x);
					
					mGuideLine2.setInfo(hit);
					
					mIsValidValue2 = true;
				}
			}
    	}		
    }
    /*
     * Returns the guide line info loaded from the hits.
     * input: isLower means it's lower line if true
     */
    public GuideLineInfo getGuideLineInfo(boolean isLower) {
		// Returns the live holder, so callers change the same object that updateVisLinesPos later
		// reads.
		return isLower? mGuideLine1 : mGuideLine2;
	}
    
    /*
     * check if HitInfo which contains the lines is valid
     * input: isLower means it's lower line if true
     */
    public boolean isValidValue(boolean isLower)
    {
    	return isLower? mIsValidValue1 : mIsValidValue2;
    }
    
    /**
     * Replaces both holders with empty ones. Validity flags and guide line names stay as they
     * were, and holders fetched earlier no longer belong to this mediator.
     */
    public void reset()
    {
    	mGuideLine1 = new GuideLineInfo();
        mGuideLine2 = new GuideLineInfo();
    }


    public String getGuideLineName(boolean isLower) {
        return isLower ? mLowerGuideName : mUpperGuideName;
    }

    
    /*
     * Formats the number with the fraction digits of the element's format
     */
    public String formatValue(double value){
        String formattedStr = String.valueOf(value);
        NumberFormat formatter = NumberFormat.getNumberInstance();
        ElementSpecification [] es = (ElementSpecification [])mVisComp.getVisualization().getSpecification().findDescendantsOfType(ElementSpecification.class);
        if(es.length > 0) {
            // Only the first element's x variable is searched for a format specification.
            FormatSpecification  [] fs = (FormatSpecification  [])es[0].getX().findDescendantsOfType(FormatSpecification.class);
            if(fs.length > 0) {
                // Fraction digit limits are set only when the format gives them. Grouping is
                // always off, so with a minimum of 1 and a maximum of 3, 1234.56789 becomes
                // "1234.568".
                if(fs[0].getMinimumFractionDigits() != null)
                    formatter.setMinimumFractionDigits(fs[0].getMinimumFractionDigits());
                if(fs[0].getMaximumFractionDigits() != null)
                    formatter.setMaximumFractionDigits(fs[0].getMaximumFractionDigits());
                formatter.setGroupingUsed(false);
                formattedStr = formatter.format(value);
            } else {
               // With an element but no format, the value is limited to two fraction digits, for
               // example 1234.5678 gives "1234.57".
               formatter.setGroupingUsed(false);
               formatter.setMaximumFractionDigits(2);
               formattedStr = formatter.format(value);
            }
        }
        return formattedStr;
    }


    /*
     * Formats the number with the element's display format, including
     * grouping, prefix and suffix
     */
    public String displayFormatValue(double value){
        String formattedStr = String.valueOf(value);
        NumberFormat formatter = NumberFormat.getNumberInstance();
        ElementSpecification [] es = (ElementSpecification [])mVisComp.getVisualization().getSpecification().findDescendantsOfType(ElementSpecification.class);
        if(es.length > 0) {
            FormatSpecification  [] fs = (FormatSpecification  [])es[0].getX().findDescendantsOfType(FormatSpecification.class);
            if(fs.length > 0) {
                if(fs[0].getMinimumFractionDigits() != null)
                    formatter.setMinimumFractionDigits(fs[0].getMinimumFractionDigits());
                if(fs[0].getMaximumFractionDigits() != null)
                    formatter.setMaximumFractionDigits(fs[0].getMaximumFractionDigits());
                if (fs[0].getUseGrouping() != null)
                	formatter.setGroupingUsed(fs[0].getUseGrouping());
                formattedStr = formatter.format(value);
				// A prefix or suffix is added only when it is non-empty. Both go around the
				// already formatted number.
				if(fs[0].getPrefix() != null
						&& fs[0].getPrefix().length() > 0) {
					formattedStr = fs[0].getPrefix() + formattedStr;
				}
				if(fs[0].getSuffix() != null
						&& fs[0].getSuffix().length() > 0) {
					formattedStr += fs[0].getSuffix();
				}
            } else {
               // The fallback without a format matches formatValue exactly, with no grouping and
               // at most two fraction digits.
               formatter.setGroupingUsed(false);
               formatter.setMaximumFractionDigits(2);
               formattedStr = formatter.format(value);
            }
        }
        return formattedStr;
    }

    /*
     * Edit - Chart Option dialog
     */
    public void setChartOptionDialog(ChartOptionsDlg optionDlg) {
        // Stored only so that updateTable can move the dialog's slider. It may stay null.
        mOptionDlg = optionDlg;
    }

    public void reloadDetailPanel() {
        mDetailPanel.loadDetailPanel();
    }

    /*
     * Get value x, such as sigma = x in table
     */
    public double getLineValueAtPercent(double percent) {
        VisualizationSpecification spec = mVisComp.getVisualization().getSpecification();
        DataSpecification[] dataSpecs = spec.getDataSpecifications();
        double lineValue = 0;
        for (DataSpecification dataSpec : dataSpecs) {
            if (dataSpec instanceof EmbeddedSourceSpecification) {
                EmbeddedSourceSpecification embDataSpec = (EmbeddedSourceSpecification) dataSpec;
                String id = embDataSpec.getId();
                if("tableData".equals(id)) {
                    continue;
                }
                String[] embNames = embDataSpec.getNames();

                ElementSpecification [] es = (ElementSpecification [])spec.findDescendantsOfType(ElementSpecification.class);
                // The data column is the one named by the first element's x source variable. Index
                // 0 is used when no name matches.
                String curSrcName = ((SourceVariableSpecification)es[0].getX()).getSourceName();

                int embIndex = 0;
                for(int j = 0; j < embNames.length; j++) {
                    if(curSrcName.equals(embNames[j])) {
                        embIndex = j;
                        break;
                    }
                }

                if(mIsCumulative) {
                    lineValue = calculateCumulativeDistLineValue(embDataSpec, embIndex, percent, es[0]);
                } else {
                    lineValue = calculateProbDensityLineValue(embDataSpec, embIndex, percent);
                }
                // Only one embedded source is ever used, because the loop stops after the first
                // one that is handled.
                break;
            }
        }
        return lineValue;
    }

    /*
     * Get percent x, such as P? = x in table
     */
    public double getPercentAtLineValue(double v) {
        VisualizationSpecification spec = mVisComp.getVisualization().getSpecification();

        DataSpecification[] dataSpecs = spec.getDataSpecifications();
        double percent = 0;
        for (DataSpecification dataSpec : dataSpecs) {
            if (dataSpec instanceof EmbeddedSourceSpecification) {
                EmbeddedSourceSpecification embDataSpec = (EmbeddedSourceSpecification) dataSpec;

                String id = embDataSpec.getId();
                if("tableData".equals(id)) {
                    continue;
                }

                String[] embNames = embDataSpec.getNames();

                ElementSpecification [] es = (ElementSpecification [])spec.findDescendantsOfType(ElementSpecification.class);
                String curSrcName = ((SourceVariableSpecification)es[0].getX()).getSourceName();

                int embIndex = 0;
                for(int j = 0; j < embNames.length; j++) {
                    if(curSrcName.equals(embNames[j])) {
                        embIndex = j;
                        break;
                    }
                }

                if(mIsCumulative) {
                    percent = calculateCumulativeDistPercent(embDataSpec, embIndex, v, es[0]);
                } else {
                    percent = calculateProbDensityPercent(embDataSpec, embIndex, v);
                }
                break;
            }
        }
        return percent;
    }

    /*
     * Get percent(x, x1, x2, x3) at line x'
     */
    public double[] getPercentAtLineValues(double v) {
        VisualizationSpecification spec = mVisComp.getVisualization().getSpecification();

        DataSpecification[] dataSpecs = spec.getDataSpecifications();
        double[] percent = {0};
        for (DataSpecification dataSpec : dataSpecs) {
            if (dataSpec instanceof EmbeddedSourceSpecification) {
                EmbeddedSourceSpecification embDataSpec = (EmbeddedSourceSpecification) dataSpec;

                String id = embDataSpec.getId();
                if("tableData".equals(id)) {
                    continue;
                }

                String[] embNames = embDataSpec.getNames();

                ElementSpecification [] es = (ElementSpecification [])spec.findDescendantsOfType(ElementSpecification.class);
                String curSrcName = ((SourceVariableSpecification)es[0].getX()).getSourceName();

                int embIndex = 0;
                for(int j = 0; j < embNames.length; j++) {
                    if(curSrcName.equals(embNames[j])) {
                        embIndex = j;
                        break;
                    }
                }

                if(mIsCumulative) {
                    percent = calculateCumulativeDistPercents(embDataSpec, embIndex, v, es[0]);
                } else {
                    percent = calculateProbDensityPercents(embDataSpec, embIndex, v);
                }
                break;
            }
        }
        return percent;
    }

    /*
     * Numeric statistics, mean,sigma etc
     */
    public double getMean() {
        // A non-empty "mean" extension value takes priority over the data. It is parsed with
        // Double.parseDouble, so malformed text throws NumberFormatException.
        ExtensionSpecification[] extSpecs = mVisComp.getVisualization().getSpecification().getExtensionSpecifications();
        if(extSpecs.length > 0){
            String meanStr = extSpecs[0].get("mean");
            if(meanStr != null && meanStr.length() > 0){
                return Double.parseDouble(meanStr);
            }
        }
        return getMeanFromData();
    }

    /**
     * Same rule as getMean, with the extension key "median" and the weighted median as fallback.
     */
    public double getMedian() {
        ExtensionSpecification[] extSpecs = mVisComp.getVisualization().getSpecification().getExtensionSpecifications();
    	if(extSpecs.length > 0)
    	{
    		String medianStr = extSpecs[0].get("median");
    		if(medianStr != null && medianStr.length() > 0)
    		{
    			return Double.parseDouble(medianStr);
    		}
    	}
    	return getMedianFromData();
    }

    /**
     * Same rule with the key "stddev". The fallback calls getMean, so an extension mean also
     * changes the computed sigma.
     */
    public double getSigmas() {
        ExtensionSpecification[] extSpecs = mVisComp.getVisualization().getSpecification().getExtensionSpecifications();
        if(extSpecs.length > 0){
            String sdevStr = extSpecs[0].get("stddev");
            if(sdevStr != null && sdevStr.length() > 0){
                return Double.parseDouble(sdevStr);
            }
        }
        return getSigmasFromData();
    }

    public boolean isUpperLineInfinity(){
        return mIsUpperLineInfinity;
    }
    public void setUpperLineInfinity(boolean value){
        mIsUpperLineInfinity = value;
    }

    public boolean isLowerLineInfinity(){
        return mIsLowerLineInfinity;
    }
    public void setLowerLineInfinity(boolean value){
        mIsLowerLineInfinity = value;
    }

    /*
     * To update the Label on the X axis
     */
    public void updateLineLabel(LineGuideSpecification lineSpec, String labelStr){
        // Every existing label on the guide is removed through its parent first, so the line ends
        // up with exactly one label.
        LabelSpecification[] ls = lineSpec.getLabelSpecifications();
        for(LabelSpecification l : ls){
            l.getParent().remove(l);
        }
        LabelSpecification label = new LabelSpecification(labelStr);
        StyleSpecification labelStyle = new StyleSpecification();
        // The text is turned 270 degrees and left aligned, with a white frame and 1 unit of
        // padding on each side.
        labelStyle.setTextAngle(270);
        labelStyle.setTextAlignment(TextAlignmentType.LEFT);
        label.setStyle(labelStyle);
        FrameStyle txtStyle = new StyleSpecification();
        txtStyle.setColor(Color.white);
        txtStyle.setSecondaryColor(Color.white);
        txtStyle.setPaddingLeft(new Length("1"));
        txtStyle.setPaddingRight(new Length("1"));
        label.setTextFrameStyle(txtStyle);
        lineSpec.addLabel(label);
    }

    //tells whether use cumulative distribution function
    public boolean isCumulative() {
        return mIsCumulative;
    }

    /*
     *Update the lines' position on the graph
     */
    public void updateVisLinesPos() {
        VisualizationSpecification spec = mVisComp.getVisualization().getSpecification();
        // Guides whose names match neither tracked name are left untouched.
        LineGuideSpecification[] lineGuideSpecs = (LineGuideSpecification[])spec.findDescendantsOfType(LineGuideSpecification.class);
        for(LineGuideSpecification lineSpec : lineGuideSpecs){
            if(getGuideLineName(true).equals(lineSpec.getName())){
                double value = getGuideLineInfo(true).getValue();
                // Moves the guide to the value stored in its holder. Its label shows the
                // percentage and the display-formatted value on two lines. For example, value 12.5
                // at fraction 0.875 gives "87.5%" and then "12.5".
                lineSpec.setX(new DataValue(value));
                updateLineLabel(lineSpec, displayPercent(getPercentAtLineValue(value))
                		+"%"+"\n"
                		+ displayFormatValue(value));
            } else if(getGuideLineName(false).equals(lineSpec.getName())){
                double value = getGuideLineInfo(false).getValue();
                lineSpec.setX(new DataValue(value));
                updateLineLabel(lineSpec, displayPercent(getPercentAtLineValue(value))
                		+"%"+"\n"
                		+ displayFormatValue(value));
            }
        }
    }

    /**
     * Turns a fraction into a percentage with up to two fraction digits and no grouping. For
     * example, 0.87654 gives "87.65" and 0.5 gives "50". The "%" sign is added by the caller.
     */
    public String displayPercent(double value){
        NumberFormat percentFormat = NumberFormat.getNumberInstance();
        percentFormat.setMinimumFractionDigits(0);
        percentFormat.setMaximumFractionDigits(2);
        percentFormat.setGroupingUsed(false);
        String displayValue = percentFormat.format(value*100);
        return displayValue;
    }

    // return array data, weight
    private double[][] getStatisticsData() {
        VisualizationSpecification spec = mVisComp.getVisualization().getSpecification();

        DataSpecification[] dataSpecs = spec.getDataSpecifications();
        for (DataSpecification dataSpec : dataSpecs) {
            if (dataSpec instanceof EmbeddedSourceSpecification) {
                EmbeddedSourceSpecification embDataSpec = (EmbeddedSourceSpecification) dataSpec;
                String[] embNames = embDataSpec.getNames();

                ElementSpecification [] es = (ElementSpecification [])spec.findDescendantsOfType(com.qualara.vis.specification.element.ElementSpecification.class);
                String curSrcName = ((SourceVariableSpecification)es[0].getX()).getSourceName();

                int embIndex = 0;
                for(int j = 0; j < embNames.length; j++){
                    if(curSrcName.equals(embNames[j])){
                        embIndex = j;
                        break;
                    }
                }

                double[] data = (double[])embDataSpec.getData()[embIndex];

                // The weight column belongs to the first source variable whose weight flag is
                // TRUE. Without one, every row weighs 1.
                SourceVariableSpecification [] sources = (SourceVariableSpecification [])spec.findDescendantsOfType(SourceVariableSpecification.class);
                SourceVariableSpecification weightSpec = null;
                for(SourceVariableSpecification vs : sources){
                    if(vs.getWeight() != null && vs.getWeight() == Boolean.TRUE){
                        weightSpec = vs;
                        break;
                    }
                }

                double[] weight = new double[data.length];
                if(weightSpec != null){
                    String weightSrc = ((SourceVariableSpecification)weightSpec).getSourceName();
                    int weightIndex = 0;
                    for(int j = 0; j < embNames.length; j++){
                        if(weightSrc.equals(embNames[j])){
                            weightIndex = j;
                            break;
                        }
                    }
                    Object obj = embDataSpec.getData()[weightIndex];
                    // Text weights are parsed, and null entries count as 1. A numeric column is
                    // used as it is, and any other column type falls back to weight 1 for all
                    // rows.
                    if(obj instanceof String[]){
                        String[] weightArr = (String[])obj;
                        for(int j = 0; j < weightArr.length; j++){
                            if(weightArr[j] != null){
                                weight[j] = Double.parseDouble(weightArr[j]);
                            } else {
                                weight[j] = 1;
                            }
                        }
                    } else if(obj instanceof double[]) {
                        weight = (double[])obj;
                    } else {
                        Arrays.fill(weight, 1);
                    }
                } else {
                    Arrays.fill(weight, 1);
                }
                return new double[][]{data, weight};
            }
        }
        return null;
    }

    /**
     * Runs once from the constructor. Without an extension specification both names stay null.
     */
    private void loadGuideLineIds(){
        ExtensionSpecification[] extSpecs = mVisComp.getVisualization().getSpecification().getExtensionSpecifications();
        if(extSpecs.length > 0){
            String lowerStr = extSpecs[0].get("lowerSlider");
            String upperStr = extSpecs[0].get("upperSlider");
            mLowerGuideName = lowerStr;
            mUpperGuideName = upperStr;
        }
    }

    /**
     * Weighted mean. For example, data {1,2,3} with weights {1,1,2} gives 9 / 4 = 2.25. The result
     * is 0 when there is no data or the weights do not add up to a positive sum.
     */
    private double getMeanFromData() {
        double res = 0;
        double[][] dataArr = getStatisticsData();
        if(dataArr == null){
            return res;
        }
        double[] data = dataArr[0];
        double[] weight = dataArr[1];

        double sum = 0;
        double weightSum = 0;

        for(int i = 0; i < data.length; i++){
            sum += data[i] * weight[i];
            weightSum += weight[i];
        }
        if(weightSum > 0)
        res = sum / weightSum;
        return res;
    }

    private double getMedianFromData() {
        double res = 0;
        double[][] dataArr = getStatisticsData();
        if(dataArr == null){
            return res;
        }
        double[] data = dataArr[0];
        double[] weight = dataArr[1];

        double totalWeight = 0;
        // A TreeMap sorts values in ascending order and adds up the weights of repeated values
        // under one key.
        TreeMap<Double, Double> dataMap = new TreeMap<Double, Double>();

        for(int i = 0; i < data.length; i++){
            Double prev = dataMap.get(data[i]);
            dataMap.put(data[i], prev == null ? weight[i] : prev + weight[i]);
            totalWeight += weight[i];
        }

        Set<Double> keys = dataMap.keySet();
        double temp = 0;
        Iterator<Double> ite = keys.iterator();
        while(ite.hasNext()){
            Double key = ite.next();
            Double val = dataMap.get(key);
            temp += val;

            // The median is the first value whose running weight is strictly above half the total.
            // Data {1,2,3} with weights {1,1,2} reach 1, 2, 4 against 2 and give 3. Equal weights
            // on {1,2,3,4} give 3, the upper middle value. The result is 0 if no value passes
            // half.
            if(temp > (totalWeight/2)){
                res = key;
                break;
            }
        }

        return res;
    }

    /**
     * Weighted population standard deviation around getMean. For example, data {1,2,3} with
     * weights {1,1,2} and mean 2.25 give sqrt(2.75 / 4), which is about 0.829.
     */
    private double getSigmasFromData() {
        double res = 0;
        double[][] dataArr = getStatisticsData();
        if(dataArr == null){
            return res;
        }
        double[] data = dataArr[0];
        double[] weight = dataArr[1];

        double mean = getMean();

        double sum = 0;
        double weightSum = 0;

        for(int i = 0; i < data.length; i++){
            sum += (data[i] - mean) * (data[i] - mean) * weight[i];
            weightSum += weight[i];
        }
        if(weightSum > 0)
        res = Math.sqrt(sum / weightSum);
        return res;
    }

    /*
     * Case of Cumulative Distribution
     */
    private double calculateCumulativeDistPercent(EmbeddedSourceSpecification embDataSpec, int embIndex, double curValue, ElementSpecification es) {
        VisualizationSpecification spec = mVisComp.getVisualization().getSpecification();
        // A derived y variable means a descending curve, so the stored fractions are read as 1
        // minus the weight.
        VariableSpecification y = es.getY();
        boolean isAscending = true;
        if(y instanceof DerivedVariableSpecification){
            isAscending = false;
        }

        SourceVariableSpecification weightSpec = null;
        ExtensionSpecification[] extSpecs;
        extSpecs = spec.getExtensionSpecifications();
        if(extSpecs.length > 0){
            // Here the weight variable is not the flagged weight column. It is the specification
            // reached through the path stored under the ASCENDING_KEY extension entry, and its
            // column is read as the cumulative fraction of each row.
            Specification specPath = spec.getSpecification(extSpecs[0].get(ASCENDING_KEY));
            if(specPath instanceof VariableSpecification){
                weightSpec = (SourceVariableSpecification)specPath;
            }
        }
        double[] data = (double[])embDataSpec.getData()[embIndex];
        double[] weight = getWeightData(embDataSpec, weightSpec, data);
        double res = 0;
        // Takes the first row whose value is at least curValue, which assumes the rows are in
        // ascending order. For example, data {10,20,30} with fractions {0.2,0.6,1.0} and curValue
        // 15 give 0.6, or 0.4 when descending.
        for(int i = 0; i < data.length; i++) {
            if(curValue <= data[i]) {
                if(isAscending) {
                    res = weight[i];
                } else {
                    res = 1 - weight[i];
                }
                return res;
            }
        }
        // A curValue above every row uses the last fraction. Without a weight variable all
        // fractions are 1, so the result is 1 when ascending or 0 when descending.
        if(isAscending) {
            res = weight[weight.length - 1];
        } else {
            res = 1 - weight[weight.length - 1];
        }

        return res;
    }

    /*
     * Case of group by
     * Case of cumulative distribution, to display P(x),P(x1),P(x2),P(x3)...
     */
    private double[] calculateCumulativeDistPercents(EmbeddedSourceSpecification embDataSpec, int embIndex, double curValue, ElementSpecification es) {
        VisualizationSpecification spec = mVisComp.getVisualization().getSpecification();
        VariableSpecification y = es.getY();
        boolean isAscending = true;
        if(y instanceof DerivedVariableSpecification){
            isAscending = false;
        }

        SourceVariableSpecification weightSpec = null;
        ExtensionSpecification[] extSpecs;
        extSpecs = spec.getExtensionSpecifications();
        if(extSpecs.length > 0){
            Specification specPath = spec.getSpecification(extSpecs[0].get(ASCENDING_KEY));
            if(specPath instanceof VariableSpecification){
                weightSpec = (SourceVariableSpecification)specPath;
            }
        }

        Object[] embData = embDataSpec.getData();
        double[] data = (double[])embData[embIndex];
        double[] weight = getWeightData(embDataSpec, weightSpec, data);

        // Exactly two embedded columns means there is no group column, so the single-result lookup
        // is the same as in calculateCumulativeDistPercent.
        if(embData.length == 2) {
            double res;
            for(int i = 0; i < data.length; i++) {
                if(curValue <= data[i]) {
                    if(isAscending) {
                        res = weight[i];
                    } else {
                        res = 1 - weight[i];
                    }
                    return new double[]{res};
                }
            }

            if(isAscending) {
                res = weight[weight.length - 1];
            } else {
                res = 1 - weight[weight.length - 1];
            }
            return new double[]{res};
        } else {
            SourceVariableSpecification [] sources = (SourceVariableSpecification [])spec.findDescendantsOfType(SourceVariableSpecification.class);
            SourceVariableSpecification targetSpec = null;
            for(SourceVariableSpecification vs : sources) {
                String id = vs.getId();
                if(targetId.equalsIgnoreCase(id)) {
                    targetSpec = vs;
                    break;
                }
            }
            String[] embNames = embDataSpec.getNames();
            // The group column is the one named by the source variable whose id matches targetId.
            String curSrcName = targetSpec.getSourceName();

            int groupIndex = 0;
            for(int j = 0; j < embNames.length; j++){
                if(curSrcName.equals(embNames[j])){
                    groupIndex = j;
                    break;
                }
            }
            String[] groupData = (String[])embData[groupIndex];
            // The number of groups is the last row's group index plus one, which assumes that row
            // carries the highest index.
            int groupSize = Integer.parseInt(groupData[groupData.length - 1]) + 1;
            double[] percentArr = new double[groupSize];
            for(int i = 0; i < data.length; i++) {
                int index = Integer.parseInt(groupData[i]);
                // For each group, the last row in scan order with a value at or below curValue
                // sets its fraction. For example, groups {0,0,1,1}, data {10,20,10,20} and
                // fractions {0.5,1.0,0.3,1.0} at curValue 15 give 0.5 and 0.3. A group with no
                // such row keeps 0, which becomes 1 when descending.
                if(data[i] <= curValue) {
                    percentArr[index] = weight[i];
                }
            }
            double[] res = new double[groupSize];
            for(int m = 0; m < groupSize; m++) {
                if(isAscending) {
                    res[m] = percentArr[m];
                } else {
                    res[m] = 1 - percentArr[m];
                }
            }

            return res;
        }
    }

    /*
     * Case of group by
     * Case of Probability Density Function, to display P(x),P(x1),P(x2),P(x3)...
     */
    private double[] calculateProbDensityPercents(EmbeddedSourceSpecification embDataSpec, int embIndex, double value) {
        VisualizationSpecification spec = mVisComp.getVisualization().getSpecification();
        SourceVariableSpecification weightSpec = null;
        SourceVariableSpecification [] sources = (SourceVariableSpecification [])
        spec.findDescendantsOfType(SourceVariableSpecification.class);

        for(SourceVariableSpecification vs : sources){
            if(vs.getWeight() != null && vs.getWeight() == Boolean.TRUE){
                weightSpec = vs;
                break;
            }
        }
        Object[] embData = embDataSpec.getData();
        double[] data = (double[])embData[embIndex];
        double[] weight = getWeightData(embDataSpec, weightSpec, data);

        // Ungrouped density case: the weighted share of rows at or below the value. Zero total
        // weight gives 0.
        if(embData.length == 2) {
            double count = 0;
            double sum = 0; //weight sum
            for(int i = 0; i < data.length; i++) {
                if(data[i] <= value) {
                    count += weight[i];
                }
                sum += weight[i];
            }
            if(sum > 0){
                return new double[]{count/sum};
            }

            return new double[]{0};
        } else {
            SourceVariableSpecification targetSpec = null;
            for(SourceVariableSpecification vs : sources) {
                String id = vs.getId();
                if(targetId.equalsIgnoreCase(id)) {
                    targetSpec = vs;
                    break;
                }
            }
            String[] embNames = embDataSpec.getNames();
            String curSrcName = targetSpec.getSourceName();

            int groupIndex = 0;
            for(int j = 0; j < embNames.length; j++){
                if(curSrcName.equals(embNames[j])){
                    groupIndex = j;
                    break;
                }
            }
            String[] groupData = (String[])embData[groupIndex];
            int groupSize = Integer.parseInt(groupData[groupData.length - 1]) + 1;
            double[] countArr = new double[groupSize];
            double[] sumArr = new double[groupSize];

            // Each row adds its weight to its group's total, and also to its group's count when
            // its value is at or below the limit. For example, groups {0,0,1} with data {1,3,2},
            // weight 1 each and value 2 give {0.5, 1.0}. A group with zero total stays 0.
            for(int i = 0; i < data.length; i++) {
                int index = Integer.parseInt(groupData[i]);
                if(data[i] <= value) {
                    countArr[index] += weight[i];
                }
                sumArr[index] += weight[i];
            }
            double[] res = new double[groupSize];
            for(int m = 0; m < groupSize; m++) {
                if(sumArr[m] > 0){
                    res[m] = countArr[m]/sumArr[m];
                }
            }

            return res;
        }
    }
    /*
     * GroupBy: end
     */

    /*
     * Case of Probability Density Function
     * GroupBy: do not add code here
     *
     */
    private double calculateProbDensityPercent(EmbeddedSourceSpecification embDataSpec, int embIndex, double value) {
        VisualizationSpecification spec = mVisComp.getVisualization().getSpecification();
        SourceVariableSpecification weightSpec = null;
        SourceVariableSpecification [] sources = (SourceVariableSpecification [])
        spec.findDescendantsOfType(SourceVariableSpecification.class);
        for(SourceVariableSpecification vs : sources){
            if(vs.getWeight() != null && vs.getWeight() == Boolean.TRUE){
                weightSpec = vs;
                break;
            }
        }
        double[] data = (double[])embDataSpec.getData()[embIndex];
        double[] weight = getWeightData(embDataSpec, weightSpec, data);
        double count = 0;
        double sum = 0; //weight sum
        // Weighted share of rows at or below value, with no ordering needed. For example, data
        // {1,2,3,4} with weight 1 each and value 2.5 give 2 / 4 = 0.5.
        for(int i = 0; i < data.length; i++) {
            if(data[i] <= value) {
                count += weight[i];
            }
            sum += weight[i];
        }
        if(sum > 0){
        return count / sum;
        }

        return 0;
    }

    /**
     * Inverse of calculateCumulativeDistPercent. It returns the first row whose cumulative
     * fraction reaches the wanted share: percent when ascending, 1 - percent when descending.
     */
    private double calculateCumulativeDistLineValue(EmbeddedSourceSpecification embDataSpec, int embIndex, double percent, ElementSpecification es) {
        VisualizationSpecification spec = mVisComp.getVisualization().getSpecification();
        VariableSpecification y = es.getY();
        boolean isAscending = true;
        if(y instanceof DerivedVariableSpecification){
            isAscending = false;
        }

        SourceVariableSpecification weightSpec = null;
        ExtensionSpecification[] extSpecs;
        extSpecs = spec.getExtensionSpecifications();
        if(extSpecs.length > 0){
            Specification specPath = spec.getSpecification(extSpecs[0].get(ASCENDING_KEY));
            if(specPath instanceof VariableSpecification){
                weightSpec = (SourceVariableSpecification)specPath;
            }
        }
        double[] data = (double[])embDataSpec.getData()[embIndex];
        double[] weight = getWeightData(embDataSpec, weightSpec, data);
        // For example, data {10,20,30} with fractions {0.2,0.6,1.0} and percent 0.5 give 20. When
        // descending, percent 0.9 looks for 0.1 and gives 10. A share no row reaches returns the
        // last value.
        for(int i = 0; i < weight.length; i++) {
            if(isAscending) {
                if(percent <= weight[i]) {
                    return data[i];
                }
            } else {
                if((1 - percent) <= weight[i]) {
                    return data[i];
                }
            }
        }

        return data[data.length - 1];
    }

    private double calculateProbDensityLineValue(EmbeddedSourceSpecification embDataSpec, int embIndex, double percent) {
        VisualizationSpecification spec = mVisComp.getVisualization().getSpecification();
        SourceVariableSpecification weightSpec = null;
        SourceVariableSpecification [] sources = (SourceVariableSpecification [])
        spec.findDescendantsOfType(SourceVariableSpecification.class);
        for(SourceVariableSpecification vs : sources){
            if(vs.getWeight() != null && vs.getWeight() == Boolean.TRUE){
                weightSpec = vs;
                break;
            }
        }
        double[] data = (double[])embDataSpec.getData()[embIndex];
        double[] weight = getWeightData(embDataSpec, weightSpec, data);

        ValueWeightPair[] pairs = new ValueWeightPair[data.length];
        for(int i = 0; i < data.length; i++){
            pairs[i] = new ValueWeightPair(data[i], weight[i]);
        }

        // The running weight below follows the order of ValueWeightComparator, not the original
        // row order.
        Arrays.sort(pairs, new ValueWeightPair.ValueWeightComparator());

        double totalWeight = 0;
        for(int i = 0; i < data.length; i++){
            totalWeight += weight[i];
        }

        // The result is the first pair, in sorted order, at which the running weight reaches
        // percent times the total. For example, four pairs of weight 1 with percent 0.5 give
        // target 2, which is the second sorted value. A target above the total, or no data, gives
        // 0.
        double target = percent * totalWeight;
        double sum = 0;
        double res = 0;
        for(int m = 0; m < pairs.length; m++){
            sum += pairs[m].getWeight();
            if(sum >= target){
                res = pairs[m].getValue();
                break;
            }
        }

        return res;
    }

    /**
     * Shared weight lookup for the percent and line value methods, with the same rules as in
     * getStatisticsData. A null weightSpec gives all 1s, and a numeric column is returned as the
     * same array object held by the specification.
     */
    private double[] getWeightData(EmbeddedSourceSpecification embDataSpec, SourceVariableSpecification weightSpec, double[] data){
        Object[] embData = embDataSpec.getData();
        String[] embNames = embDataSpec.getNames();
        double[] weight = new double[data.length];
        if(weightSpec != null){
            int weightIndex = 0;
            String weightSrc = weightSpec.getSourceName();

            // When the weight source name matches no column, index 0 is used.
            for(int j = 0; j < embNames.length; j++){
                if(weightSrc.equals(embNames[j])){
                    weightIndex = j;
                    break;
                }
            }
            Object obj = embData[weightIndex];
            if(obj instanceof String[]){
                String[] weightArr = (String[])obj;
                for(int j = 0; j < weightArr.length; j++){
                    if(weightArr[j] != null){
                        weight[j] = Double.parseDouble(weightArr[j]);
                    }else{
                        weight[j] = 1;
                    }
                }
            } else if(obj instanceof double[]) {
                weight = (double[])obj;
            } else {
                Arrays.fill(weight, 1);
            }
        } else {
            Arrays.fill(weight, 1);
        }
        return weight;
    }
}
