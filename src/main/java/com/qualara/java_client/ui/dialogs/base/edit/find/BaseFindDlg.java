/*
 * Provides the shared find-and-replace dialog that subclasses fill with tabs: tab 0 is the find
 * panel, tab 1 the replace panel, and an optional tab 2 the range panel, each a FindBasePanel.
 * Subclasses supply the history stacks, their preference keys, the SearchOptions and the document
 * type. The actions read the text from the selected panel, push it onto the history stacks, and
 * hand the search to the ISearchProxy. History is read from user preferences under
 * doc_types/find_replace/<key> on first show and written back when the dialog is hidden. The
 * firstSearch flag in SearchOptions is set on every show and text edit, and cleared after a
 * successful find or replace.
 */
package com.qualara.java_client.ui.dialogs.base.edit.find;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.base.edit.res.EditResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.complex_samples.DefineTableModel;
import com.qualara.java_client.ui.doc_types.data.DataEditContextMenu;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.clipboard.AppClipboard;
import com.qualara.uitools.controls.MouseActionRepeater;
import com.qualara.uitools.controls.TypeAheadCombo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;
import java.util.Stack;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

public abstract class BaseFindDlg extends BaseDialog implements DocumentListener, ActionListener, ChangeListener
{
	/**
	 * Upper bound on entries kept in each history stack; saveStackValue drops the oldest entry
	 * before pushing a new one once this size is reached.
	 */
	static protected final int MAX_STACK_SIZE = 10;

	/**
	 * Receives every find, replace and replace-all request together with the text and the options
	 * from getSearchOptions().
	 */
	protected ISearchProxy mProxy;

	protected JButton mFindNextButton;
	protected JButton mReplaceButton;
	protected JButton mRepAllButton;

	protected FindNextAction      mFindNextAction;
	protected ReplaceAction       mReplaceAction;
	protected ReplaceAllAction    mReplaceAllAction;
    
	protected JButton mCloseButton;
	/**
	 * True while a combo list is being refilled by code; the DocumentListener methods then ignore
	 * the text changes so a reload does not count as a user edit.
	 */
	protected boolean mInListLoad = false;
	/**
	 * Height-pinning listener built in the constructor; pack() detaches it while packing and the
	 * listener detaches itself while adjusting the bounds.
	 */
	protected ComponentAdapter mResizeListener = null;
	/**
	 * Stays null until initReplaceButtonMouseActionRepeater runs, so every use checks it for null
	 * first.
	 */
	MouseActionRepeater mButtonRepeater;
	
	/**
	 * Holds one FindBasePanel per tab; the load methods address the tabs by fixed index (0 find, 1
	 * replace, 2 range), and its change events reach stateChanged.
	 */
	protected JTabbedPane mTabbedPane;
	
	/*==============================================================================================
	 *	Construction
	 */
	
	public BaseFindDlg (Window owner, ISearchProxy proxy)
	{
		// The title is passed empty here and is set later through updateTitle when the dialog is
		// shown; the dialog is created non-modal.
		super(owner, "",false,ResUtil.getBundle(EditResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()), EditResBundle.getImageFolder());
		mProxy = proxy;
		
        // Close for this dialog just results in the dialog being hidden.
        setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
		
		// Builds the tabbed pane before the resize listener and the deferred history load, both of
		// which need mTabbedPane.
		initialize();
	
		// Keep the height fixed to the size constraints when the user resizes the dialog
		mResizeListener = new ComponentAdapter(){
			public void componentResized(ComponentEvent e)
				{
					// The listener removes itself before calling setBounds and adds itself back
					// afterward; the equality check below also makes a repeated call a no-op once
					// the height matches.
					removeComponentListener(mResizeListener);
					Dimension newSize  = new Dimension();
					Dimension size  = getSize();
					Dimension minSize  = getSizeConstraints();
					newSize.width = size.width;
					// Only the height is forced to the constraint height; the width the user
					// dragged to is kept, e.g. a drag to 500x260 with constraint height 180
					// becomes 500x180.
					newSize.height = minSize.height;
					if (newSize.height != size.height) {
						setBounds(getX(), getY(), newSize.width, newSize.height);
						validate();
					}
					addComponentListener(mResizeListener);
				}  //public void componentResized
			}; // mResizeListener
		// The history load is queued on the event-dispatch thread rather than run inline, so the
		// abstract stack and key getters are not called from inside this superclass constructor.
		SwingUtilities.invokeLater(new Runnable()
				{
					public void run()
					{
						Stack<String> findStk = getSearchStack();
	
						int stackSize = findStk.size();
						// The history is read from preferences only when the find stack is empty;
						// a non-empty stack already holds the history in memory, so only the
						// replace controls of the selected panel are enabled.
						if (stackSize == 0) {
							restoreStack(findStk, getFindKey());
							Stack<String> replaceStk = getReplaceStack();
							restoreStack(replaceStk, getReplaceKey());

							loadFindSelections(findStk, true);
							// The write flag is true only when the replace tab (index 1) is
							// selected; the find list always gets true.
							loadReplaceSelections(getReplaceStack(), mTabbedPane.getSelectedIndex() == 1);
							// Range history exists only when a third tab was added; the base
							// getRange1Key/getRange1Stack return null, so subclasses with three
							// tabs must override them.
							if (mTabbedPane.getTabCount() == 3)
							{
							    restoreStack(getRange1Stack(), getRange1Key());
	                            restoreStack(getRange2Stack(), getRange2Key());
							    loadRangeSelections(getRange1Stack(), getRange2Stack(), mTabbedPane.getSelectedIndex() == 1);	
							}
							updateDialogControls();
						}
						else
						{
						    // Since the restore isn't used in this case
						    ((FindBasePanel)mTabbedPane.getSelectedComponent()).enableReplaceControls();
						}
					}
				}
		);
	} // BaseFindDlg

