package com.qualara.ac.output.util;

import com.qualara.ac.output.copyright.Copyright;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

@Copyright
public class StreamUtil {
    /**
     * Call this util with opened stream
     * @param is input stream
     * @return String
     * @throws IOException
     */
    public static String readInputStreamToString(InputStream is) throws IOException {
        StringBuilder sb = new StringBuilder();
        // Decodes with the platform default charset, and the stream is not closed here.
        BufferedReader br = new BufferedReader(new InputStreamReader(is));
        char [] tmpData = new char [1024];
        int len = -1;  
        // Reads until the end of the stream is reached, blocking while data is still arriving.
        while(true) { 

        	len = br.read(tmpData, 0, 1024);  
        	
        	if (len == -1) { // end of stream
        		break;
        	}
        	
    	    sb.append(tmpData, 0, len);
        } 
        
        return sb.toString();
    }
}
