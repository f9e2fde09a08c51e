/*
 * Holds an arc-eager dependency parsing state: a stack of word indices, a queue represented by the
 * index queueHead into the sentence, the tree under construction and the encoded action history.
 * setLink and setLinkLabel record arcs in the tree and also update per-word valencies, the
 * outermost and second-outermost children, and the child label lists. The getters expose these
 * values, with -1 for absent ones. getPossibleActions derives the legal transitions from the stack
 * top and the queue position. deepCopy allocates a full copy, while assign overwrites an existing
 * state of the same sentence length in place.
 */
package com.ibm.tparser.arceager;

import com.ibm.dltj.DLTException;
import com.ibm.es.nlp.deepparser.DeepParserException;
import com.ibm.es.nlp.deepparser.Messages;
import com.ibm.es.nlp.deepparser.Sentence;
import com.ibm.takmi.impl.std.ml.util.IntList;
import com.ibm.tparser.ParsingState;
import com.ibm.tparser.Transitions;
import com.ibm.tparser.model.Tree;
import com.ibm.tparser.model.TreeShort;
import com.ibm.tparser.model.Word;
import com.ibm.tparser.util.IntStack;

import java.util.Arrays;

/**
 * 依存構造木の構築時の状態を保持するクラス。
 */
public class AEParsingState implements ParsingState {

    /**
     * Every per-word array below has parseTree.getSize() entries, and the copy paths rely on that.
     */
    private final Tree parseTree;

    /**
     * Not final because assign takes the source state's transitions.
     */
    private Transitions t;

    /**
     * Encoded actions, in the order they were added through addAction.
     */
    private final IntList actions;

    /**
     * Index of the next unread word; the queue is the words from here to the end of the sentence.
     */
    private int queueHead = 0;

    private final IntStack stack;

    /**
     * Set once per word by setLink; a second link to the same child is rejected.
     */
    private final boolean[] parentInitialized;

    /**
     * Number of links recorded to children on the left of each word; rightValency counts the right
     * side.
     */
    private final int[] leftValency;

    private final int[] rightValency;

    /**
     * Smallest child index on the left, or NO_LEFT_CHILD; secondLeftMostChild holds the next
     * smallest.
     */
    private final int[] leftMostChild;

    private final int[] secondLeftMostChild;

    /**
     * Largest child index on the right, or NO_RIGHT_CHILD; secondRightMostChild holds the next
     * largest.
     */
    private final int[] rightMostChild;

    private final int[] secondRightMostChild;

    /**
     * Allocated only when the transitions use labeled links, and each entry is created on its
     * first label; otherwise left null.
     */
    private IntList[] leftChildLabels;

    private IntList[] rightChildLabels;

    /**
     * ParsingStateを新規構築する。
     * 
     * @param parseTree
     *            文
     * @param t
     *            遷移
     */
    private AEParsingState(Tree parseTree, Transitions t) {
        int size = parseTree.getSize();
        this.parseTree = parseTree;
        this.t = t;
        // Twice the word count is only the starting room for actions; append grows the list beyond
        // it.
        this.actions = new IntList(size * 2);
        this.queueHead = 0;
        this.stack = new IntStack(size);
        this.parentInitialized = new boolean[size];
        this.leftValency = new int[size];
        this.rightValency = new int[size];
        this.leftMostChild = new int[size];
        this.secondLeftMostChild = new int[size];
        this.rightMostChild = new int[size];
        this.secondRightMostChild = new int[size];
        // Without labeled links the label arrays stay null, and setLinkLabel returns before it
        // touches them.
        if (t.labeledLink()) {
            this.leftChildLabels = new IntList[size];
            this.rightChildLabels = new IntList[size];
        }
    }

