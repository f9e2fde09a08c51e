package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.Validator;

/**
 * Holds only a refDsColumn string reference.
 */
public class KeyColumn implements java.io.Serializable {
	
	//--------------------------/
	//- Class/Member Variables -/
	//--------------------------/

	private java.lang.String refDsColumn;


	//----------------/
	//- Constructors -/
	//----------------/

	public KeyColumn() {
		super();
	}


	//-----------/
	//- Methods -/
	//-----------/

	/**
	 * Returns the value of field 'refDsColumn'.
	 * 
	 * @return the value of field 'refDsColumn'.
	 */
	public java.lang.String getRefDsColumn()
	{
		// Null until setRefDsColumn is called. An empty string counts as a set value.
		return this.refDsColumn;
	} // -- java.lang.String getRefDsColumn() 

	/**
	 * Method isValid
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid()
	{
		// Validation failure is reported as false and its message is dropped.
		try {
			validate();
		}
		catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	} // -- boolean isValid() 

	/**
	 * Method marshal
	 * 
	 * @param out
	 */
	public void marshal(java.io.Writer out)
		throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
	{
		Marshaller.marshal(this, out);
	} // -- void marshal(java.io.Writer) 

	/**
	 * Method marshal
	 * 
	 * @param handler
	 */
	public void marshal(org.xml.sax.ContentHandler handler)
		throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
	{
		Marshaller.marshal(this, handler);
	} // -- void marshal(org.xml.sax.ContentHandler) 

	/**
	 * Sets the value of field 'refDsColumn'.
	 * 
	 * @param refDsColumn the value of field 'refDsColumn'.
	 */
	public void setRefDsColumn(java.lang.String refDsColumn)
	{
		// The value is stored as given, with no null or format check.
		this.refDsColumn = refDsColumn;
	} // -- void setRefDsColumn(java.lang.String) 

	/**
	 * Method unmarshal
	 * 
	 * @param reader
	 * @return the unmarshaled com.obvezo.cognos.schemas.report.KeyColumn
	 */
	public static com.obvezo.cognos.schemas.report.KeyColumn unmarshal(java.io.Reader reader)
		throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
	{
		return (com.obvezo.cognos.schemas.report.KeyColumn) Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.KeyColumn.class, reader);
	} // -- com.obvezo.cognos.schemas.report.KeyColumn unmarshal(java.io.Reader) 

	/**
	 * Method validate
	 * 
	 */
	public void validate()
		throws org.exolab.castor.xml.ValidationException
	{
		Validator validator = new Validator();
		validator.validate(this);
	} // -- void validate() 

}
