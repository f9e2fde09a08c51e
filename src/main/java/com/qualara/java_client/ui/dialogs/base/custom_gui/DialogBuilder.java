package com.qualara.java_client.ui.dialogs.base.custom_gui;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.SpssMRVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.SerializableList;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssMultiLineCheckBox;
import com.qualara.java_client.ui.controls.SpssMultiLineLabel;
import com.qualara.java_client.ui.controls.SpssMultiLineRadioButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList.TargetListType;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.VariableList.VarMoveType;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResUtil;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser.ChooserOption;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser.ChooserType;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.SpssTextArea;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.ui_builder.DefinitionUtil;
import com.qualara.uitools.ui_builder.definition.CheckBoxDefinition;
import com.qualara.uitools.ui_builder.definition.CheckBoxGroupDefinition;
import com.qualara.uitools.ui_builder.definition.ComboBoxDefinition;
import com.qualara.uitools.ui_builder.definition.ControlDefinition;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.EditCtrlDefinition;
import com.qualara.uitools.ui_builder.definition.EditCtrlDefinition.ParseType;
import com.qualara.uitools.ui_builder.definition.FileSystemBrowserDefinition;
import com.qualara.uitools.ui_builder.definition.FileSystemBrowserDefinition.FilterItem;
import com.qualara.uitools.ui_builder.definition.ListBoxDefinition;
import com.qualara.uitools.ui_builder.definition.ListBoxDefinition.SelectionType;
import com.qualara.uitools.ui_builder.definition.ListDefinition.ListItem;
import com.qualara.uitools.ui_builder.definition.ListDefinition.ValueSourceType;
import com.qualara.uitools.ui_builder.definition.PanelDefinition;
import com.qualara.uitools.ui_builder.definition.PanelElementDefinition;
import com.qualara.uitools.ui_builder.definition.RadioGroupDefinition;
import com.qualara.uitools.ui_builder.definition.RadioItemDefinition;
import com.qualara.uitools.ui_builder.definition.SrcListDefinition;
import com.qualara.uitools.ui_builder.definition.SrcListDefinition.TransferOp;
import com.qualara.uitools.ui_builder.definition.StaticCtrlDefinition;
import com.qualara.uitools.ui_builder.definition.SubDlgButtonDefinition;
import com.qualara.uitools.ui_builder.definition.TargetListDefinition;
import com.qualara.uitools.ui_builder.definition.VarListDefinition;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.font.TextAttribute;
import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.JViewport;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * This class supports the generation of custom dialog GUI components from a predefined set of definition data.
 */
public class DialogBuilder
{
	private static final int COLUMN_COUNT = 2;
	private boolean mUseColumnPanels = true;
	private Vector<FocusContainer> mFocusItems = new Vector<FocusContainer>();
	private ControllerCheckListener mControllerCheckListener = null;
	private LinkedList<Object> mFocusList;
	private DialogDefinition mDlgDef = null;
	private HashMap<String,String> mListAssociations;
	
	
	/**
	 * Default constructor
	 */
	public DialogBuilder()
	{		
	}
	
	/**
	 * Search a panel and its subpanels for a JComponent matching an exact class type.
	 * Return the first one found.
	 * @param srcPanel The JPanel to search for the specified component type.
	 * @param componentType Class object to search for.
	 * @return The first component found.
	 */
	public static JComponent findComponent(JComponent srcPanel, Class<?> componentType)	
	{
		JComponent foundComponent = null;		
		for(Component comp : srcPanel.getComponents()) 
		{
			if(comp.getClass().equals(componentType)) 
			{
				foundComponent = (JComponent)comp;
				break;
			}
			else if( comp.getClass().equals(JPanel.class) ||
					 comp.getClass().equals(JScrollPane.class) ||
					 comp.getClass().equals(JViewport.class) )
			{
				foundComponent = findComponent((JComponent)comp, componentType);
				if(foundComponent != null)
					break;
			}
		}		
		return foundComponent;
	}
	
	/**
	 * Search a panel and all of its subpanels for a JComponent matching the JComponent getName().
	 * Return the first one found.
	 * @param srcPanel The JPanel to search for the specified component type.
	 * @param name name of the JComponent to find.
	 * @return The first component found.
	 */
	public static JComponent findComponentByName(JComponent srcPanel, String name)	
	{
		JComponent foundComponent = null;
		for(Component comp : srcPanel.getComponents())
		{
			String compName = comp.getName();
			if( compName != null &&
				compName.equals(name) )
			{
				foundComponent = (JComponent)comp;
				break;
			}
			else if( comp instanceof JPanel ||
					comp.getClass().equals(JScrollPane.class) ||
					comp.getClass().equals(JViewport.class) )
			{
				foundComponent = findComponentByName((JComponent)comp, name);
				if(foundComponent != null)
					break;
			}
		}		
		return foundComponent;
	}	

	/**
	 * Implement dialog layout for one or more panels.  Dialog can be layed out with multiple columns
	 * or with just a single column.
	 * @param targetPanel JPanel to which custom GUI componnts are to be added.
	 * @param dlgDef The UiBuilder dialog definition object to use for building the GUI items.
	 * @return A list of all items that can receive tab focus.
	 */
	public Vector<Object> buildMainPanel(JPanel targetPanel, DialogDefinition dlgDef)
	{
		// Associations are rebuilt on every call. Each entry maps a dynamic list or combo box
		// control id to the id of the target list that feeds it.
		mListAssociations = new HashMap<String, String>( );
		PanelDefinition mainPanel = dlgDef.getCurrentPanel();
		
		mFocusList = new LinkedList<Object>();
		mDlgDef = dlgDef;
		
		if(mUseColumnPanels)
		{
			GridBagConstraints cpGbc = new GridBagConstraints();
			cpGbc.gridx = 0;
			cpGbc.gridy = 0;
			cpGbc.weightx = 0;
			cpGbc.weighty = 1;
			cpGbc.fill = GridBagConstraints.BOTH;
			cpGbc.anchor = GridBagConstraints.FIRST_LINE_START;					
			
			for(int key = 0; key < DialogBuilder.COLUMN_COUNT; ++key) 
			{
				cpGbc.gridx = key;
				cpGbc.weightx = 1;
				
				//create column panels
				JPanel columnPanel = new JPanel(new GridBagLayout());
				targetPanel.add(columnPanel, cpGbc);					
				
				// mFocusItems is reset for each column, so focus order is built column by column.
				// mFocusList keeps its entries across columns, which puts all of column 0 ahead of
				// column 1 in tab order.
				mFocusItems.clear();
				int columnKey = key;
				if( columnKey >= 1 && 
					dlgDef.hasTargetList() )
				{
					// The layout treats grid column 1 as the arrow button's column when a target
					// list exists, so the second built column reads definition items from gridx 2.
					// For example, key 1 yields columnKey 2.
					++columnKey;		// skip column 1 for the arrow button.
				}
				LinkedList<PanelElementDefinition> columnItems = getColumnItems(mainPanel, columnKey);
				for(PanelElementDefinition elem : columnItems)
				{
					buildPanelElement(columnPanel, mainPanel, elem);
				}
				
				sortFocusList(mFocusItems, mFocusList);
			}				
		}
		else
		{
			for(int i = 0; i < mainPanel.getElementCount(); ++i) 
			{
				PanelElementDefinition elemDef = mainPanel.getPanelElement(i);
				buildPanelElement(targetPanel, mainPanel, elemDef);
			}
		}
		
		// The caller receives a copy of the list. mFocusList is then cleared to null, so
		// addArrowButton may only run while buildMainPanel is under way.
		Vector<Object> retList = new Vector<Object>(mFocusList);
		mFocusList = null;
		
		// Listeners are attached only after every column is built, because findComponentByName
		// must be able to locate both the list box and its target list, which can sit in different
		// columns.
		addListListeners(targetPanel);		
		return retList;
	}
	
	/**
	 * Sort list by row first and column second.  At this time this works only for rows with a single 
	 * column on each row.
	 * @param focusItems Unsorted list of focus targets.
	 * @param retFocusList The returned receiver array for sorted list.
	 */
	private void sortFocusList(Vector<FocusContainer> focusItems, LinkedList<Object> retFocusList)
	{
		//for one text field with a single button
		int rowCount = 0;		
		// MAX_ROWS caps the scan, so items with gridy >= 100 never get into the focus list. The
		// loop also ends early once every item has been placed.
		final int MAX_ROWS = 100;
		
		// Special case: a text field followed by a button, which is the shape produced for a file
		// browser with no title. It keeps field-then-button order even when the button sits on a
		// later grid row.
		if(focusItems.size() == 2) 
		{
			FocusContainer fc1 = focusItems.get(0);
			FocusContainer fc2 = focusItems.get(1);
			if( fc1.getFocusTarget() instanceof JTextField && 
				fc2.getFocusTarget() instanceof JButton )
			{
				retFocusList.add(fc1.getFocusTarget());
				retFocusList.add(fc2.getFocusTarget());
				return;			//quick solution for 1 button in a panel only
			}
		}
		
		for(int row = 0; (rowCount < focusItems.size() && row < MAX_ROWS); ++row)
		{
			for(FocusContainer fc : focusItems) 
			{
				// Several items with the same gridy are emitted in insertion order, so two
				// controls placed side by side on one row are tabbed in the order they were built.
				if(fc.getGbc().gridy == row) 
				{
					Object obj = fc.getFocusTarget();
					// A null target marks a container such as a sub-panel, a file browser or a
					// radio child panel. Its children are sorted recursively and inserted where
					// the container sits.
					if(obj == null) 
					{
						//it's is a component with embedded children
						sortFocusList(fc.getSubItems(), retFocusList);
					}
					else
					{
						retFocusList.add(obj);
					}
					++rowCount;
				}
			}
		}		
	}
	
	/**
	 * Get all items from a panel beleonging to a column based on GridBagCOnstraints.gridx.
	 * @param panelDef The source definition object.
	 * @param column The gridx value.
	 * @return List of panel components belonging to a single column only.
	 */
	private LinkedList<PanelElementDefinition> getColumnItems(PanelDefinition panelDef, int column)
	{
		LinkedList<PanelElementDefinition> retList = new LinkedList<PanelElementDefinition>();
		for(int i = 0; i < panelDef.getElementCount(); ++i) 
		{
			PanelElementDefinition peDef = panelDef.getPanelElement(i);
			if(peDef.getConstraints().gridx == column)
			{
				retList.add(peDef);
			}
		}		
		return retList;
	}

