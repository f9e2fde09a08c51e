package com.ibm.vis.engine.internal.grammar.label;

import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.Affine;
import com.ibm.vis.engine.internal.Alignment;
import com.ibm.vis.engine.internal.Data;
import com.ibm.vis.engine.internal.Vis;
import com.ibm.vis.engine.internal.globalization.NumericShapingInfo;
import com.ibm.vis.engine.internal.grammar.aesthetic.Aesthetic;
import com.ibm.vis.engine.internal.grammar.units.UnitConverter;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.nativeImpl.SpecUtil;
import com.ibm.vis.engine.internal.scene.Font;
import com.ibm.vis.engine.internal.scene.FontHelper;
import com.ibm.vis.engine.internal.scene.ItemBuilder;
import com.ibm.vis.engine.internal.scene.StyleBuilder;
import com.ibm.vis.engine.internal.struct.Insets;
import com.ibm.vis.engine.internal.struct.Path;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.engine.internal.struct.ShapeFactory2;
import com.ibm.vis.engine.internal.struct.ShapeNearShape;
import com.ibm.vis.engine.internal.struct.Text;
import com.ibm.vis.engine.internal.util.MathUtil;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.SpecException;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.geom.Point;
import com.ibm.vis.geom.Rect;
import com.ibm.vis.spec.internal.ColorSpec;
import com.ibm.vis.spec.internal.ElementLabelSpec;
import com.ibm.vis.spec.internal.StrokeSpec;
import com.ibm.vis.spec.internal.StyleSpec;

import java.util.HashMap;
import java.util.Map;

/**
 * Produces text labels for shapes.
 */
@Copyright("\r\n" + 
		"\r\n" + 
		"Licensed Materials - Property of Example Corp\r\n" + 
		"\r\n" + 
		"Example Corp Business Analytics: Rapidly Adaptive Visualization Engine\r\n" + 
		"\r\n" + 
		"(C) Copyright Example Corp. 2011, 2014\r\n" + 
		"\r\n" + 
		"US Government Users Restricted Rights - Use, duplication or\r\n" + 
		"disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n" + 
		"\r\n" + 
		"")
public class LabelProducer extends AbstractLabelProducer{

	/**
	 * Factor applied to the text width when estimating the extent of an aligned label
	 */
	protected static final double TEXT_WIDTH_PADDING = 1.1;

	/**
	 * The style to use for the text content
	 */
	public final StyleSpec style;

	/**
	 * If non-null, the style to use for the text content's background
	 */
	public final StyleSpec backgroundStyle;

	/**
	 * Shaping info associated with this label producer, for bidi text support.
	 */
	public final NumericShapingInfo shapingInfo;

	/**
	 * The padding around the text content of the label
	 */
	private Insets padding;

	/**
	 * The font for the text content
	 */
	public final Font font;

	/**
	 * Aesthetics that are applied to the label text
	 */
	private Aesthetic[] aesthetics;

	/**
	 * The horizontal alignent ("start", "end", middle")
	 */
	public String align;

	/**
	 * The vertical alignent ("start", "end", middle")
	 */
	public String valign;

	/**
	 * The text angle.  Null for no rotation, a Number for a fixed rotation,
	 * or any other value to follow the tangent angle of the shape
	 */
	public Object angle;

	/**
	 * How the labels are positioned:  "inside", "outside" or "callout"
	 */
	private String positioning;

	/**
	 * For "outside" labels, which edge to align the label to:  "horizontal",
	 * "vertical", or null.
	 */
	private String alignEdge;

	/**
	 * Stretch labels to fill a frame
	 */
	private boolean stretch;

	/**
	 * Fit labels within a frame
	 */
	private boolean fit;

	/**
	 * The clip bounds.  When a label placed outside a shape does not fit within the clip region,
	 * it is placed inside the visible part of its bounds with reversed alignment instead.
	 */
	private Rect clipBounds;

	/**
	 * Defaults padding for a label background, if any. 1 pixel on the top and bottom,
	 * two pixels on the left and right.
	 */
	public static final int V_BACKGROUND_PADDING = 1;
	public static final int H_BACKGROUND_PADDING = 2;

	/**
	 * The clip symbol for categorical data, and for numbers
	 */
	public String clipSymbol;

	/**
	 * The padding for a label background, if any
	 */
	private Insets backgroundPadding;

	/**
	 * Whether the label style has a collision strategy enabled whenever useful.
	 */
	private final boolean labelCollisionActive;

	/**
	 * The cache for already calculated label size
	 */
	private Map<String,Dim> labelSizeCache;


