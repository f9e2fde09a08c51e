package com.ibm.nlp.commons.annotation.csv;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.Streams;
import com.ibm.icu.util.ULocale;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.AnnotationLattice;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVPrinter;
import org.apache.commons.csv.CSVRecord;

public class CoNLLU {

    /**
     * CoNLL-U column names.
     */
    public static enum HEADER {
        ID, FORM, LEMMA, UPOSTAG, XPOSTAG, FEATS, HEAD, DEPREL, DEPS, MISC;
    }

    public static final CSVFormat FORMAT = CSVFormat.newFormat('\t')
            .withHeader(HEADER.class)
            .withCommentMarker('#')
            .withNullString("_")
            .withIgnoreEmptyLines(false)
            .withRecordSeparator('\n');

    public static final CSVFormat FORMAT_WITHOUT_HEADER = CoNLLU.FORMAT.withHeader((String[]) null);

    protected static final List<String> ALL_COMMENTS = new ArrayList<>(0);

    protected Collection<String> withComments = ALL_COMMENTS;

    protected boolean withDummyHead = false;

    protected boolean withComponents = false;

    /**
     * Whether to include the multi-word tokens in the output or not.
     */
    protected boolean withMwt = true;

    protected Map<HEADER, Function<Annotation, String>> customValueSelectors = new HashMap<>();

    public static String toCSV(AnnotationLattice lattice) {
        return new CoNLLU()
                .withComments(Arrays.asList(COMMENT.TEXT))
                .toString(lattice);
    }

    /**
     * Includes all the properties of each annotation lattice in the CoNLLU file as comments.
     * 
     * @return this (fluent API)
     */
    public <T extends CoNLLU> T withComments() {
        this.withComments = ALL_COMMENTS;
        return (T) this;
    }

    /**
     * Includes all the properties of each annotation lattice as comment if {@code withComments} is {@code true};
     * otherwise, it suppress all the properties and comments will not be included in the output CoNLLU file.
     * 
     * @param withComments
     * @return this (fluent API)
     */
    public <T extends CoNLLU> T withComments(boolean withComments) {
        this.withComments = withComments ? ALL_COMMENTS : Collections.EMPTY_LIST;
        return (T) this;
    }

    /**
     * Includes only the specified property keys as comments. 
     * 
     * @param properties
     * @return this (fluent API)
     */
    public <T extends CoNLLU> T withComments(Collection<String> properties) {
        this.withComments = Preconditions.checkNotNull(properties);
        return (T) this;
    }

    /**
     * Uses dummy relational graph. If a token's ID is {@code N}, then its head is {@code N - 1}.
     * 
     * @return this (fluent API)
     */
    public <T extends CoNLLU> T withDummyHead() {
        return withDummyHead(true);
    }

    public <T extends CoNLLU> T withDummyHead(boolean withDummyHead) {
        this.withDummyHead = withDummyHead;
        return (T) this;
    }

    /**
     * Whether to include token components into the output CoNLLU file.
     * 
     * @return this (fluent API)
     */
    public <T extends CoNLLU> T withComponents() {
        return withComponents(true);
    }

    /**
     * Whether to include token components into the output CoNLLU file.
     * 
     * @param withComponents
     * @return this (fluent API)
     */
    public <T extends CoNLLU> T withComponents(boolean withComponents) {
        this.withComponents = withComponents;
        return (T) this;
    }

    /**
     * Whether to include multiword tokens (MWT) in the output; otherwise, such tokens are printed as singleword tokens.
     * {@code true} by default.
     * 
     * @param withMwt
     * @return this (fluent API)
     */
    public <T extends CoNLLU> T withMwt(boolean withMwt) {
        this.withMwt = withMwt;
        return (T) this;
    }

    public String toString(AnnotationLattice lattice) {
        return toString(lattice, new StringBuilder()).toString();
    }

