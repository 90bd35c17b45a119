/*
 * Message with the SC_DWH_ERROR event that pairs a log message with a response text; both fields
 * are public, are also exposed through getters and setters, and are both printed by toString.
 */
package com.os.falcon.dwh.message;

import com.os.falcon.dwh.event.constant.DWHEvents;
import com.os.falcon.network.api.message.FMessage;

public class ScDwhError extends FMessage {


    public BaseCSDwhLog inputMessage;

    public String responseMessage;

    @Override
    public String getEvent() {
        return DWHEvents.SC_DWH_ERROR;
    }

    public BaseCSDwhLog getInputMessage() {
        return inputMessage;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setInputMessage(BaseCSDwhLog inputMessage) {
        this.inputMessage = inputMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    @Override
    public String toString() {
        return "ScDwhError(inputMessage=" + this.getInputMessage() + ", responseMessage=" + this.getResponseMessage() + ")";
    }
}
