package com.evviza.geek.model;

/**
 * Answer of a server request that nothing in the app reads beyond the BaseEntity fields.
 */
public class AppVersion extends BaseEntity {
}
