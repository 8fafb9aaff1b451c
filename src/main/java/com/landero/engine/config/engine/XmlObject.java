/*
 * Binds the object element through JAXB as a tree. It reads the type attribute and the optional id
 * attribute. Parameter child elements become XmlParameter entries, and nested object elements are
 * bound as XmlObject again, to any depth. Access type NONE limits binding to the annotated fields.
 */
package com.landero.engine.config.engine;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * Class for XML binding for the <code>&lt;object&gt;</code> tag.
 *
 */
@XmlAccessorType(XmlAccessType.NONE)
class XmlObject {

    @XmlAttribute(name = "type", required = true)
    private String type;

    @XmlAttribute(name = "id", required = false)
    private String id;

    /**
     * Starts as an empty list, so an element with no children leaves an empty list rather than
     * null. The getters hand out these live lists.
     */
    @XmlElement(name = "parameter")
    private List<XmlParameter> parameters = new ArrayList<XmlParameter>();

    @XmlElement(name = "object")
    private List<XmlObject> objects = new ArrayList<XmlObject>();

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public List<XmlParameter> getParameters() {
        return parameters;
    }

    public List<XmlObject> getObjects() {
        return objects;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(getClass().getSimpleName())
            .append(" type=").append(type)
            .append(" id=").append(id)
            .append(" ");
        for (XmlParameter parameter : parameters) text.append("\n\t").append(parameter);
        // Nested objects print through their own toString, so the whole subtree is rendered.
        for (XmlObject object : objects) text.append("\n\t").append(object);
        return text.toString();
    }

}
