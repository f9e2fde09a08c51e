/*
 * Holds the cut points, starting bin number, open-end flags and sort direction that map a numeric
 * value to a bin number, and converts that configuration to and from JSON text and the framework's
 * structured parameter values. getBinnedValue walks the cut points in list order and uses
 * belongsToTheLeft and belongsToTheRight to decide which side of each cut point a value falls on.
 * The readers fill in the same defaults the writers leave out: false for the flags, 1 for startBin
 * and true for belongsRight. The nested CutPoint pairs a boundary value with the side that takes
 * values exactly equal to it.
 */
package com.qualara.ac.binning;

import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.values.BoolParamValue;
import com.qualara.analyticframework.api.parameters.values.IntParamValue;
import com.qualara.analyticframework.api.parameters.values.ListParamValue;
import com.qualara.analyticframework.api.parameters.values.RealParamValue;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectBoolParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectIntParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectListParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectRealParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectStructParam;
import com.qualara.json.JArray;
import com.qualara.json.JObject;
import com.qualara.json.JsonDeflater;
import com.qualara.json.JsonWriter;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 *
 * Class representing a collection of bin definitions, providing functionality
 * for extracting info from a JSON string, or creating a JSON string for them.
 *
 */
public class BinDefinitions {

  /**
   * These keys name the members in both the JSON form and the parameter-value form, so renaming
   * one changes both formats at once.
   */
  private static final String LOWER_UNBOUNDED = "lowerUnbounded";

  private static final String UPPER_UNBOUNDED = "upperUnbounded";

  private static final String START_BIN = "startBin";

  private static final String BINS = "bins";

  private static final String CUT_POINT = "cutPoint";

  private static final String BELONGS_RIGHT = "belongsRight";

  private static final String DESCENDING = "descending";

  // //////////////////////////////////////////////////////////////////////////////////
  // Fields
  // //////////////////////////////////////////////////////////////////////////////////
  private boolean lowerUnbounded = false;

  private boolean upperUnbounded = false;

  /**
   * Number given to the first bin, whichever kind it is; each later bin counts up by one from it.
   */
  private int startBin = 1;

  /**
   * Cut points in list order, where neighbouring entries bound each inner bin: with n cut points
   * there are n - 1 inner bins, plus one more for each unbounded flag that is set.
   */
  private List<CutPoint> bins = new ArrayList<CutPoint>();

  /**
   * When true, the comparisons in belongsToTheLeft and belongsToTheRight are reversed, so the bin
   * numbers rise as the values fall.
   */
  private boolean descending = false;

  /**
   * Package-private for the factory methods, which set the fields directly and rely on the field
   * defaults for anything absent from their input.
   */
  BinDefinitions() {
    // noop
  }

  public BinDefinitions(int startBin, CutPoint... cutPoints) {
    this.startBin = startBin;
    // Arrays.asList gives a fixed-size list backed by the varargs array.
    bins = Arrays.asList(cutPoints);
  }

  public BinDefinitions(int startBin, List<CutPoint> cutPoints) {
    this.startBin = startBin;
    // The caller's list reference is stored as given, so later changes the caller makes to that
    // list change these bins.
    bins = cutPoints;
  }
  
  public BinDefinitions(int startBin , List<CutPoint> cutPoints, boolean descending) {
    this(startBin, cutPoints);
    this.descending = descending;
  }

  public BinDefinitions(boolean lowerUnbounded, boolean upperUnbounded, int startBin,
          List<CutPoint> bins) {
    this.lowerUnbounded = lowerUnbounded;
    this.upperUnbounded = upperUnbounded;
    this.startBin = startBin;
    this.bins = bins;
  }

  public BinDefinitions(boolean lowerUnbounded, boolean upperUnbounded, int startBin,
          CutPoint... bins) {
    this.lowerUnbounded = lowerUnbounded;
    this.upperUnbounded = upperUnbounded;
    this.startBin = startBin;
    this.bins = Arrays.asList(bins);
  }


  public BinDefinitions(boolean lowerUnbounded, boolean upperUnbounded, int startBin, boolean descending,  CutPoint... bins) {
    this(lowerUnbounded, upperUnbounded, startBin, bins);
    this.descending = descending;
  }
  
  public boolean isDescending() {
    return this.descending;
  }


  public boolean isLowerUnbounded() {
    return lowerUnbounded;
  }

  public boolean isUpperUnbounded() {
    return upperUnbounded;
  }

  public int getStartBin() {
    return startBin;
  }

  public List<CutPoint> getBins() {
    // Read-only view over the live list, so callers cannot add, remove or replace cut points
    // through it.
    return Collections.unmodifiableList(bins);
  }

