/*
 * Draws a character ruler above a text import view and passes user input on it to a linked
 * TextImportTextArea. The panel is a read-only JTextArea whose paintComponent draws a baseline, a
 * tick per character width, a bold tick every five characters and a label every ten, then lets the
 * linked area paint its break points on the same Graphics. Mouse events go unchanged to the area's
 * processMouseEvent, and key presses ask the area whether to move its caret. Painting walks the
 * ruler through instance fields that paintComponent resets when it finishes, so the drawing
 * helpers work only when called from there.
 */
package com.qualara.java_client.ui.dialogs.base.file.read_text_data;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleState;
import javax.accessibility.AccessibleStateSet;
import javax.swing.JComponent;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.event.MouseInputAdapter;

public class TextImportScalePanel extends JTextArea {
	
	/**
	 * mX1 is the pen position the drawing helpers advance, mY1 and mY2 the baseline height, and
	 * mShowString the last label drawn; all are reset after each paint.
	 */
	private int mX1 = 0;
	private int mX2 = 0;
	private int mY1 = 20;
	private int mY2 = 20;
	private int mShowString = 0;
	private BasicStroke mBoldStroke = new BasicStroke( 1.5f );
	private Stroke mNormalStroke;
	/**
	 * Static, so every panel shares it and each constructor call overwrites the value all panels
	 * use; keyPressed divides by it, so it must be nonzero.
	 */
	public static int mCharWidth = 0;
    private int mMaxLine;
    private int mMaxCharsPerLine;
    /**
     * Minimum ruler length in characters; setMaxNoOfLines never makes the ruler shorter than this.
     */
    private int mDefaultLineCount = 500;
    
	private boolean mReleaseFlag;
    private TextImportTextArea mTextArea;
    
	public TextImportScalePanel(int charWidth, int maxTextLength) {
		this( charWidth, maxTextLength, null );
	}	
	/**
	 * The argument named mTextArea shadows the field; only a TextImportTextArea is linked, and any
	 * other area or null leaves the panel ignoring input.
	 */
	public TextImportScalePanel(int charWidth, int maxTextLength, JTextArea mTextArea) {
		super();

        // Field initializers have run by now, so setMaxNoOfLines sees 500; the same maxTextLength
        // sets both the character limit and the ruler length.
        this.mCharWidth = charWidth;
        this.setMaxCharsPerLine( maxTextLength );
		this.setMaxNoOfLines( maxTextLength );
        if( mTextArea instanceof TextImportTextArea ) {
			this.mTextArea = (TextImportTextArea) mTextArea;
		} else {
			this.mTextArea = null;
		}
		this.setEditable( false );
        // Height 25 leaves room above the baseline at y 20 for labels drawn at y 13.
        this.setSize( mX2, 25 );
        MouseAndKeyHandler handler = new MouseAndKeyHandler();

        this.addMouseListener( handler );
        this.addMouseMotionListener( handler );
        this.addKeyListener( handler );

        this.setBackground( UIManager.getColor("Panel.background"));

	}
	
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		
		Graphics2D g2d = (Graphics2D)g;
		// The Graphics' own stroke is captured on each paint so the helpers can switch back to it
		// after a bold tick.
		mNormalStroke = g2d.getStroke();
		
		// Draw scale bar
		g2d.drawLine(mX1, mY1, mX2, mY2);
		g2d.setStroke(mBoldStroke);
		g2d.drawLine(mX1, mY1, mX1, mY2 - 5);
		g2d.setStroke(mNormalStroke);
		g2d.drawString(Integer.toString(mShowString), mX1, mY2 - 7);
		
		// Each pass moves ten character widths: with mCharWidth 7 it draws ticks from x 7 to 63, a
		// bold one at 35, and label 10 at x 70; the bound is tested only between passes, so the
		// last group can run past mX2.
		for (mX1 = 0; mX1 < mX2; )
		{
		    drawShortLine(g2d);
		    
		    drawLongLine(g2d);
		}
		
		// Reset so the next paint starts at the left edge again, with mX2 restored from mMaxLine.
		mX1 = 0;
		mY1 = 20;
		mX2 = mMaxLine;
		mY2 = 20;
		mShowString = 0;
		// The linked area paints its break points with this 1.5 stroke.
		g2d.setStroke(new BasicStroke(1.5f));
		
