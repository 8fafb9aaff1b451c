/*
 * The platform's line and file separators, read once when the class loads, plus a fixed forward
 * slash that doesn't vary by platform.
 */
package com.landero.engine.io;

import java.io.File;

/**
 * Separators used by the file utilities.
 */
public class IOConstants {

    public static final String LINE_SEPARATOR = System.lineSeparator();

    public static final String FILE_SEPARATOR = File.separator;

    public static final char FILE_SEPARATOR_CHAR = File.separatorChar;

    public static final char JAVA_FILE_SEPARATOR_CHAR = '/';

    private IOConstants() {

    }
}
