package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.Validator;

/**
 * Join argument with a cardinality and a query reference. The base of JoinOperand.
 */
public class JoinArgumentType implements java.io.Serializable {
	
	//--------------------------/
	//- Class/Member Variables -/
	//--------------------------/

	private com.obvezo.cognos.schemas.report.types.JoinArgumentTypeCardinalityType cardinality = com.obvezo.cognos.schemas.report.types.JoinArgumentTypeCardinalityType.fromValue("1:N");

	/**
	 * Null until setQueryRef is called. No default query reference is supplied.
	 */
	private QueryRef queryRef;


	//----------------/
	//- Constructors -/
	//----------------/

	public JoinArgumentType() {
		super();
		// The default is set again through the setter, so a subclass overriding setCardinality
		// sees it during construction.
		setCardinality(com.obvezo.cognos.schemas.report.types.JoinArgumentTypeCardinalityType.fromValue("1:N"));
	} //-- com.obvezo.cognos.schemas.report.JoinArgumentType()


	//-----------/
	//- Methods -/
	//-----------/

	/**
	 * Returns the value of field 'cardinality'.
	 * 
	 * @return the value of field 'cardinality'.
	 */
	public com.obvezo.cognos.schemas.report.types.JoinArgumentTypeCardinalityType getCardinality()
	{
		return this.cardinality;
	} //-- com.obvezo.cognos.schemas.report.types.JoinArgumentTypeCardinalityType getCardinality() 

	/**
	 * Returns the value of field 'queryRef'.
	 * 
	 * @return the value of field 'queryRef'.
	 */
	public QueryRef getQueryRef()
	{
		return this.queryRef;
	} //-- QueryRef getQueryRef() 

	/**
	 * Method isValid
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid()
	{
		try {
			validate();
		}
		catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	} //-- boolean isValid() 

	/**
	 * Method marshal
	 * 
	 * @param out
	 */
	public void marshal(java.io.Writer out)
	throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
	{
		Marshaller.marshal(this, out);
	} //-- void marshal(java.io.Writer) 

	/**
	 * Method marshal
	 * 
	 * @param handler
	 */
	public void marshal(org.xml.sax.ContentHandler handler)
	throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
	{
		Marshaller.marshal(this, handler);
	} //-- void marshal(org.xml.sax.ContentHandler) 

	/**
	 * Sets the value of field 'cardinality'.
	 * 
	 * @param cardinality the value of field 'cardinality'.
	 */
	public void setCardinality(com.obvezo.cognos.schemas.report.types.JoinArgumentTypeCardinalityType cardinality)
	{
		// No null check. A null here replaces the "1:N" default with no cardinality at all.
		this.cardinality = cardinality;
	} //-- void setCardinality(com.obvezo.cognos.schemas.report.types.JoinArgumentTypeCardinalityType) 

	/**
	 * Sets the value of field 'queryRef'.
	 * 
	 * @param queryRef the value of field 'queryRef'.
	 */
	public void setQueryRef(QueryRef queryRef)
	{
		this.queryRef = queryRef;
	} //-- void setQueryRef(QueryRef) 

	/**
	 * Method unmarshal
	 * 
	 * @param reader
	 * @return the unmarshaled com.obvezo.cognos.schemas.report.
	 * JoinArgumentType
	 */
	public static com.obvezo.cognos.schemas.report.JoinArgumentType unmarshal(java.io.Reader reader)
	throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
	{
		return (com.obvezo.cognos.schemas.report.JoinArgumentType) Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.JoinArgumentType.class, reader);
	} //-- com.obvezo.cognos.schemas.report.JoinArgumentType unmarshal(java.io.Reader) 

	/**
	 * Method validate
	 * 
	 */
	public void validate()
	throws org.exolab.castor.xml.ValidationException
	{
		Validator validator = new Validator();
		validator.validate(this);
	} //-- void validate() 

}
