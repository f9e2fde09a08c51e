/*
 * Adds filename completion to a file chooser's text field. As the user types, it lists entries of
 * the typed directory, or of the current directory for relative text, whose names start with the
 * last path segment, ignoring case; choosing one appends the rest of that name at the caret. Enter
 * and Escape go to the associated chooser's approve and cancel actions. A shared paste action
 * marks UNC paths so the next listing update skips the local lookup. setAssociatedFileChooser must
 * be called before Enter, Escape or the directory listener fire, since they dereference the
 * chooser.
 */
package com.qualara.java_client.ui.dialogs.fopen;

import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.AbstractTextFieldPrompter;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.filechooser.FileFilter;
import javax.swing.plaf.basic.BasicFileChooserUI;
import javax.swing.text.BadLocationException;

public class FilenameTextFieldPrompter extends AbstractTextFieldPrompter
{
	private File mCurrentDirectory;
	private RemoteFileChooser mAssociatedFileChooser;
	private boolean mRemoteFileSystemView = false;
	/**
	 * Static, so it is shared by every instance: the paste action sets it, and the next
	 * updateListOfPrompts that reaches its else branch clears it, so only one lookup is skipped.
	 */
	protected static boolean mProcessingUNCPaste = false;
	/**
	 * Second half of the two-step caret handling after a requested focus; see the caret listener.
	 */
	protected boolean mKnownCaretUpdate = false;

	public FilenameTextFieldPrompter(JTextField pTextField)
	{
		super(pTextField);
		init();
	}

	public FilenameTextFieldPrompter(JTextField pTextField, boolean pPromptWhenTextIsSelected)
	{
		super(pTextField, pPromptWhenTextIsSelected);
		init();
	}

	/**
	 * Key bindings apply only while the field has focus; the caret listener is added only on Mac
	 * OS X Leopard or later.
	 */
	void init()
	{
		registerEnterAction();
		registerEscapeAction();
		registerPasteAction();
		registerCaretListener();
	}
	
	public PropertyChangeListener getDirectoryChangedListener()
	{
		return mDirectoryChangedListener;
	}
	
	public void setAssociatedFileChooser(RemoteFileChooser pFileChooser)
	{
		mAssociatedFileChooser = pFileChooser;
	}
	
	public void setRemoteFileSystemView(boolean pValue)
	{
		mRemoteFileSystemView = pValue;
	}
	
	public void setCurrentDirectory(File pDirectory)
	{
		mCurrentDirectory = pDirectory;
	}
	
	/**
	 * Returns true only when the popup list was filled with at least one completion; every other
	 * path empties the list and returns false.
	 */
	@Override
	protected boolean updateListOfPrompts()
	{
		String enteredText = mPrompterTextField.getText();
		File file = new File(enteredText);
		
		if(enteredText == null || enteredText.length() == 0)
			return false;

		// With no separator this is -1, so the directory part is empty and the whole text is the
		// prompt; for "/usr/lo" it is 4, giving directory "/usr/" and prompt "lo".
		int separatorLocation = enteredText.lastIndexOf(File.separator);
		String directory;
		
		if(file.isAbsolute())
		{
			directory = enteredText.substring(0, separatorLocation + 1);
		}
		else
		{
			String currentDirectoryName = (mCurrentDirectory == null ? "" : mCurrentDirectory.getPath());
			// Relative text is resolved against mCurrentDirectory: with "/home/u" and text "doc",
			// the directory is "/home/u/" and the prompt is "doc".
			directory = currentDirectoryName + File.separator + enteredText.substring(0, separatorLocation + 1);
		}
		
		// Text ending in a separator gives a null prompt, which makes the filter accept every
		// entry in the directory.
		String prompt = separatorLocation == enteredText.length() - 1 ? null : enteredText.substring(separatorLocation + 1).toLowerCase();
		
		String[] listOfPrompts = null;
		
		// A remote view or a pending UNC paste skips File.list, leaving the list null and the
		// popup empty.
		if(!mRemoteFileSystemView && !mProcessingUNCPaste)
		{
			listOfPrompts = new File(directory).list(new FilenameFilter(){
				public boolean accept(File dir, String name) 
				{
					return (prompt == null || name.toLowerCase().startsWith(prompt));
				}
			});
		}
		else
		{
			mProcessingUNCPaste = false;
		}
		
		// File.list returns null for a non-directory or an I/O error, as well as when the lookup
		// was skipped.
		if(listOfPrompts == null)
		{
			mListOfPrompts.setListData(new String[] {});
			return false;
		}
		
		// A single entry equal to the prompt leaves nothing to complete; a null prompt never
		// matches here.
		if(listOfPrompts.length == 1 && listOfPrompts[0].equalsIgnoreCase(prompt))
		{
			mListOfPrompts.setListData(new String[] {});
			return false;
		}

		mListOfPrompts.setListData(listOfPrompts);
		return true;
	}
	
