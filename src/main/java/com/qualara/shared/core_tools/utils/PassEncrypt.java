package com.qualara.shared.core_tools.utils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Scrambles passwords and other values that are kept in the user preferences or handed to the
 * server. The scrambling keeps the length of the data (an empty value stays empty) and gives the
 * same result for the same input, so stored values can be compared. The printable form writes
 * each byte as two letters from 'a' to 'p', so it never holds quotes or other syntax characters.
 */
public class PassEncrypt {
  /**
   * The key and IV are derived from this text. Changing it makes every stored value undecryptable.
   */
  private static final byte[] KEY_SEED = "com.qualara.shared.core_tools.utils.PassEncrypt".getBytes(StandardCharsets.UTF_8);
  private static final char FIRST = 'a';

  /** Scrambles the bytes; the result has the same length. */
  public byte[] encrypt(byte[] data) {
    return crypt(data);
  }

  /**
   * Scrambles the bytes and writes them as printable ASCII letters, none of which is among
   * {@code excludedChars}.
   */
  public byte[] encryptPrintableString(byte[] data, String excludedChars) {
    for (int i = 0; excludedChars != null && i < excludedChars.length(); i++) {
      char c = excludedChars.charAt(i);
      // The printable form uses exactly the 16 letters 'a' to 'p', so none of these can be
      // excluded, and no other character ever appears.
      if (c >= FIRST && c < FIRST + 16) {
        throw new IllegalArgumentException("cannot exclude '" + c + "' from the printable form");
      }
    }
    byte[] scrambled = crypt(data);
    byte[] out = new byte[scrambled.length * 2];
    for (int i = 0; i < scrambled.length; i++) {
      // Masking with 0x0F after the shift undoes sign extension. For example, 0x3C becomes "dm"
      // and (byte)0xF0 becomes "pa".
      out[2 * i] = (byte) (FIRST + ((scrambled[i] >> 4) & 0x0F));
      out[2 * i + 1] = (byte) (FIRST + (scrambled[i] & 0x0F));
    }
    return out;
  }

  /** encryptPrintableString on the UTF-8 bytes of the text. */
  public String encryptString(String text, String excludedChars) {
    // A null text throws a NullPointerException here.
    return new String(encryptPrintableString(text.getBytes(StandardCharsets.UTF_8), excludedChars), StandardCharsets.US_ASCII);
  }

  /** Reverses encryptPrintableString; null when the data is not in the printable form. */
  public byte[] decryptPrintableString(byte[] data) {
    // The printable form always has two letters per byte, so an odd length cannot be valid.
    if (data == null || data.length % 2 != 0) {
      return null;
    }
    byte[] scrambled = new byte[data.length / 2];
    for (int i = 0; i < scrambled.length; i++) {
      int hi = data[2 * i] - FIRST;
      int lo = data[2 * i + 1] - FIRST;
      if (hi < 0 || hi > 15 || lo < 0 || lo > 15) {
        return null;
      }
      scrambled[i] = (byte) ((hi << 4) | lo);
    }
    // Counter mode uses the same operation in both directions, so crypt reverses itself.
    return crypt(scrambled);
  }

  /** Reverses encryptPrintableString and decodes the bytes in the charset; null on failure. */
  public String decryptPrintableString(byte[] data, String charsetName) {
    byte[] plain = decryptPrintableString(data);
    if (plain == null) {
      return null;
    }
    try {
      return new String(plain, charsetName);
    } catch (UnsupportedEncodingException e) {
      return null;
    }
  }

  /** AES in counter mode with the built-in key: applying it twice gives the input back. */
  private static byte[] crypt(byte[] data) {
    // Null and empty input both give an empty array without touching the cipher.
    if (data == null || data.length == 0) {
      return new byte[0];
    }
    try {
      // The 32-byte SHA-256 digest supplies a 16-byte AES-128 key and a 16-byte IV. Being the same
      // on every call, they make equal inputs give equal outputs.
      byte[] digest = MessageDigest.getInstance("SHA-256").digest(KEY_SEED);
      Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
      cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(digest, 0, 16, "AES"), new IvParameterSpec(digest, 16, 16));
      return cipher.doFinal(data);
    } catch (GeneralSecurityException e) {
      // This is reached only when SHA-256 or AES/CTR is unavailable in the runtime.
      throw new IllegalStateException(e);
    }
  }
}
