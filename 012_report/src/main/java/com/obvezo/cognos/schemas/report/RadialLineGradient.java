/*
 * Describes a radial gradient through six string-valued focus positions and radii plus an ordered
 * list of GradientColor entries, and maps it to and from XML through Castor. The constructor fills
 * the six strings and creates the list, and no code here reassigns the list field, so it is never
 * null afterwards. Indexed reads and writes check the index against the list size themselves and
 * throw IndexOutOfBoundsException with a range message. Adding, removing, enumerating and
 * iterating pass straight to the backing ArrayList.
 */
package com.obvezo.cognos.schemas.report;

public class RadialLineGradient implements java.io.Serializable {
	
	/**
	 * Positions and radii are plain strings such as "50%" or "0px"; nothing in this class parses
	 * them or checks their units.
	 */
	private java.lang.String focusX1Position;
	
	private java.lang.String focusY1Position;
	
	private java.lang.String focusX2Position;
	
	private java.lang.String focusY2Position;
	
	private java.lang.String focusInnerRadius;
	
	private java.lang.String focusOuterRadius;
	
	/**
	 * Backing list owned by this object; colours stay in insertion order, and as an ArrayList it
	 * allows duplicates and nulls.
	 */
	private java.util.List<GradientColor> gradientColorList;


	/**
	 * Defaults put both focus points at "50%" on each axis and both radii at "0px"; the list
	 * starts empty.
	 */
	public RadialLineGradient() {
		super();
		setFocusX1Position("50%");
		setFocusY1Position("50%");
		setFocusX2Position("50%");
		setFocusY2Position("50%");
		setFocusInnerRadius("0px");
		setFocusOuterRadius("0px");
		this.gradientColorList=new java.util.ArrayList<GradientColor>();
	}


	/**
	 * Appends at the end; ArrayList.add(E) itself does not throw the declared
	 * IndexOutOfBoundsException.
	 */
	public void addGradientColor(	GradientColor vGradientColor) throws java.lang.IndexOutOfBoundsException{
	this.gradientColorList.add(vGradientColor);
}


	/**
	 * Inserts before the element now at index and shifts later ones right. index may equal the
	 * size, which appends, while anything below 0 or above the size makes ArrayList throw.
	 * Example: for [a, b], add(1, c) gives [a, c, b].
	 */
	public void addGradientColor(	int index,
	GradientColor vGradientColor) throws java.lang.IndexOutOfBoundsException{
	this.gradientColorList.add(index, vGradientColor);
}


	/**
	 * Wraps a live iterator over the list; changing the list while the Enumeration is in use makes
	 * its next call throw ConcurrentModificationException.
	 */
	public java.util.Enumeration<? extends GradientColor> enumerateGradientColor(){
	return java.util.Collections.enumeration(this.gradientColorList);
}


	public java.lang.String getFocusInnerRadius(){
	return this.focusInnerRadius;
}


	public java.lang.String getFocusOuterRadius(){
	return this.focusOuterRadius;
}


	public java.lang.String getFocusX1Position(){
	return this.focusX1Position;
}


	public java.lang.String getFocusX2Position(){
	return this.focusX2Position;
}


	public java.lang.String getFocusY1Position(){
	return this.focusY1Position;
}


	public java.lang.String getFocusY2Position(){
	return this.focusY2Position;
}


	/**
	 * Checks the range itself so the message names the valid bounds. With three colours and i = 5
	 * it reports range [0..2]; on an empty list the upper bound shows as -1.
	 */
	public GradientColor getGradientColor(	int i) throws java.lang.IndexOutOfBoundsException{
	if (i < 0 || i >= this.gradientColorList.size())
{
String err="getGradientColor: Index value '" + i + "' not in range [0.." + (this.gradientColorList.size() - 1) + "]";
throw new IndexOutOfBoundsException(err);
}
	return (GradientColor) this.gradientColorList.get(i);
}


