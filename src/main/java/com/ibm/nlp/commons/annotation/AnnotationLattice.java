package com.ibm.nlp.commons.annotation;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.uuid.impl.UUIDUtil;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.ibm.nlp.commons.annotation.uuid.UUIDGenerators;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The annotation lattice.
 * 
 * Annotations are indexed by begin index and end index.
 * The begin and end index of the overall text document correspond to
 * the document annotation. A text must be treated as 1D array or
 * a poset with each character forming an index from the beginning to
 * the end of the text. 
 * 
 * Operations are restricted to this space while indexing.
 * 
 */

@JsonPropertyOrder({"text", "properties", "schema", "features", "annotations"})
public final class AnnotationLattice {

    /**
     * Text as 1d array of characters.
     */
    private final String text;
    
    /**
     * Properties.
     */
    private final Map<String, Object> properties;
    
    /**
     * Schema.
     */
    private final Map<String, Object> schema;
    
    /**
     * Side drawer for unknown properties.
     */
    private final Map<String, Object> attic;
    
    /**
     * Begin index.
     */
    private final int beginIndex;
    
    /**
     * End index.
     */
    private final int endIndex;
    
    /**
     * Offset index.
     */
    private final int offsetIndex;

    /**
     * Array collecting annotations by begin index.
     */
    private final ArrayList<Annotation> beginAt[];
    
    /**
     * Array collecting annotations by end index.
     */
    private final ArrayList<Annotation> endAt[];
    
    /**
     * Map collecting features by id.
     */
    private Map<UUID, Feature> featureById;
    
    /**
     * Map collecting annotations by id.
     */
    private final Map<UUID, Annotation> annotationById;
    
    /**
     * Feature validator.
     */
    private final Predicate<Feature> fvalidator;
    
    /**
     * Annotation validator.
     */
    private final Predicate<Annotation> avalidator;
    
    /**
     * Class name.
     */
    public static final String CLASS_NAME = AnnotationLattice.class.getName();

   
    /**
     * Create array over raw text.
     * @param text  raw text.
     */
    public AnnotationLattice(String text, Map<String, Object> properties) {
        this(text, properties, null, null);
    }
    
    /**
     * Create array over raw text.
     * @param text  raw text.
     */
    public AnnotationLattice(String text, Map<String, Object> properties,
                             Predicate<Feature> fvalidator, Predicate<Annotation> avalidator) {
        // The arrays get text.length() + 1 slots so an annotation ending at the last character
        // (end == length) still has an endAt slot; for a 10-character text the capacity is 11.
        this(text, properties, null, null, 0, text.length(), 0, text.length() + 1, fvalidator, avalidator);
        // With the test flag set, ids come from a fixed v3 generator so runs are reproducible;
        // otherwise time-based v1 ids are used.
        Supplier<UUID> uuid = AnalysisFunction.TEST_FLAG ? UUIDGenerators.v3(1000L) : UUIDGenerators.v1();
        Annotation doc = (Annotation) new Annotation(uuid.get(),
                                        "document", 
                                        text, 0, text.length()).
                                        property("locale", this.properties.getOrDefault("locale", ""));
        // The whole-text "document" annotation is added first, so a new lattice is never empty.
        add(doc);
    }

    
    /**
     * Create array over annotation JSONs, features and annotations.
     * @param text          raw text.
     * @param properties    text metadata.
     * @param features      features.
     * @param annotations   annotations.
     */
    @JsonCreator
    public AnnotationLattice(@JsonProperty("text") String text,
                             @JsonProperty("properties") Map<String, Object> properties,
                             @JsonProperty("schema") Map<String, Object> schema,
                             @JsonProperty("features") List<Feature> features,
                             @JsonProperty("annotations") List<Annotation> annotations) {
        // Validators are null here, so the default FeatureValidator and AnnotationValidator apply
        // to everything deserialized.
        this(text, properties, schema, null, 0, text.length(), 0, text.length() + 1, null, null);
        // References are resolved only when the schema marks some property as a reference; with no
        // such property, ids stay as plain values.
        List<String> referenceTypes = referenceTypes();
        if (!referenceTypes.isEmpty()) {
            // All ids are collected before any reference is resolved, so a property may point to
            // an item listed later, or to a feature from an annotation.
            Map<UUID, Feature> byId = new HashMap<>();
            if (features != null && !features.isEmpty()) {
                for (Feature f: features) {
                    byId.put(f.id(), f);
                }
            }
            if (annotations != null && !annotations.isEmpty()) {
                for (Annotation a: annotations) {
                    byId.put(a.id(), a);
                }
            }
            // Resolution rewrites the property maps in place and must finish before add(), because
            // add() reads "components" from those properties.
            if (features != null && !features.isEmpty()) {
                for (Feature f: features) {
                    resolveReferences(f.properties, byId, referenceTypes);
                }
            }
            if (annotations != null && !annotations.isEmpty()) {
                for (Annotation a: annotations) {
                    resolveReferences(a.properties, byId, referenceTypes);
                }
            }
        }
        if (features != null && !features.isEmpty()) {
            for (Feature f: features) {
                add(f);
            }
        }
        if (annotations != null && !annotations.isEmpty()) {
            for (Annotation a: annotations) {
                add(a);
            }
        }
    }
    
