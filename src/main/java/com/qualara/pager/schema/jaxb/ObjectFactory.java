package com.qualara.pager.schema.jaxb;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the
 * com.qualara.pager.schema.jaxb package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content.
 * PageResult is a global element of the pager namespace, so it needs no separate JAXBElement factory.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
     * com.qualara.pager.schema.jaxb
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link PageResult }
     * 
     */
    public PageResult createPageResult() {
        return new PageResult();
    }

    /**
     * Create an instance of {@link PageResult.Column }
     * 
     */
    public PageResult.Column createPageResultColumn() {
        return new PageResult.Column();
    }

    /**
     * Create an instance of {@link PageResult.Row }
     * 
     */
    public PageResult.Row createPageResultRow() {
        return new PageResult.Row();
    }

}
