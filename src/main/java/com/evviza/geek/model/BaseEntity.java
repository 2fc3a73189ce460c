/*
 * Serializable holder of four public string fields that subclasses inherit: code, msg, time and
 * message.
 */
package com.evviza.geek.model;

import java.io.Serializable;

public class BaseEntity implements Serializable {
    public String code;
    public String msg;
    public String time;
    public String message;
}
