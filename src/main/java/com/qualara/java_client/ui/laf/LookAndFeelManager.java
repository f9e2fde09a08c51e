/*
 * Installs a Swing look and feel chosen by class name, keeps the matching colour and font theme,
 * and re-skins the open windows afterwards. setLookAndFeel(String) picks a theme and builds the
 * LookAndFeel instance. setLookAndFeel(LookAndFeel) then stores it and may call
 * activateLookAndFeel, which installs it through UIManager and walks all frames and their owned
 * windows to refresh component UIs. The font and colour getters delegate to mUITheme, so a theme
 * must first be set by setUITheme or by the Plastic or Metal branch; until then they throw
 * NullPointerException. The Cobalt look and feel is reached only through reflection.
 */
package com.qualara.java_client.ui.laf;

import com.jgoodies.looks.plastic.PlasticXPLookAndFeel;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.dialogs.fopen.ChooserUIFactory;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Window;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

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

public final class LookAndFeelManager
{
    /**
     * Theme that supplies fonts and colours. Only the Plastic and Metal branches replace it; every
     * other branch keeps the previous theme.
     */
    private UITheme mUITheme = null;
    /**
     * The last LookAndFeel passed in, stored even when the command line prevents it from being
     * activated.
     */
    private LookAndFeel mLookAndFeel = null;

    /**
     * Stays null when the Cobalt class cannot be loaded. A Cobalt name then skips the Cobalt
     * branch and falls through to the later branches.
     */
    Class mCobaltLAFClass = null;

    public LookAndFeelManager()
    {
        // Loaded by reflection, so a missing Cobalt look and feel is not a problem
        try {
            mCobaltLAFClass = Class.forName("com.qualara.cobalt_laf.CobaltLookAndFeel");
        } catch (ClassNotFoundException e) {}
    }

    //////  Fonts  ////
    public Font getDefaultLabelFont()
    {
        return mUITheme.getDefaultLabelFont();
    }

    public Font getDefaultBoldLabelFont()
    {
        return mUITheme.getDefaultBoldLabelFont();
    }

    //////  Colors  ////
    /**
     * Get application colour - dependent on theme
     *
     * @return mapped colour specified by the current theme
     */
    public Color getApplicationColor()
    {
        return mUITheme.getApplicationColor();
    }

    public Color getWindowBackgroundColor()
    {
        return mUITheme.getWindowBackgroundColor();
    }

    public Color getWindowTextColor()
    {
        return mUITheme.getWindowTextColor();
    }


    public Color getStreamCanvasBackgroundColor()
    {
        return mUITheme.getStreamCanvasBackgroundColor();
    }

    public Color getStreamCanvasForegroundColor()
    {
        return mUITheme.getStreamCanvasForegroundColor();
    }

    public Color getCustomWindowBackgroundColor1()
    {
        return mUITheme.getCustomWindowBackgroundColor1();
    }

    public Color getCustomWindowForegroundColor1()
    {
        return mUITheme.getCustomWindowForegroundColor1();
    }


    public Color getPanelBackgroundColor1()
    {
        return mUITheme.getPanelBackgroundColor1();
    }

    /**
     * Get color used for highlighting an area.
     */
    public Color getAreaFocusBorderColor()
    {
        return mUITheme.getAreaFocusBorderColor();
    }

    /**
     * Get color used for the focus border of a node.
     */
    public Color getNodeFocusBorderColor()
    {
        return mUITheme.getNodeFocusBorderColor();
    }

    public UITheme getUITheme()
    {
        return mUITheme;
    }

    /**
     * Replaces only the theme used by the getters; the installed look and feel and its static
     * current theme are left unchanged.
     */
    public void setUITheme(UITheme inUITheme)
    {
        mUITheme = inUITheme;
    }

    public LookAndFeel getLookAndFeel()
    {
        return mLookAndFeel;
    }

