/*
 * Represents a single-line text label in the scene, anchored at a point and aligned to it by align
 * and valign, with bounds derived from font measurements. Fitting methods (sizeToFit, fitInside,
 * clipToFit, stretchToFit and reduceToFit) shrink the font, clip the string with a clip symbol,
 * scale it with an affine, or reformat its content parts until the text fits the stored size.
 * Computed bounds are cached in two rectangles, with and without the angle transform, and
 * geometry-changing methods call resetCachedBounds before they mutate anything. When the text was
 * clipped and tooltip creation is enabled, the untruncated text becomes the tooltip when the scene
 * node is created. createSceneNode can also wrap the text in a group together with a padded
 * background rectangle.
 */
package com.ibm.vis.engine.internal.struct;

import com.ibm.vis.engine.internal.Affine;
import com.ibm.vis.engine.internal.ColorUtil;
import com.ibm.vis.engine.internal.Fill;
import com.ibm.vis.engine.internal.FormatInfo;
import com.ibm.vis.engine.internal.VisContext;
import com.ibm.vis.engine.internal.format.RAVEFormatter;
import com.ibm.vis.engine.internal.globalization.NumericShaper;
import com.ibm.vis.engine.internal.globalization.NumericShapingInfo;
import com.ibm.vis.engine.internal.grammar.label.TextContent;
import com.ibm.vis.engine.internal.grammar.label.TextContentPart;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.nativeImpl.NativeTextMeasure;
import com.ibm.vis.engine.internal.scene.Font;
import com.ibm.vis.engine.internal.scene.FontHeightMetrics;
import com.ibm.vis.engine.internal.scene.ItemBuilder;
import com.ibm.vis.engine.internal.scene.StyleBuilder;
import com.ibm.vis.engine.internal.util.MathUtil;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.geom.Geom;
import com.ibm.vis.geom.Point;
import com.ibm.vis.geom.PointTransform;
import com.ibm.vis.geom.Rect;
import com.ibm.vis.internal.serialize.IRaveSerializable;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;
import com.ibm.vis.internal.serialize.objects.SerializableObject;
import com.ibm.vis.scenetree.internal.GroupSceneNode;
import com.ibm.vis.scenetree.internal.SceneNodeFactory;
import com.ibm.vis.scenetree.internal.SceneNodeImpl;
import com.ibm.vis.scenetree.provisional.SceneNodeType;
import com.ibm.vis.scenetree.provisional.TextInfo;
import com.ibm.vis.spec.internal.FormatSpec;
import com.ibm.vis.spec.internal.StyleSpec;

import java.util.ArrayList;
import java.util.List;

@Copyright
public class Text extends Shape implements TextInfo
{
	/**
	 * Location values that isInside and isCallout compare against style.location.
	 */
	private static final String INSIDE = "inside";
	private static final String FIT = "fit";
	private static final String STRETCH = "stretch";
	private static final String CALLOUT = "callout";
	/**
	 * Value of style.angle that calculateRotationAngle maps to a fixed rotation of POLAR_ANGLE
	 * radians.
	 */
	public static final String POLAR = "polar";

	protected TextContent content;

	protected Dim size;
	protected String text;
	/**
	 * String before any clipping; prepareTruncatedTooltipText uses it as the tooltip once
	 * wasClipped is set.
	 */
	protected String originalText;
	protected boolean createTooltipForTruncated;
	protected String truncatedTooltipText;
	protected boolean tooltipDisabled;

	/**
	 * Multiplier from degrees to radians: 45 degrees times pi/180 gives about 0.785.
	 */
	private static final double DEGREE_TO_RADIAN_CONVERSION = Math.PI / 180;
	private static final double POLAR_ANGLE = ( Math.PI / 2 );

	protected Font font;

	/**
	 * When this holds a Number, affine sets the font size to this value instead of scaling it by
	 * the matrix.
	 */
	private Object sizeAestheticValue;

	/**
	 * Switches getHeight, getBaseLine and requiredPreciseAscent from plain font metrics to native
	 * metrics measured for the actual string.
	 */
	private boolean needPreciseHeight = false;

	/**
	 * Anchor point; the bounds are placed around it according to align and valign.
	 */
	protected Point p;
	public String align;
	public String valign;
	public String clipSymbol;
	public boolean vertical;
	public boolean wasClipped;
	public StyleSpec style;
	protected StyleSpec backgroundStyle;

	/**
	 * Lazily built bounds without the angle transform; resetCachedBounds clears it.
	 */
	private Rect cachedUnpaddedTextBounds = null;
	/**
	 * Lazily built bounds with the angle transform applied when style.angle is numeric.
	 */
	private Rect cachedUnpaddedTransformedTextBounds = null;

	private boolean usesBackgroundPlaque = false;

	public String tickLabelOrientation;
	/**
	 * Native font metrics for the current font and text, filled on first use by
	 * getFontHeightMetrics.
	 */
	private FontHeightMetrics cachedFontHeightMetrics;