	/**
	 * Builds a new array of the current size, empty when the list is empty. Writing to that array
	 * does not touch the list, but its elements are the same GradientColor objects the list holds.
	 */
	public GradientColor[] getGradientColor(){
	int size=this.gradientColorList.size();
GradientColor[] mArray=new GradientColor[size];
for (int index=0; index < size; index++){
	mArray[index]=(GradientColor) this.gradientColorList.get(index);
}
	return mArray;
}


	public int getGradientColorCount(){
	return this.gradientColorList.size();
}


	public boolean isValid(){
	try {
	validate();
}
 catch (	org.exolab.castor.xml.ValidationException vex){
	return false;
}
	return true;
}


	/**
	 * Returns the list's own iterator, so calling its remove deletes from this gradient.
	 */
	public java.util.Iterator<? extends GradientColor> iterateGradientColor(){
	return this.gradientColorList.iterator();
}


	public void marshal(	java.io.Writer out)
throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException{
	org.exolab.castor.xml.Marshaller.marshal(this, out);
}


	public void marshal(	org.xml.sax.ContentHandler handler)
throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException{
	org.exolab.castor.xml.Marshaller.marshal(this, handler);
}


	public void removeAllGradientColor(){
	this.gradientColorList.clear();
}


	/**
	 * Removes the first element that equals the argument and reports whether one was found; when
	 * none matches, the list is unchanged.
	 */
	public boolean removeGradientColor(	GradientColor vGradientColor){
	boolean removed=this.gradientColorList.remove(vGradientColor);
	return removed;
}


	/**
	 * Removes by position and returns that element. An index outside [0, size-1] throws from
	 * ArrayList, without the custom range message.
	 */
	public GradientColor removeGradientColorAt(	int index){
	java.lang.Object obj=this.gradientColorList.remove(index);
	return (GradientColor) obj;
}


	public void setFocusInnerRadius(	java.lang.String focusInnerRadius){
	this.focusInnerRadius=focusInnerRadius;
}


	public void setFocusOuterRadius(	java.lang.String focusOuterRadius){
	this.focusOuterRadius=focusOuterRadius;
}


	public void setFocusX1Position(	java.lang.String focusX1Position){
	this.focusX1Position=focusX1Position;
}


	public void setFocusX2Position(	java.lang.String focusX2Position){
	this.focusX2Position=focusX2Position;
}


	public void setFocusY1Position(	java.lang.String focusY1Position){
	this.focusY1Position=focusY1Position;
}


	public void setFocusY2Position(	java.lang.String focusY2Position){
	this.focusY2Position=focusY2Position;
}


	/**
	 * Replaces an existing slot only; unlike addGradientColor(int, GradientColor), it rejects i
	 * equal to the size, so it cannot append.
	 */
	public void setGradientColor(	int i,
	GradientColor vGradientColor) throws java.lang.IndexOutOfBoundsException{
	if (i < 0 || i >= this.gradientColorList.size())
{
String err="setGradientColor: Index value '" + i + "' not in range [0.." + (this.gradientColorList.size() - 1) + "]";
throw new IndexOutOfBoundsException(err);
}
	this.gradientColorList.set(i, vGradientColor);
}


	/**
	 * Replaces the whole content: [a, b] given the array [c] becomes [c], and an empty array
	 * leaves the list empty. Elements are added by reference, and the array itself is not kept.
	 */
	public void setGradientColor(	GradientColor[] vGradientColorArray){
	//-- copy array
this.gradientColorList.clear();
for (int i=0; i < vGradientColorArray.length; i++){
	this.gradientColorList.add(vGradientColorArray[i]);
}
}


	public static RadialLineGradient unmarshal(	java.io.Reader reader)
throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException{
	return (RadialLineGradient) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.RadialLineGradient.class, reader);
}


	public void validate()
throws org.exolab.castor.xml.ValidationException{
	org.exolab.castor.xml.Validator validator=new org.exolab.castor.xml.Validator();
validator.validate(this);
}
}
