/*
 * Holds the body of one push-event POST, set once through the constructor. @Keep stops code
 * shrinking from removing or renaming it.
 */
package com.lanlaria.webviewsdk;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class PushEventRequest {

    List<String> consentHandle;
    String eventCode;
    String accountAggregator;
    String fiuId;
    List<String> fipId;
    String timeStamp;

    public PushEventRequest(List<String> consentHandle, String eventCode, String accountAggregator, String fiuId, List<String> fipId, String timeStamp) {
        this.consentHandle = consentHandle;
        this.eventCode = eventCode;
        this.accountAggregator = accountAggregator;
        this.fiuId = fiuId;
        this.fipId = fipId;
        this.timeStamp = timeStamp;
    }
}