	protected Text( TextContent content, double x, double y, String align, String valign, Font font,
			StyleSpec style, StyleSpec backgroundStyle, String clipSymbol, Dim size, boolean createTooltipForTruncated )
	{
		// The same code is returned by getType and is checked in copyInfoFrom.
		super( 1009 );
		assert (font != null);

		setContent( content );
		// The displayed text starts as the content's text, and originalText captures it before any
		// fitting step can clip it.
		setText( content.getText() );
		this.originalText = getText();
		this.createTooltipForTruncated = createTooltipForTruncated;
		this.truncatedTooltipText = null;

		this.align = align;
		this.valign = valign;

		setPoint( new Point( x, y ) );

		setFont( font );

		this.style = style;
		this.backgroundStyle = backgroundStyle;

		// A null clip symbol falls back to the ellipsis character, which getClipSymbolSize
		// measures with the font's ellipsis width.
		this.clipSymbol = (clipSymbol != null) ? clipSymbol : "\u2026";
		this.wasClipped = false;

		// The style is applied last, after point, font and size are set; without a style the
		// default text style is used.
		setSize( size );

		if( this.style == null )
		{
			StyleBuilder.setDefaultTextStyle( this );
		}
		else
		{
			StyleBuilder.setUnfilled( this, this.style, null );
		}

	}

	@Override
	public Geom getRenderGeom( double aspect )
	{
		return null; // not needed for text
	}

	@Override
	public SceneNodeImpl createSceneNode()
	{
		// Runs before the node is built so the truncated tooltip is already in place when the node
		// is created from this shape.
		prepareTruncatedTooltipText();
		return createSceneNodeBackgroundPlaque( SceneNodeFactory.createShapeNode( this ) );
	}
	

	/**
	 * Only when the plaque is enabled and a background style exists is the text node put into a
	 * group with a rectangle sized to the text bounds plus the background padding; otherwise
	 * textNode is returned unchanged.
	 */
	protected SceneNodeImpl createSceneNodeBackgroundPlaque( SceneNodeImpl textNode )
	{
		if( getUsesBackgroundPlaque() && getBackgroundStyle() != null )
		{
			StyleSpec backgroundStyle = getBackgroundStyle();
			
			Rect bounds = expandByPadding( getTextBounds(), backgroundStyle, getSize() );

			Shape backgroundComponent = ItemBuilder.makeRectangle( bounds.getX(), bounds.getY(), bounds.getWidth(),
					bounds.getHeight(), backgroundStyle );
			if( backgroundStyle.fill == null )
			{
				// A background style with no fill still gets a transparent solid fill, so the
				// rectangle has a defined fill.
				backgroundComponent.setFill( Fill.makeSolid( ColorUtil.getTransparentColor() ) );
			}
			GroupSceneNode result = SceneNodeFactory.createGroupNode( null ) ;
			result.setType( SceneNodeType.ELEMENT ) ;
			// If the ID splits into exactly two pieces around "S", the background ID replaces that
			// "S" with "LB", so "E1S3" becomes "E1LB3"; any other ID just gets "LB" appended.
			String[] sep = getID().split("S");
			if( sep.length == 2 ) {
				backgroundComponent.setID( sep[0] + "LB" + sep[1]);
			} else {
				backgroundComponent.setID( getID() + "LB" );
			}
			// The background is added before the text, so it comes first among the group's
			// children.
			result.addChild( backgroundComponent.createSceneNode() );
			result.addChild(textNode);
			return result;
		}
		return textNode;
	}

	public void setUsesBackgroundPlaque( boolean usesBackgroundPlaque )
	{
		this.usesBackgroundPlaque = usesBackgroundPlaque;
	}

	public boolean getUsesBackgroundPlaque()
	{
		return usesBackgroundPlaque;
	}

	/**
	 * Builds content straight from the given string, which is taken as already shaped.
	 */
	public static Text createTextWithShapedValue( String value, double x, double y, String align, String valign, Font font,
			StyleSpec style, StyleSpec backgroundStyle, String clipSymbol, Dim size, boolean createTooltipForTruncated )
	{
		TextContent content = TextContent.makeForString( value, font.getMinimumSize() );
		return new Text(content, x, y, align, valign, font, style, backgroundStyle, clipSymbol, size, createTooltipForTruncated );
	}

	public static Text createTextWithUnshapedValue( String value, double x, double y, String align, String valign, Font font,
			StyleSpec style, StyleSpec backgroundStyle, String clipSymbol, NumericShapingInfo numericShapingInfo,
			Dim size, boolean createTooltipForTruncated )
	{
		// Runs numeric shaping on the raw value first, then builds content from the result just as
		// createTextWithShapedValue does.
		String id = applyNumericalShaping( value, numericShapingInfo );
		TextContent content = TextContent.makeForString( id, font.getMinimumSize() );
		return new Text(content, x, y, align, valign, font, style, backgroundStyle, clipSymbol, size, createTooltipForTruncated );
	}

	public String getDisplayTooltip()
	{
		String displayTooltip = super.getDisplayTooltip();
		// A tooltip from the superclass wins; the truncated original text is only a fallback.
		return (displayTooltip != null) ? displayTooltip : getTruncatedTooltipText();
	}

