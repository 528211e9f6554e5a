// Stand-in for EasyHttp's (com.hjq.http) BodyType: a POST's parameters as a form or as a JSON object.
package com.hjq.http.model;

public enum BodyType {
    FORM,
    JSON
}
