/*
 * Builds the binning options tab: a pre-binning checkbox with a maximum-bins field, a sparse-bin
 * merge checkbox with a threshold field, and three pairs of radio buttons for lower-limit
 * orientation and first and last bin bounds. initPanel creates the widgets, applies defaults and
 * then lays them out, and itemStateChanged keeps each text field and its label enabled only while
 * its checkbox is checked. validateTab rejects out-of-range field values, and getOptionsTabSyntax
 * turns the current selections into PREPROCESS, FORCEMERGE, LOWERLIMIT, LOWEREND and UPPEREND
 * keywords.
 */
package com.qualara.java_client.ui.dialogs.base.transform.optimal_binning;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

@SuppressWarnings({"serial", "rawtypes", "unchecked"})
public class OptionsTab extends BaseProcedureTab implements FocusListener, ItemListener  
{
//	constants
	private final int MIN_VALUE = 1;
	// Inclusive upper bound for the maximum bins; 32767 passes and 32768 is rejected.
	private final int MAX_NOBIN = 32767;
	// Inclusive lower bound for the merge threshold; the upper bound 1.0 is written directly in
	// validateTab and is exclusive.
	private final int MIN_THRESHOLD = 0;
	
//	private members
	private JCheckBox mChkPreBin;
	private JCheckBox mChkMergeBin;

//	bin oriention
	private JRadioButton mRdoInclusive;
	private JRadioButton mRdoExclusive;

//	first bin
	private JRadioButton mRdoFirstUnbounded;
	private JRadioButton mRdoFirstBounded;

//	last bin
	private JRadioButton mRdoLastUnbounded;
	private JRadioButton mRdoLastBounded;	

	// Both text fields use the private subclasses below, whose focusLost does nothing.
	private OptimalBinningIntTextField mTxtMaxBins;
	private JLabel mLblThreshold;
	private JLabel mLblMaxNosBins;
	private OptimalBinningFloatTextField mTxtThreshold;

//  Button Groups
	private SpssButtonGroup mGrpEndpoints;
	private SpssButtonGroup mGrpFirstBin;
	private SpssButtonGroup mGrpLastBin;
	
	public OptionsTab(BaseTabbedDialog dialog) 
	{
		super(dialog,true);
	}

    @Override
	public String getDialogHelpID()
	{
		return "IDH_IDD_OPTIONS_PANEL";
	}
    @Override
    public void reset() 
    {
    	// setDefaults runs after the base reset so this tab's own defaults are what remain.
    	super.reset();
		setDefaults();
	}
	
	// Selecting all text on focus lets typing replace the whole value; focusLost clears the
	// selection again with select(0, 0).
	public void focusGained(FocusEvent event)
	{
		Object obj = event.getSource();
		
		if (obj.equals(mTxtMaxBins))
			mTxtMaxBins.selectAll();
		if (obj.equals(mTxtThreshold))
			mTxtThreshold.selectAll();
	}

	public void focusLost(FocusEvent event)
	{
		Object obj = event.getSource();
		
		if (obj.equals(mTxtMaxBins))
			mTxtMaxBins.select(0, 0);
		if (obj.equals(mTxtThreshold))
			mTxtThreshold.select(0, 0);
	}


	public void itemStateChanged(ItemEvent event)
	{
    	// Enable the max bins widgets only while the pre bin checkbox is checked,
    	// and the threshold widgets only while the merge bin checkbox is checked.
    	if (event.getSource().equals(mChkPreBin))
    	{
    		if (mChkPreBin.isSelected())
    		{
    			mLblMaxNosBins.setEnabled(true);
    			mTxtMaxBins.setEnabled(true);
    			// Opacity follows the enabled state, so a disabled field does not paint its own
    			// background.
    			mTxtMaxBins.setOpaque(true);
    		}
    		else
    		{
    			mLblMaxNosBins.setEnabled(false);
    			mTxtMaxBins.setEnabled(false);
    			mTxtMaxBins.setOpaque(false);
    		}
    	}
    	
    	if (event.getSource().equals(mChkMergeBin))
    	{
    		if (mChkMergeBin.isSelected())
    		{
    			mLblThreshold.setEnabled(true);
    			mTxtThreshold.setOpaque(true);
    			mTxtThreshold.setEnabled(true);
    		}
    		else
    		{
    			mLblThreshold.setEnabled(false);
    			mTxtThreshold.setOpaque(false);
    			mTxtThreshold.setEnabled(false);
    		}

    	}
	}	
	
