package com.landero.engine.logging;

public interface EngineSimpleLogger extends EngineBasicLogger, EngineThrowableLogger, EngineIdentifiableLogger {

    /**
     * Is error logging currently enabled?
     */
    public boolean isErrorEnabled();

    /**
     * Is debug logging currently enabled?
     */
    public boolean isDebugEnabled();

    /**
     * Is warn logging currently enabled?
     */
    public boolean isWarnEnabled();

    /**
     * Is info logging currently enabled?
     */
    public boolean isInfoEnabled();

    /**
     * Changes which levels are logged. The is...Enabled methods report whether each level is
     * currently enabled.
     */
    public void setLoggingLevel( LoggingLevel level );
}
