/*
 * Adds filename autocompletion, bidi-aware copy and paste, and keyboard handling to the filename
 * text field of a RemoteFileChooser. Both constructors call init, which installs Enter, Escape and
 * paste keystrokes and a key listener on the field, plus a caret listener on Mac OS X Leopard or
 * later. updateListOfPrompts fills the prompt list with entries of the directory named by the text
 * that start with its last path segment, and promptItemSelected completes the text and may move
 * the chooser into the chosen directory. setAssociatedFileChooser must be called before Enter,
 * Escape or a directoryChanged event reaches the field, and the static mProcessingUNCPaste flag is
 * shared by every instance.
 */
package com.qualara.java_client.ui.dialogs.fopen;

import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.AbstractTextFieldPrompter;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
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

public class FilenameTextFieldPrompter extends AbstractTextFieldPrompter {

	/**
	 * While true, updateListOfPrompts lists nothing, so no local directory is read for a remote
	 * view.
	 */
	private boolean mRemoteFileSystemView = false;
	/**
	 * Base for relative text in updateListOfPrompts and promptItemSelected; null is treated as an
	 * empty prefix, so relative text is then rooted at the separator.
	 */
	private File mCurrentDirectory;
	/**
	 * Dereferenced without a null check by the Enter, Escape and directory-change handlers; only
	 * promptItemSelected checks for null.
	 */
	private RemoteFileChooser mAssociatedFileChooser;
	/**
	 * Set by keyPressed on Ctrl+C and cleared by keyReleased of Control, which then restores the
	 * three saved positions below and resets them to -1.
	 */
	private boolean isCopyEvt = false;
	private int caretPosBkp = -1;
	private int selectionStartBkp = -1;
	private int selectionEndBkp = -1;
	/**
	 * Static, so a paste in one field affects the next updateListOfPrompts call of any instance,
	 * which clears it.
	 */
	protected static boolean mProcessingUNCPaste; 

	// Set while the caret is being repositioned after a known focus request
	// (caret listener is only installed on Mac OS X Leopard or later).
	protected boolean mKnownCaretUpdate = false;

	/***
	 * The Enter action tied to typing Enter (or wherever appropriate) in the
	 * text field for which the prompter is operating.
	 */
	private Action filenameTextFieldEnterAction = new AbstractAction() {

		// Uses the RefWindowsFileChooserUI approve action if that UI is installed, otherwise the
		// BasicFileChooserUI one; with any other UI, Enter does nothing.
		public void actionPerformed(java.awt.event.ActionEvent e) {
			// Invoking the ApproveSelectionAction when Enter Key is pressed,
			// either from the refreshable windows file chooser UI or from
			// a regular basic file chooser UI.
			Action approveSelectionAction = null;
			if (mAssociatedFileChooser.getUI() instanceof RefWindowsFileChooserUI) {
				approveSelectionAction = ((RefWindowsFileChooserUI) mAssociatedFileChooser
						.getUI()).getApproveSelectionAction();
			} else if (mAssociatedFileChooser.getUI() instanceof BasicFileChooserUI) {
				approveSelectionAction = ((BasicFileChooserUI) mAssociatedFileChooser
						.getUI()).getApproveSelectionAction();
			}

			if (approveSelectionAction != null) {
				approveSelectionAction.actionPerformed(e);
			}
		}
	};

	/****
	 * The Escape action tied to typing escape in the text field for which the
	 * prompter is operating.
	 */
	private Action filenameTextFieldEscapeAction = new AbstractAction() {

		public void actionPerformed(java.awt.event.ActionEvent e) {
			// A visible prompter takes the first Escape, so the chooser is cancelled only by an
			// Escape pressed while no prompter is showing.
			if (isPrompterVisible()) {
				// Cancel the hovering prompter.
				dismissPrompter();
			} else if (mAssociatedFileChooser.getUI() instanceof BasicFileChooserUI) {
				((BasicFileChooserUI) mAssociatedFileChooser.getUI()).
				getCancelSelectionAction().actionPerformed(e);
			}
		}
	};

