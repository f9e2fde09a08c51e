/*
 * Classifies single characters for Chinese numerals through the HanNumeralCharacterClassfier
 * interface. It tells apart separators, digit values, small and big multipliers, and characters
 * that stand for 20, 30 or 40. Each method judges one character alone and answers -1 or false when
 * the character has no such role. The separator, digit and small-unit sets match the Japanese
 * classifier; the big multipliers and the characters for 20 differ.
 */
package com.ibm.dltj.util;

final class HanNumeralCharacterClassifierZh implements HanNumeralCharacterClassfier {
    public HanNumeralCharacterClassifierZh() {
    }

    @Override
    public boolean isComma(char c) {
        switch (c) {
        case ',':
        case '\uFF0C':
            return true;
        default:
            return false;
        }
    }

    @Override
    public boolean isPoint(char c) {
        switch (c) {
        case '.':
        case '\u00B7':
        case '\u0589':
        case '\u30FB':
        case '\uFF0E':
            return true;
        default:
            return false;
        }
    }

    @Override
    public int toRadix(char c) {
        switch (c) {
        case '0': case '\u25CB': case '\u25EF': case '\u3007': case '\u96F6': case '\uFF10':
            return 0;
        case '1': case '\u4E00': case '\u58F1': case '\u58F9': case '\u5F0C': case '\uFF11':
            return 1;
        case '2': case '\u4E24': case '\u4E8C': case '\u5169': case '\u5F0D': case '\u5F10':
        case '\u8CAE': case '\u8CB3': case '\u8D30': case '\uFF12':
            return 2;
        case '3': case '\u4E09': case '\u53C1': case '\u53C2': case '\u53C3': case '\u5F0E':
        case '\uFF13':
            return 3;
        case '4': case '\u56DB': case '\u8086': case '\uFF14':
            return 4;
        case '5': case '\u4E94': case '\u4F0D': case '\uFF15':
            return 5;
        case '6': case '\u516D': case '\u9646': case '\u9678': case '\uFF16':
            return 6;
        case '7': case '\u4E03': case '\u67D2': case '\uFF17':
            return 7;
        case '8': case '\u516B': case '\u634C': case '\uFF18':
            return 8;
        case '9': case '\u4E5D': case '\u7396': case '\uFF19':
            return 9;
        default:
            return -1;
        }
    }

    @Override
    public int toSmallMultiplierFactor(char c) {
        switch (c) {
        case '\u4EDF':
        case '\u5343':
            return 1000;
        case '\u4F70':
        case '\u767E':
            return 100;
        case '\u5341':
        case '\u62FE':
            return 10;
        default:
            return -1;
        }
    }

    @Override
    public long toBigMultiplierFactor(char c) {
        switch (c) {
        case '\u4E07':
        case '\u842C':
            return 10000L;
        case '\u4EBF':
        case '\u5104':
            return 100000000L;
        case '\u5146':
            return 1000000L;
        default:
            return -1;
        }
    }

    @Override
    public int toTensMultiple(char c) {
        switch (c) {
        case '\u5345':
            return 30;
        case '\u534C':
            return 40;
        case '\u5EFF':
            return 20;
        default:
            return -1;
        }
    }

}
