/*
 * Provides the shared body of a model-specification subdialog: a choice between a non-custom model
 * and a custom one, and a custom editor that turns selected factor variables into term strings.
 * initDialog fills the left list from the three source models. The arrow button, or a drop on
 * either list, goes through buildTerms to add "*"-joined terms to the right list, or removes terms
 * and reselects the factors they name. The focus, selection, item and list-data listeners keep the
 * arrow's direction and enabled state, the custom panel's enabled state and enableContinue in step
 * with the two lists. Subclasses finish the layout in initSubDialog and may override the label,
 * combo and tab-order hooks.
 */
package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssCovariateVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssFactorVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssRandomVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.ComponentsArrowButton;
import com.qualara.java_client.ui.controls.ModelTermsList;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.ModelsListDropListener;
import com.qualara.java_client.ui.controls.drag_drop.TermsListDragAdapter;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.border.SpssBaseTitleBorder;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Registers itself as the listener for its own controls and as the move handler for drag and drop,
 * so every event path ends in the methods below. Subclasses must implement initSubDialog. It runs
 * inside this class's constructor, so a subclass's own field initializers have not run yet when it
 * is called.
 */
public abstract class AbstractModelSubDialog extends BaseSubDialog implements ActionListener, ListDataListener, FocusListener, ItemListener, ListSelectionListener, IModelTermsListVarMoveHandler {
	
	/**
	 * Holds wrapped copies of the variables from the three source models. initDialog rebuilds it.
	 * Term strings refer to its entries only by name.
	 */
	protected TargetVariableList 		mFactorsVarList;
	/**
	 * Its model is the DefaultListModel set in buildViewPanel, holding String terms. The casts to
	 * DefaultListModel and String elsewhere depend on that.
	 */
	protected ModelTermsList 			mTermsVarList;
	
	/**
	 * The factor, covariate and random source models from the constructor. Only initDialog reads
	 * them, and any of them may be null.
	 */
	protected VarListModel				mFactorsModel;
	protected VarListModel				mCovModel;
	protected VarListModel				mRandomModel;
	
	protected JPanel		 			mFactorTermPanel;
	
	/**
	 * The selected index chooses the case in buildTerms: 0 is interaction, 1 is main effects, 2 to
	 * 5 are the n-way builds. The ten-variable check (index > 1) relies on this order.
	 */
	protected JComboBox 				mBuildTermCombo;
	protected JRadioButton	 			mNonCustRadio;
	protected JRadioButton 				mCustomRadio;
	
	/**
	 * The direction is right when terms are to be added from the factor list, and left when terms
	 * are to be removed from the terms list. focusGained and valueChanged flip it.
	 */
	protected ComponentsArrowButton		mArrowButton;	
	private SpssButtonGroup 			mButtonGrp;
	/**
	 * Filled by setTabPolicy and passed to DialogFocusTraversalPolicy.
	 */
	protected Vector<Object>			mTabOrder;
	/**
	 * Resource key for the non-custom radio's action, supplied by the subclass through the
	 * constructor.
	 */
	private String 						MODEL_NON_CUSTOME_KEY;
	protected JLabel 					mFactorsLbl;
	protected JLabel 					mTermsLbl;
	protected JPanel					mSpecifyModelPanel;	// the "Specify Model" radio group; subclasses may retitle it
	
	// Localized component keys
    public static String MODEL_CUSTOM_KEY = "IDS_MODEL_CUSTOM";
    public static String MODEL_TERMS_KEY = "IDS_MODEL_TERMS";
    public static String BUILD_TERMS_COMBO_KEY = "IDS_BUILD_TERMS";
    // Key of the "Build custom terms" choice in the dialog data model. This dialog offers only the
    // full-factorial and custom choices and never stores it, so a lookup under it gives null.
    public static String MODEL_BUILD_CUSTOM_TERM_KEY = "IDS_MODEL_BUILD_CUSTOM_TERM";
    
    
    /**
     * The three models and the key are stored before initialize runs, because buildViewPanel and
     * initDialog read them.
     */
    public AbstractModelSubDialog(BaseProcedureDialog parentDialog, String title, VarListModel factorsList, VarListModel covList, VarListModel randomList, String nonCusModelKey) {
    	super(parentDialog, title, true, 
                AnalyzeResBundle.getDefaultResourceBundleName(), 
                AnalyzeResBundle.getImageFolder());
    	mFactorsModel = factorsList;
    	mCovModel = covList;
    	mRandomModel = randomList;
    	this.MODEL_NON_CUSTOME_KEY = nonCusModelKey;
    	
    	initialize();
    }

