/*
 * Builds a Swing keypad panel whose buttons type into a JTextArea: a column of arithmetic
 * operators, an optional block of relational and logical operators, and a digits block with a
 * delete key. The CalcType given at construction decides which blocks and which labels are
 * created. The constructor then lays out every panel and lists the buttons in mButtonsGroup in one
 * pass. Each click runs a CalcButtonAction that reads the button's own label and edits the current
 * selection of mTextArea, padding operators with spaces and wrapping selections in brackets. The
 * arrow keys walk the same ordered list and skip disabled buttons, while operatorMap is a static
 * label table shared by all instances.
 */
package com.qualara.java_client.ui.controls;

import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextArea;

@SuppressWarnings("serial")
public class CalcWidget extends JPanel {

	/**
	 * An enum for selecting whether a CalcWidget will show relational operators
	 * or not.
	 * <P>
	 */
	public static enum CalcType {
		/**
		 * Shows the relational block with its spare key labelled "^".
		 */
		eRelationalOperator,
		/**
		 * Omits the relational block; the "( )" key then moves into the digits panel beside a
		 * narrower delete key.
		 */
		eNoRelationalOperator,
		/**
		 * Shows the relational block with the spare key labelled "~"; the one-argument constructor
		 * picks this type.
		 */
		eRelationalWithTilde
	}

	/**
	 * Target of every key press; actions read this field at click time, so
	 * changeTextAreaAssociation redirects later input without rebuilding any buttons.
	 */
	protected JTextArea mTextArea;
	/**
	 * Read by the setup methods while the constructor builds the panels, so it must hold the final
	 * type before init runs.
	 */
	protected CalcType mCalcType;
	/**
	 * The order of this list, not screen position, defines where the arrow keys move focus;
	 * buttons not in it are never reached by arrow navigation.
	 */
	protected Vector<AbstractButton> mButtonsGroup = new Vector<AbstractButton>();
	/**
	 * One listener instance is attached to every grouped button; it finds the pressed button from
	 * the event source.
	 */
	protected ButtonGroupKeylistener mArrowKeyListener = new ButtonGroupKeylistener();
	
	//Operator Buttons
	protected JButton mPlusButton;
	protected JButton mMinusButton;
	protected JButton mMultiplicationButton;
	protected JButton mDivisionButton;
	protected JButton mDoubleCrossButton;
	
	//Relational Operator Buttons
	private JButton mLessThanButton;
	private JButton mLessThanEqualsButton;
	private JButton mEqualButton;
	private JButton mAndButton;
	private JButton mCapOrNegationButton;
	private JButton mGreaterThanButton;
	private JButton mGreaterThanEqualsButton;
	private JButton mCapNegationEqualsButton;
	private JButton mOrButton;
	/**
	 * Created in the relational block for the two relational types and in the digits block
	 * otherwise.
	 */
	protected JButton mRoundBracketButton;
	
	
	//Digit Buttons
	private JButton mSevenButton;
	private JButton mFourButton;
	private JButton mOneButton;
	private JButton mZeroButton;
	private JButton mDeleteButton;
	
	private JButton mEightButton;
	private JButton mFiveButton;
	private JButton mTwoButton;
	private JButton mNineButton;
	private JButton mSixButton;
	private JButton mThreeButton;
	private JButton mDotButton;
	
	//Constants
	protected static Map<Integer,String> operatorMap;
	/**
	 * These ids are only keys into operatorMap; the mapped strings, not these numbers, reach the
	 * buttons and the text area.
	 */
	protected final static int OPERATOR_PLUS=1;
	protected final static int OPERATOR_MINUS=2;
	protected final static int OPERATOR_MULTIPLICATION=3;
	protected final static int OPERATOR_DIVISION=4;
	protected final static int OPERATOR_DOUBLE_CROSS=5;
	private final static int OPERATOR_LESS_THAN=6;
	private final static int OPERATOR_LESS_THAN_EQUAL=7;
	private final static int OPERATOR_GREATER_THAN=8;
	private final static int OPERATOR_GREATER_THAN_EQUAL=9;
	private final static int OPERATOR_EQUAL=10;
	private final static int OPERATOR_AND=11;
	private final static int OPERATOR_OR=12;
	private final static int OPERATOR_NEGATION=13;
	private final static int OPERATOR_NEGATION_EQUAL=14;
	private final static int OPERATOR_POWER = 15;
	/**
	 * Right inset in pixels between neighbouring key blocks; the BUTTON gaps below space the keys
	 * inside one block.
	 */
	protected final static int KEY_SETS_GAP = 9;
	protected final static int BUTTON_HORIZONTAL_GAP = 4;
	protected final static int BUTTON_VERTICAL_GAP = 4;

