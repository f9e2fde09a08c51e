package com.qualara.java_client.ui.controls.double_slider;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicGraphicsUtils;
import javax.swing.plaf.basic.BasicSliderUI;

/**
 * This UI Delegate paints two thumbs.
 * The Lower thumb manipulates the <i>value</i> property of the
 * JSlider.<br>
 * The higher thumb manipulates the <i>extent</i> property of
 * the JSlider.  As the higher thumb moves right the extent increases.
 * As the higher thumb moves left the extent decreases. <br>
 */
public class DoubleSliderUI extends BasicSliderUI {
	private static final int SIZE = 13;
	private static final Color THUMB_FILLCOLOR = new Color(164,207,255);	
	
	// these variables are used by scrollByUnit
	boolean higherThumbFocused = false;
	boolean noThumbFocused = true;
	boolean isRangeFixed = false; // see setRangeFixed()
	private Rectangle higherThumbRect;
	
	public DoubleSliderUI(JSlider s) {
		super(s);
	}
	
	public void installUI(JComponent c) {
		// Must exist before super.installUI, which calculates thumb size and location and writes
		// into it.
		higherThumbRect = new Rectangle();
		super.installUI(c);
	}
	
	/**
	 * Specify whether both thumbs of the double slider can be moved
	 * relative to each other (isRangeFixed==false) or if this range
	 * is fixed and the thumbs move together (isRangeFixed==true)
	 * @param b
	 */
	public void setRangeFixed(boolean b) {
		isRangeFixed = b;
	}
	
	protected void installDefaults(JSlider s) {
		super.installDefaults(s);
		s.setPaintTrack(true);
		s.setPaintTicks(true);
		s.setOrientation(javax.swing.JSlider.HORIZONTAL);
		s.setFont(new JLabel().getFont().deriveFont(10f));
		s.setOpaque(true);
	}
	
