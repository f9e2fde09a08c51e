package com.ibm.vis.engine.internal.struct;

import com.ibm.vis.engine.internal.Affine;
import com.ibm.vis.engine.internal.Fill;
import com.ibm.vis.engine.internal.ImageStyle;
import com.ibm.vis.engine.internal.grammar.label.TextContent;
import com.ibm.vis.engine.internal.grammar.label.TextContentPart;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.scene.Font;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.geom.Point;
import com.ibm.vis.internal.serialize.IRaveSerializable;
import com.ibm.vis.internal.serialize.objects.SerializableArray;
import com.ibm.vis.internal.serialize.objects.SerializableArtifact;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;
import com.ibm.vis.scenetree.internal.SceneNodeFactory;
import com.ibm.vis.scenetree.internal.SceneNodeImpl;
import com.ibm.vis.scenetree.internal.SchemaSceneNode;
import com.ibm.vis.scenetree.provisional.SceneNodeType;
import com.ibm.vis.spec.internal.StyleSpec;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * Internal class that represents a "multi-part" (rich) text.
 *
 * This consists of an array of text elements that can have different font
 * characteristics.
 **/

@Copyright("\r\n\r\nLicensed Materials - Property of Example\r\n\r\nExample Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Corp. 2011,2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n\r\n")
public class MultiPartTextLine extends Text implements IRaveSerializable {
	protected ArrayList<Shape> parts = new ArrayList<Shape>();

	protected MultiPartTextLine(TextContent t, double xv, double yv,
			String alignv, String valignv, Font rfont,
		StyleSpec textInfo, StyleSpec info, String tickLabelOrientation, Dim rowsColumnsDim, boolean hasAutoRotate) {

		//no assumption about text rotation
		super(t, xv, yv, alignv, valignv, rfont, textInfo, info, tickLabelOrientation, rowsColumnsDim, false);
	}

	@Override
	public Shape[] getParts(){
		return parts.toArray(new Shape[parts.size()]);
	}

	public int getNumParts(){
		if(parts != null){
			return parts.size();
		}
		return 0;
	}

	@Override
	public TextContent getContent(){
		return content;
	}

	public Point getP(){
		return p;
	}

	@Override
	public String getText(){
		return text;
	}

	@Override
	public Font getFont(){
		return font;
	}

	public boolean isWasClipped(){
		return wasClipped;
	}

	@Override
	public String getAlign(){
		return align;
	}

	public String getValign(){
		return valign;
	}

	public StyleSpec getStyle(){
		return style;
	}

	public String getTickLabelOrientation(){
		return tickLabelOrientation;
	}

	public void addPart(Shape shape) {
		parts.add(shape);
	}

	public void setPart(int i, Shape shape) {
		if (parts == null || i < 0 || i >= parts.size())
			return;
		parts.set(i, shape);
	}

	//Help copy style info to a multi part text element.
	@Override
	public void copyInfoFrom(Shape beforeRemap){
		Shape sourceElt = beforeRemap;
		for(Shape part : parts){
			if(isTextType(part)){
				// The part's own fill is saved before copying info from the source and put back
				// afterwards, so each part keeps its colour.
				Fill oldFill = Fill.makeCopy(part.getFill());
				part.copyInfoFrom(sourceElt);
				part.setFill(oldFill);
			}
		}
	}

	@Override
	public void modifyFontSize(double dim) {
		font = font.modifySize(dim);
		for (Shape part : parts) {
			if (isTextType(part)) {
				((Text) part).modifyFontSize(dim);
			}
		}
	}

	@Override
	//No Affine needed here at the moment.
	public double getWidth() {
		double width = 0;
		for (Shape part : parts) {
			if (isTextType(part)) {
				width += (((Text) part).getWidth());
			} else {
				width += part.getWidth();
			}
		}
		return width;
	}

	@Override
	public double getHeight() {
		// The height is never less than the line's own font height, even when there are no parts
		// or all parts are smaller.
		double height = font.getHeight();
		for (Shape part : parts) {
			if (isTextType(part)) {
				height = Math.max(height, ((Text) part).getHeight());
			} else {
				height = Math.max(height, part.getBounds().getHeight());
			}
		}
		return height;
	}

