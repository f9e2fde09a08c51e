/*
 * Singly linked list of modification targets, where each node holds one target number in mod. Both
 * copying constructors copy the whole following chain recursively, so a new list never shares
 * nodes with its source. For example, new MList(3, new MList(5, null)) gives toString "3 5",
 * getNum 2 and getLast 5.
 */
package com.ibm.nlp.izumo.function.ja.syntactic;

public class MList {
    private int mod;
    private MList next;

    public MList() {
        // -1 marks a node with no target set; it still counts as one entry in getNum.
        this.mod = -1;
        this.next = null;
    }

    public MList(MList copied) {
        this.mod = copied.mod;
        if (copied.next != null) {
            this.next = new MList(copied.next);
        } else {
            this.next = null;
        }
    }

    /**
     * コンストラクタ。メンバの値を設定する。
     * 
     * @param thisModify 係り先
     * @param nextModify 二番目以降の係り先
     */
    public MList(int thisModify, MList nextModify) {
        this.mod = thisModify;
        if (nextModify != null) {
            this.next = new MList(nextModify);
        } else {
            this.next = null;
        }
    }

    /**
     * @return 係り先の数を返す。
     */
    public int getNum() {
        // Counts recursively, so a list always has at least one entry.
        if (this.next != null) {
            return this.next.getNum() + 1;
        } else {
            return 1;
        }
    }

    /**
     * @return 係る係り先文節番号のリスト中の最後の要素を返す。
     */
    public int getLast() {
        if (this.next != null) {
            return this.next.getLast();
        }

        return mod;
    }

    public int getMod() {
        return mod;
    }

    public MList getNext() {
        return next;
    }

    /**
     * 係り先の列を空白区切りで返す。
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(mod);

        if (this.next != null) {
            next.toString(sb);
        }
        return sb.toString();
    }

    /**
     * Appends each following node with a leading space, so the result has no trailing separator.
     */
    private StringBuilder toString(StringBuilder sb) {
        sb.append(" ").append(mod);
        if (this.next != null) {
            next.toString(sb);
        }
        return sb;
    }
}
