package com.qualara.java_client.ui.doc_types.output.lighttable;

import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.LightTableItem;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.menus.EditMenu;
import com.qualara.java_client.ui.doc_types.output.lighttable.menus.FileMenu;
import com.qualara.java_client.ui.doc_types.output.lighttable.menus.HelpMenu;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.DisplayMode;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * Editor window for one table: canvas in a scroll pane, a menu bar, and listeners told of closing
 * and conversion. Also refreshes menu items as menus open.
 */
public class LtEditorFrame extends JFrame implements MenuListener {

	private ViewerFrame mParentFrame;
	private LtEditorInfo mEditorInfo;
	private ClipboardHandler mClipboardHandler;
    private Vector<LtTableEditorListener> mEditorListeners;

    static String copyright () { return "\n\n(C) Copyright Example Vendor 2010.\n\n"; }
    
	public LtEditorFrame(final ViewerFrame parent, LightTableItem tableItem, String languageCode, String pivotTableName) {
		super(LtResUtil.getString("TableEditorFrameTitle") + " " + pivotTableName);
		mParentFrame = parent;
		LightPivotTable ltv = tableItem.getLightPivotTable();
		mEditorListeners = new Vector<LtTableEditorListener>();

		//Define member variables
		mEditorInfo = new LtEditorInfo(tableItem, languageCode);
		// The frame and table must be set before the canvas is built, since the LtCanvas
		// constructor reads getLightPivotTable().getTableSize().
		mEditorInfo.setEditorFrame(this);
		mEditorInfo.setLightPivotTable(ltv);

		//Define this frame
		Container contentPane = getContentPane();
		contentPane.setLayout(new BorderLayout());

		//Define the canvas
		LtCanvas mCanvas = new LtCanvas(mEditorInfo);
		// The canvas must exist before the renderer, which adds the layer combo box to it.
		mEditorInfo.setCanvas(mCanvas);

		//Define the renderer
		LtEditorRenderer mRenderer = new LtEditorRenderer(mCanvas, ltv);
		mEditorInfo.setRenderer(mRenderer);
		
		//Setup the clipboard handler
		mClipboardHandler = new ClipboardHandler(mEditorInfo);

		//Add the canvas to the contentPane
		contentPane.add(new JScrollPane(mCanvas));
		
        init(mEditorInfo);

        //Need to make sure that the editor is closed cleanly
		addWindowListener(new WindowAdapter()
	    {
	    	public void windowClosing(WindowEvent e)
	    	{
	    		closeEditor();
	    	}
	    });
		
		//Pack the window
		pack();

		//Set the size of the window
		setSizeAndPosition(ltv);

		//Bring the frame to the front once it is shown
		SwingUtilities.invokeLater(new Runnable() {
			// Deferred so it runs after the current event work, once the frame is showing.
			public void run() {
				toFront();
			}
		});
	}

	public ViewerFrame getParentFrame()    { return mParentFrame;  }
	public LtEditorInfo getEditorInfo() { return mEditorInfo; }

	/**
	 * Closing the window also comes here. The frame is disposed before listeners are told, so they
	 * see it already gone.
	 */
	public void closeEditor()
	{
		dispose();
		
		//Fire event to all listeners that the editor is being closed
		fireEditorClosed();
	}

	/*
	 * Implement MenuListener
	 */
	public void menuSelected(MenuEvent e) {
		// Refreshes enabled state and text just before the menu opens.
		updateMenuEnableStatus((JMenu) e.getSource(), this);
	}

	public void menuDeselected(MenuEvent e) {}

	public void menuCanceled(MenuEvent e) {}

