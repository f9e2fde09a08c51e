package com.qualara.java_client.ui.dialogs.base.utilities;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.controls.TargetVariableList;

import java.awt.Color;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeListener;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListModel;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataListener;
import javax.swing.text.AbstractDocument;
import javax.swing.text.JTextComponent;

public class MandatoryFieldsUtil {
	
	/**
	 * This field is shared by every component. It is used only for components that have no
	 * default border stored under DEFAULT_BORDER_KEY.
	 */
	private static Border DEFAULT_BORDER;
	private static final String DEFAULT_BORDER_KEY = "MandatoryFieldsUtil.defaultBorder";
	private static Border MANDATE_BORDER = BorderFactory.createLineBorder(Color.RED);
	
	/**
	 * Marks the component as a mandatory field: sets the mandate border if the component has no data yet
	 * and adds the listeners that keep the border up to date.
	 * @param component
	 */
	public static void setMandate(JComponent component) {
		// Any exception is caught and traced, so a failure leaves the component partly set up with
		// no error raised to the caller.
		try {
			if (component == null)
				return;
			
			/**
			 * Remember the default border before it gets changed
			 */
			if (!(component.getClientProperty(DEFAULT_BORDER_KEY) instanceof Border[])) {
				DEFAULT_BORDER = component.getBorder();
				component.putClientProperty(DEFAULT_BORDER_KEY, new Border[] { DEFAULT_BORDER });
			}

			Border empty = BorderFactory.createEmptyBorder(5, 5, 5, 5);
			// The red border is added only when the field has no data, i.e. canSetBorder()
			// returned false.
			if (!canSetBorder(component)) {
				CompoundBorder compoundBorder = BorderFactory.createCompoundBorder(MANDATE_BORDER, empty);
				component.setBorder(compoundBorder);
			}

			addMandateFocusListener(component);
			addMandatePropertyChangeListener(component);
			addMandateDocumentListener(component);
			addMandateListDataListener(component);
			
		} catch(Exception e) {
			ComponentState.trace1("Error in MandatoryFieldsUtil.setMandate() - " + e.getMessage(), ComponentState.TRACE_GENERAL); 
		}
	}

	/**
	 * Call this method to check if the specific component should have a border (mandatory fields). The criteria are:
	 *    textField - is not empy
	 *    list - contains items 
	 * @param component
	 * @return false if the component should have a border.
	 */
	public static boolean canSetBorder(JComponent component) {
		// The name is inverted: true means the field has data and needs no mandate border. A null
		// or unsupported component type also counts as true.
		boolean canSetBorder = true;
		if (component == null) {
			return true;
		}
		
		if (component instanceof JTextComponent) {
			// if mandatory text field doesn't have a value
			canSetBorder = !(((JTextComponent)component).getText().trim().isEmpty());
		} else if (component instanceof JList) {
			// if mandatory list doesn't have items
			canSetBorder = (((JList)component).getModel().getSize() > 0);	
		} else if (component instanceof JTable) {
			// if mandatory table doesn't have rows
			JTable table = (JTable)component;
			// A table counts as filled only when it has at least one row and at least one column,
			// so zero columns gives the mandate border.
			canSetBorder = (table.getRowCount() > 0) && (table.getColumnCount() > 0);	
		}
		return canSetBorder;
	}
	
	public static void addMandateFocusListener(JComponent component) {
		if (component == null)
			return;
		
		/**
		 * Make sure that there is only one focus listener of the type MyFocusListener
		 */
		FocusListener focusListenerArray[] = component.getFocusListeners();
		for (FocusListener focusListener : focusListenerArray) {
			if (focusListener instanceof MyFocusListener) {
				return;
			}
		}
		component.addFocusListener(new MyFocusListener(component));
	}
	
	public static void addMandatePropertyChangeListener(JComponent component) {
		if (component == null)
			return;
		
		/**
		 * Make sure that there is only one propertyChangeListener of the type MyPropertyChangeListener
		 */
		PropertyChangeListener propertyChangeListenerArray[] = component.getPropertyChangeListeners("enabled");
		for (PropertyChangeListener propertyChangeListener : propertyChangeListenerArray) {
			if (propertyChangeListener instanceof MyPropertyChangeListener) {
				return;
			}
		}
		
		// The listener captures the component's default border as it is now, so setMandate() must
		// store the border before calling this.
		component.addPropertyChangeListener("enabled",  new MyPropertyChangeListener(component, getDefaultBorder(component)));
	}
	
