package com.qualara.java_client.ui.dialogs.search;

import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.controlbar.SearchResultItem;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.doc_types.actions.ProcedureAction;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.doc_util.ProcedureDialogLoader;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.utilities.SearchUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Implementation of unified search dialog, which includes two parts: search
 * input text field and search result table.
 *
 */
public class SearchDialog extends JDialog implements DocumentListener, MouseListener, KeyListener {
	
	/** Search input text field which allows user to type key words to search */
	private JTextField mSearchInput;
	
	/** Instance of search result table */
	private SearchTable mTable;
	
	/** Parent frame */
	private final JFrame mParent;
	
	/**
	 * Last text read from the search field; empty until the first document event, since the field
	 * starts blank.
	 */
	private String mSearchKey;
	private DefaultListModel<SearchResultItem> mSearchResultList;
	/**
	 * Row the next Enter or click acts on; doSearchAction ignores it when it is -1 or past the end
	 * of the current result list.
	 */
	private int mSelectedRow;
	/**
	 * Starts as the scroll pane around the tips text, then is replaced by the one wrapping mTable,
	 * so search() only ever swaps the table's pane in or out.
	 */
	private JScrollPane listScrollPane;
	
	
	/** People who want to show tips when dialog show first or input nothing can add code in this Panel */
	private JPanel mSearchTipsPane;
	
	/** JPanel which includes both search tips and search result table */
	private JPanel mSearchResultPane;
	
	/**
	 * Static but reassigned by every constructor call, so it always holds the bundle for the
	 * locale current at the last construction.
	 */
	private static ResourceBundle sResourceBundle;
	/**
	 * Holds at most one open dialog; cleared on Escape and before running a dialog-type result,
	 * and replaced by getInstance.
	 */
	private static SearchDialog mSearchDialogInstance = null;
	
	/**
	 * Constructor of SearchDialog
	 * @param parent Parent frame
	 */
	private SearchDialog(JFrame parent) {
		super(parent);
		
		sResourceBundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(),
				ResUtil.getLocale());
		setTitle(ResUtil.getString(sResourceBundle, "IDS_SEARCH_TITLE"));
		setIconImage((new ImageIcon(ResUtil.getImageURL("search"))).getImage());
		this.mParent = parent;
		
		this.setLayout(new BorderLayout());
		this.setMinimumSize(new Dimension(450, 300));
		this.setSize(new Dimension(720, 480));
		this.setLocationRelativeTo(mParent);
		
		// Construct search header - a label and a text field to input content
		JPanel searchHeader = setSearchHeader();
		this.add(searchHeader, BorderLayout.NORTH);
		
		// Construct search result pane - includes both search tips and search result table
		this.setSearchResultPane();
		
		// Must run after setSearchResultPane, which creates mTable.
		this.addTableSelectedListener();
		
