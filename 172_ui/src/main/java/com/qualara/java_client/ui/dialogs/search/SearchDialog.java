/*
 * Provides a non-modal search window that runs a query on each edit of a text field and shows the
 * matches in a SearchTable, or a tips panel while a short query finds nothing. Pressing Enter on
 * the tracked row or clicking a table row calls doSearchAction, which acts by item type: it opens
 * a help link, runs a menu action, manages an extension bundle, launches a framework extension or
 * jumps to a variable in the data view. The static getInstance methods keep at most one live
 * dialog, disposing any earlier one. Recent query texts are kept in a static list, loaded once
 * from user preferences and shown as a popup under the search field.
 */
package com.qualara.java_client.ui.dialogs.search;

import com.ibm.spss.instrumentation.SegmentConstants;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.cf_integration.FrameworkMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.controlbar.SearchResultItem;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.doc_types.actions.ICompletionListener;
import com.qualara.java_client.ui.doc_types.actions.ManageExtensionBundleAction;
import com.qualara.java_client.ui.doc_types.actions.ProcedureAction;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.doc_types.doc_util.ProcedureDialogLoader;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.segment.MilestoneMgr;
import com.qualara.java_client.ui.utilities.SearchUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.prefs.Preferences;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

public class SearchDialog extends JDialog implements DocumentListener, MouseListener, KeyListener, ICompletionListener
{
	/**
	 * Set only when an external text component is supplied; in that mode the header label, field
	 * and borders are not added and the tips panel is never shown.
	 */
	private boolean mSimpleVersionDlg;//icon and label are absent in this dialog
	
    private JFrame				mParent;
	private JPopupMenu			mPopupMenu;
	private JList<String>		mListComp;
    private SearchTable			mTable;
    private DefaultListModel<SearchResultItem>	mSearchResultList;
    /**
     * Row last selected in the table, used when Enter is pressed; it stays 0 until the selection
     * listener or a mouse press updates it.
     */
    private int             	mSelectedRow;
    private String				mSearchKey;
    private JPanel				mSearchTipsPane;
    private JPanel				mSearchResultPane;
    /**
     * First holds the tips scroller, then is reassigned to the table scroller in
     * setSearchResultPane; search() swaps this scroller and the tips pane in the result pane.
     */
    private JScrollPane			listScrollPane;
    private JTextComponent  	mSearchInput;
    
    private static final int SEARCHLIST_MAXIMUM_SIZE = 10;
    private static ResourceBundle sResourceBundle;
    /**
     * The one live dialog; getInstance disposes it before replacing it, and Escape or a menu
     * action clears it.
     */
    private static SearchDialog sSearchDialogInstance;
	/**
	 * Static, so it is shared by every dialog instance and read from preferences only on first
	 * use.
	 */
	private static ArrayList<String> sRecentSearchList;
	
	private SearchDialog(JFrame parent)
	{		
        this(parent, null);
	}
	
    private SearchDialog(JFrame parent, JTextComponent searchInput)
	{	
        // Must be non-modal so the user can keep working in the parent window while results
        // update.
        super(parent);
        
//      This variable is to decide if block the user ineraction
        setModal(false);

        // Stored in a static field because setSearchHeader and setSearchResultPane read it while
        // the instance is still being built.
        sResourceBundle = ResUtil.getBundle(
    			CommonDlgResBundle.getDefaultResourceBundleName(), 
    			ResUtil.getLocale());
		
		setTitle(ResUtil.getString(sResourceBundle, "IDS_SEARCH_TITLE"));
		setIconImage(new ImageIcon(ResUtil.getImageURL("search")).getImage());
		
        this.mParent = parent;

        this.setLayout(new BorderLayout());
        this.setMinimumSize(new Dimension(450, 300));
        this.setSize(new Dimension(720, 480));
        // Without an external input the dialog centres on its parent; with one it is a borderless
        // panel whose placement the caller handles.
        if (searchInput == null)
        {
        	setLocationRelativeTo(parent);
        }
        else
        {
        	mSimpleVersionDlg = true;
        	setUndecorated(true);
        }
		
        //Add and locate search Dialog Title and Search Header
        this.add(setSearchHeader(searchInput), BorderLayout.NORTH);
        
        //Add List of tips and search result viewer.
        setSearchResultPane();

        // Must follow setSearchResultPane, which creates mTable.
        addTableSelectedListener();
		
		//Addition of popup menu FOR RECENT SEARCH
		initPopup();
		
        // load dialog object
        Thread initThread = new Thread(
                () ->
                {
                	// Loads search data off the event thread so the dialog appears at once; a
                	// search typed before loading ends depends on SearchUtils for its results.
                	SearchUtils.loadDialogObject(mParent);
                	SearchUtils.loadResource();
                }
                );
        initThread.start();
    }
    
