package com.qualara.pivottable.dialogs.table_properties;

import com.qualara.shared.export.table_look.BaseTableProperties;
import com.qualara.shared.export.table_look.CellFormatsProperties;
import com.qualara.vis.specification.AbstractSpecification;
import com.qualara.vis.specification.GraphSpecification;
import com.qualara.vis.specification.LabelFrameSpecification;
import com.qualara.vis.specification.LabelPurposeType;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.axis.MajorTicksSpecification;
import com.qualara.vis.specification.element.IntervalSpecification;
import com.qualara.vis.specification.facet.TableLayoutSpecification;
import com.qualara.vis.specification.label.LabelSpecification;
import com.qualara.vis.specification.style.StyleSpecification;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Class which adds more information to the Cell Format properties in the Table Cell Format Properties UI.
 */
public class CellFormatsUIProperties extends CellFormatsProperties
{
  // a sample vis spec (stripped down) used for cell formats preview
  protected VisualizationSpecification mSampleVisSpec;
  // a sample deco vis spec (stripped down) used for the deco preview
  protected VisualizationSpecification mDecoSampleVisSpec;

  /**
   * Constructor.
   * @param uiProp - the UI properties object
   */
  public CellFormatsUIProperties(TableUIProperties uiProp)
  {
    // The superclass constructor runs before the sample fields are assigned, so overridden load
    // methods it triggers see null samples.
    super(uiProp.getVisSpec(), uiProp.getTableProp().getCellFormatProperties());
    mSampleVisSpec = uiProp.getPreviewVisSpec();
    mDecoSampleVisSpec = uiProp.getDecoPreviewVisSpec();
  }

  /**
   * Returns the equivalent sample (stripped down) visualization specification
   * @return the sample visualization specification
   */
  public VisualizationSpecification getSampleVisSpec()
  {
    return mSampleVisSpec;
  }

  /**
   * Returns the equivalent sample deco (stripped down) visualization specification.
   * @return the sample deco visualization specification
   */
  public VisualizationSpecification getDecoSampleVisSpec()
  {
    return mDecoSampleVisSpec;
  }

  /**
   * Apply the saved style holder to the corresponding sample specifications of a selected area
   * @param area - the selected area
   */
  public void applyArea(int area)
  {
    // The area index is used directly as an array index; an out-of-range value throws
    // ArrayIndexOutOfBoundsException.
    CellFormatsPropArea propArea = mFormatAreas[area];
    // get frame style
    StyleSpecification frameStyle = propArea.getFrameStyle();
    // get text style
    StyleSpecification textStyle = propArea.getTextStyle();
    // apply the alternating color first
    applyAlternatingColor(area);
    super.applyArea(area, textStyle, frameStyle);
  }

  @Override
  protected CellFormatsPropArea loadLabelFrameArea(VisualizationSpecification visSpec, LabelPurposeType purposeType, int areaIndex)
  {
    CellFormatsPropArea propArea = super.loadLabelFrameArea(visSpec, purposeType, areaIndex);
    // get sample specs for preview
    ArrayList specs = findLabelFrames(mSampleVisSpec, purposeType);
    AbstractSpecification[] sample = new AbstractSpecification[specs.size()];
    for (int i = 0; i < sample.length; i++)
    {
      sample[i] = (AbstractSpecification)specs.get(i);
    }
    // Applying saved specifications to the sample preview specifications
    loadToPreview(propArea, sample);
    // get deco sample specs for preview
    specs = findLabelFrames(mDecoSampleVisSpec, purposeType);
    AbstractSpecification[] decoSample = new AbstractSpecification[specs.size()];
    for (int i = 0; i < decoSample.length; i++)
    {
      decoSample[i] = (AbstractSpecification)specs.get(i);
    }
    // Applying saved specifications to the sample deco preview specifications
    loadToPreview(propArea, decoSample);
    // The arrays are stored after styling so later selections in the preview can map back to this
    // area.
    propArea.setSampleSpecs(sample, decoSample);
    return propArea;
  }

