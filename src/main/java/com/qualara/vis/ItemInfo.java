package com.qualara.vis;

import java.awt.Color;
import java.awt.Font;
import java.util.HashMap;
import java.util.Map;

/**
 * Describes one drawn item of a visualization: the id of the specification element that made it
 * and properties keyed by the *_KEY names (the facet it is in, its part, ticks, content...).
 */
public class ItemInfo {
    public static final String PART_KEY = "part";
    public static final String SUBPARTS_KEY = "subparts";
    public static final String FACET_KEY = "facet";
    public static final String TICKS_KEY = "ticks";
    public static final String ALL_TICKS_KEY = "allTicks";
    public static final String FORMAT_PATTERN_KEY = "formatPattern";
    public static final String SHAPE_KEY = "shape";
    public static final String CASES_KEY = "cases";
    public static final String AESTHETICS_KEY = "aesthetics";
    public static final String AESTHETICS_INDEX_KEY = "aestheticsIndex";
    public static final String CONTENT_KEY = "content";
    /** The content as styled text (an attributed character iterator), when the item has one. */
    public static final String CONTENT_KEY_STYLED = "contentStyled";
    public static final String FONT_KEY = "font";
    public static final String COLOR_KEY = "color";
    public static final String POSITION_KEY = "position";
    public static final String COORDINATES_KEY = "coordinates";
    public static final String ALIGNMENT_X_KEY = "alignmentX";

    private final String id;
    private final Map<String, Object> all;
    private Identifier identifier;

    public ItemInfo(String id, Map<String, Object> properties) {
        this.id = id;
        // The properties are copied, so later changes to the caller's map do not show here. A null
        // map gives an empty, modifiable one.
        this.all = properties == null ? new HashMap<String, Object>() : new HashMap<String, Object>(properties);
    }

    /** Info naming just the item made by the element with the given id. */
    public static ItemInfo makeItemInfo(String id) {
        return new ItemInfo(id, null);
    }

    /** Info naming the items made by the element with the given id that have the given properties. */
    public static ItemInfo makeItemInfo(String id, Map<String, ?> properties) {
        // The copy widens Map<String, ?> to Map<String, Object>; the constructor copies again.
        return new ItemInfo(id, properties == null ? null : new HashMap<String, Object>(properties));
    }

    /** Info naming the items made by the given element that have the given properties. */
    public static ItemInfo makeItemInfo(com.qualara.vis.specification.Specification element, Map<String, ?> properties) {
        // A null element gives an info with a null id and a null identifier.
        ItemInfo info = makeItemInfo(element == null ? null : element.getId(), properties);
        // A Specification is an Identifier, so the element itself is kept as the identifier.
        info.setIdentifier(element);
        return info;
    }

    /** Info naming the items made by the given element whose property has the given value. */
    public static ItemInfo makeItemInfo(com.qualara.vis.specification.Specification element, String key, Object value) {
        Map<String, Object> p = new HashMap<String, Object>();
        // A null value is allowed; matches then accepts items where that property is missing or
        // null.
        p.put(key, value);
        return makeItemInfo(element, p);
    }

    /** The element that made the item (set when the item is drawn), or null. */
    public Identifier getIdentifier() {
        return identifier;
    }

    public void setIdentifier(Identifier identifier) {
        this.identifier = identifier;
    }

    public String getId() {
        return id;
    }

    /** All properties of the item. */
    public Map<String, Object> getAll() {
        // This is the live map: changes through it change this info.
        return all;
    }

    public Object get(String key) {
        return all.get(key);
    }

    public void put(String key, Object value) {
        all.put(key, value);
    }

    public String getText() {
        Object c = all.get(CONTENT_KEY);
        // Any content object is turned into text with toString. Styled content is stored under
        // CONTENT_KEY_STYLED and is not read here.
        return c == null ? null : c.toString();
    }

    public Font getFont() {
        // A value of another type under the key throws ClassCastException, here and in getColor.
        return (Font) all.get(FONT_KEY);
    }

    public Color getColor() {
        return (Color) all.get(COLOR_KEY);
    }

    /** True when this info names the item described by the other: same id, same given properties. */
    public boolean matches(String otherId, Map<?, ?> properties) {
        // A null otherId matches any id. The equals call is made on otherId, so a null id here
        // simply fails to match a non-null otherId.
        if (otherId != null && !otherId.equals(id)) {
            return false;
        }
        if (properties != null) {
            for (Map.Entry<?, ?> e : properties.entrySet()) {
                // Keys are compared by their string form, because the stored keys are Strings; a
                // null key looks up "null".
                Object v = all.get(String.valueOf(e.getKey()));
                // A null expected value also matches a missing property. Otherwise equality uses
                // the expected value's equals.
                if (e.getValue() == null ? v != null : !e.getValue().equals(v)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public String toString() {
        // For example, the id "title" with content "Sales" prints as "title{content=Sales}"; the
        // identifier is left out.
        return id + all;
    }
}
