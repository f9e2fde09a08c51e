/*
 * Base for strategies that adapt an ImageFill to a target shape. Subclasses report a numeric type
 * code and implement modifyFillForShape. This class keeps the horizontal and vertical alignment
 * and turns them into bounds by placing a label-style box inside the shape. Serialization writes
 * both alignments and the type code; ImageMethodFactory reads that code to choose the subclass
 * before populateFromSerialized restores the alignments.
 */
package com.ibm.vis.engine.internal.image;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.engine.internal.struct.ShapeNearShape;
import com.ibm.vis.geom.Rect;
import com.ibm.vis.internal.serialize.IRaveSerializable;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp\r\n\r\nExample Corp Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Corp. 2013,2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n\r\n")
public abstract class ImageMethod implements IRaveSerializable {

	protected String align;
	protected String valign;

	protected ImageMethod(String align, String valign) {
		this.align = align;
		this.valign = valign;
	}

	/**
	 * Written as the serialized type; ImageMethodFactory maps 1000 to fill, 1001 fit, 1002 icon,
	 * 1003 stretch and 1004 texture.
	 */
	protected abstract int getType();

	public abstract ImageFill modifyFillForShape(ImageFill fill, Shape shape);

	protected final Rect getImageShapeBounds(Shape imageShape) {
		int type = imageShape.getType();

		// shape type 1003, and 1002 when filled, use the shape's own bounds; others are aligned inside it
		if (type == 1003 || type == 1002 && imageShape.isFilled()) {
			return imageShape.getBounds();
		}

		return getShapeBounds(imageShape);
	}

	/**
	 * Both anchors are "inside", so the returned box lies within the shape, positioned by align
	 * and valign.
	 */
	protected final Rect getShapeBounds(Shape imageShape) {
		return ShapeNearShape.getLabelShape(imageShape, align, valign, "inside", "inside").getBounds();
	}

	@Override
	public SerializableComposite createSerializableComposite() {
		SerializableComposite result = new SerializableComposite(null);
		result.addString("valign", valign);
		result.addString("align", align);
		result.addInteger("type", getType());
		return result;
	}

	/**
	 * type is not read back here, because the factory already used it to pick the subclass.
	 */
	@Override
	public IRaveSerializable populateFromSerialized(SerializableComposite o) {
		valign = o.getNodeById("valign").asPrimitive().getStringValue();
		align = o.getNodeById("align").asPrimitive().getStringValue();
		return this;
	}
}