	protected void installListeners(final JSlider s) {
		// Assigned before super.installListeners so that method registers this listener rather
		// than the default one.
		trackListener = new DoubleSliderTrackListener();		
		super.installListeners(s);
		
		if (UIManager.getLookAndFeel().getName().contains("CobaltLookAndFeel")) { // arrow keys' behavior for the CobaltLookAndFeel
			s.getActionMap().put("leftarrow", new AbstractAction() {
				public void actionPerformed(ActionEvent e) {
					scrollByUnit(-1);
				}
			});

			s.getInputMap(javax.swing.JComponent.WHEN_FOCUSED).put(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0), "leftarrow");

			s.getActionMap().put("rightarrow", new AbstractAction() {
				public void actionPerformed(ActionEvent e) {
					scrollByUnit(1);
				}
			});

			s.getInputMap(javax.swing.JComponent.WHEN_FOCUSED).put(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0), "rightarrow");
		}
		
		// shift+arrow keys move the focus between the thumbs
		s.getActionMap().put("left", new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				moveFocus(false);
				s.repaint();
			}
		});
		s.getInputMap(javax.swing.JComponent.WHEN_FOCUSED).put(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, KeyEvent.SHIFT_DOWN_MASK), "left");

		s.getActionMap().put("right", new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				moveFocus(true);
				s.repaint();
			}
		});
		s.getInputMap(javax.swing.JComponent.WHEN_FOCUSED).put(javax.swing.KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, KeyEvent.SHIFT_DOWN_MASK), "right");
		
		// add listener so we can adjust positioning of tick marks
		s.addComponentListener(new ComponentAdapter() {
			public void componentResized(ComponentEvent e) {
				
				// Tick positions depend on the track width, so geometry is recalculated on every
				// resize.
				calculateGeometry();		
				s.repaint();
			}
		});
	}
	
	/**
	 * Paints the minor and major ticks of the horizontal slider.
	 */
	public void paintTicks(Graphics g) {
		Rectangle tickBounds    = tickRect;

		if(slider.isEnabled()) {
			g.setColor( Color.black );
		} else {
			g.setColor( slider.getBackground().darker() );
		}
		
		g.translate( 0, tickBounds.y );
		int value = slider.getMinimum();
		int xPos = 0;
		
		if( slider.getMinorTickSpacing() > 0 ) {
			while ( value <= slider.getMaximum() ) {
				paintMinorTickForHorizSlider( g, tickBounds, xPositionForValue(value) );				
 				value += slider.getMinorTickSpacing();
			}
		}
		
		if ( slider.getMajorTickSpacing() > 0 ) {
			value = slider.getMinimum();
				
			while ( value <= slider.getMaximum() ) {
				paintMajorTickForHorizSlider( g, tickBounds, xPositionForValue(value) );

				value += slider.getMajorTickSpacing();
			}
		}
		
		g.translate( 0, -tickBounds.y );
		
	}	

	protected void calculateTrackBuffer()	{
		Component highLabel = getHighestValueLabel();
		Component lowLabel = getLowestValueLabel ();
		
		if( lowLabel != null && highLabel != null )	{
			// Half the wider end label, so an end label centred on its value is not clipped.
			trackBuffer = Math.max(highLabel.getBounds().width, lowLabel.getBounds().width)/2;
		}
		
		// Buffer is at least SIZE so a thumb at either end stays inside the component.
		trackBuffer = Math.max(trackBuffer, SIZE);		
	}	

	/**
	 * 
	 * calculateThumbSize() sets the higherThumbRect size to the size of thumbRect
	 */
	protected void calculateThumbSize() {
		super.calculateThumbSize();
		higherThumbRect.setSize(thumbRect.width, thumbRect.height);
	}
	/**
	 * 
	 * calculateThumbLocation() sets the thumb locations according
	 * to the current value and extent of the slider. This only sets
	 * the thumbs' upper left corners.  The position of the labels
	 * depends on the size of the currently rendered text and is calculated
	 * in the doPaintThumb method.
	 * 
	 */
	protected void calculateThumbLocation() {
		super.calculateThumbLocation();

		// Update the thumb's location.
		thumbRect.x = xPositionForValue( slider.getValue() ) - 6;
		thumbRect.y = trackRect.y;

		if ( slider.getOrientation() == JSlider.HORIZONTAL ) {
			// Update the location of the higher thumb.
			int m = xPositionForValue( slider.getValue() + slider.getExtent() );
			higherThumbRect.x = m - higherThumbRect.width/2;
			higherThumbRect.y = trackRect.y;
		} else {
			// Update the location of the higher thumb.
			int m = yPositionForValue( slider.getValue() + slider.getExtent() );
			higherThumbRect.x = trackRect.x;
			higherThumbRect.y = m - higherThumbRect.height/2;
		}
	}

	/**
	 * Returns the size of the thumb area, spanning from the lower to the higher thumb.
	 */
	protected Dimension getThumbSize() {
		int lower = xPositionForValue(slider.getValue());
		int higher = xPositionForValue(slider.getValue() + slider.getExtent());
		// Width spans both thumbs: pixel distance from value to value+extent plus one SIZE, so
		// thumbRect covers the whole selected range. Example: lower at x=40, higher at x=100 gives
		// width 60+13=73, height 13.
		return new Dimension((higher - lower) + SIZE, SIZE);
	}
	
	protected Color getShadowColor()	{
		return super.getShadowColor() == null ?  new Color( 0x999999 ) : super.getShadowColor();
	}
	
	protected Color getHighlightColor()	{
		return super.getHighlightColor() == null ? new Color( 0xFFFFFF ) : super.getHighlightColor();
	}

	public void paintTrack(Graphics g) {	

		super.paintTrack(g);
		
		// line between the two thumbs
		if( slider.isEnabled() ) {
			g.setColor(new Color (0,0,255,180) );
		}else {
			g.setColor(slider.getBackground().darker());
		}
		
		int trackBorder = trackRect.y + (trackRect.height/2);
		g.fillRect(thumbRect.x,trackBorder,thumbRect.width,2);	
	}
	
	public void paint( Graphics g, JComponent c ) {
		// Geometry is recalculated on every paint because the thumb size depends on the current
		// value and extent.
		calculateGeometry();
		super.paint( g, c );
	}

	/**
	 * First the higher thumb is painted (if the extent is positive),
	 * then the lower thumb.
	 */
	public void paintThumb(Graphics g) {

		String topTip = null;
		Rectangle originalRect = thumbRect;
		int extent = slider.getExtent();

		if (extent > 0) {
			// Higher thumb is drawn as a SIZE-wide box at the right end of the spanning thumbRect,
			// because super.paintThumb paints whatever thumbRect holds.
			thumbRect = new Rectangle(thumbRect.x + thumbRect.width - SIZE, thumbRect.y, SIZE, thumbRect.height);
			topTip = doPaintThumb((Graphics2D) g, slider.getValue() + extent, true);
		}
		// Lower thumb is the SIZE-wide box at the left end of the spanning rectangle.
		thumbRect = new Rectangle(originalRect.x, originalRect.y, SIZE, originalRect.height);
		String bottomTip = doPaintThumb((Graphics2D) g, slider.getValue(), false);
				        
      // thumbRect must be restored to the spanning rectangle; mousePressed and paintTrack rely on
      // its full width.
      thumbRect = originalRect;
      setToolTipAndAccessibleDescription( bottomTip, topTip );		

	}
	
	/*
	  boolean isRangeFixed ---- can be set by setRangeFixed() method. 
	                           When set (isRangeFixed = true), the slider 
	                           thumbs move together.
	*/
	public void scrollByUnit(int direction) {  
		synchronized (slider) {		
			final int delta = (direction > 0) ? 1 : -1;
			final int sliderExtent = slider.getExtent();
			final int sliderValue = slider.getValue();

			// With a fixed range or no focused thumb the default scroll moves the value and both
			// thumbs travel together.
			if ((isRangeFixed) || (noThumbFocused)) {
				super.scrollByUnit(direction);
			}
			else if (higherThumbFocused) { // focus is on higher thumb; thus, we change extent;
				final int originalExtent = sliderExtent;
				// Only the extent changes, so the lower thumb stays put and the higher thumb moves
				// by one unit.
				slider.setExtent(originalExtent + delta);
			}
			else if ((sliderExtent + sliderValue == slider.getMaximum())
					  && (direction == 1)) { // focus is on lower thumb, and the higher thumb is at maximum
				// when we're at maximum and hit right arrow (direction==1) 
				// first decrease extent, then increase value;
				slider.setExtent(sliderExtent - delta);
				slider.setValue(sliderValue + delta);
			}
			else { // in all other cases when lower thumb has focus change value adjusting extent
				// Value and extent move in opposite directions so value+extent, the higher thumb,
				// stays fixed.
				slider.setValue(sliderValue + delta);
				slider.setExtent(sliderExtent - delta);
			}
		}
	}
	
	
	private void setToolTipAndAccessibleDescription( final String bottomTip, final String topTip ) {
				
		StringBuilder description = new StringBuilder( bottomTip );
		
		if ( topTip != null )
			description.append( " - ").append( topTip );
		
		if ( description.toString().length() > 0 ) {
			slider.getAccessibleContext().setAccessibleDescription( description.toString() );
			Font toolTipFont = UIManager.getFont( "ToolTip.font" );
			FontRenderContext context = new FontRenderContext(null, false, false);
			Rectangle2D behaviour = toolTipFont.getStringBounds( description.toString(), context );
			
			// if the description is wider than the slider, wrap it over several lines
			int available_space = slider.getSize().width;
			// Only when the single-line text is wider than the slider is it rebuilt as HTML with
			// line breaks.
			if(available_space < behaviour.getWidth() ) {
				description = makeMultiLineTooltip(toolTipFont, available_space, bottomTip, topTip , context);
				DoubleSlider mms = (DoubleSlider) slider;
				mms.updateLabelUIs();
			}			
			slider.setToolTipText(description.toString());
		}
	}

