package com.qualara.java_client.ui.dialogs.common;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.RootPaneContainer;

/**
 * A GlassPaneSwingWorker is a SwingWorker which applies a glass pane on top <br>
 * of the parent window. One has to extend this class and implement the <br>
 * doConstruct() method. If the subclass wants to do some cleanup at the end, it <br>
 * can override the doFinished() method<br>
 **/

public abstract class GlassPaneSwingWorker extends SwingWorker<Object>
{
    /**
     * Built in the constructor, so the component's window hierarchy must already exist when the
     * worker is created.
     */
    private GlassPane mGlassPane;

    public GlassPaneSwingWorker(Component component)
    {
        mGlassPane = new GlassPane(component);
    }

    /**
     * Runs the glass pane setup before the background job; whatever doConstruct returns is the
     * worker's result.
     */
    protected Object construct()
    {
        mGlassPane.applyGlassPane();
        return doConstruct();
    }

    /**
     * Restores the window before doFinished runs, so subclass cleanup sees a usable window.
     */
    protected void finished()
    {
        mGlassPane.removeGlassPane();
        doFinished();
    }

    /**
     * This method should be overriden by the extended class<br>
     * in order to perform the job which has to be carried <br>
     * out in separate thread.<br>
     **/
    public abstract Object doConstruct();

    /**
     * If necessary, this method should be overriden by the extended class for <br>
     * doing some clean up which can be done in the AWT Event Dispatch <br>
     * Thread after the background work is done.<br>
     **/
    public void doFinished()
    {

    }

    /**
     *	The GlassPane class implements the glass pane functionality.<br>
     */
    private class GlassPane extends JComponent implements AWTEventListener
    {
        /**
         * The component whose enclosing root pane and window receive the glass pane.
         */
        private Component mComponent;

        private RootPaneContainer mRootPane;

        private Window mParentWindow;

        /**
         * Kept so removeGlassPane can put back the pane that was there before.
         */
        private Component mOrignalGlassPane;

        /*
         * This field is used to keep the key-focus with the key-focussed
         * component as found when the glasspane was applied.
         */
        private Component mFocussedComponent;

        /**
         * Holds the window's close operation while it is set to do nothing, and is restored on
         * removal.
         */
        private int mDefaultCloseOperation;

        /**
         * Constructs a Glasspane object.
         */
        public GlassPane(Component component)
        {
            mComponent = component;
            initGlassPane();
        }

        /**
         * Initializes the glass pane
         */
        private void initGlassPane()
        {
            // Order matters: getOrignalGlassPane needs mRootPane, and a component with no
            // RootPaneContainer ancestor makes it throw.
            getRootContainer();
            getParentWindow();
            getOrignalGlassPane();
            addListeners();
        }

        /**
         * Gets the root container eg JFrame,JDialog etc
         */
        private void getRootContainer()
        {
            Component comp = mComponent;
            while (comp != null && !(comp instanceof RootPaneContainer))
                comp = comp.getParent();
            // Null when no ancestor is a RootPaneContainer.
            mRootPane = (RootPaneContainer) comp;
        }

        /**
         * Gets the parent Window if exist
         */
        private void getParentWindow()
        {
            Component comp = mComponent;
            while (comp != null && !(comp instanceof Window))
                comp = comp.getParent();
            mParentWindow = (Window) comp;
        }

        /**
         * Gets the orignal glass pane, which will be restored on removal of
         * the custom pane.
         */
        private void getOrignalGlassPane()
        {
            mOrignalGlassPane = mRootPane.getGlassPane();
        }

        /**
         * Adds the mouse and key listeners. We Intercept all the mouse and key
         * inputs so that the events does not reach the background components.
         */
        private void addListeners()
        {
            // Empty listeners still make the pane a mouse and key target, so while it is visible
            // input stops here and never reaches the components below.
            addKeyListener(new KeyAdapter()
            {
            });
            addMouseListener(new MouseAdapter()
            {
            });
        }

        /*
         * This method gets the default close operation. The dialog/frame is
         * later set to Do_nothing_on_close operation. This is done to prevent
         * closing of the dialog by the user on Alt+F4. The original
         * close-operation is later reset on removal of the Glasspane.
         */
        private void getDefaultCloseOperation()
        {
            // Windows that are neither JDialog nor JFrame keep their close operation and can still
            // be closed.
            if (mParentWindow instanceof JDialog)
            {
                mDefaultCloseOperation = ((JDialog) mParentWindow).getDefaultCloseOperation();
                ((JDialog) mParentWindow).setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
            }
            else if (mParentWindow instanceof JFrame)
            {
                mDefaultCloseOperation = ((JFrame) mParentWindow).getDefaultCloseOperation();
                ((JFrame) mParentWindow).setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
            }
        }

        /*
         * sets the default close operation of the frame/dialog
         */
        private void setDefaultCloseOperation()
        {
            if (mParentWindow instanceof JDialog)
            {
                ((JDialog) mParentWindow).setDefaultCloseOperation(mDefaultCloseOperation);
            }
            else if (mParentWindow instanceof JFrame)
            {
                ((JFrame) mParentWindow).setDefaultCloseOperation(mDefaultCloseOperation);
            }
        }

        /**
         * Applies the glass pane on the parent window, sets the wait
         * cursor, gets current key focussed component, sets default
         * close-operation do-nothing and also adds the AWTEventListener to get
         * the AWT window and key events.
         */
        public void applyGlassPane()
        {
            // Taken before the glass pane is installed so focus can return to this component
            // later.
            mFocussedComponent = mParentWindow.getFocusOwner();
            mRootPane.setGlassPane(this);
            getDefaultCloseOperation();
            // Both masks register the same listener, and the single remove call below takes off
            // both registrations.
            Toolkit.getDefaultToolkit().addAWTEventListener(this, AWTEvent.WINDOW_EVENT_MASK);
            // The key mask makes every key event in the application pass through eventDispatched,
            // not only this window's.
            Toolkit.getDefaultToolkit().addAWTEventListener(this, AWTEvent.KEY_EVENT_MASK);
            mParentWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            setVisible(true);
        }

        /*
         * Removes the glasspane.
         */
        public void removeGlassPane()
        {
            Toolkit.getDefaultToolkit().removeAWTEventListener(this);
            mParentWindow.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            // The original pane is reinstalled hidden, whatever its visibility was before.
            mRootPane.setGlassPane(mOrignalGlassPane);
            mOrignalGlassPane.setVisible(false);
            setDefaultCloseOperation();
            if (null != mFocussedComponent)
            {
                // Focus returns only if a component owned it when the pane was applied.
                mFocussedComponent.requestFocus();
            }
            setVisible(false);
        }

        /**
         * Consumes all the key events.
         */
        public void eventDispatched(AWTEvent event)
        {
            // Key events are consumed application-wide while the pane is up; window events pass
            // through unchanged.
            if (event.getSource() instanceof Component && event instanceof KeyEvent)
            {
                KeyEvent keyEvent = (KeyEvent) event;
                keyEvent.consume();
            }
        }
    }
}
