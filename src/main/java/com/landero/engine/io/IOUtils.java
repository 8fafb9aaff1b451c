package com.landero.engine.io;

import com.landero.engine.util.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiPredicate;
import java.util.stream.Stream;

/**
 * Helper class used to manipulate the file system
 */
public class IOUtils {

    private IOUtils() {

    }

    /**
     * Replaces every dot, slash and backslash in {@code text} with
     * {@code newSeparator}.
     */
    public static String convertPathSeparators( final String text, final char newSeparator ) {

        // A null input is returned unchanged.
        if (text == null) {
            return text;
        }

        String convertedText = text;
        // Dots count as separators too. For example, "a.b/c" with '/' becomes "a/b/c", and a file
        // extension's dot is replaced as well.
        convertedText = StringUtils.replaceCharacter( convertedText, '.', newSeparator );
        convertedText = StringUtils.replaceCharacter( convertedText, '/', newSeparator );
        convertedText = StringUtils.replaceCharacter( convertedText, '\\', newSeparator );

        return convertedText;
    }

    /**
     * Converts the separators in {@code path} to the native file separator.
     */
    public static String convertPathToNativeSeparator( final String path ) {

        return convertPathSeparators( path, IOConstants.FILE_SEPARATOR_CHAR );
    }

    /**
     * Converts the separators in {@code path} to the Java file separator.
     */
    public static String convertPathToJavaSeparator( final String path ) {

        return convertPathSeparators( path, IOConstants.JAVA_FILE_SEPARATOR_CHAR );
    }

    /**
     * Utility method for creating one folder, which is the same as
     * {@code folderPath} parameter content.
     *
     * @param folderPath
     *            folder path to create
     * @return returns true only if it created the folder structure or the folder
     *         structure already existed.
     */
    public static boolean createFolder( final String folderPath ) {

        // check if folderPath is already created
        final File folder = new File( folderPath );

        // exists is also true for a plain file, so an existing file at folderPath counts as
        // success.
        if (folder.exists()) {

            return true;

        } else {

            return folder.mkdirs();

        }
    }

    /**
     * Read all lines from the file specified.
     *
     * @param fileName
     *            the source file
     * @return the list of all lines from the source file
     * @throws IOException
     *             if an I/O error occurs reading from the file
     */
    public static List<String> readLines( final String fileName ) throws IOException {

        final Path path = Paths.get( fileName );
        final List<String> lines = new ArrayList<>();

        // Files.lines decodes as UTF-8 and throws on malformed input. The try block closes the
        // file even when reading fails.
        try (Stream<String> streamOfLines = Files.lines( path )) {

            streamOfLines.forEach( lines::add );

        }

        return lines;
    }

    /**
     * Checks if the file already exists.
     *
     * @param filename
     *            file path
     * @return true if the file already exists otherwise false
     */
    public static boolean fileExists( final String filename ) {

        final File file = new File( filename );

        return file.exists();
    }

    /**
     * Creates a file in the current file system location indicated by filename
     * parameter.
     *
     * @param filename
     *            the file path
     * @return a {@link FileCreateResponse} object that holds the file reference
     *         and the creation status
     * @throws IOException
     *             if an I/O error occurs
     */
    public static FileCreateResponse createFile( final String filename ) throws IOException {

        final File file = new File( filename );
        // createNewFile returns false when the file already exists, in which case the file is left
        // as it is.
        final boolean isCreated = file.createNewFile();

        return new FileCreateResponse( file, isCreated );
    }

    /**
     * Creates a file in the current file system location indicated by folder
     * path parameter.
     *
     * @param folderPath
     *            the folder path of the new file
     * @param filename
     *            the filename of the new file
     * @return a {@link FileCreateResponse} object that holds the file reference
     *         and the creation status
     * @throws IOException
     *             if an I/O error occurs
     */
    public static FileCreateResponse createFile( final String folderPath, final String filename )
            throws IOException {

        // Joins the parts with the native separator. An existing file is reported as not created
        // and is never touched.
        final String fullPath = folderPath + IOConstants.FILE_SEPARATOR + filename;

        if (fileExists( fullPath )) {

            return new FileCreateResponse( new File( fullPath ), false );

        } else {

            // The result is ignored. If the folder cannot be made, the following createFile throws
            // IOException.
            createFolder( folderPath );

            return createFile( fullPath );
        }
    }

    /**
     * Creates a matcher that looks for path names that have the desired file
     * extension.
     *
     * @param fileExtension
     *            the wanted file extension
     * @return the matcher
     */
    public static BiPredicate<Path, BasicFileAttributes> createExtensionMatcher(
                                                                                 final String fileExtension ) {

        // Compares the characters at the end of the file name with "." and the extension. The
        // attributes are not used.
        return ( path, attr ) -> path.toString().endsWith( "." + fileExtension );
    }

    /**
     * Reads the full content in bytes from an e.g {@linkplain InputStream}.
     *
     * @param ios
     *            the input stream
     * @return a byte array containing the read bytes
     * @throws IOException
     *             if an I/O error occurs
     */
    public static byte[] readBytes( final InputStream ios ) throws IOException {

        final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

        int numberOfBytesRead;
        // Reads in 16 KiB chunks until read returns -1. A read of 0 bytes writes nothing and the
        // loop continues. The input stream is not closed here.
        final byte[] data = new byte[ 16384 ];

        while ((numberOfBytesRead = ios.read( data, 0, data.length )) >= 0) {

            buffer.write( data, 0, numberOfBytesRead );
        }

        // Flushing a ByteArrayOutputStream has no effect, because toByteArray already sees every
        // written byte.
        buffer.flush();

        return buffer.toByteArray();
    }

    /**
     * Writes the specified bytes content to the specified file.
     *
     * @param filename
     *            the specified file.
     * @param content
     *            the bytes content to be written.
     * @throws IOException
     *             if an I/O error occurs
     */
    public static void writeBytes( final String filename, final byte[] content )
            throws IOException {

        // FileOutputStream creates the file or truncates an existing one before writing.
        try (final FileOutputStream ios = new FileOutputStream( filename )) {
            ios.write( content );
        }
    }

    /**
     * Gets an input stream for reading the specified resource.
     *
     * @param path
     *            the path to resource
     * @return an open stream for reading, or NULL
     */
    public static InputStream getResourceInputStream( final String path ) {

        // The file system is tried first and the context class loader second. The result is null
        // when neither finds the path.
        final File file = new File( path );
        if (file.exists()) {

            try {
                return new FileInputStream( file );
            } catch (final FileNotFoundException e) {
                // The file can disappear between the exists check and the open, and that case also
                // yields null.
                return null;
            }

        } else {

            final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

            return classLoader.getResourceAsStream( path );
        }
    }
}
