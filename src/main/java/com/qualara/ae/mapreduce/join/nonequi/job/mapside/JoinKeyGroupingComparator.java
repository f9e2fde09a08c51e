/*
 * Orders Text keys by their colon-separated parts read as integers, comparing only as many parts
 * as the shorter key has. A non-numeric part counts as -1, and when all shared parts match, the
 * full Text comparison decides.
 */
package com.qualara.ae.mapreduce.join.nonequi.job.mapside;

import com.qualara.ae.mapreduce.common.input.Text;
import com.qualara.utilities.strings.StringUtils;

import java.util.Comparator;

public class JoinKeyGroupingComparator implements Comparator<Text> {

    public int compare(Text object1, Text object2) {
        String[] objArr1 =  object1.getValue().split(":");
        String[] objArr2 =  object2.getValue().split(":");
        int len = Math.min(objArr1.length, objArr2.length);
        
        for (int i=0;i<len;i++) {
            int objInt1= StringUtils.toInt(objArr1[i], -1);
            int objInt2= StringUtils.toInt(objArr2[i], -1);
            if (objInt1!=objInt2) {
                // Example: "3:10" against "3:9" matches on 3, then returns 10 - 9 = 1.
                return objInt1-objInt2;
            }
        }
        
        // Example: "3" and "3:5" share one equal part, so compareTo decides.
        return object1.compareTo(object2);
    }
    
}
