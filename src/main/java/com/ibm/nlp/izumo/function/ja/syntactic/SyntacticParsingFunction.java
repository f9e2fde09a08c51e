/*
 * Runs morphological analysis through the superclass, then rewrites each sentence's token
 * annotations in a fixed chain of stages. Tokens are loaded into a TokenBuffer and adjusted by
 * PreProcessFunction using the token and appendix dictionaries. SyntacticProcessFunction then
 * builds a Sentence of Bunsetsu using the maximum-entropy dictionary, PostProcessFunction applies
 * the compatibility switches, and UDConvertFunction turns the result into new annotations.
 * Dictionaries, the schema, the character classifier and the tag set are fetched from `shared` by
 * key, with a loader supplied for the case where the key is absent. Annotations to remove and to
 * add are only collected during the sentence loop and applied to the lattice after it ends.
 */
package com.ibm.nlp.izumo.function.ja.syntactic;

import static com.google.common.base.Preconditions.checkNotNull;
import static com.ibm.nlp.izumo.lib.dic.Dictionaries.newDictionary;

import com.fasterxml.jackson.jr.ob.JSON;
import com.google.common.reflect.Reflection;
import com.ibm.dltj.Dictionary;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.AnnotationLattice;
import com.ibm.nlp.commons.annotation.DefaultValue;
import com.ibm.nlp.commons.annotation.Description;
import com.ibm.nlp.commons.annotation.property.value.XPosSet;
import com.ibm.nlp.izumo.function.TokenAnnotationFactory;
import com.ibm.nlp.izumo.function.ja.MorphologicalAnalysisViterbiFunction;
import com.ibm.nlp.izumo.function.ja.syntactic.maxent.MEDic;
import com.ibm.nlp.izumo.lib.dic.classifier.CharTypeClassifier;

import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Named;

public class SyntacticParsingFunction extends MorphologicalAnalysisViterbiFunction {

  @Inject
  @Named("com.ibm.nlp.izumo.function.ja.syntactic.appendix.dic")
  @Description("The path of appendix dictionary.")
  protected String appendixDicPath;

  @Inject
  @Named("com.ibm.nlp.izumo.function.ja.syntactic.maxent.dic")
  @Description("The path of maximum-entropy dictionary.")
  protected String maxentDicPath;

  @Inject
  @Named("com.ibm.nlp.izumo.function.ja.syntactic.symbol.character")
  @DefaultValue("〜~(){}〈〉「」【】+−-×=&lt;&gt;¥$/%○→←,.、。")
  @Description("List of characters to be handled as a symbol.")
  protected String symbolCharacters;

  @Inject
  @Named("com.ibm.nlp.izumo.function.ja.syntactic.compatibility.attr")
  @DefaultValue("false")
  @Description("Compatibility with C++ JSA in bgh dic lookup.")
  protected boolean jsaAttr;

  @Inject
  @Named("com.ibm.nlp.izumo.function.ja.syntactic.compatibility.ftrs")
  @DefaultValue("false")
  @Description("Compatibility with C++ JSA in assigned Ftrs.")
  protected boolean jsaFtrs;

  @Inject
  @Named("com.ibm.nlp.izumo.function.ja.syntactic.compatibility.orthograpy")
  @DefaultValue("false")
  @Description("Compatibility with JJSA in orthograpy usage as lex.")
  protected boolean jsaOrthograpy;

  @Inject
  @Named("com.ibm.nlp.izumo.function.ja.syntactic.compatibility.sahen")
  @DefaultValue("true")
  @Description("Compatibility with JJSA in sahen-verb dynamic generation.")
  protected boolean jsaSahen;
  
  /** The path of the UD schema. */
  protected static final URL SCHEMA_PATH =
      Annotation.class
          .getResource("schema/ud-dep.json");
  
  /**
   * Read from the JVM system property "<package name>.debug" via Boolean.getBoolean; when true,
   * every bunsetsu of every parsed sentence is printed to standard output.
   */
  protected static final boolean DEBUG = Boolean.getBoolean(Reflection.getPackageName(SyntacticParsingFunction.class) + ".debug");

