/*
 * Lets the user view and replace the comment text stored with the active dataset, and turns the
 * edit into command syntax. Setup runs from init through initVars and setDefaults, which decode
 * the dataset's document extension with the current charset, cut it into lines of at most 80
 * characters and place it in the editor. The key, mouse, focus and document listeners are attached
 * only after that. While editing, each document change schedules a LimitTextWidth pass and updates
 * the display checkbox, and key and mouse events refresh the caret-column label. generateSyntax
 * builds a block that drops old documents when any were loaded, adds the edited lines as quoted
 * strings and optionally displays them.
 */
package com.qualara.java_client.ui.dialogs.base.utilities;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ExtensionType;
import com.qualara.java_client.core.documents.data.dictionary.IExtension;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.SpssTextArea;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class DataFileCommentsDlg extends BaseProcedureDialog implements KeyListener,
		DocumentListener, FocusListener
{
	// key of the display checkbox action, also read back from the dialog data model
	private static final String DISPLAY_COMMENT_CHECK_KEY = "IDS_DATA_FILE_COMMENTS_DISPLAY";
	/**
	 * Width used both to cut the loaded comment into lines and to size each LimitTextWidth pass.
	 */
	private static final int MAX_LINE_LENGTH = 80;
	
	private SpssTextArea mEditor;
	private JScrollPane mScrollPane;
	private JCheckBox mDisplayCommentCheck;
	private JLabel mColCountLabel;	
	private JLabel mCommentsLabel;
	private JLabel mColNumberLabel;
	
	/**
	 * Text loaded from the dataset in setDefaults, kept so reset can restore it.
	 */
	private StringBuffer mDefaultComment;
	
	/**
	 * True when setDefaults loaded any text, which makes generateSyntax emit DROP DOCUMENTS before
	 * adding the new lines.
	 */
	private boolean mHasComments;

	boolean mDone;
	
	public DataFileCommentsDlg(JFrame parent)
	{
		super(parent, true, UtilitiesResBundle.getDefaultResourceBundleName(), UtilitiesResBundle
				.getImageFolder());
		
		setTitle(getResString("IDS_DATA_FILE_COMMENTS_TITLE"));
	}
	
	public void reset()
	{
		//reset the dialog to the default comment
		enableOkPaste(true);
		// The editor is emptied before the default text is set again.
		mEditor.setText(""); //blank out the dialog then update
		mEditor.setText(mDefaultComment.toString());
		mDisplayCommentCheck.setSelected(false);
		// The checkbox can only be used when there is comment text to display.
		mDisplayCommentCheck.setEnabled(mEditor.getText().length() > 0);
		mColCountLabel.setText("1");
		// Focus and caret are set later on the event thread, after the events already queued have
		// run.
		SwingUtilities.invokeLater(new Runnable()
		{

			public void run()
			{
				mEditor.requestFocus();
				mEditor.setCaretPosition(0);
			}
		});
	}
    
	public String generateSyntax()
	{
		StringBuffer buff = SyntaxUtil.startSyntax();
		buff.append(SyntaxUtil.getCommand("* " + getResString("IDS_DATA_FILE_COMMENTS_TITLE") +".", true));
		// PRESERVE and RESTORE bracket SET PRINT OFF, so the print setting goes back to its
		// earlier value at the end of the block.
		buff.append(SyntaxUtil.getCommand("PRESERVE.",true));
		buff.append(SyntaxUtil.getCommand("SET PRINT OFF.",true));
		
		//if there are already comments in the file they must be removed,
		//otherwise the new comments would be appended to the existing ones
		if (mHasComments)
		{
			buff.append(SyntaxUtil.getCommand("DROP DOCUMENTS.",true));
		}
		
		//generate ADD DOCUMENT only if there is any content from the user
		if (mEditor.getText().length() >0)
		{

			buff.append(SyntaxUtil.getCommand("ADD DOCUMENT",true));
			
			//blank lines are turned into a single space by trimRight
			String ts[] = mEditor.getText().split("\n");		
			// Collects one quoted command per editor line, so that the whole block can be trimmed
			// as a unit.
			String temp = "";
			for (String text : ts)
			{
				// Each line is trimmed by trimRight(String), so an empty line becomes a single
				// space and still yields a quoted entry.
				temp += SyntaxUtil.getCommand(CharacterUtil.smartQuote(trimRight(text).replace("\n", "\\n")));
			}
			// Trailing whitespace of the whole block is removed, so the terminating period follows
			// the last quoted line.
			buff.append(trimRight(temp)).append(".\n");
		}
		
		// A null value means the checkbox state was never recorded, and it is treated like an
		// unchecked box.
		Boolean b = (Boolean)getDialogDataModel().getBoolean(DISPLAY_COMMENT_CHECK_KEY);
		if(b != null)
		{
			if(b)
			{
				buff.append(SyntaxUtil.getCommand("DISPLAY DOCUMENTS.", true));
			}
		}	

		buff.append(SyntaxUtil.getCommand("RESTORE.", false));
		
		buff.append("\n");

		return buff.toString();
	}	
	
	public String getIActionKey()
	{
		return "utilities_data_file_comments";
	}
	
	public boolean okPastePressed()
	{
		boolean valid = mEditor.validateContents();
		// An empty editor yields no ADD DOCUMENT, so the user must confirm before the dialog
		// proceeds.
		if (valid && mEditor.getText().length() == 0)
		{
			// Only the first option, index 0, counts as confirmation; cancelling or closing the
			// prompt keeps the dialog open.
			valid = (SpssAlertOptionPane.showConfirmDialog(this,
					getResString("ERR_DATA_FILE_COMMENTS_WARNING_MSG"), VersionInfo
							.getAppVersionString(), SpssAlertOptionPane.IconType.eQuestion,
					SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION) == 0);
		}
		
		return valid;
	}
	
	public String getDialogHelpID()
	{
		return "idh_idd_doc_comments";
	}

	public void keyTyped(KeyEvent arg0)
	{
	}	
	
	public void keyPressed(KeyEvent e)
	{
		// Tab moves focus out of the editor instead of inserting a character, with Shift choosing
		// the previous control in the traversal policy.
		if (e.getSource().equals(mEditor) && (e.getKeyCode() == KeyEvent.VK_TAB))
		{// traverse focus
			mEditor.selectAll();
			Component nextField;
			if (e.isShiftDown())
			{
				nextField = getFocusTraversalPolicy().getComponentBefore(this, (Component) e.getSource());
			}
			else
			{
				nextField = getFocusTraversalPolicy().getComponentAfter(this, (Component) e.getSource());
			}

			// The text is written back to the editor before focus moves on.
			mEditor.setText(mEditor.getText());
			nextField.requestFocus();
		}
		// Runs before a typed character is inserted, so keyReleased refreshes the label again
		// afterwards.
		mColCountLabel.setText(String.valueOf(getColumnCount()));
	}		
	
	public void keyReleased(KeyEvent e)
	{
		if (e.getSource().equals(mEditor))
		{//CTRL-A key stroke and others like that, we update the Column Count after that.
			// Tab is skipped because focus has already left the editor in keyPressed.
			if(e.getKeyCode() != KeyEvent.VK_TAB)
			{
				mColCountLabel.setText(String.valueOf(getColumnCount()));
			}
		}

	}	
	
	/**
	 * The traversal list holds the scroll pane rather than the editor, so focus arriving on the
	 * pane is handed to the editor with all text selected.
	 */
	public void focusGained(FocusEvent e)
	{
		//move the focus from the scroll pane into the editor and select its text
		if (e.getSource().equals(mScrollPane))
		{
			mEditor.requestFocus();
			mEditor.selectAll();
		}
	}
	
	public void focusLost(FocusEvent e)
	{
	}	

	// DocumentListener overrides
	public void insertUpdate(DocumentEvent e)
	{
		// re-wrap the text from the changed offset on
		int offset = e.getOffset();
		// Deferred with invokeLater so the pass runs after this document notification has
		// finished, starting from the changed offset.
		SwingUtilities.invokeLater(new LimitTextWidth(mEditor, MAX_LINE_LENGTH, offset));

		// Re-checked on every edit so the checkbox tracks whether any text exists.
		setEnableState();

	}

	public void removeUpdate(DocumentEvent e)
	{		
		int offset = e.getOffset();
		SwingUtilities.invokeLater(new LimitTextWidth(mEditor, MAX_LINE_LENGTH, offset));

		setEnableState();		
	}

	public void changedUpdate(DocumentEvent e)
	{
		int offset = e.getOffset();
		SwingUtilities.invokeLater(new LimitTextWidth(mEditor, MAX_LINE_LENGTH, offset));

		setEnableState();
	}
	
	private void setEnableState()
	{
		if (mEditor.getText().length() > 0)
		{
			this.mDisplayCommentCheck.setEnabled(true);
		}
		else
		{// disable checkbox if no comments present
			// Deselecting here keeps the box from staying checked while there is no comment text
			// to display.
			this.mDisplayCommentCheck.setEnabled(false);
			mDisplayCommentCheck.setSelected(false);
		}
	}
	
	protected void init()
	{
		super.init();
		
		// Must run before setupViewPanel, which lays out the components initVars creates.
		initVars();
		
		JPanel panel = getViewPanel();
		JPanel editorPanel = setupViewPanel();
		
		// add panel
		GridBagConstraints c = new GridBagConstraints();

		c.weightx = 1;
		c.weighty = 1;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		c.fill =  GridBagConstraints.BOTH;

		DialogUtil.addUsingGBL(panel, editorPanel, c, 0, 0, 1, 1, anchor, null);		
		
		// Built after super.init, since it reads the command buttons from mCmdButtonPanel.
		setTabPolicy();
		
		pack();
	}
	
	private JPanel setupViewPanel()
	{
		JPanel editorPanel = new JPanel(true);
		editorPanel.setLayout(new GridBagLayout());

		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx = 1;
		constraints.weighty = 0;
		constraints.fill =  GridBagConstraints.NONE;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets inset = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(editorPanel, mCommentsLabel, constraints, 0, 0, 1, 1, anchor, inset);

		constraints.weighty = 1;
		constraints.fill =  GridBagConstraints.BOTH;	
		// The scroll pane's preferred size is taken from the editor's 250 by 300 minimum.
		mScrollPane.setPreferredSize(mEditor.getMinimumSize());
		// The editor area spans six columns and five rows, and is the only cell that grows in both
		// directions.
		DialogUtil.addUsingGBL(editorPanel, mScrollPane, constraints, 0, 1, 6, 5, anchor, inset);

		constraints.weightx = 0;
		constraints.weighty = 0;
		constraints.fill = GridBagConstraints.NONE;	
		// Bottom row, row 6: checkbox in columns 0 to 2, column caption in column 4, column value
		// in column 5.
		DialogUtil.addUsingGBL(editorPanel, mDisplayCommentCheck, constraints, 0, 6, 3, 1, anchor, inset);
		DialogUtil.addUsingGBL(editorPanel, mColNumberLabel, constraints, 4, 6, 1, 1, anchor, inset);	
		DialogUtil.addUsingGBL(editorPanel, mColCountLabel, constraints, 5, 6, 1, 1, anchor, inset);	

		return editorPanel;
	}
	
	/**
	 * Wraps text to MAX_LINE_LENGTH, keeping existing line breaks that fall inside the limit. For
	 * example, 85 characters with no newline become the first 80 characters right-trimmed plus a
	 * newline, followed by the remaining 5 characters.
	 */
	private String processComment(String text)
	{
		String ret = "";
		
		//process the array
		while(text.length() >= MAX_LINE_LENGTH)
		{
			//check to see if there is a newline character in range
			int lastSpace = text.indexOf('\n');
			// A newline at an index below 80 ends the line there, and the newline itself stays in
			// the output.
			if (lastSpace != -1 && lastSpace < MAX_LINE_LENGTH)
			{
				ret += text.substring(0, lastSpace+1);
				text = text.substring(lastSpace+1, text.length());				
			}
			else 
			{
				// no newline in range, split at the maximum line length
				int len = MAX_LINE_LENGTH;

				String temp = text.substring(0, len);
				temp = CharacterUtil.rightTrim(temp);

				ret += temp + "\n";

				// The rest is also right-trimmed before the next pass of the loop.
				temp = text.substring(len, text.length());
				temp = CharacterUtil.rightTrim(temp);
				
				text = temp;
			}
		}
		
		//append the remainder
		if (text.length() > 0)
			ret += text;

		return ret;
	}
	
	private void setDefaults()
	{
		mHasComments = false;
		LocallyUniqueId id = SpssMgr.getSpssMgr().getActiveClientDatasetId();
		IExtension extension = DataMgr.getDataMgr().getDataSource(id).getExtension(
				ExtensionType.kDocument);
		
		mDefaultComment = new StringBuffer();
		if( extension != null )
		{
			// The iterator is reset so the read starts at the beginning of the extension.
			extension.resetIterator();
			
			//read the content of the document extension
			ByteBuffer bb = ByteBuffer.wrap( new byte[(int)extension.length()] );
			// The buffer is sized to the extension's full length, so a single getNext call is
			// expected to fill it.
			extension.getNext( bb );
			
			String str = "";
			try
			{
				// If the charset is unsupported, the stack trace is printed and str stays empty,
				// so no default comment is loaded.
				str = new String(bb.array(), ComponentState.getCurrentCharsetName());
			}
			catch (UnsupportedEncodingException e)
			{
				e.printStackTrace();
			}
			
			//split the text into lines of at most MAX_LINE_LENGTH characters
			if (str != null && str.length() > 0)
			{
		   		// Splits purely by position, ignoring any newlines. For example, 170 characters
		   		// give two 80-character lines and a 10-character remainder.
		   		while(str.length() >= MAX_LINE_LENGTH)
		   		{
		   			String temp = str.substring(0, MAX_LINE_LENGTH);
		   			temp = trimRight(temp);
		   			mDefaultComment.append(temp);
		   			mDefaultComment.append("\n");
		   			// Text of exactly 80 characters ends the loop here with no remainder left.
		   			if( str.length() < (MAX_LINE_LENGTH + 1))
		   			{
		   				str = null;
		   				break;
		   			}
		   			else
		   				str = str.substring(MAX_LINE_LENGTH);
		        }
		   		
		   		//Need to handle the remainder and not blow up on the trim
		        if (str != null && str.length() > 0)
		        {
		        	str = trimRight( str );
		   			mDefaultComment.append(str);
		        }
			}
		}
		// Set before any listener is attached, so loading the text triggers no document events in
		// this dialog.
		mEditor.setText(mDefaultComment.toString());

		if(mDefaultComment.length() > 0)
			mHasComments = true;				
		
		// Focus and caret are deferred until the dialog is on screen.
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				mEditor.requestFocus();
				mEditor.setCaretPosition(0);
			}
		});
		mDisplayCommentCheck.setEnabled(mEditor.getText().length() > 0); //only enabled if there is a comment
		enableOkPaste(true); //ok and paste are always enabled
	}
	
	/**
	 * Returns a single space for an empty string, and the string without its trailing characters
	 * at or below a space otherwise. A string made only of blanks keeps just its first character,
	 * so the result is never empty.
	 */
	private String trimRight(String in_str) 
	{
		char val[] = in_str.toCharArray();
        int len = val.length;
        
        if (len == 0)
        {
        	return " ";
        }
        else if (in_str.trim().length() > 0) 
        { 
           // The loop terminates because trim found at least one character above a space.
           while ((val[len - 1] <= ' ')) 
           {
               len--;
           }
           return in_str.substring(0, len);
        }
        else
        	return in_str.substring(0, 1);
	}

	/**
	 * Removes trailing whitespace in place; a buffer of only whitespace ends up empty, because i
	 * reaches -1 and the replace starts at 0.
	 */
	private void trimRight(StringBuffer in_str) 
	{
		int i = in_str.length() - 1;
		//find the last non-whitespace character
		for( ;i >= 0;i--)
		{
		    if (Character.isWhitespace(in_str.charAt(i)))
		    {
		    }
		    else
		    {
		        break;
		    }
		}
        
        in_str.replace(++i, in_str.length(), "");
	}

	private void initVars() 
	{
		mEditor = new SpssTextArea(ComponentState.getCurrentCharset());
		mEditor.setMinimumSize(new Dimension(250, 300));
		mDone = false;
		mScrollPane = new JScrollPane(mEditor);
		
		// The document is replaced before setDefaults inserts text, so the loaded comment goes
		// through NoTabDocument.
		mEditor.setDocument(new NoTabDocument());		
		
		ToggleButtonAction action = new ToggleButtonAction(this,
				DISPLAY_COMMENT_CHECK_KEY);
		
		mDisplayCommentCheck = new JCheckBox(action);
		mCommentsLabel = DialogUtil.createLabel(this, "IDS_DATA_FILE_COMMENTS_LABEL");
		mCommentsLabel.setLabelFor(mEditor);
		mColNumberLabel = new JLabel(getResString("IDS_DATA_FILE_COMMENTS_COL_NUM_LABEL"));
		mColCountLabel = new JLabel("1");
		mColCountLabel.setMinimumSize(new Dimension(20, 20));
		mColCountLabel.setPreferredSize(mColCountLabel.getMinimumSize());
		
		// The listener registrations that follow come after the default text is loaded.
		setDefaults();
		
		//update the column count and handle tab traversal
		mEditor.addKeyListener(this);
		mScrollPane.addFocusListener(this);
		mEditor.addMouseListener(new MouseAdapter()
		{
			public void mouseClicked(MouseEvent e) 
			{
					mColCountLabel.setText(String.valueOf(getColumnCount()));
			}
		});
		// Registered on the NoTabDocument instance, so the document must not be replaced after
		// this point.
		mEditor.getDocument().addDocumentListener(this);		
	}
	
	//Helper Method to get the column count.
	private int getColumnCount()
	{
		int column = 0;
 
 		try 
		{
			int offset = mEditor.getCaretPosition();//get the caret
			int line = mEditor.getLineOfOffset(offset);
			int lineStart = mEditor.getLineStartOffset(line);
			// Column is one-based. For example, a caret at offset 15 on a line starting at offset
			// 10 gives 15 minus 10 plus 1, which is 6. If the location is bad, the error is traced
			// and 0 is returned.
			column = mEditor.getText(lineStart, offset - lineStart).length() + 1;
		}
		catch (BadLocationException ble)
		{
			ComponentState.trace1( ble.getMessage(), 15 );
		}
		return column;
	}	
	
	private void setTabPolicy() 
	{
		Vector<Component> controls = new Vector<Component>();

		controls.add(mScrollPane);
		controls.add(mDisplayCommentCheck);

		// Command buttons follow in their panel order, after the scroll pane and the checkbox.
		int nbutts = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < nbutts; ++i)
		{
			controls.add(mCmdButtonPanel.getComponent(i));
		}

		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(controls, false));
	}
	
	/**
	 * A plain document that refuses text made up of exactly one tab character.
	 */
	class NoTabDocument extends PlainDocument
	{
		public void insertString(int offs, String str, AttributeSet a)
				throws BadLocationException
		{
		  // Only a lone tab is dropped; inserted text that contains tabs among other characters
		  // passes through unchanged.
		  if (!str.equals("\t"))
		  {
		    super.insertString(offs, str, a);
		  }
		}
	}	
}
