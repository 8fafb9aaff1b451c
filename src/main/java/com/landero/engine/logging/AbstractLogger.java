/*
 * Base class for EngineLogger implementations. The throwable-only and supplier-taking overloads
 * are reduced to the text-taking overloads that subclasses implement. Protected helpers turn an
 * identifiable and a throwable into the text that is logged. A supplier is read at once through
 * get, before any level check a subclass may make, so its cost is paid even when the message is
 * dropped.
 */
package com.landero.engine.logging;

import com.landero.engine.EngineConstants;
import com.landero.engine.exceptions.EngineSimpleException;
import com.landero.engine.io.IOConstants;
import com.landero.engine.objects.Identifiable;

import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public abstract class AbstractLogger implements EngineLogger {

    /**
     * Text passed in place of a message when only a throwable is logged.
     */
    protected static final String NULL_MESSAGE = "";

    public AbstractLogger() {
        super();
    }

    @Override
    public void info(final Throwable e) {

        // Each throwable-only overload forwards to the matching text-and-throwable overload with
        // NULL_MESSAGE as the text.
        info( NULL_MESSAGE, e );
    }

    @Override
    public void warning(final Throwable e) {

        warning( NULL_MESSAGE, e );
    }

    @Override
    public void debug(final Throwable e) {

        debug( NULL_MESSAGE, e );
    }

    @Override
    public void error(final Throwable e) {

        error( NULL_MESSAGE, e );
    }

    protected String createIdentifiableTextPrefix( final Identifiable identifiable ) {

        // Example: if identify returns abc, the prefix is "[abc] " with a trailing space; a null
        // identifiable gives no prefix at all.
        return (identifiable != null) ? ("[" + identifiable.identify() + "] ") : "";
    }

    protected String exceptionToString( final String text, final Throwable e ) {

        // With no throwable the text is returned unchanged. Otherwise the text is followed by one
        // line per stack frame, each starting with a tab, and no trailing separator, for example
        // text x with frames A and B gives x, a separator, a tab and A, a separator, a tab and B.
        // The throwable's own message is not included. A throwable with no frames gives the text
        // plus one separator.
        return (e == null) ? text
                           : Stream.of( e.getStackTrace() )
                                   .map( stackTraceElement -> "\t" + stackTraceElement.toString() )
                                   .collect( Collectors.joining( IOConstants.LINE_SEPARATOR,
                                                      text + IOConstants.LINE_SEPARATOR, "" ) );
    }

    protected String createExceptionText( final Identifiable identifiable, final String text,
                                          final Throwable e ) {

        // Without a throwable the result is a leading separator, the optional identifiable prefix,
        // then the text.
        if (e == null) {
            return IOConstants.LINE_SEPARATOR + createIdentifiableTextPrefix( identifiable ) + text;
        }

        // The leading separator puts the throwable's class name on a new line, ahead of the
        // identifiable prefix.
        final String prefix = IOConstants.LINE_SEPARATOR + e.getClass().getName() + " " +
                createIdentifiableTextPrefix( identifiable );

        // An EngineSimpleException also has its localized text, in the default locale, placed on
        // its own line before the class name and the stack trace.
        if (e instanceof EngineSimpleException) {

            final EngineSimpleException exception = (EngineSimpleException) e;

            return IOConstants.LINE_SEPARATOR + exception.toString( EngineConstants.DEFAULT_LOCALE ) +
                    prefix +
                    exceptionToString( text, e );

        }

        return prefix + exceptionToString( text, e );
    }

    @Override
    public void debug(final Supplier<String> supplier) {

        // A null supplier throws NullPointerException here, before the text overload is reached.
        debug( supplier.get() );
    }

    @Override
    public void debug(final Identifiable identifiable,
            final Supplier<String> supplier) {

        debug( identifiable, supplier.get() );
    }

    @Override
    public void debug(final Supplier<String> supplier, final Throwable e) {

        debug( supplier.get(), e );
    }

    @Override
    public void debug(final Identifiable identifiable,
            final Supplier<String> supplier, final Throwable e) {

        debug( identifiable, supplier.get(), e );
    }

    @Override
    public void info(final Supplier<String> supplier) {

        info( supplier.get() );
    }

    @Override
    public void info(final Identifiable identifiable,
            final Supplier<String> supplier) {

        info( identifiable, supplier.get() );
    }

    @Override
    public void info(final Supplier<String> supplier, final Throwable e) {

        info( supplier.get(), e );
    }

    @Override
    public void info(final Identifiable identifiable,
            final Supplier<String> supplier, final Throwable e) {

        info( identifiable, supplier.get(), e );
    }

    @Override
    public void warning(final Supplier<String> supplier) {

        warning( supplier.get() );
    }

    @Override
    public void warning(final Identifiable identifiable,
            final Supplier<String> supplier) {

        warning( identifiable, supplier.get() );
    }

    @Override
    public void warning(final Supplier<String> supplier, final Throwable e) {

        warning( supplier.get(), e );
    }

    @Override
    public void warning(final Identifiable identifiable,
            final Supplier<String> supplier, final Throwable e) {

        warning( identifiable, supplier.get(), e );
    }

    @Override
    public void error(final Supplier<String> supplier) {

        error( supplier.get() );
    }

    @Override
    public void error(final Identifiable identifiable,
            final Supplier<String> supplier) {

        error( identifiable, supplier.get() );
    }

    @Override
    public void error(final Supplier<String> supplier, final Throwable e) {

        error( supplier.get(), e );
    }

    @Override
    public void error(final Identifiable identifiable, final Supplier<String> supplier, final Throwable e) {

        error( identifiable, supplier.get(), e );
    }

}
