/*
 * Holds a list of strings as a feature value and, when annotated, stores them as one string-array
 * feature on the given structure. Equality, hashing and printing go by array contents. write emits
 * the gloss index from the mapper, the length and then each string. read takes the count from its
 * caller and reads exactly that many strings.
 */
package com.ibm.dltj.annotate.gloss;

import com.ibm.dltj.AutoGlossSupport;
import com.ibm.dltj.DLTException;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossTypes;
import com.ibm.dltj.annotate.AnnotateContext;
import com.ibm.dltj.annotate.AnnotateException;
import com.ibm.dltj.annotate.AnnotateFeature;
import com.ibm.dltj.gloss.GlossMapper;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public final class StringArrayFeatGloss 
  extends Gloss
  implements AnnotateFeature {

  private String[] _featValues;

  public StringArrayFeatGloss() {
    this(new String[0]);
  }

  /**
   * Stores the given array itself; later changes to the caller's array show through here.
   */
  public StringArrayFeatGloss(String[] featValues) {
    _featValues = featValues;
  }

  /**
   * Copies the list into a new array sized to the list.
   */
  public StringArrayFeatGloss(List<String> featValues) {
    this(featValues.toArray(new String[featValues.size()]));
  }

  public int getType() { return GlossTypes.TYPE_FEATURE_STRING_ARRAY; }

  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof StringArrayFeatGloss)) return false;
    StringArrayFeatGloss other = (StringArrayFeatGloss)obj;
    if (!Arrays.equals(_featValues, other._featValues)) return false;
    return true;
  }

  public int hashCode() {
    return Arrays.hashCode(_featValues);
  }

  public String toString() {
    return Arrays.toString(_featValues);
  }

  public String[] getValue() { return _featValues; }

  public void read(DataInputStream s, int count) throws IOException {
    // The count comes from the caller; the index and length fields that write emits are not read
    // here.
    _featValues = new String[count];
    for (int i = 0; i < count; i++) {
      _featValues[i] = AutoGlossSupport.readString(s);
    }
  }

  public void write(DataOutputStream s, GlossMapper gm)
      throws IOException, DLTException {
    // The mapper index is written first so the reader can identify this gloss.
    int selfIndex = gm.getGlossIndex(this);
    s.writeInt(selfIndex);
    s.writeInt(_featValues.length);
    for (String value : _featValues) {
      AutoGlossSupport.writeString(s, value);
    }
  }

  public void annotateFeature(AnnotateContext ctx, int fs, String featname) throws AnnotateException {
    // The whole array becomes the value of featname on structure fs.
    ctx.setStringArray(fs, featname, _featValues);
  }

}
