/*
 * Wraps one Node or Feature element of an extension and reads its parts on demand. Property
 * descriptors are built once from the Properties/Property children and then cached. The licence
 * code, AppDetails, user interface and control types are read from the XML on every call. A
 * property becomes an enumeration descriptor when it has an Enumeration child; otherwise it gets a
 * typed descriptor whose default is parsed to match its value type. FeatureImpl instances made by
 * newFeature start from these defaults.
 */
package com.obvezo.core.extension.feature;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.w3c.dom.Element;

import com.obvezo.core.extension.manager.ExtensionDescriptor;
import com.obvezo.core.extension.specification.AppDetailsSpecification;
import com.obvezo.core.extension.specification.FeatureSpecification;
import com.obvezo.core.extension.specification.SpecificationElementImpl;
import com.obvezo.core.property.descriptor.PropertyDescriptorImpl;
import com.obvezo.framework.common.core.CFEnum;
import com.obvezo.framework.common.core.EnumerationValueDescriptor;
import com.obvezo.framework.common.core.ValueDescriptor;
import com.obvezo.framework.common.core.ValueType;
import com.obvezo.framework.common.data.DataModelProvider;
import com.obvezo.framework.common.extension.XMLElement;
import com.obvezo.framework.common.session.Session;

/**
 * A feature declared by an extension (a Node or Feature element): its properties
 * (Properties/Property: name, valueType, isList, defaultValue, Enumeration/Enum), its
 * AppDetails, its user interface (UserInterface, or the element itself) and its licence code.
 */
public class FeatureDescriptor {
    /**
     * The owning extension; its id is the first half of toString.
     */
    private final ExtensionDescriptor extension;
    /**
     * Wrapped specification element that every read below goes through.
     */
    private final SpecificationElementImpl element;
    /**
     * Null until the first call to getPropertyValueDescriptors, which builds it; later calls reuse
     * it.
     */
    private Map<String, ValueDescriptor> propertyDescriptors;

    public FeatureDescriptor(ExtensionDescriptor extension, Element element) {
        this.extension = extension;
        this.element = new SpecificationElementImpl(element);
    }

    public ExtensionDescriptor getExtensionDescriptor() {
        return extension;
    }

    public String getID() {
        return element.getStringAttribute("id");
    }

