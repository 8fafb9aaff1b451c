/*
 * Binds the service element through JAXB. It keeps the required interface and implementation
 * attributes as plain class-name strings, and nothing is loaded or checked here.
 */
package com.landero.engine.config.engine;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * Class for mapping <code>&lt;service&gt;</code> tag.
 *
 */
@XmlAccessorType(XmlAccessType.NONE)
class XmlService {

    /**
     * Named interfaceClass because interface is a Java keyword; getInterface exposes it.
     */
    @XmlAttribute(name = "interface", required = true)
    private String interfaceClass;

    @XmlAttribute(name = "implementation", required = true)
    private String implementationClass;

    public String getInterface() {
        return interfaceClass;
    }

    public String getImplementation() {
        return implementationClass;
    }

    @Override
    public String toString() {
        return new StringBuilder("Service : interface=")
            .append(getInterface())
            .append(" ; implementation = ")
            .append(getImplementation())
            .toString();
    }

}