	/*==============================================================================================
	 *    Support
	 */

	//-----------------------------------------------------------------------------------------------
	// selectReplace
	//
	public void selectReplace(boolean replace)
	{
		// Index 1 is the replace tab and index 0 the find tab. The button state is refreshed after
		// the switch.
		if (replace){
			this.mTabbedPane.setSelectedIndex(1);
		} else {
			this.mTabbedPane.setSelectedIndex(0);
	    }
	    updateCmdButtons();
	} //  selectReplace
	
	public String getLastFindValue()
	{
		String retVal = "";
		// Reads the live text of whichever tab is selected, not the top of the history stack.
		retVal = ((FindBasePanel)mTabbedPane.getSelectedComponent()).getFindString();
		return retVal;
	}
	public String getLastReplaceValue()
	{
		String retVal = "";
		retVal = ((FindBasePanel)mTabbedPane.getSelectedComponent()).getReplaceString();
		return retVal;
	}

	//-----------------------------------------------------------------------------------------------
	// adjustPosition
	//
	// Adjust position of dialog to avoid collision with bounds
	//
	public void adjustPosition(Rectangle bounds)
	{
		// Works in screen coordinates, so the bounds argument must also be on screen, and the
		// dialog must be showing for getLocationOnScreen to succeed.
		Point location = getLocationOnScreen();
		Dimension size = getSize();
		Rectangle thisBounds = new Rectangle(location.x, location.y, size.width, size.height);

		if (!thisBounds.intersects(bounds)) {
			return;
		}

		final Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

		boolean bPlaceAbove=true, bPlaceBelow=true, bPlaceLeft=true, bPlaceRight=true;

		// Each flag records whether the dialog fits fully on screen on that side of bounds, e.g.
		// it fits above only if bounds.y is at least the dialog height.
		if (bounds.y < size.height) {  // place above bounds
			bPlaceAbove = false;
		}
		if (bounds.getMaxY() + size.height > screenSize.height) {  // place below bounds
			bPlaceBelow = false;
		}
		if (bounds.x < size.width) {  // place left of bounds
			bPlaceLeft = false;
		}
		if (bounds.getMaxX() + size.width > screenSize.width) {  // place right of bounds
			bPlaceRight = false;
		}

		int x = location.x;
		int y = location.y;

		// use first choice, if there is one
		// else, right, else above, else left, else below
		if (bPlaceRight) {
			x = (int) bounds.getMaxX();
		}
		else if (bPlaceAbove) {
			y = bounds.y - size.height;
		}
		else if (bPlaceLeft) {
			x = bounds.x - size.width;
		}
		else if (bPlaceBelow) {
			y = (int) bounds.getMaxY();
		}
		else {
			// When no side fits, the dialog is placed at the right edge of bounds anyway and
			// overlaps the screen edge.
			x = (int) bounds.getMaxX();  // overlap in upper right
		}

		setLocation(new Point(x,y));
	}  // adjustPosition

    //-----------------------------------------------------------------------------------------------
    // findNext
    //
    // Searches again for the most recently used find value
    public boolean findNext()
    {
        boolean found= false;
        
        // Unlike doFindNext, this search reads the top of the history stack rather than the combo
        // text, and it leaves the firstSearch flag unchanged.
        Stack<String> findStk = getSearchStack();
        int stackSize = findStk.size();
        if (stackSize == 0) {
            // An empty history means nothing has been searched yet, so the method beeps and
            // returns false without calling the proxy.
            Toolkit.getDefaultToolkit().beep();
            return false;
        }
        
        String findValue = findStk.get(stackSize-1);
        found = mProxy.findNext(findValue, getSearchOptions());
        if (!found) {
            showNotFoundMsg(findValue);
        }
        return found;
    }  // findNext
	/**
	 * Set the title of this dialog.
	 */
	public abstract void updateTitle();
	
  	/* 
  	 * We override this method in order to perform additional functionality when the
  	 * dialog is shown or hidden
	 */
	public void setVisible (boolean visible)
	{
		// The base class shows or hides the window first, so focus requests and list loads below
		// act on a showing dialog.
		super.setVisible(visible);
		if (visible) {
		    FindBasePanel panel =  (FindBasePanel)mTabbedPane.getSelectedComponent();
		    panel.requestFindComboFocus();
			// Every show refills all three tabs' lists from the current stacks; only the list of
			// the selected tab's kind gets a true write flag.
			loadFindSelections(getSearchStack(), true);
			loadReplaceSelections(getReplaceStack(), panel instanceof ViewerReplacePanel);
			loadRangeSelections(getRange1Stack(), getRange2Stack(), panel instanceof ViewerRangePanel);
			// A fresh show always starts a new search, so the proxy is told this is the first
			// search again.
			getSearchOptions().setFirstSearch(true);
			loadOptions();
			updateTitle();

			updateCmdButtons();
		}
		else {
            DocType eType = getDocType();
            // History is persisted only when at most one document of this type is open, i.e. when
            // this dialog serves the last one; range stacks are not saved on this path.
            if(SpssFrameMgr.getSpssFrameMgr().openDocumentCount( eType ) <= 1 ) {
                // only persist if it's the last doc of that type
                String findKey = getFindKey();
                String replaceKey = getReplaceKey();
                saveStack(getSearchStack(), findKey);
                saveStack(getReplaceStack(), replaceKey);
            }
		}
	} // setVisible