	/**
	 * CalcWidget Constructors.
	 * <P>
	 * @param textArea the JTextArea with which this calculator is to be associated.
	 */
	public CalcWidget(JTextArea textArea)
	{
		// Delegates with eRelationalWithTilde, so the default keypad has the relational block and
		// a "~" key.
		this(textArea, CalcType.eRelationalWithTilde);
	}
	
	/**
	 * CalcWidget Constructors.
	 * <P>
	 * @param textArea the JTextArea with which this calculator is to be associated.
	 * @param type The CalcType for the created instance.
	 */
	public CalcWidget(JTextArea textArea, CalcType type)
	{
		super();
		mTextArea = textArea;
		// Stored before init because setupCalcPanel, setupDigitsPanel, setupRelationalPanel and
		// populateButtonGroupVector all branch on it.
		this.setCalcType(type);
		
		// The map must exist before init, since the operator and relational panel builders read
		// their button labels from it.
		if(null == operatorMap)
			initOperatorMap();
		// Builds all panels and the navigation list once; nothing later rebuilds them.
		init();
	}

	/**
	 * Called when the CalcWidget is to be re-associated with a new JTextArea.
	 * @param textArea the new JTextArea with which this object is associated. 
	 */
	public void changeTextAreaAssociation(JTextArea textArea) {
		// Only swaps the reference; buttons, listeners and layout stay as they are, and the next
		// click writes into the new area.
		mTextArea = textArea;
	}

	/**
	 * get the JTextArea associated with this CalcWidget.
	 * @return JTextArea associated with this CalcWidget.
	 */
	public JTextArea getCurrentTextArea() {
		return mTextArea;
	}

	/**
	 * Changes the display type for this CalcWidget.
	 * @param type CalcType
	 */
	public void setCalcType(CalcType type)  {
		// Only stores the type; the keypad was already laid out from the constructor's value, so a
		// later call does not add or remove keys.
		mCalcType = type;
	}

	/**
	 * Enable/disable component.
	 * <P>
	 * @param enable True if the component is to be enabled, false otherwise.
	 */
	public void setEnabled(boolean enable) {
		// The panel's own flag alone would not grey out its keys, so every nested JButton is
		// switched too; disabled keys are then skipped by arrow navigation.
		super.setEnabled(enable);
		recursiveEnableDisable(this, enable);
	}

	/**
	 * Get the button that should get default focus
	 * by pressing the Tab key.
	 * <P>
	 * @return JButton that should get default focus 
	 * 		by pressing the Tab key.
	 */
	public JButton getDefaultFocusButton() {
		// Returns the first entry of mButtonsGroup, which is also the start of the arrow-key
		// order.
		return mPlusButton;
	}

	/**
	 * Recursively enable/disable contained components.
	 * <P>
	 * @param container the container whose buttons are enabled or disabled.
	 * @param enable True if the component is to be enabled, false otherwise.
	 */
	private void recursiveEnableDisable(Container container, boolean enable) {
		// Walks the component tree depth first, so buttons inside the block panels are reached
		// even though they are not direct children of this panel.
		Component[] components = container.getComponents();
		
		for(Component component : components) {
			// Only buttons change state; the intermediate block panels keep their own enabled
			// flag.
			if(component instanceof JButton)
				component.setEnabled(enable);
			// Tested separately from the JButton check because a JButton is itself a Container, so
			// a button is both switched and searched.
			if(component instanceof Container)
				recursiveEnableDisable((Container)component, enable);
		}
	}
	