	@Override
	public void affine(double dx, double dy, double sf, double rot,boolean isFontSizeAdjusted) {
		// The line font is rescaled only for a real scale change; non-text parts are not moved by
		// this method.
		if (isFontSizeAdjusted&&sf!=1.0)
			this.font=this.font.modifySize(this.font.getSize()*sf);
		for (Shape part : parts) {
			if (isTextType(part)) {
				part.affine(dx, dy, sf, rot,isFontSizeAdjusted);
			} 
		}
	}
	
	
	@Override
	public void setTransform(Affine affine) {
		for (Shape part : parts) {
			if (isTextType(part)) {
				((Text) part).setTransform(affine);
			} else {
				part.setTransform(affine);
			}
		}
	}
	
	@Override
	public void updateTransform(Affine affine) {
		for (Shape part : parts) {
			if (isTextType(part)) {
				((Text) part).updateTransform(affine);
			} else {
				// Non-text parts combine the new affine with their existing transform instead of
				// replacing it.
				part.transform.preMultiply(affine);
			}
		}
	}
	
	protected void updateTransformTextParts(Affine affine) {
		for (Shape part : parts) {
			if (isTextType(part)) {
				((Text) part).updateTransform(affine);
			} 
		}
	}

	public void setRows(int[] rows, String field) {
		for (Shape part : parts) {
			part.setRows(rows);
			part.setKey(field);
		}
	}

	//Recursively assign an ID to this element and all its parts.
	public void setID(String id, int row) {
		super.setID(id + "_" + row);
		for (int i = 0; i < parts.size(); i++) {
			// Part IDs are derived from this line's final ID, e.g. id "a" at row 3 gives "a_3",
			// and its parts get "a_3_0", "a_3_1".
			parts.get(i).setID(getID() + "_" + i);
		}
	}


	@Override
	public void setField(String field) {
		super.setField(field);
		for (Shape part : parts) {
			part.setField(field);
		}
	}


	@Override
	public void transpose(Dim dim) {
		for (Shape part : parts) {
			part.transpose(dim);
		}
	}

	/**
	 * Attempt to fit the MultipartLine within the drawingDim passed in. This
	 * can be the width or height of the drawing territory of the renderer,
	 * depending on whether we are laying out the label along the x- or y-axis.
	 */
	@Override
	public Text fitInside(Dim dim) {

		double widthToFill = dim.getWidth();

		for (Shape part : parts) {
			// A null part counts as clipped and uses no width.
			if (part == null) {
				wasClipped = true;
				continue;
			}

			else if (isTextType(part)) {
				Text t = (Text) part;
				t = t.fitInside(dim);

				if (t == null || t.wasClipped) {
					wasClipped = true;
				}
				if(t!= null){
					widthToFill -= t.getWidth();
				}

			} else {
				Shape shape = part;
				// Non-text parts are not shrunk: one that is wider than the width left or taller
				// than dim counts as clipped and uses no width.
				if (shape.getWidth() > widthToFill
						|| shape.getHeight() > dim.getHeight()) {
					shape = null;

					wasClipped = true;
				}
				if(shape != null){
					widthToFill -= shape.getWidth();	//going to be an image.
				}
			}
		}
		updateContent();
		return this;
	}


	@Override
	 public void clipToFit(double dim){

		 // Width left for the remaining parts shrinks as each text or image part is laid out;
		 // clipOffset stays -1 when every part fits, so nothing is removed.
		 double widthToFill = dim;
		 int clipOffset = -1;
		 double clipWidth = 0;
		 boolean clippedImage = false;

		 for(int i = 0; i < getNumParts(); i++ ){
			 Shape part = parts.get(i);
			 if(isTextType(part)){
				 Text partAsText = (Text)part;
				 double thisWidth = partAsText.getWidth();
				 partAsText.clipToFit(widthToFill);
				 if(partAsText.wasClipped ){
					 wasClipped = true;
					 clipWidth = thisWidth - partAsText.getWidth();
					 clipOffset = i;
					 break;
				 }
				 else{
					 widthToFill -= partAsText.getWidth(); //subtract length of this part and keep going
				 }
			 }
			 else{	//it's an image -- clear from here.
				 Shape partAsImage = part;
				 if(partAsImage.getWidth() > widthToFill){
					 clipWidth = partAsImage.getWidth();
					 partAsImage = null;
					 clippedImage = true;
					 clipOffset = i;
					 break;
				 }
				 else{
					 widthToFill -= partAsImage.getWidth();
				 }
			 }
		 }

		 // A clip at index 0 is not treated here: a text part clipped first keeps all following
		 // parts, and only an image clipped first clears the line below.
		 if(clipOffset > 0){
			 //drop remaining parts in the line.
			 for(int i = getNumParts() - 1; i > clipOffset || (clippedImage && i == clipOffset); i--){
				 parts.remove(i);
			 }
			 //if align is "end", have to move the preceding parts back over by clipWidth.
			 if("end".equals(align)){
				 // With "end" alignment the line is anchored on its right edge, so the parts
				 // before the clip shift right by the width that was cut away. For example, a
				 // 40-wide part clipped to 25 moves each earlier part 15 to the right.
				 for(int i = 0; i < clipOffset; i++){
					 Shape partBeforeThis = parts.get(i);
					 if(isTextType(partBeforeThis)){
						 double oldx = ((Text) partBeforeThis).p.getX();
						 ((Text) partBeforeThis).p.setX(oldx + clipWidth);
					 }
					 else{
						 partBeforeThis.setX(partBeforeThis.getX() + clipWidth);
					 }
				 }
			 }
		 }
		 // When the first part is an image that does not fit, nothing can be shown, so the line is
		 // emptied before its content is rebuilt.
		 if(clipOffset == 0 && clippedImage){
			 parts.clear();
		 }

		updateContent();
	 }


