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
        // ready() only reports whether a read would not block, so a slow stream may be cut short
        // and return partial content.
        while(br.ready()) { 

        	len = br.read(tmpData, 0, 1024);  
        	
        	if (len == -1) { // ready return true maybe not accurate
        		break;
        	}
        	
    	    sb.append(tmpData, 0, len);
        } 
        
        return sb.toString();
    }
}