	protected void initPanel()
	{
		// Order matters: initVars must create the widgets before setDefaults sets their state and
		// setupGUI places them.
		super.initPanel();
		
		initVars();
		setDefaults();
		setupGUI();
	}

	protected void aboutToShowTab() 
	{
		super.aboutToShowTab();
		// The focus order is rebuilt each time the tab is shown rather than once at setup.
		setFocusTraversalPolicy();
	}

	protected boolean validateTab()
	{
		// Zero is at or below MIN_VALUE, so if parsing fails the value falls into the error
		// branch; for example "abc" or "" gives 0 and is rejected.
		int maxVal = 0;
		// The -1 sentinel is below MIN_THRESHOLD, so a blank or unparsable threshold is rejected;
		// "0" and "0.5" pass, "1" and "1.0" fail.
		double thresholdVal = -1;
		
		// A field is checked only while its checkbox is ticked, so a disabled field may hold any
		// text.
		if( mChkPreBin.isSelected() )
		{
			try{
					maxVal = Integer.parseInt(mTxtMaxBins.getText());
				}
				catch(Exception ex)
				{
					maxVal = 0;
				}
			
			if (maxVal <= MIN_VALUE || maxVal > MAX_NOBIN)
			{
				NumberFormat nf = NumberFormat.getNumberInstance(ResUtil.getLocale());
				Object[] arguments = { nf.format(MIN_VALUE + 1), nf.format(MAX_NOBIN) };
				String message = MessageFormat.format(ResUtil.getString("ERR_WARNING_MSG"), arguments);
				SpssAlertOptionPane.showWarningMessageDialog(mParent, message,	VersionInfo.getAppVersionString());
				// The refocus is queued with invokeLater rather than done directly, so it runs
				// after the current event has been handled.
				SwingUtilities.invokeLater(new Runnable()
				{
					public void run() 
					{
						mTxtMaxBins.requestFocus();
						mTxtMaxBins.selectAll();
					}
				});
				return false;
		   }
		}

		if( mChkMergeBin.isSelected() )
		{
			try
			{
				thresholdVal = Double.parseDouble(mTxtThreshold.getText());
			}
			catch(Exception ex)
			{
				thresholdVal = -1;
			}
			
			if (thresholdVal < MIN_THRESHOLD || thresholdVal >= 1.0)
			{
				NumberFormat nf = NumberFormat.getNumberInstance(ResUtil.getLocale());
				Object[] arguments = { nf.format(MIN_THRESHOLD), nf.format(1) };
				String message = MessageFormat.format(ResUtil.getString("ERR_WARNING_INCLUDE_MIN_MSG"), arguments);
				SpssAlertOptionPane.showWarningMessageDialog(mParent, message,	VersionInfo.getAppVersionString());
				SwingUtilities.invokeLater(new Runnable()
				{
					public void run() 
					{
						mTxtThreshold.requestFocus();
						mTxtThreshold.selectAll();
					}
				});
				return false;
			}
	   }
		// Reached only when every enabled field is in range; the base class then gets the final
		// say.
		return super.validateTab();
	}  
    