    /**
     * Order matters. initDialog needs the lists and radios that buildViewPanel creates.
     * setTabPolicy needs every component and the command buttons. pack then adds the drag
     * adapters, using the handler set at the end of buildViewPanel.
     */
    protected void initialize() {
        buildViewPanel(getViewPanel());
        initDialog();
        setTabPolicy();
        
        // Layout components
        pack();
        setLocationRelativeTo(getParent());
    }

    protected void buildViewPanel(JPanel viewPanel) {
        GridBagConstraints cons = new GridBagConstraints();
        cons.weightx = 1;
        cons.fill = GridBagConstraints.BOTH;
        int anchor = GridBagConstraints.LINE_START;
        Insets insets = new Insets(0, 0, 0, 0);		// spacer

        // First grid row holds the model-choice radio group. The factor/term panel goes in the
        // second row.
        JPanel panel1 = mSpecifyModelPanel = new JPanel();
        panel1.setLayout(new BoxLayout(panel1, BoxLayout.X_AXIS));
        panel1.setBorder(BorderFactory.createTitledBorder(getResString("IDS_MODEL_SPECIFY")));
		mNonCustRadio = new JRadioButton(new ToggleButtonAction(this, MODEL_NON_CUSTOME_KEY));
		mNonCustRadio.addItemListener(this);
		mCustomRadio = new JRadioButton(new ToggleButtonAction(this, MODEL_CUSTOM_KEY));
		mCustomRadio.addItemListener(this);

		panel1.add(mNonCustRadio);
		panel1.add(Box.createRigidArea(new Dimension(40, 1)));
		panel1.add(mCustomRadio);

        DialogUtil.addUsingGBL(viewPanel, panel1, cons, 0, 0, 1, 1, anchor, insets);

		mButtonGrp = new SpssButtonGroup();
		mButtonGrp.add(mNonCustRadio);
		mButtonGrp.add(mCustomRadio);
		// Starts in non-custom mode. This matches the default that isFullFactorialSelected reports
		// before the radios exist.
		mButtonGrp.setSelected(mNonCustRadio.getModel(), true);
		
		mFactorTermPanel = new JPanel();
		mFactorTermPanel.setLayout(new GridBagLayout());
		mFactorTermPanel.setBorder(BorderFactory.createTitledBorder(""));
		
		mFactorsLbl = new JLabel(getFactorListLabel(), SwingConstants.LEADING);
	    // Mnemonics are not shown on Mac.
	    if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
		    mFactorsLbl.setDisplayedMnemonic(this.getDlgAccessKey("IDK_MODEL_FACTORS_KEY").intValue());
	    }
		cons.weightx = 1;
		cons.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(mFactorTermPanel, mFactorsLbl, cons, 0, 0, 1, 1, anchor, insets);

		mFactorsVarList = new TargetVariableList();
		mFactorsVarList.setLoadFromPersistent(false);
		mFactorsVarList.setDragEnabled(true);
		mFactorsVarList.setShowVarLabels(false,false);
		// The factor list is sized to 13 rows plus 2 pixels. The terms scroller below is twice
		// this width and the same height.
		Dimension dim = new Dimension(DialogUtil.getVarListWidth(), mFactorsVarList.getFixedCellHeight()*13 + 2);
		mFactorsVarList.setMinimumSize(dim);
		JScrollPane scroller = new JScrollPane(mFactorsVarList);
		scroller.setPreferredSize(mFactorsVarList.getMinimumSize());
		mFactorsVarList.addFocusListener(this);
		mFactorsVarList.addListSelectionListener(this);
		mFactorsLbl.setLabelFor(mFactorsVarList);
		
		// Build Term Panel
		SpssBaseTitleBorder TitledPanel = new SpssBaseTitleBorder();
		TitledPanel.setLayout(new GridBagLayout());
		TitledPanel.setBorder(BorderFactory.createTitledBorder(getBuildTermLabel()));
        // The build-term panel sits in column 1 and spans two rows, between the factor column (0)
        // and the terms column (2).
        DialogUtil.addUsingGBL(mFactorTermPanel, TitledPanel, cons, 1, 0, 1, 2, anchor, new Insets(0, 5, 0, 5));

		GridBagConstraints innerCons = new GridBagConstraints();
		JLabel buildTermLabel = DialogUtil.createLabel(this, "IDS_MODEL_TYPE");
		DialogUtil.addUsingGBL(TitledPanel, buildTermLabel, innerCons, 0, 0, 1, 1, anchor, new Insets(0, 5, 0, 5));		
		
