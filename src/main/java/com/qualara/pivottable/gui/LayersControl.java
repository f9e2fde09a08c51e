package com.qualara.pivottable.gui;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.vis.component.hit.HitInfo;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.specification.LabelFrameSpecification;
import com.qualara.vis.specification.LabelPurposeType;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.specification.data.VariableSpecification;
import com.qualara.vis.specification.facet.LayerSpecification;
import com.qualara.vis.specification.format.RelabelSpecification;
import com.qualara.vis.specification.label.LabelSpecification;
import com.qualara.vis.specification.layout.LocationPartType;
import com.qualara.vis.util.StringComparator;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.font.FontRenderContext;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * A component for the layering control shown under the table title when there is a
 * layer variable(s) in the pivot table. It contains one combobox for each
 * top level layer variable.
 *
 */
public class LayersControl extends JPanel implements FocusListener
{

	/** A save list of combobox selections */
	private static ArrayList<Integer> sComboSelList = new ArrayList<Integer>();
	/** A save list of layer variable id to combobox selection position **/
	private static Map<String, Integer> sVarId2LayerIndexMap = new HashMap<String, Integer>();
	/** Color for selected label */
	public static Color sSelectBackground = UIManager.getColor("Menu.selectionBackground");
	
	/** key handler to move focus from one object to another **/
	private KeyHandler mKeyHandler = new KeyHandler();
	/** background color for non-selected labels in layers control */
	private Color mBackground = Color.WHITE;
	/** Access to PT data and functions */
	private PTInfo mEditInfo = null;

	/**
	 * Constructor
	 * 
	 * @param editInfo
	 *            Access to PT data and functions
	 */
	public LayersControl(PTInfo editInfo)
	{
		mEditInfo = editInfo;
		setUp();
		
		// Set the location of this layer control in the visualization
		relayout();
		setFocusable(false);
	}
	
	/** Set the location and size of this layer control. */
	public void relayout()
	{
		setLocation(getLayerLocation());
		setSize(getPreferredSize());
	}

	/**
	 * Forgets the saved combobox selections, so the next table starts on its first layer.
	 */
	public static void resetComboSelections()
	{
		sComboSelList.clear();
		sVarId2LayerIndexMap.clear();
	}

	public void initComboSelections()
	{
		Component [] comps = getComponents();
		// sComboSelList holds one entry per child component, labels included, so it is applied
		// only when the panel has exactly as many children as when it was saved. Index i then
		// refers to the same component position.
		if(sComboSelList.size() == comps.length)
		{
			for(int i=0; i < comps.length; i++)
			{
				if(comps[i] instanceof JComboBox)
				{
					JComboBox box = (JComboBox)comps[i];
					box.setSelectedIndex(sComboSelList.get(i));
				}
			}
		}
	}
	
	/**
	 * Save the current combobox selections before re-initing the layer
	 * controls.
	 */
	public void saveComboSelections()
	{
		// Both saved collections are static and shared by every LayersControl, so saving from one
		// control replaces what any other control saved.
		sComboSelList.clear();
		sVarId2LayerIndexMap.clear();
		
		for (Component comp : getComponents())
		{
			if (comp instanceof JComboBox)
			{
				JComboBox box = (JComboBox)comp;
				sComboSelList.add(box.getSelectedIndex());
			}
			else
			{
				// Labels get a placeholder 0 so that list positions stay aligned with
				// getComponents() for initComboSelections.
				sComboSelList.add(0);
			}
		}
	}
	