    /**
     * Create array from this subarray.
     * @param o            other array.
     */
    public AnnotationLattice(AnnotationLattice o) {
        // A copy keeps the source's bounds, offset and array capacity, so indices stay valid
        // against the same text.
        this(o.text, o.properties, o.schema, o.attic, o.beginIndex, o.endIndex, o.offsetIndex, o.beginAt.length, o.fvalidator, o.avalidator);
        // Feature and annotation objects are shared with the source; only the maps and the
        // per-index lists are new containers.
        this.featureById = new LinkedHashMap<>(o.featureById);
        this.annotationById.putAll(o.annotationById);
        // The loop runs to endIndex inclusive because endAt holds lists at the exclusive end
        // position.
        for (int index = beginIndex; index <= endIndex; index++) {
            int bb = index - offsetIndex;
            if (o.beginAt[bb] != null && !o.beginAt[bb].isEmpty()) {
                this.beginAt[bb] = (ArrayList<Annotation>) o.beginAt[bb].clone();
            }
            // Uses the same index as bb: both arrays are addressed by index minus offsetIndex.
            int ee = index - offsetIndex;
            if (o.endAt[ee] != null && !o.endAt[ee].isEmpty()) {
                this.endAt[ee] = (ArrayList<Annotation>) o.endAt[ee].clone();
            }
        }
    }
    
