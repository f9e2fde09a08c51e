package com.qualara.java_client.core.script.COM.spsswin;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.COM.COMException;
import com.qualara.java_client.core.script.COM.COMExceptionUtil;
import com.qualara.java_client.core.script.COM.res.COMErrorCodes;
import com.qualara.java_client.core.script.COM.res.COMResBundle;
import com.qualara.java_client.core.script.COM.res.COMwCodes;
import com.qualara.java_client.core.script.ScriptObject;
import com.qualara.java_client.core.script.base.options.OptionsUtil;
import com.qualara.java_client.core.script.base.options.PreferenceOptions;
import com.qualara.java_client.core.script.base.options.export.ExportOptions;
import com.qualara.java_client.core.script.base.options.export.ExportUtils;
import com.qualara.uitools.util.IExportOptionConstants;
import com.qualara.uitools.util.IOptionConstants;

import java.util.ResourceBundle;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * COM-facing options object that reads and writes the user's option preferences through
 * OptionsUtil and ExportUtils. Every property keeps its value as a string, so each getter maps the
 * stored string back to the COM type and each setter maps the COM value to the exact string its
 * getter expects.
 */
public class SpssOptions extends ScriptObject implements ISpssOptions {
		
		Preferences mOptionsPrefs;
		
		public SpssOptions() throws COMException
		{
			try {
				// The preference store is reached through the "options" child node of the UI user
				// preferences. Any failure here, including a runtime error, goes to the generic
				// COM error handler.
				mOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
				
			} catch (Throwable e) {
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
		}
	
		/**
		 * Variable list order (alphabetical versus file order)
		 * @return
		 * @throws
		 */
		public boolean getListOrder() throws COMException {
			// The inner try separates a backing-store failure, which gets its own message, from
			// every other failure, which the outer catch hands to the generic handler.
			try {			
				String order;
				try {
					order = OptionsUtil.checkPreference(PreferenceOptions.VariableListSort);
				} catch (BackingStoreException e) {
					ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
					// A store failure becomes a COMException carrying the "get failed" text.
					// Because it is thrown inside the outer try, it also passes through the outer
					// Throwable catch.
					throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
								CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionGetFailed.toString()));
				}
				
				// Only index 0 of VAR_LIST_SORT_VALUES maps to true. Keep setListOrder writing
				// index 0 for true and index 1 for false, or the two methods stop round-tripping.
				if (order.equals(IOptionConstants.VAR_LIST_SORT_VALUES[0]))
				{
					return true;
				}
				else if (order.equals(IOptionConstants.VAR_LIST_SORT_VALUES[1]))
				{
					return false;
				}
				else
				{
					// Any stored string that matches neither known value reads as false rather
					// than raising an error.
					return false; // something is broken (unexpected), but this won't cause an exception at the COM Level
				}
			} catch(Throwable e) {
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
			// you can only get here if we have an unknown error, in which case we throw an exception
			return false;
		}
		