	/**
	 * Select the current layer
	 * 
	 * @param layerValues
	 *            selection index for each layer variable
	 */
	public boolean setCurrentLayer(String[] layerValues)
	{
		boolean changed = false;
		try
		{
			// eliminate new non-source variable created by FilterTransform or
			// SplitFileTransform
			ArrayList<String> tempValues = new ArrayList<String>();
			
			// Only source variables get their own combo box; dependent variables share their
			// parent's box. Dropping the other entries keeps tempValues aligned with the combo
			// order, assuming layerValues follows the layer spec order.
			LayerSpecification[] layerSpecs = EditorUtil.getLayerSpecs(mEditInfo.getVisualizationSpecification());
			
			if(layerSpecs != null && layerSpecs.length > 0)
			{
				
				for(int i=0; i < layerSpecs.length && i < layerValues.length; i++)
				{
					if(layerSpecs[i].getVariable() instanceof SourceVariableSpecification)
					{
						tempValues.add(layerValues[i]);
					}
				}
				
			}
			
			MyComboBox[] boxAry = getLayerCombos();
			int count = Math.min(boxAry.length, tempValues.size());
			
			for(int i=0; i < count; i++)
			{
				// Each entry is parsed as a combo index. A non-numeric entry throws, and the catch
				// below reports it. Indices that are negative or past the end of the box are
				// skipped.
				int value = Integer.valueOf(tempValues.get(i));
				if(value > -1 && boxAry[i].getModel().getSize() > value)
				{
					// Nothing is changed when the box already shows this index.
					if(boxAry[i].getSelectedIndex() != value)
					{
						boxAry[i].setSelectedIndex(value);
					}
				}
			}
			
		}
		catch(Exception exp)
		{
			exp.printStackTrace();
		}
		
		// No code path here sets changed to true.
		return changed;
	}
	
	public void refreshLayerControls()
	{
		MyComboBox[] boxes = getLayerCombos();

		for(MyComboBox box : boxes)
		{
			int index = box.getSelectedIndex();
			// varValues runs parallel to the box entries. An index of -1, meaning no selection,
			// makes get() throw here.
			String value = box.getVarValues().get(index);
			// The spec values are updated without a redraw (applyToModel is false).
			setLayerValues(box.getLayerSpecs(), value, false);
		}
	}
	

	/**
	 * Save the selections for the current layer.
	 */
	public void saveCurrentLayerSelections()
	{
		MyComboBox[] boxes = getLayerCombos();

		for(MyComboBox box : boxes)
		{
			int index = box.getSelectedIndex();

			Vector<LayerSpecification> specs = box.getLayerSpecs();
			
			// The key is the id of the first (top-level) variable of the box, which is the same
			// key updateSelection looks up.
			sVarId2LayerIndexMap.put(specs.get(0).getVariable().getId(), index);
		}
	}

	public int updateSelection(LayerSpecification spec, int currentValue)
	{
		int returnValue = currentValue;
		
		// An index saved earlier for this variable id overrides the value that was computed from
		// the spec.
		Integer newIndex = sVarId2LayerIndexMap.get(spec.getVariable().getId());
		
		if(newIndex != null)
		{
			returnValue = newIndex;
		}
	
		return returnValue;
	}
	
	public void removeLayerSelection(String variableId)
	{
		sVarId2LayerIndexMap.remove(variableId);
	}
	
	/**
	 * Get the varValues values from ComboBoxes for every layer and save them in
	 * ArrayList.
	 * 
	 * @return values for every layer
	 */
	public ArrayList<Vector<String>> getLayerVectors()
	{
		ArrayList<Vector<String>> layerVectors = new ArrayList<Vector<String>>();
		MyComboBox[] boxes = getLayerCombos();

		for(MyComboBox box : boxes)
		{

			layerVectors.add(box.getVarValues());
		}
		
		return layerVectors;
	}

	public ArrayList<Vector<LayerSpecification>> getLayerSpecs()
	{
		ArrayList<Vector<LayerSpecification>> layers = new ArrayList<Vector<LayerSpecification>>();
		MyComboBox[] boxes = getLayerCombos();

		for(MyComboBox box : boxes)
		{
			layers.add(box.getLayerSpecs());
		}
		
		return layers;
	}

