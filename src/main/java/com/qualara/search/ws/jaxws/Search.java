/*
 * JAX-WS endpoint interface for the Search port, mapping four SOAP operations onto Java methods: a
 * search returning SearchResults, a paged search returning a PageResult, and two no-argument calls
 * that return the server's version and time zone as strings. Every operation uses wrapper classes
 * from the remote JAXB package, so request and response bodies are wrapped elements rather than
 * bare parameters. Callers get an implementation as a proxy from SearchService.getSearch.
 */
package com.qualara.search.ws.jaxws;

import com.qualara.pager.schema.jaxb.ObjectFactory;
import com.qualara.pager.schema.jaxb.PageResult;
import com.qualara.search.schema.jaxb.SearchRequest;
import com.qualara.search.schema.jaxb.SearchResults;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The name and target namespace must match the WSDL portType, because SearchService looks the port
 * up in this same namespace. The paged operation goes over the wire as search2.5, and its wrappers
 * use a different namespace from the other operations, so client and server must agree on those
 * exact strings. Renaming the Java method does not change the wire name.
 */
@WebService(name = "Search", targetNamespace = "http://xml.qualara.com/search/wsdl")
@XmlSeeAlso({
  // Listing these ObjectFactory classes pulls the pager, search and remote JAXB types into the
  // binding context, which the paged search's PageResult needs.
  ObjectFactory.class,
  com.qualara.search.schema.jaxb.ObjectFactory.class,
  com.qualara.search.schema.jaxb.remote.ObjectFactory.class
})
public interface Search {


  /**
   * 
   * @param searchRequest
   * @return
   *     returns com.qualara.search.schema.jaxb.SearchResults
   */
  @WebMethod
  @WebResult(name = "SearchResults", targetNamespace = "http://xml.qualara.com/search")
  @RequestWrapper(localName = "search", targetNamespace = "http://xml.qualara.com/search/remote", className = "com.qualara.search.schema.jaxb.remote.Search")
  @ResponseWrapper(localName = "searchResponse", targetNamespace = "http://xml.qualara.com/search/remote", className = "com.qualara.search.schema.jaxb.remote.SearchResponse")
  public SearchResults search(
    @WebParam(name = "SearchRequest", targetNamespace = "http://xml.qualara.com/search")
    SearchRequest searchRequest);

  /**
   * 
   * @param searchRequest
   * @return
   *     returns com.qualara.pager.schema.jaxb.PageResult
   */
  @WebMethod(operationName = "search2.5")
  @WebResult(name = "pageResult", targetNamespace = "http://www.qualara.com/pes/pager")
  @RequestWrapper(localName = "search2.5", targetNamespace = "http://www.qualara.com/pes/pagerr", className = "com.qualara.search.schema.jaxb.remote.Search25")
  @ResponseWrapper(localName = "search2.5Response", targetNamespace = "http://www.qualara.com/pes/pagerr", className = "com.qualara.search.schema.jaxb.remote.Search25Response")
  public PageResult search25(
    @WebParam(name = "SearchRequest", targetNamespace = "http://xml.qualara.com/search")
    SearchRequest searchRequest);

  /**
   * 
   * @return
   *     returns java.lang.String
   */
  @WebMethod
  @WebResult(name = "version", targetNamespace = "http://xml.qualara.com/search/remote")
  @RequestWrapper(localName = "getVersion", targetNamespace = "http://xml.qualara.com/search/remote", className = "com.qualara.search.schema.jaxb.remote.GetVersion")
  @ResponseWrapper(localName = "getVersionResponse", targetNamespace = "http://xml.qualara.com/search/remote", className = "com.qualara.search.schema.jaxb.remote.GetVersionResponse")
  public String getVersion();

  /**
   * 
   * @return
   *     returns java.lang.String
   */
  @WebMethod
  @WebResult(name = "serverTimeZone", targetNamespace = "http://xml.qualara.com/search/remote")
  @RequestWrapper(localName = "getServerTimeZone", targetNamespace = "http://xml.qualara.com/search/remote", className = "com.qualara.search.schema.jaxb.remote.GetServerTimeZone")
  @ResponseWrapper(localName = "getServerTimeZoneResponse", targetNamespace = "http://xml.qualara.com/search/remote", className = "com.qualara.search.schema.jaxb.remote.GetServerTimeZoneResponse")
  public String getServerTimeZone();

}