    /**
     * 文から初期のParsingStateを構築する。
     * 
     * @param words
     *            単語
     * @param length
     *            単語数
     * @param t
     *            遷移
     * @param sentenceInfo
     *            文の情報
     */
    public AEParsingState(Word[] words, int length, Transitions t, Sentence.SentenceInfo sentenceInfo) {
        // The sentence becomes a TreeShort. Only this constructor fills the child arrays with
        // sentinels, because the copy paths overwrite them.
        this(new TreeShort(words, length, t.labeledLink(), sentenceInfo), t);
        Arrays.fill(this.leftMostChild, NO_LEFT_CHILD);
        Arrays.fill(this.secondLeftMostChild, NO_LEFT_CHILD);
        Arrays.fill(this.rightMostChild, NO_RIGHT_CHILD);
        Arrays.fill(this.secondRightMostChild, NO_RIGHT_CHILD);
        // Index 0 starts on the stack and the queue starts at 1; getPossibleActions never offers a
        // left arc from index 0, which it treats as the root.
        stack.push(queueHead);
        queueHead++;
    }

    /**
     * コピーコンストラクタ
     * 
     * @param state
     *            コピー元のParsingState
     */
    private AEParsingState(AEParsingState state) {
        // The tree is deep-copied, but the Transitions object is shared between the two states.
        this(state.parseTree.deepCopy(), state.t);
        int size = parseTree.getSize(); // parseTree.deepCopy() equals size. (init arrays based on its size).
        // IntList.assign does not grow its buffer, so the source history must fit in the size * 2
        // slots allocated above.
        this.actions.assign(state.actions);
        this.queueHead = state.queueHead;
        this.stack.assign(state.stack);
        System.arraycopy(state.parentInitialized, 0, this.parentInitialized, 0, size);
        System.arraycopy(state.leftValency, 0, this.leftValency, 0, size);
        System.arraycopy(state.rightValency, 0, this.rightValency, 0, size);
        System.arraycopy(state.leftMostChild, 0, this.leftMostChild, 0, size);
        System.arraycopy(state.secondLeftMostChild, 0, this.secondLeftMostChild, 0, size);
        System.arraycopy(state.rightMostChild, 0, this.rightMostChild, 0, size);
        System.arraycopy(state.secondRightMostChild, 0, this.secondRightMostChild, 0, size);
        if (t.labeledLink()) {
            for (int i = 0; i < size; i++) {
                IntList childLables;
                // Each label list is copied into a new IntList, so later appends in either state
                // stay separate.
                this.leftChildLabels[i] = (childLables = state.leftChildLabels[i]) != null ? new IntList(childLables) : null;
                this.rightChildLabels[i] = (childLables = state.rightChildLabels[i]) != null ? new IntList(childLables) : null;
            }
        }
    }

    @Override
    public ParsingState deepCopy() {
        return new AEParsingState(this);
    }

    @Override
    public void assign(ParsingState state) {
        // Expects another AEParsingState; the cast fails otherwise.
        AEParsingState o = (AEParsingState) state;
        int size = parseTree.getSize();
        // Arrays are reused in place, so both states must cover the same number of words.
        if (size != o.parseTree.getSize()) {
            throw new IndexOutOfBoundsException();
        }
        this.parseTree.assign(o.parseTree);
        this.t = o.t;
        this.actions.assign(o.actions);
        this.queueHead = o.queueHead;
        this.stack.assign(o.stack);
        System.arraycopy(o.parentInitialized, 0, this.parentInitialized, 0, size);
        System.arraycopy(o.leftValency, 0, this.leftValency, 0, size);
        System.arraycopy(o.rightValency, 0, this.rightValency, 0, size);
        System.arraycopy(o.leftMostChild, 0, this.leftMostChild, 0, size);
        System.arraycopy(o.secondLeftMostChild, 0, this.secondLeftMostChild, 0, size);
        System.arraycopy(o.rightMostChild, 0, this.rightMostChild, 0, size);
        System.arraycopy(o.secondRightMostChild, 0, this.secondRightMostChild, 0, size);
        // Label lists are replaced by fresh copies rather than overwritten, unlike the arrays
        // above.
        if (t.labeledLink()) {
            for (int i = 0; i < size; i++) {
                IntList childLables;
                this.leftChildLabels[i] = (childLables = o.leftChildLabels[i]) != null ? new IntList(childLables) : null;
                this.rightChildLabels[i] = (childLables = o.rightChildLabels[i]) != null ? new IntList(childLables) : null;
            }
        }
    }

    /**
     * 実行した遷移を記録する。
     * 
     * @param action
     *            エンコードされたAction
     */
    @Override
    public void addAction(int action) {
        assert action >= 0;
        actions.append(action);
    }

