/*
 * A list that supports in-place cell editing through a pluggable IListCellEditor. editCellAt asks
 * the editor for a component, places it over the cell's bounds as a child of the list, and listens
 * for stop or cancel. A stop writes the editor's value into an IEditableListModel; a stop or a
 * cancel then removes the component and repaints the cell. F2 and a double-click start editing,
 * and Escape cancels it. A listener on the keyboard focus manager ends editing when permanent
 * focus moves elsewhere within the list's window.
 */
package com.qualara.java_client.ui.controls;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.CellEditor;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.text.JTextComponent;

public class EditableList extends BaseDataList implements CellEditorListener {
	/**
	 * editorComp is non-null exactly while a cell is being edited; editingIndex holds that cell's
	 * index, or -1.
	 */
	protected IListCellEditor editor = null;
	protected Component editorComp = null;
	/**
	 * Focus listener registered on the keyboard focus manager by the first editCellAt call. It is
	 * unregistered in removeEditor and removeNotify.
	 */
	private PropertyChangeListener cellEditorRemover = null;
	protected int editingIndex = -1;
	
	/**
	 * Bound to Escape for the whole focused window, so it also fires while the editor component
	 * has focus. It is enabled only while editing.
	 */
	private class CancelEditingAction extends AbstractAction {
		public void actionPerformed(ActionEvent evt) {
			EditableList list = (EditableList)evt.getSource();
			list.removeEditor();
		}

		public boolean isEnabled() {
			return isEditing();
		}
	}

	/**
	 * F2 handler. If focus is not on the list (that is, the editor has it), F2 commits the edit,
	 * stops if the editor refuses, and returns focus to the list. Otherwise it starts editing the
	 * lead selected cell, selects all text in a text editor, and focuses the editor.
	 */
	private static class StartEditingAction extends AbstractAction {
		public void actionPerformed(ActionEvent evt) {
			EditableList list = (EditableList)evt.getSource();
			// Only allow the editing to stop if the editor allows it
			if (!list.hasFocus()) {
				CellEditor cellEditor = list.getListCellEditor();
				if (cellEditor != null && !cellEditor.stopCellEditing()) {
                    return;
                }	
				list.requestFocusInWindow();
				return;
			}
			list.editCellAt(list.getSelectionModel().getLeadSelectionIndex(), null);
			Component editor = list.getEditorComponent();
			if (editor instanceof JTextComponent ) {
				((JTextComponent)editor).selectAll();
			}
			if (editor != null) {
				editor.requestFocusInWindow();
			}
			
		}
	}

	public EditableList(ListModel dataModel) {
		super(dataModel);
		init();
	}

	public EditableList(final Object[] listData) {
		super(listData);
		init();
	}

	public EditableList(final Vector<?> listData) {
		super(listData);
		init();
	}

	public EditableList() {
		super();
		init();
	}