    /**
     * Notify all registered actions to update their enabled status
     * This is a recursive function so that all actions, including
     * sub-menu actions will get updated.
     * 
     * @param menu
     */
    public static void updateMenuEnableStatus(JMenu menu, LtEditorFrame frame) {
        // Get all menu items
        int menuItemCount = menu.getItemCount();
        // Submenus get their own action updated and are then walked recursively. Null entries are
        // separators and are skipped.
        for (int i = 0; i < menuItemCount; i++) {
            JMenuItem item = menu.getItem(i);
            if (item instanceof JMenu) {
                Action a = item.getAction();
                if (a instanceof LtBaseAction) {
                    LtBaseAction action = (LtBaseAction) a;
                    action.setEnabled(action.getMenuItemEnableStatus(frame)); //updates the enabled state
                    action.updateMenuItemText(); // checks if the text needs to change
                }                   

                // Recursively enumerate menu items
                updateMenuEnableStatus((JMenu) item, frame);
            } else if (item != null) { // Separator items are null
                Action a = item.getAction();
                if (a instanceof LtBaseAction) {
                    LtBaseAction action = (LtBaseAction) a;
                    action.setEnabled(action.getMenuItemEnableStatus(frame)); //updates the enabled state
                    action.updateMenuItemText(); // checks if the text needs to change
                }
            }
        }
    }

	//--------------- editor commands --------------------
	public void doCopy()   { mClipboardHandler.doCopy();  }

	//---------------Listener Methods------------
	/* TableEditorListener Methods */
	public void addTableEditorListener(LtTableEditorListener l)
	{
		// Duplicates are ignored so each listener is told only once.
		if (!mEditorListeners.contains(l)) {
			mEditorListeners.add(l);
		}
	}

	public void removeTableEditorListener(LtTableEditorListener l)
	{
		mEditorListeners.remove(l);
	}
	
	public void fireConvertTable() {
		Iterator it = mEditorListeners.iterator();
		while (it.hasNext()) {
			LtTableEditorListener l = (LtTableEditorListener) it.next();
			// Stops at the first listener that returns true, so later listeners are not asked.
			if (l.convertToVizTable()) break;
			}
	}

	private void fireEditorChanged()
	{
		Iterator it = mEditorListeners.iterator();

		while (it.hasNext())
		{
			LtTableEditorListener l = (LtTableEditorListener)it.next();
			l.tableChanged();
		}//end while
	}//end method


	private void fireEditorClosed()
	{
		Iterator it = mEditorListeners.iterator();

		while (it.hasNext())
		{
			LtTableEditorListener l = (LtTableEditorListener)it.next();
			l.tableEditorClosed();
		}//end while
	}

	/**
	 * Build the menu bar with the top-level menus.
	 */
	private void init( LtEditorInfo editorInfo ) {
		JMenuBar menuBar = new JMenuBar();
		
		UIDefaults defaults = UIManager.getLookAndFeelDefaults();
		menuBar.setBorder( new LtThinMenuBarBorder( defaults.getColor("MenuBar.shadow") ) );

		setJMenuBar( menuBar );

		menuBar.add( new FileMenu(editorInfo) );
		menuBar.add( new EditMenu(editorInfo) );
		menuBar.add( new HelpMenu(editorInfo) );
	}
	
	/**
	 * Set the size of the editor.
	 * 
	 * If the table is small make sure the window is not smaller than
	 * the minimum size.
	 * 
	 * @param ltv The table to edit
	 */
	private void setSizeAndPosition(LightPivotTable ltv) {
		//Set the preferred size of the container based on minimum dimensions
		//and the content of the table

		// minimum width and height for the edit window
		int minWidth, minHeight;
		// Example: a 300x100 table gives 340x200, raised to the minimum 400x250. On a 1920x1080
		// first screen the cap is 1760x1000.
		minWidth = 400;
		minHeight = 250;
		
		//Table dimensions
		java.awt.Dimension tableSize = ltv.getTableSize();
		int width = tableSize.width + 40;
		int height = tableSize.height + 100;
		
		//Enforce the minimum size
		width = Math.max(width, minWidth);
		height = Math.max(height, minHeight);

		//Scale down to the size of the screen
		GraphicsEnvironment env = GraphicsEnvironment.getLocalGraphicsEnvironment();
		GraphicsDevice[] devices = env.getScreenDevices();
		if (devices.length > 0)
		{
			DisplayMode mode = devices[0].getDisplayMode();
			int maxWidth = mode.getWidth() - 160;
			int maxHeight = mode.getHeight() - 80;

			width = Math.min(maxWidth,  width);
			height = Math.min(maxHeight, height);
		}//end if
		this.setSize(width, height);
		// A null argument centres the window on the screen.
		this.setLocationRelativeTo(null);
	}
}
