/*
 * Exposes one pivot-table dimension, held as an array of variable specifications, to scripting
 * code, reading and editing the table editor's visualization specification in place. Facet levels
 * are located by finding a variable's 1-based position, by identity, in the editor's
 * reference-variable list. The mIsLayerDimension flag picks between layer and row/column code
 * paths; it is set at construction and updated after each successful move. Mutating methods call
 * fireSpecificationChange so the editor reacts. The selected category index is kept only in this
 * object and is never applied to the specification.
 */
package com.qualara.pivottable.scripting;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.TableEditor;
import com.qualara.pivottable.gui.GroupValueLabel;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.uitools.util.CharacterUtil;
import com.qualara.vis.ItemInfo;
import com.qualara.vis.action.facet.FacetDimensionAssignment;
import com.qualara.vis.action.facet.FacetType;
import com.qualara.vis.action.facet.MoveFacetDimensionAction;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.specification.GraphSpecification;
import com.qualara.vis.specification.LabelFrameSpecification;
import com.qualara.vis.specification.LabelPurposeType;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.axis.AxisSpecification;
import com.qualara.vis.specification.axis.MajorTicksSpecification;
import com.qualara.vis.specification.data.DerivedVariableSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.specification.data.VariableSpecification;
import com.qualara.vis.specification.facet.FacetLevelSpecification;
import com.qualara.vis.specification.facet.LayerSpecification;
import com.qualara.vis.specification.format.RelabelSpecification;
import com.qualara.vis.specification.label.LabelSpecification;
import com.qualara.vis.specification.label.TextSpecification;
import com.qualara.vis.specification.style.StyleSpecification;

import java.text.CharacterIterator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Facade for the pivot dimension.
 * It works for both row/column/layer dimension.
 */
public class Dimension {
	private final TableEditor tableEditor;
	/**
	 * The first variable drives category values and moves; the last drives the name and label
	 * visibility. An empty array makes those indexing operations throw.
	 */
	private final VariableSpecification[] variables;
	private final ItemInfoUtils itemInfoUtils;
	/**
	 * Only stored and returned; never checked against getNumCategories.
	 */
	private int currentIndex;
    /**
     * Chooses the layer or row/column branch in visibility, value, name and label methods. It does
     * not itself consult the facet assignment.
     */
    private boolean mIsLayerDimension;

	/**
	 * Constructs a dimension from the table editor.
	 * @param tableEditor the table editor
	 * @param variables the variables composing this dimension
	 */
	public Dimension(TableEditor tableEditor, VariableSpecification[] variables) {
		this(tableEditor, variables, false);
	}

	public Dimension(TableEditor tableEditor, VariableSpecification[] variables, boolean layerType) {
		this.tableEditor = tableEditor;
		this.variables = variables;
		// Bound to the pivot table info available at construction.
		itemInfoUtils = new ItemInfoUtils(tableEditor.getPivotTableInfo());
        mIsLayerDimension = layerType;
	}

	/**
	 * Hides the dimension name.
	 */
	public void HideLabel() {
		setDimensionNameVisibility(false);
	}

	/**
	 * Row/column case: toggles the style of the first axis of the last variable's facet level, and
	 * of its label if present. It returns early, without firing a change, when no facet level
	 * exists. Layer case: toggles the first label frame in the whole specification whose label
	 * purpose is LAYER, whichever layer this dimension is.
	 */
	private void setDimensionNameVisibility(boolean visible) {
        if (!mIsLayerDimension) {
            FacetLevelSpecification facet = getFacetLevelSpec(variables[variables.length - 1]);
            if (facet == null) {
                return;
            }
            AxisSpecification[] axes = facet.getAxis();
            if (axes.length > 0) {
                AxisSpecification axis = axes[0];
                itemInfoUtils.setVisibilityViaStyle(axis, visible);
                if (axis.getLabel() != null) {
                    itemInfoUtils.setVisibilityViaStyle(axis.getLabel(), visible);
                }
            }
        } else {
            VisualizationSpecification spec = tableEditor.getPivotTableInfo().getVisualizationSpecification();
            LabelFrameSpecification[] labelFrameSpecs = spec.findTrueDescendantsOfType(LabelFrameSpecification.class);
            for (LabelFrameSpecification lfSpec: labelFrameSpecs) {
                if (lfSpec.getLabelChild().getLabelPurpose() == LabelPurposeType.LAYER) {
                    lfSpec.getStyle().setVisible(visible);
                    break;
                }
            }
        }
		tableEditor.fireSpecificationChange();
	}

