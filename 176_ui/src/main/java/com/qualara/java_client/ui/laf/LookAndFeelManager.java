package com.qualara.java_client.ui.laf;

import com.jgoodies.looks.plastic.PlasticXPLookAndFeel;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.dialogs.fopen.ChooserUIFactory;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.FontUtil;
import com.qualara.uitools.res.UIToolResUtil;
import com.sun.java.swing.plaf.windows.WindowsLookAndFeel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Window;
import java.lang.reflect.InvocationTargetException;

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
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * To manage look and feel characteristics for the SPSS application; this includes colors, fonts, platform-specific
 * assets. Intercedes between the Java L&F manager and the various L&F themes.
 */
public final class LookAndFeelManager {
    private UITheme mUITheme = null;
    private LookAndFeel mLookAndFeel = null;

    /**
     * Loaded reflectively in the constructor; stays null when the class is not on the classpath,
     * and setLookAndFeel then skips the Cobalt branch.
     */
    Class mCobaltLAFClass = null;

    Class mAnalyticsLAFClass = null;

    Class mCarbonLightClass = null;

    /* ==========================================================================================================================
     * constructor
     */
    public LookAndFeelManager() {
        // Constructor to perform any needed initialization.

        /**
         * The following look and feel classes are optional; a missing class is ignored.
         */
        try {
            // Each optional class is probed on its own, so a missing jar disables only its own
            // look and feel and the others still load.
            mCobaltLAFClass = Class.forName("com.qualara.cobalt_laf.CobaltLookAndFeel");
        } catch (ClassNotFoundException e) {
            // no action necessary because this is ignore; this happens if the jar is unavailable
        }

        try {
            mAnalyticsLAFClass = Class.forName("com.qualara.analytics_laf.AnalyticsLafLookAndFeel");
        } catch (ClassNotFoundException e) {
            // no action necessary because this is ignore; this happens if the jar is unavailable
        }

        try {
            mCarbonLightClass = Class.forName("com.qualara.carbonlight_laf.CarbonLightLookAndFeel");
        } catch (ClassNotFoundException e) {
            // no action necessary because this is ignore; this happens if the jar is unavailable
        }
    }

    /* ==========================================================================================================================
     * get/set
     */

    /**
     * Used for components and dialogs that need it.
     *  
     * @return default normal font returned as defined based on Look And Feel and platform
     */
    public Font getDefaultLabelFont() {
        // Every theme getter delegates to mUITheme, which is null until setUITheme or a Plastic or
        // Metal branch of setLookAndFeel(String) has run; calling earlier throws
        // NullPointerException.
        return mUITheme.getDefaultLabelFont();
    }

    /**
     * Used for components and dialogs that need it.
     * 
     * @return default bold font returned as defined based on Look And Feel and platform
     */
    public Font getDefaultBoldLabelFont() {
        return mUITheme.getDefaultBoldLabelFont();
    }

    /**
     * 
     * @return color of application returned as defined based on Look And Feel and platform
     */
    public Color getApplicationColor() {
        return mUITheme.getApplicationColor();
    }

    /**
     * 
     * @return color of window background as defined by Java L&F
     */
    public Color getWindowBackgroundColor() {
        return mUITheme.getWindowBackgroundColor();
    }

    /**
     * Get the preferred color.
     * 
     * @return color of window text as defined by Java L&F
     */
    public Color getWindowTextColor() {
        return mUITheme.getWindowTextColor();
    }

    /**
     * Get the color for the data canvas
     * 
     * @return color of window background as defined by Java L&F
     */
    public Color getStreamCanvasBackgroundColor() {
        return mUITheme.getStreamCanvasBackgroundColor();
    }

    /**
     * Get the color for the data canvas
     * @return foreground color of the stream canvas
     */
    public Color getStreamCanvasForegroundColor() {
        return mUITheme.getStreamCanvasForegroundColor();
    }

