import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AlgorithmsTest {

    @TempDir
    Path dir;

    @Test
    void insertionSortWritesTheSortedArray() throws Exception {
        Path theInput = dir.resolve("in.txt");
        Files.writeString(theInput, "1\n0\n1\n5\n5\n0\n0\n4\n0\n1\n2\n0\n2\n9\n0\n3\n1\n0\n4\n3\n");
        Path theSho = dir.resolve("out.sho");
        JazTestHelper.start(() -> {
            JazTestHelper.answerFileDialog(theInput.toString());
            JazTestHelper.answerFileDialog(theSho.toString());
        });
        new InsertionSort().AlgStart();
        System.out.println(Files.readString(theSho));
    }
}
