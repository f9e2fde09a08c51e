/*
 * Client-side proxy for four remote search operations, each sent as a document/literal wrapped
 * SOAP 1.1 call. A static table describes every operation, and each public method picks its entry
 * by index through prepareCall. prepareCall builds a Call from the settings cached on the stub,
 * and on the stub's first call Castor serializers are registered for the request and result
 * classes. invoke sends the call, raises any RemoteException the call returns, and converts the
 * reply to the expected class. An endpoint must be set before any call: without one, prepareCall
 * throws before any request is built.
 */
package com.qualara.search.ws.axis;

import com.qualara.search.Search;
import com.qualara.search.schema.SearchRequest;
import com.qualara.search.schema.SearchResults;
import com.qualara.search.schema.pager.PageResult;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.xml.namespace.QName;

import org.apache.axis.AxisEngine;
import org.apache.axis.AxisFault;
import org.apache.axis.client.Call;
import org.apache.axis.constants.Style;
import org.apache.axis.constants.Use;
import org.apache.axis.description.OperationDesc;
import org.apache.axis.description.ParameterDesc;
import org.apache.axis.encoding.ser.castor.CastorDeserializerFactory;
import org.apache.axis.encoding.ser.castor.CastorSerializerFactory;
import org.apache.axis.soap.SOAPConstants;
import org.apache.axis.utils.JavaUtils;

/**
 * Axis client stub of the Search port: document/literal wrapped calls, whose request and result
 * documents are written and read by Castor through the schema classes.
 */
public class SearchSoapBindingStub extends org.apache.axis.client.Stub implements Search {

    /**
     * Namespace of the SearchRequest and SearchResults documents.
     */
    private static final String NS_SEARCH = "http://xml.qualara.com/search";
    /**
     * Namespace that qualifies the operation names for search, getVersion and getServerTimeZone.
     */
    private static final String NS_REMOTE = "http://xml.qualara.com/search/remote";
    /**
     * Namespace of the pageResult document returned by search25.
     */
    private static final String NS_PAGER = "http://www.qualara.com/pes/pager";
    /**
     * Namespace that qualifies the search2.5 operation name in search25.
     */
    private static final String NS_PAGER_REMOTE = "http://www.qualara.com/pes/pagerr";
    /**
     * Return type of the two string-valued operations.
     */
    private static final QName XSD_STRING = new QName("http://www.w3.org/2001/XMLSchema", "string");

    /**
     * Indexed by the int that each public method passes to prepareCall: 0 search, 1 search2.5, 2
     * getVersion, 3 getServerTimeZone.
     */
    static OperationDesc[] _operations;

    static {
        // The size must match the four operations that _initOperationDesc1 fills, or an index
        // would go out of range.
        _operations = new OperationDesc[4];
        _initOperationDesc1();
    }

    private static void _initOperationDesc1() {
        OperationDesc oper;
        ParameterDesc param;
        oper = new OperationDesc();
        oper.setName("search");
        // The two false flags keep the request parameter in the SOAP body rather than in a header.
        param = new ParameterDesc(new QName(NS_SEARCH, "SearchRequest"), ParameterDesc.IN, new QName(NS_SEARCH, "SearchRequest"), SearchRequest.class, false, false);
        oper.addParameter(param);
        oper.setReturnType(new QName(NS_SEARCH, "SearchResults"));
        oper.setReturnClass(SearchResults.class);
        oper.setReturnQName(new QName(NS_SEARCH, "SearchResults"));
        oper.setStyle(Style.WRAPPED);
        oper.setUse(Use.LITERAL);
        _operations[0] = oper;

        oper = new OperationDesc();
        // The same request parameter as search, but the reply is read as a pageResult document
        // instead of SearchResults.
        oper.setName("search2.5");
        param = new ParameterDesc(new QName(NS_SEARCH, "SearchRequest"), ParameterDesc.IN, new QName(NS_SEARCH, "SearchRequest"), SearchRequest.class, false, false);
        oper.addParameter(param);
        oper.setReturnType(new QName(NS_PAGER, "pageResult"));
        oper.setReturnClass(PageResult.class);
        oper.setReturnQName(new QName(NS_PAGER, "pageResult"));
        oper.setStyle(Style.WRAPPED);
        oper.setUse(Use.LITERAL);
        _operations[1] = oper;

        // getVersion and getServerTimeZone take no parameters and return one string each.
        oper = new OperationDesc();
        oper.setName("getVersion");
        oper.setReturnType(XSD_STRING);
        oper.setReturnClass(String.class);
        oper.setReturnQName(new QName(NS_REMOTE, "version"));
        oper.setStyle(Style.WRAPPED);
        oper.setUse(Use.LITERAL);
        _operations[2] = oper;

        oper = new OperationDesc();
        oper.setName("getServerTimeZone");
        oper.setReturnType(XSD_STRING);
        oper.setReturnClass(String.class);
        oper.setReturnQName(new QName(NS_REMOTE, "serverTimeZone"));
        oper.setStyle(Style.WRAPPED);
        oper.setUse(Use.LITERAL);
        _operations[3] = oper;
    }

    public SearchSoapBindingStub() throws AxisFault {
         // Passing null makes the next constructor create a new Axis Service. No endpoint is set,
         // so calls fail in prepareCall until one is supplied.
         this(null);
    }

