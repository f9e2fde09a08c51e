package com.obvezo.cognos.schemas.report;

/**
 * Class DataItemCalculatedMeasure.
 */
public class DataItemCalculatedMeasure implements java.io.Serializable {
	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	/**
	 * The name of the item to be included in the report.
	 */
	private java.lang.String name;

	/**
	 * The label of the item to be presented to the end user in the report.
	 */
	private java.lang.String label;

	/**
	 * natural vs na (N/A)
	 */
	private boolean naInCalcMemberContext = false;

	/**
	 * keeps track of state for field: naInCalcMemberContext
	 */
	private boolean _hasnaInCalcMemberContext;

	/**
	 * solve order Z-------------X----Y from Upper left
	 */
	private long solveOrder;

	/**
	 * keeps track of state for field: solveOrder
	 */
	private boolean _hassolveOrder;

	/**
	 * rollupAggregate
	 */
	private com.obvezo.cognos.schemas.report.types.DataItemMeasureRollupAttributesRollupAggregateType rollupAggregate = com.obvezo.cognos.schemas.report.types.DataItemMeasureRollupAttributesRollupAggregateType
		.fromValue("automatic");

	/**
	 * The expression used on calculated measures.
	 */
	private com.obvezo.cognos.schemas.report.Expression expression;

	/**
	 * Element used in query to indicate the dimension of the calculation Expected
	 * valuesMeasure, Regular, QueryCalculation
	 */
	private com.obvezo.cognos.schemas.report.DmDimension dmDimension;

	/**
	 * XML Attributes
	 */
	private com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public DataItemCalculatedMeasure() {
		// Name, label, expression and dimension start null; only rollupAggregate has a default.
		super();
		// Repeats the "automatic" field default through the setter.
		setRollupAggregate(com.obvezo.cognos.schemas.report.types.DataItemMeasureRollupAttributesRollupAggregateType
			.fromValue("automatic"));
	}

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Marks field 'naInCalcMemberContext' as not set.
	 */
	public void deleteNaInCalcMemberContext() {
		// The stored value stays; only the presence flag is cleared.
		this._hasnaInCalcMemberContext = false;
	}

	/**
	 * Marks field 'solveOrder' as not set.
	 */
	public void deleteSolveOrder() {
		// Leaves solveOrder as it was; hasSolveOrder() becomes false.
		this._hassolveOrder = false;
	}

	/**
	 * Returns the value of field 'dmDimension'. The field 'dmDimension' has the following
	 * description: Element used in query to indicate the dimension of the calculation
	 * Expected valuesMeasure, Regular, QueryCalculation
	 * 
	 * @return the value of field 'DmDimension'.
	 */
	public com.obvezo.cognos.schemas.report.DmDimension getDmDimension() {
		return this.dmDimension;
	}

	/**
	 * Returns the value of field 'expression'. The field 'expression' has the following
	 * description: The expression used on calculated measures.
	 * 
	 * @return the value of field 'Expression'.
	 */
	public com.obvezo.cognos.schemas.report.Expression getExpression() {
		return this.expression;
	}

	/**
	 * Returns the value of field 'label'. The field 'label' has the following description:
	 * The label of the item to be presented to the end user in the report.
	 * 
	 * @return the value of field 'Label'.
	 */
	public java.lang.String getLabel() {
		return this.label;
	}

	/**
	 * Returns the value of field 'naInCalcMemberContext'. The field
	 * 'naInCalcMemberContext' has the following description: natural vs na (N/A)
	 * 
	 * @return the value of field 'NaInCalcMemberContext'.
	 */
	public boolean getNaInCalcMemberContext() {
		// False both when unset and when set to false; hasNaInCalcMemberContext tells which.
		return this.naInCalcMemberContext;
	}

	/**
	 * Returns the value of field 'name'. The field 'name' has the following description:
	 * The name of the item to be included in the report.
	 * 
	 * @return the value of field 'Name'.
	 */
	public java.lang.String getName() {
		return this.name;
	}

	/**
	 * Returns the value of field 'rollupAggregate'.
	 * 
	 * @return the value of field 'RollupAggregate'.
	 */
	public com.obvezo.cognos.schemas.report.types.DataItemMeasureRollupAttributesRollupAggregateType getRollupAggregate() {
		return this.rollupAggregate;
	}

	/**
	 * Returns the value of field 'solveOrder'. The field 'solveOrder' has the following
	 * description: solve order Z-------------X----Y from Upper left
	 * 
	 * @return the value of field 'SolveOrder'.
	 */
	public long getSolveOrder() {
		// 0 when never set; hasSolveOrder tells the cases apart.
		return this.solveOrder;
	}

	/**
	 * Returns the value of field 'XMLAttributes'. The field 'XMLAttributes' has the
	 * following description: XML Attributes
	 * 
	 * @return the value of field 'XMLAttributes'.
	 */
	public com.obvezo.cognos.schemas.report.XMLAttributes getXMLAttributes() {
		return this.XMLAttributes;
	}

