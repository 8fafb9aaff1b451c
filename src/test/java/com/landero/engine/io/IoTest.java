/*
 * Tests the file helpers inside a temporary folder that JUnit supplies: FileWriter, the builders
 * for buffered readers and writers, IOUtils for lines, bytes, resources and file creation, and
 * EngineFolder for making folders and searching them recursively. Every path a test touches lies
 * under that folder, apart from one class-path resource.
 */
package com.landero.engine.io;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class IoTest {

    /**
     * JUnit injects a fresh temporary directory for each test and deletes it afterwards.
     */
    @TempDir
    Path folder;

    @Test
    void writesAndReadsTextFiles() throws Exception {
        String file = folder.resolve("notes.txt").toString();
        try (FileWriter writer = new FileWriter( file )) {
            // Non-ASCII letters check that writing and reading agree on the character encoding.
            writer.write( "Čačak" );
            // writeln(null) only ends the current line, so the file holds two lines, "Čačak" and
            // "second".
            writer.writeln( null );
            writer.writeln( "second" );
        }
        try (BufferedReader reader = new BufferedReaderBuilder().withPath( file ).build()) {
            assertEquals( "Čačak", reader.readLine() );
        }
        assertEquals( List.of( "Čačak", "second" ), IOUtils.readLines( file ) );
        // A new FileWriter on the same path replaces the old content instead of appending to it,
        // which leaves just "new".
        try (FileWriter writer = new FileWriter( file )) {
            writer.writeln( "new" );
        }
        assertEquals( List.of( "new" ), IOUtils.readLines( file ) );
        // Both builders refuse to build when no path was given.
        assertThrows( IllegalArgumentException.class, () -> new BufferedReaderBuilder().build() );
        assertThrows( IllegalArgumentException.class, () -> new BufferedWriterBuilder().build() );
    }

    @Test
    void foldersFindFilesByExtensionInTheWholeTree() throws Exception {
        EngineFolder engineFolder = new EngineFolder( folder.resolve( "a/b" ).toString() );
        // create makes the missing parent folder "a" as well as "b".
        assertTrue( engineFolder.create() );
        assertTrue( IOUtils.createFile( engineFolder.getPath(), "deep.txt" ).isCreated() );
        // Creating a file that already exists reports isCreated as false.
        assertFalse( IOUtils.createFile( engineFolder.getPath(), "deep.txt" ).isCreated() );
        IOUtils.createFile( folder.resolve( "top.txt" ).toString() );
        // top.xtxt must not match the extension "txt", so only deep.txt and top.txt are expected.
        IOUtils.createFile( folder.resolve( "top.xtxt" ).toString() );

        // Only direct children are listed, by name, so "b" under "a" does not appear.
        assertEquals( List.of( "a" ), EngineFolder.getSubfolders( folder.toString() ) );
        List<String> files = new EngineFolder( folder.toString() ).getFilesByExtension( "txt" );
        // The search returns bare file names, including the nested deep.txt, and the result is
        // sorted because the assertion should not depend on its order.
        assertEquals( List.of( "deep.txt", "top.txt" ), files.stream().sorted().toList() );
    }

    @Test
    void bytesResourcesAndSeparators() throws Exception {
        String file = folder.resolve( "data.bin" ).toString();
        byte[] content = { 1, 2, 3 };
        IOUtils.writeBytes( file, content );
        // getResourceInputStream accepts both a file-system path and a class-path resource name.
        try (InputStream fromFileSystem = IOUtils.getResourceInputStream( file );
                InputStream fromClassPath = IOUtils.getResourceInputStream( "enginelogging.properties" )) {
            assertArrayEquals( content, IOUtils.readBytes( fromFileSystem ) );
            assertTrue( new String( IOUtils.readBytes( fromClassPath ), StandardCharsets.UTF_8 ).contains( "engine.logging" ) );
        }
        // An unknown resource gives null rather than an exception.
        assertNull( IOUtils.getResourceInputStream( "no/such/resource" ) );
        assertTrue( IOUtils.fileExists( file ) );
        // Dots and backslashes both become forward slashes.
        assertEquals( "a/b/c/d", IOUtils.convertPathToJavaSeparator( "a.b\\c/d" ) );
    }

}
