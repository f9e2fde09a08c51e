/*
 * Shows a row of toggle buttons that narrow a source variable list by measurement level (nominal,
 * ordinal, scale or all), combined with an optional case-insensitive text filter. A constructor
 * picks which button types appear. initVars then builds those buttons into one SpssButtonGroup
 * with this panel as their listener, createSelectorPanel lays them out, and initTooltips decorates
 * them; the later two steps need the buttons initVars creates. Every filter pass reads the
 * variables fetched from the list at construction and rewrites the list's own model, so that model
 * is the output. Level clicks and applyTextFiltering share mTextFilter, which is how both filters
 * apply together.
 */
package com.qualara.java_client.ui.doc_types.data.chartView;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.ui.controls.MeasurementLevelButtonType;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.Rectangle2D;
import java.net.URL;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.border.TitledBorder;

public class VariableFilterPanel extends JPanel implements ActionListener
{
    protected BaseDialog mParent;
    protected SrcVariableList mVariableSrcList;
    protected JToggleButton mAllButton;
    protected JToggleButton mNominalsButton;
    protected JToggleButton mOrdinalsButton;
    protected JToggleButton mScaleButton;
    protected JToggleButton mSelectNoneButton;
    private String mNominalToolTip;
    private String mOrdinalToolTip;
    private String mScaleToolTip;
    private SpssButtonGroup mSelectGroup;
    /**
     * Button types this panel shows. Buttons for types not listed here are never created and stay
     * null, so other methods test membership with doMeasurementButtonType before touching a
     * button.
     */
    private MeasurementLevelButtonType[] mMeasurementButtonsToShow;
    /**
     * Source for every filter pass: the list model is cleared and refilled from these variables,
     * and this list is never written by the filter methods.
     */
    private ArrayList<ISpssVariable> mWholeVariableList;
    /**
     * Last text given to applyTextFiltering, null until then, which means no text filter. Level
     * clicks pass it on so a typed filter survives a change of level.
     */
    private String mTextFilter;

   
    /**
     * Full button set, including the None button, which callers may pass or trim for the second
     * constructor. The order of this array has no effect on layout or tab order; those methods use
     * a fixed order.
     */
    public final static MeasurementLevelButtonType[] ALL_MEASUREMENT_BUTTONS = new MeasurementLevelButtonType[]
    {
        MeasurementLevelButtonType.ALL_BUTTONS,
        MeasurementLevelButtonType.ALL_NOMINALS,
        MeasurementLevelButtonType.ALL_ORDINALS,
        MeasurementLevelButtonType.ALL_RANGES,
        MeasurementLevelButtonType.NONE
    };
    
    /**
     * create a new VariableFilterPanel with the default group of imagebuttons
     */
    public VariableFilterPanel(SrcVariableList list, BaseDialog parent, boolean includeNone)
    {
        // includeNone chooses between ALL_MEASUREMENT_BUTTONS and the same set without NONE; both
        // contain the All button and all three level buttons, which the selection calls below rely
        // on.
        mVariableSrcList = list;
        mWholeVariableList = list.getAllVariables();
        mVariableSrcList = list;
        mParent = parent;
        mMeasurementButtonsToShow = (includeNone) ? ALL_MEASUREMENT_BUTTONS : new MeasurementLevelButtonType[]
        {
            MeasurementLevelButtonType.ALL_BUTTONS,
            MeasurementLevelButtonType.ALL_NOMINALS,
            MeasurementLevelButtonType.ALL_ORDINALS,
            MeasurementLevelButtonType.ALL_RANGES,
        };
        
        // initVars must come first, because createSelectorPanel adds and initTooltips decorates
        // the buttons it creates.
        initVars();
        createSelectorPanel();
        initTooltips();
        // The panel starts with All selected, and filterFields(null) fills the list with every
        // variable and no text filter.
        mAllButton.setSelected(true);
        mNominalsButton.setSelected(false);
        mOrdinalsButton.setSelected(false);
        mScaleButton.setSelected(false);
        filterFields(null);
    }
    
  
    /**
     * create a new VariableFilterPanel with a customized group of imagebuttons
     */
    public VariableFilterPanel(SrcVariableList list, BaseDialog parent, MeasurementLevelButtonType[] buttonsToShow)
    {
        // A null buttonsToShow falls back to every button. This constructor selects no button and
        // calls no filter, so the list model keeps its current contents until a button is clicked
        // or applyTextFiltering runs.
        mVariableSrcList = list;
        mWholeVariableList = list.getAllVariables();
        mParent = parent;
        mMeasurementButtonsToShow = (buttonsToShow != null) ? buttonsToShow : ALL_MEASUREMENT_BUTTONS;
        
        initVars();
        createSelectorPanel();
        initTooltips();
    }
    
