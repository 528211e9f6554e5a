// Stand-in for the Tencent IM SDK's V2TIMCustomElem: a custom message's bytes, description and extension.
package com.tencent.imsdk.v2;

public class V2TIMCustomElem {
    private byte[] data;
    private String description;
    private byte[] extension;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public byte[] getExtension() {
        return extension;
    }

    public void setExtension(byte[] extension) {
        this.extension = extension;
    }

    /**
     * Shallow: the copy shares the data and extension arrays with this element.
     */
    V2TIMCustomElem copy() {
        V2TIMCustomElem c = new V2TIMCustomElem();
        c.data = data;
        c.description = description;
        c.extension = extension;
        return c;
    }
}