	public final String getTruncatedTooltipText()
	{
		// A disabled tooltip hides any stored truncated text without clearing it.
		if( tooltipDisabled )
		{
			return null;
		}
		return truncatedTooltipText;
	}

	public void prepareTruncatedTooltipText()
	{
		// Runs only if tooltip creation was requested and a fitting step actually clipped the
		// text.
		if( createTooltipForTruncated && wasClipped )
		{
			String original = originalText;
			setTruncatedTooltipText( original );
		}
	}

	void setTruncatedTooltipText( String truncatedTooltipText )
	{
		// Only the first value is kept, and the inherited tooltipSet flag is raised with it, so
		// later calls cannot replace it.
		if( this.truncatedTooltipText == null )
		{
			tooltipSet = true;
			this.truncatedTooltipText = truncatedTooltipText;
		}
	}

	public int getType()
	{
		return 1009;
	}

	public Rect asBasic()
	{
		return getBounds();
	}

	public Double requiredPreciseAscent()
	{
		// Returns null unless precise height mode is on, so callers can tell native metrics from
		// plain font metrics.
		if( needPreciseHeight ){
			return getPreciseAscent();
		} else {
			return null;
		}
	}

	public Geom applyPointTransform( PointTransform transform )
	{
		// Only the anchor point is moved; the font and transform are left as they are, and null is
		// returned instead of a new geometry.
		resetCachedBounds();
		setPoint( transform.transform( getPoint().getX(), getPoint().getY() ) );
		return null;
	}

	public boolean contains( double x, double y )
	{
		return getBounds().containsPt( x, y );

	}

	public Shape makeGeometryClone()
	{
		// The clone takes the current, possibly clipped, text and passes null styles, so its
		// constructor applies the default text style; position, alignment, font, clip symbol and
		// size are copied.
		Text clone = new Text( TextContent.makeForString( text, font.getMinimumSize() ), getPoint().getX(), getPoint().getY(), align, valign, font,
				null, null, clipSymbol, size, createTooltipForTruncated);

		return clone;

	}

	public void affine( double m00, double m01, double m10, double m11,
			boolean scale_size )
	{
		// Clears the cached bounds, and the cached native metrics too whenever m00 or m10 differs
		// from 1, before the anchor point is multiplied by the matrix.
		resetCachedBounds();
		if( m00 != 1 || m10 != 1 ){
			cachedFontHeightMetrics = null;
		}
		getPoint().affine( m00, m01, m10, m11 );
		// A numeric size aesthetic sets the font size to that exact value; otherwise, with
		// scale_size set, the size is multiplied by m10, so 10 with m10 = 1.5 becomes 15.
		if( BasicFactory.isNumber( sizeAestheticValue ) ){
			setFont( font.modifySize( ( (Number)sizeAestheticValue ).doubleValue() ) );
		} else if( scale_size && m10 != 1 ){
			setFont( font.modifySize( font.getSize() * m10 ) );
		}
	}

	public void setTransform( Affine af )
	{
		resetCachedBounds();
		transform.setAffine( af );
	}

	public void updateTransform( Affine af )
	{
		resetCachedBounds();
		transform.preMultiply( af );
	}

	/**
	 * getAmountThatFits is used as the count of leading characters that fit in the width, so when
	 * that count reaches text.length the text is left alone.
	 */
	public void clipToFit( double usable_width )
	{
		resetCachedBounds();
		int nFitCharacters = font.getAmountThatFits( text, usable_width );
		if( nFitCharacters >= text.length() ){
			return;
		}
		this.wasClipped = true;
		// If even the clip symbol is wider than the space, the text becomes empty, but wasClipped
		// stays true.
		if( usable_width >= getClipSymbolSize() )
		{

			String newtext = null;

			// With a hash clip symbol the text becomes a single hash if less than
			// three hashes fit, otherwise three hashes.
			if( clipSymbol.equals( "#" ) )
			{
				if( usable_width < 3 * getClipSymbolSize() )
				{
					newtext = clipSymbol;
				}
				else
				{
					newtext = clipSymbol + clipSymbol + clipSymbol;
				}
				setText( newtext );
			}
			else
			{
				// Starts with the prefix that fits in the width minus the symbol width. With
				// characters 5 wide, an ellipsis 6 wide and 30 available, 24 fits 4 characters, so
				// "Revenue" becomes "Reve" plus the ellipsis.
				int clipped_length = font.getAmountThatFits( text, usable_width
						- getClipSymbolSize() );
				newtext = text.substring( 0, clipped_length ) + clipSymbol;
				setText( newtext );
				nFitCharacters = font.getAmountThatFits( text, usable_width );
				// The first estimate can still overflow once the symbol is measured with the text,
				// so one character is dropped per pass until it fits or only the symbol is left.
				while( nFitCharacters < text.length() && clipped_length > 0 )
				{
					clipped_length--;
					newtext = text.substring( 0, clipped_length ) + clipSymbol;
					setText( newtext );
					nFitCharacters = font.getAmountThatFits( text, usable_width );
				}
			}

		}
		else
		{
			setText( "" );
		}
	}