		if(this.mTextArea != null) {
			this.mTextArea.paintBreakPoints( g2d );
		}
	}
	/**
	 * Sets ruler length in pixels to lineCount character widths, but never below
	 * mDefaultLineCount: with mCharWidth 7, 300 gives 3500 and 800 gives 5600.
	 */
	public void setMaxNoOfLines(int lineCount){
		if(mDefaultLineCount < lineCount ) {
		mX2 = lineCount*(mCharWidth);		
		mMaxLine = lineCount*(mCharWidth) ;
		} else {
			mX2 = (mDefaultLineCount*(mCharWidth)) ;
			mMaxLine = (mDefaultLineCount*(mCharWidth)) ;
		}
		repaint( );
	}
	
	/**
	 * At counter 5 the pen moves twice, so one call moves nine character widths and draws nine
	 * ticks.
	 */
	private void drawShortLine(Graphics2D g2d)
	{
	    for (int counter = 1;counter < 9;counter++) //ticks between the numbered ticks
        {
            if (counter==5) //taller tick at the midpoint
            {
                g2d.setStroke(mBoldStroke);
                mX1 = mX1+mCharWidth;
                g2d.drawLine(mX1, mY1, mX1, mY2 - 5);
                g2d.setStroke(mNormalStroke);
            }
                mX1 = mX1+mCharWidth;
                g2d.drawLine(mX1, mY1, mX1, mY2 - 3);            
        }
	}
	
	private void drawLongLine(Graphics2D g2d)
	{
        g2d.setStroke(mBoldStroke);
        mX1 = mX1+mCharWidth;
        g2d.drawLine(mX1, mY1, mX1, mY2 - 5);
        g2d.setStroke(mNormalStroke);
 
			// Labels count characters in steps of ten and are shifted 3 pixels left to sit over
			// the tick.
			mShowString=mShowString+10;
			g2d.drawString(Integer.toString(mShowString), mX1-3, mY2 - 7);
	}
    public int getMaxCharsPerLine() {
        return mMaxCharsPerLine;
    }
    public void setMaxCharsPerLine(int mMaxCharsPerLine) {
        this.mMaxCharsPerLine = mMaxCharsPerLine;
    }
    
    /**
     * Created lazily and cached in JComponent's accessibleContext field; it reports a text role
     * with the single-line state.
     */
    public AccessibleContext getAccessibleContext() {
		if (accessibleContext == null) {
			accessibleContext = new AccessibleTextImportScalePanel();
		}
		return accessibleContext;
	}
    
    protected class AccessibleTextImportScalePanel
        extends JComponent.AccessibleJComponent {
        
	    protected AccessibleTextImportScalePanel() {
	        super();
	    }
	    
	    public AccessibleRole getAccessibleRole() {
	        return AccessibleRole.TEXT;
	    }
	    
	    public AccessibleStateSet getAccessibleStateSet() {
	        AccessibleStateSet states = super.getAccessibleStateSet();
	        states.add(AccessibleState.SINGLE_LINE);
	        return states;
	    }
    }
    
    class MouseAndKeyHandler extends MouseInputAdapter implements KeyListener
    {
    	public void mouseMoved( MouseEvent e ) {
    		// The ruler's own MouseEvent is passed on, so its coordinates are relative to this
    		// panel, not the text area.
    		if( TextImportScalePanel.this.mTextArea != null ) {
    			TextImportScalePanel.this.mTextArea.processMouseEvent( e );    			
    		}
    	}
        public void mousePressed( MouseEvent e ) {
        	if( TextImportScalePanel.this.mTextArea != null ) {
    			TextImportScalePanel.this.mTextArea.processMouseEvent( e );
    			// Pressing on the ruler also moves keyboard focus to the linked text area.
    			TextImportScalePanel.this.mTextArea.requestFocusInWindow();
    		}    		
    	}
    	public void mouseClicked( MouseEvent e ) {
    		if( TextImportScalePanel.this.mTextArea != null ) {
    			TextImportScalePanel.this.mTextArea.processMouseEvent( e );    			
    		}
    	}
    	public void mouseDragged( MouseEvent e ) {
    		if( TextImportScalePanel.this.mTextArea != null ) {
    			TextImportScalePanel.this.mTextArea.processMouseEvent( e );    			
    		}
    	}
    	public void mouseReleased( MouseEvent e ) {
    		if( TextImportScalePanel.this.mTextArea != null ) {
    			TextImportScalePanel.this.mTextArea.processMouseEvent( e );    			
    		}
    	}

		
		public void keyTyped( KeyEvent e ) {
		}
        public void keyPressed( KeyEvent e ) {
			if(TextImportScalePanel.this.mTextArea != null ) {
				if( TextImportScalePanel.this.mTextArea.processKeyEvent( e.getKeyCode() ) ) {
	                try  {
	                    // The getCursorLine value is divided by mCharWidth and then reduced by the
	                    // division remainder: 75 with width 7 gives remainder 5, quotient 10,
	                    // caret 5.
	                    int lineLength = TextImportScalePanel.this.mTextArea.getCursorLine();
	                        // while doing so ruler should also move
	                        int remainder = lineLength % mCharWidth ;
	                        lineLength /= mCharWidth;
	                        lineLength -= remainder;
	                        TextImportScalePanel.this.mTextArea.setCaretPosition( lineLength );
	                }
	                catch(IllegalArgumentException exc) {
	                	// setCaretPosition rejects a position that is negative or past the text
	                	// length; the key is then consumed and handling stops.
	                	e.consume();
	                	System.out.println("IllegalArgumentException");
	                	return;
	                }               				
				} else {
					// A false answer from the text area consumes the key so no other handling sees
					// it.
					e.consume();
				    return;
				}  				 				
			}

		}
		public void keyReleased( KeyEvent e ) {
			
		}
    	
    }

}
