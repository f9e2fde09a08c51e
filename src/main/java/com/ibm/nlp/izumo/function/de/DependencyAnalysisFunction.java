/*
 * Revises the Universal Dependencies relations left by the generic dependency analysis so they fit
 * German. For each sentence it collects the tokens that end within sentenceLengthLimit characters
 * of the sentence start. A first pass labels the parts of multiword tokens, replaces leftover
 * "dep" relations, and rewrites pronoun relations by their lowercased form. The tokens then go
 * through the shared GermanUFeats operator, and a second pass corrects noun, pronoun and
 * proper-noun relations from the first "Case" value in "ud:features". Last, outside training,
 * "lw:gloss" is dropped from every token and component.
 */
package com.ibm.nlp.izumo.function.de;

import com.ibm.icu.util.ULocale;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.AnnotationLattice;
import com.ibm.nlp.izumo.function.TokenProperties;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.UnaryOperator;

public class DependencyAnalysisFunction extends com.ibm.nlp.izumo.function.DependencyAnalysisFunction {
  private static final ULocale LOCALE = new ULocale("de");
  /**
   * Shared static operator applied once to each sentence's token array; its return value is
   * discarded, so only its effect on the annotations themselves matters.
   */
  private static final UnaryOperator<Annotation[]> UFEATS = new GermanUFeats(LOCALE);

