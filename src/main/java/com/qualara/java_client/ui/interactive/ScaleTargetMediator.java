/*
 * Links a chart's two named line guides to a feedback canvas and a detail panel, converting
 * between a guide's x value and the weighted fraction of data on one side of it. Settings come
 * from the first extension specification, including whether the chart is cumulative, which picks
 * one of two calculation families. loadLineValues reads guide values and pixel positions from
 * hits, the converters read the first embedded data source other than tableData, and
 * updateVisLinesPos writes values and labels back into the specification. Statistics come from
 * extension text or are computed from the weighted data. The legend map and title must be set
 * before per-group statistics or label updates run.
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * One instance is shared by the canvas and the detail panel, which both receive it in the
 * constructor; it holds the guide state they read and the visualization component whose
 * specification every calculation queries afresh on each call.
 */
public class ScaleTargetMediator
{
	/**
	 * Percent passed to the detail panel when a matching guide has no X value; it is written as
	 * 95.0, while the conversion methods in this class take and return fractions from 0 to 1.
	 */
	final private double DEFAULT_PERCENT = 95.0;
	
	private VisualizationComponent mVisComp;
	private ScaleTargetFeedbackCanvas mCanvas;
	private ScaleTargetDetailPanel mDetailPanel;
	
	/**
	 * Lower (left) guide state, filled by loadLineValues and returned by getGuideLineInfo(true);
	 * mGuideLine2 is the upper (right) guide.
	 */
	private GuideLineInfo mGuideLine1;
	private GuideLineInfo mGuideLine2;
	/**
	 * Set from the extension keys lowerSlider and upperSlider; they stay null when the
	 * specification has no extension, and the guide lookups call equals on them.
	 */
	private String mLowerGuideName;
	private String mUpperGuideName;
	/**
	 * Set once from the extension keys lowerinfinity and upperinfinity and afterwards only changed
	 * through the setters; no calculation in this class reads them.
	 */
	private boolean mIsLowerLineInfinity;
	private boolean mIsUpperLineInfinity;
	private ChartOptionsDlg mOptionDlg;
	/**
	 * True when the extension's ascending value is non-empty; selects the cumulative calculations
	 * over the probability-density ones in every converter.
	 */
	private boolean mIsCumulative;
	/**
	 * Its extension value does double duty: being non-empty turns on cumulative mode, and the
	 * cumulative calculations pass the same value to getSpecification as the id of the weight
	 * variable.
	 */
	public static final String ASCENDING_KEY = "ascending";
	public static final String DESCENDING_KEY = "descending";
	/**
	 * Id, compared without regard to case, of the source variable whose column holds the integer
	 * group number of each row when the data has more than two columns.
	 */
	private String targetId = "Legend";
	/**
	 * Set by loadLineValues only when a guide with an X value was found among the hits; reset does
	 * not clear them.
	 */
	private boolean mIsValidValue1;
	private boolean mIsValidValue2;
	private String mLegendTitle;
	/**
	 * Maps group index to legend text; its size is the group count expected when per-group
	 * statistics are read from the extension, and the entry under key 0 is put into guide labels.
	 */
	private Map<Integer, String> mLegendValueMap;
	/**
	 * Stored and returned only; nothing in this class reads the colors.
	 */
	private Map<Integer, Color> mColorMap; 
	
	static String copyright() 
	{
	    return "\n\n(C) Copyright Example Corp. 1989, 2013.\n\n";
	}
	
	/**
	 * Wires the two views to this mediator and reads all settings from the first extension
	 * specification; with no extension, names stay null and every flag stays false.
	 */
	public ScaleTargetMediator (VisualizationComponent visComp,
			                    ScaleTargetFeedbackCanvas canvas,
			                    ScaleTargetDetailPanel detailPanel)
	{
		mVisComp = visComp;
		mCanvas = canvas;
		mDetailPanel = detailPanel;
		// The views are registered before the guide objects and names below exist, so anything
		// they read from this mediator during setMediator is still null or false.
		mCanvas.setMediator( this );
		mDetailPanel.setMediator( this );
		mGuideLine1 = new GuideLineInfo();
		mGuideLine2 = new GuideLineInfo();
		
		// Names must be loaded here because loadLineValues and updateVisLinesPos compare every
		// guide against them.
		loadGuideLineIds();
		
		ExtensionSpecification[] exts = mVisComp.getVisualization().getSpecification().getExtensionSpecifications();
		if (exts.length > 0) 
		{
			// Any non-empty value, not only a particular word, switches on cumulative mode.
			String desc = exts[0].get( ASCENDING_KEY );
			if (desc == null || desc.length() == 0)
				mIsCumulative = false;
			else
				mIsCumulative = true;
			
			String lowerInf = exts[0].get("lowerinfinity");
			String upperInf = exts[0].get("upperinfinity");
			// Only the exact lowercase text true sets a flag; any other value leaves it false.
			if (lowerInf != null && "true".equals(lowerInf))
				setLowerLineInfinity( true );
			if (upperInf != null && "true".equals(upperInf))
				setUpperLineInfinity( true );			
		}
	}
	
	/**
	 * Redraws the detail panel first and then moves the dialog's slider, which is skipped until
	 * setChartOptionDialog has supplied a dialog.
	 */
	public void updateTable ()
	{
		mDetailPanel.refresh();
		
		if (mOptionDlg != null)
			mOptionDlg.refreshSliderPosition();
	}
	
