/*
 * Maintains an editable list of strings through a panel that holds Add, Change and Remove buttons
 * and a scrolled single-selection list, while the text field is supplied by the caller and never
 * added to this panel. Typing runs doTextChange, which enables Add and Change, and selecting an
 * item copies it into the field. The three Actions then call doAdd, doChange or doRemove, which
 * trim the text, check it against isDuplicate and edit the DefaultListModel. Every model change
 * comes back through the ListDataListener methods and is forwarded to registered IACRListener
 * objects as an ACREvent. The constructor must run init before attaching its listeners, because
 * the listener code uses the actions and the list that init creates.
 */
package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.FloatDocument;
import com.qualara.uitools.controls.IntDocument;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.Document;

/**
 * The ACRWidget is a JPanel with a JList component and text field to maintain a list of strings.
 * The UI allows the user to type a string in the text field and add it to the end of the list,
 * change the selected item or remove it.
 * The default is to not allow duplicates.
 * Only one item can be selected at a time.
 */
public class ACRWidget  extends JPanel
                        implements ListSelectionListener, DocumentListener, FocusListener, ListDataListener {
    /**
     * Default key given to the SerializableList in init; changeListActionKey replaces it later.
     */
    public static final String LIST_ACTION_KEY = "LIST_ACTION";
    private JTextField mTextField;
    /**
     * Its model is cast to DefaultListModel throughout, and init registers this widget on that
     * model only, so installing a different model breaks both the casts and the change events.
     */
    protected   SerializableList mItemList;
    private JScrollPane     mScrollPane;
    private Action  mAddAction;
    private Action  mChangeAction;
    private Action  mRemoveAction;
    /**
     * Listeners are called in registration order; adding the same listener twice makes it receive
     * each event twice.
     */
    private Vector<IACRListener> mListeners = new Vector<IACRListener>(1);
    protected boolean mAllowDuplicates = false;
    private boolean mTrimBlanks = false;
    private boolean mTrimQuotes = false;
    /**
     * Built in init in the order text field, Add, Change, Remove, list. getTraversalComponents
     * hands out this list itself.
     */
    private List<JComponent>  mComponents;


    /**
     * Constructor
     * @param textField the text field that belongs to the ACRWidget
     */
    public ACRWidget(JTextField textField) {
        super(true);

        // Assigned before init so that init puts the real text field into mComponents.
        mTextField = textField;
        init();

        // Attached only after init, because doTextChange dereferences the actions that init
        // creates.
        mTextField.getDocument().addDocumentListener(this);
        mTextField.addFocusListener(this);
    }

    /**
     * Re-keys the item list, so that several widgets in one dialog keep their lists under
     * separate keys of the dialog data model.
     */
    protected void changeListActionKey(String key) {
        mItemList.setActionKey(key);
    }

    public void setListPreferredSize(Dimension d) {
        mScrollPane.setPreferredSize(d);
    }


    /**
     * On a non-empty list this fires intervalRemoved, so listeners get one listItemRemove event.
     */
    public void clear() {
        ((DefaultListModel)mItemList.getModel()).clear();
    }

    public boolean isSerializable() {
        return mItemList.isSerializable();
    }


    public void setSerializable(boolean serializable) {
        mItemList.setSerializable(serializable);
    }

    public int getListItemCount() {
        return mItemList.getModel().getSize();
    }

    public String[] getListItems() {
        int count = mItemList.getModel().getSize();
        String[] returnValue = new String[count];
        for (int i=0; i<count; i++) {
            // Each element is cast to String, so a non-String element put in through getList()
            // would throw ClassCastException here.
            returnValue[i] = (String)mItemList.getModel().getElementAt(i);
        }
        return returnValue;
    }

    /**
     * Listeners receive one remove event for the clear, when the list was non-empty, and then one
     * add event per item. No trimming or duplicate check is applied here.
     */
    public void setListItems(String[] items) {
        clear();
        DefaultListModel model = (DefaultListModel)mItemList.getModel();
        for (String item : items) {
            model.addElement(item);
        }
    }

    public SerializableList getList() {
        return mItemList;
    }

    /**
     * Recomputes each action from the current text and selection rather than switching them all
     * on. For example, enabling with an empty field and a selected item turns on Remove only. The
     * list is made non-opaque while disabled, so it shows no background of its own.
     */
    public void setEnabled(boolean enable) {
        boolean bHasText = mTextField.getText().length() > 0;
        boolean bHasSelection = mItemList.getSelectedIndex() > -1;
        mAddAction.setEnabled(enable && bHasText);
        mChangeAction.setEnabled(enable && bHasText && bHasSelection);
        mRemoveAction.setEnabled(enable && bHasSelection);
        mItemList.setEnabled(enable);
        mItemList.setOpaque(enable);
    }

    public boolean getAllowDuplicates() {
        return mAllowDuplicates;
    }

    public void setAllowDuplicates(boolean allow) {
        mAllowDuplicates = allow;
    }

    public boolean getTrimBlanks() {
        return mTrimBlanks;
    }

    public void setTrimBlanks(boolean trim) {
        mTrimBlanks = trim;
    }

    public boolean getTrimQuotes() {
        return mTrimQuotes;
    }

    public void setTrimQuotes(boolean trim) {
        mTrimQuotes = trim;
    }

    public void addACRListener(IACRListener listener) {
        mListeners.add(listener);
    }

    public void removeACRListener(IACRListener listener) {
        mListeners.remove(listener);
    }

    public boolean isAddEnabled() {
        return mAddAction.isEnabled();
    }

    public boolean isChangeEnabled() {
        return mChangeAction.isEnabled();
    }

    public boolean isRemoveEnabled() {
        return mRemoveAction.isEnabled();
    }

    /**
     * Holds only until the next text edit or selection change recomputes the Add state.
     */
    public void setAddEnabled(boolean enabled) {
        mAddAction.setEnabled(enabled);
    }

    //
    //  ListSelectionListener implementation
    //
    public void valueChanged(ListSelectionEvent e) {
        // Ignores intermediate events during a mouse drag and acts only on the settled selection.
        if (e.getValueIsAdjusting()) {
            return;
        }
        boolean bSelection = mItemList.getSelectedIndex() > -1;
        mRemoveAction.setEnabled(bSelection);
        // update the current selection
        String sText = "";
        if (bSelection) {
            sText = (String)mItemList.getSelectedValue();
            // Add and Change are switched off so the untouched copy of the item cannot be appended
            // again or written back at once.
            mAddAction.setEnabled(false);
            mChangeAction.setEnabled(false);
        }
        // Both listeners are detached so that setText below does not run doTextChange, which would
        // disable Remove right after it was enabled.
        mTextField.removeFocusListener(this);
        mTextField.getDocument().removeDocumentListener(this);
        mTextField.setText(sText);
        mTextField.getDocument().addDocumentListener(this);
        mTextField.addFocusListener(this);


    }

    //
    //  DocumentListener implementation
    //
    public void insertUpdate(DocumentEvent e) {
        // Inserts, removals and attribute changes all route to the same recomputation of button
        // states.
        doTextChange();
    }
    public void removeUpdate(DocumentEvent e) {
        doTextChange();
    }
    public void changedUpdate(DocumentEvent e) {
        doTextChange();
    }

    //
    //  FocusListener implementation
    //
    public void focusGained(FocusEvent evt) {
        if (evt.getComponent() == mTextField || evt.getComponent() == mItemList) {
        }
    }

    public void focusLost(FocusEvent evt) {
        /* not used */
    }

    // ListDataListener
    public void intervalAdded(ListDataEvent e) {
        // Each model event yields exactly one listener event. doAdd gives listItemAdd, while
        // doChange gives listItemRemove and then listItemAdd, not listItemChange.
        fireItemListChangedEvent(ACREvent.EventType.listItemAdd);
        
    }

    public void intervalRemoved(ListDataEvent e) {
        fireItemListChangedEvent(ACREvent.EventType.listItemRemove);
    }

    public void contentsChanged(ListDataEvent e) {
        // Reached only through model operations that replace elements in place, which this class
        // itself never performs.
        fireItemListChangedEvent(ACREvent.EventType.listItemChange);
    }

    public List<JComponent> getTraversalComponents() {
        return mComponents;
    }

    public void setAddMnemonic(int key) {
        // Ignored on macOS and when key is 0, which keeps the current mnemonic.
        if (OSInfo.getOSType() != OSInfo.OSType.MAC && key != 0) {
            mAddAction.putValue(Action.MNEMONIC_KEY, key);
        }
    }

    public void setChangeMnemonic(int key) {
        if (OSInfo.getOSType() != OSInfo.OSType.MAC && key != 0) {
            mChangeAction.putValue(Action.MNEMONIC_KEY, key);
        }
    }

    public void setRemoveMnemonic(int key) {
        // Unlike the Add and Change setters, this one applies on every platform.
        if (key != 0) {
            mRemoveAction.putValue(Action.MNEMONIC_KEY, key);
        }
    }

    /**
     * Calls listeners synchronously on the thread that changed the model. A listener must not add
     * or remove listeners during listChanged, because the Vector is being iterated.
     */
    protected void fireItemListChangedEvent(ACREvent.EventType eventType) {
        ACREvent evt = new ACREvent(this, eventType);
        for (IACRListener listener : mListeners) {
            listener.listChanged(evt);
        }
         
    }

    protected void doAdd() {
        // get the text
        String sText = mTextField.getText();
        // Clearing first runs doTextChange, so Add, Change and Remove are all disabled whether or
        // not the text is added. Rejected text is therefore simply discarded.
        mTextField.setText("");
        // Checked only when assertions are enabled; the if below handles empty text either way.
        assert sText.length() > 0;

        if (sText.length() > 0) {
            // Blanks are trimmed before quotes. With both options on, the input  "abc"  plus
            // padding becomes "abc" after the blank trim and then abc after the quote trim.
            sText = trimBlanks(sText);
            sText = trimQuotes(sText);
        }

        // add the text to the list, if it is not a duplicate string
        if (sText.length() > 0 && !isDuplicate(sText)) {
            // Clearing the selection runs valueChanged, which disables Remove before the new item
            // is appended.
            mItemList.clearSelection();
            DefaultListModel model = (DefaultListModel)mItemList.getModel();
            // Appends at the end of the list; the model fires intervalAdded, which becomes a
            // listItemAdd event.
            model.add(model.getSize(), sText);

            // set the focus back to the list box
            mItemList.requestFocus();
        }
    }

    protected void doRemove() {
        int nIndex = mItemList.getSelectedIndex();
        // Without a selection nothing happens. Otherwise removal fires listItemRemove, and the
        // lost selection runs valueChanged, which empties the field.
        if (nIndex > -1) {
            ((DefaultListModel)mItemList.getModel()).removeElementAt(nIndex);
            // set the focus back to the text field
            mTextField.requestFocus();
        }
    }

    /**
     * Creates the actions, buttons, list and scroll pane that every other method dereferences, so
     * an override must still create all of them.
     */
    protected void init() {
        // create the layout
        setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();

        // Zero weights and NONE keep the buttons at their preferred size. The same constraints
        // object is switched to weight 1.0 and BOTH before the list is added, so this order
        // matters.
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.fill = GridBagConstraints.NONE;
        Insets insets = DialogUtil.getStandardButtonInsets();

        // Add action
        mAddAction = new AbstractAction(ResUtil.getCommonDlgString("IDS_ADD")){
            public void actionPerformed( ActionEvent event ) {
                doAdd();
            }
        };

        // Change action
        mChangeAction = new AbstractAction(ResUtil.getCommonDlgString("IDS_CHANGE")){
            public void actionPerformed( ActionEvent event ) {
                doChange();
            }
        };

        // Remove action
        mRemoveAction = new AbstractAction(ResUtil.getCommonDlgString("IDS_REMOVE")){
            public void actionPerformed( ActionEvent event ) {
                doRemove();
            }
        };

        // set the mnemonic keys
        //
        if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
            // Mnemonics are set only on platforms other than macOS.
            mAddAction.putValue(Action.MNEMONIC_KEY,
                    ResUtil.getCommonDlgAccessKey("IDK_ADD"));
            mChangeAction.putValue(Action.MNEMONIC_KEY,
                    ResUtil.getCommonDlgAccessKey("IDK_CHANGE"));
            mRemoveAction.putValue(Action.MNEMONIC_KEY,
                    ResUtil.getCommonDlgAccessKey("IDK_REMOVE"));
        }

        //create the add button
        mComponents = new ArrayList<JComponent>();
        // The Add button must be the first component added to the panel, because
        // getListboxLocation reads it back as component 0.
        JButton button = new JButton(mAddAction);
        mComponents.add(mTextField);
        mComponents.add(button);

        DialogUtil.addUsingGBL(this, button, c, 0, 0, 1, 1, GridBagConstraints.NORTHEAST, insets);

        // add change button
        button = new JButton(mChangeAction);
        mComponents.add(button);
        DialogUtil.addUsingGBL(this, button, c, 0, 1, 1, 1, GridBagConstraints.NORTHEAST, insets);

        // add Remove button
        button = new JButton(mRemoveAction);
        mComponents.add(button);
        DialogUtil.addUsingGBL(this, button, c, 0, 2, 1, 1, GridBagConstraints.NORTHEAST, insets);

        // set the buttons to be the same width
        DialogUtil.normalizeButtonWidths(this);

        // add the list
        mItemList = new SerializableList(LIST_ACTION_KEY);
        // The renderer reads the text field's document, so list display depends on the kind of
        // field supplied.
        mItemList.setCellRenderer(new ACRWidgetListCellRenderer());
        mComponents.add(mItemList);

        // Single selection lets doChange and doRemove act on getSelectedIndex alone.
        mItemList.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);

        // From here on the constraints let the scroll pane take all spare space in both
        // directions.
        c.weightx = 1.0;
        c.weighty = 1.0;
        c.fill = GridBagConstraints.BOTH;

        mScrollPane = new JScrollPane(mItemList);
        // Default size, which setListPreferredSize can replace later.
        mScrollPane.setPreferredSize(new Dimension(70, 110));
        // The top inset is reused as the bottom inset, and the right inset is 0 so the list
        // reaches the panel's right edge.
        Insets listInsets = new Insets(insets.top, insets.left, insets.top, 0);
        DialogUtil.addUsingGBL(this, mScrollPane, c, 1, 0, 1, 3, GridBagConstraints.FIRST_LINE_START, listInsets);

        // enable/disable the buttons
        mAddAction.setEnabled(false);
        // All three actions start disabled; only doTextChange and valueChanged turn them on.
        mChangeAction.setEnabled(false);
        mRemoveAction.setEnabled(false);

        // attach listeners
        mItemList.addListSelectionListener(this);
        mItemList.addFocusListener(this);
        // Registered on the current model only.
        mItemList.getModel().addListDataListener(this);

    }


    /**
     * Unlike doAdd, quotes are trimmed before blanks.
     */
    private void doChange()
    {
        int nIndex = mItemList.getSelectedIndex();
        String sText = mTextField.getText();
        // Clearing the field runs doTextChange and disables Add and Change.
        mTextField.setText("");
        sText = trimQuotes(sText);
        sText = trimBlanks(sText);
        // Any selected item is replaced unless the new text equals an existing item, including the
        // selected one itself. For example, changing "b" at index 2 to "c" removes index 2 and
        // inserts "c" at index 2, so listeners see listItemRemove and then listItemAdd.
        if (nIndex > -1 && sText.length() > -1 && !isDuplicate(sText)) {
            // add the entry and delete the original
            DefaultListModel model = (DefaultListModel)mItemList.getModel();
            model.removeElementAt(nIndex);
            // Text that is empty after trimming deletes the selected item instead of replacing it.
            if (sText.length() > 0) {
                model.insertElementAt(sText, nIndex);
            }
        }
    }

    // check whether the text is a duplicate of an existing text
    // if AllowDuplicates is true it is never a duplicate for the purposes of this method
    public boolean isDuplicate(String str) {
        // Uses an exact, case-sensitive String.equals in a linear scan over the whole model.
        boolean bFound = false;

        // if duplicates are not allowed search the list for a duplicate string
        if (!mAllowDuplicates) {
            for (int iList=0; iList<mItemList.getModel().getSize(); iList++)
            {
                Object item = mItemList.getModel().getElementAt(iList);
                if (str.equals(item)) {
                    bFound = true;
                    break;
                }
            }
        }

        return bFound;
    }

    // trim leading and trailing blanks if mTrimBlanks is true
    public String trimBlanks(String S) {
        String retStr = "";
        if (!mTrimBlanks) {
            retStr = S;
        } else {
            // String.trim removes every leading and trailing character at or below the space
            // character, not only blanks.
            retStr = S.trim();
        }

        return retStr;
    }

    // trim leading and trailing quotes if mTrimQuotes is true
    public String trimQuotes(String str) {
        // When quote trimming is on, the text is blank-trimmed whatever mTrimBlanks says. Only the
        // first run of characters between single or double quotes is kept, so "a" b yields a, x'y
        // yields x, and text made only of quotes yields the empty string.
        String retStr = "";

        if (!mTrimQuotes) {
            retStr = str;
        } else {
            str = str.trim();

            StringTokenizer st = new StringTokenizer(str, "\"\'");
            if (st.hasMoreTokens()) {
                retStr = st.nextToken();
                retStr = retStr.trim();
            }
        }

        return retStr;
    }

    /**
     * Returns an x offset of left inset, Add button preferred width, right inset and left inset
     * again, with y left at 0. For example, insets of 5 and a button width of 80 give x = 95.
     */
    public Point getListboxLocation() {
        Point p = new Point(0,0);

        JButton b = (JButton)this.getComponent(0);
        Insets i = DialogUtil.getStandardButtonInsets();
        p.x = (i.left + (int)b.getPreferredSize().getWidth() + i.right + i.left);
        return p;
    }

    private void doTextChange() {
        // disable add if there is no text in the text box
        boolean bText = mTextField.getText().length() > 0;
        mAddAction.setEnabled(bText);

        // disable change if there is no text or no list selection
        int nIndex = mItemList.getSelectedIndex();
        mChangeAction.setEnabled(bText && nIndex > -1);

        // Any edit disables Remove, so Remove comes back only through a new list selection.
        mRemoveAction.setEnabled(false);
    }

    // Renderer for the list items
    class ACRWidgetListCellRenderer extends JLabel implements ListCellRenderer {

        protected Border mNoFocusBorder =
          new EmptyBorder(1, 1, 1, 1);

        public Component getListCellRendererComponent(
            JList list, Object value, int index,
            boolean isSelected, boolean cellHasFocus) {

            // display localized numbers when the text field holds numeric input
            Document doc = mTextField.getDocument();
            // For numeric-input documents, the displayed text goes through UIToolResUtil.addLocale
            // while the model keeps the stored string.
            String val = value.toString();
            if (doc instanceof FloatDocument || doc instanceof IntDocument || doc instanceof FixedLengthNumericDocument) {
                val = UIToolResUtil.addLocale(val);
            }
            
            setText(val);
            // Set the background and foreground colors depending
            // on the current focus, and enable state.
            if (list.isEnabled()){
                // A selected cell uses the list's selection colours only while the list has focus,
                // and light gray with black text otherwise.
                setOpaque(true);
                if (isSelected) {
                    if (list.hasFocus()){
                        setBackground(list.getSelectionBackground());
                        setForeground(list.getSelectionForeground());
                    }
                    else{
                        setBackground(Color.lightGray);
                        setForeground(Color.black);
                    }
                }
                else {
                    setBackground(list.getBackground());
                    setForeground(list.getForeground());
                }
            }
            else{
                // A disabled list paints no cell backgrounds, so the selection is not highlighted.
                setOpaque(false);
            }
            setEnabled(list.isEnabled());

            setFont(list.getFont());

            // Check if the cell has focus. Change the border if required.
            Border cellBorder = null;
            // Prefers the selected-cell focus border and falls back to the general one. If
            // UIManager supplies neither, the cell gets no border.
            if (cellHasFocus && list.isEnabled()) {
                if (isSelected) {
                    cellBorder = UIManager.getBorder(
                            "List.focusSelectedCellHighlightBorder");
                }
                if (cellBorder == null) {
                    cellBorder = UIManager.getBorder(
                            "List.focusCellHighlightBorder");
                }
            }
            else {
                // An empty 1-pixel border on every side for cells without focus.
                cellBorder = mNoFocusBorder;
            }
            setBorder(cellBorder);

            return this;
        }

        public void setText(String str) {
            if (ComponentState.isBtdRtlOrLtr() && str != null && str.length() > 0) {
                Document doc = mTextField.getDocument();
                // Numeric text skips bidi preparation, so numbers are shown in their own order
                // even in right-to-left layouts.
                boolean isValidFloat = (doc instanceof FloatDocument || doc instanceof IntDocument|| doc instanceof FixedLengthNumericDocument) ? true : false;
                if (!isValidFloat) {
                    str = ComponentState.prepareStringForBidiRendering(str);
                }
            }
            super.setText(str);
        }
    }
}
