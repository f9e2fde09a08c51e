/*
 * Declares one variable of a dataset dictionary: its print and write formats, label, alignment,
 * measurement levels, role, display width, missing-value rule and values, id, attributes, value
 * labels, timestamp and an optional icon. It extends IVariable and adds clone and overloaded
 * equals methods for copying and comparing definitions. The nested Rule enum maps the short codes
 * for missing-value rules to constants and back.
 */
package com.qualara.java_client.core.documents.data.dictionary;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.IValueLabelMap;
import com.qualara.java_client.core.server.IDataStream;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.Icon;

public interface ISpssVariable extends IVariable, Cloneable, Serializable {

  public static final int MAXNUMFMTDEC      =16;
  public static final int MAXNUMFMTWID      =40;
  public static final int MAX_DFLT_DISPWID  =50;
  /**
   * 0x7fff is the largest positive short; display widths (getDisplayWidth) and SPSS_Format widths
   * are stored as shorts.
   */
  public static final int VARSIZEMAX        =0x7fff;
  public static final int SPSSNAME_MAXBYTES =64;
  public static final short MISSVAL_MAXBYTES=8;
  public static final int SPSSVARLABEL_MAXBYTES=255;

  /**
   * Four distinct codes, 0 to 3, for the outcome of checking a value format.
   */
  public static final int VALFMT_OK         = 0;
  public static final int VALFMT_BADTYPE    = 1;
  public static final int VALFMT_BADWIDTH   = 2;
  public static final int VALFMT_BADDEC     = 3;


  /**
   * Each constant stores its short code in mValue. fromShort maps a code back: -1 and any unlisted
   * code, including 0, give none. Because of that, fromShort(r.value()) returns r for every
   * constant; for example, range gives -2, and -2 maps back to range.
   */
  public enum Rule {
    range_plus      ((short)-3),
    range           ((short)-2),
    none            ((short)0),
    one             ((short)1),
    two             ((short)2),
    three           ((short)3);

    private int mValue = 0;

    Rule(short n) {
      mValue = n;
    }

    public int value() {
      return mValue;
    }

    public static  Rule fromShort( short n) {
      Rule nRule = none;
      switch(n) {
        case -1:
          nRule = none;
          break;
        case -2:
          nRule = range;
          break;
        case -3:
          nRule = range_plus;
          break;
        case 1:
          nRule = one;
          break;
        case 2:
          nRule = two;
          break;
        case 3:
          nRule = three;
          break;
      }
      return nRule;
    }
  }



  /**
   * Narrows the return type from Object to ISpssVariable, so callers need no cast.
   */
  public ISpssVariable    clone()                               throws CloneNotSupportedException;
  /**
   * An overload of equals, not an override of Object.equals. It is chosen only when the argument's
   * static type is ISpssVariable.
   */
  public boolean          equals(ISpssVariable var);
  public boolean          equalValueLabels(ISpssVariable var);

  //Accessors
  public SPSS_Format      getFormat();
  /**
   * The write format is kept separately from the display format returned by getFormat.
   */
  public SPSS_Format      getWriteFormat();
  public void             setFormat(SPSS_Format format);
  public void             setWriteFormat(SPSS_Format fmtWrite);

  public String           getLabel();
  public void             setLabel(String strLabel);

  public DisplayAlignment getDisplayAlignment();
  public void             setDisplayAlignment(DisplayAlignment alignment);

  public MeasurementLevel getMeasurementLevel();
  public void             setMeasurementLevel(MeasurementLevel level);

  public MeasurementLevel getDisplayMeasurementLevel();
  public void             setDisplayMeasurementLevel(MeasurementLevel level);

  public Role             getRole();
  public void             setRole(IVariable.Role role);

  public short            getDisplayWidth();
  public void             setDisplayWidth(short nDW);

  /**
   * The three OBS arguments are mutable objects (see OBS.set, setNum and setString), so they can
   * carry values back alongside the returned Rule.
   */
  public Rule             getMissingValues(OBS obMiss1,OBS obMiss2,OBS obMiss3);
  public void             setMissingValues(Rule rule,OBS obMiss1,OBS obMiss2,OBS obMiss3);
  /**
   * The boxed Double and String parameters can be null, unlike the OBS overload, which also takes
   * an explicit Rule.
   */
  public void             setMissingValues(Double d1,Double d2,Double d3);
  public void             setMissingValues(String s1,String s2,String s3);
  /**
   * Overloads for a typed OBS, a raw number and a raw string.
   */
  public boolean          isMissing(OBS obs);
  public boolean          isMissing(double dVal);
  public boolean          isMissing(String strVal);

  public LocallyUniqueId  getId();
  public void             setId(LocallyUniqueId id);

  public IDatasourceAttributes
                          getAttributes();
  public int              getAttributeIndex(String strAttrName);
  public Vector<String>   getAttributeValues(String strAttrName);
  public void             setAttributes(IDatasourceAttributes attributes);

  public IValueLabelMap   getValueLabels();
  public void             setValueLabels(IValueLabelMap map);
  public boolean          serialize(IDataStream writer);
  public void             removeValueLabelMap();

  public long             getTimeStamp();
  public void             setTimeStamp(long lTimeStamp);

  public ArrayList<String>       getSortedValueLabels();
  /**
   * The flag chooses whether each entry carries a value prefix. The no-argument form leaves that
   * choice to the implementation.
   */
  public ArrayList<String>       getSortedValueLabels(boolean fPlusValuePrefix);

  public void             setCustomIcon(Icon icon);
  public Icon             getCustomIcon();
}