	/**
	 * Associate text from operatorMap with corresponding integer operator IDs.
	 */
	protected void initOperatorMap() {
	
		// Each call replaces the shared map with a fresh one holding all fifteen entries.
		operatorMap = new HashMap<Integer, String>();
		
		// Values double as button labels and as the spacing test in CalcButtonAction; digits, "."
		// and "( )" are not values here, so they are inserted without padding.
		operatorMap.put(OPERATOR_PLUS, "+");
		operatorMap.put(OPERATOR_MINUS, "-");
		operatorMap.put(OPERATOR_MULTIPLICATION, "*");
		operatorMap.put(OPERATOR_DIVISION, "/");
		operatorMap.put(OPERATOR_DOUBLE_CROSS, "**");
		
		operatorMap.put(OPERATOR_LESS_THAN, "<");
		operatorMap.put(OPERATOR_LESS_THAN_EQUAL, "<=");
		operatorMap.put(OPERATOR_EQUAL, "=");
		operatorMap.put(OPERATOR_AND, "&");
		operatorMap.put(OPERATOR_NEGATION, "~");
		
		operatorMap.put(OPERATOR_GREATER_THAN, ">");
		operatorMap.put(OPERATOR_GREATER_THAN_EQUAL, ">=");
		operatorMap.put(OPERATOR_POWER, "^");
		operatorMap.put(OPERATOR_NEGATION_EQUAL, "~=");
		operatorMap.put(OPERATOR_OR, "|");
	}
	
	/**
	 * Use this method's default implementation to set border and populate vector.
	 */
	protected void init() {
		// Must run before populateButtonGroupVector, which reads the button fields created here;
		// in the other order those fields would still be null.
		setupCalcPanel();
		// An empty title still gives the keypad the titled border's frame.
		this.setBorder(BorderFactory.createTitledBorder(""));
		populateButtonGroupVector();
	}
	
	/**
	 * Set up calculator panel.
	 */
	protected void setupCalcPanel() {
		GridBagConstraints gbc = new GridBagConstraints();
		this.setLayout(new GridBagLayout());
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// Starts at 1 and advances by the span each block takes: operators span 1, so with the
		// relational block (span 2) the digits block is placed at 4, and without it at 2.
		int row = 1;
		
		// The operator column always comes first; its right inset of KEY_SETS_GAP separates it
		// from the next block.
		DialogUtil.addUsingGBL(this, setupOperatorPanel(), gbc, row++, 0, 1, 1, GridBagConstraints.CENTER, new Insets(0, 0, 0, KEY_SETS_GAP));
		
		if(mCalcType == CalcType.eRelationalOperator || mCalcType == CalcType.eRelationalWithTilde) {
			// Only the two relational types get this block; its span of 2 matches its two button
			// columns.
			DialogUtil.addUsingGBL(this, setupRelationalPanel(), gbc, row, 0, 2, 1, GridBagConstraints.CENTER, new Insets(0, 0, 0, KEY_SETS_GAP));
			row += 2;
		}
		
		// Span 3 matches the three digit columns; no inset is given because this is the last
		// block.
		DialogUtil.addUsingGBL(this, setupDigitsPanel(), gbc, row, 0, 3, 1, GridBagConstraints.CENTER, null);
		
		// Only eRelationalOperator gets the 190 pixel minimum width; both other types get 131,
		// with 165 pixels of height in every case.
		this.setMinimumSize(mCalcType == CalcType.eRelationalOperator? new Dimension(190, 165) : new Dimension(131, 165));
		
	}
	