	public static void addMandateDocumentListener(JComponent component) {
		if (component instanceof JTextComponent) {
			JTextComponent textComponent = (JTextComponent)component;
			// getListeners is asked of the component, but the listener is added to the Document.
			// The duplicate check therefore looks at a different list from the one added to.
			DocumentListener[] documentListeners = textComponent.getListeners(DocumentListener.class);
			
			/**
			 * Make sure that there is only one document listener of the type MyDocumentListener.add
			 */
			for (DocumentListener documentListener : documentListeners) {
				if (documentListener instanceof MyDocumentListener) {
					return;
				}
			}
			textComponent.getDocument().addDocumentListener(new MyDocumentListener(textComponent));
		} 
	}
	
	public static void addMandateListDataListener(JComponent component) {
		if (component instanceof JList) {
			JList list = (JList)component;
			ListModel listModel = list.getModel();
			// Only a DefaultListModel is watched; other list models get no automatic border
			// updates.
			if (listModel instanceof DefaultListModel) {
				DefaultListModel defaultListModel = (DefaultListModel)listModel;
				ListDataListener[] listDataListeners = (ListDataListener[]) defaultListModel.getListeners(ListDataListener.class);
				
				/**
				 * Make sure that there is only one list data listener of the type MyListDataListener.add
				 */
				for (ListDataListener listDataListener : listDataListeners) {
					if (listDataListener instanceof MyListDataListener) {
						return;
					}
				}
				defaultListModel.addListDataListener(new MyListDataListener(list));
			}
		} 
	}
	
	/**
	 * Use this method to set the border depending on whether the componnent has the required data. This method should be called whenever there is
	 * the possibility that the data has changed. Set borders as follows (only for the components for which setMandate() was already called
	 * to define the requirement that this field has mandatory data:
	 *     - If enabled property is false, set default border
	 *     - If this is a text field, set red border if the field is empty and default border if otherwise
	 *     - If this is a list firld, set red border if the size of the list is 0 and default border if otherwise
	 */
	public static void validateField(JComponent component){
		// Components other than text fields and lists are ignored here, so a table's border never
		// changes after setMandate().
		if (component instanceof JTextComponent) {
			JTextComponent textComponent = (JTextComponent)component;
			if (!textComponent.isEnabled()) {
				textComponent.setBorder(getDefaultBorder(textComponent));
			} else if (textComponent.getText().trim().isEmpty()) {
				textComponent.setBorder(MANDATE_BORDER);
			} else {
				textComponent.setBorder(getDefaultBorder(textComponent));
			}
		} else if (component instanceof JList) {
			JList list = (JList) component;
			if (!list.isEnabled()) {
				list.setBorder(getDefaultBorder(list));
			} else if (list.getModel().getSize() == 0) {
				list.setBorder(MANDATE_BORDER);
			} else {
				list.setBorder(getDefaultBorder(list));
			}
		}
	}
	
	public static void removeBorder(JComponent component) {
		component.setBorder(getDefaultBorder(component));
	}
	
	private static Border getDefaultBorder(JComponent component) {
		Object stored = component.getClientProperty(DEFAULT_BORDER_KEY);
		return (stored instanceof Border[]) ? ((Border[]) stored)[0] : DEFAULT_BORDER;
	}
	
	static void addBorder(JComponent component, int borderThickness) {
		component.setBorder(getBorder(borderThickness));
	}
	
	/**
	 * A thickness of 0, as recorded when the previous border was not a LineBorder, falls back to
	 * 1.
	 */
	private static Border getBorder(int borderThickness) {
		int thickness = 1;
		if(borderThickness != 0)
			thickness = borderThickness;
		Border redBorder = BorderFactory.createLineBorder(Color.RED, thickness);
		return redBorder;
	}

