package com.landero.engine.io;

import java.io.File;

/**
 * Result of {@link IOUtils#createFile(String)}: the file reference and whether it was created.
 */
public class FileCreateResponse {

    private final File file;

    private final boolean created;

    /**
     * The file is returned whether or not this call created it, so check isCreated.
     */
    public FileCreateResponse( final File file, final boolean created ) {
        this.file = file;
        this.created = created;
    }

    public File getFile() {
        return file;
    }

    public boolean isCreated() {
        return created;
    }
}
