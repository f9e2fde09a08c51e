/*
 * Joins a file name onto the JVM temporary directory, making sure a separator comes before the
 * name.
 */
package com.qualara.ae.rest.utils;

import com.qualara.utilities.strings.StringUtils;

import java.io.File;

public class TempFileHelper {

  public static String makeTempFilePath(final String aFileName){
    String toRet = System.getProperty("java.io.tmpdir");
    // An empty temp-dir property falls back to "." plus the separator. With "/" as the separator,
    // "a.txt" becomes "./a.txt".
    toRet = StringUtils.isEmpty(toRet) ?  "."+File.separator : !toRet.endsWith(File.separator) ? toRet+File.separator : toRet;
    toRet+=aFileName;
    return toRet;
  }
}
