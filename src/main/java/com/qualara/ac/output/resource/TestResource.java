/*
 * Manual check of the short-locale message resource. main only calls testProperties, which looks
 * up one message key through a LocalizationProcessor for shortlocale-upper and prints the result.
 * createShortLocale copies the English properties file line by line into the shortlocale-upper
 * file. It upper-cases the values of entries that lie between #START and #END markers.
 */
package com.qualara.ac.output.resource;

import com.qualara.ac.output.aobase.LocalizationProcessor;
import com.qualara.ac.output.common.LocalizationProcessorBase;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class TestResource
{

   public static void main(String[] args) throws IOException
   {
      testProperties();
   }

   private static void createShortLocale() throws IOException
   {
      new StringBuffer("");
      FileReader reader = new FileReader("src/com/qualara/ac/output/resource/OutputMessages_en.properties");
      BufferedReader br = new BufferedReader(reader);
      String str = null;

      FileWriter writer = new FileWriter("src/com/qualara/ac/output/resource/OutputMessages_shortlocale-upper.properties");
      BufferedWriter bw = new BufferedWriter(writer);

      // True while the reader is between a #START line and the next #END line; the markers are
      // matched without regard to case.
      boolean bNewAdded = false;
      if (br != null && bw != null)
      {
         while ((str = br.readLine()) != null)
         {
            if (str.toUpperCase().contains("#START"))
            {
               bNewAdded = true;
            }
            else if (str.toUpperCase().contains("#END"))
            {
               bNewAdded = false;
            }
            // upper-case only the values of non-comment lines inside the marked block
            if (!str.trim().isEmpty() && !str.trim().startsWith("#")
               && bNewAdded)
            {
               if (str.contains("="))
               {
                  // Splits at the first '=', keeping the key and upper-casing the '=' and the
                  // value, so "k=Rules" is written as "k=RULES".
                  str = str.substring(0, str.indexOf('='))
                        + str.substring(str.indexOf('='), str.length())
                              .toUpperCase();
               }
            }
            bw.write(str);
            bw.newLine();
            // Flushing after each line keeps the written part of the file on disk even if a later
            // read fails.
            bw.flush();
         }
         br.close();
         reader.close();
         bw.close();
         writer.close();
         System.out.println("Upper characters completely");
      }
   }

   private static void testProperties()
   {
      System.out.println("Test the shortlocale upper");
      LocalizationProcessorBase processor = new LocalizationProcessor("shortlocale-upper");
      // Prints whatever the processor returns for this key from the shortlocale-upper resource.
      String strValue = processor.process("___Conditions__means_the_percentage_of_rules_that_has_this_item_in_the_conditions");

      System.out.println(strValue);
   }
}
