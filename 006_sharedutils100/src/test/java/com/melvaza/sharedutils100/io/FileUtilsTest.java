/*
 * Writes a 12,000-line log and checks the results of tailLines and tailBytes. They return the
 * file's last lines and bytes, or the whole file when asked for more than it has. A request for
 * more than 5,000 lines is refused.
 */
package com.melvaza.sharedutils100.io;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileUtilsTest
{
    @Test
    void tailsBytesAndLinesAcrossChunks(@TempDir Path dir) throws Exception
    {
        // 12,000 lines of 21 bytes: the last 5,000 lines span two 64 KB chunks.
        StringBuilder sb = new StringBuilder();
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < 12000; i++)
        {
            String line = String.format("line-%05d-abcdefghi", i);
            lines.add(line);
            sb.append(line).append('\n');
        }
        File f = dir.resolve("log.txt").toFile();
        Files.writeString(f.toPath(), sb.toString());

        // 5,000 lines of 21 bytes are 105,000 bytes, more than one 64 KB chunk of 65,536.
        assertEquals(lines.subList(7000, 12000), FileUtils.tailLines(f, 5000));
        assertEquals(lines.subList(11997, 12000), FileUtils.tailLines(f, 3));
        assertArrayEquals("abcdefghi\n".getBytes(StandardCharsets.US_ASCII), FileUtils.tailBytes(f, 10));
        // 12,000 lines of 21 bytes are 252,000 bytes, and the larger request returns all of them.
        assertEquals(sb.length(), FileUtils.tailBytes(f, 1000000).length);

        File small = dir.resolve("small.txt").toFile();
        Files.writeString(small.toPath(), "a\nb\n");
        assertArrayEquals("a\nb\n".getBytes(StandardCharsets.US_ASCII), FileUtils.tailBytes(small, 500));
        assertEquals(List.of("a", "b"), FileUtils.tailLines(small, 10));

        // 5,000 lines passed above, while 5,001 is refused.
        assertThrows(TailExceededThresholdException.class, () -> FileUtils.tailLines(f, 5001));
        // The commons-io methods are there through the subclass.
        assertEquals(sb.toString(), FileUtils.readFileToString(f, StandardCharsets.US_ASCII));
    }
}
