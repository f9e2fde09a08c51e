package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.Validator;

/**
 * Wrapper holding a single filter expression for a join.
 */
public class JoinFilter implements java.io.Serializable {
	
	//--------------------------/
	//- Class/Member Variables -/
	//--------------------------/

	private FilterExpression filterExpression;


	//----------------/
	//- Constructors -/
	//----------------/

	public JoinFilter() {
		super();
	}


	//-----------/
	//- Methods -/
	//-----------/

	/**
	 * Returns the value of field 'filterExpression'.
	 * 
	 * @return the value of field 'filterExpression'.
	 */
	public FilterExpression getFilterExpression()
	{
		// Null until setFilterExpression is called. The constructor gives no default expression.
		return this.filterExpression;
	} // -- FilterExpression getFilterExpression() 

	/**
	 * Method isValid
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid()
	{
		// Delegates to validate and turns any ValidationException into false.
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
	 * Sets the value of field 'filterExpression'.
	 * 
	 * @param filterExpression the value of field 'filterExpression'
	 */
	public void setFilterExpression(FilterExpression filterExpression)
	{
		// Stores the reference as given, so later changes made through the caller's object are
		// seen here.
		this.filterExpression = filterExpression;
	} // -- void setFilterExpression(FilterExpression) 

	/**
	 * Method unmarshal
	 * 
	 * @param reader
	 * @return the unmarshaled com.obvezo.cognos.schemas.report.JoinFilter
	 */
	public static com.obvezo.cognos.schemas.report.JoinFilter unmarshal(java.io.Reader reader)
		throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
	{
		return (com.obvezo.cognos.schemas.report.JoinFilter) Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.JoinFilter.class, reader);
	} // -- com.obvezo.cognos.schemas.report.JoinFilter unmarshal(java.io.Reader) 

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