    /**
     * これまで実行した遷移履歴を取得する。
     * 
     * @return 遷移履歴
     */
    @Override
    public IntList getActions() {
        assert actions != null;
        return actions;
    }

    /**
     * 文を取得する。
     * 
     * @return 文
     */
    @Override
    public Tree getParseTree() {
        assert parseTree != null;
        return parseTree;
    }

    /**
     * 依存関係のラベルを付与する。
     *
     * @param parent
     *            親となるインデックス値
     * @param child
     *            子となるインデックス値
     * @param label
     *            ラベルのインデックス値
     * @throws DLTException
     *             DLT例外
     */
    @Override
    public void setLinkLabel(int parent, int child, short label) throws DLTException {
        // With unlabeled transitions the call does nothing, even for out-of-range indices.
        if (!t.labeledLink()) {
            return;
        }
        int size = parseTree.getSize();
        if (parent < 0 || size <= parent) {
            throw new DeepParserException(Messages.getFormattedMessage("error.link.range", parent, size));
        }
        if (child < 0 || size <= child) {
            throw new DeepParserException(Messages.getFormattedMessage("error.link.range", child, size));
        }
        if (parent == child) {
            throw new DeepParserException(Messages.getFormattedMessage("error.link.cyclic", parent));
        }
        // The label is stored on the child in the tree and, separately, appended to the parent's
        // left or right label list.
        parseTree.setLinkLabel(child, label);
        // A child with a smaller index lies to the left of its parent. Labels are appended in call
        // order, with no duplicate check.
        if (parent > child) { // left
            if (leftChildLabels[parent] == null) {
                leftChildLabels[parent] = new IntList(2);
            }
            leftChildLabels[parent].append(label);
        } else { // right
            if (rightChildLabels[parent] == null) {
                rightChildLabels[parent] = new IntList(2);
            }
            rightChildLabels[parent].append(label);
        }
    }

    /**
     * 依存関係を付与する。
     *
     * @param parent
     *            親となるインデックス値
     * @param child
     *            子となるインデックス値
     * @throws DLTException
     *             DLT例外
     */
    @Override
    public void setLink(int parent, int child) throws DLTException {
        int size = parseTree.getSize();
        if (parent < 0 || size <= parent) {
            throw new DeepParserException(Messages.getFormattedMessage("error.link.range", parent, size));
        }
        if (child < 0 || size <= child) {
            throw new DeepParserException(Messages.getFormattedMessage("error.link.range", child, size));
        }
        if (parent == child) {
            throw new DeepParserException(Messages.getFormattedMessage("error.link.cyclic", parent));
        }
        // A word may receive a head only once; the flag is set before the tree is updated.
        if (parentInitialized[child]) {
            throw new DeepParserException(Messages.getFormattedMessage("error.link.duplicated", child));
        }
        parentInitialized[child] = true;
        parseTree.setLink(parent, child);

        // NO_LEFT_CHILD (-1) is below every index, so it needs its own test. Example for parent 5
        // receiving children 3, 1 and 2: after 3, leftMost is 3 and second is none. After 1,
        // second becomes 1 and the swap gives leftMost 1, second 3. After 2, second becomes 2 and
        // leftMost stays 1.
        if (parent > child) { // left
            // update leftChildren
            if (secondLeftMostChild[parent] > child || secondLeftMostChild[parent] == NO_LEFT_CHILD) {
                secondLeftMostChild[parent] = child;
            }
            if (leftMostChild[parent] > secondLeftMostChild[parent] || leftMostChild[parent] == NO_LEFT_CHILD) {
                swap(parent, leftMostChild, secondLeftMostChild);
            }
            leftValency[parent]++;
        } else {
            // No sentinel test is needed because NO_RIGHT_CHILD is Integer.MIN_VALUE. Example for
            // parent 2 receiving 4, 6 and 5: after 4, rightMost is 4. After 6, the swap gives
            // rightMost 6, second 4. After 5, second becomes 5.
            if (secondRightMostChild[parent] < child) {
                secondRightMostChild[parent] = child;
            }
            if (rightMostChild[parent] < secondRightMostChild[parent]) {
                swap(parent, rightMostChild, secondRightMostChild);
            }
            rightValency[parent]++;
        }
    }

