/*
 * JAXB binding of one name and value attribute pair, read by ConfigurationEngine both as a
 * top-level parameter and as an object property set through a setter.
 */
package com.landero.engine.config.engine;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * Class for XML binding of <code>&lt;parameter&gt;</code> tag.
 *
 */
@XmlAccessorType(XmlAccessType.NONE)
class XmlParameter {

    @XmlAttribute(name = "name", required = true)
    private String name;

    @XmlAttribute(name = "value", required = true)
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    /**
     * Renders e.g. "XmlParameter : name=title value=Engine".
     */
    @Override
    public String toString() {
        return new StringBuilder(getClass().getSimpleName())
            .append(" : ")
            .append("name=").append(name)
            .append(" value=").append(value)
            .toString();
    }

}