	/**
	 * Scans hits for the main part of each line guide and copies the value, pixel position and hit
	 * of the two named guides into the guide objects, setting the matching validity flags.
	 */
	public void loadLineValues (boolean runHitProcessor) throws VisualizationException
	{
		Collection<HitInfo> hits = mVisComp.getHits(true);
		HitProcessor processor = null;
		if (runHitProcessor) 
		{
			// A fresh processor walks the current visualization and replaces the component's
			// cached hits; if it throws, the stack trace is printed and hits are still taken from
			// the processor.
			processor = new HitProcessor( true, true );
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
		// Flags are cleared before the scan so that a guide absent from the hits ends up reported
		// as invalid.
		mIsValidValue1 = false;
		mIsValidValue2 = false;
		for (HitInfo hit : hits)
		{			
			Shape[] shapes = hit.getShapes();
			if (shapes != null)
			{
				// Only hits with shapes count, since the guide's pixel position is taken from its
				// first shape.
				if ("lineGuide".equals( hit.getType() ) && "main".equals( hit.getSubType() ))
				{
					LineGuideSpecification source = (LineGuideSpecification) hit.getSpecification();
					DataValue x = source.getX();
					// A named guide with no X yet means there is no position to read: the detail
					// panel is set to the default percent and reloaded, and the method returns at
					// once without scanning the remaining hits.
					if (x == null) 
					{
						if (getGuideLineName(true).equals( source.getName() ) || getGuideLineName(false).equals( source.getName() )) 
						{
							mDetailPanel.percentChanged( DEFAULT_PERCENT );
							mDetailPanel.loadDetailPanel();
							return;
						}
					}
					else
					{
						if (getGuideLineName(true).equals( source.getName() )) 
						{
							mGuideLine1.setValue( x.toDouble() );
							// The left edge of the first shape's bounding box, in pixels, becomes
							// the guide's screen position.
							mGuideLine1.setXCoorPos( shapes[0].getBounds().x );
							mGuideLine1.setInfo( hit );
							mIsValidValue1 = true;
						}
						else if (getGuideLineName(false).equals( source.getName() )) 
						{
							mGuideLine2.setValue( x.toDouble() );
							mGuideLine2.setXCoorPos( shapes[0].getBounds().x );
							mGuideLine2.setInfo( hit );	
							mIsValidValue2 = true;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Returns the live object, not a copy; reset swaps in new objects, so a reference taken
	 * earlier stops tracking this mediator.
	 */
	public GuideLineInfo getGuideLineInfo (boolean isLeft)
	{
		if (isLeft)
			return mGuideLine1;
		else
			return mGuideLine2;
	}
	
	public boolean isValidValue (boolean isLeft)
	{
		if (isLeft)
			return mIsValidValue1;
		else
			return mIsValidValue2;
	}
	
	/**
	 * Replaces both guide objects with empty ones; the validity flags keep their last values until
	 * the next loadLineValues.
	 */
	public void reset()
	{
		mGuideLine1 = new GuideLineInfo();
		mGuideLine2 = new GuideLineInfo();
	}
	
	public String getGuideLineName(boolean isLeft)
	{
		if (isLeft)
			return mLowerGuideName;
		else
			return mUpperGuideName;
	}
	
	/**
	 * Formats with the first format specification under the first element's X variable, always
	 * without grouping and without prefix or suffix; with no element at all the plain Double text
	 * is returned, such as 12.5 giving "12.5".
	 */
	public String formatValue (double value)
	{
		String strVal = String.valueOf(value);
		NumberFormat nf = NumberFormat.getNumberInstance();
		// Only the first element and its first format are consulted, so a chart with several
		// elements is formatted by whichever the specification lists first.
		ElementSpecification[] eleSpecs = mVisComp.getVisualization().getSpecification().findDescendantsOfType( ElementSpecification.class );  
		if (eleSpecs.length > 0)
		{
			FormatSpecification[] formatSpecs = eleSpecs[0].getX().findDescendantsOfType( FormatSpecification.class );
			if (formatSpecs.length > 0) 
			{
				FormatSpecification formatSpec = formatSpecs[0];
				if (formatSpec.getMinimumFractionDigits() != null)
					nf.setMinimumFractionDigits( formatSpec.getMinimumFractionDigits() );
				if (formatSpec.getMaximumFractionDigits() != null)
					nf.setMaximumFractionDigits( formatSpec.getMaximumFractionDigits() );
				nf.setGroupingUsed( false );
				strVal = nf.format( value );
			}
			else
			{
				// Without a format, at most two fraction digits and no grouping are used, so
				// 1234.5678 becomes 1234.57 with the locale's decimal separator.
				nf.setGroupingUsed( false );
				nf.setMaximumFractionDigits( 2 );
				strVal = nf.format( value );
			}
		}
		return strVal;
	}
	
	/**
	 * Same lookup as formatValue, but for display: grouping follows the format when given, and the
	 * format's prefix and suffix wrap the number.
	 */
	public String displayFormatValue (double value)
	{
		String strVal = String.valueOf(value);
		NumberFormat nf = NumberFormat.getNumberInstance();
		ElementSpecification[] eleSpecs = mVisComp.getVisualization().getSpecification().findDescendantsOfType( ElementSpecification.class );  
		if (eleSpecs.length > 0)
		{
			FormatSpecification[] formatSpecs = eleSpecs[0].getX().findDescendantsOfType( FormatSpecification.class );
			if (formatSpecs.length > 0) 
			{
				FormatSpecification formatSpec = formatSpecs[0];
				if (formatSpec.getMinimumFractionDigits() != null)
					nf.setMinimumFractionDigits( formatSpec.getMinimumFractionDigits() );
				if (formatSpec.getMaximumFractionDigits() != null)
					nf.setMaximumFractionDigits( formatSpec.getMaximumFractionDigits() );
				// With no grouping setting the NumberFormat default stays in effect, so large
				// numbers may show group separators here but never in formatValue.
				if (formatSpec.getUseGrouping() != null)
					nf.setGroupingUsed( formatSpec.getUseGrouping() );
				strVal = nf.format( value );
				// An empty prefix or suffix is skipped; with prefix "$", grouping on and value
				// 1234.5, an English locale gives "$1,234.5".
				if (formatSpec.getPrefix() != null && formatSpec.getPrefix().length() > 0) 
				{
					strVal = formatSpec.getPrefix() + strVal;
				}
				if (formatSpec.getSuffix() != null && formatSpec.getSuffix().length() > 0) 
				{
					strVal = strVal + formatSpec.getSuffix();
				}
			}
			else
			{
				nf.setGroupingUsed( false );
				nf.setMaximumFractionDigits( 2 );
				strVal = nf.format( value );
			}
		}
		return strVal;
	}
	
	public void setChartOptionDialog (ChartOptionsDlg dialog)
	{
		mOptionDlg = dialog;
	}
	
	public void reloadDetailPanel()
	{
		mDetailPanel.loadDetailPanel();
	}
	
	/**
	 * Converts a fraction of the data into the x value where a guide should sit, using the first
	 * embedded source that is not tableData; returns 0.0 when there is none.
	 */
	public double getLineValueAtPercent (double percent)
	{
		VisualizationSpecification speica = mVisComp.getVisualization().getSpecification();
		DataSpecification[] specs = speica.getDataSpecifications();
		for (DataSpecification data : specs)
		{
			if (data instanceof EmbeddedSourceSpecification)
			{
				EmbeddedSourceSpecification item = (EmbeddedSourceSpecification) data;
				// The source with id tableData is passed over so that the chart's own data, not
				// table data, feeds the calculation.
				if("tableData".equals(item.getId()))
				{
					continue;
				}
                else 
                {
                	String[] names = item.getNames();
            		ElementSpecification[] elemSpecs = speica.findDescendantsOfType( ElementSpecification.class );
            		SourceVariableSpecification xVar = (SourceVariableSpecification) elemSpecs[0].getX();
            		String name = xVar.getSourceName();
            		// If the X variable's source name matches no column, index stays 0 and the
            		// first column is used as the values.
            		int index = 0;
            		for (int i = 0; i < names.length; i++)
            		{
            			if (name.equals( names[i] ))
            			{
            				index = i;
            				break;
            			}
            		}
            		// Cumulative charts read the fraction straight from their weight column, while
            		// density charts accumulate weights to find it.
            		if (mIsCumulative)
            			return calculateCumulativeDistLineValue( item, index, percent, elemSpecs[0] );
            		else
            			return calculateProbDensityLineValue( item, index, percent );
                }
			}
		}
		return 0.0;
	}
	
	/**
	 * Per-group version of getLineValueAtPercent, returning one x value per group, or a single 0.0
	 * when no suitable data source exists.
	 */
	public double[] getLineValuesAtPercent (double percent)
	{
		VisualizationSpecification speica = mVisComp.getVisualization().getSpecification();
		DataSpecification[] specs = speica.getDataSpecifications();
		for (DataSpecification data : specs)
		{
			if (data instanceof EmbeddedSourceSpecification)
			{
				EmbeddedSourceSpecification item = (EmbeddedSourceSpecification) data;
				if("tableData".equals(item.getId()))
				{
					continue;
				}
                else 
                {
                	String[] names = item.getNames();
            		ElementSpecification[] elemSpecs = speica.findDescendantsOfType( ElementSpecification.class );
            		SourceVariableSpecification xVar = (SourceVariableSpecification) elemSpecs[0].getX();
            		String name = xVar.getSourceName();
            		int index = 0;
            		for (int i = 0; i < names.length; i++)
            		{
            			if (name.equals( names[i] ))
            			{
            				index = i;
            				break;
            			}
            		}
            		if (mIsCumulative)
            			return calculateCumulativeDistLineValues( item, index, percent, elemSpecs[0] );
            		else
            			return calculateProbDensityLineValues( item, index, percent );

                }
			}
		}
		return new double[]{0.0};
	}
	
	/**
	 * Converts an x value into the fraction of data on its side; isLeft is passed to the density
	 * calculation, where the left guide excludes values equal to the line and the right guide
	 * includes them, and cumulative charts ignore it.
	 */
	public double getPercentAtLineValue (double lineValue, boolean isLeft)
	{
		VisualizationSpecification speica = mVisComp.getVisualization().getSpecification();
		DataSpecification[] specs = speica.getDataSpecifications();
		for (DataSpecification data : specs)
		{
			if (data instanceof EmbeddedSourceSpecification)
			{
				EmbeddedSourceSpecification item = (EmbeddedSourceSpecification) data;
				if("tableData".equals(item.getId()))
				{
					continue;
				}
                else 
                {
                	String[] names = item.getNames();
            		ElementSpecification[] elemSpecs = speica.findDescendantsOfType( ElementSpecification.class );
            		SourceVariableSpecification xVar = (SourceVariableSpecification) elemSpecs[0].getX();
            		String name = xVar.getSourceName();
            		int index = 0;
            		for (int i = 0; i < names.length; i++)
            		{
            			if (name.equals( names[i] ))
            			{
            				index = i;
            				break;
            			}
            		}
            		if (mIsCumulative)
            			return calculateCumulativeDistPercent( item, index, lineValue, elemSpecs[0] );
            		else
            			return calculateProbDensityPercent( item, index, lineValue, isLeft );

                }
			}
		}
		return 0.0;
	}
	
	/**
	 * Per-group version of getPercentAtLineValue; returns a single 0.0 when no suitable data
	 * source exists.
	 */
	public double[] getPercentAtLineValues (double lineValue, boolean isLeft)
	{
		VisualizationSpecification speica = mVisComp.getVisualization().getSpecification();
		DataSpecification[] specs = speica.getDataSpecifications();
		for (DataSpecification data : specs)
		{
			if (data instanceof EmbeddedSourceSpecification)
			{
				EmbeddedSourceSpecification item = (EmbeddedSourceSpecification) data;
				if("tableData".equals(item.getId()))
				{
					continue;
				}
                else 
                {
                	String[] names = item.getNames();
            		ElementSpecification[] elemSpecs = speica.findDescendantsOfType( ElementSpecification.class );
            		SourceVariableSpecification xVar = (SourceVariableSpecification) elemSpecs[0].getX();
            		String name = xVar.getSourceName();
            		int index = 0;
            		for (int i = 0; i < names.length; i++)
            		{
            			if (name.equals( names[i] ))
            			{
            				index = i;
            				break;
            			}
            		}
            		if (mIsCumulative)
            			return calculateCumulativeDistPercents( item, index, lineValue, elemSpecs[0] );
            		else
            			return calculateProbDensityPercents( item, index, lineValue, isLeft );

                }
			}
		}
		return new double[]{0.0};
	}
	
	/**
	 * Prefers a non-empty mean from the extension, parsed as a double, over the weighted mean
	 * computed from the data.
	 */
	public double getMean()
	{
		ExtensionSpecification[] exts = mVisComp.getVisualization().getSpecification().getExtensionSpecifications();
		if (exts.length > 0) 
		{
			String mean = exts[0].get( "mean" );
			if (mean != null && mean.length() > 0)
				return Double.parseDouble( mean );
		}
		return getMeanFromData();
	}
	
	/**
	 * Group count is the legend map's size, so setLegendValueMap must have run first; a non-null
	 * map is required here.
	 */
	public double[] getMeans()
	{
		ExtensionSpecification[] exts = mVisComp.getVisualization().getSpecification().getExtensionSpecifications();
		int iterNum = mLegendValueMap.size();
		if (exts.length > 0) 
		{
			String means = exts[0].get( "means" );
			if (means != null && means.length() > 0)
			{
				String[] subMeans = means.split( ";" );
				// A means list whose entry count differs from the group count is ignored in favor
				// of computed means, without trying the single mean key; for example "1.5;2.0"
				// with two legend entries gives {1.5, 2.0}.
				if (iterNum == subMeans.length)
				{
					double[] mean = new double[subMeans.length];
					for (int i = 0; i < subMeans.length; i++) 
					{
						mean[i] = Double.parseDouble( subMeans[i] );
					}
					return mean;
				}
			}
			else if (iterNum == 1)
			{
				// The single mean key is used only when no means list exists and there is exactly
				// one group.
				String mean = exts[0].get( "mean" );
				if (mean != null && mean.length() > 0)
					return new double[]{Double.parseDouble( mean )};
			}
		}
		return getMeansFromData();
	}
	
	/**
	 * Same rule as getMean, using the median extension key and falling back to the weighted median
	 * of the data.
	 */
	public double getMedian()
	{
		ExtensionSpecification[] exts = mVisComp.getVisualization().getSpecification().getExtensionSpecifications();
		if (exts.length > 0) 
		{
			String median = exts[0].get( "median" );
			if (median != null && median.length() > 0)
				return Double.parseDouble( median );
		}
		return getMedianFromData();
	}
	
	/**
	 * Same rules as getMeans with the medians and median keys: a list must match the legend map's
	 * size, and the single key applies only to one group.
	 */
	public double[] getMedians()
	{
		ExtensionSpecification[] exts = mVisComp.getVisualization().getSpecification().getExtensionSpecifications();
		int iterNum = mLegendValueMap.size();
		if (exts.length > 0) 
		{
			String medians = exts[0].get( "medians" );
			if (medians != null && medians.length() > 0)
			{
				String[] subMedians = medians.split( ";" );
				if (iterNum == subMedians.length)
				{
					double[] median = new double[subMedians.length];
					for (int i = 0; i < subMedians.length; i++) 
					{
						median[i] = Double.parseDouble( subMedians[i] );
					}
					return median;
				}
			}
			else
			{
				if (iterNum == 1) 
				{
					String median = exts[0].get( "median" );
					if (median != null && median.length() > 0) 
						return new double[]{Double.parseDouble( median )};
				}
			}
		}
		return getMediansFromData();
	}
	
	/**
	 * Same rules as getMeans with the stddevs and stddev keys; the computed fallback itself calls
	 * getMeans, so extension means feed the computed deviations.
	 */
	public double[] getSigmas()
	{
		ExtensionSpecification[] exts = mVisComp.getVisualization().getSpecification().getExtensionSpecifications();
		int iterNum = mLegendValueMap.size();
		if (exts.length > 0) 
		{
			String stddevs = exts[0].get( "stddevs" );
			if (stddevs != null && stddevs.length() > 0)
			{
				String[] subSigmas = stddevs.split( ";" );
				if (iterNum == subSigmas.length)
				{
					double[] sigma = new double[subSigmas.length];
					for (int i = 0; i < subSigmas.length; i++) 
					{
						sigma[i] = Double.parseDouble( subSigmas[i] );
					}
					return sigma;
				}
			}
			else if (iterNum == 1)
			{
				String stddev = exts[0].get( "stddev" );
				if (stddev != null && stddev.length() > 0)
					return new double[]{Double.parseDouble( stddev )};
			}
		}
		return getSigmasFromData();
	}
	
	public boolean isUpperLineInfinity()
	{
		return mIsUpperLineInfinity;
	}
	
	public void setUpperLineInfinity( boolean isUpperLineInfinity )
	{
		mIsUpperLineInfinity = isUpperLineInfinity;
	}
	
	public boolean isLowerLineInfinity()
	{
		return mIsLowerLineInfinity;
	}
	
	public void setLowerLineInfinity( boolean isLowerLineInfinity )
	{
		mIsLowerLineInfinity = isLowerLineInfinity;
	}
	
	/**
	 * Replaces every label on the guide with one new label, so repeated updates never stack
	 * labels.
	 */
	public void updateLineLabel(LineGuideSpecification lineSpec, String label)
	{
		LabelSpecification[] labels = lineSpec.getLabelSpecifications();
		for (LabelSpecification l : labels)
		{
			// Each label is removed through its parent rather than the guide, since the parent
			// holds it.
			l.getParent().remove( l );
		}
		LabelSpecification lblSpec = new LabelSpecification(label);
		StyleSpecification styleSpec = new StyleSpecification();
		// Text is turned 270 degrees so it runs along the vertical guide, aligned left.
		styleSpec.setTextAngle( 270.0 );
		styleSpec.setTextAlignment( TextAlignmentType.LEFT ); 
		lblSpec.setStyle( styleSpec );
		
		// A white frame with one unit of padding on each side keeps the text readable where it
		// crosses the chart.
		FrameStyle frameStyle = new StyleSpecification();
		frameStyle.setColor( Color.white );
		frameStyle.setSecondaryColor( Color.white );
		frameStyle.setPaddingLeft(new Length("1")); 
		frameStyle.setPaddingRight(new Length("1")); 
		lblSpec.setTextFrameStyle( frameStyle );
		
		lineSpec.addLabel( lblSpec );
	}
	
	public boolean isCumulative()
	{
		return mIsCumulative;
	}
	
	/**
	 * Writes each stored guide value back into the matching line guide and relabels it; for a
	 * fraction of 0.95, value 12.3456 with two fraction digits and legend "Group" = "A", the label
	 * reads 95%=12.35 (Group=A).
	 */
	public void updateVisLinesPos()
	{
		LineGuideSpecification[] lineSpecs = mVisComp.getVisualization().getSpecification().findDescendantsOfType(LineGuideSpecification.class);
		for (LineGuideSpecification lineSpec : lineSpecs) 
		{
			if (getGuideLineName(true).equals( lineSpec.getName() )) 
			{
				double x = getGuideLineInfo(true).getValue();
				lineSpec.setX( new DataValue(x) );
				// The percent is recomputed from the stored value here rather than kept, so the
				// label always matches the current data and the guide's side rule.
				updateLineLabel(lineSpec, displayPercent(getPercentAtLineValue(x, true))+"%="+displayFormatValue(x)+getFirstIterLabel());
			}
			else if (getGuideLineName(false).equals( lineSpec.getName() ))
			{
				double x = getGuideLineInfo(false).getValue();
				lineSpec.setX( new DataValue(x) );
				updateLineLabel(lineSpec, displayPercent(getPercentAtLineValue(x, false))+"%="+displayFormatValue(x)+getFirstIterLabel());
			}
		}
	}
	
	/**
	 * Turns a fraction into percent text with up to two decimals and no grouping, so 0.953 becomes
	 * 95.3.
	 */
	public String displayPercent (double percent)
	{
		NumberFormat nf = NumberFormat.getNumberInstance();
		nf.setMinimumFractionDigits( 0 );
		nf.setMaximumFractionDigits( 2 );
		nf.setGroupingUsed( false );
		return nf.format( percent*100 );
	}

	public String getLegendTitle()
	{
		return mLegendTitle;
	}

	public void setLegendTitle( String legendTitle )
	{
		mLegendTitle = legendTitle;
	}

	public Map<Integer, String> getLegendValueMap()
	{
		return mLegendValueMap;
	}

	public void setLegendValueMap( Map<Integer, String> legendValueMap )
	{
		mLegendValueMap = legendValueMap;
	}
	
	public Map<Integer, Color> getColorMap()
	{
		return mColorMap;
	}

	public void setColorMap( Map<Integer, Color> colorMap )
	{
		mColorMap = colorMap;
	}

	/**
	 * Returns the X values and matching weights from the first embedded source, or null when there
	 * is none; unlike the other readers it does not pass over tableData.
	 */
	private double[][] getStatisticsData ()
	{
		VisualizationSpecification speica = mVisComp.getVisualization().getSpecification();
		DataSpecification[] specs = speica.getDataSpecifications();
		for (DataSpecification data : specs)
		{
			if (data instanceof EmbeddedSourceSpecification)
			{
				EmbeddedSourceSpecification item = (EmbeddedSourceSpecification) data;
				String[] names = item.getNames();
				ElementSpecification[] elemSpecs = speica.findDescendantsOfType( ElementSpecification.class );
				SourceVariableSpecification xVar = (SourceVariableSpecification) elemSpecs[0].getX();
				String name = xVar.getSourceName();
				int index = 0;
				for (int i = 0; i < names.length; i++)
				{
					if (name.equals( names[i] ))
					{
						index = i;
						break;
					}
				}
				Object[] dataColumns = item.getData();
				// The X column must already hold doubles; the cast is not guarded.
				double[] dataStats = (double[]) dataColumns[index];
				SourceVariableSpecification weightVar = null;
				// The weight variable is the first source variable flagged as weight; with none,
				// every row weighs 1.
				SourceVariableSpecification[] allSVarSpecs = speica.findDescendantsOfType( SourceVariableSpecification.class );
				for (SourceVariableSpecification var : allSVarSpecs)
				{
					if (var.getWeight() != null && var.getWeight() == Boolean.TRUE)
					{
						weightVar = var;
						break;
					}
				}
				double[] weightColumn = new double[dataStats.length];
				if (weightVar != null)
				{
					index = 0;
					String weightName = weightVar.getSourceName();
					for (int i = 0; i < names.length; i++)
					{
						if (weightName.equals( names[i] ))
						{
							index = i;
							break;
						}
					}
					Object columnData = dataColumns[index];
                    // Text weights are parsed and a missing entry counts as 1; a double column is
                    // used as is; any other column type gives weight 1 to every row.
                    if (columnData instanceof String[])
                    {
                    	String[] columnStringData = (String[])columnData;
                    	for (int i = 0; i < columnStringData.length; i++) 
                    	{
							if (columnStringData[i] != null)
								weightColumn[i] = Double.parseDouble( columnStringData[i] );
							else
								weightColumn[i] = 1;
						}
                    }
                    else if (columnData instanceof double[])
                    	weightColumn = (double[])columnData;
                    else
                    	Arrays.fill(weightColumn, 1);
				}
				else
				{	
					Arrays.fill(weightColumn, 1);
				}
				
				// Index 0 holds the values and index 1 the weights, one entry per row.
				double[][] returnData = {dataStats, weightColumn};
				
				return returnData;
			}
		}
		return null;
	}
	
	/**
	 * Like getStatisticsData, but skips tableData and adds a third array giving each row's group
	 * index.
	 */
	private double[][] getStatisticsMultiIterData ()
	{
		VisualizationSpecification speica = mVisComp.getVisualization().getSpecification();
		DataSpecification[] specs = speica.getDataSpecifications();
		for (DataSpecification data : specs)
		{
			if (data instanceof EmbeddedSourceSpecification)
			{
				EmbeddedSourceSpecification item = (EmbeddedSourceSpecification) data;
				if("tableData".equals(item.getId()))
				{
					continue;
				}
                else 
                {
    				String[] names = item.getNames();
    				ElementSpecification[] elemSpecs = speica.findDescendantsOfType( ElementSpecification.class );
    				SourceVariableSpecification xVar = (SourceVariableSpecification) elemSpecs[0].getX();
    				String name = xVar.getSourceName();
    				int index = 0;
    				for (int i = 0; i < names.length; i++)
    				{
    					if (name.equals( names[i] ))
    					{
    						index = i;
    						break;
    					}
    				}
    				Object[] dataColumns = item.getData();
    				double[] dataStats = (double[]) dataColumns[index];
    				SourceVariableSpecification weightVar = null;
    				SourceVariableSpecification[] allSVarSpecs = speica.findDescendantsOfType( SourceVariableSpecification.class );
    				for (SourceVariableSpecification var : allSVarSpecs)
    				{
    					if (var.getWeight() != null && var.getWeight() == Boolean.TRUE)
    					{
    						weightVar = var;
    						break;
    					}
    				}
    				double[] weightColumn = new double[dataStats.length];
    				if (weightVar != null)
    				{
    					index = 0;
    					String weightName = weightVar.getSourceName();
    					for (int i = 0; i < names.length; i++)
    					{
    						if (weightName.equals( names[i] ))
    						{
    							index = i;
    							break;
    						}
    					}
    					Object columnData = dataColumns[index];
                        if (columnData instanceof String[])
                        {
                        	String[] columnStringData = (String[])columnData;
                        	for (int i = 0; i < columnStringData.length; i++) 
                        	{
    							if (columnStringData[i] != null)
    								weightColumn[i] = Double.parseDouble( columnStringData[i] );
    							else
    								weightColumn[i] = 1;
    						}
                        }
                        else if (columnData instanceof double[])
                        	weightColumn = (double[])columnData;
                        else
                        	Arrays.fill(weightColumn, 1);
    				}
    				else
    				{	
    					Arrays.fill(weightColumn, 1);
    				}

    				// The group column is the one named legend in any case; the array starts with
    				// one zero per row.
    				double[] legendColumn = new double[dataStats.length];
    				index = -1;
    				for (int i = 0; i < names.length; i++)
    				{
    					if ("legend".equalsIgnoreCase( names[i] ))
    					{
    						index = i;
    						break;
    					}
    				}
    				// Text group indexes are parsed as numbers, with a missing entry treated as
    				// group 1.
    				if (index >= 0) 
    				{
    					Object columnData = dataColumns[index];
                        if (columnData instanceof String[])
                        {
                        	String[] columnStringData = (String[])columnData;
                        	for (int i = 0; i < columnStringData.length; i++) 
                        	{
								if (columnStringData[i] != null)
									legendColumn[i] = Double.parseDouble( columnStringData[i] );
								else
									legendColumn[i] = 1;
							}
                        }
                        else if (columnData instanceof double[])
                        	legendColumn = (double[])columnData;
                        else
                        	Arrays.fill(weightColumn, 0);
    				}
    				else
    				{	
    					// Without a legend column every row is in group 0, so the data is treated
    					// as a single group.
    					Arrays.fill(legendColumn, 0);
    				}
    				
    				double[][] returnData = {dataStats, weightColumn, legendColumn};
    				
    				return returnData;
                }
			}
		}
		return null;
	}
	
	/**
	 * Same shape of result as getStatisticsMultiIterData, but the weight variable is chosen by the
	 * id held in the extension's ascending value instead of by the weight flag.
	 */
	private double[][] getStatisticsMultiIterDataForCumulative ()
	{
		VisualizationSpecification speica = mVisComp.getVisualization().getSpecification();
		DataSpecification[] specs = speica.getDataSpecifications();
		for (DataSpecification data : specs)
		{
			if (data instanceof EmbeddedSourceSpecification)
			{
				EmbeddedSourceSpecification item = (EmbeddedSourceSpecification) data;
				if("tableData".equals(item.getId()))
				{
					continue;
				}
                else 
                {
                	String[] names = item.getNames();
    				ElementSpecification[] elemSpecs = speica.findDescendantsOfType( ElementSpecification.class );
    				SourceVariableSpecification xVar = (SourceVariableSpecification) elemSpecs[0].getX();
    				String name = xVar.getSourceName();
    				int index = 0;
    				for (int i = 0; i < names.length; i++)
    				{
    					if (name.equals( names[i] ))
    					{
    						index = i;
    						break;
    					}
    				}
    				Object[] dataColumns = item.getData();
    				double[] dataStats = (double[]) dataColumns[index];
    				SourceVariableSpecification weightVar = null;
    				ExtensionSpecification[] exts = speica.getExtensionSpecifications();
    				if (exts.length > 0) 
    				{
    					// Only a variable specification found under that id is used as weight;
    					// otherwise every row weighs 1.
    					Specification weightVarSpec = speica.getSpecification( exts[0].get(ASCENDING_KEY) );
    					if (weightVarSpec instanceof VariableSpecification)
    						weightVar = (SourceVariableSpecification) weightVarSpec;
    				}
    				double[] weightColumn = new double[dataStats.length];
    				if (weightVar != null)
    				{
    					index = 0;
    					String weightName = weightVar.getSourceName();
    					for (int i = 0; i < names.length; i++)
    					{
    						if (weightName.equals( names[i] ))
    						{
    							index = i;
    							break;
    						}
    					}
    					Object columnData = dataColumns[index];
                        if (columnData instanceof String[])
                        {
                        	String[] columnStringData = (String[])columnData;
                        	for (int i = 0; i < columnStringData.length; i++) 
                        	{
    							if (columnStringData[i] != null)
    								weightColumn[i] = Double.parseDouble( columnStringData[i] );
    							else
    								weightColumn[i] = 1;
    						}
                        }
                        else if (columnData instanceof double[])
                        	weightColumn = (double[])columnData;
                        else
                        	Arrays.fill(weightColumn, 1);
    				}
    				else
    				{	
    					Arrays.fill(weightColumn, 1);
    				}

    				double[] legendColumn = new double[dataStats.length];
    				index = -1;
    				for (int i = 0; i < names.length; i++)
    				{
    					if ("legend".equalsIgnoreCase( names[i] ))
    					{
    						index = i;
    						break;
    					}
    				}
    				if (index >= 0) 
    				{
    					Object columnData = dataColumns[index];
                        if (columnData instanceof String[])
                        {
                        	String[] columnStringData = (String[])columnData;
                        	for (int i = 0; i < columnStringData.length; i++) 
                        	{
								if (columnStringData[i] != null)
									legendColumn[i] = Double.parseDouble( columnStringData[i] );
								else
									legendColumn[i] = 1;
							}
                        }
                        else if (columnData instanceof double[])
                        	legendColumn = (double[])columnData;
                        else
                        	Arrays.fill(weightColumn, 0);
    				}
    				else
    				{	
    					Arrays.fill(legendColumn, 0);
    				}
    				
    				double[][] returnData = {dataStats, weightColumn, legendColumn};
    				
    				return returnData;
                }
			}
		}
		return null;
	}
	
	/**
	 * Called only from the constructor; without an extension both names stay null.
	 */
	private void loadGuideLineIds ()
	{
		ExtensionSpecification[] exts = mVisComp.getVisualization().getSpecification().getExtensionSpecifications();
		if (exts.length > 0) 
		{
			mLowerGuideName = exts[0].get( "lowerSlider" );
			mUpperGuideName = exts[0].get( "upperSlider" );
		}
	}
	
	/**
	 * Weighted mean of the X values; for values {2, 4} with weights {1, 3} the result is (2 + 12)
	 * / 4 = 3.5, and it stays 0.0 with no data or a total weight not above zero.
	 */
	private double getMeanFromData ()
	{
		double mean = 0.0;
		double[][] statsData = getStatisticsData();
		if (statsData != null) 
		{
			double[] dataStats = statsData[0];
			double[] weightColumn = statsData[1];
			
			double sumOfValues = 0.0;
			double sumOfWeight = 0.0;
			for (int i = 0; i < dataStats.length; i++) 
			{
				sumOfValues += dataStats[i]*weightColumn[i];
				sumOfWeight += weightColumn[i];
			}
			if (sumOfWeight > 0) 
			{
				mean = sumOfValues/sumOfWeight;
			}
		}
		return mean;
	}
	
	/**
	 * Weighted mean per group, indexed by group number; returns a single 0.0 when no data source
	 * is found.
	 */
	private double[] getMeansFromData ()
	{
		double[][] statsData = getStatisticsMultiIterData();
		if (statsData == null || statsData.length != 3)
			return new double[]{0.0};
		
		double[] dataStats = statsData[0];
		double[] weightColumn = statsData[1];
		double[] legendColumn = statsData[2];
		
		// Group count comes from the last row alone, so rows are expected to end with the highest
		// group index and there must be at least one row; legend {0, 0, 1, 1, 2} gives 3 groups.
		int iterNum = (int)legendColumn[legendColumn.length-1] + 1;
		double[] means = new double[iterNum];
		double[] sumOfWeights = new double[iterNum];
		for (int i = 0; i < dataStats.length; i++) 
		{
			means[(int)legendColumn[i]] += dataStats[i]*weightColumn[i];
			sumOfWeights[(int)legendColumn[i]] += weightColumn[i];
		}
		
		for (int i = 0; i < iterNum; i++) 
		{
			// A group whose total weight is not above zero keeps its raw weighted sum instead of
			// being divided.
			if (sumOfWeights[i] > 0) 
				means[i] = means[i]/sumOfWeights[i];
		}
		
		return means;
	}
	
	/**
	 * Weighted median: the first sorted value where the running weight passes half the total.
	 * Duplicate values are keys in a TreeMap, so the weights of a repeated value are summed under
	 * one key, matching the total that counts every row.
	 */
	private double getMedianFromData ()
	{
		double median = 0.0;
		double[][] statsData = getStatisticsData();
		if (statsData != null) 
		{
			double[] dataStats = statsData[0];
			double[] weightColumn = statsData[1];
			double sigma = 0.0;
			TreeMap<Double, Double> stds = new TreeMap<Double, Double>();
			for (int i = 0; i < dataStats.length; i++) 
			{
				Double prev = stds.get(dataStats[i]);
				stds.put(dataStats[i], prev == null ? weightColumn[i] : prev + weightColumn[i]);
				sigma += weightColumn[i];
			}
			Set<Double> keys = stds.keySet();
			double smallSigma = 0.0;
			for (Double key : keys)
			{
				smallSigma += stds.get( key );
				// Strictly greater picks the upper middle for an even total: values {1, 2, 2, 5}
				// each weighing 1 merge to {1:1, 2:2, 5:1}, half the total is 2, the running sum
				// goes 1 then 3, so the median is 2; values {1, 3} give 3.
				if (smallSigma > sigma/2) 
				{
					median = key;
					break;
				}
			}
		}
		return median;
	}
	
	/**
	 * Weighted median per group using the same rule as getMedianFromData; returns a single 0.0
	 * when no data source is found.
	 */
	private double[] getMediansFromData ()
	{
		double[][] statsData = getStatisticsMultiIterData();
		if (statsData == null || statsData.length != 3)
			return new double[]{0.0};
		
		double[] dataStats = statsData[0];
		double[] weightColumn = statsData[1];
		double[] legendColumn = statsData[2];
		
		if (legendColumn == null) 
		{
			double sigma = 0.0;
			TreeMap<Double, Double> stds = new TreeMap<Double, Double>();
			for (int i = 0; i < dataStats.length; i++) 
			{
				stds.put(dataStats[i], weightColumn[i]);
				sigma += weightColumn[i];
			}
			Set<Double> keys = stds.keySet();
			double smallSigma = 0.0;
			double[] medians = new double[1];
			for (Double key : keys)
			{
				smallSigma += stds.get( key );
				if (smallSigma > sigma/2) 
				{
					medians[0] = key;
					break;
				}
			}
			return medians;
		}
		else
		{
			// One sorted map per group keeps each group's values and summed weights apart, with
			// group count taken from the last row as in getMeansFromData.
			int iterNum = (int)legendColumn[legendColumn.length-1] + 1;
			TreeMap<Double, Double>[] stds = new TreeMap[iterNum];
			for (int i = 0; i < stds.length; i++) 
			{
				stds[i] = new TreeMap<Double, Double>();
			}
			double[] sigmas = new double[iterNum];
			for (int i = 0; i < dataStats.length; i++) 
			{
				// Repeated values within a group add their weights under one key, so the running
				// sum matches the group total.
				Double prev = stds[(int)legendColumn[i]].get(dataStats[i]);
				stds[(int)legendColumn[i]].put(dataStats[i], prev == null ? weightColumn[i] : prev + weightColumn[i]);
				sigmas[(int)legendColumn[i]] += weightColumn[i];
			}
			
			double[] medians = new double[iterNum];
			for (int i = 0; i < iterNum; i++) 
			{
				Set<Double> keys = stds[i].keySet();
				double smallSigma = 0.0;
				for (Double key : keys)
				{
					smallSigma += stds[i].get( key );
					if (smallSigma > sigmas[i]/2) 
					{
						medians[i] = key;
						break;
					}
				}
			}
			
			return medians;
		}
	}
	
	/**
	 * Weighted population standard deviation per group: squared distances from the group mean,
	 * weighted and divided by the group's total weight, then square-rooted.
	 */
	private double[] getSigmasFromData ()
	{
		double[][] statsData = getStatisticsMultiIterData();
		if (statsData == null )
			return new double[]{0.0};
		
		// Means come from getMeans, so extension means are used when present; that call needs the
		// legend map to be set.
		double[] means = getMeans();
		double[] dataStats = statsData[0];
		double[] weightColumn = statsData[1];
		double[] legendColumn = statsData[2];
		
		int iterNum = (int)legendColumn[legendColumn.length-1] + 1;
		double[] sigmas = new double[iterNum];
		double[] sumOfWeights = new double[iterNum];
		for (int i = 0; i < dataStats.length; i++) 
		{
			sumOfWeights[(int)legendColumn[i]] += weightColumn[i];
		}
		for (int i = 0; i < dataStats.length; i++) 
		{
			// Each term is divided by its group total as it is added, which equals dividing the
			// sum once; values {2, 4} weighing 1 each with mean 3 give (1 + 1) / 2 = 1, so sigma
			// is 1.
			sigmas[(int)legendColumn[i]] += weightColumn[i]*(dataStats[i]-means[(int)legendColumn[i]])*(dataStats[i]-means[(int)legendColumn[i]])/sumOfWeights[(int)legendColumn[i]];
		}

		for (int i = 0; i < iterNum; i++) 
		{
			sigmas[i] = Math.sqrt(sigmas[i]);
		}
		
		return sigmas;
	}

	/**
	 * Returns the first group's fraction from the per-group calculation.
	 */
	private double calculateCumulativeDistPercent (EmbeddedSourceSpecification item,
		                                           int index, 
		                                           double lineValue, 
		                                           ElementSpecification elemSpec)
	{
		return calculateCumulativeDistPercents( item, index, lineValue, elemSpec )[0];
	}
	
	/**
	 * In cumulative data the weight column holds the cumulative fraction itself, so the result is
	 * read from it rather than summed; a derived Y variable flips the direction to one minus that
	 * fraction.
	 */
	private double[] calculateCumulativeDistPercents (EmbeddedSourceSpecification item,
										              int index, 
										              double lineValue, 
										              ElementSpecification elemSpec)
	{
		VisualizationSpecification speica = mVisComp.getVisualization().getSpecification();
		boolean isAscending = true;
		VariableSpecification varSpec = elemSpec.getY();
		// A derived Y marks a descending curve; a source Y keeps the ascending one.
		if (varSpec instanceof DerivedVariableSpecification)
			isAscending = false;
		
		SourceVariableSpecification weightVar = null;
		ExtensionSpecification[] exts = speica.getExtensionSpecifications();
		if (exts.length > 0) 
		{
			Specification weightVarSpec = speica.getSpecification( exts[0].get(ASCENDING_KEY) );
			if (weightVarSpec instanceof VariableSpecification)
				weightVar = (SourceVariableSpecification) weightVarSpec;
		}

		Object[] dataColumns = item.getData();
		double[] valueColumn = (double[]) dataColumns[index];
		double[] weightColumn = getWeightData( item, weightVar, valueColumn );

		// With exactly two columns there are no groups: the fraction is the weight of the first
		// row whose value is at least the line value, so values {10, 20, 30} with weights {0.2,
		// 0.6, 1.0} and line value 15 give 0.6, or 0.4 when descending.
		if (dataColumns.length == 2) 
		{
			for (int i = 0; i < valueColumn.length; i++) 
			{
				if (lineValue <= valueColumn[i])
				{
					if (isAscending)
						return new double[]{weightColumn[i]};
					else
						return new double[]{1-weightColumn[i]};	
				}
			}
			// A line value beyond every row takes the last row's fraction.
			if (isAscending)
				return new double[]{weightColumn[weightColumn.length-1]};
			else
				return new double[]{1-weightColumn[weightColumn.length-1]};
		}
		else
		{
		    // With more columns, the group of each row is read from the column of the variable
		    // whose id matches targetId; that variable must exist.
		    SourceVariableSpecification idVar = null;
			SourceVariableSpecification[] idVars = speica.findDescendantsOfType( SourceVariableSpecification.class );
			for (SourceVariableSpecification varSpe : idVars)
			{
				if (targetId.equalsIgnoreCase(varSpe.getId()))
				{
					idVar = varSpe;
					break;
				}
			}
			String[] names = item.getNames();
			int idIndex = 0;
			for (int i = 0; i < names.length; i++)
			{
				if (idVar.getSourceName().equals( names[i] ))
				{
					idIndex = i;
					break;
				}
			}
			String[] id = (String[]) dataColumns[idIndex];
			// Group ids are integer text, and the count is the last row's id plus one, so rows are
			// expected to end with the highest id.
			int groupNum = Integer.parseInt(id[id.length-1])+1;
            double[] sumWeightData = new double[groupNum];
			for (int i = 0; i < valueColumn.length; i++) 
			{
				int groupId = Integer.parseInt(id[i]);
				// Each qualifying row overwrites its group's entry, so with values rising within a
				// group the last value at or below the line wins: group values {10, 20, 30} with
				// weights {0.2, 0.6, 1.0} and line value 25 give 0.6; a group with none stays 0,
				// or 1 when descending.
				if (valueColumn[i] <= lineValue)
				{
					sumWeightData[groupId] = weightColumn[i];
				}
			}
			double[] percents = new double[groupNum];
			for (int i = 0; i < groupNum; i++) 
			{
				if (isAscending)
					percents[i] = sumWeightData[i];
				else
					percents[i] = 1-sumWeightData[i];
			}
			
			return percents;
		}
	}
	
	/**
	 * Fraction of total weight at or below the line value, found by summing weights; isSmallerThan
	 * makes the two-column case exclude values equal to the line.
	 */
	private double[] calculateProbDensityPercents (EmbeddedSourceSpecification item,
							                       int index, 
							                       double lineValue, 
							                       boolean isSmallerThan)
	{
		
		SourceVariableSpecification weightVar = null;
		SourceVariableSpecification[] weightVars = mVisComp.getVisualization().getSpecification().findDescendantsOfType( SourceVariableSpecification.class );
		for (SourceVariableSpecification varSpe : weightVars)
		{
			if (varSpe.getWeight() != null && varSpe.getWeight() == Boolean.TRUE)
			{
				weightVar = varSpe;
				break;
			}
		}

		Object[] dataColumns = item.getData();
		double[] valueColumn = (double[]) dataColumns[index];
		double[] weightColumn = getWeightData( item, weightVar, valueColumn );

		// Two columns mean one group: values {1, 2, 3, 4} each weighing 1 and line value 3 give
		// 2/4 = 0.5 with isSmallerThan and 3/4 = 0.75 without.
		if (dataColumns.length == 2) 
		{
			double smallSigma = 0.0;
			double cumSigma = 0.0;
			for (int i = 0; i < valueColumn.length; i++) 
			{
				if (isSmallerThan) 
				{
					if (valueColumn[i] < lineValue)
					{
						smallSigma += weightColumn[i];
					}
				}
				else
				{
					if (valueColumn[i] <= lineValue)
					{
						smallSigma += weightColumn[i];
					}
				}
				cumSigma += weightColumn[i];
			}
			// A total weight not above zero, including empty data, falls through to a single 0.0.
			if (cumSigma > 0) 
			{
				return new double[]{smallSigma/cumSigma};
			}
		}
		else
		{
			// The group id variable is searched among the same source variables used for the
			// weight lookup and must be present.
			SourceVariableSpecification idVar = null;
			for (SourceVariableSpecification varSpe : weightVars)
			{
				if (targetId.equalsIgnoreCase(varSpe.getId()))
				{
					idVar = varSpe;
					break;
				}
			}
			String[] names = item.getNames();
			int idIndex = 0;
			for (int i = 0; i < names.length; i++)
			{
				if (idVar.getSourceName().equals( names[i] ))
				{
					idIndex = i;
					break;
				}
			}
			String[] id = (String[]) dataColumns[idIndex];
			int groupNum = Integer.parseInt(id[id.length-1])+1;
            double[] sumWeightData = new double[groupNum];
            double[] cumWeightData = new double[groupNum];
			for (int i = 0; i < valueColumn.length; i++) 
			{
				int groupId = Integer.parseInt(id[i]);
				// Grouped data always includes values equal to the line, whatever isSmallerThan
				// says; a group with no weight keeps a fraction of 0.
				if (valueColumn[i] <= lineValue)
				{
					sumWeightData[groupId] += weightColumn[i];
				}
				cumWeightData[groupId] += weightColumn[i];
			}
			double[] percents = new double[groupNum];
			for (int i = 0; i < groupNum; i++) 
			{
				if (cumWeightData[i] > 0)
				{
					percents[i] = sumWeightData[i]/cumWeightData[i];
				}
			}
			return percents;
		}
		return new double[]{0.0};
	}
	
	/**
	 * Returns the first entry of the density fractions, which is the whole result for two-column
	 * data.
	 */
	private double calculateProbDensityPercent (EmbeddedSourceSpecification item,
					                            int index, 
					                            double lineValue, 
					                            boolean isSmallerThan)
	{
		return calculateProbDensityPercents( item, index, lineValue, isSmallerThan )[0];
	}
	
	/**
	 * Inverse of the cumulative percent: the first row, over all rows, whose cumulative fraction
	 * reaches the target gives the x value, and the last row's value is used when none does.
	 */
	private double calculateCumulativeDistLineValue (EmbeddedSourceSpecification item,
										             int index, 
										             double percent, 
										             ElementSpecification elemSpec)
	{
		
		VisualizationSpecification spec = mVisComp.getVisualization().getSpecification();
		boolean isAscending = true;
		VariableSpecification varSpec = elemSpec.getY();
		if (varSpec instanceof DerivedVariableSpecification)
			isAscending = false;
		
		SourceVariableSpecification weightVar = null;
		ExtensionSpecification[] exts = spec.getExtensionSpecifications();
		if (exts.length > 0) 
		{
			Specification weightVarSpec = spec.getSpecification( exts[0].get(ASCENDING_KEY) );
			if (weightVarSpec instanceof VariableSpecification)
				weightVar = (SourceVariableSpecification) weightVarSpec;
		}

		Object[] dataColumns = item.getData();
		double[] valueColumn = (double[]) dataColumns[index];
		double[] weightColumn = getWeightData( item, weightVar, valueColumn );

		// With values {10, 20, 30} and fractions {0.2, 0.6, 1.0}, a fraction of 0.5 gives 20
		// ascending; descending compares 1 - 0.5 = 0.5 and also gives 20, while 0.9 descending
		// compares 0.1 and gives 10.
		for (int i = 0; i < weightColumn.length; i++) 
		{
			if (isAscending)
			{
				if (percent <= weightColumn[i] )
				{
					return valueColumn[i];
				}
			}
			else
			{
				if (1-percent <= weightColumn[i] )
				{
					return valueColumn[i];
				}
			}
		}

		return valueColumn[valueColumn.length-1];
	}
	
	/**
	 * Inverse of the density percent over all rows: the value where the running weight, in
	 * comparator order, first reaches the target share of the total.
	 */
	private double calculateProbDensityLineValue (EmbeddedSourceSpecification item,
								                  int index, 
								                  double percent)
	{
		SourceVariableSpecification weightVar = null;
		SourceVariableSpecification[] weightVars = mVisComp.getVisualization().getSpecification().findDescendantsOfType( SourceVariableSpecification.class );
		for (SourceVariableSpecification varSpe : weightVars)
		{
			if (varSpe.getWeight() != null && varSpe.getWeight() == Boolean.TRUE)
			{
				weightVar = varSpe;
				break;
			}
		}
		
		Object[] dataColumns = item.getData();
		double[] valueColumn = (double[]) dataColumns[index];
		double[] weightColumn = getWeightData( item, weightVar, valueColumn );

		ValueWeightPair vwPairs[] = new ValueWeightPair[valueColumn.length];
		for (int j = 0; j < valueColumn.length; j++)
		{
			vwPairs[j] = new ValueWeightPair(valueColumn[j], weightColumn[j]);
		}
		// Pairs keep each weight with its value so the sort cannot separate them; the total below
		// is the same whether summed before or after sorting.
		Arrays.sort(vwPairs, new ValueWeightPair.ValueWeightComparator());

		double sigma = 0.0;
		for (int i = 0; i < valueColumn.length; i++) 
		{
			sigma += weightColumn[i];
		}
		double targetSigma = percent*sigma;
		double smallSigma = 0.0;
		double returnValue = 0.0;
		// At least, not strictly more than, the target ends the walk: pairs in the order 1, 2, 3,
		// 4 each weighing 1 with fraction 0.5 give target 2, reached at the second pair, so the
		// result is 2; with no rows it stays 0.0.
		for (int i = 0; i < vwPairs.length; i++) 
		{
			smallSigma += vwPairs[i].getWeight();
			if (smallSigma >= targetSigma) 
			{
				returnValue = vwPairs[i].getValue();
				break;
			}
		}

		return returnValue;
	}
	
	/**
	 * Per-group version of the cumulative inverse, reading values, cumulative weights and group
	 * numbers from getStatisticsMultiIterDataForCumulative.
	 */
	private double[] calculateCumulativeDistLineValues (EmbeddedSourceSpecification item, 
														int index, 
														double percent, 
														ElementSpecification elemSpec)
	{
		mVisComp.getVisualization().getSpecification();
		boolean isAscending = true;
		VariableSpecification varSpec = elemSpec.getY();
		if (varSpec instanceof DerivedVariableSpecification)
			isAscending = false;
		
		double[][] statsData = getStatisticsMultiIterDataForCumulative();
		double[] valueColumn = statsData[0];
		double[] weightColumn = statsData[1];
		double[] legendColumn = statsData[2];
		
		int maxNum = (int)legendColumn[legendColumn.length-1] + 1;
		double[] returnValues = new double[maxNum];
		// For each group the first of its rows whose fraction reaches the target sets the result;
		// a group with no such row keeps 0.0, and every group scans all rows.
		for (int k = 0; k < maxNum; k++)
		{
			for (int i = 0; i < weightColumn.length; i++) 
			{
				if (k == legendColumn[i])
				{
					if (isAscending)
					{
						if (percent <= weightColumn[i] )
						{
							returnValues[k] = valueColumn[i];
							break;
						}
					}
					else
					{
						if (1-percent <= weightColumn[i] )
						{
							returnValues[k] = valueColumn[i];
							break;
						}
					}
				}
			}
		}

		return returnValues;
		
	}
	
	/**
	 * Per-group version of the density inverse, with the group count taken from the last row as
	 * elsewhere.
	 */
	private double[] calculateProbDensityLineValues (EmbeddedSourceSpecification item,
						                             int index, 
						                             double percent)
	{
		double[][] statsData = getStatisticsMultiIterData();
		double[] valueColumn = statsData[0];
		double[] weightColumn = statsData[1];
		double[] legendColumn = statsData[2];
		
		int maxNum = (int)legendColumn[legendColumn.length-1] + 1;
		double[] returnValues = new double[maxNum];
		for (int i = 0; i < maxNum; i++)
		{
			returnValues[i] = findLineValueAtPercent(valueColumn, weightColumn, legendColumn, percent, i);
		}
		return returnValues;
	}

	/**
	 * Collects the rows of one group, then walks them in comparator order until the running weight
	 * reaches percent times the group's total; a group with no rows gives 0.0.
	 */
	private double findLineValueAtPercent( double[] valueColumn, double[] weightColumn, double[] legendColumn, double percent, int index )
	{
		double totalSigma = 0.0;
		List<ValueWeightPair> vwPairs = new ArrayList<ValueWeightPair>();
		for (int i = 0; i < valueColumn.length; i++)
		{
			if (legendColumn[i] == index) 
			{
				vwPairs.add(new ValueWeightPair(valueColumn[i], weightColumn[i]));
				totalSigma += weightColumn[i];
			}
		}
		Collections.sort(vwPairs, new ValueWeightPair.ValueWeightComparator());
		double targetSigma = percent*totalSigma;
		double smallSigma = 0.0;
		double returnValue = 0.0;
		ValueWeightPair vwPair = null;
		for (int i = 0; i < vwPairs.size(); i++) 
		{
			vwPair = vwPairs.get( i );
			smallSigma += vwPair.getWeight();
			if (smallSigma >= targetSigma) 
			{
				returnValue = vwPair.getValue();
				break;
			}
		}
		return returnValue;
	}

	/**
	 * Builds one weight per value from the given weight variable's column, parsed from text or
	 * used directly as doubles; without a weight variable, or with another column type, every row
	 * weighs 1.
	 */
	private double[] getWeightData( EmbeddedSourceSpecification item, SourceVariableSpecification weightVar, double[] valueColumn )
	{
		Object[] dataColumns = item.getData();
		String[] names = item.getNames();
		double[] weightColumn = new double[valueColumn.length];
		if (weightVar != null)
		{
			// If the weight name matches no column, index stays 0 and the first column is read as
			// weights.
			int index = 0;
			String weightName = weightVar.getSourceName();
			for (int i = 0; i < names.length; i++)
			{
				if (weightName.equals( names[i] ))
				{
					index = i;
					break;
				}
			}
			Object columnData = dataColumns[index];
            if (columnData instanceof String[])
            {
            	String[] columnStringData = (String[])columnData;
            	for (int i = 0; i < columnStringData.length; i++) 
            	{
					if (columnStringData[i] != null)
						weightColumn[i] = Double.parseDouble( columnStringData[i] );
					else
						weightColumn[i] = 1;
				}
            }
            else if (columnData instanceof double[])
            	weightColumn = (double[])columnData;
            else
            	Arrays.fill(weightColumn, 1);
		}
		else
		{	
			Arrays.fill(weightColumn, 1);
		}
		return weightColumn;
	}
	
	/**
	 * Builds the label suffix naming the first group: title "Run*" with legend entry 0 = "A" gives
	 * " (Run=A)", the trailing asterisk dropped; an empty map gives " ()". A title must be set
	 * first.
	 */
	private String getFirstIterLabel()
	{
		String lblSuffix = " (";
		String title = getLegendTitle();
		if (title.endsWith( "*" )) 
		{
			title = title.substring( 0, title.length()-1 );
		}
		Map<Integer, String> values = getLegendValueMap();
		if (values.size() > 0) 
		{
			lblSuffix += title+"="+values.get( 0 );
		}
		lblSuffix += ")";
		return lblSuffix;
	}

}