	private double getClipSymbolSize()
	{
		// Any symbol other than the ellipsis, including custom symbols, is measured with the hash
		// width.
		return clipSymbol.equals( "\u2026" ) ? 
				font.getEllipsisSize() : font.getHashSize();

	}

	protected Rect calculateBounds()
	{
		Rect result = calculatePaddedTextBounds( true );
		return result;
	}

	/**
	 * With the plaque enabled, the text style's padding and then the background style's padding
	 * are added, both resolved against size.
	 */
	private Rect calculatePaddedTextBounds( boolean isTransformed )
	{
		Rect textBounds = getUnpaddedTextBounds( isTransformed );
		if( !this.usesBackgroundPlaque )
		{
			return textBounds;
		}
		Rect paddedBounds = expandByPadding( expandByPadding( textBounds, style, size ), backgroundStyle, size );
		if( isTransformed )
		{
			paddedBounds = transformBoundsForAngledText( paddedBounds );
		}
		return paddedBounds;
	}

	public Rect getTextBounds()
	{
		Rect calculateUnpaddedTextBounds = getUnpaddedTextBounds( true );
		return calculateUnpaddedTextBounds;
	}

	/**
	 * 
	 * @param isFinal whether the text angle transform is applied to the bounds
	 * @return bounds not including any padding from style
	 * 
	 */
	private Rect getUnpaddedTextBounds( boolean isFinal )
	{
		// isFinal selects the angle-transformed cache; each cache is filled on first request and
		// stays until resetCachedBounds.
		if( isFinal )
		{
			if( cachedUnpaddedTransformedTextBounds == null ) {
				cachedUnpaddedTransformedTextBounds = transformBoundsForAngledText( calculateUnpaddedTextBounds() );
			}
			return cachedUnpaddedTransformedTextBounds;
		}
		if( cachedUnpaddedTextBounds == null ) {
			cachedUnpaddedTextBounds = calculateUnpaddedTextBounds();
		}
		return cachedUnpaddedTextBounds ;
		
	}
	
	private Rect calculateUnpaddedTextBounds()
	{
		// Width comes from the font measurement and height from getHeight, so precise mode also
		// changes the bounds height.
		double w = calculateTextWidth();
		double h = getHeight();
		double x;
		double y;
		// Horizontal offset of the anchor point from the left edge
		if( "start".equals( align ) )
		{
			// Example: width 40 at anchor x 100 gives a left edge of 100 with "start", 60 with
			// "end" and 80 otherwise.
			x = 0;
		}
		else if( "end".equals( align ) )
		{
			x = w;
		}
		else
		{
			x = w / 2.0;
		}
		// Vertical offset of the anchor point from the top edge
		if( "end".equals( valign ) )
		{
			// "end" puts the top edge at the anchor, "start" puts the bottom edge there, and
			// anything else centers the box: with height 12 at y 50 the top is 44.
			y = 0;
		}
		else if( "start".equals( valign ) )
		{
			y = font.getHeight() * getNumLines();

			// This class's getType returns 1009, so this branch only runs where getType is
			// overridden to return 1007; then the offset is at least the full bounds height.
			if( 1007 == getType() && content != null )
			{
				y = Math.max( y, h );
			}

		}
		else
		{
			y = ((getNumLines() * font.getHeight()) / 2.0);

			if( 1007 == getType() && content != null )
			{
				y = Math.max( y, (h / 2.0) );
			}

		}
		Rect rect = new Rect( (getPoint().getX() - x), (getPoint().getY() - y), w, h );
		return rect;
	}
	
	
	
	private Rect transformBoundsForAngledText( Rect aUnpaddedTextBounds )
	{
		Rect calculateUnpaddedTextBounds = aUnpaddedTextBounds;
		// Only a numeric angle triggers the transform; a "polar" angle leaves the rectangle as it
		// is here.
		if( style!=null ) {
			Object angle = style.angle; 
			if( angle != null && BasicFactory.isNumber( angle ) )
			{
				// The rectangle is mapped through the current affine, which applyTextAngle rotates
				// around the anchor point.
				calculateUnpaddedTextBounds = Shape.transformBounds( calculateUnpaddedTextBounds, transform.getAffine() );
			}
		}
		return calculateUnpaddedTextBounds;
	}

	public Rect getNonTransformedBounds()
	{
		Rect result = calculatePaddedTextBounds( false );
		return result;
	}

	public double getWidth()
	{
		// The font measures this whole Text object, not just a string.
		return font.getWidth( this );
	}

	public double calculateTextWidth()
	{
		return getWidth();
	}
	
	@Override
	public Point getCenter()
	{
		return getPoint();
	}

	public boolean isFilled()
	{
		return true;
	}

	/*
	 * Mirrors the anchor point within the given size: vertically when zsense
	 * is set, otherwise horizontally.
	 */
	public void reflect( Dim size, boolean zsense )
	{
		resetCachedBounds();
		if( zsense )
		{
			// For example, with height 200 a point at y 30 moves to y 170.
			p.setY( size.getHeight() - p.getY() );
		}
		else
		{
			p.setX( size.getWidth() - p.getX() );
		}
	}

