/*
 * Runs aapt to write the resource symbol list to target/R.txt, then checks that every public field
 * of several R inner classes appears in it with the same ID, and that AdsAttrs styleable indices
 * select their attrs.
 */
package com.solrafen.nbayoungboypianotiles;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.List;
import org.junit.Test;

public class RTest {
    @Test
    public void aaptGivesRsIds() throws Exception {
        Process p = new ProcessBuilder("aapt", "package", "-f", "-M", "src/main/AndroidManifest.xml",
                "-S", "src/main/res", "-J", "target", "--output-text-symbols", "target").inheritIO().start();
        // A nonzero exit means aapt failed, so R.txt may be missing or stale.
        assertEquals(0, p.waitFor());
        List<String> symbols = Files.readAllLines(Paths.get("target/R.txt"));
        for (Class<?> c : new Class<?>[] { R.attr.class, R.drawable.class, R.integer.class, R.string.class, R.style.class }) {
            for (Field f : c.getFields()) {
                // Matches the R.txt line format: value 0x7f010000 in class attr prints as "int
                // attr name 0x7f010000".
                String line = String.format("int %s %s 0x%08x", c.getSimpleName(), f.getName(), f.getInt(null));
                assertTrue(line, symbols.contains(line));
            }
        }
    }

    @Test
    public void adsAttrsIndicesPickTheirAttrs() {
        // Each index must select its own attr's ID from the array.
        assertEquals(R.attr.adSize, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adSize]);
        assertEquals(R.attr.adSizes, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adSizes]);
        assertEquals(R.attr.adUnitId, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adUnitId]);
    }
}
