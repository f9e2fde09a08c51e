/*
 * Reads a binary model stream as typed values. Each load method takes an exact byte count through
 * readBytes, swaps the two nibbles of every byte, then builds a little-endian integer or an MS932
 * string. There are no markers, so callers must call the loaders in the order the stream was
 * written; bytesRead tracks the position for error messages.
 */
package com.ibm.nlp.izumo.function.ja.syntactic.maxent;

import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidParameterException;

class CmnBin {

    /*
     * コード変換する.
     */
    private static final String ENCODING = "MS932";
    /*
     * 整数のエンディアン.
     */
    private static final boolean BIG_ENDIAN = false;

    private InputStream in = null;
    private int bytesRead = 0;
    
    /**
     * CmnBinのコンストラクタ.
     * @param in ストリーム
     */
    CmnBin(InputStream in) {
        if (in == null)
            throw new InvalidParameterException("CmnBin: InputStream is null");
        this.in = in;
        this.bytesRead = 0;
    }
    
    // 各バイトの上位4ビットと下位4ビットを入れ替える
    private static void decrypt(byte[] data) {
       for (int i = 0; i < data.length; i++) {
           int unsigned = data[i] & 0xff;
           data[i] = (byte) ((unsigned >>> 4) | (unsigned << 4));
       }
    }
    
    /**
     * A size of zero or less is rejected, so a string with a zero length prefix fails here; a
     * short stream throws IOException after counting the partial bytes.
     */
    private byte[] readBytes(int size) throws IOException {
       if (size <= 0)
           throw new InvalidParameterException("sz not positive: " + size + " after " + bytesRead + " bytes read");
       byte[] data = new byte[size];
       // Reads repeat until size bytes arrive; reaching end of stream first throws here.
       int count = 0;
       while (count < size) {
           int n = in.read(data, count, size - count);
           if (n < 0)
               break;
           count += n;
       }
       bytesRead += count;
       if (count != size) {
           throw new IOException("Expected " + size + " bytes but read only " + count + " bytes after " + bytesRead + " bytes read");
       }
       return data;
    }

    
    /**
     * 文字列の読み取り.
     * @return 文字列
     * @throws IOException 読み取りエラー
     */
    String load_string() throws IOException {
       // The length prefix is an unsigned 16-bit value, so a string holds at most 65535 bytes;
       // interning lets equal names and values share one String.
       int size = this.load_short();
       byte[] data = readBytes(size);
       decrypt(data);
       // ストリングとしてはシンボルインターンする
       return new String(data, ENCODING).intern();
    }

    /**
     * ２バイト数の読み取り.
     * @return 16bit数値
     * @throws IOException 読み取りエラー
     */
    // seems like this is unsigned, not signed as described in CABOCHA source
    int load_short() throws IOException {
        final int length = 2;
        byte[] buf = readBytes(length);
        
        decrypt(buf);

        // Only two bytes are assembled, so the result lies in 0 to 65535.
        return adjust_endian(buf);
    }
    
    /**
     * ４バイト数の読み取り.
     * @return 32bit数値
     * @throws IOException 読み取りエラー
     */
    int load_long() throws IOException {
        final int length = 4;
        byte[] buf = readBytes(length);
        
        decrypt(buf);

        return adjust_endian(buf);
    }
    
    private static int adjust_endian(byte[] data) {
        final int length = data.length;
        
        int ret = 0;
        /*
         * LITTLE ENDIAN の時．
         */
        for (int i=0; i<length; ++i) {
            // The mask stops byte sign extension; byte i lands at bit 8*i, so {0x34, 0x12} gives
            // 0x1234.
            int v = 0x00ff & data[i];
            v <<= (8 * i);
            ret |= v;
        }
        
        return ret;
    }
    
    /**
     * ４バイト数を読み取り，1000000 で割った値にする.
     * @return double値
     * @throws IOException 読み取りエラー
     */
    double load_double_as_int() throws IOException {
        // Six fixed decimal places: 1500000 becomes 1.5, and a stored int with its top bit set
        // gives a negative value.
        double dval = load_long() / 1000000.0;
        
        return dval;
    }
    

    @Override
    public String toString() {
        if (in != null)
            return this.getClass().getSimpleName()
                + ": " + this.bytesRead + " bytes read";
        else
            return this.getClass().getSimpleName()
                + ": InputStream is null";
    }
}
