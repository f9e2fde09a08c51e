/*
 * Bean that pairs a ServiceRequest with a ServiceCriteria as the body of a getService call. A
 * static Axis TypeDesc maps the two fields to XML elements in the cop namespace under a type named
 * in the remote namespace. getSerializer and getDeserializer build Axis bean (de)serializers from
 * that shared metadata. equals and hashCode compare and hash the two fields, with per-instance
 * markers that stop endless recursion if the object graph loops back to this instance.
 */
package com.qualara.cop.schema;

/**
 * Get a proxy to a remote service.
 * 
 *  
 * @deprecated
 */
@Deprecated
public class GetService  implements java.io.Serializable {
    private com.qualara.cop.schema.ServiceRequest serviceRequest;

    private com.qualara.cop.schema.ServiceCriteria serviceCriteria;

    public GetService() {
    }

    public GetService(
           com.qualara.cop.schema.ServiceRequest serviceRequest,
           com.qualara.cop.schema.ServiceCriteria serviceCriteria) {
           this.serviceRequest = serviceRequest;
           this.serviceCriteria = serviceCriteria;
    }

    /**
     * Gets the serviceRequest value for this getService.
     * 
     * @return serviceRequest
     */
    public com.qualara.cop.schema.ServiceRequest getServiceRequest() {
        return serviceRequest;
    }

    /**
     * Sets the serviceRequest value for this getService.
     * 
     * @param serviceRequest
     */
    public void setServiceRequest(com.qualara.cop.schema.ServiceRequest serviceRequest) {
        this.serviceRequest = serviceRequest;
    }

    /**
     * Gets the serviceCriteria value for this getService.
     * 
     * @return serviceCriteria
     */
    public com.qualara.cop.schema.ServiceCriteria getServiceCriteria() {
        return serviceCriteria;
    }

    /**
     * Sets the serviceCriteria value for this getService.
     * 
     * @param serviceCriteria
     */
    public void setServiceCriteria(com.qualara.cop.schema.ServiceCriteria serviceCriteria) {
        this.serviceCriteria = serviceCriteria;
    }

    /**
     * Holds the object under comparison while equals runs; synchronized methods keep one thread's
     * marker from being seen by another.
     */
    private java.lang.Object __equalsCalc = null;
    public synchronized boolean equals(java.lang.Object obj) {
        if (!(obj instanceof GetService)) return false;
        GetService other = (GetService) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // A reentrant call made while a comparison is in progress answers by identity against the
        // held object instead of recursing again.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // Each field matches when both sides are null or this side's equals accepts the other's;
        // e.g. both requests null and equal criteria gives true.
        _equals = true && 
            ((this.serviceRequest==null && other.getServiceRequest()==null) || 
             (this.serviceRequest!=null &&
              this.serviceRequest.equals(other.getServiceRequest()))) &&
            ((this.serviceCriteria==null && other.getServiceCriteria()==null) || 
             (this.serviceCriteria!=null &&
              this.serviceCriteria.equals(other.getServiceCriteria())));
        // Cleared before returning so the next comparison starts without a marker.
        __equalsCalc = null;
        return _equals;
    }

    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        // A nested call on the same instance while hashing is in progress contributes 0, which
        // breaks cycles.
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Starts at 1 and adds each non-null field's hash, so with both fields null the result is
        // 1.
        int _hashCode = 1;
        if (getServiceRequest() != null) {
            _hashCode += getServiceRequest().hashCode();
        }
        if (getServiceCriteria() != null) {
            _hashCode += getServiceCriteria().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(GetService.class, true);

    static {
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://xml.qualara.com/cop/remote", ">getService"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("serviceRequest");
        elemField.setXmlName(new javax.xml.namespace.QName("http://xml.qualara.com/cop", "serviceRequest"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://xml.qualara.com/cop", ">serviceRequest"));
        // serviceRequest may be omitted; serviceCriteria has no setMinOccurs call and keeps the
        // ElementDesc default.
        elemField.setMinOccurs(0);
        // Neither element may be sent as nil.
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("serviceCriteria");
        elemField.setXmlName(new javax.xml.namespace.QName("http://xml.qualara.com/cop", "serviceCriteria"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://xml.qualara.com/cop", ">serviceCriteria"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
    }

    /**
     * Return type metadata object
     */
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }

    /**
     * Get Custom Serializer
     */
    public static org.apache.axis.encoding.Serializer getSerializer(
           java.lang.String mechType, 
           java.lang.Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        // Builds a new BeanSerializer on each call around the shared typeDesc; mechType is not
        // used.
        return 
          new org.apache.axis.encoding.ser.BeanSerializer(
            _javaType, _xmlType, typeDesc);
    }

    /**
     * Get Custom Deserializer
     */
    public static org.apache.axis.encoding.Deserializer getDeserializer(
           java.lang.String mechType, 
           java.lang.Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        return 
          new org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }

}
