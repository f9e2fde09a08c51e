/*
 * Converts DLTJ dictionary glosses into values that annotations carry: LemmaProperty records,
 * feature maps, lemma strings, and numeric POS and morphology codes. A MidGloss is the usual
 * container, and the helpers pull its feature set, grammar, lemma generator or morph child out of
 * it. When a piece is missing they return 0, null or false instead. Lemmas are generated against
 * the source text and a begin/end offset pair. Multiword lemmas are assembled from per-token
 * lemmas joined by single spaces.
 */
package com.ibm.nlp.izumo.lib.dic;

import com.google.common.base.Preconditions;
import com.google.common.collect.Streams;
import com.ibm.dltj.DLTException;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.annotate.gloss.FeatureStructureGloss;
import com.ibm.dltj.annotate.gloss.IntegerFeatGloss;
import com.ibm.dltj.annotate.gloss.StringArrayFeatGloss;
import com.ibm.dltj.annotate.gloss.StringFeatGloss;
import com.ibm.dltj.gloss.AbstractCharVectorGloss;
import com.ibm.dltj.gloss.FeatureSetGloss;
import com.ibm.dltj.gloss.GrammarGloss;
import com.ibm.dltj.gloss.JaMorphGloss;
import com.ibm.dltj.gloss.KoMorphGloss;
import com.ibm.dltj.gloss.LemmaGenerator;
import com.ibm.dltj.gloss.LemmaGloss;
import com.ibm.dltj.gloss.MWEntryLemmaGloss;
import com.ibm.dltj.gloss.MWValidationGloss;
import com.ibm.dltj.gloss.MidGloss;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.property.value.LanguageWarePos;

import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Utility class for glossed lemmas.
 */
public class Glosses {
  /**
   * Joins the parts of multiword lemmas.
   */
  private static final String CANONICAL_TOKEN_SEPARATOR = String.valueOf(' ');

	/**
	 * Returns a list of {@link LemmaProperty} from the specified list of {@link Gloss} objects.
	 * @param glosses a list of Gloss objects
	 * @return a list of LemmaProperty objects
	 */
	public static final List<LemmaProperty> asLemmaProperties(final List<Gloss> glosses) {
		// Only MidGloss entries are converted and the others are skipped, so the result can be
		// shorter than the input. Null or empty input gives an immutable empty list.
		if (null != glosses && !glosses.isEmpty()) {
			final List<LemmaProperty> properties = new ArrayList<>(glosses.size());
			for (final Gloss g: glosses) {
				if (g instanceof MidGloss) {
			    properties.add(asLemmaProperty(MidGloss.class.cast(g)));
				}
			} return properties;
		} else {
			return Collections.emptyList();
		}
	}

	/**
	 * Same filtering as above, but each lemma is generated from the given span of the text.
	 */
	public static final List<LemmaProperty> asLemmaProperties(
		  final String text, final int beginIndex, final int endIndex,
			final List<Gloss> glosses) {
		if (null != glosses && !glosses.isEmpty()) {
      final List<LemmaProperty> properties = new ArrayList<>(glosses.size());
			for (final Gloss g: glosses) {
				if (g instanceof MidGloss) {
			    properties.add(asLemmaProperty(text, beginIndex, endIndex, MidGloss.class.cast(g)));
				}
			} return properties;
		} else {
			return Collections.emptyList();
		}
	}

	/**
	 * Returns a {@link LemmaProperty} from the specified {@link MidGloss}.
	 * @param g a Gloss object
	 * @return a LemmaProperty object
	 */
	public static final LemmaProperty asLemmaProperty(final MidGloss g) {
	  // With no text to generate from, the resulting property has a null lemma. The cast selects
	  // the String overload.
	  return asLemmaProperty((String)null, g);
	}

	public static final LemmaProperty asLemmaProperty(
	    final String text, final int beginIndex, final int endIndex, final MidGloss g) {
	  // This is null when the MidGloss has no lemma generator or when generation fails.
	  final String lemma = getLemma(text, beginIndex, endIndex, g.getLemmaGloss());
	  return asLemmaProperty(lemma, g);
	}

	public static final LemmaProperty asLemmaProperty(final String lemma, final MidGloss g) {
	  FeatureSetGloss fgloss = null;
	  GrammarGloss ggloss = null;
	  // The scan stops as soon as both kinds are found, and the first child of each kind wins.
	  for (int i = 0; (null == fgloss || null == ggloss) && i < g.numChildren(); i++) {
	  	final Gloss o = g.getChild(i);
	  	if (null == fgloss && o instanceof FeatureSetGloss) {
	  	  fgloss = FeatureSetGloss.class.cast(o);
	  	} else if (null == ggloss && o instanceof GrammarGloss) {
	  		ggloss = GrammarGloss.class.cast(o);
	  	}
	  }
	  // A missing feature set gives POS code 0 and bofa 0, and a missing or empty grammar mask
	  // gives a null grammar.
	  final LanguageWarePos pos = getPos(fgloss);
	  final int[] grammar = getGrammar(ggloss);
	  final int bofa = getBOFA(fgloss);
    return new LemmaProperty(lemma, pos.toString(), grammar, bofa);
	}

