/*
 * A formatted text field that edits one cell value under a statistical display format
 * (SPSS_Format). It parses the raw text into an OBS through CellValueFormatter and formats it
 * back, so getText returns the normalized form or an empty string when parsing fails. Format
 * changes rebuild one shared InternationalFormatter, which the inner factory hands to the field.
 * For string formats, a document listener holds the text to the format's width by restoring the
 * last good value. Ctrl+Z and Ctrl+Y are bound to an undo manager that collects every document
 * edit.
 */
package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.java_client.core.documents.data.format.DlgEditFieldFormatter;
import com.qualara.shared.core_tools.format.ValueFormatter;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.InternationalFormatter;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoManager;

public class DlgEditField extends JFormattedTextField implements DocumentListener {
    /**
     * Text that stands for a system-missing numeric value, loaded from the component resources.
     */
    private final static String SYSMIS_STRING = ResUtil.getComponentString("IDS_MISSING_OBS");
    /**
     * Smallest value that legalDateValue accepts for non-time date formats, in seconds: 24*60*60 =
     * 86400.
     */
    private static final double DATE_MINIMUM = 24 * 60 * 60; // 1 day

    /**
     * Numeric marker for system-missing; legalDateValue always accepts it.
     */
    private double mSysmisDouble = -Double.MAX_VALUE;
    protected SPSS_Format mSpssFormat = null;
    protected InternationalFormatter mFormatter = new InternationalFormatter();
    protected DlgEditFieldFormatter mDlgEditFieldFormat = new DlgEditFieldFormatter();

    protected UndoManager undoManager;
    
    /**
     * Maximum text length for string formats; -1 turns off the length check.
     */
    protected int mMaxStringWidth = -1;
    /**
     * Last text that getText produced, which checkStringLength restores when an edit makes the
     * text too long.
     */
    protected Object mOldValue = null;
    
    public DlgEditField() {
        this(null);
    }