    /**
     * Create array from this range.
     * @param text              raw text.
     * @param properties        text metadata.
     * @param attic             document metadata.
     * @param beginIndex        begin index (inclusive).
     * @param endIndex          end index (exclusive).
     * @param capacity          array capacity.
     * @throws IllegalArgumentException
     * @throws NullPointerException
     */
    private AnnotationLattice(String text,
                              Map<String, Object> properties,
                              Map<String, Object> schema,
                              Map<String, Object> attic,
                              int beginIndex, int endIndex,
                              int offsetIndex,
                              int capacity,
                              Predicate<Feature> fvalidator,
                              Predicate<Annotation> avalidator) throws IllegalArgumentException, NullPointerException {
        // Both arrays have equal length, which the delegated constructor checks.
        this(text, properties, schema, attic,
             beginIndex, endIndex, offsetIndex,
                ArrayList[].class.cast(new ArrayList[capacity]),
                ArrayList[].class.cast(new ArrayList[capacity]),
                null, null, fvalidator, avalidator);
    }
    
    
    /**
     * Create array from this range.
     * @param text                  raw text.
     * @param properties            text metadata.
     * @param attic                 document metadata.
     * @param beginIndex            begin index (inclusive).
     * @param endIndex              end index (exclusive).
     * @param offsetIndex           offset index.
     * @param beginAt               list of annotations starting at i-th index.
     * @param endAt                 list of annotations ending at i-th index.
     * @param featureById           map of features by Id.
     * @param annotationById        map of annotations by Id.
     * @throws IllegalArgumentException
     * @throws NullPointerException
     */
    @SuppressWarnings("unchecked")
    private AnnotationLattice(final String text,
                              final Map<String, Object> properties,
                              final Map<String, Object> schema,
                              final Map<String, Object> attic,
                              final int beginIndex, int endIndex,
                              final int offsetIndex,
                              final ArrayList<Annotation> beginAt[],
                              final ArrayList<Annotation> endAt[],
                              final Map<UUID, Feature> featureById,
                              final Map<UUID, Annotation> annotationById,
                              final Predicate<Feature> fvalidator,
                              final Predicate<Annotation> avalidator) throws IllegalArgumentException, NullPointerException {
        // Array slot i holds position offsetIndex + i; a slice keeps the parent's offset and
        // arrays and only narrows begin and end.
        Preconditions.checkArgument(0 <= offsetIndex && offsetIndex <= beginIndex && beginIndex <= endIndex);
        Preconditions.checkNotNull(beginAt);
        Preconditions.checkNotNull(endAt);
        Preconditions.checkArgument(
            beginAt.length == endAt.length
        );
        this.text = Strings.nullToEmpty(text);
        this.properties = properties != null ? properties : new HashMap<>();
        this.attic = attic != null ? attic : new HashMap<>();
        this.schema = schema != null ? schema : new HashMap<>();
        this.beginIndex = beginIndex;
        this.endIndex = endIndex;
        this.offsetIndex = offsetIndex;
        this.beginAt = beginAt;
        this.endAt = endAt;
        this.featureById = featureById != null ? featureById : new LinkedHashMap<>();
        // Sized by the text span as a capacity hint; a slice passes the parent's map instead.
        this.annotationById = annotationById != null ? annotationById : new HashMap<>(endIndex - beginIndex);
        this.fvalidator = fvalidator != null ? fvalidator : new FeatureValidator();
        this.avalidator = avalidator != null ? avalidator : new AnnotationValidator();
    }
    
    
    /**
     * Is empty?
     * @return true if empty.
     */
    @JsonIgnore
    public boolean isEmpty() {
        return isEmpty(beginIndex, endIndex);
    }

    
    /**
     * @return true if from a to b are empty.
     * @throws IndexOutOfBoundsException
     */
    public boolean isEmpty(int b, int e) throws IndexOutOfBoundsException {
        if (b < beginIndex) {
            throw new ArrayIndexOutOfBoundsException(b);
        }
        if (endIndex < e) {
            throw new ArrayIndexOutOfBoundsException(e);
        }
        // Only beginAt is checked, so a range counts as empty when no annotation starts in [b, e),
        // even if one started earlier spans it.
        int startInclusive = b - offsetIndex;
        int endExclusive = e - offsetIndex;
        return Arrays.stream(beginAt, startInclusive, endExclusive).allMatch(elements -> elements == null || elements.isEmpty());
    }
    

    /**
     * @return text.
     */
    @JsonProperty("text")
    public String text() {
        return text;
    }
    
    /**
     * @return document properties.
     */
    @JsonProperty("properties")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public Map<String, Object> properties() {
        return properties;
    }
    
    
    /**
     * @return document schema.
     */
    @JsonProperty("schema")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public Map<String, Object> schema() {
        return schema;
    }
    
    /**
     * Append schema.
     * @param schema document schema.
     */
    public void schema(Map<String, Object> schema) {
        // Merges into the existing schema instead of replacing it; nested maps merge key by key.
        merge(this.schema, schema);
    }

    /**
     * @return attic.
     */
    public Map<String, Object> attic() {
        return attic;
    }
    
    /**
     * @return features.
     */
    @JsonProperty("features")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public Feature[] features() {
        return stream(Feature.class).toArray(Feature[]::new);
    }
    
    /**
     * @return annotations.
     */
    @JsonProperty("annotations")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public Annotation[] annotations() {
        return stream(Annotation.class).toArray(Annotation[]::new);
    }
    
    /**
     * @return begin index.
     */
    public int beginIndex() {
        return beginIndex;
    }

    /**
     * @return end index.
     */
    public int endIndex() {
        return endIndex;
    }

