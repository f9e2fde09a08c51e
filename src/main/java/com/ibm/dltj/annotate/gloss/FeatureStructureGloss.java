/*
 * Represents a typed feature structure as a gloss whose child array holds three parts in a fixed
 * order: the other children first, then one value gloss per feature, and finally a
 * StringArrayGloss naming those features. The _featNames array is a cached view of that last
 * child. The annotate methods create a structure of _typeName and ask each feature gloss to fill
 * in its named slot. Serialization stores the children through the superclass plus the type name,
 * and recalcPointers rebuilds the cached names once child pointers are resolved. Every index
 * computation relies on the names gloss staying last.
 */
package com.ibm.dltj.annotate.gloss;

import com.ibm.dltj.AutoGlossSupport;
import com.ibm.dltj.DLTException;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossProcessor;
import com.ibm.dltj.GlossTypes;
import com.ibm.dltj.annotate.Annotate;
import com.ibm.dltj.annotate.AnnotateContext;
import com.ibm.dltj.annotate.AnnotateException;
import com.ibm.dltj.annotate.AnnotateFeature;
import com.ibm.dltj.annotate.Validate;
import com.ibm.dltj.gloss.GlossMapper;
import com.ibm.dltj.gloss.MidGloss;
import com.ibm.dltj.gloss.StringArrayGloss;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Feature structure gloss. The elements are the other children, then the feature
 * values, then a string array with the names of the features. */