  @Override
  protected CellFormatsPropArea loadDataArea(VisualizationSpecification visSpec)
  {
    CellFormatsPropArea propArea = super.loadDataArea(visSpec);
    // get sample specifications
    IntervalSpecification sampleIntervalSpec = (IntervalSpecification)findFirstDescendantOfType(mSampleVisSpec, IntervalSpecification.class);
    GraphSpecification sampleGraphSpec = (GraphSpecification)findFirstDescendantOfType(mSampleVisSpec, GraphSpecification.class);
    // The interval spec may be null; loadToPreview skips null entries, since the instanceof checks
    // fail for them.
    AbstractSpecification[] sample = new AbstractSpecification[] { sampleIntervalSpec, sampleGraphSpec };
    // apply text and frame style to preview specifications
    loadToPreview(propArea, sample);
    // get deco sample specs
    GraphSpecification decoSample = (GraphSpecification)findFirstDescendantOfType(mDecoSampleVisSpec, GraphSpecification.class);
    // The deco array reuses the regular sample's interval spec, not one from the deco sample, and
    // leaves it out when it is null.
    AbstractSpecification[] decoSamples = sampleIntervalSpec == null ? new AbstractSpecification[] { decoSample } :new AbstractSpecification[] { decoSample, sampleIntervalSpec };
    // apply text and frame style to deco preview specifications
    loadToPreview(propArea, decoSamples);
    // save sample specs for later in order to know which style to apply when selected in preview
    propArea.setSampleSpecs(sample, decoSamples);
    return propArea;
  }

  @Override
  protected CellFormatsPropArea loadDimensionLabelArea(VisualizationSpecification visSpec, boolean isOuter)
  {
    CellFormatsPropArea propArea = super.loadDimensionLabelArea(visSpec, isOuter);
    // getting sample specs to apply
    AbstractSpecification[] sample = getDimensionLabelSpecs((GraphSpecification)findFirstDescendantOfType(mSampleVisSpec, GraphSpecification.class), isOuter);
    // apply saved styles to sample specs and display them in the preview
    loadToPreview(propArea, sample);
    // getting deco sample specs to apply
    AbstractSpecification[] decoSample = getDimensionLabelSpecs((GraphSpecification)findFirstDescendantOfType(mDecoSampleVisSpec, GraphSpecification.class), isOuter);
    // apply saved styles to deco sample specs and display them in the preview
    loadToPreview(propArea, decoSample);
    propArea.setSampleSpecs(sample, decoSample);
    return propArea;
  }

  @Override
  protected CellFormatsPropArea loadCornerLabelArea(VisualizationSpecification visSpec)
  {
    CellFormatsPropArea propArea = super.loadCornerLabelArea(visSpec);
    // load all related corner label specifications for preview
    AbstractSpecification[] specs = loadCornerLabelAreaToPreview(propArea, mSampleVisSpec);
    // load all related corner label specifications for deco preview
    AbstractSpecification[] decoSpecs = loadCornerLabelAreaToPreview(propArea, mDecoSampleVisSpec);
    propArea.setSampleSpecs(specs, decoSpecs);
    return propArea;
  }

  /**
   * Obtains a format area based on an index.
   * @param area - index indicating which area to get
   * @return the obtained format area
   */
  protected CellFormatsPropArea getFormatArea(int area)
  {
    return mFormatAreas[area];
  }

  /**
   * Returns the area index of a given format area
   * @param propArea - the format area which to get the index from
   * @return area index of the obtained format area, or -1 if it is not found
   */
  protected int getFormatAreaIndex(CellFormatsPropArea propArea)
  {
    // Matching is by identity, not equals, so only the exact area instance stored in mFormatAreas
    // is found.
    int areaIndex = -1;
    for (int i = 0; i < mFormatAreas.length; i++)
    {
      if (propArea == mFormatAreas[i])
      {
        areaIndex = i;
        break;
      }
    }
    return areaIndex;
  }