	/**
	 * Only the first listener of each kind is removed. This relies on the add methods allowing at
	 * most one of each.
	 */
	public static void removeMandates(JComponent component) {
		try {
			if (component == null)
				return;
			
			removeBorder(component);
			component.putClientProperty(DEFAULT_BORDER_KEY, null);
			FocusListener focusListenerArray[] = component.getFocusListeners();
			for (FocusListener focusListener : focusListenerArray) {
				if (focusListener instanceof MyFocusListener) {
					component.removeFocusListener(focusListener);
					break;
				}
			}
			
			PropertyChangeListener propertyChangeListenerArray[] = component.getPropertyChangeListeners("enabled");
			for (PropertyChangeListener propertyChangeListener : propertyChangeListenerArray) {
				if (propertyChangeListener instanceof MyPropertyChangeListener) {
					component.removePropertyChangeListener("enabled", propertyChangeListener);
					break;
				}
			}
			
			if (component instanceof JTextComponent) {
				JTextComponent textComponent = (JTextComponent)component;
				DocumentListener[] documentListeners = (textComponent.getDocument() instanceof AbstractDocument)
						? ((AbstractDocument) textComponent.getDocument()).getDocumentListeners() : new DocumentListener[0];
				for (DocumentListener documentListener : documentListeners) {
					if (documentListener instanceof MyDocumentListener) {
						textComponent.getDocument().removeDocumentListener(documentListener);
						break;
					}
				}
			} 
			
			if (component instanceof JList) {
				JList list = (JList)component;
				ListModel listModel = list.getModel();
				if (listModel instanceof DefaultListModel) {
					DefaultListModel defaultListModel = (DefaultListModel)listModel;
					ListDataListener[] listDataListeners = (ListDataListener[]) defaultListModel.getListeners(ListDataListener.class);
					for (ListDataListener listDataListener : listDataListeners) {
						if (listDataListener instanceof MyListDataListener) {
							defaultListModel.removeListDataListener(listDataListener);
							break;
						}
					}
				}
			} 

		} catch(Exception e) {
			ComponentState.trace1("Error in MandatoryFieldsUtil.removeMandate() - " + e.getMessage(), ComponentState.TRACE_GENERAL); 
		}
	}	
	
	/********** Mandatory Fileds for ScrollPane: scrollPane border will be set to red when at least source box has no data*******************/

	public static void validateScrollPane(JScrollPane scrollPane, TargetVariableList targetVariableList) {
		if (scrollPane != null) {
			// targetVariableList must not be null when scrollPane is not null, or this throws.
			if (targetVariableList.getModel().getSize() == 0) {
				scrollPane.setBorder(BorderFactory.createLineBorder(Color.red));
			} else {
				// set enable border for scrollpane
				scrollPane.setBorder(BorderFactory.createLineBorder(Color.gray));
			}
			// Passing a null map makes the listener check only this single list.
			addScrollPaneFocusListner(targetVariableList, scrollPane, null);
		}
	}
	
	/**
	 * 	Set border according to this rule:
	 * 	(1)whenever all of targetVariableList have no data, set scrollPane border to red and add focus listeners for all targetVariableList
	 *  (2)any List has data, set all scrollPane borders to grey
	 */
	
	public static void validateScrollPane(Map<JScrollPane, TargetVariableList> map) {
		// A null or empty map does nothing. An empty map would otherwise count as having no data
		// and turn every pane red.
		if (map != null && !map.isEmpty()) {
			boolean hasDataInAnyTargetVariableList = false;

			for (TargetVariableList targetVariableList : map.values()) {
				if (targetVariableList.getModel().getSize() > 0) {
					hasDataInAnyTargetVariableList = true;
					break;
				} 
			}

			if (hasDataInAnyTargetVariableList) {
				for (JScrollPane scrollPane : map.keySet()) {
					scrollPane.setBorder(BorderFactory.createLineBorder(Color.gray));
				}
			} else {
				for (JScrollPane scrollPane : map.keySet()) {
					scrollPane.setBorder(BorderFactory.createLineBorder(Color.red));
				}
				for (Map.Entry<JScrollPane, TargetVariableList> curMap : map.entrySet()) {
					JScrollPane existScrollPane = curMap.getKey();
					// Focus listeners are added only in the all-empty branch; ones added earlier
					// are kept once a list gets data.
					addScrollPaneFocusListner(curMap.getValue(), existScrollPane, map);
				}
			}
		}
	}
	
	private static void addScrollPaneFocusListner(TargetVariableList targetVariableList, JScrollPane scrollPane,  Map<JScrollPane, TargetVariableList> map) {
			if (targetVariableList == null)
				return;
			
			/**
			 * Make sure that there is only one focus listener of the type ScrollPaneFocusListner
			 */
			FocusListener focusListenerArray[] = targetVariableList.getFocusListeners();
			boolean hasAdded = false;
			for (FocusListener focusListener : focusListenerArray) {
				if (focusListener instanceof ScrollPaneFocusListener) {
					hasAdded = true;
					break;
				}
			}
			if (!hasAdded) {
				targetVariableList.addFocusListener(new ScrollPaneFocusListener(scrollPane, targetVariableList, map));
			}
	}
}
