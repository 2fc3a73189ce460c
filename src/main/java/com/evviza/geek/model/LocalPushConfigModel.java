package com.evviza.geek.model;

/**
 * Answer of a server request that nothing in the app reads beyond the BaseEntity fields.
 */
public class LocalPushConfigModel extends BaseEntity {
}