	/**
	 * Setup Digits panel.
	 * <P>	
	 * @return JPanel containing the digit key objects.
	 */
	private JPanel setupDigitsPanel() {
		JPanel digitsPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		// Keys are placed row by row as 7 8 9, 4 5 6, 1 2 3; each key has a right gap and, from
		// the second row on, a top gap.
		mSevenButton = createButtonWithAction("7");
		DialogUtil.addUsingGBL(digitsPanel, mSevenButton, gbc, 0, 0, 1, 1, GridBagConstraints.CENTER, new Insets(0, 0, 0, BUTTON_HORIZONTAL_GAP));
		
		mEightButton = createButtonWithAction("8");
		DialogUtil.addUsingGBL(digitsPanel, mEightButton, gbc, 1, 0, 1, 1, GridBagConstraints.CENTER, new Insets(0, 0, 0, BUTTON_HORIZONTAL_GAP));
		
		mNineButton = createButtonWithAction("9");
		DialogUtil.addUsingGBL(digitsPanel, mNineButton, gbc, 2, 0, 1, 1, GridBagConstraints.CENTER, new Insets(0, 0, 0, BUTTON_HORIZONTAL_GAP));
		
		mFourButton = createButtonWithAction("4");
		DialogUtil.addUsingGBL(digitsPanel, mFourButton, gbc, 0, 1, 1, 1, GridBagConstraints.CENTER, new Insets(4, 0, 0, BUTTON_HORIZONTAL_GAP));
		
		mFiveButton = createButtonWithAction("5");
		DialogUtil.addUsingGBL(digitsPanel, mFiveButton, gbc, 1, 1, 1, 1, GridBagConstraints.CENTER, new Insets(BUTTON_VERTICAL_GAP, 0, 0, BUTTON_HORIZONTAL_GAP));
		
		mSixButton = createButtonWithAction("6");
		DialogUtil.addUsingGBL(digitsPanel, mSixButton, gbc, 2, 1, 1, 1, GridBagConstraints.CENTER, new Insets(BUTTON_VERTICAL_GAP, 0, 0, BUTTON_HORIZONTAL_GAP));
		
		mOneButton = createButtonWithAction("1");
		DialogUtil.addUsingGBL(digitsPanel, mOneButton, gbc, 0, 2, 1, 1, GridBagConstraints.CENTER, new Insets(4, 0, 0, BUTTON_HORIZONTAL_GAP));
		
		mTwoButton = createButtonWithAction("2");
		DialogUtil.addUsingGBL(digitsPanel, mTwoButton, gbc, 1, 2, 1, 1, GridBagConstraints.CENTER, new Insets(BUTTON_VERTICAL_GAP, 0, 0, BUTTON_HORIZONTAL_GAP));
		
		mThreeButton = createButtonWithAction("3");
		DialogUtil.addUsingGBL(digitsPanel, mThreeButton, gbc, 2, 2, 1, 1, GridBagConstraints.CENTER, new Insets(BUTTON_VERTICAL_GAP, 0, 0, BUTTON_HORIZONTAL_GAP));
		
		mZeroButton = createButtonWithAction("0");
		// Zero spans two columns, so the dot goes in column 2 of the same row.
		DialogUtil.addUsingGBL(digitsPanel, mZeroButton, gbc, 0, 3, 2, 1, GridBagConstraints.CENTER, new Insets(BUTTON_VERTICAL_GAP, 0, 0, BUTTON_HORIZONTAL_GAP));
		
		mDotButton = createButtonWithAction(".");
		DialogUtil.addUsingGBL(digitsPanel, mDotButton, gbc, 2, 3, 1, 1, GridBagConstraints.CENTER, new Insets(BUTTON_VERTICAL_GAP, 0, 0, BUTTON_HORIZONTAL_GAP));
		
		// Without the relational block the bracket key is built here instead, in column 0 of row
		// 4, and delete spans the remaining two columns.
		if(mCalcType != CalcType.eRelationalOperator && mCalcType != CalcType.eRelationalWithTilde) {
			mRoundBracketButton = createButtonWithAction("( )");
			DialogUtil.addUsingGBL(digitsPanel, mRoundBracketButton, gbc, 0, 4, 1, 1, GridBagConstraints.CENTER, new Insets(4, 0, 0, BUTTON_HORIZONTAL_GAP));
			
			// Delete's label comes from the localized dialog strings; CalcButtonAction recognises
			// the key by comparing against the same string, so both lookups must stay in step.
			mDeleteButton=createButtonWithAction(ResUtil.getCommonDlgString("IDS_DELETE"));
			DialogUtil.addUsingGBL(digitsPanel, mDeleteButton, gbc, 1, 4, 2, 1, GridBagConstraints.CENTER, new Insets(BUTTON_VERTICAL_GAP, 0, 0, BUTTON_HORIZONTAL_GAP));
		} else {
			// With the bracket key in the relational block, delete spans all three columns of the
			// last row.
			mDeleteButton=createButtonWithAction(ResUtil.getCommonDlgString("IDS_DELETE"));
			DialogUtil.addUsingGBL(digitsPanel, mDeleteButton, gbc, 0, 4, 3, 1, GridBagConstraints.CENTER, new Insets(BUTTON_VERTICAL_GAP, 0, 0, BUTTON_HORIZONTAL_GAP));	
		}
		
		return digitsPanel;
	}
	