	/**
	 * Creates a LabelProducer from the given spec
	 * @param data Required.  The data being graphed
	 * @param vis Required.
	 * @param inside Indicates whether the label center point is inside or outside the coordinate component
	 * @param spec Required.  The specification
	 * @param part Optional.  The element part the label applies to, overridden by the part the spec modifies
	 * @param labelCollisionActive Whether the label style has a collision strategy enabled whenever useful.
	 */
	public static LabelProducer makeForData(Data data, Vis vis, boolean inside, ElementLabelSpec spec, String part, boolean labelCollisionActive)
	{	
		// The part named by spec.modifies overrides the part argument.
		if (spec.modifies != null)
			part = spec.modifies.part;

		return new LabelProducer(data, vis, part, inside, null, null, spec.style, spec.backgroundStyle, labelCollisionActive);
	}

	/**
	 * Creates a simple label producer placing labels inside
	 * @param vis
	 * @param style
	 * @param align
	 * @param valign
	 * @param backgroundStyle
	 */
	public static LabelProducer makeSimpleInside(Vis vis, StyleSpec style, String align, String valign, StyleSpec backgroundStyle)
	{
		return new LabelProducer(null, vis, null, true, align, valign, style, backgroundStyle, false);
	}

	private LabelProducer(Data data, Vis vis, String part, boolean inside, String align, String valign, StyleSpec style,
			StyleSpec backgroundStyle, boolean labelCollisionActive)
	{
		super(data,vis, part);

		this.style = style == null ? new StyleSpec() : style;
		this.backgroundStyle = backgroundStyle;
		this.shapingInfo = vis.getVisContext().getNumericShapingInfo();
		this.positioning = null;
		this.alignEdge = null;
		this.stretch = false;
		this.fit = false;
		this.labelCollisionActive = labelCollisionActive;

		// With no location in the style, the caller's inside flag decides. A non-string location
		// leaves positioning null.
		if (this.style.location == null)
			this.positioning = inside ? "inside" : "outside";
		else if (BasicFactory.isString(this.style.location))
		{
			if ("stretch".equals(this.style.location))
			{
				this.positioning = "inside";
				this.stretch = true;
			}
			else if ("fit".equals(this.style.location))
			{
				this.positioning = "inside";
				this.fit = true;
			}
			else if ("inside".equals(this.style.location))
				this.positioning = "inside";
			else if ("outside".equals(this.style.location))
			{
				this.positioning = "outside";
				this.alignEdge = this.style.alignEdge;
			}
			else if ("callout".equals(this.style.location))
				this.positioning = "callout";
			else
				throw new SpecException("Invalid value -> location : " + this.style.location, ErrorCode.SPEC_INVALID_VALUE);
		}

		this.font = FontHelper.makeFromSpec(this.style.font, this.vis.getVisContext().getMinimumFontSize(), this.vis.getVisContext().usesFractionalMetrics());

		Dim referenceBounds = new Dim (this.font.getHeight(), this.font.getHeight());

		// Percentage-style padding resolves against a square one font-height wide. The background
		// padding further down uses the same reference for both arguments.
		this.padding = Insets.makeForStylePadding(this.style.padding, referenceBounds, vis.getSize());
		if (this.backgroundStyle != null)
		{
			if (this.backgroundStyle.padding == null)
				this.backgroundPadding = new Insets(V_BACKGROUND_PADDING, H_BACKGROUND_PADDING, V_BACKGROUND_PADDING,
						H_BACKGROUND_PADDING);
			else
				this.backgroundPadding = Insets.makeForStylePadding(this.backgroundStyle.padding, referenceBounds, referenceBounds);

			// The background padding is folded into the total padding, so label size and placement
			// already reserve room for the plaque.
			this.padding = Insets.combine(this.padding, this.backgroundPadding);
		}

		this.angle = this.style.angle;

		this.align = getAlignString(this.style.align, align);
		this.valign = getAlignString(this.style.valign, valign);

		// The initial clip symbol is the ellipsis. assembleText replaces it per label.
		this.clipSymbol = "\u2026";
	}

	/**
	 * Add aesthetics to the LabelProducer
	 * @param aesthetics An array of Aesthetics to apply on the text
	 */	
	public void addAesthetics(Aesthetic[] aesthetics)
	{
		this.aesthetics = aesthetics;
	}

	/**
	 * Get aesthetics that are applied on the labels
	 * @return The array of aesthetics that are applied on the label text
	 */
	public Aesthetic[] getAesthetics()
	{
		return this.aesthetics;
	}	