    //	Returns the component that gets the focus when the tab is shown
	@Override
	protected JComponent getDefaultFocusComponent() 
	{
		    return mChkPreBin;
	}
	
	
	// Field text is copied verbatim, so the result is well formed only after validateTab has
	// accepted it. With the defaults the result is " PREPROCESS=EQUALFREQ (BINS=1000) FORCEMERGE=0
	// LOWERLIMIT=INCLUSIVE LOWEREND=UNBOUNDED UPPEREND=UNBOUNDED" plus a newline: it begins with a
	// space and ends with a line break.
	String getOptionsTabSyntax() 
	{
		StringBuffer buf = new StringBuffer();
		buf.append(" PREPROCESS=");
		if( mChkPreBin.isSelected() )
		{
			buf.append("EQUALFREQ (BINS=");
			buf.append(mTxtMaxBins.getText());
			buf.append(")");
		}
		else
		{
			buf.append("NONE");
		}
		
		buf.append(" FORCEMERGE=");
		if( mChkMergeBin.isSelected() )
		{
			buf.append(mTxtThreshold.getText());
		}
		else
		{
			// An unchecked merge box is written as a threshold of 0 rather than leaving FORCEMERGE
			// out.
			buf.append("0");
		}
		
		// Each else branch stands for the other button of the pair, so any state other than the
		// first button selected gives the second keyword.
		if( mRdoInclusive.isSelected() )
		{
			buf.append(" LOWERLIMIT=INCLUSIVE");
		}
		else
		{
			buf.append(" LOWERLIMIT=EXCLUSIVE");
		}

		if( mRdoFirstUnbounded.isSelected())
		{
			buf.append(" LOWEREND=UNBOUNDED");
		}
		else
		{
			buf.append(" LOWEREND=OBSERVED");
		}

		if( mRdoLastUnbounded.isSelected())
		{
			buf.append(" UPPEREND=UNBOUNDED");
		}
		else
		{
			buf.append(" UPPEREND=OBSERVED");
		}
		buf.append("\n");

		return buf.toString();
	}

	// The item listeners are already registered, so setSelected on the pre-bin box fires
	// itemStateChanged only when its state actually changes, which enables the max-bins widgets
	// the first time. The merge box starts unchecked, so setSelected(false) fires no event then,
	// and its widgets are disabled here directly.
	private void setDefaults() 
	{
		
		// All of the pre bin settings are enabled by default in the dialog.
		mChkPreBin.setSelected(true);
		mTxtMaxBins.setText("1000");
		
		// The merge bin default is disabled.
		mChkMergeBin.setSelected(false);
		mLblThreshold.setEnabled(false);
		mTxtThreshold.setOpaque(false);
		mTxtThreshold.setEnabled(false);
		// The threshold starts empty, so checking the merge box without typing a value fails
		// validation.
		mTxtThreshold.setText("");
		
		// Bin inclusion defaults
		mRdoInclusive.setSelected(true);
		
		// Bin End Points defaults
		mRdoFirstUnbounded.setSelected(true);
		mRdoLastUnbounded.setSelected(true);

	}

