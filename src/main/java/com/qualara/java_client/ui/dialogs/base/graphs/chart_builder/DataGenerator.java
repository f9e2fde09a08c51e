package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder;

import com.qualara.vis.specification.ExtensionSpecification;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.data.ExpressionVariableSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.specification.domain.DomainSpecification;
import com.qualara.vis.specification.element.ElementSpecification;
import com.qualara.vizimager.VizDataProcessor;
import com.qualara.vizimager.VizDataSource;

import java.nio.DoubleBuffer;
import java.util.Arrays;
import java.util.Collection;
import java.util.Vector;

//==========================================================================

public class DataGenerator
{
  private final int HISTOGRAM_XBINS = 9;
  private final int PYRAMID_MULTIPLIER = 9;
  private CanvasImager mImager = null;
  private double[] mScalarData = null;

  public DataGenerator(CanvasImager aImager)
  {
    super();
    mImager = aImager;
  }

  /**
   * Returns an empty collection if the imager has no specification. Otherwise it returns exactly
   * one data source. Unused source variables are removed from the specification as a side effect.
   */
  public Collection<VizDataSource> generateData()
  {
    Collection<VizDataSource> result = new Vector<VizDataSource>();
    VisualizationSpecification spec = mImager.getSpecification();
    if (spec == null)
      return result; // in case we barfed at an earlier stage
    // Iterate through the model sourcevariablespecs, creating DS columns.
    Vector<VarInfo> vars = acquireVariables(spec);
    ChartCanvas canvas = mImager.getOwnerCanvas();
    boolean hasXY = canvas.hasVariables();
    boolean schema = mImager.isSchema();
    boolean hasXCat = canvas.getZoneMgr().hasCatVar(ZoneType.zt_y);
    boolean fixupRange = mImager.isHiLoClose() || mImager.hasErrorBars();
    boolean pyramid = mImager.isPopulationPyramid();
    boolean singleDotPlot = mImager.isSingleDimensionDotPlot();
    boolean histogram = mImager.isHistogram();
    boolean areaDifferenceUnequal = mImager.isDifferenceArea();

    boolean sizeSplit = mImager.hasSizeSplit();
    DropZone groupZone = canvas.getZoneMgr().getZone(ZoneType.zt_group);
    DropZone sizeZone = canvas.getZoneMgr().getZone(ZoneType.zt_size);
    boolean noGroup = groupZone == null || groupZone.isEmpty();
    boolean noSize = sizeZone == null || sizeZone.isEmpty();

    // The multiplier is how many consecutive rows share one category value. After each categorical
    // column it is multiplied by that column's width, so later categories vary more slowly. With
    // multiplier 1 and widths 3 and 2, the first column reads 1,2,3,1,2,3 and the second reads
    // 1,1,1,2,2,2.
    int multiplier = getMultiplier(vars);
    int rows = this.calculateRowCount(vars, multiplier);

    VizDataProcessor dp = new VizDataProcessor();
    VizDataSource ds = dp.createDataSource(rows);
    ds.setID("source0");
    int catCount = 0, scaleCount = 0;
    int varPos = 0;
    for (VarInfo var : vars)
    {
      varPos += 1;
      // With a size split, the third variable is skipped when both the group and size zones are
      // empty, and the fourth is skipped when the size zone is empty. Skipped variables get no
      // column and keep their source name.
      if (sizeSplit && ((varPos == 3 && noGroup && noSize) || (varPos == 4 && noSize)))
      {
        continue;
      }

      double[] doubleArray = new double[rows];
      boolean isX = var.isXVar();
      boolean histX = histogram && isX; // use scalar logic for histogram X
      String varName;
      int width, index = 0;
      if (var.isCategorical() && (!histX))
      {
        index = 0;
        catCount += 1;
        varName = "CAT" + catCount;
        if (pyramid)
        {
          if (isX)
          {
            // The pyramid X column is filled in steps of HISTOGRAM_XBINS. The continue also skips
            // the multiplier update below, so later categories repeat at the current rate.
            getPyramidData(doubleArray, HISTOGRAM_XBINS);
            ds.setColumn(varName, DoubleBuffer.wrap(doubleArray));
            SourceVariableSpecification svs = var.getVarSpec();
            svs.setSourceName(varName);
            continue;
          }
          if (var.isColorSplitVar())
          { // for color, use 2
            width = 2;
          }
          else
            width = countZoneCategories(var);
        }
        else
          width = countZoneCategories(var);
        if (sizeSplit && varPos == 3 && noGroup)
          width = 1;

        // The fill repeats the pattern until every row is set. The guards on index stop it at the
        // end even when rows is not a multiple of width times multiplier.
        while (index < rows)
        {
          for (int i = 0; i < width && index < rows; ++i)
          {
            for (int j = 0; j < multiplier; ++j)
            {
              doubleArray[index] = i + 1;
              index += 1;
              if (index >= rows)
                break;
            }
          }
        }
        // This must run after the fill, because the fill uses the old multiplier.
        multiplier *= width; // 1st cat has multiplier==1, 2nd = #1

        // Make sure there are at least 2 xcats
        if (hasXY && singleDotPlot)
        {
          // Copying the last value into the two middle rows gives the X axis at least two distinct
          // categories. This needs rows >= 2, otherwise rows / 2 - 1 is negative.
          doubleArray[rows / 2] = doubleArray[doubleArray.length - 1];
          doubleArray[rows / 2 - 1] = doubleArray[doubleArray.length - 1];
        }

        // Cat+Cat: Improve rendering with variety in ycat rows:
        if (hasXCat && var.isYVar())
        {
          // Bumping the last row up and the one before it down varies the Y categories. The value
          // below 1 or above the width can fall outside the category range. This needs at least
          // two rows.
          int y2Index = doubleArray.length - 1; // last
          doubleArray[y2Index] += 1;
          doubleArray[y2Index - 1] -= 1;
        }
      }
      else
      { // is scale or histogram x
        scaleCount += 1;
        varName = "SCALE" + scaleCount;
        if (pyramid && isX)
        {
          getPyramidData(doubleArray, PYRAMID_MULTIPLIER);
        }
        else if (histX)
        {
          getHistogramXData(doubleArray);
        }
        else if (hasXY || areaDifferenceUnequal)
          getScalarData(doubleArray, scaleCount - 1);
        else
        {
          // Give varied data to scale+none; schemas get extra variation.
          Arrays.fill(doubleArray, 10);
          if (schema)
          {
            // Every even row is raised to 20. The spikes of 23 and 45 at fixed places add outliers
            // for schema previews. This assumes at least 4 rows, otherwise the indexes fall out of
            // range.
            for (int i = 0; i < doubleArray.length; i += 2)
              doubleArray[i] += 10;
            doubleArray[1] = 23;
            doubleArray[doubleArray.length / 2 - 1] = 23;
            doubleArray[doubleArray.length - 2] = 23;
            doubleArray[0] = 45;
            doubleArray[doubleArray.length - 1] = 45;
          }
        }
      }

      ds.setColumn(varName, DoubleBuffer.wrap(doubleArray));
      SourceVariableSpecification svs = var.getVarSpec();
      svs.setSourceName(varName);
    }
    if (fixupRange)
    {
      // This runs after every column exists, because range columns are derived from their parent Y
      // column.
      fixupRangeGathers(ds, vars, hasXY);
    }
    result.add(ds);
    return result;
  }