	    // The order of these entries must match the cases in buildTerms and the index > 1 limit
	    // check.
	    String[] buildField = {
				getResString("IDS_MODEL_INTERACTION"),
				getResString("IDS_MODEL_MAIN_EFFECTS"),
				getResString("IDS_MODEL_2_WAY"),
				getResString("IDS_MODEL_3_WAY"),
				getResString("IDS_MODEL_4_WAY"),
			    getResString("IDS_MODEL_5_WAY")
			};
		mBuildTermCombo = new JComboBox(buildField);		
		mBuildTermCombo.setAction(getComboBoxAction());
        DialogUtil.addUsingGBL(TitledPanel, mBuildTermCombo, innerCons, 0, 1, 1, 1, anchor, new Insets(5, 5, 0, 5));
        buildTermLabel.setLabelFor(mBuildTermCombo);
        
        mArrowButton = new ComponentsArrowButton(SpssArrowButton.ButtonOrientation.right);
        mArrowButton.setAlignmentX(0.5f);
        DialogUtil.addUsingGBL(TitledPanel, mArrowButton, innerCons, 0, 2, 1, 1, GridBagConstraints.CENTER, new Insets(10, 0, 5, 5));		

		mTermsLbl = new JLabel(getTermsListLabel(), SwingConstants.LEADING);
	    if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
		    mTermsLbl.setDisplayedMnemonic(this.getDlgAccessKey("IDK_MODEL_TERMS_KEY").intValue());
	    }
		cons.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(mFactorTermPanel, mTermsLbl, cons, 2, 0, 1, 1, anchor, insets);
        
		mTermsVarList = new ModelTermsList(MODEL_TERMS_KEY);
		// Replaces the list's model before the listener is attached, so every later add or remove
		// reaches intervalAdded or intervalRemoved.
		mTermsVarList.setModel(new DefaultListModel());
		mTermsVarList.getModel().addListDataListener(this);		
		JScrollPane termsScroller = new JScrollPane(mTermsVarList);
		termsScroller.setPreferredSize(new Dimension(2*mFactorsVarList.getMinimumSize().width, mFactorsVarList.getMinimumSize().height));
		mTermsVarList.addFocusListener(this);
		mTermsVarList.addListSelectionListener(this);
		mTermsLbl.setLabelFor(mTermsVarList);

		// Only the two scrollers get vertical weight. The shared constraints object keeps fill
		// BOTH from the terms label.
		cons.weighty = 1;
        DialogUtil.addUsingGBL(mFactorTermPanel, scroller, cons, 0, 1, 1, 1, anchor, insets);        
        DialogUtil.addUsingGBL(mFactorTermPanel, termsScroller, cons, 2, 1, 1, 1, anchor, insets);

        insets.set(0, DialogUtil.getStandardControlInsets().bottom * 2, 0, DialogUtil.getStandardControlInsets().bottom * 2);

        DialogUtil.addUsingGBL(viewPanel, mFactorTermPanel, cons, 0, 1, 1, 1, anchor, insets);
	
        mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        // Tells the arrow button which list belongs to each direction.
        mArrowButton.registerComponents(mFactorsVarList, SpssArrowButton.ButtonOrientation.right);
        mArrowButton.registerComponents(mTermsVarList, SpssArrowButton.ButtonOrientation.left);
        mArrowButton.addActionListener(this);

        // The drop listeners created in addDragAdapters capture this field, so it must be set
        // before pack runs.
        this.mModelListVarMoveHandler = this;

        // Subclasses complete the layout and set the default states
		initSubDialog(viewPanel, mFactorTermPanel);
    }

    /**
     * Right: builds terms from the selected factors, appends them, and selects the new rows. Left:
     * removes the selected terms and selects the factors they named. Focus then returns to the
     * list that was the target, after any message box closes.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == mArrowButton) {
            if (mArrowButton.getArrowOrientation() == SpssArrowButton.ButtonOrientation.right) {
				DefaultListModel model = (DefaultListModel)mTermsVarList.getModel();
				ISpssVariable[] sels = mFactorsVarList.getSelectedValues();
				final int index = mBuildTermCombo.getSelectedIndex();
				//if is interaction, main etc. more than 10 items selected, pop banner
				if (null != sels && sels.length > 10 && index > 1) {
					SpssAlertOptionPane.showWarningMessageDialog(this,
							getResString("ERR_MODEL_MORE_THAN_TEN_ITEMS_WARNING"), 
							VersionInfo.getAppVersionString());
					return;
				}

				// null means nothing was selected, or every built term already existed, in which
				// case buildTerms has already shown a message.
				ArrayList<String> terms = buildTerms(mFactorsVarList, mTermsVarList);
				if (terms != null) {
					Iterator<String> ite = terms.iterator();
					while (ite.hasNext()) {
						model.addElement(ite.next());
					}
					// Each built term is new to the list, because buildTerms filtered out existing
					// ones. indexOf therefore finds the row just appended.
					int[] indexes = new int[terms.size()];
					for (int i = 0; i < terms.size(); i++) {
						int pos = model.indexOf(terms.get(i));
						if (pos > -1)
							indexes[i] = pos;
					}
					mTermsVarList.setSelectedIndices(indexes);
					
					// Use invokeLater so that the terms list regains focus after any dialog instantiated above is closed
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							mTermsVarList.requestFocus();
						}
					});
				}
            } else if (mArrowButton.getArrowOrientation() == SpssArrowButton.ButtonOrientation.left) {
            	// Remove the elements from terms list
            	if (mTermsVarList.getSelectedValues().length == 1) {
            		// With exactly one selected row, that row's term is removed by value. Its
            		// factors are then selected.
            		String term = mTermsVarList.getModel().getElementAt(mTermsVarList.getSelectedIndex()).toString();
					int[] selectIndex = null;
    	            
					// add indexes to mFactorsVarList
					selectIndex = selectIndices(term);
					
					((DefaultListModel)mTermsVarList.getModel()).removeElement(term);
					mFactorsVarList.setSelectedIndices(selectIndex);
					
            	// Process multiple selections
            	} else {
            		// Collects the factor indices of every removed term. The set drops repeats
            		// when terms share a factor. With nothing selected, the loop does not run and
            		// the factor selection is left alone.
            		HashSet<Integer> set = new HashSet<Integer>();
            		int[] selIndices = mTermsVarList.getSelectedIndices();
            		
            		// Need to delete elements starting from the end of the list
            		// since removing from beginning would alter indices of subsequent elements
            		for (int i=selIndices.length-1; i>=0; i--) {
            			Object obj = mTermsVarList.getModel().getElementAt(selIndices[i]);

            			// Remove this element from list
            			((DefaultListModel)mTermsVarList.getModel()).removeElement(obj);
            			
            			// Keep track of which factor indices we will need to select
            			// No need to maintain entire index list - simply record indices
            			// for factor(s) that made up this term element
	            		int[] newIndices = selectIndices(obj.toString());
	            		for (int idx: newIndices) {
	            			set.add(new Integer(idx));
	            		}            			
            		}
            		// getIntArray returns null for an empty set. That happens when no term named a
            		// factor still in the list.
            		int[] selectFactorIndices = this.getIntArray(set);
            		if (null != selectFactorIndices) {
            			mFactorsVarList.setSelectedIndices( selectFactorIndices );
            		}
            		
            	}
            	// Both removal branches end with focus back on the factor list.
            	final VariableList varList = (VariableList)mFactorsVarList;
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                    	varList.requestFocus();
                    }
                });
            }
        }
    }
    
    
    /**
     * Copies the set in its iteration order, which is unspecified. setSelectedIndices does not
     * depend on order. Returns null rather than an empty array when the set is empty.
     */
    private int[] getIntArray(HashSet<Integer> set) {
    	int[] selectFactorIndices = null;
    	if (set.size() > 0) {
    		int j = 0;
    		selectFactorIndices = new int[set.size()];
        	for (Iterator<Integer> i = set.iterator(); i.hasNext();) {
        		selectFactorIndices[j] = i.next();
        		j++;
        	}    			
    	}
    		
    	return selectFactorIndices;
    }

    
    /**
     * All three list-data callbacks apply one rule: enableContinue is on exactly when the terms
     * list is not empty.
     */
    public void intervalAdded(ListDataEvent e) {
		if (mTermsVarList.getModel().getSize() > 0) {
			enableContinue(true);
		} else {
			enableContinue(false);
		}
    }

    public void intervalRemoved(ListDataEvent e) {
		if (mTermsVarList.getModel().getSize() > 0) {
			enableContinue(true);
		} else {
			enableContinue(false);
		}
    }

    public void contentsChanged(ListDataEvent e) {
		if (mTermsVarList.getModel().getSize() > 0) {
			enableContinue(true);
		} else {
			enableContinue(false);
		}
    }

    /**
     * Only the two lists change the arrow direction. Focus on any other component keeps the
     * current direction but still re-evaluates the enabled state.
     */
    public void focusGained(FocusEvent e) {
		Object src = e.getSource();
        
        if (src == mFactorsVarList) {
            mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);        	
        } else if (src == mTermsVarList) {
            mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);        	
		}

        setArrowButtonEnableStatus();
    }

    /**
     * No action is needed when focus leaves.
     */
    public void focusLost(FocusEvent e) {
	}

    /**
     * A selection change flips the direction like a focus change does. Selecting in the factor
     * list therefore arms adding, and selecting in the terms list arms removing.
     */
    public void valueChanged(ListSelectionEvent e) {
		Object src = e.getSource();
        
        if (src == mFactorsVarList) {
            mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);        	
        } else if (src == mTermsVarList) {
            mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);        	
		}
        
        setArrowButtonEnableStatus();
    }

    /**
     * The branch is chosen by source, not by whether the item was selected or deselected, so
     * either state change of a radio runs its branch. Non-custom disables the term panel and
     * always allows Continue. Custom enables the panel and allows Continue only if terms exist.
     */
    public void itemStateChanged(ItemEvent e) {
		Object src = e.getSource();

		if (src == mNonCustRadio) {
            setComponentEnableState(mFactorTermPanel,false);
            enableContinue(true);
		} else if (src == mCustomRadio) {
            setComponentEnableState(mFactorTermPanel,true);
            setArrowButtonEnableStatus();
			if (mTermsVarList.getModel().getSize() > 0) {
    			enableContinue(true);
    		} else {
    			enableContinue(false);
    		}
		}
	}

    /**
     * Runs after super.setVisible on both show and hide. Terms naming variables no longer in the
     * factor list are dropped, and the arrow state is refreshed.
     */
    public void setVisible(boolean visible) {
		super.setVisible(visible);
	
		// invoke after the construction
		ensureConsistent();
		setArrowButtonEnableStatus();
    }
    
	/**
	 * Drag adapters are added every time pack runs, but only when the glass pane is a DragPane.
	 */
	public void pack() {
		super.pack();
		if (this.getGlassPane() instanceof DragPane) {
			addDragAdapters();
		}
	}

	
	/**
	 * Every drag is accepted here. The ten-variable limit is applied later, in preMoveVariables.
	 */
	public boolean isDragAllowed(JList sourceList, JList targetList, Object[] objects) {
		// Always return true
		return true;
	}

	
	/**
	 * Handle drag/drop by building the terms from the selected factor variables.
	 * @param items Objects dropped onto list
	 * @param sourceList JList containing currently selected factor variables
	 * @param targetList Model JList to which variables were dropped
	 * @return the terms to add to the model list
	 */
	public Object[] getModifiedData(Object[] items, JList sourceList, ModelTermsList targetList) {
        ArrayList<String> items1 = new ArrayList<String>();
        ArrayList<String> terms = buildTerms(sourceList, targetList);
        if (terms != null) {
    		for (String term: terms) {
    			items1.add(term.toString());
    		}
			
			// Use invokeLater so that the target list regains focus after dialog instantiated above closes
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					targetList.requestFocus();
				}
			});
        }
        
		return items1.toArray();
	}

	
	/**
	 * Applies the same ten-variable limit as the arrow button, using the factor list's selection
	 * rather than the dropped objects. Returning false cancels the move.
	 */
	public boolean preMoveVariables (Object[] objects, ModelTermsList targetList) {
		ISpssVariable[] sels = mFactorsVarList.getSelectedValues();
		final int index = mBuildTermCombo.getSelectedIndex();
		//if is interaction, main etc. more than 10 items selected, pop banner
		if (null != sels && sels.length > 10 && index > 1) {
			SpssAlertOptionPane.showWarningMessageDialog(this,
					getResString("ERR_MODEL_MORE_THAN_TEN_ITEMS_WARNING"), 
					VersionInfo.getAppVersionString());
			return false;
		}
		
		return true;
	}

	
	
	/**
	 * Whether the full-factorial (non-custom) model is chosen; true before the controls exist, since
	 * that is the default choice.
	 */
	public boolean isFullFactorialSelected() {
		// Before buildViewPanel creates the radio, this returns true.
		return mNonCustRadio == null || mNonCustRadio.isSelected();
	}

	/**
	 * Rebuilds the factor list in this order: factors, then random variables, then covariates,
	 * each wrapped in its role's type. The first entry is selected. The term panel is enabled only
	 * in custom mode. Any exception is printed and swallowed, which can leave the list partly
	 * filled.
	 */
	public void initDialog() {
		try {
	        VarListModel model = mFactorsVarList.getModel();
	        model.removeAll();
	        int size;
	        if (null != mFactorsModel) {
	            size = mFactorsModel.getSize();
	        	for (int i = 0; i < size; i++) {
	        		// Each source element must be an SpssVariable. Any other type throws
	        		// ClassCastException, which is caught below.
	        		model.addElement(new SpssFactorVariable((SpssVariable)mFactorsModel.getElementAt(i)));
	        	}
	        }
	        if (null != mRandomModel) {
	            size = mRandomModel.getSize();
	        	for (int i = 0; i < size; i++) {
	        		model.addElement(new SpssRandomVariable((SpssVariable)mRandomModel.getElementAt(i)));
	        	}
	        }
	        if (null != mCovModel) {
	            size = mCovModel.getSize();
	        	for (int i = 0; i < size; i++) {
	        		model.addElement(new SpssCovariateVariable((SpssVariable)mCovModel.getElementAt(i)));
	        	}
	        }
	        
	    	// An empty list gets no selection, so the arrow stays disabled in custom mode.
	    	if (!(model.getSize() <= 0))
				mFactorsVarList.setSelectedIndex(0);
			
            setComponentEnableState(mFactorTermPanel, mCustomRadio.isSelected());
		} catch (Exception e) {
        	e.printStackTrace();
		}
	}
	
	protected abstract void initSubDialog(JPanel viewPanel, JPanel panel);
	
	/**
	 * Pairs the names in list order. For example, [A, B, C] gives A*B, A*C, B*C. With fewer than
	 * two names, it returns one term joining them all, so [A] gives A.
	 */
	protected String[] get2WayItems(ArrayList<String> list) {
		ArrayList<String> items = new ArrayList<String>();
		int len = list.size();
		if (len < 2) {
			StringBuffer buf = new StringBuffer();
			for (int i = 0; i < len; i++) {
				if (i == 0) {
					buf.append(list.get(i));
				} else {
					buf.append("*").append(list.get(i));
				}				
			}
			items.add(buf.toString());			
		} else {
			for (int i = 0; i < len; i++) {
				for (int j = i + 1; j < len; j++) {
					StringBuffer buf = new StringBuffer();
					buf.append(list.get(i)).append("*");
					buf.append(list.get(j));
					items.add(buf.toString());
				}
			}
		}
		
		String[] array = new String[items.size()];
		items.toArray(array);
		return array;
	}
			
	/**
	 * Gives every triple in list order. For example, [A, B, C, D] gives A*B*C, A*B*D, A*C*D,
	 * B*C*D. With fewer than three names, it returns a single joined term, so [A, B] gives A*B.
	 */
	protected String[] get3WayItems(ArrayList<String> list) {
		ArrayList<String> items = new ArrayList<String>();
		int len = list.size();
		if (len < 3) {
			StringBuffer buf = new StringBuffer();
			for (int i = 0; i < len; i++) {
				if (i == 0) {
					buf.append(list.get(i));
				} else {
					buf.append("*").append(list.get(i));
				}				
			}
			items.add(buf.toString());			
		} else {
			for (int i = 0; i < len; i++) {
				for (int j = i + 1; j < len; j++) {
					for (int k = j + 1; k < len; k++) {
						StringBuffer buf = new StringBuffer();
						buf.append(list.get(i)).append("*");
						buf.append(list.get(j)).append("*");
						buf.append(list.get(k));
						items.add(buf.toString());
					}
				}
			}
		}
		String[] array = new String[items.size()];
		items.toArray(array);
		return array;
	}
	
	/**
	 * Gives every four-name combination in list order. Five names give 5 terms. Fewer than four
	 * names give one term joining them all.
	 */
	protected String[] get4WayItems(ArrayList<String> list) {
		ArrayList<String> items = new ArrayList<String>();
		int len = list.size();
		if (len < 4) {
			StringBuffer buf = new StringBuffer();
			for (int i = 0; i < len; i++) {
				if (i == 0) {
					buf.append(list.get(i));
				} else {
					buf.append("*").append(list.get(i));
				}				
			}
			items.add(buf.toString());			
		} else {
			for (int i = 0; i < len; i++) {
				for (int j = i + 1; j < len; j++) {
					for (int k = j + 1; k < len; k++) {
						for (int l = k + 1; l < len; l++) {
							StringBuffer buf = new StringBuffer();
							buf.append(list.get(i)).append("*");
							buf.append(list.get(j)).append("*");
							buf.append(list.get(k)).append("*");
							buf.append(list.get(l));
							items.add(buf.toString());
						}
					}
				}
			}
		}
		String[] array = new String[items.size()];
		items.toArray(array);
		return array;
	}
	
	/**
	 * Gives every five-name combination in list order. Six names give 6 terms, and ten names (the
	 * most the limit allows) give 252. Fewer than five names give one joined term.
	 */
	protected String[] get5WayItems(ArrayList<String> list) {
		ArrayList<String> items = new ArrayList<String>();
		int len = list.size();
		if (len < 5) {
			StringBuffer buf = new StringBuffer();
			for (int i = 0; i < len; i++) {
				if (i == 0) {
					buf.append(list.get(i));
				} else {
					buf.append("*").append(list.get(i));
				}				
			}
			items.add(buf.toString());			
		} else {
			for (int i = 0; i < len; i++) {
				for (int j = i + 1; j < len; j++) {
					for (int k = j + 1; k < len; k++) {
						for (int l = k + 1; l < len; l++) {
							for (int m = l + 1; m < len; m++) {
								StringBuffer buf = new StringBuffer();
								buf.append(list.get(i)).append("*");
								buf.append(list.get(j)).append("*");
								buf.append(list.get(k)).append("*");
								buf.append(list.get(l)).append("*");
								buf.append(list.get(m));
								items.add(buf.toString());
							}
						}
					}
				}
			}
		}
		String[] array = new String[items.size()];
		items.toArray(array);
		return array;
	}
	
	/**
	 * Removes terms that name a variable missing from the factor list. For example, with factors
	 * {A, B}, the term "A*C" parses to {A, C}, leaving {C} after removing {A, B}, so it is
	 * deleted. Non-String entries are skipped. The loop walks backward so removals do not shift
	 * rows it has yet to visit.
	 */
	public void ensureConsistent() {
		int len = mFactorsVarList.getModel().getSize();
		HashSet<String> fstore = new HashSet<String>();
		for (int i = 0; i < len; i++) {
			fstore.add(mFactorsVarList.getModel().getElementAt(i).getName());
		}
		for (int i = mTermsVarList.getModel().getSize() - 1; i >= 0; i--) {
			Object obj = mTermsVarList.getModel().getElementAt(i);
			if (obj instanceof String) {
				String term = (String)obj;
				Set<String> pvar = parseTermString(term);
				pvar.removeAll(fstore);
				if (pvar.size() > 0) {
					((DefaultListModel)mTermsVarList.getModel()).removeElement(term);
				}
			}
		}
	}
	
	/**
	 * Splits on "*", "(" and ")", so "A*B(C)" gives {A, B, C}. Duplicate names collapse in the
	 * set.
	 */
	protected Set<String> parseTermString(String term) {
		Set<String> set = new HashSet<String>();
		StringTokenizer t = new StringTokenizer(term, "*()");
		while(t.hasMoreTokens()) {
			set.add(t.nextToken());
		}
		
		return set;
	}
	
	/**
	 * Filters incoming list to eliminate any elements identical to those already existing in target model
	 * @param list new elements to be added that must not conflict with existing ones
	 * @param model DefaultListModel to which new elements are to be added
	 */
	protected void filterUniqueItems(ArrayList<String> list, DefaultListModel model) {
		// Start with current list of model elements
		ArrayList<String> existingTerms = new ArrayList<String>();
		// Matching is exact string equality, so "A*B" and "B*A" count as different. buildTerms
		// sorts names before combining so that the same factors always give the same string.
		for (int i=0,len=model.getSize(); i<len; i++) {
			existingTerms.add( (String)model.getElementAt(i) );
		}
		
		// Remove anything in list matching any existing term
		list.removeAll(existingTerms);
	}
	
	
	/**
	 * Both lists accept drops through the move handler. Only the terms list gets a drag adapter,
	 * installed through its mouse listeners to draw the drag image.
	 */
	protected void addDragAdapters() {
		// register layer for drag-n-drop
		DragPane dropLayer = (DragPane)this.getGlassPane();
		
		// add layer for drop component
		dropLayer.addDropListener(new ModelsListDropListener(mFactorsVarList, mModelListVarMoveHandler));
		
		// add layer for drag component which is used to draw the drag image
		TermsListDragAdapter dragAdapter = new TermsListDragAdapter(mTermsVarList, dropLayer, "TermsList");		
		DialogUtil.modifyMouseInputListeners(mTermsVarList, dragAdapter);
		dropLayer.addDropListener(new ModelsListDropListener(mTermsVarList, mModelListVarMoveHandler));		
	}
	
	
	/**
	 * Tab order is: radio group, factor list, combo, arrow, terms list, then subclass additions,
	 * then the command buttons. The buttons are read from mCmdButtonPanel, so they must already be
	 * added.
	 */
	private void setTabPolicy() {
		mTabOrder = new Vector<Object>();
		mTabOrder.add(mButtonGrp);
		mTabOrder.add(mFactorsVarList);
		mTabOrder.add(mBuildTermCombo);
		mTabOrder.add(mArrowButton);
		mTabOrder.add(mTermsVarList);
		
	    subDialogTabOrder();
	    
		int cmdButtonCount = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < cmdButtonCount; i++) {
			mTabOrder.add(mCmdButtonPanel.getComponent(i));
		}	    
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(mTabOrder, false));
	}
	
	/**
	 * Hook for subclasses to append extra components to mTabOrder. It runs before the command
	 * buttons are added.
	 */
	protected void subDialogTabOrder() {		
	}
	
	/**
	 * Set enable status of arrow(>> or <<) button, like, if the source(factor) list has selections, ">>" 
	 * button should be enabled, otherwise disabled. if terms list(custom mode) has selections, "<<" button
	 * should be enabled, otherwise disabled.
	 */
    
	protected void setArrowButtonEnableStatus() {
        // In non-custom mode, the arrow's enabled state is left unchanged here.
        if (mCustomRadio.isSelected()){
            if (mArrowButton.getArrowOrientation() == SpssArrowButton.ButtonOrientation.right) {
            	mArrowButton.setEnabled(mFactorsVarList.getSelectedIndex() >= 0);
            } else if (mArrowButton.getArrowOrientation() == SpssArrowButton.ButtonOrientation.left){
            	mArrowButton.setEnabled(mTermsVarList.getSelectedIndex() >= 0);
           }
        }
	}
	
	/**
	 * Overridable hook that supplies the action for the build-term combo.
	 */
	protected ComboboxAction getComboBoxAction() {
		return new ComboboxAction(this, BUILD_TERMS_COMBO_KEY);
	}	

	protected String getFactorListLabel() {
		return getResString("IDS_MODEL_FACTORS");
	}
	
	protected String getTermsListLabel() {
		return getResString("IDS_MODEL_TERMS");
	}
	
	protected String getBuildTermLabel() {

		return getResString("IDS_MODEL_BUILD");
	}
	
	/**
	 * Splits the term on "*" only and collects the index of every factor entry whose name equals a
	 * part. Names not found are skipped. For example, "A*C" with factors [A, B, C] gives [0, 2].
	 */
	private int[] selectIndices(final String term) {
		Vector<Integer> idx = new Vector<Integer>();
		StringTokenizer t = new StringTokenizer(term, "*");
		while (t.hasMoreTokens()) {
			final String f = t.nextToken();
			for (int i = 0; i < mFactorsVarList.getModel().getSize(); i++) {
				if (f.equals(mFactorsVarList.getModel().getElementAt(i).getName())) {
					idx.add(Integer.valueOf(i));
				}
			}
		}
		
		int[] indexes = new int[idx.size()];
		for (int i = 0; i < indexes.length; i++) {
			indexes[i] = idx.get(i);
		}
		
		return indexes;
	}
	
	/**
	 * Returns the new terms for the current combo choice, or null. It is null when nothing is
	 * selected, or when every term already exists; in that case it also shows a message and
	 * restores the source selection.
	 */
	protected ArrayList<String> buildTerms(JList items, ModelTermsList targets) {
	    DefaultListModel model = (DefaultListModel)targets.getModel();
		
	    ISpssVariable[] sels = (ISpssVariable[])items.getSelectedValues();
		// Captured before any message box, so the source selection can be restored.
		final int[] psels = items.getSelectedIndices();

	    if (null == sels || sels.length == 0) 
	    	return null;
	    
		String[] sel = new String[sels.length];
		for (int i = 0; i < sel.length; i++) {
			sel[i] = sels[i].getName();
		}
        // Sorting puts the names of each combined term in the same order every time. For example,
        // the selection [C, A] gives "A*C" for an interaction.
        Arrays.sort(sel);
        
        ArrayList<String> tmp = new ArrayList<String>();
        for(int i = 0; i < sel.length; i++){
        	tmp.add(sel[i]);
        }
        
        String term = null;
        ArrayList<String> targetList = new ArrayList<String>();
        switch(mBuildTermCombo.getSelectedIndex()) {
		// Joins every selected name. For example, a selection of [B, A, C] gives one term, A*B*C.
		case 0:
	        String res = "";
        	for (int i = 0; i < sel.length; i++) {
        		if (i == sel.length - 1) {
        			res += sel[i];
        		} else {
        			res += sel[i] + "*";
        		}
        	}
        	if (sel.length > 0) {
        		targetList.add(res);
        	}
			break;
		// Main effects uses the selection order, not the sorted order, with one term per variable.
		case 1:
            for (ISpssVariable var: sels) {
				targetList.add(var.getName());
            }
			break;
		case 2:
			String[] twoway = get2WayItems(tmp);
			for (String item: twoway) {
				targetList.add(item);
			}
			break;
		case 3:
			String[] threeway = get3WayItems(tmp);
			for (String item: threeway) {
				targetList.add(item);
			}
			break;
		case 4:
			String[] fourway = get4WayItems(tmp);
			for (String item: fourway) {
				targetList.add(item);
			}
			break;
		case 5:
			String[] fiveway = get5WayItems(tmp);
			for (String item: fiveway) {
				targetList.add(item);
			}
			break;
		default:
			break;
        }
			
        // Drops any term already in the terms list, leaving only new ones.
        filterUniqueItems(targetList, model);

        //pop the dialog and reset the selection
        if (targetList.size() == 0) {
	         SpssAlertOptionPane.showInformationMessageDialog(this,
	        		 												getResString("ERR_MODEL_DUPLICATE_MSG1"),
					 												VersionInfo.getAppVersionString());
	         items.setSelectedIndices(psels);
				
	         // Use invokeLater so that the source list regains focus after any dialog instantiated above is closed
	         SwingUtilities.invokeLater(new Runnable() {
	             public void run() {
	             	items.requestFocus();
	             }
	         });
	         	 
	         return null;
        }
        
    return targetList;
	}
	

	
}