	/**
	 * Hook for subclasses, called after the deferred history restore; does nothing here.
	 */
	public void updateDialogControls() {}; 
	public boolean isInListLoad()
	{
		return mInListLoad;
	}
    //---------------------------------------------------------------------------------------
    // setInListLoad
    //
    public void setInListLoad( boolean newVal )
    {
        mInListLoad = newVal;
    } // setInListLoad

    //----------------------------------------------------------------------------------------
    // DocumentListener overrides
    //
    public void insertUpdate(DocumentEvent e) {
		// Each of the three document callbacks applies the same rule: skip during a list load,
		// otherwise restart the search from scratch and refresh the buttons.
		if (mInListLoad) {
			return;
		}
		getSearchOptions().setFirstSearch(true);
        updateCmdButtons();
    }
    public void removeUpdate(DocumentEvent e) {
		if (mInListLoad) {
			return;
		}
		getSearchOptions().setFirstSearch(true);
        updateCmdButtons();
	}
    public void changedUpdate(DocumentEvent e) {
		if (mInListLoad) {
			return;
		}
		getSearchOptions().setFirstSearch(true);
        updateCmdButtons();
    }

	//----------------------------------------------------------------------------------------
	// abstract stuff
	//
	/** @return the appropriate DocType for this find and replace */
	protected abstract DocType getDocType();
	
	/**
	 * Required by ActionListener but does nothing; the buttons act through their own Action
	 * objects.
	 */
	public void actionPerformed(ActionEvent e)
	{
	}

	protected abstract String getFindKey();
	protected abstract String getReplaceKey();
	
	/**
	 * Returning null means this dialog has no range history; callers only use these when a third
	 * tab exists.
	 */
	protected String getRange1Key() { return null; }
	protected String getRange2Key() { return null; }

	protected abstract Stack<String> getSearchStack();
	protected abstract Stack<String> getReplaceStack();
	protected Stack<String> getRange1Stack() { return null; }
	protected Stack<String> getRange2Stack() { return null; }

	protected abstract void loadOptions();
	protected abstract SearchOptions getSearchOptions();
	protected abstract void saveOptions();

	/**
	 * The text is pushed into history and the options are saved before searching, so the proxy and
	 * the preferences see the current values.
	 */
	protected void doFindNext()
	{
	    FindBasePanel panel = (FindBasePanel)mTabbedPane.getSelectedComponent();
		String theText = panel.getFindString();
		saveFindValue(theText);
		saveOptions();
		// On success firstSearch is cleared so the next press continues from the current match; on
		// failure it stays set and the not-found message is shown.
		boolean found = mProxy.findNext(theText, getSearchOptions());
		if (!found) {
			showNotFoundMsg(theText);
		}
		else {
			getSearchOptions().setFirstSearch(false);
		}
	} // doFindNext

	protected void doReplace()
	{
	    FindBasePanel panel = (FindBasePanel)mTabbedPane.getSelectedComponent();
		String theText = panel.getFindString();
		String replacementText = panel.getReplaceString();
		// Both strings go into their histories even when the proxy finds no match.
		saveFindValue(theText);
		saveReplaceValue(replacementText);
		saveOptions();
		boolean found = mProxy.replaceNext(theText,replacementText,getSearchOptions());
		if (!found) {
			showNotFoundMsg(theText);
		}
		else {
			getSearchOptions().setFirstSearch(false);
		}
	} // doReplace

	protected void doReplaceAll()
	{
	    FindBasePanel panel = (FindBasePanel)mTabbedPane.getSelectedComponent();
		String theText = panel.getFindString();
		String replacementText = panel.getReplaceString();
		saveFindValue(theText);
		saveReplaceValue(replacementText);
		saveOptions();
		// The proxy returns the number of replacements; the message is shown for any count,
		// including zero, and firstSearch is left unchanged.
		int count = mProxy.replaceAll(theText, replacementText, getSearchOptions());
		JOptionPane.showMessageDialog(this,
		        String.format(getResString("ERR_NUM_REPLACED"), count),
		        VersionInfo.getAppVersionString(),
		        JOptionPane.INFORMATION_MESSAGE);
	} // doReplaceAll

	//-----------------------------------------------------------------------------------------------
	// updateCmdButtons
	//
	// Implemented by the sub-classes.
	//
	protected abstract void updateCmdButtons();

	//-----------------------------------------------------------------------------------------------
	// pack
	//
	// Keep the resize listener off while packing
	//
	public void pack()
	{
		// We don't want to listener to be invoked during the pack
		removeComponentListener(mResizeListener);
		super.pack();

		addComponentListener(mResizeListener);
	} // pack

	//-----------------------------------------------------------------------------------------------
	// packEx
	//
	// Allow an optional parameter to use the preferred height if appropriate
	//
	protected void packEx(final boolean useMaxHeight)
	{
		// Compares the preferred height with the current constraint height. Example: preferred
		// 250, constraint 180; with useMaxHeight the new height is 250, so the constraint and
		// bounds change; without it min(250,180)=180 equals the constraint, so only validate and
		// repaint run.
		Dimension size = getPreferredSize();
		Dimension newSize  = new Dimension();
		Dimension minSize  = getSizeConstraints();

		newSize.width = getSize().width;
		if (useMaxHeight) {
			newSize.height = Math.max(size.height, minSize.height);
		}
		else {
			newSize.height = Math.min(size.height, minSize.height);
		}
		if (newSize.height != minSize.height) {
			// The constraint keeps its width and adopts the new height, so the resize listener
			// afterward pins the dialog to this new height.
			setSizeConstraints(new Dimension(minSize.width, newSize.height));
			setBounds(getX(), getY(), newSize.width, newSize.height);
			validate();
		}				
		else {
			validate();
			repaint();
		}
	} // packEx

