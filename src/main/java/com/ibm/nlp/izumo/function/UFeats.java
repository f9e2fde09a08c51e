/*
 * Dispatches each token of an array, by its Universal Dependencies part of speech, to an abstract
 * per-category hook that subclasses implement to assign features. Tokens are visited left to
 * right. Each hook gets the whole array plus the current index, so it can inspect neighbours. The
 * array is changed in place and the same array is returned. Static helpers reorder and filter int
 * arrays by bit masks, match strings, copy map entries and look up lemmas, for use by those hooks.
 */
package com.ibm.nlp.izumo.function;

import com.google.common.base.Preconditions;
import com.ibm.icu.util.ULocale;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.izumo.lib.dic.LemmaProperty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.IntPredicate;
import java.util.function.UnaryOperator;
import java.util.stream.IntStream;

public abstract class UFeats implements UnaryOperator<Annotation[]> {

    /**
     * Never null, because the constructor checks it; kept for subclasses.
     */
    protected final ULocale locale;

    protected UFeats(final ULocale locale) {
        this.locale = Preconditions.checkNotNull(locale);
    }

    @Override
    public Annotation[] apply(final Annotation[] tokens) {
        Preconditions.checkNotNull(tokens);
        for (int index = 0; index < tokens.length; index++) {
            final Annotation token = tokens[index];
            final String upos = TokenProperties.upos(token);
            // A String switch throws NullPointerException if upos is null. Tags other than the
            // eleven listed, such as PUNCT, are left untouched.
            switch (upos) {
            case "NOUN":
                noun(tokens, index);
                break;
            case "PROPN":
                propn(tokens, index);
                break;
            case "VERB":
                verb(tokens, index);
                break;
            case "AUX":
                aux(tokens, index);
                break;
            case "ADJ":
                adj(tokens, index);
                break;
            case "DET":
                det(tokens, index);
                break;
            case "ADP":
                adp(tokens, index);
                break;
            case "PRON":
                pron(tokens, index);
                break;
            case "ADV":
                adv(tokens, index);
                break;
            case "PART":
                part(tokens, index);
                break;
            case "NUM":
                num(tokens, index);
                break;
            }
        }
        return tokens;
    }

    protected abstract void noun(final Annotation[] tokens, final int index);

    protected abstract void propn(final Annotation[] tokens, final int index);

    protected abstract void verb(final Annotation[] tokens, final int index);

    protected abstract void aux(final Annotation[] tokens, final int index);

    protected abstract void adj(final Annotation[] tokens, final int index);

    protected abstract void det(final Annotation[] tokens, final int index);

    protected abstract void adp(final Annotation[] tokens, final int index);

    protected abstract void pron(final Annotation[] tokens, final int index);

    protected abstract void adv(final Annotation[] tokens, final int index);

    protected abstract void part(final Annotation[] tokens, final int index);

    protected abstract void num(final Annotation[] tokens, final int index);

    protected abstract Map<String, List<String>>
    decode(final Map<String, List<String>> features, final int index);

    /**
     * Keeps, in order, only the elements that share no bit with mask; e.g. [1, 2, 3] with mask 2
     * gives [1].
     */
    protected static final int[] filter(final int[] array, final int mask) {
        return IntStream.of(array).filter(element -> (element & mask) == 0).toArray();
    }

    /**
     * Reduces each element to its masked bits and drops repeats, keeping first-seen order; e.g.
     * [5, 7, 1] with mask 3 gives 1, 3, 1 and then [1, 3].
     */
    protected static final int[] mask(final int[] array, final int mask) {
        return IntStream.of(array).map(element -> element & mask).distinct().toArray();
    }

    /**
     * A null value never matches, and an empty candidate list gives false.
     */
    protected static final boolean anyMatch(final String value, final String... array) {
        return (value != null) && Arrays.stream(array).anyMatch(value::equals);
    }

    protected static final boolean anyMatch(final String value, final String value1) {
        return (value != null) && (value.equals(value1));
    }

    /**
     * Negation of anyMatch, so a null value counts as matching none.
     */
    protected static final boolean noneMatch(final String value, final String... array) {
        return !anyMatch(value, array);
    }

    protected static final boolean noneMatch(final String value, final String value1) {
        return !anyMatch(value, value1);
    }

    /**
     * Stable partition of the same length as the input: elements without mask bits come first,
     * then those with; e.g. [2, 1, 3, 4] with mask 1 gives [2, 4, 1, 3].
     */
    protected static final int[] pushDown(final int[] array, final int mask) {
        int index = 0;
        final int[] newArray = new int[array.length];
        for (final int element : array) {
            if ((element & mask) == 0) {
                newArray[index++] = element;
            }
        }
        for (final int element : array) {
            if ((element & mask) != 0) {
                newArray[index++] = element;
            }
        }
        return newArray;
    }

    /**
     * Opposite order to pushDown: [2, 1, 3, 4] with mask 1 gives [1, 3, 2, 4].
     */
    protected static final int[] popUp(final int[] array, final int mask) {
        int index = 0;
        final int[] newArray = new int[array.length];
        for (final int element : array) {
            if ((element & mask) != 0) {
                newArray[index++] = element;
            }
        }
        for (final int element : array) {
            if ((element & mask) == 0) {
                newArray[index++] = element;
            }
        }
        return newArray;
    }

    /**
     * Does nothing if either map is null or the key's list is absent or empty, leaving any
     * existing entry in `to` as it is. Otherwise `to` gets a new ArrayList, not the source list
     * object.
     */
    protected static final <E> void copyList(final Map<String, List<E>> from,
                                             final Map<String, List<E>> to, final String key) {
        if ((from != null) && (to != null)) {
            final List<E> value = from.get(key);
            if ((value != null) && !value.isEmpty()) {
                to.put(key, new ArrayList<>(value));
            }
        }
    }

    /**
     * Returns the lemma of the first entry, in list order, that has a non-null lemma and at least
     * one grammar code passing the predicate. A null predicate accepts any code, entries with null
     * grammar are skipped, and null is returned when nothing qualifies.
     */
    protected static final String findLemmaByGrammar(final List<LemmaProperty> entries,
                                                     final IntPredicate predicate) {
        for (final LemmaProperty e : entries) {
            final int[] grammar = e.grammar();
            if (grammar != null) {
                for (final int g : grammar) {
                    if ((predicate == null || predicate.test(g)) && e.lemma() != null) {
                        return e.lemma();
                    }
                }
            }
        }
        return null;
    }

}
