package com.landero.engine.io;

import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;

/**
 * Fluent builder for a BufferedWriter. The path is required, the charset defaults to UTF-8, and
 * the open options default to CREATE and TRUNCATE_EXISTING.
 */
public class BufferedWriterBuilder {

    private static final Charset    DEFAULT_CHARSET     = StandardCharsets.UTF_8;

    private static final OpenOption DEFAULT_OPEN_OPTION = StandardOpenOption.CREATE;

    private static final OpenOption DEFAULT_TRUNCATE_OPTION = StandardOpenOption.TRUNCATE_EXISTING;

    private Path                    path;

    private Charset                 charset;

    private List<OpenOption>        options             = new ArrayList<>();

    public BufferedWriterBuilder() {
        super();
    }

    public BufferedWriterBuilder withPath(final Path path) {

        this.path = path;

        return this;
    }

    public BufferedWriterBuilder withPath(final String path) {

        this.path = Paths.get( path );

        return this;
    }

    public BufferedWriterBuilder withCharset(final Charset charset) {

        this.charset = charset;

        return this;
    }

    public BufferedWriterBuilder withCharset(final String charset) {

        this.charset = Charset.forName( charset );

        return this;
    }

    /**
     * Options accumulate across calls and duplicates are kept. No method removes an option once
     * added.
     */
    public BufferedWriterBuilder withOption(final OpenOption option) {

        this.options.add( option );

        return this;
    }

    public BufferedWriter build() throws IOException {

        if (path == null) {
            throw new IllegalArgumentException( BufferedWriterBuilder.class.getSimpleName() + ".path can't be null" );
        }

        if (charset == null) {

            withCharset( DEFAULT_CHARSET );
        }

        // With no options given, CREATE and TRUNCATE_EXISTING are passed on, so an existing file
        // is replaced. The defaults are added to the list, so they stay for later builds on this
        // instance.
        if (options.isEmpty()) {

            withOption( DEFAULT_OPEN_OPTION );
            withOption( DEFAULT_TRUNCATE_OPTION );
        }

        // A correctly sized array lets toArray fill it in place instead of allocating another.
        final OpenOption[] openOptions = new OpenOption[ options.size() ];

        return Files.newBufferedWriter( path, charset, options.toArray( openOptions ) );
    }
}
