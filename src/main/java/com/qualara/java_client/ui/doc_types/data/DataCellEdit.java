package com.qualara.java_client.ui.doc_types.data;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.java_client.core.documents.data.format.DTimeFormat;
import com.qualara.shared.core_tools.format.ValueFormatter;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.font.TextAttribute;
import java.text.Format;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.prefs.Preferences;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Caret;
import javax.swing.text.DefaultCaret;
import javax.swing.text.DefaultFormatter;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.InternationalFormatter;
import javax.swing.text.JTextComponent;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoManager;

/**
 * This class represents the editor for a cell.
 */
public class DataCellEdit extends JFormattedTextField 
        implements DocumentListener
{
    protected UndoManager undoManager;
    
    /** Flag whether we are inside the processFocusEvent method  **/
    protected boolean handlingProcessFocusEvent = false;
    
    protected ISpssDataSrc      mDataSource   = null;
    protected SPSS_Format       mSpssFormat   = null;
    protected InternationalFormatter mFormatter = new InternationalFormatter();
    protected CellValueFormatter mCellFormat  =
                    new CellValueFormatter(PrefsMgr.getLeadZeroPreferenceValue());
    
    // Cache here for speed.
    protected int               mMaxStringWidth = -1;
    
    /** Old value before this edit */
    protected Object            mOldValue = null;

    private boolean mIsEditBarCell = false;
    
    private Caret mDefaultCaret;
    private Caret mOvertypeCaret;
    
    public class CellFormatterFactory extends DefaultFormatterFactory
    {

        @Override
        public AbstractFormatter getFormatter(JFormattedTextField tf)
        {
            if (mFormatter != null)
            {
            	// String formats in the edit bar, other than AHEX, get a plain DefaultFormatter so
            	// typed text is never parsed as a number; a null format is treated the same way.
            	if(mIsEditBarCell &&
            	   (mSpssFormat == null || (mSpssFormat.getFormatType().isStringFormat() && !FormatType.AHEX.equals(mSpssFormat.getFormatType()))))
            	{
            		DefaultFormatter f = new DefaultFormatter();
            		// A fresh formatter starts in insert mode, so the current overtype state has
            		// to be copied onto it each time.
            		f.setOverwriteMode(mIsOvertypeMode);
            		return f;
            	}
            	mFormatter.setOverwriteMode(mIsOvertypeMode);
                return mFormatter;
            }
            return super.getFormatter(tf);
        }
        
    }
	
   /**
     * Constructs a cell edit control with no format or data source
     * specified
     */
    public DataCellEdit()
    {
        // Delegates with the edit bar flag false.
        this(null, null);
    }

    /**
     * Constructs a cell edit control with no format or data source
     * specified
     * @param isEditBarCell
     */
    public DataCellEdit(boolean isEditBarCell)
    {
        this(null, null, isEditBarCell);
    }

    /**
     * Constructs a formatted cell edit control. 
     * @param dataSrc The data source for values.
     * @param fmt The format to be used for editing control.
     */
    public DataCellEdit(ISpssDataSrc dataSrc, SPSS_Format fmt)
    {
        //Needed for RTL
        if (ComponentState.isBtdRtlOrLtr())
        {
            // Set the RTL/LTR setting for edit cell if string
            if (mIsEditBarCell ||
                    (fmt != null && fmt.getFormatType().isStringFormat()))
                setJTxtFldRunDirProp(this);

            // Only set the Formatter for numeric editor cells or any
            // alpha hex cells. 
            // Also for strings, ensure we don't try to parse numeric
            // values. 
            if (!mIsEditBarCell &&
                    (fmt == null || !fmt.getFormatType().isStringFormat() ||
                    (mSpssFormat != null && FormatType.AHEX.equals(mSpssFormat.getFormatType()))))
            {
                setFormatterFactory(new CellFormatterFactory());
            }
            else
            {
                setFormatterFactory(new DefaultFormatterFactory());
            }
        }
        else
        {
            // LTR, just set formatter
            setFormatterFactory(new CellFormatterFactory());
        }
        
        // The format is applied only after the formatter factory is in place, because setFormat
        // changes mFormatter, which that factory returns.
        setFormat(dataSrc, fmt);
        
        // add this as a doc listener for a few common editing operations
        getDocument().addDocumentListener(this);
        
        setupUndo();
        
        // On these Mac JRE versions, unbind backspace
        if (OSInfo.getOSType() == OSInfo.OSType.MAC)
        {
            String ver = System.getProperty("java.version");
            
            if (ver.equals("1.5.0_24") || ver.equals("1.6.0_20"))
            {
                final String DELETE_ACTION = "none";
                getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, 0), DELETE_ACTION);    
            }
        }
        // The default caret must be captured before the first setOverwriteMode call swaps carets.
        mDefaultCaret = getCaret();
        mOvertypeCaret = new OvertypeCaret();
        
        // Besides setting insert mode, this puts the starting overwrite state onto the formatter.
        setOverwriteMode(false);
    }

    /**
     * Constructs a formatted cell edit control. 
     * @param dataSrc The data source for values.
     * @param fmt The format to be used for editing control.
     * @param isEditBarCell 
     */
    public DataCellEdit(ISpssDataSrc dataSrc, SPSS_Format fmt, boolean isEditBarCell)
    {
    	// Set first, since the run direction and the formatter factory choice below both depend on
    	// it.
    	mIsEditBarCell = isEditBarCell;
    	
        //Needed for RTL
        if (ComponentState.isBtdRtlOrLtr())
        {
            // Set the RTL/LTR setting for edit cell if string
            if (mIsEditBarCell ||
                    (fmt != null && fmt.getFormatType().isStringFormat()))
                setJTxtFldRunDirProp(this);

            // Only set the Formatter for numeric editor cells or any
            // alpha hex cells. 
            // Also for strings, ensure we don't try to parse numeric
            // values. 
            if (!mIsEditBarCell &&
                    (fmt == null || !fmt.getFormatType().isStringFormat() ||
                    (mSpssFormat != null && FormatType.AHEX.equals(mSpssFormat.getFormatType()))))
            {
                setFormatterFactory(new CellFormatterFactory());
            }
            else
            {
                setFormatterFactory(new DefaultFormatterFactory());
            }
        }
        else
        {
            // LTR, just set formatter
            setFormatterFactory(new CellFormatterFactory());
        }
            
        setFormat(dataSrc, fmt);
        
        // add this as a doc listener for a few common editing operations
        getDocument().addDocumentListener(this);
        
        setupUndo();
        
        // On these Mac JRE versions, unbind backspace
        if (OSInfo.getOSType() == OSInfo.OSType.MAC)
        {
            String ver = System.getProperty("java.version");

            if (ver.equals("1.5.0_24") || ver.equals("1.6.0_20"))
            {
                final String DELETE_ACTION = "none";
                getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, 0), DELETE_ACTION);    
            }
        }
        
        mDefaultCaret = getCaret();
        mOvertypeCaret = new OvertypeCaret();

        setOverwriteMode(false);
    }

    /**
     * Marks that a focus event is being processed while the superclass
     * handles it.
     */
    @Override
    protected void processFocusEvent(FocusEvent e)
    {
        // The flag is true only while the superclass handles the event, so code it calls can tell
        // a focus change is in progress.
        handlingProcessFocusEvent = true;
        super.processFocusEvent(e);
        handlingProcessFocusEvent = false;
    }

    /** True while a focus event is being handled (see processFocusEvent). */
    public boolean isHandlingProcessFocusEvent()
    {
        return handlingProcessFocusEvent;
    }
    
    /**
     * Implementation of undo/redo
     */
    protected  void setupUndo()
    {
        undoManager = new UndoManager();
 
        //Record each undoable edit of the document.
        getDocument().addUndoableEditListener(new UndoableEditListener()
        {
            @Override
            public void undoableEditHappened(UndoableEditEvent e)
            {
                //Add the new edit to the undo manager.
                undoManager.addEdit(e.getEdit());
            }
        });        
        
        // handle undo (^z)
        getActionMap().put("Undo", new AbstractAction("Undo") 
        {
            public void actionPerformed(ActionEvent evt)
            {
                try
                {
                    // canUndo is checked first; the empty catch covers edits that become invalid
                    // between the check and the undo.
                    if (undoManager.canUndo())
                    {
                        undoManager.undo();
                    }
                }
                catch (CannotUndoException ex) { }
            }
        });        
        getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke("control Z"), "Undo");
 
        // handle redo (^y)
        getActionMap().put("Redo", new AbstractAction("Redo") 
        {
            public void actionPerformed(ActionEvent evt)
            {
                try
                {
                    if (undoManager.canRedo())
                    {
                        undoManager.redo();
                    }
                }
                catch (CannotRedoException ex) { }
            }
        });
        getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke("control Y"), "Redo");
    }
 
    /**
     * discard any remaining edits for undo/redo
     */
    public void clearUndoStack()
    {
        if (undoManager != null)
            undoManager.discardAllEdits();
    }
    
    /**
     * Returns the SPSS_Format this cell editor uses
     * @return the format of this cell editor
     */
    public SPSS_Format getFormat()
    {
        return mSpssFormat;
    }
    
    /**
     * Set the format to the cell editor
     * @param dataSrc data source of the values
     * @param fmt format of cell
     */
    public void setFormat(ISpssDataSrc dataSrc, SPSS_Format fmt)
    {
        mDataSource = dataSrc;
        
        // Cache max string size here, in case we need it often while editing
        mMaxStringWidth = ((fmt != null) && fmt.getFormatType().isStringFormat()) ? (int)fmt.getWidth() : -1;
        
        if ((fmt == null) || fmt.getFormatType().isDateOrTimeFormat()
        	|| fmt.getFormatType().isRestrictedNumericFormat()
        	|| fmt.getFormatType() == FormatType.AHEX)
        {
            // The formatter is rebuilt only when the format changes or the digit grouping
            // preference no longer matches, since building it costs time.
            if ((mSpssFormat == null) || (fmt == null) || !mSpssFormat.equals(fmt)
            		|| hasGroupingChange())
            {
                mSpssFormat = fmt;
                buildFormatter();
            }
        }
        else  // Leave it be, but use edit format to parse & display raw data.
        {
            NumberFormat editFmt = null;
            boolean editFormatRequired = fmt != null && (!fmt.getFormatType().isStringFormat() && !fmt.getFormatType().isGeneralFormat());
            if (editFormatRequired)
            {
                // convert the format to full width before asking the
                // CellValueFormatter to create a formatter

                editFmt = (NumberFormat)mCellFormat
                            .buildFormatter(new SPSS_Format(FormatType.F, (short)30, (byte)14), CellValueFormatter.getLocaleForFormat(fmt));
                editFmt.setMinimumFractionDigits(fmt.getDecimals());
                editFmt.setGroupingUsed(false);
            }
            mSpssFormat = fmt;
            mFormatter.setFormat(editFmt);
        }
    }

    /**
     * Overrides that convert strings to values to use format on entry to "setText".
     */
    @Override
    public void setValue(Object value)
    {
        try
        {
            // With no data source, -Double.MAX_VALUE stands in for the system missing value.
            final java.lang.Double systemMissing = 
    		(mDataSource != null) ? mDataSource.getSystemMissing() : -java.lang.Double.MAX_VALUE;

    		if ((mSpssFormat != null) && (value instanceof java.lang.Double))
        	{
        		if ((!mSpssFormat.getFormatType().isStringFormat()) &&
        		    value.equals(systemMissing))
        			value = null;  // Simpleminded - could have binary format and sysmis of 0xff..., unlikely.
        		else if (mSpssFormat.getFormatType().isDateOrTimeFormat())
        		{
        			double v = ((java.lang.Double)value).doubleValue();
        			FormatType fmt = mSpssFormat.getFormatType();

        			// check for special values
        			if ((v < 8.0) && (fmt == FormatType.WKDAY))
    					value = CellValueFormatter.valueToWeekday((int)v);
        			else if ((v < 13.0) && (fmt == FormatType.MONTH))
    					value = CellValueFormatter.valueToMonth((int)v);
        			else if (DataViewTableModel.legalDateValue(mDataSource, v, mSpssFormat))
        				value = new Date(ValueFormatter.convertDateDoubleToLong(v));
        			else
        				value = null;
        		}
        	}
        	else if ((mSpssFormat != null) && value instanceof String)
        	{
        		// Triplecheck.  If format hasn't been set, it treats sysmis as "" or 0 - but 
        		// if format set, it should come in as systemMissingString and interpret it.
        		if (mSpssFormat.getFormatType() != FormatType.AHEX)
        		{
        			// Trailing blanks are trimmed so padded strings match the sysmis string and
        			// fit the width; AHEX keeps them because spaces there are data.
        			value = CharacterUtil.rightTrim((String)value);
        		}
        		if (value.equals(DataViewTableModel.getSysmisString()))
                    value = null;
        	}
        	// An empty string or the system missing value is always stored as null, which shows as
        	// an empty cell.
        	if ("".equals(value) || systemMissing.equals(value))
                value = null;

            // rtl/ltr related
            try
            {
                if (! ComponentState.isBtdRtlOrLtr())
                {
                    super.setValue(value);
                }
                else if (value == null || mSpssFormat == null
                        || (mSpssFormat!=null && mSpssFormat.getFormatType().isStringFormat() && !FormatType.AHEX.equals(mSpssFormat.getFormatType()))) 
                {
                    if (value == null)
                        setText("");
                    else
                        setText((String)value);
                }
                else if (!(value instanceof String))    // must be a numeric or date
                {
                    // the edit bar cell shows the formatted text
                    if(!mIsEditBarCell)
                    {
                    	// The formatter is used so the field's value is set, not only its text.
                    	super.setValue(value);    // do this, so it "sets" correctly
                    }
                    else
                    {
                    	// The edit bar shows formatted text without changing the field's value.
                    	setText(mFormatter.valueToString(value));
                    }
                }
                else    // string value
                    setText((String)value);


            }
            catch (IllegalArgumentException ex)
            {
                // do nothing JFormattedTextField does not currently support
                // on cell edits if the formatter column is too skinny
            }

        	// mOldValue is what checkStringLength restores when an edit grows too long.
        	mOldValue = value;  // Initialize old value as we started, for change check later.
        } catch (Exception ex)
        {
        	ex.printStackTrace();
        }
    }
	
    /**
     * Returns the raw text, without formatting.
     **/
    public String getRawText()
    {
    	return super.getText();
    }
    
    /**
     * Returns the formatted text. If nullIfEmpty is set and the formatted
     * text is empty while the raw text is not, null is returned.
     */
    public String getText(boolean nullIfEmpty)
    {
    	// An empty document returns "" right away, so nullIfEmpty never yields null in that case.
    	final int docLength = getDocument().getLength(); 
    	if (docLength == 0)
        	return "";

        final String rawText = super.getText();
    	final String txt = getText();

        // null means the typed text did not parse: getText() came back empty though raw text
        // exists.
        final String ret = (nullIfEmpty && (txt.length() == 0) && (rawText != null) && (rawText.length() > 0)) ?
                                null : txt;
        
    	return ret;
    }
    
    /**
     * Overrides that convert strings to values with formatter attached, on exit
     * from cell (because the default exception handling won't allow the
     * text to reset correctly if the format starts with a double quote).
     * Additionally, fixes tab out of a cell problem with InternationalFormatter,
     * which will not put up an error message and roll back to a valid value
     * if an invalid format (lead zero, too many/few digits after decimal for
     * specified format) value is entered - but only if tab to leave cell,
     * not click to leave cell.
     */
    @Override
    public String getText()
    {
        Object value = null;
        String txt = super.getText();

        // AHEX text is returned as typed with no parsing.
        if ((mSpssFormat != null) && (mSpssFormat.getFormatType() == FormatType.AHEX))
            return txt;

        try
        {
        	final boolean isNumericFormat = (mSpssFormat != null) &&
        					mSpssFormat.getFormatType().isNumericFormat();

        	if (isNumericFormat && mSpssFormat.getFormatType().isDollarFormat()) {
        	     // Dollar signs and lowercase exponents are normalized before parsing, e.g. "$1e3"
        	     // becomes "1E3".
        	     txt = txt.replace("$", "");
        	}

        	if(isNumericFormat) {
                txt = txt.replace("e", "E");
        	}
                
            if ((txt != null) && (txt.length() > 0)) 
            {
                if (ComponentState.isBtdRtlOrLtr() )
                {
                    if (getFormatterFactory() instanceof CellFormatterFactory)
                        value = mFormatter.stringToValue(txt);
                    else
                        value = txt;            // no change, just set it
                }
                else
                {
                    value = mFormatter.stringToValue(txt);
                }
            }
            else if ((mSpssFormat != null) && mSpssFormat.getFormatType().isNumericFormat())
            {
                // An empty numeric cell reads as system missing, which then shows as "".
                value = (mDataSource != null) ? 
                            mDataSource.getSystemMissing() : -java.lang.Double.MAX_VALUE;
            }
            else
                value = "";

            if ((value != null) && value.equals(""))
                txt = "";
            else if ((value instanceof java.lang.Double) && 
                     ((java.lang.Double)value).doubleValue() == ((mDataSource != null) ?
                            mDataSource.getSystemMissing() : -java.lang.Double.MAX_VALUE))
                txt = "";
            else if (value != null && mFormatter != null)
            {
                if (ComponentState.isBtdRtlOrLtr() )
                {
                    if (getFormatterFactory() instanceof CellFormatterFactory)
                        txt = mFormatter.valueToString(value);
                    else
                        txt = (String)value;            // no change, just set it
                }
                else
                {
                    txt = mFormatter.valueToString(value);
                }
            }
        }
        catch (Exception ex)
        {
        // If parsing fails, date formats get a second try with the SPSS date parser; any other
        // format gives "".
        boolean parseFailed = true;
        	// Try date parsing only if we caught error from inputting odd value
        if ((mSpssFormat != null) && (mSpssFormat.getFormatType().isDateOrTimeFormat()))
        {
        	try
        	{
            	value = CellValueFormatter.parseDate(mSpssFormat, txt);

        		if ((value != null) && value.equals(""))
        			txt = "";
        		else if (value != null && mFormatter != null)
        	        if (ComponentState.isBtdRtlOrLtr() )
        	        {
                        if (getFormatterFactory() instanceof CellFormatterFactory)
        		            txt = mFormatter.valueToString(value);
        	            else
        	                txt = (String)value;            // no change, just set it
        	        }
        	        else
        	        {
        	            txt = mFormatter.valueToString(value);
        	        }
                // no exception? we parsed
                parseFailed = false;
        	}
        	catch (ParseException pe)
        	{
        	    pe.printStackTrace();
        	}
        }
        else
            txt = "";
        if (parseFailed)
            ComponentState.trace1("DataCellEdit: Parse failed - " + super.getText(), ComponentState.TRACE_GENERAL);
        }
		return txt;
    }
    
    public int getMaxStringWidth()
    {
    	return mMaxStringWidth;
    }

	/** Set Proper Property for RTL for edit cell
	 * @param jCell cell
	 */
	public static void setJTxtFldRunDirProp(JTextField jCell)
	{
	    // 1 = right to left, 2 = left to right
	    if (ComponentState.getBTD() == 1)
	    {
	        jCell.getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_RTL);
	    }
	    else if(ComponentState.getBTD() == 2)
        {
            jCell.getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_LTR);
        }
	}

    //
    // For catching string length overflow - we have to do it indepently of
    // the formatter, because JFormattedTextField puts up a serious message
    // with beep and does not always return the text that was supposed to be
    // there...
    //
	@Override
    public void insertUpdate(DocumentEvent arg0) 
	{
    	// String length check occurs from any editing change event.
    	checkStringLength();

    	// keep edit bar updated
    	updateEditBar();
    }

	@Override
    public void removeUpdate(DocumentEvent arg0)
	{
    	// String length check occurs from any editing change event.
    	checkStringLength();

    	// keep edit bar updated
    	updateEditBar();
    }
        
    /**
     * @param isEditBarCell
     */
    public void setEditBarCellFlag(boolean isEditBarCell)
    {
    	mIsEditBarCell = isEditBarCell;
    }

	@Override
	public void changedUpdate(DocumentEvent arg0)
	{
    	// String length check occurs from any editing change event.
    	checkStringLength();
    	
    	// keep edit bar updated
    	updateEditBar();
	}

	private void checkStringLength()
	{
    	if (mMaxStringWidth > -1)
    	{
    		String str = getText();
    		// This calls the overridden getText(), so the length is of the reformatted text.
    		if (str.length() > mMaxStringWidth)
    		{
    			// Deferred, since a document cannot be changed from inside its own listener
    			// callback.
    			SwingUtilities.invokeLater(new Runnable() {
    				public void run()
            		{
    					// exceeded max string size, restore old value and beep
                		Toolkit.getDefaultToolkit().beep();
            			// restore old value
    					setValue(mOldValue);
    					// setValue has always "highlighted" the value, even if the value comes from pasted
    					// text. Set caret so you start editing at the end, in other words.
    					final int oldval = (mOldValue == null) ? 0 : mOldValue.toString().length();
    					// Puts the caret at the end of the restored text, not over a selection.
    					select(oldval, oldval);
            		}
    			});
    		}
    		else
    			mOldValue = str;
    	}
	}
	
    /**
     * Returns true if the grouping has changed so the formatter needs updating.
     * 
     * @return true if the grouping has changed
     */
    private boolean hasGroupingChange()
    {
    	// With no current format, assume a change so the formatter gets built.
    	boolean hasChange = true;
    	
        // find out if we currently have a number or date format
        if (mFormatter != null && mFormatter.getFormat() != null)
        {
        	hasChange = false;
            Format frmt  = mFormatter.getFormat();
            boolean isDateOrNumberFormat = ((frmt instanceof DTimeFormat ||
                                            frmt instanceof NumberFormat));
            if (isDateOrNumberFormat)
            {
                boolean bGrouping = false;
                Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
                prefs = prefs.node("options").node("general");
                // Digit grouping comes from the user preference under options/general; anything
                // but "Yes", ignoring case, counts as no grouping.
                String sGrouping = prefs.get("digit_grouping", "No");
                bGrouping = sGrouping.equalsIgnoreCase("Yes");
                if (frmt instanceof DTimeFormat)
                    hasChange = bGrouping != ((DTimeFormat)frmt).isGroupingUsed();
                else
                    hasChange = bGrouping != ((NumberFormat)frmt).isGroupingUsed();
            }                                   
        }
        
        return hasChange;
    }
    
    /**
     * Update the edit bar to match this editing cell with the current text.
     */
    private void updateEditBar()
    {
    	final Object parent = getParent();
    	if (parent instanceof DataViewTable)
    	{
    		DataViewTable dvt = (DataViewTable)parent;

    		// The edit bar gets the parsed and reformatted text, not the raw text.
    		dvt.updateEditBar(getText());
    	}
    }
    
    /**
     * Set editor's format by building a formatter. 
     */
    private void buildFormatter()
    {
        mFormatter.setFormat(mCellFormat.buildFormatter(mSpssFormat));
    }
    
    
    /**
     * overridden to support overtype mode with the ins key
     */
    @Override
    protected void processKeyEvent(KeyEvent keyEvent)
    {
        super.processKeyEvent(keyEvent);
        
        // Insert is handled on key release, after the superclass has processed the event, so each
        // press toggles overtype mode once.
        if (keyEvent.getID() == KeyEvent.KEY_RELEASED)
        {
            int keyCode = keyEvent.getKeyCode();
            
            if (keyCode == KeyEvent.VK_INSERT)
            {
                setOverwriteMode(!mIsOvertypeMode);
            }
        }
    }
    
    private boolean mIsOvertypeMode = false;
    public void setOverwriteMode(boolean bSet)
    {
        mIsOvertypeMode = bSet;
        
        // workaround - the setCaretPosition call is required otherwise the
        // overtype caret is never used...
        int caretPos = getCaretPosition();
        if (isOvertypeMode())
            setCaret(mOvertypeCaret);
        else
            setCaret(mDefaultCaret);
        // Putting the position back after setCaret is what makes the overtype caret actually take
        // effect.
        setCaretPosition(caretPos);

        // This cast assumes the current formatter is a DefaultFormatter; InternationalFormatter is
        // one.
        DefaultFormatter tf = (DefaultFormatter)getFormatter();
        if (tf != null)
        {
            tf.setOverwriteMode(bSet);
        }
    }
    
    public boolean isOvertypeMode()
    {
        return mIsOvertypeMode;
    }

    class OvertypeCaret extends DefaultCaret 
    {

        @Override
        public void paint(Graphics g) 
        {
            if (isVisible()) 
            {
                try 
                {
                    final JTextComponent component = getComponent();
                    final Rectangle r = component.getUI().modelToView(component, getDot()); 
                    g.setColor(component.getCaretColor());
                    // The overtype caret is a line under the next character, as wide as a 'w',
                    // ending 2 pixels short.
                    int charWidth = g.getFontMetrics().charWidth('w');
                    int y = r.y + r.height - 2;
                    int x1 = r.x + charWidth - 2;
                    g.drawLine(r.x, y, x1, y);
                } 
                catch (BadLocationException e) 
                {
                }
            }
        }
        
        @Override
        protected synchronized void damage(Rectangle r) 
        {
            if (r != null) 
            {
                final JTextComponent comp = getComponent();
                x = r.x;
                y = r.y;
                // The repaint area is one 'w' wide so the whole underline caret gets redrawn.
                width = comp.getFontMetrics(comp.getFont()).charWidth('w');
                height = r.height;
                repaint();
            }
        }
    }
}
