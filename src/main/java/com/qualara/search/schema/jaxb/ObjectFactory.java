package com.qualara.search.schema.jaxb;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the
 * com.qualara.search.schema.jaxb package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content.
 * The Java representation of XML content can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in
 * this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _StampQueryItem_QNAME = new QName("http://xml.qualara.com/search", "StampQueryItem");
    private final static QName _SearchRequest_QNAME = new QName("http://xml.qualara.com/search", "SearchRequest");
    private final static QName _SearchResults_QNAME = new QName("http://xml.qualara.com/search", "SearchResults");
    private final static QName _QueryItem_QNAME = new QName("http://xml.qualara.com/search", "QueryItem");
    /**
     * The element name starts with a lower-case letter ("complexItem") even though the Java type
     * is ComplexNode. Its factory method is named after the element, not the type.
     */
    private final static QName _ComplexItem_QNAME = new QName("http://xml.qualara.com/search", "complexItem");
    private final static QName _NumericQueryItem_QNAME = new QName("http://xml.qualara.com/search", "NumericQueryItem");
    /**
     * This element carries a plain String, not a generated class, so there is no no-argument
     * factory for it. It can only be created through createMimetypeFilter(String).
     */
    private final static QName _MimetypeFilter_QNAME = new QName("http://xml.qualara.com/search", "mimetypeFilter");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
     * com.qualara.search.schema.jaxb
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link DateRangeResponse }
     * 
     */
    public DateRangeResponse createDateRangeResponse() {
        return new DateRangeResponse();
    }

    /**
     * Create an instance of {@link FieldFilter }
     * 
     */
    public FieldFilter createFieldFilter() {
        return new FieldFilter();
    }

    /**
     * Create an instance of {@link NumericQueryItem }
     * 
     */
    public NumericQueryItem createNumericQueryItem() {
        return new NumericQueryItem();
    }

    /**
     * Create an instance of {@link ComplexNode }
     * 
     */
    public ComplexNode createComplexNode() {
        return new ComplexNode();
    }

    /**
     * Create an instance of {@link FieldInfo }
     * 
     */
    public FieldInfo createFieldInfo() {
        return new FieldInfo();
    }

    /**
     * Create an instance of {@link BaseQueryItem }
     * 
     */
    public BaseQueryItem createBaseQueryItem() {
        // BaseQueryItem can be created directly as well as through its subclasses NumericQueryItem
        // and StampQueryItem, so it cannot be abstract while this method exists.
        return new BaseQueryItem();
    }

    /**
     * Create an instance of {@link VersionHit }
     * 
     */
    public VersionHit createVersionHit() {
        return new VersionHit();
    }

    /**
     * Create an instance of {@link Filter }
     * 
     */
    public Filter createFilter() {
        return new Filter();
    }

    /**
     * Create an instance of {@link StampQueryItem }
     * 
     */
    public StampQueryItem createStampQueryItem() {
        return new StampQueryItem();
    }

    /**
     * Create an instance of {@link PageRequest }
     * 
     */
    public PageRequest createPageRequest() {
        return new PageRequest();
    }

    /**
     * Create an instance of {@link Either }
     * 
     */
    public Either createEither() {
        return new Either();
    }

    /**
     * Create an instance of {@link TreeRequest }
     * 
     */
    public TreeRequest createTreeRequest() {
        return new TreeRequest();
    }

    /**
     * Create an instance of {@link TreeNode }
     * 
     */
    public TreeNode createTreeNode() {
        return new TreeNode();
    }

    /**
     * Create an instance of {@link ValuesResponse }
     * 
     */
    public ValuesResponse createValuesResponse() {
        return new ValuesResponse();
    }

    /**
     * Create an instance of {@link HitField }
     * 
     */
    public HitField createHitField() {
        return new HitField();
    }

    /**
     * Create an instance of {@link DateRangeRequest }
     * 
     */
    public DateRangeRequest createDateRangeRequest() {
        return new DateRangeRequest();
    }

    /**
     * Create an instance of {@link HitFieldValue }
     * 
     */
    public HitFieldValue createHitFieldValue() {
        return new HitFieldValue();
    }

    /**
     * Create an instance of {@link QueryItem }
     * 
     */
    public QueryItem createQueryItem() {
        return new QueryItem();
    }

    /**
     * Create an instance of {@link FieldInfoRequest }
     * 
     */
    public FieldInfoRequest createFieldInfoRequest() {
        return new FieldInfoRequest();
    }

    /**
     * Create an instance of {@link Hit }
     * 
     */
    public Hit createHit() {
        return new Hit();
    }

    /**
     * Create an instance of {@link FieldInfoResponse }
     * 
     */
    public FieldInfoResponse createFieldInfoResponse() {
        return new FieldInfoResponse();
    }

    /**
     * Create an instance of {@link InitialSearch }
     * 
     */
    public InitialSearch createInitialSearch() {
        return new InitialSearch();
    }

    /**
     * Create an instance of {@link DateRangeFilter }
     * 
     */
    public DateRangeFilter createDateRangeFilter() {
        return new DateRangeFilter();
    }

    /**
     * Create an instance of {@link SearchResults }
     * 
     */
    public SearchResults createSearchResults() {
        return new SearchResults();
    }

    /**
     * Create an instance of {@link ValuesRequest }
     * 
     */
    public ValuesRequest createValuesRequest() {
        return new ValuesRequest();
    }

    /**
     * Create an instance of {@link TreeResponse }
     * 
     */
    public TreeResponse createTreeResponse() {
        return new TreeResponse();
    }

    /**
     * Create an instance of {@link HierarchyFilter }
     * 
     */
    public HierarchyFilter createHierarchyFilter() {
        return new HierarchyFilter();
    }

    /**
     * Create an instance of {@link Structured }
     * 
     */
    public Structured createStructured() {
        return new Structured();
    }

    /**
     * Create an instance of {@link SearchRequest }
     * 
     */
    public SearchRequest createSearchRequest() {
        return new SearchRequest();
    }

    /**
     * Create an instance of {@link FreeFormQueryItem }
     * 
     */
    public FreeFormQueryItem createFreeFormQueryItem() {
        return new FreeFormQueryItem();
    }

    /**
     * Create an instance of {@link ExpirationControl }
     * 
     */
    public ExpirationControl createExpirationControl() {
        return new ExpirationControl();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StampQueryItem }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link StampQueryItem }{@code >}
     */
    @XmlElementDecl(namespace = "http://xml.qualara.com/search", name = "StampQueryItem")
    public JAXBElement<StampQueryItem> createStampQueryItem(StampQueryItem value) {
        // The scope argument is null, so the element is declared globally and not tied to an
        // enclosing type. The value is wrapped as given, and null is not rejected here.
        return new JAXBElement<StampQueryItem>(_StampQueryItem_QNAME, StampQueryItem.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SearchRequest }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link SearchRequest }{@code >}
     */
    @XmlElementDecl(namespace = "http://xml.qualara.com/search", name = "SearchRequest")
    public JAXBElement<SearchRequest> createSearchRequest(SearchRequest value) {
        return new JAXBElement<SearchRequest>(_SearchRequest_QNAME, SearchRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SearchResults }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link SearchResults }{@code >}
     */
    @XmlElementDecl(namespace = "http://xml.qualara.com/search", name = "SearchResults")
    public JAXBElement<SearchResults> createSearchResults(SearchResults value) {
        return new JAXBElement<SearchResults>(_SearchResults_QNAME, SearchResults.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link QueryItem }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link QueryItem }{@code >}
     */
    @XmlElementDecl(namespace = "http://xml.qualara.com/search", name = "QueryItem")
    public JAXBElement<QueryItem> createQueryItem(QueryItem value) {
        return new JAXBElement<QueryItem>(_QueryItem_QNAME, QueryItem.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ComplexNode }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link ComplexNode }{@code >}
     */
    @XmlElementDecl(namespace = "http://xml.qualara.com/search", name = "complexItem")
    public JAXBElement<ComplexNode> createComplexItem(ComplexNode value) {
        // Binds ComplexNode content to the element named "complexItem". Structured refers to the
        // same element name for its complexItem field.
        return new JAXBElement<ComplexNode>(_ComplexItem_QNAME, ComplexNode.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NumericQueryItem }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link NumericQueryItem }{@code >}
     */
    @XmlElementDecl(namespace = "http://xml.qualara.com/search", name = "NumericQueryItem")
    public JAXBElement<NumericQueryItem> createNumericQueryItem(NumericQueryItem value) {
        return new JAXBElement<NumericQueryItem>(_NumericQueryItem_QNAME, NumericQueryItem.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://xml.qualara.com/search", name = "mimetypeFilter")
    public JAXBElement<String> createMimetypeFilter(String value) {
        // The wrapper's declared type is String.class. This global element has no class of its own
        // to carry its name, so the JAXBElement is what gives it one.
        return new JAXBElement<String>(_MimetypeFilter_QNAME, String.class, null, value);
    }

}