    // Creates every control; each ToggleButtonAction, TextFieldAction and label is built from the
    // given resource key with mParent.
    private void initVars() 
    {
        // Initialization of all of the checkbox and radiobutton items in the options tab
        mChkPreBin = new JCheckBox(new ToggleButtonAction(mParent,	"IDS_OPTIMAL_BINNING_OPTIONS_PRE_BIN_CHECK"));
        mChkMergeBin = new JCheckBox(new ToggleButtonAction(mParent,"IDS_OPTIMAL_BINNING_OPTIONS_MERGE_BIN_CHECK"));
        mRdoInclusive = new JRadioButton(new ToggleButtonAction(mParent,"IDS_OPTIMAL_BINNING_OPTIONS_LOWER_INCLUSIVE_RADIO"));
        mRdoExclusive = new JRadioButton(new ToggleButtonAction(mParent,"IDS_OPTIMAL_BINNING_OPTIONS_LOWER_EXLUSIVE_RADIO"));
        mRdoFirstBounded = new JRadioButton(new ToggleButtonAction(mParent,"IDS_OPTIMAL_BINNING_OPTIONS_FIRST_BOUNDED_RADIO"));
        mRdoFirstUnbounded = new JRadioButton(new ToggleButtonAction(mParent,"IDS_OPTIMAL_BINNING_OPTIONS_FIRST_UNBOUNDED_RADIO"));
        mRdoLastBounded = new JRadioButton(new ToggleButtonAction(mParent,"IDS_OPTIMAL_BINNING_OPTIONS_LAST_BOUNDED_RADIO"));
        mRdoLastUnbounded = new JRadioButton(new ToggleButtonAction(mParent, "IDS_OPTIMAL_BINNING_OPTIONS_LAST_UNBOUNDED_RADIO"));
        mTxtMaxBins = new OptimalBinningIntTextField(); 
        // Only the max-bins field gets a fixed preferred size of 130 by 19.
        mTxtMaxBins.setPreferredSize(new Dimension(130,19));
        mTxtMaxBins.setAction(new TextFieldAction(mParent,"IDS_MAX_BIN_TEXT"));
        mTxtMaxBins.addFocusListener(this);
        mTxtThreshold = new OptimalBinningFloatTextField();
        mTxtThreshold.setAction(new TextFieldAction(mParent,"IDS_THRESHOLD_RATIO_TEXT"));
        mTxtThreshold.addFocusListener(this);

        mLblThreshold = DialogUtil.createLabel(mParent, "IDS_OPTIMAL_BINNING_OPTIONS_THRESHOLD_RATIO_TEXT");
        mLblThreshold.setLabelFor(mTxtThreshold);
        mLblMaxNosBins = DialogUtil.createLabel(mParent, "IDS_OPTIMAL_BINNING_OPTIONS_MAX_BIN_TEXT");
        mLblMaxNosBins.setLabelFor(mTxtMaxBins);
        // The item listeners are registered last, and before setDefaults runs, so the default
        // selections go through itemStateChanged.
        mChkMergeBin.addItemListener(this);
        mChkPreBin.addItemListener(this);
    }

	
    // Rows 0 to 2 hold the preprocessing, sparse-merge and endpoints panels, each spanning two
    // columns. Row 3 puts the first-bin panel in column 0 and the last-bin panel in column 1, and
    // row 4 adds an empty panel at column 1 spanning two columns.
    private void setupGUI() 
    {
//		Lays out the groups in rows and columns, left to right, top to bottom.
        GridBagConstraints c = new GridBagConstraints();
        int			x 			= 0;
        int			 y 			= 0;
		int 		align 		= GridBagConstraints.FIRST_LINE_START;
		int			width 		= 1;
        int			height 		= 1;
		Insets 		padding 		= new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
		
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1;
		c.weighty = 0;
//		create panel and add components
		JPanel prestep = setupPreprocessingPanel();
		DialogUtil.addUsingGBL(this, prestep, c, x, y, width+1, height, align, padding);
	
		y += 1;
		JPanel sp = setupSparselyPanel();
		DialogUtil.addUsingGBL(this, sp, c, x, y, width+1, height, align, padding);
	
		y += 1;
		JPanel be = setupBinEndpointsPanel();
        DialogUtil.addUsingGBL(this, be, c, x, y, width+1, height, align, padding);
        
		y += 1;
		JPanel first = setupFirstBinPanel();
        DialogUtil.addUsingGBL( this, first, c, x, y, width, height, align, padding);

		++x;
		// The second column gets a left gap as well as a top gap, separating the last-bin panel
		// from the first-bin panel.
		padding = new Insets(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(), 0, 0);		
		JPanel last = setupLastBinPanel();
        DialogUtil.addUsingGBL(this, last, c, x, y, width, height, align, padding);

		y += 1;
		DialogUtil.addUsingGBL(this, new JPanel(), c, x, y, width+1, height, align, padding);
	
    }
        
