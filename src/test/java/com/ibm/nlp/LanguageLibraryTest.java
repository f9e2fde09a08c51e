/*
 * Tests the language libraries through their public entry points. One test writes a text file and
 * a matching label file into the temporary directory, runs the dataset splitter's main and reads
 * back one output file per label. Two tests apply a pipeline that sentenceAndWordBreakPipeline
 * builds from a JSON file, then compare the annotations of one type, as strings from texts. The
 * last test builds a Viterbi trellis by hand and checks the path that find returns.
 */
package com.ibm.nlp;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.dltj.trellis.StateMatrix;
import com.ibm.icu.lang.UCharacter;
import com.ibm.icu.lang.UProperty;
import com.ibm.icu.lang.UScript;
import com.ibm.nlp.commons.annotation.AnalysisFunctionFactory;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.AnnotationLattice;
import com.ibm.nlp.commons.annotation.ResourceContext;
import com.ibm.nlp.izumo.lib.viterbi.ViterbiTrellis;
import com.ibm.nlp.izumo.module.langdetect.utils.TrainingDatasetParser;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;
import java.util.stream.Collectors;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The language libraries: the training-data splitter's command line, and tokenization through a pipeline. */
class LanguageLibraryTest {

    /**
     * JUnit supplies this temporary directory, and every file the tests write goes under it,
     * including the pipeline's resource folder.
     */
    @TempDir
    Path dir;

    @Test
    void trainingDatasetParserSplitsTextsByLanguage() throws Exception {
        Path text = Files.write(dir.resolve("text.txt"), List.of("Hello world", "Bonjour le monde", "Good morning"));
        // The nth label line labels the nth text line, so the first and third texts are expected
        // under en and the second under fr.
        Path labels = Files.write(dir.resolve("labels.txt"), List.of("__label__ en", "__label__ fr", "__label__ en"));
        Path out = dir.resolve("out");
        TrainingDatasetParser.main(new String[] {"-t", text.toString(), "-l", labels.toString(), "-o", out.toString()});
        // One output file per label, named without the __label__ prefix, holding its texts in
        // input order.
        assertEquals(List.of("Hello world", "Good morning"), Files.readAllLines(out.resolve("en"), StandardCharsets.UTF_8));
        assertEquals(List.of("Bonjour le monde"), Files.readAllLines(out.resolve("fr"), StandardCharsets.UTF_8));
    }

    @Test
    void pipelineBreaksSentencesAndWordsWithTheShippedClassifier() throws Exception {
        UnaryOperator<AnnotationLattice> function = sentenceAndWordBreakPipeline();

        // The locale travels as a property of the lattice, not as a pipeline setting.
        List<Annotation> de = function.apply(new AnnotationLattice("Guten Tag. Wie geht's?", Map.of("locale", "de")))
            .toList(Annotation.class);
        assertEquals(List.of("Guten Tag.", "Wie geht's?"), texts(de, "sentence"));
        // Punctuation becomes tokens of its own, while contractions such as geht's stay whole.
        assertEquals(List.of("Guten", "Tag", ".", "Wie", "geht's", "?"), texts(de, "token"));
        List<Annotation> fr = function.apply(new AnnotationLattice("Bonjour le monde. C'est l'été !", Map.of("locale", "fr")))
            .toList(Annotation.class);
        assertEquals(List.of("Bonjour le monde.", "C'est l'été !"), texts(fr, "sentence"));
        assertEquals(List.of("Bonjour", "le", "monde", ".", "C'est", "l'été", "!"), texts(fr, "token"));
    }

    @Test
    void tokenOfTheHighestScriptGetsItsScriptName() throws Exception {
        UnaryOperator<AnnotationLattice> function = sentenceAndWordBreakPipeline();
        int highest = UCharacter.getIntPropertyMaxValue(UProperty.SCRIPT);
        // Scans up from code point 0 for the first character whose script is the highest script
        // code ICU reports; the loop relies on such a character existing.
        int cp = 0;
        while (UScript.getScript(cp) != highest) {
            cp++;
        }
        List<Annotation> tokens = function.apply(new AnnotationLattice("a " + new String(Character.toChars(cp)),
            Map.of("locale", "en"))).toList(Annotation.class);
        // Each token's uc:script property is a list of names: Latin for "a", and ICU's name for
        // the highest script for the found character.
        assertEquals(List.of(List.of("Latin"), List.of(UScript.getName(highest))), tokens.stream()
            .filter(a -> a.type().equals("token")).map(a -> a.property("uc:script")).collect(Collectors.toList()));
    }

    @Test
    void viterbiPathGoesThroughAZeroLengthSetBeforeTheLastIndex() {
        ViterbiTrellis trellis = new ViterbiTrellis();
        trellis.add(0, 1, new StateMatrix(new int[] {0}, new int[] {5}, new int[] {1}), "a", 0);
        // The "-" item starts and ends at index 1, so it has zero length; the expected path must
        // still pass through it between "a" and "b".
        trellis.add(1, 1, new StateMatrix(new int[] {5}, new int[] {6}, new int[] {1}), "-", 0);
        trellis.add(1, 2, new StateMatrix(new int[] {6}, new int[] {1}, new int[] {1}), "b", 0);
        assertEquals(List.of("a", "-", "b"), trellis.find().stream().map(p -> p.value).collect(Collectors.toList()));
    }

    private UnaryOperator<AnnotationLattice> sentenceAndWordBreakPipeline() throws Exception {
        Path empty = Files.createDirectory(dir.resolve("res"));
        // Functions run in the listed order, and their ids equal the annotation types that the
        // tests filter on.
        Path pipeline = Files.writeString(dir.resolve("pipeline.json"), "{\"x-any-language\": ["
            + "{\"class\": \"com.ibm.nlp.izumo.function.UnicodeSentenceBreakAnalysisFunction\", \"id\": \"sentence\"},"
            + "{\"class\": \"com.ibm.nlp.izumo.function.UnicodeWordBreakAnalysisFunction\", \"id\": \"token\"}]}");
        // Resources resolve against the empty folder created above.
        return new AnalysisFunctionFactory(new ResourceContext(empty.toUri())).createAnalysisFunction(pipeline.toUri());
    }

    private static List<String> texts(List<Annotation> annotations, String type) {
        // String.valueOf makes the comparison with the expected strings independent of the type
        // that text() returns.
        return annotations.stream().filter(a -> a.type().equals(type)).map(a -> String.valueOf(a.text()))
            .collect(Collectors.toList());
    }
}