  @Override
  public AnnotationLattice apply(AnnotationLattice lattice) {
    // Must run first: the passes below read and overwrite the ud:parent, ud:pos and ud:relation
    // values the generic analysis leaves on each token.
    super.apply(lattice);

    lattice.stream(Annotation.class, a -> Objects.equals(a.type(), "sentence"))
                  .forEach(sentence -> {
      // A token is kept only if it ends at or before sentence start plus limit. For example, with
      // a start of 100 and a limit of 500, a token ending at 600 is kept and one ending at 601 is
      // left untouched.
      Annotation[] tokens = lattice.slice(sentence.beginIndex(), sentence.endIndex())
          .stream(Annotation.class, a -> Objects.equals(a.type(), "token") && a.endIndex() <= sentence.beginIndex() + sentenceLengthLimit)
          .toArray(Annotation[]::new);
      
      for (Annotation token : tokens) {
        // Parent, lowercased text and upos are read once, before this token's relation is changed
        // below.
        Annotation parent = (Annotation)token.property("ud:parent");
        String ltext = token.text().toLowerCase();
        String upos = (String)token.property("ud:pos");
        
        if (token.property("ud:mwt") == Boolean.TRUE) {
          @SuppressWarnings("unchecked")
          List<Annotation> components = (List<Annotation>)token.property("components");
          if (components != null) {
            // Only a two-part token whose parts are an ADP followed by a DET gets the case/det
            // pair; any other split keeps its relations.
            if (components.size() == 2) {
              Annotation c1 = components.get(0);
              Annotation c2 = components.get(1);
              if ("ADP".equals(c1.property("ud:pos"))
                  && "DET".equals(c2.property("ud:pos"))) {
                // in den
                c1.property("ud:relation", "case");
                c2.property("ud:relation", "det");
              }
            }
            
            // タグ付けされていない複合品詞をchainする
            Annotation root = null;
            // Parts with no parent are linked in order: the first becomes "root" and each later
            // one becomes "dep" and is passed to chain together with that first part.
            for (Annotation c : components) {
              if (c.property("ud:parent") == null) {
                if (root == null) {
                  c.property("ud:relation", "root");
                  root = c;
                } else {
                  c.property("ud:relation", "dep");
                  chain(root, c);
                }
              }
            }
          }
        }

        // A token still labelled "dep" becomes "root" if it has no parent. Otherwise PUNCT becomes
        // "punct", AUX becomes "aux", and any other part of speech stays "dep".
        if (TokenProperties.isDeprel(token, "dep")) {
          if (parent == null) {
            token.property("ud:relation", "root");
          } else {
            switch (upos) {
            case "PUNCT":
              token.property("ud:relation", "punct");
              break;
            case "AUX":
              token.property("ud:relation", "aux");
              break;
            default:
              token.property("ud:relation", "dep");
              break;
            }
          }
        }
        
        // 代名詞の設定
        if (TokenProperties.isUpos(token, "PRON")) {
          // Matches on the lowercased text. Each group changes the relation only when it currently
          // holds one of the listed labels. A "case" child turns an object reading into "obl"
          // instead.
          switch (ltext) {
          case "mich":
          case "dich":
          case "ihn":
            // mich, dich or ihn labelled nsubj or iobj becomes obl when a case child exists and
            // obj otherwise.
            if (TokenProperties.isDeprel(token, "nsubj", "iobj")) {
              Annotation caseToken = TokenProperties.getChildByDeprel(token, "case");
              if (caseToken != null) {
                // 前置詞付きはobjにしない。
                token.property("ud:relation", "obl");
              } else {
                // 直接目的語 mich, dich
                token.property("ud:relation", "obj");
              }
            }
            break;
          case "dir":
          case "mir":
          case "ihm":
          case "ihnen":
            // dir, mir, ihm or ihnen labelled nsubj or obj becomes obl with a case child and iobj
            // without one.
            if (TokenProperties.isDeprel(token, "nsubj", "obj")) {
              Annotation caseToken = TokenProperties.getChildByDeprel(token, "case");
              if (caseToken != null) {
                // 前置詞付きはobjにしない。
                token.property("ud:relation", "obl");
              } else {
                // 間接目的語 dir, mir, ihm
                token.property("ud:relation", "iobj");
              }
            }
            break;
          case "ich":
          case "du":
          case "er":
          case "es":
          case "wir":
            // A subject form wrongly labelled obj or iobj is moved back to nsubj; other labels are
            // kept.
            if (TokenProperties.isDeprel(token, "obj", "iobj")) {
              token.property("ud:relation", "nsubj");
            }
            break;
          case "euch":
          case "uns":
            // uns and euch are corrected only from nsubj, so an existing iobj label on them
            // survives.
            if (TokenProperties.isDeprel(token, "nsubj")) {
              Annotation caseToken = TokenProperties.getChildByDeprel(token, "case");
              if (caseToken != null) {
                // 前置詞付きはobjにしない。
                token.property("ud:relation", "obl");
              } else {
                // uns/euch は直接目的語をデフォルトにする
                token.property("ud:relation", "obj");
              }
            }
            break;
          }
        }
      }
      
      // inferences
      
      UFEATS.apply(tokens);
      
      // Runs after the pronoun pass, so a Case feature can override the pronoun rules. For
      // example, a token with Case [Dat, Acc] labelled nsubj becomes iobj, because only the first
      // value is checked.
      for (Annotation token : tokens) {
        
        // 格に基づく関係の補正
        if (TokenProperties.isUpos(token, "NOUN", "PRON", "PROPN")) {
          @SuppressWarnings("unchecked")
          Map<String, List<String>> ufeats = (Map<String, List<String>>)token.property("ud:features");

          if (ufeats != null) {
            List<String> cases = ufeats.get("Case");
            if (cases != null && cases.size() > 0) {
              if (cases.get(0).equals("Nom") && TokenProperties.isDeprel(token, "obj", "iobj")) {
                token.property("ud:relation", "nsubj");
              } else if (cases.get(0).equals("Dat") && TokenProperties.isDeprel(token, "nsubj")) {
                token.property("ud:relation", "iobj");
              } else if (cases.get(0).equals("Acc") && TokenProperties.isDeprel(token, "nsubj")) {
                token.property("ud:relation", "obj");
              }
            }
          }
        }
      }
    });
    
    
    // Runs once after every sentence is done, because it walks all tokens in the lattice, not just
    // those within the length limit.
    cleanUp(lattice);
    
    return lattice;
  }

  /**
   * 学習時以外は最後にannotationのglossなど、
   * 後段の処理で邪魔になるものが存在すれば消す。
   * @param lattice 今回解析処理を行った結果を含むlattice
   */
  protected void cleanUp(AnnotationLattice lattice) {
    // TRAIN is inherited. When it is set, glosses are kept.
    if (!TRAIN) {
      lattice.stream(Annotation.class, a -> a.type().equals("token"))
      .forEach(token -> {
        // Both the token and each of its "components" are cleaned, since components carry their
        // own property maps.
        cleanUp(token);
        @SuppressWarnings("unchecked")
        List<Annotation> components = (List<Annotation>)token.property("components");
        if (components != null) {
          for (Annotation component : components) {
            cleanUp(component);
         }
        }
      });
    }
  }
  
  /**
   * 各annotationについて、不要なpropertyを消す
   * @param a  clean upする対象となるannotation
   */
  protected void cleanUp(Annotation a) {
    Map<String, Object> properties = a.properties();
    properties.remove("lw:gloss");
  }
}
