/*
 * Builds a Tooltip for a shape from a TooltipSpec's content list, turning the content into text
 * through the base class's makeContentFor. Text is made only when all of these hold: the content
 * is not empty, the shape matches the producer's part (if a part is set), and the shape has rows
 * whenever the content holds a field reference. Otherwise the Tooltip is still built, but with
 * null text content.
 */
package com.ibm.vis.engine.internal.grammar.label;

import com.ibm.vis.engine.internal.Data;
import com.ibm.vis.engine.internal.Vis;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.spec.internal.FieldValueRefSpec;
import com.ibm.vis.spec.internal.TooltipSpec;

@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright IBM Corp. 2011,2013\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n\r\n")
public class TooltipProducer extends AbstractLabelProducer {

	private final TooltipSpec tooltipSpec;
	
	public TooltipProducer(Data data, Vis vis, String part, TooltipSpec tooltipSpec) {
		super(data, vis, part);
		this.tooltipSpec = tooltipSpec;
	}

	/**
	 * @return the tooltip content, or null if there is none.
	 */
	private Object[] getContent() {
		if (tooltipSpec.content != null && tooltipSpec.content.length > 0) {
			return tooltipSpec.content;
		}
		return null;
	}
	
	public Tooltip makeTooltip(Shape shape) {
		TextContent textContent = makeTooltipTextContent(shape);
		Tooltip tooltip = new Tooltip(textContent, vis);
		return tooltip;
	}
	
	private TextContent makeTooltipTextContent(Shape shape) {
		Object[] content = getContent();
		if (content != null) {
			// A null part matches any shape; otherwise the shape's element part must equal it.
			if (part != null && (shape.getElementPart() == null || !part.equals(shape.getElementPart()))) {
				return null;
			}
			
			// field references need rows of the shape
			for (Object o:content) {
				// A single field reference on a shape with no rows drops the whole tooltip text,
				// literal strings included.
				if (o instanceof FieldValueRefSpec && shape.getRows() == null) {
					return null;
				}
			}
			return makeContentFor(content, shape);
		}
		return null;
	}
	
	
}
