package com.qualara.cop.schema.exception.jaxb;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.qualara.cop.schema.exception.jaxb package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Shared by every wrapper this factory makes, so the element name and namespace stay the same
     * as the type's own namespace.
     */
    private final static QName _CopException_QNAME = new QName("http://xml.qualara.com/cop/exception", "copException");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: com.qualara.cop.schema.exception.jaxb
     * 
     */
    public ObjectFactory() {

    }

    /**
     * Create an instance of {@link CopException }
     * 
     */
    public CopException createCopException() {
        return new CopException();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CopException
     * }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://xml.qualara.com/cop/exception", name = "copException")
    public JAXBElement<CopException> createCopException(CopException value) {
        // The null scope makes this a global element, which lets a bare CopException marshal as
        // the root element without its own root annotation.
        return new JAXBElement<CopException>(_CopException_QNAME, CopException.class, null, value);
    }

}