    /**
     * Returns a shallow copy of the given variable list.
     */
    private ArrayList<ISpssVariable> copyVariableList(ArrayList<ISpssVariable> vars)
    {
        // Element order is kept and an empty input gives an empty list.
        ArrayList<ISpssVariable> dummy = new ArrayList<ISpssVariable>();
    
        for (int i = 0; i < vars.size(); i++)
        {
            dummy.add(vars.get(i));
        } 
        return dummy;
    }   

    /**
     * Buttons whose type is not shown are null, hence the checks. This must run after initVars,
     * which both creates the buttons and loads the tooltip strings.
     */
    private void initTooltips()
    {
        if (mNominalsButton != null) mNominalsButton.setToolTipText(mNominalToolTip);
        if (mOrdinalsButton != null) mOrdinalsButton.setToolTipText(mOrdinalToolTip);
        if (mScaleButton != null) mScaleButton.setToolTipText(mScaleToolTip);
    }

    /**fired when a MeasLevel button is toggled.
    *  This method sets the type filtering, as well as the text filtering 
    *  by calling filterFields()
    * @param event the event whose source is the toggled button
    */
    public void actionPerformed(ActionEvent event) 
    {
        // A branch runs only when its type is shown and the event came from its button. Each level
        // branch filters first, then marks its own button as the single selected one.
        Object source = event.getSource();        
    
        // Example: with mTextFilter "age", clicking Nominal lists only nominal variables whose
        // name, or label when labels are shown, contains "age".
        if (doMeasurementButtonType(MeasurementLevelButtonType.ALL_NOMINALS) && source == mNominalsButton) 
        {
            filterFields(MeasurementLevel.nominal, mTextFilter);
            // The SpssButtonGroup may already keep a single selection, but the exclusive state is
            // also set explicitly here. This branch and the ones below skip level buttons that
            // are not shown.
            mNominalsButton.setSelected(true);
            if (mAllButton != null) mAllButton.setSelected(false);
            if (mOrdinalsButton != null) mOrdinalsButton.setSelected(false);
            if (mScaleButton != null) mScaleButton.setSelected(false);
        }
        else if (doMeasurementButtonType(MeasurementLevelButtonType.ALL_ORDINALS) && source == mOrdinalsButton) 
        {
            filterFields(MeasurementLevel.ordinal, mTextFilter);
            mOrdinalsButton.setSelected(true);
            if (mAllButton != null) mAllButton.setSelected(false);
            if (mNominalsButton != null) mNominalsButton.setSelected(false);
            if (mScaleButton != null) mScaleButton.setSelected(false);              
        }
        else if (doMeasurementButtonType(MeasurementLevelButtonType.ALL_RANGES) && source == mScaleButton) 
        {
            filterFields(MeasurementLevel.scale, mTextFilter);
            mScaleButton.setSelected(true);
            if (mAllButton != null) mAllButton.setSelected(false);
            if (mNominalsButton != null) mNominalsButton.setSelected(false);
            if (mOrdinalsButton != null) mOrdinalsButton.setSelected(false);
        }
        else if (doMeasurementButtonType(MeasurementLevelButtonType.ALL_BUTTONS) && source == mAllButton) 
        {
            filterFields(null, mTextFilter);
            mAllButton.setSelected(true);
            if (mNominalsButton != null) mNominalsButton.setSelected(false);
            if (mOrdinalsButton != null) mOrdinalsButton.setSelected(false);
            if (mScaleButton != null) mScaleButton.setSelected(false);
        }
        else if (doMeasurementButtonType(MeasurementLevelButtonType.NONE) && source == mSelectNoneButton) 
        {
            // None only clears the list's selection; the list contents, the level buttons and
            // mTextFilter are left untouched.
            mVariableSrcList.clearSelection();
        }
    }
    