		/* Starts a new thread to load corresponding dialog objects and resource files */
		new Thread(() -> {
			// asynchronous load the dialog objects
			SearchUtils.loadDialogObject(mParent);
			// Runs off the event thread, so searches typed before this finishes work against
			// whatever SearchUtils has loaded so far.
			SearchUtils.loadResource();
		}).start();
	}

	/**
	 * Set search header - including a label and a search input text field
	 * @return Header panel to be set to the dialog
	 */
	private JPanel setSearchHeader() {
		JPanel searchHeader = new JPanel();
		searchHeader.setBorder(BorderFactory.createEmptyBorder(10, 10, 5, 10));
		searchHeader.setLayout(new BorderLayout(10, 5));

		// Label for the search text field
		JLabel label = new JLabel(ResUtil.getString(sResourceBundle, "IDS_SEARCH_LABEL"));

		// Set search text field
		this.mSearchInput = new JTextField();
		this.mSearchInput.addKeyListener(this);
		this.mSearchInput.setLayout(new BorderLayout());
		this.mSearchInput.getDocument().addDocumentListener(this);
		mSearchKey = mSearchInput.getText();
		
		searchHeader.add(label, BorderLayout.WEST);
		searchHeader.add(this.mSearchInput);
		
		return searchHeader;
	}

	/**
	 * Add a listener to the selection model 
	 */
	private void addTableSelectedListener() {
		mTable.getSelectionModel().addListSelectionListener(event -> {
			if (!event.getValueIsAdjusting()) {
				// Skips intermediate events while a drag selection is still changing, so only the
				// settled row is kept.
				mSelectedRow = mTable.getSelectedRow();
			}
		});
	}

	/**
	 * Set search result pane, which will be replaced by table when searching
	 */
	private void setSearchResultPane() {
		// Set search result pane
		mSearchResultPane = new JPanel();
		mSearchResultPane.setBorder(BorderFactory.createCompoundBorder(
				BorderFactory.createEmptyBorder(0, 10, 10, 10), 
				BorderFactory.createLineBorder(Color.lightGray)));
		mSearchResultPane.setLayout(new BorderLayout());
		
		// Set and add search tips pane
		mSearchTipsPane = new JPanel(new BorderLayout());
		JTextArea listScrollPaneTA = new JTextArea(ResUtil.getString(sResourceBundle, "IDS_SEARCH_TIPS" ));
		listScrollPaneTA.setLineWrap(true);
		listScrollPaneTA.setWrapStyleWord(true);
		listScrollPaneTA.setEditable(false);
		listScrollPane = new JScrollPane(listScrollPaneTA);
		mSearchTipsPane.add(listScrollPane);
		mSearchResultPane.add(mSearchTipsPane);
		
		this.add(mSearchResultPane);
		
		// Set search result table
		this.mTable = new SearchTable();
		// The tips pane keeps the earlier scroll pane; from here on listScrollPane refers only to
		// the table's wrapper.
		this.listScrollPane = new JScrollPane(mTable);
	}
	
	/**
	 * Text changed event - change search result table when text changed
	 */
	@Override
	public void insertUpdate(DocumentEvent e) {
		this.search();
	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		this.search();
	}

	@Override
	public void changedUpdate(DocumentEvent e) {
		this.search();
	}
	
	/**
	 * Do the actual search, resetting the model and viewer based on the current state.
	 */
	public void search() {
		mSearchKey = mSearchInput.getText();
    	// The list is rebuilt from SearchUtils on every edit, one call per inserted or removed
    	// change.
    	mSearchResultList = SearchUtils.search(mSearchKey, mParent);
		mTable.setListModel(mSearchResultList);
		// Removing before adding keeps exactly one registration of this dialog as listener,
		// however many searches have run.
		mTable.removeKeyListener(this);
		mTable.removeMouseListener(this);
		mTable.addMouseListener(this);
		mTable.addKeyListener(this);
		// Tips stay visible only for an empty result with a key of 0 or 1 characters; a
		// 2-character key with no hits shows the empty table instead.
		if (mSearchResultList.size() == 0 && mSearchKey.length() < 2) {
			// Show search tips
			if (listScrollPane.getParent() != null) {
				mSearchResultPane.remove(listScrollPane);
			}
			mSearchResultPane.add(mSearchTipsPane, BorderLayout.CENTER);
		} else {
			// Show search result table
			if (mSearchTipsPane.getParent() != null) {
				mSearchResultPane.remove(mSearchTipsPane);
			}
			
			if (listScrollPane.getParent() == null){
				listScrollPane.setOpaque(true);
				mSearchResultPane.add(listScrollPane, BorderLayout.CENTER);
			}
		}
		listScrollPane.revalidate();
		listScrollPane.repaint();
		// Swapping children needs the container revalidated, or the new centre component is not
		// laid out or painted.
		mSearchResultPane.revalidate();
		mSearchResultPane.repaint();
	}

	public void keyTyped(KeyEvent e) {
	}

	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			// Enter in the field or the table runs the last settled selection, not the row under
			// the caret.
			doSearchAction(mSelectedRow);
		}
		else if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
			this.dispose();
			// Cleared after dispose so the next getInstance builds a fresh dialog.
			mSearchDialogInstance = null;
		}
	}

	public void keyReleased(KeyEvent e) {
	}

	public void mouseClicked(MouseEvent e) {
	}

	public void mousePressed(MouseEvent e) {
		java.awt.Point p = new java.awt.Point(e.getX(), e.getY());
        // A press outside any row gives -1, which doSearchAction ignores.
        mSelectedRow = mTable.rowAtPoint(p);
        doSearchAction(mSelectedRow);
	}

	public void mouseReleased(MouseEvent e) {
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}
	
	
	/**
	 * Do actual action according to the type of chosen SearchResultItem object. 
	 * @param selectedRow Selected row index.
	 */
	private void doSearchAction(int selectedRow) {
		// Guards against no selection, no search yet, and an index left over from a longer earlier
		// list.
		if (selectedRow < 0 || mSearchResultList == null || selectedRow >= mSearchResultList.size()) {
			return;
		}
		// Execute the action based on the type of items in the table: 1 is a link, 2 is a dialog
		SearchResultItem item = mSearchResultList.elementAt(selectedRow);
		if (item.getType() == 1L) {
			try {
				// A link or browse failure is only printed; the dialog stays open.
				Desktop.getDesktop().browse(new URI(item.getLink()));
			} catch (IOException | URISyntaxException e) {
				e.printStackTrace();
			}
		}else if (item.getType() == 2L) {
			this.dispose();
			// The dialog closes before the action runs, so a modal procedure dialog does not open
			// on top of it.
			mSearchDialogInstance = null;
			SpssAction spssAction;
			try {
				spssAction = ActionCatalog.getActionCatalog().getSpssAction(item.getLink());
				
				if (spssAction != null) {
					if (spssAction instanceof ProcedureAction) {
						// Procedure actions open their dialog against the parent frame; all others
						// are invoked directly with a placeholder event.
						ProcedureDialogLoader.showDialog((ProcedureAction) spssAction, mParent);
					} else {
						spssAction.actionPerformed(new ActionEvent(this, 0, ""));
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Get instance of SearchDialog - cannot be open multi-times
	 * 
	 * @param parent Parent frame
	 * @return Instance of SearchDialog
	 */
	public static synchronized SearchDialog getInstance(final JFrame parent) {
		// A second request disposes the old dialog and builds a new one, rather than reusing it,
		// so the text field starts empty again.
		if (mSearchDialogInstance != null) {
			mSearchDialogInstance.dispose();
		}
		mSearchDialogInstance = new SearchDialog(parent);
		return mSearchDialogInstance;
	}

}