    /**
     * Custom color for various window backgrounds
     * 
     * @return color of custom window #1 as defined by Java L&F
     */
    public Color getCustomWindowBackgroundColor1() {
        return mUITheme.getCustomWindowBackgroundColor1();
    }

    /**
     * getCustomWindowForegroundColor1.
     * @return Custom color for window forground.
     */
    public Color getCustomWindowForegroundColor1() {
        return mUITheme.getCustomWindowForegroundColor1();
    }

    /**
     * getPanelBackgroundColor1.
     * @return panel background color
     */
    public Color getPanelBackgroundColor1() {
        return mUITheme.getPanelBackgroundColor1();
    }

    /**
     * Retrieves the canvas area focus color
     * @return area focus color
     */
    public Color getAreaFocusBorderColor() {
        return mUITheme.getAreaFocusBorderColor();
    }

    /**
     * Retrieves the canvas node focus color
     * @return node focus color
     */
    public Color getNodeFocusBorderColor() {
        return mUITheme.getNodeFocusBorderColor();
    }

    /**
     * 
     * @return the mUITheme
     */
    public UITheme getUITheme() {
        return mUITheme;
    }

    /**
     * 
     * @param pUITheme the mUITheme to set
     */
    public void setUITheme(UITheme pUITheme) {
        mUITheme = pUITheme;
    }

    /**
     * Get the mLookAndFeel.
     * @return Returns the mLookAndFeel.
     */
    public LookAndFeel getLookAndFeel() {
        return mLookAndFeel;
    }

