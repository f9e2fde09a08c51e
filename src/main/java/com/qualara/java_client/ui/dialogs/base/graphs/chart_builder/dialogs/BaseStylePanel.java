package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.Statistics;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.IPropEnum;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.Props;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * Base class of the chart builder style panels.
 */
public abstract class BaseStylePanel extends JPanel implements IPropEnum {
    /**
     * The canvas supplies the resource strings and access keys used when building the panel's
     * controls, so it must be non-null before any creation helper such as createFitLinePanel is
     * called.
     */
    public BaseStylePanel(ChartCanvas canvas, IModListener modListener) {
        super(new GridBagLayout(), true);
        mCanvas = canvas;
        mModListener = modListener;
    }

    //----------------------------------------------------------------------------------------------------------------
    // Abstract methods 

    /**
     * Adds the components of this panel that take part in tab traversal.
     */
    protected abstract void addTabTraversalComponents(Vector<Object> components);

    /**
     * Sets the initial settings for the controls on the dialog tab.
     */
    abstract void initialize(Props.ElProps currentProperties);

    /**
     * Applies the changes made on this panel.
     * 
     * @return true if the change was made successfully or no change was needed.
     * false if it was not possible to make the change.
     */
    abstract boolean applyChanges();

    //----------------------------------------------------------------------------------------------------------------
    // Members

    /** Used to call <code>itemModified</code> whenever an item is changed. */
    protected IModListener mModListener;

    /** The canvas for the dialog. */
    protected ChartCanvas mCanvas;

    /**
     * Called when the selected statistic changes. Does nothing by default.
     */
    void statChanged(Statistics newStat) {
        // Do nothing.
    }

    //----------------------------------------------------------------------------------------------------------------
    // Base methods

    /**
     * Returns a panel containing the linear fit line check boxes.
     * Putting these controls in a separate panel enables them to all line up nicely.
     */
    protected JPanel createFitLinePanel() {
        // The check boxes get their own grid so their columns line up independently of the
        // enclosing panel's grid.
        JPanel fitLinesPanel = new JPanel(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        fitLinesPanel.setBorder(BorderFactory.createTitledBorder(
                mCanvas.getResources().getResString("IDS_LINEAR_FITLINES")));
        JCheckBox totalCheck = new JCheckBox(mCanvas.getResources().getResString("IDS_LINEAR_FITLINES_TOTAL"));
        totalCheck.setMnemonic(mCanvas.getResources().getDlgAccessKey("IDK_LINEAR_FITLINES_TOTAL_KEY").intValue());
        JCheckBox groupCheck = new JCheckBox(mCanvas.getResources().getResString("IDS_LINEAR_FITLINES_SUBGROUPS"));
        groupCheck.setMnemonic(mCanvas.getResources().getDlgAccessKey("IDK_LINEAR_FITLINES_SUBGROUPS_KEY").intValue());
        // The 20-pixel left and right insets indent both boxes from the titled border and keep a
        // 40-pixel gap between them.
        Insets fitLineInsets = new Insets(0, 20, 0, 20);
        int anchor = GridBagConstraints.FIRST_LINE_START;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(fitLinesPanel, totalCheck, constraints, 0, 0, 1, 1, anchor, fitLineInsets);
        // Only the second box takes the extra width, so the first stays at its preferred size and
        // both stay at the left.
        constraints.weightx = 1.0;
        DialogUtil.addUsingGBL(fitLinesPanel, groupCheck, constraints, 1, 0, 1, 1, anchor, fitLineInsets);
        return fitLinesPanel;
    }
}
