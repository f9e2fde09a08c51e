/*
 * Records key presses made in this application's own AWT windows into an in-memory text script,
 * then writes that script to a file when a close key combination is pressed.
 * activateKeyboardMonitor creates the buffer and registers a listener with the default Toolkit.
 * From then on, the inner listener turns each KEY_PRESSED event into one buffer line of the form
 * "CTRL+A =[17+65]". It also handles CTRL+ALT+SHIFT combinations that start or end typed-text
 * capture, insert a delay marker, or flush the buffer to disk. Each produced line is also parsed
 * back and echoed to standard output.
 */
package com.qualara.java_client.ui.utilities;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.KeyEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;

public class SpssKeyboardMonitor {
	
	/**
	 * A single listener instance is created with the monitor, so the same object is both added to
	 * and removed from the Toolkit.
	 */
	KeyboardMonitorAWTKeyEventListener mKeyboardMonitorAWTKeyEventListener = new KeyboardMonitorAWTKeyEventListener();
	/**
	 * Target file given to activateKeyboardMonitor; a null value keeps the monitor inactive and
	 * makes writeKeyboardBufferToFile do nothing.
	 */
	File mKeyboardMonitorFile;
	/**
	 * Shared script text: null before activation and again after a successful close, which is how
	 * writeToKeyboardMonitor tells whether recording is on.
	 */
	StringBuffer mKeyboardMonitorBuffer;
	/**
	 * Result of the last write attempt, read by stopKeyboardMonitorWriteToFile right after
	 * writeKeyboardBufferToFile returns.
	 */
	boolean mKeyboardMonitorWriteFailed;

	/**
	 * Appends a marker line that starts with "//", so it reads like a comment in the script; for
	 * example "Step1" becomes "//-----------------Step1-----------------" followed by CRLF. Before
	 * activation or after closing, the buffer is null and nothing is appended.
	 */
	public void writeToKeyboardMonitor(String textToWrite) {
		if (mKeyboardMonitorBuffer != null) {
			// write line separator
			mKeyboardMonitorBuffer.append("//-----------------");
			mKeyboardMonitorBuffer.append(textToWrite);
			mKeyboardMonitorBuffer.append("-----------------");
			mKeyboardMonitorBuffer.append("\r\n");
		}
	}

    /**
     * Each call with a non-null file starts a fresh, empty buffer, so text recorded earlier and
     * not yet written is dropped. A null file leaves the listener unregistered.
     */
    public void activateKeyboardMonitor(File keyboardMonitorFile) {
		mKeyboardMonitorFile = keyboardMonitorFile;
		if (mKeyboardMonitorFile != null) {
			// The buffer must exist before the listener is added, because the listener appends to
			// it without a null check.
			mKeyboardMonitorBuffer = new StringBuffer();

			// register for key events
			Toolkit.getDefaultToolkit().addAWTEventListener(
					mKeyboardMonitorAWTKeyEventListener, AWTEvent.KEY_EVENT_MASK);
			
			System.out.println("Keyboard Monitor Activated");
		}
    }

