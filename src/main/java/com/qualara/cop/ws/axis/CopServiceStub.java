/*
 * Base of the Axis stubs of the COP ports. Subclasses describe each operation once with operation
 * and param and then call invoke, which checks that an endpoint is known, builds a fresh Call
 * through createCall, sets it up for a wrapped SOAP 1.1 request named after the operation, sends
 * the arguments and converts the answer to the operation's return class. createCall copies the
 * settings cached on the stub to each call and registers every COP schema type, so any stub can
 * read any of them. A fault whose detail is a CopException leaves invoke as that exception.
 */
package com.qualara.cop.ws.axis;

import com.qualara.cop.fault.CopException;
import com.qualara.cop.schema.ClusterCriteria;
import com.qualara.cop.schema.ClusterId;
import com.qualara.cop.schema.ConfigFile;
import com.qualara.cop.schema.ConfigFilesRequest;
import com.qualara.cop.schema.ManagedServer;
import com.qualara.cop.schema.PropertyValue;
import com.qualara.cop.schema.Request;
import com.qualara.cop.schema.Response;
import com.qualara.cop.schema.ServerCluster;
import com.qualara.cop.schema.ServiceCriteria;
import com.qualara.cop.schema.ServiceRequest;
import com.qualara.cop.schema.StatusResponse;
import com.qualara.cop.schema.Value;
import com.qualara.cop.schema.types.PropertyNames;
import com.qualara.cop.schema.types.State;
import com.qualara.cop.schema.types.TypeCode;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.xml.namespace.QName;

import org.apache.axis.AxisEngine;
import org.apache.axis.AxisFault;
import org.apache.axis.client.Call;
import org.apache.axis.constants.Style;
import org.apache.axis.constants.Use;
import org.apache.axis.description.FaultDesc;
import org.apache.axis.description.OperationDesc;
import org.apache.axis.description.ParameterDesc;
import org.apache.axis.encoding.ser.ArrayDeserializerFactory;
import org.apache.axis.encoding.ser.ArraySerializerFactory;
import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;
import org.apache.axis.encoding.ser.castor.CastorEnumTypeDeserializerFactory;
import org.apache.axis.encoding.ser.castor.CastorEnumTypeSerializerFactory;
import org.apache.axis.soap.SOAPConstants;
import org.apache.axis.utils.JavaUtils;

/**
 * What the Axis stubs of the COP ports share: the calls are document/literal, wrapped in an element
 * of the remote namespace named like the operation; the schema types travel as beans of the COP
 * namespace; a fault whose detail is a CopException is thrown as that CopException.
 */
@Deprecated
abstract class CopServiceStub extends org.apache.axis.client.Stub {

    /**
     * Namespace of the schema elements and of the type QNames built by cop and copType.
     */
    static final String COP_NS = "http://xml.qualara.com/cop";
    /**
     * Namespace of the wrapper element that invoke names after each operation.
     */
    static final String REMOTE_NS = "http://xml.qualara.com/cop/remote";
    /**
     * Same value as CopException.NAMESPACE; the fault element and its mapping are built from it.
     */
    static final String EXCEPTION_NS = "http://xml.qualara.com/cop/exception";

    CopServiceStub(URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
        // A null service is replaced by a new Axis Service, so the cast below always has an Axis
        // Service to act on.
        if (service == null) {
            this.service = new org.apache.axis.client.Service();
        } else {
            this.service = service;
        }
        ((org.apache.axis.client.Service) this.service).setTypeMappingVersion("1.2");
        // Read by createCall and invoke; invoke fails with NoEndPointException when it is still
        // null.
        this.cachedEndpoint = endpointURL;
    }

    /** A QName of the COP namespace. */
    static QName cop(String localPart) {
        return new QName(COP_NS, localPart);
    }

    /** The schema type of a COP element ("&gt;element", an anonymous type). */
    static QName copType(String element) {
        return new QName(COP_NS, ">" + element);
    }

    /** A parameter of an operation: a COP element of the given class. */
    static ParameterDesc param(String element, Class<?> type) {
        // An IN body parameter (both header flags false) whose element and type share the name,
        // e.g. configFilesRequest has type >configFilesRequest.
        return new ParameterDesc(cop(element), ParameterDesc.IN, copType(element), type, false, false);
    }

