/*
 * Lets the user choose which of two variables drives a chart's clustering by rewriting a
 * visualization component's specification and refreshing it. Setup reads the iteration and
 * aesthetic variable ids from the first extension specification, resolves them to variable
 * specifications and presets the combo box from the element's current x variable. Each selection
 * change then places one variable on the element's x, colour and legend and the other on the
 * dimension's cluster variable, and the component redraws. The panel also listens to the shared
 * graphboard model and hides itself while editing is enabled.
 */
package com.qualara.java_client.ui.interactive;

import com.qualara.java_client.ui.dialogs.base.edit.res.EditResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.vis.component.VisualizationComponent;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.graphboard.vismodel.NviznModelEvent;
import com.qualara.vis.graphboard.vismodel.NviznModelEventListener;
import com.qualara.vis.specification.ExtensionSpecification;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.aesthetic.ColorAestheticSpecification;
import com.qualara.vis.specification.data.VariableSpecification;
import com.qualara.vis.specification.dimension.DimensionSpecification;
import com.qualara.vis.specification.element.ElementSpecification;
import com.qualara.vis.specification.label.DescriptionGroupSpecification;
import com.qualara.vis.specification.label.TextSpecification;
import com.qualara.vis.specification.legend.LegendSpecification;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class CategoricalTargetInteractivePanel extends JPanel implements ItemListener, NviznModelEventListener {

    static String copyright() {
        return "\n\n(C) Copyright Sample Vendor 1989, 2012.\n\n";
    }

    private VisualizationComponent mVisComp;
    private JComboBox mCombo;
    /**
     * Both stay null unless the first extension names non-empty iteration and aesthetic ids; once
     * set in init they are never reassigned, only swapped between roles by the combo.
     */
    private VariableSpecification mIterationVar, mAestheticVar;
    
    /**
     * Keys read from the first extension specification: the ids of the two variables, and the
     * chart type that picks the combo's second label.
     */
    private final String ITERATION_ID = "iteration";
    private final String AESTHETIC_ID = "aesthetic";
    private final String CHART_TYPE_ID = "chartType";
    
    public CategoricalTargetInteractivePanel(VisualizationComponent visComp) {
        super();
        mVisComp = visComp;
        // If init throws, the exception is only printed, so the panel keeps whatever init had
        // added before the failure and may have no listeners registered.
        try {
            init();
        } catch (VisualizationException e) {
            e.printStackTrace();
        }
    }

    public void itemStateChanged(ItemEvent obj) {
        // A combo change fires DESELECTED for the old item and SELECTED for the new one; acting
        // only on SELECTED runs the update once per change. Both spec edits happen before refresh,
        // so the redraw sees them together.
        if (obj.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
            updateInterval();
            updateDimension();
            mVisComp.refresh();
        }
    }

    private void init() throws VisualizationException {

        setBorder(BorderFactory.createEmptyBorder(10, 30, 0, 0));

        ResourceBundle resBundle = ResUtil.getBundle(EditResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
        
        JLabel label = new JLabel(ResUtil.getString(resBundle, "IDS_CLUSTER_ON"));        
        // The first combo item is always the iteration entry, which is why index 0 means iteration
        // throughout this class.
        mCombo = new JComboBox(getClusterOnItems(resBundle));

        VisualizationSpecification spec = mVisComp.getVisualization().getSpecification();

        ExtensionSpecification[] exts = spec.getExtensionSpecifications();
        if (null != exts && exts.length > 0) {
        	String iteration = exts[0].get(ITERATION_ID);
        	String aesthetic = exts[0].get(AESTHETIC_ID);
        	
        	// Both ids must be present and non-empty; otherwise the variables stay null and the
        	// combo keeps its default first item.
        	if (null != iteration && iteration.length() > 0 && null != aesthetic && aesthetic.length() > 0) {
        		mIterationVar = (VariableSpecification) spec.getSpecification(iteration);
        		mAestheticVar = (VariableSpecification) spec.getSpecification(aesthetic);
        		
        		ElementSpecification[] elements = spec.findDescendantsOfType(ElementSpecification.class);        		
        		if (null != elements && elements.length > 0) {
        			// Compares by identity: if the first element already has the iteration
        			// variable on x, index 0 is shown; any other x variable selects index 1.
        			if (elements[0].getX() == mIterationVar) {
        				mCombo.setSelectedIndex(0);
        			}
        			else {
        				mCombo.setSelectedIndex(1);
        			}
        		}
        	}
        }

        this.add(label);
        this.add(mCombo);

        // createGraphboard returns a shared instance, so modelChanged later queries the same
        // graphboard this registers with, unless GraphboardFactory.reset runs in between.
        GraphboardFactory.createGraphboard().getModel().addListener(this);
        // Added after the initial setSelectedIndex, so presetting the combo does not rewrite the
        // spec.
        mCombo.addItemListener(this);
    }

    /**
     * Puts the chosen variable (iteration for index 0, aesthetic otherwise) on the first element's
     * x, on the first colour aesthetic and its first domain reference, and on the first legend's
     * first description group, so axis, colours and legend follow one variable. Nothing changes
     * when the specification has no element.
     */
    private void updateInterval() {
        VisualizationSpecification spec = mVisComp.getVisualization().getSpecification();

        ElementSpecification[] elements = spec.findDescendantsOfType(ElementSpecification.class);
        if (null != elements && elements.length > 0) {
            if (mCombo.getSelectedIndex() == 0) {
                elements[0].setX(mIterationVar);
                ColorAestheticSpecification[] colorAesthetics = elements[0].findDescendantsOfType(ColorAestheticSpecification.class);

                if (null != colorAesthetics && colorAesthetics.length > 0) {
                    colorAesthetics[0].setVariable(mIterationVar);
                    // The domain reference is updated only when a domain with at least one
                    // variable reference exists.
                    if (colorAesthetics[0].getDomain() != null
                            && colorAesthetics[0].getDomain().getVariableReferences() != null
                            && colorAesthetics[0].getDomain().getVariableReferences().length > 0) {
                        colorAesthetics[0].getDomain().getVariableReferences()[0].setReference(mIterationVar);
                    }
                }

                LegendSpecification[] legends = spec.findDescendantsOfType(LegendSpecification.class);
                if (legends.length > 0) {
                    DescriptionGroupSpecification[] groups = legends[0].findDescendantsOfType(DescriptionGroupSpecification.class);
                    if (groups.length > 0) {
                        groups[0].setTarget(mIterationVar);
                    }
                }
            } else {
                elements[0].setX(mAestheticVar);
                ColorAestheticSpecification[] colorAesthetics = elements[0].findDescendantsOfType(ColorAestheticSpecification.class);

                if (null != colorAesthetics && colorAesthetics.length > 0) {
                    colorAesthetics[0].setVariable(mAestheticVar);
                    if (colorAesthetics[0].getDomain() != null
                            && colorAesthetics[0].getDomain().getVariableReferences() != null
                            && colorAesthetics[0].getDomain().getVariableReferences().length > 0) {
                        colorAesthetics[0].getDomain().getVariableReferences()[0].setReference(mAestheticVar);
                    }
                }

                LegendSpecification[] legends = spec.findDescendantsOfType(LegendSpecification.class);
                if (legends.length > 0) {
                    DescriptionGroupSpecification[] groups = legends[0].findDescendantsOfType(DescriptionGroupSpecification.class);
                    if (groups.length > 0) {
                        groups[0].setTarget(mAestheticVar);
                    }
                }
            }
        }
    }

    /**
     * Gives the dimension the variable not placed on x: index 0 clusters on the aesthetic
     * variable, index 1 on the iteration variable. Each call also swaps the dimension and legend
     * titles, so the titles move with their variables: dimension title A and legend title B become
     * B and A, and the next change restores A and B.
     */
    private void updateDimension() {
        VisualizationSpecification spec = mVisComp.getVisualization().getSpecification();

        DimensionSpecification[] dimension = spec.findDescendantsOfType(DimensionSpecification.class);
        if (dimension.length > 0) {
            if (mCombo.getSelectedIndex() == 0) {
                dimension[0].setClusterVariable(mAestheticVar);
                DescriptionGroupSpecification[] groups = dimension[0].findDescendantsOfType(DescriptionGroupSpecification.class);
                if (groups.length > 0) {
                    groups[0].setTarget(mAestheticVar);
                }

                TextSpecification[] ts1 = null;
                String label1 = null, label2 = null;
                ts1 = dimension[0].findDescendantsOfType(TextSpecification.class);
                if (ts1.length > 0) {
                    label1 = ts1[0].getText();
                }

                // swap the dimension title with the legend title
                LegendSpecification[] legends = spec.findDescendantsOfType(LegendSpecification.class);
                if (legends.length > 0) {
                    TextSpecification[] ts2 = legends[0].findDescendantsOfType(TextSpecification.class);
                    if (ts2.length > 0) {
                        label2 = ts2[0].getText();
                        // The swap needs both texts; if either is missing, both titles stay as
                        // they were while the cluster variable still changes.
                        if (label1 != null && label2 != null) {
                            ts2[0].setText(label1);
                            ts1[0].setText(label2);
                        }
                    }
                }

            } else {
                dimension[0].setClusterVariable(mIterationVar);
                DescriptionGroupSpecification[] groups = dimension[0].findDescendantsOfType(DescriptionGroupSpecification.class);
                if (groups.length > 0) {
                    groups[0].setTarget(mIterationVar);
                }

                TextSpecification[] ts1 = null;
                String label1 = null, label2 = null;
                ts1 = dimension[0].findDescendantsOfType(TextSpecification.class);
                if (ts1.length > 0) {
                    label1 = ts1[0].getText();
                }

                // swap the dimension title with the legend title
                LegendSpecification[] legends = spec.findDescendantsOfType(LegendSpecification.class);
                if (legends.length > 0) {
                    TextSpecification[] ts2 = legends[0].findDescendantsOfType(TextSpecification.class);
                    if (ts2.length > 0) {
                        label2 = ts2[0].getText();
                        if (label1 != null && label2 != null) {
                            ts2[0].setText(label1);
                            ts1[0].setText(label2);
                        }
                    }
                }

            }
        }
    }

    /**
     * Runs on every model event regardless of its content, showing the panel only while the shared
     * graphboard has editing disabled.
     */
    public void modelChanged(NviznModelEvent e) {
        if (GraphboardFactory.createGraphboard().isEditEnabled()) {
            this.setVisible(false);
        } else {
            this.setVisible(true);
        }
    }
    
	/**
	 * The second label depends on the chart type: cluster number for "1", category for "2", target
	 * for "3".
	 */
	private String[] getClusterOnItems(ResourceBundle resBundle) {
		ExtensionSpecification[] exts = mVisComp.getVisualization().getSpecification().getExtensionSpecifications();
		String []items = null;
		if (exts.length > 0) {
			String chartType = exts[0].get(CHART_TYPE_ID);
			if ("1".equals(chartType)) {
				items = new String[] {
						ResUtil.getString(resBundle, "IDS_CLUSTER_ITERATION"),
						ResUtil.getString(resBundle, "IDS_CLUSTER_CLUSTER_NUMBER")};
			} else if ("2".equals(chartType)) {
				items = new String[] {
						ResUtil.getString(resBundle, "IDS_CLUSTER_ITERATION"),
						ResUtil.getString(resBundle, "IDS_CLUSTER_CATEGORY")};
			} else if ("3".equals(chartType)) {
				 items = new String[] {
						ResUtil.getString(resBundle, "IDS_CLUSTER_ITERATION"),
						ResUtil.getString(resBundle, "IDS_CLUSTER_TARGET")};
			}
			
		}
		// unknown or missing chart type falls back to the category items
		if (null == items) {
			 items = new String[] {
						ResUtil.getString(resBundle, "IDS_CLUSTER_ITERATION"),
						ResUtil.getString(resBundle, "IDS_CLUSTER_CATEGORY")};
		}
		
		return items;
	}
}