    private JPanel setSearchHeader(JTextComponent searchInput) 
    {    	
        JPanel inputPane = new JPanel();
        if (!mSimpleVersionDlg)
        {
        	inputPane.setBorder(BorderFactory.createEmptyBorder(10, 10, 5, 10));
        }
        inputPane.setLayout(new BorderLayout(10, 5));
        // Label of the search field
        JLabel searchLabel = new JLabel(ResUtil.getString(sResourceBundle,"IDS_SEARCH_LABEL")); 
        // An external component gets the same key, document and mouse listeners, but it is not
        // added to this panel because it already lives in the caller's UI.
        if (searchInput == null)
        	mSearchInput = new JTextField();
        else
            this.mSearchInput = searchInput;
        mSearchInput.addKeyListener(this);
        mSearchInput.getDocument().addDocumentListener(this);
        mSearchInput.addMouseListener(this);
        mSearchKey = mSearchInput.getText();
        if (searchInput == null)
        {
            inputPane.add(searchLabel, BorderLayout.WEST);
            inputPane.add(mSearchInput);
        }
        return inputPane;
	}

    private void initPopup() 
	{
    	// The guard keeps a second call from replacing the popup and list.
    	if (mPopupMenu == null) 
    	{
            mPopupMenu = new JPopupMenu();
            mPopupMenu.setBackground(Color.white);
			mPopupMenu.setLayout(new FlowLayout(FlowLayout.LEADING));		
			
            DefaultListModel<String> listModel = new DefaultListModel<String>();
            // The list starts with room for SEARCHLIST_MAXIMUM_SIZE entries;
            // readPrefToRecentSearchList stops after that many.
            if (sRecentSearchList == null) 
            {
            	sRecentSearchList = new ArrayList<String>(SEARCHLIST_MAXIMUM_SIZE);
            	readPrefToRecentSearchList();
            }
            for(String item : sRecentSearchList)
            {
            	listModel.addElement(item);
            }
			
            mListComp = new JList<String>(listModel);
            mListComp.setBorder(BorderFactory.createEmptyBorder(0, 2, 20, 0));
            mListComp.setFocusable(false);
            mListComp.setOpaque(false);
            // Picking an entry sets the field text; that fires the document listener, so a new
            // search runs and the popup hides.
            mListComp.addListSelectionListener(e -> {
            	mSearchInput.setText(mListComp.getSelectedValue());
            	mPopupMenu.setVisible(false);
            });
            // Keeps focus in the search field while the popup is open.
            mPopupMenu.setFocusable(false);
            mPopupMenu.add(mListComp);	
    	}
	}

	private static void readPrefToRecentSearchList()
	{
		Preferences uiUserPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
		Preferences mDialogSettingsPrefs = uiUserPrefs.node("dialog_settings");
		Preferences mSearchPrefs = mDialogSettingsPrefs.node("search_page");
		// The recent searches are stored as one comma separated value
		String searchItems = mSearchPrefs.get("recent_list", "");
		// An empty stored value leaves the list empty; split would otherwise add one blank entry.
		if (searchItems.length() > 0)
		{
			String[] items = searchItems.split(",");
			// Extra stored entries beyond the limit are ignored; for example 12 stored items load
			// as the first 10.
			int length = Math.min(items.length, SEARCHLIST_MAXIMUM_SIZE);
			for(int i = 0; i < length; ++i)
			{
				sRecentSearchList.add(items[i]);
			}
		}
	}
	
	/**
	 * Writes the list back as items each followed by a comma, e.g. "a,b,"; on reload split(",")
	 * drops the trailing empty piece, giving [a, b] again.
	 */
	private static void savePrefFromRecentSearchList()
	{
		Preferences uiUserPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
		Preferences mDialogSettingsPrefs = uiUserPrefs.node("dialog_settings");
		Preferences mSearchPrefs = mDialogSettingsPrefs.node("search_page");
		String searchItems = "";
		StringBuilder sb = new StringBuilder();
		for (String item:sRecentSearchList)
		{
			sb.append(item).append(",");
		}
		searchItems  = sb.toString();
		mSearchPrefs.put("recent_list", searchItems);
	}
	
