package com.obvezo.cognos.schemas.report;

/**
 * Class DataItem.
 */
public class DataItem implements java.io.Serializable {
	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	/**
	 * The aggregate rule for the data item
	 */
	private com.obvezo.cognos.schemas.report.types.DataItemAggregateType aggregate = com.obvezo.cognos.schemas.report.types.DataItemAggregateType
		.fromValue("automatic");

	/**
	 * The rollup aggregate rule for the data item
	 */
	private com.obvezo.cognos.schemas.report.types.DataItemRollupAggregateType rollupAggregate = com.obvezo.cognos.schemas.report.types.DataItemRollupAggregateType
		.fromValue("automatic");

	/**
	 * The sort setting of the data item
	 */
	private com.obvezo.cognos.schemas.report.types.DataItemSortType sort = com.obvezo.cognos.schemas.report.types.DataItemSortType
		.fromValue("none");

	/**
	 * The name of the item to be included in the report.
	 */
	private java.lang.String name;

	/**
	 * The name of the item to be presented to the end user in the report.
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
	 * determines whether the data is used in calculations and processing
	 */
	private com.obvezo.cognos.schemas.report.types.DataItemDetailAttributesDetailType detail = com.obvezo.cognos.schemas.report.types.DataItemDetailAttributesDetailType
		.fromValue("automatic");

	/**
	 * Information about the expression used to create the data item.
	 */
	private com.obvezo.cognos.schemas.report.Expression expression;

	/**
	 * XMLAttributes
	 */
	private com.obvezo.cognos.schemas.report.XMLAttributes XMLAttributes;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public DataItem() {
		// Aggregate, rollup aggregate and detail start as "automatic" and sort as "none"; name,
		// label and expression stay null.
		super();
		// These repeat the field initializers and route the defaults through the setters.
		setAggregate(com.obvezo.cognos.schemas.report.types.DataItemAggregateType.fromValue("automatic"));
		setRollupAggregate(com.obvezo.cognos.schemas.report.types.DataItemRollupAggregateType
			.fromValue("automatic"));
		setSort(com.obvezo.cognos.schemas.report.types.DataItemSortType.fromValue("none"));
		setDetail(com.obvezo.cognos.schemas.report.types.DataItemDetailAttributesDetailType
			.fromValue("automatic"));
	}

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Marks field 'naInCalcMemberContext' as not set.
	 */
	public void deleteNaInCalcMemberContext() {
		// Only the flag is cleared; the stored value remains and the getter still returns it.
		this._hasnaInCalcMemberContext = false;
	}

	/**
	 * Marks field 'solveOrder' as not set.
	 */
	public void deleteSolveOrder() {
		// The old number stays in solveOrder; only hasSolveOrder() changes to false.
		this._hassolveOrder = false;
	}

	/**
	 * Returns the value of field 'aggregate'. The field 'aggregate' has the following
	 * description: The aggregate rule for the data item
	 * 
	 * @return the value of field 'Aggregate'.
	 */
	public com.obvezo.cognos.schemas.report.types.DataItemAggregateType getAggregate() {
		return this.aggregate;
	}

	/**
	 * Returns the value of field 'detail'. The field 'detail' has the following
	 * description: determines whether the data is used in calculations and processing
	 * 
	 * @return the value of field 'Detail'.
	 */
	public com.obvezo.cognos.schemas.report.types.DataItemDetailAttributesDetailType getDetail() {
		return this.detail;
	}

	/**
	 * Returns the value of field 'expression'. The field 'expression' has the following
	 * description: Information about the expression used to create the data item.
	 * 
	 * @return the value of field 'Expression'.
	 */
	public com.obvezo.cognos.schemas.report.Expression getExpression() {
		return this.expression;
	}

	/**
	 * Returns the value of field 'label'. The field 'label' has the following description:
	 * The name of the item to be presented to the end user in the report.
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
		// A primitive cannot be null, so this returns false when the value was never set; use
		// hasNaInCalcMemberContext to tell the cases apart.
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
	 * Returns the value of field 'rollupAggregate'. The field 'rollupAggregate' has the
	 * following description: The rollup aggregate rule for the data item
	 * 
	 * @return the value of field 'RollupAggregate'.
	 */
	public com.obvezo.cognos.schemas.report.types.DataItemRollupAggregateType getRollupAggregate() {
		return this.rollupAggregate;
	}