	/**
	 * dataOffset is the length of the segment after the last separator, and only the chosen name
	 * past that length is inserted. For "/usr/lo" (7 chars, separator at 4) the offset is 2, and
	 * choosing "local" inserts "cal".
	 */
	@Override
	protected void promptItemSelected(String pSelectedPrompt, int element)
	{
		if(pSelectedPrompt == null)
			return;
		
		String enteredText = mPrompterTextField.getText();
		int separatorLocation = enteredText.lastIndexOf(File.separator);
		int dataOffset = mPrompterTextField.getDocument().getLength() - separatorLocation - 1;
		String currentDirectoryName = (mCurrentDirectory == null ? "" : mCurrentDirectory.getPath());
		// Path of the completed entry resolved against the current directory, used below as the
		// first navigation candidate.
		String resultantString = currentDirectoryName + File.separator + enteredText + pSelectedPrompt.substring(dataOffset);
		
		try 
		{
			mPrompterTextField.getDocument().insertString(mPrompterTextField.getCaretPosition(), pSelectedPrompt.substring(dataOffset), null);
			setPrompterTextFieldTextHighlighted();
		} catch (BadLocationException e) 
		{
			e.printStackTrace();
		}
		
		// Only a BUTTON1 selection navigates. It tries the directory-relative path first, then the
		// completed text taken as typed; if neither is a directory, nothing changes.
		if(mAssociatedFileChooser != null  && element == MouseEvent.BUTTON1)
		{
			File selectedDirectory = new File(resultantString);
			File localDirectory = new File(enteredText + pSelectedPrompt.substring(dataOffset));

			if(selectedDirectory.isDirectory())
			{
				mAssociatedFileChooser.setCurrentDirectory(selectedDirectory);
			}
			else if(localDirectory.isDirectory())
			{
				mAssociatedFileChooser.setCurrentDirectory(localDirectory);
			}
		}
	}
	
	/**
	 * RefWindowsFileChooserUI is checked before BasicFileChooserUI; with any other UI, Enter does
	 * nothing.
	 */
	private Action filenameTextFieldEnterAction = new AbstractAction()
	{
		public void actionPerformed(ActionEvent e) 
		{
			Action approveSelectionAction = null;
			
			if(mAssociatedFileChooser.getUI() instanceof RefWindowsFileChooserUI)
			{
				approveSelectionAction = ((RefWindowsFileChooserUI)mAssociatedFileChooser.getUI()).getApproveSelectionAction();
			}
			else if(mAssociatedFileChooser.getUI() instanceof BasicFileChooserUI)
			{
				approveSelectionAction = ((BasicFileChooserUI)mAssociatedFileChooser.getUI()).getApproveSelectionAction();
			}
			
			if(approveSelectionAction != null)
				approveSelectionAction.actionPerformed(e);
		}
	};

	/**
	 * The first Escape closes an open popup; only when none is showing does it cancel the chooser,
	 * and then only with a BasicFileChooserUI.
	 */
	private Action filenameTextFieldEscapeAction = new AbstractAction()
	{
		public void actionPerformed(ActionEvent e) 
		{
			if(isPrompterVisible())
			{
				dismissPrompter();
			}
			else if(mAssociatedFileChooser.getUI() instanceof BasicFileChooserUI)
			{
				((BasicFileChooserUI)mAssociatedFileChooser.getUI()).getCancelSelectionAction().actionPerformed(e);
			} 
		}
	};
	
	/**
	 * One static action serves all fields; it finds the owning prompter through the
	 * "TEXTFIELDPROMPTER" client property of the event source.
	 */
	private static Action processPrompterTextFieldPasteEvent = new  AbstractAction()
	{
		public void actionPerformed(ActionEvent e) 
		{
			AbstractTextFieldPrompter thePrompter = null;
			JComponent sourceComponent = (JComponent)e.getSource();
			
			thePrompter = (AbstractTextFieldPrompter)sourceComponent.getClientProperty("TEXTFIELDPROMPTER");

			if(sourceComponent.isEnabled())
			{
				Toolkit tk = Toolkit.getDefaultToolkit();
				Clipboard cb = tk.getSystemClipboard();
					
				try 
				{
					// Non-text clipboard contents make getTransferData throw; the exception is
					// printed and nothing is pasted.
					Transferable contents = cb.getContents(this);
					String clipboardText = (String)contents.getTransferData(DataFlavor.stringFlavor);

/*
		Flag a Windows UNC path so the next prompt update skips the file system lookup.
*/
					if(clipboardText.startsWith("\\\\"))
						mProcessingUNCPaste = true;
				
					// Replaces the current selection, or inserts at the caret when nothing is
					// selected.
					thePrompter.getPrompterTextField().replaceSelection(clipboardText);
				} 
				catch (Exception e1) 
				{
					e1.printStackTrace();
				}
			}
		}
	};
	