	public int getNumLines()
	{
		return 1;
	}

	protected double getBaseLine()
	{
		double y = 0;
		if( "start".equals( valign ) )
		{
			// For "start" the box sits above the anchor, so the baseline is the anchor y minus the
			// font height plus the ascent.
			y = getPoint().getY() - font.getHeight() + font.getAscent();
		}
		else if( "end".equals( valign ) )
		{
			if( needPreciseHeight ) {
				// For "end" the box hangs below the anchor, so the baseline lies one ascent below
				// it, using native metrics in precise mode.
				y = getPoint().getY()  + getFontHeightMetrics().getAscent() ;
			} else {
				y = getPoint().getY()  + font.getAscent() ;
			}
		}
		else
		{
			double fontHeight = font.getHeight();
			// Outside "start" and "end", the part of the height below the ascent is subtracted and
			// half the text height added to the anchor y.
			double fontLeading = fontHeight - font.getAscent();

			y = getPoint().getY()  - fontLeading + getHeight() / 2;
		}
		return y;
	}

	/*
	 * Shrinks the font until the text fits the target. Below the minimum font
	 * size the text is clipped when doClip is set, or null is returned if even
	 * the clipped text is too tall.
	 */
	public Text sizeToFit( Dim target, boolean doClip)
	{
		resetCachedBounds();

		// Text that already fits both dimensions is returned unchanged with its current font.
		if( target.getWidth() >= calculateTextWidth() && target.getHeight() >= getHeight() )
		{
			return this; // nothing to do, it fits , keep the existing one

		}

		Text result = reduceFontToFit( target, doClip );
		return result;
	}

	private Text reduceFontToFit( Dim target, boolean doClip )
	{
		// First estimate scales the size by the tighter ratio. Size 12, height 20, target height
		// 10, width 100, target width 80 gives min(6, 9.6) = 6.
		double newscale = Math.min( font.getSize() * target.getHeight() / getHeight(), font.getSize() * target.getWidth() / calculateTextWidth() ); // start estimate
		modifyFontSize( newscale );
		// step down and test until we succeed or die;
		while( ((MathUtil.r( target.getWidth() ) < MathUtil.r( calculateTextWidth() )) || MathUtil.r( target.getHeight() ) < MathUtil.r( getHeight() ))
				&& font.getSize() >= 6.0 )
		{
			newscale = newscale - 1.0;
			modifyFontSize( newscale );

		}
		// do we clip?
		if( newscale < 6 && doClip )
		{
			modifyFontSize( 6 );
			if( getHeight() < 1.01 * target.getHeight() )
			{
				clipToFit( target.getWidth() );
				return this;
			}
			else
			{
				return null;
			}

		}
		return this;
	}

	public void modifyFontSize( double power )
	{
		resetCachedBounds();
		// The value is passed as-is to font.modifySize and the result replaces the current font.
		setFont( font.modifySize( power ) );
	}

	/*
	 * Sets the font to size 10 and stretches it horizontally and vertically
	 * around the anchor point to fill the target. Unlike fitInside, this scales
	 * the text instead of clipping it.
	 */
	public Text stretchToFit( Dim target )
	{
		resetCachedBounds();
		setFont( font.modifySize( 10 ) );
		double x_scale = target.getWidth() / font.getWidth( this );
		// The height scale uses the font height, not the precise height, so precise mode does not
		// affect stretching.
		double y_scale = target.getHeight() / font.getHeight();
		// The translation terms keep the anchor fixed: with x_scale 2 and anchor x 100, 100 times
		// 2 plus 100 times (1 minus 2) gives 100 again.
		Affine myAffine = new Affine( x_scale, 0, p.getX() * (1 - x_scale), 0, y_scale, p.getY() * (1 - y_scale) );
		// This replaces the whole transform, so any earlier rotation from applyTextAngle is
		// dropped.
		transform.setAffine( myAffine );

		return this;
	}

	public void transpose( Dim size )
	{
		resetCachedBounds();
		getPoint().transpose( size );
	}

	public Text fitInside( Dim size )
	{
		resetCachedBounds();
		// first test is height only.
		if( font.getHeight() > 1.01 * size.getHeight() )
		{
			return null;
		}
		// next - can we fit one char? We will see.
		int nFit = font.getAmountThatFits( text, size.getWidth() );
		// Null is returned when not even one character fits, but an empty string passes this
		// check.
		if( nFit < 1 && text.length() > 0 )
		{
			return null;
		}

		// next, test if we can just fit.
		if( size.getWidth() >= font.getWidth( this ) )
		{
			return this;
		}
		// else, clip.
		this.wasClipped = true;
		clipToFit( size.getWidth() );
		return this;

	}

	public void buildParts( Dim size )
	{
	}

	public double getHeight()
	{
		if( needPreciseHeight ) {
			// Both branches multiply by getNumLines, which is always 1 here.
			return getFontHeightMetrics().getHeight() * getNumLines();
		} else {
			return font.getHeight() * getNumLines();
		}
	}

	/**
	 * Always uses plain font metrics, whatever the precise height setting.
	 */
	public double getApproximateHeight()
	{
		return font.getHeight() * getNumLines();
	}