/**
 * used to make a multi line tooltip for the slider to display the labels of both thumbs.
 * This method handles the bottom label and top label together.
 * The Algorithm uses stringBounds to check each line meets the width.  If not, appendHtmlLinesForString
 * wraps the words and splits words that exceed the max width.
 *  
 */	
	private StringBuilder makeMultiLineTooltip(final Font font, final int max_width, final String bottomTip, final String topTip, final FontRenderContext context) {
		
		final StringBuilder tip = new StringBuilder("<html>");
		String check_whole = bottomTip;
		double rec_width = font.getStringBounds(check_whole, context).getWidth();
		
		//the bottom label is checked here
		if( rec_width < max_width) 
				tip.append( check_whole);
		else {
			appendHtmlLinesForString(tip, check_whole, max_width, font, context);				
		}
		if( topTip != null) {
			check_whole = "- " + topTip;
				
			rec_width = font.getStringBounds(check_whole, context).getWidth();
			//the top label is checked here
			if( rec_width < max_width ) 
				tip.append(check_whole);
			else {
				appendHtmlLinesForString(tip, check_whole, max_width, font, context);						
			}
		}
		tip.append("</html>");
					
		return tip;
	}
/**
 * Appends the words of check_whole to tip as HTML lines no wider than max_width.
 * Words that are wider than max_width themselves are split over several lines.
 */	
	private void appendHtmlLinesForString(final StringBuilder tip, final String check_whole, final int max_width, final Font font, final FontRenderContext context) {
		
		double rec_width;
		int parts;
		int wholeSize;
		int partSize;
		int end_point;
		int start_point;
		StringBuilder text = new StringBuilder();
		final String[] strings = check_whole.split("\\s"); // make array of string of the current line
		for (int i=0; i<strings.length; i++) {	//iterate for all words of the current line
			// Splitting on single whitespace yields empty strings for consecutive spaces; these
			// are skipped.
			if( strings[i].length() < 1 )
				continue;
			rec_width = font.getStringBounds(strings[i], context).getWidth();	//getting word width
			
			final String str = text.toString();
			if (rec_width < max_width) { //if word width is less than desired width				
				rec_width = font.getStringBounds(str+strings[i], context).getWidth();	//check the whole line width
				if (rec_width < max_width) { //fill with space and stays on same line
					text.append(strings[i]).append(" ");
				}	//breaks and goes to next line
				else{
					tip.append(str).append("<br>");
					text = new StringBuilder(strings[i]).append(" ");
				}
			}
			else {	// means it exceeds the desired max_width
				// Any pending line is flushed first so the split word starts on its own line.
				if (str.length() > 0) {
					tip.append(str).append("<br>"); // goes to next line after assigning existing fragment
					text = new StringBuilder();
				}
				
				wholeSize = strings[i].length();
				// Number of pieces is the word width divided by max_width, rounded up. Example:
				// width 250 with max_width 100 gives 3 parts; a 20 character word then gets
				// partSize 20/3+1 = 7, giving pieces of 7, 7 and 6 characters.
				parts = (int) Math.ceil(rec_width / max_width); // math.ceil return upper limit of the float data
				partSize = (strings[i].length() / parts) + 1;
				start_point = 0;
				end_point = partSize;
				for(int j=0; j<parts; j++) {
					// The last piece takes the rest of the word, since partSize was rounded up and
					// end_point can pass the word's length.
					if( end_point < wholeSize) {
						tip.append(strings[i].substring(start_point, end_point)).append("<br>"); // goes to next line after assigning each fragment
					} else {
						tip.append(strings[i].substring(start_point)).append("<br>"); // append the final fragment
					}
					start_point = end_point;
					end_point = start_point + partSize;
				}
			}
		}
		// Words still collected in text form the final line and have no trailing break.
		tip.append(text); // append the last line
	}
	
	@Override
	protected void calculateContentRect() {
	     super.calculateContentRect();
	     // Reserves 20 pixels at the top of the content area, taken from its height so the bottom
	     // edge stays put.
	     contentRect.y += 20;
	     contentRect.height -=20;
	}
	
	private class DoubleSliderTrackListener extends BasicSliderUI.TrackListener {
		private int whichThumb;
		private int higherThumbExtent;
		private int originalDown; // the down position; used for computing the extent delta of the higher thumb

		public void mouseDragged( MouseEvent e ) {
			if ( !slider.isEnabled() ) {
				return;
			}
		
			currentMouseX = e.getX();
			currentMouseY = e.getY();
			
			slider.setValueIsAdjusting(true);

			int halfThumbWidth = SIZE/2;
			int x = e.getX() - offset;
			int trackLeft = trackRect.x;
			int trackRight = trackRect.x + (trackRect.width - 1);

			// Clamps the thumb's left edge so its centre stays within the track.
			x = Math.min( Math.max(x, trackLeft-halfThumbWidth), trackRight-halfThumbWidth );
			int lowerValue = slider.getValue();

			if (!isRangeFixed) {
				if (whichThumb == -1) { // user is currently dragging lower thumb
					setThumbLocation(x, thumbRect.y);
					// Adding half the thumb width converts the thumb's left edge back to its
					// centre before mapping to a value.
					final int newValue = valueForXPosition(x+halfThumbWidth);
					System.out.println("newValue=" + newValue);
					// Moving the lower thumb right shrinks the extent by the same amount, keeping
					// the higher thumb's value (value+extent) in place.
					if (newValue > lowerValue) {
						slider.setExtent(slider.getExtent() - newValue + lowerValue);
						slider.setValue(newValue);
					}
					else if (newValue < lowerValue) {
						// Value is set before the extent when moving left; the extent then grows
						// by the distance moved, again keeping value+extent fixed.
						slider.setValue(newValue);
						slider.setExtent(slider.getExtent() - newValue + lowerValue);
					}
					higherThumbFocused = false; // lower thumb is focused; that is, it's being dragged					
				}
				else if (whichThumb == +1){
					// user is currently dragging higher thumb
					final int deltaInv = getDelta(e.getX() - originalDown); // get extent delta
					slider.setExtent(higherThumbExtent + deltaInv);
					higherThumbFocused = true;
				}
				else {
					setThumbLocation( x, thumbRect.y);
					slider.setValue(valueForXPosition(x+halfThumbWidth));
				}
			} 
			else {
				setThumbLocation(x, thumbRect.y);
				slider.setValue(valueForXPosition(x+halfThumbWidth));
			}
			
			calculateGeometry();
			slider.repaint();
		}
	
		public int getDelta(int cursorX) {
			// this method calculates and returns the value of the extent delta based on
			// horizontal change of the mouse position
			// idea: calculate the ratio of the increased pixels and use this ratio
			// to figure out how much to change the extent to make both aligned with the mouse pointer
	
			final int minimum = slider.getMinimum();
			final double totalLength = (double)slider.getMaximum() - minimum;
			// Value units per pixel. Example: minimum 0, maximum 100, track width 200 gives 0.5,
			// so a 30 pixel drag changes the extent by 15; the cast truncates toward zero.
			final double valuePerPixel = totalLength / DoubleSliderUI.this.trackRect.width;
			final int deltaExtent = (int)(valuePerPixel * cursorX);
			return deltaExtent;
		}
		
		public void mousePressed(MouseEvent e) {
			
			if (DoubleSliderUI.this.thumbRect.contains(e.getX(), e.getY())) {
			    if ( !slider.isEnabled() ) {
			      return;
			    }

			    currentMouseX = e.getX();
			    currentMouseY = e.getY();

			    if (slider.isRequestFocusEnabled()) {
			        slider.requestFocus();
			    }

				final Rectangle lowerThumbRect = new Rectangle(thumbRect.x, thumbRect.y, SIZE, thumbRect.height);
				// The two grab areas are the SIZE-wide ends of the spanning thumbRect; a press
				// between them falls through to the default track behaviour with whichThumb 0.
				final Rectangle higherThumbRect = new Rectangle(	thumbRect.x + thumbRect.width - SIZE, 
																	thumbRect.y, 
																	SIZE, 
																	thumbRect.height);

				if (lowerThumbRect.contains(currentMouseX, currentMouseY)) {
					offset = currentMouseX - thumbRect.x;
					whichThumb = -1;
					higherThumbFocused = false;
					noThumbFocused = false;					
				}
				else if (higherThumbRect.contains(currentMouseX, currentMouseY)) {
					offset = currentMouseX - thumbRect.x;
					higherThumbExtent = slider.getExtent();
					originalDown = e.getX();
					whichThumb = 1;
					higherThumbFocused = true;
					noThumbFocused = false;					
				}
				else {
					whichThumb = 0;
					super.mousePressed(e);
				} 
			}
			else {
				whichThumb = 0;
				offset = e.getX() - thumbRect.x;
				super.mousePressed(e);
			}			
		}
		
	}

	/**
	 * called by the shift+arrow key actions to move the focus between the thumbs
	 */
	private void moveFocus(boolean shouldMoveRight) {
		// From no focus, shift+right selects the lower thumb and shift+left the higher one.
		if (noThumbFocused) {
			if (shouldMoveRight) {
				higherThumbFocused = false;
			}
			else {
				higherThumbFocused = true;
			}
			noThumbFocused = false;
		}
		else {
			// Moving right from the higher thumb, or left from the lower thumb, leaves no thumb
			// focused; the other direction swaps thumbs.
			if (higherThumbFocused) {
				higherThumbFocused = false;
				noThumbFocused = shouldMoveRight ? true : false;
			}
			else {
				higherThumbFocused = shouldMoveRight ? true : false;
				noThumbFocused = shouldMoveRight ? false : true;
			}
		}		
	}
	
	
