/*
 * Turns ICU script codes into script names for one code point or for a text span. A static table,
 * sized from ICU's maximum script property value, holds the name for each code, and both lookups
 * index it.
 */
package com.ibm.nlp.commons.annotation.property.value;

import com.google.common.base.Strings;
import com.ibm.icu.lang.UCharacter;
import com.ibm.icu.lang.UProperty;
import com.ibm.icu.lang.UScript;
import com.ibm.icu.text.UCharacterIterator;

import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class UnicodeCharacterScript {

  private static final String[] USCRIPT_BY_CODE;

  static {
    // The table has max-value + 1 slots, so the highest script code itself has an entry.
    USCRIPT_BY_CODE = new String[UCharacter.getIntPropertyMaxValue(UProperty.SCRIPT) + 1];
    for (int scriptCode = 0; scriptCode < USCRIPT_BY_CODE.length; scriptCode++)
    {
      USCRIPT_BY_CODE[scriptCode] = UScript.getName(scriptCode);
    }
  }

  public static final String of(int codePoint)
  {
    // A negative script code is never used as an index; a fixed slot of the table is returned
    // instead.
    int scriptCode = UScript.getScript(codePoint);
    // stands for 'Unknown'
    return USCRIPT_BY_CODE[scriptCode >= 0 ? scriptCode : 103];
  }

  public static final List<String> of(String text, int beginIndex, int endIndex)
  {
    if (!Strings.isNullOrEmpty(text))
    {
      Set<String> set = new HashSet<>();
      UCharacterIterator citr = UCharacterIterator.getInstance(new StringCharacterIterator(text, beginIndex));
      while (citr.getIndex() < endIndex)
      {
        int scriptCode = UScript.getScript(citr.nextCodePoint());
        // Code points with the Inherited script, such as many combining marks, add no name.
        if (scriptCode != UScript.INHERITED)
        {
	        String scriptName = USCRIPT_BY_CODE[scriptCode];
	        if ((scriptName != null) && !scriptName.isEmpty() )
	        {
	          set.add(scriptName);
	        }
        }
      }

      // The distinct names are copied out of the hash set and sorted so the order is stable, e.g.
      // "a1" gives [Common, Latin].
      List<String> list = new ArrayList<>(set.size());
      for (String scriptName : set)
      {
        list.add(scriptName);
      }

      Collections.sort(list);

      return list;
    }

    // Null or empty text gives the shared immutable empty list.
    return Collections.emptyList();
  }
}