	private JPanel setupPreprocessingPanel()
	{
		GridBagConstraints c = new GridBagConstraints();
		int 		align 		= GridBagConstraints.FIRST_LINE_START;
        int			height 		= 1;
		Insets 		padding 		= DialogUtil.getStandardButtonInsets();
		// sm3Pad is a new Insets object, and it is changed with set() before each following row.
		Insets		sm3Pad 		= new Insets(padding.left, padding.top, padding.right, padding.bottom);
		JPanel iPanel = PanelFactory.getEmptyPanel(getResString("IDS_OPTIMAL_BINNING_OPTIONS_PREPROCESSING_TITLE"));
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1;
		c.weighty = 0;	

		DialogUtil.addUsingGBL(iPanel, mChkPreBin, c, 0, 0, 2, height, align,sm3Pad);
		
		// A non-focusable, wrapping, transparent text area acts as a two-row, 40-column multi-line
		// label, using the max-bins label's font.
		JTextArea maxBinText = new JTextArea(getResString("IDS_OPTIMAL_BINNING_OPTIONS_MAX_BIN_LABEL"), 2, 40);
		maxBinText.setOpaque(false);
		maxBinText.setLineWrap(true);
		maxBinText.setFont(mLblMaxNosBins.getFont());
		maxBinText.setWrapStyleWord(true);
		maxBinText.setFocusable(false);

		int pad = DialogUtil.getGroupBoxInnerMargin();
		sm3Pad.set(sm3Pad.top, pad*4, sm3Pad.bottom, sm3Pad.right);
		c.weightx = 0;
		DialogUtil.addUsingGBL(iPanel, maxBinText, c, 0, 1, 2, height, align, sm3Pad); 
        c.fill = GridBagConstraints.NONE;
        c.weighty = 1;
        sm3Pad.set(sm3Pad.right, pad*4, sm3Pad.bottom, sm3Pad.right);
		DialogUtil.addUsingGBL(iPanel, mLblMaxNosBins, c, 0, 2, 1, height, align, sm3Pad);
	
		sm3Pad.set(0, pad, sm3Pad.bottom*3, sm3Pad.right);		
		// The extra horizontal padding widens the max-bins field beyond its preferred width.
		c.ipadx = 7;
		DialogUtil.addUsingGBL(iPanel, mTxtMaxBins, c, 1, 2, 1, height, align, sm3Pad); 
		return iPanel;
	}
	
    private void setFocusTraversalPolicy()
    {
        Vector components = new Vector();
        
    
        // The cast requires the parent dialog to be an OptimalBinningDlg; the tabbed pane is added
        // to mComponentOrder ahead of this tab's own controls.
        mComponentOrder.add(((OptimalBinningDlg)	mParent).getTabbedPane());
        
        components.add(mChkPreBin);
        components.add(mTxtMaxBins);
        components.add(mChkMergeBin);
        components.add(mTxtThreshold);
		// Each button group is added as one entry, not as its separate radio buttons.
		components.add(mGrpEndpoints);
		components.add(mGrpFirstBin);
		components.add(mGrpLastBin);
		setComponentOrder(components);
    }
	
