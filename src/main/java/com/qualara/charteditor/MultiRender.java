/*
 * Gathers chart files from the command line and starts one LaunchChartEditorThread per file.
 * Arguments are either "-f listfile", where each line of listfile is a path, or the paths
 * themselves. A path naming a directory contributes its direct children accepted by
 * XMLFilenameFilter, another existing path is added as is, and a missing one is dropped. All
 * threads are started without waiting for them, so files may be handled concurrently.
 */
package com.qualara.charteditor;

import java.io.File;
import java.io.FileReader;
import java.util.Stack;

public class MultiRender {

    public static void main(String[] args) {
        // Both stacks are filled and drained last-in-first-out, so two reversals restore the
        // argument order: args a b push a then b, b is moved first, and a is launched first.
        Stack filesToRun = new Stack();
        Stack savedArgs = new Stack();
        
        if ( args.length != 0 )
        {
            
            // "-f" counts only as the first argument; "-f" alone fails this test and is then
            // treated as a path, which is dropped unless such a file exists.
            if ( args[0].toString().equals("-f")
                    && args.length > 1 && args[1] != null)
            {
                File theFile = new File(args[1].toString());
                if (theFile.exists())
                {
                    // A read error is swallowed, and lines already collected stay in savedArgs.
                    try {
                        FileReader reader = new FileReader(theFile);
                        StringBuffer line = new StringBuffer();
                        int nextChar;
                       
                        // Lines end at '\r' or '\n', so "a\r\nb" yields "a", "" and "b"; an empty
                        // entry, as from "\r\n" or a trailing separator, matches no file.
                        for (;;)
                        {
                            nextChar = reader.read();
                            if(nextChar == -1)
                            {
                                // The text after the last separator is kept even when empty, and
                                // an empty entry names no existing file.
                                savedArgs.add(line);
                                break;
                            }
                            else if ((char)nextChar == '\r' || (char)nextChar == '\n')
                            {
                                savedArgs.add( line );
                                StringBuffer line2 = new StringBuffer();
                                line = line2;
                            }
                            
                            else
                            {
                                line.append((char)nextChar);
                            }
                            
                        }
                    } catch (Exception ex) { }
                }
            }
            else {
                // Stack.add in the loop above and push here both append, so both sources give the
                // same order.
                for (int i = 0; i < args.length; i++)
                    savedArgs.push(args[i].toString());
            }
        }
        // end of arguments
    
        while (!savedArgs.empty()) {
            String argLine = new String();
            argLine = savedArgs.pop().toString();
            File xmlFile = new File(argLine);
            
            if (xmlFile.isDirectory())
            {
                
                // Lists only the directory's direct children; subdirectories are not searched.
                File[] fileList = xmlFile.listFiles(new XMLFilenameFilter());
                for (int i = 0; i < fileList.length; i++ )
                {
                    filesToRun.push(fileList[i]);
                }
            }
            else if (xmlFile.exists())
            {
                filesToRun.push(xmlFile);
            }
        }
        
        while (!filesToRun.isEmpty())
        {
            // A new thread per file, started immediately, so main returns once all are started.
            LaunchChartEditorThread LC = new LaunchChartEditorThread();
            LC.setFile(filesToRun.pop().toString());
            LC.start();
        }
    }
}
