/*
 * Command-line tool that collects every .js file under two folder trees, turns each path into a
 * dotted name and writes the names into a profile file in place of a marker comment. main fills
 * the shared static fileList by scanning the first folder and then the second, so the names keep
 * that order, and only then rewrites the profile.
 */
package com.qualara.ac.output.util.file;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

/**
 * scan the js files in application, and add them to profile file.
 */
public class JSFileScan
{
    static private ArrayList<String> fileList = new ArrayList<String>();

    static void getFiles(String filePath, String filter)
    {
        File root = new File(filePath);
        // filePath must name a directory, because the loop uses the listFiles result directly.
        File[] files = root.listFiles();

        for (File file : files)
        {
            if (file.isDirectory())
            {
                getFiles(file.getAbsolutePath(), filter);
            }
            else
            {
                String fullName = file.getAbsolutePath();

                if (fullName.endsWith(".js"))
                {
                    fileList.add(transformFileName(fullName, filter));
                }
            }
        }
    }

    static String transformFileName(String name, String filter)
    {
        name = name.replaceAll("\\\\", "/");
        
        // Keeps the text from one character past the start of the filter's last match, so the
        // filter's first character is dropped. With filter "/js", "/src/app/js/ui/Grid.js" becomes
        // "js/ui/Grid.js" and then "js.ui.Grid". If the filter is not found, the whole path is
        // kept.
        String newName = name.substring(name.lastIndexOf(filter)+1);
        newName = newName.substring(0, newName.indexOf(".js"));
        newName = newName.replaceAll("/", ".");

        return newName;
    }

    static void updateFileListForProfile(String profilePath) throws IOException
    {
        FileReader fr = new FileReader(profilePath);
        BufferedReader br = new BufferedReader(fr);

        StringBuffer sb = new StringBuffer();
        char[] cbuf = new char[1024];

        while (br.ready())
        {
            int len = br.read(cbuf, 0, 1024);
            
            if (len == -1)
            {
                break;
            }
            
            sb.append(cbuf, 0, len);
        }
        
        StringBuffer fileSb = new StringBuffer();
        
        for (String fileName : fileList)
        {
            fileSb.append("\"" + fileName + "\",\n");
        }
        
        // Both readers are closed before the writer reopens the same path and truncates it.
        br.close();
        fr.close();
        
        FileWriter fileWriter = new FileWriter(profilePath);
        // If the marker is absent, the file is written back unchanged.
        fileWriter.write(sb.toString().replace("/* all catalyst js files */", fileSb.toString()));
        fileWriter.flush();
        fileWriter.close();
    }

    public static void main(String[] args) throws IOException
    {
        String appFolder = args[0];
        String appFilter = args[1];
        String caFolder = args[2];
        String caFilter = args[3];
        String profilePath = args[4];
        getFiles(appFolder, appFilter);
        getFiles(caFolder, caFilter);
        updateFileListForProfile(profilePath);
    }

}