  //==========================================================================
  //
  /**@return, Vector of VarInfo objects */
  private Vector<VarInfo> acquireVariables(VisualizationSpecification aSpec)
  {
    SourceVariableSpecification[] varSpecs = aSpec
        .findDescendantsOfType(SourceVariableSpecification.class);
    // Remove unused VSVS, yet get the nominal vector going.
    Vector<VarInfo> result = new Vector<VarInfo>();
    for (SourceVariableSpecification svs : varSpecs)
    { // Delve to see where this svs is referenced:
      if (!isVariableInUse(svs))
      {
        DomainSpecification domain = svs.getDomain();
        // The domain is detached from the variable and removed from its parent before the variable
        // itself is removed. This keeps the spec free of orphan domains.
        svs.setDomain(null);
        if (domain != null)
        {
          Specification top = domain.getParent();
          top.remove(domain);
        }
        aSpec.remove(svs);
      }
      else
      {
        // Only variables still in use are wrapped, so indexes and counts elsewhere refer only to
        // live variables.
        VarInfo vi = new VarInfo(svs, mImager.getMaxCats());
        result.add(vi);
      }
    }
    return result;
  }

  //==========================================================================
  //
  /**
   * A SourceVariableSpecification is in use if it is referenced outside of a
   * domain specification or appears in an expression variable.
   * @return true if the VarSpec is found to be used in the model.
   */
  private boolean isVariableInUse(SourceVariableSpecification aSpec)
  {
    Specification topSpec = aSpec.getTop();
    Specification[] refspecs = topSpec.getReferencesTo(aSpec.getId());
    // Check the direct references. If in domain spec, not used
    for (Specification refspec : refspecs)
    {
      Specification parent = refspec.getParent();
      if (!(parent instanceof DomainSpecification))
        return true;
    }
    {
      // Referred to by ExpressionVariableSpecification counts as in use.
      // So please don't name your variable "the" or "at". Whitespace only matters
      // as in separate from other stuff.
      String svsid = aSpec.getId();
      // This is a plain substring search on the id, so any expression containing the id as part of
      // a longer word also counts as in use.
      refspecs = topSpec.findDescendantsOfType(ExpressionVariableSpecification.class);
      for (Specification evss : refspecs)
      {
        String expr = ((ExpressionVariableSpecification) evss).getExpression();
        int index = expr.indexOf(svsid);
        if (index > -1)
        {
          return true;
        }
      }
    }
    return false;
  }

