/*
 * Writes a dependency tree as a Graphviz DOT file into the izumo-dependency-tree directory under
 * the working directory, and prints the file path and the input arrays to standard output. Token
 * indices are 1-based: link[i] holds the 1-based parent of token i+1, and 0 marks the root. The
 * method first groups tokens into depth levels starting from the first root. It then draws one row
 * of nodes per level, with invisible edges to hold the column order, and gray labeled edges from
 * each token to its parent. Node ids are "level_token".
 */
package com.ibm.nlp.izumo.function.ja.syntactic;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class Graphviz {

    private static final String IZUMO_DEP_TREE = "izumo-dependency-tree";

    /**
     * output a dependency tree in Graphviz format.
     *
     * @param surface
     *            surface forms
     * @param pos
     *            part-of-speech tags
     * @param link
     *            dependencies
     * @param label
     *            types of dependencies
     */
    static void graphviz(String[] surface, String[] pos, int[] link, String[] label) {

        try {
            // The timestamp only prefixes the temporary file name; createTempFile adds a unique
            // part, so calls made within the same second do not collide.
            final String timestamp = DateTimeFormatter.ofPattern("yyyyMMdd-HHmmss").format(LocalDateTime.now());
            final Path dir = Files.createDirectories(Paths.get(IZUMO_DEP_TREE));
            final Path file = Files.createTempFile(dir, IZUMO_DEP_TREE + "-" + timestamp, ".dot");
            System.out.println("Graphviz file: " + file.toAbsolutePath());
            System.out.println("Surface : " + Arrays.toString(surface));
            System.out.println("POS : " + Arrays.toString(pos));
            System.out.println("Parent : " + Arrays.toString(link));
            System.out.println("Label : " + Arrays.toString(label));

            try (PrintWriter w = new PrintWriter(Files.newBufferedWriter(file, StandardCharsets.UTF_8))) {

                // ツリーの構築
                List<List<Integer>> tree = new ArrayList<>();
                // Takes the first token whose parent is 0 as the root; only that root and its
                // descendants are placed in levels.
                int top = -1;
                for (int i = 0; i < link.length; i++) {
                    if (link[i] == 0) {
                        top = i + 1;
                        break;
                    }
                }
                assert top > 0;

                List<Integer> topLevel = new ArrayList<>(1);
                topLevel.add(top);
                tree.add(topLevel);

                // Level j+1 holds the tokens whose parent is in level j. For example, link [2, 0,
                // 2] gives top 2, level 0 is [2], level 1 is [1, 3], and the loop stops at the
                // empty level 2. There are at most link.length passes.
                for (int j = 0; j < link.length; j++) {
                    List<Integer> currentLevel = tree.get(j);
                    List<Integer> nextLevel = new ArrayList<>();
                    for (int i = 0; i < link.length; i++) {
                        if (currentLevel.contains(link[i])) {
                            nextLevel.add(i + 1);
                        }
                    }
                    if (nextLevel.isEmpty()) {
                        break;
                    } else {
                        tree.add(nextLevel);
                    }
                }

                w.println("digraph \"G\" {");
                w.println("	rankdir=LR; fontsize=8; fontname=\"sans-serif\";");

                for (int i = 0; i < tree.size(); i++) {
                    List<Integer> level = tree.get(i);
                    // Every level row holds one node per token, so all rows have the same columns;
                    // tokens not at this depth get an empty, shapeless node.
                    w.println("subgraph dep_" + i + " {");
                    w.println("node[shape=none];");// nodeを出ないようにするため

                    //node同士の横並び列状態を担保するためsubgraphにsame rankを付与
                    w.print("{rank=same;");
                    for (int j = 1; j < link.length + 1; j++) {
                        w.print(" \"" + i + "_" + j + "\"");
                    }
                    w.println(";}");

                    for (int j = 1; j < link.length + 1; j++) {
                        w.print("\"" + i + "_" + j + "\"");
                        if (level.contains(j)) {
                            // A record node shows the surface form above the POS tag; the arrays
                            // are 0-based, so j-1 is used.
                            w.println(" [shape=record, label=\"{" + surface[j - 1] + "|" + pos[j - 1] + "}\"];");//recordで描画
                        } else {
                            w.println(" [label=\"\"];");
                        }
                    }
					//トークン同士で見かけ上の横線を入れる
					w.println("edge[color=white, weight=20];");
                    // Chains the row's nodes left to right with white, heavily weighted edges so
                    // that tokens keep their sentence order within a row.
                    for (int j = 1; j < link.length + 1; j++) {
                        w.print("\"" + i + "_" + j + "\"");
                        if (j == link.length)
                            break;
                        w.print(" -> ");
                    }
                    w.println(";");

                    w.println("}");
                }

                w.println("rankdir=BT;");
				// 重みづけ設定：大きい数字ほどnodeが隣合う。
				//ここではタグ同士を整列させる目的で設定
				w.println("edge [color=white, weight=10];");
				// For each token column, chains its nodes from the deepest level up to level 0
				// with lighter white edges, so each token stays in the same column across rows.
				for (int j = 1; j < link.length + 1; j++) {
                    for (int i = tree.size() - 1; i > -1; i--) {
                        w.print("\"" + i + "_" + j + "\"");
                        if (i == 0)
                            break;
                        w.print(" -> ");

                    }
                    w.println(";");
                }

                w.println("edge [color=gray, dir=back];");
                // The root is skipped because it has no parent node.
                for (int i = 0; i < link.length; i++) {
                    if (link[i] == 0)
                        continue;
                    w.print("\"");
                    // Prints the level that contains the token as the node id prefix; a token sits
                    // in at most one level because levels are tree depths.
                    for (int j = 0; j < tree.size(); j++) {
                        if (tree.get(j).contains(i + 1))
                            w.print(j);
                    }
                    w.print("_");
                    w.print(i + 1);
                    w.print("\"");
                    w.print("->");
                    w.print("\"");
                    for (int j = 0; j < tree.size(); j++) {
                        if (tree.get(j).contains(link[i]))
                            w.print(j);
                    }
                    w.print("_");
                    w.print(link[i]);
                    w.print("\"");
                    w.print(" [label=\"");
                    w.print(label[i]);
                    w.println("\", fontcolor=gray];");
                }

                w.println("}");
            }

        } catch (IOException e) {
            // I/O failures are rethrown unchecked, so callers need no throws clause.
            throw new UncheckedIOException(e);
        }

    }
}
