package com.qualara.ae.excelparser;

/**
 * Helper class with static utility methods to parse a valid excel range
*/
class RangeSelector {

    /**
     * Create a range from the given excel range string
     * @param range Excel range - for example, "A1:BH10" or "R1C1:R10C30"
     * @return Range entry indicating the start row index, end row index, start column index and end column index
     * <code>null</code> if range does not have ":", or could not be parsed into a valid integer address
     */

    // if the user's range is incorrect, null is returned
    static Range createRange(String range){

        // Anything other than exactly one colon yields null, so "A1" or "A1:B2:C3" is rejected.
        String[] split = range.split(":");

        if (split.length != 2)
            return null;

        return createRange(split[0], split[1]);
    }

    private static Range createRange(String rangeStart, String rangeEnd){

        if (rangeStart == null || rangeEnd == null) {
            return null;
        }

        int startRow = 0;
        int endRow = 0;
        int startColumn = 0;
        int endColumn = 0;

        int start[] = parseRange(rangeStart);
        int end[] = parseRange(rangeEnd);

        // Either end failing to parse rejects the whole range.
        if (start[0] != -1 && start[1] != -1 && end[0] != -1 && end[1] != -1) {
            // Min and max make the range order-independent: "D10:B2" gives the same rows 1..9 and
            // columns 1..3 as "B2:D10".
            startRow = Math.min(start[0], end[0]);
            endRow = Math.max(start[0], end[0]);
            startColumn = Math.min(start[1], end[1]);
            endColumn = Math.max(start[1], end[1]);
        } else {
            return null;
        }

        return new Range(startColumn, startRow, endColumn, endRow);
    }

    private static int[] parseRange(String cellAddress){

        // A fresh -1 pair is the failure marker that createRange checks for.
        int ERROR[] = new int[]{-1,-1};

        int row = 0;
        int col = 0;

        // Upper-casing lets the R and C searches and the letter arithmetic below accept lower-case
        // input.
        cellAddress = cellAddress.toUpperCase();

        try {
            // two variations can exist for the second half of the parts, ie:
            // D10 or R10C4
            if (!cellAddress.matches("((R([a-zA-Z]*)C)(\\w)*)|((C([a-zA-Z]*)R)(\\w)*)") &&
                    (cellAddress.indexOf("R") >= 0 && cellAddress.indexOf("C") >= 0)) {
                // this is for "row column" format, ie: "R10C10" or "r5c4"
                String start;
                // Text between the first R and the first C must be an integer, so "R10C4" gives
                // row 10 and column 4.
                start = cellAddress.substring(cellAddress.indexOf("R") + 1, cellAddress.indexOf("C"));

                row = Integer.parseInt(start);

                start = cellAddress.substring(cellAddress.indexOf("C") + 1);
                col = Integer.parseInt(start);

                // One-based R/C indices below 1 are rejected before the shift to zero-based.
                if (row <= 0 || col <= 0) {
                    return ERROR;
                }

                row = row - 1;
                col = col - 1;

            } else {
                // mainly "column row" format, ie: "C10", "D14A", etc
                char[] start = cellAddress.toCharArray();
                int i=0;
                char x;
                // Letters form a base-26 column number where 'A' is 1; "BH" gives 2*26+8 = 60,
                // then 59 after the decrement.
                do{
                    x = start[i];
                    if(Character.isLetter(x)){
                        col *= 26;
                        col += x-64;
                        i++;
                    }
                } while(Character.isLetter(x) && i<start.length);

                // Converts to a zero-based column; with no leading letters this becomes -1, which
                // createRange rejects.
                col = col - 1;

                String numString = cellAddress.substring(i);
                // The rest after the letters must be a plain integer; "D14" gives row 13, and
                // "D14A" throws and returns ERROR.
                row = Integer.parseInt(numString) - 1;

            }

        } catch(Exception e) {
            return ERROR;
        }

        return new int[]{row, col};
    }
}