	/**
	 * Value independent creation of a text label. A scene may define two types of labels: value dependent and
	 * value independent. The second type of label (such as a watermark) does not depend on any values.
	 * @param textContent
	 * @param shape
	 */
	public Text makeLabelForContent(TextContent textContent, Shape shape)
	{
		if (textContent == null || textContent.isEmptyString())
			return null;

		// The label attaches to the first sub-part whose element part matches this producer's
		// part. It falls back to the whole shape.
		Shape []parts = shape.getParts();
		Shape partShape = shape;
		if (parts != null)
		{
			for (int i=0; i<parts.length; i++)
			{
				String elementPart = parts[i].getElementPart();
				if (elementPart != null && elementPart.equals(this.part))
				{
					partShape = parts[i];
					break;
				}
			}
		}

		// Get a shape where the label can be added. Outside or callout label will compute
		// their own bounds later on based on the label bounds.
		partShape = ShapeNearShape.getLabelShape(partShape, this.align, this.valign, this.positioning, this.style.location);

		// For "outside" and "callout" labels these bounds take the label's own size plus padding,
		// keeping the shape's position. For "inside" labels they stay the shape bounds.
		Rect bounds = calculateBoundsForOutsideLabel(partShape, textContent);
		// The size available for the label content is bounds size minus the padding values taken from the style
		double availableWidth = bounds.getWidth() - this.padding.getHorizontal();
		double availableHeight = bounds.getHeight() - this.padding.getVertical();
		// Padding larger than the bounds would give a negative size, so each dimension is floored
		// at zero.
		Dim size = new Dim(availableWidth >= 0.0 ? availableWidth : 0.0,
				availableHeight >= 0.0 ? availableHeight : 0.0);

		Text text = assembleText(shape, partShape, size, textContent, this.align, this.valign);

		// Deal with text that is supposed to be outside the plot area
		if (text != null)
			if ("outside".equals(this.positioning) && !this.labelCollisionActive)
				text = makeOutsideLabel(text, textContent, shape);

		return text;
	}

	/**
	 * Produces a Text object associated with the given Shape object based
	 * on its position and style
	 *
	 * @param values The values to construct the Text object
	 * @param shape The Shape object associated with the Text object to be created
	 * 
	 * @return a Text object based on the supplied information
	 */
	public Text makeLabel(Object[] values, Shape shape)
	{
		TextContent textContent = makeContentFor(values, shape);

		return makeLabelForContent(textContent, shape);
	}

	/**
	 * Calculate the bounds for an outside label. If the positioning of the label is outside or
	 * callout, the size is the size of the label, while the position stays the same. The bounds 
	 * returned is used to calculate align bounds for the label
	 * 
	 * @param partShape the shape used to calculate the label bounds, and is not modified.
	 *            
	 * @return the Rect that represent the partShape bounds
	 */
	public Rect calculateBoundsForOutsideLabel(Shape partShape, TextContent textContent)
	{
		// By default, the bounds is the partShape bounds
		Rect bounds = partShape.getBounds();

		if (textContent == null || textContent.isEmptyString())
			return bounds;

		// We do not want to modify the bounds of the partShape here		
		if ("outside".equals(this.positioning) || "callout".equals(this.positioning))
		{
			// Get a modifiable rect
			bounds = bounds.copy();
			// The label final size for outside or callout is the size of its label content
			Dim labelSize = calculateLabelSize(textContent);
			// The bounds is the label size, while the position is the same as the partShape
			bounds.setWidth(labelSize.getWidth() + this.padding.getHorizontal());
			bounds.setHeight(labelSize.getHeight() + this.padding.getVertical());
		}

		return bounds;
	}

