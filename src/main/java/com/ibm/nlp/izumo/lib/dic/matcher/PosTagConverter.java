/*
 * Retags tokens that exactly cover a term from one named glossary, and removes that glossary's
 * other terms from an annotation lattice. A converter is built from an XPosSet and a glossary
 * name, and can be given an XPos-to-string mapper by chaining. It is then applied as a Function
 * that changes and returns the same lattice. The UPOS it writes is held in targetUpos, which
 * RomanNumeralMatcher hides with its own field.
 */
package com.ibm.nlp.izumo.lib.dic.matcher;

import com.google.common.base.Preconditions;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.AnnotationLattice;
import com.ibm.nlp.commons.annotation.property.value.XPos;
import com.ibm.nlp.commons.annotation.property.value.XPosSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

public class PosTagConverter implements Function<AnnotationLattice, AnnotationLattice> {
  /**
   * UPOS written to matched tokens; the XPOS written with it is looked up in xposSet under this
   * same tag.
   */
  protected String targetUpos = "X";
  protected final XPosSet xposSet;
  protected final String glossaryName;
  /**
   * Turns the chosen XPos into the string stored under l:pos; by default it uses the XPos's own
   * xpos value.
   */
  protected Function<XPos, String> xposMapper;

  protected PosTagConverter(XPosSet xposSet, String glossaryName) {
    this.xposSet = Preconditions.checkNotNull(xposSet);
    this.glossaryName = glossaryName;
    this.xposMapper = XPos::xpos;
  }

  public static PosTagConverter newConverter(XPosSet xposSet, String glossaryName) {
    return new PosTagConverter(xposSet, glossaryName);
  }

  public PosTagConverter setXposMapper(Function<XPos, String> xposMapper) {
    // Null is rejected, and this converter is returned so the call can be chained after
    // newConverter.
    this.xposMapper = Preconditions.checkNotNull(xposMapper);
    return this;
  }

  public AnnotationLattice apply(AnnotationLattice lattice) {
    Collection<XPos> xposList = xposSet.getByUPos(targetUpos);
    // Only the first XPos in the collection's iteration order is used; if there is none, l:pos is
    // left as it was.
    XPos xpos = (xposList == null || xposList.isEmpty()) ? null : xposList.iterator().next();

    Annotation[] tokens = lattice.stream(Annotation.class,
      (Annotation annotation) -> annotation.type().equals("token")).toArray(Annotation[]::new);
    // Terms of this glossary are grouped by begin index, since several may start at the same
    // index.
    Map<Integer, List<Annotation>> begin2TermMap = lattice.stream(Annotation.class,
      (Annotation annotation) -> annotation.type().equals("term") && Objects.equals(annotation.property("g:name"), this.glossaryName)
    ).collect(Collectors.groupingBy(Annotation::beginIndex, Collectors.toCollection(ArrayList::new)));
    for(Annotation token: tokens) {
      // Tokens without lw:charType are skipped, so a term that lines up only with such a token
      // stays in the map and is removed below.
      String lwCharType = (String) token.property("lw:charType");
      if(Objects.isNull(lwCharType)) {
        continue;
      }

      int beginIndex = token.beginIndex();
      int endIndex = token.endIndex();
      // A match needs the same begin and end index: a token 4–9 matches a term 4–9 but not a term
      // 4–7.
      if(begin2TermMap.containsKey(beginIndex) && begin2TermMap.get(beginIndex).stream().anyMatch(t -> t.endIndex() == endIndex)) {
        // A token with no ud:pos is not retagged, yet its term still leaves the map and so stays
        // in the lattice.
        if(Objects.nonNull(token.property("ud:pos"))) {
          token.property("ud:pos", targetUpos);
          if(xpos != null) {
            token.property("l:pos", xposMapper.apply(xpos));
          }
        }
        // Taking matched terms out of the map keeps them out of the deletion pass that follows.
        begin2TermMap.get(beginIndex).removeIf(t -> t.endIndex() == endIndex);
      }
    }
    // Terms that do not line up with a token are dropped from the lattice
    for(List<Annotation> terms: begin2TermMap.values()) {
      for(Annotation a: terms) {
        lattice.remove(a);
      }
    }
    return lattice;
  }



}
