package com.landero.engine.io;

import java.io.BufferedWriter;
import java.io.IOException;

/**
 * Line-oriented text writer built with the builder defaults, UTF-8, CREATE and TRUNCATE_EXISTING.
 * Null text is written as empty, and writeln still appends the line separator.
 */
public class FileWriter implements AutoCloseable {

    private static final String  EMPTY_TEXT = "";

    private BufferedWriter writer;

    public FileWriter( final String filename ) throws IOException {

        writer = new BufferedWriterBuilder()
                .withPath( filename )
                .build();
    }

    private void writeText( final String text ) throws IOException {

        // Null text or a missing writer makes this a silent no-op instead of an exception.
        if ((writer != null) && (text != null)) {

            writer.write( text, 0, text.length() );
        }
    }

    public void writeln() throws IOException {

        writeText( IOConstants.LINE_SEPARATOR );
    }

    public void writeln( final String text ) throws IOException {

        writeText( (text == null ? EMPTY_TEXT : text) + IOConstants.LINE_SEPARATOR );
    }

    public void write( final String text ) throws IOException {

        writeText( (text == null ? EMPTY_TEXT : text) );
    }

    @Override
    public void close() throws IOException {

        if (writer != null) {

            writer.close();
        }
    }
}
