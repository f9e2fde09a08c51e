/*
 * Loads a Dictionary from a resource URL and supplies helpers that pick glosses out of a lookup
 * result. Subclasses call dic.get with the input and pass the result to these helpers.
 */
package com.ibm.nlp.izumo.lib.dic.classifier;

import com.google.common.base.Preconditions;
import com.ibm.dltj.DLTException;
import com.ibm.dltj.Dictionary;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.annotate.gloss.FeatureStructureGloss;
import com.ibm.dltj.gloss.TokenClassGloss;
import com.ibm.nlp.commons.annotation.AnalysisRuntimeException;
import com.ibm.nlp.commons.annotation.ResourceContext;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Comparator;
import java.util.List;
import java.util.function.UnaryOperator;

abstract class DictionaryBasedOperator
  implements UnaryOperator<String>
{
  protected final Dictionary dic;

  DictionaryBasedOperator(ResourceContext resources, String path)
  {
    Preconditions.checkNotNull(resources);
    Preconditions.checkArgument(path != null && !path.isEmpty());

    URL url = resources.getResource(path);
    // A missing resource makes Guava throw NullPointerException here, which CharTypeClassifier and
    // TextNormalizer catch to switch to their rule tables.
    Preconditions.checkNotNull(url, String.format("Not found: %s", path));
    try {
      URI uri = url.toURI();
      dic = new Dictionary(uri);
    } catch (DLTException | URISyntaxException e0) {
      // Wrapped failures are not among those that trigger the rule-table fallback in the callers.
      throw new AnalysisRuntimeException(e0);
    }
  }

  /**
   * Non-TokenClassGloss entries are skipped. A later gloss replaces best only when the comparator
   * ranks best above it, so ties keep the earlier one. Returns null for a null or empty list or
   * when no TokenClassGloss is present.
   */
  protected static final TokenClassGloss getTokenClassGloss(List<Gloss> gc, Comparator<TokenClassGloss> comparator) {
    if (gc != null && !gc.isEmpty()) {
      TokenClassGloss best = null;
      for (Gloss g: gc) {
        if (g instanceof TokenClassGloss) {
          TokenClassGloss t = ((TokenClassGloss)g);
          if (best == null || 0 < comparator.compare(best, t))
            best = t;
        }
      }
      return best;
    }
    return null;
  }

  /**
   * Returns the first FeatureStructureGloss in list order, or null if there is none.
   */
  protected static final FeatureStructureGloss getFeatureStructureGloss(List<Gloss> gc)
  {
    if (gc != null && !gc.isEmpty()) {
      for (Gloss g: gc) {
        if (g instanceof FeatureStructureGloss) {
          FeatureStructureGloss fg = (FeatureStructureGloss)g;
          return fg;
        }
      }
    }
    return null;
  }

}
