/*
 * Plain holder of five string fields; amount and time stay unparsed text.
 */
package com.quaberex.android.ui.bean;

public class CurrentBean {
    public String operation;
    public String purpose;
    public String amount;
    public String operationTime;
    public String notes;
}
