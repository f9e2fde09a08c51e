/*
 * Builds the Criteria tab of the PROXMAP dialog and turns its settings into the /CRITERIA
 * subcommand: the number of dimensions, the standardization choice, four convergence limits and a
 * reflection mode with an optional per-dimension reflect table. initPanel creates the controls,
 * fills in defaults, lays them out and only then attaches document listeners, so the defaults do
 * not trigger any notification. Edits to the dimension count rebuild the custom reflection table
 * and pass the new count to the shared INumberDimsChangeListener list. Edits to the other fields
 * only recompute the parent's enable state. customTableMap keeps each dimension's reflect flag
 * while table rows are removed and rebuilt, and getCriteriaSyntax reads the final control state.
 */
package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;

/**
 * Tab panel that also reacts to source changes, which refresh the dimension-driven table, and to
 * restriction changes, which can force the reflection mode to None.
 */
public class ProxmapCriteria extends ProxmapBaseTab implements ISourceChangeListener, IRestrictionChangeListener{
	
	/* Vector key to save and load the table state.*/
	private static final String  PROXMAP_CRITERIA_TABLE_VECTOR_KEY				= "PROXMAP_CriteriaTableKey";
	/* Order dimension value key to save and load the order dimension state.*/
	private static final String  PROXMAP_CRITERIA_ORDER_DIMENSIONS_KEY			= "PROXMAP_CRITERIA_ORDER_DIMENSIONS_KEY";
	
	private static final String  PROXMAP_CRITERIA_ORDER_ATTRIBUTE_KEY			= "PROXMAP_CRITERIA_ORDER_ATTRIBUTE_KEY";
		
	private static final String  PROXMAP_CRITERIA_ORDER_PROPERTY_KEY			= "PROXMAP_CRITERIA_ORDER_PROPERTY_KEY";
	
	/**
	 * Its text drives three things: the DIMENSIONS= value, the number of rows in the custom
	 * reflection table, and the count passed to the dimension listeners.
	 */
	private IntTextField mNumberDimensionsEdit;
	
	private SpssButtonGroup resertGroup;
		
	/**
	 * Keeps the population-based and sample-based radios mutually exclusive; the selected one
	 * becomes STANDARDIZATION='N' or 'N-1' in the syntax.
	 */
	private SpssButtonGroup standardizationGroup;

	/* Population based radio button*/
	private JRadioButton mPopulationBasedRadio;
	
	/* Sample based radio button*/
	private JRadioButton mSampleBasedRadio;
	
	/**
	 * Emitted as MINIMUM=. Both validateTab and canEnableOKPaste require it to parse as a double
	 * that is not negative; zero is accepted.
	 */
	private FloatTextField mFunctionMinimumEdit;
	
	/**
	 * Emitted as RELATIVE=; the same rule applies: a non-negative double, with zero allowed.
	 */
	private FloatTextField mFunctionDifferenceEdit;
	
	/**
	 * Emitted as ABSOLUTE=; it must parse as a double and must not be negative.
	 */
	private FloatTextField mConfigurationDifferenceEdit;
	
	/**
	 * Emitted as MAXIMUM=; it must parse as an int that is not negative, so 0 passes validation.
	 */
	private IntTextField mMaximumIterationEdit;

	/**
	 * Keeps the four reflection radios mutually exclusive; the selected one chooses the
	 * REFLECTION= keyword in getCriteriaSyntax.
	 */
	private SpssButtonGroup reflectionGroup;

	/* None radio button*/
	private JRadioButton mNoneRadio;
	
	/* Positive correlation radio button*/
	private JRadioButton mPositiveCorrelationRadio;
	
	/* Positive quadrant radio button*/
	private JRadioButton mPositiveQuadrantRadio;
	
	/* Custom radio button*/
	private JRadioButton mCustomRadio;
	
	/* Custom  Reflection table*/
	private CheckBoxTransformationTable customTable;
	
	/* Custom  Reflection table model*/
	public  DefaultTableModel mTableModel;

	/* Stored the table row infromtion by dimension count*/
	private Map<String,Boolean> customTableMap;
	
	/* Total case count */
	private Integer objectCount;
	
	/**
	 * Supplied by the constructor and shared with the parent dialog; when it is null,
	 * dimension-count notifications are skipped.
	 */
	private final List<INumberDimsChangeListener>  mNumberDimsChangeListeners;
	
	/* save the order by selected index */
	private int selectedOrderDimensionIndex= 0;
	
	/**
	 * Stays null until the first listener is registered through
	 * addIDimensionalityAnalysisCheckBoxListener.
	 */
	private List<IDimensionalityAnalysisCheckBoxListener>  iDimensionalityAnalysisCheckBoxListenersList;
	
	/**
	 * Only stores the listener list; the controls are created later, when initPanel runs.
	 */
	public ProxmapCriteria(final BaseTabbedDialog zParent,final List<INumberDimsChangeListener> numberDimsChangeListeners) {
		super(zParent, true);
		mNumberDimsChangeListeners = numberDimsChangeListeners;
	}

	@Override
	public String getDialogHelpID() {
		return "idh_proxmap_criteria";
	}
	
	/**
	 * The order matters. initVars must create the controls before setDefaults writes into them and
	 * before setupViewPanel lays them out. Listeners are attached after the defaults are set, so
	 * writing "2" into the dimension field does not run notifyNumberDimsChanged during
	 * construction.
	 */
	@Override
	protected void initPanel() {
		super.initPanel();
		initVars();
		setDefaults();
		setupViewPanel(this);
		addListeners();
		setFocusTraversalPolicy();
	}

	/**
	 * Enable state is owned by the parent dialog, so this tab only forwards the request.
	 */
	@Override
	void setEnableStateOKPaste() {
		getParentDlg().setEnableStateOKPaste();
	}
	
	@Override
	protected JComponent getDefaultFocusComponent() {
		return mNumberDimensionsEdit;
	}
	
