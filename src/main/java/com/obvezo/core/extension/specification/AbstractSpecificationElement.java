/*
 * Adapts a DOM element to the property interface by copying its XML attributes, as strings, into a
 * property set the first time getProperties is called. Child lookups inherited from XMLElement go
 * through createChild, so every child comes back as a SpecificationElementImpl.
 */
package com.obvezo.core.extension.specification;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.DefaultProperties;
import com.obvezo.core.property.PropertySetProvider;
import com.obvezo.framework.common.core.Properties;
import com.obvezo.framework.common.extension.XMLElement;

/**
 * A specification element whose XML attributes are its properties (all as strings); its child
 * elements are specification elements too.
 */
public abstract class AbstractSpecificationElement extends XMLElement implements SpecificationElement, PropertySetProvider {
    private DefaultProperties properties;

    protected AbstractSpecificationElement(Element element) {
        super(element);
    }

    @Override
    protected XMLElement createChild(Element child) {
        return new SpecificationElementImpl(child);
    }

    public Properties getProperties() {
        // Copied once: attribute changes made to the DOM element afterwards do not show in the
        // returned properties, and changes to the properties do not reach the XML.
        if (properties == null) {
            properties = new DefaultProperties();
            NamedNodeMap attrs = getElement().getAttributes();
            for (int i = 0; i < attrs.getLength(); i++) {
                Attr a = (Attr) attrs.item(i);
                properties.setProperty(a.getName(), a.getValue());
            }
        }
        return properties;
    }
}