    /**
     * Describes an operation: its name, parameters and result element (null result: a String
     * "version" element, as getVersion answers).
     */
    static OperationDesc operation(String name, String resultElement, Class<?> resultType, ParameterDesc... params) {
        OperationDesc oper = new OperationDesc();
        oper.setName(name);
        for (ParameterDesc param : params) {
            oper.addParameter(param);
        }
        // Only getVersion passes null here; its answer is an unqualified version element holding
        // an xsd:string.
        if (resultElement == null) {
            oper.setReturnType(new QName("http://www.w3.org/2001/XMLSchema", "string"));
            oper.setReturnClass(String.class);
            oper.setReturnQName(new QName("", "version"));
        } else {
            // Array results take the Array type, e.g. "configFile" with ConfigFile[].class gives
            // >configFileArray, the type array registers for ConfigFile[].
            oper.setReturnType(resultType.isArray() ? copType(resultElement + "Array") : copType(resultElement));
            oper.setReturnClass(resultType);
            oper.setReturnQName(cop(resultElement));
        }
        oper.setStyle(Style.WRAPPED);
        oper.setUse(Use.LITERAL);
        // Every operation declares the copException fault, so Axis can turn such a fault detail
        // into a CopException that invoke then rethrows.
        oper.addFault(new FaultDesc(new QName(EXCEPTION_NS, "copException"), CopException.class.getName(),
                new QName(EXCEPTION_NS, "copException"), true));
        return oper;
    }

    /** A call set up with what was set on this stub (endpoint, credentials, time-out, properties). */
    private Call createCall() throws RemoteException {
        // A new Call is built for each invocation, so nothing set on one call carries over to the
        // next.
        try {
            Call call = super._createCall();
            // The session flag is copied only when it was set explicitly, otherwise the Call keeps
            // its own default.
            if (super.maintainSessionSet) {
                call.setMaintainSession(super.maintainSession);
            }
            if (super.cachedUsername != null) {
                call.setUsername(super.cachedUsername);
            }
            if (super.cachedPassword != null) {
                call.setPassword(super.cachedPassword);
            }
            if (super.cachedEndpoint != null) {
                call.setTargetEndpointAddress(super.cachedEndpoint);
            }
            if (super.cachedTimeout != null) {
                call.setTimeout(super.cachedTimeout);
            }
            if (super.cachedPortName != null) {
                call.setPortName(super.cachedPortName);
            }
            // Properties cached on the stub are copied to every call.
            Enumeration<Object> keys = super.cachedProperties.keys();
            while (keys.hasMoreElements()) {
                String key = (String) keys.nextElement();
                call.setProperty(key, super.cachedProperties.get(key));
            }
            // The types are registered for literal use (no encoding style), as the calls are sent.
            call.setEncodingStyle(null);
            // Every call gets the mappings of all COP types, whatever its operation needs.
            registerTypes(call);
            return call;
        } catch (Throwable t) {
            // Any failure while building the call, runtime errors included, is wrapped in an
            // AxisFault, so callers see a RemoteException.
            throw new AxisFault("Failure trying to get the Call object", t);
        }
    }

    /**
     * Each schema class is mapped to its >element type, so the QNames here must match those
     * operation and param use.
     */
    private static void registerTypes(Call call) {
        bean(call, Request.class, "request");
        bean(call, Response.class, "response");
        bean(call, StatusResponse.class, "statusResponse");
        bean(call, ServiceRequest.class, "serviceRequest");
        bean(call, ServiceCriteria.class, "serviceCriteria");
        bean(call, PropertyValue.class, "propertyValue");
        bean(call, Value.class, "value");
        bean(call, ManagedServer.class, "managedServer");
        bean(call, ClusterId.class, "clusterId");
        bean(call, ClusterCriteria.class, "clusterCriteria");
        bean(call, ServerCluster.class, "serverCluster");
        bean(call, ConfigFile.class, "configFile");
        bean(call, ConfigFilesRequest.class, "configFilesRequest");
        enumType(call, State.class, "state");
        enumType(call, TypeCode.class, "typeCode");
        enumType(call, PropertyNames.class, "propertyNames");
        // Arrays map to the >elementArray type with each item written as the element itself, e.g.
        // ManagedServer[] as >managedServerArray holding managedServer elements.
        array(call, ManagedServer[].class, "managedServer");
        array(call, PropertyValue[].class, "propertyValue");
        array(call, ServerCluster[].class, "serverCluster");
        array(call, ConfigFile[].class, "configFile");
        // The fault bean is mapped under the plain copException QName, not a ">" type, matching
        // the FaultDesc every operation declares.
        QName fault = new QName(EXCEPTION_NS, "copException");
        call.registerTypeMapping(CopException.class, fault, new BeanSerializerFactory(CopException.class, fault),
                new BeanDeserializerFactory(CopException.class, fault), false);
    }