	private Text assembleText(Shape shape, Shape partShape, Dim size, TextContent textContent, String align, String valign)
	{
		if (textContent == null || textContent.isEmptyString())
			return null;

		// The requested alignment, used for the rotation offset
		String originalAlign = align;
		String originalVAlign = valign;

		boolean calloutShape = false;

		if (LabelCallout.isWedgeShape(shape) && "callout".equals(this.positioning))
			calloutShape = true;

		// Get the points where the label need to be inserted. The x and y will be corrected based
		// on align and valign

		Point p = partShape.getCenter();

		double x;
		double y;

		Rect partShapeBounds = partShape.getBounds();

		if ("start".equals(align))
		{
			if ("inside".equals(this.positioning))
				x = partShapeBounds.getX() + this.padding.left;
			else
			{
				if (calloutShape)
				{
					x = partShapeBounds.getX();
					// We need to align the text along the callout
					align = "middle";
				}				
				else
				{
					// With a vertical alignEdge and a non-middle valign, the label is anchored
					// inside the shape's left edge, offset by the available width. Otherwise it
					// sits just left of the shape and ends there.
					if ("vertical".equals(this.alignEdge) && !"middle".equals(valign))
						x = partShapeBounds.getX() + this.padding.left + size.getWidth();
					else
						x = partShapeBounds.getX() - this.padding.right;
					// An outside label at the start edge extends away from the shape, so it is
					// drawn end-aligned at x.
					align = "end";
				}
			}
		}
		else if ("end".equals(align))
		{
			if ("inside".equals(this.positioning))
				x = partShapeBounds.getX() + partShapeBounds.getWidth() - this.padding.right;
			else
			{
				if (calloutShape)
				{
					x = partShapeBounds.getX() + partShapeBounds.getWidth();
					// We need to align the text along the callout
					align = "middle";
				}					
				else
				{
					if ("vertical".equals(this.alignEdge) && !"middle".equals(valign))
						x = partShapeBounds.getX() + partShapeBounds.getWidth() - this.padding.right - size.getWidth();
					else
						x = partShapeBounds.getX() + partShapeBounds.getWidth() + this.padding.left;

					// Mirrors the start case: an outside label past the right edge is
					// start-aligned so it grows away from the shape.
					align = "start";
				}
			}
		}
		else
			x = p.getX();

		if ("start".equals(valign))
		{
			if ("inside".equals(this.positioning))
			{
				y = partShapeBounds.getY() + this.padding.top;
				// Vertical align has to be manually reversed when the text has not yet been created
				valign = "end"; 
			} else
			{
				if (calloutShape)
				{
					y = partShapeBounds.getY();
					// We need to align the text along the callout
					valign = "middle";
				}					
				else if ("horizontal".equals(this.alignEdge) && !"middle".equals(align))
					y = partShapeBounds.getY() + this.padding.top + size.getHeight();
				else
					y = partShapeBounds.getY() - this.padding.bottom;
			}
		} else if ("end".equals(valign))
		{
			if ("inside".equals(this.positioning))
			{
				y = partShapeBounds.getY() + partShapeBounds.getHeight() - this.padding.bottom;
				// Vertical align has to be manually reversed when the text has not yet been created
				valign = "start";
			} else
			{
				if (calloutShape)
				{
					y = partShapeBounds.getY() + partShapeBounds.getHeight();
					// We need to align the text along the callout
					valign = "middle";
				}					
				else if ("horizontal".equals(this.alignEdge) && !"middle".equals(align))
					y = partShapeBounds.getY() + partShapeBounds.getHeight() - this.padding.bottom - size.getHeight();
				else
					y = partShapeBounds.getY() + partShapeBounds.getHeight() + this.padding.top;
			}
		} else
			y = p.getY();

		// Assemble the text

		// The middle of the first line is placed as a plain middle alignment
		if ("middleOfFirstLine".equals(valign))
			valign = "middle";

		// Categorical and alphabetic text is clipped with an ellipsis, numbers with the number sign
		this.clipSymbol = this.isCategorical ? "\u2026" :
			textContent.isAlphabetic() ? "\u2026" : "#";

		Affine labelAngle = null;
		double offsetAngle = 0;
		// Callout labels along a wedge are never rotated, even when an angle is set.
		if (this.angle != null && !calloutShape)
		{
			offsetAngle = this.getAngle(shape, this.angle);
			labelAngle = Affine.makeRotation(offsetAngle, x, y);
		}

		// Apply the matrix before creating the text to adjust the dim
		if ("inside".equals(this.positioning))
		{
			// For inside labels the available size becomes the bounding box of the rotated area,
			// so fitting accounts for the rotation.
			Rect r = Shape.transformBounds(Rect.makeRectFromDim(size), labelAngle);
			size.setWidth(r.getWidth());
			size.setHeight(r.getHeight());
		}

		Text text = buildText(size, textContent, align, valign, x, y);
		if (text == null)
		{
			return null;
		}

		// If we have reached the minimum size a numeric text can have, then hide the text
		if (text.wasClipped && isClippedNumeric(text.getText()))
		{
			String originalTextString = textContent.getText();
			TextContent minText = text.reduceToFit(textContent,vis.getVisContext());

			text = buildText(size, minText, align, valign, x, y);
			if (text == null)
				return null;

			if (!text.getText().equals(originalTextString))
			{
				text.setOriginalText(originalTextString);
				text.wasClipped = true;
			}
		}

		// If aesthetics are defined, apply them to the text item (color for instance)
		if (this.aesthetics != null && shape.getRows() != null)
			for (Aesthetic aesthetic : aesthetics)
				aesthetic.apply(text, this.data.rows[shape.getRows()[0]]);		

		if (labelAngle != null)
		{
			// If there is a rotation angle, make sure the lable starts at the correct point
			if (offsetAngle != 0)
			{
				// The offset is computed from the requested alignment, before the outside and
				// callout remapping, and is applied after the rotation itself.
				Point translatePt = getOffsetForLabelAngle(text, offsetAngle, this.positioning, originalAlign, originalVAlign, size);
				text.updateTransform(labelAngle);
				text.updateTransform(Affine.makeIntTransform(translatePt.getX(), translatePt.getY()));
			}
			else
				text.updateTransform(labelAngle);	
		}
		if (shape.getRows() != null)
			text.setRow(shape.getRows()[0]);

		return text;
	}