  //==========================================================================
  //
  private int getMultiplier(Vector<VarInfo> aVarList)
  {
    ChartCanvas canvas = mImager.getOwnerCanvas();
    boolean schema = mImager.isSchema();
    boolean hasXScale = canvas.getZoneMgr().hasScaleVar(ZoneType.zt_x);
    boolean pyramid = mImager.isPopulationPyramid();
    boolean splom = mImager.isSplom();
    boolean singleDotPlot = mImager.isSingleDimensionDotPlot();
    boolean histogram = mImager.isHistogram();

    int multiplier = 1;
    if (histogram)
      multiplier = HISTOGRAM_XBINS;
    else if (schema || splom || hasXScale)
      multiplier = 12; // 4 x 3 or 6 x 2
    else if (singleDotPlot)
    {
      int varcount = aVarList.size();
      multiplier = varcount == 1 ? 6 : 3;
    }

    // Pyramids override every earlier choice. The row count below assumes PYRAMID_MULTIPLIER rows
    // per group.
    if (pyramid)
    {
      // Keep the same multiplier!
      multiplier = PYRAMID_MULTIPLIER;
    }
    return multiplier;
  }

  //==========================================================================
  //
  private int calculateRowCount(Vector<VarInfo> aVarList, int aMultiplier)
  {
    int result;
    ChartCanvas canvas = mImager.getOwnerCanvas();
    boolean pyramid = mImager.isPopulationPyramid();
    boolean sizeSplit = mImager.hasSizeSplit();

    if (pyramid)
    {
      int ipanels = getPanelVarCatCount(aVarList);
      // 18 rows per panel.
      result = PYRAMID_MULTIPLIER * 2 * ipanels;
    }
    else if (sizeSplit)
    {
      int cnt = 0;
      boolean noZones = true;
      ZoneMgr zoneMgr = canvas.getZoneMgr();
      DropZone zX = zoneMgr.getZone(ZoneType.zt_x);
      DropZone zY = zoneMgr.getZone(ZoneType.zt_y);
      DropZone zG = zoneMgr.getZone(ZoneType.zt_group);
      DropZone zS = zoneMgr.getZone(ZoneType.zt_size);
      if ((zX != null && !zX.isEmpty()) || (zY != null && !zY.isEmpty())
          || (zG != null && !zG.isEmpty()) || (zS != null && !zS.isEmpty()))
        noZones = false;
      if (!noZones)
        for (VarInfo vi : aVarList)
        {
          if (vi.isCategorical())
          {
            cnt += vi.categoryCount();
          }
        }
      // When no categorical variables are placed, size-split charts fall back to 10 rows if every
      // zone is empty, otherwise 30.
      if (cnt == 0)
        result = noZones ? 10 : 30;
      else
      {
        result = getRowCount(aVarList) * aMultiplier;
      }
    }
    else
    {
      result = getRowCount(aVarList) * aMultiplier;
    }
    return result;
  }
  //==========================================================================
  //
  /** @return rowcount based on possible cat+cat combos */
  private int getRowCount(Vector<VarInfo> aVarList)
  {
    int result = 1;
    boolean histogram = mImager.isHistogram();
    for (VarInfo var : aVarList)
    {
      // For histograms, the X variable is binned as a scale, so it does not add to the category
      // product.
      if (var.isCategorical() && (!histogram || !var.isXVar()))
      {
        result *= countZoneCategories(var);
      }
    }
    return result;
  }