	private void showPopup(MouseEvent e)
	{
		//Set PopupMenu width at least as wide as the Search field itself.
		
		if (mListComp.getModel().getSize() == 0)
			return;
		
		// The field height is used as the popup's y offset, so the popup opens just below the
		// field.
		int x = mSearchInput.getBounds().height;
		
		Dimension size = mListComp.getPreferredSize();
		// Width is the list's preferred width plus 10, but never narrower than the field: a 150px
		// list on a 300px field gives 300, a 400px list gives 410.
		int w = size.width + 10;
		if (w <= mSearchInput.getWidth())
			w = mSearchInput.getWidth();
		mPopupMenu.setPreferredSize(new Dimension(w, size.height));

		mPopupMenu.show(mSearchInput, 2, x);
	}
	
    private void addTableSelectedListener()
    {
        mTable.getSelectionModel().addListSelectionListener(e ->{
            // Skips intermediate events while a selection is being dragged, so only the final row
            // is recorded.
            if(e.getValueIsAdjusting())
            {
                return;
            }
            mSelectedRow = mTable.getSelectedRow();
        });
    }

	private void setSearchResultPane() 
    {
        mSearchResultPane = new JPanel();
        if (!this.mSimpleVersionDlg)
        	mSearchResultPane.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(0, 10, 10, 10), BorderFactory.createLineBorder(Color.lightGray)));
        mSearchResultPane.setLayout(new BorderLayout());  
        // List of tips.
        mSearchTipsPane = new JPanel(new BorderLayout());
        JTextArea searchTips = new JTextArea(ResUtil.getString(sResourceBundle,"IDS_SEARCH_TIPS"));
        searchTips.setLineWrap(true);
        searchTips.setWrapStyleWord(true);
        searchTips.setEditable(false);
        this.listScrollPane = new JScrollPane(searchTips);
        mSearchTipsPane.add(listScrollPane);
        mSearchResultPane.add(mSearchTipsPane);
        this.add(mSearchResultPane);

        // Search result table.
        mTable = new SearchTable();
        // The table scroller is not added here; search() puts it in place of the tips the first
        // time it has results to show.
        listScrollPane = new JScrollPane(mTable);
    }
	
	@Override
	public void insertUpdate(DocumentEvent e)
	{
	    search();
	}

	@Override
	public void removeUpdate(DocumentEvent e)
	{
	    search();
	}

	@Override
	public void changedUpdate(DocumentEvent e)
	{
	    search();
	}

	/**
	 * Called on every insert, remove or attribute change of the field's document, so results
	 * follow each keystroke.
	 */
	public void search() 
	{
		if (mPopupMenu != null)
			mPopupMenu.setVisible(false);
		
		this.mSearchKey = mSearchInput.getText();
		
	    // Replaces the result model each time; doSearchAction reads rows from this same model.
	    mSearchResultList = SearchUtils.search(mSearchKey, mParent);
	    mTable.setListModel(mSearchResultList);

	    // Removing before adding keeps exactly one registration of this dialog's listeners on the
	    // table across repeated searches.
	    mTable.removeKeyListener(this);
	    mTable.removeMouseListener(this);
	    mTable.addMouseListener(this);
	    mTable.addKeyListener(this);
	    
	    //if there is no result for a short key, show the tips.
	    if (!mSimpleVersionDlg && this.mSearchResultList.size() == 0 && this.mSearchKey.length() < 2)
		{
		    // Only the child that is currently attached is removed, so swapping twice in a row
		    // leaves the pane unchanged.
		    if (listScrollPane.getParent() != null) 
		    {
		    	this.mSearchResultPane.remove(listScrollPane);
		    }
		    this.mSearchResultPane.add(mSearchTipsPane,BorderLayout.CENTER);
		}
	    else
	    {
	    	if (mSearchTipsPane.getParent() != null) 
	    	{
	    		this.mSearchResultPane.remove(mSearchTipsPane);
			}
	    	if (listScrollPane.getParent() == null) 
	    	{
	    		listScrollPane.setOpaque(true);
				this.mSearchResultPane.add(listScrollPane,BorderLayout.CENTER);
			}
	    }
	    
	    // Revalidate and repaint are needed because the pane's children changed after it was
	    // shown.
	    listScrollPane.revalidate();
	    listScrollPane.repaint();
	    mSearchResultPane.revalidate();
	    mSearchResultPane.repaint();
	}

	//KEY EVENTS		
	@Override
	public void keyTyped(KeyEvent e) 
	{
		
	}

	@Override
	public void keyPressed(KeyEvent e) 
	{
        // Enter acts on the row tracked by the selection listener, whether focus is in the field
        // or the table.
        if (e.getKeyCode() == KeyEvent.VK_ENTER)
        {
            doSearchAction(mSelectedRow);
        }
        else if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
        {
        	this.dispose();
        	SearchDialog.sSearchDialogInstance = null;
        }
        // Any key press hides the recent-search popup.
        this.mPopupMenu.setVisible(false);
	}

	@Override
	public void keyReleased(KeyEvent e) 
	{
		
	}		

	//MOUSE EVENTS
	@Override
	public void mouseClicked(MouseEvent e) 
	{
	
	}

	@Override
	public void mousePressed(MouseEvent e) 
	{
		// A press in the search field opens the recent-search popup; any other source is the
		// table, where the press both selects and acts on the row.
		if (e.getSource() == mSearchInput)
		{
			showPopup(e);
		}
		else
		{
	        Point p = new Point(e.getX(), e.getY());
	        // rowAtPoint returns -1 outside any row, which doSearchAction ignores.
	        this.mSelectedRow = this.mTable.rowAtPoint(p);
	        doSearchAction(this.mSelectedRow);
		}
	}

	@Override
	public void mouseReleased(MouseEvent e) 
	{
	
	}

	@Override
	public void mouseEntered(MouseEvent e) 
	{
	
	}

	@Override
	public void mouseExited(MouseEvent e) 
	{
	
	}

    private void doSearchAction(int selectedRow)
    {
        // Out-of-range rows or a missing result model end the call without updating the
        // recent-search list.
        if (this.mSearchResultList == null || selectedRow < 0 || selectedRow >= this.mSearchResultList.getSize()) 
        {
			return;
		}
        
        //provoke the relevant action
        SearchResultItem item = mSearchResultList.elementAt(selectedRow);
        // Opens the help link in the browser.
        if(item.getType() == SearchResultItem.TYPE.TYPE_HELP)
        {
        	try 
        	{
 			   	// A help item's link is parsed as a URI and opened in the default browser;
 			   	// failures are printed and the recent list is still updated.
 			   	Desktop.getDesktop().browse(new URI(item.getLink()));
 		    }
        	catch (IOException | URISyntaxException e1) 
            {
        		e1.printStackTrace();
        	}
        }
        // For MenuItem. 
        else if (item.getType() == SearchResultItem.TYPE.TYPE_MENU)
        {
        	// The parent is copied first because dispose() sets mParent to null, and the procedure
        	// dialog still needs it.
        	JFrame parent = mParent;
        	this.dispose();
        	SearchDialog.sSearchDialogInstance = null;
        	try
            {
                SpssAction action = ActionCatalog.getActionCatalog().getSpssAction(item.getLink());
                // No action registered for this link.
                if(action == null)
                {
                    // Returning here also skips the recent-search update below.
                    return;
                }
                // If the activated SpssAction is for ProcedureDlg.
                else if(action instanceof ProcedureAction)
                {
                    ProcedureDialogLoader.showDialog(((ProcedureAction) action), parent);
                }
                // If the activated SpssAction is not for ProcedureDlg.
                else
                {
                    action.actionPerformed(new ActionEvent(this, 0, ""));
                }
                String recordLabel = "edit_search";
                // Records a usage milestone only after the action ran without throwing.
                MilestoneMgr.addMilestoneForAllUser(null,recordLabel,SegmentConstants.EventName.UI_WITHOUT_MILESTONE.getName());
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
        // For extension bundles.
        else if(item.getType() == SearchResultItem.TYPE.TYPE_EXTENSION)
        {
        	boolean isOptionSearch = false;
        	String content = item.getValue().getText();
        	// A trailing space in the displayed text marks an option search.
        	if (content.charAt(content.length()-1) == ' ')
        	{
        		isOptionSearch = true;
        	}
			// The bundle name is taken from between the first "(" and the next ")"; for "Tables
			// (ext_tables) " extName is "ext_tables" and isOptionSearch is true.
			int firstIndex = content.indexOf("(");
			String displayName = content.substring(firstIndex+1);
        	String extName = displayName.substring(0, displayName.indexOf(")"));
        	new ManageExtensionBundleAction(extName, isOptionSearch, this).actionPerformed(null);
        }
        // For framework extensions.
        else if(item.getType() == SearchResultItem.TYPE.TYPE_CF_EXTENSION)
        {
        	String extensionId = item.getExtensionId();
        	String featureId = item.getFeatureId();
        	FrameworkMgr.get().launch(mParent, extensionId, featureId);
        }
        // For variables.
        else if(item.getType() == SearchResultItem.TYPE.TYPE_VARIABLE)
        {
        	int variableId = item.getVariableId();
        	// A negative id, or a parent that is not a DataFrame, does nothing.
        	if (variableId >= 0 && mParent instanceof DataFrame)
        	{
        		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(DataMgr.getDataMgr().getActiveDocumentId());
        		DataFrame dataFrame = (DataFrame) mParent;
        		
        		// Navigation happens only if the active data source is the dataset shown in this
        		// frame and the id is within its column count.
        		if (dataSrc.getDataSetId() == dataFrame.getDatasetId() && variableId < dataSrc.columnCount())
        		{
        			doGoToVar(dataFrame, variableId);
        			
        			SearchDialog.sSearchDialogInstance.dispose();
        		}
        	}
        }
        
        //Keep the most recent searches in the popup list and in the user preferences.
        DefaultListModel model = (DefaultListModel) this.mListComp.getModel();
        // Queries already in the list are not moved or re-added.
        if (!model.contains(this.mSearchInput.getText()))
        {
        	// The last entry is dropped from both the popup model and the static list only when
        	// the model already holds more than SEARCHLIST_MAXIMUM_SIZE entries.
        	if (model.size() > SEARCHLIST_MAXIMUM_SIZE)
	        {
	        	//remove last
	        	model.remove(model.size() - 1);
	        	sRecentSearchList.remove(sRecentSearchList.size() - 1);
	        }
	        model.insertElementAt(this.mSearchInput.getText(), 0);//insert on position 0
        	// The static list is changed in step with the popup model so the saved preference
        	// matches what the popup shows.
        	sRecentSearchList.add(0, this.mSearchInput.getText());
	        
	        //save on preferences
	        savePrefFromRecentSearchList();
        }
    }

    private void doGoToVar(DataFrame dataFrame, int variableId) 
	{
		// In view 1 the variable is a column of the data grid; in view 2 it is a row of the
		// variable grid, so the scroll target swaps row and column.
		DataView dataView = dataFrame.getDataView();
        // 1 is the data view, 2 is the variable view
        if(dataView.getActiveView() == 1)
        {
        	dataView.doSelectColumns(variableId, variableId);
        	JTable table = dataView.getDataTable(1);
        	table.scrollRectToVisible(table.getCellRect(0, variableId, false));
        }
        else if(dataView.getActiveView() == 2)
        {
        	dataView.doSelectVarViewRows(variableId, variableId);
        	JTable table = dataView.getDataTable(2);
        	table.scrollRectToVisible(table.getCellRect(variableId, 0, false));
        }  
	}
    
    /**
     * Disposes any existing dialog before building a new full dialog with its own search field.
     */
    public static synchronized SearchDialog getInstance(JFrame parent)
    {
        if(SearchDialog.sSearchDialogInstance != null)
        {
        	SearchDialog.sSearchDialogInstance.dispose();
        }
        SearchDialog.sSearchDialogInstance = new SearchDialog(parent);
        return SearchDialog.sSearchDialogInstance;
    }
	
    /**
     * Same as the other getInstance, but builds the borderless version driven by the caller's text
     * component.
     */
    public static synchronized SearchDialog getInstance(JFrame parent, JTextComponent searchInput)
    {
        if(SearchDialog.sSearchDialogInstance != null)
        {
            SearchDialog.sSearchDialogInstance.dispose();
        }
        SearchDialog.sSearchDialogInstance = new SearchDialog(parent, searchInput);
        return SearchDialog.sSearchDialogInstance;
    }
    
    @Override
    public void dispose() 
    {
    	// Clears the parent reference so the frame is not held by this dialog after closing.
    	mParent = null;
		super.dispose();
	}

	/**
	 * Required by ICompletionListener, which is passed to ManageExtensionBundleAction; no
	 * follow-up is needed here.
	 */
	@Override
	public void actionCompleted(boolean closeDialog) {
	}
}
