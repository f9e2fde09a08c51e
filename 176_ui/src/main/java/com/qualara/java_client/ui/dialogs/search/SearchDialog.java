/*
 * Provides a search window with a text field above a result pane. Every insert, remove or change
 * in the field's document reruns SearchUtils.search with the full text. The pane then shows either
 * a tips text or a results table. Enter, or a mouse press on a row, runs that result: type 1 opens
 * its link in the desktop browser, and type 2 closes the dialog and runs the named action. A
 * single live dialog is kept in a static field. getInstance replaces that dialog, and Escape or a
 * type 2 result clears the field. The constructor loads searchable content on a background thread.
 */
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
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class SearchDialog extends JDialog implements DocumentListener, MouseListener, KeyListener {
    /**
     * Set by the selection listener and by mouse presses; Enter acts on whatever row it last held.
     */
    private int mSelectedRow;
    private JTextField mSearchInput;
    private JPanel mSearchTipsPane;
    private JPanel mSearchResultPane;
    private JScrollPane listScrollPane;
    private JTextArea mSearchTips;
    private String mSearchKey;
    private JFrame mParent;
    private SearchTable mTable;
    private DefaultListModel<SearchResultItem> mSearchResultList;
    /**
     * Static but reloaded by every constructor call, which must happen before any string lookup in
     * this class.
     */
    private static ResourceBundle sResourceBundle;

    /**
     * The current dialog; getInstance replaces it, and closing paths set it to null so the next
     * request builds a new one.
     */
    private static SearchDialog mSearchDialogInstance = null;

    /**
     * Private: dialogs are obtained through getInstance.
     */
    private SearchDialog(JFrame parent) {
        super(parent);
        // The bundle is loaded first because setTitle, setSearchHeader and setSearchResultPane all
        // read strings from it.
        sResourceBundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
        setTitle(ResUtil.getString(sResourceBundle, "IDS_SEARCH_TITLE"));

        setIconImage(new ImageIcon(ResUtil.getImageURL("search")).getImage());
        this.mParent = parent;
        setLayout(new BorderLayout());
        setMinimumSize(new Dimension(450, 300));
        setLocationRelativeTo(parent);
        add(setSearchHeader(), BorderLayout.NORTH);

        // This must run before addTableSelectedListener, because it creates mTable, which the
        // listener is attached to.
        setSearchResultPane();
        addTableSelectedListener();

        // Load the searchable dialogs and resources in the background
        new Thread(new Runnable() {
            @Override
            public void run() {
                SearchUtils.loadDialogObject(mParent);
                SearchUtils.loadResource();
            }
        }).start();
    }

    private JPanel setSearchHeader() {
        JPanel panel = new JPanel();
        panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 5, 10));
        panel.setLayout(new BorderLayout(10, 5));

        JLabel label = new JLabel(ResUtil.getString(sResourceBundle, "IDS_SEARCH_LABEL"));

        mSearchInput = new JTextField();
        // Keys in the input field also reach keyPressed, so Enter and Escape work while typing.
        mSearchInput.addKeyListener(this);
        mSearchInput.setLayout(new BorderLayout());
        mSearchInput.getDocument().addDocumentListener(this);
        mSearchKey = mSearchInput.getText();

        panel.add(label, BorderLayout.WEST);
        panel.add(mSearchInput);
        return panel;
    }

    private void addTableSelectedListener() {
        mTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent event) {
                // Intermediate events during a drag are ignored; only the final selection is
                // stored.
                if (event.getValueIsAdjusting()) {
                    return;
                }
                mSelectedRow = mTable.getSelectedRow();
            }
        });
    }

    private void setSearchResultPane() {
        mSearchResultPane = new JPanel();
        mSearchResultPane.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(0, 10, 10, 10),
                BorderFactory.createLineBorder(Color.lightGray)));
        mSearchResultPane.setLayout(new BorderLayout());

        mSearchTipsPane = new JPanel(new BorderLayout());
        mSearchTips = new JTextArea(ResUtil.getString(sResourceBundle, "IDS_SEARCH_TIPS"));
        mSearchTips.setLineWrap(true);
        mSearchTips.setWrapStyleWord(true);
        mSearchTips.setEditable(false);
        // listScrollPane first wraps the tips text and is then reassigned to wrap the table. The
        // tips pane keeps the first scroll pane, and the field afterwards means only the table's
        // scroll pane.
        listScrollPane = new JScrollPane(mSearchTips);
        mSearchTipsPane.add(listScrollPane);
        mSearchResultPane.add(mSearchTipsPane);
        // Added without a constraint, so BorderLayout places it in the center.
        add(mSearchResultPane);

        mTable = new SearchTable();
        listScrollPane = new JScrollPane(mTable);
    }

    @Override
    public void insertUpdate(DocumentEvent event) {
        // All three document callbacks rerun the search, so each edit refreshes the results.
        search();
    }

    @Override
    public void removeUpdate(DocumentEvent event) {
        search();
    }

    @Override
    public void changedUpdate(DocumentEvent event) {
        search();
    }

    public void search() {
        mSearchKey = mSearchInput.getText();

        mSearchResultList = SearchUtils.search(mSearchKey, mParent);
        mTable.setListModel(mSearchResultList);
        // Listeners are removed before being added again, so repeated searches leave only one
        // registration of each.
        mTable.removeKeyListener(this);
        mTable.removeMouseListener(this);

        mTable.addMouseListener(this);
        mTable.addKeyListener(this);

        // Tips return only when the key is empty and there are no results. A non-empty key with
        // zero matches, such as "zzz", still shows the empty table.
        if (mSearchResultList.size() == 0 && "".equals(mSearchKey)) {
            if (listScrollPane.getParent() != null) {
                mSearchResultPane.remove(listScrollPane);
            }
            mSearchResultPane.add(mSearchTipsPane, BorderLayout.CENTER);
        } else {
            if (mSearchTipsPane.getParent() != null) {
                mSearchResultPane.remove(mSearchTipsPane);
            }
            // The parent checks make swapping idempotent: each pane is added or removed only when
            // it is not already in the required state.
            if (listScrollPane.getParent() == null) {
                listScrollPane.setOpaque(true);
                mSearchResultPane.add(listScrollPane, BorderLayout.CENTER);
            }
        }

        // Children were swapped, so layout and painting must be redone for the change to show.
        listScrollPane.revalidate();
        listScrollPane.repaint();
        mSearchResultPane.revalidate();
        mSearchResultPane.repaint();
    }

    @Override
    public void keyTyped(KeyEvent e) {

    }

    @Override
    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            doSearchAction(mSelectedRow);
        } else if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            // Clearing the static field after dispose makes the next getInstance build a new
            // dialog.
            this.dispose();
            mSearchDialogInstance = null;
        }
    }

    @Override
    public void keyReleased(KeyEvent e) {

    }

    @Override
    public void mouseClicked(MouseEvent e) {

    }

    @Override
    public void mousePressed(MouseEvent e) {
        // A single press, not a full click, runs the result under the pointer.
        Point p = new Point(e.getX(), e.getY());
        // rowAtPoint gives -1 outside any row, and doSearchAction then does nothing.
        mSelectedRow = mTable.rowAtPoint(p);
        doSearchAction(mSelectedRow);
    }

    @Override
    public void mouseReleased(MouseEvent e) {
    }

    @Override
    public void mouseEntered(MouseEvent e) {

    }

    @Override
    public void mouseExited(MouseEvent e) {

    }

    private void doSearchAction(int selectedRow) {
        // The guard ignores -1, a missing result list, and rows beyond the current results.
        if (selectedRow < 0 || mSearchResultList == null || selectedRow >= mSearchResultList.size()) {
            return;
        }
        SearchResultItem item = mSearchResultList.elementAt(selectedRow);

        // type 1: web link, type 2: dialog or action
        if (item.getmType() == 1L) {
            try {
                Desktop.getDesktop().browse(new URI(item.getmLink()));
            } catch (IOException | URISyntaxException e1) {
                // A bad URI or browse failure is printed, and the dialog stays open.
                e1.printStackTrace();
            }
        } else if (item.getmType() == 2L) {
            // The dialog is closed before the action runs, so it is gone even if the lookup or
            // action throws.
            this.dispose();
            mSearchDialogInstance = null;
            try {
                SpssAction action = ActionCatalog.getActionCatalog().getSpssAction(item.getmLink());
                if (action != null) {
                    if (action instanceof ProcedureAction) {
                        ProcedureDialogLoader.showDialog((ProcedureAction) action, mParent);
                    } else {
                        // Non-procedure actions receive a synthetic event with this dialog as
                        // source, id 0 and an empty command.
                        action.actionPerformed(new ActionEvent(this, 0, ""));
                    }
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

    }

    /**
     * Each call disposes any existing dialog and builds a new one, so the search text and results
     * start empty every time.
     */
    public static synchronized SearchDialog getInstance(JFrame parent) {
        if (mSearchDialogInstance != null) {
            mSearchDialogInstance.dispose();
        }
        mSearchDialogInstance = new SearchDialog(parent);
        return mSearchDialogInstance;
    }
}