    /**
     * Names are matched by substring, except Metal, which must match exactly, and the first
     * matching branch wins. A checked exception is only printed: the look and feel is not stored,
     * but mUITheme may already be replaced, and in the Cobalt branch the system look and feel is
     * already installed.
     */
    public void setLookAndFeel(String lafClassNameStr)
    {
        LookAndFeel laf;
        try
        {
            if (lafClassNameStr.contains("SpssPlasticXPLookAndFeel")) {
                mUITheme = new PlasticUITheme();
                // The theme is registered statically before construction so the new Plastic
                // instance picks it up.
                PlasticXPLookAndFeel.setMyCurrentTheme((PlasticUITheme) mUITheme);
                laf = new SpssPlasticXPLookAndFeel();
            } else if (mCobaltLAFClass != null && lafClassNameStr.contains("CobaltLookAndFeel")) {
                // The system look and feel is installed first so that Menu.font below reflects the
                // platform's menu font.
                UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

                // Base the Cobalt font size on the system look and feel's menu font
                Float fontSizeFloat = ((FontUIResource) UIManager.get("Menu.font")).getSize2D();
                // Looks up the constructor taking a primitive float; newInstance unboxes the
                // Float, so a 12.0 menu font builds Cobalt with 12.0f.
                Constructor constructor = mCobaltLAFClass.getConstructor(new Class[]{float.class});
                laf = (LookAndFeel) constructor.newInstance(fontSizeFloat);

            } else if ("javax.swing.plaf.metal.MetalLookAndFeel".equals(lafClassNameStr)) {
                mUITheme = new WindowsMetalUITheme();
                MetalLookAndFeel.setCurrentTheme((WindowsMetalUITheme)mUITheme);
                laf = new MetalLookAndFeel();

            } else  // e.g UIManager.getSystemLookAndFeelClassName()
            {
                // On a Mac, the system look and feel is built directly, skipping the TextArea font
                // default set in the general branch.
                if (OSCheck.getOSType() == OSInfo.OSType.MAC && UIManager.getSystemLookAndFeelClassName().equals(lafClassNameStr))
                    laf = (LookAndFeel)Class.forName(lafClassNameStr, true, Thread.currentThread().getContextClassLoader()).newInstance();
                else
                {
                    // Default case.  Will work for any look and feel class.  But for different
                    // color themes, be sure to set mUITheme and call the specific look and feels
                    // setCurrentTheme static method.
                    Class lafClass = Class.forName(lafClassNameStr, true, Thread.currentThread().getContextClassLoader());
                    // Text areas use the same font as text fields
                    UIManager.getDefaults().put("TextArea.font", UIManager.getFont("TextField.font"));

                    // No theme is set here, so the colour getters keep answering from whichever
                    // theme was set before.
                    laf = (LookAndFeel)lafClass.newInstance();
                }
            }
            setLookAndFeel(laf);
            // These two steps run only when every step above succeeded.
            ChooserUIFactory.setUseQuaqua(false);
            UIManager.put("altProcessor", "");
        }
        catch (ClassNotFoundException cnfe)
        {
            cnfe.printStackTrace();
        }
        catch (InstantiationException iex)
        {
            iex.printStackTrace();
        }
        catch (IllegalAccessException iae)
        {
            iae.printStackTrace();
        }
        catch (UnsupportedLookAndFeelException uunlaf)
        {
            uunlaf.printStackTrace();
        }
        catch (NoSuchMethodException ex) {
            ex.printStackTrace();
        }
        catch (InvocationTargetException ex) {
            ex.printStackTrace();
        }
    }


    public void setLookAndFeel(LookAndFeel inLookAndFeel)
    {
        mLookAndFeel = inLookAndFeel;

        // Activation happens when the caller is not Clementine, or when a look and feel was given
        // on the command line.
        if (!CommandLine.isClementineCaller() || CommandLine.hasLookAndFeel())
            activateLookAndFeel();
    }