    /**
     * @param index from.
     * @return next begin index from index.
     */
    public int nextBeginIndex(int index) {
        // Returns endIndex when no annotation begins at or after index, and -1 when index lies
        // past endIndex.
        if (index <= endIndex) {
            for (int nextIndex = Math.max(beginIndex, index); nextIndex < endIndex; nextIndex++) {
                ArrayList<Annotation> elements = beginAt[nextIndex - offsetIndex];
                if (elements != null && !elements.isEmpty()) {
                    return nextIndex;
                }
            }
            return endIndex;
        }
        return -1;
    }
    
    /**
     * @param index from.
     * @return next end index from index.
     */
    public int nextEndIndex(int index) {
        if (index <= endIndex) {
            for (int nextIndex = Math.max(beginIndex, index); nextIndex < endIndex; nextIndex++) {
                ArrayList<Annotation> elements = endAt[nextIndex - offsetIndex];
                if (elements != null && !elements.isEmpty()) {
                    return nextIndex;
                }
            }
            return endIndex;
        }
        return -1;
    }

    /**
     * @return length.
     */
    public int length() {
        return endIndex - beginIndex;
    }

    /**
     * All annotations beginning at this index.
     * @throws IndexOutOfBoundsException
     * @return annotations beginning at index.
     */
    public List<Annotation> beginAt(int b) throws IndexOutOfBoundsException {
        // b may equal endIndex, the slot one past the last character.
        if (b < beginIndex || endIndex < b) {
            throw new ArrayIndexOutOfBoundsException(b);
        }
        ArrayList<Annotation> elements = beginAt[b - offsetIndex];
        return elements != null && !elements.isEmpty() ? Collections.unmodifiableList(elements) : Collections.emptyList();
    }

    /**
     * All annotations ending at this index.
     * @throws IndexOutOfBoundsException
     * @param e index.
     * @return annotations ending at index.
     */
    public List<Annotation> endAt(int e) throws IndexOutOfBoundsException {
        if (e < beginIndex || endIndex < e) {
            throw new ArrayIndexOutOfBoundsException(e);
        }
        ArrayList<Annotation> elements = endAt[e - offsetIndex];
        return elements != null && !elements.isEmpty() ? Collections.unmodifiableList(elements) : Collections.emptyList();
    }

    /**
     * Add feature to array.
     * @param f     feature.
     */
    public AnnotationLattice add(Feature f) {
        if (f != null) {
            // Invalid input fails with IllegalArgumentException; a feature whose id is already
            // present is kept as is, not replaced.
            Preconditions.checkArgument(fvalidator.test(f), "Invalid feature: %s", f);
            if (!featureById.containsKey(f.id())) {
                featureById.put(f.id(), f);
            }
        }
        return this;
    }
    
    /**
     * Add annotation to array.
     * @param a                 annotation.
     * @throws IndexOutOfBoundsException
     */
    @SuppressWarnings("unchecked")
    public AnnotationLattice add(Annotation a) throws IndexOutOfBoundsException {
        if (a != null) {
            Preconditions.checkArgument(avalidator.test(a), "Invalid annotation: %s", a);
            // A duplicate id is ignored, but its components are still walked below.
            if (!annotationById.containsKey(a.id())) {
                if (a.beginIndex() < beginIndex) {
                    throw new ArrayIndexOutOfBoundsException(a.beginIndex());
                }
                if (endIndex < a.endIndex()) {
                    throw new ArrayIndexOutOfBoundsException(a.endIndex());
                }
                // Slot lists start at capacity 4 and are created on demand; null and empty both
                // mean no annotations at that index.
                int bb = a.beginIndex() - offsetIndex;
                if (beginAt[bb] == null) {
                    beginAt[bb] = new ArrayList<>(4);
                }
                this.beginAt[bb].add(a);
                int ee = a.endIndex() - offsetIndex;
                if (endAt[ee] == null) {
                    endAt[ee] = new ArrayList<>(4);
                }
                this.endAt[ee].add(a);
                this.annotationById.put(a.id(), a);
            }
            // Components are added recursively, so a nested annotation becomes reachable through
            // beginAt, endAt and find.
            List<Annotation> components = (List<Annotation>) a.property("components");
            if (components != null) {
                for (Annotation component: components) {
                    add(component);
                }
            }
        }
        return this;
    }
    
