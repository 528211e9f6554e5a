package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

/**
 * A system notice as the server sends it inside a custom message: a title, its text and the page it
 * links to. Gson fills the fields by name.
 */
public class SystemMessage implements Serializable {
    public String title;
    public String content;
    public String url;
}
