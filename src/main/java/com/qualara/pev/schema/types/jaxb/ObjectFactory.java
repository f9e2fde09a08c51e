/*
 * Registers with JAXB a factory for the "internal" element in the pev types namespace, which wraps
 * a BigInteger value in a JAXBElement under one shared QName.
 */
package com.qualara.pev.schema.types.jaxb;

import java.math.BigInteger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _Internal_QNAME = new QName("http://xml.qualara.com/pev/types", "internal");
    
    public ObjectFactory() {}
    
    @XmlElementDecl(namespace = "http://xml.qualara.com/pev/types", name = "internal")
    public JAXBElement<BigInteger> createInternal(BigInteger value) {
        // A null scope makes JAXB treat the element as global, not local to an enclosing type.
        return new JAXBElement<BigInteger>(_Internal_QNAME, BigInteger.class, null, value);
    }
}