  /**
   * Returns the bin number for a value, or null for a null value or one outside every bin. Bins
   * are tested in the order lower open bin, inner bins, upper open bin, and the counter goes up by
   * one for each bin missed. Example with startBin 1, lowerUnbounded, and cut points 0 and 10,
   * both belongsRight: -5 gives 1. 0 is not left of 0, so it reaches the first inner bin and gives
   * 2. 10 is not left of 10, the loop ends, and with no upper bin the result is null.
   */
  public Long getBinnedValue(Number number) {

    if (number == null) {
      return null;
    }

    double numberValue = number.doubleValue();
    int currentBinValue = startBin;

    // Needs at least one cut point, because bins.get(0) throws on an empty list; the upper check
    // below has the same precondition.
    if (isLowerUnbounded()) {
      CutPoint cp = bins.get(0);
      if (belongsToTheLeft(numberValue, cp)) {
        return Long.valueOf(currentBinValue);
      } else {
        currentBinValue++;
      }
    }

    // Each pass tests the span between neighbours i and i + 1; with fewer than two cut points the
    // loop body never runs.
    for (int i = 0; i + 1 < bins.size(); i++) {
      CutPoint leftBound = bins.get(i);
      CutPoint rightBound = bins.get(i + 1);
      if (belongsToTheRight(numberValue, leftBound) && belongsToTheLeft(numberValue, rightBound)) {
        return Long.valueOf(currentBinValue);
      } else {
        currentBinValue++;
      }
    }

    // Reached only after every earlier bin was missed, so currentBinValue already holds the number
    // of the upper open bin.
    if (isUpperUnbounded()) {
      CutPoint cp = bins.get(bins.size() - 1);
      if (belongsToTheRight(numberValue, cp)) {
        return Long.valueOf(currentBinValue);
      }
    }

    // NaN also ends here, because it fails every comparison in both side tests and so misses every
    // bin.
    return null;
  }

  /**
   * True when the value lies on the lower-numbered side of the cut point. In ascending order that
   * means below it, or equal to it with belongsRight false. Descending mode reverses the
   * inequality, so an equal value with belongsRight true stays on this side.
   */
  boolean belongsToTheLeft(double numberValue, CutPoint cp) {
    double cutPointValue = cp.getCutPoint();
    
    if (isDescending()) {
      return numberValue > cutPointValue
              || ((numberValue == cutPointValue && cp.isBelongsRight()));
      
    }
    return numberValue < cutPointValue
            || ((numberValue == cutPointValue && !cp.isBelongsRight()));
  }

  /**
   * Exact complement of belongsToTheLeft for any non-NaN value, so each value falls on exactly one
   * side of a cut point. Example in ascending order, cut point 5: with belongsRight true, 5 counts
   * as right and goes to the bin above; with it false, 5 goes to the bin below.
   */
  boolean belongsToTheRight(double numberValue, CutPoint cp) {
    double cutPointValue = cp.getCutPoint();
    
    if (isDescending()) {
      return numberValue < cutPointValue
              || ((numberValue == cutPointValue && !cp.isBelongsRight()));
    }
    return numberValue > cutPointValue
            || ((numberValue == cutPointValue && cp.isBelongsRight()));
  }

  @Override
  public String toString() {
    return "BinDefinitions [lowerUnbounded=" + lowerUnbounded + ", upperUnbounded="
            + upperUnbounded + ", startBin=" + startBin + ", bins=" + bins + ", descending=" + descending + "]";
  }


  /**
   * Booleans hash to 1231 or 1237, as Boolean.hashCode does, and the fields combined are the ones
   * equals compares, which keeps the two consistent.
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((bins == null) ? 0 : bins.hashCode());
    result = prime * result + (descending ? 1231 : 1237);
    result = prime * result + (lowerUnbounded ? 1231 : 1237);
    result = prime * result + startBin;
    result = prime * result + (upperUnbounded ? 1231 : 1237);
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    BinDefinitions other = (BinDefinitions) obj;
    // Lists compare element by element through CutPoint.equals, so the same cut points in the same
    // order are equal whatever the list type.
    if (bins == null) {
      if (other.bins != null)
        return false;
    } else if (!bins.equals(other.bins))
      return false;
    if (descending != other.descending)
      return false;
    if (lowerUnbounded != other.lowerUnbounded)
      return false;
    if (startBin != other.startBin)
      return false;
    if (upperUnbounded != other.upperUnbounded)
      return false;
    return true;
  }

  /**
   * Writes the flags, the start bin and every cut point with its belongsRight value. descending is
   * written only when true; the reader treats a missing key as false.
   */
  public String toJsonString(boolean compact) {
    JsonWriter writer = new JsonWriter(compact);
    writer.openObject();
    writer.field(LOWER_UNBOUNDED, lowerUnbounded);
    writer.field(UPPER_UNBOUNDED, upperUnbounded);
    writer.field(START_BIN, startBin);
    if (this.isDescending()) {
     writer.field(DESCENDING, true); 
    }
    writer.field(BINS);
    writer.openArray();
    for (CutPoint cutPoint : bins) {
      writer.openObject();
      writer.field(CUT_POINT, cutPoint.getCutPoint());
      writer.field(BELONGS_RIGHT, cutPoint.isBelongsRight());
      writer.closeObject();
    }
    writer.closeArray();
    writer.closeObject();

    return writer.toString();
  }

