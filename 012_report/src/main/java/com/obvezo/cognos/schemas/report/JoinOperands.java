package com.obvezo.cognos.schemas.report;

import java.util.ArrayList;
import java.util.Collections;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.Validator;

/**
 * Operands of a join operation.
 */
public class JoinOperands implements java.io.Serializable {
	
	//--------------------------/
	//- Class/Member Variables -/
	//--------------------------/

	private java.util.List<JoinOperand> joinOperandList;


	//----------------/
	//- Constructors -/
	//----------------/

	public JoinOperands() {
		super();
		// Starts empty, so getJoinOperandCount is 0 and getJoinOperand(int) throws until an
		// operand is added.
		this.joinOperandList = new ArrayList<JoinOperand>();
	}


	//-----------/
	//- Methods -/
	//-----------/

	/**
	 * 
	 * 
	 * @param vJoinOperand
	 * @throws IndexOutOfBoundsException if the collection already
	 * holds 2 operands
	 */
	public void addJoinOperand(JoinOperand vJoinOperand)
		throws IndexOutOfBoundsException
	{
		// At most two operands are allowed. A third add throws before the list changes, even if
		// the element is null.
		if (joinOperandList.size() >= 2) {
			throw new IndexOutOfBoundsException("addJoinOperand has a maximum of 2");
		}
		this.joinOperandList.add(vJoinOperand);
	} // -- void addJoinOperand(JoinOperand) 

	/**
	 * 
	 * 
	 * @param index
	 * @param vJoinOperand
	 * @throws IndexOutOfBoundsException if the collection already
	 * holds 2 operands or the index given is outside the bounds of
	 * the collection
	 */
	public void addJoinOperand(int index, JoinOperand vJoinOperand)
		throws IndexOutOfBoundsException
	{
		// The size limit is checked before the index. With two operands held, even a valid index
		// throws the "maximum of 2" message.
		if (joinOperandList.size() >= 2) {
			throw new IndexOutOfBoundsException("addJoinOperand has a maximum of 2");
		}
		// A bad index makes ArrayList throw its own IndexOutOfBoundsException, not this class's
		// message.
		this.joinOperandList.add(index, vJoinOperand);
	} // -- void addJoinOperand(int, JoinOperand) 

	/**
	 * Method enumerateJoinOperand
	 * 
	 * @return an Enumeration over all JoinOperand elements
	 */
	public java.util.Enumeration<? extends JoinOperand> enumerateJoinOperand()
	{
		return Collections.enumeration(this.joinOperandList);
	} // -- java.util.Enumeration<JoinOperand> enumerateJoinOperand() 

	/**
	 * Method getJoinOperand
	 * 
	 * @param index
	 * @throws IndexOutOfBoundsException if the index
	 * given is outside the bounds of the collection
	 * @return the value of the JoinOperand at the given index
	 */
	public JoinOperand getJoinOperand(int index)
		throws IndexOutOfBoundsException
	{
		//-- check bounds for index
		if ((index < 0) || (index >= this.joinOperandList.size())) {
			// With an empty list the message shows the range as [0..-1].
			throw new IndexOutOfBoundsException("getJoinOperand: Index value '" + index + "' not in range [0.." + (this.joinOperandList.size() - 1) + "]");
		}

		return joinOperandList.get(index);
	} // -- JoinOperand getJoinOperand(int) 

	/**
	 * Method getJoinOperand
	 * 
	 * @return this collection as an Array
	 */
	public JoinOperand[] getJoinOperand()
	{
		// An empty array passed to toArray makes it allocate a new array of the right size, so
		// changing the result does not change the list.
		JoinOperand[] array = new JoinOperand[0];
		return this.joinOperandList.toArray(array);
	} // -- JoinOperand[] getJoinOperand() 

	/**
	 * Method getJoinOperandCount
	 * 
	 * @return the size of this collection
	 */
	public int getJoinOperandCount()
	{
		return this.joinOperandList.size();
	} // -- int getJoinOperandCount() 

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
	} // -- boolean isValid() 

	/**
	 * Method iterateJoinOperand
	 * 
	 * @return an Iterator over all possible elements in this
	 * collection
	 */
	public java.util.Iterator<? extends JoinOperand> iterateJoinOperand()
	{
		// The iterator is backed by the list directly, so changing the list during iteration makes
		// it fail.
		return this.joinOperandList.iterator();
	} // -- java.util.Iterator<JoinOperand> iterateJoinOperand() 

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
	 * Method removeAllJoinOperand
	 */
	public void removeAllJoinOperand()
	{
		this.joinOperandList.clear();
	} // -- void removeAllJoinOperand() 

	/**
	 * Method removeJoinOperand
	 * 
	 * @param vJoinOperand
	 * @return true if the object was removed from the collection.
	 */
	public boolean removeJoinOperand(JoinOperand vJoinOperand)
	{
		// Removes the first element that is equals to the argument. Returns false if none is
		// found.
		boolean removed = joinOperandList.remove(vJoinOperand);
		return removed;
	} // -- boolean removeJoinOperand(JoinOperand) 

	/**
	 * Method removeJoinOperandAt
	 * 
	 * @param index
	 * @return the element removed from the collection
	 */
	public JoinOperand removeJoinOperandAt(int index)
	{
		// There is no explicit bounds check here. ArrayList throws for a bad index.
		JoinOperand obj = this.joinOperandList.remove(index);
		return obj;
	} // -- JoinOperand removeJoinOperandAt(int) 

	/**
	 * 
	 * 
	 * @param index
	 * @param vJoinOperand
	 * @throws IndexOutOfBoundsException if the index
	 * given is outside the bounds of the collection
	 */
	public void setJoinOperand(int index, JoinOperand vJoinOperand)
		throws IndexOutOfBoundsException
	{
		//-- check bounds for index
		if ((index < 0) || (index >= this.joinOperandList.size())) {
			throw new IndexOutOfBoundsException("setJoinOperand: Index value '" + index + "' not in range [0.." + (this.joinOperandList.size() - 1) + "]");
		}

		// Replacing an element keeps the count the same, so the two-operand limit is not involved.
		this.joinOperandList.set(index, vJoinOperand);
	} // -- void setJoinOperand(int, JoinOperand) 

	/**
	 * 
	 * 
	 * @param vJoinOperandArray
	 */
	public void setJoinOperand(JoinOperand[] vJoinOperandArray)
	{
		//-- copy array
		joinOperandList.clear();

		// No two-operand limit is applied here, so an array longer than 2 fills the list beyond
		// what the add methods allow. A null array throws NullPointerException after the list has
		// already been cleared.
		for (int i = 0; i < vJoinOperandArray.length; i++) {
			this.joinOperandList.add(vJoinOperandArray[i]);
		}
	} // -- void setJoinOperand(JoinOperand[]) 

	/**
	 * Method unmarshal
	 * 
	 * @param reader
	 * @return the unmarshaled com.obvezo.cognos.schemas.report.JoinOperands
	 */
	public static com.obvezo.cognos.schemas.report.JoinOperands unmarshal(java.io.Reader reader)
		throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
	{
		return (com.obvezo.cognos.schemas.report.JoinOperands) Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.JoinOperands.class, reader);
	} // -- com.obvezo.cognos.schemas.report.JoinOperands unmarshal(java.io.Reader) 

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