    /**
     * Linear search of the shown types, comparing enum constants by identity. Duplicates in the
     * array change nothing, and an empty array makes every type report false, so no buttons are
     * built.
     */
    private boolean doMeasurementButtonType(MeasurementLevelButtonType buttonType)
    {
        boolean isDoingThisType = false;
        
        for (MeasurementLevelButtonType btnType : mMeasurementButtonsToShow)
        {
            if (btnType == buttonType)
            {
                isDoingThisType = true;
                break;
            }
        }
        return isDoingThisType;
    }

    /** return a vector of the buttons shown in this panel.
    * @return a Vector of buttons for tab traversal.
     */
    public Vector<Object> getTabTraversalComponent()
    {
        // Buttons are added in the fixed order All, Nominal, Ordinal, Scale, None, whatever order
        // the shown-types array has; this matches the layout order in createSelectorPanel.
        Vector<Object> allComps = new Vector<Object>();
        
        if (doMeasurementButtonType(MeasurementLevelButtonType.ALL_BUTTONS))
        {
            allComps.add(mAllButton);
        }

        if (doMeasurementButtonType(MeasurementLevelButtonType.ALL_NOMINALS))
        {
            allComps.add(mNominalsButton);
        }

        if (doMeasurementButtonType(MeasurementLevelButtonType.ALL_ORDINALS))
        {
            allComps.add(mOrdinalsButton);
        }

        if (doMeasurementButtonType(MeasurementLevelButtonType.ALL_RANGES))
        {
            allComps.add(mScaleButton);
        }

        if (doMeasurementButtonType(MeasurementLevelButtonType.NONE))
        {
            allComps.add(mSelectNoneButton);
        }
        return allComps;
    }
    
