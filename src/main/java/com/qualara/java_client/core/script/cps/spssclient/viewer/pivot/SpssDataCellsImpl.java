/*
 * Adapts a pivot-table data-cell object (IPvtDataCells) to the scripting SpssDataCells interface.
 * Most methods pass their row and column arguments straight to the wrapped object and turn the
 * answer into script-facing values, such as enum constants, strings with null replaced by empty,
 * or wrapper objects. Failures are translated the same way throughout. An
 * ArrayIndexOutOfBoundsException, where a method has a clause for it, becomes a CPSException with
 * the IndexOutOfBounds code, and any other Exception becomes one with the PivotTableError code,
 * each with a localized description. Remaining throwables go to
 * CPSExceptionUtil.handleGenericPivotTableError, after which the method returns a fixed fallback
 * if the handler returns. Apart from the wrapped object, the instance holds a marker array that
 * GetSigMarkersAt fills and the three marker accessors read, so those reads must follow that call.
 */
package com.qualara.java_client.core.script.cps.spssclient.viewer.pivot;

import com.qualara.java_client.core.documents.output.table.IPvtDataCells;
import com.qualara.java_client.core.documents.output.table.IPvtFootnotes;
import com.qualara.java_client.core.common.SpssHAlignTypes;
import com.qualara.java_client.core.common.SpssTextStyleTypes;
import com.qualara.java_client.core.common.SpssVAlignTypes;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.ScriptObject;
import com.qualara.java_client.core.script.ScriptingUtil;
import com.qualara.java_client.core.script.cps.CPSException;
import com.qualara.java_client.core.script.cps.CPSExceptionUtil;
import com.qualara.java_client.core.script.cps.res.CPSErrorCodes;
import com.qualara.java_client.core.script.cps.res.CPSResBundle;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Class to provide SPVX Data Cell functions for scripting
 */
public class SpssDataCellsImpl extends ScriptObject implements SpssDataCells {
	/**
	 * Upper bound for the retry counter in SelectCellAt. The loop test compares before it
	 * increments, so a cell that never reports success is tried six times, not five, before the
	 * failure is raised.
	 */
	private static final int MAX_RETRY = 5;
	/**
	 * Wrapped data-cell object that receives every cell call except the marker accessors. It is
	 * assigned only in the constructor. A null here shows up on first use as a
	 * NullPointerException, which the general Exception clause turns into a PivotTableError
	 * CPSException.
	 */
	private IPvtDataCells mPvtDataCells = null;
	/**
	 * Resource bundle shared by all instances for error descriptions. It is resolved once during
	 * class initialisation, so the locale is whatever CoreResUtil.getLocale returned then, and
	 * later locale changes do not reach these messages.
	 */
	private static ResourceBundle sResBundle = CoreResUtil.getBundle(
			CPSResBundle.getDefaultResourceBundleName(),CoreResUtil.getLocale());
	/**
	 * Marker strings from the last successful GetSigMarkersAt call, read by GetMarkerListSize,
	 * GetMarkerKey and GetMarkerColumn. It stays null until that first call. Each later call
	 * replaces it with the markers of the newly queried cell, so readings refer to the most
	 * recently queried cell.
	 */
	private String[] mMarkersArray = null;

    /**
     * Constructor to create an instance of the java bean
     * @param dataCells
     */
    public SpssDataCellsImpl(IPvtDataCells dataCells) {
        // Stores the reference as given, with no null check, so this wrapper and the caller share
        // the same IPvtDataCells object.
        mPvtDataCells = dataCells;
    }