    public <A extends Appendable> A toString(AnnotationLattice lattice, A appendable) {
        Preconditions.checkNotNull(lattice);
        Preconditions.checkNotNull(appendable);

        // For a Korean lattice this registers joined LEMMA and XPOSTAG selectors for this call
        // only; the previous selectors are restored once the lattice has been printed.
        final Map<HEADER, Function<Annotation, String>> savedSelectors = new HashMap<>(this.customValueSelectors);
        if (Objects.equals("ko", ULocale.getLanguage((String) lattice.properties().get("locale")))) {
            withCustomValueSelector(HEADER.XPOSTAG, CustomValueSelectors::joiningComponentsXpos);
            withCustomValueSelector(HEADER.LEMMA, CustomValueSelectors::joiningComponentsLemma);
        }

        // The printer is built from the headerless format so no header row is written; "_" stands
        // for null values and "#" starts comment lines.
        try (final CSVPrinter p = new CSVPrinter(appendable, FORMAT_WITHOUT_HEADER)) {
            final List<Annotation> sentences = lattice.stream(Annotation.class)
                    .filter((final Annotation annotation) -> Objects.equals(annotation.type(), "sentence"))
                    .collect(Collectors.toList());
            for (int index = 0; index < sentences.size(); index++) {
                final Annotation sentence = sentences.get(index);
                // Tokens are taken from the sentence's slice of the lattice, so a token is only
                // printed when it falls inside a sentence span.
                final List<Annotation> tokens = lattice.slice(sentence.beginIndex(), sentence.endIndex())
                        .stream(Annotation.class)
                        .filter((final Annotation annotation) -> Objects.equals(annotation.type(), "token"))
                        .collect(Collectors.toList());

                // IDs restart at 1 for each sentence, as CoNLL-U requires.
                final Map<Annotation, Integer> tokenToId = tokenToId(tokens);
                // The identity check is deliberate: ALL_COMMENTS is an empty marker list, and only
                // that exact instance means "all lattice properties".
                final Collection<String> commentKeys = this.withComments == ALL_COMMENTS
                        ? lattice.properties().keySet()
                        : this.withComments;
                for (final String key : commentKeys) {
                    // The "text" key falls back to the sentence text when the lattice has no such
                    // property; any other missing key is not printed.
                    final String value = (String) lattice.properties().getOrDefault(key,
                            "text".equals(key) ? sentence.text() : null);
                    if (value != null) {
                        p.printComment(key + " = " + value);
                    }
                }

                for (final Annotation token : tokens) {
                    final List<Annotation> components = (List<Annotation>) token.property("components");

                    // A token is printed as a multiword range only when MWT output is on;
                    // otherwise, with components enabled, its components follow it as "N:k" rows.
                    if (components != null && !components.isEmpty() && token.property("ud:mwt") == Boolean.TRUE && this.withMwt) {
                        printMultiwordToken(p, tokenToId, token, components);
                    } else if (components != null && !components.isEmpty() && this.withComponents) {
                        printSinglewordTokenWithComponents(p, tokenToId, token, components);
                    } else {
                        printSinglewordToken(p, tokenToId, token);
                    }
                }

                // A blank line goes between sentences but not after the last one.
                if (index < (sentences.size() - 1)) {
                    p.println();
                }
            }
        } catch (final IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            this.customValueSelectors.clear();
            this.customValueSelectors.putAll(savedSelectors);
        }
        return appendable;
    }

    protected void printSinglewordToken(
            final CSVPrinter p,
            final Map<Annotation, Integer> tokenToId,
            final Annotation token
    ) throws IOException {
        final Integer id = id(token, tokenToId);
        final String form = form(token);
        final String lemma = lemma(
                this.customValueSelectors.getOrDefault(HEADER.LEMMA, CoNLLU::lemma).apply(token),
                form);
        final String upostag = upostag(token);
        final String xpostag = this.customValueSelectors.getOrDefault(HEADER.XPOSTAG, CoNLLU::xpostag).apply(token);
        final String feats = feats(token);
        // A dummy head of ID - 1 gives the first token head 0, the root.
        final int head = this.withDummyHead ? (id(token, tokenToId) - 1) : head(token, tokenToId);
        final String deprel = deprel(token);
        final String deps = null;
        final String misc = misc(token);

        p.printRecord(id, form, lemma, upostag, xpostag, feats, head, deprel, deps, misc);
    }

    protected void printSinglewordTokenWithComponents(
            final CSVPrinter p,
            final Map<Annotation, Integer> tokenToId,
            final Annotation token,
            final List<Annotation> components
    ) throws IOException {
        printSinglewordToken(p, tokenToId, token);

        for (int componentIndex = 0; componentIndex < components.size(); componentIndex++) {
            final Annotation component = components.get(componentIndex);
            // Component rows use "N:k" IDs, for example token 3 with two components gives "3:1"
            // and "3:2"; they have no head or relation.
            final String id = id(token, tokenToId) + ":" + Integer.toString(componentIndex + 1);
            final String form = form(component);
            final String lemma = lemma(lemma(component), form);
            final String upostag = upostag(component);
            final String xpostag = xpostag(component);
            final String feats = feats(component);
            final Integer head = null;
            final String deprel = null;
            final String deps = null;
            final String misc = misc(component);

            p.printRecord(id, form, lemma, upostag, xpostag, feats, head, deprel, deps, misc);
        }
    }

