package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.V2_gaugeNeedleNeedleBevelStyleType;
import com.obvezo.cognos.schemas.report.types.V2_gaugeNeedleNeedleHeadStyleType;
import com.obvezo.cognos.schemas.report.types.V2_gaugeNeedleNeedleTailStyleType;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;

/**
 * Contains the attributes for the gauge needle. 
 */
public class V2_gaugeNeedle implements java.io.Serializable {
	/**
	 * <code>needleHeight</code>: specifies the position of the needle from the perimeter
	 *  of the chart.
	 * 
	 */
	private float needleHeight = 40.0F;

	/**
	 * keeps track of state for field: 
	 * 
	 * @see #needleHeight
	 */
	private boolean _hasneedleHeight;

	/**
	 * <code>needleHeadLength</code>: specifies the length of the head of the needle.
	 * 
	 */
	private float needleHeadLength = 90.0F;

	/**
	 * keeps track of state for field: 
	 * 
	 * @see #needleHeadLength
	 */
	private boolean _hasneedleHeadLength;

	/**
	 * <code>needleHeadWidth</code>: specifies the width of the head of the needle.
	 * 
	 */
	private float needleHeadWidth = 10.0F;

	/**
	 * keeps track of state for field: 
	 * 
	 * @see #needleHeadWidth
	 */
	private boolean _hasneedleHeadWidth;

	/**
	 * <code>needlePivotWidth</code>: specifies the width of the pivot of the needle.
	 * 
	 */
	private float needlePivotWidth = 10.0F;

	/**
	 * keeps track of state for field: 
	 * 
	 * @see #needlePivotWidth
	 */
	private boolean _hasneedlePivotWidth;

	/**
	 * <code>needleTailWidth</code>: specifies the width of the tail of the needle.
	 * 
	 */
	private float needleTailWidth = 10.0F;

	/**
	 * keeps track of state for field: 
	 * 
	 * @see #needleTailWidth
	 */
	private boolean _hasneedleTailWidth;

	/**
	 * <code>needleTailLength</code>: specifies the length of the tail of the needle.
	 * 
	 */
	private float needleTailLength = 20.0F;

	/**
	 * keeps track of state for field: 
	 * 
	 * @see #needleTailLength
	 */
	private boolean _hasneedleTailLength;

	/**
	 * specifies the style of the head of the needle. Defaults to <code>round</code>.
	 * 
	 */
	private V2_gaugeNeedleNeedleHeadStyleType needleHeadStyle = V2_gaugeNeedleNeedleHeadStyleType
			.fromValue("round");

	/**
	 * specifies the style of the tail of the needle. Defaults to <code>round</code>.
	 * 
	 */
	private V2_gaugeNeedleNeedleTailStyleType needleTailStyle = V2_gaugeNeedleNeedleTailStyleType
			.fromValue("round");

	/**
	 * specifies the shape and curvature of the transition between the head of the needle
	 *  and tail of the needle.
	 * 
	 */
	private float needleBevelRadius = 100.0F;

	/**
	 * keeps track of state for field: 
	 * 
	 * @see #needleBevelRadius
	 */
	private boolean _hasneedleBevelRadius;

	/**
	 * specifies the shape and curvature of the transition between the head and tail
	 *  of the needle. Defaults to <code>round</code>.
	 * 
	 */
	private V2_gaugeNeedleNeedleBevelStyleType needleBevelStyle = V2_gaugeNeedleNeedleBevelStyleType
			.fromValue("round");

	/**
	 * Attributes for the solid palette.
	 * 
	 */
	private V2_solidPalette v2_solidPalette;

	/**
	 * The palette used for conditionally formatted data elements.
	 * 
	 */
	private V2_conditionalSolidPalette v2_conditionalSolidPalette;

	/**
	 * Specifies the nodes for use in the chart.
	 * 
	 */
	private ChartNodes chartNodes;

	/**
	 * Contains the xmlns definition.
	 * 
	 */
	private XMLAttributes XMLAttributes;

	/**
	 * Repeats the "round" defaults already given in the field initializers; the style fields have
	 * no presence flags, so these values are indistinguishable from ones set explicitly.
	 */
	public V2_gaugeNeedle() {
		super();
		setNeedleHeadStyle(V2_gaugeNeedleNeedleHeadStyleType.fromValue("round"));
		setNeedleTailStyle(V2_gaugeNeedleNeedleTailStyleType.fromValue("round"));
		setNeedleBevelStyle(V2_gaugeNeedleNeedleBevelStyleType.fromValue("round"));
	}

	/**
	 * Clears only the presence flag; the stored radius, 100.0 by default, is still returned by the
	 * getter.
	 */
	public void deleteNeedleBevelRadius() {
		this._hasneedleBevelRadius = false;
	}

	public void deleteNeedleHeadLength() {
		this._hasneedleHeadLength = false;
	}

	public void deleteNeedleHeadWidth() {
		this._hasneedleHeadWidth = false;
	}

	/**
	 * Clears only the presence flag; getNeedleHeight keeps returning the last value, 40.0 if never
	 * set.
	 */
	public void deleteNeedleHeight() {
		this._hasneedleHeight = false;
	}

	public void deleteNeedlePivotWidth() {
		this._hasneedlePivotWidth = false;
	}

	public void deleteNeedleTailLength() {
		this._hasneedleTailLength = false;
	}

	public void deleteNeedleTailWidth() {
		this._hasneedleTailWidth = false;
	}