	/**
	 * Whether the text consists only of a numeric clip symbol ("#" or "###").
	 */
	private boolean isClippedNumeric(String s)
	{
		return s.equals("#") || s.equals("###");
	}

	private Text buildText(Dim dim, TextContent textContent, String align, String valign, double x, double y)
	{
		if (textContent == null || textContent.isEmptyString())
			return null;

		Text text = ItemBuilder.makeText(textContent, x, y, align, valign,
				this.font, this.style, this.backgroundStyle, dim, allowClip(),
				this.clipSymbol, this.shapingInfo, vis.getVisContext().getTooltipsForTruncatedText());

		if (text == null)
			return null;

		// Set the text content size to the bounds of the shape

		if (this.fit)
			// Shrink/grow the text font size to fit size
			text = text.sizeToFit(dim, allowClip());
		else if (this.stretch)
			// Stretch to fit size
			text = text.stretchToFit(dim);
		else if ("inside".equals(this.positioning))
			// If the positioning is inside, ensure the text fits inside the dim
			text = text.fitInside(dim);

		if (text == null)
			return null;

		return text;
	}

	/**
	 * Move text so that it starts at the correct point go along the path and takes into account
	 * the label angle.
	 */
	public Point getOffsetForLabelAngle(Text text, double offsetAngle, String positioning, String align, String valign, Dim dim)
	{
		double xOffset = 0;
		double yOffset = 0;
		double normalizedAngle = offsetAngle;

		// Offsets are only produced for exactly a quarter turn, ±π/2 as it would come from ±90
		// degrees. Any other angle returns (0,0).
		if (normalizedAngle != -Math.PI/2 && normalizedAngle != Math.PI/2)
			return new Point(0, 0);

		// A negative quarter turn mirrors the vertical alignment, and the y offset is negated at
		// the end.
		if (offsetAngle < 0)
		{
			if ("end".equals(valign))
				valign = "start";
			else if ("start".equals(valign))
				valign = "end";
		}

		if ("outside".equals(positioning))
		{
			if ("start".equals(align))
				xOffset = text.getHeight();

			else if ("end".equals(align))
				yOffset -= text.calculateTextWidth();

			else if ("middle".equals(align))
				yOffset -= text.calculateTextWidth()/2;

			if ("start".equals(valign))
				;
			// No extra offset 
			else if ("end".equals(valign))
			{
				yOffset += text.calculateTextWidth();
				xOffset += text.getHeight();
			}
			else if ("middle".equals(valign))
			{
				yOffset += text.calculateTextWidth()/2;
				if ("start".equals(align))
					xOffset -= text.getHeight();
			}
		}
		else
		{
			if ("start".equals(align))
				xOffset = text.getHeight();
			else if ("end".equals(align))
				yOffset = text.calculateTextWidth();
			else if ("middle".equals(align))
				yOffset = text.calculateTextWidth()/2;

			if ("start".equals(valign))
				; // The default position does not require a new offset 
			else if ("end".equals(valign))
			{
				yOffset -= text.calculateTextWidth();
				xOffset -= text.getHeight();
			}
			else if ("middle".equals(valign))
			{
				xOffset -= text.getHeight()/2;
				yOffset -= text.calculateTextWidth()/2;
			}

			// If the y offset is smaller that the plot frame, then revert the offset to keep the point
			// inside the frame
			if (yOffset < -dim.getWidth())
				yOffset = -dim.getWidth();
		}

		if (offsetAngle < 0)
		{
			yOffset = -yOffset;

			// If the y offset is smaller that the plot frame, then revert the offset to keep the point
			// inside the frame
			if (yOffset < -dim.getWidth())
				yOffset = -dim.getWidth();
		}

		return new Point(xOffset, yOffset);
	}

	/**
	 * Outside labels are not clipped when collision handling is active. Fit and stretch labels are
	 * never clipped, because they resize the text instead.
	 */
	private boolean allowClip()
	{
		// Outside labels with label collision active are never clipped, since they are drawn to the extent
		// available within the bounds of the physical canvas.
		if ("outside".equals(this.positioning) && labelCollisionActive)
			return false;
		return !this.fit && !this.stretch;
	}

