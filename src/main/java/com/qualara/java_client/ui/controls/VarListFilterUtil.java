/*
 * Builds the message shown to the user when variables are refused by a target variable list's
 * filters, returning null when none applies. getVarListFilterErrorMessage walks each variable
 * against each filter held by the list and stops at the first SpssVarFilter that rejects one. For
 * a single-setting filter the message names what the filter wants, taken from the lowest checked
 * bit of its value mask. For a multiple-setting filter it instead describes the rejected variable
 * by measurement level and by storage or format kind.
 */
package com.qualara.java_client.ui.controls;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.SpssMRVariable;
import com.qualara.java_client.ui.resources.ResUtil;

/**
 * Utility to check if the given variables can be accepted by the List as per the supplied filters
 * Returns as string the error message to show to the user if anything doesnot match
 */
public class VarListFilterUtil {

   /**
    * Returns the first message found, tested in variable order and then filter order. Only a
    * TargetVariableList is checked; any other list, and a variable that no SpssVarFilter rejects,
    * leaves the result null.
    */
   public static String getVarListFilterErrorMessage(VariableList varList, ISpssVariable[] vars) {
      String errMsg = null;
      if (varList instanceof TargetVariableList) {    // for targetlist
         for (ISpssVariable var : vars) {
            for (IVarFilter filter : varList.mVarFilters) {
               // Filters of other IVarFilter types are skipped here even when they would reject
               // the variable, so they never produce a message.
               if (filter instanceof SpssVarFilter && !filter.canIncludeVariable(var)) {
                  SpssVarFilter spssFilter = (SpssVarFilter) filter;
                  // A lone variable dropped on a single-item target that already holds an entry
                  // gets the swap message, which takes precedence over any type or measurement
                  // wording.
                  if (vars.length == 1 && ((TargetVariableList) varList).getTargetType() == TargetVariableList.TargetListType.single_item && varList.getModel().getSize() > 0) {
                     // The variable's name is put into the resource text using the application
                     // locale.
                     errMsg = String.format(
                           ComponentState.getSPSSLocale(),
                           ResUtil.getCommonDlgString("ERR_CANNOT_SWAP_VAR_WRONG_TYPE_MEASUREMENT"),
                           var.getName());
                     // Leaves the filter loop; the non-null message then ends the variable loop
                     // and is returned at once.
                     break;
                  }
                  int valFilter = spssFilter.getValFilter();
                  boolean dateInTimeFormat = spssFilter.isDateInTimeFormat();
                  // A single-setting filter is described by what it accepts or excludes, not by
                  // the variable's own properties.
                  if (!spssFilter.isMultipleFilter()) { // variable should either be of the given measurement level
                     // The exclude flag picks the plain key, and the "ONLY" key is used otherwise,
                     // so one bit serves both wordings.
                     boolean excludeFilter = spssFilter.isExcludeFilterSet();
                     // Bits are tested from 0x1 upward and the first set bit alone decides the
                     // message. For example, a mask of 0x5 has the ordinal bit 0x1 and the scale
                     // bit 0x4 set, and it yields only the ordinal message. A mask with none of
                     // the listed bits leaves errMsg null, and the next filter is tried.
                     if ((valFilter & 0x1) == 0x1)
                        errMsg = ResUtil.getCommonDlgString(excludeFilter ? "ERR_FILTER_ORDINAL_MSG" : "ERR_FILTER_ONLY_ORDINAL_MSG");
                     else if ((valFilter & 0x2) == 0x2)
                        errMsg = ResUtil.getCommonDlgString(excludeFilter ? "ERR_FILTER_NOMINAL_MSG" : "ERR_FILTER_ONLY_NOMINAL_MSG");
                     else if ((valFilter & 0x4) == 0x4)
                        errMsg = ResUtil.getCommonDlgString(excludeFilter ? "ERR_FILTER_SCALE_MSG" : "ERR_FILTER_ONLY_SCALE_MSG");
                     // or it should be of the string type
                     else if ((valFilter & 0x8) == 0x8)
                        errMsg = ResUtil.getCommonDlgString(excludeFilter ? "ERR_FILTER_STRING_MSG" : "ERR_FILTER_ONLY_STRING_MSG");
                     // or it should be of the integer type
                     else if ((valFilter & 0x10) == 0x10)
                        errMsg = ResUtil.getCommonDlgString(excludeFilter ? "ERR_FILTER_INTEGER_MSG" :
                              "ERR_FILTER_ONLY_INTEGER_MSG");
                     // or it should be of the date type
                     else if ((valFilter & 0x20) == 0x20) {
                        // For a date filter in time format the wording swaps: excluding shows the
                        // date and datetime key, and requiring shows the plain date key.
                        if (dateInTimeFormat)   // show date and datetime message, for times filter showing time
                           errMsg = ResUtil.getCommonDlgString(excludeFilter ? "ERR_FILTER_ONLY_DATE_DATETIME_MSG" : "ERR_FILTER_DATE_MSG");
                        else
                           errMsg = ResUtil.getCommonDlgString(excludeFilter ? "ERR_FILTER_DATE_MSG" : "ERR_FILTER_ONLY_DATE_MSG");
                     } else if ((valFilter & 0x40) == 0x40)
                        errMsg = ResUtil.getCommonDlgString(
                              excludeFilter ? "ERR_FILTER_TIME_MSG" : "ERR_FILTER_ONLY_TIME_MSG");
                        // or it should be of one of the complex types
                     else if ((valFilter & 0x80) == 0x80)
                        errMsg = ResUtil.getCommonDlgString(excludeFilter ? "ERR_FILTER_ORDINAL_STRING_MSG" : "ERR_FILTER_ONLY_ORDINAL_STRING_MSG");
                     else if ((valFilter & 0x100) == 0x100)
                        errMsg = ResUtil.getCommonDlgString(excludeFilter ? "ERR_FILTER_ORDINAL_INTEGER_MSG" : "ERR_FILTER_ONLY_ORDINAL_INTEGER_MSG");
                     else if ((valFilter & 0x200) == 0x200)
                        errMsg = ResUtil.getCommonDlgString(excludeFilter ? "ERR_FILTER_ORDINAL_DATE_MSG" : "ERR_FILTER_ONLY_ORDINAL_DATE_MSG");
                     else if ((valFilter & 0x400) == 0x400)
                        errMsg = ResUtil.getCommonDlgString(excludeFilter ? "ERR_FILTER_ORDINAL_TIME_MSG" : "ERR_FILTER_ONLY_ORDINAL_TIME_MSG");

                     else if ((valFilter & 0x800) == 0x800)
                        errMsg = ResUtil.getCommonDlgString(excludeFilter ? "ERR_FILTER_NOMINAL_STRING_MSG" : "ERR_FILTER_ONLY_NOMINAL_STRING_MSG");
                     else if ((valFilter & 0x1000) == 0x1000)
                        errMsg = ResUtil.getCommonDlgString(excludeFilter ? "ERR_FILTER_NOMINAL_INTEGER_MSG" : "ERR_FILTER_ONLY_NOMINAL_INTEGER_MSG");
                     else if ((valFilter & 0x2000) == 0x2000)
                        errMsg = ResUtil.getCommonDlgString(excludeFilter ? "ERR_FILTER_NOMINAL_DATE_MSG" : "ERR_FILTER_ONLY_NOMINAL_DATE_MSG");
                     else if ((valFilter & 0x4000) == 0x4000)
                        errMsg = ResUtil.getCommonDlgString(excludeFilter ? "ERR_FILTER_NOMINAL_TIME_MSG" : "ERR_FILTER_ONLY_NOMINAL_TIME_MSG");

                     else if ((valFilter & 0x8000) == 0x8000)
                        errMsg = ResUtil.getCommonDlgString(excludeFilter ? "ERR_FILTER_SCALE_STRING_MSG" : "ERR_FILTER_ONLY_SCALE_STRING_MSG");
                     else if ((valFilter & 0x10000) == 0x10000)
                        errMsg = ResUtil.getCommonDlgString(excludeFilter ? "ERR_FILTER_SCALE_INTEGER_MSG" : "ERR_FILTER_ONLY_SCALE_INTEGER_MSG");
                     else if ((valFilter & 0x20000) == 0x20000)
                        errMsg = ResUtil.getCommonDlgString(excludeFilter ? "ERR_FILTER_SCALE_DATE_MSG" : "ERR_FILTER_ONLY_SCALE_DATE_MSG");
                     else if ((valFilter & 0x40000) == 0x40000)
                        errMsg = ResUtil.getCommonDlgString(excludeFilter ? "ERR_FILTER_SCALE_TIME_MSG" : "ERR_FILTER_ONLY_SCALE_TIME_MSG");
                  } else {
                     // must be one of the allowed string types
                     boolean stringMeas = var.getType() > 0;

                     // or it should be of one of the allowed date types
                     FormatType fmtType = var.getFormat().getFormatType();
                     // Only these three format types count as time for the messages below.
                     boolean isTimeFormat = (fmtType == FormatType.TIME || fmtType == FormatType.MTIME || fmtType == FormatType.DTIME);
                     // A date or time format that is not one of the three time types is classed as
                     // a date.
                     boolean dateMeas = (fmtType.isDateOrTimeFormat() && !isTimeFormat);

                     // The displayed level is used, so the message matches what the user sees in
                     // the list.
                     MeasurementLevel varMeas = var.getDisplayMeasurementLevel();
                     // A multiple-response variable is tested first and gets its own message
                     // whatever its level or format.
                     if (var instanceof SpssMRVariable) {    // checking MR vars
                        errMsg = ResUtil.getCommonDlgString("ERR_FILTER_MR_VARS_MSG");
                     } else if (varMeas == MeasurementLevel.nominal) {
                        // Within each level the checks run string first, then time, then date, and
                        // anything left is reported as integer. A positive type value counts as
                        // string, so a string variable with a date format still gets the string
                        // message.
                        if (stringMeas) {
                           errMsg = ResUtil.getCommonDlgString("ERR_FILTER_NOMINAL_STRING_MSG");
                        } else if (isTimeFormat) {
                           errMsg = ResUtil.getCommonDlgString("ERR_FILTER_NOMINAL_TIME_MSG");
                        } else if (dateMeas) {
                           errMsg = ResUtil.getCommonDlgString("ERR_FILTER_NOMINAL_DATE_MSG");
                        } else {
                           errMsg = ResUtil.getCommonDlgString("ERR_FILTER_NOMINAL_INTEGER_MSG");
                        }
                     } else if (varMeas == MeasurementLevel.ordinal) {
                        if (stringMeas) {
                           errMsg = ResUtil.getCommonDlgString("ERR_FILTER_ORDINAL_STRING_MSG");
                        } else if (isTimeFormat) {
                           errMsg = ResUtil.getCommonDlgString("ERR_FILTER_ORDINAL_TIME_MSG");
                        } else if (dateMeas) {
                           errMsg = ResUtil.getCommonDlgString("ERR_FILTER_ORDINAL_DATE_MSG");
                        } else {
                           errMsg = ResUtil.getCommonDlgString("ERR_FILTER_ORDINAL_INTEGER_MSG");
                        }
                     } else if (varMeas == MeasurementLevel.scale || varMeas == MeasurementLevel.unknown) {
                        if (stringMeas) {
                           errMsg = ResUtil.getCommonDlgString("ERR_FILTER_SCALE_STRING_MSG");
                        } else if (isTimeFormat) {
                           errMsg = ResUtil.getCommonDlgString("ERR_FILTER_SCALE_TIME_MSG");
                        } else if (dateMeas) {
                           errMsg = ResUtil.getCommonDlgString("ERR_FILTER_SCALE_DATE_MSG");
                        } else {
                           errMsg = ResUtil.getCommonDlgString("ERR_FILTER_SCALE_INTEGER_MSG");
                        }
                     }
                  }
               }
               // break as soon as we get first filter that error message
               if (errMsg != null)
                  break;
            }
            // return error message immediately
            if (errMsg != null)
               return errMsg;
         }
      }
      // Null when the list is not a target list, when there are no variables, or when no filter
      // gave a message.
      return errMsg;
   }
}
