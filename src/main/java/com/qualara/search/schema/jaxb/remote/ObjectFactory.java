package com.qualara.search.schema.jaxb.remote;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the generated package.
 *
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML
 * content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model
 * groups. Factory methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
     * com.qualara.search.schema.jaxb.remote
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link TreeResponse }
     *
     */
    public TreeResponse createTreeResponse() {
        // Every wrapper type in this package has a factory method here. JAXBContext finds the
        // package's classes through this registry, so a new root class needs a matching method
        // added.
        return new TreeResponse();
    }

    /**
     * Create an instance of {@link Search25Response }
     *
     */
    public Search25Response createSearch25Response() {
        // The element this type produces sits in a namespace other than the package default; the
        // factory only builds the instance and does not set that namespace.
        return new Search25Response();
    }

    /**
     * Create an instance of {@link GetServerTimeZoneResponse }
     *
     */
    public GetServerTimeZoneResponse createGetServerTimeZoneResponse() {
        return new GetServerTimeZoneResponse();
    }

    /**
     * Create an instance of {@link DateRange }
     *
     */
    public DateRange createDateRange() {
        // All of these return empty instances, so required fields start out null and must be set
        // before marshalling.
        return new DateRange();
    }

    /**
     * Create an instance of {@link FieldInfoResponse }
     *
     */
    public FieldInfoResponse createFieldInfoResponse() {
        return new FieldInfoResponse();
    }

    /**
     * Create an instance of {@link Search }
     *
     */
    public Search createSearch() {
        return new Search();
    }

    /**
     * Create an instance of {@link Tree }
     *
     */
    public Tree createTree() {
        return new Tree();
    }

    /**
     * Create an instance of {@link SearchResponse }
     *
     */
    public SearchResponse createSearchResponse() {
        return new SearchResponse();
    }

    /**
     * Create an instance of {@link GetVersion }
     *
     */
    public GetVersion createGetVersion() {
        return new GetVersion();
    }

    /**
     * Create an instance of {@link Search25 }
     *
     */
    public Search25 createSearch25() {
        return new Search25();
    }

    /**
     * Create an instance of {@link GetServerTimeZone }
     *
     */
    public GetServerTimeZone createGetServerTimeZone() {
        return new GetServerTimeZone();
    }

    /**
     * Create an instance of {@link Values }
     *
     */
    public Values createValues() {
        return new Values();
    }

    /**
     * Create an instance of {@link DateRangeResponse }
     *
     */
    public DateRangeResponse createDateRangeResponse() {
        // This returns the remote wrapper, not the search-namespace class of the same name,
        // because the simple name resolves within this package.
        return new DateRangeResponse();
    }

    /**
     * Create an instance of {@link GetVersionResponse }
     *
     */
    public GetVersionResponse createGetVersionResponse() {
        return new GetVersionResponse();
    }

    /**
     * Create an instance of {@link ValuesResponse }
     *
     */
    public ValuesResponse createValuesResponse() {
        // Like the other response factories, this builds the remote wrapper of the same simple
        // name, not the inner search-namespace type.
        return new ValuesResponse();
    }

    /**
     * Create an instance of {@link FieldInfo }
     *
     */
    public FieldInfo createFieldInfo() {
        return new FieldInfo();
    }

}
