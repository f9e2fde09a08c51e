package com.ibm.nlp;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.dltj.Dictionary;
import com.ibm.nlp.commons.annotation.AnalysisFunctionFactory;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.AnnotationLattice;
import com.ibm.nlp.commons.annotation.ResourceContext;
import com.ibm.nlp.izumo.module.langdetect.utils.TrainingDatasetParser;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The language libraries: the training-data splitter's command line, and tokenization through a pipeline. */
class LanguageLibraryTest {

    @TempDir
    Path dir;

    @Test
    void trainingDatasetParserSplitsTextsByLanguage() throws Exception {
        Path text = Files.write(dir.resolve("text.txt"), List.of("Hello world", "Bonjour le monde", "Good morning"));
        Path labels = Files.write(dir.resolve("labels.txt"), List.of("__label__ en", "__label__ fr", "__label__ en"));
        Path out = dir.resolve("out");
        TrainingDatasetParser.main(new String[] {"-t", text.toString(), "-l", labels.toString(), "-o", out.toString()});
        assertEquals(List.of("Hello world", "Good morning"), Files.readAllLines(out.resolve("en"), StandardCharsets.UTF_8));
        assertEquals(List.of("Bonjour le monde"), Files.readAllLines(out.resolve("fr"), StandardCharsets.UTF_8));
    }

    @Test
    void pipelineBreaksSentencesAndWords() throws Exception {
        File classifier = dir.resolve("res/com/ibm/nlp/izumo/resources/classifier.dic").toFile();
        classifier.getParentFile().mkdirs();
        new Dictionary(classifier, "en", 7000, 0).save(classifier);
        Path pipeline = Files.writeString(dir.resolve("pipeline.json"), "{\"x-any-language\": ["
            + "{\"class\": \"com.ibm.nlp.izumo.function.UnicodeSentenceBreakAnalysisFunction\", \"id\": \"sentence\"},"
            + "{\"class\": \"com.ibm.nlp.izumo.function.UnicodeWordBreakAnalysisFunction\", \"id\": \"token\"}]}");

        AnnotationLattice lattice = new AnalysisFunctionFactory(new ResourceContext(dir.resolve("res").toUri()))
            .createAnalysisFunction(pipeline.toUri())
            .apply(new AnnotationLattice("Hello world. This isn't a test!", Map.of("locale", "en")));
        List<Annotation> all = lattice.toList(Annotation.class);
        assertEquals(List.of("Hello world.", "This isn't a test!"), texts(all, "sentence"));
        assertEquals(List.of("Hello", "world", ".", "This", "isn't", "a", "test", "!"), texts(all, "token"));
    }

    private static List<String> texts(List<Annotation> annotations, String type) {
        return annotations.stream().filter(a -> a.type().equals(type)).map(a -> String.valueOf(a.text()))
            .collect(Collectors.toList());
    }
}