	private double getAngle(Shape shape, Object angle)
	{
		if (angle == null)
			return 0;

		double finalAngle = 0;
		// A numeric angle is given in degrees and converted to radians. For example, 90 becomes
		// π/2. Any other non-null value follows the shape's tangent.
		if (BasicFactory.isNumber(angle))
			finalAngle = ((Number)angle).doubleValue() * Math.PI / 180;
		else
			finalAngle = shape.getTangentAngle(this.align, this.valign);

		return finalAngle;
	}

	/**
	 * Makes a label rotated a quarter turn to the left. The label is positioned using
	 * the shape with its coordinates and dimensions swapped, then rotated.
	 * @param textContent
	 * @param shape
	 */
	public Text makeRotatedLabel(TextContent textContent, Shape shape)
	{
		if (textContent == null || textContent.isEmptyString())
			return null;

		// For rotated text, use the unrotated location for positioning.
		Text unrotatedText = makeLabelForContent(textContent, ShapeFactory2.CreateRect(shape.getY(), shape.getX(), shape.getHeight(), shape.getWidth()));
		if (unrotatedText == null)
		{
			return null;
		}
		unrotatedText.setSnap(shape.getSnap());
		// Now, apply the rotation. We rotate to the left and move down by the shape height.
		Affine rotationMatrix = Affine.makeRotation(-Math.PI / 2, 0, 0);
		// Only the translation of the rotation matrix is replaced. Its y component becomes the
		// shape height, so the rotated text lands inside the original shape.
		unrotatedText.setTransform(new Affine(rotationMatrix.m00, rotationMatrix.m01,
		                                               rotationMatrix.m02, rotationMatrix.m10,
		                                               rotationMatrix.m11, MathUtil.r3(shape.getHeight()).doubleValue()));

		return unrotatedText;
	}

	/**
	 * Creates simplest possible label for the given content
	 *
	 * @param borderShape The border shape, used for location changes at border for example
	 * @param content The text content
	 * @return the label
	 */
	public Text makeSimpleLabel(TextContent content, Shape borderShape)
	{
		return makeLabelForContent(content, borderShape);
	}

	/**
	 * Creates a label rotated a quarter turn to the left for the given content.
	 *
	 * @param content The text content
	 * @param shape The Shape object associated with the rotated text to be created
	 * 
	 * @return the label
	 */
	public Text makeSimpleRotatedLabel(TextContent content, Shape shape)
	{
		return makeRotatedLabel(content, shape);
	}



	/**
	 * Only "start" and "end" are taken from the style. Any other style value falls back to the
	 * caller's default, and then to "middle".
	 */
	private static String getAlignString(String align, String defaultAlign)
	{
		// Use the align string if it is "start" or "end". Otherwise, take the default
		// align string if there is one, else revert to a hardcoded middle align
		if ("start".equals(align) || "end".equals(align))
			return align;
		else if (defaultAlign != null)
			return defaultAlign;

		return "middle";
	}

	/**
	 * Calculate the dims available to draw a specific text inside a dim container
	 */
	public Dim calculateConstrainedLabelSize(TextContent textContent, Dim containerDim)
	{
		if (textContent == null || textContent.isEmptyString())
			return new Dim(0,0);

		Dim labelSize = null;

		// Calculate the cache key. When we are in the categorical scenario, we need to keep track for the isCategorical flag
		// because otherwise the clip symbol would be different.
		String cacheKey = this.isCategorical + textContent.getText() + containerDim.getWidth() + "|" +
				containerDim.getHeight();

		if (this.labelSizeCache != null)
			labelSize = this.labelSizeCache.get(cacheKey);
		else
			this.labelSizeCache = new HashMap<String, Dim>();
		if (labelSize == null)
		{
			// The text size to be determined when the text will be created
			Text text = ItemBuilder.makeText(textContent, 0, 0, null, null, this.font, this.style, null,
					containerDim, allowClip(), this.clipSymbol, this.shapingInfo, vis.getVisContext().getTooltipsForTruncatedText());

			if (text != null)
			{
				labelSize = new Dim(text.calculateTextWidth(), text.getHeight());
				// Only sizes from a successful makeText are cached. A null text yields a zero Dim
				// and is recomputed on every call.
				this.labelSizeCache.put(cacheKey, labelSize);
			} else
				labelSize = new Dim(0,0);
		}

		return labelSize;
	}

	/**
	 * Calculates the size of a label
	 */
	public Dim calculateLabelSize(TextContent textContent)
	{
		// Double.MAX_VALUE on both sides leaves the text unconstrained, so the result is its
		// natural size.
		return calculateConstrainedLabelSize(textContent, new Dim(Double.MAX_VALUE, Double.MAX_VALUE));
	}