	public void copyInfoFrom( Shape base )
	{
		super.copyInfoFrom( base );
		// Only Text-typed shapes, codes 1009 or 1007, carry a clip symbol and truncated tooltip;
		// for them the copied values also clear the cached bounds.
		if( 1009 == base.getType() || 1007 == base.getType() )
		{
			Text copied = (Text)base;
			this.clipSymbol = copied.clipSymbol;
			this.truncatedTooltipText = copied.truncatedTooltipText;
			// clear the cache
			resetCachedBounds();
		}

	}

	public static String applyNumericalShaping( String value, NumericShapingInfo numericShapingInfo )
	{
		// With null shaping info, the value is returned unchanged.
		return (numericShapingInfo != null)?NumericShaper.shape( value, numericShapingInfo ): value;
	}

	public String toString()
	{
		return text;
	}

	protected void resetCachedBounds()
	{
		// invalidate covers the superclass state; the two text bound caches are cleared here as
		// well.
		invalidate();
		cachedUnpaddedTextBounds = null;
		cachedUnpaddedTransformedTextBounds = null;
	}

	
	public static Rect expandByPadding( Rect rect, StyleSpec styleSpec, Dim size )
	{
		Rect result = rect;
		if( styleSpec != null && styleSpec.padding != null )
		{
			// Padding is resolved against the rectangle's own size and the given size, so relative
			// padding scales with both.
			Dim dim = new Dim( rect.getWidth(), rect.getHeight() );
			Insets insets = Insets.makeForStylePadding( styleSpec.padding, dim, size );
			result = insets.expandRect( rect );
		}
		return result;
	}

	public boolean isInside()
	{
		// Requires a non-null style; a null location means neither inside nor callout.
		return (style.location != null && (style.location.equals( INSIDE ) || style.location.equals( FIT ) || style.location
				.equals( STRETCH )));
	}

	public boolean isCallout()
	{
		return (style.location != null && style.location.equals( CALLOUT ));
	}
	
	public String getVAlign()
	{
		// The explicit field wins over style.valign, and "middle" is the final default.
		if( valign!=null ) {
			return valign;
		}
		if( (style != null) && (style.valign != null) )
		{
			return style.valign;
		}
		return "middle";
	}

	/**
	 * Unlike getVAlign, this ignores the style and only falls back to "middle".
	 */
	public String getTextVAlign()
	{
		if( valign==null ) {
			return "middle";
		}
		return valign ;
	}

	public String getAlign()
	{
		// Reads only style.align, never the align field that positions the bounds.
		if( style != null && style.align != null )
		{
			return style.align;
		}
		return "middle";
	}

	public String getTextAlign()
	{
		// The field default is "start", unlike getAlign, which defaults to "middle".
		if( align==null ) {
			return "start";
		}
		return align ;
	}

	public void setAlign( String align )
	{
		this.align = align;
	}

	public boolean isCentered()
	{
		String valign = getVAlign();
		// True only for horizontal "middle" combined with vertical "middle" or
		// "middleOfFirstLine"; "middle" with "start" is not centered.
		return "middle".equals( getAlign() ) && 
				("middle".equals(valign) || "middleOfFirstLine".equals(valign));
	}

	public final Object getSizeAestheticValue()
	{
		return sizeAestheticValue;
	}

	public void setSizeAestheticValue( Object sizeAestheticValue )
	{
		this.sizeAestheticValue = sizeAestheticValue;
	}

	public double area()
	{
		return getBounds().area();
	}

	public void setNeedsPreciseHeight( boolean needsPreciseHeight )
	{
		this.needPreciseHeight = needsPreciseHeight;
		// Height and baseline depend on this mode, so dependent state is invalidated.
		invalidate();
	}
	
	public double getPreciseAscent() 
	{
		return getFontHeightMetrics().getAscent();
	}
	
	public double getPreciseDescent() 
	{
		return getFontHeightMetrics().getDescent();
	}

	public double getPreciseHeight() 
	{
		return getFontHeightMetrics().getHeight();
	}
	
	private FontHeightMetrics getFontHeightMetrics() 
	{
		if( cachedFontHeightMetrics == null){
			// The measurement depends on both the font and the current text, and the result stays
			// cached until affine clears it.
			cachedFontHeightMetrics = NativeTextMeasure.getFontHeightMetrics( font, text)	;
		}
		return cachedFontHeightMetrics;
	}


