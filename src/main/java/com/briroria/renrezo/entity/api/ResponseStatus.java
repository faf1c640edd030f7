/*
 * Plain public-field holder for a response's state, message, success flag and string data.
 */
package com.briroria.renrezo.entity.api;

public class ResponseStatus {
    public Integer state;
    public String message;
    public Boolean success;
    public String data;
}