	/**
	 * Create a shape to act as the background of the text. Its scene order is like the shape
	 */
	public Shape makeLabelBackground(Shape bgShape, Shape fgShape)
	{
		if (this.backgroundStyle == null)
			return null;

		//Label bounds take into account the text rotation if any
		Rect bounds = getLabelBounds(bgShape);

		//left and right are positive numbers expand the rectangle
		Shape legendRectangle = ItemBuilder.makeRectangle(
				bounds.getX() - this.backgroundPadding.left,
				bounds.getY() - this.backgroundPadding.top,
				bounds.getWidth() + this.backgroundPadding.left + this.backgroundPadding.right,
				bounds.getHeight() + this.backgroundPadding.top + this.backgroundPadding.bottom,
				this.backgroundStyle);
		if (null!=bgShape.getTransform())
			legendRectangle.setTransform(bgShape.getTransform());

		Shape bgPathShape= StyleBuilder.modifyShapeStyle(legendRectangle, this.backgroundStyle);

		// A missing background fill defaults to a color whose "a" field is 0, and the producer's
		// backgroundStyle is modified in place. Every later background from this producer
		// therefore sees a non-null fill and skips this branch.
		if (this.backgroundStyle.fill == null)
		{
			// The background is set to fill by default (if no fill style)
			JSONObject json = BasicFactory.createJSONObject();
			BasicFactory.put(json, "a", 0);
			ColorSpec color = (ColorSpec)SpecUtil.createSpecObject(json, "ColorSpec");
			this.backgroundStyle.fill = color;

			StyleBuilder.setFilled(bgPathShape, this.backgroundStyle);
		}
		if (null!=fgShape.getRows())
			bgPathShape.setRow(fgShape.getRows()[0]);

		return bgPathShape;
	}

	/*
	 * Calculates the label bounds taking into account any rotation angle
	 */
	private Rect getLabelBounds(Shape bgShape)
	{
		Rect labelBounds;
		StyleSpec style = ((Text)bgShape).style;

		// A style angle marks rotated text, for which the untransformed bounds are used. The cast
		// assumes bgShape is a Text.
		if( null!=style && null!=style.angle)
		{
			//For rotated text the transformed bounding box would be larger than the text,
			//so the bounds without the transform are used.
			labelBounds= ((Text)bgShape).getNonTransformedBounds();
		}
		else
		{
			labelBounds = bgShape.getBounds();
			if(bgShape.getTransform()!= null)				
				labelBounds = Shape.transformBounds(labelBounds, bgShape.getTransform());
		}
		return labelBounds;
	}

	public void adjustPlaqueBounds(Shape bgShape, Shape plaqueShape)
	{
		Rect labelBounds = bgShape.getBounds();
		// 1004 is a rectangle shape, 1002 a path shape
		if(1004 == plaqueShape.getType())
		{
			plaqueShape.setX(labelBounds.getX() - this.backgroundPadding.left);
			plaqueShape.setY(labelBounds.getY() - this.backgroundPadding.top);
			//left and right are positive numbers expand the rectangle
			plaqueShape.setWidth(labelBounds.getWidth() + this.backgroundPadding.left + this.backgroundPadding.right);
			plaqueShape.setHeight(labelBounds.getHeight() + this.backgroundPadding.top + this.backgroundPadding.bottom);
		}
		else if(1002 == plaqueShape.getType())
		{
			// Move the path to the position of the padded label bounds
			Shape rect = ItemBuilder.makeRectangle(labelBounds.getX() - this.backgroundPadding.left,
					labelBounds.getY() - this.backgroundPadding.top,
					labelBounds.getWidth() + this.backgroundPadding.left + this.backgroundPadding.right,
					labelBounds.getHeight() + this.backgroundPadding.top + this.backgroundPadding.bottom,
					this.backgroundStyle);

			((Path)plaqueShape).setX(((Path)rect).getX());
			((Path)plaqueShape).setY(((Path)rect).getY());
		} 
	}

	/**
	 * Add additional padding for outline
	 */
	public void addPaddingForOutline(StyleSpec style)
	{
		Dim referenceBounds = new Dim (this.font.getHeight(), this.font.getHeight());

		Insets outlinePadding = getOutlinePadding(referenceBounds, style.stroke, style.outline, style.outlineMethod);

		this.padding = Insets.combine(this.padding, outlinePadding);
	}