    /**
     * The setLookAndFeel method.
     * @param pLookAndFeelName String
     */
    public void setLookAndFeel(String pLookAndFeelName) {

        // The system look and feel is installed first so its file chooser view menu icon can be
        // captured, and so the Menu.font and TextField.font read below come from it rather than
        // from the previous look and feel.
        try {
            
            // Start from the system look and feel to pick up its file chooser view menu icon.
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
            Icon tmpIcon;

            // Under the Windows look and feel the native icon is used; on every other platform a
            // bundled image stands in for it.
            if (UIManager.getLookAndFeel() instanceof WindowsLookAndFeel) {
                tmpIcon = (Icon) UIManager.get("FileChooser.viewMenuIcon");
            } else {
                tmpIcon = new ImageIcon(UIToolResUtil.getImageResource("Filechooser_viewMenu.png"));
            }
            
            final LookAndFeel tmpNewLAF;
            // Branches are tried in a fixed order and most match by substring, so a name
            // containing more than one of these keys takes the first branch that matches.
            if (pLookAndFeelName.contains("SpssPlasticXPLookAndFeel")) {
                // Only the Plastic and Metal branches replace mUITheme; every other branch keeps
                // the previous theme, or null on first use.
                mUITheme = new PlasticUITheme();
                // The theme has to be registered before the look and feel is constructed, because
                // the look and feel reads the current theme when it installs its defaults.
                PlasticXPLookAndFeel.setMyCurrentTheme((PlasticUITheme) mUITheme);
                tmpNewLAF = new SpssPlasticXPLookAndFeel();
            } else {
                if (mCobaltLAFClass != null && pLookAndFeelName.contains("CobaltLookAndFeel")) {

                    // The menu font size of the system look and feel is passed as the float
                    // constructor argument, so Cobalt scales with the platform's menu font.
                    Float fontSize = ((FontUIResource) UIManager.get("Menu.font")).getSize2D();
                    tmpNewLAF = (LookAndFeel) mCobaltLAFClass.getConstructor(new Class[] { float.class }).newInstance(
                            new Object[] { fontSize });
                } else {
                    if (mAnalyticsLAFClass != null && pLookAndFeelName.contains("AnalyticsLafLookAndFeel")) {

                        Float fontSize = ((FontUIResource) UIManager.get("Menu.font")).getSize2D();
                        tmpNewLAF = (LookAndFeel) mAnalyticsLAFClass.getConstructor(new Class[] { float.class }).newInstance(
                                new Object[] { fontSize });
                    } else {
                        if (mCarbonLightClass != null && pLookAndFeelName.contains("CarbonLightLookAndFeel")) {
                            
                            // Carbon Light applies its own preference defaults before it is built.
                            PrefsMgr.getPrefsMgr().setCarbonLightDefault();

                            // Base size is 10 logical points, or 13 on Mac, and is then scaled to
                            // physical size for the screen resolution.
                            Float initFS = new Float(10);
                            if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
                                initFS = new Float(13);
                            }
                            Float dpiFS = FontUtil.logicalToPhysicalSize(initFS);

                            tmpNewLAF = (LookAndFeel) mCarbonLightClass.getConstructor(new Class[] { float.class }).newInstance(new Object[] { dpiFS });
                        } else {
                            if ("javax.swing.plaf.metal.MetalLookAndFeel".equals(pLookAndFeelName)) {
                                mUITheme = new WindowsMetalUITheme();
                                MetalLookAndFeel.setCurrentTheme((WindowsMetalUITheme) mUITheme);
                                tmpNewLAF = new MetalLookAndFeel();
                            } else {
                                // On Mac the system look and feel is instantiated directly,
                                // without the TextArea font override made in the general branch.
                                if (OSCheck.getOSType() == OSInfo.OSType.MAC
                                        && UIManager.getSystemLookAndFeelClassName().equals(pLookAndFeelName)) {
                                    tmpNewLAF = (LookAndFeel) Class.forName(pLookAndFeelName, true, Thread.currentThread().getContextClassLoader()).newInstance();
                                } else {

                                    // Load the class of the LookAndFeel for which we are switching.
                                    Class tmpLAFClass = Class
                                            .forName(pLookAndFeelName, true, Thread.currentThread().getContextClassLoader());

                                    // for TextArea, pick the look and feel font that is used for TextField
                                    UIManager.getDefaults().put("TextArea.font", UIManager.getFont("TextField.font"));

                                    tmpNewLAF = (LookAndFeel) tmpLAFClass.newInstance();
                                }
                            }
                        }
                    }
                }
            }

            // Any exception above skips activation entirely and leaves the previous look and feel
            // and theme in effect.
            setLookAndFeel(tmpNewLAF);

            // Do not use the Quaqua file chooser UI.
            ChooserUIFactory.setUseQuaqua(false);

            // The captured icon is put back only for non-Windows look and feels, since the Windows
            // look and feel supplies its own.
            if (!(tmpNewLAF instanceof WindowsLookAndFeel)) {
                UIManager.put("FileChooser.viewMenuIcon", tmpIcon);
            }

            // Aqua look and feels get black tab text.
            if (tmpNewLAF.getID().contains("Aqua")) {
                UIManager.put("TabbedPane.foreground", Color.black);
            }

        } catch (ClassNotFoundException clx1) {
            // Every failure is only printed; the caller gets no signal that the switch did not
            // happen.
            clx1.printStackTrace();
        } catch (InstantiationException clx1) {
            clx1.printStackTrace();
        } catch (IllegalAccessException clx1) {
            clx1.printStackTrace();
        } catch (UnsupportedLookAndFeelException clx1) {
            clx1.printStackTrace();
        } catch (NoSuchMethodException clx1) {
            clx1.printStackTrace();
        } catch (InvocationTargetException clx1) {
            clx1.printStackTrace();
        }
    }

    /**
     * Sets the new java look and feel.
     * 
     * @param pLookAndFeel New or changed look and feel.
     */
    public void setLookAndFeel(LookAndFeel pLookAndFeel) {

        // Make sure the L&F manager's data structure is correctly
        // updated
        mLookAndFeel = pLookAndFeel;

        // Don't activate if loading from Clementine and LAF unavailable
        if (!CommandLine.isClementineCaller() || CommandLine.hasLookAndFeel()) {
            activateLookAndFeel();
        }
    }

    private void activateLookAndFeel() {

        try {
            // Let the UI manager know that all new UI windows created after
            // this point will NOT be decorated by the look and feel. This
            // is very important!! Also, let's activate the L&F.
            JFrame.setDefaultLookAndFeelDecorated(false);

            UIManager.setLookAndFeel(mLookAndFeel);

            // Setting this property after frames already exist may not affect menu bars that are
            // already showing.
            System.setProperty("apple.laf.useScreenMenuBar", "true");

            // Refreshed after the new look and feel is installed so it picks up the new colors.
            ViewerItem.setHighlightBorderColor();
            updateAllUIs();

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * updateAllUIs.
     */
    private static void updateAllUIs() {
        // Frames are refreshed in place; each frame's size is saved and restored so the relayout
        // does not resize it.
        Frame tmpFrames[] = Frame.getFrames();

        for (Frame frame : tmpFrames) {
            // The window named InvisibleWelcomeWindow is skipped.
            if ("InvisibleWelcomeWindow".equals(frame.getName()) == false) {
                // get the frame size 
                Dimension frameSize = frame.getSize();

                // activate the look and feel on the frame
                updateWindowUI(frame);

                // invalidate the frame so that look changes take effect
                frame.invalidate();

                // do a layout so that size changes take effect
                frame.doLayout();

                // set the frame size retained earlier so the frame looks the
                // same as it did before the LAF change
                frame.setSize(frameSize);
            }

        } // end for

    }

    /**
     * This will allow style changes to take affect immediately. SwingUtilities.updateComponentTreeUI is only used for the
     * Cobalt and CarbonLight look and feels.
     * 
     * @param window Window
     */
    public static void updateWindowUI(Window window) {
        try {
            // Cobalt and Carbon Light use the standard Swing tree update; all others use the local
            // traversal, which reaches menu items through JMenu.getMenuComponents().
            if (UIManager.getLookAndFeel().getName().contains("CobaltLookAndFeel")
                    || UIManager.getLookAndFeel().getName().contains("CarbonLightLookAndFeel")) {
                SwingUtilities.updateComponentTreeUI(window);
            } else {
                // Own traversal that takes menu components through JMenu.getMenuComponents().
                updateComponentTreeUI(window);
            }
        } catch (Exception ignore) {
            // A failure is traced and ignored so that owned windows are still updated below.
            ComponentState.trace1("Error in LookAndFeelManager.updateWindowUI()", 15);
        }
        // Owned windows such as dialogs are refreshed recursively, so a whole ownership chain is
        // covered from each frame.
        Window[] windows = window.getOwnedWindows();

        for (Window element : windows) {
            updateWindowUI(element);
        }
    }

    /**
     * Update component tree according to the specified look and feel
     * 
     * @param c The component whose UI is being traversed 
     */
    public static void updateComponentTreeUI(Component c) {
        updateComponentTreeUI0(c);
        // Invalidate, validate, then repaint, so size changes from the new UI delegates take
        // effect before drawing.
        c.invalidate();
        c.validate();
        c.repaint();
    }

    /**
     * Recursively update component tree to the new l and f.
     * 
     * @param c Root component to update.
     */
    private static void updateComponentTreeUI0(Component c) {
        Component[] children = null;
        // Toolbar children are updated before the toolbar itself, the reverse of the order used
        // for other containers.
        if (c instanceof JToolBar) {
            JToolBar jtb = (JToolBar) c;
            Component[] tbCmp = jtb.getComponents();
            if (tbCmp != null) {
                for (Component element : tbCmp) {
                    updateComponentTreeUI0(element);
                }
            }
            ((JComponent) c).updateUI();
        } else {
            if (c instanceof JComponent) {
                ((JComponent) c).updateUI();
            }
            // A JMenu's items sit in its popup rather than in its own children, so they are
            // fetched through getMenuComponents().
            if (c instanceof JMenu) {
                children = ((JMenu) c).getMenuComponents();
            } else if (c instanceof Container) {
                children = ((Container) c).getComponents();
            }
            if (children != null) {
                for (Component element : children) {
                    updateComponentTreeUI0(element);
                }
            }
        }
    }

}
