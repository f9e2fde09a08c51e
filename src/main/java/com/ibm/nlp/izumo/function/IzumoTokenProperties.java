/*
 * A map of token properties that stores the keys listed in PropertyName in a fixed array indexed
 * by ordinal, and stores any other key in a HashMap that is created on first use. Every method
 * taking a key object first resolves it through PropertyName.of, so "ud:pos" and
 * PropertyName.UD_POS address the same slot. A null array slot means the key is absent, which is
 * why null values are rejected; null keys are rejected as well. keySet, values and entrySet return
 * unmodifiable snapshots built on each call, not live views.
 */
package com.ibm.nlp.izumo.function;

import com.google.common.base.Preconditions;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

class IzumoTokenProperties implements Map<String, Object> {

    /**
     * Each label is the external string key, and each constant's ordinal is its slot in the values
     * array.
     */
    public enum PropertyName {
        ANNOTATED_BY("annotatedBy"),
        LOCALE("locale"),
        TOKEN_INDEX("tokenIndex"),
        UC_CASE("uc:case"),
        UC_CATEGORY("uc:category"),
        UC_SCRIPT("uc:script"),
        UD_POS("ud:pos"),
        UD_FEATURES("ud:features"),
        UD_LEMMA("ud:lemma"),
        UD_PARENT("ud:parent"),
        UD_CHILDREN("ud:children"),
        UD_RELATION("ud:relation"),
        L_POS("l:pos"),
        LW_CHAR_TYPE("lw:charType"),
        LW_GLOSS("lw:gloss"),
        SP_AFTER("sp:after"),
        UNKNOWN("unknown");

        /**
         * Cached so that lookups and iteration do not clone the array that values() returns.
         */
        static final PropertyName[] PROPERTY_NAMES = values();

        /**
         * Filled once by the static block; all labels are distinct, so no entry overwrites
         * another.
         */
        static final Map<String, PropertyName> PROPERTY_NAMES_MAP = new HashMap<>(PROPERTY_NAMES.length, 0.5f);

        static {
            for (PropertyName name : PROPERTY_NAMES) {
                PROPERTY_NAMES_MAP.put(name.label, name);
            }
        }

        final String label;

        PropertyName(String label) {
            this.label = Preconditions.checkNotNull(label);
        }

        /**
         * Returns null for an unknown label; matching uses toString, so any key object whose text
         * equals a label resolves to that constant.
         */
        static final PropertyName of(Object o) {
            Preconditions.checkNotNull(o);
            return PROPERTY_NAMES_MAP.get(o.toString());
        }

        static final int size() {
            return PROPERTY_NAMES.length;
        }
    }

    /**
     * One slot per constant; adding a constant to the enum widens this array automatically.
     */
    private final Object[] values = new Object[PropertyName.size()];

    /**
     * Stays null until the first key without a PropertyName is put, and clear resets it to null.
     */
    private Map<String, Object> others;

    public Object get(PropertyName name) {
        Preconditions.checkNotNull(name);
        return values[name.ordinal()];
    }

    @Override
    public Object get(Object key) {
        Preconditions.checkNotNull(key);
        PropertyName name = PropertyName.of(key);
        if (name != null) {
            return get(name);
        }
        // Unknown keys are looked up only in the overflow map, so a key never stored there returns
        // null.
        return others != null ? others.get(key) : null;
    }

    /**
     * Returns the previous value, or null if the slot was empty.
     */
    public Object put(PropertyName name, Object value) {
        Preconditions.checkNotNull(name);
        Preconditions.checkNotNull(value);
        Object oldValue = values[name.ordinal()];
        values[name.ordinal()] = value;
        return oldValue;
    }

    @Override
    public Object put(String key, Object value) {
        Preconditions.checkNotNull(key);
        Preconditions.checkNotNull(value);
        // Known labels are stored in the array, so they never reach the overflow map.
        PropertyName name = PropertyName.of(key);
        if (name != null) {
            return put(name, value);
        }
        if (others == null) {
            others = new HashMap<>(8);
        }
        return others.put(key, value);
    }