public class FeatureStructureGloss 
  extends MidGloss
  implements Annotate, AnnotateFeature, Validate {

  /**
   * Structure type passed to createFS; equals and hashCode compare it null-aware.
   */
  protected String _typeName = "";
  /**
   * Feature names read from the trailing StringArrayGloss; its length fixes how many children just
   * before it are feature values.
   */
  protected String[] _featNames = new String[0];

  public FeatureStructureGloss() { super(); }

  public FeatureStructureGloss(Gloss[] elements) throws DLTException {
    super(elements);
  }

  /** Public Constructor for creating an fs in a Gloss flow; the last element is a string
    * array with names of features to bind arguments to. */
  public FeatureStructureGloss(String typeName,
                               StringArrayGloss featNames,
                               List<Gloss> features,
                               List<Gloss> otherChildren) throws DLTException {
    this(typeName, addNames(featNames, features, otherChildren));
    _featNames = featNames.getStrings();
  }

  /**
   * Assigns references only, so this instance shares the child array and the names array with g.
   */
  public FeatureStructureGloss(FeatureStructureGloss g) {
    super();
    _typeName = g._typeName;
    _featNames = g._featNames;
    element = g.element; // their children are our children.
  }

  /**
   * Derives the names from the last child, so children must end with a StringArrayGloss or the
   * cast fails.
   */
  private FeatureStructureGloss(String typeName, Gloss[] children) throws DLTException {
    super(children);
    _typeName = typeName;
    _featNames = ((StringArrayGloss)children[children.length-1]).getStrings();
  }

  /**
   * Builds the child layout in the order other children, features, names; with 1 other and 2
   * features the array has length 4 and the names sit at index 3.
   */
  private static Gloss[] addNames(StringArrayGloss featNames,
                                  List<Gloss> features,
                                  List<Gloss> otherChildren) {
    // Feature i is bound to name i, so the two counts must match.
    assert featNames.getStrings().length == features.size();
    Gloss[] ch1 = new Gloss[features.size()+otherChildren.size()+1];
    int i=0;
    for (Gloss g : otherChildren) {
      ch1[i++] = g;
    }
    for (Gloss g : features) {
      ch1[i++] = g;
    }
    ch1[i] = featNames;
    return ch1;
  }

  @Override
  public void annotateFeature(AnnotateContext context, int parentFS, String featName) throws AnnotateException {
    if (featName == null) {
      // A nested structure cannot be attached without a feature name.
      throw new AnnotateException();
    }
    int fs = context.createFS(_typeName);
    // Feature values sit right before the names gloss; with 2 other children and 3 features,
    // length is 6 and this gives 6-1-3 = 2.
    int features_start = element.length-1-_featNames.length;
    assert features_start >= 0;
    for (int i = 0; i < _featNames.length; i++) {
      ((AnnotateFeature)element[features_start+i]).annotateFeature(context, fs, _featNames[i]);
    }
    context.addChildFS(fs, featName);
  }

  @Override
  public void annotate(AnnotateContext context) throws AnnotateException {
    int fs = context.createFS(_typeName);
    int features_start = element.length-1-_featNames.length;
    assert features_start >= 0;
    for (int i = 0; i < _featNames.length; i++) {
      ((AnnotateFeature)element[features_start+i]).annotateFeature(context, fs, _featNames[i]);
    }
    // Top-level entry point: registers the finished structure with the context.
    context.addFS(fs);
  }

  public int getType() { return GlossTypes.TYPE_FEATURE_STRUCTURE; }

  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof FeatureStructureGloss)) return false;
    FeatureStructureGloss other = (FeatureStructureGloss)obj;
    // Feature names are covered here through the trailing names gloss, which is part of element.
    if (!Arrays.equals(element, other.element)) return false;
    if (_typeName == null) {
      if (other._typeName != null) return false;
    }
    else if (!_typeName.equals(other._typeName)) return false;
    return true;
  }

  public int hashCode() {
    int h = Arrays.hashCode(element);
    h = 37 * h + (_typeName == null ? 0 : _typeName.hashCode());
    return h;
  }

  /**
   * Produces type(name=value;...) for the feature children only, without the other children.
   */
  public String toFeaturesString() {
    StringBuilder builder = new StringBuilder();
    builder.append(_typeName);
    builder.append('(');
    int features_start = element.length-1-_featNames.length;
    assert features_start >= 0;
    for (int i = 0; i < _featNames.length; i++) {
      builder.append(_featNames[i]).append('=').append(element[features_start+i].toString()).append(';');
    }
    builder.append(')');
    return builder.toString();
  }

  public String toString() {
    StringBuilder builder = new StringBuilder(toFeaturesString());
    // For example, T(a=x;) becomes T(a=x; and then the other children are added, giving
    // T(a=x;o1;).
    builder.setLength(builder.length()-1); /* overwrite last ')' to add children */
    int features_start = element.length-1-_featNames.length;
    assert features_start >= 0;
    for (int i = 0; i < features_start; i++) {
      builder.append(element[i].toString()).append(';');
    }
    builder.append(')');
    return builder.toString();
  }
  
  /**
   * Restores only the children and the type name; _featNames is refreshed in recalcPointers from
   * the last child.
   */
  public void read(DataInputStream s, int count) throws IOException, DLTException {
    super.read(s, count);
    _typeName = AutoGlossSupport.readString(s);
  }

  public void recalcPointers(Gloss[] map) {
    super.recalcPointers(map);
    // Re-reads the names once the children are remapped, so the cache matches the resolved names
    // gloss.
    _featNames = ((StringArrayGloss)element[element.length-1]).getStrings();
  }
  
  /**
   * Writes in the same order that read consumes: children first, then the type name.
   */
  public void write(DataOutputStream s, GlossMapper gm) throws IOException, DLTException {
    super.write(s, gm);
    AutoGlossSupport.writeString(s, _typeName);
  }
  
  public Gloss applyGlossProcessor(GlossProcessor processor) throws DLTException {
    Gloss[] children = applyProcessorToElements(processor);
    FeatureStructureGloss copy;
    // An identical array means the processor changed no child, so this instance is reused rather
    // than copied.
    if (children == element) copy = this;
    else {
      copy = new FeatureStructureGloss(_typeName, children);
      copy.rtData = rtData;
    }
    return (Gloss)processor.process(copy);
  }
  
  public String getFSType() { return _typeName; }
  public String[] getFeatureSpec() { return _featNames; }
  
  public List<Gloss> getFeatureGlosses() {
    List<Gloss> featureChildren = new ArrayList<Gloss>();
    int features_start = element.length-1-_featNames.length;
    assert features_start >= 0;
    for (int i = 0; i < _featNames.length; i++) {
      featureChildren.add(element[features_start+i]);
    }
    return featureChildren;
  }
  
  public List<Gloss> getOtherGlosses() {
    List<Gloss> otherChildren = new ArrayList<Gloss>();
    int features_start = element.length-1-_featNames.length;
    assert features_start >= 0;
    for (int i = 0; i < features_start; i++) {
      otherChildren.add(element[i]);
    }
    return otherChildren;
  }
  
  public boolean validate(AnnotateContext context) throws AnnotateException {
    for (Gloss g : element) {
      if (g instanceof Validate) {
        if (!((Validate)g).validate(context)) 
            return false;
      }
    }
    return true;
  }
  
  public Gloss mergeGloss(Object gloss) {
    Gloss result = super.mergeGloss(gloss);
    // Exact class match; for a subclass result, the type and names are not copied over.
    if (result.getClass() == getClass()) {
      ((FeatureStructureGloss)result)._typeName = _typeName;
      ((FeatureStructureGloss)result)._featNames = _featNames;
    }
    return result;
  }


}
