/*
 * Pairs a single-selection list of names with a CardLayout panel. addUIElement adds each panel as
 * a card keyed by its list name and appends that name to the list. valueChanged shows the card
 * whose key is the selected name, then asks the parent dialog to update its tab order. List names
 * double as card keys, so each name must be unique within one selector.
 */
package com.qualara.java_client.ui.dialogs.TCM;

import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The side bar of the TCM tabs (Data Specification, forecasting Options): a titled list of items
 * on the left; selecting one shows its panel on the right. The first panel added is selected.
 */
public class DataSpecSidebarSelectorPanel extends JPanel implements ListSelectionListener {
    private static final long serialVersionUID = 1L;

    /**
     * Notified after every settled selection change, so the dialog's focus order follows the card
     * now visible.
     */
    private final BaseTabbedDialog mParent;
    private final DefaultListModel<String> mListModel = new DefaultListModel<String>();
    private final JList<String> mItemList = new JList<String>(mListModel);
    private final CardLayout mCards = new CardLayout();
    /**
     * Cards are keyed by the same strings held in mListModel; valueChanged looks up the card by
     * the selected row's text.
     */
    private final JPanel mCardPanel = new JPanel(mCards);

    public DataSpecSidebarSelectorPanel(BaseTabbedDialog parent, String id, String title, int mnemonic) {
        super(new GridBagLayout());
        mParent = parent;
        setName(id);
        JLabel titleLabel = new JLabel(title);
        titleLabel.setDisplayedMnemonic(mnemonic);
        titleLabel.setLabelFor(mItemList);
        mItemList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // The listener is registered before any item exists, so the selection that addUIElement
        // makes for the first item fires valueChanged and shows that card.
        mItemList.addListSelectionListener(this);
        JPanel listPanel = new JPanel(new BorderLayout(0, 4));
        listPanel.add(titleLabel, BorderLayout.NORTH);
        JScrollPane scroller = new JScrollPane(mItemList);
        scroller.setMinimumSize(new Dimension(100, 20));
        listPanel.add(scroller, BorderLayout.CENTER);

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.BOTH;
        gbc.anchor = GridBagConstraints.FIRST_LINE_START;
        // Both columns stretch vertically; the 8-pixel right inset separates the list from the
        // cards.
        gbc.weighty = 1.0;
        gbc.insets = new Insets(0, 0, 0, 8);
        add(listPanel, gbc);
        gbc.gridx = 1;
        // Only the card column takes extra width, so the list keeps its preferred width.
        gbc.weightx = 1.0;
        gbc.insets = new Insets(0, 0, 0, 0);
        add(mCardPanel, gbc);
    }

    /** Adds a panel under the given list name; answers the number of panels. */
    public int addUIElement(JPanel element, String listName) {
        // The card is added before its name, so the card already exists when a list event for that
        // name arrives.
        mCardPanel.add(element, listName);
        mListModel.addElement(listName);
        // Only the first addition selects; later additions leave the current selection and visible
        // card unchanged.
        if (mListModel.size() == 1)
            mItemList.setSelectedIndex(0);
        return mListModel.size();
    }

    public void addPanel(JPanel panel, String listName) {
        addUIElement(panel, listName);
    }

    public int getSelectedIndex() {
        return mItemList.getSelectedIndex();
    }

    public void setSelectedIndex(int index) {
        mItemList.setSelectedIndex(index);
    }

    public JList<String> getItemList() {
        return mItemList;
    }

    public void valueChanged(ListSelectionEvent e) {
        int index = mItemList.getSelectedIndex();
        // Adjusting events and index -1 (selection cleared) are skipped, so mListModel.get is
        // never called with -1.
        if (!e.getValueIsAdjusting() && index >= 0) {
            mCards.show(mCardPanel, mListModel.get(index));
            // the focus order follows the panel now shown
            mParent.updateTabOrderForSelectedTab();
        }
    }
}