    @Override
    public void putAll(Map<? extends String, ? extends Object> m) {
        Preconditions.checkNotNull(m);
        // Each entry goes through put, so a null value stops the copy with an exception and leaves
        // the entries copied before it in place.
        m.forEach(this::put);
    }

    public Object remove(PropertyName name) {
        // A null name fails here when ordinal() is called, because unlike the other methods this
        // one has no explicit null check.
        Object oldValue = values[name.ordinal()];
        values[name.ordinal()] = null;
        return oldValue;
    }

    @Override
    public Object remove(Object key) {
        Preconditions.checkNotNull(key);
        PropertyName name = PropertyName.of(key);
        if (name != null) {
            return remove(name);
        }
        return others != null ? others.remove(key) : null;
    }

    @Override
    public void clear() {
        // Clearing the slots and dropping the overflow map together leave the same state as a new
        // instance.
        Arrays.fill(values, null);
        if (others != null) {
            others = null;
        }
    }

    @Override
    public int size() {
        // Counts non-null slots and adds the overflow map's size.
        int additional = 0;
        for (Object value : values) {
            if (value != null) {
                ++additional;
            }
        }
        return additional + (others != null ? others.size() : 0);
    }

    @Override
    public boolean isEmpty() {
        for (Object value : values) {
            if (value != null) {
                return false;
            }
        }
        // The overflow map can exist yet be empty after removals, so its own emptiness is checked.
        return others != null ? others.isEmpty() : true;
    }

    @Override
    public boolean containsKey(Object key) {
        Preconditions.checkNotNull(key);
        PropertyName name = PropertyName.of(key);
        if (name != null) {
            return values[name.ordinal()] != null;
        }
        return others != null ? others.containsKey(key) : false;
    }

    @Override
    public boolean containsValue(Object value) {
        // A null value is rejected even though empty slots hold null, so absent keys never count
        // as a match.
        Preconditions.checkNotNull(value);
        for (Object v : values) {
            if (Objects.equals(v, value)) {
                return true;
            }
        }
        return others != null ? others.containsValue(value) : false;
    }

    @Override
    public Set<String> keySet() {
        // Iterates PROPERTY_NAMES rather than the array so that each slot can be paired with its
        // label.
        if (!isEmpty()) {
            Set<String> set = new HashSet<>();
            for (PropertyName name : PropertyName.PROPERTY_NAMES) {
                Object v = values[name.ordinal()];
                if (v != null) {
                    set.add(name.label);
                }
            }
            if (others != null) {
                set.addAll(others.keySet());
            }
            return Collections.unmodifiableSet(set);
        } else {
            // An empty map returns the shared immutable empty set instead of a new set.
            return Collections.EMPTY_SET;
        }
    }

    @Override
    public Collection<Object> values() {
        if (!isEmpty()) {
            List<Object> list = new ArrayList<>();
            // Known values come first in ordinal order, followed by the overflow values in HashMap
            // order.
            for (Object v : values) {
                if (v != null) {
                    list.add(v);
                }
            }
            if (others != null) {
                list.addAll(others.values());
            }
            return Collections.unmodifiableList(list);
        } else {
            return Collections.EMPTY_LIST;
        }
    }

    @Override
    public Set<Entry<String, Object>> entrySet() {
        if (!isEmpty()) {
            Set<Entry<String, Object>> set = new HashSet<>();
            for (PropertyName name : PropertyName.PROPERTY_NAMES) {
                Object v = values[name.ordinal()];
                if (v != null) {
                    // Known properties are copied into SimpleEntry objects, so calling setValue on
                    // them does not change this map.
                    set.add(new AbstractMap.SimpleEntry<>(name.label, v));
                }
            }
            if (others != null) {
                set.addAll(others.entrySet());
            }
            return Collections.unmodifiableSet(set);
        } else {
            return Collections.EMPTY_SET;
        }
    }

}
