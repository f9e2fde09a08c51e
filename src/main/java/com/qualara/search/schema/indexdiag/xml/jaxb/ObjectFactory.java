package com.qualara.search.schema.indexdiag.xml.jaxb;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * in the com.qualara.search.schema.indexdiag.xml.jaxb package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used 
     * to create new instances of schema derived classes 
     * for package: com.qualara.search.schema.indexdiag.xml.jaxb
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Creates a new instance of {@link Step }
     * 
     */
    public Step createStep() {
        // The registry gives JAXB a way to construct each bound class; every class listed here
        // needs a public no-argument constructor.
        return new Step();
    }

    /**
     * Creates a new instance of {@link IndexPerformance }
     * 
     */
    public IndexPerformance createIndexPerformance() {
        // The result has a null step list until getStep is called.
        return new IndexPerformance();
    }

    /**
     * Creates a new instance of {@link RunSet }
     * 
     */
    public RunSet createRunSet() {
        // All attributes start null, including the required stamp and duration.
        return new RunSet();
    }

}