    /**
     * Serializes through SettableBeanSerializerFactory but deserializes with the plain bean
     * factory, which only calls setters anyway.
     */
    private static void bean(Call call, Class<?> type, String element) {
        QName qname = copType(element);
        call.registerTypeMapping(type, qname, new SettableBeanSerializerFactory(type, qname),
                new BeanDeserializerFactory(type, qname), false);
    }

    /**
     * Writes only the properties a bean can also be given back (getter and setter): the schema
     * classes' derived read-only values (isValid, the counts of their lists) are not sent.
     */
    private static final class SettableBeanSerializerFactory extends BeanSerializerFactory {

        private static final long serialVersionUID = 1L;

        SettableBeanSerializerFactory(Class<?> type, QName xmlType) {
            super(type, xmlType);
            // Filtering is skipped when the superclass found no descriptors.
            if (propertyDescriptor != null) {
                java.util.List<org.apache.axis.utils.BeanPropertyDescriptor> settable = new java.util.ArrayList<>();
                for (org.apache.axis.utils.BeanPropertyDescriptor pd : propertyDescriptor) {
                    // isWriteable holds only for properties with a setter, so read-only getters
                    // drop out.
                    if (pd.isWriteable()) {
                        settable.add(pd);
                    }
                }
                // The kept descriptors stay in their original order, so the order of the written
                // elements does not change.
                propertyDescriptor = settable.toArray(new org.apache.axis.utils.BeanPropertyDescriptor[0]);
            }
        }
    }

    /**
     * State, TypeCode and PropertyNames are Castor enumerations, so they go through Axis's Castor
     * enum factories instead of bean ones.
     */
    private static void enumType(Call call, Class<?> type, String element) {
        QName qname = copType(element);
        call.registerTypeMapping(type, qname, new CastorEnumTypeSerializerFactory(type, qname),
                new CastorEnumTypeDeserializerFactory(type, qname), false);
    }

    private static void array(Call call, Class<?> type, String element) {
        QName qname = copType(element + "Array");
        // Items are written with the element's type and as cop-namespace elements of the element's
        // name.
        call.registerTypeMapping(type, qname, new ArraySerializerFactory(copType(element), cop(element)),
                new ArrayDeserializerFactory(), false);
    }

    /**
     * Calls the operation with the arguments and converts the answer to the result class of the
     * operation.
     * @throws CopException when the COP answers with its fault
     * @throws RemoteException when the call fails otherwise
     */
    Object invoke(OperationDesc operation, Object... args) throws RemoteException {
        // Fails before any call is built when no endpoint was given to the constructor or set on
        // the stub since.
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        Call call = createCall();
        call.setOperation(operation);
        // A SOAPAction header is sent, but empty.
        call.setUseSOAPAction(true);
        call.setSOAPActionURI("");
        call.setEncodingStyle(null);
        // No xsi:type attributes are written; the operation description fixes the types.
        call.setProperty(Call.SEND_TYPE_ATTR, Boolean.FALSE);
        // Multi-ref encoding is off, so each object is written inline where it occurs.
        call.setProperty(AxisEngine.PROP_DOMULTIREFS, Boolean.FALSE);
        call.setSOAPVersion(SOAPConstants.SOAP11_CONSTANTS);
        call.setOperationName(new QName(REMOTE_NS, operation.getName()));
        setRequestHeaders(call);
        setAttachments(call);
        try {
            Object resp = call.invoke(args);
            // Axis can hand back an exception as the result instead of throwing it, so it is
            // thrown here as a failure.
            if (resp instanceof RemoteException) {
                throw (RemoteException) resp;
            }
            // Attachments of the reply are read only after a result that is not an exception.
            extractAttachments(call);
            if (resp == null) {
                return null;
            }
            try {
                // A direct cast first; when the deserialized value has another class than the one
                // declared for the operation, JavaUtils.convert tries to build that class from it.
                return operation.getReturnClass().cast(resp);
            } catch (ClassCastException e) {
                return JavaUtils.convert(resp, operation.getReturnClass());
            }
        } catch (AxisFault fault) {
            // The fault detail was deserialized as a CopException through the copException
            // mapping, so the COP's error code and description reach the caller unchanged.
            if (fault.detail instanceof CopException) {
                throw (CopException) fault.detail;
            }
            if (fault.detail instanceof RemoteException) {
                throw (RemoteException) fault.detail;
            }
            // Any other fault leaves as the AxisFault itself, which is a RemoteException.
            throw fault;
        }
    }
}
