/*
 * Binds the name-space element through JAXB: with access type NONE only the two annotated
 * attributes are read, both required, and exposed read-only through getters.
 */
package com.landero.engine.config.engine;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * Class for XML binding of <code>&lt;name-space&gt;</code> tag.
 *
 */
@XmlAccessorType(XmlAccessType.NONE)
class XmlNameSpace {

    @XmlAttribute(name = "prefix", required = true)
    private String prefix;

    @XmlAttribute(name = "path", required = true)
    private String path;

    public String getPrefix() {
        return prefix;
    }

    public String getPath() {
        return path;
    }

    @Override
    public String toString() {
        // Renders as "XmlNameSpace : prefix=<p> path=x": only the prefix is bracketed, and unset
        // attributes print as null.
        return new StringBuilder(getClass().getSimpleName())
            .append(" : ")
            .append("prefix=<").append(prefix)
            .append("> path=").append(path)
            .toString();
    }

}