		/**
		 * Variable list order (alphabetical versus file order)
		 * @param param
		 * @throws
		 */
		public void setListOrder(boolean param) throws COMException {
			try {
				if(param)
				{
					// true writes VAR_LIST_SORT_VALUES[0] and false writes index 1, the same
					// pairing getListOrder reads back.
					OptionsUtil.changePreference(PreferenceOptions.VariableListSort,
							IOptionConstants.VAR_LIST_SORT_VALUES[0]);
				}
				else
				{
					OptionsUtil.changePreference(PreferenceOptions.VariableListSort,
								IOptionConstants.VAR_LIST_SORT_VALUES[1]);
				}
			} catch (BackingStoreException e) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
							CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionSetFailed.toString()));
			} catch(Throwable e) {
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
		}
	
		/**
		 * Units of measurement
		 * @return
		 * @throws
		 */
		public long getMeasurementSystem() throws COMException {
			try {	
				// an unknown value yields the number of known values
				long measurement = IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES.length;
				String system;
				try {
					system = OptionsUtil.checkPreference(PreferenceOptions.MeasurementSystem);
				} catch (BackingStoreException e) {
					ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
					throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
								CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionGetFailed.toString()));
				}
				
				// The result is the position of the stored string in
				// OUTPUT_MEASUREMENT_SYSTEM_VALUES. With three known values, a match on the second
				// gives 1, and no match leaves the preset 3 in place.
				for (long i = 0, n = IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES.length; i < n; i++) 
				{
					// The comparison is exact and case-sensitive, and the first match wins.
					if (system.equals(IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES[(int) i]))
					{
						measurement = i;
						break;
					}
				}

				return measurement;
			} catch(Throwable e) {
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
			// you can only get here if we have an unknown error, in which case we throw an exception
			return 0;
		}
		
		/**
		 * Units of measurement
		 * @param param
		 * @throws
		 */
		public void setMeasurementSystem(long param) throws COMException {
			try {
				// param is a long cast to int before indexing, so only 0 to length-1 select a
				// value. A negative or too-large index raises ArrayIndexOutOfBoundsException,
				// which is not an IllegalArgumentException and so reaches the generic handler. The
				// cast also keeps only the low 32 bits, so 4294967296 becomes 0.
				OptionsUtil.changePreference(PreferenceOptions.MeasurementSystem,
						 IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES[(int) param]);
			} catch (IllegalArgumentException e) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
						CoreResUtil.getString(bundle, COMErrorCodes.IDS_OAE_BAD_MEASUREMENTSYSTEM.toString()));
			} catch (BackingStoreException e) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
							CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionSetFailed.toString()));
			} catch(Throwable e) {
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
		}
		
		/**
		 * Auto-raise viewer if log is updated and viewer is lowered 
		 * @return
		 * @throws
		 */
		public boolean getAutoRaise() throws COMException {
			try 
			{	
				String autoRaise;
				try {
					autoRaise = OptionsUtil.checkPreference(PreferenceOptions.AutoRaise);
				} catch (BackingStoreException e) {
					ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),  CoreResUtil.getLocale());
					throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
								CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionGetFailed.toString()));
				}
				
				// Only the exact string "true" reads as true. "TRUE", an empty value or any other
				// text reads as false.
				if (!autoRaise.equals(Boolean.TRUE.toString()))
				{
					return false;
				}
				else
				{
					return true;
				}
			} catch(Throwable e) {
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
			// you can only get here if we have an unknown error, in which case we throw an exception
			return false;
		}
	
		/**
		 * Auto-raise viewer if log is updated and viewer is lowered
		 * @param param
		 * @throws
		 */
		public void setAutoRaise(boolean param) throws COMException {
			try {
				// Boolean.toString writes "true" or "false", the exact strings the matching getter
				// compares against.
				OptionsUtil.changePreference(PreferenceOptions.AutoRaise,
						Boolean.toString(param));
			} catch (BackingStoreException e) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
							CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionSetFailed.toString()));
			} catch(Throwable e) {
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
		}
		/**
		 *Scroll to end 
		 * @return
		 * @throws
		 */
		public boolean getOutputScroll() throws COMException {
			try {
					 
				String param;
				try {
					param = OptionsUtil.checkPreference(PreferenceOptions.OutputScroll);
				} catch (BackingStoreException e) {
					ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
					throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
							CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionGetFailed.toString()));
				}
				// Only the exact "true" returned by Boolean.TRUE.toString() counts as on.
				if (!param.equals(Boolean.TRUE.toString()))
				{
					return false;
				}
				else
				{
					return true;
				}
			} catch(Throwable e) {
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
			// you can only get here if we have an unknown error, in which case we throw an exception
			return false;
		}
		
		/**
		 *Scroll to end 
		 * @param param
		 * @throws
		 */
		public void setOutputScroll(boolean param) throws COMException {
			try {
				OptionsUtil.changePreference(PreferenceOptions.OutputScroll,
						Boolean.toString(param));
			} catch (BackingStoreException e) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
						CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionSetFailed.toString()));
			} catch(Throwable e) {
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
		}
		/**
		 * Beep on errors
		 * @return
		 * @throws
		 */
		public long getOutputBeep() throws COMException {
			try {	
				// an unknown value yields the number of known values
				long beep = IOptionConstants.OUTPUT_SOUND_VALUES.length;
				String currentBeep;
				try {
					currentBeep = OptionsUtil.checkPreference(PreferenceOptions.OutputSound);
				} catch (BackingStoreException e) {
					ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
					throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
							CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionGetFailed.toString()));
				}
				for (long i = 0, n = IOptionConstants.OUTPUT_SOUND_VALUES.length; i < n; i++) 
				{
					// The comparison is exact and case-sensitive, and the first match wins.
					if (currentBeep.equals(IOptionConstants.OUTPUT_SOUND_VALUES[(int) i]))
					{
						beep = i;
						break;
					}
				}
			
				return beep;
			} catch(Throwable e) {
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
			// you can only get here if we have an unknown error, in which case we throw an exception
			return 0;
		}
	
		/**
		 * Beep on errors
		 * @param param
		 * @throws
		 */
		public void setOutputBeep(long param) throws COMException {
			try {
				// The long is cast to int and used as an index into OUTPUT_SOUND_VALUES, so it
				// must lie between 0 and length-1. Any other index fails with an array bounds
				// error, which goes to the generic handler.
				OptionsUtil.changePreference(PreferenceOptions.OutputSound,
						IOptionConstants.OUTPUT_SOUND_VALUES[(int) param]);
			} catch (IllegalArgumentException e) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
						CoreResUtil.getString(bundle, COMErrorCodes.IDS_OAE_BAD_OUTPUT_BEEP.toString()));
			}catch (BackingStoreException e) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
							CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionSetFailed.toString()));
			} catch(Throwable e) {
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
		}
	
		/**
		 * Sound file for beeps 
		 * @return
		 * @throws
		 */
		public String getOutputSound() throws COMException {
			try {
				// The stored string is returned as is, with no check that the sound file exists.
				return OptionsUtil.checkPreference(PreferenceOptions.OutputSoundFile);
			} catch (BackingStoreException e) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
							CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionGetFailed.toString()));
			} catch(Throwable e) {
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
			// you can only get here if we have an unknown error, in which case we throw an exception
			return "";
		}
	
		/**
		 * Sound file for beeps
		 * @param param
		 * @throws
		 */
		public void setOutputSound(String param) throws COMException {
			try {
				// The path is passed through unchanged. Only an IllegalArgumentException from the
				// store is reported as a bad file name.
				OptionsUtil.changePreference(PreferenceOptions.OutputSoundFile, param);
			} catch (IllegalArgumentException e) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
						CoreResUtil.getString(bundle, COMErrorCodes.IDS_OAE_BAD_OUTPUT_SOUND_FILENAME.toString()));
			} catch (BackingStoreException e) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
							CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionSetFailed.toString()));
			} catch(Throwable e) {
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
		}
	
		/**
		 * Font for graphs
		 * @return
		 * @throws
		 */
		public String getTypeFace() throws COMException {
			try {
				// The font name is returned exactly as stored.
				return OptionsUtil.checkPreference(PreferenceOptions.ChartFont);	
			} catch (BackingStoreException e) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
							CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionGetFailed.toString()));
			} catch(Throwable e) {
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
			// you can only get here if we have an unknown error, in which case we throw an exception
			return "";
		}
		
		/**
		 * Font for graphs
		 * @param param
		 * @throws
		 */
		public void setTypeFace(String param) throws COMException {
			try {
				// An IllegalArgumentException from the store is reported with the outline-font
				// message.
				OptionsUtil.changePreference(PreferenceOptions.ChartFont, param);
			} catch (IllegalArgumentException e) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
						CoreResUtil.getString(bundle, COMErrorCodes.IDS_OAE_BAD_OUTLINE_FONT.toString()));
			}catch (BackingStoreException e) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),  
							CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionSetFailed.toString()));
			} catch(Throwable e) {
				
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
		}
	
		/**
		 * Cycle through patterns as well as colors 
		 * @return
		 * @throws
		 */
		public boolean getCycleThru() throws COMException {
			try {	
				String currentBeep;
				try {
					currentBeep = OptionsUtil.checkPreference(PreferenceOptions.StyleCyclePref);
				} catch (BackingStoreException e) {
					ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
					throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
								CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionGetFailed.toString()));
				}
				
				// Only the exact "ColorsOnly" reads as false. "PatternsOnly", written by the
				// setter for true, and any unknown value both read as true.
				if (!currentBeep.equals("ColorsOnly"))
				{
					return true;
				}
				else           
				{
					return false;
				}
			} catch(Throwable e) {
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
			// you can only get here if we have an unknown error, in which case we throw an exception
			return true;
		}
	
		/**
		 * Cycle through patterns as well as colors 
		 * @param param
		 * @throws
		 */
		public void setCycleThru(boolean param) throws COMException {
			try {
				if(param)
				{
					// true stores "PatternsOnly" and false stores "ColorsOnly". The getter tests
					// only for "ColorsOnly", so these literals must match it character for
					// character.
					OptionsUtil.changePreference(PreferenceOptions.StyleCyclePref,
							"PatternsOnly");
				}
				else
				{
					OptionsUtil.changePreference(PreferenceOptions.StyleCyclePref,
							"ColorsOnly");
				}
			}catch (BackingStoreException e) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
							CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionSetFailed.toString()));
			} catch(Throwable e) {
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
		}
		/**
		 * Display grid lines
		 * @return
		 * @throws
		 */
		public boolean getGridScaleAxis() throws COMException {
			try {			
				String grid;
				try {
					grid = OptionsUtil.checkPreference(PreferenceOptions.GridLineYAxis);
				} catch (BackingStoreException e) {
					ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
					throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
								CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionGetFailed.toString()));
				}
				
				// Exact "true" only; any other stored text reads as false.
				if (!grid.equals(Boolean.TRUE.toString()))
				{
					return false;
				}
				else
				{
					return true;
				}
			} catch(Throwable e) {			
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
			// you can only get here if we have an unknown error, in which case we throw an exception
			return false;
		}
		
		/**
		 * Display grid lines
		 * @param param
		 * @throws
		 */
		public void setGridScaleAxis(boolean param) throws COMException {
			try {
				// Boolean.toString gives "true" or "false", matching the getter's comparison.
				OptionsUtil.changePreference(PreferenceOptions.GridLineYAxis,
					Boolean.toString(param));
			}catch (BackingStoreException e) {
					ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
					throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
								CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionSetFailed.toString()));
			} catch(Throwable e) {
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
		}
	
		/**
		 *Display grid lines
		 * @return
		 * @throws
		 */
		public boolean getGridCatAxis() throws COMException {
			try {			
				String grid;
				try {
					grid = OptionsUtil.checkPreference(PreferenceOptions.GridLineXAxis);
				} catch (BackingStoreException e) {
					ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
					throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
								CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionGetFailed.toString()));
				}
				
				// Exact "true" only; any other stored text reads as false.
				if (!grid.equals(Boolean.TRUE.toString()))
				{
					return false;
				}
				else
				{
					return true;
				}
			} catch(Throwable e) {
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
			// you can only get here if we have an unknown error, in which case we throw an exception
			return false;
		}
	
		/**
		 *Display grid lines
		 * @param param
		 * @throws
		 */
		public void setGridCatAxis(boolean param) throws COMException {
			try {
				// Boolean.toString gives "true" or "false", matching the getter's comparison.
				OptionsUtil.changePreference(PreferenceOptions.GridLineXAxis,
						Boolean.toString(param));
			} catch (BackingStoreException e) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
							CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionSetFailed.toString()));	
			} catch(Throwable e) {
				
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
		}
	
		/**
		 * Display aspect ratio for new graphs
		 * @return
		 * @throws
		 */
		public float getChartAspect() throws COMException {
			try {	
				
				String chartAspect;
				try {
					chartAspect = OptionsUtil.checkPreference(PreferenceOptions.ChartAspectRatio);
				} catch (BackingStoreException e) {
					ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
					throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
								CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionGetFailed.toString()));
				}
			
				// The stored text is parsed as a float. A value such as "1.5" gives 1.5f, while
				// text that is not a number raises NumberFormatException, which the outer catch
				// hands to the generic handler.
				return new Float(chartAspect).floatValue();
			} catch(Throwable e) {
				COMExceptionUtil.handleGenericSpsswinError(e);
			}	
			// you can only get here if we have an unknown error, in which case we throw an exception
			return 0;
		}
	
		/**
		 * Display aspect ratio for new graphs
		 * @param param
		 * @throws
		 */
		public void setChartAspect(float param) throws COMException {
			try {
				// Float.toString writes the decimal form, for example 0.75f becomes "0.75", which
				// getChartAspect parses back to the same float.
				OptionsUtil.changePreference(PreferenceOptions.ChartAspectRatio,
						Float.toString(param));
			} catch (IllegalArgumentException e) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
						CoreResUtil.getString(bundle, COMErrorCodes.IDS_OAE_BAD_CHART_ASPECT_RATIO.toString()));
			} catch (BackingStoreException e) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
							CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionSetFailed.toString()));
			} catch(Throwable e) {
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
		}
	
		/**
		 * returns Displays ticks on inside of graph frame
		 * @return
		 * @throws
		 */
		public boolean getFrameInner() throws COMException {
			try {	
			
				String frame;
				try {
					frame = OptionsUtil.checkPreference(PreferenceOptions.ChartFrameInner);
				} catch (BackingStoreException e) {
					ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
					throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
								CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionGetFailed.toString()));
				}
				// Exact "true" only; any other stored text reads as false.
				if (!frame.equals(Boolean.TRUE.toString()))
				{
					return false;
				}
				else
				{
					return true;
				}
			} catch(Throwable e) {
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
			// you can only get here if we have an unknown error, in which case we throw an exception
			return false;
		}
	
		/**
		 * Displays ticks on inside of graph frame
		 * @param param
		 * @throws
		 */
		public void setFrameInner(boolean param) throws COMException {
			try {
				// Boolean.toString gives "true" or "false", matching the getter's comparison.
				OptionsUtil.changePreference(PreferenceOptions.ChartFrameInner,
						Boolean.toString(param));
			} catch (BackingStoreException e) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
							CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionSetFailed.toString()));
			} catch(Throwable e) {
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
		}
	
		/**
		 * Displays ticks on outside of graph frame
		 * @return
		 * @throws
		 */
		public boolean getFrameOuter() throws COMException {
			try{			
				String frame;
				try {
					frame = OptionsUtil.checkPreference(PreferenceOptions.ChartFrameOuter);
				} catch (BackingStoreException e) {
					ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
					throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
								CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionGetFailed.toString()));
				}
				// Exact "true" only; any other stored text reads as false.
				if (!frame.equals(Boolean.TRUE.toString()))
				{
					return false;
				}
				else
				{
					return true;
				}
			
			} catch(Throwable e) {
			COMExceptionUtil.handleGenericSpsswinError(e);
			}
		// you can only get here if we have an unknown error, in which case we throw an exception
		return false;
		}
		
		/**
		 * Displays ticks on outside of graph frame
		 * @param param
		 * @throws
		 */
		public void setFrameOuter(boolean param) throws COMException {
			try {
				// Boolean.toString gives "true" or "false", matching the getter's comparison.
				OptionsUtil.changePreference(PreferenceOptions.ChartFrameOuter,
						Boolean.toString(param));
			} catch (BackingStoreException e) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
							CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionSetFailed.toString()));
			} catch(Throwable e) {
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
		}
	
		/**
		 * Displayed in the new display window
		 * @return
		 * @throws
		 */
		public boolean getLogVisible() throws COMException {
			try {	
				String currentBeep;
				try {
					currentBeep = OptionsUtil.checkPreference(PreferenceOptions.LogContents);
				} catch (BackingStoreException e) {
					ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
					throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
								CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionGetFailed.toString()));
				}
				
				// VIEWER_CONTENTS_VALUES[0] means visible. Index 1 and any unknown value read as
				// not visible.
				if (!currentBeep.equals(IOptionConstants.VIEWER_CONTENTS_VALUES[0]))
				{
					return false;
				}
				else
				{
					return true;
				}
			} catch(Throwable e) {
			
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
		// you can only get here if we have an unknown error, in which case we throw an exception
		return false;
		}
	
		/**
		 * Displayed in the new display window
		 * @param param
		 * @throws
		 */
		public void setLogVisible(boolean param) throws COMException {
			try {
				if(param)
				{
					// true writes index 0 and false writes index 1 of VIEWER_CONTENTS_VALUES. This
					// pairing is shared by every "Visible" property in this class.
					OptionsUtil.changePreference(PreferenceOptions.LogContents,
							IOptionConstants.VIEWER_CONTENTS_VALUES[0]);
				}
				else
				{
					OptionsUtil.changePreference(PreferenceOptions.LogContents,
							IOptionConstants.VIEWER_CONTENTS_VALUES[1]);
				};
			}catch (BackingStoreException e) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),  
							CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionSetFailed.toString()));
			} catch(Throwable e) {
				
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
		}
	
		/**
		 * Displayed in new display window
		 * @return
		 * @throws
		 */
		public boolean getTitleVisible() throws COMException {
			try {	
				String currentBeep;
				try {
					currentBeep = OptionsUtil.checkPreference(PreferenceOptions.TitleContents);
				} catch (BackingStoreException e) {
					ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
					throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
								CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionGetFailed.toString()));
				}
				
				// Visible only when the stored string equals VIEWER_CONTENTS_VALUES[0].
				if (!currentBeep.equals(IOptionConstants.VIEWER_CONTENTS_VALUES[0]))
				{
					return false;
				}
				else
				{
					return true;
				}
			} catch(Throwable e) {
				
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
		// you can only get here if we have an unknown error, in which case we throw an exception
		return false;
		}
	
		/**
		 * Displayed in new display window
		 * @param param
		 * @throws
		 */
		public void setTitleVisible(boolean param) throws COMException {
			try {
			
				if(param)
				{
					// The same index 0 and index 1 pairing as setLogVisible.
					OptionsUtil.changePreference(PreferenceOptions.TitleContents,
							IOptionConstants.VIEWER_CONTENTS_VALUES[0]);
				}
				else
				{
					OptionsUtil.changePreference(PreferenceOptions.TitleContents,
							IOptionConstants.VIEWER_CONTENTS_VALUES[1]);
				};
			}catch (BackingStoreException e) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),  
							CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionSetFailed.toString()));
			} catch(Throwable e) {
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
		}
	
		/**
		 * Displayed in the new display window
		 * @return
		 * @throws
		 */
		public boolean getWarningsVisible() throws COMException {
			try {	
				String currentBeep;
				try {
					currentBeep = OptionsUtil.checkPreference(PreferenceOptions.WarningsContents);
				} catch (BackingStoreException e) {
					ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(),CoreResUtil.getLocale());
					throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),  
								CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionGetFailed.toString()));
				}
				
				// Visible only when the stored string equals VIEWER_CONTENTS_VALUES[0].
				if (!currentBeep.equals(IOptionConstants.VIEWER_CONTENTS_VALUES[0]))
				{
					return false;
				}
				else
				{
					return true;
				}
			} catch(Throwable e) {
				
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
		// you can only get here if we have an unknown error, in which case we throw an exception
		return false;
		}
	
		/**
		 * Displayed in the new display window
		 * @param param
		 * @throws
		 */
		public void setWarningsVisible(boolean param) throws COMException {
			try {
				if(param)
				{
					// The same index 0 and index 1 pairing as setLogVisible.
					OptionsUtil.changePreference(PreferenceOptions.WarningsContents,
							IOptionConstants.VIEWER_CONTENTS_VALUES[0]);
				}
				else
				{
					OptionsUtil.changePreference(PreferenceOptions.WarningsContents,
							IOptionConstants.VIEWER_CONTENTS_VALUES[1]);
				};
			}catch (BackingStoreException e) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
							CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionSetFailed.toString()));
			} catch(Throwable e) {
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
		}
	
		/**
		 * Displayed in the new display window
		 * @return
		 * @throws
		 */
		public boolean getNotesVisible() throws COMException {
			try {			
				String currentBeep;
				try {
					currentBeep = OptionsUtil.checkPreference(PreferenceOptions.NotesContents);
				} catch (BackingStoreException e) {
					ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
					throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
								CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionGetFailed.toString()));
				}
				
				// Visible only when the stored string equals VIEWER_CONTENTS_VALUES[0].
				if (!currentBeep.equals(IOptionConstants.VIEWER_CONTENTS_VALUES[0]))
				{
					return false;
				}
				else
				{
					return true;
				}
			} catch(Throwable e) {
				
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
		// you can only get here if we have an unknown error, in which case we throw an exception
		return false;
		}
	
		/**
		 * Displayed in the new display window
		 * @param param
		 * @throws
		 */
		public void setNotesVisible(boolean param) throws COMException {
			try {
				if(param)
				{
					// The same index 0 and index 1 pairing as setLogVisible.
					OptionsUtil.changePreference(PreferenceOptions.NotesContents,
							IOptionConstants.VIEWER_CONTENTS_VALUES[0]);
				}
				else
				{
					OptionsUtil.changePreference(PreferenceOptions.NotesContents,
							IOptionConstants.VIEWER_CONTENTS_VALUES[1]);
				};
			} catch (BackingStoreException e) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
							CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionSetFailed.toString()));
			} catch(Throwable e) {
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
		}
	
		/**
		 * Displayed in the new display window
		 * @return
		 * @throws
		 */
		public boolean getTableVisible() throws COMException {
			try {			
				String currentBeep;
				try {
					currentBeep = OptionsUtil.checkPreference(PreferenceOptions.PivotTableContents);
				} catch (BackingStoreException e) {
					ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
					throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
								CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionGetFailed.toString()));
				}
				
				// Visible only when the stored string equals VIEWER_CONTENTS_VALUES[0].
				if (!currentBeep.equals(IOptionConstants.VIEWER_CONTENTS_VALUES[0]))
				{
					return false;
				}
				else
				{
					return true;
				}
			} catch(Throwable e) {
				
				COMExceptionUtil.handleGenericSpsswinError(e);
			}	
			// you can only get here if we have an unknown error, in which case we throw an exception
			return false;
		}
	
		/**
		 * Displayed in the new display window
		 * @param param
		 * @throws
		 */
		public void setTableVisible(boolean param) throws COMException {
			try {
				if(param)
				{
					// The same index 0 and index 1 pairing as setLogVisible.
					OptionsUtil.changePreference(PreferenceOptions.PivotTableContents,
							IOptionConstants.VIEWER_CONTENTS_VALUES[0]);
				}
				else
				{
					OptionsUtil.changePreference(PreferenceOptions.PivotTableContents,
							IOptionConstants.VIEWER_CONTENTS_VALUES[1]);
				};
			}catch (BackingStoreException e) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
							CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionSetFailed.toString()));
			} catch(Throwable e) {
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
		}
	
		/**
		 * Displayed in the new display window
		 * @return
		 * @throws
		 */
		public boolean getChartVisible() throws COMException {
			try {			
				String currentBeep;
				try {
					currentBeep = OptionsUtil.checkPreference(PreferenceOptions.ChartContents);
				} catch (BackingStoreException e) {
					ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
					throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
								CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionGetFailed.toString()));
				}
				
				// Visible only when the stored string equals VIEWER_CONTENTS_VALUES[0].
				if (!currentBeep.equals(IOptionConstants.VIEWER_CONTENTS_VALUES[0]))
				{
					return false;
				}
				else
				{
					return true;
				}
			} catch(Throwable e) {
			
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
		// you can only get here if we have an unknown error, in which case we throw an exception
		return false;
		}
	
		/**
		 *Displayed in the new display window
		 * @param param
		 * @throws
		 */
		public void setChartVisible(boolean param) throws COMException {
			try {
				if(param)
				{
					// The same index 0 and index 1 pairing as setLogVisible.
					OptionsUtil.changePreference(PreferenceOptions.ChartContents,
							IOptionConstants.VIEWER_CONTENTS_VALUES[0]);
				}
				else
				{
					OptionsUtil.changePreference(PreferenceOptions.ChartContents,
							IOptionConstants.VIEWER_CONTENTS_VALUES[1]);
				};
			} catch (BackingStoreException e) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
							CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionSetFailed.toString()));
			} catch(Throwable e) {
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
		}
	
		/**
		 * Displayed in the new display window
		 * @return
		 * @throws
		 */
		public boolean getTextVisible() throws COMException {
			try {	
				String currentBeep;
				try {
					currentBeep = OptionsUtil.checkPreference(PreferenceOptions.TextOutputContents);
				} catch (BackingStoreException e) {
					ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
					throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
								CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionGetFailed.toString()));
				}
				
				// Visible only when the stored string equals VIEWER_CONTENTS_VALUES[0].
				if (!currentBeep.equals(IOptionConstants.VIEWER_CONTENTS_VALUES[0]))
				{
					return false;
				}
				else
				{
					return true;
				}
			} catch(Throwable e) {
			
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
		// you can only get here if we have an unknown error, in which case we throw an exception
		return false;
		}
	
		/**
		 * Displayed in the new display window
		 * @param param
		 * @throws
		 */
		public void setTextVisible(boolean param) throws COMException {
			try {
				if(param)
				{
					// The same index 0 and index 1 pairing as setLogVisible.
					OptionsUtil.changePreference(PreferenceOptions.TextOutputContents,
							IOptionConstants.VIEWER_CONTENTS_VALUES[0]);
				}
				else
				{
					OptionsUtil.changePreference(PreferenceOptions.TextOutputContents,
							IOptionConstants.VIEWER_CONTENTS_VALUES[1]);
				};
			} catch (BackingStoreException e) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(),
							CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionSetFailed.toString()));
			} catch(Throwable e) {
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
		}
		//Viewer PrintBack

		/**
		 * Displayed in the new display window
		 * @return
		 * @throws
		 */
		public boolean getDisplayCommands() throws COMException {
			try {
				String currentBeep;
				try {
					currentBeep = OptionsUtil.checkPreference(PreferenceOptions.DisplayCommandsLog);
				} catch (BackingStoreException e) {
					ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
					throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
								CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionGetFailed.toString()));
				}

				// This property uses VIEWER_PRINTBACK_VALUES, not VIEWER_CONTENTS_VALUES. Only
				// index 0 reads as true.
				if (!currentBeep.equals(IOptionConstants.VIEWER_PRINTBACK_VALUES[0]))
				{
					return false;
				}
				else
				{
					return true;
				}
			} catch(Throwable e) {
	
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
		// you can only get here if we have an unknown error, in which case we throw an exception
		return false;
		}

		/**
		 * Displayed in the new display window
		 * @param param
		 * @throws
		 */
		public void setDisplayCommands(boolean param) throws COMException {
			try {
				if(param)
				{
					// true writes VIEWER_PRINTBACK_VALUES[0] and false writes index 1, matching
					// getDisplayCommands.
					OptionsUtil.changePreference(PreferenceOptions.DisplayCommandsLog,
							IOptionConstants.VIEWER_PRINTBACK_VALUES[0]);
				}
				else
				{
					OptionsUtil.changePreference(PreferenceOptions.DisplayCommandsLog,
							IOptionConstants.VIEWER_PRINTBACK_VALUES[1]);
				};
			} catch (BackingStoreException e) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
							CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionSetFailed.toString()));
			} catch(Throwable e) {
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
		}


		/**
		 * Returns the font used to print output titles 
		 * @return
		 * @throws
		 */
		public String getOutputTitleFont() throws COMException {	
			try {
				// The font name is returned exactly as stored.
				return OptionsUtil.checkPreference(PreferenceOptions.TitleFont);
			} catch (BackingStoreException e) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
							CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionGetFailed.toString()));
			} catch(Throwable e) {
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
			// you can only get here if we have an unknown error, in which case we throw an exception
			return "";
		}
	
		/**
		 * Sets the font used to print output titles
		 * @param param
		 * @throws
		 */
		public void setOutputTitleFont(String param) throws COMException {
			try {
				// IllegalArgumentException is reported with the outline-font message.
				OptionsUtil.changePreference(PreferenceOptions.TitleFont, param);
			} catch (IllegalArgumentException e) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
						CoreResUtil.getString(bundle, COMErrorCodes.IDS_OAE_BAD_OUTLINE_FONT.toString()));
			} catch (BackingStoreException e) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
								CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionSetFailed.toString()));
			} catch(Throwable e) {
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
			
		}
	
		/**
		 * Returns  the style of font to use for printing pure text 
		 * @return
		 * @throws
		 */
		public String getOutputTextFont() throws COMException {	
			try {
				// The font name is returned exactly as stored.
				return OptionsUtil.checkPreference(PreferenceOptions.TextOutputFont);	
			} catch (BackingStoreException e) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
							CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionGetFailed.toString()));
			} catch(Throwable e) {
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
			// you can only get here if we have an unknown error, in which case we throw an exception
			return "";
		}
	
		/**
		 * Sets the style of font to use for printing pure text
		 * @param param
		 * @throws
		 */
		public void setOutputTextFont(String param) throws COMException {
			try {
				// IllegalArgumentException is reported with the outline-font message.
				OptionsUtil.changePreference(PreferenceOptions.TextOutputFont, param);
			} catch (IllegalArgumentException e) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
						CoreResUtil.getString(bundle, COMErrorCodes.IDS_OAE_BAD_OUTLINE_FONT.toString()));
			} catch (BackingStoreException e) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
							CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionSetFailed.toString()));
			} catch(Throwable e) {
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
		}
	
		/**
		 * Returns the indicator of whether to autofit pivot tables  
		 * @return
		 * @throws
		 */
		public SpssAutofit getAutofit() throws COMException {	
			try {
				String autofit;
				try {
					autofit = OptionsUtil.checkPreference(PreferenceOptions.ColumnWidth);
				} catch (BackingStoreException e) {
					ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
					throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
								CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionGetFailed.toString()));
				}
				
				// index finishes at the matching position, or at
				// TABLES_COL_WIDTH_ADJUST_VALUES.length when nothing matches, and is passed to
				// SpssAutofit.getState either way.
				long index = 0;
				long n = IOptionConstants.TABLES_COL_WIDTH_ADJUST_VALUES.length;
				while(index < n)
				{
					if(autofit.equals(IOptionConstants.TABLES_COL_WIDTH_ADJUST_VALUES[(int) index]))
					{
						break;
					}
					index++;
				}
				return SpssAutofit.getState((int) index);
			} catch(Throwable e) {
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
			
			// you can only get here if we have an unknown error, in which case we throw an exception
			return SpssAutofit.INVALID;
		}
			
		/**
		 * Sets the indicator of whether to autofit pivot tables
		 * @param param
		 * @throws
		 */
		public void setAutofit(SpssAutofit param) throws COMException {
			try {
				OptionsUtil.changePreference(PreferenceOptions.ColumnWidth,
						IOptionConstants.TABLES_COL_WIDTH_ADJUST_VALUES[param.getIntValue()]);	
			} catch (BackingStoreException e) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
							CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionSetFailed.toString()));
			} catch(Throwable e) {
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
		}
	
		/**
		 * Defines the default format for exporting charts.
		 * @return
		 * @throws
		 */
		public String getDefaultChartExportFormat() throws COMException {
			try {			
					
				String currentChartGraphType = ExportUtils.checkPreference(ExportOptions.GraphExportType);
				
				// -1 marks "no match". Without a match the getter returns "" instead of throwing.
				int defaultValue = -1;
	
				for(int i = 0; i<IExportOptionConstants.GRAPH_COMBO_ELEMENT_VALUES.length; i++)
				{
					// GRAPH_COMBO_ELEMENT_VALUES and GRAPH_EXPORT_TYPES are read at the same
					// index, so the two arrays must stay in the same order and have equal lengths.
					// The stored value is compared ignoring case.
					if(currentChartGraphType.equalsIgnoreCase(IExportOptionConstants.GRAPH_COMBO_ELEMENT_VALUES[i]))
					{
						defaultValue = i;
						break;
					}
				}
				if(defaultValue != -1)
					return IExportOptionConstants.GRAPH_EXPORT_TYPES[defaultValue];
				else
					return "";
	
			} catch (BackingStoreException be) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
							CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionGetFailed.toString()));
			} catch(Throwable e) {
				
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
		
		// you can only get here if we have an unknown error, in which case we throw an exception
		return "";
		}
	
		/**
		 *Defines the default format for exporting charts.
		 * @param param
		 * @throws
		 */
		public void setDefaultChartExportFormat(String param) throws COMException {
			// Null and empty input are rejected before the loop, because the loop calls
			// equalsIgnoreCase on param itself.
			if( param == null || param.equals("") )
			{
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
								CoreResUtil.getString(bundle, COMErrorCodes.IDS_OAE_BAD_CHART_EXPORT_FORMAT.toString()));
			}
	
			int defaultValue = -1;
	
			// The format name is matched ignoring case against GRAPH_EXPORT_TYPES, and the value
			// actually stored is taken from GRAPH_COMBO_ELEMENT_VALUES at the same index. This is
			// the reverse of the getter's mapping.
			for(int i = 0; i<IExportOptionConstants.GRAPH_EXPORT_TYPES.length; i++)
			{
				if(param.equalsIgnoreCase(IExportOptionConstants.GRAPH_EXPORT_TYPES[i]))
				{
					defaultValue = i;
					break;
				}
			}
			if(defaultValue != -1)
			{
				String defaultValueToBeSet = IExportOptionConstants.GRAPH_COMBO_ELEMENT_VALUES[defaultValue];
				try {
					ExportUtils.changePreference(ExportOptions.GraphExportType,
							defaultValueToBeSet);	
				} catch (IllegalArgumentException e) {
					ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
					throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
							CoreResUtil.getString(bundle, COMErrorCodes.IDS_OAE_BAD_CHART_EXPORT_FORMAT.toString()));
				} catch (BackingStoreException e) {
					ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
					throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
								CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionSetFailed.toString()));
				} catch(Throwable e) {
					COMExceptionUtil.handleGenericSpsswinError(e);
				}
				
			}
			else
			{
				// A name that matches no known export type gets the same bad-format error as null
				// or empty input.
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
								CoreResUtil.getString(bundle, COMErrorCodes.IDS_OAE_BAD_CHART_EXPORT_FORMAT.toString()));
			}
		}
	
		/**
		 * Defines the alignment of titles. One of SpssAlign *
		 * @return
		 * @throws
		 */
		public SpssAlign getTitleAlign() throws COMException {
			try {	
				String align;
				try {
					align = OptionsUtil.checkPreference(PreferenceOptions.TitleJustification);
				} catch (BackingStoreException b) {
					ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
					throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
								CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionGetFailed.toString())); 					
				}
				
				// The loop leaves index at the match, or at VIEWER_JUSTIFICATION_VALUES.length
				// when the stored string is unknown, and that value goes to SpssAlign.getState.
				long index = 0;
				long n = IOptionConstants.VIEWER_JUSTIFICATION_VALUES.length;
				while(index < n)
				{
					if(align.equals(IOptionConstants.VIEWER_JUSTIFICATION_VALUES[(int) index]))
					{
						break;
					}
					index++;
				}
				return SpssAlign.getState((int) index);
			} catch(Throwable e) {
			
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
		//	you can only get here if we have an unknown error, in which case we throw an exception
		return SpssAlign.INVALID;
		}
	
		/**
		 * Defines the alignment of titles. One of SpssAlign
		 * @param param
		 * @throws
		 */
		public void setTitleAlign(SpssAlign param) throws COMException {
			try {
				// param.getIntValue() indexes VIEWER_JUSTIFICATION_VALUES directly, so SpssAlign's
				// int values must line up with that array's order. This holds for every alignment
				// setter below.
				OptionsUtil.changePreference(PreferenceOptions.TitleJustification,
						IOptionConstants.VIEWER_JUSTIFICATION_VALUES[param.getIntValue()]);
			} catch (BackingStoreException b) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
								CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionSetFailed.toString())); 
			} catch (Throwable e) {
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
		}
	
		/**
		 * Defines the alignment of warnings. One of SpssAlign
		 * @return
		 * @throws
		 */
		public SpssAlign getWarningAlign() throws COMException {
			try {		
				String align;
				try {
					align = OptionsUtil.checkPreference(PreferenceOptions.WarningsJustification);
				} catch (BackingStoreException b) {
					ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
					throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
								CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionGetFailed.toString())); 					
				}
				
				// Same lookup as getTitleAlign; an unknown string gives index equal to the array
				// length.
				long index = 0;
				long n = IOptionConstants.VIEWER_JUSTIFICATION_VALUES.length;
				while(index < n)
				{
					if(align.equals(IOptionConstants.VIEWER_JUSTIFICATION_VALUES[(int) index]))
					{
						break;
					}
					index++;
				}
				return SpssAlign.getState((int) index);
			} catch(Throwable e) {
			
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
		// you can only get here if we have an unknown error, in which case we throw an exception
		return SpssAlign.INVALID;
		}
	
		/**
		 * Defines the alignment of warnings. One of SpssAlign
		 * @param param
		 * @throws
		 */
		public void setWarningAlign(SpssAlign param) throws COMException {		
			try {
				// getIntValue() is used as an index into VIEWER_JUSTIFICATION_VALUES.
				OptionsUtil.changePreference(PreferenceOptions.WarningsJustification,
						IOptionConstants.VIEWER_JUSTIFICATION_VALUES[param.getIntValue()]);
			} catch (BackingStoreException b) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
								CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionSetFailed.toString())); 
			} catch(Throwable e) {
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
		}
	
		/**
		 * Defines the alignment of notes. One of SpssAlign
		 * @return
		 * @throws
		 */
		public SpssAlign getNoteAlign() throws COMException {
			try {
	
				String align;
				try {
					align = OptionsUtil.checkPreference(PreferenceOptions.NotesJustification);
				} catch (BackingStoreException b) {
					ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
					throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
								CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionGetFailed.toString())); 					
				}
				
				// Same lookup as getTitleAlign; an unknown string gives index equal to the array
				// length.
				long index = 0;
				long n = IOptionConstants.VIEWER_JUSTIFICATION_VALUES.length;
				while(index < n)
				{
					if(align.equals(IOptionConstants.VIEWER_JUSTIFICATION_VALUES[(int) index]))
					{
						break;
					}
					index++;
				}
				return SpssAlign.getState((int) index);
			} catch(Throwable e) {
			
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
		
		// you can only get here if we have an unknown error, in which case we throw an exception
		return SpssAlign.INVALID;
		}
	
		/**
		 * Defines the alignment of notes. One of SpssAlign
		 * @param param
		 * @throws
		 */
		public void setNoteAlign(SpssAlign param) throws COMException {
			try {
				// getIntValue() is used as an index into VIEWER_JUSTIFICATION_VALUES.
				OptionsUtil.changePreference(PreferenceOptions.NotesJustification,
						IOptionConstants.VIEWER_JUSTIFICATION_VALUES[param.getIntValue()]);
			} catch (BackingStoreException b) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
							CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionSetFailed.toString())); 
			} catch(Throwable e) {
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
		}
	
		/**
		 * Defines the alignment of charts. One of SpssAlign
		 * @return
		 * @throws
		 */
		public SpssAlign getChartAlign() throws COMException {
			try {	
	
				String align;
				try {
					align = OptionsUtil.checkPreference(PreferenceOptions.ChartJustification);
				} catch (BackingStoreException b) {
					ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
					throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
							CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionGetFailed.toString())); 					
				}
				
				// Same lookup as getTitleAlign; an unknown string gives index equal to the array
				// length.
				long index = 0;
				long n = IOptionConstants.VIEWER_JUSTIFICATION_VALUES.length;
				while(index < n)
				{
					if(align.equals(IOptionConstants.VIEWER_JUSTIFICATION_VALUES[(int) index]))
					{
						break;
					}
					index++;
				}
				return SpssAlign.getState((int) index);
			} catch(Throwable e) {
			
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
		// you can only get here if we have an unknown error, in which case we throw an exception
		return SpssAlign.INVALID;
		}
	
		/**
		 * Defines the alignment of charts. One of SpssAlign
		 * @param param
		 * @throws
		 */
		public void setChartAlign(SpssAlign param) throws COMException {
			try {
				// getIntValue() is used as an index into VIEWER_JUSTIFICATION_VALUES.
				OptionsUtil.changePreference(PreferenceOptions.ChartJustification,
						IOptionConstants.VIEWER_JUSTIFICATION_VALUES[param.getIntValue()]);
			} catch (BackingStoreException b) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
							CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionSetFailed.toString())); 
			} catch(Throwable e) {
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
		}
	
		/**
		 * Defines the alignment of pivot tables. One of SpssAlign
		 * @return
		 * @throws
		 */
		public SpssAlign getTableAlign() throws COMException {
			try {	
				String align;
				try {
					align = OptionsUtil.checkPreference(PreferenceOptions.PivotTableJustification);
				} catch (BackingStoreException b) {
					ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
					throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
							CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionGetFailed.toString())); 					
				}
				
				// Same lookup as getTitleAlign; an unknown string gives index equal to the array
				// length.
				long index = 0;
				long n = IOptionConstants.VIEWER_JUSTIFICATION_VALUES.length;
				while(index < n)
				{
					if(align.equals(IOptionConstants.VIEWER_JUSTIFICATION_VALUES[(int) index]))
					{
						break;
					}
					index++;
				}
				return SpssAlign.getState((int) index);
			} catch(Throwable e) {
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
			// you can only get here if we have an unknown error, in which case we throw an exception
			return SpssAlign.INVALID;
		}
		
		/**
		 * Defines the alignment of pivot tables. One of SpssAlign
		 * @param param
		 * @throws
		 */
		public void setTableAlign(SpssAlign param) throws COMException {
			try {
				// getIntValue() is used as an index into VIEWER_JUSTIFICATION_VALUES.
				OptionsUtil.changePreference(PreferenceOptions.PivotTableJustification,
						IOptionConstants.VIEWER_JUSTIFICATION_VALUES[param.getIntValue()]);
			} catch (BackingStoreException b) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
							CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionSetFailed.toString())); 
			
			} catch(Throwable e) {
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
		}
	
		/**
		 * Returns the alignment of non-native tables
		 * @return
		 * @throws
		 */
		public SpssAlign getForeignAlign() throws COMException {
			
			try {
				String align;
				try {
					align = OptionsUtil.checkPreference(PreferenceOptions.GenericJustification);
				} catch (BackingStoreException b) {
					ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
					throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
							CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionGetFailed.toString())); 					
				}
				
				// Same lookup as getTitleAlign; an unknown string gives index equal to the array
				// length.
				long index = 0;
				long n = IOptionConstants.VIEWER_JUSTIFICATION_VALUES.length;
				while(index < n)
				{
					if(align.equals(IOptionConstants.VIEWER_JUSTIFICATION_VALUES[(int) index]))
					{
						break;
					}
					index++;
				}
				return SpssAlign.getState((int) index);
			} catch(Throwable e) {
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
			// you can only get here if we have an unknown error, in which case we throw an exception
			return SpssAlign.INVALID;
		}
	
		/**
		 * Sets the alignment of non-native tables
		 * @param param
		 * @throws
		 */
		public void setForeignAlign(SpssAlign param) throws COMException {
			try {
				// getIntValue() is used as an index into VIEWER_JUSTIFICATION_VALUES.
				OptionsUtil.changePreference(PreferenceOptions.GenericJustification,
						IOptionConstants.VIEWER_JUSTIFICATION_VALUES[param.getIntValue()]);
			} catch (BackingStoreException b) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
							CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionSetFailed.toString()));
			} catch(Throwable e) {	
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
		}
	
		/**
		 * Defines the type of primary output document. See SpssOutputType
		 * @return
		 * @throws
		 */
		public SpssOutputType getOutputType() throws COMException {
			// not supported
			ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			// Always throws, whatever the current state.
			throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
					CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_MethodNotSupported.toString()));
		}
	
		/**
		 * Defines the type of the primary output document. Default is viewer. See SpssOutputType
		 * @param param
		 * @throws
		 */
		public void setOutputType(SpssOutputType param) throws COMException {
			// not supported
			ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			// Always throws; param is never read.
			throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
					CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_MethodNotSupported.toString()));
		}
	
		/**
		 * Returns the type of output document to which procedures currently send output.
		 * @return
		 * @throws
		 */
		public SpssOutputType getCurrentOutputType() throws COMException {
			// not supported
			ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			// Always throws, whatever the current state.
			throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
					CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_MethodNotSupported.toString()));
		}
	
		/**
		 * Sets the the type of output document to which procedures currently send output.
		 * @param param
		 * @throws
		 */
		public void setCurrentOutputType(SpssOutputType param) throws COMException {
			// not supported
			ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
			// Always throws; param is never read.
			throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
					CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_MethodNotSupported.toString()));
		}
		
		
		/**
		 * Whether to export footnotes and captions when exporting to Word/RTF Format
		 * @return
		 */
		public boolean getExportFootnotesAndCaptions() {
			// Read directly from the preference node with no COM error wrapping. An unset key
			// reads as true.
			return PrefsMgr.getPrefsMgr().getUIUserPrefs().node("export_options").node("word_rtf_export_options").getBoolean("word_rtf_footnote_caption", true);
		}

		/**
		 * Whether to export footnotes and captions when exporting to Word/RTF Format
		 * @param value
		 */
		public void setExportFootnotesAndCaptions(boolean value) {
			// Writes straight to the preference node. No flush is done here, and no COM error
			// mapping is applied.
			PrefsMgr.getPrefsMgr().getUIUserPrefs().node("export_options").node("word_rtf_export_options").putBoolean("word_rtf_footnote_caption", value);
		}

		/**
		 * Whether to export all layers when exporting from COM scripting
		 * @return
		 */
		public boolean getExportAllLayers() {
			// An unset key reads as false.
			return PrefsMgr.getPrefsMgr().getUIUserPrefs().node("export_options").node("com_scripting_export_options").getBoolean("com_scripting_export_all_layer", false);
		}

		/**
		 * Whether to export all layers when exporting from COM scripting
		 * @param value
		 */
		public void setExportAllLayers(boolean value) {
			// Writes straight to the preference node with no COM error mapping.
			PrefsMgr.getPrefsMgr().getUIUserPrefs().node("export_options").node("com_scripting_export_options").putBoolean("com_scripting_export_all_layer", value);
		}

		/**
		 * Maps the stored delimiter string to its position in TXT_PLAIN_PIVOT_TABLE_FORMAT_VALUES.
		 * An unknown string gives the array length as the index.
		 */
		public SpssExportTextDelimiter getExportTextDelimiter() throws COMException {
			try {
				String param;
				try {
					param = ExportUtils.checkPreference(ExportOptions.TXTPlainTabsOrSpaces);
				} catch (BackingStoreException b) {
					ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
					throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
							CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionGetFailed.toString())); 					
				}
	
				long index = 0;
				long n = IExportOptionConstants.TXT_PLAIN_PIVOT_TABLE_FORMAT_VALUES.length;
				while(index < n)
				{
					if(param.equals(IExportOptionConstants.TXT_PLAIN_PIVOT_TABLE_FORMAT_VALUES[(int) index]))
					{
						break;
					}
					index++;
				}
				return SpssExportTextDelimiter.getState((int)index);
			}catch(Throwable e) {
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
			// You can only get here if we have an unknown error. In which case, we throw an exception.
			return SpssExportTextDelimiter.INVALID;
		}
	
		public void setExportTextDelimiter(SpssExportTextDelimiter param1) throws COMException {
			try {
				// getIntValue() must be a valid index into TXT_PLAIN_PIVOT_TABLE_FORMAT_VALUES.
				ExportUtils.changePreference(ExportOptions.TXTPlainTabsOrSpaces, 
					IExportOptionConstants.TXT_PLAIN_PIVOT_TABLE_FORMAT_VALUES[param1.getIntValue()]);
			} catch (IllegalArgumentException e) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
						CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_InvalidExportTextDelimiter.toString()));
			} catch (BackingStoreException b) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
						CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionSetFailed.toString())); 
			} catch(Throwable e) {
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
		}
	
		/**
		 * Maps the stored column-width type to its position in TXT_PLAIN_COLUMN_WIDTH_VALUES. An
		 * unknown string gives the array length as the index.
		 */
		public SpssCellFormatting getExportTextCellFormatting()
				throws COMException {
			try {
				String align;
				try {
					align = ExportUtils.checkPreference(ExportOptions.TXTPlainColumnWidthType);
				} catch (BackingStoreException b) {
					ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
					throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
							CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionGetFailed.toString())); 					
				}
				
				long index = 0;
				long n = IExportOptionConstants.TXT_PLAIN_COLUMN_WIDTH_VALUES.length;
				while(index < n)
				{
					if(align.equals(IExportOptionConstants.TXT_PLAIN_COLUMN_WIDTH_VALUES[(int) index]))
					{
						break;
					}
					index++;
				}
				return SpssCellFormatting.getState((int) index);
				
			} catch(Throwable e) {
			
				COMExceptionUtil.handleGenericSpsswinError(e);
			}	
			// you can only get here if we have an unknown error, in which case we throw an exception
			return SpssCellFormatting.INVALID;
		}
	
		public void setExportTextCellFormatting(
				SpssCellFormatting param1) throws COMException {
			try {
				// getIntValue() must be a valid index into TXT_PLAIN_COLUMN_WIDTH_VALUES.
				ExportUtils.changePreference(ExportOptions.TXTPlainColumnWidthType, 
					IExportOptionConstants.TXT_PLAIN_COLUMN_WIDTH_VALUES[param1.getIntValue()]);
			} catch (IllegalArgumentException e) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
						CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_InvalidExportTextCellFormatting.toString()));
			} catch (BackingStoreException b) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
						CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionSetFailed.toString())); 
			} catch(Throwable e) {
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
		}
	
		public long getExportTextColumnWidth() throws COMException {
			try {
				String sParam;
				try {
					sParam = ExportUtils.checkPreference(ExportOptions.TXTPlainNoOfChars);
				} catch (BackingStoreException b) {
					ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
					throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
							CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionGetFailed.toString())); 					
				}
			
				// The stored text must parse as a long. For example "80" gives 80, while text that
				// is not a number raises NumberFormatException, which goes to the generic handler.
				return new Long(sParam).longValue();
			}catch(Throwable e) {
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
			// you can only get here if we have an unknown error, in which case we throw an exception
			return 0;
		}

		public void setExportTextColumnWidth(long param1) throws COMException {
			try {
				// Long.toString writes plain decimal, which the getter parses back. No range check
				// is made here; only an IllegalArgumentException from the store reports an invalid
				// width.
				ExportUtils.changePreference(ExportOptions.TXTPlainNoOfChars, 
					Long.toString(param1));
			} catch (IllegalArgumentException e) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
						CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_InvalidExportTextColumnWidth.toString()));
			} catch (BackingStoreException b) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
						CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionSetFailed.toString())); 
			} catch(Throwable e) {	
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
		}

		public String getExportTextRowSeparator() throws COMException {
			try {
				// The separator string is returned exactly as stored.
				return ExportUtils.checkPreference(ExportOptions.TXTPlainRowBorderChar);
			} catch (BackingStoreException b) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
						CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionGetFailed.toString())); 					
			} catch(Throwable e) {
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
			// you can only get here if we have an unknown error, in which case we throw an exception
			return "";
		}

		public void setExportTextRowSeparator(String param1)
				throws COMException {
			try {
				// The string is passed through unchanged. Only an IllegalArgumentException from
				// the store maps to the invalid-row-separator error.
				ExportUtils.changePreference(ExportOptions.TXTPlainRowBorderChar, param1);
			} catch (IllegalArgumentException e) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
						CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_InvalidExportTextRowSeparator.toString()));
			} catch (BackingStoreException b) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
						CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionSetFailed.toString())); 
			} catch(Throwable e) {	
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
		}

		public String getExportTextColumnSeparator() throws COMException {
			try {
				// The separator string is returned exactly as stored.
				return ExportUtils.checkPreference(ExportOptions.TXTPlainColBorderChar);
			} catch (BackingStoreException b) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
						CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionGetFailed.toString())); 					
			} catch(Throwable e) {
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
			// you can only get here if we have an unknown error, in which case we throw an exception
			return "";
		}

		public void setExportTextColumnSeparator(String param1)
				throws COMException {
			try {
				// The string is passed through unchanged. Only an IllegalArgumentException from
				// the store maps to the invalid-column-separator error.
				ExportUtils.changePreference(ExportOptions.TXTPlainColBorderChar,param1);
			} catch (IllegalArgumentException e) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
						CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_InvalidExportTextColumnSeparator.toString()));
			} catch (BackingStoreException b) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
						CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionSetFailed.toString())); 
			} catch(Throwable e) {	
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
	
		}

		public boolean getExportTextTableBreaks() throws COMException {
			try {
				String param;
				try {
					param = ExportUtils.checkPreference(ExportOptions.TXTPlainInsertPageBreak);
				} catch (BackingStoreException b) {
					ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
					throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
						CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionGetFailed.toString())); 					
				}
				
				// Only the exact, case-sensitive "Yes" reads as true.
				if (!param.equals("Yes"))
				{
					return false;
				}
				else
				{
					return true;
				}
			} catch(Throwable e) {
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
			// you can only get here if we have an unknown error, in which case we throw an exception
			return false;
		}
		public void setExportTextTableBreaks(boolean param1)
				throws COMException {
			try {
				// true stores "Yes" and false stores "No". These literals must match the getter's
				// check.
				if(param1)
				{
					ExportUtils.changePreference(ExportOptions.TXTPlainInsertPageBreak, "Yes");
				}
				else
				{
					ExportUtils.changePreference(ExportOptions.TXTPlainInsertPageBreak, "No");
				}
			} catch (BackingStoreException b) {
				ResourceBundle bundle = CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), CoreResUtil.getLocale());
				throw new COMException(COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue(), 
							CoreResUtil.getString(bundle, COMErrorCodes.ERR_COM_OptionSetFailed.toString())); 
			} catch(Throwable e) {
				COMExceptionUtil.handleGenericSpsswinError(e);
			}
		}
	}