	/**
	 * Get current selected layer values in LayerControl.
	 * 
	 * @return return value for each layer
	 */
	public ArrayList<String> getActiveLayerValues()
	{
		ArrayList<String> retVec = new ArrayList<String>();
		for(MyComboBox box : getLayerCombos())
		{			
			retVec.add(box.getVarValues().get(box.getSelectedIndex()));
		}
		
		return retVec;
	}
	
	/**
	 * Initialize this component. Adds all the content to the component that
	 * needs to be displayed.
	 */
	private void setUp()
	{
		setOpaque(true);
		setBackground(Color.WHITE);
		
		LayerSpecification[] layerSpecs = EditorUtil.getLayerSpecs(mEditInfo.getVisualizationSpecification());
		
		if (layerSpecs != null)
		{
			setLayout(new GridBagLayout());
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.fill = GridBagConstraints.NONE;
			gbc.weightx = 0.0;
			gbc.weighty = 0.0;
			int anchor = GridBagConstraints.LINE_START;
			Insets insets = new Insets(0,5,1,0);
			
			// Create labels and combo boxes for each layering variable
			List<VariableSpecification> topVarSpecs = new ArrayList<VariableSpecification>();

			Map<VariableSpecification, Vector<VariableSpecification>> varSpecsMap = new HashMap<VariableSpecification, Vector<VariableSpecification>>();
			Map<VariableSpecification, Vector<LayerSpecification>> layerSpecsMap = new HashMap<VariableSpecification, Vector<LayerSpecification>>();
			
			// Variables with a non-empty label start a new group and get a combo box. An
			// unlabelled or non-source variable joins the group of the variable it depends on, but
			// only if that parent was already seen earlier in layerSpecs. Otherwise it is dropped.
			for (LayerSpecification spec : layerSpecs)
			{
				VariableSpecification var = spec.getVariable();
				String label = var.getLabel();
				if (label != null && label.length() > 0 && var instanceof SourceVariableSpecification)
				{
					Vector<VariableSpecification> vec = new Vector<VariableSpecification>();
					vec.add(var);
					varSpecsMap.put(var, vec);
					
					Vector<LayerSpecification> tempVec = new Vector<LayerSpecification>();
					tempVec.add(spec);
					layerSpecsMap.put(var, tempVec);

					topVarSpecs.add(var);
				}
				else
				{
					if(var.getDependsOn() != null)
					{
						Vector<VariableSpecification> varVec = varSpecsMap.get(var.getDependsOn());
						Vector<LayerSpecification> spcVec = layerSpecsMap.get(var.getDependsOn());
						if(varVec != null && spcVec != null)
						{
							varVec.add(var);
							spcVec.add(spec);
						}
					}
				}
			}
	
			// This will be the width of the largest component in the table
			int largestWidth = 0;
			int row = 0;

			// 600 is the fallback width used when the visualization cannot report its output
			// width.
			int tableWidth = 600;
			try
			{
				// A render context with no transform, antialiased and without fractional metrics.
				FontRenderContext frc = new FontRenderContext(null, true, false);
				tableWidth = mEditInfo.getVisualization().getOutputWidth(frc);
			}
			catch(VisualizationException exp)
			{
			}
			
			for (VariableSpecification var : topVarSpecs)
			{
				MyComboBox box = createComboBox(varSpecsMap.get(var), layerSpecsMap.get(var));
				String label = var.getLabel();
				if (label != null && label.length() > 0 && box != null)
				{
					// Size the component
					int boxWidth = box.getPreferredSize().width;

					// Max width available for the label
					int labelWidth = tableWidth - boxWidth;

					String labelStr = label;
					// Embedded newlines become HTML line breaks, because a JLabel renders multiple
					// lines only as HTML.
					if(label.indexOf('\n') != -1)
						labelStr = convertToHtml(label.split("\\n"));
					
					// create label
					MyLabel newLabel = new MyLabel(labelStr);
					
					// check label width
					if(labelWidth > 10 && labelWidth < newLabel.getPreferredSize().width)
					{
						// make label narrower
						newLabel = makeNarrowerLabel(labelWidth, label, newLabel.getFont());
					}
					
					// The panel must be at least as wide as the widest label-plus-box row, plus 6
					// pixels of padding.
					largestWidth = Math.max(largestWidth, boxWidth + (newLabel.getPreferredSize().width + 6));

					newLabel.setFocusable(true);
					newLabel.setOpaque(true);
					newLabel.setBackground(mBackground);
					newLabel.addFocusListener(this);
					newLabel.addKeyListener(mKeyHandler);
					box.addKeyListener(mKeyHandler);
					
					// This lives beside the combo box
					if(row == topVarSpecs.size() - 1)
						gbc.weighty = 1.0;
					
					// The label goes in column 0 and its combo box in column 1 of the same row.
					// The focus moves below depend on this label, box, label, box ordering.
					addUsingGBL(this, newLabel, gbc, 0, row, 1, 1, anchor,
							insets);
					
					// gbc is reused, so this weight stays at 1.0 for every component added later.
					gbc.weightx = 1.0;
					
					addUsingGBL(this, box, gbc, 1, row, 1, 1, anchor,
							insets);
					
					row++;
				}
			}

			Dimension d = getPreferredSize();
			// The GridBag preferred size can be narrower than the widest row computed above, so
			// the larger of the two is kept.
			d.width = Math.max(d.width, largestWidth);
			setPreferredSize(d);
		}
	}