	/** {@inheritDoc} */
	public SpssFootnotes GetReferredFootnotesAt(int rowIndex, int columnIndex) throws CPSException {
    	try {
    		// A null from the delegate is returned as null rather than as an empty wrapper, so
    		// script code must test the result. Otherwise a new SpssFootnotesImpl is built around
    		// the delegate's object on every call.
    		IPvtFootnotes footnotes = mPvtDataCells.GetReferredFootnotesAt(rowIndex, columnIndex);
    		
    		if (footnotes == null) {
    			return null;
    		}
    		else {
    			// wrap it
                SpssFootnotesImpl spssFootnotes = new SpssFootnotesImpl(footnotes);

                return spssFootnotes;
    		}
    		
        } catch(ArrayIndexOutOfBoundsException ex) {
            // The ArrayIndexOutOfBoundsException clause has to come before the general Exception
            // clause, because Java rejects the reverse order. Without it, out-of-range row and
            // column indexes would be reported with the PivotTableError code instead of
            // IndexOutOfBounds.
            int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
            throw new CPSException(errCode, errDesc, ex);
    		
        } catch (Exception ex) {
            // Any other Exception, including a NullPointerException from a missing delegate, is
            // wrapped with the PivotTableError code and keeps the original as its cause.
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errDesc, ex);
            
        } catch (Throwable ex) {
            // Errors and other non-Exception throwables go to the shared handler. If the handler
            // returns instead of throwing, this method yields null, the same value a cell without
            // footnotes produces.
            CPSExceptionUtil.handleGenericPivotTableError(ex);
            return null;
		}
    }

	/** {@inheritDoc} */
	public void HideFootnotesAt(int rowIndex, int columnIndex) throws CPSException {		
      try {
          // Neither this call nor ShowFootnotesAt is followed by ScriptingUtil.waitForUI, unlike
          // the two footnote insert methods, so control returns as soon as the delegate does.
          mPvtDataCells.HideFootnotesAt(rowIndex, columnIndex);
      } catch(ArrayIndexOutOfBoundsException ex) {
          int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
          String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
          throw new CPSException(errCode, errDesc, ex);
      } catch (Exception ex) {
          int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
          String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
          throw new CPSException(errCode, errDesc, ex);
          
      } catch (Throwable ex) {
          CPSExceptionUtil.handleGenericPivotTableError(ex);
		}
	}

	/** {@inheritDoc} */
	public int InsertNewFootnoteAt(int rowIndex, int columnIndex, String footnoteText) throws CPSException {		
        try {
        	// The int from the delegate is held until ScriptingUtil.waitForUI has returned and is
        	// then passed back unchanged. An exception from either call, waitForUI included, goes
        	// through the same mapping, and the handler path returns 0.
        	int refno = mPvtDataCells.InsertNewFootnoteAt(rowIndex, columnIndex, footnoteText);
        	ScriptingUtil.waitForUI();
            			
    		return refno;
        } catch(ArrayIndexOutOfBoundsException ex) {
            int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
            throw new CPSException(errCode, errDesc, ex);
        } catch (Exception ex) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errDesc, ex);
            
        } catch (Throwable ex) {
            CPSExceptionUtil.handleGenericPivotTableError(ex);
            return 0;
		}
	}

	/** {@inheritDoc} */
	public void InsertSharedFootnoteAt(int rowIndex, int columnIndex, int refno) throws CPSException {		
    	try {
        	// The given refno is forwarded untouched. This method does no check of its own against
        	// values returned by InsertNewFootnoteAt, and it calls waitForUI after the delegate.
        	mPvtDataCells.InsertSharedFootnoteAt(rowIndex, columnIndex, refno);
           	ScriptingUtil.waitForUI();

        } catch(ArrayIndexOutOfBoundsException ex) {
            int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
            throw new CPSException(errCode, errDesc, ex);
    		
        } catch (Exception ex) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errDesc, ex);
            
        } catch (Throwable ex) {
            CPSExceptionUtil.handleGenericPivotTableError(ex);
		}
	}

	/** {@inheritDoc} */
	public void ReSizeColumn(int column, int deltaWidth) throws CPSException {
        try {
            // Column and deltaWidth are forwarded without any sign or range check in this method,
            // so a negative deltaWidth reaches the delegate as is. No row index is involved.
            mPvtDataCells.ReSizeColumn(column, deltaWidth);
            ScriptingUtil.waitForUI();
        } catch(ArrayIndexOutOfBoundsException ex) {
            int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
            throw new CPSException(errCode, errDesc, ex);
        } catch (Exception ex) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errDesc, ex);
            
        } catch (Throwable ex) {
            CPSExceptionUtil.handleGenericPivotTableError(ex);
        }
	}

	/** {@inheritDoc} */
	public void SelectCellAt(int rowIndex, int columnIndex) throws CPSException {
		try {
			// Counts attempts for the loop below. The post-increment in the while test compares
			// the old value, so with a delegate that keeps returning false the calls happen at
			// retry values 0 to 5, six in all, and the loop ends with retry equal to 6.
			int retry = 0;
			boolean bSelectCell = false;
			do {
				// retry the selection until it succeeds or the retry limit is reached
				boolean rc = mPvtDataCells.SelectCellAt(rowIndex, columnIndex);
				// Only the latest result counts. A true on any attempt ends the loop at once,
				// because the test then fails on !bSelectCell, although the counter has already
				// been raised; a first-try success leaves retry at 1.
				bSelectCell = rc;
			} while(retry++ < MAX_RETRY && !bSelectCell);
			
			// Both parts matter. A success on the sixth call also leaves retry at 6, and the
			// bSelectCell test keeps that case from being reported as a failure.
			if ((retry >= MAX_RETRY) && !bSelectCell) {
				// This plain Exception is caught by the method's own Exception clause and reaches
				// the script as a PivotTableError CPSException with this exception as cause. For
				// row 2 and column 3 its message reads "Selecting data cell at (2 ,3) failed!".
				throw new Exception("Selecting data cell at (" +rowIndex + " ," + columnIndex + ") failed!");
			}
			
        } catch(ArrayIndexOutOfBoundsException ex) {
            int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
            throw new CPSException(errCode, errDesc, ex);
        } catch (Exception ex) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errDesc, ex);
            
        } catch (Throwable ex) {
            CPSExceptionUtil.handleGenericPivotTableError(ex);
		}
	}

	/** {@inheritDoc} */
	public void SelectReferredFootnotesAt(int rowIndex, int columnIndex) throws CPSException {		
        try {
            // The selection is not retried here as it is in SelectCellAt, and no waitForUI call
            // follows the delegate.
            mPvtDataCells.SelectReferredFootnotesAt(rowIndex, columnIndex);
        } catch(ArrayIndexOutOfBoundsException ex) {
            int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
            throw new CPSException(errCode, errDesc, ex);
        } catch (Exception ex) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errDesc, ex);
            
        } catch (Throwable ex) {
            CPSExceptionUtil.handleGenericPivotTableError(ex);
		}
	}

	/** {@inheritDoc} */
	public void ShowFootnotesAt(int rowIndex, int columnIndex) throws CPSException {		
      try {
          // Mirrors HideFootnotesAt: a single delegate call, with index errors mapped to
          // IndexOutOfBounds and no waitForUI afterwards.
          mPvtDataCells.ShowFootnotesAt(rowIndex, columnIndex);
      } catch(ArrayIndexOutOfBoundsException ex) {
          int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
          String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
          throw new CPSException(errCode, errDesc, ex);
      } catch (Exception ex) {
          int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
          String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
          throw new CPSException(errCode, errDesc, ex);
          
      } catch (Throwable ex) {
          CPSExceptionUtil.handleGenericPivotTableError(ex);
		}
	}

	/** {@inheritDoc} */
	public /*OLE_COLOR*/int GetBackgroundColorAt(int row, int column) throws CPSException {
        try {
            // Returned as an int, while the foreground and text colour getters return long, so
            // scripts get different types for the three colours of the same cell.
            return mPvtDataCells.getBackgroundColorAt(row, column);
        } catch(ArrayIndexOutOfBoundsException ex) {
            int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
            throw new CPSException(errCode, errDesc, ex);
        } catch (Exception ex) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errDesc, ex);
            
        } catch (Throwable ex) {
            CPSExceptionUtil.handleGenericPivotTableError(ex);
        }
        // Reached only when the generic handler returns without throwing. The try block either
        // returns or ends in a catch that throws, so 0 is the fallback colour.
        return 0;
	}

	/** {@inheritDoc} */
	public void SetBackgroundColorAt(int row, int column, /*OLE_COLOR*/long newVal) throws CPSException {
        try {
            // The long argument is narrowed with a plain cast that keeps only the low 32 bits. For
            // example, 0x1000000FFL reaches the delegate as 0xFF, and values above
            // Integer.MAX_VALUE become negative ints. waitForUI runs after the change.
            mPvtDataCells.setBackgroundColorAt(row, column, (int)newVal);
            ScriptingUtil.waitForUI();
        } catch(ArrayIndexOutOfBoundsException ex) {
            int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
            throw new CPSException(errCode, errDesc, ex);
        } catch (Exception ex) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errDesc, ex);
            
        } catch (Throwable ex) {
            CPSExceptionUtil.handleGenericPivotTableError(ex);
        }
	}

	/** {@inheritDoc} */
	public int GetBottomMarginAt(int row, int column) throws CPSException {
        try {
            // Returns the delegate's margin directly. The upper limit that SetBottomMarginAt
            // enforces is not applied when reading, and 0 is the handler-path fallback.
            return mPvtDataCells.getBottomMarginAt(row, column);
        } catch(ArrayIndexOutOfBoundsException ex) {
            int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
            throw new CPSException(errCode, errDesc, ex);
        } catch (Exception ex) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errDesc, ex);
            
        } catch (Throwable ex) {
            CPSExceptionUtil.handleGenericPivotTableError(ex);
            return 0;
		}
	}

	/** {@inheritDoc} */
	public void SetBottomMarginAt(int row, int column, int newVal) throws CPSException {
        try {
			// Only the upper bound is checked. 37 or more is rejected with InvalidArgument before
			// the delegate is touched, 36 itself passes, and zero or negative values are forwarded
			// without a check here.
			if(newVal > 36) {
				int errCode = CPSErrorCodes.ERR_CPS_InvalidArgument.getIntValue();
	            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
	            // This CPSException is raised inside the try; the first catch below passes it on
	            // unchanged.
	            throw new CPSException(errCode, errDesc);
			}
            // None of the four margin setters calls ScriptingUtil.waitForUI after the change,
            // unlike the colour, size and style setters.
            mPvtDataCells.setBottomMarginAt(row, column, newVal);
        } catch (CPSException ex) {
            throw ex;
        } catch(ArrayIndexOutOfBoundsException ex) {
            int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
            throw new CPSException(errCode, errDesc, ex);
        } catch (Exception ex) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errDesc, ex);
            
        } catch (Throwable ex) {
            CPSExceptionUtil.handleGenericPivotTableError(ex);
        }
	}

	/** {@inheritDoc} */
	public /*OLE_COLOR*/long GetForegroundColorAt(int row, int column) throws CPSException {
        try {
            // The delegate's value is returned as a long with no conversion in this method. The
            // handler path returns 0.
            return mPvtDataCells.getForegroundColorAt(row, column);
        } catch(ArrayIndexOutOfBoundsException ex) {
            int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
            throw new CPSException(errCode, errDesc, ex);
        } catch (Exception ex) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errDesc, ex);
            
        } catch (Throwable ex) {
            CPSExceptionUtil.handleGenericPivotTableError(ex);
            return 0;
		}
	}

	/** {@inheritDoc} */
	public void SetForegroundColorAt(int row, int column, /*OLE_COLOR*/long newVal) throws CPSException {
        try {
            // Narrowed to int like the background colour, but no ScriptingUtil.waitForUI follows,
            // unlike SetBackgroundColorAt and SetTextColorAt.
            mPvtDataCells.setForegroundColorAt(row, column, (int)newVal);
        } catch(ArrayIndexOutOfBoundsException ex) {
            int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
            throw new CPSException(errCode, errDesc, ex);
        } catch (Exception ex) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errDesc, ex);
            
        } catch (Throwable ex) {
            CPSExceptionUtil.handleGenericPivotTableError(ex);
        }
	}

	/** {@inheritDoc} */
	public SpssHAlignTypes GetHAlignAt(int row, int column) throws CPSException {
        try {
        	// waitForUI is called both before and after the read here. SetHAlignAt, the
        	// decimal-digit pair and the numeric-format methods use the same bracketing, while
        	// most other getters call the delegate directly.
        	ScriptingUtil.waitForUI();
            // SpssHAlignTypes.getAlignment converts the delegate's int code to an enum constant.
            // An exception from that conversion is mapped like any delegate failure.
            SpssHAlignTypes retVal = SpssHAlignTypes.getAlignment(mPvtDataCells.getHAlignAt(row, column));
            ScriptingUtil.waitForUI();
                        
            return retVal;
        } catch(ArrayIndexOutOfBoundsException ex) {
            int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
            throw new CPSException(errCode, errDesc, ex);
        } catch (Exception ex) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errDesc, ex);
            
        } catch (Throwable ex) {
            CPSExceptionUtil.handleGenericPivotTableError(ex);
            // Left alignment is only the fallback when the generic handler returns; it is not read
            // from the cell.
            return SpssHAlignTypes.SpssHAlLeft;
		}
	}

	/** {@inheritDoc} */
	public void SetHAlignAt(int row, int column, SpssHAlignTypes newVal) throws CPSException {
        try {
        	ScriptingUtil.waitForUI();
            // A null newVal makes getIntValue throw a NullPointerException inside the try. That is
            // reported as a PivotTableError rather than an invalid argument, and the delegate is
            // never reached.
            mPvtDataCells.setHAlignAt(row, column, newVal.getIntValue());
            ScriptingUtil.waitForUI();
        } catch(ArrayIndexOutOfBoundsException ex) {
            int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
            throw new CPSException(errCode, errDesc, ex);
        } catch (Exception ex) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errDesc, ex);
            
        } catch (Throwable ex) {
            CPSExceptionUtil.handleGenericPivotTableError(ex);
        }
	}

	/** {@inheritDoc} */
	public int GetHDecDigitsAt(int row, int column) throws CPSException {
        try {
        	ScriptingUtil.waitForUI();
            // The digit count is returned as the delegate gives it. Because 0 is also the
            // handler-path fallback, a returned 0 alone does not show that the read succeeded.
            int retVal = mPvtDataCells.getHDecDigitsAt(row, column);
            ScriptingUtil.waitForUI();
            
            return retVal;
        } catch(ArrayIndexOutOfBoundsException ex) {
            int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
            throw new CPSException(errCode, errDesc, ex);
        } catch (Exception ex) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errDesc, ex);
            
        } catch (Throwable ex) {
            CPSExceptionUtil.handleGenericPivotTableError(ex);
            return 0;
		}
	}

	/** {@inheritDoc} */
	public void SetHDecDigitsAt(int row, int column, int newVal) throws CPSException {
        try {
        	ScriptingUtil.waitForUI();
            // newVal reaches the delegate unchanged, with no range check in this method. An
            // IllegalArgumentException raised here gets the PivotTableError code, because this
            // method lacks the InvalidArgument clause that SetNumericFormatAtWithDecimal has.
            mPvtDataCells.setHDecDigitsAt(row, column, newVal);
            ScriptingUtil.waitForUI();
        } catch(ArrayIndexOutOfBoundsException ex) {
            int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
            throw new CPSException(errCode, errDesc, ex);
        } catch (Exception ex) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errDesc, ex);
            
        } catch (Throwable ex) {
            CPSExceptionUtil.handleGenericPivotTableError(ex);
        }
	}

	/** {@inheritDoc} */
	public int GetLeftMarginAt(int row, int column) throws CPSException {
        try {
            // Read straight from the delegate with no bound applied. The handler path returns 0,
            // which is also a legal margin.
            return mPvtDataCells.getLeftMarginAt(row, column);
        } catch(ArrayIndexOutOfBoundsException ex) {
            int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
            throw new CPSException(errCode, errDesc, ex);
        } catch (Exception ex) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errDesc, ex);
            
        } catch (Throwable ex) {
            CPSExceptionUtil.handleGenericPivotTableError(ex);
            return 0;
		}
	}

	/** {@inheritDoc} */
	public void SetLeftMarginAt(int row, int column, int newVal) throws CPSException {
        try {
			// Same bound as the other margin setters, checked before the delegate call. A value of
			// 40 leaves the delegate uncalled, and the script gets an InvalidArgument
			// CPSException.
			if(newVal > 36) {
				int errCode = CPSErrorCodes.ERR_CPS_InvalidArgument.getIntValue();
	            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
	            // Raised inside the try and caught by the CPSException clause just below, which
	            // rethrows it ahead of the general clauses so that the script sees the
	            // InvalidArgument code.
	            throw new CPSException(errCode, errDesc);
			}
            mPvtDataCells.setLeftMarginAt(row, column, newVal);
        } catch (CPSException ex) {
            throw ex;
        } catch(ArrayIndexOutOfBoundsException ex) {
            int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
            throw new CPSException(errCode, errDesc, ex);
        } catch (Exception ex) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errDesc, ex);
            
        } catch (Throwable ex) {
            CPSExceptionUtil.handleGenericPivotTableError(ex);
        }
	}

	/**
	 * Returns the delegate's format string with null turned into an empty string. Scripts get ""
	 * both when the delegate reports null and when the generic handler returns.
	 */
	public String GetNumericFormatAt(int row, int column) throws CPSException {
        try {
        	ScriptingUtil.waitForUI();
            String retVal = mPvtDataCells.getNumericFormatAt(row, column);
            ScriptingUtil.waitForUI();
            
            return (retVal == null ? "" : retVal);
        } catch(ArrayIndexOutOfBoundsException ex) {
            int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
            throw new CPSException(errCode, errDesc, ex);
        } catch (Exception ex) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errDesc, ex);
            
        } catch (Throwable ex) {
            CPSExceptionUtil.handleGenericPivotTableError(ex);
            return "";
		}
	}

	public SpssNumericFormat GetNumericFormatAtEx(int row, int column) throws CPSException {
		// Set only from a non-null Vector returned by the delegate. It stays null when the
		// delegate returns null or the generic handler returns, and both cases are filled in after
		// the try.
		SpssNumericFormat formatInfo = null;
		Vector result = null;
		
		try {
        	ScriptingUtil.waitForUI();
        	// The raw Vector is handed to SpssNumericFormatImpl as a whole. This method does not
        	// inspect its size or element types.
        	result = mPvtDataCells.getNumericFormatAtEx(row, column);
            ScriptingUtil.waitForUI();
                        
            if (result != null) {
        		formatInfo = new SpssNumericFormatImpl(result);
            }
        } catch(ArrayIndexOutOfBoundsException ex) {
            int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
            throw new CPSException(errCode, errDesc, ex);
        } catch (Exception ex) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errDesc, ex);
            
        } catch (Throwable ex) {
            CPSExceptionUtil.handleGenericPivotTableError(ex);
		}
		
		// if we have no result, we'll return empty SpssNumericFormatImpl so caller doesn't need check null
		if (formatInfo == null) {
			// Exceptions mapped by the catch clauses never reach this line, because they leave the
			// method by throwing. Only the null-result and handler-return paths get here.
			formatInfo = new SpssNumericFormatImpl(new Vector());
		}
		
		return formatInfo;
	}

    public void SetNumericFormatAt(int row, int column, String formatString) throws CPSException {
    	// Delegates with 0 decimal places, so this shorter form always sends 0 to the delegate
    	// together with the format string.
    	SetNumericFormatAtWithDecimal(row, column, formatString, 0);
    }

    public void SetNumericFormatAtWithDecimal(int row, int column, String formatString, int decimalPlaces) throws CPSException {
        try {
        	ScriptingUtil.waitForUI();
            // formatString and decimalPlaces reach the delegate unchanged, bracketed by waitForUI
            // calls.
            mPvtDataCells.setNumericFormatAt(row, column, formatString, decimalPlaces);
            ScriptingUtil.waitForUI();
        } catch(ArrayIndexOutOfBoundsException ex) {
            int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
            throw new CPSException(errCode, errDesc, ex);
        } catch (IllegalArgumentException ex) {
            // An IllegalArgumentException is reported as InvalidArgument. This includes a
            // NumberFormatException, since that class extends it. This is the only setter here
            // with such a clause, and it must precede the general Exception clause to take effect.
            int errCode = CPSErrorCodes.ERR_CPS_InvalidArgument.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
            throw new CPSException(errCode, errDesc, ex);
        } catch (Exception ex) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errDesc, ex);
            
        } catch (Throwable ex) {
            CPSExceptionUtil.handleGenericPivotTableError(ex);
        }
    }

	/**
	 @param row
	 *            - `Row Index'(0-based) value of the cell in the table body.
	 @param column
	 *            - `Column Index'(0-based) value of the cell in the table body.
	 @retval int Right side margin of the cell in points.
	 @throws CPSException
	 * Retrieves the right side margin of the cell in points. 1/72 of an inch
	 * is 1 point.
	 */
	public int GetRightMarginAt(int row, int column) throws CPSException {
        try {
            return mPvtDataCells.getRightMarginAt(row, column);
        } catch(ArrayIndexOutOfBoundsException ex) {
            int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
            throw new CPSException(errCode, errDesc, ex);
        } catch (Exception ex) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errDesc, ex);
            
        } catch (Throwable ex) {
            CPSExceptionUtil.handleGenericPivotTableError(ex);
			// Handler-path fallback. 0 is also a valid margin, so it does not by itself signal a
			// failure.
			return 0;
		}
	}

	/**
	 * 
	 * @param row
	 *            `Row Index'(0-based) value of the cell in the table body.
	 * @param column
	 *            `Column Index'(0-based) value of the cell in the table body.
	 * @param newVal
	 *            Right side margin of the cell in points
	 * @throws CPSException
	 * Sets the right side margin of the cell in points. 1/72 of an inch
	 * is 1 point.
	 */
	public void SetRightMarginAt(int row, int column, int newVal) throws CPSException {
        try {
			// Values from 37 upward fail before setRightMarginAt is called. 36, 0 and negative
			// numbers pass this check.
			if(newVal > 36) {
				int errCode = CPSErrorCodes.ERR_CPS_InvalidArgument.getIntValue();
	            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
	            throw new CPSException(errCode, errDesc);
			}
            mPvtDataCells.setRightMarginAt(row, column, newVal);
        } catch (CPSException ex) {
            throw ex;
        } catch(ArrayIndexOutOfBoundsException ex) {
            int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
            throw new CPSException(errCode, errDesc, ex);
        } catch (Exception ex) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errDesc, ex);
            
        } catch (Throwable ex) {
            CPSExceptionUtil.handleGenericPivotTableError(ex);
        }
	}

	/**
	 * Returned as long, like the foreground colour but unlike the int background colour. The
	 * handler-path fallback is 0.
	 */
	public /*OLE_COLOR*/long GetTextColorAt(int row, int column) throws CPSException {
        try {
            return mPvtDataCells.getTextColorAt(row, column);
        } catch(ArrayIndexOutOfBoundsException ex) {
            int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
            throw new CPSException(errCode, errDesc, ex);
        } catch (Exception ex) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errDesc, ex);
            
        } catch (Throwable ex) {
            CPSExceptionUtil.handleGenericPivotTableError(ex);
			return 0;
		}
	}

	public void SetTextColorAt(int row, int column, /*OLE_COLOR*/long newVal) throws CPSException {
        try {
            // Narrowed to int by the cast before the delegate sees it, then waitForUI is called.
            // For instance, -1L becomes -1, and 4294967295L also becomes -1.
            mPvtDataCells.setTextColorAt(row, column, (int)newVal);
            ScriptingUtil.waitForUI();
        } catch(ArrayIndexOutOfBoundsException ex) {
            int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
            throw new CPSException(errCode, errDesc, ex);
        } catch (Exception ex) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errDesc, ex);
            
        } catch (Throwable ex) {
            CPSExceptionUtil.handleGenericPivotTableError(ex);
        }
	}

	public String GetTextFontAt(int row, int column) throws CPSException {
        try {
            String retVal = mPvtDataCells.getTextFontAt(row, column);
            
            // A null font from the delegate becomes an empty string, and the handler path also
            // returns "", so this getter never hands null to scripts.
            return (retVal  == null ? "" : retVal);
        } catch(ArrayIndexOutOfBoundsException ex) {
            int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
            throw new CPSException(errCode, errDesc, ex);
        } catch (Exception ex) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errDesc, ex);
            
        } catch (Throwable ex) {
            CPSExceptionUtil.handleGenericPivotTableError(ex);
            return "";
		}
	}

	/**
	 * newVal, null included, is passed to the delegate as is. No waitForUI call follows, unlike
	 * SetTextSizeAt.
	 */
	public void SetTextFontAt(int row, int column, String newVal) throws CPSException {
        try {
            mPvtDataCells.setTextFontAt(row, column, newVal);
        } catch(ArrayIndexOutOfBoundsException ex) {
            int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
            throw new CPSException(errCode, errDesc, ex);
        } catch (Exception ex) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errDesc, ex);
            
        } catch (Throwable ex) {
            CPSExceptionUtil.handleGenericPivotTableError(ex);
        }
	}

	/**
	 * The delegate's size is returned without conversion. 0 is the handler-path fallback.
	 */
	public long GetTextSizeAt(int row, int column) throws CPSException {
        try {
            return mPvtDataCells.getTextSizeAt(row, column);
        } catch(ArrayIndexOutOfBoundsException ex) {
            int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
            throw new CPSException(errCode, errDesc, ex);
        } catch (Exception ex) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errDesc, ex);
            
        } catch (Throwable ex) {
            CPSExceptionUtil.handleGenericPivotTableError(ex);
			return 0;
		}
	}

	public void SetTextSizeAt(int row, int column, long newVal) throws CPSException {
        try {
            // The long size is cast to int before the call. 12L stays 12, while 2147483648L, one
            // past Integer.MAX_VALUE, arrives as -2147483648. waitForUI runs afterwards.
            mPvtDataCells.setTextSizeAt(row, column, (int)newVal);
            ScriptingUtil.waitForUI();
        } catch(ArrayIndexOutOfBoundsException ex) {
            int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
            throw new CPSException(errCode, errDesc, ex);
        } catch (Exception ex) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errDesc, ex);
            
        } catch (Throwable ex) {
            CPSExceptionUtil.handleGenericPivotTableError(ex);
        }
	}

	public boolean GetTextHiddenAt(int row, int column) throws CPSException {
        try {
        	// waitForUI runs only before the read here, the reverse of the setters that call it
        	// afterwards. SetTextHiddenAt uses the same before-only order.
        	ScriptingUtil.waitForUI();
            boolean retVal = mPvtDataCells.getTextHiddenAt(row, column);
            
            return retVal;
        } catch(ArrayIndexOutOfBoundsException ex) {
            int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
            throw new CPSException(errCode, errDesc, ex);
        } catch (Exception ex) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errDesc, ex);
            
        } catch (Throwable ex) {
            CPSExceptionUtil.handleGenericPivotTableError(ex);
            // The handler-path fallback is identical to an ordinary false result, so it cannot be
            // told apart from one.
            return false;
		}
	}

	public void SetTextHiddenAt(int row, int column, boolean newVal) throws CPSException {
        try {
        	ScriptingUtil.waitForUI();
            mPvtDataCells.setTextHiddenAt(row, column, newVal);
        } catch(ArrayIndexOutOfBoundsException ex) {
            int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
            throw new CPSException(errCode, errDesc, ex);
        } catch (Exception ex) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errDesc, ex);
            
        } catch (Throwable ex) {
            CPSExceptionUtil.handleGenericPivotTableError(ex);
        }
	}

	/**
	 * The delegate's result is returned directly, with no waitForUI. The handler path gives false.
	 */
	public boolean GetTextUnderlinedAt(int row, int column) throws CPSException {
        try {
            return mPvtDataCells.getTextUnderlinedAt(row, column);
        } catch(ArrayIndexOutOfBoundsException ex) {
            int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
            throw new CPSException(errCode, errDesc, ex);
        } catch (Exception ex) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errDesc, ex);
            
        } catch (Throwable ex) {
            CPSExceptionUtil.handleGenericPivotTableError(ex);
            return false;
		}
	}

	/**
	 * Sets the flag, then calls waitForUI. SetTextStyleAt, SetTextSizeAt, SetBackgroundColorAt and
	 * SetTextColorAt use the same after-only order.
	 */
	public void SetTextUnderlinedAt(int row, int column, boolean newVal) throws CPSException {
        try {
            mPvtDataCells.setTextUnderlinedAt(row, column, newVal);
            ScriptingUtil.waitForUI();
        } catch(ArrayIndexOutOfBoundsException ex) {
            int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
            throw new CPSException(errCode, errDesc, ex);
        } catch (Exception ex) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errDesc, ex);
            
        } catch (Throwable ex) {
            CPSExceptionUtil.handleGenericPivotTableError(ex);
        }
	}

	public SpssTextStyleTypes GetTextStyleAt(int row, int column) throws CPSException {
        try {
            // SpssTextStyleTypes.getTextStyle maps the delegate's int code. SpssTSRegular below is
            // only the handler-path fallback.
            return SpssTextStyleTypes.getTextStyle(mPvtDataCells.getTextStyleAt(row, column));
        } catch(ArrayIndexOutOfBoundsException ex) {
            int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
            throw new CPSException(errCode, errDesc, ex);
        } catch (Exception ex) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errDesc, ex);
            
        } catch (Throwable ex) {
            CPSExceptionUtil.handleGenericPivotTableError(ex);
            return SpssTextStyleTypes.SpssTSRegular;
		}
	}

	public void SetTextStyleAt(int row, int column, SpssTextStyleTypes newVal) throws CPSException {
        try {
            // A null style throws a NullPointerException at getIntValue, which becomes a
            // PivotTableError CPSException before the delegate is reached.
            mPvtDataCells.setTextStyleAt(row, column, newVal.getIntValue());
            ScriptingUtil.waitForUI();
        } catch(ArrayIndexOutOfBoundsException ex) {
            int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
            throw new CPSException(errCode, errDesc, ex);
        } catch (Exception ex) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errDesc, ex);
            
        } catch (Throwable ex) {
            CPSExceptionUtil.handleGenericPivotTableError(ex);
        }
	}

	/**
	 * Plain delegate read with no bound applied. 0 is the handler-path fallback.
	 */
	public int GetTopMarginAt(int row, int column) throws CPSException {
        try {
            return mPvtDataCells.getTopMarginAt(row, column);
        } catch(ArrayIndexOutOfBoundsException ex) {
            int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
            throw new CPSException(errCode, errDesc, ex);
        } catch (Exception ex) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errDesc, ex);
            
        } catch (Throwable ex) {
            CPSExceptionUtil.handleGenericPivotTableError(ex);
            return 0;
		}
	}

	public void SetTopMarginAt(int row, int column, int newVal) throws CPSException {
        try {
			// Same limit as the other three margin setters. Anything above 36 fails with
			// InvalidArgument, and anything else, negatives included, reaches setTopMarginAt.
			if(newVal > 36) {
				int errCode = CPSErrorCodes.ERR_CPS_InvalidArgument.getIntValue();
	            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_InvalidArgument.toString());
	            throw new CPSException(errCode, errDesc);
			}
            mPvtDataCells.setTopMarginAt(row, column, newVal);
        } catch (CPSException ex) {
            throw ex;
        } catch(ArrayIndexOutOfBoundsException ex) {
            int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
            throw new CPSException(errCode, errDesc, ex);
        } catch (Exception ex) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errDesc, ex);
            
        } catch (Throwable ex) {
            CPSExceptionUtil.handleGenericPivotTableError(ex);
        }
	}

	public SpssVAlignTypes GetVAlignAt(int row, int column) throws CPSException {
        try {
            // getAlignment maps the delegate's int to a vertical alignment constant. SpssVAlTop is
            // used only if the generic handler returns.
            return SpssVAlignTypes.getAlignment(mPvtDataCells.getVAlignAt(row, column));
        } catch(ArrayIndexOutOfBoundsException ex) {
            int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
            throw new CPSException(errCode, errDesc, ex);
        } catch (Exception ex) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errDesc, ex);
            
        } catch (Throwable ex) {
            CPSExceptionUtil.handleGenericPivotTableError(ex);
            return SpssVAlignTypes.SpssVAlTop;
		}
	}

	public void SetVAlignAt(int row, int column, SpssVAlignTypes newVal) throws CPSException {
        try {
            // As with SetHAlignAt, a null newVal fails at getIntValue and is reported as
            // PivotTableError. Unlike SetHAlignAt, no waitForUI call surrounds the delegate.
            mPvtDataCells.setVAlignAt(row, column, newVal.getIntValue());
        } catch(ArrayIndexOutOfBoundsException ex) {
            int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
            throw new CPSException(errCode, errDesc, ex);
        } catch (Exception ex) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errDesc, ex);
            
        } catch (Throwable ex) {
            CPSExceptionUtil.handleGenericPivotTableError(ex);
        }
	}

    public String GetValueAt(int rowIndex, int columnIndex) throws CPSException {
        try {
        	String sText = mPvtDataCells.getValueAt(rowIndex, columnIndex);
            // null becomes an empty string. For any other String, toString returns the same
            // object, so the delegate's text is passed back as is.
            return (sText == null ? "" : sText.toString());
        } catch(ArrayIndexOutOfBoundsException ex) {
            int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
            throw new CPSException(errCode, errDesc, ex);
        } catch (Exception ex) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errDesc, ex);
            
        } catch (Throwable ex) {
            CPSExceptionUtil.handleGenericPivotTableError(ex);
            return "";
		}
    }

    public String GetUnformattedValueAt(int rowIndex, int columnIndex) throws CPSException {
        try {
        	String sText = mPvtDataCells.getUnformattedValueAt(rowIndex, columnIndex);
            // Same null-to-empty rule as GetValueAt, applied to the delegate's unformatted text.
            // The handler path also returns "".
            return (sText == null ? "" : sText);
        } catch(ArrayIndexOutOfBoundsException ex) {
            int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
            throw new CPSException(errCode, errDesc, ex);
        } catch (Exception ex) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errDesc, ex);
            
        } catch (Throwable ex) {
            CPSExceptionUtil.handleGenericPivotTableError(ex);
            return "";
		}
    }

    /**
     * text is forwarded unchanged, null included, with no waitForUI afterwards. Index errors map
     * to IndexOutOfBounds.
     */
    public void SetValueAt(int rowIndex, int columnIndex, String text) throws CPSException {
        try {
            mPvtDataCells.setValueAt(rowIndex, columnIndex,  text);
        } catch(ArrayIndexOutOfBoundsException ex) {
            int errCode = CPSErrorCodes.ERR_CPS_IndexOutOfBounds.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_IndexOutOfBounds.toString());
            throw new CPSException(errCode, errDesc, ex);
        } catch (Exception ex) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errDesc, ex);
            
        } catch (Throwable ex) {
            CPSExceptionUtil.handleGenericPivotTableError(ex);
		}
    }

    /**
     * No index is taken, and there is no ArrayIndexOutOfBoundsException clause. Every Exception
     * here becomes a PivotTableError, and the handler path returns 0.
     */
    public int GetNumColumns() throws CPSException {
        try {
            return mPvtDataCells.getNumColumns();
        } catch (Exception ex) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errDesc, ex);
            
        } catch (Throwable ex) {
            CPSExceptionUtil.handleGenericPivotTableError(ex);
            return 0;
		}
    }

    /**
     * Same error handling as GetNumColumns. A 0 from the handler path looks the same as a table
     * with no rows.
     */
    public int GetNumRows() throws CPSException {
        try {
            return mPvtDataCells.getNumRows();
        } catch (Exception ex) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errDesc, ex);
            
        } catch (Throwable ex) {
            CPSExceptionUtil.handleGenericPivotTableError(ex);
            return 0;
		}
    }

    public int GetMarkerListSize() throws CPSException {
        try {
            // Reads the length of the array stored by the last GetSigMarkersAt call. Before any
            // such call, or after one that stored null, this raises a NullPointerException that is
            // reported as a PivotTableError. An empty array gives 0, the same as the handler-path
            // fallback.
            return (mMarkersArray.length);
        } catch (Exception ex) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errDesc, ex);
            
        } catch (Throwable ex) {
            CPSExceptionUtil.handleGenericPivotTableError(ex);
            return 0;
		}
    }

	public String GetMarkerKey(int rowIndxPvt) throws CPSException {
        try {
            // rowIndxPvt indexes the stored array directly, so valid values run from 0 to
            // GetMarkerListSize() minus one. An index outside that range has no dedicated clause
            // here and is reported as PivotTableError, not IndexOutOfBounds. A null element is
            // returned as null.
            return (mMarkersArray[rowIndxPvt]);
        } catch (Exception ex) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errDesc, ex);
            
        } catch (Throwable ex) {
            CPSExceptionUtil.handleGenericPivotTableError(ex);
            return "";
		}
    }

	public int GetMarkerColumn(int rowIndxPvt) throws CPSException {
        try {
            // Parses the same stored string that GetMarkerKey returns as a decimal int and unboxes
            // it. "3" gives 3, while a key such as "a" or a null element raises
            // NumberFormatException and is reported as PivotTableError.
            return (Integer.valueOf(mMarkersArray[rowIndxPvt]));
        } catch (Exception ex) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errDesc, ex);
        } catch (Throwable ex) {
            CPSExceptionUtil.handleGenericPivotTableError(ex);
            return 0;
		}
    }

	public void GetSigMarkersAt(int rowIndx, int colIndx) throws CPSException {
        try {
        	// Must run before the three marker accessors. It stores the delegate's array for the
        	// given cell as this instance's marker state and returns nothing, so scripts read the
        	// result through those accessors. If the delegate throws, the assignment does not
        	// happen and the previous array stays.
        	mMarkersArray = mPvtDataCells.getSigMarkersAt(rowIndx, colIndx);
        } catch (Exception ex) {
            int errCode = CPSErrorCodes.ERR_CPS_PivotTableError.getIntValue();
            String errDesc = CoreResUtil.getString(sResBundle, CPSErrorCodes.ERR_CPS_PivotTableError.toString());
            throw new CPSException(errCode, errDesc, ex);
        } catch (Throwable ex) {
            // If the handler returns, the method ends without an exception and the marker array
            // keeps its previous content.
            CPSExceptionUtil.handleGenericPivotTableError(ex);
		}
    }
}