	private JPanel setupSparselyPanel() 
	{
		GridBagConstraints c = new GridBagConstraints();
		int 		align 		= GridBagConstraints.FIRST_LINE_START;
        int			height 		= 1;
		Insets 		padPad 		= DialogUtil.getStandardControlInsets();
		Insets		sm3Pad 		= new Insets(padPad.top, padPad.left, padPad.bottom, padPad.right);

		JPanel sparsely = PanelFactory.getEmptyPanel(getResString("IDS_OPTIMAL_BINNING_OPTIONS_SPARSELY_TITLE"));
		// This blank label is never added to the panel; it only supplies the default label font
		// for the text area below.
		JLabel lbUnbounded = new JLabel();
		
		int pad = DialogUtil.getGroupBoxInnerMargin();
		c.fill = GridBagConstraints.NONE;
		c.weightx = 1;
		c.weighty = 0;
		
		DialogUtil.addUsingGBL(sparsely, mChkMergeBin, c, 0, 0, 2, height, align, sm3Pad); 
		c.weightx = 0;
		sm3Pad.set(DialogUtil.getComponentGroupGap(), pad*4, sm3Pad.bottom, sm3Pad.right);
		DialogUtil.addUsingGBL(sparsely, mLblThreshold, c, 0, 1, 1, height, align, sm3Pad); 
	
		sm3Pad.set(padPad.left*3, padPad.left, padPad.bottom, padPad.right);
		// The negative internal padding narrows the threshold field; it is set back to 0 so the
		// following row is not affected.
		c.ipadx = -5;
		DialogUtil.addUsingGBL(sparsely, mTxtThreshold, c, 1, 1, 1, height, align, sm3Pad); 
		c.ipadx = 0;
		
        c.weighty = 1;
		JTextArea unboundedtxt = new JTextArea(getResString("IDS_OPTIMAL_BINNING_OPTIONS_MERGE_BIN_LABEL"), 2, 40);
		unboundedtxt.setOpaque(false);
		unboundedtxt.setLineWrap(true);
		unboundedtxt.setWrapStyleWord(true);
		unboundedtxt.setFont(lbUnbounded.getFont());
		unboundedtxt.setFocusable(false);
		c.fill = GridBagConstraints.HORIZONTAL;
        sm3Pad.set(padPad.top, pad*4, sm3Pad.bottom*3, sm3Pad.right);
		DialogUtil.addUsingGBL(sparsely, unboundedtxt, c, 0, 2, 2, height, align, sm3Pad); 
		return sparsely;
	}

    private JPanel setupBinEndpointsPanel() 
    {
        JComponent[] components = new JComponent[2];
        // add bin oriention
        components[0]=mRdoInclusive;
        components[1]=mRdoExclusive;
        JPanel binEndPanels = PanelFactory.getGridPanel(components, getResString("IDS_OPTIMAL_BINNING_OPTIONS_BIN_ENDPOINTS_TITLE"), 2);
        // The group built from the panel's radio buttons is stored for the focus order; the other
        // two bin panels follow the same pattern.
        mGrpEndpoints = DialogUtil.createButtonGroup(binEndPanels);

        return binEndPanels;
    }

    private JPanel setupFirstBinPanel() 
    {
    	JComponent[] components = new JComponent[2];
        // add first bin bounds
        components[0]=mRdoFirstUnbounded;
        components[1]=mRdoFirstBounded;
        JPanel firstBinPanel = PanelFactory.getGridPanel(components,
        										getResString("IDS_OPTIMAL_BINNING_OPTIONS_FIRST_BIN_TITLE"), 2);
        mGrpFirstBin = DialogUtil.createButtonGroup(firstBinPanel);
        return firstBinPanel;
    }

    private JPanel setupLastBinPanel() 
    {
    	JComponent[] components = new JComponent[2];
        // add last bin bounds
        components[0]=mRdoLastUnbounded;
        components[1]=mRdoLastBounded;
		JPanel lastBinPanel = PanelFactory.getGridPanel(components,getResString("IDS_OPTIMAL_BINNING_OPTIONS_LAST_BIN_TITLE"), 2);
		mGrpLastBin = DialogUtil.createButtonGroup(lastBinPanel);
		return lastBinPanel;
    }

	// The empty focusLost overrides the one in IntTextField, so nothing that class does on focus
	// loss runs; the range check happens in validateTab instead.
	private class OptimalBinningIntTextField extends IntTextField
	{
    	OptimalBinningIntTextField()
    	{
    		super(true);
    	}

		public void focusLost(FocusEvent arg0) 
		{
			// Don't need method.
		}
    }
	
	private class OptimalBinningFloatTextField extends FloatTextField
	{
		OptimalBinningFloatTextField()
		{			
			// The range runs from 0.0 to 1.0, and setIncludeMaxRange(false) leaves 1.0 out,
			// matching validateTab's rule that the threshold be below 1.0.
			super(0.0,1.0,-1,true);
			setIncludeMaxRange(false);
		}

		public void focusLost(FocusEvent e) 
		{
			// Don't need method.
		}
	}
}// end of Options JPanel
