/*
 * Prints, for each file in a directory, its name and then the value field of every entry line. An
 * entry is split by semicolons, and a value may run over several lines until a closing semicolon
 * appears. With forResources set, each value is preceded by its key and a bar. Blank and '#' lines
 * are skipped, and any exception ends output for the current file only.
 */
package com.qualara.java_client.ui.utilities;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

public class STBPrinter {
    public static void printSTBs(String path, boolean forResources){
        //print all STB files in directory
        File folder = new File(path);
        File[] listOfFiles = folder.listFiles();

        for(File f : listOfFiles) {
            System.out.println(f.getName());
            System.out.println("_____________");
            try(BufferedReader br = new BufferedReader(new FileReader(f))) {
                String line;
                while ((line = br.readLine()) != null) {
                    if(line.isEmpty() || line.startsWith("#"))
                        continue;

                    int semicolon1 = line.indexOf(";");
                    if(semicolon1 < 0)
                        continue;//line without a separator
                    if(forResources)
                        System.out.print(line.substring(0, semicolon1) + "|");
                    int semicolon2 = line.indexOf(";", semicolon1+1);

                    //read possibly-multiple lines between semicolons
                    while(semicolon2 < 0){
                        // With no closing semicolon on this line, the text after the key separator
                        // is printed as the first part of a multi-line value. A blank or '#' line
                        // stops the value without printing a closing field.
                        if(semicolon1 + 1 < line.length()) {
                            String str = line.substring(semicolon1 + 1);
                            System.out.print(str);
                        }
                        line = br.readLine();

                        if(line.isEmpty() || line.startsWith("#")) //encountered blank line, break
                            break;
                        // Continuation lines carry the value from their first character, so the
                        // search restarts at column zero.
                        semicolon1 = -1;
                        semicolon2 = line.indexOf(";", semicolon1+1);
                    }
                    if(semicolon2 >= 0){
                        String string = line.substring(semicolon1+1, semicolon2);
                        // A value of == repeats the key: "key;==;" prints "key", or "key|key" with
                        // forResources. On a continuation line semicolon1 is -1, so Math.max gives
                        // 0 and the result is an empty string.
                        if(string.equals("=="))
                            string = line.substring(0, Math.max(semicolon1, 0));
                        System.out.println(string);
                    }
                }
            } catch (Exception ex) {
                //nothing to do
            }
        }
    }
}
