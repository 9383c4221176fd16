package com.tibco.tns.bw.json.x1698392386014;

/**
 * STAND-IN for the GISP service's generated bean RequestType: a cessation request: header and message.
 */
public class RequestType {

    private Header header;
    private Message message;

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }
}