    protected void printMultiwordToken(
            final CSVPrinter p,
            final Map<Annotation, Integer> tokenToId,
            final Annotation token,
            final List<Annotation> components
    ) throws IOException {
        // The range row spans the component IDs, for example first ID 4 with 3 components gives
        // "4-6"; only FORM and MISC are filled.
        p.printRecord(
                id(token, tokenToId) + "-" + (id(token, tokenToId) + components.size() - 1),
                token.text(),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                misc(token));

        for (final Annotation component : components) {
            final Integer id = id(component, tokenToId);
            String form = (String) component.property("ud:form");
            if (form == null) {
                // For a contraction with no explicit form, the component's lemma is used as its
                // form; if that is also absent, the form stays null and prints as "_".
                if (token.property("contraction") == Boolean.TRUE) {
                    final String lemma = (String) component.property("ud:lemma");
                    if (lemma != null) {
                        form = lemma;
                    }
                } else {
                    form = component.text();
                }
            }
            final String lemma = lemma(lemma(component), form);
            final String upostag = upostag(component);
            final String xpostag = xpostag(component);
            final String feats = feats(component);
            final Integer head;
            if (this.withDummyHead) {
                head = id(component, tokenToId) - 1;
            } else {
                // A component with no parent of its own takes the parent of its multiword token;
                // with neither, the head is 0.
                Annotation parent = (Annotation) component.property("ud:parent");
                if (parent == null) {
                    parent = (Annotation) token.property("ud:parent");
                }
                if (parent == null) {
                    head = 0;
                } else {
                    // id returns 0 for a parent outside this sentence's map, so such a head prints
                    // as the root.
                    head = id(parent, tokenToId);
                }
            }
            // The relation of the multiword token is used when the component has none.
            String deprel = deprel(component);
            if (deprel == null) {
                deprel = deprel(token);
            }
            final String deps = null;
            final String misc = misc(component);
            p.printRecord(id, form, lemma, upostag, xpostag, feats, head, deprel, deps, misc);
        }
    }

    /**
     * Assigns 1-based IDs to the tokens of a sentence; components of multiword tokens get their own IDs and the
     * multiword token shares the ID of its first component.
     */
    private Map<Annotation, Integer> tokenToId(final List<Annotation> tokens) {
        int tokenId = 1;
        // An identity map is used so that annotations are keyed by instance, not by equals.
        final Map<Annotation, Integer> tokenToId = new IdentityHashMap<>();
        for (final Annotation token : tokens) {
            final List<Annotation> components = (List<Annotation>) token.property("components");
            // This condition must match the one in toString; otherwise the printed rows and the
            // assigned IDs would disagree.
            if (components != null && !components.isEmpty() && token.property("ud:mwt") == Boolean.TRUE && this.withMwt) {
                for (final Annotation component : components) {
                    tokenToId.put(component, tokenId++);
                }
                // The multiword token takes the ID of its first component, so heads pointing at it
                // resolve to that component.
                tokenToId.putIfAbsent(token, tokenToId.get(components.get(0)));
            } else {
                tokenToId.put(token, tokenId++);
            }
        }
        return tokenToId;
    }

    /**
     * Parses the {@code key = value} comment lines of a record.
     */
    public static Properties comments(final CSVRecord record) {
        Preconditions.checkNotNull(record);
        final Properties properties = new Properties();
        final String s = Strings.nullToEmpty(record.getComment());
        try (final BufferedReader r = new BufferedReader(new StringReader(s))) {
            r.lines().forEach((String line) -> {
                final int index = line.indexOf('=');
                // Lines with no "=" or with "=" in the first position are skipped; the value keeps
                // any later "=" signs.
                if (index > 0) {
                    final String key = line.substring(0, index).trim();
                    final String value = line.substring(index + 1).trim();
                    properties.put(key, value);
                }
            });
        } catch (final IOException e) {
            throw new UncheckedIOException(e);
        }
        return properties;
    }

    protected static int id(
            final Annotation token,
            final Map<Annotation, Integer> tokenToId
    ) {
        if (token != null) {
            final Integer id = tokenToId.get(token);
            if (id != null) {
                return id.intValue();
            }
        }
        // 0 is returned for a null token or an unmapped token, which in the HEAD column means the
        // root.
        return 0;
    }

    protected static String form(final Annotation token) {
        String form = (String) token.property("ud:form");
        if (form == null) {
            form = token.text();
        }
        return form;
    }

    protected static String lemma(
            final Annotation token
    ) {
        return (String) token.property("ud:lemma");
    }

    protected static String lemma(
            final String lemma,
            final String form
    ) {
        if (lemma == null) {
            return form;
        } else {
            return lemma;
        }
    }

    protected static String upostag(
            final Annotation token
    ) {
        return (String) token.property("ud:pos");
    }

    protected static String xpostag(
            final Annotation token
    ) {
        return (String) token.property("l:pos");
    }

    protected static String feats(
            final Annotation token
    ) {
        final Map<String, Object> features = Map.class.cast(token.property("ud:features"));
        // A null or empty feature map gives null, which prints as "_".
        final String feats = features == null || features.isEmpty() ? null : join(features);
        return feats;
    }