  //==========================================================================
  //
  /**@return the local maxcat count for the var at hand. */
  private int countZoneCategories(VarInfo aVar)
  {
    int maxCats = aVar.categoryCount();
    // A category count of zero or less means the count is unknown, so it uses the imager maximum.
    // The result is always capped at that maximum.
    if (maxCats < 1)
      maxCats = mImager.getMaxCats();
    maxCats = Math.min(maxCats, mImager.getMaxCats());
    return maxCats;
  }

  //==========================================================================
  //
  /** @return the number of panels, taken from the first panel variable */
  private int getPanelVarCatCount(Vector<VarInfo> aVarList)
  {
    for (VarInfo var : aVarList)
    {
      if (var.isPanelVar())
        return countZoneCategories(var);
    }
    // With no panel variable there is a single panel.
    return 1;
  }

  //==========================================================================
  // Cycles through the table of scalar data to fill the DS column.
  private void getScalarData(double[] doubleArray, int aOffset)
  {
    if (mScalarData == null)
      generateScalarData();
    int copyLen = mScalarData.length;
    if (doubleArray.length > copyLen)
      copyLen = mScalarData.length;
    else
      copyLen = doubleArray.length;
    // This shortens the first copy so reading from aOffset stays inside the 81-value table. With
    // 100 rows and offset 1, it copies 80 values starting at index 1.
    if (doubleArray.length + aOffset > mScalarData.length)
      copyLen -= aOffset;
    System.arraycopy(mScalarData, aOffset, doubleArray, 0, copyLen);

    // The fixed difference-area values overwrite only the first segment, before the table is
    // repeated to fill the rest.
    if (mImager.isDifferenceArea())
      setDiffAreaData(doubleArray);

    int destPos = copyLen;
    int delta = doubleArray.length - copyLen;
    // The remaining rows are filled by repeating the table from its start, one table length at a
    // time at most.
    while (delta > 0)
    {
      copyLen = delta > mScalarData.length ? mScalarData.length : delta;
      System.arraycopy(mScalarData, 0, doubleArray, destPos, copyLen);
      destPos += copyLen;
      delta = doubleArray.length - destPos;
    }
  }
  //==========================================================================
  //
  /**
   * Overwrite the start of the provided double array with fixed data
   * representing two areas whose +/- is unequal:
   *     <br>[10,8,18,4,16,8]
   */
  private void setDiffAreaData(double[] aScalarData)
  {
    double[] rangeLimits = { 10, 8, 18, 4, 16, 8 };
    System.arraycopy(rangeLimits, 0, aScalarData, 0,
        rangeLimits.length < aScalarData.length ? rangeLimits.length : aScalarData.length);
  }

  //==========================================================================
  //
  /**
   * Fill the target array with identical groups of the specified size; stairstep
   * pattern 1,2,3; 1,2,3; 1,2,3 etc.
   */
  private void getPyramidData(double[] aDataArray, int aGroupSize)
  { // or histograms
    int index = 0;
    // Integer division leaves any rows past the last full group at zero.
    int groupCnt = aDataArray.length / aGroupSize;
    for (int i = 0; i < groupCnt; ++i)
    {
      for (int k = 0; k < aGroupSize; ++k)
      {
        aDataArray[index++] = k + 1;
      }
    }
  }