	/**
	 * "terminateEditOnFocusLost" must be TRUE for CellEditorRemover to act on focus changes.
	 */
	private void init() {
		getActionMap().put("startEditing", new StartEditingAction());
		getActionMap().put("cancel", new CancelEditingAction());

		addMouseListener(new MouseListener());

		getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0), "startEditing");

		getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "cancel");
		
		this.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
	}

	public IListCellEditor getListCellEditor() {
		return editor;
	}

	public void setListCellEditor(final IListCellEditor value) {
		editor = value;
	}

	public Component getEditorComponent() {
		if(editorComp != null) {
			return editorComp;
		}

		return null;
	}

	public boolean isEditing() {
		return editorComp != null;		
	}

	public int getEditingIndex() {
		return editingIndex;
	}

	/**
	 * Unregisters the focus listener, stops listening to the editor, detaches the component, and
	 * repaints the old cell so the renderer shows again. The cell bounds are read before
	 * editingIndex is reset.
	 */
	public void removeEditor() {
		KeyboardFocusManager.getCurrentKeyboardFocusManager().removePropertyChangeListener("permanentFocusOwner", cellEditorRemover);
		cellEditorRemover = null;

		if(editor != null) {
			editor.removeCellEditorListener(this);

			if(editorComp != null) {
				remove(editorComp);
			}

			editorComp = null;
			if(editingIndex != -1) {				
				int editIndex = editingIndex;
				Rectangle cellRect = getCellBounds(editIndex, editIndex);
				editingIndex = -1; // We have removed the editor
				repaint(cellRect); // repaint is called to refresh the editor display
			}
		}
	}

	/**
	 * Sets the list as the next focusable component when the editor names none, so leaving the
	 * editor by focus traversal goes back to the list.
	 */
	public Component prepareEditor(final int cellIndexToEdit) {
		Object value = getModel().getElementAt(cellIndexToEdit);

		boolean isSelected = isSelectedIndex(cellIndexToEdit);

		Component comp = editor.getListCellEditorComponent(this, value, isSelected, cellIndexToEdit);

		if(comp instanceof JComponent) {
			JComponent jComp = (JComponent) comp;
			if (jComp.getNextFocusableComponent() == null) {
				jComp.setNextFocusableComponent(this);
			}
		}
		return comp; // Freshly created editor component
	}

	/**
	 * Order of checks: commit any current edit (a refusal aborts), check the index is within the
	 * model, check that the model allows the cell to be edited, then that the editor accepts the
	 * event. The editing index is set only after the component is sized to the cell and added. A
	 * null component undoes the setup.
	 */
	public boolean editCellAt(final int cellIndexToEdit, final EventObject e) {
		if(editor != null && !editor.stopCellEditing()) {
			return false;
		}

		if(cellIndexToEdit <0 || cellIndexToEdit >= getModel().getSize()) {
			return false;
		}

		if(!isCellEditable(cellIndexToEdit)) {
			return false;
		}

		if(cellEditorRemover == null) {
			KeyboardFocusManager fm = KeyboardFocusManager.getCurrentKeyboardFocusManager();
			cellEditorRemover = new CellEditorRemover(fm);
			fm.addPropertyChangeListener("permanentFocusOwner", cellEditorRemover);
		}
		
		if (editor == null || !editor.isCellEditable(e)) {
			return false;
		}
		editorComp = prepareEditor(cellIndexToEdit);
		if (editorComp == null) {
			removeEditor();
			return false;
		}

		editorComp.setBounds(getCellBounds(cellIndexToEdit, cellIndexToEdit));
		add(editorComp);
		editorComp.validate();

		this.editingIndex = cellIndexToEdit;

		editor.addCellEditorListener(this);

		return true;
	}

	/**
	 * Unregisters the focus listener so the global focus manager does not keep calling this list
	 * after it leaves the component tree.
	 */
	public void removeNotify() {
		KeyboardFocusManager.getCurrentKeyboardFocusManager().removePropertyChangeListener("permanentFocusOwner", cellEditorRemover);
		super.removeNotify();
	}

	/**
	 * Walks up from the new permanent focus owner. If it reaches the list and the list itself is
	 * the new owner, the edit is committed, or cancelled if the commit is refused, and the
	 * selection is set. If it reaches this list's own window first, focus has left the list within
	 * that window, and editing is committed or cancelled the same way. Another window leaves
	 * editing as it is.
	 */
	class CellEditorRemover implements PropertyChangeListener {
		KeyboardFocusManager focusManager;


		public CellEditorRemover(final KeyboardFocusManager fm) {
			this.focusManager = fm;
		}

		public void propertyChange(final PropertyChangeEvent ev) {
			if(!EditableList.this.isEditing() || getClientProperty("terminateEditOnFocusLost") != Boolean.TRUE) {
				return;
			}

			Component c = focusManager.getPermanentFocusOwner();
			while(c != null) {
				if(c == EditableList.this) {
					// focus remains inside the list
					if(ev.getNewValue() == EditableList.this) {
						if(EditableList.this.isEditing()) {
							if(!EditableList.this.getListCellEditor().stopCellEditing()) {
								EditableList.this.getListCellEditor().cancelCellEditing();
							}
						}
						setSelectedIndex(getEditingIndex());
					}
					return;
				}

				if(c instanceof Window) {
					if(c == SwingUtilities.getRoot(EditableList.this)) {
						if(!EditableList.this.getListCellEditor().stopCellEditing()) {
							EditableList.this.getListCellEditor().cancelCellEditing();
						}
					}
				break;
				}
				c = c.getParent();
			}
		}
	}

	public void editingCanceled(final ChangeEvent e) {
		removeEditor();
	}

	/**
	 * Writes the editor's value back to the model at the editing index before removing the editor.
	 */
	public void editingStopped(final ChangeEvent e) {
		if(editor != null) {
			setValueAt(editor.getCellEditorValue(), this.editingIndex);
			removeEditor();
		}
	}

	/**
	 * False unless the model implements IEditableListModel and allows that index.
	 */
	public boolean isCellEditable(final int index) {
		return getModel() instanceof IEditableListModel && ((IEditableListModel)getModel()).isCellEditable(index);
	}

	/**
	 * The model must implement IEditableListModel, or the cast throws ClassCastException.
	 */
	public void setValueAt(final Object aValue, final int index) {
		 ((IEditableListModel)getModel()).setValueAt(aValue, index); 
	}

	/**
	 * A left double-click sends a synthetic F2 key press to the list later through invokeLater, so
	 * the same startEditing action as F2 handles it.
	 */
	private class MouseListener extends MouseAdapter {
		public void mouseClicked(MouseEvent  e) {
			if (isEnabled() && e.getButton() == MouseEvent.BUTTON1 && e.getClickCount() == 2) {
				e.consume();
				if (getSelectionModel().getLeadSelectionIndex() != -1) {
					try {
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								KeyEvent keyEvent = new KeyEvent(EditableList.this, KeyEvent.KEY_PRESSED,
																System.currentTimeMillis(),
																0,  
																KeyEvent.VK_F2,
																'q',
																KeyEvent.KEY_LOCATION_STANDARD);
								EditableList.this.dispatchEvent(keyEvent);
							}
						});
					}
					catch (Exception ex) {
						ex.printStackTrace();
					}
				}
			}
		}
	}

}
