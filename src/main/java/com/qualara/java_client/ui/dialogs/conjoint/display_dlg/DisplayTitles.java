/*
 * Lets the user type a title and a footer for the display cards and hands them to DisplayDlg
 * through the dialog data model. saveState writes both texts under PROFILE_TITLE_KEY and
 * PROFILE_FOOTER_KEY, and loadState puts them back, or empty text when a key holds null. Each text
 * area uses DisplayTitlesFixedLengthDocument, which refuses insertions that would push the caret's
 * line past 255 characters. keyTrap listeners take over Tab and Shift+Tab in both areas to move
 * focus between the areas and the command buttons.
 */
package com.qualara.java_client.ui.dialogs.conjoint.display_dlg;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.uitools.controls.ContextEnabledTextArea;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

@SuppressWarnings("serial")
public class DisplayTitles extends BaseSubDialog 
{
	//ui components
	private JLabel							mTitleLabel;
	private JLabel							mFooterLabel;
	private ContextEnabledTextArea			mTitleArea;
	private ContextEnabledTextArea			mFooterArea;
	private JScrollPane						mTitleScrollPane;
	private JScrollPane						mFooterScrollPane;

	// keys for dialog data model
	static final String PROFILE_TITLE_KEY = "IDS_TITLE_AREA";
	/**
	 * These are package-private so DisplayDlg.generateSyntax reads the same keys that saveState
	 * writes, and both sides must agree.
	 */
	static final String PROFILE_FOOTER_KEY = "IDS_FOOTER_AREA";
	
	/**
	 * Constructor
	 */
	public DisplayTitles(final DisplayDlg parent)
	{
		super(parent, parent.getResString("IDS_DISPLAY_DESIGN_TITLES_TITLE"), true);
	}

	@Override
	public String getDialogHelpID()
	{
		return "idh_plan_ttl";
	}

	@Override
	public boolean continuePressed()
	{
		// Continuing depends only on the title area's validateContents result.
		return mTitleArea.validateContents();
	}
	
	@Override
    protected boolean saveState(DialogDataModel ddm)
    {
		// Text is stored raw, line breaks included, and DisplayDlg escapes it when building
		// syntax.
		ddm.putString(PROFILE_TITLE_KEY, mTitleArea.getText());
		ddm.putString(PROFILE_FOOTER_KEY, mFooterArea.getText());
    	return super.saveState(ddm);
    }

	@Override
    protected void loadState(DialogDataModel ddm)
    {
		super.loadState(ddm);
		// A null value is shown as empty text.
		String titleArea = ddm.getString(PROFILE_TITLE_KEY);
		if(titleArea == null)
		{
			mTitleArea.setText("");
		}
		else
		{
			mTitleArea.setText(titleArea);
		}
		String footerArea = ddm.getString(PROFILE_FOOTER_KEY);
		if(footerArea == null)
		{
			mFooterArea.setText("");
		}
		else
		{
			mFooterArea.setText(footerArea);
		}
    }

	@Override
	protected void init()
	{
		super.init();
		initVars();
		setupPanel(getViewPanel());
		pack();
	}	
    
