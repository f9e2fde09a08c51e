/*
 * Draws through the base Graphics2D processor but skips all output while the current paint is a
 * fully transparent Color. setPaint sets the shared off flag, and draw, drawString, fill and
 * drawACI check it. So the order of setPaint calls decides what reaches the graphics. While off,
 * drawACI still measures text width but draws nothing.
 */
package com.qualara.java_client.core.documents.output.export;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.vis.processors.Graphics2DProcessor;
import com.qualara.vis.util.TextContext;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Shape;
import java.awt.font.FontRenderContext;
import java.awt.font.TextAttribute;
import java.awt.geom.AffineTransform;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.util.Collections;

public class CoreStoppingTransparentPrintingProcessor extends Graphics2DProcessor {
    private boolean off = false;
    private FontRenderContext mFrc;
    
    //  Construct given a transparent graphics.
    public CoreStoppingTransparentPrintingProcessor( Graphics2D graphics ) {
        super( graphics );
        // Uses a null transform, anti-aliasing on and fractional metrics off; drawACI measures
        // text with it and getFontRenderContext returns it.
        mFrc = new FontRenderContext( null, true, false );
    }

  protected double drawACI( AttributedCharacterIterator aci, float x, float y, boolean justCompute )
    {
        if (off)
        {
            Font font = ( Font ) aci.getAttribute( TextAttribute.FONT );
            AffineTransform transform = font.getTransform();
    
            if ( font.isTransformed() ) 
            {
                // Rebuild the font from its basic attributes and re-apply the transform
                font = new Font( font.getFamily(), font.getStyle(), font.getSize() ).deriveFont( transform );
                aci.first();
                char[] chars = new char[ aci.getEndIndex() ];
                for( int i = 0; i < chars.length; i++ ) {
                    chars[ i ] = aci.current();
                    aci.next();
                }
                aci = new AttributedString( new String( chars ), Collections.singletonMap( TextAttribute.FONT, font ) ).getIterator();
            }
            
            if (justCompute)
            {
                // Gives the width of the whole run as measured by the rebuilt font, so layout can
                // still reserve space for hidden text.
                return font.getStringBounds( aci, 0, aci.getEndIndex(), new TextContext( font, ComponentState.getSPSSLocale(), mFrc ).getFontRenderContext() ).getWidth();
            }
            else
            {
                // Hidden text is not drawn, so it reports zero.
                return 0;
            }
        }
        else
        {
            return super.drawACI(aci, x, y, justCompute);
        }
    }
  
    public FontRenderContext getFontRenderContext() {
        return mFrc;
    }
    
    public void draw(Shape shape)
    {
        if (off)return;
        super.draw(shape);
    }
    public void drawString(String str, float x, float y)
    {
        if (off)return;
        super.drawString(str, x, y);
    }
    public void fill(Shape shape)
    {
        if (off)return;
        super.fill(shape);
    }
    public void setPaint(Paint paint)
    {
        // Only Color paints change the flag; any other paint keeps the previous state. While off,
        // the paint is not passed on, so the base processor keeps the last visible paint.
        if (paint instanceof Color){
            off = ((Color)paint).getAlpha() == 0;
        }
        if (!off){
            super.setPaint(paint);
        }
    }
}
