/*
 * JAX-WS endpoint interface for the Values port, exposing four SOAP operations: tree, values,
 * fields and dateRange. Three of them are wrapped, using request and response wrapper classes from
 * the remote JAXB package. The fields operation uses bare style instead, so its FieldInfo argument
 * and FieldInfoResponse result are themselves the SOAP body elements. Implementations are obtained
 * as proxies from ValuesService.getValues.
 */
package com.qualara.search.ws.jaxws;

import com.qualara.pager.schema.jaxb.ObjectFactory;
import com.qualara.search.schema.jaxb.DateRangeRequest;
import com.qualara.search.schema.jaxb.DateRangeResponse;
import com.qualara.search.schema.jaxb.TreeRequest;
import com.qualara.search.schema.jaxb.TreeResponse;
import com.qualara.search.schema.jaxb.ValuesRequest;
import com.qualara.search.schema.jaxb.ValuesResponse;
import com.qualara.search.schema.jaxb.remote.FieldInfo;
import com.qualara.search.schema.jaxb.remote.FieldInfoResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The namespace here matches the Search interface, and both client classes load the same
 * search.wsdl, so the Values portType is expected in that one WSDL. Element names are
 * case-sensitive and follow no single pattern. The date range parameter and result are lowercase
 * dateRangeRequest and dateRangeResponse. The fields operation uses fieldInfo and
 * fieldInfoResponse in the remote namespace, unlike TreeRequest and ValuesRequest in the search
 * namespace. Because fields is bare, its parameter and its result both carry partName
 * "parameters", which names the single WSDL message part.
 */
@WebService(name = "Values", targetNamespace = "http://xml.qualara.com/search/wsdl")
@XmlSeeAlso({
  // These ObjectFactory entries register the pager, search and remote JAXB packages with the
  // binding context, so the remote FieldInfo types and the wrapper classes resolve.
  ObjectFactory.class,
  com.qualara.search.schema.jaxb.ObjectFactory.class,
  com.qualara.search.schema.jaxb.remote.ObjectFactory.class
})
public interface Values {


  /**
   * 
   * @param treeRequest
   * @return
   *     returns com.qualara.search.schema.jaxb.TreeResponse
   */
  @WebMethod
  @WebResult(name = "TreeResponse", targetNamespace = "http://xml.qualara.com/search")
  @RequestWrapper(localName = "tree", targetNamespace = "http://xml.qualara.com/search/remote", className = "com.qualara.search.schema.jaxb.remote.Tree")
  @ResponseWrapper(localName = "treeResponse", targetNamespace = "http://xml.qualara.com/search/remote", className = "com.qualara.search.schema.jaxb.remote.TreeResponse")
  public TreeResponse tree(
    @WebParam(name = "TreeRequest", targetNamespace = "http://xml.qualara.com/search")
    TreeRequest treeRequest);

  /**
   * 
   * @param valuesRequest
   * @return
   *     returns com.qualara.search.schema.jaxb.ValuesResponse
   */
  @WebMethod
  @WebResult(name = "ValuesResponse", targetNamespace = "http://xml.qualara.com/search")
  @RequestWrapper(localName = "values", targetNamespace = "http://xml.qualara.com/search/remote", className = "com.qualara.search.schema.jaxb.remote.Values")
  @ResponseWrapper(localName = "valuesResponse", targetNamespace = "http://xml.qualara.com/search/remote", className = "com.qualara.search.schema.jaxb.remote.ValuesResponse")
  public ValuesResponse values(
    @WebParam(name = "ValuesRequest", targetNamespace = "http://xml.qualara.com/search")
    ValuesRequest valuesRequest);

  /**
   * 
   * @param fieldnames
   * @return
   *     returns com.qualara.search.schema.jaxb.remote.FieldInfoResponse
   */
  @WebMethod
  @WebResult(name = "fieldInfoResponse", targetNamespace = "http://xml.qualara.com/search/remote", partName = "parameters")
  @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
  public FieldInfoResponse fields(
    @WebParam(name = "fieldInfo", targetNamespace = "http://xml.qualara.com/search/remote", partName = "parameters")
    FieldInfo fieldnames);

  /**
   * 
   * @param dateRangeRequest
   * @return
   *     returns com.qualara.search.schema.jaxb.DateRangeResponse
   */
  @WebMethod
  @WebResult(name = "dateRangeResponse", targetNamespace = "http://xml.qualara.com/search")
  @RequestWrapper(localName = "dateRange", targetNamespace = "http://xml.qualara.com/search/remote", className = "com.qualara.search.schema.jaxb.remote.DateRange")
  @ResponseWrapper(localName = "dateRangeResponse", targetNamespace = "http://xml.qualara.com/search/remote", className = "com.qualara.search.schema.jaxb.remote.DateRangeResponse")
  public DateRangeResponse dateRange(
    @WebParam(name = "dateRangeRequest", targetNamespace = "http://xml.qualara.com/search")
    DateRangeRequest dateRangeRequest);

}