  @Override
  public AnnotationLattice apply(final AnnotationLattice lattice) {
    checkNotNull(lattice);
    // The sentence loop below works on the "sentence" and "token" annotations present in the
    // lattice after this call.
    super.apply(lattice);

    // Each configured token dictionary path is resolved as a resource; a path that resolves to no
    // resource fails with a "Not found" NullPointerException from checkNotNull. Null dictionaries
    // are dropped from the array.
    final Dictionary[] tokenDics =
        Arrays.stream(tokenDicPaths).map(
                path -> shared.get(path, (final String spec) ->
                    newDictionary(checkNotNull(resources.getResource(spec), "Not found: %s", spec))))
            .filter(Objects::nonNull).toArray(sz -> new Dictionary[sz]);

    Dictionary appendixDic;
    // A null or empty path disables the appendix dictionary, and PreProcessFunction and
    // PostProcessFunction then receive null.
    if (appendixDicPath == null || appendixDicPath.isEmpty()) {
      appendixDic = null;
    } else {
      appendixDic = shared.get(appendixDicPath,
          (final String spec) -> newDictionary(checkNotNull(resources.getResource(spec), "Not found: %s", spec)));
    }

    MEDic maxentDic;
    if (maxentDicPath == null || maxentDicPath.isEmpty()) {
      maxentDic = null;
    } else {
      maxentDic = shared.get(maxentDicPath,
          (final String spec) -> MEDic.newDictionary(checkNotNull(resources.getResource(spec), "Not found: %s", spec)));
    }

    // Dependency output is produced only when both the appendix and the maximum-entropy
    // dictionaries are configured; otherwise no schema is set and UDConvertFunction is told not to
    // emit it.
    final boolean outputSyntacticParsing = (appendixDic != null) && (maxentDic != null);
    if (outputSyntacticParsing) {
      lattice.schema(shared.get(SCHEMA_PATH.toString(), () -> JSON.std.mapFrom(SCHEMA_PATH)));
    }

    final TokenAnnotationFactory factory =
        new TokenAnnotationFactory(cname, lattice.text(), locale, id,
            shared.get(CharTypeClassifier.CLASS_NAME, () -> new CharTypeClassifier(resources)));
    
    // One buffer is reused for every sentence; TokenBuffer.init resets it before each load.
    final TokenBuffer buffer = new TokenBuffer();
    
    final PreProcessFunction             pre  = new PreProcessFunction(tokenDics,appendixDic);
    final SyntacticProcessFunction       jsa  = new SyntacticProcessFunction(maxentDic);
    final PostProcessFunction            post = new PostProcessFunction(jsaAttr, jsaFtrs, jsaOrthograpy, jsaSahen, symbolCharacters, appendixDic);
    final XPosSet xposSet  = shared.get(posTagSetNs, () -> new XPosSet(resources, posTagSetNs));
    final UDConvertFunction              ud   = new UDConvertFunction(factory, xposSet, outputSyntacticParsing);

    final Set<Annotation> removal = new HashSet<>();
    final Set<Annotation> replacement = new HashSet<>();
    lattice.stream(Annotation.class, annotation -> Objects.equals(annotation.type(), "sentence")).forEach(sentence -> {
      // Only tokens ending within sentenceLengthLimit characters of the sentence start are parsed.
      // For example, with a sentence beginning at 100 and a limit of 50, a token ending at 150 is
      // kept and one ending at 151 is left in the lattice unchanged, since only collected tokens
      // are removed.
      final List<Annotation> tokens =
          lattice.slice(sentence.beginIndex(), sentence.endIndex()).stream(Annotation.class,
              a -> Objects.equals(a.type(), "token")
                      && a.endIndex() <= sentence.beginIndex() + sentenceLengthLimit).collect(Collectors.toList());
      // Sentences with no qualifying tokens are skipped entirely, so their original tokens stay.
      if(!tokens.isEmpty()) {
	      buffer.init(tokens);
	      pre .apply(buffer);
	      Sentence jsaSentence = jsa .apply(buffer);
	      jsaSentence = post.apply(jsaSentence);
	      if(DEBUG) {
	      	for(Iterator<Bunsetsu> i = jsaSentence.iterator();i.hasNext();) {
	      		Bunsetsu b = i.next();
	      		System.out.println(b.toDebugString());
	      	}
	      }
	      // The converted annotations replace exactly the tokens that were fed into the buffer.
	      replacement.addAll(ud.apply(jsaSentence.iterator()));
	      removal.addAll(tokens);
      }
    });
    
    // Removal runs before insertion, and both run after the stream over sentences has finished, so
    // the lattice is not changed while it is being iterated.
    removal.forEach(t -> lattice.remove(t));
    replacement.forEach(t -> lattice.add(t));
   
    sp(lattice);
    return lattice;
  }

}