    private void initVars()
    {
        // A new group is made here and each created button joins it.
        mSelectGroup = new SpssButtonGroup();
        
        if (doMeasurementButtonType(MeasurementLevelButtonType.ALL_NOMINALS))
        {
            // The icon is looked up through a resource key. When no URL is found the button keeps
            // its empty text and has no icon.
            URL nominalImageURL = ResUtil.getCommonDlgImageResource(
                                  ResUtil.getCommonDlgString("IDS_NOMINAL_VAR_IMAGE"));
            mNominalsButton = DialogUtil.createToggledButton(mParent, "", null);
            
            if (nominalImageURL != null)
            {    
                mNominalsButton.setIcon(new ImageIcon(nominalImageURL));
            }
            mNominalsButton.addActionListener(this);
            mSelectGroup.add(mNominalsButton);
        }   
        
        if (doMeasurementButtonType(MeasurementLevelButtonType.ALL_ORDINALS))
        {
            URL ordinalImageURL = ResUtil.getCommonDlgImageResource(
                                   ResUtil.getCommonDlgString("IDS_ORDINAL_VAR_IMAGE"));
            mOrdinalsButton = DialogUtil.createToggledButton(mParent, "", null);
            
            if (ordinalImageURL != null)
            {
                mOrdinalsButton.setIcon(new ImageIcon(ordinalImageURL));    
            }
            mOrdinalsButton.addActionListener(this);
            mSelectGroup.add(mOrdinalsButton);
        }
        
        if (doMeasurementButtonType(MeasurementLevelButtonType.ALL_RANGES))
        {
            URL scaleImageURL = ResUtil.getCommonDlgImageResource(
                                 ResUtil.getCommonDlgString("IDS_SCALE_VAR_IMAGE"));
            mScaleButton = DialogUtil.createToggledButton(mParent, "", null);
            if (scaleImageURL != null)
            {    
                mScaleButton.setIcon(new ImageIcon(scaleImageURL));
            }
            mScaleButton.addActionListener(this);
            mSelectGroup.add(mScaleButton);
        } 
    
        if (doMeasurementButtonType(MeasurementLevelButtonType.NONE))
        {
            // The None button takes its text and other properties from the action built for this
            // resource key.
            ToggleButtonAction action = new ToggleButtonAction("IDS_SOURCE_SELECT_NONE");
            mSelectNoneButton = new JToggleButton(action);
            mSelectNoneButton.addActionListener(this);
            mSelectGroup.add(mSelectNoneButton);
        }
        
        if (doMeasurementButtonType(MeasurementLevelButtonType.ALL_BUTTONS))
        {
            // The All button is built after the level buttons because its height depends on the
            // nominal button.
            mAllButton = new JToggleButton(ResUtil.getCommonDlgString("IDS_SOURCE_MEASURE_ALL"));
            mAllButton.addActionListener(this);
            
            //compute height of button with localized text
            Rectangle2D txtBounds = mAllButton.getFont().getStringBounds(mAllButton.getText(), 
            		getFontMetrics(mAllButton.getFont()).getFontRenderContext());
            // The All button's height is the larger of its text height plus 6 pixels and the
            // nominal button's preferred height, so it lines up with the image buttons. For
            // example, text 14 pixels high against a 24-pixel nominal button gives 24, and text 20
            // pixels high gives 26. Without a nominal button the text height plus 6 is used, and
            // the nominal block above must run first.
            int yBtnSize = (mNominalsButton == null || txtBounds.getHeight() + 6 > mNominalsButton.getPreferredSize().height) ? 
                            (int)txtBounds.getHeight() + 6 : mNominalsButton.getPreferredSize().height;
            // The preferred width gets 15 pixels of padding, so a preferred width of 60 becomes
            // 75. Setting preferred, minimum, maximum and current size to the same value keeps the
            // layout from resizing the button.
            Dimension d = new Dimension(mAllButton.getPreferredSize().width + 15, yBtnSize);
            mAllButton.setPreferredSize(d);
            mAllButton.setSize(d);
            mAllButton.setMinimumSize(d);
            mAllButton.setMaximumSize(d);
            mSelectGroup.add(mAllButton);
        }

        // Tooltips are loaded even for buttons that are not shown. However, initTooltips applies
        // them only to the level buttons that exist.
        mNominalToolTip = ResUtil.getCommonDlgString("IDS_SOURCE_MEASURE_NOMINAL_TOOLTIP");
        mOrdinalToolTip = ResUtil.getCommonDlgString("IDS_SOURCE_MEASURE_ORDINAL_TOOLTIP");
        mScaleToolTip = ResUtil.getCommonDlgString("IDS_SOURCE_MEASURE_SCALE_TOOLTIP");
    }
    
    
    /**
    * apply text filtering to the list, based on string filter
    * @param filter the text we are filtering on.
    */
    public void applyTextFiltering(String filter)
    {
        // The filter is stored before filtering so later level clicks reuse it. Example: with
        // Ordinal selected and filter "inc", only ordinal variables matching "inc" remain; a null
        // filter removes text filtering.
        mTextFilter = filter;
        filterFields(getSelectedMeasurementLevel(), filter);
    }
    

    /**
     * Returns null when All is selected or no level button is selected, and null means every
     * level. Shown types are checked first because unshown buttons are null. Nominal, ordinal,
     * scale is the test order, and the first selected one wins.
     */
    protected MeasurementLevel getSelectedMeasurementLevel()
    {
        MeasurementLevel selectedLevel = null;            
        
        if (doMeasurementButtonType(MeasurementLevelButtonType.ALL_NOMINALS) && mNominalsButton.isSelected())
        {
            selectedLevel = MeasurementLevel.nominal;
        }
        else if (doMeasurementButtonType(MeasurementLevelButtonType.ALL_ORDINALS) && mOrdinalsButton.isSelected())
        {
            selectedLevel = MeasurementLevel.ordinal;
        }
        else if (doMeasurementButtonType(MeasurementLevelButtonType.ALL_RANGES) && mScaleButton.isSelected())
        {
            selectedLevel = MeasurementLevel.scale;
        }
        return selectedLevel;
    }
    /**
    * fills the list with the variables filtered by just measurement Level
    * @param level MeasurementLevel nominal, ordinal, scale, or null (all)
    */
    private void filterFields(MeasurementLevel level)
    {
        // Passes no text filter, so any stored mTextFilter is ignored; only the first constructor
        // calls this.
        filterFields(level, null);
    }
    