	protected FacetLevelSpecification getFacetLevelSpec() {
		return getFacetLevelSpec(variables[variables.length - 1]);
	}

	/**
	 * Returns null when the variable is not in the reference-variable list. Otherwise it searches
	 * the first graph using the 1-based level.
	 */
	private FacetLevelSpecification getFacetLevelSpec(VariableSpecification var) {
		VisualizationSpecification visSpec = tableEditor.getPivotTableInfo().getVisualizationSpecification();
		int level = getFacetLevelIndex(var);
		if (level < 0) {
			return null;
		}
		GraphSpecification graph = EditorUtil.getFirstGraphSpec(visSpec);
		// 1-based indexing for facets
		FacetLevelSpecification facet = EditorUtil.findFacetLevelSpec(graph, level);
		return facet;
	}

	/**
	 * Matches by identity, so an equal but distinct specification object is not found. For
	 * example, a variable third in the list yields 3, and one absent yields -1.
	 */
	private int getFacetLevelIndex(VariableSpecification var) {
		// Find index of the facetLevel (1-based indexing for facets)
		ArrayList vars = EditorUtil.getReferenceVariables(tableEditor.getPivotTableInfo());
		for (int i = 0; i < vars.size(); i++) {
			if (vars.get(i) != var) {
				continue;
			}
			return i+1;
		}
		return -1;
	}

	/**
	 * Move the dimension to column axis.
	 *
	 * @param index the column index starting from 0
	 */
	public void MoveToColumn(int index) {
		this.moveDimension(FacetType.COLUMN,index);
	}

	/**
	 * A fresh assignment gives the first variable's current facet type and index within it. The
	 * move action gets preferred layer targets from the live visualization and then rewrites the
	 * specification. The layer flag is updated only after modify and the change notification
	 * succeed. A VisualizationException leaves the flag untouched and is rethrown unchecked.
	 */
	private void moveDimension(FacetType newFacetType, int newDimensionIndex) {
		try {
			FacetDimensionAssignment assignment = getAssignment();
			FacetType oldFacetType = assignment.variableToFacetType(variables[0]);
			Integer oldDimensionIndex = assignment.variableToDimensionIndex(variables[0]);
			MoveFacetDimensionAction action = new MoveFacetDimensionAction(oldFacetType, oldDimensionIndex.intValue(), newFacetType, newDimensionIndex);
			action.augmentPreferredLayerTargets(tableEditor.getPivotTableInfo().getVisualization());
			action.modify(tableEditor.getPivotTableInfo().getVisualizationSpecification());
			tableEditor.fireSpecificationChange();
			mIsLayerDimension = (FacetType.LAYER == newFacetType);
		} catch (VisualizationException ve) {
			throw new IllegalStateException("Internal error: " + ve.toString());
		}
	}

	/**
	 * Rebuilt on each call, so it reflects the specification after earlier moves.
	 */
	private FacetDimensionAssignment getAssignment() {
		GraphSpecification graphSpec = EditorUtil.getFirstGraphSpec(tableEditor.getPivotTableInfo().getVisualizationSpecification());
		return new FacetDimensionAssignment(graphSpec.getFacetingChild());
	}

	/**
	 * Move the dimension to layer axis.
	 *
	 * @param index the layer index starting from 0.
	 */
	public void MoveToLayer(int index) {
		this.moveDimension(FacetType.LAYER,index);
	}

	/**
	 * Move the dimension to row axis.
	 *
	 * @param index the row index starting from 0
	 */
	public void MoveToRow(int index) {
		this.moveDimension(FacetType.ROW,index);
	}

	/**
	 * Shows the dimension name.
	 */
	public void ShowLabel() {
		setDimensionNameVisibility(true);
	}