	public static final Map<String, Object> asFeatures(
	    final String text, final int beginIndex, final int endIndex,
	    final FeatureStructureGloss featureStructureGloss) {
	  // The empty map is immutable, so callers must not add to it.
	  if (null == featureStructureGloss) {
	    return Collections.emptyMap();
	  }
	  final Map<String, Object> properties = new HashMap<>();
	  final String normalForm = getLemma(text, beginIndex, endIndex, featureStructureGloss.getLemmaGloss());
	  // A feature key named "g:normalForm" later in the loop overwrites this generated value.
	  if (null != normalForm) {
	    properties.put("g:normalForm", normalForm);
	  }
	  final String[] keys = featureStructureGloss.getFeatureSpec();
	  final List<Gloss> values = featureStructureGloss.getFeatureGlosses();
	  Preconditions.checkNotNull(keys);
	  Preconditions.checkNotNull(values);
	  // Keys and values are parallel by index, and a length mismatch throws
	  // IllegalArgumentException.
	  Preconditions.checkArgument(keys.length == values.size());
	  if (keys.length > 0) {
	    for (int index = 0; index < keys.length; index++) {
	      final String key = keys[index];
	      final Gloss value = values.get(index);
	      Preconditions.checkNotNull(key);
	      Preconditions.checkNotNull(value);
	      if (value instanceof IntegerFeatGloss) {
	        properties.put(key, IntegerFeatGloss.class.cast(value).getValue());
	      } else if (value instanceof StringFeatGloss) {
	        properties.put(key, StringFeatGloss.class.cast(value).getValue());
	      } else if (value instanceof StringArrayFeatGloss) {
          // String arrays are exposed as a fixed-size list view. Any other gloss type aborts the
          // whole map with an exception.
          properties.put(key, Arrays.asList(StringArrayFeatGloss.class.cast(value).getValue()));
        } else {
	        throw new IllegalArgumentException("Unsupported value type: " + value);
	      }
	    }
	  }
	  return properties;
	}

	public static final String getLemma(final String text, final int beginIndex, final int endIndex, final LemmaGenerator g) {
		// A null result means either that there was no generator or that generation failed,
		// because DLTException is swallowed.
		try {
			if (null == g) {
        return null;
      } else {
        return g.getLemma(new StringCharacterIterator(text), beginIndex, endIndex);
      }
		} catch (DLTException e) {
			return null;
		}
	}

	public static final String getLemma(
	    final String text, final int beginIndex, final int endIndex,
	    final List<Annotation> tokens, final MWValidationGloss gloss,
			final List<MWEntryLemmaGloss> glosses) {
	  Preconditions.checkNotNull(tokens);
	  Preconditions.checkNotNull(gloss);
    // Lemma sources in priority order: the user gloss as a generator, then the lemma generator of
    // its MidGloss, then lemmas built from the tokens.
    final Gloss ugloss = gloss.getUserGloss();
    if (ugloss instanceof LemmaGenerator) {
      LemmaGenerator lgloss = LemmaGenerator.class.cast(ugloss);
      return getLemma(text, beginIndex, endIndex, lgloss);
    } else if (ugloss instanceof MidGloss) {
      final LemmaGenerator lgloss = MidGloss.class.cast(ugloss).getLemmaGloss();
      if (null != lgloss) {
        return getLemma(text, beginIndex, endIndex, lgloss);
      }
    }
    // With a negative group index or no per-token glosses, the surface texts are joined, so tokens
    // "New" and "York" give "New York".
    if (gloss.getLemmaGroupIndex() < 0 || null == glosses) {
      return tokens.stream().map(Annotation::text).collect(Collectors.joining(CANONICAL_TOKEN_SEPARATOR));
    } else {
    	// The zip stops at the shorter of the two lists. A token whose lemma cannot be generated
    	// contributes its surface text.
    	final List<String> lemmas = Streams.zip(tokens.stream(), glosses.stream(), (token, tokenGloss) -> {
    		final String lemma = getLemma(text, token.beginIndex(), token.endIndex(), tokenGloss);
    		return (null != lemma) ? lemma : token.text();
    	}).collect(Collectors.toList());
      if (null == gloss.getWordOrder()) {
        return lemmas.stream().collect(Collectors.joining(CANONICAL_TOKEN_SEPARATOR));
      } else {
        // Optional words are appended as stored lemma values, and each one must be a LemmaGloss.
        if (null != gloss.getOptionalWords()) {
          Arrays.stream(gloss.getOptionalWords())
	          .map(LemmaGloss.class::cast)
	          .map(AbstractCharVectorGloss::getValue)
	          .forEach(lemmas::add);
        }
        // Word-order indices point into the sorted, deduplicated lemmas. For example, lemmas
        // ["york", "new"] sort to ["new", "york"], and order [1, 0] gives "york new".
        final List<String> distinctLemmas = lemmas.stream().sorted().distinct().collect(Collectors.toList());
        return Arrays.stream(gloss.getWordOrder())
            .mapToObj(distinctLemmas::get).collect(Collectors.joining(CANONICAL_TOKEN_SEPARATOR));
      }
    }
	}