	/**
	 * Setup Relational operator panel.
	 * <P>
	 * @return JPanel containing the relational operator key objects.
	 */
	protected JPanel setupRelationalPanel() {
		JPanel relationalPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		// Two columns of paired keys: less and greater, their or-equal forms, equal and not-equal,
		// then and and or; keys in the right column get no right inset because nothing follows
		// them.
		mLessThanButton = createButtonWithAction(operatorMap.get(OPERATOR_LESS_THAN));
		DialogUtil.addUsingGBL(relationalPanel, mLessThanButton, gbc, 0, 0, 1, 1, GridBagConstraints.CENTER, new Insets(0, 0, 0, BUTTON_HORIZONTAL_GAP));
		
		mGreaterThanButton = createButtonWithAction(operatorMap.get(OPERATOR_GREATER_THAN));
		DialogUtil.addUsingGBL(relationalPanel, mGreaterThanButton, gbc, 1, 0, 1, 1, GridBagConstraints.CENTER, null);
		
		mLessThanEqualsButton = createButtonWithAction(operatorMap.get(OPERATOR_LESS_THAN_EQUAL));
		DialogUtil.addUsingGBL(relationalPanel, mLessThanEqualsButton, gbc, 0, 1, 1, 1, GridBagConstraints.CENTER, new Insets(BUTTON_VERTICAL_GAP, 0, 0, BUTTON_HORIZONTAL_GAP));
		
		mGreaterThanEqualsButton = createButtonWithAction(operatorMap.get(OPERATOR_GREATER_THAN_EQUAL));
		DialogUtil.addUsingGBL(relationalPanel, mGreaterThanEqualsButton, gbc, 1, 1, 1, 1, GridBagConstraints.CENTER, new Insets(BUTTON_VERTICAL_GAP, 0, 0, 0));
		
		mEqualButton = createButtonWithAction(operatorMap.get(OPERATOR_EQUAL));
		DialogUtil.addUsingGBL(relationalPanel, mEqualButton, gbc, 0, 2, 1, 1, GridBagConstraints.CENTER, new Insets(BUTTON_VERTICAL_GAP, 0, 0, BUTTON_HORIZONTAL_GAP));
		
		mCapNegationEqualsButton = createButtonWithAction(operatorMap.get(OPERATOR_NEGATION_EQUAL));
		DialogUtil.addUsingGBL(relationalPanel, mCapNegationEqualsButton, gbc, 1, 2, 1, 1, GridBagConstraints.CENTER, new Insets(BUTTON_VERTICAL_GAP, 0, 0, 0));
		
		mAndButton = createButtonWithAction(operatorMap.get(OPERATOR_AND));
		DialogUtil.addUsingGBL(relationalPanel, mAndButton, gbc, 0, 3, 1, 1, GridBagConstraints.CENTER, new Insets(BUTTON_VERTICAL_GAP, 0, 0, BUTTON_HORIZONTAL_GAP));
		
		mOrButton = createButtonWithAction(operatorMap.get(OPERATOR_OR));
		DialogUtil.addUsingGBL(relationalPanel, mOrButton, gbc, 1, 3, 1, 1, GridBagConstraints.CENTER, new Insets(BUTTON_VERTICAL_GAP, 0, 0, 0));
		
		// The spare key in column 0 of row 4 shows "~" for eRelationalWithTilde and "^" for
		// eRelationalOperator; both go into the same field, so code using it sees whichever was
		// built.
		if(mCalcType == CalcType.eRelationalWithTilde) {
			mCapOrNegationButton = createButtonWithAction(operatorMap.get(OPERATOR_NEGATION));
			DialogUtil.addUsingGBL(relationalPanel, mCapOrNegationButton, gbc, 0, 4, 1, 1, GridBagConstraints.CENTER, new Insets(BUTTON_VERTICAL_GAP, 0, 0, BUTTON_HORIZONTAL_GAP));
		} else {
			mCapOrNegationButton = createButtonWithAction(operatorMap.get(OPERATOR_POWER));
			DialogUtil.addUsingGBL(relationalPanel, mCapOrNegationButton, gbc, 0, 4, 1, 1, GridBagConstraints.CENTER, new Insets(BUTTON_VERTICAL_GAP, 0, 0, BUTTON_HORIZONTAL_GAP));
		}
		
		// The bracket key closes the block; its label "( )" triggers the wrapping behaviour in
		// CalcButtonAction rather than plain insertion.
		mRoundBracketButton = createButtonWithAction("( )");
		DialogUtil.addUsingGBL(relationalPanel, mRoundBracketButton, gbc, 1, 4, 1, 1, GridBagConstraints.CENTER, new Insets(BUTTON_VERTICAL_GAP, 0, 0, 0));
		
		return relationalPanel;
	}
	