/**
 * This method will paint the label and thumb graphic decorations for the slider.  It calculates the
 * label's size using the slider font.  It also detects when the thumb is at the end of the 
 * slider and adjusts the label accordingly. 
 *  
 */	
	private String doPaintThumb(Graphics2D g, final int value,final boolean isHigherThumb) {
		
		final Color storedBG = slider.getBackground();
		// super.paintThumb fills with the slider background, so it is swapped for the thumb colour
		// and restored straight after.
		slider.setBackground( THUMB_FILLCOLOR );
		super.paintThumb( g );	// paint the thumb at its location with THUMB_FILLCOLOR
		slider.setBackground( storedBG );
		
		final String whole_string = ((DoubleSlider) slider).getLabelFor(value);
		
		final BoxDecoration deco = new BoxDecoration();
		deco.setBorderColor( new Color( 0x000078) );
		deco.setFillPaint( slider.getBackground());
		deco.setPadding( new float[] {2,1,2,1});
		deco.setMargin(  new float[] {0,2,0,2});
		
		TextContext cont = new TextContext( slider.getFont(), slider.getLocale(), deco, g.getFontRenderContext() );				
		final Rectangle placement_rect = new Rectangle( thumbRect );

		final double rectSize = (slider.getFont().getStringBounds( whole_string, g.getFontRenderContext()).getWidth()) + 10;
		int slideWidth = slider.getSize().width;
		final int widthLimit=slideWidth/2;
		
		// Label box width is the text width plus 10 pixels, capped at half the slider width.
		final double width = (rectSize > widthLimit) ? widthLimit : rectSize ;
		
		// Labels at value 0 or maximum are clamped so the label box stays inside the slider's
		// width.
		if( value == 0 ) {
			placement_rect.x =(placement_rect.x - width/2 < 0 ) ? 0:  placement_rect.x - (int)width/2;
		} else if( value == slider.getMaximum() ) {
			placement_rect.x = (placement_rect.x + width/2 > slideWidth) ? slideWidth - (int)width : placement_rect.x - (int)width/2;
		} else if( ((double)(placement_rect.x) - width/2) < 0.0) {
			placement_rect.x = 0;
		} else if( ((double)(placement_rect.x) + width/2) > (double)(slideWidth) ) {
			placement_rect.x = slideWidth - (int)width;
		} else {
			placement_rect.x = placement_rect.x - (int)width/2;
		}		
			
		placement_rect.width = (int)width;
		PositionedText tipText = PositionedText.makeAroundShape(cont.getAttributeIterator(whole_string, slider.getFont()), cont, new Dimension(placement_rect.width, placement_rect.height), placement_rect);
		Color textColor = getFocusColor();
		tipText.draw( g, textColor == null ? Color.black : textColor );

		// add a focus rectangle if necessary
		if (slider.hasFocus()) {
			Rectangle recFocus = null;
			// Dashed focus box is drawn only on the thumb currently holding keyboard focus; with
			// noThumbFocused neither gets one.
			if (higherThumbFocused && (!noThumbFocused) && isHigherThumb) {
				recFocus = (Rectangle)higherThumbRect.clone();
				recFocus.x += (recFocus.width/2) - SIZE/2;
				recFocus.width = SIZE;
			}
			else if ((!higherThumbFocused) && (!noThumbFocused) && (!isHigherThumb)) {
				recFocus = (Rectangle)thumbRect.clone();
			}
			if (recFocus != null) {
				g.setColor( getFocusColor() );
				BasicGraphicsUtils.drawDashedRect( g, recFocus.x, recFocus.y, recFocus.width, recFocus.height);
			}
		}
		return whole_string;
	}

}