	/**
	 * Returns the value of field 'solveOrder'. The field 'solveOrder' has the following
	 * description: solve order Z-------------X----Y from Upper left
	 * 
	 * @return the value of field 'SolveOrder'.
	 */
	public long getSolveOrder() {
		// Returns 0 when never set; check hasSolveOrder first.
		return this.solveOrder;
	}

	/**
	 * Returns the value of field 'sort'. The field 'sort' has the following description:
	 * The sort setting of the data item
	 * 
	 * @return the value of field 'Sort'.
	 */
	public com.obvezo.cognos.schemas.report.types.DataItemSortType getSort() {
		return this.sort;
	}

	/**
	 * Returns the value of field 'XMLAttributes'. The field 'XMLAttributes' has the
	 * following description: XMLAttributes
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
		// True only after setNaInCalcMemberContext and until deleteNaInCalcMemberContext.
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
	 * Sets the value of field 'aggregate'. The field 'aggregate' has the following
	 * description: The aggregate rule for the data item
	 * 
	 * @param aggregate
	 *            the value of field 'aggregate'.
	 */
	public void setAggregate(final com.obvezo.cognos.schemas.report.types.DataItemAggregateType aggregate) {
		// Null is stored as given and replaces the "automatic" default.
		this.aggregate = aggregate;
	}

	/**
	 * Sets the value of field 'detail'. The field 'detail' has the following description:
	 * determines whether the data is used in calculations and processing
	 * 
	 * @param detail
	 *            the value of field 'detail'.
	 */
	public void setDetail(
		final com.obvezo.cognos.schemas.report.types.DataItemDetailAttributesDetailType detail) {
		this.detail = detail;
	}

	/**
	 * Sets the value of field 'expression'. The field 'expression' has the following
	 * description: Information about the expression used to create the data item.
	 * 
	 * @param expression
	 *            the value of field 'expression'.
	 */
	public void setExpression(final com.obvezo.cognos.schemas.report.Expression expression) {
		this.expression = expression;
	}

	/**
	 * Sets the value of field 'label'. The field 'label' has the following description:
	 * The name of the item to be presented to the end user in the report.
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
		// Marks the value as present, even when it is set to false, the default.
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
	 * Sets the value of field 'rollupAggregate'. The field 'rollupAggregate' has the
	 * following description: The rollup aggregate rule for the data item
	 * 
	 * @param rollupAggregate
	 *            the value of field 'rollupAggregate'.
	 */
	public void setRollupAggregate(
		final com.obvezo.cognos.schemas.report.types.DataItemRollupAggregateType rollupAggregate) {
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
		// Marks the order as present, so 0 set on purpose can be told from never set.
		this._hassolveOrder = true;
	}

	/**
	 * Sets the value of field 'sort'. The field 'sort' has the following description:
	 * The sort setting of the data item
	 * 
	 * @param sort
	 *            the value of field 'sort'.
	 */
	public void setSort(final com.obvezo.cognos.schemas.report.types.DataItemSortType sort) {
		// Null replaces the "none" default.
		this.sort = sort;
	}

	/**
	 * Sets the value of field 'XMLAttributes'. The field 'XMLAttributes' has the following
	 * description: XMLAttributes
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
	 * @return the unmarshaled com.obvezo.cognos.schemas.report.DataItem
	 */
	public static com.obvezo.cognos.schemas.report.DataItem unmarshal(final java.io.Reader reader)
		throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		// Castor creates the object through the no-argument constructor, so the defaults apply
		// before values from the reader.
		return (com.obvezo.cognos.schemas.report.DataItem) org.exolab.castor.xml.Unmarshaller.unmarshal(
			com.obvezo.cognos.schemas.report.DataItem.class, reader);
	}

	/**
	 * Method validate.
	 */
	public void validate() throws org.exolab.castor.xml.ValidationException {
		final org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		// Checked by Castor's Validator against the schema.
		validator.validate(this);
	}

}
