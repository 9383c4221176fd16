package com.tibco.tns.bw.json.x1698392386014;

/**
 * STAND-IN for the GISP service's generated bean RequestParameters: one named parameter of the request.
 */
public class RequestParameters {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