	/**
	 * Returns the category value at the specified index.
	 *
	 * @param index the values are stored as a list starting from index 0
	 * @return the specified category value
	 */
	public String getCategoryValueAt(int index) {
        // Builds one group per labeled source layer variable: the source itself, plus any layer
        // whose variable depends on it. A dependent layer seen before its source has no group yet
        // and is dropped. Only the group of variables[0] is then used.
        if (mIsLayerDimension) {
            PTInfo pti = tableEditor.getPivotTableInfo();
            LayerSpecification[] layers = EditorUtil.getLayerSpecs(pti.getVisualizationSpecification());
            if (layers != null) {
                // Calculate the list of the layer variables.
                ArrayList layerVars = new ArrayList();
                Map varToDerivedNodeMap = new HashMap();
                Map varToRelabelNodeMap = new HashMap();
                for (LayerSpecification layerSpec: layers) {
                    VariableSpecification varSpec = layerSpec.getVariable();
                    String lvlName = varSpec.getLabel();
                    if (lvlName != null && lvlName.length() > 0 && (Object)varSpec instanceof SourceVariableSpecification) {
                        Vector derivedNodes = new Vector();
                        Vector relabelNodes = new Vector();
                        derivedNodes.add(varSpec);
                        varToDerivedNodeMap.put(varSpec, derivedNodes);
                        relabelNodes.add(layerSpec);
                        varToRelabelNodeMap.put(varSpec, relabelNodes);
                        layerVars.add(varSpec);
                    } else {
                        VariableSpecification baseVar = varSpec.getDependsOn();
                        if (baseVar != null) {
                            Vector dnodes = (Vector)varToDerivedNodeMap.get(baseVar);
                            Vector rnodes = (Vector)varToRelabelNodeMap.get(baseVar);
                            if (dnodes != null && rnodes != null) {
                                dnodes.add(varSpec);
                                rnodes.add(layerSpec);
                            }
                        }
                    }
                }

                // From the list of layer variables, find labels.
                VariableSpecification thisVar = this.variables[0];
                for (Object oneVarObj: layerVars) {
                    VariableSpecification layerVarSpec = (VariableSpecification)oneVarObj;
                    if (layerVarSpec != thisVar) {
                        continue;
                    }

                    List derivedNodes = (List)varToDerivedNodeMap.get(layerVarSpec);
                    List relabelNodes = (List)varToRelabelNodeMap.get(layerVarSpec);
                    Map layerLabelToVarMap = EditorUtil.getRelabelsMap(pti, derivedNodes, relabelNodes);
                    this.tableEditor.fireSpecificationChange();
                    // The relabel map is keyed by the index as a string; for example, index 2 is
                    // looked up as "2".
                    GroupValueLabel label = (GroupValueLabel)layerLabelToVarMap.get(Integer.toString(index));
                    return label.toString();
                }
            }

            // Reached when there are no layer specifications or variables[0] is not a labeled
            // source layer variable.
            return "";
        }
        
		// Row/column path: the index selects from getActualValues, so an out-of-range index
		// throws. Without a facet level, the raw code only goes through relabeling. Otherwise it
		// is formatted as a tick item on the first axis, and the styled content is converted to a
		// string.
		String code = getActualValues()[index];
		FacetLevelSpecification facet = getFacetLevelSpec(variables[0]);
		if (facet == null) {
			return ItemInfoUtils.getPossiblyRelabeledValue(tableEditor.getPivotTableInfo(), code, variables[0]);
		}

		AxisSpecification axis = facet.getAxis()[0];
		return CharacterUtil.characterIteratorToString((CharacterIterator) ItemInfoUtils.makePvtSelectItem(
			ItemInfo.makeItemInfo(axis, ItemInfo.TICKS_KEY, new String[] {code}),
			tableEditor.getPivotTableInfo()).getItemInfo().get(ItemInfo.CONTENT_KEY_STYLED));
	}

	/**
	 * Returns a list of the actual values.
	 *
	 * @return a list of the actual values
	 */
	private String[] getActualValues() {
		// Uses the facet assignment, not mIsLayerDimension, to decide between layer values and
		// facet-level values. The boolean passed for a facet level is true only for the column
		// axis.
		FacetDimensionAssignment assignment = getAssignment();
		FacetLevelSpecification facet = getFacetLevelSpec(variables[0]);
		FacetType facetType = assignment.variableToFacetType(variables[0]);
        if (facetType == FacetType.LAYER) {
            return LayerLabels.getLayerValues(variables[0], tableEditor.getPivotTableInfo());
        }
		return itemInfoUtils.getValuesForLevel(facet, (facetType == FacetType.COLUMN));
	}

	/**
	 * Returns the current selected category.
	 *
	 * @return the current selected category
	 */
    public int getCurrentCategory() {
        return currentIndex;
	}

