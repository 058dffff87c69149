/*
 * Selects how HttpHandler sends parameters: GET in the query string, POST in the request body.
 */
package com.pelronor.xutils.http;

public enum HttpMethod {
    GET, POST
}