	/**
	 * Setup operator panel.
	 * <P>
	 * @return JPanel containing the arithmetic operator key objects.
	 */
	protected JPanel setupOperatorPanel() {
		JPanel operatorPanel=new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		// A single column of five keys, top to bottom plus, minus, multiply, divide and "**"; only
		// the first key has no top gap.
		mPlusButton = createButtonWithAction(operatorMap.get(OPERATOR_PLUS));
		DialogUtil.addUsingGBL(operatorPanel, mPlusButton, gbc, 0, 0, 1, 1, GridBagConstraints.CENTER, null);
		
		mMinusButton = createButtonWithAction(operatorMap.get(OPERATOR_MINUS));
		DialogUtil.addUsingGBL(operatorPanel, mMinusButton, gbc, 0, 1, 1, 1, GridBagConstraints.CENTER, new Insets(BUTTON_VERTICAL_GAP, 0, 0, 0));
		
		mMultiplicationButton = createButtonWithAction(operatorMap.get(OPERATOR_MULTIPLICATION));
		DialogUtil.addUsingGBL(operatorPanel, mMultiplicationButton, gbc, 0, 2, 1, 1, GridBagConstraints.CENTER, new Insets(BUTTON_VERTICAL_GAP, 0, 0, 0));

		mDivisionButton = createButtonWithAction(operatorMap.get(OPERATOR_DIVISION));
		DialogUtil.addUsingGBL(operatorPanel, mDivisionButton, gbc, 0, 3, 1, 1, GridBagConstraints.CENTER, new Insets(BUTTON_VERTICAL_GAP, 0, 0, 0));
		
		mDoubleCrossButton = createButtonWithAction(operatorMap.get(OPERATOR_DOUBLE_CROSS));
		DialogUtil.addUsingGBL(operatorPanel, mDoubleCrossButton, gbc, 0, 4, 1, 1, GridBagConstraints.CENTER, new Insets(BUTTON_VERTICAL_GAP, 0, 0, 0));
		
		return operatorPanel;
	}
	
	/**
	 * Create an operator button.
	 * <P>
	 * @param buttonText Text label to use for the button.
	 * @return JButton Object created.
	 */
	protected JButton createButtonWithAction(String buttonText) {
		// Each button gets its own action instance; the action carries no name, so the label set
		// below is the button's only text, and it is also what the action inserts.
		CalcButtonAction action = new CalcButtonAction();
		JButton button = new JButton(action);
		// Zero margins give multi-character labels such as "**", "<=" and the delete text the most
		// room inside the fixed key size.
		button.setMargin(new Insets(0, 0, 0, 0));
		
		int width = 35;
		int height = 30;
		// On Mac the size stays the same, but the button is given the square style through its
		// client property.
		if(OSInfo.getOSType() == OSInfo.OSType.MAC) {
			width = 35;
			height = 30;
			button.putClientProperty("JButton.buttonType", "square");
		}
		// Preferred size is 35 by 30 pixels for every key; because the layouts fill HORIZONTAL,
		// keys spanning several columns, such as zero and delete, stretch sideways.
		button.setPreferredSize(new Dimension(width, height));
		button.setText(buttonText);
		return button;
	}
	
