/*
 * Checks that every view id listed in the project's R$id.java source has the same numeric value in
 * the generated R.id class. Each declaration is matched with a regular expression, its hex value
 * is read with Integer.decode and compared with the field read by reflection, and the final count
 * guards against the pattern silently matching fewer declarations than expected.
 */
package com.prilano.djc;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;

/**
 * The code names views by the numbers of R$id.java: the generated R.id keeps every one.
 */
public class RIdNumbersTest {

    @Test
    public void generatedIdsKeepTheNumbersOfRid() throws Exception {
        String source = new String(Files.readAllBytes(Paths.get("src/main/java/com/prilano/djc/R$id.java")),
                StandardCharsets.UTF_8);
        // Only lowercase hex literals in this exact declaration form are matched; a declaration
        // written any other way is skipped and lowers the count.
        Matcher m = Pattern.compile("public static final int (\\w+) = (0x[0-9a-f]+);").matcher(source);
        int count = 0;
        while (m.find()) {
            // getInt(null) reads the static field; a name missing from R.id throws
            // NoSuchFieldException and fails the test.
            assertEquals(m.group(1), Integer.decode(m.group(2)).intValue(), R.id.class.getField(m.group(1)).getInt(null));
            count++;
        }
        assertEquals(860, count);
    }
}
