package com.qualara.pivottable.dialogs.table_properties;

import com.qualara.shared.export.table_look.BordersProperties;
import com.qualara.vis.specification.AbstractSpecification;
import com.qualara.vis.specification.GraphSpecification;
import com.qualara.vis.specification.LabelFrameSpecification;
import com.qualara.vis.specification.LabelPurposeType;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.axis.GridlineSpecification;
import com.qualara.vis.specification.facet.FacetLayoutSpecification;
import com.qualara.vis.specification.facet.TableLayoutSpecification;
import com.qualara.vis.specification.style.BorderStyleType;

import java.awt.Color;

/**
 * Class which adds more information to the Border properties in the Table Border Properties UI.
 */
public class BordersUIProperties extends BordersProperties
{
  // a sample vis spec (stripped down) used for border preview
  protected VisualizationSpecification mSampleVisSpec;
  // a sample deco vis spec used for the decoration border preview
  protected VisualizationSpecification mDecoSampleVisSpec;

  /**
   * Constructor.
   * @param uiProp - the UI properties object
   */
  public BordersUIProperties(TableUIProperties uiProp)
  {
    // The superclass constructor runs before the sample fields below are set, so any load override
    // it triggers sees null preview specs; those fields must be assigned only after super returns.
    super(uiProp.getVisSpec(), uiProp.getTableProp().getBorderProperties());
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
   * Returns the equivalent sample deco (stripped down) visualization specification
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
    // The area index is used directly as an array index; a value outside mBorderAreas throws
    // ArrayIndexOutOfBoundsException.
    applyArea(area, mBorderAreas[area].getBorderStyleHolder());
  }

  /**
   * Applies fake (dashed gray) borders to the decoration sample specifications of every area
   */
  public void applyFakeBorderDecorationToDecoPreview()
  {
    //---------------------------------------------------------------------------------
    // Create and apply fake borders to all decoration specifications
    //---------------------------------------------------------------------------------
    for (int i = 0; i < mBorderAreas.length; i++)
    {
      BordersPropArea area = mBorderAreas[i];
      // The fake holder is built per index, so area 1 passes a null holder; the flags differ from
      // loadToPreview, which passes true then false.
      applyToSpecs(area, area.getDecoSampleSpecs(), createFakeBorders(i), false, true);
    }
  }

  /**
   * Updates a property in the border style holder and applies the change to the selected area
   * @param prop - which border property to change
   * @param color - which color to apply
   * @param borderStyle - which border style to apply
   */
  public void updatePreview(int prop, Color color, BorderStyleType borderStyle)
  {
    // The property decides its area, so a single property change touches only the specs stored for
    // that one area.
    int area = getObjectArea(prop);
    BordersPropArea borderProp = getBorderAreas()[area];
    // update local border style holder
    borderProp.getBorderStyleHolder().update(prop, color, borderStyle);
    //---------------------------------------------------------------------------------
    // Apply this style change to the preview specifications
    //---------------------------------------------------------------------------------
    AbstractSpecification[] sampleSpecs = borderProp.getSampleSpecs();
    // Sample specs stay null until a load method has stored them for this area, so both arrays are
    // checked separately.
    if (sampleSpecs != null)
    {
      for (AbstractSpecification specToChange: sampleSpecs)
      {
        updateTargetStyle(prop, specToChange, color, borderStyle);
      }
    }
    AbstractSpecification[] decoSampleSpecs = borderProp.getDecoSampleSpecs();
    if (decoSampleSpecs != null)
    {
      for (AbstractSpecification specToChange: decoSampleSpecs)
      {
        updateTargetStyle(prop, specToChange, color, borderStyle);
      }
    }
  }

  @Override
  protected BordersPropArea loadOuterFrame(VisualizationSpecification visSpec)
  {
    BordersPropArea propArea =  super.loadOuterFrame(visSpec);
    // The outer frame previews the whole sample spec, so each array holds just the root spec.
    loadToPreview(propArea, new VisualizationSpecification[] { mSampleVisSpec }, new VisualizationSpecification[] { mDecoSampleVisSpec });
    return propArea;
  }

