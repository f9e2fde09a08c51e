package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.Validator;

/**
 * An operand of a join operation.
 */
public class JoinOperand extends com.obvezo.cognos.schemas.report.JoinArgumentType implements java.io.Serializable {
	
	//----------------/
	//- Constructors -/
	//----------------/

	public JoinOperand() {
		// The parent constructor sets cardinality to "1:N", so each operand starts with that
		// value.
		super();
	}


	//-----------/
	//- Methods -/
	//-----------/

	/**
	 * Method isValid
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid()
	{
		// validate runs on this subclass instance, so inherited fields are checked as part of it.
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
	 * Method unmarshal
	 * 
	 * @param reader
	 * @return the unmarshaled com.obvezo.cognos.schemas.report.JoinOperand
	 */
	public static com.obvezo.cognos.schemas.report.JoinOperand unmarshal(java.io.Reader reader)
		throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
	{
		// Requests JoinOperand.class, so the result is typed as the subclass and not as
		// JoinArgumentType.
		return (com.obvezo.cognos.schemas.report.JoinOperand) Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.JoinOperand.class, reader);
	} // -- com.obvezo.cognos.schemas.report.JoinOperand unmarshal(java.io.Reader) 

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
