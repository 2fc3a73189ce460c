package com.evviza.geek.common.mvp;

/**
 * Base of the MVP models, which hold the requests a presenter makes.
 */
public abstract class BaseModel {
}