	/**
	 * Method hasNaInCalcMemberContext.
	 * 
	 * @return true if field 'naInCalcMemberContext' has been set
	 */
	public boolean hasNaInCalcMemberContext() {
		// True only after a set and until the matching delete.
		return this._hasnaInCalcMemberContext;
	}

	/**
	 * Method hasSolveOrder.
	 * 
	 * @return true if field 'solveOrder' has been set
	 */
	public boolean hasSolveOrder() {
		return this._hassolveOrder;
	}

	/**
	 * Returns the value of field 'naInCalcMemberContext'. The field
	 * 'naInCalcMemberContext' has the following description: natural vs na (N/A)
	 * 
	 * @return the value of field 'NaInCalcMemberContext'.
	 */
	public boolean isNaInCalcMemberContext() {
		// Same value as getNaInCalcMemberContext.
		return this.naInCalcMemberContext;
	}

	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid() {
		// Only a ValidationException becomes false.
		try {
			validate();
		} catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * Method marshal.
	 * 
	 * @param out
	 */
	public void marshal(java.io.Writer out)
		throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	}

	/**
	 * Method marshal.
	 * 
	 * @param handler
	 */
	public void marshal(org.xml.sax.ContentHandler handler)
		throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}

	/**
	 * Sets the value of field 'dmDimension'. The field 'dmDimension' has the following
	 * description: Element used in query to indicate the dimension of the calculation
	 * Expected valuesMeasure, Regular, QueryCalculation
	 * 
	 * @param dmDimension
	 *            the value of field 'dmDimension'.
	 */
	public void setDmDimension(final com.obvezo.cognos.schemas.report.DmDimension dmDimension) {
		// Null is stored as given.
		this.dmDimension = dmDimension;
	}

	/**
	 * Sets the value of field 'expression'. The field 'expression' has the following
	 * description: The expression used on calculated measures.
	 * 
	 * @param expression
	 *            the value of field 'expression'.
	 */
	public void setExpression(final com.obvezo.cognos.schemas.report.Expression expression) {
		this.expression = expression;
	}

	/**
	 * Sets the value of field 'label'. The field 'label' has the following description:
	 * The label of the item to be presented to the end user in the report.
	 * 
	 * @param label
	 *            the value of field 'label'.
	 */
	public void setLabel(final java.lang.String label) {
		this.label = label;
	}

	/**
	 * Sets the value of field 'naInCalcMemberContext'. The field
	 * 'naInCalcMemberContext' has the following description: natural vs na (N/A)
	 * 
	 * @param naInCalcMemberContext
	 *            the value of field 'naInCalcMemberContext'.
	 */
	public void setNaInCalcMemberContext(final boolean naInCalcMemberContext) {
		this.naInCalcMemberContext = naInCalcMemberContext;
		// Set to true even when the value equals the default false.
		this._hasnaInCalcMemberContext = true;
	}

	/**
	 * Sets the value of field 'name'. The field 'name' has the following description: The
	 * name of the item to be included in the report.
	 * 
	 * @param name
	 *            the value of field 'name'.
	 */
	public void setName(final java.lang.String name) {
		this.name = name;
	}

	/**
	 * Sets the value of field 'rollupAggregate'.
	 * 
	 * @param rollupAggregate
	 *            the value of field 'rollupAggregate'.
	 */
	public void setRollupAggregate(
		final com.obvezo.cognos.schemas.report.types.DataItemMeasureRollupAttributesRollupAggregateType rollupAggregate) {
		// Null replaces the "automatic" default.
		this.rollupAggregate = rollupAggregate;
	}

	/**
	 * Sets the value of field 'solveOrder'. The field 'solveOrder' has the following
	 * description: solve order Z-------------X----Y from Upper left
	 * 
	 * @param solveOrder
	 *            the value of field 'solveOrder'.
	 */
	public void setSolveOrder(final long solveOrder) {
		this.solveOrder = solveOrder;
		// Lets a deliberate 0 be told from an unset value.
		this._hassolveOrder = true;
	}

	/**
	 * Sets the value of field 'XMLAttributes'. The field 'XMLAttributes' has the following
	 * description: XML Attributes
	 * 
	 * @param XMLAttributes
	 *            the value of field 'XMLAttributes'.
	 */
	public void setXMLAttributes(final com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes) {
		this.XMLAttributes = XMLAttributes;
	}

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @return the unmarshaled com.obvezo.cognos.schemas.report.DataItemCalculatedMeasure
	 */
	public static com.obvezo.cognos.schemas.report.DataItemCalculatedMeasure unmarshal(final java.io.Reader reader)
		throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		// Castor builds the object through the no-argument constructor, so the rollup default
		// applies first.
		return (com.obvezo.cognos.schemas.report.DataItemCalculatedMeasure) org.exolab.castor.xml.Unmarshaller
			.unmarshal(com.obvezo.cognos.schemas.report.DataItemCalculatedMeasure.class, reader);
	}

	/**
	 * Method validate.
	 */
	public void validate() throws org.exolab.castor.xml.ValidationException {
		final org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		// Schema rules are checked by Castor's Validator.
		validator.validate(this);
	}

}
