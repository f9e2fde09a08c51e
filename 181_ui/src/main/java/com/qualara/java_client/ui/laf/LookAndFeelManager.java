package com.qualara.java_client.ui.laf;

import com.formdev.flatlaf.FlatDarkLaf;
import com.formdev.flatlaf.FlatLaf;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.jgoodies.looks.plastic.PlasticXPLookAndFeel;
import com.qualara.charteditor.ChartEditorFrame;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.dialogs.fopen.ChooserUIFactory;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.custom_gui.ui_builder.BuilderFrame;
import com.qualara.shared.custom_gui.ui_builder.tools.ToolPalette;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Window;
import java.lang.reflect.InvocationTargetException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JToolBar;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 *  Look And Feel Manager Class
 *
 */
public final class LookAndFeelManager {
	private UITheme mUITheme = null;
	private LookAndFeel mLookAndFeel = null;
	/**
	 * Each of these stays null when its look and feel is not on the classpath, and setLookAndFeel
	 * then skips that branch.
	 */
	Class mCobaltLAFClass = null;
	Class mAnalyticsLAFClass = null;
	Class mCarbonLightClass = null;
	Class mFlatLafClass = null;	
	

	/**
	 * LookAndFeelManager constructor
	 */
	public LookAndFeelManager() {
		try {
			mCobaltLAFClass = Class.forName("com.qualara.cobalt_laf.CobaltLookAndFeel");
		}
		catch (ClassNotFoundException cnfe) {
			//--- The entire point of doing the Class.forName() is to determine
			//    whether we are running with Cobalt LAF in the classpath.
			//    We must therefore ignore this error.
		}
		
		try {
			mAnalyticsLAFClass = Class.forName("com.qualara.analytics_laf.AnalyticsLafLookAndFeel");
		}
		catch (ClassNotFoundException cnfe) {
			//--- The entire point of doing the Class.forName() is to determine
			//    whether we are running with Analytics LAF in the classpath.
			//    We must therefore ignore this error.
		}
		
		try {
			mCarbonLightClass = Class.forName("com.qualara.carbonlight_laf.CarbonLightLookAndFeel");
		}
		catch (ClassNotFoundException cnfe) {
			//--- The entire point of doing the Class.forName() is to determine
			//    whether we are running with Carbon Light LAF in the classpath.
			//    We must therefore ignore this error.
		}
		try {
			mFlatLafClass = Class.forName("com.formdev.flatlaf.FlatDarkLaf");
		}
		catch (ClassNotFoundException cnfe) {
			//--- The entire point of doing the Class.forName() is to determine
			//    whether we are running with FlatLaf in the classpath.
			//    We must therefore ignore this error.
		}
	}

	/**
	 * Gets default (non-bold) font for labels
	 * 
	 * @return Label font
	 */
	public Font getDefaultLabelFont() {
		// mUITheme stays null until setUITheme is called or the Plastic or Metal branch of
		// setLookAndFeel runs, and these getters throw NullPointerException before then.
		return mUITheme.getDefaultLabelFont();
	}

	/**
	 * Gets default bold font (for labels)
	 * 
	 * @return Label bold font
	 */
	public Font getDefaultBoldLabelFont() {
		return mUITheme.getDefaultBoldLabelFont();
	}

	/**
	 * Gets the application color.
	 * 
	 * @return The Java Client.application color.
	 */
	public Color getApplicationColor() {
		return mUITheme.getApplicationColor();
	}

	/**
	 * Gets the background color of an application window.
	 * 
	 * @return The Java Client.application window background color.
	 */
	public Color getWindowBackgroundColor() {
		return mUITheme.getWindowBackgroundColor();
	}

	/**
	 * Gets the text color of an application window.
	 * 
	 * @return The Java Client.application window text color.
	 */
	public Color getWindowTextColor() {
		return mUITheme.getWindowTextColor();
	}

	/**
	 * Gets the background color of the stream canvas
	 * 
	 * @return The stream canvas background color
	 */
	public Color getStreamCanvasBackgroundColor() {
		return mUITheme.getStreamCanvasBackgroundColor();
	}

	/**
	 * Gets the foreground color of the stream canvas
	 * 
	 * @return The stream canvas foreground color
	 */
	public Color getStreamCanvasForegroundColor() {
		return mUITheme.getStreamCanvasForegroundColor();
	}

	/**
	 * Gets the first custom background color for an application window.
	 * 
	 * @return A color.
	 */
	public Color getCustomWindowBackgroundColor1() {
		return mUITheme.getCustomWindowBackgroundColor1();
	}

