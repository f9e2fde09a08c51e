/*
 * Builds Annotation predicates that decide which annotations are decomposed, from a decomposition
 * form and a configuration value that is null, a String keyword or a Map of criteria. Each
 * recognised map entry becomes one predicate, and several of them are combined with AllOf. The
 * leaf predicates read the annotation properties "unknown", "lw:gloss" and "lw:compositional", or
 * the annotation text, and compare the flag properties with Boolean.TRUE.
 */
package com.ibm.nlp.izumo.lib.dic;

import com.google.common.base.Preconditions;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.property.value.LanguageWarePos;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Functional interface that specifies target expressions.
 */
public abstract class DecompositionTarget implements Predicate<Annotation> {
  /**
   * Any value that is neither null nor a String is cast to a Map, so other types throw
   * ClassCastException. A map that yields no filters matches everything, and a single filter is
   * returned without a wrapper.
   */
  public static final Predicate<Annotation> newFilter(final DecompositionForm form, final Object object) {
    if (null == object) {
      return parse(form);
    } else if (object instanceof String) {
      final String s = String.class.cast(object);
      return parse(form, s);
    } else {
      final Map<String, Object> m = Map.class.cast(object);
      final List<Predicate<Annotation>> filters = parse(m);
      if (filters.isEmpty()) {
        return new Any();
      } else if (filters.size() == 1) {
        return filters.get(0);
      } else {
        return new AllOf(filters);
      }
    }
  }

  /**
   * Without an explicit target, TOKEN form decomposes only out-of-vocabulary annotations, while
   * COMPONENT or a null form decomposes all of them.
   */
  private static Predicate<Annotation> parse(final DecompositionForm form) {
    if (form == DecompositionForm.TOKEN) {
      return new IsOov();
    } else {
      return new Any();
    }
  }

  private static final Predicate<Annotation> parse(final DecompositionForm form, final String target) {
    // Keywords are case-insensitive. An unrecognised keyword falls back to the form's default, so
    // "none" with TOKEN yields IsOov.
    switch (target.toUpperCase(Locale.US)) {
      case "ALL":
        return new Any();
      case "COMPOSITIONAL":
        final List<Predicate<Annotation>> filters = Arrays.asList(new IsOov(), new IsCompositional());
        return new AnyOf(filters);
      default:
        return parse(form);
    }
  }

  /**
   * Entries that produce null are dropped. For example, {"pos": [], "foo": 1} yields an empty
   * list, which newFilter turns into Any.
   */
  private static final List<Predicate<Annotation>> parse(final Map<String, Object> map) {
    final ArrayList<Predicate<Annotation>> filters = new ArrayList<>(map.size());
    for (final Map.Entry<String, Object> e: map.entrySet()) {
      final Predicate<Annotation> p = parse(e.getKey(), e.getValue());
      if (null != p) {
        filters.add(p);
      }
    }
    filters.trimToSize();
    return filters;
  }

  /**
   * Map keys are matched case-sensitively, unlike the string keywords. Empty lists, a false or
   * null "compositional" value, and unknown keys all give null.
   */
  private static final Predicate<Annotation> parse(final String key, final Object value) {
    switch (key) {
      case "pos":
        final List<String> posList = List.class.cast(value);
        if (null != posList && !posList.isEmpty()) {
          return new HasPos(posList);
        }
        break;
      case "excludeWords":
        final List<String> wordList = List.class.cast(value);
        if (null != wordList && !wordList.isEmpty()) {
          // The predicate is negated so that the listed words are excluded instead of selected.
          return new IsWord(wordList).negate();
        }
        break;
      case "compositional":
        if (Boolean.class.cast(value) == Boolean.TRUE) {
          return new IsCompositional();
        }
        break;
    }
    return null;
  }

  static final class AllOf extends DecompositionTarget {
    private final List<Predicate<Annotation>> filters;

    AllOf(final List<Predicate<Annotation>> filters) {
      this.filters = Preconditions.checkNotNull(filters);
    }

    @Override
    public boolean test(final Annotation u) {
      // Stops at the first failing filter; an empty list matches everything.
      for (final Predicate<Annotation> filter: this.filters) {
        if (!filter.test(u)) {
          return false;
        }
      } return true;
    }
  }

  static final class AnyOf extends DecompositionTarget {
    private final List<Predicate<Annotation>> filters;

    AnyOf(final List<Predicate<Annotation>> filters) {
      this.filters = Preconditions.checkNotNull(filters);
    }

    @Override
    public boolean test(final Annotation u) {
      // Stops at the first passing filter; an empty list matches nothing.
      for (final Predicate<Annotation> filter: this.filters) {
        if (filter.test(u)) {
          return true;
        }
      } return false;
    }
  }

  static final class Any extends DecompositionTarget {
    @Override
    public boolean test(final Annotation u) {
      return true;
    }
  }

  static final class HasPos extends DecompositionTarget {
    private final Set<String> posSet;

    private static final String UNKNOWN = LanguageWarePos.UNKNOWN.name();

    HasPos(final List<String> posList) {
      posSet = (null != posList && !posList.isEmpty()) ? new HashSet<>(posList) : Collections.emptySet();
    }

    @Override
    public boolean test(final Annotation u) {
      // Listing the UNKNOWN POS selects out-of-vocabulary annotations whatever their glosses say.
      if (posSet.contains(UNKNOWN) && u.property("unknown") == Boolean.TRUE) {
        return true;
      } else {
        // The "lw:gloss" property is cast to a list of LemmaProperty without a check. The
        // annotation matches if any reading's POS string is in the set.
        final List<LemmaProperty> lemmaProperties = (List<LemmaProperty>) u.property("lw:gloss");
        if (null != lemmaProperties) {
        	for (final LemmaProperty lemmaProperty: lemmaProperties) {
        		final String lwpos = lemmaProperty.pos();
            if (posSet.contains(lwpos)) {
        			return true;
        		}
        	}
        }
        return false;
      }
    }
  }

  static final class IsOov extends DecompositionTarget {
    @Override
    public boolean test(final Annotation u) {
      return u.property("unknown") == Boolean.TRUE;
    }
  }

  static final class IsCompositional extends DecompositionTarget {
    @Override
    public boolean test(final Annotation u) {
      return u.property("lw:compositional") == Boolean.TRUE;
    }
  }

  static final class IsWord extends DecompositionTarget {
    private final Set<String> wordSet;

    IsWord(final List<String> wordList) {
      wordSet = (null != wordList && !wordList.isEmpty()) ? new HashSet<>(wordList) : Collections.emptySet();
    }

    @Override
    public boolean test(final Annotation u) {
      // The annotation text must equal a listed word exactly, including case.
      return wordSet.contains(u.text());
    }
  }
}