	public TextContent reduceToFit( TextContent textContent, VisContext visContext )
	{
		// Runs three passes over the parts until the text fits size. Each part first reduces
		// itself, then unformatted parts lose their values, then formatted parts switch to their
		// no-space pattern.
		List<TextContentPart> partsInOrder = getPartsInOrder( textContent );
		boolean needsReducing = true;
		/* Let each part reduce itself until the text fits */
		for( TextContentPart textContentPart : partsInOrder )
		{
			// A part keeps reducing until its own reduceToFit returns false or the whole text
			// fits.
			while( needsReducing )
			{
				// fitInside only ever sets wasClipped to true, so it is cleared before every check
				// to get a fresh answer.
				wasClipped = false;
				if( !textContentPart.reduceToFit( visContext ) )
				{
					break;
				}
				needsReducing = isReductionNeeded( textContent );
			}
			needsReducing = isReductionNeeded( textContent );
			if( !needsReducing )
			{
				return textContent;
			}
		}
		/* Drop the values of parts without a format */
		for( TextContentPart textContentPart : partsInOrder )
		{
			while( needsReducing )
			{
				wasClipped = false;
				// Only unformatted parts that still have a value are dropped, and each drop is
				// checked for fit.
				if( textContentPart.getFormatInfo() != null || textContentPart.getValue() == null )
				{
					break;
				}
				textContentPart.setValue( null );
				needsReducing = isReductionNeeded( textContent );
			}
			needsReducing = isReductionNeeded( textContent );
			if( !needsReducing )
			{
				return textContent;
			}

		}
		/* Fall back to the no-space format pattern */
		for( TextContentPart textContentPart : partsInOrder )
		{
			FormatInfo formatInfo = textContentPart.getFormatInfo();
			if( needsReducing )
			{
				wasClipped = false;
				if( formatInfo != null )
				{
					FormatSpec format = RAVEFormatter.makeFormatSpecFromRAVEFormatter( formatInfo.getSpecifiedFormatter() );
					// The no-space pattern replaces the value only when the formatter defines one;
					// otherwise the part stays as it is.
					if( format.noSpaceFormat != null && format.noSpaceFormat.pattern != null ){
						textContentPart.setValue( format.noSpaceFormat.pattern );
					}
					isReductionNeeded( textContent );
				}
			}
			needsReducing = isReductionNeeded( textContent );
			if( !needsReducing )
			{
				return textContent;
			}
		}

		return textContent;
	}

	/**
	 * @param textContent
	 * @return the non-shape parts in reverse order, formatted parts first
	 */
	private List<TextContentPart> getPartsInOrder( TextContent textContent )
	{
		// Formatted parts are collected into one list and unformatted parts into another, so
		// formatted parts are tried first.
		List<TextContentPart> list = new ArrayList<>();
		List<TextContentPart> list1 = new ArrayList<>();
		
		List<?> parts = textContent.getContent();
		// Walking backwards means the last part is reduced first. For A(format), B, C(format) and
		// a shape D, D is skipped and the order is C, A, B.
		for( int i = parts.size() - 1; i >= 0; i-- )
		{
			TextContentPart part = (TextContentPart)parts.get( i );
			if( part.getValue() instanceof Shape )
			{
				// shapes are skipped
			}
			else if( part.getFormatInfo() != null )
			{
				list.add( part );
			}
			else
			{
				list1.add( part );
			}
		}
		list.addAll( list1 );
		return list;
	}

	public boolean isReductionNeeded( TextContent textContent )
	{
		// As a side effect the displayed text is replaced with the content's text and may be
		// clipped to size.
		setText( textContent.getText() );
		fitInside( size );
		return wasClipped;
	}
	
	public Point getPoint()
	{
		return p;
	}

	public void setPoint( Point p )
	{
		this.p = p;
		invalidate();
	}


	public Font getFont()
	{
		return font;
	}

	public void setFont( Font font )
	{
		this.font = font;
		invalidate();
	}

	public String getText()
	{
		return text;
	}

	public void setText( String text )
	{
		this.text = text;
		invalidate();
	}

	public TextContent getContent()
	{
		return content;
	}

	public void setContent( TextContent content )
	{
		this.content = content;
		invalidate();
	}

	public Dim getSize()
	{
		return size;
	}

	protected void setSize( Dim size )
	{
		this.size = size;
		invalidate();
	}


		/**
		 * A numeric angle in degrees or the polar value becomes a rotation around the anchor
		 * point, premultiplied onto the current transform.
		 */
		public void applyTextAngle() {
			if( style == null || style.angle == null )
				return;
			
			Number radAngle = calculateRotationAngle();
	        if ( radAngle == null )
				return;

			Affine newAffine = Affine.makeRotation( radAngle.doubleValue()  , getPoint().getX(), getPoint().getY() );
			updateTransform( newAffine );
		}

		/**
		 * @return the rotation angle in radians, or null if the style angle is
		 *         neither a number nor polar
		 */
		private Number calculateRotationAngle() {
			// The caller has already checked that the angle is not null; a value that is neither a
			// number nor "polar" gives null, so no rotation is applied.
			Object angle = style.angle ;
	        if( BasicFactory.isNumber( angle ) ) {
				return new Double( ( (Number)angle ).doubleValue() * DEGREE_TO_RADIAN_CONVERSION );				
			} else if( angle.equals( POLAR) ) {
				return new Double( POLAR_ANGLE ) ;
			} else {
				return null;
			}
		}

		public final boolean isCreateTooltipForTruncated()
		{
			return createTooltipForTruncated;
		}

		public final void setOriginalText( String originalText )
		{
			this.originalText = originalText;
		}

		/**
		 * Use setOriginalText(String text) in case the text has been changed since.
		 * @return originalText The original text of the TextItem.
		 */
		protected final String getOriginalText()
		{
			return originalText;
		}
		
