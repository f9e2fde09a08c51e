/*
 * Runs a ConstraintDecomposer in token form and folds its elements back into one or two tokens
 * over the input span, following the Turkish rules set out on the class. The first element's lemma
 * glosses decide whether anything is returned at all. The last element's surface decides whether
 * it is split off as its own token. When the configured form is COMPONENT, each element also
 * becomes a component annotation, built by the private helper with its first non-empty lemma.
 */
package com.ibm.nlp.izumo.lib.dic.matcher;

import com.ibm.dltj.Dictionary;
import com.ibm.dltj.decomposition.DecompositionRuleSet;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.property.value.LanguageWarePos;
import com.ibm.nlp.izumo.function.TokenAnnotationFactory;
import com.ibm.nlp.izumo.lib.dic.DecompositionForm;
import com.ibm.nlp.izumo.lib.dic.LemmaProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;
import java.util.function.IntUnaryOperator;
import java.util.stream.Collectors;

/**
 *
 * A decomposer for Turkish that merges decomposed elements back into tokens.
 *
 * Basic heuristics is:
 * 1. Only a sequence whose first element is a Verb or a Noun lemma is kept; it becomes one token
 *    with the elements as its components.
 * 2. If the first element is a Noun and the last element is one of the following words,
 *    the last element becomes a separate token:
 * ("dur", "dür", "ti", "tu", "değil", "sa", "tır", "yken", "di", "dı", "ydi", "ydı", "tir", "dir", "dır", "ki")
 */
public class TurkishConstraintDecomposer implements Function<Annotation, List<Annotation>> {

  private final DecompositionForm form;
  private final Function<Annotation, List<Annotation>> decomposer;
  private final TokenAnnotationFactory factory;
  private static final Locale TURKISH = new Locale("tr");

  public TurkishConstraintDecomposer(DecompositionForm form, TokenAnnotationFactory factory,
      Dictionary[] dics, DecompositionRuleSet dcr, IntUnaryOperator cm, int caseMethod) {
    this.form = form;

    // The inner decomposer always uses TOKEN form whatever this.form is; any component structure
    // is built here instead.
    this.decomposer = new ConstraintDecomposer(
        DecompositionForm.TOKEN,
        factory,
        dics,
        dcr,
        cm,
        caseMethod);

    this.factory = factory;
  }

  @Override
  public List<Annotation> apply(Annotation a) {
    List<Annotation> elements = this.decomposer.apply(a);
    // Zero or one element means there is nothing to merge, so an empty list is returned.
    if(elements.size() < 2) {
      return Collections.EMPTY_LIST;
    }

    Annotation first = elements.get(0);
    List<LemmaProperty> firstProps = first.property("lw:gloss");
    if(firstProps != null) {
      // New LemmaProperty objects are built from the element's glosses, and these are attached to
      // the returned tokens.
      firstProps = firstProps.stream().map(p -> new LemmaProperty(p.lemma(), p.pos(), p.grammar())).collect(Collectors.toList());
    }

    Annotation last = elements.get(elements.size() - 1);
    List<LemmaProperty> lastProps = last.property("lw:gloss");
    if(lastProps != null) {
      lastProps = lastProps.stream().map(p -> new LemmaProperty(p.lemma(), p.pos(), p.grammar())).collect(Collectors.toList());
    }

    boolean firstIsVerb = false;
    boolean firstIsNoun = false;
    // Glosses are checked one by one, so an element with both a VERB and a NOUN reading sets both
    // flags.
    if(firstProps != null) {
      for(LemmaProperty l: firstProps) {
        if(LanguageWarePos.VERB.upos().equals(l.pos())) {
          firstIsVerb = true;
        } else if(LanguageWarePos.NOUN.upos().equals(l.pos())) {
          firstIsNoun = true;
        }
      }
    }

    boolean udStyleCompound = false;
    if (firstIsVerb || firstIsNoun) {
      String surface = last.text().toLowerCase(TURKISH);
      switch(surface) {
        case "dur":
        case "dür":
        case "ti":
        case "tu":
        case "değil":
        case "sa":
        case "tır":
        case "yken":
        case "di":
        case "dı":
        case "ydi":
        case "ydı":
        case "tir":
        case "dir":
        case "dır":
        case "ki":
          // A verb followed by one of these endings still stays one token, and only a noun is
          // split. For example, noun ev plus dir gives the tokens ev and dir.
          udStyleCompound = firstIsNoun;
          break;
        default:
          udStyleCompound = false;
      }

      // In the single-token case, one token spans the whole input and carries the first element's
      // glosses.
      if(false == udStyleCompound) {
        List<Annotation> tokens = new ArrayList<>(1);
        Annotation token = factory.token(a.beginIndex(), a.endIndex());
        token.property("lw:gloss", firstProps);
        if (this.form == DecompositionForm.COMPONENT) {
          List<Annotation> components = new ArrayList<>();
          for(Annotation e: elements) {
            components.add(component(e.beginIndex(), e.endIndex(), e.property("lw:gloss")));
          }
          token.property("components", components);
        }
        tokens.add(token);
        return tokens;
      } else {
        List<Annotation> tokens = new ArrayList<>(2);
        // The first token ends where the last element begins, so the two tokens together cover the
        // input span.
        Annotation firstToken = factory.token(a.beginIndex(), last.beginIndex()).property("lw:gloss", firstProps);
        if(this.form == DecompositionForm.COMPONENT) {
          List<Annotation> components = new ArrayList<>();
          for(Annotation e: elements) {
            components.add(component(e.beginIndex(), e.endIndex(), e.property("lw:gloss")));
          }
          // The last element becomes a token of its own
          components.remove(elements.size()-1);
          firstToken.property("components", components);
        }
        tokens.add(firstToken);
        tokens.add(factory.token(last.beginIndex(), last.endIndex()).property("lw:gloss", lastProps));
        return tokens;
      }
    }

    // If the first element has neither a VERB nor a NOUN reading, no tokens are returned.
    return Collections.EMPTY_LIST;
  }


  /**
   * Builds a component for one element. With no glosses it is flagged unknown, and if every lemma
   * is null or empty it gets neither a lemma nor the unknown flag.
   */
  private Annotation component(int beginIndex, int endIndex, List<LemmaProperty> lemmaProps) {
    Annotation component = factory.component(beginIndex, endIndex);
    if(lemmaProps == null || lemmaProps.isEmpty()) {
      component.property("unknown", Boolean.TRUE);
      return component;
    }
    // The first non-empty lemma is used
    for(LemmaProperty entry: lemmaProps) {
      String lemma = entry.lemma();
      if (lemma != null && !lemma.isEmpty()) {
        component.property("ud:lemma", lemma);
        break;
      }
    }
    return component;
  }
}
