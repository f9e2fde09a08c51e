/*
 * Maps each named feature template to the feature function vectors that realise it, so that parse
 * can turn a configuration string into extractors. Each constant wraps one vector built from
 * ValueFunction entries listed in order. Plain combinations use Default vectors; the rest use
 * Distance, valency, S0sr/S0sl/N0sl or fixed-pattern vector classes. While a constant is built,
 * its constructor gives all of its vectors one SignatureFunction carrying the constant's ordinal
 * and name. That ordinal becomes the signature's slot in memo row 1, so the order of constants
 * here matters.
 */
package com.ibm.es.nlp.deepparser.feature;

public enum PredefinedFeatureFunctionVector {
  
  /**
   * B is built with no value functions at all, but like every other constant it still receives a
   * signature from the constructor.
   */
  B(new FeatureFunctionVector.Default()),
  /**
   * Combined templates pass their value functions in the order the name spells them; for example,
   * S0wp is S0w followed by S0p.
   */
  S0wp(new FeatureFunctionVector.Default(ValueFunction.S0w, ValueFunction.S0p)),
  S0w(new FeatureFunctionVector.Default(ValueFunction.S0w)),
  S0p(new FeatureFunctionVector.Default(ValueFunction.S0p)),
  N0wp(new FeatureFunctionVector.Default(ValueFunction.N0w, ValueFunction.N0p)),
  N0w(new FeatureFunctionVector.Default(ValueFunction.N0w)),
  N0p(new FeatureFunctionVector.Default(ValueFunction.N0p)),
  N1wp(new FeatureFunctionVector.Default(ValueFunction.N1w, ValueFunction.N1p)),
  N1w(new FeatureFunctionVector.Default(ValueFunction.N1w)),
  N1p(new FeatureFunctionVector.Default(ValueFunction.N1p)),
  N2wp(new FeatureFunctionVector.Default(ValueFunction.N2w, ValueFunction.N2p)),
  N2w(new FeatureFunctionVector.Default(ValueFunction.N2w)),
  N2p(new FeatureFunctionVector.Default(ValueFunction.N2p)),
  S0wpN0wp(new FeatureFunctionVector.Default(ValueFunction.S0w, ValueFunction.S0p, ValueFunction.N0w, ValueFunction.N0p)),
  S0wpN0w(new FeatureFunctionVector.Default(ValueFunction.S0w, ValueFunction.S0p, ValueFunction.N0w)),
  S0wN0wp(new FeatureFunctionVector.Default(ValueFunction.S0w, ValueFunction.N0w, ValueFunction.N0p)),
  S0wpN0p(new FeatureFunctionVector.Default(ValueFunction.S0w, ValueFunction.S0p, ValueFunction.N0p)),
  S0pN0wp(new FeatureFunctionVector.Default(ValueFunction.S0p, ValueFunction.N0w, ValueFunction.N0p)),
  S0wN0w(new FeatureFunctionVector.Default(ValueFunction.S0w, ValueFunction.N0w)),
  S0pN0p(new FeatureFunctionVector.Default(ValueFunction.S0p, ValueFunction.N0p)),
  N0pN1p(new FeatureFunctionVector.Default(ValueFunction.N0p, ValueFunction.N1p)),
  N0pN1pN2p(new FeatureFunctionVector.Default(ValueFunction.N0p, ValueFunction.N1p, ValueFunction.N2p)),
  S0pN0pN1p(new FeatureFunctionVector.Default(ValueFunction.S0p, ValueFunction.N0p, ValueFunction.N1p)),
  S0h1pS0pN0p(new FeatureFunctionVector.Default(ValueFunction.S0h1p, ValueFunction.S0p, ValueFunction.N0p)),
  S0pS0l1pN0p(new FeatureFunctionVector.Default(ValueFunction.S0p, ValueFunction.S0l1p, ValueFunction.N0p)),
  S0pS0r1pN0p(new FeatureFunctionVector.Default(ValueFunction.S0p, ValueFunction.S0r1p, ValueFunction.N0p)),
  S0pN0pN0l1p(new FeatureFunctionVector.Default(ValueFunction.S0p, ValueFunction.N0p, ValueFunction.N0l1p)),
  /**
   * From here on, the constants use FeatureFunctionVector.Distance instead of Default, still with
   * ordinary ValueFunction arguments.
   */
  S0wd(new FeatureFunctionVector.Distance(ValueFunction.S0w)),
  S0pd(new FeatureFunctionVector.Distance(ValueFunction.S0p)),
  N0wd(new FeatureFunctionVector.Distance(ValueFunction.N0w)),
  N0pd(new FeatureFunctionVector.Distance(ValueFunction.N0p)),
  S0wN0wd(new FeatureFunctionVector.Distance(ValueFunction.S0w, ValueFunction.N0w)),
  S0pN0pd(new FeatureFunctionVector.Distance(ValueFunction.S0p, ValueFunction.N0p)),
  /**
   * These wrap the value function in the vector class named by the suffix: S0vr for vr on S0, and
   * S0vl or N0vl for the vl forms.
   */
  S0wvr(new FeatureFunctionVector.S0vr(ValueFunction.S0w)),
  S0pvr(new FeatureFunctionVector.S0vr(ValueFunction.S0p)),
  S0wvl(new FeatureFunctionVector.S0vl(ValueFunction.S0w)),
  S0pvl(new FeatureFunctionVector.S0vl(ValueFunction.S0p)),
  N0wvl(new FeatureFunctionVector.N0vl(ValueFunction.N0w)),
  N0pvl(new FeatureFunctionVector.N0vl(ValueFunction.N0p)),
  S0h1w(new FeatureFunctionVector.Default(ValueFunction.S0h1w)),
  S0h1p(new FeatureFunctionVector.Default(ValueFunction.S0h1p)),
  S0l1w(new FeatureFunctionVector.Default(ValueFunction.S0l1w)),
  S0l1p(new FeatureFunctionVector.Default(ValueFunction.S0l1p)),
  S0r1w(new FeatureFunctionVector.Default(ValueFunction.S0r1w)),
  S0r1p(new FeatureFunctionVector.Default(ValueFunction.S0r1p)),
  N0l1w(new FeatureFunctionVector.Default(ValueFunction.N0l1w)),
  N0l1p(new FeatureFunctionVector.Default(ValueFunction.N0l1p)),
  S0h2w(new FeatureFunctionVector.Default(ValueFunction.S0h2w)),
  S0h2p(new FeatureFunctionVector.Default(ValueFunction.S0h2p)),
  S0l2w(new FeatureFunctionVector.Default(ValueFunction.S0l2w)),
  S0l2p(new FeatureFunctionVector.Default(ValueFunction.S0l2p)),
  S0r2w(new FeatureFunctionVector.Default(ValueFunction.S0r2w)),
  S0r2p(new FeatureFunctionVector.Default(ValueFunction.S0r2p)),
  N0l2w(new FeatureFunctionVector.Default(ValueFunction.N0l2w)),
  N0l2p(new FeatureFunctionVector.Default(ValueFunction.N0l2p)),
  S0pS0l1pS0l2p(new FeatureFunctionVector.Default(ValueFunction.S0p, ValueFunction.S0l1p, ValueFunction.S0l2p)),
  S0pS0r1pS0r2p(new FeatureFunctionVector.Default(ValueFunction.S0p, ValueFunction.S0r1p, ValueFunction.S0r2p)),
  S0pS0h1pS0h2p(new FeatureFunctionVector.Default(ValueFunction.S0p, ValueFunction.S0h1p, ValueFunction.S0h2p)),
  N0pN0l1pN0l2p(new FeatureFunctionVector.Default(ValueFunction.N0p, ValueFunction.N0l1p, ValueFunction.N0l2p)),
  /**
   * The l-suffixed templates read link labels, which ValueFunction.l turns into reserved feature
   * ids through ReservedValue.
   */
  S0l(new FeatureFunctionVector.Default(ValueFunction.S0l)),
  S0l1l(new FeatureFunctionVector.Default(ValueFunction.S0l1l)),
  S0r1l(new FeatureFunctionVector.Default(ValueFunction.S0r1l)),
  N0l1l(new FeatureFunctionVector.Default(ValueFunction.N0l1l)),
  S0h1l(new FeatureFunctionVector.Default(ValueFunction.S0h1l)),
  S0l2l(new FeatureFunctionVector.Default(ValueFunction.S0l2l)),
  S0r2l(new FeatureFunctionVector.Default(ValueFunction.S0r2l)),
  N0l2l(new FeatureFunctionVector.Default(ValueFunction.N0l2l)),
  /**
   * These follow the same pattern as the valency group, using the S0sr, S0sl and N0sl vector
   * classes.
   */
  S0wsr(new FeatureFunctionVector.S0sr(ValueFunction.S0w)),
  S0psr(new FeatureFunctionVector.S0sr(ValueFunction.S0p)),
  S0wsl(new FeatureFunctionVector.S0sl(ValueFunction.S0w)),
  S0psl(new FeatureFunctionVector.S0sl(ValueFunction.S0p)),
  N0wsl(new FeatureFunctionVector.N0sl(ValueFunction.N0w)),
  N0psl(new FeatureFunctionVector.N0sl(ValueFunction.N0p)),
  /**
   * These vector classes take no arguments, so the value functions they combine are chosen inside
   * each class rather than here.
   */
  S0wpN123p(new FeatureFunctionVector.S0wpN123p()),
  S0pN123wp(new FeatureFunctionVector.S0pN123wp()),
  N0pN123wp(new FeatureFunctionVector.N0pN123wp()),
  N0wpN123p(new FeatureFunctionVector.N0wpN123p()),
  S0pN123p(new FeatureFunctionVector.S0pN123p()),
  N0pN23p(new FeatureFunctionVector.N0pN23p()),
  S0pN0pN23p(new FeatureFunctionVector.S0pN0pN23p()),
  S0pN1p(new FeatureFunctionVector.Default(ValueFunction.S0p, ValueFunction.N1p)),
  S0pN2p(new FeatureFunctionVector.Default(ValueFunction.S0p, ValueFunction.N2p)),
  S0pN3p(new FeatureFunctionVector.Default(ValueFunction.S0p, ValueFunction.N3p)),
  N0pN2p(new FeatureFunctionVector.Default(ValueFunction.N0p, ValueFunction.N2p)),
  N0pN3p(new FeatureFunctionVector.Default(ValueFunction.N0p, ValueFunction.N3p)),
  S1pN0p(new FeatureFunctionVector.Default(ValueFunction.S1p, ValueFunction.N0p)),
  S2pN0p(new FeatureFunctionVector.Default(ValueFunction.S2p, ValueFunction.N0p)),
  S0h1pN0p(new FeatureFunctionVector.Default(ValueFunction.S0h1p, ValueFunction.N0p)),
  S0h2pN0p(new FeatureFunctionVector.Default(ValueFunction.S0h2p, ValueFunction.N0p)),
  /**
   * Appending a constant keeps existing ordinals. Inserting or reordering shifts the ordinal of
   * every later constant, and with it that constant's memo slot and compareTo order.
   */
  ;
  
  private final FeatureFunctionVector[] _vectors;
  
  /**
   * Varargs lets a constant pass any number of vectors, though every constant here passes exactly
   * one.
   */
  private PredefinedFeatureFunctionVector(FeatureFunctionVector... vectors) {
    // ordinal() and name() are already set when an enum constructor body runs, so the signature
    // can be built here. Each constant's name is non-empty, which satisfies the assertion in
    // SignatureFunction.
    SignatureFunction signature = new SignatureFunction(ordinal(), name());
    for (FeatureFunctionVector vector : vectors) {
      vector.signature(signature);
    }
    
    this._vectors = vectors;
  }
  
  /**
   * Looks the string up as an exact, case-sensitive constant name. parse("S0wN0w") returns that
   * constant's one-vector array, while "s0wn0w", an empty string or any unknown name returns null.
   */
  public static final FeatureFunctionVector[] parse(String s) {
    try {
      // Enum.valueOf throws NullPointerException for a null name, which the
      // IllegalArgumentException catch below would not catch, so null is handled first.
      if (s == null) {
        return null;
      }
      return PredefinedFeatureFunctionVector.valueOf(s)._vectors;
    } catch (IllegalArgumentException e) {
      return null;
    }
  }

}