    /**
     * Remove features from array.
     * @param f features.
     * @throws  IndexOutOfBoundsException
     */
    public AnnotationLattice remove(Feature f) throws IndexOutOfBoundsException {
        if (f != null) {
            featureById.remove(f.id());
        }
        return this;
    }
    
    /**
     * Remove annotations from array.
     * @param a annotations.
     * @throws  IndexOutOfBoundsException
     */
    @SuppressWarnings("unchecked")
    public AnnotationLattice remove(Annotation a) throws IndexOutOfBoundsException {
        if (a != null) {
            // The exception always carries the end index, even when the begin index is out of
            // range.
            if (a.beginIndex() < beginIndex || endIndex < a.endIndex()) {
                throw new ArrayIndexOutOfBoundsException(a.endIndex());
            }
            int bb = a.beginIndex() - offsetIndex;
            if (beginAt[bb] != null) {
                beginAt[bb].remove(a);
                if (beginAt[bb].isEmpty()) {
                    // Emptied slots go back to null so the index arrays keep no empty lists.
                    beginAt[bb] = null;
                }
            }
            int ee = a.endIndex() - offsetIndex;
            if (endAt[ee] != null) {
                endAt[ee].remove(a);
                if (endAt[ee].isEmpty()) {
                    endAt[ee] = null;
                }
            }
            annotationById.remove(a.id());
            // Removal also recurses into components, so removing a parent drops the components it
            // brought in.
            List<Annotation> components = (List<Annotation>) a.property("components");
            if (components != null) {
                for (Annotation component: components) {
                    remove(component);
                }
            }
        }
        return this;
    }
    
    /**
     * @param id id.
     * @return feature for id.
     */
    public Feature find(final UUID id) {
        // Features are searched first; an annotation is returned only when it falls inside this
        // lattice's bounds.
        Preconditions.checkNotNull(id);
        Feature f = featureById.get(id);
        if (f != null) {
            return f;
        }
        Annotation a = annotationById.get(id);
        if (a != null) {
            // A slice shares annotationById with its parent, so this bound test keeps out-of-range
            // annotations hidden.
            if (beginIndex <= a.beginIndex() && a.endIndex() <= endIndex) {
                return a;
            }
        }
        return null;
    }

    /**
     * Slice array.
     * @param b         begin index (inclusive).
     * @throws IndexOutOfBoundsException
     * @return slice within [b, end index).
     */
    public AnnotationLattice slice(int b) throws IndexOutOfBoundsException {
        return slice(b, endIndex);
    }
    
    /**
     * Slice array.
     * @param b         begin index (inclusive).
     * @param e         end index (exclusive).
     * @throws IndexOutOfBoundsException
     * @return slice within [b, e).
     */
    public AnnotationLattice slice(int b, int e) throws IndexOutOfBoundsException {
        if (b < beginIndex) {
            throw new ArrayIndexOutOfBoundsException(b);
        }
        if (endIndex < e) {
            throw new ArrayIndexOutOfBoundsException(e);
        }
        // The full range returns this lattice itself, not a copy.
        if (b == beginIndex && e == endIndex) {
            return this;
        }
        // The slice shares arrays and maps with this lattice, so add, remove and sort on either
        // one affect the other.
        return new AnnotationLattice(text, properties, schema, attic, b, e, offsetIndex, beginAt, endAt, featureById, annotationById, fvalidator, avalidator);
    }
    
    /**
     * Sort annotations using default comparator.
     */
    public AnnotationLattice sort() {
        return sort(AnnotationComparators.leftMostLongest(), Annotation.class);
    }
    