    /**
     * The formatter factory is installed before setFormat, so the formatter built there is the one
     * the field uses. The document listener is added after setFormat, so the length check only
     * reacts to later edits.
     */
    public DlgEditField(SPSS_Format spssFormat) {
        super();

        setFormatterFactory(new TextFieldFormatterFactory());
        setFormat(spssFormat);

        getDocument().addDocumentListener(this);

        setupUndo();

        // On macOS, under two specific Java runtime versions, the Backspace keystroke is mapped to
        // "none" in this field's input map.
        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            String javaVersion = System.getProperty("java.version");
            if (javaVersion.equals("1.5.0_24") || javaVersion.equals("1.6.0_20")) {
                KeyStroke keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, 0);
                getInputMap().put(keyStroke, "none");
            }
        }
    }

    /**
     * Every undoable document edit goes into one UndoManager. Ctrl+Z and Ctrl+Y work only while
     * the field has focus. Each action checks canUndo or canRedo first and ignores a failed undo
     * or redo, so pressing a key with nothing to undo does nothing.
     */
    protected void setupUndo() {
        undoManager = new UndoManager();
        getDocument().addUndoableEditListener(new UndoableEditListener() {
            public void undoableEditHappened(UndoableEditEvent evt) {
                undoManager.addEdit(evt.getEdit());
            }
        });

        getActionMap().put("Undo",
                new AbstractAction("Undo") {
                    public void actionPerformed(ActionEvent evt) {
                        try {
                            if (undoManager.canUndo()) {
                                undoManager.undo();
                            }
                        } catch (CannotUndoException e) {
                        }
                    }
                });

        getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke("control Z"), "Undo");

        getActionMap().put("Redo",
                new AbstractAction("Redo") {
                    public void actionPerformed(ActionEvent evt) {
                        try {
                            if (undoManager.canRedo()) {
                                undoManager.redo();
                            }
                        } catch (CannotRedoException e) {
                        }
                    }
                });

        getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke("control Y"), "Redo");
    }

    /**
     * Drops all recorded edits, for example after the text is set in code, so undo cannot step
     * back past that point. Does nothing when no undo manager exists.
     */
    public void clearUndoStack() {
        if (undoManager != null) {
            undoManager.discardAllEdits();
        }
    }

    /**
     * A string format sets the length limit to its width (width 8 gives a limit of 8); any other
     * format, or null, removes the limit. Null installs a new default SPSS_Format and always
     * rebuilds the formatter. A format equal to the current one skips the rebuild.
     */
    public void setFormat(SPSS_Format spssFormat) {
        // Set the maximum string length for string fields
        mMaxStringWidth = (spssFormat != null && spssFormat.getFormatType().isStringFormat()) ? (int) spssFormat.getWidth()	: -1;
        
        if (spssFormat == null) {
            mSpssFormat = new SPSS_Format();
            buildFormatter();
        } else if (mSpssFormat == null || !mSpssFormat.equals(spssFormat)) {
            mSpssFormat = spssFormat;
            buildFormatter();
        }
    }

    public SPSS_Format getFormat() {
        return mSpssFormat;
    }

    public String getUnformattedText() {
        return super.getText();
    }

    /**
     * Returns "" for empty input. Returns null only when bEmptyStringToNull is true and non-empty
     * text could not be formatted, for example text that fails to parse as a number under a
     * numeric format. A NullPointerException yields null or "" according to the same flag.
     */
    public String getText(boolean bEmptyStringToNull) {
        try {
            String sUnformattedText = getUnformattedText();
            if (sUnformattedText.length() == 0) {
                return ""; // always an empty string
            }

            String sFormattedText = getText();

            // If we're to return a null string for any invalid text and the text
            // could not be formatted, set the text to null
            if (bEmptyStringToNull && sFormattedText.length() == 0 && sUnformattedText != null && sUnformattedText.length() > 0) {
               sFormattedText = null;
            }
            return sFormattedText;
        } catch (NullPointerException e) {
            return bEmptyStringToNull ?	null : "";
        }
    }

    /**
     * Parses the raw text into an OBS under the current format and formats it back. Text that does
     * not parse, or that formats to nothing, yields "". Each call also stores the result in
     * mOldValue, so calling this method moves the point that checkStringLength restores to.
     */
    public String getText() {
        String sTxt = "";
        String text = null;
        try {
            text = getUnformattedText();
        } catch (NullPointerException npe) {
            text = "";
        }
        // make sure the string isn't zero length
        if (text != null && text.length() != 0) {
            OBS resultOBS = new OBS();
            if( CellValueFormatter.stringToObs(text, mSpssFormat, resultOBS )) {
                sTxt = CellValueFormatter.obsToString( resultOBS, mSpssFormat );
                if (sTxt == null || sTxt.length() == 0) {
                	sTxt = "";
                }
            }
        }

        // set old value to current value
        mOldValue = sTxt;
        return sTxt;
    }

    /**
     * True unless getText(true) returns null, so empty text counts as correct.
     */
    public boolean isFormattedCorrectly() {
        boolean bCorrect = true;
        String sText = getText(true); // true returns null if any error occurs
        if ( sText == null ){
            bCorrect = false;
        }
        return bCorrect;
    }

    public void setMaxStringWidth(int maxStringWidth) {
        mMaxStringWidth = maxStringWidth;
    }

    public int getMaxStringWidth() {
        return mMaxStringWidth;
    }

    public void insertUpdate(DocumentEvent e) {
        checkStringLength();
    }

    public void removeUpdate(DocumentEvent e) {
        checkStringLength();
    }

    public void changedUpdate(DocumentEvent e) {
        checkStringLength();
    }
    
    /**
     * oldString must be read before getText(), because getText overwrites mOldValue with the new,
     * too-long text. The repair runs later through invokeLater, since a document cannot be changed
     * from inside its own listener.
     */
    private void checkStringLength() {
    	if (mMaxStringWidth > -1) {            
    		final String oldString = mOldValue == null ? "" : mOldValue.toString();
            
            boolean bTooLong = getText().length() > mMaxStringWidth;
            
            
            if (bTooLong) {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                    	Toolkit.getDefaultToolkit().beep();
                        if (mOldValue instanceof String) {
                        	// The caret goes one position left of the selection start, and never
                        	// below 0.
                        	int caretPos = getSelectionStart() - 1 < 0 ? 0 : getSelectionStart() - 1;
                        	// The listener is removed while setText runs so that setting the text
                        	// does not start another length check.
                        	getDocument().removeDocumentListener(DlgEditField.this);
                        	// Cuts the old text to the limit: old text "abcdefghij" with a limit
                        	// of 8 restores "abcdefgh".
                        	int length = Math.min(oldString.length(), mMaxStringWidth);
                        	setText(oldString.substring(0, length));
                        	getDocument().addDocumentListener(DlgEditField.this);
                        	select(caretPos, caretPos);
                            mOldValue = oldString;
                        }
                    }
                });
            }
    	}
    
    }

    /**
     * Swaps the Format inside the shared formatter instead of building a new formatter, so the
     * factory keeps returning the same object.
     */
    protected void buildFormatter() {
        mFormatter.setFormat(mDlgEditFieldFormat.buildFormatter(mSpssFormat));
    }

    /**
     * Empty or null input, or a number equal to the missing text, becomes the missing marker for
     * numbers and an empty string OBS for anything else. Weekday and month date formats store the
     * calendar field, read in GMT (a January date stores 1). Other dates become a double that must
     * pass legalDateValue. Numbers go through CellValueFormatter. A NumberFormatException stores
     * the missing marker. A false result beeps.
     */
    private boolean convertToOBS(Object sTxt, OBS outObs, SPSS_Format outFormat) {
        boolean ret = true;

        boolean bIsNumber = sTxt instanceof Double;
        try {
            if ( sTxt == null || sTxt.toString().length() == 0 || // sysmis values
                 (bIsNumber && sTxt.toString().equals(SYSMIS_STRING))) {
                if (bIsNumber) {
                    // is a legal sysmis value
                    outObs.set( new OBS( mSysmisDouble ));
                } else {
                    // empty string
                    // do not return false
                    outObs.set(new OBS(""));
                }
            } else if ( bIsNumber ){
                //case of formatted numeric value to be converted to ObsString

                if (sTxt instanceof Date) {
                    Date dt = (Date) sTxt;
                    FormatType numberFormattype = outFormat.getFormatType();
                    if (numberFormattype == FormatType.WKDAY ) {
                        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT-00:00"));
                        cal.setTime(dt);
                        outObs.set( new OBS( cal.get(Calendar.DAY_OF_WEEK) ));
                    }
                    else if (numberFormattype == FormatType.MONTH) {
                        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT-00:00"));
                        cal.setTime(dt);
                        outObs.set( new OBS( cal.get(Calendar.MONTH) + 1 ));
                    } else {
                        double dDouble = ValueFormatter.convertJavaDateLongToDouble(dt.getTime());
                        ret = legalDateValue(dDouble, outFormat);

                        if ( ! ret ) {
                            // not legal
                        } else {
                            outObs.set( new OBS( dDouble ));
                        }
                    }
                } else {
                    // regular double
                    ret = CellValueFormatter.stringToObs(sTxt.toString(), outFormat, outObs);
                }
            } else {
                // is a legal string
                outObs.set( new OBS(sTxt.toString()) );
            }
        }
        catch (NumberFormatException nfe) {
            outObs.set( new OBS( mSysmisDouble ));
        }

        // give the user an error beep if the value could not be converted
        if( ! ret ) {
            Toolkit.getDefaultToolkit().beep();
        }
        return ret;
    }

    /**
     * Time-like formats (TIME, MTIME, DTIME, WKDAY, MONTH) accept any value from 0 up. Other date
     * formats need at least DATE_MINIMUM. For example, 3600 passes under TIME but fails under a
     * date format. A null format always fails.
     */
    private boolean legalDateValue(double dDate, SPSS_Format outFormat) {
        if (outFormat == null) {return false; }
        FormatType pType = outFormat.getFormatType();
        boolean bTime = (pType == FormatType.TIME || pType == FormatType.MTIME ||
                         pType == FormatType.DTIME || pType == FormatType.WKDAY ||
                         pType == FormatType.MONTH);
        double dMinimum = bTime ? 0 : DATE_MINIMUM;

        // must be sysmis or in the correct range
        return dDate == mSysmisDouble || (dDate >= dMinimum);
    }

    /**
     * Returns the field's shared formatter whenever it is set, so every setFormat call changes how
     * the field formats its text without installing a new factory.
     */
    public class TextFieldFormatterFactory extends DefaultFormatterFactory {

        public AbstractFormatter getFormatter(JFormattedTextField ftf) {
            if (mFormatter != null) {
                return mFormatter; // one formatter applies to all cells
            }
            return super.getFormatter(ftf);
        }
    }

}
