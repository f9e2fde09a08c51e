package com.qualara.search.client;

import com.qualara.repository.Copyright;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 *
 * A term match for a particular field/category/column.
 *
 *
 */
@Deprecated
@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM SPSS Products: Collaboration and Deployment Services\r\n\r\n\u00A9 Copyright IBM Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with IBM Corp.\r\n\r\n")
public class SearchTerms {

    /**
     * Keywords are held in a set, so adding the same keyword twice keeps one copy and their order
     * is not kept.
     */
    private Set<String> keyword = new HashSet<String>();
    private String field;

    private static final String[] EMPTY = new String[0];

    /**
     * Constructs a new search term with keywords.
     *
     * @param field the field or category for which this search term stems
     * @param keywords an array of keywords
     */
    public SearchTerms(String field, String[] keywords) {
        // Validate.notEmpty rejects both a null and a zero-length field name with
        // IllegalArgumentException.
        Validate.notEmpty(field);
        Validate.notNull(keywords);
        this.field = field;
        // A null element in the array is stored as a keyword; only the array itself is checked.
        for(String word : keywords) {
            keyword.add(word);
        }
    }

    /**
     * Constructs a new search term with keywords.
     *
     * @param field the field or category for which this search term stems
     * @param keywords an array of keywords
     */
    public SearchTerms(RepositoryField field, String... keywords) {
        // The field must not be null here, since its name is read before any validation runs.
        this(field.getFieldName(), keywords);
    }

    /**
     * Constructs a new search term.
     *
     * @param field the field or category for which this search term stems
     */
    public SearchTerms(String field) {
        this(field, EMPTY);
    }

    /**
     * Constructs a new search term.
     *
     * @param field the field or category for which this search term stems
     */
    public SearchTerms(RepositoryField field) {
        this(field, EMPTY);
    }

    /**
     * Adds a keyword match to the set of keywords.
     *
     * @param keywords the keywords to add
     *
     */
    public void addKeyword(String... keywords) {
        // Calling with no arguments fails, unlike the constructors, which accept an empty keyword
        // array.
        Validate.notEmpty(keywords);
        for (String word : keywords) {
            this.keyword.add(word);
        }
    }

    /**
     * @return the field
     */
    public String getField() {
        return field;
    }

    /**
     * @param field the field to set
     */
    public void setField(String field) {
        this.field = field;
    }

    /**
     * Removes a keyword match from the set of keywords.
     *
     * @param keyword the keyword to remove
     * @return true if the keyword was in the set, false otherwise
     *
     */
    public boolean removeKeyword(String keyword) {
        return this.keyword.remove(keyword);
    }

    /**
     * Returns a collection of keywords associated with this match.
     *
     * @return a collection of keywords associated with this match.
     */
    public Collection<String> getKeywords() {
        // This is a read-only live view, so later adds and removes show through it until
        // clearKeywords swaps the set.
        return Collections.unmodifiableCollection(keyword);
    }

    /**
     * Removes all the keyword matches from this search term.
     *
     * @return the keywords that were removed
     */
    public Set<String> clearKeywords() {
        // The old set is handed to the caller and a fresh one replaces it, so views taken earlier
        // from getKeywords no longer follow this term.
        Set<String> toReturn = this.keyword;
        this.keyword = new HashSet<String>();
        return toReturn;
    }

    /**
     * This looks up the given name only and does not touch this term's field.
     */
    public RepositoryField toRepositoryField(String fieldName) {
        return RepositoryField.getRepositoryField(fieldName);
    }

    public RepositoryField getRepositoryField() {
        return RepositoryField.getRepositoryField(getField());
    }

    public void setRepositoryField(RepositoryField repositoryField) {
        setField(repositoryField.getFieldName());
    }

}