    private void activateLookAndFeel()
    {
        try
        {
            // Frames keep native window decorations instead of ones drawn by the look and feel.
            JFrame.setDefaultLookAndFeelDecorated(false);

            UIManager.setLookAndFeel(mLookAndFeel);

            // Asks the macOS Java runtime to put menu bars in the screen menu bar.
            System.setProperty("apple.laf.useScreenMenuBar", "true");

            // Refresh the output item highlight border color for the new look and feel
            ViewerItem.setHighlightBorderColor();

            // Must follow installation, because each updateUI call reads the newly installed
            // defaults.
            updateAllUIs();						// layout and paint entire app
        }
        catch (Exception uunlaf)
        {
            // Any failure is only printed, so windows may be left partly updated.
            uunlaf.printStackTrace();
        }
    }

    private static void updateAllUIs()
    {
        // Returns every frame the application created, including hidden ones.
        Frame[] frames = Frame.getFrames();
        Dimension dataFrameSize = null;

        for (Frame frame : frames)
        {
            // Skip the invisible welcome window
            if ("InvisibleWelcomeWindow".equals(frame.getName()))
                continue;

            // pack() below resizes to the preferred size, so a DataFrame's size is saved here and
            // restored after packing, in the same iteration.
            if (frame instanceof DataFrame)			// ensure DataFrame size does not change
                dataFrameSize = frame.getSize();	//	so last calculated column width are preserved

            updateWindowUI(frame);

            // Invalidating and laying out before pack lets pack measure with the new UI delegates.
            frame.invalidate();
            frame.doLayout();
            frame.pack();

            if (frame instanceof DataFrame)
                frame.setSize(dataFrameSize);
        }
    }

    /**
     * Cobalt uses the standard Swing tree update; other look and feels use the local variant that
     * also reaches menu items. Owned windows are updated recursively even when updating this
     * window fails.
     */
    public static void updateWindowUI(Window wnd)
    {
        try
        {
            if (UIManager.getLookAndFeel().getName().contains("CobaltLookAndFeel"))
                SwingUtilities.updateComponentTreeUI(wnd);
            else
                updateComponentTreeUI(wnd);
        }
        catch (Exception ex)
        {
            ComponentState.trace1("Error in LookAndFeelManager.updateWindowUI()", ComponentState.TRACE_GENERAL);
        }

        Window subWindows[] = wnd.getOwnedWindows();
        for (Window subWnd : subWindows)
            updateWindowUI(subWnd);
    }

    public static boolean isDarkMode()
    {
        LookAndFeel laf = UIManager.getLookAndFeel();
        // Compares the exact class, so a subclass of FlatDarkLaf gives false, as does having no
        // installed look and feel.
        return laf != null && "com.formdev.flatlaf.FlatDarkLaf".equals(laf.getClass().getCanonicalName());
    }

    /**
     * After the whole tree is updated, the root is revalidated once and repainted so new sizes and
     * colours show.
     */
    public static void updateComponentTreeUI(Component c)
    {
    updateComponentTreeUI0(c);

    c.invalidate();
    c.validate();
    c.repaint();
    }


    /**
     * Adapted from SwingUtilities: updates the UI of the component and all its children,
     * including the menu components of menus.
     */

    private static void updateComponentTreeUI0(Component c)
    {
        // Stays null for non-container components, which ends the recursion at leaves.
        Component[] children = null;

        // Tool bars: update the children first, then the tool bar itself
        if (c instanceof JToolBar)
        {
            // Children are updated before the tool bar itself, the reverse of the order used for
            // other components.
            Component[] subComps = ((JToolBar)c).getComponents();

            if (subComps != null)
                for (Component subComp : subComps )
                    updateComponentTreeUI0(subComp);

            ((JToolBar)c).updateUI();

        }
        else
        {

            if (c instanceof JComponent)
                ((JComponent)c).updateUI();

            // A JMenu's items live in its popup, not in getComponents, so this check must come
            // before the Container check, since JMenu is also a Container.
            if (c instanceof JMenu)
                children = ((JMenu)c).getMenuComponents();
            else if (c instanceof Container)
                children = ((Container)c).getComponents();

            if (children != null)
            {
                for (Component child : children)  {
                    updateComponentTreeUI0(child);
                }
            }
        }
    }

}