	/**
	 * Returns a {@link LanguageWarePos} from the specified {@link Gloss gloss}.
	 * @param g a Gloss object
	 * @return a LanguageWarePos object
	 */
	public static final LanguageWarePos getPos(final Gloss g) {
		// Accepts an MWValidationGloss, a MidGloss or a FeatureSetGloss; anything else gives POS
		// code 0.
		return getPos(getFeatureSetGloss(g));
	}

    public static final LanguageWarePos getPos(final FeatureSetGloss g) {
	  return LanguageWarePos.of((null != g) ? g.getPOS() : 0);
	}

	public static final int getBOFA(final FeatureSetGloss g) {
		return (null != g) ? g.getBOFA() : 0;
	}

	public static final int[] getGrammar(final GrammarGloss g) {
	  // The mask array is returned as is, not copied, and an empty mask becomes null.
	  return (null != g && g.mask.length > 0) ? g.mask : null;
	}

  
  /**
   * A JaMorphGloss child is checked before a KoMorphGloss child. Without either, or for a
   * non-MidGloss, the result is 0.
   */
  public static final int getMorpheme(final Gloss g) {
    if (g instanceof MidGloss) {
      Gloss m = ((MidGloss) g).getGloss(JaMorphGloss.class);
      if (null != m) {
        return ((JaMorphGloss) m).getJKOM();
      }
      m = ((MidGloss) g).getGloss(KoMorphGloss.class);
      if (null != m) {
        return ((KoMorphGloss) m).getMorph();
      }
    }
    return 0;
  }
  
  /**
   * Uses the same lookup order as getMorpheme but returns the POS code of the morph gloss.
   */
  public static final int getExtendedPOS(final Gloss g) {
    if (g instanceof MidGloss) {
      Gloss m = ((MidGloss) g).getGloss(JaMorphGloss.class);
      if (null != m) {
        return ((JaMorphGloss) m).getJPOS();
      }
      m = ((MidGloss) g).getGloss(KoMorphGloss.class);
      if (null != m) {
        return ((KoMorphGloss) m).getPOS();
      }
    }
    return 0;
  }
  
  /**
   * True only when the morph gloss's phrase-start value is exactly 1.
   */
  public static final boolean getSegmentFlag(final Gloss g) {
    if (g instanceof MidGloss) {
      Gloss m = ((MidGloss) g).getGloss(JaMorphGloss.class);
      if (null != m) {
        return ((JaMorphGloss) m).getPhraseStart() == 1;
      }
      m = ((MidGloss) g).getGloss(KoMorphGloss.class);
      if (null != m) {
        return ((KoMorphGloss) m).getPhraseStart() == 1;
      }
    }
    return false;
  }

  public static final FeatureSetGloss getFeatureSetGloss(final Gloss g) {
    if (g instanceof MWValidationGloss) {
      // The user gloss is cast to MidGloss; a null user gloss gives null.
      final MidGloss m = MidGloss.class.cast(MWValidationGloss.class.cast(g).getUserGloss());
      return (null != m) ?  m.getFeatureGloss() : null;
    } else if (g instanceof MidGloss) {
      return MidGloss.class.cast(g).getFeatureGloss();
    } else if (g instanceof FeatureSetGloss) {
      return FeatureSetGloss.class.cast(g);
    } else {
      return null;
    }
  }

  /**
   * Any other type code gives false, as does a feature set whose compositional flag is off.
   */
  public static final boolean isCompositional(final Gloss gloss) {
    // gloss types 1 and 88 are MidGloss kinds, type 15 is a feature set gloss
    switch (gloss.getType()) {
      case 1:
      case 88:
        final FeatureSetGloss fml = MidGloss.class.cast(gloss).getFeatureGloss();
        if (null != fml && fml.isCompositional()) {
          return true;
        }
        break;
      case 15:
        final FeatureSetGloss fml2 = FeatureSetGloss.class.cast(gloss);
        if (null != fml2 && fml2.isCompositional()) {
          return true;
        }
        break;
    }
    return false;
  }
  
  public static final String getRawLemma(final Gloss g) {
    if (g instanceof MidGloss) {
      final Gloss m = MidGloss.class.cast(g).getGloss(LemmaGloss.class);
      if (null != m) {
        final String lemma = LemmaGloss.class.cast(m).value;
        // Reads the stored lemma directly without generating it from text. An empty string is
        // turned into null, so callers need to check only for null.
        return (null != lemma && !lemma.isEmpty()) ? lemma : null;
      }
    }
    return null;
  }
}
