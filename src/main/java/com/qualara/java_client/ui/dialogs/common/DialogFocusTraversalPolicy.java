package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.ui.dialogs.base.graphs.MatrixImageEx;
import com.qualara.java_client.ui.dialogs.base.graphs.MatrixImagesGroupEx;
import com.qualara.uitools.drop_menu_button.ColorMenuPicker;
import com.qualara.uitools.drop_menu_button.DropButton;

import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.awt.KeyboardFocusManager;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;

/*
 * Determines customized tab order for dialog elements.  Allows one to build a custom tab order vector
 * with dialog components and implement all the methods contained in the superclass for tabbing the focus
 * around to respect the order for the specified components.
 */
public class DialogFocusTraversalPolicy extends FocusTraversalPolicy {

	/**
	 * Holds Components, ButtonGroups, MatrixImagesGroupEx and DropButtons in tab order; must not
	 * be empty, since first, last and wrap lookups index into it.
	 */
	private Vector<?> mComponentVector;
	private boolean mFocusOnDisabledComponents;
	/**
	 * Index of the last visited slot. If the focused component is not found in the vector, the
	 * stale value from the previous call is used.
	 */
	private int mCounter=0;
	private Component mDefault = null;
	private boolean mTabKeyMoveThroughTable = false;

	/**
	 * Tables get their own Tab and Shift+Tab bindings that pass focus to the next or previous
	 * component, so Tab does not move between cells.
	 */
	public DialogFocusTraversalPolicy(Vector<?> aComponentVector, boolean aFocusOnDisabledComponents,  boolean aTabKeyMoveThroughTable){

		mComponentVector = aComponentVector;
		 mFocusOnDisabledComponents = aFocusOnDisabledComponents;
		  // Let Tab and Shift+Tab move the focus out of tables
        for (Object comp : mComponentVector) {
            if (comp instanceof JTable) {
                JTable t = (JTable) comp;
                t.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0),
                        "tabOut");
                t
                        .getInputMap(JComponent.WHEN_FOCUSED).put(
                                KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_DOWN_MASK),
                                "tabIn");
                AbstractAction tabInAction = new AbstractAction() {
                    public void actionPerformed(ActionEvent ae) {
                        KeyboardFocusManager.getCurrentKeyboardFocusManager().focusPreviousComponent();
                    }
                };
                t.getActionMap().put("tabIn", tabInAction);
                AbstractAction tabOutAction = new AbstractAction() {
                    public void actionPerformed(ActionEvent ae) {
                        KeyboardFocusManager.getCurrentKeyboardFocusManager().focusNextComponent();
                    }
                };
                t.getActionMap().put("tabOut", tabOutAction);
            }
        }
        // When set, Tab inside an editing table moves cell by cell instead of leaving the table.
        mTabKeyMoveThroughTable = aTabKeyMoveThroughTable;
	}

	public DialogFocusTraversalPolicy(Vector<?> aComponentVector, boolean aFocusOnDisabledComponents){
		this(aComponentVector, aFocusOnDisabledComponents, false);
	}

	/*
	 * Returns which radio button is selected, if any.  This allows for tab states to work properly inside radio button groups.
	 */
	public AbstractButton getButtonFromButtonGroup(Object obj){

		if (mComponentVector != null){
			if (obj instanceof ButtonGroup){

				ButtonGroup group = (ButtonGroup)obj;
				Enumeration<AbstractButton> buttonList = group.getElements();

				while (buttonList.hasMoreElements()){

					Object button = buttonList.nextElement();

					if (button instanceof JRadioButton){

						JRadioButton radioButton = (JRadioButton)button;
						if (radioButton.isSelected())
							return radioButton;

					} else if (button instanceof JToggleButton ){
						JToggleButton toggleButton = (JToggleButton)button;
						if (toggleButton.isSelected())
							return toggleButton;
					}
				}
			}
		}
		return null;
	}

	public MatrixImageEx getMatrixImageFromMatrixImagesGroupEx(Object obj){
		if (mComponentVector != null){
			if (obj instanceof MatrixImagesGroupEx){
				MatrixImagesGroupEx groups = (MatrixImagesGroupEx)obj;
				return groups.getSelectedMatrixImage(); // return the only selected MatrixImageEx, if any
			}
		}

		return null;
	}

	/*
	 * Returns true if the particular component being considered for tab focus is part of the button group.  This is needed to allow
	 * for the proper individual item within a ButtonGroup to be selected.  The parameter aComponenet can be either be a JRadioButton or
	 * JToggleButton as both of those objects extend from AbstractButton.
	 */
	public boolean isComponentPartOfGroup(ButtonGroup aGroup, Component aComponent){
		Enumeration<AbstractButton> buttonList = aGroup.getElements();

		while (buttonList.hasMoreElements()){
			Object button = buttonList.nextElement();
			// Throws ClassCastException if the group holds anything other than an AbstractButton.
			Component comp = (AbstractButton)button;

			if (comp == aComponent)
				return true;
		}
		return false;
	}

	public boolean isComponentPartOfMatrixImagesExGroup(MatrixImagesGroupEx aGroup, Component aComponent){
		int index = -1;
		if ( aComponent instanceof MatrixImageEx ) {
			MatrixImageEx matrixImage = (MatrixImageEx) aComponent;
			index = aGroup.getMatrixImageIndex(matrixImage);
		}
		return ( index >= 0 );
	}

	/*
	 * Returns true if the particular drop button or the colour menu picker that it currently owns is part of the same type of drop button.  This
	 * is needed to allow for the correct buttons to be selected properly.
	 */
	public boolean isComponentPartOfDropButton(DropButton aDropBtn, Component aComponent){

		if(aComponent instanceof ColorMenuPicker){
			 ColorMenuPicker cmp=(ColorMenuPicker)aComponent;
			 Container parent=cmp.getParent();

			 if(parent instanceof JPopupMenu){
			 	JPopupMenu pm=(JPopupMenu)parent;
			 	if(pm.getInvoker() instanceof DropButton){
			 		return (pm.getInvoker()==aDropBtn);
			 	}
			 }
		}else if (aComponent instanceof DropButton){
			return (aComponent==aDropBtn);
		}
		return false;
	}

	/*
	 * Called from the dialog itself.  Takes a parameter of a particular <aContainer> container and
	 * returns the component object that occurs after <aComponent> in the tab order.  This list would be
	 * the focusable children of <aContainer>.
	 * 
	 * This function assumes that the JDialog containting all the components will call this function whenever
	 * the user hits the tab key, with the currently focused <aComponent>.
	 * 
	 * Return the component to be focused.  If the next is a radioButtonGroup or a button group, the radio button
	 * that is within that group that is currently selected will be the one that is tabbed to when the time comes.
	 */
	public Component getComponentAfter(Container aContainer, Component aComponent) {
		for (int i=0; i < mComponentVector.size(); i++){
			Object entry = mComponentVector.get(i);

			if (entry instanceof ButtonGroup){
				if (isComponentPartOfGroup((ButtonGroup)entry, aComponent)){
					mCounter=i;
					break;
				}
			} else if ( entry instanceof MatrixImagesGroupEx){
				if (isComponentPartOfMatrixImagesExGroup((MatrixImagesGroupEx)entry, aComponent)){
					mCounter=i;
					break;
				}
			} else if (entry instanceof DropButton){
				if (isComponentPartOfDropButton((DropButton)entry, aComponent)){
					mCounter=i;
					break;
				}
			}
			else if (entry == aComponent){
				mCounter=i;
				break;
			}
		}
		// End of vector, so wrap around
		if (mCounter == mComponentVector.size()-1)
			mCounter = 0;
		else if ( mTabKeyMoveThroughTable && ( mComponentVector.get(mCounter) instanceof JTable ))
			  mCounter = moveToNextCellFromTable(( JTable ) mComponentVector.get(mCounter), mCounter);
		else
			mCounter++;

		// With disabled components allowed, a group with no selection returns null here.
		if (mFocusOnDisabledComponents){
			if (mComponentVector.get(mCounter) instanceof ButtonGroup)
				return getButtonFromButtonGroup(mComponentVector.get(mCounter));
			else if (mComponentVector.get(mCounter) instanceof MatrixImagesGroupEx)
				return getMatrixImageFromMatrixImagesGroupEx(mComponentVector.get(mCounter));
			else {
					return (Component)mComponentVector.get(mCounter);
			}

		} else {
			// If all the components are disabled, we do not want to loop forever. So, handle the situation accordingly
			if ( allComponentsDisabled() )
				return null;

			Component comp = null;

			if (mComponentVector.get(mCounter) instanceof ButtonGroup)
				comp = getButtonFromButtonGroup(mComponentVector.get(mCounter));
			else if (mComponentVector.get(mCounter) instanceof MatrixImagesGroupEx) {
					comp = getMatrixImageFromMatrixImagesGroupEx(mComponentVector.get(mCounter));
			} else {
				comp = (Component)mComponentVector.get(mCounter);
			}

			// Skips null, disabled or hidden entries by recursing. Passing comp (possibly null)
			// makes the search fall back to the current mCounter.
			if (comp == null || !comp.isEnabled() || !comp.isVisible())
				return this.getComponentAfter(aContainer, comp);	// If the component is not visible, then recurse until you find a valid component
			else {
				if (comp instanceof JTextField)	// Select all the text in the text field
					((JTextField)comp).selectAll();
					return comp;
			}
		}
	}
	/*
	 * Called from the dialog itself.  Takes a parameter of a particular <aContainer> container and
	 * returns the component object that occurs before <aComponent> in the tab order.  This list would be
	 * the focusable children of <aContainer>.
	 *
	 * This function assumes that the JDialog containting all the components will call this function whenever
	 * the user hits shift-tab, with the currently focused <aComponent>.
	 *
	 * Return the component to be focused.  If the next is a radioButtonGroup or a button group, the radio button
	 * that is within that group that is currently selected will be the one that is tabbed to when the time comes.
	 */
	public Component getComponentBefore(Container aContainer,
			Component aComponent) {

		for (int i=0; i < mComponentVector.size(); i++){
			Object entry = mComponentVector.get(i);

			if (entry instanceof ButtonGroup){
				if (isComponentPartOfGroup((ButtonGroup)entry, aComponent)){
					mCounter=i;
					break;
				}

			} else if (entry instanceof MatrixImagesGroupEx){
				if (isComponentPartOfMatrixImagesExGroup((MatrixImagesGroupEx)entry, aComponent)){
					mCounter=i;
					break;
				}
			} else if (entry instanceof DropButton){
				if (isComponentPartOfDropButton((DropButton)entry, aComponent)){
					mCounter=i;
					break;
				}
			} else if (entry == aComponent){
				mCounter=i;
				break;
			}
		}

		// Slot 0 wraps to the last slot.
		if (mCounter==0)
			mCounter=mComponentVector.size()-1;
		else
			mCounter--;

		if (mFocusOnDisabledComponents){
			if (mComponentVector.get(mCounter) instanceof ButtonGroup) {
					return getButtonFromButtonGroup(mComponentVector.get(mCounter));} else if (mComponentVector.get(mCounter) instanceof MatrixImagesGroupEx) {
					return getMatrixImageFromMatrixImagesGroupEx(mComponentVector.get(mCounter));
			} else {
					return (Component)mComponentVector.get(mCounter);}

		} else {
			// If all the components are disabled, we do not want to loop forever. So, handle the situation accordingly
			if ( allComponentsDisabled() )
				return null;

			Component comp;

			if (mComponentVector.get(mCounter) instanceof ButtonGroup){
				comp = getButtonFromButtonGroup(mComponentVector.get(mCounter));
			} else if (mComponentVector.get(mCounter) instanceof MatrixImagesGroupEx) {
					comp = getMatrixImageFromMatrixImagesGroupEx(mComponentVector.get(mCounter));
			} else {
					comp = (Component)mComponentVector.get(mCounter);

			}

			if (comp == null || !comp.isEnabled() || !comp.isVisible())
				return getComponentBefore(aContainer, comp);	// If the component is not visible, then recurse until you find a valid component
			else {
				if (comp instanceof JTextField)	// Select all the text in the text field
					((JTextField)comp).selectAll();

				return comp;
			}
		}
	}

	/*
	* Returns the first <Component> in <aContainer> in the tab order.
	 */
	public Component getFirstComponent(Container aContainer) {
		// May return null for a group with no selection; it does not skip disabled entries.
		Object obj = mComponentVector.get(0);

		if ( obj instanceof ButtonGroup ) {
			return getButtonFromButtonGroup(obj);
		} else if ( obj instanceof MatrixImagesGroupEx ) {
			return getMatrixImageFromMatrixImagesGroupEx(obj);
		} else {
			return ((Component)obj);
		}

	}

	/*
	 * Returns the last <Compnent> in <aContainer> in the tab order.
	 */
	public Component getLastComponent(Container aContainer) {
		Object obj = mComponentVector.get(mComponentVector.size()-1);

		if ( obj instanceof ButtonGroup ) {
			return getButtonFromButtonGroup(obj);
		} else if ( obj instanceof MatrixImagesGroupEx ) {
			return getMatrixImageFromMatrixImagesGroupEx(obj);
		} else {
			return ((Component)obj);
		}
	}

	/*
	 * This is the default component to be shown when this dialog holding this focus traversal policy is launched.
	 */
	public Component getDefaultComponent(Container aContainer){

		if ( mDefault != null )
			return mDefault;

		// Falls back to the first enabled entry, or null if none is enabled.
		return getEnabledComponent(0);
	}

	/*
	 * Method added to set the Default component for the dialog
	 */
	public void setDefaultComponent ( Component defComp ) {
		mDefault = defComp;
	}

	/*
	 * To return the first enabled component in the vector
	 */
	private Component getEnabledComponent(int index ) {
		if ( index >= mComponentVector.size() ) {
			return null;
		}
		Object obj = mComponentVector.get(index);

		if ( obj instanceof ButtonGroup ) {
			AbstractButton comp = getButtonFromButtonGroup(obj);
			if ( comp == null || !comp.isEnabled() ) {
				++index ;
	 			return getEnabledComponent ( index );
			} else {
				return comp;
			}
		} else if ( obj instanceof MatrixImagesGroupEx ) {
			// A MatrixImagesGroupEx with no selection is skipped, but its enabled state is not
			// checked.
			if ( ((MatrixImagesGroupEx)obj).notSelected() ) {
				++index;
				return getEnabledComponent(index);
			}
			return getMatrixImageFromMatrixImagesGroupEx(obj);
		} else {
			Component comp = ((Component)obj);

			if ( comp == null || !comp.isEnabled() ) {
				++index ;
	 			return getEnabledComponent ( index );
			} else {
				return comp;
			}
		}
	}

	/**
	 * This function returns true, if all the components in the vector are disabled or hidden
	 * @return true if all the focusable components are disabled or hidden, false otherwise
	 */
	private boolean allComponentsDisabled() {
		// We need to iterate over the vector and see if all the components there in are disabled
		for ( Object obj : mComponentVector ) {
			Component component = null;
			if ( obj instanceof ButtonGroup )
				component = getButtonFromButtonGroup(obj);
			else if ( obj instanceof MatrixImagesGroupEx )
				component = getMatrixImageFromMatrixImagesGroupEx(obj);
			else if ( obj instanceof Component )
				component = (Component)obj;
			if ( component != null && component.isEnabled() && component.isVisible() )	// If we have a focusable component, return false
				return false;
		}

		return true;
	}

	/*
	 * check next cell based on row/col
	 */
	private int moveToNextCellFromTable( JTable table, int counter ) {
		ListSelectionModel rowSM = table.getSelectionModel();
		ListSelectionModel colSM = table.getTableHeader().getColumnModel().getSelectionModel();
		int firstRow = rowSM.getMinSelectionIndex();
		int lastRow = rowSM.getMaxSelectionIndex();
		int firstColumn = colSM.getMinSelectionIndex();
		int lastColumn = colSM.getMaxSelectionIndex();

		if(firstRow == lastRow && firstColumn == lastColumn)
		{
			int row = rowSM.getLeadSelectionIndex();
			int col = colSM.getLeadSelectionIndex();
			if(row != -1 && col != -1)
			{
				if( !(table.isEditing() ))
					return counter + 1;

				int maxCol = table.getColumnCount() - 1;
				long maxRow = table.getRowCount() - 1;
				if(col < maxCol)
				{
					++col;
				} else
				{
					col = 0;
					if(row < maxRow)
						++row;
					else
						row = 0;
				}

				table.getTableHeader().getColumnModel().getSelectionModel().setSelectionInterval(col, col);
				table.getSelectionModel().setSelectionInterval(row, row);
				Rectangle cellRect = table.getCellRect(row, col, true);
				table.scrollRectToVisible(cellRect);
				return counter;
			}

		}

		return counter + 1;
	}

}