    /**
     * Exchanges the values at one index of two parallel arrays, promoting a new outermost child
     * and demoting the previous one.
     */
    private static void swap(int index, int[] a, int[] b) {
        int tmp = a[index];
        a[index] = b[index];
        b[index] = tmp;
    }

    /**
     * スタックの頂点の要素を一つポップする。
     * 
     * @return スタックの頂点の要素
     */
    @Override
    public int popStack() {
        return stack.pop();
    }

    /**
     * スタックの頂点の要素を取得する。
     * 
     * @return 頂点の要素
     */
    @Override
    public int peakStack() {
        return stack.peak();
    }

    /**
     * スタックの頂点から2番目の要素を取得する。
     * 
     * @return スタックの頂点から2番目の要素
     */
    @Override
    public int secondPeakStack() {
        return stack.secondPeak();
    }

    /**
     * スタックの頂点から3番目の要素を取得する。
     * 
     * @return スタックの頂点から3番目の要素
     */
    @Override
    public int thirdPeakStack() {
        return stack.thirdPeak();
    }

    /**
     * スタックにインデックス値を積む。
     * 
     * @param index
     *            インデックス値
     */
    @Override
    public void pushStack(int index) {
        stack.push(index);
    }

    /**
     * キューの先頭となる要素のインデックス値を取得する。 キューに要素が存在しない場合は-1を返す。
     * 
     * @return インデックス値
     */
    @Override
    public int getQueueHead() {
        // Returns -1 once every word has been read, unlike popQueue, which advances without a
        // bound check.
        if (queueHead >= parseTree.getSize()) {
            return -1;
        }
        return queueHead;
    }

    /**
     * キューの先頭からデキューして、インデックス値を返す。
     * 
     * @return インデックス値
     */
    @Override
    public int popQueue() {
        // Callers should check getQueueHead first. Past the end this still returns the old index
        // and moves queueHead beyond the sentence size, after which parseDone stays false.
        int top = queueHead;
        queueHead++;
        return top;
    }

    /**
     * スタックのサイズを取得する。
     * 
     * @return スタックのサイズ
     */
    @Override
    public int getStackSize() {
        return stack.size();
    }

    /**
     * 親要素が設定されているかを確認する。
     * 
     * @param index
     *            インデックス値
     * @return true or false
     */
    @Override
    public boolean getParentInitialized(int index) {
        return parentInitialized[index];
    }

    /**
     * インデックス値から子要素の数を取得する。
     * 
     * @param index
     *            インデックス値
     * @return 子要素の数
     */
    @Override
    public int getChildrenCount(int index) {
        // A negative index, such as -1 from another getter, yields -1 instead of an array lookup.
        return index < 0 ? -1 : leftValency[index] + rightValency[index];
    }

    /**
     * 依存構造木構築が完了しているかを確認する。
     * 
     * @return true or false
     */
    @Override
    public boolean parseDone() {
        // Done exactly when queueHead equals the sentence size, whatever remains on the stack.
        return queueHead == parseTree.getSize();
    }

    /**
     * インデックス値から左方向の子要素の数を取得する。
     * 
     * @param index
     *            インデックス値
     * @return 左方向の子要素の数
     */
    @Override
    public int getLeftValency(int index) {
        return index < 0 ? -1 : leftValency[index];
    }

    /**
     * インデックス値から右方向の子要素の数を取得する。
     * 
     * @param index
     *            インデックス値
     * @return 右方向の子要素の数
     */
    @Override
    public int getRightValency(int index) {
        return index < 0 ? -1 : rightValency[index];
    }

    /**
     * インデックス値から左方向の最左にある子要素のインデックス値を取得する。 子要素が存在しない時、-1を返す。
     *
     * @param index
     *            インデックス値
     * @return 左方向の最左にある子要素のインデックス値
     */
    @Override
    public int getLeftMostChild(int index) {
        // Translates the NO_LEFT_CHILD sentinel and a negative index alike to -1.
        return index >= 0 && leftMostChild[index] != NO_LEFT_CHILD ? leftMostChild[index] : -1;
    }