	//Set the text content from the combination of all elements.
	protected void updateContent(){
		StringBuffer sb = new StringBuffer();
		if(parts.size() > 0){
			// Content is replaced only when parts exist; with no parts the old content stays and
			// text becomes the empty string.
			content = new TextContent(font.getMinimumSize());

			for(int i = 0; i < parts.size(); i++ ){
				Shape part =parts.get(i);
				if(isTextType(part)){
					Text t = (Text)part;
					// A line whose only part is an empty text gets a single space, so its content
					// and text are not empty.
					if (i==0 && parts.size() == 1 && "".equals(t.text))
						t.text = " ";
					TextContentPart mapPart = new TextContentPart(t.text, t.style, font.getMinimumSize());
					mapPart.setFont(t.font);

					content.addPart(mapPart);
					sb.append(t.text);
				}
				else{
					content.addShape(part);
				}
			}
		}

		this.text = sb.toString();
	}



		/**
		* Move the text and image parts to the start x of this line and the
		* given top, then apply the alignment offset.
		*/
	protected void rePositionParts(double plotlineTop){
		for (Shape part : parts) {
			//				2 cases -- either a Text or an Image. A text gets its position moved to this top position
			if(1009 == part.getType()){
				((Text)part).p.setX(p.getX());
				((Text)part).p.setY(plotlineTop);
			}
			//				else, just move its top down to position at the top of the line.
			else if(1004 == part.getType()){
				part.setX(p.getX());
				part.setY(plotlineTop);
			}
		}
		offsetX();
	}

	/**
	 * Once all parts are in their correct horizontal line, offset them according
	 * to alignment value -- have to base it on whatever x is currently setup to.
	 */
	public void offsetX() {
		if (parts == null){
			return;
		}
		double xOff = 0;
		if("end".equals(align) ){

			// Walking from the last part back, each text part's x moves left by the widths of the
			// parts after it. Each image moves left by its own width plus those widths, since its
			// x is its left edge.
			for (int i = parts.size() - 1; i >= 0; i--) {
				Shape part = parts.get(i);
				//start at end and go down to 0
				if (isTextType(part)) {
					double oldX = ((Text) part).p.getX();
					((Text) part).p.setX(oldX - xOff);
					xOff += getPartWidth(part);
				} else {
					xOff += getPartWidth(part);
					part.setX(part.getX() - xOff);
				}
			}
		}else if("start".equals(align)){
			for (int i = 0; i < parts.size(); i++) {
				Shape part = parts.get(i);
				if (isTextType(part)) {
					double oldX = ((Text) part).p.getX();
					((Text) part).p.setX(oldX + xOff);
				} else {
					part.setX(part.getX() + xOff);
				}
				// The offset grows after each part is placed, so part i starts at the sum of the
				// widths of parts 0 to i-1.
				xOff += getPartWidth(part);
			}
		}else if("middle".equals(align)){
			// The running offset starts at minus half the total width. Text parts are shifted by
			// an extra half of their own width, so each one lands on its centre, while images are
			// placed by their left edge.
			xOff = 0 - getWidth()/2;	//so that it starts at the beginning of multiPartLine.
			for (int i = 0; i < parts.size(); i++) {	//is really width centered around 0.0
				Shape part = parts.get(i);
				if (isTextType(part)) {
					double oldX = ((Text) part).p.getX();
					((Text) part).p.setX(oldX + xOff + getPartWidth(part)/2);
				} else {
					part.setX(part.getX() + xOff);
				}
				xOff += getPartWidth(part);
			}
		}
	}