	/**
	 * Populate Vector for AbstractButtons and Keylisteners.
	 */
	protected void populateButtonGroupVector() {
		// The order here sets the arrow-key order: operators top to bottom, then the relational
		// keys left column then right column, then the digits column by column with delete and dot
		// ending their columns.
		mButtonsGroup.addElement(mPlusButton);
		mButtonsGroup.addElement(mMinusButton);
		mButtonsGroup.addElement(mMultiplicationButton);
		mButtonsGroup.addElement(mDivisionButton);
		mButtonsGroup.addElement(mDoubleCrossButton);
		
		// Listeners are added apart from the list; a listed button without the listener could be
		// reached by the arrows but not left by them.
		mPlusButton.addKeyListener(mArrowKeyListener);
		mMinusButton.addKeyListener(mArrowKeyListener);
		mMultiplicationButton.addKeyListener(mArrowKeyListener);
		mDivisionButton.addKeyListener(mArrowKeyListener);
		mDoubleCrossButton.addKeyListener(mArrowKeyListener);
		
		// Relational keys are grouped only when that block exists; otherwise most of these fields
		// stay null and must not be touched.
		if(mCalcType == CalcType.eRelationalOperator || mCalcType == CalcType.eRelationalWithTilde) {
			mButtonsGroup.addElement(mLessThanButton);
			mButtonsGroup.addElement(mLessThanEqualsButton);
			mButtonsGroup.addElement(mEqualButton);
			mButtonsGroup.addElement(mAndButton);
			mButtonsGroup.addElement(mCapOrNegationButton);
			mButtonsGroup.addElement(mGreaterThanButton);
			mButtonsGroup.addElement(mGreaterThanEqualsButton);
			mButtonsGroup.addElement(mCapNegationEqualsButton);
			mButtonsGroup.addElement(mOrButton);
			mButtonsGroup.addElement(mRoundBracketButton);
	
			mLessThanButton.addKeyListener(mArrowKeyListener);
			mLessThanEqualsButton.addKeyListener(mArrowKeyListener);
			mEqualButton.addKeyListener(mArrowKeyListener);
			mAndButton.addKeyListener(mArrowKeyListener);
			mCapOrNegationButton.addKeyListener(mArrowKeyListener);
			mGreaterThanButton.addKeyListener(mArrowKeyListener);
			mGreaterThanEqualsButton.addKeyListener(mArrowKeyListener);
			mCapNegationEqualsButton.addKeyListener(mArrowKeyListener);
			mOrButton.addKeyListener(mArrowKeyListener);
			mRoundBracketButton.addKeyListener(mArrowKeyListener);
		}
		
		// Digit keys and delete exist for every type, so they are always grouped.
		mButtonsGroup.addElement(mSevenButton);
		mButtonsGroup.addElement(mFourButton);
		mButtonsGroup.addElement(mOneButton);
		mButtonsGroup.addElement(mZeroButton);
		mButtonsGroup.addElement(mDeleteButton);
		
		mButtonsGroup.addElement(mEightButton);
		mButtonsGroup.addElement(mFiveButton);
		mButtonsGroup.addElement(mTwoButton);
		mButtonsGroup.addElement(mNineButton);
		mButtonsGroup.addElement(mSixButton);
		mButtonsGroup.addElement(mThreeButton);
		mButtonsGroup.addElement(mDotButton);
		
		mSevenButton.addKeyListener(mArrowKeyListener);
		mFourButton.addKeyListener(mArrowKeyListener);
		mOneButton.addKeyListener(mArrowKeyListener);
		mZeroButton.addKeyListener(mArrowKeyListener);
		mDeleteButton.addKeyListener(mArrowKeyListener);
		
		mEightButton.addKeyListener(mArrowKeyListener);
		mFiveButton.addKeyListener(mArrowKeyListener);
		mTwoButton.addKeyListener(mArrowKeyListener);
		mNineButton.addKeyListener(mArrowKeyListener);
		mSixButton.addKeyListener(mArrowKeyListener);
		mThreeButton.addKeyListener(mArrowKeyListener);
		mDotButton.addKeyListener(mArrowKeyListener);
	}

	/**
	 * A KeyListener that moves focus within the group of buttons with the arrow keys.
	 * <P>
	 */
	private class ButtonGroupKeylistener extends KeyAdapter {
	