    /**
    * fills the list with the variables filtered by measurement Level and text substring filtering
    * @param level MeasurementLevel nominal, ordinal, scale, or null (all)
    * @param filter substring to match in names (and labels, if shown), or null for none
    */
    private void filterFields(MeasurementLevel level, String filter)
    {
        // For a null level, vars refers to the whole list itself rather than a copy, which holds
        // because it is only read. Otherwise variables are kept whose level is the same enum
        // constant.
        ArrayList<ISpssVariable> vars = new ArrayList<ISpssVariable>();
        
        if (level == null)
        {
            vars = mWholeVariableList;
        }
        else
        {
            int i;
            
            for (i = 0; i < mWholeVariableList.size(); i++)
            {
                if ((mWholeVariableList.get(i)).getMeasurementLevel() == level)
                {
                    vars.add(mWholeVariableList.get(i));
                }
            }
        }

        ArrayList<ISpssVariable> finalVars;
        
        // Matching lowercases both sides and looks for a substring, so filter "Inc" matches the
        // name "income". An empty filter matches every variable, since indexOf of an empty string
        // is 0. When the list shows labels, a match on either name or label is enough.
        if (filter != null)
        {
            finalVars = new ArrayList<ISpssVariable>();
            for (int i = 0; i < vars.size(); i++)
            {
                if (mVariableSrcList.getShowVarLabels())
                {
                    if ( (vars.get(i)).getName().toLowerCase().indexOf(filter.toLowerCase()) != -1 ||
                         (vars.get(i)).getLabel().toLowerCase().indexOf(filter.toLowerCase()) != -1)
                    {
                        finalVars.add(vars.get(i));
                    }
                }
                else
                {
                    if ( (vars.get(i)).getName().toLowerCase().indexOf(filter.toLowerCase()) != -1)
                    {
                        finalVars.add(vars.get(i));
                    }
                }
            }
        }
        else
        {
            finalVars = vars;
        }
        
        // The list's existing model is emptied and refilled in place, keeping the order of the
        // whole variable list.
        VarListModel newModel = mVariableSrcList.getModel();
        newModel.removeAll();
        
        for (int j = 0; j < finalVars.size(); j++)
        {
            ISpssVariable v = finalVars.get(j);
            newModel.addElement(v);
        }
        
        // When anything is listed, the first row is selected and scrolled into view; an empty
        // result leaves the list with no selection set here.
        if (newModel.getSize() > 0)
        {
            mVariableSrcList.setSelectedIndex(0);
        	mVariableSrcList.scrollRectToVisible(mVariableSrcList.getCellBounds(0,0));   
        }
    }
  
    protected void createSelectorPanel()
    {
        // Buttons are placed left to right in the fixed order All, Nominal, Ordinal, Scale, None,
        // each only when its type is shown.
        setLayout(new FlowLayout(FlowLayout.LEFT));
        
        if (doMeasurementButtonType(MeasurementLevelButtonType.ALL_BUTTONS))
        {
            add(mAllButton);
        }
        if (doMeasurementButtonType(MeasurementLevelButtonType.ALL_NOMINALS))
        {
            add(mNominalsButton);
        }
        if (doMeasurementButtonType(MeasurementLevelButtonType.ALL_ORDINALS))
        {
            add(mOrdinalsButton);
        }
        if (doMeasurementButtonType(MeasurementLevelButtonType.ALL_RANGES))
        {
            add(mScaleButton);
        }
        if (doMeasurementButtonType(MeasurementLevelButtonType.NONE))
        {
            add(mSelectNoneButton);
        }
        // An empty title gives a plain frame around the buttons.
        setBorder(new TitledBorder(""));
    }
    /**
     * Only the buttons' enabled state changes. super.setEnabled is not called, so the panel's own
     * enabled flag stays as it was. Null checks skip buttons whose type is not shown.
     */
    @Override
    public void setEnabled(boolean enabled)
    {
        if (mAllButton != null)
        {
            mAllButton.setEnabled(enabled);
        }
        if (mNominalsButton != null)
        {
            mNominalsButton.setEnabled(enabled);
        }
        if (mOrdinalsButton != null)
        {
            mOrdinalsButton.setEnabled(enabled);
        }
        if (mScaleButton != null)
        {
            mScaleButton.setEnabled(enabled);
        }
        if (mSelectNoneButton != null)
        {
            mSelectNoneButton.setEnabled(enabled);
        }
    }
}