  //==========================================================================
  //
  /**
   * Fill the target array with identical groups of the specified size; stairstep
   * pattern 1,2,3; 1, 2, 3, etc. for 9 bins.
   */
  private void getHistogramXData(double[] aDataArray)
  { // or histograms
    int index = 0;
    int groupCnt = aDataArray.length / HISTOGRAM_XBINS;
    for (int i = 0; i < groupCnt; ++i)
    {
      for (int k = 0; k < HISTOGRAM_XBINS; ++k)
      {
        aDataArray[index++] = k + 1;
      }
    }
  }

  //==========================================================================
  //
  /** build a bunch of data ranging from 1 to 21.
   */
  private void generateScalarData()
  {
    mScalarData = new double[81];
    for (int i = 0; i < mScalarData.length; ++i)
    {
      // Math.random() is in [0,1), so the values are the rounded results of 1.0 up to just under
      // 21, that is 1 through 21. The table is built once per generator, so every scale column
      // shares it.
      mScalarData[i] = Math.rint(20d * (Math.random() + 0.05d));
    }
  }

  //==========================================================================
  //
  /**
   * With a H/L or Error Bar model, we must alter the variable values for LOW and
   * HIGH to be offset so the gather elements do not overlap. Assign a
   * suitable offset for purposes of differentiation. It is possible for the low
   * values to be negative so protect against that, ala "=MAX(0,varname)".
   */
  private void fixupRangeGathers(VizDataSource aDS, Vector<VarInfo> aVars, boolean hasXY)
  {
    int offset = 2;
    // Hi-low-close charts with X/Y variables get a wider offset of 4 instead of 2.
    if (hasXY && mImager.isHiLoClose())
      offset = 4;
    for (VarInfo vi : aVars)
    {
      if (vi.isRangeLow())
      {
        SourceVariableSpecification spec = vi.getVarSpec();
        setRangeData(aDS, spec, -offset);
      }
      else if (vi.isRangeHigh())
      {
        SourceVariableSpecification spec = vi.getVarSpec();
        setRangeData(aDS, spec, offset);
      }
    }
  }

  //==========================================================================
  //
  // Set specified svar to the offset value vs. another svar
  private void setRangeData(VizDataSource aDS, SourceVariableSpecification aSpec, int offset)
  {
    SourceVariableSpecification parentSvs = null;
    // since part of a range gatherer, will have X ref'ing range_key, e.g. RK=1
    ExtensionSpecification[] esvs = aSpec.getExtensionSpecifications();
    for (ExtensionSpecification esv : esvs)
    {
      String key = esv.get("range_key");
      // Extensions with no range_key are skipped. The first range_key that matches an element id
      // determines the parent Y variable.
      if ((key == null) || (key.length() <= 0))
      {
        continue;
      }
      ElementSpecification[] gatherers = ((Specification) aSpec.getTop())
          .findDescendantsOfType(ElementSpecification.class);
      for (ElementSpecification aGatherer : gatherers)
      {
        String gatherKey = aGatherer.getId();
        if (gatherKey.equals(key))
        {
          parentSvs = (SourceVariableSpecification) aGatherer.getY();
          break;
        }
      }
      if (parentSvs != null)
        break;
    }
    if (parentSvs == null)
      return; // exit, was used for a Hi/Lo range line or point.

    // Grab data from its datasource key attribute. Copy
    // source data with an offset as target.
    String sourceKey = parentSvs.getSourceName();
    double[] sourceData = aDS.getDoubleColumn(sourceKey);
    double[] rangeValues = new double[sourceData.length];
    for (int i = 0; i < sourceData.length; ++i)
    {
      // Values are clamped at zero, so a low offset never goes negative. For example, source 1
      // with offset -2 gives 0.
      rangeValues[i] = Math.max(0.0, offset + sourceData[i]);
    }
    String rangeKey = aSpec.getSourceName();
    aDS.setColumn(rangeKey, DoubleBuffer.wrap(rangeValues));
  }
}
