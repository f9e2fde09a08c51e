/*
 * A non-modal Swing dialog that reruns a search on every edit of its input text and shows the
 * matches in a table, or a tips pane when a short key finds nothing. The static getInstance
 * methods dispose any tracked dialog before building a new one, so only the newest instance is
 * held in the static field. The constructor builds the header, then the result pane, which creates
 * the table, and then attaches the selection listener, which needs that table. Enter, a mouse
 * press on the table or a selection change feeds a row index to doSearchAction, which dispatches
 * on the result item's type.
 */
package com.qualara.java_client.ui.dialogs.search;

import com.ibm.spss.instrumentation.SegmentConstants;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.controlbar.SearchResultItem;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.doc_types.actions.ICompletionListener;
import com.qualara.java_client.ui.doc_types.actions.ManageExtensionBundleAction;
import com.qualara.java_client.ui.doc_types.actions.ProcedureAction;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.doc_util.ProcedureDialogLoader;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.segment.MilestoneMgr;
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
import javax.swing.event.ListSelectionEvent;
import javax.swing.text.JTextComponent;

/**
 *  SearchDialog implements SPSS Search feature.
 */
public class SearchDialog extends JDialog implements DocumentListener, MouseListener, KeyListener, ICompletionListener {

    /**
     * Model from the latest search, replaced on every edit; it stays null until the first search,
     * which doSearchAction checks for.
     */
    private DefaultListModel<SearchResultItem> mSearchResultList;
    /**
     * Written by the table selection listener and by mousePressed, and read by Enter; it starts at
     * 0, so Enter before any selection acts on the first row.
     */
    private int mSelectedRow;
    private JTextComponent mSearchInput;
    /**
     * Static, but reloaded by each constructor; it must be set before setSearchHeader and
     * setSearchResultPane read strings from it.
     */
    private static ResourceBundle sResourceBundle = null;
    /**
     * First wraps the tips text and is then reassigned to wrap the table, so after construction it
     * always holds the table's scroll pane, while the tips keep their own inside mSearchTipsPane.
     */
    private JScrollPane listScrollPane;
    private final JFrame mParent;
    private SearchTable mTable;
    private JPanel mSearchTipsPane;
    private JPanel mSearchResultPane;
    private String mSearchKey;
    /**
     * True when an outside text component is supplied; that mode drops the window decorations, the
     * borders, the label and the tips pane.
     */
    private boolean mSimpleVersionDlg;
    /**
     * Cleared on Escape and before a menu action runs, so a later getInstance has nothing to
     * dispose.
     */
    private static SearchDialog mSearchDialogInstance = null;

    private SearchDialog(JFrame owner) {
        this(owner, null);
    }

    /**
     * With a null searchInput the dialog makes its own text field and centers on the owner;
     * otherwise it listens to the given component and sets no location.
     */
    private SearchDialog(JFrame owner, final JTextComponent searchInput) {
        super(owner);

        setModal(false);
        sResourceBundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
        setTitle(ResUtil.getString(sResourceBundle, "IDS_SEARCH_TITLE"));
        ImageIcon frameIcon = new ImageIcon(ResUtil.getImageURL("search"));
        setIconImage(frameIcon.getImage());       
        mParent = owner;
        setLayout(new BorderLayout());
        setMinimumSize(new Dimension(450, 300));
        setSize(new Dimension(720, 480));
        if (searchInput == null) {
            setLocationRelativeTo(owner);
        } else {
            mSimpleVersionDlg = true;
            setUndecorated(true);
        }
        add(setSearchHeader(searchInput), BorderLayout.NORTH);
        // The result pane must exist before addTableSelectedListener, because that method
        // dereferences mTable.
        setSearchResultPane();
        addTableSelectedListener();
        // The loading runs on a separate thread, and the constructor returns without waiting for
        // it.
        new Thread(() -> {
            SearchUtils.loadDialogObject(mParent);
            SearchUtils.loadResource();
        }).start();
    }
    /**
     * Disposes any existing instance and creates a new SearchDialog.
     * @param owner owner Frame
     * @return Instance of SearchDialog;
     */
    public static synchronized SearchDialog getInstance(JFrame owner) {
        // Disposing the old dialog first keeps only one search window on screen.
        if (mSearchDialogInstance != null) {
            mSearchDialogInstance.dispose();
        }
        mSearchDialogInstance = new SearchDialog(owner);
        return mSearchDialogInstance;
    }

    /**
     * Disposes any existing instance and creates a new SearchDialog.
     * @param owner owner Frame
     * @param searchInput the text component
     * @return Instance of SearchDialog;
     */
    public static synchronized SearchDialog getInstance(final JFrame owner, final JTextComponent searchInput) {
        if (mSearchDialogInstance != null) {
            mSearchDialogInstance.dispose();
        }
        mSearchDialogInstance = new SearchDialog(owner, searchInput);
        return mSearchDialogInstance;
    }