	/**
	 * Create one custom dialog component. 
	 * @param targetPanel JPanel to contain the new component.
	 * @param parentPanelDef parent panel definition.
	 * @param panElemDef definition object to use to create this component.
	 * @return  returns created component or null if there's no component creation associated with the definition object.
	 */
	private JComponent buildPanelElement(JPanel targetPanel, PanelElementDefinition parentPanelDef, PanelElementDefinition panElemDef)
	{
		JComponent retComp = null;
		try
		{
			// Only direct children of a checkbox group panel are controlled by the group's first
			// checkbox. mControllerCheckListener is non-null only while buildCheckboxGroupPanel is
			// running.
			boolean usingControllerListener = (parentPanelDef instanceof CheckBoxGroupDefinition) && mControllerCheckListener != null;
			// The constraints are cloned so later layout changes on this copy cannot alter the
			// shared definition.
			GridBagConstraints gbc = (GridBagConstraints)panElemDef.getConstraints().clone();
			
			if(panElemDef instanceof CheckBoxGroupDefinition) 
			{			
				retComp = buildCheckboxGroupPanel((CheckBoxGroupDefinition)panElemDef);
			}
			else if(panElemDef instanceof PanelDefinition)
			{			
				retComp = buildSubPanel((PanelDefinition)panElemDef); 			
			}
			else if(panElemDef instanceof CheckBoxDefinition) 
			{
				retComp = processCheckbox(targetPanel, panElemDef, usingControllerListener);
			}
			else if(panElemDef instanceof ComboBoxDefinition) 
			{
				retComp = processComboBox((ComboBoxDefinition)panElemDef);				
			}
			else if(panElemDef instanceof ListBoxDefinition) 
			{								
				retComp = processListBox((ListBoxDefinition)panElemDef);
			}
			else if(panElemDef instanceof EditCtrlDefinition) 
			{			
				retComp = processEditCtrl((EditCtrlDefinition)panElemDef);
			}
			else if(panElemDef instanceof RadioGroupDefinition) 
			{
				RadioGroupDefinition rbgDef = (RadioGroupDefinition)panElemDef; 
				// A radio group adds its own panel to targetPanel in setupRadioPanel, so it
				// returns here and skips the generic add below.
				return processRadioGroup(targetPanel, rbgDef, usingControllerListener, gbc);
			}
			else if(panElemDef instanceof SrcListDefinition) 
			{				
				retComp = makeVariableList(targetPanel, panElemDef);
			}
			else if(panElemDef instanceof StaticCtrlDefinition) 
			{			
				retComp = makeStaticText((StaticCtrlDefinition)panElemDef, usingControllerListener); 			
			}
			else if(panElemDef instanceof TargetListDefinition) 
			{				
				retComp = makeVariableList(targetPanel, panElemDef);
			}
			else if(panElemDef instanceof SubDlgButtonDefinition) 
			{		
				// Sub-dialog buttons get no component here. Returning null skips the add.
				return null;
			}
			else if(panElemDef instanceof FileSystemBrowserDefinition) 
			{
				retComp = makeFileSystemBrowser((FileSystemBrowserDefinition)panElemDef);
			}
			else
			{
				assert false;			//unrecognized panel element
				return null;
			}
			
			//default: add component with gbc
			targetPanel.add(retComp, gbc);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		catch (AssertionError e)
		{
			e.printStackTrace();
		}
		return retComp;
	}

	/**
	 * Generate a checkbox.
	 * @param targetPanel JPanel to contain the new component.
	 * @param panElemDef def Definition for creating this checkbox.
	 * @param usingControllerListener true if a controller for disabling components is to be added to this checkbox.
	 * @return created checkbox.
	 */
	private JComponent processCheckbox(JPanel targetPanel, PanelElementDefinition panElemDef, boolean usingControllerListener)
	{
		JComponent comp;
		CheckBoxDefinition chkDef = ((CheckBoxDefinition)panElemDef);
		// The title is tested for a literal backslash followed by n, not a newline character. Such
		// a title gets the multi-line checkbox, and the action turns the sequence into real line
		// breaks.
		if(chkDef.getTitle().indexOf("\\n") > -1)			
			comp = new SpssMultiLineCheckBox(new CustomToggleButtonAction(chkDef), -1);
		else
			comp = new JCheckBox(new CustomToggleButtonAction(chkDef));
		
		((JCheckBox)comp).setSelected(chkDef.getDefaultState());
		comp.setName(panElemDef.getControlId());
		mFocusItems.add(new FocusContainer(panElemDef.getConstraints(), comp));
		
		if(usingControllerListener)
		{
			// The first component added to a checkbox group panel is its controlling checkbox.
			// Every later checkbox becomes a subordinate that it enables or disables.
			if(targetPanel.getComponentCount() == 0)
			{
				((JCheckBox)comp).addItemListener(mControllerCheckListener);
			}
			else
			{
				mControllerCheckListener.addSubordinateItem(comp);
			}
		}
		return comp;
	}
	
	/**
	 * Do creation of checkbox group for subordinate components.
	 * @param pgDef panel group definition object for this UI control.
	 * @return created group control with subordinate objects
	 */
	private JComponent buildCheckboxGroupPanel(CheckBoxGroupDefinition pgDef)
	{
		mControllerCheckListener = new ControllerCheckListener();
		JComponent retComp = buildSubPanel(pgDef);
		//we must disable subordinate items based on PanelGroup state.
		Component comp0 = retComp.getComponent(0);
		if(comp0 instanceof JCheckBox) 
		{
			mControllerCheckListener.updateState(((JCheckBox)comp0).isSelected());
		}
		// Cleared so controls built after this group are not registered as its subordinates.
		// Checkbox groups therefore do not nest cleanly: an inner group leaves the outer group's
		// later items unregistered.
		mControllerCheckListener = null;
		return retComp;
	}

	
	/**
	 * Generate ComboBox.
	 * @param cbDef definition for creating this combo box
	 * @return created component.
	 */
	private JComponent processComboBox(ComboBoxDefinition cbDef)
	{
		JComponent comp;
		JComboBox cb;
		GridBagConstraints gbc = cbDef.getConstraints();
				
		if(cbDef.isDynamicSourceType())
		{
			cb = new JComboBox();
			// A dynamic combo box starts empty and is filled from its target list through
			// addListListeners and updateListbox.
			mListAssociations.put(cbDef.getControlId(), cbDef.getTargetListId());
		}
		else
		{
			Vector<ListBoxItem> listItems = new Vector<ListBoxItem>();			
			for(ListItem itemDef : cbDef.getListItems())
			{
				listItems.add(new ListBoxItem(itemDef.getTitle(), itemDef.getSyntax()));				
			}				
			DefaultComboBoxModel model = new DefaultComboBoxModel(listItems);
			cb = new JComboBox(model);
			// The default index is used as given, so it must be a valid index, or -1 for no
			// selection, for the static items.
			cb.setSelectedIndex(cbDef.getDefaultSelectionIndex());
		}
		comp = cb;
		cb.setName(cbDef.getControlId());
		cb.setAction(new ComboboxAction(null, cbDef.getControlId()));
		mFocusItems.add(new FocusContainer(gbc, cb));
		
		String tip = cbDef.getTip();
		if(tip != null && tip.length() > 0)
		{			
			cb.setToolTipText(tip);
		}

		String title = cbDef.getTitle();
		if(title != null && title.length() > 0)
		{
			// When the control has a title, the wrapping panel is returned and registered as a
			// subordinate through buildLabeledComponentPanel, so it is not registered again here.
			comp = buildLabeledComponentPanel(cbDef, title, cb);			
		}
		else
		{
			if(mControllerCheckListener != null)
			{
				mControllerCheckListener.addSubordinateItem(comp);
			}
		}
		
		// The tip is set a second time on whichever component is returned, so a labeled panel
		// shows it as well as the inner control.
		if(tip != null && tip.length() > 0)
		{			
			comp.setToolTipText(tip);
		}
		return comp;
	}
	
	/**
	 * Generate ListBox or ListBox with CheckBox rendering.
	 * @param lbDef Definition for creating this list box control
	 * @return created component.
	 */
	@SuppressWarnings("unchecked")
	private JComponent processListBox(ListBoxDefinition lbDef)
	{
		JComponent comp;
		PlainList listBox;
		GridBagConstraints gbc = lbDef.getConstraints();
		
		DefaultListModel listModel = new DefaultListModel();
		listBox = new PlainList(listModel, lbDef.getControlId(), PlainList.DragType.eNoAutoDrag);
		if(lbDef.isDynamicSourceType())
		{
			mListAssociations.put(lbDef.getControlId(), lbDef.getTargetListId());
		}
		else
		{				
			for(ListItem itemDef : lbDef.getListItems())
			{
				listModel.addElement(new ListBoxItem(itemDef.getTitle(), itemDef.getSyntax()));
			}
			listBox.setSelectedIndex(lbDef.getDefaultSelectionIndex());
			// For static lists, each ListBoxItem's selected flag is synced with the default
			// selection. Dynamic lists do this later, in updateListbox.
			updateSelectionState(listBox);			
		}

		// Both multi_select and checkbox_select use multiple-interval selection. Only
		// single_select is restricted.
		if(lbDef.getSelectionType() == SelectionType.single_select) 
		{
			listBox.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		else
		{
			listBox.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		}
		
		if(lbDef.getSelectionType() == SelectionType.checkbox_select) 
		{
			listBox.setCellRenderer(new CheckboxCellRenderer());
		}
		else
		{
			listBox.setCellRenderer(new ListBoxCellRenderer());
		}
		listBox.addMouseListener(new MouseAdapter() 
		{
			public void mousePressed(MouseEvent me) 
			{
				// Double clicks and events already consumed are ignored, so one press toggles a
				// checkbox cell at most once.
				if( me.isConsumed() || me.getClickCount() > 1) 
				{
					return;
				}
				JList list = (JList)me.getSource();
				int index = list.locationToIndex(me.getPoint());
				if(index < 0) 
				{
					return;
				}

				// This checks the renderer's class because CheckboxCellRenderer is itself a
				// JCheckBox. That is how checkbox lists are told apart from plain lists.
				if(list.getCellRenderer() instanceof JCheckBox) 
				{
					handleCheckBoxClick(list, index, me.getPoint().x);
				}
				else
				{
					updateSelectionState(list);
				}
				me.consume();				
			}
		});	
		
		listBox.addKeyListener(new KeyAdapter() 
		{
			public void keyPressed(KeyEvent ke)
			{
				if(ke.getKeyCode() != KeyEvent.VK_SPACE) 
				{
					return;
				}
				JList list = (JList)ke.getSource();
				int index = list.getLeadSelectionIndex();
				if(list.getCellRenderer() instanceof JCheckBox) 
				{
					handleCheckBoxSelect(list, index);
				}
				else
				{
					updateSelectionState(list);
				}
			}
		});
		
		// The prototype value sizes every cell from one sample string, so the list does not
		// measure each item. Cell height is at least 18 pixels.
		listBox.setPrototypeCellValue(new ListBoxItem("123-45-6789"));
		int h = listBox.getFixedCellHeight();
		if(h < 18) 
		{
			h = 18;
		}
		listBox.setFixedCellHeight(h);
		
		comp = new JScrollPane(listBox);
		comp.setAlignmentX(Component.LEFT_ALIGNMENT);
		// The minimum height fits four rows plus 2 pixels of border. For example, with 18-pixel
		// cells the height is 74.
		listBox.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), listBox.getFixedCellHeight() * 4 + 2));
		comp.setPreferredSize(listBox.getMinimumSize());
		