	/**
	 * Resets every control to its initial value. When the table exists, it also gets a new, empty
	 * two-column model and a fresh flag map, so any reflect flags remembered earlier are
	 * discarded.
	 */
	@Override
	protected void setDefaults() {
		mNumberDimensionsEdit.setText("2");
		
		mPopulationBasedRadio.setSelected(true);
		
		mFunctionMinimumEdit.setText("0.000001");
		mFunctionDifferenceEdit.setText("0.000000000001");
		mConfigurationDifferenceEdit.setText("0.000001");
		mMaximumIterationEdit.setText("1000");
		
		// Selecting None programmatically does not fire the radio's action, so onReflectionRadio
		// is not run here. The table is cleared directly below instead.
		mNoneRadio.setSelected(true);
		
		mPositiveCorrelationRadio.setEnabled(true);
		mPositiveQuadrantRadio.setEnabled(true);
		mCustomRadio.setEnabled(true);
		
		if(null != customTable) {
			customTableMap= new LinkedHashMap<String,Boolean>();
			String[] columns = new String[] {
					getResString("IDS_PROXMAP_CRITERIA_DIMENSION"), /* dimension */
					getResString("IDS_PROXMAP_CRITERIA_REFLECT") /* Reflection */
			};
			// mTableModel is replaced here, so later row rebuilds in notifyNumberDimsChanged and
			// onReflectionRadio work on this new model and not on the one created in initVars.
			mTableModel = new DefaultTableModel(null, columns);
			customTable.setModel(mTableModel);
			// The table starts disabled because None is the default reflection mode.
			customTable.setEnabled(false);
			customTable.getSelectionModel().clearSelection();
			customTable.repaint();
		} else {
			// Reached only if setDefaults runs before initVars has built the table; a map is still
			// created so later lookups have something to read.
			customTableMap= new HashMap<String,Boolean>();
		}
		
	}
	

	
	/**
	 * Checks the fields in display order and stops at the first failure. For each failure it shows
	 * a resource message and moves focus to the failing field. canEnableOKPaste applies the same
	 * checks without any dialogs.
	 */
	@Override
	public boolean validateTab() {
		int intVal=0;
		try {
			 intVal = Integer.parseInt(mNumberDimensionsEdit.getText());
		} catch (final Exception zEx) {
			SpssAlertOptionPane.showErrorMessageDialog(this,getResString("IDS_PROXMAP_CRITERIA_VALIDATION_FAILED_1"),getResString("IDS_PROXMAP_ERROR_MESSAGE_POPUP_HEADER"));
			mNumberDimensionsEdit.requestFocus();
			return false;
		}
		if ( intVal < 1 ) {
			SpssAlertOptionPane.showErrorMessageDialog(this,getResString("IDS_PROXMAP_CRITERIA_VALIDATION_FAILED_2"),getResString("IDS_PROXMAP_ERROR_MESSAGE_POPUP_HEADER"));
			mNumberDimensionsEdit.requestFocus();
			return false;
		}
		
		// The upper bound is the case count minus one. For example, with objectCount 5, dimensions
		// 1 to 4 pass, while 5 fails with a message formatted with 5. When objectCount is null,
		// this bound is skipped.
		if ( null != objectCount && intVal > objectCount - 1 ) {
			SpssAlertOptionPane.showErrorMessageDialog(this,String.format(getResString("IDS_PROXMAP_CRITERIA_VALIDATION_FAILED_13"),objectCount),getResString("IDS_PROXMAP_ERROR_MESSAGE_POPUP_HEADER"));
			mNumberDimensionsEdit.requestFocus();
			return false;
		}
		
		double intVal1=0;
		try {
			intVal1 = Double.parseDouble(mFunctionMinimumEdit.getText());
		} catch (final Exception zEx) {
			SpssAlertOptionPane.showErrorMessageDialog(this,getResString("IDS_PROXMAP_CRITERIA_VALIDATION_FAILED_3"),getResString("IDS_PROXMAP_ERROR_MESSAGE_POPUP_HEADER"));
			mFunctionMinimumEdit.requestFocus();
			return false;
		}
		
		// Only negative values are rejected, so 0.0 is accepted as a limit.
		if ( intVal1 < 0.0 ) {
			SpssAlertOptionPane.showErrorMessageDialog(this,getResString("IDS_PROXMAP_CRITERIA_VALIDATION_FAILED_4"),getResString("IDS_PROXMAP_ERROR_MESSAGE_POPUP_HEADER"));
			mFunctionMinimumEdit.requestFocus();
			return false;
		}
		
		double intVal2=0;
		try {
			intVal2 = Double.parseDouble(mFunctionDifferenceEdit.getText());
		} catch (final Exception zEx) {
			SpssAlertOptionPane.showErrorMessageDialog(this,getResString("IDS_PROXMAP_CRITERIA_VALIDATION_FAILED_5"),getResString("IDS_PROXMAP_ERROR_MESSAGE_POPUP_HEADER"));
			mFunctionDifferenceEdit.requestFocus();
			return false;
		}
		
		if ( intVal2 < 0.0 ) {
			SpssAlertOptionPane.showErrorMessageDialog(this,getResString("IDS_PROXMAP_CRITERIA_VALIDATION_FAILED_6"),getResString("IDS_PROXMAP_ERROR_MESSAGE_POPUP_HEADER"));
			mFunctionDifferenceEdit.requestFocus();
			return false;
		}
		
		double intVal3=0;
		try {
			intVal3 = Double.parseDouble(mConfigurationDifferenceEdit.getText());
		} catch (final Exception zEx) {
			SpssAlertOptionPane.showErrorMessageDialog(this,getResString("IDS_PROXMAP_CRITERIA_VALIDATION_FAILED_7"),getResString("IDS_PROXMAP_ERROR_MESSAGE_POPUP_HEADER"));
			mConfigurationDifferenceEdit.requestFocus();
			return false;
		}
		
		if ( intVal3 < 0.0 ) {
			SpssAlertOptionPane.showErrorMessageDialog(this,getResString("IDS_PROXMAP_CRITERIA_VALIDATION_FAILED_8"),getResString("IDS_PROXMAP_ERROR_MESSAGE_POPUP_HEADER"));
			mConfigurationDifferenceEdit.requestFocus();
			return false;
		}
		
		int intVal4=0;
		try {
			intVal4 = Integer.parseInt(mMaximumIterationEdit.getText());
		} catch (final Exception zEx) {
			SpssAlertOptionPane.showErrorMessageDialog(this,getResString("IDS_PROXMAP_CRITERIA_VALIDATION_FAILED_9"),getResString("IDS_PROXMAP_ERROR_MESSAGE_POPUP_HEADER"));
			mMaximumIterationEdit.requestFocus();
			return false;
		}
		
		// Zero iterations are allowed; only negative counts fail.
		if ( intVal4 < 0 ) {
			SpssAlertOptionPane.showErrorMessageDialog(this,getResString("IDS_PROXMAP_CRITERIA_VALIDATION_FAILED_10"),getResString("IDS_PROXMAP_ERROR_MESSAGE_POPUP_HEADER"));
			mMaximumIterationEdit.requestFocus();
			return false;
		}
		return true;
	}

