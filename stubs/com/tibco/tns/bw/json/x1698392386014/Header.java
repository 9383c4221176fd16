/*
 * Plain holder for the eight header strings of a cessation request; each setter stores its
 * argument as given, with no checks or conversion.
 */
package com.tibco.tns.bw.json.x1698392386014;

/**
 * STAND-IN for the GISP service's generated bean Header: the header of a cessation request.
 */
public class Header {

    private String interactionDateDate;
    private String interactionDateTime;
    private String sourceSystem;
    private String channel;
    private String eventType;
    private String businessID;
    private String transactionID;
    private String messageID;

    public String getInteractionDateDate() {
        return interactionDateDate;
    }

    public void setInteractionDateDate(String interactionDateDate) {
        this.interactionDateDate = interactionDateDate;
    }

    public String getInteractionDateTime() {
        return interactionDateTime;
    }

    public void setInteractionDateTime(String interactionDateTime) {
        this.interactionDateTime = interactionDateTime;
    }

    public String getSourceSystem() {
        return sourceSystem;
    }

    public void setSourceSystem(String sourceSystem) {
        this.sourceSystem = sourceSystem;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getBusinessID() {
        return businessID;
    }

    public void setBusinessID(String businessID) {
        this.businessID = businessID;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    public String getMessageID() {
        return messageID;
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }
}
