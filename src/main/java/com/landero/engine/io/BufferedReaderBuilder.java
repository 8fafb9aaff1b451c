/*
 * Builds a BufferedReader over a file from a fluent chain: callers set a path, as a Path or a
 * string, and may set a charset, then call build. Build requires the path and falls back to UTF-8
 * when no charset was given.
 */
package com.landero.engine.io;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Fluent {@link java.io.BufferedReader} builder class
 */
public class BufferedReaderBuilder {

    private static final Charset DEFAULT_CHARSET    = StandardCharsets.UTF_8;

    private Path                 path;

    private Charset              charset;

    public BufferedReaderBuilder() {
        super();
    }

    public BufferedReaderBuilder withPath(final Path path) {

        this.path = path;

        return this;
    }

    public BufferedReaderBuilder withPath(final String path) {

        this.path = Paths.get( path );

        return this;
    }

    public BufferedReaderBuilder withCharset(final Charset charset) {

        this.charset = charset;

        return this;
    }

    public BufferedReaderBuilder withCharset(final String charset) {

        this.charset = Charset.forName( charset );

        return this;
    }

    public BufferedReader build() throws IOException {

        // The path is checked before any file access, so a missing path fails with
        // IllegalArgumentException rather than an IOException.
        if (path == null) {
            throw new IllegalArgumentException( BufferedReaderBuilder.class.getSimpleName() + ".path can't be null" );
        }

        if (charset == null) {

            // The default is stored in the field, so later builds on this instance keep UTF-8
            // unless withCharset is called again.
            this.withCharset( DEFAULT_CHARSET );
        }

        return Files.newBufferedReader( path, charset );
    }
}