		/**
		 * Move focus to the next enabled button on key down or right,
		 * and to the previous enabled button on key up or left.
		 * <P>
		 * @param evt KeyEvent fired.
		 */
		public void keyPressed(KeyEvent evt) {
			int selectButton;
			// The cast holds because this listener is only attached to buttons in
			// populateButtonGroupVector.
			AbstractButton selectedButton = (AbstractButton)evt.getComponent();
			
			if(evt.getKeyCode() == KeyEvent.VK_DOWN || evt.getKeyCode()==KeyEvent.VK_RIGHT) {
				// Starts one past the current key; with 17 keys and no relational block, Right on
				// the dot key at index 16 gives 17, which wraps to 0, the plus key.
				selectButton = mButtonsGroup.indexOf(selectedButton)+1;
				AbstractButton nextButton;
				do{
					// The wrap check comes before the read, so the index used never reaches size.
					if(selectButton == mButtonsGroup.size()){
						selectButton=0;
					}
					nextButton = mButtonsGroup.elementAt(selectButton++);				
				} while(!nextButton.isEnabled());
				
				focusButton(nextButton);
			}
			
			else if(evt.getKeyCode() == KeyEvent.VK_UP || evt.getKeyCode()==KeyEvent.VK_LEFT) {
				// Mirror of the forward walk: from the plus key at index 0 this gives -1, which
				// the check below turns into size - 1, the last key.
				selectButton=mButtonsGroup.indexOf(selectedButton)-1;
				AbstractButton prevButton;
				do{
					if(selectButton == -1) {
						selectButton+=mButtonsGroup.size();
					}
					prevButton = mButtonsGroup.elementAt(selectButton--);
				} while(!prevButton.isEnabled());
				
				focusButton(prevButton);
			}
		}
	
		/**
		 * Route focus to the selected button. 
		 * <P>
		 * @param button AbstractButton selected for focus.
		 */
		private void focusButton(AbstractButton button) {
			// Requests focus within the current window without bringing the window to the front.
			button.requestFocusInWindow();
		}
	}
	
	/**
	 * An ActionListener class for group of buttons.
	 * <P>
	 */
	private class CalcButtonAction extends AbstractAction {
	
		/**
		 * Get button label and handle operations accordingly.
		 * <P>
		 * @param evt ActionEvent fired.
		 */
		public void actionPerformed(ActionEvent evt) {
			// The clicked button's label is the command; there is no separate id per button, so
			// relabelling a key changes what it inserts.
			String text = ((JButton)evt.getSource()).getText();
			String selectedText;
			// A case-insensitive match on the localized delete label; replacing the selection with
			// an empty string removes the selected text and does nothing when there is none.
			if(text.equalsIgnoreCase(ResUtil.getCommonDlgString("IDS_DELETE"))){
				mTextArea.replaceSelection("");
			}
			else{
				// Operator labels get a space on each side, so "+" is inserted as " + ".
				if (operatorMap.containsValue(text)) {
					text = " "+text+" ";
				}
				// With the selection "a+b" the result is "(a+b)"; with none, "()" is inserted and
				// the caret goes between the brackets, so a caret at 5 ends at 6.
				if(text.equals("( )")){
					selectedText=mTextArea.getSelectedText();
					if(selectedText!=null && selectedText.length()>0){
						mTextArea.replaceSelection("(" + selectedText + ")");
					}
					else{
						// With nothing selected the selection start equals the caret, which is
						// where replaceSelection inserts.
						int caretPos = mTextArea.getSelectionStart();
						mTextArea.replaceSelection("()");
						mTextArea.setCaretPosition(caretPos + 1);
					}
				}else if(text.equals("[ ]")){
					selectedText=mTextArea.getSelectedText();
					if(selectedText!=null && selectedText.length()>0){
						mTextArea.replaceSelection("[" + selectedText + "]");
					}
					else{
						int caretPos = mTextArea.getSelectionStart();
						mTextArea.replaceSelection("[]");
						mTextArea.setCaretPosition(caretPos + 1);
					}
				} else {
					// Any other label replaces the current selection, or is inserted at the caret
					// if nothing is selected.
					mTextArea.replaceSelection(text);
				}
			}
			// Focus returns to the text area after each click, so keyboard typing continues there
			// rather than on the keypad.
			mTextArea.requestFocus();
		}
	}
}
