/*
 * Builds a Swing panel of calculator-style operator buttons that all fire the one Action given to
 * the constructor, each button showing its operator symbol as its text. The constructor records
 * the calc type, fills the shared static symbol map on first use, then lays out a column of four
 * arithmetic buttons, adding a grid of relational buttons only for eRelationalOperator. The
 * buttons are then listed in a fixed order in mButtonsGroup, and one shared key listener uses that
 * list to move focus with the arrow keys, wrapping at either end and skipping disabled buttons.
 * The layout and the navigation list are both fixed by the calc type in force when the constructor
 * runs.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.compute_new_fields;

import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;

class ColumnCalcWidget extends JPanel
{
	/**
	 * eRelationalOperator adds the relational panel and puts its seven buttons into arrow-key
	 * navigation; eNoRelationalOperator shows only the four arithmetic buttons.
	 */
	public enum CalcType
	{
		eRelationalOperator, eNoRelationalOperator;
	};

	/**
	 * Static and shared by every instance, so it is built once by whichever constructor runs
	 * first; keys are the OPERATOR_ constants and values are the button texts, with entries only
	 * for plus through double-cross and the six relational operators.
	 */
	protected static Map<Integer, String> operatorMap = null;
	protected static final int OPERATOR_PLUS = 1;
	protected static final int OPERATOR_MINUS = 2;
	protected static final int OPERATOR_MULTIPLICATION = 3;
	protected static final int OPERATOR_DIVISION = 4;
	protected static final int OPERATOR_DOUBLE_CROSS = 5;
	private static final int OPERATOR_LESS_THAN = 6;
	private static final int OPERATOR_LESS_THAN_EQUAL = 7;
	private static final int OPERATOR_GREATER_THAN = 8;
	private static final int OPERATOR_GREATER_THAN_EQUAL = 9;
	private static final int OPERATOR_EQUAL = 10;
	private static final int OPERATOR_AND = 11;
	private static final int OPERATOR_OR = 12;
	private static final int OPERATOR_NEGATION = 13;
	private static final int OPERATOR_NEGATION_EQUAL = 14;
	private static final int OPERATOR_POWER = 15;

	/**
	 * Right-hand inset after each key-set panel, in pixels.
	 */
	protected static final int KEY_SETS_GAP = 9;
	protected static final int BUTTON_HORIZONTAL_GAP = 4;
	protected static final int BUTTON_VERTICAL_GAP = 4;

	/***
	 * To store the available button objects
	 */
	protected java.util.Vector<AbstractButton> mButtonsGroup = new java.util.Vector<AbstractButton>();
	/**
	 * One listener instance is registered on every navigable button; it finds the pressed button's
	 * position by looking it up in mButtonsGroup.
	 */
	protected ButtonGroupKeylistener mArrowKeyListener = new ButtonGroupKeylistener();

	protected JButton mPlusButton = null;
	protected JButton mMinusButton = null;
	protected JButton mMultiplicationButton = null;
	protected JButton mDivisionButton = null;
	private JButton mLessThanButton = null;
	private JButton mLessThanEqualsButton = null;
	private JButton mEqualButton = null;
	private JButton mGreaterThanButton = null;
	private JButton mGreaterThanEqualsButton = null;
	private JButton mCapNegationEqualsButton = null;
	protected JButton mRoundBracketButton = null;

	/**
	 * Every button is built from this one Action, so all of them invoke the same handler.
	 */
	protected Action mAction = null;
	protected CalcType mCalcType = null;

	public ColumnCalcWidget(Action action)
	{
		this(action, CalcType.eNoRelationalOperator);
	}

	public ColumnCalcWidget(Action action, CalcType calcType)
	{
		super();
		mAction = action;
		// Must be set before init runs, because setupCalcPanel and populateButtonGroupVector read
		// mCalcType to decide whether the relational buttons exist.
		setCalcType(calcType);

		if (null == operatorMap)
		{
			// Only the first construction fills the map; later instances reuse it.
			initOperatorMap();
		}
		init();
	}

	/***
	 * To set the type of operators for the calculator interface. Should be called immediately after the object creation
	 * 
	 * @param calcType
	 *            CalcType
	 */
	public void setCalcType(CalcType calcType)
	{
		// Only records the type; layout and navigation read it once, during construction, so a
		// later call does not add or remove buttons.
		mCalcType = calcType;
	}

	/***
	 * Enable the view
	 * 
	 * @param enabled
	 *            If true means the view would be enable else disabled
	 */
	@Override
	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
		// super.setEnabled affects only the panel itself; the recursion is what reaches the
		// buttons inside the nested sub-panels.
		recursiveEnableDisable(this, enabled);
	}

	/***
	 * 
	 * @return Default focus component for the view
	 */
	public JButton getDefaultFocusButton()
	{
		// The plus button is created for both calc types, so this is never null after
		// construction.
		return mPlusButton;
	}

	/***
	 * Disables/enables all the JButtons under the container
	 * 
	 * @param container
	 *            Container
	 * @param enabled
	 *            if true enable the JButtons otherwise disable
	 */
	private void recursiveEnableDisable(Container container, boolean enabled)
	{
		Component[] components = container.getComponents();

		for (Component component : components)
		{
			// Only JButtons change state; other components are left as they are but are still
			// searched for nested buttons.
			if (component instanceof JButton)
			{
				component.setEnabled(enabled);
			}
			if (component instanceof Container)
			{
				recursiveEnableDisable((Container) component, enabled);
			}
		}
	}

	protected void initOperatorMap()
	{
		operatorMap = new HashMap<Integer, String>();
		operatorMap.put(OPERATOR_PLUS, "+");
		operatorMap.put(OPERATOR_MINUS, "-");
		operatorMap.put(OPERATOR_MULTIPLICATION, "*");
		operatorMap.put(OPERATOR_DIVISION, "/");
		operatorMap.put(OPERATOR_DOUBLE_CROSS, "**");
		operatorMap.put(OPERATOR_LESS_THAN, "<");
		operatorMap.put(OPERATOR_LESS_THAN_EQUAL, "<=");
		operatorMap.put(OPERATOR_EQUAL, "=");
		operatorMap.put(OPERATOR_GREATER_THAN, ">");
		operatorMap.put(OPERATOR_GREATER_THAN_EQUAL, ">=");
		operatorMap.put(OPERATOR_NEGATION_EQUAL, "!=");
	}

	/***
	 * Setup all the controls for view
	 */
	protected void init()
	{
		// Must come before populateButtonGroupVector, which dereferences the buttons created here.
		setupCalcPanel();

		// The empty-titled border is replaced by a gray or blue line border as soon as any button
		// gains or loses focus.
		setBorder(BorderFactory.createTitledBorder(""));
		populateButtonGroupVector();
	}

	/***
	 * Adds all the components to the panel
	 */
	protected void setupCalcPanel()
	{
		GridBagConstraints gbc = new GridBagConstraints();

		this.setLayout(new GridBagLayout());

		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		JPanel calcPanel = setupOperatorPanel();// setup basic operator panel
		// The arithmetic panel sits in grid column 1; the relational panel goes to column 2 and
		// spans two columns, and each has KEY_SETS_GAP to its right.
		DialogUtil.addUsingGBL(this, calcPanel, gbc, 1, 0, 1, 1, GridBagConstraints.CENTER, new Insets(0, 0, 0, KEY_SETS_GAP));
		if (mCalcType == CalcType.eRelationalOperator)
		{
			JPanel relationalPanel = setupRelationalPanel();// setup relational operator panel
			DialogUtil.addUsingGBL(this, relationalPanel, gbc, 2, 0, 2, 1, GridBagConstraints.CENTER, new Insets(0, 0, 0, KEY_SETS_GAP));
		}

		Dimension size = null;
		if (mCalcType == CalcType.eRelationalOperator)
		{
			// The two-panel layout needs the wider minimum width, 190 against 131; the height of
			// 165 is the same for both types.
			size = new Dimension(190, 165);
		}
		else
		{
			size = new Dimension(131, 165);
		}
		setMinimumSize(size);
	}

	/***
	 * Setup the panel for relational buttons
	 * 
	 * @return the component to be added to the interface
	 */
	protected JPanel setupRelationalPanel()
	{
		JPanel calcPanel = new JPanel();
		calcPanel.setLayout(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();

		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// In the relational grid, column 0 buttons get a right gap of BUTTON_HORIZONTAL_GAP,
		// column 1 buttons get none, and every row after the first also gets a top gap of
		// BUTTON_VERTICAL_GAP.
		Insets ins = new Insets(0, 0, 0, BUTTON_HORIZONTAL_GAP);
		mLessThanButton = createButtonWithAction(operatorMap.get(OPERATOR_LESS_THAN));
		DialogUtil.addUsingGBL(calcPanel, mLessThanButton, gbc, 0, 0, 1, 1, GridBagConstraints.CENTER, ins);
		mGreaterThanButton = createButtonWithAction(operatorMap.get(OPERATOR_GREATER_THAN));
		DialogUtil.addUsingGBL(calcPanel, mGreaterThanButton, gbc, 1, 0, 1, 1, GridBagConstraints.CENTER, null);

		ins = new Insets(BUTTON_VERTICAL_GAP, 0, 0, BUTTON_HORIZONTAL_GAP);
		Insets startCol2Ins = new Insets(BUTTON_VERTICAL_GAP, 0, 0, 0);

		mLessThanEqualsButton = createButtonWithAction(operatorMap.get(OPERATOR_LESS_THAN_EQUAL));
		DialogUtil.addUsingGBL(calcPanel, mLessThanEqualsButton, gbc, 0, 1, 1, 1, GridBagConstraints.CENTER, ins);
		mGreaterThanEqualsButton = createButtonWithAction(operatorMap.get(OPERATOR_GREATER_THAN_EQUAL));
		DialogUtil.addUsingGBL(calcPanel, mGreaterThanEqualsButton, gbc, 1, 1, 1, 1, GridBagConstraints.CENTER, startCol2Ins);

		mEqualButton = createButtonWithAction(operatorMap.get(OPERATOR_EQUAL));
		DialogUtil.addUsingGBL(calcPanel, mEqualButton, gbc, 0, 2, 1, 1, GridBagConstraints.CENTER, ins);

		mCapNegationEqualsButton = createButtonWithAction(operatorMap.get(OPERATOR_NEGATION_EQUAL));
		DialogUtil.addUsingGBL(calcPanel, mCapNegationEqualsButton, gbc, 1, 2, 1, 1, GridBagConstraints.CENTER, startCol2Ins);

		// Its text is a literal rather than a map entry; it sits in column 1 of row 3, leaving
		// column 0 of that row empty.
		mRoundBracketButton = createButtonWithAction("( )");
		DialogUtil.addUsingGBL(calcPanel, mRoundBracketButton, gbc, 1, 3, 1, 1, GridBagConstraints.CENTER, startCol2Ins);

		return calcPanel;
	}

	/***
	 * Setup the panel for operator buttons
	 * 
	 * @return the component to be added to the interface
	 */
	protected JPanel setupOperatorPanel()
	{
		JPanel calcPanel = new JPanel();
		calcPanel.setLayout(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();

		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// The four buttons stack in column 0; the first has no insets, and each one below gets a
		// top gap of BUTTON_VERTICAL_GAP.
		mPlusButton = createButtonWithAction(operatorMap.get(OPERATOR_PLUS));
		DialogUtil.addUsingGBL(calcPanel, mPlusButton, gbc, 0, 0, 1, 1, GridBagConstraints.CENTER, null);
		Insets ins = new Insets(BUTTON_VERTICAL_GAP, 0, 0, 0);
		mMinusButton = createButtonWithAction(operatorMap.get(OPERATOR_MINUS));
		DialogUtil.addUsingGBL(calcPanel, mMinusButton, gbc, 0, 1, 1, 1, GridBagConstraints.CENTER, ins);

		mMultiplicationButton = createButtonWithAction(operatorMap.get(OPERATOR_MULTIPLICATION));
		DialogUtil.addUsingGBL(calcPanel, mMultiplicationButton, gbc, 0, 2, 1, 1, GridBagConstraints.CENTER, ins);
		mDivisionButton = createButtonWithAction(operatorMap.get(OPERATOR_DIVISION));
		DialogUtil.addUsingGBL(calcPanel, mDivisionButton, gbc, 0, 3, 1, 1, GridBagConstraints.CENTER, ins);

		return calcPanel;
	}

	/***
	 * Helper method to create buttons with the default properties
	 * 
	 * @param text
	 *            Text to be display on the button
	 * @return An new button
	 */
	protected JButton createButtonWithAction(final String text)
	{
		JButton jButton = new JButton(mAction);
		jButton.setMargin(new Insets(0, 0, 0, 0));
		// Every button gets a preferred size of 35 by 30; the Mac branch assigns the same values
		// and additionally sets the "JButton.buttonType" client property to "square".
		int width = 35;
		int height = 30;
		if (OSInfo.OSType.MAC == OSInfo.getOSType())
		{
			width = 35;
			height = 30;
			jButton.putClientProperty("JButton.buttonType", "square");
		}

		jButton.setPreferredSize(new Dimension(width, height));
		jButton.setText(text);
		// Inside the anonymous listener, setBorder resolves to the enclosing ColumnCalcWidget, so
		// it is the whole widget's border that changes, not the button's.
		jButton.addFocusListener(new FocusListener()
		{
			// Highlight the widget border while one of its buttons has focus
			public void focusLost(FocusEvent e)
			{
				setBorder(BorderFactory.createLineBorder(Color.GRAY));

			}

			public void focusGained(FocusEvent e)
			{
				setBorder(BorderFactory.createLineBorder(Color.BLUE));
			}
		});
		return jButton;
	}

	/***
	 * Changing 2D layout of calculator buttons into one dimensional array
	 */
	protected void populateButtonGroupVector()
	{
		// List order is the arrow-key order: plus, minus, multiplication, division, then for the
		// relational type <, <=, =, >, >=, != and ( ). This differs from the on-screen grid, so
		// pressing Down on division moves to <.
		mButtonsGroup.addElement(mPlusButton);
		mButtonsGroup.addElement(mMinusButton);
		mButtonsGroup.addElement(mMultiplicationButton);
		mButtonsGroup.addElement(mDivisionButton);

		mPlusButton.addKeyListener(mArrowKeyListener);
		mMinusButton.addKeyListener(mArrowKeyListener);
		mMultiplicationButton.addKeyListener(mArrowKeyListener);
		mDivisionButton.addKeyListener(mArrowKeyListener);

		// If the relational operator panel exists, add its buttons to the arrow key navigation
		if (CalcType.eRelationalOperator == mCalcType)
		{
			mButtonsGroup.addElement(mLessThanButton);
			mButtonsGroup.addElement(mLessThanEqualsButton);
			mButtonsGroup.addElement(mEqualButton);
			mButtonsGroup.addElement(mGreaterThanButton);
			mButtonsGroup.addElement(mGreaterThanEqualsButton);
			mButtonsGroup.addElement(mCapNegationEqualsButton);
			mButtonsGroup.addElement(mRoundBracketButton);

			mLessThanButton.addKeyListener(mArrowKeyListener);
			mLessThanEqualsButton.addKeyListener(mArrowKeyListener);
			mEqualButton.addKeyListener(mArrowKeyListener);
			mGreaterThanButton.addKeyListener(mArrowKeyListener);
			mGreaterThanEqualsButton.addKeyListener(mArrowKeyListener);
			mCapNegationEqualsButton.addKeyListener(mArrowKeyListener);
			mRoundBracketButton.addKeyListener(mArrowKeyListener);
		}
	}

	/***
	 * To handle the arrow keys pressed on the buttons
	 */
	private class ButtonGroupKeylistener extends KeyAdapter
	{
		public void keyPressed(KeyEvent e)
		{
			// The cast holds because this listener is registered only on the buttons in
			// mButtonsGroup.
			AbstractButton source = (AbstractButton) e.getComponent();
			if (e.getKeyCode() == KeyEvent.VK_DOWN || e.getKeyCode() == KeyEvent.VK_RIGHT)
			{
				// Starts one past the source. With only the four arithmetic buttons, pressing
				// Right on division (index 3) gives 4, which equals size and wraps to 0, so focus
				// moves to plus.
				int index = mButtonsGroup.indexOf(source) + 1;
				AbstractButton component;
				do
				{
					if (index == mButtonsGroup.size())
					{
						// Wrap-around
						index = 0;
					}

					// The post-increment leaves index pointing at the next candidate in case this
					// button is disabled and the loop runs again.
					component = mButtonsGroup.elementAt(index++);
				}
				while (component.isEnabled() == false);

				focusButton(component);
			}
			else if (e.getKeyCode() == KeyEvent.VK_UP || e.getKeyCode() == KeyEvent.VK_LEFT)
			{
				// Starts one before the source. Pressing Up on plus (index 0) gives -1, which
				// becomes 4 with the four-button list, so focus moves to division (index 3).
				int index = mButtonsGroup.indexOf(source) - 1;
				AbstractButton component;
				do
				{
					if (index == -1)
					{
						// Adding the size turns -1 into the last index, so a backward scan
						// continues from the end of the list.
						index = index + mButtonsGroup.size();
						// Wrap-around
					}

					component = mButtonsGroup.elementAt(index--);
				}
				while (component.isEnabled() == false);
				focusButton(component);
			}
		}

		/***
		 * Change focus to the selection button
		 * 
		 * @param button
		 *            new focus component
		 */
		private void focusButton(AbstractButton button)
		{
			// The window-local request moves focus only within the current window and does not
			// bring that window to the front.
			button.requestFocusInWindow();
		}
	}
}
