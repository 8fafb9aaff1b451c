package com.landero.engine.io;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.List;
import java.util.Objects;
import java.util.function.BiPredicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Class that represents a folder and wraps {@link java.io.File},
 * {@link java.nio.file.Files} and {@link java.nio.file.Paths} methods.
 */
public class EngineFolder {

    /**
     * Never null, because the constructor turns a null path into the current directory ".".
     */
    private String basePath;

    public EngineFolder(final String path) {
        basePath = path == null ? "." : path;
    }

    /**
     * Gets the path of the folder.
     *
     * @return the path
     */
    public String getPath() {
        return basePath;
    }

    /**
     * Gets the list of folder names that represent a subfolder of the selected
     * folder.
     *
     * @return the list of subfolder names
     */
    public static List<String> getSubfolders( final String path ) {

        // Lists direct children only and returns bare names, not paths. File.list returns null
        // when the path is not a readable directory, which gives an empty list.
        return Stream.of( Objects.requireNonNullElse( new File( path ).list(), new String[0] ) )
                .map( fileName -> new File( path, fileName ) )
                .filter( File::isDirectory )
                .map( File::getName )
                .collect( Collectors.toList() );
    }

    /**
     * Gets the list of folder names that represent a subfolder of the selected
     * folder.
     *
     * @return the list of subfolder names
     */
    public List<String> getSubfolders() {
        return getSubfolders( basePath );
    }

    /**
     * Creates the actual folder if not created yet and returns true, otherwise
     * if the folders can't be created it just returns false.
     *
     * @return returns true if the folder already exists or has been created,
     *         otherwise false
     */
    public boolean create() {

        // check if folderPath is already created
        final File folder = new File( basePath );

        // exists is also true for a plain file, so this returns true when basePath names a file.
        if (folder.exists()) {

            return true;

        } else {

            // mkdirs also creates missing parent folders. It returns false if any level cannot be
            // created.
            return folder.mkdirs();

        }
    }

    /**
     * Gets the list of files present in the current folder that matches the file
     * extension.
     *
     * @param fileExtension
     *            the wanted file extension
     * @return a {@link java.util.List} of {@link java.lang.String} file names
     * @throws IOException
     *             if an I/O exception occurs
     */
    public List<String> getFilesByExtension( final String fileExtension ) throws IOException {

        // create a matcher that will test the file extension
        final BiPredicate<Path, BasicFileAttributes> extensionMatcher = IOUtils
                .createExtensionMatcher( fileExtension );

        // Only the file name is kept, so equal names from different subfolders appear more than
        // once. The stream is closed once collected.
        try (Stream<Path> files = getFiles( extensionMatcher )) {
            return files.map( path -> path.toFile().getName() )
                        .collect( Collectors.toList() );
        }
    }

    /**
     * Selects files from the current folder and its subfolders that match
     * matcher
     *
     * @param matcher
     *            the matcher test
     * @return a stream containing the files that matched the test
     * @throws IOException
     *             if an I/O exception occurs
     */
    public Stream<Path> getFiles( final BiPredicate<Path, BasicFileAttributes> matcher ) throws IOException {

        // Depth Integer.MAX_VALUE walks the whole tree below basePath. The returned stream holds
        // directory handles until it is closed, and the caller is responsible for closing it.
        return Files.find( Paths.get( basePath ), Integer.MAX_VALUE, matcher );
    }
}