  /**
   * Loads all Objects found in corner to preview specifications
   * @param propArea - current format area whose styles are applied to the corner objects
   * @param rootSpec - root spec where corner elements will be extracted from
   * @return the corner specifications that were loaded
   */
  private AbstractSpecification[] loadCornerLabelAreaToPreview(CellFormatsPropArea propArea, VisualizationSpecification rootSpec)
  {
    // get graph specification
    GraphSpecification graphSpec = (GraphSpecification)findFirstDescendantOfType(rootSpec, GraphSpecification.class);
    ArrayList arrayList = new ArrayList();
    // if there is a title in the corner, find all visible specifications
    if (BaseTableProperties.hasVisibleTitleInCorner(graphSpec))
    {
      // add label specs
      ArrayList labelSpecs = findLabelSpecsForDimensionFacetLevels(rootSpec, true);
      for (Iterator iter = labelSpecs.iterator(); iter.hasNext();)
      {
        LabelSpecification spec = (LabelSpecification)iter.next();
        arrayList.add(spec);
      }
    }
    // get table layout specification
    TableLayoutSpecification tableLayoutSpec = graphSpec.getFacetLayoutChild().getCornerChild();
    arrayList.add(tableLayoutSpec);
    AbstractSpecification[] sample = new AbstractSpecification[arrayList.size()];
    for (int i = 0; i < sample.length; i++)
    {
      sample[i] = (AbstractSpecification)arrayList.get(i);
    }
    // load this to preview
    loadToPreview(propArea, sample);
    return sample;
  }

  /**
   * Loads and applies saved style (frame and text) to the sample preview specs
   * @param area - the selected area in format area which will be used to know which parameters to apply to the preview specs
   * @param specs - the sample specs from which to make the changes and be loaded to the preview
   */
  private void loadToPreview(CellFormatsPropArea area, Specification[] specs)
  {
    // obtain text style from selected Area
    StyleSpecification textStyle = area.getTextStyle();
    // obtain frame style from selected Area
    StyleSpecification frameStyle = area.getFrameStyle();
    // get the area index according to the format area
    int areaIndex = getFormatAreaIndex(area);
    // With neither style set, nothing changes, and the alternating color update below is skipped
    // too.
    if (textStyle == null && frameStyle == null)
    {
      return;
    }
    //---------------------------------------------------------------------------------
    // Apply Style to all children
    //---------------------------------------------------------------------------------
    for (int i = 0; i < specs.length; i++)
    {
      // Each type gets the styles it carries: label frames style their child label's text and
      // their own frame, table layouts only their frame, and plain labels only their text.
      Specification spec = specs[i];
      // label frame specification (text of its label and frame)
      if (spec instanceof LabelFrameSpecification)
      {
        LabelFrameSpecification labelFrame = (LabelFrameSpecification)spec;
        updateTextStyle(labelFrame.getLabelChild(), areaIndex, textStyle);
        updateFrameStyle(labelFrame, areaIndex, frameStyle);
      }
      // interval specification
      else if (spec instanceof IntervalSpecification)
      {
        // update text style as well as frame style
        IntervalSpecification interval = (IntervalSpecification)spec;
        updateTextStyle(interval, areaIndex, textStyle);
        updateFrameStyle(interval, areaIndex, frameStyle);
      }
      // label specification
      else if (spec instanceof LabelSpecification)
      {
        // update text style
        LabelSpecification labelSpec = (LabelSpecification)spec;
        updateTextStyle(labelSpec, areaIndex, textStyle);
      }
      // major ticks specification
      else if (spec instanceof MajorTicksSpecification)
      {
        // update text style as well as frame style
        MajorTicksSpecification majorTicks = (MajorTicksSpecification)spec;
        updateTextStyle(majorTicks, areaIndex, textStyle);
        updateFrameStyle(majorTicks, areaIndex, frameStyle);
      }
      else if (spec instanceof TableLayoutSpecification)
      {
        // apply frame style
        TableLayoutSpecification tableSpec = (TableLayoutSpecification)spec;
        updateFrameStyle(tableSpec, areaIndex, frameStyle);
      }
    }
    // alternating colors are only updated when the first specification has a top
    if (area.isAlternatingColor() && specs.length > 0 && specs[0] != null && specs[0].getTop() != null)
    {
      CellFormatsProperties.updateAlternatingColor(mVisSpec, area);
    }
  }
}
