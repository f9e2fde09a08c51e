/*
 * A panel pairing a single-selection list with Add, Change and Remove buttons, laid out either in
 * a column to the list's left (eWEST) or in a row below it (eSOUTH). The buttons do no editing
 * themselves. Each button press, list selection change, focus change and model change is wrapped
 * in a BasicACREvent and passed to every registered IBasicACRListener, which must do the actual
 * work. The helper methods edit the list's DefaultListModel directly, and by default they reject
 * duplicates.
 */
package com.qualara.java_client.ui.controls;

import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.system.OSInfo.OSType;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class BasicACRWidget extends JPanel implements ListSelectionListener, FocusListener, ListDataListener {
	

	public enum ButtonOrienation {
		eWEST,
		eSOUTH;
	}
	
	private JButton mAddButton;
	private JButton mChangeButton;
	private JButton mRemoveButton;
	


	/**
	 * Created in init() with mListKey. Every model helper casts its model to DefaultListModel, so
	 * that is the model type they rely on.
	 */
	protected SerializableList mItemList;
	protected JScrollPane mScrollPane;
	protected Action mAddAction;
	protected Action mChangeAction;
	protected Action mRemoveAction;
	/**
	 * Receivers of every button, selection, focus and model event, notified in the order they were
	 * added.
	 */
	private List<IBasicACRListener> mListeners = new ArrayList<IBasicACRListener>();

	/**
	 * Only setListItems and addListItemAt honour this flag. addItemSorted never checks it.
	 */
	private boolean mAllowDuplicates = false;

	protected ButtonOrienation mButtonOrienation;

	/**
	 * Passed to the SerializableList constructor, so it must be set before init() runs.
	 */
	protected String mListKey;

	
	public BasicACRWidget(String listKey) {
		this(ButtonOrienation.eWEST,listKey);
	}

	/**
	 * init() runs inside the constructor, so a subclass override of init or the button-text
	 * getters runs before that subclass's own fields are set.
	 */
	public BasicACRWidget(ButtonOrienation buttonOr, String listKey) {
		super(true);
		this.mButtonOrienation = buttonOr;
		this.mListKey = listKey;
		init();
	}

	/**
	 * Serialization state belongs to the list, so these two methods simply forward to it.
	 */
	public boolean isSerializable() {
		return mItemList.isSerializable();
	}

	public void setSerializable(boolean flag) {
		mItemList.setSerializable(flag);
	}

	public void setListPreferredSize(Dimension size) {
		mScrollPane.setPreferredSize(size);
	}

	@SuppressWarnings("unchecked")
	public void clearListModel() {
		DefaultListModel model = (DefaultListModel) mItemList.getModel();
		model.clear();
	}

	public int getListItemCount() {
		return mItemList.getModel().getSize();
	}

	public Object[] getListItems() {
		int size = mItemList.getModel().getSize();
		Object[] itemArray = new Object[size];

		for (int i = 0; i < size; i++) {
			itemArray[i] = mItemList.getModel().getElementAt(i);
		}
		return itemArray;
	}

	@SuppressWarnings("unchecked")
	public void setListItems(Object[] itemArray) {
		clearListModel();

		DefaultListModel model = (DefaultListModel) mItemList.getModel();

		for (Object obj : itemArray) {
			if (mAllowDuplicates) {
				model.addElement(obj);
			} else {
				if (!model.contains(obj)) {
					model.addElement(obj);
				}
			}
		}
	}

	public void setListSelectedIndex(int index) {
		mItemList.setSelectedIndex(index);
	}

	/**
	 * Returns -1 for an empty model whatever the selection model reports.
	 */
	public int getListSelectedIndex() {
		if (mItemList.getModel().getSize() == 0) {
			return -1;
		}

		return mItemList.getSelectedIndex();
	}

	public void removeListItemAt(int index) {
		DefaultListModel model = (DefaultListModel) mItemList.getModel();
		model.removeElementAt(index);
	}

	public Object getListItemAt(int index) {
		return mItemList.getModel().getElementAt(index);
	}

	public int indexOf(Object item) {
		DefaultListModel model = (DefaultListModel) mItemList.getModel();
		return model.indexOf(item);
	}

	/**
	 * With duplicates off, an item already in the list is skipped silently, and nothing tells the
	 * caller it was not added.
	 */
	public void addListItemAt(int index, Object item) {
		DefaultListModel model = (DefaultListModel) mItemList.getModel();

		if (!mAllowDuplicates) {
			if (model.contains(item)) {
				return;
			}
		}
		model.add(index, item);
	}

	/**
	 * Rebuilds the whole model: sorts the current items plus the new one ignoring case, then
	 * forces "Default" to the front. It adds "Default" even when the list had none. Example:
	 * [Default, beta] plus "Alpha" sorts to [Alpha, beta, Default] and ends as [Default, Alpha,
	 * beta]. Every element must be a String or the cast fails. The clear and the re-adds each fire
	 * listener events.
	 */
	public void addItemSorted(String item) {
		DefaultListModel model = (DefaultListModel) mItemList.getModel();
		ArrayList<String> list = new ArrayList<>();
		for (int i = 0; i < model.getSize(); i++) {
			list.add((String) model.getElementAt(i));
		}
		list.add((String) item);
		list.sort(String.CASE_INSENSITIVE_ORDER);
		// remove(Object) drops only the first "Default", so any further copies stay where they
		// sorted.
		list.remove("Default");
		list.add(0, "Default");
		model.clear();
		for (String s : list) {
			model.addElement(s);
		}

	}

	/**
	 * Anchor and lead move to row 0 before the clear, so they stop pointing at the row that was
	 * selected before.
	 */
	public void clearItemListSelection() {
		ListSelectionModel selectionModel = mItemList.getSelectionModel();
		selectionModel.setAnchorSelectionIndex(0);
		selectionModel.setLeadSelectionIndex(0);
		selectionModel.clearSelection();
	}

	public SerializableList getList() {
		return mItemList;
	}

	/**
	 * The actions start disabled in init(). Callers must enable them before the buttons do
	 * anything.
	 */
	public void setAddEnabled(boolean flag) {
		mAddAction.setEnabled(flag);
	}

	public void setChangeEnabled(boolean flag) {
		mChangeAction.setEnabled(flag);
	}

	public void setRemoveEnabled(boolean flag) {
		mRemoveAction.setEnabled(flag);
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

	public boolean getAllowDuplicates() {
		return mAllowDuplicates;
	}

	public void setAllowDuplicates(boolean flag) {
		mAllowDuplicates = flag;
	}

	public void addBasicACRListener(IBasicACRListener listener) {
		mListeners.add(listener);
	}

	public void removeBasicACRListener(IBasicACRListener listener) {
		mListeners.remove(listener);
	}

	 // ListSelectionListener Method
	@Override
	public void valueChanged(ListSelectionEvent src) {
		// Each Swing callback from the list is forwarded with its own event type, and the original
		// event is kept as the source inside the BasicACREvent.
		fireBasicACREvent(BasicACREvent.EventType.listSelectionValueChange, src);
	}

	// FocusListener Methods
	@Override
	public void focusGained(FocusEvent src) {
		fireBasicACREvent(BasicACREvent.EventType.listGotFocus, src);
	}

	@Override
	public void focusLost(FocusEvent src) {
		fireBasicACREvent(BasicACREvent.EventType.listLostFocus, src);
	}

	// ListDataListener Methods
	@Override
	public void intervalAdded(ListDataEvent src) {
		fireBasicACREvent(BasicACREvent.EventType.listItemAdd, src);
	}

	@Override
	public void intervalRemoved(ListDataEvent src) {
		fireBasicACREvent(BasicACREvent.EventType.listItemRemove, src);
	}

	@Override
	public void contentsChanged(ListDataEvent src) {
		fireBasicACREvent(BasicACREvent.EventType.listItemChange, src);
	}

	/**
	 * Skipped on macOS and for VK_UNDEFINED, so the mnemonic set in init() stays in place in those
	 * cases.
	 */
	public void setAddMnemonic(int mnemonic) {
		if ((OSInfo.getOSType() != OSType.MAC) && (mnemonic != KeyEvent.VK_UNDEFINED)) {
			mAddAction.putValue(Action.MNEMONIC_KEY, Integer.valueOf(mnemonic));
		}
	}

	public void setAddText(String title) {
		mAddButton.setText(title);
	}

	public void setRemoveText(String title) {
		mRemoveButton.setText(title);
	}

	public void setChangeText(String title) {
		mChangeButton.setText(title);
	}

	public void setChangeMnemonic(int mnemonic) {
		if ((OSInfo.getOSType() != OSType.MAC) && (mnemonic != KeyEvent.VK_UNDEFINED)) {
			mChangeAction.putValue(Action.MNEMONIC_KEY, Integer.valueOf(mnemonic));
		}
	}

	public void setRemoveMnemonic(int mnemonic) {
		if ((OSInfo.getOSType() != OSType.MAC) && (mnemonic != KeyEvent.VK_UNDEFINED)) {
			mRemoveAction.putValue(Action.MNEMONIC_KEY, Integer.valueOf(mnemonic));
		}
	}

	public void enableListScrollPane(boolean flag) {
		mScrollPane.getVerticalScrollBar().setEnabled(flag);
		mScrollPane.getHorizontalScrollBar().setEnabled(flag);
		mScrollPane.setWheelScrollingEnabled(flag);
	}

	/**
	 * Every listener receives the same BasicACREvent instance, one after another on the calling
	 * thread.
	 */
	protected void fireBasicACREvent(BasicACREvent.EventType type, EventObject src) {
		BasicACREvent e = new BasicACREvent(this, type, src);
		Iterator<IBasicACRListener> it = mListeners.iterator();
		while (it.hasNext()) {
			IBasicACRListener l = (IBasicACRListener) it.next();
			l.acrEventOccured(e);
		}
	}

	/**
	 * Overridable label sources. They are called during init(), before the constructor returns.
	 */
	protected String getAddButtonText() {
		return (ResUtil.getCommonDlgString("IDS_ADD"));
	}

	protected String getChangeButtonText() {
		return (ResUtil.getCommonDlgString("IDS_CHANGE"));
	}

	protected String getRemoveButtonText() {
		return (ResUtil.getCommonDlgString("IDS_REMOVE"));
	}

	/**
	 * Subclasses can override this to wrap the scroll pane in a different panel. init() adds
	 * whatever it returns.
	 */
	protected JPanel getListPanel() {
		JPanel listPanel = new JPanel(new BorderLayout());
		listPanel.add(mScrollPane);
		return (listPanel);
	}

	/**
	 * Builds the button panel first, then places it and the list on this panel's GridBagLayout,
	 * then creates the list's listeners. The list's position depends on the orientation: eWEST
	 * puts it in column 1 spanning the three button rows, while eSOUTH puts it in row 0 spanning
	 * the three button columns.
	 */
	protected void init() {
		setLayout(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 0.0d;
		gbc.weighty = 0.0d;
		gbc.fill = GridBagConstraints.NONE;
		Insets stdButtonInsets = DialogUtil.getStandardButtonInsets();

		mAddAction = new AbstractAction(getAddButtonText()) {
			public void actionPerformed(ActionEvent e) {
				fireBasicACREvent(BasicACREvent.EventType.addButtonPress, e);
			}
		};

		mChangeAction = new AbstractAction(getChangeButtonText()) {
			public void actionPerformed(ActionEvent e) {
				fireBasicACREvent(BasicACREvent.EventType.changeButtonPress, e);
			}
		};

		mRemoveAction = new AbstractAction(getRemoveButtonText()) {
			public void actionPerformed(ActionEvent e) {
				fireBasicACREvent(BasicACREvent.EventType.removeButtonPress, e);
			}
		};

		// Default mnemonics come from the common dialog resources and are left off on macOS.
		if (OSInfo.getOSType() != OSType.MAC) {
			mAddAction.putValue(Action.MNEMONIC_KEY, Integer.valueOf(ResUtil.getCommonDlgAccessKey("IDK_ADD")));
			mChangeAction.putValue(Action.MNEMONIC_KEY,
					Integer.valueOf(ResUtil.getCommonDlgAccessKey("IDK_CHANGE")));
			mRemoveAction.putValue(Action.MNEMONIC_KEY,
					Integer.valueOf(ResUtil.getCommonDlgAccessKey("IDK_REMOVE")));
		}
		mAddButton = new JButton(mAddAction);
		mChangeButton = new JButton(mChangeAction);
		mRemoveButton = new JButton(mRemoveAction);

		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new GridBagLayout());
		if (mButtonOrienation == ButtonOrienation.eWEST )	{
			DialogUtil.addUsingGBL(buttonPanel, mAddButton, gbc, 0, 0, 1, 1, anchor, stdButtonInsets);
			DialogUtil.addUsingGBL(buttonPanel, mChangeButton, gbc, 0, 1, 1, 1, anchor, stdButtonInsets);
			DialogUtil.addUsingGBL(buttonPanel, mRemoveButton, gbc, 0, 2, 1, 1, anchor, stdButtonInsets);
		}
		if (mButtonOrienation == ButtonOrienation.eSOUTH)	{
			DialogUtil.addUsingGBL(buttonPanel, mAddButton, gbc, 0, 1, 1, 1, anchor, stdButtonInsets);
			DialogUtil.addUsingGBL(buttonPanel, mChangeButton, gbc, 1, 1, 1, 1, anchor, stdButtonInsets);
			// In the south row the Remove cell alone takes the extra width, and because of the
			// first-line-start anchor the three buttons stay packed to the left.
			gbc.weightx = 1.0d;
			DialogUtil.addUsingGBL(buttonPanel, mRemoveButton, gbc, 2, 1, 1, 1, anchor, stdButtonInsets);
		}
		// Called after all three buttons are in the panel, so the width it sets covers the full
		// set.
		UIToolDialogUtil.normalizeButtonWidths(buttonPanel);

		// The constraints are rebuilt here so the weights set for the button row do not carry over
		// to the outer layout.
		gbc = new GridBagConstraints();
		anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 0.0d;
		gbc.weighty = 0.0d;
		gbc.fill = GridBagConstraints.NONE;
		if (mButtonOrienation == ButtonOrienation.eWEST )	{
			// In the west layout the button column gets vertical weight and fill, so it shares
			// height with the list.
			gbc.weighty = 0.5d;
			gbc.fill = GridBagConstraints.VERTICAL;
			DialogUtil.addUsingGBL(this, buttonPanel, gbc, 0, 0, 1, 1, anchor, new Insets(0, 0, 0, 0));
		}
		if (mButtonOrienation == ButtonOrienation.eSOUTH)	{
			DialogUtil.addUsingGBL(this, buttonPanel, gbc, 0, 1, 1, 1, anchor, new Insets(0, 0, 0, 0));
		}
		mItemList = new SerializableList(mListKey);
		// 0 is ListSelectionModel.SINGLE_SELECTION, so at most one row is selected at a time.
		mItemList.setSelectionMode(0);

		// These weights and the BOTH fill apply to the list cell, which takes all spare room in
		// both directions.
		gbc.weightx = 1.0d;
		gbc.weighty = 1.0d;
		gbc.fill = GridBagConstraints.BOTH;

		mScrollPane = new JScrollPane(mItemList);
		mScrollPane.setPreferredSize(new Dimension(50, 100));

		// Takes the top and left from the standard button insets and reuses the top value for the
		// bottom, with no right inset.
		Insets listInsets = new Insets(stdButtonInsets.top, stdButtonInsets.left, stdButtonInsets.top, 0);
		if (mButtonOrienation == ButtonOrienation.eWEST )	{
			DialogUtil.addUsingGBL(this, getListPanel(), gbc, 1, 0, 1, 3, anchor, listInsets);
		}
		if (mButtonOrienation == ButtonOrienation.eSOUTH)	{
			DialogUtil.addUsingGBL(this, getListPanel(), gbc, 0, 0, 3, 1, anchor, listInsets);
		}
		mAddAction.setEnabled(false);
		mChangeAction.setEnabled(false);
		mRemoveAction.setEnabled(false);

		// Listeners are attached to the list and to its current model. A model set later would not
		// report to this widget.
		mItemList.addListSelectionListener(this);
		mItemList.addFocusListener(this);
		mItemList.getModel().addListDataListener(this);
	}

	public JButton getAddButton() {
		return mAddButton;
	}

	public JButton getChangeButton() {
		return mChangeButton;
	}

	public JButton getRemoveButton() {
		return mRemoveButton;
	}

	/**
	 * Estimates where the list starts. For eWEST, x is left inset + Add button's preferred width +
	 * right inset + left inset, so insets of 5 on each side and an 80-pixel button give 95. For
	 * eSOUTH the result is (0, 0), and y is always 0.
	 */
	public Point getListboxLocation() {
		Point listLoc = new Point();
		if (mButtonOrienation == ButtonOrienation.eWEST )	{
			Insets stdButtonInsets = DialogUtil.getStandardButtonInsets();
			listLoc.x = (stdButtonInsets.left + (int) this.getAddButton().getPreferredSize().getWidth()
					+ stdButtonInsets.right + stdButtonInsets.left);
		}
		return listLoc;
	}

}
