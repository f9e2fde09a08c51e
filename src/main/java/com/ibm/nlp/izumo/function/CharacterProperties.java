package com.ibm.nlp.izumo.function;

import com.google.common.base.Preconditions;
import com.ibm.nlp.commons.annotation.ResourceContext;
import com.ibm.nlp.commons.annotation.property.value.UnicodeCharacterCase;
import com.ibm.nlp.commons.annotation.property.value.UnicodeCharacterCategory;
import com.ibm.nlp.commons.annotation.property.value.UnicodeCharacterScript;
import com.ibm.nlp.izumo.lib.dic.classifier.CharTypeClassifier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.UnaryOperator;

/**
 * Character properties.
 *
 * <p>Computes character properties of a source string:</p>
 * <dl>
 * <dt>{@link UnicodeCharacterCategory Character category}</dt>
 * <dt>{@link UnicodeCharacterScript Character script}</dt>
 * <dt>{@link UnicodeCharacterCase Character case}</dt>
 * </dl>
 */
public class CharacterProperties {

    /** @see {@link #charType(String)} */
    private final UnaryOperator<String> charTypeClassifer;

    /** A value cache (size = 1000). */
    private final Map<String, Object[]> cache = new LinkedHashMap<String, Object[]>() {

        /** {@inheritDoc} */
        @Override protected boolean removeEldestEntry(Map.Entry<String, Object[]> eldest) {
            // Returning true after each insert drops the eldest entry, keeping at most 1000
            // strings in insertion order. The map is not synchronized.
            return size() > CACHE_SIZE;
        }

    }; //! cache

    /** @see {@link #cache} */
    private static final int CACHE_SIZE = 1_000;

    /**
     * Creates a new character property instance with the specified resource context.
     *
     * @param resources A resource context.
     */
    public CharacterProperties(ResourceContext resources) {
        this(new CharTypeClassifier(Preconditions.checkNotNull(resources)));
    }

    /**
     * Creates a new character property instance with the specified character type classifier.
     *
     * @param charTypeClassifier A character type classifier.
     * @see CharTypeClassifier
     */
    public CharacterProperties(UnaryOperator<String> charTypeClassifier) {
        // A null classifier is allowed and shortens each result to three elements.
        this.charTypeClassifer = charTypeClassifier;
    }

    /**
     * Computes the properties.
     *
     * @param text The source string.
     * @return An object array of property.
     */
    Object[] getCharacterProperties(String text) {
        // The array's length and order are positional: category, script, case and, only when there
        // is a classifier, char type. Callers must index it to match.
        return cache.computeIfAbsent(text, str -> {
            if  (charTypeClassifer != null) {
                return new Object[] {
                    ucCategory(str),
                    ucScript(str),
                    ucCase(str),
                    charType(str)
                };
            } else {
                return new Object[] {
                    ucCategory(str),
                    ucScript(str),
                    ucCase(str)
                };
            }
        });
    }

    /**
     * Computes the char case type.
     *
     * @param str The source string.
     * @return : A value of {@link UnicodeCharacterCase}.
     */
    private static final String ucCase(String str) {
        return UnicodeCharacterCase.of(str, 0, str.length()).toString();
    }

    /**
     * Computes the char script type.
     *
     * @param str The source string.
     * @return The name array of {@link UnicodeCharacterScript}.
     */
    private static final List<String> ucScript(String str) {
        return Collections.unmodifiableList(UnicodeCharacterScript.of(str, 0, str.length()));
    }

    /**
     * Computes the char category.
     *
     * @param str The source string.
     * @return The name list of {@link UnicodeCharacterCategory}.
     */
    private static final List<String> ucCategory(String str) {
        final Set<UnicodeCharacterCategory> set = UnicodeCharacterCategory.of(str, 0, str.length());
        final List<String> list = new ArrayList<>(set.size());
        for (final UnicodeCharacterCategory element : set) {
            list.add(element.toString());
        }
        return Collections.unmodifiableList(list);
    }

    /**
     * Classifies the character type.
     *
     * @param str The target string.
     * @return One of {@link CharTypeClassifier}'s character types.
     */
    private final String charType(String str) {
        return charTypeClassifer.apply(str);
    }

} //! CharacterProperties