	/**
	 * Has effect only after the caller adds it to the chooser through getDirectoryChangedListener.
	 */
	private PropertyChangeListener mDirectoryChangedListener = new PropertyChangeListener() {
		public void propertyChange(PropertyChangeEvent e) {
			if ("directoryChanged".equals(e.getPropertyName())) {

				// Handle changes based on OS
				if (OSInfo.isMacOSXLeopardOrLater()) {
					// On Leopard or later the selected file, not the chooser's current directory,
					// becomes the base for relative completion.
					setCurrentDirectory(mAssociatedFileChooser.getSelectedFile());
				} else {
					setCurrentDirectory(mAssociatedFileChooser.getCurrentDirectory());
				}

				if (getPrompterTextField().hasFocus()) {
					setPrompterTextFieldTextHighlighted();
				}
				else {
					//is it a case of change of directory with focus
					//on other than PrompterTextField? then do 
					//BidiRendering.
					String fileName = getPrompterTextField().getText();
					// With focus elsewhere the text is not being edited, so LRM marks are inserted
					// for display.
					if (FileTextField.isPathBidiProcessingNeeded(fileName)) {
						getPrompterTextField().setText(
								FileTextField.insertLRM(getPrompterTextField().getText()));
					}
				}
			}
		}
	};

	/**
	 * Shared by every instance; it finds its prompter through the source component's
	 * "TEXTFIELDPROMPTER" client property rather than an enclosing instance.
	 */
	private static Action processPrompterTextFieldPasteEvent = new AbstractAction() {

		public void actionPerformed(java.awt.event.ActionEvent e) {
			JComponent source = (JComponent) e.getSource();
			AbstractTextFieldPrompter prompter = (AbstractTextFieldPrompter) source
			.getClientProperty("TEXTFIELDPROMPTER");

			if (source.isEnabled()) {
				Clipboard clipboard = Toolkit.getDefaultToolkit()
				.getSystemClipboard();

				try {
					// Non-text clipboard content makes getTransferData throw, which the catch
					// below reports, so nothing is pasted.
					String clipboardContents = (String) clipboard.getContents(this)
					.getTransferData(DataFlavor.stringFlavor);
					// The literal is two backslash characters, the start of a UNC path; the flag
					// makes the next prompt update list nothing.
					if (clipboardContents.startsWith("\\\\"))
					{
						mProcessingUNCPaste = true;
					}
					// Text needing bidi processing gets LRM marks and goes through
					// FileTextField.doReplaceSelection; other text replaces the selection
					// directly.
					if (!FileTextField
							.isPathBidiProcessingNeeded(clipboardContents)) {
						prompter.getPrompterTextField().replaceSelection(
								clipboardContents);
					} else {
						FileTextField.doReplaceSelection(prompter
								.getPrompterTextField(),
								(FileTextField
										.insertLRM(clipboardContents)));
					}

				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
	};

	// Handles caret presence on the right with a highlighted filename.
	private CaretListener processCaretListenerEvent = new CaretListener() {
		public void caretUpdate(CaretEvent e) {
			if (e.getDot() != e.getMark()) {
				// Handle case when we incur a caret update typically from a
				// possible incorrect
				// position in text field after CTRL-V on Mac native.
				if (mKnownRequestFocus && !mKnownCaretUpdate) {
					mKnownCaretUpdate = true;
					mPrompterTextField.setSelectionStart(0);
					mPrompterTextField.setSelectionEnd(0);
					mPrompterTextField.setCaretPosition(mPrompterTextField
							.getDocument().getLength());
				} else if (mKnownRequestFocus && mKnownCaretUpdate) {
					mKnownCaretUpdate = false;
					mKnownRequestFocus = false;
				}
			}
		}
	};

	/**
	 * Matches file names against a wildcard pattern, case-insensitively on Windows because both
	 * pattern and name are lowercased; directories are always accepted so they can still be
	 * opened.
	 */
	public static class PatternFileFilter extends FileFilter {

		Pattern mPattern;
		String mDescription;

		public PatternFileFilter(String p) {
			mDescription = p;
			p = replaceWildcards(p);
			if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
				mPattern = Pattern.compile(p.toLowerCase());
			} else {
				mPattern = Pattern.compile(p);
			}
		}

		// Replace the weird legacy windows pattern wildcards with standard java
		// regex
		private static String replaceWildcards(String s) {
			StringBuffer fmt = new StringBuffer();
			for (char c : s.toCharArray()) {
				if (c == '*') {
					fmt.append(".*");
				} else if (c == '?') {
					fmt.append(".");
				} else if ("+()^$.{}[]".indexOf(c) != -1) {
					fmt.append('\\').append(c);
				} else {
					fmt.append(c);
				}
			}

			return fmt.toString();
		}

		@Override
		public boolean accept(File file) {
			// Only match pattern for files, but accept any directory

			boolean isDir = file.isDirectory();
			// matches() requires the whole name to match, so "*.sav" rejects "a.sav.bak".
			boolean isMatch = OSInfo.getOSType() == OSInfo.OSType.WIN ? mPattern
					.matcher(file.getName().toLowerCase()).matches() : mPattern
					.matcher(file.getName()).matches();
			return isDir || isMatch;

		}

		@Override
		public String getDescription() {
			return mDescription;
		}
	}

	private KeyListener processKeyEvent = new KeyListener() {
		public void keyPressed(final KeyEvent evt) {
			if (mPrompterTextField == null) {
				return;
			}
			String fileName = mPrompterTextField.getText();
			// Strips LRM marks before the copy runs; key listeners are notified before Swing's key
			// bindings, so the copy binding then copies the stripped text.
			if (((evt.getModifiersEx() & InputEvent.CTRL_DOWN_MASK) == InputEvent.CTRL_DOWN_MASK)
					&& ((evt.getKeyCode() == KeyEvent.VK_C))) {
				if (FileTextField.isPathBidiProcessingNeeded(fileName)) {

					isCopyEvt = true;
					if (mPrompterTextField.getSelectedText() != null
							&& mPrompterTextField.getSelectedText().length() > 0) {
						int start = mPrompterTextField.getSelectionStart();
						int end = mPrompterTextField.getSelectionEnd();
						selectionStartBkp = start;
						selectionEndBkp = end;
						caretPosBkp = mPrompterTextField.getCaretPosition();
						// Count the LRM marks before the selection start and end
						int start_offset = 0;
						int end_offset = 0;
						int i = 0;
						while (i < start) {
							if (fileName.charAt(i) == 8206)
								start_offset++;
							i++;
						}
						end_offset = start_offset;

						while (i < end) {
							if (fileName.charAt(i) == 8206)
								end_offset++;
							i++;
						}
						fileName = FileTextField.removeLRM(fileName);
						mPrompterTextField.setText(fileName);
						mPrompterTextField.setCaretPosition(end - end_offset);
						mPrompterTextField.setSelectionStart(start
								- start_offset);
						mPrompterTextField.setSelectionStart(end - end_offset);
						mPrompterTextField.select(start - start_offset, end
								- end_offset);
					}
				}
			}
		}

		// Reads mPrompterTextField without the null check keyPressed has.
		public void keyReleased(final KeyEvent evt) {
			String fileName = mPrompterTextField.getText();
			int caretPos = mPrompterTextField.getCaretPosition();

			if (fileName != null) {
				if ((evt.getKeyCode() == KeyEvent.VK_CONTROL)
						|| (evt.getKeyCode() == KeyEvent.VK_LEFT)
						|| (evt.getKeyCode() == KeyEvent.VK_RIGHT))
				{
					if ((evt.getKeyCode() != KeyEvent.VK_DELETE)
							&& (evt.getKeyCode() != KeyEvent.VK_BACK_SPACE)) {
						if (evt.getKeyCode() == KeyEvent.VK_CONTROL) {
							// Releasing Control after a stripped copy puts the LRM marks back and
							// restores the caret and selection saved in keyPressed.
							if (isCopyEvt) {
								isCopyEvt = false;

								String bidiRenderedString = FileTextField
								.insertLRM(fileName);
								mPrompterTextField.setText(bidiRenderedString);
								mPrompterTextField.setCaretPosition(caretPosBkp);
								caretPosBkp = -1;
								mPrompterTextField
								.setSelectionStart(selectionStartBkp);
								mPrompterTextField
								.setSelectionEnd(selectionEndBkp);
								mPrompterTextField.select(selectionStartBkp,
										selectionEndBkp);
								selectionStartBkp = -1;
								selectionEndBkp = -1;
							}
						}
					} else {
						if (caretPos > 0) {
							Character chr = fileName.charAt(caretPos - 1);
							if (chr.toString().equals('\u200e'))
							{
								String newFileName = "";
								newFileName = (caretPos + 1 < fileName.length()) ? fileName
										.substring(0, caretPos)
										+ fileName.substring(caretPos + 1)
										: fileName.substring(0, caretPos);
								mPrompterTextField.setText(newFileName);
								caretPos--;
								mPrompterTextField.setCaretPosition(caretPos);
							}
						}

					}

				} else if (Character.toString(evt.getKeyChar()).equals(
						System.getProperty("file.separator"))) {
					// Requires more than two characters, so a separator typed into a shorter text
					// gets no mark.
					if (fileName.length() > 2
							&& Character.toString(
									fileName.charAt(caretPos - 1)).equals(
											System.getProperty("file.separator"))) {
						// Insert an LRM mark before a newly typed separator
						if (caretPos == 1
								|| (caretPos > 1 && fileName
										.charAt(caretPos - 2) != '\u200e'))
						{
							String newFileName = "";
							newFileName = (caretPos == 1) ? '\u200e'
									+ fileName.substring(0) : fileName
									.substring(0, caretPos - 1)
									+ '\u200e' + fileName.substring(caretPos - 1);
									mPrompterTextField.setText(newFileName);
									caretPos++;
									mPrompterTextField.setCaretPosition(caretPos);
						}
					}
				}
			}
		}

		public void keyTyped(KeyEvent e) {
		}

	};

	/**
	 * init uses mPrompterTextField, so it can run only after super(...) has taken the field.
	 */
	public FilenameTextFieldPrompter(JTextField textField) {
		super(textField);
		init();

	}

	public FilenameTextFieldPrompter(JTextField textField, boolean query) {
		super(textField, query);
		init();

	}

	/**
	 * The caret listener is installed only on Mac OS X Leopard or later; the other handlers are
	 * always installed.
	 */
	void init() {

		// Install the actions:
		registerEnterAction();
		registerEscapeAction();
		registerPasteAction();
		registerCaretListener();
		registerKeyListener();
	}

	public PropertyChangeListener getDirectoryChangedListener() {
		return mDirectoryChangedListener;
	}

	/** Associate the file chooser with the prompter. */
	public void setAssociatedFileChooser(RemoteFileChooser associatedFileChooser) {
		mAssociatedFileChooser = associatedFileChooser;
	}

	/**
	 * Sets if this is a remote file system view. Local use is default.
	 */
	public void setRemoteFileSystemView(boolean remote) {
		mRemoteFileSystemView = remote;
	}

	/** Sets the current directory. */
	public void setCurrentDirectory(File directory) {
		mCurrentDirectory = directory;
	}

	/**
	 * Returns false on empty text, when no listing is produced or when the only entry already
	 * equals the typed segment; true once the prompt list holds entries.
	 */
	protected boolean updateListOfPrompts() {
		// Get the prompter's text field contents.
		String text = mPrompterTextField.getText();
		if (text.indexOf('\u200e') != -1
				&& (text != null && text.length() > 0)) {
			text = FileTextField.removeLRM(text);
		}
		String filePart, filter;

		File file = new File(text);
		if (text == null || text.length() == 0) {
			return false;
		}

		// Example: absolute "/home/us" gives index 5, filePart "/home/" and filter "us"; relative
		// "docs/re" with current directory "/u" gives filePart "/u/docs/" and filter "re".
		int index = text.lastIndexOf(File.separator);

		if (file.isAbsolute()) {
			filePart = text.substring(0, index + 1);
		} else {
			filePart = mCurrentDirectory == null ? "" : mCurrentDirectory
					.getPath();
			filePart = filePart + File.separator + text.substring(0, index + 1);
		}

		// Text ending in a separator yields a null filter, which the name filter treats as
		// accepting every entry.
		filter = (index == text.length() - 1) ? null : text.substring(index + 1)
				.toLowerCase();

		FilenameFilter nameFilter;
		File rootFile = null;
		String[] contents = null;

		// Double backslash (UNC) paths and remote views do not populate
		// the AutoComplete menu; the UNC paste flag is reset here.
		if (mRemoteFileSystemView || mProcessingUNCPaste) {
			mProcessingUNCPaste = false;
		} else {
			rootFile = new File(filePart);
			nameFilter = new FilenameFilter() {
				public boolean accept(File dir, String name) {
					boolean result = (filter == null) ? true : name.toLowerCase()
							.startsWith(filter);
					return result;
				}
			};
			// File.list returns null when filePart is not a readable directory, which is handled
			// as no prompts.
			contents = rootFile.list(nameFilter);
		}

		if (contents == null) {
			mListOfPrompts.setListData(new String[0]);
			return false;
		}

		// With filter "readme" and only "README" present there is nothing left to complete, so the
		// list is cleared.
		if (contents.length == 1 && contents[0].equalsIgnoreCase(filter)) {
			mListOfPrompts.setListData(new String[0]);
			return false;
		}

		mListOfPrompts.setListData(contents);

		return true;
	}

	protected void promptItemSelected(String selectedItem, int numClicks) {

		if (selectedItem == null) {
			return;
		}

		String text = mPrompterTextField.getText();
		int pos = text.lastIndexOf(File.separator);
		// offset is the number of characters after the last separator. Example: "/home/us" has
		// length 8 and pos 5, so offset is 2, and choosing "user" inserts "er".
		int offset = mPrompterTextField.getDocument().getLength() - pos - 1;

		String pathName = mCurrentDirectory == null ? "" : mCurrentDirectory
				.getPath();
		pathName = pathName + File.separator + text + selectedItem.substring(offset);
		try {
			mPrompterTextField.getDocument().insertString(
					mPrompterTextField.getCaretPosition(),
					selectedItem.substring(offset), null);
			setPrompterTextFieldTextHighlighted();
		} catch (BadLocationException ble) {
			ble.printStackTrace();
		}

		// Set the current directory of the associated file chooser
		// to the new path.
		if (mAssociatedFileChooser != null && numClicks == 1) {
			File file = new File(pathName);
			File file1 = new File(text + selectedItem.substring(offset));
			if (file.isDirectory()) {
				mAssociatedFileChooser.setCurrentDirectory(file);
			} else if (file1.isDirectory()) {
				mAssociatedFileChooser.setCurrentDirectory(file1);
			}

		}

	}

	private void registerEnterAction() {

		mPrompterTextField.registerKeyboardAction(filenameTextFieldEnterAction,
				KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0),
				JComponent.WHEN_FOCUSED);
	}

	private void registerEscapeAction() {

		mPrompterTextField.registerKeyboardAction(filenameTextFieldEscapeAction,
				KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
				JComponent.WHEN_FOCUSED);
	}

	private void registerPasteAction() {

		// Registered on the field itself, so it takes precedence over the field's default paste
		// binding for Ctrl+V and the paste key.
		mPrompterTextField.registerKeyboardAction(processPrompterTextFieldPasteEvent,
				KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_MASK),
				JComponent.WHEN_FOCUSED);
		mPrompterTextField.registerKeyboardAction(processPrompterTextFieldPasteEvent,
				KeyStroke.getKeyStroke(KeyEvent.VK_PASTE, 0),
				JComponent.WHEN_FOCUSED);
	}

	private void registerCaretListener() {

		if (OSInfo.isMacOSXLeopardOrLater()) {
			mPrompterTextField.addCaretListener(processCaretListenerEvent);
		}
	}

	private void registerKeyListener() {
		mPrompterTextField.addKeyListener(processKeyEvent);
	}
}
