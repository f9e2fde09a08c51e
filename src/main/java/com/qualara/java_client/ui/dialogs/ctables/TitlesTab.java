package com.qualara.java_client.ui.dialogs.ctables;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.ContextEnabledTextArea;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class TitlesTab extends BaseProcedureTab
{

	/**
	 * Text string for the date button that gets inserted into the title edit box.
	 */
	private static String sDateText;

	/**
	 * Text for the time button that gets inserted into the title edit box.
	 */
	private static String sTimeText;

	/**
	 * Text for the table ex button that gets inserted into the title edit box.
	 */
	private static String sTableExText;

	/**
	 * Date button
	 */
	private JButton mDateButton;

	/**
	 * Time button
	 */
	private JButton mTimeButton;

	/**
	 * Table expression button
	 */	
	private JButton mTableExpButton;

	/**
	 * Text Area for Title
	 */
	private ContextEnabledTextArea mTitleArea;

	/**
	 * Text Area for Caption
	 */
	private ContextEnabledTextArea mCaptionArea;

	/**
	 * Text Area for Corner
	 */
	private ContextEnabledTextArea mCornerArea;

	/**
	 * Reference to the edit box that last had the focus. We'll assume
	 * this is the one to insert into when one of the buttons is pressed.
	 */
	private ContextEnabledTextArea mLastFocusArea;

	/**
	 * Constructor.
	 * 
	 * @param par - parent dialog.
	 * @param showNameLabel - <code>true</code> if the name and label controls should be
	 *  initialized and displayed, <code>false</code> otherwise.
	 */
	public TitlesTab(BaseDialog par, boolean showNameLabel)
	{
		super(par, showNameLabel);
		// The text areas are created in initPanel, which reset relies on having run by now through
		// the superclass constructor.
		reset();   
	}

	/**
	 * Interface method implementation
	 */
	@Override
	public String getDialogHelpID() 
	{
		return "idh_idd_table_titles"; //$NON-NLS-1$
	}


	/**
	 * Initializes the text controls.
	 */
	@Override
	public void reset()
	{
		super.reset();
		this.mTitleArea.setText(""); //$NON-NLS-1$
		this.mCaptionArea.setText(""); //$NON-NLS-1$ 
		this.mCornerArea.setText(""); //$NON-NLS-1$ 
		// Cleared so the next button insert targets the title area again.
		mLastFocusArea = null;
	}

	/**
	 * Initialize the panel
	 */
	@Override
	protected void initPanel()
	{
		super.initPanel();
		this.setupTopPanel();
		this.setupCenterPanel();
		this.setFocusTraversalPolicy();
	}

	/**
	 * Implementation method for loading the tab's contents from a dialog state object.
	 *
	 * @param state - dialog state.
	 * @param nameLabelOption - name label option
	 */ 
	@Override
	protected void loadTabState(DialogDataModel state, BaseProcedureDialog.NameLabelOption nameLabelOption)
	{
		super.loadTabState(state, nameLabelOption);
		mTitleArea.setText(state.getString("title")); //$NON-NLS-1$
		mCaptionArea.setText(state.getString("caption")); //$NON-NLS-1$
		mCornerArea.setText(state.getString("corner")); //$NON-NLS-1$
	}

	/**
	 * Implementation Method for saving the contents of the tab
	 *
	 * @param state - dialog state.
	 */
	@Override
	protected void saveTabState(DialogDataModel state)
	{
		super.saveTabState(state);
		state.putString("title", mTitleArea.getText()); //$NON-NLS-1$
		state.putString("caption", mCaptionArea.getText()); //$NON-NLS-1$
		state.putString("corner", mCornerArea.getText()); //$NON-NLS-1$
	}

	/**
	 * Implementation method for generating syntax for the tab.
	 *
	 * @param stringBuff - buffer into which syntax is appended.
	 */
	protected void generateSyntax(StringBuffer stringBuff)
	{
		String title = mTitleArea.getText();
		String corner = mCornerArea.getText();
		String caption = mCaptionArea.getText();

		// The /TITLES subcommand is written only when at least one of the three texts is
		// non-empty, and each keyword only for its own non-empty text.
		if (title.length() > 0 || corner.length() > 0 || caption.length() > 0)
		{
			stringBuff.append('\n');
			stringBuff.append(SyntaxUtil.getSubCommand("/TITLES")); //$NON-NLS-1$
			if (title.length() > 0)
			{
				stringBuff.append("\n    TITLE="); //$NON-NLS-1$
				stringBuff.append(formatEditForSyntax(title));
			}
			if (corner.length() > 0)
			{
				stringBuff.append("\n    CORNER="); //$NON-NLS-1$
				stringBuff.append(formatEditForSyntax(corner));
			}
			if (caption.length() > 0)
			{
				stringBuff.append("\n    CAPTION="); //$NON-NLS-1$
				stringBuff.append(formatEditForSyntax(caption));
			}
		}
	}

	/**
	 * Creates the top panel with the date, time and table expression buttons.
	 */
	private void setupTopPanel()
	{
		JPanel topPanel = new JPanel( new FlowLayout(FlowLayout.RIGHT) );

		mDateButton = new JButton( new DateAction() );
		mDateButton.setIcon( new ImageIcon(getResImageURL("IDI_DATE_ENABLED_IMAGE")) ); //$NON-NLS-1$
		mDateButton.setRolloverEnabled(true);
		topPanel.add(mDateButton);

		mTimeButton = new JButton( new TimeAction() );
		mTimeButton.setIcon( new ImageIcon(getResImageURL("IDI_TIME_ENABLED_IMAGE")) ); //$NON-NLS-1$
		mTimeButton.setRolloverEnabled(true);
		topPanel.add(mTimeButton);

		mTableExpButton = new JButton( new TableExAction() );
		mTableExpButton.setIcon( new ImageIcon(getResImageURL("IDI_TABLE_EX_ENABLED_IMAGE")) ); //$NON-NLS-1$
		mTableExpButton.setRolloverEnabled(true);
		topPanel.add(mTableExpButton);

		// Dummy grid bag constraints object
		GridBagConstraints tmpConstraints =
			new GridBagConstraints();
		tmpConstraints.weightx = 1;
		tmpConstraints.fill = GridBagConstraints.HORIZONTAL;

		// Place the panel with the buttons on it 
		DialogUtil.addUsingGBL(
			this, topPanel, tmpConstraints, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,
			new Insets(0, 0, 0, 0));
	}

	/**
	 * Constructs a group of:
	 * -label , icon
	 * -text area
	 *
	 * @param area - variable of <code>JTextArea</code> data type
	 * @param textRes - text resource string.
	 * @param akRes - resource for the access key.
	 * @param imgRes - image resource string
	 * @param row - string row number for GBL.
	 */
	private void setupTextAreaGroup(JTextArea area, String textRes, String akRes, String imgRes, int row)
	{
		// Dummy grid bag constraints object
		GridBagConstraints tmpConstraints =
			new GridBagConstraints();
		tmpConstraints.weightx = 1;
		tmpConstraints.fill = GridBagConstraints.HORIZONTAL;

		final int anchor = GridBagConstraints.FIRST_LINE_START;
		int iCompToGroupVGap = DialogUtil.getComponentGroupGap();
		Insets insets = new Insets(iCompToGroupVGap, 0, 2, 0);

		JLabel lbl = DialogUtil.createLabel(this.mParent, textRes);
		lbl.setDisplayedMnemonic( getDlgAccessKey(akRes).intValue());
		lbl.setIcon( new ImageIcon(getResImageURL(imgRes)) );
		lbl.setLabelFor(area);

		//add label to the given row
		DialogUtil.addUsingGBL(
			this, lbl, tmpConstraints,
			0, row, 1, 1, anchor, insets);


		// Null traversal keys make the areas inherit the container's keys, so Tab moves focus
		// instead of being typed.
		area.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, null);
		area.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, null);

		// Add last focus monitor
		area.addFocusListener(new FocusAdapter()
		{
			@Override
			public void focusGained(FocusEvent fe)
			{
				// Remembers the area last focused so the date, time and table buttons insert into
				// it even after the button takes focus.
				Component comp = fe.getComponent();
				if (comp instanceof ContextEnabledTextArea)
					mLastFocusArea = (ContextEnabledTextArea)comp;
			}   
		});

		// Scroller for the text area
		JScrollPane sp = new JScrollPane(area);			

		// Grid bag constraints for the text components
		tmpConstraints.fill = GridBagConstraints.BOTH;
		tmpConstraints.weighty = 1.0;


		insets = new Insets(0, 0, 0, 0);

		//add to next row
		DialogUtil.addUsingGBL(
			this, sp, tmpConstraints,
			0, ++row, 2, 1, anchor, insets);
	}


	/**
	 * Creates the center panel.
	 * -creates labels and text areas.
	 */
	private void setupCenterPanel()
	{
		mTitleArea = new ContextEnabledTextArea(ComponentState.getCurrentCharset());
		mCaptionArea = new ContextEnabledTextArea(ComponentState.getCurrentCharset());
		mCornerArea = new ContextEnabledTextArea(ComponentState.getCurrentCharset());
		
		// Validate the text areas when they lose focus
		mTitleArea.setValidateOnFocusLost(true);
		mCaptionArea.setValidateOnFocusLost(true);
		mCornerArea.setValidateOnFocusLost(true);

		// Start at the second grid row here as we did the button row already.
		int iRow = 1;
		setupTextAreaGroup(mTitleArea, "IDS_TITLE", "IDK_TITLE_KEY", "IDI_TITLE_IMAGE", iRow); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		iRow += 2;
		setupTextAreaGroup(mCaptionArea, "IDS_CAPTION", "IDK_CAPTION_KEY", "IDI_CAPTION_IMAGE", iRow); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		iRow += 2;
		setupTextAreaGroup(mCornerArea, "IDS_CORNER", "IDK_CORNER_KEY", "IDI_CORNER_IMAGE", iRow); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$	 	
	}

	/**
	 * Sets the focus traversal policy.
	 */
	private void setFocusTraversalPolicy()
	{
		mComponentOrder.add(mDateButton);
		mComponentOrder.add(mTimeButton);
		mComponentOrder.add(mTableExpButton);
		mComponentOrder.add(mTitleArea);
		mComponentOrder.add(mCaptionArea);
		mComponentOrder.add(mCornerArea);
	}

	/**
	 * Returns the last focus area.
	 */
	private JTextArea getLastFocusArea()
	{
		// If the last focus component has been null'd
		// reset it to the title
		if (mLastFocusArea == null)
			mLastFocusArea = mTitleArea;

		return mLastFocusArea;
	}

	/**
	 * Inserts the specified text into the last focus text area
	 *
	 * @param text - insert text.
	 */
	private void insertText(String text)
	{
		JTextArea ta = getLastFocusArea();
		// Inserts at the caret without replacing any selection.
		ta.insert(text, ta.getCaretPosition());
	}

	/**
	 * Formats the value of the edit box for syntax generation.
	 *
	 * @param iEditString - input string.
	 * @return oEditString - output string.
	 */
	private String formatEditForSyntax(String iEditString)
	{
		String oEditString = CharacterUtil.smartQuote(iEditString);

		// Replace each line break with quote + space + quote, splitting the text into separate quoted strings
		char quoteChar = oEditString.charAt(0);
		String quoteStr = new String(new char[] {quoteChar});
		oEditString = oEditString.replace("\n", quoteStr+" "+quoteStr); //$NON-NLS-1$ //$NON-NLS-2$
		// Placeholder texts are replaced after quoting, turning inserted markers into )DATE, )TIME
		// and )TABLE inside the quoted string, so the placeholders must match exactly what the
		// buttons inserted.
		oEditString = oEditString.replace(getDateText(), ")DATE"); //$NON-NLS-1$
		oEditString = oEditString.replace(getTimeText(), ")TIME"); //$NON-NLS-1$
		oEditString = oEditString.replace(getTableExText(), ")TABLE"); //$NON-NLS-1$ 	

		return oEditString;
	}

	/**
	 * Gets the default date string
	 */
	private String getDateText()
	{
		// Cached in a static field and shared by all instances; the fixed text is used only when
		// the resource lookup returns null.
		if (sDateText == null)
		{
			sDateText = getResString("IDS_DATE_INSERTION"); //$NON-NLS-1$
			if (sDateText == null)
				sDateText = "&[Current Date]"; //$NON-NLS-1$
		}

		return sDateText;
	}

	/**
	 * Gets the default time string
	 */
	private String getTimeText()
	{
		if (sTimeText == null)
		{
			sTimeText = getResString("IDS_TIME_INSERTION"); //$NON-NLS-1$
			if (sTimeText == null)
				sTimeText = "&[Current Time]"; //$NON-NLS-1$
		}  
		return sTimeText;
	}

	/**
	 * Gets the default table expression string
	 */
	private String getTableExText()
	{
		if (sTableExText == null)
		{
			sTableExText = getResString("IDS_TABLE_EX_INSERTION");//$NON-NLS-1$
			if (sTableExText == null)
				sTableExText = "&[Table Expression]"; //$NON-NLS-1$ 	
		} 	  
		return sTableExText;
	}

	/**
	 * Action for the table expression button. 
	 */
	class TableExAction extends AbstractAction
	{
		TableExAction()
		{

			this.putValue(Action.NAME, getResString("IDS_TABLE_EX_LABEL")); //$NON-NLS-1$
			
			// No mnemonic key on Mac
			if (OSInfo.getOSType() != OSInfo.OSType.MAC)
				this.putValue(Action.MNEMONIC_KEY, getDlgAccessKey("IDK_TABLE_EX_LABEL_KEY")); //$NON-NLS-1$					
		}
		/**
		 * Interface implementation
		 */
		@Override
		public void actionPerformed(ActionEvent event)
		{
			insertText( getTableExText() );
		}	   
	}

	/**
	 * Action for the time button. 
	 */
	class TimeAction extends AbstractAction
	{
		TimeAction()
		{
			this.putValue(Action.NAME, getResString("IDS_TIME_LABEL")); //$NON-NLS-1$
			
			// No mnemonic key on Mac
			if (OSInfo.getOSType() != OSInfo.OSType.MAC)
				this.putValue(Action.MNEMONIC_KEY, getDlgAccessKey("IDK_TIME_LABEL_KEY")); //$NON-NLS-1$
		}
		/**
		 * Interface implementation
		 */
		@Override
		public void actionPerformed(ActionEvent event)
		{
			insertText( getTimeText() );
		}
	}

	/**
	 * Action for the date button. 
	 */
	class DateAction extends AbstractAction
	{
		DateAction()
		{
			this.putValue(Action.NAME, getResString("IDS_DATE_LABEL")); //$NON-NLS-1$
			
			// No mnemonic key on Mac
			if (OSInfo.getOSType() != OSInfo.OSType.MAC)
				this.putValue(Action.MNEMONIC_KEY, getDlgAccessKey("IDK_DATE_LABEL_KEY")); //$NON-NLS-1$
		}	   
		/**
		 * Interface Implementation
		 */
		@Override
		public void actionPerformed(ActionEvent event)
		{
			insertText( getDateText() );
		}		
	}
}
