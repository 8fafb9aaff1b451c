/*
 * JAXB target for the root tag: each list collects its repeated child elements in document order,
 * and ConfigurationEngine reads them through the getters.
 */
package com.landero.engine.config.engine;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Class for XML binding of the root <code>&lt;configuration&gt;</code> tag.
 *
 */
@XmlRootElement(name = "configuration")
@XmlAccessorType(XmlAccessType.NONE)
class XmlConfiguration {

    /**
     * With NONE access only these annotated fields are bound. The lists start empty, so a file
     * without a given tag leaves an empty list rather than null for ConfigurationEngine's loops.
     */
    @XmlElement(name = "name-space")
    private List<XmlNameSpace> nameSpaces = new ArrayList<XmlNameSpace>();

    @XmlElement(name = "parameter")
    private List<XmlParameter> parameters = new ArrayList<XmlParameter>();

    @XmlElement(name = "service")
    private List<XmlService> services = new ArrayList<XmlService>();

    @XmlElement(name = "object")
    private List<XmlObject> objects = new ArrayList<XmlObject>();

    public List<XmlNameSpace> getNameSpaces() {
        return nameSpaces;
    }

    public List<XmlParameter> getParameters() {
        return parameters;
    }

    public List<XmlService> getServices() {
        return services;
    }

    public List<XmlObject> getObjects() {
        return objects;
    }

}
