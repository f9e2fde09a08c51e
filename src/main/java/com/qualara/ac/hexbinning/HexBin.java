package com.qualara.ac.hexbinning;

/**
 * A hexagonal bin: its key in the hex grid (column and row ids) and the x and y values of its
 * centre.
 */
public class HexBin {

    private final HexBinKey key;
    private final double x;
    private final double y;

    public HexBin(HexBinKey key, double x, double y) {
        this.key = key;
        this.x = x;
        this.y = y;
    }

    public HexBinKey getKey() {
        return key;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    @Override
    public String toString() {
        return "HexBin [key=" + key + ", x=" + x + ", y=" + y + "]";
    }

    /** The column (x) and row (y) ids of a hexagonal bin. */
    public static class HexBinKey {
        private final int xId;
        private final int yId;

        public HexBinKey(int xId, int yId) {
            this.xId = xId;
            this.yId = yId;
        }

        public int getXId() {
            return xId;
        }

        public int getYId() {
            return yId;
        }

        @Override
        public int hashCode() {
            // Consistent with equals. Distinct keys can collide: (0, 31) and (1, 0) both hash to
            // 31.
            return 31 * xId + yId;
        }

        @Override
        public boolean equals(Object obj) {
            // instanceof is false for null, so equals(null) returns false.
            return obj instanceof HexBinKey && ((HexBinKey) obj).xId == xId && ((HexBinKey) obj).yId == yId;
        }

        @Override
        public String toString() {
            return "(" + xId + ", " + yId + ")";
        }
    }
}
