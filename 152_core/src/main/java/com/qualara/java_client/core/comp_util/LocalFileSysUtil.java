package com.qualara.java_client.core.comp_util;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/*************
 * Utility methods for manipulating information in the local file system.
 */
public class LocalFileSysUtil
{
  /**
   * Lazy singleton; getLocalFileSysUtil is not synchronized.
   */
  private static LocalFileSysUtil  sUtil  =  null;

  private String  mLeadPattern = null;
  private String  mTrailPattern = null;

  /*************
   * Establishes a static instance of the class, if necessary, and returns it.
   * Constructs a new object of the class, if necessary.
   * If one already exists, it is returned.
   */
  public static LocalFileSysUtil  getLocalFileSysUtil()
  {
    if (sUtil == null) {
      sUtil = new LocalFileSysUtil();
    }
    
    return sUtil;
  }
  

  /*************
   * Constructs the object.
   */
  private LocalFileSysUtil()
  {
    // Constructor is private, so that this class cannot be instantiated elsewhere.
    // Environment variable pattern: %NAME% on Windows, $NAME elsewhere.
    if (File.separatorChar == '\\') {
      mLeadPattern = "%";
      mTrailPattern = "%";
    } else {
      mLeadPattern = "$";
      mTrailPattern = "";
    }
  }
  
  /*************
   * Get a canonical path string from the given string, which may include embedded
   * environment variables.
   * @param spec
   * @param workingDirectory not used
   * @return Fully expanded canonical path string, or the original spec if
   * the canonical path could not be determined.
   */
  public String  ExpandFileSpec(String spec, String workingDirectory)
  {
    File    f;

    // Environment variables are expanded before canonicalisation so the result names the real
    // location.
    String  strExpanded = ExpandEnvVars(spec);
    f = new File(strExpanded);

    // Resolve to the canonical path; fall back to the original spec
    try {
      strExpanded = f.getCanonicalPath();
    }
    catch (IOException e) {
      // On error the unexpanded spec is returned, not the partly expanded one.
      strExpanded = spec;
    }
    return strExpanded;
  }


  /*************
   * Replaces any substrings in str containing environment variable names
   * with the actual value corresponding to the environment variable.
   * Environment variable names must conform to the platform-specific
   * environment variable pattern in str.
   * Variables with no value currently defined are left in place.
   * @param str
   * @return Expanded version of the given string.
   */
  public String ExpandEnvVars(String str)
  {
    String result = str;
    Map<String,String> envVars = System.getenv();

    Set envVarsEntries = envVars.entrySet();

    if(File.separatorChar == '\\') {

      StringBuffer workingStringBuffer = new StringBuffer(str);

      int iStart, iEnd;

      iStart = 0;
      // Undefined variables advance iStart by one, so "%X%" is kept and the search resumes inside
      // it; replaced text is scanned again, so a value containing "%" may be expanded in turn.
      while ((iStart = workingStringBuffer.indexOf(mLeadPattern, iStart)) >= 0) {

        // The closing "%" must follow the opening one; a lone "%" ends the scan.
        if ((iEnd = workingStringBuffer.indexOf(mTrailPattern, iStart + 1)) > 0) {

          String additionalFolders = System.getenv(workingStringBuffer.substring(iStart+1, iEnd));

          if (additionalFolders != null) {
            workingStringBuffer.replace(iStart, iEnd + 1, additionalFolders);
          }
          else
            iStart++;
        }
        else {
          break;
        }
      }

      result = workingStringBuffer.toString();
    }
    else {

      Iterator envVarsIterator = envVarsEntries.iterator();

      // Plain replacement of "$NAME" for each variable; "$HOME" also matches inside "$HOMEDIR",
      // and the outcome depends on map iteration order.
      while (result.contains(mLeadPattern)
          && envVarsIterator.hasNext()){

        Map.Entry envVarValPair  = (Map.Entry) envVarsIterator.next();

        result = result.replace((mLeadPattern +
          (String)envVarValPair.getKey() + mTrailPattern), (CharSequence) envVarValPair.getValue());

      }
    }

    return result;

  }
}