	private static Insets getOutlinePadding(Dim referenceBounds, StrokeSpec strokeSpec, Object outline, String outlineMethod)
	{
		Insets outlinePadding = Insets.NONE;

		// If an outline is defined
		if (strokeSpec != null && strokeSpec.width != null)
		{
			Double width = UnitConverter.convertLength(strokeSpec.width, referenceBounds.getHeight(), referenceBounds.getHeight());

			// In case the width is an invalid number (ie. "thin"), we will allocate an arbitrary [0.5-0.5] for a 1 total width
			if (width == null)
				width = 1.0;

			// An "inside" outline needs the full width on every side. Otherwise the stroke is
			// centred on the edge, so half the width is reserved.
			if ("inside".equals(outlineMethod))
				outlinePadding = new Insets(width, width, width, width);
			else
				outlinePadding = new Insets(width/2, width/2, width/2, width/2);
		}
		else if (outline != null)
			outlinePadding = new Insets(0.5, 0.5, 0.5, 0.5);

		return outlinePadding;
	}

	/**
	 * Only reached for "outside" labels when collision handling is off. A label that fits in the
	 * clip bounds, or any label when no clip bounds are set, is returned unchanged.
	 */
	private Text makeOutsideLabel(Text unrotatedText, TextContent textContent, Shape shape)
	{
		Rect fullRect = unrotatedText.getBounds();

		// If there is a clip region and the fullRect is not contained into it
		if (this.clipBounds != null && !this.clipBounds.containsRect(fullRect))
		{
			// The intersection is null when the rects do not intersect; otherwise it is the part of
			// the label within the clip region
			Rect availableRect = fullRect.makeIntersection(this.clipBounds);
			// A label lying wholly outside the clip region gets no text at all rather than a
			// relocated one.
			if (availableRect == null)
				return null;

			// The intersection is grown by the padding because makeLabelForContent subtracts the
			// padding again when it computes the available size.
			availableRect = this.padding.expandRectBy(availableRect);
			Shape newPartshape = ShapeFactory2.CreateRect(availableRect.getX(), availableRect.getY(),
					availableRect.getWidth(), availableRect.getHeight());
			newPartshape.copyInfoFrom(shape);
			// The fallback re-enters makeLabelForContent as an "inside" label with reversed
			// alignment. The positioning and alignments are restored right after, so later labels
			// from this producer still see "outside". Since positioning is "inside" during the
			// call, the nested call cannot reach makeOutsideLabel again and cannot recurse.
			this.positioning = "inside";
			this.align = Alignment.getReverseAlignment(this.align);
			this.valign = Alignment.getReverseAlignment(this.valign);
			Text newText = makeLabelForContent(textContent, newPartshape);
			this.positioning = "outside";
			this.align = Alignment.getReverseAlignment(this.align);
			this.valign = Alignment.getReverseAlignment(this.valign);
			return newText;
		}
		return unrotatedText;
	}

	/**
	 * Set the clip bounds for the label. Labels that are requested "outside" of shapes
	 * cannot be placed outside this clip region.
	 *
	 * @param clipBounds clip bounds
	 */
	public void setClipBounds(Rect clipBounds)
	{
		this.clipBounds = clipBounds;
	}

	/**
	 * Returns the clip bounds for the label
	 *
	 * @return clip bounds
	 */
	public Rect getClipBounds()
	{
		return this.clipBounds;
	}

	/**
	 * Returns how the labels are positioned:  "inside", "outside" or "callout"
	 *
	 * @return described above
	 */
	public String getLocation()
	{
		return this.positioning;
	}
	
	/**
	 * Given a Dim, adjust its width for alignment, and add padding to its dims.
	 * This adds padding to the dim values, and bloats the width by 1.1 to simulate
	 * alignment.
	 * @param dim
	 */
	public Dim getExtentAdjustedForAlignment(Dim dim)
	{
		// Add size for alignment ... whe know only the center, but possibly the end point.
		// now adjust for padding
		if (dim != null && padding != null)
		{
			double width;
			double height;
			// Only the width is inflated, by TEXT_WIDTH_PADDING, and padding is added after. For
			// example, a 100×20 dim with 4 horizontal and 2 vertical padding gives 114×22.
			width = TEXT_WIDTH_PADDING * dim.getWidth() + padding.getHorizontal();
			height = dim.getHeight() + padding.getVertical();
			dim = new Dim(width, height);
		}
		// A null dim, or a producer with null padding, returns the input unchanged.
		return dim;
	}

	public boolean getTooltipsForTruncatedText()
	{
		return vis.getVisContext().getTooltipsForTruncatedText();
	}

	public Insets getPadding()
	{
		return this.padding;
	}

	public void setPadding(Insets padding)
	{
		this.padding = padding;
	}

}