	/**
	 * Gets the first custom foreground color for an application window.
	 * 
	 * @return A color.
	 */
	public Color getCustomWindowForegroundColor1() {
		return mUITheme.getCustomWindowForegroundColor1();
	}

	/**
	 * Gets the background color for panels in an application window.
	 * 
	 * @return A color.
	 */
	public Color getPanelBackgroundColor1() {
		return mUITheme.getPanelBackgroundColor1();
	}

	/**
	 * Gets the color used to draw focus borders around areas in a stream canvas
	 * 
	 * @return the canvas area focus border color
	 */
	public Color getAreaFocusBorderColor() {
		return mUITheme.getAreaFocusBorderColor();
	}

	/**
	 * Gets the color used to draw focus borders around nodes in a stream canvas
	 * 
	 * @return the canvas node focus border color
	 */
	public Color getNodeFocusBorderColor() {
		return mUITheme.getNodeFocusBorderColor();
	}

	/**
	 * Gets UI look and feel theme
	 * 
	 * @return UI theme
	 */
	public UITheme getUITheme() {
		return mUITheme;
	}

	/**
	 * Sets UI look and feel theme
	 * 
	 * @param uiTheme
	 *            UI theme
	 */
	public void setUITheme(UITheme uiTheme) {
		mUITheme = uiTheme;
	}

	/**
	 * Gets the look and feel that was set
	 * 
	 * @return the look and feel
	 */
	public LookAndFeel getLookAndFeel() {
		return mLookAndFeel;
	}