  /**
   * Builds a definition from parsed JSON, where each flag and startBin keeps its field default
   * when its key is missing. The bins array is read in order into a new list, and belongsRight
   * defaults to true for each entry.
   */
  public static BinDefinitions createBinDefinitionCollection(JObject jObject) {
    BinDefinitions definition = new BinDefinitions();

    Boolean lowerBoolean = jObject.getBoolean(LOWER_UNBOUNDED);
    Boolean upperBoolean = jObject.getBoolean(UPPER_UNBOUNDED);
    Boolean descending = jObject.getBoolean(DESCENDING);
    Integer startInt = jObject.getInt(START_BIN);

    if (descending != null) {
      definition.descending = descending.booleanValue();
            
    }
    if (lowerBoolean != null) {
      definition.lowerUnbounded = lowerBoolean.booleanValue();
    }

    if (upperBoolean != null) {
      definition.upperUnbounded = upperBoolean.booleanValue();
    }

    if (startInt != null) {
      definition.startBin = startInt.intValue();
    }

    JArray bins = jObject.getArray(BINS);

    List<CutPoint> cutPointList = new ArrayList<CutPoint>();

    for (int i = 0; i < bins.getSize(); i++) {
      JObject bin = bins.getObject(i);
      Number cutPoint = bin.getDouble(CUT_POINT);

      // belongsRight defaults to true when not given
      boolean belongsRight = true;
      if (bin.getBoolean(BELONGS_RIGHT) != null) {
        belongsRight = bin.getBoolean(BELONGS_RIGHT).booleanValue();
      }

      CutPoint cp = new CutPoint(cutPoint, belongsRight);

      cutPointList.add(cp);
    }

    definition.bins = cutPointList;
    return definition;
  }

  /**
   * Parses the text with JsonDeflater and passes the resulting object to the JObject overload; any
   * IOException from parsing propagates.
   */
  public static BinDefinitions createBinDefinitionCollection(String jsonString)
          throws IOException {
    JsonDeflater deflater = new JsonDeflater();
    return createBinDefinitionCollection(deflater.deflateObject(new StringReader(jsonString)));
  }

  /**
   * Describes the accepted parameter structure. The defaults given for the flags, startBin and
   * belongsRight match the field defaults, and cutPoint is the only member declared with false as
   * the third argument.
   */
  public static ExpectStructParam createExpectParam() {
    Parameter lowerUnboundedParm =
            new ExpectParam(LOWER_UNBOUNDED, new ExpectBoolParam(false), true);
    Parameter upperUnboundedParm =
            new ExpectParam(UPPER_UNBOUNDED, new ExpectBoolParam(false), true);
    Parameter descendingParm =
            new ExpectParam(DESCENDING, new ExpectBoolParam(false), true);
    Parameter startBinParm =
            new ExpectParam(START_BIN, new ExpectIntParam(1), true);

    ExpectStructParam binParm =
            new ExpectStructParam(new Parameter[] {
                    new ExpectParam(CUT_POINT, new ExpectRealParam(), false),
                    new ExpectParam(BELONGS_RIGHT, new ExpectBoolParam(true), true) });

    Parameter binsParm = new ExpectParam(BINS, new ExpectListParam(binParm));

    ExpectStructParam expectParm =
            new ExpectStructParam(new Parameter[] { lowerUnboundedParm, upperUnboundedParm,
                    startBinParm, descendingParm, binsParm });

    return expectParm;
  }