  @Override
  protected BordersPropArea loadLayerFrame(VisualizationSpecification visSpec)
  {
    BordersPropArea propArea = super.loadLayerFrame(visSpec);
    // get sample specifications to apply to preview specifications
    LabelFrameSpecification sampleLabel = findFirstLabelFrame(mSampleVisSpec, LabelPurposeType.LAYER);
    // A sample without a layer label falls back to its first sub-sub-title frame; if neither
    // exists the array holds one null entry, and loadToPreview then skips styling.
    if (sampleLabel == null)
    {
      sampleLabel = findFirstLabelFrame(mSampleVisSpec, LabelPurposeType.SUB_SUB_TITLE);
    }
    LabelFrameSpecification[] sample = new LabelFrameSpecification[] { sampleLabel };
    // get deco sample specifications to apply to deco preview specifications
    LabelFrameSpecification decoSampleLabel = findFirstLabelFrame(mDecoSampleVisSpec, LabelPurposeType.LAYER);
    if (decoSampleLabel == null)
    {
      decoSampleLabel = findFirstLabelFrame(mDecoSampleVisSpec, LabelPurposeType.SUB_SUB_TITLE);
    }
    LabelFrameSpecification[] decoSample = new LabelFrameSpecification[] { decoSampleLabel };
    // applying sample spec borders to preview specs
    loadToPreview(propArea, sample, decoSample);
    return propArea;
  }

  @Override
  protected BordersPropArea loadInnerFrame(VisualizationSpecification visSpec)
  {
    BordersPropArea propArea = super.loadInnerFrame(visSpec);
    // get sample specifications to apply to preview specifications
    GraphSpecification sampleGraph = (GraphSpecification)findFirstDescendantOfType(mSampleVisSpec, GraphSpecification.class);
    GraphSpecification[] sample = new GraphSpecification[] { sampleGraph };
    // get deco sample specifications to apply to preview specifications
    GraphSpecification decoSampleGraph = (GraphSpecification)findFirstDescendantOfType(mDecoSampleVisSpec, GraphSpecification.class);
    GraphSpecification[] decoSample = new GraphSpecification[] { decoSampleGraph };
    // apply borders to sample frames.
    loadToPreview(propArea, sample, decoSample);
    return propArea;
  }

  @Override
  protected BordersPropArea loadForDataBorder(VisualizationSpecification visSpec)
  {
    BordersPropArea propArea =  super.loadForDataBorder(visSpec);
    // gets sample specifications to apply
    GraphSpecification graph = (GraphSpecification)findFirstDescendantOfType(mSampleVisSpec, GraphSpecification.class);
    // Unlike the other loaders, this dereferences the graph and its facet layout directly, so a
    // sample without a graph or facet layout throws a NullPointerException here.
    FacetLayoutSpecification facetLayout = graph.getFacetLayoutChild();
    TableLayoutSpecification[] sample = new TableLayoutSpecification[] { facetLayout.getCornerChild() };
    // get deco sample specifications to apply to preview specifications
    GraphSpecification decoGraph = (GraphSpecification)findFirstDescendantOfType(mDecoSampleVisSpec, GraphSpecification.class);
    FacetLayoutSpecification decoFacetLayout = decoGraph.getFacetLayoutChild();
    TableLayoutSpecification decoSample[] = new TableLayoutSpecification[] { decoFacetLayout.getCornerChild() };
    // apply borders to sample layout table cells
    loadToPreview(propArea, sample, decoSample);
    return propArea;
  }

  @Override
  protected BordersPropArea loadForCatHeaderBorder(GraphSpecification graph, boolean isOuter)
  {
    BordersPropArea propArea = super.loadForCatHeaderBorder(graph, isOuter);
    // The same outer or inner flag picks the matching major ticks in both the sample and the deco
    // sample.
    AbstractSpecification[] specs = getHeaderCatGroupMajorTicks((GraphSpecification)findFirstDescendantOfType(mSampleVisSpec, GraphSpecification.class), isOuter);
    // apply borders to sample (major ticks)
    loadToPreview(propArea, specs, getHeaderCatGroupMajorTicks((GraphSpecification)findFirstDescendantOfType(mDecoSampleVisSpec, GraphSpecification.class), isOuter));
    return propArea;
  }

  @Override
  protected BordersPropArea loadForDimensionHeaderBorder(GraphSpecification graph, boolean isOuter)
  {
    BordersPropArea propArea = super.loadForDimensionHeaderBorder(graph, isOuter);
    AbstractSpecification[] specs = getHeaderDimensionCatGroupMajorTicks((GraphSpecification)findFirstDescendantOfType(mSampleVisSpec, GraphSpecification.class), isOuter);
    // apply borders to sample (major ticks)
    loadToPreview(propArea, specs, getHeaderDimensionCatGroupMajorTicks((GraphSpecification)findFirstDescendantOfType(mDecoSampleVisSpec, GraphSpecification.class), isOuter));
    return propArea;
  }

