/*
 * Base for language-specific splitters that map a token to its multi-word components. apply calls
 * the subclass's decompose only when form is COMPONENT. For any other form, including null, it
 * returns an empty list without looking at the token.
 */
package com.ibm.nlp.izumo.lib.dic.matcher;

import com.google.common.base.Preconditions;
import com.ibm.icu.util.ULocale;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.izumo.function.TokenAnnotationFactory;
import com.ibm.nlp.izumo.lib.dic.DecompositionForm;

import java.util.Collections;
import java.util.List;
import java.util.function.Function;

public abstract class MultiWordTokenDecomposer
    implements Function<Annotation, List<Annotation>> {

  protected final DecompositionForm form;
  protected final TokenAnnotationFactory factory;
  protected final ULocale locale;

  protected MultiWordTokenDecomposer(DecompositionForm form,
      TokenAnnotationFactory factory, ULocale locale) {
    this.form = form;
    // form is not checked, so a null form makes apply always return the empty list.
    this.factory = Preconditions.checkNotNull(factory);
    this.locale = Preconditions.checkNotNull(locale);
  }

  @Override
  public List<Annotation> apply(Annotation a) {
    if (form == DecompositionForm.COMPONENT) {
      return decompose(a);
    } else {
      return Collections.EMPTY_LIST;
    }
  }

  /**
   * Must return the components, or an empty list when the token is not a contraction; the
   * subclasses here also mark the token with ud:mwt and contraction.
   */
  protected abstract List<Annotation> decompose(Annotation a);

}