  /**
   * Writes only values that differ from the defaults, so a fully default definition yields just
   * the bins list. createBinDefinitions restores the omitted members from the same defaults.
   */
  public StructParamValue toStructParameterValue() {

    List<Parameter> paramList = new ArrayList<Parameter>();

    if (isLowerUnbounded()) {
      paramList.add(new Parameter(LOWER_UNBOUNDED, new BoolParamValue(true)));
    }

    if (isUpperUnbounded()) {
      paramList.add(new Parameter(UPPER_UNBOUNDED, new BoolParamValue(true)));
    }

    if (isDescending()) {
      paramList.add(new Parameter(DESCENDING, new BoolParamValue(true)));
    }
    
    if (1 != startBin) { // only save the start bin if different then the default (1)
      paramList.add(new Parameter(START_BIN, new IntParamValue(startBin)));
    }

    List<ParamValue> binParms = new ArrayList<ParamValue>();
    for (CutPoint cp : getBins()) {
      binParms.add(new StructParamValue(new Parameter[] {
              new Parameter(CUT_POINT, new RealParamValue(cp.getCutPoint())),
              new Parameter(BELONGS_RIGHT, new BoolParamValue(cp.isBelongsRight())) }));
    }

    // The bins list is always written, even when empty.
    paramList.add(new Parameter(BINS, new ListParamValue(binParms)));

    return new StructParamValue(paramList);
  }

  /**
   * Reverses toStructParameterValue: an optional member missing from paramValue leaves the
   * matching field default in place.
   */
  public static BinDefinitions createBinDefinitions(StructParamValue paramValue) {
    Parameter lowerParm = paramValue.get(LOWER_UNBOUNDED);
    Parameter upperParm = paramValue.get(UPPER_UNBOUNDED);
    Parameter startBinParm = paramValue.get(START_BIN);
    Parameter descending = paramValue.get(DESCENDING); 

    BinDefinitions toReturn = new BinDefinitions();

    if (lowerParm != null) {
      toReturn.lowerUnbounded =
              lowerParm.getValueAs(BoolParamValue.class).getValue();
    }
    if (upperParm != null) {
      toReturn.upperUnbounded =
              upperParm.getValueAs(BoolParamValue.class).getValue();
    }
    if (startBinParm != null) {
      toReturn.startBin =
              startBinParm.getValueAs(IntParamValue.class).getValue()
                      .intValue();
    }
    if (descending != null) {
      toReturn.descending =
              descending.getValueAs(BoolParamValue.class).getValue();
    }

    // Unlike the optional members, bins is used without a null check, so a struct lacking it fails
    // at this point.
    Parameter binsParm = paramValue.get(BINS);
    ListParamValue binsParmValues = binsParm.getValueAs(ListParamValue.class);
    List<CutPoint> cutPoints = new ArrayList<CutPoint>();
    for (ParamValue binParmValue : binsParmValues) {
      // Each list entry must be a struct value; any other type fails this cast with
      // ClassCastException.
      StructParamValue binStructValue = (StructParamValue) binParmValue;
      double cutPointValue =
              binStructValue.get(CUT_POINT).getValueAs(RealParamValue.class)
                      .getValue();
      // A missing belongsRight defaults to true, the same as in the JSON reader and in the
      // CutPoint field default.
      boolean belongsRight = true;
      if (binStructValue.get(BELONGS_RIGHT) != null) {

        belongsRight =
                binStructValue.get(BELONGS_RIGHT)
                        .getValueAs(BoolParamValue.class).getValue();
      }

      cutPoints.add(new CutPoint(cutPointValue, belongsRight));

    }

    toReturn.bins = cutPoints;

    return toReturn;
  }

  /**
   * One boundary value, plus the side in bin order that takes values exactly equal to it.
   */
  public static class CutPoint {

    // //////////////////////////////////////////////////////////////////////////////////
    // Fields
    // //////////////////////////////////////////////////////////////////////////////////

    private double cutPoint;

    private boolean belongsRight = true;

    public CutPoint(Number cutPoint, boolean belongsRight) {
      // Stored as a double, so a large long may lose precision, and a null Number throws
      // NullPointerException here.
      this.cutPoint = cutPoint.doubleValue();
      this.belongsRight = belongsRight;
    }

    public double getCutPoint() {
      return cutPoint;
    }

    public boolean isBelongsRight() {
      return belongsRight;
    }

    @Override
    public int hashCode() {
      final int prime = 31;
      int result = 1;
      result = prime * result + (belongsRight ? 1231 : 1237);
      long temp;
      // Both hashing and equals use doubleToLongBits, so NaN equals NaN and 0.0 differs from -0.0,
      // and equal cut points always share a hash.
      temp = Double.doubleToLongBits(cutPoint);
      result = prime * result + (int) (temp ^ (temp >>> 32));
      return result;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj)
        return true;
      if (obj == null)
        return false;
      if (getClass() != obj.getClass())
        return false;
      CutPoint other = (CutPoint) obj;
      if (belongsRight != other.belongsRight)
        return false;
      if (Double.doubleToLongBits(cutPoint) != Double.doubleToLongBits(other.cutPoint))
        return false;
      return true;
    }

    @Override
    public String toString() {
      return "CutPoint [cutPoint=" + cutPoint + ", belongsRight=" + belongsRight + "]";
    }

  }

}