    /**
     * Sort features using comparator for annotations.
     * @param cmp           comparator.
     * @param cls           class.
     * @return sorted annotation lattice.
     */
    @SuppressWarnings("unchecked")
    public <E extends Feature> AnnotationLattice sort(final Comparator<E> cmp, final Class<E> cls) {
        if (Annotation.class.isAssignableFrom(cls)) {
            Comparator<Annotation> c = Comparator.class.cast(cmp);
            int startInclusive = beginIndex - offsetIndex;
            int endExclusive = endIndex - offsetIndex;
            Arrays.stream(beginAt, startInclusive, endExclusive).
                   filter(Objects::nonNull).
                   forEach(list -> list.sort(c));
            // endAt is shifted by one, since annotations end at exclusive positions in
            // (beginIndex, endIndex].
            Arrays.stream(endAt, startInclusive + 1, endExclusive + 1).
                   filter(Objects::nonNull).
                   forEach(list -> list.sort(c));
        } else if (Feature.class.isAssignableFrom(cls)) {
            Comparator<Feature> c = Comparator.class.cast(cmp);
            // Features are reordered by rebuilding the map as a LinkedHashMap, which keeps
            // insertion order.
            featureById = featureById.entrySet().
                                      stream().
                                      sorted((e1, e2) -> c.compare(e1.getValue(), e2.getValue())).
                                      collect(Collectors.toMap(Map.Entry::getKey,
                                                               Map.Entry::getValue,
                                                               (v1, v2) -> v1,
                                                               LinkedHashMap::new));
        }
        return this;
    }
    
    /**
     * @return stream over annotations and features.
     */
    public Stream<Feature> stream() {
        return Stream.concat(stream(Feature.class), stream(Annotation.class));
    }
    
    /**
     * @param cls class.
     * @return stream over annotations and features.
     */
    public <E extends Feature> Stream<E> stream(Class<E> cls) {
        return stream(cls, o -> true);
    }
    
    /**
     * @param cls       class.
     * @param predicate predicate to filter instances of class.
     * @return stream over annotations and features.
     */
    @SuppressWarnings("unchecked")
    public <E extends Feature> Stream<E> stream(Class<E> cls, Predicate<? super E> predicate) {
        if (Annotation.class.isAssignableFrom(cls)) {
            int startInclusive = beginIndex - offsetIndex;
            int endExclusive = endIndex - offsetIndex;
            // Annotations stream in begin-index order, each one once, from the slot where it
            // begins.
            return (Stream<E>) Arrays.stream(beginAt, startInclusive, endExclusive).
                   filter(Objects::nonNull).
                   flatMap(Collection::stream).
                   filter(o -> cls.isInstance(o) && predicate.test((E)o));
        } else if (Feature.class.isAssignableFrom(cls)) {
            return (Stream<E>) featureById.
                   values().
                   stream().
                   filter(o -> cls.isInstance(o) && predicate.test((E)o));
        }
        return Stream.empty();
    }
    
    /**
     * @return list of annotations and features.
     */
    public List<Feature> toList() {
        List<Feature> list = new ArrayList<>();
        list.addAll(toList(Feature.class));
        list.addAll(toList(Annotation.class));
        // Returns a fresh mutable list when there are items, otherwise the shared immutable empty
        // list.
        return !list.isEmpty() ? list : Collections.emptyList();
    }
    
    /**
     * @param cls       class.
     * @return list of annotations and features.
     */
    public <E extends Feature> List<E> toList(Class<E> cls) {
        return toList(cls, o -> true);
    }
    
    /**
     * @param cls       class.
     * @param predicate predicate to filter instances of class.
     * @return list of annotations and features.
     */
    @SuppressWarnings("unchecked")
    public <E extends Feature> List<E> toList(Class<E> cls, Predicate<? super E> predicate) {
        List<E> list = new ArrayList<>();
        if (Annotation.class.isAssignableFrom(cls)) {
            int startInclusive = beginIndex - offsetIndex;
            int endExclusive = endIndex - offsetIndex;
            for (int index = startInclusive; index < endExclusive; index++) {
                if (beginAt[index] != null) {
                    for (Annotation a: beginAt[index]) {
                        if (cls.isInstance(a) && predicate.test((E)a)) {
                            list.add((E)a);
                        }
                    }
                }
            }
        } else if (Feature.class.isAssignableFrom(cls)) {
            for (Feature f: featureById.values()) {
                if (cls.isInstance(f) && predicate.test((E)f)) {
                    list.add((E)f);
                }
            }
        }
        return !list.isEmpty() ? list : Collections.emptyList();
    }
    