	/**
	 * Returns the dimension name.
	 *
	 * @return the dimension name
	 */
	public String getDimensionName() {
		// Prefers the last variable's label and falls back to the first variable's.
		String name = getLabelForVariable(variables[variables.length - 1]);
		if (name != null) {
			return name;
		}
		return getLabelForVariable(variables[0]);
	}

	/**
	 * Order of preference: the first text of the first axis label of the variable's facet level,
	 * then the variable's own label, then null.
	 */
	private String getLabelForVariable(VariableSpecification variable) {
		FacetLevelSpecification facet = getFacetLevelSpec(variable);
		if (facet != null) {
			AxisSpecification[] axes = facet.getAxis();
			if (axes.length > 0) {
				LabelSpecification lbl = axes[0].getLabel();
				if (lbl != null) {
					TextSpecification[] texts = lbl.getTextSpecifications();
					if (texts.length > 0) {
						return texts[0].getText();
					}
				}
			}
		}
		if (variable.getLabel() != null) {
			return variable.getLabel();
		}
		return null;
	}

	/**
	 * Returns the dimension label.
	 */
	public String getFullDimensionLabel() {
        if (mIsLayerDimension) {
            return getLayerFullDimensionLabel();
        }
        return getRowColFullDimensionLabel();
    }

	/**
	 * Returns the number of categories.
	 *
	 * @return the number of categories
	 */
	public int getNumCategories() {
		return getActualValues().length;
	}

	/**
	 * Set the current selected category.
	 *
	 * @param index the current selected category
	 */
	public void setCurrentCategory(int index) {
		currentIndex = index;
	}

	/**
	 * Set the dimension name.
	 *
	 * @param name the new name for this dimension
	 */
	public void setDimensionName(String name) {
        // Layer case: renames the first variable that already has a label, fires a change and
        // returns. If none has a label, it falls through to the row/column path.
        if (mIsLayerDimension) {
            for (VariableSpecification var: variables) {
                if (var.getLabel() != null) { // Find the source variable spec. The derived variable only reads the source variable.
                    var.setLabel(name);
                    tableEditor.fireSpecificationChange();
                    return;
                }
            }
        }
        // Row/column path: the last variable is always relabeled. A change is fired only when the
        // first axis label text is also updated.
        VariableSpecification var = variables[variables.length - 1];
        var.setLabel(name);
        FacetLevelSpecification facet = getFacetLevelSpec(var);
        if (facet == null) {
            return;
        }
        AxisSpecification[] axes = facet.getAxis();
        if (axes.length > 0) {
            LabelSpecification lbl = axes[0].getLabel();
            if (lbl != null) {
                TextSpecification[] texts = lbl.getTextSpecifications();
                if (texts.length > 0) {
                    texts[0].setText(name);
                    tableEditor.fireSpecificationChange();
                }
            }
        }
    }

    /**
     * Visible only when a facet level with at least one axis exists. The style comes from the axis
     * label, or from the major ticks when there is no label. A missing style counts as visible,
     * and only Boolean.FALSE hides.
     */
    private boolean isLabelVisible(VariableSpecification var) {
        boolean visible = false;
        FacetLevelSpecification facet = EditorUtil.findFacetLevelSpecForVariable(var);
        if (facet != null) {
            AxisSpecification[] axes = facet.getAxis();
            if (axes != null && axes.length > 0) {
                AxisSpecification axis = axes[0];
                StyleSpecification style = null;
                // Use the label's style, falling back to the major ticks' style.
                LabelSpecification lbl = axis.getLabel();
                if ( lbl != null ) {
                    style = lbl.getStyle("");
                } else {
                    MajorTicksSpecification tickSpec = axis.getMajorTickChild();
                    if (tickSpec != null) {
                        style = tickSpec.getStyle("");
                    }
                }
                visible = (style == null || style.getVisible() != Boolean.FALSE);
            }
        }
        return visible;
    }