    /**
     * Writes the whole buffer as UTF-8 and replaces any existing file content, because
     * FileOutputStream is opened without append. When the file or the buffer is null, the failure
     * flag keeps its earlier value.
     */
    private void writeKeyboardBufferToFile() {

		OutputStreamWriter out;
		if (mKeyboardMonitorFile != null && mKeyboardMonitorBuffer != null) {
			// The flag is set to failed before the attempt, so any exception caught below leaves
			// it set to true.
			mKeyboardMonitorWriteFailed = true;
			try {
				out = new OutputStreamWriter(new FileOutputStream(
						mKeyboardMonitorFile.getPath()), "utf-8");
				BufferedWriter keyboardMonitorOutputFile = new BufferedWriter(out);
				keyboardMonitorOutputFile.write(mKeyboardMonitorBuffer.toString());
				keyboardMonitorOutputFile.close();
				// Cleared only after close has returned, so a write or flush error during close
				// still counts as a failure.
				mKeyboardMonitorWriteFailed = false;
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Writes the buffer first, then unregisters the listener, then drops the buffer. Dropping the
	 * buffer last makes later writeToKeyboardMonitor calls no-ops and keeps the write from seeing
	 * a null buffer. If the write fails, the listener and buffer are kept, so pressing the close
	 * sequence again retries the write.
	 */
	private void stopKeyboardMonitorWriteToFile() {
			writeKeyboardBufferToFile();
			if (mKeyboardMonitorWriteFailed) {
				// Keep recording and keep the buffer so the write can be retried
				System.out.println("Keyboard Monitor File Not Written");
				return;
			}
	
			// Remove AWTEvent mKeyboardMonitorAWTKeyEventListener
			if (mKeyboardMonitorAWTKeyEventListener != null) {
				Toolkit.getDefaultToolkit().removeAWTEventListener(
						mKeyboardMonitorAWTKeyEventListener);
			}
			
		mKeyboardMonitorBuffer = null;
		System.out.println("Keyboard Monitor Closed - File Written");
	}

	/**
	 * Keyboard Monitor Code
	 */

	private class KeyboardMonitorAWTKeyEventListener implements AWTEventListener {
		/**
		 * CRLF ends every line written to the script, whatever the platform separator is.
		 */
		public static final String NEWLINE = "\r\n";
		/**
		 * Non-null only while typed-text capture is active; it holds the characters typed since
		 * CTRL+ALT+SHIFT+S.
		 */
		private StringBuffer mTrapStringBuffer;

		/**
		 * Handles only KEY_PRESSED; key-released and key-typed events pass through without effect,
		 * so each physical press yields at most one script entry.
		 */
		@Override
		public void eventDispatched(AWTEvent event) {
			if (event.getSource() instanceof Component
					&& event instanceof KeyEvent) {
				if (event.getID() == KeyEvent.KEY_PRESSED) {
					// Getting the Key code
					KeyEvent ke = (KeyEvent) event;
					int keyCode = ((KeyEvent) event).getKeyCode();
					
					// 	Check for String Text Entry from User
					if(mTrapStringBuffer!=null){
						// The comment check runs first, so CTRL+ALT+SHIFT+C ends capture with a
						// "//" prefix, and CTRL+ALT+SHIFT+S ends it with "STRING_ENTRY=". The
						// ending key itself is not added to the captured text.
						boolean stringBufferTrapEndSequence = this.isKeyboardTrapCommentSequence(ke);
						boolean stringCapTrapEndSequence = this.isKeyboardTrapStringSequence(ke);
						if(stringCapTrapEndSequence || stringBufferTrapEndSequence){
							// Write Text start to mKeyboardMonitorBuffer
							String lineStart = stringCapTrapEndSequence?"STRING_ENTRY=":"//";
							mKeyboardMonitorBuffer.append(lineStart);
							mKeyboardMonitorBuffer.append(mTrapStringBuffer.toString() + NEWLINE);
							// Parsing here only echoes to the console; the buffer has already been
							// updated above.
							parseMonitorTextTest(lineStart + mTrapStringBuffer.toString() + NEWLINE);
							// Clearing the capture returns the listener to normal mode. While
							// capture is active, the close, delay and per-key handling below are
							// skipped.
							mTrapStringBuffer = null;
						}
						else{
							// Lone modifier presses are skipped because they carry no character.
							// Other keys append getKeyChar, which for keys with no character is
							// KeyEvent.CHAR_UNDEFINED.
							switch (keyCode){
							case KeyEvent.VK_CONTROL:
							case KeyEvent.VK_ALT:
							case KeyEvent.VK_SHIFT:
								break;
							default:
								// Collect the typed character
								mTrapStringBuffer.append(ke.getKeyChar());
							}
						}
					}
					else{
						// 	Check for String Text Entry Start Sequence (CTRL+ALT+SHIFT+S)
						if(isKeyboardTrapStringSequence(ke)){
							mTrapStringBuffer = new StringBuffer();
							System.out.println("Start String Trap");
						}
						else if(isKeyboardMonitorCloseSequence(ke)){
							// While the capture buffer is non-null this branch is not reached, so
							// the monitor can only be closed outside text capture.
							stopKeyboardMonitorWriteToFile();
						}
						else if(isDelaySequence(ke)){
							// The file line ends with CRLF, while the echoed text does not;
							// parseKeyMonitorLineText handles both forms.
							mKeyboardMonitorBuffer.append("~DELAY=1" + NEWLINE);
							parseMonitorTextTest("~DELAY=1");
						}
						else{
							// Empty for a lone CTRL, ALT or SHIFT press. That empty text is not
							// appended, and parseKeyMonitorLineText returns null for it, so
							// nothing is echoed.
							String keyText = getKeystrokeText(ke);
							if(keyText!=null && keyText.length()>0){
								mKeyboardMonitorBuffer.append(keyText);
							}
							parseMonitorTextTest(keyText);
						}
					}
				}
			}
		}
		/**
		 * Prints the parsed entry, testing the kinds in order: comment, string entry, delay, then
		 * plain key. A key entry shows its modifier only when one was parsed, that is, when it is
		 * not -1.
		 */
		private void parseMonitorTextTest(String monitorText){
			KeyMonitorInfo keyMonitorInfo = parseKeyMonitorLineText(monitorText);
			if(keyMonitorInfo!=null){
				if(keyMonitorInfo.isComment()){
					System.out.println("Comment = " + keyMonitorInfo.getComment());
				}
				else if(keyMonitorInfo.isStringEntryText()){
					System.out.println("STRING_ENTRY = " + keyMonitorInfo.getStringEntryText());
				}
				else if(keyMonitorInfo.isDelay()){
					System.out.println("~Delay = " + keyMonitorInfo.getDelay());
					
				}
				else{
					System.out.println("UserRepresentation = " + keyMonitorInfo.getUserRepresentation());
					System.out.println("JavaRepresentation = " + keyMonitorInfo.getJavaRepresentation());
					if(keyMonitorInfo.getModifier()!=-1){
						System.out.println("getModifier = " + keyMonitorInfo.getModifier());
					}
					System.out.println("getKeyCode = " + keyMonitorInfo.getKeyCode());
					System.out.println("--------------------------------------------");
				}
			}
		}
		/**
		 * Turns one script line back into a KeyMonitorInfo by its prefix, returning null for null
		 * or empty text. Example: "CTRL+A =[17+65]" splits on "=" into "CTRL+A " and "[17+65]",
		 * then the bracket contents "17+65" give modifier 17 and key code 65.
		 */
		private KeyMonitorInfo parseKeyMonitorLineText(String monitorText){
			KeyMonitorInfo keyMonitorInfo = null;
			if(monitorText!=null && monitorText.length() > 0){
				// "~DELAY=1" splits into "~DELAY" and "1", so the delay becomes 1 and isDelay then
				// reports true.
				if(monitorText.startsWith("~DELAY")){
					String[] keyText = monitorText.split("=");
					if( keyText[1]!=null && keyText[1].length()>0){
						keyMonitorInfo = new KeyMonitorInfo();
						keyMonitorInfo.setDelay(new Integer(keyText[1]));
					}
				}
				else if(monitorText.startsWith("STRING_ENTRY=")){
					String[] keyText = monitorText.split("=");
					if( keyText[1]!=null && keyText[1].length()>0){
						keyMonitorInfo = new KeyMonitorInfo();
						// The whole trimmed line is stored, prefix included; for example captured
						// "ab" is kept as "STRING_ENTRY=ab".
						keyMonitorInfo.setStringEntryText(monitorText.trim());
					}
				}
				else if(monitorText.startsWith("//")){
						// Any line starting with "//" becomes a comment, including the marker
						// lines from writeToKeyboardMonitor and captured comments.
						keyMonitorInfo = new KeyMonitorInfo();
						keyMonitorInfo.setComment(monitorText.trim());
				}
				else{
					String[] keyText = monitorText.split("=");
					String userRepresentationText = keyText[0];
					// Trimming removes the trailing CRLF that getKeystrokeText adds, before the
					// bracket search.
					String javaRepresentationText = keyText[1].trim();
					String javaRepresentation = javaRepresentationText.substring(
							javaRepresentationText.indexOf("[") + 1);
					javaRepresentation = javaRepresentation.substring(0, javaRepresentation.indexOf("]"));
			
					int modifier = -1;
					int keyCode = -1;
					// Checking if there is a '+' separation between modifier and the key code
					if (javaRepresentation.indexOf("+") >= 0) {
						// The plus sign is escaped because split takes a regular expression; only
						// the first two parts are read as modifier and key code.
						String[] codes = javaRepresentation.split("\\+");
						modifier = new Integer(codes[0].trim());
						keyCode = new Integer(codes[1].trim());
					} else {
						modifier = -1;
						keyCode = new Integer(javaRepresentation.trim());
					}
					// A key line with no "+", such as "A =[65]", stores modifier -1 and key code
					// 65.
					keyMonitorInfo = new KeyMonitorInfo(userRepresentationText,javaRepresentation,modifier,keyCode);
				}
				
			}
			return keyMonitorInfo;
		}
	
		/**
		 * Keyboard Event information for each key stroke
		 */
		

		private String getKeystrokeText(KeyEvent ke) {
			// Builds "user text" plus " =[java text]" plus CRLF for every non-modifier key. For
			// example SHIFT+Z gives "SHIFT+Z =[16+90]".
			int keyCode = ke.getKeyCode();
			int mod = ke.getModifiers();
			StringBuffer behaviorBuffer = new StringBuffer();

			// Modifier keys pressed on their own produce no entry
			if (keyCode != KeyEvent.VK_CONTROL && keyCode != KeyEvent.VK_ALT && keyCode != KeyEvent.VK_SHIFT) {
				behaviorBuffer.append(getKeyCodeUserRepresentation(ke)).append(getKeyCodeJavaRepresentation(ke))
					.append(NEWLINE);
				System.out.println(behaviorBuffer.toString());
			}
			return behaviorBuffer.toString();
		}
		/**
		 * Builds the modifier prefix in fixed CTRL, ALT, SHIFT order, either as names or as the
		 * VK_CONTROL, VK_ALT and VK_SHIFT codes 17, 18 and 16. It returns an empty string when no
		 * modifier is held.
		 */
		private String getModifierText(KeyEvent ke, boolean isUserRepresentation){
			StringBuffer modifierBuffer = new StringBuffer();
			// Modifier prefix in CTRL, ALT, SHIFT order
			if( ke.isControlDown() ){
				modifierBuffer.append(isUserRepresentation?"CTRL+":"17+");				
			}
			if( ke.isAltDown() ){
				modifierBuffer.append(isUserRepresentation?"ALT+":"18+");				
			}
			if( ke.isShiftDown() ){
				modifierBuffer.append(isUserRepresentation?"SHIFT+":"16+");
			}		
			return modifierBuffer.toString();
		}
		/**
		 * Wraps the modifier codes and the raw key code in brackets after " =". That "=" is the
		 * separator parseKeyMonitorLineText splits on.
		 */
		private String getKeyCodeJavaRepresentation(KeyEvent ke){
			StringBuffer javaRepresentationBuffer = new StringBuffer();
			int keyCode = ke.getKeyCode();
			javaRepresentationBuffer.append(" =[");
			javaRepresentationBuffer.append(getModifierText(ke,false));
			javaRepresentationBuffer.append(keyCode);
			javaRepresentationBuffer.append("]");
			return javaRepresentationBuffer.toString();
		}
		/**
		 * Maps a fixed set of key codes to display names after the modifier prefix. A key outside
		 * this set contributes nothing, so only the prefix, or an empty string, remains.
		 */
		private String getKeyCodeUserRepresentation(KeyEvent ke){
			StringBuffer userRepresentationBuffer = new StringBuffer();
			int keyCode = ke.getKeyCode();
			userRepresentationBuffer.append(getModifierText(ke,true));
			if (keyCode == KeyEvent.VK_0) {
				userRepresentationBuffer.append("0");
			} else if (keyCode == KeyEvent.VK_1) {
				userRepresentationBuffer.append("1");
			} else if (keyCode == KeyEvent.VK_2) {
				userRepresentationBuffer.append("2");
			} else if (keyCode == KeyEvent.VK_3) {
				userRepresentationBuffer.append("3");
			} else if (keyCode == KeyEvent.VK_4) {
				userRepresentationBuffer.append("4");
			} else if (keyCode == KeyEvent.VK_5) {
				userRepresentationBuffer.append("5");
			} else if (keyCode == KeyEvent.VK_6) {
				userRepresentationBuffer.append("6");
			} else if (keyCode == KeyEvent.VK_7) {
				userRepresentationBuffer.append("7");
			} else if (keyCode == KeyEvent.VK_8) {
				userRepresentationBuffer.append("K_8");
			} else if (keyCode == KeyEvent.VK_9) {
				userRepresentationBuffer.append("9");
			} else if (keyCode == KeyEvent.VK_A) {
				userRepresentationBuffer.append("A");
			} else if (keyCode == KeyEvent.VK_B) {
				userRepresentationBuffer.append("B");
			} else if (keyCode == KeyEvent.VK_C) {
				userRepresentationBuffer.append("C");
			} else if (keyCode == KeyEvent.VK_D) {
				userRepresentationBuffer.append("D");
			} else if (keyCode == KeyEvent.VK_E) {
				userRepresentationBuffer.append("E");
			} else if (keyCode == KeyEvent.VK_F) {
				userRepresentationBuffer.append("F");
			} else if (keyCode == KeyEvent.VK_G) {
				userRepresentationBuffer.append("G");
			} else if (keyCode == KeyEvent.VK_H) {
				userRepresentationBuffer.append("H");
			} else if (keyCode == KeyEvent.VK_I) {
				userRepresentationBuffer.append("I");
			} else if (keyCode == KeyEvent.VK_J) {
				userRepresentationBuffer.append("J");
			} else if (keyCode == KeyEvent.VK_K) {
				userRepresentationBuffer.append("K");
			} else if (keyCode == KeyEvent.VK_L) {
				userRepresentationBuffer.append("L");
			} else if (keyCode == KeyEvent.VK_M) {
				userRepresentationBuffer.append("M");
			} else if (keyCode == KeyEvent.VK_N) {
				userRepresentationBuffer.append("N");
			} else if (keyCode == KeyEvent.VK_O) {
				userRepresentationBuffer.append("O");
			} else if (keyCode == KeyEvent.VK_P) {
				userRepresentationBuffer.append("P");
			} else if (keyCode == KeyEvent.VK_Q) {
				userRepresentationBuffer.append("Q");
			} else if (keyCode == KeyEvent.VK_R) {
				userRepresentationBuffer.append("R");
			} else if (keyCode == KeyEvent.VK_S) {
				userRepresentationBuffer.append("S");
			} else if (keyCode == KeyEvent.VK_T) {
				userRepresentationBuffer.append("T");
			} else if (keyCode == KeyEvent.VK_U) {
				userRepresentationBuffer.append("U");
			} else if (keyCode == KeyEvent.VK_V) {
				userRepresentationBuffer.append("V");
			} else if (keyCode == KeyEvent.VK_W) {
				userRepresentationBuffer.append("W");
			} else if (keyCode == KeyEvent.VK_X) {
				userRepresentationBuffer.append("X");
			} else if (keyCode == KeyEvent.VK_Y) {
				userRepresentationBuffer.append("Y");
			} else if (keyCode == KeyEvent.VK_Z) {
				userRepresentationBuffer.append("Z");
			} else if (keyCode == KeyEvent.VK_SPACE) {
				userRepresentationBuffer.append("SPACE");
			} else if (keyCode == KeyEvent.VK_ENTER) {
				userRepresentationBuffer.append("ENTER");
			} else if (keyCode == KeyEvent.VK_INSERT) {
				userRepresentationBuffer.append("INSERT");
			} else if (keyCode == KeyEvent.VK_HOME) {
				userRepresentationBuffer.append("HOME");
			} else if (keyCode == KeyEvent.VK_ESCAPE) {
				userRepresentationBuffer.append("VK_ESCAPE");
			} else if (keyCode == KeyEvent.VK_DELETE) {
				userRepresentationBuffer.append("DELETE");
			} else if (keyCode == KeyEvent.VK_END) {
				userRepresentationBuffer.append("END");
			} else if (keyCode == KeyEvent.VK_PAGE_UP) {
				userRepresentationBuffer.append("PAGE_UP");
			} else if (keyCode == KeyEvent.VK_PAGE_DOWN) {
				userRepresentationBuffer.append("PAGE_DOWN");
			} else if (keyCode == KeyEvent.VK_UP) {
				userRepresentationBuffer.append("UP");
			} else if (keyCode == KeyEvent.VK_DOWN) {
				userRepresentationBuffer.append("DOWN");
			} else if (keyCode == KeyEvent.VK_RIGHT) {
				userRepresentationBuffer.append("RIGHT");
			} else if (keyCode == KeyEvent.VK_LEFT) {
				userRepresentationBuffer.append("LEFT");
			} else if (keyCode == KeyEvent.VK_TAB) {
				userRepresentationBuffer.append("TAB");
			} else if (keyCode == KeyEvent.VK_DOLLAR) {
				userRepresentationBuffer.append("DOLLAR");
			} else if (keyCode == KeyEvent.VK_AMPERSAND) {
				userRepresentationBuffer.append("AMPERSAND");
			} else if (keyCode == KeyEvent.VK_ASTERISK) {
				userRepresentationBuffer.append("ASTERISK");
			} else if (keyCode == KeyEvent.VK_BACK_SLASH) {
				userRepresentationBuffer.append("BACK_SLASH"); 
			} else if (keyCode == KeyEvent.VK_BRACELEFT) {
				userRepresentationBuffer.append("BRACELEFT");
			} else if (keyCode == KeyEvent.VK_BRACERIGHT) {
				userRepresentationBuffer.append("BRACERIGHT");
			} else if (keyCode == KeyEvent.VK_LEFT_PARENTHESIS) {
				userRepresentationBuffer.append("LEFT_PARENTHESIS");
			} else if (keyCode == KeyEvent.VK_RIGHT_PARENTHESIS) {
				userRepresentationBuffer.append("RIGHT_PARENTHESIS");
			}

			return userRepresentationBuffer.toString();
		}
		
		/**
		 * Returns true only when D is pressed with CTRL, ALT and SHIFT all held; the close and
		 * trap checks below follow the same all-three-modifiers rule.
		 */
		private boolean isDelaySequence(KeyEvent ke) {
			// Check for Key Sequence CTRL+ALT+SHIFT+D
			boolean delaySequenceActive = false;
			int keyCode = ke.getKeyCode();
			if(keyCode == KeyEvent.VK_D && ke.isAltDown() && ke.isControlDown() && ke.isShiftDown()){
				delaySequenceActive = true;
			}
			return delaySequenceActive;
		}

		private boolean isKeyboardMonitorCloseSequence(KeyEvent ke) {
			// Check for Key Sequence CTRL+ALT+SHIFT+END
			boolean stopKeyboardHost = false;
			int keyCode = ke.getKeyCode();
			if(keyCode == KeyEvent.VK_END && ke.isAltDown() && ke.isControlDown() && ke.isShiftDown()){
				stopKeyboardHost = true;
			}
			return stopKeyboardHost;
		}
		
		private boolean isKeyboardTrapStringSequence(KeyEvent ke) {
			return isKeyboardTrapStringSequence(ke,KeyEvent.VK_S);
		}

		private boolean isKeyboardTrapCommentSequence(KeyEvent ke) {
			return isKeyboardTrapStringSequence(ke,KeyEvent.VK_C);
		}

		/**
		 * Shared test behind both trap helpers: trapKeyCode S starts or ends string capture, and C
		 * ends capture as a comment.
		 */
		private boolean isKeyboardTrapStringSequence(KeyEvent ke, int trapKeyCode) {
			// Check for Key Sequence CTRL+ALT+SHIFT+trapKeyCode
			boolean traceSequenceActive = false;
			int keyCode = ke.getKeyCode();
			int mod = ke.getModifiers();
			if(keyCode == trapKeyCode && ke.isAltDown() && ke.isControlDown() && ke.isShiftDown()){
				traceSequenceActive = true;
			}
			return traceSequenceActive;
		}
	
		/**
		 * Holds one parsed script line. Which kind it is depends on which field is set: a comment,
		 * a string entry, a delay above zero, or otherwise the key fields set by the four-argument
		 * constructor.
		 */
		private class KeyMonitorInfo {
			String mUserRepresentation;
			String mJavaRepresentation;
			int mModifier;
			int mKeyCode;
			String mComment;
			String mStringEntryText;
			/**
			 * Starts at -1 so that entries which are not delays fail isDelay, because it requires
			 * a value above zero.
			 */
			int mDelay = -1;
			
			private KeyMonitorInfo(){}
			
			public String getUserRepresentation() {
				return mUserRepresentation;
			}
			
			public String getJavaRepresentation() {
				return mJavaRepresentation;
			}
			
			public int getModifier() {
				return mModifier;
			}
			
			public int getKeyCode() {
				return mKeyCode;
			}
			
			/**
			 * Used only for plain key lines; mModifier is -1 when the line had no "+" part.
			 */
			public KeyMonitorInfo(String userPresentation, String javaPresentation, int modifier,
					int keyCode) {
				mUserRepresentation = userPresentation;
				mJavaRepresentation = javaPresentation;
				mModifier = modifier;
				mKeyCode = keyCode;
			}
			
			public String getComment() {
				return mComment;
			}
			public boolean isComment() {
				return mComment != null;
			}
			public void setComment(String comment) {
				mComment = comment;
			}
			public String getStringEntryText() {
				return mStringEntryText;
			}
			public void setStringEntryText(String stringEntryText) {
				mStringEntryText = stringEntryText;
			}
			public boolean isStringEntryText() {
				return mStringEntryText!=null;
			}
			/**
			 * A delay parsed as zero or less is not treated as a delay, so parseMonitorTextTest
			 * would print it as a plain key entry.
			 */
			public boolean isDelay() {
				return mDelay>0;
			}
			public int getDelay() {
				return mDelay;
			}
			public void setDelay(int delay) {
				mDelay = delay;
			}
		}		
	}
}