	private MyLabel makeNarrowerLabel(int labelWidth, String label, Font f)
	{
		String[] squeezedList = EditorUtil.splitString(labelWidth, label, f, Locale.getDefault());
		return new MyLabel(convertToHtml(squeezedList));
	}
	
	/**
	 * Convert string from array to html so it can be displayed on multiple
	 * lines if needed
	 * 
	 * @param strAry
	 *            string array
	 * @return html formatted string
	 */
	public static String convertToHtml(String[] strAry)
	{
		// strAry must have at least one element. For example, {"a","b"} gives
		// "<html>a<br>b</html>".
		StringBuilder retStr = new StringBuilder("<html>");
		
		for (int i = 0; i < strAry.length-1; i++)
		{
			retStr.append(strAry[i]);
			retStr.append("<br>");
		}
		
		retStr.append(strAry[strAry.length-1]);
		retStr.append("</html>");
		
		return retStr.toString();
	}

	/**
	 * Create a combo box for the given variable to form the layering control
	 * for that variable.
	 * 
	 * @param vars variables for the layer (nested)
	 * @param specs specs for the layer (nested)
	 * @return the box
	 */
	private MyComboBox createComboBox(Vector<VariableSpecification> vars, Vector<LayerSpecification> specs)
	{
		Map<String, GroupValueLabel> map;

		if(vars.size() == 0)
			return null;

		// When the first variable has relabels, the entries come from them with the group prefix
		// added. Otherwise EditorUtil builds the map. In both cases entries follow the map's key
		// iteration order.
		RelabelSpecification[] relabelSpecs = vars.get(0).findDescendantsOfType(RelabelSpecification.class);
		
		if (relabelSpecs.length > 0)
		{
			String lblPrefix = EditorUtil.getLayerGroupsLabel(specs.get(0));
			map = new TreeMap<String, GroupValueLabel>(StringComparator.ASCENDING);

			for (RelabelSpecification spec : relabelSpecs)
			{
				GroupValueLabel valLabel = new GroupValueLabel();
				valLabel.addValueLabel(spec.getFrom(), lblPrefix + spec.getTo());
				map.put(spec.getFrom(), valLabel);
			}
		}
		else
		{
			map = EditorUtil.getRelabelsMap(mEditInfo, vars, specs);
		}
		
		Vector<String> values = new Vector<String>();
		Vector<String> labels = new Vector<String>();

		// Collect values and labels in the order of the map keys
		Set<String> keySet = map.keySet();
		Iterator<String> keySetItr = keySet.iterator();
		while (keySetItr.hasNext())
		{
			String tmp = keySetItr.next();
			GroupValueLabel valueLb = map.get(tmp);
			values.add(valueLb.getValue());
			labels.add(valueLb.getLabel());
		}

		MyComboBox box = new MyComboBox(labels);
		box.setLayerSpecs(specs);
		box.setVarValues(values);

		String cbValue = "";
		// The number of ';' parts in the first value tells how many nested specs make up an entry.
		// For example, specs with values "1" and "2" give "1;2". When values is empty, cbValue
		// stays "".
		int count = values.size() > 0 ? values.get(0).split(";").length : 0;
		for(int i=0; i < count && i < specs.size(); i++)
		{
			if(i > 0)
				cbValue += ";";
			cbValue += specs.get(i).getValue();
		}
		// indexOf returns -1 when the current spec values match no entry. In that case the box
		// keeps its default selection unless a saved index replaces it.
		int selValue = values.indexOf(cbValue);
		
		selValue = updateSelection(specs.get(0), selValue);
		
		// Make sure the state of the control agrees with the current settings
		if (selValue >= 0 && selValue < box.getModel().getSize())
		{
			box.setSelectedIndex(selValue);
		}
	
		box.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				Object sourceObj = e.getSource();
				MyComboBox box = null;
				
				if (sourceObj instanceof JComboBox)
				{
					// The listener is only attached to MyComboBox instances, so this cast matches
					// the instanceof check above it.
					box = (MyComboBox)sourceObj;
					// getSelectedIndex() is -1 when nothing is selected, so fall back to the first
					// entry instead of indexing varValues with -1.
					int index = Math.max(0, box.getSelectedIndex());
					
					setLayerValues(box.getLayerSpecs(), box.getVarValues().get(index), true);
				}
			}
		});
				
		return box;
	}

	private MyComboBox[] getLayerCombos()
	{
		LinkedList<MyComboBox> boxList = new LinkedList<MyComboBox>();
		Component[] comps = getComponents();
		
		for (Component component : comps)
		{
			if(component instanceof MyComboBox)
				boxList.add((MyComboBox)component);
		}
		
		MyComboBox[] boxes = boxList.toArray(new MyComboBox[boxList.size()]);
		return boxes;
	}

	/**
	 * Figure out where to put the layers control, put it at the top of the
	 * table, actually just under the title area.
	 * 
	 * @return location of the layers control
	 */
	private Point getLayerLocation()
	{
		int gap = 5;
		Point point = new Point();

		// The control is placed against the first top-level label frame whose top is not attached
		// to another element.
		for (HitInfo hitInfo : mEditInfo.getHitInfos())
		{
			if (!"labelFrame".equals(hitInfo.getType()))
				continue;

			if (!(hitInfo.getSpecification().getParent() instanceof VisualizationSpecification))
				continue;
			LabelFrameSpecification specification = (LabelFrameSpecification)hitInfo.getSpecification();
			
			if(specification.getLocation(LocationPartType.TOP).getAttachedTo() != null)
				continue;

			Shape[] shapes = hitInfo.getShapes();

			if (shapes != null && shapes.length > 0)
			{
				LabelSpecification lblSpec = specification.getLabelChild();
				
				Rectangle r = shapes[0].getBounds();
				
				// if label frame is empty or the label frame has layer info
				// label
				if(lblSpec != null && LabelPurposeType.LAYER == lblSpec.getLabelPurpose())
				{
					point = new Point(r.x + gap, r.y);
				}
				else
				{
					point = new Point(r.x + gap, r.y + r.height);	
				}
					
				break;
			}
		}

		// (0,0) is returned when no matching frame with shapes is found.
		return point;
	}

	/**
	 * Set layer values to selected variables. The selected variables are at the
	 * same level of one ComboBox, and are at the same position of their own
	 * ComboBox.
	 * 
	 * @param vec
	 *            a set of selected variables. The variables are in a vector
	 *            that is from a LayerSpecification vector
	 * @param varValues
	 *            value for each selected variable, separated with a semicolon
	 * @param applyToModel
	 *            whether to redraw the table after the values are set
	 */
	private void setLayerValues(Vector<LayerSpecification> vec,
			String varValues, boolean applyToModel)
	{
		if (varValues == null || varValues.length() == 0)
			return;

		if (vec == null)
			return;

		// Values are paired with specs by position. Any extra entries on either side are ignored.
		String[] values = varValues.split(";");

		int size = Math.min(vec.size(), values.length);

		for (int i = 0; i < size; i++)
		{
			setLayerValue(vec.get(i), values[i]);
		}

		if (applyToModel)
		{
			// Zero the output size before the redraw so the table is measured again for the new
			// layer instead of keeping the old size.
			mEditInfo.getVisualization().setOutputSize(0, 0);
			mEditInfo.redrawTable();
			mEditInfo.getImageComponent().adjustWidthForLayerCtrl(true);
		}
	}

	/**
	 * Set a value to a specified LayerSpecification.
	 * 
	 * @param layerSpec
	 *            a specified LayerSpecification
	 * @param value
	 *            value to set
	 */
	private void setLayerValue(LayerSpecification layerSpec, String value)
	{
		// Look the spec up by id in the current visualization specification, so the value is
		// written to the spec held there rather than to the one stored in the box.
		LayerSpecification newLayerSpec = (LayerSpecification)mEditInfo.getVisualizationSpecification().getSpecification(layerSpec.getId());
		if(newLayerSpec != null)
			newLayerSpec.setValue(value);
	}

	/*
	 * Add a component to the display using the grid bag layout display.
	 */
	private void addUsingGBL(Container panel, JComponent comp,
			GridBagConstraints gbc, int gridx, int gridy, int gridwidth,
			int gridheight, int anchor, Insets insets)
	{
		gbc.gridx = gridx;
		gbc.gridy = gridy;
		gbc.gridwidth = gridwidth;
		gbc.gridheight = gridheight;
		gbc.anchor = anchor;

		if (insets == null)
			gbc.insets = new Insets(0, 0, 0, 0);
		else
			gbc.insets = insets;

		panel.add(comp, gbc);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
	 */
	public void focusGained(FocusEvent e)
	{
		Object source = e.getSource();
		if (source instanceof JLabel)
		{
			((JLabel)source).setBackground(sSelectBackground);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
	 */
	public void focusLost(FocusEvent e)
	{
		Object source = e.getSource();
		if (source instanceof JLabel)
		{
			((JLabel)source).setBackground(mBackground);
		}
	}

	/**
	 * Move focus to the next layering control to the left of the one
	 * currently selected.
	 * 
	 * @param focusObject
	 * 			Currently selected object
	 */
	private void moveLeft(Object focusObject)
	{
		Component[] comps = getComponents();
		if (comps == null)
			return;

		for (int i = 0; i < comps.length; i++)
		{
			if (comps[i] == focusObject)
			{
				// Moving left from the first component wraps around to the last one.
				if (i == 0)
				{
					i = comps.length;
				}

				comps[i - 1].requestFocus();
				return;
			}
		}

	}

	/**
	 * Move focus to the next layering control to the right of the one
	 * currently selected.
	 * 
	 * @param focusObject
	 * 			Currently selected object
	 */
	private void moveRight(Object focusObject)
	{
		Component[] comps = getComponents();
		if (comps == null)
			return;

		for (int i = 0; i < comps.length; i++)
		{
			if (comps[i] == focusObject)
			{
				// Moving right from the last component wraps around to the first one.
				if (i == comps.length - 1)
				{
					i = -1;
				}

				comps[i + 1].requestFocus();
				return;
			}
		}
	}

	/**
	 * Move focus to the layering control above the one
	 * currently selected.
	 * 
	 * @param focusObject
	 * 			Currently selected object
	 */
	private void moveUp(Object focusObject)
	{
		Component[] comps = getComponents();
		if (comps == null)
			return;

		for (int i = 0; i < comps.length; i++)
		{
			if (comps[i] == focusObject)
			{
				// Each row holds a label and a box, so two positions back is the same column in
				// the row above. Nothing happens on the first row.
				int newIndex = i - 2;
				if (newIndex >= 0)
				{
					comps[newIndex].requestFocus();
					return;
				}
			}
		}
	}

	/**
	 * Move focus to the layering control below the one
	 * currently selected.
	 * 
	 * @param focusObject
	 * 			Currently selected object
	 */
	private void moveDown(Object focusObject)
	{
		Component[] comps = getComponents();
		if (comps == null)
			return;

		for (int i = 0; i < comps.length; i++)
		{
			if (comps[i] == focusObject)
			{
				// Two positions forward is the same column in the next row. Nothing happens on the
				// last row.
				int newIndex = i + 2;

				if (newIndex < comps.length)
				{
					comps[newIndex].requestFocus();
					return;
				}
			}
		}
	}

	/**
	 * Extension of a JComboBox that keep track of how it is constructed.
	 * 
	 *
	 */
	class MyComboBox extends JComboBox
	{
		public MyComboBox(Vector<?> values)
		{
			super(values);
		}

		/** The layer values behind each entry of the box */
		private Vector<String> varValues;
		/** The layer specifications */
		private Vector<LayerSpecification> layerSpecs;

		/**
		 * Get the transfer focus from the layering controls to the image component.
		 */
		public void transferFocus()
		{
			// Focus traversal leaves the layer control and continues from the image component.
			mEditInfo.getImageComponent().transferFocus();
		}

		public void transferFocusBackward()
		{
			mEditInfo.getImageComponent().transferFocusBackward();
		}
		public Vector<String> getVarValues()
		{
			return varValues;
		}

		public void setVarValues(Vector<String> varValues)
		{
			this.varValues = varValues;
		}

		public Vector<LayerSpecification> getLayerSpecs()
		{
			return layerSpecs;
		}

		public void setLayerSpecs(Vector<LayerSpecification> layerSpecs)
		{
			this.layerSpecs = layerSpecs;
		}

	}
	
	/**
	 * Extension of a JLabel that can transfer focus
	 * 
	 *
	 */
	class MyLabel extends JLabel
	{
	    public MyLabel(String label)
	    {
	    	super(label);
	    }
	    /**
	     * Get the transfer the focus from the layer controls to the image component.
	     */
	    public void transferFocus()
		{
			mEditInfo.getImageComponent().transferFocus();
		}

		public void transferFocusBackward()
		{
			mEditInfo.getImageComponent().transferFocusBackward();
		}
	}
	
	/**
	 * Handle key events to move focus from one label/combobox to another
	 * 
	 *
	 */
	class KeyHandler extends KeyAdapter
	{

		/*
		 * (non-Javadoc)
		 * 
		 * @see java.awt.event.KeyAdapter#keyPressed(java.awt.event.KeyEvent)
		 */
		public void keyPressed(KeyEvent e)
		{
			Object source = e.getSource();
			int keyCode = e.getKeyCode();
			
			if (keyCode == KeyEvent.VK_LEFT)
			{
				moveLeft(source);
			}
			else if (keyCode == KeyEvent.VK_RIGHT)
			{
				moveRight(source);
			}
			else if (e.isShiftDown())
			{
				if (keyCode == KeyEvent.VK_UP)
				{
					moveUp(source);
				}
				else if (keyCode == KeyEvent.VK_DOWN)
				{
					moveDown(source);
				}
			}
		}

	}

}