    /**
     * Walks the variables from last to first. Relabel targets for source and "map" derived
     * variables are joined with spaces, while "constant" derived variables add "name:" joined with
     * commas. For example, for variables [source with relabel to "Male", constant derived named
     * "Gender", visible], the result is "Gender: Male".
     */
    private String getRowColFullDimensionLabel() {
        StringBuilder sb = new StringBuilder();
        for (int i = variables.length - 1; i >= 0; i--) {
            VariableSpecification var = variables[i];
            if ((Object)var instanceof SourceVariableSpecification) {
                SourceVariableSpecification sourceVar = (SourceVariableSpecification)(Object)var;
                RelabelSpecification[] relabels = sourceVar.findDescendantsOfType(RelabelSpecification.class);
                if (relabels.length > 0) {
                    if (sb.length() > 0) {
                        sb.append(" ");
                    }
                    sb.append(relabels[0].getTo());
                } else {
                    Map groupMap = EditorUtil.getRelabelsMap(tableEditor.getPivotTableInfo(), sourceVar);
                    if (groupMap.size() > 0) {
                        if (sb.length() > 0) {
                            sb.append(" ");
                        }
                        Object firstKey = groupMap.keySet().iterator().next();
                        // Uses whichever key the map iterates first.
                        sb.append((String)groupMap.get(firstKey));
                    }
                }
            } else if (var instanceof DerivedVariableSpecification) {
                DerivedVariableSpecification derivedVar = (DerivedVariableSpecification)var;
                String derivedVal = derivedVar.getValue();
                if (derivedVal != null && derivedVal.startsWith("map")) {
                    RelabelSpecification[] relabels = derivedVar.findDescendantsOfType(RelabelSpecification.class);
                    if (relabels.length > 0 && isLabelVisible(derivedVar)) {
                        if (sb.length() > 0) {
                            sb.append(" ");
                        }
                        sb.append(relabels[0].getTo());
                    }
                } else if (derivedVal != null && derivedVal.startsWith("constant")
                         && isLabelVisible(derivedVar)) {
                    String dimName = getLabelForVariable(var);
                    if (dimName != null && dimName.length() > 0) {
                        if (sb.length() > 0) {
                            sb.append(",");
                        }
                        sb.append(dimName).append(":");
                    }
                }
            }
        }

        String ret = sb.toString();
        return ret;
    }

    /**
     * Walks the variables from last to first, handling only source variables. Each adds "name:"
     * (comma-joined) and then the label of the value selected in the layer whose variable is that
     * one. When no layer matches, the selected value defaults to "0". For example, name "Region",
     * layer value "2" and relabel 2 to "North" give "Region: North".
     */
    private String getLayerFullDimensionLabel() {
        VisualizationSpecification graphSpec = tableEditor.getPivotTableInfo().getVisualizationSpecification();
        LayerSpecification[] layers = graphSpec.findDescendantsOfType(LayerSpecification.class);

        StringBuilder sb = new StringBuilder();
        for (int i = variables.length - 1; i >= 0; i--) {
            VariableSpecification var = variables[i];
            if ((Object)var instanceof SourceVariableSpecification) {
                String dimName = getLabelForVariable(var);
                if (dimName != null && dimName.length() > 0) {
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    sb.append(dimName).append(":");
                }

                LayerSpecification matchingLayer = null;
                for (LayerSpecification layer: layers) {
                    if (layer.getVariable() == var) {
                        matchingLayer = layer;
                        break;
                    }
                }
                String selectedValue = "0";
                if (matchingLayer != null) {
                    selectedValue = matchingLayer.getValue();
                }
                SourceVariableSpecification sourceVar = (SourceVariableSpecification)(Object)var;
                RelabelSpecification[] relabels = sourceVar.findDescendantsOfType(RelabelSpecification.class);
                // Relabel entries take precedence over the group map. If no entry's from-value
                // equals the selected value, only the separating space is added.
                if (relabels.length > 0) {
                    if (sb.length() > 0) {
                        sb.append(" ");
                    }
                    for (RelabelSpecification rs: relabels) {
                        String fromValue = rs.getFrom();
                        if (selectedValue.equals(fromValue)) {
                            sb.append(rs.getTo());
                            break;
                        }
                    }
                } else {
                    Map groupMap = EditorUtil.getRelabelsMap(tableEditor.getPivotTableInfo(), sourceVar);
                    if (groupMap.size() > 0) {
                        if (sb.length() > 0) {
                            sb.append(" ");
                        }
                        Iterator it = groupMap.keySet().iterator();
                        while (it.hasNext()) {
                            String key = (String)it.next();
                            if (selectedValue.equals(key)) {
                                sb.append((String)groupMap.get(key));
                                break;
                            }
                        }
                    }
                }
            }
        }

        String ret = sb.toString();
        return ret;
    }
}