  @Override
  protected BordersPropArea loadForDataCatBorder(GraphSpecification graph, boolean isOuter)
  {
    BordersPropArea propArea = super.loadForDataCatBorder(graph, isOuter);
    // The outer and inner category borders map to fixed gridline ids looked up by name in each
    // sample spec; a missing id yields a null entry.
    String gridlineId = isOuter ? "gridline5" : "gridline1";
    // get sample specifications to apply to preview specifications
    GridlineSpecification sampleGridline = (GridlineSpecification)mSampleVisSpec.getSpecification(gridlineId);
    AbstractSpecification[] sampleSpecs = new GridlineSpecification[] { sampleGridline };
    // get deco sample specifications to apply to preview specifications
    GridlineSpecification decoSampleGridline = (GridlineSpecification)mDecoSampleVisSpec.getSpecification(gridlineId);
    AbstractSpecification[] decoSampleSpecs = new GridlineSpecification[] { decoSampleGridline };
    // apply borders to gridlines
    loadToPreview(propArea, sampleSpecs, decoSampleSpecs);
    return propArea;
  }

  @Override
  protected BordersPropArea loadForDataDimBorder(GraphSpecification graph, boolean isOuter)
  {
    BordersPropArea propArea = super.loadForDataDimBorder(graph, isOuter);
    // get sample gridline specifications to apply to preview specifications
    AbstractSpecification[] sampleSpecs = getOuterGridlineSpecs((GraphSpecification)findFirstDescendantOfType(mSampleVisSpec, GraphSpecification.class), isOuter);
    // get deco sample gridline specifications to apply to deco preview specifications
    AbstractSpecification[] decoSampleSpecs = getOuterGridlineSpecs((GraphSpecification)findFirstDescendantOfType(mDecoSampleVisSpec, GraphSpecification.class), isOuter);
    // apply sample gridline borders to preview gridlines
    loadToPreview(propArea, sampleSpecs, decoSampleSpecs);
    return propArea;
  }

  /**
   * Stores the sample specifications of an area and applies the area's border style holder to them
   * @param area - selected area containing the selected specifications to apply to
   * @param specs - the sample specifications that we will apply the borders to
   * @param decoSampleSpecs - the deco sample specifications that we will apply the borders to
   */
  private void loadToPreview(BordersPropArea area, AbstractSpecification[] specs, AbstractSpecification[] decoSampleSpecs)
  {
    // saving the specifications for later preview updates
    area.setSampleSpecs(specs, decoSampleSpecs);
    // apply style to specifications only when there is a first sample specification
    if (specs != null && specs.length > 0 && specs[0] != null)
    {
      applyToSpecs(area, specs, area.getBorderStyleHolder(), true, false);
      applyToSpecs(area, decoSampleSpecs, area.getBorderStyleHolder(), true, false);
    }
  }

  /**
   * Creates a style holder with dashed gray borders on the sides used for the given area
   * @param area - the area index
   * @return the fake border style holder, or null for area 1
   */
  private BorderStyleHolder createFakeBorders(int area)
  {
    // Area 1 gets no fake decoration; callers receive null for it.
    if (area == 1)
    {
      return null;
    }
    BorderStyleHolder propHolder = new BorderStyleHolder();
    BorderStyleType dashType = BorderStyleType.DASHED;
    Color color = Color.gray;
    // The side indexes run from 0 to 3. Each area dashes only the sides listed here; an index with
    // no case returns a holder with no sides set.
    switch (area)
    {
    case 6:
      propHolder.setBorderType(dashType, 0);
      propHolder.setColor(color, 0);
      break;
    case 5:
    case 9:
    case 11:
      propHolder.setBorderType(dashType, 3);
      propHolder.setColor(color, 3);
      break;
    case 8:
    case 10:
    case 7:
      propHolder.setBorderType(dashType, 2);
      propHolder.setColor(color, 2);
      break;
    case 3:
      propHolder.setBorderType(dashType, 2);
      propHolder.setColor(color, 2);
      propHolder.setBorderType(dashType, 3);
      propHolder.setColor(color, 3);
      break;
    case 4:
      propHolder.setBorderType(dashType, 1);
      propHolder.setColor(color, 1);
      break;
    case 2:
      propHolder.setBorderType(dashType, 0);
      propHolder.setColor(color, 0);
      break;
    // all four sides
    case 0:
      // Area 0 dashes all four sides, indexes 0 through 3.
      for (int i = 0; i <= 3; i++)
      {
        propHolder.setBorderType(dashType, i);
        propHolder.setColor(color, i);
      }
      break;
    }
    return propHolder;
  }
}
