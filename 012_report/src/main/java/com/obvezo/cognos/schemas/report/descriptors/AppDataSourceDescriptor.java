/*
 * Tells the Castor XML framework how to map an appDataSource element to and from an AppDataSource
 * object. The constructor registers one field descriptor, for the required appStaticDataTable
 * child element in the report schema namespace. That descriptor's anonymous handler reads and
 * writes the child through the object's getter and setter, and it creates an empty child for the
 * unmarshaller to fill. The getters then report the Java class, element name, namespace and
 * validator that Castor looks up when it marshals, unmarshals or validates.
 */
package com.obvezo.cognos.schemas.report.descriptors;

public class AppDataSourceDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {
  private java.lang.String _nsPrefix;
  private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
  private java.lang.String _xmlName = "appDataSource";
  private boolean _elementDefinition = true;
  private org.exolab.castor.xml.XMLFieldDescriptor _identity;

  public AppDataSourceDescriptor() {
    // Marks the content model as a choice among the child elements added below rather than an
    // ordered sequence; with only appStaticDataTable registered, that one element makes up the
    // whole choice.
    setCompositorAsChoice();
    org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
    org.exolab.castor.xml.XMLFieldHandler handler = null;
    org.exolab.castor.xml.FieldValidator fieldValidator = null;

    desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.AppStaticDataTable.class, "appStaticDataTable", "appStaticDataTable", org.exolab.castor.xml.NodeType.Element);
    handler = new org.exolab.castor.xml.XMLFieldHandler() {
      public void setValue(java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
        try {
          com.obvezo.cognos.schemas.report.AppDataSource target = (com.obvezo.cognos.schemas.report.AppDataSource) object;
          target.setAppStaticDataTable( (com.obvezo.cognos.schemas.report.AppStaticDataTable) value);
        } catch (java.lang.Exception ex) {
          // Any failure, such as a value that is not an AppStaticDataTable and so fails the cast,
          // is rethrown as IllegalStateException carrying only the original exception's text.
          throw new java.lang.IllegalStateException(ex.toString());
        }
      }

      public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException {
        com.obvezo.cognos.schemas.report.AppDataSource target = (com.obvezo.cognos.schemas.report.AppDataSource) object;
        return target.getAppStaticDataTable();
      }

      public java.lang.Object newInstance(java.lang.Object parent) {
        return new com.obvezo.cognos.schemas.report.AppStaticDataTable();
      }
    };
    desc.setSchemaType("com.obvezo.cognos.schemas.report.AppStaticDataTable");
    desc.setHandler(handler);
    desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
    desc.setRequired(true);
    desc.setMultivalued(false);
    addFieldDescriptor(desc);
    addSequenceElement(desc);

    fieldValidator = new org.exolab.castor.xml.FieldValidator();
    { // initializer
      // Validation requires at least one occurrence of the element, in line with setRequired(true)
      // above.
      fieldValidator.setMinOccurs(1);
    }
    desc.setValidator(fieldValidator);
  }

  public org.exolab.castor.mapping.AccessMode getAccessMode() {
    return null;
  }

  public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
    return _identity;
  }

  public java.lang.Class getJavaClass() {
    return com.obvezo.cognos.schemas.report.AppDataSource.class;
  }

  public java.lang.String getNameSpacePrefix() {
    return _nsPrefix;
  }

  public java.lang.String getNameSpaceURI() {
    return _nsURI;
  }

  public org.exolab.castor.xml.TypeValidator getValidator() {
    return this;
  }

  public java.lang.String getXMLName() {
    return _xmlName;
  }

  public boolean isElementDefinition() {
    return _elementDefinition;
  }

}