    public SearchSoapBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
         this(service);
         // Set after this(service), because that call must come first. A null URL leaves the stub
         // without an endpoint.
         super.cachedEndpoint = endpointURL;
    }

    /**
     * A service that is not an Axis Service fails the cast when the type mapping version is set
     * below.
     */
    public SearchSoapBindingStub(javax.xml.rpc.Service service) throws AxisFault {
        if (service == null) {
            super.service = new org.apache.axis.client.Service();
        } else {
            super.service = service;
        }
        ((org.apache.axis.client.Service) super.service).setTypeMappingVersion("1.2");
    }

    /**
     * Copies the settings cached on the stub (session, credentials, endpoint, timeout, port name
     * and custom properties) onto each new Call, so every call behaves the same whatever was set
     * before it.
     */
    protected Call createCall() throws RemoteException {
        try {
            Call _call = super._createCall();
            if (super.maintainSessionSet) {
                _call.setMaintainSession(super.maintainSession);
            }
            if (super.cachedUsername != null) {
                _call.setUsername(super.cachedUsername);
            }
            if (super.cachedPassword != null) {
                _call.setPassword(super.cachedPassword);
            }
            if (super.cachedEndpoint != null) {
                _call.setTargetEndpointAddress(super.cachedEndpoint);
            }
            if (super.cachedTimeout != null) {
                _call.setTimeout(super.cachedTimeout);
            }
            if (super.cachedPortName != null) {
                _call.setPortName(super.cachedPortName);
            }
            // Every property key is cast to String; a key of another type makes the cast fail, and
            // that failure becomes an AxisFault below.
            Enumeration<Object> keys = super.cachedProperties.keys();
            while (keys.hasMoreElements()) {
                String key = (String) keys.nextElement();
                _call.setProperty(key, super.cachedProperties.get(key));
            }
            // The schema classes are bound by Castor; the mappings are registered with the
            // service's type mapping on the first call.
            synchronized (this) {
                // firstCall is true only once per stub, so the Castor mappings are registered a
                // single time. The lock stops two threads from both registering.
                if (firstCall()) {
                    _call.setEncodingStyle(null);
                    registerCastor(_call, SearchRequest.class, new QName(NS_SEARCH, "SearchRequest"));
                    registerCastor(_call, SearchResults.class, new QName(NS_SEARCH, "SearchResults"));
                    registerCastor(_call, PageResult.class, new QName(NS_PAGER, "pageResult"));
                }
            }
            return _call;
        }
        catch (Throwable _t) {
            // Any failure, including runtime errors, is wrapped in an AxisFault so that callers
            // only see a RemoteException.
            throw new AxisFault("Failure trying to get the Call object", _t);
        }
    }

    /**
     * Binds the class and its XML name to Castor-based serializer and deserializer factories, so
     * the schema classes are written and read through their descriptors.
     */
    private static void registerCastor(Call call, Class<?> cls, QName qName) {
        call.registerTypeMapping(cls, qName, new CastorSerializerFactory(cls, qName), new CastorDeserializerFactory(cls, qName), false);
    }

    private Call prepareCall(int operation, QName operationName) throws RemoteException {
        // Checked before building the Call, so a stub without an endpoint sends nothing.
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        Call _call = createCall();
        _call.setOperation(_operations[operation]);
        // An empty SOAPAction URI is still sent, because useSOAPAction is true.
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        _call.setEncodingStyle(null);
        // Literal use: no xsi:type attributes and no multi-reference encoding in the request.
        _call.setProperty(Call.SEND_TYPE_ATTR, Boolean.FALSE);
        _call.setProperty(AxisEngine.PROP_DOMULTIREFS, Boolean.FALSE);
        _call.setSOAPVersion(SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(operationName);
        // Headers and attachments set on the stub are attached to this call just before it is
        // sent.
        setRequestHeaders(_call);
        setAttachments(_call);
        return _call;
    }

    private Object invoke(Call _call, Object[] params, Class<?> returnClass) throws RemoteException {
        Object _resp = _call.invoke(params);
        // A fault can come back as a returned RemoteException object rather than a thrown one, so
        // it is rethrown here.
        if (_resp instanceof RemoteException) {
            throw (RemoteException) _resp;
        }
        // Attachments are collected from the reply before its type is checked, so they are read
        // even when conversion follows.
        extractAttachments(_call);
        // A null reply or one already of the expected class is returned unchanged; any other value
        // is converted by JavaUtils.convert.
        if (_resp == null || returnClass.isInstance(_resp)) {
            return _resp;
        }
        return JavaUtils.convert(_resp, returnClass);
    }

    public SearchResults search(SearchRequest searchRequest) throws RemoteException {
        // Index 0 selects the search descriptor; the operation name is qualified by NS_REMOTE.
        Call _call = prepareCall(0, new QName(NS_REMOTE, "search"));
        return (SearchResults) invoke(_call, new Object[] {searchRequest}, SearchResults.class);
    }

    public PageResult search25(SearchRequest searchRequest) throws RemoteException {
        // Index 1 selects search2.5, with the operation name qualified by NS_PAGER_REMOTE.
        Call _call = prepareCall(1, new QName(NS_PAGER_REMOTE, "search2.5"));
        return (PageResult) invoke(_call, new Object[] {searchRequest}, PageResult.class);
    }

    public String getVersion() throws RemoteException {
        Call _call = prepareCall(2, new QName(NS_REMOTE, "getVersion"));
        // The empty array matches the parameterless getVersion descriptor.
        return (String) invoke(_call, new Object[] {}, String.class);
    }

    public String getServerTimeZone() throws RemoteException {
        // Index 3 selects getServerTimeZone, which also takes no parameters.
        Call _call = prepareCall(3, new QName(NS_REMOTE, "getServerTimeZone"));
        return (String) invoke(_call, new Object[] {}, String.class);
    }

}