    /** The licence code of the feature (attribute licenseCode); 0 when it needs none. */
    public int getLicenseCode() {
        // The attribute is trimmed before parsing, so " 7 " gives 7. A missing attribute, or text
        // such as "x" that is not a whole number, gives 0.
        String s = element.getStringAttribute("licenseCode");
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The AppDetails of the feature, or null when it has none. */
    public AppDetailsSpecification getAppDetails() {
        XMLElement e = element.getChildElement("AppDetails");
        return e == null ? null : new AppDetailsSpecification(e.getElement());
    }

    public FeatureSpecification getFeatureSpecification() {
        XMLElement e = element.getChildElement("UserInterface");
        // Without a UserInterface child, the feature element itself serves as the user-interface
        // specification.
        return new FeatureSpecification(e != null ? e.getElement() : element.getElement());
    }

    /** The declared properties by name, in declaration order. */
    public synchronized Map<String, ValueDescriptor> getPropertyValueDescriptors() {
        // Built once under the method's lock; later calls return the same map instance, which all
        // callers share.
        if (propertyDescriptors == null) {
            propertyDescriptors = new LinkedHashMap<String, ValueDescriptor>();
            XMLElement props = element.getChildElement("Properties");
            if (props != null) {
                for (Iterator<XMLElement> it = props.getChildElements("Property"); it.hasNext();) {
                    XMLElement p = it.next();
                    String name = p.getStringAttribute("name");
                    // A Property element without a name is skipped. A repeated name replaces the
                    // earlier descriptor but keeps the first one's place in the order.
                    if (name != null)
                        propertyDescriptors.put(name, newValueDescriptor(name, p));
                }
            }
        }
        return propertyDescriptors;
    }

    private static ValueDescriptor newValueDescriptor(String name, XMLElement p) {
        boolean list = "true".equalsIgnoreCase(p.getStringAttribute("isList"));
        String def = p.getStringAttribute("defaultValue");
        XMLElement enumeration = p.getChildElement("Enumeration");
        // An Enumeration child takes precedence, so valueType is ignored for such a property.
        if (enumeration != null) {
            EnumerationValueDescriptor d = new EnumerationValueDescriptor(name, list);
            int i = 0;
            for (Iterator<XMLElement> it = enumeration.getChildElements("Enum"); it.hasNext();) {
                XMLElement e = it.next();
                // Enum entries get codes 0, 1, 2 and so on, in document order.
                d.addValue(new CFEnum(i++, e.getStringAttribute("value")), e.getStringAttribute("resourceKey"));
            }
            // The default is applied only when d.getValue finds an entry for the defaultValue
            // text; otherwise no default is set here.
            if (def != null && d.getValue(def) != null)
                d.setDefaultValue(d.getValue(def));
            return d;
        }
        ValueType type = toValueType(p.getStringAttribute("valueType"));
        return new PropertyDescriptorImpl(name, type, list, parseDefault(type, def));
    }

    private static ValueType toValueType(String s) {
        if (s == null)
            return ValueType.STRING;
        // Matching is trimmed and case-insensitive, so " Int " gives INTEGER; a missing or
        // unrecognised type falls back to STRING.
        String t = s.trim().toLowerCase();
        if (t.equals("integer") || t.equals("int"))
            return ValueType.INTEGER;
        if (t.equals("double") || t.equals("real"))
            return ValueType.DOUBLE;
        if (t.equals("boolean"))
            return ValueType.BOOLEAN;
        if (t.equals("date"))
            return ValueType.DATE;
        if (t.equals("time"))
            return ValueType.TIME;
        if (t.equals("fieldname") || t.equals("field"))
            return ValueType.FIELD_NAME;
        if (t.equals("structure"))
            return ValueType.STRUCTURE;
        return ValueType.STRING;
    }

    private static Object parseDefault(ValueType type, String def) {
        if (def == null)
            return null;
        try {
            // Only INTEGER, DOUBLE and BOOLEAN defaults are converted; other types keep the raw
            // text. Boolean.valueOf gives true only for "true" in any letter case, so "yes"
            // becomes false.
            switch (type) {
            case INTEGER:
                return Integer.valueOf(def.trim());
            case DOUBLE:
                return Double.valueOf(def.trim());
            case BOOLEAN:
                return Boolean.valueOf(def.trim());
            default:
                return def;
            }
        } catch (NumberFormatException e) {
            // A numeric default that does not parse, such as "abc" for an integer, leaves the
            // property with a null default instead of failing.
            return null;
        }
    }

    /**
     * The kind of control the specification asks for the property (its "control" attribute:
     * comboBox, radioButtons, radioBoolean, textBox, fieldChooser, fieldList, datasetSelector,
     * serverBrowser), or null to let the user interface choose by the value type.
     */
    public String getPropertyControlType(String name) {
        XMLElement props = element.getChildElement("Properties");
        if (props == null)
            return null;
        for (Iterator<XMLElement> it = props.getChildElements("Property"); it.hasNext();) {
            XMLElement p = it.next();
            // Reads the XML on every call rather than using the cached descriptors. The first
            // Property with a matching name wins, and name must not be null.
            if (name.equals(p.getStringAttribute("name")))
                return p.getStringAttribute("control");
        }
        return null;
    }

    /** A new use of this feature in the session, on the data the provider gives. */
    public FeatureImpl newFeature(DataModelProvider inputProvider, Session session) {
        return new FeatureImpl(this, inputProvider, session);
    }

    /** "extensionId:featureId". */
    @Override
    public String toString() {
        // For extension "ext" and feature "f" this gives "ext:f".
        return extension.getID() + ":" + getID();
    }
}
