package com.evviza.geek.model;

/**
 * The server's audit switch: data "0" or "1" (kept as the server sends it).
 */
public class AuditSwitch extends BaseEntity {
    private String data;

    public String getData() {
        return data;
    }
}
