package com.qualara.java_client.ui.utilities;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

/**
 * This class is for printing the STB files to the system out
 *
 */
public class STBPrinter {
	
	/**
	 * print STB files in the directory. If key is true, key value pair shows, otherwise only value
	 */
	static public void printSTBs (String dir, boolean key) {
		File f = new File (dir);
		File[] flist = f.listFiles();
		for      (File dirfile : flist) {
			System.out.println(dirfile.getName());
			System.out.println("_____________");
			try (BufferedReader in = new BufferedReader (new FileReader(dirfile))) {
			
			   String s;
			
			   while ((s = in.readLine()) != null) {
			      if      (s.isEmpty()) {}
			      else if (s.startsWith("#")) {}
			      else {
				      int semi =  s.indexOf(";");
				      // Lines without a semicolon carry no key and value and are skipped.
				      if ( semi<0) 			continue;
			    	  if (key) System.out.print(s.substring(0,semi)+"|");
				      int beg   = semi;
				      int semi2 = s.indexOf(";", beg+1);
				      // the value may continue on the following lines
				      while (semi2 < 0) {
				      	if (beg +1 < s.length())
				      	System.out.print (s.substring(beg+1));
				      	s = in.readLine();
				      	if  (s.isEmpty() || s.startsWith("#")) break;
				      	// On continuation lines the search restarts at column zero, because only
				      	// the first line holds a key.
				      	beg   = -1;
				      	semi2 = s.indexOf(";", beg+1);
				      	}
				      // A value that never finds its closing semicolon, or ends on a blank or
				      // comment line, prints no newline, and the next value follows on the same
				      // output line.
				      if   (semi2 < 0) continue;
				      String value = s.substring(beg+1,semi2);
				      // A value of "==" stands for the key itself, so the text before the first
				      // semicolon is printed instead.
				      if   (value.equals("==")) 
				      	   value  = s.substring(0,Math.max(beg,0));
			    	  System.out.println(value);
			   		}
			}
			} catch (Exception e) {
			}
		}
	}
}