    /**
     * @return reference types.
     */
    @SuppressWarnings("unchecked")
    private List<String> referenceTypes() {
        List<String> referenceTypes = new ArrayList<>();
        // Reads schema.properties.properties; each entry whose own "reference" or
        // "items.reference" flag is true is a reference property.
        Map<String, Object> properties1 = Map.class.cast(schema.get("properties"));
        if (properties1 != null) {
            Map<String, Object> properties2 = Map.class.cast(properties1.get("properties"));
            if (properties2 != null) {
                for (Map.Entry<String, Object> entry: properties2.entrySet()) {
                    String type = entry.getKey();
                    Map<String, Object> properties3 = Map.class.cast(entry.getValue());
                    // Each entry value must be a map; any other value makes this cast or lookup
                    // fail.
                    Object reference = properties3.get("reference");
                    if (reference instanceof Boolean && Boolean.class.cast(reference).booleanValue()) {
                        referenceTypes.add(type);
                    }
                    Map<String, Object> items = Map.class.cast(properties3.get("items"));
                    if (items != null) {
                        Object reference1 = items.get("reference");
                        if (reference1 instanceof Boolean && Boolean.class.cast(reference1).booleanValue()) {
                            referenceTypes.add(type);
                        }
                    }
                }
            }
        }
        return referenceTypes;
    }
    
    // Replaces id strings, lists or arrays under a reference key with the matching Feature
    // objects; nested maps under such keys are walked with the same keys.
    @SuppressWarnings("unchecked")
    private static final void resolveReferences(Map<String, Object> map,
                                                Map<UUID, Feature> byId,
                                                List<String> referenceTypes) {
        if (map != null) {
            for (String referenceType: referenceTypes) {
                Object value = map.get(referenceType);
                if (value instanceof Map) {
                    resolveReferences(Map.class.cast(value), byId, referenceTypes);
                } else if (value instanceof List) {
                    List<Feature> refs = resolveReferences(List.class.cast(value), byId);
                    map.put(referenceType, refs);
                } else if (value instanceof Object[]){
                    List<Feature> refs = resolveReferences(Arrays.asList(Object[].class.cast(value)), byId);
                    map.put(referenceType, refs);
                } else if (value instanceof String) {
                    // An unknown id yields null in the map rather than an error.
                    UUID uuid = UUIDUtil.uuid(String.class.cast(value));
                    Feature ref = byId.get(uuid);
                    map.put(referenceType, ref);
                }
            }
        }
    }
    
    /**
     * @param list  list of features.
     * @param byId  map of features by Id.
     */
    private static List<Feature> resolveReferences(List<?> list,
                                                   Map<UUID, Feature> byId) {
        return list.stream().
                    map((Object value) -> resolveReference(value, byId)).
                    collect(Collectors.toList());
    }
      
    /**
     * @param value value.
     * @param byId  map of features by Id.
     */
    private static Feature resolveReference(Object value, Map<UUID, Feature> byId) {
        if (value == null) {
            return null;
        }
        if (value instanceof Feature) {
            return Feature.class.cast(value);
        }
        // Non-Feature values are read through toString() as UUID text; an id not in byId becomes
        // null.
        UUID uuid = UUIDUtil.uuid(value.toString());
        Feature ref = byId.get(uuid);
        return ref;
    }
      
    /**
     * @param map1      property map.
     * @param map2      property map.
     */
    private static final Map<String, Object> merge(Map<String, Object> map1,
                                                   Map<String, Object> map2) {
        Preconditions.checkNotNull(map1);
        Preconditions.checkNotNull(map2);
        map2.forEach((key, value) -> {
            map1.compute(key, (k, v) -> {
               // A map value is merged into an existing map key; otherwise the new value
               // overwrites, and a map on the new side is deep-copied.
               if (v instanceof Map) {
                   return merge(Map.class.cast(v), Map.class.cast(value));
               } else {
                   if (value instanceof Map) {
                       return merge(new HashMap<>(), Map.class.cast(value));
                   } else {
                       return value;
                   }
               }
            });
        });
        return map1;
    }
}