		listBox.setName(lbDef.getControlId());
		mFocusItems.add(new FocusContainer(gbc, listBox));
		
		String tip = lbDef.getTip();
		if(tip != null && tip.length() > 0) 
		{
			listBox.setToolTipText(tip);
		}		
		
		String title = lbDef.getTitle();
		if(title != null && title.length() > 0) 
		{
			comp = buildLabeledComponentPanel(lbDef, title, comp);
		}
		else
		{
			if(mControllerCheckListener != null)
			{
				mControllerCheckListener.addSubordinateItem(comp);
			}
		}
	
		if(tip != null && tip.length() > 0) 
		{
			comp.setToolTipText(tip);
		}
		return comp;
	}
	
	/**
	 * Update ListBox/ListBoxItem selection state based on list selection state.
	 * @param list The JList which has had a change in selection state.
	 * @param index Index for one check box item.
	 * @param x mouse click location
	 */
	private void handleCheckBoxClick(JList list, int index, int x) 
	{ 
		Rectangle r = list.getCellBounds(index, index); 
		// Only a click in the 20-pixel strip at the left of the cell, where the checkbox is drawn,
		// toggles the item. For example, a cell at x=0 toggles for clicks at x 0 through 20.
		if(x < r.x || x > (r.x+20)) 
		{
			return;
		} 
		ListBoxItem item = (ListBoxItem)list.getModel().getElementAt(index); 
		item.setSelected(!item.isSelected()); 
		list.repaint(r); 
	}

	/**
	 * Update ListBox/ListBoxItem selection state based on list selection state.
	 * @param list The JList which has had a change in selection state.
	 * @param index Index for one check box item.
	 */
	private void handleCheckBoxSelect(JList list, int index) 
	{ 
		ListBoxItem item = (ListBoxItem)list.getModel().getElementAt(index); 
		item.setSelected(!item.isSelected()); 
		Rectangle r = list.getCellBounds(index, index); 
		list.repaint(r); 
	}
	
	/**
	 * Update ListBox/ListBoxItem selection state based on list selection state.
	 * @param list The JList which has had a change in selection state.
	 */
	@SuppressWarnings("unchecked")
	private void updateSelectionState(JList list) 
	{ 
		// Copies JList selection into each ListBoxItem's own selected flag, which is what the rest
		// of this class reads.
		int[] selected = list.getSelectedIndices(); 
		for(int i = 0; i < list.getModel().getSize(); ++i) 
		{ 
			boolean found = false; 
			ListBoxItem item = (ListBoxItem)list.getModel().getElementAt(i); 
			for(int j : selected)
			{
				if(j == i) 
				{ 
					found = true; 
					break; 
				} 
			}
			item.setSelected(found); 
		} 
	}	
	
	/**
	 * Attach required listeners to all target list events. 
	 * @param parentPanel The parent panel containing the target list.
	 */
	private void addListListeners(JComponent parentPanel)
	{
		for(Map.Entry<String, String> entry : mListAssociations.entrySet()) 
		{
			JComponent listbox = findComponentByName(parentPanel, entry.getKey());
			JComponent targetList = findComponentByName(parentPanel, entry.getValue());
			if( listbox != null &&
				targetList instanceof TargetVariableList)
			{
				TargetVariableList tvl = (TargetVariableList)targetList;
				tvl.getModel().addListDataListener(new ListListener(tvl, listbox));
			}
		}
	}
	
	/**
	 * Update list box items to match target list content.  Item type depends on 
	 * ListBoxDefinition or ComboBoxDefinition associated type.
	 * @param targetList the target list which has just changed.
	 * @param listbox The ListBox/ComboBox to update
	 */	
	private void updateListbox(TargetVariableList targetList, JComponent listbox)
	{
		// The definition is looked up by the component's name, which was set to its control id
		// when the control was built. The control id and the component name must therefore stay
		// the same.
		PanelElementDefinition pedef = DefinitionUtil.findPanelItem(mDlgDef, listbox.getName());
		if(listbox instanceof JComboBox &&
		   pedef instanceof ComboBoxDefinition) 
		{				
			JComboBox lb = (JComboBox)listbox;
			ComboBoxDefinition lbDef = (ComboBoxDefinition)pedef;		
			if(lbDef.getSourceType() == ValueSourceType.variable_names) 
			{
				loadVariableNames(targetList, lb);
			}
			else if(lbDef.getSourceType() == ValueSourceType.value_labels) 
			{
				loadValueLabels(targetList, lb);
			}
			else if(lbDef.getSourceType() == ValueSourceType.custom_attribute) 
			{
				loadCustomAttrValues(targetList, lb, lbDef);				
			}
			if(lb.getModel().getSize() > 0 && lb.getSelectedIndex() < 0) 
			{
				lb.setSelectedIndex(0);
			}
		}
		else if( listbox instanceof JList &&
				 pedef instanceof ListBoxDefinition) 
		{
			JList lb = (JList)listbox;
			ListBoxDefinition lbDef = (ListBoxDefinition)pedef;	
			if(lbDef.getSourceType() == ValueSourceType.variable_names) 
			{
				loadVariableNames(targetList, lb);
			}
			else if(lbDef.getSourceType() == ValueSourceType.value_labels) 
			{
				loadValueLabels(targetList, lb);
			}
			else if(lbDef.getSourceType() == ValueSourceType.custom_attribute)
			{
				loadCustomAttrValues(targetList, lb, lbDef);				
			}
			if(lb.getModel().getSize() > 0) 
			{
				// For plain lists the list selection is copied into the items. For checkbox lists
				// the checked state is kept, and only the highlight moves to the first row.
				if(!(lb.getCellRenderer() instanceof JCheckBox))
				{
					updateSelectionState(lb);
				}
				else
				{
					lb.setSelectedIndex(0);
				}
			}
		}
	}
	
	/**
	 * Load a combo box with variable names from a target list.
	 * @param targetList the target list which has just changed.
	 * @param listbox The ListBox/ComboBox to update
	 */		
	private void loadVariableNames(TargetVariableList targetList, JComboBox listbox)
	{
		// The selection is remembered by text and restored after the rebuild. If that text is no
		// longer present, setSelectedItem leaves the selection unchanged.
		Object sel = listbox.getSelectedItem();
		String selText = sel != null ? sel.toString() : null;
	
		listbox.removeAllItems();
		for(int i = 0; i < targetList.getModel().getSize(); ++i)
		{
			listbox.addItem(targetList.getModel().getElementAt(i).getName());
		}
		
		listbox.setSelectedItem(selText);
	}
	
	/**
	 * Load a combo box with value labels from all target list items.
	 * @param targetList the target list which has just changed.
	 * @param listbox The ListBox/ComboBox to update
	 */	
	private void loadValueLabels(TargetVariableList targetList, JComboBox listbox)
	{
		Object sel = listbox.getSelectedItem();
		String selText = sel != null ? sel.toString() : null;
	
		listbox.removeAllItems();
		// The TreeSet removes duplicates and sorts the labels, so a label shared by several
		// variables appears once, in natural string order.
		TreeSet<String> valLabels = new TreeSet<String>();
		for(int i = 0; i < targetList.getModel().getSize(); ++i)
		{
			for(Map.Entry<?, String>entry : targetList.getModel().getElementAt(i).getValueLabels().getValueLabelEntries()) 
			{
				valLabels.add(entry.getValue());
			}
		}		
		for(String s : valLabels) 
		{
			listbox.addItem(s);
		}		
		listbox.setSelectedItem(selText);
	}
	
	/**
	 * Load a combo box with custom attribute values from all target list items.
	 * @param targetList the target list which has just changed.
	 * @param listbox The ListBox/ComboBox to update
	 * @param cbDef ComboBox definition object controlling this list.
	 */		
	private void loadCustomAttrValues(TargetVariableList targetList, JComboBox listbox, ComboBoxDefinition cbDef)
	{			
		Object sel = listbox.getSelectedItem();
		String selText = sel != null ? sel.toString() : null;
	
		listbox.removeAllItems();		
		TreeSet<String> values = new TreeSet<String>();
		String attrName = cbDef.getCustomAttrName();
		for(int i = 0; i < targetList.getModel().getSize(); ++i)
		{			
			Vector<String> list = targetList.getModel().getElementAt(i).getAttributeValues(attrName);
			if(list != null)
			{
				values.addAll(list);
			}
		}

		for(String s : values) 
		{
			listbox.addItem(s);
		}
		listbox.setSelectedItem(selText);
	}
	
	
	/**
	 * Load list box with variable names from target list.
	 * @param targetList the target list which has just changed.
	 * @param listbox The ListBox/ComboBox to update
	 */	
	private void loadVariableNames(TargetVariableList targetList, JList listbox)
	{
		// The old items and selection are captured before the model is cleared, so
		// reselectListItems can carry state across by equality of ListBoxItem.
		Object[] selection = listbox.getSelectedValues();
		int size = listbox.getModel().getSize();
		Object[] items = new Object[size];
		for(int i = 0; i < size; ++i)
		{
			items[i] = listbox.getModel().getElementAt(i);
		}		
		// This cast assumes the list was built with a DefaultListModel, as processListBox does.
		DefaultListModel listModel = (DefaultListModel)(listbox.getModel());
		listModel.removeAllElements();
		for(int i = 0; i < targetList.getModel().getSize(); ++i)
		{
			ISpssVariable var = targetList.getModel().getElementAt(i);
			listModel.addElement(new ListBoxItem(var.getName()));			
		}
		
		reselectListItems(listbox, selection, listModel, items);
	}
	
	/**
	 * Load list box with value labels from all target list items.
	 * @param targetList the target list which has just changed.
	 * @param listbox The ListBox/ComboBox to update
	 */	
	private void loadValueLabels(TargetVariableList targetList, JList listbox)
	{
		Object[] selection = listbox.getSelectedValues();
		int size = listbox.getModel().getSize();
		Object[] items = new Object[size];
		for(int i = 0; i < size; ++i)
		{
			items[i] = listbox.getModel().getElementAt(i);
		}
		
		DefaultListModel listModel = (DefaultListModel)(listbox.getModel());
		listModel.removeAllElements();
		TreeSet<String> valLabels = new TreeSet<String>();
		for(int i = 0; i < targetList.getModel().getSize(); ++i)
		{
			for(Map.Entry<?, String>entry : targetList.getModel().getElementAt(i).getValueLabels().getValueLabelEntries()) 
			{
				valLabels.add(entry.getValue());
			}
		}		
		for(String s : valLabels) 
		{
			listModel.addElement(new ListBoxItem(s));			
		}
		
		reselectListItems(listbox, selection, listModel, items);
	}
	
	/**
	 * Load list box with custom attribute values from all target list items.
	 * @param targetList the target list which has just changed.
	 * @param listbox The ListBox/ComboBox to update
	 * @param lbDef ListBox definition object controlling this list.
	 */	
	private void loadCustomAttrValues(TargetVariableList targetList, JList listbox, ListBoxDefinition lbDef)
	{		
		Object[] selection = listbox.getSelectedValues();
		int size = listbox.getModel().getSize();
		Object[] items = new Object[size];
		for(int i = 0; i < size; ++i)
		{
			items[i] = listbox.getModel().getElementAt(i);
		}
		
		DefaultListModel listModel = (DefaultListModel)(listbox.getModel());
		listModel.removeAllElements();
		TreeSet<String> values = new TreeSet<String>();
		String attrName = lbDef.getCustomAttrName();
		for(int i = 0; i < targetList.getModel().getSize(); ++i)
		{			
			Vector<String> list = targetList.getModel().getElementAt(i).getAttributeValues(attrName);
			if(list != null)
			{
				values.addAll(list);
			}
		}

		for(String s : values) 
		{
			listModel.addElement(new ListBoxItem(s));
		}
		
		reselectListItems(listbox, selection, listModel, items);
	}
	
	/**
	 * Reselect selected list items after list content has changed. 
	 * @param listbox The ListBox/ComboBox to update
	 * @param selection selected items before list model content change.
	 * @param listModel list model object to work with.
	 * @param items All items in the list before list model change.
	 */
	private void reselectListItems(JList listbox, Object[] selection, DefaultListModel listModel, Object[] items)
	{
		//Preserve check box/item state
		for(Object obj1 : items)
		{
			if(obj1 instanceof ListBoxItem) 
			{				
				ListBoxItem lbItem1 = (ListBoxItem)obj1;
				// indexOf relies on ListBoxItem equality. Checked state carries over only to new
				// items that compare equal to old ones.
				int index = listModel.indexOf(obj1);
				if(index > -1)
				{
					ListBoxItem lbItem2 = (ListBoxItem)listModel.get(index);
					lbItem2.setSelected(lbItem1.isSelected());
				}
			}
		}		
		
		for(Object obj1 : selection)
		{
			if(obj1 instanceof ListBoxItem) 
			{
				int index = listModel.indexOf(obj1);
				if(index > -1)
				{
					listbox.addSelectionInterval(index, index);
				}
			}	
		}
		// When none of the previous selection survives, the first row is selected, so a non-empty
		// list is never left without a selection.
		if(listbox.getSelectedValue() == null &&
		   listModel.size() > 0)
		{
			listbox.setSelectedIndex(0);
		}
	}
	
	/**
	 * Generate standard and integer and float edit controls.
	 * @param editDef definition for creating this edit control
	 * @return created component.
	 */
	private JComponent processEditCtrl(EditCtrlDefinition editDef)
	{
		JComponent comp;
		if(editDef.isMultiLine()) 
		{
			comp = new SpssTextArea(ComponentState.getCurrentCharset());
		}
		else
		{
			ParseType pt = editDef.getParseType();
			if(pt == ParseType.integer) 
			{
				// A NaN bound means no limit. Integer fields map it to the full int range, and
				// float fields instead turn the bound check off.
				int minVal  = (int)editDef.getMinValue();
				if(Double.isNaN(editDef.getMinValue()))
				{
					minVal = Integer.MIN_VALUE;
				}
				int maxVal  = (int)editDef.getMaxValue();
				if(Double.isNaN(editDef.getMaxValue()))
				{
					maxVal = Integer.MAX_VALUE;
				}
				IntTextField itf = new IntTextField(minVal, maxVal);
				comp = itf;				
			}
			else if(pt == ParseType.number)
			{
				// The 6 passed to FloatTextField is a display/precision setting of that class; the
				// NaN bounds are corrected right after.
				FloatTextField ftf = new FloatTextField(editDef.getMinValue(), editDef.getMaxValue(), 6);
				if(Double.isNaN(editDef.getMinValue())) 
					ftf.setIncludeMinRange(false);
				if(Double.isNaN(editDef.getMaxValue()))
					ftf.setIncludeMaxRange(false);
				comp = ftf;
			}
			else
			{
				StringTextField stf = new StringTextField();
				comp = stf;
			}

			// Under a bidi text direction, a non-empty default string is run through bidi
			// preparation before it is shown. Otherwise the default is set as is.
			if((ComponentState.isBtdRtlOrLtr() &&
				editDef.getDefaultValue() != null &&
				editDef.getDefaultValue() instanceof String &&
				editDef.getDefaultValue().length() > 0))
			{
				((JTextField)comp).setText(ComponentState.prepareStringForBidiRendering(editDef.getDefaultValue()));
			}
			else
			{
				((JTextField)comp).setText(editDef.getDefaultValue());
			}
			((JTextField)comp).setAction(new TextFieldAction(null, editDef.getControlId()));

			if(pt == ParseType.variableName) 
			{
				comp.addFocusListener(new VarNameFocusListener((JTextField)comp));
			}
		}
		comp.setName(editDef.getControlId());

		GridBagConstraints gbc = editDef.getConstraints();		
		mFocusItems.add(new FocusContainer(gbc, comp));
		// Edit fields are widened to at least 60 pixels, so a field with no default text still has
		// a usable width.
		Dimension d = comp.getPreferredSize();
		if(d.width < 60) 
		{
			d.width = 60;
			comp.setPreferredSize(d);
		}

		String tip = editDef.getTip();
		if(tip != null && tip.length() > 0) 
		{
			comp.setToolTipText(tip);
		}

		String title = editDef.getTitle();
		if(title != null && title.length() > 0) 
		{
			comp = buildLabeledComponentPanel(editDef, title, comp);
		}
		else
		{
			if(mControllerCheckListener != null)
			{
				mControllerCheckListener.addSubordinateItem(comp);
			}
		}
		if(tip != null && tip.length() > 0) 
		{
			comp.setToolTipText(tip); 
		}
		return comp;
	}

	
	/**
	 * Create component panel with associated title as a label.
	 * @param editDef Edit control definition for this item
	 * @param title title to use for label
	 * @param labelFor component to associate with label and titled border title.
	 * @return created panel object containing title and extra GUI item.
	 */
	private JComponent buildLabeledComponentPanel(PanelElementDefinition editDef, String title, JComponent labelFor)
	{
		JPanel cp = new JPanel(new GridBagLayout());
		JLabel lbl = createStaticControl(title, editDef.getMnemonicKey());
		lbl.setLabelFor(labelFor);
		GridBagConstraints gbc2 = new GridBagConstraints();
		
		gbc2.gridx = 0;
		gbc2.gridy = 0;
		gbc2.gridwidth = 1;
		gbc2.gridheight = 1;
		gbc2.anchor = GridBagConstraints.FIRST_LINE_START;
		gbc2.weightx = 1;
		gbc2.weighty = 0;
		gbc2.fill = GridBagConstraints.HORIZONTAL;
		gbc2.insets = new Insets(0, 0, 0, 0);
		cp.add(lbl, gbc2);
		if(mControllerCheckListener != null) 
		{
			mControllerCheckListener.addSubordinateItem(lbl);
		}
		
		gbc2.gridy = 1;
		gbc2.weighty = 1;
		if(labelFor instanceof JScrollPane) 
		{
			gbc2.fill = GridBagConstraints.BOTH;
		}
		cp.add(labelFor, gbc2);
		if(mControllerCheckListener != null) 
		{
			mControllerCheckListener.addSubordinateItem(labelFor);
		}
		return cp;
	}
	
	/**
	 * Add an arrow button for a TargetVariableList component.
	 * @param parent The panel which will paint the arrow button
	 * @param varList The Variable List which will grow/shrink
	 * @param vlDef definition object associated with the varList.
	 */
	private void addArrowButton(JPanel parent, TargetVariableList varList, TargetListDefinition vlDef)
	{
		ArrowButton arrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		
		JComponent parentPanel = parent;
		if(mUseColumnPanels) 
		{
			// With column panels, the source list is in a sibling column, so the search starts
			// from the panel that holds all the columns.
			parentPanel = (JComponent)parent.getParent(); //search the panel holding all columns
		}		
		SrcVariableList srcVarList = (SrcVariableList)findComponent(parentPanel, SrcVariableList.class);
		if(srcVarList != null) 
		{
			arrowButton.registerVariableList(srcVarList, SpssArrowButton.ButtonOrientation.right);
			varList.setDragType(srcVarList.getDragType());
		}		
		arrowButton.registerVariableList(varList, SpssArrowButton.ButtonOrientation.left);
		
		boolean singleList = !vlDef.isMultiItemList();
		
		GridBagConstraints gbc = (GridBagConstraints)vlDef.getConstraints().clone();
		// The arrow goes one grid column to the left of the target list. The definition must leave
		// that column free and its gridx must be at least 1.
		--gbc.gridx;
		gbc.weightx = 0;
		gbc.weighty = vlDef.getConstraints().weighty;
		gbc.fill = GridBagConstraints.NONE;		
		// Next to a single-item list the arrow aligns with the top of the list. Next to a
		// multi-item list it is centred.
		gbc.anchor = singleList ? GridBagConstraints.PAGE_START : GridBagConstraints.CENTER;		
		Insets insets = (Insets)DialogUtil.getArrowButtonInsets().clone();
		if(singleList) 
		{
			insets.bottom = 0;
		}
		gbc.insets = insets;
		parent.add(arrowButton, gbc);
		// This adds straight to mFocusList, not to the sorted focus items, so the arrow comes
		// before the items of its column in tab order.
		mFocusList.add(arrowButton);
	}
	
	
	
	/**
	 * Create Source list or Target List.
	 * @param targetPanel JPanel containing the new component.
	 * @param panDef definition object associated with this component.
	 * @return created component
	 */
	private JComponent makeVariableList(JPanel targetPanel, PanelElementDefinition panDef)
	{
		boolean isSource = panDef instanceof SrcListDefinition;
				
		JComponent scrollPane;		
		JPanel varListPanel = new JPanel(true);
		varListPanel.setLayout(new GridBagLayout());		
		
		String labelTitle = panDef.getTitle();
		// An empty title on a source list becomes a blank label, so the source list stays aligned
		// vertically with target lists that have titles.
		if(labelTitle.length() == 0 &&
		   panDef instanceof SrcListDefinition)
		{
			labelTitle = " ";
		}
		
		String tip = panDef.getTip();
		// getTitle and getTip are dereferenced without null checks here, unlike elsewhere, so the
		// definition must supply non-null strings.
		if(tip.length() > 0) 
		{
			varListPanel.setToolTipText(tip);
		}		
		
		JLabel titleLabel = createStaticControl(labelTitle, panDef.getMnemonicKey());
		GridBagConstraints gbc = new GridBagConstraints();
		
		gbc.anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx = 1;
		gbc.weighty = 0;
		varListPanel.add(titleLabel, gbc);

		// Each VarListDefinition type bit (numeric, date/time, string) is combined with each
		// measurement-level bit (nominal, ordinal, scale), and the pair selects one SpssVarFilter
		// flag. A type bit with no level bit adds nothing. MRVARS_BIT is independent of both. The
		// numeric values are SpssVarFilter's own flag encoding and must stay in step with that
		// class.
		int filter = getFilterFlags((VarListDefinition)panDef);
		VariableList varList;
		if(isSource) 
		{
			VarMoveType moveType = (((SrcListDefinition)panDef).getTransferOp() == TransferOp.move ? VarMoveType.eMoveOriginal : VarMoveType.eKeepOriginal);
			varList = new SrcVariableList(moveType);
			GridBagConstraints gbcFc = panDef.getConstraints();
			mFocusItems.add(new FocusContainer(gbcFc, varList));
			titleLabel.setLabelFor(varList);
			varList.addVarFilter(new SpssVarFilter(filter, false, true));
			scrollPane = new JScrollPane(varList);
			scrollPane.setPreferredSize(varList.getMinimumSize());
			scrollPane.setAlignmentX(Component.LEFT_ALIGNMENT);
		}
		else if(panDef instanceof TargetListDefinition) 
		{
			boolean multiItem = ((TargetListDefinition)panDef).isMultiItemList();
			
			TargetVariableList.TargetListType targetListType = multiItem ? TargetListType.normal : TargetListType.single_item;
			varList = new TargetVariableList(targetListType, VarMoveType.eMoveOriginal);
			GridBagConstraints gbcFc = panDef.getConstraints();
			mFocusItems.add(new FocusContainer(gbcFc, varList));
			
			titleLabel.setLabelFor(varList);
			varList.addVarFilter(new SpssVarFilter(filter, false, true));
			
			if(!multiItem) 
			{
				gbc.fill = GridBagConstraints.HORIZONTAL;	
			}
			
			addArrowButton(targetPanel, (TargetVariableList)varList, (TargetListDefinition)panDef);
			scrollPane = new JScrollPane(varList);
			scrollPane.setAlignmentX(Component.LEFT_ALIGNMENT);
			if(targetListType == TargetListType.single_item) 
			{
				((JScrollPane)scrollPane).setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
				((JScrollPane)scrollPane).setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
			}
			else
			{
				// The minimum height of a multi-item target list fits six rows plus 2 pixels of
				// border.
				varList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), varList.getFixedCellHeight() * 6 + 2));
			}
			((JScrollPane)scrollPane).setPreferredSize(varList.getMinimumSize());
		}
		else
		{
			assert false;						//What list type is this?
			return null;
		}
		varList.setName(panDef.getControlId());
		varList.setIdentifier(panDef.getControlId());	
		gbc.gridy = 1;
		gbc.weighty = 1;

		varListPanel.add(scrollPane, gbc);
		return varListPanel;
	}
	
	/**
	 * Translate VarListDefinition filter flags into flags for SpssVarFilter object.
	 * @param vlDef The source definition object
	 * @return equivalent SpssVarFilter compatible flags. 
	 */
	private int getFilterFlags(VarListDefinition vlDef)
	{
		// Result is the OR of one flag per enabled (type, level) pair plus the multi-response
		// flag. If no type bit is set and MRVARS_BIT is clear, the result is 0.
		int includeFlags = 0;		
		boolean numerics = vlDef.isIncluded(VarListDefinition.NUMERIC_BIT);		
		boolean datetimes = vlDef.isIncluded(VarListDefinition.DATETIME_BIT);
		boolean strings = vlDef.isIncluded(VarListDefinition.STRING_BIT);
		
		if(numerics)
		{
			if(vlDef.isIncluded(VarListDefinition.NOMINAL_BIT)) 
			{
				includeFlags |= 0x1000;
			}
			if(vlDef.isIncluded(VarListDefinition.ORDINAL_BIT)) 
			{
				includeFlags |= 0x100;
			}
			if(vlDef.isIncluded(VarListDefinition.SCALE_BIT)) 
			{
				includeFlags |= 0x10000;
			}			
		}
		if(datetimes)
		{
			if(vlDef.isIncluded(VarListDefinition.NOMINAL_BIT)) 
			{
				includeFlags |= 0x6000;
			}
			if(vlDef.isIncluded(VarListDefinition.ORDINAL_BIT)) 
			{
				includeFlags |= 0x600;
			}
			if(vlDef.isIncluded(VarListDefinition.SCALE_BIT)) 
			{
				includeFlags |= 0x60000;
			}			
		}
		if(strings)
		{
			if(vlDef.isIncluded(VarListDefinition.NOMINAL_BIT)) 
			{
				includeFlags |= 0x800;
			}
			if(vlDef.isIncluded(VarListDefinition.ORDINAL_BIT)) 
			{
				includeFlags |= 0x80;
			}
			if(vlDef.isIncluded(VarListDefinition.SCALE_BIT)) 
			{
				includeFlags |= 0x8000;
			}			
		}
		
		if(vlDef.isIncluded(VarListDefinition.MRVARS_BIT)) 
		{			
			includeFlags |= 0x80000;
		}

		return includeFlags;
	}
	
	/**
	 * Check variable type against variable list filter settings and return false if variable is to be excluded.
	 * @param vlDef The variable list definition object for the list that needs to verify the variable is to be accepted.
	 * @param cv variable to check
	 * @return true if variable matches filter settings.
	 */
	static boolean isIncluded(VarListDefinition vlDef, ISpssVariable cv)
	{
		// Starts as accepted and only ever moves to rejected. Each test below can veto on its own,
		// so a variable must pass every applicable rule. Multi-response variables are judged only
		// by MRVARS_BIT.
		boolean is = true;
		
		if(cv instanceof SpssMRVariable) 
		{
			is = vlDef.isIncluded(VarListDefinition.MRVARS_BIT);
		}
		else
		{
			MeasurementLevel ml = cv.getMeasurementLevel();
			if(ml == MeasurementLevel.nominal &&
			   !vlDef.isIncluded(VarListDefinition.NOMINAL_BIT)) 
			{
				is = false;
			}
			if(ml == MeasurementLevel.ordinal &&
			   !vlDef.isIncluded(VarListDefinition.ORDINAL_BIT)) 
			{
				is = false;
			}
			if(ml == MeasurementLevel.scale &&
			   !vlDef.isIncluded(VarListDefinition.SCALE_BIT)) 
			{
				is = false;
			}
			
			// A type of 0 is treated as numeric and any other value as string. Numeric variables
			// are then split into date/time or plain numeric by their format, so each one needs
			// exactly one of DATETIME_BIT or NUMERIC_BIT.
			short vt = cv.getType();
			if( vt != 0 &&
				!vlDef.isIncluded(VarListDefinition.STRING_BIT) )
			{
				is = false;
			}
			if(vt == 0) 
			{
				FormatType ft = cv.getFormat().getFormatType();
				if( ft.isDateOrTimeFormat() && 
					!vlDef.isIncluded(VarListDefinition.DATETIME_BIT) )
				{
					is = false;
				}
				else if( !ft.isDateOrTimeFormat() && 
						 !vlDef.isIncluded(VarListDefinition.NUMERIC_BIT) )
				{
					is = false;
				}
			}	
		}
		return is;
	}
	
	
		
	
	/**
	 * Set up definition for an internal panel within the dialog or panel group.
	 * @param panelDef definition of the subpanel content.
	 * @return The created JPanel.
	 */
	private JPanel buildSubPanel(PanelDefinition panelDef)
	{	
		boolean doubleBuffered = true;
		// JPanel2 widens itself so that a titled border's text is not clipped.
		JPanel subPanel = new JPanel2(new GridBagLayout(), doubleBuffered);
		subPanel.setName(panelDef.getControlId());		
		if(panelDef.getTitle().length() > 0) 
		{
			subPanel.setBorder(BorderFactory.createTitledBorder(panelDef.getTitle()));
		}
		else
		{
			subPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		}		
		
		FocusContainer fc = new FocusContainer(panelDef.getConstraints(), null);
		mFocusItems.add(fc);
		// The focus items of nested elements go into this container's sub-list and are restored
		// after the children are built. The same save/restore pattern is used for file browsers
		// and radio child panels.
		Vector<FocusContainer> oldFocusItems = mFocusItems;
		mFocusItems = fc.getSubItems();
				
		for(int i = 0; i < panelDef.getElementCount(); ++i) 
		{
			PanelElementDefinition peDef = panelDef.getPanelElement(i);
			buildPanelElement(subPanel, panelDef, peDef);
		}
		
		mFocusItems = oldFocusItems;
		
		return (JPanel2)subPanel;
	}
	
	/**
	 * Generate a static control for display to the user.
	 * @param staticDef definition for creating this static control object
	 * @param usingControllerListener true if the control is to be added as subordinate control to a checkbox group.
	 * @return created label.
	 */
	private JLabel makeStaticControl(StaticCtrlDefinition staticDef, boolean usingControllerListener)
	{
		JLabel lbl = createStaticControl(staticDef.getTitle(), null);
		String tip = staticDef.getTip();
		if(tip != null && tip.length() > 0)
		{
			lbl.setToolTipText(tip);
		}
		
		if(usingControllerListener) 
		{
			mControllerCheckListener.addSubordinateItem(lbl);
		}
		return lbl;
	}
	
	/**
	 * Generate a static control for display to the user.
	 * @param title String for the control's visible title.
	 * @param mnemonic key code of the accelerator character, or null if no accelerator is needed.
	 * @return created label.
	 */
	private JLabel createStaticControl(String title, Integer mnemonic)
	{
		JLabel lbl;
		if(title.indexOf("\\n") == -1)
		{
			lbl = new JLabel(title);
			if(mnemonic != null) 
			{
				lbl.setDisplayedMnemonic(mnemonic.intValue());
			}
		}
		else
		{
			lbl = new SpssMultiLineLabel(title.replace("\\n", "\n"), mnemonic, -1);
		}
		return lbl;
	}
	
	/**
	 * Generate a static group text controlfor display to the user. 
	 * @param staticDef definition for this static text 
	 * @param usingControllerListener true if the control is to be added as subordinate control to a checkbox group.
	 * @return  created static text area.
	 */
	private FocusableTextArea makeStaticText(StaticCtrlDefinition staticDef, boolean usingControllerListener)
	{
		FocusableTextArea lbl = createStaticText(staticDef.getTitle());
		String tip = staticDef.getTip();
		if(tip != null && tip.length() > 0)
		{
			lbl.setToolTipText(tip);
		}
		
		if(usingControllerListener) 
		{
			mControllerCheckListener.addSubordinateItem(lbl);
		}
		
		GridBagConstraints gbc = staticDef.getConstraints();
		mFocusItems.add(new FocusContainer(gbc, lbl));
		return lbl;
	}
	
	/**
	 * Generate a read only multi-line text control for display to the user. 
	 * @param title text of the control
	 * @return  created text area.
	 */
	private FocusableTextArea createStaticText(String title)
	{
		FocusableTextArea ta;
		// txt is replaced only when the title has literal backslash-n sequences, which become real
		// newlines.
		String txt = new String(title);
		if(title.indexOf("\\n") != -1)
		{
			txt = title.replace("\\n", "\n");
		}
		
		ta = new FocusableTextArea(txt, null);
		ta.setLineWrap(false);
		return ta;
	}		

	/**
	 * Create a file system browser panel with an edit field and a browse button.
	 * @param fsbDef definition for this browser.
	 * @return The new file system browser component.
	 */
	private JComponent makeFileSystemBrowser(final FileSystemBrowserDefinition fsbDef)
	{
		JPanel cp;		
		GridBagConstraints gbc = (GridBagConstraints)fsbDef.getConstraints().clone();
		Insets insets = PanelElementDefinition.getStandardInsets();
		// The definition's left inset is kept relative to the standard inset, and the other insets
		// are zeroed, because the inner panel lays out its own spacing.
		int leftDiff = gbc.insets.left - insets.left;
		
		gbc.insets = new Insets(0, leftDiff, 0, 0);
		FocusContainer fc = new FocusContainer(fsbDef.getConstraints(), null);
		mFocusItems.add(fc);
		Vector<FocusContainer> oldFocusItems = mFocusItems;
		mFocusItems = fc.getSubItems();
		
		final JTextField editField = new JTextField();
		editField.setAction(new TextFieldAction(null, fsbDef.getControlId()));
		editField.setName(fsbDef.getControlId());
		
		if((ComponentState.isBtdRtlOrLtr() &&
			fsbDef.getDefaultValue() != null &&
			fsbDef.getDefaultValue() instanceof String &&
			fsbDef.getDefaultValue().length() > 0))
		{
			editField.setText(ComponentState.prepareStringForBidiRendering(fsbDef.getDefaultValue()));
		}
		else
		{
			editField.setText(fsbDef.getDefaultValue());
		}
		editField.getDocument().addDocumentListener(new DocumentListener() 
													{
														public void changedUpdate(DocumentEvent e)
														{
															updateFSBEditTooltip(fsbDef, editField);
														}
														public void removeUpdate(DocumentEvent e)
														{
															updateFSBEditTooltip(fsbDef, editField);
														}
														public void insertUpdate(DocumentEvent e)
														{
															updateFSBEditTooltip(fsbDef, editField);
														}
													});
		// When bidi is active, getBTD() == 1 selects right-to-left run direction and any other
		// value selects left-to-right.
		if(ComponentState.isBtdRtlOrLtr())		
		{
			if(ComponentState.getBTD() == 1) 
			{
				editField.getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_RTL);
			}
			else
			{
				editField.getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_LTR);
			}		
		}
	
		GridBagConstraints gbcFc = fsbDef.getConstraints();		
		mFocusItems.add(new FocusContainer(gbcFc, editField));
		Dimension d = editField.getPreferredSize();
		if(d.width < 60) 
		{
			d.width = 60;
			editField.setPreferredSize(d);
		}
		
		boolean hasTitle = false;
		String title = fsbDef.getTitle();
		if(title != null && title.length() > 0) 
		{
			hasTitle = true;
		}
		
		if(hasTitle) 
		{
			cp = (JPanel)buildLabeledComponentPanel(fsbDef, title, editField);
		} 
		else
		{
			cp = new JPanel(new GridBagLayout(), true);
			cp.setBorder(null);
			GridBagConstraints gbc2 = new GridBagConstraints();
			gbc2.gridx = 0;
			gbc2.gridy = 0;
			gbc2.gridwidth = 1;
			gbc2.gridheight = 1;
			gbc2.anchor = GridBagConstraints.FIRST_LINE_START;
			gbc2.weightx = 1;
			gbc2.weighty = 0;
			gbc2.fill = GridBagConstraints.HORIZONTAL;
			gbc2.insets = new Insets(0, 0, 0, 0);
			cp.add(editField, gbc2);
			if(mControllerCheckListener != null) 
			{
				mControllerCheckListener.addSubordinateItem(editField);
			}
		}
		
		JButton browseButton = new JButton(new BrowseButtonAction(fsbDef, editField));		
		GridBagConstraints gbc2 = new GridBagConstraints();			
		gbc2.gridx = 0;
		// The browse button goes below the field: row 2 when a label takes row 0, otherwise row 1.
		gbc2.gridy = hasTitle ? 2 : 1;
		gbc2.gridwidth = 1;
		gbc2.gridheight = 1;
		gbc2.anchor = GridBagConstraints.FIRST_LINE_START;
		gbc2.fill = GridBagConstraints.NONE;
		gbc2.insets = new Insets(4, 0, 0, 0);			
		gbc2.weightx = 1;
		gbc2.weighty = 1;
		cp.add(browseButton, gbc2);		
		mFocusItems.add(new FocusContainer(gbc2, browseButton));
		if(mControllerCheckListener != null) 
		{
			mControllerCheckListener.addSubordinateItem(browseButton);
		}
		
		String tip = fsbDef.getTip();
		if(tip != null && tip.length() > 0)
		{
			if(ComponentState.isBtdRtlOrLtr())
				editField.setToolTipText(ComponentState.prepareStringForBidiRendering(tip));
			else
				editField.setToolTipText(tip);
			cp.setToolTipText(tip); 
			browseButton.setToolTipText(tip);			
		}
		
		editField.addFocusListener(new FocusAdapter()
		{
			public void focusLost(FocusEvent e)
			{
				if((ComponentState.isBtdRtlOrLtr() &&
					editField.getText() != null &&
					editField.getText() instanceof String &&
					editField.getText().length() > 0))
				{
					editField.setToolTipText(ComponentState.prepareStringForBidiRendering(editField.getText()));
				}
				else
				{
					editField.setToolTipText(editField.getText());
				}
			}			
		});	
		
		mFocusItems = oldFocusItems;		
		return cp;
	}
	
	/**
	 * Update tooltip text to match edit text area contents. 
	 * @param fsbDef FileSystemBrowserDefinition object to handle edit control update for.
	 * @param ed The edit field to update.
	 */
	private void updateFSBEditTooltip(FileSystemBrowserDefinition fsbDef, JTextField ed)
	{
		String newTip;
		
		String dTip = null;
		if((fsbDef.getTip() != null &&
		   fsbDef.getTip().trim().length() > 0))
		{
			dTip = fsbDef.getTip();
		}
		
		String tTip = null;
		if((ed.getText() != null &&
			ed.getText().trim().length() > 0))
		{
			tTip = ed.getText();				
		}
		if(ComponentState.isBtdRtlOrLtr() && 
		   tTip != null &&
		   tTip.length() > 0)
		{
			tTip = ComponentState.removeBidiDirectionMarks(tTip);
		}
		
		// Non-blank field text takes priority for the tooltip. An empty or blank field falls back
		// to the definition's tip, which may be null.
		if(tTip != null) 
		{
			newTip = tTip;
		}
		else
		{
			newTip = dTip;
		}

		
		
		if(ComponentState.isBtdRtlOrLtr() &&
		   newTip != null &&
		   newTip.length() > 0)
		{
			ed.setToolTipText(ComponentState.prepareStringForBidiRendering(newTip));
		}
		else
		{
			ed.setToolTipText(newTip);
		}
	}
	
	
	/**
	 * Generate a panel for containing one or more radio buttons.
	 * @param targetPanel JPanel into which the group will be loaded.
	 * @param rbgDef definition for the radio button group.
	 * @param usingControllerListener true if the group is a subordinate of a checkbox group.
	 * @param radioGroupGbc gbc instance for controlling the radio group layout.
	 * @return created component
	 */
	private JComponent processRadioGroup(JPanel targetPanel, RadioGroupDefinition rbgDef, boolean usingControllerListener, GridBagConstraints radioGroupGbc)
	{
		JComponent retComp = null;
		JPanel rbPanel = setupRadioPanel(targetPanel, rbgDef);
		if(usingControllerListener) 
		{
			// setupRadioPanel always creates a new panel, so this comparison is true and the group
			// panel is registered as a subordinate.
			if(rbPanel != targetPanel)
			{
				mControllerCheckListener.addSubordinateItem(rbPanel);
			}
		}
		
		boolean foundDefault = false;
		SpssButtonGroup btnGroup = new SpssButtonGroup();
		for(int i = 0; i < rbgDef.radioItemCount(); ++i) 
		{
			RadioItemDefinition radioDef = rbgDef.getRadioItem(i);
			JRadioButton aButton;			
			if(radioDef.getTitle().indexOf("\\n") > -1)	
				aButton = new SpssMultiLineRadioButton(new CustomToggleButtonAction(radioDef), -1);
			else
				aButton = new JRadioButton(new CustomToggleButtonAction(radioDef));
			aButton.setName(radioDef.getControlId());
			rbPanel.add(aButton, radioDef.getConstraints());
			btnGroup.add(aButton);			
			
			if(radioDef.getIsDefault())
			{
				aButton.setSelected(true);
				foundDefault = true;
			}
			if( radioDef.getHasSubGroup() && 
				radioDef.getElementCount() > 0 )
			{
				addRadioChildControls(rbPanel, aButton, radioDef, i == rbgDef.radioItemCount()-1, radioGroupGbc);	
			}
			if(usingControllerListener) 
			{
				mControllerCheckListener.addSubordinateItem(aButton);
			}
		}
		
		// When no radio item is marked default, the first item is made default in both the
		// definition and the UI, so a group always starts with a selection.
		if( !foundDefault &&
			rbgDef.radioItemCount() > 0)
		{
			rbgDef.getRadioItem(0).setIsDefault(true);
			((JRadioButton)rbPanel.getComponent(0)).setSelected(true);
		}
		
		GridBagConstraints gbcFc = rbgDef.getConstraints();
		mFocusItems.add(new FocusContainer(gbcFc, btnGroup));
		retComp = rbPanel;
		
		return retComp;
	}
	
	/**
	 * Add child panels for radio buttons that have subgroups.
	 * @param rbPanel The JPanel handling the radio buttons.
	 * @param aButton button currently handling this subgroup.
	 * @param radioDef definition for this radio button.
	 * @param isLastButton true if this is the last button in the group.
	 * @param radioGroupGbc GridBagConstraints for building the containing panel.
	 */
	private void addRadioChildControls(JPanel rbPanel, JToggleButton aButton, RadioItemDefinition radioDef, boolean isLastButton, GridBagConstraints radioGroupGbc)
	{
		GridBagConstraints gbcRb = (GridBagConstraints)radioDef.getConstraints().clone();
		// Child controls sit on the grid row just below their radio button. The radio items' own
		// gridy values must leave that row free.
		++gbcRb.gridy;
		if(isLastButton) 
		{
			gbcRb.weighty = 1;
		}
		gbcRb.fill = GridBagConstraints.HORIZONTAL;
		boolean doubleBuffered = true;
		JPanel2 rbSubPanel = new JPanel2(new GridBagLayout(), doubleBuffered);
		rbSubPanel.setBorder(null);
		rbSubPanel.setOpaque(false);
		rbPanel.add(rbSubPanel, gbcRb);
		
		GridBagConstraints gbcRb2 = (GridBagConstraints)radioGroupGbc.clone();
		++gbcRb2.gridy;
		FocusContainer fc = new FocusContainer(gbcRb2, null);
		mFocusItems.add(fc);
		Vector<FocusContainer> oldFocusItems = mFocusItems;
		mFocusItems = fc.getSubItems();
		for(int i = 0; i < radioDef.getElementCount(); ++i) 
		{
			PanelElementDefinition peDef = radioDef.getPanelElement(i);
			JComponent retComp = buildPanelElement(rbSubPanel, radioDef, peDef);
			// One listener per child enables that child only while this radio button is selected.
			// The constructor sets the starting state from the item's default flag.
			ControllerToggleButtonListener ctbListener = new ControllerToggleButtonListener(retComp, radioDef.getIsDefault());
			aButton.addItemListener(ctbListener);
		}
		mFocusItems = oldFocusItems;
	
	}	
	
	
	/**
	 * Prepare the common panel to be used for holding radio group contents.
	 * @param targetPanel JPanel into which the radio group panel will be loaded.
	 * @param rgDef definition for the radio button group.
	 * @return created panel containing radio buttons
	 */
	private JPanel setupRadioPanel(JPanel targetPanel, RadioGroupDefinition rgDef)
	{
		boolean emptyTitle = false;
		String title = rgDef.getTitle();
		if(title == null || title.length() == 0) 
		{
			emptyTitle = true;
		}
		
		JPanel rbPanel = new JPanel2(new GridBagLayout(), true);
		if(emptyTitle) 
		{
			rbPanel.setBorder(null);
		}
		else
		{
			rbPanel.setBorder(BorderFactory.createTitledBorder(title));
		}

		String tip = rgDef.getTip();
		if(tip != null && tip.length() > 0) 
		{
			rbPanel.setToolTipText(tip);
		}
		
		GridBagConstraints gbc = rgDef.getConstraints();
		if(emptyTitle) 
		{
			gbc = (GridBagConstraints)gbc.clone();
			Insets insets = PanelElementDefinition.getStandardInsets();
			int leftDiff = gbc.insets.left - insets.left;
			gbc.insets = new Insets(0, leftDiff, 0, 0);
		}
		
		targetPanel.add(rbPanel, gbc);		
		return rbPanel;
	}

	
	
	/**
	 * Group panel with panel content methods.  Contains a completely separate GridBagLayout based panel within
	 * the dialog's main panel.
	 *
	 */
	class JPanel2 extends JPanel
	{

		JPanel2(LayoutManager manager, boolean isDoubleBuffered)
		{
			super(manager, isDoubleBuffered);
		}
		
		public Dimension getPreferredSize()
		{
			Dimension d = super.getPreferredSize();
			Border border = getBorder();
			if(border instanceof TitledBorder) 
			{
				Dimension bd = ((TitledBorder)border).getMinimumSize(this);
				// The titled border's minimum width plus a 6-pixel margin is used as a floor on
				// the preferred width, so the title text fits.
				d.width = Math.max(d.width, bd.width + 6);
			}
			return d;
		}
		
	}
	
	/**
	 * Update list model list data.
	 *
	 */
	@SuppressWarnings("unchecked")
	class ListListener implements ListDataListener
	{
		private TargetVariableList mTvl;
		private JComponent mListbox;

		ListListener(TargetVariableList tvl, JComponent listbox) 
		{
			mTvl = tvl;
			mListbox = listbox;
		}
		
		public void contentsChanged(ListDataEvent e)
		{
			updateListbox(mTvl, mListbox);			
		}

		public void intervalAdded(ListDataEvent e)
		{		
			// The selected index is restored from the items' selected flags before the rebuild, so
			// updateListbox captures the right selection.
			setSelectedItem();
			updateListbox(mTvl, mListbox);			
		}

		public void intervalRemoved(ListDataEvent e)
		{
			updateListbox(mTvl, mListbox);
		}
		
		private void setSelectedItem()
		{
			if( mListbox instanceof SerializableList &&
				!(((SerializableList)mListbox).getCellRenderer() instanceof JCheckBox) )
			{
				DefaultListModel lbModel = (DefaultListModel)((SerializableList)mListbox).getModel();
				int selIndex = -1;
				for(int i = 0; i < lbModel.size(); ++i) 
				{									
					Object obj = lbModel.getElementAt(i);
					if(obj instanceof ListBoxItem) 
					{
						ListBoxItem item = (ListBoxItem)obj;
						if(item.isSelected()) 
						{
							selIndex = i;
						}						
					}
				}
				if(selIndex >= 0) 
				{
					((SerializableList)mListbox).setSelectedIndex(selIndex);
				}
			}
		}		
	}

	
	/**
	 * Do cell rendering for ListBox.
	 *
	 */
	class ListBoxCellRenderer extends DefaultListCellRenderer
	{		
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
		{
			super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
			if((ComponentState.isBtdRtlOrLtr() &&
					value != null &&
					value instanceof String &&
					((String)value).length() > 0))
			{
					ComponentState.removeBidiDirectionMarks((String)value);
			}
			
			if(isSelected &&
			   !cellHasFocus) 
			{
				// An item that is selected but does not have focus is drawn light gray, so the
				// selection stays visible after focus leaves the list.
				setBackground(Color.lightGray);
			}
			return this;
		}			
	}
	
	/**
	 * Do cell rendering of CheckBox/ListboxItem for Listbox.
	 *
	 */
	class CheckboxCellRenderer extends JCheckBox implements ListCellRenderer
	{		
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
		{
			setEnabled(list.isEnabled());
			setSelected(((ListBoxItem)value).isSelected());
			setFont(list.getFont());			
			if(isSelected) 
			{				
				setForeground(list.getSelectionForeground());
				if(cellHasFocus) 
				{
					setBackground(list.getSelectionBackground());
				}
				else
				{
					setBackground(Color.lightGray);
				}
			}
			else
			{
				setBackground(list.getBackground());
				setForeground(list.getForeground());
			}
			
			setText(value.toString());
			return this;
		}
		
		@Override
		public void setText(String s)
		{
			//prepare the text for Bidi rendering when a Bidi text direction is active
			if((ComponentState.isBtdRtlOrLtr() &&
				s != null &&
				s.length() > 0))						
			{
				super.setText(ComponentState.prepareStringForBidiRendering(s));
			}
			else
			{
				super.setText(s);
			}
		}			
	}

	/**
	 * Manage controlling GUI components' enabling states based on the state of a toggle button.
	 *
	 */
	class ControllerToggleButtonListener implements ItemListener
	{
		private JComponent mComponent;
		
		ControllerToggleButtonListener(JComponent component, boolean isDefault)
		{
			mComponent = component;
			enableComponents(component, isDefault);
		}

		public void itemStateChanged(ItemEvent e)
		{			
			boolean enable = e.getStateChange() == ItemEvent.SELECTED ? true : false;			
			enableComponents(mComponent, enable);
		}		
		
		private void enableComponents(JComponent component, boolean tf)
		{
			component.setEnabled(tf);
			for(Component comp : (component).getComponents()) 
			{				
				if(comp instanceof JComponent) 
				{
					enableComponents((JComponent)comp, tf);
				}
			}
		}
	}
	
	
	/**
	 * Check for valid variable name using DialogUtil.checkNewVarName and return the focus
	 * to the field if the name is not valid.
	 *
	 */
	class VarNameFocusListener extends FocusAdapter
	{
		private JTextField mTextField;
		
		VarNameFocusListener(JTextField tf)
		{
			mTextField = tf;
		}

		public void focusLost(FocusEvent e)
		{
			// Validation is skipped while the field's context popup is open, when focus goes
			// outside the application, or when it moves to Cancel or Reset, which are recognised
			// by their localised text.
			if( mTextField instanceof ContextEnabledTextField && 
				((ContextEnabledTextField)mTextField).isPopupisVisible() )
			{
				return;
			}
			if(e.getOppositeComponent() == null)
			{
				return;
			}
			if(e.getOppositeComponent() instanceof JButton) 
			{
				String lbl = ((JButton)(e.getOppositeComponent())).getText();
				if( lbl.equals(UIToolResUtil.getString("IDS_CANCEL")) || 
					lbl.equals(UIToolResUtil.getString("IDS_RESET")) )
				{
					return;
				}		
			}

			String vn = mTextField.getText();
			if((ComponentState.isBtdRtlOrLtr() &&
					vn != null &&
					vn.length() > 0))		
			{
					vn = ComponentState.removeBidiDirectionMarks(vn);
			}
			
			
			// An invalid name marks the field with BAD_STATE and takes focus back later, on the
			// event queue, because requesting focus inside focusLost would conflict with the focus
			// change still in progress. An empty name is accepted.
			if( vn.length() > 0 && 
				!DialogUtil.checkNewVarName((Window)mTextField.getTopLevelAncestor(), null, vn) ) 
			{
				mTextField.putClientProperty("BAD_STATE", Boolean.TRUE);
				SwingUtilities.invokeLater
				(
						new Runnable() 
						{
							public void run()
							{
								mTextField.requestFocus();
								mTextField.selectAll();
								
							}
						}		
				 );				 
			}
			else
			{
				mTextField.putClientProperty("BAD_STATE", null);
			}			
		}
	}
	
	/**
	 * 
	 * Association of a component with its controlling gbc instance.
	 *
	 */
	class FocusContainer
	{
		private GridBagConstraints mGbc;
		private Object mFocusTarget;
		private Vector<FocusContainer> mSubItems = new Vector<FocusContainer>();		
		
		FocusContainer(GridBagConstraints gbc, Object focusTarget)
		{
			mGbc = gbc;
			mFocusTarget = focusTarget;
		}
		
		/**
		 * Get the unique object associated with this GridBagConstraints instance. 
		 * @return  a component or an object containing other components.
		 */
		public Object getFocusTarget()
		{
			return mFocusTarget;
		}

		/**
		 * Get GridBagConstraints associated with the component.
		 * @return  GridBagConstraints associated with the component.
		 */
		public GridBagConstraints getGbc()
		{
			return mGbc;
		}

		/**
		 * Access sub item nodes.
		 * @return  list of subentries.
		 */
		public Vector<FocusContainer> getSubItems()
		{
			return mSubItems;
		}
		
	}
	
	/**
	 * Custom file filer that accepts user definitions in the description as well as the extension.
	 *
	 */
	class DBFileFilter extends RefFileFilter
	{
		private String mDesc;
		private Vector<String> mExtensions = new Vector<String>();
				
		public DBFileFilter(String extDesc, String extName)
		{
			super(extDesc, extName, ";");
			mDesc = extDesc;
			
			StringTokenizer st = new StringTokenizer(extName, ";", false);
			while (st.hasMoreTokens()) 
			{
				String str = st.nextToken(); 
				mExtensions.add(str);
			}			
		}
		
		@Override
		public boolean accept(File f)
		{
			if (f.isDirectory())
				return true;			
			
			String fn = f.getName();
			String pattern = "*.";
			// The file name becomes a "*.ext" pattern for comparison. A name with no dot becomes
			// "*.", so it matches only "*" or a literal "*." pattern.
			int test = fn.lastIndexOf(".");
			if(test > -1)
			{
				pattern = "*." + fn.substring(test+1); 
			}

			for(String acceptPattern : mExtensions)
			{
				if(acceptPattern.equals("*"))
				{
					return true;
				}
				else if(acceptPattern.toLowerCase().equals(pattern.toLowerCase()))
				{
					return true;
				}
				//pick up cases where '*' is used as a partial pattern match
				else if(acceptPattern.startsWith("*.") && acceptPattern.endsWith("*")) 
				{
					acceptPattern = acceptPattern.substring(0, acceptPattern.length()-1);
					String test2 = pattern;
					if(test2.toLowerCase().contains(acceptPattern)) 
					{
						return true;
					}
				}
			}			
			return false;
		}
		
		@Override
		public String getDescription()
		{			
			return mDesc;
		}
		
		
		@Override
		public String getExtension()
		{
			String baseDotPattern = super.getExtension();
			String baseName;
			// Returns the part after the last dot of the base extension. For example, "*.sav"
			// gives "sav".
			int test = baseDotPattern.lastIndexOf(".");
			if(test > -1)
			{
				baseName = baseDotPattern.substring(test+1);
			}
			else
			{
				baseName = baseDotPattern;
			}
			
			return baseName;
		}		
	}
	
	/**
	 * Update controlled GUI item states based on control state changes.
	 *
	 */
	class ControllerCheckListener implements ItemListener
	{
		private Vector<JComponent> mSubordinates = new Vector<JComponent>(); 
		
		public void itemStateChanged(ItemEvent e)
		{
			boolean enable = e.getStateChange() == ItemEvent.SELECTED;
			updateState(enable);
		}
		
		/**
		 * Enable/disable all subordinate components based on flag.
		 * @param enable flag with new enable/disable component state. 
		 */
		public void updateState(boolean enable)
		{
			for(JComponent comp : mSubordinates) 
			{
				comp.setEnabled(enable);
				if(comp instanceof JPanel) 
				{
					adjustPanelTitleColor((JPanel)comp, enable);
				}
			}			
		}

		/**
		 * Add a component to the list of components that will be controlled by the checkbox group item state.
		 * @param comp component to add
		 */
		public void addSubordinateItem(JComponent comp)
		{
			mSubordinates.add(comp);
		}
		
		/**
		 * match border title color to enable/disabled states of all components within a panel.
		 * @param panel panel under consideration.
		 * @param enabled flag with new enable state.
		 */
		private void adjustPanelTitleColor(JPanel panel, boolean enabled)
		{
			Border border = panel.getBorder();			
			if(border instanceof TitledBorder) 
			{
				((TitledBorder)border).setTitleColor(UIManager.getColor(enabled ? "TitledBorder.titleColor" : "textInactiveText"));
			}
		}
		
	}
	
	/**
	 * Action that opens a file system browser and stores the chosen path in the edit field.
	 *
	 */
	class BrowseButtonAction extends AbstractAction
	{
		private FileSystemBrowserDefinition mFsbDef;
		private JTextField mEditField;
		
		BrowseButtonAction(FileSystemBrowserDefinition fsbDef, JTextField editField)
		{
			mFsbDef = fsbDef;
			mEditField = editField;			
			putValue(NAME, BuilderResUtil.getString("IDS_BROWSE_BUTTON_TEXT")); 

			Integer mnemonic = BuilderResUtil.getAccessKey("IDK_BROWSE_BUTTON_TEXT");
			if (mnemonic != null) 
			{
				putValue(MNEMONIC_KEY, mnemonic);
			}
		}
		
		public void actionPerformed(ActionEvent e)
		{
			RemoteFileChooser fileChooser;
			JButton dlgButton = (JButton)e.getSource();
			Container dlgFrame = dlgButton.getTopLevelAncestor();
			
			boolean isDirBrowser = mFsbDef.isDirectoryBrowser();
			boolean isOpenType = mFsbDef.isOpenDialog();			
			boolean isServerFileSystem = mFsbDef.isServerFileSystemBrowser();
			boolean isSystemFileServer = false;
			
			String path = isServerFileSystem ? FileLocationsUtil.getDataFilesDirectoryPath() : FileLocationsUtil.getOtherFilesDirectoryPath(); 
			
			ChooserType dialogType = isDirBrowser ? ChooserType.OpenFolder : (isOpenType ? ChooserType.OpenFile : ChooserType.SaveFile);
			ChooserOption dialogOption = ChooserOption.Generic;
			LinkedList<FilterItem> filters = mFsbDef.getFilterList();
			
			// a single data file filter opens the chooser with the data option
			if( !isDirBrowser && 
				filters.size() == 1 && 
				(filters.get(0).getFilterType() == FileSystemBrowserDefinition.FilterType.DataFiles) )				
			{
				dialogOption = ChooserOption.Data;
			}
			
			fileChooser = new RemoteFileChooser(dialogType, dialogOption, path, isServerFileSystem, isSystemFileServer);
			
			// The accept-all filter is offered only when the definition contains an AllFiles item.
			fileChooser.setAcceptAllFileFilterUsed(false);
			for(FilterItem item : filters)
			{
				if(item.getFilterType() == FileSystemBrowserDefinition.FilterType.AllFiles)
				{
					fileChooser.setAcceptAllFileFilterUsed(true);
				}
				else
				{
					fileChooser.addChoosableFileFilter(new DBFileFilter(item.getUserText(), item.getFilterString()));
				}
			}
			int returnVal;
			if(isOpenType) 
			{
				returnVal = fileChooser.showOpenDialog(dlgFrame);				
			}
			else
			{
				returnVal = fileChooser.showSaveDialog(dlgFrame);
			}
			if(returnVal == JFileChooser.APPROVE_OPTION) 
			{
				//changes for Bidi

				if((ComponentState.isPathBidiProcessingNeeded(fileChooser.getSelectedFilePath())))
				{
					mEditField.getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_LTR);
					mEditField.setText(ComponentState.preparePathForBidiDisplay(fileChooser.getSelectedFilePath()));
					mEditField.setToolTipText(ComponentState.preparePathForBidiDisplay(fileChooser.getSelectedFilePath()));
				}
				else
				{
					mEditField.setText(fileChooser.getSelectedFilePath());
					mEditField.setToolTipText(fileChooser.getSelectedFilePath());
				}
				
			} 
		}
		
	}	
	
	
	/**
	 *	Toggle button action with name, tip and mnemonic taken from a control definition. 
	 *
	 */
	class CustomToggleButtonAction extends ToggleButtonAction
	{
		public CustomToggleButtonAction(ControlDefinition ctrlDef)
		{
			// The title's literal backslash-n sequences become real newlines in the action name,
			// for multi-line buttons.
			super(ctrlDef.getControlId(), false);
			putValue(NAME, ctrlDef.getTitle().replace("\\n", "\n"));
			String tip = ctrlDef.getTip();
			if(tip != null && tip.length() > 0)
			{
				putValue(SHORT_DESCRIPTION, tip);	
			}
			
			Integer mnemonicKey = ctrlDef.getMnemonicKey();
			if(mnemonicKey != null) 
			{
				putValue(MNEMONIC_KEY, mnemonicKey);
			}			
		}
	}	
	
}