	public void showNotFoundMsg(String theText)
	{
        Toolkit.getDefaultToolkit().beep();
        // The resource string is used as a format pattern that receives the searched text as its
        // only argument.
        String notFoundMsg = String.format( getResString( "ERR_NOT_FOUND_MSG" ), theText );
        // On Mac, pass 'null' for the parent of the message if the dialog is hidden.
        BaseFindDlg parent = (OSInfo.getOSType() == OSInfo.OSType.MAC && !isVisible() ? null : this);
        JOptionPane.showMessageDialog(
                parent, notFoundMsg,
                VersionInfo.getAppVersionString(), JOptionPane.INFORMATION_MESSAGE);
	}
	
	/**
	 * Safe to call before any repeater exists; it then does nothing.
	 */
	protected void stopCurrentRepeatAction()
	{
		if (mButtonRepeater != null) {
			mButtonRepeater.stopCurrentRepeatAction();
		}
	}
	
	//---------------------------------------------------------------------
	// canClose
	//
	boolean canClose() {
	    // Hook that lets CloseAction refuse to hide the dialog; here it always allows closing.
	    return true;
	}
	
	/**
	 * A type-ahead combo whose editor gets a cut/copy/paste/delete popup and whose colours show
	 * the enabled state.
	 */
	class DisablingCombo extends TypeAheadCombo {
    	private final String[] EDITBAR_CONTEXT_MENU_IDS =
            { "context_data_cut",
              "context_data_copy",
              "context_data_paste",
              "context_data_clear",};
    	private DataEditContextMenu micCurrentContextMenu = new DataEditContextMenu(EDITBAR_CONTEXT_MENU_IDS);
    	
		/**
		 * Built once in initClipboardPopup; showPopup only updates the items' enabled state before
		 * each display.
		 */
		private JPopupMenu mContextMenu;
		private JMenuItem mCopyMenu;
		private JMenuItem mCutMenu;
		private JMenuItem mPasteMenu;
		private JMenuItem mDeleteMenu;
		
		public static final String IDS_CUT = "IDS_CUT";					
		public static final String IDS_COPY = "IDS_COPY";				
		public static final String IDS_PASTE = "IDS_PASTE";				
		public static final String IDS_DELETE = "IDS_DELETE";	
		
    	/**
    	 * The editor must already exist when the mouse listener is attached, which is why both
    	 * setup calls run after super().
    	 */
    	DisablingCombo (){
    		super();
    		initMouseListener();
    		initClipboardPopup();
    	} // construtor
    	
    	private void initMouseListener(){
    		JTextComponent tc = (JTextComponent) getEditor().getEditorComponent();
    		if (tc != null){
    			tc.addMouseListener(new MouseAdapter(){
    				public void mouseReleased(MouseEvent me) {
    					super.mouseReleased(me);
    					// The popup trigger is checked on both press and release because which of
    					// the two events reports isPopupTrigger differs by platform.
    					if (me.isPopupTrigger()) {
    						showPopup(me);    						
    					} // if
    				} // mouseReleased
    				
    				public void mousePressed(MouseEvent me) {
    					super.mousePressed(me);
    					if (me.isPopupTrigger()) {
    						showPopup(me);
    					} // if
    				} // mousePressed
    			});
    		}
    	}

    	private void initClipboardPopup() {
    		// Create menu items.
    		mCutMenu = new JMenuItem( BaseFindDlg.this.getResString(IDS_CUT));
    		// Mnemonics come from the bundle as Integer values under the item key plus _KEY, e.g.
    		// IDS_CUT_KEY; the accelerators use the platform menu shortcut modifier.
    		Integer imagNem = getMenuNemonic(IDS_CUT);
    		mCutMenu.setMnemonic(imagNem.intValue());
    		mCutMenu.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_X,
    		                         Toolkit.getDefaultToolkit().getMenuShortcutKeyMask(), false));
    		mCutMenu.addActionListener( new ActionListener() {
    			public void actionPerformed( ActionEvent e ) {
    				processMenuOption(IDS_CUT);
    			}
    		});

