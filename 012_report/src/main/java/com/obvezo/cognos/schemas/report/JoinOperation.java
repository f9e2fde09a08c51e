package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.Validator;

/**
 * Groups a join's filter, operands and filter-join setting. Each part is null until set.
 */
public class JoinOperation implements java.io.Serializable {
	
	//--------------------------/
	//- Class/Member Variables -/
	//--------------------------/

	private JoinFilter joinFilter;

	/**
	 * Not created by the constructor. getJoinOperands returns null until setJoinOperands is
	 * called.
	 */
	private JoinOperands joinOperands;

	private ApplyFilterJoin applyFilterJoin;


	//----------------/
	//- Constructors -/
	//----------------/

	public JoinOperation() {
		super();
	}


	//-----------/
	//- Methods -/
	//-----------/

	/**
	 * Returns the value of field 'applyFilterJoin'.
	 * 
	 * @return the value of field 'applyFilterJoin'.
	 */
	public ApplyFilterJoin getApplyFilterJoin()
	{
		// Null unless setApplyFilterJoin has been called.
		return this.applyFilterJoin;
	} // -- ApplyFilterJoin getApplyFilterJoin() 

	/**
	 * Returns the value of field 'joinFilter'.
	 * 
	 * @return the value of field 'joinFilter'.
	 */
	public JoinFilter getJoinFilter()
	{
		return this.joinFilter;
	} // -- JoinFilter getJoinFilter() 

	/**
	 * Returns the value of field 'joinOperands'.
	 * 
	 * @return the value of field 'joinOperands'.
	 */
	public JoinOperands getJoinOperands()
	{
		return this.joinOperands;
	} // -- JoinOperands getJoinOperands() 

	/**
	 * Method isValid
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid()
	{
		// Turns a ValidationException from validate into false.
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
	 * Sets the value of field 'applyFilterJoin'.
	 * 
	 * @param applyFilterJoin the value of field 'applyFilterJoin'.
	 */
	public void setApplyFilterJoin(ApplyFilterJoin applyFilterJoin)
	{
		this.applyFilterJoin = applyFilterJoin;
	} // -- void setApplyFilterJoin(ApplyFilterJoin) 

	/**
	 * Sets the value of field 'joinFilter'.
	 * 
	 * @param joinFilter the value of field 'joinFilter'.
	 */
	public void setJoinFilter(JoinFilter joinFilter)
	{
		this.joinFilter = joinFilter;
	} // -- void setJoinFilter(JoinFilter) 

	/**
	 * Sets the value of field 'joinOperands'.
	 * 
	 * @param joinOperands the value of field 'joinOperands'.
	 */
	public void setJoinOperands(JoinOperands joinOperands)
	{
		// The reference is shared, not copied, so changes made later through the caller's
		// JoinOperands show up here.
		this.joinOperands = joinOperands;
	} // -- void setJoinOperands(JoinOperands) 

	/**
	 * Method unmarshal
	 * 
	 * @param reader
	 * @return the unmarshaled com.obvezo.cognos.schemas.report.JoinOperation
	 */
	public static com.obvezo.cognos.schemas.report.JoinOperation unmarshal(java.io.Reader reader)
		throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
	{
		return (com.obvezo.cognos.schemas.report.JoinOperation) Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.JoinOperation.class, reader);
	} // -- com.obvezo.cognos.schemas.report.JoinOperation unmarshal(java.io.Reader) 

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