		/**
		 * Disable tooltip for this text.
		 */
		public void disableTooltip()
		{
			this.tooltipDisabled = true;
			// The current, possibly clipped, text becomes the original, and every truncation flag
			// is cleared so no tooltip can be rebuilt.
			this.originalText = text;
			this.wasClipped = false;
			this.createTooltipForTruncated = false;
			this.truncatedTooltipText = null;
		}

	public TextInfo getTextInfo()
	{
		return this;
	}

	public final StyleSpec getBackgroundStyle()
	{
		return backgroundStyle;
	}

	public final void setBackgroundStyle( StyleSpec backgroundStyle )
	{
		this.backgroundStyle = backgroundStyle;
	}

	public boolean hasSingleLine()
	{
		return true;
	}

	public Text getLine( int i )
	{
		return this;
	}

	public boolean hasSinglePart()
	{
		return true;
	}

	public Point getAnchorPoint()
	{
		double x = getPoint().getX();
		// The y coordinate is the baseline rather than the anchor, and both coordinates are
		// rounded to whole units when snapping is on.
		double y = getBaseLine();
		if( getSnap() ){
			x = Math.round( x );
			y = Math.round( y );
		}        
		return new Point( x ,y );
	}

	public Dim getTextSize()
	{
		// Uses bounds without the angle transform, so a rotated label still reports its unrotated
		// width and height.
		Rect textBounds = getUnpaddedTextBounds( false );
		double width = textBounds.getWidth();
		double height = textBounds.getHeight() ;
		if( getSnap() ){
			width = Math.round( width );
			height = Math.round( height );
		}
		return new Dim( width, height );
	}

	public SerializableComposite createSerializableComposite()
	{
		SerializableComposite composite = super.createSerializableComposite();
		// Style, backgroundStyle and sizeAestheticValue are not written by this method, and the
		// cached bounds and metrics are rebuilt on demand.
		composite.add( new SerializableObject( "content", content ) );
		composite.add( new SerializableObject( "size", size ) );
		composite.addString( "text", text );
		composite.addString( "originalText", originalText );
		composite.addBoolean( "createTooltipForTruncated", createTooltipForTruncated );
		composite.addString( "truncatedTooltipText", truncatedTooltipText );
		composite.addBoolean( "tooltipDisabled", tooltipDisabled );
		composite.add( new SerializableObject( "font", font ) );
		composite.addBoolean( "needPreciseHeight", needPreciseHeight );
		composite.add( new SerializableObject( "p", p ) );
		composite.addString( "align", align );
		composite.addString( "valign", valign );
		composite.addString( "clipSymbol", clipSymbol );
		composite.addBoolean( "vertical", vertical );
		composite.addBoolean( "wasClipped", wasClipped );
		composite.addBoolean( "usesBackgroundPlaque", usesBackgroundPlaque );
		composite.addString( "tickLabelOrientation", tickLabelOrientation );
		
		return composite;
	}

	public IRaveSerializable populateFromSerialized( SerializableComposite composite )
	{
		super.populateFromSerialized( composite );
		// Each field is read back by the same key that createSerializableComposite wrote it under.
		content = TextContent.createFromSerialized( (SerializableComposite)composite.getNodeById( "content" ) ) ;
		size = Dim.createFromSerialized( (SerializableComposite)composite.getNodeById( "size" ) );
		text = composite.getNodeById( "text" ).asPrimitive().getStringValue();
		originalText = composite.getNodeById( "originalText" ).asPrimitive().getStringValue();
		createTooltipForTruncated = composite.getNodeById( "createTooltipForTruncated" ).asPrimitive().getBooleanValue( false );
		truncatedTooltipText = composite.getNodeById( "truncatedTooltipText" ).asPrimitive().getStringValue();
		tooltipDisabled = composite.getNodeById( "tooltipDisabled" ).asPrimitive().getBooleanValue( false );
		font = Font.createFromSerialized( (SerializableComposite)composite.getNodeById( "font" ) ) ;
		needPreciseHeight = composite.getNodeById( "needPreciseHeight" ).asPrimitive().getBooleanValue( false );
		p = Point.createFromSerialized( (SerializableComposite)composite.getNodeById( "p" ) );
		// A missing alignment reads back as "start", and missing booleans read back as false.
		align = composite.getNodeById( "align" ).asPrimitive().getStringValue( "start" );
		valign = composite.getNodeById( "valign" ).asPrimitive().getStringValue( "start" );
		clipSymbol = composite.getNodeById( "clipSymbol" ).asPrimitive().getStringValue();
		vertical = composite.getNodeById( "vertical" ).asPrimitive().getBooleanValue( false );
		wasClipped = composite.getNodeById( "wasClipped" ).asPrimitive().getBooleanValue( false );
		usesBackgroundPlaque = composite.getNodeById( "usesBackgroundPlaque" ).asPrimitive().getBooleanValue( false );
		tickLabelOrientation = composite.getNodeById( "tickLabelOrientation" ).asPrimitive().getStringValue();
		return this;
	}
}