    		mCopyMenu = new JMenuItem( BaseFindDlg.this.getResString(IDS_COPY) );
    		imagNem = getMenuNemonic(IDS_COPY);
    		mCopyMenu.setMnemonic(imagNem.intValue());
    		mCopyMenu.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_C,
    		                          Toolkit.getDefaultToolkit().getMenuShortcutKeyMask(), false));
    		mCopyMenu.addActionListener( new ActionListener() {
    			public void actionPerformed( ActionEvent e ) {
    				processMenuOption(IDS_COPY);
    			}
    		});

    		mPasteMenu = new JMenuItem( BaseFindDlg.this.getResString(IDS_PASTE) );
    		imagNem = getMenuNemonic(IDS_PASTE);
    		mPasteMenu.setMnemonic(imagNem.intValue());
    		mPasteMenu.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_V,
    		                           Toolkit.getDefaultToolkit().getMenuShortcutKeyMask(), false));
    		mPasteMenu.addActionListener( new ActionListener() {
    			public void actionPerformed( ActionEvent e ) {
    				processMenuOption(IDS_PASTE);
    			}
    		});

    		mDeleteMenu = new JMenuItem(BaseFindDlg.this.getResString(IDS_DELETE));
    		imagNem = getMenuNemonic(IDS_DELETE);
    		mDeleteMenu.setMnemonic(imagNem.intValue());
    		// Delete uses the bare Delete key with no modifier, unlike the other three items.
    		mDeleteMenu.setAccelerator( KeyStroke.getKeyStroke( KeyEvent.VK_DELETE, 0));
    		mDeleteMenu.addActionListener( new ActionListener() {
    			public void actionPerformed( ActionEvent e ) {
    				processMenuOption(IDS_DELETE);
    			}
    		});

    		mContextMenu = new JPopupMenu();
    		mContextMenu.add( mCutMenu );
    		mContextMenu.add( mCopyMenu );
    		mContextMenu.add( mPasteMenu );
    		mContextMenu.add( mDeleteMenu );
    	} // initClipboardPopup
    	
    	private void processMenuOption(String menuItemID) {

    		// The editor component is cast to JTextField here, while the other methods only
    		// require a JTextComponent.
    		JTextField tc = (JTextField) getEditor().getEditorComponent();   		
    		String dataSelected = tc.getSelectedText();

    		if (tc != null){
    			if (menuItemID.equalsIgnoreCase(IDS_CUT) || menuItemID.equalsIgnoreCase(IDS_COPY)) {
    				// Cut and copy with no selection put an empty string on the clipboard; cut
    				// then removes the selected text.
    				String toClipBoard = (dataSelected == null ? "" : dataSelected);
    				setClipboardContents(toClipBoard);
    				if (menuItemID.equalsIgnoreCase(IDS_CUT)){
    					tc.replaceSelection("");
    				}
    			} else if (menuItemID.equalsIgnoreCase(IDS_PASTE)) {
    				// Paste inserts only non-empty clipboard text, replacing any selection or
    				// inserting at the caret.
    				String dataFromClipBoard = DefineTableModel.getClipboardContents(tc);
    				if (dataFromClipBoard != null && dataFromClipBoard.length() > 0) {
    					// Replace the current selection with the clipboard text.
    					tc.replaceSelection(dataFromClipBoard);
    				}
    			} else if (menuItemID.equalsIgnoreCase(IDS_DELETE)) {
    				tc.replaceSelection("");
    			} 
    		}
    	} // processMenuOption

    	private void showPopup(MouseEvent me) {
    		JTextComponent tc = (JTextComponent) getEditor().getEditorComponent();   	
    		if (tc != null) {
    			AppClipboard clipboard = AppClipboard.getAppClipboard();

    			String selectedData = tc.getSelectedText();
    			// Cut, copy and delete need a non-empty selection; paste depends only on string
    			// content being on the application clipboard.
    			boolean dataSelected = selectedData != null && selectedData.length() > 0;
    			mCutMenu.setEnabled(dataSelected);
    			mCopyMenu.setEnabled(dataSelected);
    			mDeleteMenu.setEnabled(dataSelected);

    			mPasteMenu.setEnabled(clipboard.isFlavorAvailable(AppClipboard.STRING_FLAVOR));

    			// The popup is positioned at the mouse point relative to the editor.
    			mContextMenu.show(tc, me.getX(), me.getY());
    		} // if
    	} // showPopup

    	// Place the given String on the system clipboard.
    	private void setClipboardContents( String aString ) {

    		StringSelection stringSelection = new StringSelection( aString );
    		// The same StringSelection is passed as content and as owner, so it also receives the
    		// lost-ownership callback.
    		Toolkit.getDefaultToolkit().getSystemClipboard().setContents(stringSelection, stringSelection);
    	} // setClipboardContents

    	private final static String TEXTFIELD_FOREGROUND_COLOR_KEY = "TextField.foreground";
    	private final static String TEXTFIELD_INACTIVE_FOREGROUND_COLOR_KEY = "TextField.inactiveForeground";
    	private final static String TEXTFIELD_SELECTION_BACKGROUND_COLOR_KEY = "TextField.selectionBackground";

    	public void setEnabled(boolean value){

    		super.setEnabled(value);

    		// Enabled editors get a white background and the look-and-feel text colour; disabled
    		// ones get the system control colour and the inactive foreground colour.
    		Color color = value ? Color.white : SystemColor.control;
    		getEditor().getEditorComponent().setBackground(color);
    		Color fgColor;
    		if (value){
    			fgColor = UIManager.getColor(TEXTFIELD_FOREGROUND_COLOR_KEY);
    		} else {
    			fgColor = UIManager.getColor(TEXTFIELD_INACTIVE_FOREGROUND_COLOR_KEY);
    		}
    		getEditor().getEditorComponent().setForeground(fgColor);
    		// When disabled, the selection colour equals the background, so any selected text does
    		// not stand out.
    		color = value ? UIManager.getColor(TEXTFIELD_SELECTION_BACKGROUND_COLOR_KEY) : SystemColor.control;
    		((JTextComponent) getEditor().getEditorComponent()).setSelectionColor(color);
    	}

	    //-----------------------------------------------------------------------------------------------
	    // getMenuNemonic
	    //
	    // This method will fetch the nemonic for the menu items
	    //
	    private Integer getMenuNemonic(String theKey) {
	        // Reads the same bundle the dialog uses, located by the current locale on each call.
	        ResourceBundle resBundle = ResUtil.getBundle(EditResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
	        Integer retValue = null;
	        Object theObj = ResUtil.getObject(theKey + "_KEY",resBundle);
	        retValue = (Integer)theObj;
	        return retValue;
	    } 

	}

	class HelpAction extends AbstractAction
	{
		HelpAction()
		{
			// set the button name
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_HELP"));
		} // HelpAction
		public void actionPerformed(ActionEvent e)
		{
			doHelp();
		} // actionPerformed
	}// HelpAction

	//-----------------------------------------------------------------------------------------------
	// CloseAction
	//
	class CloseAction extends AbstractAction
	{
		CloseAction()
		{
			// set the button name
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CLOSE"));
			// Runs when the close action is built; it only detaches the replace button's repeater
			// if one already exists at that moment.
			removeButtonRepeaterListeners();
		} // constructor

		public void actionPerformed(ActionEvent e)
		{
		    // The dialog is hidden, not disposed, so the panels and history survive for the next
		    // show.
		    if (canClose()) {
		        setVisible(false);
		    }
		} // actionPerformed
	}  // CloseAction

	//-----------------------------------------------------------------------------------------------
	// ReplaceAllAction
	//
	class ReplaceAllAction extends AbstractAction
	{
		ReplaceAllAction()
		{
			// set the button name and mnemonics
			putValue(Action.NAME, getResString("IDS_REPLACE_ALL"));
			// The same Mac rule applies in every action constructor: on Mac only the name is set
			// and no mnemonic is assigned.
			if (OSCheck.getOSType()!= OSInfo.OSType.MAC) { // no mnemonics on Mac!
				putValue(Action.MNEMONIC_KEY, getDlgAccessKey("IDK_REPLACE_ALL_KEY"));
			}
		} // constructor
    	public void actionPerformed(ActionEvent e)
		{
			doReplaceAll();
		}  // actionPerformed
	};  // ReplaceAllAction

	//-----------------------------------------------------------------------------------------------
	// ReplaceAction
	//
	class ReplaceAction extends AbstractAction
	{
		/**
		 * False when the button is driven by the MouseActionRepeater, which then performs the
		 * replace itself.
		 */
		boolean mDoAction = true;
		ReplaceAction()
		{
			this(true);
		}
		ReplaceAction(boolean doAction)
		{
			mDoAction = doAction;
			// set the button name and mnemonics
			putValue(Action.NAME, getResString("IDS_REPLACE_BUTTON"));
			if (OSCheck.getOSType()!= OSInfo.OSType.MAC) { // no mnemonics on Mac!
				putValue(Action.MNEMONIC_KEY, getDlgAccessKey("IDK_REPLACE_BUTTON_KEY"));
			}
		}
   		public void actionPerformed(ActionEvent e)
		{
			// only do the action when the button is clicked
			if (mDoAction) {
				doReplace();
			}
		}  // actionPerformed
	};  // ReplaceAction

	//-----------------------------------------------------------------------------------------------
	// FindNextAction
	//
	class FindNextAction extends AbstractAction
	{
		FindNextAction()
		{
			// set the button name and mnemonics
			putValue(Action.NAME, getResString("IDS_FIND_NEXT"));
			if (OSCheck.getOSType()!= OSInfo.OSType.MAC) { // no mnemonics on Mac!
				putValue(Action.MNEMONIC_KEY, getDlgAccessKey("IDK_FIND_NEXT_KEY"));
			}
		}

		public void actionPerformed(ActionEvent e)
		{
		    ((FindBasePanel)mTabbedPane.getSelectedComponent()).setComboPopupVisible(false);
			doFindNext();
		}  // actionPerformed

	};  // FindNextAction
	
	// Load the stack values into the panel of the matching tab
	void loadFindSelections(Stack<String> findStk, boolean allowWrite)
	{
	    ((FindBasePanel)mTabbedPane.getComponentAt(0)).loadFindSelections(findStk, allowWrite);
	}
	void loadReplaceSelections(Stack<String> replaceStk, boolean allowWrite)
	{
	    ((FindBasePanel)mTabbedPane.getComponentAt(1)).loadReplaceSelections(replaceStk, allowWrite);
	}
    void loadRangeSelections(Stack<String> rangeStk1, Stack<String> rangeStk2, boolean allowWrite)
    {
        if (mTabbedPane.getTabCount() == 3) {
            ((FindBasePanel)mTabbedPane.getComponentAt(2)).loadRangeSelections(rangeStk1, rangeStk2, allowWrite);
        }
    }

	protected void saveFindValue(String theText)
	{
	    Stack<String> strk = getSearchStack();
	    saveStackValue(strk, theText, getFindKey());
	    // After pushing the text, the find list is refilled from the updated stack with writing
	    // turned off.
	    loadFindSelections(strk, false);
	}
	protected void saveReplaceValue(String theText)
	{
	    Stack<String> strk = getReplaceStack();
	    saveStackValue(strk, theText, getReplaceKey());
	    loadReplaceSelections(strk, false);
	}
    protected void saveStackValue(Stack<String> strk, String theText, String key)
    {
        int stkSize = strk.size();
        // Stack.search gives the 1-based distance from the top, or -1 when absent. Example: stack
        // [a,b,c] with c on top, search("a") returns 3; index 3-3=0 is removed and a is pushed,
        // giving [b,c,a].
        int stkPos = strk.search(theText);
        
        if(stkPos > 1)  {
            int relVal = stkSize - stkPos;
            strk.removeElementAt(relVal);
        }
        else if((stkPos != 1) && (stkSize >= MAX_STACK_SIZE)) {
	        strk.removeElementAt(0);
	    }
        // A value already on top (position 1) is not pushed again, so duplicates are never
        // stacked; the stack is still saved.
        if(stkPos != 1) {
            strk.push(theText);
        }
        saveStack(strk, key);
    }

    protected void saveStack(Stack<String> stk, String dlgKey)
    {
        // The node is removed and recreated so that item keys from a longer earlier list do not
        // linger; e.g. writing 3 items over 5 would otherwise leave item3 and item4.
        String uriNode = "doc_types/find_replace" + "/" + dlgKey;
        Preferences mgr = PrefsMgr.getPrefsMgr().getUIUserPrefs();
        Preferences entryMgr = mgr.node(uriNode);
        
        // Wipe out the old entries and start over
        try {
            entryMgr.removeNode();
        } catch (BackingStoreException e) {
            // If the removal fails, the trace is printed and the entries are still written into
            // the existing node.
            e.printStackTrace();
        }
        
        entryMgr = mgr.node(uriNode);  // does an add of the entry
        int stackSize = stk.size();

        // Items are stored bottom to top as item0..item(count-1), the order restoreStack pushes
        // them back, so the newest value ends up on top again.
        entryMgr.putInt("count", stackSize);
        for(int i = 0; i < stackSize; i++){
            entryMgr.put("item" + i, stk.get(i));
        }
    }
    protected void restoreStack(Stack<String> strk, String dlgKey)
    {
        String uriNode = "doc_types/find_replace" + "/" + dlgKey;
        
        Preferences mgr = PrefsMgr.getPrefsMgr().getUIUserPrefs();
    	Preferences entryMgr = mgr.node(uriNode);
    	// The target stack is cleared first, so it ends up holding exactly the stored list; a
    	// missing count gives an empty stack and a missing item becomes an empty string.
    	strk.clear();
    	
    	int listCount = entryMgr.getInt("count", 0);
    	String defNeedle = "";
    	for(int i = 0; i < listCount; i++){
    		strk.push(entryMgr.get("item" + i, defNeedle));
    	}    	
    }
    
    protected void clearPersistence()
    {
        Preferences mgr = PrefsMgr.getPrefsMgr().getUIUserPrefs();
    	String uriDocNode = "doc_types/find_replace";
    	// Clears the keys of all four history nodes while keeping the nodes themselves.
    	clearNode(mgr, uriDocNode + "/" + getFindKey());
    	clearNode(mgr, uriDocNode + "/" + getReplaceKey());
    	clearNode(mgr, uriDocNode + "/" + getRange1Key());
    	clearNode(mgr, uriDocNode + "/" + getRange2Key());
       
    }

    protected void clearNode(Preferences mgr, String uriNode)
    {
    	// mgr.node creates the node when it does not exist, so clearing an unknown key is
    	// harmless.
    	Preferences prefNode = mgr.node(uriNode);  // does an add of the entry
    	try {
			prefNode.clear();
		} catch (BackingStoreException e) {
			e.printStackTrace();
		}	
    }

    //-----------------------------------------------------------------------------------------------
    // initialize
    //
    protected void initialize()
    {
        mTabbedPane = new JTabbedPane();
        // Tab switches reach stateChanged, which refreshes the command buttons for the newly
        // selected panel.
        mTabbedPane.addChangeListener(this);

        JPanel panel = getViewPanel();
        panel.setLayout(new BorderLayout());
        panel.add(mTabbedPane);
    }  // initialize
    
    //-----------------------------------------------------------------------------------------------
    // setupCmdButtonPanel()
    //
    protected JPanel setupCmdButtonPanel()
    {
        JPanel panel = new JPanel(true);
        Insets buttonMargin = DialogUtil.getStandardButtonInsets();
        boolean bCmdButtonsBelow = DialogUtil.areCommandButtonsBelow();
    
        // The three action fields are assigned here, so they stay null until this method runs.
        mFindNextAction = new FindNextAction();
        mReplaceAction = new ReplaceAction();
        mReplaceAllAction = new ReplaceAllAction();
    
        // Create the buttons
        mFindNextButton = new JButton(mFindNextAction);
        mCloseButton = new JButton(new CloseAction());
        mReplaceButton = new JButton(mReplaceAction);
        mRepAllButton = new JButton(mReplaceAllAction);
        
    	// Special Mac case to set button display property.
    	JButton helpButton = new JButton(new HelpAction());
    	DialogUtil.setupMacHelpButton(helpButton);    
        
        // Use the same narrowed left/right margins for all buttons
        Insets margin = (Insets)mFindNextButton.getMargin().clone();
        // The margin was cloned above, so the find button's original Insets object is not changed;
        // the copy with left/right set to 7 is shared by all five buttons.
        margin.left = 7;
        margin.right = 7;
        mFindNextButton.setMargin(margin);
        mReplaceButton.setMargin(margin);
        mRepAllButton.setMargin(margin);
        mCloseButton.setMargin(margin);
        helpButton.setMargin(margin);
    
        // Layout horizontally when the buttons go below, vertically when they go on the right.
        if (bCmdButtonsBelow) {
            panel.setBorder(new EmptyBorder(4, 0, 0, 0));
            
    		// The left plus right button insets serve as the horizontal gap between buttons in
    		// both the Mac and non-Mac layouts.
    		int totalButtonInsets = buttonMargin.left + buttonMargin.right;
            	if (OSCheck.getOSType()==OSInfo.OSType.MAC) {
                    panel.setLayout(new GridBagLayout());
        			GridBagConstraints gbc = new GridBagConstraints();
        			Insets buttonSpace = new Insets(0, totalButtonInsets, 0, 0);
    
        			// Lay out them left to right
        	        final int anchor = GridBagConstraints.FIRST_LINE_END;
        	        gbc.weighty = 1.0;
        			gbc.weightx = 1.0;
        			gbc.fill = GridBagConstraints.NONE;
    		        DialogUtil.addUsingGBL(panel, helpButton,        gbc, 1, 0, 1, 1, anchor, buttonSpace);
                    DialogUtil.addUsingGBL(panel, mCloseButton,      gbc, 2, 0, 1, 1, anchor, buttonSpace);
                    DialogUtil.addUsingGBL(panel, mRepAllButton,     gbc, 3, 0, 1, 1, anchor, buttonSpace);
                    DialogUtil.addUsingGBL(panel, mReplaceButton,    gbc, 4, 0, 1, 1, anchor, buttonSpace);
                    gbc.fill = GridBagConstraints.HORIZONTAL;
    				gbc.weightx = 0.0;
                    DialogUtil.addUsingGBL(panel, mFindNextButton,   gbc, 5, 0, 1, 1, anchor, buttonSpace);
            	} // if Mac else flow layout
            	else {
    	            // Elsewhere the order is reversed, with Find Next first, and the row is
    	            // centered.
    	            panel.setLayout(new FlowLayout(FlowLayout.CENTER,totalButtonInsets, 0));
                    panel.add(mFindNextButton);
                    panel.add(mReplaceButton);
                    panel.add(mRepAllButton);
                    panel.add(mCloseButton);
                    panel.add(helpButton);
                } // Not Mac
        	}
        // Buttons on right side
        else
        {
        	panel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
            int totalButtonInsets = buttonMargin.top + buttonMargin.bottom;
            
            panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
            // In the vertical layout the strut above the first button is twice the gap used
            // between the others.
            panel.add(Box.createVerticalStrut(totalButtonInsets * 2));
            panel.add(mFindNextButton);
            panel.add(Box.createVerticalStrut(totalButtonInsets));
            panel.add(mReplaceButton);
            panel.add(Box.createVerticalStrut(totalButtonInsets));
            panel.add(mRepAllButton);
            panel.add(Box.createVerticalStrut(totalButtonInsets));
            panel.add(mCloseButton);
            panel.add(Box.createVerticalStrut(totalButtonInsets));
            panel.add(helpButton);
            panel.add(Box.createVerticalStrut(totalButtonInsets));
        }
        // Makes Enter in the dialog run Find Next.
        getRootPane().setDefaultButton(mFindNextButton);
        DialogUtil.createCmdButtonGroup(panel);
        
        return panel;
    } // setupCmdButtonPanel

	//-----------------------------------------------------------------------------------------------
	// Let the replace button repeat the replace while it is held down.
	//
	public void initReplaceButtonMouseActionRepeater()
	{
		if (mReplaceButton != null) {
			mButtonRepeater = new MouseActionRepeater(mReplaceButton, new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					doReplace();
				}
			});
			// The repeater calls doReplace repeatedly while the replace button is held down.
			mButtonRepeater.setRepeatInterval(500);
		}
		// The repeater does the replace, so the button action itself does nothing
		mReplaceButton.setAction(new ReplaceAction(false));
	}

    /**
     * Provides specialized initializations of the base dialog.
     * The view panel is placed in the "Center" location of the root panel's border layout;
     * the command button panel, if any, goes below it or to its right as indicated by
     * UIToolDialogUtil.areCommandButtonsBelow().
     */

	protected void init()
	{
        JPanel dialogPanel = new JPanel(new BorderLayout(), false);
        // The insets are cloned so that raising the Mac bottom margin does not change the shared
        // standard value.
        Insets dialogInsets = (Insets)UIToolDialogUtil.getStandardDialogInsets().clone();
        
		// For Mac, make the bottom margin deeper
		if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
			dialogInsets.bottom = 14;
		}
        dialogPanel.setBorder(new EmptyBorder(dialogInsets));
        dialogPanel.setOpaque(true);

		// The view panel uses GridBagLayout
        mViewPanel = new JPanel(new GridBagLayout(), true);
        dialogPanel.add(mViewPanel, BorderLayout.CENTER);

        mCmdButtonPanel = setupCmdButtonPanel();
        if (mCmdButtonPanel != null) {
        	// Give the buttons equal widths
        	UIToolDialogUtil.normalizeButtonWidths(mCmdButtonPanel);

            boolean buttonsAreBelow = UIToolDialogUtil.areCommandButtonsBelow();
            dialogPanel.add(mCmdButtonPanel, (buttonsAreBelow ? BorderLayout.SOUTH
                                                              : BorderLayout.EAST));
        }
        
        setContentPane(dialogPanel);
    }

	public void stateChanged(ChangeEvent e) {
		// Fires on every tab change, including those made by selectReplace, so the button states
		// follow the selected panel.
		updateCmdButtons();	    
	};

	/**
	 * Detaches the repeater from the replace button and removes its mnemonic repeat; nothing
	 * happens before a repeater exists.
	 */
	private void removeButtonRepeaterListeners() {
		if (mButtonRepeater != null) {
			if (mReplaceButton != null) {
				mButtonRepeater.removeListeners(mReplaceButton);
			}
			mButtonRepeater.removeMneumonicRepeater();
		}
		
	} // removeButtonRepeaterListeners
} // BaseFindDlg