	/**
	 * Sets UI look and feel
	 * 
	 * @param lnfClassName
	 *            full class name of the look and feel
	 */
	public void setLookAndFeel(String lnfClassName) {
		try {
			// The system look and feel is installed first so the file chooser view-menu icon can
			// be read from it before it is replaced.
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName() );
			Icon icon;
			if (UIManager.getSystemLookAndFeelClassName().contains("WindowsLookAndFeel")) {
				icon = (Icon) UIManager.get("FileChooser.viewMenuIcon");
			}
			else {
				icon = new ImageIcon(UIToolResUtil.getImageResource("Filechooser_viewMenu.png"));
			}
			
			LookAndFeel newLnf = null;
			Float fontSize = 13.0f;
			// Names are matched with contains and in this order, so the Plastic name is tested
			// before any reflective look and feel.
			if (lnfClassName.contains("SpssPlasticXPLookAndFeel")) {
				mUITheme = new PlasticUITheme();
				PlasticXPLookAndFeel.setMyCurrentTheme((PlasticUITheme) mUITheme);

				newLnf = new SpssPlasticXPLookAndFeel();

			} else if (mCobaltLAFClass != null && lnfClassName.contains("CobaltLookAndFeel")) {
				// The optional look and feels are built through a float font-size constructor,
				// here 13.
				newLnf = (LookAndFeel) mCobaltLAFClass.getConstructor(float.class).newInstance(fontSize);
			
			} else if (mAnalyticsLAFClass != null && lnfClassName.contains("AnalyticsLafLookAndFeel")) {
				newLnf = (LookAndFeel) mAnalyticsLAFClass.getConstructor(float.class).newInstance(fontSize);
				
			} else if (mCarbonLightClass != null && lnfClassName.contains("CarbonLightLookAndFeel")) {
				// The Carbon Light preference defaults are set before the look and feel is built.
				PrefsMgr.getPrefsMgr().setCarbonLightDefault();
				newLnf = (LookAndFeel) mCarbonLightClass.getConstructor(float.class).newInstance(fontSize);
		
			} else if (MetalLookAndFeel.class.getName().equals(lnfClassName)) {
				mUITheme = new WindowsMetalUITheme();
				MetalLookAndFeel.setCurrentTheme((WindowsMetalUITheme) mUITheme);

				newLnf = new MetalLookAndFeel();
			} // This case is for Mac Platform, where the system look and feel is instantiated explicitly. 
			else if(OSCheck.getOSType() == OSInfo.OSType.MAC && UIManager.getSystemLookAndFeelClassName().equals(lnfClassName)){
					newLnf = (LookAndFeel) Class.forName(lnfClassName, true, Thread.currentThread().getContextClassLoader()).newInstance();
			} else if( FlatDarkLaf.class.getName().equals(lnfClassName)) {
				Class lafClass = Class.forName(lnfClassName, true, Thread.currentThread().getContextClassLoader());
				// The custom defaults source has to be registered before setup so the theme
				// properties in that package are applied.
				FlatLaf.registerCustomDefaultsSource( "com.qualara.java_client.ui.laf.theme" );
				FlatDarkLaf.setup();
				newLnf = (LookAndFeel) lafClass.newInstance();
				// Turns off FlatLaf's own logging output.
				Logger.getLogger(FlatLaf.class.getName()).setLevel(Level.OFF);
			} else {
				Class lafClass = Class.forName(lnfClassName, true, Thread.currentThread().getContextClassLoader());
				// The text area takes the text field font from the defaults that are current at
				// this point, before the new look and feel is built.
				UIManager.getDefaults().put("TextArea.font", UIManager.getFont("TextField.font"));
				newLnf = (LookAndFeel) lafClass.newInstance();
			}
			
			// Storing the look and feel does not always activate it; see the overloaded method.
			setLookAndFeel(newLnf);
			
			ChooserUIFactory.setUseQuaqua(false);
			
			// The icon captured from the system look and feel is put back after the switch, except
			// on Windows.
			if( ! UIManager.getSystemLookAndFeelClassName().contains("WindowsLookAndFeel")) {
				UIManager.put("FileChooser.viewMenuIcon", icon);
			}
			if(newLnf.getID().contains("Aqua")) {
				UIManager.put("TabbedPane.selectedTabTitlePressedColor", Color.black);
			}

			
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (UnsupportedLookAndFeelException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Sets the look and feel and activates it unless the command line suppresses it
	 * 
	 * @param newlnf
	 */
	public void setLookAndFeel(LookAndFeel newlnf) {
		mLookAndFeel = newlnf;
		// The look and feel is activated unless the Clementine caller flag is set without an
		// explicit look and feel on the command line.
		if(!CommandLine.isClementineCaller() || CommandLine.hasLookAndFeel()) {
			activateLookAndFeel();
		}
	}


	/**
	 * Activates the look and feel that was set
	 */
	private void activateLookAndFeel() {
		try {
			JFrame.setDefaultLookAndFeelDecorated(false);
		    UIManager.setLookAndFeel(mLookAndFeel);
		    // The screen menu bar property is set after installation, and before the windows are
		    // refreshed.
		    System.setProperty("apple.laf.useScreenMenuBar", "true");
		    ViewerItem.setHighlightBorderColor();
		    updateAllUIs();		    

		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/*
	 * Updates the UI of all application frames for the current look and feel
	 */
	private static void updateAllUIs()
	{
		// All frames the application has created are walked, whether visible or not.
		Frame[] lFrames = Frame.getFrames();
		Component window = null;

		for (final Frame frame : lFrames) {

			// We should skip the invisible welcome window that has been created at start up time.
			if ("InvisibleWelcomeWindow".equals(frame.getName())) continue;

			if (UIManager.getLookAndFeel().getName().contains("FlatLaf")) {
				if (frame instanceof DataFrame && (((DataFrame) frame).getmTBPanelNorth() != null)) {
					((DataFrame) frame).getmTBPanelNorth().setBackground(new Color(43, 45, 48));
	        	}
			} else {
				if (frame instanceof DataFrame && (((DataFrame) frame).getmTBPanelNorth() != null)) {
					((DataFrame) frame).getmTBPanelNorth().setBackground(new Color(235, 235, 235));
	        	}
			}

			if (frame instanceof ChartEditorFrame) {
				updateChartEditorFrame((ChartEditorFrame) frame);
			}

			if (frame instanceof LtEditorFrame) {
				updateLTEditorFrame((LtEditorFrame)frame);
			}
			
			if(frame instanceof BuilderFrame) {
				if (isDarkMode()) {
					((BuilderFrame)frame).getCanvas().setForeground(Color.black);
				}
			}

			// Updating the UI can change preferred sizes, so each frame's size is saved and
			// restored to keep its dimensions.
			Dimension lOldSize = frame.getSize();
			updateWindowUI(frame);
			frame.invalidate();
			frame.doLayout();
			frame.setSize(lOldSize);
		}
	}

	public static void updateWindowUI(Window frame)
	{
		try {
			// Cobalt and Carbon Light use Swing's standard tree update and all others use the
			// local traversal; this test matches on the display name, while other checks use the
			// class name.
			if(!(UIManager.getLookAndFeel().getName().contains("CobaltLookAndFeel") || UIManager.getLookAndFeel().getName().contains("CarbonLightLookAndFeel")))
				updateComponentTreeUI(frame);
			else 
				SwingUtilities.updateComponentTreeUI(frame);
					
		} catch (Exception e) {
			ComponentState.trace1("Error in LookAndFeelManager.updateWindowUI()", 15);
		}
		// Owned windows are updated recursively, and a ToolPalette gets its panel colour before
		// its own UI update.
		for (Window window : frame.getOwnedWindows()) {
			if( window instanceof ToolPalette) {
				String laf = UIManager.getLookAndFeel().getClass().getCanonicalName();
				if( isDarkMode() ) {
					((ToolPalette) window).getmToolPanel().setBackground(Color.gray);
				} else if( laf.equals("com.apple.laf.AquaLookAndFeel")) {
					((ToolPalette) window).getmToolPanel().setBackground(new ColorUIResource(240,240,240));
				} else if( laf.equals("com.qualara.cobalt_laf.CobaltLookAndFeel")) {
					((ToolPalette) window).getmToolPanel().setBackground(new Color(228, 240, 252));
				} else if( laf.equals("com.qualara.java_client.ui.laf.SpssPlasticXPLookAndFeel")) {
					((ToolPalette) window).getmToolPanel().setBackground(new Color(230,230,230));
				} else {
					((ToolPalette) window).getmToolPanel().setBackground(Color.WHITE);
				}
			}
			updateWindowUI(window);
		}
	}
	
	public static boolean isDarkMode() {
		// Only FlatDarkLaf counts as dark mode.
		if (UIManager.getLookAndFeel().getClass().getCanonicalName().equals("com.formdev.flatlaf.FlatDarkLaf")) {
			return true;
		} else {
			return false;
		}
	}

	public static void updateComponentTreeUI( Component c ) {
		updateComponentTreeUI0( c );
		c.invalidate();
		c.validate();
		c.repaint();
	}


	private static void updateComponentTreeUI0(Component c) {
		Component[] children = null;
		// For a toolbar the children are updated before the toolbar itself; every other component
		// is updated before its children.
		if (c instanceof JToolBar) {
			JToolBar t = (JToolBar)c;

			children = t.getComponents();
			if (children != null) {
				for (Component child : children) {
					updateComponentTreeUI0(child);
				}
			}
			((JComponent)c).updateUI();
		} else {
			if (c instanceof JComponent) {
				((JComponent)c).updateUI();
			}

			// A menu's items live in its popup, so getMenuComponents is used instead of
			// getComponents.
			if (c instanceof JMenu) {
				children = ((JMenu)c).getMenuComponents();
			} else if (c instanceof Container) {
				children = ((Container)c).getComponents();
			}
			if((children != null)) {
				for (Component child : children) {
					updateComponentTreeUI0(child);
				}
			}
		}
	}
	
	private static void updateChartEditorFrame(ChartEditorFrame frame) {
		
		String laf = UIManager.getLookAndFeel().getClass().getCanonicalName();
		Color bgcolor;
		// In the dark theme the status panel turns black while the toolbar gets the dark grey;
		// other themes use one colour for both.
		if( laf.equals("com.formdev.flatlaf.FlatDarkLaf")) {
			bgcolor = new Color(43, 45, 48);
			((ChartEditorFrame) frame).getmSBPanelSouth().setBackground(Color.BLACK);

		} else if( laf.equals("com.qualara.cobalt_laf.CobaltLookAndFeel")) {
			bgcolor = new Color(228, 240, 252);
			((ChartEditorFrame) frame).getmSBPanelSouth().setBackground(bgcolor);
		} else if( laf.equals("com.qualara.java_client.ui.laf.SpssPlasticXPLookAndFeel")) {
			bgcolor = new Color(230, 230, 230);
			((ChartEditorFrame) frame).getmSBPanelSouth().setBackground(bgcolor);
		} else {
			bgcolor = new Color(240, 240, 240);
			((ChartEditorFrame) frame).getmSBPanelSouth().setBackground(bgcolor);
		}
		((ChartEditorFrame) frame).getmTBPanelNorth().setBackground(bgcolor);
		((ChartEditorFrame) frame).updateToolbarUI();
	}
	
	private static void updateLTEditorFrame(LtEditorFrame frame) {

		String laf = UIManager.getLookAndFeel().getClass().getCanonicalName();
		Color bgcolor = null;
		if (laf.equals("com.formdev.flatlaf.FlatDarkLaf")) {
			bgcolor = new Color(43, 45, 48);
			
		} else if (laf.equals("com.qualara.cobalt_laf.CobaltLookAndFeel")) {
			bgcolor = new Color(228, 240, 252);
		} else if (laf.equals("com.qualara.java_client.ui.laf.SpssPlasticXPLookAndFeel")) {
			bgcolor = new Color(220, 220, 220);
		} else {
			bgcolor = new Color(240, 240, 240);
		}
		((LtEditorFrame) frame).getBarPanel().setBackground(bgcolor);
	}
	
}