	/**
	 * Creates every control and the reflection table model, and reads the dataset's case count for
	 * the dimension upper bound.
	 */
	private void initVars() {
		mNumberDimensionsEdit=new IntTextField(2,Integer.MAX_VALUE,true);
		
		TextFieldAction action=new TextFieldAction(mParent,"IDS_PROXMAP_CRITERIA__NUM_DIMENSIONS_TEXT");
		
		mNumberDimensionsEdit.setAction(action);
		/* General DialogResources Action */
		mNumberDimensionsEdit.setAction(new TextFieldAction(mParent,"IDS_PROXMAP_CRITERIA_NUM_DIMENSIONS"));
		mNumberDimensionsEdit.setColumns(8);
		
		resertGroup= new SpssButtonGroup();		
		
		/* Procedure represent the  PopulationBased */
		mPopulationBasedRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_CRITERIA_POPULATION_BASED") {
			@Override
			public void actionPerformed(ActionEvent zEvent) {
				onGeneralizedRadio();
			}
		});
		
		/* Procedure represent the  SampleBased */
		mSampleBasedRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_CRITERIA_SAMPLE_BASED") {
			@Override
			public void actionPerformed(ActionEvent zEvent) {
				onGeneralizedRadio();
			}
		});
		
		
		// Only the standardization radios are added to this group.
		standardizationGroup= new SpssButtonGroup();
		standardizationGroup.add(mPopulationBasedRadio);
		standardizationGroup.add(mSampleBasedRadio);
		
		mFunctionMinimumEdit=new FloatTextField(true);
		
		mFunctionMinimumEdit.setAction(new TextFieldAction(mParent,"IDS_PROXMAP_CRITERIA_FUNCTION_MINIMUM"));
		mFunctionMinimumEdit.setColumns(15);
		
		mFunctionDifferenceEdit=new FloatTextField(true);
		
		mFunctionDifferenceEdit.setAction(new TextFieldAction(mParent,"IDS_PROXMAP_CRITERIA_FUNCTION_DIFFERENCE"));
		mFunctionDifferenceEdit.setColumns(15);
		
		mConfigurationDifferenceEdit=new FloatTextField(true);
		
		mConfigurationDifferenceEdit.setAction(new TextFieldAction(mParent,"IDS_PROXMAP_CRITERIA_CONFIGURATION_DIFFERENCE"));
		mConfigurationDifferenceEdit.setColumns(15);
		
		mMaximumIterationEdit=new IntTextField(true);
		
		mMaximumIterationEdit.setAction(new TextFieldAction(mParent,"IDS_PROXMAP_CRITERIA_MAXIMUM_ITERATIONS"));
		mMaximumIterationEdit.setColumns(15);
		
		/* Procedure represent the  None */
		mNoneRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_CRITERIA_NONE_AS_IS") {
			@Override
			public void actionPerformed(ActionEvent zEvent) {
				onReflectionRadio();
			}
		});
		
		/* Procedure represent the  PositiveCorrelation */
		mPositiveCorrelationRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_CRITERIA_POSITIVE_CORRELATION") {
			@Override
			public void actionPerformed(ActionEvent zEvent) {
				onReflectionRadio();
			}
		});
		
		mPositiveQuadrantRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_CRITERIA_POSITIVE_QUADRANT") {
			@Override
			public void actionPerformed(ActionEvent zEvent) {
				onReflectionRadio();
			}
		});
		
		
		/* Procedure represent the  Custom */
		mCustomRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_PROXMAP_CRITERIA_CUSTOM") {
			@Override
			public void actionPerformed(ActionEvent zEvent) {
				onReflectionRadio();
			}
		});
		// The group keeps exactly one reflection radio selected once setDefaults has selected
		// None.
		reflectionGroup= new SpssButtonGroup();
		reflectionGroup.add(mNoneRadio);
		reflectionGroup.add(mPositiveCorrelationRadio);
		reflectionGroup.add(mPositiveQuadrantRadio);
		reflectionGroup.add(mCustomRadio);
		
		
		
		/* Custom Transformation table*/
		String[] columns = new String[] {
				getResString("IDS_PROXMAP_CRITERIA_DIMENSION"),
				getResString("IDS_PROXMAP_CRITERIA_REFLECT")
		};
		// The table starts with no rows; rows are added only when the Custom reflection mode is
		// active.
		Object[][] data = new Object[][] {
				
		};
		
		mTableModel = new DefaultTableModel(data, columns);
		// The table is built on the same model object the field refers to, so row changes made
		// through mTableModel appear in the table.
		customTable = new CheckBoxTransformationTable(mTableModel);
		// The parent dialog is cast to LeidenProxmapDlg to read the row-count text. If that text
		// does not parse as an int, objectCount stays null and the upper dimension bound is not
		// enforced.
		String activeDatasetRowCountTxt=((LeidenProxmapDlg)mParent).getActiveDatasetRowCountTxt();
		try {
			objectCount=Integer.parseInt(activeDatasetRowCountTxt);
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	 /** Called when the source changes
	  * */
	@Override
	public void sourceChanged(Object[] zSource) {
		// The source array is ignored; any source change simply re-runs the dimension refresh.
		notifyNumberDimsChanged();
	}

	/**
	 * Example: with Custom selected and rows 1 to 3 flagged true, false, true, changing the count
	 * to 2 saves all three flags in customTableMap, removes the rows, and rebuilds rows 1 and 2 as
	 * true and false. Changing it back to 4 restores rows 1 to 3 from the map and adds row 4 with
	 * the default flag true.
	 */
	private synchronized void notifyNumberDimsChanged() {
		String text = mNumberDimensionsEdit.getText();
		/* Removed the previous dimensions Object[][] data*/
		if(mCustomRadio.isSelected() && null != mTableModel) {
			// Rows are removed from the last index down, so the indices not yet visited stay valid
			// after each removeRow.
			for (int i = mTableModel.getRowCount() - 1; i >= 0; i--) {
				customTableMap.put(""+(i+1), ((Boolean)mTableModel.getValueAt(i, 1)));
				mTableModel.removeRow(i);
			}
		}
		// With an empty field, canEnableOKPaste returns false, so the parent disables the tab's
		// action. The listeners are not told about a count.
		if ( text.length() == 0) { /* No text is entered at NumberDims edit box*/
			customTable.getSelectionModel().clearSelection();
			getParentDlg().setEnableCriteriaTab(canEnableOKPaste());
			return;
		}
		int value=0;
		try {
			// If the text does not parse as an int, the exception is swallowed and the table stays
			// empty.
			value = Integer.parseInt(mNumberDimensionsEdit.getText());
			// The table is rebuilt only while Custom is both selected and enabled;
			// restrictionChange can disable it.
			if(mCustomRadio.isSelected() && mCustomRadio.isEnabled()){
				for(int i=1;i<=value;i++) {
					if(customTableMap.containsKey(""+i)) {
						mTableModel.addRow(new Object[]{i,customTableMap.get(""+i)});
					}else {
						mTableModel.addRow(new Object[]{""+i,true});
					}
				}
				
				
			}
		}catch(Exception e) {
			
		}
		// Every registered listener receives the new count, and afterwards the parent's OK and
		// Paste state is refreshed.
		if(null!=mNumberDimsChangeListeners) {
			for(INumberDimsChangeListener singleNumberDimsChangeListener:mNumberDimsChangeListeners) {
				singleNumberDimsChangeListener.numberDimChanged(Integer.parseInt(text));
			}
		}
		setEnableStateOKPaste();
	}

	
	 /** Called when the restriction changes
	  * */
	@Override
	public void restrictionChange(String value) {
		if("FIXED".equalsIgnoreCase(value)) { 
			mPositiveCorrelationRadio.setEnabled(false);
			mPositiveQuadrantRadio.setEnabled(false);
			mCustomRadio.setEnabled(false);
			mNoneRadio.setSelected(true);
			// setSelected does not fire the radio's action, so onReflectionRadio is called
			// explicitly. It saves the custom flags and empties the table.
			onReflectionRadio();
		}else {
			mPositiveCorrelationRadio.setEnabled(true);
			mPositiveQuadrantRadio.setEnabled(true);
			mCustomRadio.setEnabled(true);
		}
		
	}
	
	private String getViewName(SpssVariable dictVar) {
        String viewName = dictVar.getLabel();
        if ( null == viewName || 0 == viewName.length() )
            viewName = dictVar.getName();
        if ( null != dictVar.getLabel() && 0 < dictVar.getLabel().length() ) {
            viewName += " [" + dictVar.getName() + "]";
        }
        return viewName;
    }
	
	/**
	 * In Custom mode, the rows are rebuilt from the current dimension count, taking flags from
	 * customTableMap and defaulting to true, and the table is enabled. In any other mode, the
	 * current flags are saved and the rows are removed.
	 */
	private void onReflectionRadio() {
		if(mCustomRadio.isSelected()) {
			for (int i = mTableModel.getRowCount() - 1; i >= 0; i--) {
				mTableModel.removeRow(i);
			}
			int value=0;
			try {
				value = Integer.parseInt(mNumberDimensionsEdit.getText());
				for(int i=1;i<=value;i++) {
					if(customTableMap.containsKey(""+i)) {
						mTableModel.addRow(new Object[]{i,customTableMap.get(""+i)});
					}else {
						mTableModel.addRow(new Object[]{""+i,true});
					}
				}
				
			}catch(Exception e) {
				
			}
			customTable.setEnabled(true);
			customTable.repaint();
		}else {
			// Flags are stored by one-based dimension number before the rows are removed, so
			// switching back to Custom brings them back.
			if(null != mTableModel && mTableModel.getRowCount()>0) {
				for(int i=0;i<mTableModel.getRowCount();i++) {
					customTableMap.put(""+(i+1), ((Boolean)mTableModel.getValueAt(i, 1)));
				}
			}
			for (int i = mTableModel.getRowCount() - 1; i >= 0; i--) {
				mTableModel.removeRow(i);
			}
			customTable.setEnabled(false);
			customTable.repaint();
		}
		
	}
	
	private void onGeneralizedRadio() {
		
		
	}
	
	public void addIDimensionalityAnalysisCheckBoxListener(IDimensionalityAnalysisCheckBoxListener listener) {
		if(null == iDimensionalityAnalysisCheckBoxListenersList) {
			iDimensionalityAnalysisCheckBoxListenersList=new ArrayList<IDimensionalityAnalysisCheckBoxListener>();
		}
		iDimensionalityAnalysisCheckBoxListenersList.add(listener);
	}
	
	/**
	 * Lays the four section panels out in a two-column grid: dimensionality and standardization on
	 * the first row, and algorithm convergence and reflection on the second. The second row gets
	 * weighty 1, so extra vertical space goes to those two panels.
	 */
	private void setupViewPanel(JPanel viewPanel) {
        GridBagConstraints c = new GridBagConstraints();
        c.fill=GridBagConstraints.HORIZONTAL;
        c.weightx = .5d;
        c.weighty = 0.0d;
        
       
        
        int anchor=GridBagConstraints.FIRST_LINE_START;
        // The standard insets are cloned so that the change to buffer.top below stays on this
        // local copy.
        Insets buffer = (Insets)DialogUtil.getStandardControlInsets().clone();
        int row=0;
        int col=0;
        /* DIMENSIONALITY*/
        DialogUtil.addUsingGBL(viewPanel, setupDimensionalityPanel(), c, col, row, 1, 1, anchor, buffer);
        
        /* STANDARDIZATION*/
        ++col;		//move to next column
        DialogUtil.addUsingGBL(viewPanel, setupStandardizationPanel(), c, col, row, 1, 2, anchor, buffer);
        
        
        
        c.weighty = 1.0d;
        ++row;		//change rows
        col=0;
        /* ALGORITHM CONVERGENCE*/
        DialogUtil.addUsingGBL(viewPanel, setupAlgorithmConvergencePanel(),c, col, row, 1, 1, anchor, buffer);
        
        /* REFLECTION*/
        ++col;		//move to next column
        // A larger top inset is passed only when the reflection panel is added, because the three
        // panels before it have already been placed.
        buffer.top=17;
        DialogUtil.addUsingGBL(viewPanel, setupReflectionPanel(), c, col, row, 1, 2, anchor, buffer);
        
		
	}

	/**
	 * Puts the dimension label and its field in one leading-aligned flow row inside a titled
	 * border. setLabelFor ties the label to the field.
	 */
	private JPanel setupDimensionalityPanel() {
	   JPanel dimensionalityPanel = new JPanel(new GridBagLayout());
	   GridBagConstraints constraints = new GridBagConstraints();
       constraints.weightx=1d;
       constraints.fill=GridBagConstraints.NONE;
       Insets buffer= (Insets)DialogUtil.getStandardControlInsets().clone();
       int anchor=GridBagConstraints.FIRST_LINE_START;
       dimensionalityPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PROXMAP_CRITERIA_DIMENSIONALITY_TITLE")));
       Insets indentedBuffer=(Insets)buffer.clone();
       indentedBuffer.left+=30; 
       JPanel topPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
       JLabel numberOfDimsLabel = DialogUtil.createLabel(mParent, "IDS_PROXMAP_CRITERIA_NUMBER_DIMENSIONS");
       topPanel.add(numberOfDimsLabel);
       numberOfDimsLabel.setLabelFor(mNumberDimensionsEdit);
       topPanel.add(mNumberDimensionsEdit);
       DialogUtil.addUsingGBL(dimensionalityPanel, topPanel, constraints, 0, 0, 1, 1, anchor, buffer);	
       return dimensionalityPanel;
	}
	
	/**
	 * Stacks the two standardization radios in rows 1 and 2 of a titled panel.
	 */
	private JPanel setupStandardizationPanel() {
		JPanel standardizationPanel = new JPanel(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
	    Insets buffer= (Insets)DialogUtil.getStandardControlInsets().clone();
	    constraints.weightx = 1d;
	    constraints.fill = GridBagConstraints.NONE;    
	    int anchor=GridBagConstraints.FIRST_LINE_START;
	    standardizationPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PROXMAP_CRITERIA_STANDARDIZATION_TITLE")));
	    DialogUtil.addUsingGBL(standardizationPanel, mPopulationBasedRadio, constraints, 0, 1, 1, 1, anchor, buffer);
	    DialogUtil.addUsingGBL(standardizationPanel, mSampleBasedRadio, constraints, 0, 2, 1, 1, anchor, buffer);
	    return standardizationPanel;
	}
	
	/**
	 * Each convergence row holds a label panel with weightx 0 and its field with weightx 1, so
	 * extra width goes to the field column.
	 */
	private JPanel setupAlgorithmConvergencePanel() {
		JPanel algorithmConvergencePanel = new JPanel(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
	    Insets buffer= (Insets)DialogUtil.getStandardControlInsets().clone();
	    int anchor=GridBagConstraints.FIRST_LINE_START;
	    constraints.weightx = 1d;
	    constraints.fill = GridBagConstraints.NONE;    
	    algorithmConvergencePanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PROXMAP_CRITERIA_ALGORITHM_CONVERGENCE_TITLE")));
	    JPanel functionMinimumPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
	    JLabel functionMinimum = DialogUtil.createLabel(mParent, "IDS_PROXMAP_CRITERIA_FUNCTION_MINIMUM");
	    functionMinimumPanel.add(functionMinimum);
	    functionMinimum.setLabelFor(mFunctionMinimumEdit);
	    constraints.weightx=0.0d;
	    DialogUtil.addUsingGBL(algorithmConvergencePanel, functionMinimumPanel, constraints, 0,0, 1, 1, anchor, buffer);
	    constraints.weightx=1d;
	    DialogUtil.addUsingGBL(algorithmConvergencePanel, mFunctionMinimumEdit, constraints, 1,0, 1, 1, anchor, buffer);
	    
	    JPanel functionDifferencePanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
	    JLabel functionDifferencelabel = DialogUtil.createLabel(mParent, "IDS_PROXMAP_CRITERIA_FUNCTION_DIFFERENCE");
	    functionDifferencePanel.add(functionDifferencelabel);
	    functionDifferencelabel.setLabelFor(mFunctionDifferenceEdit);
	    constraints.weightx=0.0d;
	    DialogUtil.addUsingGBL(algorithmConvergencePanel, functionDifferencePanel, constraints, 0, 1, 1, 1, anchor, buffer);
	    constraints.weightx=1d;
	    DialogUtil.addUsingGBL(algorithmConvergencePanel, mFunctionDifferenceEdit, constraints, 1, 1, 1, 1, anchor, buffer);
	    
	    
	    JPanel configurationDifferencePanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
	    JLabel configurationDifferencelabel = DialogUtil.createLabel(mParent, "IDS_PROXMAP_CRITERIA_CONFIGURATION_DIFFERENCE");
	    configurationDifferencePanel.add(configurationDifferencelabel);
	    configurationDifferencelabel.setLabelFor(mConfigurationDifferenceEdit);
	    constraints.weightx=0.0d;
	    DialogUtil.addUsingGBL(algorithmConvergencePanel, configurationDifferencePanel, constraints, 0, 3, 1, 1, anchor, buffer);
	    constraints.weightx=1d;
	    DialogUtil.addUsingGBL(algorithmConvergencePanel, mConfigurationDifferenceEdit, constraints, 1, 3, 1, 1, anchor, buffer);
	    
	    JPanel maximumIterationsPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
	    JLabel maximumIterationsLabel = DialogUtil.createLabel(mParent, "IDS_PROXMAP_CRITERIA_MAXIMUM_ITERATIONS");
	    maximumIterationsPanel.add(maximumIterationsLabel);
	    maximumIterationsLabel.setLabelFor(mMaximumIterationEdit);
	    constraints.weightx=0.0d;
	    DialogUtil.addUsingGBL(algorithmConvergencePanel, maximumIterationsPanel, constraints, 0, 4, 1, 1, anchor, buffer);
	    constraints.weightx=1d;
	    DialogUtil.addUsingGBL(algorithmConvergencePanel, mMaximumIterationEdit, constraints, 1, 4, 1, 1, anchor, buffer);
	    
	   
	    return algorithmConvergencePanel;
		
	}
	
	/**
	 * Stacks the four reflection radios, with the scrollable custom table below them. The table is
	 * indented by an extra 40 pixels and given a preferred size of 350 by 135, with fill BOTH so
	 * it can grow.
	 */
	private JPanel setupReflectionPanel() {
		JPanel reflectionPanel = new JPanel(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
	    Insets buffer= (Insets)DialogUtil.getStandardControlInsets().clone();
	    int anchor=GridBagConstraints.FIRST_LINE_START;
	    constraints.weightx = 1d;
	    constraints.fill = GridBagConstraints.NONE;        
	    reflectionPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PROXMAP_CRITERIA_REFLECTION_TITLE")));
	    DialogUtil.addUsingGBL(reflectionPanel, mNoneRadio, constraints, 0, 1,1, 1, anchor, buffer);
	    DialogUtil.addUsingGBL(reflectionPanel, mPositiveCorrelationRadio, constraints, 0, 2, 1, 1, anchor, buffer);
	    DialogUtil.addUsingGBL(reflectionPanel, mPositiveQuadrantRadio, constraints, 0, 3, 1, 1, anchor, buffer);
	    DialogUtil.addUsingGBL(reflectionPanel, mCustomRadio, constraints, 0, 4, 1, 1, anchor, buffer);
	    Insets tableInsets=(Insets)buffer.clone();
	    tableInsets.left+=40;
	    JScrollPane scroller=new JScrollPane(customTable);
	    scroller.setPreferredSize(new Dimension(350,135));
	    constraints.weightx=1d;
	    constraints.fill=GridBagConstraints.BOTH;
	    DialogUtil.addUsingGBL(reflectionPanel, scroller, constraints, 0, 5, 1, 1, anchor, tableInsets);
		return reflectionPanel;
	}
	 
	/**
	 * Establishes the focus traversal order
	 */
	private void setFocusTraversalPolicy() {
        Vector componentOrder = new Vector();
        // -Number of Dimensions text edit
        componentOrder.add(mNumberDimensionsEdit);
        // -Standardization button group
        componentOrder.add(resertGroup);
        componentOrder.add(standardizationGroup);
        componentOrder.add(mFunctionMinimumEdit);
        componentOrder.add(mFunctionDifferenceEdit);
        componentOrder.add(mConfigurationDifferenceEdit);
        componentOrder.add(mMaximumIterationEdit);
        // -Reflection button group
        componentOrder.add(reflectionGroup);
        componentOrder.add(customTable);
        setComponentOrder(componentOrder);
    }
	
	/**
	 * The base class restores the controls first. notifyNumberDimsChanged then rebuilds the rows
	 * from the restored dimension count, and the saved row vectors, if present, replace those
	 * rows.
	 */
	@Override
	@SuppressWarnings("unchecked")
	protected void loadTabState(DialogDataModel dataModel, BaseProcedureDialog.NameLabelOption nameLabelOption) {
		super.loadTabState(dataModel, nameLabelOption);
		notifyNumberDimsChanged();
		DefaultTableModel model=(DefaultTableModel)customTable.getModel();
		
		Vector<Vector<Object>> vec= (Vector<Vector<Object>>) dataModel.getObject(PROXMAP_CRITERIA_TABLE_VECTOR_KEY);
		// A missing or empty saved vector leaves in place the rows that notifyNumberDimsChanged
		// just built.
		if(null!=vec && vec.size()>0) {
			model.setRowCount(0);
			for(Vector<Object> singleVec:vec) {
				// Each saved row is cloned before it is added, so the model and the stored data do
				// not share row vectors.
				model.addRow((Vector<Object>)singleVec.clone());
			}
			customTable.getSelectionModel().clearSelection();
		}
		// The saved order index is reset to 0 and then read if present. A parse failure is
		// swallowed, and any value already parsed is kept.
		selectedOrderDimensionIndex=0;
		int maxValue=2;
		try {
			String strSelectedValue=dataModel.getString(PROXMAP_CRITERIA_ORDER_DIMENSIONS_KEY);
			if(null != strSelectedValue) {
				selectedOrderDimensionIndex = Integer.parseInt(strSelectedValue);
				maxValue = Integer.parseInt(mNumberDimensionsEdit.getText());
			}
			
		}catch(Exception e) {
			
		}
		// Restoring the radio state does not run onReflectionRadio, so the table is re-enabled
		// here when Custom is selected.
		if(mCustomRadio.isSelected() && null!=customTable) {
			customTable.setEnabled(true);
		}
	}
	
    /**
     * Stores a copy of the table's row list under the same key that loadTabState reads back.
     */
    @Override
    protected void saveTabState(DialogDataModel dataModel) {
    	super.saveTabState(dataModel);
    	// The outer Vector is new, but its elements are the model's own row vectors; loadTabState
    	// clones each row when reading them back.
    	dataModel.putObject(PROXMAP_CRITERIA_TABLE_VECTOR_KEY,new Vector<Vector>(customTable.getDefaultTableModel().getDataVector()));
	}

	/**
	 * Field text is copied into the syntax as typed, so this depends on validation having passed.
	 * With the defaults, the text after the subcommand reads DIMENSIONS=2 MAXIMUM=1000
	 * MINIMUM=0.000001 RELATIVE=0.000000000001 ABSOLUTE=0.000001 STANDARDIZATION='N'
	 * REFLECTION=NONE.
	 */
	String getCriteriaSyntax() {
		StringBuilder strBuilderSyntax=new StringBuilder();
		
		strBuilderSyntax.append(SyntaxUtil.getSubCommand("/CRITERIA")).append(" DIMENSIONS=").append(mNumberDimensionsEdit.getText());
		strBuilderSyntax.append(" MAXIMUM=").append(mMaximumIterationEdit.getText());
		strBuilderSyntax.append(" MINIMUM=").append(mFunctionMinimumEdit.getText());
		strBuilderSyntax.append(" RELATIVE=").append(mFunctionDifferenceEdit.getText());
		strBuilderSyntax.append(" ABSOLUTE=").append(mConfigurationDifferenceEdit.getText());
		
		
		// If neither standardization radio is selected, the STANDARDIZATION keyword is left out
		// entirely.
		if(mPopulationBasedRadio.isSelected()) {
			strBuilderSyntax.append(" STANDARDIZATION=").append("'N'");
		}else if(mSampleBasedRadio.isSelected()){
			strBuilderSyntax.append(" STANDARDIZATION=").append("'N-1'");
		}
		
		strBuilderSyntax.append(" REFLECTION=");
		if(mNoneRadio.isSelected()) {
			strBuilderSyntax.append("NONE");
		}else if(mPositiveCorrelationRadio.isSelected()) {
			strBuilderSyntax.append("CORRELATION");
		}else if(mPositiveQuadrantRadio.isSelected()) {
			strBuilderSyntax.append("QUADRANT");
		}else {
			strBuilderSyntax.append("DIMENSIONS NUMBERS=");
			List<String> dimMultiplyNumList=new ArrayList<String>();
			for(int i=0;i<mTableModel.getRowCount();i++) {
				dimMultiplyNumList.add((((Boolean)mTableModel.getValueAt(i, 1))?"1":"-1"));
			}
			strBuilderSyntax.append(String.join(" ",dimMultiplyNumList));
		}
		
		
		return strBuilderSyntax.toString();
	}
	
	/**
	 * Runs the same checks, in the same order, as validateTab, but returns false silently, so it
	 * can run on every keystroke.
	 */
	@Override
	protected boolean canEnableOKPaste() {
		int intVal=0;
		
		try {
			intVal = Integer.parseInt(mNumberDimensionsEdit.getText());
		} catch (final Exception zEx) {
			return false;
		}
		if ( intVal < 1 ) {
			return false;
		}
		if ( null != objectCount && intVal > objectCount - 1 ) {
			return false;
		}
		double intVal1=0;
		try {
			intVal1 = Double.parseDouble(mFunctionMinimumEdit.getText());
		} catch (final Exception zEx) {
			
			return false;
		}
		if ( intVal1 < 0.0 ) {
			return false;
		}
		double intVal2=0;
		try {
			intVal2 = Double.parseDouble(mFunctionDifferenceEdit.getText());
		} catch (final Exception zEx) {
			
			return false;
		}
		if ( intVal2 < 0.0 ) {
			return false;
		}
		double intVal3=0;
		try {
			intVal3 = Double.parseDouble(mConfigurationDifferenceEdit.getText());
		} catch (final Exception zEx) {
			
			return false;
		}
		if ( intVal3 < 0.0 ) {
			return false;
		}
		int intVal4=0;
		try {
			intVal4 = Integer.parseInt(mMaximumIterationEdit.getText());
		} catch (final Exception zEx) {
			
			return false;
		}
		if ( intVal4 < 0 ) {
			return false;
		}
		return true;
	}
	
	@Override
	protected void addListeners() {
		// Any change to the dimension text runs the full refresh: the table is rebuilt, the
		// listeners are notified and the enable state is updated.
		mNumberDimensionsEdit.getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent e) {
				notifyNumberDimsChanged();	
			}
			public void removeUpdate(DocumentEvent e) {
				notifyNumberDimsChanged();
			}
			public void changedUpdate(DocumentEvent e) {	
				notifyNumberDimsChanged();
			}
		});
		
		// The four convergence fields only recompute whether the tab's action can be enabled, and
		// they do so on all three document events.
		mFunctionMinimumEdit.getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent e) {
				getParentDlg().setEnableCriteriaTab(canEnableOKPaste());
			}
			public void removeUpdate(DocumentEvent e) {
				getParentDlg().setEnableCriteriaTab(canEnableOKPaste());
			}
			public void changedUpdate(DocumentEvent e) {	
				getParentDlg().setEnableCriteriaTab(canEnableOKPaste());
			}
		});
		mFunctionDifferenceEdit.getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent e) {
				getParentDlg().setEnableCriteriaTab(canEnableOKPaste());
			}
			public void removeUpdate(DocumentEvent e) {
				getParentDlg().setEnableCriteriaTab(canEnableOKPaste());
			}
			public void changedUpdate(DocumentEvent e) {	
				getParentDlg().setEnableCriteriaTab(canEnableOKPaste());
			}
		});
		mConfigurationDifferenceEdit.getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent e) {
				getParentDlg().setEnableCriteriaTab(canEnableOKPaste());
			}
			public void removeUpdate(DocumentEvent e) {
				getParentDlg().setEnableCriteriaTab(canEnableOKPaste());
			}
			public void changedUpdate(DocumentEvent e) {	
				getParentDlg().setEnableCriteriaTab(canEnableOKPaste());
			}
		});
		mMaximumIterationEdit.getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent e) {
				getParentDlg().setEnableCriteriaTab(canEnableOKPaste());
			}
			public void removeUpdate(DocumentEvent e) {
				getParentDlg().setEnableCriteriaTab(canEnableOKPaste());
			}
			public void changedUpdate(DocumentEvent e) {	
				getParentDlg().setEnableCriteriaTab(canEnableOKPaste());
			}
		});
	}
	
	class ComboItem
	{
		private String key;
		private Object value;
		

	    public ComboItem(String key, Object value)
	    {
	        this.key = key;
	        this.value = value;
	    }

	    /**
	     * toString returns the key, so a list or combo box that renders items through toString
	     * shows the key text.
	     */
	    @Override
	    public String toString()
	    {
	        return key;
	    }

	    public String getKey()
	    {
	        return key;
	    }

	    public Object getValue()
	    {
	        return value;
	    }
	}
	
	/**
	 * Two-column table with a read-only dimension label in column 0 and an editable reflect flag
	 * in column 1.
	 */
	static class CheckBoxTransformationTable extends PlainTable {

		/** Creates the table on the given model.
		 * 
		 * @param model
		 */
		public CheckBoxTransformationTable(TableModel model) {
			super(model);
			initTable();
		}

		/** Creates the table on an empty model with the given column names.
		 * 
		 * @param columns
		 */
		public CheckBoxTransformationTable(String[] columns) {
			super(new DefaultTableModel(columns, 0) {
				@Override
				public Class<?> getColumnClass(int columnIndex) {
					return getValueAt(0, columnIndex).getClass();
				}
				
			});

			initTable();
		}

		// The dimension column is not editable.
		@Override
		public boolean isCellEditable(int row, int col) {
			// Only the reflect flag can be toggled; the dimension number in column 0 is fixed by
			// the row-building code.
			if (col == 0) {  
                return false;  
            }else {
            	return true;
            }
		}

		// Assign proper column class
		@Override
		public Class getColumnClass(int columnIndex) {
			switch (columnIndex) {
			case 0:
					return String.class;
			
			default:
					return Boolean.class;
			}
		}

		private void initTable() {
			JTableHeader header = getTableHeader();
			header.setReorderingAllowed(false);

			// Header cells are rendered left-aligned and bold, using the header's border and
			// colours. Text goes through ComponentState's bidi preparation when isBtdRtlOrLtr
			// reports true.
			DefaultTableCellRenderer leftRenderer = new DefaultTableCellRenderer() {
				/**
				 * Headers should be left aligned.
				 */
				@Override
				public Component getTableCellRendererComponent(final JTable table,
						final Object value, final boolean isSelected,
						final boolean hasFocus, final int row, final int column) {
					
					final JLabel header;
					if (ComponentState.isBtdRtlOrLtr() && value instanceof String && ((String) value).length() > 0) {
						header = 
							(JLabel) super.getTableCellRendererComponent(table, 
									ComponentState.prepareStringForBidiRendering((String) value),  
									isSelected, hasFocus, row, column);
					} else {
						header = 
							(JLabel) super.getTableCellRendererComponent(table, 
									value,  
									isSelected, hasFocus, row, column);
					}
					header.setHorizontalAlignment(SwingConstants.LEFT);
					header.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
					header.setBackground(table.getTableHeader().getBackground());
					header.setForeground(table.getTableHeader().getForeground());
					header.setFont(header.getFont().deriveFont(Font.BOLD));
					return header;
				}
			};
			/* Set the header renderer*/
			header.setDefaultRenderer(leftRenderer);
			
			/* Set the Table cell renderer */
			setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
				@Override
				public Component getTableCellRendererComponent(
						JTable table,
						Object value, boolean isSelected, boolean hasFocus,
						int row, int column) {

					super.getTableCellRendererComponent(table, value, 
							isSelected, hasFocus, row, column);
					/* Cells use the table header font */
					setFont(table.getTableHeader().getFont());
					/* Cells follow the enabled state of the table */
					setEnabled(table.isEnabled());
					return this;
				}
			});
			
			// Adds four pixels to the default row height, giving the checkboxes some room.
			setRowHeight(getRowHeight() + 4);
			
			/* Cell Properties*/
			setAutoscrolls(true);
			setCellSelectionEnabled(false);
			
			// Darken the grid color on Mac
			if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
				setGridColor(getGridColor().darker());
			}
			
			// Header columns should be resizable
			header.setResizingAllowed(true);
			
			// Gives column 0 a narrow preferred width and column 1 a wide one; the user can still
			// resize both, since resizing is allowed on the header.
			getColumnModel().getColumn(0).setPreferredWidth(5);
			getColumnModel().getColumn(1).setPreferredWidth(100);
			
			
		}
		
	}
	
}