    /**
     * インデックス値から左方向の最左から2番目にある子要素のインデックス値を取得する。 子要素が存在しない時、-1を返す。
     * 
     * @param index
     *            インデックス値
     * @return 左方向の最左から2番目にある子要素のインデックス値
     */
    @Override
    public int getSecondLeftMostChild(int index) {
        return index >= 0 && secondLeftMostChild[index] != NO_LEFT_CHILD ? secondLeftMostChild[index] : -1;
    }

    /**
     * インデックス値から右方向の最右にある子要素のインデックス値を取得する。 子要素が存在しない時、-1を返す。
     * 
     * @param index
     *            インデックス値
     * @return 右方向の最右にある子要素のインデックス値
     */
    @Override
    public int getRightMostChild(int index) {
        // NO_RIGHT_CHILD is mapped to -1, so callers see one absent value for both sides.
        return index >= 0 && rightMostChild[index] != NO_RIGHT_CHILD ? rightMostChild[index] : -1;
    }

    /**
     * インデックス値から右方向の最右から2番目にある子要素のインデックス値を取得する。 子要素が存在しない時、-1を返す。
     * 
     * @param index
     *            インデックス値
     * @return 右方向の最右から2番目にある子要素のインデックス値
     */
    @Override
    public int getSecondRightMostChild(int index) {
        return index >= 0 && secondRightMostChild[index] != NO_RIGHT_CHILD ? secondRightMostChild[index] : -1;
    }

    /**
     * インデックス値から親要素のインデックス値を取得する。
     * 
     * @param index
     *            インデックス値
     * @return 親要素のインデックス値
     */
    @Override
    public int getHead(int index) {
        // Only -1 is special-cased; the index is narrowed to short for the tree lookup.
        return index == -1 ? -1 : parseTree.getParent((short) index);
    }

    /**
     * インデックス値から左の子要素のラベルのリストを取得する。
     * 
     * @param index
     *            インデックス値
     * @return 左の子要素のラベルのリスト
     */
    @Override
    public int[] getLeftChildLabels(int index) {
        // Returns a fresh array copied from the live list, or null for a negative index or a word
        // with no left labels yet.
        return index >= 0 && leftChildLabels[index] != null ? leftChildLabels[index].values() : null;
    }

    /**
     * インデックス値から右の子要素のラベルのリストを取得する。
     * 
     * @param index
     *            インデックス値
     * @return 右の子要素のラベルのリスト
     */
    @Override
    public int[] getRightChildLabels(int index) {
        return index >= 0 && rightChildLabels[index] != null ? rightChildLabels[index].values() : null;
    }

    /**
     * 現時点で可能な動作の一覧を取得する。
     * 
     * @return 動作のリスト
     */
    @Override
    public int[] getPossibleActions() {
        // REDUCE needs more than one stack entry and a head already assigned to the top word.
        // LEFT-ARC needs a top other than index 0 that still lacks a head.
        boolean reducable = stack.size() > 1 && parentInitialized[stack.peak()];
        // cannot shift the last word of a sentence.
        boolean shiftable = queueHead != parseTree.getSize() - 1;
        // cannot make root as a child of other objects.
        boolean leftarcable = stack.peak() != 0 && !parentInitialized[stack.peak()];
        IntList possibleActions = new IntList(t.getActionSize());
        // Codes are appended in a fixed order: left arcs, right arcs, REDUCE, SHIFT. REDUCE and
        // SHIFT use their enum ordinals as codes.
        if (leftarcable) {
            t.appendLeftArcCodes(possibleActions);
        }
        // Right-arc codes are offered in every state. Example: for a sentence of size 4 just after
        // construction, the stack is [0] and queueHead is 1, so the result holds the right-arc
        // codes followed by SHIFT.
        t.appendRightArcCodes(possibleActions);
        if (reducable) {
            possibleActions.append(AETransitions.Action.REDUCE.ordinal());
        }
        if (shiftable) {
            possibleActions.append(AETransitions.Action.SHIFT.ordinal());
        }
        return possibleActions.values();
    }

    /**
     * スタックを取得する。
     * 
     * @return スタック
     */
    @Override
    public IntStack getStack() {
        // Returns the live stack, so changes made by the caller alter this state.
        assert stack != null;
        return stack;
    }

    @Override
    public void finalize() {
        // Only the tree's finalize is invoked.
        parseTree.finalize();
    }
}
