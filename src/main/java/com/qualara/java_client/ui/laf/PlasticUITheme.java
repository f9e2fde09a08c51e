/*
 * Supplies a JGoodies Plastic theme with a fixed palette, menu selection and focus colours drawn
 * from that palette, and fonts whose face comes from the resource string IDS_DEFAULT_UI_FONT_FACE,
 * except on macOS. Application-specific colours and label fonts are delegated to a UIThemeHelper.
 * addCustomEntriesToTable adds scrollbar, tab and table overrides on top of Plastic's own
 * defaults.
 */
package com.qualara.java_client.ui.laf;

import com.jgoodies.looks.FontSizeHints;
import com.jgoodies.looks.LookUtils;
import com.jgoodies.looks.Options;
import com.jgoodies.looks.plastic.PlasticLookAndFeel;
import com.jgoodies.looks.plastic.PlasticTheme;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Color;
import java.awt.Font;

import javax.swing.UIDefaults;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;

public class PlasticUITheme extends PlasticTheme implements UITheme
{
	private final UIThemeHelper helper = new UIThemeHelper(this, false);

	/**
	 * Static, so every instance shares one palette.
	 */
	private final static ColorUIResource secondary1 = new ColorUIResource( 109, 125, 141 );

	private final static ColorUIResource secondary2 = new ColorUIResource( 153,  153,  153 );

	private final static ColorUIResource secondary3 = new ColorUIResource( 227, 226, 231 );

	private final static ColorUIResource primary1 = new ColorUIResource( 49, 98, 165 );

	private final static ColorUIResource primary2 = new ColorUIResource( 198, 211, 214 );

	private final static ColorUIResource primary3 = new ColorUIResource( 155, 199, 236 );

	/**
	 * @see com.jgoodies.looks.plastic.PlasticTheme#getPrimary1()
	 */
	protected ColorUIResource getPrimary1()
	{
		return primary1;
	}

	/**
	 * @see com.jgoodies.looks.plastic.PlasticTheme#getPrimary2()
	 */
	protected ColorUIResource getPrimary2()
	{
		return primary2;
	}

	/**
	 * @see com.jgoodies.looks.plastic.PlasticTheme#getPrimary3()
	 */
	protected ColorUIResource getPrimary3()
	{
		return primary3;
	}

	/**
	 * @see com.jgoodies.looks.plastic.PlasticTheme#getSecondary1()
	 */
	protected ColorUIResource getSecondary1()
	{
		return secondary1;
	}

	/**
	 * @see com.jgoodies.looks.plastic.PlasticTheme#getSecondary2()
	 */
	protected ColorUIResource getSecondary2()
	{
		return secondary2;
	}

	/**
	 * @see com.jgoodies.looks.plastic.PlasticTheme#getSecondary3()
	 */
	protected ColorUIResource getSecondary3()
	{
		return secondary3;
	}

	/**
	 * Selected menus and menu items both use primary3.
	 */
	public ColorUIResource getMenuItemSelectedBackground()
	{
		return getPrimary3();
	}

	public ColorUIResource getMenuSelectedBackground()
	{
		return getPrimary3();
	}

	/**
	 * Focus indicators use primary1, the darkest of the three primaries.
	 */
	public ColorUIResource getFocusColor()
	{
		return primary1;
	}

	public FontUIResource getSubTextFont()
	{
		// Cached in the inherited smallFont field after the first call, so the font is built only
		// once, at 11 point.
		if (null == smallFont) {
			smallFont = new FontUIResource(getFont0( 11 ));
		}
		return smallFont;
	}

	protected Font getFont0()
	{
		// The default size follows Plastic's current font size hints for controls.
		return getFont0( PlasticLookAndFeel.getFontSizeHints().controlFontSize() );
	}
	
	protected Font getFont0( int size )
	{
		// On macOS the size argument is ignored and the inherited default font is returned, so
		// getSubTextFont gets that font rather than an 11-point one.
		if ( LookUtils.IS_OS_MAC )
		{
			// on MacOS the theme's default font is kept
			return super.getFont0();
		}
		else
		{
			
			// The face name is looked up from the application's resources on each call, and the
			// style is always plain.
			return new Font( ResUtil.getString( "IDS_DEFAULT_UI_FONT_FACE" ), 
			                 Font.PLAIN, size );
		}
	}
	
	/**
	 * System and user text share the theme's default font through getFont.
	 */
	public FontUIResource getSystemTextFont()
	{
		return getFont();
	}

	public FontUIResource getUserTextFont()
	{
		return getFont();
	}

	public String getName()
	{
		return "SPSSPlastic";
	}

	public FontUIResource getDefaultLabelFont()
	{
		return helper.getDefaultLabelFont();
	}

	public FontUIResource getDefaultBoldLabelFont()
	{
		return helper.getDefaultBoldLabelFont();
	}

	public Color getApplicationColor()
	{
		return helper.getApplicationColor();
	}

	public Color getWindowBackgroundColor()
	{
		return helper.getWindowBackgroundColor();
	}

	public Color getWindowTextColor()
	{
		return helper.getWindowTextColor();
	}

	public Color getStreamCanvasBackgroundColor()
	{
		return helper.getStreamCanvasBackgroundColor();
	}

	public Color getStreamCanvasForegroundColor()
	{
		return helper.getStreamCanvasForegroundColor();
	}

	public Color getCustomWindowBackgroundColor1()
	{
		return helper.getCustomWindowBackgroundColor1();
	}

	public Color getCustomWindowForegroundColor1()
	{
		return helper.getCustomWindowForegroundColor1();
	}

	public Color getPanelBackgroundColor1()
	{
		return helper.getPanelBackgroundColor1();
	}

	public Color getAreaFocusBorderColor()
	{
		return helper.getAreaFocusBorderColor();
	}

	public Color getNodeFocusBorderColor()
	{
		return helper.getNodeFocusBorderColor();
	}

	/**
	 * @see javax.swing.plaf.metal.MetalTheme#addCustomEntriesToTable(javax.swing.UIDefaults)
	 */
	public void addCustomEntriesToTable( UIDefaults table )
	{
		super.addCustomEntriesToTable( table );

		// This is a global setting: it applies across the JGoodies Looks library, not only this
		// theme, and it is reapplied each time the table is filled.
		Options.setGlobalFontSizeHints( FontSizeHints.MIXED );

		// Unlike ClementineUITheme, this method does not add the helper's entries; only these five
		// keys are overridden here, and 15 is autoboxed to an Integer.
		Object[] defaults =
		{
			"ScrollBar.maxBumpsWidth", 15,
			"ScrollBar.thumbShadow",   new Color( 102, 134, 142 ),
			"ScrollBar.thumbHighlight", new Color( 198, 211, 214 ),
			"TabbedPane.selectGradient", new Color( 255, 214, 121 ),
			"Table.noFocusSelectionForeground", new Color( 212, 212, 212 ),

		};
		table.putDefaults( defaults );
	}

}