	public ChartNodes getChartNodes() {
		return this.chartNodes;
	}

	/**
	 * Returns the stored value even when hasNeedleBevelRadius is false; check the flag before
	 * treating it as explicit.
	 */
	public float getNeedleBevelRadius() {
		return this.needleBevelRadius;
	}

	public V2_gaugeNeedleNeedleBevelStyleType getNeedleBevelStyle() {
		return this.needleBevelStyle;
	}

	public float getNeedleHeadLength() {
		return this.needleHeadLength;
	}

	public V2_gaugeNeedleNeedleHeadStyleType getNeedleHeadStyle() {
		return this.needleHeadStyle;
	}

	public float getNeedleHeadWidth() {
		return this.needleHeadWidth;
	}

	public float getNeedleHeight() {
		return this.needleHeight;
	}

	public float getNeedlePivotWidth() {
		return this.needlePivotWidth;
	}

	public float getNeedleTailLength() {
		return this.needleTailLength;
	}

	public V2_gaugeNeedleNeedleTailStyleType getNeedleTailStyle() {
		return this.needleTailStyle;
	}

	public float getNeedleTailWidth() {
		return this.needleTailWidth;
	}

	public V2_conditionalSolidPalette getV2_conditionalSolidPalette() {
		return this.v2_conditionalSolidPalette;
	}

	public V2_solidPalette getV2_solidPalette() {
		return this.v2_solidPalette;
	}

	public XMLAttributes getXMLAttributes() {
		return this.XMLAttributes;
	}

	public boolean hasNeedleBevelRadius() {
		return this._hasneedleBevelRadius;
	}

	public boolean hasNeedleHeadLength() {
		return this._hasneedleHeadLength;
	}

	public boolean hasNeedleHeadWidth() {
		return this._hasneedleHeadWidth;
	}

	public boolean hasNeedleHeight() {
		return this._hasneedleHeight;
	}

	public boolean hasNeedlePivotWidth() {
		return this._hasneedlePivotWidth;
	}

	public boolean hasNeedleTailLength() {
		return this._hasneedleTailLength;
	}

	public boolean hasNeedleTailWidth() {
		return this._hasneedleTailWidth;
	}

	/**
	 * Returns false only on ValidationException; other runtime failures during validation still
	 * propagate.
	 */
	public boolean isValid() {
		try {
			this.validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	}

	public void marshal(java.io.Writer out)
			throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		Marshaller.marshal(this, out);
	}

	public void marshal(org.xml.sax.ContentHandler handler)
			throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		Marshaller.marshal(this, handler);
	}

	public void setChartNodes(ChartNodes chartNodes) {
		this.chartNodes = chartNodes;
	}

	/**
	 * Marks the radius present even when it equals the 100.0 default.
	 */
	public void setNeedleBevelRadius(float needleBevelRadius) {
		this.needleBevelRadius = needleBevelRadius;
		this._hasneedleBevelRadius = true;
	}

	/**
	 * Accepts null and sets no flag; null is the only way to mark the bevel style absent.
	 */
	public void setNeedleBevelStyle(V2_gaugeNeedleNeedleBevelStyleType needleBevelStyle) {
		this.needleBevelStyle = needleBevelStyle;
	}

	public void setNeedleHeadLength(float needleHeadLength) {
		this.needleHeadLength = needleHeadLength;
		this._hasneedleHeadLength = true;
	}

	public void setNeedleHeadStyle(V2_gaugeNeedleNeedleHeadStyleType needleHeadStyle) {
		this.needleHeadStyle = needleHeadStyle;
	}

	public void setNeedleHeadWidth(float needleHeadWidth) {
		this.needleHeadWidth = needleHeadWidth;
		this._hasneedleHeadWidth = true;
	}

	/**
	 * Marks the height present even when it equals the 40.0 default.
	 */
	public void setNeedleHeight(float needleHeight) {
		this.needleHeight = needleHeight;
		this._hasneedleHeight = true;
	}

	public void setNeedlePivotWidth(float needlePivotWidth) {
		this.needlePivotWidth = needlePivotWidth;
		this._hasneedlePivotWidth = true;
	}

	public void setNeedleTailLength(float needleTailLength) {
		this.needleTailLength = needleTailLength;
		this._hasneedleTailLength = true;
	}

	public void setNeedleTailStyle(V2_gaugeNeedleNeedleTailStyleType needleTailStyle) {
		this.needleTailStyle = needleTailStyle;
	}

	public void setNeedleTailWidth(float needleTailWidth) {
		this.needleTailWidth = needleTailWidth;
		this._hasneedleTailWidth = true;
	}

	public void setV2_conditionalSolidPalette(V2_conditionalSolidPalette v2_conditionalSolidPalette) {
		this.v2_conditionalSolidPalette = v2_conditionalSolidPalette;
	}

	public void setV2_solidPalette(V2_solidPalette v2_solidPalette) {
		this.v2_solidPalette = v2_solidPalette;
	}

	public void setXMLAttributes(XMLAttributes XMLAttributes) {
		this.XMLAttributes = XMLAttributes;
	}

	/**
	 * Returns a new instance built from the reader; parse or validation failures are thrown rather
	 * than returned as null.
	 */
	public static V2_gaugeNeedle unmarshal(java.io.Reader reader)
			throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		return (V2_gaugeNeedle) Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.V2_gaugeNeedle.class, reader);
	}

	public void validate() throws org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}

}