	private void registerEnterAction()
	{
		mPrompterTextField.registerKeyboardAction(filenameTextFieldEnterAction, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), JComponent.WHEN_FOCUSED);
	}

	private void registerEscapeAction()
	{
		mPrompterTextField.registerKeyboardAction(filenameTextFieldEscapeAction, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_FOCUSED);
	}

	private void registerPasteAction()
	{
		// Both Ctrl+V and the dedicated paste key run the same action.
		mPrompterTextField.registerKeyboardAction(processPrompterTextFieldPasteEvent, KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_MASK), JComponent.WHEN_FOCUSED);
		mPrompterTextField.registerKeyboardAction(processPrompterTextFieldPasteEvent, KeyStroke.getKeyStroke(KeyEvent.VK_PASTE, 0), JComponent.WHEN_FOCUSED);
	}

	private CaretListener processCaretListenerEvent = new CaretListener()
	{
		@Override
		public void caretUpdate(CaretEvent pEvent) 
		{
/*
		Only react to caret updates that leave a selection.
*/
			if(pEvent.getDot() == pEvent.getMark())
				return;

/*
		On the first update after a requested focus, clear the selection and move the caret to the end.
*/
			if(mKnownRequestFocus && !mKnownCaretUpdate)
			{
				// Clearing the selection and moving the caret produce updates with dot equal to
				// mark, which the check above ignores.
				mKnownCaretUpdate = true;
				mPrompterTextField.setSelectionStart(0);
				mPrompterTextField.setSelectionEnd(0);
				mPrompterTextField.setCaretPosition(mPrompterTextField.getDocument().getLength());
			}
			else if(mKnownRequestFocus && mKnownCaretUpdate)
			{
				// The next selecting update ends the sequence, so later selections are left alone.
				mKnownCaretUpdate = false;
				mKnownRequestFocus = false;
			}
		}
	};

	private void registerCaretListener()
	{
		if(OSInfo.isMacOSXLeopardOrLater())
			mPrompterTextField.addCaretListener(processCaretListenerEvent);
	}

	/**
	 * On "directoryChanged" it copies the chooser's location into mCurrentDirectory, then
	 * re-highlights the text if the field has focus.
	 */
	private PropertyChangeListener mDirectoryChangedListener = new PropertyChangeListener()
	{
		public void propertyChange(PropertyChangeEvent pEvent) 
		{
			if("directoryChanged".equals(pEvent.getPropertyName()))
			{
/*
		On Mac OS X Leopard or later, track the chooser's selected file instead of its current directory.
*/
				if(OSInfo.isMacOSXLeopardOrLater())
				{
					setCurrentDirectory(mAssociatedFileChooser.getSelectedFile());
				}
				else
				{
					setCurrentDirectory(mAssociatedFileChooser.getCurrentDirectory());
				}
				
				if(getPrompterTextField().hasFocus())
				{
					setPrompterTextFieldTextHighlighted();
				}
			}
		}
	};
	
	/**
	 * Turns a user wildcard pattern into a regex. Directories are always accepted so the user can
	 * still navigate; on Windows, names and pattern are both lowercased, so matching ignores case.
	 */
	public static class PatternFileFilter extends FileFilter
	{
		Pattern mPattern;
		String mDescription;
	
		public PatternFileFilter(String pFilenamePattern)
		{
			mDescription = pFilenamePattern;
			String p = replaceWildcards(pFilenamePattern);
			
			if(OSInfo.getOSType() == OSInfo.OSType.WIN)
				mPattern = Pattern.compile(p.toLowerCase());
			else
				mPattern = Pattern.compile(p);
		}
		
		/**
		 * '*' becomes ".*", '?' becomes ".", and the listed regex metacharacters are escaped:
		 * "*.txt" gives ".*\.txt", which matches "a.txt" but not "atxt".
		 */
		private static String replaceWildcards(String pUserPattern)
		{
			StringBuffer strbuf = new StringBuffer();
			
			for (char ch: pUserPattern.toCharArray()) 
			{
				if (ch == '*')	
					strbuf.append(".*");
				else if (ch=='?') 
					strbuf.append(".");
				else if ("+()^$.{}[]".indexOf(ch) != -1) 
					strbuf.append('\\').append(ch);
				else 
					strbuf.append(ch);
			}

			return strbuf.toString();		
		}
		
		@Override
		public boolean accept(File f) 
		{
			boolean accept;
	
			// matches() needs the whole name to fit, so "*.txt" rejects "a.txt.bak".
			if(OSInfo.getOSType() == OSInfo.OSType.WIN)
				accept = f.isDirectory() || mPattern.matcher(f.getName().toLowerCase()).matches();
			else
				accept = f.isDirectory() || mPattern.matcher(f.getName()).matches();
			
			return accept;
		}

		@Override
		public String getDescription() 
		{
			// The raw pattern text, as the user entered it, is shown as the filter's label.
			return mDescription;
		}
	}
}