    /**
     * Build the header panel of SearchDialog
     * @param searchField the input TextField of the dialog
     * @return header panel
     */
    private JPanel setSearchHeader(final JTextComponent searchField) {
        JPanel headerPanel = new JPanel();
        if (!mSimpleVersionDlg) {
            headerPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 5, 10));
        }
        headerPanel.setLayout(new BorderLayout(10, 5));

        JLabel searchLabel = new JLabel(ResUtil.getString(sResourceBundle, "IDS_SEARCH_LABEL"));
        if (searchField == null) {
            mSearchInput = new JTextField();
        } else {
            mSearchInput = searchField;
        }
        // Key events from the input go to this dialog too, so Enter and Escape work while typing.
        mSearchInput.addKeyListener(this);
        mSearchInput.getDocument().addDocumentListener(this);
        // The search itself does not run here, so text already present in an outside component is
        // not searched until it is edited.
        mSearchKey = mSearchInput.getText();
        // An outside component is left where it already is, so in that mode the header panel stays
        // empty.
        if (searchField == null) {
            headerPanel.add(searchLabel, BorderLayout.WEST);
            headerPanel.add(mSearchInput);
        }
        
        return headerPanel;
    }

    /**
     * Add ListSelectionListener to the result table
     */
    private void addTableSelectedListener() {
        mTable.getSelectionModel().addListSelectionListener((ListSelectionEvent e) -> {
            // Intermediate events fired while a selection is being dragged are ignored; only the
            // final row is stored.
            if (e.getValueIsAdjusting()) {
                return;
            }
            mSelectedRow = mTable.getSelectedRow();
        });
    }

    /**
     * Build result pane with default JTextArea
     */
    private void setSearchResultPane() {
        mSearchResultPane = new JPanel();
        if (!mSimpleVersionDlg) {
            mSearchResultPane.setBorder(BorderFactory
                    .createCompoundBorder(BorderFactory
                            .createEmptyBorder(0, 10, 10, 10), BorderFactory
                            .createLineBorder(Color.lightGray)));
        }
        mSearchResultPane.setLayout(new BorderLayout());
        mSearchTipsPane = new JPanel(new BorderLayout());
        JTextArea tips = new JTextArea(ResUtil.getString(sResourceBundle, "IDS_SEARCH_TIPS"));
        tips.setLineWrap(true);
        tips.setWrapStyleWord(true);
        tips.setEditable(false);
        listScrollPane = new JScrollPane(tips);
        mSearchTipsPane.add(listScrollPane);
        
        
        mSearchResultPane.add(mSearchTipsPane);
        // Added without a constraint, so BorderLayout places it in the center.
        add(mSearchResultPane);
        mTable = new SearchTable();
        listScrollPane = new JScrollPane(mTable);
   }

    /**
     * When texts are added to the SearchDialog text field.
     * @param e the DocumentEvent
     */
    @Override
    public void insertUpdate(DocumentEvent e) {
        // Insert, remove and change events all go to search, so each keystroke reruns the full
        // query.
        search();
    }


    /**
     * When texts are removed from the SearchDialog text field.
     * @param e the DocumentEvent
     */
    @Override
    public void removeUpdate(DocumentEvent e) {
        search();
    }

    /**
     * When texts are changed from the SearchDialog text field.
     * @param e the DocumentEvent
     */
    @Override
    public void changedUpdate(DocumentEvent e) {
        search();
    }
    
    /**
    *  Perform a search action and update UI.
    */
    public void search() {
        mSearchKey = mSearchInput.getText();
        mSearchResultList = SearchUtils.search(mSearchKey, mParent);
        mTable.setListModel(mSearchResultList);
        // Removing before adding keeps exactly one registration of each listener, since Swing
        // would otherwise add a duplicate on every search.
        mTable.removeKeyListener(this);
        mTable.removeMouseListener(this);
        mTable.addMouseListener(this);
        mTable.addKeyListener(this);

        // Tips show only in the full dialog when nothing matched and the key is shorter than two
        // characters. For example, "a" with no matches shows the tips, while "ab" with no matches
        // shows an empty table.
        if (!mSimpleVersionDlg && mSearchResultList.size() == 0 && mSearchKey.length() < 2) {
            if (listScrollPane.getParent() != null) {
                mSearchResultPane.remove(listScrollPane);
            }
            mSearchResultPane.add(mSearchTipsPane, BorderLayout.CENTER);
        } else {
            if (mSearchTipsPane.getParent() != null) {
                mSearchResultPane.remove(mSearchTipsPane);
            }
            if (listScrollPane.getParent() == null) {
                listScrollPane.setOpaque(true);
                mSearchResultPane.add(listScrollPane, BorderLayout.CENTER);
            }
        }

        // The child components were swapped, so layout and paint must be refreshed for the change
        // to appear.
        listScrollPane.revalidate();
        listScrollPane.repaint();
        mSearchResultPane.revalidate();
        mSearchResultPane.repaint();
    }

    /**
     * KeyListener method
     * @param e the KeyEvent
     */
    @Override
    public void keyTyped(KeyEvent e) {

    }

    /**
     * KeyListener method
     * @param e the KeyEvent
     */
    @Override
    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            doSearchAction(mSelectedRow);
        } else if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            // The static reference is cleared along with the dispose.
            this.dispose();
            mSearchDialogInstance = null;
        }
    }
    /**
     * KeyListener method
     * @param e the KeyEvent
     */
    @Override
     public void keyReleased(KeyEvent e) {

     }

     /**
      * MouseListener method
      * @param e the MouseEvent
      */
     @Override
     public void mouseClicked(MouseEvent e) {

     }

     /**
      * MouseListener method
      * @param e the MouseEvent
      */
     @Override
     public void mousePressed(MouseEvent e) {
         Point pt = new Point(e.getX(), e.getY());
         // rowAtPoint gives -1 below the last row, which doSearchAction ignores.
         mSelectedRow = mTable.rowAtPoint(pt);
         doSearchAction(mSelectedRow);
     }

    /**
     *
     * When mouseReleased
     * @param e the MouseEvent
     */
    @Override

     public void mouseReleased(MouseEvent e) {

     }
    /**
     * When a mouse enters.
     * @param e the MouseEvent
     */
    @Override
     public void mouseEntered(MouseEvent e) {

     }
    /**
     * When when a mouse exits.
     * @param e the MouseEvent
     */
    @Override
     public void mouseExited(MouseEvent e) {

     }

     /**
     *  Run the action for the selected search result: open a help page,
     *  invoke a menu action or manage an extension bundle.
     *  @param row the selected row
     */
    private void doSearchAction(int row) {
        
        // Rejects a press or Enter before any search, and rows outside the current model, such as
        // -1 or a stale index from a longer earlier list.
        if (mSearchResultList == null || row < 0 || row >= mSearchResultList.getSize()) {
            return;
        }
        
        SearchResultItem item = mSearchResultList.elementAt(row);
        // Only types 1, 2 and 5 do anything; any other type falls through silently.
        switch ((int) item.getType()) {
            case 1:
                try {
                    // A type 1 link is treated as a URI and opened with the desktop browser; a
                    // malformed link or browse failure is only printed.
                    Desktop.getDesktop().browse(new URI(item.getLink()));
                } catch (IOException | URISyntaxException evt) {
                    evt.printStackTrace();
                }
                break;

            case 2:
                // The dialog closes before the action runs, so any dialog the action opens is not
                // stacked behind it.
                this.dispose();
                mSearchDialogInstance = null;
                try {
                    // The link holds the catalog key of the action; if no action is found, nothing
                    // runs and no milestone is recorded.
                    SpssAction menuAction = ActionCatalog.getActionCatalog().getSpssAction(item.getLink());
                    if (menuAction != null) {
                        // Procedure actions open through the dialog loader with the parent frame;
                        // all others get a synthetic ActionEvent whose source is this dialog.
                        if (menuAction instanceof ProcedureAction) {
                            ProcedureDialogLoader.showDialog((ProcedureAction) menuAction, mParent);
                        } else {
                            menuAction.actionPerformed(new ActionEvent(this, 0, ""));
                        }
                        // Reached only when an action was found and ran without throwing.
                        MilestoneMgr.addMilestoneForAllUser(null,
                                "edit_search",
                                SegmentConstants.EventName.UI_WITHOUT_MILESTONE.getName());
                    }
                } catch (Exception exp) {
                    exp.printStackTrace();
                }
                break;
            case 5:
                String content = item.getValue().getText();
                boolean isLocal = false;
                // A trailing space in the item text marks the bundle as local.
                if (content.charAt(content.length() - 1) == ' ') {
                    isLocal = true;
                }
                // The bundle ID is the text between the first "(" and the next ")". For example,
                // "Stats Pack (bundle1) " gives bundleID "bundle1" with isLocal true.
                content = content.substring(content.indexOf("(") + 1);
                String bundleID = content.substring(0, content.indexOf(")"));
                // The action receives this dialog as its completion listener, and actionCompleted
                // ignores the result.
                new ManageExtensionBundleAction(bundleID, isLocal, this).actionPerformed(null);
                break;
        }
    }

	/**
	 * ICompletionListener method
	 * @param success
	 */
	@Override
	public void actionCompleted(boolean success) {
		
	}
}
