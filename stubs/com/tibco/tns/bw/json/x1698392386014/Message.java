package com.tibco.tns.bw.json.x1698392386014;

/**
 * STAND-IN for the GISP service's generated bean Message: the parameters of the request.
 */
public class Message {

    private RequestParameters[] requestParameters;

    public RequestParameters[] getRequestParameters() {
        return requestParameters;
    }

    public void setRequestParameters(RequestParameters[] requestParameters) {
        this.requestParameters = requestParameters;
    }
}