	/**
	 * Initialise all UI components
	 */
	private void initVars()
	{
		mTitleLabel = DialogUtil.createLabel(this, "IDS_LABEL_TITLE");
		mFooterLabel = DialogUtil.createLabel(this, "IDS_LABEL_FOOTER");
		mTitleArea = new ContextEnabledTextArea(4, 40, ComponentState.getCurrentCharset());
		mTitleArea.addKeyListener(new keyTrap());
		// The document is given its text area so it can find the caret's line. 255 is the per-line
		// character limit.
		mTitleArea.setDocument(new DisplayTitlesFixedLengthDocument(mTitleArea, 255));
		mFooterArea = new ContextEnabledTextArea(4, 40, ComponentState.getCurrentCharset());
		mFooterArea.addKeyListener(new keyTrap());
		mFooterArea.setDocument(new DisplayTitlesFixedLengthDocument(mFooterArea, 255));
		mFooterLabel.setLabelFor(mFooterArea);
		mTitleLabel.setLabelFor(mTitleArea);
		mTitleScrollPane = new JScrollPane(mTitleArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		mTitleScrollPane.setEnabled(false);
		mFooterScrollPane = new JScrollPane(mFooterArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		mTitleArea.setTabSize(0);
		mFooterArea.setTabSize(0);	
		keyTrap keyTrap = new keyTrap();
		mTitleArea.addKeyListener(keyTrap);
		mFooterArea.addKeyListener(keyTrap);
	}
	
	/**
	 * Limits the length of the line holding the caret, not the whole text. A refused insertion is
	 * dropped silently by returning without calling super.insertString.
	 */
	public class DisplayTitlesFixedLengthDocument extends PlainDocument
	{
		private int mMaxLength;
		private ContextEnabledTextArea mTextArea;

		public DisplayTitlesFixedLengthDocument(ContextEnabledTextArea textArea, int maxLength)
		{
			mMaxLength=maxLength;
			mTextArea = textArea;
		}
		
		public void insertString(int offset, String  stringToInsert, AttributeSet attrSet) throws BadLocationException
		{
			// Line bounds come from the caret position, not from offset. For any line but the
			// last, JTextArea's line end lies after the newline, so caretTextLine then contains it
			// and its raw length is one more than its visible characters.
			int lineOfCaret = mTextArea.getLineOfOffset(mTextArea.getCaretPosition());
	        int startPositionOfCaretLine = mTextArea.getLineStartOffset(lineOfCaret);
	        int endPositionOfCaretLine = mTextArea.getLineEndOffset(lineOfCaret);
	        String caretTextLine = getText(startPositionOfCaretLine, endPositionOfCaretLine-startPositionOfCaretLine);
	        
			// Multi-character inserts, such as pastes, are checked first. With newlines, each
			// pasted piece plus the raw caret-line length must fit. Without newlines, a string
			// shorter than the limit is checked against the visible length and a longer one
			// against the raw length. For example, pasting 10 characters onto a line of 250
			// visible characters gives 260 > 255 and is refused.
			if(stringToInsert.length() > 1)
			{
				if(stringToInsert.contains("\n"))
				{
					String[] newLines = stringToInsert.split("\n");
					for(String line : newLines)
					{
						 if(line.length()+(endPositionOfCaretLine-startPositionOfCaretLine)>mMaxLength)
							 return;
					}
				}
				else if(stringToInsert.length() < mMaxLength)
				{
					if(caretTextLine.contains("\n"))
					{
						if(stringToInsert.length()+(endPositionOfCaretLine-1)-startPositionOfCaretLine > mMaxLength)
							return;
					}
					else if(stringToInsert.length()+(endPositionOfCaretLine)-startPositionOfCaretLine > mMaxLength)
					{
						return;
					}
				}
				else if(stringToInsert.length()+(endPositionOfCaretLine)-startPositionOfCaretLine > mMaxLength)
				{
					return;
				}
			}
			
	        // From here the length is the visible character count.
	        if(caretTextLine.contains("\n"))
	        {
	        	endPositionOfCaretLine--;
	        }

	        // A lone newline is always accepted, and anything else only while the line has fewer
	        // than 255 visible characters. Typing on a 254-character line therefore succeeds once,
	        // and the next key is refused.
	        if(stringToInsert.equals("\n"))
	        {
	        	super.insertString(offset, stringToInsert, attrSet);
	        }
	        else if((endPositionOfCaretLine-startPositionOfCaretLine)< mMaxLength)
	        	super.insertString(offset, stringToInsert, attrSet);
		}
	}
	
	/**
	 * Handles keyboard input for the title and footer text areas
	 */
	class keyTrap extends KeyAdapter
	{
		/**
		 * The four checks first request focus directly. Tab in the title goes to the footer and
		 * Shift+Tab in the footer goes to the title. Tab in the footer goes to the first command
		 * button and Shift+Tab in the title goes to the third, so the command panel must hold at
		 * least three components.
		 */
		public void keyPressed(KeyEvent event)
		{
			if (event.getSource() == mFooterArea)
			{
				if (event.isShiftDown() && event.getKeyCode() == KeyEvent.VK_TAB) //move backwards
				{
					mTitleArea.requestFocus();
				}
			}

			if (event.getSource() == mFooterArea)
			{
				if (!event.isShiftDown() && event.getKeyCode() == KeyEvent.VK_TAB) //move forwards when on footer text area
				{
					mCmdButtonPanel.getComponent(0).requestFocus();
				}
			}

			if (event.getSource() == mTitleArea)
			{
				if (event.isShiftDown() && event.getKeyCode() == KeyEvent.VK_TAB)
				{
					mCmdButtonPanel.getComponent(2).requestFocus();
				}
			}

			if (event.getSource() == mTitleArea)
			{
				if (!event.isShiftDown() && event.getKeyCode() == KeyEvent.VK_TAB)
				{
					mFooterArea.requestFocus();
				}
			}

			// Every Tab then selects all text in the area it came from, consumes the event, and
			// requests focus on the neighbour that the parent dialog's focus policy returns for
			// this dialog. The cast requires that policy to be a DialogFocusTraversalPolicy.
			if(event.getKeyCode() == KeyEvent.VK_TAB)
			{
				DialogFocusTraversalPolicy ftp = (DialogFocusTraversalPolicy)mParentDlg.getFocusTraversalPolicy();
				Component comp = (Component)event.getSource();
				if (comp instanceof ContextEnabledTextArea)
				{
					((ContextEnabledTextArea)comp).selectAll();
				}
				Component nextFocus;
	    		if (event.isShiftDown())
	    		{
	    			nextFocus = ftp.getComponentBefore(DisplayTitles.this, comp);
	    		}
	    		else
	    		{
	    			nextFocus = ftp.getComponentAfter(DisplayTitles.this, comp);
	    		}
	    		event.consume();
	    		if (nextFocus != null)
	    		{
	    			nextFocus.requestFocus();
	    		}
			}
		}
	}

	/**
	 * Setup the overall panel
	 * 
	 */
	private void setupPanel(JPanel panel)
	{
		// Stacks the title label, title area, footer label and footer area in rows 0 to 3. The
		// areas get weight 1 in both directions so they share any extra space. The footer label's
		// top inset is 10 pixels larger to separate the two pairs.
		GridBagConstraints cons = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets ins = DialogUtil.getStandardControlInsets();
		//  title label
		cons.weightx = 0;
		cons.weighty = 0;
		Insets insets = new Insets(ins.top, 0, 0, ins.right);
		cons.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mTitleLabel, cons, 0 , 0, 1, 1, anchor, insets);
		//  title text area
		cons.weightx = 1;
		cons.weighty = 1;
		cons.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, mTitleScrollPane, cons, 0, 1, 1, 1, anchor, insets);
		//  footer label
		cons.weightx = 0;
		cons.weighty = 0;
		cons.fill = GridBagConstraints.NONE;
		insets = new Insets(ins.top + 10, 0, 0, ins.right);
		DialogUtil.addUsingGBL(panel, mFooterLabel, cons, 0 , 2, 1, 1, anchor, insets);
		//  footer text area
		cons.weightx = 1;
		cons.weighty = 1;
		cons.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, mFooterScrollPane, cons, 0, 3, 1, 1, anchor, null);
	}
}