    protected static int head(
            final Annotation token,
            final Map<Annotation, Integer> tokenToId
    ) {
        final Annotation parent = (Annotation) token.property("ud:parent");
        return id(parent, tokenToId);
    }

    protected static String deprel(final Annotation token) {
        return (String) token.property("ud:relation");
    }

    protected static String deps(final Annotation token) {
        return null;
    }

    /**
     * 
     * @param token
     *            an instance of {@link Annotation}.
     * @return the misc value.
     */
    protected static String misc(final Annotation token) {
        final String misc = token.property("sp:after") == Boolean.FALSE ? "SpaceAfter=No" : null;
        return misc;
    }

    /**
     * Keys are sorted case-insensitively and joined as "K=V|K=V"; an iterable value is joined with
     * commas, for example {Number=[Sing, Plur]} gives "Number=Plur,Sing".
     */
    protected static String join(final Map<String, Object> map) {
        return map.entrySet().stream()
                .sorted((final Map.Entry<String, Object> e1, final Map.Entry<String, Object> e2) -> {
                    return e1.getKey().compareToIgnoreCase(e2.getKey());
                })
                .map((final Map.Entry<String, Object> e) -> e.getKey() + "="
                        + (e.getValue() instanceof Iterable
                                ? join((Iterable<?>) e.getValue())
                                : nullToUnderscore(e.getValue())))
                .collect(Collectors.joining("|"));
    }

    protected static String join(final Iterable<?> list) {
        return Streams.stream(list)
                .map(o -> nullToUnderscore(o))
                .sorted((String o1, String o2) -> {
                    return o1.compareToIgnoreCase(o2);
                })
                .collect(Collectors.joining(","));
    }

    protected static String nullToUnderscore(final Object o) {
        // A null value becomes "_" here, because inside a joined string the printer's null
        // handling does not apply.
        return o != null ? o.toString() : "_";
    }

    /**
     * Converts each code point of the string to {@code U+XXXX} notation.
     * 
     * @param s
     * @return
     */
    public static String[] escape(final String s) {
        // Each code point becomes one element, so a supplementary character yields one "U+XXXXX"
        // entry and not two surrogates.
        return s.codePoints().mapToObj(cp -> String.format("U+%04X", cp)).toArray(String[]::new);
    }

    /**
     * Registers a function to provide a custom value from the {@link Annotation} token for the specified column.
     * For example, if a token includes multiple single words, a function can be defined to select certain
     * feature (e.g. lemma) of its components.
     * 
     * @param columnName
     *            a CoNLL-U file column name the custom value belongs to.
     * @param customValueSelector
     *            a function to extract a custom value from the {@link Annotation} token for the specified column.
     */
    protected void withCustomValueSelector(
            final HEADER columnName,
            final Function<Annotation, String> customValueSelector) {
        this.customValueSelectors.put(columnName, customValueSelector);
    }

    public interface COMMENT {

        /**
         * Marker of a comment line in a CoNLL-U file.
         */
        public static final String HASH = "#";

        public static final String TEXT = "text";
    }

    /**
     * It selects certain values from a specific feature among the token's components for a column in the CoNLLU file.
     */
    public static final class CustomValueSelectors {

        /**
         * Provides the lemma values of a token's components joined with plus (+).
         * 
         * @param token
         *            an instance of {@link Annotation}
         * @return the joined lemma values, or {@code null} if the token has no components.
         */
        public static final String joiningComponentsLemma(final Annotation token) {
            return CustomValueSelectors.joiningComponentsFeature(token, "ud:lemma", "+");
        }

        /**
         * Provides the language-specific POS values of a token's components joined with plus (+).
         * 
         * @param token
         *            an instance of {@link Annotation}
         * @return the joined POS values, or {@code null} if the token has no components.
         */
        public static final String joiningComponentsXpos(final Annotation token) {
            return CustomValueSelectors.joiningComponentsFeature(token, "l:pos", "+");
        }

        /**
         * Provides the non-{@code null} values of the given property of a token's components joined with the
         * delimiter.
         * 
         * @param token
         * @param tokenProperty
         * @param delimiter
         * @return the joined values, or {@code null} if the token has no components.
         */
        protected static final String joiningComponentsFeature(
                final Annotation token,
                final String tokenProperty,
                final CharSequence delimiter) {
            final List<Annotation> components = (List<Annotation>) token.property("components");
            if (components != null) {
                // Components without the property are skipped; no components at all gives an empty
                // string, while a null list gives null.
                return components.stream()
                        .map((final Annotation c) -> (String) c.property(tokenProperty))
                        .filter(Objects::nonNull)
                        .collect(Collectors.joining(delimiter));
            } else {
                return null;
            }
        }
    }
}