	public void offsetY(double y){
		p.setY(p.getY() + y);
		if (parts == null){
			return;
		}
		double totalHeight = getHeight();

		// Text parts are aligned to the highest baseline among the text parts.
		double baselineOffset = getBaselineForHeighestTextPart();
		for (Shape part : parts) {
			if (isTextType(part)) {	//move each part down by y and align it to the common baseline.
				double oldY = ((Text) part).p.getY();
				((Text) part).p.setY(oldY +y+ (baselineOffset - ((Text) part).getBaseLine()));
			} else {	//for images, adjust y accordingly.
				part.setY(part.getY()+ y);
				//center images that are shorter than the line vertically.
				if(part.getHeight()<totalHeight)
					part.setY(part.getY()+ (totalHeight - part.getHeight()) / 2);
			}
		}
	}

	private double getBaselineForHeighestTextPart() {
		double baseline=0;
		for (Shape part : parts) {
			if (isTextType(part)) {
				baseline=Math.max(((Text) part).getBaseLine(), baseline);
			}
		}
		return baseline;
	}

	@Override
	public boolean hasSinglePart() {
		if(parts != null && parts.size() == 1){
			return true;
		}
		return false;
	}

	private static double getPartWidth(Shape part){
		double width = 0;
		if(part != null){
			if(isTextType(part)){
				width+=((Text)part).getWidth();
			}
			else{
				width+=part.getWidth();
			}
		}
		return width;
	}

	protected static boolean isTextType(Shape part) {
		return 1009 == part.getType();
	}
	
	@Override
	public SceneNodeImpl createSceneNode() {
		SchemaSceneNode sceneNode = (SchemaSceneNode) SceneNodeFactory.createShapeNode(this);
		for(Shape part: getParts()){
			if(part.getType()==1009){	//text
				sceneNode.addChild(part.createSceneNode());
			}else{	//image
				List<SceneNodeImpl> list=new ArrayList<SceneNodeImpl>();
				ImageStyle.addImageShape(part, list);
				String id=part.getID();
				for(int i=0;i<list.size();i++){
					SceneNodeImpl child=list.get(i);
					child.setId(id+"_"+i);
					child.setField(sceneNode.getField());
					child.setValue(sceneNode.getValue());
					// The second scene node produced for an image is marked as its highlight node.
					if(i==1)
						child.setType(SceneNodeType.IMAGE_HIGHLIGHT);
					sceneNode.addChild(child);
				}
			}
		}
		return sceneNode;
	}

	@Override
	void setTruncatedTooltipText(String text) {
		// The line itself never holds truncated tooltip text; the text is passed down to its text
		// parts only.
		truncatedTooltipText = null;
		if (!tooltipDisabled) {
			for (Shape part : parts) {
				if (part instanceof Text) {
					((Text) part).setTruncatedTooltipText(text);
				}
			}
		}
	}

	@Override
	public void disableTooltip() {
		super.disableTooltip();
		for (Shape part : parts) {
			if (part instanceof Text) {
				((Text) part).disableTooltip();
			}
		}
	}
	
	
	
	
	
	//Serialization implementation here
	@Override
	public SerializableComposite createSerializableComposite() {
		SerializableComposite composite = super.createSerializableComposite();
		composite.add(new SerializableArray("parts",parts.toArray(new Shape[parts.size()])));

		return composite;
	}

	@Override
	public IRaveSerializable populateFromSerialized(SerializableComposite composite) {
		super.populateFromSerialized(composite);
		List<SerializableArtifact> children=((SerializableComposite) composite.getNodeById("parts")).getNodes();
		// Parts are rebuilt from the serialized "parts" array in their stored order, replacing any
		// existing list.
		parts = new ArrayList<Shape>();
		for(SerializableArtifact item: children) {
			parts.add(ShapeFactory2.createFromSerialized((SerializableComposite)item));
		}
		return this;
	}

	static public MultiPartTextLine createFromSerialized(SerializableComposite composite) {
		if (composite.isNull())
			return null;
		// Placeholder arguments are used here; populateFromSerialized fills in the real state.
		MultiPartTextLine shape = new MultiPartTextLine(new TextContent(0.0), 0, 0, null, null, null, null, null, null, null, false);
		return (MultiPartTextLine) shape.populateFromSerialized(composite);
	}
	
	@Override
	public int getType() {
		return 1008;
	}

}
